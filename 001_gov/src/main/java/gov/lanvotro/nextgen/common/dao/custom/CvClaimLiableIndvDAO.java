/*
 * Looks up claim-liable individual rows for one individual whose PROCESS_FLAG is 'N'. It hands an
 * equality map to the inherited getAll and copies the returned collection into a typed array sized
 * to the result.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvClaimLiableIndvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CvClaimLiableIndvDAO extends CvClaimLiableIndvGenDAO {

    public CvClaimLiableIndvCargo[] findByLiableIndvId(int maxRows, CvClaimLiableIndvCargo params) throws GenericRunTimeException {
        try {
            Map map = new HashMap();

            map.put("INDV_ID", params.getIndvId());
            // The flag is put as a Character, not a String. Any exception from getAll, or from a
            // null params, is rethrown as GenericRunTimeException with the original as its cause.
            map.put("PROCESS_FLAG", 'N');

            Collection coll = getAll(map);
            CvClaimLiableIndvCargo colrows[] = new CvClaimLiableIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
}
