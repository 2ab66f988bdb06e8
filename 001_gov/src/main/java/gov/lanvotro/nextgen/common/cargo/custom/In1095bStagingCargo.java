/*
 * Holds address text, a year, a case number, a source id, a status, a source code and a from/to
 * pair of timestamps as JavaBean properties. No method validates, derives or links any of the
 * fields. Each setter stores its argument as given, and each getter returns the stored value or
 * reference.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN1095B_STAGING: a property per column, named as the column in camel case.
 */
public class In1095bStagingCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.In1095bStaging";

	private String addressLineTxt1;
	private String addressLineTxt2;
	private String addressType;
	/**
	 * applicableYear, caseNumber and sourceIndividualId are primitive longs, so each reads 0 until
	 * set and can never be null.
	 */
	private long applicableYear;
	private long caseNumber;
	private String cityName;
	/**
	 * Nothing checks that coveredFromDate comes before coveredToDate, and either one may be null.
	 * Both are mutable Timestamps that are shared with the caller, not copied.
	 */
	private Timestamp coveredFromDate;
	private Timestamp coveredToDate;
	private String sourceCode;
	/**
	 * A long here but a String in In1095bNormalizedCargo, so copying in that direction needs
	 * String.valueOf, for example 42L becomes "42".
	 */
	private long sourceIndividualId;
	private String status;
	private String usStateCode;
	/**
	 * Kept as a String with no length or digit check. Because it is text, a leading zero such as
	 * in "02134" is kept, which a numeric type would drop.
	 */
	private String usZipcode5;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddressLineTxt1()
	{
		return addressLineTxt1;
	}

	public void setAddressLineTxt1(String addressLineTxt1)
	{
		this.addressLineTxt1 = addressLineTxt1;
	}

	public String getAddressLineTxt2()
	{
		return addressLineTxt2;
	}

	public void setAddressLineTxt2(String addressLineTxt2)
	{
		this.addressLineTxt2 = addressLineTxt2;
	}

	public String getAddressType()
	{
		return addressType;
	}

	public void setAddressType(String addressType)
	{
		this.addressType = addressType;
	}

	public long getApplicableYear()
	{
		return applicableYear;
	}

	public void setApplicableYear(long applicableYear)
	{
		this.applicableYear = applicableYear;
	}

	public long getCaseNumber()
	{
		return caseNumber;
	}

	public void setCaseNumber(long caseNumber)
	{
		this.caseNumber = caseNumber;
	}

	public String getCityName()
	{
		return cityName;
	}

	public void setCityName(String cityName)
	{
		this.cityName = cityName;
	}

	public Timestamp getCoveredFromDate()
	{
		return coveredFromDate;
	}

	public void setCoveredFromDate(Timestamp coveredFromDate)
	{
		this.coveredFromDate = coveredFromDate;
	}

	public Timestamp getCoveredToDate()
	{
		return coveredToDate;
	}

	public void setCoveredToDate(Timestamp coveredToDate)
	{
		this.coveredToDate = coveredToDate;
	}

	public String getSourceCode()
	{
		return sourceCode;
	}

	public void setSourceCode(String sourceCode)
	{
		this.sourceCode = sourceCode;
	}

	public long getSourceIndividualId()
	{
		return sourceIndividualId;
	}

	public void setSourceIndividualId(long sourceIndividualId)
	{
		this.sourceIndividualId = sourceIndividualId;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getUsStateCode()
	{
		return usStateCode;
	}

	public void setUsStateCode(String usStateCode)
	{
		this.usStateCode = usStateCode;
	}

	public String getUsZipcode5()
	{
		return usZipcode5;
	}

	public void setUsZipcode5(String usZipcode5)
	{
		this.usZipcode5 = usZipcode5;
	}
}
