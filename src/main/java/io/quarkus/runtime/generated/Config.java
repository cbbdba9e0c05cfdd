/*
 * Its static initializer builds a SmallRyeConfig for NORMAL mode, installs it globally, and then
 * fills one plain object per config root in fixed order. Steps and generated beans read these
 * static fields, so the class must be initialised before any step runs. Calling ensureInitialized
 * does this.
 */
package io.quarkus.runtime.generated;

/**
 * The config class that a Quarkus build generates: one public static field per config root that the steps and the
 * beans read, filled from the settings (application.properties, system properties, environment). Only the items that
 * are read are filled; their Quarkus defaults are in quarkus-runtime-config-defaults.properties.
 */
public class Config {

	/**
	 * The fields are volatile so that values assigned during class initialisation are seen by
	 * threads that read the fields later.
	 */
	public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
	public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
	public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
	public static volatile io.quarkus.qute.runtime.QuteConfig QuteConfig;
	public static volatile io.quarkus.qute.runtime.QuteRuntimeConfig QuteRuntimeConfig;
	public static volatile io.quarkus.runtime.LocalesBuildTimeConfig LocalesBuildTimeConfig;

	static {
		// Discovered converters are added so that types such as Duration, Pattern, Charset and
		// Locale can be converted from their string settings.
		io.smallrye.config.SmallRyeConfig config = io.quarkus.runtime.configuration.ConfigUtils
				.configBuilder(true, io.quarkus.runtime.LaunchMode.NORMAL).addDiscoveredConverters().build();
		// Installed before anything reads it, so that ConfigProvider.getConfig() answers the same settings.
		io.quarkus.runtime.configuration.QuarkusConfigFactory.setConfig(config);

		HttpConfiguration = new io.quarkus.vertx.http.runtime.HttpConfiguration();
		// getValue throws NoSuchElementException when neither a setting nor a default exists, so a
		// missing required item stops class initialisation.
		HttpConfiguration.host = config.getValue("quarkus.http.host", String.class);
		HttpConfiguration.port = config.getValue("quarkus.http.port", Integer.class);
		HttpConfiguration.readTimeout = config.getValue("quarkus.http.read-timeout", java.time.Duration.class);

		ShutdownConfig = new io.quarkus.runtime.shutdown.ShutdownConfig();
		// An unset timeout gives an empty Optional rather than an error.
		ShutdownConfig.timeout = config.getOptionalValue("quarkus.shutdown.timeout", java.time.Duration.class);

		ThreadPoolConfig = new io.quarkus.runtime.ThreadPoolConfig();
		ThreadPoolConfig.coreThreads = config.getValue("quarkus.thread-pool.core-threads", Integer.class);
		ThreadPoolConfig.prefill = config.getValue("quarkus.thread-pool.prefill", Boolean.class);
		// The Optional<Integer> is turned into an OptionalInt: unset gives OptionalInt.empty(),
		// and 200 gives OptionalInt.of(200).
		ThreadPoolConfig.maxThreads = config.getOptionalValue("quarkus.thread-pool.max-threads", Integer.class)
				.map(java.util.OptionalInt::of).orElse(java.util.OptionalInt.empty());
		ThreadPoolConfig.queueSize = config.getOptionalValue("quarkus.thread-pool.queue-size", Integer.class)
				.map(java.util.OptionalInt::of).orElse(java.util.OptionalInt.empty());
		ThreadPoolConfig.growthResistance = config.getValue("quarkus.thread-pool.growth-resistance", Float.class);
		ThreadPoolConfig.shutdownTimeout = config.getValue("quarkus.thread-pool.shutdown-timeout", java.time.Duration.class);
		ThreadPoolConfig.shutdownInterrupt = config.getValue("quarkus.thread-pool.shutdown-interrupt", java.time.Duration.class);
		ThreadPoolConfig.shutdownCheckInterval = config.getOptionalValue("quarkus.thread-pool.shutdown-check-interval",
				java.time.Duration.class);
		ThreadPoolConfig.keepAliveTime = config.getValue("quarkus.thread-pool.keep-alive-time", java.time.Duration.class);

		QuteConfig = new io.quarkus.qute.runtime.QuteConfig();
		QuteConfig.suffixes = config.getValues("quarkus.qute.suffixes", String.class);
		// An unset map falls back to an empty immutable map, never null.
		QuteConfig.contentTypes = config.getOptionalValues("quarkus.qute.content-types", String.class, String.class)
				.orElse(java.util.Map.of());
		QuteConfig.templatePathExclude = config.getValue("quarkus.qute.template-path-exclude", java.util.regex.Pattern.class);
		QuteConfig.iterationMetadataPrefix = config.getValue("quarkus.qute.iteration-metadata-prefix", String.class);
		QuteConfig.escapeContentTypes = config.getValues("quarkus.qute.escape-content-types", String.class);
		QuteConfig.defaultCharset = config.getValue("quarkus.qute.default-charset", java.nio.charset.Charset.class);

		QuteRuntimeConfig = new io.quarkus.qute.runtime.QuteRuntimeConfig();
		// This converter maps hyphenated setting values onto the enum's constants.
		QuteRuntimeConfig.propertyNotFoundStrategy = config.getOptionalValue("quarkus.qute.property-not-found-strategy",
				new io.quarkus.runtime.configuration.HyphenateEnumConverter<>(
						io.quarkus.qute.runtime.QuteRuntimeConfig.PropertyNotFoundStrategy.class));
		QuteRuntimeConfig.removeStandaloneLines = config.getValue("quarkus.qute.remove-standalone-lines", Boolean.class);
		QuteRuntimeConfig.strictRendering = config.getValue("quarkus.qute.strict-rendering", Boolean.class);

		LocalesBuildTimeConfig = new io.quarkus.runtime.LocalesBuildTimeConfig();
		// The default locale is parsed from its string setting into a Locale.
		LocalesBuildTimeConfig.defaultLocale = config.getValue("quarkus.default-locale", java.util.Locale.class);
	}

	/**
	 * Loads the settings; the start calls it before any step runs.
	 */
	public static void ensureInitialized() {
	}

}
