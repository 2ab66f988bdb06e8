/*
 * Carries one template record in a mutable bean with plain get/set pairs and no validation,
 * inheriting from AuditType0Cargo. The language, orientation, paper size and template type codes
 * are free Strings whose values the bean does not restrict.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CO_TEMPLATE: a property per column, named as the column in camel case.
 */
public class CoTemplateCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoTemplate";

	private String description;
	/**
	 * A Timestamp here, while CoTextCargo holds its effBeginDt as Object, so moving the value
	 * between them needs a cast on the CoTextCargo side.
	 */
	private Timestamp effBeginDt;
	private String languageCd;
	private String macroId;
	private String orientationCd;
	private String paperSizeCd;
	private String templateId;
	private String templateTypeCd;
	/**
	 * A nullable Long, so an unset version reads null rather than 0, and unboxing it into a long
	 * throws NullPointerException.
	 */
	private Long versionNum;
	/**
	 * Reads char 0 until set, so a check for any letter code is false on a fresh object.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Keeps the caller's Timestamp instance, so changing it later changes what getEffBeginDt
	 * returns.
	 */
	public void setEffBeginDt(Timestamp effBeginDt)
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

	public String getMacroId()
	{
		return macroId;
	}

	public void setMacroId(String macroId)
	{
		this.macroId = macroId;
	}

	public String getOrientationCd()
	{
		return orientationCd;
	}

	public void setOrientationCd(String orientationCd)
	{
		this.orientationCd = orientationCd;
	}

	public String getPaperSizeCd()
	{
		return paperSizeCd;
	}

	public void setPaperSizeCd(String paperSizeCd)
	{
		this.paperSizeCd = paperSizeCd;
	}

	public String getTemplateId()
	{
		return templateId;
	}

	public void setTemplateId(String templateId)
	{
		this.templateId = templateId;
	}

	public String getTemplateTypeCd()
	{
		return templateTypeCd;
	}

	public void setTemplateTypeCd(String templateTypeCd)
	{
		this.templateTypeCd = templateTypeCd;
	}

	public Long getVersionNum()
	{
		return versionNum;
	}

	public void setVersionNum(Long versionNum)
	{
		this.versionNum = versionNum;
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
