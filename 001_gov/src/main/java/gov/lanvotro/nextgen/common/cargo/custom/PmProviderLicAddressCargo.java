/*
 * Holds the effective begin and end dates and two sequence numbers of a licensee address record,
 * all as Strings with plain getters and setters, plus the audit fields of AuditType1Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_LIC_ADDRESS: a property per column, named as the column in camel case.
 */
public class PmProviderLicAddressCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicAddress";

	/**
	 * Both dates are text, so nothing here requires the begin date to precede the end date.
	 */
	private String effBeginDt;
	private String effEndDt;
	/**
	 * A String here but a long in PmProviderLicenseeCargo, so moving a value between them needs
	 * Long.parseLong, which throws NumberFormatException on non-numeric text.
	 */
	private String licenseeSeqNum;
	private String providerLicAddrSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getLicenseeSeqNum()
	{
		return licenseeSeqNum;
	}

	public void setLicenseeSeqNum(String licenseeSeqNum)
	{
		this.licenseeSeqNum = licenseeSeqNum;
	}

	public String getProviderLicAddrSeqNum()
	{
		return providerLicAddrSeqNum;
	}

	public void setProviderLicAddrSeqNum(String providerLicAddrSeqNum)
	{
		this.providerLicAddrSeqNum = providerLicAddrSeqNum;
	}
}
