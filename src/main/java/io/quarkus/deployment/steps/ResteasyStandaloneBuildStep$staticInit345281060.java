/*
 * Configures the RESTEasy deployment during static init. deploy_0 creates a
 * QuarkusResteasyDeployment and fills it through setters: mostly empty collections, one scanned
 * resource class, twenty-nine provider class names and async job service settings. It then hands
 * the deployment, with the path "/", to ResteasyStandaloneRecorder.staticInit. This recorder is
 * built around a RuntimeValue with no content, whereas the boot task's recorder holds the HTTP
 * configuration. Nothing is read from or stored in the StartupContext, so this task depends on no
 * key set by another task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");

		Object[] parameters = $quarkus$createArray();
		deploy_0(context, parameters);

	}

	public void deploy_0(StartupContext context, Object[] parameter) {
		io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue();
		io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
				runtimeValue);
		// The variable is declared as the ResteasyDeployment interface, which is why the cast
		// further down is needed to reach setProperties.
		org.jboss.resteasy.spi.ResteasyDeployment deployment = new io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment();
		// Each collection setter gets a fresh, empty, mutable instance instead of null, so the
		// deployment holds an object for every one of these properties.
		java.util.Map languageExtensions = new java.util.HashMap();
		deployment.setLanguageExtensions(languageExtensions);
		java.util.List resourceClasses = new java.util.ArrayList();
		deployment.setResourceClasses(resourceClasses);
		java.util.Map constructedDefaultContextObjects = new java.util.HashMap();
		deployment.setConstructedDefaultContextObjects(constructedDefaultContextObjects);
		deployment.setWiderRequestMatching(false);
		java.util.Map defaultContextObjects = new java.util.HashMap();
		deployment.setDefaultContextObjects(defaultContextObjects);
		deployment.setDeploymentSensitiveFactoryEnabled(false);
		deployment.setRegisterBuiltin(false);
		java.util.List resourceFactories = new java.util.ArrayList();
		deployment.setResourceFactories(resourceFactories);
		deployment.setUseContainerFormParams(false);
		// This is the only resource class given to the deployment, and it is given by name. The
		// resources, resourceClasses and actualResourceClasses lists all stay empty.
		java.util.List scannedResourceClasses = new java.util.ArrayList(1);
		scannedResourceClasses.add("org.kie.kogito.svg.rest.ProcessSvgResource");
		deployment.setScannedResourceClasses(scannedResourceClasses);
		java.util.List actualResourceClasses = new java.util.ArrayList();
		deployment.setActualResourceClasses(actualResourceClasses);
		java.util.List jndiResources = new java.util.ArrayList();
		deployment.setJndiResources(jndiResources);
		// The async job settings are a limit of 100 stored results, a pool size of 100 and the
		// base path "/asynch/jobs". They are set even though setAsyncJobServiceEnabled(false)
		// below turns the service off.
		deployment.setAsyncJobServiceMaxJobResults(100);
		deployment.setAsyncJobServiceThreadPoolSize(100);
		deployment.setAsyncJobServiceBasePath("/asynch/jobs");
		java.util.Map scannedResourceClassesWithBuilder = new java.util.HashMap();
		deployment.setScannedResourceClassesWithBuilder(scannedResourceClassesWithBuilder);
		deployment.setAsyncJobServiceEnabled(false);
		// setAddCharset is the only boolean flag set to true here. Wider request matching, the
		// deployment-sensitive factory, registerBuiltin, container form params, the async job
		// service and security are all set to false.
		deployment.setAddCharset(true);
		// The capacity of 29 equals the number of provider names added below. registerBuiltin is
		// set to false above, and this list names the providers explicitly by class string.
		java.util.List providerClasses = new java.util.ArrayList(29);
		providerClasses.add("org.jboss.resteasy.plugins.providers.IIOImageProvider");
		providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
		providerClasses.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
		providerClasses.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
		providerClasses.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
		providerClasses.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
		providerClasses.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
		providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
		providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
		providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
		providerClasses.add("org.jboss.resteasy.plugins.providers.FileProvider");
		providerClasses.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
		providerClasses.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
		providerClasses.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
		providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
		providerClasses.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
		providerClasses.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
		providerClasses.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
		providerClasses.add("org.jboss.resteasy.plugins.providers.StringTextStar");
		providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
		providerClasses.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
		providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
		providerClasses.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
		providerClasses.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
		providerClasses.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
		providerClasses.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
		providerClasses.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
		providerClasses.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
		providerClasses.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
		deployment.setProviderClasses(providerClasses);
		// The injector factory is also named by a class string rather than passed as an instance.
		deployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
		java.util.List resources = new java.util.ArrayList();
		deployment.setResources(resources);
		deployment.setAsyncJobServiceMaxWait(300000L);
		java.util.List jndiComponentResources = new java.util.ArrayList();
		deployment.setJndiComponentResources(jndiComponentResources);
		java.util.Map mediaTypeMappings = new java.util.HashMap();
		deployment.setMediaTypeMappings(mediaTypeMappings);
		java.util.List unwrappedExceptions = new java.util.ArrayList();
		deployment.setUnwrappedExceptions(unwrappedExceptions);
		java.util.List actualProviderClasses = new java.util.ArrayList();
		deployment.setActualProviderClasses(actualProviderClasses);
		java.util.List scannedProviderClasses = new java.util.ArrayList();
		deployment.setScannedProviderClasses(scannedProviderClasses);
		java.util.List scannedJndiComponentResources = new java.util.ArrayList();
		deployment.setScannedJndiComponentResources(scannedJndiComponentResources);
		deployment.setSecurityEnabled(false);
		// A TreeMap keeps property keys sorted, so iterating over them follows key order, not
		// insertion order.
		java.util.Map properties = new java.util.TreeMap();
		// setProperties is declared on the implementation only.
		((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) deployment).setProperties(properties);
		java.util.List providers = new java.util.ArrayList();
		deployment.setProviders(providers);
		// staticInit is called after every setter, so the recorder receives the deployment with
		// all the values set above.
		recorder.staticInit(deployment, "/");
	}

	public Object[] $quarkus$createArray() {
		Object[] result = new Object[0];
		return result;
	}

}
