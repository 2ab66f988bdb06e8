/*
 * Looks up DC_DEPEND_CARE_EXP_CALC rows in three ways: by individual and sequence number,
 * optionally narrowed to the month in which an expense begins; for a list of individuals joined to
 * their DC_DEPEND_CARE_DEDUCTIONS rows; or for a case and a list of sequence numbers. Two routes
 * reach the database. One puts column criteria, or a READY_WHERE_CLAUSE string, in a map for the
 * inherited getAll. The other builds SQL with ? placeholders and runs it through inherited
 * helpers. Every finder returns an array and rethrows failures as GenericRunTimeException, and
 * getDependCareExpenseAmount forwards to the month-notice finder.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcDependCareExpCalcGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class DcDependCareExpCalcDAO extends DcDependCareExpCalcGenDAO {
    
    /**
     * Accepts a Map of values and creates a DcDependCareExpCalcCargo[] using the set criteria.
     * @param Map map containing the criteria to be added to the where clause
     */
    private DcDependCareExpCalcCargo[] getReturnCargo(Map map) throws CheckedApplicationException {

        // Copies whatever the inherited getAll yields for the criteria map into a typed array of
        // exactly that size, so an empty collection becomes a zero-length array.
        Collection<DcDependCareExpCalcCargo> coll = getAll(map);
        DcDependCareExpCalcCargo[] colrows = new DcDependCareExpCalcCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
    
    public DcDependCareExpCalcCargo[] findByIndvIdIncSeqNum(int nMaxRows, DcDependCareExpCalcCargo cargo)
               throws GenericRunTimeException {
     // The catch below handles only CheckedApplicationException, so a null cargo raises a
     // NullPointerException in the lines that follow, and it reaches the caller unwrapped.
     Debug.println("findByIndvIdIncSeqNum maxRows= " + nMaxRows + " cargo=" + cargo);
     try {

       Map<String, Object> map = new HashMap<>();
       // The keys are column names and the values are taken straight from the cargo getters; these
       // two entries are the whole criteria.
       map.put("INDV_ID", cargo.getIndvId());
       map.put("SEQUENCE_NUM", cargo.getSequenceNum());
      

       return getReturnCargo(map);
     } catch (CheckedApplicationException e){
       // Keeps the original message and cause, so callers only ever see the unchecked
       // GenericRunTimeException.
       throw new GenericRunTimeException(e.getMessage(), e);
     }
   }
    

    /**
     * It retrieves the Calc details for the indvID and monthnotice year and month.
     */
    public DcDependCareExpCalcCargo[] findByIndvIDSequenceNumAndMonthNotice(int nMaxRows,
               long lIndivID, long lSequenceNumber,Timestamp monthNotice) throws GenericRunTimeException {
        
        // The whole condition is written as one literal string under READY_WHERE_CLAUSE, which
        // lets it apply to_char to EXP_BEGIN_DT instead of matching a plain column value.
        Map<String, Object> map = new HashMap<>();
        try {
            // With a null monthNotice the compared text stays a single space, which no 'MM YYYY'
            // rendering can equal, so such a call returns no rows.
            String dateToConsider = " ";            
            if(null != monthNotice)
            {
                // The match succeeds only when this text has the same shape as the to_char output:
                // a two-digit month, a space, then a four-digit year. That padding is decided by
                // BiUtils.
                dateToConsider = BiUtils.getMonth(monthNotice)+" "+BiUtils.getYear(monthNotice);
            }
            // The two ids are long primitives written as decimal text, and the date text is quoted
            // so it compares as a string.
            String whereClause = " INDV_ID = " + lIndivID
                    + " AND SEQUENCE_NUM = "+ lSequenceNumber +
                    " AND to_char(EXP_BEGIN_DT,'MM YYYY') = '" + dateToConsider + "'";
            map.put("READY_WHERE_CLAUSE", whereClause );

            Collection<DcDependCareExpCalcCargo> coll = getAll(map);
            DcDependCareExpCalcCargo[] colrows = new DcDependCareExpCalcCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    
    }
  
    /**
     * findByIndvIdAndEdmForMA method.
     * @param maxRows maxRows.
     * @param indvIds indvIds.
     * @param firstDayOfEdm firstDayOfEdm.
     * @return DcDependCareExpCalcCargo.
     * @throws GenericRunTimeException exp.
     * 
     * findByIndvIdAndEdmForMA.
     */
    public DcDependCareExpCalcCargo[] findByIndvIdAndEdmForMA(final int maxRows, final
            String indvIds, final Timestamp firstDayOfEdm) throws GenericRunTimeException {
        // Holds the ids in token order, so the n-th ? binds the n-th id.
        final List params = new ArrayList();
        try { 
            final StringBuffer sqlQuery = new StringBuffer();
            // StringTokenizer skips empty tokens between adjacent commas but does not trim, so
            // spaces around an id stay in the bound string.
            final StringTokenizer token = new StringTokenizer(indvIds, ",");
           
            sqlQuery.append("SELECT EXPCALC.* ");
            sqlQuery.append(" FROM DC_DEPEND_CARE_EXP_CALC EXPCALC, "
                    + "DC_DEPEND_CARE_DEDUCTIONS DPNCAREDTLS");
            // This join keeps only calc rows that have a deductions row with the same individual
            // and sequence number. A calc row with several such deduction rows appears once per
            // match.
            sqlQuery.append(" WHERE EXPCALC.INDV_ID = DPNCAREDTLS.INDV_ID");
            sqlQuery.append(" AND EXPCALC.SEQUENCE_NUM = DPNCAREDTLS.SEQUENCE_NUM");
            sqlQuery.append(" AND EXPCALC.INDV_ID IN ( ");
            // The count is taken before the loop so that no comma follows the last placeholder;
            // for example, "11,22,33" yields IN ( ?,?,? ).
            final int size = token.countTokens();
            for (int i = 0; i < size; i++) {
                sqlQuery.append("?");
                params.add(token.nextToken());
                if (i + 1 != size) {
                    sqlQuery.append(",");
                }

            }
            sqlQuery.append(" )");
            
            // Hands the SQL text, the values in list order and the cargo class to the inherited
            // getCargoArray.
            return getCargoArray(sqlQuery.toString(),
                    params, DcDependCareExpCalcCargo.class);

          } catch (Exception e) {
             throw new GenericRunTimeException(e.getMessage(), e);
          }
    }
    
    
    
    /**
     * Returns calc rows for individuals on the case whose sequence number is in the
     * comma-separated list, counting only case rows with HIST_NAV_IND S or P. A calc row repeats
     * if its individual has several such case rows.
     */
    public DcDependCareExpCalcCargo[] findDependentCareExpAmountByCaseSeqNo(int nMaxRows,
            String sequenceNumArray, long lCaseNum) throws GenericRunTimeException {
        
        StringBuffer sb = null;
        List<Object> parms = new ArrayList<Object>();
        
           try {
            sb = new StringBuffer("Select EXPCALC.* ");
            sb.append(" FROM DC_DEPEND_CARE_EXP_CALC EXPCALC INNER JOIN DC_CASE_INDIVIDUAL CASEIND ");
            sb.append(" ON EXPCALC.INDV_ID = CASEIND.INDV_ID");
             
            sb.append(" Where CASEIND.CASE_NUM = ? ");
            // The case number binds to the first ?, so the sequence placeholders follow it in list
            // order.
            parms.add(Long.valueOf(lCaseNum));
            sb.append(" AND EXPCALC.SEQUENCE_NUM IN (");
            final StringTokenizer seqToken = new StringTokenizer(sequenceNumArray, ",");
            while (seqToken.hasMoreTokens()) {
                sb.append("?");
                // Each sequence number is trimmed and bound as a string; for example, "4, 7" binds
                // "4" and "7".
                parms.add(seqToken.nextToken().trim());
                if (seqToken.hasMoreTokens()) {
                    sb.append(",");
                }
            }
            sb.append(")");
            sb.append(" AND CASEIND.HIST_NAV_IND IN ('S','P')");

            // The select runs through the inherited getSqlCommandForUpdate, and each row comes
            // back as a map.
            SQLCommand command = getSqlCommandForUpdate(sb.toString(),parms);
            Collection<Map<String, Object>> results = command.execute();
            List<DcDependCareExpCalcCargo> resultList = new ArrayList<DcDependCareExpCalcCargo>();
            
            // One populator with a CargoPropertyMapper is reused for every row to fill a fresh
            // cargo.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            
            for (Map<String, Object> result : results) {
                DcDependCareExpCalcCargo newCargo = new DcDependCareExpCalcCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            
            DcDependCareExpCalcCargo[] colrows = new DcDependCareExpCalcCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
    }

    /**
     * Calculations of the individual's expense with the sequence number that begin in the month of the date (values:
     * indvId, sequenceNum, month); as findByIndvIDSequenceNumAndMonthNotice.
     */
    public DcDependCareExpCalcCargo[] getDependCareExpenseAmount(int maxRows, long indvId, long sequenceNum, Timestamp month)
            throws GenericRunTimeException {
        // Delegates unchanged, so a null month again yields no rows.
        return findByIndvIDSequenceNumAndMonthNotice(maxRows, indvId, sequenceNum, month);
    }
}
