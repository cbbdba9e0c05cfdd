/*
 * deploy records the step name, then deploy_0 passes BlockingOperationRecorder a list holding the
 * one detector that VertxCoreRecorder supplies.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that tells BlockingOperationControl how to recognise a Vert.x event loop thread.
 */
public class BlockingOperationControlBuildStep$blockingOP implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");

		deploy_0(context, new Object[0]);
	}

	public void deploy_0(StartupContext context, Object[] parameter) {
		io.quarkus.runtime.BlockingOperationRecorder recorder = new io.quarkus.runtime.BlockingOperationRecorder();
		// The list is sized for exactly the single detector added next.
		java.util.List detectors = new java.util.ArrayList(1);
		detectors.add(new io.quarkus.vertx.core.runtime.VertxCoreRecorder().detector());
		recorder.control(detectors);
	}

}
