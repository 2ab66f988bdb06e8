/*
 * A separate mutable bean with the same five fields, names and types as WcDisenrollmentDlyInput;
 * nothing in this class copies values to or from that type.
 */
package gov.lanvotro.nextgen.wc.batch.vo;

import java.sql.Timestamp;

public class WcDisenrollmentDlyOutput {

    private String clientId;
    private String caseAppNum;
    private String referredToCd;
    /**
     * The Timestamp reference is shared with whoever set it and whoever reads it back, so a change
     * to that object shows up through every holder.
     */
    private Timestamp effDate;
    /**
     * Being a primitive long, an unset value reads as 0 and can never be null.
     */
    private long worcReferralSeqNum;

    public String getClientId() {
        return this.clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCaseAppNum() {
        return this.caseAppNum;
    }

    public void setCaseAppNum(String caseAppNum) {
        this.caseAppNum = caseAppNum;
    }

    public String getReferredToCd() {
        return this.referredToCd;
    }

    public void setReferredToCd(String referredToCd) {
        this.referredToCd = referredToCd;
    }

    public Timestamp getEffDate() {
        return this.effDate;
    }

    public void setEffDate(Timestamp effDate) {
        this.effDate = effDate;
    }

    public long getWorcReferralSeqNum() {
        return this.worcReferralSeqNum;
    }

    public void setWorcReferralSeqNum(long worcReferralSeqNum) {
        this.worcReferralSeqNum = worcReferralSeqNum;
    }
}
