/*
 * Holds one provider's identity and contact data in plain String fields plus a long provider id,
 * each reached through its own getter and setter. Both an individual's name set and an
 * organization's contact name set are present, and nothing here requires either one to be filled
 * or stops both from being set. Every setter stores its argument as given, with no trimming,
 * format check or null check. The class extends AuditType0Cargo and reports a constant type string
 * through getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDERS: a property per column, named as the column in camel case.
 */
public class PmProvidersCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constant type string, the class name in this package without Cargo, shared by every
	 * instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviders";

	/**
	 * A date kept as text; no format is enforced, so any string or null is accepted.
	 */
	private String indvDob;
	private String indvFirstName;
	/**
	 * A String here, although PmProviderSdaAsgnmntsCargo keeps indvId as a long; values crossing
	 * between them need conversion.
	 */
	private String indvId;
	private String indvLastName;
	private String indvMidName;
	private String indvPrefixName;
	/**
	 * Kept as a String, so leading zeros are preserved, unlike the int ssn fields in the staging
	 * classes, where a value such as 012345678 becomes 12345678.
	 */
	private String indvSsn;
	private String indvSufxName;
	private String orgContactFirstName;
	private String orgContactLastName;
	private String orgContactMidName;
	private String orgContactPrefixName;
	private String orgContactSufxName;
	/**
	 * Also a String, while PmStExceptionsCargo holds orgFein as an int, so a round trip through
	 * that class can drop leading zeros.
	 */
	private String orgFein;
	private String orgName;
	private String phoneNum;
	/**
	 * The only numeric field; it defaults to 0 until setProviderId is called.
	 */
	private long providerId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getIndvDob()
	{
		return indvDob;
	}

	/**
	 * Stores the text unchanged; parsing into a date is left to whoever reads it.
	 */
	public void setIndvDob(String indvDob)
	{
		this.indvDob = indvDob;
	}

	public String getIndvFirstName()
	{
		return indvFirstName;
	}

	public void setIndvFirstName(String indvFirstName)
	{
		this.indvFirstName = indvFirstName;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getIndvLastName()
	{
		return indvLastName;
	}

	public void setIndvLastName(String indvLastName)
	{
		this.indvLastName = indvLastName;
	}

	public String getIndvMidName()
	{
		return indvMidName;
	}

	public void setIndvMidName(String indvMidName)
	{
		this.indvMidName = indvMidName;
	}

	public String getIndvPrefixName()
	{
		return indvPrefixName;
	}

	public void setIndvPrefixName(String indvPrefixName)
	{
		this.indvPrefixName = indvPrefixName;
	}

	public String getIndvSsn()
	{
		return indvSsn;
	}

	public void setIndvSsn(String indvSsn)
	{
		this.indvSsn = indvSsn;
	}

	public String getIndvSufxName()
	{
		return indvSufxName;
	}

	public void setIndvSufxName(String indvSufxName)
	{
		this.indvSufxName = indvSufxName;
	}

	public String getOrgContactFirstName()
	{
		return orgContactFirstName;
	}

	public void setOrgContactFirstName(String orgContactFirstName)
	{
		this.orgContactFirstName = orgContactFirstName;
	}

	public String getOrgContactLastName()
	{
		return orgContactLastName;
	}

	public void setOrgContactLastName(String orgContactLastName)
	{
		this.orgContactLastName = orgContactLastName;
	}

	public String getOrgContactMidName()
	{
		return orgContactMidName;
	}

	public void setOrgContactMidName(String orgContactMidName)
	{
		this.orgContactMidName = orgContactMidName;
	}

	public String getOrgContactPrefixName()
	{
		return orgContactPrefixName;
	}

	public void setOrgContactPrefixName(String orgContactPrefixName)
	{
		this.orgContactPrefixName = orgContactPrefixName;
	}

	public String getOrgContactSufxName()
	{
		return orgContactSufxName;
	}

	public void setOrgContactSufxName(String orgContactSufxName)
	{
		this.orgContactSufxName = orgContactSufxName;
	}

	public String getOrgFein()
	{
		return orgFein;
	}

	public void setOrgFein(String orgFein)
	{
		this.orgFein = orgFein;
	}

	public String getOrgName()
	{
		return orgName;
	}

	public void setOrgName(String orgName)
	{
		this.orgName = orgName;
	}

	public String getPhoneNum()
	{
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum)
	{
		this.phoneNum = phoneNum;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}
}
