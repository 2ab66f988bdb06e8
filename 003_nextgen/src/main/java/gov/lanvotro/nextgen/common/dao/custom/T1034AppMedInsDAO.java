/*
 * Reads rows of the T1034_APP_MED_INS table and returns them as T1034AppMedInsCargo arrays. Most
 * finders put key values or a prebuilt where clause into a map and pass it through getReturnCargo
 * to the inherited getAll. findByAppNumForLooping runs its own SQL through SQLCommand instead, and
 * fills only two sequence numbers per cargo. Each public finder wraps any exception in
 * GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.T1034AppMedInsCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1034AppMedInsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1034AppMedInsDAO extends T1034AppMedInsGenDAO {

    /**
     * Copies the collection that getAll yields into an array of the same size, so no matches give
     * a zero-length array rather than null.
     */
    private T1034AppMedInsCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        Collection<T1034AppMedInsCargo> coll = getAll(map);
        T1034AppMedInsCargo[] colrows = new T1034AppMedInsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    // Doubles single quotes so a value cannot end the SQL string literal it is placed in.
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Builds a one-entry key map holding APP_NUM and returns the matches through getReturnCargo.
     */
    public T1034AppMedInsCargo[] findByAppNum(int maxRows, ArrayList columnList, String appNum) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", appNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Works like findByAppNum with INDV_SEQ_NUM added to the key map; the long is autoboxed into
     * the map.
     */
    public T1034AppMedInsCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList, String appNum,
            long indvSeqNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", appNum);
            map.put("INDV_SEQ_NUM", indvSeqNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the individual and policy numbers of this app's rows whose IS_MAPPED is anything but
     * 'Y', NULL included. When nothing matches, colrows stays null, so callers must check for null
     * rather than an empty array.
     */
    public T1034AppMedInsCargo[] findByAppNumForLooping(int maxRows, T1034AppMedInsCargo cargo) throws GenericRunTimeException {
        T1034AppMedInsCargo colrows[] = null;
        try {
            String selectSQL = "select INDV_SEQ_NUM, PLCY_SEQ_NUM from T1034_APP_MED_INS " + " where APP_NUM ='"
                    + escapeQuotes(cargo.getAppNum()) + "' and (IS_MAPPED!='Y' OR IS_MAPPED is null) ";
            ArrayList<T1034AppMedInsCargo> v = new ArrayList<T1034AppMedInsCargo>();
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), selectSQL);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            if (!results.isEmpty()) {
                for (Map<String, Object> result : results) {
                    // Numeric columns arrive as BigDecimal and become longs through their string
                    // form, so 7 becomes "7" and then 7L. A NULL column value makes toString
                    // throw, and the call ends in GenericRunTimeException.
                    BigDecimal rs = ((BigDecimal) result.get("INDV_SEQ_NUM"));
                    BigDecimal rs1 = ((BigDecimal) result.get("PLCY_SEQ_NUM"));
                    T1034AppMedInsCargo row = new T1034AppMedInsCargo();
                    row.setIndvSeqNum(Long.parseLong(rs.toString()));
                    row.setPlcySeqNum(Long.parseLong(rs1.toString()));
                    v.add(row);
                }
                colrows = new T1034AppMedInsCargo[v.size()];
                v.toArray(colrows);
            }
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Adds a condition only for each cargo field that is set. The leading 1=1 lets every condition
     * start with AND, and with no filters it matches all rows. Example: appNum A1 and indvSeqNum 2
     * give " 1=1  AND APP_NUM LIKE 'A1'  AND INDV_SEQ_NUM =2 ".
     */
    public T1034AppMedInsCargo[] findByAdhocParam(int maxRows, T1034AppMedInsCargo cargo) throws GenericRunTimeException {
        StringBuilder whereClause = new StringBuilder(" 1=1 ");
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            if (cargo.getAppNum() != null) {
                whereClause.append(" AND APP_NUM LIKE '").append(escapeQuotes(cargo.getAppNum())).append("' ");
            }
            // A zero or negative individual number leaves that column unfiltered.
            if (cargo.getIndvSeqNum() > 0) {
                whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
            }
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Adds SEQ_NUM as a third key alongside the application and individual numbers.
     */
    public T1034AppMedInsCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum,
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
