/*
 * Holds twenty values for one row: confinement, release and report timestamps; a facility's name,
 * address, contact and phone; the person's names, id, date of birth and number; and a reporter
 * name and status code. Setters store what they receive and getters return it unchanged, with no
 * conversion. The mix of primitive, boxed and String types therefore decides what a missing value
 * looks like.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_IN_SSA_PRISONER_DETAIL: a property per column, named as the column in camel case.
 */
public class VInSsaPrisonerDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VInSsaPrisonerDetail";

	/**
	 * The four Timestamp fields are mutable objects passed through by reference, so editing one
	 * that a getter returns changes the value held here.
	 */
	private Timestamp confinementDt;
	private String facilityAddr;
	private String facilityCity;
	private String facilityContactName;
	private String facilityName;
	/**
	 * The facility phone is a String, so it keeps whatever form it was given in.
	 */
	private String facilityPhoneNum;
	private String facilityStateCd;
	private String facilityTypeCd;
	/**
	 * The ZIP parts are ints, so they read as 0 when unset and drop leading zeros: a five-digit
	 * ZIP typed as 01234 reads back as 1234.
	 */
	private int facilityZip4;
	private int facilityZip5;
	/**
	 * indvId is a boxed Long, unlike the primitive long indvId in the lock-in cargo types, so it
	 * can be null, and unboxing a null value into a long throws NullPointerException.
	 */
	private Long indvId;
	private Timestamp prisonerDobDt;
	private String prisonerFirstName;
	private String prisonerId;
	private String prisonerLastName;
	private Timestamp releaseDt;
	private String reporterName;
	private Timestamp ssaReportDt;
	/**
	 * The number is a boxed Integer: it can be null, it drops leading zeros, and unboxing a null
	 * value throws NullPointerException; nine digits always fit, since 999999999 is below the int
	 * maximum of 2,147,483,647.
	 */
	private Integer ssn;
	private String statusCode;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getConfinementDt()
	{
		return confinementDt;
	}

	public void setConfinementDt(Timestamp confinementDt)
	{
		this.confinementDt = confinementDt;
	}

	public String getFacilityAddr()
	{
		return facilityAddr;
	}

	public void setFacilityAddr(String facilityAddr)
	{
		this.facilityAddr = facilityAddr;
	}

	public String getFacilityCity()
	{
		return facilityCity;
	}

	public void setFacilityCity(String facilityCity)
	{
		this.facilityCity = facilityCity;
	}

	public String getFacilityContactName()
	{
		return facilityContactName;
	}

	public void setFacilityContactName(String facilityContactName)
	{
		this.facilityContactName = facilityContactName;
	}

	public String getFacilityName()
	{
		return facilityName;
	}

	public void setFacilityName(String facilityName)
	{
		this.facilityName = facilityName;
	}

	public String getFacilityPhoneNum()
	{
		return facilityPhoneNum;
	}

	public void setFacilityPhoneNum(String facilityPhoneNum)
	{
		this.facilityPhoneNum = facilityPhoneNum;
	}

	public String getFacilityStateCd()
	{
		return facilityStateCd;
	}

	public void setFacilityStateCd(String facilityStateCd)
	{
		this.facilityStateCd = facilityStateCd;
	}

	public String getFacilityTypeCd()
	{
		return facilityTypeCd;
	}

	public void setFacilityTypeCd(String facilityTypeCd)
	{
		this.facilityTypeCd = facilityTypeCd;
	}

	public int getFacilityZip4()
	{
		return facilityZip4;
	}

	public void setFacilityZip4(int facilityZip4)
	{
		this.facilityZip4 = facilityZip4;
	}

	public int getFacilityZip5()
	{
		return facilityZip5;
	}

	public void setFacilityZip5(int facilityZip5)
	{
		this.facilityZip5 = facilityZip5;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getPrisonerDobDt()
	{
		return prisonerDobDt;
	}

	public void setPrisonerDobDt(Timestamp prisonerDobDt)
	{
		this.prisonerDobDt = prisonerDobDt;
	}

	public String getPrisonerFirstName()
	{
		return prisonerFirstName;
	}

	public void setPrisonerFirstName(String prisonerFirstName)
	{
		this.prisonerFirstName = prisonerFirstName;
	}

	public String getPrisonerId()
	{
		return prisonerId;
	}

	public void setPrisonerId(String prisonerId)
	{
		this.prisonerId = prisonerId;
	}

	public String getPrisonerLastName()
	{
		return prisonerLastName;
	}

	public void setPrisonerLastName(String prisonerLastName)
	{
		this.prisonerLastName = prisonerLastName;
	}

	public Timestamp getReleaseDt()
	{
		return releaseDt;
	}

	public void setReleaseDt(Timestamp releaseDt)
	{
		this.releaseDt = releaseDt;
	}

	public String getReporterName()
	{
		return reporterName;
	}

	public void setReporterName(String reporterName)
	{
		this.reporterName = reporterName;
	}

	public Timestamp getSsaReportDt()
	{
		return ssaReportDt;
	}

	public void setSsaReportDt(Timestamp ssaReportDt)
	{
		this.ssaReportDt = ssaReportDt;
	}

	public Integer getSsn()
	{
		return ssn;
	}

	public void setSsn(Integer ssn)
	{
		this.ssn = ssn;
	}

	public String getStatusCode()
	{
		return statusCode;
	}

	public void setStatusCode(String statusCode)
	{
		this.statusCode = statusCode;
	}
}
