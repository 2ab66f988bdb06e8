package gov.lanvotro.nextgen.framework.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The page actions of the application and their transaction types (service levels), read from
 * the resource framework/pageActions.properties (pageId.action = transaction type).
 */
public final class PageActionsParser
{
	private static final String RESOURCE = "framework/pageActions.properties";
	private static final String DEFAULT_TRANSACTION_TYPE = "1";

	private PageActionsParser()
	{
	}

	/**
	 * @return the transaction type of the page's action, "1" when none is configured
	 */
	public static String getTransactionType(String pageId, String action)
	{
		Properties actions = new Properties();
		try (InputStream in = PageActionsParser.class.getClassLoader().getResourceAsStream(RESOURCE))
		{
			if (in != null)
			{
				actions.load(in);
			}
		}
		catch (IOException e)
		{
			FwLogger4J.getInstance().log("framework", LogLevel.EXCEPTION.getLevel(), "Cannot read " + RESOURCE, e);
		}
		return actions.getProperty(pageId + "." + action, DEFAULT_TRANSACTION_TYPE).trim();
	}
}
