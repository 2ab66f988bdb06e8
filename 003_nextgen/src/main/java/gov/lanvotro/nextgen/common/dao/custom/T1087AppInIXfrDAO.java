/*
 * Fetches rows of the table behind the generated superclass for an application, optionally
 * narrowed by individual and record sequence numbers. Each public finder fills a map of column
 * filters, or one READY_WHERE_CLAUSE string, and passes it to getReturnCargo, which calls the
 * inherited getAll and returns the rows as an array. Failures are rethrown as
 * GenericRunTimeException carrying the original cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1087AppInIXfrCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1087AppInIXfrGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1087AppInIXfrDAO extends T1087AppInIXfrGenDAO
{

    /**
     * Turns the inherited getAll collection into an array of the same size; no matches means a
     * zero-length array.
     */
    private T1087AppInIXfrCargo[] getReturnCargo(Map<String, Object> map)
            throws Exception {
        Collection<T1087AppInIXfrCargo> coll = this.getAll(map);
        T1087AppInIXfrCargo[] ret = new T1087AppInIXfrCargo[coll.size()];
        coll.toArray(ret);
        return ret;
    }

    public T1087AppInIXfrCargo[] findByAppNum(int maxRows, List columnList, String appNum) throws GenericRunTimeException {
        T1087AppInIXfrCargo[] ret = null;
        Map<String, Object> map = new HashMap();
        try {
            map.put("APP_NUM", appNum);


            ret = this.getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return ret;
    }

    public T1087AppInIXfrCargo[] findByAppNumAndIndvId(int maxRows, T1087AppInIXfrCargo cargo) throws GenericRunTimeException {
        T1087AppInIXfrCargo[] ret = null;
        Map<String, Object> map = new HashMap();
        try {
            map.put("APP_NUM", cargo.getAppNum());
            // Both keys come from the cargo, so the individual sequence filter is always added,
            // even when the getter returns a default.
            map.put("INDV_SEQ_NUM", cargo.getIndvSeqNum());

            ret = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return ret;
    }

    public T1087AppInIXfrCargo[] findByAppNumForLooping(int maxRows, T1087AppInIXfrCargo cargo) throws GenericRunTimeException {
        T1087AppInIXfrCargo[] ret = null;
        Map<String, Object> map = new HashMap();
        try {
            // Selects rows not flagged as mapped, where IS_MAPPED is null or not 'Y', then limits
            // to the application; quotes in the app number are doubled, and null turns into the
            // text 'null'.
            StringBuilder whereClause = new StringBuilder("  ( IS_MAPPED IS NULL OR IS_MAPPED != 'Y') ");
            whereClause.append(" AND APP_NUM LIKE ").append("'").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("' ");

            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            ret = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return ret;
    }

    public T1087AppInIXfrCargo[] findByAdhocParam(int maxRows, T1087AppInIXfrCargo cargo) throws GenericRunTimeException {
        // Each filter below is appended after " 1=1 " with AND only when set: app number when
        // non-null, the sequence numbers when positive.
        StringBuilder whereClause = new StringBuilder(" 1=1 ");
        Map<String, Object> map = new HashMap<>();
        try {
                if (cargo.getAppNum() != null) {
                    whereClause.append(" AND APP_NUM LIKE ").append("'").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("' ");
                }
                if (cargo.getIndvSeqNum() > 0) {
                    whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
                }
                // Example: individual 3 and record 0 add only " AND INDV_SEQ_NUM =3 ".
                if (cargo.getSeqNum() > 0) {
                    whereClause.append(" AND SEQ_NUM =").append(cargo.getSeqNum()).append(" ");
                }
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public T1087AppInIXfrCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum, long SeqNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap();
        try {
            map.put("APP_NUM", appNum);
            map.put("INDV_SEQ_NUM", indvSeqNum);
            // Matches one record, given application, individual and record sequence numbers.
            map.put("SEQ_NUM", SeqNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
