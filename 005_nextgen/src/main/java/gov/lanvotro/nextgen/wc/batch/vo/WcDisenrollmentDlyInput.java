/*
 * A mutable bean for one disenrollment input record: five private fields, each read and written
 * through a plain getter/setter pair with no validation or defaulting.
 */
package gov.lanvotro.nextgen.wc.batch.vo;

import java.sql.Timestamp;

public class WcDisenrollmentDlyInput {

    private String clientId;
    private String caseAppNum;
    private String referredToCd;
    /**
     * The setter stores the caller's Timestamp object itself, and the getter returns that same
     * mutable instance, so changing it through either reference changes the other.
     */
    private Timestamp effDate;
    /**
     * This is a primitive long, so an instance whose setter was never called reports 0 rather than
     * null.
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
