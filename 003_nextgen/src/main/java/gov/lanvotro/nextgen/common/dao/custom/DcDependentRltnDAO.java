/*
 * Reads DC_DEPENDENT_RLTN rows by INDV_ID, by SEQ_NUM, by overlap with an effective date range, by
 * position before or after a given effective begin date, or for lists of individuals. Every finder
 * writes a SQL condition string into a map under READY_WHERE_CLAUSE and passes it to the inherited
 * getAll through getReturnCargo, which converts the result to an array. Dates are rendered by
 * DateFormatter.getDateForWhereClause and ids are joined as numeric text. Several finders keep
 * only HIST_NAV_IND S or P. Failures are rethrown as GenericRunTimeException, some after being
 * logged through a shared static ILog.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcDependentRltnCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcDependentRltnGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class DcDependentRltnDAO extends DcDependentRltnGenDAO {
    
    // Create a private static reference to the ILog class.
    private static ILog logger = FwLogger4J.getInstance();
    
    /**
     * Accepts a Map of values and creates a DcDependentRltnCargo[] using the set criteria.
     * @param Map map containing the criteria to be added to the where clause
     */
    private DcDependentRltnCargo[] getReturnCargo(Map map) throws CheckedApplicationException {

        // Copies the inherited getAll result into an array of exactly the collection's size, so no
        // matches give a zero-length array.
        Collection<DcDependentRltnCargo> coll = getAll(map);
        DcDependentRltnCargo[] colrows = new DcDependentRltnCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
    /**
     * @param cargo
     * @throws GenericRunTimeException
     */
    public DcDependentRltnCargo[] findByIndvIDOnly(int nMaxRows, DcDependentRltnCargo cargo)
               throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<>();

        try {

            // Unlike findByIndvId there is no HIST_NAV_IND filter, so rows with any HIST_NAV_IND
            // value for the individual come back.
            String whereClause = " INDV_ID = " + cargo.getIndvId();
            map.put("READY_WHERE_CLAUSE", whereClause );

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } 
    
    /**
     * @param cargo
     * @throws GenericRunTimeException
     */
    public DcDependentRltnCargo[] findByIndvId(int nMaxRows, DcDependentRltnCargo cargo)
               throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<>();

        try {

            // Keeps only HIST_NAV_IND S or P, the same filter used by findBySeqNum and the list
            // finders.
            String whereClause = " INDV_ID = " + cargo.getIndvId()
            + " AND HIST_NAV_IND in ('S','P')";
            
            map.put("READY_WHERE_CLAUSE", whereClause );

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    /**
     * @param seqNum
     * @throws GenericRunTimeException
     */
    public DcDependentRltnCargo[] findBySeqNum(int nMaxRows, long seqNum)
               throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<>();

        try {

            // Matches SEQ_NUM alone, across every individual, again limited to HIST_NAV_IND S or
            // P.
            String whereClause = " SEQ_NUM = " + seqNum
            + " AND HIST_NAV_IND in ('S','P')";

            map.put("READY_WHERE_CLAUSE", whereClause );

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


    /*
     * findByEffDateRange is used for getting records whose effective period
     * overlaps the given eff_begin_date and eff_end_date.
     */
    public DcDependentRltnCargo[] findByEffDateRange(int nMaxRows,
               DcDependentRltnCargo cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<>();

        try {
            // This is an overlap test: a row starts on or before the cargo's end and ends on or
            // after the cargo's begin, or has no end. When getDateForWhereClause gives null for
            // the end date, the first test becomes EFF_BEGIN_DT <= EFF_BEGIN_DT, which holds for
            // any non-null begin, so the range stays open to the right.
            String whereClause = " INDV_ID = "
                    + cargo.getIndvId() + " AND INDV_ID_DEP = "
                    + cargo.getIndvIdDep() + "  AND (EFF_BEGIN_DT <= "
                    + ((DateFormatter.getDateForWhereClause(cargo.getEffEndDt())) != null
                            ? DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) : "EFF_BEGIN_DT")
                    + " AND (EFF_END_DT >= "
                    + DateFormatter.getDateForWhereClause(cargo
                            .getEffBeginDt()) + " OR EFF_END_DT IS NULL)) ";
            map.put("READY_WHERE_CLAUSE", whereClause );

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Accept a cargo and retrieves the records for its individual and sequence number
     * whose eff_begin_dt is after the cargo eff_begin_dt.
     * @param DcDependentRltnCargo cargo
     */
    public DcDependentRltnCargo[] findByNextFIMARecord(int nMaxRows, DcDependentRltnCargo cargo)
               throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<>();

        try {

          // Keeps rows for the same individual and seq_num that begin strictly after the cargo's
          // begin date, so rows with an equal begin date are excluded. Ordering by begin date,
          // then update date, puts the nearest later record first.
          StringBuffer clause = new StringBuffer();
          clause.append(" indv_id =");
          clause.append(cargo.getIndvId());
          clause.append(" and seq_num = ");
          clause.append(cargo.getSeqNum());

          clause.append(" and eff_begin_dt >");
          clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));

          clause.append(" order by eff_begin_dt,update_dt");

          // The StringBuffer itself is stored rather than its string, as in the other
          // next/previous finders and findForYesHistoricalRecs.
          map.put("READY_WHERE_CLAUSE", clause );

            return getReturnCargo(map);
        } catch (Exception e) {
            // Logging happens before the rethrow, so the failure is recorded even if a caller
            // discards the runtime exception.
            logger.log("exception", 4, e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * Accept a cargo and retrieves the records for its individual and sequence number
     * whose eff_begin_dt is before the cargo eff_begin_dt.
     * @param DcDependentRltnCargo cargo
     */
    public DcDependentRltnCargo[] findByPreviousFIMARecord(int nMaxRows, DcDependentRltnCargo cargo)
               throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<>();

        try {

          // The same clause as findByNextFIMARecord with < instead of >. The order is still
          // ascending, so the record closest before the cargo's date is the last element, not the
          // first.
          StringBuffer clause = new StringBuffer();
          clause.append(" indv_id =");
          clause.append(cargo.getIndvId());
          clause.append(" and seq_num = ");
          clause.append(cargo.getSeqNum());

          clause.append(" and eff_begin_dt <");
          clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));

          clause.append(" order by eff_begin_dt,update_dt");

          map.put("READY_WHERE_CLAUSE", clause );

            return getReturnCargo(map);
        } catch (Exception e) {
            logger.log("exception", 4, e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    

    /**
     * This method retrieves the list of Individuals from
     * the Dependent Rltn entity with the give list of indvIds
     * @param nMaxRows
     * @param indvId
     * @return
     * @throws GenericRunTimeException
     */

    public DcDependentRltnCargo[] findByIndividualsInCase(int nMaxRows, long[] indvId)
               throws GenericRunTimeException {

        Debug.println("findByIndividualsInCase maxRows= " + nMaxRows);

        try {
            Map<String, Object> map = new HashMap<>();

            StringBuffer clause = new StringBuffer();

            // For {101, 202} the clause reads INDV_ID IN (101,202) AND HIST_NAV_IND IN ('S','P')
            // ORDER BY INDV_ID.
            clause.append(" INDV_ID IN (");
            // A null array fails here with a NullPointerException, which the
            // CheckedApplicationException catch does not handle.
            for (int i = 0; i < indvId.length; i++) {
              clause.append(indvId[i]);
              if (i + 1 != indvId.length) {
                clause.append(",");
              }
            }

            clause.append(") AND HIST_NAV_IND IN ('S','P') ");

            // The ORDER BY is appended inside the where text, so rows come back grouped by
            // individual.
            clause.append(" ORDER BY INDV_ID");
            Debug.println(clause.toString());

            map.put("READY_WHERE_CLAUSE", clause.toString() );

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Accept a cargo and retrieves the records for its individual and sequence number
     * whose eff_begin_dt is after the cargo eff_begin_dt.
     * @param DcDependentRltnCargo cargo
     */
    public DcDependentRltnCargo[] findByNextFimaRecord(int nMaxRows, DcDependentRltnCargo cargo)
               throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<>();

        try {

          // Builds the same clause as findByNextFIMARecord: same individual and seq_num, strictly
          // later begin date, ascending order.
          StringBuffer clause = new StringBuffer();
          clause.append(" indv_id =");
          clause.append(cargo.getIndvId());
          clause.append(" and seq_num = ");
          clause.append(cargo.getSeqNum());

          clause.append(" and eff_begin_dt >");
          clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));

          clause.append(" order by eff_begin_dt,update_dt");

          map.put("READY_WHERE_CLAUSE", clause );

            return getReturnCargo(map);
        } catch (Exception e) {
            logger.log("exception", 4, e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * Accept a cargo and retrieves the records for its individual and sequence number
     * whose eff_begin_dt is before the cargo eff_begin_dt.
     * @param DcDependentRltnCargo cargo
     */
    public DcDependentRltnCargo[] findByPreviousFimaRecord(int nMaxRows, DcDependentRltnCargo cargo)
               throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<>();

        try {

          // Builds the same clause as findByPreviousFIMARecord, so the closest earlier record is
          // the last element.
          StringBuffer clause = new StringBuffer();
          clause.append(" indv_id =");
          clause.append(cargo.getIndvId());
          clause.append(" and seq_num = ");
          clause.append(cargo.getSeqNum());

          clause.append(" and eff_begin_dt <");
          clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));

          clause.append(" order by eff_begin_dt,update_dt");

          map.put("READY_WHERE_CLAUSE", clause );

            return getReturnCargo(map);
        } catch (Exception e) {
            logger.log("exception", 4, e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
	 * @param nMaxRows
	 * @param indvId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcDependentRltnCargo[] findForYesHistoricalRecs(int nMaxRows,long indvId[]) 
    throws GenericRunTimeException {
        Debug.println("findAll maxRows= " + nMaxRows);
        try {
        	// The ids are joined with commas first and then wrapped in the IN list. The filter
        	// matches findByIndividualsInCase but has no ORDER BY, so row order is left to getAll.
        	StringBuffer indvIdsStr = new StringBuffer();  
        	
        	for (int i = 0; i < indvId.length; i++) {
        		
        		indvIdsStr.append(indvId[i]);
             
				if (i + 1 != indvId.length) {
        			indvIdsStr.append(",");
        		}
			}
        	
        	StringBuffer clause = new StringBuffer();
        	
            clause.append(" INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(")");
            
            clause.append(" AND HIST_NAV_IND IN ('S','P') ");

            Map<String, Object> map = new HashMap<>();
            
            map.put("READY_WHERE_CLAUSE", clause );
            
			return getReturnCargo(map);
            
       } catch (Exception e) {
          // This catch takes every exception, printing it through Debug rather than the logger
          // before wrapping it.
          Debug.println(e);
          throw new GenericRunTimeException(e.getMessage(), e);
       }
		
	}

	    
	    /**
	     * findByAllIndvIdForMA method is used to get list of persons details.
	     * @param maxRows maxRows.
	     * @param lastDayOfEdm lastDayOfEdm.
	     * @param firstDayOfEdm firstDayOfEdm.
	     * @param indvIds indvIds.
	     * @return DcDependentRltnCargo.
	     * @throws GenericRunTimeException exp.
	     * 
	     * findByAllIndvIdForMA.
	     */
	    public DcDependentRltnCargo[] findByAllIndvIdForMA(int maxRows, 
	            Timestamp lastDayOfEdm, Timestamp firstDayOfEdm, String indvIds)
	            throws GenericRunTimeException {
	        Map<String, Object> map = new HashMap<>();
	        try {
	            StringBuffer whereClause = new StringBuffer();                     
	            
	           // toIdList turns the caller's comma-separated text into numeric literals. A
	           // non-numeric token throws NumberFormatException, which neither catch below
	           // handles, so it propagates unwrapped.
	           whereClause.append(" INDV_ID IN (" + toIdList(indvIds) + ")");
	            
	           // This is the overlap with the month window: a row begins on or before lastDayOfEdm
	           // and ends on or after firstDayOfEdm, or never ends. The parenthesis opened in the
	           // next append is closed in the one after it, so the OR stays inside it.
	           whereClause.append(" AND EFF_BEGIN_DT  <= "
	                   + DateFormatter.getDateForWhereClause(lastDayOfEdm));
	           whereClause.append(" AND (EFF_END_DT >=  "
	                   + DateFormatter.getDateForWhereClause(firstDayOfEdm));
	           whereClause.append(" OR EFF_END_DT IS NULL)" );
	           map.put("READY_WHERE_CLAUSE", whereClause );
	           return getReturnCargo(map);
	        } catch (CheckedApplicationException e) {
	            logger.log("exception", 4, e);
	            throw new GenericRunTimeException(e.getMessage(), e);
	        } catch (ParseException e) {
	            logger.log("exception", 4, e);
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	    }

	    /**
	     * Trims each comma-separated token and reparses it as a long, so " 12, 034 ,5" becomes
	     * "12,34,5". Empty tokens are skipped, and an empty input returns an empty string.
	     */
	    private static String toIdList(String ids) {
	        StringBuilder list = new StringBuilder();
	        StringTokenizer token = new StringTokenizer(ids, ",");
	        while (token.hasMoreTokens()) {
	            if (list.length() > 0) {
	                list.append(",");
	            }
	            list.append(Long.parseLong(token.nextToken().trim()));
	        }
	        return list.toString();
	    }

}
