/*
 * Thin wrappers over the Logger library that drop every message while isLoggable is false. Helpers
 * also dump an object's fields or a Bundle's entries through d.
 */
package com.norbenor.net;

import android.os.Bundle;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class LogUtils {
	/**
	 * Public and mutable; setting it to false silences every method here, including logObject and
	 * logBundle, which go through d.
	 */
	public static boolean isLoggable = true;

	static {
		// Runs once when the class loads, so Logger has an Android adapter before the first
		// wrapper call.
		Logger.addLogAdapter(new AndroidLogAdapter());
	}

	public static void json(String json) {
		if (isLoggable) {
			Logger.json(json);
		}
	}

	public static void json(String tag, String json) {
		if (isLoggable) {
			Logger.t(tag).json(json);
		}
	}

	public static void d(String message) {
		if (isLoggable) {
			Logger.d(message);
		}
	}

	public static void d(String tag, String message) {
		if (isLoggable) {
			Logger.t(tag).d(message);
		}
	}

	public static void e(String message) {
		if (isLoggable) {
			Logger.e(message);
		}
	}

	public static void w(String message) {
		if (isLoggable) {
			Logger.w(message);
		}
	}

	public static void i(String message) {
		if (isLoggable) {
			Logger.i(message);
		}
	}

	public static void i(String tag, String message) {
		if (isLoggable) {
			Logger.t(tag).i(message);
		}
	}

	public static void logObject(Object obj) {
		if (isLoggable) {
			d("------>" + reflect(obj));
		}
	}

	public static void logObject(String tag, Object obj) {
		if (isLoggable) {
			d(tag + " " + reflect(obj));
		}
	}

	/**
	 * Only fields declared by the object's own class are read, not inherited ones. Each field,
	 * whatever its type, is stored by name after setAccessible. A null object yields null, which
	 * logObject prints as ------>null.
	 */
	public static Map<String, Object> reflect(Object obj) {
		if (obj == null) {
			return null;
		}
		Map<String, Object> result = new HashMap<>();
		Field[] fields = obj.getClass().getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			fields[i].setAccessible(true);
			if (fields[i].getType().getName().equals(String.class.getName())) {
				try {
					result.put(fields[i].getName(), fields[i].get(obj));
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			} else if (fields[i].getType().getName().equals(Integer.class.getName())
					|| fields[i].getType().getName().equals("int")) {
				try {
					result.put(fields[i].getName(), fields[i].get(obj));
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			} else {
				try {
					result.put(fields[i].getName(), fields[i].get(obj));
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	public static final void logBundle(final Bundle bundle) {
		if (bundle == null) {
			d("--------->bundle=null");
		} else {
			// Logs one line per key; bundle.get returns a value of any type, shown through string
			// concatenation.
			for (String s : bundle.keySet()) {
				d("--------->bundle key=" + s + ", content=" + bundle.get(s));
			}
		}
	}
}
