/*
 * Finds liable-individual rows for claims. Each method copies chosen fields from the params cargo
 * into a map keyed by column name, passes it to the inherited getAll and copies the resulting
 * collection into an array. Any exception is rethrown as GenericRunTimeException with the original
 * as its cause. The methods differ only in which keys go into the map.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvClaimLiableIndvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BvClaimLiableIndvDAO extends BvClaimLiableIndvGenDAO {

    /**
     * Looks up rows by individual alone, with no condition on the liability switch.
     */
    public BvClaimLiableIndvCargo[] findByIndivs(int maxRows, BvClaimLiableIndvCargo params)
            throws GenericRunTimeException {
        try {
        	Map map = new HashMap();
            map.put("INDV_ID", params.getIndvId());
            Collection<BvClaimLiableIndvCargo> coll = getAll(map);
            BvClaimLiableIndvCargo[] colrows = new BvClaimLiableIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BvClaimLiableIndvCargo[] findByClaimNumber(int maxRows, BvClaimLiableIndvCargo params)
            throws GenericRunTimeException {
        try {
        	Map map = new HashMap();
            map.put("CLAIM_ID", params.getClaimId());

            Collection<BvClaimLiableIndvCargo> coll = getAll(map);
            BvClaimLiableIndvCargo[] colrows = new BvClaimLiableIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BvClaimLiableIndvCargo[] findByLiableIndvId(int maxRows, BvClaimLiableIndvCargo params)
            throws GenericRunTimeException {
        try {
        	Map map = new HashMap();
            map.put("INDV_ID", params.getIndvId());
            // Adding LIABLE_SW makes this the filtered form of findByIndivs: the switch value is
            // taken from the cargo as given.
            map.put("LIABLE_SW", params.getLiableSw());

            Collection<BvClaimLiableIndvCargo> coll = getAll(map);
            BvClaimLiableIndvCargo[] colrows = new BvClaimLiableIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BvClaimLiableIndvCargo[] findByLiableClmIdSw(int maxRows, BvClaimLiableIndvCargo params)
            throws GenericRunTimeException {
        try {
        	Map map = new HashMap();
            map.put("CLAIM_ID", params.getClaimId());
            map.put("LIABLE_SW", params.getLiableSw());

            Collection<BvClaimLiableIndvCargo> coll = getAll(map);
            BvClaimLiableIndvCargo[] colrows = new BvClaimLiableIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Ignores the cargo's liability switch and always asks for Y, so only individuals marked
     * liable on the claim come back.
     */
    public BvClaimLiableIndvCargo[] findByLiableClmIdSwY(int maxRows, BvClaimLiableIndvCargo params)
            throws GenericRunTimeException {
        try {
        	Map map = new HashMap();
            map.put("CLAIM_ID", params.getClaimId());
            map.put("LIABLE_SW", "Y");

            Collection<BvClaimLiableIndvCargo> coll = getAll(map);
            BvClaimLiableIndvCargo[] colrows = new BvClaimLiableIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Both claim and individual go into the map, narrowing the lookup to one person on one claim.
     */
    public BvClaimLiableIndvCargo[] findByClaimIdIndvId(int maxRows, BvClaimLiableIndvCargo params)
            throws GenericRunTimeException {
        try {
        	Map map = new HashMap();
            map.put("CLAIM_ID", params.getClaimId());
            map.put("INDV_ID", params.getIndvId());

            Collection<BvClaimLiableIndvCargo> coll = getAll(map);
            BvClaimLiableIndvCargo[] colrows = new BvClaimLiableIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
