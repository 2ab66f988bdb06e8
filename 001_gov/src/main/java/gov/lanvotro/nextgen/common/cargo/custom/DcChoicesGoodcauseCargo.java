/*
 * Holds the good-cause begin and end Timestamps, the individual id, a sequence number and a void
 * marker for one record, as a bean with pass-through accessors. Unlike several sibling cargo
 * classes, it extends AbstractType1Cargo rather than an audit base class.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_CHOICES_GOODCAUSE: a property per column, named as the column in camel case.
 */
public class DcChoicesGoodcauseCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcChoicesGoodcause";

	/**
	 * The Timestamp getters and setters pass references straight through. A caller that calls
	 * setTime on a returned Timestamp therefore changes the value held here, and no check keeps
	 * the begin before the end.
	 */
	private Timestamp goodcauseBeginDt;
	private Timestamp goodcauseEndDt;
	/**
	 * indvId and sequenceNum are primitive longs that read as 0 until set.
	 */
	private long indvId;
	private long sequenceNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getGoodcauseBeginDt()
	{
		return goodcauseBeginDt;
	}

	public void setGoodcauseBeginDt(Timestamp goodcauseBeginDt)
	{
		this.goodcauseBeginDt = goodcauseBeginDt;
	}

	public Timestamp getGoodcauseEndDt()
	{
		return goodcauseEndDt;
	}

	public void setGoodcauseEndDt(Timestamp goodcauseEndDt)
	{
		this.goodcauseEndDt = goodcauseEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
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
