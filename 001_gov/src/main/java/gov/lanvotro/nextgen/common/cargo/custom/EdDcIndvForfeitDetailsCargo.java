/*
 * Holds one forfeit-detail row as a mutable, serializable bean with plain accessors and a constant
 * getTYPE string. The individual id and sequence number are longs that read 0 until set. penDisInd
 * is a char that reads char 0. The begin date, end date and codes are null until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_DC_INDV_FORFEIT_DETAILS: a property per column, named as the column in camel case.
 */
public class EdDcIndvForfeitDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvForfeitDetails";

	private Timestamp effBeginDt;
	/**
	 * Held as text rather than a Timestamp. The class does no parsing or format check, so any
	 * string, including null or empty, is kept as given.
	 */
	private String effEndDt;
	private long indvId;
	/**
	 * A single char with no allowed-value check; unset it reads char 0.
	 */
	private char penDisInd;
	private String penDisTypeCd;
	private String programCd;
	private long seqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getPenDisInd()
	{
		return penDisInd;
	}

	public void setPenDisInd(char penDisInd)
	{
		this.penDisInd = penDisInd;
	}

	public String getPenDisTypeCd()
	{
		return penDisTypeCd;
	}

	public void setPenDisTypeCd(String penDisTypeCd)
	{
		this.penDisTypeCd = penDisTypeCd;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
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
