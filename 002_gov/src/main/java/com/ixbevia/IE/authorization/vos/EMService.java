/*
 * Carries one service outcome as a serializable bean: result, eligibility and status codes, a
 * sequence number and trace id, plus requested, benefit and income amounts with an override switch
 * and an end date. Getters and setters store and return values unchanged. The six-argument
 * constructor fills only the codes, tempDBAction and the two ids, leaving the rest at Java
 * defaults.
 */
package com.ixbevia.IE.authorization.vos;

import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumCGStatusCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumEMResultCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumServiceStatusType;

import java.io.Serializable;
import java.util.Date;

public class EMService implements Serializable
{
	private static final long serialVersionUID = 5544176995873742108L;
	
	/**
	 * Unlike the enums in EDGRecertification, none of these four fields has a default, so each is
	 * null until set.
	 */
	private EnumEMResultCode  serviceOutcomeCode;
	private EnumCurrentEligibilityInd currentEligibilityInd;
	private EnumCGStatusCode   serviceStatusCode;
	private EnumServiceStatusType  serviceStatusType;
	private String tempDBAction;
	private long emAssistSeqNum;
	private long edgTraceId;
	
	/**
	 * Amounts are plain doubles starting at 0.0; nothing here rounds them or links benefitAmount
	 * to amtRequested or incomeAllocated.
	 */
	private double amtRequested;
	/**
	 * The field keeps the is prefix, while its accessors isAmtOverridden and setAmtOverridden
	 * expose a bean property named amtOverridden.
	 */
	private boolean isAmtOverridden;
	private double benefitAmount;
	private double incomeAllocated;
	private Date endDate;
	
	public EnumEMResultCode getServiceOutcomeCode() 
	{
		return serviceOutcomeCode;
	}
	
	public void setServiceOutcomeCode(EnumEMResultCode serviceOutcomeCode)
	{
		this.serviceOutcomeCode = serviceOutcomeCode;
	}
	public EnumCurrentEligibilityInd getCurrentEligibilityInd()
	{
		return currentEligibilityInd;
	}
	public void setCurrentEligibilityInd(EnumCurrentEligibilityInd currentEligibilityInd)
	{
		this.currentEligibilityInd = currentEligibilityInd;
	}
	public EnumCGStatusCode getServiceStatusCode() 
	{
		return serviceStatusCode;
	}
	public void setServiceStatusCode(EnumCGStatusCode serviceStatusCode)
	{
		this.serviceStatusCode = serviceStatusCode;
	}
	public EnumServiceStatusType getServiceStatusType()
	{
		return serviceStatusType;
	}
	public void setServiceStatusType(EnumServiceStatusType serviceStatusType)
	{
		this.serviceStatusType = serviceStatusType;
	}
	
	public String getTempDBAction() {
		return tempDBAction;
	}
	public void setTempDBAction(String tempDBAction) {
		this.tempDBAction = tempDBAction;
	}
	
	public long getEmAssistSeqNum() {
		return this.emAssistSeqNum;
	}

	public void setEmAssistSeqNum(long emAssistSeqNum) {
		this.emAssistSeqNum = emAssistSeqNum;
	}
	public long getEdgTraceId() {
		return edgTraceId;
	}
	public void setEdgTraceId(long edgTraceId) {
		this.edgTraceId = edgTraceId;
	}
	
	public double getAmtRequested() {
		return amtRequested;
	}
	public void setAmtRequested(double amtRequested) {
		this.amtRequested = amtRequested;
	}
	public boolean isAmtOverridden() {
		return isAmtOverridden;
	}
	public void setAmtOverridden(boolean isAmtOverridden) {
		this.isAmtOverridden = isAmtOverridden;
	}
	public double getBenefitAmount() {
		return benefitAmount;
	}
	public void setBenefitAmount(double benefitAmount) {
		this.benefitAmount = benefitAmount;
	}
	public double getIncomeAllocated() {
		return incomeAllocated;
	}
	public void setIncomeAllocated(double incomeAllocated) {
		this.incomeAllocated = incomeAllocated;
	}   

	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	
	/**
	 * Public fields that are read and written directly rather than through accessors. Both start
	 * false and are serialized with the rest of the object.
	 */
	public boolean flagOne = false;
	public boolean flagTwo = false;

	/**
	 * Leaves every field at its Java default: null codes, dates and tempDBAction, zero numbers and
	 * false switches.
	 */
	public EMService()
	{
		
	}
	
	/**
	 * serviceStatusType, the amounts, isAmtOverridden and endDate are not parameters, so they stay
	 * at their defaults until their setters run.
	 */
	public EMService(
			EnumEMResultCode serviceOutcomeCode,
			EnumCurrentEligibilityInd currentEligibilityInd,
			EnumCGStatusCode serviceStatusCode,
			String         tempDBAction, 
			long emAssistSeqNum,
			long edgTraceId)
	{
		this.serviceOutcomeCode = serviceOutcomeCode;
		this.currentEligibilityInd = currentEligibilityInd;
		this.serviceStatusCode = serviceStatusCode;
		this.tempDBAction = tempDBAction;
		this.emAssistSeqNum = emAssistSeqNum;
		this.edgTraceId = edgTraceId;
	}
	
	/**
	 * Returns an empty string; no field value is appended.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("");
		return sb.toString();
	}
	
	
}
