/*
 * Holds one provider line: identifiers, quality and accreditation indicators, zip code, inspection
 * date and a trailing delimiter, all set and read through plain accessors. The providerFEIN and
 * providerUniqueStateID pair also appears on each settings record, so a caller can compare these
 * shared values to link a child's care setting to a provider.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

public class INCCAPACF801ProviderRecord {
	
	private char recordType;
	private String providerFEIN;
	private String providerUniqueStateID;
	private String qrisParticipation;
	private String qrisRating;
	private String accreditionStatus;
	private String subjectToPreKstandards;
	private String otherQualityMeasure;
	private String subjectToHeadStartStandards;
	private String providerZipCode;
	/**
	 * The date stays text, so its format is whatever the source wrote and no calendar check is
	 * applied.
	 */
	private String inspectionDate;
	/**
	 * A String here, unlike the header's char delimiter, so it can hold more than one character.
	 */
	private String providerDelimeter;
	public String getAccreditionStatus() {
		return accreditionStatus;
	}
	public String getInspectionDate() {
		return inspectionDate;
	}
	public String getOtherQualityMeasure() {
		return otherQualityMeasure;
	}
	public String getProviderFEIN() {
		return providerFEIN;
	}
	public String getProviderUniqueStateID() {
		return providerUniqueStateID;
	}
	public String getProviderZipCode() {
		return providerZipCode;
	}
	public String getQrisParticipation() {
		return qrisParticipation;
	}
	public String getQrisRating() {
		return qrisRating;
	}
	public char getRecordType() {
		return recordType;
	}
	public String getSubjectToHeadStartStandards() {
		return subjectToHeadStartStandards;
	}
	public String getSubjectToPreKstandards() {
		return subjectToPreKstandards;
	}
	public void setAccreditionStatus(String accreditionStatus) {
		this.accreditionStatus = accreditionStatus;
	}
	public void setInspectionDate(String inspectionDate) {
		this.inspectionDate = inspectionDate;
	}
	public void setOtherQualityMeasure(String otherQualityMeasure) {
		this.otherQualityMeasure = otherQualityMeasure;
	}
	public void setProviderFEIN(String providerFEIN) {
		this.providerFEIN = providerFEIN;
	}
	public void setProviderUniqueStateID(String providerUniqueStateID) {
		this.providerUniqueStateID = providerUniqueStateID;
	}
	public void setProviderZipCode(String providerZipCode) {
		this.providerZipCode = providerZipCode;
	}
	public void setQrisParticipation(String qrisParticipation) {
		this.qrisParticipation = qrisParticipation;
	}
	public void setQrisRating(String qrisRating) {
		this.qrisRating = qrisRating;
	}
	public void setRecordType(char recordType) {
		this.recordType = recordType;
	}
	public void setSubjectToHeadStartStandards(String subjectToHeadStartStandards) {
		this.subjectToHeadStartStandards = subjectToHeadStartStandards;
	}
	public void setSubjectToPreKstandards(String subjectToPreKstandards) {
		this.subjectToPreKstandards = subjectToPreKstandards;
	}
	/**
	 * The delimiter's accessors sit after the others but behave the same way, storing and
	 * returning the value.
	 */
	public String getProviderDelimeter() {
		return providerDelimeter;
	}
	public void setProviderDelimeter(String providerDelimeter) {
		this.providerDelimeter = providerDelimeter;
	}
}
