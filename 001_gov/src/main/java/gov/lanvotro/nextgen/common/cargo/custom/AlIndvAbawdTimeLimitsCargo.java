/*
 * Carries one time-limit record for an individual: a sequence number, state and other-state codes,
 * a verification code, an override month with its reason and manual override code, comments, and
 * several char switches for conversion, deletion, manual addition and a general flag. A counter
 * and a row id are also held as text. Each value is stored and returned unchanged by its setter
 * and getter, and the class checks nothing.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AL_INDV_ABAWD_TIME_LIMITS: a property per column, named as the column in camel case.
 */
public class AlIndvAbawdTimeLimitsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimits";

	private String abawdCommentsTxt;
	private String abawdManualOverrideCd;
	private String abawdOtherStateCd;
	/**
	 * The override month is a full Timestamp, and nothing here truncates it to the start of a
	 * month, so two values in the same month can still differ.
	 */
	private Timestamp abawdOverrideMonthDt;
	private String abawdOverrideRsnCd;
	private long abawdSeqNum;
	private String abawdStateCd;
	private String abawdVerfCd;
	private char conversionSw;
	/**
	 * counter is a String, so incrementing it means parsing, for example "3" through
	 * Integer.parseInt to 3, adding one and storing "4".
	 */
	private String counter;
	private char deleteSw;
	private char flag;
	private long indvId;
	private char manualAddedSw;
	/**
	 * rowid is kept as given, and this class never builds or parses it.
	 */
	private String rowid;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAbawdCommentsTxt()
	{
		return abawdCommentsTxt;
	}

	public void setAbawdCommentsTxt(String abawdCommentsTxt)
	{
		this.abawdCommentsTxt = abawdCommentsTxt;
	}

	public String getAbawdManualOverrideCd()
	{
		return abawdManualOverrideCd;
	}

	public void setAbawdManualOverrideCd(String abawdManualOverrideCd)
	{
		this.abawdManualOverrideCd = abawdManualOverrideCd;
	}

	public String getAbawdOtherStateCd()
	{
		return abawdOtherStateCd;
	}

	public void setAbawdOtherStateCd(String abawdOtherStateCd)
	{
		this.abawdOtherStateCd = abawdOtherStateCd;
	}

	public Timestamp getAbawdOverrideMonthDt()
	{
		return abawdOverrideMonthDt;
	}

	public void setAbawdOverrideMonthDt(Timestamp abawdOverrideMonthDt)
	{
		this.abawdOverrideMonthDt = abawdOverrideMonthDt;
	}

	public String getAbawdOverrideRsnCd()
	{
		return abawdOverrideRsnCd;
	}

	public void setAbawdOverrideRsnCd(String abawdOverrideRsnCd)
	{
		this.abawdOverrideRsnCd = abawdOverrideRsnCd;
	}

	public long getAbawdSeqNum()
	{
		return abawdSeqNum;
	}

	public void setAbawdSeqNum(long abawdSeqNum)
	{
		this.abawdSeqNum = abawdSeqNum;
	}

	public String getAbawdStateCd()
	{
		return abawdStateCd;
	}

	public void setAbawdStateCd(String abawdStateCd)
	{
		this.abawdStateCd = abawdStateCd;
	}

	public String getAbawdVerfCd()
	{
		return abawdVerfCd;
	}

	public void setAbawdVerfCd(String abawdVerfCd)
	{
		this.abawdVerfCd = abawdVerfCd;
	}

	public char getConversionSw()
	{
		return conversionSw;
	}

	public void setConversionSw(char conversionSw)
	{
		this.conversionSw = conversionSw;
	}

	public String getCounter()
	{
		return counter;
	}

	public void setCounter(String counter)
	{
		this.counter = counter;
	}

	public char getDeleteSw()
	{
		return deleteSw;
	}

	public void setDeleteSw(char deleteSw)
	{
		this.deleteSw = deleteSw;
	}

	public char getFlag()
	{
		return flag;
	}

	public void setFlag(char flag)
	{
		this.flag = flag;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getManualAddedSw()
	{
		return manualAddedSw;
	}

	public void setManualAddedSw(char manualAddedSw)
	{
		this.manualAddedSw = manualAddedSw;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}
