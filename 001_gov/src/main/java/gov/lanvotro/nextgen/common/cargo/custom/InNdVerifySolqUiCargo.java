/*
 * Holds a text sequence number, record type, type code and description, a payment Timestamp and
 * four double amounts, as a mutable serializable bean whose accessors pass values straight
 * through.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_ND_VERIFY_SOLQ_UI: a property per column, named as the column in camel case.
 */
public class InNdVerifySolqUiCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqUi";

	/**
	 * Text, matching sequenceNum in InNdVerifySolqCargo and InNdVerifySolqSiCargo.
	 */
	private String sequenceNum;
	/**
	 * The four amounts are stored independently: nothing here derives net from gross or adds the
	 * lump-sum and adjusted payments. Doubles carry binary rounding, so 1.1 plus 2.2 gives
	 * 3.3000000000000003.
	 */
	private double uiAdjustedPayment;
	private double uiGrossAmt;
	private double uiLumpSumPayment;
	private double uiNetAmt;
	private String uiRecordType;
	private Timestamp uiSsaPaymentDt;
	private String uiTypeCd;
	private String uiTypeDesc;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(String sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public double getUiAdjustedPayment()
	{
		return uiAdjustedPayment;
	}

	public void setUiAdjustedPayment(double uiAdjustedPayment)
	{
		this.uiAdjustedPayment = uiAdjustedPayment;
	}

	public double getUiGrossAmt()
	{
		return uiGrossAmt;
	}

	public void setUiGrossAmt(double uiGrossAmt)
	{
		this.uiGrossAmt = uiGrossAmt;
	}

	public double getUiLumpSumPayment()
	{
		return uiLumpSumPayment;
	}

	public void setUiLumpSumPayment(double uiLumpSumPayment)
	{
		this.uiLumpSumPayment = uiLumpSumPayment;
	}

	public double getUiNetAmt()
	{
		return uiNetAmt;
	}

	public void setUiNetAmt(double uiNetAmt)
	{
		this.uiNetAmt = uiNetAmt;
	}

	public String getUiRecordType()
	{
		return uiRecordType;
	}

	public void setUiRecordType(String uiRecordType)
	{
		this.uiRecordType = uiRecordType;
	}

	public Timestamp getUiSsaPaymentDt()
	{
		return uiSsaPaymentDt;
	}

	public void setUiSsaPaymentDt(Timestamp uiSsaPaymentDt)
	{
		this.uiSsaPaymentDt = uiSsaPaymentDt;
	}

	public String getUiTypeCd()
	{
		return uiTypeCd;
	}

	/**
	 * The type code and its description are set separately, so nothing keeps the two consistent.
	 */
	public void setUiTypeCd(String uiTypeCd)
	{
		this.uiTypeCd = uiTypeCd;
	}

	public String getUiTypeDesc()
	{
		return uiTypeDesc;
	}

	public void setUiTypeDesc(String uiTypeDesc)
	{
		this.uiTypeDesc = uiTypeDesc;
	}
}
