package gov.lanvotro.nextgen.common.cargo.custom;

/**
 * Adds a case number to the individual cargo. It stays 0 until set.
 */
public class DcIndvCustomCargo extends DcIndvCargo {

    private long caseNum;

    /**
     * @return the caseNum
     */
    public long getCaseNum() {
        return this.caseNum;
    }

    /**
     * @param caseNum the caseNum to set
     */
    public void setCaseNum(long caseNum) {
        this.caseNum = caseNum;
    }
}
