/*
 * Loads framework.properties through the context class loader once, when the enum's single
 * constant INSTANCE is initialized, and answers lookups by property name. The resource is opened
 * twice: first copied into a string only to log its length, then read again into the Properties.
 * An IOException is only logged, so lookups then run against whatever was loaded, possibly
 * nothing.
 */
package gov.lanvotro.nextgen.framework.batch.enums;

import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Properties;

import org.apache.commons.io.IOUtils;
import org.slf4j.LoggerFactory;

public enum NGBatchConfigurationImpl implements NGBatchConfiguration {

	INSTANCE("framework.properties");

	private final Properties configuration = new Properties();

	NGBatchConfigurationImpl(final String path) {

		try {

			InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
			StringWriter writer = new StringWriter();
			IOUtils.copy(in, writer);
			String fileConent = writer.toString();
			Debug.println("Configuration read from " + path + " (" + fileConent.length() + " characters)");

			InputStream loadIn = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
			try {
				configuration.load(loadIn);
			} finally {
				IOUtils.closeQuietly(loadIn);
			}

			writer.close();
			in.close();

		} catch (IOException e) {
			LoggerFactory.getLogger(NGBatchConfigurationImpl.class).error("Exception occured while trying to open the configuration file: {} . Exception message is: {} ", path, e.getMessage());
		}
	}

	@Override
	public String get(NGBatchConfiguration.Key key) {
		// A property absent from the file makes configuration.get return null, and toString then
		// throws NullPointerException.
		return configuration.get(key.getParameterName()).toString();
	}
}
