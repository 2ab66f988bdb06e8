/*
 * Holds the outcome of processing one daily TANF issuance input: exception and duplicate flags,
 * the main trigger and payee cargos, trigger and payee lists, a trigger array, a back-reference to
 * the input, plus an as-of date, job id, user id and a one-character exception marker. It is a
 * plain holder; each setter stores the given reference, and no method checks that the lists, the
 * array and the single cargos agree.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;

import java.sql.Timestamp;
import java.util.List;

public class BITANFIssuanceDailyOutput {

    /**
     * Both booleans start false, so an output that was never marked reads as neither an exception
     * nor a duplicate.
     */
    private boolean isException;
    private boolean isDuplicate;
    private BiIssuanceTriggerCargo issuanceCargo;
    private BiPayeeInfoCargo payeeCargo;
    /**
     * Triggers can be held both in this List and in the array below; they are separate fields, and
     * setting one leaves the other unchanged.
     */
    private List<BiIssuanceTriggerCargo> ssIssuanceCargo;
    private BiIssuanceTriggerCargo[] ssBiIssuanceTriggerCargo;
    private BITANFIssuanceDailyInput inputObj;
    private List<BiPayeeInfoCargo> 		ssPayeeCargo;
    private Timestamp asOfDate;
    private String jobId;
    /**
     * Held as a String here, while BITANFIssuanceDailyInput keeps userId as a long, so copying it
     * across needs a conversion such as String.valueOf.
     */
    private String userId;
    private char exceptionLog;
    public char getExceptionLog() {
        return exceptionLog;
    }

    public void setExceptionLog(char exceptionLog) {
        this.exceptionLog = exceptionLog;
    }

    public boolean isException() {
        return isException;
    }

    public void setException(boolean isException) {
        this.isException = isException;
    }

    public boolean isDuplicate() {
        return isDuplicate;
    }

    public void setDuplicate(boolean isDuplicate) {
        this.isDuplicate = isDuplicate;
    }

    public BiIssuanceTriggerCargo getIssuanceCargo() {
        return issuanceCargo;
    }

    public void setIssuanceCargo(BiIssuanceTriggerCargo issuanceCargo) {
        this.issuanceCargo = issuanceCargo;
    }

    public BiPayeeInfoCargo getPayeeCargo() {
        return payeeCargo;
    }

    public void setPayeeCargo(BiPayeeInfoCargo payeeCargo) {
        this.payeeCargo = payeeCargo;
    }

    public Timestamp getAsOfDate() {
        return asOfDate;
    }

    public void setAsOfDate(Timestamp asOfDate) {
        this.asOfDate = asOfDate;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<BiIssuanceTriggerCargo> getSsIssuanceCargo() {
        return ssIssuanceCargo;
    }

    public void setSsIssuanceCargo(List<BiIssuanceTriggerCargo> ssIssuanceCargo) {
        this.ssIssuanceCargo = ssIssuanceCargo;
    }

    public List<BiPayeeInfoCargo> getSsPayeeCargo() {
        return ssPayeeCargo;
    }

    public void setSsPayeeCargo(List<BiPayeeInfoCargo> ssPayeeCargo) {
        this.ssPayeeCargo = ssPayeeCargo;
    }

    public BiIssuanceTriggerCargo[] getSsBiIssuanceTriggerCargo() {
        return ssBiIssuanceTriggerCargo;
    }

    public void setSsBiIssuanceTriggerCargo(BiIssuanceTriggerCargo[] ssBiIssuanceTriggerCargo) {
        this.ssBiIssuanceTriggerCargo = ssBiIssuanceTriggerCargo;
    }

    public BITANFIssuanceDailyInput getInputObj() {
        return inputObj;
    }

    public void setInputObj(BITANFIssuanceDailyInput inputObj) {
        this.inputObj = inputObj;
    }
}
