package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that builds the context manager from the thread context providers and extensions on the class path;
 * SmallRyeContextPropagationProcessor$build1300494616 finishes it at run time.
 */
public class SmallRyeContextPropagationProcessor$buildStatic implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");

		deploy_0(context, new Object[0]);
	}

	public void deploy_0(StartupContext context, Object[] parameter) {
		io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
		// The ones that META-INF/services of the libraries name.
		java.util.List providers = new java.util.ArrayList(2);
		providers.add(new io.quarkus.resteasy.common.runtime.ResteasyContextProvider());
		providers.add(new io.quarkus.arc.runtime.context.ArcContextProvider());
		java.util.List extensions = new java.util.ArrayList(1);
		extensions.add(new io.smallrye.mutiny.context.MutinyContextManagerExtension());
		recorder.configureStaticInit(providers, extensions);
	}

}
