package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCasesOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcCasesOfficeAddressesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finders for office address rows keyed by case number.
 */
public class VDcCasesOfficeAddressesDAO extends VDcCasesOfficeAddressesGenDAO {
    /**
     * An empty result gives a zero-length array, never null.
     */
    private VDcCasesOfficeAddressesCargo[] getReturnCargo(Map<String, Object> map)
        throws Exception {
        Collection<VDcCasesOfficeAddressesCargo> coll = getAll(map);
        VDcCasesOfficeAddressesCargo[] colrows = new VDcCasesOfficeAddressesCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
    }

    /**
     * Finds the Service Office Addresses by the Case Number
     *
     * @param maxRows  int.
     * @param dcCasesOfficeAddressesCargo cargo holding the case number.
     * @throws GenericRunTimeException when problem occurs while executing query.
     * @return VDcCasesOfficeAddressesCargo[].
     */
    public VDcCasesOfficeAddressesCargo[] findServiceCountyByCaseNum(
        int maxRows, VDcCasesOfficeAddressesCargo dcCasesOfficeAddressesCargo)
        throws GenericRunTimeException {
        // This is built outside the try, so a null cargo throws NullPointerException directly
        // instead of being wrapped in GenericRunTimeException. Only the 'PA' address type is
        // returned.
        String whereSql =
            " CASE_NUM = " + dcCasesOfficeAddressesCargo.getCaseNum()
            + " and ADDRESS_TYPE_CD = 'PA' ";
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("READY_WHERE_CLAUSE", whereSql);
            return getReturnCargo(map);
        } catch (Exception e) {
            Debug.println("Exception from findServiceCountyByCaseNum " + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the office address records for the case number in the first array element.
     *
     * @param maxRows int.
     * @param indivID Long[] whose first element is the case number.
     * @throws GenericRunTimeException
     * @return VDcCasesOfficeAddressesCargo[].
     */
    public VDcCasesOfficeAddressesCargo[] findAppointment(int maxRows,
        Long[] indivID) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Only the first element is read, and it is passed as a CASE_NUM column/value pair. An
            // empty array or a null first element fails here and is wrapped.
            map.put("CASE_NUM", indivID[0].longValue());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
