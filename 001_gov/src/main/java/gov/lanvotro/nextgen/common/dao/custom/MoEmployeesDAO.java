package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeesGenDAO;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.math.BigDecimal;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import java.text.ParseException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Iterator;
import gov.lanvotro.nextgen.common.util.WcUtil;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.util.SqlUtil;
import java.util.HashSet;

// Custom employee queries that build SQL for lookups by unit, office, job title, user id and
// employee id, then map the rows into MoEmployeesCargo objects.
/**
 * Data access for MO_EMPLOYEES. Every finder returns an array that is never null and may be empty,
 * and wraps any failure in GenericRunTimeException with the original exception as its cause.
 *
 * Custom finders on top of MoEmployeesGenDAO. Each one builds a WHERE condition, stores it under
 * READY_WHERE_CLAUSE and lets getReturnCargo run it. Any exception comes back wrapped in
 * GenericRunTimeException with the original as its cause. A null EFF_END_DT marks an open-ended
 * row.
 *
 * This class have custom method which used to find the MoEmployeesCargo
 *
 * Custom finders over mo_employees. Each returns a new array, which has zero length when no row
 * matches. Any failure is wrapped in GenericRunTimeException, including a null or non-integral id
 * column.
 *
 * Custom MO_EMPLOYEES queries. Each finder returns an array and rethrows any failure as
 * GenericRunTimeException.
 *
 * Data access methods for employee records: finder methods that build SQL
 * queries for employees by special skills, office, employee id, unit number and
 * supervisor, and convert the results into employee cargo objects.
 *
 * Finder methods for mo_employees rows. Every finder wraps any failure inside its try block in
 * GenericRunTimeException and returns an array, empty rather than null when nothing matches.
 *
 * Custom queries on MO_EMPLOYEES: look up employees by user, employee id, unit, office,
 * role, case or business function.
 */
public class MoEmployeesDAO extends MoEmployeesGenDAO {
    /**
     * Used only by findByRoleIdCountyCoordLocId, which logs its SQL text at info level just before
     * running it.
     */
    private static final Logger LOGGER = Logger.getLogger(MoEmployeesDAO.class.getName());

    /**
     * Pattern for sdf below, so dateStr holds a year-month-day text with no time part; findByEmpId
     * also formats the cargo's dates with this pattern through sdf.
     */
    private final String strLiteralYyyyMMdd = "yyyy-MM-dd";

	private final String strLiteralclparenthesis = " ) ";
	/**
	 * Of these text pieces, strLiteralcargo, strLiteralMaxrows and strLiteralFindbyempId make up
	 * the Debug line printed by findByEmpId and findEmpEffDates, and strLiteralEmpId is the map
	 * key those two finders use for the employee id.
	 */
	private final String strLiteralcargo = " cargo=";
	private final String strLiteralMaxrows = " maxRows= ";
	private final String strLiteralFindbyempId = "findByEmpId";
	private final String strLiteralAndeffenddt = ") AND (EFF_END_DT >= ";
	private final String strLiteralOreffenddtisnull = " OR EFF_END_DT IS NULL) ";
	private final String strLiteralEmpId = "EMP_ID";
	private final String strLiteralOr = " OR ";
	private final String strLiteralAndeffenddtisnull = " AND (EFF_END_DT IS NULL OR EFF_END_DT >= ";
	private final String strLiteralUnitNum = "UNIT_NUM";
	private final String strLiteralAndeffenddtis = " AND EFF_END_DT IS NULL ";
	private final String strLiteralUserid = "USER_ID";
	private final String strLiteralFirstname = "FIRST_NAME";
	private final String strLiteralLastname = "LAST_NAME";
	private final String strLiteralAndLengthlegacyworkload = "%' and length(LEGACY_WORKLOAD_num ) = ";
	private final String strLiteralFindbyunitsupervisor = "findByUnitSupervisor";
	private final String strLiteralMidname = "MID_NAME";
	private final String strLiteralJobtitlecd = "JOB_TITLE_CD";
	private final String strLiteralActivestatusccd = "Active_status_cd";
	private final String strLiteralCaseinclusionSw = "Case_Inclusion_Sw";
	private final String strLiteralDescription = "description";
	private final String strLiteralCasecount = "case_count";
    private final String strLiteralCaseloadpercenatge = "Caseload_Percentage_Cd";
    private final String strLiteralYes = "Yes";


    /**
     * SELECT with six placeholders in this order: business function id; case number, whose office
     * must equal the function assignment's LOC_ID; case number again, whose office must equal the
     * user assignment's LOC_ID; the user assignment end bound; then the employee begin and end
     * bounds. findByBusFnCdAndCaseNum builds the same text inline and binds its values in this
     * order.
     */
    private static final String FIND_BY_BUSFND_AND_CASENUM = "SELECT * FROM MO_EMPLOYEES WHERE USER_ID IN "
			+ "(SELECT DISTINCT(LOWER(USER_ID)) FROM SE_USER_ASSIGNMENTS WHERE ROLE_ID IN "
			+ "(SELECT DISTINCT(ROLE_ID) FROM SE_FUNCTION_ASSIGNMENTS WHERE BUS_FN_ID =  ? AND LOC_ID =  "
			+ "(SELECT OFFICE_NUM FROM DC_CASES WHERE CASE_NUM= ?) and AUTH_LEVEL_CD = 2 ) AND LOC_ID = "
			+ "(SELECT OFFICE_NUM FROM DC_CASES WHERE CASE_NUM= ?)  AND HIST_NAV_IND IN('S','P') AND (EFF_END_DT >= ?  or EFF_END_DT is NULL))  "
			+ "AND (EFF_BEGIN_DT <= ?) AND (EFF_END_DT >= ?  OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT  DESC";

	/**
	 * SELECT with five placeholders: business function id, then the begin and end bounds for the
	 * user assignment, then the begin and end bounds for the employee row. User ids from
	 * SE_USER_ASSIGNMENTS are lowercased before the IN match. findByBusFnCd builds the same text
	 * inline and binds its values in this order.
	 */
	private static final String FIND_BY_BUSFN = "SELECT * FROM MO_EMPLOYEES WHERE USER_ID IN "
			+ "( SELECT DISTINCT(LOWER(USER_ID)) FROM SE_USER_ASSIGNMENTS WHERE ROLE_ID IN "
			+ "(SELECT DISTINCT(ROLE_ID) FROM SE_FUNCTION_ASSIGNMENTS WHERE BUS_FN_ID = ?  AND AUTH_LEVEL_CD = 2 ) "
			+ "AND (EFF_BEGIN_DT <= ?)  AND  (EFF_END_DT   >=? OR EFF_END_DT is null) ) AND (EFF_BEGIN_DT <= ?) AND "
			+ "(EFF_END_DT >= ? OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT  DESC";


	/**
	 * Hands the map to the inherited getAll and copies the returned collection into an array of
	 * exactly its size, so no match yields a zero-length array rather than null. toArray fills the
	 * given array in place because it is already large enough.
	 */
	private MoEmployeesCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
		Collection<MoEmployeesCargo> coll;
		MoEmployeesCargo[] colrows;
		coll = getAll(map);
		colrows = new MoEmployeesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

    /**
     * The next five fields are set once, in declaration order, when a DAO instance is built:
     * currDate is the calendar's current timestamp and dateStr is that day formatted by sdf.
     * Finders that compare against dateStr or currDate therefore test against the day the instance
     * was created, not the moment of the call. findByCaseRole, findByCaseNumWorcManager and
     * findMoEmployeeByEmpId take a fresh timestamp instead.
     */
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();
    /**
     * Shared formatter. Besides producing dateStr, it formats the cargo's dates in findByEmpId, so
     * its pattern decides the day text that getDateForWhereNoCast receives there.
     */
    SimpleDateFormat sdf = new SimpleDateFormat(strLiteralYyyyMMdd);
    String dateStr = sdf.format(currDate);

