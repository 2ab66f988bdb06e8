/*
 * Holds one spousal diversion amount for an individual over an effective date range, with a
 * sequence number and two switches about a maximum. The getters and setters pass values through
 * untouched, so no cap is applied to spousalDiversionAmt here, whatever the switches hold.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SPOUSAL_DIVERSION: a property per column, named as the column in camel case.
 */
public class DcSpousalDiversionCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversion";

	/**
	 * courtOrderedOverMaxSw and maxSpousalDiversionSw are plain chars that read as the char zero
	 * value until set, and neither one affects the amount.
	 */
	private char courtOrderedOverMaxSw;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	private char maxSpousalDiversionSw;
	/**
	 * Primitive double that reads 0.0 until set; setSpousalDiversionAmt also accepts negative
	 * values.
	 */
	private double spousalDiversionAmt;
	/**
	 * Primitive long, so it reads 0 when unset.
	 */
	private long spousalDiversionSeq;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getCourtOrderedOverMaxSw()
	{
		return courtOrderedOverMaxSw;
	}

	public void setCourtOrderedOverMaxSw(char courtOrderedOverMaxSw)
	{
		this.courtOrderedOverMaxSw = courtOrderedOverMaxSw;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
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

	public char getMaxSpousalDiversionSw()
	{
		return maxSpousalDiversionSw;
	}

	public void setMaxSpousalDiversionSw(char maxSpousalDiversionSw)
	{
		this.maxSpousalDiversionSw = maxSpousalDiversionSw;
	}

	public double getSpousalDiversionAmt()
	{
		return spousalDiversionAmt;
	}

	public void setSpousalDiversionAmt(double spousalDiversionAmt)
	{
		this.spousalDiversionAmt = spousalDiversionAmt;
	}

	public long getSpousalDiversionSeq()
	{
		return spousalDiversionSeq;
	}

	public void setSpousalDiversionSeq(long spousalDiversionSeq)
	{
		this.spousalDiversionSeq = spousalDiversionSeq;
	}
}
