/*
 * Holds a text sequence number, an activity Timestamp, description and indicator text, a record
 * type and gross, net and other amounts as a mutable serializable bean whose accessors store and
 * return values unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_ND_VERIFY_SOLQ_SI: a property per column, named as the column in camel case.
 */
public class InNdVerifySolqSiCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqSi";

	/**
	 * A String like the sequenceNum in InNdVerifySolqCargo, so values compare as text: "007" and
	 * "7" are different values.
	 */
	private String sequenceNum;
	private Timestamp siActivityDt;
	private String siDesc;
	private String siDescriptionInd;
	/**
	 * The three amounts are independent doubles; nothing checks that gross, net and other agree,
	 * and each reads 0.0 both when unset and when truly zero.
	 */
	private double siGrossAmt;
	private double siNetAmt;
	private double siOtherAmt;
	private String siRecordType;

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

	public Timestamp getSiActivityDt()
	{
		return siActivityDt;
	}

	/**
	 * Keeps the caller's Timestamp object rather than a copy.
	 */
	public void setSiActivityDt(Timestamp siActivityDt)
	{
		this.siActivityDt = siActivityDt;
	}

	public String getSiDesc()
	{
		return siDesc;
	}

	public void setSiDesc(String siDesc)
	{
		this.siDesc = siDesc;
	}

	public String getSiDescriptionInd()
	{
		return siDescriptionInd;
	}

	public void setSiDescriptionInd(String siDescriptionInd)
	{
		this.siDescriptionInd = siDescriptionInd;
	}

	public double getSiGrossAmt()
	{
		return siGrossAmt;
	}

	public void setSiGrossAmt(double siGrossAmt)
	{
		this.siGrossAmt = siGrossAmt;
	}

	public double getSiNetAmt()
	{
		return siNetAmt;
	}

	public void setSiNetAmt(double siNetAmt)
	{
		this.siNetAmt = siNetAmt;
	}

	public double getSiOtherAmt()
	{
		return siOtherAmt;
	}

	public void setSiOtherAmt(double siOtherAmt)
	{
		this.siOtherAmt = siOtherAmt;
	}

	public String getSiRecordType()
	{
		return siRecordType;
	}

	public void setSiRecordType(String siRecordType)
	{
		this.siRecordType = siRecordType;
	}
}
