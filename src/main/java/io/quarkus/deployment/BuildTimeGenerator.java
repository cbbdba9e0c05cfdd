/*
 * Generates, at build time, the class files that the startup steps load: Qute value resolvers for
 * the template extension classes, and the ArC bean container. main runs generateResolvers and then
 * generateBeans, and both write under the folder given as the first argument. Each builds a Jandex
 * index of a fixed list of classes through index() and reads annotation attributes through value()
 * and matchName(). The resolvers are written through write(), and the beans through the bean
 * processor's own resource output. The synthetic beans read ArcRecorder.supplierMap and Config's
 * static fields at run time, so the keys and field names used here must match those used by the
 * steps and by Config.
 */
package io.quarkus.deployment;

import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import javax.inject.Singleton;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.jboss.jandex.AnnotationInstance;
import org.jboss.jandex.AnnotationTarget;
import org.jboss.jandex.AnnotationValue;
import org.jboss.jandex.DotName;
import org.jboss.jandex.IndexView;
import org.jboss.jandex.Indexer;
import org.jboss.jandex.MethodInfo;

import io.quarkus.arc.processor.BeanArchives;
import io.quarkus.arc.processor.BeanProcessor;
import io.quarkus.arc.processor.BeanRegistrar;
import io.quarkus.arc.processor.ResourceOutput;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.gizmo.ClassOutput;
import io.quarkus.gizmo.FieldDescriptor;
import io.quarkus.gizmo.MethodDescriptor;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.generator.ExtensionMethodGenerator;
import io.quarkus.qute.generator.ExtensionMethodGenerator.NamespaceResolverCreator;
import io.quarkus.qute.generator.ExtensionMethodGenerator.NamespaceResolverCreator.ResolveCreator;
import io.quarkus.qute.generator.ValueResolverGenerator;
import io.quarkus.qute.runtime.QuteRecorder.QuteContext;
import io.quarkus.runtime.generated.Config;

/**
 * Build code, run by the build after compiling and left out of the jar: writes into the classes folder given as the
 * first argument what a Quarkus build generates for the steps, the ArC beans and the Qute value resolvers.
 */
public class BuildTimeGenerator {

	public static void main(String[] args) throws Exception {
		// The output folder argument is required: with no argument, args[0] throws
		// ArrayIndexOutOfBoundsException before anything is written.
		Path output = Path.of(args[0]);
		generateResolvers(output);
		generateBeans(output);
	}

