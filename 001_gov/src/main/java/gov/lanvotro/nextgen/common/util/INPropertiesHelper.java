/*
 * Loads a classpath properties file and reads keys from it through static methods. The singleton
 * instance returned by getInstance carries no state, so the static methods do all the work.
 * getProperty reloads in.properties on every call. filePath builds a separate relative file-system
 * path to the same file name.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class INPropertiesHelper {

	private static INPropertiesHelper propertiesHelper;

	public static INPropertiesHelper getInstance() {

		if (propertiesHelper == null)
			propertiesHelper = new INPropertiesHelper();
		return propertiesHelper;
	}

	private INPropertiesHelper() {

	}

	/**
	 * This method is the one which loads the property file.
	 */
	public static Properties loadPropertyFile(String PROP_FILE) throws FileNotFoundException {


		// Resolves through the calling thread's context class loader; if the resource is absent,
		// FileNotFoundException is thrown before any Properties object is created.
		InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(PROP_FILE);
		if (is == null)
			throw new FileNotFoundException(PROP_FILE);

		Properties prop = new Properties();

		try {

			// An IOException here is only logged, so the caller receives whatever was loaded,
			// possibly an empty Properties object.
			prop.load(is);
		} catch (IOException e) {
			FwLogger4J.getInstance().log("exception", 4, e.getMessage(), e);
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				FwLogger4J.getInstance().log("exception", 4, "Error releasing stream", e);
			}
		}

		return prop;
	}

	/**
	 * This method will get the property based on the property key.
	 */
	public static String getProperty(String key) throws FileNotFoundException {

		// Re-reads the file on each call and returns null when the key is absent.
		Properties prop = loadPropertyFile(PROP_FILE);
		return prop.getProperty(key);
	}

	/**
	 * This method builds the file path to load the properties.
	 */
	public static String filePath() {

		StringBuilder builder = new StringBuilder();
		// On a system using "/" this yields "src/main/app/in.properties". The path is relative, so
		// it resolves against the process working directory, not the classpath.
		builder.append("src").append(System.getProperty("file.separator")).append("main")
				.append(System.getProperty("file.separator")).append("app")
				.append(System.getProperty("file.separator")).append(PROP_FILE);
		return builder.toString();
	}
	private static final String PROP_FILE = "in.properties";

}
