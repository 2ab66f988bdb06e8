/*
 * Reads T1035 rows as T1035AppInMedICargo arrays through the inherited getAll. findByAppNum keys
 * on APP_NUM, and findByAdhocParam builds a where clause from whichever cargo fields are set and
 * passes it under READY_WHERE_CLAUSE. Both rethrow any failure as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1035AppInMedICargo;
import gov.lanvotro.nextgen.common.dao.generated.T1035AppInMedIGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class T1035AppInMedIDAO extends T1035AppInMedIGenDAO {

    /**
     * Turns getAll's collection into an array of the same size, so no rows give a zero-length
     * array.
     */
    private T1035AppInMedICargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        Collection<T1035AppInMedICargo> coll = getAll(map);
        T1035AppInMedICargo[] colrows = new T1035AppInMedICargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    // Doubles single quotes so a value cannot end the SQL string literal it is placed in.
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public T1035AppInMedICargo[] findByAppNum(int maxRows, ArrayList columnList, String appNum) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", appNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * A null app number or a non-positive individual number drops that condition. With neither
     * set, the clause is just 1=1 and matches every row. Quotes in the app number are doubled
     * before it is spliced in, so a'b is written as 'a''b'.
     */
    public T1035AppInMedICargo[] findByAdhocParam(int maxRows, T1035AppInMedICargo cargo) throws GenericRunTimeException {
        StringBuilder whereClause = new StringBuilder(" 1=1 ");
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            if (cargo.getAppNum() != null) {
                whereClause.append(" AND APP_NUM LIKE '").append(escapeQuotes(cargo.getAppNum())).append("' ");
            }
            if (cargo.getIndvSeqNum() > 0) {
                whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
            }
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
