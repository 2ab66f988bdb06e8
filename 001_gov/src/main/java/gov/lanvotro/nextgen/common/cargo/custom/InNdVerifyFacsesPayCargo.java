/*
 * Holds one payment record: an activity timestamp, gross and other amounts, a name and a
 * seSequenceNum. Each setter stores its value without checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_ND_VERIFY_FACSES_PAY: a property per column, named as the column in camel case.
 */
public class InNdVerifyFacsesPayCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesPay";

	/**
	 * The Timestamp reference is kept as passed, so later changes to that object are seen through
	 * getPyActivityDate.
	 */
	private Timestamp pyActivityDate;
	/**
	 * pyGrossAmount and pyOtherAmount are separate primitive doubles defaulting to 0.0. Nothing
	 * here adds them or checks that one contains the other.
	 */
	private double pyGrossAmount;
	private String pyOrderNonCustodialName;
	private double pyOtherAmount;
	/**
	 * A long, matching seSequenceNum in InNdVerifyFacsesCargo and InNdVerifyFacsesLedgerCargo.
	 */
	private long seSequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getPyActivityDate()
	{
		return pyActivityDate;
	}

	public void setPyActivityDate(Timestamp pyActivityDate)
	{
		this.pyActivityDate = pyActivityDate;
	}

	public double getPyGrossAmount()
	{
		return pyGrossAmount;
	}

	public void setPyGrossAmount(double pyGrossAmount)
	{
		this.pyGrossAmount = pyGrossAmount;
	}

	public String getPyOrderNonCustodialName()
	{
		return pyOrderNonCustodialName;
	}

	public void setPyOrderNonCustodialName(String pyOrderNonCustodialName)
	{
		this.pyOrderNonCustodialName = pyOrderNonCustodialName;
	}

	public double getPyOtherAmount()
	{
		return pyOtherAmount;
	}

	public void setPyOtherAmount(double pyOtherAmount)
	{
		this.pyOtherAmount = pyOtherAmount;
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