	/**
	 * The resolvers that QuteProcessor$initialize lists: one per template extension method without a namespace, one per
	 * declaring class, namespace and priority, and one for java.lang.Object.
	 */
	static void generateResolvers(Path output) throws Exception {
		// Object.class is indexed as well, because getClassByName below looks it up in this index
		// and Jandex returns null for a class it has not indexed.
		IndexView index = index(io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions.class,
				io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions.class,
				io.quarkus.qute.runtime.extensions.MapTemplateExtensions.class,
				io.quarkus.qute.runtime.extensions.NumberTemplateExtensions.class,
				io.quarkus.qute.runtime.extensions.StringTemplateExtensions.class,
				io.quarkus.qute.runtime.extensions.TimeTemplateExtensions.class, Object.class);
		// The generated class name is resolved as a relative path, so a name such as a/b/C is
		// written to output/a/b/C.class, and write creates a/b first.
		ClassOutput classOutput = (name, data) -> write(output.resolve(name + ".class"), data);
		ValueResolverGenerator.builder().setIndex(index).setClassOutput(classOutput)
				.addClass(index.getClassByName(DotName.createSimple(Object.class.getName()))).build().generate();

		// A method-level annotation takes precedence over the one on its class.
		DotName templateExtension = ExtensionMethodGenerator.TEMPLATE_EXTENSION;
		// Insertion order keeps the generation order stable between builds. The precedence holds
		// whichever annotation is met first: a method-level annotation met first is kept because
		// putIfAbsent skips it, and one met later replaces the class-level entry through put.
		Map<MethodInfo, AnnotationInstance> methods = new LinkedHashMap<>();
		for (AnnotationInstance annotation : index.getAnnotations(templateExtension)) {
			if (annotation.target().kind() == AnnotationTarget.Kind.CLASS) {
				// In a class with a namespace, methods without parameters also qualify; without a
				// namespace, a method needs at least one parameter, since the first one receives
				// the base object.
				boolean namespaced = !value(annotation, ExtensionMethodGenerator.NAMESPACE, "").isEmpty();
				for (MethodInfo method : annotation.target().asClass().methods()) {
					// Only static, non-private, non-synthetic methods that return a value are
					// taken from an annotated class; a method annotated directly skips these
					// filters.
					if (Modifier.isStatic(method.flags()) && !Modifier.isPrivate(method.flags())
							&& !ValueResolverGenerator.isSynthetic(method.flags())
							&& method.returnType().kind() != org.jboss.jandex.Type.Kind.VOID
							&& (namespaced || !method.parameters().isEmpty())) {
						methods.putIfAbsent(method, annotation);
					}
				}
			} else if (annotation.target().kind() == AnnotationTarget.Kind.METHOD) {
				methods.put(annotation.target().asMethod(), annotation);
			}
		}
		ExtensionMethodGenerator generator = new ExtensionMethodGenerator(index, classOutput);
		// The key is a list of declaring class, namespace and priority, so grouping relies on list
		// equality. For example, two methods of one class under namespace str with priority 5
		// share one resolver, while a third with priority 10 gets its own.
		Map<List<Object>, List<MethodInfo>> namespaces = new LinkedHashMap<>();
		for (Map.Entry<MethodInfo, AnnotationInstance> entry : methods.entrySet()) {
			MethodInfo method = entry.getKey();
			String namespace = value(entry.getValue(), ExtensionMethodGenerator.NAMESPACE, "");
			// The priority is read as a string and parsed, and TemplateExtension.DEFAULT_PRIORITY
			// is used when the attribute is absent; a non-numeric value would throw
			// NumberFormatException.
			int priority = Integer.parseInt(value(entry.getValue(), ExtensionMethodGenerator.PRIORITY,
					String.valueOf(TemplateExtension.DEFAULT_PRIORITY)));
			if (namespace.isEmpty()) {
				// A method with no namespace gets a resolver of its own, matched by name or by the
				// regex when one is given.
				generator.generate(method, matchName(method, entry.getValue()),
						value(entry.getValue(), ExtensionMethodGenerator.MATCH_REGEX, null), priority);
			} else {
				namespaces.computeIfAbsent(List.of(method.declaringClass().name(), namespace, priority), k -> new ArrayList<>())
						.add(method);
			}
		}
		for (Map.Entry<List<Object>, List<MethodInfo>> entry : namespaces.entrySet()) {
			List<MethodInfo> group = entry.getValue();
			// Every group has at least one method because the list is created and filled in the
			// same step, so get(0) is always available. try-with-resources closes resolve before
			// creator, which completes the resolve method before the class.
			try (NamespaceResolverCreator creator = generator.createNamespaceResolver(group.get(0).declaringClass(),
					(String) entry.getKey().get(1), (Integer) entry.getKey().get(2));
					ResolveCreator resolve = creator.implementResolve()) {
				for (MethodInfo method : group) {
					// The annotation looked up here is the one that won the precedence above, not
					// necessarily the class-level one.
					AnnotationInstance annotation = methods.get(method);
					resolve.addMethod(method, matchName(method, annotation),
							value(annotation, ExtensionMethodGenerator.MATCH_REGEX, null));
				}
			}
		}
	}

