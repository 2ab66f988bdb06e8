/*
 * Reads rows from the view V_MO_EMP_EMPOFFICES_EMPRR, whose columns carry T1_, T2_ and T3_
 * prefixes, and turns each row into a VMoEmpEmpofficesEmprrCargo. Each finder formats today's date
 * from FwCalendar as yyyy-MM-dd and builds a WHERE clause that keeps only rows whose effective
 * dates and office dates both cover that day. Remaining values are bound as ? parameters, and the
 * statement runs through a DAOSqlHelper command on the inherited data source. The returned row
 * maps are copied into fresh cargo objects by a DefaultPropertyPopulator with a
 * CargoPropertyMapper and returned as an array, except in findByUnitNumAndEmpArr, which hands its
 * clause to the inherited findWhere. Any exception is rethrown wrapped in GenericRunTimeException,
 * and no state is kept between calls.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficesEmprrCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoEmpEmpofficesEmprrGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO for the same view; getDataSource and findWhere come from that parent,
 * and every method here is a self-contained query.
 */
public class VMoEmpEmpofficesEmprrDAO extends VMoEmpEmpofficesEmprrGenDAO {

	/**
	 * Returns rows for one office that are current today and have REDE_SW set to 'Y', optionally
	 * limited to the given unit numbers, ordered by CASE_COUNTER ascending.
	 */
	public VMoEmpEmpofficesEmprrCargo[] findByUnitNumforCaseLoad(int maxRows,
			long officeNum, List AunitNums) throws GenericRunTimeException {
		Debug.println("findByUnitNumforCaseLoad maxRows= " + maxRows
				+ " officeNum=" + officeNum);
		try {
			// One date string is reused for all four date bounds, so every range is tested against
			// the same day even if the query is built across midnight.
			String dateStr = FWUtils.getDate(FwCalendar.getInstance().getDate()
					.getTimestamp(), "yyyy-MM-dd");
			List<Object> params = new ArrayList<Object>();
			// Each column is aliased without underscores (T1_EMP_ID AS T1EMPID), and those aliases
			// are the keys in the row maps the populator later reads. The WHERE text opens two
			// parentheses, and the outer one is closed only after the optional unit filter. A null
			// EFF_END_DT or OFFICE_END_DT counts as open-ended.
			StringBuilder SEARCH_SQL = new StringBuilder(
					"select  T1_EMP_ID AS T1EMPID, T1_HISTORY_SEQ AS T1HISTORYSEQ, EMP_NUM AS EMPNUM, GENDER_CD AS GENDERCD, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME,"
							+ " SUFX_NAME AS SUFXNAME, JOB_TITLE_CD AS JOBTITLECD, PRI_OFFICE_NUM AS PRIOFFICENUM, EXP_LVL_CD AS EXPLVLCD, SSN AS SSN, EMAIL AS EMAIL," 
							+ " PH_NUM AS PHNUM, FAX_NUM AS FAXNUM, UNIT_NUM AS UNITNUM, USER_ID AS USERID, USER_ACTIVE_SW AS USERACTIVESW, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT,"
							+ " HIST_NAV_IND AS HISTNAVIND, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT,"
							+ " T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, PHONE_NUM_EXT AS PHONENUMEXT, T1_ARCHIVE_DT AS T1ARCHIVEDT, EMPLOYEE_TYPE_CD AS EMPLOYEETYPECD, CASE_INCLUSION_SW AS CASEINCLUSIONSW,"
							+ " LEGACY_WORKLOAD_NUM AS LEGACYWORKLOADNUM, SPECIAL_ACMDTN_ASSIGN_ONLY_SW AS SPECIALACMDTNASSIGNONLYSW,"
							+ " CASELOAD_PERCENTAGE_CD AS CASELOADPERCENTAGECD, SECOND_PARTY_REVIEW_CD AS SECONDPARTYREVIEWCD, SECOND_PARTY_REVIEW_COUNTER AS SECONDPARTYREVIEWCOUNTER,"
							+ " ACTIVE_STATUS_CD AS ACTIVESTATUSCD, ENABLE_ALT_APPT_CO_LOC_SW AS ENABLEALTAPPTCOLOCSW, T2_EMP_ID AS T2EMPID, OFFICE_SEQ AS OFFICESEQ, T2_HISTORY_SEQ AS T2HISTORYSEQ,"
							+ " OFFICE_NUM AS OFFICENUM, OFFICE_BEGIN_DT AS OFFICEBEGINDT, OFFICE_END_DT AS OFFICEENDDT, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT,"
							+ " T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, NEXT_AVAILABLE_TIME AS NEXTAVAILABLETIME, APP_SW AS APPSW, REDE_SW AS REDESW,"
							+ " ALERT_SW AS ALERTSW, T3_EMP_ID AS T3EMPID, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_UPDATE_USER_ID AS T3UPDATEUSERID, T3_CREATE_DT AS T3CREATEDT,"
							+ " T3_UPDATE_DT AS T3UPDATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, CASE_COUNTER AS CASECOUNTER, ALERTS_COUNTER AS ALERTSCOUNTER, APP_COUNTER AS APPCOUNTER,"
							+ " T3_ARCHIVE_DT AS T3ARCHIVEDT, MO_EMPLOYEES_RID AS MOEMPLOYEESRID, MO_EMPLOYEE_OFFICES_RID AS MOEMPLOYEEOFFICESRID, MO_EMP_RR_COUNTER_RID AS MOEMPRRCOUNTERRID,"
							+ " rowid from V_MO_EMP_EMPOFFICES_EMPRR")
					.append(" WHERE ((OFFICE_NUM = ? ) "
							+ "AND ( EFF_BEGIN_DT <= TRUNC("
							+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + "))"
							+ " AND (EFF_END_DT >= TRUNC("
							+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR EFF_END_DT IS NULL )"
							+ " AND  OFFICE_BEGIN_DT <= TRUNC("
							+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") AND (OFFICE_END_DT >= TRUNC("
							+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR OFFICE_END_DT IS NULL )"
							+ " AND REDE_SW='Y' ");
			// officeNum is added first because its ? comes first in the SQL, and unit numbers
			// follow in list order, so parameter positions match placeholder positions.
			params.add(officeNum);
			// AunitNums must not be null, because size() on null throws NullPointerException,
			// which the catch wraps. An empty list adds no unit filter, so every matching unit in
			// the office is returned.
			int unitNumSize = AunitNums.size();
			if (unitNumSize != 0) {
				SEARCH_SQL = SEARCH_SQL.append(" AND ( ");
				for (int i = 0; i < unitNumSize; i++) {

					// The first unit opens the IN list and each later one adds another
					// placeholder. For example, three units yield " AND (  UNIT_NUM IN (? , ? ,
					// ?))" with params [officeNum, u1, u2, u3].
					if (i == 0) {
						SEARCH_SQL = SEARCH_SQL.append(" UNIT_NUM IN (");
						SEARCH_SQL = SEARCH_SQL.append("?");

					} else {
						SEARCH_SQL = SEARCH_SQL.append(" , ").append("?");

					}
					params.add(AunitNums.get(i));

				}

				// Closes both the IN list and the "AND (" group opened above.
				SEARCH_SQL = SEARCH_SQL.append("))");

			}
			// This ")" closes the outer parenthesis from "WHERE ((", so it has to be appended
			// whether or not a unit filter was added.
			SEARCH_SQL = SEARCH_SQL
					.append(")" + " ORDER BY CASE_COUNTER");
			Debug.println("findByUnitNumforCaseLoad: SQL"
					+ SEARCH_SQL.toString());
			DAOSqlHelper ds = new DAOSqlHelper();
			// The helper receives the SQL text and the parameter list, which must stay in
			// placeholder order.
			SQLCommand command = ds.getSqlCommandForUpdate(getDataSource(),
					SEARCH_SQL.toString(), params);

