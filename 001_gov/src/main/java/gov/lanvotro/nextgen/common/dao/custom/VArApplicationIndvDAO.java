/*
 * Searches applications, cases and their individuals in an Oracle database and returns each match
 * as an array of VArApplicationIndvCargo rows. Search methods either splice the cargo's criteria
 * into SQL text, doubling single quotes through replace and toQuotedList, or bind them as ?
 * parameters whose list order must match the placeholders. Each call runs its statement through a
 * new DAOSqlHelper SQLCommand. Rows come back as maps keyed by column name and are copied into
 * cargo either field by field or through an ObjectPopulator with a CargoPropertyMapper. The
 * simpler finders instead fill a criteria map and pass it to the inherited getAll through
 * getReturnCargo; a few methods also add case numbers to a list the caller supplies.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.VArApplicationIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO with hand-written searches. Each finder builds its own SQL or criteria
 * map, and each converts the exceptions it catches into GenericRunTimeException.
 */
public class VArApplicationIndvDAO extends VArApplicationIndvGenDAO {

    /**
     * Three UNION branches, each with a single ? for the individual id, so checkPendingMACases
     * binds the same id three times in order. The first branch takes cases of applications with an
     * MA program row in status 'PE'. The second takes MA case programs in 'PE', or in 'TN' with a
     * rescind date. The third takes 'AP' MA case programs where the individual has no active
     * ('A'), undeleted MA/ME eligibility row. UNION drops case numbers repeated across branches.
     */
    private static final String SELECT_SQL_CHECK_PENDING_MA_CASES = "SELECT aafa.case_num FROM ar_application_for_aid aafa INNER JOIN ar_app_program aap ON(aap.app_num = aafa.app_num ) INNER JOIN ar_app_program_indv aapi ON (aapi.app_num                = aap.app_num) WHERE aap.prog_status_cd        = 'PE' AND aafa.application_status_cd IN ('AP', 'AC') AND aapi.indv_id                = ? AND aapi.program_cd             ='MA' AND aapi.aid_request_sw         = 'Y' UNION SELECT DCP.CASE_NUM AS CASE_NUM FROM dc_case_program dcp,   dc_case_program_indv dcpi,   dc_case_program_b dcpb WHERE dcp.eff_end_dt      IS NULL AND ( ( dcp.prog_status_cd = 'PE' ) OR ( dcp.prog_status_cd    = 'TN' AND dcp.prog_rescind_dt   IS NOT NULL ) ) AND dcpb.prog_cd           = 'MA' AND dcpi.indv_id           = ? AND dcpi.case_num          = dcp.case_num AND dcpi.prior_medicaid_cd = dcp.prior_medicaid_cd AND dcpi.prior_ma_seq_num  = dcp.prior_ma_seq_num AND dcpi.prog_cd           = dcp.prog_cd AND dcpb.case_num          = dcp.case_num AND dcpb.prior_medicaid_cd = dcp.prior_medicaid_cd AND dcpb.prior_ma_seq_num  = dcp.prior_ma_seq_num AND dcpb.prog_cd           = dcp.prog_cd AND dcpi.aid_request_sw    = 'Y' UNION SELECT dcp.case_num FROM dc_case_program dcp,   dc_case_program_indv dcpi WHERE dcpi.indv_id        = ? AND dcp.eff_end_dt       IS NULL AND dcp.prog_status_cd    = 'AP' AND dcp.prog_cd           = 'MA' AND dcpi.process_id       = 'DC' AND dcp.case_num          = dcpi.case_num AND dcpi.prog_cd          = dcp.prog_cd AND dcpi.eff_end_dt      IS NULL AND dcpi.aid_request_sw   = 'Y' AND dcp.prior_medicaid_cd = dcpi.prior_medicaid_cd AND dcp.prior_ma_seq_num  = dcpi.prior_ma_seq_num AND NOT EXISTS   (SELECT 1   FROM ed_eligibility ede,     ed_indv_eligibility edie   WHERE ede.program_cd    IN ('MA', 'ME')   AND ede.current_elig_ind = 'A'   AND ede.delete_sw        = 'N'   AND edie.case_num        = ede.case_num   AND edie.edg_trace_id    = ede.edg_trace_id   AND edie.indv_id         = dcpi.indv_id   )";

