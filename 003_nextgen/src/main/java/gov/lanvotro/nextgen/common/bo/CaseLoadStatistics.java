/*
 * Gathers workload counts per employee and office and stores them as statistics rows, running as a
 * batch job on a single connection with auto-commit off. preProcess gets that connection from the
 * batch controller, and process then runs ten grouped count queries into static maps. process next
 * lists employee, user and location triples, finds each user's role type, and inserts the five
 * metrics that match that role. postProcess commits, while stop rolls back. Each map keys a row as
 * id + two-letter code + office and holds "code,count,id,office", so the map fill and the lookup
 * in process must build the key the same way.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch;
import gov.lanvotro.nextgen.framework.business.entities.FwUserCaseStatCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwUserCaseStatCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IUser;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.osgi.framework.debug.Debug;

/**
 * Batch job whose hooks share the connection, controller and static metric maps, so one instance
 * serves a whole run.
 */
public class CaseLoadStatistics extends FwAbstractBatch {

	/**
	 * Instance built by main, and the one process calls its helpers through, so process needs main
	 * to have run first.
	 */
	private static CaseLoadStatistics caseLoadStat;

	/**
	 * Holds the result of invokeBatchProcess, which is always 0.
	 */
	private static int exitStat = 0;

	// The job id main sets is FwAbstractBatch's, which opens the run in start() before preProcess.

	private static String jobProgramName;

	/**
	 * Returns one row per distinct (employee, user, location) pair from user assignments, so a
	 * user assigned to several locations gives several rows.
	 */
	private String EMP_DETAILS_QUERY = "SELECT DISTINCT EMP_ID,USER_ID,LOC_ID FROM (SELECT MO_EMPLOYEES.EMP_ID AS EMP_ID,MO_EMPLOYEES.USER_ID AS USER_ID,"
			+ "SE_USER_ASSIGNMENTS.LOC_ID AS LOC_ID FROM SE_USER_ASSIGNMENTS,MO_EMPLOYEES WHERE MO_EMPLOYEES.USER_ID=SE_USER_ASSIGNMENTS.USER_ID ORDER "
			+ "BY MO_EMPLOYEES.EMP_ID ) ORDER BY USER_ID";

	/**
	 * Each metric query below returns (employee or user id, office number, distinct count) grouped
	 * by those two columns, so each (id, office) pair appears at most once per query; this one
	 * counts cases in status 'PE' and mode 'IN' whose assignment is still open.
	 */
	private String PENDING_INTAKE_CASES_QUERY = "SELECT /*+ parallel(dcc)*/ EMP.EMP_ID, DCC.OFFICE_NUM, COUNT(DISTINCT(EMP.CASE_NUM)) FROM MO_EMPLOYEE_CASES "
			+ "EMP, DC_CASES DCC WHERE EMP.CASE_NUM = DCC.CASE_NUM AND\tDCC.CASE_STATUS_CD = 'PE' AND (EMP.ASSIGN_END_DT IS NULL or EMP.ASSIGN_END_DT>SYSDATE) "
			+ "AND DCC.CASE_MODE_CD = 'IN' GROUP BY (EMP.EMP_ID,DCC.OFFICE_NUM )";
 
	/**
	 * Counts open-assignment cases that have an open checklist row with a request date, no
	 * valid-source receipt date, and a supervisor indicator outside 'D' and 'V'.
	 */
	private String PENDING_VERIFICATION_CHECKLIST_QUERY = "SELECT MO_EMPLOYEE_CASES.EMP_ID,DC_CASES.OFFICE_NUM,COUNT(DISTINCT(MO_EMPLOYEE_CASES.CASE_NUM)) FROM MO_EMPLOYEE_CASES, "
			+ "DC_CASES WHERE\tMO_EMPLOYEE_CASES.CASE_NUM IN (SELECT /*+ parallel(ed_verification_checklist)*/"
			+ "\tED_VERIFICATION_CHECKLIST.CASE_NUM FROM ED_VERIFICATION_CHECKLIST WHERE ED_VERIFICATION_CHECKLIST.EFF_END_DT IS NULL AND "
			+ "ED_VERIFICATION_CHECKLIST.VALID_SOURCE_RCV_DT IS NULL AND ED_VERIFICATION_CHECKLIST.VCL_REQUEST_DT\tIS NOT NULL AND "
			+ "DELETE_BY_SUPERVISOR_IND NOT IN ('D','V')) AND MO_EMPLOYEE_CASES.CASE_NUM=DC_CASES.CASE_NUM\t"
			+ "AND (MO_EMPLOYEE_CASES.ASSIGN_END_DT IS NULL or MO_EMPLOYEE_CASES.ASSIGN_END_DT > SYSDATE) GROUP BY (MO_EMPLOYEE_CASES.EMP_ID,DC_CASES.OFFICE_NUM)";

