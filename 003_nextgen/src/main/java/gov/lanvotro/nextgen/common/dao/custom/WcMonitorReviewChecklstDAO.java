/*
 * Reads monitor review checklist rows. Some lookups put a ready where-clause string under
 * READY_WHERE_CLAUSE. Others put column-name keys with values directly in the map for the
 * inherited getAll. One lookup uses a subquery to pick the latest monitor review of a program.
 * Every method returns a cargo array sized to the result, and failures are rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcMonitorReviewChecklstCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcMonitorReviewChecklstGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class WcMonitorReviewChecklstDAO extends WcMonitorReviewChecklstGenDAO {

	
	private static final String COL_SEQ_NUM = "MONITOR_SEQ_NUM";

	private static final String COL_INDV_ID = "INDV_ID";

	
	/**
	 * Copies the getAll result into an exactly sized array; only the indv/seq cargo lookup calls
	 * it, the others copy inline.
	 */
	private WcMonitorReviewChecklstCargo[] getReturnCargo(Map map)
	    throws CheckedApplicationException {
		Collection<WcMonitorReviewChecklstCargo> coll = getAll(map);
		WcMonitorReviewChecklstCargo[] colrows = new WcMonitorReviewChecklstCargo[coll
		    .size()];
		coll.toArray(colrows);
		return colrows;
	}
	/**
	 * This method used to return  all the records for latest Sequence Number
	 * of the given program.
	 */

	public WcMonitorReviewChecklstCargo[] findReviewIndvs( int maxRows,long programNo)
	    throws GenericRunTimeException {

		Collection<WcMonitorReviewChecklstCargo> coll;

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// The subquery picks the highest MONITOR_SEQ_NUM in wc_monitor_review for the program,
			// so only checklist rows of that one review return; a program with no reviews makes
			// MAX null, which equals nothing, giving an empty array.
			String clauseForSeqNum = "MONITOR_SEQ_NUM = (select MAX(Monitor_seq_num) from wc_monitor_review where "
				+ "prog_number = " + programNo + " )" ;
			map.put("READY_WHERE_CLAUSE", clauseForSeqNum);
			coll = getAll(map);
			WcMonitorReviewChecklstCargo[] colrows = new WcMonitorReviewChecklstCargo[coll
			    .size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
 }
    
	/**
	 * This method used to return list of WcMonitorReviewChecklst by parent entity
	 * data identifier.
	 */

	public WcMonitorReviewChecklstCargo[] findByMonitorReviewSeqNum( int maxRows,long seqNum)
	    throws GenericRunTimeException {

		Collection<WcMonitorReviewChecklstCargo> coll;
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Here the map is keyed by the column name itself rather than by READY_WHERE_CLAUSE.
			map.put("MONITOR_SEQ_NUM", seqNum);
			coll = getAll(map);
			WcMonitorReviewChecklstCargo[] colrows = new WcMonitorReviewChecklstCargo[coll
			    .size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	* This method used to return all the records for the individual id and
	* monitor sequence number set on the cargo object passed in.
	*  @param cargo
	 */

	public WcMonitorReviewChecklstCargo[] findMonitorReviewChecklistByIndvId(
		    int maxRows, WcMonitorReviewChecklstCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			StringBuffer whereClause = new StringBuffer();
			// A zero field adds no condition: indvId 7 with sequence 0 gives " INDV_ID = 7", both
			// set gives " INDV_ID = 7 AND MONITOR_SEQ_NUM = 3", and both zero leaves the buffer
			// empty.
			if (cargo.getIndvId() != 0) {
				whereClause.append(" " + COL_INDV_ID + " = " + cargo.getIndvId());
				}

			if (cargo.getMonitorSeqNum() != 0) {
				whereClause.append((whereClause.length() > 0 ? " AND " : " ") + COL_SEQ_NUM + " = " + cargo.getMonitorSeqNum());
			}

		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map);
	} catch (Exception e) {
		// The failure is written to the debug log before being wrapped and rethrown.
		Debug.println(e,
				"WcMonitorReviewChecklstDAO:findMonitorReviewChecklistByIndvId: exception encountered");
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
/**
 * This method used to return all the records for the given IndvId and SeqNum.
 */
public WcMonitorReviewChecklstCargo[] findByIndvIdSeqNum(int maxRows, long seqNum, long indvId)
    throws GenericRunTimeException {

	  Collection<WcMonitorReviewChecklstCargo> coll;
	  Map<String, Object> map = new HashMap<String, Object>();

	  try {
		  // Both column keys go into the map, so rows must match the sequence number and the
		  // individual.
		  map.put(COL_SEQ_NUM, seqNum);
		  map.put( COL_INDV_ID, indvId);
		  
		  coll = getAll(map);

	    WcMonitorReviewChecklstCargo[] colrows = new WcMonitorReviewChecklstCargo[coll.size()];
	    coll.toArray(colrows);
	    return colrows;
	  } catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
  }
}

}
