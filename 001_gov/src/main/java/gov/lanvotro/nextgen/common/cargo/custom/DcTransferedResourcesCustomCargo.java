/*
 * Carries values read from a view alongside the inherited DcTransferedResourcesCargo columns: a
 * monthly amount, penalty and look-back dates, average costs, an override reason, a converted
 * switch and a program code. Every accessor stores or returns its field as given, with no checks
 * and no derived values, so the code that fills this cargo must set each field it needs.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.sql.Timestamp;

/**
 * This Cargo contains additional field apart from table dc_transfered_resources
 * which has some additional varaibles which gets mapped with the view.
 */
public class DcTransferedResourcesCustomCargo extends DcTransferedResourcesCargo {

    /**
     * Unset double fields read as 0.0, so an amount that was never loaded looks the same as a real
     * zero amount.
     */
    private double monthlyAmt;

    private Timestamp penaltyStartDt;

    private Timestamp penaltyEndDt;

    private Timestamp lookBackDt;

    private double monthlyAvarageCost;

    private double dailyAvarageCost;

    private String overrideReason;

    /**
     * Left unset, this char switch holds the zero char rather than a letter.
     */
    private char convertedSw;
    
    private String programCd;
    
	public double getMonthlyAmt() {
		return this.monthlyAmt;
	}

	public void setMonthlyAmt(double monthlyAmt) {
		this.monthlyAmt = monthlyAmt;
	}

	/**
	 * Timestamps are stored and returned by reference, so a caller that changes the returned
	 * object also changes the value held here.
	 */
	public Timestamp getPenaltyStartDt() {
		return this.penaltyStartDt;
	}

	public void setPenaltyStartDt(Timestamp penaltyStartDt) {
		this.penaltyStartDt = penaltyStartDt;
	}

	public Timestamp getPenaltyEndDt() {
		return this.penaltyEndDt;
	}

	public void setPenaltyEndDt(Timestamp penaltyEndDt) {
		this.penaltyEndDt = penaltyEndDt;
	}

	public Timestamp getLookBackDt() {
		return this.lookBackDt;
	}

	public void setLookBackDt(Timestamp lookBackDt) {
		this.lookBackDt = lookBackDt;
	}

	public double getMonthlyAvarageCost() {
		return this.monthlyAvarageCost;
	}

	public void setMonthlyAvarageCost(double monthlyAvarageCost) {
		this.monthlyAvarageCost = monthlyAvarageCost;
	}

	public double getDailyAvarageCost() {
		return this.dailyAvarageCost;
	}

	public void setDailyAvarageCost(double dailyAvarageCost) {
		this.dailyAvarageCost = dailyAvarageCost;
	}

	public String getOverrideReason() {
		return this.overrideReason;
	}

	public void setOverrideReason(String overrideReason) {
		this.overrideReason = overrideReason;
	}

	/**
	 * @return the convertedSw
	 */
	public char getConvertedSw() {
		return this.convertedSw;
	}

	/**
	 * @param convertedSw
	 *            the convertedSw to set
	 */
	public void setConvertedSw(char convertedSw) {
		this.convertedSw = convertedSw;
	}

	/**
	 * @return the programCd
	 */
	public String getProgramCd() {
		return this.programCd;
	}

	/**
	 * @param programCd
	 *            the programCd to set
	 */
	public void setProgramCd(String programCd) {
		this.programCd = programCd;
	}

}
