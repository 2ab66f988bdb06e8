/*
 * Holds one member's health insurance premium figures as plain serializable state: an id, a total
 * amount, a monthly share and an adjustment. Each starts at zero and is stored unchanged by its
 * setter.
 */
package com.ixbevia.CS.vos;

import java.io.Serializable;

public class HealthInsurancePremiumBudget implements Serializable
{
	private static final long serialVersionUID = 3181100243474948970L;
	private long memberID = 0;
	private double totalAmount = 0;
	private double monthlyShare = 0;
	private double healthInsuranceAdjustment = 0;
	public HealthInsurancePremiumBudget()
	{
		
	}
	public void setMemberID(long memberID)
	{
		this.memberID = memberID;
	}
	public long getMemberID()
	{
		return memberID;
	}
	public void setTotalAmount(double totalAmount)
	{
		this.totalAmount = totalAmount;
	}
	public double getTotalAmount()
	{
		return totalAmount;
	}
	/**
	 * The argument is stored in healthInsuranceAdjustment despite the longer parameter name.
	 */
	public void setHealthInsuranceAdjustment(double healthInsuranceAdjustmentAmount)
	{
		this.healthInsuranceAdjustment = healthInsuranceAdjustmentAmount;
	}
	public double getHealthInsuranceAdjustment()
	{
		return healthInsuranceAdjustment;
	}
	public void setMonthlyShare(double monthlyShare)
	{
		this.monthlyShare = monthlyShare;
	}
	public double getMonthlyShare()
	{
		return monthlyShare;
	}
}
