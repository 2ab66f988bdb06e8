/*
 * Reads VArAppAidOfficeAddresses rows for an application number through the inherited getAll and
 * returns at most maxRows of them as an array. Both lookups share getReturnCargo, which does the
 * truncation, and both wrap failures in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VArAppAidOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VArAppAidOfficeAddressesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class VArAppAidOfficeAddressesDAO extends VArAppAidOfficeAddressesGenDAO {

    /**
     * Sizes the array to the smaller of the match count and maxRows and fills it in the
     * collection's iteration order. With 7 matches and maxRows 5 the first five are returned,
     * maxRows 0 gives an empty array, and a negative maxRows makes the array allocation throw.
     */
    private VArAppAidOfficeAddressesCargo[] getReturnCargo(final Map<String, Object> map, int maxRows) throws CheckedApplicationException {

        Collection<VArAppAidOfficeAddressesCargo> coll = getAll(map);

        int maxSize = coll.size();
        if (maxSize > maxRows) {
            maxSize = maxRows;
        }
        VArAppAidOfficeAddressesCargo colrows[] = new VArAppAidOfficeAddressesCargo[maxSize];
        Iterator<VArAppAidOfficeAddressesCargo> itr = coll.iterator();
        int cnt = 0;
        while (itr.hasNext() && cnt < maxRows) {
            VArAppAidOfficeAddressesCargo cargo = itr.next();
            colrows[cnt++] = cargo;
        }
        return colrows;
    }

    /*
     * @method findServiceCountyByAppNum
     * @description Finds the PA address rows for an application
     * @param maxRows
     * @param arAppAidOfficeAddressesCargo
     * @return V_AR_APP_AID_OFFICE_ADDRESSES cargo
     */
    public VArAppAidOfficeAddressesCargo[] findServiceCountyByAppNum(int maxRows, VArAppAidOfficeAddressesCargo arAppAidOfficeAddressesCargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("APP_NUM", arAppAidOfficeAddressesCargo.getAppNum());
            // Adds a fixed address type of 'PA', so only rows of that type for the application are
            // returned.
            map.put("ADDRESS_TYPE_CD", "PA");
            return getReturnCargo(map, maxRows);
        } catch (Exception e) {
            // Logs the failure through Debug before wrapping it, so the message is recorded even
            // if a caller swallows the runtime exception.
            Debug.println("Exception from findServiceCountyByAppNum " + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*
     * @method findAppointments
     * @description Finds the rows whose application number is the first
     *              element of indivID
     * @param maxRows
     * @param indivID
     * @return V_AR_APP_AID_OFFICE_ADDRESSES cargo
     */
    public VArAppAidOfficeAddressesCargo[] findAppointments(int maxRows, String[] indivID ) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        try {
            // Only the first element is read and used as the application number; a null or empty
            // array throws inside the try and is wrapped like any other failure.
            map.put("APP_NUM", indivID[0] );
            return getReturnCargo(map, maxRows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