	/**
	 * Counts open-assignment cases with a current recertification record pending review ('RR' or
	 * 'RI') whose program matches an approved, current, undeleted eligibility row.
	 */
	private String PENDING_RE_DETERMINATIONS_QUERY = "SELECT A.EMP_ID, C.OFFICE_NUM, COUNT (DISTINCT A.CASE_NUM) FROM MO_EMPLOYEE_CASES A, DC_CASES C WHERE A.CASE_NUM = C.CASE_NUM AND (A.ASSIGN_END_DT IS NULL "
			+ "OR A.ASSIGN_END_DT > SYSDATE) AND EXISTS ( SELECT /*+ parallel(edc)*/ 1 FROM ED_ELIGIBILITY ED, ED_CASE_RECERT_DATES EDC WHERE ED.CASE_NUM = C.CASE_NUM AND "
			+ "EDC.CASE_NUM = C.CASE_NUM AND ED.EDG_NUM = EDC.EDG_NUM AND ED.CASE_NUM = EDC.CASE_NUM AND EDC.EFF_END_DT IS NULL AND EDC.EFF_BEGIN_DT <= SYSDATE AND EDC.REVIEW_PENDING_CD IN ('RR', 'RI') AND "
			+ "EDC.PROGRAM_CD = ED.PROGRAM_CD AND ED.CG_STATUS_CD = 'AP' AND ED.CURRENT_ELIG_IND = 'A' AND ED.REC_END_DT IS NULL AND ED.PAYMENT_END_DT IS NULL AND ED.DELETE_SW = 'N') "
			+ "GROUP BY (A.EMP_ID, C.OFFICE_NUM)";

	/**
	 * Counts open-assignment cases in status 'AP' whose mode is not 'IN'.
	 */
	private String CASELOAD_QUERY = "SELECT /*+ parallel(dcc)*/ EMP.EMP_ID,DCC.OFFICE_NUM,COUNT(DISTINCT(EMP.CASE_NUM)) FROM MO_EMPLOYEE_CASES EMP, DC_CASES DCC "
			+ "WHERE EMP.CASE_NUM=DCC.CASE_NUM AND DCC.CASE_STATUS_CD IN ('AP') AND (EMP.ASSIGN_END_DT IS NULL OR EMP.ASSIGN_END_DT > SYSDATE)"
			+ "AND DCC.CASE_MODE_CD <> 'IN' AND DCC.CASE_STATUS_CD NOT IN ('DN','TN') GROUP BY (EMP.EMP_ID,DCC.OFFICE_NUM)";

	/**
	 * The application queries from here on compare TO_CHAR dates, so they only count rows created
	 * on the current calendar day.
	 */
	private String APP_REGISTERED = "SELECT AR.EMP_ID,AR.OFFICE_NUM,COUNT(DISTINCT(AR.APP_NUM)) FROM AR_APPLICATION_FOR_AID AR WHERE AR.APPLICATION_STATUS_CD "
			+ "IN ('AC','CP') AND TO_CHAR(AR.CREATE_DT,'MM/DD/YYYY') = TO_CHAR(SYSDATE,'MM/DD/YYYY') GROUP BY (AR.EMP_ID,AR.OFFICE_NUM)";

