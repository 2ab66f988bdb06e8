/*
 * Looks up non-cooperation records for individuals by building SQL WHERE text from cargo fields,
 * id arrays, dates and type codes, then running it through the inherited getAll. Each finder fills
 * a fresh map, usually with a finished clause under READY_WHERE_CLAUSE, and getReturnCargo turns
 * the returned collection into an array. Quoted text goes through escapeSql, and a comma-separated
 * id string is rebuilt from numbers by toIdList. Most finders wrap failures in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaNonCoopCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMaNonCoopGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcMaNonCoopDAO extends DcMaNonCoopGenDAO {
	/**
	 * Static logger shared by all instances; the finders that log use level 4.
	 */
	private static ILog logger = FwLogger4J.getInstance();
	private DcMaNonCoopCargo[] getReturnCargo(Map<String, Object> map)
			throws CheckedApplicationException {
		// Filtering and ordering happen inside getAll; the array is sized to the collection, so an
		// empty result gives a zero-length array rather than null.
		Collection<DcMaNonCoopCargo> coll = getAll(map);
		DcMaNonCoopCargo[] colrows = new DcMaNonCoopCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Escapes single quotes so the value can be embedded in a quoted SQL literal.
	 */
	private static String escapeSql(Object value) {
		// String.valueOf turns null into the text null, and each quote is doubled, so it's becomes
		// it''s.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Rebuilds a comma-separated list of individual ids from its numeric values.
	 */
	private static String toIdList(String indvList) {
		// A null list yields the literal null, so the clause becomes INDV_ID in (null) instead of
		// failing.
		if (indvList == null) {
			return "null";
		}
		StringBuilder ids = new StringBuilder();
		for (String id : indvList.split(",")) {
			String trimmed = id.trim();
			if (trimmed.length() > 0) {
				if (ids.length() > 0) {
					ids.append(',');
				}
				// Parsing each piece as a long drops blanks and leading zeros, so " 12, 034,,5"
				// becomes 12,34,5; a non-numeric piece throws NumberFormatException.
				ids.append(Long.parseLong(trimmed));
			}
		}
		return ids.toString();
	}

	public DcMaNonCoopCargo[] findByIndvIdSeqNum(int maxRows, DcMaNonCoopCargo cargo, Timestamp runMonth)
			throws GenericRunTimeException {
		String whereClause = null;

		try {
			// Keeps rows still open or ending on or after runMonth, earliest begin date first; a
			// row ending the day before runMonth is dropped.
			whereClause = " INDV_ID = " + cargo.getIndvId() + " AND NON_COOP_SEQ_NUM = " +
					cargo.getNonCoopSeqNum() +
					" AND (NON_COOP_END_DT IS NULL OR NON_COOP_END_DT >= " + DateFormatter.getDateForWhereClause(runMonth) + " ) ORDER BY NON_COOP_BEG_DT ";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) {
			// Any failure, including a null cargo, is logged and rethrown wrapped with its
			// message.
			logger.log("exception", 4, "Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcMaNonCoopCargo[] findByIndvIdSeqNum1(int maxRows, DcMaNonCoopCargo cargo)throws GenericRunTimeException {
		String whereClause = null;

		try {
			// No date filter, and the descending sort puts the latest begin date first.
			whereClause = " INDV_ID = " + cargo.getIndvId() + " AND NON_COOP_SEQ_NUM = " + cargo.getNonCoopSeqNum() +
			"  ORDER BY NON_COOP_BEG_DT DESC ";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) {
			logger.log("exception", 4, "Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcMaNonCoopCargo[] findByIndividualsInCase(int maxRows,
			long[] indvId)throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder clause = new StringBuilder();
			clause.append(" INDV_ID IN (");

			// Joins ids with commas and no trailing one: {3,8} gives INDV_ID IN (3,8), while an
			// empty array leaves IN ().
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if ((i + 1) != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			clause.append(" ORDER BY INDV_ID,NON_COOP_BEG_DT");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcMaNonCoopCargo[] findByNonCoopSeqNumForPenalty(int maxRows,
			DcMaNonCoopCargo cargo)throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The id and sequence number go in as separate map entries, not a prebuilt clause, so
			// how they filter is left to getAll.
			map.put("INDV_ID",cargo.getIndvId());
			map.put("NON_COOP_SEQ_NUM",cargo.getNonCoopSeqNum());
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcMaNonCoopCargo[] findByIndvIdSeqNumTypeCd(int maxRows,
			DcMaNonCoopCargo cargo)throws GenericRunTimeException {
		String whereClause = null;

		try {
			// No ORDER BY is added, so row order is whatever getAll returns.
			whereClause = " INDV_ID = " + cargo.getIndvId() +
					" AND NON_COOP_SEQ_NUM = " + cargo.getNonCoopSeqNum() +
					" AND NON_COOP_TYPE_CD = '" + escapeSql(cargo.getNonCoopTypeCd()) +"'";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) {
			logger.log("exception", 4, "Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
/**
 * Fetches the non-cooperation records of the listed individuals that overlap the given date range.
 * @param maxRows
 * @param tsEndDate
 * @param tsBegDate
 * @param indvList comma-separated individual ids
 * @return
 * @throws GenericRunTimeException
 */
	public DcMaNonCoopCargo[] findByCaseIndvList(int maxRows,
			Timestamp tsEndDate, Timestamp tsBegDate, String indvList)
			throws GenericRunTimeException {
		String whereClause = null;

		try {
			// A record overlaps when it begins on or before tsEndDate and ends on or after
			// tsBegDate or has no end; for days 10 to 20, a record from day 5 to 12 is kept, one
			// from day 21 is not.
			whereClause = new StringBuilder(" INDV_ID in (").append(toIdList(indvList)).append(") AND NON_COOP_TYPE_CD in ('HC','HRFS','HR','TQS','IQS','QCE','QCR')")
					.append("AND NON_COOP_BEG_DT <= ").append(DateFormatter.getDateForWhereClause(tsEndDate))
					.append(" AND (NON_COOP_END_DT >=").append(DateFormatter.getDateForWhereClause(tsBegDate))
					.append(" OR NON_COOP_END_DT IS NULL)").toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		}catch (Exception e) {
			// Failures, such as a non-numeric id from toIdList, are wrapped without logging.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcMaNonCoopCargo[] findByIndividualsNonCoopType(int maxRows,
			long[] indvId, String[] nonCoopType)
			throws CheckedApplicationException {
		Debug.println("findByIndividualsNonCoopType maxRows= " + maxRows);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder clause = new StringBuilder();
			clause.append(" INDV_ID IN (");

			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if ((i + 1) != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			clause.append(" AND NON_COOP_TYPE_CD IN (");
			// Ids {7,9} and types {A} give INDV_ID IN (7,9) AND NON_COOP_TYPE_CD IN ('A') ORDER BY
			// INDV_ID,NON_COOP_BEG_DT.
			for (int i = 0; i < nonCoopType.length; i++) {
				clause.append("'");
				clause.append(escapeSql(nonCoopType[i]));
				clause.append("'");
				if ((i + 1) != nonCoopType.length) {
					clause.append(",");
				}
			}
			clause.append(") ORDER BY INDV_ID,NON_COOP_BEG_DT");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e) {
			// The checked exception is rethrown unchanged; runtime failures such as a null array
			// propagate unwrapped.
			throw e;
		}

	}
}
