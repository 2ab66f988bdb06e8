/*
 * Holds the values of one unusual-property resource record as plain mutable fields. Each field is
 * read and written through a matching getter and setter, with nothing computed in between. No
 * method checks or converts its input, and no field depends on another, so calls can come in any
 * order and a setter just overwrites the earlier value. Until set, fields keep the Java defaults:
 * char 0 for the switches, 0 for the numeric amounts and null for the text and date fields. Fields
 * not declared here come from DcResourceCargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_UNUSUAL_PROPERTY_VALUE: a property per column, named as the column in camel case.
 */
public class DcUnusualPropertyValueCargo extends DcResourceCargo implements Serializable
{
	/**
	 * Fixed at 1. Changing it makes instances serialized before the change fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The value ends in DcUnusualPropertyValue, without the Cargo suffix this class carries, so it
	 * does not equal getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValue";

	/**
	 * Each char switch starts as char 0, not any letter, so an unset switch cannot be told apart
	 * from one explicitly set to char 0.
	 */
	private char accessibleSw;
	/**
	 * assetEndDate and finalDt are java.sql.Timestamp, while inaccessReviewDt and verfReceivedDt
	 * are java.util.Date. Timestamp extends Date, so a Timestamp fits the Date setters but not the
	 * reverse.
	 */
	private Timestamp assetEndDate;
	private char assetSaleableSw;
	private char assetUnavailableSw;
	/**
	 * The amounts here are doubles, so values such as 0.1 are held as binary approximations.
	 */
	private double cashSurrenderValueAmt;
	private String characteristicCd;
	private char condAssistAgreementSw;
	private double costBasisValueAmt;
	private double equityValueAmt;
	private double faceValueAmt;
	/**
	 * Unlike the other amounts this is an int, so it holds only whole numbers up to 2147483647.
	 */
	private int fairMktValAmt;
	private Timestamp finalDt;
	private char goodFaithSw;
	private char histNavInd;
	private Date inaccessReviewDt;
	private char incomeProducingSw;
	private char jointlyOwnedSw;
	private String propertyType;
	private String reasonNotAccessibleTxt;
	private String resourceDescTxt;
	private char timelySw;
	private double totMthlyNetIncomeAmt;
	private char transferredSw;
	private String undeterminedReason;
	private Date verfReceivedDt;
	private String verificationCd;
	private char voidSw;

	/**
	 * An instance method returning the static TYPE constant, so every instance returns the same
	 * string whatever its field values.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public char getAccessibleSw()
	{
		return accessibleSw;
	}

	public void setAccessibleSw(char accessibleSw)
	{
		this.accessibleSw = accessibleSw;
	}

	public Timestamp getAssetEndDate()
	{
		return assetEndDate;
	}

	/**
	 * Keeps the caller's Timestamp reference rather than a copy, so a later setTime on that object
	 * also changes what getAssetEndDate returns.
	 */
	public void setAssetEndDate(Timestamp assetEndDate)
	{
		this.assetEndDate = assetEndDate;
	}

	public char getAssetSaleableSw()
	{
		return assetSaleableSw;
	}

	public void setAssetSaleableSw(char assetSaleableSw)
	{
		this.assetSaleableSw = assetSaleableSw;
	}

	public char getAssetUnavailableSw()
	{
		return assetUnavailableSw;
	}

	public void setAssetUnavailableSw(char assetUnavailableSw)
	{
		this.assetUnavailableSw = assetUnavailableSw;
	}

	public double getCashSurrenderValueAmt()
	{
		return cashSurrenderValueAmt;
	}

	public void setCashSurrenderValueAmt(double cashSurrenderValueAmt)
	{
		this.cashSurrenderValueAmt = cashSurrenderValueAmt;
	}

	public String getCharacteristicCd()
	{
		return characteristicCd;
	}

	public void setCharacteristicCd(String characteristicCd)
	{
		this.characteristicCd = characteristicCd;
	}