	/**
	 * Groups by the user who created the assignment, not by an employee id, which is why process
	 * looks this map up with the user id.
	 */
	private String REASSIGNMENTS_COMPLETED = "SELECT MO.CREATE_USER_ID,AR.OFFICE_NUM,COUNT(DISTINCT(MO.APP_NUM)) FROM MO_EMPLOYEE_APPS MO ,AR_APPLICATION_FOR_AID AR "
			+ "WHERE MO.APP_NUM=AR.APP_NUM AND (MO.ASSIGN_END_DT IS NULL OR MO.ASSIGN_END_DT>SYSDATE) AND TO_CHAR(MO.CREATE_DT,'MM/DD/YYYY') = TO_CHAR(SYSDATE,'MM/DD/YYYY') "
			+ "GROUP BY (MO.CREATE_USER_ID,AR.OFFICE_NUM)";

	private String PENDING_APP_REQ = "SELECT AR.EMP_ID,AR.OFFICE_NUM,COUNT(DISTINCT(AR.APP_NUM)) FROM AR_APPLICATION_FOR_AID AR WHERE AR.OTHER_APP_TYPE_CD = 'AR' AND "
			+ "TO_CHAR(AR.CREATE_DT,'MM/DD/YYYY') = TO_CHAR(SYSDATE,'MM/DD/YYYY') GROUP BY (AR.EMP_ID,AR.OFFICE_NUM)";

	private String PENDING_APP_REG = "SELECT EMP_ID,OFFICE_NUM,COUNT(DISTINCT(APP_NUM)) FROM AR_APPLICATION_FOR_AID WHERE APPLICATION_STATUS_CD='AP' AND APP_FORAID_SW = 'Y' AND "
			+ "TO_CHAR(CREATE_DT,'MM/DD/YYYY') = TO_CHAR(SYSDATE,'MM/DD/YYYY') GROUP BY (EMP_ID,OFFICE_NUM)";

	private String OTHER_APP_REG = "SELECT EMP_ID,OFFICE_NUM,COUNT(DISTINCT(APP_NUM)) FROM AR_APPLICATION_FOR_AID WHERE (OTHER_APP_TYPE_CD != 'AR' AND OTHER_APP_TYPE_CD IS NOT NULL OR "
			+ "APP_SPRA_SW='Y') AND TO_CHAR(CREATE_DT,'MM/DD/YYYY') = TO_CHAR(SYSDATE,'MM/DD/YYYY') GROUP BY (EMP_ID,OFFICE_NUM)";

	private String NON_ONGOING_CASES = "SELECT /*+ parallel(dcp)*/ EMP.EMP_ID, DC.OFFICE_NUM, COUNT(DISTINCT DC.CASE_NUM) FROM MO_EMPLOYEE_CASES EMP, DC_CASES DC, "
			+ "DC_CASE_PROGRAM DCP WHERE EMP.CASE_NUM = DC.CASE_NUM AND  DC.CASE_NUM = DCP.CASE_NUM AND DCP.EFF_END_DT IS NULL AND DCP.PROG_STATUS_CD='PE' AND "
			+ "(EMP.ASSIGN_END_DT IS NULL OR EMP.ASSIGN_END_DT > SYSDATE) GROUP BY (EMP.EMP_ID,DC.OFFICE_NUM)";

	/**
	 * Each static map below gets its values from one query and its keys use the code shown in its
	 * setter.
	 */
	private static Map pendingIntakeCasesHM = new HashMap();

	private static Map pendingVerificationCheckListHM = new HashMap();

	private static Map pendingReDeterminationsHM = new HashMap();

	private static Map caseLoadCountHM = new HashMap();

	private static Map appRegisteredHM = new HashMap();

	private static Map reassignmentsHM = new HashMap();

	private static Map pendingAppReqHM = new HashMap();

	private static Map pendingAppRegHM = new HashMap();

	private static Map otherAppRegHM = new HashMap();

	private static Map nonOngoingCasesHM = new HashMap();

	/**
	 * Set in preProcess and used by postProcess and stop to close the run with "EN" or "AB".
	 */
	private GenericBatchController batchController;

