package gov.lanvotro.nextgen.common.cargo.custom;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one case's report: a few scalar identifiers plus one list per report section. Every list
 * starts as an empty ArrayList, so a section with no rows reads as empty rather than null, unless
 * a caller sets null.
 */
public class LDSReportTO {
	/**
	 * Holds this class's fully qualified name as a literal. Moving or renaming the class does not
	 * update it.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportTO";
	
	
	
	
	
	
	
	/**
	 * Timestamp is mutable and is stored and returned as the same object. A change made through
	 * the caller's reference or the getter's result changes this report's value too.
	 */
	private Timestamp createDate;
    /**
     * The list setters below store the given reference without copying, and the getters return the
     * live list. Callers can therefore fill a section in place with getX().add(...).
     */
    private List<LDSReportClientTO> clientInformation = new ArrayList<LDSReportClientTO>();
    /**
     * The case and primary identifiers are plain Strings with no format or presence check. All
     * three stay null until set.
     */
    private String caseNumber;
    private String piClientID;
    /**
     * Kept and returned exactly as given. Nothing here masks, trims or validates it.
     */
    private String piSsn;
    /**
     * Despite the singular name this is a list; each element is one LDSReportApplicationTO.
     */
    private List<LDSReportApplicationTO> application = new ArrayList<LDSReportApplicationTO>();
    /**
     * The spelling in this name and the next two carries into the accessor names. Under JavaBeans
     * naming the properties are reviewInformaton, closureInformaton and benefitRecoveryInformaton.
     * Changing the spelling renames the property for anything that binds by name.
     */
    private List<LDSReportReviewTO> reviewInformaton = new ArrayList<LDSReportReviewTO>();
    private List<LDSReportClosureTO> closureInformaton = new ArrayList<LDSReportClosureTO>();
    private List<LDSReportBenefitRecoveryTO> benefitRecoveryInformaton = new ArrayList<LDSReportBenefitRecoveryTO>();
    private List<LDSReportAbawdTO> abawdInformation = new ArrayList<LDSReportAbawdTO>();
    private List<LDSReportBenefitAmountTO> benefitAmountInformation = new ArrayList<LDSReportBenefitAmountTO>();
    private List<LDSReportBenefitCapTO> benefitCapInformation = new ArrayList<LDSReportBenefitCapTO>();
    private List<LDSReportLivingArrangementTO> livingInformation = new ArrayList<LDSReportLivingArrangementTO>();
    private List<LDSReportTeamDecisionsTO> teamDecisionInformation = new ArrayList<LDSReportTeamDecisionsTO>();
    private List<LDSReportWorkRegistrationTO> workRegistration = new ArrayList<LDSReportWorkRegistrationTO>();
    /**
     * The lower-case t makes the bean property name tanftransition, not tanfTransition.
     */
    private List<LDSReportTanfTransitionTO> tanftransition = new ArrayList<LDSReportTanfTransitionTO>();
    private List<LDSReportSnapInterviewTO> snapInterview = new ArrayList<LDSReportSnapInterviewTO>();
    private List<LDSReportContEligibilityTO> continuousEligibility = new ArrayList<LDSReportContEligibilityTO>();
    private List<LDSReportLiheapBillingTO> liheapBillingInfo = new ArrayList<LDSReportLiheapBillingTO>();
    private List<LDSReportIndianEnrollmentTO> indianEnrollment = new ArrayList<LDSReportIndianEnrollmentTO>();
    private List<LDSReportLifeTimeTO> lifetimeInfo = new ArrayList<LDSReportLifeTimeTO>();
    private List<LDSReportDirectDepositTO> directDeposit = new ArrayList<LDSReportDirectDepositTO>();
    private List<LDSReportTanfInfoTO> tanfInformation = new ArrayList<LDSReportTanfInfoTO>();
    private List<LDSReportSpousalAssetTO> spousalAsset = new ArrayList<LDSReportSpousalAssetTO>();
    private List<LDSReportResponsibleClaimTO> responsibleClaim = new ArrayList<LDSReportResponsibleClaimTO>();
    private List<LDSReportRefusalQuitTO> refusalQuit = new ArrayList<LDSReportRefusalQuitTO>();
    private List<LDSReportJobsReferralTO> jobsReferral = new ArrayList<LDSReportJobsReferralTO>();
    private List<LDSReportEpcAccountTO> epcAccount = new ArrayList<LDSReportEpcAccountTO>();
    private List<LDSReportMedicaidInfoTO> medicaidInfo = new ArrayList<LDSReportMedicaidInfoTO>();
    private List<LDSReportDisqualificationsTO> disqInfo = new ArrayList<LDSReportDisqualificationsTO>();
    private List<LDSReportIpvTO> ipvInfo = new ArrayList<LDSReportIpvTO>();
    private List<LDSReportSanctionsTO> sanctionsInfo = new ArrayList<LDSReportSanctionsTO>();
    private List<LDSReportDisqTransfersTO> disqTransfersInfo = new ArrayList<LDSReportDisqTransfersTO>();
    private List<LDSReportBuyinTO> buyinInfo = new ArrayList<LDSReportBuyinTO>();
    private List<LDSReportMedicareDataTO> medicareDataInfo = new ArrayList<LDSReportMedicareDataTO>();
    private List<LDSReportDiversionPeriodTO> diversionInfo = new ArrayList<LDSReportDiversionPeriodTO>();
    private List<LDSReportCertificatePeriodTO> certificatePeriod = new ArrayList<LDSReportCertificatePeriodTO>();
    private List<LDSReportChildSuportTO> childSupport = new ArrayList<LDSReportChildSuportTO>();
    private List<LDSReportClientShareTO> clientShare = new ArrayList<LDSReportClientShareTO>();
    private List<LDSReportPremiumPaymentsInfoTypeTO> premiumPayments = new ArrayList<LDSReportPremiumPaymentsInfoTypeTO>();
    private List<LDSReportRapeIncestExemptionTO> rapeIncestExemptionInformation = new ArrayList<LDSReportRapeIncestExemptionTO>();