	public char getCondAssistAgreementSw()
	{
		return condAssistAgreementSw;
	}

	public void setCondAssistAgreementSw(char condAssistAgreementSw)
	{
		this.condAssistAgreementSw = condAssistAgreementSw;
	}

	public double getCostBasisValueAmt()
	{
		return costBasisValueAmt;
	}

	public void setCostBasisValueAmt(double costBasisValueAmt)
	{
		this.costBasisValueAmt = costBasisValueAmt;
	}

	public double getEquityValueAmt()
	{
		return equityValueAmt;
	}

	public void setEquityValueAmt(double equityValueAmt)
	{
		this.equityValueAmt = equityValueAmt;
	}

	public double getFaceValueAmt()
	{
		return faceValueAmt;
	}

	public void setFaceValueAmt(double faceValueAmt)
	{
		this.faceValueAmt = faceValueAmt;
	}

	public int getFairMktValAmt()
	{
		return fairMktValAmt;
	}

	/**
	 * Accepts any int, negatives included; no range check is made.
	 */
	public void setFairMktValAmt(int fairMktValAmt)
	{
		this.fairMktValAmt = fairMktValAmt;
	}

	public Timestamp getFinalDt()
	{
		return finalDt;
	}

	public void setFinalDt(Timestamp finalDt)
	{
		this.finalDt = finalDt;
	}

	public char getGoodFaithSw()
	{
		return goodFaithSw;
	}

	public void setGoodFaithSw(char goodFaithSw)
	{
		this.goodFaithSw = goodFaithSw;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public Date getInaccessReviewDt()
	{
		return inaccessReviewDt;
	}

	/**
	 * Any Date subclass, Timestamp included, is stored and later returned as given.
	 */
	public void setInaccessReviewDt(Date inaccessReviewDt)
	{
		this.inaccessReviewDt = inaccessReviewDt;
	}

	public char getIncomeProducingSw()
	{
		return incomeProducingSw;
	}

	public void setIncomeProducingSw(char incomeProducingSw)
	{
		this.incomeProducingSw = incomeProducingSw;
	}

	public char getJointlyOwnedSw()
	{
		return jointlyOwnedSw;
	}

	public void setJointlyOwnedSw(char jointlyOwnedSw)
	{
		this.jointlyOwnedSw = jointlyOwnedSw;
	}

	public String getPropertyType()
	{
		return propertyType;
	}

	public void setPropertyType(String propertyType)
	{
		this.propertyType = propertyType;
	}

	public String getReasonNotAccessibleTxt()
	{
		return reasonNotAccessibleTxt;
	}

	public void setReasonNotAccessibleTxt(String reasonNotAccessibleTxt)
	{
		this.reasonNotAccessibleTxt = reasonNotAccessibleTxt;
	}

	public String getResourceDescTxt()
	{
		return resourceDescTxt;
	}

	public void setResourceDescTxt(String resourceDescTxt)
	{
		this.resourceDescTxt = resourceDescTxt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public double getTotMthlyNetIncomeAmt()
	{
		return totMthlyNetIncomeAmt;
	}

	/**
	 * Stored as given; nothing here derives it from the other amounts or from incomeProducingSw.
	 */
	public void setTotMthlyNetIncomeAmt(double totMthlyNetIncomeAmt)
	{
		this.totMthlyNetIncomeAmt = totMthlyNetIncomeAmt;
	}

	public char getTransferredSw()
	{
		return transferredSw;
	}

	public void setTransferredSw(char transferredSw)
	{
		this.transferredSw = transferredSw;
	}

	public String getUndeterminedReason()
	{
		return undeterminedReason;
	}

	public void setUndeterminedReason(String undeterminedReason)
	{
		this.undeterminedReason = undeterminedReason;
	}

	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Date verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public String getVerificationCd()
	{
		return verificationCd;
	}

	public void setVerificationCd(String verificationCd)
	{
		this.verificationCd = verificationCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	/**
	 * Any char value is kept; nothing limits it to particular letters.
	 */
	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