	/**
	 * The one transaction shared by every query and insert; auto-commit is off so the whole run
	 * commits or rolls back as a unit.
	 */
	private Connection connection = null;

	/**
	 * Lets the catch block in process call stop only once process has begun.
	 */
	private boolean controllerStarted = false;

	/**
	 * Role lookup service; preProcess gives it the job connection before isFISRSSRole can use it.
	 */
	private static IUser userBO = FwServiceFactory.getInstance().create(IUser.class);

	/**
	 * Values matched against the values of each role map in isFISRSSRole.
	 */
	private static final String FIS = "3711";

	private static final String RSS = "3710";

	/**
	 * Expects the job id as args[0]; with no arguments the index access throws before any batch
	 * work starts.
	 */
	public static void main(String[] args) {

		jobId = args[0];

		caseLoadStat = new CaseLoadStatistics();

		try {
			exitStat = caseLoadStat.invokeBatchProcess();
		} catch (ApplicationException e) {
			// A failed run is logged as a fatal exception record carrying the job id and cause,
			// and is not rethrown.
			String message = "The Case Load Statistics " + jobId + " is being aborted. " + e.getMessage();
			try {
				caseLoadStat.writeExceptionRecord("", message, "Fatl", "", false);
			} catch (ApplicationException er) {
				Debug.println("Error in main method of CaseLoadStatistics class");
			}
		}
	}

	/**
	 * Passes any ApplicationException from start() up to main and otherwise reports 0.
	 */
	private int invokeBatchProcess() throws ApplicationException {
		super.start();
		return 0;
	}

	/**
	 * Puts each row under its zero-based row number as a string ("0", "1", ...), so duplicate
	 * triples stay separate, but HashMap iteration in process does not follow that order.
	 */
	private Map getEmpDetails(Connection conn) throws GenericRunTimeException, SQLException {

		HashMap empInfo = new HashMap();

		Statement stmt = conn.createStatement();
		ResultSet rs = stmt.executeQuery(EMP_DETAILS_QUERY);
		String empDetails[] = null;

		int count = 0;

		// Closes the statement after the result set.
		if (rs != null) {
			while (rs.next()) {
				empDetails = new String[3];
				empDetails[0] = rs.getString(1);
				empDetails[1] = rs.getString(2);
				empDetails[2] = rs.getString(3);
				empInfo.put(String.valueOf(count), empDetails);
				count++;
			}
			rs.close();
		}

		if (stmt != null)
			stmt.close();

		return empInfo;
	}

	/**
	 * Like the other set methods, this runs its query once for all employees and offices and
	 * ignores the id and location arguments; for example, a row (1203, 45, 7) becomes key
	 * "1203PI45" with value "PI,7,1203,45".
	 */
	private void setPendingIntakeCases(Connection conn, String empId, long location) throws GenericRunTimeException, SQLException {

		PreparedStatement pstmt = conn.prepareStatement(PENDING_INTAKE_CASES_QUERY);

		ResultSet rs = pstmt.executeQuery();

		// A null id or office is joined in as the text "null", so such rows never match a key
		// built in process.
		while (rs.next()) {
			pendingIntakeCasesHM.put(rs.getString(1) + "PI" + rs.getString(2), "PI," + rs.getString(3) + "," + rs.getString(1) + "," + rs.getString(2));
		}

		close(rs, pstmt);

	}

	private void setPendingVerificationCheckList(Connection conn, String empId, long location) throws GenericRunTimeException, SQLException {

		PreparedStatement pstmt = conn.prepareStatement(PENDING_VERIFICATION_CHECKLIST_QUERY);

		ResultSet rs = pstmt.executeQuery();

		while (rs.next()) {
			pendingVerificationCheckListHM.put(rs.getString(1) + "PV" + rs.getString(2), "PV," + rs.getString(3) + "," + rs.getString(1) + "," + rs.getString(2));
		}

		close(rs, pstmt);

	}

