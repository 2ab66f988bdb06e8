/*
 * Keeps the connection given to its constructor; the user id argument is not stored.
 */
package gov.lanvotro.nextgen.business.rules.pr;

import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;

public class ExpSpraDataWriter {
	
	private Connection conn = null;
	
	public ExpSpraDataWriter(String sUserId, Connection aConn) throws EDBCException {
		this.conn = aConn;
	}
}
