package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1003AppPrirSrvCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1003AppPrirSrvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Database Access Object for the T1003AppPrirSrv table, adding custom finders to
 * T1003AppPrirSrvGenDAO.
 */
public class T1003AppPrirSrvDAO extends T1003AppPrirSrvGenDAO {

    /**
     * Runs getAll with the criteria and returns the rows as an exactly sized array. No match gives
     * a zero-length array, not null.
     */
    private T1003AppPrirSrvCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        Collection<T1003AppPrirSrvCargo> coll = getAll(map);
        T1003AppPrirSrvCargo[] colrows = new T1003AppPrirSrvCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Returns an array of T1003AppPrirSrvCargo objects for a given appNum
     *
     * @param maxRows
     *            the maximum number of rows to be returned
     * @param appNum
     *            the application number
     * @throws GenericRunTimeException
     *             if the lookup fails
     */
    public T1003AppPrirSrvCargo[] findByAppNum(int maxRows, List columnList, String appNum) throws GenericRunTimeException {

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // The app number is the only criterion.
            map.put("APP_NUM", appNum);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


}
