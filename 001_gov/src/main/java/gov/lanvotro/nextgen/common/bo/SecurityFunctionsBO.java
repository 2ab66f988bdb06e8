/*
 * Maintains role-based security data and answers access questions from it. It covers business
 * functions, their page and report assignments, and the grants that tie roles to functions and
 * reports at each location. Most methods put search values in a cargo, run a named select on a
 * collection, and then either return the rows or compare them with the requested state before
 * calling insert, update or delete. A global role change takes two steps: one method packs the
 * request into a map with pipe-joined ids and persists it through IData with a message header, and
 * a matching map-taking method parses it back, finds every location of the role, applies the
 * change on its own connection, and alerts the user by popup if that fails. The page lookups share
 * one cached list, allPagesList, which setAssignedPagesAndChildren fills on first use.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaEaRoleMapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FwPageElementProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeBusFunctionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeFunctionAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeLocationRolesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeLocationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SePageAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeReportAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeReportsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeRoleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeRoleToFunctionsVO;
import gov.lanvotro.nextgen.common.cargo.custom.SeRoleToReportsVO;
import gov.lanvotro.nextgen.common.cargo.custom.SeUserAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VSeBusFnAssignCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VSeElementAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VSeRpMasterCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMaEaRoleMapCollection;
import gov.lanvotro.nextgen.common.collection.custom.FwPageElementProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeBusFunctionCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeFunctionAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeLocationRolesCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeLocationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SePageAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeReportAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeReportsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeRoleCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeUserAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VSeBusFnAssignCollection;
import gov.lanvotro.nextgen.common.collection.custom.VSeElementAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VSeRpMasterCollection;
import gov.lanvotro.nextgen.common.util.Comparator;
import gov.lanvotro.nextgen.framework.business.entities.PageElementProgram;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwMessageHeaderVO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwPageCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.collection.custom.FwPageCollection;
import gov.lanvotro.nextgen.framework.dao.custom.IConnection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.security.SecurityServiceFactory;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwIAlerts;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.framework.util.IData;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.IPageAssignment;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.framework.util.LoginProps;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MultiMap;
import org.apache.commons.collections.map.MultiValueMap;

public final class SecurityFunctionsBO implements ISecurityFunctionsBO, ISecurityFunctions, IPageAssignment {
	
	/**
	 * Shared instance returned by getInstance. It is built with the private constructor, so its
	 * connection field stays null and methods that read that field fall back to the collections'
	 * default connection. Its allPagesList cache is shared by every caller of getInstance.
	 */
	private static final SecurityFunctionsBO securityFunctions = new SecurityFunctionsBO();
	
	/**
	 * Cache of every active page assignment plus the child pages derived from them, held as
	 * SePageAssignmentsCargo rows. It is null until setAssignedPagesAndChildren runs, which the
	 * two page-map builders trigger on first use. It is reloaded only if
	 * setAssignedPagesAndChildren is called again.
	 */
	private List allPagesList = null;
	
	/**
	 * Header values and map keys used to build the role-to-functions and role-to-reports messages.
	 * The key constants (USERID, ROLEID, BUSFUNCTIONIDS, REPORTIDS and the rest) are also used to
	 * read those maps back in associateFunctionsToRole(Map) and updateRoleToReports, so both sides
	 * must keep the same strings.
	 */
	public static final String SE_FUNCTIONS_SERVICE_ID = "ROLETOFUNCTIONS";
	public static final String SE_FUNCTIONS_QUEUE_ID = "SERoleToFunctionsQ";
	public static final String SE_REPORTS_SERVICE_ID = "ROLETOREPORTS";
	public static final String SE_REPORTS_QUEUE_ID = "SERoleToReportsQ";
	public static final String SE_QUEUE_MANAGER_ID = "DHS.TIERS";
	public static final String SE_MESSAGE_ID = "messageIdVal";
	public static final String SE_CORR_ID = "corrIdVal";
	public static final String SE_SOURCE_ID = "sourceIdVal";
	public static final String SE_SESSION_ID = "sessionIdVal";
	public static final String SE_ACTION_ID = "RESPONSE";
	public static final String SE_PRIORITY = "9";
	/**
	 * Separator for id lists inside messages. StringTokenizer treats it as a delimiter and drops
	 * empty tokens, so "|10|20" and "10|20" both parse to the same two ids.
	 */
	public static final String ROLE_DELIMITER = "|";
	/**
	 * Error codes passed to GenericValidationException: 112 when a business function name clash is
	 * found, and 103 when the function to delete has no stored row.
	 */
	public static final String MESSAGE_CODE_112 = "112";
	public static final String MESSAGE_CODE_103 = "103";
	public static final String FINDBYBUSINESSFUNCTIONID = "findByBusinessFunctionId";
	public static final String FINDBYROLEID = "findByRoleId";
	public static final String USERID = "userId";
	public static final String ACCESSLEVEL = "accessLevel";
	public static final String DELETEFUNCIONS = "deleteFunctions";
	public static final String BUSFUNCTIONIDS = "busFunctionIds";
	public static final String ROLEID = "roleId";
	public static final String ROLETOFUNCTIONS = "ROLETOFUNCTIONS";
	public static final String REPORTIDS = "reportIds";
	/**
	 * Created lazily by getLogger and, being static, shared by every instance of the class.
	 */
	private static ILog logger;
	public static final String AVAILMODE = "environment";
	/**
	 * Set only by the public constructor. getFunctionRoleRelation(long) and
	 * getEmployeesForUser(String) build their collections on it when it is non-null and on the
	 * default connection otherwise.
	 */
	private Connection connection = null;
	/**
	 * Used only to build the singleton, which leaves connection null.
	 */
	private SecurityFunctionsBO() {
	};
	
	/**
	 * Constructor to intialize connection
	 * @param conn - Database connection
	 */
	public SecurityFunctionsBO(Connection conn) {
		// The caller keeps ownership of this connection; no method here closes the field.
		this.connection = conn;
	}
	
	/**
	 * Returns singleton instance of SecurityFunctionsBO
	 */
	public static ISecurityFunctionsBO getInstance() {
		return securityFunctions;
	}
	
	/**
	 * This method returns the SeLocationsCargo for given locationId
	 */
	@Override
	public SeLocationsCargo getLocationDetails(long location) throws Exception {
		
		// Looks up one location by id through the findByLocId select. At least one row is
		// expected: an empty result makes locCargos[0] throw ArrayIndexOutOfBoundsException, and
		// only the first row is returned when several match.
		SeLocationsCargo locCargo = new SeLocationsCargo();
		locCargo.setLocId(location);
		
		SeLocationsCollection locCollection = new SeLocationsCollection();
		locCollection.setCargo(locCargo);
		SeLocationsCargo[] locCargos = (SeLocationsCargo[])locCollection.select("findByLocId");
		return (locCargos[0]);
	}

	/**
	 * This method returns Business Functions collection for given BusinessFunctionCargo
	 * @see SeBusFunctionCollection
	 * @see SeBusFunctionCargo
	 */
	@Override
	public SeBusFunctionCollection searchBusinessFunctions(SeBusFunctionCargo seBusFuncCargo) throws Exception {
		// Matches on the name carried in the cargo through findByBusinessFunctionName and stores
		// the rows as the collection's results. addBusinessFunctions and updateBusinessFunctions
		// read those results to detect name clashes.
		SeBusFunctionCollection seBusFuncColl = new SeBusFunctionCollection();		
		seBusFuncColl.setCargo(seBusFuncCargo);		
		SeBusFunctionCargo[] busFuncCargos = (SeBusFunctionCargo[])seBusFuncColl.select("findByBusinessFunctionName");
		seBusFuncColl.setResults(busFuncCargos);		
		return seBusFuncColl;		
	}

	/**
	 * This method creates a new Business Function
	 * @see SeBusFunctionCollection
	 * @see SeBusFunctionCargo
	 */
	@Override
	public boolean addBusinessFunctions(SeBusFunctionCargo seBusFuncCargo) throws Exception {
		// Any row matching the name blocks the add with code 112 and an empty placeValues list.
		// Otherwise the same collection is given the caller's cargo and written through update.
		// The method returns true on every path that does not throw.
		SeBusFunctionCollection seBusFuncColl  = searchBusinessFunctions(seBusFuncCargo);		
		SeBusFunctionCargo[] resultedCargos = seBusFuncColl.getResults();
		if(resultedCargos != null && resultedCargos.length > 0) {
			ArrayList errorCodes = new ArrayList();
			ArrayList placeValues = new ArrayList();
			errorCodes.add(MESSAGE_CODE_112);
			throw new GenericValidationException(errorCodes,placeValues);			
		} else {
			seBusFuncColl.setCargo(seBusFuncCargo);
			seBusFuncColl.update(seBusFuncColl);			
		}
		return true;
	}

	/**
	 * This method updates an existing Business Function
	 * @see SeBusFunctionCollection
	 * @see SeBusFunctionCargo
	 */
	@Override
	public boolean updateBusinessFunctions(SeBusFunctionCargo seBusFuncCargo, String busFuncId) throws Exception {
		
		SeBusFunctionCargo[] cargos;
		// The name and update user are saved first because the row actually written is the
		// reloaded cargos[0], not the caller's cargo.
		String busFnName = seBusFuncCargo.getBusFnNm();		
		String userId = seBusFuncCargo.getUpdateUserId();		
		SeBusFunctionCollection seBusFuncColl = searchBusinessFunctions(seBusFuncCargo);
		SeBusFunctionCargo[] resultedCargos = seBusFuncColl.getResults();

		if(resultedCargos != null && resultedCargos.length > 0) {
			// A row with the same name is allowed only when it is the function being edited. With
			// busFuncId "5", a found row with id 5 passes, while a found row with id 8 raises code
			// 112. Only the first found row is compared.
			if(resultedCargos[0].getBusFnId() != Long.parseLong(busFuncId)) {
				ArrayList errorCodes = new ArrayList();
				ArrayList placeValues = new ArrayList();
				errorCodes.add(MESSAGE_CODE_112);
				throw new GenericValidationException(errorCodes,placeValues);				
			}
		}

		// Overwrites the id on the caller's cargo so findByBusinessFunctionId reloads the stored
		// row. Only the name and update user are copied onto that row, so other fields the caller
		// changed are not saved. An id with no row makes cargos[0] throw
		// ArrayIndexOutOfBoundsException, and a non-numeric busFuncId throws
		// NumberFormatException.
		seBusFuncCargo.setBusFnId(Long.parseLong(busFuncId));
		seBusFuncColl.setCargo(seBusFuncCargo);
		cargos = (SeBusFunctionCargo[])seBusFuncColl.select(FINDBYBUSINESSFUNCTIONID);
		cargos[0].setBusFnNm(busFnName);		
		cargos[0].setUpdateUserId(userId);
		// A fresh collection holds just the reloaded row, so update writes that single cargo.
		seBusFuncColl = new SeBusFunctionCollection();
		seBusFuncColl.setCargo(cargos[0]);
		seBusFuncColl.update(seBusFuncColl);
		
		return true;
	}

	/**
	 * This method removes an existing Business Function
	 * @see SeBusFunctionCollection
	 * @see SeBusFunctionCargo
	 */
	@Override
	public boolean removeBusinessFunction(SeBusFunctionCargo seBusFuncCargo)
			throws GenericValidationException, Exception {

		// Removal runs in a fixed order. First it refuses if any assignment with an active access
		// level still uses the function. Then it deletes the function's page assignments, and last
		// it deletes the function row itself.
		SeFunctionAssignmentsCargo funcAssCargo = new SeFunctionAssignmentsCargo();
		SeFunctionAssignmentsCollection funcAssColl = new SeFunctionAssignmentsCollection();
		SePageAssignmentsCargo pageAssCargo = new SePageAssignmentsCargo();
		SePageAssignmentsCollection pageAssColl = new SePageAssignmentsCollection();
		SeBusFunctionCollection busFuncColl = new SeBusFunctionCollection();
		GenericValidationException ve = null;		
		SeFunctionAssignmentsCargo[] funcAssCargos;
		SePageAssignmentsCargo[] pageAssCargos;
		SeBusFunctionCargo[] cargos;
		
		long busFuncId = seBusFuncCargo.getBusFnId();
		funcAssCargo.setBusFnId(busFuncId);
		funcAssColl.setCargo(funcAssCargo);		
		// Any such assignment stops the removal with code 54000 before anything is deleted.
		funcAssCargos = (SeFunctionAssignmentsCargo[])funcAssColl.select("findByBusinessFunctionIdWithActiveAccessLevel");
		
		if (funcAssCargos.length > 0) {
			ve = new GenericValidationException("54000");
			throw ve;
		}
		
		pageAssCargo.setBusFnId(busFuncId);
		pageAssColl.setCargo(pageAssCargo);
		
		// Page assignments are deleted before the function row is looked up. If no row matches,
		// their delete call has already been made by the time code 103 is thrown.
		pageAssCargos = (SePageAssignmentsCargo[])pageAssColl.select(FINDBYBUSINESSFUNCTIONID);
		
		if (pageAssCargos.length > 0) {
			// The found rows are gathered into a new collection, and delete receives that
			// collection as the set of rows to remove.
			pageAssColl = new SePageAssignmentsCollection();
			for (int i = 0, pageAssCargosLength = pageAssCargos.length; i < pageAssCargosLength; i++) {
				pageAssColl.add(pageAssCargos[i]);
			}
			pageAssColl.delete(pageAssColl);
		}

		busFuncColl.setCargo(seBusFuncCargo);
		cargos = (SeBusFunctionCargo[])busFuncColl.select(FINDBYBUSINESSFUNCTIONID);
		
		// The reloaded row, not the caller's cargo, is passed to delete.
		if (cargos.length > 0) {
			busFuncColl = new SeBusFunctionCollection();
			busFuncColl.setCargo(cargos[0]);
			busFuncColl.delete(busFuncColl);
			return true;
		} else {
			throw new GenericValidationException(MESSAGE_CODE_103);
		}
	}

	/**
	 * This method returns all role details for a given location.
	 * @param aLocation
	 * @return 
	 */
	@Override
	public SeRoleCollection getRoleDetailsForLocation(long aLocation, User aUserInfo, IEntitiesValueObject aCargo) throws Exception {

		SeRoleCollection coll = new SeRoleCollection();	
		Object[] parms;
		SeRoleCargo[] cargoRes;

		try {

			// Global security admins see every matching role at the location. Other users go
			// through the variant query that also receives their user id, so the role list depends
			// on who asks. aCargo is the last parameter in both cases.
			if (aUserInfo.isGlobalSecAdmin()) {
				parms = new Object[2];
				parms[0] = new Long(aLocation);;
				parms[1] = aCargo;
				cargoRes  = (SeRoleCargo []) coll.select("findByLocIdAndParameters", parms);
				coll.setResults(cargoRes);
			} else {
				parms = new Object[3];
				parms[0] = new Long(aLocation);
				parms[1] = aUserInfo.getUserId();
				parms[2] = aCargo;
				cargoRes  = (SeRoleCargo []) coll.select("findByLocIdSecRoleAndParameters", parms);
				coll.setResults(cargoRes);
			}
			return coll;

		} catch (Exception e) {
			// Logged at level 1 and rethrown unchanged.
			log(" Exception occured in getRoleDetailsForLocation ", 1, e);
			throw e;
		}
	}
	
	/**
	 * This function gets business function details for a role
	 * @param cargo
	 * @return
	 */
	@Override
	public VSeBusFnAssignCollection getBusinessFunctionsForRole(VSeBusFnAssignCargo cargo) throws Exception {
		
		VSeBusFnAssignCollection coll = new VSeBusFnAssignCollection();
		coll.setCargo(cargo);	
		// Rows for the role described in the cargo, from the findBusinessFunctionsByRole select.
		// Errors propagate unlogged.
		VSeBusFnAssignCargo[] cargoRes = (VSeBusFnAssignCargo[]) coll.select("findBusinessFunctionsByRole");
		coll.setResults(cargoRes);			
		return coll;
	}
	
	/**
	 * This function gets report details for a role
	 * @param cargo
	 * @return
	 */
	@Override
	public VSeRpMasterCollection getReportsForRole(VSeRpMasterCargo cargo) throws Exception {
		
		VSeRpMasterCollection coll = new VSeRpMasterCollection();	
		coll.setCargo(cargo);

		try {
			// Uses the findReportsByRole select on the cargo's values. Errors are logged at level
			// 1 and rethrown.
			VSeRpMasterCargo[] cargoRes  = (VSeRpMasterCargo[]) coll.select("findReportsByRole");
			coll.setResults(cargoRes);
			return coll;
		} catch (Exception e) {
			log(" Exception occured in getReportsForRole ", 1, e);
			throw e;
		}
	}
	

	/**
	 * This function gets the all FWPages for Business Functions
	 * @param cargo
	 * @return
	 */
	@Override
	public FwPageCollection getPagesForBusFunctions(FwPageCargo cargo)
			throws Exception {
		// Retrieve the Pages.
		FwPageCollection coll = new FwPageCollection();
		coll.setCargo(cargo);		
		try {
			// Returns the pages tied to the business function given in the cargo. Errors are
			// logged and rethrown.
			FwPageCargo[] cargos = (FwPageCargo[]) coll.select("findByBusinessFunctionID");
			coll.setResults(cargos);
			return coll;
		} catch (Exception e) {
			log(" Exception occured in getPagesForBusFunctions ",
					1, e);
			throw e;
		}	
	}

	
	/**
	 * This method is used to Build the Access control list for the user with his roles.
	 */
	public Map getACL(List roles, long locationId) throws ApplicationException {
		// Builds a map with up to three parts. "ONLINE" and "BATCH" map business function ids (as
		// strings) to access levels, and "REPORT" holds the list from getReportACL. The
		// environment mode is "S" in a simulation environment and "R" otherwise.
		SeFunctionAssignmentsCollection funcAssignColl = new SeFunctionAssignmentsCollection();

		String envMode = "R";
		LoginProps props = LoginProps.getInstance();
		if(props.isSimulationEnv()){
			envMode = "S";
		}
		String voidSw = "N";
		// Parameter order for findByRolesLocationandMode: the role list, the location as text, the
		// void switch "N", then the mode.
		Object[] objArray = { roles, Long.toString(locationId),voidSw,envMode };
		SeFunctionAssignmentsCargo[] cargos = null;
		Map aCLs = new HashMap();

		Map onlineACL = new HashMap();
		Map batchACL = new HashMap();
		String readOnlyAccess = String.valueOf(1);

		// A negative location skips both queries and grants key "-1" at level "2" in both maps. No
		// "REPORT" entry is added in that case.
		if (locationId < 0) {
			long authLevelCd = Long.parseLong(String.valueOf(2));
			onlineACL.put(Long.toString(-1), Long.toString(authLevelCd));
			batchACL.put(Long.toString(-1), Long.toString(authLevelCd));
		} else {
			try {
				// A failed select is logged under the security category and swallowed, leaving
				// cargos null. The maps then hold only the "-2" entry added below.
				cargos = (SeFunctionAssignmentsCargo[]) funcAssignColl.select("findByRolesLocationandMode", objArray);
			} catch (Exception e) {
				logSecurity(" Exception occured in getACL while getting function assignments for location "
								+ locationId, 3, e);
			}
			if (cargos != null) {
				for (int i = 0, cargoLength = cargos.length; i < cargoLength; i++) {
					long t_authLevelCd = cargos[i].getAuthLevelCd();
					// Rows with level 0 are left out. ONLINE gets the stored level, while BATCH
					// gets "1" for every granted function. For example, a row for function 42 at
					// level 3 yields ONLINE "42" to "3" and BATCH "42" to "1". A later row for the
					// same function overwrites the earlier one.
					if (t_authLevelCd != 0) {
						onlineACL.put(Long.toString(cargos[i].getBusFnId()),
								Long.toString(t_authLevelCd));
						batchACL.put(Long.toString(cargos[i].getBusFnId()),
								readOnlyAccess);
					}
				}
			}
			// Unlike the function select, a failure here is not swallowed: it propagates out of
			// getACL as an ApplicationException from getReportACL.
			aCLs.put("REPORT", getReportACL(roles,locationId));
		}

		// Key "-2" with level "2" is added to both maps on every path that returns.
		long authLevelCd = Long.parseLong(String.valueOf(2));
		onlineACL.put(Long.toString(-2), Long.toString(authLevelCd));
		batchACL.put(Long.toString(-2), Long.toString(authLevelCd));
		
		aCLs.put("ONLINE", onlineACL);
		aCLs.put("BATCH", batchACL);

		return aCLs;
	}

	/**
	 * Returns the reports (name and type) available to the given roles at the given location.
	 */
	protected List getReportACL(List roles, long locationId)
			throws ApplicationException {
		// Returns one map per report row, with keys "reportName" and "reportType"; the type is
		// turned into a string. Any failure, including one in the select, is logged under the
		// security category and rethrown as an ApplicationException carrying e.toString().
		VSeRpMasterCollection reportColl = new VSeRpMasterCollection();
		String voidSw = "N";
		Object[] objArray = { roles, Long.toString(locationId), voidSw };
		VSeRpMasterCargo[] cargos = null;
		List reportsList = new ArrayList();
		try {
			cargos = (VSeRpMasterCargo[]) reportColl.select(
					"findByRolesAndLocation", objArray);

			for (int i = 0, cargosLength = cargos.length; i < cargosLength; i++) {
				Map report = new HashMap();
				report.put("reportName", cargos[i].getRptName());
				report.put("reportType", String.valueOf(cargos[i]
						.getReportType()));

				reportsList.add(report);
			}
			return reportsList;
		} catch (Exception e) {
			logSecurity(" Exception occured in getReportACL ", 1, e);
			throw new ApplicationException(e.toString());
		}

	}

	/**
	 * This method is used to get the List of All Reports .
	 * @return Collection of all Reports using SeReportsCollection.
	 * @throws Exception
	 */
	@Override
	public SeReportsCollection getAllReports() throws Exception {

		// Lists every report through the findAllReports select. Errors are logged at level 1 and
		// rethrown.
		SeReportsCollection coll = new SeReportsCollection();
		SeReportsCargo cargo = new SeReportsCargo();
		coll.setCargo(cargo);
		try {
			SeReportsCargo[] cargos = (SeReportsCargo[]) coll
					.select("findAllReports");
			coll.setResults(cargos);
			return coll;
		} catch (Exception e) {
			log(" Exception occured in getAllReports ", 1, e);
			throw e;
		}
	}

	/**
	 * This method is used to get the List of All Business Functions such as Inquiry Charge Account, Infromation etc .
	 * @return Collection of all SeBusFunctionCollection.
	 * @throws Exception
	 */
	@Override
	public SeBusFunctionCollection getAllBusinessFns() throws Exception {

		// Lists business functions through the findAllForTransLog select. Errors are logged at
		// level 1 and rethrown.
		SeBusFunctionCollection coll = new SeBusFunctionCollection();
		SeBusFunctionCargo cargo = new SeBusFunctionCargo();
		coll.setCargo(cargo);
		try {
			SeBusFunctionCargo[] cargos = (SeBusFunctionCargo[]) coll
					.select("findAllForTransLog");
			coll.setResults(cargos);
			return coll;
		} catch (Exception e) {
			log(" Exception occured in getAllBusinessFns ", 1, e);
			throw e;
		}
	}

	/**
	 * This method returns the list of LocationRolesCargo for given location.
	 * 
	 * @return SeLocationRolesCollection 
	 * 			collection Of field offices for a given administrative office
	 */
	@Override
	public SeLocationRolesCollection getLocationForRoles(long alocation) throws Exception {
		// The argument is the single parameter of the findByRoleId select. The callers in this
		// class pass a role id and read getLocId from each row to get the locations linked to that
		// role.
		SeLocationRolesCollection coll = new SeLocationRolesCollection();
		Long[] objParms;
		SeLocationRolesCargo[] cargos;

		try {
			objParms = new Long[1];
			objParms[0] = new Long(alocation);
			cargos = (SeLocationRolesCargo[]) coll.select(FINDBYROLEID,objParms);
			coll.setResults(cargos);
			return coll;
		} catch (Exception e) {
			log(" Exception occured in getLocationForRoles ", 1, e);
			throw e;
		}
	}


	/**
	 * This method returns the list of LocationRolesCargo for given location.
	 * 
	 * @return SeLocationRolesCollection 
	 * 			collection Of field offices for a given administrative office
	 */
	public SeLocationRolesCollection getLocationForRoles(long alocation,Connection conn) throws Exception {
		// Same lookup, run on the given connection. The caller keeps ownership of the connection
		// and must close it.
		SeLocationRolesCollection coll = new SeLocationRolesCollection(conn);
		Long[] objParms;
		SeLocationRolesCargo[] cargos;

		try {
			objParms = new Long[1];
			objParms[0] = new Long(alocation);
			cargos = (SeLocationRolesCargo[]) coll.select(FINDBYROLEID,objParms);
			coll.setResults(cargos);
			return coll;
		} catch (Exception e) {
			log(" Exception occured in getLocationForRoles ", 1, e);
			throw e;
		}
	}

	/**
	 * This method will insert the data into SE_REPORT_ASSIGNMENTS table for given role_id
	 * and given location 
	 * @see SeReportAssignmentsCargo
	 * @see SeReportAssignmentsCollection
	 */
	@Override
	public void associateReportsToRole(long roleId, long[] reports,
			long[] locations, Map aPerm, String user) throws Exception {

		// 1. check whether SeReportAssignmentsCargo object exists.
		// 2. If object does not exist, add to insert collection.
		// 3. If object exists and if permission is zero void out the report
		// 4. If object exists and if the permission is not changed, do nothing
		SeReportAssignmentsCollection coll = new SeReportAssignmentsCollection();
		// Rows to insert and rows to void are gathered across every location and report pair. They
		// are written by two update calls after the loops, inserts first, and each call is skipped
		// when its collection is empty.
		SeReportAssignmentsCollection insertColl = new SeReportAssignmentsCollection();
		SeReportAssignmentsCollection updateColl = new SeReportAssignmentsCollection();
		// One timestamp is shared by all rows created in this call.
		Timestamp now = getTimestamp();
		Object[] parms;
		Object thisObj;
		SeReportAssignmentsCargo currCargo, aCargo;
		SeReportAssignmentsCargo[] result;
		long loc, reps, newPerm;
		long theRoleId = roleId;
		String newPermStr;
		boolean isInsert = false;

		char setVoidSwY = 'Y';

		try {
			for (int i = 0, locationsLength = locations.length; i < locationsLength; i++) {
				loc = locations[i];
				// Each location is paired with each report, so 2 locations and 3 reports give 6
				// lookups.
				for (int j = 0, reportsLength = reports.length; j < reportsLength; j++) {
					isInsert = false;
					reps = reports[j];
					aCargo = new SeReportAssignmentsCargo();
					aCargo.setRpId(reps);
					aCargo.setLocId(loc);
					aCargo.setRoleId(theRoleId);

					parms = new Object[1];
					parms[0] = aCargo;

					// findByRoleLocationBusFunction receives the cargo holding report, location
					// and role as its only parameter. Only the first returned row is considered.
					result = (SeReportAssignmentsCargo[]) coll
							.select("findByRoleLocationBusFunction",parms);

					if (result != null && result.length > 0) {
						// Result found. Void it if the new permission is zero
						thisObj = result[0];
						if (thisObj != null) {
							currCargo = (SeReportAssignmentsCargo) thisObj;
							if (currCargo != null) {
								// aPerm is keyed by the report id as a Long. A missing or empty
								// value counts as "0", and a non-numeric value throws
								// NumberFormatException.
								newPermStr = (String) aPerm.get(new Long(reps));
								if (newPermStr == null
										|| newPermStr.equals("")) {
									newPermStr = "0";
								}
								newPerm = Long.parseLong(newPermStr);

								// An existing row with permission 0 is marked void "Y", stamped
								// with the user and queued for update. With any other permission
								// the row is left as it is.
								if (newPerm == 0) {
									currCargo.setVoidSw(setVoidSwY);
									currCargo.setUpdateUserId(user);
									updateColl.add(currCargo);
								} // else
								// do nothing
							} else {
								isInsert = true;
							}
						} else {
							isInsert = true;
						}
					} else {
						// Nothing found. Mark this for insert.
						isInsert = true;
					}

					// With no existing row, only a nonzero permission creates one. For example,
					// report 7 at location 100 with aPerm mapping 7 to "2" and no stored row gives
					// one insert. A zero permission for an absent report needs nothing.
					if (isInsert) {
						newPermStr = (String) aPerm.get(new Long(reps));
						if (newPermStr == null || newPermStr.equals("")) {
							newPermStr = "0";
						}
						newPerm = Long.parseLong(newPermStr);
						if (newPerm != 0) {
							currCargo = new SeReportAssignmentsCargo();
							currCargo.setRpId(reps);
							currCargo.setRoleId(theRoleId);
							currCargo.setCreateDt(now);
							currCargo.setCreateUserId(user);
							currCargo.setLocId(loc);
							insertColl.add(currCargo);
						}
					}
				}
			}
			// end of loop, ready for updates.

			if (insertColl.size() > 0)
				coll.update(insertColl);
			if (updateColl.size() > 0)
				coll.update(updateColl);

		} catch (Exception e) {
			// Any failure is logged at level 1 and rethrown unchanged.
			log(" Exception occured in associateReportsToRole ", 1, e);
			throw e;
		}
	}

	/**
	 * This method assigns the Reports to Role for the given Locations
	 * If a report is not already assigned to role, a record is created in SE_REPORT_ASSIGNMENTS
	 * Else old record is retained
	 * If old records are present in SE_REPORT_ASSIGNMENTS but if the reports are not coming from
	 * screen, then those records are voided
	 * @param aSeReportAssignColl
	 * @param aRoleId
	 * @param aLocations
	 * @param aUserId
	 * @param aBatchMode
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	@Override
	public boolean assignReportsToRole( SeReportAssignmentsCollection aSeReportAssignColl, long aRoleId, long[] aLocations, String aUserId, boolean aBatchMode) throws ApplicationException, FrameworkException {
		
		// In batch mode a dedicated connection is opened and used by every collection that reads
		// or writes. It is committed once after all locations and closed in finally. Otherwise the
		// collections use their default connection and nothing is committed here. A failed
		// getConnection is only logged at debug level, which leaves conn null.
		Connection conn = null;
		char setVoidSwY = 'Y';
		if(aBatchMode) {
			try {
			  	conn = getConnection();
			}catch (Exception e){
				debug("assignReportsToRole: "+e.toString(),e);
			}
		}
		
		VSeRpMasterCollection vSeRpMasterColl = null;
		if(aBatchMode) {
			vSeRpMasterColl = new VSeRpMasterCollection(conn);
		} else {
			vSeRpMasterColl = new VSeRpMasterCollection();
		}
		// Holds the role's current report rows for one location. It and the other working
		// collections are cleared at the start of each location pass.
		VSeRpMasterCollection vSeRpMasterCollRes = new VSeRpMasterCollection();
		VSeRpMasterCargo vSeRpMasterCargo = new VSeRpMasterCargo();
		SeReportAssignmentsCollection reportAssignmentsColl = null;
		if(aBatchMode) {
			reportAssignmentsColl = new SeReportAssignmentsCollection(conn);
		} else {
			reportAssignmentsColl = new SeReportAssignmentsCollection();
		}
		SeReportAssignmentsCollection addReportAssignmentsColl = new SeReportAssignmentsCollection();
	    SeReportAssignmentsCollection updateReportAssignmentsColl = new SeReportAssignmentsCollection();		
		
		SeReportAssignmentsCargo retrieveUpdateCargo;
		SeReportAssignmentsCollection retrieveUpdateColl;
		SeReportAssignmentsCargo[] retrieveResultUpdateCargo;
	    Timestamp currDate = getTimestamp();
   	    long[] repIds;
	    long[] repIds1;	
		Map reports = new HashMap();
		try {
			VSeRpMasterCargo[] reportCargoArray;
		    for (int i = 0, locationsLength = aLocations.length; i < locationsLength; i++) {
			    // The clears keep rows from one location out of the next. vSeRpMasterCargo itself
			    // is reused, with only its role and location reset.
			    vSeRpMasterColl.clear();
			    vSeRpMasterCollRes.clear();
			    reportAssignmentsColl.clear();
			    addReportAssignmentsColl.clear();
			    updateReportAssignmentsColl.clear();
			    long location = aLocations[i];
	
			    // With role id 0 the lookup is skipped and no current rows are set for this
			    // location.
			    if (aRoleId != 0) {
			    	vSeRpMasterCargo.setRoleId(aRoleId);
			        vSeRpMasterCargo.setLocId(location);
				    vSeRpMasterColl.setCargo(vSeRpMasterCargo);
					VSeRpMasterCargo[] reportRepAssignCargo = (VSeRpMasterCargo[])vSeRpMasterColl.select("findReportsByRoleAndLoc");
					vSeRpMasterCollRes.setResults(reportRepAssignCargo);
			    }
			    
			    // Incoming report ids absent from the current rows become inserts. For example,
			    // incoming ids 10, 20 and 30 against current ids 20 and 40 give 10 and 30.
			    repIds = compareReportIds(vSeRpMasterCollRes, aSeReportAssignColl, true);
			    for (int j = 0, repIdsLength = repIds.length; j < repIdsLength; j++) { 
			    	SeReportAssignmentsCargo insertCargo = new SeReportAssignmentsCargo();  
			    	reports.put(String.valueOf(repIds[j]),"");
			    	insertCargo.setRpId(repIds[j]);
			    	insertCargo.setRoleId(aRoleId);
			    	insertCargo.setCreateDt(currDate);
			    	insertCargo.setCreateUserId(aUserId);
			    	insertCargo.setLocId(location);
			    	addReportAssignmentsColl.add(insertCargo);
			    }
			    
			    // The reverse comparison gives the current ids missing from the incoming
			    // collection, 40 in the example above. Those assignments are voided below.
			    repIds1 = compareReportIds(vSeRpMasterCollRes, aSeReportAssignColl, false);
	
			    reportCargoArray = vSeRpMasterCollRes.getResults();
			    // For each current row whose id is in that list, the stored assignment is reloaded
			    // by role, location and report, marked void "Y" with the update user, and queued.
			    // If the reload finds nothing, that report is skipped.
			    for (int p = 0, reportCargoArraylen = reportCargoArray.length; p < reportCargoArraylen; p++) {
    			    long reportId = reportCargoArray[p].getT1RptId();
				    for (int k = 0, repIds1Length = repIds1.length; k < repIds1Length; k++) {
					    if (reportId == repIds1[k]) {
					    	retrieveUpdateCargo = new SeReportAssignmentsCargo();
					    	if(aBatchMode) {
						    	retrieveUpdateColl = new SeReportAssignmentsCollection(conn);
					    	} else {
						    	retrieveUpdateColl = new SeReportAssignmentsCollection();
					    	}
					    	retrieveUpdateCargo.setRoleId(aRoleId);
					    	retrieveUpdateCargo.setLocId(location);
					    	retrieveUpdateCargo.setRpId(reportId);
					    	retrieveUpdateColl.setCargo(retrieveUpdateCargo);
					    	retrieveResultUpdateCargo = (SeReportAssignmentsCargo[])retrieveUpdateColl.select("findByRoleLocationReport");
					    	if (retrieveResultUpdateCargo.length > 0) {
							    retrieveResultUpdateCargo[0].setVoidSw(setVoidSwY);
							    retrieveResultUpdateCargo[0].setUpdateUserId(aUserId);
							    updateReportAssignmentsColl.add(retrieveResultUpdateCargo[0]);
					    	}
				    	}
				    }
			    }
	
			    // For each location, inserts are written before voids, both through the update
			    // call.
			    if (addReportAssignmentsColl.size() > 0) {
			    	reportAssignmentsColl.update(addReportAssignmentsColl);
			    }
			    
			    if (updateReportAssignmentsColl.size() > 0) {
			    	reportAssignmentsColl.update(updateReportAssignmentsColl);
			    }

		    }
		    
		    // Only batch mode commits, and it does so once, after every location has been written.
		    if (conn!=null) {
		    	conn.commit();
		    }
		    return true;
		} catch (ApplicationException ae) {
			log("Exception occured while assigning Reports To Role ", 3, ae);
			throw ae;
		} catch (FrameworkException fe) {
			log("Exception occured while assigning Reports To Role ", 3, fe);
			throw fe;
		} catch (Exception e) {
			log("Exception occured while assigning Reports To Role ", 1, e);
			return false;
		} finally {
			// The dedicated connection is closed whether or not the work succeeded; a failure to
			// close is only logged.
			if(conn!=null) {
				try{
					conn.close();
				}catch (Exception e){
					log("Exception occured closing connection while assigning Reports To Role ", 1, e);
				}
			}
		}
	}
	
	/**
	 * Compares two arrays and returns the difference between them.
	 * @see #assignReportsToRole
	 */
	private long[] compareReportIds(VSeRpMasterCollection aVSeRpMasterColl, 
		SeReportAssignmentsCollection aSeReportAssignmentsColl,
		boolean aOrder) {
		
		// Returns the report ids that are in the first array but not in the second, with zero ids
		// dropped. When aOrder is true, the first array comes from the incoming assignments
		// (getRpId) and the second from the current master rows (getT1RptId); false swaps them.
		// The scan is nested, so a duplicate id in the first array appears twice in the result.
		AbstractCargo[] cargo1 = null;
		AbstractCargo[] cargo2 = null;
		Object[] results;
		Object[] results1;
		if(aOrder) {
			results = aSeReportAssignmentsColl.getResults();
			results1 = aVSeRpMasterColl.getResults();
		} else {		
			results = aVSeRpMasterColl.getResults();
			results1 = aSeReportAssignmentsColl.getResults();		
		}
		 	
	    ArrayList tempResult = new ArrayList();
	    long[] result = null;
	    long  first = 0;
	    long  next = 0;
	    boolean add = true;
	    
	    for (int i = 0, cargo1Length = results.length; i < cargo1Length; i++) {
		    if(aOrder) {
		    first = ((SeReportAssignmentsCargo)results[i]).getRpId();
		    } else {
			    first = ((VSeRpMasterCargo)results[i]).getT1RptId();		    	
		    }
			    
			for (int j = 0, cargo2Length = results1.length; j < cargo2Length; j++) {
				if(aOrder) {
					next = ((VSeRpMasterCargo)results1[j]).getT1RptId();
				} else {
					next = ((SeReportAssignmentsCargo)results1[j]).getRpId();					
				}
				
				if (first == next) {
				    add = false;
					break;
				}
			}
				
			// An id of 0 is never returned, even when it has no match. add is reset afterwards for
			// the next outer element.
			if (add && first != 0) {
				// Ids are held as strings and parsed back into the long array below.
				tempResult.add(String.valueOf(first));
			}
			add = true;
		}
			
		int resultSize = tempResult.size();
		result = new long[resultSize];
		for (int k = 0; k < resultSize; k++) {
			result[k] = Long.parseLong(tempResult.get(k).toString());
		}
	    return result;
	}
	
	/**
	 * This method will insert the data into SE_FUNCTION_ASSIGNMENTS table for given role_id
	 */
	@Override
	public void associateFunctionsToRole(long roleId, Object busFuns, String aPerm, String user, String[] deleteFunctions, String availMode) throws Exception {
		try{
			String[] assignedBusFns = null;
			// busFuns may be a single String or a String array. Any other type, or null, leaves
			// assignedBusFns null, and an empty id list is sent.
			if(busFuns != null && busFuns instanceof String) {
				assignedBusFns = new String[1];
				assignedBusFns[0] = (String) busFuns;
			} else 	if(busFuns != null && busFuns instanceof String[]) {
				assignedBusFns = (String[]) busFuns;
			}
			
			StringBuffer assignedBusFnGrp = new StringBuffer("");
			if(assignedBusFns != null) {
				// Joins the ids with ROLE_DELIMITER and no trailing separator, so "11", "12" and
				// "13" become "11|12|13". A null or empty array gives "". The delete list below is
				// joined the same way.
				for(int i = 0, assBusFnsLength = assignedBusFns.length; i < assBusFnsLength; i++) {
					String currBusFn = assignedBusFns[i];
					if(i +1 == assignedBusFns.length) {
						assignedBusFnGrp.append(currBusFn);
					} else {
						assignedBusFnGrp.append(currBusFn + ROLE_DELIMITER);
					}
				}
			}
			
			StringBuffer deleteBusFnGrp = new StringBuffer("");
			if(deleteFunctions != null) {
				for(int i = 0, deletedFuncLength = deleteFunctions.length; i < deletedFuncLength; i++) {
					String currDelFn = deleteFunctions[i];
					if(i +1 == deleteFunctions.length) {
						deleteBusFnGrp.append(currDelFn);
					} else {
						deleteBusFnGrp.append(currDelFn + ROLE_DELIMITER);
					}
				}
			}


			// The map carries the whole request under the key constants that
			// associateFunctionsToRole(Map) reads back. The role id is stored as a Long, and
			// availMode is concatenated with "", so a null mode becomes the text "null".
			HashMap hm = new HashMap();
			hm.put(USERID, user);
			hm.put(ACCESSLEVEL, aPerm);
			hm.put(DELETEFUNCIONS, deleteBusFnGrp.toString());
			hm.put(BUSFUNCTIONIDS, assignedBusFnGrp.toString());
			hm.put(ROLEID, new Long(roleId));
			hm.put(AVAILMODE, new String (availMode+ ""));
			hm.put("key", ROLETOFUNCTIONS);
			// The value object goes in the after collection and the message header in the before
			// collection; persist receives both together with the value object's class.
			Collection afterCollection = new ArrayList();
			Collection beforeCollection = new ArrayList();
			SeRoleToFunctionsVO roleVO = new SeRoleToFunctionsVO(ROLETOFUNCTIONS, hm);
			afterCollection.add(roleVO);
			Map headerData = new HashMap();

			// The header names the functions service and queue, together with the fixed queue
			// manager, identifier and priority constants.
			headerData.put("serviceId", SE_FUNCTIONS_SERVICE_ID);
			headerData.put("queue", SE_FUNCTIONS_QUEUE_ID);
			headerData.put("queueManager", SE_QUEUE_MANAGER_ID);
			headerData.put("messageId", SE_MESSAGE_ID);
			headerData.put("corrId", SE_CORR_ID);		
			headerData.put("sourceId", SE_SOURCE_ID);
			headerData.put("sessionId", SE_SESSION_ID);
			headerData.put("actionId", SE_ACTION_ID);
			headerData.put("priority", SE_PRIORITY);
			FwMessageHeaderVO headerVO = new FwMessageHeaderVO(headerData);
			beforeCollection.add(headerVO);

			// The request is only persisted here as a message. Any failure is logged at level 1
			// and rethrown.
			IData data = FwServiceFactory.getInstance().create(IData.class);
			data.persist(roleVO.getClass(), beforeCollection, afterCollection);		
		} catch (Exception e) {
			log("Exception occured in associateFunctionsToRole", 1, e);
			throw e;
		}
	}

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.common.bo.ISecurityFunctionsBO#associateFunctionsToRole(java.util.Map)
	 */
	@Override
	public void associateFunctionsToRole(Map aMap) {
		// Reading side of the functions message. The role id and user are read before the try, so
		// a missing or non-numeric role id throws out of this method instead of reaching the
		// failover below.
		long roleId = Long.parseLong((String)aMap.get(ROLEID));
		String user = (String) aMap.get(USERID);
		String availMode = "";
		try {
			availMode = (String) aMap.get(AVAILMODE);			
			String busFnIdGrp = (String)aMap.get(BUSFUNCTIONIDS);
			// A missing or non-numeric access level throws inside the try and ends in failover.
			long authLevel = new Long((String)aMap.get(ACCESSLEVEL)).longValue();
			String deleteFunctionsGrp = (String)aMap.get(DELETEFUNCIONS);
			// Both id groups are split on "|" with empty tokens dropped, so "" gives an empty
			// array and no functions to assign or delete.
			StringTokenizer stDeleteFunction = new StringTokenizer(deleteFunctionsGrp,ROLE_DELIMITER);
			StringTokenizer stBusFnId = new StringTokenizer(busFnIdGrp,ROLE_DELIMITER);
			String[] busFnId = new String[stBusFnId.countTokens()];
			String[] deleteFunctions = new String[stDeleteFunction.countTokens()];
			
			int cnt = 0;
			while(stDeleteFunction.hasMoreTokens()){
				deleteFunctions[cnt++] = stDeleteFunction.nextToken();					
			}
			
			cnt = 0;
			while(stBusFnId.hasMoreTokens()) {
				busFnId[cnt++] = stBusFnId.nextToken();
			}
			
			// Grants are applied at every location linked to the role, looked up on the default
			// connection.
			SeLocationRolesCollection lrColl = getLocationForRoles(roleId);
			int resultSize = lrColl.getResultsSize();
			long[] locations = new long[resultSize];
			for (int i = 0; i < resultSize; i++) {
				SeLocationRolesCargo lrCargo = lrColl.getResults(i);
				locations[i] = lrCargo.getLocId();
			}
			
			// A dedicated connection is passed down; the called overload commits or rolls back and
			// closes it. If getConnection fails it returns null, and the overload then uses
			// default connections.
			Connection conn = getConnection();
			associateFunctionsToRole(roleId, busFnId, locations, new Long(authLevel).toString(), user, deleteFunctions, conn, availMode);
			closeConnection(conn);
		} catch (Exception e) {
			// Any failure is logged at level 3 and reported to the requesting user by popup.
			// Nothing is rethrown, so the caller of this method sees no error.
			log("Exception occured in associateFunctionsToRole using map", 3, e);
			String errMsg = "Global Updation of Role to Business Function Failed for Role :";
			doFailOver(user, roleId, errMsg, e.getMessage());
		}
	}	
	
	/**
	 * This method will perform a failover logic for failed global updates.
	 * @param roleId
	 */
	private void doFailOver(String aUserid, long roleId, String errMsg, String errMess) {
		
		// Sends errMsg as a popup to aUserid. Any failure is logged at level 3 and swallowed, so
		// the failing caller can still finish.
		try{
			SeRoleCollection seRoleColl = new SeRoleCollection();
			SeRoleCargo seRoleCargo = new SeRoleCargo();
			seRoleCargo.setRoleId(roleId);
			seRoleColl.setCargo(seRoleCargo);		
			sendPopup(errMsg, aUserid);			
		} catch (Exception e){
			log("Exception occured performing failover logic for failure in updation of Role:"+roleId, 3, e);
		}
		
	}
	
	/**
	 * This method is used to send popup to front end by subscribing to FwIAlerts service
	 * @param errMsg - Error message
	 * @param userId - UserId
	 */
	private void sendPopup(String errMsg, String userId){
		try {
			// The alert map names the target user and the message text. A failure of the alerts
			// service is logged and not rethrown.
			Map map = new HashMap();
			map.put("alertUserId", userId);
			map.put("alertMessage", errMsg);
			FwIAlerts alerts = FwServiceFactory.getInstance().create(FwIAlerts.class);
			alerts.sendMessage(map);			
		} catch (Exception e) {
			log("Exception occured while sending popup message:", 3, e);
		}		
	}	
	/**
	 * This method will insert the data into SE_FUNCTION_ASSIGNMENTS table for given role_id
	 * and given location 
	 */
	@Override
	public void associateFunctionsToRole(long roleId, Object busFuns, long[] locations, String aPerm, String user, String[] deleteFunctions, Connection conn, String availMode) throws Exception {
		// All three collections use the given connection when one is passed, and the default
		// connection otherwise.
		SeFunctionAssignmentsCollection coll = null;	
		SeFunctionAssignmentsCollection insertColl = null;
		SeFunctionAssignmentsCollection updateColl = null;		
		
		if(conn != null){
			coll = new SeFunctionAssignmentsCollection(conn);
			insertColl = new SeFunctionAssignmentsCollection(conn);
			updateColl = new SeFunctionAssignmentsCollection(conn);	
		} else {
			coll = new SeFunctionAssignmentsCollection();
			insertColl = new SeFunctionAssignmentsCollection();
			updateColl = new SeFunctionAssignmentsCollection();					
		}

		Timestamp now = getTimestamp();
		try {
			// Existing rows for the role and all the locations are read first, through the default
			// connection rather than conn.
			SeFunctionAssignmentsCollection seFuncAssColl = 
				getFunctionAssignmentsForRoleAndLocations(roleId, locations, availMode);
			SeFunctionAssignmentsCargo seFuncAssCargo = null;
			HashMap collRoleBFPerm = new HashMap();
			// aPerm must be numeric. A NumberFormatException here is caught below, which rolls
			// back and closes conn.
			long newPerm = Long.parseLong(aPerm);
		
			// Build comparison collection for easy retrieval later.
			// We are basically fetching data for this role from database
			if (seFuncAssColl != null) { 
				// Indexes the existing rows by "role|location|function|mode|". For role 7,
				// location 100, function 55 and mode "R" the key is "7|100|55|R|". The mode part
				// comes from the availMode argument, not from the row, so every row read is
				// indexed under the caller's mode.
				int resultSize = seFuncAssColl.getResultsSize();
				for (int i = 0; i < resultSize; i++) {
					StringBuffer sb = new StringBuffer();
					seFuncAssCargo = seFuncAssColl.getResults(i);
					long thisRoleId = seFuncAssCargo.getRoleId();
					long thisLocId = seFuncAssCargo.getLocId();
					long thisBusFnId = seFuncAssCargo.getBusFnId();
					sb.append(Long.toString(thisRoleId));
					sb.append("|");
					sb.append(Long.toString(thisLocId));
					sb.append("|");
					sb.append(Long.toString(thisBusFnId));
					sb.append("|");
					sb.append(availMode);
					sb.append("|");					
					collRoleBFPerm.put(sb.toString(), seFuncAssCargo);
				}
			}
				
			//Prepare perms to be inserted.
			String[] assignedBusFns = null;
			// Accepts one String or a String array, as in the message-building overload; any other
			// value leaves no functions to assign.
			if(busFuns != null && busFuns instanceof String) {
				assignedBusFns = new String[1];
				assignedBusFns[0] = (String) busFuns;
			} else 	if(busFuns != null && busFuns instanceof String[]) {
				assignedBusFns = (String[]) busFuns;
			}
			long busFn;
			long loc;
			long delBusFn;
			Map busFunc = new HashMap();
			// For each location, every assigned function is inserted if it has no row, or updated
			// when its stored level differs. Functions in deleteFunctions that already have a row
			// are set to level 0 and updated rather than deleted; ones without a row are ignored.
			// Ids are parsed with Long.parseLong, so a non-numeric id fails the whole call.
			for(int l = 0, locationsLength = locations.length; l < locationsLength; l++) {
				loc = locations[l];
				if(assignedBusFns != null){
					for(int j = 0, assBusFnsLength = assignedBusFns.length; j < assBusFnsLength; j++) {
						busFn = Long.parseLong(assignedBusFns[j]);
						StringBuffer sb = new StringBuffer();
						sb.append(Long.toString(roleId));
						sb.append("|");
						sb.append(Long.toString(loc));
						sb.append("|");
						sb.append(Long.toString(busFn));
						sb.append("|");
						sb.append(availMode);
						sb.append("|");						
						Object foundObject = collRoleBFPerm.get(sb.toString());
						SeFunctionAssignmentsCargo foundCargo = null;
						long oldPerm = -1;
						if (foundObject == null) {
							busFunc.put(String.valueOf(busFn),"");
							foundCargo = new SeFunctionAssignmentsCargo();
							foundCargo.setAuthLevelCd(newPerm);
							foundCargo.setBusFnId(busFn);
							foundCargo.setRoleId(roleId);
							foundCargo.setCreateDt(now);
							foundCargo.setCreateUserId(user);
							foundCargo.setLocId(loc);
							foundCargo.setAvailableModeInd(availMode);
							insertColl.add(foundCargo);
						} else if (foundObject != null) {
							foundCargo = (SeFunctionAssignmentsCargo)foundObject;
							oldPerm = foundCargo.getAuthLevelCd();
							// An existing row already at the requested level is left alone, so
							// repeating the same request writes nothing.
							if (oldPerm != newPerm) {
								foundCargo.setAuthLevelCd(newPerm);
								foundCargo.setUpdateUserId(user);
								updateColl.add(foundCargo);
							}
						}
					}
				}
				
				if(deleteFunctions != null) {
					for(int k = 0, delFunLength = deleteFunctions.length; k < delFunLength; k++ ) {
						delBusFn = Long.parseLong(deleteFunctions[k]);
						StringBuffer sb = new StringBuffer();
						sb.append(Long.toString(roleId));
						sb.append("|");
						sb.append(Long.toString(loc));
						sb.append("|");
						sb.append(Long.toString(delBusFn));
						sb.append("|");
						sb.append(availMode);
						sb.append("|");						
						Object delFoundObject = collRoleBFPerm.get(sb.toString());
						SeFunctionAssignmentsCargo delFoundCargo = null;
							
						if (delFoundObject != null) {
							delFoundCargo = (SeFunctionAssignmentsCargo)delFoundObject;						
							// Level 0 is the revoked state. getACL and getAuthLevelCdforMedicaid
							// both skip rows at level 0.
							delFoundCargo.setAuthLevelCd(0L);
							delFoundCargo.setUpdateUserId(user);
							updateColl.add(delFoundCargo);	
						}
					}					
				}
			} //end of loop
			
			if(conn != null) {
				// Autocommit is turned off only for a passed connection, so that its inserts and
				// updates commit together below.
				conn.setAutoCommit(false);
			}	
			
			// New rows go through insert and changed rows through update, on the same collection.
			// Each call is skipped when it has nothing to write.
			if (insertColl.size() > 0) {
				coll.insert(insertColl);
			}
			if (updateColl.size() > 0) {
				coll.update(updateColl);
			}
			
			if(conn != null) {
				conn.commit();
			}
		} catch (GenericValidationException ve){
			// Rollback the transaction.
			if(conn != null) {
				// On any failure the passed connection is rolled back and the exception is logged
				// at level 1 and rethrown.
				conn.rollback();
			}
			log("\n Updation of Role to Business Function Failed: Validation Exception :",
				1, ve);
			throw ve;
		} catch (Exception e){
			// Rollback the transaction.
			if(conn != null) {
				conn.rollback();
			}
			log("Updation of Role to Business Function Failed by exception:",
				1, e);
			throw e;
		} finally {
			if(conn != null) {
				// The finally block closes the passed connection on success and on failure alike,
				// so a caller's connection cannot be used after this call.
				conn.close();
			}		
		}
		
	}
	
	/**
	 * This function gets the all FwPages for modules.
	 * @param cargo
	 * @return
	 */
	@Override
	public FwPageCollection getModulePagesForFunction(FwPageCargo cargo)
	throws Exception {
		// Retrieve the Modules.
		FwPageCollection coll = new FwPageCollection();
		coll.setCargo(cargo);		
		try {
			// Modules linked to the function named in the cargo. Failures are logged under the
			// security category and rethrown.
			FwPageCargo[] cargos = (FwPageCargo[]) coll.select("findModulesAssignedToFunction");
			coll.setResults(cargos);
			return coll;
		} catch (Exception e) {
			logSecurity("Exception occured while getting module pages for function",
					1, e);
			throw e;
		}	
	}
	
	
	/**
	 * This function gets the all FwPages for modules.
	 * @param cargo
	 * @return
	 */
	@Override
	public FwPageCollection getModulePages(FwPageCargo cargo)
	throws Exception {
		// Retrieve the Modules.
		FwPageCollection coll = new FwPageCollection();
		coll.setCargo(cargo);
		try {
			// All modules, through the findAllModules select. Failures are logged under the
			// security category and rethrown.
			FwPageCargo[] cargos = (FwPageCargo[]) coll.select("findAllModules");
			coll.setResults(cargos);
			return coll;
		} catch (Exception e) {
			logSecurity("Exception occured while getting module pages",
					1, e);
			throw e;
		}	
	}
	
	/**
	 * This method returns all LeftNavPages for a given moduels
	 * @param cargo
	 * @return
	 */
	@Override
	public FwPageCollection getLeftNavPages(FwPageCargo cargo) throws Exception {
		// Retrieve the LeftNav Pages.
		FwPageCollection coll = new FwPageCollection();
		coll.setCargo(cargo);		
		try {
			// Left navigation pages for the module in the cargo. Failures are logged under the
			// security category and rethrown.
			FwPageCargo[] cargos = (FwPageCargo[]) coll.select("findLeftNavPages");
			coll.setResults(cargos);
			return coll;
		} catch (Exception e) {
			logSecurity("Exception occured while getting left nav. pages ",
						1, e);
			throw e;
		}	
	}
	
	/**
	 * This method assigns the pages to a Business function
	 * @see gov.lanvotro.nextgen.framework.util.IPageAssignment#assignPagesToFunction(gov.lanvotro.nextgen.common.collection.custom.SePageAssignmentsCollection, gov.lanvotro.nextgen.common.collection.custom.SePageAssignmentsCollection)
	 */
	@Override
	public boolean assignPagesToFunction(SePageAssignmentsCollection newColl,
			SePageAssignmentsCollection oldColl) throws Exception {
		
		boolean commonPage = false;
		boolean success = false;
		// Compares the stored and the requested page assignments by page id. Ids present in both
		// are left as they are, and rows with a null or blank page id are ignored on both sides.
		SePageAssignmentsCargo[] oldPages = oldColl.getResults();
		SePageAssignmentsCargo[] newPages = newColl.getResults();
					
		ArrayList pagesAdded = new ArrayList();
		ArrayList pagesRemoved = new ArrayList();
		SePageAssignmentsCollection newColl1 = new SePageAssignmentsCollection(); 
		SePageAssignmentsCollection oldColl1 = new SePageAssignmentsCollection();
			
		ArrayList oldPageIds;
		ArrayList newPageIds;
	 
		// Find pages to be deleted
		oldPageIds = new ArrayList();
		// Old pages missing from the new list are marked void "Y" and queued for delete. For
		// example, old pages A and B against new pages B and C remove A and add C.
		for (int i = 0, oldPagesLength = oldPages.length; i < oldPagesLength; i++) {
		 	if (oldPages[i].getPageId() != null
						 && oldPages[i].getPageId().trim().length() != 0) {
			 	for (int j = 0; j < newPages.length; j++) {
			 		if (oldPages[i].getPageId().equals(newPages[j].getPageId())) {
			 			commonPage = true;
			 			break;
			 		}
			 	}
			 	// commonPage is reset after each match so the next page starts unmatched.
			 	if (commonPage) {
			 		commonPage = false; 
			 	} else{
					// These are the pages to be removed.
					oldPages[i].setVoidSw('Y');
					pagesRemoved.add(oldPages[i]);
					oldPageIds.add(oldPages[i].getPageId());							
			    }				 		 
		 	}
		}
	 
		// Find pages to be added
		newPageIds = new ArrayList();
		for (int i = 0, newPagesLength = newPages.length; i < newPagesLength; i++) {
			if (newPages[i].getPageId() != null
						 && newPages[i].getPageId().trim().length() != 0) {
			 	for (int j = 0; j < oldPages.length; j++) {
			 		if (newPages[i].getPageId().equals(oldPages[j].getPageId())) {
			 			commonPage = true;
			 			break;
			 		}
			 	}
			 	if (commonPage) {
			 		commonPage = false;
			 	} else {
			 		// These are the pages to be added.
					pagesAdded.add(newPages[i]);
					newPageIds.add(newPages[i].getPageId());							
				}
			}
		}
		try {
			// Update the pages to be added
			if (pagesAdded.size() > 0) {
				// Added pages are written through update and removed pages through delete, each on
				// its own collection. True is returned only when both calls succeed; any failure
				// is logged and rethrown.
				SePageAssignmentsCargo[] newCargos = new SePageAssignmentsCargo[pagesAdded.size()];
				pagesAdded.toArray(newCargos);
				newColl1.setResults(newCargos);
				newColl1.update(newColl1);
			}
				
			// Delete the pages to be removed
			if (pagesRemoved.size() > 0) {
				SePageAssignmentsCargo[] oldCargos = new SePageAssignmentsCargo[pagesRemoved.size()];
				pagesRemoved.toArray(oldCargos);
				oldColl1.setResults(oldCargos);
				oldColl1.delete(oldColl1);
		    }
		    success = true;
		    return success;
		}catch (Exception e) {
			log("Exception occured while assigning Pages To Function",
					1, e);
			throw e;
		}
	}

	/**
	 * This function gets the all se_page_assignments for a given business function.
	 * @param cargo
	 * @return
	 */
	@Override
	public SePageAssignmentsCollection getModulesAssignedForBusinessFunction(SePageAssignmentsCargo cargo) throws Exception {
		
		SePageAssignmentsCollection coll = new SePageAssignmentsCollection();
		coll.setCargo(cargo);		
		try {
			SePageAssignmentsCargo[] cargos = (SePageAssignmentsCargo[]) coll.select(FINDBYBUSINESSFUNCTIONID);
			coll.setResults(cargos);
			return coll;
		} catch (Exception e) {
			log("Exception occured while getting Modules Assigned For Business Functions",
					1, e);
			throw e;
		}			
	}
	
	/**
	 * This function gets all pageAssigments and all the children pages of the assigned pages
	 * and populates in the memory.
	 *  
	 */
	public void setAssignedPagesAndChildren() throws ApplicationException {
		// Loads every active page assignment and, for each business function, the child pages of
		// its assigned pages. The result is stored in allPagesList for the two page-map builders.
		SePageAssignmentsCollection coll = new SePageAssignmentsCollection();;
		SePageAssignmentsCargo cargo = new SePageAssignmentsCargo();;
		coll.setCargo(cargo);
		SePageAssignmentsCargo[] cargos = null;
		long currentbusFnId = 0;
		StringBuffer listPage = new StringBuffer("");
		try {
			// Grouping below only looks at consecutive rows and flushes a group whenever the
			// function id changes, so the rows must arrive ordered by business function.
			cargos = (SePageAssignmentsCargo[]) coll.select("findAllActivePageAssignments");
				
			List cargoList = new ArrayList();
			if (cargos != null && cargos.length > 0 ) {
				for (int i = 0, cargosLength = cargos.length; i < cargosLength; i++) {
					cargoList.add(cargos[i]);
					// When the function id changes, the pages collected for the previous function
					// are sent to getAllChildren and any children are appended. Rows with function
					// id 0 never start a group, so their children are not looked up.
					if (cargos[i].getBusFnId() != currentbusFnId) {
						if (currentbusFnId != 0) {
							debug("\n Pages For Bus Fn id : " + currentbusFnId +" :are :"+listPage.toString());
							List childList = getAllChildren(listPage.toString(), currentbusFnId); 
							if (childList != null && childList.size() > 0) {
								cargoList.addAll(childList);
							}
						}
						
						listPage = new StringBuffer("");
						// Page ids are quoted and comma-joined for the child query, so pages P1
						// and P2 of one function give "'P1','P2'".
						listPage.append("'" +cargos[i].getPageId()+"'");
						currentbusFnId = cargos[i].getBusFnId();
					} else {
						listPage.append(",'" +cargos[i].getPageId()+"'");
					}
				}
				// Flushes the last function's group, which the loop leaves pending.
				if (currentbusFnId != 0) {
					debug("\n Pages For Bus Fn id : " + currentbusFnId +" :are :"+listPage.toString());
					List childList = getAllChildren(listPage.toString(), currentbusFnId); 
					if (childList != null && childList.size() > 0) {
						cargoList.addAll(childList);
					} 
				}
			}
			
			// The cache is replaced even when no rows were found, so an empty list is cached
			// rather than null.
			allPagesList = cargoList;
			return;
				
			 
		} catch (Exception e) {
			// Any failure is logged under the security category and rethrown as an
			// ApplicationException, leaving allPagesList as it was.
			logSecurity("Exception occured while getting assigned Pages for building acl", 1, e);
			throw new ApplicationException(e.toString());
		}
	}
	
	/**
	 * This function gets all the children pages for a page assignment
	 * @param pageId
	 * @return List of SePageAssignmentsCargo objects
	 */
	private List getAllChildren(String pageId, long aBusFuncId) {
		// Returns one SePageAssignmentsCargo per child page, each tagged with aBusFuncId. pageId
		// here is the quoted, comma-joined list built by setAssignedPagesAndChildren, set as the
		// cargo's page id for findAllChildPages.
		List pageList = new ArrayList();
		
		FwPageCollection coll;
		FwPageCargo cargo;
		SePageAssignmentsCargo thisCargo = null;
		try {
			coll = new FwPageCollection();;
			cargo = new FwPageCargo();
			cargo.setPageId(pageId);
			
			coll.setCargo(cargo);
			FwPageCargo[] cargos = (FwPageCargo[])coll.select("findAllChildPages");
			// No children gives null rather than an empty list. A failure is logged at level 3
			// under the security category, and the list gathered so far is returned.
			if (cargos.length == 0) {
				return null;
			}else{
				for (int i = 0, cargosLength = cargos.length; i < cargosLength; i++) {
					thisCargo = null;
					thisCargo = new SePageAssignmentsCargo();
					thisCargo.setPageId(cargos[i].getPageId());
					debug("\n Child Pages :"+cargos[i].getPageId());
					thisCargo.setBusFnId(aBusFuncId);
					pageList.add(thisCargo);
				}
			}
		} catch (Exception e) {
			logSecurity("Exception occured in getAllChildren ", 3, e);
		}
		
		return pageList;
	}
		
	/**
	 * This function queries page assignments table to get all active pages assignments
	 * and returns list of pages for each business function.
	 * @return Map key : BusinessFunctionId(Long) , value : List of pages(String) for this business function 
	 */
	public Map getAllActivePageAssignments() throws ApplicationException {	
		SePageAssignmentsCargo[] cargos = null;
	
		// Fills the cache on first use; later calls reuse it.
		if(allPagesList == null){
			setAssignedPagesAndChildren();
		}
		
		cargos = new SePageAssignmentsCargo[allPagesList.size()];
		allPagesList.toArray(cargos);
			
		HashMap map = new HashMap();
		ArrayList pageList = new ArrayList();
	
		long currentbusFnId = 0;
		try {
		
			// Sorting by function id brings each function's pages together so one pass can group
			// them. For example, rows (5,A), (3,B) and (5,C) give 3 mapped to [B] and 5 mapped to
			// [A, C].
			Arrays.sort(cargos,new Comparator(){
				@Override
				public int compare(Object o1, Object o2) {
					long s1 = ((SePageAssignmentsCargo) o1).getBusFnId();
					long s2 = ((SePageAssignmentsCargo) o2).getBusFnId();
					return new Long(s1 - s2).intValue();
				}
			});
	
			for (int i = 0, cargosLength = cargos.length; i < cargosLength; i++) {
				// Grouping starts from id 0, so rows with function id 0 are collected into a list
				// that is never stored.
				if (cargos[i].getBusFnId() != currentbusFnId) {
					if (currentbusFnId != 0) {
						map.put(new Long(currentbusFnId), pageList);
					}
					// Now go for next BusFunctionID
					pageList = new ArrayList();
					pageList.add(cargos[i].getPageId());
					currentbusFnId = cargos[i].getBusFnId();
				} else {
					pageList.add(cargos[i].getPageId());
				}
			}
			// Handle last page.
			if (currentbusFnId != 0) {
				map.put(new Long(currentbusFnId), pageList);
			}		 
		} catch (Exception e) {
			log("Exception occured while getting all active page assignments",
						1, e);
			throw new ApplicationException("Unable get Page Assignments");
		}
		return map;
	}
	
	/**
	 * This function queries page assignments table to retrieve pageID business function relation and builds the map.
	 * @return
	 */
	public Map getPageIdBusinessFunctionsRelation() throws ApplicationException {	
		SePageAssignmentsCargo[] cargos = null;
		// Same lazy cache fill as getAllActivePageAssignments.
		if(allPagesList == null){
			setAssignedPagesAndChildren();			
		}
		debug("log all pages list");
		debug(allPagesList.toString());
		cargos = new SePageAssignmentsCargo[allPagesList.size()];
		allPagesList.toArray(cargos);
		HashMap map = new HashMap();
		ArrayList busFnList = new ArrayList();
		String currentPageId = null;
		
		try {
			// Sorts by page id in descending order so the rows for one page sit together. The map
			// then holds each page id mapped to a list of Long function ids; for example, rows
			// (P1,5), (P2,3) and (P1,7) give P2 mapped to [3] and P1 mapped to [5, 7]. A null page
			// id throws inside the comparator and is rethrown as an ApplicationException.
			Arrays.sort(cargos,new Comparator(){
				@Override
				public int compare(Object o1, Object o2) {
					String s1 = ((SePageAssignmentsCargo) o1).getPageId();
					String s2 = ((SePageAssignmentsCargo) o2).getPageId();
					return s2.compareTo(s1);
				}
			});
	
			for (int i = 0, cargosLength = cargos.length; i < cargosLength; i++) {
				// A repeated page adds the function to the current list, duplicates included.
				if (currentPageId != null && cargos[i].getPageId().equals(currentPageId)) {
					busFnList.add(new Long(cargos[i].getBusFnId()));
				}else {
					// Now go for next PageId
					if(currentPageId != null){
						map.put(currentPageId, busFnList);
					}
					busFnList = new ArrayList();
					busFnList.add(new Long(cargos[i].getBusFnId()));
					currentPageId = cargos[i].getPageId();
				} 
			}
			// Handle last page.
			if (currentPageId != null) {
				map.put(currentPageId, busFnList);
			}		
		} catch (Exception e) {
			log("Exception occured in getPageIdBusinessFunctionsRelation : " , 1, e);
			throw new ApplicationException("Unable get Page Assignments");
		}
		debug("log all pages map");
		debug(map.toString());
		return map;
	}
	
	/**
	 * This function get's the collection of FWPage for the passed vo.
	 * @param pageIDs
	 * @return
	 */
	@Override
	public FwPageCollection getPageCargos(String[] pageIDs) throws Exception{
		
		// Loads each page by primary key, one select per id. Ids with no row are skipped, so the
		// result can be shorter than pageIDs, and the rows keep the order of pageIDs.
		FwPageCollection coll = null;
		FwPageCargo[] cargos = null;
		ArrayList cargoList = new ArrayList();
		FwPageCollection finalColl =  new FwPageCollection();
		FwPageCargo cargo = null;
		try {
			
			for(int i =0, pageIDsLength = pageIDs.length;i<pageIDsLength;i++){
				coll = new FwPageCollection();
				cargo = new FwPageCargo();
				cargo.setPageId(pageIDs[i]);
				coll.setCargo(cargo);
				cargos = (FwPageCargo[]) coll
						.select("findByPrimaryKey");
				// Only the first row of each lookup is kept.
				if(cargos != null && cargos.length > 0){
					cargoList.add(cargos[0]);
				}
			}			
			
		} catch (Exception e) {
			log("Exception occured while getting fwpage cargos ",
					1, e);
			throw e;
		}
		// An empty pageIDs array gives a collection with an empty result array.
		finalColl.setResults((FwPageCargo[]) cargoList.toArray(new FwPageCargo[cargoList.size()]));
		return finalColl;
	}
	/**
	 * Returns function assignments for a set of functions attached to a set of locations.
	 * @param role
	 * @param locations
	 * @return
	 * @throws Exception
	 */
	@Override
	public SeFunctionAssignmentsCollection getFunctionAssignmentsForRoleAndLocations(long role, long[] locations, String availMode)
			throws Exception {

		// Locations are passed as one comma-joined string: 100 and 200 give "100,200", and an
		// empty array gives "". The cargo carries only the role id.
		SeFunctionAssignmentsCollection seFuncAssColl = new SeFunctionAssignmentsCollection();
		SeFunctionAssignmentsCargo[] seFuncAssCargos;
		Object[] parms;

		// Set function assignments cargo
		SeFunctionAssignmentsCargo seFuncAssCargo = new SeFunctionAssignmentsCargo();
		
		StringBuffer locsString;
		
		try {
			seFuncAssCargo.setRoleId(role);
			locsString = new StringBuffer("");
			
			for (int i = 0, locationsLength = locations.length; i < locationsLength; i++) {
				if (i == locations.length - 1) {
					locsString.append(Long.toString(locations[i]));
				} else {
					locsString.append(Long.toString(locations[i])+",");					
				}
			}			
			
			parms = new Object[2];
			parms[0] = locsString.toString();
			parms[1] = seFuncAssCargo;
			seFuncAssCargos = (SeFunctionAssignmentsCargo[]) seFuncAssColl
					.select("findByRoleAndLocations", parms);
			seFuncAssColl.setResults(seFuncAssCargos);
			
			return seFuncAssColl;
			
		} catch (Exception e) {
			log("Exception occured while getting Function Assignments For Role And Locations",
					1, e);
			throw e;
		}
	}
	
	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.common.bo.ISecurityFunctionsBO#sendMessageForGlobalUpdate(gov.lanvotro.nextgen.common.collection.custom.SeReportAssignmentsCollection, long, java.lang.String)
	 */
	@Override
	public boolean sendMessageForGlobalUpdate(SeReportAssignmentsCollection aSeReportAssignmentsColl, long aRoleId, String aUserId) throws Exception {
		// Producer side of the reports message that updateRoleToReports reads.
		Collection afterCollection = new ArrayList();
		Collection beforeCollection = new ArrayList();			
		Map roleMap = new HashMap();
		// The role id is stored as a String, matching the toString parse on the reading side.
		roleMap.put(ROLEID, String.valueOf(aRoleId));
		roleMap.put(USERID, aUserId);
		StringBuffer repIds = new StringBuffer();
		if (aSeReportAssignmentsColl != null) {
			SeReportAssignmentsCargo[] reportsCargo = aSeReportAssignmentsColl.getResults();
			for (int i = 0, reportsCargoLength = reportsCargo.length; i < reportsCargoLength; i++) {
				String reportId = String.valueOf(reportsCargo[i].getRpId());
				// Every report id gets a leading "|": ids 10 and 20 give "|10|20", which tokenizes
				// back to two ids. A null collection sends "".
				repIds.append("|");
				repIds.append(reportId);
			}				 
		}
		String reportIds = repIds.toString();
		roleMap.put(REPORTIDS, reportIds);
		roleMap.put("key", SE_REPORTS_SERVICE_ID);
		SeRoleToReportsVO roleVO = new SeRoleToReportsVO(SE_REPORTS_SERVICE_ID, roleMap);
		afterCollection.add(roleVO);
		Map headerData = new HashMap();

		// Same header fields as the functions message, but with the reports service and queue.
		headerData.put("serviceId", SE_REPORTS_SERVICE_ID);
		headerData.put("queue", SE_REPORTS_QUEUE_ID);
		headerData.put("queueManager", SE_QUEUE_MANAGER_ID);
		headerData.put("messageId", SE_MESSAGE_ID);
		headerData.put("corrId", SE_CORR_ID);		
		headerData.put("sourceId", SE_SOURCE_ID);
		headerData.put("sessionId", SE_SESSION_ID);
		headerData.put("actionId", SE_ACTION_ID);
		headerData.put("priority", SE_PRIORITY);
		FwMessageHeaderVO headerVO = new FwMessageHeaderVO(headerData);
		beforeCollection.add(headerVO);
		// persist is handed the header and the value object. True is returned whenever persist
		// does not throw.
		IData data = FwServiceFactory.getInstance().create(IData.class);
		data.persist(roleVO.getClass(), beforeCollection, afterCollection);
		return true;
	}

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.common.bo.ISecurityFunctionsBO#updateRoleToReports(java.util.Map)
	 */
	@Override
	public boolean updateRoleToReports(Map aRoleToReportsMap) throws Exception {
		
		long roleId = 0;
		Connection conn = null;
		// A missing role id leaves roleId at 0. userId and reportIds are read outside the try, so
		// a missing value throws from here without failover.
		if (aRoleToReportsMap.get(ROLEID) != null) {
			roleId = Long.parseLong(aRoleToReportsMap.get(ROLEID).toString());
		}
		String userId = aRoleToReportsMap.get(USERID).toString();
		String reportIds = aRoleToReportsMap.get(REPORTIDS).toString();
		try {
			// This connection is only given to the collection that holds the requested ids.
			// assignReportsToRole, called in batch mode, opens and commits its own connection;
			// this one is closed in finally.
			conn = getConnection();
			SeReportAssignmentsCollection reportsAssignColl = new SeReportAssignmentsCollection(conn);
			StringTokenizer st = new StringTokenizer(reportIds, ROLE_DELIMITER);
			// The array is sized from countTokens, so each parsed id fills one slot. Each slot
			// carries only a report id.
			SeReportAssignmentsCargo[]  reportsAssignCargo = new SeReportAssignmentsCargo[st.countTokens()];
			long rptId;
			int pos = 0;
			while (st.hasMoreTokens()) {
				Object reportId = st.nextToken();
				if (reportId != null) {
					rptId = Long.parseLong(reportId.toString());
					reportsAssignCargo[pos] = new SeReportAssignmentsCargo();
					reportsAssignCargo[pos++].setRpId(rptId);
				}
			}
			reportsAssignColl.setResults(reportsAssignCargo);
			// Reports are applied at every location linked to the role, found on the default
			// connection.
			SeLocationRolesCollection lrColl = getLocationForRoles(roleId);
			int resultSize = lrColl.getResultsSize();
			long[] locations = new long[resultSize];
			for (int i = 0; i < resultSize; i++) {
				SeLocationRolesCargo lrCargo = lrColl.getResults(i);
				locations[i] = lrCargo.getLocId();
			}	
			assignReportsToRole(reportsAssignColl, roleId, locations, userId, true);
			return true;
		} catch (Exception e) {
			String errMsg = "Global Updation of Role to Reports Failed for Role :";
			log("Global Updation of Role to Reports Failed for Role : ", 4, e);
			doFailOver(userId, roleId, errMsg, e.getMessage());
			return false;
		} finally {
			closeConnection(conn);
		}
	}
	
	/**
	 * Method to get the Connection.
	 * @return Connection
	 */
	private Connection getConnection() {
		// Reads USER and PASSWORD from the "Application" property set, decrypts the password with
		// the password security service, and opens the connection through IConnection. Autocommit
		// is switched off so callers control the commit. Any failure is logged and null is
		// returned, so callers must accept a null connection.
		Connection conn = null;
		try {
			Properties properties = FwProperty.getInstance().getProperties("Application");
			String userId = (String) properties.get("USER");
			String password = SecurityServiceFactory.getPasswordSecurityService().decrypt((String) properties.get("PASSWORD"));
			String driver = (String) properties.get("DRIVER");
			String url = (String) properties.get("URL");
			IConnection cm = FwServiceFactory.getInstance().create(IConnection.class);
			conn = cm.getConnection(userId, password);
			conn.setAutoCommit(false);
		} catch (Exception e) {
			log("Exception occured while getting connection ", 1,
					e);
		}
		return conn;

	}
	
	/**
	 * This method is used to close connection.
	 * @param conn - Database connection
	 */
	private void closeConnection(Connection conn) {
		// A null connection is ignored, and a failure to close is only logged.
		try {
			if (conn != null) {
				conn.close();
			}
		} catch (Exception e) {
			log("Exception occured while closing connection ", 1,
					e);
		}
	}
	
	/**
	 * This method will log the debug message.
	 * @param message - message that needs to be logged.
	 */
	protected void debug(String message) {
		// Debug messages use level 7 and the "security" category; the two-argument overload below
		// uses "business".
		if (getLogger().isLoggable(null, 7)) {
			getLogger().log("security", 7, message);
		}
	}

	/**
	 * Level 7 debug with an exception attached, logged under "business" when that level is
	 * enabled.
	 */
	protected void debug(String message, Throwable exception) {
		if (getLogger().isLoggable(null, 7)) {
			getLogger().log("business", 7, message, exception);
		}
	}
		
	/**
	 * This method will log the exception message.
	 * @param message - message that needs to be logged.
	 */
	protected void log( String message, int level, Throwable exception ) {
		// Writes under "business" only when the logger accepts the given level.
		if (getLogger().isLoggable(null, level)) {
			getLogger().log( "business",  level, message, exception );
		}
	}
	
	/**
	 * This method will log the security.
	 * @param message - message that needs to be logged.
	 */
	protected void logSecurity( String message, int level, Throwable exception ) {
		// Same as log, but under the "security" category.
		if (getLogger().isLoggable(null, level)) {
			getLogger().log( "security",  level, message, exception );
		}
	}
	
	/**
	 * This method will return the logger service
	 * @return ILog 
	 */
	private ILog getLogger() {		
		// The first call creates the logger from the service factory; the static field then serves
		// every instance.
		if (logger == null) {
			logger = FwServiceFactory.getInstance().create(ILog.class);
		}
		return logger;
	}
	
	/**
	 * This method will return current date
	 * @return FwDate
	 * @see FwDate
	 * @see FwCalendar
	 */
	private FwDate getDate() {
		// Current date from FwCalendar; getTimestamp turns it into the Timestamp used for create
		// dates.
		return FwCalendar.getInstance().getDate();
	}
	
	/**
	 * This method will return current timestamp.
	 * @return Current Timestamp.
	 * @see FwDate
	 * @see FwCalendar
	 */
	private Timestamp getTimestamp() {
		return getDate().getTimestamp();
	}
	
	/**
	 * Builds Page and element assignment map.
	 * @return Map (Key = ELEMENTNAME:PAGEID, Value = List of business function ids)
	 * @throws ApplicationException
	 */
	public Map getElementPageToFunctionRelation() throws ApplicationException {
		// Builds a map from "ELEMENT:PAGEID" in upper case to a list of Long function ids, using
		// every row of the element-assignment view.
		HashMap map = new HashMap();
		VSeElementAssignmentsCargo vSeElementAssignmentsCargo = new VSeElementAssignmentsCargo();
		VSeElementAssignmentsCollection coll = new VSeElementAssignmentsCollection();
		coll.setCargo(vSeElementAssignmentsCargo);
		try {
			VSeElementAssignmentsCargo[] cargos = (VSeElementAssignmentsCargo[]) coll
					.select("findAllRecords");
			coll.setResults(cargos);
			VSeElementAssignmentsCargo[] arrCargo = coll
					.getResults();
			// Rows are sorted by page id only, in descending order, so one page's elements sit
			// together but a given element and page key can come back later. The containsKey
			// branch below reuses that key's list in that case.
			Arrays.sort(arrCargo, new Comparator() {
				@Override
				public int compare(Object o1, Object o2) {
					String s1 = ((VSeElementAssignmentsCargo) o1).getPageId();
					String s2 = ((VSeElementAssignmentsCargo) o2).getPageId();
					return s2.compareTo(s1);
				}
			});

		
			String currentFieldpageId = "";
			ArrayList pageList = new ArrayList();
			String newKey = "";
			for (int i = 0, cargosLength = arrCargo.length; i < cargosLength; i++) {

				// The key is the element name, a colon, and the page id, upper-cased, so element
				// "save" on page "p1" gives "SAVE:P1".
				newKey = (arrCargo[i].getDeScreenElementName() + ":" +
									 	arrCargo[i].getPageId()).toUpperCase();
				// The first row starts the map with a new list. Later key changes reuse an
				// existing list or create one, and consecutive rows with the same key append to
				// the current list. Duplicate function ids are kept.
				if (!newKey.equalsIgnoreCase(currentFieldpageId)) {
					if (currentFieldpageId != null
								 && !currentFieldpageId.equals("")) {

						if (map.containsKey(newKey)) {
							pageList = (ArrayList) map.get(newKey);
						}
						else {
							pageList = new ArrayList();
							map.put(newKey, pageList);
						}
						
						pageList.add(new Long(arrCargo[i].getBusFnId()));
						currentFieldpageId = newKey;
					} 
					else {
						currentFieldpageId = newKey;
						pageList = new ArrayList();
						map.put(currentFieldpageId, pageList);
						pageList.add(new Long(arrCargo[i].getBusFnId()));
					}
				} else {
					pageList.add(new Long(
										 arrCargo[i].getBusFnId()));
				}
			}
		}catch (Exception e) {
			log(" Exception occured in getElementPageToFunctionRelation ",
					1, e);
			throw new ApplicationException(
					"Exception occured in getElementPageToFunctionRelation ");
		}
		return map;
	}
	
	/**
	 * Read Data from Page_Element_Programs Table
	 * Build Page and Element mapping with properties like mandatory etc..
	 * @return Map (Key = PageId, Value = MAP(Key = ElementId, Value = PageElementProgram))
	 * @throws ApplicationException
	 */
	public Map getPageElementsToProgramRelation() throws ApplicationException {
		// Builds a map from page id to an inner map of element id to PageElementProgram, using
		// every row of the page-element-program table.
		FwPageElementProgramCargo vFwPageElementProgramCargo = new FwPageElementProgramCargo();
		FwPageElementProgramCollection coll = new FwPageElementProgramCollection();
		coll.setCargo(vFwPageElementProgramCargo);
		try {
			FwPageElementProgramCargo[] cargos = (FwPageElementProgramCargo[]) coll
					.select("findAllRecords");
			coll.setResults(cargos);
			FwPageElementProgramCargo[] arrCargo = coll
					.getResults();
			
			PageElementProgram pageElementObj;
			String pageIdToCompare = "";
			Map pageToElementProgramMap = new HashMap();
			Map<Long,PageElementProgram> elementToProgramMap = new HashMap<Long,PageElementProgram>();
			for (FwPageElementProgramCargo item : arrCargo) {
				// Rows are grouped by page id, case-insensitively, in the order the select returns
				// them. Nothing sorts them, so a page whose rows are not contiguous has its inner
				// map replaced by the later group.
				if (pageIdToCompare.equalsIgnoreCase(""))
					pageIdToCompare = item.getPageId();
				else if (!pageIdToCompare.equalsIgnoreCase(item.getPageId()) && !pageIdToCompare.equalsIgnoreCase("")) {
					pageToElementProgramMap.put(pageIdToCompare, elementToProgramMap);
					pageIdToCompare = item.getPageId();
					elementToProgramMap = new HashMap<Long,PageElementProgram>();
				}

				if (pageIdToCompare.equalsIgnoreCase(item.getPageId())) {
					// The seventh constructor argument is the fixed character '0'; the rest come
					// straight from the row. A repeated element id on one page keeps the last row.
					pageElementObj = new PageElementProgram(item.getTanfReqSw(), item.getSnapReqSw(), item.getMaReqSw(),
																								  item.getCcReqSw(), item.getEltMdtySw(), item.getLiheapSw(), '0',
																								  item.getAtrbTypInd(), item.getCntlTypInd(), item.getRefTblName(), item.getRowid());
					elementToProgramMap.put(item.getDeElementId(), pageElementObj);
				}
			}
			// Stores the last group. With no rows, the map gets one entry: the empty page id
			// mapped to an empty inner map.
			pageToElementProgramMap.put(pageIdToCompare, elementToProgramMap);
			return pageToElementProgramMap;
			
		}catch (Exception e) {
			log(" Exception occured in getElementPageToFunctionRelation ",
					1, e);
			throw new ApplicationException(
					"Exception occured in getPageElementsToProgramRelation ");
		}
	}
	
	/**
	 * This method returns Role details for a business function. 
	 * @param functionId
	 * @return List of role Ids for given business function
	 * @throws Exception
	 */
	public List getFunctionRoleRelation(long functionId) throws Exception {
		// Role ids for every assignment of the function, through findRolesByBusinessFunction, on
		// the connection field when it is set. Each returned row adds one entry.
		ArrayList roleList = new ArrayList();
		SeFunctionAssignmentsCollection coll = null;
		SeFunctionAssignmentsCollection	seFunctionAssignmentsCollection = new SeFunctionAssignmentsCollection();
		if ( connection !=null)
			coll = new SeFunctionAssignmentsCollection(connection);
		else
			coll = new SeFunctionAssignmentsCollection();
		SeFunctionAssignmentsCargo seFunctionAssignmentsCargo = new SeFunctionAssignmentsCargo();
		seFunctionAssignmentsCargo.setBusFnId(functionId);
		coll.setCargo(seFunctionAssignmentsCargo);
		SeFunctionAssignmentsCargo[] cargos = (SeFunctionAssignmentsCargo[]) coll
				.select("findRolesByBusinessFunction");

		coll.setResults(cargos);

		for (int i = 0; i < cargos.length; i++) {

			roleList.add(new Long(cargos[i].getRoleId()));

		}
		 
		return roleList;
	}
	/**
	 * This method returns Role details for a business function. 
	 * @param functionId, connection
	 * @return List of role Ids for given business function
	 * @throws Exception
	 */
	public List getFunctionRoleRelation(long functionId, Connection connection) throws Exception {
		// Same query on the given connection, or on the default one when it is null. The caller
		// keeps ownership of the connection.
		ArrayList roleList = new ArrayList();
		SeFunctionAssignmentsCollection coll = null;
		SeFunctionAssignmentsCollection	seFunctionAssignmentsCollection = new SeFunctionAssignmentsCollection();
		if ( connection !=null)
			coll = new SeFunctionAssignmentsCollection(connection);
		else
			coll = new SeFunctionAssignmentsCollection();
		SeFunctionAssignmentsCargo seFunctionAssignmentsCargo = new SeFunctionAssignmentsCargo();
		seFunctionAssignmentsCargo.setBusFnId(functionId);
		coll.setCargo(seFunctionAssignmentsCargo);
		SeFunctionAssignmentsCargo[] cargos = (SeFunctionAssignmentsCargo[]) coll
				.select("findRolesByBusinessFunction");

		coll.setResults(cargos);

		for (int i = 0; i < cargos.length; i++) {

			roleList.add(new Long(cargos[i].getRoleId()));

		}
		 
		return roleList;
	}
	
	
	
	/**
	 * This method will return all RW authorized roles 
	 * for a business function.
	 * @param functionId
	 * @return List
	 * @throws Exception
	 */
	public List getRWFunctionRoleRelation(long functionId, long locationdId, String envType) throws Exception {
		// Role ids for the function at one location in the given environment mode.
		// getFunctionRoleRelation(long, long, String) runs the same select with the same
		// parameters.
		ArrayList roleList = new ArrayList();
		SeFunctionAssignmentsCollection coll = new SeFunctionAssignmentsCollection(); 
		SeFunctionAssignmentsCargo seFunctionAssignmentsCargo = new SeFunctionAssignmentsCargo();
		seFunctionAssignmentsCargo.setBusFnId(functionId);
		seFunctionAssignmentsCargo.setLocId(locationdId);
		coll.setCargo(seFunctionAssignmentsCargo);
		Object[] obj = new Object[2];
		obj[0] = seFunctionAssignmentsCargo;
		obj[1] = envType;
		SeFunctionAssignmentsCargo[] cargos = (SeFunctionAssignmentsCargo[]) coll
		.select("findRolesByBusinessFunctionAndLocation", obj);
		
		coll.setResults(cargos);
		for (int i = 0; i < cargos.length; i++) {
			roleList.add(new Long(cargos[i].getRoleId()));
		}
		return roleList;
	}

	/**
	 * This method will return all RW authorized roles 
	 * for a business function.
	 * @param functionId
	 * @return List
	 * @throws Exception
	 */
	public List getFunctionRoleRelation(long functionId, long locationdId, String envType) throws Exception {
		// Same select as getRWFunctionRoleRelation; isUserAuthorized gets its role list from this
		// overload.
		ArrayList roleList = new ArrayList();
		SeFunctionAssignmentsCollection coll = new SeFunctionAssignmentsCollection(); 
		SeFunctionAssignmentsCargo seFunctionAssignmentsCargo = new SeFunctionAssignmentsCargo();
		seFunctionAssignmentsCargo.setBusFnId(functionId);
		seFunctionAssignmentsCargo.setLocId(locationdId);
		coll.setCargo(seFunctionAssignmentsCargo);
		Object[] obj = new Object[2];
		obj[0] = seFunctionAssignmentsCargo;
		obj[1] = envType;
		SeFunctionAssignmentsCargo[] cargos = (SeFunctionAssignmentsCargo[]) coll
		.select("findRolesByBusinessFunctionAndLocation", obj);
		
		coll.setResults(cargos);
		for (int i = 0; i < cargos.length; i++) {
			roleList.add(new Long(cargos[i].getRoleId()));
		}
		return roleList;
	}

	
	/**
	 * This method will return all RRW authorized roles 
	 * for a business function.
	 * @param functionId
	 * @return
	 * @throws Exception
	 */
	public List getFunctionRRWRoleRelation(long functionId, long locationdId, String envType) throws Exception {
		// Like getRWFunctionRoleRelation, but through the
		// findRRWRolesByBusinessFunctionAndLocation select; isUserRorRWAuthorized uses it.
		ArrayList roleList = new ArrayList();
		SeFunctionAssignmentsCollection coll = new SeFunctionAssignmentsCollection(); 
		SeFunctionAssignmentsCargo seFunctionAssignmentsCargo = new SeFunctionAssignmentsCargo();
		seFunctionAssignmentsCargo.setBusFnId(functionId);
		seFunctionAssignmentsCargo.setLocId(locationdId);
		coll.setCargo(seFunctionAssignmentsCargo);
		Object[] obj = new Object[2];
		obj[0] = seFunctionAssignmentsCargo;
		obj[1] = envType;		
		SeFunctionAssignmentsCargo[] cargos = (SeFunctionAssignmentsCargo[]) coll
		.select("findRRWRolesByBusinessFunctionAndLocation", obj);
		
		coll.setResults(cargos);
		for (int i = 0; i < cargos.length; i++) {
			roleList.add(new Long(cargos[i].getRoleId()));
		}
		return roleList;
	}

	
	/**
	 * This method will return all Roles granted for a business function for a location.
	 * @param functionId
	 * @return List
	 * @throws Exception
	 */
	public List getFunctionRoleRelation(long functionId, long locationdId) throws Exception {
		// Same named select as the mode-taking overloads, but called without a parameter array, so
		// only the cargo's function and location are supplied.
		ArrayList roleList = new ArrayList();
		SeFunctionAssignmentsCollection coll = new SeFunctionAssignmentsCollection(); 
		SeFunctionAssignmentsCargo seFunctionAssignmentsCargo = new SeFunctionAssignmentsCargo();
		seFunctionAssignmentsCargo.setBusFnId(functionId);
		seFunctionAssignmentsCargo.setLocId(locationdId);
		coll.setCargo(seFunctionAssignmentsCargo);
		SeFunctionAssignmentsCargo[] cargos = (SeFunctionAssignmentsCargo[]) coll
		.select("findRolesByBusinessFunctionAndLocation");
		
		coll.setResults(cargos);
		for (int i = 0; i < cargos.length; i++) {
			roleList.add(new Long(cargos[i].getRoleId()));
		}
		return roleList;
	}

	/**
	 * This method will determine whether the user is authorized to update a 
	 * given business function or not. 
	 * @param functionId
	 * @param User
	 * @return boolean to let calling method know whether 
	 * user is authorized or not.
	 * @throws Exception
	 */
	public boolean isUserRWAuthorized(long businessFunction, User user) throws Exception {
		// The mode is "S" in a simulation environment and "R" otherwise. The user is authorized
		// when any role returned for the logged-in office appears in the user's app roles; an
		// empty role list gives false.
		boolean returnval = false;
		List roleList = new ArrayList();
		String envMode = "";
		LoginProps props = LoginProps.getInstance();
		if (props.isSimulationEnv()) {
			envMode = "S";
		} else {
			envMode = "R";
		}
		roleList = getRWFunctionRoleRelation(businessFunction, user
				.getLoggedInOffice(), envMode);
		
		for (Iterator iter = roleList.iterator(); iter.hasNext();) {
			Long element = (Long) iter.next();
			if (isRoleInList(element, user.getAppRoles()) == true) {
				returnval = true;
				break;
			} else {
				returnval = false;
			}
		}

		return returnval;
	}

	
	/**
	 * This method will determine whether the user is authorized to update a 
	 * given business function with respect to EW function or not. 
	 * @param businessFunction
	 * @param user
	 * @return boolean to let calling method know whether 
	 * user is authorized or not.
	 * @throws Exception
	 */
	public boolean isUserRWAuthorizedWithEW(long businessFunction, User user) throws Exception {
		// Same check as isUserRWAuthorized, except that eight fixed role ids are appended to the
		// queried list, so a user holding any of them passes whatever the query returns.
		boolean returnval = false;
		List roleList = new ArrayList();
		String envMode = "";
		LoginProps props = LoginProps.getInstance();
		if (props.isSimulationEnv()) {
			envMode = "S";
		} else {
			envMode = "R";
		}
		roleList = getRWFunctionRoleRelation(businessFunction, user.getLoggedInOffice(), envMode);
		
		// Adding the roles for Action
		roleList.add(new Long(500003L));		
		roleList.add(new Long(500031L));			
		roleList.add(new Long(500039L));
		roleList.add(new Long(500040L));
		roleList.add(new Long(500041L));
		roleList.add(new Long(500055L));
		roleList.add(new Long(500056L));
		roleList.add(new Long(500005L));

		for (Iterator iter = roleList.iterator(); iter.hasNext();) {
			Long element = (Long) iter.next();
			if (isRoleInList(element, user.getAppRoles()) == true) {
				returnval = true;
				break;
			} else {
				returnval = false;
			}
		}

		return returnval;
	}
	
	
	/**
	 * This method will determine whether the user is authorized to update a 
	 * given business function or not. 
	 * @param functionId
	 * @param User
	 * @return boolean to let calling method know whether 
	 * user is authorized or not.
	 * @throws Exception
	 */
	@Override
	public boolean isUserAuthorized(long businessFunction, User user) throws Exception {
		// Like isUserRWAuthorized, but over the roles from getFunctionRoleRelation(long, long,
		// String).
		boolean returnval = false;
		List roleList = new ArrayList();
		String envMode = "";
		LoginProps props = LoginProps.getInstance();
		if (props.isSimulationEnv()) {
			envMode = "S";
		} else {
			envMode = "R";
		}
		roleList = getFunctionRoleRelation(businessFunction, user
				.getLoggedInOffice(), envMode);
		
		for (Iterator iter = roleList.iterator(); iter.hasNext();) {
			Long element = (Long) iter.next();
			if (isRoleInList(element, user.getAppRoles()) == true) {
				returnval = true;
				break;
			} else {
				returnval = false;
			}
		}

		return returnval;
	}
	
	
	/**
	 * This method will determine whether the user is authorized to view a 
	 * given business function or not. 
	 * @param functionId
	 * @param User
	 * @return boolean to let calling method know whether 
	 * user is authorized or not.
	 * @throws Exception
	 */
	public boolean isUserRorRWAuthorized(long businessFunction, User user) throws Exception {
		// Like isUserRWAuthorized, but over the roles from getFunctionRRWRoleRelation.
		boolean returnval = false;
		List roleList = new ArrayList();
		String envMode = "";
		
		LoginProps props = LoginProps.getInstance();
		if (props.isSimulationEnv()) {
			envMode = "S";
		} else {
			envMode = "R";
		}
		
		roleList = getFunctionRRWRoleRelation(businessFunction, user
				.getLoggedInOffice(), envMode);
		
		for (Iterator iter = roleList.iterator(); iter.hasNext();) {
			Long element = (Long) iter.next();
			if (isRoleInList(element, user.getAppRoles()) == true) {
				returnval = true;
				break;
			} else {
				returnval = false;
			}
		}

		return returnval;
	}
	

	
	/**
	 * This method will determine whether a role present in list is a authorised role for the user.
	 * @param role, the role Id passed 
	 * @param copareList, 
	 * @return boolean
	 */
	public boolean isRoleInList(Long role, Collection copareList) {
		// Each entry of copareList must be a HashMap keyed by role id text. The role is found when
		// any map holds a non-null value under role.toString(); for example, role 42 matches a map
		// with key "42". Another entry type throws ClassCastException.
		boolean roleFound = false;
		for (Iterator iter = copareList.iterator(); iter.hasNext();) {
			HashMap element = (HashMap) iter.next();
			if (element.get(role.toString()) != null) {
				roleFound = true;
				break;
			}
		}
		return roleFound;
	}

	/**
	 * This method will return all employee Id's having a business function.
	 * Employee Id's are returned as List of long values
	 * @param busFunId
	 * @return
	 * @throws Exception
	 */
	@Override
	public List getEmployeesForBusinessFunction(long busFunId)
			throws Exception {
		// Looks up the role ids for the function, then the user ids of each role, then the
		// employee ids of each user. User sets are per role, so a user holding two such roles is
		// looked up twice and the list can repeat employee ids.
		List returnval = new ArrayList();
		List roleList = new ArrayList();
		ArrayList userList = new ArrayList();
		
		roleList = getFunctionRoleRelation(new Long(busFunId).longValue());
		
		for (Iterator iter = roleList.iterator(); iter.hasNext();) {
			Long element = (Long) iter.next();
			userList.addAll(getUsersForRole(element));
		}
		
		for (Iterator iter1 = userList.iterator(); iter1.hasNext();) {
			String element = (String) iter1.next();
			returnval.addAll(getEmployeesForUser(element));
		}
		
		return returnval;
	}
	
	
	/**
	 * This method will return all employee Id's having all roles for a business function.
	 * Employee Id's are returned as List of long values
	 * @param busFunId
	 * @return
	 * @throws Exception
	 */
	@Override
	public List getEmployeesForBusinessFunction(Connection conn,long busFunId)
			throws Exception {
		List returnval = new ArrayList();
		List roleList = new ArrayList();
		ArrayList userList = new ArrayList();
		// A null connection falls back to the overload above. Otherwise every lookup runs on conn,
		// which the caller keeps.
		if(conn == null){
			returnval = getEmployeesForBusinessFunction(busFunId);
		}else{
			roleList = getFunctionRoleRelation(new Long(busFunId).longValue(),conn);
			
			for (Iterator iter = roleList.iterator(); iter.hasNext();) {
				Long element = (Long) iter.next();
				userList.addAll(this.getUsersForRole(element,conn));
			}
			
			for (Iterator iter1 = userList.iterator(); iter1.hasNext();) {
				String element = (String) iter1.next();
				returnval.addAll(this.getEmployeesForUser(element,conn));
			}
		}
		
		return returnval;
	}
	
	
	/**
	 * This method will return all employee Id's having all roles for a business function and a location.
	 * Employee Id's are returned as List of long values
	 * @param busFunId
	 * @return
	 * @throws Exception
	 */
	@Override
	public List getEmployeesForBusinessFunctionAndLocation(Connection conn,long busFunId, long locId)
			throws Exception {
		ArrayList returnval = new ArrayList();
		List roleList = new ArrayList();
		ArrayList userList = new ArrayList();
		
		// Looks up the roles granted the function at locId, then the users holding each role at
		// that location, then their employee ids. All lookups run on conn when it is given.
		roleList = getFunctionLocationRelation(new Long(busFunId), locId, conn);
		
		for (Iterator iter = roleList.iterator(); iter.hasNext();) {
			Long element = (Long) iter.next();
			userList.addAll(getUsersForRoleLocation(element,locId,conn));
		}
		
		for (Iterator iter1 = userList.iterator(); iter1.hasNext();) {
			String element = (String) iter1.next();
			returnval.addAll(getEmployeesForUser(element, conn));
		}
		return returnval;
	}
	

	
	/**
	 * This method returns Role details for a business function. 
	 * @param functionId
	 * @param locId
	 * @param connection
	 * @return List of role Ids for given business function
	 * @throws Exception
	 */
	@Override
	public List getFunctionLocationRelation(long functionId, long locId,  
			Connection connection) throws Exception {
		// Role ids for the function at one location, using the given connection or the default one
		// when it is null.
		ArrayList roleList = new ArrayList();
		SeFunctionAssignmentsCollection coll = null;
		SeFunctionAssignmentsCollection	seFunctionAssignmentsCollection = new SeFunctionAssignmentsCollection();
		if ( connection !=null)
			coll = new SeFunctionAssignmentsCollection(connection);
		else
			coll = new SeFunctionAssignmentsCollection();
		SeFunctionAssignmentsCargo seFunctionAssignmentsCargo = new SeFunctionAssignmentsCargo();
		seFunctionAssignmentsCargo.setBusFnId(functionId);
		seFunctionAssignmentsCargo.setLocId(locId);
		coll.setCargo(seFunctionAssignmentsCargo);
		SeFunctionAssignmentsCargo[] cargos = (SeFunctionAssignmentsCargo[]) coll
				.select("findRolesByBusinessFunctionAndLocation");

		coll.setResults(cargos);

		for (int i = 0; i < cargos.length; i++) {
			roleList.add(new Long(cargos[i].getRoleId()));
		}
		 
		return roleList;
	}
	
	/**
	 * This method returns users having a particular role 
	 * @param roleId
	 * @return
	 * @throws Exception
	 */
	private Set getUsersForRole(Long roleId,Connection conn) throws Exception {
			// A null connection falls back to getUsersForRole(Long). The set drops repeated user
			// ids for one role.
			Set userList = new HashSet();
		if(conn ==null){
			userList = getUsersForRole(roleId);
		}else{
			SeUserAssignmentsCollection coll =new SeUserAssignmentsCollection(conn);
			SeUserAssignmentsCargo seUserAssignmentsCargo = new SeUserAssignmentsCargo();
			seUserAssignmentsCargo.setRoleId(roleId);
			coll.setCargo(seUserAssignmentsCargo);
			SeUserAssignmentsCargo[] cargos = (SeUserAssignmentsCargo[]) coll
					.select(FINDBYROLEID);
			coll.setResults(cargos);
			for (int i = 0; i < cargos.length; i++) {
					userList.add(cargos[i].getUserId());
			}
		}
		return userList;
	}
	
	
	/**
	 * This method returns users having a particular role and location
	 * @param roleId
	 * @param locID - Location Id
	 * @param conn - Connection 
	 * @return Set of user Ids
	 * @throws Exception
	 */
	private Set getUsersForRoleLocation(Long roleId, long locID, 
			Connection conn) throws Exception {
		// User ids holding the role at one location, on conn when it is given and on the default
		// connection otherwise.
		HashSet userList = new HashSet();
			SeUserAssignmentsCollection coll = new SeUserAssignmentsCollection();
			if(conn != null){
				coll = new SeUserAssignmentsCollection(conn);
			}else{
			  coll = new SeUserAssignmentsCollection();
			}
			SeUserAssignmentsCargo seUserAssignmentsCargo = new SeUserAssignmentsCargo();
			seUserAssignmentsCargo.setRoleId(roleId);
			seUserAssignmentsCargo.setLocId(locID);
			Object[] obj = new Object[2];
			// The current timestamp goes to findByLocRoleId as the second parameter, after the
			// role and location cargo.
			Timestamp ts = this.getTimestamp();
			coll.setCargo(seUserAssignmentsCargo);
			obj[0] = seUserAssignmentsCargo;
			obj[1] = ts;
			SeUserAssignmentsCargo[] cargos = (SeUserAssignmentsCargo[]) coll
				.select("findByLocRoleId", obj);
			coll.setResults(cargos);
			for (int i = 0; i < cargos.length; i++) {
				userList.add(cargos[i].getUserId());
			}
		return userList;
	}
	
	/**
	 * This method returns users having a particular role 
	 * @param roleId
	 * @return
	 * @throws Exception
	 */
	private Set getUsersForRole(Long roleId) throws Exception {
		// User ids holding the role, on the default connection.
		HashSet userList = new HashSet();
	
			SeUserAssignmentsCollection coll = new SeUserAssignmentsCollection();
			SeUserAssignmentsCargo seUserAssignmentsCargo = new SeUserAssignmentsCargo();
			seUserAssignmentsCargo.setRoleId(roleId);
			coll.setCargo(seUserAssignmentsCargo);
			SeUserAssignmentsCargo[] cargos = (SeUserAssignmentsCargo[]) coll
					.select(FINDBYROLEID);
			coll.setResults(cargos);
			for (int i = 0; i < cargos.length; i++) {
					userList.add(cargos[i].getUserId());
			}
		return userList;
	}
	
	/**
	 * This method returns Employee Id for a User Id. 
	 * @param userId
	 * @param conn
	 * @return List of Employee Ids for given User Id
	 * @throws Exception
	 */
	private List getEmployeesForUser(String userId,	Connection conn) throws Exception {
		// With no connection this delegates to getEmployeesForUser(String), which then uses the
		// connection field if it is set.
		ArrayList empList = new ArrayList();
		MoEmployeesCollection coll = null;
		if ( conn !=null)
			coll = new MoEmployeesCollection(conn);
		else
			return this.getEmployeesForUser(userId);
				
			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
			moEmployeesCargo.setUserId(userId);
			coll.setCargo(moEmployeesCargo);
			MoEmployeesCargo[] cargos = (MoEmployeesCargo[]) coll
					.select("findByEmpUserID");
			coll.setResults(cargos);
			for (int i = 0; i < cargos.length; i++) {
				empList.add(new Long(cargos[i].getEmpId()));
			}

		return empList;
	}
	
	/**
	 * This method returns Expoloyees for a User Id
	 * @param userId
	 * @return
	 * @throws Exception
	 */
	private List getEmployeesForUser(String userId)
			throws Exception {
		// Employee ids for the user id, through findByEmpUserID, on the connection field when it
		// is set.
		ArrayList empList = new ArrayList();
		MoEmployeesCollection coll = null;
		if ( connection != null) {
			coll = new MoEmployeesCollection(connection);
		} else {
			coll = new MoEmployeesCollection();
		}
			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
			moEmployeesCargo.setUserId(userId);
			coll.setCargo(moEmployeesCargo);
			MoEmployeesCargo[] cargos = (MoEmployeesCargo[]) coll
					.select("findByEmpUserID");
			coll.setResults(cargos);
			for (int i = 0; i < cargos.length; i++) {
				empList.add(new Long(cargos[i].getEmpId()));
			}
		return empList;
	}

	/**
	 * Returns the authorization levels for Medicaid for the given roles and location.
	 * @param roles List of logged in user roles.
	 * @param locationId location of the user
	 * @return Map of authorization level codes keyed by create user id.
	 * @throws ApplicationException
	 */
	public Map getAuthLevelCdforMedicaid(List roles, long locationId) throws ApplicationException {
		// The environment mode is fixed at "R" here, unlike getACL.
		SeFunctionAssignmentsCollection funcAssignColl = new SeFunctionAssignmentsCollection();

		String envMode = "R";
		Object[] objArray = { roles, Long.toString(locationId),envMode };
		SeFunctionAssignmentsCargo[] cargos = null;
		Map aclMap = new HashMap();
		debug("getAuthLevelCdforMedicaid:: List of Roles::"+roles);
		debug("getAuthLevelCdforMedicaid:: Location Id::"+locationId);
		try{
			cargos = (SeFunctionAssignmentsCargo[]) funcAssignColl.select("findByRolesLocationPageId", objArray);
		}catch (Exception e) {
			logSecurity(" Exception occured in getAuthLevelCdforMedicaid while getting function assignments for location "
							+ locationId, 3, e);
		}
		if (cargos != null) {
			for (int i = 0, cargoLength = cargos.length; i < cargoLength; i++) {
				long t_authLevelCd = cargos[i].getAuthLevelCd();
				// Rows at level 0 are skipped. The map is keyed by each row's create user id, so
				// later rows with the same creator overwrite earlier ones. A failed select was
				// logged above and gives an empty map.
				if (t_authLevelCd != 0) {
					aclMap.put(cargos[i].getCreateUserId(), Long.toString(t_authLevelCd));
				}
			}
		}
		
		return aclMap;
	}

	
	/**
	 * Return the List (of String) for all authorized roles for Medicaid for the given user roles.
	 * @param roles List of logged in user roles.
	 * @return List (String) List containing all the authorized roles for the given user roles.
	 * @throws ApplicationException
	 */
	public List getUserRolesforMedicaid(List roles) throws ApplicationException {
		// Returns null when the select fails or finds no rows. Otherwise it returns a list of the
		// non-null mapped ids, so callers must handle null as well as an empty list.
		DcMaEaRoleMapCollection roleColl = new DcMaEaRoleMapCollection();
		List userRoles = null;
		Object[] objArray = { roles};
		DcMaEaRoleMapCargo[] cargos = null;
		
		try{
			cargos = (DcMaEaRoleMapCargo[]) roleColl.select("findByChimesEaRoles", objArray);
		}catch (Exception e) {
			logSecurity("Exception occured in getUserRolesforMedicaid while getting Chimes Medicaid Roles for logged in user ", 3, e);
		}
		
		if (cargos != null) {
			int cargoLength = cargos.length;
			if(cargoLength>0){
				userRoles = new ArrayList(cargoLength); 
				for (int i = 0; i < cargoLength; i++) {
					String chimesMaID = cargos[i].getChimesMaId();
					if (chimesMaID != null) {
						userRoles.add(cargos[i].getChimesMaId());
					}
				}
			}
			
		}
		
		return userRoles;
	}
	
	
	/**
	 * Runs one query for several functions at one location and mode. The MultiValueMap maps each
	 * function id, as a string, to the collection of role ids, also as strings, that hold it; for
	 * example, rows (55,7) and (55,9) give "55" mapped to ["7", "9"]. Functions with no rows have
	 * no key.
	 */
	public Map getFunctionWRRoleRelation(long[] functionIds, long locationdId,String envType) throws Exception {
		
	  SeFunctionAssignmentsCollection coll = new SeFunctionAssignmentsCollection();
	  HashMap map = new HashMap();
	  MultiValueMap mlp = new MultiValueMap();

	  SeFunctionAssignmentsCargo seFunctionAssignmentsCargo = new SeFunctionAssignmentsCargo();
	  seFunctionAssignmentsCargo.setLocId(locationdId);
	  coll.setCargo(seFunctionAssignmentsCargo);

	  Object[] obj = new Object[3];
	  obj[0] = seFunctionAssignmentsCargo;
	  obj[1] = envType;
	  obj[2] = functionIds;
	    
	  SeFunctionAssignmentsCargo[] cargos = (SeFunctionAssignmentsCargo[]) coll.select("findRolesByBusinessFunctionAndLoc", obj);
	  if(cargos != null && cargos.length > 0){
		for (int i = 0; i < cargos.length; i++) {	  
		  mlp.put(String.valueOf(cargos[i].getBusFnId()), String.valueOf(cargos[i].getRoleId()));
		}
	  }
          return mlp;
	}

	
	/**
	 * This method will determine whether the user is authorized to update a
	 * given business function or not.
	 * 
	 * @param businessFunctions
	 * @param user
	 * @return boolean to let calling method know whether user is authorized or
	 *         not.
	 * @throws Exception
	 */
	public boolean[] isUserAuthorised(long[] businessFunctions, User user)
			throws Exception {
		// Result slot cnt is true when the roles returned for businessFunctions[cnt] share at
		// least one id with the user's app roles.
		boolean[] readWriteArray = new boolean[2];

		List allRoles =  new ArrayList();
		MultiMap functionRolesMultiMap = null;

		String envMode = "";
		LoginProps props = LoginProps.getInstance();
		if (props.isSimulationEnv()) {
			envMode = "S";
		} else {
			envMode = "R";
		}

		functionRolesMultiMap = (MultiMap) getFunctionWRRoleRelation(
				businessFunctions, user.getLoggedInOffice(), envMode);

		// The role id of each app role is the first key of its map, so each map is expected to
		// hold one key. Roles are compared as strings on both sides.
		List<Map> appRoles = user.getAppRoles();
		if (!FwUtil.isEmpty(appRoles)) {
			int appRoleSize = appRoles.size();
			for (int i = 0; i < appRoleSize; i++) {
				Map map = appRoles.get(i);
				String roleId = (String) map.keySet().iterator().next();				
				allRoles.add(roleId);
			}
		}
		
	
		List<String> listOfRoles = new ArrayList<String>();
		for (int cnt = 0; cnt < businessFunctions.length; cnt++) {
			// A function with no grants gives null here, and its slot is false.
			listOfRoles =  (List)functionRolesMultiMap.get(String.valueOf(businessFunctions[cnt]));
			if(listOfRoles != null && CollectionUtils.containsAny(listOfRoles, allRoles)){
				readWriteArray[cnt] = true;
			}else{
				readWriteArray[cnt] = false;
			}
		}
		
		return readWriteArray;
	}
	
	/**
	 * This function will determine if there are any other roles present for the user
	 * other than the ones having business Function
	 * @param businessFunction
	 * @param user
	 * @return - boolean 
	 */
	public boolean otherRolesPresentForUser(long[] businessFunction, User  user) throws Exception{
		// Finds roles at the user's office that are granted functions outside businessFunction,
		// and returns true when the user holds any of them. Log messages use the "DEFAULT"
		// category at level 7.
		getLogger().log("DEFAULT", 7,"DcCommonBo -beginning of method otherRolesPresentForUser");
		boolean returnval = false;
		String envMode = "";
		LoginProps props = LoginProps.getInstance();
		if (props.isSimulationEnv()) {
			envMode = "S";
		} else {
			envMode = "R";
		}
		ArrayList roleList = new ArrayList();
		SeFunctionAssignmentsCollection coll = new SeFunctionAssignmentsCollection();
		SeFunctionAssignmentsCargo seFunctionAssignmentsCargo = new SeFunctionAssignmentsCargo();	
		seFunctionAssignmentsCargo.setLocId(user.getLoggedInOffice());
		coll.setCargo(seFunctionAssignmentsCargo);	
		Object[] obj = new Object[3];
		obj[0] = seFunctionAssignmentsCargo;
		obj[1] = envMode;
		obj[2] = businessFunction;
		SeFunctionAssignmentsCargo[] cargos = (SeFunctionAssignmentsCargo[]) coll
		.select("findRolesByLocationNotInBusinessFunction", obj);
			
		coll.setResults(cargos);	
		for (int i = 0; i < cargos.length; i++) {
			roleList.add(new Long(cargos[i].getRoleId()));
		}
		for (Iterator iter = roleList.iterator(); iter.hasNext();) {
			Long element = (Long) iter.next();
			if (isRoleInList(element, user.getAppRoles()) == true) {
				returnval = true;
				break;
			} else {
				returnval = false;
			}
		}
		getLogger().log("DEFAULT", 7,"DcCommonBo -End of method otherRolesPresentForUser: " +returnval);
		return returnval;
	}

}
