/*
 * Holds one member's personal data under a request id: names, birth and death timestamps, and
 * gender, marital status, race, ethnicity and citizenship codes. It also holds a member type, a
 * good cause indicator, an individual id and an ssn. The setters store values unchanged, and no
 * field is computed from another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_MMIS_SEND_MEMBER: a property per column, named as the column in camel case.
 */
public class InMmisSendMemberCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InMmisSendMember";

	private String citizenshipCd;
	/**
	 * deathDt may stay null, and nothing here checks that it falls after dobDt.
	 */
	private Timestamp deathDt;
	private Timestamp dobDt;
	private String ethnicityCd;
	private String firstName;
	private char genderCd;
	private char goodCauseInd;
	/**
	 * indvId and requestId are boxed Longs and can be null, while ssn is a primitive long that
	 * reads as 0 when unset.
	 */
	private Long indvId;
	private String lastName;
	private String maritalStatusCd;
	private String memberTypeCd;
	/**
	 * midName and sufxName are kept apart from firstName and lastName; no full name is assembled
	 * here.
	 */
	private String midName;
	private String raceCd;
	private Long requestId;
	/**
	 * As a long, the ssn loses leading zeros: digits written 001234567 read back as 1234567, so
	 * callers that need a fixed width must pad it again.
	 */
	private long ssn;
	private String sufxName;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCitizenshipCd()
	{
		return citizenshipCd;
	}

	public void setCitizenshipCd(String citizenshipCd)
	{
		this.citizenshipCd = citizenshipCd;
	}

	public Timestamp getDeathDt()
	{
		return deathDt;
	}

	public void setDeathDt(Timestamp deathDt)
	{
		this.deathDt = deathDt;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getEthnicityCd()
	{
		return ethnicityCd;
	}

	public void setEthnicityCd(String ethnicityCd)
	{
		this.ethnicityCd = ethnicityCd;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public char getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(char genderCd)
	{
		this.genderCd = genderCd;
	}

	public char getGoodCauseInd()
	{
		return goodCauseInd;
	}

	public void setGoodCauseInd(char goodCauseInd)
	{
		this.goodCauseInd = goodCauseInd;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMaritalStatusCd()
	{
		return maritalStatusCd;
	}

	public void setMaritalStatusCd(String maritalStatusCd)
	{
		this.maritalStatusCd = maritalStatusCd;
	}

	public String getMemberTypeCd()
	{
		return memberTypeCd;
	}

	public void setMemberTypeCd(String memberTypeCd)
	{
		this.memberTypeCd = memberTypeCd;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getRaceCd()
	{
		return raceCd;
	}

	public void setRaceCd(String raceCd)
	{
		this.raceCd = raceCd;
	}

	public Long getRequestId()
	{
		return requestId;
	}

	public void setRequestId(Long requestId)
	{
		this.requestId = requestId;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}
}
