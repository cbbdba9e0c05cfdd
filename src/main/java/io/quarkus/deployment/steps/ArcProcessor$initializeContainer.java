package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that starts the ArC container, which the RESTEasy deployment and the request handler look beans up in.
 */
public class ArcProcessor$initializeContainer implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ArcProcessor.initializeContainer");

		deploy_0(context, new Object[0]);
	}

	public void deploy_0(StartupContext context, Object[] parameter) {
		io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
		io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context
				.getValue("io.quarkus.runtime.ShutdownContext");
		try {
			recorder.getContainer(shutdownContext);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
