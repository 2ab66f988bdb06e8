package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_SOLQ_PHIST: a property per column, named as the column in camel case.
 */
public class InSolqPhistCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Compared with the value stored in a serialized stream when it is read back; a different
	 * value makes deserialization fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSolqPhist";

	private long inSolqSeqNum;
	private long indvId;
	private Timestamp payHistPayDt;
	private char phistPaymentFlag1;
	private char phistPaymentFlag2;
	private String rowid;
	private double ssiMnthAsstAmt;
	private double stateSuppAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getInSolqSeqNum()
	{
		return inSolqSeqNum;
	}

	public void setInSolqSeqNum(long inSolqSeqNum)
	{
		this.inSolqSeqNum = inSolqSeqNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getPayHistPayDt()
	{
		return payHistPayDt;
	}

	/**
	 * Stores the given Timestamp reference as is, so the caller and this object share one mutable
	 * instance.
	 */
	public void setPayHistPayDt(Timestamp payHistPayDt)
	{
		this.payHistPayDt = payHistPayDt;
	}

	public char getPhistPaymentFlag1()
	{
		return phistPaymentFlag1;
	}

	public void setPhistPaymentFlag1(char phistPaymentFlag1)
	{
		this.phistPaymentFlag1 = phistPaymentFlag1;
	}

	public char getPhistPaymentFlag2()
	{
		return phistPaymentFlag2;
	}

	public void setPhistPaymentFlag2(char phistPaymentFlag2)
	{
		this.phistPaymentFlag2 = phistPaymentFlag2;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public double getSsiMnthAsstAmt()
	{
		return ssiMnthAsstAmt;
	}

	public void setSsiMnthAsstAmt(double ssiMnthAsstAmt)
	{
		this.ssiMnthAsstAmt = ssiMnthAsstAmt;
	}

	public double getStateSuppAmt()
	{
		return stateSuppAmt;
	}

	public void setStateSuppAmt(double stateSuppAmt)
	{
		this.stateSuppAmt = stateSuppAmt;
	}
}
