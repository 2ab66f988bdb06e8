/*
 * Carries one individual's time-limit summary as a plain serializable bean. It holds a client
 * name; months used and remaining for the state, federal and tanfSp counts; a tier level and a
 * time-limit type code; one adjustment reason code per count; and the same extension fields as
 * AlStateFederalDetailsObject. Each remaining count is stored separately from its used count.
 * Nothing here derives one from the other or checks that they agree, so the code that fills the
 * bean has to keep each pair consistent.
 */
package gov.lanvotro.nextgen.common.util;

import java.io.Serializable;
import java.sql.Timestamp;

public class AlStateFederalSummaryObject implements Serializable {

    private String clientName;

    private long historySeq;

    private long indvId; 
    
    /**
     * Counts are primitive longs, so they start at 0 and accept negative values without complaint.
     */
    private long stateMonthsUsed;
    
    private long federalMonthsUsed;

    private long tanfSpUsed;
    
    private String timelimitTypeCd;
    
    /**
     * Changes only through setStMonthsRemaining; for example, setting stateMonthsUsed to 10 leaves
     * this at whatever was last stored, which is 0 on a new bean.
     */
    private long stMonthsRemaining;
    
    private long fedMonthsRemaining;
    
    private long tanfSpRemaining;
    
    private long tierLevel;
    
    /**
     * Reason codes are free strings, null until set, one for each of the three counts.
     */
    private String stateAdjReasonCd;
    
    private String federalAdjReasonCd;

    private String tanfSpAdjReasonCd;
    private long totExtMonthsUsed;
    private Timestamp extBeginDate;
    /**
     * Both extension dates are kept by reference, so changing a Timestamp after passing it to a
     * setter also changes what the getter returns.
     */
    private Timestamp extEndDate;
    /**
     * Defaults to the zero char until set, which is neither a blank nor any letter code.
     */
    private char timeLimit60MonthTimedOut;
  
    
    
    
    
    public long getTotExtMonthsUsed() {
		return totExtMonthsUsed;
	}


	public void setTotExtMonthsUsed(long aTotExtMonthsUsed) {
		totExtMonthsUsed = aTotExtMonthsUsed;
	}


	public Timestamp getExtBeginDate() {
		return extBeginDate;
	}


	public void setExtBeginDate(Timestamp aExtBeginDate) {
		extBeginDate = aExtBeginDate;
	}


	public Timestamp getExtEndDate() {
		return extEndDate;
	}


	public void setExtEndDate(Timestamp aExtEndDate) {
		extEndDate = aExtEndDate;
	}


	public char getTimeLimit60MonthTimedOut() {
		return timeLimit60MonthTimedOut;
	}


	public void setTimeLimit60MonthTimedOut(char aTimeLimit60MonthTimedOut) {
		timeLimit60MonthTimedOut = aTimeLimit60MonthTimedOut;
	}


	public long getTanfSpUsed() {
		return tanfSpUsed;
	}


	public void setTanfSpUsed(long aTanfSpUsed) {
		tanfSpUsed = aTanfSpUsed;
	}

	public long getTanfSpRemaining() {
		return tanfSpRemaining;
	}


	public void setTanfSpRemaining(long aTanfSpRemaining) {
		tanfSpRemaining = aTanfSpRemaining;
	}


	public String getClientName() {
        return clientName;
    }


    public void setClientName(String aclientName) {
        this.clientName = aclientName;
    }


    public long getHistorySeq() {
        return historySeq;
    }


    public void setHistorySeq(long ahistorySeq) {
        this.historySeq = ahistorySeq;
    }


    public long getIndvId() {
        return indvId;
    }


    public void setIndvId(long aindvId) {
        this.indvId = aindvId;
    }


    public long getStateMonthsUsed() {
        return stateMonthsUsed;
    }


    public void setStateMonthsUsed(long astateMonthsUsed) {
        this.stateMonthsUsed = astateMonthsUsed;
    }

    /**
     * Setters and getters appear in no fixed order; each pair works alone, and no setter touches
     * any other field.
     */
    public void setFederalMonthsUsed(long afederalMonthsUsed) {
		this.federalMonthsUsed = afederalMonthsUsed;
	}


	public long getFederalMonthsUsed() {
		return federalMonthsUsed;
	}


	public void setFedMonthsRemaining(long afedMonthsRemaining) {
		this.fedMonthsRemaining = afedMonthsRemaining;
	}


	public long getFedMonthsRemaining() {
		return fedMonthsRemaining;
	}


	public void setStMonthsRemaining(long astMonthsRemaining) {
		this.stMonthsRemaining = astMonthsRemaining;
	}


	public long getStMonthsRemaining() {
		return stMonthsRemaining;
	}


	public String getTimelimitTypeCd() {
		return timelimitTypeCd;
	}


	public void setTimelimitTypeCd(String atimelimitTypeCd) {
		this.timelimitTypeCd = atimelimitTypeCd;
	}


	public void setTierLevel(long atierLevel) {
		this.tierLevel = atierLevel;
	}


	public long getTierLevel() {
		return tierLevel;
	}


	public String getStateAdjReasonCd() {
		return stateAdjReasonCd;
	}


	public void setStateAdjReasonCd(String stateAdjReasonCd) {
		this.stateAdjReasonCd = stateAdjReasonCd;
	}


	public String getFederalAdjReasonCd() {
		return federalAdjReasonCd;
	}


	public void setFederalAdjReasonCd(String federalAdjReasonCd) {
		this.federalAdjReasonCd = federalAdjReasonCd;
	}


	public String getTanfSpAdjReasonCd() {
		return tanfSpAdjReasonCd;
	}


	public void setTanfSpAdjReasonCd(String tanfSpAdjReasonCd) {
		this.tanfSpAdjReasonCd = tanfSpAdjReasonCd;
	}


}
