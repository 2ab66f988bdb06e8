/*
 * Holds the case, individual and referral values that the activity components read during their
 * checks: the case number for case and eligibility lookups, the individual id for clock and
 * activity queries, date of birth for the age test, and the start date for the enrollment-period
 * query. Callers must set these first; unset ids stay 0 and unset dates null.
 */
package gov.lanvotro.nextgen.common.util.wc;

import java.sql.Timestamp;

public class WoRCContext{

	private long caseNum;
	private Timestamp dobDt;
	private long indvId;
	private long worcReferralSeqNum;
	private String referredToCd;
	private Timestamp referredDt;
    private Timestamp worcStartDt;

	public long getCaseNum(){
		return caseNum;
	}

	public void setCaseNum(long caseNum){
		this.caseNum = caseNum;
	}

	public long getIndvId(){
		return indvId;
	}

	public void setIndvId(long indvId){
		this.indvId = indvId;
	}

	public Timestamp getDobDt(){
		return dobDt;
	}

	public void setDobDt(Timestamp dob){
		dobDt = dob;
	}

	public long getWorcReferralSeqNum(){
		return worcReferralSeqNum;
	}

	public void setWorcReferralSeqNum(long worcReferralSeqNum){
		this.worcReferralSeqNum = worcReferralSeqNum;
	}

	public void setReferredToCd(String referredToCd){
		this.referredToCd = referredToCd;
	}

	/**
	 * Job search maps this code to a type of assistance for its eligibility lookup.
	 */
	public String getReferredToCd(){
		return referredToCd;
	}

	public void setReferredDt(Timestamp referredDt){
		this.referredDt = referredDt;
	}
	
	public Timestamp getReferredDt(){
		return referredDt;
	}
    
    /**
     * @return Returns the worcStartDt.
     */
    public Timestamp getWorcStartDt() {
        return worcStartDt;
    }
    /**
     * @param worcStartDt The worcStartDt to set.
     */
    public void setWorcStartDt(Timestamp worcStartDt) {
        this.worcStartDt = worcStartDt;
    }
}
