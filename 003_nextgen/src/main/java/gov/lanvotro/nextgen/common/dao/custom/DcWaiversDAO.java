package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcWaiversCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcWaiversGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * DAO for DC_WAIVERS. Most finders splice values straight into a where clause and hand it to the
 * base class under READY_WHERE_CLAUSE.
 */
public class DcWaiversDAO extends DcWaiversGenDAO {

	/**
	 * A static instance of FwLogger4J which is used for logging
	 */
	private static ILog logger = FwLogger4J.getInstance();

	/**
	 * internal constant used to create query clause
	 */
	private static final String INDV_ID = " INDV_ID = ";

	/**
	 * No matching rows gives a zero-length array, never null.
	 */
	private DcWaiversCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection coll = getAll(map);
		DcWaiversCargo[] colrows = new DcWaiversCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * finds the rows using ready where clause
	 * 
	 * @param maxRows
	 *            the max rows
	 * @param cargo
	 *            the cargo containing individual id, waiver sequence number and effective begin date
	 * @return array of DcWaiversCargo object
	 * @throws GenericRunTimeException
	 *             in case of any exception
	 */

	public DcWaiversCargo[] findByNextWaiverRecord(int maxRows,
			DcWaiversCargo cargo) throws GenericRunTimeException {

		Map map = new HashMap();

		try {
			StringBuffer clause = new StringBuffer();
			// The strict ">" leaves out the cargo's own row. Ascending order puts the nearest
			// later record first.
			clause.append(" indv_id =");
			clause.append(cargo.getIndvId());
			clause.append(" and waiver_seq_num = ");
			clause.append(cargo.getWaiverSeqNum());
			clause.append(" and eff_begin_dt >");
			clause.append(DateFormatter.getDateForWhereClause(cargo
					.getEffBeginDt()));
			clause.append(" order by eff_begin_dt,update_dt");
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			// The exception is logged before it is rethrown unchecked, so the cause is recorded
			// even if the caller discards it.
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * finds the rows using ready where clause
	 * 
	 * @param maxRows
	 *            the max rows
	 * @param cargo
	 *            the cargo containing individual id, waiver sequence number and effective begin date
	 * @return array of DcWaiversCargo object
	 * @throws GenericRunTimeException
	 *             in case of any exception
	 */

	public DcWaiversCargo[] findByPreviousWaiverRecord(int maxRows,
			DcWaiversCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();

		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" indv_id =");
			clause.append(cargo.getIndvId());
			clause.append(" and waiver_seq_num = ");
			clause.append(cargo.getWaiverSeqNum());
			// The strict "<" leaves out the cargo's own row. Ascending order puts the nearest
			// earlier record last.
			clause.append(" and eff_begin_dt <");
			clause.append(DateFormatter.getDateForWhereClause(cargo
					.getEffBeginDt()));
			clause.append(" order by eff_begin_dt,update_dt");
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method is used to query DC_WAIVERS table on multiple criteria
	 * 
	 * @param maxRows
	 *            the maximum number of Rows returned
	 * @param cargo
	 *            the cargo having Individual ID, Effective Begin and End Date and waiver sequence number
	 * @return an array of DcWaiversCargo
	 * @throws GenericRunTimeException
	 */
	public DcWaiversCargo[] findByEffDateRange(int maxRows, DcWaiversCargo cargo)
			throws GenericRunTimeException {

		Map map = new HashMap();
		try {
			// This is an overlap test. A row matches if it begins on or before the cargo's end
			// date and ends on or after its begin date, or is open-ended. The cargo's own waiver
			// sequence is excluded. If the end date formats to null, EFF_BEGIN_DT is compared with
			// itself, so any row with a non-null begin date passes that bound.
			String whereClause = new StringBuilder().append(INDV_ID).append(cargo.getIndvId()).append("  AND (EFF_BEGIN_DT <= ")
					.append( (null != DateFormatter.getDateForWhereClause(cargo.getEffEndDt())) ? 
							 DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) : "EFF_BEGIN_DT")
					.append(" AND (EFF_END_DT >= ")
					.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
					.append(" OR EFF_END_DT IS NULL)")
					.append(" AND WAIVER_SEQ_NUM NOT IN(")
					.append(cargo.getWaiverSeqNum()).append(") ) ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * finds the rows using ready where clause
	 * 
	 * @param maxRows
	 *            the max rows
	 * @param caseNum
	 *            the case number whose active individuals are looked up
	 * @return array of DcWaiversCargo object
	 * @throws GenericRunTimeException
	 *             in case of any exception
	 */

	public DcWaiversCargo[] findWaiverInfoByCaseNumForIndvs(int maxRows,
			long caseNum) throws GenericRunTimeException {
		Map map = new HashMap();

		try {
			StringBuffer clause = new StringBuffer();
			// The subquery limits the result to individuals whose case membership is open-ended
			// and marked active.
			clause.append(" indv_id in( ");
			clause.append(" select indv_id from dc_case_individual ");
			clause.append(" where case_num = ");
			clause.append(caseNum);
			clause.append(" and eff_end_dt is null and active_in_case_sw='Y')");
			clause.append(" and hist_nav_ind in ('S','P')");

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * finds the rows using ready where clause
	 * 
	 * @param maxRows
	 *            the max rows
	 * @param indvId
	 *            the individual id array
	 * @return array of DcWaiversCargo object
	 * @throws GenericRunTimeException
	 *             in case of any exception
	 */

	public DcWaiversCargo[] findByIndividualsInCase(int maxRows, long[] indvId)
			throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
		try {
			Map map = new HashMap();
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");
			// Commas go only between ids, so {5, 7} becomes " INDV_ID IN (5,7)". An empty array
			// gives an empty IN list.
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if ((i + 1) != indvId.length)	
					clause.append(",");
			}
			clause.append(") AND HIST_NAV_IND IN ('S','P') ");
			clause.append(" ORDER BY INDV_ID");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/** Native Query
	 * finds whether Yes Historical records (end dated rows) occurs amongst the individual array
	 * 
	 * @param maxRows
	 *            the max rows
	 * @param indvId
	 *            the indvId array
	 * @return array of DcWaiversCargo object
	 * @throws GenericRunTimeException
	 *             in case of any exception
	 */

	public DcWaiversCargo[] findForYesHistoricalRecs(int maxRows,long[] indvId) throws GenericRunTimeException {

		// The id list is built once because the query below uses it in both subqueries.
		StringBuffer indvIdsStr = new StringBuffer();
		for (int i = 0; i < indvId.length; i++) {
			indvIdsStr.append(indvId[i]);
			if ((i + 1) != indvId.length)
				indvIdsStr.append(",");
		}

		DcWaiversCargo[] colrows = null;

		try { // Please note that indvIdsStr is passed twice in the query
			
			StringBuffer clause = new StringBuffer();
			// This yields one row only when none of the individuals has an open-ended row and at
			// least one has an end-dated row. Otherwise it yields no rows.
			clause.append(" SELECT 1 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM DC_WAIVERS WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_WAIVERS WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");
			ArrayList<DcWaiversCargo> v = new ArrayList<DcWaiversCargo>();
			SQLCommand command = new SQLCommand (new ApplicationConnectionFactory(), clause.toString());
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			// When the query returns nothing, colrows stays null. Callers must test for null, not
			// for zero length.
			if(!results.isEmpty()) {
				for (Map<String, Object> result: results) {
					// The selected literal 1 comes back under key "1" as a BigDecimal. The
					// returned cargo's indvId is therefore 1, a presence flag rather than an
					// individual id.
					BigDecimal rs = (BigDecimal)result.get("1");
					//populating object that will be returned
					DcWaiversCargo row = new DcWaiversCargo();
					row.setIndvId(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcWaiversCargo[v.size()];
				v.toArray(colrows);
			} 
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

	/**
	 * finds the rows using ready where clause
	 * 
	 * @param maxRows
	 *            the max rows
	 * @param indvId
	 *            the individual id
	 * @return array of DcWaiversCargo object
	 * @throws GenericRunTimeException
	 *             in case of any exception
	 */

	public DcWaiversCargo[] findByIndivId(int maxRows, long indvId)
			throws GenericRunTimeException {
		Debug.println("findByIndivId maxRows= " + maxRows);

		try {
			Map map = new HashMap();
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID =");
			clause.append(indvId);
			// Only end-dated rows are returned.
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL ");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * finds the open-ended rows of an individual using ready where clause
	 * 
	 * @param maxRows the max rows
	 *            
	 * @param indvId the individual id
	 *           
	 * @return array of DcWaiversCargo object
	 * @throws GenericRunTimeException
	 *             in case of any exception
	 */

	public DcWaiversCargo[] findByIndivIdForCommunitySpouse(int maxRows, long indvId)
			throws GenericRunTimeException {
		Debug.println("findByIndivId maxRows= " + maxRows);

		try {
			Map map = new HashMap();
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID =");
			clause.append(indvId);
			// Only open-ended rows are returned.
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * This method is used to query DC_WAIVERS table by individual, ordered by effective begin date
	 * 
	 * @param maxRows
	 *            the maximum number of Rows returned
	 * @param cargo
	 *            the cargo having Individual ID
	 * @return an array of DcWaiversCargo
	 * @throws GenericRunTimeException
	 */
	public DcWaiversCargo[] findByIndividual(int maxRows, DcWaiversCargo cargo)
			throws GenericRunTimeException {
		
		try {
			Map map = new HashMap();
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID = ");
			clause.append(cargo.getIndvId());
			clause.append(" AND HIST_NAV_IND IN ('S','P') ");
			// Rows come back in ascending begin-date order.
			clause.append(" ORDER BY EFF_BEGIN_DT");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * This method is used to query DC_WAIVERS table on multiple criteria
	 * 
	 * @param maxRows the maximum number of Rows returned    
	 * @param cargo  the cargo having Individual ID and Effective Begin and End Date                           
	 * @return an array of DcWaiversCargo
	 * @throws GenericRunTimeException
	 */
	public DcWaiversCargo[] findByIndvId(int maxRows, DcWaiversCargo cargo)
			throws GenericRunTimeException {
		
		try {
			Map map = new HashMap();
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID = ");
			clause.append(cargo.getIndvId());
			// A row matches if it begins on or before the end date, and it ends on or after the
			// begin date or is open-ended; with no end date the range has no upper bound.
			clause.append(" AND (EFF_BEGIN_DT <= ");
			clause.append(cargo.getEffEndDt() != null ? DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) : "EFF_BEGIN_DT");
			clause.append(" AND (EFF_END_DT >= ");
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			clause.append(" OR EFF_END_DT is null)");
			clause.append(")");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);}
		catch (ParseException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);}
	
	}

}
