/*
 * Inherits its queries from T1042AppInRPGenDAO and adds a private helper that turns getAll results
 * into a typed array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1042AppInRPCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1042AppInRPGenDAO;

import java.util.Collection;
import java.util.Map;

public class T1042AppInRPDAO extends T1042AppInRPGenDAO {

    /**
     * An empty collection gives a zero-length array, not null.
     */
    private T1042AppInRPCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        Collection<T1042AppInRPCargo> coll = getAll(map);
        T1042AppInRPCargo[] colrows = new T1042AppInRPCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

}
