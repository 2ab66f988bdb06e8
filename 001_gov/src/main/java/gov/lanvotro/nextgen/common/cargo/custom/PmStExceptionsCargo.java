/*
 * Holds one staging exception record, mostly as int fields with a few text fields, each set and
 * read through plain accessors. It extends AuditType0Cargo and reports a fixed type string through
 * getTYPE. Every int field reads 0 until set, so an unset value and a real zero look the same.
 * Numeric identifiers held as int lose any leading zeros and cannot exceed 2,147,483,647.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_ST_EXCEPTIONS: a property per column, named as the column in camel case.
 */
public class PmStExceptionsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmStExceptions";

	private int approvalId;
	/**
	 * An int used as an indicator; nothing here limits it to 0 and 1.
	 */
	private int exceptionClearedInd;
	/**
	 * A date kept as text and stored unchanged.
	 */
	private String exceptionDt;
	/**
	 * An int code, so a code written with a leading zero, such as "05", is held as 5.
	 */
	private int exceptionReportCd;
	private String licenseTypeCd;
	/**
	 * An int here but a long in PmStLicenseeCargo; narrowing 3,000,000,000 to int gives
	 * -1,294,967,296.
	 */
	private int licenseeId;
	/**
	 * An int, while PmProvidersCargo keeps orgFein as a String; converting drops leading zeros,
	 * e.g. "012345678" becomes 12345678.
	 */
	private int orgFein;
	private String orgName;
	/**
	 * Nine digits fit in an int, since 999,999,999 is below 2,147,483,647, but leading zeros are
	 * not kept.
	 */
	private int ssn;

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

	public int getExceptionClearedInd()
	{
		return exceptionClearedInd;
	}

	public void setExceptionClearedInd(int exceptionClearedInd)
	{
		this.exceptionClearedInd = exceptionClearedInd;
	}

	public String getExceptionDt()
	{
		return exceptionDt;
	}

	public void setExceptionDt(String exceptionDt)
	{
		this.exceptionDt = exceptionDt;
	}

	public int getExceptionReportCd()
	{
		return exceptionReportCd;
	}

	public void setExceptionReportCd(int exceptionReportCd)
	{
		this.exceptionReportCd = exceptionReportCd;
	}

	public String getLicenseTypeCd()
	{
		return licenseTypeCd;
	}

	public void setLicenseTypeCd(String licenseTypeCd)
	{
		this.licenseTypeCd = licenseTypeCd;
	}

	public int getLicenseeId()
	{
		return licenseeId;
	}

	public void setLicenseeId(int licenseeId)
	{
		this.licenseeId = licenseeId;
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

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}
}
