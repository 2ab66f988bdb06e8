/*
 * Holds one application individual's record: an assistance type code, birth and death places, four
 * name parts each for father and mother, member ID, role and type, a text field held as peResEvid,
 * and two char switches. It extends AuditType1Cargo. Every member is a plain field with an
 * accessor pair, so no name is assembled and no code is checked here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of CI_APP_INDV: a property per column, named as the column in camel case.
 */
public class CiAppIndvCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CiAppIndv";

	/**
	 * asstTypeCd is text, and no list of allowed codes is enforced.
	 */
	private String asstTypeCd;
	private String birthCity;
	/**
	 * birthCountryCd and birthStateCd are stored as given. Nothing checks that the state belongs
	 * to the country.
	 */
	private String birthCountryCd;
	private String birthStateCd;
	private char bowSw;
	private String deathCity;
	private String deathStateCd;
	/**
	 * Each father name part is an independent String. A missing part stays null, and no full name
	 * is built from the parts.
	 */
	private String fatherFirstName;
	private String fatherLastName;
	private String fatherMidName;
	private String fatherSufxNameCd;
	/**
	 * memberId is a long that reads 0 until it is set.
	 */
	private long memberId;
	/**
	 * memberRole is a single char, while memberType is a String. The two are stored separately,
	 * and nothing relates them.
	 */
	private char memberRole;
	private String memberType;
	/**
	 * The mother name fields follow the same four-part layout as the father fields, and each stays
	 * null until it is set.
	 */
	private String motherFirstName;
	private String motherLastName;
	private String motherMidName;
	private String motherSufxNameCd;
	/**
	 * peResEvid is free text, stored and returned unchanged.
	 */
	private String peResEvid;
	private char unknownSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAsstTypeCd()
	{
		return asstTypeCd;
	}

	public void setAsstTypeCd(String asstTypeCd)
	{
		this.asstTypeCd = asstTypeCd;
	}

	public String getBirthCity()
	{
		return birthCity;
	}

	public void setBirthCity(String birthCity)
	{
		this.birthCity = birthCity;
	}

	public String getBirthCountryCd()
	{
		return birthCountryCd;
	}

	public void setBirthCountryCd(String birthCountryCd)
	{
		this.birthCountryCd = birthCountryCd;
	}

	public String getBirthStateCd()
	{
		return birthStateCd;
	}

	public void setBirthStateCd(String birthStateCd)
	{
		this.birthStateCd = birthStateCd;
	}

	public char getBowSw()
	{
		return bowSw;
	}

	public void setBowSw(char bowSw)
	{
		this.bowSw = bowSw;
	}

	public String getDeathCity()
	{
		return deathCity;
	}

	public void setDeathCity(String deathCity)
	{
		this.deathCity = deathCity;
	}

	public String getDeathStateCd()
	{
		return deathStateCd;
	}

	public void setDeathStateCd(String deathStateCd)
	{
		this.deathStateCd = deathStateCd;
	}

	public String getFatherFirstName()
	{
		return fatherFirstName;
	}

	public void setFatherFirstName(String fatherFirstName)
	{
		this.fatherFirstName = fatherFirstName;
	}

	public String getFatherLastName()
	{
		return fatherLastName;
	}

	public void setFatherLastName(String fatherLastName)
	{
		this.fatherLastName = fatherLastName;
	}

	public String getFatherMidName()
	{
		return fatherMidName;
	}

	public void setFatherMidName(String fatherMidName)
	{
		this.fatherMidName = fatherMidName;
	}

	public String getFatherSufxNameCd()
	{
		return fatherSufxNameCd;
	}

	public void setFatherSufxNameCd(String fatherSufxNameCd)
	{
		this.fatherSufxNameCd = fatherSufxNameCd;
	}

	public long getMemberId()
	{
		return memberId;
	}

	public void setMemberId(long memberId)
	{
		this.memberId = memberId;
	}

	public char getMemberRole()
	{
		return memberRole;
	}

	public void setMemberRole(char memberRole)
	{
		this.memberRole = memberRole;
	}

	public String getMemberType()
	{
		return memberType;
	}

	public void setMemberType(String memberType)
	{
		this.memberType = memberType;
	}

	public String getMotherFirstName()
	{
		return motherFirstName;
	}

	public void setMotherFirstName(String motherFirstName)
	{
		this.motherFirstName = motherFirstName;
	}

	public String getMotherLastName()
	{
		return motherLastName;
	}

	public void setMotherLastName(String motherLastName)
	{
		this.motherLastName = motherLastName;
	}

	public String getMotherMidName()
	{
		return motherMidName;
	}

	public void setMotherMidName(String motherMidName)
	{
		this.motherMidName = motherMidName;
	}

	public String getMotherSufxNameCd()
	{
		return motherSufxNameCd;
	}

	public void setMotherSufxNameCd(String motherSufxNameCd)
	{
		this.motherSufxNameCd = motherSufxNameCd;
	}

	public String getPeResEvid()
	{
		return peResEvid;
	}

	public void setPeResEvid(String peResEvid)
	{
		this.peResEvid = peResEvid;
	}

	public char getUnknownSw()
	{
		return unknownSw;
	}

	public void setUnknownSw(char unknownSw)
	{
		this.unknownSw = unknownSw;
	}
}
