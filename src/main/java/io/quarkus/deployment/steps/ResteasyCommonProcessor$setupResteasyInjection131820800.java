/*
 * Creates a ResteasyInjectorFactoryRecorder, calls setup once, and publishes the result in the
 * StartupContext under "proxykey88".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");

		Object[] parameters = $quarkus$createArray();
		deploy_0(context, parameters);

	}

	public void deploy_0(StartupContext context, Object[] parameter) {
		io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder recorder = new io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder();
		Object result = recorder.setup();
		// The key is set only here, so any task that reads it must run after this one.
		context.putValue("proxykey88", result);
	}

	public Object[] $quarkus$createArray() {
		Object[] result = new Object[0];
		return result;
	}

}
