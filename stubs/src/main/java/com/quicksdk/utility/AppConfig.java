// Host framework stand-in: its configuration, read from system properties.
package com.quicksdk.utility;

public class AppConfig {
	private static final AppConfig INSTANCE = new AppConfig();

	public static AppConfig getInstance() {
		return INSTANCE;
	}

	public String getConfigValue(String key) {
		return System.getProperty(key);
	}
}
