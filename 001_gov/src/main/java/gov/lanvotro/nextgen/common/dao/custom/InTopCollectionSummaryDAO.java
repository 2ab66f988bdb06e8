/*
 * Reads TOP collection summary records through the inherited getAll. Each finder builds a ready
 * WHERE clause as text and passes it under the "READY_WHERE_CLAUSE" key, and getReturnCargo turns
 * the returned collection into an array. Any failure is rethrown as GenericRunTimeException with
 * the cause kept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTopCollectionSummaryCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTopCollectionSummaryGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Collection Information of a Individual  received from TOP.
 *
 */
public class InTopCollectionSummaryDAO extends InTopCollectionSummaryGenDAO
{
    /**
     * Returns the TOP Summary records with STATUS_CD 'P'.
     */
    public InTopCollectionSummaryCargo[] findAllRecords(final int maxRows,
                                                        final InTopCollectionSummaryCargo topCargo)throws GenericRunTimeException
    {
        try {
            final Map map = new HashMap();
            // A literal clause with no bind values that selects only STATUS_CD 'P'.
            final String whereClause = " STATUS_CD = 'P'";
            // getAll receives the clause text under this key, with its leading space kept as
            // written.
            map.put("READY_WHERE_CLAUSE",whereClause);

            return getReturnCargo(map);

        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * This method is used to get the InTopCollectionSummary record having mentioned Offset cycle.
     * @param maxRows
     * @param inTopCollectionSummaryCargo
     * @return
     * @throws GenericRunTimeException
     *
     */
    public InTopCollectionSummaryCargo[] findByOffsetCycle(final int maxRows,
                                                           final InTopCollectionSummaryCargo inTopCollectionSummaryCargo)
        throws GenericRunTimeException
   {
       try {
           final Map map = new HashMap();

           // The offset cycle is written straight into the clause text, so a value of 7 gives "
           // OFFSET_CYCLE = 7".
           final String whereClause = " OFFSET_CYCLE = " + inTopCollectionSummaryCargo.getOffsetCycle();
           map.put("READY_WHERE_CLAUSE",whereClause);

           return getReturnCargo(map);
       }
       catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(),e);
       }
   }

    /**
     * Shared by both finders: it runs getAll with the given map and converts the resulting
     * collection to a typed array.
     */
    private InTopCollectionSummaryCargo[] getReturnCargo(final Map map)throws Exception
    {
        final Collection<InTopCollectionSummaryCargo> coll = getAll(map);

        final InTopCollectionSummaryCargo[] colrows = new InTopCollectionSummaryCargo[coll.size()];

        // The array is exactly coll.size() long, so toArray fills it in place, and returning
        // colrows gives the same elements as toArray's own result.
        coll.toArray(colrows);
        return colrows;
    }

}
