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
import gov.lanvotro.nextgen.framework.util.DateHandler;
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

/**
 * Data access for MO_EMPLOYEES. Every finder returns an array that is never null and may be empty,
 * and wraps any failure in GenericRunTimeException with the original exception as its cause.
 */
public class MoEmployeesDAO extends MoEmployeesGenDAO {
    private static final Logger LOGGER = Logger.getLogger(MoEmployeesDAO.class.getName());

    private final String strLiteralYyyyMMdd = "yyyy-MM-dd";

	private final String strLiteralclparenthesis = " ) ";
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
     * Placeholders bind in this order: business function id, case number, case number again, then
     * three dates. Both case-number subqueries must get the same value so the role office and the
     * assignment office are the same office.
     */
    private static final String FIND_BY_BUSFND_AND_CASENUM = "SELECT * FROM MO_EMPLOYEES WHERE USER_ID IN "
			+ "(SELECT DISTINCT(LOWER(USER_ID)) FROM SE_USER_ASSIGNMENTS WHERE ROLE_ID IN "
			+ "(SELECT DISTINCT(ROLE_ID) FROM SE_FUNCTION_ASSIGNMENTS WHERE BUS_FN_ID =  ? AND LOC_ID =  "
			+ "(SELECT OFFICE_NUM FROM DC_CASES WHERE CASE_NUM= ?) and AUTH_LEVEL_CD = 2 ) AND LOC_ID = "
			+ "(SELECT OFFICE_NUM FROM DC_CASES WHERE CASE_NUM= ?)  AND HIST_NAV_IND IN('S','P') AND (EFF_END_DT >= ?  or EFF_END_DT is NULL))  "
			+ "AND (EFF_BEGIN_DT <= ?) AND (EFF_END_DT >= ?  OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT  DESC";

	/**
	 * Placeholders bind in this order: business function id, then three dates. The first two dates
	 * limit the user assignment and the third limits the employee row.
	 */
	private static final String FIND_BY_BUSFN = "SELECT * FROM MO_EMPLOYEES WHERE USER_ID IN "
			+ "( SELECT DISTINCT(LOWER(USER_ID)) FROM SE_USER_ASSIGNMENTS WHERE ROLE_ID IN "
			+ "(SELECT DISTINCT(ROLE_ID) FROM SE_FUNCTION_ASSIGNMENTS WHERE BUS_FN_ID = ?  AND AUTH_LEVEL_CD = 2 ) "
			+ "AND (EFF_BEGIN_DT <= ?)  AND  (EFF_END_DT   >=? OR EFF_END_DT is null) ) AND (EFF_BEGIN_DT <= ?) AND "
			+ "(EFF_END_DT >= ? OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT  DESC";


	/**
	 * The array is sized to the collection, so an empty result gives a zero-length array rather
	 * than null.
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
     * The current date is read once, when this DAO instance is built. findByEmpId and
     * findByOfficeNum(int, long) compare against that day, not the day of the call.
     */
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();
    SimpleDateFormat sdf = new SimpleDateFormat(strLiteralYyyyMMdd);
    /**
     * Uses the yyyy-MM-dd pattern, so dateStr holds only the day, with no time part.
     */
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

	        // DISTINCT collapses the join. A supervisor of several units in the same office would
	        // otherwise come back once per unit.
	        StringBuffer sqlBuff = new StringBuffer();
	        sqlBuff.append("SELECT DISTINCT B.EMP_ID, B.FIRST_NAME, B.LAST_NAME ")
	        .append("FROM MO_UNITS A, MO_EMPLOYEES B, MO_UNIT_OFFICES C ")
	        .append("WHERE A.SUP_EMP_ID= B.EMP_ID AND A.UNIT_NUM = C.UNIT_NUM ")
	        .append("AND B.EFF_END_DT IS NULL AND A.SUP_EMP_ID=" + empId + " AND C.OFFICE_NUM = " + officeNum +"");

