package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcMonitorReviewCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcMonitorReviewGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finders for monitor reviews on top of the generated DAO.
 */
public class WcMonitorReviewDAO extends WcMonitorReviewGenDAO {

	private static final String COL_SEQ_NUM = "MONITOR_SEQ_NUM";


	private WcMonitorReviewCargo[] getReturnCargo(Map map)
	    throws CheckedApplicationException {
		Collection<WcMonitorReviewCargo> coll = getAll(map);
		WcMonitorReviewCargo[] colrows = new WcMonitorReviewCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Splits on commas, trims each token, parses it as a long and rejoins with ", ". For example,
	 * "3, 7,12" becomes "3, 7, 12". An empty or non-numeric token, as in "3,,7", throws
	 * NumberFormatException, so only parsed numbers reach the IN list.
	 */
	private static String toNumberList(String listAsStr) {
		StringBuilder sb = new StringBuilder();
		for (String token : listAsStr.split(",")) {
			if (sb.length() > 0) {
				sb.append(", ");
			}
			sb.append(Long.parseLong(token.trim()));
		}
		return sb.toString();
	}

	/**
	 * This method used to return all the records matching the program number
	 * and the review date (compared by day) set on the cargo.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */

	public WcMonitorReviewCargo[] findMonitorReviewByDateAndProgram(
		    int maxRows, WcMonitorReviewCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		
		try {
			StringBuffer whereClause = new StringBuffer();
			// A zero program number means no program filter. TRUNC drops the time of day, so a
			// review at any hour on the cargo's date matches.
			if (cargo.getProgNumber() != 0) {
				whereClause.append("PROG_NUMBER" + " = "
				    + cargo.getProgNumber());
			}
			if (cargo.getReviewDt() != null) {
				whereClause.append((whereClause.length() > 0 ? " AND " : "")
				    + "TRUNC(REVIEW_DT)"
				    + " = "
				    + DateFormatter
				        .getDateForWhereClauseAnsi(cargo.getReviewDt()));
			} 
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug
			    .println(e,
			        "WcMonitorReviewDAO:findMonitorReviewByDateAndProgram: exception encountered");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method used to return all the records for limited to the criteria which
	 * UI has been searched on.
	 */

	public WcMonitorReviewCargo[] searchMonitorReview( int maxRows,Timestamp startReviewDate,
	    Timestamp endReviewDate, String progListAsStr)
	    throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder whereClause = new StringBuilder();
			// All where clauses go in below
			whereClause.append("1 = 1 ");

			// A null or blank list skips the program filter, so all programs are searched.
			if(progListAsStr != null && progListAsStr.trim().length() > 0) {
				whereClause.append("AND PROG_NUMBER  in ( ");
				whereClause.append(toNumberList(progListAsStr));
				whereClause.append(" ) ");
			}

			if (startReviewDate != null) {
				// Both bounds are inclusive. TRUNC makes a review at any hour of the end date
				// count.
				whereClause.append(" AND TRUNC(REVIEW_DT) >= ");
				whereClause.append(DateFormatter
				    .getDateForWhereClauseAnsi(startReviewDate));
			}

			if (endReviewDate != null) {
				whereClause.append(" AND TRUNC(REVIEW_DT) <= ");
				whereClause.append(DateFormatter
				    .getDateForWhereClauseAnsi(endReviewDate));
			}

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * This method used to return all the records whose review date lies
	 * between the given start and end dates.
	 * 
	 * @param maxRows
	 * @param startReviewDate
	 * @param endReviewDate
	 * @return
	 * @throws GenericRunTimeException
	 */

	public WcMonitorReviewCargo[] findMonitorReviewForCurrentFiscalYear(
		int maxRows,Timestamp startReviewDate, Timestamp endReviewDate)
		throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// All where clauses go in below

			String whereClause = new StringBuilder().append(
					" REVIEW_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(startReviewDate))
					.append(" AND ").append(" REVIEW_DT <=").append(
							DateFormatter.getDateForWhereClauseAnsi(endReviewDate))
					.toString();

			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<WcMonitorReviewCargo> coll = getAll(map);
			WcMonitorReviewCargo[] colrows = new WcMonitorReviewCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method used to return all the records for the Monitor Review only
	 * for the Selected Seq Num the selected record.
	 * 
	 * @param seqNum
	 * @return
	 * @throws GenericRunTimeException
	 */

	public WcMonitorReviewCargo[] findBySeqNum( int maxRows,long seqNum)
	    throws GenericRunTimeException {

		Collection<WcMonitorReviewCargo> coll;
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// The map is keyed by column name, so getAll matches MONITOR_SEQ_NUM to the given
			// value.
			map.put(COL_SEQ_NUM, seqNum);
			coll = getAll(map);

			WcMonitorReviewCargo[] colrows = new WcMonitorReviewCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

}
