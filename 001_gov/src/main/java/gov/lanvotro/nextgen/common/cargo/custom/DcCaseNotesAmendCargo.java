/*
 * Holds one amendment to a case note: the amendment timestamp and user id, the note's sequence
 * number, the case number and the amended text, each stored and returned unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import com.priritra.common.objects.domain.TextDocument;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_CASE_NOTES_AMEND: a property per column, named as the column in camel case.
 */
public class DcCaseNotesAmendCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCaseNotesAmend";

	private Timestamp amendDt;
	private String amendUserId;
	private long caseNotesSeqNum;
	/**
	 * A boxed Long, null until set, unlike the primitive caseNotesSeqNum; unboxing an unset value
	 * into a long throws NullPointerException.
	 */
	private Long caseNum;
	/**
	 * Stored and returned by reference, so the caller and this cargo share one TextDocument.
	 */
	private TextDocument notesTxt;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAmendDt()
	{
		return amendDt;
	}

	public void setAmendDt(Timestamp amendDt)
	{
		this.amendDt = amendDt;
	}

	public String getAmendUserId()
	{
		return amendUserId;
	}

	public void setAmendUserId(String amendUserId)
	{
		this.amendUserId = amendUserId;
	}

	public long getCaseNotesSeqNum()
	{
		return caseNotesSeqNum;
	}

	public void setCaseNotesSeqNum(long caseNotesSeqNum)
	{
		this.caseNotesSeqNum = caseNotesSeqNum;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public TextDocument getNotesTxt()
	{
		return notesTxt;
	}

	public void setNotesTxt(TextDocument notesTxt)
	{
		this.notesTxt = notesTxt;
	}
}
