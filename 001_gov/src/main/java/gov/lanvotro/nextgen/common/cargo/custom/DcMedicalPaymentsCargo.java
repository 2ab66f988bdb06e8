/*
 * Holds one DC_MEDICAL_PAYMENTS row as a mutable bean extending AuditType1Cargo. It has six
 * fields, each with a getter and setter that store the value unchanged. No field is computed from
 * another. The amount is a primitive double and the dates are Timestamps.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_MEDICAL_PAYMENTS: a property per column, named as the column in camel case.
 */
public class DcMedicalPaymentsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static name returned by getTYPE for every instance: the package plus the class name without
	 * Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMedicalPayments";

	private long dynaSeqNum;
	/**
	 * endDt and startDt are stored independently; nothing checks that start precedes end or that
	 * either is set.
	 */
	private Timestamp endDt;
	private long indvId;
	/**
	 * Primitive double, so it reads 0.0 when never set rather than null.
	 */
	private double monthlyAmt;
	private Timestamp startDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getDynaSeqNum()
	{
		return dynaSeqNum;
	}

	public void setDynaSeqNum(long dynaSeqNum)
	{
		this.dynaSeqNum = dynaSeqNum;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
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

	public Timestamp getStartDt()
	{
		return startDt;
	}

	public void setStartDt(Timestamp startDt)
	{
		this.startDt = startDt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
