package gov.lanvotro.nextgen.framework.business.bo;

import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.LogLevel;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Page data of the application: the online-help anchor (hash tag) of each page, read from the
 * resource framework/pageHashTags.properties (page id = hash tag).
 */
public final class PageManager
{
	private static final String RESOURCE = "framework/pageHashTags.properties";

	private PageManager()
	{
	}

	public static Map getPageToHashTagMap()
	{
		Map map = new HashMap();
		Properties tags = new Properties();
		try (InputStream in = PageManager.class.getClassLoader().getResourceAsStream(RESOURCE))
		{
			if (in != null)
			{
				tags.load(in);
			}
		}
		catch (IOException e)
		{
			FwLogger4J.getInstance().log("framework", LogLevel.EXCEPTION.getLevel(), "Cannot read " + RESOURCE, e);
		}
		for (String page : tags.stringPropertyNames())
		{
			map.put(page, tags.getProperty(page).trim());
		}
		return map;
	}
}
