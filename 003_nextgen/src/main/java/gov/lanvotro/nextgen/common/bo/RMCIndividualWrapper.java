/*
 * Carries a death-report request into insertIndividualDeathInfo. That method reads the track id,
 * case number and individual array from here, and the office fields from RMBaseVO. The error code,
 * message and change sequence number are held only for callers.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.RMBaseVO;
import gov.lanvotro.nextgen.common.cargo.custom.RMCIndividual;
import gov.lanvotro.nextgen.framework.util.FWUtils;

public class RMCIndividualWrapper extends RMBaseVO
{
    private String errorCode;
    private String errorMsg;
    private String caseNum;
    /**
     * Checked together with the case number by isRequestInvalid, then passed to insertRequest.
     */
    private long rmcTrackId;
    private long rmcChangeSeqNum;
    private RMCIndividual rmcIndividual[];

    public RMCIndividualWrapper()
    {
    }

    public String getCaseNum()
    {
        return caseNum;
    }

    public void setCaseNum(String caseNum)
    {
        this.caseNum = caseNum;
    }

    public String getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(String errorCode)
    {
        this.errorCode = errorCode;
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg)
    {
        this.errorMsg = errorMsg;
    }

    public long getRmcChangeSeqNum()
    {
        return rmcChangeSeqNum;
    }

    public void setRmcChangeSeqNum(long rmcChangeSeqNum)
    {
        this.rmcChangeSeqNum = rmcChangeSeqNum;
    }

    public RMCIndividual[] getRmcIndividual()
    {
        return rmcIndividual;
    }

    public void setRmcIndividual(RMCIndividual rmcIndividual[])
    {
        // Stores what FWUtils.arrayCopy returns for the given array; the getter returns the stored
        // field as is.
        this.rmcIndividual = FWUtils.arrayCopy(rmcIndividual);
    }

    public long getRmcTrackId()
    {
        return rmcTrackId;
    }

    public void setRmcTrackId(long rmcTrackId)
    {
        this.rmcTrackId = rmcTrackId;
    }
}
