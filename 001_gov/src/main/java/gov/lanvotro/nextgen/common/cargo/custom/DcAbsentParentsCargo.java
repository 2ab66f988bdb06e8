/*
 * Holds one person row for an absent parent as a large mutable bean: identity and names, the
 * parents' names, birth, death and jail details, and several char flags, each read and overwritten
 * by its own getter and setter. No method validates, trims, parses or links fields, so values such
 * as deceasedDt and deathCity, or inJailBeginDt and inJailEndDt, may be set independently and in
 * any order. Types are mixed: two Timestamps, a nullable Long ssn, three primitive long keys, five
 * char flags, and Strings for everything else, including several dates and age.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_ABSENT_PARENTS: a property per column, named as the column in camel case.
 */
public class DcAbsentParentsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Lacks the Cargo suffix of the class name; getTYPE returns it unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParents";

	private String absenceReason;
	/**
	 * absentParentIndvId and absentParentSeqNum are both primitive long and both read 0 until set;
	 * nothing here keeps them consistent with each other.
	 */
	private long absentParentIndvId;
	private long absentParentSeqNum;
	/**
	 * Name-based property access must use the exact name absentParentUnkownSw, as the getter and
	 * setter do.
	 */
	private char absentParentUnkownSw;
	/**
	 * A String held apart from dobDt. Neither setter derives or updates the other, so an age and a
	 * dobDt may disagree.
	 */
	private String age;
	private String arrestCity;
	private String arrestState;
	/**
	 * Stored as text; it is never parsed or compared with dobDt or deceasedDt.
	 */
	private String auditDt;
	private String birthCity;
	private String birthCountryCd;
	private String birthStateCd;
	/**
	 * Primitive long, so an unset case number reads 0.
	 */
	private long caseNum;
	private String comments;
	private String deathCity;
	private String deathCountryCd;
	private String deathStateCd;
	/**
	 * deceasedDt and dobDt are java.sql.Timestamp objects kept by reference. The setters store the
	 * caller's instance, so mutating it later changes what the getters return.
	 */
	private Timestamp deceasedDt;
	private String deceasedVerfCd;
	private Timestamp dobDt;
	private String fatherFirstName;
	private String fatherLastName;
	private String fatherMidName;
	private String fatherSufxName;
	private String firstName;
	private char genderCd;
	/**
	 * The jail and incarceration dates are Strings. Begin and end are not checked against each
	 * other, and compareTo on them orders by characters rather than by date.
	 */
	private String inJailBeginDt;
	private String inJailEndDt;
	private String incarcerationDt;
	private String ivdMemberId;
	private String jailName;
	private String lastName;
	/**
	 * A String despite the Sw ending, so unlike the char flags it can hold more than one character
	 * and can be null.
	 */
	private String maritalStatusSw;
	private String midName;
	private String motherFirstName;
	private String motherLastName;
	private String motherMaidenName;
	private String motherMidName;
	private String motherSufxName;
	private String searchsId;
	private char snfFormRcvSw;
	/**
	 * A Long wrapper, so it is null until set, and long s = getSsn() throws NullPointerException
	 * while it is null. Numeric storage drops leading zeros, so text "0012" parsed into it reads
	 * back as 12.
	 */
	private Long ssn;
	private String statusCd;
	private String sufxName;
	private char suppressAddressSw;
	private char voidSw;

	/**
	 * Returns the same constant for every instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAbsenceReason()
	{
		return absenceReason;
	}

	public void setAbsenceReason(String absenceReason)
	{
		this.absenceReason = absenceReason;
	}

	public long getAbsentParentIndvId()
	{
		return absentParentIndvId;
	}

	public void setAbsentParentIndvId(long absentParentIndvId)
	{
		this.absentParentIndvId = absentParentIndvId;
	}

	public long getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(long absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public char getAbsentParentUnkownSw()
	{
		return absentParentUnkownSw;
	}

	public void setAbsentParentUnkownSw(char absentParentUnkownSw)
	{
		this.absentParentUnkownSw = absentParentUnkownSw;
	}

	public String getAge()
	{
		return age;
	}

	public void setAge(String age)
	{
		this.age = age;
	}

	public String getArrestCity()
	{
		return arrestCity;
	}

	public void setArrestCity(String arrestCity)
	{
		this.arrestCity = arrestCity;
	}

	public String getArrestState()
	{
		return arrestState;
	}

	public void setArrestState(String arrestState)
	{
		this.arrestState = arrestState;
	}

	public String getAuditDt()
	{
		return auditDt;
	}

	public void setAuditDt(String auditDt)
	{
		this.auditDt = auditDt;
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

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getComments()
	{
		return comments;
	}

	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public String getDeathCity()
	{
		return deathCity;
	}

	public void setDeathCity(String deathCity)
	{
		this.deathCity = deathCity;
	}

	public String getDeathCountryCd()
	{
		return deathCountryCd;
	}

	public void setDeathCountryCd(String deathCountryCd)
	{
		this.deathCountryCd = deathCountryCd;
	}

	public String getDeathStateCd()
	{
		return deathStateCd;
	}

	public void setDeathStateCd(String deathStateCd)
	{
		this.deathStateCd = deathStateCd;
	}

	public Timestamp getDeceasedDt()
	{
		return deceasedDt;
	}

	public void setDeceasedDt(Timestamp deceasedDt)
	{
		this.deceasedDt = deceasedDt;
	}

	public String getDeceasedVerfCd()
	{
		return deceasedVerfCd;
	}

	public void setDeceasedVerfCd(String deceasedVerfCd)
	{
		this.deceasedVerfCd = deceasedVerfCd;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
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

	public String getFatherSufxName()
	{
		return fatherSufxName;
	}

	public void setFatherSufxName(String fatherSufxName)
	{
		this.fatherSufxName = fatherSufxName;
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

	public String getInJailBeginDt()
	{
		return inJailBeginDt;
	}

	public void setInJailBeginDt(String inJailBeginDt)
	{
		this.inJailBeginDt = inJailBeginDt;
	}

	public String getInJailEndDt()
	{
		return inJailEndDt;
	}

	public void setInJailEndDt(String inJailEndDt)
	{
		this.inJailEndDt = inJailEndDt;
	}

	public String getIncarcerationDt()
	{
		return incarcerationDt;
	}

	public void setIncarcerationDt(String incarcerationDt)
	{
		this.incarcerationDt = incarcerationDt;
	}

	public String getIvdMemberId()
	{
		return ivdMemberId;
	}

	public void setIvdMemberId(String ivdMemberId)
	{
		this.ivdMemberId = ivdMemberId;
	}

	public String getJailName()
	{
		return jailName;
	}

	public void setJailName(String jailName)
	{
		this.jailName = jailName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMaritalStatusSw()
	{
		return maritalStatusSw;
	}

	public void setMaritalStatusSw(String maritalStatusSw)
	{
		this.maritalStatusSw = maritalStatusSw;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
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

	public String getMotherMaidenName()
	{
		return motherMaidenName;
	}

	public void setMotherMaidenName(String motherMaidenName)
	{
		this.motherMaidenName = motherMaidenName;
	}

	public String getMotherMidName()
	{
		return motherMidName;
	}

	public void setMotherMidName(String motherMidName)
	{
		this.motherMidName = motherMidName;
	}

	public String getMotherSufxName()
	{
		return motherSufxName;
	}

	public void setMotherSufxName(String motherSufxName)
	{
		this.motherSufxName = motherSufxName;
	}

	public String getSearchsId()
	{
		return searchsId;
	}

	public void setSearchsId(String searchsId)
	{
		this.searchsId = searchsId;
	}

	public char getSnfFormRcvSw()
	{
		return snfFormRcvSw;
	}

	public void setSnfFormRcvSw(char snfFormRcvSw)
	{
		this.snfFormRcvSw = snfFormRcvSw;
	}

	public Long getSsn()
	{
		return ssn;
	}

	/**
	 * Accepts null, which clears the value; a primitive long argument is autoboxed.
	 */
	public void setSsn(Long ssn)
	{
		this.ssn = ssn;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public char getSuppressAddressSw()
	{
		return suppressAddressSw;
	}

	public void setSuppressAddressSw(char suppressAddressSw)
	{
		this.suppressAddressSw = suppressAddressSw;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
