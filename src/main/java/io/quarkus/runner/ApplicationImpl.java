package io.quarkus.runner;

import io.quarkus.runtime.StartupContext;

/**
 * The application that io.quarkus.runtime.Quarkus.run starts: the static-init steps run when the class loads, the
 * runtime steps in doStart, and the shutdown tasks in doStop, after Application.stop has run the shutdown listeners.
 */
public class ApplicationImpl extends io.quarkus.runtime.Application {

	public static StartupContext STARTUP_CONTEXT;

	static {
		// The settings are installed before any step can read them.
		io.quarkus.runtime.generated.Config.ensureInitialized();
		StartupContext context = new StartupContext();
		STARTUP_CONTEXT = context;
		try {
			// Each step needs what the steps before it put into the context.
			new io.quarkus.deployment.steps.ArcProcessor$initializeContainer().deploy(context);
			new io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP().deploy(context);
			new io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic().deploy(context);
			new io.quarkus.deployment.steps.QuteProcessor$initialize583145651().deploy(context);
			new io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic().deploy(context);
			new io.quarkus.deployment.steps.ResteasyCommonProcessor$setupResteasyInjection131820800().deploy(context);
			new io.quarkus.deployment.steps.SecurityProcessor$gatherSecurityChecks364299317().deploy(context);
			new io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$staticInit345281060().deploy(context);
		} catch (Throwable t) {
			io.quarkus.dev.appstate.ApplicationStateNotification.notifyStartupFailed(t);
			context.close();
			throw new RuntimeException("Failed to start quarkus", t);
		}
	}

	public ApplicationImpl() {
		super(false);
	}

	@Override
	protected final void doStart(String[] args) {
		StartupContext context = STARTUP_CONTEXT;
		context.setCommandLineArguments(args);
		try {
			new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit().deploy(context);
			new io.quarkus.deployment.steps.ExecutorBuildStep$build().deploy(context);
			new io.quarkus.deployment.steps.VertxCoreProcessor$build().deploy(context);
			new io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616().deploy(context);
			new io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime().deploy(context);
			new io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$boot1866225954().deploy(context);
			new io.quarkus.deployment.steps.VertxHttpProcessor$openSocket().deploy(context);
			new io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1209845420().deploy(context);
		} catch (Throwable t) {
			context.close();
			throw new RuntimeException("Failed to start quarkus", t);
		}
	}

	@Override
	protected final void doStop() {
		STARTUP_CONTEXT.close();
	}

	@Override
	public String getName() {
		return "process-svg";
	}

}
