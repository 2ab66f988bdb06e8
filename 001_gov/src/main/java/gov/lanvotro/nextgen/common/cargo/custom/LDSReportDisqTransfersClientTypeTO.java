/*
 * Carries the details of one transfer record as text fields and two boolean flags, each with its
 * own getter and setter. It sits in the list held by LDSReportDisqTransfersClientTO. No field is
 * checked or derived from another, and dates and amounts are kept as strings exactly as they were
 * set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportDisqTransfersClientTypeTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportDisqTransfersClientTypeTO";

	private String startDate;
	
	private String stopDate;
	
	private String marketValue;
	
	private String assetType;
	
	private String transferDate;
	
	/**
	 * A primitive boolean, so it reads false until set and cannot hold null, unlike the String
	 * fields, which start as null.
	 */
	private boolean noDQPenaltyPeriodInd;
	
	/**
	 * Also defaults to false; the getter uses the is prefix, so a bean-style lookup sees the
	 * property as hardshipProvisionGrandtedInd.
	 */
	private boolean hardshipProvisionGrandtedInd;
	
	/**
	 * This amount and the date and amount fields below are plain Strings, and no parsing happens,
	 * so a value like "1500.00" comes back unchanged.
	 */
	private String compensationReceivedAmt;
	private String assetReturnDate;
	private String assetReturnAmt;
	private String lookbackDate;


	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getStopDate() {
		return stopDate;
	}

	public void setStopDate(String stopDate) {
		this.stopDate = stopDate;
	}

	public String getMarketValue() {
		return marketValue;
	}

	public void setMarketValue(String marketValue) {
		this.marketValue = marketValue;
	}

	public String getAssetType() {
		return assetType;
	}

	public void setAssetType(String assetType) {
		this.assetType = assetType;
	}

	public String getTransferDate() {
		return transferDate;
	}

	public void setTransferDate(String transferDate) {
		this.transferDate = transferDate;
	}

	public boolean isNoDQPenaltyPeriodInd() {
		return noDQPenaltyPeriodInd;
	}

	public void setNoDQPenaltyPeriodInd(boolean noDQPenaltyPeriodInd) {
		this.noDQPenaltyPeriodInd = noDQPenaltyPeriodInd;
	}

	public boolean isHardshipProvisionGrandtedInd() {
		return hardshipProvisionGrandtedInd;
	}

	public void setHardshipProvisionGrandtedInd(boolean hardshipProvisionGrandtedInd) {
		this.hardshipProvisionGrandtedInd = hardshipProvisionGrandtedInd;
	}

	public String getCompensationReceivedAmt() {
		return compensationReceivedAmt;
	}

	public void setCompensationReceivedAmt(String compensationReceivedAmt) {
		this.compensationReceivedAmt = compensationReceivedAmt;
	}

	public String getAssetReturnDate() {
		return assetReturnDate;
	}

	public void setAssetReturnDate(String assetReturnDate) {
		this.assetReturnDate = assetReturnDate;
	}

	public String getAssetReturnAmt() {
		return assetReturnAmt;
	}

	public void setAssetReturnAmt(String assetReturnAmt) {
		this.assetReturnAmt = assetReturnAmt;
	}

	public String getLookbackDate() {
		return lookbackDate;
	}

	public void setLookbackDate(String lookbackDate) {
		this.lookbackDate = lookbackDate;
	}

	public String getTYPE() {
		return TYPE;
	}

}
