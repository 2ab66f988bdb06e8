package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.SnapWorkRegDetailsCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcCaseIndvDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.SqlUtil;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.sql.Timestamp;

/**
 * Class to hold custom methods for VDcCaseIndvDetailsDAO
 *
 */
public class VDcCaseIndvDetailsDAO extends VDcCaseIndvDetailsGenDAO
{
	/**
	 * This Method will return cargo associated with data from DAO object.  
	 * @param map - criteria for the query, may hold a ready where clause
	 * @return
	 * @throws CheckedApplicationException
	 */
	private VDcCaseIndvDetailsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection coll = getAll(map);
		// The array is sized exactly to the collection because the return value of toArray is
		// discarded. A smaller array would be left unfilled. An empty result gives a zero-length
		// array.
		VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Method gets list of all persons by case number.
	 * @param maxRows - not used
	 * @param cargo - Cargo containing inquire criteria
	 * @return VDcCaseIndvDetailsCargo[] array of all persons by case number.
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findBycaseNumber(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {

		try {
			StringBuffer sqlString = new StringBuffer();
			// This column list and its underscore-free aliases are repeated word for word in
			// findByCaseNumberForRequest. A column change here needs the same change there.
			sqlString.append("select  T1_INDV_ID AS T1INDVID, CASE_NUM AS CASENUM, T1_HISTORY_SEQ AS T1HISTORYSEQ, ACTIVE_IN_CASE_SW AS ACTIVEINCASESW, T1_CREATE_USER_ID AS T1CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, UPDATE_DT AS UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HEAD_OF_HOUSEHOLD_SW AS HEADOFHOUSEHOLDSW, EMPLOYEE_SW AS EMPLOYEESW, T1_ARCHIVE_DT AS T1ARCHIVEDT, T2_INDV_ID AS T2INDVID, T2_HISTORY_SEQ AS T2HISTORYSEQ, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, DC_CASE_INDIVIDUAL_RID AS DCCASEINDIVIDUALRID, DC_INDV_RID AS DCINDVRID, rowid from V_DC_CASE_INDV_DETAILS");
			// Only open-ended rows that are active in the case are read.
			sqlString.append(" WHERE (EFF_END_DT IS NULL AND ACTIVE_IN_CASE_SW = 'Y' )");
			sqlString.append(" AND (");
			sqlString.append("V_DC_CASE_INDV_DETAILS.CASE_NUM" + " = ?" + ")");

			ArrayList<Object> params = new ArrayList<Object>();
			params.add(cargo.getCaseNum());

			VDcCaseIndvDetailsCargo[] cargoArray = getCargoArray(sqlString.toString(), params, VDcCaseIndvDetailsCargo.class);

			return cargoArray;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Method gets list of all persons by case number and selected individuals.
	 * @param maxRows - not used
	 * @param cargo - Cargo containing inquire criteria
	 * @param indvIds - ids of the individuals to include
	 * @return VDcCaseIndvDetailsCargo[] array of all persons by case number and selected individuals.
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findBycaseNumberIndividuals(int maxRows, VDcCaseIndvDetailsCargo cargo, long[] indvIds) throws GenericRunTimeException {

		VDcCaseIndvDetailsCargo[] colrows = null;
		try {
			StringBuffer clause = new StringBuffer();

			//create clause
			clause.append("EFF_END_DT IS NULL");
			clause.append(" AND ACTIVE_IN_CASE_SW = 'Y'");
			clause.append(" AND " + "V_DC_CASE_INDV_DETAILS" + ".CASE_NUM = " + cargo.getCaseNum() + "");
			// The whole selection lives in this ready clause, so every filter must be written into
			// it. The IN list text comes from SqlUtil.convertArrayToInClauseString.
			clause.append(" AND T1_INDV_ID IN " + SqlUtil.convertArrayToInClauseString(indvIds) + "");

			Map<String, Object> map = new HashMap<String, Object>();
			//all select statement is in the first where clause
			map.put("READY_WHERE_CLAUSE", clause);

			Collection coll = getAll(map);
			colrows = new VDcCaseIndvDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Method gets Array of all persons by case number.
	 * 
	 * @param cargo Cargo containing inquire criteria
	 * @return VDcCaseIndvDetailsCargo[] array of all persons by case number.
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findCaseNumberForAllSwitchVal(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {
		try {
			String whereClause = "CASE_NUM = ? ";
			java.util.Map map = new HashMap();
			// The clause keeps one ? for the case number, supplied through this CASE_NUM entry.
			// The clause and the entry must change together.
			map.put("CASE_NUM", cargo.getCaseNum());
			//all select statement is in the first where clause
			map.put("READY_WHERE_CLAUSE", whereClause);
			java.util.Collection coll = getAll(map);
			VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method gets array of Head of household.
	 * 
	 * @param cargo Cargo containing inquire criteria
	 * @return VDcCaseIndvDetailsCargo[] array of Head of household.
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findByHeadOfHousehold(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {
		VDcCaseIndvDetailsCargo[] colrows = null;
		try {
			// This adds ACTIVE_IN_CASE_SW = 'Y' to the filter of
			// findByHeadOfHouseholdWithoutActiveInCaseSw. The result is an array because the
			// filter does not limit a case to one row.
			String whereClause = " ((CASE_NUM = " + cargo.getCaseNum() + ") AND (HEAD_OF_HOUSEHOLD_SW = 'Y') AND (EFF_END_DT IS NULL) AND (ACTIVE_IN_CASE_SW = 'Y' ))";

			Map map = new HashMap();
			//all select statement is in the first where clause
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection coll = getAll(map);
			colrows = new VDcCaseIndvDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method gets array of Head of household, regardless of the active in case switch.
	 * @param cargo Cargo containing inquire criteria
	 * @return VDcCaseIndvDetailsCargo[] array of Head of household.
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findByHeadOfHouseholdWithoutActiveInCaseSw(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {
		VDcCaseIndvDetailsCargo[] colrows = null;
		try {
			String whereClause = " ((CASE_NUM = " + cargo.getCaseNum() + ") AND (HEAD_OF_HOUSEHOLD_SW = 'Y') AND (EFF_END_DT IS NULL))";

			Map map = new HashMap();
			//all select statement is in the first where clause
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection coll = getAll(map);
			colrows = new VDcCaseIndvDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method gets the active current records of an individual.
	 * 
	 * @param cargo Cargo containing the individual id
	 * @return VDcCaseIndvDetailsCargo[] array of the individual's records.
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findByIndvIdDetailsForIQ(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByIndvIdDetailsForIQ  maxRows= " + maxRows + " cargo=" + cargo);

		List<VDcCaseIndvDetailsCargo> v = new ArrayList<VDcCaseIndvDetailsCargo>();
		VDcCaseIndvDetailsCargo[] colrows = null;
		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("SELECT * FROM V_DC_CASE_INDV_DETAILS WHERE ");
			// There is no EFF_END_DT filter, so ended periods marked S or P come back alongside
			// the open one.
			sqlQuery.append("T1_INDV_ID = ? AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('S', 'P') ");

			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getT1IndvId());

			SQLCommand command = (new DAOSqlHelper()).getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);

			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// One populator and mapper serve every row. Each row fills its own new cargo, mapped
			// by column name.
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				VDcCaseIndvDetailsCargo newCargo = new VDcCaseIndvDetailsCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				v.add(newCargo);
			}
			colrows = new VDcCaseIndvDetailsCargo[v.size()];
			v.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method retrieves information for a case 
	 * @param cargo - criteria for a case
	 * @return VDcCaseIndvDetailsCargo list of Persons on the case
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findByCaseNumber(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {
		// Today's date comes from FwCalendar, while findByCaseNumberToday and
		// findByCaseNumberEndDate compare against the database's CURRENT_TIMESTAMP. Results from
		// these methods can disagree when the two dates differ.
		gov.lanvotro.nextgen.framework.util.FwCalendar calendar = null;
		gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate date = null;
		java.sql.Timestamp todaysDate = null;

		calendar = gov.lanvotro.nextgen.framework.util.FwCalendar.getInstance();
		date = calendar.getDate();
		todaysDate = date.getTimestamp();

		try {
			// Beyond active rows, an inactive row is kept only when it begins after today. One
			// starting tomorrow comes back; one that started yesterday does not.
			String clause = " CASE_NUM = " + cargo.getCaseNum() + " AND FILE_CLEARANCE_SW = 'Y'" + " AND HIST_NAV_IND IN " + "('S', 'P')" + " AND "
					+ "((ACTIVE_IN_CASE_SW = 'Y') OR (ACTIVE_IN_CASE_SW = 'N' AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(todaysDate) + "))";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);

			Collection coll = getAll(map);
			VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Method gets all active persons on the case whose HIST_NAV_IND is S or F
	 * @param maxRows - not used
	 * @param cargo - Cargo containing the case number
	 * @return VDcCaseIndvDetailsCargo[]
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findByFirstIndvRec(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// This finder takes rows marked S or F, where findByLastIndvRec takes S or P.
			String WHERE_SQL = " CASE_NUM = ? AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN('S','F')";
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			map.put("CASE_NUM", cargo.getCaseNum());
			Collection coll = getAll(map);
			VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows -unused parameter
	 * @param cargo -Cargo containing inquire criteria
	 * @throws GenericRunTimeException
	 * @return VDcCaseIndvDetailsCargo[] array of all persons by case number status active in case.
	 */
	public VDcCaseIndvDetailsCargo[] findByLastIndvRec(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String WHERE_SQL = " CASE_NUM = " + cargo.getCaseNum() + " AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN('S','P')";
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			Collection coll = getAll(map);
			VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Gets the active, open-ended current records of all persons on the case.
	 *
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findByCaseNumberForFC(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {
		try {
			// Both ? are supplied through the CASE_NUM and ACTIVE_IN_CASE_SW entries, the switch
			// fixed at 'Y'.
			String whereClause = " (CASE_NUM = ? AND ACTIVE_IN_CASE_SW = ? AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S','P'))";

			Map<String, Object> map = new HashMap<String, Object>();
			//all select statement is in the first where clause
			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("ACTIVE_IN_CASE_SW", "Y");

			Collection coll = getAll(map);
			VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method gets Array of all persons by case number.
	 * 
	 * @param caseId the case number
	 * @return VDcCaseIndvDetailsCargo[] array of all persons by case number.
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findByCaseNumberForAS(int maxRows, long caseId) throws GenericRunTimeException {
		try {
			// Every row of the case is read, with no history, active or date filter.
			String SQL = "Select * from V_DC_CASE_INDV_DETAILS  Where CASE_NUM = " + caseId;

			List<VDcCaseIndvDetailsCargo> resultList = new ArrayList<VDcCaseIndvDetailsCargo>();
			SQLCommand command = (new DAOSqlHelper()).getSqlCommand(getDataSource(), SQL.toString());
			// The cast requires command.execute() to return an ArrayList. Any other collection
			// type throws ClassCastException, which is rethrown as GenericRunTimeException.
			List<Map<String, Object>> results = (ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				VDcCaseIndvDetailsCargo theObject = new VDcCaseIndvDetailsCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Get all VDcCaseIndvDetailEntity with case number
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findByCaseNumberEndDate(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {
		try {
			// Both bounds are inclusive and use today's database date without the time. A row
			// ending today or beginning today is kept, and one that ended yesterday is not.
			String whereClause = " ((CASE_NUM = " + cargo.getCaseNum() + ")" + "AND FILE_CLEARANCE_SW = 'Y' AND ACTIVE_IN_CASE_SW = 'Y' "
					+ "AND (EFF_END_DT IS NULL OR EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE)) " + "AND EFF_BEGIN_DT <= cast(CURRENT_TIMESTAMP AS DATE))";

			Map<String, Object> map = new HashMap<String, Object>();
			//all select statement is in the first where clause
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection coll = getAll(map);
			VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method retrieves information for a case 
	 * @param cargo - criteria for a case
	 * @return VDcCaseIndvDetailsCargo list of All Active and NonActive Persons on the case
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findActiveNonActiveIndvsBycaseNumber(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {
		gov.lanvotro.nextgen.framework.util.FwCalendar calendar = gov.lanvotro.nextgen.framework.util.FwCalendar.getInstance();
		gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate date = calendar.getDate();
		java.sql.Timestamp todaysDate = date.getTimestamp();

		try {
			// The ORDER BY rides at the end of the ready clause, so any added condition has to go
			// before it. The two ? are supplied through the CASE_NUM and DATE1 entries, and the
			// clause and the entries must change together.
			String WHERE_SQL = " CASE_NUM = ? AND (HIST_NAV_IND IN ('S', 'P')  AND ((ACTIVE_IN_CASE_SW = 'Y') OR (ACTIVE_IN_CASE_SW = 'N'  AND EFF_BEGIN_DT > CAST( ? AS DATE)))) ORDER BY EFF_BEGIN_DT ";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("DATE1", DateFormatter.getDateForWhereNoCast(todaysDate));
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method retrieves information for a case 
	 * @param cargo - criteria for a case
	 * @return VDcCaseIndvDetailsCargo list of Persons on the case
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findByCaseNumberToday(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The comparisons are strict, so a row whose EFF_BEGIN_DT or EFF_END_DT equals the
			// current timestamp is left out. The sort puts 'Y' heads of household first because
			// 'Y' sorts after 'N', then the oldest by DOB_DT. Unlike most finders here there is no
			// ACTIVE_IN_CASE_SW filter.
			String whereClause = "  CASE_NUM = " + cargo.getCaseNum() + " AND FILE_CLEARANCE_SW = 'Y'" + " AND EFF_BEGIN_DT<CURRENT_TIMESTAMP "
					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT>CURRENT_TIMESTAMP) " + "order by HEAD_OF_HOUSEHOLD_SW desc,DOB_DT asc";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method retrieves information for a case 
	 * @param cargo - criteria for a case
	 * @return VDcCaseIndvDetailsCargo list of Persons on the case
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findByCaseNumberSortByActiveInCase(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// This is the same filter as findByCaseNumberToday, but rows active in the case come
			// first, then heads of household, then the oldest.
			String whereClause = "  CASE_NUM = " + cargo.getCaseNum() + " AND FILE_CLEARANCE_SW = 'Y'" + " AND EFF_BEGIN_DT<CURRENT_TIMESTAMP "
					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT>CURRENT_TIMESTAMP) " + "order by  ACTIVE_IN_CASE_SW desc, HEAD_OF_HOUSEHOLD_SW desc,DOB_DT asc";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**This method retrieves all indivs in a case on a request
	 * where clause in the following forms'
	 * 
	 * 1. Normal form: (HIST_NAV_IND IN ('S', 'P') AND ((ACTIVE_IN_CASE_SW = 'Y')
	 *  OR (ACTIVE_IN_CASE_SW = 'N' AND EFF_BEGIN_DT > current_date)))
	 * 2. With an effective begin date on the cargo, also:
	 *   OR (ACTIVE_IN_CASE_SW='Y' AND EFF_END_DT > startDate)
	 *  or, when an effective end date is given too:
	 *   OR (ACTIVE_IN_CASE_SW='Y' AND EFF_END_DT > startDate
	 *   AND EFF_BEGIN_DT< endDate )
	 * @param cargo - criteria for a case
	 * @return VDcCaseIndvDetailsCargo list of Persons on the case
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findByCaseNumberForRequest(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {
		gov.lanvotro.nextgen.framework.util.FwCalendar calendar = null;
		gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate date = null;
		java.sql.Timestamp todaysDate = null;

		calendar = gov.lanvotro.nextgen.framework.util.FwCalendar.getInstance();
		date = calendar.getDate();
		todaysDate = date.getTimestamp();

		VDcCaseIndvDetailsCargo[] colrows = null;
		try {
			List params = new ArrayList();
			StringBuffer clause = new StringBuffer("select  T1_INDV_ID AS T1INDVID, CASE_NUM AS CASENUM, T1_HISTORY_SEQ AS T1HISTORYSEQ, ACTIVE_IN_CASE_SW AS ACTIVEINCASESW, T1_CREATE_USER_ID AS T1CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, UPDATE_DT AS UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HEAD_OF_HOUSEHOLD_SW AS HEADOFHOUSEHOLDSW, EMPLOYEE_SW AS EMPLOYEESW, T1_ARCHIVE_DT AS T1ARCHIVEDT, T2_INDV_ID AS T2INDVID, T2_HISTORY_SEQ AS T2HISTORYSEQ, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, DC_CASE_INDIVIDUAL_RID AS DCCASEINDIVIDUALRID, DC_INDV_RID AS DCINDVRID, rowid from V_DC_CASE_INDV_DETAILS");

			clause.append(" WHERE CASE_NUM = ?");
			// params is bound in list order, so each value is added right after the ? it fills.
			// Moving an append without its matching add shifts every later value onto the wrong
			// placeholder.
			params.add(cargo.getCaseNum());
			clause.append(" AND FILE_CLEARANCE_SW = 'Y' AND HIST_NAV_IND IN ('S','P') AND T1_INDV_ID IN ");
			clause.append("( SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ?");
			params.add(cargo.getCaseNum());
			clause.append(" AND (");
			clause.append("((HIST_NAV_IND IN ('S', 'P') AND ((ACTIVE_IN_CASE_SW = 'Y') OR (ACTIVE_IN_CASE_SW = 'N' ");
			clause.append("AND EFF_BEGIN_DT > CAST (? AS DATE)");
			params.add(DateFormatter.getDateForWhereNoCast(todaysDate));
			clause.append(")))");
			// The two branches exclude each other, and both need a begin date, so an end date
			// without a begin date adds nothing. With no begin date params holds three values
			// (case number, case number, today). A begin date alone adds a fourth, and a begin and
			// end date add a fourth and a fifth.
			if (cargo.getEffBeginDt() != null && cargo.getEffEndDt() == null) {
				clause.append(" OR (ACTIVE_IN_CASE_SW='Y' AND EFF_END_DT > CAST (? AS DATE)");
				params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
				clause.append(")");
			}
			if (cargo.getEffBeginDt() != null && cargo.getEffEndDt() != null) {
				clause.append(" OR (ACTIVE_IN_CASE_SW='Y' AND EFF_END_DT> CAST (? AS DATE)");
				params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
				clause.append(" AND EFF_BEGIN_DT< CAST(? AS DATE)");
				params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffEndDt()));
				clause.append(")");
			}
			// These three closing parentheses end, in order, the group that starts with
			// "((HIST_NAV_IND", the " AND (" group and the subquery on DC_CASE_INDIVIDUAL. The
			// optional OR branches above must be appended before them so they stay inside the
			// subquery's condition.
			clause.append(")");
			clause.append(")");
			clause.append(")");

			Debug.println(clause.toString());
			VDcCaseIndvDetailsCargo[] cargos = getCargoArray(clause.toString(), params, VDcCaseIndvDetailsCargo.class);

			return cargos;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/** Gets all records of the individual id on the cargo. **/
	public VDcCaseIndvDetailsCargo[] findByPersonId(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNum  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("T1_INDV_ID", cargo.getT1IndvId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VDcCaseIndvDetailsCargo[] findByPersonIdAndCaseNum(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNum  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("T1_INDV_ID", cargo.getT1IndvId());
			// A case number of 0 is treated as not given, and then the individual's rows on every
			// case are returned.
			if (cargo.getCaseNum() != 0) {
				map.put("CASE_NUM", cargo.getCaseNum());
			}

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VDcCaseIndvDetailsCargo[] findIndvByAgeAndCaseNum(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Age in years is the value from getANSIMonthsBetween divided by 12 and floored, and
			// rows with a result from 3 to 18 are kept. For example, 35 gives 2 and is dropped,
			// 227 gives 18 and is kept, and 228 gives 19 and is dropped.
			String clause = " case_num in (" + cargo.getCaseNum() + ") and  T1_INDV_ID in ("
					+ cargo.getT1IndvId()
					+ ") "
					+ "and (FLOOR( "
					+ DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "DOB_DT")
					+ " / 12 )) >= 3 and (FLOOR( "
					+ DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "DOB_DT")
					+ " / 12 )) < 19 "
					+ "AND  HIST_NAV_IND IN ('S', 'P') AND  EFF_END_DT IS NULL ";

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**This gets all VDcCaseIndvDetails for a given list of PersonID
	 * 
	 * @param maxRows
	 * @param indivID
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findByIndividualsInCase(int maxRows, Long[] indivID) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuffer clause = new StringBuffer();
			clause.append("T1_INDV_ID IN (");

			// The comma goes between ids only, so {4, 7, 9} becomes "T1_INDV_ID IN (4,7,9)". With
			// no ids the list is empty: "T1_INDV_ID IN ()".
			for (int i = 0; i < indivID.length; i++) {
				clause.append(indivID[i]);
				if (i + 1 != indivID.length) {
					clause.append(",");
				}
			}

			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') ");
			// The ORDER BY is part of the ready clause, so rows come back grouped by individual
			// and nothing may be appended after it.
			clause.append(" ORDER BY T1_INDV_ID " + "");

			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves indv demographic details for the given indvId on a case.
	 * 
	 * @param cargo 
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findByIndvId(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {

		try {
			StringBuffer clause = new StringBuffer();
			//create clause
			clause.append("EFF_END_DT IS NULL");
			// Rows with a death date are excluded, in addition to the open-ended and active tests.
			clause.append(" AND ACTIVE_IN_CASE_SW = 'Y' AND DEATH_DT IS NULL ");
			clause.append(" AND T1_INDV_ID = " + cargo.getT1IndvId());
			clause.append(" AND CASE_NUM = " + cargo.getCaseNum());

			Map<String, Object> map = new HashMap<String, Object>();
			//all select statement is in the first where clause
			map.put("READY_WHERE_CLAUSE", clause);

			Collection coll = getAll(map);
			VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**Select all records of the individuals passed 
	 * @param maxRows - not used
	 * @param indvId - the individual ids.
	 * @return VDcCaseIndvDetailsCargo
	 * @throws GenericRunTimeException 
	 */
	public VDcCaseIndvDetailsCargo[] findByIndividualsList(int maxRows, long[] indvId) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer("T1_INDV_ID IN");
			StringBuffer indvs = new StringBuffer(" (");
			// The first id is written bare and later ids get a leading comma, so {4, 7} gives "
			// (4,7) ". An empty array gives " () ".
			for (int i = 0; i < indvId.length; i++) {
				if (i == 0) {
					indvs.append(indvId[i]);
				} else {
					indvs.append("," + indvId[i]);
				}
			}
			indvs.append(") ");

			clause.append(indvs.toString());

			map.put("READY_WHERE_CLAUSE", clause.toString());
			Collection coll = getAll(map);
			VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**To get Co applicants with Existing Individual
	 * 
	 * @param maxRows
	 * @param date
	 * @param prog
	 * @return
	 * @throws GenericRunTimeException
	 */

	public VDcCaseIndvDetailsCargo[] findCoByExistingIndv(int maxRows, String date, String prog) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// escape quotes before the date is placed in the SQL literal
			String safeDate = date == null ? null : date.replace("'", "''");
			// Both date bounds are inclusive, and the date string is cast inside the SQL, so it
			// must be in a form the database's CAST to DATE accepts. Quote doubling turns a value
			// holding one ' into one holding ''. The death date is compared with the database's
			// sysdate.
			String clause = " active_in_case_sw='Y' and  eff_begin_dt <= CAST('" + safeDate + "' AS DATE) and (eff_end_dt is null" + " or eff_end_dt>= CAST('" + safeDate
					+ "' AS DATE)) " + "and (death_dt is null or death_dt>sysdate) " + "and delete_sw='N'";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method retrieves the individuals of a case who are 16 or older
	 * @param cargo - criteria for a case
	 * @return SnapWorkRegDetailsCustomCargo list of Persons for the case
	 * @throws GenericRunTimeException
	 */
	public SnapWorkRegDetailsCustomCargo[] findIndvIdsBycaseNumber(int maxRows, SnapWorkRegDetailsCustomCargo cargo) throws GenericRunTimeException {
		try {
			// Both switch values pass this test, so the only filters are the case number and
			// HIST_NAV_IND.
			String SQL = "SELECT * FROM V_DC_CASE_INDV_DETAILS WHERE CASE_NUM = " + cargo.getCaseNum() + " AND (HIST_NAV_IND IN ('S', 'P') "
					+ " AND ((ACTIVE_IN_CASE_SW = 'Y') OR (ACTIVE_IN_CASE_SW = 'N' " + "))) ORDER BY EFF_BEGIN_DT";

			SnapWorkRegDetailsCustomCargo[] cargos = getCargoArray(SQL.toString(), SnapWorkRegDetailsCustomCargo.class);

			List indvsAboveSixteen = new ArrayList();
			for (SnapWorkRegDetailsCustomCargo cargoObj : cargos) {

				// The 16-and-over filter runs in Java on each row's DOB_DT through WcUtil.getAge,
				// not in SQL, and 16 itself is kept. Every matching row is fetched before
				// filtering.
				if (WcUtil.getAge(cargoObj.getDobDt()) >= 16) {
					indvsAboveSixteen.add(cargoObj);
				}
			}
			return (SnapWorkRegDetailsCustomCargo[]) indvsAboveSixteen
					.toArray(new SnapWorkRegDetailsCustomCargo[indvsAboveSixteen.size()]);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**To get all Indv details by a Given Case Num
	 * 
	 * @param maxRows
	 * @param cargo
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findAllIndvByCaseNum(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String caseNumber = Long.toString(cargo.getCaseNum());
			String whereClause = "CASE_NUM = " + caseNumber + " AND HIST_NAV_IND IN ('S','P') AND ACTIVE_IN_CASE_SW = 'Y'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**Gets the Current Record based on the PersonID and Case Number
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findCurrentRecordByPersonIdAndCaseNum(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNum  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" T1_INDV_ID = " + cargo.getT1IndvId());
			clause.append(" AND CASE_NUM = " + cargo.getCaseNum());
			clause.append(" AND HIST_NAV_IND IN ('S','P') ");

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**To get all the date of birth in HH by a Given Case Num ordered by the DateOfBirth
	 * 
	 * @param maxRows
	 * @param caseNum
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findDobOfIndvInHousehold(int maxRows, long caseNum) throws GenericRunTimeException {
		Debug.println("VDcCaseIndvDetailsDAO : findDobOfIndvInHousehold : Start of method");

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String clause = "CASE_NUM = " + caseNum + " AND EFF_END_DT IS NULL AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY DOB_DT ";
			map.put("READY_WHERE_CLAUSE", clause);
			Debug.println("VDcCaseIndvDetailsDAO : findDobOfIndvInHousehold : End of method");
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			Debug.println("VDcCaseIndvDetailsDAO : findDobOfIndvInHousehold : Exception :");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
		
	public VDcCaseIndvDetailsCargo[] findByCoIndvId(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException { 

		try {
			// All rows of the individual on every case are returned, with no history or active
			// filter.
			String clause = " ((V_DC_CASE_INDV_DETAILS.T1_INDV_ID = " + cargo.getT1IndvId() + ")) ";
			Map<String, Object> map = new HashMap<String, Object>();
			//all select statement is in the first where clause
			map.put("READY_WHERE_CLAUSE", clause);

			Collection coll = getAll(map);
			VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VDcCaseIndvDetailsCargo[] findByEmpIdOfficeNum(int maxRows, long empID, long officeNum) throws GenericRunTimeException {

		StringBuilder findSQL = new StringBuilder();
		// DISTINCT collapses head-of-household rows of one case only when all six selected values
		// match. A case whose history rows differ in name, birth date or gender appears once per
		// variant.
		findSQL.append("SELECT DISTINCT A.CASE_NUM, C.FIRST_NAME, C.MID_NAME, C.LAST_NAME, C.DOB_DT, C.GENDER_CD");
		findSQL.append(" FROM V_MO_EMPLOYEE_EMP_CASES A JOIN DC_CASES B ON (A.CASE_NUM = B.CASE_NUM) ");
		findSQL.append(" JOIN V_DC_CASE_INDV_DETAILS C ON (B.CASE_NUM = C.CASE_NUM AND C.HEAD_OF_HOUSEHOLD_SW = 'Y') ");
		// Only assignments with no ASSIGN_END_DT count, so cases whose assignment to the employee
		// has ended are excluded.
		findSQL.append(" WHERE A.ASSIGN_END_DT IS NULL AND A.T1_EMP_ID = ? AND B.OFFICE_NUM = ? ");
		findSQL.append(" ORDER BY A.CASE_NUM ASC ");

		try {

			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(empID));
			parms.add(Long.valueOf(officeNum));

			SQLCommand command = (new DAOSqlHelper()).getSqlCommandForUpdate(getDataSource(), findSQL.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();
			List<VDcCaseIndvDetailsCargo> resultList = new ArrayList<VDcCaseIndvDetailsCargo>();
			for (Map<String, Object> result : results) {

				VDcCaseIndvDetailsCargo newCargo = new VDcCaseIndvDetailsCargo();
				// The join on CASE_NUM means this value is never null here. The cast assumes the
				// driver returns the numeric column as BigDecimal.
				newCargo.setCaseNum(((java.math.BigDecimal) result.get("CASE_NUM")).longValue());
				newCargo.setFirstName((String) result.get("FIRST_NAME"));
				// A null middle name skips the setter, so the cargo keeps its default value rather
				// than null being set explicitly.
				if (null != result.get("MID_NAME")) {
					newCargo.setMidName((String) result.get("MID_NAME"));
				}
				newCargo.setLastName((String) result.get("LAST_NAME"));
				// Only the first character of GENDER_CD is stored. A null or empty code leaves the
				// cargo's gender at its default.
				if (null != result.get("GENDER_CD") && StringUtils.isNotEmpty((String) result.get("GENDER_CD"))) {
					newCargo.setGenderCd(((String) result.get("GENDER_CD")).charAt(0));
				}
				if (null != result.get("DOB_DT")) {
					newCargo.setDobDt((java.sql.Timestamp) result.get("DOB_DT"));
				}

				resultList.add(newCargo);
			}

			VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Gets all cases by officeNum.
	 */
	public VDcCaseIndvDetailsCargo[] findAllCasesByOfficeNum(int maxRows, long officeNum) throws GenericRunTimeException {

		StringBuilder findSQL = new StringBuilder();

		findSQL.append("SELECT DC.CASE_NUM, DCI.FIRST_NAME, DCI.MID_NAME, DCI.LAST_NAME, DCI.DOB_DT, DCI.GENDER_CD");
		// There is no DISTINCT and no HIST_NAV_IND filter here, so a case appears once for every
		// head-of-household row the view holds for it.
		findSQL.append(" FROM DC_CASES DC JOIN V_DC_CASE_INDV_DETAILS DCI ON (DC.CASE_NUM = DCI.CASE_NUM AND DCI.HEAD_OF_HOUSEHOLD_SW = 'Y') ");
		findSQL.append(" WHERE DC.OFFICE_NUM = ? ");
		findSQL.append(" ORDER BY CASE_NUM");

		try {

			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(officeNum));

			SQLCommand command = (new DAOSqlHelper()).getSqlCommandForUpdate(getDataSource(), findSQL.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<VDcCaseIndvDetailsCargo> resultList = new ArrayList<VDcCaseIndvDetailsCargo>();
			for (Map<String, Object> result : results) {

				VDcCaseIndvDetailsCargo newCargo = new VDcCaseIndvDetailsCargo();
				newCargo.setCaseNum(((java.math.BigDecimal) result.get("CASE_NUM")).longValue());
				newCargo.setFirstName((String) result.get("FIRST_NAME"));
				if (null != result.get("MID_NAME")) {
					newCargo.setMidName((String) result.get("MID_NAME"));
				}
				newCargo.setLastName((String) result.get("LAST_NAME"));
				if (null != result.get("GENDER_CD") && StringUtils.isNotEmpty((String) result.get("GENDER_CD"))) {
					newCargo.setGenderCd(((String) result.get("GENDER_CD")).charAt(0));
				}
				if (null != result.get("DOB_DT")) {
					newCargo.setDobDt((java.sql.Timestamp) result.get("DOB_DT"));
				}

				resultList.add(newCargo);
			}

			VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	public VDcCaseIndvDetailsCargo[] findIndvWithoutDemoDetail(int maxRows, String appcaseNum) throws GenericRunTimeException {

		StringBuilder findSQL = new StringBuilder();
		// The demographics conditions sit in the ON clause, so they only limit which
		// DC_DEMOGRAPHICS rows join and never drop a case individual. Only DC columns are
		// selected.
		findSQL.append("SELECT DC.* FROM V_DC_CASE_INDV_DETAILS DC LEFT JOIN DC_DEMOGRAPHICS ED ON ED.INDV_ID = DC.T1_INDV_ID AND ED.HIST_NAV_IND IN ('S','P') AND ED.UNIQUE_TRANS_ID is null ");
		findSQL.append(" WHERE ");
		// A value starting with "T" is treated as an application number and resolved to its case
		// numbers through AR_APPLICATION_FOR_AID. Any other value is bound directly as the case
		// number. A null value takes the CASE_NUM = ? path, and comparing with null matches no
		// row.
		if(null!=appcaseNum && appcaseNum.startsWith("T")){
		findSQL.append(" CASE_NUM IN(SELECT CASE_NUM FROM AR_APPLICATION_FOR_AID WHERE APP_NUM = ? )");
		}else{
			findSQL.append(" CASE_NUM = ? ");
		}
		
		try {

			List<Object> parms = new ArrayList<Object>();
			parms.add(appcaseNum);

			SQLCommand command = (new DAOSqlHelper()).getSqlCommandForUpdate(getDataSource(), findSQL.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();
			List<VDcCaseIndvDetailsCargo> resultList = new ArrayList<VDcCaseIndvDetailsCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {

				VDcCaseIndvDetailsCargo newCargo = new VDcCaseIndvDetailsCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**To get all the date of birth in the HH by the Given Case Num, youngest first
	 * 
	 * @param maxRows
	 * @param caseNum
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findDobOfYoungestChild(int maxRows, long caseNum) throws GenericRunTimeException {
		Debug.println("VDcCaseIndvDetailsDAO : findDobOfYoungestChild : Start of method");

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Descending DOB_DT puts the most recent birth date first, so the first element is the
			// youngest person on the case.
			String clause = "CASE_NUM = " + caseNum + " AND EFF_END_DT IS NULL AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY DOB_DT desc ";
			map.put("READY_WHERE_CLAUSE", clause);
			Debug.println("VDcCaseIndvDetailsDAO : findDobOfYoungestChild : End of method");
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			Debug.println("VDcCaseIndvDetailsDAO : findDobOfYoungestChild : Exception :");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * Method gets Array of the current records of all persons on the case.
	 * 
	 * @param cargo Cargo containing inquire criteria
	 * @return VDcCaseIndvDetailsCargo[] array of all persons by case number.
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndvDetailsCargo[] findCaseNumberForAllSwitchValClientShare(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {
		try {
			// No active or date filter applies, so members both active and inactive in the case
			// are returned.
			String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND HIST_NAV_IND IN ('P','S')";
			java.util.Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			java.util.Collection coll = getAll(map);
			VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Retrieves all indv for a given case
	 */
	public VDcCaseIndvDetailsCargo[] findIndvsByCaseNum(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String caseNumber = Long.toString(cargo.getCaseNum());
			String whereClause = "CASE_NUM = " + caseNumber + " AND HIST_NAV_IND IN ('S','P')";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Retrieves all TANF Requesting members of a given Case
	 */
	public VDcCaseIndvDetailsCargo[] findTANFRequestingIndvs(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String caseNumber = Long.toString(cargo.getCaseNum());
			// Only members with a TF program row requesting aid on this case are kept, and only
			// their open-ended rows. There is no HIST_NAV_IND filter.
			String whereClause = "CASE_NUM = " + caseNumber + " AND T1_INDV_ID IN (" 
								+ "SELECT DISTINCT INDV_ID FROM DC_CASE_PROGRAM_INDV WHERE CASE_NUM=" + caseNumber + " AND PROG_CD='TF' AND AID_REQUEST_SW='Y') AND EFF_END_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/** Current rows of the view (HIST_NAV_IND S or P), as the finders above read them. */
	private static final String CURRENT_ROWS = "HIST_NAV_IND IN ('S', 'P')";

	/**
	 * " IN (?, ...)" for the values, added to the parameters.
	 */
	private static String inList(Object[] values, List<Object> params) {
		StringBuilder sql = new StringBuilder(" IN (");
		for (int i = 0; i < values.length; i++) {
			sql.append(i == 0 ? "?" : ", ?");
			params.add(values[i]);
		}
		return sql.append(')').toString();
	}

	/**
	 * Rows where T1_INDV_ID = ? in effect at some time between the two dates (EFF_BEGIN_DT on or before the end,
	 * EFF_END_DT null or on or after the begin), latest first (values: individual id, begin date, end date).
	 */
	public VDcCaseIndvDetailsCargo[] findByIndvIdDetails(int maxRows, Long indvId, Timestamp beginDate, Timestamp endDate) throws GenericRunTimeException {
		try {
			return findWhere("T1_INDV_ID = ? AND TRUNC(EFF_BEGIN_DT) <= TRUNC(?) AND (EFF_END_DT IS NULL OR TRUNC(EFF_END_DT) >= TRUNC(?))"
					+ " ORDER BY EFF_BEGIN_DT DESC", indvId, endDate, beginDate);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? in effect in the period given crossed (EFF_BEGIN_DT on or before effBeginDt, EFF_END_DT
	 * null or on or after effEndDt) (values: caseNum, effBeginDt, effEndDt).
	 */
	public VDcCaseIndvDetailsCargo[] findByCaseIndvInfo(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("CASE_NUM = ? AND TRUNC(EFF_BEGIN_DT) <= TRUNC(?) AND (EFF_END_DT IS NULL OR TRUNC(EFF_END_DT) >= TRUNC(?))"
					+ " ORDER BY T1_INDV_ID", cargo.getCaseNum(), cargo.getEffBeginDt(), cargo.getEffEndDt());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Current rows (HIST_NAV_IND S or P) where CASE_NUM IN (the case numbers), by case and individual.
	 */
	public VDcCaseIndvDetailsCargo[] findByCasesForRequestedEdg(int maxRows, long[] caseNums) throws GenericRunTimeException {
		try {
			if (caseNums == null || caseNums.length == 0) {
				return new VDcCaseIndvDetailsCargo[0];
			}
			Long[] values = new Long[caseNums.length];
			for (int i = 0; i < caseNums.length; i++) {
				values[i] = Long.valueOf(caseNums[i]);
			}
			List<Object> params = new ArrayList<Object>();
			String in = inList(values, params);
			return findWhere("CASE_NUM" + in + " AND " + CURRENT_ROWS + " ORDER BY CASE_NUM, T1_INDV_ID", params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Current rows (HIST_NAV_IND S or P) of the individuals active in the case (ACTIVE_IN_CASE_SW = 'Y') where
	 * CASE_NUM = ? (values: caseNum).
	 */
	public VDcCaseIndvDetailsCargo[] findByCaseNumberForMA(int maxRows, VDcCaseIndvDetailsCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("CASE_NUM = ? AND " + CURRENT_ROWS + " AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY T1_INDV_ID", cargo.getCaseNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Current rows (HIST_NAV_IND S or P) where CASE_NUM = ? and T1_INDV_ID IN (the individual ids) (values: case
	 * number, individual ids).
	 */
	public VDcCaseIndvDetailsCargo[] findByIndivList(int maxRows, Long[] indvIds, Long caseNum) throws GenericRunTimeException {
		try {
			if (indvIds == null || indvIds.length == 0) {
				return new VDcCaseIndvDetailsCargo[0];
			}
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String in = inList(indvIds, params);
			return findWhere("CASE_NUM = ? AND " + CURRENT_ROWS + " AND T1_INDV_ID" + in + " ORDER BY T1_INDV_ID", params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The individual's open rows (EFF_END_DT IS NULL) on the case: CASE_NUM = ? and T1_INDV_ID = ? (values: case
	 * number, individual id).
	 */
	public VDcCaseIndvDetailsCargo[] getDcCaseIndvDetailsByIndv(int maxRows, Long caseNum, Long indvId) throws GenericRunTimeException {
		try {
			return findWhere("CASE_NUM = ? AND T1_INDV_ID = ? AND EFF_END_DT IS NULL ORDER BY EFF_BEGIN_DT DESC", caseNum, indvId);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The case's open rows (EFF_END_DT IS NULL) of the joint owners (JO_INDV_ID) of current joint ownership rows
	 * (DC_JOINT_OWNERSHIP: HIST_NAV_IND IN ('S', 'P'), VOID_SW not 'Y') of the case's individuals (values: case
	 * number).
	 */
	public VDcCaseIndvDetailsCargo[] getDcJointOwnership(int maxRows, Long caseNum) throws GenericRunTimeException {
		try {
			return findWhere("CASE_NUM = ? AND EFF_END_DT IS NULL AND T1_INDV_ID IN (SELECT J.JO_INDV_ID FROM DC_JOINT_OWNERSHIP J,"
					+ " DC_CASE_INDIVIDUAL C WHERE C.CASE_NUM = ? AND J.INDV_ID = C.INDV_ID AND J.HIST_NAV_IND IN ('S', 'P')"
					+ " AND NVL(J.VOID_SW, 'N') <> 'Y') ORDER BY T1_INDV_ID", caseNum, caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The case's active open rows (ACTIVE_IN_CASE_SW = 'Y', EFF_END_DT IS NULL) of the individuals eligible
	 * (PART_STATUS_CD IN ('EA', 'EC')) in the case's open authorized SNAP eligibility (ED_ELIGIBILITY: PROGRAM_CD = 'FS',
	 * CURRENT_ELIG_IND = 'A', DELETE_SW = 'N', PAYMENT_END_DT IS NULL) (values: case number).
	 */
	public VDcCaseIndvDetailsCargo[] getSnapParticipantDetails(int maxRows, Long caseNum) throws GenericRunTimeException {
		try {
			return findWhere("CASE_NUM = ? AND ACTIVE_IN_CASE_SW = 'Y' AND EFF_END_DT IS NULL AND T1_INDV_ID IN (SELECT I.INDV_ID"
					+ " FROM ED_INDV_ELIGIBILITY I INNER JOIN ED_ELIGIBILITY E ON (I.CASE_NUM = E.CASE_NUM AND I.EDG_TRACE_ID = E.EDG_TRACE_ID)"
					+ " WHERE E.CASE_NUM = ? AND E.PROGRAM_CD = 'FS' AND E.CURRENT_ELIG_IND = 'A' AND E.DELETE_SW = 'N'"
					+ " AND E.PAYMENT_END_DT IS NULL AND I.PART_STATUS_CD IN ('EA', 'EC')) ORDER BY HEAD_OF_HOUSEHOLD_SW DESC, DOB_DT",
					caseNum, caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
