/*
 * Carries one adult's record of a TANF report for XML binding by JAXB. JAXB reads and writes the
 * protected fields directly and emits the child elements in the propOrder sequence, so the getters
 * and setters serve only Java callers. Numeric items are longs, always written and 0 when never
 * set; text items are Strings and are left out of the XML when null. Lacking @XmlRootElement, an
 * instance is marshalled only inside another element or wrapped in a JAXBElement.
 */
package gov.lanvotro.nextgen.jaxb.cargo.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Each propOrder name must match a field exactly, and every bound field must appear in it, or
 * building the JAXBContext fails; a rename therefore means editing both places. Output order
 * follows this list, not the order of declarations.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TanfAdult", propOrder = {"recordType", "reportMonthYear", "caseNum", "familyAffliation", "nonCustParent", "dobDt", "ssn", "ethnicity", "race1", "race2", "race3", "race4", "race5", "genderCd", "recvFedDisabltyInsBen", "recvBenFedDisabltyStatus", "receivesAidApdt", "receivesAidAgedBlind", "recvSupliSecInc", "maritalStatusCd", "relationshipToHoh", "parentWithMinorChldInFmly", "needsOfPw", "educationLevelCd", "citizenship", "coopWithChildsupport", "numOfMonthsFedTl", "numMonthsRemainingStTl", "currentMonthExemptStTl", "employmentStatus", "workEligibleIndicator", "workPartStatus", "unsubEmployment", "subsidizedPrivateEmployment", "subsidizedPublicEmployment", "workExperienceHrs", "workExperienceEa", "workExperienceHol", "onJobTrainingHrs", "jobSearchHrs", "jobSearchEa", "jobSearchHolidays", "communityServiceHrs", "communityServiceEa", "communityServiceHol", "vocationalEduTrainingHrs", "vocationalEduTrainingEa", "vocationalEduTrainingHol", "jobSkillsTrngEmpRelHrs", "jobSkillsTrngEmpRelEa", "jobSkillsTrngEmpRelHol", "eduRelatedToEmpHrs", "eduRelatedToEmpEa", "eduRelatedToEmpHol", "satisfactorySchAttendHrs", "satisfactorySchAttendEa", "satisfactorySchAttendHol", "prvdCcServicesIndHrs", "prvdCcServicesIndEa", "prvdCcServicesIndHol", "otherWorkActivitiesHrs", "deemedHrsOverallRate", "deemedHrsTwoParentsRate", "earnedIncomeAmt", "earnedIncomeTaxCreditAmt", "socialSecurityAmt", "ssiAmt", "workersCompAmt", "otherUnernIncAmt"})
public class TanfAdult {

