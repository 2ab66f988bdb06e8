/*
 * Static factory whose two methods return the IEgManager from EgDriver.getInstance, with or
 * without a given Connection.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import java.sql.Connection;

public class EgDriverFactory
{
	public static IEgManager getEDGDriver()
	{
		return EgDriver.getInstance();
	}
	
	public static IEgManager getEDGDriver(Connection conn)
	{
		return EgDriver.getInstance(conn);
	}
}
