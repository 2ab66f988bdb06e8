/*
 * Holds one staging provider row, with int ids and codes next to String names, dates and a
 * sequence number, all reached through plain accessors. The class extends AuditType0Cargo and
 * returns a constant type string from getTYPE. Int fields read 0 until set, and nothing here tells
 * that apart from a stored zero.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_ST_PROVIDERS: a property per column, named as the column in camel case.
 */
public class PmStProvidersCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmStProviders";

	/**
	 * An int here, where PmStAfcMiscCargo and similar classes use a String; converting between
	 * them needs Integer.parseInt, which throws on non-numeric text.
	 */
	private int approvalId;
	private String facilityName;
	/**
	 * An int, so a county code written as "07" is held as 7.
	 */
	private int licenseCountyCode;
	/**
	 * Kept as a String, unlike licenseCountyCode above, so its exact text is preserved.
	 */
	private String licenseTypeCode;
	/**
	 * Text, not a number, though the field name calls it a sequence number.
	 */
	private String pmStProvidersSeqNum;
	private String stagingLoadDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getApprovalId()
	{
		return approvalId;
	}

	public void setApprovalId(int approvalId)
	{
		this.approvalId = approvalId;
	}

	public String getFacilityName()
	{
		return facilityName;
	}

	public void setFacilityName(String facilityName)
	{
		this.facilityName = facilityName;
	}

	public int getLicenseCountyCode()
	{
		return licenseCountyCode;
	}

	public void setLicenseCountyCode(int licenseCountyCode)
	{
		this.licenseCountyCode = licenseCountyCode;
	}

	public String getLicenseTypeCode()
	{
		return licenseTypeCode;
	}

	public void setLicenseTypeCode(String licenseTypeCode)
	{
		this.licenseTypeCode = licenseTypeCode;
	}

	public String getPmStProvidersSeqNum()
	{
		return pmStProvidersSeqNum;
	}

	public void setPmStProvidersSeqNum(String pmStProvidersSeqNum)
	{
		this.pmStProvidersSeqNum = pmStProvidersSeqNum;
	}

	public String getStagingLoadDt()
	{
		return stagingLoadDt;
	}

	public void setStagingLoadDt(String stagingLoadDt)
	{
		this.stagingLoadDt = stagingLoadDt;
	}
}
