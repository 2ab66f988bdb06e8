/*
 * Each call builds a new MassUpdateImpl and returns it as IMassUpdate; nothing is cached.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.IMassUpdate;

public class MUFactory
{
	public static IMassUpdate getinstance() {
		return new MassUpdateImpl();
	}
}
