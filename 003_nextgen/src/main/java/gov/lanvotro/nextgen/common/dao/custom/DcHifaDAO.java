/*
 * Reads HIFA rows for individuals, either by case, by id list, or relative to one cargo's
 * effective dates. Most finders build a WHERE fragment and pass it to the inherited getAll through
 * getReturnCargo. findByPreviousRecord and findByNextRecord walk the dated versions of one indv_id
 * and hf_seq_num pair in opposite directions. findByEffDateRange finds other sequences whose
 * periods overlap a given one. findForYesHistoricalRecs instead runs its own SQL through
 * SQLCommand, on a connection from ApplicationConnectionFactory, and all finders rethrow failures
 * as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcHifaCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcHifaGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DcHifaDAO extends DcHifaGenDAO {
	
	/**
	 * A single static logger is shared by every instance. Only the previous, next finders use it,
	 * logging before they rethrow.
	 */
	private static ILog logger = FwLogger4J.getInstance();
	
	   private DcHifaCargo[] getReturnCargo(final Map map) throws CheckedApplicationException {
	        final Collection<DcHifaCargo> coll = getAll(map);
	        final DcHifaCargo[] colrows = new DcHifaCargo[coll.size()];
	        coll.toArray(colrows);
	        return colrows;
	    }
	
	
	/**
     * Returns the records of the individuals active in the given case.
     * @param maxRows
     * @param caseNum
     * @return
     * @throws GenericRunTimeException
     */
    public DcHifaCargo[] findByCaseNum(final int maxRows, final long caseNum) throws GenericRunTimeException {

        final Map<String, Object> map = new HashMap<>();
        try {
            final StringBuffer clause = new StringBuffer(" INDV_ID IN (");
            // The case number is quoted as a string literal here. Only the active switch of the
            // membership is checked, not its end date.
            clause.append(" SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM IN ('" + caseNum + "') AND ACTIVE_IN_CASE_SW = 'Y')");
            // Keeps only rows whose HIST_NAV_IND is S or P, ordered by individual.
            clause.append(" AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");          
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (final CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	public DcHifaCargo[] findByNVIndividualsInCase(final int maxRows, final long[] indvId)
	        throws GenericRunTimeException {
	
	    Debug.println("findByIndividualsInCase maxRows= " + maxRows);
	    // This check sits outside the try, so a null array surfaces as a NullPointerException, not
	    // GenericRunTimeException. An empty array returns an empty result without a query.
	    if (indvId.length == 0)
	        return new DcHifaCargo[0];
	    final Map<String, Object> map = new HashMap<>();
	    try {
	        final StringBuffer clause = new StringBuffer("INDV_ID IN (");
	        for (int i = 0; i < indvId.length; i++) {
	            clause.append(indvId[i]);
	            if ((i + 1) != indvId.length)
	                clause.append(",");
	        }
	        clause.append(") AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID");
	        map.put("READY_WHERE_CLAUSE", clause.toString());
	        return getReturnCargo(map);
	    } catch (final Exception e) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
	
	}
	
	public DcHifaCargo[] findForYesHistoricalRecs(final int maxRows, final long[] indvId) throws GenericRunTimeException {
		StringBuffer indvIdsStr = new StringBuffer();
        // The ids are joined with commas once and reused in both subqueries below.
        for (int i = 0; i < indvId.length; i++) {
            indvIdsStr.append(indvId[i]);
            if ((i + 1) != indvId.length)
                indvIdsStr.append(",");
        }
        DcHifaCargo[] colrows = null;
        
        try {
        	StringBuffer clause = new StringBuffer();
        	
        	// The SELECT from DUAL returns a row only when two things hold. None of the listed
        	// individuals may have an open S/P record (EFF_END_DT null), and at least one must
        	// have an ended S/P record. Otherwise no row comes back.
        	clause.append(" SELECT 1 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM DC_HIFA WHERE INDV_ID IN (");
        	clause.append(indvIdsStr);
        	clause.append(")");
        	clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL )");
        	clause.append(" AND EXISTS (SELECT 1 FROM DC_HIFA WHERE INDV_ID IN (");
        	clause.append(indvIdsStr);
        	clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");
           
            ArrayList<DcHifaCargo> v = new ArrayList<>();
            
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString());
            ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
            // When no row comes back, colrows stays null, so callers get null rather than an empty
            // array. A returned row yields a one-element array whose cargo holds the selected
            // value in indvId.
            if(!results.isEmpty()) {
                Iterator<Map<String, Object>> i = results.iterator();
                while(i.hasNext()) {
                    Map<String, Object> lineItem = i.next();
                    // The value is read under the key "1", the label of the selected constant, and
                    // cast to BigDecimal.
                    BigDecimal rs = (BigDecimal) lineItem.get("1");
                    DcHifaCargo row = new DcHifaCargo();
                    row.setIndvId(Long.parseLong(rs.toString()));
                    v.add(row);
                }
                colrows = new DcHifaCargo[v.size()];
                v.toArray(colrows);
            }
            
        	return colrows;
        } catch (final Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
    
    /**
     * DcHifaDAO:findByPreviousRecord
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public DcHifaCargo[] findByPreviousRecord(int maxRows, DcHifaCargo cargo) throws GenericRunTimeException {
    	
    	Debug.println("Begin of DcHifaDAO:findByPreviousRecord method");
        Map<String, Object> map = new HashMap<>();
        
        
        try {
        	StringBuffer clause = new StringBuffer();
        	
        	clause.append(" indv_id =");
        	clause.append(cargo.getIndvId());
        	clause.append(" and hf_seq_num = ");
        	clause.append(cargo.getHfSeqNum());
        	// Matches strictly earlier begin dates, newest first, so element 0 is the version just
        	// before the cargo's.
        	clause.append(" and eff_begin_dt <");
        	clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
        	clause.append(" order by eff_begin_dt desc");
        	
        	map.put("READY_WHERE_CLAUSE", clause);
        	Debug.println("End of DcHifaDAO:findByPreviousRecord method");
        	return getReturnCargo(map);
        	
        } catch (Exception e) {
        	logger.log("exception", 4, e);
        	throw new GenericRunTimeException("Exception is occured in DcHifaDAO:findByPreviousRecord(): " + e.getMessage(), e);
        }
    }
    
    /**
     * DcHifaDAO:findByNextRecord
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    
    public DcHifaCargo[] findByNextRecord(int maxRows, DcHifaCargo cargo) throws GenericRunTimeException {
    	Debug.println("Begin of DcHifaDAO:findByNextRecord method");
    	Map<String, Object> map = new HashMap<>();
    	
    	try {
    		StringBuffer clause = new StringBuffer();
    		
    		clause.append(" indv_id =");
        	clause.append(cargo.getIndvId());
        	clause.append(" and hf_seq_num = ");
        	clause.append(cargo.getHfSeqNum());
        	// Matches strictly later begin dates, oldest first, so element 0 is the version just
        	// after the cargo's. A row with the same begin date as the cargo is returned by
        	// neither finder.
        	clause.append(" and eff_begin_dt >");
        	clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
        	clause.append(" order by eff_begin_dt asc");
        	map.put("READY_WHERE_CLAUSE", clause);
        	Debug.println("End of DcHifaDAO:findByNextRecord method");
        	
        	return getReturnCargo(map);
        	
    	} catch(Exception e) {
    		logger.log("exception", 4, e);
	        throw new GenericRunTimeException("Exception is occured in DcHifaDAO:findByNextRecord(): " + e.getMessage(), e);
    	}
    }


	/**
	 * Finds the individual's other records whose effective period overlaps the cargo's period.
	 */
	public DcHifaCargo[] findByEffDateRange(int maxRows, DcHifaCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		
		try {
			// Two periods overlap when the other row begins no later than the cargo ends, and ends
			// no earlier than the cargo begins; an open end counts as unbounded. If the formatted
			// end date is null, the first test becomes EFF_BEGIN_DT <= EFF_BEGIN_DT, which holds
			// for any row with a begin date, so the cargo is treated as open-ended. The cargo's
			// own hf_seq_num is excluded: for sequence 3, only other sequences are compared.
			String whereClause = 
				" INDV_ID = " + cargo.getIndvId() +
				"  AND (EFF_BEGIN_DT <= " + ( DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) != null ? DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) : "EFF_BEGIN_DT" ) +
				" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + " OR EFF_END_DT IS NULL)" +
                " AND HF_SEQ_NUM NOT IN(" + cargo.getHfSeqNum() + ") ) ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
