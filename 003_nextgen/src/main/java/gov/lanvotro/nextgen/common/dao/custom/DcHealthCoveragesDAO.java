/*
 * Looks up health coverage rows by individual, by coverage sequence number or by case. Each finder
 * builds a raw SQL WHERE fragment and hands it to the inherited getAll under the
 * READY_WHERE_CLAUSE key. getReturnCargo is the shared tail of every finder: it runs that lookup
 * and copies the collection into a typed array. Each public finder wraps any exception in
 * GenericRunTimeException with the original message and cause, so callers only see a runtime
 * exception. The case-based finders pick individuals through a subquery on DC_CASE_INDIVIDUAL,
 * limited to memberships with no end date and the active switch set.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthCoveragesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcHealthCoveragesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcHealthCoveragesDAO extends DcHealthCoveragesGenDAO {

    /**
     * Sizing the array from the collection lets toArray fill it in place, and an empty result
     * gives a zero-length array rather than null.
     */
    private DcHealthCoveragesCargo[] getReturnCargo(final Map<String, Object> map)
            throws CheckedApplicationException {
        final Collection<DcHealthCoveragesCargo> coll = getAll(map);
        final DcHealthCoveragesCargo[] colrows = new DcHealthCoveragesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public DcHealthCoveragesCargo[] findByIndvId(final int maxRows, final long indvId) throws GenericRunTimeException {
        final Map<String, Object> map = new HashMap<>();
        try {
            // The id is concatenated as a bare number, so the fragment reads like INDV_ID = 42
            // with no quoting.
            final String whereClause = " INDV_ID = " + indvId;
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (final Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcHealthCoveragesCargo[] findByCaseIndividuals(final int maxRows, final long[] indvIds)
            throws GenericRunTimeException {

        Debug.println("findByIndividualsInCase maxRows= " + maxRows);
        final Map<String, Object> map = new HashMap<>();
        try {
            // An empty list returns at once without a query, since an IN list with nothing in it
            // is not valid SQL. A null array fails here inside the try, so it reaches the caller
            // as GenericRunTimeException.
            if (indvIds.length == 0)
                return new DcHealthCoveragesCargo[0];
            final StringBuffer clause = new StringBuffer("INDV_ID IN (");
            // Commas go between ids but not after the last one: for {7, 9} the clause becomes
            // INDV_ID IN (7,9) ORDER BY INDV_ID.
            for (int i = 0; i < indvIds.length; i++) {
                clause.append(indvIds[i]);
                if ((i + 1) != indvIds.length)
                    clause.append(",");
            }
            clause.append(") ORDER BY INDV_ID");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (final Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the health coverages of the individuals currently active in the given case.
     * @param maxRows
     * @param caseNum
     * @return
     */
    public DcHealthCoveragesCargo[] findHealthCovInfoByCaseNumForIndvs(final int maxRows, final long caseNum)
            throws GenericRunTimeException {

        final Map<String, Object> map = new HashMap<>();
        try {
            // Only the case membership is filtered, by open end date and active switch. The
            // coverages themselves are not date-filtered, so ended coverage rows for those
            // individuals come back too.
            final StringBuffer clause = new StringBuffer();
            clause.append(" indv_id in( ");
            clause.append(" select indv_id from dc_case_individual ");
            clause.append(" where case_num = ");
            clause.append(caseNum);
            clause.append(" and eff_end_dt is null and active_in_case_sw='Y')");
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (final Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns an array of health coverage cargo objects using indvId.
     *@param maxRows
     *@param cargo
     *@return
     */
    public DcHealthCoveragesCargo[] findbyIndvId(final int maxRows, final DcHealthCoveragesCargo cargo)
            throws GenericRunTimeException {
        final Map<String, Object> map = new HashMap<>();
        try {
            // Runs the same query as the long-based findByIndvId, taking the id from the cargo. A
            // null cargo throws inside the try and is wrapped.
            final String whereClause = " INDV_ID = " + cargo.getIndvId();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (final Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
	/**
	 * Returns an array of health coverage cargo objects using indvId and HealthCoveragesSeqNum.
	 */
	public DcHealthCoveragesCargo[] findbyIndvIdSeqNum(final int maxRows, DcHealthCoveragesCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		try {
			// Both keys must match, which narrows the result to the rows of one coverage sequence
			// for one individual.
			String whereClause = " INDV_ID = " + cargo.getIndvId() + " and Health_Cov_Seq_Num=" + cargo.getHealthCovSeqNum();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

    /**
     * Returns an array of health coverage cargo objects using healthCovSeqNum.
     *@param maxRows
     *@param healthCovSeqNum
     *@return
     */
    public DcHealthCoveragesCargo[] findByHealthCovSeqNum(final int maxRows, final long healthCovSeqNum)
            throws GenericRunTimeException {
        final Map<String, Object> map = new HashMap<>();
        try {
            final String whereClause = " HEALTH_COV_SEQ_NUM = " + healthCovSeqNum;
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (final Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

 

	public DcHealthCoveragesCargo[] findByCaseNum(final int maxRows, final long caseNum, final Timestamp edm) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		
		try {
			// Keeps only coverages that span the whole month of edm. A coverage must begin on or
			// before the month's first day, and must either be open or end on or after its last
			// day. A coverage that starts on the tenth of that month is left out even though it
			// overlaps the month. Newest begin dates come first.
			String whereClause = " INDV_ID"
					+ " IN(SELECT INDV_ID"
					+ " FROM DC_CASE_INDIVIDUAL"
					+ " WHERE CASE_NUM =" + caseNum 
					+ " AND ACTIVE_IN_CASE_SW = 'Y'" 
					+ " AND EFF_END_DT IS NULL)"
					+ " AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(new Timestamp((DateUtilities.getFirstDayOfMonth(edm)).getTime()))
					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >=" + DateFormatter.getDateForWhereClause(new Timestamp((DateUtilities.getLastDayOfMonth(edm)).getTime()))+ ")" 
					+ " ORDER BY EFF_BEGIN_DT DESC";				
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	public DcHealthCoveragesCargo[] findbyIndividual(int maxRows, DcHealthCoveragesCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" indv_id  = " + cargo.getIndvId());	
			// Sorting by descending begin date puts the individual's most recent coverage at
			// element 0.
			clause.append(" ORDER BY EFF_BEGIN_DT DESC ");	
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
