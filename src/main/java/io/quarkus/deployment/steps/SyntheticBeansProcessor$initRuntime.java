package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that hands the managed executor supplier under proxykey49 to the synthetic ManagedExecutor bean, then
 * creates the Qute engine.
 */
public class SyntheticBeansProcessor$initRuntime implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");

		deploy_0(context, new Object[0]);
	}

	public void deploy_0(StartupContext context, Object[] parameter) {
		io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
		java.util.Map beans = new java.util.HashMap();
		beans.put("proxykey49", context.getValue("proxykey49"));
		recorder.initRuntimeSupplierBeans(beans);
		// EngineProducer is a @Startup bean: built now, a resolver that cannot load or a template that cannot parse
		// stops the start.
		io.quarkus.arc.Arc.container().instance(io.quarkus.qute.runtime.EngineProducer.class).get();
	}

}
