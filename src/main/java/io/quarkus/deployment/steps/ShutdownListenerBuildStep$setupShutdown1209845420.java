/*
 * Registers shutdown listeners. deploy_0 builds a ShutdownRecorder around the runtime
 * ShutdownConfig and passes it a two-element list: a new ShutdownReadinessListener, followed by
 * the listener an earlier task stored under "proxykey98".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");

		Object[] parameters = $quarkus$createArray();
		deploy_0(context, parameters);

	}

	public void deploy_0(StartupContext context, Object[] parameter) {
		io.quarkus.runtime.shutdown.ShutdownConfig config = io.quarkus.runtime.generated.Config.ShutdownConfig;
		io.quarkus.runtime.shutdown.ShutdownRecorder recorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(config);
		java.util.List listeners = new java.util.ArrayList(2);
		io.quarkus.smallrye.health.runtime.ShutdownReadinessListener readinessListener = new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();
		listeners.add(readinessListener);
		// The task that stores "proxykey98" must run first. Its object is added to the list as it
		// is, without a cast.
		Object listener = context.getValue("proxykey98");
		listeners.add(listener);
		recorder.setListeners(listeners);
	}

	public Object[] $quarkus$createArray() {
		Object[] result = new Object[0];
		return result;
	}

}
