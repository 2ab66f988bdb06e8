/*
 * Holds a person's date range together with a final DAC date, SSI-related indicators, dates and
 * amounts, a current DAC amount and a living situation, as a serializable value object. Accessors
 * store and return values as given; the one derived method reports whether the last SSI amount has
 * been supplied.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class DackPickle implements Serializable{
	private static final long serialVersionUID = 5210819797694493632L;
	private Date beginDate;
	private Date endDate;
	/**
	 * Stored in the capitalised field PersonID; the getter and setter still use the personID
	 * property name.
	 */
	private long PersonID;
	private Date finalDacDate;
	/**
	 * @return the finalDacDate
	 */
	public Date getFinalDacDate() {
		return finalDacDate;
	}
	/**
	 * @param finalDacDate the finalDacDate to set
	 */
	public void setFinalDacDate(Date finalDacDate) {
		this.finalDacDate = finalDacDate;
	}
	/**
	 * The enum fields start at their NULL constants, so they are non-null until a setter passes
	 * null.
	 */
	private EnumTypes.EnumYesNo dacSsaInd = EnumTypes.EnumYesNo.NULL;
	private Date finalSsiPayDate;	
	/**
	 * Boxed Double so that null can mean no amount entered, unlike currentDacAmount, a primitive
	 * that defaults to 0.0 and cannot tell unset from zero.
	 */
	private Double lastSsiAmount;	
	private EnumTypes.EnumYesNo ssiSspPaymentInd = EnumTypes.EnumYesNo.NULL;
	private double currentDacAmount;
	private EnumTypes.EnumLivingSituationType livingSituation= EnumTypes.EnumLivingSituationType.NULL;
	
	public Date getBeginDate() {
		return beginDate;
	}
	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public long getPersonID() {
		return PersonID;
	}
	public void setPersonID(long personID) {
		this.PersonID= personID;
	}

	public EnumTypes.EnumYesNo getDacSsaInd() {
		return dacSsaInd;
	}
	public Date getFinalSsiPayDate() {
		return finalSsiPayDate;
	}
	public Double getLastSsiAmount() {
		return lastSsiAmount;
	}
	public void setLastSsiAmount(Double lastSsiAmount) {
		this.lastSsiAmount = lastSsiAmount;
	}
	public void setDacSsaInd(EnumTypes.EnumYesNo dacSsaInd) {
		this.dacSsaInd = dacSsaInd;
	}
	public void setFinalSsiPayDate(Date finalSsiPayDate) {
		this.finalSsiPayDate = finalSsiPayDate;
	}
	public EnumTypes.EnumYesNo getSsiSspPaymentInd() {
		return ssiSspPaymentInd;
	}
	public void setSsiSspPaymentInd(EnumTypes.EnumYesNo ssiSspPaymentInd) {
		this.ssiSspPaymentInd = ssiSspPaymentInd;
	}
	
	/**
	 * Method to check whether lastSsiAmount is Entered
	 */
	public boolean isLastSsiAmountEntered() {
		// Any non-null amount counts as entered, including 0.0; only null gives false.
		if (getLastSsiAmount() == null)
			return false;
		else
			return true;
	}
	
	public void setCurrentDacAmount(double currentDacAmount) {
		this.currentDacAmount = currentDacAmount;
	}
	public double getCurrentDacAmount() {
		return currentDacAmount;
	}
	public EnumTypes.EnumLivingSituationType getLivingSituation() {
		return livingSituation;
	}
	public void setLivingSituation(EnumTypes.EnumLivingSituationType livingSituation) {
		this.livingSituation = livingSituation;
	}
	
}