			// Each element is one row, given as a map from column label to value.
			Collection<Map<String, Object>> results = command.execute();
			List<VMoEmpEmpofficesEmprrCargo> resultList = new ArrayList<VMoEmpEmpofficesEmprrCargo>();

			// A single property populator with the cargo mapper is shared by all rows, while each
			// row gets its own ObjectPopulator that copies the map into a new cargo.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VMoEmpEmpofficesEmprrCargo newCargo = new VMoEmpEmpofficesEmprrCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// The array is sized to the list, so no matching rows gives a zero-length array rather
			// than null.
			VMoEmpEmpofficesEmprrCargo[] colrows = new VMoEmpEmpofficesEmprrCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e);
		}

	}
	
	/**
	 * Same query shape as findByUnitNumforCaseLoad, but it requires APP_SW set to 'Y' and orders
	 * by APP_COUNTER ascending.
	 */
	public VMoEmpEmpofficesEmprrCargo[] findByUnitNumforAppLoad(int maxRows,
			long officeNum, List AunitNums) throws GenericRunTimeException {
		Debug.println("findByUnitNumforAppLoad maxRows= " + maxRows
				+ " officeNum=" + officeNum);
		try {
			String dateStr = FWUtils.getDate(FwCalendar.getInstance().getDate()
					.getTimestamp(), "yyyy-MM-dd");
			List<Object> params = new ArrayList<Object>();
			StringBuilder SEARCH_SQL = new StringBuilder(
					"select  T1_EMP_ID AS T1EMPID, T1_HISTORY_SEQ AS T1HISTORYSEQ, EMP_NUM AS EMPNUM, GENDER_CD AS GENDERCD, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME,"
							+ " SUFX_NAME AS SUFXNAME, JOB_TITLE_CD AS JOBTITLECD, PRI_OFFICE_NUM AS PRIOFFICENUM, EXP_LVL_CD AS EXPLVLCD, SSN AS SSN, EMAIL AS EMAIL," 
							+ " PH_NUM AS PHNUM, FAX_NUM AS FAXNUM, UNIT_NUM AS UNITNUM, USER_ID AS USERID, USER_ACTIVE_SW AS USERACTIVESW, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT,"
							+ " HIST_NAV_IND AS HISTNAVIND, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT,"
							+ " T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, PHONE_NUM_EXT AS PHONENUMEXT, T1_ARCHIVE_DT AS T1ARCHIVEDT, EMPLOYEE_TYPE_CD AS EMPLOYEETYPECD, CASE_INCLUSION_SW AS CASEINCLUSIONSW,"
							+ " LEGACY_WORKLOAD_NUM AS LEGACYWORKLOADNUM, SPECIAL_ACMDTN_ASSIGN_ONLY_SW AS SPECIALACMDTNASSIGNONLYSW,"
							+ " CASELOAD_PERCENTAGE_CD AS CASELOADPERCENTAGECD, SECOND_PARTY_REVIEW_CD AS SECONDPARTYREVIEWCD, SECOND_PARTY_REVIEW_COUNTER AS SECONDPARTYREVIEWCOUNTER,"
							+ " ACTIVE_STATUS_CD AS ACTIVESTATUSCD, ENABLE_ALT_APPT_CO_LOC_SW AS ENABLEALTAPPTCOLOCSW, T2_EMP_ID AS T2EMPID, OFFICE_SEQ AS OFFICESEQ, T2_HISTORY_SEQ AS T2HISTORYSEQ,"
							+ " OFFICE_NUM AS OFFICENUM, OFFICE_BEGIN_DT AS OFFICEBEGINDT, OFFICE_END_DT AS OFFICEENDDT, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT,"
							+ " T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, NEXT_AVAILABLE_TIME AS NEXTAVAILABLETIME, APP_SW AS APPSW, REDE_SW AS REDESW,"
							+ " ALERT_SW AS ALERTSW, T3_EMP_ID AS T3EMPID, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_UPDATE_USER_ID AS T3UPDATEUSERID, T3_CREATE_DT AS T3CREATEDT,"
							+ " T3_UPDATE_DT AS T3UPDATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, CASE_COUNTER AS CASECOUNTER, ALERTS_COUNTER AS ALERTSCOUNTER, APP_COUNTER AS APPCOUNTER,"
							+ " T3_ARCHIVE_DT AS T3ARCHIVEDT, MO_EMPLOYEES_RID AS MOEMPLOYEESRID, MO_EMPLOYEE_OFFICES_RID AS MOEMPLOYEEOFFICESRID, MO_EMP_RR_COUNTER_RID AS MOEMPRRCOUNTERRID,"
							+ " rowid from V_MO_EMP_EMPOFFICES_EMPRR")
					.append(" WHERE ((OFFICE_NUM = ? ) "
							+ "AND ( EFF_BEGIN_DT <= TRUNC("
							+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + "))"
							+ " AND (EFF_END_DT >= TRUNC("
							+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR EFF_END_DT IS NULL )"
							+ " AND  OFFICE_BEGIN_DT <= TRUNC("
							+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") AND (OFFICE_END_DT >= TRUNC("
							+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR OFFICE_END_DT IS NULL )"
							+ " AND APP_SW='Y' ");
			// Office number binds to the first placeholder, and unit numbers follow in list order.
			params.add(officeNum);
			// A null list fails here and is wrapped, while an empty list leaves the unit filter
			// off.
			int unitNumSize = AunitNums.size();
			if (unitNumSize != 0) {
				SEARCH_SQL = SEARCH_SQL.append(" AND ( ");
				for (int i = 0; i < unitNumSize; i++) {

					// Same placeholder construction as the case-load query: two units give " AND (
					// UNIT_NUM IN (? , ?))".
					if (i == 0) {
						SEARCH_SQL = SEARCH_SQL.append(" UNIT_NUM IN (");
						SEARCH_SQL = SEARCH_SQL.append("?");

					} else {
						SEARCH_SQL = SEARCH_SQL.append(" , ").append("?");

					}
					params.add(AunitNums.get(i));

				}

				SEARCH_SQL = SEARCH_SQL.append("))");

			}
			// Closes the outer WHERE parenthesis and sorts so the row with the lowest APP_COUNTER
			// comes first.
			SEARCH_SQL = SEARCH_SQL
					.append(")" + " ORDER BY APP_COUNTER");
			Debug.println("findByUnitNumforAppLoad: SQL"
					+ SEARCH_SQL.toString());
			DAOSqlHelper ds = new DAOSqlHelper();
			SQLCommand command = ds.getSqlCommandForUpdate(getDataSource(),
					SEARCH_SQL.toString(), params);

			Collection<Map<String, Object>> results = command.execute();
			List<VMoEmpEmpofficesEmprrCargo> resultList = new ArrayList<VMoEmpEmpofficesEmprrCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VMoEmpEmpofficesEmprrCargo newCargo = new VMoEmpEmpofficesEmprrCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VMoEmpEmpofficesEmprrCargo[] colrows = new VMoEmpEmpofficesEmprrCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e);
		}

	}
	
	/**
	 * Returns rows for one unit and office, both taken from the given cargo, that are current
	 * today. There is no switch filter and no ORDER BY, so the order of rows is whatever the
	 * database returns.
	 */
	public VMoEmpEmpofficesEmprrCargo[] findByUnit(int maxRows,
			VMoEmpEmpofficesEmprrCargo cargo) throws GenericRunTimeException {
		try {
			String dateStr = FWUtils.getDate(FwCalendar.getInstance().getDate()
					.getTimestamp(), "yyyy-MM-dd");
			StringBuilder sqlString = new StringBuilder();
			List<Object> params = new ArrayList<Object>();
			sqlString
					.append("select  T1_EMP_ID AS T1EMPID, T1_HISTORY_SEQ AS T1HISTORYSEQ, EMP_NUM AS EMPNUM, GENDER_CD AS GENDERCD, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME,"
							+ " SUFX_NAME AS SUFXNAME, JOB_TITLE_CD AS JOBTITLECD, PRI_OFFICE_NUM AS PRIOFFICENUM, EXP_LVL_CD AS EXPLVLCD, SSN AS SSN, EMAIL AS EMAIL," 
							+ " PH_NUM AS PHNUM, FAX_NUM AS FAXNUM, UNIT_NUM AS UNITNUM, USER_ID AS USERID, USER_ACTIVE_SW AS USERACTIVESW, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT,"
							+ " HIST_NAV_IND AS HISTNAVIND, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT,"
							+ " T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, PHONE_NUM_EXT AS PHONENUMEXT, T1_ARCHIVE_DT AS T1ARCHIVEDT, EMPLOYEE_TYPE_CD AS EMPLOYEETYPECD, CASE_INCLUSION_SW AS CASEINCLUSIONSW,"
							+ " LEGACY_WORKLOAD_NUM AS LEGACYWORKLOADNUM, SPECIAL_ACMDTN_ASSIGN_ONLY_SW AS SPECIALACMDTNASSIGNONLYSW,"
							+ " CASELOAD_PERCENTAGE_CD AS CASELOADPERCENTAGECD, SECOND_PARTY_REVIEW_CD AS SECONDPARTYREVIEWCD, SECOND_PARTY_REVIEW_COUNTER AS SECONDPARTYREVIEWCOUNTER,"
							+ " ACTIVE_STATUS_CD AS ACTIVESTATUSCD, ENABLE_ALT_APPT_CO_LOC_SW AS ENABLEALTAPPTCOLOCSW, T2_EMP_ID AS T2EMPID, OFFICE_SEQ AS OFFICESEQ, T2_HISTORY_SEQ AS T2HISTORYSEQ,"
							+ " OFFICE_NUM AS OFFICENUM, OFFICE_BEGIN_DT AS OFFICEBEGINDT, OFFICE_END_DT AS OFFICEENDDT, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT,"
							+ " T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, NEXT_AVAILABLE_TIME AS NEXTAVAILABLETIME, APP_SW AS APPSW, REDE_SW AS REDESW,"
							+ " ALERT_SW AS ALERTSW, T3_EMP_ID AS T3EMPID, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_UPDATE_USER_ID AS T3UPDATEUSERID, T3_CREATE_DT AS T3CREATEDT,"
							+ " T3_UPDATE_DT AS T3UPDATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, CASE_COUNTER AS CASECOUNTER, ALERTS_COUNTER AS ALERTSCOUNTER, APP_COUNTER AS APPCOUNTER,"
							+ " T3_ARCHIVE_DT AS T3ARCHIVEDT, MO_EMPLOYEES_RID AS MOEMPLOYEESRID, MO_EMPLOYEE_OFFICES_RID AS MOEMPLOYEEOFFICESRID, MO_EMP_RR_COUNTER_RID AS MOEMPRRCOUNTERRID,"
							+ " rowid from V_MO_EMP_EMPOFFICES_EMPRR");
			// This clause has no outer parentheses, because all conditions are joined by AND and
			// no optional group is appended afterwards.
			sqlString.append(" WHERE UNIT_NUM = ? AND OFFICE_NUM = ? "
					+ " AND ( EFF_BEGIN_DT <= TRUNC("
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")) AND (EFF_END_DT >= TRUNC("
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR EFF_END_DT IS NULL )"
					+ " AND  OFFICE_BEGIN_DT <= TRUNC("
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") AND (OFFICE_END_DT >= TRUNC("
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR OFFICE_END_DT IS NULL ) ");
			Debug.println("findByUnit: SQL" + sqlString.toString());
			// Unit is bound before office to match the order of the two placeholders. A null cargo
			// fails here with NullPointerException, which is wrapped.
			params.add(Long.valueOf(cargo.getUnitNum()));
			params.add(Long.valueOf(cargo.getOfficeNum()));

			DAOSqlHelper ds = new DAOSqlHelper();
			SQLCommand command = ds.getSqlCommandForUpdate(getDataSource(),
					sqlString.toString(), params);

			Collection<Map<String, Object>> results = command.execute();
			List<VMoEmpEmpofficesEmprrCargo> resultList = new ArrayList<VMoEmpEmpofficesEmprrCargo>();

			// Maps each row into a new cargo in the same way as the other finders.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VMoEmpEmpofficesEmprrCargo newCargo = new VMoEmpEmpofficesEmprrCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VMoEmpEmpofficesEmprrCargo[] colrows = new VMoEmpEmpofficesEmprrCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e);
		}

	}
	
	
	/**
	 * Returns rows for one unit across all offices that are current today and whose ALERTS_COUNTER
	 * is not -1, sorted ascending so element 0 holds the lowest counter.
	 */
	public VMoEmpEmpofficesEmprrCargo[] findMinAlertCounter(int maxRows,
			VMoEmpEmpofficesEmprrCargo cargo) throws GenericRunTimeException {
		
		try {
			String dateStr = FWUtils.getDate(FwCalendar.getInstance().getDate()
					.getTimestamp(), "yyyy-MM-dd");
			StringBuilder sqlString = new StringBuilder();
			List<Object> params = new ArrayList<Object>();
			// NOT ALERTS_COUNTER = -1 also drops rows whose counter is NULL, since comparing NULL
			// yields unknown. SELECT * returns raw column names rather than the aliases the other
			// finders use.
			sqlString.append(" SELECT * FROM V_MO_EMP_EMPOFFICES_EMPRR WHERE UNIT_NUM = ?"
							+ " AND ( EFF_BEGIN_DT <= TRUNC("
							+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")) AND (EFF_END_DT >= TRUNC("
							+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR EFF_END_DT IS NULL ) AND"
							+ "  OFFICE_BEGIN_DT <= TRUNC("
							+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") AND (OFFICE_END_DT >= TRUNC("
							+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR OFFICE_END_DT IS NULL )"
							+ " AND NOT ALERTS_COUNTER = -1" 
							+ " ORDER BY ALERTS_COUNTER ASC");
			// Only the unit number is bound, because office is not part of this filter.
			params.add(Long.valueOf(cargo.getUnitNum()));
			Debug.println("findMinAlertCounter: SQL" + sqlString.toString());
			DAOSqlHelper ds = new DAOSqlHelper();
			SQLCommand command = ds.getSqlCommandForUpdate(getDataSource(),
					sqlString.toString(), params);

			Collection<Map<String, Object>> results = command.execute();
			List<VMoEmpEmpofficesEmprrCargo> resultList = new ArrayList<VMoEmpEmpofficesEmprrCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VMoEmpEmpofficesEmprrCargo newCargo = new VMoEmpEmpofficesEmprrCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				// Sets the alert counter directly from the raw ALERTS_COUNTER key after
				// population, since SELECT * does not supply the alias the other queries use. The
				// cast needs a Long or null, and any other type throws ClassCastException, which
				// the catch wraps.
				newCargo.setAlertsCounter((Long)result.get("ALERTS_COUNTER") );
				resultList.add(newCargo);
			}
			// An empty result gives a zero-length array, so callers that want the minimum must
			// check the length before reading element 0.
			VMoEmpEmpofficesEmprrCargo[] colrows = new VMoEmpEmpofficesEmprrCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Returns rows for one office that are current today with REDE_SW set to 'Y', limited to the
	 * given unit numbers and T1_EMP_ID values, ordered by CASE_COUNTER. unitNums and empNums are
	 * comma-separated text placed verbatim inside the IN lists; for example, "10, 20" gives
	 * "UNIT_NUM in ( 10, 20 )".
	 */
	public VMoEmpEmpofficesEmprrCargo[] findByUnitNumAndEmpArr(int maxRows,
			long officeNum, String unitNums, String empNums)
			throws GenericRunTimeException {

		try {
			String dateStr = FWUtils.getDate(FwCalendar.getInstance().getDate()
					.getTimestamp(), "yyyy-MM-dd");
			StringBuilder whereClause = new StringBuilder();
			// Dates are written as cast('yyyy-MM-dd' as date) here rather than through
			// DateFormatter, and the clause starts without the WHERE keyword because the text goes
			// to findWhere.
			whereClause.append(" (OFFICE_NUM = ? ) "
							+ "AND ( EFF_BEGIN_DT <= TRUNC(cast('"+dateStr+"' as date))) AND (EFF_END_DT >= TRUNC(cast('"+dateStr+"' as date)) OR EFF_END_DT IS NULL )"
							+ " AND OFFICE_BEGIN_DT <= TRUNC(cast('"+dateStr+"' as date)) AND (OFFICE_END_DT >= TRUNC(cast('"+dateStr+"' as date)) OR OFFICE_END_DT IS NULL )"
							+ " AND REDE_SW='Y' ");
			// Both lists are spliced in as text, so their values are not bound parameters, and
			// they must already be in valid SQL list syntax.
			whereClause = whereClause.append(" AND UNIT_NUM in ( "+unitNums+" ) AND ");
			whereClause = whereClause.append(" T1_EMP_ID in ( "+empNums+") " );
			// The ORDER BY travels inside the clause string, so it ends up wherever findWhere
			// places that text.
			whereClause = whereClause.append(" ORDER BY CASE_COUNTER");
			// officeNum is passed with the clause, which contains a single ? placeholder, the one
			// for OFFICE_NUM.
			return findWhere(whereClause.toString(), officeNum);

		} catch (Exception e) {
			throw new GenericRunTimeException(e);

		}
	}
}
