/*
 * Builds the template engine context at startup. deploy_0 gathers twenty-one resolver class names,
 * one template path, a variant map, and empty tag and provider lists, then passes them to
 * QuteRecorder.createContext. It stores the returned object in the StartupContext under
 * "proxykey75" so that later tasks can look it up by that key. deploy records the build step name
 * first and then runs deploy_0 with an empty parameter array, so every input here is a constant
 * written in the code.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class QuteProcessor$initialize583145651 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("QuteProcessor.initialize");

		// $quarkus$createArray returns a zero-length array, so deploy_0 receives no positional
		// parameters and takes nothing from it.
		Object[] parameters = $quarkus$createArray();
		deploy_0(context, parameters);

	}

	public void deploy_0(StartupContext context, Object[] parameter) {
		io.quarkus.qute.runtime.QuteRecorder recorder = new io.quarkus.qute.runtime.QuteRecorder();
		// The capacity of 21 equals the number of add calls below, so the list never has to grow;
		// keep the two in step when adding or removing a resolver name. The names are plain
		// strings, and the recorder receives them in this insertion order.
		java.util.List resolverClasses = new java.util.ArrayList(21);
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_takeLast_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_mod_bd066910099671b808afec3771a44518fddd2bc9");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_getByIndex_657afe9a25009c92a9bdafe71a002284cc5c15d2");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Namespace_Extension_ValueResolver_714eea0f4c980736bde0065fe73f573487f08e3a_5");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_get_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_containsKey_c312eb3fc6948f9b67e43528a7682ca853ccafa2");
		resolverClasses.add("io.quarkus.qute.Object_ValueResolver");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_take_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_6");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_7");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_2");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_map_2916869ff3e33525b6b33460e43bcf5d56e2e69c");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_20fff29d757fefef0946b2d3432680c31e8cb1e1");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_reversed_c79dcd7e0c0c2e87acbcdb6425088ca1593854ca");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_5");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Extension_ValueResolver_fmtInstance_0e0c8527d491c736ae8021d28078331a20315a36");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Extension_ValueResolver_fmtInstance_6f657fb2a556a9885d398f282d9ed1dab1b37921");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_751439945e2ab1b1668ce644124b107cc3b9867b");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_9d2fa65ff1dc33288b60815fc775a809a8f911d2");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_3");
		resolverClasses.add(
				"io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_get_bc0571c57a00283edd7750dce31b35b7894dab35");
		// Only "index.html" is listed, so the recorder is given a single template path.
		java.util.List templatePaths = new java.util.ArrayList(1);
		templatePaths.add("index.html");
		java.util.List tags = new java.util.ArrayList();
		// Maps the template id "index" to its list of variant paths. The one variant is the same
		// "index.html" listed as a template path above, so the id, the variant and the path have
		// to change together.
		java.util.Map variants = new java.util.HashMap();
		java.util.List indexVariants = new java.util.ArrayList();
		indexVariants.add("index.html");
		variants.put("index", indexVariants);
		java.util.List providerClasses = new java.util.ArrayList();
		// tags and providerClasses are passed as empty lists, not null.
		Object result = recorder.createContext(resolverClasses, templatePaths, tags, variants, providerClasses);
		// Later tasks find the context only through this exact key, so renaming it breaks every
		// reader that looks it up.
		context.putValue("proxykey75", result);
	}

	public Object[] $quarkus$createArray() {
		Object[] result = new Object[0];
		return result;
	}

}