	private void setPendingReDeterminations(Connection conn, String empId, long location) throws GenericRunTimeException, SQLException {

		PreparedStatement pstmt = conn.prepareStatement(PENDING_RE_DETERMINATIONS_QUERY);

		ResultSet rs = pstmt.executeQuery();

		while (rs.next()) {
			pendingReDeterminationsHM.put(rs.getString(1) + "RD" + rs.getString(2), "RD," + rs.getString(3) + "," + rs.getString(1) + "," + rs.getString(2));
		}

		close(rs, pstmt);

	}

	/**
	 * Fills caseLoadCountHM with code "CC"; process reads it only for FIS users.
	 */
	private void setCaseLoadCount(Connection conn, String empId, long location) throws GenericRunTimeException, SQLException {

		PreparedStatement pstmt = conn.prepareStatement(CASELOAD_QUERY);

		ResultSet rs = pstmt.executeQuery();

		while (rs.next()) {
			caseLoadCountHM.put(rs.getString(1) + "CC" + rs.getString(2), "CC," + rs.getString(3) + "," + rs.getString(1) + "," + rs.getString(2));
		}

		close(rs, pstmt);

	}

	private void setAppRegistered(Connection conn, String empId, long location) throws GenericRunTimeException, SQLException {

		PreparedStatement pstmt = conn.prepareStatement(APP_REGISTERED);

		ResultSet rs = pstmt.executeQuery();

		while (rs.next()) {
			appRegisteredHM.put(rs.getString(1) + "AR" + rs.getString(2), "AR," + rs.getString(3) + "," + rs.getString(1) + "," + rs.getString(2));
		}

		close(rs, pstmt);

	}

	/**
	 * The first column here is the creating user id, so keys look like user + "RC" + office.
	 */
	private void setReassignments(Connection conn, String empId, long location, String userID) throws GenericRunTimeException, SQLException {

		PreparedStatement pstmt = conn.prepareStatement(REASSIGNMENTS_COMPLETED);

		ResultSet rs = pstmt.executeQuery();

		while (rs.next()) {
			reassignmentsHM.put(rs.getString(1) + "RC" + rs.getString(2), "RC," + rs.getString(3) + "," + rs.getString(1) + "," + rs.getString(2));
		}

		close(rs, pstmt);

	}

	private void setPendingAppReq(Connection conn, String empId, long location) throws GenericRunTimeException, SQLException {

		PreparedStatement pstmt = conn.prepareStatement(PENDING_APP_REQ);

		ResultSet rs = pstmt.executeQuery();

		while (rs.next()) {
			pendingAppReqHM.put(rs.getString(1) + "PA" + rs.getString(2), "PA," + rs.getString(3) + "," + rs.getString(1) + "," + rs.getString(2));
		}

		close(rs, pstmt);

	}

	private void setOtherAppReg(Connection conn, String empId, long location) throws GenericRunTimeException, SQLException {

		PreparedStatement pstmt = conn.prepareStatement(OTHER_APP_REG);

		ResultSet rs = pstmt.executeQuery();

		while (rs.next()) {
			otherAppRegHM.put(rs.getString(1) + "OT" + rs.getString(2), "OT," + rs.getString(3) + "," + rs.getString(1) + "," + rs.getString(2));
		}

		close(rs, pstmt);

	}

	private void setPendingAppReg(Connection conn, String empId, long location) throws GenericRunTimeException, SQLException {

		PreparedStatement pstmt = conn.prepareStatement(PENDING_APP_REG);

		ResultSet rs = pstmt.executeQuery();

		while (rs.next()) {
			pendingAppRegHM.put(rs.getString(1) + "PG" + rs.getString(2), "PG," + rs.getString(3) + "," + rs.getString(1) + "," + rs.getString(2));
		}

		close(rs, pstmt);

	}

	private void setNonOngoingCases(Connection conn, String empId, long location) throws GenericRunTimeException, SQLException {

		PreparedStatement pstmt = conn.prepareStatement(NON_ONGOING_CASES);

		ResultSet rs = pstmt.executeQuery();

		while (rs.next()) {
			nonOngoingCasesHM.put(rs.getString(1) + "NC" + rs.getString(2), "NC," + rs.getString(3) + "," + rs.getString(1) + "," + rs.getString(2));
		}

		close(rs, pstmt);

	}

