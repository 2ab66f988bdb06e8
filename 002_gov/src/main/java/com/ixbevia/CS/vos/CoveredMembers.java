package com.ixbevia.CS.vos;

import java.io.Serializable;
import java.util.Date;

/**
 * Covered Members VO which has coverage details
 */
public class CoveredMembers implements Serializable {

    /**
     * Default serial version uid
     */
    private static final long serialVersionUID = 68126450869303469L;

    private long memberID; // the referenced member
    /**
     * Both dates are null until set. Nothing here checks that the end date falls after the begin
     * date.
     */
    private Date coverageBeginDate; // coverage start date
    private Date coverageEndDate; // coverage End date


    /**
     * Set method for member id
     * @param memberID
     */
    public void setMemberID(long memberID) {
        this.memberID = memberID;
    }

    /**
     * @return Member ID
     */
    public long getMemberID() {
        return memberID;
    }

    /**
     * Set method for coverage begin date
     * @param coverageBeginDate
     */
    public void setCoverageBeginDate(Date coverageBeginDate) {
        // Date is mutable and is stored and returned by reference, so a caller that changes the
        // Date object afterwards changes this coverage period.
        this.coverageBeginDate = coverageBeginDate;
    }

    /**
     * @return begin date
     */
    public Date getCoverageBeginDate() {
        return coverageBeginDate;
    }

    /**
     * Set method for Coverage End date
     * @param coverageEndDate
     */
    public void setCoverageEndDate(Date coverageEndDate) {
        this.coverageEndDate = coverageEndDate;
    }

    /**
     * @return Coverage end date
     */
    public Date getCoverageEndDate() {
        return coverageEndDate;
    }
}
