/*
 * Reads EdIndvMaBudgetCargo records of ED_INDV_MA_BUDGET in two ways. Map-based finders put column
 * values from a cargo into a map and go through getReturnCargo to the inherited getAll, and
 * findByEdgTraceIds hands getAll a where clause already written as text under READY_WHERE_CLAUSE
 * instead. The list finders write their own SELECT A.*, A.ROWID text with one ? per listed id,
 * collect the values in matching order and call the inherited getCargoArray. Every public finder
 * rethrows failures as GenericRunTimeException with the cause attached.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvMaBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class EdIndvMaBudgetDAO extends EdIndvMaBudgetGenDAO {

    /**
     * Copies what getAll returns into an array of exactly its size, zero-length when nothing
     * matches.
     */
    private EdIndvMaBudgetCargo[] getReturnCargo(Map map) throws Exception {
        Collection<EdIndvMaBudgetCargo> coll = getAll(map);
        EdIndvMaBudgetCargo[] colrows = new EdIndvMaBudgetCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Strips single quotes from ids, splits on commas and, per piece, appends a ? (comma separated
     * after the first) and adds the trimmed piece to params as a String; the caller writes the
     * parentheses.
     */
    private static void appendInList(StringBuilder sql, List<Object> params, String ids) {
        String[] values = ids.replace("'", "").split(",");
        for (int i = 0; i < values.length; i++) {
            sql.append(i == 0 ? "?" : ",?");
            params.add(values[i].trim());
        }
    }

    /**
     * @param maxRows
     * @param cargo
     * @return EdIndvMaBudgetCargo[]
     *
     * @throws GenericRunTimeException
     */
    public EdIndvMaBudgetCargo[] findByCaseNumEdgTraceId(int maxRows, EdIndvMaBudgetCargo cargo)
            throws GenericRunTimeException {

        Debug.println("findByCaseNumEdgTraceId  maxRows= " + maxRows
                + " cargo=" + cargo);

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    /**
     * @param maxRows
     * @param lCaseNum
     * @param sEdgTraceIds
     * @param indvIds
     * @return EdIndvMaBudgetCargo[]
     *
     * @throws GenericRunTimeException
     */
    public EdIndvMaBudgetCargo[] findByCaseNumberEdgTraceIdList(
            int maxRows,
            long lCaseNum,
            String sEdgTraceIds,
            String  indvIds)
            throws GenericRunTimeException {

        try {
            // Values go in mark order: case number, each trace id, then each individual. For case
            // 9, traces "1,2" and individuals "7" the text ends IN ( ?,?) AND A.INDV_ID IN ( ?))
            // with params 9, "1", "2", "7".
            StringBuilder query = new StringBuilder(
                    "SELECT A.*,  A.ROWID FROM ED_INDV_MA_BUDGET A " +
                    "WHERE ( A.CASE_NUM = ? AND  A.EDG_TRACE_ID IN ( ");
            List<Object> params = new ArrayList<Object>();
            params.add(Long.valueOf(lCaseNum));
            appendInList(query, params, sEdgTraceIds);
            query.append(") AND A.INDV_ID IN ( ");
            appendInList(query, params, indvIds);
            query.append("))");

            return 
                    getCargoArray(query.toString(),
                                  params,
                                  EdIndvMaBudgetCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }



    /**
     * Bulk read of the MA budget records of one individual for a comma
     * separated list of Edg trace ids.
     * @param maxRows
     * @param: indvId
     * @param caseNum
     * @param edgTraceId
     * @return EdIndvMaBudgetCargo[]
     *
     * @throws GenericRunTimeException
     */
    public EdIndvMaBudgetCargo[] findByIndvIdEdgTraceIDAndCaseNum(
            int maxRows,
            long indvId,
            long caseNum,
            String edgTraceId)
            throws GenericRunTimeException {

        try {

            List<Object> params = new ArrayList<Object>();
            // StringTokenizer skips empty pieces, so "1,,2" yields two tokens, but quotes and
            // spaces are kept.
            StringTokenizer token = new StringTokenizer(edgTraceId, ",");

            // Case number and individual are bound first because their marks come before the trace
            // list.
            params.add(Long.valueOf(caseNum));
            params.add(Long.valueOf(indvId));

            StringBuilder query = new StringBuilder(
                    "SELECT A.*,  A.ROWID" +
                    "	FROM ED_INDV_MA_BUDGET A, ED_ELIGIBILITY B " +
                    "WHERE A.CASE_NUM = ? ");
            query.append(" and A.indv_id = ? ");
            // Joins each budget row to the eligibility record of its case and trace and keeps only
            // undeleted ones whose type of assistance is AB05, AB10 or FM35.
            query.append(" AND A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID  AND B.DELETE_SW = 'N' AND B.TYPE_OF_ASSISTANCE_CD IN ('AB05','AB10','FM35') and A.EDG_TRACE_ID IN ( ");

            // The count is taken once before the loop because nextToken consumes tokens and
            // countTokens reports only those left.
            int size = token.countTokens();

            for (int i = 0; i < size; i++) {
                query.append("?");
                params.add(token.nextToken());
                if ((i + 1) != size) {
                    query.append(",");
                }
            }

            query.append(")");

            return 
                    getCargoArray(query.toString(),
                                  params,
                                  EdIndvMaBudgetCargo.class);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * This method will get the case number and the Edg Trace Ids and return
     * EdIndvMaBudgetCargo array
     */
    public EdIndvMaBudgetCargo[] findByEdgTraceIds(
            int maxRows, List alParams) throws
            GenericRunTimeException {
        Debug.println("findByEdgTraceIds" + maxRows);

        StringBuffer sqlString = new StringBuffer();
        int i = 0;
        int ilen = 0;
        long[] edgTraceIds = null;
        Long caseNum = null;
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            // alParams must hold a Long case number at index 0 and a long[] of trace ids at index
            // 1; wrong types fail the casts and are wrapped.
            caseNum = (Long) alParams.get(0);
            edgTraceIds = (long[]) alParams.get(1);
            ilen = edgTraceIds.length;

            sqlString.append(" CASE_NUM = ");
            sqlString.append(caseNum);
            sqlString.append(" AND EDG_TRACE_ID IN(");
            // Trace ids are written into the text, so case 9 with {5, 6} gives CASE_NUM = 9 AND
            // EDG_TRACE_ID IN(5,6).
            for (i = 0; i < ilen; i++) {
                if (i != ilen - 1) {
                    sqlString.append(edgTraceIds[i] + ",");

                } else {
                    sqlString.append(edgTraceIds[i]);
                }
            }
            sqlString.append(")");
            map.put("READY_WHERE_CLAUSE", sqlString);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }

    }

    /**
     * This method will get the case number and will return
     * EdIndvMaBudgetCargo array
     */
    public EdIndvMaBudgetCargo[] findByCaseNum(
            int maxRows, EdIndvMaBudgetCargo cargo) throws
            GenericRunTimeException {
        Debug.println("findByCaseNum  maxRows= " + maxRows +
                      " cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Only the case number is put, so budget rows are matched by case alone.
            map.put("CASE_NUM", cargo.getCaseNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

}
