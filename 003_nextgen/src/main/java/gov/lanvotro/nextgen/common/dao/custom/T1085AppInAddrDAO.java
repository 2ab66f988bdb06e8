/*
 * Reads rows of the table behind the generated superclass, keyed by application number, either as
 * exact column filters or as a prebuilt SQL condition. Every public finder fills a map and passes
 * it to getReturnCargo, which calls the inherited getAll and copies the rows into a typed array.
 * Map keys are column names, except READY_WHERE_CLAUSE, which carries a full condition string. Any
 * checked or runtime exception is rethrown as GenericRunTimeException, keeping the message and
 * cause, so callers need not declare Exception.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1085AppInAddrCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1085AppInAddrGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1085AppInAddrDAO extends T1085AppInAddrGenDAO
{

    /**
     * Shared by every finder here; the array is sized from the collection, so a query with no
     * matches yields a zero-length array rather than null.
     */
    private T1085AppInAddrCargo[] getReturnCargo(Map<String, Object> map)
            throws Exception {
        Collection<T1085AppInAddrCargo> coll = this.getAll(map);
        T1085AppInAddrCargo[] ret = new T1085AppInAddrCargo[coll.size()];
        coll.toArray(ret);
        return ret;
    }

    public T1085AppInAddrCargo[] findByAppNum(int maxRows, List columnList, String appNum) throws GenericRunTimeException {
        T1085AppInAddrCargo[] colrows = null;
        Map<String, Object> map = new HashMap();
        try {
            // The row limit and column list parameters are not read; the filter is APP_NUM alone.
            map.put("APP_NUM", appNum);

            colrows = getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public T1085AppInAddrCargo[] findByAppNumIndvSeqNum(int maxRows, T1085AppInAddrCargo cargo) throws GenericRunTimeException {
        T1085AppInAddrCargo[] ret = null;
        Map<String, Object> inputs = new HashMap<>();

        try {
            // Both values are read from the cargo, so a cargo with an unset sequence number still
            // adds an INDV_SEQ_NUM entry with whatever default the getter returns.
            inputs.put("APP_NUM", cargo.getAppNum());
            inputs.put("INDV_SEQ_NUM", cargo.getIndvSeqNum());

            ret = getReturnCargo(inputs);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return ret;
    }

    public T1085AppInAddrCargo[] findByAppNumForLooping(int maxRows, T1085AppInAddrCargo cargo) throws GenericRunTimeException {
        T1085AppInAddrCargo[] colrows = null;
        Map<String, Object> map = new HashMap();
        try {
            StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
            // Single quotes are doubled so the value stays inside the SQL literal, e.g. O'Brien
            // becomes 'O''Brien'. A null app number becomes the text 'null' through
            // String.valueOf, and any % or _ in the value acts as a LIKE wildcard.
            clause.append("'").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("'");
            // Keeps only rows not yet flagged as mapped: IS_MAPPED is anything but 'Y', including
            // null.
            clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");

            map.put("READY_WHERE_CLAUSE", clause.toString());
            colrows = getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;


    }

    /**
     * Same filter as the cargo overload above, but the two keys come straight from the arguments.
     */
    public T1085AppInAddrCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList, String appNum, long indvSeqNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap();
        try {
            map.put("APP_NUM", appNum);
            map.put("INDV_SEQ_NUM", indvSeqNum);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public T1085AppInAddrCargo[] findByAdhocParam(int maxRows, T1085AppInAddrCargo cargo) throws GenericRunTimeException {
        StringBuilder whereClause;
        Map<String, Object> map;
        (whereClause = new StringBuilder(" 1=1 ")).append("");
        map = new HashMap<>();
        try {
                if (cargo.getAppNum() != null) {
                    // Example: app number "A1" and individual sequence 2, others unset, gives "
                    // 1=1  AND APP_NUM LIKE 'A1'  AND INDV_SEQ_NUM =2 ".
                    whereClause.append(" AND APP_NUM LIKE ").append("'").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("' ");
                }
                // Numeric filters count as set only when positive, so zero or negative values add
                // no condition.
                if (cargo.getIndvSeqNum() > 0) {
                    whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
                }
                if (cargo.getPageInd() != null) {
                    whereClause.append(" AND PAGE_IND =").append("'").append(String.valueOf(cargo.getPageInd()).replace("'", "''")).append("' ");
                }
                if (cargo.getAddrType() != null) {
                    whereClause.append(" AND ADDR_TYPE =").append("'").append(String.valueOf(cargo.getAddrType()).replace("'", "''")).append("' ");
                }
                if (cargo.getSrcAppInd() != null) {
                    whereClause.append(" AND SRC_APP_IND =").append("'").append(String.valueOf(cargo.getSrcAppInd()).replace("'", "''")).append("' ");
                }
                if (cargo.getAddrSeqNum() > 0) {
                    whereClause.append(" AND ADDR_SEQ_NUM =").append(cargo.getAddrSeqNum()).append(" ");
                }

            // The prebuilt clause goes under READY_WHERE_CLAUSE instead of per-column keys.
            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public T1085AppInAddrCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum, String addSeqNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap();
        try {
            map.put("APP_NUM", appNum);
            map.put("INDV_SEQ_NUM", indvSeqNum);
            // The address sequence is passed as the given String, not converted to a number.
            map.put("ADDR_SEQ_NUM", addSeqNum);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
