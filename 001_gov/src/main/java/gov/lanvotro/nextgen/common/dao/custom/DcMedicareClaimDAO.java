/*
 * Finder methods that read DC_MEDICARE_CLAIM rows for one or more individuals and return them as
 * DcMedicareClaimCargo arrays, selecting by effective dates, Medicare dates, type, claim numbers
 * or case membership. Most build a WHERE fragment and pass it to the inherited getAll through
 * getReturnCargo, either under the READY_WHERE_CLAUSE key or as keys named after columns. Others
 * append bind markers to a full SELECT and call getCargoArray, and three run raw SQL through
 * getSqlCommand and fill each cargo by hand. When their void switch is set, the five history
 * finders also read matching rows through the audit DAO and append them. Most catch blocks rethrow
 * as GenericRunTimeException, and the logger is the only instance state.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMedicareClaimGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The suppression covers the raw List parameters and params lists, and the unchecked casts of
 * SQLCommand results to lists of maps in the hand-populated finders.
 */
@SuppressWarnings("unchecked")
public class DcMedicareClaimDAO extends DcMedicareClaimGenDAO {
	/**
	 * Shared column list for the getCargoArray finders. Each column is aliased with its
	 * underscores removed, for example MEDICARE_CLAIM_ID AS MEDICARECLAIMID, and rowid is selected
	 * as well. The text ends in "WHERE ", so every caller must append a non-empty condition, with
	 * any bind markers matched in order by its params list.
	 */
	private static final String MEDICARE_CLAIM_SELECT = "select  INDV_ID AS INDVID, MEDICARE_CLAIM_ID AS MEDICARECLAIMID, HISTORY_SEQ AS HISTORYSEQ, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, IMMINENT_TERMINATION_SW AS IMMINENTTERMINATIONSW, MEDICARE_TYPE AS MEDICARETYPE, MEDICARE_BEGIN_DT AS MEDICAREBEGINDT, MEDICARE_END_DT AS MEDICAREENDDT, BUY_IN_BEGIN_DT AS BUYINBEGINDT, BUY_IN_END_DT AS BUYINENDDT, ENROLL_SW AS ENROLLSW, ENROLLED_DT AS ENROLLEDDT, VRF_CD AS VRFCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, MEDICARE_CLAIM_NUM AS MEDICARECLAIMNUM, MEDICARE_OTHER_INSURANCE_CD AS MEDICAREOTHERINSURANCECD, PLAN_NUM AS PLANNUM, CONTRACT_NUM AS CONTRACTNUM, MED_STS_TYPE AS MEDSTSTYPE, MEDICARE_BENEFICIARY_IDF AS MEDICAREBENEFICIARYIDF, RAILROAD_MEDICARE_NUM AS RAILROADMEDICARENUM, rowid from DC_MEDICARE_CLAIM WHERE ";

	/**
	 * Created once per DAO instance in the constructor and used by seven catch blocks, all at
	 * level 7, before they rethrow.
	 */
	private DcLogger logger = null;

	public DcMedicareClaimDAO() {
		logger = new DcLogger();
	}

