/*
 * Holds one adult's record as a mutable bean of private fields, each reached only through a plain
 * get and set pair that stores or returns the value unchanged. caseNum, indvId and
 * tanfFamilySeqNum are primitive longs and read 0 until set, while familyAffliation,
 * reportMonthYear and workEligibleIndicator are Integer and read null. dobDt is a java.util.Date
 * held by reference: the setter keeps the caller's object and the getter returns that same object.
 * Apart from the static TYPE string, no state is shared between instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of IN_TANF_ADULT: a property per column, named as the column in camel case.
 */
public class InTanfAdultCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * While this value matches a stream's, Java serialization reads the stream in even if its
	 * class lacked a field declared here, leaving that field at its default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Same package-qualified form as the other cargo TYPE strings: this class's name without the
	 * Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTanfAdult";

	/**
	 * A long here but an int in InTANFFamilyCustomCargo, so copying it there needs a narrowing
	 * cast.
	 */
	private long caseNum;
	/**
	 * Integer here but Long in InTanfAdultRptCargo; Java does not widen a boxed Integer to Long,
	 * so a copy needs a null check and longValue().
	 */
	private Integer familyAffliation;
	private long indvId;
	private Integer reportMonthYear;
	private String schoolEnrmntStatus;
	private long tanfFamilySeqNum;
	/**
	 * Integer here but int in InTanfAdultRptCargo; passing a null from here to that class's setter
	 * unboxes it and throws NullPointerException.
	 */
	private Integer workEligibleIndicator;
	private Date dobDt;
	/**
	 * An int holds every nine-digit number, since 999,999,999 is below the int limit of
	 * 2,147,483,647, but keeps no leading zeros: parsing "001234567" gives 1234567.
	 */
	private int ssn;
	private String ethnicity;
	private String race1;
	private String race2;
	private String race3;
	private String race4;
	private String race5;
	private String genderCd;
	private String recvFedDisabltyInsBen;
	private String recvBenFedDisabltyStatus;
	private String recvSupliSecInc;
	private String maritalStatusCd;
	private String relationshipToHoh;
	/**
	 * Char flags read as the zero char until set; InTanfAdultRptCargo names its matching field
	 * parentWithMinorChldInFmly.
	 */
	private char parentWithMinorChld;
	private char needsOfPw;
	private String educationLevelCd;
	private String citizenship;
	private String coopWithChildsupport;
	/**
	 * This month count is a double while the next is an int, so 2.5 fits here but must be cast,
	 * and truncated to 2, to go into the int one.
	 */
	private double numOfMonthsFedTl;
	private int numMonthsRemainingStTl;
	private String currentMonthExemptStTl;
	/**
	 * Amounts are binary doubles, so decimal sums such as 0.1 + 0.2 come out as
	 * 0.30000000000000004.
	 */
	private double earnedIncomeAmt;
	private double earnedIncomeTaxCreditAmt;
	private double socialSecurityAmt;
	private double ssiAmt;
	private double workersCompAmt;
	private double otherUnernIncAmt;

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

	public Integer getFamilyAffliation()
	{
		return familyAffliation;
	}

	public void setFamilyAffliation(Integer familyAffliation)
	{
		this.familyAffliation = familyAffliation;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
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

	public long getTanfFamilySeqNum()
	{
		return tanfFamilySeqNum;
	}

	public void setTanfFamilySeqNum(long tanfFamilySeqNum)
	{
		this.tanfFamilySeqNum = tanfFamilySeqNum;
	}

	public Integer getWorkEligibleIndicator()
	{
		return workEligibleIndicator;
	}

	public void setWorkEligibleIndicator(Integer workEligibleIndicator)
	{
		this.workEligibleIndicator = workEligibleIndicator;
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

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}

	public String getEthnicity()
	{
		return ethnicity;
	}

	public void setEthnicity(String ethnicity)
	{
		this.ethnicity = ethnicity;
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

	public String getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(String genderCd)
	{
		this.genderCd = genderCd;
	}

	public String getRecvFedDisabltyInsBen()
	{
		return recvFedDisabltyInsBen;
	}

	public void setRecvFedDisabltyInsBen(String recvFedDisabltyInsBen)
	{
		this.recvFedDisabltyInsBen = recvFedDisabltyInsBen;
	}

	public String getRecvBenFedDisabltyStatus()
	{
		return recvBenFedDisabltyStatus;
	}

	public void setRecvBenFedDisabltyStatus(String recvBenFedDisabltyStatus)
	{
		this.recvBenFedDisabltyStatus = recvBenFedDisabltyStatus;
	}

	public String getRecvSupliSecInc()
	{
		return recvSupliSecInc;
	}

	public void setRecvSupliSecInc(String recvSupliSecInc)
	{
		this.recvSupliSecInc = recvSupliSecInc;
	}

	public String getMaritalStatusCd()
	{
		return maritalStatusCd;
	}

	public void setMaritalStatusCd(String maritalStatusCd)
	{
		this.maritalStatusCd = maritalStatusCd;
	}

	public String getRelationshipToHoh()
	{
		return relationshipToHoh;
	}

	public void setRelationshipToHoh(String relationshipToHoh)
	{
		this.relationshipToHoh = relationshipToHoh;
	}

	public char getParentWithMinorChld()
	{
		return parentWithMinorChld;
	}

	public void setParentWithMinorChld(char parentWithMinorChld)
	{
		this.parentWithMinorChld = parentWithMinorChld;
	}

	public char getNeedsOfPw()
	{
		return needsOfPw;
	}

	public void setNeedsOfPw(char needsOfPw)
	{
		this.needsOfPw = needsOfPw;
	}

	public String getEducationLevelCd()
	{
		return educationLevelCd;
	}

	public void setEducationLevelCd(String educationLevelCd)
	{
		this.educationLevelCd = educationLevelCd;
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

	public double getNumOfMonthsFedTl()
	{
		return numOfMonthsFedTl;
	}

	public void setNumOfMonthsFedTl(double numOfMonthsFedTl)
	{
		this.numOfMonthsFedTl = numOfMonthsFedTl;
	}

	public int getNumMonthsRemainingStTl()
	{
		return numMonthsRemainingStTl;
	}

	public void setNumMonthsRemainingStTl(int numMonthsRemainingStTl)
	{
		this.numMonthsRemainingStTl = numMonthsRemainingStTl;
	}

	public String getCurrentMonthExemptStTl()
	{
		return currentMonthExemptStTl;
	}

	public void setCurrentMonthExemptStTl(String currentMonthExemptStTl)
	{
		this.currentMonthExemptStTl = currentMonthExemptStTl;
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

	public double getWorkersCompAmt()
	{
		return workersCompAmt;
	}

	public void setWorkersCompAmt(double workersCompAmt)
	{
		this.workersCompAmt = workersCompAmt;
	}

	public double getOtherUnernIncAmt()
	{
		return otherUnernIncAmt;
	}

	public void setOtherUnernIncAmt(double otherUnernIncAmt)
	{
		this.otherUnernIncAmt = otherUnernIncAmt;
	}
}
