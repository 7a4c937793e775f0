// Stand-in for the Facebook Android SDK 3 GraphObject: a typed view of a Graph JSON object.
package com.facebook.model;

import org.json.JSONObject;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public interface GraphObject {
	Object getProperty(String propertyName);

	JSONObject getInnerJSONObject();

	final class Factory {
		/** getProperty(p) reads p, getInnerJSONObject gives the object, any other getX reads x. */
		@SuppressWarnings("unchecked")
		public static <T extends GraphObject> T create(final JSONObject json, Class<T> graphObjectClass) {
			return (T) Proxy.newProxyInstance(graphObjectClass.getClassLoader(), new Class<?>[] { graphObjectClass },
					new InvocationHandler() {
						@Override
						public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
							String name = method.getName();
							if (method.getDeclaringClass() == Object.class) return method.invoke(json, args);
							if (name.equals("getInnerJSONObject")) return json;
							if (name.equals("getProperty")) return json.opt((String) args[0]);
							return json.opt(name.substring(3).toLowerCase());
						}
					});
		}
	}
}
