/*
 * Sets up context propagation at runtime. deploy_0 passes the executor stored under "proxykey43",
 * together with the shared shutdown context, to configureRuntime. It then passes the value under
 * the same key to initializeManagedExecutor and stores the result under "proxykey49".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");

		Object[] parameters = $quarkus$createArray();
		deploy_0(context, parameters);

	}

	public void deploy_0(StartupContext context, Object[] parameter) {
		io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
		java.util.concurrent.ExecutorService executor = (java.util.concurrent.ExecutorService) context.getValue("proxykey43");
		io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context
				.getValue("io.quarkus.runtime.ShutdownContext");
		recorder.configureRuntime(executor, shutdownContext);
		// Both lookups read "proxykey43", so configureRuntime and initializeManagedExecutor get
		// the same object. The cast here needs that object to be an ExecutorService, whereas the
		// boot task only casts it to Executor.
		java.util.concurrent.ExecutorService managedExecutor = (java.util.concurrent.ExecutorService) context.getValue("proxykey43");
		Object result = recorder.initializeManagedExecutor(managedExecutor);
		context.putValue("proxykey49", result);
	}

	public Object[] $quarkus$createArray() {
		Object[] result = new Object[0];
		return result;
	}

}
