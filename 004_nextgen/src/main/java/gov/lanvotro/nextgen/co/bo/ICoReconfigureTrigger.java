/*
 * Declares two ways to reconfigure a correspondence's trigger, each returning a Map: one for
 * online use, and one for batch use that takes a JDBC Connection from the caller.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;

import java.sql.Connection;
import java.util.Map;

public interface ICoReconfigureTrigger {
	
	public Map reconfigTriggerInOnline(COCorrespondence coCorrespondence) throws CoException;

	public Map reconfigTriggerInBatch(COCorrespondence coCorrespondence, Connection con) throws CoException;
	
}
