/*
 * Looks up rows of the trigger table by building a SQL condition string for each finder and
 * handing it to the inherited getAll under the map key READY_WHERE_CLAUSE. getReturnCargo turns
 * the returned collection into an array. Every finder turns a CheckedApplicationException into a
 * GenericRunTimeException, so callers only ever see unchecked failures. String arguments pass
 * through escapeQuotes before being placed between quotes, while numeric arguments are appended as
 * they are. The finders differ only in the columns they match and in the PROCESS_STATUS and
 * TRIGGER_CD values they allow.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EdAcIndvFfmTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdAcIndvFfmTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class EdAcIndvFfmTriggerDAO extends EdAcIndvFfmTriggerGenDAO {

    
    // Constants
    private final String processStatus  = "PROCESS_STATUS";
    private final String endDate        = "END_DT";
    private final String beginDate      = "BEG_DT";
    private final String caseNum        = "CASE_NUM";
    private final String processDate    = "PROCESS_DT";
    private final String indvId         = "INDV_ID";
    private final String retryCounterNum= "RETRY_COUNTER_NUM";
    private final String triggerCode    = "TRIGGER_CD";
    private final String applicationNum = "APP_NUM";
    private final String transferId     = "TRANSFER_ID";
    private final String referralId     = "REFERRAL_ID";
    private final String seqNum         = "SEQ_NUM";
    private final String typeOfAssistance="TYPE_OF_ASSISTANCE";
    
    /**
     * The array is sized to the collection, so when nothing matches the result is a zero-length
     * array, not null. Because the array is exactly large enough, toArray fills it in place.
     */
    private EdAcIndvFfmTriggerCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
        Collection<EdAcIndvFfmTriggerCargo> coll = getAll(map);
        EdAcIndvFfmTriggerCargo[] colrows = new EdAcIndvFfmTriggerCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeQuotes(String value) {
        // For example, O'Brien becomes O''Brien. A null argument stays null, and the appending
        // code then writes the text null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Matches one case and individual together with a referral id and a transfer id. Results are
     * limited to four PROCESS_STATUS codes and TRIGGER_CD 'D'.
     */
    public EdAcIndvFfmTriggerCargo[] findByInboundRecordCaseIndv(int maxRows, 
                                                                long caseNum, 
                                                                long indvId, 
                                                                String refId,
                                                                String transId) throws GenericRunTimeException {
        Map<String, Object> parms = new HashMap<String, Object>();
        StringBuilder sql = new StringBuilder();
        // With caseNum 12, indvId 34, refId A and transId B, the clause reads CASE_NUM = 12 AND
        // INDV_ID = 34 AND REFERRAL_ID = 'A' AND TRANSFER_ID = 'B', followed by the status and
        // trigger tests. Each closing quote is written at the start of the next append, so these
        // pieces must keep this order.
        sql.append("CASE_NUM = ").append(caseNum);
        sql.append(" AND INDV_ID = ").append(indvId);
        sql.append(" AND REFERRAL_ID = '").append(escapeQuotes(refId));
        sql.append("' AND TRANSFER_ID = '").append(escapeQuotes(transId));
        sql.append("' AND PROCESS_STATUS IN ('N','R','P','X')");
        sql.append(" AND TRIGGER_CD = 'D'");
        parms.put("READY_WHERE_CLAUSE", sql.toString());
        try {
            return getReturnCargo(parms);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
   
    /**
     * Uses the same case and individual match as findByNotProcessedandRetryCases, but the status
     * list also admits 'E'.
     */
    public EdAcIndvFfmTriggerCargo[] findByCaseIndv(int maxRows, long caseNum, long indivId) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String clause = " CASE_NUM = '" + caseNum + "'" + "AND INDV_ID = '" + indivId +
                            "'" + "AND PROCESS_STATUS IN ('N','R','E')";
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public EdAcIndvFfmTriggerCargo[] findByAnyCaseNotProcessed(int maxRows) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // The ORDER BY is carried inside the condition text, so anything added to this string
            // has to go before it. There is no case filter here, so every row in status N or R is
            // returned.
            String clause = " PROCESS_STATUS IN ('N','R') ORDER BY TRIGGER_CD";
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Transfer and referral counterpart of findByNotProcessedandRetryCases, with the same N and R
     * status filter.
     */
    public EdAcIndvFfmTriggerCargo[] findByNotProcessedandRetryTransfers(int maxRows, String transferId, String refId) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            String clause = " TRANSFER_ID ='" + escapeQuotes(transferId) + "' AND REFERRAL_ID = '" + escapeQuotes(refId) +"' AND PROCESS_STATUS IN ('N','R')";
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } 
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public EdAcIndvFfmTriggerCargo[] findByNotProcessedandRetryCases(int maxRows, long caseNum, long indivId) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            String clause = " CASE_NUM = '" + caseNum + "' AND INDV_ID = '" + indivId +"' AND PROCESS_STATUS IN ('N','R')";
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } 
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * PROCESS_STATUS is not checked, so a row in any status with TRIGGER_CD 'D' counts. An empty
     * array means no such trigger exists for the case and individual pair.
     */
    public EdAcIndvFfmTriggerCargo[] findByCaseIndvExists(int maxRows, long caseNum, long indivId)throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String clause = " CASE_NUM = '" + caseNum + "'" + "AND INDV_ID = '" + indivId +
                            "' AND TRIGGER_CD = 'D'";
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Admits statuses N, R and E. findByTransferReferralsException below admits only E for the
     * same transfer and referral pair.
     */
    public EdAcIndvFfmTriggerCargo[] findByTransferReferrals(int maxRows, String transferId, String refId) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            String clause = " TRANSFER_ID = '" + escapeQuotes(transferId) + "' AND REFERRAL_ID = '" + escapeQuotes(refId) + "' AND PROCESS_STATUS IN ('N','R','E')";
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns only the E rows for the pair, so any row found here is also returned by
     * findByTransferReferrals.
     */
    public EdAcIndvFfmTriggerCargo[] findByTransferReferralsException(int maxRows, String transferId, String refId) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            String clause = " TRANSFER_ID = '" + escapeQuotes(transferId) + "' AND REFERRAL_ID = '" + escapeQuotes(refId) + "' AND PROCESS_STATUS IN ('E')";
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
