/*
 * Inherits its queries from T1040AppInLqdGenDAO and adds a private helper that turns getAll
 * results into a typed array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1040AppInLqdCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1040AppInLqdGenDAO;

import java.util.Collection;
import java.util.Map;

public class T1040AppInLqdDAO extends T1040AppInLqdGenDAO {

    /**
     * An empty collection gives a zero-length array, not null.
     */
    private T1040AppInLqdCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        Collection<T1040AppInLqdCargo> coll = getAll(map);
        T1040AppInLqdCargo[] colrows = new T1040AppInLqdCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

}
