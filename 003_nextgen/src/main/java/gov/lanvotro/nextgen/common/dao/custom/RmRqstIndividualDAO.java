/*
 * Finds request-individual cargos by track id and individual id. Both values go into a filter map,
 * which getReturnCargo passes to the inherited getAll and turns into an array, and a
 * CheckedApplicationException is rethrown as a GenericRunTimeException with the same message and
 * cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RmRqstIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.RmRqstIndividualGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class RmRqstIndividualDAO extends RmRqstIndividualGenDAO
{

    /**
     * An empty collection yields a zero-length array.
     */
    private RmRqstIndividualCargo [] getReturnCargo(Map map)  throws CheckedApplicationException {
        Collection<RmRqstIndividualCargo> coll = getAll(map);
        RmRqstIndividualCargo [] colrows = new RmRqstIndividualCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public RmRqstIndividualCargo [] findByTrackId(int maxRows, long trackId, long indvNum ) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("RMC_TRACK_ID", trackId);
            // The indvNum argument is stored under the INDV_ID key.
            map.put("INDV_ID", indvNum);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }


}