	        sqlBuff.append(" AND A.hist_nav_ind in ('S','P') and B.hist_nav_ind in ('S','P') ");
	        SQLCommand command = getSqlCommand(sqlBuff.toString());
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
		    String whereClause = " (USER_ID = ? )";
			map.put("READY_WHERE_CLAUSE", whereClause);
			// String.valueOf turns a null user id into the text "null", which is then searched for
			// literally.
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
		    int l = superiorEmpID.length;
		    sqlBuff.append("SELECT V_MO_UNIT_SEARCH.pm_emp_id AS EMPID, MO_EMPLOYEES.first_name AS FIRSTNAME,MO_EMPLOYEES.last_name AS LASTNAME  FROM V_MO_UNIT_SEARCH , MO_EMPLOYEES ");
		    sqlBuff.append("WHERE V_MO_UNIT_SEARCH.PM_EMP_ID = MO_EMPLOYEES.EMP_ID and V_MO_UNIT_SEARCH.PM_EMP_ID in ( ");
		    int count = 0;
		    
		    // Writes one "?" per id with " , " between them. For example, three ids give "? , ? ,
		    // ?". An empty array writes no placeholder at all.
		    for (int i=0; i<l;i++) {
                sqlBuff.append("?");
                count = count + 1;
                if (i != (superiorEmpID.length-1)) {
                    sqlBuff.append(" , ");
                }
		    }

			sqlBuff.append(" ) ");
			sqlBuff.append("and V_MO_UNIT_SEARCH.hist_nav_ind in ('S','P') ");
			
