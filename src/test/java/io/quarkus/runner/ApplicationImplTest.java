/*
 * Starts the application once in @BeforeAll, with system properties that point the resource at a
 * temporary folder and the server at localhost:8081. The tests then call it over HTTP through
 * get(), or look beans up in the Arc container. Method ordering keeps stopsGracefully last,
 * because it shuts down the state that the other tests share.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ConnectException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import io.quarkus.arc.Arc;
import io.quarkus.qute.runtime.TemplateProducer;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.check.AuthenticatedCheck;
import io.quarkus.security.runtime.interceptor.check.DenyAllCheck;
import io.quarkus.security.runtime.interceptor.check.PermitAllCheck;
import io.quarkus.security.runtime.interceptor.check.RolesAllowedCheck;
import io.quarkus.security.spi.runtime.MethodDescription;

/**
 * Starts the program as its main class does, through ApplicationImpl, and tries each job; the last test stops it.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {

	static Path folder;
	static ApplicationImpl application;

	@BeforeAll
	static void start() throws IOException {
		folder = Files.createTempDirectory("svg");
		Files.writeString(folder.resolve("a.svg"), "<svg><circle r=\"1\"/></svg>");
		Files.writeString(folder.resolve("b.svg"), "<svg><rect width=\"2\"/></svg>");
		// These properties must be set before ApplicationImpl is first loaded, because Config
		// reads the settings once in its static initializer, which runs from ApplicationImpl's
		// static block on the new at the next step.
		System.setProperty("process.svg.folder", folder.toString());
		System.setProperty("quarkus.http.host", "localhost");
		System.setProperty("quarkus.http.port", "8081");
		System.setProperty("quarkus.shutdown.timeout", "5s");
		// Constructing the object runs the static-init steps; start then runs the runtime steps,
		// which end with the socket listening.
		application = new ApplicationImpl();
		application.start(new String[0]);
	}

	/**
	 * The port is hard-coded to match quarkus.http.port above.
	 */
	static HttpResponse<String> get(String path) throws Exception {
		return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:8081" + path)).build(),
				HttpResponse.BodyHandlers.ofString());
	}

	@Test
	void answersAnUnknownPathWith404() throws Exception {
		// No resource matches this path.
		assertEquals(404, get("/unknown").statusCode());
	}

	@Test
	void servesTheDiagramOfEachProcess() throws Exception {
		for (String id : new String[] { "a", "b" }) {
			HttpResponse<String> response = get("/svg/processes/" + id);
			assertEquals(200, response.statusCode());
			assertEquals("image/svg+xml", response.headers().firstValue("Content-Type").orElse(null));
			// The body must equal the file's text exactly.
			assertEquals(Files.readString(folder.resolve(id + ".svg")), response.body());
		}
		// No c.svg was written, so the resource's regular-file check answers 404.
		assertEquals(404, get("/svg/processes/c").statusCode());
	}

	@Test
	void setsTheCheckOfEachInterceptorMethod() {
		// Each pair links an interceptor class to the check type it expects for both its
		// constructor and its intercept method.
		Object[][] checks = { { "PermitAllInterceptor", PermitAllCheck.class }, { "RolesAllowedInterceptor", RolesAllowedCheck.class },
				{ "AuthenticatedInterceptor", AuthenticatedCheck.class }, { "DenyAllInterceptor", DenyAllCheck.class } };
		for (Object[] check : checks) {
			String interceptor = "io.quarkus.security.runtime.interceptor." + check[0];
			assertInstanceOf((Class<?>) check[1], SecurityCheckRecorder.getStorage()
					.getSecurityCheck(new MethodDescription(interceptor, "<init>", new String[0])));
			assertInstanceOf((Class<?>) check[1], SecurityCheckRecorder.getStorage().getSecurityCheck(
					new MethodDescription(interceptor, "intercept", new String[] { "javax.interceptor.InvocationContext" })));
		}
	}

	@Test
	void rendersTheIndexTemplateThroughItsVariant() {
		String page = Arc.container().instance(TemplateProducer.class).get().getInjectableTemplate("index").render();
		// str:fmt and config: are answered by the generated resolvers.
		assertTrue(page.contains("/svg/processes/{processId} and read from the folder " + folder + "."), page);
	}

	@Test
	void runsManagedExecutorTasksOnTheWorkerPool() throws Exception {
		ManagedExecutor executor = Arc.container().instance(ManagedExecutor.class).get();
		// The executor-thread- prefix shows the task ran on the worker pool published by
		// ExecutorBuildStep$build, not on the calling thread.
		assertTrue(executor.supplyAsync(() -> Thread.currentThread().getName()).get().startsWith("executor-thread-"));
	}

	/**
	 * Order(Integer.MAX_VALUE) runs this after every unannotated test, which JUnit orders at
	 * Integer.MAX_VALUE / 2.
	 */
	@Test
	@Order(Integer.MAX_VALUE)
	void stopsGracefully() throws Exception {
		// Application.stop runs the listeners first: from then on new requests are refused.
		ShutdownRecorder.runShutdown();
		// Once the shutdown listeners have run, the graceful shutdown filter answers 503 without
		// calling the resource.
		assertEquals(503, get("/svg/processes/a").statusCode());
		// stop closes the startup context, which leaves no Arc container and no listening socket,
		// so the next request fails to connect.
		application.stop();
		assertNull(Arc.container());
		assertThrows(ConnectException.class, () -> get("/svg/processes/a"));
	}

}
