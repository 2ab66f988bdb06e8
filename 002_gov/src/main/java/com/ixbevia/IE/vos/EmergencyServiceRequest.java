/*
 * Records one emergency assistance service request: its sequence number, service type and status,
 * requested and granted amounts, the income allocated, a set of yes/no eligibility answers, and
 * verification and denial details. Callers fill it through setters, and incomeGrntAmt is the one
 * method that derives a value, writing the granted amount as an assistance amount less income
 * without reading or updating incAllocated or EAAssistanceAmtReq. compareTo treats every pair of
 * requests as equal, so sorting a list of them by natural order leaves it as it was.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

/**
 * This is for the EA program
 *
 */
public class EmergencyServiceRequest implements Serializable, Comparable<EmergencyServiceRequest> {
	private static final long serialVersionUID = 9089500460188417360L;
	private long emerAssistSeqNum;
	/**
	 * These enum fields start at each type's NULL constant rather than Java null, so getters
	 * return a non-null value until a setter is explicitly passed null.
	 */
	private EnumTypes.EnumServiceAssistanceType EAServiceAssistanceType = EnumTypes.EnumServiceAssistanceType.NULL;
	private EnumTypes.EnumServiceType EAServiceType = EnumTypes.EnumServiceType.NULL;
	private EnumTypes.EnumServiceStatusType EAServiceStatus = EnumTypes.EnumServiceStatusType.NULL;
	/**
	 * Amounts are whole numbers held in longs and start at zero; no unit or scale is applied here.
	 */
	private long EAAssistanceAmtReq = 0;
	private long EAGrantAmt = 0;
	/**
	 * Kept apart from the grant amount; incomeGrntAmt takes its income as a parameter instead of
	 * reading this field.
	 */
	private long incAllocated=0;
	/**
	 * Each yes/no answer starts at EnumYesNo.NULL and keeps it until its setter runs.
	 */
	private EnumTypes.EnumYesNo EAEmergencySituationCreatedByUnforeseenEvent = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo EADueToAcceptMaintainEmployment = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo EAResourcesExhaustedAndVerified = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo EAExpenditureOnlyOnBasicNeeds = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo EAResolveEmergency = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo EADestitutionOfChild = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo EACancellationOfEvictionOrShutOffNotice=EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo EATransportationEssentialToRetainEmployment=EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo EAApplicantProvided2Estimates=EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo EAHouseholdWorkingForObtainingOwnShelter = EnumTypes.EnumYesNo.NULL;

	/**
	 * Stays null until set; the getter returns the stored Date itself, so changes made to it alter
	 * this request.
	 */
	private Date serviceRequestDate;


	/**
	 * These fields get plain Java defaults, false for the booleans and null for denialReason and
	 * verificationPrintList, unlike the enum fields above.
	 */
	private boolean EACentralOfficeApprovalRequired;
	private boolean authorizedService;
	private EnumNoticeReason denialReason;
	private Date verificationDueDate;
	private boolean documentationVerified;
	private EnumTypes.EnumVerificationPrintList verificationPrintList;
	/**
	 * Public instance field read and written directly, with no accessor; unlike the static flags
	 * in DecisionTable, each request holds its own value, false by default.
	 */
	public boolean var8000_015;



