package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of IN_TANF_ADULT_RPT: a property per column, named as the column in camel case.
 */
public class InTanfAdultRptCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultRpt";

	private long caseNum;
	private String citizenship;
	private int communityServiceEa;
	private int communityServiceHol;
	private int communityServiceHrs;
	private String coopWithChildsupport;
	private String currentMonthExemptStTl;
	private int deemedOverallHrs;
	private Date dobDt;
	private double earnedIncomeAmt;
	private double earnedIncomeTaxCreditAmt;
	private int eduRelatedToEmpEa;
	private int eduRelatedToEmpHol;
	private int eduRelatedToEmpHrs;
	private String educationLevelCd;
	private String employmentStatus;
	private String ethnicity;
	private Long familyAffliation;
	private String genderCd;
	private long indvId;
	private int jobSearchEa;
	private int jobSearchHolidays;
	private int jobSearchHrs;
	private int jobSkillsTrngEmpRelEa;
	private int jobSkillsTrngEmpRelHol;
	private int jobSkillsTrngEmpRelHrs;
	private String maritalStatusCd;
	private char needsOfPw;
	private int numMonthsRemainingStTl;
	private double numOfMonthsFedTl;
	private int onJobTrainingHrs;
	private double otherUnernIncAmt;
	private Integer otherWorkActivitiesHrs;
	private char parentWithMinorChldInFmly;
	private int prvdCcServicesIndEa;
	private int prvdCcServicesIndHol;
	private int prvdCcServicesIndHrs;
	private String race1;
	private String race2;
	private String race3;
	private String race4;
	private String race5;
	private String recvBenFedDisabltyStatus;
	private String recvFedDisabltyInsBen;
	private String recvSupliSecInc;
	private String relationshipToHoh;
	private Integer reportMonthYear;
	private int satisfactorySchAttendEa;
	private int satisfactorySchAttendHol;
	private int satisfactorySchAttendHrs;
	private String schoolEnrmntStatus;
	private double socialSecurityAmt;
	private double ssiAmt;
	private int ssn;
	private int subsPrivateEmpHrs;
	private int subsPublicEmpHrs;
	private String tanfAdultRptSeqNum;
	private String tanfFamilyRptSeqNum;
	private Integer unsubEmployment;
	private int vocationalEduTrainingEa;
	private int vocationalEduTrainingHol;
	private int vocationalEduTrainingHrs;
	private int workEligibleIndicator;
	private int workExperienceEa;
	private int workExperienceHol;
	private int workExperienceHrs;
	private String workPartStatus;
	private double workersCompAmt;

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

	public int getCommunityServiceEa()
	{
		return communityServiceEa;
	}

	public void setCommunityServiceEa(int communityServiceEa)
	{
		this.communityServiceEa = communityServiceEa;
	}

	public int getCommunityServiceHol()
	{
		return communityServiceHol;
	}

	public void setCommunityServiceHol(int communityServiceHol)
	{
		this.communityServiceHol = communityServiceHol;
	}

	public int getCommunityServiceHrs()
	{
		return communityServiceHrs;
	}

	public void setCommunityServiceHrs(int communityServiceHrs)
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

	public int getEduRelatedToEmpEa()
	{
		return eduRelatedToEmpEa;
	}

	public void setEduRelatedToEmpEa(int eduRelatedToEmpEa)
	{
		this.eduRelatedToEmpEa = eduRelatedToEmpEa;
	}

	public int getEduRelatedToEmpHol()
	{
		return eduRelatedToEmpHol;
	}

	public void setEduRelatedToEmpHol(int eduRelatedToEmpHol)
	{
		this.eduRelatedToEmpHol = eduRelatedToEmpHol;
	}

	public int getEduRelatedToEmpHrs()
	{
		return eduRelatedToEmpHrs;
	}

	public void setEduRelatedToEmpHrs(int eduRelatedToEmpHrs)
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

	public int getJobSearchEa()
	{
		return jobSearchEa;
	}

	public void setJobSearchEa(int jobSearchEa)
	{
		this.jobSearchEa = jobSearchEa;
	}

	public int getJobSearchHolidays()
	{
		return jobSearchHolidays;
	}

	public void setJobSearchHolidays(int jobSearchHolidays)
	{
		this.jobSearchHolidays = jobSearchHolidays;
	}

	public int getJobSearchHrs()
	{
		return jobSearchHrs;
	}

	public void setJobSearchHrs(int jobSearchHrs)
	{
		this.jobSearchHrs = jobSearchHrs;
	}

	public int getJobSkillsTrngEmpRelEa()
	{
		return jobSkillsTrngEmpRelEa;
	}

	public void setJobSkillsTrngEmpRelEa(int jobSkillsTrngEmpRelEa)
	{
		this.jobSkillsTrngEmpRelEa = jobSkillsTrngEmpRelEa;
	}

	public int getJobSkillsTrngEmpRelHol()
	{
		return jobSkillsTrngEmpRelHol;
	}

	public void setJobSkillsTrngEmpRelHol(int jobSkillsTrngEmpRelHol)
	{
		this.jobSkillsTrngEmpRelHol = jobSkillsTrngEmpRelHol;
	}

	public int getJobSkillsTrngEmpRelHrs()
	{
		return jobSkillsTrngEmpRelHrs;
	}

	public void setJobSkillsTrngEmpRelHrs(int jobSkillsTrngEmpRelHrs)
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

	public int getOnJobTrainingHrs()
	{
		return onJobTrainingHrs;
	}

	public void setOnJobTrainingHrs(int onJobTrainingHrs)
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

	public int getPrvdCcServicesIndEa()
	{
		return prvdCcServicesIndEa;
	}

	public void setPrvdCcServicesIndEa(int prvdCcServicesIndEa)
	{
		this.prvdCcServicesIndEa = prvdCcServicesIndEa;
	}

	public int getPrvdCcServicesIndHol()
	{
		return prvdCcServicesIndHol;
	}

	public void setPrvdCcServicesIndHol(int prvdCcServicesIndHol)
	{
		this.prvdCcServicesIndHol = prvdCcServicesIndHol;
	}

	public int getPrvdCcServicesIndHrs()
	{
		return prvdCcServicesIndHrs;
	}

	public void setPrvdCcServicesIndHrs(int prvdCcServicesIndHrs)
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

	public int getSatisfactorySchAttendEa()
	{
		return satisfactorySchAttendEa;
	}

	public void setSatisfactorySchAttendEa(int satisfactorySchAttendEa)
	{
		this.satisfactorySchAttendEa = satisfactorySchAttendEa;
	}

	public int getSatisfactorySchAttendHol()
	{
		return satisfactorySchAttendHol;
	}

	public void setSatisfactorySchAttendHol(int satisfactorySchAttendHol)
	{
		this.satisfactorySchAttendHol = satisfactorySchAttendHol;
	}

	public int getSatisfactorySchAttendHrs()
	{
		return satisfactorySchAttendHrs;
	}

	public void setSatisfactorySchAttendHrs(int satisfactorySchAttendHrs)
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

	public int getSubsPrivateEmpHrs()
	{
		return subsPrivateEmpHrs;
	}

	public void setSubsPrivateEmpHrs(int subsPrivateEmpHrs)
	{
		this.subsPrivateEmpHrs = subsPrivateEmpHrs;
	}

	public int getSubsPublicEmpHrs()
	{
		return subsPublicEmpHrs;
	}

	public void setSubsPublicEmpHrs(int subsPublicEmpHrs)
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

	public int getVocationalEduTrainingEa()
	{
		return vocationalEduTrainingEa;
	}

	public void setVocationalEduTrainingEa(int vocationalEduTrainingEa)
	{
		this.vocationalEduTrainingEa = vocationalEduTrainingEa;
	}

	public int getVocationalEduTrainingHol()
	{
		return vocationalEduTrainingHol;
	}

	public void setVocationalEduTrainingHol(int vocationalEduTrainingHol)
	{
		this.vocationalEduTrainingHol = vocationalEduTrainingHol;
	}

	public int getVocationalEduTrainingHrs()
	{
		return vocationalEduTrainingHrs;
	}

	public void setVocationalEduTrainingHrs(int vocationalEduTrainingHrs)
	{
		this.vocationalEduTrainingHrs = vocationalEduTrainingHrs;
	}

	public int getWorkEligibleIndicator()
	{
		return workEligibleIndicator;
	}

	public void setWorkEligibleIndicator(int workEligibleIndicator)
	{
		this.workEligibleIndicator = workEligibleIndicator;
	}

	public int getWorkExperienceEa()
	{
		return workExperienceEa;
	}

	public void setWorkExperienceEa(int workExperienceEa)
	{
		this.workExperienceEa = workExperienceEa;
	}

	public int getWorkExperienceHol()
	{
		return workExperienceHol;
	}

	public void setWorkExperienceHol(int workExperienceHol)
	{
		this.workExperienceHol = workExperienceHol;
	}

	public int getWorkExperienceHrs()
	{
		return workExperienceHrs;
	}

	public void setWorkExperienceHrs(int workExperienceHrs)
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
