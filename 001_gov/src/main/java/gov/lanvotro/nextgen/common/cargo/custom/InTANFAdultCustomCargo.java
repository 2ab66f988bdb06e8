package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of IN_TANF_ADULT_CUSTOM: a property per column, named as the column in camel case.
 */
public class InTANFAdultCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTANFAdultCustom";

	private int aidRequestSwCount;
	private String anticipatedAmt;
	private long caseNum;
	private String citizenship;
	private String coopWithChildsupport;
	private String currentMonthExemptStTl;
	private Date dobDt;
	private double earnedIncomeAmt;
	private double earnedIncomeTaxCreditAmt;
	private String educationLevelCd;
	private int empTrainingSancCnt;
	private String enrollmentStatusCd;
	private String ethnicity;
	private Long familyAffliation;
	private String genderCd;
	private int hasParentalReln;
	private long indvId;
	private String maritalStatusCd;
	private char needsOfPw;
	private double numOfMonthsFedTl;
	private double otherUnernIncAmt;
	private char parentWithMinorChld;
	private int publicHousingCnt;
	private String race1;
	private String race2;
	private String race3;
	private String race4;
	private String race5;
	private String recvBenFedDisabltyStatus;
	private String recvFedDisabltyInsBen;
	private String recvSupliSecInc;
	private String relationshipToHoh;
	private int rentSubsCnt;
	private Integer reportMonthYear;
	private String schoolEnrmntStatus;
	private double socialSecurityAmt;
	private double ssiAmt;
	private int ssn;
	private String tanfAdultSeqNum;
	private String tanfFamilySeqNum;
	private String transServAmt;
	private String transportAmt;
	private int worcReqSancCnt;
	private Integer workEligibleIndicator;
	private double workersCompAmt;
	private int fHPCount;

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

	public String getAnticipatedAmt()
	{
		return anticipatedAmt;
	}

	public void setAnticipatedAmt(String anticipatedAmt)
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

	public String getCitizenship()
	{
		return citizenship;
	}

	public void setCitizenship(String citizenship)
	{
		this.citizenship = citizenship;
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

	public String getEducationLevelCd()
	{
		return educationLevelCd;
	}

	public void setEducationLevelCd(String educationLevelCd)
	{
		this.educationLevelCd = educationLevelCd;
	}

	public int getEmpTrainingSancCnt()
	{
		return empTrainingSancCnt;
	}

	public void setEmpTrainingSancCnt(int empTrainingSancCnt)
	{
		this.empTrainingSancCnt = empTrainingSancCnt;
	}

	public String getEnrollmentStatusCd()
	{
		return enrollmentStatusCd;
	}

	public void setEnrollmentStatusCd(String enrollmentStatusCd)
	{
		this.enrollmentStatusCd = enrollmentStatusCd;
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

	public int getHasParentalReln()
	{
		return hasParentalReln;
	}

	public void setHasParentalReln(int hasParentalReln)
	{
		this.hasParentalReln = hasParentalReln;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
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

	public double getNumOfMonthsFedTl()
	{
		return numOfMonthsFedTl;
	}

	public void setNumOfMonthsFedTl(double numOfMonthsFedTl)
	{
		this.numOfMonthsFedTl = numOfMonthsFedTl;
	}

	public double getOtherUnernIncAmt()
	{
		return otherUnernIncAmt;
	}

	public void setOtherUnernIncAmt(double otherUnernIncAmt)
	{
		this.otherUnernIncAmt = otherUnernIncAmt;
	}

	public char getParentWithMinorChld()
	{
		return parentWithMinorChld;
	}

	public void setParentWithMinorChld(char parentWithMinorChld)
	{
		this.parentWithMinorChld = parentWithMinorChld;
	}

	public int getPublicHousingCnt()
	{
		return publicHousingCnt;
	}

	public void setPublicHousingCnt(int publicHousingCnt)
	{
		this.publicHousingCnt = publicHousingCnt;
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

	public int getRentSubsCnt()
	{
		return rentSubsCnt;
	}

	public void setRentSubsCnt(int rentSubsCnt)
	{
		this.rentSubsCnt = rentSubsCnt;
	}

	public Integer getReportMonthYear()
	{
		return reportMonthYear;
	}

	public void setReportMonthYear(Integer reportMonthYear)
	{
		this.reportMonthYear = reportMonthYear;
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

	public String getTanfAdultSeqNum()
	{
		return tanfAdultSeqNum;
	}

	public void setTanfAdultSeqNum(String tanfAdultSeqNum)
	{
		this.tanfAdultSeqNum = tanfAdultSeqNum;
	}

	public String getTanfFamilySeqNum()
	{
		return tanfFamilySeqNum;
	}

	public void setTanfFamilySeqNum(String tanfFamilySeqNum)
	{
		this.tanfFamilySeqNum = tanfFamilySeqNum;
	}

	public String getTransServAmt()
	{
		return transServAmt;
	}

	public void setTransServAmt(String transServAmt)
	{
		this.transServAmt = transServAmt;
	}

	public String getTransportAmt()
	{
		return transportAmt;
	}

	public void setTransportAmt(String transportAmt)
	{
		this.transportAmt = transportAmt;
	}

	public int getWorcReqSancCnt()
	{
		return worcReqSancCnt;
	}

	public void setWorcReqSancCnt(int worcReqSancCnt)
	{
		this.worcReqSancCnt = worcReqSancCnt;
	}

	public Integer getWorkEligibleIndicator()
	{
		return workEligibleIndicator;
	}

	public void setWorkEligibleIndicator(Integer workEligibleIndicator)
	{
		this.workEligibleIndicator = workEligibleIndicator;
	}

	public double getWorkersCompAmt()
	{
		return workersCompAmt;
	}

	public void setWorkersCompAmt(double workersCompAmt)
	{
		this.workersCompAmt = workersCompAmt;
	}

	public int getfHPCount()
	{
		return fHPCount;
	}

	public void setfHPCount(int fHPCount)
	{
		this.fHPCount = fHPCount;
	}
}
