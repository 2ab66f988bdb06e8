package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeAlertDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAlEmployeeAlertDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * DAO class extends VAlEmployeeAlertDetailsGenDAO and contains custom methods to
 * select multiple VAlEmployeeAlertDetails record(s) based on various criteria.
 *
 */
public class VAlEmployeeAlertDetailsDAO extends VAlEmployeeAlertDetailsGenDAO
{

    private VAlEmployeeAlertDetailsCargo[] getReturnCargo(Map map)
            throws CheckedApplicationException {
        Collection<VAlEmployeeAlertDetailsCargo> coll = getAll(map);
        VAlEmployeeAlertDetailsCargo[] colrows = new VAlEmployeeAlertDetailsCargo[coll.size()];
        colrows = coll.toArray(colrows);
        return colrows;
    }
    /**
     * Find the unprocessed alerts of an employee (T1_EMP_ID), ordered by ALERT_DUE_DT
     *
     * @param maxRows the max number of rows or entities that can be returned.
     * @param cargo the VAlEmployeeAlertDetailsCargo populated with the criteria.
     * @return VAlEmployeeAlertDetailsCargo[] an array of records found, empty
     * if none found.
     * @throws GenericRunTimeException if any error happens.
     */
    public VAlEmployeeAlertDetailsCargo[] findByMyalerts(int maxRows,
            VAlEmployeeAlertDetailsCargo cargo)
            throws GenericRunTimeException
    {

            VAlEmployeeAlertDetailsCargo[] colrows = null;
            Map<String,Object> map = new HashMap<String, Object>();
            try {
                        String whereClause = "T1_EMP_ID = " + cargo.getT1EmpId() + " AND PROCESSED_DT IS NULL ORDER BY" +
                            " ALERT_DUE_DT  ";
                        map.put("READY_WHERE_CLAUSE", whereClause);
                        return getReturnCargo(map);
            } catch (CheckedApplicationException e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            } 

    }
    
    

}
