package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChangeCargo;
import gov.lanvotro.nextgen.common.dao.generated.StgEdMassChangeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StgEdMassChangeDAO extends StgEdMassChangeGenDAO {

    /**
     * Copies the rows getAll returns for the filter map into an array of the same size; no matches
     * gives a zero-length array.
     */
    private StgEdMassChangeCargo [] getReturnCargo(Map map)  throws Exception {
        Collection<StgEdMassChangeCargo> coll = getAll(map);
        StgEdMassChangeCargo[] colrows =
                                        new StgEdMassChangeCargo[coll.size()];
            coll.toArray(colrows);
            return  colrows;
    }

    /**
     * Method returns list of Staging mass change entries for
     * a particular case
     *
     * @param maxRows
     * @param triggerCd
     * @param caseNum
     * @return - Staging Mass change objects
     * @throws GenericRunTimeException
     */
    public StgEdMassChangeCargo [] findbyCaseTriggerCd(int maxRows, String triggerCd, long caseNum) throws GenericRunTimeException {
        try {
            Map <String, Object> map = new HashMap<String, Object>();
            // triggerCd is quote-escaped and caseNum is a long. A null triggerCd becomes the text
            // 'null' in the clause.
            String whereClause = " TRIGGER_CD ='"+escapeLiteral(triggerCd)+"' AND CASE_NUM ="+caseNum;
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method returns list of Staging mass change entries for
     * a particular case
     *
     * @param maxRows
     * @param triggerCd
     * @param caseNum
     * @param schdRunDt
     * @return - Staging Mass change objects
     * @throws GenericRunTimeException
     */
    public StgEdMassChangeCargo [] findbyCaseTriggerCdSchdRunDt(int maxRows, String triggerCd,
                                                                long caseNum, Timestamp schdRunDt)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // TRUNC on both sides compares by day only. For example, 10:15 and 23:59 on the same
            // day match. END_DT IS NULL keeps only open entries.
            String whereClause = new StringBuilder()
                   .append(" TRIGGER_CD = '")
                   .append(escapeLiteral(triggerCd))
                   .append("' AND CASE_NUM = ")
                   .append(caseNum)
                   .append(" AND TRUNC(SCHD_RUN_DT) = TRUNC(")
                   .append(DateFormatter.getDateForWhereClauseAnsi(schdRunDt))
                   .append(")")
                   .append(" AND END_DT IS NULL").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method returns the open Staging mass change entries scheduled up to
     * the given date for one parallel run
     *
     * @param maxRows
     * @param schdRunDt
     * @return - Staging Mass change objects
     */
    public StgEdMassChangeCargo [] findbySchdRunDt(int maxRows, Timestamp schdRunDt, int maxBucket, int bucketInstance)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Picks open rows scheduled on or before the given day and belonging to the run
            // numbered bucketInstance.
            String whereClause = new StringBuilder()
                   .append(" TRUNC(SCHD_RUN_DT) <= ")
                   .append(DateFormatter.getDateForWhereClauseAnsi(schdRunDt))
                   .append(" AND END_DT IS NULL AND PARALLEL_RUN_ID = ")
                   .append(bucketInstance).toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method returns the open SSR Staging mass change entries for
     * a particular case
     *
     * @param maxRows
     * @param cargo
     * @return - Staging Mass change objects
     */
    public StgEdMassChangeCargo [] findbyCaseNumSsrTriggers(int maxRows, StgEdMassChangeCargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            // LIKE '%SSR%' matches SSR anywhere in the trigger code. The ORDER BY travels inside
            // the ready where clause text.
            String whereClause = new StringBuilder()
                   .append(" CASE_NUM = ")
                   .append(cargo.getCaseNum())
                   .append(" AND END_DT IS NULL ")
                   .append(" AND TRIGGER_CD LIKE '%SSR%' ORDER BY TRIGGER_CD DESC").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method returns the distinct case numbers of open Staging mass change entries
     * for one parallel run
     * :: RNTGH jobs take only TRIGGER_CD 'ED003', all other jobs take everything but 'ED003'
     */
    public StgEdMassChangeCargo[] findbySchdRunDt(int maxRows, Timestamp schdRunDt, int parallelRunID,
            String jobId)
            throws GenericRunTimeException {
        // Jobs whose id contains RNTGH select TRIGGER_CD = 'ED003'; all others select <> 'ED003'.
        // A null jobId throws NullPointerException here, outside the try, so it is not wrapped.
        String operatorAnswer = "<>";
        if (jobId.contains("RNTGH")) {
            operatorAnswer = "=";
        }
        try {
            // DISTINCT CASE_NUM returns one cargo per case, carrying only what the CASE_NUM column
            // fills, in ascending case order.
            String findbySchdRunDtSQL = "SELECT DISTINCT CASE_NUM FROM STG_ED_MASS_CHANGE WHERE  "
                    + "TRUNC(SCHD_RUN_DT) <= ? AND END_DT IS NULL "
                    + "AND TRIGGER_CD " + operatorAnswer + "'ED003' "
                    + "AND PARALLEL_RUN_ID=? ORDER BY CASE_NUM";
            List<Object> params = new ArrayList<Object>();
            // Bind order must match the markers: the date first, then the parallel run id.
            params.add(schdRunDt);
            params.add(parallelRunID);
            StgEdMassChangeCargo[] cargos = getCargos(findbySchdRunDtSQL, params);
            return cargos;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method returns the open Staging mass change entries for a range of cases
     * in one parallel run
     *
     * @param maxRows
     * @param schdRunDt
     * @param queryFromId
     * @param queryToId
     * @param caseNum
     * @param pageSize
     * @param isRecheck
     * @param parallelRunID
     * @return - Staging Mass change objects
     */
    public StgEdMassChangeCargo[] findbySchdRunDt(int maxRows, Timestamp schdRunDt, long queryFromId, long queryToId,
            long caseNum, int pageSize, boolean isRecheck, int parallelRunID, String jobId)
            throws GenericRunTimeException {
        // The normal pass continues after caseNum, which lets a caller page by passing the last
        // case number it saw. A recheck reads only caseNum itself.
        String caseNumCondition = isRecheck ? " CASE_NUM = ? " : " CASE_NUM > ? ";

        // Spaces around the operator keep the SQL valid, because the text is concatenated directly
        // next to TRIGGER_CD.
        String operatorAnswer = " <> ";
        if (jobId.contains("RNTGH")) {
            operatorAnswer = " = ";
        }

        try {
            // The text ends in "AND" with no space; caseNumCondition starts with a space, so the
            // two join correctly.
            StringBuilder findbySchdRunDtSQL = new StringBuilder("SELECT  A.*, A.ROWID FROM STG_ED_MASS_CHANGE A "
                    + "WHERE  TRUNC(SCHD_RUN_DT) <= ? AND END_DT IS NULL "
                    + "AND TRIGGER_CD " + operatorAnswer + "'ED003' "
                    + "AND PARALLEL_RUN_ID=? AND CASE_NUM >= ? "
                    + "AND CASE_NUM <= ? AND");
            findbySchdRunDtSQL.append(caseNumCondition);
            // CASE_NUM as the first sort key is what makes "CASE_NUM > ?" paging continue in
            // order. A page that ends partway through a case leaves that case's later rows to a
            // recheck.
            findbySchdRunDtSQL.append(" ORDER BY CASE_NUM, TRIGGER_CD, SCHD_RUN_DT");
            List<Object> params = new ArrayList<Object>();
            // Bind order must match the five markers: date, run id, range start, range end,
            // caseNum.
            params.add(schdRunDt);
            params.add(parallelRunID);
            params.add(queryFromId);
            params.add(queryToId);
            params.add(caseNum);
            StgEdMassChangeCargo[] cargos = null;
            if (isRecheck) {
                // a recheck runs without a page size
                cargos = getCargos(findbySchdRunDtSQL.toString(), params, -1);
            } else {
                cargos = getCargos(findbySchdRunDtSQL.toString(), params, pageSize);
            }
            return cargos;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Runs the query without a page size
     * @param sql
     * @param params
     * @return
     * @throws CheckedApplicationException
     */
    private StgEdMassChangeCargo[] getCargos(String sql, List<Object> params) throws CheckedApplicationException {
        // -1 means no page size; getCargos treats any value of zero or less the same way.
        return getCargos(sql, params, -1);
    }

    /**
     * Runs the query and maps each row to a cargo; a page size above zero limits the fetch
     * @param sql
     * @param params
     * @param pageSize
     * @return
     * @throws CheckedApplicationException
     */
    private StgEdMassChangeCargo[] getCargos(String sql, List<Object> params, int pageSize) throws CheckedApplicationException {
        List <StgEdMassChangeCargo> resultList = new ArrayList<StgEdMassChangeCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        SQLCommand command = null;
        // A page size above zero limits the fetch; zero or a negative value runs the query
        // unlimited.
        if (pageSize > 0) {
            command = getSqlCommandForUpdate(sql, params, pageSize);
        } else {
            command = getSqlCommandForUpdate(sql, params);
        }
        // The cast requires execute to return an ArrayList; any other collection type throws
        // ClassCastException.
        List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> obj : results) {
            StgEdMassChangeCargo theObject = new StgEdMassChangeCargo();
            ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
            populator.execute();
            resultList.add(theObject);
        }
        StgEdMassChangeCargo [] colrows = new StgEdMassChangeCargo[resultList.size()];
        resultList.toArray(colrows);
        return  colrows;
    }

    // doubles single quotes so the value stays inside its SQL string literal
    private static String escapeLiteral(String value) {
        // For example, O'Brien becomes O''Brien. A null value is passed through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Open SSR entries (END_DT null, TRIGGER_CD like '%SSR%', as findbyCaseNumSsrTriggers reads them) scheduled on or
     * before the day (TRUNC(SCHD_RUN_DT) <= ?) of the run (PARALLEL_RUN_ID = ?), by case (values: schdRunDt, maxBucket
     * unused, bucketInstance).
     */
    public StgEdMassChangeCargo[] findbySchdRunDtForSsr(int maxRows, Timestamp schdRunDt, int maxBucket, int bucketInstance) throws GenericRunTimeException {
        try {
            return findWhere("TRUNC(SCHD_RUN_DT) <= TRUNC(?) AND END_DT IS NULL AND PARALLEL_RUN_ID = ? AND TRIGGER_CD LIKE '%SSR%'"
                    + " ORDER BY CASE_NUM, COMBINED_CASE_SEQ_NUM", schdRunDt, bucketInstance);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
