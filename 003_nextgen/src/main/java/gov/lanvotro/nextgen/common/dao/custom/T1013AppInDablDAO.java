/*
 * Fetches T1013_APP_IN_DABL rows of an application as T1013AppInDablCargo arrays. Rows are matched
 * either by column values or by SQL clause text built in this class. Column finders fill a map
 * with APP_NUM, INDV_SEQ_NUM and, in one case, SEQ_NUM; clause finders place the assembled text
 * under READY_WHERE_CLAUSE. Both routes end in getReturnCargo, which asks the inherited getAll for
 * the rows and copies them into an array sized to the result. Text values enter clauses only
 * through escapeSql, numbers are appended as digits, and failures of any kind surface as
 * GenericRunTimeException wrapping the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1013AppInDablCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1013AppInDablGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access methods inserted on custom DAO on table T1013_APP_IN_DABL
 */
public class T1013AppInDablDAO extends T1013AppInDablGenDAO {
    /**
     * @param map
     * @return T1013AppInDablCargo[]
     * @throws Exception
     */
    private T1013AppInDablCargo[] getReturnCargo(Map<String, Object> map)
            throws Exception {
        Collection<T1013AppInDablCargo> coll = getAll(map);
        // toArray fills this exactly sized array in place; when there are no rows, the result is a
        // zero-length array rather than null.
        T1013AppInDablCargo[] colrows = new T1013AppInDablCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Doubles single quotes so the value stays inside its SQL string literal.
     */
    private static String escapeSql(String value) {
        // For input A'B the result is A''B. Without this, a quote in the app number would close
        // the SQL literal early.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * @param maxRows
     * @param columnList
     * @param appNum
     * @param indvSeqNum
     * @return T1013AppInDablCargo[]
     * @throws GenericRunTimeException
     */
    public T1013AppInDablCargo[] findByAppNumIndvSeqNum(int maxRows,
            List columnList, String appNum, long indvSeqNum)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", appNum);
            // The long sequence number is boxed to Long when it is stored as a map value.
            map.put("INDV_SEQ_NUM", indvSeqNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows
     * @param columnList
     * @param appNum
     * @return T1013AppInDablCargo[]
     * @throws GenericRunTimeException
     */
    public T1013AppInDablCargo[] findByAppNum(int maxRows, List columnList,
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
     * @return T1013AppInDablCargo[]
     * @throws GenericRunTimeException
     */
    public T1013AppInDablCargo[] findByAppNumIndvSeqNum(int maxRows,
            T1013AppInDablCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The values come from the cargo's getters; if cargo is null, the NullPointerException
            // is caught below and rethrown wrapped.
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
     * @return T1013AppInDablCargo[]
     * @throws GenericRunTimeException
     */
    public T1013AppInDablCargo[] findByAppNumForLooping(int maxRows,
            T1013AppInDablCargo cargo) throws GenericRunTimeException {
        T1013AppInDablCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // This returns rows whose IS_MAPPED is not Y, including rows where it is null. The
            // explicit null test is needed because IS_MAPPED!='Y' alone is not true for a null
            // column in SQL.
            StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
            // A null app number becomes the text null between the quotes, because StringBuffer
            // appends a null String that way.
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

    /**
     * @param maxRows
     * @param cargo
     * @return T1013AppInDablCargo[]
     * @throws GenericRunTimeException
     */
    public T1013AppInDablCargo[] findByAdhocParam(int maxRows,
            T1013AppInDablCargo cargo) throws GenericRunTimeException {
        // The constant 1=1 gives every later condition an AND to attach to; on its own, it selects
        // every row.
        StringBuilder whereClause = new StringBuilder(" 1=1 ");
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            if (cargo.getAppNum() != null) {
                whereClause.append(" AND ").append("APP_NUM")
                        .append(" LIKE '").append(escapeSql(cargo.getAppNum()))
                        .append("' ");
            }
            // A sequence number of zero or below adds no condition. For 5, the clause gains AND
            // INDV_SEQ_NUM =5.
            if (cargo.getIndvSeqNum() > 0) {
                whereClause
                        .append(" AND ").append(
                                "INDV_SEQ_NUM").append(" =")
                        .append(cargo.getIndvSeqNum()).append(" ");
            }
            // The whole clause travels in this one map entry; no separate APP_NUM or INDV_SEQ_NUM
            // entries are added alongside it.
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
     * @return T1013AppInDablCargo[]
     * @throws GenericRunTimeException
     */
    public T1013AppInDablCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows,
            List columnList, String appNum, long indvSeqNum, long SeqNum)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The three arguments go in as separate keys, with both numbers boxed to Long.
            map.put("APP_NUM", appNum);
            map.put("INDV_SEQ_NUM", indvSeqNum);
            map.put("SEQ_NUM", SeqNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
