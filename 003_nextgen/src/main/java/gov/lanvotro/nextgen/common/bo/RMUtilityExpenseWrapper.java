/*
 * Carries the housing and utility expense data for one case change as a mutable bean over
 * RMBaseVO. It holds a standard allowance, an array of per-individual utility and shelter records,
 * the case number, a tracking id, a change sequence number, and error code and description fields.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.RMBaseVO;
import gov.lanvotro.nextgen.common.cargo.custom.RMIndvUtilityShelterInformation;
import gov.lanvotro.nextgen.common.cargo.custom.RMStandardAllowance;
import gov.lanvotro.nextgen.framework.util.FWUtils;

public class RMUtilityExpenseWrapper extends RMBaseVO{

    private RMStandardAllowance stdAllowance;
    private RMIndvUtilityShelterInformation[] indvUtilShelter;
    private String errorCode;
    private String errorDesc;
    /**
     * Primitive longs, so an unset tracking id or change sequence number reads as 0 rather than
     * null.
     */
    private long rmcTrackId;
    private String caseNum;
    private long rmcChangeSeqNum;

    public RMUtilityExpenseWrapper() {
        super();
    }
    
    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public RMStandardAllowance getStdAllowance() {
        return stdAllowance;
    }

    public void setStdAllowance(RMStandardAllowance stdAllowance) {
        this.stdAllowance = stdAllowance;
    }

    public RMIndvUtilityShelterInformation[] getIndvUtilShelter() {
        return indvUtilShelter;
    }

    /**
     * Stores the result of FWUtils.arrayCopy instead of the caller's array reference, while the
     * getter returns the stored field itself.
     */
    public void setIndvUtilShelter(RMIndvUtilityShelterInformation[] indvUtilShelter) {
        this.indvUtilShelter =
                FWUtils.arrayCopy(indvUtilShelter);
    }

    public long getRmcTrackId() {
        return rmcTrackId;
    }

    public void setRmcTrackId(long rmcTrackId) {
        this.rmcTrackId = rmcTrackId;
    }

    public String getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public long getRmcChangeSeqNum() {
        return rmcChangeSeqNum;
    }

    public void setRmcChangeSeqNum(long rmcChangeSeqNum) {
        this.rmcChangeSeqNum = rmcChangeSeqNum;
    }

   
}