	// Null when unset, which drops the element instead of writing it empty.
	protected String recordType;
	// As a long, any leading zero in the source value is lost, so fixed-width output has to pad it
	// again.
	protected long reportMonthYear;
	// 0 when never set, and that 0 is still written, so a missing case number can't be told from
	// case 0 in the XML.
	protected long caseNum;
	// Like nonCustParent, a long: unset reads as 0 and is written as 0.
	protected long familyAffliation;
	protected long nonCustParent;
	// A date held as a number, not a date type; TANFConstant.CONS_NINE_DOB, 99999999, is a value
	// of this eight-digit kind for an unknown date of birth.
	protected long dobDt;
	// Text, so leading zeros survive: "012345678" stays nine characters, where a long would hold
	// 12345678.
	protected String ssn;
	protected String ethnicity;
	// Five separate race slots; each unset one stays null and is omitted, so the XML holds between
	// zero and five race elements.
	protected String race1;
	protected String race2;
	protected String race3;
	protected String race4;
	protected String race5;
	// Gender code as text, null when unset and then omitted.
	protected String genderCd;
	// The receipt and status indicators through coopWithChildsupport are free text; no set of
	// allowed values is enforced here.
	protected String recvFedDisabltyInsBen;
	protected String recvBenFedDisabltyStatus;
	protected String receivesAidApdt;
	protected String receivesAidAgedBlind;
	protected String recvSupliSecInc;
	protected String maritalStatusCd;
	protected String relationshipToHoh;
	protected String parentWithMinorChldInFmly;
	protected String needsOfPw;
	protected String educationLevelCd;
	protected String citizenship;
	protected String coopWithChildsupport;
	// A long, so an unknown federal month count is written as 0, while the state count in the next
	// field is text and can be left out instead.
	protected long numOfMonthsFedTl;
	protected String numMonthsRemainingStTl;
	// Strings from here through workPartStatus, each omitted when null.
	protected String currentMonthExemptStTl;
	protected String employmentStatus;
	protected String workEligibleIndicator;
	protected String workPartStatus;
	// Employment items switch to longs and are always written, 0 when unset.
	protected long unsubEmployment;
	protected long subsidizedPrivateEmployment;
	protected long subsidizedPublicEmployment;
	// Activities from here mostly come as Hrs, Ea and Hol triplets of longs, and propOrder keeps
	// each triplet together in that order.
	protected long workExperienceHrs;
	protected long workExperienceEa;
	protected long workExperienceHol;
	// Stands alone: onJobTraining has only an Hrs field, with no Ea or Hol partner.
	protected long onJobTrainingHrs;
	protected long jobSearchHrs;
	protected long jobSearchEa;
	// Spelled Holidays, not Hol like the other triplets; propOrder uses the same spelling, so both
	// change together.
	protected long jobSearchHolidays;
	protected long communityServiceHrs;
	protected long communityServiceEa;
	protected long communityServiceHol;
	protected long vocationalEduTrainingHrs;
	protected long vocationalEduTrainingEa;
	protected long vocationalEduTrainingHol;
	protected long jobSkillsTrngEmpRelHrs;
	protected long jobSkillsTrngEmpRelEa;
	protected long jobSkillsTrngEmpRelHol;
	protected long eduRelatedToEmpHrs;
	protected long eduRelatedToEmpEa;
	protected long eduRelatedToEmpHol;
	protected long satisfactorySchAttendHrs;
	protected long satisfactorySchAttendEa;
	protected long satisfactorySchAttendHol;
	// The last full triplet; the activities after it have only an Hrs field.
	protected long prvdCcServicesIndHrs;
	protected long prvdCcServicesIndEa;
	protected long prvdCcServicesIndHol;
	protected long otherWorkActivitiesHrs;
	// The two deemed-hours values are longs and are written as 0 when not set.
	protected long deemedHrsOverallRate;
	protected long deemedHrsTwoParentsRate;
	// Income amounts are whole numbers: a long has no fraction, so a caller holding 125.75 must
	// round or truncate it before setting.
	protected long earnedIncomeAmt;
	protected long earnedIncomeTaxCreditAmt;
	protected long socialSecurityAmt;
	protected long ssiAmt;
	protected long workersCompAmt;
	// Written under this exact spelling, since with field access JAXB takes each element name from
	// its field name.
	protected long otherUnernIncAmt;

