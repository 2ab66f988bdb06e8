/*
 * Holds one case note as mutable properties: its text, a user string, the case number and
 * individual id, a benefit month timestamp, description and narrative codes, and a set of char
 * switches. Accessors store and return each value with no validation, and nothing ties one switch
 * to another, so any mix of switches is accepted.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import com.priritra.common.objects.domain.TextDocument;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_CASE_NOTES: a property per column, named as the column in camel case.
 */
public class DcCaseNotesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCaseNotes";

	/**
	 * Returned by reference, so setTime on the result alters this note as well.
	 */
	private Timestamp benefitMonthDt;
	private long caseNum;
	private char ccapSw;
	private String descriptionCd;
	private char hccSw;
	private char highPrioritySw;
	private char hippaProtectedSw;
	private char hmkMarkedForReviewSw;
	/**
	 * Reads 0 until set, so a note never given an individual cannot be told from one set to 0.
	 */
	private long indvId;
	private char liheapSw;
	private String narrativeType;
	/**
	 * Null until set; the getter hands back the stored TextDocument, so edits through it change
	 * this note.
	 */
	private TextDocument notesTxt;
	private char snapSw;
	private char tanfSw;
	/**
	 * A plain String with no format check; getUser and setUser expose it as the bean property
	 * user.
	 */
	private String user;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBenefitMonthDt()
	{
		return benefitMonthDt;
	}

	public void setBenefitMonthDt(Timestamp benefitMonthDt)
	{
		this.benefitMonthDt = benefitMonthDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getCcapSw()
	{
		return ccapSw;
	}

	public void setCcapSw(char ccapSw)
	{
		this.ccapSw = ccapSw;
	}

	public String getDescriptionCd()
	{
		return descriptionCd;
	}

	public void setDescriptionCd(String descriptionCd)
	{
		this.descriptionCd = descriptionCd;
	}

	public char getHccSw()
	{
		return hccSw;
	}

	public void setHccSw(char hccSw)
	{
		this.hccSw = hccSw;
	}

	public char getHighPrioritySw()
	{
		return highPrioritySw;
	}

	public void setHighPrioritySw(char highPrioritySw)
	{
		this.highPrioritySw = highPrioritySw;
	}

	public char getHippaProtectedSw()
	{
		return hippaProtectedSw;
	}

	public void setHippaProtectedSw(char hippaProtectedSw)
	{
		this.hippaProtectedSw = hippaProtectedSw;
	}

	public char getHmkMarkedForReviewSw()
	{
		return hmkMarkedForReviewSw;
	}

	public void setHmkMarkedForReviewSw(char hmkMarkedForReviewSw)
	{
		this.hmkMarkedForReviewSw = hmkMarkedForReviewSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getLiheapSw()
	{
		return liheapSw;
	}

	public void setLiheapSw(char liheapSw)
	{
		this.liheapSw = liheapSw;
	}

	public String getNarrativeType()
	{
		return narrativeType;
	}

	public void setNarrativeType(String narrativeType)
	{
		this.narrativeType = narrativeType;
	}

	public TextDocument getNotesTxt()
	{
		return notesTxt;
	}

	public void setNotesTxt(TextDocument notesTxt)
	{
		this.notesTxt = notesTxt;
	}

	public char getSnapSw()
	{
		return snapSw;
	}

	public void setSnapSw(char snapSw)
	{
		this.snapSw = snapSw;
	}

	public char getTanfSw()
	{
		return tanfSw;
	}

	public void setTanfSw(char tanfSw)
	{
		this.tanfSw = tanfSw;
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
