/*
 * Holds one adult report record as a mutable bean: each private field has a get and set pair that
 * returns or stores the value unchanged, with no validation or totals. Most fields repeat
 * InTanfAdultCargo, some with different types or names, and the rest are per-activity figures kept
 * as doubles in groups sharing a stem. familyAffliation is Long, reportMonthYear,
 * otherWorkActivitiesHrs and unsubEmployment are Integer and may be null, and
 * workEligibleIndicator is a primitive int. Both sequence numbers are Strings, and dobDt is held
 * by reference. Apart from the static TYPE string, no state is shared between instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of IN_TANF_ADULT_RPT: a property per column, named as the column in camel case.
 */
public class InTanfAdultRptCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * While this value matches a stream's, Java serialization accepts the stream even if its class
	 * lacked a field declared here, leaving that field at its default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package-qualified class name without the Cargo suffix, returned as is by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultRpt";

	/**
	 * A long, as in InTanfAdultCargo, but an int in InTANFFamilyCustomCargo, where values above
	 * 2,147,483,647 need a narrowing cast that keeps only the low 32 bits.
	 */
	private long caseNum;
	private String citizenship;
	/**
	 * Activity fields come in groups of three doubles sharing a stem, with the suffixes Ea, Hol
	 * and Hrs. Each is set on its own, and nothing here sums a group or checks one member against
	 * another.
	 */
	private double communityServiceEa;
	private double communityServiceHol;
	private double communityServiceHrs;
	private String coopWithChildsupport;
	private String currentMonthExemptStTl;
	/**
	 * An int among double hour fields: a total such as 31.5 reached by adding doubles must be cast
	 * to reach setDeemedOverallHrs, and the cast gives 31.
	 */
	private int deemedOverallHrs;
	/**
	 * Held by reference: the setter keeps the caller's Date and the getter returns that same
	 * object.
	 */
	private Date dobDt;
	private double earnedIncomeAmt;
	private double earnedIncomeTaxCreditAmt;
	private double eduRelatedToEmpEa;
	private double eduRelatedToEmpHol;
	private double eduRelatedToEmpHrs;
	private String educationLevelCd;
	private String employmentStatus;
	private String ethnicity;
	/**
	 * Long here but Integer in InTanfAdultCargo; an Integer cannot be passed to
	 * setFamilyAffliation directly, so a copy needs a null check and longValue().
	 */
	private Long familyAffliation;
	private String genderCd;
	private long indvId;
	private double jobSearchEa;
	/**
	 * The jobSearch group spells its middle suffix Holidays, so its accessors are
	 * getJobSearchHolidays and setJobSearchHolidays rather than ending in Hol.
	 */
	private double jobSearchHolidays;
	private double jobSearchHrs;
	private double jobSkillsTrngEmpRelEa;
	private double jobSkillsTrngEmpRelHol;
	private double jobSkillsTrngEmpRelHrs;
	private String maritalStatusCd;
	private char needsOfPw;
	private int numMonthsRemainingStTl;
	private double numOfMonthsFedTl;
	/**
	 * onJobTrainingHrs, subsPrivateEmpHrs and subsPublicEmpHrs each stand alone, with no Ea or Hol
	 * partner.
	 */
	private double onJobTrainingHrs;
	private double otherUnernIncAmt;
	/**
	 * The only hours field that can be null; unboxing it into an int or double while null throws
	 * NullPointerException, so adding it to the double hour fields needs a null check.
	 */
	private Integer otherWorkActivitiesHrs;
	/**
	 * Reads as the zero char until set; InTanfAdultCargo names its matching field
	 * parentWithMinorChld.
	 */
	private char parentWithMinorChldInFmly;
	private double prvdCcServicesIndEa;
	private double prvdCcServicesIndHol;
	private double prvdCcServicesIndHrs;
	private String race1;
	private String race2;
	private String race3;
	private String race4;
	private String race5;
	private String recvBenFedDisabltyStatus;
	private String recvFedDisabltyInsBen;
	private String recvSupliSecInc;
	private String relationshipToHoh;
	/**
	 * Integer, as in InTanfAdultCargo, so it reads null until set, while InTANFFamilyCustomCargo
	 * uses an int that reads 0.
	 */
	private Integer reportMonthYear;
	private double satisfactorySchAttendEa;
	private double satisfactorySchAttendHol;
	private double satisfactorySchAttendHrs;
	private String schoolEnrmntStatus;
	private double socialSecurityAmt;
	private double ssiAmt;
	/**
	 * An int keeps no leading zeros: parsing "001234567" gives 1234567, though every nine-digit
	 * number fits under the int limit of 2,147,483,647.
	 */
	private int ssn;
	private double subsPrivateEmpHrs;
	private double subsPublicEmpHrs;
	/**
	 * Both report sequence numbers are Strings, whereas the other cargo classes keep
	 * tanfFamilySeqNum as long; Long.parseLong throws NumberFormatException for null or
	 * non-numeric text.
	 */
	private String tanfAdultRptSeqNum;
	private String tanfFamilyRptSeqNum;
	/**
	 * Integer, so null is a distinct state from 0 here, unlike the primitive fields.
	 */
	private Integer unsubEmployment;
	private double vocationalEduTrainingEa;
	private double vocationalEduTrainingHol;
	private double vocationalEduTrainingHrs;
	/**
	 * A primitive int here but Integer in InTanfAdultCargo, so this field cannot record a missing
	 * value and reads 0 until set.
	 */
	private int workEligibleIndicator;
	private double workExperienceEa;
	private double workExperienceHol;
	private double workExperienceHrs;
	private String workPartStatus;
	private double workersCompAmt;

	/**
	 * No setter exists, and JavaBeans introspection keeps a name starting with two capitals
	 * unchanged, so this is a read-only property named TYPE.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCitizenship()
	{
		return citizenship;
	}

	public void setCitizenship(String citizenship)
	{
		this.citizenship = citizenship;
	}

	public double getCommunityServiceEa()
	{
		return communityServiceEa;
	}

	public void setCommunityServiceEa(double communityServiceEa)
	{
		this.communityServiceEa = communityServiceEa;
	}

	public double getCommunityServiceHol()
	{
		return communityServiceHol;
	}

	public void setCommunityServiceHol(double communityServiceHol)
	{
		this.communityServiceHol = communityServiceHol;
	}

	public double getCommunityServiceHrs()
	{
		return communityServiceHrs;
	}

	public void setCommunityServiceHrs(double communityServiceHrs)
	{
		this.communityServiceHrs = communityServiceHrs;
	}

	public String getCoopWithChildsupport()
	{
		return coopWithChildsupport;
	}

	public void setCoopWithChildsupport(String coopWithChildsupport)
	{
		this.coopWithChildsupport = coopWithChildsupport;
	}

	public String getCurrentMonthExemptStTl()
	{
		return currentMonthExemptStTl;
	}

	public void setCurrentMonthExemptStTl(String currentMonthExemptStTl)
	{
		this.currentMonthExemptStTl = currentMonthExemptStTl;
	}

	public int getDeemedOverallHrs()
	{
		return deemedOverallHrs;
	}

	public void setDeemedOverallHrs(int deemedOverallHrs)
	{
		this.deemedOverallHrs = deemedOverallHrs;
	}

	public Date getDobDt()
	{
		return dobDt;
	}

	/**
	 * Stores the reference itself, so a later setTime on the passed Date also changes what
	 * getDobDt returns.
	 */
	public void setDobDt(Date dobDt)
	{
		this.dobDt = dobDt;
	}

	public double getEarnedIncomeAmt()
	{
		return earnedIncomeAmt;
	}

	public void setEarnedIncomeAmt(double earnedIncomeAmt)
	{
		this.earnedIncomeAmt = earnedIncomeAmt;
	}

	public double getEarnedIncomeTaxCreditAmt()
	{
		return earnedIncomeTaxCreditAmt;
	}

	public void setEarnedIncomeTaxCreditAmt(double earnedIncomeTaxCreditAmt)
	{
		this.earnedIncomeTaxCreditAmt = earnedIncomeTaxCreditAmt;
	}

	public double getEduRelatedToEmpEa()
	{
		return eduRelatedToEmpEa;
	}

	public void setEduRelatedToEmpEa(double eduRelatedToEmpEa)
	{
		this.eduRelatedToEmpEa = eduRelatedToEmpEa;
	}

	public double getEduRelatedToEmpHol()
	{
		return eduRelatedToEmpHol;
	}

	public void setEduRelatedToEmpHol(double eduRelatedToEmpHol)
	{
		this.eduRelatedToEmpHol = eduRelatedToEmpHol;
	}

	public double getEduRelatedToEmpHrs()
	{
		return eduRelatedToEmpHrs;
	}

	public void setEduRelatedToEmpHrs(double eduRelatedToEmpHrs)
	{
		this.eduRelatedToEmpHrs = eduRelatedToEmpHrs;
	}

	public String getEducationLevelCd()
	{
		return educationLevelCd;
	}

	public void setEducationLevelCd(String educationLevelCd)
	{
		this.educationLevelCd = educationLevelCd;
	}

	public String getEmploymentStatus()
	{
		return employmentStatus;
	}

	public void setEmploymentStatus(String employmentStatus)
	{
		this.employmentStatus = employmentStatus;
	}

	public String getEthnicity()
	{
		return ethnicity;
	}

	public void setEthnicity(String ethnicity)
	{
		this.ethnicity = ethnicity;
	}

	public Long getFamilyAffliation()
	{
		return familyAffliation;
	}

	public void setFamilyAffliation(Long familyAffliation)
	{
		this.familyAffliation = familyAffliation;
	}

	public String getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(String genderCd)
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

	public double getJobSearchEa()
	{
		return jobSearchEa;
	}

	public void setJobSearchEa(double jobSearchEa)
	{
		this.jobSearchEa = jobSearchEa;
	}

	/**
	 * Returns the field spelled Holidays; the other groups' matching getters end in Hol.
	 */
	public double getJobSearchHolidays()
	{
		return jobSearchHolidays;
	}

	public void setJobSearchHolidays(double jobSearchHolidays)
	{
		this.jobSearchHolidays = jobSearchHolidays;
	}

	public double getJobSearchHrs()
	{
		return jobSearchHrs;
	}

	public void setJobSearchHrs(double jobSearchHrs)
	{
		this.jobSearchHrs = jobSearchHrs;
	}

	public double getJobSkillsTrngEmpRelEa()
	{
		return jobSkillsTrngEmpRelEa;
	}

	public void setJobSkillsTrngEmpRelEa(double jobSkillsTrngEmpRelEa)
	{
		this.jobSkillsTrngEmpRelEa = jobSkillsTrngEmpRelEa;
	}

	public double getJobSkillsTrngEmpRelHol()
	{
		return jobSkillsTrngEmpRelHol;
	}

	public void setJobSkillsTrngEmpRelHol(double jobSkillsTrngEmpRelHol)
	{
		this.jobSkillsTrngEmpRelHol = jobSkillsTrngEmpRelHol;
	}

	public double getJobSkillsTrngEmpRelHrs()
	{
		return jobSkillsTrngEmpRelHrs;
	}

	public void setJobSkillsTrngEmpRelHrs(double jobSkillsTrngEmpRelHrs)
	{
		this.jobSkillsTrngEmpRelHrs = jobSkillsTrngEmpRelHrs;
	}

	public String getMaritalStatusCd()
	{
		return maritalStatusCd;
	}

	public void setMaritalStatusCd(String maritalStatusCd)
	{
		this.maritalStatusCd = maritalStatusCd;
	}

	public char getNeedsOfPw()
	{
		return needsOfPw;
	}

	public void setNeedsOfPw(char needsOfPw)
	{
		this.needsOfPw = needsOfPw;
	}

	public int getNumMonthsRemainingStTl()
	{
		return numMonthsRemainingStTl;
	}

	public void setNumMonthsRemainingStTl(int numMonthsRemainingStTl)
	{
		this.numMonthsRemainingStTl = numMonthsRemainingStTl;
	}

	public double getNumOfMonthsFedTl()
	{
		return numOfMonthsFedTl;
	}

	public void setNumOfMonthsFedTl(double numOfMonthsFedTl)
	{
		this.numOfMonthsFedTl = numOfMonthsFedTl;
	}

	public double getOnJobTrainingHrs()
	{
		return onJobTrainingHrs;
	}

	public void setOnJobTrainingHrs(double onJobTrainingHrs)
	{
		this.onJobTrainingHrs = onJobTrainingHrs;
	}

	public double getOtherUnernIncAmt()
	{
		return otherUnernIncAmt;
	}

	public void setOtherUnernIncAmt(double otherUnernIncAmt)
	{
		this.otherUnernIncAmt = otherUnernIncAmt;
	}

	public Integer getOtherWorkActivitiesHrs()
	{
		return otherWorkActivitiesHrs;
	}

	/**
	 * Accepts null, which the double hour setters cannot take.
	 */
	public void setOtherWorkActivitiesHrs(Integer otherWorkActivitiesHrs)
	{
		this.otherWorkActivitiesHrs = otherWorkActivitiesHrs;
	}

	public char getParentWithMinorChldInFmly()
	{
		return parentWithMinorChldInFmly;
	}

	public void setParentWithMinorChldInFmly(char parentWithMinorChldInFmly)
	{
		this.parentWithMinorChldInFmly = parentWithMinorChldInFmly;
	}

	public double getPrvdCcServicesIndEa()
	{
		return prvdCcServicesIndEa;
	}

	public void setPrvdCcServicesIndEa(double prvdCcServicesIndEa)
	{
		this.prvdCcServicesIndEa = prvdCcServicesIndEa;
	}

	public double getPrvdCcServicesIndHol()
	{
		return prvdCcServicesIndHol;
	}

	public void setPrvdCcServicesIndHol(double prvdCcServicesIndHol)
	{
		this.prvdCcServicesIndHol = prvdCcServicesIndHol;
	}

	public double getPrvdCcServicesIndHrs()
	{
		return prvdCcServicesIndHrs;
	}

	public void setPrvdCcServicesIndHrs(double prvdCcServicesIndHrs)
	{
		this.prvdCcServicesIndHrs = prvdCcServicesIndHrs;
	}

	public String getRace1()
	{
		return race1;
	}

	public void setRace1(String race1)
	{
		this.race1 = race1;
	}

	public String getRace2()
	{
		return race2;
	}

	public void setRace2(String race2)
	{
		this.race2 = race2;
	}

	public String getRace3()
	{
		return race3;
	}

	public void setRace3(String race3)
	{
		this.race3 = race3;
	}

	public String getRace4()
	{
		return race4;
	}

	public void setRace4(String race4)
	{
		this.race4 = race4;
	}

	public String getRace5()
	{
		return race5;
	}

	public void setRace5(String race5)
	{
		this.race5 = race5;
	}

	public String getRecvBenFedDisabltyStatus()
	{
		return recvBenFedDisabltyStatus;
	}

	public void setRecvBenFedDisabltyStatus(String recvBenFedDisabltyStatus)
	{
		this.recvBenFedDisabltyStatus = recvBenFedDisabltyStatus;
	}

	public String getRecvFedDisabltyInsBen()
	{
		return recvFedDisabltyInsBen;
	}

	public void setRecvFedDisabltyInsBen(String recvFedDisabltyInsBen)
	{
		this.recvFedDisabltyInsBen = recvFedDisabltyInsBen;
	}

	public String getRecvSupliSecInc()
	{
		return recvSupliSecInc;
	}

	public void setRecvSupliSecInc(String recvSupliSecInc)
	{
		this.recvSupliSecInc = recvSupliSecInc;
	}

	public String getRelationshipToHoh()
	{
		return relationshipToHoh;
	}

	public void setRelationshipToHoh(String relationshipToHoh)
	{
		this.relationshipToHoh = relationshipToHoh;
	}

	public Integer getReportMonthYear()
	{
		return reportMonthYear;
	}

	public void setReportMonthYear(Integer reportMonthYear)
	{
		this.reportMonthYear = reportMonthYear;
	}

	public double getSatisfactorySchAttendEa()
	{
		return satisfactorySchAttendEa;
	}

	public void setSatisfactorySchAttendEa(double satisfactorySchAttendEa)
	{
		this.satisfactorySchAttendEa = satisfactorySchAttendEa;
	}

	public double getSatisfactorySchAttendHol()
	{
		return satisfactorySchAttendHol;
	}

	public void setSatisfactorySchAttendHol(double satisfactorySchAttendHol)
	{
		this.satisfactorySchAttendHol = satisfactorySchAttendHol;
	}

	public double getSatisfactorySchAttendHrs()
	{
		return satisfactorySchAttendHrs;
	}

	public void setSatisfactorySchAttendHrs(double satisfactorySchAttendHrs)
	{
		this.satisfactorySchAttendHrs = satisfactorySchAttendHrs;
	}

	public String getSchoolEnrmntStatus()
	{
		return schoolEnrmntStatus;
	}

	public void setSchoolEnrmntStatus(String schoolEnrmntStatus)
	{
		this.schoolEnrmntStatus = schoolEnrmntStatus;
	}

	public double getSocialSecurityAmt()
	{
		return socialSecurityAmt;
	}

	public void setSocialSecurityAmt(double socialSecurityAmt)
	{
		this.socialSecurityAmt = socialSecurityAmt;
	}

	public double getSsiAmt()
	{
		return ssiAmt;
	}

	public void setSsiAmt(double ssiAmt)
	{
		this.ssiAmt = ssiAmt;
	}

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}

	public double getSubsPrivateEmpHrs()
	{
		return subsPrivateEmpHrs;
	}

	public void setSubsPrivateEmpHrs(double subsPrivateEmpHrs)
	{
		this.subsPrivateEmpHrs = subsPrivateEmpHrs;
	}

	public double getSubsPublicEmpHrs()
	{
		return subsPublicEmpHrs;
	}

	public void setSubsPublicEmpHrs(double subsPublicEmpHrs)
	{
		this.subsPublicEmpHrs = subsPublicEmpHrs;
	}

	public String getTanfAdultRptSeqNum()
	{
		return tanfAdultRptSeqNum;
	}

	public void setTanfAdultRptSeqNum(String tanfAdultRptSeqNum)
	{
		this.tanfAdultRptSeqNum = tanfAdultRptSeqNum;
	}

	public String getTanfFamilyRptSeqNum()
	{
		return tanfFamilyRptSeqNum;
	}

	public void setTanfFamilyRptSeqNum(String tanfFamilyRptSeqNum)
	{
		this.tanfFamilyRptSeqNum = tanfFamilyRptSeqNum;
	}

	public Integer getUnsubEmployment()
	{
		return unsubEmployment;
	}

	public void setUnsubEmployment(Integer unsubEmployment)
	{
		this.unsubEmployment = unsubEmployment;
	}

	public double getVocationalEduTrainingEa()
	{
		return vocationalEduTrainingEa;
	}

	public void setVocationalEduTrainingEa(double vocationalEduTrainingEa)
	{
		this.vocationalEduTrainingEa = vocationalEduTrainingEa;
	}

	public double getVocationalEduTrainingHol()
	{
		return vocationalEduTrainingHol;
	}

	public void setVocationalEduTrainingHol(double vocationalEduTrainingHol)
	{
		this.vocationalEduTrainingHol = vocationalEduTrainingHol;
	}

	public double getVocationalEduTrainingHrs()
	{
		return vocationalEduTrainingHrs;
	}

	public void setVocationalEduTrainingHrs(double vocationalEduTrainingHrs)
	{
		this.vocationalEduTrainingHrs = vocationalEduTrainingHrs;
	}

	public int getWorkEligibleIndicator()
	{
		return workEligibleIndicator;
	}

	/**
	 * Takes an int, so an Integer argument is unboxed at the call and throws NullPointerException
	 * if null.
	 */
	public void setWorkEligibleIndicator(int workEligibleIndicator)
	{
		this.workEligibleIndicator = workEligibleIndicator;
	}

	public double getWorkExperienceEa()
	{
		return workExperienceEa;
	}

	public void setWorkExperienceEa(double workExperienceEa)
	{
		this.workExperienceEa = workExperienceEa;
	}

	public double getWorkExperienceHol()
	{
		return workExperienceHol;
	}

	public void setWorkExperienceHol(double workExperienceHol)
	{
		this.workExperienceHol = workExperienceHol;
	}

	public double getWorkExperienceHrs()
	{
		return workExperienceHrs;
	}

	public void setWorkExperienceHrs(double workExperienceHrs)
	{
		this.workExperienceHrs = workExperienceHrs;
	}

	public String getWorkPartStatus()
	{
		return workPartStatus;
	}

	public void setWorkPartStatus(String workPartStatus)
	{
		this.workPartStatus = workPartStatus;
	}

	public double getWorkersCompAmt()
	{
		return workersCompAmt;
	}

	public void setWorkersCompAmt(double workersCompAmt)
	{
		this.workersCompAmt = workersCompAmt;
	}
}
