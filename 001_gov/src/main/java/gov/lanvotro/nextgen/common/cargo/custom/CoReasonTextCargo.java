/*
 * Holds one reason-text entry: a reason id and sequence, language and assistance codes, a handbook
 * section, the text itself, an effective begin timestamp and a char void switch. Everything goes
 * through plain getters and setters with no checks, and the Timestamp is held by reference.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CO_REASON_TEXT: a property per column, named as the column in camel case.
 */
public class CoReasonTextCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoReasonText";

	private String assistanceType;
	private Timestamp effBeginDt;
	private String handbookSection;
	private String languageCd;
	private String reasonId;
	/**
	 * Boxed Long, so it reads null until set. Unboxing an unset value into a long throws
	 * NullPointerException.
	 */
	private Long reasonSeq;
	private String text;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAssistanceType()
	{
		return assistanceType;
	}

	public void setAssistanceType(String assistanceType)
	{
		this.assistanceType = assistanceType;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getHandbookSection()
	{
		return handbookSection;
	}

	public void setHandbookSection(String handbookSection)
	{
		this.handbookSection = handbookSection;
	}

	public String getLanguageCd()
	{
		return languageCd;
	}

	public void setLanguageCd(String languageCd)
	{
		this.languageCd = languageCd;
	}

	public String getReasonId()
	{
		return reasonId;
	}

	public void setReasonId(String reasonId)
	{
		this.reasonId = reasonId;
	}

	public Long getReasonSeq()
	{
		return reasonSeq;
	}

	public void setReasonSeq(Long reasonSeq)
	{
		this.reasonSeq = reasonSeq;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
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
