/*
 * Looks up transaction rows by payment transaction id. The cargo's id goes into a filter map under
 * PAYMENT_TRANSACTION_ID, the inherited getAll runs the query, and the matches come back as an
 * array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapTransactionCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmLiheapTransactionGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 *  Custom interface class for PmLiheaptransactionGenDAO
 *  <br>
 */
public class PmLiheapTransactionDAO extends PmLiheapTransactionGenDAO
{
    /**
     * Copies the collection into an array of exactly its size, so no match gives a zero-length
     * array rather than null.
     */
    private PmLiheapTransactionCargo[] getReturnCargo(Map<String, Object> map) throws Exception
    {
        Collection<PmLiheapTransactionCargo> coll = getAll(map);
        PmLiheapTransactionCargo[] colrows = new PmLiheapTransactionCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
    /**
     * To get LiHeap payment header details by transaction Id
     * @param maxRows
     * @param cargo
     * @return
     * @throws java.lang.Exception
     */
    public PmLiheapTransactionCargo[] findByTransactionId(int maxRows, PmLiheapTransactionCargo cargo) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            map.put("PAYMENT_TRANSACTION_ID", cargo.getPaymentTransactionId());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is wrapped; other exceptions leave through the
            // throws Exception clause unchanged.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
