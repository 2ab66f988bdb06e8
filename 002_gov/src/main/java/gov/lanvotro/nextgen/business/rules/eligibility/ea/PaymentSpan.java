package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import java.sql.Timestamp;

/**
 * This Class represents each Payment Span and has the Program Code,
 * Span Start Date, Span End Date, Number of Months in Span and some
 * other attributes of the span.
 */

public class PaymentSpan {
    
    private String sProgramCd = null;
    private String sProgramStatus = null;
    private String sActivityType = null;
    /**
     * Both span bounds stay null until set; nothing here checks that the min month precedes the
     * max month.
     */
    private Timestamp tsSpanMinMonth = null;
    private String rescindCD = null;
    private Timestamp tsSpanMaxMonth = null;
    /**
     * Stored as given, with no range check; setting the min or max month never recomputes it, so
     * callers must keep the three values consistent.
     */
    private int iNumOfMonths = 0;
    /**
     * Defaults to "P0"; setPriorMedCd keeps this, or the last non-blank code, when given null or
     * blank. A padded code such as " P1 " is stored untrimmed.
     */
    private String priorMedCd = "P0";
	private Timestamp rescindDt = null;
	private long priorMedSeqNum = 0;
    
    private Timestamp tsRequestDt = null;
    private Timestamp tsApplicationDt = null;
    private Timestamp tsWithdrawDt = null; 
    private String withdrawCd = null;
    /**
     * Defaults to 'N' until set, unlike dhs3043Sw.
     */
    private char withdrawSw = 'N'; 
    private String sCaseMode = null;
    private Timestamp progStatusDt =null;
    
    public char getDhs3043Sw() {
		return dhs3043Sw;
	}

	public void setDhs3043Sw(char dhs3043Sw) {
		this.dhs3043Sw = dhs3043Sw;
	}

	private char dhs3043Sw;
    
    /**
     * @return the activityType
     */
    public String getActivityType() {
        return sActivityType;
    }
    /**
     * @param sActivityType the activityType to set
     */
    public void setActivityType(String sActivityType) {
        this.sActivityType = sActivityType;
    }

    public int getNumOfMonths() {
        return iNumOfMonths;
    }

    public String getProgramCode() {
        return sProgramCd;
    }
    public String getProgramStatus() {
        return sProgramStatus;
    }
    public Timestamp getSpanMaxMonth() {
        return tsSpanMaxMonth;
    }
    public Timestamp getSpanMinMonth() {
        return tsSpanMinMonth;
    }
	/**
	 * @return the rescindDt
	 */
	public Timestamp getRescindDt() {
		return rescindDt;
	}
    public void setNumOfMonths(int aNumOfMths) {
        iNumOfMonths = aNumOfMths;
    }
    
    public void setProgramCode(String sPgmCd) {
        sProgramCd = sPgmCd;
    }
    
    public void setProgramStatus(String sPgmSts) {
        sProgramStatus = sPgmSts;
    }
    public void setSpanMaxMonth(Timestamp ts) {
        tsSpanMaxMonth = ts;
    }
    public void setSpanMinMonth(Timestamp ts) {
        tsSpanMinMonth = ts;
    }
	/**
	 * @param ts the rescindDt to set
	 */
	public void setRescindDt(Timestamp ts) {
		rescindDt = ts;
	}
	/**
	 * @param arescindCD the rescindCD to set
	 */
	public void setRescindCD(String arescindCD) {
		rescindCD = arescindCD;
	}
	/**
	 * @return the rescindCD
	 */
	public String getRescindCD() {
		return rescindCD;
	}
	/** 
	 * @param aPriorMedCd the PriorMed CD; ignored when null or blank
	 */
	public void setPriorMedCd(String aPriorMedCd) {
		if(aPriorMedCd != null && aPriorMedCd.trim().length()>0)
			priorMedCd = aPriorMedCd;
	}
	/**
	 * @return Prior Med Cd
	 */
	public String getPriorMedCd() {
		return priorMedCd;
	}
	/**
	 * @param priorMedSeqNum
	 */
	public void setPriorMedSeqNum(long priorMedSeqNum) {
		this.priorMedSeqNum = priorMedSeqNum;
	}
	/**
	 * @return Prior Med Seq Num
	 */
	public long getPriorMedSeqNum() {
		return priorMedSeqNum;
	}
	/**
	 * @param aRequestDt setter for the Request date for this program
	 */
	public void setRequestDt(Timestamp aRequestDt) {
		tsRequestDt = aRequestDt;
	}
	
	/**
	 * @return Request date for this program
	 */
	public Timestamp getRequestDt() {
		return tsRequestDt;
	}
	/**
	 * @param applicationDt the applicationDt which is to be set
	 */
	public void setApplicationDt(Timestamp applicationDt) {
		this.tsApplicationDt = applicationDt;
	}
	/**
	 * @return application Date 
	 */
	public Timestamp getApplicationDt() {
		return this.tsApplicationDt;
	}
	/**
	 * @param withdrawDt the withdrawDt
	 */
	public void setWithdrawDt(Timestamp withdrawDt) {
		this.tsWithdrawDt = withdrawDt;
	}
	/**
	 * @return withdraw Date 
	 */
	public Timestamp getWithdrawDt() {
		return this.tsWithdrawDt;
	}
	/** 
	 * @param withdrawCd the withdrawCd
	 */
	public void setWithdrawCd(String withdrawCd) {
		this.withdrawCd = withdrawCd;
	}
	/**
	 * @return withdrawCd for Program
	 */
	public String getWithdrawCd() {
		return this.withdrawCd;
	}
	/**
	 * @param withdrawSw
	 */
	public void setWithdrawSw(char withdrawSw) {
		this.withdrawSw = withdrawSw;
	}
	/**
	 * @return withdrawSw
	 */
	public char getWithdrawSw() {
		return this.withdrawSw;
	}
	/**
	 * @return Returns the caseMode.
	 */
	public String getCaseMode() {
		return sCaseMode;
	}
	/**
	 * @param caseMode The caseMode to set.
	 */
	public void setCaseMode(String caseMode) {
		sCaseMode = caseMode;
	}
	/**
	 * @param statusDt The progStatusDt to set.
	 */
	public void setProgStatusDt(Timestamp statusDt) {
		progStatusDt = statusDt;
	}
	/**
	 * @return Returns the progStatusDt.
	 */
	public Timestamp getProgStatusDt() {
		return progStatusDt;
	}
}
