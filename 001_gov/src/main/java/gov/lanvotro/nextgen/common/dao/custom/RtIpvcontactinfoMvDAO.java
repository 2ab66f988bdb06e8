/*
 * Looks up RtIpvcontactinfoMvCargo rows by code through the inherited getAll and returns them as
 * an array. Each instance builds its own DcLogger in the constructor, and findByCode uses it only
 * when getAll fails with a checked exception, before rethrowing that exception as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RtIpvcontactinfoMvCargo;
import gov.lanvotro.nextgen.common.dao.generated.RtIpvcontactinfoMvGenDAO;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

  /**
   * Business DAO (Custom) class for RtIpvcontactinfoMv rows.
   */

public class RtIpvcontactinfoMvDAO extends RtIpvcontactinfoMvGenDAO {
    private DcLogger logger = null;

    public RtIpvcontactinfoMvDAO() {
        logger = new DcLogger();
    }

    /**
     * An empty result from getAll gives a zero-length array.
     */
    private RtIpvcontactinfoMvCargo [] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
        Collection<RtIpvcontactinfoMvCargo> coll = getAll(map);
        RtIpvcontactinfoMvCargo[] colrows = new RtIpvcontactinfoMvCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

 	/**
   	* Finds the rows with the cargo's code.
   	*
   	* @param maxRows
   	* @param cargo RtIpvcontactinfoMvCargo
   	* @return Array of RtIpvcontactinfoMvCargo objects
   	* @throws GenericRunTimeException
    */
    public RtIpvcontactinfoMvCargo [] findByCode(int maxRows, RtIpvcontactinfoMvCargo cargo) throws GenericRunTimeException {
        // Logs the inputs through Debug before querying; the cargo is printed through its
        // toString.
        Debug.println("findByCode maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("CODE", cargo.getCode());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            logger.log(7, "CheckedApplicationException in findByCode() : ", e);
            throw new GenericRunTimeException (e.getMessage(), e);
        }
    }

}
