package gov.lanvotro.nextgen.ws.lds;

import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMmisTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMmisTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.Map;
import org.apache.log4j.Logger;

/**
 * Writes the bare-minimum rows for a case. Each insert method follows the same rule on failure:
 * log the error, record the failing method name in sessionMap under BARE_MIN_FAILED_METHOD, then
 * rethrow.
 */
public class LDSBareMinimumDataProcessor {

    private static final Logger LOGGERJ = Logger.getLogger(LDSBareMinimumDataProcessor.class);
    LDSUtility ldsUtility = new LDSUtility();
    /**
     * These counters are never reset, so they add up across all calls on this instance.
     */
    private int insertDcPrimaryPayeeCount = 0;
    private int insertInMmisTriggerCount = 0;
    private int insertInTriggerTableCount = 0;

    //------------------------------------------------------------------------------------------
    //This method is used to insert into IN_MMIS_TRIGGER Table for Bare-minimum.
    //------------------------------------------------------------------------------------------
    private void insertToInMMISTrigger(long caseNumber, String clientId, long edgNum, Map sessionMap) throws Exception {
        try {
            final InMmisTriggerCargo inMmisTriggerCargo = new InMmisTriggerCargo();
            final InMmisTriggerCollection inMmisTriggerCollection = new InMmisTriggerCollection();
            inMmisTriggerCargo.setCaseNum(caseNumber);
            // Long.valueOf throws NumberFormatException for a null or non-numeric clientId. That
            // exception goes through the same catch and is recorded as this method's failure.
            inMmisTriggerCargo.setIndvId(Long.valueOf(clientId));
            inMmisTriggerCargo.setEdgNum(edgNum);
            inMmisTriggerCargo.setRetryCounterNum(0L);
            inMmisTriggerCargo.setBegDt(ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
            inMmisTriggerCargo.setProcessStatus('P');
            inMmisTriggerCargo.setTriggerCd("ELE30");
            inMmisTriggerCargo.setSequenceNum(0L);
            inMmisTriggerCollection.setCargo(inMmisTriggerCargo);
            inMmisTriggerCollection.insert();
            // This runs only after insert returns normally, so the counter counts successful rows
            // only.
            this.insertInMmisTriggerCount++;
        } catch (Exception e) {
            LOGGERJ.error("LDS : Failed to insert IN_MMIS_TRIGGER in insertoToInMMISTrigger()" + "ERROR_MESSAGE : "
                    + e + " " + e.getMessage());
            // Only the first failure in a run is recorded. A name already in the map is kept, so
            // later failures do not replace the original cause.
            String methodName1 = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
            if (methodName1 == null || methodName1.isEmpty()) {
                sessionMap.put("BARE_MIN_FAILED_METHOD", "insertoToInMMISTrigger");
            }
            // The exception is rethrown after logging, so the caller still sees the failure and
            // the count stays unchanged.
            throw e;
        }
    }

    //------------------------------------------------------------------------------------------
    //This method is used to insert into IN_TRIGGER_TABLE for Bare-minimum.
    //------------------------------------------------------------------------------------------
    private void insertToInTriggerTable(long caseNumber, String clientId, long edgNum, Map sessionMap) throws Exception {
        try {
            final InTriggerTableCargo inTriggerTableCargo = new InTriggerTableCargo();
            final InTriggerTableCollection inTriggerTableCollection = new InTriggerTableCollection();
            // One timestamp is shared by the begin and create dates so both columns hold the same
            // value.
            Timestamp conversionDt = ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime());
            inTriggerTableCargo.setBeginDt(conversionDt);
            inTriggerTableCargo.setCaseNum(caseNumber);
            inTriggerTableCargo.setCreateDt(conversionDt);
            inTriggerTableCargo.setEdgNum(edgNum);
            inTriggerTableCargo.setIndvId(Long.valueOf(clientId));
            inTriggerTableCargo.setInterfaceNameCd("MMAS");
            inTriggerTableCargo.setProcessFlag('N');
            inTriggerTableCargo.setProgMaSw('Y');
            inTriggerTableCargo.setTriggerCd("ELE30");
            inTriggerTableCollection.setCargo(inTriggerTableCargo);
            inTriggerTableCollection.insert();
            this.insertInTriggerTableCount++;
        } catch (Exception e) {
            LOGGERJ.error("LDS : Failed to insert IN_TRIGGER_TABLE in insertoToInTriggerTable()" + "ERROR_MESSAGE : "
                    + e + " " + e.getMessage());
            String methodName1 = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
            if (methodName1 == null || methodName1.isEmpty()) {
                sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToInTriggerTable");
            }
            throw e;
        }
    }

    //------------------------------------------------------------------------------------------
    //This method is used to insert into DC_PRIMARY_PAYEE for Bare-minimum.
    //------------------------------------------------------------------------------------------
    private void inserttoDcPrimaryPayee(long edgNum, String edgTypeOfAssistanceCd, long caseNumber, String progCd,
            String Payee, Map sessionMap) throws Exception {
        String issuanceMethod = null;
        try {
            // This runs inside the try, so a failure in getIssuanceMethod is logged and recorded
            // like a failed insert.
            issuanceMethod = getIssuanceMethod(progCd);
            DcPrimaryPayeeCargo dcPrimaryPayeeCargo = new DcPrimaryPayeeCargo();
            DcPrimaryPayeeCollection dcPrimaryPayeeCollection = new DcPrimaryPayeeCollection();
            dcPrimaryPayeeCargo.setCaseNum(caseNumber);
            dcPrimaryPayeeCargo.setTypeOfAssistanceCd(edgTypeOfAssistanceCd);
            dcPrimaryPayeeCargo.setIndvId(Long.valueOf(Payee));
            dcPrimaryPayeeCargo.setEdgNum(edgNum);
            dcPrimaryPayeeCargo.setIssuanceMethodCd(issuanceMethod);
            dcPrimaryPayeeCollection.setCargo(dcPrimaryPayeeCargo);
            dcPrimaryPayeeCollection.insert();
            insertDcPrimaryPayeeCount++;
        } catch (Exception e) {
            LOGGERJ.error("LDS : Failed to insert ED_EDG_NUM_ALLOTMENT in inserttoDcPrimaryPayee()" + "ERROR_MESSAGE : "
                    + e + " " + e.getMessage());
            // sessionMap must not be null and must accept put when an insert fails. Otherwise this
            // catch throws in place of the original exception.
            String methodName1 = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
            if (methodName1 == null || methodName1.isEmpty()) {
                sessionMap.put("BARE_MIN_FAILED_METHOD", "inserttoDcPrimaryPayee");
            }
            throw e;
        }
    }
}
