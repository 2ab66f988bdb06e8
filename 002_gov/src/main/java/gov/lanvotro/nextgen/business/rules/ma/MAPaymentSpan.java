/*
 * Holds one program's payment-span values as plain fields with getters and setters, and no logic
 * ties them together. Nothing checks that spanMinMonth precedes spanMaxMonth or that numOfMonths
 * matches the range between them. Any caller filling a span must therefore keep these consistent
 * itself. Timestamp setters store the given object rather than a copy, so a caller that later
 * changes that Timestamp changes the span too.
 */
package gov.lanvotro.nextgen.business.rules.ma;

import java.sql.Timestamp;

public class MAPaymentSpan {

	private String serServiceCd = null;
	private String programCode = null;
	private String programStatus = null;
	private String activityType = null;
	private Timestamp spanMinMonth = null;
	private String rescindCD = null;
	private Timestamp spanMaxMonth = null;
	/**
	 * Stays zero until set; it is not derived from the min and max months.
	 */
	private int numOfMonths = 0;
	/**
	 * Defaults to the code P0 rather than null, so a span never given a prior-medical code still
	 * returns a non-null value.
	 */
	private String priorMedCd = "P0";
	private Timestamp rescindDt = null;
	private long priorMedSeqNum = 0;
	private Timestamp requestDt = null;
	private Timestamp applicationDt = null;
	private Timestamp withdrawDt = null;
	private String withdrawCd = null;
	/**
	 * Defaults to 'N', so unlike dhs3043Sw it is never the NUL char unless a caller sets it so.
	 */
	private char withdrawSw = 'N';
	private String caseMode = null;
	private Timestamp progStatusDt = null;
    /**
     * Left uninitialised, so it reads as '\0' until setDhs3043Sw is called. Callers testing for
     * 'Y' or 'N' must allow for that value.
     */
    private char dhs3043Sw;

	public String getSerServiceCd() {
		return serServiceCd;
	}

	public void setSerServiceCd(String serServiceCd) {
		this.serServiceCd = serServiceCd;
	}

	/**
	 * The getter and setter keep the field's upper-case CD spelling, unlike the other code
	 * accessors in this class.
	 */
	public String getRescindCD() {
		return rescindCD;
	}

	public void setRescindCD(String rescindCD) {
		this.rescindCD = rescindCD;
	}

	public String getPriorMedCd() {
		return priorMedCd;
	}

	public void setPriorMedCd(String priorMedCd) {
		this.priorMedCd = priorMedCd;
	}

	public Timestamp getRescindDt() {
		return rescindDt;
	}

	public void setRescindDt(Timestamp rescindDt) {
		this.rescindDt = rescindDt;
	}

	public long getPriorMedSeqNum() {
		return priorMedSeqNum;
	}

	public void setPriorMedSeqNum(long priorMedSeqNum) {
		this.priorMedSeqNum = priorMedSeqNum;
	}

	public String getWithdrawCd() {
		return withdrawCd;
	}

	public void setWithdrawCd(String withdrawCd) {
		this.withdrawCd = withdrawCd;
	}

	public char getWithdrawSw() {
		return withdrawSw;
	}

	public void setWithdrawSw(char withdrawSw) {
		this.withdrawSw = withdrawSw;
	}

	public Timestamp getProgStatusDt() {
		return progStatusDt;
	}

	public void setProgStatusDt(Timestamp progStatusDt) {
		this.progStatusDt = progStatusDt;
	}

	public char getDhs3043Sw() {
		return dhs3043Sw;
	}

	public void setDhs3043Sw(char dhs3043Sw) {
		this.dhs3043Sw = dhs3043Sw;
	}

	public String getProgramCode() {
		return programCode;
	}

	public void setProgramCode(String programCode) {
		this.programCode = programCode;
	}

	public String getProgramStatus() {
		return programStatus;
	}

	public void setProgramStatus(String programStatus) {
		this.programStatus = programStatus;
	}

	public Timestamp getSpanMinMonth() {
		return spanMinMonth;
	}

	public void setSpanMinMonth(Timestamp spanMinMonth) {
		this.spanMinMonth = spanMinMonth;
	}

	public Timestamp getSpanMaxMonth() {
		return spanMaxMonth;
	}

	public void setSpanMaxMonth(Timestamp spanMaxMonth) {
		this.spanMaxMonth = spanMaxMonth;
	}

	public Timestamp getRequestDt() {
		return requestDt;
	}

	public void setRequestDt(Timestamp requestDt) {
		this.requestDt = requestDt;
	}

	public Timestamp getApplicationDt() {
		return applicationDt;
	}

	public void setApplicationDt(Timestamp applicationDt) {
		this.applicationDt = applicationDt;
	}

	public Timestamp getWithdrawDt() {
		return withdrawDt;
	}

	public void setWithdrawDt(Timestamp withdrawDt) {
		this.withdrawDt = withdrawDt;
	}

	public String getCaseMode() {
		return caseMode;
	}

	public void setCaseMode(String caseMode) {
		this.caseMode = caseMode;
	}

	public String getActivityType() {
		return activityType;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public int getNumOfMonths() {
		return numOfMonths;
	}

	public void setNumOfMonths(int numOfMonths) {
		this.numOfMonths = numOfMonths;
	}
}
