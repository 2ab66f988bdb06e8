/*
 * Looks up supplemental service detail rows by building an SQL WHERE fragment from fields of a
 * query cargo. Each finder passes that fragment to the inherited getAll under the
 * READY_WHERE_CLAUSE key and copies the returned collection into a typed array. Dates become SQL
 * literals through DateFormatter. Any exception is rethrown as GenericRunTimeException carrying
 * the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BiSuppServiceDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiSuppServiceDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BiSuppServiceDetailDAO extends BiSuppServiceDetailGenDAO {
    /**
     * Used by findByOnlyBenefitNumber: the array is sized to the collection so toArray fills it in
     * place, and an empty result yields a zero-length array rather than null.
     */
    private BiSuppServiceDetailCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<BiSuppServiceDetailCargo> coll = (Collection)getAll(map);
        BiSuppServiceDetailCargo colrows[] = new BiSuppServiceDetailCargo[coll.size()];
        colrows = coll.toArray(colrows);

        return colrows;
    }


    public BiSuppServiceDetailCargo[] findByIssueDtProcessSw( int maxRows , BiSuppServiceDetailCargo cargo)
            throws GenericRunTimeException{

        String WhereClause;
        try{

            // Matches rows whose issue date is on or before the cargo's issue date and whose
            // PROCESS_SW has never been set.
            WhereClause = " ISSUE_DT <= " +
                             DateFormatter.getDateForWhereClause(cargo.getIssueDt()) +
                             " AND PROCESS_SW is NULL " ;

            Map map = new HashMap();
            map.put( "READY_WHERE_CLAUSE" , WhereClause );
            Collection coll = (Collection)getAll( map );
            BiSuppServiceDetailCargo colrows[] = new BiSuppServiceDetailCargo[coll.size()];
            colrows = (BiSuppServiceDetailCargo[])coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }
    public BiSuppServiceDetailCargo[] findByCaseNumPaymentDt( int maxRows , BiSuppServiceDetailCargo cargo)
            throws GenericRunTimeException{

        String WhereClause;
        try{

            // Only 'PA' rows for the case are returned, and both the requested begin date and end
            // date must each fall inside the row's payment period. Inside each pair of parentheses
            // AND binds tighter than OR, so a date matches either a closed begin-to-end range or,
            // when PAYMENT_END_DT is null, anything on or after PAYMENT_BEGIN_DT. For example, a
            // row with no end date matches as long as both requested dates are on or after its
            // begin date.
            WhereClause = " CASE_NUM = " + cargo.getCaseNum() + " AND STATUS_CD = 'PA' " +
                "AND ("+
                DateFormatter.getDateForWhereClause(cargo.getPaymentBeginDt()) +
                " BETWEEN PAYMENT_BEGIN_DT AND PAYMENT_END_DT OR "

                +DateFormatter.getDateForWhereClause(cargo.getPaymentBeginDt()) +
                ">=  PAYMENT_BEGIN_DT AND PAYMENT_END_DT IS NULL) "+

                "AND ("+
                DateFormatter.getDateForWhereClause(cargo.getPaymentEndDt()) +
                " BETWEEN PAYMENT_BEGIN_DT AND PAYMENT_END_DT OR "

                +DateFormatter.getDateForWhereClause(cargo.getPaymentEndDt()) +
                ">= PAYMENT_BEGIN_DT AND PAYMENT_END_DT IS NULL) " ;

            Map map = new HashMap();
            map.put( "READY_WHERE_CLAUSE" , WhereClause );
            Collection coll = (Collection)getAll( map );
            BiSuppServiceDetailCargo colrows[] = new BiSuppServiceDetailCargo[coll.size()];
            colrows = (BiSuppServiceDetailCargo[])coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }

    public BiSuppServiceDetailCargo[] findByOnlyBenefitNumber( int maxRows , BiSuppServiceDetailCargo cargo)
            throws GenericRunTimeException{
         
        Debug.println("findByOnlyBenefitNumber maxRows= " + maxRows + " cargo=" + cargo);
        String WhereClause;
        try{
            Map<String,Object> map= new HashMap<String,Object>();
            // quotes are doubled so the value cannot break out of the SQL literal
            WhereClause = "BENEFIT_NUM = '" + String.valueOf(cargo.getBenefitNum()).replace("'", "''") + "' AND BEN_END_DT IS NULL" ;
            Debug.println(WhereClause.toString()); 
            map.put("READY_WHERE_CLAUSE" , WhereClause);
            // Relies on getReturnCargo for the collection-to-array copy that the other finders do
            // inline.
            return getReturnCargo(map);      
        } catch (Exception e) {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }
}
