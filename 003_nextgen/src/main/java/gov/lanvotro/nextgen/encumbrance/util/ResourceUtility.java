package gov.lanvotro.nextgen.encumbrance.util;

import java.beans.XMLDecoder;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Utility loading the properties definition
 *
 */
public class ResourceUtility 
{
	/**
	 * This method loads and returns the Properties defined in the configuration file for a given context
	 * @param propFileName
	 * @return Properties
	 * @throws Exception 
	 */
	public Properties getProperties(String propFileName) throws Exception 
	{
		// The leading "/" makes the name absolute, so "TIERS" loads "/TIERS.properties" from the
		// classpath root.
		return loadPropertyFile("/" + propFileName + ".properties");
	}
	/**
	 * This method loads the property defined in the configuration 
	 * file and returns value for a given context and key
	 * @param propFileName
	 * @param propertyKeyName
	 * @return String
	 * @throws Exception 
	 */
	public String getPropertyOf(final String propFileName, String propertyKeyName) throws Exception 
	{
		// Reloads the file on every call; a missing key returns null.
		return loadPropertyFile("/" + propFileName + ".properties").getProperty(propertyKeyName);     
	}

	/**
	 * This private method loads the given property definition from given property file and 
	 * returns the loaded property definition values
	 * @param propFile
	 * @return Properties
	 * @throws Exception 
	 */
	private Properties loadPropertyFile(String propFile) throws Exception
	{
		Properties properties = null;
		Class resourceContext = null;
		InputStream is = null;
		try {
			resourceContext = ClassLoader.class;
			// ClassLoader.class comes from the bootstrap loader, so this lookup goes to the system
			// class loader. A missing file gives a null stream, which Properties.load rejects with
			// NullPointerException.
			is = resourceContext.getResourceAsStream(propFile);
			properties = new Properties();
			properties.load(is);
		} catch (Exception e) {
			throw e;
		} finally {
			if (is != null)
				is.close();
		}
		return properties;
	}
	
	/**
	 * Reads every object encoded in the given XML resource.
	 * @param path
	 * @return ArrayList
	 */
	public static ArrayList decodeObjectListFromXML(String path)
		throws Exception
	{
		final ArrayList al = new ArrayList();

		// No leading slash here: the system class loader takes paths relative to the classpath
		// root.
		InputStream is =
			ClassLoader.getSystemResourceAsStream(path);

		try
		{
			// Fails with the path in the message instead of a later NullPointerException.
			if (is == null)
				throw new Exception("Null InputStream for: " + path);

			XMLDecoder xmld = new XMLDecoder(is);

			// we don't know when we've reached the end, so we just try to read
			// objects until we reach the end by catching the ArrayIndexOutOfBounds
			try
			{
				while (true)
				{
					final Object o = xmld.readObject();

					al.add(o);
				}
			}
			catch (ArrayIndexOutOfBoundsException ai)
			{
				xmld.close();
			}
		}
		finally
		{
			// Runs even when decoding throws something other than the end-of-data exception; the
			// decoder itself is closed only on the normal end path.
			if (is != null)
				is.close();
		}

		return al;
	}

}
