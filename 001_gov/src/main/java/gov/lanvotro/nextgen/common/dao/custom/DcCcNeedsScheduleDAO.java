/*
 * Reads rows of DC_CC_NEEDS_SCHEDULE and of its audit table DC_CC_NEEDS_SCHEDULE_A and returns
 * them as arrays of DcCcNeedsScheduleCargo, filtered by case, individual, week code and
 * effective-date windows. Most methods build SQL text, run it through an SQLCommand from an
 * inherited command helper, and turn each result map into a fresh cargo with an ObjectPopulator
 * that uses a CargoPropertyMapper. A few methods instead hand a finished WHERE clause to the
 * inherited getAll under the READY_WHERE_CLAUSE map key. Methods with a void switch add audit
 * rows, reached either through SELECT_SQL_A or through the audit DAO that HistoryPersisterHelper
 * returns for the cargo type, to the main-table rows. Several finders take positional argument
 * lists, so callers must put each value at the exact index that method reads.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCcNeedsScheduleCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCcNeedsScheduleCollection;
import gov.lanvotro.nextgen.common.dao.generated.DcCcNeedsScheduleGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders to the generated DAO and relies on inherited helpers such as getAll,
 * getSqlCommand, getSqlCommandForUpdate, toCargoArray and getDataSource.
 */
public class DcCcNeedsScheduleDAO extends DcCcNeedsScheduleGenDAO {
	/** SQL select for find by case num */
	private static final String SELECT_SQL_BY_CASE_NUM = "SELECT * FROM DC_CC_NEEDS_SCHEDULE WHERE CASE_NUM = ?";
	/** SQL select on the audit table */
	protected static final String SELECT_SQL_A = "SELECT EFF_BEGIN_DT ,UNIQUE_TRANS_ID ,INDV_ID ,CC_NEEDS_SCHEDULE_WEEK_CD ,UPDATE_DT ,HIST_NAV_IND ,CC_NEEDS_SCHEDULE_CD ,AUDIT_USER_ID ,CREATE_USER_ID ,ARCHIVE_DT ,EFF_END_DT ,CREATE_DT ,AUDIT_DT ,HISTORY_SEQ ,rowid ,CASE_NUM ,CC_NEEDS_SCHEDULE_WEEK_DAY ,UPDATE_USER_ID  FROM DC_CC_NEEDS_SCHEDULE_A";

