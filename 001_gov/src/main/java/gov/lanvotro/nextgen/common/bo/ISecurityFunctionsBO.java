package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.SeBusFunctionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeLocationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SePageAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VSeBusFnAssignCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VSeRpMasterCargo;
import gov.lanvotro.nextgen.common.collection.custom.SeBusFunctionCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeFunctionAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeLocationRolesCollection;
import gov.lanvotro.nextgen.common.collection.custom.SePageAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeReportAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeReportsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeRoleCollection;
import gov.lanvotro.nextgen.common.collection.custom.VSeBusFnAssignCollection;
import gov.lanvotro.nextgen.common.collection.custom.VSeRpMasterCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwPageCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.collection.custom.FwPageCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

/**
 * @description 	The Interface ISecurityFunctionsBO.
 */
public interface ISecurityFunctionsBO   {

	
	
	/** Gets the location details.
	 *
	 * @param locationId the location id
	 * @return Type : SeLocationsCargo cargo
	 * @throws Exception the exception
	 */
	public SeLocationsCargo getLocationDetails(long locationId) throws Exception;
	
	/** Search business functions.
	 *
	 * @param busFunctionCargo the bus function cargo
	 * @return Type : SeBusFunctionCollection retrieved collection
	 * @throws Exception the exception
	 */
	public SeBusFunctionCollection searchBusinessFunctions(SeBusFunctionCargo busFunctionCargo)throws Exception;
	
	/** Adds the business functions.
	 *
	 * @param busFunctionCargo the bus function cargo
	 * @return Type : boolean result to check the status of the operation
	 * @throws Exception the exception
	 */
	public boolean addBusinessFunctions(SeBusFunctionCargo busFunctionCargo)throws Exception;
	
	/** Update business functions.
	 *
	 * @param busFunctionCargo the bus function cargo
	 * @param userId the user id
	 * @return Type : boolean result to check the status of the operation
	 * @throws Exception the exception
	 */
	public boolean updateBusinessFunctions(SeBusFunctionCargo busFunctionCargo,String userId)throws Exception;
	
	/** Removes the business function.
	 *
	 * @param busFunctionCargo the bus function cargo
	 * @return Type : boolean result to check the status of the operation
	 * @throws Exception the exception
	 */
	public boolean removeBusinessFunction(SeBusFunctionCargo busFunctionCargo)throws Exception;
	
	// Business function search for role
	public VSeBusFnAssignCollection  getBusinessFunctionsForRole(VSeBusFnAssignCargo roleFunctionCargo)throws Exception;
	
	// Page search for business function
	public FwPageCollection getPagesForBusFunctions(FwPageCargo pageCargo)throws Exception;
	
	// All business functions
	public SeBusFunctionCollection getAllBusinessFns()throws Exception;

	// Role details for a location
	public SeRoleCollection getRoleDetailsForLocation( long locationId, User user, IEntitiesValueObject valueObject) throws Exception;
	

	/** 
	 * Gets the reports for role.
	 *
	 * @param reportCargo the report cargo
	 * @return Type : VSeRpMasterCollection retrieved collection
	 * @throws Exception the exception
	 */
	public VSeRpMasterCollection getReportsForRole(VSeRpMasterCargo reportCargo)throws Exception;
	
	/** Gets the location for roles.
	 *
	 * @param locationId the location id
	 * @return Type : SeLocationRolesCollection retrieved collection
	 * @throws Exception the exception
	 */
	public SeLocationRolesCollection getLocationForRoles(long locationId)throws Exception;
	
	/** Gets the all reports.
	 *
	 * @return Type : SeReportsCollection retrieved collection
	 * @throws Exception the exception
	 */
	public SeReportsCollection getAllReports()throws Exception;
	
	/** Associate reports to role.
	 *
	 * @param id the id
	 * @param selectedReportsArray the selected reports array
	 * @param newReports the new reports
	 * @param removedReports the removed reports
	 * @param role the role
	 * @throws Exception the exception
	 */
	public void associateReportsToRole(long id,long[] selectedReportsArray, long[] newReports, Map removedReports, String role)throws Exception;
	
	/** Assign reports to role.
	 *
	 * @param seReportAssignmentCollection the se report assignmentCollection
	 * @param roleId the role id
	 * @param locationIds the location ids
	 * @param userId the user id
	 * @param isGlobal the is global
	 * @return Type : boolean result to check the status of the operation
	 * @throws ApplicationException the application exception
	 * @throws FrameworkException the framework exception
	 */
	public boolean assignReportsToRole(SeReportAssignmentsCollection seReportAssignmentCollection,long roleId, long[] locationIds, String userId, boolean isGlobal)throws ApplicationException, FrameworkException;
	/**
	 * Associate functions to role.
	 *
	 * @param roleId the role id
	 * @param functionAssignments the function assignments
	 * @param locationIds the location ids
	 * @param userId the user id
	 * @param effectiveTimeStamp the effective time stamp
	 * @param declinedForUpdate the declined for update
	 * @param conn the conn
	 * @param endTimeStamp the end time stamp
	 * @throws Exception the exception
	 */
	 public void associateFunctionsToRole(long roleId, Object functionAssignments,long[] locationIds, String userId,String effectiveTimeStamp,String[] declinedForUpdate, Connection conn,String endTimeStamp) throws Exception;

	


