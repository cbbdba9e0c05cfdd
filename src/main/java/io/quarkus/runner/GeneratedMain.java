package io.quarkus.runner;

/**
 * The jar's main class: Quarkus.run starts ApplicationImpl, stops it on SIGINT or SIGTERM and exits.
 */
public class GeneratedMain {

	public static void main(String... args) {
		io.quarkus.runtime.Quarkus.run(args);
	}

}
