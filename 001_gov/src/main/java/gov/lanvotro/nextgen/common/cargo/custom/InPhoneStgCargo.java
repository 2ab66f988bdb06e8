/*
 * Carries one person's contact data as mutable properties on top of AuditType0Cargo: phone number,
 * phone type, extension, email, contact preference, and spoken and written language preferences,
 * keyed by a numeric individual id. Each getter returns the field as stored and each setter
 * overwrites it without checks, so null, empty or duplicate values pass through untouched.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_PHONE_STG: a property per column, named as the column in camel case.
 */
public class InPhoneStgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InPhoneStg";

	private String contactNum;
	private String contactPref;
	private String emailAddress;
	/**
	 * Boxed Long, so an absent extension stays null rather than becoming 0.
	 */
	private Long extensionNum;
	/**
	 * Primitive long, unlike extensionNum, so an instance whose id was never set reports 0, not
	 * null, and 0 cannot be told apart from a real id of 0.
	 */
	private long indvId;
	private String spokenLangPref;
	private String telType;
	private String writtenLangPref;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getContactNum()
	{
		return contactNum;
	}

	public void setContactNum(String contactNum)
	{
		this.contactNum = contactNum;
	}

	public String getContactPref()
	{
		return contactPref;
	}

	public void setContactPref(String contactPref)
	{
		this.contactPref = contactPref;
	}

	public String getEmailAddress()
	{
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress)
	{
		this.emailAddress = emailAddress;
	}

	public Long getExtensionNum()
	{
		return extensionNum;
	}

	public void setExtensionNum(Long extensionNum)
	{
		this.extensionNum = extensionNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getSpokenLangPref()
	{
		return spokenLangPref;
	}

	public void setSpokenLangPref(String spokenLangPref)
	{
		this.spokenLangPref = spokenLangPref;
	}

	public String getTelType()
	{
		return telType;
	}

	public void setTelType(String telType)
	{
		this.telType = telType;
	}

	public String getWrittenLangPref()
	{
		return writtenLangPref;
	}

	public void setWrittenLangPref(String writtenLangPref)
	{
		this.writtenLangPref = writtenLangPref;
	}
}