	 /**
 	 * Associate functions to role.
 	 *
 	 * @param roleId the role id
 	 * @param functionAssignments the function assignments
 	 * @param effectiveTimeStamp the effective time stamp
 	 * @param endTimeStamp the end time stamp
 	 * @param declinedForUpdate the declined for update
 	 * @param userId the user id
 	 * @throws Exception the exception
 	 */
	 public void associateFunctionsToRole(long roleId, Object functionAssignments,String effectiveTimeStamp,String endTimeStamp,String[] declinedForUpdate ,String userId) throws Exception;

	/** Assign pages to function.
	 *
	 * @param newAssignColl the new assign coll
	 * @param addAssignColl the add assign coll
	 * @return Type : boolean result to check the status of the operation
	 * @throws Exception the exception
	 */
	public boolean assignPagesToFunction(SePageAssignmentsCollection newAssignColl,SePageAssignmentsCollection addAssignColl)throws Exception;
	
	/** Gets the module pages for function.
	 *
	 * @param pageCargo the page cargo
	 * @return Type : FwPageCollection retrieved collection
	 * @throws Exception the exception
	 */
	public FwPageCollection getModulePagesForFunction(FwPageCargo pageCargo)throws Exception;
	
	// Function assignments for a role by location and business unit
	public SeFunctionAssignmentsCollection getFunctionAssignmentsForRoleAndLocations(long roleId, long[] locationIds, String businessUnit)throws Exception;

	/** Gets the page cargos.
	 *
	 * @param pageids the pageids
	 * @return Type : FwPageCollection retrieved collection
	 * @throws Exception the exception
	 */
	public FwPageCollection getPageCargos(java.lang.String[] pageids)throws Exception;
	
	/** Send message for global update.
	 *
	 * @param seReportAssignmentCollection the se report assignment collection
	 * @param roleId the role id
	 * @param userId the user id
	 * @return Type : boolean result to check the status of the operation
	 * @throws Exception the exception
	 */
	public boolean sendMessageForGlobalUpdate(SeReportAssignmentsCollection seReportAssignmentCollection,long roleId, String userId)throws Exception;
	
	/** Update role to reports.
	 *
	 * @param selectedReportsColl the selected reports coll
	 * @return Type : boolean result to check the status of the operation
	 * @throws Exception the exception
	 */
	public boolean updateRoleToReports(Map selectedReportsColl)throws Exception;
	
	
	/** Assign or remove security functions for role.
	 *
	 * @param selectedFunctionsColl the selected functions collection
	 */
	public void associateFunctionsToRole(Map selectedFunctionsColl) throws Exception;

	/**
	 * Retrieves module pages using the given page cargo as search criteria. Like every method
	 * here, it reports failure only through a checked Exception, so callers must handle or declare
	 * it.
	 */
	public FwPageCollection getModulePages(FwPageCargo cargo) throws Exception  ;

	
	/**
	 * Retrieves the pages for the left-hand navigation, selected by the given page cargo. It takes
	 * and returns the same types as getModulePages, so a call to the wrong one still compiles.
	 */
	public FwPageCollection getLeftNavPages(FwPageCargo cargo) throws Exception  ;
	
	

	/**
	 * Retrieves the modules assigned to a given business function.
	 * 
	 * @param pageAssignmentCargo
	 * @return 
	 * @throws Exception 
	 */
	public SePageAssignmentsCollection getModulesAssignedForBusinessFunction(SePageAssignmentsCargo pageAssignmentCargo) throws Exception ;
	
	
	/**
	 * Retrieves the employees for a business function.
	 * @param businessFncId
	 * @return List
	 */
	public List getEmployeesForBusinessFunction(long businessFncId) throws Exception ;
	
	/**
	 * Retrieves the employees for a business function using the given connection.
	 * 
	 * @param conn
	 * @param businessFncId
	 * @return
	 * @throws Exception
	 */
	public List getEmployeesForBusinessFunction(java.sql.Connection conn,long businessFncId) throws Exception ;
	/**
	 * Like getEmployeesForBusinessFunction(Connection, long), but also narrowed to one location.
	 * It runs on the connection the caller passes in, so its read can share the caller's
	 * transaction.
	 */
	public List getEmployeesForBusinessFunctionAndLocation(java.sql.Connection conn,long businessFncId, long locationId) throws Exception ;

/**
 * Retrieves the function-location relation records for a business function and location.
 * @param businessFncId
 * @param locationId
 * @return
 * @throws Exception
 */
public  List  getFunctionLocationRelation(long businessFncId, long locationId,java.sql.Connection conn) throws Exception;

}
