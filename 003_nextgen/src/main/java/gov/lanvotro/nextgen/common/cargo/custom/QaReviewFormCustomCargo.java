/*
 * Extends QaSampleEdgCargo with the names and settings a review form needs: county, reviewer and
 * worker names, a security key, form and template type, file name, sample month, parent caretaker,
 * program and sample names. An instance is either built empty or seeded from an existing
 * QaSampleEdgCargo, and the extra fields are then filled through their setters.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class QaReviewFormCustomCargo extends QaSampleEdgCargo {

	private String countyName;
	private String reviewerName;
	private String workerName;
	private String securityKey;
	private String formType;
	private String fileName;
	private String templateType;
	/**
	 * sampleMonth is a String kept apart from the inherited sampleYearMonthDt, and the copy
	 * constructor does not derive it from that value.
	 */
	private String sampleMonth;
	/**
	 * parentCaretakerId is the only non-String field added here; as a Long it may be null, so
	 * unboxing it to long without a check would throw.
	 */
	private Long parentCaretakerId;
	private String parentCaretakerName;
	private String programName;
	private String sampleName;


	/**
	 * Leaves all fields declared in this class null; the added fields must be set afterwards.
	 */
	public QaReviewFormCustomCargo() {
	}

	/**
	 * Copies nineteen values from the given cargo, through its getters, into the inherited
	 * setters. A null argument throws NullPointerException at the first getter call. Anything on
	 * the source that is not listed here is not carried over, and the fields added by this class
	 * stay null until set.
	 */
	public QaReviewFormCustomCargo(QaSampleEdgCargo edgCargo) {
		this.setSampleId(edgCargo.getSampleId());
		this.setReviewNum(edgCargo.getReviewNum());
		this.setUniverseId(edgCargo.getUniverseId());
		this.setCaseNum(edgCargo.getCaseNum());
		this.setSampleYearMonthDt(edgCargo.getSampleYearMonthDt());
		this.setCountyCd(edgCargo.getCountyCd());
		this.setAssignedTo(edgCargo.getAssignedTo());
		this.setAssignedDt(edgCargo.getAssignedDt());
		this.setSampleTypeCd(edgCargo.getSampleTypeCd());
		this.setDueDt(edgCargo.getDueDt());
		this.setHohIndvId(edgCargo.getHohIndvId());
		this.setHohName(edgCargo.getHohName());
		this.setOfficeNumber(edgCargo.getOfficeNumber());
		this.setAdditionalId(edgCargo.getAdditionalId());
		this.setAdditionalName(edgCargo.getAdditionalName());
		this.setWorkerId(edgCargo.getWorkerId());
		this.setChildId(edgCargo.getChildId());
		this.setChildName(edgCargo.getChildName());
		this.setPrgmCd(edgCargo.getPrgmCd());
	}

	/**
	 * @return the countyName
	 */
	public String getCountyName() {
		return countyName;
	}
	/**
	 * @param countyName the countyName to set
	 */
	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}
	/**
	 * @return the reviewerName
	 */
	public String getReviewerName() {
		return reviewerName;
	}
	/**
	 * @param reviewerName the reviewerName to set
	 */
	public void setReviewerName(String reviewerName) {
		this.reviewerName = reviewerName;
	}
	/**
	 * @return the securityKey
	 */
	public String getSecurityKey() {
		return securityKey;
	}
	/**
	 * @param securityKey the securityKey to set
	 */
	public void setSecurityKey(String securityKey) {
		this.securityKey = securityKey;
	}
	/**
	 * @return the formType
	 */
	public String getFormType() {
		return formType;
	}
	/**
	 * @param formType the formType to set
	 */
	public void setFormType(String formType) {
		this.formType = formType;
	}

	/**
	 * @return the fileName
	 */

	public String getFileName() {
		return fileName;
	}
	/**
	 * @param fileName the fileName to set
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	/**
	 * @return the templateType
	 */
	public String getTemplateType() {
		return templateType;
	}
	/**
	 * @param templateType the templateType to set
	 */
	public void setTemplateType(String templateType) {
		this.templateType = templateType;
	}
	/**
	 * @return the workerName
	 */
	public String getWorkerName() {
		return workerName;
	}
	/**
	 * @param workerName the workerName to set
	 */
	public void setWorkerName(String workerName) {
		this.workerName = workerName;
	}
	/**
	 * @return the sampleMonth
	 */
	public String getSampleMonth() {
		return sampleMonth;
	}
	/**
	 * @param sampleMonth the sampleMonth to set
	 */
	public void setSampleMonth(String sampleMonth) {
		this.sampleMonth = sampleMonth;
	}

	public Long getParentCaretakerId() {
		return parentCaretakerId;
	}

	public void setParentCaretakerId(Long parentCaretakerId) {
		this.parentCaretakerId = parentCaretakerId;
	}

	public String getParentCaretakerName() {
		return parentCaretakerName;
	}

	public void setParentCaretakerName(String parentCaretakerName) {
		this.parentCaretakerName = parentCaretakerName;
	}

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public String getSampleName() {
		return sampleName;
	}

	public void setSampleName(String sampleName) {
		this.sampleName = sampleName;
	}

}
