package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1002AppDtlCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1002AppDtlGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class serves as a Database Access Object for a T1002_APP_DTL table.
 * Customized findBy Functions, which are specific to this table, are
 * implemented here. To view/update the generic findBy functions, go to
 * T1002AppDtlGenDAO.java
 */
public class T1002AppDtlDAO extends T1002AppDtlGenDAO {


    /**
     * Runs getAll with the given criteria and copies the rows into an exactly sized array. No
     * match gives a zero-length array, not null.
     */
    private T1002AppDtlCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        Collection<T1002AppDtlCargo> coll = getAll(map);
        T1002AppDtlCargo[] colrows = new T1002AppDtlCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Quotes the value for SQL and doubles embedded quotes, e.g. A'B becomes 'A''B'. A null value
     * becomes the text 'null'.
     */
    private static String quote(Object value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Returns an array of T1002AppDtlCargo objects for a given appNum
     *
     * @param maxRows
     *            the maximum number of rows to be returned
     * @param appNum
     *            the application number
     * @throws GenericRunTimeException
     *             if the lookup fails
     */
    public T1002AppDtlCargo[] findByAppNum(int maxRows, List columnList, String appNum) throws GenericRunTimeException {

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // The only criterion is the app number column.
            map.put("APP_NUM", appNum);

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Same lookup as findByAppNum, taking the app number directly.
     */
    public T1002AppDtlCargo[] findAppDtlByAppNum(int maxRows, String appNum) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", appNum);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Same lookup, taking the app number from the cargo.
     */
    public T1002AppDtlCargo[] findAppDtlByAppNum(int maxRows, T1002AppDtlCargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Returns the rows whose CASE_NUM equals the cargo's case number.
     */
    public T1002AppDtlCargo[] findRecordByCaseNum(int maxRows, T1002AppDtlCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("CASE_NUM", cargo.getCaseNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


    /**
     * Returns an array of T1002AppDtlCargo objects for the cargo's app number that are not yet mapped
     * @param cargo cargo holding the app number
     */
    public T1002AppDtlCargo[] findByAppNumForLooping(int maxRows, T1002AppDtlCargo cargo) throws GenericRunTimeException {
        T1002AppDtlCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // LIKE treats any % or _ in the app number as wildcards. Without them it behaves as
            // equality.
            StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
            clause.append(quote(cargo.getAppNum()));
            // The IS NULL branch is needed because IS_MAPPED != 'Y' is not true for a null flag.
            // Without it, rows that were never flagged would be dropped.
            clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


    /**
     * @param maxRows
     *            maximum Rows
     * @param cargo
     *            Cargo with columns filled to be queried
     * @return Array of cargo
     * @throws GenericRunTimeException
     *             if the lookup fails
     */
    public T1002AppDtlCargo[] findByAdhocParam(int maxRows, T1002AppDtlCargo cargo) throws GenericRunTimeException {
        // Starting with 1=1 lets each optional filter begin with AND. With no app number, the
        // clause matches every row.
        StringBuilder whereClause = new StringBuilder(" 1=1 ");
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            if (cargo.getAppNum() != null) {

                whereClause.append(" AND APP_NUM LIKE ").append(quote(cargo.getAppNum())).append(" ");
            }


            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Returns all rows for the app number.
     */
    public T1002AppDtlCargo[] findByTrackChangeIndvSeq(int maxRows, List columnList, String appNum, long indvSeqNum, long recordNum, long temp) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", appNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

}
