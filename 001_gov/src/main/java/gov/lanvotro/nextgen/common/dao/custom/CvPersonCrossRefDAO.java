package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CvPersonCrossRefCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvPersonCrossRefGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Cross-reference lookups. Each finder matches a single person ID column through the inherited
 * getAll.
 */
public class CvPersonCrossRefDAO extends CvPersonCrossRefGenDAO {

    /**
     * <p>
     * This method is used for locating table rows from the values set in the map passed as parameter<br>
     * </p>
     * 
     * @param map map with PK, FK attributes
     * @return array of CvPersonCrossRefCargo
     */

    private CvPersonCrossRefCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
        CvPersonCrossRefCargo[] colrows = null;
        // Converts the query result to an exactly sized array; no match gives a zero-length array.
        Collection<CvPersonCrossRefCargo> coll = getAll(map);
        colrows = new CvPersonCrossRefCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * <p>
     * This method is used for finding table row by EaPersonNumber<br>
     * </p>
     * 
     * @param maxRows an <code>int</code> containing the value of maxRows
     * @param cvCaseCrossRefCargo an <code>Cargo</code> containing the value of the Cargo Object
     * @return array of CvPersonCrossRefCargo
     */
    public CvPersonCrossRefCargo[] findByChimesEaPersonNum(int maxRows,
            CvPersonCrossRefCargo cvCaseCrossRefCargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            // Only the EA person ID is in the map, so rows match on that column alone.
            map.put("CHIMES_EA_PRSN_ID", cvCaseCrossRefCargo.getChimesEaPrsnId());
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * <p>
     * This method is used for finding table row by MedicaidPersonNumber<br>
     * </p>
     * 
     * @param maxRows an <code>int</code> containing the value of maxRows
     * @param cargo an <code>Cargo</code> containing the value of the Cargo Object
     * @return array of CvPersonCrossRefCargo
     */
    public CvPersonCrossRefCargo[] findByChimesMedicaidPersonNum(int maxRows,
            CvPersonCrossRefCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            // Matches on CHIMES_PRSN_ID alone.
            map.put("CHIMES_PRSN_ID", cargo.getChimesPrsnId());
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * <p>
     * This method is used for finding table row by TeamsPrsnId<br>
     * </p>
     * 
     * @param maxRows an <code>int</code> containing the value of maxRows
     * @param cargo an <code>Cargo</code> containing the value of the Cargo Object
     * @return array of CvPersonCrossRefCargo
     */
    public CvPersonCrossRefCargo[] findByTeamsPersonNum(int maxRows,
            CvPersonCrossRefCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            // Matches on TEAMS_PRSN_ID alone.
            map.put("TEAMS_PRSN_ID", cargo.getTeamsPrsnId());
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
