/*
 * Finds the counties of a state: findCountiesByState puts the cargo's state code under the
 * STATE_CD key, and the inherited getAll returns the matching rows, which getReturnCargo copies
 * into an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcStateCountyCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcStateCountyGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcStateCountyDAO extends DcStateCountyGenDAO {

    /**
     * An empty result gives a zero-length array, not null.
     */
    private DcStateCountyCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection coll = getAll(map);
        DcStateCountyCargo[] colrows;
        colrows = new DcStateCountyCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * @param maxRows
     * @param cargo
     * @return the counties of the cargo's state
     */
    public DcStateCountyCargo[] findCountiesByState(int maxRows, DcStateCountyCargo cargo) throws GenericRunTimeException{
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Unlike the raw condition text used by other DAOs, this key pairs a column name with
            // a value, and the value is passed as it stands.
            map.put("STATE_CD",cargo.getStateCd());
            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

}