	// Plain accessor; JAXB bypasses it and the setter, so a check added to a setter here runs for
	// Java callers but not during unmarshalling.
	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String value) {
		this.recordType = value;
	}

	public long getReportMonthYear() {
		return reportMonthYear;
	}

	public void setReportMonthYear(long value) {
		this.reportMonthYear = value;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long value) {
		this.caseNum = value;
	}

	public long getFamilyAffliation() {
		return familyAffliation;
	}

	public void setFamilyAffliation(long value) {
		this.familyAffliation = value;
	}

	public long getNonCustParent() {
		return nonCustParent;
	}

	public void setNonCustParent(long value) {
		this.nonCustParent = value;
	}

	// Returns the stored number as is; turning it into a date is left to callers.
	public long getDobDt() {
		return dobDt;
	}

	public void setDobDt(long value) {
		this.dobDt = value;
	}

	// Returns null when never set, unlike the numeric getters, which return 0.
	public String getSsn() {
		return ssn;
	}

	public void setSsn(String value) {
		this.ssn = value;
	}

	public String getEthnicity() {
		return ethnicity;
	}

	public void setEthnicity(String value) {
		this.ethnicity = value;
	}

	public String getRace1() {
		return race1;
	}

	public void setRace1(String value) {
		this.race1 = value;
	}

	public String getRace2() {
		return race2;
	}

	public void setRace2(String value) {
		this.race2 = value;
	}

	public String getRace3() {
		return race3;
	}

	public void setRace3(String value) {
		this.race3 = value;
	}

	public String getRace4() {
		return race4;
	}

	public void setRace4(String value) {
		this.race4 = value;
	}

	// The fifth race slot; a caller filling slots from a longer list must stop at five, since
	// there is no sixth field.
	public String getRace5() {
		return race5;
	}

	public void setRace5(String value) {
		this.race5 = value;
	}

	public String getGenderCd() {
		return genderCd;
	}

	public void setGenderCd(String value) {
		this.genderCd = value;
	}

	public String getRecvFedDisabltyInsBen() {
		return recvFedDisabltyInsBen;
	}

	public void setRecvFedDisabltyInsBen(String value) {
		this.recvFedDisabltyInsBen = value;
	}

	public String getRecvBenFedDisabltyStatus() {
		return recvBenFedDisabltyStatus;
	}

	public void setRecvBenFedDisabltyStatus(String value) {
		this.recvBenFedDisabltyStatus = value;
	}

	public String getReceivesAidApdt() {
		return receivesAidApdt;
	}

	public void setReceivesAidApdt(String value) {
		this.receivesAidApdt = value;
	}

	public String getReceivesAidAgedBlind() {
		return receivesAidAgedBlind;
	}

	public void setReceivesAidAgedBlind(String value) {
		this.receivesAidAgedBlind = value;
	}

	public String getRecvSupliSecInc() {
		return recvSupliSecInc;
	}

	public void setRecvSupliSecInc(String value) {
		this.recvSupliSecInc = value;
	}

	// Returns the code as stored; nothing here maps it to a description.
	public String getMaritalStatusCd() {
		return maritalStatusCd;
	}

	public void setMaritalStatusCd(String value) {
		this.maritalStatusCd = value;
	}

	public String getRelationshipToHoh() {
		return relationshipToHoh;
	}

	public void setRelationshipToHoh(String value) {
		this.relationshipToHoh = value;
	}

	public String getParentWithMinorChldInFmly() {
		return parentWithMinorChldInFmly;
	}

	public void setParentWithMinorChldInFmly(String value) {
		this.parentWithMinorChldInFmly = value;
	}

	public String getNeedsOfPw() {
		return needsOfPw;
	}

	public void setNeedsOfPw(String value) {
		this.needsOfPw = value;
	}

	public String getEducationLevelCd() {
		return educationLevelCd;
	}

	public void setEducationLevelCd(String value) {
		this.educationLevelCd = value;
	}

	public String getCitizenship() {
		return citizenship;
	}

	public void setCitizenship(String value) {
		this.citizenship = value;
	}

	public String getCoopWithChildsupport() {
		return coopWithChildsupport;
	}

	public void setCoopWithChildsupport(String value) {
		this.coopWithChildsupport = value;
	}

	// Returns 0 both when set to 0 and when never set.
	public long getNumOfMonthsFedTl() {
		return numOfMonthsFedTl;
	}

	public void setNumOfMonthsFedTl(long value) {
		this.numOfMonthsFedTl = value;
	}

	// Text; parse it before comparing or counting with it, and expect null when it was left out.
	public String getNumMonthsRemainingStTl() {
		return numMonthsRemainingStTl;
	}

	public void setNumMonthsRemainingStTl(String value) {
		this.numMonthsRemainingStTl = value;
	}

	public String getCurrentMonthExemptStTl() {
		return currentMonthExemptStTl;
	}

	public void setCurrentMonthExemptStTl(String value) {
		this.currentMonthExemptStTl = value;
	}

	public String getEmploymentStatus() {
		return employmentStatus;
	}

	public void setEmploymentStatus(String value) {
		this.employmentStatus = value;
	}

	public String getWorkEligibleIndicator() {
		return workEligibleIndicator;
	}

	public void setWorkEligibleIndicator(String value) {
		this.workEligibleIndicator = value;
	}

	public String getWorkPartStatus() {
		return workPartStatus;
	}

	public void setWorkPartStatus(String value) {
		this.workPartStatus = value;
	}

	public long getUnsubEmployment() {
		return unsubEmployment;
	}

	public void setUnsubEmployment(long value) {
		this.unsubEmployment = value;
	}

	// Returns 0 when never set, so the employment getters cannot report an unknown value.
	public long getSubsidizedPrivateEmployment() {
		return subsidizedPrivateEmployment;
	}

	public void setSubsidizedPrivateEmployment(long value) {
		this.subsidizedPrivateEmployment = value;
	}

	public long getSubsidizedPublicEmployment() {
		return subsidizedPublicEmployment;
	}

	public void setSubsidizedPublicEmployment(long value) {
		this.subsidizedPublicEmployment = value;
	}

	// Triplet getters such as this one return 0 by default, so an activity with no hours reads the
	// same as one never filled in.
	public long getWorkExperienceHrs() {
		return workExperienceHrs;
	}

	public void setWorkExperienceHrs(long value) {
		this.workExperienceHrs = value;
	}

	public long getWorkExperienceEa() {
		return workExperienceEa;
	}

	public void setWorkExperienceEa(long value) {
		this.workExperienceEa = value;
	}

	public long getWorkExperienceHol() {
		return workExperienceHol;
	}

	public void setWorkExperienceHol(long value) {
		this.workExperienceHol = value;
	}

	public long getOnJobTrainingHrs() {
		return onJobTrainingHrs;
	}

	public void setOnJobTrainingHrs(long value) {
		this.onJobTrainingHrs = value;
	}

	public long getJobSearchHrs() {
		return jobSearchHrs;
	}

	public void setJobSearchHrs(long value) {
		this.jobSearchHrs = value;
	}

	public long getJobSearchEa() {
		return jobSearchEa;
	}

	public void setJobSearchEa(long value) {
		this.jobSearchEa = value;
	}

	// Accessor names follow the field: getJobSearchHolidays, not getJobSearchHol.
	public long getJobSearchHolidays() {
		return jobSearchHolidays;
	}

	public void setJobSearchHolidays(long value) {
		this.jobSearchHolidays = value;
	}

	public long getCommunityServiceHrs() {
		return communityServiceHrs;
	}

	public void setCommunityServiceHrs(long value) {
		this.communityServiceHrs = value;
	}

	public long getCommunityServiceEa() {
		return communityServiceEa;
	}

	public void setCommunityServiceEa(long value) {
		this.communityServiceEa = value;
	}

	public long getCommunityServiceHol() {
		return communityServiceHol;
	}

	public void setCommunityServiceHol(long value) {
		this.communityServiceHol = value;
	}

	public long getVocationalEduTrainingHrs() {
		return vocationalEduTrainingHrs;
	}

	public void setVocationalEduTrainingHrs(long value) {
		this.vocationalEduTrainingHrs = value;
	}

	public long getVocationalEduTrainingEa() {
		return vocationalEduTrainingEa;
	}

	public void setVocationalEduTrainingEa(long value) {
		this.vocationalEduTrainingEa = value;
	}

	public long getVocationalEduTrainingHol() {
		return vocationalEduTrainingHol;
	}

	public void setVocationalEduTrainingHol(long value) {
		this.vocationalEduTrainingHol = value;
	}

	public long getJobSkillsTrngEmpRelHrs() {
		return jobSkillsTrngEmpRelHrs;
	}

	public void setJobSkillsTrngEmpRelHrs(long value) {
		this.jobSkillsTrngEmpRelHrs = value;
	}

	public long getJobSkillsTrngEmpRelEa() {
		return jobSkillsTrngEmpRelEa;
	}

	public void setJobSkillsTrngEmpRelEa(long value) {
		this.jobSkillsTrngEmpRelEa = value;
	}

	public long getJobSkillsTrngEmpRelHol() {
		return jobSkillsTrngEmpRelHol;
	}

	public void setJobSkillsTrngEmpRelHol(long value) {
		this.jobSkillsTrngEmpRelHol = value;
	}

	public long getEduRelatedToEmpHrs() {
		return eduRelatedToEmpHrs;
	}

	public void setEduRelatedToEmpHrs(long value) {
		this.eduRelatedToEmpHrs = value;
	}

	public long getEduRelatedToEmpEa() {
		return eduRelatedToEmpEa;
	}

	public void setEduRelatedToEmpEa(long value) {
		this.eduRelatedToEmpEa = value;
	}

	public long getEduRelatedToEmpHol() {
		return eduRelatedToEmpHol;
	}

	public void setEduRelatedToEmpHol(long value) {
		this.eduRelatedToEmpHol = value;
	}

	public long getSatisfactorySchAttendHrs() {
		return satisfactorySchAttendHrs;
	}

	public void setSatisfactorySchAttendHrs(long value) {
		this.satisfactorySchAttendHrs = value;
	}

	public long getSatisfactorySchAttendEa() {
		return satisfactorySchAttendEa;
	}

	public void setSatisfactorySchAttendEa(long value) {
		this.satisfactorySchAttendEa = value;
	}

	public long getSatisfactorySchAttendHol() {
		return satisfactorySchAttendHol;
	}

	public void setSatisfactorySchAttendHol(long value) {
		this.satisfactorySchAttendHol = value;
	}

	public long getPrvdCcServicesIndHrs() {
		return prvdCcServicesIndHrs;
	}

	public void setPrvdCcServicesIndHrs(long value) {
		this.prvdCcServicesIndHrs = value;
	}

	public long getPrvdCcServicesIndEa() {
		return prvdCcServicesIndEa;
	}

	public void setPrvdCcServicesIndEa(long value) {
		this.prvdCcServicesIndEa = value;
	}

	public long getPrvdCcServicesIndHol() {
		return prvdCcServicesIndHol;
	}

	public void setPrvdCcServicesIndHol(long value) {
		this.prvdCcServicesIndHol = value;
	}

	public long getOtherWorkActivitiesHrs() {
		return otherWorkActivitiesHrs;
	}

	public void setOtherWorkActivitiesHrs(long value) {
		this.otherWorkActivitiesHrs = value;
	}

	// Returns the stored long unchanged; nothing here derives it from the activity hours.
	public long getDeemedHrsOverallRate() {
		return deemedHrsOverallRate;
	}

	public void setDeemedHrsOverallRate(long value) {
		this.deemedHrsOverallRate = value;
	}

	public long getDeemedHrsTwoParentsRate() {
		return deemedHrsTwoParentsRate;
	}

	public void setDeemedHrsTwoParentsRate(long value) {
		this.deemedHrsTwoParentsRate = value;
	}

	// Whole units only, as stored; this getter does no scaling to or from cents.
	public long getEarnedIncomeAmt() {
		return earnedIncomeAmt;
	}

	public void setEarnedIncomeAmt(long value) {
		this.earnedIncomeAmt = value;
	}

	public long getEarnedIncomeTaxCreditAmt() {
		return earnedIncomeTaxCreditAmt;
	}

	public void setEarnedIncomeTaxCreditAmt(long value) {
		this.earnedIncomeTaxCreditAmt = value;
	}

	public long getSocialSecurityAmt() {
		return socialSecurityAmt;
	}

	public void setSocialSecurityAmt(long value) {
		this.socialSecurityAmt = value;
	}

	public long getSsiAmt() {
		return ssiAmt;
	}

	public void setSsiAmt(long value) {
		this.ssiAmt = value;
	}

	public long getWorkersCompAmt() {
		return workersCompAmt;
	}

	public void setWorkersCompAmt(long value) {
		this.workersCompAmt = value;
	}

	// The last bound field; it is also the last propOrder entry, so it is written after every
	// other element of the adult record.
	public long getOtherUnernIncAmt() {
		return otherUnernIncAmt;
	}

	public void setOtherUnernIncAmt(long value) {
		this.otherUnernIncAmt = value;
	}
}
