/*
 * Starts standalone RESTEasy request handling. deploy_0 wraps the runtime HTTP configuration for
 * the recorder and builds a handler from a Vert.x supplier and an executor that earlier tasks
 * stored in the StartupContext. It publishes the handler under "proxykey94" and then calls start
 * with the shared shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");

		Object[] parameters = $quarkus$createArray();
		deploy_0(context, parameters);

	}

	public void deploy_0(StartupContext context, Object[] parameter) {
		io.quarkus.vertx.http.runtime.HttpConfiguration configuration = io.quarkus.runtime.generated.Config.HttpConfiguration;
		io.quarkus.runtime.RuntimeValue configurationValue = new io.quarkus.runtime.RuntimeValue(configuration);
		io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
				configurationValue);
		io.quarkus.resteasy.runtime.ResteasyVertxConfig config = new io.quarkus.resteasy.runtime.ResteasyVertxConfig();
		config.responseBufferSize = 8191;
		// Both lookups need the tasks that store "proxykey45" and "proxykey43" to run first. The
		// casts throw ClassCastException if the stored objects are not a Supplier and an Executor.
		java.util.function.Supplier vertxSupplier = (java.util.function.Supplier) context.getValue("proxykey45");
		java.util.concurrent.Executor executor = (java.util.concurrent.Executor) context.getValue("proxykey43");
		Object result = recorder.vertxRequestHandler(vertxSupplier, executor, config);
		context.putValue("proxykey94", result);
		io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context
				.getValue("io.quarkus.runtime.ShutdownContext");
		// start runs only after the handler has been built and stored under "proxykey94".
		recorder.start(shutdownContext, false);
	}

	public Object[] $quarkus$createArray() {
		Object[] result = new Object[0];
		return result;
	}

}
