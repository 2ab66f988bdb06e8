/*
 * Reads save-response rows for one individual, keyed by the cargo's INDV_ID plus a step number, a
 * request sequence number or a response status. Most finders build a WHERE fragment, put it in a
 * fresh map under READY_WHERE_CLAUSE and pass it through getReturnCargo to the inherited getAll.
 * findAllResponsesByIndvId sends the same kind of map to the audit DAO that HistoryPersisterHelper
 * returns for this cargo type instead. Only the response status code is quoted as text and
 * escaped; numeric fields are concatenated directly. Every finder wraps any exception in
 * GenericRunTimeException, keeping the original as its cause, and returns an empty array, never
 * null, when nothing matches.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.InSaveResponseCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSaveResponseGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InSaveResponseDAO
    extends InSaveResponseGenDAO
{
    public InSaveResponseDAO()
    {
    }

    /**
     * Returns one individual's responses to a given request sequence number, newest CREATE_DT
     * first.
     */
    public InSaveResponseCargo[] findByIndvSaveSeqNum(int maxRows, InSaveResponseCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvSAVEID maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() +
                    "  AND SAVE_REQUEST_SEQ_NUM = " + cargo.getSaveRequestSeqNum() +
                    " ORDER BY CREATE_DT DESC ";
            map.put("READY_WHERE_CLAUSE",WHERE_SQL);
           return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Orders by response_time_dt rather than CREATE_DT, so the first element is the response
     * received last for that step.
     */
    public InSaveResponseCargo[] findByIndvStepNum(int maxRows, InSaveResponseCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvStepNum maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() +
                    "  AND STEP_NUM = " + cargo.getStepNum() +
                    " ORDER BY response_time_dt DESC ";
            map.put("READY_WHERE_CLAUSE",WHERE_SQL);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    // findByIndvStepNum


    public InSaveResponseCargo[] findByIndvStepNumSaveReqNum(int maxRows, InSaveResponseCargo cargo) throws GenericRunTimeException {
        // Makes the same match as findByIndvStepNum, narrowed to one SAVE_REQUEST_SEQ_NUM, latest
        // response first.
        Debug.println("findByIndvStepNum maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() +
                    "  AND STEP_NUM = " + cargo.getStepNum() +
                    " AND SAVE_REQUEST_SEQ_NUM = " + cargo.getSaveRequestSeqNum() +
                    " ORDER BY response_time_dt DESC ";
            map.put("READY_WHERE_CLAUSE",WHERE_SQL);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    // findByIndvStepNumSaveReqNum


    public InSaveResponseCargo[] findByIndvStepResponseStatus(int maxRows, InSaveResponseCargo cargo) throws GenericRunTimeException {
        // Adds the quoted, escaped status to the individual-and-step match; a status of AB yields
        // SAVE_RESPONSE_STATUS_CD ='AB'.
        Debug.println("findByIndvStepResponseStatus maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() +
                    "  AND STEP_NUM = " + cargo.getStepNum() +
                    " AND SAVE_RESPONSE_STATUS_CD ='" + escapeSqlLiteral(cargo.getSaveResponseStatusCd()) + "'" +
                    " ORDER BY RESPONSE_TIME_DT DESC ";
            map.put("READY_WHERE_CLAUSE",WHERE_SQL);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } // findByIndvStepResponseStatus
    /**
     * Turns getAll's collection into an exactly sized array; every finder here uses it except
     * findAllResponsesByIndvId.
     */
    private InSaveResponseCargo[] getReturnCargo(Map<String,Object> map) throws CheckedApplicationException {
        Collection<InSaveResponseCargo>coll = getAll(map);
        InSaveResponseCargo[] colrows = new InSaveResponseCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Uses fixed step numbers 2 and 3 and fixed statuses S2 and S3 rather than cargo fields, so
     * only INDV_ID is read from the cargo. Sorting on STEP_NUM first puts step 3 rows ahead of
     * step 2 rows, with the newest response first within each step.
     */
    public InSaveResponseCargo[] findByIndvStepNumRespStatus(int maxRows, InSaveResponseCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvStepNumRespStatus maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() +
                    "  AND STEP_NUM IN (2,3) AND SAVE_RESPONSE_STATUS_CD IN ('S2','S3') " +
                    " ORDER BY STEP_NUM DESC, RESPONSE_TIME_DT DESC ";
            map.put("READY_WHERE_CLAUSE",WHERE_SQL);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } // findByIndvStepNumRespStatus


    /**
     * For each step, keeps only the responses from the highest SAVE_REQUEST_SEQ_NUM that the
     * individual has on that step. The subquery refers to the outer row by the name
     * IN_SAVE_RESPONSE, so it depends on the outer query reading that table under that name.
     * Example: rows (step 1, seq 3), (step 1, seq 4) and (step 2, seq 3) give (step 1, seq 4) and
     * (step 2, seq 3).
     */
    public InSaveResponseCargo[] findByIndvIdStepNumMaxSaveReqSeqNum(int maxRows, InSaveResponseCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvStepNumRespStatus maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() +
                    "  AND SAVE_REQUEST_SEQ_NUM = " +
                    " (SELECT MAX(SAVE_REQUEST_SEQ_NUM) " +
                    "  FROM IN_SAVE_RESPONSE isr1 " +
                    "  WHERE isr1.INDV_ID = " + cargo.getIndvId() +
                    "  AND IN_SAVE_RESPONSE.STEP_NUM = isr1.STEP_NUM)";
            map.put("READY_WHERE_CLAUSE",WHERE_SQL);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } // findByIndvIdStepNumMaxSaveReqSeqNum


    /**
     * Reads history rows rather than current ones: the query map goes to the audit DAO registered
     * for InSaveResponseCargo's type, and its results are copied into this list.
     */
    public InSaveResponseCargo[] findAllResponsesByIndvId(int maxRows, InSaveResponseCargo cargo) throws GenericRunTimeException {
        Debug.println("findAllResponsesByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        Collection<InSaveResponseCargo> coll = new ArrayList<InSaveResponseCargo>();
        try {
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() +
                    " AND STEP_NUM = " + cargo.getStepNum() +
                    " ORDER BY CREATE_DT DESC";
            map.put("READY_WHERE_CLAUSE",WHERE_SQL);

            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new InSaveResponseCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            // Each DomainObject is cast to InSaveResponseCargo; a row of any other type throws
            // ClassCastException, which the catch below wraps.
            for(DomainObject dObj:coll1) {
                coll.add((InSaveResponseCargo)(Object)dObj);
            }
            InSaveResponseCargo[] colrows = new InSaveResponseCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns every response the individual has, highest STEP_NUM first; rows that share a step
     * have no order set here.
     */
    public InSaveResponseCargo[] findLatestResponsesByIndvId(int maxRows, InSaveResponseCargo cargo) throws GenericRunTimeException {
        Debug.println("findLatestResponsesByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() +
                    " ORDER BY STEP_NUM DESC ";

            map.put("READY_WHERE_CLAUSE",WHERE_SQL);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    // Doubles single quotes so the value stays inside its SQL string literal; null stays null.
    private static String escapeSqlLiteral(Object value) {
        // Used for the status code in findByIndvStepResponseStatus; a null status becomes the text
        // null inside the quotes.
        return value == null ? null : value.toString().replace("'", "''");
    }

} // class