    /**
     * @return the diversionInfo
     */
    public List<LDSReportDiversionPeriodTO> getDiversionInfo() {
        // Returns the live list, not a copy. Adding to it changes this report.
        return diversionInfo;
    }

    /**
     * @param diversionInfo the diversionInfo to set
     */
    public void setDiversionInfo(List<LDSReportDiversionPeriodTO> diversionInfo) {
        // Passing null replaces the empty default. After that, getDiversionInfo returns null, and
        // iterating over it without a check throws NullPointerException. The same holds for every
        // list setter here.
        this.diversionInfo = diversionInfo;
    }
    /**
     * @return the buyinInfo
     */
    public List<LDSReportBuyinTO> getBuyinInfo() {
        return buyinInfo;
    }

    /**
     * @param buyinInfo the buyinInfo to set
     */
    public void setBuyinInfo(List<LDSReportBuyinTO> buyinInfo) {
        this.buyinInfo = buyinInfo;
    }
    
    /**
     * @return the jobsReferral
     */
    public List<LDSReportJobsReferralTO> getJobsReferral() {
        return jobsReferral;
    }

    /**
     * @param jobsReferral the jobsReferral to set
     */
    public void setJobsReferral(List<LDSReportJobsReferralTO> jobsReferral) {
        this.jobsReferral = jobsReferral;
    }
    /**
     * @return the epcAccount
     */
    public List<LDSReportEpcAccountTO> getEpcAccount() {
        return epcAccount;
    }

    /**
     * @param epcAccount the epcAccount to set
     */
    public void setEpcAccount(List<LDSReportEpcAccountTO> epcAccount) {
        this.epcAccount = epcAccount;
    }
    /**
     * @return the directDeposit
     */
    public List<LDSReportDirectDepositTO> getDirectDeposit() {
        return directDeposit;
    }

    /**
     * @param directDeposit the directDeposit to set
     */
    public void setDirectDeposit(List<LDSReportDirectDepositTO> directDeposit) {
        this.directDeposit = directDeposit;
    }

    /**
     * @return the lifetimeInfo
     */
    public List<LDSReportLifeTimeTO> getLifetimeInfo() {
        return lifetimeInfo;
    }

    /**
     * @param lifetimeInfo the lifetimeInfo to set
     */
    public void setLifetimeInfo(List<LDSReportLifeTimeTO> lifetimeInfo) {
        this.lifetimeInfo = lifetimeInfo;
    }

    /**
     * @return the continuousEligibility
     */
    public List<LDSReportContEligibilityTO> getContinuousEligibility() {
        // This getter and its setter are separated by the indianEnrollment pair. They still form
        // one continuousEligibility property, because bean properties pair by name, not by
        // position.
        return continuousEligibility;
    }

