/*
 * Custom finders for DC_FACILITY rows, built on top of the generated DAO. Most finders build
 * WHERE-clause text from cargo fields or a positional args list. They put it in a fresh map under
 * READY_WHERE_CLAUSE, call the inherited getAll, and copy the collection into a DcFacilityCargo
 * array. A few build a full SELECT with ? placeholders and run it through getCargoArray or an
 * SQLCommand with a property populator. The history-navigation finders can also run the same map
 * against the audit DAO from HistoryPersisterHelper and append those rows. Each call builds its
 * own map and command, so no state is shared between calls.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcFacilityGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds date-window, facility-type and history queries over the inherited getAll, getCargoArray and
 * command helpers. Each finder returns an array sized from the collection it received, so a query
 * with no matches yields an empty array. Most finders catch any exception and rethrow it as
 * GenericRunTimeException, keeping the cause.
 */
public class DcFacilityDAO extends DcFacilityGenDAO {

	/**
	 * Method findByIndvDates.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByIndvDates(final int maxRows,
			DcFacilityCargo cargo) throws GenericRunTimeException {
		// WHERE clause
		String whereClause;
		try {

			// The clause keeps rows for the cargo's individual whose effective period covers the
			// whole cargo period. A row qualifies when it began on or before the cargo's begin
			// date and either ends on or after the cargo's end date or is still open. Only the
			// first ten characters of each cargo date's text are used, which for a Timestamp is
			// the yyyy-mm-dd part. A null begin or end date on the cargo throws while the text is
			// built, and that is rethrown wrapped.
			whereClause = " (( INDV_ID = "
					+ cargo.getIndvId()
					+ " AND cast(cast(eff_begin_dt as varchar(10)) as date) <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getEffBeginDt().toString().substring(0, 10))
					+ " and (cast(cast(eff_end_dt as varchar(10)) as date) >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getEffEndDt().toString().substring(0, 10))
					+ " or eff_end_dt is null)  ))";

			// The finished clause travels to getAll under the READY_WHERE_CLAUSE key, in a map
			// created for this call only.
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to database select all
			Collection<DcFacilityCargo> coll = getAll(map);

			// toArray fills the presized array in the collection's iteration order; no ORDER BY is
			// given, so the order is whatever getAll returns.
			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			// The message is logged, then the exception is rethrown with the original as its
			// cause.
			Debug.println("Exception in findByIndvDates ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds rows for several individuals whose effective period spans the whole range from
	 * tsBegDate to tsEndDate, with no ordering.
	 */
	public DcFacilityCargo[] findByCaseIndvList(final int maxRows,
			Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList)
			throws GenericRunTimeException {

		Debug.println("findByCaseIndvList maxRows= " + maxRows);

		// WHERE clause
		String whereClause;

		try {

			// sIndvList is spliced into the IN list verbatim, so it must already be
			// comma-separated SQL values such as 101,102. A row matches only if it began on or
			// before tsBegDate and ends on or after tsEndDate or has no end. In other words it
			// must cover the range, not merely touch it.
			whereClause = " INDV_ID IN (" + sIndvList + ") "
					+ "AND EFF_BEGIN_DT  <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(tsBegDate) + " "
					+ "AND (EFF_END_DT >=  "
					+  DateFormatter.getDateForWhereClauseAnsi(tsEndDate) + " OR " 
					+ "EFF_END_DT is Null ) ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to database select all
			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			// No logging here; the failure is only wrapped with its cause.
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}
	
	/**
	 * findByCaseIndv for the cargo's individual (indvId), with the month of its effBeginDt as both
	 * the begin and the end month.
	 */
	public DcFacilityCargo[] findByCaseIndv(final int maxRows, DcFacilityCargo cargo) throws GenericRunTimeException {
		// The same yyyy/MM month text is used for both the begin and end comparisons. The single
		// indvId becomes a one-entry list, so an id of 101 is passed as the text 101.
		String month = new SimpleDateFormat("yyyy/MM").format(cargo.getEffBeginDt());
		return findByCaseIndv(maxRows, month, month, String.valueOf(cargo.getIndvId()));
	}

	/**
	 * Month-level version of the covering-range query, in which every value is bound as a
	 * parameter and the select lists aliased columns plus ROWID.
	 */
	public DcFacilityCargo[] findByCaseIndv(final int maxRows, String sBegDate, String sEndDate,
			String sIndvList) throws GenericRunTimeException {

		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM");
			// Parsing and then reformatting normalises the month text. With SimpleDateFormat's
			// default lenient parsing, 2021/3 becomes 2021/03 and 2021/13 rolls over to 2022/01.
			// Text that does not parse throws ParseException, which the catch rethrows wrapped.
			Date bdate = formatter.parse(sBegDate);
			Date edate = formatter.parse(sEndDate);
			String begDate = formatter.format(bdate);
			String endDate = formatter.format(edate);
			
			
			List params = new ArrayList();
			StringBuffer sqlString = new StringBuffer();
			sqlString.append("select  INDV_ID AS INDVID, FACILITY_ID AS FACILITYID, HISTORY_SEQ AS HISTORYSEQ, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, FACILITY_TYPE_CD AS FACILITYTYPECD, LEFT_HOME_DT AS LEFTHOMEDT, ENTERED_HOSP_DT AS ENTEREDHOSPDT, RETURN_HOME_WITHIN_6_MON_SW AS RETURNHOMEWITHIN6MONSW, INDV_IN_FACILITY_LESS_6_MON_SW AS INDVINFACILITYLESS6MONSW, INDV_IN_FACILITY_30_DAYS_SW AS INDVINFACILITY30DAYSSW, TIMELY_SW AS TIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, PHONE_NUM AS PHONENUM, JOB_TITLE AS JOBTITLE, FACILITY_ENTERED_DT AS FACILITYENTEREDDT, FACILITY_LEFT_DT AS FACILITYLEFTDT, EXPECTED_TO_MOVE_SW AS EXPECTEDTOMOVESW, ENROLL_FROM_CD AS ENROLLFROMCD, DLN_NUM AS DLNNUM, VERIFICATION_CD AS VERIFICATIONCD, FACILITY_NUM AS FACILITYNUM, VERF_RECEIVED_DT AS VERFRECEIVEDDT, EXPECTED_TO_LEAVE_DT AS EXPECTEDTOLEAVEDT, MEDICAID_CERT_LTC_FACILITY_SW AS MEDICAIDCERTLTCFACILITYSW, MORE_THAN_30_DAYS_SW AS MORETHAN30DAYSSW, rowid from DC_FACILITY WHERE INDV_ID IN ("); 
			// Single quotes are removed so that a list prepared for inline SQL can still be bound:
			// '101','102' becomes 101,102.
			if (sIndvList.contains("'")) {
				sIndvList= sIndvList.replace("'", "");
			}
			// One ? is written per comma-separated entry, and each entry is bound as a string
			// without trimming, so 101, 102 binds the second value with a leading space. For
			// 101,102 the SQL gets IN (?,?) and params holds 101 then 102. Those must come first
			// because the two date params are appended after them in placeholder order.
			String[] strArray = sIndvList.split(",");
			for(int i=0;i<strArray.length;i++){
				sqlString.append("?");
				params.add(strArray[i]);
				if((i+1) != strArray.length){
				sqlString.append(",");
				}
			}
//Convert "yyyy/MM" format to oracle(dd-MMM-yyyy) date format 
			sqlString.append(") AND CAST(EFF_BEGIN_DT AS DATE)  <= CAST(? ");
			// The converted begin month fills the first date placeholder, which follows all the id
			// placeholders.
			params.add(DateFormatter.convSrcToDestinationDtFormat(begDate, "yyyy/MM", "dd-MMM-yyyy"));
			sqlString.append(" AS DATE)");
			
			// A row with a null EFF_END_DT passes the end test regardless of the end month.
			sqlString.append(" AND (EFF_END_DT is Null ");
			sqlString.append(" OR CAST(EFF_END_DT AS DATE) >= CAST(? ");
			// The converted end month fills the last placeholder, so params ends with the id count
			// plus two entries.
			params.add(DateFormatter.convSrcToDestinationDtFormat(endDate, "yyyy/MM", "dd-MMM-yyyy"));
			sqlString.append(" AS DATE))");
			
			 // getCargoArray runs the statement with params and turns each row into a
			 // DcFacilityCargo using the aliased column names.
			 DcFacilityCargo[] cargo =
			    getCargoArray(sqlString.toString(), params, DcFacilityCargo.class);
			return cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * Returns a single row when the individuals have no current facility
	 * record but do have historical ones.
	 * 
	 * @param maxRows
	 * @param indvId
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findForYesHistoricalRecs(final int maxRows,
			long[] indvId) throws GenericRunTimeException {
		Debug.println("findAll maxRows= " + maxRows);
		try {
			// The ids are joined into one comma-separated literal, for example {5, 7} gives 5,7.
			// That literal is reused in both subqueries.
			StringBuffer indvIdsStr = new StringBuffer();

			for (int i = 0; i < indvId.length; i++) {
				indvIdsStr.append(indvId[i]);
				if ((i + 1) != indvId.length) {
					indvIdsStr.append(",");
				}
			}
			StringBuffer clause = new StringBuffer();
			// The statement selects the literal 1 from the dual-style source that DAOSqlHelper
			// supplies, so it returns at most one row. The row appears only when none of the ids
			// has an open S or P row and at least one id has a closed S or P row. Both subqueries
			// look at all listed ids together, not at each id separately.
			clause.append(" SELECT 1 "
					+ DAOSqlHelper.getANSIDual()
					+ " WHERE NOT EXISTS (SELECT 1 FROM DC_FACILITY WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_FACILITY WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");

			List<DcFacilityCargo> resultList = new ArrayList<DcFacilityCargo>();
			// The whole statement goes to getSqlCommand with no bind values, and the result is
			// cast to a list of column maps.
			SQLCommand command = getSqlCommand(clause.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			DefaultPropertyPopulator cargoPopulator;

			// One DefaultPropertyPopulator with a CargoPropertyMapper is shared by all rows, while
			// each row gets its own ObjectPopulator and target cargo.
			cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// The only selected column is the literal 1, so the cargos carry none of the
			// DC_FACILITY columns. Only the array length, 1 or 0, tells the caller the outcome.
			for (Map<String, Object> obj : results) {

				DcFacilityCargo theObject;
				ObjectPopulator populator;
				theObject = new DcFacilityCargo();

				// Populate the object with the appropriate mapper.
				populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			// The list is copied into an array of the same size, holding one element at most.
			DcFacilityCargo[] colrows = new DcFacilityCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findForYesHistoricalRecs ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method findByIndvIDAndFacilityType.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public Object findByIndvIDAndFacilityType(final int maxRows,
			DcFacilityCargo cargo) throws GenericRunTimeException {
		// WHERE clause
		String whereClause;
		try {

			// Uses the same covering-period test as findByIndvDates, narrowed to the cargo's
			// FACILITY_TYPE_CD, which is placed inside single quotes in the clause.
			whereClause = "(( INDV_ID = "
					+ cargo.getIndvId()
					+ " AND FACILITY_TYPE_CD = '"
					+ cargo.getFacilityTypeCd()
					+ "' AND CAST(CAST(eff_begin_dt AS VARCHAR(10)) AS DATE) <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getEffBeginDt().toString().substring(0, 10))
					+ " and (CAST(CAST(eff_end_dt AS VARCHAR(10)) AS DATE) >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getEffEndDt().toString().substring(0, 10))
					+ " or eff_end_dt is null)  ))";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to database select all
			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			// The method is declared to return Object, but the value is always a DcFacilityCargo
			// array, so callers must cast.
			return colrows;

		} catch (Exception e) {
			Debug.println("Exception in findByIndvIDAndFacilityType ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param indvId
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByIndividualsInCase(final int maxRows,
			long[] indvId) throws GenericRunTimeException {
		Debug.println("findAll maxRows= " + maxRows);
		try {

			// Full select of the aliased columns plus ROWID; the filter that follows uses bound
			// ids rather than inline values.
			StringBuffer clause = new StringBuffer(
					"select  INDV_ID AS INDVID, FACILITY_ID AS FACILITYID, HISTORY_SEQ AS HISTORYSEQ, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, FACILITY_TYPE_CD AS FACILITYTYPECD, LEFT_HOME_DT AS LEFTHOMEDT, ENTERED_HOSP_DT AS ENTEREDHOSPDT, RETURN_HOME_WITHIN_6_MON_SW AS RETURNHOMEWITHIN6MONSW, INDV_IN_FACILITY_LESS_6_MON_SW AS INDVINFACILITYLESS6MONSW, INDV_IN_FACILITY_30_DAYS_SW AS INDVINFACILITY30DAYSSW, TIMELY_SW AS TIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, PHONE_NUM AS PHONENUM, JOB_TITLE AS JOBTITLE, FACILITY_ENTERED_DT AS FACILITYENTEREDDT, FACILITY_LEFT_DT AS FACILITYLEFTDT, EXPECTED_TO_MOVE_SW AS EXPECTEDTOMOVESW, ENROLL_FROM_CD AS ENROLLFROMCD, DLN_NUM AS DLNNUM, VERIFICATION_CD AS VERIFICATIONCD, FACILITY_NUM AS FACILITYNUM, VERF_RECEIVED_DT AS VERFRECEIVEDDT, EXPECTED_TO_LEAVE_DT AS EXPECTEDTOLEAVEDT, MEDICAID_CERT_LTC_FACILITY_SW AS MEDICAIDCERTLTCFACILITYSW, MORE_THAN_30_DAYS_SW AS MORETHAN30DAYSSW, rowid from DC_FACILITY");

			List params = new ArrayList();
			clause.append(" WHERE INDV_ID IN ( ");

			// One ? is written per id and each id is bound as a long. For {5, 7} the SQL reads IN
			// ( ? , ? ) and params holds 5 then 7.
			for (int i = 0; i < indvId.length; i++) {
				clause.append(" ? ");
				params.add(indvId[i]);
				if ((i + 1) != indvId.length) {
					clause.append(",");
				}
			}

			clause.append(")");
			// Only rows whose HIST_NAV_IND is S or P are kept.
			clause.append(" AND HIST_NAV_IND IN ('S','P')  ");

			Debug.println("select  INDV_ID AS INDVID, FACILITY_ID AS FACILITYID, HISTORY_SEQ AS HISTORYSEQ, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, FACILITY_TYPE_CD AS FACILITYTYPECD, LEFT_HOME_DT AS LEFTHOMEDT, ENTERED_HOSP_DT AS ENTEREDHOSPDT, RETURN_HOME_WITHIN_6_MON_SW AS RETURNHOMEWITHIN6MONSW, INDV_IN_FACILITY_LESS_6_MON_SW AS INDVINFACILITYLESS6MONSW, INDV_IN_FACILITY_30_DAYS_SW AS INDVINFACILITY30DAYSSW, TIMELY_SW AS TIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, PHONE_NUM AS PHONENUM, JOB_TITLE AS JOBTITLE, FACILITY_ENTERED_DT AS FACILITYENTEREDDT, FACILITY_LEFT_DT AS FACILITYLEFTDT, EXPECTED_TO_MOVE_SW AS EXPECTEDTOMOVESW, ENROLL_FROM_CD AS ENROLLFROMCD, DLN_NUM AS DLNNUM, VERIFICATION_CD AS VERIFICATIONCD, FACILITY_NUM AS FACILITYNUM, VERF_RECEIVED_DT AS VERFRECEIVEDDT, EXPECTED_TO_LEAVE_DT AS EXPECTEDTOLEAVEDT, MEDICAID_CERT_LTC_FACILITY_SW AS MEDICAIDCERTLTCFACILITYSW, MORE_THAN_30_DAYS_SW AS MORETHAN30DAYSSW, rowid from DC_FACILITY "
					+ clause.toString());

			// ORDER BY is appended after the debug print, so the logged text lacks it; the results
			// come back grouped by INDV_ID.
			clause.append(" ORDER BY INDV_ID");

			// getCargoArray binds params in order and maps each row through the column aliases.
			DcFacilityCargo[] resultCargo = getCargoArray(
					clause.toString(), params, DcFacilityCargo.class);

			return resultCargo;

		} catch (Exception e) {
			Debug.println("Exception in findByIndividualsInCase ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds the facility history of the given individuals within an
	 * effective begin date range, optionally including voided audit records.
	 */
	public DcFacilityCargo[] findByHistory(final int maxRows, List args)
			throws GenericRunTimeException {

		Debug.println("findByHistory maxRows= " + maxRows);

		// args is positional: index 0 is the long[] ids, 1 the from Timestamp, 2 the to Timestamp
		// and 3 the Boolean void flag. These casts run before the try, so a wrong type or a short
		// list throws unwrapped.
		long[] indvId = ((long[]) args.get(0));
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		// The current timestamp becomes the upper bound when only the from date is given.
		Timestamp currDate = date.getTimestamp();

		// WHERE clause
		String whereClause = null;
		Collection<DcFacilityCargo> coll = null;

		try {

			StringBuffer clause = new StringBuffer();
			clause.append(" ");

			// Add expressions to the query for each of the individual's IDs.
			clause.append(" INDV_ID IN (");
			// The ids are inlined, so {5, 7} produces INDV_ID IN (5,7).
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if ((i + 1) != indvId.length) {
					clause.append(",");
				}
			}

			clause.append(")");

			// With a to date, the window runs from the from date to the to date inclusive. With
			// only a from date (the next block), it runs from the from date to now. With neither
			// date, no date filter is added and every row for the ids matches.
			if (effBeginToDate != null) {
				clause.append(" AND (EFF_BEGIN_DT >= "
						+ DateFormatter
								.getDateForWhereClauseAnsi(effBeginFromDate)
						+ " AND EFF_BEGIN_DT <= "
						+ DateFormatter
								.getDateForWhereClauseAnsi(effBeginToDate)
						+ " )");
			}

			// This block runs only when the to date is null, so the two blocks never both add a
			// filter.
			if (effBeginFromDate != null && effBeginToDate == null) {
				clause.append(" AND ( EFF_BEGIN_DT >= "
						+ DateFormatter
								.getDateForWhereClauseAnsi(effBeginFromDate)
						+ " AND EFF_BEGIN_DT <= "
						+ DateFormatter.getDateForWhereClauseAnsi(currDate)
						+ " ) ");
			}

			// Order the entire set of records by INDV_ID, EFF_BEGIN_DT then UPDATE_DT
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");

			whereClause = clause.toString();

			// The ORDER BY is part of the clause text, so both the live and the audit query sort
			// by INDV_ID, EFF_BEGIN_DT and UPDATE_DT.
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to the method getAll
			if (!voidSw) {
				coll = getAll(map);

				// Copy returned collection into an array and return.
				DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
				coll.toArray(colrows);

				return colrows;
			} else {
				// With the void flag set, the same map is also run against the audit DAO for this
				// cargo type. Each audit row is flagged with voidSw 'Y' and appended after the
				// live rows. The result is therefore the live rows in clause order followed by the
				// audit rows in their own order, not one merged sequence.
				coll = getAll(map);

				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcFacilityCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for (DomainObject dObj : coll1) {
					((DcFacilityCargo) dObj).setVoidSw('Y');
					coll.add((DcFacilityCargo) dObj);
				}

				DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
				coll.toArray(colrows);

				return colrows;
			}

		} catch (Exception e) {
			Debug.println("Exception in findByHistory in DcFacilityDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param args
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByNextRecord(final int maxRows, List args)
			throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);
		// args holds index 0 a Long id, 1 the reference begin Timestamp and 2 a Boolean void flag.
		// Unboxing happens before the try, so a null or wrong type throws unwrapped.
		long indvId = ((Long) args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		FwCalendar calendar = FwCalendar.getInstance();

		Collection<DcFacilityCargo> coll = null;
		try {

			// Only begin dates strictly later than the reference are kept, sorted by begin date
			// then update date. Element 0 is therefore the nearest following record, and a row
			// beginning on the reference date itself is excluded.
			String whereClause = "INDV_ID = " + indvId
					+ " AND EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+ " ORDER BY EFF_BEGIN_DT,UPDATE_DT" ;

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to database select all

			if (!voidSw) {
				// Without the void flag, only the live rows are returned, in clause order.
				coll = getAll(map);
				DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			} else {
				// Audit rows from the same clause are appended after the live rows exactly as the
				// audit DAO returns them; voidSw is not set on them here.
				coll = getAll(map);

				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcFacilityCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for (DomainObject dObj : coll1) {
					coll.add((DcFacilityCargo) dObj);
				}

				DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
				coll.toArray(colrows);

				return colrows;
			}

		} catch (Exception e) {
			Debug
					.println("Exception in findByNextRecord in DcFacilityDAO"
							+ e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param args
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByPreviousRecord(final int maxRows, List args)
			throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);
		// Same positional args as findByNextRecord: a Long id, the reference begin Timestamp and a
		// Boolean void flag, all read before the try.
		long indvId = ((Long) args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();

		Collection<DcFacilityCargo> coll = null;
		try {

			// Only begin dates strictly earlier than the reference are kept, newest first. Element
			// 0 is the nearest preceding record, and among rows with equal begin dates the latest
			// update comes first.
			String whereClause = "INDV_ID = "
					+ indvId
					+ " and EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)
					+ " ORDER BY EFF_BEGIN_DT DESC, UPDATE_DT DESC";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to the method getAll
			if (!voidSw) {
				coll = getAll(map);
				DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			} else {
				// Live rows come first, then the audit rows for the same clause, appended
				// unchanged.
				coll = getAll(map);

				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcFacilityCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for (DomainObject dObj : coll1) {
					coll.add((DcFacilityCargo) dObj);
				}
				DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
				coll.toArray(colrows);

				return colrows;
			}

		} catch (Exception e) {
			Debug.println("Exception in findByPreviousRecord in DcFacilityDAO"
					+ e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param args
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByPreviousDate(final int maxRows, List args)
			throws GenericRunTimeException {

		Debug.println("findByIndvId maxRows= " + maxRows);
		// args holds index 0 the Long id, 2 the Boolean void flag, 1 the reference begin Timestamp
		// and 3 the from Timestamp.
		long indvId = ((Long) args.get(0)).longValue();
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);
		Timestamp toDate = null;

		// Index 4 is read as a to date only when the list has exactly five entries.
		if (args.size() == 5) {
			toDate = (Timestamp) args.get(4);

		}
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Collection<DcFacilityCargo> coll = null;
		Timestamp currDate = date.getTimestamp();

		try {
			// The clause keeps rows that begin before the reference date and, unless their begin
			// date is null, on or after fromDate. Rows are sorted by begin date and then update
			// date, both descending.
			String whereClause = new StringBuilder()
					.append("INDV_ID = ")
					.append(indvId)
					.append("and EFF_BEGIN_DT < ")
					.append(
							DateFormatter
									.getDateForWhereClauseAnsi(effBeginDate))
					.append("AND ( EFF_BEGIN_DT IS NULL OR EFF_BEGIN_DT >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(fromDate))
					.append(")").append(
							"ORDER BY EFF_BEGIN_DT DESC,UPDATE_DT DESC")
					.toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to database select all
			Debug.println("clause == " + whereClause.toString());

			// Without the void flag only live rows are returned; otherwise the audit rows for the
			// same clause follow them.
			if (!voidSw) {
				coll = getAll(map);
				DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			} else {
				coll = getAll(map);

				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcFacilityCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for (DomainObject dObj : coll1) {
					coll.add((DcFacilityCargo) dObj);
				}
				DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
				coll.toArray(colrows);

				return colrows;
			}
		} catch (Exception e) {
			Debug.println("Exception in findByPrevDate in DcFacilityDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param args
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByNextDate(final int maxRows, List args)
			throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId = ((Long) args.get(0)).longValue();
		// Same positional layout as findByPreviousDate, with an optional fifth entry as the upper
		// bound of the window.
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);
		Timestamp toDate = null;

		if (args.size() == 5) {
			toDate = (Timestamp) args.get(4);
		}

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		String whereClause = null;
		Timestamp currDate = date.getTimestamp();
		Collection<DcFacilityCargo> coll = null;

		try {
			// With a to date, that date caps the window. Rows must begin strictly after the
			// reference date and on or before the cap, and end on or after fromDate or be open.
			// They are sorted ascending, so element 0 is the nearest following record.
			if (toDate != null) {
				whereClause = new StringBuilder().append("INDV_ID = ").append(
						indvId).append(" AND EFF_BEGIN_DT <= ").append(
						DateFormatter.getDateForWhereClauseAnsi(toDate))
						.append("AND EFF_BEGIN_DT > ").append(
								DateFormatter
										.getDateForWhereClauseAnsi(effBeginDate))
						.append("AND ( EFF_END_DT IS NULL OR EFF_END_DT >= ")
						.append(
								DateFormatter.getDateForWhereClauseAnsi(fromDate))
						.append(")")
						.append("ORDER BY EFF_BEGIN_DT,UPDATE_DT").toString();

			}

			// Without an end date, search up to the current date
			if (toDate == null) {
				// This is the same clause with the current timestamp as the cap; only one of the
				// two blocks runs, because they test toDate for null and for non-null.
				whereClause = new StringBuilder()
						.append("INDV_ID = ")
						.append(indvId)
						.append(" AND EFF_BEGIN_DT <= ")
						.append(
								DateFormatter.getDateForWhereClauseAnsi(currDate))
						.append("AND EFF_BEGIN_DT > ")
						.append(
								DateFormatter
										.getDateForWhereClauseAnsi(effBeginDate))
						.append("AND ( EFF_END_DT IS NULL OR EFF_END_DT >= ")
						.append(
								DateFormatter.getDateForWhereClauseAnsi(fromDate))
						.append(")").append("ORDER BY EFF_BEGIN_DT,UPDATE_DT")
						.toString();

			}

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// The live rows are returned alone, or followed by the audit rows for the same clause
			// when the void flag is set.
			if (!voidSw) {
				coll = getAll(map);
				DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			} else {
				coll = getAll(map);

				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcFacilityCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for (DomainObject dObj : coll1) {
					coll.add((DcFacilityCargo) dObj);
				}
				DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
				coll.toArray(colrows);

				return colrows;
			}
		} catch (Exception e) {
			Debug
					.println("Exception in findByPreviousDate in DcFacilityDAO"
							+ e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * @param maxRows
	 * @param args
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findLivingArrangementOverlappingRecords(
			final int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findLivingArrangementOverlappingRecords maxRows= "
				+ maxRows);
		String clause = null;
		// args holds index 0 a long[] of which only the first id is used, 1 the begin Timestamp,
		// and 2 an optional to Timestamp that may be null.
		long[] indvId = ((long[]) args.get(0));
		Timestamp effBegDt = (Timestamp) args.get(1);
		Timestamp toDate = null;

		if (args.get(2) != null) {
			toDate = (Timestamp) args.get(2);
		}

		try {

			// The first alternative matches a row whose dates span effBegDt, beginning on or
			// before it and ending on or after it.
			clause = " ((EFF_BEGIN_DT  <= "
					+ DateFormatter.getDateForWhereClauseAnsi(effBegDt)
					+ "   AND  EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(effBegDt) + " )";

			// The second alternative matches an open row that began on or before effBegDt.
			clause = clause + "  OR (EFF_BEGIN_DT  <= "
					+ DateFormatter.getDateForWhereClauseAnsi(effBegDt)
					+ "   AND  EFF_END_DT is NULL )";

			// The third alternative matches a row that begins between effBegDt and toDate
			// inclusive. For example, with effBegDt on day 10 and toDate on day 20, a row
			// beginning on day 15 matches here, and a row from day 5 to day 12 matches the first
			// alternative.
			clause = clause + "  OR ("
					+ DateFormatter.getDateForWhereClauseAnsi(effBegDt)
					+ "  <=  EFF_BEGIN_DT  AND "
					+ DateFormatter.getDateForWhereClauseAnsi(toDate)
					+ " >= EFF_BEGIN_DT)";

			// The fourth alternative tests the rendered toDate literal for NULL, together with a
			// row beginning on or after effBegDt; the closing parenthesis ends the OR group.
			clause = clause + "  OR ("
					+ DateFormatter.getDateForWhereClauseAnsi(effBegDt)
					+ " <=  EFF_BEGIN_DT  AND "
					+ DateFormatter.getDateForWhereClauseAnsi(toDate)
					+ " is NULL))";

			// The id and S/P filters are ANDed after the OR group, so they apply to every
			// alternative.
			clause = clause + "  And Indv_Id = " + indvId[0] + "";
			clause = clause + "  AND HIST_NAV_IND IN ('S','P')";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);

			Collection<DcFacilityCargo> coll = getAll(map);

			// Copy returned collection into an array and return.
			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}

		catch (Exception e) {
			Debug.println("Exception in findLivingArrangementOverlappingRecords ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Reads only three columns for the cargo's individual, from rows covering the cargo's period,
	 * sorted newest begin date first.
	 */
	public DcFacilityCargo[] findBySASTxn(final int maxRows,
			DcFacilityCargo cargo) throws Exception {

		DcFacilityCargo[] colrows = null;

		List<Object> params = new ArrayList<Object>();
		List<DcFacilityCargo> resultList = new ArrayList<DcFacilityCargo>();
		try {
			StringBuffer buff = new StringBuffer();

			buff.append(" SELECT ENROLL_FROM_CD, DLN_NUM, FACILITY_TYPE_CD FROM DC_FACILITY ");
			buff.append(" WHERE INDV_ID = ? AND EFF_BEGIN_DT <= ? AND ");
			buff.append(" (EFF_END_DT > = ? OR EFF_END_DT IS NULL )  ORDER BY EFF_BEGIN_DT DESC ");
			// The three params are bound in placeholder order: the id, then the begin and end
			// dates as rendered by DateFormatter.
			params.add(cargo.getIndvId());

			params.add(DateFormatter.getDateForWhereClauseAnsi(cargo
					.getEffBeginDt()));
			params.add(DateFormatter.getDateForWhereClauseAnsi(cargo
					.getEffEndDt()));

			// The statement and params go to getSqlCommandForUpdate, and execute returns the rows
			// as column maps.
			SQLCommand command = getSqlCommandForUpdate(buff.toString(), params);

			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator;

			cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each new cargo receives only ENROLL_FROM_CD, DLN_NUM and FACILITY_TYPE_CD from its
			// row; every other property keeps its default.
			for (Map<String, Object> result : results) {

				DcFacilityCargo newCargo;
				ObjectPopulator populator;
				newCargo = new DcFacilityCargo();
				// Populate the object with the appropriate mapper.
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}
			colrows = new DcFacilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findBySASTxn ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * @param maxRows
	 * @param caseNum
	 * @param sIndvIdList
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByCaseIndvList(final int maxRows,
			long caseNum, String sIndvIdList) throws GenericRunTimeException {

		// WHERE clause
		String whereClause;
		DcFacilityCargo[] colrows = null;
		try {

			// Matches open rows, with a null EFF_END_DT, for ids spliced verbatim into the IN
			// list, such as 101,102.
			whereClause = " INDV_ID IN ( " + sIndvIdList + " )"
					+ " AND EFF_END_DT IS NULL ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to database select all
			Collection<DcFacilityCargo> coll = getAll(map);

			colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method findByIndvFacilityDt.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByIndvFacilityDt(final int maxRows,
			DcFacilityCargo cargo) throws GenericRunTimeException {

		String whereClause;
		DcFacilityCargo[] colrows = null;

		// The given date is taken from the cargo's facilityEnteredDt. For example, a stay entered
		// on day 10 of a month matches a given date on day 29 three months later.
		try {

			// Open stays whose entry date plus 3 months and 19 days falls on the given date
			whereClause = " INDV_ID = "
					+ cargo.getIndvId()
					+ " AND (FACILITY_ENTERED_DT + INTERVAL '3' MONTH+ INTERVAL '19' DAY) = "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getFacilityEnteredDt())
					+ " AND FACILITY_LEFT_DT IS NULL";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<DcFacilityCargo> coll = getAll(map);

			colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method findByIndvFacilities.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByIndvFacilities(final int maxRows,
			DcFacilityCargo cargo) throws GenericRunTimeException {

		// WHERE clause
		String whereClause;
		try {

			// Returns every S or P row for the individual, in whatever order getAll produces.
			whereClause = "  INDV_ID = " + cargo.getIndvId()
					+ " AND HIST_NAV_IND IN ('S','P')  ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to database select all
			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Exception in findByIndvFacilities ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find nursing facility records for the given individuals
	 * 
	 * @param maxRows
	 * @param sIndvList
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByNursingFacility(final int maxRows,
			String sIndvList) throws GenericRunTimeException {

		// WHERE clause
		String whereClause;

		try {
			// The list is spliced verbatim, and the type code is fixed at NF.
			whereClause = " INDV_ID IN (" + sIndvList + ") "
					+ "AND FACILITY_TYPE_CD ='NF'  ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to database select all
			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * Method findByFacilityDateRange.
	 * 
	 * @param maxRows
	 * @param fasCargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByFacilityDateRange(final int maxRows,
			DcFacilityCargo fasCargo) throws GenericRunTimeException {
		// build where clause
		try {

			StringBuffer sbfSql = new StringBuffer();
			String whereClause = null;

			// Matches S/P stays that contain the cargo's entered date or, when it is set, its left
			// date. Stored bounds are truncated to the day, and an open stay runs to a fixed
			// far-future date. For example, against a stored stay from day 5 to day 15, a cargo
			// entered on day 12 matches, and so does a cargo entered on day 2 and left on day 6.
			sbfSql.append(" INDV_ID = " + fasCargo.getIndvId() + "  ");

			sbfSql
					.append(" AND HIST_NAV_IND IN ('S','P') and ( "
							+ DateFormatter
									.getDateForWhereClauseAnsi(fasCargo
											.getFacilityEnteredDt())
							+ " between trunc(facility_entered_dt) and coalesce(trunc(FACILITY_LEFT_DT),(CAST('01-JAN-9999' AS DATE))) ");
			// Without a left date only the entered-date test applies; the group's closing
			// parenthesis is appended in both cases.
			if (fasCargo.getFacilityLeftDt() != null) {

				sbfSql
						.append(" or "
								+ DateFormatter
										.getDateForWhereClauseAnsi(fasCargo
												.getFacilityLeftDt())
								+ " between trunc(facility_entered_dt) and coalesce(trunc(FACILITY_LEFT_DT),(CAST('01-JAN-9999' AS DATE)))");

			}
			sbfSql.append(" ) ");
			whereClause = sbfSql.toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Exception in findByFacilityDateRange ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcFacilityCargo[] findBySASBatchSync(final int maxRows,
			DcFacilityCargo cargo) throws Exception {

		DcFacilityCargo[] colrows = null;
		// WHERE clause
		String whereClause = null;

		try {
			StringBuffer buff = new StringBuffer();
			// Keeps stays entered on or before the cargo's entered date that are either still open
			// or left on or after the cargo's left date, so the stored stay covers the cargo's
			// stay. The ORDER BY inside the clause puts the newest begin date first.
			buff.append(" INDV_ID = " + cargo.getIndvId()
					+ " AND FACILITY_ENTERED_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getFacilityEnteredDt()) + " AND ");
			buff.append(" (FACILITY_LEFT_DT > = "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getFacilityLeftDt())
					+ " OR FACILITY_LEFT_DT IS NULL )  ORDER BY EFF_BEGIN_DT DESC ");

			Map map = new HashMap();
			whereClause = buff.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcFacilityCargo> coll = getAll(map);
			colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findBySASBatchSync ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Find current records with a hospital entry on or before the given
	 * facility entered date
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByOpenHospitalDate(final int maxRows,
			DcFacilityCargo cargo) throws GenericRunTimeException {

		// WHERE clause
		String whereClause;
		try {

			// Matches current rows, with a null EFF_END_DT, whose hospital entry date is on or
			// before the cargo's facilityEnteredDt.
			whereClause = " INDV_ID = " + cargo.getIndvId()
					+ " AND EFF_END_DT is null AND ENTERED_HOSP_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getFacilityEnteredDt()) + "";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to database select all

			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByOpenHospitalDate ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}

	/**
	 * Method findByLeftFacilityDate.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByLeftFacilityDate(final int maxRows,
			DcFacilityCargo cargo) throws GenericRunTimeException {

		// WHERE clause
		String whereClause;
		try {

			// Keeps S/P stays still in place on the cargo's left date, meaning no left date or a
			// left date on or after it. The stay must also have begun strictly before the cargo's
			// entered date; a stored row with a null entered date counts as begun.
			whereClause = " INDV_ID = "
					+ cargo.getIndvId()
					+ " AND (FACILITY_LEFT_DT IS NULL OR FACILITY_LEFT_DT >="
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getFacilityLeftDt())
					+ ") AND (FACILITY_ENTERED_DT IS NULL OR FACILITY_ENTERED_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getFacilityEnteredDt())
					+ ") AND HIST_NAV_IND IN ('S', 'P')";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to database select all
			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Exception in findByLeftFacilityDate ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * Method findByOverlappingDatesForSameFacility.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByOverlappingDatesForSameFacility(
			final int maxRows, DcFacilityCargo cargo)
			throws GenericRunTimeException {

		// WHERE clause
		String whereClause = null;
		try {
			// Matches rows of the same facility type whose stay overlaps the cargo's stay. Overlap
			// means the cargo's entered or left date falls inside the stored stay, or the stored
			// stay begins inside the cargo's range and ends inside it or is open. An open stored
			// stay is capped with a fixed far-future text value. For example, with the cargo on
			// days 10 to 20, a stay from 5 to 11 and one from 12 to 15 both match.
			StringBuffer clause = new StringBuffer(
					"  INDV_ID = "
							+ cargo.getIndvId()
							+ " AND FACILITY_TYPE_CD = '"
							+ cargo.getFacilityTypeCd()
							+ "' AND ");
			clause
					.append("(( "
							+ DateFormatter.getDateForWhereClauseAnsi(cargo
									.getFacilityEnteredDt())
							+ " BETWEEN FACILITY_ENTERED_DT AND coalesce(TRUNC(FACILITY_LEFT_DT),CAST('12/31/2999' AS VARCHAR(10))) OR ");
			clause
					.append("    "
							+ DateFormatter.getDateForWhereClauseAnsi(cargo
									.getFacilityLeftDt())
							+ " BETWEEN FACILITY_ENTERED_DT AND coalesce(TRUNC(FACILITY_LEFT_DT),CAST('12/31/2999' AS VARCHAR(10)))) OR ");
			clause
					.append("(( FACILITY_ENTERED_DT  BETWEEN "
							+ DateFormatter.getDateForWhereClauseAnsi(cargo
									.getFacilityEnteredDt())
							+ " AND "
							+ DateFormatter.getDateForWhereClauseAnsi(cargo
									.getFacilityLeftDt()) + " AND ");
			// The closing parentheses finish both OR groups, and the ORDER BY inside the clause
			// sorts by FACILITY_ID and then EFF_BEGIN_DT.
			clause
					.append("  (FACILITY_LEFT_DT is null OR FACILITY_LEFT_DT BETWEEN "
							+ DateFormatter.getDateForWhereClauseAnsi(cargo
									.getFacilityEnteredDt())
							+ " AND "
							+ DateFormatter.getDateForWhereClauseAnsi(cargo
									.getFacilityLeftDt()) + " )))) ORDER BY FACILITY_ID,EFF_BEGIN_DT ");

			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Call to database select all
			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug
					.println("Exception in findByOverlappingDatesForSameFacility ::"
							+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * Method findByOverlappingDatesForNotSameFacilities.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByOverlappingDatesForNotSameFacilities(
			final int maxRows, DcFacilityCargo cargo)
			throws GenericRunTimeException {

		// WHERE clause
		String whereClause = null;
		try {

			// Same overlap test as findByOverlappingDatesForSameFacility, but keeping only rows
			// whose FACILITY_TYPE_CD differs from the cargo's.
			StringBuffer clause = new StringBuffer(
					"  INDV_ID = "
							+ cargo.getIndvId()
							+ " AND FACILITY_TYPE_CD <> '"
							+ cargo.getFacilityTypeCd()
							+ "' AND ");
			clause
					.append("(( "
							+ DateFormatter.getDateForWhereClauseAnsi(cargo
									.getFacilityEnteredDt())
							+ " BETWEEN FACILITY_ENTERED_DT AND coalesce(TRUNC(FACILITY_LEFT_DT),CAST('12/31/2999' AS VARCHAR(10))) OR ");
			clause
					.append("    "
							+ DateFormatter.getDateForWhereClauseAnsi(cargo
									.getFacilityLeftDt())
							+ " BETWEEN FACILITY_ENTERED_DT AND coalesce(TRUNC(FACILITY_LEFT_DT),CAST('12/31/2999' AS VARCHAR(10)))) OR ");
			clause
					.append("(( FACILITY_ENTERED_DT  BETWEEN "
							+ DateFormatter.getDateForWhereClauseAnsi(cargo
									.getFacilityEnteredDt())
							+ " AND "
							+ DateFormatter.getDateForWhereClauseAnsi(cargo
									.getFacilityLeftDt()) + " AND ");
			clause
					.append("  (FACILITY_LEFT_DT is null OR FACILITY_LEFT_DT BETWEEN "
							+ DateFormatter.getDateForWhereClauseAnsi(cargo
									.getFacilityEnteredDt())
							+ " AND "
							+ DateFormatter.getDateForWhereClauseAnsi(cargo
									.getFacilityLeftDt()) + " )))) ORDER BY FACILITY_ID,EFF_BEGIN_DT ");
			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to database select all
			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug
					.println("Exception in findByOverlappingDatesForNotSameFacilities ::"
							+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * Method findByIndvIdAndFacilityId.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByIndvIdAndFacilityId(final int maxRows,
			DcFacilityCargo cargo) throws GenericRunTimeException {
		try {
			// Column-name keys replace a ready-made clause: getAll receives the INDV_ID and
			// FACILITY_ID values plus an ORDER_BY_CLAUSE entry and builds the filter and sort
			// itself.
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("FACILITY_ID", cargo.getFacilityId());
			map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT");

			// Call to database select all
			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Exception in findByIndvIdAndFacilityId ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * Method findByFacilityDates.
	 * 
	 * @param maxRows
	 * @param fasCargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByFacilityDates(final int maxRows,
			DcFacilityCargo fasCargo) throws GenericRunTimeException {

		// WHERE clause
		String whereClause = null;

		try {

			StringBuffer sbfSql = new StringBuffer();
			// Returns all S/P rows for the individual, with the earliest facility entry first.
			sbfSql.append(" INDV_ID = " + fasCargo.getIndvId() + "  ");

			sbfSql
					.append(" AND HIST_NAV_IND IN ('S','P')   order by  FACILITY_ENTERED_DT asc ");
			whereClause = sbfSql.toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<DcFacilityCargo> coll = getAll(map);
			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByFacilityDates ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * Method findByIndvIds.
	 * 
	 * @param maxRows
	 * @param indvList
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByIndvIds(final int maxRows,
			StringBuffer indvList) throws GenericRunTimeException {

		List<Object> params = new ArrayList<Object>();
		List<DcFacilityCargo> resultList = new ArrayList<DcFacilityCargo>();

		try {
			StringBuffer sqlQuery = new StringBuffer();
			// indvList is spliced directly after IN, so it must carry its own parentheses, such as
			// (101,102). Only open rows are read, with every column.
			sqlQuery
					.append("SELECT * FROM DC_FACILITY WHERE INDV_ID IN "
							+ indvList + " AND EFF_END_DT IS NULL");

			// Call to database select all
			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(),
					params);

			// params is empty, so the statement runs without bind values, and each row map is
			// copied onto a new cargo through CargoPropertyMapper.
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator;

			cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {

				DcFacilityCargo newCargo;
				ObjectPopulator populator;
				newCargo = new DcFacilityCargo();
				// Populate the object with the appropriate mapper.
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}
			DcFacilityCargo[] colrows = new DcFacilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method findByIndvIdICFMR.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByIndvIdICFMR(final int maxRows,
			DcFacilityCargo cargo) throws GenericRunTimeException {
		// WHERE clause
		String whereClause;
		try {

			// Returns rows for the individual with any type code other than IC, oldest begin date
			// first. A null type code fails NOT IN under SQL's null rules, so such rows are left
			// out.
			whereClause = " INDV_ID="
					+ cargo.getIndvId()
					+ " AND FACILITY_TYPE_CD  NOT IN('IC') ORDER BY EFF_BEGIN_DT";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to database select all
			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Exception in findByIndvIdICFMR ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}

	/**
	 * Method findByIndvId.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByIndvId(final int maxRows,
			DcFacilityCargo cargo) throws GenericRunTimeException {

		// WHERE clause
		String whereClause;
		try {

			// Returns only rows whose type code is IC, oldest begin date first.
			whereClause = " INDV_ID="
					+ cargo.getIndvId()
					+ " AND FACILITY_TYPE_CD IN('IC') ORDER BY EFF_BEGIN_DT";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to database select all
			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Exception in findByIndvId ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}

	/**
	 * Method findByIndvFacilityType.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public Object findByIndvFacilityType(final int maxRows,
			DcFacilityCargo cargo) throws GenericRunTimeException {
		try {

			// Filters on column keys for the id and type code, with no ordering; the method is
			// declared as Object but returns a DcFacilityCargo array.
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("FACILITY_TYPE_CD", cargo.getFacilityTypeCd());

			// Call to database select all
			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Exception in findByIndvFacilityType ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * @param maxRows
	 * @param tsBegDate
	 * @param tsEndDate
	 * @param sIndvList
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByCaseIndvOrderByEffBegDt(final int maxRows,
			Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList)
			throws GenericRunTimeException {

		Debug.println("findByCaseIndvOrderByEffBegDt maxRows= " + maxRows);

		// WHERE clause
		String whereClause;

		try {

			// Uses the same covering-range test as findByCaseIndvList with Timestamps, sorted by
			// begin date and then FACILITY_ID.
			whereClause = " INDV_ID IN (" + sIndvList + ") "
					+ "AND EFF_BEGIN_DT  <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(tsBegDate) + " "
					+ "AND (EFF_END_DT >=  "
					+ DateFormatter.getDateForWhereClauseAnsi(tsEndDate)
					+ " OR " + "EFF_END_DT is Null) "
					+ "ORDER BY EFF_BEGIN_DT,FACILITY_ID ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to database select all
			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}

	/**
	 * Method findByIndvEnteredDt.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByIndvEnteredDt(final int maxRows,
			DcFacilityCargo cargo) throws GenericRunTimeException {

		// WHERE clause
		try {

			StringBuffer whereClause = new StringBuffer();

			// Keeps rows with exactly the cargo's entered date whose HIST_NAV_IND is neither S nor
			// P, newest begin date first. A null HIST_NAV_IND fails NOT IN and is excluded.
			whereClause.append(" ( INDV_ID = "
					+ cargo.getIndvId()
					+ " AND FACILITY_ENTERED_DT = "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getFacilityEnteredDt())
					+ " AND HIST_NAV_IND NOT IN ('S','P') )  ORDER BY EFF_BEGIN_DT DESC ");

			// The StringBuffer itself, not its string, is stored under READY_WHERE_CLAUSE.
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to database select all

			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByIndvEnteredDt ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}

	/**
	 * Method findByIndvIdFacilityTypeCd.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByIndvIdFacilityTypeCd(final int maxRows,
			DcFacilityCargo cargo) throws GenericRunTimeException {

		// WHERE clause
		String whereClause = null;
		try {

			StringBuffer clause = new StringBuffer();
			// Matches IC or NF rows whose stay contains the cargo's entered date or its left date.
			// A null stored bound on either side becomes a fixed far-future date. A row with no
			// entered date therefore matches only at that far-future point, while a row with no
			// left date is open-ended. For example, a stored stay from day 5 to day 15 matches a
			// cargo entered on day 3 and left on day 8 through the left-date test.
			clause.append(" INDV_ID=" + cargo.getIndvId() + " ");
			clause.append(" AND FACILITY_TYPE_CD IN('IC','NF') ");
			clause.append(" AND (( ");
			clause
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo
									.getFacilityEnteredDt()));
			clause
					.append(" BETWEEN coalesce(TRUNC(FACILITY_ENTERED_DT),(CAST('31-DEC-9999' AS DATE))) AND coalesce(TRUNC(FACILITY_LEFT_DT),(CAST('31-DEC-9999' AS DATE))))");
			clause.append(" OR (");
			clause
					.append(DateFormatter
							.getDateForWhereClauseAnsi(cargo
									.getFacilityLeftDt()));
			clause
					.append(" BETWEEN coalesce(TRUNC(FACILITY_ENTERED_DT),(CAST('31-DEC-9999' AS DATE))) AND coalesce(TRUNC(FACILITY_LEFT_DT),(CAST('31-DEC-9999' AS DATE)))");
			clause.append(" ) ) ");
			whereClause = clause.toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to database select all
			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Exception in findByIndvIdFacilityTypeCd ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * Method findByIndvIdFacilityIdHistorySeq.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByIndvIdFacilityIdHistorySeq(
			final int maxRows, DcFacilityCargo cargo)
			throws GenericRunTimeException {
		try {

			// Exact match on the three key columns, passed as column keys to getAll.
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("FACILITY_ID", cargo.getFacilityId());
			map.put("HISTORY_SEQ", cargo.getHistorySeq());

			// Call to database select all
			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Exception in findByIndvIdFacilityIdHistorySeq ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * Method findByIndvIdFacilityDt.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcFacilityCargo[] findByIndvIdFacilityDt(final int maxRows,
			DcFacilityCargo cargo) throws GenericRunTimeException {

		// WHERE clause
		String whereClause;
		try {

			// Returns current open stays: entered, not yet left, and with no effective end date.
			whereClause = " INDV_ID="
					+ cargo.getIndvId()
					+ " AND FACILITY_ENTERED_DT IS NOT NULL AND FACILITY_LEFT_DT IS NULL AND EFF_END_DT IS NULL";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Call to database select all
			Collection<DcFacilityCargo> coll = getAll(map);

			DcFacilityCargo[] colrows = new DcFacilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Exception in findByIndvIdFacilityDt ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * Method findByPrimaryKeyVoid.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcFacilityCargo[]
	 * @throws GenericRunTimeException
	 */

	public DcFacilityCargo[] findByPrimaryKeyVoid(final int maxRows,
			DcFacilityCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();

			// Add a clause for each field
			clause.append(" INDV_ID= '" + cargo.getIndvId()
					+ "' AND FACILITY_ID = '" + cargo.getFacilityId()
					+ "' AND HISTORY_SEQ = '" + cargo.getHistorySeq() + "'");
			String whereClause = clause.toString();

			map.put("READY_WHERE_CLAUSE", whereClause);

			// Read from the audit table and mark every record as voided
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcFacilityCargo().getTYPE());
			// Only the audit table is read, never the live table, using the key clause above.
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			// Every audit row is flagged with voidSw 'Y' before the array is built, so the whole
			// result reads as voided.
			for (DomainObject dObj : coll1) {
				((DcFacilityCargo) dObj).setVoidSw('Y');
			}

			// Copy returned collection into an array and return.
			DcFacilityCargo[] colrows = new DcFacilityCargo[coll1.size()];
			coll1.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByPrimaryKeyVoid ::"
					+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
