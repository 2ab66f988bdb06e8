/*
 * Reads head-of-household periods for cases and individuals from DC_HEAD_OF_HOUSEHOLD and returns
 * them as DcHeadOfHouseholdCargo arrays. Queries take one of three routes: a filter map passed to
 * the inherited getAll (often carrying a finished where text under READY_WHERE_CLAUSE), full
 * select statements with ? placeholders run through getCargoArray, or SQLCommand results copied
 * into new cargos by ObjectPopulator. Most finders pick rows whose begin and end dates bracket a
 * date or a span, and treat a null HOH_END_DT as a period that is still open. The methods keep no
 * state between calls, and most of them wrap any exception in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;
import com.ibm.icu.text.SimpleDateFormat;

import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcHeadOfHouseholdGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcHeadOfHouseholdDAO extends DcHeadOfHouseholdGenDAO {

	/**
	 * Returns the case's periods that cover the whole span from the cargo's hohBeginDt to its
	 * hohEndDt: a row must begin on or before the span's start and end on or after its end, or be
	 * open. For example, a row running from day 1 to day 10 matches a span of days 3 to 5 but not
	 * days 3 to 12.
	 */
	public DcHeadOfHouseholdCargo[] findByCaseHOH(int maxRows, DcHeadOfHouseholdCargo cargo)
			throws GenericRunTimeException {

		String whereClause = null;

		DcHeadOfHouseholdCargo[] colrows = null;

		try {
			// The case number and the two dates, turned into literal text by DateFormatter, are
			// written straight into the condition, so the whole filter travels to getAll as
			// finished text rather than as bind values.
			whereClause = " CASE_NUM = " + cargo.getCaseNum() + "  AND CAST(CAST(Hoh_Begin_Dt as date)as date) <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getHohBeginDt())
					+ " and (CAST(CAST(Hoh_End_Dt as date)as date) >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getHohEndDt()) + " or Hoh_End_Dt is null) ";

			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<DcHeadOfHouseholdCargo> coll = this.getAll(map);

			// The collection from getAll is copied into an array of exactly its size, so a search
			// with no matches returns an empty array rather than null; the other finders below end
			// the same way.
			colrows = new DcHeadOfHouseholdCargo[coll.size()];

			coll.toArray(colrows);

			return (colrows);

		} catch (Exception e) {
			// Any failure, including a null date on the cargo that reaches DateFormatter, is
			// rethrown as GenericRunTimeException with the original message and cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns the rows of case lCaseNum that cover tsBegDate through tsEndDate, including open
	 * rows, using a full select with bind values.
	 */
	public DcHeadOfHouseholdCargo[] findByCaseNum(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
			throws GenericRunTimeException {

		String whereClause = null;

		try {
			List params = new ArrayList();
			String query = "select  CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, HOH_BEGIN_DT AS HOHBEGINDT, HOH_END_DT AS HOHENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SEQUENCE_NUM AS SEQUENCENUM, rowid from DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM = ? AND HOH_BEGIN_DT  <=  CAST( ? AS DATE) AND (HOH_END_DT >=  CAST( ? AS DATE) OR      HOH_END_DT is Null )  ";

			params.add(lCaseNum);
			// Both timestamps are bound as text from getDateForWhereNoCast and become dates
			// through the CAST( ? AS DATE) in the statement, so these three adds must stay in the
			// same order as the three placeholders: case, begin, end.
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

			return this.getCargoArray(query, params, DcHeadOfHouseholdCargo.class);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Applies the same covering filter as the timestamp version of findByCaseNum, but binds the
	 * Timestamps as they are instead of formatting them, and reads every column with SELECT *.
	 */
	public DcHeadOfHouseholdCargo[] findByCaseNumACF801(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,
			long lCaseNum) throws GenericRunTimeException {
		String clause = null;

		List params = new ArrayList();

		List<DcHeadOfHouseholdCargo> resultList = new ArrayList<DcHeadOfHouseholdCargo>();

		/** Retrieving Data using SQLCommand **/
		try {
			clause = "SELECT * FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM = ? AND HOH_BEGIN_DT  <=  ? AND (HOH_END_DT >=  ? OR HOH_END_DT IS NULL)";

			params.add(lCaseNum);
			params.add(tsBegDate);
			params.add(tsEndDate);

			// The select runs through the SQLCommand given by getSqlCommandForUpdate, and each
			// result comes back as a map from column name to value.
			SQLCommand command = this.getSqlCommandForUpdate(clause, params);

			Collection<Map<String, Object>> results = command.execute();

			// One DefaultPropertyPopulator with a CargoPropertyMapper serves every row, while a
			// fresh ObjectPopulator per row copies that row's map into a new cargo, so no two rows
			// share a cargo.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			cargoPopulator.setMapper(new CargoPropertyMapper());

			/** Populating Cargo with Result **/
			ObjectPopulator populator;

			for (Map<String, Object> result : results) {
				DcHeadOfHouseholdCargo newCargo = new DcHeadOfHouseholdCargo();

				populator = new ObjectPopulator(result, newCargo, cargoPopulator);

				populator.execute();

				resultList.add(newCargo);

			}

			DcHeadOfHouseholdCargo[] colrows = new DcHeadOfHouseholdCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Filters only on CASE_NUM, which is passed as the String it was given. Only
	 * CheckedApplicationException is caught here, so unchecked exceptions from getAll reach the
	 * caller unwrapped.
	 */
	public DcHeadOfHouseholdCargo[] findOnlyByCaseNum(int maxRows, String caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		try {
			map.put("CASE_NUM", caseNum);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Runs getAll with the caller's map and returns an array of exactly the collection's size,
	 * leaving the checked exception for the caller to wrap.
	 */
	private DcHeadOfHouseholdCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<DcHeadOfHouseholdCargo> coll = getAll(map);

		DcHeadOfHouseholdCargo[] colrows = new DcHeadOfHouseholdCargo[coll.size()];
		coll.toArray(colrows);
		return (colrows);

	}

	/***************************************************************************
	 * This method is used for retreiving a Head of Household record information
	 * from DC_HEAD_OF_HOUSEHOLD table by Case Number.
	 ***************************************************************************/
	public DcHeadOfHouseholdCargo[] findByCaseNum(int maxRows, DcHeadOfHouseholdCargo cargo)
			throws GenericRunTimeException {

		/***************************************************************************
		 * Initialize ColRows for DC Head Of Household records
		 ***************************************************************************/
		DcHeadOfHouseholdCargo[] colrows;

		try {
			/***************************************************************************
			 * Prepare the SQL string to retreive a DC Head Of Household record
			 * information by Case Number.
			 ***************************************************************************/
			Map map = new HashMap();
			map.put("CASE_NUM", cargo.getCaseNum());
			// The ORDER_BY_CLAUSE entry asks for ascending begin dates, so the earliest period
			// comes first.
			map.put("ORDER_BY_CLAUSE", " ORDER BY HOH_BEGIN_DT");

			Collection<DcHeadOfHouseholdCargo> coll = this.getAll(map);
			colrows = new DcHeadOfHouseholdCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			// The failure is logged through Debug before it is wrapped.
			Debug.println("Exception in findByCaseNum ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * Expects args in fixed positions: 0 a Long case number, 1 and 2 the Timestamp bounds for the
	 * begin date, 3 a Boolean flag. Live rows come first and rows from the audit table follow
	 * them.
	 */
	public DcHeadOfHouseholdCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByHistory  maxRows= " + maxRows);
		long caseNum;
		Timestamp effBeginFromDate;
		Timestamp effBeginToDate;
		Boolean voidSw;

		// These casts, and the unboxing of voidSw just below, run outside the try block, so a
		// short list, a wrong type or a null flag throws IndexOutOfBoundsException,
		// ClassCastException or NullPointerException directly instead of GenericRunTimeException.
		caseNum = ((Long) args.get(0)).longValue();
		effBeginFromDate = (Timestamp) args.get(1);
		effBeginToDate = (Timestamp) args.get(2);
		voidSw = ((Boolean) args.get(3));
		StringBuffer clause = new StringBuffer();

		String whereClause = null;

		try {

			clause.append(" CASE_NUM = " + caseNum);

			if (voidSw == false) {
				clause.append("  ");
			}

			// With both dates set, a row matches if it begins within from..to, or if it is open
			// and begins on or before to. For example, with from day 10 and to day 20, a row from
			// day 15 to day 30 matches, an open row from day 2 matches, and a closed row from day
			// 2 to day 12 does not. With only from set, rows beginning on or after it match. With
			// neither set, or only to set, no date filter is added.
			if (effBeginToDate != null && effBeginFromDate != null) {
				clause.append(" AND ((HOH_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)
						+ " AND HOH_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)
						+ " ) OR (HOH_END_DT IS NULL AND HOH_BEGIN_DT <= "
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + " ))");
			} else if (effBeginFromDate != null) {
				clause.append(" AND HOH_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(effBeginFromDate));
			}
			// The sort is part of the same finished text, so it has to be the last thing appended.
			clause.append(" ORDER BY HOH_BEGIN_DT");

			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<DcHeadOfHouseholdCargo> coll = this.getAll(map);

			/***************************************************************************
			 * Get the DC_Head Of Household Audit record.
			 ***************************************************************************/

			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcHeadOfHouseholdCargo().getTYPE());
			// The same map, with the same clause and sort, is run against the audit DAO that
			// HistoryPersisterHelper returns for the cargo's type.
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			// Each audit row is marked with voidSw 'Y' and added after the live rows, which is how
			// callers can tell archived periods from current ones in the single result.
			for (DomainObject dObj : coll1) {
				((DcHeadOfHouseholdCargo) dObj).setVoidSw('Y');

				coll.add((DcHeadOfHouseholdCargo) dObj);
			}


			DcHeadOfHouseholdCargo[] colrows = new DcHeadOfHouseholdCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Exception in findByHistory ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/***************************************************************************
	 * This method returns records from DC_HEAD_OF_HOUSEHOLD table based on
	 * Individual Identifier and HOH End Date(should be null)
	 ***************************************************************************/
	public DcHeadOfHouseholdCargo[] findByIndvId(int maxRows, DcHeadOfHouseholdCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByIndvId  maxRows= " + maxRows);

		try {
			/***************************************************************************
			 * Prepare the SQL String to retreive a DC_HEAD_OF_HOUSEHOLD record
			 * by Individual Identifier and HOH_END_DT
			 ***************************************************************************/
			Map map = new HashMap();
			// The cargo's case number is not used, so open rows for this individual come back from
			// any case.
			map.put("INDV_ID", cargo.getIndvId());
			// HOH_END_DT is put in with a null value, which HashMap allows, to ask for open
			// periods only.
			map.put("HOH_END_DT", null);

			Collection<DcHeadOfHouseholdCargo> coll = this.getAll(map);
			DcHeadOfHouseholdCargo[] colrows = new DcHeadOfHouseholdCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in findByIndvId ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/***************************************************************************
	 * This method returns records from DC_HEAD_OF_HOUSEHOLD table based on
	 * Individual Identifier
	 ***************************************************************************/
	public DcHeadOfHouseholdCargo[] findByMergeIndvId(int maxRows, DcHeadOfHouseholdCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByIndvId  maxRows= " + maxRows);

		try {
			/***************************************************************************
			 * Prepare the SQL String to retreive a DC_HEAD_OF_HOUSEHOLD record
			 * by Individual Identifier
			 ***************************************************************************/
			Map map = new HashMap();
			// Unlike findByIndvId, no end-date entry is given, so both closed and open rows for
			// the individual are returned.
			map.put("INDV_ID", cargo.getIndvId());

			Collection<DcHeadOfHouseholdCargo> coll = this.getAll(map);
			DcHeadOfHouseholdCargo[] colrows = new DcHeadOfHouseholdCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in findByMergeIndvId ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/***************************************************************************
	 * This method is used for getting the list of cases overlapping with the
	 * specified date range.
	 ***************************************************************************/
	public DcHeadOfHouseholdCargo[] findByCaseNumBegDT(int maxRows, long aCaseNum, Timestamp aBeginDT, Timestamp aEndDT)
			throws GenericRunTimeException {

		String whereClause = null;

		try {
			StringBuilder sbfSearchClause = new StringBuilder();
			// Overlap test: a row begins on or before aEndDT and is open or ends on or after
			// aBeginDT. For example, a row from day 5 to day 20 overlaps the range day 1 to day 6,
			// but a row starting on day 10 does not, because 10 is after 6.
			sbfSearchClause.append(" CASE_NUM = ").append(aCaseNum)
					.append(" ").append("  ")
					.append(" AND HOH_BEGIN_DT <= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(aEndDT)).append(" ")
					.append(" AND (HOH_END_DT IS NULL OR HOH_END_DT >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(aBeginDT)).append(") ")
					.append(" ORDER BY HOH_BEGIN_DT DESC ");

			whereClause = sbfSearchClause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<DcHeadOfHouseholdCargo> coll = this.getAll(map);

			DcHeadOfHouseholdCargo[] colrows = new DcHeadOfHouseholdCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/***************************************************************************
	 * This method returns the open-ended Head of Household records of the case,
	 * latest begin date first.
	 ***************************************************************************/
	public DcHeadOfHouseholdCargo[] findBySearchCriteria(int maxRows, DcHeadOfHouseholdCargo cargo)
			throws GenericRunTimeException {

		Debug.println("DcHeadOfHouseholdDAO.findBySearchCriteria:CARGO  " + cargo);

		DcHeadOfHouseholdCargo[] rows = null;

		StringBuffer sbfSearchClause = new StringBuffer();

		String whereClause = null;

		try {
			// Only open rows of the case are returned, newest begin date first, so index 0 is the
			// most recent open record when there are several.
			sbfSearchClause.append(
					" CASE_NUM = " + cargo.getCaseNum() + " AND (HOH_END_DT IS NULL) ORDER BY HOH_BEGIN_DT DESC ");

			whereClause = sbfSearchClause.toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<DcHeadOfHouseholdCargo> coll = this.getAll(map);

			rows = new DcHeadOfHouseholdCargo[coll.size()];
			coll.toArray(rows);
			return (rows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcHeadOfHouseholdCargo[] findByHoH(int maxRows, DcHeadOfHouseholdCargo cargo) throws GenericRunTimeException {
		Debug.println("findByHoH  maxRows= " + maxRows);
		try {

			Map map = new HashMap();

			// The default clause returns the open rows of the case. The ? stands for the case
			// number, which is supplied in the map under CASE_NUM.
			String whereClause = " CASE_NUM = ? AND HOH_END_DT IS NULL";
			// When both cargo dates are set, the clause is replaced: rows that are open or end on
			// or after hohEndDt, and that begin on or before hohBeginDt. If either date is null,
			// only the open-row clause is used.
			if (cargo.getHohBeginDt() != null && cargo.getHohEndDt() != null) {

				whereClause = " CASE_NUM = ? AND (HOH_END_DT IS NULL OR HOH_END_DT > = "
						+ DateFormatter.getDateForWhereClauseAnsi(cargo.getHohEndDt()) + ")"
						+ " AND HOH_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getHohBeginDt());

			}

			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("CASE_NUM", cargo.getCaseNum());

			Collection<DcHeadOfHouseholdCargo> coll = this.getAll(map);

			DcHeadOfHouseholdCargo[] colrows = new DcHeadOfHouseholdCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in findByHoH ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the case's rows in effect on today's date, newest begin date first.
	 */
	public DcHeadOfHouseholdCargo[] findByCaseNumHOH(int maxRows, DcHeadOfHouseholdCargo cargo)
			throws GenericRunTimeException {

		/***************************************************************************
		 * Setting the calendar for system current date
		 ***************************************************************************/
		FwCalendar calendar = FwCalendar.getInstance();

		// The current date is read before the try block, so a failure there is not wrapped in
		// GenericRunTimeException.
		FwDate date = calendar.getDate();

		Timestamp sysDate = date.getTimestamp();

		String whereClause = null;

		try {
			StringBuffer sqlString = new StringBuffer("select  CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, HOH_BEGIN_DT AS HOHBEGINDT, HOH_END_DT AS HOHENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SEQUENCE_NUM AS SEQUENCENUM, rowid from DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM = ? AND HOH_BEGIN_DT <= CAST( ? AS DATE) AND (HOH_END_DT IS NULL OR HOH_END_DT >= CAST( ? AS DATE)) ORDER BY HOH_BEGIN_DT DESC");

			ArrayList<Object> params = new ArrayList<Object>();
			params.add(cargo.getCaseNum());
			params.add(DateFormatter.getDateForWhereNoCast(sysDate));
			// The same date is bound twice because the statement has two date placeholders. Both
			// comparisons are inclusive, so a row ending today is still returned.
			params.add(DateFormatter.getDateForWhereNoCast(sysDate));

			DcHeadOfHouseholdCargo[] cargoArray = getCargoArray(sqlString.toString(), params,
					DcHeadOfHouseholdCargo.class);

			return (cargoArray);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns the head of household details with Head of Household
	 * effective as of the current date for the given Case Number.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcHeadOfHouseholdCargo[]
	 * @throws GenericRunTimeException
	 */

	public DcHeadOfHouseholdCargo[] findByCaseNumHOHNew(int maxRows, DcHeadOfHouseholdCargo cargo)
			throws GenericRunTimeException {

		/***************************************************************************
		 * Setting the calendar for system current date
		 ***************************************************************************/
		FwCalendar calendar = FwCalendar.getInstance();

		FwDate date = calendar.getDate();

		Timestamp sysDate = date.getTimestamp();

		String whereClause = null;

		try {
			StringBuilder sbfSearchClause = new StringBuilder();
			// The end test here is strictly greater than today, so a row whose end date is today
			// is left out, while findByCaseNumHOH returns it.
			sbfSearchClause.append(" CASE_NUM = ")
					.append(cargo.getCaseNum())
					.append(" AND HOH_BEGIN_DT <= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(sysDate))
					.append(" AND (HOH_END_DT IS NULL OR HOH_END_DT > ")
					.append(DateFormatter.getDateForWhereClauseAnsi(sysDate)).append(") ").append(
							" ORDER BY HOH_BEGIN_DT DESC ");

			whereClause = sbfSearchClause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<DcHeadOfHouseholdCargo> coll = this.getAll(map);
			DcHeadOfHouseholdCargo[] colrows = new DcHeadOfHouseholdCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcHeadOfHouseholdCargo[] findByHOHIndvId(int maxRows, DcHeadOfHouseholdCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByHOHIndvId  maxRows= " + maxRows);

		try {

			// Filters only on the cargo's case number and returns its open rows; the cargo's
			// individual id is not part of the query.
			String whereClause = " CASE_NUM = ? AND HOH_END_DT IS NULL";

			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("CASE_NUM", cargo.getCaseNum());

			Collection<DcHeadOfHouseholdCargo> coll = this.getAll(map);

			DcHeadOfHouseholdCargo[] colrows = new DcHeadOfHouseholdCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in findByHOHIndvId ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same open-row query, taking the case number directly instead of through a cargo.
	 */
	public DcHeadOfHouseholdCargo[] findByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException {
		Debug.println("findByCaseNum  maxRows= " + maxRows);

		try {

			String whereClause = " CASE_NUM = ? AND HOH_END_DT IS NULL";

			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("CASE_NUM", caseNum);

			Collection<DcHeadOfHouseholdCargo> coll = this.getAll(map);

			DcHeadOfHouseholdCargo[] colrows = new DcHeadOfHouseholdCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in findByCaseNum ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns the rows in effect today for every case number in a comma-separated string, newest
	 * begin date first.
	 */
	public DcHeadOfHouseholdCargo[] findByCaseNumsHOH(int maxRows, String caseNums) throws GenericRunTimeException {

		/***************************************************************************
		 * Setting the calendar for system current date
		 ***************************************************************************/
		FwCalendar calendar = FwCalendar.getInstance();

		FwDate date = calendar.getDate();

		Timestamp sysDate = date.getTimestamp();

		List params = new ArrayList();

		// The split does not trim, so any spaces around a number stay in the bound value, unlike
		// buildCaseNumInClause.
		String[] caseNumbers = caseNums.split(",");

		int itr = 0;

		int start = 0;
		int end = 0;
		int length = caseNumbers.length;

		StringBuffer whereClause = new StringBuffer(
				"select  CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, HOH_BEGIN_DT AS HOHBEGINDT, HOH_END_DT AS HOHENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SEQUENCE_NUM AS SEQUENCENUM, rowid from DC_HEAD_OF_HOUSEHOLD WHERE ");
		// IN lists are split into groups of 1000 bind values joined by OR
		itr = (length - 1) / 1000;

		// Group the ORed IN lists so the date conditions apply to all of them
		whereClause.append(" (");
		// itr is the index of the last group. For 2500 numbers, itr = 2499 / 1000 = 2, which gives
		// three IN lists covering indexes 0–999, 1000–1999 and 2000–2499. For exactly 1000
		// numbers, itr = 0 and a single list is built.
		for (int i = 0; i <= itr; i++) {
			whereClause.append(" CASE_NUM IN (");
			end = start + 1000;
			// start carries over from one group to the next. A comma is added only when another
			// value follows within the same group, and reaching the last case number breaks out
			// early.
			for (; start < end; start++) {
				whereClause.append(" ? ");
				params.add(caseNumbers[start]);
				if (start + 1 != end && start + 1 < length) {
					whereClause.append(",");
				}
				if (start + 1 >= length) {
					break;
				}
			}

			whereClause.append(")");
			// OR is placed only between groups, never after the last one.
			if (i + 1 > itr) {
				break;
			}
			whereClause.append(" OR ");
		}
		whereClause.append(") ");

		try {

			whereClause.append(
					"AND HOH_BEGIN_DT <= CAST( ? AS DATE) AND (HOH_END_DT IS NULL OR HOH_END_DT >= CAST( ? AS DATE) )  ORDER BY HOH_BEGIN_DT DESC ");

			// The two date values are added after every case number, matching the order of the
			// placeholders in the finished statement.
			params.add(DateFormatter.getDateForWhereNoCast(sysDate));
			params.add(DateFormatter.getDateForWhereNoCast(sysDate));

			DcHeadOfHouseholdCargo[] resultCargo = getCargoArray(whereClause.toString(),
					params, DcHeadOfHouseholdCargo.class);

			return (resultCargo);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns one cargo per table row whose individual id is in indvList.
	 */
	public DcHeadOfHouseholdCargo[] findByCaseIndvIds(int maxRows, StringBuffer indvList) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();

		List<DcHeadOfHouseholdCargo> resultList = new ArrayList<DcHeadOfHouseholdCargo>();

		/** Retrieving Data using SQLCommand **/
		try {

			StringBuffer sqlQuery = new StringBuffer();
			// The text idList returns for the list is placed inside IN ( ), and the same params
			// list is then bound to the command.
			sqlQuery.append("SELECT indv_id FROM Dc_Head_Of_Household WHERE INDV_ID in (" + idList(indvList.toString(), params) + ")");

			SQLCommand command = this.getSqlCommandForUpdate(sqlQuery.toString(), params);

			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			/** Populating Cargo with Result **/
			ObjectPopulator populator;
			// Each row map holds only the indv_id column, so every returned cargo carries just
			// that id. An individual with several rows appears once per row.
			for (Map<String, Object> result : results) {
				DcHeadOfHouseholdCargo newCargo = new DcHeadOfHouseholdCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			DcHeadOfHouseholdCargo[] colrows = new DcHeadOfHouseholdCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/***************************************************************************
	 * This method is used for retreiving a Head of Household record information
	 * from DC_HEAD_OF_HOUSEHOLD table by Case Number.
	 * This will not take data from history table based on the time period
	 ***************************************************************************/
	public DcHeadOfHouseholdCargo[] findByCaseNumForCertification(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,
			long lCaseNum) throws GenericRunTimeException {
		DcHeadOfHouseholdCargo[] colrows;
		try {
			/***************************************************************************
			 * Prepare the SQL string to retreive a DC Head Of Household record
			 * information by Case Number.
			 ***************************************************************************/
			String whereClause = " CASE_NUM = ? AND HOH_END_DT IS NULL";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("CASE_NUM", lCaseNum);

			Collection<DcHeadOfHouseholdCargo> coll = this.getAll(map);
			colrows = new DcHeadOfHouseholdCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	public DcHeadOfHouseholdCargo[] findByCaseNumHOHEndDt(int maxRows, DcHeadOfHouseholdCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseNumHOHEndDt  maxRows= " + maxRows);

		try {
			Map map = new HashMap();

			// Returns every row of the case, with no date condition and no sort.
			String whereClause = " CASE_NUM = ? ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("CASE_NUM", cargo.getCaseNum());

			Collection<DcHeadOfHouseholdCargo> coll = this.getAll(map);

			DcHeadOfHouseholdCargo[] colrows = new DcHeadOfHouseholdCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);
		} catch (Exception e) {
			Debug.println("Exception in findByCaseNumHOHEndDt ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// yyyyMM contains year and month value in yyyyMM format
	public DcHeadOfHouseholdCargo[] findByCaseNumIndvIdAndMonth(int maxRows, DcHeadOfHouseholdCargo cargo,
			String yyyyMM) throws GenericRunTimeException {
		Debug.println("findByCaseNumAndMonth  maxRows= " + maxRows);

		try {

			List<Object> params = new ArrayList<Object>();

			// Both the begin and end dates are moved to the first day of their month, and the
			// yyyyMM argument with '01' appended is cast to a date. So a period matches a month
			// when it begins in or before that month and ends in or after it; a row ending partway
			// through the month still counts for that month.
			String query = "select  CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, HOH_BEGIN_DT AS HOHBEGINDT, HOH_END_DT AS HOHENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SEQUENCE_NUM AS SEQUENCENUM, rowid from DC_HEAD_OF_HOUSEHOLD WHERE "
					+ "  case_num = ? and indv_id = ?"
					+ " and CAST(concat(to_char(hoh_begin_dt,'YYYYMM'),'01') as date)<=CAST(concat(?,'01') as date)"
					+ " and (CAST(concat(to_char(hoh_end_dt,'YYYYMM'),'01') as date)>=CAST(concat(?,'01') as date) or hoh_end_dt is null ) order by hoh_begin_dt desc";

			// The bind order must follow the placeholders: case, individual, then the same month
			// twice.
			params.add(cargo.getCaseNum());
			params.add(cargo.getIndvId());
			params.add(yyyyMM);
			params.add(yyyyMM);

			return this.getCargoArray(query, params, DcHeadOfHouseholdCargo.class);

		} catch (Exception e) {
			Debug.println("Exception in findByCaseNumIndvIdAndMonth ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns the case's rows in effect on the cargo's hohBeginDt. Both date placeholders receive
	 * that same date, so a row must begin on or before it and end on or after it, or be open.
	 */
	public DcHeadOfHouseholdCargo[] findDcCaseHOHMA(int maxRows, DcHeadOfHouseholdCargo cargo)
			throws GenericRunTimeException {

		try {
			List params = new ArrayList();
			String query = "select  CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, HOH_BEGIN_DT AS HOHBEGINDT, HOH_END_DT AS HOHENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SEQUENCE_NUM AS SEQUENCENUM, rowid from DC_HEAD_OF_HOUSEHOLD WHERE  CASE_NUM = ? AND HOH_BEGIN_DT  <=  CAST( ? AS DATE) AND (HOH_END_DT >= CAST( ? AS DATE) OR      HOH_END_DT is Null )  ";

			params.add(cargo.getCaseNum());
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getHohBeginDt()));
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getHohBeginDt()));

			return this.getCargoArray(query, params, DcHeadOfHouseholdCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Only reads: returns every row of the case in ascending begin-date order, and nothing is
	 * written.
	 */
	public DcHeadOfHouseholdCargo[] updateHohByCase(int maxRows, DcHeadOfHouseholdCargo cargo)
			throws GenericRunTimeException {
		try {

			Map map = new HashMap();
			String whereClause = " CASE_NUM =" + cargo.getCaseNum() + " ORDER BY HOH_BEGIN_DT";

			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<DcHeadOfHouseholdCargo> coll = this.getAll(map);

			DcHeadOfHouseholdCargo[] colrows = new DcHeadOfHouseholdCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcHeadOfHouseholdCargo[] findByIndvIdHOHEndDtNull(int maxRows, DcHeadOfHouseholdCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByIndvId  maxRows= " + maxRows);
		try {

			Map map = new HashMap();

			// Open rows for the individual in any case; the ? is supplied through the INDV_ID
			// entry.
			String whereClause = "INDV_ID = ? and HOH_END_DT is null";

			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("INDV_ID", cargo.getIndvId());

			Collection<DcHeadOfHouseholdCargo> coll = this.getAll(map);

			DcHeadOfHouseholdCargo[] colrows = new DcHeadOfHouseholdCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			Debug.println("Exception in findByIndvId ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns the case's rows in effect today, with both bounds inclusive.
	 */
	public DcHeadOfHouseholdCargo[] findPIForBillingNumber(int maxRows, DcHeadOfHouseholdCargo cargo)
			throws GenericRunTimeException {
		try {
			/** Setting the calendar for system current date **/

			FwCalendar calendar = FwCalendar.getInstance();

			FwDate date = calendar.getDate();

			Timestamp currentDate = date.getTimestamp();

			Map map = new HashMap();
			// Today's date is formatted by ICU SimpleDateFormat as yyyy-MM-dd and wrapped in
			// TO_DATE with the matching YYYY-MM-DD mask on both sides of the test.
			String whereClause = " CASE_NUM =" + cargo.getCaseNum() + " AND HOH_BEGIN_DT <="
					+ "TO_DATE('" + new SimpleDateFormat("yyyy-MM-dd").format(currentDate) + "', 'YYYY-MM-DD')" + "AND (HOH_END_DT is null OR HOH_END_DT >= "
					+ "TO_DATE('" + new SimpleDateFormat("yyyy-MM-dd").format(currentDate)
					+ "', 'YYYY-MM-DD'))";


			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<DcHeadOfHouseholdCargo> coll = this.getAll(map);

			DcHeadOfHouseholdCargo[] colrows = new DcHeadOfHouseholdCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/********************************************************************************************************************
	 * This method is used to retrieve the head of household for multiple case
	 * number
	 * 
	 ********************************************************************************************************************/

	public DcHeadOfHouseholdCargo[] getHohByCaseNum(int maxRows, String caseNumList) throws GenericRunTimeException {
		// Returns every row for the listed cases, with no date condition and no sort.
		try {

			List<Object> params = new ArrayList<Object>();

			StringBuffer clause = new StringBuffer(
					"select  CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, HOH_BEGIN_DT AS HOHBEGINDT, HOH_END_DT AS HOHENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SEQUENCE_NUM AS SEQUENCENUM, rowid from DC_HEAD_OF_HOUSEHOLD WHERE ");

			clause.append(buildCaseNumInClause(caseNumList, params));

			return this.getCargoArray(clause.toString(), params,
					DcHeadOfHouseholdCargo.class);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Builds one IN list with a placeholder per value. For example, "101, 102" gives " CASE_NUM IN
	 * ( ? , ? )" and adds the trimmed "101" and "102" to params. Values are appended to the
	 * caller's params, so the clause must come before any other ? in the statement, as it does for
	 * both callers here.
	 */
	private String buildCaseNumInClause(String caseNums, List<Object> params) {
		StringBuilder inClause = new StringBuilder(" CASE_NUM IN (");
		String[] values = caseNums.split(",");
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				inClause.append(",");
			}
			inClause.append(" ? ");
			params.add(values[i].trim());
		}
		inClause.append(")");
		return inClause.toString();
	}

	/**
	 * Returns only the open rows for the listed case numbers.
	 */
	public DcHeadOfHouseholdCargo[] findHOHByCaseNumbers(int maxRows, String caseNumbers) throws GenericRunTimeException {
		Debug.println("findHOHByCaseNumbers  maxRows= " + maxRows);

		try {

			List<Object> params = new ArrayList<Object>();

			String query = "select  CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, HOH_BEGIN_DT AS HOHBEGINDT, HOH_END_DT AS HOHENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SEQUENCE_NUM AS SEQUENCENUM, rowid from DC_HEAD_OF_HOUSEHOLD WHERE "
					+ buildCaseNumInClause(caseNumbers, params) + "  AND HOH_END_DT IS NULL";

			return this.getCargoArray(query, params, DcHeadOfHouseholdCargo.class);

		} catch (Exception e) {
			Debug.println("Exception in findHOHByCaseNumbers ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

} // End of class.
