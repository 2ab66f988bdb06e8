package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of IN_TANF_ADULT_CUSTOM: a property per column, named as the column in camel case.
 */
public class InTANFAdultCustomCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Java serialization compares this number with the one in a serialized stream, so changing it
	 * makes objects serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTANFAdultCustom";

	/**
	 * Counts such as this one are plain ints that start at 0, so an object filled without calling
	 * the setter reports zero rather than unknown.
	 */
	private int aidRequestSwCount;
	/**
	 * Amounts here are doubles, which hold binary fractions: 0.1 + 0.2 gives 0.30000000000000004,
	 * so code that sums them should round before comparing or printing.
	 */
	private double anticipatedAmt;
	private long caseNum;
	/**
	 * citizenship and citizenshipCd are separate fields with no link between them, so setting one
	 * leaves the other untouched and readers must use the one that the filling code sets.
	 */
	private String citizenship;
	/**
	 * A String, while coopWithChildSupp below is an int; each stands on its own and neither is
	 * computed from the other.
	 */
	private String coopWithChildsupport;
	private String currentMonthExemptStTl;
	/**
	 * A java.util.Date, whereas dueDt and deliveryDt are java.sql.Timestamp; because Timestamp
	 * extends Date, setDobDt also accepts a Timestamp.
	 */
	private Date dobDt;
	private double earnedIncomeAmt;
	private double earnedIncomeTaxCreditAmt;
	private String educationLevelCd;
	private int empTrainingSancCnt;
	private String enrollmentStatusCd;
	private String ethnicity;
	/**
	 * A nullable Long, so null marks an absent value, unlike the primitive id fields, which read
	 * 0.
	 */
	private Long familyAffliation;
	/**
	 * genderCd and genderCode are distinct fields, as are maritalStatusCd and maritalStatusCode
	 * and educationLevelCd and educationLevelCode; a value set on one is never copied to its
	 * partner.
	 */
	private String genderCd;
	private int hasParentalReln;
	/**
	 * A primitive long reading 0 until set; hohId is a separate long, and nothing ties the two
	 * together.
	 */
	private long indvId;
	private String maritalStatusCd;
	private char needsOfPw;
	/**
	 * A double, so a fractional value such as 1.5 is kept as given instead of being truncated to 1
	 * as an int would be.
	 */
	private double numOfMonthsFedTl;
	private double otherUnernIncAmt;
	private char parentWithMinorChld;
	private int publicHousingCnt;
	/**
	 * Five separate race slots exist beside raceCd and secondaryRaceCd; no accessor shifts or
	 * fills them, so a slot that is never set stays null.
	 */
	private String race1;
	private String race2;
	private String race3;
	private String race4;
	private String race5;
	private String recvBenFedDisabltyStatus;
	private String recvFedDisabltyInsBen;
	private String recvSupliSecInc;
	/**
	 * relationshipToHoh and relToHoh are two independent fields, so setting one leaves the other
	 * null.
	 */
	private String relationshipToHoh;
	private int rentSubsCnt;
	/**
	 * A nullable Integer, so int m = getReportMonthYear() throws NullPointerException while it is
	 * null.
	 */
	private Integer reportMonthYear;
	private String schoolEnrmntStatus;
	private double socialSecurityAmt;
	private double ssiAmt;
	/**
	 * A primitive int whose maximum, 2,147,483,647, is above any nine-digit value, so 123456789
	 * fits; an unset value reads as 0 and leading zeros are not kept. InTANFChildCustomCargo keeps
	 * ssn as a nullable Long instead.
	 */
	private int ssn;
	/**
	 * Sequence numbers are held as Strings here, unlike the long disregardSeqNum, so they compare
	 * as text: "10" sorts before "9".
	 */
	private String tanfAdultSeqNum;
	private String tanfFamilySeqNum;
	private double transServAmt;
	private double transportAmt;
	private int worcReqSancCnt;
	/**
	 * A nullable Integer, so null, meaning never set, stays distinct from 0.
	 */
	private Integer workEligibleIndicator;
	private double workersCompAmt;
	/**
	 * Field and accessors keep the lowercase f after get; bean introspection turns getfHPCount
	 * into the property name fHPCount, so renaming either the field or the methods changes the
	 * property that frameworks see.
	 */
	private int fHPCount;
	private String partStatusCd;
	/**
	 * A nullable Long, unlike hohId, which reads 0 when unset.
	 */
	private Long parentId;
	private int sanctionStatusCount;
	private String ethnicityCd;
	private String raceCd;
	private String secondaryRaceCd;
	private String genderCode;
	private String unearnedIncomeTypeCd;
	private String maritalStatusCode;
	private String educationLevelCode;
	private String citizenshipCd;
	private String immigrationStatusCd;
	private String relToHoh;
	private long hohId;
	/**
	 * dueDt and deliveryDt are Timestamps stored by reference, so changing the passed object later
	 * changes what this object returns.
	 */
	private Timestamp dueDt;
	private Timestamp deliveryDt;
	/**
	 * The state and federal counters are doubles that start at 0.0 and are never incremented by
	 * this class; the filling code sets their final values.
	 */
	private double stateClockCntr;
	private double federalClockCntr;
	/**
	 * A String switch, not a boolean, so any text may be stored and callers must compare it with
	 * equals rather than ==.
	 */
	private String exemptionSw;
	private int coopWithChildSupp;
	/**
	 * Both cooperation fields are independent ints, and nothing stops both from being nonzero at
	 * once.
	 */
	private int nonCoopWithChildSupp;
	private double jbsCompHours;
	/**
	 * onlyPaOfChildLessThan1, onlyPaOfChildLessThan6 and childLessThan6 are each set separately;
	 * none is computed from dobDt or from the others.
	 */
	private int onlyPaOfChildLessThan1;
	private int onlyPaOfChildLessThan6;
	private int childLessThan6;
	private int disregardCnt;
	private long disregardSeqNum;
	private long participationDa;
	/**
	 * A double, so partial months can be stored as given.
	 */
	private double monthsSubjectToSanction;
	private int tribalElement;
	private int nccActivity;

	/**
	 * Returns the fixed TYPE string rather than anything taken from getClass(), so it is the same
	 * for every instance and a subclass would report it too.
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

	/**
	 * Stores the Date reference as given, so a caller that later calls setTime on it changes this
	 * object's date too.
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

	public double getTransServAmt()
	{
		return transServAmt;
	}

	public void setTransServAmt(double transServAmt)
	{
		this.transServAmt = transServAmt;
	}

	public double getTransportAmt()
	{
		return transportAmt;
	}

	public void setTransportAmt(double transportAmt)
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

	public String getPartStatusCd()
	{
		return partStatusCd;
	}

	public void setPartStatusCd(String partStatusCd)
	{
		this.partStatusCd = partStatusCd;
	}

	public Long getParentId()
	{
		return parentId;
	}

	public void setParentId(Long parentId)
	{
		this.parentId = parentId;
	}

	public int getSanctionStatusCount()
	{
		return sanctionStatusCount;
	}

	public void setSanctionStatusCount(int sanctionStatusCount)
	{
		this.sanctionStatusCount = sanctionStatusCount;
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

	public String getMaritalStatusCode()
	{
		return maritalStatusCode;
	}

	public void setMaritalStatusCode(String maritalStatusCode)
	{
		this.maritalStatusCode = maritalStatusCode;
	}

	public String getEducationLevelCode()
	{
		return educationLevelCode;
	}

	public void setEducationLevelCode(String educationLevelCode)
	{
		this.educationLevelCode = educationLevelCode;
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

	public String getRelToHoh()
	{
		return relToHoh;
	}

	public void setRelToHoh(String relToHoh)
	{
		this.relToHoh = relToHoh;
	}

	public long getHohId()
	{
		return hohId;
	}

	public void setHohId(long hohId)
	{
		this.hohId = hohId;
	}

	public Timestamp getDueDt()
	{
		return dueDt;
	}

	public void setDueDt(Timestamp dueDt)
	{
		this.dueDt = dueDt;
	}

	public Timestamp getDeliveryDt()
	{
		return deliveryDt;
	}

	public void setDeliveryDt(Timestamp deliveryDt)
	{
		this.deliveryDt = deliveryDt;
	}

	public double getStateClockCntr()
	{
		return stateClockCntr;
	}

	public void setStateClockCntr(double stateClockCntr)
	{
		this.stateClockCntr = stateClockCntr;
	}

	public double getFederalClockCntr()
	{
		return federalClockCntr;
	}

	public void setFederalClockCntr(double federalClockCntr)
	{
		this.federalClockCntr = federalClockCntr;
	}

	public String getExemptionSw()
	{
		return exemptionSw;
	}

	public void setExemptionSw(String exemptionSw)
	{
		this.exemptionSw = exemptionSw;
	}

	public int getCoopWithChildSupp()
	{
		return coopWithChildSupp;
	}

	public void setCoopWithChildSupp(int coopWithChildSupp)
	{
		this.coopWithChildSupp = coopWithChildSupp;
	}

	public int getNonCoopWithChildSupp()
	{
		return nonCoopWithChildSupp;
	}

	public void setNonCoopWithChildSupp(int nonCoopWithChildSupp)
	{
		this.nonCoopWithChildSupp = nonCoopWithChildSupp;
	}

	public double getJbsCompHours()
	{
		return jbsCompHours;
	}

	public void setJbsCompHours(double jbsCompHours)
	{
		this.jbsCompHours = jbsCompHours;
	}

	public int getOnlyPaOfChildLessThan1()
	{
		return onlyPaOfChildLessThan1;
	}

	public void setOnlyPaOfChildLessThan1(int onlyPaOfChildLessThan1)
	{
		this.onlyPaOfChildLessThan1 = onlyPaOfChildLessThan1;
	}

	public int getOnlyPaOfChildLessThan6()
	{
		return onlyPaOfChildLessThan6;
	}

	public void setOnlyPaOfChildLessThan6(int onlyPaOfChildLessThan6)
	{
		this.onlyPaOfChildLessThan6 = onlyPaOfChildLessThan6;
	}

	public int getChildLessThan6()
	{
		return childLessThan6;
	}

	public void setChildLessThan6(int childLessThan6)
	{
		this.childLessThan6 = childLessThan6;
	}

	public int getDisregardCnt()
	{
		return disregardCnt;
	}

	public void setDisregardCnt(int disregardCnt)
	{
		this.disregardCnt = disregardCnt;
	}

	public long getDisregardSeqNum()
	{
		return disregardSeqNum;
	}

	public void setDisregardSeqNum(long disregardSeqNum)
	{
		this.disregardSeqNum = disregardSeqNum;
	}

	public long getParticipationDa()
	{
		return participationDa;
	}

	public void setParticipationDa(long participationDa)
	{
		this.participationDa = participationDa;
	}

	public double getMonthsSubjectToSanction()
	{
		return monthsSubjectToSanction;
	}

	public void setMonthsSubjectToSanction(double monthsSubjectToSanction)
	{
		this.monthsSubjectToSanction = monthsSubjectToSanction;
	}

	public int getTribalElement()
	{
		return tribalElement;
	}

	public void setTribalElement(int tribalElement)
	{
		this.tribalElement = tribalElement;
	}

	public int getNccActivity()
	{
		return nccActivity;
	}

	public void setNccActivity(int nccActivity)
	{
		this.nccActivity = nccActivity;
	}
}
