/*
 * Declares the operations of a reference-table maintenance service. It covers searching and
 * reading table definitions and adding or updating tables, their fields and field domains. It also
 * reads, adds, updates and deletes table values and versions, and generates XML files. Most
 * operations take a ReferenceTableSessionInfo describing the table in use. Most report failure
 * through ApplicationException or FrameworkException.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ReferenceTableSessionInfo;
import gov.lanvotro.nextgen.common.collection.custom.RtFieldDomainCollection;
import gov.lanvotro.nextgen.common.collection.custom.RtTableCollection;
import gov.lanvotro.nextgen.common.collection.custom.RtTableFieldCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.io.Serializable;
import java.util.Map;

/**
 * Extends Serializable, so every implementation must be serializable.
 */
public interface IReferenceTableBO extends Serializable {

	ReferenceTableSessionInfo getReferenceTableSessionInfo();
	
	RtFieldDomainCollection getFieldIdsForTableId(long tableId) throws ApplicationException, FrameworkException;
	
	RtTableCollection searchReferenceTables(RtTableCollection refTableColl) throws ApplicationException, FrameworkException;
	
	RtTableCollection initializeTable(RtTableCollection refTabColl, ReferenceTableSessionInfo tableInfo) throws ApplicationException, FrameworkException; 
	
	/**
	 * The add, update and delete operations report their outcome as a boolean instead of returning
	 * the changed collection.
	 */
	boolean addTable(RtTableCollection refTabColl, ReferenceTableSessionInfo tableInfo) throws ApplicationException, FrameworkException;
	
	boolean updateTable(RtTableCollection refTabColl, ReferenceTableSessionInfo tableInfo) throws ApplicationException, FrameworkException;
	
	RtTableCollection getTableInfo(String tableId, ReferenceTableSessionInfo tableInfo) throws ApplicationException, FrameworkException;
	
	/**
	 * This method, setTableFields and getTableValues declare plain Exception, so callers must
	 * catch it, not only the two framework exception types.
	 */
	RtFieldDomainCollection getFieldDomainInfo() throws Exception;
	
	boolean addFieldDomain(RtFieldDomainCollection fieldDomainColl)throws ApplicationException, FrameworkException;
	
	boolean updateFieldDomain(long idx, RtFieldDomainCollection fieldDomainColl) throws ApplicationException, FrameworkException;
	
	boolean updateTableFields(RtTableFieldCollection rtTableFieldColl, ReferenceTableSessionInfo tableInfo) throws ApplicationException, FrameworkException;
	
	Map getTableFieldResults(ReferenceTableSessionInfo tableInfo) throws ApplicationException, FrameworkException;
	
	RtFieldDomainCollection setTableFields(ReferenceTableSessionInfo tableInfo) throws Exception;
				
	Map editTableValue(ReferenceTableSessionInfo tableInfo) throws ApplicationException, FrameworkException;
		
	Map getTableValues(ReferenceTableSessionInfo tableInfo) throws Exception;
	
	boolean addTableValue(ReferenceTableSessionInfo tableInfo) throws ApplicationException, FrameworkException;
	
	boolean updateTableValue(ReferenceTableSessionInfo tableInfo) throws ApplicationException, FrameworkException;
	
	boolean deleteTableValue(ReferenceTableSessionInfo tableInfo) throws ApplicationException, FrameworkException;
	
	boolean deleteVersion(ReferenceTableSessionInfo tableInfo, String versionNum) throws ApplicationException, FrameworkException;
	
	int generateXMLFiles() throws FrameworkException;

	Map getFieldIdForCodeDesc() throws ApplicationException, FrameworkException;

	Map getFieldValuesForTableId(ReferenceTableSessionInfo tableInfo) throws ApplicationException, FrameworkException;
}
