package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that hands the Qute context under proxykey75 to the synthetic QuteContext bean.
 */
public class SyntheticBeansProcessor$initStatic implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");

		deploy_0(context, new Object[0]);
	}

	public void deploy_0(StartupContext context, Object[] parameter) {
		io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
		// The generated bean reads ArcRecorder.supplierMap by the same key.
		java.util.Map beans = new java.util.HashMap();
		beans.put("proxykey75", context.getValue("proxykey75"));
		recorder.initStaticSupplierBeans(beans);
	}

}
