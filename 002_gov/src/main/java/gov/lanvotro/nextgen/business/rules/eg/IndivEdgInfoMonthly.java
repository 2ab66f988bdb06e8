/*
 * Holds the data that eligibility rules read for one case and one edm timestamp. Per-individual
 * cargos sit in maps keyed by a boxed individual id, and case-wide cargos sit in arrays, next to
 * scalars such as the run date, the edm and the applicant id. Callers load it through the setters,
 * setIndvCargo and addIndvCargo, then read it back through getters and query methods that scan the
 * stored arrays or maps for an individual and an edm. clearMonthlyInfo empties the per-month state
 * so the instance can be loaded again; this matters because setIndvCargo never overwrites an entry
 * already present. sortIndvIdList and sortHHStatusList reorder stored data in place and need the
 * ages and household status lists to be stored first.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListAdminCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListReleasedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IndivEdgInfoMonthly {

    /**
     * Per-individual maps like this one are keyed by a Long built from the individual id. The
     * getters box the id the same way, and Long compares by value, so a lookup finds the entry
     * stored under the same number.
     */
    private Map hmDcCaseIndividual = new HashMap();
    private Map hmDcDemographics = new HashMap();
    private Map hmDcServicesMa = new HashMap();
    private Map hmDcMedicaidPremium = new HashMap();
    private Map hmDcDisability = new HashMap();
    private Map hmDcCaretaker = new HashMap();
    private Map hmDcEducation = new HashMap();
    private Map hmDcIndv = new HashMap();
    private Map hmDcIndvLivingArngmnts = new HashMap();
    private Map hmDcSsi = new HashMap();
    /**
     * Holds each individual's age as a Long, stored when setIndvCargo is given a Long.
     * sortIndvIdList reads it to order arrIndvIdList.
     */
    private Map hmIndvAge = new HashMap();
    /**
     * Holds a String per individual, stored when setIndvCargo is given a String.
     */
    private Map hmIndvName = new HashMap();
    private Map hmRoomBoardDed = new HashMap();
    private Map hmDcAlien = new HashMap();
    private Map hmDcIndvIPV = new HashMap();
    private Map hmDcPregnancies = new HashMap();
    private Map hmDcNewBorn = new HashMap();
    private Map hmDcSpousalDiversion = new HashMap();
    private Map hmDcAlienEmergencyMed = new HashMap();
    private DcRoomBoardPaidForCargo[] dcRoomBoardPaidFor = null;
    private DcRelationshipsCargo[] dcRelationshipMatrix = null;
    private DcCaseProgramIndvCargo[] dcIndvProgramReq = null;
    private DcCaseProgramIndvCargo[] dcIndvPgmNotInCase = null;
    private DcIndvAlienSponsorCargo[] dcIndvAlienSponsor = null;
    private DcEmergencyAssistCargo[] dcEmergencyAssist = null;
    private CvEdMciEdgIndividualCargo[] cvEdMciEdgIndv = null;
    private CvEdMciEdgIndividualCargo[] cvEdMciTP70Indv = null;
    /**
     * Individual ids of the case. sortIndvIdList and sortHHStatusList both walk this array, and
     * sortIndvIdList needs it to be non-null.
     */
    private Long[] arrIndvIdList = null;
    /**
     * Stays 0 until setApplicantIndvId is called, and clearMonthlyInfo puts it back to 0.
     */
    private long applicantIndvId = 0L;
    private Timestamp tsRunDt = null;
    private DcCaseProgramCargo[] dcProgramReq = null;
    private InServicesStatusCargo[] inServicesStatus = null;
    private InServicesStatusCargo[] inServicesStatusOther = null;
    private InServicesStatusCargo[] inServicesStatusAll = null;
    private DcCaseProgramCargo[] dcProgramFromDB = null;
    private CvEdMciEdgIndividualCargo[] cvEdMciOTGPIndv = null;
    private boolean appliedIncMASw = false;
    /**
     * Scanned by isReceivingSSI and isRequestingSSI for rows of the given individual.
     */
    private DcSsiCargo[] dcSsiCargos = null;
    private DcServicesMaCargo[] dcServicesMaCargos = null;
    private DcMedicaidPremiumCargo[] dcMedicaidPremiumCargos = null;
    private DcSsiCargo[] dcAllSsiCargos = null;
    private DcIndividualAlienCargo[] dcIndvAlien = null;
    /**
     * isReceivingFSForAppMnth compares each matching eligibility row's case number with this
     * cargo's, so this must be set before that method meets a row for the individual.
     */
    private DcCasesCargo dcCasesCargo = null;
    /**
     * Scanned by both isReceivingSSI and isReceivingSSI_IL for income rows of the given
     * individual; those income tests ignore dates.
     */
    private DcUnearnedIncomeCargo[] dcUnearnedIncomeCargo = null;
    private DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargo = null;
    private DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncomeBudgetCargo = null;
    private DcEmploymentCargo[] dcEmploymentCargo = null;
    private DcOtherInStateBenefitsCargo[] dcOtherInStateBenefitsCargo = null;
    /**
     * Summed per individual by getNumOfHrs.
     */
    private DcEmploymentBudgetCargo[] dcEmploymentBudgetCargo = null;
    private Map hmEmergencyDates = new HashMap<>();
    private EdVerificationChecklistCargo[] edVclCargos = null;
    private EdEligibilityCargo[] serEdgsToClose = null;
    private EdIndvEligibilityCargo[] serEdIndvsToClose = null;
    private DcCaseAddressesCargo[] dcCaseAddresses = null;
    private DcFacilityCargo[] dcFacility = null;
    private DcFacilityCargo[] dcAllFacility = null;
    private DcFunAssesmentServiceCargo[] dcFunAssesmentService = null;
    private DcToaTlcDetailsCargo[] dcToaTlcDetails = null;
    private ArInterestListDetailsCargo[] arInterestList = null;
    private DcMedicareClaimCargo[] dcMedicareClaimCargo = null;
    private DcMedicalDeductionsCargo[] dcMedicalDeductionsCargo = null;
    private Map hmDcDailyNeeds = new HashMap();
    private Map hmDcSerBurial = new HashMap();
    private Map hmDcCdcNeedsPspDetails = new HashMap();
    private Map hmDcCdcNeeds = new HashMap();
    private Map hmInServicesStatus = new HashMap();
    private Map hmDcPrimaryPayee = new HashMap();
    private Map hmDcFunAssessment = new HashMap();
    private DcDisableDeterminationCargo[] dcDisableDetermination = null;
    private DcIndvLivingArngmntsCargo[] dcLivingArngmnt = null;
    private DcRoomBoardDeductionsCargo[] dcRoomBoard = null;
    private EdIndvToaShortlistCargo[] edIndvShortlistCargo = null;
    private ArInterestListAdminCargo[] arInterestListAdminCargo = null;
    private ArInterestListReleasedCargo[] arInterestListReleasedCargo = null;
    private String bottomOfMcTP = null;
    private String bottomOfCashTP = null;
    /**
     * Source of the unauthorised eligibility groups read by isReceivingSsi and isReceivingTOA.
     * Both methods dereference it without a null test, so setUnauthEligDetails must be called
     * first.
     */
    private UnauthorisedEligDetail unauthDetails = null;
    private DcHeadOfHouseholdCargo dcHOHCargo = null;
    private DcSpousalDiversionCargo[] dcSpousalDiversionCargo = null;
    private CvCaseConversionInfoCargo caseConversion = null;
    /**
     * Maps an individual id to a List of DcIndvHhStatusCargo. addIndvCargo fills it in arrival
     * order, and sortHHStatusList then puts each list in begin-date order.
     */
    private Map hmIndvHHStatusList = new HashMap();
    /**
     * Birth and death maps are written together by setBirthAndDeathDt, which stores null
     * timestamps as values.
     */
    private Map hmIndvDOB = new HashMap();
    private Map hmIndvDeathDt = new HashMap();
    private Timestamp tsEDM = null;
    /**
     * Per-individual timestamps written by setAdjustedEDM; a later call for the same id replaces
     * the earlier value.
     */
    private Map adjustedEDMMap = new HashMap();
    private DcCaseProgramIndvCargo[] dcCaseProgIndvCargos = null;
    private DcIndvLivingArngmntsCargo[] dcIndvLACargos = null;
    private CvEdMciEdgIndividualCargo[] mciFutureCertEnds = null;
    /**
     * Holds, per individual, a non-empty array whose first element is a DcPregFetusesCargo, as
     * setIndvCargo accepts.
     */
    private Map hmDcPregFetuses = new HashMap();


    /**
     * Clearing the maps matters because setIndvCargo never replaces an entry, so a cargo left from
     * the previous load would block the new one. Fields not touched here keep their values across
     * calls. Among them are the run date, dcProgramReq, dcProgramFromDB, dcCasesCargo,
     * unauthDetails, caseConversion and the all-SSI and all-facility arrays.
     */
    public void clearMonthlyInfo() {
        hmDcDemographics.clear();
        hmDcServicesMa.clear();
        hmDcMedicaidPremium.clear();
        hmDcCaseIndividual.clear();
        hmDcDisability.clear();
        hmDcCaretaker.clear();
        hmDcEducation.clear();
        hmDcIndv.clear();
        hmDcIndvLivingArngmnts.clear();
        hmDcSsi.clear();
        hmIndvAge.clear();
        hmIndvName.clear();
        hmRoomBoardDed.clear();
        hmDcAlien.clear();
        hmDcIndvIPV.clear();
        hmDcPregnancies.clear();
        hmDcNewBorn.clear();
        hmDcAlienEmergencyMed.clear();
        hmDcSpousalDiversion.clear();
        hmEmergencyDates.clear();
        hmDcDailyNeeds.clear();
        hmDcSerBurial.clear();
        hmDcCdcNeedsPspDetails.clear();
        hmDcCdcNeeds.clear();
        hmInServicesStatus.clear();
        hmDcPrimaryPayee.clear();
        hmDcFunAssessment.clear();
        hmIndvHHStatusList.clear();
        hmIndvDeathDt.clear();
        hmIndvDOB.clear();
        adjustedEDMMap.clear();

        // Arrays are set to null rather than emptied, so their getters return null until the
        // matching setter runs again. Scans such as isReceivingSSI and getNumOfHrs test for null
        // and then simply find nothing.
        dcRelationshipMatrix = null;
        dcRoomBoardPaidFor = null;
        dcIndvProgramReq = null;
        dcIndvPgmNotInCase = null;
        dcIndvAlienSponsor = null;
        cvEdMciEdgIndv = null;
        applicantIndvId = 0L;

        appliedIncMASw = false;
        arrIndvIdList = null;
        dcSsiCargos = null;
        dcServicesMaCargos = null;
        dcIndvAlien = null;
        dcUnearnedIncomeCargo = null;
        dcEmploymentCargo = null;
        dcSelfEmpIncomeCargo = null;
        dcSelfEmpIncomeBudgetCargo = null;
        dcOtherInStateBenefitsCargo = null;
        dcEmploymentBudgetCargo = null;
        dcCaseAddresses = null;
        dcFacility = null;
        dcFunAssesmentService = null;
        dcToaTlcDetails = null;
        arInterestList = null;
        dcMedicareClaimCargo = null;
        dcMedicalDeductionsCargo = null;
        dcDisableDetermination = null;
        dcLivingArngmnt = null;
        dcSsiCargos = null;
        dcServicesMaCargos = null;
        dcMedicaidPremiumCargos = null;
        dcRoomBoard = null;
        edIndvShortlistCargo = null;
        arInterestListAdminCargo = null;
        arInterestListReleasedCargo = null;
        bottomOfMcTP = null;
        bottomOfCashTP = null;

        dcHOHCargo = null;
        dcSpousalDiversionCargo = null;
        tsEDM = null;
        hmDcPregFetuses.clear();
    }

    public long getApplicantsIndvId() {
        return applicantIndvId;
    }

    public String getBottomOfMcTP() {
        return bottomOfMcTP;
    }

    public String getBottomOfCashTP() {
        return bottomOfCashTP;
    }

    public CvEdMciEdgIndividualCargo[] getCvMciEdgIndv() {
        return cvEdMciEdgIndv;
    }

    /**
     * Each per-individual getter returns null both for an id never stored and after
     * clearMonthlyInfo. Callers cast the Object result to the type that the matching setIndvCargo
     * branch accepts.
     */
    public Object getDcAlien(long aIndvId) {
        return hmDcAlien.get(new Long(aIndvId));
    }

    public Object getDcCaseIndividual(long aIndvId) {
        return hmDcCaseIndividual.get(new Long(aIndvId));
    }

    public Object getDcDemographics(long aIndvId) {
        return hmDcDemographics.get(new Long(aIndvId));
    }

    public Object getDcServicesMa(long aIndvId) {
        return hmDcServicesMa.get(new Long(aIndvId));
    }

    public Object getDcMedicaidPremium(long aIndvId) {
        return hmDcMedicaidPremium.get(new Long(aIndvId));
    }


    public Object getDcDisability(long aIndvId) {

        return hmDcDisability.get(new Long(aIndvId));
    }

    public Object getDcCaretaker(long aIndvId) {
        return hmDcCaretaker.get(new Long(aIndvId));
    }

    public Object getDcEducation(long aIndvId) {
        return hmDcEducation.get(new Long(aIndvId));
    }

    public Object getDcIndv(long aIndvId) {
        return hmDcIndv.get(new Long(aIndvId));
    }

    public Object getDcIndvIPV(long aIndvId) {
        return hmDcIndvIPV.get(new Long(aIndvId));
    }

    public Object getDcIndvLivingArngmnts(long aIndvId) {
        return hmDcIndvLivingArngmnts.get(new Long(aIndvId));
    }

    public Object getDcSsi(long aIndvId) {

        return hmDcSsi.get(new Long(aIndvId));
    }

    public Object getDcRoomBoardDeduction(long aIndvId) {
        return hmRoomBoardDed.get(new Long(aIndvId));
    }

    /**
     * Returns the Long age stored for the id, or null when setIndvCargo was never given one.
     */
    public Object getIndvAge(long aIndvId) {
        return hmIndvAge.get(new Long(aIndvId));
    }

    public Object getIndvName(long aIndvId) {
        return hmIndvName.get(new Long(aIndvId));
    }

    public Object getDcPregnancies(long aIndvId) {
        return hmDcPregnancies.get(new Long(aIndvId));
    }

    /**
     * Returns the fetus array as a plain Object, so callers cast it back to the array type.
     */
    public Object getDcPregFetuses(long aIndvId) {
        return hmDcPregFetuses.get(new Long(aIndvId));
    }

    public Object getDcNewBorn(long aIndvId) {
        return hmDcNewBorn.get(new Long(aIndvId));
    }

    public DcIndvAlienSponsorCargo[] getDcIndvAlienSponsor() {
        return dcIndvAlienSponsor;
    }

    /**
     * Array setters pass the argument through FWUtils.arrayCopy and keep what it returns. Array
     * getters return the stored field itself.
     */
    public void setDcSpousalDiversionCargo(DcSpousalDiversionCargo[] dcSpousalDiversionCargo) {
        this.dcSpousalDiversionCargo = FWUtils.arrayCopy(dcSpousalDiversionCargo);
    }

    public DcSpousalDiversionCargo[] getDcSpousalDiversion() {
        return dcSpousalDiversionCargo;
    }

    public DcCaseProgramCargo[] getDcProgramReq() {
        return dcProgramReq;
    }

    public DcCaseProgramCargo[] getDcProgramFromDB() {
        return dcProgramFromDB;
    }

    public DcCaseProgramIndvCargo[] getDcIndvProgramReq() {
        return dcIndvProgramReq;
    }

    public DcCaseProgramIndvCargo[] getDcIndvPgmNotInCase() {
        return dcIndvPgmNotInCase;
    }

    public DcRelationshipsCargo[] getDcRelationships() {
        return dcRelationshipMatrix;
    }

    public DcRoomBoardPaidForCargo[] getDcRoomBoardPaidFor() {
        return dcRoomBoardPaidFor;
    }

    public Long[] getIndvIdList() {
        return arrIndvIdList;
    }

    public DcMedicareClaimCargo[] getDcMedicareClaimDetails() {
        return dcMedicareClaimCargo;
    }

    public DcMedicalDeductionsCargo[] getDcMedicalDeductionsCargo() {
        return dcMedicalDeductionsCargo;
    }

    public DcFacilityCargo[] getDcFacility() {
        return dcFacility;
    }

    public DcFunAssesmentServiceCargo[] getDcFunAssesmentService() {
        return dcFunAssesmentService;
    }

    public Object getDcFunAssessment(long indvId) {
        return hmDcFunAssessment.get(new Long(indvId));
    }

    public Object getDcDailyNeeds(long indvId) {
        return hmDcDailyNeeds.get(new Long(indvId));
    }

    public Object getDcSerBurial(long indvId) {
        return hmDcSerBurial.get(new Long(indvId));
    }

    public Object getDcCdcNeedsPspDetails(long indvId) {
        return hmDcCdcNeedsPspDetails.get(new Long(indvId));
    }

    public Object getInServiceStatus(long indvId) {
        return hmInServicesStatus.get(new Long(indvId));
    }

    public Object getDcPrimaryPayee(long indvId) {
        return hmDcPrimaryPayee.get(new Long(indvId));
    }

    public DcToaTlcDetailsCargo[] getDcToaTlcDetails() {
        return dcToaTlcDetails;
    }

    public ArInterestListDetailsCargo[] getArInterestListDetails() {
        return arInterestList;
    }

    public ArInterestListReleasedCargo[] getArInterestListReleased() {
        return arInterestListReleasedCargo;
    }

    public DcDisableDeterminationCargo[] getDcDisableDeterminationDetails() {
        return dcDisableDetermination;
    }

    public DcIndvLivingArngmntsCargo[] getDcIndvLivingDetails() {
        return dcLivingArngmnt;
    }

    public DcRoomBoardDeductionsCargo[] getDcRoomBoardDeductionDetails() {
        return dcRoomBoard;
    }

    public EdIndvToaShortlistCargo[] getEdShortlistDetails() {
        return edIndvShortlistCargo;
    }

    public ArInterestListAdminCargo[] getArInterestListAdminDetails() {
        return arInterestListAdminCargo;
    }

    /**
     * Not reset by clearMonthlyInfo, so the run date keeps its value across clears.
     */
    public java.sql.Timestamp getRunDate() {
        return tsRunDt;
    }

    public void setRunDate(Timestamp tsRunDate) {
        tsRunDt = tsRunDate;
    }

    public void setApplicantIndvId(long applicantIndvId) {
        this.applicantIndvId = applicantIndvId;
    }

    /**
     * Rows read by isReceivingFSForAppMnth. clearMonthlyInfo sets this field to null but leaves
     * cvEdMciTP70Indv and cvEdMciOTGPIndv alone.
     */
    public void setCvMciIndv(CvEdMciEdgIndividualCargo[] arrCvMciIndv) {
        cvEdMciEdgIndv = FWUtils.arrayCopy(arrCvMciIndv);
    }

    public void setBottomOfMcTP(String bottomOfMc) {
        bottomOfMcTP = bottomOfMc;
    }

    public void setBottomOfCashTP(String bottomOfCash) {
        bottomOfCashTP = bottomOfCash;
    }


    /**
     * Stores the cargo in the map for its type, unless one is already stored for the individual.
     * Returns true when the cargo was stored.
     */
    public boolean setIndvCargo(long aIndvId, Object aCargo) {
        // Branches are tested top to bottom, and the first instanceof that matches picks the map.
        // A cargo that is an instance of more than one listed type therefore goes to the earliest
        // of them.
        Map targetMap = null;
        Long tmpIndvId = new Long(aIndvId);
        if (aCargo instanceof DcIndividualAlienCargo) {
            targetMap = hmDcAlien;
        } else if (aCargo instanceof DcCaseIndividualCargo) {
            targetMap = hmDcCaseIndividual;
        } else if (aCargo instanceof DcDemographicsCargo) {
            targetMap = hmDcDemographics;
        } else if (aCargo instanceof DcServicesMaCargo) {
            targetMap = hmDcServicesMa;
        } else if (aCargo instanceof DcMedicaidPremiumCargo) {
            targetMap = hmDcMedicaidPremium;
        } else if (aCargo instanceof DcDisabilityCargo) {
            targetMap = hmDcDisability;
        } else if (aCargo instanceof DcCaretakerCargo) {
            targetMap = hmDcCaretaker;
        } else if (aCargo instanceof DcEducationCargo) {
            targetMap = hmDcEducation;
        } else if (aCargo instanceof DcIndvCargo) {
            targetMap = hmDcIndv;
        } else if (aCargo instanceof DcIndvIpvSanctionsCargo) {
            targetMap = hmDcIndvIPV;
        } else if (aCargo instanceof DcIndvLivingArngmntsCargo) {
            targetMap = hmDcIndvLivingArngmnts;
        } else if (aCargo instanceof DcSsiCargo) {
            targetMap = hmDcSsi;
        } else if (aCargo instanceof DcRoomBoardDeductionsCargo) {
            targetMap = hmRoomBoardDed;
        } else if (aCargo instanceof Long) {
            targetMap = hmIndvAge;
        } else if (aCargo instanceof String) {
            targetMap = hmIndvName;
        } else if (aCargo instanceof DcPregnanciesCargo) {
            targetMap = hmDcPregnancies;
        } else if (aCargo instanceof DcNewBornCargo) {
            targetMap = hmDcNewBorn;
        } else if (aCargo instanceof DcFunAssessmentCargo) {
            targetMap = hmDcFunAssessment;
        } else if (aCargo instanceof DcDailyNeedsCargo) {
            targetMap = hmDcDailyNeeds;
        } else if (aCargo instanceof InServicesStatusCargo) {
            targetMap = hmInServicesStatus;
        } else if (aCargo instanceof DcPrimaryPayeeCargo) {
            targetMap = hmDcPrimaryPayee;
        } else if (aCargo instanceof DcSpousalDiversionCargo) {
            targetMap = hmDcSpousalDiversion;
        } else if (aCargo instanceof Object[] && ((Object[]) aCargo).length > 0 && ((Object[]) aCargo)[0] instanceof DcPregFetusesCargo) {
            targetMap = hmDcPregFetuses;
        }


        // The first cargo stored for an id wins. A second call for the same id and type leaves the
        // map unchanged and returns false, as does a cargo of a type with no branch. Example:
        // storing age 30 and then age 31 for id 5 keeps 30.
        if (null != targetMap && !(targetMap.containsKey(tmpIndvId))) {
            targetMap.put(tmpIndvId, aCargo);
            return true;
        } else {
            return false;
        }

    }

    public void setDcSsiCargos(DcSsiCargo[] dcSsiEdmList) {
        dcSsiCargos = FWUtils.arrayCopy(dcSsiEdmList);
    }

    public void setDcServicesMaCargos(DcServicesMaCargo[] dcServicesMaEdmList) {
        dcServicesMaCargos = FWUtils.arrayCopy(dcServicesMaEdmList);
    }

    public void setDcMedicaidPremiumCargos(DcMedicaidPremiumCargo[] dcMedicaidPremiumMaEdmList) {
        dcMedicaidPremiumCargos = FWUtils.arrayCopy(dcMedicaidPremiumMaEdmList);
    }

    // Method to set all dc_ssi details of Case
    public void setAllDcSsiCargos(DcSsiCargo[] dcAllSsiCargos) {
        // Kept apart from dcSsiCargos, which isReceivingSSI reads instead. clearMonthlyInfo leaves
        // this array in place.
        this.dcAllSsiCargos = FWUtils.arrayCopy(dcAllSsiCargos);
    }

    // Method to set all dc_facility details of Case
    public void setAllDcFacilityCargos(DcFacilityCargo[] dcAllFacility) {
        // Unlike dcFacility, clearMonthlyInfo does not reset this array.
        this.dcAllFacility = FWUtils.arrayCopy(dcAllFacility);
    }

    public DcSsiCargo[] getDcSsiCargos() {
        return dcSsiCargos;
    }

    public DcServicesMaCargo[] getDcServicesMaCargos() {
        return dcServicesMaCargos;
    }

    public DcMedicaidPremiumCargo[] getDcMedicaidPremiumCargos() {
        return dcMedicaidPremiumCargos;
    }

    public DcSsiCargo[] getAllDcSsiCargos() {
        return dcAllSsiCargos;
    }

    public DcFacilityCargo[] getAllDcFacilityCargos() {
        return dcAllFacility;
    }

    public void setDcIndvAlien(DcIndividualAlienCargo[] dcIndvAlien) {
        this.dcIndvAlien = FWUtils.arrayCopy(dcIndvAlien);
    }

    public DcIndividualAlienCargo[] getDcIndvAlien() {
        return dcIndvAlien;
    }

    public void setDcUnearnedIncomeCargos(DcUnearnedIncomeCargo[] dcUnearnedIncomeCargo) {
        this.dcUnearnedIncomeCargo = FWUtils.arrayCopy(dcUnearnedIncomeCargo);
    }

    public DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargos() {
        return dcUnearnedIncomeCargo;
    }

    public void setDcEmploymentCargos(DcEmploymentCargo[] dcEmploymentCargo) {
        this.dcEmploymentCargo = FWUtils.arrayCopy(dcEmploymentCargo);
    }

    public DcEmploymentCargo[] getDcEmploymentCargos() {
        return dcEmploymentCargo;
    }

    public void setDcSelfEmpIncomeCargos(DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargo) {
        this.dcSelfEmpIncomeCargo = FWUtils.arrayCopy(dcSelfEmpIncomeCargo);
    }

    public DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeCargos() {
        return dcSelfEmpIncomeCargo;
    }

    public void setDcOtherInStateBenefitsCargos(DcOtherInStateBenefitsCargo[] dcOtherInStateBenefitsCargo) {
        this.dcOtherInStateBenefitsCargo = FWUtils.arrayCopy(dcOtherInStateBenefitsCargo);
    }

    public DcOtherInStateBenefitsCargo[] getDcOtherInStateBenefitsCargos() {
        return dcOtherInStateBenefitsCargo;
    }

    public void setDcEmploymentBudgetCargos(DcEmploymentBudgetCargo[] dcEmploymentBudgetCargo) {
        this.dcEmploymentBudgetCargo = FWUtils.arrayCopy(dcEmploymentBudgetCargo);
    }

    public DcEmploymentBudgetCargo[] getDcEmploymentBudgetCargos() {
        return dcEmploymentBudgetCargo;
    }

    /**
     * Returns true as soon as one of the two tests below passes, and false when both arrays are
     * null or neither has a match for the individual.
     */
    public boolean isReceivingSSI(long indvId, Timestamp edm) throws EDBCException {

        //1. Check if an approved SSI benefit covers the indv in the given month
        if ((dcSsiCargos != null)) {

            for (int i = 0; i < dcSsiCargos.length; i++) {
                // The row must carry type "SSI" and status "AP". The edm must pass
                // dateGTEQDateInTimestamp against the benefit application date and, when a denial
                // date is set, dateLTDateInTimestamp against it; a null denial date leaves the row
                // open ended.
                if (dcSsiCargos[i].getIndvId() == indvId
                        && dcSsiCargos[i].getBenefitTypeCd().equals("SSI")
                        && dcSsiCargos[i].getStatusCd().equals("AP")
                        && DateComparisons.dateGTEQDateInTimestamp(edm, dcSsiCargos[i].getBenefitAppDt())
                        && (dcSsiCargos[i].getSsiDenialDt() == null || DateComparisons.dateLTDateInTimestamp(edm, dcSsiCargos[i].getSsiDenialDt()))) {
                    return true;
                }
            }
        }
        //2. Check if the indv has unearned income of type "SI"
        if ((dcUnearnedIncomeCargo != null)) {
            for (int i = 0; i < dcUnearnedIncomeCargo.length; i++) {
                if (dcUnearnedIncomeCargo[i].getIndvId() == indvId
                        && dcUnearnedIncomeCargo[i].getUnearnedIncomeTypeCd().equals("SI")) {
                    return true;
                }
            }
        }
        return false;

    }


    /**
     * Unlike isReceivingSSI, the first test reads the single disability cargo stored for the
     * individual through setIndvCargo rather than the SSI array. Codes are compared with
     * equalsIgnoreCase called on the literals, so a null code just fails the test. The edm is
     * checked against the begin date with dateGTEQDateInTimestamp and, when an end date exists,
     * against it with dateLTDateInTimestamp.
     */
    public boolean isReceivingSSI_IL(long indvId, Timestamp edm) throws EDBCException {


        //1. Check if SSI granted (SSI disability or Determination -> Indiv Requirements) immediate recipience requirement
        DcDisabilityCargo dcDisabilityCargo = (DcDisabilityCargo) getDcDisability(indvId);

        if ((dcDisabilityCargo != null)) {

            // The cargo's own id is compared as well, since the map key comes from whoever called
            // setIndvCargo and not from the cargo itself.
            if ((dcDisabilityCargo.getIndvId() == indvId) &&
                    "AP".equalsIgnoreCase(dcDisabilityCargo.getSsiSsdiStatusCd())
                    && "SSI".equalsIgnoreCase(dcDisabilityCargo.getDisCriteriaCd())
                    && DateComparisons.dateGTEQDateInTimestamp(edm, dcDisabilityCargo.getEffBeginDt())
                    && (dcDisabilityCargo.getEffEndDt() == null || DateComparisons.dateLTDateInTimestamp(edm, dcDisabilityCargo.getEffEndDt()))) {
                return true;
            }

        }
        //2. Check if the indv has unearned income of type "ST" or "SI"
        if ((dcUnearnedIncomeCargo != null)) {
            for (int i = 0; i < dcUnearnedIncomeCargo.length; i++) {
                if (dcUnearnedIncomeCargo[i].getIndvId() == indvId &&
                        ("ST".equals(dcUnearnedIncomeCargo[i].getUnearnedIncomeTypeCd())
                                || "SI".equals(dcUnearnedIncomeCargo[i].getUnearnedIncomeTypeCd()))) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * Runs only the SSI array test of isReceivingSSI, with the same codes and date tests, and
     * ignores unearned income. Example: an individual whose only evidence is an "SI" income row
     * gives false here but true in isReceivingSSI.
     */
    public boolean isRequestingSSI(long indvId, Timestamp edm) throws EDBCException {

        // Check if an approved SSI benefit covers the indv in the given month
        if ((dcSsiCargos != null)) {

            for (int i = 0; i < dcSsiCargos.length; i++) {
                if (dcSsiCargos[i].getIndvId() == indvId
                        && dcSsiCargos[i].getBenefitTypeCd().equals("SSI")
                        && dcSsiCargos[i].getStatusCd().equals("AP")
                        && DateComparisons.dateGTEQDateInTimestamp(edm, dcSsiCargos[i].getBenefitAppDt())
                        && (dcSsiCargos[i].getSsiDenialDt() == null || DateComparisons.dateLTDateInTimestamp(edm, dcSsiCargos[i].getSsiDenialDt()))) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Needs dcCasesCargo set, because every row whose individual id matches has its case number
     * compared with that cargo's. Only eligibility of this case counts. The end date test uses
     * dateLTEQDateInTimestamp, unlike the dateLTDateInTimestamp of the SSI checks, and a null end
     * date counts as open ended. Program and status codes match regardless of case.
     */
    public boolean isReceivingFSForAppMnth(long indvId, Timestamp edm) throws EDBCException {
        //Check if the indv has FS eligibility in this case that is active in the given month
        // with PART_STATUS_CD as 'EA' or 'EC'

        if ((cvEdMciEdgIndv != null)) {
            for (int i = 0; i < cvEdMciEdgIndv.length; i++) {
                if (cvEdMciEdgIndv[i].getIndvId() == indvId
                        && cvEdMciEdgIndv[i].getCaseNum() == dcCasesCargo.getCaseNum()
                        && cvEdMciEdgIndv[i].getProgramCd().equalsIgnoreCase("FS")
                        && DateComparisons.dateGTEQDateInTimestamp(edm, cvEdMciEdgIndv[i].getEligEffBeginDt())
                        && (cvEdMciEdgIndv[i].getEligEffEndDt() == null ||
                        DateComparisons.dateLTEQDateInTimestamp(edm, cvEdMciEdgIndv[i].getEligEffEndDt()))
                        && (cvEdMciEdgIndv[i].getPartStatusCd().equalsIgnoreCase("EA") || cvEdMciEdgIndv[i].getPartStatusCd().equalsIgnoreCase("EC"))) {
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }


    /**
     * Adds getAvgWeeklyHrs over every employment budget row of the individual, so several jobs are
     * combined, then drops any fraction with intValue. Example: rows of 12.5 and 20.75 hours would
     * sum to 33.25 and return 33. With no rows, or a null array, the result is 0.
     */
    public int getNumOfHrs(long indvId) {

        double numHrs = 0;
        if (dcEmploymentBudgetCargo != null) {
            for (int i = 0; i < dcEmploymentBudgetCargo.length; i++) {
                if (dcEmploymentBudgetCargo[i].getIndvId() == indvId) {
                    numHrs = numHrs + dcEmploymentBudgetCargo[i].getAvgWeeklyHrs();
                }
            }
        }

        return new Double(numHrs).intValue();
    }


    public CvEdMciEdgIndividualCargo[] getCvEdMciTP70Indv() {
        return cvEdMciTP70Indv;
    }

    public void setCvEdMciTP70Indv(CvEdMciEdgIndividualCargo[] arrCvMciIndv) {
        cvEdMciTP70Indv = FWUtils.arrayCopy(arrCvMciIndv);
    }


    public void setDcIndvAlienSponsor(DcIndvAlienSponsorCargo[] dcIndvAlienSponsor) {
        this.dcIndvAlienSponsor = FWUtils.arrayCopy(dcIndvAlienSponsor);
    }

    public void setDcProgramReq(DcCaseProgramCargo[] dcProgramReq) {
        this.dcProgramReq = FWUtils.arrayCopy(dcProgramReq);
    }

    public void setDcProgramFromDB(DcCaseProgramCargo[] dcProgramFromDB) {
        this.dcProgramFromDB = FWUtils.arrayCopy(dcProgramFromDB);
    }

    public void setDcIndvProgramReq(DcCaseProgramIndvCargo[] dcIndvProgramReq) {
        this.dcIndvProgramReq = FWUtils.arrayCopy(dcIndvProgramReq);
    }

    public void setDcIndvPgmNotInCase(DcCaseProgramIndvCargo[] dcIndvPgmNotInCase) {
        this.dcIndvPgmNotInCase = FWUtils.arrayCopy(dcIndvPgmNotInCase);
    }

    public void setDcRelationships(DcRelationshipsCargo[] dcRelationshipMatrix) {
        this.dcRelationshipMatrix = FWUtils.arrayCopy(dcRelationshipMatrix);
    }

    /**
     * Stores the rows as given, whereas detDcRoomBoardPaidFor keeps only rows that match stored
     * deductions. Whichever of the two runs last decides the field.
     */
    public void setDcRoomBoardPaidFor(DcRoomBoardPaidForCargo[] newHmDcRoomBoardPaidFor) {
        dcRoomBoardPaidFor = FWUtils.arrayCopy(newHmDcRoomBoardPaidFor);
    }

    public void setIndvIdList(Long[] aIndvIdList) {
        arrIndvIdList = FWUtils.arrayCopy(aIndvIdList);
    }


    /**
     * Sorts the individual id list by the individuals' ages.
     */
    public void sortIndvIdList() {
        // Orders the ids by ascending age from hmIndvAge. Every id needs a stored age, since a
        // missing one leaves age1 or age2 null and compareTo throws NullPointerException.
        // Arrays.sort on objects is stable, so ids of equal age keep their order. Example: ids 7,
        // 3, 9 with ages 40, 8, 15 end up as 3, 9, 7.
        Arrays.sort(arrIndvIdList,
                new Comparator() {
                    Long age1 = null;
                    Long age2 = null;

                    public int compare(Object o1, Object o2) {

                        age1 = (Long) hmIndvAge.get(o1);
                        age2 = (Long) hmIndvAge.get(o2);

                        return age1.compareTo(age2);
                    }
                }
        );
    }

    // Sorts each individual's household status list by effective begin date
    public void sortHHStatusList() {
        // Sorts the lists held in hmIndvHHStatusList in place, so later getDcIndvHhStatusCargo
        // calls see them ordered. Ids with no list are skipped, and nothing happens when
        // arrIndvIdList is null.
        if (arrIndvIdList != null) {
            for (int i = 0; i < arrIndvIdList.length; i++) {
                List arrIndvHHStatusCargoList = getDcIndvHhStatusCargo(arrIndvIdList[i].longValue());
                if (arrIndvHHStatusCargoList != null) {
                    Collections.sort(arrIndvHHStatusCargoList,
                            new Comparator() {
                                public int compare(Object indvHHStatusCargo1, Object indvHHStatusCargo2) {
                                    // Elements that are not both DcIndvHhStatusCargo compare as
                                    // equal; addIndvCargo only ever adds that type. Each begin
                                    // date must be non-null, because compareTo is called on the
                                    // first one, and the earlier begin date sorts first.
                                    if (indvHHStatusCargo1 instanceof DcIndvHhStatusCargo
                                            && indvHHStatusCargo2 instanceof DcIndvHhStatusCargo) {
                                        DcIndvHhStatusCargo indvHHStsCargo1 = (DcIndvHhStatusCargo) indvHHStatusCargo1;
                                        DcIndvHhStatusCargo indvHHStsCargo2 = (DcIndvHhStatusCargo) indvHHStatusCargo2;

                                        Timestamp effBegDt1 = indvHHStsCargo1.getEffBeginDt();
                                        Timestamp effBegDt2 = indvHHStsCargo2.getEffBeginDt();

                                        return effBegDt1.compareTo(effBegDt2);
                                    }
                                    return 0;
                                }
                            }
                    );
                }
            }
        }
    }

    /**
     * Keeps only those paid-for rows whose sequence number matches a deduction cargo now in
     * hmRoomBoardDed, and replaces dcRoomBoardPaidFor with the result. The deductions must
     * therefore be stored through setIndvCargo beforehand. A row is added once per matching
     * deduction, so if two stored deductions share its sequence number it appears twice. A null
     * argument leaves iSize at 0 and stores an empty array, not null.
     */
    public void detDcRoomBoardPaidFor(DcRoomBoardPaidForCargo[] paidCargo) {
        int iSize = 0;
        ArrayList dcPaidFor = new ArrayList();
        if (paidCargo != null)
            iSize = paidCargo.length;

        // values() is a view of the map, and a fresh iterator is taken for each paid-for row, so
        // every row is checked against every stored deduction.
        Collection dcRoomBoardDeductions = hmRoomBoardDed.values();
        DcRoomBoardDeductionsCargo dcRoomBoardDedCargo = null;
        for (int i = 0; i < iSize; i++) {
            //get an element from the hashtable
            Iterator itr = dcRoomBoardDeductions.iterator();
            while (itr.hasNext()) {
                dcRoomBoardDedCargo = (DcRoomBoardDeductionsCargo) itr.next();
                if (dcRoomBoardDedCargo != null)
                    if (paidCargo[i].getRoomBoardDedSeqNum() == dcRoomBoardDedCargo.getRoomBoardDedSeqNum())
                        dcPaidFor.add(paidCargo[i]);
            }
        }

        this.dcRoomBoardPaidFor = (DcRoomBoardPaidForCargo[]) dcPaidFor.toArray(new DcRoomBoardPaidForCargo[0]);
    }


    public CvEdMciEdgIndividualCargo[] getCvEdMciOTGPIndv() {
        return cvEdMciOTGPIndv;
    }

    public void setCvEdMciOTGPIndv(CvEdMciEdgIndividualCargo[] arrCvMciIndv) {
        cvEdMciOTGPIndv = FWUtils.arrayCopy(arrCvMciIndv);
    }

    /**
     * False from construction and again after clearMonthlyInfo until this setter runs.
     */
    public void setAppliedIncMASw(boolean tp47sw) {
        appliedIncMASw = tp47sw;
    }

    public boolean getAppliedIncMASw() {
        return appliedIncMASw;
    }

    /**
     * Not reset by clearMonthlyInfo, so the case cargo stays available to isReceivingFSForAppMnth
     * across clears.
     */
    public void setDcCasesCargo(DcCasesCargo dcCasesCargo) {
        this.dcCasesCargo = dcCasesCargo;
    }

    public DcCasesCargo getDcCasesCargo() {
        return dcCasesCargo;
    }


    public void setEdVclCargos(EdVerificationChecklistCargo[] vclCargos) {
        this.edVclCargos = FWUtils.arrayCopy(vclCargos);
    }

    public EdVerificationChecklistCargo[] getEdVclCargos() {
        return edVclCargos;
    }

    public void setDcFacility(DcFacilityCargo[] arrDcFacilityCargo) {
        dcFacility = FWUtils.arrayCopy(arrDcFacilityCargo);
    }

    public void setDcFunAssesmentServ(DcFunAssesmentServiceCargo[] arrDcFunAssesmentServCargo) {
        dcFunAssesmentService = FWUtils.arrayCopy(arrDcFunAssesmentServCargo);
    }

    public void setDcToaTlcDetails(DcToaTlcDetailsCargo[] arrDcToaTlcDetailsCargo) {
        dcToaTlcDetails = FWUtils.arrayCopy(arrDcToaTlcDetailsCargo);
    }

    public void setArInterestListDetails(ArInterestListDetailsCargo[] arrArInterestListCargo) {
        arInterestList = FWUtils.arrayCopy(arrArInterestListCargo);

    }

    public void setArInterestListReleased(ArInterestListReleasedCargo[] arInterestListReleasedCargo) {
        this.arInterestListReleasedCargo = FWUtils.arrayCopy(arInterestListReleasedCargo);
    }

    public void setArInterestListAdminDetails(ArInterestListAdminCargo[] arrArInterestListAdminCargo) {
        arInterestListAdminCargo = FWUtils.arrayCopy(arrArInterestListAdminCargo);
    }

    public void setDcCaseAddresses(DcCaseAddressesCargo[] arrDcCaseAddresses) {
        dcCaseAddresses = FWUtils.arrayCopy(arrDcCaseAddresses);
    }

    public DcCaseAddressesCargo[] getDcCaseAddresses() {
        return dcCaseAddresses;
    }

    public void setDcDisableDetermination(DcDisableDeterminationCargo[] arrDcDisabledetermination) {
        this.dcDisableDetermination = FWUtils.arrayCopy(arrDcDisabledetermination);
    }

    public void setDcIndvLivingDetails(DcIndvLivingArngmntsCargo[] dcLivingArngmnt) {
        this.dcLivingArngmnt = FWUtils.arrayCopy(dcLivingArngmnt);
    }

    public void setDcRoomBoardDeductionDetails(DcRoomBoardDeductionsCargo[] dcRoomBoard) {
        this.dcRoomBoard = FWUtils.arrayCopy(dcRoomBoard);
    }

    public void setEdIndvShortlistCargo(EdIndvToaShortlistCargo[] edIndvShortlistCargo) {
        this.edIndvShortlistCargo = FWUtils.arrayCopy(edIndvShortlistCargo);
    }

    public void setUnauthEligDetails(UnauthorisedEligDetail unauthDetails) {
        this.unauthDetails = unauthDetails;
    }

    /**
     * Takes the individual's unauthorised eligibility groups for code "ME". It returns true when a
     * group whose type of assistance passes unauthDetails.isSsiTypeOfAsst has a payment begin date
     * equal, by dateEqualsDateInTimestamp, to getFirstDayOfDate of the edm. Example: an edm late
     * in a month matches a payment starting on that month's first day but not one starting a day
     * later. A null or empty list gives false.
     */
    public boolean isReceivingSsi(long indvId, Timestamp edm) throws EDBCException {

        //1. Check if an SSI TOA in ME starts payment for the indv in the given month
        List edEligCargoList = unauthDetails.getAllUnauthEligibleGroup(indvId, "ME");
        if ((edEligCargoList != null) && (edEligCargoList.size() != 0)) {
            Iterator it = edEligCargoList.iterator();
            EdEligibilityCargo unauthEdCargo = null;
            Timestamp firstDayOfEdm = null;
            while (it.hasNext()) {
                unauthEdCargo = (EdEligibilityCargo) it.next();
                // isSsiTypeOfAsst decides which type codes count; the payment date is compared
                // only for groups that pass it.
                if (unauthDetails.isSsiTypeOfAsst(unauthEdCargo.getTypeOfAssistanceCd())) {
                    firstDayOfEdm = DateComparisons.getFirstDayOfDate(edm);
                    //compare the first day of EDM with the payment begin date of SSI TOA's.
                    if (DateComparisons.dateEqualsDateInTimestamp(unauthEdCargo.getPaymentBegDt(), firstDayOfEdm)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same search as isReceivingSsi, except that the group's type of assistance must equal the toa
     * argument, ignoring case, instead of passing the SSI type test. A null toa makes
     * equalsIgnoreCase return false for every group.
     */
    public boolean isReceivingTOA(long indvId, Timestamp edm, String toa) throws EDBCException {

        //1. Check if the given TOA in ME starts payment for the indv in the given month
        List edEligCargoList = unauthDetails.getAllUnauthEligibleGroup(indvId, "ME");
        if ((edEligCargoList != null) && (edEligCargoList.size() != 0)) {
            Timestamp firstDayOfEdm = null;
            Iterator it = edEligCargoList.iterator();
            while (it.hasNext()) {
                EdEligibilityCargo unauthEdCargo = (EdEligibilityCargo) it.next();
                if (unauthEdCargo.getTypeOfAssistanceCd().equalsIgnoreCase(toa)) {
                    firstDayOfEdm = DateComparisons.getFirstDayOfDate(edm);
                    //compare the first day of EDM with the payment begin date of toa.
                    if (DateComparisons.dateEqualsDateInTimestamp(unauthEdCargo.getPaymentBegDt(), firstDayOfEdm)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    public void setDcMedicareClaim(DcMedicareClaimCargo[] dcMedicareClaimCargo) {
        this.dcMedicareClaimCargo = FWUtils.arrayCopy(dcMedicareClaimCargo);
    }

    public void setDcMedicalDeductionsCargo(DcMedicalDeductionsCargo[] dcMedicalDeductionsCargo) {
        this.dcMedicalDeductionsCargo = FWUtils.arrayCopy(dcMedicalDeductionsCargo);
    }

    /**
     * clearMonthlyInfo sets this cargo back to null.
     */
    public void setDcHOHCargo(DcHeadOfHouseholdCargo dcHOHCargo) {
        this.dcHOHCargo = dcHOHCargo;
    }

    public DcHeadOfHouseholdCargo getDcHOHCargo() {
        return dcHOHCargo;
    }

    /**
     * Unlike the head of household cargo, this one survives clearMonthlyInfo.
     */
    public void setCaseConversion(CvCaseConversionInfoCargo caseConvCargo) {
        caseConversion = caseConvCargo;
    }

    public CvCaseConversionInfoCargo getCaseConversion() {
        return caseConversion;
    }

    /**
     * Appends the cargo to the individual's list in hmIndvHHStatusList, creating the list on the
     * first call for that id. Unlike setIndvCargo, it keeps every cargo, duplicates included. Any
     * cargo other than a DcIndvHhStatusCargo leaves targetMap null.
     */
    public void addIndvCargo(long indvId, Object aCargo) {
        Map targetMap = null;
        Long tmpIndvId = new Long(indvId);
        List cargoList = null;
        if (aCargo instanceof DcIndvHhStatusCargo) {
            targetMap = hmIndvHHStatusList;
        }

        if (null != targetMap) {
            if (!targetMap.containsKey(tmpIndvId)) {
                cargoList = new ArrayList();
                targetMap.put(tmpIndvId, cargoList);
            } else {
                cargoList = (List) targetMap.get(tmpIndvId);
            }
        }

        // cargoList stays null when the type was not recognised, which makes the whole call do
        // nothing.
        if (null != cargoList) {
            cargoList.add(aCargo);
        }
    }

    /**
     * Returns the list held in the map itself, so sorting or editing it changes the stored data.
     * Returns null when nothing was added for the id.
     */
    public List getDcIndvHhStatusCargo(long indvId) {
        Long tmpIndvId = new Long(indvId);
        return (List) hmIndvHHStatusList.get(tmpIndvId);
    }

    /**
     * Null timestamps are stored as values, so getBirthDt and getDeathDt return null both for an
     * id never set and for one set with null.
     */
    public void setBirthAndDeathDt(long indvId, Timestamp tsDOB, Timestamp tsDeathDt) {
        hmIndvDOB.put(new Long(indvId), tsDOB);
        hmIndvDeathDt.put(new Long(indvId), tsDeathDt);
    }

    public Timestamp getBirthDt(long indvId) {
        Long tmpId = new Long(indvId);
        return (Timestamp) hmIndvDOB.get(tmpId);
    }

    public Timestamp getDeathDt(long indvId) {
        Long tmpId = new Long(indvId);
        return (Timestamp) hmIndvDeathDt.get(tmpId);
    }

    /**
     * clearMonthlyInfo sets this back to null; the per-individual values from setAdjustedEDM sit
     * in a separate map.
     */
    public void setEDM(Timestamp tsEDM) {
        this.tsEDM = tsEDM;
    }

    public Timestamp getEDM() {
        return tsEDM;
    }

    /**
     * Walks dcProgramReq in array order and returns the first request that matches the program
     * code, prior medicaid code and prior MA sequence number. Returns null when none matches.
     * dcProgramReq must have been set, since its length is read before the loop; clearMonthlyInfo
     * leaves it in place.
     */
    public DcCaseProgramCargo getProgramRequest(String programCd, String priorMedCd, long priorMASeq) {
        int length = this.dcProgramReq.length;
        for (int i = 0; i < length; i++) {
            if (this.dcProgramReq[i].getProgCd().equals(programCd))
                if ((this.dcProgramReq[i].getPriorMedicaidCd().equals(priorMedCd)) && (this.dcProgramReq[i].getPriorMaSeqNum() == priorMASeq))
                    return this.dcProgramReq[i];
        }
        return null;
    }

    public void setAdjustedEDM(long indvId, Timestamp tsEDM) {
        adjustedEDMMap.put(new Long(indvId), tsEDM);
    }

    /**
     * Gives null both when no timestamp was stored for the id and when null itself was stored.
     */
    public Timestamp getAdjustedEDM(long indvId) {
        if (adjustedEDMMap.containsKey(new Long(indvId))) {
            return (Timestamp) adjustedEDMMap.get(new Long(indvId));
        }
        //no adjusted EDM stored for the individual
        return null;
    }

    /**
     * Returns the request date of the program request for the programCd
     * with prior medicaid code "P0" and prior MA sequence 0.
     */
    public Timestamp getProgramAppDt(String programCd) {
        // The result is used without a null test, so a request for programCd with these two keys
        // must exist. Otherwise getProgramRequest returns null and the getRequestDt call fails.
        DcCaseProgramCargo progReq = this.getProgramRequest(programCd, "P0", 0);
        return progReq.getRequestDt();
    }

    public DcCaseProgramIndvCargo[] getAllDcCaseProgIndvCargos() {
        return dcCaseProgIndvCargos;
    }

    public void setAllDcCaseProgIndvCargos(DcCaseProgramIndvCargo[] aProgIndvRequestCargos) {
        dcCaseProgIndvCargos = FWUtils.arrayCopy(aProgIndvRequestCargos);
    }

    protected DcIndvLivingArngmntsCargo[] getAllDcIndvLACargos() {
        return dcIndvLACargos;
    }

    public void setAllDcIndvLACargos(DcIndvLivingArngmntsCargo[] dcIndvLACargos) {
        this.dcIndvLACargos = FWUtils.arrayCopy(dcIndvLACargos);
    }

    /**
     * Stored in mciFutureCertEnds, which clearMonthlyInfo keeps.
     */
    public void setMciFutureRecertCargos(CvEdMciEdgIndividualCargo[] mciCargos) {
        this.mciFutureCertEnds = FWUtils.arrayCopy(mciCargos);
    }

    public CvEdMciEdgIndividualCargo[] getMciFutureRecertCargos() {
        return mciFutureCertEnds;
    }


    public InServicesStatusCargo[] getInServicesStatus() {
        return inServicesStatus;
    }

    public InServicesStatusCargo[] getInServicesStatusOther() {
        return inServicesStatusOther;
    }

    public InServicesStatusCargo[] getInServicesStatusAll() {
        return inServicesStatusAll;
    }

    /**
     * The three service status arrays are separate fields, and clearMonthlyInfo resets none of
     * them. The per-individual status cargos go into hmInServicesStatus through setIndvCargo
     * instead.
     */
    public void setInServicesStatus(InServicesStatusCargo[] inServicesStatus) {
        this.inServicesStatus = FWUtils.arrayCopy(inServicesStatus);
    }

    public void setInServicesStatusOther(InServicesStatusCargo[] inServicesStatusOther) {
        this.inServicesStatusOther = FWUtils.arrayCopy(inServicesStatusOther);
    }

    public void setInServicesStatusAll(InServicesStatusCargo[] inServicesStatusAll) {
        this.inServicesStatusAll = FWUtils.arrayCopy(inServicesStatusAll);
    }

    public EdEligibilityCargo[] getSerEdgsToClose() {
        return serEdgsToClose;
    }

    /**
     * The group and individual rows passed to these two setters are kept across clearMonthlyInfo
     * calls.
     */
    public void setSerEdgsToClose(EdEligibilityCargo[] serEdgsToClose) {
        this.serEdgsToClose = FWUtils.arrayCopy(serEdgsToClose);
    }

    public EdIndvEligibilityCargo[] getSerEdIndvsToClose() {
        return serEdIndvsToClose;
    }

    public void setSerEdIndvsToClose(EdIndvEligibilityCargo[] serEdIndvsToClose) {
        this.serEdIndvsToClose = FWUtils.arrayCopy(serEdIndvsToClose);
    }

    public boolean getVolWithdrawProgReqs(String programCd) {
        return false;
    }

    public DcSelfEmpIncomeBudgetCargo[] getDcSelfEmpIncomeBudgetCargos() {
        return dcSelfEmpIncomeBudgetCargo;
    }

    public void setDcSelfEmpIncomeBudgetCargos(DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncomeBudgetCargo) {
        this.dcSelfEmpIncomeBudgetCargo = FWUtils.arrayCopy(dcSelfEmpIncomeBudgetCargo);
    }

    public DcEmergencyAssistCargo[] getDcEmergencyAssist() {
        return dcEmergencyAssist;
    }

    /**
     * Like the other case-level arrays that clearMonthlyInfo does not touch, this one keeps its
     * value until the setter runs again.
     */
    public void setDcEmergencyAssist(DcEmergencyAssistCargo[] dcEmergencyAssist) {
        this.dcEmergencyAssist = FWUtils.arrayCopy(dcEmergencyAssist);
    }

}
