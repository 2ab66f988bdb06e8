/*
 * Holds one text record in a mutable bean with plain get/set pairs and no checks, inheriting from
 * AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_TEXT: a property per column, named as the column in camel case.
 */
public class CoTextCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoText";

	private String docId;
	/**
	 * Typed Object, so any value can be stored and a caller must cast on read. A wrong cast fails
	 * with ClassCastException at the caller, not here.
	 */
	private Object effBeginDt;
	private String languageCd;
	/**
	 * The String is held as given, with no length or content check.
	 */
	private String text;
	/**
	 * A primitive long that reads 0 when unset.
	 */
	private long textOrderNum;
	private String textTypeCd;
	/**
	 * Reads char 0 until set.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDocId()
	{
		return docId;
	}

	public void setDocId(String docId)
	{
		this.docId = docId;
	}

	public Object getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Accepts any object, including null.
	 */
	public void setEffBeginDt(Object effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getLanguageCd()
	{
		return languageCd;
	}

	public void setLanguageCd(String languageCd)
	{
		this.languageCd = languageCd;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public long getTextOrderNum()
	{
		return textOrderNum;
	}

	public void setTextOrderNum(long textOrderNum)
	{
		this.textOrderNum = textOrderNum;
	}

	public String getTextTypeCd()
	{
		return textTypeCd;
	}

	public void setTextTypeCd(String textTypeCd)
	{
		this.textTypeCd = textTypeCd;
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
