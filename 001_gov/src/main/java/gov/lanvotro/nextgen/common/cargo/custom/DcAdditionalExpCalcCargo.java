/*
 * Stores one calculated expense row as four independent properties; monthlyAmt is held, not
 * computed, so later reads return whatever the caller set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_ADDITIONAL_EXP_CALC: a property per column, named as the column in camel case.
 */
public class DcAdditionalExpCalcCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalc";

	private Timestamp expBeginDt;
	/**
	 * indvId is a boxed Long here and may be null, while sequenceNum is a primitive that reads 0
	 * until set.
	 */
	private Long indvId;
	/**
	 * As a double, monthlyAmt carries binary rounding: 0.1 + 0.2 evaluates to 0.30000000000000004.
	 */
	private double monthlyAmt;
	private long sequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getExpBeginDt()
	{
		return expBeginDt;
	}

	public void setExpBeginDt(Timestamp expBeginDt)
	{
		this.expBeginDt = expBeginDt;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public double getMonthlyAmt()
	{
		return monthlyAmt;
	}

	public void setMonthlyAmt(double monthlyAmt)
	{
		this.monthlyAmt = monthlyAmt;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}
}
