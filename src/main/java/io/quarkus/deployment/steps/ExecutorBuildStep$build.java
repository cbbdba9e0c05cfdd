/*
 * deploy records the step name, then deploy_0 builds the worker pool and stores the result in the
 * startup context under proxykey43, where VertxCoreProcessor$build reads it back as its
 * ExecutorService.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that creates the worker thread pool and publishes it under proxykey43.
 */
public class ExecutorBuildStep$build implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ExecutorBuildStep.build");

		deploy_0(context, new Object[0]);
	}

	public void deploy_0(StartupContext context, Object[] parameter) {
		// Config.ThreadPoolConfig must already be filled, which the Config.ensureInitialized call
		// at startup guarantees.
		io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(
				io.quarkus.runtime.generated.Config.ThreadPoolConfig);
		io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
		io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context
				.getValue("io.quarkus.runtime.ShutdownContext");
		// The thread factory and the execution context handler come from a separate
		// VertxCoreRecorder instance, and the launch mode is fixed to NORMAL for both the pool and
		// the factory.
		Object result = recorder.setupRunTime(shutdownContext, io.quarkus.runtime.LaunchMode.NORMAL,
				vertxRecorder.createThreadFactory(io.quarkus.runtime.LaunchMode.NORMAL), vertxRecorder.executionContextHandler());
		context.putValue("proxykey43", result);
	}

}
