package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Row for one child and father on a case. caseNum is text, while childId and fatherId are numeric.
 */
public class PaternityEstablishmentSummaryCustomCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo {

    private static final long serialVersionUID = 167221250089001424L;

    private String caseNum;

    /**
     * Reads 0 until set, so within this cargo an unset id can't be told apart from a real id of 0.
     */
    private long childId;
    private String childName;
    private long fatherId;
    private String fatherName;
    private char bowSw;
    private char peResSw;
    /**
     * May be null. The same Timestamp object the caller passed is kept.
     */
    private Timestamp peResDate;
    private String peResEvid;
    private String rescindReason;
    private String memberStatusCd;

    /**
     * @return Returns the caseNum.
     */
    public String getCaseNum() {
        return caseNum;
    }

    /**
     * @param caseNum The caseNum to set.
     */
    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    /**
     * @return Returns the childId.
     */
    public long getChildId() {
        return childId;
    }

    /**
     * @param childId The childId to set.
     */
    public void setChildId(long childId) {
        this.childId = childId;
    }

    /**
     * @return Returns the childName.
     */
    public String getChildName() {
        return childName;
    }

    /**
     * @param childName The childName to set.
     */
    public void setChildName(String childName) {
        this.childName = childName;
    }

    /**
     * @return Returns the fatherId.
     */
    public long getFatherId() {
        return fatherId;
    }

    /**
     * @param fatherId The fatherId to set.
     */
    public void setFatherId(long fatherId) {
        this.fatherId = fatherId;
    }

    /**
     * @return Returns the fatherName.
     */
    public String getFatherName() {
        return fatherName;
    }

    /**
     * @param fatherName The fatherName to set.
     */
    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    /**
     * @return Returns the bowSw.
     */
    public char getBowSw() {
        return bowSw;
    }

    /**
     * @param bowSw The bowSw to set.
     */
    public void setBowSw(char bowSw) {
        this.bowSw = bowSw;
    }

    /**
     * @return Returns the peResSw.
     */
    public char getPeResSw() {
        return peResSw;
    }

    /**
     * @param peResSw The peResSw to set.
     */
    public void setPeResSw(char peResSw) {
        this.peResSw = peResSw;
    }

    /**
     * @return Returns the peResDate.
     */
    public Timestamp getPeResDate() {
        return peResDate;
    }

    /**
     * @param peResDate The peResDate to set.
     */
    public void setPeResDate(Timestamp peResDate) {
        this.peResDate = peResDate;
    }

    /**
     * @return Returns the peResEvid.
     */
    public String getPeResEvid() {
        return peResEvid;
    }

    /**
     * @param peResEvid The peResEvid to set.
     */
    public void setPeResEvid(String peResEvid) {
        this.peResEvid = peResEvid;
    }

    /**
     * @return Returns the rescindReason.
     */
    public String getRescindReason() {
        return rescindReason;
    }

    /**
     * @param rescindReason The rescindReason to set.
     */
    public void setRescindReason(String rescindReason) {
        this.rescindReason = rescindReason;
    }

    /**
     * @return Returns the memberStatusCd.
     */
    public String getMemberStatusCd() {
        return memberStatusCd;
    }

    /**
     * @param memberStatusCd The memberStatusCd to set.
     */
    public void setMemberStatusCd(String memberStatusCd) {
        this.memberStatusCd = memberStatusCd;
    }

    /**
     * Determine whether the data in this instance differs from another case cargo object.
     * 
     * @param caseData .
     * @return .
     */
    public boolean isCaseDataChanged(ICaseDataChangeCargo caseData) {
        // Always false, whatever is passed, so changes to paternity fields here never count as
        // case data changes.
        return false;
    }

}
