/*
 * Holds one mass-mailing request: notice title and text, program and program list, recipient type,
 * filter criteria and value, attachments, standard-text and legal-citation lists, a scheduled
 * date, fiscal year, author and user, plus ids and a processed switch. Unlike the other cargos in
 * this package, it extends AbstractType1Cargo rather than an audit base class, so its inherited
 * members come from that class. Every field is stored and returned unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CO_MASS_MAILING_REQ: a property per column, named as the column in camel case.
 */
public class CoMassMailingReqCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoMassMailingReq";

	/**
	 * Attachments, programLst, stdTextLst and legalCites are each held as a single String; this
	 * class does no splitting into items.
	 */
	private String attachments;
	private String author;
	private String criteriaValue;
	private String filterCriteria;
	private String fiscalYear;
	private char jobProcessedSw;
	private String legalCites;
	/**
	 * massMailingId is an int and massMailingSeqNum a long. Both read 0 until set, so 0 cannot be
	 * told apart from an unset value.
	 */
	private int massMailingId;
	private long massMailingSeqNum;
	private String noticeTitle;
	private String noticeTxt;
	private String program;
	private String programLst;
	private String recipientType;
	/**
	 * Mutable Timestamp returned by reference; it is null until set.
	 */
	private Timestamp schdDt;
	private String stdTextLst;
	/**
	 * Plain String; getUser returns whatever was last set, with no lookup.
	 */
	private String user;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAttachments()
	{
		return attachments;
	}

	public void setAttachments(String attachments)
	{
		this.attachments = attachments;
	}

	public String getAuthor()
	{
		return author;
	}

	public void setAuthor(String author)
	{
		this.author = author;
	}

	public String getCriteriaValue()
	{
		return criteriaValue;
	}

	public void setCriteriaValue(String criteriaValue)
	{
		this.criteriaValue = criteriaValue;
	}

	public String getFilterCriteria()
	{
		return filterCriteria;
	}

	public void setFilterCriteria(String filterCriteria)
	{
		this.filterCriteria = filterCriteria;
	}

	public String getFiscalYear()
	{
		return fiscalYear;
	}

	public void setFiscalYear(String fiscalYear)
	{
		this.fiscalYear = fiscalYear;
	}

	public char getJobProcessedSw()
	{
		return jobProcessedSw;
	}

	public void setJobProcessedSw(char jobProcessedSw)
	{
		this.jobProcessedSw = jobProcessedSw;
	}

	public String getLegalCites()
	{
		return legalCites;
	}

	public void setLegalCites(String legalCites)
	{
		this.legalCites = legalCites;
	}

	public int getMassMailingId()
	{
		return massMailingId;
	}

	public void setMassMailingId(int massMailingId)
	{
		this.massMailingId = massMailingId;
	}

	public long getMassMailingSeqNum()
	{
		return massMailingSeqNum;
	}

	public void setMassMailingSeqNum(long massMailingSeqNum)
	{
		this.massMailingSeqNum = massMailingSeqNum;
	}

	public String getNoticeTitle()
	{
		return noticeTitle;
	}

	public void setNoticeTitle(String noticeTitle)
	{
		this.noticeTitle = noticeTitle;
	}

	public String getNoticeTxt()
	{
		return noticeTxt;
	}

	public void setNoticeTxt(String noticeTxt)
	{
		this.noticeTxt = noticeTxt;
	}

	public String getProgram()
	{
		return program;
	}

	public void setProgram(String program)
	{
		this.program = program;
	}

	public String getProgramLst()
	{
		return programLst;
	}

	public void setProgramLst(String programLst)
	{
		this.programLst = programLst;
	}

	public String getRecipientType()
	{
		return recipientType;
	}

	public void setRecipientType(String recipientType)
	{
		this.recipientType = recipientType;
	}

	public Timestamp getSchdDt()
	{
		return schdDt;
	}

	public void setSchdDt(Timestamp schdDt)
	{
		this.schdDt = schdDt;
	}

	public String getStdTextLst()
	{
		return stdTextLst;
	}

	public void setStdTextLst(String stdTextLst)
	{
		this.stdTextLst = stdTextLst;
	}

	public String getUser()
	{
		return user;
	}

	public void setUser(String user)
	{
		this.user = user;
	}
}
