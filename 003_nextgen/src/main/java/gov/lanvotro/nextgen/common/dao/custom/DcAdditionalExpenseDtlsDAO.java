/*
 * Reads and updates rows of DC_ADDITIONAL_EXPENSE_DTLS for individuals and cases, building on the
 * inherited generated DAO. Most finders take one of two routes. Some put a prebuilt condition
 * under the READY_WHERE_CLAUSE key and hand the map to the inherited getAll. Others run a full
 * parameterized statement through SQLCommand and copy each result map into a new cargo with
 * ObjectPopulator and CargoPropertyMapper. Finders that can return voided records also query the
 * history table's DAO from HistoryPersisterHelper for the same cargo type. Caught
 * CheckedApplicationException, and in some finders any Exception, is rethrown as
 * GenericRunTimeException with the original cause kept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAdditionalExpenseDtlsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcAdditionalExpenseDtlsDAO extends DcAdditionalExpenseDtlsGenDAO {
	private DcLogger logger = null;

	public DcAdditionalExpenseDtlsDAO() {
		logger = new DcLogger();
	}

	/**
	 * Runs the inherited getAll with the criteria map and returns the rows as a typed array; no
	 * matching rows gives a zero-length array, not null.
	 */
	private DcAdditionalExpenseDtlsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<DcAdditionalExpenseDtlsCargo> coll = getAll(map);

		// directly translate the Collection object to an array
		DcAdditionalExpenseDtlsCargo[] colrows = new DcAdditionalExpenseDtlsCargo[coll.size()];
		// The array is sized exactly to the collection, so toArray stores the elements into
		// colrows itself instead of allocating a new array.
		coll.toArray(colrows); // this method fills the array
		return colrows;
	}

	/**
	 * Finds dynamic records (IS_DYNA_RECORD = 'Y') for a comma-separated list of individual ids
	 * whose span covers the whole window: START_DATE on or before tsBegDate, and END_DATE on or
	 * after tsEndDate or open. Each id becomes its own bind placeholder, so only the number of ids
	 * changes the SQL text.
	 */
	public DcAdditionalExpenseDtlsCargo[] findByAllCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String indvList) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Pieces are bound exactly as split, without trimming, so "101, 102" binds "101" and "
			// 102". An empty string splits into one empty piece and yields a single placeholder.
			String[] strArray = indvList.split(",");
			ArrayList<Object> params = new ArrayList<Object>();
			StringBuffer sqlString1 = new StringBuffer(
					"select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, EXPENSE_TYPE_CD AS EXPENSETYPECD, MONTHLY_AMT AS MONTHLYAMT, START_DATE AS STARTDATE, END_DATE AS ENDDATE, VERIFICATION AS VERIFICATION, SEQUENCE_NUMBER AS SEQUENCENUMBER, ARCHIVE_DT AS ARCHIVEDT, WORKSHEET_START_DT AS WORKSHEETSTARTDT, WORKSHEET_END_DT AS WORKSHEETENDDT, FIRST_PYMNT_DT AS FIRSTPYMNTDT, MNTH_PYMT_PAID_LAST_DY_MNTH_SW AS MNTHPYMTPAIDLASTDYMNTHSW, SECOND_PYMNT_DT AS SECONDPYMNTDT, SCND_PYMT_PAID_LAST_DY_MNTH_SW AS SCNDPYMTPAIDLASTDYMNTHSW, FREQUENCY_CD AS FREQUENCYCD, IS_DYNA_RECORD AS ISDYNARECORD, ROWID from DC_ADDITIONAL_EXPENSE_DTLS "
							+ "WHERE INDV_ID IN (");
			// Worked example: "101,102" produces "INDV_ID IN (?,?)" with params ["101", "102"];
			// the comma is left out after the last id.
			for (int i = 0; i < strArray.length; i++) {
				sqlString1.append("?");
				params.add(strArray[i]);
				if (i + 1 != strArray.length) {
					sqlString1.append(",");
				}
			}
			// The two date placeholders follow the IN list, so the dates must be added to params
			// after all ids, begin date first, to line up with them.
			sqlString1.append(") AND START_DATE <= CAST( ? AS DATE) AND (END_DATE >= CAST( ? AS DATE) OR END_DATE IS NULL) AND IS_DYNA_RECORD='Y' ");
			// Dates are formatted by DateFormatter.getDateForWhereNoCast and then converted by the
			// CAST in the SQL itself.
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
			// The inherited getCargoArray receives the SQL, the ordered bind values and the cargo
			// class to build the result array.
			DcAdditionalExpenseDtlsCargo[] cargoArray = this.getCargoArray(sqlString1.toString(), params, DcAdditionalExpenseDtlsCargo.class);

			return cargoArray;

		} catch (Exception e) {
			// Any failure is wrapped with its message and cause, including a NullPointerException
			// from splitting a null indvList.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * Looks up history-table rows for one record by the cargo's INDV_ID, SEQUENCE_NUMBER and
	 * HISTORY_SEQ, and returns them without reading the main table.
	 */
	public DcAdditionalExpenseDtlsCargo[] findByPrimaryKeyVoid(int maxRows, DcAdditionalExpenseDtlsCargo additionalExpDtlsCargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			// These three column-keyed entries are the only criteria handed to the audit DAO's
			// getAll below.
			map.put("INDV_ID", additionalExpDtlsCargo.getIndvId());
			map.put("SEQUENCE_NUMBER", additionalExpDtlsCargo.getSequenceNumber());
			map.put("HISTORY_SEQ", additionalExpDtlsCargo.getHistorySeq());

			// get the history table
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcAdditionalExpenseDtlsCargo().getTYPE());

			// get the PK rows
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			// The audit DAO yields DomainObject elements, and toArray checks each one at runtime
			// as it stores it, so every element must be a DcAdditionalExpenseDtlsCargo.
			DcAdditionalExpenseDtlsCargo[] colrows = new DcAdditionalExpenseDtlsCargo[coll1.size()];
			coll1.toArray(colrows); // this method fills the array
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Sets MONTHLY_AMT on the rows matching the cargo's INDV_ID and SEQUENCE_NUMBER, and returns
	 * the affected row count (0 when none match). The amount and ids are written into the
	 * statement text as their Java string forms rather than bound.
	 */
	public int updateMonthlyAmount(int maxRows, DcAdditionalExpenseDtlsCargo cargo) throws Exception {
		String updateSt = " UPDATE DC_ADDITIONAL_EXPENSE_DTLS SET monthly_amt =" + cargo.getMonthlyAmt() + " where INDV_ID=" + cargo.getIndvId() + " and SEQUENCE_NUMBER="
				+ cargo.getSequenceNumber();
		int results = 0;

		try {
			StringBuffer sql = new StringBuffer(updateSt); // stores the SQL statement
			// The SQLCommand from getSqlCommand is used only to borrow its data source; the update
			// itself runs through SQLUpdate on updateSt.
			SQLCommand command = getSqlCommand(sql.toString());

			// perform the database command necessary to execute the update
			SQLUpdate updateCommand = new SQLUpdate();
			updateCommand.setDataSource(command.getDataSource());
			results = updateCommand.getUpdateResults(updateSt);
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped here; other exceptions leave through the
			// method's throws Exception clause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return results;
	}

	/**
	 * Returns all rows for the given individual ids, sorted by INDV_ID, by passing a ready-made
	 * condition to getAll. The ids are longs written straight into the text; for {5, 7} the clause
	 * is " INDV_ID IN (5,7) ORDER BY INDV_ID ".
	 */
	public DcAdditionalExpenseDtlsCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			clause.append(" ORDER BY INDV_ID ");

			// The sort order travels inside the same READY_WHERE_CLAUSE string as the filter.
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/*
	 * method to retrieve all functional and/or voided records for the given individuals
	 */

	public DcAdditionalExpenseDtlsCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
		// args is positional: index 0 a long[] of individual ids, 1 and 2 the lower and upper
		// START_DATE bounds (either may be null), 3 a Boolean that adds voided history rows. These
		// reads sit before the try block, so a wrong type or a short list throws
		// ClassCastException or IndexOutOfBoundsException unwrapped.
		long[] indvId = ((long[]) args.get(0));

		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		// voidSw is unboxed at the branch below; a null value there raises NullPointerException,
		// which the general catch wraps.
		Boolean voidSw = (Boolean) args.get(3);
		try {
			// build the "where" clause
			StringBuffer clause = new StringBuffer();
			clause.append("INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(") ");

			// Either bound may be missing. Both give a closed START_DATE range, one gives a
			// one-sided limit, and neither adds no date condition.
			if (effBeginToDate != null && effBeginFromDate != null) {
				clause.append(" AND START_DATE >= " + DateFormatter.getDateForWhereClause(effBeginFromDate) + " AND START_DATE <= " + DateFormatter.getDateForWhereClause(effBeginToDate) + "");

			} else if (effBeginFromDate != null)

			{
				clause.append(" AND START_DATE >= " + DateFormatter.getDateForWhereClause(effBeginFromDate) + "");
			} else if (effBeginToDate != null) {
				clause.append(" AND START_DATE <= " + DateFormatter.getDateForWhereClause(effBeginToDate) + " ");
			}

			// Sorting by individual, then sequence, then start date keeps each record's versions
			// together in time order.
			clause.append(" ORDER BY INDV_ID,SEQUENCE_NUMBER, START_DATE ASC ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());

			// When voidSw is false, only the main table is read; when it is true, the same map is
			// also run against the history table.
			if (!voidSw) {

				return getReturnCargo(map);
			} else {

				Collection<DcAdditionalExpenseDtlsCargo> coll = getAll(map);

				// The audit DAO receives the identical map, so history rows are filtered by the
				// same ids and dates and sorted the same way.
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcAdditionalExpenseDtlsCargo().getTYPE());

				// get the PK rows
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				// mark the history rows as voided and add them to the result
				for (DomainObject dObj : coll1) {
					((DcAdditionalExpenseDtlsCargo) dObj).setVoidSw('Y');
					// Each history row is flagged 'Y' through setVoidSw and appended after all
					// main-table rows, so the sort holds within each group but not across the two.
					coll.add((DcAdditionalExpenseDtlsCargo) dObj);

				}

				DcAdditionalExpenseDtlsCargo[] colrows = new DcAdditionalExpenseDtlsCargo[coll.size()];
				coll.toArray(colrows); // this method fills the array
				return colrows;
			}

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Retrieves the Additional Expense Cargo for the individuals of the given case number within the given time window.
	 * 
	 * @param tsBegDate Timestamp
	 * @param tsEndDate Timestamp
	 * @param lCaseNum case number
	 * @return Array of DcAdditionalExpenseDtlsCargo Objects
	 * @throws GenericRunTimeException
	 */
	public DcAdditionalExpenseDtlsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {
		try {

			// Joins DC_CASE_INDIVIDUAL to pick the case's members. A row qualifies when its span
			// covers the whole window: START_DATE on or before tsBegDate, and END_DATE on or after
			// tsEndDate or open.
			String sqlString = "Select A.*, A.rowid " + "from DC_ADDITIONAL_EXPENSE_DTLS A, DC_CASE_INDIVIDUAL B "
					+ "Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID " + " AND A.START_DATE " + " <=  ? " + "AND (A.END_DATE >=  ? " + "OR  A.END_DATE is Null ) ";

			List<Object> parms = new ArrayList<Object>();
			// Bind order matches the three placeholders: case number, then begin date, then end
			// date. The Timestamps are bound as they are, without DateFormatter.
			parms.add(Long.valueOf(lCaseNum));
			parms.add(tsBegDate);
			parms.add(tsEndDate);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcAdditionalExpenseDtlsCargo> resultList = new ArrayList<DcAdditionalExpenseDtlsCargo>();
			// One populator with CargoPropertyMapper is reused for every row; each result map is
			// copied into a fresh cargo, so no two rows share an object.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcAdditionalExpenseDtlsCargo newCargo = new DcAdditionalExpenseDtlsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcAdditionalExpenseDtlsCargo[] colrows = new DcAdditionalExpenseDtlsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Uses the same window rule as findByCaseIndv but selects by a comma-separated id list instead
	 * of a case number, so no join is needed.
	 */
	public DcAdditionalExpenseDtlsCargo[] findByCaseIndvId(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String indvIdStr) throws GenericRunTimeException {
		try {
			String[] indvIds = indvIdStr.split(",");
			List<Object> parms = new ArrayList<Object>();
			StringBuilder inList = new StringBuilder();
			for (int i = 0; i < indvIds.length; i++) {
				inList.append("?");
				// Each piece is trimmed, so "101, 102" binds "101" and "102" and builds "IN
				// (?,?)".
				parms.add(indvIds[i].trim());
				if (i + 1 != indvIds.length) {
					inList.append(",");
				}
			}
			String sqlString = new StringBuilder("Select A.*, A.rowid ").append("from DC_ADDITIONAL_EXPENSE_DTLS A ").append("Where A.INDV_ID IN (").append(inList).append(")")
					.append(" AND A.START_DATE ").append(" <=  ? ").append(" AND (A.END_DATE >=  ? OR ").append(" A.END_DATE is Null ) ").toString();

			// The date placeholders come after the IN list in the SQL, so the dates must be
			// appended after every id.
			parms.add(tsBegDate);
			parms.add(tsEndDate);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcAdditionalExpenseDtlsCargo> resultList = new ArrayList<DcAdditionalExpenseDtlsCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcAdditionalExpenseDtlsCargo newCargo = new DcAdditionalExpenseDtlsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcAdditionalExpenseDtlsCargo[] colrows = new DcAdditionalExpenseDtlsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcAdditionalExpenseDtlsCargo[] findByCaseNum(int maxRows, long caseNumber) throws GenericRunTimeException {
		try {
			// Returns every row of every individual on the case with no date filter; the case
			// number is the only bind value.
			String sqlString = "Select A.*, A.rowid " + "from DC_ADDITIONAL_EXPENSE_DTLS A, DC_CASE_INDIVIDUAL B " + "Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID  ";

			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(caseNumber));
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcAdditionalExpenseDtlsCargo> resultList = new ArrayList<DcAdditionalExpenseDtlsCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcAdditionalExpenseDtlsCargo newCargo = new DcAdditionalExpenseDtlsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcAdditionalExpenseDtlsCargo[] colrows = new DcAdditionalExpenseDtlsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], SEQUENCE_NUMBER = args[1], START_DATE > args[2], ordered by START_DATE,
	 * UPDATE_DT (the nearest later record first); with args[3] (Boolean) true the voided rows of the history table
	 * follow.
	 */
	public DcAdditionalExpenseDtlsCargo[] findByNextRecord(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			// The three placeholders are bound in the order params is filled: individual id,
			// sequence number, then the reference start date.
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND SEQUENCE_NUMBER = ? AND START_DATE > ?");
			List<Object> params = new ArrayList<Object>();
			// Positions 0 and 1 go through argLong and are boxed as Long; position 2 goes through
			// argTimestamp.
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(Long.valueOf(argLong(args, 1)));
			params.add(argTimestamp(args, 2));
			condition.append(" ORDER BY START_DATE, UPDATE_DT");
			// The condition text and the params array travel together to findWhereWithVoided, so
			// their placeholder order must stay aligned.
			return findWhereWithVoided(argFlag(args, 3), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], SEQUENCE_NUMBER = args[1], START_DATE < args[2], ordered by START_DATE,
	 * UPDATE_DT (the nearest earlier record last); with args[3] (Boolean) true the voided rows of the history
	 * table follow.
	 */
	public DcAdditionalExpenseDtlsCargo[] findByPreviousRecord(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			// Same as findByNextRecord except that START_DATE must be strictly earlier, so a
			// record starting exactly on the reference date matches neither finder.
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND SEQUENCE_NUMBER = ? AND START_DATE < ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(Long.valueOf(argLong(args, 1)));
			params.add(argTimestamp(args, 2));
			condition.append(" ORDER BY START_DATE, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 3), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], SEQUENCE_NUMBER = args[1], START_DATE > args[2], START_DATE <= args[5] (today
	 * when not given), still in effect on args[4] when given (END_DATE >= it or open), ordered by START_DATE,
	 * UPDATE_DT (the nearest later record first); with args[3] (Boolean) true the voided rows of the history table
	 * follow.
	 */
	public DcAdditionalExpenseDtlsCargo[] findByNextDate(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND SEQUENCE_NUMBER = ? AND START_DATE > ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(Long.valueOf(argLong(args, 1)));
			params.add(argTimestamp(args, 2));
			Timestamp toDate = argTimestamp(args, 5);
			// A given args[5] becomes a bound upper limit. Otherwise SYSDATE, the database's
			// current date and time, caps START_DATE, which leaves out future-dated records.
			if (toDate != null)
			{
				condition.append(" AND START_DATE <= ?");
				params.add(toDate);
			}
			else
			{
				condition.append(" AND START_DATE <= SYSDATE");
			}
			// The in-effect test from args[4] is appended after the upper limit's placeholder.
			// With both dates given, params reads: id, sequence, reference date, toDate, fromDate.
			Timestamp fromDate = argTimestamp(args, 4);
			if (fromDate != null)
			{
				condition.append(" AND (END_DATE >= ? OR END_DATE IS NULL)");
				params.add(fromDate);
			}
			condition.append(" ORDER BY START_DATE, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 3), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], SEQUENCE_NUMBER = args[1], START_DATE < args[2], still in effect on args[4]
	 * when given (END_DATE >= it or open), ordered by START_DATE, UPDATE_DT (the nearest earlier record last);
	 * with args[3] (Boolean) true the voided rows of the history table follow.
	 */
	public DcAdditionalExpenseDtlsCargo[] findByPreviousDate(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND SEQUENCE_NUMBER = ? AND START_DATE < ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(Long.valueOf(argLong(args, 1)));
			params.add(argTimestamp(args, 2));
			// No upper START_DATE cap is added because START_DATE < args[2] already bounds it;
			// args[4] is the only optional filter.
			Timestamp fromDate = argTimestamp(args, 4);
			if (fromDate != null)
			{
				condition.append(" AND (END_DATE >= ? OR END_DATE IS NULL)");
				params.add(fromDate);
			}
			condition.append(" ORDER BY START_DATE, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 3), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
