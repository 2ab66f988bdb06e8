/*
 * Holds one provider record as plain bean properties with no validation, conversion or cross-field
 * rule: setters store arguments unchanged and getters return them. Every field except effBeginDt,
 * effEndDt and inspectionEndDt is a String, so its format is whatever the caller supplies, and
 * every field starts null. The class adds these fields to those of AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DL_PROVIDER: a property per column, named as the column in camel case.
 */
public class DlProviderCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1; changing it breaks deserialization of instances serialized before the change.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Package plus class name without the Cargo suffix, as getTYPE returns it.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DlProvider";

	private String businessName;
	private String dclProviderId;
	/**
	 * effBeginDt, effEndDt and inspectionEndDt are Timestamps, while the license begin and end
	 * dates are Strings, so comparing or ordering the two kinds needs the String values parsed
	 * first, and nothing in this class fixes their layout.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String firstName;
	private Timestamp inspectionEndDt;
	private String lastName;
	/**
	 * Held as text, so any layout the caller passes is stored and returned unchanged;
	 * licenseEffEndDt works the same way.
	 */
	private String licenseEffBeginDt;
	private String licenseEffEndDt;
	private String licenseNum;
	private String licenseStatus;
	/**
	 * A String, not a char as the single-character fields of some other cargo classes in this
	 * package are, so it can hold null or more than one character.
	 */
	private String mailingAddSw;
	private String midName;
	/**
	 * Stored apart from firstName, midName, lastName and businessName; setting those does not
	 * update providerName, nor the reverse.
	 */
	private String providerName;
	private String qrisRating;
	private String sectionCd;
	private String startStandards;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBusinessName()
	{
		return businessName;
	}

	public void setBusinessName(String businessName)
	{
		this.businessName = businessName;
	}

	public String getDclProviderId()
	{
		return dclProviderId;
	}

	public void setDclProviderId(String dclProviderId)
	{
		this.dclProviderId = dclProviderId;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public Timestamp getInspectionEndDt()
	{
		return inspectionEndDt;
	}

	public void setInspectionEndDt(Timestamp inspectionEndDt)
	{
		this.inspectionEndDt = inspectionEndDt;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getLicenseEffBeginDt()
	{
		return licenseEffBeginDt;
	}

	public void setLicenseEffBeginDt(String licenseEffBeginDt)
	{
		this.licenseEffBeginDt = licenseEffBeginDt;
	}

	public String getLicenseEffEndDt()
	{
		return licenseEffEndDt;
	}

	public void setLicenseEffEndDt(String licenseEffEndDt)
	{
		this.licenseEffEndDt = licenseEffEndDt;
	}

	public String getLicenseNum()
	{
		return licenseNum;
	}

	public void setLicenseNum(String licenseNum)
	{
		this.licenseNum = licenseNum;
	}

	public String getLicenseStatus()
	{
		return licenseStatus;
	}

	public void setLicenseStatus(String licenseStatus)
	{
		this.licenseStatus = licenseStatus;
	}

	public String getMailingAddSw()
	{
		return mailingAddSw;
	}

	public void setMailingAddSw(String mailingAddSw)
	{
		this.mailingAddSw = mailingAddSw;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getProviderName()
	{
		return providerName;
	}

	public void setProviderName(String providerName)
	{
		this.providerName = providerName;
	}

	public String getQrisRating()
	{
		return qrisRating;
	}

	public void setQrisRating(String qrisRating)
	{
		this.qrisRating = qrisRating;
	}

	public String getSectionCd()
	{
		return sectionCd;
	}

	public void setSectionCd(String sectionCd)
	{
		this.sectionCd = sectionCd;
	}

	public String getStartStandards()
	{
		return startStandards;
	}

	public void setStartStandards(String startStandards)
	{
		this.startStandards = startStandards;
	}
}
