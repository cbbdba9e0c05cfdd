package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that publishes the Vert.x supplier under proxykey45.
 */
public class VertxCoreProcessor$build implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxCoreProcessor.build");

		deploy_0(context, new Object[0]);
	}

	public void deploy_0(StartupContext context, Object[] parameter) {
		io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
		io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context
				.getValue("io.quarkus.runtime.ShutdownContext");
		java.util.concurrent.ExecutorService executor = (java.util.concurrent.ExecutorService) context.getValue("proxykey43");
		// No quarkus.vertx setting is read: a null configuration gives Vert.x its own defaults.
		Object result = recorder.configureVertx(null, io.quarkus.runtime.LaunchMode.NORMAL, shutdownContext,
				new java.util.ArrayList(), executor);
		context.putValue("proxykey45", result);
	}

}
