package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable value holder for one income transfer. Apart from getIncomeTransAmount, every
 * accessor only stores or returns its field.
 */
public class IncomeTransfer implements Serializable {
	/**
	 * Keep unchanged while instances serialized earlier must still be read; a new value makes them
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -3425073843473739851L;
	/** Use {@link #getIncomeType()} to get */
	private EnumTypes.EnumIncomeType incomeType = EnumTypes.EnumIncomeType.NULL;
	/** Use {@link #getIncomeTransDate()} to get */
	private Date incomeTransDate;
	/** Use {@link #isNonRecurringLumpSum()} to get */
    private boolean nonRecurringLumpSum;
	/** Use {@link #getLumpSumAmount()} to get */
    private double lumpSumAmount = 0;
	/** Use {@link #getMonthlyAmount()} to get */
    private double monthlyAmount = 0;
	/** Use {@link #isHardshipProvision()} to get */
    private boolean hardshipProvision;
	/** Use {@link #isIncomeTransTrust()} to get */
    private boolean incomeTransTrust;
	/** Use {@link #isIncomeReturned()} to get */
    private boolean incomeReturned;
	/** Use {@link #getIncomeReturnDate()} to get */
    private Date incomeReturnDate;
	/** Use {@link #getSeqNum()} to get */
    private long seqNum;
	/** Use {@link #getMonthlyAverageCost()} to get */
    private double monthlyAverageCost;
	/** Use {@link #getDailyAverageCost()} to get */
    private double dailyAverageCost;
	/** Use {@link #getNumberOfPenaltyMonths()} to get */
    private int numberOfPenaltyMonths;
	/** Use {@link #getRemainderIncomeTransferAmount()} to get */
    private double remainderIncomeTransferAmount;
	/** Use {@link #getNumberOfPenaltyDays()} to get */
    private int numberOfPenaltyDays;
	/** Use {@link #getPenaltyDuration()} to get */
    private int penaltyDuration;
	/** Use {@link #getIncomeTransAmount()} to get */
    private double incomeTransAmount;
	/** Use {@link #getIndvId()} to get */
    private long indvId;
	/** Use {@link #getCstDate()} to get */
    private Date cstDate;
	/** Use {@link #isOtherwiseEligibleForMa()} to get */
    private boolean otherwiseEligibleForMa;
	
	/**
	 * Returns the EnumIncomeType.NULL constant rather than Java null until a type is set.
	 */
	public EnumTypes.EnumIncomeType getIncomeType() {
		return incomeType;
	}
	/**
	 * Stores the argument as given, so a null here replaces the NULL constant default.
	 */
	public void setIncomeType(EnumTypes.EnumIncomeType incomeType) {
		this.incomeType = incomeType;
	}
	public Date getIncomeTransDate() {
		return incomeTransDate;
	}
	public void setIncomeTransDate(Date incomeTransDate) {
		this.incomeTransDate = incomeTransDate;
	}
	public boolean isNonRecurringLumpSum() {
		return nonRecurringLumpSum;
	}
	public void setNonRecurringLumpSum(boolean nonRecurringLumpSum) {
		this.nonRecurringLumpSum = nonRecurringLumpSum;
	}
	public double getLumpSumAmount() {
		return lumpSumAmount;
	}
	public void setLumpSumAmount(double lumpSumAmount) {
		this.lumpSumAmount = lumpSumAmount;
	}
	public double getMonthlyAmount() {
		return monthlyAmount;
	}
	public void setMonthlyAmount(double monthlyAmount) {
		this.monthlyAmount = monthlyAmount;
	}
	public boolean isHardshipProvision() {
		return hardshipProvision;
	}
	public void setHardshipProvision(boolean hardshipProvision) {
		this.hardshipProvision = hardshipProvision;
	}
	public boolean isIncomeTransTrust() {
		return incomeTransTrust;
	}
	public void setIncomeTransTrust(boolean incomeTransTrust) {
		this.incomeTransTrust = incomeTransTrust;
	}
	public boolean isIncomeReturned() {
		return incomeReturned;
	}
	public void setIncomeReturned(boolean incomeReturned) {
		this.incomeReturned = incomeReturned;
	}
	public Date getIncomeReturnDate() {
		return incomeReturnDate;
	}
	public void setIncomeReturnDate(Date incomeReturnDate) {
		this.incomeReturnDate = incomeReturnDate;
	}
	public long getSeqNum() {
		return seqNum;
	}
	public void setSeqNum(long seqNum) {
		this.seqNum = seqNum;
	}
	public double getMonthlyAverageCost() {
		return monthlyAverageCost;
	}
	public void setMonthlyAverageCost(double monthlyAverageCost) {
		this.monthlyAverageCost = monthlyAverageCost;
	}
	public double getDailyAverageCost() {
		return dailyAverageCost;
	}
	public void setDailyAverageCost(double dailyAverageCost) {
		this.dailyAverageCost = dailyAverageCost;
	}
	public int getNumberOfPenaltyMonths() {
		return numberOfPenaltyMonths;
	}
	public void setNumberOfPenaltyMonths(int numberOfPenaltyMonths) {
		this.numberOfPenaltyMonths = numberOfPenaltyMonths;
	}
	public double getRemainderIncomeTransferAmount() {
		return remainderIncomeTransferAmount;
	}
	public void setRemainderIncomeTransferAmount(
			double remainderIncomeTransferAmount) {
		this.remainderIncomeTransferAmount = remainderIncomeTransferAmount;
	}
	public int getNumberOfPenaltyDays() {
		return numberOfPenaltyDays;
	}
	public void setNumberOfPenaltyDays(int numberOfPenaltyDays) {
		this.numberOfPenaltyDays = numberOfPenaltyDays;
	}
	/**
	 * Stored as given. Nothing in this class relates it to the penalty month or day counts.
	 */
	public int getPenaltyDuration() {
		return penaltyDuration;
	}
	public void setPenaltyDuration(int penaltyDuration) {
		this.penaltyDuration = penaltyDuration;
	}
	/**
	 * Only this getter writes incomeTransAmount, and there is no setter for it. Amounts of 0 or
	 * less count as not entered. Lump sum 500 with monthly 100 gives 500, and lump sum 0 with
	 * monthly 100 gives 100. If both are 0 or less it returns 0 and leaves the field as it was.
	 */
	public double getIncomeTransAmount() {
		
        //lump sum amount is checked first, so the monthly amount is used only if no lump sum amount is entered
    	if(lumpSumAmount>0)
        	incomeTransAmount = lumpSumAmount;
        else if(monthlyAmount>0)
        	incomeTransAmount = monthlyAmount;
        else
        	return 0;
              
       // Reached only when one of the two amounts was positive, so the value returned here is
       // always above 0.
       return incomeTransAmount;
	}
	public Date getCstDate() {
		return cstDate;
	}
	public void setCstDate(Date cstDate) {
		this.cstDate = cstDate;
	}
	public long getIndvId() {
		return indvId;
	}
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}
	public boolean isOtherwiseEligibleForMa() {
		return otherwiseEligibleForMa;
	}
	public void setOtherwiseEligibleForMa(boolean otherwiseEligibleForMa) {
		this.otherwiseEligibleForMa = otherwiseEligibleForMa;
	}
	
}
