/*
 * Holds one provider's report values as text, identified by an employer number and a state-issued
 * identifier. Every accessor passes its value through untouched, so blanks, padding and nulls
 * reach callers exactly as they were set.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

public class TANFACF801ProviderRecord 
{
	
	private char recordType;
	/**
	 * The same two identifier fields, FEIN and unique state ID, also appear on
	 * TANFACF801SettingsRecord with the same names and the String type.
	 */
	private String providerFEIN;
	private String providerUniqueStateID;
	private String qrisParticipation;
	/**
	 * The rating is text, so ordering it as a String is lexical: "10" sorts before "9".
	 */
	private String qrisRating;
	private String accreditionStatus;
	private String subjectToPreKstandards;
	private String otherQualityMeasure;
	private String subjectToHeadStartStandards;
	private String providerZipCode;
	/**
	 * The inspection date is a String rather than a Date. No date format is enforced, and two
	 * equal dates written differently compare as different strings.
	 */
	private String inspectionDate;
	
	public char getRecordType() {
		return recordType;
	}
	public void setRecordType(char recordType) {
		this.recordType = recordType;
	}
	public String getProviderFEIN() {
		return providerFEIN;
	}
	public void setProviderFEIN(String providerFEIN) {
		this.providerFEIN = providerFEIN;
	}
	public String getProviderUniqueStateID() {
		return providerUniqueStateID;
	}
	public void setProviderUniqueStateID(String providerUniqueStateID) {
		this.providerUniqueStateID = providerUniqueStateID;
	}
	public String getQrisParticipation() {
		return qrisParticipation;
	}
	public void setQrisParticipation(String qrisParticipation) {
		this.qrisParticipation = qrisParticipation;
	}
	public String getQrisRating() {
		return qrisRating;
	}
	public void setQrisRating(String qrisRating) {
		this.qrisRating = qrisRating;
	}
	public String getAccreditionStatus() {
		return accreditionStatus;
	}
	public void setAccreditionStatus(String accreditionStatus) {
		this.accreditionStatus = accreditionStatus;
	}
	public String getSubjectToPreKstandards() {
		return subjectToPreKstandards;
	}
	public void setSubjectToPreKstandards(String subjectToPreKstandards) {
		this.subjectToPreKstandards = subjectToPreKstandards;
	}
	public String getOtherQualityMeasure() {
		return otherQualityMeasure;
	}
	public void setOtherQualityMeasure(String otherQualityMeasure) {
		this.otherQualityMeasure = otherQualityMeasure;
	}
	public String getSubjectToHeadStartStandards() {
		return subjectToHeadStartStandards;
	}
	public void setSubjectToHeadStartStandards(String subjectToHeadStartStandards) {
		this.subjectToHeadStartStandards = subjectToHeadStartStandards;
	}
	public String getProviderZipCode() {
		return providerZipCode;
	}
	public void setProviderZipCode(String providerZipCode) {
		this.providerZipCode = providerZipCode;
	}
	public String getInspectionDate() {
		return inspectionDate;
	}
	/**
	 * Stores the inspection date as given. No parsing happens, so an invalid date is accepted and
	 * held.
	 */
	public void setInspectionDate(String inspectionDate) {
		this.inspectionDate = inspectionDate ;
	}
	
}
