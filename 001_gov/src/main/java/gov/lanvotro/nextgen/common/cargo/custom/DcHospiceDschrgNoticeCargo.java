/*
 * Record holder with a plain getter and setter for each field and no checks, plus getTYPE
 * returning a fixed type text.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_HOSPICE_DSCHRG_NOTICE: a property per column, named as the column in camel case.
 */
public class DcHospiceDschrgNoticeCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcHospiceDschrgNotice";

	/**
	 * The effective bounds are Timestamps, while the election bounds below are Strings stored as
	 * passed, so the two kinds cannot be compared unless the caller converts them.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Plain String, so an empty string and null stay distinct values.
	 */
	private String electionBgDt;
	private String electionEndDt;
	private char histNavInd;
	private long indvId;
	/**
	 * Primitive long sequence that reads 0 until set. No uniqueness is kept here, so two instances
	 * may carry the same indvId and sequenceNum.
	 */
	private long sequenceNum;
	private char voidSw;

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

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getElectionBgDt()
	{
		return electionBgDt;
	}

	public void setElectionBgDt(String electionBgDt)
	{
		this.electionBgDt = electionBgDt;
	}

	public String getElectionEndDt()
	{
		return electionEndDt;
	}

	public void setElectionEndDt(String electionEndDt)
	{
		this.electionEndDt = electionEndDt;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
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
