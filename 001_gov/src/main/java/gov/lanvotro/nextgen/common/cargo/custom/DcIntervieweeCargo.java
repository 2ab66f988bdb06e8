package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_INTERVIEWEE: a property per column, named as the column in camel case.
 */
public class DcIntervieweeCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcInterviewee";

	private String caseModeCd;
	/**
	 * A primitive long, so 0 stands for not set and there is no null case.
	 */
	private long caseNum;
	private char editModeSw;
	private long indvId;
	/**
	 * Each interview switch is its own field, with no link to the others or to interviewModeCd, so
	 * any mix of values is accepted.
	 */
	private char interviewCcapSw;
	private String interviewCondFrCd;
	/**
	 * Stored and returned by reference, so mutating the Timestamp outside this object changes the
	 * stored date.
	 */
	private Timestamp interviewDt;
	private char interviewHccSw;
	private char interviewLiheapSw;
	private String interviewModeCd;
	private char interviewSnapSw;
	private char interviewTanfSw;
	/**
	 * Boxed, so unlike the other numbers here it can be null. It stays null until setSequenceNum
	 * is called.
	 */
	private Long sequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseModeCd()
	{
		return caseModeCd;
	}

	public void setCaseModeCd(String caseModeCd)
	{
		this.caseModeCd = caseModeCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getEditModeSw()
	{
		return editModeSw;
	}

	public void setEditModeSw(char editModeSw)
	{
		this.editModeSw = editModeSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getInterviewCcapSw()
	{
		return interviewCcapSw;
	}

	public void setInterviewCcapSw(char interviewCcapSw)
	{
		this.interviewCcapSw = interviewCcapSw;
	}

	public String getInterviewCondFrCd()
	{
		return interviewCondFrCd;
	}

	public void setInterviewCondFrCd(String interviewCondFrCd)
	{
		this.interviewCondFrCd = interviewCondFrCd;
	}

	public Timestamp getInterviewDt()
	{
		return interviewDt;
	}

	public void setInterviewDt(Timestamp interviewDt)
	{
		this.interviewDt = interviewDt;
	}

	public char getInterviewHccSw()
	{
		return interviewHccSw;
	}

	public void setInterviewHccSw(char interviewHccSw)
	{
		this.interviewHccSw = interviewHccSw;
	}

	public char getInterviewLiheapSw()
	{
		return interviewLiheapSw;
	}

	public void setInterviewLiheapSw(char interviewLiheapSw)
	{
		this.interviewLiheapSw = interviewLiheapSw;
	}

	public String getInterviewModeCd()
	{
		return interviewModeCd;
	}

	public void setInterviewModeCd(String interviewModeCd)
	{
		this.interviewModeCd = interviewModeCd;
	}

	public char getInterviewSnapSw()
	{
		return interviewSnapSw;
	}

	public void setInterviewSnapSw(char interviewSnapSw)
	{
		this.interviewSnapSw = interviewSnapSw;
	}

	public char getInterviewTanfSw()
	{
		return interviewTanfSw;
	}

	public void setInterviewTanfSw(char interviewTanfSw)
	{
		this.interviewTanfSw = interviewTanfSw;
	}

	/**
	 * May return null. Assigning the result to a long unboxes it and then throws
	 * NullPointerException.
	 */
	public Long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(Long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}
}