    /**
	 * Method: MoEmployeesDAO.findByEmployeesBySupervisors <br>
	 * Find the supervisor's employee record for the units of an office
	 *
	 * @param maxRows int.
	 * @param officeNum long.
	 * @param empId long.
	 * @return MoEmployeesCargo[]
	 *
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByEmployeesBySupervisors(int maxRows, long officeNum, long empId)
			throws GenericRunTimeException {
		try {

	        // Joins the units supervised by empId (A) to their office links (C) and to the
	        // supervisor's own employee row (B). Because A.SUP_EMP_ID equals both B.EMP_ID and
	        // empId, every returned row carries empId, and DISTINCT folds the duplicates that
	        // appear when that employee heads several units of the office. Only the open employee
	        // row (EFF_END_DT null) qualifies, so an empty array means empId heads no unit of
	        // officeNum, has no open row, or fails the HIST_NAV_IND test below.
	        StringBuffer sqlBuff = new StringBuffer();
	        sqlBuff.append("SELECT DISTINCT B.EMP_ID, B.FIRST_NAME, B.LAST_NAME ")
	        .append("FROM MO_UNITS A, MO_EMPLOYEES B, MO_UNIT_OFFICES C ")
	        .append("WHERE A.SUP_EMP_ID= B.EMP_ID AND A.UNIT_NUM = C.UNIT_NUM ")
	        .append("AND B.EFF_END_DT IS NULL AND A.SUP_EMP_ID=" + empId + " AND C.OFFICE_NUM = " + officeNum +"");

	        // Limits both the unit row and the employee row to HIST_NAV_IND S or P.
	        sqlBuff.append(" AND A.hist_nav_ind in ('S','P') and B.hist_nav_ind in ('S','P') ");
	        SQLCommand command = getSqlCommand(sqlBuff.toString());
	        Collection<Map<String, Object>> results = command.execute();
	        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	        // All rows share one DefaultPropertyPopulator with a CargoPropertyMapper. A new
	        // ObjectPopulator per row copies that row's column map into a fresh cargo, so only the
	        // selected id and name columns are supplied and every other cargo field keeps its
	        // initial value.
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	            MoEmployeesCargo newCargo = new MoEmployeesCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo,
	                    cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);
	        }

	        // Copying into an array sized to the list gives a zero-length array when no row
	        // matched.
	        MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method: MoEmployeesDAO.findByUFOUserId <br>
	 * Find the Employee's Empid based on UserID by passing TableCargo.
	 *
	 * @param maxRows
	 *            int.
	 * @param cargo
	 *            MoEmployeesCargo.
	 * @return MoEmployeesCargo
	 *
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByUFOUserId(int maxRows, MoEmployeesCargo cargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
		    // One bound placeholder with no effective-date or HIST_NAV_IND condition, so every
		    // stored row for the user id comes back, current and historical alike.
		    String whereClause = " (USER_ID = ? )";
			map.put("READY_WHERE_CLAUSE", whereClause);
			// String.valueOf turns a null user id into the text null, so a cargo without a user id
			// searches for that text instead of failing.
			map.put("USER_ID_V1", String.valueOf(cargo.getUserId()));
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method: MoEmployeesDAO.findByProgramManagers <br>
	 * Find the Program Manager details
	 *
	 * @param maxRows
	 *            int.
	 * @param superiorEmpID
	 *            long[].
	 * @return MoEmployeesCargo[]
	 *
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByProgramManagers(int maxRows, long [] superiorEmpID)
			throws GenericRunTimeException {
		MoEmployeesCargo[] colrows = null;
		try {
		    StringBuffer sqlBuff = new StringBuffer();
		    // A null array throws NullPointerException here, and the catch turns it into
		    // GenericRunTimeException.
		    int l = superiorEmpID.length;
		    // The selected columns are aliased without underscores (EMPID, FIRSTNAME, LASTNAME).
		    // The program manager id comes from the view and is joined to MO_EMPLOYEES only to
		    // pick up the names. No effective-date test is applied to the employee rows, so a
		    // manager with several history rows can appear more than once.
		    sqlBuff.append("SELECT V_MO_UNIT_SEARCH.pm_emp_id AS EMPID, MO_EMPLOYEES.first_name AS FIRSTNAME,MO_EMPLOYEES.last_name AS LASTNAME  FROM V_MO_UNIT_SEARCH , MO_EMPLOYEES ");
		    sqlBuff.append("WHERE V_MO_UNIT_SEARCH.PM_EMP_ID = MO_EMPLOYEES.EMP_ID and V_MO_UNIT_SEARCH.PM_EMP_ID in ( ");
		    int count = 0;
		    
		    List<Object> params = new ArrayList<Object>();
		    // Adds one placeholder and one Long per id, skipping the separator after the last one.
		    // For ids {4, 9} the list reads ( ? , ? ) and the bind values are 4 and 9, in that
		    // order.
		    for (int i=0; i<l;i++) {
                sqlBuff.append("?");
                params.add(Long.valueOf(superiorEmpID[i]));
                count = count + 1;
                if (i != (superiorEmpID.length-1)) {
                    sqlBuff.append(" , ");
                }
		    }

			sqlBuff.append(" ) ");
			// Only view rows whose HIST_NAV_IND is S or P count.
			sqlBuff.append("and V_MO_UNIT_SEARCH.hist_nav_ind in ('S','P') ");
			
	        // The bind values travel with the SQL into getSqlCommandForUpdate, as in the other
	        // parameterised full SELECTs of this class.
	        SQLCommand command = getSqlCommandForUpdate(sqlBuff.toString(), params);
	        Collection<Map<String, Object>> results = command.execute();
	        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	            MoEmployeesCargo newCargo = new MoEmployeesCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo,
	                    cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);
	        }

	        colrows = new MoEmployeesCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Method: MoEmployeesDAO.findByEmpId <br>
     * Find the Employee's detatils based on EmpId by passing TableCargo.
     *
     * @param maxRows
     *            int.
     * @param cargo
     *            MoEmployeesCargo.
     * @return MoEmployeesCargo
     *
     * @throws GenericRunTimeException
     */
    public MoEmployeesCargo[] findByEmpId(int maxRows, MoEmployeesCargo cargo)
            throws GenericRunTimeException {
        // Debug output only; the cargo is printed through its toString.
        Debug.println(strLiteralFindbyempId + strLiteralMaxrows + maxRows + strLiteralcargo + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Three placeholders: the employee id, then one day for the begin bound and one for
            // the end bound. Both days are wrapped in CAST(? AS DATE) in SQL, and an open end date
            // always passes.
            String whereClause = " (EMP_ID= ?) AND" + " (EFF_BEGIN_DT <= CAST( ? AS DATE) )"
                + " AND (EFF_END_DT >=  CAST( ? AS DATE)  OR EFF_END_DT IS NULL) ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put(strLiteralEmpId, cargo.getEmpId());

            // The cargo's own dates are used only when both are set. If either is missing, both
            // bounds fall back to dateStr, and the query returns the rows in effect on the day the
            // DAO was built. With both set, a row qualifies when it began on or before the cargo's
            // begin day and ends on or after the cargo's end day, or is open.
            if ((cargo.getEffBeginDt() != null) && (cargo.getEffEndDt() != null)) {

                // sdf keeps only the year-month-day part, so the cargo's dates lose their time
                // before the comparison.
                map.put("EFF_BEGIN_DT", DateFormatter.getDateForWhereNoCast(sdf.format(cargo.getEffBeginDt())));
                map.put("EFF_END_DT", DateFormatter.getDateForWhereNoCast(sdf.format(cargo.getEffEndDt())));
            }
            else {

                map.put("EFF_BEGIN_DT", DateFormatter.getDateForWhereNoCast(dateStr));

                map.put("EFF_END_DT", DateFormatter.getDateForWhereNoCast(dateStr));
            }
            
            return getReturnCargo(map);
        }
        
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Method: MoEmployeesDAO.findEmpEffDates <br>
	 * Find the Employee's detatils based on EmpId
	 *
	 * @param maxRows
	 *            int.
	 * @param cargo
	 *            MoEmployeesCargo.
	 * @return MoEmployeesCargo
	 *
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findEmpEffDates(int maxRows, MoEmployeesCargo cargo)
			throws GenericRunTimeException {
		Debug.println(strLiteralFindbyempId + strLiteralMaxrows + maxRows + strLiteralcargo + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Passes only the employee id key and an ORDER_BY_CLAUSE, with no READY_WHERE_CLAUSE
			// and no date condition. The employee's rows come back with the newest begin date
			// first, so element 0 is the latest one.
			map.put(strLiteralEmpId, cargo.getEmpId());
			map.put("ORDER_BY_CLAUSE", " order by eff_begin_dt desc");
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method: MoEmployeesDAO.findByCaseRole <br>
	 * Find the Employees details based on Case Number
	 *
	 * @param maxRows
	 *            int.
	 * @param caseNum
	 *            long.
	 * @param jobTitle
	 *            String.
	 *
	 * @return MoEmployeesCargo[]
	 *
	 * @throws GenericRunTimeException
	 */

	public MoEmployeesCargo[] findByCaseRole(int maxRows, long caseNum, String jobTitle)
			throws GenericRunTimeException {
		Debug.println("findBySearchCriteria  maxRows= " + maxRows);
		@SuppressWarnings("unused")
        Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Full SELECT over every MO_EMPLOYEES column, each aliased without underscores, plus
			// ROWID. It keeps S or P history rows of employees whose assignment on the case began
			// on or before today and is open or ends on or after today. The assignment dates are
			// truncated, so an assignment ending at any time today still counts.
			String SQL = "select  EMP_ID AS EMPID, HISTORY_SEQ AS HISTORYSEQ, EMP_NUM AS EMPNUM, GENDER_CD AS GENDERCD, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, JOB_TITLE_CD AS JOBTITLECD, PRI_OFFICE_NUM AS PRIOFFICENUM, EXP_LVL_CD AS EXPLVLCD, SSN AS SSN, EMAIL AS EMAIL, PH_NUM AS PHNUM, FAX_NUM AS FAXNUM, UNIT_NUM AS UNITNUM, USER_ID AS USERID, USER_ACTIVE_SW AS USERACTIVESW, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, PHONE_NUM_EXT AS PHONENUMEXT, ARCHIVE_DT AS ARCHIVEDT, EMPLOYEE_TYPE_CD AS EMPLOYEETYPECD, CASE_INCLUSION_SW AS CASEINCLUSIONSW, LEGACY_WORKLOAD_NUM AS LEGACYWORKLOADNUM, SPECIAL_ACMDTN_ASSIGN_ONLY_SW AS SPECIALACMDTNASSIGNONLYSW, CASELOAD_PERCENTAGE_CD AS CASELOADPERCENTAGECD, SECOND_PARTY_REVIEW_CD AS SECONDPARTYREVIEWCD, SECOND_PARTY_REVIEW_COUNTER AS SECONDPARTYREVIEWCOUNTER, ACTIVE_STATUS_CD AS ACTIVESTATUSCD, ENABLE_ALT_APPT_CO_LOC_SW AS ENABLEALTAPPTCOLOCSW, PREFERRED_NAME AS PREFERREDNAME, HH_COMPOSITION_ELDERLY AS HHCOMPOSITIONELDERLY, HH_COMPOSITION_CHILDREN AS HHCOMPOSITIONCHILDREN, ROWID from MO_EMPLOYEES WHERE HIST_NAV_IND IN ('S','P') AND EMP_ID in ( select distinct emp_id from mo_employee_cases where case_num = ?  "
					+ "and ( assign_end_dt is null or trunc(assign_end_dt) >= CAST ( ? AS DATE) ) "
					+ " and trunc(assign_begin_dt) <= CAST ( ? AS DATE))";
			// Bind order follows the placeholders: the case number, then today's date for the end
			// test, then today's date again for the begin test.
			ArrayList<Object> params = new ArrayList<Object>();
            params.add(Long.valueOf(caseNum));
            // CoDateFactory supplies the timestamp at call time, unlike dateStr, which is fixed at
            // construction.
            params.add(DateFormatter.getDateForWhereNoCast(CoDateFactory.getTimestamp()));
            params.add(DateFormatter.getDateForWhereNoCast(CoDateFactory.getTimestamp()));
            MoEmployeesCargo[] cargo = getCargoArray(SQL.toString(),params,MoEmployeesCargo.class);
			return cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Method: MoEmployeesDAO.findBySearchCriteria <br>
	 * Find the Employees details based on different criteria
	 *
	 * @param maxRows
	 *            int.
	 * @param cargo
	 *            MoEmployeesCargo.
	 * @return MoEmployeesCargo
	 *
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findBySearchCriteria(int maxRows, MoEmployeesCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findBySearchCriteria  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Starts from the HIST_NAV_IND condition, so every optional test below can be appended
			// with a leading AND whatever subset of cargo fields is set.
			StringBuffer SQL = new StringBuffer("  HIST_NAV_IND IN ('S','P') ");
			// A numeric field equal to 0 or an object field equal to null means "not set" and adds
			// no condition. For a cargo with empId 42, user id AbC and nothing else, the text
			// becomes the HIST_NAV_IND test AND EMP_ID= ? AND lower(USER_ID) = ? ORDER BY
			// EFF_BEGIN_DT, with 42 and abc stored under EMP_ID_V1 and USER_ID_V2.
			if (cargo.getEmpId() != 0) {
				SQL.append(" AND EMP_ID=  ? ");
				map.put("EMP_ID_V1", cargo.getEmpId());
			}
			if (cargo.getUserId() != null) {
				// Both the column and the value are lowercased, so the user id match ignores case.
				SQL.append(" AND lower(USER_ID) = ? ");
				map.put("USER_ID_V2", cargo.getUserId().toLowerCase());
			}
			if (cargo.getPriOfficeNum() != 0) {
				SQL.append(" AND PRI_OFFICE_NUM = ? ");
				map.put("PRI_OFFICE_NUM_V3", cargo.getPriOfficeNum());
			}
			if (cargo.getEmpNum() != null) {
				SQL.append(" AND EMP_NUM = ? ");
				map.put("EMP_NUM_V4", cargo.getEmpNum());
			}
			if (cargo.getEffEndDt() != null) {
				// The end date is written into the text from getDateForWhereClauseAnsi instead of
				// being bound, and it is tested for equality, so only rows ending on exactly that
				// value match.
				SQL.append(" AND EFF_END_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
			}
			// '\0' is the default value of a char field, so an unset switch adds no condition.
			if (cargo.getUserActiveSw() != '\0') {
				SQL.append(" AND USER_ACTIVE_SW = ? ");
				map.put("USER_ACTIVE_SW_V5", cargo.getUserActiveSw());
			}
			if (cargo.getJobTitleCd() != null) {
				SQL.append(" AND JOB_TITLE_CD = ? ");
				map.put("JOB_TITLE_CD_V6", cargo.getJobTitleCd());
			}
			if (cargo.getUnitNum() != 0) {
				SQL.append(" AND UNIT_NUM = ? ");
				map.put("UNIT_NUM_V7", cargo.getUnitNum());
			}
			// The ORDER BY is appended to the where text and must stay last. Any condition
			// appended after it would fall inside the ordering instead of the filter.
			SQL.append(" ORDER BY EFF_BEGIN_DT");
			map.put("READY_WHERE_CLAUSE", SQL.toString());

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method: MoEmployeesDAO.findByOfficeNum <br>
	 * Find the Employees details based on different criteria
	 *
	 * @param maxRows
	 *            int.
	 * @param cargo
	 *            MoEmployeesCargo.
	 * @return MoEmployeesCargo
	 *
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByOfficeNum(int maxRows, MoEmployeesCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findBySearchCriteria  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Takes the same optional criteria and value keys as findBySearchCriteria, but sorts
			// the result by last name, then first name.
			StringBuffer SQL = new StringBuffer(" HIST_NAV_IND IN ('S','P') ");
			if (cargo.getEmpId() != 0) {
				SQL.append(" AND EMP_ID=  ? ");
				map.put("EMP_ID_V1", cargo.getEmpId());

			}
			if (cargo.getUserId() != null) {
				SQL.append(" AND USER_ID = ? ");
				map.put("USER_ID_V2", cargo.getUserId().toLowerCase());
			}
			if (cargo.getPriOfficeNum() != 0) {
				SQL.append(" AND PRI_OFFICE_NUM = ? ");
				map.put("PRI_OFFICE_NUM_V3", cargo.getPriOfficeNum());
			}
			if (cargo.getEmpNum() != null) {
				SQL.append(" AND EMP_NUM = ? ");
				map.put("EMP_NUM_V4", cargo.getEmpNum());
			}
			if (cargo.getEffEndDt() != null) {
				SQL.append(" AND EFF_END_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
			}
			if (cargo.getUserActiveSw() != '\0') {
				SQL.append(" AND USER_ACTIVE_SW = ? ");
				map.put("USER_ACTIVE_SW_V5", cargo.getUserActiveSw());
			}
			if (cargo.getJobTitleCd() != null) {
				SQL.append(" AND JOB_TITLE_CD = ? ");
				map.put("JOB_TITLE_CD_V6", cargo.getJobTitleCd());
			}
			if (cargo.getUnitNum() != 0) {
				SQL.append(" AND UNIT_NUM = ? ");
				map.put("UNIT_NUM_V7", cargo.getUnitNum());
			}
			SQL.append(" ORDER BY LAST_NAME,FIRST_NAME");
			map.put("READY_WHERE_CLAUSE", SQL.toString());

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method: MoEmployeesDAO.findByOfficeNum <br>
	 * Find the currently effective Employees of an office, or of all offices when officeNum is 0
	 *
	 * @param maxRows
	 *            int.
	 * @param officeNum
	 *            long.
	 * @return MoEmployeesCargo
	 *
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByOfficeNum(int maxRows, long officeNum)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
		    // officeNum is written on both sides of the OR. For 12 the test reads (PRI_OFFICE_NUM
		    // = 12 OR 12 = 0) and keeps office 12; for 0 it reads (PRI_OFFICE_NUM = 0 OR 0 = 0),
		    // which is true for every row. Rows must also be in effect on dateStr and have
		    // HIST_NAV_IND S or P, and they are sorted by upper-cased first name so letter case
		    // does not split the order.
		    String whereClause = " (PRI_OFFICE_NUM = " + officeNum + " OR " + officeNum
                + " = 0 ) AND (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(dateStr)
                + ") AND (EFF_END_DT >= "
                + DateFormatter.getDateForWhereClauseAnsi(dateStr) + " OR EFF_END_DT IS NULL) "
                + "AND HIST_NAV_IND IN ('S','P') ORDER BY UPPER(FIRST_NAME)";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	  /**
     * Method: MoEmployeesDAO.findByEffEmpId <br>
     *         <code>findByEffEmpId MoEmployees</code> Find the
     *         Employee records effective on the given date.
     *
     * @param maxRows int
     * @param empId long.
     * @param endDate Timestamp.
     * @return MoEmployeesCargo
     *
     * @throws GenericRunTimeException
     */
    public MoEmployeesCargo[] findByEffEmpId(int maxRows, long empId, Timestamp endDate) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Both bounds are inclusive and an open end date counts as still effective, so a row
            // whose EFF_END_DT equals endDate is returned. There is no HIST_NAV_IND test here.
            String whereClause = " (EMP_ID = " + empId + " AND EFF_BEGIN_DT <=  "
                    + DateFormatter.getDateForWhereClauseAnsi(endDate) + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(endDate) + ")  )";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Method: MoEmployeesDAO.findDuplicateUser <br>
     *         Find the Employee records that have the same userId <br>
     *         but a different empId.
     * 
     * @param maxRows int
     * @param empCargo MoEmployeesCargo.
     * @return MoEmployeesCargo
     *
     * @throws GenericRunTimeException
     */
    public MoEmployeesCargo[] findDuplicateUser(int maxRows, MoEmployeesCargo empCargo) throws GenericRunTimeException{
        Map<String, Object> map = new HashMap<String, Object>();
        try{
            StringBuilder whereClause = new StringBuilder();
            // The user id is bound; a null id becomes the text null through String.valueOf.
            whereClause.append(" USER_ID = ? ");
            map.put("USER_ID_V1", String.valueOf(empCargo.getUserId()));
            // The employee id is written between quotes. The caller's own employee is excluded, so
            // any row left means another employee holds the same user id. No date filter applies,
            // so historical rows of other employees count too.
            whereClause.append(" AND EMP_ID != '");
            whereClause.append(empCargo.getEmpId());
            whereClause.append("'");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
        
    }

	/**
	 * Rows of the cargo's employee that are in effect on dateStr and have no ARCHIVE_DT. The
	 * employee id is written into the text as a number.
	 */
	public MoEmployeesCargo[] findByArchivalData(int maxRows,
			MoEmployeesCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
			try {
			String whereClause = " EMP_ID = "
					+ cargo.getEmpId()
					+ " AND ARCHIVE_DT IS NULL AND (EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ ") AND (EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " OR EFF_END_DT IS NULL)  ";
	
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the cargo's employee in effect on requestedDate, a day given as text. Both EFF_
	 * columns pass through a CAST to VARCHAR(10) and back to date before the comparison; both
	 * bounds are inclusive, and an open end date qualifies.
	 */
	public MoEmployeesCargo[] findByEmpId(int maxRows, MoEmployeesCargo cargo,
			String requestedDate) throws GenericRunTimeException {
		Debug.println("findByEmpId maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
			try {
			String whereClause = " (EMP_ID= "
					+ cargo.getEmpId()
					+ " ) AND CAST(CAST(eff_begin_dt as VARCHAR(10)) as date) <= " 
					+ DateFormatter.getDateForWhereClauseAnsi(requestedDate)
					+ " and (CAST(CAST(eff_end_dt as VARCHAR(10)) as date) >= "
					+ DateFormatter.getDateForWhereClauseAnsi(requestedDate) + " or eff_end_dt is   null)  ";
	
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * A literal-building counterpart of findBySearchCriteria. Each set cargo field is written into
	 * the text instead of being bound, with single quotes doubled inside string values. An
	 * optional requestedDate adds the same effective-day window as the findByEmpId overload that
	 * takes a date string.
	 */
	public MoEmployeesCargo[] findBySearchCriteria(int maxRows,
			MoEmployeesCargo cargo, String requestedDate) throws GenericRunTimeException {
		Debug.println("CO::findBySearchCriteria maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
			try{
		// A condition on EMP_ID alone, so each optional test below can start with AND.
		StringBuffer SQL = new StringBuffer(" EMP_ID is not null");
		if (cargo.getEmpId() != 0)
			SQL.append(" AND EMP_ID=  " + cargo.getEmpId());
 		if (cargo.getUserId() != null)
			SQL.append(" AND lower(USER_ID) = '" + cargo.getUserId().toLowerCase().replace("'", "''") + "'");
	 	if (cargo.getPriOfficeNum() != 0)
 		SQL.append(" AND PRI_OFFICE_NUM = " + cargo.getPriOfficeNum());
 		if (cargo.getEmpNum() != null)
 			SQL.append(" AND EMP_NUM = '" + cargo.getEmpNum().replace("'", "''") + "'");
 		if (cargo.getEffEndDt() != null)
 			SQL.append(" AND EFF_END_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
 		// Comparing a char with 0 is the same test as comparing it with '\0', so the unset default
 		// adds nothing.
 		if (cargo.getUserActiveSw() != 0)
 			SQL.append(" AND USER_ACTIVE_SW = '" + cargo.getUserActiveSw() + "'");
 		if (cargo.getJobTitleCd() != null)
 			SQL.append(" AND JOB_TITLE_CD = '" + cargo.getJobTitleCd().replace("'", "''") + "'");
 		if (cargo.getUnitNum() != 0)
 			SQL.append(" AND UNIT_NUM = " + cargo.getUnitNum());
 		// Without requestedDate no date window is added, so matching rows from every period come
 		// back, and no ORDER BY is added.
 		if (requestedDate != null)
			SQL.append(" AND CAST(CAST(eff_begin_dt as VARCHAR(10)) as date) <= "
				+ DateFormatter.getDateForWhereClauseAnsi(requestedDate) + "  and (CAST(CAST(eff_end_dt as VARCHAR(10)) as date) >= "
				+ DateFormatter.getDateForWhereClauseAnsi(requestedDate) + " or eff_end_dt is null)");
 			map.put("READY_WHERE_CLAUSE", SQL.toString());
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows whose USER_ACTIVE_SW equals the cargo's switch, updated on or before the cargo's update
	 * date, and in effect on dateStr. A null EFF_BEGIN_DT also passes the begin test.
	 */
	public MoEmployeesCargo[] findByArchivalEmployees(int maxRows,
			MoEmployeesCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByArchivalEmployees  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
			try {
			String whereClause = " USER_ACTIVE_SW  = '"+ cargo.getUserActiveSw()+ "'  AND UPDATE_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt())
					+ " AND (EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " OR EFF_BEGIN_DT IS NULL) AND (EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + " OR EFF_END_DT IS NULL) ";
	
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows for the user id in effect at requestedDate, inclusive on both sides. The id is
	 * lowercased and then compared exactly with USER_ID. A null id throws inside the try and
	 * surfaces as GenericRunTimeException.
	 */
	public MoEmployeesCargo[] findByUserId(int maxRows, String userId, Timestamp requestedDate)
 			throws GenericRunTimeException {
 		Map<String, Object> map = new HashMap<String, Object>();
 			try {
 			String whereClause = " (USER_ID = '" + userId.toLowerCase().replace("'", "''")
 					+ "' AND EFF_BEGIN_DT <= "
 					+ DateFormatter.getDateForWhereClauseAnsi(requestedDate)
 					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
 					+ DateFormatter.getDateForWhereClauseAnsi(requestedDate) + ")  )";
 
 			map.put("READY_WHERE_CLAUSE", whereClause);
 			return (getReturnCargo(map));
 		} catch (Exception e) {
 			throw new GenericRunTimeException(e.getMessage(), e);
 		}
 	}

	/**
	 * Returns bare cargos that hold only empId, one per distinct employee whose user id is in the
	 * array and whose row is in effect at requestedDate.
	 */
	public MoEmployeesCargo[] findByUserIdforWorker(int maxRows, String[] userId,
			Timestamp requestedDate) throws GenericRunTimeException {
		MoEmployeesCargo[] colrows = null;
		try {
			StringBuffer sqlStmt = new StringBuffer(
					" SELECT DISTINCT EMP_ID FROM MO_EMPLOYEES WHERE (");
			if (userId != null && userId.length > 0) {
				sqlStmt.append("USER_ID IN (");
				// Builds a quoted, lowercased IN list with inner quotes doubled. For {Ab, cd} it
				// reads USER_ID IN ('ab','cd'); the closing parenthesis is added on the last
				// element.
				for (int i = 0; i < userId.length; i++) {
					sqlStmt.append("'");
					sqlStmt.append(userId[i].toLowerCase().replace("'", "''"));
					sqlStmt.append("'");
					// If this is the last element then do not add comma
					if (i == userId.length - 1) {
						sqlStmt.append(")");
					} else {
						sqlStmt.append(",");
					}
				}
			}
			
			// The two closing parentheses at the end close the EFF_END_DT group and the
			// parenthesis opened right after WHERE.
			sqlStmt.append(" AND EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(requestedDate)
					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(requestedDate) + "))");

			SQLCommand command = getSqlCommand(sqlStmt.toString());
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			List<MoEmployeesCargo> resultList = new ArrayList<>();
			for (Map<String, Object> result : results) {
				MoEmployeesCargo row = new MoEmployeesCargo();
				// The distinct EMP_ID arrives as a BigDecimal and is read through its text form
				// into the cargo.
				BigDecimal empID = (BigDecimal) result.get("EMP_ID");
				row.setEmpId(Long.parseLong(empID.toString()));

				resultList.add(row);
			}

			colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findByEffSearchCriteria(int maxRows,
			MoEmployeesCargo cargo) throws GenericRunTimeException {
		Debug
				.println("findByEffSearchCriteria maxRows= " + maxRows
						+ " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Each optional criterion is written as (COLUMN = value OR value IS NULL) or (COLUMN =
			// n OR n = 0), so an unset field makes its own test true and drops out. For a cargo
			// with only unitNum 5 set, the user id part reads (USER_ID= NULL OR NULL IS NULL),
			// which holds, while the unit part reads (UNIT_NUM=5 OR 5 = 0) and keeps unit 5 only.
			// Rows must also be in effect on dateStr and have USER_ACTIVE_SW Y.
			String whereClause = " (EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ ") AND (EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " OR EFF_END_DT IS NULL) AND "
					+ "(USER_ID= " + toSqlLiteral(cargo.getUserId()) + " OR "
					+ toSqlLiteral(cargo.getUserId()) + " IS NULL) "
					+ "AND (SSN=" + cargo.getSsn() + " OR "
					+ cargo.getSsn() + " = 0) "
					+ "AND (EMP_NUM= " + toSqlLiteral(cargo.getEmpNum()) + " OR "
					+ toSqlLiteral(cargo.getEmpNum()) + " IS NULL) "
					+ "AND (UNIT_NUM=" + cargo.getUnitNum() + " OR "
					+ cargo.getUnitNum() + " = 0) "
					+ "AND (JOB_TITLE_CD=" + toSqlLiteral(cargo.getJobTitleCd()) + " OR "
					+ toSqlLiteral(cargo.getJobTitleCd()) + " IS NULL) "
					+ "AND (PRI_OFFICE_NUM=" + cargo.getPriOfficeNum()
					+ " OR " + cargo.getPriOfficeNum() + " = 0) "
					+ "AND (USER_ACTIVE_SW = 'Y') ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Quotes a value as an SQL string literal, doubling single quotes; null gives NULL.
	 */
	private static String toSqlLiteral(String value) {
		// For a'b it returns 'a''b', with the surrounding quotes included. For null it returns the
		// bare keyword NULL, which makes the caller's IS NULL alternative true.
		return value == null ? "NULL" : "'" + value.replace("'", "''") + "'";
	}

	/**
	 * Rows that ended strictly before the cargo's EFF_END_DT and are not archived; a row ending on
	 * exactly that value is not included.
	 */
	public MoEmployeesCargo[] findBySecurityArchiveData(int maxRows,
			MoEmployeesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByArchiveData maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
			try {
			String whereClause = " (EFF_END_DT < " +DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+  "  AND ARCHIVE_DT IS NULL)";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows archived on or before the cargo's archive date. A row with no ARCHIVE_DT never matches,
	 * because a comparison with null is not true.
	 */
	public MoEmployeesCargo[] findByPurgeData(int maxRows, MoEmployeesCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByPurgeData  maxRows= " + maxRows + " cargo="
				+ cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String clause = " ARCHIVE_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
			map.put("READY_WHERE_CLAUSE", clause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findByEffDates(int maxRows, MoEmployeesCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByEffDates maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		// This formatting runs before the try, so a null begin date throws a NullPointerException
		// that is not wrapped in GenericRunTimeException. A null end date leaves endDate null.
		String beginDate = new SimpleDateFormat("yyyy-MM-dd")
				.format(cargo.getEffBeginDt());
		String endDate = null;
		if (cargo.getEffEndDt() != null)
			endDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo
					.getEffEndDt());
			try {
			StringBuffer overlapSQL = new StringBuffer();
			overlapSQL.append(" EMP_ID=  " + cargo.getEmpId());
			// The cargo's begin day must be on or after the earliest EFF_BEGIN_DT stored for the
			// employee. This subquery does not depend on the outer row, so if the earliest stored
			// begin is later than the cargo's begin day, no row comes back at all.
			overlapSQL.append(" AND ("
					+ DateFormatter.getDateForWhereClauseAnsi(beginDate)
					+ " >= (SELECT MIN(EFF_BEGIN_DT)  FROM MO_EMPLOYEES WHERE EMP_ID= "
					+ cargo.getEmpId() + ") ");
			// The cargo's end day must also be on or before the latest stored EFF_END_DT, unless
			// the row itself is open. Both subqueries read every row of the employee, history
			// included.
			overlapSQL.append("  AND ("
					+ DateFormatter.getDateForWhereClauseAnsi(endDate)
					+ " <= (SELECT MAX(EFF_END_DT) FROM MO_EMPLOYEES WHERE EMP_ID= "
					+ cargo.getEmpId() + "  ) " + "OR EFF_END_DT IS NULL) )");
			map.put("READY_WHERE_CLAUSE", overlapSQL.toString());
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the employee that are open or end strictly after the cargo's end date, oldest begin
	 * date first. The ORDER BY follows the closing parenthesis inside the where text.
	 */
	public MoEmployeesCargo[] findByEmployeeId(int maxRows,
			MoEmployeesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEmployeeId maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
			try {
			String whereClause = " ( EMP_ID = " + cargo.getEmpId()
					+ "  AND (EFF_END_DT IS NULL OR EFF_END_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
					+ "))" + "ORDER BY EFF_BEGIN_DT ASC";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the unit with the job title that are in effect at aEndDate, inclusive on both sides.
	 * String.valueOf writes a null job title as the text null, which then has to match a stored
	 * code.
	 */
	public MoEmployeesCargo[] findByUnitNum(int maxRows, long aUnitNum,
			Timestamp aEndDate, String aJobTitleCd)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
			try {
			String whereClause = " (UNIT_NUM = "
					+ aUnitNum
					+ " AND EFF_BEGIN_DT <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(aEndDate)
					+ "AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(aEndDate)
					+ ")  AND JOB_TITLE_CD = '" + String.valueOf(aJobTitleCd).replace("'", "''") + "')";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the primary office that are either in effect on dateStr or begin on or after it, so
	 * future-dated rows come back alongside current ones.
	 */
	public MoEmployeesCargo[] findByMailcode(int maxRows, MoEmployeesCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByMailcode maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
			try {
			String whereClause = " PRI_OFFICE_NUM = " + cargo.getPriOfficeNum()
					+ "  " + "AND ((EFF_BEGIN_DT <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ ")) OR EFF_BEGIN_DT >=  "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")  ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The same current-or-future window as findByMailcode, applied to one unit and sorted by first
	 * name.
	 */
	public MoEmployeesCargo[] findEmployeesByUnit(int maxRows,
			MoEmployeesCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
			try {
			String whereClause = " (UNIT_NUM = "
					+ cargo.getUnitNum()
					+ 
					" AND ((EFF_BEGIN_DT <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")) OR EFF_BEGIN_DT >=  "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")  ) order by FIRST_NAME";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The same window as the cargo overload, applied to every unit in the comma-separated list
	 * rebuilt by toUnitNumberList.
	 */
	public MoEmployeesCargo[] findEmployeesByUnit(int maxRows,
			String  unitNumbers) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
			try {
			String whereClause = " (UNIT_NUM IN ( " + toUnitNumberList(unitNumbers) + " ) AND ((EFF_BEGIN_DT <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ ")) OR EFF_BEGIN_DT >=  "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ ")  ) order by FIRST_NAME";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Each token is trimmed, one pair of enclosing single quotes is removed, and the rest is
	 * parsed as a long, so '12', 34 becomes 12,34. A token that is not a whole number throws
	 * NumberFormatException, which the calling finder wraps. A null list returns the word null, so
	 * the IN list becomes ( null ) and matches no row.
	 */
	private static String toUnitNumberList(String unitNumbers) {
		if (unitNumbers == null) {
			return "null";
		}
		StringBuilder list = new StringBuilder();
		for (String token : unitNumbers.split(",")) {
			String value = token.trim();
			// The length check keeps a lone quote character from being stripped as if it were an
			// enclosing pair.
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1).trim();
			}
			if (list.length() > 0) {
				list.append(",");
			}
			list.append(Long.parseLong(value));
		}
		return list.toString();
	}

	/*
	Method to return limited fields of Employee
	*/
	public MoEmployeesCargo[] findEmployeesByUnitSpecific(int maxRows,
			String  unitNumbers) throws GenericRunTimeException {
		try {
			// Selects only the id, history sequence, the three name parts, the user id and rowid,
			// all aliased without underscores, so the other cargo fields are not supplied.
			String selectClause = "SELECT EMP_ID AS EMPID,HISTORY_SEQ AS HISTORYSEQ,FIRST_NAME AS FIRSTNAME,MID_NAME AS MIDNAME,LAST_NAME AS LASTNAME,USER_ID AS USERID,rowid FROM MO_EMPLOYEES";
			String whereClause = " where (UNIT_NUM IN ( " + toUnitNumberList(unitNumbers) + " ) AND ((EFF_BEGIN_DT <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ ")) OR EFF_BEGIN_DT >=  "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ ")  ) order by FIRST_NAME";

			String empSql = selectClause + whereClause;

			// The unit list and the dates are already written into the text, so the bind list is
			// empty.
			List<Object> parms = new ArrayList<Object>();
			return (getCargoArray(empSql, parms,
					MoEmployeesCargo.class));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findEmployeesByuserID(int maxRows,
			String[] userArr) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
	 	
			try {
			StringBuffer overlapSQL = new StringBuffer();
			overlapSQL.append(" user_id in ( ");
			// Each user id is quoted, with inner quotes doubled, and followed by a comma except
			// after the last. For {a, b} the clause starts user_id in ( 'a','b' ). The ids are
			// matched exactly as given, not lowercased.
			for (int i = 0; i < userArr.length; i++) {
				overlapSQL.append("'" + String.valueOf(userArr[i]).replace("'", "''")+"'");
				if(userArr.length>i+1)
				overlapSQL.append(",");
			}
			overlapSQL.append(" )");
			
			
			// Only ACTIVE_STATUS_CD AC rows that end on or after dateStr or are open. There is no
			// begin-date test, so future-dated rows also match.
			overlapSQL.append(" AND ACTIVE_STATUS_CD in ('AC') ");
			overlapSQL.append("  and  ( EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + " OR EFF_END_DT IS NULL) ");
			map.put("READY_WHERE_CLAUSE", overlapSQL.toString());
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findEmployeesByNumber(int maxRows,
			MoEmployeesCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		if (cargo.getEffEndDt() != null)
			new SimpleDateFormat("yyyy-MM-dd").format(cargo
					.getEffEndDt());
		
			try {
			StringBuffer overlapSQL = new StringBuffer();
			// The employee number is quoted, with inner quotes doubled; a null number becomes the
			// text null. Rows must have status AC or IN and HIST_NAV_IND S or P, and must not have
			// ended before dateStr.
			overlapSQL.append("  (EMP_NUM= '" + String.valueOf(cargo.getEmpNum()).replace("'", "''")+"' ) ");
			overlapSQL.append(" AND ACTIVE_STATUS_CD in ('AC','IN') ");
			overlapSQL.append(" and hist_nav_ind in ('S','P') ");
			overlapSQL.append("  and  ( EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + " OR EFF_END_DT IS NULL) ");
			map.put("READY_WHERE_CLAUSE", overlapSQL.toString());
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    public MoEmployeesCargo[] findByDistEmpId(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByDistEmpId maxRows= " + maxRows +
                          " cargo=" + cargo);
        MoEmployeesCargo[] colrows = null;

        // The SQL is built before the try, so a null cargo throws a NullPointerException that is
        // not wrapped. The query returns one bare cargo per distinct UNIT_NUM found in any of the
        // employee's rows, history included.
        String UNIT_SELECT_SQL = (new StringBuilder(" SELECT DISTINCT UNIT_NUM")).
        append(" FROM MO_EMPLOYEES WHERE (EMP_ID=").
        append(cargo.getEmpId()).append(") ").toString();

        try {
            SQLCommand command = getSqlCommand(UNIT_SELECT_SQL);
            ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
            for(Map<String,Object> result : results) {
                MoEmployeesCargo row = new MoEmployeesCargo();
                BigDecimal unitNum = (BigDecimal)result.get("UNIT_NUM");
                row.setUnitNum(Long.parseLong(unitNum.toString()));
                resultList.add(row);
            }

            colrows = new MoEmployeesCargo[resultList.size()];
            resultList.toArray(colrows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public MoEmployeesCargo[] findByCaseBankEmp(int maxRows,
                                                MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseBankEmp maxRows= " + maxRows +
                          " cargo=" + cargo);
        MoEmployeesCargo[] colrows = null;

    // Built before the try. It selects employees whose unit belongs to the cargo's primary office,
    // who have an open employee row and a MO_EMP_RR_COUNTER row whose ALERTS_COUNTER is zero or
    // more, ordered by that counter ascending.
    String CASE_BANK_SQL =
        (new StringBuilder(" SELECT B.EMP_ID, C.ALERTS_COUNTER FROM MO_UNIT_OFFICES A, MO_EMPLOYEES B, MO_EMP_RR_COUNTER C ")).
        append(" WHERE  A.OFFICE_NUM = ").
        append(cargo.getPriOfficeNum()).
        append(" AND A.UNIT_NUM = B.UNIT_NUM AND B.EMP_ID = C.EMP_ID AND C.ALERTS_COUNTER >=0  ").
        append(" AND B.EFF_END_DT IS NULL  ORDER BY C.ALERTS_COUNTER ASC ").
        toString();

        try {
            SQLCommand command = getSqlCommand(CASE_BANK_SQL.toString());
            List<Map<String, Object>> results = (ArrayList)command.execute();
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
            for(Map<String,Object> result : results) {
                MoEmployeesCargo row = new MoEmployeesCargo();
                BigDecimal empID = (BigDecimal)result.get("EMP_ID");
                BigDecimal unitNum = (BigDecimal)result.get("ALERTS_COUNTER");
                row.setEmpId(Long.parseLong(empID.toString()));
                row.setEmpId(Long.parseLong(unitNum.toString()));
                resultList.add(row);
            }

            colrows = new MoEmployeesCargo[resultList.size()];
            resultList.toArray(colrows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    public MoEmployeesCargo[] findByEmpNum(int maxRows,
                                           MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpNum maxRows= " + maxRows + " cargo=" +
                          cargo);

        Map<String,Object> map = new HashMap<String,Object>();
        try {
            // Both sides are upper-cased, so the employee number matches regardless of case. Only
            // open rows with USER_ACTIVE_SW Y qualify, and a null employee number throws inside
            // the try and is wrapped.
            String whereClause =
                " UPPER(EMP_NUM)= '" + cargo.getEmpNum().toUpperCase().replace("'", "''") +
                "'  AND  USER_ACTIVE_SW = 'Y'  AND EFF_END_DT IS NULL";
            map.put("READY_WHERE_CLAUSE", whereClause);
            
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  /**
   * Find an Employee by SSN and Effective Dates
   * @param maxRows
   * @param cargo
   * @return
   * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
   */
  public MoEmployeesCargo[] findEmployeesBySsn(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException
  {
      Map<String,Object> map = new HashMap<String,Object>();
         // The begin date is formatted before the try, so a null begin date throws an unwrapped
         // NullPointerException. A null end date leaves endDate null.
         String beginDate = (new SimpleDateFormat("yyyy-MM-dd")).format(cargo.getEffBeginDt());
        String endDate = null ; 
        if(cargo.getEffEndDt() != null)
        {
             endDate = (new SimpleDateFormat("yyyy-MM-dd")).format(cargo.getEffEndDt());
        }
        try {
            StringBuffer overlapSQL = new StringBuffer();
            // The SSN is compared as a quoted string, with inner quotes doubled.
            overlapSQL.append(" (SSN = '" + String.valueOf(cargo.getSsn()).replace("'", "''") + "' ) ");
            // Any one of four tests selects a row. The row spans the cargo's begin day. Or the row
            // begins on or after the cargo's end value and ends on or before it. Or the row is
            // open and began by the end value, or the formatted end value is null. Or the row
            // begins after the cargo's begin day while that formatted end value is null.
            overlapSQL.append(" AND (  (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " AND EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " ) ");
            overlapSQL.append("     OR (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " AND EFF_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(endDate)+ " ) ");
            overlapSQL.append("     OR (EFF_END_DT IS NULL AND ( EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " OR " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " IS NULL ) ) ");
            overlapSQL.append("     OR (EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " IS NULL )) ");
            
            map.put("READY_WHERE_CLAUSE", overlapSQL.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
  }


    public MoEmployeesCargo[] findByEmpIdValue(int maxRows,
                                               MoEmployeesCargo cargo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            // Only the EMP_ID key goes to getAll, with no where text or ordering, so no date
            // filter narrows the employee's rows.
            map.put("EMP_ID", cargo.getEmpId());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  public MoEmployeesCargo[] findByChangeRecords(int maxRows, java.sql.Timestamp aBeginDT, java.sql.Timestamp aEndDT) throws GenericRunTimeException
    {
      Map<String,Object> map = new HashMap<String,Object>();
            try {
                 // BETWEEN is inclusive at both ends, so rows beginning exactly at aBeginDT or at
                 // aEndDT are returned.
                 String whereClause = " EFF_BEGIN_DT between " + DateFormatter.getDateForWhereClauseAnsi(aBeginDT) + " and " + DateFormatter.getDateForWhereClauseAnsi(aEndDT);
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
           } catch (Exception e)
            {
              throw new GenericRunTimeException(e.getMessage(), e);
            }

    }

    public MoEmployeesCargo[] findByEmpTypeCd(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpTypeCd maxRows= " + maxRows +
                          " cargo=" + cargo);
        Map<String,Object> map = new HashMap<String,Object>();
            try {
                 // Rows with the employee type code that are in effect on dateStr. The code is
                 // quoted with inner quotes doubled; a null code becomes the text null.
                 String whereClause = " (EMPLOYEE_TYPE_CD = '" +
            String.valueOf(cargo.getEmployeeTypeCd()).replace("'", "''") + "' ) AND (EFF_BEGIN_DT <= " +
            DateFormatter.getDateForWhereClauseAnsi(dateStr) +
                ") AND (EFF_END_DT >= " +
                DateFormatter.getDateForWhereClauseAnsi(dateStr) +
                " OR EFF_END_DT IS NULL) ";
            map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
           } catch (Exception e)
            {
              throw new GenericRunTimeException(e.getMessage(), e);
            }

    }

    public MoEmployeesCargo[] findByUnitList(int maxRows,
                                             List aInfo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            StringBuffer csvString = new StringBuffer();
            if (aInfo != null) {
                int countInfoSize = aInfo.size();

                for (int i =
                     0;
                     i < countInfoSize; i +=
                     1) {
                    // Null entries are skipped, and every other entry must be a Long or the cast
                    // throws and fails the call. For [3, 5] the clause reads ( UNIT_NUM = 3 OR
                    // UNIT_NUM = 5) AND EFF_END_DT IS NULL, keeping the open rows of either unit.
                    if (aInfo.get(i) != null) {
                        if (i == 0) {
                            csvString.append(" UNIT_NUM = " +
                                             ((Long)aInfo.get(i)).longValue());
                        } else {
                            csvString.append(" OR UNIT_NUM = " +
                                             ((Long)aInfo.get(i)).longValue());
                        }
                    }
                }
            }

            String whereClause =
                "(" + csvString.toString() + ")" + " AND EFF_END_DT IS NULL ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoEmployeesCargo[] findByOfficeList(int maxRows,
                                               List aInfo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            StringBuffer csvString = new StringBuffer();
            if (aInfo != null) {
                int countInfoSize = aInfo.size();

                for (int i =
                     0;
                     i < countInfoSize; i +=
                     1) {
                    if (aInfo.get(i) != null) {
                        if (i == 0) {
                            csvString.append(" PRI_OFFICE_NUM = " + (
                                             (Long)aInfo.get(i)).longValue());
                        } else {
                            csvString.append(" OR  PRI_OFFICE_NUM = " + (
                                             (Long)aInfo.get(i)).longValue());
                        }
                    }
                }
            }

            // Built the same way over PRI_OFFICE_NUM; the open rows come back sorted by user id.
            String whereClause =
                "(" + csvString.toString() + ")" + " AND EFF_END_DT IS NULL ORDER BY USER_ID";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public MoEmployeesCargo[] findByEmpIdDates(int maxRows,
            MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpIdDates maxRows= " + maxRows + " cargo=" + cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try {   
            // Timestamp.toString begins with the year-month-day part, so the first ten characters
            // give the cargo's begin day without its time.
            String effBeginDt = cargo.getEffBeginDt().toString().substring(0, 10);
            // Keeps rows that begin before the day after that day and end after the day before it,
            // or are open. With day D, a row ending late in the evening of D-1 still qualifies,
            // because its end is after midnight at the start of D-1.
            String whereClause = " EMP_ID = " + cargo.getEmpId() + " " +
                "AND eff_begin_dt < (" + DateFormatter.getDateForWhereClauseAnsi(effBeginDt) + " + INTERVAL \'1\' DAY) " + 
                "AND (eff_end_dt > (" + DateFormatter.getDateForWhereClauseAnsi(effBeginDt) + " - INTERVAL \'1\' DAY) or eff_end_dt is null)";
            
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public MoEmployeesCargo[] findPrimaryOfficeNumByEmpId(int maxRows,
                                               long empId, Timestamp endDate) throws GenericRunTimeException{
        List<Object> params = new ArrayList<Object>();
        try {
            // Three placeholders, bound to empId and then endDate twice. Each row in effect at
            // endDate yields a bare cargo holding only priOfficeNum.
            String sqlString =
                "SELECT PRI_OFFICE_NUM FROM MO_EMPLOYEES WHERE EMP_ID = ? AND EFF_BEGIN_DT <= ? AND (EFF_END_DT IS NULL OR EFF_END_DT >= ?)";
            params.add(empId);
            params.add(endDate);
            params.add(endDate);
            SQLCommand command = getSqlCommandForUpdate(sqlString, params);

            ArrayList<Map<String,Object>> results = (ArrayList)command.execute();
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
            for(Map<String,Object> result : results) {
                MoEmployeesCargo row = new MoEmployeesCargo();
                BigDecimal priofcnum = (BigDecimal)result.get("PRI_OFFICE_NUM");
                row.setPriOfficeNum(Long.parseLong(priofcnum.toString()));
                resultList.add(row);
            }

          MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
          resultList.toArray(colrows);
          return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
     
    public MoEmployeesCargo[] findByEmployeeNum(int maxRows,String aEMPID) throws GenericRunTimeException{
        Map<String,Object> map = new HashMap<String,Object>();
            try {
            // Open rows with the employee number, compared with emp_num. A null argument searches
            // for the text null.
            String whereClause = " emp_num = \'" + String.valueOf(aEMPID).replace("'", "''") + "\' and eff_end_dt " + 
                                 "is null";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
           } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
               }
    }
     
    public MoEmployeesCargo[] findByEmpUserID(int maxRows,
                                              MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpUserID maxRows= " + maxRows +
                          " cargo=" + cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            // Lowercases the cargo's user id for an exact match, so a null user id throws inside
            // the try and is wrapped. Rows in effect on dateStr come back with the newest begin
            // date first, so element 0 is the latest.
            String whereClause =
                " (USER_ID = '" + cargo.getUserId().toLowerCase().replace("'", "''") +
                "'  ) AND (EFF_BEGIN_DT <= " +
                DateFormatter.getDateForWhereClauseAnsi(dateStr) +
                ") AND (EFF_END_DT >= " +
                DateFormatter.getDateForWhereClauseAnsi(dateStr) +
                " OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT  DESC";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoEmployeesCargo[] findByEmpUserIDEff(int maxRows,
                                                 MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpUserID maxRows= " + maxRows +
                          " cargo=" + cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            // A bound user id key plus an ORDER_BY_CLAUSE and no date filter: every row of the
            // user, newest begin date first.
            map.put("USER_ID", cargo.getUserId().toLowerCase());
            map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT  DESC");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoEmployeesCargo[] findByEmpIdForHistoryLatest(int maxRows,
                                                          MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpId maxRows= " + maxRows + " cargo=" + cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            StringBuffer sqlStr = new StringBuffer();
            // Every S or P history row of the employee, with no date window and no ordering.
            sqlStr.append(" (EMP_ID= " + cargo.getEmpId() + " ) and hist_nav_ind in ('S','P')  ");
            Debug.println("findByEmpIdForHistory SQL= " + sqlStr.toString());
            map.put("READY_WHERE_CLAUSE", sqlStr.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public MoEmployeesCargo[] findByEmpIdForHistory(int maxRows,
                                                    MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpId maxRows= " + maxRows + " cargo=" + cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            map.put("EMP_ID", cargo.getEmpId());
            // Oldest begin date first, so the last element holds the latest row.
            map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT ASC ");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoEmployeesCargo[] findByAllEmployees(int maxRows,
                                                 MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByAllEmployees maxRows= " + maxRows + " cargo=" +
                          cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            // Only open rows (EFF_END_DT null) of every employee.
            String whereClause = " EFF_END_DT IS NULL ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoEmployeesCargo[] findByEmployeeByCaseNum(int maxRows,
                                                      long eCaseNum) throws GenericRunTimeException {
        try {
            // A complete SELECT of every employee column plus A.rowid, run directly rather than
            // through getAll. It keeps employees with an open row and an open assignment
            // (assign_end_dt null) on the case; the case number is written into the text as a
            // number.
            String whereClause = "Select A.*, A.rowid from mo_employees A, mo_employee_cases B where B.case_num =  " +
                                  eCaseNum + " "+
                                 "and A.emp_id = B.emp_id " + 
                                 "and A.eff_end_dt is NULL " +
                                 "and B.assign_end_dt is NULL ";
            
            SQLCommand command = getSqlCommand(whereClause);
            Collection<Map<String, Object>> results = command.execute();
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                MoEmployeesCargo newCargo = new MoEmployeesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  /**
   * Returns all Employees who are Unit Supervisors.
   * @param maxRows integer
   * @param cargo MoEmployeesCargo
   * @return MoEmployeesCargo[]
   * @throws GenericRunTimeException
   */
  public MoEmployeesCargo[] findByAllUnitSupervisors(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException
  {
    try {
      StringBuffer sqlBuff = new StringBuffer();
      // Distinct supervisors named in the units view, with id, names and user id. No date or
      // history condition is applied to either table.
      sqlBuff.append("SELECT DISTINCT A.EMP_ID, A.FIRST_NAME, A.LAST_NAME, A.USER_ID ")
             .append("FROM MO_EMPLOYEES A, V_MO_UNITS_UNITOFFICES B ")
             .append("WHERE A.EMP_ID = B.SUP_EMP_ID ");

      SQLCommand command = getSqlCommand(sqlBuff.toString());
      Collection<Map<String, Object>> results = command.execute();
      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
          MoEmployeesCargo newCargo = new MoEmployeesCargo();
          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
          populator.execute();
          resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    public MoEmployeesCargo[] findByJobTitleCd(int maxRows, MoEmployeesCargo cargo)
    throws GenericRunTimeException
  {
    Map<String,Object> map = new HashMap<String,Object>();
    try {
      // Open rows with the cargo's job title, sorted by EMP_ID. A null job title becomes the text
      // null inside the quotes.
      String whereClause = " (PRI_OFFICE_NUM = " + cargo.getUnitNum() + " " +
                           "AND JOB_TITLE_CD = '" + String.valueOf(cargo.getJobTitleCd()).replace("'", "''") +
                           "' AND EFF_END_DT IS NULL ) ORDER BY EMP_ID ";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  public MoEmployeesCargo[] findByFixedJobTitleCd(int maxRows, MoEmployeesCargo cargo)
          throws GenericRunTimeException
        {
          Map<String,Object> map = new HashMap<String,Object>();
          try {
            // Open rows whose JOB_TITLE_CD is one of four fixed codes, ordered by EMP_ID; the
            // ORDER BY sits inside the where text.
            String whereClause = "JOB_TITLE_CD IN ('3','6','9','21') AND EFF_END_DT IS NULL ORDER BY EMP_ID ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
          } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
          }
      }

    /**
     * Finds current employees with job title codes 3, 6, 9 or 12, sorted by last name.
     * 
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public MoEmployeesCargo[] findByFixedJobTitleCdSorted(int maxRows, MoEmployeesCargo cargo)
          throws GenericRunTimeException
        {
          Map<String,Object> map = new HashMap<String,Object>();
          try {
            String whereClause = "JOB_TITLE_CD IN ('3','6','9','12') AND EFF_END_DT IS NULL ORDER BY LAST_NAME ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
          } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
          }
      }

  public MoEmployeesCargo[] findByUnitNum(int maxRows, long unitNum)
      throws GenericRunTimeException {
    try {
      StringBuffer sqlBuff = new StringBuffer();

      // Distinct supervisors of the unit, found through T1_UNIT_NUM of the units view and limited
      // to view rows with HIST_NAV_IND S or P. The employee side has no date filter.
      sqlBuff.append("SELECT DISTINCT A.EMP_ID, A.FIRST_NAME, A.LAST_NAME, A.USER_ID ");
      sqlBuff.append("FROM MO_EMPLOYEES A, V_MO_UNITS_UNITOFFICES B ");
      sqlBuff.append("WHERE A.EMP_ID = B.SUP_EMP_ID ");
      sqlBuff.append("AND B.T1_UNIT_NUM = ").append(
          " " + unitNum);
      sqlBuff.append(" and B.hist_nav_ind in ('S','P') ");

      SQLCommand command = getSqlCommand(sqlBuff.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findByAllSupervisors(int maxRows, MoEmployeesCargo cargo)
      throws GenericRunTimeException {
    try {
      StringBuffer sqlBuff = new StringBuffer();
      // Distinct supervisor ids with names, joining units to employee rows, both with HIST_NAV_IND
      // S or P. The id comes back under the SUP_EMP_ID column, not EMP_ID.
      sqlBuff.append("SELECT DISTINCT A.SUP_EMP_ID, B.FIRST_NAME, B.LAST_NAME ");
      sqlBuff.append("FROM MO_UNITS A, MO_EMPLOYEES B ");
      sqlBuff.append("WHERE A.SUP_EMP_ID= B.EMP_ID AND");
      sqlBuff.append(" A.hist_nav_ind in ('S','P') and B.hist_nav_ind in ('S','P') ");

      SQLCommand command = getSqlCommand(sqlBuff.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findByUnitNumEmployees(int maxRows, long unitNum)
      throws GenericRunTimeException {
    try {
      StringBuffer sqlBuff = new StringBuffer();
      // Employees of the unit whose status is not CL and whose row is in effect now.
      // COALESCE(EFF_END_DT, CURRENT_TIMESTAMP) replaces an open end with the current time, so the
      // upper test holds for open rows and for rows ending at or after now.
      sqlBuff.append("SELECT EMP_ID, FIRST_NAME, LAST_NAME, USER_ID, JOB_TITLE_CD ").append(
          " FROM MO_EMPLOYEES WHERE UNIT_NUM = " + unitNum).append(
          " AND ACTIVE_STATUS_CD NOT IN('CL') ").append(
          " AND CURRENT_TIMESTAMP>= EFF_BEGIN_DT AND CURRENT_TIMESTAMP<= " +
          "COALESCE(EFF_END_DT,CURRENT_TIMESTAMP)");

      SQLCommand command = getSqlCommand(sqlBuff.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findAllUnits(int maxRows, MoEmployeesCargo cargo)
      throws GenericRunTimeException {
    try {
      StringBuffer sqlBuff = new StringBuffer();
      // GROUP BY returns each unit that has at least one open employee row exactly once, in unit
      // order. Each cargo carries only that unit number.
      sqlBuff.append("SELECT UNIT_NUM ");
      sqlBuff.append(" FROM MO_EMPLOYEES ");
      sqlBuff.append(" WHERE EFF_END_DT IS NULL ");
      sqlBuff.append(" GROUP BY UNIT_NUM ORDER BY UNIT_NUM");

      SQLCommand command = getSqlCommand(sqlBuff.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findEmpIdJobTitleByOfficeNum(int maxRows, long officeNum)
      throws GenericRunTimeException {
    try {
      StringBuffer sqlQuery = new StringBuffer();
      // Employees linked to the office through MO_EMPLOYEE_OFFICES whose status is not CL, and
      // whose employee row and office link are both in effect now under the same COALESCE test for
      // open end dates. Only EMP_ID and JOB_TITLE_CD are selected.
      sqlQuery.append("select  A.EMP_ID,A.JOB_TITLE_CD FROM Mo_Employees A, " +
          "Mo_Employee_Offices B ");
      sqlQuery.append(" WHERE B.OFFICE_NUM=" + officeNum +
          " AND A.EMP_ID=B.EMP_ID AND A.ACTIVE_STATUS_CD NOT IN('CL')");
      sqlQuery.append(" AND CURRENT_TIMESTAMP>= A.EFF_BEGIN_DT AND CURRENT_TIMESTAMP<= " +
          "COALESCE(A.EFF_END_DT,CURRENT_TIMESTAMP)");
      sqlQuery.append(" AND CURRENT_TIMESTAMP>= B.OFFICE_BEGIN_DT AND CURRENT_TIMESTAMP<= " +
          "COALESCE(B.OFFICE_END_DT,CURRENT_TIMESTAMP)");

      SQLCommand command = getSqlCommand(sqlQuery.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findEmpIdJobCodeByOfficeNumMATypes(
      int maxRows,
      long officeNum,
      StringBuffer toas)
      throws GenericRunTimeException {
    try {
      StringBuffer clause = new StringBuffer();

      // toas is pasted into the IN list as it is, so the caller must supply ready-quoted codes
      // such as 'X','Y'; the office number is the only bound value. Only open type-of-assistance
      // rows count, the status must not be CL, and the employee row and office link must be in
      // effect now.
      clause.append(" SELECT DISTINCT A.EMP_ID,C.JOB_TITLE_CD FROM MO_EMPLOYEE_OFFICES A, ")
          .append(" MO_EMPLOYEE_TOAS B, MO_EMPLOYEES C WHERE A.OFFICE_NUM = ? ")
          .append(" AND B.TYPE_OF_ASSISTANCE_CD IN (").append(toas.toString()).append(")")
          .append(" AND B.TOA_END_DT IS NULL ").append(" AND A.EMP_ID = B.EMP_ID ").append(
              " AND C.EMP_ID = A.EMP_ID AND C.ACTIVE_STATUS_CD NOT IN('CL') ").append(
                  " AND CURRENT_TIMESTAMP>= C.EFF_BEGIN_DT AND CURRENT_TIMESTAMP<= " +
                  "COALESCE(C.EFF_END_DT,CURRENT_TIMESTAMP)").append(
                      " AND CURRENT_TIMESTAMP>= A.OFFICE_BEGIN_DT AND CURRENT_TIMESTAMP<= " +
                      "COALESCE(A.OFFICE_END_DT,CURRENT_TIMESTAMP)");

      Debug.println(clause.toString());
      List<Object> params = new ArrayList<Object>();
      params.add(Long.valueOf(officeNum));
      SQLCommand command = getSqlCommandForUpdate(clause.toString(), params);
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findEmpIdJobCodeByOfficeUnitNumMATypes(
      int maxRows,
      List officeNum,
      StringBuffer toas,
      String destTypeCode)
      throws GenericRunTimeException {
    try {
      StringBuffer clause = new StringBuffer();

      clause.append(" SELECT DISTINCT A.EMP_ID,C.JOB_TITLE_CD FROM MO_EMPLOYEE_OFFICES A, ")
          .append(" MO_EMPLOYEE_TOAS B, MO_EMPLOYEES C WHERE ");

      // "O" filters by office, "U" by unit, anything else by a list of employee ids
      if ("O".equalsIgnoreCase(destTypeCode)) {
        // For O and U the first list element must be a Long; otherwise it must be a String of ids
        // that is pasted into the IN list. An empty list throws IndexOutOfBoundsException, which
        // the catch wraps.
        clause.append(" A.OFFICE_NUM = " + ((Long) officeNum.get(0)).longValue());
      } else
        if ("U".equalsIgnoreCase(destTypeCode)) {
          clause.append(" C.UNIT_NUM = " + ((Long) officeNum.get(0)).longValue());
        } else {
          clause.append(" A.EMP_ID IN ( " + (String) officeNum.get(0) + " )");
        }

      // Unlike the office-only variant, toas is wrapped in one pair of quotes here, so several
      // codes must be passed joined by ',' inside: X','Y becomes IN ('X','Y').
      clause.append(" AND B.TYPE_OF_ASSISTANCE_CD IN ('").append(toas.toString()).append("')")
          .append(" AND B.TOA_END_DT IS NULL ").append(" AND A.EMP_ID = B.EMP_ID ").append(
              " AND C.EMP_ID = A.EMP_ID AND C.ACTIVE_STATUS_CD NOT IN('CL') ").append(
                  " AND CURRENT_TIMESTAMP>= C.EFF_BEGIN_DT AND CURRENT_TIMESTAMP<= " +
                  "COALESCE(C.EFF_END_DT,CURRENT_TIMESTAMP)").append(
                      " AND CURRENT_TIMESTAMP>= A.OFFICE_BEGIN_DT AND CURRENT_TIMESTAMP<= " +
                      "COALESCE(A.OFFICE_END_DT,CURRENT_TIMESTAMP)");

      Debug.println(clause.toString());
      SQLCommand command = getSqlCommand(clause.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findByMoEmpOfficeNum(int maxRows, MoEmployeesCargo cargo)
      throws GenericRunTimeException {
    Debug.println("findByMoEmpOfficeNum  maxRows= " + maxRows + " cargo=" + cargo);

    try {
      // Quotes are doubled so the value stays inside the SQL literal
      String jobTitleCd = cargo.getJobTitleCd() == null ? null : cargo.getJobTitleCd().replace("'", "''");
      // Employees with the job title in the primary office, across all rows with no date filter. A
      // null job title becomes the text null in quotes, and only EMP_ID is selected.
      StringBuffer sqlQuery = new StringBuffer(
          "SELECT EMP_ID FROM MO_EMPLOYEES WHERE JOB_TITLE_CD = '" + jobTitleCd +
          "' AND " +
          "PRI_OFFICE_NUM = " + cargo.getPriOfficeNum());

      SQLCommand command = getSqlCommand(sqlQuery.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findByRegionJobTitleCd(int maxRows, MoEmployeesCargo cargo)
      throws GenericRunTimeException {
    // The email field carries the comma separated office numbers
    String officeNumbers = cargo.getEmail();
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      // Quotes are doubled so the value stays inside the SQL literal
      String jobTitleCd = cargo.getJobTitleCd() == null ? null : cargo.getJobTitleCd().replace("'", "''");
      // toIdList rebuilds the email text as numbers, so '3', 7 becomes 3,7. A null email gives the
      // word null and the list ( null ) matches nothing, while a non-numeric token throws and is
      // wrapped. Only open rows are kept, sorted by EMP_ID.
      String whereClause = new StringBuilder()
          .append(" (PRI_OFFICE_NUM IN ( ").append(toIdList(officeNumbers))
          .append(" ) AND JOB_TITLE_CD = '").append(jobTitleCd)
          .append("' ")
          .append("AND EFF_END_DT IS NULL ) ORDER BY EMP_ID ")
          .toString();

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findByUserIdJobTitle(int maxRows, MoEmployeesCargo cargo)
      throws GenericRunTimeException {
    try {
      StringBuffer query = new StringBuffer();
      String userid = "";

      if (cargo.getUserId() != null) {
        userid = cargo.getUserId().toUpperCase();
      }
      // Quotes are doubled so the value stays inside the SQL literal
      userid = userid.replace("'", "''");

      // Both the stored user id and the argument are upper-cased, so the match ignores case. Only
      // open rows are kept, and only five columns are read.
      query.append("SELECT EMP_ID, USER_ID, FIRST_NAME, LAST_NAME, JOB_TITLE_CD ").append(
          "FROM MO_EMPLOYEES " +
          "WHERE UPPER(USER_ID)= ")
          .append("'" + userid + "'").append(" AND EFF_END_DT IS NULL ");

      SQLCommand command = getSqlCommand(query.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findEmpIdJobTitleByEmpIds(int maxRows, StringBuffer empIds)
      throws GenericRunTimeException {
    try {
      StringBuffer sqlBuff = new StringBuffer();
      // empIds is pasted into the IN list unchanged, so it must already be a comma-separated list
      // of ids. Rows must be in effect now and have a status other than CL.
      sqlBuff.append("SELECT EMP_ID, FIRST_NAME, LAST_NAME, USER_ID, JOB_TITLE_CD ").append(
          " FROM MO_EMPLOYEES WHERE EMP_ID IN (").append(empIds.toString()).append(") ").append(
              " AND CURRENT_TIMESTAMP>= EFF_BEGIN_DT AND CURRENT_TIMESTAMP<= " +
              "COALESCE(EFF_END_DT,CURRENT_TIMESTAMP)")
          .append(" AND ACTIVE_STATUS_CD NOT IN('CL') ");

      SQLCommand command = getSqlCommand(sqlBuff.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findSupervisorByUnit(int maxRows, List units)
      throws GenericRunTimeException {
    MoEmployeesCargo[] colrows = null;
    String unitNumberString = "";
    try {
      List unit = new ArrayList();

      unit = units;

      if (units != null && units.size() > 0) {
        // "[1, 2]" becomes "(1, 2)" for the IN list
        unitNumberString = unit.toString();
        unitNumberString = unitNumberString.replace('[', '(');
        unitNumberString = unitNumberString.replace(']', ')');
      }

      // Supervisors of the listed units, limited to unit rows with HIST_NAV_IND S or P. Each cargo
      // gets the names, unit number and employee id copied by hand from the columns.
      String SELECT_SQL =
          "select FIRST_NAME,emp_id, LAST_NAME, b.UNIT_NUM UNIT_NUM  from mo_employees a , " +
          "mo_units b where b.sup_emp_id = a.emp_id  and   b.unit_num in " + unitNumberString +
          " and   b.hist_nav_ind in ('S','P') ";

      SQLCommand command = getSqlCommand(SELECT_SQL.toString());
      Collection<Map<String, Object>> results = command.execute();
      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();

        newCargo.setFirstName((String) result.get("FIRST_NAME"));
        newCargo.setLastName((String) result.get("LAST_NAME"));
        // UNIT_NUM and EMP_ID arrive as BigDecimal and are narrowed with longValue.
        newCargo.setUnitNum(((BigDecimal) result.get("UNIT_NUM")).longValue());
        newCargo.setEmpId(((BigDecimal) result.get("EMP_ID")).longValue());
        resultList.add(newCargo);
      }
      colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method to retrieve EMP_ID and SPECIAL_ACMDTN_ASSIGN_ONLY_SW for all
   * employees currently assigned to the given office.
   *
   * @param maxRows int parameter specifying the maximum number of 
   *   rows to be retrieved.
   * @param officeNum The office number.
   * @return An array of MoEmployeesCargo cargo objects.
   * @exception throws GenericRunTimeException
   */
  public MoEmployeesCargo[] findSpecialAccomAssignSwForAllEmployees(int maxRows,long officeNum) throws GenericRunTimeException {
    MoEmployeesCargo[] colrows = null;
    try {
      StringBuffer sqlQuery = new StringBuffer();
      sqlQuery.append("SELECT DISTINCT A.EMP_ID, A.SPECIAL_ACMDTN_ASSIGN_ONLY_SW ");
      sqlQuery.append("FROM  MO_EMPLOYEES A, MO_EMPLOYEE_OFFICES B ");
      sqlQuery.append("WHERE B.OFFICE_NUM = " + officeNum);
      sqlQuery.append("AND A.EMP_ID = B.EMP_ID ");
      // trunc drops the time part on both sides, so employee rows and office links count by
      // calendar day: in effect if begun by today and ending today or later, or open.
      sqlQuery.append("AND trunc(A.Eff_Begin_Dt) <= trunc(CURRENT_TIMESTAMP) ");
      sqlQuery.append("AND ( (trunc(A.Eff_End_Dt) >= trunc(CURRENT_TIMESTAMP)) OR A.Eff_End_Dt IS NULL) ");
      sqlQuery.append("AND trunc(B.office_begin_dt) <= trunc(CURRENT_TIMESTAMP) ");
      sqlQuery.append("AND ( (trunc(B.Office_End_Dt) >= trunc(CURRENT_TIMESTAMP)) OR B.Office_End_Dt IS NULL) ");

      SQLCommand command = this.getSqlCommand(sqlQuery.toString());
      Collection<Map<String, Object>> results = command.execute();
      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo,
          cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

    return colrows;
  }
  public MoEmployeesCargo[] findByEmpCase(int maxRows,
    MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
    
    Map<String, Object> map = new HashMap<String, Object>();

    try {

      // Open employee rows of anyone with an open assignment on the cargo's case.
      String whereClause = new StringBuilder(" EMP_ID IN (SELECT DISTINCT EMP_ID FROM MO_EMPLOYEE_CASES WHERE CASE_NUM = ")
      		.append(cargo.getCaseNum())
      		.append("  AND ASSIGN_END_DT IS NULL) ")
      		.append(" AND EFF_END_DT IS NULL ").toString();
    
      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);    
      
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

    /**
   * Method to retrieve the current MoEmployees cargo objects for
   * the given user id.
   *
   * @param maxRows int parameter specifying the maximum number of 
   *   rows to be retrieved.
   * @param userID The user id to search for.
   * @return An array of MoEmployeesCargo cargo objects 
   *   that meet the search criteria.
   * @exception throws GenericRunTimeException
   */
  public MoEmployeesCargo[] findByEscalatedUserId(int maxRows, String userID)
    throws GenericRunTimeException {
    
    Map<String, Object> map = new HashMap<String, Object>();

    try {

      // quotes are doubled so the value stays inside the SQL literal
      String whereClause = " USER_ID = '" + String.valueOf(userID).replace("'", "''") + "' AND EFF_END_DT IS NULL ";
    
      // Matched on the exact user id, with no case folding, and only the open row qualifies.
      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);    
      
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Method to retrieve the current MoEmployees cargo objects for
   * the given employee id.
   *
   * @param maxRows int parameter specifying the maximum number of 
   *   rows to be retrieved.
   * @param empId The employee id to search for.
   * @return An array of MoEmployeesCargo cargo objects 
   *   that meet the search criteria.
   * @exception throws GenericRunTimeException
   */
  public MoEmployeesCargo[] findByEscalatedEmpId(int maxRows, String empId)
    throws GenericRunTimeException {
    
    Map<String, Object> map = new HashMap<String, Object>();

    try {

      // quotes are doubled so the value stays inside the SQL literal
      String whereClause = " EMP_ID = '" + String.valueOf(empId).replace("'", "''") + "' AND EFF_END_DT IS NULL ";

      // EMP_ID is compared with a quoted value, and only the open row qualifies.
      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);   
      
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Method to find employee using the county number.
   *
   * @param maxRows int parameter specifying the maximum number of 
   *   rows to be retrieved.
   * @param cargo The cargo object containing the county number
   *    in its legacy workload number.
   * @return An array of MoEmployeesCargo cargo objects 
   *   that meet the search criteria.
   * @exception throws GenericRunTimeException
   */
  public MoEmployeesCargo[] findByCountyNum(int maxRows,MoEmployeesCargo cargo) throws GenericRunTimeException {
    Debug.println("findByCountyNum  maxRows= " + maxRows + " cargo=" + cargo);
    MoEmployeesCargo[] colrows = null;
    int lCountyNum = 0;
    
    try {
        // String.valueOf reads the legacy workload number field as the county number. A null field
        // becomes the text null, and parseInt then throws, which fails the call.
        String countyNum = String.valueOf(cargo.getLegacyWorkloadNum()); 
        
        // single-digit county numbers give 9-character workload numbers
        int r = Integer.parseInt(  countyNum );
        if (r < 10 )
            lCountyNum = 9;
        else
            lCountyNum = 10;
        StringBuffer sqlQuery = new StringBuffer("SELECT LEGACY_WORKLOAD_NUM FROM MO_EMPLOYEES ");
         
        // A prefix match plus an exact length. County 7 gives LIKE '7%' with length 9, and county
        // 15 gives LIKE '15%' with length 10, so a ten-character number starting with 7 is not
        // taken as county 7. Only LEGACY_WORKLOAD_NUM is selected.
        sqlQuery.append("WHERE LEGACY_WORKLOAD_NUM like '" + countyNum + "%' and length(LEGACY_WORKLOAD_num ) = " + lCountyNum);
          
        
             SQLCommand command = this.getSqlCommand(sqlQuery.toString());
                 
             Collection<Map<String, Object>> results = command.execute();
             List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
                   
             DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());
                  for (Map<String, Object> result : results) {
                       MoEmployeesCargo newCargo = new MoEmployeesCargo();
                       ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                               cargoPopulator);
                       populator.execute();
                       resultList.add(newCargo);
                  } 
                 colrows = new MoEmployeesCargo[resultList.size()];
                 resultList.toArray(colrows);
    }catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
  }

return colrows;
    
  }

  /**
   * Method to find employee id using the county number and the sequence number.
   *
   * @param maxRows int parameter specifying the maximum number of 
   *   rows to be retrieved.
   * @param queryPositions The list holding the county number and
   *    the sequence number.
   * @return An array of MoEmployeesCargo cargo objects 
   *   ordered by employee id
   *   that meet the search criteria.
   * @exception throws GenericRunTimeException
   */
  public MoEmployeesCargo[] findEmpId(int maxRows,List queryPositions)  throws GenericRunTimeException {
    Debug.println("findEmpId  maxRows= " + maxRows + " ArrayList=" );
    MoEmployeesCargo[] colrows = null;
    int lCountyNum = 0;
    int r= 0;
    String countyNum="";
    String wklNum="";
    try {
        // The first element must be a String county number and the second the sequence part; a
        // non-String element makes the cast throw, which is wrapped.
        countyNum = (String)queryPositions.get(0); 
        
        // single-digit county numbers give 9-character workload numbers
        r = Integer.parseInt(  countyNum );
        if (r < 10 )
            lCountyNum = 9;
        else
            lCountyNum = 10;
        // The pattern puts a wildcard between county and sequence and another after them: county 7
        // with sequence 12 gives LIKE '7%12%', still limited to 9 characters, with results ordered
        // by Emp_id.
        wklNum = countyNum + "%"+ String.valueOf((String)queryPositions.get(1)).replace("'", "''");
        StringBuffer sqlQuery = new StringBuffer("SELECT EMP_ID FROM MO_EMPLOYEES ");
         
        sqlQuery.append("WHERE LEGACY_WORKLOAD_NUM like '" + wklNum + "%' ");
        sqlQuery.append("and length(LEGACY_WORKLOAD_num ) = " + lCountyNum + " order by Emp_id");
          
        
             SQLCommand command = this.getSqlCommand(sqlQuery.toString());
                 
             Collection<Map<String, Object>> results = command.execute();
             List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
                   
             DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());
                  for (Map<String, Object> result : results) {
                       MoEmployeesCargo newCargo = new MoEmployeesCargo();
                       ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                               cargoPopulator);
                       populator.execute();
                       resultList.add(newCargo);
                  } 
                 colrows = new MoEmployeesCargo[resultList.size()];
                 resultList.toArray(colrows);
    }catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
  }

return colrows;
    
  }
  

    
   /**
   * Method to find the current supervisors of all units.
   *
   * @param maxRows rows returned
   * @param cargo cargo with values
   * @return MoEmployeesCargo[]
   * @throws GenericRunTimeException
   *
   */
  public MoEmployeesCargo[] findByUnitSupervisor(int maxRows, 
                                            MoEmployeesCargo cargo) throws 
    GenericRunTimeException {

    Debug.println("findByUnitSupervisor maxRows= " + maxRows);

    MoEmployeesCargo[] colrows = null;
    String CASE_BANK_SQL;
    try {      
    
      // Current supervisors: the employee row must be open, and the unit must end on or after
      // dateStr or be open. There is no office restriction and no HIST_NAV_IND test.
      CASE_BANK_SQL = 
              "SELECT DISTINCT B.EMP_ID,B.FIRST_NAME,B.MID_NAME,B.LAST_NAME " +
              "FROM MO_UNITS A, MO_EMPLOYEES B " +
              "WHERE A.SUP_EMP_ID = B.EMP_ID AND B.EFF_END_DT IS NULL  " +
                      "AND (A.EFF_END_DT >= " + 
                      DateFormatter.getDateForWhereClauseAnsi(dateStr) +
                      " OR A.EFF_END_DT IS NULL) ";
      
    } catch (ParseException e1) {
      // getDateForWhereClauseAnsi can throw ParseException. This first catch passes only its
      // message on, so no cause is attached, unlike the catch around the query below.
      throw new GenericRunTimeException(e1.getMessage());
    }
    // The query runs in its own try, which does chain the original exception.
    try {
        SQLCommand command = this.getSqlCommand(CASE_BANK_SQL);
        Collection<Map<String, Object>> results = command.execute();
        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results) {
            MoEmployeesCargo newCargo = new MoEmployeesCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
        }
      colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }      
    
    return colrows;
  }
  
  /**
   * Method to find the current supervisors of the units of a given office.
   *
   * @param maxRows rows returned
   * @param officeNum the office number
   * @return MoEmployeesCargo[]
   * @throws GenericRunTimeException
   *
   */
  public MoEmployeesCargo[] findByUnitSupervisorOffice(int maxRows, 
                                            long officeNum) throws 
    GenericRunTimeException {

    Debug.println("findByUnitSupervisor maxRows= " + maxRows);

    MoEmployeesCargo[] colrows = null;
    String CASE_BANK_SQL;
    try {      
    
      // The same supervisor test restricted to units linked to officeNum through MO_UNIT_OFFICES;
      // it also returns the unit number and the user id.
      CASE_BANK_SQL = 
          "SELECT DISTINCT B.EMP_ID,B.FIRST_NAME,B.MID_NAME,B.LAST_NAME,A.UNIT_NUM,B.USER_ID " +
          "FROM MO_UNITS A, MO_EMPLOYEES B, MO_UNIT_OFFICES C " +
              "WHERE C.OFFICE_NUM = " + officeNum + " AND A.SUP_EMP_ID = B.EMP_ID " +
                      "AND B.EFF_END_DT IS NULL " +
                      "AND A.UNIT_NUM = C.UNIT_NUM  AND " +
                      "(A.EFF_END_DT >= " + 
                      DateFormatter.getDateForWhereClauseAnsi(dateStr) +
                      " OR A.EFF_END_DT IS NULL)";
      
    } catch (ParseException e1) {
      throw new GenericRunTimeException(e1.getMessage());
    }
    try {
        SQLCommand command = this.getSqlCommand(CASE_BANK_SQL);
        Collection<Map<String, Object>> results = command.execute();
        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results) {
            MoEmployeesCargo newCargo = new MoEmployeesCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
        }
      colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }      
    
    return colrows;
  }
  
  // to return employee that is in APP table.
  public MoEmployeesCargo[] findByEmpApp(int maxRows,String strAppNum) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();
      try {
        // The application number is stored under APP_NUM_V for the single placeholder. The query
        // keeps open employee rows of anyone with an open assignment on the application.
        String whereClause = " EMP_ID IN (SELECT EMP_ID FROM MO_EMPLOYEE_APPS WHERE APP_NUM = ?  " +
                             "AND ASSIGN_END_DT IS NULL) " +
                             " AND EFF_END_DT IS NULL ";
                     
        map.put("APP_NUM_V", strAppNum);
        map.put("READY_WHERE_CLAUSE",whereClause);
        return getReturnCargo(map);        
        
      } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  public MoEmployeesCargo[] findByUserId(int maxRows,
                                        MoEmployeesCargo cargo) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();
          try {
        
            // Compares USER_ID with the cargo's createUserId, quoted with inner quotes doubled. It
            // keeps rows begun by the cargo's begin date that are open or end on or after its end
            // date.
            String whereClause = " (USER_ID = '" + String.valueOf(cargo.getCreateUserId()).replace("'", "''") + "' AND EFF_BEGIN_DT <= " + 
                                        DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())  +
                                        " AND (EFF_END_DT IS NULL OR EFF_END_DT >= " + 
                                        DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ")  )";
                          
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);        
        
      } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

  
  /**
   * Method to find employee using the county number.
   *
   * @param maxRows int parameter specifying the maximum number of 
   *   rows to be retrieved.
   * @param cargo The cargo object containing the county number
   *    in its legacy workload number.
   * @return An array of MoEmployeesCargo cargo objects 
   *   that meet the search criteria.
   * @exception throws GenericRunTimeException
   */
  public MoEmployeesCargo[] findByCtyNum(int maxRows,MoEmployeesCargo cargo) throws GenericRunTimeException {
    Debug.println("findByCtyNum  maxRows= " + maxRows + " cargo=" + cargo);
    MoEmployeesCargo[] colrows = null;
    int lCountyNum = 0;
    
    try {
        // The same county prefix and length rule as findByCountyNum, returning only
        // LEGACY_WORKLOAD_NUM.
        String countyNum = String.valueOf(cargo.getLegacyWorkloadNum()); 
        
        // single-digit county numbers give 9-character workload numbers
        int r = Integer.parseInt(  countyNum );
        if (r < 10 )
            lCountyNum = 9;
        else
            lCountyNum = 10;
        StringBuffer sqlQuery = new StringBuffer("SELECT LEGACY_WORKLOAD_NUM FROM MO_EMPLOYEES ");
         
        sqlQuery.append("WHERE LEGACY_WORKLOAD_NUM like '" + countyNum + "%' and length(LEGACY_WORKLOAD_num ) = " + lCountyNum);
          
        
             SQLCommand command = this.getSqlCommand(sqlQuery.toString());
                 
             Collection<Map<String, Object>> results = command.execute();
             List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
                   
             DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());
                  for (Map<String, Object> result : results) {
                       MoEmployeesCargo newCargo = new MoEmployeesCargo();
                       ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                               cargoPopulator);
                       populator.execute();
                       resultList.add(newCargo);
                  } 
                 colrows = new MoEmployeesCargo[resultList.size()];
                 resultList.toArray(colrows);
    }catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
  }

return colrows;
    
  }
  
  // employee with the given id whose JOB_TITLE_CD is in
  // (Select Code from RT_JOBTITLE_MV)
 
   public MoEmployeesCargo[] findByJobTitleCdAlertDisableSw(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException {
 
    Map<String, Object> map = new HashMap<String, Object>();
      try {
         // The employee's rows whose job title code is listed in RT_JOBTITLE_MV. There is no date
         // filter, so history rows are included.
         String whereClause = " JOB_TITLE_CD IN (SELECT CODE FROM RT_JOBTITLE_MV ) AND EMP_ID = "
                                  + cargo.getEmpId();
          map.put("READY_WHERE_CLAUSE",whereClause);
          return getReturnCargo(map);
          
      } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
   }
   
   //This method is for Batch process
   public MoEmployeesCargo[] findByJobTitleCdAlertDisableSwBatch(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException {
	 
    try {
       // The same condition as findByJobTitleCdAlertDisableSw, with the employee id bound instead
       // of written into the text; 1=1 is a neutral start for the AND chain.
       String findByJobTitleCdAlertDisableSwSQL = 
       "SELECT * FROM MO_EMPLOYEES WHERE 1=1 AND " +
       " JOB_TITLE_CD IN (SELECT CODE FROM RT_JOBTITLE_MV ) AND EMP_ID = ?";
        
        List<Object> params = new ArrayList<Object>(); 
        params.add(Long.valueOf(cargo.getEmpId())); 
        SQLCommand command = this.getSqlCommandForUpdate(findByJobTitleCdAlertDisableSwSQL,params, 1);
        Collection<Map<String, Object>> results = command.execute();
        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results) {
          MoEmployeesCargo newCargo = new MoEmployeesCargo();
          ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                                                          cargoPopulator);
          populator.execute();
          resultList.add(newCargo);
        }
        MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;
      } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
   }
  

  /**
   * Method to find employee ids by legacy workload number pattern.
   *
   * @param maxRows int parameter specifying the maximum number of 
   *   rows to be retrieved.
   * @param queryPositions The list holding the county number and
   *    the legacy workload number pattern.
   * @return An array of MoEmployeesCargo cargo objects 
   *   ordered by employee id
   *   that meet the search criteria.
   * @exception throws GenericRunTimeException
   */
    public MoEmployeesCargo[] findByLegacyWorkLoadNum(int maxRows,List queryPositions)  throws GenericRunTimeException {
    Debug.println("findEmployeeId  maxRows= " + maxRows + " ArrayList=" );
    MoEmployeesCargo[] colrows = null;
   
    int r= 0;
    String countyNum="";
    String wklNum="";
    try {
        countyNum = (String)queryPositions.get(0); 
        
        // Parsing rejects a county that is not a whole number before any query runs; the failure
        // is wrapped.
        r = Integer.parseInt(  countyNum );
        // The second element is used as the whole LIKE pattern, so the caller supplies any %
        // wildcards. Single quotes are doubled, results are ordered by Emp_id, and no length limit
        // applies here.
        wklNum = String.valueOf((String)queryPositions.get(1)).replace("'", "''");
        StringBuffer sqlQuery = new StringBuffer("SELECT EMP_ID FROM MO_EMPLOYEES ");
         
        sqlQuery.append("WHERE LEGACY_WORKLOAD_NUM like '" + wklNum + "' order by Emp_id");
          
        
             SQLCommand command = this.getSqlCommand(sqlQuery.toString());
                 
             Collection<Map<String, Object>> results = command.execute();
             List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
                   
             DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());
                  for (Map<String, Object> result : results) {
                       MoEmployeesCargo newCargo = new MoEmployeesCargo();
                       ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                               cargoPopulator);
                       populator.execute();
                       resultList.add(newCargo);
                  } 
                 colrows = new MoEmployeesCargo[resultList.size()];
                 resultList.toArray(colrows);
    }catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
  }

return colrows;
    
  }

  /**
  * Method to retrieve the employees of the units of a given office.
  *
  * @param maxRows int parameter specifying the maximum number of 
  *   rows to be retrieved.
  * @param officeNum the office number
  * @return An array of MoEmployee cargo objects 
  *   that meet the search criteria.
  * @exception throws GenericRunTimeException
  */
 public MoEmployeesCargo[] findByUnitEmployees(int maxRows, long officeNum) throws GenericRunTimeException  {

     Debug.println("findByUnitSupervisor maxRows= " + maxRows);

     MoEmployeesCargo[] colrows = null;
     String CASE_BANK_SQL;
     
     // Distinct employees of every unit linked to the office, aliased without underscores. The
     // office number is bound, and no date or status filter applies.
     CASE_BANK_SQL = "SELECT DISTINCT B.EMP_ID AS EMPID," +
     		"B.FIRST_NAME AS FIRSTNAME,B.MID_NAME AS MIDNAME,B.LAST_NAME AS LASTNAME" +
     		",B.user_id AS USERID,B.unit_num AS UNITNUM " +  			
     		"FROM  MO_EMPLOYEES B " +
     				"Where b.unit_num in (select unit_num from Mo_Unit_Offices where office_num = ?)";
    
     try {

       List<Object> parms = new ArrayList<Object>();
       parms.add(officeNum);
       return getCargoArray(CASE_BANK_SQL,parms, MoEmployeesCargo.class);

     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }
 

 /**
  * Find All Unit Supervisor names
  */
   public MoEmployeesCargo[] findAllUnitSupNames( int maxRows, long officeNum ) throws GenericRunTimeException {
     MoEmployeesCargo[] colrows = null;
     try {  
 	   StringBuffer sqlBuff = new StringBuffer();
       String officeNum1 = officeNum + "";
       sqlBuff.append( "SELECT DISTINCT A.UNIT_NUM, B.FIRST_NAME, B.LAST_NAME " );
       sqlBuff.append( "FROM MO_UNITS A, MO_EMPLOYEES B " );
       // Unit numbers with their supervisor's names. The supervisor's row must be open, the
       // supervisor's own unit must be linked to the office, and the supervised unit must end on
       // or after dateStr or be open.
       sqlBuff.append( "WHERE A.SUP_EMP_ID= B.EMP_ID  AND B.EFF_END_DT is NULL " +
    		 			"and b.unit_num in (select unit_num from Mo_Unit_Offices where office_num" +
    		 			" = " + officeNum1 + " ) and  (A.EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(dateStr) + 
    		 			" OR A.EFF_END_DT IS NULL) " );
       
       SQLCommand command = this.getSqlCommand(sqlBuff.toString());
       Collection<Map<String, Object>> results = command.execute();
       List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
       
       for ( Map<String, Object> result : results ) {
    	 MoEmployeesCargo newCargo = new MoEmployeesCargo();
    	 // Each cargo carries only the unit number and the names, copied by hand.
    	 BigDecimal unitNum = (BigDecimal) result.get("UNIT_NUM" );
    	 long unitNumL = unitNum.longValue(); 
    	 newCargo.setUnitNum( unitNumL ); 
    	 
    	 newCargo.setFirstName( (String) result.get("FIRST_NAME") );
    	 newCargo.setLastName( (String) result.get("LAST_NAME") );
    	 
    	 resultList.add( newCargo) ;
       }
       colrows = new MoEmployeesCargo[ resultList.size() ];
       resultList.toArray( colrows );
        
     } catch ( Exception e ) {
 	   throw new GenericRunTimeException( e.getMessage(), e );
     }	   
     return colrows;
   }

	/**
	 * this method used to getActiveEmployeesByUnit
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return MoEmployeesCargo[]
	 * @exception GenericRunTimeException
	 *                if ready where clause generation fails
	 */

	public MoEmployeesCargo[] findActiveEmployeesByUnit(int maxRows, MoEmployeesCargo cargo)
			throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		String whereClause;
		try
		{

			// Employees of the unit with status AC or IN whose rows end on or after dateStr or are
			// open. There is no begin-date test, so future-dated rows also qualify.
			whereClause = " (UNIT_NUM = " + cargo.getUnitNum() + ")" + " and active_status_cd in ('AC','IN') and "
					+ "(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " OR EFF_END_DT IS NULL) ";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns all employees who supervise a unit
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return MoEmployeesCargo[] with employee id, name and user id
	 * @exception GenericRunTimeException
	 *                if the FindBy fails
	 */
	public MoEmployeesCargo[] findAllUnitSupervisors(int maxRows, MoEmployeesCargo cargo)
			throws GenericRunTimeException
	{
		MoEmployeesCargo[] colrows = null;
		try
		{
			StringBuffer sqlBuff = new StringBuffer();
			// Distinct supervisors whose unit view rows are open. The employee side has no date
			// filter, and the fields are copied by hand below.
			sqlBuff.append("SELECT DISTINCT A.EMP_ID, A.FIRST_NAME, A.LAST_NAME, A.USER_ID ")
					.append("FROM MO_EMPLOYEES A, V_MO_UNITS_UNITOFFICES B ")
					.append("WHERE A.EMP_ID = B.SUP_EMP_ID AND B.eff_end_dt is null ");

			SQLCommand command = this.getSqlCommand(sqlBuff.toString());

			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

			for (Map<String, Object> result : results)
			{
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				newCargo.setEmpId(((BigDecimal) result.get("EMP_ID")).longValue());
				newCargo.setFirstName((String) result.get("FIRST_NAME"));
				newCargo.setLastName((String) result.get("LAST_NAME"));
				newCargo.setUserId((String) result.get("USER_ID"));
				resultList.add(newCargo);
			}
			colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns employee with pri countyNum and officeNum
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo[] found
	 *         based on the values in the <strong>MoEmployeesCargo</strong>
	 * @exception GenericRunTimeException
	 *                if the FindBy fails
	 */
	public MoEmployeesCargo[] findByCtyNumAndOfficeNum(int maxRows, MoEmployeesCargo cargo)
			throws GenericRunTimeException
	{
		Debug.println("findByCtyNumAndOfficeNum  maxRows= " + maxRows + " cargo=" + cargo);
		MoEmployeesCargo[] colrows = null;
		int lCountyNum = 0;
		try
		{

			String countyNum = String.valueOf(cargo.getLegacyWorkloadNum());
			// The county is parsed first, even when an office number is given, so a non-numeric
			// county fails the call in both branches.
			int r = Integer.parseInt(countyNum);
			if (r < 10)
			{
				lCountyNum = 9;
			}
			else
			{
				lCountyNum = 10;
			}
			StringBuffer sqlQuery = null;
			long priOfficeNum = cargo.getPriOfficeNum();
			// A positive primary office switches to all open rows of that office and ignores the
			// county pattern; otherwise the county prefix and length rule of findByCountyNum
			// apply.
			if (priOfficeNum > 0)
			{
				sqlQuery = new StringBuffer(
						"SELECT LEGACY_WORKLOAD_NUM FROM MO_EMPLOYEES WHERE PRI_OFFICE_NUM = " + priOfficeNum
								+ " AND Eff_End_Dt is null");
			}
			else
			{

				sqlQuery = new StringBuffer(
						"SELECT LEGACY_WORKLOAD_NUM FROM MO_EMPLOYEES WHERE LEGACY_WORKLOAD_NUM like '" + countyNum
								+ "%' and length(LEGACY_WORKLOAD_num ) = " + lCountyNum);
			}

			SQLCommand command = this.getSqlCommand(sqlQuery.toString());

			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results)
			{
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method used to find all the records for given id's
	 * 
	 * @param maxRows
	 * @param userIds
	 * @return gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo[] found
	 *         for the given user ids
	 * @exception GenericRunTimeException
	 *                if the FindBy fails
	 */

	public MoEmployeesCargo[] findByUserIdforEmp(int maxRows, StringBuffer userIds) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			StringBuffer sqlStmt = new StringBuffer("(");

			if (userIds != null && userIds.length() > 0)
			{
				// userIds is wrapped in one pair of quotes, so several ids must be joined by ','
				// inside the buffer: u1','u2 becomes USER_ID IN ('u1','u2'). The whole condition
				// sits inside the parenthesis opened at the start and closed by the final append.
				sqlStmt.append("USER_ID IN ('" + userIds.toString() + "')");

			}

			// CURRENT_TIMESTAMP is the database's time, so this window follows the call rather
			// than dateStr.
			sqlStmt.append(
					" AND EFF_BEGIN_DT <= CURRENT_TIMESTAMP AND (EFF_END_DT IS NULL OR EFF_END_DT >= CURRENT_TIMESTAMP))");

			map.put("READY_WHERE_CLAUSE", sqlStmt.toString());

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method used to find all the records for given id's
	 * 
	 * @param maxRows
	 * @param empIds
	 * @return gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo[] found
	 *         for the given employee ids
	 * @exception GenericRunTimeException
	 *                if the FindBy fails
	 */

	public MoEmployeesCargo[] findByEmpIdforEmp(int maxRows, StringBuffer empIds) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			StringBuffer sqlStmt = new StringBuffer(" (");

			if (empIds != null && empIds.length() > 0)
			{
				// Numeric employee ids are pasted unquoted, so 4,9 gives EMP_ID IN (4,9).
				sqlStmt.append("EMP_ID IN (" + empIds.toString() + ")");
			}

			sqlStmt.append(
					" AND EFF_BEGIN_DT <= CURRENT_TIMESTAMP AND (EFF_END_DT IS NULL OR EFF_END_DT >= CURRENT_TIMESTAMP))");

			map.put("READY_WHERE_CLAUSE", sqlStmt.toString());

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns Default Assigned Emp
	 * 
	 * @param maxRows
	 * @param requestIds
	 * @return MoEmployeesCargo[]
	 * @exception GenericRunTimeException
	 *                if ready where clause generation fails
	 */

	public MoEmployeesCargo[] findByEmpWithRequestId(int maxRows, StringBuffer requestIds)
			throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		String whereClause = "";
		try
		{

			// Open rows of employees with an open assignment on any of the request ids. The ids
			// are pasted unchanged and must be a ready comma-separated list.
			whereClause = " EMP_ID IN (SELECT EMP_ID FROM CC_REQUEST_ASSIGNMENTS WHERE REQUEST_ID IN ("
					+ requestIds.toString() + ")  AND ASSIGN_END_DT IS NULL) " + " AND EFF_END_DT IS NULL ";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns Employee Id Assignments Details
	 * 
	 * @param maxRows
	 * @param empIds
	 *            unit numbers to search
	 * @return MoEmployeesCargo[]
	 * @exception GenericRunTimeException
	 */
	public MoEmployeesCargo[] findEmpIdByEmpIdsAssignments(int maxRows, StringBuffer empIds)
			throws GenericRunTimeException
	{
		try
		{
			StringBuffer sqlBuff = new StringBuffer();
			// The buffer is pasted into the IN list on emp.unit_num; the employee rows have no
			// date filter.
			sqlBuff.append(
					"select Emp.EMP_ID,Emp.UNIT_NUM,Emp.user_id, Emp.Last_name,Emp.First_name,Emp.mid_name, Emp.job_title_cd, ");
			// SpecialSkill is 'Yes' when the employee has at least one special skill in effect
			// today (truncated current time), and 'No' otherwise.
			sqlBuff.append(
					" (SELECT  CASE WHEN COUNT(sp.emp_id) = 0 THEN 'No' ELSE 'Yes' END results FROM Mo_Employee_Sp_Skills  sp WHERE sp.emp_id = Emp.emp_id AND ( skill_begin_dt <= trunc(CURRENT_TIMESTAMP) AND (skill_end_dt IS NULL OR skill_end_dt >= trunc(CURRENT_TIMESTAMP))) ) SpecialSkill, ");
			sqlBuff.append(" Emp.Active_status_cd ActiveStatusCd,  ");
			// RelativeCaseCount multiplies the employee's case counter by the factor of the
			// caseload percentage code: a counter of 10 with factor 0.5 gives 5. Employees with no
			// counter row or no matching percentage code are dropped by the inner joins.
			sqlBuff.append(
					" rr.case_counter CaseCounter, per.DESCRIPTION CaseLoad, rr.case_counter*per.multfactor RelativeCaseCount ");
			sqlBuff.append(" from MO_EMPLOYEES Emp, RT_PERCENTAGE_MV per, Mo_Emp_Rr_Counter  rr  ");
			sqlBuff.append(" WHERE  emp.unit_num IN (" + empIds.toString() + ") ");
			sqlBuff.append(" AND per.code = Emp.caseload_percentage_cd ");
			sqlBuff.append(" AND rr.emp_id = Emp.emp_id ");

			SQLCommand command = this.getSqlCommand(sqlBuff.toString());

			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results)
			{
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns Employees based on Sp Skill Code
	 * 
	 * @param maxRows
	 * @param unitNums
	 * @param specialSkillCd
	 * @return MoEmployeesCargo[]
	 * @exception GenericRunTimeException
	 */
	public MoEmployeesCargo[] findEmpIdByEmpIds(int maxRows, StringBuffer unitNums, String specialSkillCd)
			throws GenericRunTimeException
	{
		try
		{
			StringBuffer sqlBuff = new StringBuffer();
			sqlBuff.append(
					"SELECT UNIT_NUM,user_id, last_name, first_name, mid_name, job_title_cd, Active_status_cd ,  A.emp_id ,   A.Case_Inclusion_Sw, ");
			sqlBuff.append(" CASE WHEN COUNT(sp.emp_id) = 0 THEN 'No' ELSE 'Yes' END SpecialSkill ,  ");
			sqlBuff.append(" A.Caseload_Percentage_Cd,  ");
			sqlBuff.append(" A.description , ");
			sqlBuff.append(" A.toa_sw, A.case_count,A.relativeCaseCount ");
			sqlBuff.append("  FROM (  ");
			sqlBuff.append(
					" select Emp.UNIT_NUM, Emp.User_Id , Emp.Last_name,Emp.First_name,Emp.mid_name, Emp.job_title_cd,   ");
			sqlBuff.append("  Emp.Active_status_cd ,    ");
			sqlBuff.append(
					"   Emp.emp_id , Emp.Case_Inclusion_Sw, Emp.caseload_percentage_cd , per.description, ");
			// toa_sw is 'Yes' when the employee has exactly four in-effect rows among the four
			// listed type-of-assistance codes, and 'No' otherwise.
			sqlBuff.append(
					"   (select CASE WHEN count(*) = 4 THEN 'Yes' ELSE 'No' END from mo_employee_toas toa where toa.emp_id = Emp.emp_id and type_of_assistance_cd in ('TP01','SDAC','TP09','TP71')  ");
			sqlBuff.append(
					" and toa_begin_dt <= trunc(CURRENT_TIMESTAMP) AND (toa_end_dt IS NULL OR toa_end_dt >= trunc(CURRENT_TIMESTAMP))) toa_sw ,  ");
			// case_count counts the distinct cases with status AP in the employee's primary office
			// on which the employee has an open assignment.
			sqlBuff.append(
					" (select count( distinct empcase.case_num) from mo_employee_cases empcase , dc_cases C where C.office_num = Emp.Pri_Office_Num and empcase.emp_id = Emp.emp_id and C.case_num = empcase.case_num  ");
			sqlBuff.append(
					" and case_status_cd = 'AP' and empcase.assign_end_dt is null ) case_count, per.multfactor relativeCaseCount  ");
			sqlBuff.append(" from MO_EMPLOYEES Emp , rt_percentage_mv per ");
			sqlBuff.append(" where Emp.Caseload_Percentage_Cd = per.code  ");
			// Unit numbers are pasted into the text; the job title is the only bound value and is
			// passed in as specialSkillCd.
			sqlBuff.append(" and Emp.Unit_Num  IN (" + unitNums.toString()
					+ ") and Emp.Eff_End_Dt is null AND emp.job_title_cd = ? ");
			// The LEFT OUTER JOIN keeps employees with no current skill, and grouping then counts
			// the matched skills, so SpecialSkill reads 'No' for a count of 0 and 'Yes' otherwise.
			sqlBuff.append("  )  A LEFT OUTER JOIN Mo_Employee_Sp_Skills sp  ");
			sqlBuff.append(
					"  ON sp.emp_id = A.emp_id AND ( skill_begin_dt <= trunc(CURRENT_TIMESTAMP) AND (skill_end_dt IS NULL OR skill_end_dt >= trunc(CURRENT_TIMESTAMP)))   ");
			sqlBuff.append(
					"  GROUP BY  UNIT_NUM,user_id, last_name , first_name ,  mid_name, job_title_cd, Active_status_cd ,   A.emp_id  , A.Case_Inclusion_Sw ,   ");
			sqlBuff.append("  A.Caseload_Percentage_Cd, A.Description ,A.toa_sw, A.case_count, A.relativeCaseCount ");

			List<Object> params = new ArrayList<Object>();
			params.add(specialSkillCd);

			SQLCommand command = this.getSqlCommandForUpdate(sqlBuff.toString(), params);

			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results)
			{
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * this method used to find the active employees of the pending rebalance
	 * requests with the given request ids
	 * 
	 * @param maxRows
	 * @param requestId
	 * @return gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo[] found for
	 *         the given request ids
	 * @exception GenericRunTimeException
	 *                if the FindBy fails
	 */

	public MoEmployeesCargo[] findByEmpIdWithRebalanceReqId(int maxRows, String requestId)
			throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		String whereClause = "";
		try
		{

			// Active rows, in effect on dateStr, of employees with a STATUS_CD P rebalance request
			// among the ids. toIdList rebuilds the ids as numbers and accepts quoted tokens.
			whereClause = " EMP_ID IN (SELECT EMP_ID FROM MO_REBALANCE_REQUEST WHERE REQUEST_ID IN (" + toIdList(requestId)
					+ ") AND STATUS_CD IN ('P')) " + " AND (EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")" + " AND (EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + " OR EFF_END_DT IS NULL)"
					+ " AND ACTIVE_STATUS_CD='AC'";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * this method returns the TOTAL_CASE_LOAD_PERCENT of the active employees of
	 * the pending rebalance requests with the given request ids
	 * 
	 * @param maxRows
	 * @param requestId
	 * @return gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo[] with the
	 *         total in caseloadPercentageCd
	 * @exception GenericRunTimeException
	 *                if the FindBy fails
	 */
	public MoEmployeesCargo[] findTotalCaseLoadByRebalanceReqId(int maxRows, String requestId)
			throws GenericRunTimeException
	{

		MoEmployeesCargo[] colrows = null;

		try
		{
			// Sums the percentage factor of the caseload code over the active employees, in effect
			// on dateStr, on STATUS_CD P requests. requestId is pasted unchanged.
			StringBuffer sqlBuff = new StringBuffer().append("SELECT SUM(RT.MULTFACTOR) AS TOTAL_CASE_LOAD_PERCENT"
					+ " FROM MO_EMPLOYEES MOE, RT_PERCENTAGE_MV RT" + " WHERE MOE.EMP_ID IN" + " (SELECT EMP_ID"
					+ " FROM MO_REBALANCE_REQUEST WHERE REQUEST_ID IN (" + requestId + ") AND STATUS_CD IN ('P') ) "
					+ " AND (MOE.EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")"
					+ " AND (MOE.EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " OR MOE.EFF_END_DT IS NULL) " + " AND MOE.CASELOAD_PERCENTAGE_CD=RT.CODE"
					+ " AND MOE.ACTIVE_STATUS_CD='AC' ");

			SQLCommand command = this.getSqlCommand(sqlBuff.toString());

			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

			for (Map<String, Object> result : results)
			{
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				BigDecimal loadPercent;

				// SUM returns one row. With no matching employee it is NULL, toString then throws,
				// and the call fails with GenericRunTimeException.
				loadPercent = (BigDecimal) result.get("TOTAL_CASE_LOAD_PERCENT");
				// The total is stored as text in caseloadPercentageCd.
				newCargo.setCaseloadPercentageCd(loadPercent.toString());
				resultList.add(newCargo);
			}

			colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns Employees details by office num
	 * 
	 * @param maxRows
	 * @param officeNum
	 * @return MoEmployeesCargo[]
	 * @exception GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByPriUnitEmployees(int maxRows, long officeNum) throws GenericRunTimeException
	{
		Debug.println("findByUnitSupervisor maxRows= " + maxRows);
		MoEmployeesCargo[] colrows = null;
		// Distinct employees in any unit whose link row has the bound pri_office_num. No date or
		// status filter applies.
		final String CASE_BANK_SQL = "SELECT DISTINCT B.EMP_ID,B.FIRST_NAME,B.MID_NAME,B.LAST_NAME,B.user_id,B.unit_num"
				+ " FROM  MO_EMPLOYEES B Where b.unit_num in (select unit_num from Mo_Unit_Offices where pri_office_num = ?)";
		try
		{
			// binds the office number to the placeholder in the query
			List<Object> params = new ArrayList<Object>();
			params.add(officeNum);

			SQLCommand command = this.getSqlCommandForUpdate(CASE_BANK_SQL, params);

			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results)
			{
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method used to find the employees for employees due with review date
	 * 
	 * @param maxRows
	 * @param cargo
	 * @param reviewFromDt
	 * @param reviewToDt
	 * @param numberOfInstances
	 * @param currentInstanceNumber
	 * @exception GenericRunTimeException if the FindBy fails
	 * @return gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo[] found based
	 *         on the values in the
	 *         <strong>MoEmployeesCargo</strong>
	 */
	public MoEmployeesCargo[] findByEmployeesForReviewDue(int maxRows, MoEmployeesCargo cargo,
			String reviewFromDt, String reviewToDt, int numberOfInstances, int currentInstanceNumber)
			throws GenericRunTimeException
	{
		Debug.println("findByEmployeesForReviewDue maxRows= " + maxRows);
		MoEmployeesCargo[] colrows = null;
		// ORA_HASH(emp_id, n) spreads ids over buckets 0 to n, and = ? keeps one bucket, so
		// parallel runs each take a separate share. With numberOfInstances 3 the buckets are 0, 1,
		// 2 and 3, and an instance passing 2 gets only bucket 2. The remaining tests keep
		// employees in effect over the cargo's period who have an open case assignment whose open
		// recert row has review_pending_cd RC or RS and a due date within the range.
		final String CUSTOM_SQL =
				" SELECT emp_id AS EMP_ID" + 
				"                                       FROM mo_employees a" + 
				"                                                   WHERE ORA_HASH (emp_id, ?) = ?" + 
				"                                           AND eff_begin_dt <= ?" + 
				"                                                  AND (eff_end_dt IS NULL OR eff_end_dt >= ?)" + 
				"                            AND EXISTS (" + 
				"                                                                  SELECT NULL" + 
				"                                                              FROM mo_employee_cases b" + 
				"                                              WHERE assign_end_dt IS NULL" + 
				"                                              AND b.emp_id = a.emp_id" + 
				"                                                AND EXISTS (" + 
				"                                                                  SELECT NULL" + 
				"                                                              FROM ed_case_recert_dates c" + 
				"                                           WHERE c.case_num = b.case_num" + 
				"                                          and c.eff_end_dt is null" + 
				"                                               and c.review_pending_cd in ('RC','RS')" + 
				"                                   AND c.recert_review_due_dt <=" + 
				"                                                             TO_DATE (? , 'YYYY-MM-DD')" + 
				"                          AND c.recert_review_due_dt >=" + 
				"                                                             TO_DATE (? , 'YYYY-MM-DD'))) ";

		try
		{
			List<Object> params = new ArrayList<Object>();
			// Bind order must match the placeholders: bucket count, bucket number, begin bound,
			// end bound, then the upper due date (reviewToDt) before the lower one (reviewFromDt),
			// both yyyy-MM-dd text for TO_DATE. A null cargo date makes its comparison unknown, so
			// no row passes.
			params.add(numberOfInstances);
			params.add(currentInstanceNumber);
			params.add(cargo.getEffBeginDt());
			params.add(cargo.getEffEndDt());
			params.add(reviewToDt);
			params.add(reviewFromDt);
			SQLCommand command = this.getSqlCommandForUpdate(CUSTOM_SQL, params);
			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

			for (Map<String, Object> result : results)
			{
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				BigDecimal empID;
				empID = (BigDecimal) result.get("EMP_ID");
				newCargo.setEmpId(Long.parseLong(empID.toString()));
				resultList.add(newCargo);
			}

			colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * overridden method to change cargo to the resuls row
	 * 
	 * @param row
	 * @param rs
	 * @param findBy
	 */
	public void getCustomRowFromResultSet(MoEmployeesCargo row, ResultSet rs, String findBy) throws SQLException
	{
		// Reads EMP_ID only for these two finder names; for any other name the row is left as it
		// is.
		if (findBy.equals("findByEmployeesForReviewDue") || findBy.equals("findByEmployeesId"))
		{
			row.setEmpId(rs.getLong("EMP_ID"));
		}
	}

	/**
	 * Adds one bind parameter per comma separated value and returns the
	 * matching placeholders for an IN list.
	 */
	private static String bindList(StringBuffer values, List<Object> params) {
		// Splits on commas and adds each trimmed token as a String bind value: "1, 2,3" gives "?,
		// ?, ?" with the values 1, 2 and 3 as text. Quotes are not stripped, and an empty buffer
		// still yields one placeholder.
		StringBuilder placeholders = new StringBuilder();
		for (String value : values.toString().split(",")) {
			if (placeholders.length() > 0) {
				placeholders.append(", ");
			}
			placeholders.append('?');
			params.add(value.trim());
		}
		return placeholders.toString();
	}

	/**
	 * Finds the active employees with open MA/ME case assignments whose hashed
	 * employee id falls into the given instance bucket.
	 *
	 * @param maxRows
	 * @param cargo
	 * @param currentInstance
	 * @param totalNumberOfInstance
	 * @return MoEmployeesCargo[]
	 * @throws GenericRunTimeException
	 */

	public MoEmployeesCargo[] findByEmployeesId(int maxRows, MoEmployeesCargo cargo, int currentInstance, int totalNumberOfInstance) throws GenericRunTimeException {
		Debug.println("findByEmployeesId maxRows= " + maxRows);
		MoEmployeesCargo[] colrows = null;
	    // Open employee rows in one hash bucket (buckets 0 to totalNumberOfInstance, as in
	    // findByEmployeesForReviewDue) that have an open case assignment under program MA or ME.
	    String CUSTOM_SQL = " SELECT emp_id AS EMP_ID " +
	                        " FROM mo_employees a " +
	                        "  WHERE eff_end_dt IS NULL "  + 
	                        "   AND ORA_HASH(emp_id,?) = ? " +
	                        " AND EXISTS ( " +
	                        "  SELECT NULL " +
	                        " FROM mo_employee_cases b " +
	                        " WHERE assign_end_dt IS NULL " +
	                        "AND b.program_cd in ('MA','ME') " +
	                        "AND b.emp_id = a.emp_id )" +
	                        "  ";
		try {
	        List<Object> params = new ArrayList<Object>();
	        // The bucket count is bound first and the instance number second, in placeholder
	        // order.
	        params.add(totalNumberOfInstance);
	        params.add(currentInstance);
	        
	        SQLCommand command = getSqlCommandForUpdate(CUSTOM_SQL, params);
	        Collection<Map<String, Object>> results = command.execute();
	        
	        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	        
	        for (Map<String, Object> result : results){
	        	MoEmployeesCargo newCargo = new MoEmployeesCargo();
	        	
	        	BigDecimal empID = (BigDecimal)result.get("EMP_ID");
		    	newCargo.setEmpId(Long.parseLong(empID.toString()));
		    	resultList.add(newCargo);
		    	}
	        	
	        colrows = new MoEmployeesCargo[resultList.size()];
	    	resultList.toArray(colrows);
	    	
	        return colrows;
	    }
	    catch (Exception e) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	
	/**
	 * Finder method for retrieving MoEmployees
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return MoEmployeesCargo[]
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findEmployeeByUserId(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException {
		Debug.println("findEmployeeByUserId maxRows= " + maxRows);
		MoEmployeesCargo[] colrows = null;

		// The user id is read before the try, so a null cargo throws an unwrapped
		// NullPointerException; a null user id is bound as it is.
		String userId = cargo.getUserId();
		StringBuffer sb = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		params.add(userId);
		// Any S or P history row with a status other than CL qualifies, with no date window, so an
		// employee can appear once per such row.
		sb.append(" SELECT EMP_ID FROM mo_employees WHERE user_id=  ?");
		sb.append(" AND ACTIVE_STATUS_CD NOT IN('CL') ");
		sb.append(" AND HIST_NAV_IND IN ('S','P') ");
		
		
    	try {
	        SQLCommand command = getSqlCommandForUpdate(sb.toString(), params);
	        Collection<Map<String, Object>> results = command.execute();
	        
	        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	        
	        for (Map<String, Object> result : results){
	        	MoEmployeesCargo newCargo = new MoEmployeesCargo();
	        	
	        	BigDecimal empID = (BigDecimal)result.get("EMP_ID");
		    	newCargo.setEmpId(Long.parseLong(empID.toString()));
		    	
		    	resultList.add(newCargo);
		    	}
	        
	        colrows = new MoEmployeesCargo[resultList.size()];
	    	resultList.toArray(colrows);
	    	
	        return colrows;
			
	    }
	    catch (Exception e) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
		
	    
	}


    public MoEmployeesCargo[] findByEmpUserIDVal(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpUserID maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            // The trailing % makes this a prefix match on the lowercased user id: ab finds ab, abc
            // and ab1, and _ or % inside the id act as wildcards too. Rows in effect on dateStr
            // come back with the newest begin date first.
            String whereClause = " (USER_ID LIKE '" + cargo.getUserId().toLowerCase().replace("'", "''") + "%') " +
                    "AND (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") " +
                    "AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(dateStr)  +
                    " OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT  DESC";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoEmployeesCargo[] findCaseManagerWithOutSpecialSkills(int maxRows, StringBuffer unitNums, String specialSkillCd) throws GenericRunTimeException {
    	try {
    		StringBuffer sqlBuff = new StringBuffer();
    		List<Object> params = new ArrayList<Object>();
    		
    		// The outer query keeps grouped employee rows linked to an office that is also linked
    		// to the employee's unit, with that office link in effect today. SpecialSkill is the
    		// constant 'No' because the NOT EXISTS below drops everyone with a current skill.
    		sqlBuff.append(" SELECT * FROM (SELECT UNIT_NUM,  user_id,  last_name,  first_name,  mid_name,  job_title_cd,  Active_status_cd,  A.emp_id,  ");
            sqlBuff.append(" A.Case_Inclusion_Sw,  'No' SpecialSkill,  A.Caseload_Percentage_Cd,  A.description,  A.toa_sw,  A.case_count,  ");
            sqlBuff.append(" A.relativeCaseCount  FROM (select Emp.UNIT_NUM,  Emp.User_Id,  Emp.Last_name,  Emp.First_name,  Emp.mid_name,  ");
            sqlBuff.append(" Emp.job_title_cd,  Emp.Active_status_cd,  Emp.emp_id,  Emp.Case_Inclusion_Sw,  Emp.caseload_percentage_cd,  ");
            // toa_sw is 'Yes' when the employee has more than two in-effect rows among TP01, RAPC
            // and TP71, or exactly two whose largest and smallest codes are TP71 and TP01 or TP01
            // and RAPC, or one that is TP01 or TP71. Codes compare as text, so TP01 with RAPC
            // gives MAX TP01 and MIN RAPC and yields 'Yes', while RAPC alone yields 'No'. The
            // employee row must also be open or end today or later, with case_inclusion_sw Y.
            sqlBuff.append(" per.description,  (SELECT CASE  WHEN COALESCE(COUNT(*), 0) > 2 THEN  'Yes'  WHEN (COALESCE(COUNT(*), 0) = 2 AND  ");
            sqlBuff.append(" (COALESCE(MAX(type_of_assistance_cd),  'ZZZZ') = 'TP71' AND  COALESCE(MIN(type_of_assistance_cd),  'ZZZZ') = 'TP01')) THEN  'Yes'  ");
            sqlBuff.append(" WHEN (COALESCE(COUNT(*), 0) = 2 AND  (COALESCE(MAX(type_of_assistance_cd),  'ZZZZ') = 'TP01' AND  COALESCE(MIN(type_of_assistance_cd),  ");
            sqlBuff.append(" 'ZZZZ') = 'RAPC')) THEN  'Yes'  WHEN (COALESCE(COUNT(*), 0) = 1 AND  ((COALESCE(MAX(type_of_assistance_cd),   'ZZZZ') = 'TP01') OR  ");
            sqlBuff.append(" (COALESCE(MAX(type_of_assistance_cd),   'ZZZZ') = 'TP71'))) THEN  'Yes'  ELSE  'No'  END  FROM mo_employee_toas toa,   ");
            sqlBuff.append(" mo_employees moe  WHERE toa.emp_id = emp.emp_id  AND moe.emp_id = emp.emp_id  AND moe.emp_id = toa.emp_id  AND   ");
            sqlBuff.append(" (moe.eff_end_dt IS NULL OR  moe.eff_end_dt >= TRUNC(CURRENT_TIMESTAMP))  AND (toa.type_of_assistance_cd IN  ('TP01', 'RAPC',   ");
            sqlBuff.append(" 'TP71'))  AND toa.toa_begin_dt <= TRUNC(CURRENT_TIMESTAMP)  AND (toa.toa_end_dt IS NULL OR  toa.toa_end_dt >= TRUNC(CURRENT_TIMESTAMP))  AND   ");
            sqlBuff.append(" COALESCE(moe.case_inclusion_sw, 'N') = 'Y' /* TOA inclusion switch*/  /*AND COALESCE(moe.SPECIAL_ACMDTN_ASSIGN_ONLY_SW,  'N') =   ");
            sqlBuff.append(" 'Y'*/ /* Special Accommodation Assignment */  ) toa_sw,   (select count(distinct empcase.case_num)  from mo_employee_cases   ");
            sqlBuff.append(" empcase, dc_cases C  where C.office_num = Emp.Pri_Office_Num  and empcase.emp_id = Emp.emp_id  and C.case_num =   ");
            sqlBuff.append(" empcase.case_num  and case_status_cd = 'AP'  and empcase.assign_end_dt is null) case_count,  per.multfactor   ");
            sqlBuff.append(" relativeCaseCount  from MO_EMPLOYEES Emp, rt_percentage_mv per  where Emp.Caseload_Percentage_Cd = per.code  and   ");
            // bindList runs while this line is built and appends one String per unit before
            // specialSkillCd is added on the next line, which keeps the bind values in placeholder
            // order: units first, then the job title.
            sqlBuff.append(" Emp.Unit_Num IN ("+bindList(unitNums, params)+")   and Emp.Eff_End_Dt is null  AND emp.job_title_cd = ?  ) A    ");
            params.add(specialSkillCd);
            sqlBuff.append(" where   not exists (select null from Mo_Employee_Sp_Skills sp where A.emp_id = sp.emp_id  AND (sp.skill_begin_dt <=    ");
            sqlBuff.append(" trunc(CURRENT_TIMESTAMP) AND  (sp.skill_end_dt IS NULL OR  sp.skill_end_dt >=  trunc(CURRENT_TIMESTAMP))))  GROUP BY UNIT_NUM,  user_id,    ");
            sqlBuff.append(" last_name,  first_name,  mid_name,  job_title_cd,  Active_status_cd,  A.emp_id,  A.Case_Inclusion_Sw,    ");
            sqlBuff.append(" A.Caseload_Percentage_Cd,  A.Description,  A.toa_sw,  A.case_count,  A.relativeCaseCount  ) B, mo_employee_offices meoff,   ");
            sqlBuff.append(" mo_unit_offices muoff where  meoff.office_num = muoff.office_num  AND B.emp_id = meoff.emp_id  and B.unit_num=   ");
            sqlBuff.append(" muoff.Unit_Num   AND meoff.office_begin_dt <= TRUNC(CURRENT_TIMESTAMP)  AND (meoff.office_end_dt IS NULL OR  meoff.office_end_dt >=   ");
            sqlBuff.append(" TRUNC(CURRENT_TIMESTAMP))       ");
    		
    		SQLCommand command = getSqlCommandForUpdate(sqlBuff.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
            MoEmployeesCargo newCargo = null;
            for (Map<String, Object> result : results){
            	newCargo = new MoEmployeesCargo();
            	BigDecimal unitNum = (BigDecimal) result.get("UNIT_NUM");
            	BigDecimal empId = (BigDecimal) result.get("EMP_ID");
            	
            	newCargo.setUnitNum(Long.parseLong(unitNum.toString()));
            	newCargo.setUserId((String)result.get("USER_ID"));
            	newCargo.setFirstName((String)result.get("FIRST_NAME"));
            	newCargo.setLastName((String)result.get("LAST_NAME"));
            	newCargo.setMidName((String)result.get("MID_NAME"));
            	newCargo.setJobTitleCd((String)result.get("JOB_TITLE_CD"));
            	newCargo.setActiveStatusCd((String)result.get("Active_status_cd"));
                newCargo.setEmpId(Long.parseLong(empId.toString()));
                // Only the first character of Case_Inclusion_Sw is kept; a null value makes charAt
                // throw and fails the whole call.
                newCargo.setCaseInclusionSw(((String)result.get("Case_Inclusion_Sw")).charAt(0));
                newCargo.setCaseloadPercentageCd((String)result.get("description"));
                newCargo.setCaseloadPercentageCd((String)result.get("toa_sw"));
                
                resultList.add(newCargo);
            }//for Collection
            
            MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
        	resultList.toArray(colrows);
        	
            return colrows;
    	} catch(Exception e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    public MoEmployeesCargo[] findCaseManagerWithSpecialSkills(int maxRows, StringBuffer unitNums, String specialSkillCd) throws GenericRunTimeException {
    	try {
    		StringBuffer sqlBuff = new StringBuffer();
    		List<Object> params = new ArrayList<Object>();
    		
    		// Same columns as the variant without skills, but joined to Mo_Employee_Sp_Skills with
    		// an inner join, so only employees holding at least one skill in effect today remain
    		// and SpecialSkill reads 'Yes'. Here the toa_sw subquery also requires
    		// SPECIAL_ACMDTN_ASSIGN_ONLY_SW Y, and dates are compared with SYSDATE.
    		sqlBuff.append(" SELECT * FROM (SELECT UNIT_NUM,  user_id,  last_name,  first_name,  mid_name,  job_title_cd,  Active_status_cd,  A.emp_id,  ");
            sqlBuff.append(" A.Case_Inclusion_Sw,  decode(COUNT(sp.emp_id), 0, 'No', 'Yes') SpecialSkill,  A.Caseload_Percentage_Cd,  A.description,  ");
            sqlBuff.append(" A.toa_sw,  A.case_count,  A.relativeCaseCount  FROM (select Emp.UNIT_NUM,  Emp.User_Id,  Emp.Last_name,  Emp.First_name,  ");
            sqlBuff.append(" Emp.mid_name,  Emp.job_title_cd,  Emp.Active_status_cd,  Emp.emp_id,  Emp.Case_Inclusion_Sw,  Emp.caseload_percentage_cd,  ");
            sqlBuff.append(" per.description,  (SELECT CASE  WHEN NVL(COUNT(*), 0) > 2 THEN  'Yes'  WHEN (NVL(COUNT(*), 0) = 2 AND  ");
            sqlBuff.append(" (NVL(MAX(type_of_assistance_cd),  'ZZZZ') = 'TP71' AND  NVL(MIN(type_of_assistance_cd),  'ZZZZ') = 'TP01')) THEN  'Yes'  ");
            sqlBuff.append(" WHEN (NVL(COUNT(*), 0) = 2 AND  (NVL(MAX(type_of_assistance_cd),  'ZZZZ') = 'TP01' AND  NVL(MIN(type_of_assistance_cd),  ");
            sqlBuff.append(" 'ZZZZ') = 'RAPC')) THEN  'Yes'  WHEN (NVL(COUNT(*), 0) = 1 AND  ((NVL(MAX(type_of_assistance_cd),   'ZZZZ') = 'TP01') OR  ");
            sqlBuff.append(" (NVL(MAX(type_of_assistance_cd),   'ZZZZ') = 'TP71'))) THEN  'Yes'  ELSE  'No'  END  FROM mo_employee_toas toa,   ");
            sqlBuff.append(" mo_employees moe  WHERE toa.emp_id = emp.emp_id  AND moe.emp_id = emp.emp_id  AND moe.emp_id = toa.emp_id  AND   ");
            sqlBuff.append(" (moe.eff_end_dt IS NULL OR  moe.eff_end_dt >= TRUNC(SYSDATE))  AND (toa.type_of_assistance_cd IN  ('TP01', 'RAPC',   ");
            sqlBuff.append(" 'TP71'))  AND toa.toa_begin_dt <= TRUNC(SYSDATE)  AND (toa.toa_end_dt IS NULL OR  toa.toa_end_dt >= TRUNC(SYSDATE))  AND   ");
            sqlBuff.append(" NVL(moe.case_inclusion_sw, 'N') = 'Y' /* TOA inclusion switch*/  AND NVL(moe.SPECIAL_ACMDTN_ASSIGN_ONLY_SW,  'N') = 'Y' /*   ");
            sqlBuff.append(" Special Accommodation Assignment */  ) toa_sw,   (select count(distinct empcase.case_num)  from mo_employee_cases empcase,   ");
            sqlBuff.append(" dc_cases C  where C.office_num = Emp.Pri_Office_Num  and empcase.emp_id = Emp.emp_id  and C.case_num = empcase.case_num    ");
            sqlBuff.append(" and case_status_cd = 'AP'  and empcase.assign_end_dt is null) case_count,  per.multfactor relativeCaseCount  from   ");
            sqlBuff.append(" MO_EMPLOYEES Emp, rt_percentage_mv per  where Emp.Caseload_Percentage_Cd = per.code  and Emp.Unit_Num IN   ");
            // bindList appends the unit values before specialSkillCd is added, which matches the
            // placeholder order.
            sqlBuff.append(" ("+bindList(unitNums, params)+")   and Emp.Eff_End_Dt is null  AND emp.job_title_cd = ?  ) A,    ");
            params.add(specialSkillCd);
            sqlBuff.append(" Mo_Employee_Sp_Skills sp   where sp.emp_id = A.emp_id  AND (skill_begin_dt <=  trunc(SYSDATE) AND  (skill_end_dt IS NULL   ");
            sqlBuff.append(" OR  skill_end_dt >=  trunc(SYSDATE)))  GROUP BY UNIT_NUM,  user_id,  last_name,  first_name,  mid_name,  job_title_cd,    ");
            sqlBuff.append(" Active_status_cd,  A.emp_id,  A.Case_Inclusion_Sw,  A.Caseload_Percentage_Cd,  A.Description,  A.toa_sw,  A.case_count,    ");
            sqlBuff.append(" A.relativeCaseCount  ) B, mo_employee_offices meoff, mo_unit_offices muoff where  meoff.office_num = muoff.office_num  AND   ");
            sqlBuff.append(" B.emp_id = meoff.emp_id  and B.unit_num= muoff.Unit_Num   AND meoff.office_begin_dt <= TRUNC(SYSDATE)  AND   ");
            sqlBuff.append(" (meoff.office_end_dt IS NULL OR  meoff.office_end_dt >= TRUNC(SYSDATE))      ");
    		SQLCommand command = getSqlCommandForUpdate(sqlBuff.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
            
            MoEmployeesCargo newCargo = null;
            for (Map<String, Object> result : results){
            	newCargo = new MoEmployeesCargo();
            	BigDecimal unitNum = (BigDecimal) result.get("UNIT_NUM");
            	BigDecimal empId = (BigDecimal) result.get("EMP_ID");
            	
            	newCargo.setUnitNum(Long.parseLong(unitNum.toString()));
            	newCargo.setUserId((String)result.get("USER_ID"));
            	newCargo.setFirstName((String)result.get("FIRST_NAME"));
            	newCargo.setLastName((String)result.get("LAST_NAME"));
            	newCargo.setMidName((String)result.get("MID_NAME"));
            	newCargo.setJobTitleCd((String)result.get("JOB_TITLE_CD"));
            	newCargo.setActiveStatusCd((String)result.get("Active_status_cd"));
                newCargo.setEmpId(Long.parseLong(empId.toString()));
                newCargo.setCaseInclusionSw(((String)result.get("Case_Inclusion_Sw")).charAt(0));
                newCargo.setCaseloadPercentageCd((String)result.get("description"));
                newCargo.setCaseloadPercentageCd((String)result.get("toa_sw"));
                
                resultList.add(newCargo);
            }//for
            
            MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
        	resultList.toArray(colrows);
        	
            return colrows;
    		
    	} catch(Exception e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	public MoEmployeesCargo[] findSpecialistWithSpecialSkills(int maxRows, StringBuffer unitNums, String specialSkillCd) throws GenericRunTimeException {
		try{
			List<Object> params = new ArrayList<Object>();
			StringBuilder unitPlaceholders = new StringBuilder();
			// Unlike bindList, each token is trimmed, stripped of one pair of enclosing quotes,
			// skipped when empty, and bound as a BigDecimal, so '12', 34 gives ?, ? bound to 12
			// and 34.
			for (String unit : unitNums.toString().split(",")) {
				String value = unit.trim();
				if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
					value = value.substring(1, value.length() - 1).trim();
				}
				if (value.length() == 0) {
					continue;
				}
				if (unitPlaceholders.length() > 0) {
					unitPlaceholders.append(", ");
				}
				unitPlaceholders.append("?");
				params.add(new BigDecimal(value));
			}
			StringBuffer sqlBuff = new StringBuffer();
			sqlBuff.append(" SELECT *  ");
			sqlBuff.append(" FROM ");
			sqlBuff.append(" (SELECT UNIT_NUM, ");
			sqlBuff.append(" user_id, ");
			sqlBuff.append(" last_name, ");
			sqlBuff.append(" first_name, ");
			sqlBuff.append(" mid_name, ");
			sqlBuff.append(" job_title_cd, ");
			sqlBuff.append(" Active_status_cd,   ");
			sqlBuff.append(" A.emp_id, ");
			sqlBuff.append(" A.Case_Inclusion_Sw, ");
			sqlBuff.append(" decode(COUNT(sp.emp_id), 0, 'No', 'Yes') SpecialSkill,   ");
			sqlBuff.append(" A.Caseload_Percentage_Cd, ");
			sqlBuff.append(" A.description, ");
			sqlBuff.append(" a.TOAPRGCNT,a.PRGCNT,A.SDPROFILE, ");
			sqlBuff.append(" A.toa_sw, ");
			sqlBuff.append(" A.case_count, ");
			sqlBuff.append(" A.relativeCaseCount ");
       
			sqlBuff.append(" FROM ");
			sqlBuff.append(" (select  ");
			sqlBuff.append(" Emp.UNIT_NUM, ");
			sqlBuff.append(" Emp.User_Id, ");
			sqlBuff.append(" Emp.Last_name, ");
			sqlBuff.append(" Emp.First_name, ");
			sqlBuff.append(" Emp.mid_name, ");
			sqlBuff.append(" Emp.job_title_cd, ");
			sqlBuff.append(" Emp.Active_status_cd, ");
			sqlBuff.append(" Emp.emp_id, ");
			sqlBuff.append(" Emp.Case_Inclusion_Sw, ");
			sqlBuff.append(" Emp.caseload_percentage_cd, ");
			sqlBuff.append(" per.description, ");
			
			// REPLACE folds ME into MA, so the nine listed program codes count as at most eight
			// distinct programs. TOAPRGCNT is '1' when at least seven distinct programs are
			// covered and none of TP01, TP71 or RAPC is held, '0' when no program is covered, and
			// '-1' otherwise. DECODE maps those three codes to ZZZZ, and MAX with the AAAA default
			// shows whether any of them is present.
			sqlBuff.append(" (SELECT CASE ");
			sqlBuff.append(" WHEN  ");
			sqlBuff.append(" NVL(COUNT(DISTINCT(REPLACE(RTEDTOA.PROGRAMCD,  ");
			sqlBuff.append(" 'ME',  "); 
			sqlBuff.append(" 'MA'))),  ");
			sqlBuff.append(" 0) >= 7 AND NVL(MAX(DECODE(MOEMPTOAS.TYPE_OF_ASSISTANCE_CD,'TP01','ZZZZ', 'TP71','ZZZZ','RAPC','ZZZZ' )),'AAAA') <> 'ZZZZ' THEN ");
			sqlBuff.append(" '1'  ");
			sqlBuff.append(" WHEN NVL(COUNT(DISTINCT(REPLACE(RTEDTOA.PROGRAMCD,");
			sqlBuff.append(" 'ME',  ");
			sqlBuff.append(" 'MA'))),  ");
			sqlBuff.append(" 0) = 0 AND NVL(MAX(DECODE(MOEMPTOAS.TYPE_OF_ASSISTANCE_CD,'TP01','ZZZZ', 'TP71','ZZZZ','RAPC','ZZZZ' )),'AAAA') <> 'ZZZZ' THEN ");
			sqlBuff.append(" '0'  ");
			sqlBuff.append(" ELSE  ");
			sqlBuff.append(" '-1' ");    
			sqlBuff.append(" END  ");
			sqlBuff.append(" FROM MO_EMPLOYEE_TOAS MOEMPTOAS, RT_EDTOA_MV RTEDTOA  WHERE MOEMPTOAS.EMP_ID = Emp.emp_id  ");
			sqlBuff.append(" AND MOEMPTOAS.TYPE_OF_ASSISTANCE_CD = RTEDTOA.CODE AND RTEDTOA.PROGRAMCD IN ('DS', 'SE', 'ME', 'MA', 'CD', 'MC', 'FS', 'SS', 'TF') AND RTEDTOA.EFF_END_DT IS NULL ");
			sqlBuff.append(" AND MOEMPTOAS.toa_begin_dt <= TRUNC(SYSDATE)  AND (MOEMPTOAS.toa_end_dt IS NULL OR  MOEMPTOAS.toa_end_dt >= TRUNC(SYSDATE))  )  ");
			sqlBuff.append(" TOAPRGCNT, ");
	        
			// The eight listed codes fold to seven once ME is merged into MA, so PRGCNT '1' means
			// the employee currently holds every one of them.
			sqlBuff.append(" (SELECT CASE ");
			sqlBuff.append(" WHEN NVL(COUNT(DISTINCT(REPLACE(PROGRAM_CD,  ");
			sqlBuff.append(" 'ME',  ");
			sqlBuff.append(" 'MA'))),  ");
			sqlBuff.append(" 0) = 7 THEN ");
			sqlBuff.append(" '1' ");
			sqlBuff.append(" ELSE ");
			sqlBuff.append(" '0' ");
			sqlBuff.append(" END  "); 
			sqlBuff.append(" FROM MO_EMPLOYEE_PROGRAMS ");
			sqlBuff.append(" WHERE EMP_ID = Emp.emp_id ");
			sqlBuff.append(" AND PROGRAM_CD IN ");
			sqlBuff.append(" ('DS', 'SE', 'ME', 'MA', 'CD', 'MC', 'FS', 'SS')  "); 
			sqlBuff.append(" AND PROG_BEGIN_DT <= TRUNC(SYSDATE) ");
			sqlBuff.append(" AND (PROG_END_DT IS NULL OR ");
			sqlBuff.append(" PROG_END_DT >= TRUNC(SYSDATE))) PRGCNT, ");
	        
			// SDPROFILE is '1' when an in-effect row of the employee has both case_inclusion_sw
			// and SPECIAL_ACMDTN_ASSIGN_ONLY_SW set to N or null, and '0' otherwise.
			sqlBuff.append(" (SELECT CASE   ");
			sqlBuff.append(" WHEN NVL(COUNT(*),0) >0 THEN ");
			sqlBuff.append(" '1' ");
			sqlBuff.append(" ELSE ");
			sqlBuff.append(" '0' ");
			sqlBuff.append(" END ");
			sqlBuff.append(" FROM MO_EMPLOYEES ");
			sqlBuff.append(" WHERE  "); 
			sqlBuff.append(" NVL(case_inclusion_sw, 'N') = 'N' /* TOA  ");
			sqlBuff.append(" inclusion switch*/ ");
			sqlBuff.append(" AND NVL(SPECIAL_ACMDTN_ASSIGN_ONLY_SW, 'N') = 'N' ");
			sqlBuff.append(" /* Special Accommodation Assignment */ ");
			sqlBuff.append(" AND EMP_ID =  "); 
			sqlBuff.append(" Emp.emp_id ");
			sqlBuff.append(" AND EFF_BEGIN_DT <= TRUNC(SYSDATE) ");
			sqlBuff.append(" AND (EFF_END_DT IS NULL OR ");
			sqlBuff.append(" EFF_END_DT >= TRUNC(SYSDATE))) SDPROFILE,      "); 
			sqlBuff.append(" 'No' toa_sw, ");
			sqlBuff.append(" (select count(distinct empcase.case_num) ");
			sqlBuff.append(" from mo_employee_cases empcase, dc_cases C "); 
			sqlBuff.append(" where C.office_num =  ");
			sqlBuff.append(" Emp.Pri_Office_Num ");
			sqlBuff.append(" and empcase.emp_id = Emp.emp_id ");
			sqlBuff.append(" and C.case_num = empcase.case_num ");
			sqlBuff.append(" and case_status_cd = 'AP' ");
			sqlBuff.append(" and  "); 
			sqlBuff.append(" empcase.assign_end_dt is null) case_count, ");
			sqlBuff.append(" per.multfactor relativeCaseCount ");
			sqlBuff.append(" from MO_EMPLOYEES Emp, rt_percentage_mv per   "); 
			sqlBuff.append(" where Emp.Caseload_Percentage_Cd = per.code ");
			sqlBuff.append(" and Emp.Unit_Num IN (" + unitPlaceholders.toString() + ") ");
			sqlBuff.append(" and Emp.Eff_End_Dt is null   ");
			sqlBuff.append(" AND emp.job_title_cd = ? ");
			sqlBuff.append(") A, ");
			sqlBuff.append(" Mo_Employee_Sp_Skills sp  ");
			sqlBuff.append(" where sp.emp_id = A.emp_id  ");
			sqlBuff.append(" AND (skill_begin_dt <=  ");
			sqlBuff.append(" trunc(SYSDATE) AND  "); 
			sqlBuff.append(" (skill_end_dt IS NULL OR  "); 
			sqlBuff.append(" skill_end_dt >= ");
			sqlBuff.append(" trunc(SYSDATE))) ");
			sqlBuff.append(" GROUP BY UNIT_NUM, ");
			sqlBuff.append(" user_id, ");
			sqlBuff.append(" last_name, ");
			sqlBuff.append(" first_name, ");
			sqlBuff.append(" mid_name, ");
			sqlBuff.append(" job_title_cd, ");
			sqlBuff.append(" Active_status_cd,  ");
			sqlBuff.append(" A.emp_id, ");
			sqlBuff.append(" A.Case_Inclusion_Sw, ");
			sqlBuff.append(" A.Caseload_Percentage_Cd, ");
			sqlBuff.append(" A.Description, ");
			sqlBuff.append(" a.TOAPRGCNT,a.PRGCNT,A.SDPROFILE, ");
			sqlBuff.append(" A.toa_sw, ");
			sqlBuff.append(" A.case_count, ");
			sqlBuff.append(" A.relativeCaseCount) B, ");
			sqlBuff.append(" mo_employee_offices meoff, ");
			sqlBuff.append(" mo_unit_offices muoff "); 
			sqlBuff.append(" where meoff.office_num = ");
			sqlBuff.append(" muoff.office_num  ");
			sqlBuff.append(" AND B.emp_id = meoff.emp_id ");
			sqlBuff.append(" and B.unit_num = muoff.Unit_Num ");
			sqlBuff.append(" AND meoff.office_begin_dt <=  ");
			sqlBuff.append(" TRUNC(SYSDATE)   ");
			sqlBuff.append(" AND (meoff.office_end_dt IS NULL OR   ");
			sqlBuff.append(" meoff.office_end_dt >= TRUNC(SYSDATE))     ");
			// The job title is added after the unit values, matching the order of the placeholders
			// in the SQL.
			params.add(specialSkillCd);
			SQLCommand command = getSqlCommandForUpdate(sqlBuff.toString() , params);
			Collection<Map<String,Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			MoEmployeesCargo newCargo;
			Iterator<Map<String,Object>> iterator = results.iterator();
			while (iterator.hasNext())
			{
				newCargo = new MoEmployeesCargo();
				Map<String,Object> result = iterator.next();
				BigDecimal unitNum = ((BigDecimal)result.get("UNIT_NUM"));
				BigDecimal empId = ((BigDecimal)result.get("EMP_ID"));
	          
				newCargo.setUnitNum(Long.parseLong(unitNum.toString() ));
				newCargo.setUserId((String)result.get("USER_ID"));
				newCargo.setFirstName((String)result.get("FIRST_NAME"));
				newCargo.setLastName((String)result.get("LAST_NAME"));
				newCargo.setMidName((String)result.get("MID_NAME"));
				newCargo.setJobTitleCd((String)result.get("JOB_TITLE_CD"));
				newCargo.setActiveStatusCd((String)result.get("Active_status_cd"));
				newCargo.setEmpId(Long.parseLong(empId.toString() ));
				newCargo.setCaseInclusionSw(((String)result.get("Case_Inclusion_Sw")).charAt(0));
				newCargo.setCaseloadPercentageCd((String)result.get("description"));
				resultList.add(newCargo);
			}

	        MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;    
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * The findByEmpCase method returns the employee(s) associated to the given case number.
	 * @param maxRows Not used
	 * @param caseNum The case number to find employees for
	 * @param aBeginDT Not used
	 * @param aEndDT Not used
	 * @return MoEmployeesCargo [] A MoEmployeesCargo[] object which contains the employee(s) associated to a case number.
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByEmpCase(int maxRows, long caseNum, Timestamp aBeginDT, Timestamp aEndDT )          
	                                                                                   throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// Every row of any employee ever assigned to the case, with no assignment-end or
			// effective-date filter.
			String whereClause = " EMP_ID IN (SELECT DISTINCT EMP_ID FROM MO_EMPLOYEE_CASES WHERE CASE_NUM = " + caseNum + ") ";
			map.put("READY_WHERE_CLAUSE" , whereClause);
			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/*********************************************************
     * Finds all employees associated with the passed case number.
     * 
	 * @param int maxRows
     *      only logged, no limit is applied
	 * @param long caseNum
	 * 		Number of the case corresponding to the records to be returned.
     *      
     * @return MoEmployeesCargo[]
     * @throws GenericRunTimeException
     */
	public MoEmployeesCargo[] findByCaseNum(int maxRows, long caseNum )          
	                                                                                   throws GenericRunTimeException
 	{
 		Debug.println("findByEmpNum maxRows= " + maxRows);
         Map<String, Object> map = new HashMap<String, Object>();

         try
         {
			// The same selection as findByEmpCase with case number and dates: all rows of
			// employees ever assigned to the case.
			String whereClause = " emp_id in (select emp_id from mo_employee_cases where case_num=" + caseNum + ") ";
			map.put("READY_WHERE_CLAUSE" , whereClause);
            return getReturnCargo(map);
         }
         catch(Exception e)
         {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
     }
	
	public MoEmployeesCargo[] findByCaseNumAssignEndDtNull(int maxRows, long caseNum ) throws GenericRunTimeException
 	{
 		Debug.println("findByCaseNumAssignEndDtNull maxRows= " + maxRows);
        Map<String, Object> map = new HashMap<String, Object>();

         try
         {
			// Open employee rows of employees whose assignment on the case is open; the case
			// number is written into the text.
			String whereClause = new StringBuilder()
					.append(" emp_id in (select emp_id from mo_employee_cases where case_num=").append(caseNum)
					.append(" AND ASSIGN_END_DT IS NULL").append(") ")
					.append(" and eff_end_dt is null ").toString();
			
			map.put("READY_WHERE_CLAUSE" , whereClause);
            return getReturnCargo(map);
         }
         catch(Exception e)
         {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
     }
	
	public MoEmployeesCargo[] findByBusFnCdAndCaseNum(int maxRows, long busFnCd , long caseNum) throws GenericRunTimeException 
	{
        try 
        {
        	StringBuffer sqlBuff = new StringBuffer();
        	// The same text as FIND_BY_BUSFND_AND_CASENUM, built inline.
        	sqlBuff.append("SELECT * FROM MO_EMPLOYEES WHERE USER_ID IN (SELECT DISTINCT(LOWER(USER_ID)) FROM SE_USER_ASSIGNMENTS WHERE ROLE_ID IN (SELECT DISTINCT(ROLE_ID) FROM SE_FUNCTION_ASSIGNMENTS WHERE BUS_FN_ID =  ?");
        	sqlBuff.append(" AND LOC_ID =  (SELECT OFFICE_NUM FROM DC_CASES WHERE CASE_NUM= ?) and AUTH_LEVEL_CD = 2 ) AND LOC_ID = (SELECT OFFICE_NUM FROM DC_CASES WHERE CASE_NUM= ?) ");
        	sqlBuff.append(" AND HIST_NAV_IND IN('S','P') AND (EFF_END_DT >= ? " );
        	sqlBuff.append(" or EFF_END_DT is NULL))  AND (EFF_BEGIN_DT <= ?) AND (EFF_END_DT >= ? ");
        	sqlBuff.append(" OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT  DESC");
        	     
        	List<Object> params = new ArrayList<Object>();
        	params.add(Long.valueOf(busFnCd));
        	params.add(Long.valueOf(caseNum));
        	params.add(Long.valueOf(caseNum));
        	// The assignment end bound uses the timestamp at call time, while the employee begin
        	// and end bounds use currDate from construction.
        	params.add(new Timestamp((new Date()).getTime()));
        	params.add(currDate);
			params.add(currDate);
        	
			SQLCommand command = getSqlCommandForUpdate(sqlBuff.toString() , params);
			Collection<Map<String,Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			MoEmployeesCargo newCargo;
			Iterator<Map<String,Object>> iterator = results.iterator();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			while (iterator.hasNext())
			{
				newCargo = new MoEmployeesCargo();
	    	  	ObjectPopulator populator = new ObjectPopulator(iterator.next(), newCargo, cargoPopulator);
				populator.execute(); 
				resultList.add(newCargo);				
			}
        
			MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
        } catch (Exception e) {
              throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	public MoEmployeesCargo[] findByBusFnCd(int maxRows, long busFnCd) throws GenericRunTimeException {
        try {
        	StringBuffer sqlBuff = new StringBuffer();
        	sqlBuff.append("SELECT * FROM MO_EMPLOYEES WHERE USER_ID IN ( SELECT DISTINCT(LOWER(USER_ID)) FROM SE_USER_ASSIGNMENTS WHERE ROLE_ID IN (SELECT DISTINCT(ROLE_ID) FROM SE_FUNCTION_ASSIGNMENTS WHERE BUS_FN_ID = ? ");        
        	sqlBuff.append(" AND AUTH_LEVEL_CD = 2 ) AND (EFF_BEGIN_DT <= ?) ");        
        	sqlBuff.append(" AND  (EFF_END_DT   >=? OR EFF_END_DT is null) ) AND (EFF_BEGIN_DT <= ?)  AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT  DESC");
                                        
			List<Object> params = new ArrayList<Object>();
        	params.add(Long.valueOf(busFnCd));
        	// The two user-assignment bounds use timestamps taken at call time, and the employee
        	// bounds use currDate from construction.
        	params.add(new Timestamp((new Date()).getTime()));
        	params.add(new Timestamp((new Date()).getTime()));
        
			params.add(currDate);
			params.add(currDate);
        
			SQLCommand command = getSqlCommandForUpdate(sqlBuff.toString() , params);
			Collection<Map<String,Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			MoEmployeesCargo newCargo;
			Iterator<Map<String,Object>> iterator = results.iterator();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
							
			while (iterator.hasNext())
			{
				newCargo = new MoEmployeesCargo();
				ObjectPopulator populator = new ObjectPopulator(iterator.next(), newCargo, cargoPopulator);
				populator.execute(); 
				resultList.add(newCargo);				
			}
        
			MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;       
        
        } catch (Exception e) {
              throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	public MoEmployeesCargo[] findByCaseNumWorcManager(int maxRows, long eCaseNum, String progCd) throws GenericRunTimeException
	{
		try
		{
			// Active employees assigned to the case under the bound program code whose assignment
			// began before now and is open or ends after now, and who appear as case_manager_id in
			// wc_assignment. The join can repeat an employee once per matching wc_assignment row.
			String whereClause =new StringBuilder().append("SELECT me.* FROM mo_employees me ") 
					.append(" JOIN mo_employee_cases mec  ")
					.append(" ON me.emp_id= mec.emp_id and me.ACTIVE_STATUS_CD='AC' ")
					.append(" JOIN wc_assignment wa ")
					.append(" ON wa.case_manager_id= mec.emp_id where mec.case_num=").append(eCaseNum)
					.append(" and mec.program_cd=?")
					.append(" and (mec.ASSIGN_END_DT is null or mec.ASSIGN_END_DT>")
					.append(DateFormatter.getDateForWhereClauseAnsi(CoDateFactory.getTimestamp())).append(")")
					.append(" and mec.ASSIGN_BEGIN_DT<").append(DateFormatter.getDateForWhereClauseAnsi(CoDateFactory.getTimestamp()))
					.toString();
					
			 List<Object> params = new ArrayList<Object>();
			 params.add(progCd);
			 SQLCommand command = getSqlCommandForUpdate(whereClause, params);
			 Collection<Map<String,Object>> results = command.execute();
			
			 List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			 MoEmployeesCargo newCargo;
			 Iterator<Map<String,Object>> iterator = results.iterator();
			 
			 DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			 cargoPopulator.setMapper(new CargoPropertyMapper());
			
			 while (iterator.hasNext())
			 {
				 newCargo = new MoEmployeesCargo();
		    	  
				 ObjectPopulator populator = new ObjectPopulator(iterator.next(), newCargo, cargoPopulator);
				 populator.execute(); 
				 resultList.add(newCargo);				
			  }
	        
			MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	

    /**
     * Finds employees with the given job title in the given units who currently have no special skills.
     */
    public MoEmployeesCargo[] findSpecialistWithOutSpecialSkills(int maxRows, StringBuffer unitNums, String specialSkillCd) throws GenericRunTimeException {

        try {
            List<Object> params = new ArrayList<Object>();
            String[] unitNumArray = unitNums.toString().split(",");
            StringBuffer unitPlaceholders = new StringBuffer();
            // Tokens are trimmed and bound as text, without the quote stripping of
            // findSpecialistWithSpecialSkills. The job title is added after them, so it binds to
            // the last placeholder.
            for (int i = 0; i < unitNumArray.length; i++) {
                unitPlaceholders.append("?");
                params.add(unitNumArray[i].trim());
                if (i + 1 != unitNumArray.length) {
                    unitPlaceholders.append(",");
                }
            }
            params.add(specialSkillCd);
            StringBuffer sqlBuff = new StringBuffer();
            sqlBuff.append(" SELECT *  ");
            sqlBuff.append("FROM (SELECT UNIT_NUM,  user_id,  last_name,  first_name,  mid_name,  job_title_cd,  ");
            sqlBuff.append("Active_status_cd,  A.emp_id,  A.Case_Inclusion_Sw,  ");
            sqlBuff.append("'No' SpecialSkill,  A.Caseload_Percentage_Cd,  A.description,  ");
            sqlBuff.append("a.TOAPRGCNT,a.PRGCNT,A.SDPROFILE,  A.toa_sw,  A.case_count,  A.relativeCaseCount  ");
            sqlBuff.append("FROM (select Emp.UNIT_NUM,  Emp.User_Id,  Emp.Last_name,  Emp.First_name,  Emp.mid_name,  Emp.job_title_cd,  ");
            sqlBuff.append("Emp.Active_status_cd,  Emp.emp_id,  Emp.Case_Inclusion_Sw,  Emp.caseload_percentage_cd,  ");
            // Same derived columns as findSpecialistWithSpecialSkills. Here the
            // SPECIAL_ACMDTN_ASSIGN_ONLY_SW test sits inside an SQL comment, so SDPROFILE depends
            // on case_inclusion_sw alone.
            sqlBuff.append("per.description,  (SELECT CASE  ");
            sqlBuff.append("WHEN NVL(COUNT(DISTINCT(REPLACE(RTEDTOA.PROGRAMCD,  'ME',  'MA'))), 0) >= 7 AND NVL(MAX(DECODE(MOEMPTOAS.TYPE_OF_ASSISTANCE_CD,'TP01','ZZZZ', 'TP71','ZZZZ','RAPC','ZZZZ')),'AAAA') <> 'ZZZZ' THEN '1'  ");
            sqlBuff.append("WHEN NVL(COUNT(DISTINCT(REPLACE(RTEDTOA.PROGRAMCD,'ME',  'MA'))), 0) = 0 AND NVL(MAX(DECODE(MOEMPTOAS.TYPE_OF_ASSISTANCE_CD,'TP01','ZZZZ', 'TP71','ZZZZ','RAPC','ZZZZ')),'AAAA') <> 'ZZZZ' THEN '0' ELSE '-1' END  ");
            sqlBuff.append("FROM MO_EMPLOYEE_TOAS MOEMPTOAS, RT_EDTOA_MV RTEDTOA  ");
            sqlBuff.append("WHERE MOEMPTOAS.EMP_ID = Emp.emp_id  ");
            sqlBuff.append("AND MOEMPTOAS.TYPE_OF_ASSISTANCE_CD = RTEDTOA.CODE AND RTEDTOA.PROGRAMCD IN ('DS', 'SE', 'ME', 'MA', 'CD', 'MC', 'FS', 'SS', 'TF')  ");
            sqlBuff.append("AND RTEDTOA.EFF_END_DT IS NULL ");
            sqlBuff.append("AND MOEMPTOAS.toa_begin_dt <= TRUNC(SYSDATE)  AND (MOEMPTOAS.toa_end_dt IS NULL OR  MOEMPTOAS.toa_end_dt >= TRUNC(SYSDATE))  )   ");
            sqlBuff.append("TOAPRGCNT,  (SELECT CASE  WHEN NVL(COUNT(DISTINCT(REPLACE(PROGRAM_CD,   'ME',   'MA'))),  0) = 7 THEN  '1'  ELSE  '0'  END   ");
            sqlBuff.append("FROM MO_EMPLOYEE_PROGRAMS  WHERE EMP_ID = Emp.emp_id  ");
            sqlBuff.append("AND PROGRAM_CD IN  ('DS', 'SE', 'ME', 'MA', 'CD', 'MC', 'FS', 'SS')   ");
            sqlBuff.append("AND PROG_BEGIN_DT <= TRUNC(SYSDATE)  AND (PROG_END_DT IS NULL OR  PROG_END_DT >= TRUNC(SYSDATE))) PRGCNT,  ");
            sqlBuff.append("(SELECT CASE   WHEN NVL(COUNT(*),0) >0 THEN  '1'  ELSE  '0'  END  ");
            sqlBuff.append("FROM MO_EMPLOYEES  ");
            sqlBuff.append("WHERE   NVL(case_inclusion_sw, 'N') = 'N' /* TOA  inclusion switch*/  /*AND NVL(SPECIAL_ACMDTN_ASSIGN_ONLY_SW, 'N') = 'N'*/ /* Special Accommodation Assignment */  ");
            sqlBuff.append("AND  EMP_ID = Emp.emp_id  AND EFF_BEGIN_DT <= TRUNC(SYSDATE)  AND (EFF_END_DT IS NULL OR  EFF_END_DT >= TRUNC(SYSDATE)))  ");
            sqlBuff.append("SDPROFILE,     'No' toa_sw,  (select count(distinct empcase.case_num) ");
            sqlBuff.append(" from mo_employee_cases empcase, dc_cases C  where  C.office_num = Emp.Pri_Office_Num ");
            sqlBuff.append(" and empcase.emp_id = Emp.emp_id  and C.case_num = empcase.case_num  and case_status_cd = 'AP'  ");
            sqlBuff.append(" and empcase.assign_end_dt is null) case_count,  per.multfactor relativeCaseCount ");
            sqlBuff.append("from MO_EMPLOYEES Emp,  ");
            sqlBuff.append("rt_percentage_mv per  where Emp.Caseload_Percentage_Cd = per.code  ");
            sqlBuff.append(" and Emp.Unit_Num IN (" + unitPlaceholders.toString() + ") ");
            sqlBuff.append(" and  Emp.Eff_End_Dt is null  AND emp.job_title_cd = ?) A  where ");
            // NOT EXISTS drops every employee with a special skill in effect today, which is why
            // SpecialSkill is the constant 'No'.
            sqlBuff.append(" \t \t not exists (select null from ");
            sqlBuff.append(" Mo_Employee_Sp_Skills sp where A.emp_id = sp.emp_id  ");
            sqlBuff.append(" \t \t AND (sp.skill_begin_dt <= \t \t  trunc(SYSDATE) ");
            sqlBuff.append("  AND \t \t  (sp.skill_end_dt IS NULL OR \t \t  sp.skill_end_dt >=  trunc(SYSDATE))))  ");
            sqlBuff.append("GROUP BY UNIT_NUM,  user_id,  last_name,  first_name,  mid_name,  job_title_cd,  Active_status_cd,  A.emp_id,  ");
            sqlBuff.append("A.Case_Inclusion_Sw,  A.Caseload_Percentage_Cd,  A.Description,  a.TOAPRGCNT,a.PRGCNT,A.SDPROFILE,  ");
            sqlBuff.append("A.toa_sw,  A.case_count, A.relativeCaseCount) B,  mo_employee_offices meoff,  mo_unit_offices muoff  ");
            sqlBuff.append("where meoff.office_num = muoff.office_num  AND B.emp_id = meoff.emp_id  and B.unit_num = muoff.Unit_Num  ");
            sqlBuff.append("AND meoff.office_begin_dt <= TRUNC(SYSDATE)  AND (meoff.office_end_dt IS NULL OR  meoff.office_end_dt >= TRUNC(SYSDATE)) ");

            SQLCommand command = getSqlCommandForUpdate(sqlBuff.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

            for (Map<String, Object> result : results) {
                MoEmployeesCargo newCargo = new MoEmployeesCargo();

                BigDecimal unitNum = (BigDecimal) result.get("UNIT_NUM");
                BigDecimal empId = (BigDecimal) result.get("EMP_ID");

                newCargo.setUnitNum(Long.parseLong(unitNum.toString()));
                newCargo.setUserId((String) result.get("USER_ID"));
                newCargo.setFirstName((String) result.get("FIRST_NAME"));
                newCargo.setLastName((String) result.get("LAST_NAME"));
                newCargo.setMidName((String) result.get("MID_NAME"));
                newCargo.setJobTitleCd((String) result.get("JOB_TITLE_CD"));
                newCargo.setActiveStatusCd((String) result.get("Active_status_cd"));
                newCargo.setEmpId(Long.parseLong(empId.toString()));
                newCargo.setCaseInclusionSw(((String) result.get("Case_Inclusion_Sw")).charAt(0));
                newCargo.setCaseloadPercentageCd((String) result.get("description"));

                resultList.add(newCargo);
            }

            MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method find employees by Office Number.
     */

    public MoEmployeesCargo[] findEmployeesByOfficeNum(int maxRows, long officeNum) throws GenericRunTimeException {
        Debug.println("findEmployeeByUserId maxRows= " + maxRows);
        List<Object> parms = new ArrayList<Object>();
        parms.add(officeNum);
        StringBuffer sb = new StringBuffer();
        // Employees linked to the office through MO_EMPLOYEE_OFFICES, with history S or P and
        // status AC or IN. Neither table has a date filter, so one employee can appear once per
        // matching pair of rows.
        sb.append(" SELECT A.EMP_ID, FIRST_NAME, LAST_NAME FROM MO_EMPLOYEES A , MO_EMPLOYEE_OFFICES B ");
        sb.append(" WHERE A.EMP_ID = B.EMP_ID AND A.HIST_NAV_IND IN ('S','P') ");
        sb.append(" AND A.ACTIVE_STATUS_CD  IN('AC','IN') AND B.OFFICE_NUM = ? ");
        try {
            SQLCommand command = getSqlCommandForUpdate(sb.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
            for (Map<String, Object> result : results) {
                MoEmployeesCargo newCargo = new MoEmployeesCargo();
                BigDecimal empID = (BigDecimal) result.get("EMP_ID");
                newCargo.setEmpId(Long.parseLong(empID.toString()));
                newCargo.setFirstName((String) result.get("FIRST_NAME"));
                newCargo.setLastName((String) result.get("LAST_NAME"));
                resultList.add(newCargo);
            }
            MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * This method returns employee  details for the given comma-separated employee ids.
     */

    public MoEmployeesCargo[] findByEmpIdAndDt(int maxRows, String sb) throws GenericRunTimeException {
        Debug.println("findByEmpId maxRows= " + maxRows + " sb=" + sb);
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            // Splits on commas and binds each piece as an untrimmed String: 3,8 gives IN (?,?)
            // bound to 3 and 8. A null argument throws inside the try and is wrapped, and no date
            // filter is applied.
            String[] strArray = sb.split(",");

            ArrayList<Object> params = new ArrayList<Object>();
            StringBuffer sqlString = new StringBuffer("select  EMP_ID AS EMPID, HISTORY_SEQ AS HISTORYSEQ, EMP_NUM AS EMPNUM, GENDER_CD AS GENDERCD, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, JOB_TITLE_CD AS JOBTITLECD, PRI_OFFICE_NUM AS PRIOFFICENUM, EXP_LVL_CD AS EXPLVLCD, SSN AS SSN, EMAIL AS EMAIL, PH_NUM AS PHNUM, FAX_NUM AS FAXNUM, UNIT_NUM AS UNITNUM, USER_ID AS USERID, USER_ACTIVE_SW AS USERACTIVESW, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, PHONE_NUM_EXT AS PHONENUMEXT, ARCHIVE_DT AS ARCHIVEDT, EMPLOYEE_TYPE_CD AS EMPLOYEETYPECD, CASE_INCLUSION_SW AS CASEINCLUSIONSW, LEGACY_WORKLOAD_NUM AS LEGACYWORKLOADNUM, SPECIAL_ACMDTN_ASSIGN_ONLY_SW AS SPECIALACMDTNASSIGNONLYSW, CASELOAD_PERCENTAGE_CD AS CASELOADPERCENTAGECD, SECOND_PARTY_REVIEW_CD AS SECONDPARTYREVIEWCD, SECOND_PARTY_REVIEW_COUNTER AS SECONDPARTYREVIEWCOUNTER, ACTIVE_STATUS_CD AS ACTIVESTATUSCD, ENABLE_ALT_APPT_CO_LOC_SW AS ENABLEALTAPPTCOLOCSW, PREFERRED_NAME AS PREFERREDNAME, HH_COMPOSITION_ELDERLY AS HHCOMPOSITIONELDERLY, HH_COMPOSITION_CHILDREN AS HHCOMPOSITIONCHILDREN, ROWID from MO_EMPLOYEES WHERE EMP_ID IN (");
            for (int i = 0; i < strArray.length; i++) {
                sqlString.append("?");
                params.add(strArray[i]);
                if (i + 1 != strArray.length) {
                    sqlString.append(",");
                }
            }
            sqlString.append(")  ");
            MoEmployeesCargo[] cargoArray = this.getCargoArray(sqlString.toString(), params,
                    MoEmployeesCargo.class);

            return cargoArray;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method returns employee  details for the given empIds.
     */

    public MoEmployeesCargo[] findMoEmployeeByEmpId(int maxRows, long[] empIds) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        // The current timestamp is taken from WcUtil at call time.
        Timestamp time = WcUtil.getCurrentTimestamp();
        try {
            StringBuffer clause = new StringBuffer();
            clause.append("EMP_ID IN (");
            // Ids are written as numbers separated by commas: {4, 9} gives EMP_ID IN (4,9).
            for (int i = 0; i < empIds.length; i++) {
                clause.append(empIds[i]);
                if (i + 1 != empIds.length) {
                    clause.append(",");
                }
            }
            clause.append(")");

            clause.append(" AND (EFF_BEGIN_DT <=");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(time)
                    + " AND " + " EFF_END_DT >=");

            clause.append(DateFormatter.getDateForWhereClauseAnsi(time));
            clause.append(" OR  EFF_END_DT is NULL )");

            // The StringBuffer itself, not a String, is stored under READY_WHERE_CLAUSE.
            map.put("READY_WHERE_CLAUSE", clause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method find employees in the units supervised by the given employee.
     */
    public MoEmployeesCargo[] findBySupEmpId(int maxRows, long loggedInUser) throws GenericRunTimeException {
        Debug.println("findEmployeeByUserId maxRows= " + maxRows);
        StringBuffer sbSql =  new StringBuffer();
        sbSql.append(" SELECT A.EMP_ID FROM MO_EMPLOYEES A , MO_UNITS B ");
        sbSql.append(" WHERE A.UNIT_NUM = B.UNIT_NUM");
        // The id is written between quotes. Employees of every unit the person supervises come
        // back holding only empId, with no date filter on either table.
        sbSql.append(" AND B.SUP_EMP_ID = '"+loggedInUser+"'");
        try {
            SQLCommand command = getSqlCommand(sbSql.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

            for (Map<String, Object> result : results) {
                MoEmployeesCargo newCargo = new MoEmployeesCargo();
                BigDecimal empID = (BigDecimal)result.get("EMP_ID");
                newCargo.setEmpId(Long.parseLong(empID.toString()));

                resultList.add(newCargo);
            }

            MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method returns all employees for a given list of unit numbers.
     */

    public MoEmployeesCargo[] findByUnitNumListPerfALUAL(int maxRows, long[] unitNum) throws GenericRunTimeException {
        String MOIOT_EMP_SELECT_SQL = "SELECT EMP_ID, FIRST_NAME, MID_NAME, LAST_NAME, USER_ID"
                + " FROM MO_EMPLOYEES ";
        try {

            int length = unitNum.length;

            // Unit numbers are written into the IN list as numbers. The query keeps open AC rows
            // with HIST_NAV_IND S or P, sorted by first name, and also selects the user id.
            StringBuffer clause = new StringBuffer(MOIOT_EMP_SELECT_SQL + " WHERE " + " UNIT_NUM IN(");

            for (int i = 0; i < length; i++) {
                clause.append(unitNum[i]);
                if (i + 1 != length) {
                    clause.append(",");
                }
            }
            clause.append(")AND ACTIVE_STATUS_CD ='AC' AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S','P') ");
            clause.append("  ORDER BY FIRST_NAME");
            Debug.println(clause.toString());
            MoEmployeesCargo[] cargoArray = this.getCargoArray(clause.toString(),
                    MoEmployeesCargo.class);

            return cargoArray;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method returns all employees for a given list of unit numbers.
     */

    public MoEmployeesCargo[] findByUnitNumListPerf(int maxRows, long[] unitNum) throws GenericRunTimeException {
        String MOIOT_EMP_SELECT_SQL = "SELECT EMP_ID, FIRST_NAME, MID_NAME, LAST_NAME"
                + " FROM MO_EMPLOYEES ";
        try {

            int length = unitNum.length;

            // Same selection as findByUnitNumListPerfALUAL, without the user id column and sorted
            // by unit number.
            StringBuffer clause = new StringBuffer(MOIOT_EMP_SELECT_SQL + " WHERE " + " UNIT_NUM IN(");

            for (int i = 0; i < length; i++) {
                clause.append(unitNum[i]);
                if (i + 1 != length) {
                    clause.append(",");
                }
            }
            clause.append(")AND ACTIVE_STATUS_CD ='AC' AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S','P') ");
            clause.append("  ORDER BY UNIT_NUM");
            Debug.println(clause.toString());
            MoEmployeesCargo[] cargoArray = this.getCargoArray(clause.toString(),
                    MoEmployeesCargo.class);

            return cargoArray;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method returns all employees for a given list of unit numbers.
     */

    public MoEmployeesCargo[] findByUnitNumList(int maxRows, long[] unitNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            int length = unitNum.length;

            // Same condition, run through getAll so whole rows come back, sorted by unit.
            StringBuffer clause = new StringBuffer(" UNIT_NUM IN(");
            for (int i = 0; i < length; i++) {
                clause.append(unitNum[i]);
                if (i + 1 != length) {
                    clause.append(",");
                }
            }
            clause.append(")AND ACTIVE_STATUS_CD ='AC' AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S','P') ");
            clause.append("  ORDER BY UNIT_NUM");
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method find employees by Office Number; an office number of 0 returns employees of all offices.
     */

    public MoEmployeesCargo[] findAllEmployeesByOfficeNum(int maxRows, long officeNum) throws GenericRunTimeException {
        Debug.println("findAllEmployeesByOfficeNum maxRows= " + maxRows);
        List<Object> parms = new ArrayList<Object>();
        parms.add(officeNum);
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT A.EMP_ID, FIRST_NAME, LAST_NAME, PREFERRED_NAME FROM MO_EMPLOYEES A , MO_EMPLOYEE_OFFICES B ");
        sb.append(" WHERE A.EMP_ID = B.EMP_ID AND A.HIST_NAV_IND IN ('S','P') ");
        sb.append(" AND A.ACTIVE_STATUS_CD  IN('AC','IN') ");
        // An office of 0 leaves the office test out and runs the SQL without binds; otherwise the
        // office number is bound to the added placeholder.
        if (officeNum != 0L) {
            sb.append(" AND B.OFFICE_NUM = ? ");
        }
        try {
            SQLCommand command = null;
            if (officeNum != 0L) {
                command = getSqlCommandForUpdate(sb.toString(), parms);
            } else {
                command = getSqlCommand(sb.toString());
            }
            Collection<Map<String, Object>> results = command.execute();
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
            for (Map<String, Object> result : results) {
                MoEmployeesCargo newCargo = new MoEmployeesCargo();
                BigDecimal empID = (BigDecimal) result.get("EMP_ID");
                newCargo.setEmpId(Long.parseLong(empID.toString()));
                newCargo.setFirstName((String) result.get("FIRST_NAME"));
                newCargo.setLastName((String) result.get("LAST_NAME"));
                newCargo.setPreferredName((String) result.get("PREFERRED_NAME"));
                resultList.add(newCargo);
            }
            MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * This method returns the current employee  details for a given employee.
     */

    public MoEmployeesCargo[] findMoEmployeeByEmpId(int maxRows, long empIds) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer clause = new StringBuffer();
            // The employee's open row; the StringBuffer is stored as it is under
            // READY_WHERE_CLAUSE.
            clause.append("EMP_ID=").append(empIds).append(" and eff_end_dt IS NULL ");

            map.put("READY_WHERE_CLAUSE", clause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
	public MoEmployeesCargo[]  findByCounty(int maxRows, long county) throws GenericRunTimeException
	{
		MoEmployeesCargo[] colrows= null;

		// Active, open employees in units linked to offices that have an address in the bound
		// county, sorted by last name.
		String findSQL =
		  " SELECT * "
		+ " FROM mo_employees "
		+ " WHERE unit_num IN (SELECT DISTINCT unit_num "
		+ " FROM mo_unit_offices "
		+ " WHERE office_num IN (SELECT DISTINCT office_num "
		+ " FROM mo_office_addresses "
		+ " WHERE addr_county_cd =  ?)) "
		+ " AND eff_end_dt IS NULL "
		+ " AND active_status_cd = 'AC' "
		+ " AND EFF_END_DT IS NULL "
		+ " ORDER BY last_name ";

		try
		{
			 List<Object> parms = new ArrayList<Object>();
			 parms.add(Long.valueOf(county));
			 
	         SQLCommand command = getSqlCommandForUpdate(findSQL.toString(), parms);
	         Collection<Map<String, Object>> results = command.execute();
	         List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	         ObjectPopulator populator = null;
	         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	         cargoPopulator.setMapper(new CargoPropertyMapper());
	         for (Map<String, Object> result : results) {
	             MoEmployeesCargo newCargo = new MoEmployeesCargo();
	             populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	             populator.execute();
	             resultList.add(newCargo);
	         }
	         colrows = new MoEmployeesCargo[resultList.size()];
	         resultList.toArray(colrows);
	
			 return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}	  

	public MoEmployeesCargo[]  findBySupervisor(int maxRows, long supervisorId) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// Employees in units supervised by supervisorId, written between quotes, whose
			// employee rows are in effect now. The first date test sits inside the subquery and
			// applies to mo_units. This finder calls getAll directly instead of going through
			// getReturnCargo, with the same array result.
			String whereClause = "unit_num in (select unit_num from mo_units where sup_emp_id = '"
				+ supervisorId
				+ "' "
				+ " AND EFF_BEGIN_DT <= CURRENT_TIMESTAMP AND (EFF_END_DT >= CURRENT_TIMESTAMP OR EFF_END_DT is NULL))"
				+ " AND EFF_BEGIN_DT <= CURRENT_TIMESTAMP AND (EFF_END_DT >= CURRENT_TIMESTAMP OR EFF_END_DT is NULL)";
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<MoEmployeesCargo> coll = getAll(map);
			MoEmployeesCargo[] colrows = new MoEmployeesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} 
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findBySupervisorList(int maxRows, String supervisorIdList) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// The same test over the supervisor ids rebuilt by toIdList, so '3', 7 becomes 3,7.
			String whereClause = "unit_num in (select unit_num from mo_units where sup_emp_id in ( "
				+ toIdList(supervisorIdList)
				+ " ) "
				+ " AND EFF_BEGIN_DT <= CURRENT_TIMESTAMP AND (EFF_END_DT >= CURRENT_TIMESTAMP OR EFF_END_DT is NULL))"
				+ " AND EFF_BEGIN_DT <= CURRENT_TIMESTAMP AND (EFF_END_DT >= CURRENT_TIMESTAMP OR EFF_END_DT is NULL)";
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<MoEmployeesCargo> coll = getAll(map);
			MoEmployeesCargo[] colrows = new MoEmployeesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} 
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findByOfficeNumber(int maxRows, MoEmployeesCargo moEmployeesCargo)
		throws GenericRunTimeException
	{
		MoEmployeesCargo[] colrows= null;

		// Active, open employees in units linked to the cargo's primary office; the office number
		// is written into the text.
		String findSQL =
		  " SELECT * "
		+ " FROM mo_employees "
		+ " WHERE unit_num IN (SELECT DISTINCT unit_num "
		+ " FROM mo_unit_offices "
		+ " WHERE office_num = "
		+ moEmployeesCargo.getPriOfficeNum()
		+ ")" 
		+ " AND eff_end_dt IS NULL "
		+ " AND active_status_cd = 'AC' "
		+ " AND EFF_END_DT IS NULL "
		+ " ORDER BY last_name ";

		try
		{
	         SQLCommand command = getSqlCommand(findSQL.toString());
	         Collection<Map<String, Object>> results = command.execute();
	         List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	         ObjectPopulator populator = null;
	         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	         cargoPopulator.setMapper(new CargoPropertyMapper());
	         for (Map<String, Object> result : results) {
	             MoEmployeesCargo newCargo = new MoEmployeesCargo();
	             populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	             populator.execute();
	             resultList.add(newCargo);
	         }
	         colrows = new MoEmployeesCargo[resultList.size()];
	         resultList.toArray(colrows);

			 return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
     * Method which finds the employees assigned to the given case
     * under the given program.
     */
    public MoEmployeesCargo[] findByCaseNumWorcManagerCors(int maxRows, long caseNum, String programCd) throws GenericRunTimeException
    {
        Debug.println("findByCaseNum maxRows= " + maxRows);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
			// All rows of employees ever assigned to the case under the program. A null program
			// becomes PROGRAM_CD = 'null'.
			String whereClause = " emp_id in (select emp_id from mo_employee_cases where case_num=" + caseNum + " AND PROGRAM_CD = '" + (programCd == null ? null : programCd.replace("'", "''")) + "')";
            map.put("READY_WHERE_CLAUSE", whereClause); 
            
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Method which finds the list of Worker MoEmployeesCargo objects with associated BusFunc IDs 
	 */
	public MoEmployeesCargo[] findByBusFuncID(int maxRows, long busFnId) throws GenericRunTimeException
	{
		MoEmployeesCargo[] colrows = null;
		try
		{
			// Open rows of users with an open role assignment whose role carries the business
			// function at any non-zero authority level; only emp_id is selected.
			String findSQL = " select mo.emp_id from mo_employees mo where mo.eff_end_dt is null "
			+ " and mo.user_id in (  select user_id from se_user_assignments su,se_function_assignments sf"
			+ " where su.role_id=sf.role_id and su.eff_end_dt is null  and sf.auth_level_cd!=0 and sf.bus_fn_id = "
			+ busFnId + " )";
	        SQLCommand command = getSqlCommand(findSQL.toString());
	        Collection<Map<String, Object>> results = command.execute();
	        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	        ObjectPopulator populator = null;
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	             MoEmployeesCargo newCargo = new MoEmployeesCargo();
	             populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	             populator.execute();
	             resultList.add(newCargo);
	        }
	        colrows = new MoEmployeesCargo[resultList.size()];
	        resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
     * Method which finds the active employees holding role 500055
     * at the given location.
     */
    public MoEmployeesCargo[] findByRoleIdCountyCoordLocId(int maxRows, long locId, long[] roleIds) throws GenericRunTimeException
    {
               
        try {
        
        	StringBuffer whereClause = new StringBuffer();
			// Active, open employees whose user holds role id 500055 through an open assignment at
			// locId.
			whereClause.append(" Select emp_id, first_name, mid_name, last_name from mo_employees where EFF_END_DT IS NULL AND ACTIVE_STATUS_CD = 'AC' " );
			whereClause.append(" AND USER_ID IN (SELECT USER_ID FROM se_user_assignments where LOC_ID ="+ locId );
			whereClause.append(" AND EFF_END_DT is null AND ROLE_ID = 500055 ");
			whereClause.append(")");
			
			LOGGER.info(whereClause.toString());
            return getCargoArray(whereClause.toString(), MoEmployeesCargo.class );
          
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	/**
     * Method which finds the active employees holding one of the given roles
     * at the given location, or at all current 'S'/'P' locations when the
     * location id is 0.
     */
	
    public MoEmployeesCargo[] findByRoleIdLocIdAll(int maxRows, long locId, long[] roleIds) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try 
        {
        	StringBuffer whereClause = new StringBuffer();
			whereClause.append(" EFF_END_DT IS NULL AND ACTIVE_STATUS_CD = 'AC' ");
			whereClause.append(" AND USER_ID IN (SELECT USER_ID FROM se_user_assignments where " );
			// locId 0 widens the test to every location in SE_LOCATIONS with history S or P that
			// ends on or after currDate or is open.
			if(locId==0){
				whereClause.append(" LOC_ID in (SELECT LOC_ID FROM SE_LOCATIONS WHERE HIST_NAV_IND IN('S','P')  ");
				whereClause.append(" AND (EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(currDate)+" or EFF_END_DT is NULL) )");
			}else{
				whereClause.append("LOC_ID ="+ locId );
			}
			whereClause.append(" AND EFF_END_DT is null AND ROLE_ID in " );
			// SqlUtil writes the role ids as an IN list.
			whereClause.append(SqlUtil.convertArrayToInClauseString(roleIds));
			whereClause.append(")");
						           
            map.put("READY_WHERE_CLAUSE", whereClause);
         
            return getReturnCargo(map);
            
          
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
    
    /**
     * Method which finds the active employees holding one of the given roles
     * at any of the given locations, ordered by name.
     */
	
    public MoEmployeesCargo[] findByRoleIdLocIdMultiple(int maxRows, String locIds, long[] roleIds) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try 
        {
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" EFF_END_DT IS NULL AND ACTIVE_STATUS_CD = 'AC' ");
			whereClause.append(" AND USER_ID IN (SELECT USER_ID FROM se_user_assignments where " );
			// toIdList rebuilds the location ids as numbers and accepts quoted tokens; a null list
			// becomes the word null and matches nothing.
			whereClause.append("LOC_ID in ("+ toIdList(locIds) );
			whereClause.append(") AND EFF_END_DT is null AND ROLE_ID in " );
			whereClause.append(SqlUtil.convertArrayToInClauseString(roleIds));
		   	// The results are sorted by first name, then last name.
		   	whereClause.append(")ORDER BY FIRST_NAME, LAST_NAME");
                       
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
            	        
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
    
	/**
     * Method which finds the active employees holding one of the given roles
     * at the given location.
     */
	
    public MoEmployeesCargo[] findByRoleIdLocId(int maxRows, long locId, long[] roleIds) throws GenericRunTimeException
    {
        MoEmployeesCargo[] colrows= null;
		Map<String, Object> map = new HashMap<String, Object>();
        try 
        {
			// The same test as findByRoleIdLocIdAll, with a fixed location.
			String whereClause = " EFF_END_DT IS NULL AND ACTIVE_STATUS_CD = 'AC' AND USER_ID IN" +
							" (SELECT USER_ID FROM se_user_assignments where LOC_ID ="
							+ locId 
							+ " and EFF_END_DT is null AND ROLE_ID in"
							+ SqlUtil.convertArrayToInClauseString(roleIds)
							+ ")";
		   
			map.put("READY_WHERE_CLAUSE", whereClause);
           return getReturnCargo( map ); 
                
            
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
	public MoEmployeesCargo[] findSupervisorsForMonitor( int maxrow ,long empId ) throws GenericRunTimeException{
		MoEmployeesCargo[] colrows= null;
		try
		{
			// Distinct active, open employees whose primary office shares a county with the
			// primary office of empId's active, open row, and whose user holds role id 500042.
			// empId is compared as quoted text.
			String query = 		("select distinct mo.emp_id from mo_employees mo, mo_office_counties moc"
								+" where mo.user_active_sw = 'Y' and mo.eff_end_dt is null"
								+" and mo.pri_office_num = moc.office_num and exists"
								+" ( select 1 from mo_office_counties moc2, mo_employees mo2"
								+" where moc2.office_num = mo2.pri_office_num"
								+" and mo2.user_active_sw = 'Y' and mo2.eff_end_dt is null"
								+" and mo2.emp_id = '")
								+empId
								+("' and moc2.county_cd = moc.county_cd) and exists"
								+" (select 1 from se_user_assignments se where se.user_id =  mo.user_id and se.role_id ='")
								+"500042"
								+("' )");

	        SQLCommand command = getSqlCommand(query);
	        Collection<Map<String, Object>> results = command.execute();
	        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	        ObjectPopulator populator = null;
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	             MoEmployeesCargo newCargo = new MoEmployeesCargo();
	             populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	             populator.execute();
	             resultList.add(newCargo);
	        }
	        colrows = new MoEmployeesCargo[resultList.size()];
	        resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public MoEmployeesCargo[] findMonitorForSupervisor( int maxrow ,long empId ) throws GenericRunTimeException{
		MoEmployeesCargo[] colrows= null;
	
		try
		{
			
			// The same county test as findSupervisorsForMonitor, with role id 500041.
			String query = 		("select distinct mo.emp_id from mo_employees mo, mo_office_counties moc"
								+" where mo.user_active_sw = 'Y' and mo.eff_end_dt is null"
								+" and mo.pri_office_num = moc.office_num and exists"
								+" ( select 1 from mo_office_counties moc2, mo_employees mo2"
								+" where moc2.office_num = mo2.pri_office_num"
								+" and mo2.user_active_sw = 'Y' and mo2.eff_end_dt is null"
								+" and mo2.emp_id = '")
								+empId
								+("' and moc2.county_cd = moc.county_cd) and exists"
								+" (select 1 from se_user_assignments se where se.user_id =  mo.user_id and se.role_id ='")
								+"500041"
								+("' )");
			
	        SQLCommand command = getSqlCommand(query);
	        Collection<Map<String, Object>> results = command.execute();
	        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	        ObjectPopulator populator = null;
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	             MoEmployeesCargo newCargo = new MoEmployeesCargo();
	             populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	             populator.execute();
	             resultList.add(newCargo);
	        }
	        colrows = new MoEmployeesCargo[resultList.size()];
	        resultList.toArray(colrows);

			return colrows;
			
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Method which finds the employees assigned to the given office
	 * with role 500055.
	 */
	public MoEmployeesCargo[] findUnassignedWorker( int maxRows ,long officeNum ) throws GenericRunTimeException{
		StringBuffer sql= new StringBuffer();

		try
		{			
			// Joins user assignments at the office with role id 500055 to employee rows by user
			// id, with no date filter, so one employee can come back once per matching pair; only
			// EMP_ID is copied.
			sql.append(" select * from SE_USER_ASSIGNMENTS a, mo_employees b");
			sql.append(" where a.USER_ID = b.USER_ID");
			sql.append(" and a.LOC_ID = " + officeNum);			
			sql.append(" and a.ROLE_ID = 500055");

			SQLCommand command = getSqlCommand(sql.toString());
			List<Map<String, Object>> results = (ArrayList)command.execute();			
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();			
			MoEmployeesCargo newCargo;
			for (Map<String, Object> result : results) {
	            newCargo = new MoEmployeesCargo();
	            newCargo.setEmpId(((BigDecimal)result.get("EMP_ID")).longValue()); 
	            resultList.add(newCargo);
	        }							 
	        MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Method which turns a comma-separated list of numeric ids, each
	 * optionally enclosed in single quotes, into a list of numbers.
	 */
	private static String toIdList(String idList) {
		// For '3', 7 it returns 3,7: tokens are trimmed, one pair of enclosing quotes is removed,
		// and each is parsed as a long, so text that is not a whole number throws
		// NumberFormatException. A null input returns null, which the callers' string building
		// writes as the word null.
		if (idList == null) {
			return null;
		}
		StringBuffer ids = new StringBuffer();
		for (String token : idList.split(",")) {
			String id = token.trim();
			if (id.length() > 1 && id.startsWith("'") && id.endsWith("'")) {
				id = id.substring(1, id.length() - 1).trim();
			}
			if (ids.length() > 0) {
				ids.append(",");
			}
			ids.append(Long.parseLong(id));
		}
		return ids.toString();
	}
	
	/**
	 * Method which splits a comma-separated empIds string into
	 * chunks of about 950 ids each.
	 */
	private List splitEmpIds(String empString){

		// With more than 950 ids, a chunk is closed at every index that is a multiple of 950
		// (index 0 excepted) and at the last index, so 2000 ids give chunks of 951, 950 and 99
		// ids. With 950 or fewer, the input string is returned unchanged as the only element.
		List empIdList = new ArrayList();
		String[] empArray = empString.split(",");
		StringBuffer sbEmp = new StringBuffer();
		if(empArray.length>950){
			for(int i=0;i<empArray.length;i++){
				// Every id gets a trailing comma, which substring drops when the chunk is closed.
				sbEmp = sbEmp.append(empArray[i]+",");
				if(i!=0&&(i%950==0||i==empArray.length-1)){
					String strEmp = sbEmp.substring(0,sbEmp.length()-1);
					empIdList.add(strEmp);	
					sbEmp = new StringBuffer();
				}
			}	
		}else{
			empIdList.add(empString);
		}
		return empIdList;
		
	}
	
	/**
     * Method which finds the primary office numbers of an employee
     * in the current and the audit table.
     * 
     * @param empCargo
     * 
     * @throws GenericRunTimeException
     */
	public MoEmployeesCargo[] findbyEmployeeIdAuditData(int maxRows, MoEmployeesCargo empCargo) throws GenericRunTimeException
    {
		List<Object> params = new ArrayList<Object>();
        try 
        {
	         // Reads the current table first: one cargo per row of the employee, so an office held
	         // in several rows appears several times.
	         String sqlString = "SELECT PRI_OFFICE_NUM FROM MO_EMPLOYEES WHERE EMP_ID = ?";
	         params.add( Long.valueOf( empCargo.getEmpId() ) ); 
	         SQLCommand command = getSqlCommandForUpdate(sqlString, params);
	         ArrayList<Map<String, Object>> results =(ArrayList<Map<String, Object>>)command.execute();
	         List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	         MoEmployeesCargo row = null;
	         for (Map<String, Object> result : results) 
	         {
	        	row  = new MoEmployeesCargo();
	            BigDecimal priofcnum = (BigDecimal) result.get("PRI_OFFICE_NUM");
	            row.setPriOfficeNum(Long.parseLong(priofcnum.toString()));         
	            resultList.add(row);
	         }
	         
	         // Then reads the audit table with DISTINCT, reusing the same bind list. Its offices
	         // are appended after the current ones, so an office present in both tables appears in
	         // both parts of the result.
	         sqlString = "SELECT distinct PRI_OFFICE_NUM FROM MO_EMPLOYEES_A WHERE EMP_ID = ?";
	         SQLCommand newCommand = getSqlCommandForUpdate(sqlString, params);
	         ArrayList<Map<String, Object>> results1 =(ArrayList<Map<String, Object>>)newCommand.execute();
	         row  = null;
	         for (Map<String, Object> result : results1) 
	         {
	        	row  = new MoEmployeesCargo();
	            BigDecimal priofcnum = (BigDecimal) result.get("PRI_OFFICE_NUM");
	            row.setPriOfficeNum(Long.parseLong(priofcnum.toString()));         
	            resultList.add(row);
	         }
	         
	         MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
	         resultList.toArray(colrows);
	         return colrows;
          
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }

	public MoEmployeesCargo[] findSupervisorUnitsByEmpId(String coutyCode) throws GenericRunTimeException,
			CheckedApplicationException {
		Debug.println("findSupervisorUnitsByEmpId for CoutyCode: [" + coutyCode
				+ "]");
		MoEmployeesCargo[] moEmployeesCargos = null;
		StringBuffer query = new StringBuffer();
		// Distinct unit numbers of employees assigned to any case that has an address in the bound
		// county. There is no try block, so a CheckedApplicationException from getCargoArray
		// reaches the caller.
		query.append("SELECT DISTINCT MOE.UNIT_NUM FROM MO_EMPLOYEES MOE JOIN MO_EMPLOYEE_CASES MEC");
		query.append(" ON MOE.EMP_ID=MEC.EMP_ID AND MEC.CASE_NUM IN");
		query
				.append(" (SELECT DC.CASE_NUM FROM DC_CASE_ADDRESSES DC WHERE DC.ADDR_COUNTY_CD= ? )");

		ArrayList parms = new ArrayList();
		if (coutyCode!=null) {
			parms.add(coutyCode);
		}

		MoEmployeesCargo[] cargoArray = getCargoArray(
				query.toString(), parms, MoEmployeesCargo.class);
		return cargoArray;
	}

	public MoEmployeesCargo[] findWorkerNameBySupervisorUnits(int maxRows, long unitNum)
			throws GenericRunTimeException, CheckedApplicationException {
		Debug.println("findWorkerNameBySupervisorUnits for Supervisor Unit: ["
				+ unitNum + "]");
		List moEmployeeList = new ArrayList();
		MoEmployeesCargo[] moEmployeesCargos = null;
		MoEmployeesCargo moEmplyeesCargo = null;

		StringBuffer query = new StringBuffer();

		query
				.append("SELECT MO.LAST_NAME,MO.FIRST_NAME,MO.EMP_ID FROM MO_EMPLOYEES MO WHERE MO.UNIT_NUM=?");
		ArrayList parms = new ArrayList();
		if (unitNum > 0) {
			parms.add(Long.valueOf(unitNum));
		}

		MoEmployeesCargo[] cargoArray = getCargoArray(
				query.toString(), parms, MoEmployeesCargo.class);
		int cnt =0;
		// Copies only last name, first name and id into fresh cargos, walking the array by index
		// in step with the loop.
		for (MoEmployeesCargo moEmployeesCargo : cargoArray) {
			moEmplyeesCargo = new MoEmployeesCargo();
			moEmplyeesCargo.setLastName(cargoArray[cnt].getLastName());
			moEmplyeesCargo.setFirstName(cargoArray[cnt].getFirstName());
			moEmplyeesCargo.setEmpId(cargoArray[cnt].getEmpId());
			moEmployeeList.add(moEmplyeesCargo);
			cnt++;
		}
		Debug.println("Total Employees: ["+moEmployeeList.size()+"]");
		moEmployeesCargos = (MoEmployeesCargo[]) moEmployeeList.toArray(new MoEmployeesCargo[moEmployeeList.size()]);
		return moEmployeesCargos;
	}

	
	
	/**
	 * DAO method to fetch Job title based on the UserId
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 * @throws CheckedApplicationException
	 */
	public MoEmployeesCargo[] getJobTitleByUserId(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException, CheckedApplicationException {

		// The user id is bound as given, with no case folding, and any S or P row matches.
		String clause = " WHERE user_id = ? AND HIST_NAV_IND IN ('S','P')";

			// Every column is aliased without underscores, plus ROWID: the same list that
			// findByCaseRole and findByEmpIdAndDt select.
			String sqlString = "select  "
				+ "EMP_ID AS EMPID, "
				+ "HISTORY_SEQ AS HISTORYSEQ, "
				+ "EMP_NUM AS EMPNUM, "
				+ "GENDER_CD AS GENDERCD, "
				+ "PREFIX_NAME AS PREFIXNAME, "
				+ "FIRST_NAME AS FIRSTNAME, "
				+ "MID_NAME AS MIDNAME, "
				+ "LAST_NAME AS LASTNAME, "
				+ "SUFX_NAME AS SUFXNAME, "
				+ "JOB_TITLE_CD AS JOBTITLECD, "
				+ "PRI_OFFICE_NUM AS PRIOFFICENUM, "
				+ "EXP_LVL_CD AS EXPLVLCD, "
				+ "SSN AS SSN, "
				+ "EMAIL AS EMAIL, "
				+ "PH_NUM AS PHNUM, "
				+ "FAX_NUM AS FAXNUM, "
				+ "UNIT_NUM AS UNITNUM, "
				+ "USER_ID AS USERID, "
				+ "USER_ACTIVE_SW AS USERACTIVESW, "
				+ "EFF_BEGIN_DT AS EFFBEGINDT, "
				+ "EFF_END_DT AS EFFENDDT, "
				+ "HIST_NAV_IND AS HISTNAVIND, "
				+ "CREATE_USER_ID AS CREATEUSERID, "
				+ "UPDATE_USER_ID AS UPDATEUSERID, "
				+ "CREATE_DT AS CREATEDT, "
				+ "UPDATE_DT AS UPDATEDT, "
				+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
				+ "PHONE_NUM_EXT AS PHONENUMEXT, "
				+ "ARCHIVE_DT AS ARCHIVEDT, "
				+ "EMPLOYEE_TYPE_CD AS EMPLOYEETYPECD, "
				+ "CASE_INCLUSION_SW AS CASEINCLUSIONSW, "
				+ "LEGACY_WORKLOAD_NUM AS LEGACYWORKLOADNUM, "
				+ "SPECIAL_ACMDTN_ASSIGN_ONLY_SW AS SPECIALACMDTNASSIGNONLYSW, "
				+ "CASELOAD_PERCENTAGE_CD AS CASELOADPERCENTAGECD, "
				+ "SECOND_PARTY_REVIEW_CD AS SECONDPARTYREVIEWCD, "
				+ "SECOND_PARTY_REVIEW_COUNTER AS SECONDPARTYREVIEWCOUNTER, "
				+ "ACTIVE_STATUS_CD AS ACTIVESTATUSCD, "
				+ "ENABLE_ALT_APPT_CO_LOC_SW AS ENABLEALTAPPTCOLOCSW, "
				+ "PREFERRED_NAME AS PREFERREDNAME, "
				+ "HH_COMPOSITION_ELDERLY AS HHCOMPOSITIONELDERLY, "
				+ "HH_COMPOSITION_CHILDREN AS HHCOMPOSITIONCHILDREN, "
				+ "ROWID "
				+ "from MO_EMPLOYEES " + clause;

			// There is no try block, so a CheckedApplicationException from getCargoArray goes to
			// the caller as declared.
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getUserId());
			MoEmployeesCargo[] cargos = getCargoArray(sqlString, params, MoEmployeesCargo.class);

		return cargos;
	}
	
	/**
	 * this method is used to get the details of a worker based on User Id.
	 * Details are fatched from MO_EMPLOYEES and MO_OFFICE_COUNTIES table.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 * @throws CheckedApplicationException
	 */
	public MoEmployeesCargo[] findWorkerDetailsByUserId(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException, CheckedApplicationException {

		Debug.println("findWorkerNameBySupervisorUnits for Supervisor Unit: [" + cargo + "]");

		MoEmployeesCargo[] moEmployeesCargos = null;
		StringBuffer query = new StringBuffer();
		// Joins the employee's primary office to its counties, so a worker whose office covers
		// several counties comes back once per county.
		query.append("SELECT MOE.LAST_NAME,MOE.FIRST_NAME,MOE.UNIT_NUM,MOC.COUNTY_CD, MOE.EMP_ID, MOE.USER_ID FROM MO_EMPLOYEES MOE JOIN MO_OFFICE_COUNTIES MOC ");
		query.append("ON MOE.PRI_OFFICE_NUM=MOC.OFFICE_NUM WHERE MOE.USER_ID=? AND MOE.HIST_NAV_IND in ('S','P')");
		String  userId= null;
		MoEmployeesCargo[] cargoArray = null;

		userId=cargo.getUserId();
		// Without a user id the method returns null rather than an empty array, and no query runs.
		if ((userId != null) && !"".equals(userId)) {
			ArrayList parms = new ArrayList();
			parms.add(userId);
			cargoArray = getCargoArray(query.toString(), parms, MoEmployeesCargo.class);
		}
		return cargoArray;
	}	

	/* Fetch LastName, FirstName, UnitNum and EmpId of the active workers holding the role
	 * whose name is passed in the cargo's user id.
	 */
	public MoEmployeesCargo[] findWorkerDetailsByRoles(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException {
		
		Debug.println("findWorkerDetailsByRoles for Supervisor Unit: [" + cargo + "]");

		List<Object> moEmployeeList = new ArrayList<Object>();		
		MoEmployeesCargo[] moEmployeesCargos = null;
		StringBuffer query = new StringBuffer();		
		// The cargo's user id is bound to C.ROLE_NAME. The query keeps workers with an open
		// SE_USER row, an S or P assignment to that role, and an active S or P employee row with
		// USER_ACTIVE_SW Y.
		query.append(" SELECT MO.LAST_NAME, MO.FIRST_NAME, MO.UNIT_NUM,MO.EMP_ID FROM MO_EMPLOYEES MO, " 
				+" (SELECT * FROM SE_USER where eff_end_dt is null) A, "
				+" (SELECT DISTINCT USER_ID, ROLE_ID FROM SE_USER_ASSIGNMENTS " 
				+" WHERE HIST_NAV_IND IN ('S','P')) B, "		
				+" (SELECT * FROM SE_ROLE) C WHERE B.ROLE_ID=C.ROLE_ID "
				+" AND C.ROLE_NAME=? "
				+" AND A.USER_ID=B.USER_ID "
				+" AND MO.USER_ID=A.USER_ID AND MO.ACTIVE_STATUS_CD='AC' AND MO.HIST_NAV_IND IN ('P','S') "
				+" AND MO.USER_ACTIVE_SW='Y'");

		String userId = null;
		try {
			userId = cargo.getUserId();			
			moEmployeeList.add(userId);
			moEmployeesCargos = getCargoArray(query.toString(), moEmployeeList, MoEmployeesCargo.class);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return moEmployeesCargos;

	}
	
	/**
	 * Finds the active employees whose primary office is one of the given office numbers.
	 *
	 * @param maxRows
	 * @param officeNumStr comma separated office numbers
	 * @return moEmpCargos
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findAllEmpByOfficeNum(int maxRows, String officeNumStr) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// toNumberList parses each office number, so quoted tokens throw and fail the call.
			// Rows must be active, user-active, S or P, and in effect on dateStr, and are sorted
			// by upper-cased first name.
			String whereClause = "user_active_sw = 'Y' and   active_status_cd = 'AC' and   hist_nav_ind in ('P','S') "
					+ "and (PRI_OFFICE_NUM in ( " + toNumberList(officeNumStr) + ")) AND (EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") AND (EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + " OR EFF_END_DT IS NULL)" + " ORDER BY UPPER(FIRST_NAME)";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rebuilds a comma separated list of numeric ids, each parsed as a number.
	 */
	private static String toNumberList(String ids) {
		// For 5, 7 it returns 5,7. Tokens are trimmed but not unquoted, so '5' throws
		// NumberFormatException, and a null input returns null.
		if (ids == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (String id : ids.split(",")) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(Long.parseLong(id.trim()));
		}
		return sb.toString();
	}

	/** Given a unit number, find all the workers currently working in unit
	 * @param unitNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findAllEmpByUnitNum(int maxRows, long unitNum) throws GenericRunTimeException {

		ArrayList params = new ArrayList();
		MoEmployeesCargo[] moEmployeesCargos = null;
		StringBuffer query = new StringBuffer();

		query.append("");

		try {
			// Employees whose primary office is linked to the unit through mo_unit_offices. The
			// unit number is the only bound value; the day is dateStr written into the text.
			query.append("select  me.emp_id,me.first_name,me.last_name ")
					.append("from mo_employees me, ")
					.append("mo_units mu, ")
					.append("mo_unit_offices muo ")
					.append("where mu.unit_num =  muo. unit_num ")
					.append("and   muo.office_num = me.pri_office_num ")
					.append("and   me.user_active_sw = 'Y' ")
					.append("and   me.active_status_cd = 'AC' ")
					.append("and   me.hist_nav_ind in ('P','S') ")
					.append("and   mu.unit_num =  ? ")
					.append("and (me.eff_begin_dt <= ").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(") ")
					.append("and (me.eff_end_dt >= ").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(" OR me.eff_end_dt IS NULL) ")
					.append("ORDER BY UPPER(me.first_name)");
			params.add(new Long(unitNum));
			moEmployeesCargos = getCargoArray(query.toString(), params, MoEmployeesCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return moEmployeesCargos;
	}
	
	/** Given a Business Function and EmpId Set, find all the workers 
	 *  whose user ids hold a role with a non-zero authority level for the business function,
	 *  restricted to the given EmpIds when the set is not empty.
	 * @param busFnId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByBusFuncID(int maxRows, long busFnId, HashSet<Long> empIdSet) throws GenericRunTimeException {

		MoEmployeesCargo[] colrows = null;
		long empId = 0;
		List<Object> params = new ArrayList<Object>();
		StringBuilder findSQL = new StringBuilder();
		SQLCommand command;
		Collection<Map<String, Object>> results;
		try {
			findSQL.append("select mo.emp_id from mo_employees mo where mo.eff_end_dt is null ");
			// A non-empty set adds one placeholder per id, and deleteCharAt removes the trailing
			// comma, so {4, 7} gives emp_id in ( ?,?). The HashSet's iteration order sets the bind
			// order, which has no effect inside IN.
			if(empIdSet != null && ! empIdSet.isEmpty()) {
				findSQL.append("and emp_id in ( ");
				for (Long l :empIdSet) {
					empId = l;
					findSQL.append("?,");
					params.add(empId);
				}
				findSQL.deleteCharAt(findSQL.length() - 1);
				findSQL.append(")");
			}
			
			findSQL.append(" and mo.user_id in ( ");						
			findSQL.append(" select user_id from se_user_assignments su,se_function_assignments sf where su.role_id=sf.role_id and su.eff_end_dt is null ");
			findSQL.append(" and sf.auth_level_cd!=0 and sf.bus_fn_id = ? )");
			// The business function id is bound last, matching the final placeholder.
			params.add(busFnId);
			
			command = getSqlCommandForUpdate(findSQL.toString(),params);
			results = command.execute();
			
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				ObjectPopulator populator;
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);			
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
		
	}

	
	/**
	 * findByUnitNum method is used to findByUnitNum for WorkerAssignment
	 *
	 * @param maxRows
	 * @return moEmpCargos
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByUnitNumForWorkerAssign(int maxRows, long[] unitNum) throws GenericRunTimeException {
		try {
		int length = unitNum.length;
		List params = new ArrayList();
		StringBuffer clause = new StringBuffer(
				"SELECT EMP_ID, FIRST_NAME, LAST_NAME, USER_ID from mo_employees WHERE UNIT_NUM IN(");
		 // One placeholder and one Long per unit: {3, 5} gives UNIT_NUM IN(?,?). The query keeps
		 // active, open rows, sorted by first name.
		 for(int i=0;i<length;i++){
			 clause.append("?");
			 params.add(new Long(unitNum[i]));
			 if(i+1 != length){
				 clause.append(",");
			 }
		 }
		 clause.append(") AND ACTIVE_STATUS_CD ='AC' AND EFF_END_DT IS NULL");
		 clause.append("  ORDER BY FIRST_NAME");
		MoEmployeesCargo[] cargo = getCargoArray(clause.toString(), params, MoEmployeesCargo.class);
		return cargo;
		 }catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
	public MoEmployeesCargo[] findNameByEmployeeID(int maxRows, String employeeID) throws GenericRunTimeException {
		StringBuffer sbSql = new StringBuffer();
		// The argument is compared with USER_ID, so every row of that user comes back.
		sbSql.append(" SELECT * FROM MO_EMPLOYEES");
		// quotes are doubled so the id stays a literal
		sbSql.append(" WHERE USER_ID = '"+String.valueOf(employeeID).replace("'", "''")+"'");
		
		// getSqlCommand is called before the try, and the catch takes only
		// CheckedApplicationException, so runtime exceptions from the command or the loop reach
		// the caller unwrapped.
		SQLCommand command = getSqlCommand(sbSql.toString() );
		try {
			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Iterator<Map<String, Object>> resultIterator = results.iterator(); resultIterator.hasNext();) {
				Map<String, Object> result = resultIterator.next();
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				ObjectPopulator populator;
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		

	/**
	 * @param maxRows
	 * @param caseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByCaseRoleNew(int maxRows, long caseNum, String jobTitle) throws GenericRunTimeException {
		StringBuffer SQL = new StringBuffer("  HIST_NAV_IND IN ('S','P') ");
		Debug.println("findBySearchCriteria  maxRows= " + maxRows);

		Map<String, Object> map = new HashMap<String, Object>();
		// S or P rows of employees with an open assignment on the case. The condition is built
		// outside the try.
		SQL.append(" AND EMP_ID in   ( select distinct emp_id from mo_employee_cases where case_num = "+caseNum+"  and (assign_end_dt is null) )");
		map.put("READY_WHERE_CLAUSE", SQL.toString());
		try {
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	/**
	 * Finds the active MOEmployee with the cargo's Employee ID whose EffEndDate is null
	 *
	 * @param maxRows
	 * @param cargo
	 * @return moEmpCargos
	 * @throws GenericRunTimeException
	 */ 
	public MoEmployeesCargo[] findByEmpIdEffEndDate(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException { 
		Debug.println("findByEmpIdEffEndDate maxRows= " + maxRows + " cargo=" + cargo);
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			 // The employee's open row, returned only when USER_ACTIVE_SW is Y.
			 String whereClause = " EMP_ID = "+  cargo.getEmpId() +
			 	"  AND USER_ACTIVE_SW = 'Y' AND EFF_END_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/** Given role ids, find the users assigned to the roles and return emp_id and the full name (in first_name) for the users
	 * @param maxRows
	 * @param roleIds
	 * @return
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByRoleID(int maxRows, long[] roleIds) throws GenericRunTimeException { 
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer sb = new StringBuffer();
		// Builds the full name in the first_name column: the first name, then the middle initial
		// plus a space when a middle name exists, then the last name, so F, Mid and L give F M L.
		// The results sort by that full name.
		sb.append(" Select emp_id, (first_name ||' '|| case when mid_name is null THEN '' ELSE substr(mid_name,1,1)||' ' END|| last_name)");
		sb.append(" first_name from mo_employees where hist_nav_ind in ('S','P') ");
		sb.append(" and user_id in ");
		sb.append(" ( select distinct user_id from se_user_assignments where role_id in ");
		sb.append(SqlUtil.convertArrayToInClauseString(roleIds));
		sb.append(") order by first_name");
		
		// The command is built before the try, and only CheckedApplicationException is wrapped.
		SQLCommand command = getSqlCommand(sb.toString()  );
		try {
			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Iterator<Map<String, Object>> resultIterator = results.iterator(); resultIterator.hasNext();) {
				Map<String, Object> result = resultIterator.next();
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				ObjectPopulator populator;
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds the first and last names of the workers assigned to the case.
	 * @param maxRows
	 * @param caseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findCaseCountyWorkerName(int maxRows,long caseNum)throws GenericRunTimeException {
		try {
            StringBuilder  sbSql = new StringBuilder();
            
            // Names from every assignment row on the case, ended or not, with no employee date
            // filter, so a name can repeat.
            sbSql.append("SELECT A.FIRST_NAME,A.LAST_NAME FROM MO_EMPLOYEES A," +
                           "MO_EMPLOYEE_CASES B WHERE A.EMP_ID=B.EMP_ID AND B.CASE_NUM= ? ");

            List<Object> parms = new ArrayList<Object> ();
            parms.add(new Long(caseNum));

            MoEmployeesCargo[] cargo= getCargoArray(sbSql.toString(),parms, MoEmployeesCargo .class);

            return cargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	  }
	
	
	/** For a given comma separated location ids and list of role ids find list of users. Role ids are matched with an SQL IN list in the where clause
	 * @param maxRows
	 * @param locIds
	 * @param roleIds
	 * @return
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByRoleIdLocIdMultipleforAppt(int maxRows, String locIds, long[] roleIds) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

	
		try {
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" EFF_END_DT IS NULL AND ACTIVE_STATUS_CD = 'AC' ");
			whereClause.append(" AND USER_ID IN (SELECT DISTINCT(USER_ID) FROM se_user_assignments where ");
			// toNumberList requires plain numbers here, unlike findByRoleIdLocIdMultiple, which
			// accepts quoted ids through toIdList. Results also need HIST_NAV_IND S or P and sort
			// by first name, then last name.
			whereClause.append("LOC_ID in (" + toNumberList(locIds));
			whereClause.append(") AND EFF_END_DT is null AND ROLE_ID in ");
			whereClause.append(SqlUtil.convertArrayToInClauseString(roleIds) );
			whereClause.append(")");
			whereClause.append(" AND HIST_NAV_IND in ('S','P')");
			whereClause.append(" ORDER BY FIRST_NAME, LAST_NAME");
	
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
	
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}		
	
	/**This query retrieves all the employees with the given user Id 
	 * 
	 * @param maxRows
	 * @param userId
	 * @return
	 * @throws GenericRunTimeException
	 */
		public MoEmployeesCargo[] findByUserIdForMMAS(int maxRows, String userId) throws GenericRunTimeException {
		
			Debug.println("findByUserIdForMMAS maxRows= " + maxRows);	
			Map<String, Object> map = new HashMap<String, Object>();
		
			try {

				// quotes are doubled so the id stays a literal
				String whereClause = " USER_ID = '" + String.valueOf(userId).replace("'", "''") +"'";			
				// Every row with the exact user id, inner quotes doubled, with no date or status
				// filter.
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
		
		/** 
		 * Finds the names of the workers currently assigned to the case for program TF.
		 * 
		 * @param maxRows
		 * @param caseNum
		 * @throws GenericRunTimeException
		 */
		public MoEmployeesCargo[] findEmployeesByCaseNumber(int maxRows, long caseNum) throws GenericRunTimeException {
			

		        try{   
		          StringBuffer sqlBuff = new StringBuffer();
		          // Distinct name pairs of employees with an open TF assignment on the case; the
		          // case number is written into the text.
		          sqlBuff.append("select distinct empl.first_name AS FIRSTNAME , empl.last_name AS LASTNAME ")
				    .append(" from MO_EMPLOYEES empl , MO_EMPLOYEE_CASES empl_cases where empl.emp_id = empl_cases.emp_id ")
				    .append(" and empl_cases.case_num = "+ caseNum  + " and empl.hist_nav_ind in ('S','P') and ")
				    .append("empl_cases.program_cd = 'TF' and empl_cases.assign_end_dt is null ");

					
				SQLCommand command = getSqlCommand(sqlBuff.toString());
				Collection<Map<String, Object>> results = command.execute();
				List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Iterator<Map<String, Object>> resultIterator = results.iterator(); resultIterator.hasNext();) {
					Map<String, Object> result = resultIterator.next();
					MoEmployeesCargo newCargo = new MoEmployeesCargo();
					ObjectPopulator populator;
					populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
		        } catch (Exception e) {
		            throw new GenericRunTimeException(e.getMessage(), e);
		        }
			}
		/**This query retrieves the active employees for the cargo's user Id 
		 * 
		 * @param maxRows
		 * @param cargo
		 * @return
		 * @throws GenericRunTimeException
		 */
			public MoEmployeesCargo[] findByUserIdForLDS(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException {
			
				Debug.println("findByUserIdForLDS maxRows= " + maxRows);	
				Map<String, Object> map = new HashMap<String, Object>();
			
				try {

					// quotes are doubled so the id stays a literal
					String whereClause = " USER_ID = '" + String.valueOf(cargo.getUserId()).replace("'", "''") +"'"
										+"AND ACTIVE_STATUS_CD='AC' AND EFF_END_DT IS NULL AND USER_ACTIVE_SW='Y' ";			
					// The open, active (AC) row with USER_ACTIVE_SW Y for the user id; the closing
					// quote is followed directly by AND.
					map.put("READY_WHERE_CLAUSE", whereClause);
					return getReturnCargo(map);
				} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}
			
			
			/**This query retrieves all the employees with the given employee Id 
			 * 
			 * @param maxRows
			 * @param empdId
			 * @return
			 * @throws GenericRunTimeException
			 */
				public MoEmployeesCargo[] findByEmpIdForMMAS(int maxRows, long empdId) throws GenericRunTimeException {
				
					Debug.println("findByEmpIdForMMAS maxRows= " + maxRows);	
					Map<String, Object> map = new HashMap<String, Object>();
				
					try {

						// Every row of the employee, with the id written into the text as a
						// number.
						String whereClause = " EMP_ID = " + empdId;			
						map.put("READY_WHERE_CLAUSE", whereClause);
						return getReturnCargo(map);
					} catch (Exception e) {
						throw new GenericRunTimeException(e.getMessage(), e);
					}
				}

	/**
	 * The employees among the ids who hold the business function (as findByBusFnCd: a role assigned to their user
	 * with the function at AUTH_LEVEL_CD 2, both the user assignment and the employee row in effect today): EMP_ID IN
	 * (...), latest EFF_BEGIN_DT first (values: busFnId, empIds).
	 */
	public MoEmployeesCargo[] findByBusFuncIDBatch(int maxRows, Long busFnId, Collection<?> empIds) throws GenericRunTimeException
	{
		// A null or empty collection returns an empty array before any SQL is built.
		if (empIds == null || empIds.isEmpty())
		{
			return new MoEmployeesCargo[0];
		}
		try
		{
			// busFnId is added first because its placeholder comes before the id list in the SQL;
			// each id then adds ", ?" after the first "?".
			List<Object> params = new ArrayList<Object>();
			params.add(busFnId);
			StringBuilder in = new StringBuilder();
			for (Object empId : empIds)
			{
				in.append(in.length() == 0 ? "?" : ", ?");
				params.add(empId);
			}
			// getSelectColumns supplies the text that precedes " where". SYSDATE makes both
			// windows follow the call time, and maxRows is passed on to getCargoArray.
			String sql = getSelectColumns() + " where USER_ID IN (SELECT DISTINCT(LOWER(USER_ID)) FROM SE_USER_ASSIGNMENTS"
					+ " WHERE ROLE_ID IN (SELECT DISTINCT(ROLE_ID) FROM SE_FUNCTION_ASSIGNMENTS WHERE BUS_FN_ID = ? AND AUTH_LEVEL_CD = 2)"
					+ " AND EFF_BEGIN_DT <= SYSDATE AND (EFF_END_DT >= SYSDATE OR EFF_END_DT IS NULL))"
					+ " AND EFF_BEGIN_DT <= SYSDATE AND (EFF_END_DT >= SYSDATE OR EFF_END_DT IS NULL)"
					+ " AND EMP_ID IN (" + in + ") ORDER BY EFF_BEGIN_DT DESC";
			return getCargoArray(sql, params, MoEmployeesCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The employee's rows: EMP_ID = ?, the open (or latest ending) row first, as the callers read element 0 (values:
	 * employee id).
	 */
	public MoEmployeesCargo[] getAdvisorInfo(int maxRows, Long empId) throws GenericRunTimeException
	{
		try
		{
			// Sorts open rows (EFF_END_DT null, key 0) before ended ones (key 1), then by later
			// end date and later begin date. With one open row and two ended rows, the open row is
			// element 0, followed by the ended row with the latest end.
			return findWhere("EMP_ID = ? ORDER BY CASE WHEN EFF_END_DT IS NULL THEN 0 ELSE 1 END, EFF_END_DT DESC, EFF_BEGIN_DT DESC", empId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
