/*
 * Holds one child's record: case and id numbers, coded attributes, income amounts, counts and
 * flags, each behind a getter and setter that store and return it unchanged. Many fields share
 * name and type with InTANFAdultCustomCargo, but the two classes are unrelated apart from their
 * common base, so values have to be copied field by field to move between them. Primitive fields
 * read as 0 or 0.0 until set, while String, Long and Date fields read as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of IN_TANF_CHILD_CUSTOM: a property per column, named as the column in camel case.
 */
public class InTANFChildCustomCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Java serialization compares this number with the one in a serialized stream, so changing it
	 * makes objects serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTANFChildCustom";

	private int aidRequestSwCount;
	private double anticipatedAmt;
	private long caseNum;
	private String enrollmentStatusCd;
	private long indvId;
	private int publicHousingCnt;
	private int rentSubsCnt;
	private String schoolEnrmntStatus;
	private String partStatusCd;
	private int sanctionStatusCount;
	/**
	 * childAffiliation2 and childAffiliation3 are nullable Longs, so null marks an absent value;
	 * they are independent of hohId and of each other.
	 */
	private Long childAffiliation2;
	private Long childAffiliation3;
	/**
	 * Stored by reference as given, and nothing in this class computes an age or any other value
	 * from it.
	 */
	private Date dobDt;
	/**
	 * A nullable Long here, whereas InTANFAdultCustomCargo keeps ssn as a primitive int, so
	 * copying from this class to that one needs a null check and a narrowing cast, for example
	 * (int) 123456789L.
	 */
	private Long ssn;
	private String ethnicityCd;
	private String raceCd;
	private String secondaryRaceCd;
	/**
	 * genderCode is the only gender field here, while the adult cargo also has genderCd, so code
	 * shared between the two classes has to use genderCode.
	 */
	private String genderCode;
	private String unearnedIncomeTypeCd;
	/**
	 * Amounts are doubles that start at 0.0, so an amount that was never set reads as zero rather
	 * than missing.
	 */
	private double ssiAmt;
	private double otherUnernIncAmt;
	/**
	 * A primitive long reading 0 until set; nothing checks it against indvId.
	 */
	private long hohId;
	private int hasParentalReln;
	private String educationLevelCd;
	private String citizenshipCd;
	private String immigrationStatusCd;
	/**
	 * An int rather than a boolean, so any value is stored as given, and an unset value reads as
	 * 0.
	 */
	private int childOutOfWedlock;
	/**
	 * The only relationship field here, whereas InTANFAdultCustomCargo holds both
	 * relationshipToHoh and relToHoh.
	 */
	private String relToHoh;

	/**
	 * Returns the fixed TYPE string rather than anything taken from getClass(), so it is the same
	 * for every instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public int getAidRequestSwCount()
	{
		return aidRequestSwCount;
	}

	public void setAidRequestSwCount(int aidRequestSwCount)
	{
		this.aidRequestSwCount = aidRequestSwCount;
	}

	public double getAnticipatedAmt()
	{
		return anticipatedAmt;
	}

	public void setAnticipatedAmt(double anticipatedAmt)
	{
		this.anticipatedAmt = anticipatedAmt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getEnrollmentStatusCd()
	{
		return enrollmentStatusCd;
	}

	public void setEnrollmentStatusCd(String enrollmentStatusCd)
	{
		this.enrollmentStatusCd = enrollmentStatusCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public int getPublicHousingCnt()
	{
		return publicHousingCnt;
	}

	public void setPublicHousingCnt(int publicHousingCnt)
	{
		this.publicHousingCnt = publicHousingCnt;
	}

	public int getRentSubsCnt()
	{
		return rentSubsCnt;
	}

	public void setRentSubsCnt(int rentSubsCnt)
	{
		this.rentSubsCnt = rentSubsCnt;
	}

	public String getSchoolEnrmntStatus()
	{
		return schoolEnrmntStatus;
	}

	public void setSchoolEnrmntStatus(String schoolEnrmntStatus)
	{
		this.schoolEnrmntStatus = schoolEnrmntStatus;
	}

	public String getPartStatusCd()
	{
		return partStatusCd;
	}

	public void setPartStatusCd(String partStatusCd)
	{
		this.partStatusCd = partStatusCd;
	}

	public int getSanctionStatusCount()
	{
		return sanctionStatusCount;
	}

	public void setSanctionStatusCount(int sanctionStatusCount)
	{
		this.sanctionStatusCount = sanctionStatusCount;
	}

	public Long getChildAffiliation2()
	{
		return childAffiliation2;
	}

	/**
	 * Stores the Long as given, null included; getChildAffiliation2 then returns null, and
	 * unboxing that to a long throws NullPointerException.
	 */
	public void setChildAffiliation2(Long childAffiliation2)
	{
		this.childAffiliation2 = childAffiliation2;
	}

	public Long getChildAffiliation3()
	{
		return childAffiliation3;
	}

	public void setChildAffiliation3(Long childAffiliation3)
	{
		this.childAffiliation3 = childAffiliation3;
	}

	public Date getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Date dobDt)
	{
		this.dobDt = dobDt;
	}

	public Long getSsn()
	{
		return ssn;
	}

	public void setSsn(Long ssn)
	{
		this.ssn = ssn;
	}

	public String getEthnicityCd()
	{
		return ethnicityCd;
	}

	public void setEthnicityCd(String ethnicityCd)
	{
		this.ethnicityCd = ethnicityCd;
	}

	public String getRaceCd()
	{
		return raceCd;
	}

	public void setRaceCd(String raceCd)
	{
		this.raceCd = raceCd;
	}

	public String getSecondaryRaceCd()
	{
		return secondaryRaceCd;
	}

	public void setSecondaryRaceCd(String secondaryRaceCd)
	{
		this.secondaryRaceCd = secondaryRaceCd;
	}

	public String getGenderCode()
	{
		return genderCode;
	}

	public void setGenderCode(String genderCode)
	{
		this.genderCode = genderCode;
	}

	public String getUnearnedIncomeTypeCd()
	{
		return unearnedIncomeTypeCd;
	}

	public void setUnearnedIncomeTypeCd(String unearnedIncomeTypeCd)
	{
		this.unearnedIncomeTypeCd = unearnedIncomeTypeCd;
	}

	public double getSsiAmt()
	{
		return ssiAmt;
	}

	public void setSsiAmt(double ssiAmt)
	{
		this.ssiAmt = ssiAmt;
	}

	public double getOtherUnernIncAmt()
	{
		return otherUnernIncAmt;
	}

	public void setOtherUnernIncAmt(double otherUnernIncAmt)
	{
		this.otherUnernIncAmt = otherUnernIncAmt;
	}

	public long getHohId()
	{
		return hohId;
	}

	public void setHohId(long hohId)
	{
		this.hohId = hohId;
	}

	public int getHasParentalReln()
	{
		return hasParentalReln;
	}

	public void setHasParentalReln(int hasParentalReln)
	{
		this.hasParentalReln = hasParentalReln;
	}

	public String getEducationLevelCd()
	{
		return educationLevelCd;
	}

	public void setEducationLevelCd(String educationLevelCd)
	{
		this.educationLevelCd = educationLevelCd;
	}

	public String getCitizenshipCd()
	{
		return citizenshipCd;
	}

	public void setCitizenshipCd(String citizenshipCd)
	{
		this.citizenshipCd = citizenshipCd;
	}

	public String getImmigrationStatusCd()
	{
		return immigrationStatusCd;
	}

	public void setImmigrationStatusCd(String immigrationStatusCd)
	{
		this.immigrationStatusCd = immigrationStatusCd;
	}

	public int getChildOutOfWedlock()
	{
		return childOutOfWedlock;
	}

	public void setChildOutOfWedlock(int childOutOfWedlock)
	{
		this.childOutOfWedlock = childOutOfWedlock;
	}

	public String getRelToHoh()
	{
		return relToHoh;
	}

	public void setRelToHoh(String relToHoh)
	{
		this.relToHoh = relToHoh;
	}
}
