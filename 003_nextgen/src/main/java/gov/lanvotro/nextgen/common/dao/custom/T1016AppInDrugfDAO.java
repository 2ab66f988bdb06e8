/*
 * Returns T1016_APP_IN_DRUGF rows as T1016AppInDrugfCargo arrays. Rows are chosen either by column
 * values put into a map or by a WHERE clause string built here. The value finders key the map by
 * APP_NUM, INDV_SEQ_NUM and SEQ_NUM. The two looping finders and findByAdhocParam instead put the
 * finished clause under READY_WHERE_CLAUSE. Every finder funnels into getReturnCargo, which calls
 * the inherited getAll and copies the collection into a typed array. The app number always passes
 * through escapeSql before it is placed between quotes, and exceptions are rethrown as
 * GenericRunTimeException with message and cause kept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1016AppInDrugfCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1016AppInDrugfGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access methods inserted on custom DAO on table T1016_APP_IN_DRUGF
 */
public class T1016AppInDrugfDAO extends T1016AppInDrugfGenDAO {
    private T1016AppInDrugfCargo[] getReturnCargo(Map<String, Object> map)
            throws Exception {

        Collection<T1016AppInDrugfCargo> coll = getAll(map);

        // Passing an array of the exact size lets toArray fill it directly; zero rows give an
        // empty array.
        T1016AppInDrugfCargo[] colrows = new T1016AppInDrugfCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
    }

    /**
     * Doubles single quotes so the value stays inside its SQL string literal.
     */
    private static String escapeSql(String value) {
        // Each single quote becomes two, so A'B turns into A''B and the value cannot end the
        // literal early; null stays null.
        return value == null ? null : value.replace("'", "''");
    }

    public T1016AppInDrugfCargo[] findByAppNumIndvSeqNum(int maxRows,
            List columnList, String appNum, long indvSeqNum)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", appNum);
            // The keys are named after columns, and the long argument is boxed to Long.
            map.put("INDV_SEQ_NUM", indvSeqNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *
     * @param maxRows
     * @param columnList
     * @param appNum
     * @return
     * @throws GenericRunTimeException
     */
    public T1016AppInDrugfCargo[] findByAppNum(int maxRows, List columnList,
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
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public T1016AppInDrugfCargo[] findByAppNumForLooping(int maxRows,
            T1016AppInDrugfCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
            // For A1 this builds APP_NUM LIKE 'A1', and the next step then excludes rows whose
            // IS_MAPPED is Y.
            clause.append("'").append(escapeSql(cargo.getAppNum()))
                    .append("'");
            // IS_MAPPED is null is tested separately because a null column never satisfies
            // IS_MAPPED!='Y' in SQL.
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
     * @return
     * @throws GenericRunTimeException
     */
    public T1016AppInDrugfCargo[] findByAdhocParam(int maxRows,
            T1016AppInDrugfCargo cargo) throws GenericRunTimeException {
        // 1=1 is a neutral start, so optional AND conditions can be appended without tracking
        // whether one came first.
        StringBuilder whereClause = new StringBuilder(" 1=1 ");
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            if (cargo.getAppNum() != null) {
                whereClause
                        .append(" AND ").append("APP_NUM")
                        .append(" LIKE '").append(escapeSql(cargo.getAppNum()))
                        .append("' ");
            }
            // A sequence number of zero or less adds nothing. Example: a cargo with a null app
            // number and sequence 3 gives 1=1 AND INDV_SEQ_NUM =3.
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
     *
     * @param maxRows
     * @param columnList
     * @param appNum
     * @param indvSeqNum
     * @param SeqNum
     * @return
     * @throws GenericRunTimeException
     */
    public T1016AppInDrugfCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows,
            List columnList, String appNum, long indvSeqNum, long SeqNum)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", appNum);
            map.put("INDV_SEQ_NUM", indvSeqNum);
            // SEQ_NUM is added as a third key after the app number and individual sequence, with
            // each number boxed to Long.
            map.put("SEQ_NUM", SeqNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public T1016AppInDrugfCargo[] findByAppNumAndIndvSeqForLooping(int maxRows,
            T1016AppInDrugfCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // This works like findByAppNumForLooping but is also narrowed by individual sequence.
            // For A1 and 2, the clause is APP_NUM LIKE 'A1' AND INDV_SEQ_NUM = '2' AND
            // (IS_MAPPED!='Y' OR IS_MAPPED is null).
            StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
            clause.append("'").append(escapeSql(cargo.getAppNum()))
                    .append("'");
            clause.append(" AND INDV_SEQ_NUM = '").append(
                    cargo.getIndvSeqNum()).append("'");
            clause
                    .append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
