/*
 * Holds one row of the V_PM_PROVIDER_SRVCS_ADDRESSES view. Each setter stores its argument
 * unchanged and each getter returns it. Several columns have a different Java type here than the
 * same-named column in sibling classes: indvSsn, licenseNum, orgFein and providerServiceSeqNum
 * differ from VPmProvPayrollCargo. Moving values between these classes therefore needs explicit
 * conversions.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_PM_PROVIDER_SRVCS_ADDRESSES: a property per column, named as the column in camel case.
 */
public class VPmProviderSrvcsAddressesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The class's fully qualified name without the "Cargo" suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VPmProviderSrvcsAddresses";

	private String addrCountyCd;
	private String addrTypeCd;
	/**
	 * The ZIP parts are stored as text with no format check, so leading zeros given by the caller
	 * are kept.
	 */
	private String addrZip4;
	private String addrZip5;
	/**
	 * The end-date columns are Strings that are never parsed here. Comparisons on them depend on
	 * their text format.
	 */
	private String effEndDt;
	private String indvFirstName;
	private String indvLastName;
	private String indvMidName;
	private String indvPrefixName;
	/**
	 * Here the SSN is a String, while VPmProvPayrollCargo stores indvSsn as an int.
	 */
	private String indvSsn;
	private String indvSufxName;
	/**
	 * licenseNum is a primitive int here but a String in VPmProvPayrollCargo. An unset value reads
	 * as 0.
	 */
	private int licenseNum;
	/**
	 * A primitive int, so a FEIN that was never set reads as 0.
	 */
	private int orgFein;
	private String orgName;
	/**
	 * The address sequence number is an int, while the service sequence number below is a String.
	 * Arithmetic or ordering on the latter needs a parse.
	 */
	private int providerAddrSeqNum;
	/**
	 * VPmProvPayrollCargo holds providerServiceSeqNum as a long.
	 */
	private String providerServiceSeqNum;
	/**
	 * registeredLicenseNum is text, alongside the numeric licenseNum. The two are independent
	 * fields with no link enforced between them.
	 */
	private String registeredLicenseNum;
	private String serviceEndDt;
	private String serviceTypeCd;
	/**
	 * A primitive int here, while VPmProvPayrollCargo uses long and VPmProviderSearchCargo uses
	 * Long. An unset value reads as 0.
	 */
	private int t1ProviderId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrCountyCd()
	{
		return addrCountyCd;
	}

	public void setAddrCountyCd(String addrCountyCd)
	{
		this.addrCountyCd = addrCountyCd;
	}

	public String getAddrTypeCd()
	{
		return addrTypeCd;
	}

	public void setAddrTypeCd(String addrTypeCd)
	{
		this.addrTypeCd = addrTypeCd;
	}

	public String getAddrZip4()
	{
		return addrZip4;
	}

	public void setAddrZip4(String addrZip4)
	{
		this.addrZip4 = addrZip4;
	}

	public String getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(String addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getIndvFirstName()
	{
		return indvFirstName;
	}

	public void setIndvFirstName(String indvFirstName)
	{
		this.indvFirstName = indvFirstName;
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

	public int getLicenseNum()
	{
		return licenseNum;
	}

	public void setLicenseNum(int licenseNum)
	{
		this.licenseNum = licenseNum;
	}

	public int getOrgFein()
	{
		return orgFein;
	}

	public void setOrgFein(int orgFein)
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

	public int getProviderAddrSeqNum()
	{
		return providerAddrSeqNum;
	}

	public void setProviderAddrSeqNum(int providerAddrSeqNum)
	{
		this.providerAddrSeqNum = providerAddrSeqNum;
	}

	public String getProviderServiceSeqNum()
	{
		return providerServiceSeqNum;
	}

	public void setProviderServiceSeqNum(String providerServiceSeqNum)
	{
		this.providerServiceSeqNum = providerServiceSeqNum;
	}

	public String getRegisteredLicenseNum()
	{
		return registeredLicenseNum;
	}

	public void setRegisteredLicenseNum(String registeredLicenseNum)
	{
		this.registeredLicenseNum = registeredLicenseNum;
	}

	public String getServiceEndDt()
	{
		return serviceEndDt;
	}

	public void setServiceEndDt(String serviceEndDt)
	{
		this.serviceEndDt = serviceEndDt;
	}

	public String getServiceTypeCd()
	{
		return serviceTypeCd;
	}

	public void setServiceTypeCd(String serviceTypeCd)
	{
		this.serviceTypeCd = serviceTypeCd;
	}

	public int getT1ProviderId()
	{
		return t1ProviderId;
	}

	public void setT1ProviderId(int t1ProviderId)
	{
		this.t1ProviderId = t1ProviderId;
	}
}
