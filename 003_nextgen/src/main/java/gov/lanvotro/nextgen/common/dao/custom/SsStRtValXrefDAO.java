/*
 * Reads the table name, column name and column value from a caller's cargo into a filter map,
 * which getReturnCargo passes to the inherited getAll before copying the result into an array. A
 * CheckedApplicationException from that lookup becomes a GenericRunTimeException with the same
 * message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.SsStRtValXrefCargo;
import gov.lanvotro.nextgen.common.dao.generated.SsStRtValXrefGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class SsStRtValXrefDAO extends SsStRtValXrefGenDAO {

    /**
     * Sizing the array to the collection means an empty result comes back as a zero-length array.
     */
    private SsStRtValXrefCargo [] getReturnCargo(Map map)  throws CheckedApplicationException {
        Collection<SsStRtValXrefCargo> coll = getAll(map);
        SsStRtValXrefCargo [] colrows = new SsStRtValXrefCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Gets the SS_ST_RT_VAL_XREF entries matching the cargo's table name,
     * column name and column value.
     * @param maxRows
     * @param cargo
     * @return SsStRtValXrefCargo [] Requested SS_ST_RT_VAL_XREF entries
     * @throws GenericRunTimeException
     */
    public SsStRtValXrefCargo [] findByTabNameColNameRtCode(int maxRows, SsStRtValXrefCargo cargo) throws GenericRunTimeException{
        try{
            Map<String, Object> map = new HashMap<String, Object>();
            // Only these three cargo fields are read. A null cargo throws NullPointerException
            // here, and the catch below does not take it because it handles only
            // CheckedApplicationException.
            map.put("SS_ST_TABLE_NAME", cargo.getSsStTableName());
            map.put("SS_ST_COLUMN_NAME", cargo.getSsStColumnName());
            map.put("SS_ST_COLUMN_VAL", cargo.getSsStColumnVal());
            return getReturnCargo(map);
        }catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }

    }




}
