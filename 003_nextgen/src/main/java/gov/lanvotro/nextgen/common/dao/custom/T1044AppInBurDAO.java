/*
 * Inherits its queries from T1044AppInBurGenDAO and adds a private helper that copies getAll
 * results into a typed array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1044AppInBurCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1044AppInBurGenDAO;

import java.util.Collection;
import java.util.Map;

public class T1044AppInBurDAO extends T1044AppInBurGenDAO {

    /**
     * Sizes the array from the collection, so no rows give a zero-length array.
     */
    private T1044AppInBurCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        Collection<T1044AppInBurCargo> coll = getAll(map);
        T1044AppInBurCargo[] colrows = new T1044AppInBurCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

}
