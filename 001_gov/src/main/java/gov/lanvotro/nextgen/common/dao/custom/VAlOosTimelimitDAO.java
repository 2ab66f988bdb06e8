/*
 * Fetches VAlOosTimelimit rows for one case number by passing a CASE_NUM criterion to the
 * inherited getAll and returning the matches as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VAlOosTimelimitCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAlOosTimelimitGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VAlOosTimelimitDAO extends VAlOosTimelimitGenDAO {

    /**
     * Copies the getAll collection into an array of the same size; no matches give an empty array.
     */
    private VAlOosTimelimitCargo[] getReturnCargo(final Map map) throws CheckedApplicationException {

        Collection<VAlOosTimelimitCargo> coll = getAll(map);

        VAlOosTimelimitCargo colrows[] = new VAlOosTimelimitCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * @method findByCaseIndividual
     * @description Finds the rows matching the case number of the given cargo.
     * @param maxRows
     * @param inCargo
     * @return VAlOosTimelimitCargo[] cursor
     */
    public VAlOosTimelimitCargo[] findByCaseIndividual(int maxRows, VAlOosTimelimitCargo inCargo) throws GenericRunTimeException {

        VAlOosTimelimitCargo colrows[] = null;

        try {

            Map<String, Object> map = new HashMap<>();
            // Only the case number serves as a criterion; other fields of inCargo do not affect
            // the query.
            map.put("CASE_NUM", inCargo.getCaseNum());

            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException e) {
          // Only the checked exception is wrapped; a null inCargo raises NullPointerException
          // unwrapped.
          throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

}
