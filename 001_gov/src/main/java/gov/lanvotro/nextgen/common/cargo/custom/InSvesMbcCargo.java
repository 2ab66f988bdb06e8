/*
 * Carries one record through plain getters and setters that store and return each value unchanged,
 * with no checks between them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_SVES_MBC: a property per column, named as the column in camel case.
 */
public class InSvesMbcCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSvesMbc";

	/**
	 * Held as a String here, while InSvesPhistCargo and InSvesUirecordCargo hold indvId as a
	 * primitive long.
	 */
	private String indvId;
	/**
	 * A boxed Double, so an absent amount can be null; unboxing a null from getMbcAmt into a
	 * double throws NullPointerException.
	 */
	private Double mbcAmt;
	private Timestamp mbcDt;
	/**
	 * A nullable Long, unlike seqNum below, which is a primitive long that reads 0 until it is
	 * set.
	 */
	private Long mbcSeqNum;
	private char mbcTypeCd;
	private long seqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public Double getMbcAmt()
	{
		return mbcAmt;
	}

	public void setMbcAmt(Double mbcAmt)
	{
		this.mbcAmt = mbcAmt;
	}

	public Timestamp getMbcDt()
	{
		return mbcDt;
	}

	public void setMbcDt(Timestamp mbcDt)
	{
		this.mbcDt = mbcDt;
	}

	public Long getMbcSeqNum()
	{
		return mbcSeqNum;
	}

	public void setMbcSeqNum(Long mbcSeqNum)
	{
		this.mbcSeqNum = mbcSeqNum;
	}

	public char getMbcTypeCd()
	{
		return mbcTypeCd;
	}

	public void setMbcTypeCd(char mbcTypeCd)
	{
		this.mbcTypeCd = mbcTypeCd;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}
}
