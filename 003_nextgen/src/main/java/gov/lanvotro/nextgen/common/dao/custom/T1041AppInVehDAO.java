/*
 * Inherits its queries from T1041AppInVehGenDAO and adds a private helper that copies getAll
 * results into a typed array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1041AppInVehCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1041AppInVehGenDAO;

import java.util.Collection;
import java.util.Map;

public class T1041AppInVehDAO extends T1041AppInVehGenDAO {

    /**
     * Sizes the array from the collection, so no rows give a zero-length array.
     */
    private T1041AppInVehCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        Collection<T1041AppInVehCargo> coll = getAll(map);
        T1041AppInVehCargo[] colrows = new T1041AppInVehCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

}
