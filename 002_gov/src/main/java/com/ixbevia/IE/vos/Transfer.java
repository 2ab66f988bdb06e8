/*
 * Serializable value object for one resource transfer: fair market value, received, compensation
 * and countable amounts, a transfer date, enum codes for category, type, characteristic and
 * exclusion reason, sequence numbers, a person ID, a years-lived code and many boolean switches.
 * Besides getters and setters there are two helpers. greaterNoOfYearsLived compares the stored
 * years-lived code numerically with a given one, and percentageAmount works out a share of a value
 * from its arguments alone. The ten-argument constructor fills the core fields, and the rest are
 * set one by one afterwards.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes.EnumResourceCategory;
import com.ixbevia.IE.codeValues.EnumTypes.EnumResourceCharacteristic;
import com.ixbevia.IE.codeValues.EnumTypes.EnumTransferExcludedReason;
import com.ixbevia.IE.codeValues.EnumTypes.EnumTransferResourceType;

import java.io.Serializable;
import java.util.Date;

public class Transfer implements Serializable {

	/**
	 * Fixed stream version; changing it makes instances serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -4938030012794571601L;
	/**
	 * The amounts use mixed types. fairMarketValueAmt, transferReceivedAmt and resourceLimit are
	 * whole-number longs, compensationAmount and countableTransferResourceAmt are doubles, and
	 * countableTransferReceivedAmt is a float. Moving a double into a long therefore needs a cast
	 * that drops the fraction, so 99.75 becomes 99.
	 */
	private long fairMarketValueAmt;
	private long transferReceivedAmt;
	private Date transferDate;
	/**
	 * These enum fields, and transferResourceCharacteristic, have no initializer, so their getters
	 * return Java null until the constructor or a setter supplies a value.
	 */
	private EnumTransferExcludedReason transferredReasonExcludedCd;
	private EnumResourceCategory transferResourceCategoryCd;
	private EnumTransferResourceType transferResourceTypeCd;
	private long transferResourceSeqNum;
	private long transferPersonID;
	private long resourceSeqNum;
	private EnumResourceCharacteristic transferResourceCharacteristic; 
	private double  compensationAmount;
	private long resourceLimit;
	/**
	 * Boolean fields start false with or without an initializer, so the explicit "= false" here
	 * and below leaves the default unchanged.
	 */
	private boolean resourceTransferExcluded = false;
	private boolean resHasBeenReturnedSw = false;
	private boolean validCompensationSw = false ;
	
	private double countableTransferResourceAmt;
	private boolean transferredResourceSw;
	private boolean wouldHaveMadeInEligSw; 

	/**
	 * Static fields shared by every Transfer, holding "1" and "2", which greaterNoOfYearsLived
	 * parses to 1 and 2. They are not final, so a reassignment anywhere changes them for all
	 * instances.
	 */
	public static String NoOfYearsLivedCd_1 = "1";
	public static String NoOfYearsLivedCd_2 = "2";

	private boolean medCareNotProvidedSw = false;
	private boolean emerTreatNeedSw = false;
	private boolean provedUnDueHardshipSw = false;
	private boolean ConsiderThisResInResTest = false;
	private boolean inhomecarePreventedInstitSw =false;
	/**
	 * Starts null and must hold a decimal integer string before greaterNoOfYearsLived is called.
	 */
	private String numberOfYearsLivedCd;
	private boolean resourceWasExemptSw = false;
    private boolean minorDisabledChildSw = false;
    
    private boolean equityInterestSw = false;
	
	private float countableTransferReceivedAmt; 
    

    /**
     * Parses the stored numberOfYearsLivedCd and the argument with Integer.parseInt and returns
     * true only when the stored value is strictly greater. For example, stored "2" against "1"
     * gives true, while "1" against "1" gives false. A null or non-numeric string on either side
     * throws NumberFormatException, which is not caught here.
     */
    public boolean greaterNoOfYearsLived( String year){

    	int comparisonYear = Integer.parseInt(numberOfYearsLivedCd);
    	int currentYear = Integer.parseInt(year);
    	if(comparisonYear > currentYear){
    		return true;
    	}
    	return false;
    }
	
	public long getResourceSeqNum() {
		return resourceSeqNum;
	}
	public void setResourceSeqNum(long resourceSeqNum) {
		this.resourceSeqNum = resourceSeqNum;
	}
	public boolean isResourceTransferExcluded() {
		return resourceTransferExcluded;
	}
	public void setResourceTransferExcluded(boolean resourceTransferExcluded) {
		this.resourceTransferExcluded = resourceTransferExcluded;
	}
	public long getFairMarketValueAmt() {
		return fairMarketValueAmt;
	}
	public void setFairMarketValueAmt(long fairMarketValueAmt) {
		this.fairMarketValueAmt = fairMarketValueAmt;
	}
	public Date getTransferDate() {
		return transferDate;
	}
	/**
	 * Stores the caller's Date reference, so mutating that Date later also moves this transfer
	 * date.
	 */
	public void setTransferDate(Date transferDate) {
		this.transferDate = transferDate;
	}
	
	public EnumTransferExcludedReason getTransferredReasonExcludedCd() {
		return transferredReasonExcludedCd;
	}
	public void setTransferredReasonExcludedCd(
			EnumTransferExcludedReason transferredReasonExcludedCd) {
		this.transferredReasonExcludedCd = transferredReasonExcludedCd;
	}
	public EnumResourceCategory getTransferResourceCategoryCd() {
		return transferResourceCategoryCd;
	}
	public void setTransferResourceCategoryCd(
			EnumResourceCategory transferResourceCategoryCd) {
		this.transferResourceCategoryCd = transferResourceCategoryCd;
	}
	public EnumTransferResourceType getTransferResourceTypeCd() {
		return transferResourceTypeCd;
	}
	public void setTransferResourceTypeCd(
			EnumTransferResourceType transferResourceTypeCd) {
		this.transferResourceTypeCd = transferResourceTypeCd;
	}
	public long getTransferResourceSeqNum() {
		return transferResourceSeqNum;
	}
	public void setTransferResourceSeqNum(long transferResourceSeqNum) {
		this.transferResourceSeqNum = transferResourceSeqNum;
	}
	public long getTransferPersonID() {
		return transferPersonID;
	}
	public void setTransferPersonID(long transferPersonID) {
		this.transferPersonID = transferPersonID;
	}
	public EnumResourceCharacteristic getTransferResourceCharacteristic() {
		return transferResourceCharacteristic;
	}
	public void setTransferResourceCharacteristic(
			EnumResourceCharacteristic transferResourceCharacteristic) {
		this.transferResourceCharacteristic = transferResourceCharacteristic;
	}
	public double getCompensationAmount() {
		return compensationAmount;
	}
	public void setCompensationAmount(double compensationAmount) {
		this.compensationAmount = compensationAmount;
	}
	public long getResourceLimit() {
		return resourceLimit;
	}
	public void setResourceLimit(long resourceLimit) {
		this.resourceLimit = resourceLimit;
	}
	/**
	 * @return the resHasBeenReturnedSw
	 */
	public boolean isResHasBeenReturnedSw() {
		return resHasBeenReturnedSw;
	}
	/**
	 * @param resHasBeenReturnedSw the resHasBeenReturnedSw to set
	 */
	public void setResHasBeenReturnedSw(boolean resHasBeenReturnedSw) {
		this.resHasBeenReturnedSw = resHasBeenReturnedSw;
	}
	/**
	 * Leaves every field at its default: numbers 0, booleans false, and enums, dates and strings
	 * null.
	 */
	public Transfer(){	   
		
	}
	/**
	 * Sets ten fields. transferReceivedAmt, both countable amounts, numberOfYearsLivedCd,
	 * resourceSeqNum and every boolean switch keep their defaults and must be set through their
	 * setters.
	 */
	public Transfer(long fairMarketValueAmt, Date transferDate, EnumTransferExcludedReason transferredReasonExcludedCd, 
					EnumResourceCategory transferResourceCategoryCd, EnumTransferResourceType transferResourceTypeCd,
					long transferResourceSeqNum, long transferPersonID, 
					EnumResourceCharacteristic transferResourceCharacteristic, double compensationAmount, long resourceLimit){
		
		this.fairMarketValueAmt = fairMarketValueAmt;
		this.transferDate = transferDate;
		this.transferredReasonExcludedCd = transferredReasonExcludedCd;
		this.transferResourceCategoryCd = transferResourceCategoryCd;
		this.transferResourceTypeCd = transferResourceTypeCd;
		this.transferResourceSeqNum = transferResourceSeqNum;
		this.transferPersonID = transferPersonID;
		this.transferResourceCharacteristic = transferResourceCharacteristic;
		this.compensationAmount = compensationAmount; 
		this.resourceLimit = resourceLimit;
		
	}
	
	/**
	 * Reads only its arguments, never the object's fields, and returns totalValue times percentage
	 * over 100. For example, 2000 and 15 give 2000 × 0.15 = 300. If either argument is exactly 0.0
	 * it returns 0.0 without multiplying. Negative inputs pass straight through, so -2000 and 15
	 * give -300.
	 */
	public double percentageAmount(double totalValue, double percentage){
		
		double percentageAmount = 0.00;
		
		if(totalValue != 0.00 && percentage != 0.00 ){
			// percentage is divided by 100 before multiplying, so 15 means fifteen percent and 0.5
			// means half a percent.
			percentageAmount = totalValue * (percentage/100 );
		}
		
		return percentageAmount;
	}
	/**
	 * @param validCompensationSw the validCompensationSw to set
	 */
	public void setValidCompensationSw(boolean validCompensationSw) {
		this.validCompensationSw = validCompensationSw;
	}
	/**
	 * @return the validCompensationSw
	 */
	public boolean isValidCompensationSw() {
		return validCompensationSw;
	}
	
	/**
	 * @param countableTransferResourceAmt the countableTransferResourceAmt to set
	 */
	public void setCountableTransferResourceAmt(
			double countableTransferResourceAmt)
	{
		this.countableTransferResourceAmt = countableTransferResourceAmt;
	}
	/**
	 * @return the countableTransferResourceAmt
	 */
	public double getCountableTransferResourceAmt()
	{
		return countableTransferResourceAmt;
	}
	/**
	 * @param resourceWasExemptSw the resourceWasExemptSw to set
	 */
	public void setResourceWasExemptSw(boolean resourceWasExemptSw)
	{
		this.resourceWasExemptSw = resourceWasExemptSw;
	}
	/**
	 * @return the resourceWasExemptSw
	 */
	public boolean isResourceWasExemptSw()
	{
		return resourceWasExemptSw;
	}
	/**
	 * @param minorDisabledChild the minorDisabledChildSw to set
	 */
	public void setMinorDisabledChildSw(boolean minorDisabledChild)
	{
		this.minorDisabledChildSw = minorDisabledChild;
	}
	/**
	 * @return the minorDisabledChildSw
	 */
	public boolean isMinorDisabledChildSw()
	{
		return minorDisabledChildSw;
	}
    /**
    * @param equityInterestSw the equityInterestSw to set
    */
    public void setEquityInterestSw(boolean equityInterestSw)
    {
        this.equityInterestSw = equityInterestSw;
    }
    /**
    * @return the equityInterestSw
    */
    public boolean isEquityInterestSw()
    {
        return equityInterestSw;
    }

	/**
	 * @param inhomecarePreventedInstitSw the inhomecarePreventedInstitSw to set
	 */
	public void setInhomecarePreventedInstitSw(boolean inhomecarePreventedInstitSw) {
		this.inhomecarePreventedInstitSw = inhomecarePreventedInstitSw;
	}
	/**
	 * @return the inhomecarePreventedInstitSw
	 */
	public boolean isInhomecarePreventedInstitSw() {
		return inhomecarePreventedInstitSw;
	}
	/**
	 * @param medCareNotProvidedSw the medCareNotProvidedSw to set
	 */
	public void setMedCareNotProvidedSw(boolean medCareNotProvidedSw) {
		this.medCareNotProvidedSw = medCareNotProvidedSw;
	}
	/**
	 * @return the medCareNotProvidedSw
	 */
	public boolean isMedCareNotProvidedSw() {
		return medCareNotProvidedSw;
	}
	/**
	 * @param emerTreatNeedSw the emerTreatNeedSw to set
	 */
	public void setEmerTreatNeedSw(boolean emerTreatNeedSw) {
		this.emerTreatNeedSw = emerTreatNeedSw;
	}
	/**
	 * @return the emerTreatNeedSw
	 */
	public boolean isEmerTreatNeedSw() {
		return emerTreatNeedSw;
	}
	
	/**
	 * @param provedUnDueHardshipSw the provedUnDueHardshipSw to set
	 */
	public void setProvedUnDueHardshipSw(boolean provedUnDueHardshipSw) {
		this.provedUnDueHardshipSw = provedUnDueHardshipSw;
	}
	/**
	 * @return the provedUnDueHardshipSw
	 */
	public boolean isProvedUnDueHardshipSw() {
		return provedUnDueHardshipSw;
	}
	/**
	 * @param considerThisResInResTest the ConsiderThisResInResTest to set
	 */
	public void setConsiderThisResInResTest(boolean considerThisResInResTest) {
		// The field name starts with a capital letter, so the lower-case parameter does not shadow
		// it and the assignment needs no "this.".
		ConsiderThisResInResTest = considerThisResInResTest;
	}
	/**
	 * @return the considerThisResInResTest
	 */
	public boolean isConsiderThisResInResTest() {
		return ConsiderThisResInResTest;
	}
	/**
	 * @param numberOfYearsLivedCd the numberOfYearsLivedCd to set
	 */
	public void setNumberOfYearsLivedCd(String numberOfYearsLivedCd) {
		this.numberOfYearsLivedCd = numberOfYearsLivedCd;
	}
	/**
	 * @return the numberOfYearsLivedCd
	 */
	public String getNumberOfYearsLivedCd() {
		return numberOfYearsLivedCd;
	}
	
	public void setWouldHaveMadeInEligSw(boolean wouldHaveMadeInEligSw) {
		this.wouldHaveMadeInEligSw = wouldHaveMadeInEligSw;
	}
	
	public boolean isWouldHaveMadeInEligSw() {
		return wouldHaveMadeInEligSw;
	}	
	
	/**
	 * @param transferredResourceSw the transferredResourceSw to set
	 */
	public void setTransferredResourceSw(boolean transferredResourceSw) {
		this.transferredResourceSw = transferredResourceSw;
	}
	/**
	 * @return the transferredResourceSw
	 */
	public boolean isTransferredResourceSw() {
		return transferredResourceSw;
	}
	

	/**
	 * @param transferReceivedAmt the transferReceivedAmt to set
	 */
	
	public void setTransferReceivedAmt(long transferReceivedAmt)
	{
		this.transferReceivedAmt = transferReceivedAmt;
	}
	/**
	 * @return the transferReceivedAmt
	 */
	public long getTransferReceivedAmt()
	{
		return transferReceivedAmt;
	}
	
	
	/**
	 * @param countableTransferReceivedAmt the countableTransferReceivedAmt to set
	 */
	public void setCountableTransferReceivedAmt(
			float countableTransferReceivedAmt)
	{
		// Stored as a float, which keeps only about seven significant digits. A double passed here
		// must be cast and may be rounded, for example 1234567.89 is held as 1234567.875.
		this.countableTransferReceivedAmt = countableTransferReceivedAmt;
	}
	/**
	 * @return the countableTransferReceivedAmt
	 */
	public float getCountableTransferReceivedAmt()
	{
		return countableTransferReceivedAmt;
	}

	
}
