/*
 * Reads T1010_APP_PRFL rows for an application number, optionally narrowed by individual sequence
 * number, and returns them as T1010AppPrflCargo arrays. Each public finder builds a fresh HashMap
 * whose keys are named after columns, then hands it to getReturnCargo, which runs the inherited
 * getAll and copies the collection into a typed array. Nothing is kept between calls, so the
 * finders can be called in any order. Any exception raised while building the map or querying is
 * rethrown as GenericRunTimeException with the original message and cause, including a
 * NullPointerException from a null cargo.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1010AppPrflCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1010AppPrflGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access methods inserted on custom DAO on table T1010_APP_PRFL
 */
public class T1010AppPrflDAO extends T1010AppPrflGenDAO {
    /**
     * @param map
     * @return
     * @throws Exception
     */
    private T1010AppPrflCargo[] getReturnCargo(Map<String, Object> map)
            throws Exception {

        Collection<T1010AppPrflCargo> coll = getAll(map);

        // Because the array is sized to the collection, toArray fills it in place; an empty result
        // gives a zero-length array, not null.
        T1010AppPrflCargo[] colrows = new T1010AppPrflCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
    }

    public T1010AppPrflCargo[] findByCaseNum(int maxRows, String appNum)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            // The argument is stored under APP_NUM as given, and HashMap accepts a null value, so
            // a null appNum is not rejected here.
            map.put("APP_NUM", appNum);

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public T1010AppPrflCargo[] findByAppNum(int maxRows, String appNum)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("APP_NUM", appNum);

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public T1010AppPrflCargo[] findByAppNum(int maxRows, List columnList,
            String appNum) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("APP_NUM", appNum);

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows
     * @param columnList
     * @param appNum
     * @param indvSeqNum
     * @return
     * @throws GenericRunTimeException
     */
    public T1010AppPrflCargo[] findByAppNumIndvSeqNum(int maxRows,
            List columnList, String appNum, long indvSeqNum)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("APP_NUM", appNum);
            // The long argument is autoboxed to Long as it goes into the map.
            map.put("INDV_SEQ_NUM", indvSeqNum);

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public T1010AppPrflCargo[] findByTrackChangeIndvSeq(int maxRows,
            List columnList, String caseNum, long rmcTrackId, long changeSeqNum,
            long indvSeqNum) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // The case number argument is what fills the APP_NUM key in this finder.
            map.put("APP_NUM", caseNum);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public T1010AppPrflCargo[] findByApplicationNumIndvSeqNum(int maxRows,
            T1010AppPrflCargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            // Both filter values come from the cargo's getters; a null cargo fails here and is
            // wrapped by the catch below.
            map.put("APP_NUM", cargo.getAppNum());
            map.put("INDV_SEQ_NUM", cargo.getIndvSeqNum());

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
