/*
 * Looks up EdIndvInstDtlsCargo records by column values: each finder fills a map of column names
 * to values taken from the given cargo, and getReturnCargo passes it to the inherited getAll and
 * copies the result into an array. Both finders match the trace id, one together with the case
 * number and one with the individual, and rethrow any failure as GenericRunTimeException with the
 * cause attached.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvInstDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvInstDtlsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class EdIndvInstDtlsDAO extends EdIndvInstDtlsGenDAO {

    /**
     * Sizing the array to the collection lets toArray fill it in place; no match gives a
     * zero-length array.
     */
    private EdIndvInstDtlsCargo[] getReturnCargo(Map map) throws Exception {
        Collection<EdIndvInstDtlsCargo> coll = getAll(map);
        EdIndvInstDtlsCargo[] colrows = new EdIndvInstDtlsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * @param maxRows
     * @param cargo
     * @return EdIndvInstDtlsCargo[]
     * @throws GenericRunTimeException
     */
    public EdIndvInstDtlsCargo[] findByCaseNumEdgTraceId(int maxRows, EdIndvInstDtlsCargo cargo)
            throws GenericRunTimeException {

        Debug.println("findByCaseNumEdgTraceId  maxRows= " + maxRows
                + " cargo=" + cargo);

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * @param maxRows
     * @param cargo
     * @return EdIndvInstDtlsCargo[]
     * @throws GenericRunTimeException
     */
    public EdIndvInstDtlsCargo[] findByIndvIdEdgTraceId(int maxRows, EdIndvInstDtlsCargo cargo)
            throws GenericRunTimeException {

        Debug.println("findByIndvIdEdgTraceId  maxRows= " + maxRows
                + " cargo=" + cargo);

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // The case number is not put, so rows are matched by individual and trace id alone.
            map.put("INDV_ID", cargo.getIndvId());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

}