	public EnumTypes.EnumYesNo getEACancellationOfEvictionOrShutOffNotice() {
		return EACancellationOfEvictionOrShutOffNotice;
	}
	public void setEACancellationOfEvictionOrShutOffNotice(EnumTypes.EnumYesNo cancellationOfEvictionOrShutOffNotice) {
		EACancellationOfEvictionOrShutOffNotice = cancellationOfEvictionOrShutOffNotice;
	}
	public EnumTypes.EnumYesNo getEATransportationEssentialToRetainEmployment() {
		return EATransportationEssentialToRetainEmployment;
	}
	public void setEATransportationEssentialToRetainEmployment(
			EnumTypes.EnumYesNo transportationEssentialToRetainEmployment) {
		EATransportationEssentialToRetainEmployment = transportationEssentialToRetainEmployment;
	}
	public EnumTypes.EnumYesNo getEAApplicantProvided2Estimates() {
		return EAApplicantProvided2Estimates;
	}
	public void setEAApplicantProvided2Estimates(EnumTypes.EnumYesNo applicantProvided2Estimates) {
		EAApplicantProvided2Estimates = applicantProvided2Estimates;
	}
	public EnumTypes.EnumYesNo getEAHouseholdWorkingForObtainingOwnShelter() {
		return EAHouseholdWorkingForObtainingOwnShelter;
	}
	public void setEAHouseholdWorkingForObtainingOwnShelter(EnumTypes.EnumYesNo householdWorkingForObtainingOwnShelter) {
		EAHouseholdWorkingForObtainingOwnShelter = householdWorkingForObtainingOwnShelter;
	}
	public boolean isDocumentationVerified() {
		return documentationVerified;
	}
	public void setDocumentationVerified(boolean documentationVerified) {
		this.documentationVerified = documentationVerified;
	}
	public EnumTypes.EnumVerificationPrintList getVerificationPrintList() {
		return verificationPrintList;
	}
	public void setVerificationPrintList(EnumTypes.EnumVerificationPrintList verificationPrintList) {
		this.verificationPrintList = verificationPrintList;
	}
	public EnumTypes.EnumServiceAssistanceType getEAServiceAssistanceType() {
		return EAServiceAssistanceType;
	}
	public void setEAServiceAssistanceType(EnumTypes.EnumServiceAssistanceType serviceAssistanceType) {
		EAServiceAssistanceType = serviceAssistanceType;
	}
	public EnumTypes.EnumServiceType getEAServiceType() {
		return EAServiceType;
	}
	public void setEAServiceType(EnumTypes.EnumServiceType serviceType) {
		EAServiceType = serviceType;
	}
	public EnumTypes.EnumServiceStatusType getEAServiceStatus() {
		return EAServiceStatus;
	}
	public void setEAServiceStatus(EnumTypes.EnumServiceStatusType serviceStatus) {
		EAServiceStatus = serviceStatus;
	}
	public long getEAAssistanceAmtReq() {
		return EAAssistanceAmtReq;
	}
	public void setEAAssistanceAmtReq(long assistanceAmtReq) {
		EAAssistanceAmtReq = assistanceAmtReq;
	}
	public long getEAGrantAmt() {
		return EAGrantAmt;
	}
	public void setEAGrantAmt(long grantAmt) {
		EAGrantAmt = grantAmt;
	}
	/**
	 * Setters store the value passed, including null, without validation, replacing the
	 * NULL-constant default.
	 */
	public void setEADestitutionOfChild(EnumTypes.EnumYesNo eADestitutionOfChild) {
		EADestitutionOfChild = eADestitutionOfChild;
	}
	public EnumTypes.EnumYesNo getEADestitutionOfChild() {
		return EADestitutionOfChild;
	}
	public void setEAResolveEmergency(EnumTypes.EnumYesNo eAResolveEmergency) {
		EAResolveEmergency = eAResolveEmergency;
	}
	public EnumTypes.EnumYesNo getEAResolveEmergency() {
		return EAResolveEmergency;
	}
	public void setEAExpenditureOnlyOnBasicNeeds(EnumTypes.EnumYesNo eAExpenditureOnlyOnBasicNeeds) {
		EAExpenditureOnlyOnBasicNeeds = eAExpenditureOnlyOnBasicNeeds;
	}
	public EnumTypes.EnumYesNo getEAExpenditureOnlyOnBasicNeeds() {
		return EAExpenditureOnlyOnBasicNeeds;
	}
	public void setEAResourcesExhaustedAndVerified(EnumTypes.EnumYesNo eAResourcesExhaustedAndVerified) {
		EAResourcesExhaustedAndVerified = eAResourcesExhaustedAndVerified;
	}
	public EnumTypes.EnumYesNo getEAResourcesExhaustedAndVerified() {
		return EAResourcesExhaustedAndVerified;
	}
	public void setEADueToAcceptMaintainEmployment(EnumTypes.EnumYesNo eADueToAcceptMaintainEmployment) {
		EADueToAcceptMaintainEmployment = eADueToAcceptMaintainEmployment;
	}
	public EnumTypes.EnumYesNo getEADueToAcceptMaintainEmployment() {
		return EADueToAcceptMaintainEmployment;
	}
	public void setEAEmergencySituationCreatedByUnforeseenEvent(
			EnumTypes.EnumYesNo eAEmergencySituationCreatedByUnforeseenEvent) {
		EAEmergencySituationCreatedByUnforeseenEvent = eAEmergencySituationCreatedByUnforeseenEvent;
	}
	public EnumTypes.EnumYesNo getEAEmergencySituationCreatedByUnforeseenEvent() {
		return EAEmergencySituationCreatedByUnforeseenEvent;
	}
	/**
	 * Overwrites EAGrantAmt with asstAmt minus incm, ignoring any earlier grant and applying no
	 * lower bound: 500 and 120 give 380, while 100 and 150 give -50. Reassigning the parameter has
	 * no effect outside the method.
	 */
	public void incomeGrntAmt(long asstAmt, long incm) {
		asstAmt = asstAmt - incm;
		EAGrantAmt = asstAmt;
	}
	public void setServiceRequestDate(Date serviceRequestDate) {
		this.serviceRequestDate = serviceRequestDate;
	}
	public Date getServiceRequestDate() {
		return serviceRequestDate;
	}
	/**
	 * Returns 0 for any argument, so every request ranks equal to every other; a stable sort such
	 * as List.sort keeps the input order unchanged.
	 */
	@Override
	public int compareTo(EmergencyServiceRequest o) {
		return 0;
	}
	public void setVerificationDueDate(Date verificationDueDate) {
		this.verificationDueDate = verificationDueDate;
	}
	public Date getVerificationDueDate() {
		return verificationDueDate;
	}

	public boolean isEACentralOfficeApprovalRequired() {
		return EACentralOfficeApprovalRequired;
	}
	public void setEACentralOfficeApprovalRequired(boolean centralOfficeApprovalRequired) {
		EACentralOfficeApprovalRequired = centralOfficeApprovalRequired;
	}
	public EnumNoticeReason getDenialReason() {
		return denialReason;
	}
	public void setDenialReason(EnumNoticeReason denialReason) {
		this.denialReason = denialReason;
	}
	/**
	 * The sequence number is 0 until set; nothing in this class assigns it automatically.
	 */
	public long getEmerAssistSeqNum() {
		return emerAssistSeqNum;
	}
	public void setEmerAssistSeqNum(long emerAssistSeqNum) {
		this.emerAssistSeqNum = emerAssistSeqNum;
	}
	public boolean isAuthorizedService() {
		return authorizedService;
	}
	public void setAuthorizedService(boolean authorizedService) {
		this.authorizedService = authorizedService;
	}
	public long getIncAllocated() {
		return incAllocated;
	}
	public void setIncAllocated(long incAllocated) {
		this.incAllocated = incAllocated;
	}
}
