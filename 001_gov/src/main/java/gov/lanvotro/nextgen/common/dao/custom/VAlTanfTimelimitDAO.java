/*
 * Fetches VAlTanfTimelimit rows for one case whose T1 and T2 end dates are both empty, by building
 * a ready WHERE clause and passing it to the inherited getAll.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VAlTanfTimelimitCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAlTanfTimelimitGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VAlTanfTimelimitDAO extends VAlTanfTimelimitGenDAO {

    /**
     * Converts the getAll collection to an exact-size array, which is empty when nothing matches.
     */
    private VAlTanfTimelimitCargo[] getReturnCargo(final Map map) throws CheckedApplicationException {

        Collection<VAlTanfTimelimitCargo> coll = getAll(map);

        VAlTanfTimelimitCargo colrows[] = new VAlTanfTimelimitCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * @method findByCaseIndividual
     * @description Finds the open rows (no T1/T2 end date) matching the case
     *              number of the given cargo.
     * @param maxRows
     * @param inCargo
     * @return VAlTanfTimelimitCargo[] cursor
     */
    public VAlTanfTimelimitCargo[] findByCaseIndividual(int maxRows, VAlTanfTimelimitCargo inCargo) throws GenericRunTimeException {

        VAlTanfTimelimitCargo colrows[] = null;
        try {
            StringBuilder whereClause = new StringBuilder();
            // The case number is written into the text, so case 1234 gives 'CASE_NUM = 1234 AND
            // T1_EFF_END_DT IS NULL AND T2_EFF_END_DT IS NULL'; a row with either end date set is
            // left out.
            whereClause.append("CASE_NUM = ").append(inCargo.getCaseNum());
            whereClause.append(" AND T1_EFF_END_DT IS NULL AND T2_EFF_END_DT IS NULL");

            Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is wrapped; runtime failures such as a null inCargo
            // pass through unchanged.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

}