    /**
     * @return the indianEnrollment
     */
    public List<LDSReportIndianEnrollmentTO> getIndianEnrollment() {
        return indianEnrollment;
    }

    /**
     * @param indianEnrollment the indianEnrollment to set
     */
    public void setIndianEnrollment(List<LDSReportIndianEnrollmentTO> indianEnrollment) {
        this.indianEnrollment = indianEnrollment;
    }


    /**
     * @param continuousEligibility the continuousEligibility to set
     */
    public void setContinuousEligibility(List<LDSReportContEligibilityTO> continuousEligibility) {
        this.continuousEligibility = continuousEligibility;
    }

    /**
     * @return the createDate
     */
    public Timestamp getCreateDate() {
        // Null until setCreateDate is called, since no default is assigned.
        return createDate;
    }

    /**
     * @param createDate the createDate to set
     */
    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }

    /**
     * @return the clientInformation
     */
    public List<LDSReportClientTO> getClientInformation() {
        // Same live-reference rule as the other sections: the caller's list is the one held.
        return clientInformation;
    }

    /**
     * @param clientInformation the clientInformation to set
     */
    public void setClientInformation(List<LDSReportClientTO> clientInformation) {
        this.clientInformation = clientInformation;
    }

    /**
     * @return the caseNumber
     */
    public String getCaseNumber() {
        return caseNumber;
    }

    /**
     * @param caseNumber the caseNumber to set
     */
    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    /**
     * @return the piClientID
     */
    public String getPiClientID() {
        return piClientID;
    }

    /**
     * @param piClientID the piClientID to set
     */
    public void setPiClientID(String piClientID) {
        this.piClientID = piClientID;
    }

    /**
     * @return the piSsn
     */
    public String getPiSsn() {
        return piSsn;
    }

    /**
     * @param piSsn the piSsn to set
     */
    public void setPiSsn(String piSsn) {
        // The value is stored as given, so an empty string and null stay distinct.
        this.piSsn = piSsn;
    }

    /**
     * @return the application
     */
    public List<LDSReportApplicationTO> getApplication() {
        return application;
    }

    /**
     * @param application the application to set
     */
    public void setApplication(List<LDSReportApplicationTO> application) {
        this.application = application;
    }

    /**
     * @return the reviewInformaton
     */
    public List<LDSReportReviewTO> getReviewInformaton() {
        // The getter and setter must keep the same spelling to form one bean property. Renaming
        // only one of them splits it into a read-only and a write-only property.
        return reviewInformaton;
    }

    /**
     * @param reviewInformaton the reviewInformaton to set
     */
    public void setReviewInformaton(List<LDSReportReviewTO> reviewInformaton) {
        this.reviewInformaton = reviewInformaton;
    }

    /**
     * @return the closureInformaton
     */
    public List<LDSReportClosureTO> getClosureInformaton() {
        return closureInformaton;
    }

    /**
     * @param closureInformaton the closureInformaton to set
     */
    public void setClosureInformaton(List<LDSReportClosureTO> closureInformaton) {
        this.closureInformaton = closureInformaton;
    }

    /**
     * @return the benefitRecoveryInformaton
     */
    public List<LDSReportBenefitRecoveryTO> getBenefitRecoveryInformaton() {
        return benefitRecoveryInformaton;
    }

    /**
     * @param benefitRecoveryInformaton the benefitRecoveryInformaton to set
     */
    public void setBenefitRecoveryInformaton(List<LDSReportBenefitRecoveryTO> benefitRecoveryInformaton) {
        this.benefitRecoveryInformaton = benefitRecoveryInformaton;
    }

    /**
     * @return the abawdInformation
     */
    public List<LDSReportAbawdTO> getAbawdInformation() {
        return abawdInformation;
    }

    /**
     * @param abawdInformation the abawdInformation to set
     */
    public void setAbawdInformation(List<LDSReportAbawdTO> abawdInformation) {
        this.abawdInformation = abawdInformation;
    }

    /**
     * @return the benefitAmountInformation
     */
    public List<LDSReportBenefitAmountTO> getBenefitAmountInformation() {
        return benefitAmountInformation;
    }

    /**
     * @param benefitAmountInformation the benefitAmountInformation to set
     */
    public void setBenefitAmountInformation(List<LDSReportBenefitAmountTO> benefitAmountInformation) {
        this.benefitAmountInformation = benefitAmountInformation;
    }

    /**
     * @return the benefitCapInformation
     */
    public List<LDSReportBenefitCapTO> getBenefitCapInformation() {
        return benefitCapInformation;
    }

    /**
     * @param benefitCapInformation the benefitCapInformation to set
     */
    public void setBenefitCapInformation(List<LDSReportBenefitCapTO> benefitCapInformation) {
        this.benefitCapInformation = benefitCapInformation;
    }

    /**
     * @return the livingInformation
     */
    public List<LDSReportLivingArrangementTO> getLivingInformation() {
        return livingInformation;
    }

    /**
     * @param livingInformation the livingInformation to set
     */
    public void setLivingInformation(List<LDSReportLivingArrangementTO> livingInformation) {
        this.livingInformation = livingInformation;
    }

    /**
     * @return the teamDecisionInformation
     */
    public List<LDSReportTeamDecisionsTO> getTeamDecisionInformation() {
        return teamDecisionInformation;
    }

    /**
     * @param teamDecisionInformation the teamDecisionInformation to set
     */
    public void setTeamDecisionInformation(List<LDSReportTeamDecisionsTO> teamDecisionInformation) {
        this.teamDecisionInformation = teamDecisionInformation;
    }
    /**
     * @return the workRegistration
     */
    public List<LDSReportWorkRegistrationTO> getWorkRegistration() {
        return workRegistration;
    }

    /**
     * @param workRegistration the workRegistration to set
     */
    public void setWorkRegistration(List<LDSReportWorkRegistrationTO> workRegistration) {
        this.workRegistration = workRegistration;
    }

    /**
     * @return the tanftransition
     */
    public List<LDSReportTanfTransitionTO> getTanftransition() {
        return tanftransition;
    }

    /**
     * @param tanftransition the tanftransition to set
     */
    public void setTanftransition(List<LDSReportTanfTransitionTO> tanftransition) {
        this.tanftransition = tanftransition;
    }
    /**
     * @return the snapInterview
     */
    public List<LDSReportSnapInterviewTO> getSnapInterview() {
        return snapInterview;
    }

    /**
     * @param snapInterview the snapInterview to set
     */
    public void setSnapInterview(List<LDSReportSnapInterviewTO> snapInterview) {
        this.snapInterview = snapInterview;
    }
    
    /**
     * @return the liheapBillingInfo
     */
    public List<LDSReportLiheapBillingTO> getLiheapBillingInfo() {
        return liheapBillingInfo;
    }

    /**
     * @param liheapBillingInfo the liheapBillingInfo to set
     */
    public void setLiheapBillingInfo(List<LDSReportLiheapBillingTO> liheapBillingInfo) {
        this.liheapBillingInfo = liheapBillingInfo;
    }

    /**
     * @return the tanfInformation
     */
    public List<LDSReportTanfInfoTO> getTanfInformation() {
        return tanfInformation;
    }

    /**
     * @param tanfInformation the tanfInformation to set
     */
    public void setTanfInformation(List<LDSReportTanfInfoTO> tanfInformation) {
        this.tanfInformation = tanfInformation;
    }

    /**
     * @return the spousalAsset
     */
    public List<LDSReportSpousalAssetTO> getSpousalAsset() {
        return spousalAsset;
    }

    /**
     * @param spousalAsset the spousalAsset to set
     */
    public void setSpousalAsset(List<LDSReportSpousalAssetTO> spousalAsset) {
        this.spousalAsset = spousalAsset;
    }

    /**
     * @return the responsibleClaim
     */
    public List<LDSReportResponsibleClaimTO> getResponsibleClaim() {
        return responsibleClaim;
    }

    /**
     * @param responsibleClaim the responsibleClaim to set
     */
    public void setResponsibleClaim(List<LDSReportResponsibleClaimTO> responsibleClaim) {
        this.responsibleClaim = responsibleClaim;
    }

    /**
     * @return the refusalQuit
     */
    public List<LDSReportRefusalQuitTO> getRefusalQuit() {
        return refusalQuit;
    }

    /**
     * @param refusalQuit the refusalQuit to set
     */
    public void setRefusalQuit(List<LDSReportRefusalQuitTO> refusalQuit) {
        this.refusalQuit = refusalQuit;
    }

    
    /**
     * @return the medicaidInfo
     */
    public List<LDSReportMedicaidInfoTO> getMedicaidInfo() {
        return medicaidInfo;
    }

    /**
     * @param medicaidInfo the medicaidInfo to set
     */
    public void setMedicaidInfo(List<LDSReportMedicaidInfoTO> medicaidInfo) {
        this.medicaidInfo = medicaidInfo;
    }

    /**
     * @return the disqInfo
     */
    public List<LDSReportDisqualificationsTO> getDisqInfo() {
        return disqInfo;
    }

    /**
     * @param disqInfo the disqInfo to set
     */
    public void setDisqInfo(List<LDSReportDisqualificationsTO> disqInfo) {
        this.disqInfo = disqInfo;
    }

    /**
     * @return the ipvInfo
     */
    public List<LDSReportIpvTO> getIpvInfo() {
        return ipvInfo;
    }

    /**
     * @param ipvInfo the ipvInfo to set
     */
    public void setIpvInfo(List<LDSReportIpvTO> ipvInfo) {
        this.ipvInfo = ipvInfo;
    }

    /**
     * @return the sanctionsInfo
     */
    public List<LDSReportSanctionsTO> getSanctionsInfo() {
        return sanctionsInfo;
    }

    /**
     * @param sanctionsInfo the sanctionsInfo to set
     */
    public void setSanctionsInfo(List<LDSReportSanctionsTO> sanctionsInfo) {
        this.sanctionsInfo = sanctionsInfo;
    }

    /**
     * @return the disqTransfersInfo
     */
    public List<LDSReportDisqTransfersTO> getDisqTransfersInfo() {
        return disqTransfersInfo;
    }

    /**
     * @param disqTransfersInfo the disqTransfersInfo to set
     */
    public void setDisqTransfersInfo(List<LDSReportDisqTransfersTO> disqTransfersInfo) {
        this.disqTransfersInfo = disqTransfersInfo;
    }

    /**
     * @return the medicareDataInfo
     */
    public List<LDSReportMedicareDataTO> getMedicareDataInfo() {
        return medicareDataInfo;
    }

    /**
     * @param medicareDataInfo the medicareDataInfo to set
     */
    public void setMedicareDataInfo(List<LDSReportMedicareDataTO> medicareDataInfo) {
        this.medicareDataInfo = medicareDataInfo;
    }

    /**
     * @return the certificatePeriod
     */
    public List<LDSReportCertificatePeriodTO> getCertificatePeriod() {
        return certificatePeriod;
    }

    /**
     * @param certificatePeriod the certificatePeriod to set
     */
    public void setCertificatePeriod(List<LDSReportCertificatePeriodTO> certificatePeriod) {
        this.certificatePeriod = certificatePeriod;
    }

    /**
     * @return the childSupport
     */
    public List<LDSReportChildSuportTO> getChildSupport() {
        return childSupport;
    }

    /**
     * @param childSupport the childSupport to set
     */
    public void setChildSupport(List<LDSReportChildSuportTO> childSupport) {
        this.childSupport = childSupport;
    }

    /**
     * @return the clientShare
     */
    public List<LDSReportClientShareTO> getClientShare() {
        return clientShare;
    }

    /**
     * @param clientShare the clientShare to set
     */
    public void setClientShare(List<LDSReportClientShareTO> clientShare) {
        this.clientShare = clientShare;
    }

    /**
     * @return the premiumPayments
     */
    public List<LDSReportPremiumPaymentsInfoTypeTO> getPremiumPayments() {
        return premiumPayments;
    }

    /**
     * @param premiumPayments the premiumPayments to set
     */
    public void setPremiumPayments(List<LDSReportPremiumPaymentsInfoTypeTO> premiumPayments) {
        this.premiumPayments = premiumPayments;
    }

    /**
     * @return the rapeIncestExemptionInformation
     */
    public List<LDSReportRapeIncestExemptionTO> getRapeIncestExemptionInformation() {
        return rapeIncestExemptionInformation;
    }

    /**
     * @param rapeIncestExemptionInformation the rapeIncestExemptionInformation to set
     */
    public void setRapeIncestExemptionInformation(List<LDSReportRapeIncestExemptionTO> rapeIncestExemptionInformation) {
        this.rapeIncestExemptionInformation = rapeIncestExemptionInformation;
    }
    /**
     * An instance getter over a static constant, so the class name is exposed as a bean property.
     * JavaBeans decapitalization leaves the name as TYPE because its first two letters are upper
     * case.
     */
    public String getTYPE() {
		return TYPE;
	}
}
