/*
 * Carries one QA review tracker row: the sample fields inherited from QaSampleEdgCargo, plus
 * search date bounds, drop-case and review-result codes, error details, reviewer and approval
 * timestamps, and a list of per-error QaReviewErrorsCargo entries. Nearly every member is a plain
 * property pair with no validation, so values pass through exactly as they are set. Three methods
 * compute a result: getErrorDescription, getReviewErrorsConcatString and getReviewErrorsList. They
 * read errorList or qaReviewErrorsCargo when called and build fresh output each time. Their result
 * therefore reflects whatever list was last assigned, and the only ordering they need is that the
 * list be set before they are read.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.QaReviewErrorsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class QaReviewTrackerCustomCargo extends QaSampleEdgCargo implements Serializable, ICaseDataChangeCargo {

	/**
	 * Lower and upper bounds of a sample year-month range, stored without any check that From
	 * comes before To.
	 */
	private Timestamp   sampleYearMonthDtFrom;
	private Timestamp   sampleYearMonthDtTo;
	/**
	 * Free-form error text held apart from errorList; getErrorDescription neither reads nor writes
	 * this field.
	 */
	private String      errorString;
	
	private String      dropCaseCd;
	private String      reasonForDropCase;
	private String      nonComplianceHouseholdCd;
	private String      reviewResultCd;
	private String      selFederalReviewCd;
	private String      corReviewTimelinessCd;
	private String      corReviewCommentsCd;
	private String      corOtherInformation;
	private String      errReasonCd;
	/**
	 * A primitive double, so an amount that was never set reads as 0.0 and cannot be told apart
	 * from a real zero.
	 */
	private double      errAmt;
	private String      errElement;
	private String      errNatureCodeTxt;
	private String      errErrorCause;
	private String      errReviewFindings;
	private String      errPolicySplCommentCd;
	private String      errPolicySplecalistNotes;
	/**
	 * The two approval timestamps are set independently, and nothing in this class orders or
	 * relates them.
	 */
	private Timestamp approvedDt;
	private Timestamp specialistApprovedDt;
	/**
	 * Creation and update user ids are plain fields here; nothing in this class fills them in
	 * automatically.
	 */
	private String      createdUserId;
	private String      updatedUserId;
	private String      errorType;
	private String      errorYN;
	private String      originalCoe;
	private String      qcCoe;
	
	/*
	 *  Review results field
	 */
	
	private Timestamp magiPaid;
	/**
	 * Like magiPaid above, this payment field is typed as a Timestamp, so it holds a date and time
	 * rather than an amount.
	 */
	private Timestamp sanfordPremiumPaid;
	private String    manualReference;
	private Timestamp reReviewDate;
	private String    reReviewedBy;
	private Timestamp reviewClosedOn; 
	private String    caseSelForReviewBy;
	private Timestamp revFindNotfDate;
	private Timestamp policySpecNotfDate;
	private String    caseForReviewBy;
	private String    reviewType;
	private String    otherRevComments;
	private String    reviewReopenComments;
	private Timestamp reviewReopenDt;
	/**
	 * A single error type for this row; the concat and list methods below ignore it and read
	 * errTyp from each QaReviewErrorsCargo in qaReviewErrorsCargo instead.
	 */
	private String    errTyp;
	
	
	
	private List<String> errorList;   //errors joined by getErrorDescription
	private String rowid;
	
	/**
	 * Public and also reachable through its getter and setter, so callers may assign it directly;
	 * the setter stores the caller's list reference rather than a copy.
	 */
	public List<QaReviewErrorsCargo> qaReviewErrorsCargo;
	
	/**
	 * Returns a fixed fully qualified name ending in QaSampleEdg rather than this class's own
	 * name, so anything keyed on getTYPE handles this object under that name.
	 */
	@Override
	public String getTYPE() {
	    return "gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdg";
	}
	public List<String> getErrorList() {
		return errorList;
	}
	public void setErrorList(List<String> errorList) {
		this.errorList = errorList;
	}
	
	/**
	 * Joins errorList with a comma and a space, so [A, B, C] gives "A, B, C"; a null or empty list
	 * gives an empty string, never null. The local builder shares its name with the errorString
	 * field but leaves that field untouched.
	 */
	public String getErrorDescription()  {	
		if(null != errorList && errorList.size()>0){
			StringBuilder errorString = new StringBuilder();
			for(String error: errorList){
				// The separator depends on the builder already holding text rather than on the
				// loop position, so it lands between entries and never ahead of the first piece of
				// text.
				if(errorString.length()>0){
					errorString.append(", ");
				}
				errorString.append(error);
			}
			return errorString.toString();
		}
		return "";
	}
	public String getErrorString() {
		return errorString;
	}
	public void setErrorString(String errorString) {
		this.errorString = errorString;
	}
	
	public Timestamp getSampleYearMonthDtFrom() {
		return sampleYearMonthDtFrom;
	}
	public void setSampleYearMonthDtFrom(Timestamp sampleYearMonthDtFrom) {
		this.sampleYearMonthDtFrom = sampleYearMonthDtFrom;
	}
	public Timestamp getSampleYearMonthDtTo() {
		return sampleYearMonthDtTo;
	}
	public void setSampleYearMonthDtTo(Timestamp sampleYearMonthDtTo) {
		this.sampleYearMonthDtTo = sampleYearMonthDtTo;
	}
	public String getErrorYN() {
		return errorYN;
	}
	public void setErrorYN(String errorYN) {
		this.errorYN = errorYN;
	}
	
	public String getOriginalCoe() {
		return originalCoe;
	}
	public void setOriginalCoe(String originalCoe) {
		this.originalCoe = originalCoe;
	}
	
	
	public String getDropCaseCd() {
		return dropCaseCd;
	}
	public void setDropCaseCd(String dropCaseCd) {
		this.dropCaseCd = dropCaseCd;
	}
	
	public double getErrAmt() {
		return errAmt;
	}
	public void setErrAmt(double errAmt) {
		this.errAmt = errAmt;
	}
		
	public String getQcCoe() {
		return qcCoe;
	}
	public void setQcCoe(String qcCoe) {
		this.qcCoe = qcCoe;
	}
	
	public Timestamp  getMagiPaid() {
		return magiPaid;
	}
	public void setMagiPaid(Timestamp  magiPaid) {
		this.magiPaid = magiPaid;
	}
	public Timestamp  getSanfordPremiumPaid() {
		return sanfordPremiumPaid;
	}
	public void setSanfordPremiumPaid(Timestamp  sanfordPremiumPaid) {
		this.sanfordPremiumPaid = sanfordPremiumPaid;
	}
	public String getManualReference() {
		return manualReference;
	}
	public void setManualReference(String manualReference) {
		this.manualReference = manualReference;
	}
	public Timestamp  getReReviewDate() {
		return reReviewDate;
	}
	public void setReReviewDate(Timestamp  reReviewDate) {
		this.reReviewDate = reReviewDate;
	}
	
	public String getReReviewedBy() {
		return reReviewedBy;
	}
	public void setReReviewedBy(String reReviewedBy) {
		this.reReviewedBy = reReviewedBy;
	}
	
	public Timestamp  getReviewClosedOn() {
		return reviewClosedOn;
	}
	public void setReviewClosedOn(Timestamp  reviewClosedOn) {
		this.reviewClosedOn = reviewClosedOn;
	}
	
	public Timestamp  getRevFindNotfDate() {
		return revFindNotfDate;
	}
	public void setRevFindNotfDate(Timestamp  revFindNotfDate) {
		this.revFindNotfDate = revFindNotfDate;
	}
	
	public Timestamp  getPolicySpecNotfDate() {
		return policySpecNotfDate;
	}
	public void setPolicySpecNotfDate(Timestamp  policySpecNotfDate) {
		this.policySpecNotfDate = policySpecNotfDate;
	}
	
	public String getCaseForReviewBy() {
		return caseForReviewBy;
	}
	public void setCaseForReviewBy(String caseForReviewBy) {
		this.caseForReviewBy = caseForReviewBy;
	}
	
	
	public List<QaReviewErrorsCargo> getQaReviewErrorsCargo() {
		return qaReviewErrorsCargo;
	}
	public void setQaReviewErrorsCargo(List<QaReviewErrorsCargo> qaReviewErrorsCargo) {
		this.qaReviewErrorsCargo = qaReviewErrorsCargo;
	}
	
	/**
	 * Joins the errTyp of each entry in qaReviewErrorsCargo with a bare comma and no space, unlike
	 * getErrorDescription. For entries X, Y, Z: i=0 appends X and a comma, i=1 appends Y and a
	 * comma, and i=2 is the last index so only Z is added, giving "X,Y,Z". A null list gives an
	 * empty string, and a null errTyp is appended as the text null, as StringBuffer.append does
	 * for a null String.
	 */
	public String getReviewErrorsConcatString(){
		
		StringBuffer reviewError = new StringBuffer();
		List<QaReviewErrorsCargo> reviewErrorList = qaReviewErrorsCargo;
		
		if (null != reviewErrorList) {
			for(int i = 0; i < reviewErrorList.size(); i++) {
				
				QaReviewErrorsCargo cargo = reviewErrorList.get(i);	
				reviewError.append(cargo.getErrTyp());

				// With a single entry no comma is written; for longer lists the index check keeps
				// the comma off the last entry.
				if (reviewErrorList.size() != 1) {
					if (i < reviewErrorList.size() - 1) {
						reviewError.append(",");
					}
				}
			}
		}
		
		return reviewError.toString();
	}

	/**
	 * Returns a new ArrayList of each entry's errTyp in list order, keeping duplicates and nulls;
	 * a null qaReviewErrorsCargo yields an empty list, so callers never get null. Editing the
	 * returned list does not change qaReviewErrorsCargo.
	 */
	public List<String> getReviewErrorsList() {
		
		List <String> reviewError = new ArrayList<String>();
		List<QaReviewErrorsCargo> reviewErrorList = qaReviewErrorsCargo;
		
		if (null != reviewErrorList) {
			for(int i = 0; i < reviewErrorList.size(); i++) {

				QaReviewErrorsCargo cargo = reviewErrorList.get(i);	
				reviewError.add(cargo.getErrTyp());
			}
		}

		return reviewError;
	}
	
	public String getReasonForDropCase() {
		return reasonForDropCase;
	}
	public void setReasonForDropCase(String reasonForDropCase) {
		this.reasonForDropCase = reasonForDropCase;
	}
	public String getNonComplianceHouseholdCd() {
		return nonComplianceHouseholdCd;
	}
	public void setNonComplianceHouseholdCd(String nonComplianceHouseholdCd) {
		this.nonComplianceHouseholdCd = nonComplianceHouseholdCd;
	}
	
	public String getReviewResultCd() {
		return reviewResultCd;
	}
	public void setReviewResultCd(String reviewResultCd) {
		this.reviewResultCd = reviewResultCd;
	}
	
	public String getSelFederalReviewCd() {
		return selFederalReviewCd;
	}
	public void setSelFederalReviewCd(String selFederalReviewCd) {
		this.selFederalReviewCd = selFederalReviewCd;
	}
	
	public String getCorReviewTimelinessCd() {
		return corReviewTimelinessCd;
	}
	public void setCorReviewTimelinessCd(String corReviewTimelinessCd) {
		this.corReviewTimelinessCd = corReviewTimelinessCd;
	}
	public String getCorReviewCommentsCd() {
		return corReviewCommentsCd;
	}
	public void setCorReviewCommentsCd(String corReviewCommentsCd) {
		this.corReviewCommentsCd = corReviewCommentsCd;
	}
	
	public String getCorOtherInformation() {
		return corOtherInformation;
	}
	public void setCorOtherInformation(String corOtherInformation) {
		this.corOtherInformation = corOtherInformation;
	}
	
	public String getErrReasonCd() {
		return errReasonCd;
	}
	public void setErrReasonCd(String errReasonCd) {
		this.errReasonCd = errReasonCd;
	}
	
	public String getErrElement() {
		return errElement;
	}
	public void setErrElement(String errElement) {
		this.errElement = errElement;
	}
	
	public String getErrNatureCodeTxt() {
		return errNatureCodeTxt;
	}
	public void setErrNatureCodeTxt(String errNatureCodeTxt) {
		this.errNatureCodeTxt = errNatureCodeTxt;
	}
	
	public String getErrErrorCause() {
		return errErrorCause;
	}
	public void setErrErrorCause(String errErrorCause) {
		this.errErrorCause = errErrorCause;
	}
	
	public String getErrReviewFindings() {
		return errReviewFindings;
	}
	public void setErrReviewFindings(String errReviewFindings) {
		this.errReviewFindings = errReviewFindings;
	}
	
	public String getErrPolicySplCommentCd() {
		return errPolicySplCommentCd;
	}
	public void setErrPolicySplCommentCd(String errPolicySplCommentCd) {
		this.errPolicySplCommentCd = errPolicySplCommentCd;
	}
	
	public String getErrPolicySplecalistNotes() {
		return errPolicySplecalistNotes;
	}
	public void setErrPolicySplecalistNotes(String errPolicySplecalistNotes) {
		this.errPolicySplecalistNotes = errPolicySplecalistNotes;
	}

	public Timestamp getApprovedDt() {
		return approvedDt;
	}
	public void setApprovedDt(Timestamp approvedDt) {
		this.approvedDt = approvedDt;
	}

	public Timestamp getSpecialistApprovedDt() {
		return specialistApprovedDt;
	}

	public void setSpecialistApprovedDt(Timestamp specialistApprovedDt) {
		this.specialistApprovedDt = specialistApprovedDt;
	}

	public String getCreatedUserId() {
		return createdUserId;
	}


	public void setCreatedUserId(String createdUserId) {
		this.createdUserId = createdUserId;
	}


	public String getUpdatedUserId() {
		return updatedUserId;
	}


	public void setUpdatedUserId(String updatedUserId) {
		this.updatedUserId = updatedUserId;
	}
	
	public String getErrorType() {
		return errorType;
	}

	public void setErrorType(String errorType) {
		this.errorType = errorType;
	}
	
	public String getCaseSelForReviewBy() {
		return caseSelForReviewBy;
	}
	public void setCaseSelForReviewBy(String caseSelForReviewBy) {
		this.caseSelForReviewBy = caseSelForReviewBy;
	}
	
	public String getReviewType() {
		return reviewType;
	}
	public void setReviewType(String reviewType) {
		this.reviewType = reviewType;
	}
	
	public String getOtherRevComments() {
		return otherRevComments;
	}
	public void setOtherRevComments(String otherRevComments) {
		this.otherRevComments = otherRevComments;
	}
	public String getReviewReopenComments() {
		return reviewReopenComments;
	}
	public void setReviewReopenComments(String reviewReopenComments) {
		this.reviewReopenComments = reviewReopenComments;
	}

	public String getRowid() {
		return rowid;
	}
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	public Timestamp  getReviewReopenDt() {
		return reviewReopenDt;
	}
	public void setReviewReopenDt(Timestamp  reviewReopenDt) {
		this.reviewReopenDt = reviewReopenDt;
	}
	public String getErrTyp() {
		return errTyp;
	}
	public void setErrTyp(String errTyp) {
		this.errTyp = errTyp;
	}
}
