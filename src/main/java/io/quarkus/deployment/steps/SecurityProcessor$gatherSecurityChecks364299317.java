/*
 * Builds the security checks for four interceptors and binds each one to a method. deploy_0 asks
 * the SecurityCheckRecorder for two each of roles-allowed, permit-all, authenticated and deny-all
 * checks, and stores them under "proxykey57" to "proxykey64". It then creates a builder under
 * "proxykey66" and calls addMethod eight times, binding each interceptor's no-argument constructor
 * and its intercept method to a check of its own. Finally it calls create on the builder. Every
 * lookup reads a value this same method stored earlier, so each put must stay ahead of the
 * matching get.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");

		Object[] parameters = $quarkus$createArray();
		deploy_0(context, parameters);

	}

	public void deploy_0(StartupContext context, Object[] parameter) {
		io.quarkus.security.runtime.SecurityCheckRecorder recorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
		// roles and roles1 hold the same contents, yet each is passed in its own rolesAllowed call
		// and its result is stored under its own key.
		java.lang.String[] roles = new java.lang.String[1];
		roles[0] = "";
		Object result = recorder.rolesAllowed(roles);
		context.putValue("proxykey57", result);
		java.lang.String[] roles1 = new java.lang.String[1];
		roles1[0] = "";
		Object result1 = recorder.rolesAllowed(roles1);
		context.putValue("proxykey58", result1);
		// Each kind of check is requested twice and stored under two keys: one for the constructor
		// binding and one for the intercept binding below.
		Object result2 = recorder.permitAll();
		context.putValue("proxykey59", result2);
		Object result3 = recorder.permitAll();
		context.putValue("proxykey60", result3);
		Object result4 = recorder.authenticated();
		context.putValue("proxykey61", result4);
		Object result5 = recorder.authenticated();
		context.putValue("proxykey62", result5);
		Object result6 = recorder.denyAll();
		context.putValue("proxykey63", result6);
		Object result7 = recorder.denyAll();
		context.putValue("proxykey64", result7);
		// The builder is stored here and fetched back from the context before every addMethod call
		// and before create, so all nine lookups get what was put under "proxykey66".
		Object result8 = recorder.newBuilder();
		context.putValue("proxykey66", result8);
		// A method is identified by its class name, method name and parameter type names. "<init>"
		// with an empty type array denotes the no-argument constructor.
		java.lang.String[] paramTypes1 = new java.lang.String[0];
		Object builder1 = context.getValue("proxykey66");
		Object check1 = context.getValue("proxykey59");
		// Pairings of method to check key: PermitAllInterceptor constructor 59 and intercept 60;
		// RolesAllowedInterceptor 57 and 58; AuthenticatedInterceptor 61 and 62;
		// DenyAllInterceptor 63 and 64.
		recorder.addMethod((io.quarkus.runtime.RuntimeValue) builder1,
				"io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
				"<init>", paramTypes1, (io.quarkus.security.spi.runtime.SecurityCheck) check1);
		java.lang.String[] paramTypes2 = new java.lang.String[1];
		// The parameter type is given as a fully qualified name string from the javax.interceptor
		// package, not as a Class object.
		paramTypes2[0] = "javax.interceptor.InvocationContext";
		Object builder2 = context.getValue("proxykey66");
		Object check2 = context.getValue("proxykey60");
		recorder.addMethod((io.quarkus.runtime.RuntimeValue) builder2,
				"io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
				"intercept", paramTypes2, (io.quarkus.security.spi.runtime.SecurityCheck) check2);
		java.lang.String[] paramTypes3 = new java.lang.String[0];
		Object builder3 = context.getValue("proxykey66");
		Object check3 = context.getValue("proxykey57");
		recorder.addMethod((io.quarkus.runtime.RuntimeValue) builder3,
				"io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
				"<init>", paramTypes3, (io.quarkus.security.spi.runtime.SecurityCheck) check3);
		java.lang.String[] paramTypes4 = new java.lang.String[1];
		paramTypes4[0] = "javax.interceptor.InvocationContext";
		Object builder4 = context.getValue("proxykey66");
		Object check4 = context.getValue("proxykey58");
		recorder.addMethod((io.quarkus.runtime.RuntimeValue) builder4,
				"io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
				"intercept", paramTypes4, (io.quarkus.security.spi.runtime.SecurityCheck) check4);
		java.lang.String[] paramTypes5 = new java.lang.String[0];
		Object builder5 = context.getValue("proxykey66");
		Object check5 = context.getValue("proxykey61");
		recorder.addMethod((io.quarkus.runtime.RuntimeValue) builder5,
				"io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
				"<init>", paramTypes5, (io.quarkus.security.spi.runtime.SecurityCheck) check5);
		java.lang.String[] paramTypes6 = new java.lang.String[1];
		paramTypes6[0] = "javax.interceptor.InvocationContext";
		Object builder6 = context.getValue("proxykey66");
		Object check6 = context.getValue("proxykey62");
		recorder.addMethod((io.quarkus.runtime.RuntimeValue) builder6,
				"io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
				"intercept", paramTypes6, (io.quarkus.security.spi.runtime.SecurityCheck) check6);
		java.lang.String[] paramTypes7 = new java.lang.String[0];
		Object builder7 = context.getValue("proxykey66");
		Object check7 = context.getValue("proxykey63");
		recorder.addMethod((io.quarkus.runtime.RuntimeValue) builder7,
				"io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
				"<init>", paramTypes7, (io.quarkus.security.spi.runtime.SecurityCheck) check7);
		java.lang.String[] paramTypes8 = new java.lang.String[1];
		paramTypes8[0] = "javax.interceptor.InvocationContext";
		Object builder8 = context.getValue("proxykey66");
		Object check8 = context.getValue("proxykey64");
		recorder.addMethod((io.quarkus.runtime.RuntimeValue) builder8,
				"io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
				"intercept", paramTypes8, (io.quarkus.security.spi.runtime.SecurityCheck) check8);
		Object builder = context.getValue("proxykey66");
		// create runs only after all eight addMethod calls, so every binding is already in the
		// builder when it is built.
		recorder.create((io.quarkus.runtime.RuntimeValue) builder);
	}

	public Object[] $quarkus$createArray() {
		Object[] result = new Object[0];
		return result;
	}

}
