/*
 * Holds one ledger entry: activity and disbursement timestamps, gross and disbursed amounts, the
 * disbursed-to description, order number and party names, a type code with its description, and a
 * seSequenceNum. Every setter stores its argument as is. Nothing here checks that the disbursed
 * amount fits within the gross amount or that the dates are in order.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_ND_VERIFY_FACSES_LEDGER: a property per column, named as the column in camel case.
 */
public class InNdVerifyFacsesLedgerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesLedger";

	private Timestamp leActivityDate;
	/**
	 * A primitive double defaulting to 0.0, so an entry with nothing disbursed cannot be told
	 * apart from one whose amount was never set.
	 */
	private double leDisbursedAmount;
	private Timestamp leDisbursedDate;
	private String leDisbursedToDesc;
	/**
	 * Independent of leDisbursedAmount; no difference or balance is derived here. Double
	 * arithmetic on the two amounts may not match exact cents: 0.1 + 0.2 yields
	 * 0.30000000000000004.
	 */
	private double leGrossAmount;
	private String leOrderCustodialName;
	private String leOrderNonCustodialName;
	private String leOrderNumber;
	private String leTypeCode;
	private String leTypeDescription;
	/**
	 * A long, the same type as in InNdVerifyFacsesCargo, so the value can be copied across without
	 * narrowing.
	 */
	private long seSequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getLeActivityDate()
	{
		return leActivityDate;
	}

	public void setLeActivityDate(Timestamp leActivityDate)
	{
		this.leActivityDate = leActivityDate;
	}

	public double getLeDisbursedAmount()
	{
		return leDisbursedAmount;
	}

	public void setLeDisbursedAmount(double leDisbursedAmount)
	{
		this.leDisbursedAmount = leDisbursedAmount;
	}

	public Timestamp getLeDisbursedDate()
	{
		return leDisbursedDate;
	}

	public void setLeDisbursedDate(Timestamp leDisbursedDate)
	{
		this.leDisbursedDate = leDisbursedDate;
	}

	public String getLeDisbursedToDesc()
	{
		return leDisbursedToDesc;
	}

	public void setLeDisbursedToDesc(String leDisbursedToDesc)
	{
		this.leDisbursedToDesc = leDisbursedToDesc;
	}

	public double getLeGrossAmount()
	{
		return leGrossAmount;
	}

	public void setLeGrossAmount(double leGrossAmount)
	{
		this.leGrossAmount = leGrossAmount;
	}

	public String getLeOrderCustodialName()
	{
		return leOrderCustodialName;
	}

	public void setLeOrderCustodialName(String leOrderCustodialName)
	{
		this.leOrderCustodialName = leOrderCustodialName;
	}

	public String getLeOrderNonCustodialName()
	{
		return leOrderNonCustodialName;
	}

	public void setLeOrderNonCustodialName(String leOrderNonCustodialName)
	{
		this.leOrderNonCustodialName = leOrderNonCustodialName;
	}

	public String getLeOrderNumber()
	{
		return leOrderNumber;
	}

	public void setLeOrderNumber(String leOrderNumber)
	{
		this.leOrderNumber = leOrderNumber;
	}

	public String getLeTypeCode()
	{
		return leTypeCode;
	}

	public void setLeTypeCode(String leTypeCode)
	{
		this.leTypeCode = leTypeCode;
	}

	public String getLeTypeDescription()
	{
		return leTypeDescription;
	}

	public void setLeTypeDescription(String leTypeDescription)
	{
		this.leTypeDescription = leTypeDescription;
	}

	public long getSeSequenceNum()
	{
		return seSequenceNum;
	}

	public void setSeSequenceNum(long seSequenceNum)
	{
		this.seSequenceNum = seSequenceNum;
	}
}
