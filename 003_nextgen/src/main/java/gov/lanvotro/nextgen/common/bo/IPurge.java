/*
 * Single-operation contract: purge(), which may throw ApplicationException on failure.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.exception.ApplicationException;

public interface IPurge {
	public void purge() throws ApplicationException ;
	
	
}
