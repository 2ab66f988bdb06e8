/*
 * Serializable value object with a getter and setter for each private field, plus two public
 * boolean fields that callers read and write directly. Callers either use the no-argument
 * constructor and fill fields through setters, or use the six-argument constructor for the enum
 * codes and identifiers and then set the rest. No method checks or derives any value. toString
 * sends field values to a java.util.logging Logger rather than building text.
 */
package com.peltelix.MT.authorization.vos;

import com.peltelix.MT.authorization.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;
import java.util.logging.Logger;

public class EMService implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after class changes that leave
	 * this value alone; changing it makes older serialized forms fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 5544176995873742108L;
	/**
	 * The logger is static, so one instance is shared by every EMService and is never part of the
	 * serialized state.
	 */
	static final Logger logger = Logger.getLogger(EMService.class
			.getName());

	/**
	 * The enum fields have no initializer, so they stay Java null until a constructor or setter
	 * assigns them.
	 */
	private EnumTypes.EnumEMResultCode serviceOutcomeCode;

	private EnumTypes.EnumCurrentEligibilityInd currentEligibilityInd;
	private EnumTypes.EnumCGStatusCode serviceStatusCode;

	private EnumTypes.EnumServiceStatusType serviceStatusType;
	private String tempDBAction;
	private long emAssistSeqNum;

	private long edgTraceId;

	/**
	 * The amounts are doubles with no range or sign check in their setters; unset amounts read as
	 * 0.0.
	 */
	private double amtRequested;
	/**
	 * The accessors are isAmtOverridden() and setAmtOverridden(), so JavaBeans tools see the
	 * property as amtOverridden.
	 */
	private boolean isAmtOverridden;
	private double benefitAmount;
	private double incomeAllocated;
	private Date endDate;
	private String emergencyAssistType;
	/**
	 * These flags have no accessors, so bean-based copying or mapping that relies on getters and
	 * setters does not see them; they start false.
	 */
	public boolean var8000_012 = false;
	public boolean var8000_014 = false;

	public EnumTypes.EnumEMResultCode getServiceOutcomeCode() {
		return serviceOutcomeCode;
	}

	public void setServiceOutcomeCode(EnumTypes.EnumEMResultCode serviceOutcomeCode) {
		this.serviceOutcomeCode = serviceOutcomeCode;
	}

	public EnumTypes.EnumCurrentEligibilityInd getCurrentEligibilityInd() {
		return currentEligibilityInd;
	}

	public void setCurrentEligibilityInd(
			EnumTypes.EnumCurrentEligibilityInd currentEligibilityInd) {
		this.currentEligibilityInd = currentEligibilityInd;
	}

	public EnumTypes.EnumCGStatusCode getServiceStatusCode() {
		return serviceStatusCode;
	}

	public void setServiceStatusCode(EnumTypes.EnumCGStatusCode serviceStatusCode) {
		this.serviceStatusCode = serviceStatusCode;
	}

	public EnumTypes.EnumServiceStatusType getServiceStatusType() {
		return serviceStatusType;
	}

	public void setServiceStatusType(EnumTypes.EnumServiceStatusType serviceStatusType) {
		this.serviceStatusType = serviceStatusType;
	}

	public String getTempDBAction() {
		return tempDBAction;
	}

	public void setTempDBAction(String tempDBAction) {
		this.tempDBAction = tempDBAction;
	}

	public long getEmAssistSeqNum() {
		return emAssistSeqNum;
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

	public String getEmergencyAssistType() {
		return emergencyAssistType;
	}

	public void setEmergencyAssistType(String emergencyAssistType) {
		this.emergencyAssistType = emergencyAssistType;
	}

	/**
	 * Leaves every field at its Java default: enum, String and Date fields null, numbers zero,
	 * booleans false.
	 */
	public EMService() {
	}

	/**
	 * Sets only six fields. serviceStatusType, the amounts, the override flag, endDate and
	 * emergencyAssistType keep their defaults until their setters run.
	 */
	public EMService(EnumTypes.EnumEMResultCode serviceOutcomeCode,
			EnumTypes.EnumCurrentEligibilityInd currentEligibilityInd,
			EnumTypes.EnumCGStatusCode serviceStatusCode, String tempDBAction,
			long emAssistSeqNum, long edgTraceId) {
		super();
		this.serviceOutcomeCode = serviceOutcomeCode;
		this.currentEligibilityInd = currentEligibilityInd;
		this.serviceStatusCode = serviceStatusCode;
		this.tempDBAction = tempDBAction;
		this.emAssistSeqNum = emAssistSeqNum;
		this.edgTraceId = edgTraceId;
	}

	/**
	 * Logs the main fields and returns an empty string.
	 */
	@Override
	public String toString() {
		// Each value goes out as its own INFO record. Concatenation prints a null enum or String
		// as "null". Because this is toString, any implicit string conversion of the object, such
		// as "x" + service, also writes these records.
		logger.info(" serviceOutcomeCode    :"
				+ this.serviceOutcomeCode);
		logger.info(" currentEligibilityInd :"
				+ this.currentEligibilityInd);
		logger.info(" serviceStatusCode     :"
				+ this.serviceStatusCode);
		logger.info(" tempDBAction          :"
				+ this.tempDBAction);
		logger.info(" emAssistSeqNum        :"
				+ this.emAssistSeqNum);
		// The line labelled edgNum carries the edgTraceId value.
		logger.info(" edgNum                :"
				+ this.edgTraceId);
		logger.info(" var8000_012           :"
												+ this.var8000_012);

		// Code that concatenates or prints this object gets no text from it, so the field values
		// appear only in the log.
		return "";
	}

}