	/**
	 * Inserts at most one row: when the trimmed key is absent it does nothing, which is how
	 * employees with no count for a metric are skipped.
	 */
	private void insertDetails(Connection conn, Map details, String key, String empID) throws Exception {

		FwUserCaseStatCollection coll;
		FwUserCaseStatCargo cargo;
		String[] userDetails = null;

		try {
			coll = new FwUserCaseStatCollection(conn);
			cargo = new FwUserCaseStatCargo();
			if (details.containsKey(key.trim())) {
				// The value splits to [code, count, id, office]; the employee id comes from the
				// parameter, not from index 2, and the office at index 3 becomes locId. For
				// "PI,7,1203,45" the cargo gets type PI, value 7, location 45.
				userDetails = (details.get(key.trim())).toString().split(",");
				cargo.setTypeCd(userDetails[0]);
				cargo.setTypeCdValue(Long.parseLong(userDetails[1]));
				cargo.setEmpId(Long.parseLong(empID));
				cargo.setLocId(Long.parseLong(userDetails[3]));
				// Each insert stamps its own current time, so rows from one run can carry slightly
				// different batch timestamps.
				cargo.setBatchRunDt(new Timestamp((new Date()).getTime()));

				coll.setCargo(cargo);
				coll.insert();
			}
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * Closes the result set and then the statement, turning any SQLException into a
	 * GenericRunTimeException that names the exception class.
	 */
	private void close(ResultSet rs, PreparedStatement pstmt) throws GenericRunTimeException {
		try {
			if (rs != null)
				rs.close();
		} catch (SQLException e) {
			throw new GenericRunTimeException(e.getClass().getName() + " " + e.getMessage());
		}
		try {
			if (pstmt != null)
				pstmt.close();
		} catch (SQLException e) {
			throw new GenericRunTimeException(e.getClass().getName() + " " + e.getMessage());
		}
	}

	/**
	 * Scans every role map for the user at that location; within a map FIS wins over RSS, but a
	 * later map overwrites an earlier one. For maps [FIS], [RSS] the result is "RSS"; with no
	 * match it returns "", and process then inserts nothing for that triple.
	 */
	private static String isFISRSSRole(String userID, long locID) throws GenericRunTimeException {
		try {
			List appRoles = userBO.getBusFunsforRoles(userID, locID);
			String roleType = "";
			Map roles = null;
			for (Iterator i = appRoles.iterator(); i.hasNext();) {
				roles = (Map) i.next();
				if (roles.containsValue(FIS.trim())) {
					roleType = "FIS";
				} else if (roles.containsValue(RSS.trim())) {
					roleType = "RSS";
				}
			}
			return roleType;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	protected void preProcess() throws ApplicationException {

		setJobId(jobId);

		String fullyQualifiedProgramName = getClass().getName();

		// Takes the simple class name, e.g. "gov.lanvotro.nextgen.common.bo.CaseLoadStatistics"
		// gives "CaseLoadStatistics".
		jobProgramName = fullyQualifiedProgramName.substring(fullyQualifiedProgramName.lastIndexOf('.') + 1, fullyQualifiedProgramName.length());

		setProgramName(jobProgramName);

		batchController = getBatchController();

		batchController.setJobId(jobId);

		try {

			connection = batchController.getConnection();

			// Must happen before any query or insert so that all work stays in one transaction.
			connection.setAutoCommit(false);

			// The role service shares this connection, so its lookups run inside the same
			// transaction.
			userBO.setConnection(connection);

		} catch (SQLException e) {
			String message = "Error while getting db connection from batch controller. (CaseLoadStatistics) : " + e.getMessage();
			throw new ApplicationException(message);
		}

	}

	protected void process() throws ApplicationException {

		// Set first so that a failure in any later step, even the first query, triggers stop and
		// its rollback.
		controllerStarted = true;

		try {

			String empID = "";
			String userID = "";
			long locID = 0l;
			// All ten maps must be filled before the employee loop, because insertDetails only
			// looks up keys already present.
			caseLoadStat.setPendingIntakeCases(connection, empID, locID);
			caseLoadStat.setPendingVerificationCheckList(connection, empID, locID);
			caseLoadStat.setPendingReDeterminations(connection, empID, locID);
			caseLoadStat.setCaseLoadCount(connection, empID, locID);
			caseLoadStat.setAppRegistered(connection, empID, locID);
			caseLoadStat.setReassignments(connection, empID, locID, userID);
			caseLoadStat.setPendingAppReq(connection, empID, locID);
			caseLoadStat.setPendingAppReg(connection, empID, locID);
			caseLoadStat.setOtherAppReg(connection, empID, locID);
			caseLoadStat.setNonOngoingCases(connection, empID, locID);

			Map empDetails = caseLoadStat.getEmpDetails(connection);

			if (empDetails != null) {
				Set set = empDetails.keySet();
				Iterator iter = set.iterator();
				String key = "";
				String[] empArray = new String[3];
				while (iter.hasNext()) {
					key = iter.next().toString();
					empArray = (String[]) empDetails.get(key);
					empID = empArray[0];
					userID = empArray[1];
					// The location is parsed to a long and rebuilt into the key in decimal form,
					// so an office number from the queries matches only if it has the same digits
					// with no leading zeros; a null LOC_ID throws here and aborts the run.
					locID = Long.parseLong(empArray[2]);
					String res = isFISRSSRole(userID, locID);
					// FIS users get the five case-based metrics and RSS users the five
					// application-based ones; the role result is never null, so these calls are
					// safe on "".
					if (res.equalsIgnoreCase("FIS")) {
						caseLoadStat.insertDetails(connection, pendingIntakeCasesHM, empID + "PI" + locID, empID);
						caseLoadStat.insertDetails(connection, pendingVerificationCheckListHM, empID + "PV" + locID, empID);
						caseLoadStat.insertDetails(connection, pendingReDeterminationsHM, empID + "RD" + locID, empID);
						caseLoadStat.insertDetails(connection, caseLoadCountHM, empID + "CC" + locID, empID);
						caseLoadStat.insertDetails(connection, nonOngoingCasesHM, empID + "NC" + locID, empID);
					}
					if (res.equalsIgnoreCase("RSS")) {
						caseLoadStat.insertDetails(connection, appRegisteredHM, empID + "AR" + locID, empID);
						// Uses the user id, not the employee id, to match the key built from the
						// creating user column, while still recording empID on the row.
						caseLoadStat.insertDetails(connection, reassignmentsHM, userID + "RC" + locID, empID);
						caseLoadStat.insertDetails(connection, pendingAppReqHM, empID + "PA" + locID, empID);
						caseLoadStat.insertDetails(connection, pendingAppRegHM, empID + "PG" + locID, empID);
						caseLoadStat.insertDetails(connection, otherAppRegHM, empID + "OT" + locID, empID);
					}
				}

			}

		} catch (Exception ex) {
			// stop rolls back every insert made so far before the failure is rethrown to main.
			if (controllerStarted) {
				stop();
			}
			throw new ApplicationException(ex.getMessage());
		}
	}

	/**
	 * Ends the run as "EN" before committing; a failure in either step is wrapped in an
	 * ApplicationException.
	 */
	protected void postProcess() throws ApplicationException {

		try {
			batchController.stop("EN");

			// Commits only a connection that is still open, then closes it.
			if ((connection != null) && (!connection.isClosed())) {
				connection.commit();
				connection.close();
			}
		} catch (Exception e) {
			throw new ApplicationException("Error while successfully ending the program : " + e.getMessage());
		}
	}

	/**
	 * Rolls back first, so no partial statistics remain, then ends the run as "AB" and closes the
	 * connection.
	 */
	protected void stop() throws GenericBatchException {
		try {
			// Rolling back work in failure scenario
			if (connection != null)
				connection.rollback();

			batchController.stop("AB");

			if ((connection != null) && (!connection.isClosed()))
				connection.close();
		} catch (Exception e) {
			throw new GenericBatchException("Error while stopping the program : " + e.getMessage());
		}
	}
}
