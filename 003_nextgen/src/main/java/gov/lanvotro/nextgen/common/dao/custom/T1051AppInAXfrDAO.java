/*
 * Reads T1051 rows as T1051AppInAXfrCargo arrays. Each finder passes either a key map or a where
 * clause under READY_WHERE_CLAUSE through getReturnCargo to the inherited getAll. Every public
 * finder wraps any exception in GenericRunTimeException. App numbers spliced into SQL text are
 * quote-doubled first.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1051AppInAXfrCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1051AppInAXfrGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1051AppInAXfrDAO extends T1051AppInAXfrGenDAO {

    /**
     * No rows give a zero-length array, never null.
     */
    private T1051AppInAXfrCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        Collection<T1051AppInAXfrCargo> coll = getAll(map);
        T1051AppInAXfrCargo[] colrows = new T1051AppInAXfrCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    // Doubles single quotes so a value cannot end the SQL string literal it is placed in.
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Keys on APP_NUM only.
     */
    public T1051AppInAXfrCargo[] findByAppNum(int maxRows, ArrayList columnList, String appNum) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", appNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Takes both keys from the cargo. A null cargo fails on the first getter, and that failure is
     * rethrown as GenericRunTimeException.
     */
    public T1051AppInAXfrCargo[] findByAppNumAndIndvId(int maxRows, T1051AppInAXfrCargo cargo) throws GenericRunTimeException {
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
     * Returns full rows for the app number whose IS_MAPPED is NULL or anything but 'Y'. Unlike the
     * T1034 method of the same name, no matches give an empty array rather than null.
     */
    public T1051AppInAXfrCargo[] findByAppNumForLooping(int maxRows, T1051AppInAXfrCargo cargo)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuilder whereClause = new StringBuilder("  ( IS_MAPPED IS NULL OR IS_MAPPED != 'Y') ");
            // The IS_MAPPED test stays in parentheses so that this AND applies to it as a whole.
            // Without them OR would bind more loosely, and rows of any app with a NULL IS_MAPPED
            // would match.
            whereClause.append(" AND APP_NUM LIKE '").append(escapeQuotes(cargo.getAppNum())).append("' ");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Adds a condition for a non-null app number or a positive individual or sequence number.
     * Example: indvSeqNum 5 alone gives " 1=1  AND INDV_SEQ_NUM =5 ", which matches that
     * individual number in every app.
     */
    public T1051AppInAXfrCargo[] findByAdhocParam(int maxRows, T1051AppInAXfrCargo cargo) throws GenericRunTimeException {
        StringBuilder whereClause = new StringBuilder(" 1=1 ");
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            if (cargo.getAppNum() != null) {
                whereClause.append(" AND APP_NUM LIKE '").append(escapeQuotes(cargo.getAppNum())).append("' ");
            }
            if (cargo.getIndvSeqNum() > 0) {
                whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
            }
            if (cargo.getSeqNum() > 0) {
                whereClause.append(" AND SEQ_NUM =").append(cargo.getSeqNum()).append(" ");
            }
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Keys on the app number, individual number and SEQ_NUM together.
     */
    public T1051AppInAXfrCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum,
            long indvSeqNum, long SeqNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", appNum);
            map.put("INDV_SEQ_NUM", indvSeqNum);
            map.put("SEQ_NUM", SeqNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
