/*
 * Declares the alert operations that callers reach through this type. These cover generating one
 * or many alerts from Map descriptions and deleting alerts by Map or by explicit ids and dates.
 * They also cover disposing and activating alerts, deleting by case, building an alert Map and
 * computing a due date. Five of the methods take a java.sql.Connection supplied by the caller.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Map;

public interface AlIAlerts 
{
	public AlEmployeeAlertCargo generateAlert(Map alertDetails) throws Exception;
	public void deleteAlert(Map alertDetails) throws Exception;
	public void deleteSystemAlert(Map alertDetails) throws Exception;
	public void deleteCaseAssignments(Map caseDetails) throws Exception;	
	public void generateMultipleAlerts(Map[] alertHash) throws Exception;
	public void deleteAlert(long indvId,long alertId, long seqNum , String alertType,java.sql.Timestamp issueDt,
			java.sql.Timestamp dueDt,java.sql.Connection aConn) throws Exception;

	/**
	 * Deletion overload keyed by alert id, employee number and individual id, with the strategy
	 * code as a char; deleteBycaseNumAlertID takes its strategy code as a String instead.
	 */
	public void deleteAlert(long alertId,String empNum,long indvId,String alertType,java.sql.Timestamp dueDt,  java.sql.Connection aConn, char strategyCd) throws Exception;


	public Map createAlertHashMap(long alertId, String cardPopInd, java.sql.Timestamp dueDate, java.sql.Timestamp reasonDate, String escalatedEmpNum, String equipLicPlateNum,long indvIdNum, long pcNum, String reasonCd,long entityId, Connection aConnection) throws GenericValidationException, Exception;
	public void disposeAlert(String reasonCd, long indvId, long pcNum, long entityId, String empNum, Timestamp alertCreationDate, Timestamp dueDate, Connection conn) throws Exception;

	 /**
	  * The only method here that does not declare Exception, so its callers handle only
	  * GenericValidationException.
	  */
	 public Timestamp getSOPDueDate(long indvId, String programAreaCd, String nbrGroupCd) throws GenericValidationException;
	 
	 public void activate1028Alert(String alertTypeCd, String cpTransferEmpId, long alertId, Timestamp alertExpiryDate, Connection connection) throws Exception;
	 
	 public void deleteUniqueAlert(Map alertDetails) throws Exception;
	 
	 public void deleteBycaseNumAlertID(long caseNum,long alertID,String strategyCd,Timestamp dueDt) throws Exception;
}
