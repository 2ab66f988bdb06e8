/*
 * Plain data holder mixing Timestamp dates, String names and codes, and primitive long
 * identifiers; every getter returns its field as set, every setter stores its argument without
 * checks, and getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_SSA_PRISONER_MATCH: a property per column, named as the column in camel case.
 */
public class InSsaPrisonerMatchCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Kept at 1L so stored serialized copies stay compatible with this class while the value is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package path plus InSsaPrisonerMatch, which is this class's name without its Cargo
	 * suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerMatch";

	/**
	 * Timestamp fields start as null, and each getter returns the stored mutable object itself, so
	 * changing it through setTime also changes this object; the same is true for every Timestamp
	 * field below.
	 */
	private Timestamp confinementDt;
	/**
	 * Same name and type as the field in InSsaPrisonerFacilityCargo; a primitive long, so it reads
	 * 0 when never set.
	 */
	private long facilitySeqNum;
	/**
	 * A single char, '\0' until set; a longer code does not fit and has to be reduced to one
	 * character before setGenderCd.
	 */
	private char genderCd;
	/**
	 * Primitive long: unlike a Long it can't hold null, so an absent id shows up as 0.
	 */
	private long indvId;
	private Timestamp prisonerDobDt;
	/**
	 * Name parts are separate Strings, stored exactly as given, including any spaces or letter
	 * case.
	 */
	private String prisonerFirstName;
	private String prisonerId;
	private String prisonerLastName;
	private String prisonerMiddleName;
	private String prisonerSuffix;
	private Timestamp receiveDt;
	private Timestamp releaseDt;
	private String reporterName;
	private Timestamp requestDate;
	private String requestName;
	/**
	 * requestSsn, ssn and svesPrisonerSsn are three independent primitive longs; nothing here
	 * keeps them equal, and each reads 0 until its setter is called. As numbers they drop leading
	 * zeros, so parsing the text 012345678 gives 12345678.
	 */
	private long requestSsn;
	private Timestamp ssaReportDt;
	private long ssn;
	/**
	 * Status and state codes are free Strings; no set of allowed values is enforced here.
	 */
	private String statusCode;
	private long svesPrisonerSsn;
	private String svesPrisonerStateCd;
	private String svesPrisonerWelfareId;
	private Timestamp svesResponseDate;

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

	public long getFacilitySeqNum()
	{
		return facilitySeqNum;
	}

	public void setFacilitySeqNum(long facilitySeqNum)
	{
		this.facilitySeqNum = facilitySeqNum;
	}

	public char getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(char genderCd)
	{
		this.genderCd = genderCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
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

	public String getPrisonerMiddleName()
	{
		return prisonerMiddleName;
	}

	public void setPrisonerMiddleName(String prisonerMiddleName)
	{
		this.prisonerMiddleName = prisonerMiddleName;
	}

	public String getPrisonerSuffix()
	{
		return prisonerSuffix;
	}

	public void setPrisonerSuffix(String prisonerSuffix)
	{
		this.prisonerSuffix = prisonerSuffix;
	}

	public Timestamp getReceiveDt()
	{
		return receiveDt;
	}

	public void setReceiveDt(Timestamp receiveDt)
	{
		this.receiveDt = receiveDt;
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

	public Timestamp getRequestDate()
	{
		return requestDate;
	}

	public void setRequestDate(Timestamp requestDate)
	{
		this.requestDate = requestDate;
	}

	public String getRequestName()
	{
		return requestName;
	}

	public void setRequestName(String requestName)
	{
		this.requestName = requestName;
	}

	public long getRequestSsn()
	{
		return requestSsn;
	}

	public void setRequestSsn(long requestSsn)
	{
		this.requestSsn = requestSsn;
	}

	public Timestamp getSsaReportDt()
	{
		return ssaReportDt;
	}

	public void setSsaReportDt(Timestamp ssaReportDt)
	{
		this.ssaReportDt = ssaReportDt;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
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

	public long getSvesPrisonerSsn()
	{
		return svesPrisonerSsn;
	}

	public void setSvesPrisonerSsn(long svesPrisonerSsn)
	{
		this.svesPrisonerSsn = svesPrisonerSsn;
	}

	public String getSvesPrisonerStateCd()
	{
		return svesPrisonerStateCd;
	}

	public void setSvesPrisonerStateCd(String svesPrisonerStateCd)
	{
		this.svesPrisonerStateCd = svesPrisonerStateCd;
	}

	public String getSvesPrisonerWelfareId()
	{
		return svesPrisonerWelfareId;
	}

	public void setSvesPrisonerWelfareId(String svesPrisonerWelfareId)
	{
		this.svesPrisonerWelfareId = svesPrisonerWelfareId;
	}

	public Timestamp getSvesResponseDate()
	{
		return svesResponseDate;
	}

	public void setSvesResponseDate(Timestamp svesResponseDate)
	{
		this.svesResponseDate = svesResponseDate;
	}
}
