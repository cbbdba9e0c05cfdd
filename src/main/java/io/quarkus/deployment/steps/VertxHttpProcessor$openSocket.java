package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that mounts the request handler under proxykey94 on a router and serves it on the configured host and
 * port, each request passing the graceful shutdown filter that it publishes under proxykey98.
 */
public class VertxHttpProcessor$openSocket implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");

		deploy_0(context, new Object[0]);
	}

	public void deploy_0(StartupContext context, Object[] parameter) {
		// createGracefulShutdownHandler reads neither configuration.
		io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(null, null);
		io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter filter = recorder.createGracefulShutdownHandler();
		context.putValue("proxykey98", filter);
		io.vertx.core.Vertx vertx = (io.vertx.core.Vertx) ((java.util.function.Supplier) context.getValue("proxykey45")).get();
		io.vertx.ext.web.Router router = io.vertx.ext.web.Router.router(vertx);
		router.route().handler((io.vertx.core.Handler) context.getValue("proxykey94"));
		filter.next(router);
		io.quarkus.vertx.http.runtime.HttpConfiguration configuration = io.quarkus.runtime.generated.Config.HttpConfiguration;
		// The filter counts the requests in flight through the wrapper.
		io.vertx.core.http.HttpServer server = vertx.createHttpServer().requestHandler(
				request -> filter.handle(new io.quarkus.vertx.http.runtime.filters.QuarkusRequestWrapper(request, null)));
		server.listen(configuration.port, configuration.host).toCompletionStage().toCompletableFuture().join();
		org.jboss.logging.Logger.getLogger("io.quarkus").infof("Listening on: http://%s:%d", configuration.host,
				server.actualPort());
	}

}
