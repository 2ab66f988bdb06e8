/*
 * Reads T1011_APP_IN_PREG rows for an application and returns them as T1011AppInPregCargo arrays.
 * Rows are matched either by column values put into a map, or by WHERE clause text assembled here.
 * The value finders use APP_NUM, INDV_SEQ_NUM and SEQ_NUM entries. The clause finders instead put
 * one READY_WHERE_CLAUSE entry holding SQL text. Either way, getReturnCargo runs the inherited
 * getAll and turns the collection into a typed array. The app number goes into clause text only
 * after escapeSql has doubled its single quotes, and every exception is rethrown as
 * GenericRunTimeException with its message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1011AppInPregCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1011AppInPregGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access methods inserted on custom DAO on table T1011_APP_IN_PREG
 */
public class T1011AppInPregDAO extends T1011AppInPregGenDAO {
    /**
     * @param map
     * @return
     * @throws Exception
     */
    private T1011AppInPregCargo[] getReturnCargo(Map<String, Object> map)
            throws Exception {
        Collection<T1011AppInPregCargo> coll = getAll(map);
        // When no rows come back, this yields a zero-length array, so callers can loop over it
        // without a null check.
        T1011AppInPregCargo[] colrows = new T1011AppInPregCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Doubles single quotes so the value stays inside its SQL string literal.
     */
    private static String escapeSql(String value) {
        // Example: A'B becomes A''B, which SQL reads back as a single quote inside the literal;
        // null passes through as null.
        return value == null ? null : value.replace("'", "''");
    }

    public T1011AppInPregCargo[] findByAppNum(int maxRows, List columnList,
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
     * @param cargo
     * @return T1011AppInPregCargo[]
     * @throws GenericRunTimeException
     */
    public T1011AppInPregCargo[] findByAppNumIndvSeqNum(int maxRows,
            T1011AppInPregCargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("APP_NUM", cargo.getAppNum());
            map.put("INDV_SEQ_NUM", cargo.getIndvSeqNum());

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows
     * @param cargo
     * @return T1011AppInPregCargo[]
     * @throws GenericRunTimeException
     */
    public T1011AppInPregCargo[] findByAppNumForLooping(int maxRows,
            T1011AppInPregCargo cargo) throws GenericRunTimeException {
        T1011AppInPregCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // For app number A1, the finished clause reads APP_NUM LIKE 'A1' AND (IS_MAPPED!='Y'
            // OR IS_MAPPED is null). Rows flagged Y are left out, while rows with no flag still
            // match.
            StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
            // StringBuffer appends a null String as the four letters null, so a null app number
            // does not throw at this point.
            clause.append("'").append(escapeSql(cargo.getAppNum()))
                    .append("'");
            clause
                    .append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public T1011AppInPregCargo[] findByAppNumIndvSeqNum(int maxRows,
            List columnList, String appNum, long indvSeqNum)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", appNum);
            map.put("INDV_SEQ_NUM", indvSeqNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public T1011AppInPregCargo[] findByAdhocParam(int maxRows,
            T1011AppInPregCargo cargo) throws GenericRunTimeException {
        // Starting from 1=1 lets each optional condition begin with AND. With no app number and a
        // sequence number of zero or less, the clause stays 1=1 and matches every row.
        StringBuilder whereClause = new StringBuilder(" 1=1 ");
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            if (cargo.getAppNum() != null) {
                whereClause.append(" AND ").append("APP_NUM")
                        .append(" LIKE '").append(escapeSql(cargo.getAppNum()))
                        .append("' ");
            }
            // Example: app number A1 and sequence 2 give 1=1 AND APP_NUM LIKE 'A1' AND
            // INDV_SEQ_NUM =2. The number is appended as digits, so it needs no escaping.
            if (cargo.getIndvSeqNum() > 0) {
                whereClause
                        .append(" AND ").append(
                                "INDV_SEQ_NUM").append(" =")
                        .append(cargo.getIndvSeqNum()).append(" ");
            }
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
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
     * @param SeqNum
     * @return T1011AppInPregCargo[]
     * @throws GenericRunTimeException
     */
    public T1011AppInPregCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows,
            List columnList, String appNum, long indvSeqNum, long SeqNum)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", appNum);
            map.put("INDV_SEQ_NUM", indvSeqNum);
            // SEQ_NUM is added as a third key, on top of the two that findByAppNumIndvSeqNum uses.
            map.put("SEQ_NUM", SeqNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
