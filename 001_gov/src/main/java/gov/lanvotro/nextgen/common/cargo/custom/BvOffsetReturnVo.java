/*
 * Groups a case number, edg identifiers, a pay-period start and three amounts in a standalone
 * Serializable bean with no audit base class. Each value passes through its setter and getter
 * unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Value object: the properties its callers read and write.
 */
public class BvOffsetReturnVo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private long caseNum;
	private long edgNum;
	private long edgTraceId;
	/**
	 * Reads 0.0 when unset.
	 */
	private double offsetAmt;
	/**
	 * Stored and returned by reference, so a caller that changes the Timestamp changes this bean's
	 * value too.
	 */
	private Timestamp payPeriodBegDt;
	/**
	 * The supplement and recoupment amounts are separate doubles; neither is computed from
	 * offsetAmt here.
	 */
	private double supplementAmt;
	private double supplementRecoupmentAmt;

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public double getOffsetAmt()
	{
		return offsetAmt;
	}

	public void setOffsetAmt(double offsetAmt)
	{
		this.offsetAmt = offsetAmt;
	}

	public Timestamp getPayPeriodBegDt()
	{
		return payPeriodBegDt;
	}

	public void setPayPeriodBegDt(Timestamp payPeriodBegDt)
	{
		this.payPeriodBegDt = payPeriodBegDt;
	}

	public double getSupplementAmt()
	{
		return supplementAmt;
	}

	public void setSupplementAmt(double supplementAmt)
	{
		this.supplementAmt = supplementAmt;
	}

	public double getSupplementRecoupmentAmt()
	{
		return supplementRecoupmentAmt;
	}

	public void setSupplementRecoupmentAmt(double supplementRecoupmentAmt)
	{
		this.supplementRecoupmentAmt = supplementRecoupmentAmt;
	}
}
