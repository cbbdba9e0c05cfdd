package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that sends the log, and what was logged before it, to the console.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");

		deploy_0(context, new Object[0]);
	}

	public void deploy_0(StartupContext context, Object[] parameter) {
		// The format and the level are the defaults of quarkus.log.console.format and quarkus.log.level.
		java.util.logging.Handler handler = new org.jboss.logmanager.handlers.ConsoleHandler(
				new org.jboss.logmanager.formatters.PatternFormatter("%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n"));
		handler.setLevel(java.util.logging.Level.INFO);
		io.quarkus.bootstrap.logging.InitialConfigurator.DELAYED_HANDLER.setHandlers(new java.util.logging.Handler[] { handler });
	}

}