	        SQLCommand command = getSqlCommand(sqlBuff.toString());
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
        // Logs under the findByEmpId label.
        Debug.println(strLiteralFindbyempId + strLiteralMaxrows + maxRows + strLiteralcargo + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // A null EFF_END_DT counts as open-ended. The row must start on or before the first
            // date and must not end before the second.
            String whereClause = " (EMP_ID= ?) AND" + " (EFF_BEGIN_DT <= CAST( ? AS DATE) )"
                + " AND (EFF_END_DT >=  CAST( ? AS DATE)  OR EFF_END_DT IS NULL) ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put(strLiteralEmpId, cargo.getEmpId());

            // Both dates must be present to use the cargo's own range. If either one is null, both
            // bounds fall back to today, so the query returns the record effective today.
            if ((cargo.getEffBeginDt() != null) && (cargo.getEffEndDt() != null)) {

                // Both dates are formatted as yyyy-MM-dd, so their time of day is dropped before
                // the comparison.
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
		// Logs under the findByEmpId label.
		Debug.println(strLiteralFindbyempId + strLiteralMaxrows + maxRows + strLiteralcargo + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// No date condition is added here, so every history row of the employee is a
			// candidate, newest begin date first.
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
			String SQL = "select  EMP_ID AS EMPID, HISTORY_SEQ AS HISTORYSEQ, EMP_NUM AS EMPNUM, GENDER_CD AS GENDERCD, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, JOB_TITLE_CD AS JOBTITLECD, PRI_OFFICE_NUM AS PRIOFFICENUM, EXP_LVL_CD AS EXPLVLCD, SSN AS SSN, EMAIL AS EMAIL, PH_NUM AS PHNUM, FAX_NUM AS FAXNUM, UNIT_NUM AS UNITNUM, USER_ID AS USERID, USER_ACTIVE_SW AS USERACTIVESW, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, PHONE_NUM_EXT AS PHONENUMEXT, ARCHIVE_DT AS ARCHIVEDT, EMPLOYEE_TYPE_CD AS EMPLOYEETYPECD, CASE_INCLUSION_SW AS CASEINCLUSIONSW, LEGACY_WORKLOAD_NUM AS LEGACYWORKLOADNUM, SPECIAL_ACMDTN_ASSIGN_ONLY_SW AS SPECIALACMDTNASSIGNONLYSW, CASELOAD_PERCENTAGE_CD AS CASELOADPERCENTAGECD, SECOND_PARTY_REVIEW_CD AS SECONDPARTYREVIEWCD, SECOND_PARTY_REVIEW_COUNTER AS SECONDPARTYREVIEWCOUNTER, ACTIVE_STATUS_CD AS ACTIVESTATUSCD, ENABLE_ALT_APPT_CO_LOC_SW AS ENABLEALTAPPTCOLOCSW, PREFERRED_NAME AS PREFERREDNAME, HH_COMPOSITION_ELDERLY AS HHCOMPOSITIONELDERLY, HH_COMPOSITION_CHILDREN AS HHCOMPOSITIONCHILDREN, ROWID from MO_EMPLOYEES WHERE HIST_NAV_IND IN ('S','P') AND EMP_ID in ( select distinct emp_id from mo_employee_cases where case_num = ?  "
					+ "and ( assign_end_dt is null or trunc(assign_end_dt) >= CAST ( ? AS DATE) ) "
					+ " and trunc(assign_begin_dt) <= CAST ( ? AS DATE))";
			ArrayList<Object> params = new ArrayList<Object>();
            // Bind order follows the SQL: case number, then the date for the end check, then the
            // date for the begin check.
            params.add(Long.valueOf(caseNum));
            // Unlike the date fields, the date here is taken at call time.
            params.add(DateFormatter.getDateForWhereNoCast(CoDateFactory.getTimestamp()));
            params.add(DateFormatter.getDateForWhereNoCast(CoDateFactory.getTimestamp()));
            MoEmployeesCargo[] cargo = (MoEmployeesCargo[])getCargoArray(SQL.toString(),params,MoEmployeesCargo.class);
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
			// Every filter below is optional. Zero for numeric fields, null for objects and '\0'
			// for the switch mean "do not filter on this field".
			StringBuffer SQL = new StringBuffer("  HIST_NAV_IND IN ('S','P') ");
			if (cargo.getEmpId() != 0) {
				SQL.append(" AND EMP_ID=  ? ");
				map.put("EMP_ID_V1", cargo.getEmpId());
			}
			if (cargo.getUserId() != null) {
				// Both sides are lower-cased, so the user id match ignores case.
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
				// The end date is written into the SQL text rather than bound, and it must match
				// exactly. A row with a null EFF_END_DT never satisfies this condition.
				SQL.append(" AND EFF_END_DT = " + DateHandler.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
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
			// Results come back oldest effective record first.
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
		// Logs under the findBySearchCriteria label.
		Debug.println("findBySearchCriteria  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Same optional filters as findBySearchCriteria, but sorted by last and then first
			// name.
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
				// An exact match on the end date. Rows with a null EFF_END_DT are excluded
				// whenever this filter is set.
				SQL.append(" AND EFF_END_DT = " + DateHandler.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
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
		    // Passing 0 makes the OR true and lifts the office filter. For example, 12 gives
		    // "(PRI_OFFICE_NUM = 12 OR 12 = 0)" and keeps only office 12, while 0 gives
		    // "(PRI_OFFICE_NUM = 0 OR 0 = 0)" and keeps every office.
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
            // Keeps records whose effective range covers endDate. A null EFF_END_DT counts as
            // still effective.
            String whereClause = " (EMP_ID = " + empId + " AND EFF_BEGIN_DT <=  "
                    + DateHandler.getDateForWhereClauseAnsi(endDate) + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
                    + DateHandler.getDateForWhereClauseAnsi(endDate) + ")  )";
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
            whereClause.append(" USER_ID = ? ");
            // The user id match here is case-sensitive, and a null user id becomes the text
            // "null".
            map.put("USER_ID_V1", String.valueOf(empCargo.getUserId()));
            // Excludes the caller's own employee id, so any row returned is another employee
            // holding the same user id.
            whereClause.append(" AND EMP_ID != '");
            whereClause.append(empCargo.getEmpId());
            whereClause.append("'");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
        
    }

}