	/**
	 * Shared tail of the map-based finders. It runs the inherited getAll with the given criteria
	 * map and copies the collection into an array of exactly its size, so an empty collection
	 * gives a zero-length array. The collection's iteration order, including any ORDER BY carried
	 * in the map, is kept in the array.
	 */
	private DcMedicareClaimCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<DcMedicareClaimCargo> coll = getAll(map);
		DcMedicareClaimCargo[] colrows = new DcMedicareClaimCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Writes the ids straight into the SQL text. For example, {101, 102} gives " INDV_ID IN
	 * (101,102) AND HIST_NAV_IND IN ('S','P')  ORDER BY INDV_ID". An empty array leaves the list
	 * as "IN ()", so callers pass at least one id.
	 */
	public DcMedicareClaimCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
		try {
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");

			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				// A comma is written only between elements: it is skipped after the last one, when
				// i + 1 equals the length.
				if (i + 1 != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P')  ");
			clause.append(" ORDER BY INDV_ID");

			Map<String, Object> map = new HashMap<String, Object>();
			// The StringBuffer itself is stored as the map value, not a String. Other finders
			// store either form.
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// The checked exception is logged and then rethrown unchecked, keeping its message and
			// its cause.
			logger.log(7, "CheckedApplicationException in findByIndividualsInCase() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByCaseIndv for the cargo's individual (indvId), with its effBeginDt as both the begin and
	 * the end date.
	 */
	public DcMedicareClaimCargo[] findByCaseIndv(int maxRows, DcMedicareClaimCargo cargo) throws GenericRunTimeException {
		// Because the same date d is passed as both bounds, the range test in the overload becomes
		// a point-in-time test: EFF_BEGIN_DT <= d and (EFF_END_DT >= d or EFF_END_DT is null). The
		// numeric individual id is turned into a one-element id list.
		return findByCaseIndv(maxRows, cargo.getEffBeginDt(), cargo.getEffBeginDt(), String.valueOf(cargo.getIndvId()));
	}

	/**
	 * Returns the rows of the listed individuals whose effective period covers the whole range
	 * from tsBegDate to tsEndDate. sIndvList is a comma-separated list of ids, and each id is
	 * bound as a string parameter.
	 */
	public DcMedicareClaimCargo[] findByCaseIndv(
		int maxRows,
		Timestamp tsBegDate,
		Timestamp tsEndDate,
		String sIndvList)
		throws GenericRunTimeException {

		try {
			// Quotes are stripped so that a list such as "'101','102'" splits into the bare ids
			// 101 and 102. The pieces are not trimmed, so the list should have no spaces after its
			// commas.
			if (sIndvList.contains("'")) {
				sIndvList = sIndvList.replace("'", "");
			}
			String[] strArray = sIndvList.split(",");
			List params = new ArrayList();

			// A full select is built inline rather than from MEDICARE_CLAIM_SELECT. It ends in an
			// open "INDV_ID IN (" that the loop below fills.
			StringBuffer sqlString =
				new StringBuffer(
					"select  INDV_ID AS INDVID, MEDICARE_CLAIM_ID AS MEDICARECLAIMID, HISTORY_SEQ AS HISTORYSEQ, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, IMMINENT_TERMINATION_SW AS IMMINENTTERMINATIONSW, MEDICARE_TYPE AS MEDICARETYPE, MEDICARE_BEGIN_DT AS MEDICAREBEGINDT, MEDICARE_END_DT AS MEDICAREENDDT, BUY_IN_BEGIN_DT AS BUYINBEGINDT, BUY_IN_END_DT AS BUYINENDDT, ENROLL_SW AS ENROLLSW, ENROLLED_DT AS ENROLLEDDT, VRF_CD AS VRFCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, MEDICARE_CLAIM_NUM AS MEDICARECLAIMNUM, MEDICARE_OTHER_INSURANCE_CD AS MEDICAREOTHERINSURANCECD, PLAN_NUM AS PLANNUM, CONTRACT_NUM AS CONTRACTNUM, MED_STS_TYPE AS MEDSTSTYPE, MEDICARE_BENEFICIARY_IDF AS MEDICAREBENEFICIARYIDF, RAILROAD_MEDICARE_NUM AS RAILROADMEDICARENUM, rowid from DC_MEDICARE_CLAIM WHERE INDV_ID IN (");

			// One "?" is written for each id, and the id is added to params at the same time. This
			// keeps marker order and parameter order in step before the two date parameters are
			// appended.
			for (int i = 0; i < strArray.length; i++) {
				sqlString.append("?");
				params.add(strArray[i]);
				if (i + 1 != strArray.length) {
					sqlString.append(",");
				}
			}

			sqlString.append(")");

			// The row must start on or before the range begin and end on or after the range end,
			// or be open. For example, with a range from day 10 to day 20, a row from day 5 to day
			// 25 matches. A row from day 12 onward does not, because it starts after day 10.
			sqlString.append(" AND EFF_BEGIN_DT  <= CAST(? AS DATE) ");
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			sqlString.append(" AND (EFF_END_DT >= CAST(? AS DATE) ");
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
			sqlString.append(" OR EFF_END_DT is Null ) ");

			// The parameters are, in order, the ids, the begin date and the end date. This matches
			// the order of the markers in sqlString.
			DcMedicareClaimCargo[] cargo = getCargoArray(sqlString.toString(), params, DcMedicareClaimCargo.class);

			return cargo;
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByCaseIndv() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The args layout is: 0 a long[] of ids, 1 the effective-begin from date, 2 the to date, 3 a
	 * Boolean void switch. The casts happen before the try block, so a wrong type raises
	 * ClassCastException unwrapped.
	 */
	public DcMedicareClaimCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByHistory maxRows= " + maxRows);

		long[] indvId = (long[]) args.get(0);
		java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(1);
		java.sql.Timestamp effBeginToDate = (java.sql.Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		// Today's timestamp is taken here so it can close the range when only a from date is
		// given.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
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
			// When a to date is given, it selects rows whose EFF_BEGIN_DT lies from the from date
			// through the to date, both ends inclusive. For example, from day 1 to day 31 keeps a
			// row that begins on day 15.
			if (effBeginToDate != null) {
				clause.append(
					" AND (EFF_BEGIN_DT >= "
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)
						+ " AND EFF_BEGIN_DT <= "
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)
						+ " )");
			}
			// With a from date and no to date, today is the upper bound. With neither date, no
			// date filter is added and every row of the listed individuals is returned.
			if (effBeginFromDate != null && effBeginToDate == null) {
				clause.append(
					" AND ( EFF_BEGIN_DT >= "
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)
						+ " AND EFF_BEGIN_DT <= "
						+ DateFormatter.getDateForWhereClauseAnsi(currDate)
						+ " ) ");
			}
			// Rows are ordered by individual, then by begin date, then by update time. This keeps
			// an individual's versions together and in time order.
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			// voidSw is unboxed inside the try block. A null switch therefore throws
			// NullPointerException, which the final catch wraps.
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				// include the voided records from the audit table, flagged as void
				Debug.println(clause.toString());
				Collection<DcMedicareClaimCargo> coll = getAll(map);
				// The same map, including its ORDER BY, is run against the audit table. Audit rows
				// are appended after all live rows and are not re-sorted, so the array holds the
				// ordered live rows followed by the ordered audit rows. Each audit object must be
				// a DcMedicareClaimCargo, or the cast fails.
				DataAccessObject<DomainObject> auditDAO =
					HistoryPersisterHelper.getAuditDAOForType(new DcMedicareClaimCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					((DcMedicareClaimCargo) dObj).setVoidSw('Y');
					coll.add((DcMedicareClaimCargo) dObj);
				}
				DcMedicareClaimCargo[] colrows = new DcMedicareClaimCargo[coll.size()];

				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByHistory() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The args layout is: 0 a Long id, 1 the reference begin date, 2 a Boolean void switch, 3 the
	 * claim id as a String. Here index 0 must be a Long, while findByPreviousRecord parses a
	 * String. These reads come before the try block, so cast and number-format errors are not
	 * wrapped.
	 */
	public DcMedicareClaimCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByIndvId findByNextDate maxRows= " + maxRows);
		long indivId = (Long) args.get(0);
		java.sql.Timestamp effBegDt = (java.sql.Timestamp) args.get(1);
		boolean voidSw = (Boolean) args.get(2);
		long medicareClaimId = Long.parseLong((String) args.get(3));

		try {
			// Selects later versions of one claim: same individual and claim id, with EFF_BEGIN_DT
			// strictly after the reference date, in ascending order. The first live element is
			// therefore the nearest later version. A row that begins exactly on the reference date
			// is excluded.
			String clause =
				" ( (INDV_ID = "
					+ indivId
					+ ") AND (MEDICARE_CLAIM_ID ="
					+ medicareClaimId
					+ ") AND (EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(effBegDt)
					+ ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Debug.println(clause.toString());
				// Unlike findByHistory, the rows from the audit table are appended as read,
				// without setVoidSw. They come after the live rows.
				Collection<DcMedicareClaimCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO =
					HistoryPersisterHelper.getAuditDAOForType(new DcMedicareClaimCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcMedicareClaimCargo) dObj);
				}
				DcMedicareClaimCargo[] colrows = new DcMedicareClaimCargo[coll.size()];

				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByNextRecord() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The args layout matches findByNextRecord, except that index 0 is the individual id as a
	 * String, which is parsed here. Parse and cast errors occur before the try block and are not
	 * wrapped.
	 */
	public DcMedicareClaimCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByIndvId findByNextDate maxRows= " + maxRows);
		long indivId = Long.parseLong((String) args.get(0));
		java.sql.Timestamp effBegDt = (java.sql.Timestamp) args.get(1);
		boolean voidSw = (Boolean) args.get(2);
		long medicareClaimId = Long.parseLong((String) args.get(3));

		try {
			// Selects earlier versions of the same claim: EFF_BEGIN_DT strictly before the
			// reference date, in ascending order. The nearest earlier live version is therefore
			// the last live element, not the first.
			String clause =
				" ( (INDV_ID = "
					+ indivId
					+ ") AND (MEDICARE_CLAIM_ID ="
					+ medicareClaimId
					+ ") AND (EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(effBegDt)
					+ ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Debug.println(clause.toString());
				// As in findByNextRecord, audit rows are appended after the live rows without a
				// void flag.
				Collection<DcMedicareClaimCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO =
					HistoryPersisterHelper.getAuditDAOForType(new DcMedicareClaimCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcMedicareClaimCargo) dObj);
				}
				DcMedicareClaimCargo[] colrows = new DcMedicareClaimCargo[coll.size()];

				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByPreviousRecord() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The args layout is: 0 the id as a String, 1 the reference begin date, 2 a Boolean void
	 * switch, 3 a from date. Index 3 is read before index 2, and both are cast before the try
	 * block.
	 */
	public DcMedicareClaimCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByIndvId findByNextDate maxRows= " + maxRows);
		long indivId = Long.parseLong((String) args.get(0));
		java.sql.Timestamp effBegDt = (java.sql.Timestamp) args.get(1);
		java.sql.Timestamp fromDate = (java.sql.Timestamp) args.get(3);
		boolean voidSw = (Boolean) args.get(2);
		try {
			StringBuffer clause = new StringBuffer();

			// Unlike findByPreviousRecord, there is no claim-id filter, so earlier rows of every
			// claim for the individual qualify. For example, with a reference date of day 20 and a
			// from date of day 10, a row from day 5 to day 15 matches. A row ending on day 8 ends
			// before the from date, and a row beginning on day 20 is not strictly earlier, so
			// neither matches.
			clause.append("  (INDV_ID = " + indivId + ") ");
			clause.append(" AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(effBegDt) + ") ");
			clause.append(
				" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");

			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Debug.println(clause.toString());
				Collection<DcMedicareClaimCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO =
					HistoryPersisterHelper.getAuditDAOForType(new DcMedicareClaimCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcMedicareClaimCargo) dObj);
				}
				DcMedicareClaimCargo[] colrows = new DcMedicareClaimCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByPreviousDate() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The args layout is: 0 a Long id, 1 the reference begin date, 2 a Boolean void switch, 3 a
	 * from date, and an optional 4, a to date. The to date is read only when the list has exactly
	 * five entries; otherwise today is the upper bound.
	 */
	public DcMedicareClaimCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByIndvId findByNextDate  maxRows= " + maxRows);
		long indvId = (Long) args.get(0);
		boolean voidSw = (Boolean) args.get(2);
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
		java.sql.Timestamp fromDate = (java.sql.Timestamp) args.get(3);
		java.sql.Timestamp toDate = null;
		if (args.size() == 5)
			toDate = (java.sql.Timestamp) args.get(4);
		StringBuffer clause = new StringBuffer();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		try {
			clause = new StringBuffer();
			clause.append("  (INDV_ID = " + indvId + ") AND ");
			// upper bound is the given to date, or today when none is given
			if (toDate != null) {
				clause.append("(EFF_BEGIN_DT <= ");
				clause.append(DateFormatter.getDateForWhereClauseAnsi(toDate));
			}
			if (toDate == null) {
				clause.append("(EFF_BEGIN_DT <= ");
				clause.append(DateFormatter.getDateForWhereClauseAnsi(currDate));
			}
			// Together with the upper bound, this keeps rows that begin strictly after the
			// reference date and on or before the limit. For example, with a reference date of day
			// 10 and no to date, a row beginning on day 11 up to today qualifies, and a row
			// beginning on day 10 does not.
			clause.append(" AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")");
			// The row must also still be in effect on or after the from date, or be open.
			clause.append(
				" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			Debug.println("clause = " + clause.toString());
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Debug.println(clause.toString());
				// Audit rows are appended after the live rows without a void flag, and are not
				// re-sorted.
				Collection<DcMedicareClaimCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO =
					HistoryPersisterHelper.getAuditDAOForType(new DcMedicareClaimCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcMedicareClaimCargo) dObj);
				}
				DcMedicareClaimCargo[] colrows = new DcMedicareClaimCargo[coll.size()];

				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByNextDate() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the individual's S or P rows that are in effect on the cargo's begin date and carry
	 * a claim number. The effective begin date must be set: a null date fails with
	 * NullPointerException, which is not among the caught types and so reaches the caller
	 * unwrapped.
	 */
	public DcMedicareClaimCargo[] findMedicareClaimNoByIndvId(int maxRows, DcMedicareClaimCargo cargo) throws GenericRunTimeException {
		try {
			StringBuffer sqlStmt = new StringBuffer();
			// The first ten characters of Timestamp.toString() are its yyyy-mm-dd part. This drops
			// the time of day before the date is formatted for the clause.
			String sqlDate = String.valueOf(cargo.getEffBeginDt().toString().substring(0, 10));

			sqlStmt.append("  INDV_ID = " + cargo.getIndvId() + " AND\n");
			// The column side goes through a 10-character VARCHAR and back to DATE, and the result
			// is compared with the day-only parameter. The effective range must contain that day,
			// with an open end counting as containing it.
			sqlStmt.append(
				"       CAST(CAST(EFF_BEGIN_DT AS VARCHAR(10)) AS DATE) <= "
					+ DateFormatter.getDateForWhereClauseAnsi(sqlDate)
					+ " AND\n");
			sqlStmt.append(
				"       (CAST(CAST(EFF_END_DT AS VARCHAR(10)) AS DATE) >= "
					+ DateFormatter.getDateForWhereClauseAnsi(sqlDate)
					+ " OR EFF_END_DT IS NULL) AND\n");
			sqlStmt.append("       HIST_NAV_IND IN ('S', 'P') AND\n");
			sqlStmt.append("       MEDICARE_CLAIM_NUM IS NOT NULL");
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",sqlStmt);
			// The clause has no ORDER BY, so the rows come back in whatever order getAll yields.
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Returns every row of the listed individuals, with no history or date filter, ordered by
	 * individual. For example, {7, 9} gives " ( INDV_ID IN  (7,9) ) ORDER BY INDV_ID". An empty
	 * array leaves "IN ()", so callers pass at least one id.
	 */
	public DcMedicareClaimCargo[] findByIndividualIds(int maxRows, long[] indvId)
		throws GenericRunTimeException {
		try {
			StringBuffer clause = new StringBuffer();
			StringBuffer indvs = new StringBuffer(" (");
			for (int i = 0; i < indvId.length; i++) {
				if (i == 0) {
					indvs.append(indvId[i]);
				} else {
					indvs.append("," + indvId[i]);
				}
			}
			indvs.append(") ");
			clause.append(" ( INDV_ID IN ");
			clause.append(indvs.toString());
			clause.append(")");
			clause.append(" ORDER BY INDV_ID");

			Debug.println("DcMedicareClaimDAO : findByIndividualIds " + clause);
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}
	
	 
	/**
	 * Returns the individual's S or P rows of the cargo's Medicare type that are in effect on its
	 * begin date and whose buy-in has not ended before that date. An open buy-in end counts as not
	 * ended. The type is the only bound parameter; the id and the dates are written into the text.
	 */
	public DcMedicareClaimCargo[] findMedicareClaimNumByIndvIdAndType(int maxRows, DcMedicareClaimCargo cargo)
		throws GenericRunTimeException {
		try {
			StringBuffer sqlStmt = new StringBuffer();
			String sqlDate = String.valueOf(cargo.getEffBeginDt().toString().substring(0, 10));

			sqlStmt.append(" INDV_ID = " + cargo.getIndvId() + " AND\n");
			sqlStmt.append("       MEDICARE_TYPE = ? AND\n");
			List<Object> params = new ArrayList<Object>();
			// String.valueOf turns the cargo's type value into the text that is bound to the
			// single marker.
			params.add(String.valueOf(cargo.getMedicareType()));
			sqlStmt.append(
				"       CAST(CAST(EFF_BEGIN_DT AS VARCHAR(10)) AS DATE) <= "
					+ DateFormatter.getDateForWhereClauseAnsi(sqlDate)
					+ " AND\n");
			sqlStmt.append(
				"       (CAST(CAST(EFF_END_DT AS VARCHAR(10)) AS DATE) >= "
					+ DateFormatter.getDateForWhereClauseAnsi(sqlDate)
					+ " OR EFF_END_DT IS NULL) AND\n");
			sqlStmt.append("       HIST_NAV_IND IN ('S', 'P') AND\n");
			// Both sides of the buy-in comparison go through the same day-only casts, so a buy-in
			// ending on that same day still matches.
			sqlStmt.append(
				"       (CAST(CAST(BUY_IN_END_DT AS VARCHAR(10)) AS DATE) >= "
					+ DateFormatter.getDateForWhereClauseAnsi(sqlDate)
					+ " OR BUY_IN_END_DT IS NULL)");
			
			return getCargoArray(MEDICARE_CLAIM_SELECT + sqlStmt.toString(), params, DcMedicareClaimCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	 
	
	/**
	  * This SQL interface retrieves overlapping records of Medicare and Medicare-Beneficiary records
	  * based on the input values: Indv Id, From Date, To Date and the Medicare Type.
	  * Used for the integrity (range) check when adding or updating a medicare benefit record.
	  * @param args List of arguments
	  *     <ul>
	  *         <li><code>args.get(0)</code> - Indv ID</li>
	  *         <li><code>args.get(1)</code> - Beginning (Eff Begin) Date</li>
	  *         <li><code>args.get(2)</code> - End (Eff End) Date. Can be <code>NULL</code></li>
	  *         <li><code>args.get(3)</code> - Medicare Type ('A', 'B', or 'X' for both). Can't be <code>NULL</code></li>
	  *         <li><code>args.get(4)</code> - "UPDATE" to exclude the record with the given history sequence</li>
	  *         <li><code>args.get(5)</code> - History sequence of the record being updated</li>
	  *     </ul>
	  * @param maxRows - number of maximum rows to fetch
	  * @return An array of Medicare Cargos
	  */

	public DcMedicareClaimCargo[] findOverlappingRecords(int maxRows, List args) throws GenericRunTimeException {
		
		// The id at index 0 must be a Long, and the begin date at index 1 is used in all four
		// overlap branches.
		Long lIndv = (Long) args.get(0);
		java.sql.Timestamp effBegDt = (java.sql.Timestamp) args.get(1);
		String medicareType = "";
		medicareType = (String) args.get(3);
		java.sql.Timestamp toDate = null;
		if (args.get(2) != null) {
			toDate = (java.sql.Timestamp) args.get(2);
		}
		String updateCheck = (String) args.get(4);
		// Index 5 is unboxed before the try block, even when no update check is wanted. It must
		// therefore always hold a non-null Long, or NullPointerException escapes unwrapped.
		long historySeqNum = (Long) args.get(5); 
		

		try {
			// The first branch matches an existing row that is in effect on the new begin date.
			// For example, for a new range from day 10 to day 20, a row from day 5 to day 12
			// matches here.
			String clause =
				"  ((EFF_BEGIN_DT  <= "
					+ DateFormatter.getDateForWhereClauseAnsi(effBegDt)
					+ "   AND  EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(effBegDt)
					+ " )";
			// The second branch matches an open existing row that started on or before the new
			// begin date.
			clause =
				clause
					+ "  OR (EFF_BEGIN_DT  <= "
					+ DateFormatter.getDateForWhereClauseAnsi(effBegDt)
					+ "   AND  EFF_END_DT is NULL )";
			// The third branch matches an existing row that starts inside the new range. For
			// example, for a new range from day 10 to day 20, a row starting on day 15 matches
			// here whatever its end date.
			clause =
				clause
					+ "  OR ("
					+ DateFormatter.getDateForWhereClauseAnsi(effBegDt)
					+ "  <=  EFF_BEGIN_DT  AND "
					+ DateFormatter.getDateForWhereClauseAnsi(toDate)
					+ " >= EFF_BEGIN_DT)";
			// The fourth branch tests the formatted to date itself for NULL. It matches a row
			// starting on or after the new begin date only when that formatted value reads as SQL
			// NULL, so an open new range catches every later start. The "))" closes the outer
			// group.
			clause =      
				clause
					+ "  OR ("
					+ DateFormatter.getDateForWhereClauseAnsi(effBegDt)
					+ " <=  EFF_BEGIN_DT  AND "
					+ DateFormatter.getDateForWhereClauseAnsi(toDate)
					+ " is NULL))";

			List<Object> params = new ArrayList<Object>();
			// For type "X", both types A and B are checked and nothing is bound. For any other
			// type, the single marker takes the type. A null type throws NullPointerException
			// inside the try block, which is then wrapped.
			if (medicareType.equals("X")) {
				clause = clause + "  And INDV_ID = " + lIndv + " AND MEDICARE_TYPE IN ('A','B' )  ";
			} else {
				clause = clause + "  And INDV_ID = " + lIndv + " AND MEDICARE_TYPE = ?";
				params.add(medicareType);
			}
			
			// The comparison ignores case, so "update" also works. Any other value, including an
			// empty one, keeps every history sequence; a null value fails inside the try block and
			// is wrapped.
			if(updateCheck.equalsIgnoreCase("UPDATE")) {
				// Leaving out the row with the given history sequence stops a record being edited
				// from counting as an overlap with itself.
				clause = clause + "  AND HISTORY_SEQ != "+ historySeqNum;
			}

			clause = clause + "    AND HIST_NAV_IND IN ('S','P')";
			// The outer parentheses around the four OR branches make the individual, type,
			// sequence and S or P conditions apply to every branch. Without them, the conditions
			// would attach only to the last branch.
			return getCargoArray(MEDICARE_CLAIM_SELECT + clause, params, DcMedicareClaimCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	/**
	 * The criteria go to getAll as keys named after columns, not as a ready clause. No history
	 * filter is added, so rows of every history state for that individual and claim number may be
	 * returned.
	 */
	public DcMedicareClaimCargo[] findByIndvClaimNumber(int maxRows, DcMedicareClaimCargo cargo)
		throws GenericRunTimeException {
		try {
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("INDV_ID",cargo.getIndvId());
			map.put("MEDICARE_CLAIM_NUM", cargo.getMedicareClaimNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Only type 'A' rows are returned, whatever the method name suggests, for the listed
	 * individuals and with no history filter, ordered by individual. An empty array leaves "IN
	 * ()".
	 */
	public DcMedicareClaimCargo[] findByIndividualIdsAndMedicareType(int maxRows, long[] indvId)
		throws GenericRunTimeException {
		try {

			StringBuffer clause = new StringBuffer("  MEDICARE_TYPE='A'");
			StringBuffer indvs = new StringBuffer("(");
			for (int i = 0; i < indvId.length; i++) {
				if (i == 0) {
					indvs.append(indvId[i]);
				} else {
					indvs.append("," + indvId[i]);
				}
			}
			indvs.append(") ");
			clause.append(" AND ( INDV_ID IN ");
			clause.append(indvs.toString());
			clause.append(")");
			clause.append(" ORDER BY INDV_ID");

			Debug.println("DcMedicareClaimDAO : findByIndividualIds " + clause);
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * The claim number is trimmed before matching, so it must be non-null. A null value throws
	 * NullPointerException, which this method does not catch. ORDER_BY_CLAUSE is passed separately
	 * from the column keys and gives ascending begin-date order.
	 */
	public DcMedicareClaimCargo[] findByMediCareIndvId(int maxRows, DcMedicareClaimCargo cargo)
		throws GenericRunTimeException {
		try {
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("INDV_ID",cargo.getIndvId());
			map.put("MEDICARE_CLAIM_NUM", cargo.getMedicareClaimNum().trim());
			map.put("MEDICARE_TYPE", cargo.getMedicareType());
			map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Like findByMediCareIndvId, but it adds the S or P history filter. The claim number and type
	 * are bound as strings (the claim number untrimmed), while the id is written into the text.
	 */
	public DcMedicareClaimCargo[] findByMediCareSPIndvId(int maxRows, DcMedicareClaimCargo cargo)
		throws GenericRunTimeException {
		String whereClause = null;
		try {
			List<Object> params = new ArrayList<Object>();
			whereClause =
				" INDV_ID = "
					+ cargo.getIndvId()
					+ " AND MEDICARE_CLAIM_NUM = ?"
					+ " AND MEDICARE_TYPE = ?"
					+ " AND HIST_NAV_IND IN ('S','P') ORDER BY EFF_BEGIN_DT";
			params.add(String.valueOf(cargo.getMedicareClaimNum()));
			params.add(String.valueOf(cargo.getMedicareType()));
			return getCargoArray(MEDICARE_CLAIM_SELECT + whereClause, params, DcMedicareClaimCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns only open rows, those with a null EFF_END_DT, for any history state.
	 * findByIndvInCase uses the same filter.
	 */
	public DcMedicareClaimCargo[] findByIndvId(int maxRows, DcMedicareClaimCargo cargo)
	throws GenericRunTimeException {
	String whereClause = null;
	try {
		
		Map<String,Object> map = new HashMap<String,Object>();
		whereClause =
			" INDV_ID = "
				+ cargo.getIndvId()
				+ " AND EFF_END_DT is NULL";
		map.put("READY_WHERE_CLAUSE",whereClause);
		return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

	/**
	 * Retrieves Medicare data based on individual Id and Medicare type, ordered by
	 * effective begin date descending.
	 *
	 * <ol>
	 * <li> <code>cargo.getIndvId()</code> - Individual Id </li>
	 * <li> <code>cargo.getMedicareType()</code> - Medicare type </li>
	 * </ol>
	 * @param maxRows
	 * @param cargo
	 *
	 * @return Array of Medicare Object
	 * @throws GenericRunTimeException
	 *
	 */
	public DcMedicareClaimCargo[] findByIndvMedicare(int maxRows, DcMedicareClaimCargo cargo)
		throws GenericRunTimeException {
		try {
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("INDV_ID",cargo.getIndvId());
			map.put("MEDICARE_TYPE",cargo.getMedicareType());
			map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT DESC");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcMedicareClaimCargo[] findBySASIndvRec(int maxRows, DcMedicareClaimCargo cargo)
		throws GenericRunTimeException {
		String whereClause = null;
		try {
			// The ORDER BY is part of the ready clause, so element 0 is the individual's S or P
			// row with the latest begin date.
			whereClause =
				" INDV_ID = "
					+ cargo.getIndvId()
					+ " AND HIST_NAV_IND IN ('S','P') ORDER BY EFF_BEGIN_DT DESC";
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This SQL retrieves the Medicare records of the individuals in a given case, where
	 * EFF_BEGIN_DT <= the given begin date and EFF_END_DT >= the given end date or
	 * EFF_END_DT is NULL.
	 *
	 * @param maxRows - number of maximum rows to fetch
	 * @param tsBegDate - Effective Begin Date
	 * @param tsEndDate - Effective End Date
	 * @param lCaseNum - Case Number
	 * @return Array of Medicare Object
	 */

	public DcMedicareClaimCargo[] findByCasePgmIndv(
		int maxRows,
		Timestamp tsBegDate,
		Timestamp tsEndDate,
		long lCaseNum)
		throws GenericRunTimeException {
		try {
			StringBuffer clause = new StringBuffer();
			List<Object> params = new ArrayList<Object>();
			// A.* gives the claim table's raw column names rather than the aliased list, plus
			// A.ROWID. No DC_CASE_INDIVIDUAL columns are selected.
			clause.append(" Select A.*, A.ROWID ");
			clause.append(" from DC_MEDICARE_CLAIM A INNER JOIN DC_CASE_INDIVIDUAL B ");
			clause.append(" ON  A.INDV_ID = B.INDV_ID  ");
			clause.append(" Where B.CASE_NUM = ? ");
			clause.append(" AND A.EFF_BEGIN_DT  <=  CAST( ? AS DATE) ");
			clause.append(" AND (A.EFF_END_DT >= CAST( ? AS DATE) ");
			clause.append(" OR A.EFF_END_DT is Null ) ");
			// The S or P filter applies to the case-individual rows, not to the claim rows. An
			// individual with several matching case-individual rows in the case gets one copy of
			// each claim row per match.
			clause.append(" AND B.HIST_NAV_IND IN ('S','P') ");

			// Parameters are added in marker order: the case number, then the begin date, then the
			// end date.
			params.add(lCaseNum);
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

			return getCargoArray(clause.toString(), params, DcMedicareClaimCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This SQL retrieves the Medicare data of the individual based on the eligibilty date condition of(Medicare_begin_dt and Medicare_end_dt) is
         * between the eff_begin_dt and eff_end_dt as on who been in Medicare during the time period.
	 *
	 * @param maxRows Number of maximum rows to fetch
	 * @param cargo cargo containing individual id, eligibility date
	 * @return Medicare record corresponding to the input key values
	 */
	public DcMedicareClaimCargo[] findByIndvInMedicare(int maxRows, DcMedicareClaimCargo cargo)
		throws GenericRunTimeException {
		try {
			// A row matches when its effective range contains the period's begin date or its end
			// date. When the formatted end date is SQL NULL, COALESCE substitutes the far-future
			// date. The Medicare begin and end dates must pass the same test. For example, for a
			// period from day 1 to day 30, a row from day 10 to day 20 contains neither end of the
			// period and is not returned.
			String sClause =
				"  INDV_ID = "
					+ cargo.getIndvId()
					+ "\tAND ( "
					+ "\t\t\t(EFF_BEGIN_DT <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
					+ "\t\t\t      AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
					+ "))"
					+ "\t\t\tOR  "
					+ "\t\t\t(EFF_BEGIN_DT <= COALESCE("
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
					+ ",CAST('31-DEC-2999' AS DATE)) "
					+ "\t\t\t      AND (EFF_END_DT IS NULL OR EFF_END_DT >= COALESCE("
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
					+ ",CAST('31-DEC-2999' AS DATE) )))) "
					+ "\tAND ( "
					+ "\t\t\t(MEDICARE_BEGIN_DT <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
					+ "\t\t\t      AND (MEDICARE_END_DT IS NULL OR MEDICARE_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
					+ "))"
					+ "\t\t\tOR  "
					+ "\t\t\t(MEDICARE_BEGIN_DT <= COALESCE("
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
					+ ",CAST('31-DEC-2999' AS DATE)) "
					+ "\t\t\t      AND (MEDICARE_END_DT IS NULL OR MEDICARE_END_DT >= COALESCE("
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
					+ ",CAST('31-DEC-2999' AS DATE) )))) ";
				Map<String,Object> map = new HashMap<String,Object>();
				map.put("READY_WHERE_CLAUSE",sClause);
				return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This SQL retrieves the Medicare data of the individual based on the eligibilty date condition of(Medicare_begin_dt and Medicare_end_dt) is
         * between the eff_begin_dt and eff_end_dt as on who been in Medicare during the time period,
	 * together with the records of that period that have no Medicare begin date.
	 *
	 * @param maxRows Number of maximum rows to fetch
	 * @param cargo cargo containing individual id, eligibility date
	 * @return Medicare record corresponding to the input key values
	 */
	public DcMedicareClaimCargo[] findByIndvMedicarePeriod(int maxRows, DcMedicareClaimCargo cargo)
	throws GenericRunTimeException {
	try {
		// The first select needs both the effective range and the Medicare range to cover the
		// whole period, with an open end counting as covering. The second select keeps
		// effective-range matches that have no Medicare begin date. UNION removes rows that both
		// selects return, and no ORDER BY is applied.
		String query = "select  INDV_ID AS INDVID, MEDICARE_CLAIM_ID AS MEDICARECLAIMID, HISTORY_SEQ AS HISTORYSEQ, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, IMMINENT_TERMINATION_SW AS IMMINENTTERMINATIONSW, MEDICARE_TYPE AS MEDICARETYPE, MEDICARE_BEGIN_DT AS MEDICAREBEGINDT, MEDICARE_END_DT AS MEDICAREENDDT, BUY_IN_BEGIN_DT AS BUYINBEGINDT, BUY_IN_END_DT AS BUYINENDDT, ENROLL_SW AS ENROLLSW, ENROLLED_DT AS ENROLLEDDT, VRF_CD AS VRFCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, MEDICARE_CLAIM_NUM AS MEDICARECLAIMNUM, MEDICARE_OTHER_INSURANCE_CD AS MEDICAREOTHERINSURANCECD, PLAN_NUM AS PLANNUM, CONTRACT_NUM AS CONTRACTNUM, MED_STS_TYPE AS MEDSTSTYPE, MEDICARE_BENEFICIARY_IDF AS MEDICAREBENEFICIARYIDF, RAILROAD_MEDICARE_NUM AS RAILROADMEDICARENUM, rowid from DC_MEDICARE_CLAIM "
	    	+ "WHERE INDV_ID = " + cargo.getIndvId()
	    	+ " AND (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
				+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " ))"
				+ " AND (MEDICARE_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
				+ " AND (MEDICARE_END_DT IS NULL OR MEDICARE_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " ))"
				+ " UNION "
				+ "select  INDV_ID AS INDVID, MEDICARE_CLAIM_ID AS MEDICARECLAIMID, HISTORY_SEQ AS HISTORYSEQ, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, IMMINENT_TERMINATION_SW AS IMMINENTTERMINATIONSW, MEDICARE_TYPE AS MEDICARETYPE, MEDICARE_BEGIN_DT AS MEDICAREBEGINDT, MEDICARE_END_DT AS MEDICAREENDDT, BUY_IN_BEGIN_DT AS BUYINBEGINDT, BUY_IN_END_DT AS BUYINENDDT, ENROLL_SW AS ENROLLSW, ENROLLED_DT AS ENROLLEDDT, VRF_CD AS VRFCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, MEDICARE_CLAIM_NUM AS MEDICARECLAIMNUM, MEDICARE_OTHER_INSURANCE_CD AS MEDICAREOTHERINSURANCECD, PLAN_NUM AS PLANNUM, CONTRACT_NUM AS CONTRACTNUM, MED_STS_TYPE AS MEDSTSTYPE, MEDICARE_BENEFICIARY_IDF AS MEDICAREBENEFICIARYIDF, RAILROAD_MEDICARE_NUM AS RAILROADMEDICARENUM, rowid from DC_MEDICARE_CLAIM"
				+ " WHERE INDV_ID = " + cargo.getIndvId()
	    	+ " AND (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
				+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " ))"
				+ " AND MEDICARE_BEGIN_DT IS NULL";
			List<DcMedicareClaimCargo> resultList = new ArrayList<DcMedicareClaimCargo>();
			// The statement runs directly. Each result map is copied into a new cargo by
			// ObjectPopulator, with CargoPropertyMapper translating the column keys, and the
			// cargos are then copied into an array of the same size.
			SQLCommand command = getSqlCommand(query);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator =  new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> obj : results ){
				DcMedicareClaimCargo theObject = new DcMedicareClaimCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcMedicareClaimCargo[] colrows = new DcMedicareClaimCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

	/**
	 * This SQL retrieves the Medicare records of the individuals in a given case number,
	 * which are valid on the given begin date: EFF_BEGIN_DT <= the given begin date and
	 * EFF_END_DT >= the given begin date or EFF_END_DT is NULL.
	 *
	 * @param maxRows - number of maximum rows to fetch
	 * @param tsBegDate - Effective Begin Date
	 * @param tsEndDate - not used in the query
	 * @param caseNum - Case Number
	 * @return An array of DC-Medicare Object
	 */

	public DcMedicareClaimCargo[] findByCaseNum(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long caseNum)
		throws GenericRunTimeException {

		try {
			// The case number and begin date are written into the text. Unlike findByCasePgmIndv,
			// no history filter is applied to either table, and only tsBegDate is used. The result
			// is the rows of the case's individuals that are in effect on that date.
			String sClause =
				" Select A.*, A.ROWID  from DC_Medicare_Claim"
					+ " A INNER JOIN DC_CASE_INDIVIDUAL B "
					+ " ON A.INDV_ID = B.INDV_ID "
					+ " Where B.CASE_NUM = "
					+ caseNum
					+ " AND A.EFF_BEGIN_DT  <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(tsBegDate)
					+ " AND (A.EFF_END_DT >=  "
					+ DateFormatter.getDateForWhereClauseAnsi(tsBegDate)
					+ " OR "
					+ " A.EFF_END_DT is Null ) ";

			List<DcMedicareClaimCargo> resultList = new ArrayList<DcMedicareClaimCargo>();
			SQLCommand command = getSqlCommand(sClause);
			// The command result is cast to a list of column maps, each of which becomes one cargo
			// through the shared populator and mapper.
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator =  new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> obj : results ){
				DcMedicareClaimCargo theObject = new DcMedicareClaimCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcMedicareClaimCargo[] colrows = new DcMedicareClaimCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * Finder to handle multiple claim numbers using In List
	 * @param maxRows
	 * @param indvId
	 * @param claimNums
	 * @return
	 * @throws GenericRunTimeException
	 */
	
	
	public DcMedicareClaimCargo[] findByIndvIdClaimNums(int maxRows, long indvId, String[] claimNums)
		throws GenericRunTimeException {

		Debug.println("findByIndvIdClaimNums maxRows= " + maxRows);
		try {
			StringBuffer clause = new StringBuffer();
			List<Object> params = new ArrayList<Object>();

			// The individual id is written into the text. Each claim number gets its own marker
			// and parameter in the same order. For example, {"X", "Y"} gives "MEDICARE_CLAIM_NUM
			// IN (?,?)". Only open rows are kept, and an empty array leaves "IN ()".
			clause.append(" INDV_ID = " + indvId + " AND MEDICARE_CLAIM_NUM IN (");

			for (int i = 0; i < claimNums.length; i++) {
				clause.append("?");
				params.add(claimNums[i]);
				if ((i + 1) != claimNums.length) {
					clause.append(",");
				}
			}
			clause.append(") AND EFF_END_DT IS NULL ");
			
			return getCargoArray(MEDICARE_CLAIM_SELECT + clause.toString(), params, DcMedicareClaimCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the individual's rows whose effective period covers the cargo's whole range from
	 * effBeginDt to effEndDt, with an open end counting as covering. The id and both dates are
	 * bound in marker order, and no history filter is applied.
	 */
	public DcMedicareClaimCargo[] findByCaseIndividual(int maxRows, DcMedicareClaimCargo dcMedicareCargo)
	throws GenericRunTimeException{
	try {
		ArrayList<Object> params = new ArrayList<Object>();
		StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, MEDICARE_CLAIM_ID AS MEDICARECLAIMID, HISTORY_SEQ AS HISTORYSEQ, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, IMMINENT_TERMINATION_SW AS IMMINENTTERMINATIONSW, MEDICARE_TYPE AS MEDICARETYPE, MEDICARE_BEGIN_DT AS MEDICAREBEGINDT, MEDICARE_END_DT AS MEDICAREENDDT, BUY_IN_BEGIN_DT AS BUYINBEGINDT, BUY_IN_END_DT AS BUYINENDDT, ENROLL_SW AS ENROLLSW, ENROLLED_DT AS ENROLLEDDT, VRF_CD AS VRFCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, MEDICARE_CLAIM_NUM AS MEDICARECLAIMNUM, MEDICARE_OTHER_INSURANCE_CD AS MEDICAREOTHERINSURANCECD, PLAN_NUM AS PLANNUM, CONTRACT_NUM AS CONTRACTNUM, MED_STS_TYPE AS MEDSTSTYPE, MEDICARE_BENEFICIARY_IDF AS MEDICAREBENEFICIARYIDF, RAILROAD_MEDICARE_NUM AS RAILROADMEDICARENUM, rowid from DC_MEDICARE_CLAIM "
			+ "WHERE INDV_ID = ?"
			+ " AND (EFF_BEGIN_DT <= CAST(? AS DATE)"
			+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= CAST(? AS DATE)))"
		);
		params.add(dcMedicareCargo.getIndvId());
		params.add(DateFormatter.getDateForWhereNoCast(dcMedicareCargo.getEffBeginDt()));
		params.add(DateFormatter.getDateForWhereNoCast(dcMedicareCargo.getEffEndDt()));
		DcMedicareClaimCargo[] cargoArray = getCargoArray(sqlString.toString(), params, DcMedicareClaimCargo.class);
		return cargoArray;
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

	/**
	 * Same filter as findByIndvId: every open row for the individual, in any history state, in no
	 * set order.
	 */
	public DcMedicareClaimCargo[] findByIndvInCase(int maxRows, long indvId) throws GenericRunTimeException {
		try {
			StringBuffer clause = new StringBuffer(" INDV_ID = ");
			clause.append(indvId);
			clause.append(" AND EFF_END_DT IS NULL  ");
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The ids are joined with commas once and used in both subqueries. An empty array leaves "IN
	 * ()".
	 */
	public DcMedicareClaimCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException{
		Debug.println("findAll maxRows= " + maxRows);
		try {
	
			StringBuffer indvIdsStr= new StringBuffer();
			
			for (int i = 0; i < indvId.length; i++) {
				indvIdsStr.append(indvId[i]);
				if((i + 1) != indvId.length){
					indvIdsStr.append(",");
				}
			}

			// returns a row only when none of the individuals has an open Medicare record but some have an ended one
			StringBuffer clause = new StringBuffer();
			// The query selects a constant from the database's dual table, as given by
			// DAOSqlHelper. It yields one row or none, so the array has length 0 or 1. The cargo
			// it may hold is built from that constant column alone, so only the length carries
			// meaning. For example, with ids {1, 2}, if 1 has an ended row and neither has an open
			// MEDICARE_END_DT row, one element comes back.
			clause.append(" SELECT 1 " + DAOSqlHelper.getANSIDual()+" WHERE NOT EXISTS (SELECT 1 FROM DC_MEDICARE_CLAIM WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND MEDICARE_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_MEDICARE_CLAIM WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND MEDICARE_END_DT IS NOT NULL) ");
			
			List<DcMedicareClaimCargo> resultList = new ArrayList<DcMedicareClaimCargo>();
			SQLCommand command = getSqlCommand(clause.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator =  new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> obj : results ){
				DcMedicareClaimCargo theObject = new DcMedicareClaimCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcMedicareClaimCargo[] colrows = new DcMedicareClaimCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	
	/**
	 * Returns the individual's S or P rows that are open or end on or after the cargo's end date.
	 * For example, with an end date of day 20, rows ending on day 20 or later match, and a row
	 * ending on day 19 does not.
	 */
	public DcMedicareClaimCargo[] findByIndvIdEndDt(int maxRows, DcMedicareClaimCargo cargo)throws GenericRunTimeException {
		try {
			String whereClause =
					" INDV_ID = "
						+ cargo.getIndvId()
						+ " AND (EFF_END_DT is null OR EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+") "
						+ "AND HIST_NAV_IND IN ('S','P')";	
				Map<String,Object> map = new HashMap<String,Object>();
				map.put("READY_WHERE_CLAUSE",whereClause);
				return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}
	
	/**
	 * Like findByIndvId, but it adds the S or P filter, so it returns only the individual's open
	 * current rows.
	 */
	public DcMedicareClaimCargo[] findByIndvIdTprRecords(int maxRows, DcMedicareClaimCargo cargo)
	throws GenericRunTimeException {
	String whereClause = null;
	try {

		
		whereClause =
			" INDV_ID = "
				+ cargo.getIndvId()
				+ " AND EFF_END_DT IS NULL "
				+ "AND HIST_NAV_IND IN ('S','P')";
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("READY_WHERE_CLAUSE",whereClause);
		return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
	
	/**
	 * The id and end date are handed over as keys named after columns. The comparison applied to
	 * EFF_END_DT is decided by getAll.
	 */
	public DcMedicareClaimCargo[] findByIndvIdTprRecordsFurtureEndDt(int maxRows, DcMedicareClaimCargo cargo) throws GenericRunTimeException {
		try{
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("INDV_ID",cargo.getIndvId());
		map.put("EFF_END_DT", cargo.getEffEndDt());
	
		return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The args layout is: 0 a Long id, written into the text, and 1 the type as a String, bound to
	 * the marker. A null at either index fails inside the try block and is wrapped.
	 */
	public DcMedicareClaimCargo[] findByIndvIdMedicareType(
		int maxRows,
		List args)throws GenericRunTimeException {
			try {
				List<Object> params = new ArrayList<Object>();
				String whereClause =
				" INDV_ID = "
					+ ((Long) args.get(0)).longValue()//Arg 0 indvId
					+ " AND MEDICARE_TYPE = ?"
					+" AND HIST_NAV_IND IN ('S','P') ";
				params.add((String) args.get(1));//Arg 1 medicare type
				return getCargoArray(MEDICARE_CLAIM_SELECT + whereClause, params, DcMedicareClaimCargo.class);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

	/**
	 * Returns the individual's open rows of the cargo's type, in ascending begin-date order, with
	 * no history filter.
	 */
	public DcMedicareClaimCargo[] findByMediCareIndvIdEffEndDtNull(int maxRows, DcMedicareClaimCargo cargo)
	throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();
			String whereClause =
			" INDV_ID = "
				+ cargo.getIndvId()
				+" AND  MEDICARE_TYPE = ?"
				+"  AND EFF_END_DT IS NULL ORDER BY EFF_BEGIN_DT";
			params.add(String.valueOf(cargo.getMedicareType()));
			return getCargoArray(MEDICARE_CLAIM_SELECT + whereClause, params, DcMedicareClaimCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcMedicareClaimCargo[] findByLastDayOfMonth(int maxRows, DcMedicareClaimCargo cargo) throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();
			// The row must begin on or before the cargo's begin date and end on or after its end
			// date. A NULL EFF_END_DT makes the comparison unknown, so open rows are not returned.
			// For example, for day 1 through day 31, a row from day 1 to day 31 matches, and an
			// open row from day 1 does not. Rows are newest first.
			String whereClause =
				" INDV_ID = "
					+ cargo.getIndvId()
					+ " AND EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+" AND EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+" "
					+ " AND MEDICARE_TYPE = ?"
					+ " ORDER BY EFF_BEGIN_DT DESC";
			params.add(String.valueOf(cargo.getMedicareType()));
			return getCargoArray(MEDICARE_CLAIM_SELECT + whereClause, params, DcMedicareClaimCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * The ids are boxed Longs written with append, so a null element is written as the text null.
	 * Every exception, including the checked one, is wrapped in the single catch.
	 */
	public DcMedicareClaimCargo[] findByIndividualsInCaseMed(int maxRows, Long[] indvId)
	throws GenericRunTimeException {
		try{
		Map<String,Object> map = new HashMap<String,Object>();
		StringBuffer clause = new StringBuffer();
		clause.append(" INDV_ID IN (");
	
		for (int i = 0; i < indvId.length; i++) {
			clause.append(indvId[i]);
			if((i + 1) != indvId.length){
				clause.append(",");
			}
		}
		clause.append(")");
		// Only S or P rows of types A and B are kept, ordered by individual.
		clause.append(" AND HIST_NAV_IND IN ('S','P') AND MEDICARE_TYPE IN ('A','B') ");
		clause.append(" ORDER BY INDV_ID");
		Debug.println(clause.toString());
		map.put("READY_WHERE_CLAUSE", clause.toString());
		return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

	// looks the record up in the audit table only
	public DcMedicareClaimCargo[] findByPrimaryKeyVoid(int maxRows,	DcMedicareClaimCargo cargo)throws GenericRunTimeException {
		try{
		Map<String, Object> map = new HashMap<String,Object>();
		StringBuffer clause = new StringBuffer();
		// All three key values are written as quoted literals. The clause goes only to the audit
		// DAO's getAll, so the live table is never read.
		clause.append
		(" INDV_ID= '"
					+cargo.getIndvId()
					+"' AND MEDICARE_CLAIM_ID = '"
					+cargo.getMedicareClaimId()
					+"' AND HISTORY_SEQ = '"
					+cargo.getHistorySeq()
					+"'"
			);
		String whereClause = clause.toString();
		map.put("READY_WHERE_CLAUSE",whereClause);
		DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcMedicareClaimCargo().getTYPE());
		Collection<DomainObject> coll1 = auditDAO.getAll(map);
		// Copying into a DcMedicareClaimCargo array requires every audit object to be of that
		// class. Otherwise ArrayStoreException is raised, which this catch does not cover.
		DcMedicareClaimCargo[] colrows = new DcMedicareClaimCargo[coll1.size()];
		coll1.toArray(colrows);
		return colrows;
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcMedicareClaimCargo[] findByIndvIdForMA(int maxRows, String personIds, Timestamp begdt, Timestamp endDate) throws GenericRunTimeException {
		try{
		    StringBuffer whereClause = new StringBuffer(" INDV_ID in (");
		    List<Object> params = new ArrayList<Object>();
		    // Quotes are stripped and each id is trimmed, so both "'1', '2'" and "1,2" bind the
		    // two ids 1 and 2.
		    String[] ids = personIds.replace("'", "").split(",");
		    for (int i = 0; i < ids.length; i++) {
		    	whereClause.append(i == 0 ? "?" : ",?");
		    	params.add(ids[i].trim());
		    }
		    // Keeps rows whose Medicare range overlaps the window: the row begins by the window
		    // end and ends on or after the window start, or is open. For example, a window from
		    // day 1 to day 30 matches a row from day 25 to day 40. No history filter is applied.
		    whereClause.append(") AND MEDICARE_BEGIN_DT <= " +DateFormatter.getDateForWhereClauseAnsi(endDate)
				+ " AND (MEDICARE_END_DT >= " +DateFormatter.getDateForWhereClauseAnsi(begdt)+ " OR MEDICARE_END_DT IS NULL)");

			return getCargoArray(MEDICARE_CLAIM_SELECT + whereClause.toString(), params, DcMedicareClaimCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows in effect at any point of the benefit period: begun by its end date and ending on or
	 * after its begin date, or open. The first date bind is the end date (with none, an open
	 * period, any begin date matches) and the second is the begin date. Example: a March 2022
	 * period, 2022-03-01 to 2022-03-31, matches a record effective from 2022-03-15 with no end.
	 */
	public DcMedicareClaimCargo[] findByPrsnIdAndBnftMonth(int maxRows, DcMedicareClaimCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try{
		
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, MEDICARE_CLAIM_ID AS MEDICARECLAIMID, HISTORY_SEQ AS HISTORYSEQ, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, IMMINENT_TERMINATION_SW AS IMMINENTTERMINATIONSW, MEDICARE_TYPE AS MEDICARETYPE, MEDICARE_BEGIN_DT AS MEDICAREBEGINDT, MEDICARE_END_DT AS MEDICAREENDDT, BUY_IN_BEGIN_DT AS BUYINBEGINDT, BUY_IN_END_DT AS BUYINENDDT, ENROLL_SW AS ENROLLSW, ENROLLED_DT AS ENROLLEDDT, VRF_CD AS VRFCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, MEDICARE_CLAIM_NUM AS MEDICARECLAIMNUM, MEDICARE_OTHER_INSURANCE_CD AS MEDICAREOTHERINSURANCECD, PLAN_NUM AS PLANNUM, CONTRACT_NUM AS CONTRACTNUM, MED_STS_TYPE AS MEDSTSTYPE, MEDICARE_BENEFICIARY_IDF AS MEDICAREBENEFICIARYIDF, RAILROAD_MEDICARE_NUM AS RAILROADMEDICARENUM, rowid from DC_MEDICARE_CLAIM WHERE INDV_ID = ?");
			// When the end-date parameter is NULL, COALESCE compares EFF_BEGIN_DT with itself.
			// That test holds for any non-null begin date, so only the end-date test remains.
			sqlString.append(" AND EFF_BEGIN_DT <= COALESCE(CAST( ? AS DATE), EFF_BEGIN_DT) AND (EFF_END_DT >= CAST( ? AS DATE) OR EFF_END_DT IS NULL)");
			List<Object> params = new ArrayList<Object>();
			params.add((cargo.getIndvId()));
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffEndDt()));
			params.add((DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt())));
			
		    DcMedicareClaimCargo[] cargoArray = getCargoArray(sqlString.toString(), params, DcMedicareClaimCargo.class);
		    return cargoArray;
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

		public DcMedicareClaimCargo[] findByMedicareEndDt(int maxRows, Timestamp fromEndDate, Timestamp toendDate)
				throws GenericRunTimeException, ParseException {
			String whereClause = null;
			try {
				// Searches every individual, with no id filter, for open S or P rows whose
				// Medicare end date falls in the inclusive window. If the date formatting throws
				// ParseException, it is not wrapped but reaches the caller, as the throws clause
				// allows.
				whereClause =
				" MEDICARE_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromEndDate)
				+" AND MEDICARE_END_DT <= "+DateFormatter.getDateForWhereClauseAnsi(toendDate)+" AND EFF_END_DT IS NULL "
					+"AND HIST_NAV_IND IN ('S','P')";
				Map<String,Object> map = new HashMap<String,Object>();
				map.put("READY_WHERE_CLAUSE",whereClause);
				return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

		public DcMedicareClaimCargo[] findByIndvIdPartAPartB(int maxRows, DcMedicareClaimCargo cargo) throws GenericRunTimeException {
			Map<String,Object> map = new HashMap<String,Object>();
			try{
			StringBuffer queryStrBuf = new StringBuffer();
			queryStrBuf.append(" INDV_ID=");
			queryStrBuf.append(cargo.getIndvId());
			// Only rows of types A and B with MED_STS_TYPE EE or EN are kept. No history filter or
			// ordering is applied.
			queryStrBuf.append(" AND MEDICARE_TYPE in ('A','B')");
			queryStrBuf.append(" AND MED_STS_TYPE in ('EE','EN')");
			String query = queryStrBuf.toString();
			map.put("READY_WHERE_CLAUSE",query);
			return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

		/**
		 * The program argument is bound to MEDICARE_TYPE. MD.* returns raw column names without
		 * the rowid alias, in Medicare begin-date order. Checked exceptions reach the caller
		 * unwrapped.
		 */
		public DcMedicareClaimCargo[] findForIndvProgram(int maxRows, long indvId, String program) throws ParseException, CheckedApplicationException {
		  List<Object> params = new ArrayList<Object>();
 
		  String query = "SELECT MD.* FROM DC_MEDICARE_CLAIM MD WHERE MD.INDV_ID = ?  AND MD.MEDICARE_TYPE = ? ORDER BY MD.MEDICARE_BEGIN_DT";
		  params.add(indvId);
		  params.add(program);
		  return getCargoArray(query, params, DcMedicareClaimCargo.class);
		}

		  public DcMedicareClaimCargo[] findByIndvIdRecord(int maxRows, DcMedicareClaimCargo cargo) throws GenericRunTimeException {
			  Map<String, Object> map= new HashMap<String,Object>();
		  try {			  
		   // Only INDV_ID is given as a criterion, so every row for the individual, of any history
		   // state, is returned.
		   map.put("INDV_ID", cargo.getIndvId() );		  
		   return getReturnCargo(map);		
		  } catch (CheckedApplicationException e) {
		   throw new GenericRunTimeException(e.getMessage(), e);
		  }}

			/**
			 * Returns the individual's S or P rows of any other type where at least one of the
			 * beneficiary identifier, claim number or railroad number differs from the cargo's.
			 * For example, with a cargo of type A and claim number X, a type B row with claim
			 * number Y is returned. A comparison against a NULL column is not true, so a row
			 * differs only on non-null columns.
			 */
			public DcMedicareClaimCargo[] findMedicareWithDifferentNumbers(int maxRows, DcMedicareClaimCargo cargo) throws GenericRunTimeException {
				Map<String, Object> map= new HashMap<String,Object>(); 
				try {
					StringBuffer queryStrBuf = new StringBuffer();
					queryStrBuf.append(" INDV_ID=");
					queryStrBuf.append(cargo.getIndvId());
					List<Object> params = new ArrayList<Object>();
					// Each marker is followed at once by its parameter, keeping the four binds in
					// text order: type, beneficiary identifier, claim number, railroad number.
					queryStrBuf.append(" AND MEDICARE_TYPE!=?");
					params.add(String.valueOf(cargo.getMedicareType()));
					queryStrBuf.append(" AND HIST_NAV_IND in ('S','P')");
					queryStrBuf.append(" AND (MEDICARE_BENEFICIARY_IDF!=?");
					params.add(String.valueOf(cargo.getMedicareBeneficiaryIdf()));
					queryStrBuf.append(" OR MEDICARE_CLAIM_NUM!=?");
					params.add(String.valueOf(cargo.getMedicareClaimNum()));
					queryStrBuf.append(" OR RAILROAD_MEDICARE_NUM!=?");
					params.add(String.valueOf(cargo.getRailroadMedicareNum()));
					queryStrBuf.append(") ");
					String query = queryStrBuf.toString();
					return getCargoArray(MEDICARE_CLAIM_SELECT + query, params, DcMedicareClaimCargo.class);
				} catch (CheckedApplicationException e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}
			
			/**
			 * Returns the individual's S or P rows of every type except the cargo's. For example,
			 * a cargo of type A returns the individual's B rows, with no date filter or ordering.
			 */
			public DcMedicareClaimCargo[] findOtherMedicarePart(int maxRows, DcMedicareClaimCargo cargo) throws GenericRunTimeException {
				Map<String, Object> map= new HashMap<String,Object>(); 
				try {
					StringBuffer queryStrBuf = new StringBuffer();
					queryStrBuf.append(" INDV_ID=");
					queryStrBuf.append(cargo.getIndvId());
					List<Object> params = new ArrayList<Object>();
					queryStrBuf.append(" AND MEDICARE_TYPE!=?");
					params.add(String.valueOf(cargo.getMedicareType()));
					queryStrBuf.append(" AND HIST_NAV_IND in ('S','P')");					
					String query = queryStrBuf.toString();
					return getCargoArray(MEDICARE_CLAIM_SELECT + query, params, DcMedicareClaimCargo.class);
				} catch (CheckedApplicationException e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}
}
