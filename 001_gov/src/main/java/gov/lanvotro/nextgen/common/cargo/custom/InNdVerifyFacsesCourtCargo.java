/*
 * Holds one court-order record as mutable, unchecked properties: start and end timestamps, two
 * amount and order-date pairs, frequency, type code and description, and an int sequence number.
 * Amounts are primitive doubles while the two order dates are kept as text. Nothing here parses,
 * rounds or compares any of them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_ND_VERIFY_FACSES_COURT: a property per column, named as the column in camel case.
 */
public class InNdVerifyFacsesCourtCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesCourt";

	/**
	 * Not checked against coStartDate; either may be null.
	 */
	private Timestamp coEndDate;
	/**
	 * A primitive double, so an unset amount reads as 0.0 and decimal values such as 0.1 are held
	 * only approximately. Summing 0.1 and 0.2 gives 0.30000000000000004.
	 */
	private double coOrderAmount1;
	private double coOrderAmount2;
	/**
	 * Text, not a Timestamp like coStartDate, so whatever format the caller supplies is stored
	 * unchanged.
	 */
	private String coOrderDate1;
	private String coOrderDate2;
	/**
	 * Stored as given; nothing links it to the amounts or computes a total from them.
	 */
	private String coOrderFrequency;
	private String coOrderPer;
	private String coOrderType;
	private Timestamp coStartDate;
	private String coTypeCode;
	private String coTypeDescription;
	/**
	 * An int, so values above 2,147,483,647 cannot be stored. A long from another class must be
	 * cast first.
	 */
	private int sequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getCoEndDate()
	{
		return coEndDate;
	}

	public void setCoEndDate(Timestamp coEndDate)
	{
		this.coEndDate = coEndDate;
	}

	public double getCoOrderAmount1()
	{
		return coOrderAmount1;
	}

	public void setCoOrderAmount1(double coOrderAmount1)
	{
		this.coOrderAmount1 = coOrderAmount1;
	}

	public double getCoOrderAmount2()
	{
		return coOrderAmount2;
	}

	public void setCoOrderAmount2(double coOrderAmount2)
	{
		this.coOrderAmount2 = coOrderAmount2;
	}

	public String getCoOrderDate1()
	{
		return coOrderDate1;
	}

	public void setCoOrderDate1(String coOrderDate1)
	{
		this.coOrderDate1 = coOrderDate1;
	}

	public String getCoOrderDate2()
	{
		return coOrderDate2;
	}

	public void setCoOrderDate2(String coOrderDate2)
	{
		this.coOrderDate2 = coOrderDate2;
	}

	public String getCoOrderFrequency()
	{
		return coOrderFrequency;
	}

	public void setCoOrderFrequency(String coOrderFrequency)
	{
		this.coOrderFrequency = coOrderFrequency;
	}

	public String getCoOrderPer()
	{
		return coOrderPer;
	}

	public void setCoOrderPer(String coOrderPer)
	{
		this.coOrderPer = coOrderPer;
	}

	public String getCoOrderType()
	{
		return coOrderType;
	}

	public void setCoOrderType(String coOrderType)
	{
		this.coOrderType = coOrderType;
	}

	public Timestamp getCoStartDate()
	{
		return coStartDate;
	}

	public void setCoStartDate(Timestamp coStartDate)
	{
		this.coStartDate = coStartDate;
	}

	public String getCoTypeCode()
	{
		return coTypeCode;
	}

	public void setCoTypeCode(String coTypeCode)
	{
		this.coTypeCode = coTypeCode;
	}

	public String getCoTypeDescription()
	{
		return coTypeDescription;
	}

	public void setCoTypeDescription(String coTypeDescription)
	{
		this.coTypeDescription = coTypeDescription;
	}

	public int getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(int sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}
}