	/**
	 * Runs the inherited getAll with the criteria map and copies the collection into a typed
	 * array; an empty result gives a zero-length array. Within this class only findRecordExists
	 * calls it.
	 */
	private DcCcNeedsScheduleCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection coll = null;
		coll = getAll(map);
		// convert to array of objects Cargo type
		DcCcNeedsScheduleCargo[] colrows = new DcCcNeedsScheduleCargo[coll.size()];
		// The array is sized to the collection, so toArray fills it in place and colrows needs no
		// reassignment.
		coll.toArray(colrows);
		return colrows;
	}
	/**
	 * Select by case num
	 * @throws GenericRunTimeException, CheckedApplicationException
	 */
	public DcCcNeedsScheduleCargo[] selectByCaseNum(int maxRows, long caseNum)
			throws GenericRunTimeException, CheckedApplicationException {
		// Returns every row of the case whose HIST_NAV_IND is S or P, one cargo per row, in
		// whatever order the database returns because no ORDER BY is added. Errors from building
		// or running the command are not caught and propagate as the declared exceptions.
		SQLCommand command;
		
		// declare local variable
		boolean recordExist = false;
		// Holds the single bind value; its position must match the only placeholder in
		// SELECT_SQL_BY_CASE_NUM.
		List<Object> parms = new ArrayList<Object>();
		ArrayList v = new ArrayList();
		ResultSet rs = null;

		// add parameters to List
		parms.add(Long.valueOf(caseNum)); // CASE_NUM

		//prepare sql statement
		command = getSqlCommandForUpdate(SELECT_SQL_BY_CASE_NUM +" AND HIST_NAV_IND IN ('S','P')", parms);

		// execute returns one map per result row, keyed by column; the loop below turns each map
		// into a new cargo.
		Collection<Map<String, Object>> results = command.execute();
		// One property populator with its mapper is built once and shared by every per-row
		// ObjectPopulator.
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {
			DcCcNeedsScheduleCargo newCargo  = new DcCcNeedsScheduleCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			v.add(newCargo);
		}
		// convert to array of objects Cargo type
		DcCcNeedsScheduleCargo[] colrows = new DcCcNeedsScheduleCargo[v.size()];
		v.toArray(colrows);

		// An empty result gives a zero-length array, not null.
		return colrows;
	}	
	/**
	 * Find by history
	 * @throws GenericRunTimeException
	 */
	public DcCcNeedsScheduleCargo[] findByHistory(int maxRows, List list)
			throws GenericRunTimeException {
		// Reads positional arguments: index 0 an array of individual IDs, 1 an optional start
		// timestamp, 2 an optional end timestamp and 3 a Boolean void switch. These reads sit
		// before the try, so a wrong type raises ClassCastException and a null at index 3 raises
		// NullPointerException, neither wrapped in GenericRunTimeException.
		Map map;
		Collection coll = null;
		Long indivId[] = (Long [])list.get(0);
		Timestamp fromDt =(Timestamp)null;
		Timestamp toDt = (Timestamp)null;

		// Today's timestamp is used only as the upper bound when a start date is given without an
		// end date.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		//get today's date
		Timestamp currDate = date.getTimestamp();
		// A null entry leaves its bound null, which decides which of the date branches below adds
		// a condition.
		if (list.get(1) != null) {
			fromDt = (Timestamp) list.get(1);
		}
		if (list.get(2) != null) {
			toDt = (Timestamp) list.get(2);
		}
		boolean voidSw = ((Boolean) list.get(3)).booleanValue();
		try {
			StringBuffer clause = new StringBuffer();
			String whereClause = null;
			clause.append(" ");
			clause.append("INDV_ID IN (");
			int len = 0;
			if (indivId != null)
			{len = indivId.length;}
			// Joins the IDs with commas and no trailing comma, spotting the last element by
			// comparing i + 1 with the array length: IDs 5 and 7 give INDV_ID IN (5,7).
			for (int i = 0; i < len; i++) {
				clause.append(indivId[i].longValue());
				if (i + 1 != indivId.length)
				{clause.append(",");}
			}
			clause.append(")");

			// When an end date is given, EFF_BEGIN_DT must not exceed it, and must not precede the
			// start date when one is given; both bounds are inclusive.
			if (toDt != null) {
				clause.append(" AND (" + (fromDt != null ? "EFF_BEGIN_DT >= " +
						DateFormatter.getDateForWhereClauseAnsi(String.valueOf(fromDt)) + " AND " : "") + "EFF_BEGIN_DT <= " +
						DateFormatter.getDateForWhereClauseAnsi(String.valueOf(toDt)) + " )");
			}

			// With only a start date, the window closes at today: a start of day 10 on a run made
			// on day 25 keeps rows whose EFF_BEGIN_DT falls from day 10 through day 25. With
			// neither date, no date condition is added at all.
			if ((fromDt != null) && (toDt == null)) {
				clause.append(" AND ( EFF_BEGIN_DT >= " +
						DateFormatter.getDateForWhereClauseAnsi(String.valueOf(fromDt)) + " AND EFF_BEGIN_DT <= " +
						DateFormatter.getDateForWhereClauseAnsi(String.valueOf(currDate)) + " ) ");
			}
			// The audit copy is taken before the main ORDER BY is appended, so both queries share
			// the same filter but sort differently: audit rows by AUDIT_DT and week day, main rows
			// by individual, begin date, update date and week day.
			StringBuffer clauseAudit = new StringBuffer(clause.toString());
			clauseAudit.append(" ORDER BY AUDIT_DT,CC_NEEDS_SCHEDULE_WEEK_DAY ASC");
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT,CC_NEEDS_SCHEDULE_WEEK_DAY ASC");
			whereClause = clause.toString();
			map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Without the void switch only main-table rows are returned.
			if (!voidSw) {
				coll = getAll(map);

				// convert to array of objects Cargo type
				DcCcNeedsScheduleCargo[] colrows = new DcCcNeedsScheduleCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
			else {
				// The main query must run before the map entry is replaced with the audit clause;
				// swapping these two steps would give the main-table query the audit ordering.
				coll = getAll(map);
				whereClause = clauseAudit.toString();
				map.put("READY_WHERE_CLAUSE", whereClause);
				// The audit DAO is found by the cargo's type and receives the same map, which now
				// carries the audit clause.
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCcNeedsScheduleCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				// Each audit row is flagged with void switch 'Y' and appended after all main rows,
				// so in the result audit rows follow main rows and carry that flag.
				for (DomainObject dObj: coll1)
				{
					((DcCcNeedsScheduleCargo)dObj).setVoidSw('Y');

					coll.add(dObj);
				}
			}

			// convert to array of objects Cargo type
			DcCcNeedsScheduleCargo[] colrows = new DcCcNeedsScheduleCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}

		catch (Exception e) {
			// Any failure inside the try, SQL errors from getAll included, is rethrown as
			// GenericRunTimeException with the original as cause.
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Find by individuals in case
	 * @throws GenericRunTimeException
	 */
	public DcCcNeedsScheduleCargo[] findByIndividualsInCase(int maxRows,long indivID[],long caseNum)
			throws GenericRunTimeException {
		
		// Returns S or P rows of one case for the given individuals, ordered by individual and
		// then by the rank the reference data gives each week code. The join on REF.CODE acts as
		// an inner join, so a row whose week code has no ASSESSMENTWEEK entry is left out.
		SQLCommand command;
		
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
		ArrayList v = new ArrayList();

		try
		{
			// SELECT DISTINCT * returns the columns of both the schedule row and the REF code and
			// rank pair, and removes exact duplicate combinations.
			final String SELECT_SQL =" SELECT DISTINCT *  FROM DC_CC_NEEDS_SCHEDULE DC, ";
			StringBuffer clause = new StringBuffer(SELECT_SQL);
			//Subquery to get the ranks
			clause.append(" (SELECT CD.FIELD_VALUE CODE, DES.FIELD_VALUE RANK FROM (SELECT RFV.FIELD_ROW_ID, RFV.FIELD_VALUE FROM RT_TABLE RT,");
			clause.append(" RT_FIELD_DOMAIN RFD, RT_TABLE_FIELD RTF, RT_FIELD_VALUES RFV WHERE RT.REF_TABLE_ID = RTF.REF_TABLE_ID ");
			clause.append(" AND RFD.FIELD_ID = RTF.FIELD_ID AND RTF.REF_TABLE_FIELD_ID = RFV.REF_TABLE_FIELD_ID AND RT.NAME = 'ASSESSMENTWEEK'");
			clause.append(" AND RT.EFF_END_DT IS NULL AND RFD.NAME = 'CODE') CD, (SELECT RFV.FIELD_ROW_ID, RFV.FIELD_VALUE FROM RT_TABLE RT,");
			clause.append(" RT_FIELD_DOMAIN RFD, RT_TABLE_FIELD RTF, RT_FIELD_VALUES RFV WHERE RT.REF_TABLE_ID = RTF.REF_TABLE_ID ");
			clause.append(" AND RFD.FIELD_ID = RTF.FIELD_ID AND RTF.REF_TABLE_FIELD_ID = RFV.REF_TABLE_FIELD_ID AND RT.NAME = 'ASSESSMENTWEEK'");
			clause.append(" AND RT.EFF_END_DT IS NULL AND RFD.NAME = 'RANK') DES WHERE CD.FIELD_ROW_ID = DES.FIELD_ROW_ID) REF ");
			//WHERE and join condition
			clause.append(" WHERE DC.INDV_ID IN (");
			if (indivID.length > 0) {
				for (int i = 0; i < indivID.length; i++) {
					// IDs are longs, so they are written as bare numeric literals without quotes.
					clause.append(indivID[i]);
					if (i + 1 != indivID.length) {
						clause.append(",");
					}
				}
			}
			else {
				clause.append("''");// in case an empty array is passed - return zero records for the query
								   // otherwise, it throws exception
				}
			clause.append(")");
			// The case number is concatenated rather than bound; as a long it contributes only
			// digits and an optional sign.
			clause.append(" AND DC.CASE_NUM = " + caseNum);
			clause.append(" AND DC.HIST_NAV_IND IN ('S','P') ");
			clause.append(" AND DC.CC_NEEDS_SCHEDULE_WEEK_CD = REF.CODE");
			// Sorting by REF.RANK puts each individual's weeks in reference-data order rather than
			// in code order.
			clause.append(" ORDER BY DC.INDV_ID, REF.RANK ");
			Debug.println(clause.toString());
			//prepare sql statement
			command = getSqlCommand(clause.toString());

			// Built with getSqlCommand and no bind list, because every value is already in the SQL
			// text.
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcCcNeedsScheduleCargo newCargo  = new DcCcNeedsScheduleCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}

			// convert to array of objects Cargo type
			DcCcNeedsScheduleCargo[] colrows = new DcCcNeedsScheduleCargo[v.size()];
			v.toArray(colrows);
			return colrows;
			}
		catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(),e);
	}
	}
	
	/**
	 * retrieve records to edit
	 * @throws GenericRunTimeException, CheckedApplicationException
	 */
	public DcCcNeedsScheduleCargo[] retrieveRecordsToEdit(int maxrows, DcCcNeedsScheduleCargo cargo)throws GenericRunTimeException,CheckedApplicationException{
		// Fetches rows to edit either by a single rowid, when the cargo carries one, or by
		// individual, week code and case among S or P rows ordered by week day. The WHERE text and
		// the bind list are chosen by the same rowid test, so their count and order always match.
		SQLCommand command;
		
		List<DcCcNeedsScheduleCargo> v = new ArrayList<DcCcNeedsScheduleCargo>();
		List<Object> parms = new ArrayList<Object>();
		String clause = " WHERE (( INDV_ID = ? AND  CC_NEEDS_SCHEDULE_WEEK_CD = ? AND  CASE_NUM = ? AND HIST_NAV_IND IN ('S','P'))) ORDER BY CC_NEEDS_SCHEDULE_WEEK_DAY";
		// The rowid form replaces the whole clause, so neither the history filter nor the week-day
		// ordering applies to it.
		if(cargo.getRowid()!=null) {clause = " WHERE rowid = ?";}

		// Each column is aliased to its name with the underscores removed, and ROWID is included
		// in the result.
		String sqlString = "select  CASE_NUM AS CASENUM, CC_NEEDS_SCHEDULE_CD AS CCNEEDSSCHEDULECD, CC_NEEDS_SCHEDULE_WEEK_CD AS CCNEEDSSCHEDULEWEEKCD, CC_NEEDS_SCHEDULE_WEEK_DAY AS CCNEEDSSCHEDULEWEEKDAY, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, REPORT_DT AS REPORTDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, DISCOVERY_DT AS DISCOVERYDT, REASON_RQSTD AS REASONRQSTD, VERIFICATION_SOURCE AS VERIFICATIONSOURCE, COMMENTS AS COMMENTS, SUPERVISION_SW AS SUPERVISIONSW, COURT_VERIFICATION AS COURTVERIFICATION, TOTAL_HRS_WEEK AS TOTALHRSWEEK, VERF_SOURCE AS VERFSOURCE, SCHEDULE_ALL_WEEKS AS SCHEDULEALLWEEKS, TIMELY_SW AS TIMELYSW, ROWID from DC_CC_NEEDS_SCHEDULE "
				+ clause;

		if(cargo.getRowid()!=null){
			parms.add(cargo.getRowid());
		}
		else{
			// Added in placeholder order: INDV_ID, CC_NEEDS_SCHEDULE_WEEK_CD, then CASE_NUM.
			parms.add(Long.valueOf(cargo.getIndvId()));
			parms.add(cargo.getCcNeedsScheduleWeekCd());
			parms.add(Long.valueOf(cargo.getCaseNum()));
		}

		//prepare sql statement
		command = getSqlCommandForUpdate(sqlString, parms);

		Collection<Map<String, Object>> results = command.execute();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		// Each result map becomes one fresh cargo; the list keeps database order, which is
		// week-day order in the non-rowid case.
		for (Map<String, Object> result : results) {
			DcCcNeedsScheduleCargo newCargo  = new DcCcNeedsScheduleCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			v.add(newCargo);
		}
		// convert to array of objects Cargo type
		DcCcNeedsScheduleCargo[] colrows = new DcCcNeedsScheduleCargo[v.size()];

		v.toArray(colrows);

		return colrows;
	}
	
	/**
	 * retrieve records to edit void
	 * @throws GenericRunTimeException,CheckedApplicationException
	 */
	public DcCcNeedsScheduleCargo[] retrieveRecordsToEditVoid(int maxrows, DcCcNeedsScheduleCargo cargo)throws GenericRunTimeException, CheckedApplicationException {
		// Reads the audit rows for the cargo's individual, week code and case, sorted by audit
		// date and week day, and returns the seven consecutive rows that start at the first row
		// whose history sequence equals the cargo's, each flagged void 'Y'.
		Map map = new HashMap();
		DcCcNeedsScheduleCargo[] colrows = null;
		DcCcNeedsScheduleCollection collection = new DcCcNeedsScheduleCollection();
		Collection coll1;

		try {
			// The map keys are column names used as equality criteria by the audit DAO's getAll;
			// INDV_ID is put twice with the same value, so the second put just overwrites the
			// first.
			map.put("INDV_ID",cargo.getIndvId());
			map.put("CC_NEEDS_SCHEDULE_WEEK_CD",cargo.getCcNeedsScheduleWeekCd());
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("INDV_ID", cargo.getIndvId());

			// ORDER_BY_CLAUSE fixes the row order, which the seven-row window below depends on,
			// since it takes rows by position.
			map.put("ORDER_BY_CLAUSE"," ORDER BY AUDIT_DT,CC_NEEDS_SCHEDULE_WEEK_DAY");
			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCcNeedsScheduleCargo().getTYPE());
			coll1 = auditDAO.getAll(map);
			DcCcNeedsScheduleCargo[] colrowsAudit = new DcCcNeedsScheduleCargo[coll1.size()];
			coll1.toArray(colrowsAudit);
			DcCcNeedsScheduleCargo scheduleCargo = new DcCcNeedsScheduleCargo();

			Boolean recordFound = false;
			// Scans the audit rows in sorted order looking for one whose history sequence matches
			// the cargo's.
			for (int i = 0; i < colrowsAudit.length; i++) {
				scheduleCargo = new DcCcNeedsScheduleCargo();
				scheduleCargo = colrowsAudit[i];
				if (scheduleCargo.getHistorySeq() == cargo.getHistorySeq()) {
					// take the matching record and the six following it (one week)
					if (colrowsAudit.length > (i + 6)) {
						for (int j = 0; j < 7; j++) {
							scheduleCargo = new DcCcNeedsScheduleCargo();
							scheduleCargo = colrowsAudit[i + j];
							// The flag is set on the cargos taken from the audit result itself;
							// the array holds the same references as the collection.
							scheduleCargo.setVoidSw('Y');

							collection.add(scheduleCargo);
						}
						recordFound = true;
						break;
					}
					else {
						if (recordFound) {break;}
					}
				}
			}
			// If no match has room for seven rows, the result is a zero-length array, not null.
			colrows = new DcCcNeedsScheduleCargo[collection.size()];
			collection.toArray(colrows);
			return colrows;
		}
		catch (Exception e) {throw new GenericRunTimeException(e);}
	}
	
	/**
	 * find by previous record
	 * @throws GenericRunTimeException
	 */
	public DcCcNeedsScheduleCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
		// Returns rows of one individual and week code whose EFF_BEGIN_DT is strictly before the
		// given date, sorted by begin date, update date and week day. With the void switch, audit
		// rows under the same filter and sort are appended after them.
		SQLCommand  command = null;
		SQLCommand  command1 = null;
		
		Debug.println("findByIndvId maxRows= " + maxRows);
		// Positional arguments: 0 the individual ID as a String, 1 the begin timestamp, 2 the void
		// Boolean, 4 the week code; index 3 is not read. These lines run before the try, so a
		// non-numeric ID's NumberFormatException or a bad cast escapes unwrapped.
		long indivId = Long.parseLong((String) args.get(0));
		Timestamp effBegDt = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		String weekCd = (String)args.get(4);
		List<Object> parms = new ArrayList<Object>();
		List<DcCcNeedsScheduleCargo>  v = new ArrayList<DcCcNeedsScheduleCargo> ();
		String clause = null;
		String auditClause = null;
		try{
			// Both branches run the same main-table query; only the void branch adds a second
			// query on the audit table.
			if(!voidSw){
				clause = "select  CASE_NUM AS CASENUM, CC_NEEDS_SCHEDULE_CD AS CCNEEDSSCHEDULECD, CC_NEEDS_SCHEDULE_WEEK_CD AS CCNEEDSSCHEDULEWEEKCD, CC_NEEDS_SCHEDULE_WEEK_DAY AS CCNEEDSSCHEDULEWEEKDAY, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, REPORT_DT AS REPORTDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, DISCOVERY_DT AS DISCOVERYDT, REASON_RQSTD AS REASONRQSTD, VERIFICATION_SOURCE AS VERIFICATIONSOURCE, COMMENTS AS COMMENTS, SUPERVISION_SW AS SUPERVISIONSW, COURT_VERIFICATION AS COURTVERIFICATION, TOTAL_HRS_WEEK AS TOTALHRSWEEK, VERF_SOURCE AS VERFSOURCE, SCHEDULE_ALL_WEEKS AS SCHEDULEALLWEEKS, TIMELY_SW AS TIMELYSW, ROWID from DC_CC_NEEDS_SCHEDULE"
						+ "  WHERE ( (INDV_ID = ?) AND (EFF_BEGIN_DT < ?) AND CC_NEEDS_SCHEDULE_WEEK_CD =?) ORDER BY EFF_BEGIN_DT,UPDATE_DT,CC_NEEDS_SCHEDULE_WEEK_DAY ";
				parms.add(Long.valueOf(indivId));
				parms.add(effBegDt);
				parms.add(weekCd);

				//prepare sql statement
				command = getSqlCommandForUpdate(clause, parms);
				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results) {
					DcCcNeedsScheduleCargo newCargo  = new DcCcNeedsScheduleCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}
			}
			else{
				clause = "select  CASE_NUM AS CASENUM, CC_NEEDS_SCHEDULE_CD AS CCNEEDSSCHEDULECD, CC_NEEDS_SCHEDULE_WEEK_CD AS CCNEEDSSCHEDULEWEEKCD, CC_NEEDS_SCHEDULE_WEEK_DAY AS CCNEEDSSCHEDULEWEEKDAY, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, REPORT_DT AS REPORTDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, DISCOVERY_DT AS DISCOVERYDT, REASON_RQSTD AS REASONRQSTD, VERIFICATION_SOURCE AS VERIFICATIONSOURCE, COMMENTS AS COMMENTS, SUPERVISION_SW AS SUPERVISIONSW, COURT_VERIFICATION AS COURTVERIFICATION, TOTAL_HRS_WEEK AS TOTALHRSWEEK, VERF_SOURCE AS VERFSOURCE, SCHEDULE_ALL_WEEKS AS SCHEDULEALLWEEKS, TIMELY_SW AS TIMELYSW, ROWID from DC_CC_NEEDS_SCHEDULE"
						+ "  WHERE ( (INDV_ID = ?) AND (EFF_BEGIN_DT < ?)  AND CC_NEEDS_SCHEDULE_WEEK_CD =?) ORDER BY EFF_BEGIN_DT,UPDATE_DT,CC_NEEDS_SCHEDULE_WEEK_DAY ";
				parms.add(Long.valueOf(indivId));
				parms.add(effBegDt);
				parms.add(weekCd);

				//prepare sql statement
				command = getSqlCommandForUpdate(clause, parms);
				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results) {
					DcCcNeedsScheduleCargo newCargo  = new DcCcNeedsScheduleCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}

				auditClause = SELECT_SQL_A
						+ "  WHERE ( (INDV_ID = ?) AND (EFF_BEGIN_DT < ?) AND CC_NEEDS_SCHEDULE_WEEK_CD =?) ORDER BY EFF_BEGIN_DT,UPDATE_DT,CC_NEEDS_SCHEDULE_WEEK_DAY ";

				// The audit command reuses the same bind list, whose three values match the audit
				// clause's three placeholders in the same order.
				command1 = getSqlCommandForUpdate(auditClause, parms);
				Collection<Map<String, Object>> results1 = command1.execute();
				DefaultPropertyPopulator cargoPopulator1= new DefaultPropertyPopulator();
				cargoPopulator1.setMapper(new CargoPropertyMapper());
				// No void flag is set on these audit cargos, unlike in findByHistory; they differ
				// from main rows only by their position after them and by the columns SELECT_SQL_A
				// leaves out.
				for (Map<String, Object> result : results1) {
					DcCcNeedsScheduleCargo newCargo  = new DcCcNeedsScheduleCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator1);
					populator.execute();
					v.add(newCargo);
				}
			}
			// convert to array of objects Cargo type
			DcCcNeedsScheduleCargo[] colrows = new DcCcNeedsScheduleCargo[v.size()];
			v.toArray(colrows);

			return colrows;
		}
		catch (Exception e) {
			// The message is logged before wrapping, and the original exception is kept as the
			// cause.
			Debug.println("Exception in findByPreviousRecord ::"+e.getMessage());
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}	
	/**
	 * find by previous date
	 * @throws GenericRunTimeException
	 */
	public DcCcNeedsScheduleCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {
		// Returns rows of one individual, with any week code, that begin strictly before effBegDt
		// and are still in effect on fromDate, meaning EFF_END_DT is on or after it or is null.
		// Example: effBegDt day 20 and fromDate day 10 keep a row running day 5 to day 12 and one
		// from day 8 with no end, but drop one ending on day 9.
		String clause = null;

		Debug.println("findByIndvId maxRows= " + maxRows);
		// Positional arguments: 0 the individual ID as a String, 1 the begin timestamp, 2 the void
		// Boolean, 3 the from date. They are read before the try, so bad input here is not
		// wrapped.
		long indivId = Long.parseLong((String) args.get(0));
		Timestamp effBegDt = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		SQLCommand command = null;
		List<Object> parms  = new ArrayList<Object>();
		List<DcCcNeedsScheduleCargo>  v = new ArrayList<DcCcNeedsScheduleCargo> ();
		try{
			if(!voidSw){
				clause = "select  CASE_NUM AS CASENUM, CC_NEEDS_SCHEDULE_CD AS CCNEEDSSCHEDULECD, CC_NEEDS_SCHEDULE_WEEK_CD AS CCNEEDSSCHEDULEWEEKCD, CC_NEEDS_SCHEDULE_WEEK_DAY AS CCNEEDSSCHEDULEWEEKDAY, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, REPORT_DT AS REPORTDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, DISCOVERY_DT AS DISCOVERYDT, REASON_RQSTD AS REASONRQSTD, VERIFICATION_SOURCE AS VERIFICATIONSOURCE, COMMENTS AS COMMENTS, SUPERVISION_SW AS SUPERVISIONSW, COURT_VERIFICATION AS COURTVERIFICATION, TOTAL_HRS_WEEK AS TOTALHRSWEEK, VERF_SOURCE AS VERFSOURCE, SCHEDULE_ALL_WEEKS AS SCHEDULEALLWEEKS, TIMELY_SW AS TIMELYSW, ROWID from DC_CC_NEEDS_SCHEDULE"
						+ "  WHERE ( (INDV_ID = ? ) AND (EFF_BEGIN_DT < ?) AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)) ORDER BY EFF_BEGIN_DT,UPDATE_DT,CC_NEEDS_SCHEDULE_WEEK_DAY ";
				command = getSqlCommandForUpdate(clause, parms);
				parms.add(Long.valueOf(indivId));
				parms.add(effBegDt);
				parms.add(fromDate);

				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				// Each main-table row becomes one cargo, kept in begin-date, update-date and
				// week-day order.
				for (Map<String, Object> result : results) {
					DcCcNeedsScheduleCargo newCargo  = new DcCcNeedsScheduleCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}
			}
			else{
				//For retrieving records from audit table.
				clause = SELECT_SQL_A
						+ "  WHERE ( (INDV_ID = ? ) AND (EFF_BEGIN_DT < ?) AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)) ORDER BY EFF_BEGIN_DT,UPDATE_DT,CC_NEEDS_SCHEDULE_WEEK_DAY ";
				// In the void branch audit rows are collected first and main rows after, the
				// reverse of findByPreviousRecord and findByNextRecord.
				parms.add(Long.valueOf(indivId));
				parms.add(effBegDt);
				parms.add(fromDate);
				command = getSqlCommandForUpdate(clause, parms);

				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results) {
					DcCcNeedsScheduleCargo newCargo  = new DcCcNeedsScheduleCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}

				//generating statement for valid table records which are voided
				parms.clear();
				// The list is cleared and refilled so the second command binds exactly three
				// values, in placeholder order: ID, begin date, from date.
				parms.add(Long.valueOf(indivId));
				parms.add(effBegDt);
				parms.add(fromDate);
				clause = "select  CASE_NUM AS CASENUM, CC_NEEDS_SCHEDULE_CD AS CCNEEDSSCHEDULECD, CC_NEEDS_SCHEDULE_WEEK_CD AS CCNEEDSSCHEDULEWEEKCD, CC_NEEDS_SCHEDULE_WEEK_DAY AS CCNEEDSSCHEDULEWEEKDAY, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, REPORT_DT AS REPORTDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, DISCOVERY_DT AS DISCOVERYDT, REASON_RQSTD AS REASONRQSTD, VERIFICATION_SOURCE AS VERIFICATIONSOURCE, COMMENTS AS COMMENTS, SUPERVISION_SW AS SUPERVISIONSW, COURT_VERIFICATION AS COURTVERIFICATION, TOTAL_HRS_WEEK AS TOTALHRSWEEK, VERF_SOURCE AS VERFSOURCE, SCHEDULE_ALL_WEEKS AS SCHEDULEALLWEEKS, TIMELY_SW AS TIMELYSW, ROWID from DC_CC_NEEDS_SCHEDULE"
						+ "  WHERE ( (INDV_ID = ? ) AND (EFF_BEGIN_DT < ?) AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)) ORDER BY EFF_BEGIN_DT,UPDATE_DT,CC_NEEDS_SCHEDULE_WEEK_DAY ";
				// Same filter and sort as the audit query, now on the main table; its rows are
				// appended after the audit rows.
				command = getSqlCommandForUpdate(clause, parms);

				results = command.execute();
				cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results) {
					DcCcNeedsScheduleCargo newCargo  = new DcCcNeedsScheduleCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}

			}
			// convert to array of objects Cargo type
			DcCcNeedsScheduleCargo[] colrows = new DcCcNeedsScheduleCargo[v.size()];
			v.toArray(colrows);

			return colrows;
		}
		catch (Exception e) {
			Debug.println("Exception in findByPreviousDate ::"+e.getMessage());
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * find by next record
	 * @throws GenericRunTimeException
	 */
	public DcCcNeedsScheduleCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {

		// Looks forward from the given date: rows of one individual and week code whose
		// EFF_BEGIN_DT is strictly after it. Here the week code is read from index 5, not 4, and
		// indexes 3 and 4 are not read.
		String clause = null;
		String auditClause = null;
		SQLCommand command = null;
		Debug.println("findByIndvId maxRows= " + maxRows);
		long indivId = Long.parseLong((String) args.get(0));
		Timestamp effBegDt = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		String weekCd = (String)args.get(5);
		List<Object> parms = new ArrayList<Object>();
		List<DcCcNeedsScheduleCargo> v = new ArrayList<DcCcNeedsScheduleCargo> ();
		try{
			if(!voidSw){
				clause = "select  CASE_NUM AS CASENUM, CC_NEEDS_SCHEDULE_CD AS CCNEEDSSCHEDULECD, CC_NEEDS_SCHEDULE_WEEK_CD AS CCNEEDSSCHEDULEWEEKCD, CC_NEEDS_SCHEDULE_WEEK_DAY AS CCNEEDSSCHEDULEWEEKDAY, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, REPORT_DT AS REPORTDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, DISCOVERY_DT AS DISCOVERYDT, REASON_RQSTD AS REASONRQSTD, VERIFICATION_SOURCE AS VERIFICATIONSOURCE, COMMENTS AS COMMENTS, SUPERVISION_SW AS SUPERVISIONSW, COURT_VERIFICATION AS COURTVERIFICATION, TOTAL_HRS_WEEK AS TOTALHRSWEEK, VERF_SOURCE AS VERFSOURCE, SCHEDULE_ALL_WEEKS AS SCHEDULEALLWEEKS, TIMELY_SW AS TIMELYSW, ROWID from DC_CC_NEEDS_SCHEDULE"
						+ "  WHERE ( (INDV_ID = ?) AND (EFF_BEGIN_DT > ?) AND CC_NEEDS_SCHEDULE_WEEK_CD = ?) ORDER BY EFF_BEGIN_DT,UPDATE_DT,CC_NEEDS_SCHEDULE_WEEK_DAY ";
				command = getSqlCommandForUpdate(clause, parms);
				parms.add(Long.valueOf(indivId));
				parms.add(effBegDt);
				parms.add(weekCd);

				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				// Each result map becomes one cargo, in begin-date, update-date and week-day
				// order.
				for (Map<String, Object> result : results) {
					DcCcNeedsScheduleCargo newCargo  = new DcCcNeedsScheduleCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}
			}
			else
			{

				clause = "select  CASE_NUM AS CASENUM, CC_NEEDS_SCHEDULE_CD AS CCNEEDSSCHEDULECD, CC_NEEDS_SCHEDULE_WEEK_CD AS CCNEEDSSCHEDULEWEEKCD, CC_NEEDS_SCHEDULE_WEEK_DAY AS CCNEEDSSCHEDULEWEEKDAY, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, REPORT_DT AS REPORTDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, DISCOVERY_DT AS DISCOVERYDT, REASON_RQSTD AS REASONRQSTD, VERIFICATION_SOURCE AS VERIFICATIONSOURCE, COMMENTS AS COMMENTS, SUPERVISION_SW AS SUPERVISIONSW, COURT_VERIFICATION AS COURTVERIFICATION, TOTAL_HRS_WEEK AS TOTALHRSWEEK, VERF_SOURCE AS VERFSOURCE, SCHEDULE_ALL_WEEKS AS SCHEDULEALLWEEKS, TIMELY_SW AS TIMELYSW, ROWID from DC_CC_NEEDS_SCHEDULE"
						+ "  WHERE ( (INDV_ID = ?) AND(EFF_BEGIN_DT > ?) AND CC_NEEDS_SCHEDULE_WEEK_CD = ?) ORDER BY EFF_BEGIN_DT,UPDATE_DT,CC_NEEDS_SCHEDULE_WEEK_DAY ";
				command = getSqlCommandForUpdate(clause, parms);
				parms.add(Long.valueOf(indivId));
				parms.add(effBegDt);
				parms.add(weekCd);

				// The inherited toCargoArray turns the result maps into cargos in one step; the
				// audit pass below uses the explicit populator loop instead.
				v.addAll(Arrays.asList(toCargoArray(command.execute(), DcCcNeedsScheduleCargo.class)));
				parms.clear();

				// Audit rows use the same filter and sort and are appended after the main rows,
				// without a void flag.
				auditClause = SELECT_SQL_A
						+ "  WHERE ( (INDV_ID = ?) AND(EFF_BEGIN_DT > ?) AND CC_NEEDS_SCHEDULE_WEEK_CD = ?) ORDER BY EFF_BEGIN_DT,UPDATE_DT,CC_NEEDS_SCHEDULE_WEEK_DAY ";
				command = getSqlCommandForUpdate(auditClause, parms);
				parms.add(Long.valueOf(indivId));
				parms.add(effBegDt);
				parms.add(weekCd);

				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results) {
					DcCcNeedsScheduleCargo newCargo  = new DcCcNeedsScheduleCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}

			}
			DcCcNeedsScheduleCargo[] colrows = new DcCcNeedsScheduleCargo[v.size()];
			v.toArray(colrows);

			return colrows;
		}
		catch (Exception e) {
			Debug.println("Exception in findByNextRecord ::"+e.getMessage());
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}	
	/**
	 * find by next date
	 * @throws GenericRunTimeException
	 */
	public DcCcNeedsScheduleCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException {
		// Returns rows of one individual, with any week code, whose EFF_BEGIN_DT is after effBegDt
		// and on or before toDate, and that are in effect on fromDate. Example: effBegDt day 10,
		// toDate day 20 and fromDate day 15 keep a row beginning day 12 with no end, but not one
		// beginning on day 10 (that lower bound is exclusive) or one ending on day 14.
		Debug.println("findByIndvId maxRows= " + maxRows);
		long indivId = Long.parseLong((String) args.get(0));
		// Positional arguments: 0 the individual ID as a String, 1 the exclusive lower begin
		// bound, 2 the void Boolean, 3 the inclusive upper begin bound, 4 the from date.
		Timestamp effBegDt = (Timestamp) args.get(1);
		Timestamp toDate = (Timestamp) args.get(3);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp fromDate = (Timestamp) args.get(4);   

		StringBuffer clause = new StringBuffer("select  CASE_NUM AS CASENUM, CC_NEEDS_SCHEDULE_CD AS CCNEEDSSCHEDULECD, CC_NEEDS_SCHEDULE_WEEK_CD AS CCNEEDSSCHEDULEWEEKCD, CC_NEEDS_SCHEDULE_WEEK_DAY AS CCNEEDSSCHEDULEWEEKDAY, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, REPORT_DT AS REPORTDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, DISCOVERY_DT AS DISCOVERYDT, REASON_RQSTD AS REASONRQSTD, VERIFICATION_SOURCE AS VERIFICATIONSOURCE, COMMENTS AS COMMENTS, SUPERVISION_SW AS SUPERVISIONSW, COURT_VERIFICATION AS COURTVERIFICATION, TOTAL_HRS_WEEK AS TOTALHRSWEEK, VERF_SOURCE AS VERFSOURCE, SCHEDULE_ALL_WEEKS AS SCHEDULEALLWEEKS, TIMELY_SW AS TIMELYSW, ROWID from DC_CC_NEEDS_SCHEDULE");
		SQLCommand  command = null;
		List<Object> parms = new ArrayList<Object>();
		List<DcCcNeedsScheduleCargo> v = new ArrayList<DcCcNeedsScheduleCargo> ();
		try
		{
			if(!voidSw){
				clause = new StringBuffer("select  CASE_NUM AS CASENUM, CC_NEEDS_SCHEDULE_CD AS CCNEEDSSCHEDULECD, CC_NEEDS_SCHEDULE_WEEK_CD AS CCNEEDSSCHEDULEWEEKCD, CC_NEEDS_SCHEDULE_WEEK_DAY AS CCNEEDSSCHEDULEWEEKDAY, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, REPORT_DT AS REPORTDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, DISCOVERY_DT AS DISCOVERYDT, REASON_RQSTD AS REASONRQSTD, VERIFICATION_SOURCE AS VERIFICATIONSOURCE, COMMENTS AS COMMENTS, SUPERVISION_SW AS SUPERVISIONSW, COURT_VERIFICATION AS COURTVERIFICATION, TOTAL_HRS_WEEK AS TOTALHRSWEEK, VERF_SOURCE AS VERFSOURCE, SCHEDULE_ALL_WEEKS AS SCHEDULEALLWEEKS, TIMELY_SW AS TIMELYSW, ROWID from DC_CC_NEEDS_SCHEDULE");
				clause.append("  WHERE ( (INDV_ID = ? ) AND (EFF_BEGIN_DT <= ? AND EFF_BEGIN_DT > ? )");
				clause.append(" AND(EFF_END_DT >= ? OR EFF_END_DT IS NULL))");
				clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT,CC_NEEDS_SCHEDULE_WEEK_DAY  ");
				command = getSqlCommandForUpdate(clause.toString(), parms);
				// Values go in placeholder order, ID, toDate, effBegDt, then fromDate, which
				// differs from their argument indexes.
				parms.add(Long.valueOf(indivId));
				parms.add(toDate);
				parms.add(effBegDt);
				parms.add(fromDate);

				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				// Each main-table row becomes one cargo, in begin-date, update-date and week-day
				// order.
				for (Map<String, Object> result : results) {
					DcCcNeedsScheduleCargo newCargo  = new DcCcNeedsScheduleCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}
			}
			else{

				// The void branch collects audit rows first and main rows after, as
				// findByPreviousDate does.
				clause = new StringBuffer(SELECT_SQL_A);
				clause.append("  WHERE ( (INDV_ID = ? ) AND (EFF_BEGIN_DT <= ? AND EFF_BEGIN_DT > ? )");
				clause.append(" AND(EFF_END_DT >= ? OR EFF_END_DT IS NULL))");
				clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT,CC_NEEDS_SCHEDULE_WEEK_DAY  ");
				command = getSqlCommandForUpdate(clause.toString(), parms);
				parms.add(Long.valueOf(indivId));
				parms.add(toDate);
				parms.add(effBegDt);
				parms.add(fromDate);

				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				// Audit rows are added without a void flag.
				for (Map<String, Object> result : results) {
					DcCcNeedsScheduleCargo newCargo  = new DcCcNeedsScheduleCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}

				clause = new StringBuffer("select  CASE_NUM AS CASENUM, CC_NEEDS_SCHEDULE_CD AS CCNEEDSSCHEDULECD, CC_NEEDS_SCHEDULE_WEEK_CD AS CCNEEDSSCHEDULEWEEKCD, CC_NEEDS_SCHEDULE_WEEK_DAY AS CCNEEDSSCHEDULEWEEKDAY, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, REPORT_DT AS REPORTDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, DISCOVERY_DT AS DISCOVERYDT, REASON_RQSTD AS REASONRQSTD, VERIFICATION_SOURCE AS VERIFICATIONSOURCE, COMMENTS AS COMMENTS, SUPERVISION_SW AS SUPERVISIONSW, COURT_VERIFICATION AS COURTVERIFICATION, TOTAL_HRS_WEEK AS TOTALHRSWEEK, VERF_SOURCE AS VERFSOURCE, SCHEDULE_ALL_WEEKS AS SCHEDULEALLWEEKS, TIMELY_SW AS TIMELYSW, ROWID from DC_CC_NEEDS_SCHEDULE");
				clause.append("  WHERE ( (INDV_ID = ? ) AND (EFF_BEGIN_DT <= ? AND EFF_BEGIN_DT > ? )");
				clause.append(" AND(EFF_END_DT >= ? OR EFF_END_DT IS NULL))");
				clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT,CC_NEEDS_SCHEDULE_WEEK_DAY  ");

				parms.clear();
				parms.add(Long.valueOf(indivId));
				parms.add(toDate);
				parms.add(effBegDt);
				parms.add(fromDate);

				command = getSqlCommandForUpdate(clause.toString(),parms);
				results = command.execute();
				// The populator from the audit pass is reused, given a new mapper, for the
				// main-table rows.
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results) {
					DcCcNeedsScheduleCargo newCargo  = new DcCcNeedsScheduleCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}
			}
			// convert to array of objects Cargo type
			DcCcNeedsScheduleCargo[] colrows = new DcCcNeedsScheduleCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		}
		catch (Exception e) {
			Debug.println("Exception in findByNextDate ::"+e.getMessage());
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}	
	/**
	 * retrieve distinct records
	 * @throws GenericRunTimeException
	 */
	public DcCcNeedsScheduleCargo[] retrieveDistinctRecords(int maxRows, DcCcNeedsScheduleCargo cargo) throws GenericRunTimeException{
		// Returns one cargo per distinct week code the individual has among S or P rows of the
		// case. Only CC_NEEDS_SCHEDULE_WEEK_CD is selected, so other cargo fields get no values
		// from the query. When there are no rows it returns null, not an empty array.
		Map map = new HashMap();
		List<Object> params  = new ArrayList<Object>();
		List<DcCcNeedsScheduleCargo> resultList = new ArrayList<DcCcNeedsScheduleCargo>();
		DcCcNeedsScheduleCargo[] dcCcNeedsScheduleCargos = null;
		DcCcNeedsScheduleCargo newCargo ;
		SQLCommand command1;
		try {
			// Case number and individual ID are concatenated as numbers, so the bind list stays
			// empty.
			StringBuffer clause = new StringBuffer(" SELECT distinct(CC_NEEDS_SCHEDULE_WEEK_CD) from DC_CC_NEEDS_SCHEDULE where CASE_NUM = ");
			clause.append(cargo.getCaseNum());
			clause.append(" and INDV_ID = ");
			clause.append(cargo.getIndvId());
			clause.append(" and HIST_NAV_IND IN ('S','P') ");
			// The command comes from a new DAOSqlHelper bound to this DAO's data source rather
			// than from the inherited getSqlCommandForUpdate.
			command1 = (new DAOSqlHelper()).getSqlCommandForUpdate(getDataSource(), clause.toString(), params);
			Collection<Map<String, Object>> results = command1.execute();
			//populate a cargo for each distinct week code
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				newCargo  = new DcCcNeedsScheduleCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// Only a non-empty list produces an array; otherwise the null set at declaration is
			// returned.
			if ((resultList != null) && (resultList.size() > 0)) {
				dcCcNeedsScheduleCargos = new DcCcNeedsScheduleCargo[resultList.size()];
				resultList.toArray(dcCcNeedsScheduleCargos);
			}
			return dcCcNeedsScheduleCargos;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * find record exists
	 * @throws GenericRunTimeException
	 */
	public DcCcNeedsScheduleCargo[] findRecordExists(int maxRows, List args)
			throws GenericRunTimeException {
		// Returns S or P rows of a case and individual that have the given week code, ordered by
		// individual. Positional arguments: 0 the case number Long, 1 the individual Long, 2 the
		// week code String; these casts run before the try, so their failures are not wrapped.
		Debug.println("findAll maxRows= " + maxRows);
		long caseNum = ((Long)args.get(0)).longValue();
		long indvId = ((Long)args.get(1)).longValue();
		String ccNeedsScheduleWeekCd = (String)args.get(2);
		// escape single quotes before the code is placed in the SQL literal
		String safeWeekCd = ccNeedsScheduleWeekCd == null ? null : ccNeedsScheduleWeekCd.replace("'", "''");
		Map map = new HashMap();
		try{

			StringBuffer clause = new StringBuffer();
			// As in findByHistory, the clause has no WHERE keyword and carries its own ORDER BY,
			// and getAll receives it whole under READY_WHERE_CLAUSE.
			clause.append("CASE_NUM = " + caseNum);
			clause.append(" AND INDV_ID = " + indvId);
			clause.append(" AND CC_NEEDS_SCHEDULE_WEEK_CD IN ('"+safeWeekCd+"') ");
			clause.append(" AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		}
		catch (Exception e) {throw new GenericRunTimeException(e.getMessage(),e);}
	}
	
	/**
	 * select by case num and date
	 * @throws GenericRunTimeException, CheckedApplicationException
	 */
	public DcCcNeedsScheduleCargo[] selectByCaseNumAndDate(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long caseNum)
			throws GenericRunTimeException, CheckedApplicationException {


		// declare local variable
		boolean recordExist = false;
		// Returns schedule rows of every individual linked to the case in DC_CASE_INDIVIDUAL that
		// span the whole range: starting on or before tsBegDate and ending on or after tsEndDate
		// or open-ended. Example: a range of day 10 to day 20 keeps a row from day 5 with no end,
		// but not one starting on day 12 or one ending on day 18.
		List<Object> parms = new ArrayList<Object>();
		ArrayList v = new ArrayList();
		try {

			ResultSet rs = null;
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("Select A.* from DC_CC_NEEDS_SCHEDULE A, DC_CASE_INDIVIDUAL B ");
			// The S or P filter applies to the DC_CASE_INDIVIDUAL row, not to the schedule row, so
			// schedule rows with any HIST_NAV_IND come back.
			sqlQuery.append("Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID ");
			// Both timestamps are bound as formatted values and cast to DATE in SQL before they
			// are compared.
			sqlQuery.append("AND A.EFF_BEGIN_DT  <= CAST( ? AS DATE)  AND (A.EFF_END_DT >= CAST( ? AS DATE) OR A.EFF_END_DT is Null )");
			sqlQuery.append(" AND B.HIST_NAV_IND IN ('S','P') ");

			// add parameters to List
			parms.add(caseNum); // CASE_NUM
			// Formatting can throw ParseException. Because it runs before the query, such a
			// failure is only logged and the method returns a zero-length array instead of
			// throwing.
			parms.add(DateFormatter.getDateForWhereNoCast(tsBegDate)); // EFF_BEGIN_DT
			parms.add(DateFormatter.getDateForWhereNoCast(tsEndDate)); // EFF_END_DT

			//prepare sql statement
			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcCcNeedsScheduleCargo newCargo  = new DcCcNeedsScheduleCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
		} catch (ParseException e) {
			// Only ParseException is caught here; errors from running the query propagate as the
			// declared exceptions.
			Debug.println("Exception in selectByCaseNumAndDate ::" + e.getMessage());
		}
		// convert to array of objects Cargo type
		DcCcNeedsScheduleCargo[] colrows = new DcCcNeedsScheduleCargo[v.size()];
		v.toArray(colrows);
		return colrows;

	}
}
