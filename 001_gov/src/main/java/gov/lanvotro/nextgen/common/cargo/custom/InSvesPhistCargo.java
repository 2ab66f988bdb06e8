/*
 * Carries one payment-history record through getters and setters that store and return each value
 * unchanged, with no validation between them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_SVES_PHIST: a property per column, named as the column in camel case.
 */
public class InSvesPhistCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSvesPhist";

	/**
	 * A primitive long, so an unset id reads as 0; InSvesMbcCargo and InSvesXrefCargo hold indvId
	 * as a String instead.
	 */
	private long indvId;
	private Timestamp phistPayDt;
	private char phistPaymentFlag1Cd;
	private char phistPaymentFlag2Cd;
	private long seqNum;
	/**
	 * A whole-number Long, so a fractional amount such as 12.50 has to be scaled or rounded by the
	 * caller before it can be stored; null marks an absent value.
	 */
	private Long ssiMnthAsstAmt;
	private Long stateSuppAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getPhistPayDt()
	{
		return phistPayDt;
	}

	public void setPhistPayDt(Timestamp phistPayDt)
	{
		this.phistPayDt = phistPayDt;
	}

	public char getPhistPaymentFlag1Cd()
	{
		return phistPaymentFlag1Cd;
	}

	public void setPhistPaymentFlag1Cd(char phistPaymentFlag1Cd)
	{
		this.phistPaymentFlag1Cd = phistPaymentFlag1Cd;
	}

	public char getPhistPaymentFlag2Cd()
	{
		return phistPaymentFlag2Cd;
	}

	public void setPhistPaymentFlag2Cd(char phistPaymentFlag2Cd)
	{
		this.phistPaymentFlag2Cd = phistPaymentFlag2Cd;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public Long getSsiMnthAsstAmt()
	{
		return ssiMnthAsstAmt;
	}

	public void setSsiMnthAsstAmt(Long ssiMnthAsstAmt)
	{
		this.ssiMnthAsstAmt = ssiMnthAsstAmt;
	}

	public Long getStateSuppAmt()
	{
		return stateSuppAmt;
	}

	public void setStateSuppAmt(Long stateSuppAmt)
	{
		this.stateSuppAmt = stateSuppAmt;
	}
}
