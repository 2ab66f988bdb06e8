/*
 * Contract to update or insert an AlEidTriggerCargo. Insert has two overloads, with and without a
 * caller-supplied connection.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlEidTriggerCargo;

import java.sql.Connection;

public interface IAlEidTrigger{
	public void updateEidTrigger(AlEidTriggerCargo testCargo,Connection conn) throws Exception;
	public void insertEidTrigger(AlEidTriggerCargo testCargo,Connection conn) throws Exception;
	public void insertEidTrigger(AlEidTriggerCargo testCargo) throws Exception;
	
}
