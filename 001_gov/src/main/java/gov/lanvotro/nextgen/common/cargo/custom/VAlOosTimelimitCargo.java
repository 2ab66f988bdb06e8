/*
 * Holds a row of case, person and date values as unchecked properties; setters overwrite and
 * getters return, and no relationship between fields is kept. Nothing here ensures the begin date
 * precedes the end date or that the month count matches the date span, so callers must enforce
 * both.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_AL_OOS_TIMELIMIT: a property per column, named as the column in camel case.
 */
public class VAlOosTimelimitCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VAlOosTimelimit";

	private long caseNum;
	/**
	 * A primitive long month count; it reads 0 when unset, and negative values are accepted as
	 * given.
	 */
	private long noOfMonths;
	private long seqNum;
	private long t1HistorySeq;
	private long t1IndvId;
	/**
	 * Shared by reference with callers through the getter and setter, so mutating the Timestamp
	 * afterwards changes the stored date.
	 */
	private Timestamp tanfBeginDt;
	private Timestamp tanfEndDt;
	private String tanfStateCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getNoOfMonths()
	{
		return noOfMonths;
	}

	public void setNoOfMonths(long noOfMonths)
	{
		this.noOfMonths = noOfMonths;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public long getT1HistorySeq()
	{
		return t1HistorySeq;
	}

	public void setT1HistorySeq(long t1HistorySeq)
	{
		this.t1HistorySeq = t1HistorySeq;
	}

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}

	public Timestamp getTanfBeginDt()
	{
		return tanfBeginDt;
	}

	public void setTanfBeginDt(Timestamp tanfBeginDt)
	{
		this.tanfBeginDt = tanfBeginDt;
	}

	public Timestamp getTanfEndDt()
	{
		return tanfEndDt;
	}

	public void setTanfEndDt(Timestamp tanfEndDt)
	{
		this.tanfEndDt = tanfEndDt;
	}

	public String getTanfStateCd()
	{
		return tanfStateCd;
	}

	public void setTanfStateCd(String tanfStateCd)
	{
		this.tanfStateCd = tanfStateCd;
	}
}
