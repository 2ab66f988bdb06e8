/*
 * A mutable bean for one task record: eight String fields and one long sequence number, each
 * behind an unchecked getter/setter pair, so callers fill it field by field and read values back
 * unchanged.
 */
package gov.lanvotro.nextgen.wc.batch.vo;

public class WcTasksMlyInput {

    /**
     * Every String field starts as null until its setter runs, so any getter here may return null.
     */
    private String clientId;
    private String taskId;
    private String caseAppNum;
    private String taskDesc;
    private String indvName;
    /**
     * Codes are held as free text; nothing restricts them to a set of allowed values.
     */
    private String referredToCd;
    private String agencyCd;
    /**
     * This date is kept as a String and never parsed or format-checked, so whatever text is set is
     * returned exactly as given.
     */
    private String goodCauseEndDt;
    /**
     * The sequence number is a primitive, so it defaults to 0 when never set.
     */
    private long worcReferralSeqNum;

    public String getClientId() {
        return this.clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getCaseAppNum() {
        return this.caseAppNum;
    }

    public void setCaseAppNum(String caseAppNum) {
        this.caseAppNum = caseAppNum;
    }

    public String getTaskDesc() {
        return this.taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public String getIndvName() {
        return this.indvName;
    }

    public void setIndvName(String indvName) {
        this.indvName = indvName;
    }

    public String getReferredToCd() {
        return this.referredToCd;
    }

    public void setReferredToCd(String referredToCd) {
        this.referredToCd = referredToCd;
    }

    public String getAgencyCd() {
        return this.agencyCd;
    }

    public void setAgencyCd(String agencyCd) {
        this.agencyCd = agencyCd;
    }

    public String getGoodCauseEndDt() {
        return this.goodCauseEndDt;
    }

    public void setGoodCauseEndDt(String goodCauseEndDt) {
        this.goodCauseEndDt = goodCauseEndDt;
    }

    public long getWorcReferralSeqNum() {
        return this.worcReferralSeqNum;
    }

    public void setWorcReferralSeqNum(long worcReferralSeqNum) {
        this.worcReferralSeqNum = worcReferralSeqNum;
    }
}
