/*
 * Extends the generated batch-group DAO with a lookup of rows by the batch group taken from a
 * cargo, returned as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RpBatchGroupCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpBatchGroupGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class RpBatchGroupDAO extends RpBatchGroupGenDAO {

    private RpBatchGroupCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection coll = getAll(map);
        RpBatchGroupCargo[] colrows = new RpBatchGroupCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Copies cargo.getBatchGroup into the BATCH_GROUP filter. getAll's collection becomes an array
     * of its exact size, so no match gives an empty array, and only the checked exception is
     * rewrapped.
     */
    public RpBatchGroupCargo[] findByBatchGroup(int max, RpBatchGroupCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("BATCH_GROUP", cargo.getBatchGroup());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