	/**
	 * Method execute method and return collection of VArApplicationIndvCargo
	 * objects
	 * 
	 * @param map
	 * @return VArApplicationIndvCargo[]
	 * @throws Exception
	 */
	private VArApplicationIndvCargo[] getReturnCargo(Map<String, Object> map)
			throws Exception {
		// Hands the map unchanged to getAll from the generated parent, then copies the collection
		// into an array of exactly its size; toArray fills that array because it is large enough,
		// so colrows is what gets returned.
		Collection<VArApplicationIndvCargo> coll = getAll(map);
		VArApplicationIndvCargo[] colrows = new VArApplicationIndvCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Takes the first character of a column value, so "Y" gives 'Y' and "YES" also gives 'Y'. Null
	 * or "" gives the NUL char '\0', the same value an unset char field holds.
	 */
	private char getCharacterFromResultMap(String column) {
		if (column != null && column.length() > 0) {
			return column.charAt(0);
		}

		return '\0';
	}
	
	
	/**
	 * This method finds the individuals on the case number held in the cargo.
	 * 
	 * @param rowLimit
	 * @param indvCargo
	 * @return VArApplicationIndvCargo[]
	 * @throws GenericRunTimeException
	 */
	public VArApplicationIndvCargo[] findByClientCriteriaForCaseNum(int rowLimit,
																	VArApplicationIndvCargo indvCargo) throws GenericRunTimeException, SQLException {

		String selectSqlCase = null;

		// The case number is a long and is concatenated as digits, so a case number of 0 produces
		// T1_CASE_NUM =0.
		long caseNumberForClient = indvCargo.getCaseNum();

		// Reads V_DC_INDV_CASE_HOH for rows with a positive individual id. EXPEDITED_SW is
		// selected as a constant empty string, so the populator sees that column on every row.
		selectSqlCase = "SELECT office_num, " +
						"V.SSN as SSN, " +
						"T2_INDV_ID, " +
						"V.DOB_DT AS DOB_DT," +
						"V.GENDER_CD AS GENDER_CD, " +
						" V.FIRST_NAME AS FIRST_NAME, V.LAST_NAME AS LAST_NAME, V.SUFX_NAME AS SUFX_NAME,  " +
						" V.MID_NAME AS MID_NAME," +
						"'' AS EXPEDITED_SW" +
						" FROM V_DC_INDV_CASE_HOH V " +
						" WHERE T2_INDV_ID >0 AND T1_CASE_NUM =" + caseNumberForClient;

		try {
			DAOSqlHelper daoHelper = new DAOSqlHelper();
			SQLCommand command = daoHelper.getSqlCommand(getDataSource(),
					selectSqlCase);

			Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command
					.execute();

			List<VArApplicationIndvCargo> resultList = new ArrayList<VArApplicationIndvCargo>();
			// One DefaultPropertyPopulator configured with a CargoPropertyMapper is shared by all
			// rows; a fresh ObjectPopulator per row copies that row's map into a new cargo.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VArApplicationIndvCargo newCargo = new VArApplicationIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			VArApplicationIndvCargo[] colrows = new VArApplicationIndvCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		}

		catch (Exception e) {
			// Any failure, including a CheckedApplicationException from execute or a cast error,
			// is rethrown as GenericRunTimeException with the original as its cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Finds individuals by name, birth date, application or case number, office, SSN ending,
	 * individual id, status and scheduled switch. The search covers applications ('A'), cases
	 * ('C') or both. The mode starts from the cargo's employeeSw and may be reset from the
	 * application number. Each returned row carries the mode back in employeeSw when it is 'A' or
	 * 'C'.
	 */
	public VArApplicationIndvCargo[] findByClientCriteria(int rowLimit,
			VArApplicationIndvCargo indvCargo) throws GenericRunTimeException {

		String whereClauseApp = "";
		String whereClauseCase = "";
		String selectSqlApp = null;
		String selectSqlCase = null;
		String selectSqlCaseOnly = null;
		// Mode switch: 'A' runs the application query, 'C' runs the case-only query, and any other
		// value runs the UNION of the application and case queries.
		char searchByAppOrCase = indvCargo.getEmployeeSw();
		String selectSql = "";
		String dobStr = null;
		SQLCommand command = null;
		String correctFirstName = "";
		String correctMidName = " ";
		String correctLastName = " ";
		DAOSqlHelper daoHelper = new DAOSqlHelper();

		// When StringUtils.isNotEmpty accepts the application number, a leading 'T' selects
		// application mode unless the caller forced 'C'; any other number selects case mode unless
		// the caller forced 'A'. For example, "T0042" with employeeSw '\0' becomes 'A', "55012"
		// with '\0' becomes 'C', "T0042" with 'C' stays 'C', and "55012" with 'A' stays 'A'.
		// Without a number, the caller's switch is kept.
		if (StringUtils.isNotEmpty(indvCargo.getT1AppNum())) {
			// Search based by app or case
			if (indvCargo.getT1AppNum().charAt(0) == 'T'
					&& searchByAppOrCase != 'C') {
				searchByAppOrCase = 'A';
			} else if (searchByAppOrCase != 'A') {
				searchByAppOrCase = 'C';
			}

		}

		// Create where clause for date
		if (indvCargo.getDobDt() != null) {
			try {
				dobStr = " AND (CAST(V.DOB_DT as date) = "
						+ DateFormatter.getDateForWhereClauseAnsi(indvCargo
								.getDobDt()) + " ) ";
			} catch (ParseException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

		// select sql for search by App
		selectSqlApp = "SELECT T1_APP_NUM AS APP_NUM, V.SSN as SSN,  "
				+ "T2_INDV_ID, V.HEAD_OF_HOUSEHOLD_SW AS HOH_SW, V.DOB_DT AS DOB,V.GENDER_CD AS GENDER_CD, "
				+ " V.FIRST_NAME AS FNAME, V.LAST_NAME AS LNAME, V.SUFX_NAME AS SNAME,  "
				+ " V.MID_NAME AS MNAME,V.APPLICATION_STATUS_CD AS APPSTATUS," +
				"V.USER_ACTION_CD AS CASEACTION," +
				"EXPEDITED_SW, NULL AS HBD, NULL AS HED "
				+ "FROM V_AR_APPLICATION_INDV V "
				+ " WHERE 1=1  ";

		// Build where clause for App search
		if (indvCargo.getFirstName() != null) {
			// Names are case-insensitive prefix matches with single quotes doubled. For example,
			// first name "O'Ma" adds upper(V.FIRST_NAME) like upper('O''Ma%'). The suffix below
			// must instead match exactly.
			correctFirstName = indvCargo.getFirstName().replace("'", "''");
			whereClauseApp = whereClauseApp + " AND upper(V.FIRST_NAME) like upper('"
					+ correctFirstName + "%') ";
		}

		if (indvCargo.getLastName() != null) {
			correctLastName = indvCargo.getLastName().replace("'", "''");
			whereClauseApp = whereClauseApp + " AND upper(V.LAST_NAME) like upper('"
					+ correctLastName + "%') ";
		}

		if (indvCargo.getMidName() != null) {
			correctMidName = indvCargo.getMidName().replace("'", "''");
			whereClauseApp = whereClauseApp + " AND  upper(V.MID_NAME) like upper('"
					+ correctMidName + "%') ";
		}

		if (indvCargo.getSufxName() != null)
			whereClauseApp = whereClauseApp + " AND  V.SUFX_NAME = '"
					+ replace(indvCargo.getSufxName()) + "' ";

		if (dobStr != null)
			whereClauseApp = whereClauseApp + dobStr;

		// The application number is compared as a quoted literal, with its quotes doubled by
		// replace.
		if (indvCargo.getT1AppNum() != null) {
			whereClauseApp = whereClauseApp + " AND T1_APP_NUM= '"
					+ replace(indvCargo.getT1AppNum()) + "' ";
		}

		// The status text is split on commas into quoted literals, so "AP,AC" gives IN
		// ('AP','AC'). This status filter and the scheduled switch apply only to the application
		// side of the search.
		if (indvCargo.getApplicationStatusCd() != null)
			whereClauseApp = whereClauseApp + " AND APPLICATION_STATUS_CD IN ("
					+ toQuotedList(indvCargo.getApplicationStatusCd()) + ") ";

		// For the numeric criteria (office number, SSN and individual id), 0 means the criterion
		// is absent and adds no term.
		if (indvCargo.getOfficeNum() != 0)
			whereClauseApp = whereClauseApp + " AND OFFICE_NUM = "
					+ indvCargo.getOfficeNum() + " ";

		// The SSN matches by its ending: 6789 adds V.SSN like '%6789', which accepts any SSN whose
		// digits end in 6789.
		if (indvCargo.getSsn() != 0) {
			whereClauseApp = whereClauseApp + " AND V.SSN like '%"
					+ indvCargo.getSsn() + "' ";
		}

		if (indvCargo.getT2IndvId() != 0) {
			whereClauseApp = whereClauseApp + " AND T2_INDV_ID= "
					+ indvCargo.getT2IndvId() + " ";
		}
		// Add scheduled sw search criteria
		if (indvCargo.getScheduledSw() == 'N') {	
			whereClauseApp = whereClauseApp +" AND V.SCHEDULED_SW ='N' ";	
		} else if (indvCargo.getScheduledSw() == 'Y') {
			whereClauseApp = whereClauseApp +" AND V.SCHEDULED_SW ='Y' ";	
		}

		// for Case search
		selectSqlCase = "SELECT CAST(T1_CASE_NUM AS VARCHAR2(22)) AS APP_NUM, " +
						"V.SSN as SSN, T2_INDV_ID, HEAD_OF_HOUSEHOLD_SW AS HOH_SW, V.DOB_DT" +
						" AS DOB,V.GENDER_CD AS GENDER_CD,  V.FIRST_NAME AS FNAME, V.LAST_NAME AS LNAME, V.SUFX_NAME AS SNAME,   V.MID_NAME AS MNAME,V.CASE_STATUS_CD AS APPSTATUS," +
						"V.USER_ACTION_CD AS CASEACTION," +
						"'' AS EXPEDITED_SW, NULL AS HBD, NULL AS HED FROM V_DC_CASE_INDIVIDUALS V  WHERE T2_INDV_ID >0 AND V.HIST_NAV_IND in ('S','P') AND V.EFF_END_DT is null ";

	  // for Building sql Select statement for Case only Search
	  selectSqlCaseOnly = "SELECT T1_CASE_NUM AS APP_NUM, " +
	  					"V.SSN as SSN, T2_INDV_ID, V.DOB_DT AS DOB,V.GENDER_CD AS GENDER_CD,  " +
	  					"V.FIRST_NAME AS FNAME, V.LAST_NAME AS LNAME, V.SUFX_NAME AS SNAME,   V.MID_NAME AS MNAME," +
	  					"V.CASE_STATUS_CD AS APPSTATUS," +
	  					"V.USER_ACTION_CD AS CASEACTION," +
	  					"'' AS EXPEDITED_SW" +
	  					" FROM V_DC_CASE_INDIVIDUALS V " +
	  					" WHERE T2_INDV_ID >0 AND V.HIST_NAV_IND in ('S','P') AND V.EFF_END_DT is null ";

		// Build where clause cargo for Case
		if (indvCargo.getFirstName() != null) {
			// The case where clause repeats the name, suffix and birth-date rules. Each term
			// starts with AND and follows directly after the trailing space of the base case
			// query.
			correctFirstName = indvCargo.getFirstName().replace("'", "''");
			whereClauseCase = whereClauseCase + "AND upper(V.FIRST_NAME) like upper('"
						+ correctFirstName + "%') ";

		}

		if (indvCargo.getLastName() != null) {
			correctLastName = indvCargo.getLastName().replace("'", "''");
			whereClauseCase = whereClauseCase + "AND upper(V.LAST_NAME) like upper('"
					+ correctLastName + "%') ";
		}

		if (indvCargo.getMidName() != null) {
			correctMidName = indvCargo.getMidName().replace("'", "''");
			whereClauseCase = whereClauseCase + "AND  upper(V.MID_NAME) like upper('" + correctMidName
					+ "%') ";
		}
		if (indvCargo.getSufxName() != null) {
			whereClauseCase = whereClauseCase + "AND  V.SUFX_NAME = '" + replace(indvCargo.getSufxName()) + "' ";
		}

		if (dobStr != null) {
			whereClauseCase = whereClauseCase + dobStr;
		}

		if (indvCargo.getT1AppNum() != null) {

			// The application number is compared with the case number cast to text, so in case
			// mode the cargo's T1AppNum carries a case number.
			whereClauseCase = whereClauseCase + "AND CAST(V.T1_CASE_NUM AS VARCHAR2(22))= '"
					+ replace(indvCargo.getT1AppNum()) + "' ";
		}
		if (indvCargo.getOfficeNum() != 0) {
			whereClauseCase = whereClauseCase + "AND OFFICE_NUM = "
					+ indvCargo.getOfficeNum() + " ";
		}

		if (indvCargo.getSsn() != 0) {
			whereClauseCase = whereClauseCase + "AND V.SSN like '%"
					+ indvCargo.getSsn() + "' ";
		}

		if (indvCargo.getT2IndvId() != 0) {
			whereClauseCase = whereClauseCase + "AND T2_INDV_ID= "
					+ indvCargo.getT2IndvId() + " ";
		}

		// Build dao helper to execute query
		try {
			// Chooses the statement. In the combined mode, UNION also removes rows that are
			// identical, whether they come from both queries or repeat within one.
			if ('A' == searchByAppOrCase) {
				selectSql = selectSqlApp + whereClauseApp;
			} else if ('C' == searchByAppOrCase) {
				selectSql = selectSqlCaseOnly + whereClauseCase;
			}

			if (('A' != searchByAppOrCase) && ('C' != searchByAppOrCase)) {

				selectSql = (selectSqlApp + whereClauseApp) + " UNION "
						+ (selectSqlCase + whereClauseCase);

				// Build dao helper to execute query
				command = daoHelper.getSqlCommand(getDataSource(),selectSql);

			} else {

				command = daoHelper.getSqlCommand(getDataSource(),selectSql);

			}

			Debug.println("select sql is " + selectSql);

			Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command
					.execute();

			// build array of cargo objects to return back
			List<VArApplicationIndvCargo> resultList = new ArrayList<VArApplicationIndvCargo>();

			// Rows are copied by hand because the columns are aliased (FNAME, DOB, APPSTATUS and
			// so on) and their types vary. Numeric columns arrive as BigDecimal and are converted
			// to long through their string form, so 123456789 becomes 123456789L.
			for (Map<String, Object> result : results) {
				VArApplicationIndvCargo newCargo = new VArApplicationIndvCargo();

				if (result.get("T2_INDV_ID") != null) {
					BigDecimal t2IndvId = (BigDecimal) result.get("T2_INDV_ID");
					newCargo.setT2IndvId(Long.parseLong(t2IndvId.toString()));
				}

				if (result.get("FNAME") != null) {
					newCargo.setFirstName((String) result.get("FNAME"));
				}

				if (result.get("LNAME") != null) {
					newCargo.setLastName((String) result.get("LNAME"));
				}
				if (result.get("SNAME") != null) {
					newCargo.setSufxName((String) result.get("SNAME"));
				}
				if (result.get("MNAME") != null) {
					newCargo.setMidName((String) result.get("MNAME"));
				}

				if (result.get("DOB") != null) {
					newCargo.setDobDt((Timestamp) result.get("DOB"));
				}

				if (result.get("SSN") != null) {
					BigDecimal ssn = (BigDecimal) result.get("SSN");
					newCargo.setSsn(Long.parseLong(ssn.toString()));
				}
				
				if (result.get("GENDER_CD") != null) {
					newCargo.setGenderCd(((String) result
							.get("GENDER_CD")).charAt(0));
				}

				if (result.get("EXPEDITED_SW") != null) {
					newCargo.setExpeditedSw(getCharacterFromResultMap((String) result.get("EXPEDITED_SW")));
				}

				// Set the search type in the employeeSw
				if ('A' == searchByAppOrCase)
					newCargo.setEmployeeSw('A');
				else if ('C' == searchByAppOrCase) {
					newCargo.setEmployeeSw('C');
				}

				// APP_NUM arrives as a BigDecimal from the case-only query, where T1_CASE_NUM is
				// not cast, and as a String from the other queries. Both branches store it as
				// text, so the number 55012 becomes "55012".
				if (result.get("APP_NUM") != null
						&& (result.get("APP_NUM") instanceof BigDecimal)) {
					BigDecimal appNum = (BigDecimal)result.get("APP_NUM");
					String strAppnum = (new Long(appNum.longValue())).toString();
					newCargo.setT1AppNum(strAppnum);
				}

				if (result.get("APP_NUM") != null
						&& (result.get("APP_NUM") instanceof String)) {
					newCargo.setT1AppNum((String) result.get("APP_NUM"));
				}
				
				if (result.get("APPSTATUS") != null) {
					newCargo.setApplicationStatusCd(((String) result
							.get("APPSTATUS")));
				}
				// CASEACTION is copied even when it is null, unlike the other columns, which are
				// skipped when null.
				newCargo.setUserActionCd(((String) result
						.get("CASEACTION")));
				resultList.add(newCargo);
			}

			VArApplicationIndvCargo[] colrows = new VArApplicationIndvCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped. Runtime errors, such as a
			// ClassCastException from the row casts, leave the method unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	//for MO emp search.
	public VArApplicationIndvCargo[] findByClientCriteriaMO(int rowLimit,
			VArApplicationIndvCargo indvCargo) throws GenericRunTimeException {

		// Same kind of search as findByClientCriteria, with these differences. The mode comes only
		// from employeeSw. The application side is fixed to status 'AC', and the cargo's
		// applicationStatusCd is not used. The SSN must match exactly. The case side joins
		// V_DC_INDV_CASE_HOH to v_Dc_Case_Indv_Details. The combined mode uses UNION ALL, so
		// duplicate rows are kept.
		String whereClauseApp = "";
		String whereClauseCase = "";
		String selectSqlApp = null;
		String selectSqlCase = null;
		String selectSqlCaseOnly = null;
		char searchByAppOrCase = indvCargo.getEmployeeSw();
		String selectSql = "";
		String dobStr = null;
		VArApplicationIndvCargo[] arAppIndvCargoArray = null;
		SQLCommand command = null;
		String correctFirstName = "";
		String correctMidName = " ";
		String correctLastName = " ";
		DAOSqlHelper daoHelper = new DAOSqlHelper();

		// Create where clause for date
		if (indvCargo.getDobDt() != null) {
			try {
				dobStr = " AND (CAST(V.DOB_DT as date) = "
						+ DateFormatter.getDateForWhereClauseAnsi(indvCargo
								.getDobDt()) + " ) ";
			} catch (ParseException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

		// select sql for search by App
		selectSqlApp = "SELECT T1_APP_NUM AS APP_NUM, V.SSN as SSN,  "
				+ "T2_INDV_ID, V.HEAD_OF_HOUSEHOLD_SW AS HOH_SW, V.DOB_DT AS DOB,V.GENDER_CD AS GENDER_CD, "
				+ " V.FIRST_NAME AS FNAME, V.LAST_NAME AS LNAME, V.SUFX_NAME AS SNAME,  "
				+ " V.MID_NAME AS MNAME,V.APPLICATION_STATUS_CD AS APPSTATUS," +
				  "V.USER_ACTION_CD AS CASEACTION," +
				  "EXPEDITED_SW, NULL AS HBD, NULL AS HED "
				+ "FROM V_AR_APPLICATION_INDV V "
				+ " WHERE (V.APPLICATION_STATUS_CD = 'AC')  ";

		Debug.println("selectSqlApp= " + selectSqlApp);
		
		// Build where clause for App search
		if (indvCargo.getFirstName() != null) {
			correctFirstName = indvCargo.getFirstName().replace("'", "''");

			whereClauseApp = whereClauseApp + " AND upper(V.FIRST_NAME) like upper('"
					+ correctFirstName + "%') ";
		}

		if (indvCargo.getLastName() != null) {
			correctLastName = indvCargo.getLastName().replace("'", "''");
			whereClauseApp = whereClauseApp + " AND upper(V.LAST_NAME) like upper('"
					+ correctLastName + "%') ";
		}

		if (indvCargo.getMidName() != null) {
			correctMidName = indvCargo.getMidName().replace("'", "''");
			whereClauseApp = whereClauseApp + " AND  upper(V.MID_NAME) like upper('"
					+ correctMidName + "%') ";
		}
		if (indvCargo.getSufxName() != null)
			whereClauseApp = whereClauseApp + " AND  V.SUFX_NAME = '"
					+ replace(indvCargo.getSufxName()) + "' ";

		if (dobStr != null)
			whereClauseApp = whereClauseApp + dobStr;

		if (indvCargo.getT1AppNum() != null) {
			whereClauseApp = whereClauseApp + " AND T1_APP_NUM= '"
					+ replace(indvCargo.getT1AppNum()) + "' ";
		}

		if (indvCargo.getOfficeNum() != 0)
			whereClauseApp = whereClauseApp + " AND OFFICE_NUM = "
					+ indvCargo.getOfficeNum() + " ";

		if (indvCargo.getSsn() != 0) {
			// The SSN is compared for equality, so 123456789 adds V.SSN= 123456789, unlike the
			// suffix match in findByClientCriteria.
			whereClauseApp = whereClauseApp + " AND V.SSN= " + indvCargo.getSsn() + " ";
		}

		if (indvCargo.getT2IndvId() != 0) {
			whereClauseApp = whereClauseApp + " AND T2_INDV_ID= "
					+ indvCargo.getT2IndvId() + " ";
		}
		// Add scheduled sw search criteria
		if (indvCargo.getScheduledSw() == 'N') {	
			whereClauseApp = whereClauseApp +" AND V.SCHEDULED_SW ='N' ";	
		} else if (indvCargo.getScheduledSw() == 'Y') {
			whereClauseApp = whereClauseApp +" AND V.SCHEDULED_SW ='Y' ";	
		}

		

		/**
		 * for Case search 
		 */

		// for Building sql Select statement for Case only Search
		selectSqlCase = " SELECT CAST(V.CASE_NUM AS VARCHAR2(22)) AS APP_NUM, V.SSN as SSN, " +
		 				"V.T2_INDV_ID as T2_INDV_ID, '' AS HOH_SW, V.DOB_DT AS DOB," +
		 				"  V.GENDER_CD AS GENDER_CD,  V.FIRST_NAME AS FNAME, V.LAST_NAME AS LNAME, V.SUFX_NAME AS SNAME," +
		 				"    V.MID_NAME AS MNAME,H.CASE_STATUS_CD AS APPSTATUS,H.USER_ACTION_CD AS CASEACTION,'' AS EXPEDITED_SW, " +
		 				"H.HOH_BEGIN_DT AS HBD, H.HOH_END_DT AS HED  FROM V_DC_INDV_CASE_HOH H INNER JOIN " +
		 				"v_Dc_Case_Indv_Details V ON (V.T2_INDV_ID=H.T2_INDV_ID AND V.CASE_NUM=H.T1_CASE_NUM) WHERE V.T2_INDV_ID >0 " ;

		selectSqlCaseOnly = " SELECT CAST(V.CASE_NUM AS VARCHAR2(22)) AS APP_NUM, V.SSN as SSN, " +
						"V.T2_INDV_ID as T2_INDV_ID, '' AS HOH_SW, V.DOB_DT AS DOB," +
						"  V.GENDER_CD AS GENDER_CD,  V.FIRST_NAME AS FNAME, V.LAST_NAME AS LNAME, V.SUFX_NAME AS SNAME," +
						"    V.MID_NAME AS MNAME,H.CASE_STATUS_CD AS APPSTATUS,H.USER_ACTION_CD AS CASEACTION,'' AS EXPEDITED_SW, " +
						"H.HOH_BEGIN_DT AS HBD, H.HOH_END_DT AS HED  FROM V_DC_INDV_CASE_HOH H INNER JOIN " +
						"v_Dc_Case_Indv_Details V ON (V.T2_INDV_ID=H.T2_INDV_ID AND V.CASE_NUM=H.T1_CASE_NUM) WHERE V.T2_INDV_ID >0 " ;

		// Build where clause cargo for Case
		if (indvCargo.getFirstName() != null) {
			correctFirstName = indvCargo.getFirstName().replace("'", "''");
			whereClauseCase = whereClauseCase + " AND upper(V.FIRST_NAME) like upper('"
					+ correctFirstName + "%') ";
		}

		if (indvCargo.getLastName() != null) {
			correctLastName = indvCargo.getLastName().replace("'", "''");
			whereClauseCase = whereClauseCase + " AND upper(V.LAST_NAME) like upper('"
					+ correctLastName + "%') ";
		}

		if (indvCargo.getMidName() != null) {
			correctMidName = indvCargo.getMidName().replace("'", "''");
			whereClauseCase = whereClauseCase + " AND  upper(V.MID_NAME) like upper('"
					+ correctMidName + "%') ";
		}
		if (indvCargo.getSufxName() != null) {
			whereClauseCase = whereClauseCase + " AND  V.SUFX_NAME = '"
					+ replace(indvCargo.getSufxName()) + "' ";
		}

		if (dobStr != null) {
			whereClauseCase = whereClauseCase + dobStr;
		}

		// In case mode the application number is compared with V.CASE_NUM as a quoted literal.
		// Otherwise it is compared with the case number cast to VARCHAR2(22).
		if ((indvCargo.getT1AppNum() != null) && ('C' == searchByAppOrCase)) {
			whereClauseCase = whereClauseCase + " AND V.CASE_NUM = '"
					+ replace(indvCargo.getT1AppNum()) + "' ";

		} else if (indvCargo.getT1AppNum() != null) {
			whereClauseCase = whereClauseCase + " AND CAST(V.CASE_NUM AS VARCHAR2(22))= '"
					+ replace(indvCargo.getT1AppNum()) + "' ";
		}

		if (indvCargo.getOfficeNum() != 0) {
			whereClauseCase = whereClauseCase + " AND OFFICE_NUM = "
					+ indvCargo.getOfficeNum() + " ";
		}

		if (indvCargo.getSsn() != 0) {
			whereClauseCase = whereClauseCase + " AND V.SSN= " + indvCargo.getSsn()
					+ " ";
		}

		if (indvCargo.getT2IndvId() != 0) {
			// An individual id filters both joined views, V and H.
			whereClauseCase = whereClauseCase + " AND V.T2_INDV_ID= "
					+ indvCargo.getT2IndvId() + " ";

			whereClauseCase = whereClauseCase + " AND H.T2_INDV_ID= "
					+ indvCargo.getT2IndvId() + " ";
		}

		// Build dao helper to execute query
		try {
			List<Object> parms = new ArrayList<Object>();
			
			// Mode 'A' runs the application query alone and 'C' runs the case query alone. Any
			// other value runs both, joined with UNION ALL, which keeps duplicate rows.
			if ('A' == searchByAppOrCase) {
				selectSql = selectSqlApp + whereClauseApp;
			} else if ('C' == searchByAppOrCase) {
				selectSql = selectSqlCaseOnly + whereClauseCase;
			}

			if (('A' != searchByAppOrCase) && ('C' != searchByAppOrCase)) {
				selectSql = (selectSqlApp + whereClauseApp) + " UNION ALL "
						+ (selectSqlCase + whereClauseCase);
				// Build dao helper to execute query
				command = daoHelper.getSqlCommand(getDataSource(),selectSql);
				
			} else {
				command = daoHelper.getSqlCommand(getDataSource(),selectSql);
			}

			Collection<Map<String, Object>> results = null;
			List<VArApplicationIndvCargo> resultList;
			
			Debug.println("select sql is " + selectSql);

			results = (Collection<Map<String, Object>>) command.execute();
			resultList = new ArrayList<VArApplicationIndvCargo>();
			VArApplicationIndvCargo newCargo;
			BigDecimal bigDecimal;
			// Unlike findByClientCriteria, every column is copied even when null. T2_INDV_ID is
			// read without a null check, so each row must carry it, and APP_NUM is cast straight
			// to String.
			for (Map<String, Object> result : results) {

				newCargo = new VArApplicationIndvCargo();
				
				bigDecimal = (BigDecimal) result.get("T2_INDV_ID");
				newCargo.setT2IndvId(Long.parseLong(bigDecimal.toString()));
				newCargo.setFirstName((String) result.get("FNAME"));
				newCargo.setLastName((String) result.get("LNAME"));
				newCargo.setSufxName((String) result.get("SNAME"));
				newCargo.setMidName((String) result.get("MNAME"));
				newCargo.setDobDt((Timestamp) result.get("DOB"));

				BigDecimal ssn = (BigDecimal) result.get("SSN");
				if (ssn != null) {
					newCargo.setSsn(Long.parseLong(ssn.toString()));
				}

				if (result.get("GENDER_CD") != null) {
					newCargo.setGenderCd(((String) result
							.get("GENDER_CD")).charAt(0));
				}

				
				// EXPEDITED_SW becomes its first character, or '\0' when it is null or empty; case
				// rows select it as ''.
				newCargo.setExpeditedSw(getCharacterFromResultMap((String) result
						.get("EXPEDITED_SW")));

				// Set the search type in the employeeSw
				if ('A' == searchByAppOrCase)
					newCargo.setEmployeeSw('A');
				else if ('C' == searchByAppOrCase) {
					newCargo.setEmployeeSw('C');
				}

				newCargo.setT1AppNum((String) result.get("APP_NUM"));
				newCargo.setApplicationStatusCd(((String) result.get("APPSTATUS")));
				newCargo.setUserActionCd((String) result.get("CASEACTION"));

				resultList.add(newCargo);
			}

			arAppIndvCargoArray = new VArApplicationIndvCargo[resultList.size()];
			resultList.toArray(arAppIndvCargoArray);

			return arAppIndvCargoArray;
		} catch (Exception e) {
			// Every exception, checked or not, is rethrown as GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	

	/**
	 * Searches applications by the head of household's name, SSN,
	 * application number, program, case number, received date range,
	 * application status and application mode.
	 * 
	 * @param rowLimit
	 * @param indvCargo
	 * @return VArApplicationIndvCargo[] cargo object set
	 * @throws GenericRunTimeException
	 */
	public VArApplicationIndvCargo[] findByAppSearchCriteria(int rowLimit,
			VArApplicationIndvCargo indvCargo) throws GenericRunTimeException {
		// All criteria are bound as parameters. Each appears twice, as (test OR ? IS NULL) or
		// (test OR ? = 0), so a missing value switches its test off. The 26 values added below
		// must follow the placeholder order exactly.
		String selectSqlApp = null;
		String selectSql = null;
		String beginDateStr = null;
		String correctFirstName = "";
		String correctMidName = " ";
		String correctLastName = " ";

		// The received-date range comes from two reused cargo fields: T2CreateDt is the lower
		// bound and UpdateDt the upper bound, both formatted as yyyy-MM-dd.
		if (indvCargo.getT2CreateDt() != null) {
			beginDateStr = new SimpleDateFormat("yyyy-MM-dd")
					.format(indvCargo.getT2CreateDt());
		}
		String endDateStr = null;

		if (indvCargo.getUpdateDt() != null) {

			endDateStr = new SimpleDateFormat("yyyy-MM-dd")
					.format(indvCargo.getUpdateDt());
		}

		
		// Only the head of household record of each application is selected
		if (indvCargo.getSsn() != 0) {
			long SearchSSN = indvCargo.getSsn();
			// The SQL variant depends on the SSN's last digit. 123456789, which ends in 9, needs
			// an exact match. 1234 matches SSNs that start or end with 1234, and this form has no
			// ? = 0 escape. In every variant the derived table C holds one comma list of program
			// codes per application: LISTAGG orders the codes, REGEXP_REPLACE collapses runs of
			// repeats (MA,MA,ME becomes MA,ME), and DISTINCT leaves one row per application. Only
			// the head-of-household individual is joined.
			if (SearchSSN % 10 == 9)
				selectSqlApp = "SELECT DISTINCT  V.application_status_cd AS APPLICATION_STATUS_CD, "
						+ " T1_APP_NUM AS T1_APP_NUM, A.GENDER_CD AS GENDER_CD, "
						+ " A.DOB_DT AS DOB_DT, A.INDV_ID AS T2_INDV_ID, "
						+ " T1_HISTORY_SEQ AS T1_HISTORY_SEQ, c.program_cd AS PROG_CD, "
						+ " V.DATE_TIME_REGISTERED AS DATE_TIME_REGISTERED, V.APP_RECVD_DT AS APP_RECVD_DT,   A.FIRST_NAME AS FIRST_NAME, A.LAST_NAME AS LAST_NAME, A.SUFX_NAME AS SUFX_NAME, "
						+ " A.MID_NAME AS MID_NAME, V.file_clearance_sw,V.APP_MODE_CD FROM DC_INDV A,"
						+ " AR_APP_INDV B, "
						+ " V_AR_APPLICATION_INDV V,"
						+ " (SELECT DISTINCT REGEXP_REPLACE(LISTAGG(PROGRAM_CD,',')"
						+ " WITHIN GROUP (ORDER BY PROGRAM_CD) OVER (PARTITION BY APP_NUM), '([^,]+)(,\\1)+', '\\1')"
						+ " PROGRAM_CD ,APP_NUM FROM AR_APP_PROGRAM) C "
						+ " WHERE (B.HEAD_OF_HOUSEHOLD_SW = 'Y') AND (B.APP_NUM = V.T1_APP_NUM) AND  (A.INDV_ID = B.INDV_ID) AND (V.T1_APP_NUM =  C.APP_NUM)  AND "
						+ " (upper(V.FIRST_NAME) like upper(?) OR ? IS  NULL ) "
						+ " AND  (upper(V.LAST_NAME) like upper(?) OR ? IS  NULL )"
						+ " AND  (upper(V.MID_NAME) like upper(?) OR ? IS  NULL)  "
						+ " AND  (V.SUFX_NAME= ? OR ? IS  NULL)"
						+ " AND  (V.SSN= ? OR ? = 0 ) "
						+ " AND  (T1_APP_NUM= ? OR ? IS  NULL )"
						// Impose the HOH record flag when searching on applications
						+ "AND  (V.head_of_household_sw= ? OR ? IS NULL) AND (C.PROGRAM_CD like ? OR ? IS NULL) "
						+ "AND  (V.CASE_NUM= ? OR ? = 0)"
						+ "AND ((cast(APP_RECVD_DT as date) >= cast(? as date) or ? is   null ) "
						+ " and (cast(APP_RECVD_DT as date) <= cast(? as date) or ? is   null)) "
						+ "AND (V.APPLICATION_STATUS_CD IN (?) OR ? IS NULL)"
						+" AND  ( V.APP_MODE_CD IN (?) OR ? IS NULL) ";
			else
				selectSqlApp = "SELECT DISTINCT  V.application_status_cd AS APPLICATION_STATUS_CD, "
						+ " T1_APP_NUM AS T1_APP_NUM, A.GENDER_CD AS GENDER_CD, "
						+ " A.DOB_DT AS DOB_DT, A.INDV_ID AS T2_INDV_ID, "
						+ " T1_HISTORY_SEQ AS T1_HISTORY_SEQ, c.program_cd AS PROG_CD, "
						+ " V.DATE_TIME_REGISTERED AS DATE_TIME_REGISTERED, V.APP_RECVD_DT AS APP_RECVD_DT,   A.FIRST_NAME AS FIRST_NAME, A.LAST_NAME AS LAST_NAME, A.SUFX_NAME AS SUFX_NAME, "
						+ " A.MID_NAME AS MID_NAME, V.file_clearance_sw,V.APP_MODE_CD FROM DC_INDV A,"
						+ " AR_APP_INDV B, "
						+ " V_AR_APPLICATION_INDV V,"
						+ " (SELECT DISTINCT REGEXP_REPLACE(LISTAGG(PROGRAM_CD,',')"
						+ " WITHIN GROUP (ORDER BY PROGRAM_CD) OVER (PARTITION BY APP_NUM), '([^,]+)(,\\1)+', '\\1')"
						+ " PROGRAM_CD ,APP_NUM FROM AR_APP_PROGRAM) C" 
						+ " WHERE (B.HEAD_OF_HOUSEHOLD_SW = 'Y') AND (B.APP_NUM = V.T1_APP_NUM) AND  (A.INDV_ID = B.INDV_ID) AND (V.T1_APP_NUM =  C.APP_NUM)  AND "
						+ " (upper(V.FIRST_NAME) like upper(?) OR ? IS  NULL ) "
						+ " AND  (upper(V.LAST_NAME) like upper(?) OR ? IS  NULL )"
						+ " AND  (upper(V.MID_NAME) like upper(?) OR ? IS  NULL)  "
						+ " AND  (V.SUFX_NAME= ? OR ? IS  NULL)"
						+ " AND  (V.SSN like ? || '%' OR V.SSN like '%' || ?) "
						+ " AND  (T1_APP_NUM= ? OR ? IS  NULL )"
						// Impose the HOH record flag when searching on applications
						+ "AND  (V.head_of_household_sw= ? OR ? IS NULL) AND (C.PROGRAM_CD like ? OR ? IS NULL) "
						+ "AND  (V.CASE_NUM= ? OR ? = 0)"
						+ "AND ((cast(APP_RECVD_DT as date) >= cast(? as date) or ? is   null ) "
						+ " and (cast(APP_RECVD_DT as date) <= cast(? as date) or ? is   null)) "
						+ "AND (V.APPLICATION_STATUS_CD IN (?) OR ? IS NULL)"
						+" AND  ( V.APP_MODE_CD IN (?) OR ? IS NULL) ";
		} else {
			// With no SSN the exact-match form is used; binding 0 twice makes ? = 0 true, so the
			// SSN never filters.
			selectSqlApp = "SELECT DISTINCT  V.application_status_cd AS APPLICATION_STATUS_CD, "
					+ " T1_APP_NUM AS T1_APP_NUM, A.GENDER_CD AS GENDER_CD, "
					+ " A.DOB_DT AS DOB_DT, A.INDV_ID AS T2_INDV_ID, "
					+ " T1_HISTORY_SEQ AS T1_HISTORY_SEQ, c.program_cd AS PROG_CD, "
					+ " V.DATE_TIME_REGISTERED AS DATE_TIME_REGISTERED, V.APP_RECVD_DT AS APP_RECVD_DT,   A.FIRST_NAME AS FIRST_NAME, A.LAST_NAME AS LAST_NAME, A.SUFX_NAME AS SUFX_NAME, "
					+ " A.MID_NAME AS MID_NAME, V.file_clearance_sw,V.APP_MODE_CD FROM DC_INDV A,"
					+ " AR_APP_INDV B, "
					+ " V_AR_APPLICATION_INDV V,"
					+ " (SELECT DISTINCT REGEXP_REPLACE(LISTAGG(PROGRAM_CD,',')"
					+ " WITHIN GROUP (ORDER BY PROGRAM_CD) OVER (PARTITION BY APP_NUM), '([^,]+)(,\\1)+', '\\1')"
					+ " PROGRAM_CD ,APP_NUM FROM AR_APP_PROGRAM) C" 
					+ " WHERE (B.HEAD_OF_HOUSEHOLD_SW = 'Y') AND (B.APP_NUM = V.T1_APP_NUM) AND  (A.INDV_ID = B.INDV_ID) AND (V.T1_APP_NUM =  C.APP_NUM)  AND "
					+ " (upper(V.FIRST_NAME) like upper(?) OR ? IS  NULL ) " 
					+ " AND  (upper(V.LAST_NAME) like upper(?) OR ? IS  NULL )"
					+ " AND  (upper(V.MID_NAME) like upper(?) OR ? IS  NULL)  "
					+ " AND  (V.SUFX_NAME= ? OR ? IS  NULL)"
					+ " AND  (V.SSN= ? OR ? = 0 ) "
					+ " AND  (T1_APP_NUM= ? OR ? IS  NULL )"
					// Impose the HOH record flag when searching on applications
					+ "AND  (V.head_of_household_sw= ? OR ? IS NULL) AND (C.PROGRAM_CD like ? OR ? IS NULL) "
					+ "AND (V.CASE_NUM= ? OR ? = 0)"
					+ "AND ((cast(APP_RECVD_DT as date) >= cast(? as date) or ? is   null ) "
					+ " and (cast(APP_RECVD_DT as date) <= cast(? as date) or ? is   null)) "
					+ "AND (V.APPLICATION_STATUS_CD IN (?) OR ? IS NULL)"
					+" AND  ( V.APP_MODE_CD IN (?) OR ? IS NULL) ";
		}

		// Results are sorted by application number.
		selectSql = selectSqlApp + " ORDER BY V.T1_APP_NUM";

		try {
			List<Object> parms = new ArrayList<Object>();

			// Names are bound as prefix patterns: "Ann" binds "Ann%" for the LIKE and "Ann" for
			// the IS NULL test. A missing name binds null twice, which turns the test off. Single
			// quotes are doubled before binding.
			if (indvCargo.getFirstName() != null) {
				correctFirstName = indvCargo.getFirstName().replace("'", "''");
				parms.add(correctFirstName + "%");
			} else {
				correctFirstName = null;
				parms.add(null);
			}
			
			parms.add(correctFirstName);
			
			if (indvCargo.getLastName() != null) {
				correctLastName = indvCargo.getLastName().replace("'", "''");
				parms.add(correctLastName + "%");
			} else {
				correctLastName = null;
				parms.add(null);
			}
			
			parms.add(correctLastName);
			
			if (indvCargo.getMidName() != null) {
				correctMidName = indvCargo.getMidName().replace("'", "''");
				parms.add(correctMidName + "%");
			} else {
				correctMidName = null;
				parms.add(null);
			}
			
			parms.add(correctMidName);
			// The suffix, SSN and application number are bound as given. Both SSN values are the
			// same long, used either as the exact value or as the prefix and suffix in the LIKE
			// variant.
			parms.add(indvCargo.getSufxName());
			parms.add(indvCargo.getSufxName());
			parms.add(indvCargo.getSsn());
			parms.add(indvCargo.getSsn());
			parms.add(indvCargo.getT1AppNum());
			parms.add(indvCargo.getT1AppNum());
			// A NUL head-of-household switch means no criterion and binds null. Otherwise the
			// switch is bound as a one-character string such as "Y".
			parms.add((indvCargo.getHeadOfHouseholdSw() == '\0') ? null
					: indvCargo.getHeadOfHouseholdSw() + "");
			parms
					.add((indvCargo.getHeadOfHouseholdSw() == '\0') ? null
							: indvCargo.getHeadOfHouseholdSw() + "");
			// A program code binds as a contains pattern, so "MA" becomes "%MA%" and matches a
			// collapsed list such as "MA,ME".
			parms.add((indvCargo.getProgCd() == null) ? null : "%" + indvCargo.getProgCd() + "%");
			parms.add((indvCargo.getProgCd() == null) ? null : "%" + indvCargo.getProgCd() + "%");
			// A case number of 0 disables its test through ? = 0.
			parms.add(indvCargo.getCaseNum());
			parms.add(indvCargo.getCaseNum());
			
			// Dates go through text: formatted as yyyy-MM-dd, cut to ten characters, then
			// converted by DateFormatter.stringHyphenToDateAnsi. A missing date binds an empty
			// string instead.
			parms.add((beginDateStr != null) ? DateFormatter
					.stringHyphenToDateAnsi(beginDateStr.toString().substring(
							0, 10)) : "");
			parms.add((beginDateStr != null) ? DateFormatter
					.stringHyphenToDateAnsi(beginDateStr.toString().substring(
							0, 10)) : "");
			
			parms.add((endDateStr != null) ? DateFormatter
					.stringHyphenToDateAnsi(endDateStr.toString().substring(0,
							10)) : "");
			parms.add((endDateStr != null) ? DateFormatter
					.stringHyphenToDateAnsi(endDateStr.toString().substring(0,
							10)) : "");
			
			// Status and mode are each bound as a single value inside IN (?), so each matches
			// exactly one code; "AP" matches only AP.
			parms.add(indvCargo.getApplicationStatusCd());
			parms.add(indvCargo.getApplicationStatusCd());
			parms.add((indvCargo.getAppModeCd() == null) ? null : (indvCargo
					.getAppModeCd() ));
			parms.add((indvCargo.getAppModeCd() == null) ? null : (indvCargo
					.getAppModeCd() ));

			// Build dao helper to execute query
			DAOSqlHelper daoHelper = new DAOSqlHelper();
			// The statement and its 26 parameters go to getSqlCommandForUpdate, the helper call
			// that every bound query in this class uses.
			SQLCommand command = daoHelper.getSqlCommandForUpdate(
					this.getDataSource(), selectSql, parms);

			@SuppressWarnings(value = "unchecked")
			Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command
					.execute();

			List<VArApplicationIndvCargo> resultList = new ArrayList<VArApplicationIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Each row map is copied into a new cargo by an ObjectPopulator that shares one
			// DefaultPropertyPopulator configured with the mapper.
			for (Map<String, Object> result : results) {
				VArApplicationIndvCargo newCargo = new VArApplicationIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			VArApplicationIndvCargo[] colrows = new VArApplicationIndvCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		}

		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Gets the applications of the head of household together with their
	 * program list.
	 * 
	 * @param rowLimit
	 *            int
	 * @param indvCargo
	 *            VArApplicationIndvCargo
	 * @return VArApplicationIndvCargo[] cargo object set
	 * @throws GenericRunTimeException
	 */
	public VArApplicationIndvCargo[] findByAppIndvSearchCriteria(int rowLimit,
			VArApplicationIndvCargo indvCargo) throws GenericRunTimeException {

		// Criteria are spliced into one where-clause buffer. The program query reuses it verbatim,
		// and so does the no-program query when no program code is given. Every term starts with
		// AND so it can follow the base query's WHERE condition.
		StringBuffer whereClauseAppProg = new StringBuffer("");
		String selectSqlApp = null;
		String selectSqlNoProg = null;
		String selectSql = null;
		char searchByAppOrCase = indvCargo.getEmployeeSw();
		VArApplicationIndvCargo[] colrows = null;
		String correctFirstName = "";
		String correctMidName = " ";
		String correctLastName = " ";

		// select sql for search by App
		if (indvCargo.getT1AppNum() != null) {
		
			// Both variants select the head-of-household individual of each application together
			// with its collapsed program list C. They use the same 16 columns in the same order as
			// the no-program queries below, which the UNION requires.
			selectSqlApp = " SELECT DISTINCT V.office_num AS OFFICE_NUM, V.application_status_cd AS APP_STATUS_CD, " 
				+ " T1_APP_NUM AS APP_NUM, A.INDV_ID AS INDV_ID, " 
				+ " T1_HISTORY_SEQ AS HISTORY_SEQ, C.PROGRAM_CD AS PROG_CD, V.DATE_TIME_REGISTERED AS DATE_TIME_REGISTERED, V.APP_RECVD_DT AS APP_RECVD_DT, V.file_clearance_sw, " 
				+ " A.FIRST_NAME AS FNAME, A.GENDER_CD AS GENDER_CD, A.DOB_DT AS DOB, "
				+ " A.LAST_NAME AS LNAME, A.SUFX_NAME AS SNAME, A.MID_NAME AS MNAME, V.APP_MODE_CD "
				+ " FROM DC_INDV A INNER JOIN AR_APP_INDV B ON (A.INDV_ID = B.INDV_ID) "
				+ " INNER JOIN V_AR_APPLICATION_INDV V ON (B.APP_NUM = V.T1_APP_NUM) "
				+ " INNER JOIN (SELECT DISTINCT REGEXP_REPLACE(LISTAGG(PROGRAM_CD,',')" 
				+ " WITHIN GROUP (ORDER BY PROGRAM_CD) OVER (PARTITION BY APP_NUM), '([^,]+)(,\\1)+', '\\1') PROGRAM_CD ,APP_NUM FROM AR_APP_PROGRAM)" 
				+ " C ON (V.T1_APP_NUM =  C.APP_NUM)" 
				+ " WHERE (B.HEAD_OF_HOUSEHOLD_SW = 'Y') ";
		}
		else {
			
			selectSqlApp = " SELECT DISTINCT V.office_num AS OFFICE_NUM, V.application_status_cd AS APP_STATUS_CD, " 
				+ " T1_APP_NUM AS APP_NUM, A.INDV_ID AS INDV_ID, " 
				+ " T1_HISTORY_SEQ AS HISTORY_SEQ, C.PROGRAM_CD AS PROG_CD, V.DATE_TIME_REGISTERED AS DATE_TIME_REGISTERED, V.APP_RECVD_DT AS APP_RECVD_DT,V.file_clearance_sw, " 
				+ " A.FIRST_NAME AS FNAME, A.GENDER_CD AS GENDER_CD, A.DOB_DT AS DOB, "
				+ " A.LAST_NAME AS LNAME, A.SUFX_NAME AS SNAME, " 
				+ " A.MID_NAME AS MNAME, V.APP_MODE_CD"
				+ " FROM DC_INDV A INNER JOIN AR_APP_INDV B ON (A.INDV_ID = B.INDV_ID)" 
				+ " INNER JOIN  V_AR_APPLICATION_INDV V ON (B.APP_NUM = V.T1_APP_NUM)"
				+ " INNER JOIN (SELECT DISTINCT REGEXP_REPLACE(LISTAGG(PROGRAM_CD,',')"
				+ " WITHIN GROUP (ORDER BY PROGRAM_CD) OVER (PARTITION BY APP_NUM), '([^,]+)(,\\1)+', '\\1') PROGRAM_CD ,APP_NUM FROM AR_APP_PROGRAM)"
				+ " C ON (V.T1_APP_NUM =  C.APP_NUM)"
				+ " WHERE (B.HEAD_OF_HOUSEHOLD_SW = 'Y')   ";
			}
		
		// Build where clause cargo for App
		if (indvCargo.getFirstName() != null) {
			correctFirstName = indvCargo.getFirstName().replace("'", "''");
			whereClauseAppProg.append("AND upper(V.FIRST_NAME) like upper('"
					+ correctFirstName + "%') ");
		}

		if (indvCargo.getLastName() != null) {
			correctLastName = indvCargo.getLastName().replace("'", "''");		
			whereClauseAppProg.append("AND upper(V.LAST_NAME) like upper('"
					+ correctLastName + "%') ");
		}

		if (indvCargo.getMidName() != null) {
			correctMidName = indvCargo.getMidName().replace("'", "''");	
			whereClauseAppProg.append("AND upper(V.MID_NAME) like upper('"
					+ correctMidName + "%') ");
		}

		if (indvCargo.getSufxName() != null)
			whereClauseAppProg.append("AND V.SUFX_NAME = ('"
					+ replace(indvCargo.getSufxName()) + "') ");

		if (indvCargo.getOfficeNum() != 0)
			whereClauseAppProg.append("AND V.OFFICE_NUM = "
					+ indvCargo.getOfficeNum() + " ");

		if ((indvCargo.getSsn() != 0)) {
			long SearchSSN = indvCargo.getSsn();

			// An SSN ending in 9 must match exactly, as V.SSN = '123456789'. Otherwise it may
			// match the start or the end: 1234 adds ((V.SSN like '1234%') OR (V.SSN like
			// '%1234')).
			if (SearchSSN % 10 == 9) {

				whereClauseAppProg.append("AND V.SSN = '" + SearchSSN + "' ");

			} else {
				whereClauseAppProg.append("AND " + "((V.SSN like '"
						+ SearchSSN + "%') "
						+ "OR (V.SSN like '%" + SearchSSN + "'))");
			}
		}

		if (indvCargo.getT1AppNum() != null) {
			whereClauseAppProg.append("AND T1_APP_NUM = '"
					+ replace(indvCargo.getT1AppNum()) + "' ");
		}

		// A NUL switch means no head-of-household filter; any other character is compared as a
		// quoted literal.
		if (indvCargo.getHeadOfHouseholdSw() != '\0') {
			whereClauseAppProg.append("AND V.head_of_household_sw = '"
					+ indvCargo.getHeadOfHouseholdSw() + "' ");
		}

		// The program code is a contains match on the collapsed list, so "MA" matches C.PROGRAM_CD
		// "MA,ME".
		if (indvCargo.getProgCd() != null) {
			whereClauseAppProg
					.append("AND (C.PROGRAM_CD LIKE '%" + replace(indvCargo.getProgCd())
							+ "%' OR '" + replace(indvCargo.getProgCd()) + "' IS NULL) ");
		}
		if (indvCargo.getCaseNum() != 0)
			whereClauseAppProg.append("AND V.CASE_NUM = "
					+ indvCargo.getCaseNum() + " ");

		// T2CreateDt and UpdateDt bound the received date from below and above, using literals
		// from DateFormatter.getDateForWhereClauseAnsi. A ParseException is rethrown wrapped.
		if (indvCargo.getT2CreateDt() != null) {

			try {
				whereClauseAppProg
						.append("AND (CAST(APP_RECVD_DT as date) >= "
								+ DateFormatter
										.getDateForWhereClauseAnsi(indvCargo
												.getT2CreateDt()) + ") ");
			} catch (ParseException e) {
				throw new GenericRunTimeException(e);
			}

		}

		if (indvCargo.getUpdateDt() != null) {

			try {
				whereClauseAppProg
						.append("AND (CAST(APP_RECVD_DT as date) <= "
								+ DateFormatter
										.getDateForWhereClauseAnsi(indvCargo
												.getUpdateDt()) + ") ");
			} catch (ParseException e) {
				throw new GenericRunTimeException(e);
			}

		}
		// Blank or whitespace-only mode and status values are ignored. The status accepts a comma
		// list, which toQuotedList turns into quoted literals.
		if ((indvCargo.getAppModeCd() != null)
				&& !"".equalsIgnoreCase(indvCargo.getAppModeCd().trim()))
			whereClauseAppProg.append(" AND V.APP_MODE_CD = '"
					+ replace(indvCargo.getAppModeCd()) + "'");

		if ((indvCargo.getApplicationStatusCd() != null)
				&& !"".equalsIgnoreCase(indvCargo.getApplicationStatusCd()
						.trim())) {
			whereClauseAppProg.append("AND V.APPLICATION_STATUS_CD IN ("
					+ toQuotedList(indvCargo.getApplicationStatusCd()) + ")");
		}
		// A non-null userActionCd switches to a fixed report query that replaces the whole search.
		// That query ignores every criterion built above and filters by employee id, by the office
		// from T4OfficeNum, and by a creation date equal to the previous day. Codes other than
		// APR, PAR and PAQ add no filter to it.
		String searchType = indvCargo.getUserActionCd();
		StringBuffer custTempSQL = null;
		if (searchType != null)
		 {
			long empID = indvCargo.getEmpId();
			long officeNum = indvCargo.getT4OfficeNum();
			custTempSQL = new StringBuffer(
					"SELECT DISTINCT "
							+ "V.office_num AS OFFICE_NUM, "
							+ "V.application_status_cd AS APP_STATUS_CD, "
							+ "E.PROGRAM_CD AS PROG_CD, "
							+ "V.T1_APP_NUM AS APP_NUM, "
							+ "A.INDV_ID AS INDV_ID,   "
							+ "V.DATE_TIME_REGISTERED AS DATE_TIME_REGISTERED, V.APP_RECVD_DT AS APP_RECVD_DT, V.file_clearance_sw,  "
							+ "A.FIRST_NAME AS FNAME, A.GENDER_CD AS GENDER_CD, A.DOB_DT AS DOB,   "
							+ "A.LAST_NAME AS LNAME, A.SUFX_NAME AS SNAME,  "
							+ "A.MID_NAME AS MNAME, V.APP_MODE_CD "
							+ "FROM  "
							+ "V_AR_APPLICATION_INDV V  "
							+ "LEFT OUTER JOIN  "
							+ "AR_APP_PROGRAM  E ON (V.T1_APP_NUM=E.APP_NUM) "
							+ "INNER JOIN AR_APP_INDV B ON ( B.APP_NUM = V.T1_APP_NUM )"
							+ "INNER JOIN DC_INDV A ON (A.INDV_ID = B.INDV_ID)"
							+ "INNER JOIN AR_APPLICATION_FOR_AID D ON (D.APP_NUM = B.APP_NUM) where 1=1");

			// APR also requires status AC or CP. PAR requires status AP with APP_FORAID_SW 'Y'.
			// PAQ adds no status condition. All three compare the date part of D.CREATE_DT with
			// CURRENT_TIMESTAMP-1.
			if (searchType.equalsIgnoreCase("APR")) {
				custTempSQL
						.append("AND D.APPLICATION_STATUS_CD IN ('AC','CP') AND CAST(D.CREATE_DT as date) = CAST(CURRENT_TIMESTAMP-1 as date) "
								+ " AND D.EMP_ID = " + empID + " AND D.OFFICE_NUM =" + officeNum);
			} else if (searchType.equalsIgnoreCase("PAR")) {
					custTempSQL
							.append("AND D.APPLICATION_STATUS_CD='AP' AND D.APP_FORAID_SW = 'Y' AND D.EMP_ID = "
									+ empID
									+ " AND D.OFFICE_NUM = "
									+ officeNum
									+ " AND CAST(D.CREATE_DT as date) = CAST(CURRENT_TIMESTAMP-1 as date)");

			} else if (searchType.equalsIgnoreCase("PAQ")) {
					custTempSQL
							.append("AND D.EMP_ID = " + empID
									+ " AND D.OFFICE_NUM = "
									+ officeNum
									+ " AND CAST(D.CREATE_DT as date) = CAST(CURRENT_TIMESTAMP-1 as date)");
			}
				

	}

		selectSqlApp = selectSqlApp + whereClauseAppProg.toString();

		
		// Without a program code, the search also returns applications that have no program rows.
		// The no-program query, with '' as PROG_CD and the same where clause, is placed in front
		// with UNION, which also drops exact duplicate rows. The where clause refers to C only
		// when a program code is set, so it stays valid for the query that lacks C.
		if (indvCargo.getProgCd() == null) {	
			if (indvCargo.getT1AppNum() != null) {
				
				selectSqlNoProg = "SELECT DISTINCT V.office_num AS OFFICE_NUM, V.application_status_cd AS APP_STATUS_CD, "
						+ " T1_APP_NUM AS APP_NUM, A.INDV_ID AS INDV_ID, "
						+ " T1_HISTORY_SEQ AS HISTORY_SEQ, '' AS PROG_CD, V.DATE_TIME_REGISTERED AS DATE_TIME_REGISTERED, V.APP_RECVD_DT AS APP_RECVD_DT,V.file_clearance_sw, "
						+ " A.FIRST_NAME AS FNAME, A.GENDER_CD AS GENDER_CD, A.DOB_DT AS DOB, "
						+ " A.LAST_NAME AS LNAME, A.SUFX_NAME AS SNAME,  A.MID_NAME AS MNAME, V.APP_MODE_CD "
						+ " FROM  AR_APP_INDV B INNER JOIN V_AR_APPLICATION_INDV V ON (B.APP_NUM = V.T1_APP_NUM)"
						+ " INNER JOIN DC_INDV A ON (A.INDV_ID = B.INDV_ID) "
						+ " WHERE (B.HEAD_OF_HOUSEHOLD_SW = 'Y') ";
			}
			else {
				selectSqlNoProg = "SELECT DISTINCT V.office_num AS OFFICE_NUM, V.application_status_cd AS APP_STATUS_CD, "
						+ " T1_APP_NUM AS APP_NUM, A.INDV_ID AS INDV_ID, "
						+ " T1_HISTORY_SEQ AS HISTORY_SEQ, '' AS PROG_CD, V.DATE_TIME_REGISTERED AS DATE_TIME_REGISTERED, V.APP_RECVD_DT AS APP_RECVD_DT,V.file_clearance_sw, "
						+ " A.FIRST_NAME AS FNAME, A.GENDER_CD AS GENDER_CD, A.DOB_DT AS DOB, "
						+ " A.LAST_NAME AS LNAME, A.SUFX_NAME AS SNAME, A.MID_NAME AS MNAME , V.APP_MODE_CD "
						+ " FROM DC_INDV A INNER JOIN AR_APP_INDV B ON (A.INDV_ID = B.INDV_ID)"
						+ " INNER JOIN V_AR_APPLICATION_INDV V ON (B.APP_NUM = V.T1_APP_NUM)"
						+ " WHERE (B.HEAD_OF_HOUSEHOLD_SW = 'Y') ";
			}
			
			selectSqlNoProg = selectSqlNoProg	+ whereClauseAppProg.toString() + " UNION ";
			
			selectSqlApp = selectSqlNoProg + selectSqlApp;
		} 

		// Newest application numbers come first. When a report type is set, its query replaces
		// this one with the same ordering.
		selectSql = selectSqlApp + " ORDER BY APP_NUM DESC";
	
		if(searchType != null)
			selectSql = custTempSQL.toString()+ " ORDER BY APP_NUM DESC";
		Debug.println("App Search SQL-->" + selectSql);

		int cnt = 0;
		try {

			// Build dao helper to execute query
			DAOSqlHelper daoHelper = new DAOSqlHelper();

			SQLCommand command = daoHelper.getSqlCommand(this.getDataSource(),
					selectSql);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			List<VArApplicationIndvCargo> resultList = new ArrayList<VArApplicationIndvCargo>();
			
			// The first row is filled without OFFICE_NUM, and its PROG_CD is set only outside
			// report mode; later rows set both. The row limit is checked only after later rows, so
			// rowLimit 3 stops the loop after the third row.
			for (Map<String, Object> result : results) {
				VArApplicationIndvCargo newCargo = new VArApplicationIndvCargo();

				if (cnt == 0) {
					newCargo.setFirstName((String) result.get("FNAME"));
					newCargo.setLastName((String) result.get("LNAME"));
					newCargo.setSufxName((String) result.get("SNAME"));
					newCargo.setMidName((String) result.get("MNAME"));
					if(searchType == null){
						newCargo.setProgCd((String) result.get("PROG_CD"));
					}
					if (result.get("GENDER_CD") != null) {
						newCargo.setGenderCd(((String) result
								.get("GENDER_CD")).charAt(0));
					}
					newCargo.setDobDt((Timestamp) result.get("DOB"));
					newCargo.setDateTimeRegistered((Timestamp) result
							.get("DATE_TIME_REGISTERED"));
					newCargo.setAppRecvdDt((Timestamp) result.get("APP_RECVD_DT"));
					newCargo.setAppModeCd(((String) result
							.get("APP_MODE_CD")));
					
					// A missing or empty file clearance switch defaults to 'N'.
					String fileclear = ((String) result.get("FILE_CLEARANCE_SW"));
					char fileClearSw = 'N';
					if (fileclear != null && fileclear.length() > 0) {
						fileClearSw = fileclear.charAt(0);
					}
					newCargo.setFileClearanceSw(fileClearSw);

					// INDV_ID is read without a null check, so every row must carry it.
					BigDecimal t2IndvId = (BigDecimal) result.get("INDV_ID");
					newCargo.setT2IndvId(Long.parseLong(t2IndvId.toString()));
					// Set the search type in the employeeSw
					if (searchByAppOrCase == 'A')
						newCargo.setEmployeeSw('A');
					else if (searchByAppOrCase == 'C') {
						newCargo.setEmployeeSw('C');
					}

					newCargo.setT1AppNum((String) result.get("APP_NUM"));
					
					
					newCargo.setApplicationStatusCd(((String) result
							.get("APP_STATUS_CD")));

					resultList.add(newCargo);
					cnt = resultList.size();

				}

				else {

					newCargo.setFirstName((String) result.get("FNAME"));
					newCargo.setLastName((String) result.get("LNAME"));
					newCargo.setSufxName((String) result.get("SNAME"));
					newCargo.setMidName((String) result.get("MNAME"));
					newCargo.setProgCd((String) result.get("PROG_CD"));
					if (result.get("OFFICE_NUM") != null) {
						BigDecimal officeNumber = (BigDecimal) result.get("OFFICE_NUM"); 
						newCargo.setOfficeNum(Long.parseLong(officeNumber.toString()));
					}
					if (result.get("GENDER_CD") != null) {
						newCargo.setGenderCd(((String) result
								.get("GENDER_CD")).charAt(0));
					}
					newCargo.setDobDt((Timestamp) result.get("DOB"));
					newCargo.setDateTimeRegistered((Timestamp) result
							.get("DATE_TIME_REGISTERED"));
					newCargo.setAppRecvdDt((Timestamp) result.get("APP_RECVD_DT"));
					newCargo.setAppModeCd((String) result
							.get("APP_MODE_CD"));
					
					String fileclear = ((String) result.get("FILE_CLEARANCE_SW"));
					char fileClearSw = 'N';
					if (fileclear != null && fileclear.length() > 0) {
						fileClearSw = fileclear.charAt(0);
					}
					newCargo.setFileClearanceSw(fileClearSw);
					BigDecimal t2IndvId = (BigDecimal) result.get("INDV_ID");
					newCargo.setT2IndvId(Long.parseLong(t2IndvId.toString()));
					// Set the search type in the employeeSw
					if (searchByAppOrCase == 'A')
						newCargo.setEmployeeSw('A');
					else if (searchByAppOrCase == 'C') {
						newCargo.setEmployeeSw('C');
					}

					newCargo.setT1AppNum((String) result.get("APP_NUM"));
					newCargo.setApplicationStatusCd(((String) result
							.get("APP_STATUS_CD")));

					resultList.add(newCargo);
					cnt = resultList.size();
					if (cnt == rowLimit)
						break;
				}
			}

			colrows = new VArApplicationIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds VArApplicationIndvCargo Objects by
	 * VArApplicationIndvCargo.saverrAppNum
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VArApplicationIndvCargo[] findBySaverrAppNum(int maxRows,
			VArApplicationIndvCargo cargo) throws GenericRunTimeException {

		// Build Log record
		Debug.println("findBySaverrAppNum " + "maxRows= " + maxRows
				+ " cargo=" + cargo);
		// Builds a ready-made where fragment, such as (( SAVERR_APP_NUM =12345)) for 12345, and
		// passes it to getAll under READY_WHERE_CLAUSE instead of column criteria.
		Map<String, Object> map = new HashMap<String, Object>();

		try {

			// Set search drivers for application information
			String whereClause = "(( SAVERR_APP_NUM =" + cargo.getSaverrAppNum()
					+ "))";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Doubles every single quote in the given name so it can be placed in a
	 * SQL string literal.
	 * 
	 * @param name
	 *            name on which to perform the "replace" operation
	 * @return replaced String
	 */
	public String replace(String name) {
		// Single quotes are doubled, so "O'Neil" becomes "O''Neil"; null passes through as null.
		return name == null ? null : name.replace("'", "''");
	}

	/**
	 * Turns a comma separated list of codes, each optionally enclosed in
	 * single quotes, into a list of quoted SQL string literals.
	 * 
	 * @param codes
	 *            comma separated list of codes
	 * @return list of quoted literals
	 */
	private String toQuotedList(String codes) {
		// For example, " AP, 'AC',CP" splits into three items, which are trimmed; the quotes
		// around AC are stripped; the result is 'AP','AC','CP'. An empty string yields ''. A null
		// list throws, so callers check for null first.
		StringBuffer list = new StringBuffer();
		String[] items = codes.split(",");
		for (int i = 0; i < items.length; i++) {
			String code = items[i].trim();
			if (code.length() >= 2 && code.charAt(0) == '\''
					&& code.charAt(code.length() - 1) == '\'') {
				code = code.substring(1, code.length() - 1);
			}
			if (i > 0) {
				list.append(",");
			}
			list.append("'").append(replace(code)).append("'");
		}
		return list.toString();
	}

	public VArApplicationIndvCargo[] findByAppNum(int maxRows,
			VArApplicationIndvCargo cargo) throws GenericRunTimeException {
		Debug.println("findByAppNum " + "maxRows= " + maxRows + " cargo="
				+ cargo);

		try {

			Map<String, Object> map = new HashMap<String, Object>();
			// Matches T1_APP_NUM through the inherited getAll.
			map.put("T1_APP_NUM", cargo.getT1AppNum());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds the individuals of the given application with the given head of
	 * household switch.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            VArApplicationIndvCargo
	 * @return VArApplicationIndvCargo[] cargo object set
	 * @throws GenericRunTimeException
	 */
	public VArApplicationIndvCargo[] findByHeadOfHousehold(int maxRows,
			VArApplicationIndvCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByHeadOfHousehold  " + "maxRows= " + maxRows
				+ " cargo=" + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("T1_APP_NUM", cargo.getT1AppNum());
			// The char switch becomes a one-character string. An unset switch gives a string
			// holding '\0', not an empty string.
			map.put("HEAD_OF_HOUSEHOLD_SW", cargo.getHeadOfHouseholdSw()
					+ "");

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds the individuals by application number and head of household
	 * switch.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return VArApplicationIndvCargo[]
	 * @throws GenericRunTimeException
	 */
	public VArApplicationIndvCargo[] findByAppNumber(int maxRows,
			VArApplicationIndvCargo cargo) throws GenericRunTimeException {
		Debug.println("findBycaseNumber " + "maxRows= " + maxRows + " cargo="
				+ cargo);

		try {

			Map<String, Object> map = new HashMap<String, Object>();
			// The cargo's T1 application number is filed under the T2_APP_NUM key, together with
			// the head-of-household switch.
			map.put("T2_APP_NUM", cargo.getT1AppNum());
			map.put("HEAD_OF_HOUSEHOLD_SW", cargo.getHeadOfHouseholdSw()
					+ "");
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds the records of all the given individuals, ordered by individual id.
	 */
	public VArApplicationIndvCargo[] findByIndividualsList(int maxRows,
			long[] indvId) throws GenericRunTimeException {

		Debug.println("findByIndividualsList " + "maxRows= " + maxRows);
		try {
			// From ids {1,2,3} this builds " T2_INDV_ID IN (1,2,3 )  ORDER BY T2_INDV_ID", with a
			// comma only between ids. It is passed as a ready where fragment that includes the
			// sort order.
			StringBuffer clause = new StringBuffer();
			Map<String, Object> map = new HashMap<String, Object>();
			clause.append(" ");
			clause.append("T2_INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(" ) ");

			clause.append(" ORDER BY T2_INDV_ID");
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VArApplicationIndvCargo[] findByAppNumberIndvId(int maxRows,
			VArApplicationIndvCargo cargo) throws GenericRunTimeException {
		VArApplicationIndvCargo[] cargoArray = null;
		try {

			Map<String, Object> map = new HashMap<String, Object>();
			// The criteria are the T2 application number and the individual id; the id goes into
			// the map as a boxed Long.
			map.put("T2_APP_NUM", cargo.getT2AppNum());
			map.put("T2_INDV_ID", cargo.getT2IndvId());

			cargoArray = getReturnCargo(map);

			return cargoArray;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VArApplicationIndvCargo[] findByPendingMA(
			VArApplicationIndvCargo cargo) throws GenericRunTimeException {

		String customSQL = null;
		try {

			// Four UNION ALL branches gather MA/ME rows, and GROUP BY over every selected column
			// folds duplicates into one row. Branch one takes applications without a case whose
			// latest program row is 'PE'. Branch two takes applications with a case that also has
			// a 'PE' program of the same code. Branch three takes 'PE' MA/ME case programs joined
			// to their applications at each application's latest received and request dates.
			// Branch four takes 'AP' case programs. Branches three and four return a NULL app_num.
			customSQL = "SELECT   /*+ NO_QUERY_TRANSFORMATION) */   "
				+ "x.indv_id, x.case_num, x.app_num, x.dob_dt, x.last_name,   "
				+ "x.first_name, x.mid_name, x.ssn, x.office_num, x.application_date,   "
				+ "x.disposition_date   "
				+ "FROM (SELECT /*+ index(aap) index(aapi) index(dci) index(aap2)*/   "
				+ "aapi.indv_id, aafa.case_num, aafa.app_num, dci.dob_dt,   "
				+ "dci.last_name, dci.first_name, dci.mid_name, dci.ssn,   "
				+ "aafa.office_num, aap.request_dt AS application_date,   "
				+ "CAST (aafa.application_status_dt as date) AS disposition_date   "
				+ "FROM ar_application_for_aid aafa,   "
				+ "ar_app_program aap,   "
				+ "ar_app_program_indv aapi,   "
				+ "dc_indv dci   "
				+ "WHERE aap.prog_status_cd = 'PE'   "
				+ "AND aap.request_dt = (SELECT /*+ index(aap2)*/   "
				+ "MAX (request_dt)   "
				+ "FROM ar_app_program aap2   "
				+ "WHERE aap2.app_num = aap.app_num)   "
				+ "AND aafa.application_status_cd != 'CP'   "
				+ "AND aap.app_num = aafa.app_num   "
				+ "AND aapi.app_num = aap.app_num   "
				+ "AND aapi.program_cd IN ('MA', 'ME')   "
				+ "AND dci.indv_id = aapi.indv_id   "
				+ "AND aafa.case_num IS NULL   "
				+ "AND aapi.aid_request_sw = 'Y'   "
				+ "UNION ALL   "
				+ "SELECT /*+ index(aap) index(aapi) index(dci) */   "
				+ "aapi.indv_id, aafa.case_num, aafa.app_num, dci.dob_dt,   "
				+ "dci.last_name, dci.first_name, dci.mid_name, dci.ssn,   "
				+ "aafa.office_num, aap.request_dt AS application_date,   "
				+ "CAST (aafa.application_status_dt as date) AS disposition_date   "
				+ "FROM ar_application_for_aid aafa,   "
				+ "dc_indv dci,   "
				+ "ar_app_program aap,   "
				+ "ar_app_program_indv aapi   "
				+ "WHERE aapi.program_cd IN ('MA', 'ME')   "
				+ "AND aapi.aid_request_sw = 'Y'   "
				+ "AND aafa.application_status_cd != 'CP'   "
				+ "AND aap.app_num = aafa.app_num   "
				+ "AND aapi.app_num = aap.app_num   "
				+ "AND dci.indv_id = aapi.indv_id   "
				+ "AND aafa.case_num IS NOT NULL   "
				+ "AND aap.program_cd IN ('MA', 'ME')   "
				+ "AND aap.prog_status_cd = 'PE'   "
				+ "AND aap.request_dt = (SELECT /*index(aap2)*/ MAX (request_dt)   "
				+ "FROM ar_app_program aap2   "
				+ "WHERE aap2.app_num = aap.app_num)   "
				+ "AND EXISTS (   "
				+ "SELECT /*+ index(dcp) */   "
				+ "1   "
				+ "FROM dc_case_program dcp   "
				+ "WHERE dcp.case_num = aafa.case_num   "
				+ "AND dcp.eff_end_dt IS NULL   "
				+ "AND dcp.prog_status_cd = 'PE'   "
				+ "AND aap.program_cd = dcp.prog_cd   "
				+ "AND EXISTS (   "
				+ "SELECT 1   "
				+ "FROM dc_case_program_indv dcpi   "
				+ "WHERE dcpi.prog_cd = dcp.prog_cd   "
				+ "AND aapi.indv_id = dcpi.indv_id))   "
				+ "UNION ALL   "
				+ "SELECT /*+ index(aap) index(aapi) index(dcp) index(dci) index(dcpi) */   "
				+ "dcpi.indv_id, dcpi.case_num, NULL AS app_num, dci.dob_dt,   "
				+ "dci.last_name, dci.first_name, dci.mid_name, dci.ssn,   "
				+ "aafa.office_num, aap.request_dt AS application_date,   "
				+ "aafa.application_status_dt AS disposition_date   "
				+ "FROM dc_case_program dcp INNER JOIN   "
				+ "dc_case_program_indv dcpi ON (dcpi.case_num = dcp.case_num) INNER JOIN dc_indv dci ON (dci.indv_id = dcpi.indv_id) INNER JOIN   "
				+ "ar_application_for_aid aafa ON (aafa.case_num = dcp.case_num) INNER JOIN   "
				+ "ar_app_program aap  ON (aafa.app_num = aap.app_num ) WHERE dcp.eff_end_dt IS NULL   "
				+ "AND dcp.prog_status_cd = 'PE'   "
				+ "AND dcp.prog_cd IN ('MA', 'ME')   "
				+ "AND dcpi.prog_cd IN ('MA', 'ME')   "
				+ "AND dcp.eff_end_dt IS NULL   "
				+ "AND dcpi.eff_end_dt IS NULL   "
				+ "AND dcpi.aid_request_sw = 'Y'   "
				+ "AND aafa.app_recvd_dt = (SELECT /*+ index(aafa2)*/   "
				+ "MAX (app_recvd_dt)   "
				+ "FROM ar_application_for_aid aafa2   "
				+ "WHERE aafa2.app_num = aafa.app_num)   "
				+ "AND aap.request_dt = (SELECT /*+ index(aap2)*/   "
				+ "MAX (request_dt)   "
				+ "FROM ar_app_program aap2   "
				+ "WHERE aap2.app_num = aap.app_num)   "
				+ "UNION ALL   "
				+ "SELECT /*+ index(aap) index(dcp) index(dci) index(dcpi) */   "
				+ "dcpi.indv_id, dcpi.case_num, NULL AS app_num, dci.dob_dt,   "
				+ "dci.last_name, dci.first_name, dci.mid_name, dci.ssn,   "
				+ "aafa.office_num, aap.request_dt AS application_date,   "
				+ "aafa.application_status_dt AS disposition_date   "
				+ "FROM dc_case_program dcp,   "
				+ "dc_case_program_indv dcpi,   "
				+ "ar_app_program aap,   "
				+ "dc_indv dci,   "
				+ "ar_application_for_aid aafa   "
				+ "WHERE dcp.eff_end_dt IS NULL   "
				+ "AND dcp.prog_status_cd = 'AP'   "
				+ "AND dcp.prog_cd IN ('MA', 'ME')   "
				+ "AND dcpi.case_num = dcp.case_num   "
				+ "AND dcpi.prog_cd IN ('MA', 'ME')   "
				+ "AND dcpi.eff_end_dt IS NULL   "
				+ "AND dcpi.aid_request_sw = 'Y'   "
				+ "AND dci.indv_id = dcpi.indv_id   "
				+ "AND aafa.case_num = dcp.case_num   "
				+ "AND aafa.app_recvd_dt =   "
				+ "(SELECT   /*+ index (aafa2)*/   MAX (app_recvd_dt)   "
				+ "FROM ar_application_for_aid aafa2   "
				+ "WHERE aafa2.case_num = aafa.case_num   "
				+ "AND aafa2.app_num = aafa.app_num   "
				+ "GROUP BY aafa2.case_num)   "
				+ "AND aafa.app_num = aap.app_num   "
				+ "AND aap.request_dt =   " 
				+ "(SELECT /*+ index (aap2)*/   "    
				+ "MAX (request_dt)   "
				+ "FROM ar_app_program aap2   "
				+ "WHERE aap2.app_num = aap.app_num   "
				+ "AND aap2.program_cd = aap.program_cd)   "
				+ "AND NOT EXISTS (   "
				+ "SELECT /*+ index(ede)*/   "
				+ "1   "
				+ "FROM ed_eligibility ede, ed_indv_eligibility edie   "
				+ "WHERE ede.program_cd IN ('MA', 'ME')   "
				+ "AND ede.case_num = dcp.case_num   "
				+ "AND ede.current_elig_ind = 'A'   "
				+ "AND ede.delete_sw = 'N'   "
				+ "AND (   ede.eligibility_end_dt IS NULL   "
				+ "OR ede.eligibility_end_dt > ? )  "
				+ "AND edie.case_num = ede.case_num   "
				+ "AND edie.edg_trace_id = ede.edg_trace_id   "
				+ "AND edie.indv_id = dcpi.indv_id)) x   "
				+ "GROUP BY x.indv_id,   "
				+ "x.case_num,   "
				+ "x.app_num,   "
				+ "x.dob_dt,   "
				+ "x.last_name,   "
				+ "x.first_name,   "
				+ "x.mid_name,   "
				+ "x.ssn,   "
				+ "x.office_num,   "
				+ "x.application_date,   "
				+ "x.disposition_date ";

			// The only ? is in the fourth branch. Eligibility that ends on or before
			// cargo.getApplicationStatusDt() does not count as active, so those individuals are
			// still returned.
			List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getApplicationStatusDt());
			
			// Build dao helper to execute query
			DAOSqlHelper daoHelper = new DAOSqlHelper();

			SQLCommand command = daoHelper.getSqlCommandForUpdate(
					this.getDataSource(), customSQL, parms);
			Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command
					.execute();

			List<VArApplicationIndvCargo> resultList = new ArrayList<VArApplicationIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VArApplicationIndvCargo newCargo = new VArApplicationIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);

			}

			VArApplicationIndvCargo[] colrows = new VArApplicationIndvCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped here; runtime errors from the populator
			// pass through unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns individuals who have MO/CS cases.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return VArApplicationIndvCargo[]
	 * @throws GenericRunTimeException
	 */
	public VArApplicationIndvCargo[] findByAppNumType(int maxRows,
			VArApplicationIndvCargo cargo) throws GenericRunTimeException {
		
		// Build Log record
		Debug.println("findByAppNumType " + "maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try {

			// Set search drivers for application information
			String whereClause = "T2_INDV_ID = " + cargo.getT2IndvId()
					+ " AND OTHER_APP_TYPE_SW = 'Y' "
					+ "AND APPLICATION_STATUS_CD = 'AP' "
					+ "AND OTHER_APP_TYPE_CD IN ('MO','CS') order by APP_RECVD_DT DESC";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	

	}

	
	 /**
	  * Variant of findByAppSearchCriteria that adds a term and its bind only for criteria that are
	  * present. The parameter list grows in step with the placeholders, and absent criteria leave
	  * nothing in the SQL. It also selects PREFIX_NAME and returns the individual as INDV_ID
	  * rather than T2_INDV_ID.
	  */
	 public VArApplicationIndvCargo []findByApplicationSearchCriteria(int rowLimit, VArApplicationIndvCargo indvCargo)
     	throws GenericRunTimeException
		       {
		        String selectSqlApp=null;
		        String selectSql=null;
		        VArApplicationIndvCargo []arAppIndvCargoArray=null;
		        String correctFirstName = "";
				String correctMidName = " ";
				String correctLastName = " ";
		// select sql for search by App
		        selectSqlApp = "SELECT DISTINCT  V.application_status_cd AS APPLICATION_STATUS_CD, "
							+ " T1_APP_NUM AS T1_APP_NUM, A.GENDER_CD AS GENDER_CD, "
							+ " A.DOB_DT AS DOB_DT, A.INDV_ID AS INDV_ID, "
							+ " T1_HISTORY_SEQ AS T1_HISTORY_SEQ, c.program_cd AS PROG_CD, "
							+ " V.DATE_TIME_REGISTERED AS DATE_TIME_REGISTERED, V.APP_RECVD_DT AS APP_RECVD_DT,   A.FIRST_NAME AS FIRST_NAME, A.LAST_NAME AS LAST_NAME, A.SUFX_NAME AS SUFX_NAME, "
							+ " A.PREFIX_NAME AS PREFIX_NAME, A.MID_NAME AS MID_NAME,V.file_clearance_sw,V.APP_MODE_CD FROM DC_INDV A,"
							+ " AR_APP_INDV B, "
							+ " V_AR_APPLICATION_INDV V, "
							+ " (SELECT DISTINCT REGEXP_REPLACE(LISTAGG(PROGRAM_CD,',') WITHIN GROUP (ORDER BY PROGRAM_CD)"
							+ " OVER (PARTITION BY APP_NUM), '([^,]+)(,\\1)+', '\\1') PROGRAM_CD ,APP_NUM FROM AR_APP_PROGRAM) C"
							+ " WHERE (B.HEAD_OF_HOUSEHOLD_SW = 'Y') AND (B.APP_NUM = V.T1_APP_NUM) AND  (A.INDV_ID = B.INDV_ID) AND (V.T1_APP_NUM =  C.APP_NUM) ";
		
		
		        List<Object> parms = new ArrayList<Object>();
		        //Build where clause cargo for App
		       if (indvCargo.getFirstName() != null)
		       {
		    	correctFirstName = indvCargo.getFirstName().replace(
					"'", "''");
		        selectSqlApp = selectSqlApp
		                        + " AND  (upper(V.FIRST_NAME) like upper(?))  ";
		        parms.add( correctFirstName + "%");
		       }
		
		       if (indvCargo.getLastName() != null)
		       {
		    	   correctLastName = indvCargo.getLastName().replace(
						"'", "''");
		        selectSqlApp = selectSqlApp
		                        + " AND  (upper(V.LAST_NAME) like upper(?))  ";
		        parms.add( correctLastName + "%");
		       } 
		
		       if (indvCargo.getMidName() != null)
		       {
		    	   correctMidName = indvCargo.getMidName().replace(
						"'", "''");
		        selectSqlApp = selectSqlApp
		                        + " AND  (upper(V.MID_NAME) like upper(?))  ";
		        parms.add( correctMidName + "%");
		       } 
		
		       if (indvCargo.getSufxName() != null)
		       {
		        selectSqlApp = selectSqlApp
		                        + " AND  (upper(V.SUFX_NAME) like upper(?))  ";
		        parms.add( indvCargo.getSufxName());
		       }
		
				// An SSN ending in 9 binds once for an exact match. Any other SSN binds twice, as
				// prefix and suffix, so 1234 matches SSNs that start or end with 1234.
				if (indvCargo.getSsn() != 0) {
					long SearchSSN = indvCargo.getSsn();
					if (SearchSSN % 10 == 9) {
						selectSqlApp = selectSqlApp + " AND (V.SSN = ? ) ";
						parms.add(indvCargo.getSsn());
					} else {
						selectSqlApp = selectSqlApp
								+ " AND (V.SSN like ? || '%' OR V.SSN like '%' || ? ) ";
						parms.add(indvCargo.getSsn());
						parms.add(indvCargo.getSsn());
					}
				}

		       if (indvCargo.getT1AppNum() != null)
		       {
		        selectSqlApp = selectSqlApp
		          + " AND (T1_APP_NUM = ?) ";
		        parms.add(indvCargo.getT1AppNum());
		       } 
		
		       if (indvCargo.getHeadOfHouseholdSw() != '\0')
		       {
		        selectSqlApp = selectSqlApp
		          + " AND (V.head_of_household_sw = ?) ";
		        parms.add(indvCargo.getHeadOfHouseholdSw()+"");
		       } 
		
		       if (indvCargo.getProgCd() != null)
		       {
		        selectSqlApp = selectSqlApp
		          + " AND (C.PROGRAM_CD like ? ) ";
		        parms.add("%" +indvCargo.getProgCd()+ "%");
		       }
		
		       if ( indvCargo.getCaseNum() != 0)
		       {
		        selectSqlApp = selectSqlApp
		         + "AND (V.CASE_NUM = ?)";
		        parms.add(indvCargo.getCaseNum());
		       }
		
		       // Dates are bound as the cargo's values and compared with APP_RECVD_DT directly,
		       // without the casts to date used in findByAppSearchCriteria.
		       if ( indvCargo.getT2CreateDt() != null)
		       {
		        selectSqlApp = selectSqlApp
		          + " AND (APP_RECVD_DT >= ? ) ";
		        parms.add(indvCargo.getT2CreateDt());
		          
		       }
		
		
		       if (indvCargo.getUpdateDt() != null)
		       {
		        selectSqlApp = selectSqlApp
		          + " AND (APP_RECVD_DT <= ? ) ";
		        parms.add(indvCargo.getUpdateDt());
		       }
		
		       // Status and mode each bind one value into IN (?), so each matches one code.
		       if((indvCargo.getApplicationStatusCd() != null))
		       {
		        selectSqlApp = selectSqlApp + " AND (V.APPLICATION_STATUS_CD IN (?) ) ";
		        parms.add( indvCargo.getApplicationStatusCd());
		       }
		       // Add app mode search criteria
		       if((indvCargo.getAppModeCd() != null))
		       {
		        selectSqlApp = selectSqlApp + " AND ( V.APP_MODE_CD IN (?) ) ";
		        parms.add( indvCargo.getAppModeCd());
		       }

		        selectSql= selectSqlApp + " ORDER BY APP_NUM";
		
		try
		{
		// Build dao helper to execute query
		DAOSqlHelper daoHelper = new DAOSqlHelper();
		SQLCommand command = daoHelper.getSqlCommandForUpdate(
		   this.getDataSource(), selectSql, parms);
		
		Collection<Map<String,Object>> results=(Collection<Map<String,Object>>) command.execute();
		List<VArApplicationIndvCargo> resultList = new ArrayList<VArApplicationIndvCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results)
		{
			VArApplicationIndvCargo newCargo = new VArApplicationIndvCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo,cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		
		VArApplicationIndvCargo [] colrows = new VArApplicationIndvCargo [resultList.size()];
		resultList.toArray(colrows);
		return colrows;
		}
		 
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
 
/**
 * Gets the case numbers of pending MA application cases.
 * @param maxRows
 * @param vArindvCargo
 * @return
 * @throws GenericRunTimeException
 */
       public VArApplicationIndvCargo[]  findByPendingAppWithCaseNum(int maxRows, VArApplicationIndvCargo vArindvCargo)
       throws GenericRunTimeException
       {
        
	    Debug.println("findByPendingAppWithCaseNum " + "maxRows= " + maxRows + " cargo="
			+ vArindvCargo);
        String SELECT_SQL=null;
        try{
        
		// Takes no parameters. It lists individuals requesting aid on an MA program row in status
		// 'PE' of an application in status 'AP' or 'AC', one row per distinct combination, sorted
		// by individual and then by newest received date.
		SELECT_SQL = "SELECT /*+ index(aapi) index(aafa) index(aap)*/ "
				+ " Distinct  aapi.indv_id, aafa.case_num, aafa.app_num app_num,"
				+ "  aafa.office_num, aap.request_dt AS application_date, "
				+ " CAST (aafa.application_status_dt as date) AS disposition_date, aafa.App_Recvd_Dt "
				+ " FROM ar_application_for_aid aafa INNER JOIN "
				+ " ar_app_program aap ON (aap.app_num = aafa.app_num)"
				+ " INNER JOIN ar_app_program_indv aapi ON (aapi.app_num = aap.app_num) "
				+ " WHERE aap.prog_status_cd = 'PE' "
				+ " AND aafa.application_status_cd IN ('AP', 'AC') "
				+ " AND aapi.program_cd ='MA' "
				+  " AND aapi.aid_request_sw = 'Y' "
				+ " Order By aapi.indv_id,aafa.app_recvd_dt Desc ";
		 
        	DAOSqlHelper daoHelper = new DAOSqlHelper();
		SQLCommand command = daoHelper.getSqlCommand(getDataSource(),SELECT_SQL);
		
		Collection <Map<String,Object>> results=(Collection<Map<String,Object>>) command.execute();
		
		VArApplicationIndvCargo row;
		List<VArApplicationIndvCargo> resultList = new ArrayList<VArApplicationIndvCargo>();
		BigDecimal bigDecimal;
		for (Map<String, Object> rs : results)
		{
			row = new VArApplicationIndvCargo();
			 // Individual ids above 9999999999 are stored as 1200000; smaller ids are copied as
			 // long, so 123 stays 123.
			 bigDecimal= (BigDecimal)rs.get("INDV_ID");
			if (Long.parseLong(bigDecimal.toString()) >9999999999L){
				row.setT2IndvId(1200000L);		
			}
			else{
				row.setT2IndvId(Long.parseLong(bigDecimal.toString()));						
			}
			row.setApplicationStatusDt((Timestamp) rs.get("DISPOSITION_DATE"));
			// application_date holds the program request date and is stored as the received date.
			// disposition_date, the status date cast to a date, goes into applicationStatusDt.
			row.setAppRecvdDt((Timestamp) rs.get("APPLICATION_DATE"));
			 // OFFICE_NUM is read without a null check. CASE_NUM may be null, and then the case
			 // number is left unset.
			 bigDecimal= (BigDecimal)rs.get("OFFICE_NUM");
			row.setOfficeNum(Long.parseLong(bigDecimal.toString())); 
			row.setT1AppNum((String)rs.get("APP_NUM"));
			 bigDecimal= (BigDecimal)rs.get("CASE_NUM");
			if (bigDecimal != null) {
				row.setCaseNum(Long.parseLong(bigDecimal.toString()));
			}
			
			resultList.add(row);
			
		}
		 VArApplicationIndvCargo [] colrows = new VArApplicationIndvCargo[resultList.size()];
		 resultList.toArray(colrows);
		 return colrows;
        	} catch (CheckedApplicationException e) {
     		// Only CheckedApplicationException is wrapped.
     		throw new GenericRunTimeException(e.getMessage(), e);
     	}
	}
      
	public VArApplicationIndvCargo[] findByPendingPrograms(int maxRows,
			VArApplicationIndvCargo vArindvCargo)
			throws GenericRunTimeException {
		Debug.println("findByPendingPrograms " + "maxRows= " + maxRows
				+ " cargo=" + vArindvCargo);
		VArApplicationIndvCargo[] colrows = null;
		
		String SELECT_SQL = null;
		try {
			// Case-side counterpart of findByPendingAppWithCaseNum. It returns MA case programs in
			// status 'PE' with no end date and their aid-requesting individuals, joined on case,
			// prior medicaid code, sequence and program. app_num is NULL and office_num is the
			// constant 0, so every row has both columns.
			SELECT_SQL = " SELECT  /*+ parallel(dcpb 4) index(dcp) index(dcpi) */ "
					+ " DISTINCT dcpi.indv_id, dcpi.case_num, NULL AS app_num,  "
					+ " 0 office_num, dcp.application_dt AS application_date, "
					+ " dcp.prog_status_dt AS disposition_date "
					+ " FROM dc_case_program dcp INNER JOIN "
					+ "dc_case_program_indv dcpi ON (dcpi.case_num = dcp.case_num "
					+ "AND dcpi.prior_medicaid_cd = dcp.prior_medicaid_cd "
					+ " AND dcpi.prior_ma_seq_num = dcp.prior_ma_seq_num "
					+ "AND dcpi.prog_cd = dcp.prog_cd) "
					+ " INNER JOIN dc_case_program_b dcpb ON (dcpb.case_num = "
					+ "dcp.case_num AND dcpb.prior_medicaid_cd = "
					+ "dcp.prior_medicaid_cd AND dcpb.prior_ma_seq_num "
					+ "= dcp.prior_ma_seq_num AND dcpb.prog_cd = dcp.prog_cd) "
					+ " WHERE dcp.eff_end_dt IS NULL " + " AND dcp.prog_status_cd = 'PE' "
					+ " AND dcpb.prog_cd = 'MA' "
					+ " AND dcpi.aid_request_sw = 'Y' "
					+ " Order By dcpi.indv_id,dcp.application_dt Desc ";
			
			DAOSqlHelper daoHelper = new DAOSqlHelper();

			SQLCommand command = daoHelper.getSqlCommand(getDataSource(),SELECT_SQL);

			Collection <Map<String,Object>> results = (Collection<Map<String,Object>>) command.execute();

			VArApplicationIndvCargo row;
			List<VArApplicationIndvCargo> resultList = new ArrayList<VArApplicationIndvCargo>();
			BigDecimal bigDecimal;
			for (Map<String, Object> rs : results) {
				row = new VArApplicationIndvCargo();
				 bigDecimal= (BigDecimal)rs.get("INDV_ID");
						  
						// The same cap applies as in findByPendingAppWithCaseNum: ids above
						// 9999999999 become 1200000.
						if (Long.parseLong(bigDecimal.toString()) >9999999999L){
							row.setT2IndvId(1200000L);		
						}
						else{
							row.setT2IndvId(Long.parseLong(bigDecimal.toString()));						
						}
				row.setApplicationStatusDt((Timestamp) rs
						.get("DISPOSITION_DATE"));
				row.setAppRecvdDt((Timestamp) rs.get("APPLICATION_DATE"));
				 bigDecimal= (BigDecimal)rs.get("OFFICE_NUM");
					row.setOfficeNum(Long.parseLong(bigDecimal.toString())); 					
				row.setT1AppNum((String) rs.get("APP_NUM"));
				
				 bigDecimal= (BigDecimal)rs.get("CASE_NUM");
				// CASE_NUM comes from the join on case number and is read without a null check.
				row.setCaseNum(Long.parseLong(bigDecimal.toString()));

				resultList.add(row);
			} 

			colrows = new VArApplicationIndvCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			
		}

	}

 	/**
 	 * Finds individuals newly added to approved MA programs on the open cases
 	 * assigned to the given employees, who have no active MA/ME eligibility.
 	 * @param maxRows
 	 * @param empId
 	 * @return
 	 * @throws GenericRunTimeException
 	 */
 	public VArApplicationIndvCargo[] findByIndvsAddedNewly(int maxRows, long[] empId) throws GenericRunTimeException
 	{
	 Debug.println("findByIndvsAddedNewly " + "maxRows= " + maxRows);
	 VArApplicationIndvCargo[] colrows = null;
	 
 	 String SELECT_SQL=null;
 	 
  try
	{
  
  // One placeholder per employee id
  StringBuffer placeHolder = new StringBuffer();
  List<Object> parms = new ArrayList<Object>();
  // One placeholder and one bound Long per employee id, so {10,20,30} gives "?,?,?" with the
  // parameters 10, 20, 30 in that order.
  for (int i=0;i<empId.length;i++){
	  placeHolder.append("?");
	  parms.add(Long.valueOf(empId[i]));
	  
	  if(i < empId.length-1)
	  {
		  placeHolder.append(",");
	  }
		  
  }
  
  // Takes the distinct case numbers currently assigned to the employees (no assign end date) for
  // MA or ME. For each case, it returns aid-requesting individuals on 'AP' MA programs with
  // process id 'DC' who have no active, undeleted MA/ME eligibility on that case. Results are
  // sorted by individual, newest application date first.
  SELECT_SQL = " SELECT /*+ leading(m1,dcpi,dcp) */  "+
	  " dcpi.indv_id, dcp.case_num, NULL AS app_num, 0 office_num, "+
	  " dcp.application_dt AS application_date, "+
	  " dcp.prog_status_dt AS disposition_date   "+
	  " FROM ( "+
	  "   SELECT DISTINCT case_num " +
      "      FROM mo_employee_cases m1 " +
      "      WHERE m1.assign_end_dt IS NULL "+
      "       AND program_cd IN ('MA', 'ME') "+
      "       AND emp_id IN ("+placeHolder.toString()+") ) v1 , dc_case_program dcp, dc_case_program_indv dcpi "+
   "  WHERE dcp.case_num = v1.case_num "+
   "    AND dcpi.case_num = v1.case_num "+
   "    AND dcp.eff_end_dt IS NULL "+
   "    AND dcp.prog_status_cd = 'AP' "+
   "    AND dcp.prog_cd = 'MA' "+
   "    AND dcpi.process_id = 'DC' "+
   "    AND dcp.case_num = dcpi.case_num "+
   "    AND dcpi.prog_cd = dcp.prog_cd "+
   "    AND dcpi.eff_end_dt IS NULL "+
   "    AND dcpi.aid_request_sw = 'Y' "+
   "    AND dcp.prior_medicaid_cd = dcpi.prior_medicaid_cd "+
   "    AND dcp.prior_ma_seq_num = dcpi.prior_ma_seq_num "+
   "    AND NOT EXISTS (  "+
   "           SELECT 1  "+
   "             FROM ed_eligibility ede, ed_indv_eligibility edie  "+
   "            WHERE ede.program_cd IN ('MA', 'ME') "+
   "              AND ede.case_num = v1.case_num  "+
   "              AND ede.current_elig_ind = 'A' "+
   "              AND ede.delete_sw = 'N'  "+
   "              AND edie.case_num = ede.case_num  "+
   "              AND edie.edg_trace_id = ede.edg_trace_id  "+
   "              AND edie.indv_id = dcpi.indv_id)  "+
   "              ORDER BY dcpi.INDV_ID,dcp.application_dt desc";


long startTime = System.currentTimeMillis();

   long endTime = System.currentTimeMillis();
   Debug.println("SQL Execution Time : "+(endTime-startTime));
   DAOSqlHelper daoHelper = new DAOSqlHelper();
    		
   SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(),SELECT_SQL,parms);
    		
   Collection <Map<String,Object>> results=(Collection<Map<String,Object>>) command.execute();
    		
   VArApplicationIndvCargo row;
   List<VArApplicationIndvCargo> resultList = new ArrayList<VArApplicationIndvCargo>();
   BigDecimal bigDecimal;
   for (Map<String, Object> rs : results)
   {
	   row = new VArApplicationIndvCargo(); 
	 	
	   bigDecimal= (BigDecimal)rs.get("INDV_ID");
		  
		if (Long.parseLong(bigDecimal.toString()) >9999999999L){
			row.setT2IndvId(1200000L);		
		}
		else{
			row.setT2IndvId(Long.parseLong(bigDecimal.toString()));						
		}

	   row.setApplicationStatusDt((Timestamp) rs.get("DISPOSITION_DATE"));
	   row.setAppRecvdDt((Timestamp) rs.get("APPLICATION_DATE"));
	   
	   bigDecimal= (BigDecimal)rs.get("OFFICE_NUM");
		row.setOfficeNum(Long.parseLong(bigDecimal.toString())); 
				
	   row.setT1AppNum((String) rs.get("APP_NUM"));
	   
	   bigDecimal= (BigDecimal)rs.get("CASE_NUM");
		row.setCaseNum(Long.parseLong(bigDecimal.toString()));

	   resultList.add(row);
   }
    		
   colrows = new VArApplicationIndvCargo[resultList.size()];
   resultList.toArray(colrows);
    		
 	 } catch (CheckedApplicationException e) {
		 throw new GenericRunTimeException(e.getMessage(), e);
	 }
   
   // colrows is returned after the try. This point is reached only when the try completed, because
   // the catch always throws.
   return colrows;
 }

	
	
/**
 * Finds the case on which the individual has active MA/ME eligibility for the
 * given case number.
 * @param maxRows
 * @param vArindvCargo
 * @return
 * @throws GenericRunTimeException
 */      
       public VArApplicationIndvCargo[]  findByIndvsMedicaidEligible(int maxRows, VArApplicationIndvCargo vArindvCargo)
       throws GenericRunTimeException
       {
        Debug.println("findByIndvsMedicaidEligible " + "maxRows= " + maxRows);
        VArApplicationIndvCargo[] colrows = null;
        String SELECT_SQL=null;
        
		try{
        
		// Looks for one active, undeleted MA/ME eligibility of the individual on the given case.
		// ROWNUM <= 1 caps the result at one row, so the array is empty when none exists and
		// otherwise holds the case number once.
		SELECT_SQL = 
			" SELECT  ede.CASE_NUM "
			+ "FROM ed_eligibility ede INNER JOIN ed_indv_eligibility edie ON(edie.case_num = ede.case_num AND edie.edg_trace_id = ede.edg_trace_id )  "+
				" WHERE ede.program_cd in ('MA', 'ME') " 
				+ " AND ede.case_num = ? " 
				+ " AND ede.current_elig_ind = 'A' " 
				+ " AND ede.delete_sw = 'N' " 
				+ " AND edie.indv_id = ? " +
				" AND ROWNUM <= 1 ";     /* only one row is needed */
		 
		
		List<Object> parms = new ArrayList<Object>();
		// The bind order follows the placeholders: case number first, then individual id.
		parms.add(vArindvCargo.getCaseNum());
		parms.add(vArindvCargo.getT2IndvId());
						
        DAOSqlHelper daoHelper = new DAOSqlHelper();
		
		SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(),SELECT_SQL,parms);
		
		Collection<Map<String,Object>> results=(Collection<Map<String,Object>>) command.execute();
		
		List<VArApplicationIndvCargo> resultList = new ArrayList<VArApplicationIndvCargo>();
		
		for (Map<String, Object> result : results) {
			VArApplicationIndvCargo newCargo = new VArApplicationIndvCargo();
			
			
			 BigDecimal caseNum= (BigDecimal)result.get("CASE_NUM");
			 newCargo.setCaseNum(Long.parseLong(caseNum.toString()));
			 resultList.add(newCargo);
		}
		
		colrows = new VArApplicationIndvCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
       } catch (Exception e) {
    	throw new GenericRunTimeException(e.getMessage(), e);
       }
    		
	}
/**
 * Collects the case numbers of the individual's pending MA applications.
 * @param maxRows
 * @param individualId
 * @param pendingMAappCases
 */
       public VArApplicationIndvCargo[] findByIndividualId(int maxRows, long individualId, List pendingMAappCases)
       throws GenericRunTimeException 
       {
       	
       	Debug.println("findByIndividualId (int maxRows, long individualId, ArrayList pendingMAappCases) ");
       	VArApplicationIndvCargo[] colrows = null;
       	String SELECT_SQL=null;
       	 try{
        
          		   // Case numbers of applications in status 'AP' or 'AC' whose MA program row is
          		   // 'PE' and where this individual requests aid, newest received first.
          		   SELECT_SQL = 
			" SELECT aafa.case_num "+
			" FROM ar_application_for_aid aafa INNER JOIN ar_app_program aap ON(aap.app_num = aafa.app_num ) INNER JOIN ar_app_program_indv aapi ON (aapi.app_num = aap.app_num) "+
			" WHERE aap.prog_status_cd = 'PE'  "+  
			" AND aafa.application_status_cd IN ('AP', 'AC')  "+  
			" AND aapi.indv_id = ? "+
			" AND aapi.program_cd ='MA' "+
			" AND aapi.aid_request_sw = 'Y' "+
			" ORDER BY aapi.indv_id,aafa.app_recvd_dt DESC ";
		 		
			   
			List<Object> parms = new ArrayList<Object>();
			parms.add(individualId);
			
			
			// Build dao helper to execute query
	        DAOSqlHelper daoHelper = new DAOSqlHelper();
	        SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(),SELECT_SQL,parms);
	        
	        Collection<Map<String,Object>> results=(Collection<Map<String,Object>>) command.execute();
	        List<VArApplicationIndvCargo> resultList = new ArrayList<VArApplicationIndvCargo>();
	        for (Map<String, Object> result : results) {
	        	VArApplicationIndvCargo newCargo = new VArApplicationIndvCargo();
	            BigDecimal caseNum= (BigDecimal)result.get("CASE_NUM");
	            // Besides filling the returned array, each case number is added as a BigDecimal to
	            // the caller's list when contains does not find it. Repeated calls with one list
	            // therefore gather case numbers across individuals without repeats.
	            if(!pendingMAappCases.contains(caseNum))
	            	pendingMAappCases.add(caseNum);
	            
	            newCargo.setCaseNum(Long.parseLong(caseNum.toString()));
	            resultList.add(newCargo);
	        }
	        
	        colrows = new VArApplicationIndvCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
       	 } catch (Exception e) {
     		throw new GenericRunTimeException(e.getMessage(), e);
     	 }     
       	

       }  
       
   	/**
   	 * Collects the case numbers of the individual's pending MA applications
   	 * and programs.
   	 */
   	public VArApplicationIndvCargo[] checkPendingMACases(int maxRows, long individualId, List<Long> pendingMAappCases)
             throws GenericRunTimeException {
         VArApplicationIndvCargo[] colrows = null;
         try {
        	 
        	 List<Object> parms = new ArrayList<Object>();
 			
        	 // The shared SQL has one ? per UNION branch, so the same id is bound three times.
        	 parms.add(individualId);
        	 parms.add(individualId);
        	 parms.add(individualId);
          
             DAOSqlHelper daoHelper = new DAOSqlHelper();
             SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(), SELECT_SQL_CHECK_PENDING_MA_CASES, parms);
             Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
             List<VArApplicationIndvCargo> resultList = new ArrayList<VArApplicationIndvCargo>();
             for (Map<String, Object> result : results) {
                 VArApplicationIndvCargo newCargo = new VArApplicationIndvCargo();
                 BigDecimal casenum = (BigDecimal) result.get("CASE_NUM");
                 
                 // Case numbers go into the caller's list as Long, unlike the BigDecimal values in
                 // findByIndividualId, and are skipped when already present. The returned array
                 // holds one cargo per result row.
                 if (!pendingMAappCases.contains(Long.valueOf(casenum.longValue()))) {
                     pendingMAappCases.add(casenum.longValue());
                 }
                 newCargo.setCaseNum(Long.parseLong(casenum.toString()));
                 resultList.add(newCargo);
             }
             
             colrows = new VArApplicationIndvCargo[resultList.size()];
             resultList.toArray(colrows);
             return colrows;
         } catch (Exception e) {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
     }
   	
        
        
       /**
       * Finds the individual's other applications with the given head of
       * household switch and application status.
       * 
       * @param maxRows int
       * @param cargo VArApplicationIndvCargo
       * @return VArApplicationIndvCargo[] cargo object set
       * @throws GenericRunTimeException
       */
  public VArApplicationIndvCargo[] findByIndvIdApplicationStatusCd(
                final int maxRows, final VArApplicationIndvCargo cargo)
                throws GenericRunTimeException {
  Debug.println("findByAppNum " + "maxRows= " + maxRows
                + " cargo=" + cargo);

  try {
                Map<String, Object> map = new HashMap<String, Object>();
        // A ready where fragment with one value per IN list. Id 42, application "T0042", switch
        // 'Y' and status "AP" give T2_INDV_ID = 42 AND T1_APP_NUM NOT IN ('T0042') AND
        // HEAD_OF_HOUSEHOLD_SW IN ('Y') AND APPLICATION_STATUS_CD IN ('AP'). A status such as
        // "AP,AC" stays one literal, 'AP,AC'.
        String whereClause = " T2_INDV_ID = " + cargo.getT2IndvId()
                        + " AND T1_APP_NUM NOT IN ('" + replace(cargo.getT1AppNum()) +"')"
                        + " AND HEAD_OF_HOUSEHOLD_SW IN ('" +cargo.getHeadOfHouseholdSw()+ "')"
                        + " AND APPLICATION_STATUS_CD IN ('" + replace(cargo.getApplicationStatusCd()) +"')";
        map.put("READY_WHERE_CLAUSE", whereClause);
                
                return getReturnCargo(map);
        } catch (Exception e) {
                  throw new GenericRunTimeException(e.getMessage(), e);
        }
}
}