	/**
	 * The ArC container: the bean classes that the steps and the Qute engine reach, and synthetic beans for the
	 * suppliers that the steps publish and for the config roots that the beans inject.
	 */
	static void generateBeans(Path output) throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		// The listed runtime classes are indexed directly and given together with the context
		// class loader to build the bean archive index.
		IndexView index = BeanArchives.buildBeanArchiveIndex(loader, new ConcurrentHashMap<>(),
				index(io.quarkus.vertx.http.runtime.CurrentVertxRequest.class, io.quarkus.qute.runtime.EngineProducer.class,
						io.quarkus.qute.runtime.ContentTypes.class, io.quarkus.qute.runtime.TemplateProducer.class,
						io.quarkus.qute.Location.class, io.quarkus.arc.runtime.LaunchModeProducer.class,
						io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider.class));
		BeanRegistrar registrar = context -> {
			// What the steps put under these keys reaches the beans through ArcRecorder.supplierMap.
			Map<Class<?>, String> suppliers = Map.of(QuteContext.class, "proxykey75", ManagedExecutor.class, "proxykey49");
			// Each supplier bean is a singleton whose creator runs ((Supplier)
			// ArcRecorder.supplierMap.get(key)).get(). Its key must therefore be in the map, put
			// there by initStaticSupplierBeans or initRuntimeSupplierBeans, before the bean is
			// first created.
			suppliers.forEach((type, key) -> context.configure(type).types(type).scope(Singleton.class)
					.creator(mc -> mc.returnValue(mc.invokeInterfaceMethod(
							MethodDescriptor.ofMethod(Supplier.class, "get", Object.class),
							mc.invokeInterfaceMethod(MethodDescriptor.ofMethod(Map.class, "get", Object.class, Object.class),
									mc.readStaticField(FieldDescriptor.of(ArcRecorder.class, "supplierMap", Map.class)),
									mc.load(key)))))
					.done());
			// Each config root bean returns the Config field named after the class's simple name,
			// for example QuteConfig returns Config.QuteConfig, so those field names must match
			// the simple names exactly.
			for (Class<?> root : List.of(io.quarkus.qute.runtime.QuteConfig.class,
					io.quarkus.qute.runtime.QuteRuntimeConfig.class, io.quarkus.runtime.LocalesBuildTimeConfig.class)) {
				context.configure(root).types(root)
						.creator(mc -> mc.returnValue(mc.readStaticField(FieldDescriptor.of(Config.class, root.getSimpleName(), root))))
						.done();
			}
		};
		// The same index serves as both the bean archive and the application index. Service
		// provider files go to META-INF/services and every other resource goes to the root of the
		// output folder.
		BeanProcessor.builder().setBeanArchiveIndex(index).setApplicationIndex(index).addBeanRegistrar(registrar)
				.setOutput(resource -> resource.writeTo(resource.getType() == ResourceOutput.Resource.Type.SERVICE_PROVIDER
						? output.resolve("META-INF/services").toFile()
						: output.toFile()))
				.build().process();
	}

	static IndexView index(Class<?>... classes) throws Exception {
		Indexer indexer = new Indexer();
		for (Class<?> clazz : classes) {
			indexer.indexClass(clazz);
		}
		return indexer.complete();
	}

	/**
	 * The sentinel TemplateExtension.METHOD_NAME, which is also the default, stands for the
	 * method's own name; any other value is used as given.
	 */
	static String matchName(MethodInfo method, AnnotationInstance annotation) {
		String matchName = value(annotation, ExtensionMethodGenerator.MATCH_NAME, TemplateExtension.METHOD_NAME);
		return matchName.equals(TemplateExtension.METHOD_NAME) ? method.name() : matchName;
	}

	/**
	 * An absent attribute yields the default, which is null for MATCH_REGEX and so means no regex.
	 */
	static String value(AnnotationInstance annotation, String name, String defaultValue) {
		AnnotationValue value = annotation.value(name);
		return value == null ? defaultValue : value.asString();
	}

	/**
	 * IOException is wrapped because the ClassOutput lambda that calls this cannot throw a checked
	 * exception.
	 */
	static void write(Path file, byte[] data) {
		try {
			Files.createDirectories(file.getParent());
			Files.write(file, data);
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}
}
