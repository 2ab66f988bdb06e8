package gov.lanvotro.nextgen.business.rules.eg;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Gathers program-related facts for one individual and one EDM for the eligibility rules, either
 * as individual attributes (populate) or on a Person (populateIL).
 */
public class ProgramEntity extends EgEntity {

    private DcCaseProgramIndvCargo[] arrCasePgmIndv = null;
    private CvEdMciEdgIndividualCargo[] arrMciEdgIndv = null;
    private DcRelationshipsCargo[] arrDcRelationship = null;
    private DcServicesMaCargo dcServicesMa = null;
    private DcSsiCargo[] dcSsiMa = null;
    private DcMedicareClaimCargo[] arrMedicareCargo = null;
    private MedicareClaimEntity medicareClaimEntity = new MedicareClaimEntity();

    private boolean bRequestFS = false, bRequestSER = false, bRequestCDC = false, bRequestSSP = false;
    private boolean bRequestIOS = false, bRequestPSF = false, bRequestMOS = false, bRequestREP = false;
    private boolean bRequestTANF = false;
    private boolean bRequestFMA = false, bRequestME = false, bRequestMC = false;

    private String sMedicaidTypeCd = null;
    private String sPriorMedCd = null;

    private long priorMASeqNum = 0L;

    private EdEligibilityCargo[] edEligTMACargos = null;
    private EdEligibilityCargo minEstmEEDCargo = null;

    private static Set childMATPCodes = new HashSet();
    private static Set emergencyTOA = new HashSet();
    private static Set indvInstReqFlags = new HashSet();
    private static Set emergencyTOAAttr = new HashSet();

    private static Map hmTPCodes = new HashMap();
    private boolean bFailedAlienStatusSw = false;

    private EdVerificationChecklistCargo[] edVclCargos = null;
    private long caseNum = 0L;
    private Timestamp tsEDM = null;

    private EligDetail vEligibilityRecords = null;
    private CvEdMciEdgIndividualCargo curApprMAMciCargo = null;

    private CvEdMciEdgIndividualCargo curApprTANFMciCargo = null;

    private DcMedicaidPremiumCargo[] dcMedicaidPremiumCargo = null;

    private Connection conn = null;

    private DcCaseProgramCargo addedMCReq = null;
    private UnauthorisedEligDetail unauthDet = null;

    static {
        int count = EDGConstants.EMERGENCY_MA_TOA.length;
        for (int i = 0; i < count; i++) {
            emergencyTOA.add(EDGConstants.EMERGENCY_MA_TOA[i]);
        }

        count = EDGConstants.CHILD_MA_TP_CODES.length;
        for (int i = 0; i < count; i++) {
            childMATPCodes.add(EDGConstants.CHILD_MA_TP_CODES[i]);
        }

        count = EDGConstants.INDV_INST_REQ_FLAGS.length;
        for (int i = 0; i < count; i++) {
            indvInstReqFlags.add(EDGConstants.INDV_INST_REQ_FLAGS[i]);
        }

        for (int i = 0; i < EDGConstants.EMERGENCY_MA_TOA_ATTR.length; i++) {
            emergencyTOAAttr.add(EDGConstants.EMERGENCY_MA_TOA_ATTR[i]);
        }

        for (int i = 0; i < EDGConstants.MA_TPC_ATTR.length; i++) {
            // Maps the first column of each MA_TPC_ATTR row to that row's index. If two rows share
            // a first-column value, HashMap keeps the later row's index.
            hmTPCodes.put(EDGConstants.MA_TPC_ATTR[i][0], i);
        }
    }

    /**
     * Leaves conn null.
     */
    public ProgramEntity() {}

    public ProgramEntity(Connection conn) {
        this.conn = conn;
    }

    public void populate(EligDetail[] eligDetailsParam, boolean bFailMode, String progProcCd, Timestamp edm, String spTriggerCodes) throws Exception {

        EligDetail[] eligDetails = (EligDetail[])FWUtils.arrayCopy(eligDetailsParam);

        boolean unAuthPRecordsExist = false;
        boolean closedMCToOpenInAnotherCase = false;
        boolean receivingSSIMedicaid = false;


        // TMA approvals and the minimum estimated end date are loaded on the first call only.
        // Later calls on the same entity reuse them, so storeMinEstmEndDt must stay inside this
        // check with setAllApprovedTMA.
        if (getAllApprovedTMA() == null) {
            setAllApprovedTMA(eligDetails);
            storeMinEstmEndDt();
        }

        // eligDetails must hold at least 7 entries, or indexing throws
        // ArrayIndexOutOfBoundsException. Index 6 holds the eligibility records and index 2 the
        // processing detail.
        vEligibilityRecords = eligDetails[6];

        EligDetail edbcProcDetail;
        edbcProcDetail = eligDetails[2];

        tsEDM = edm;

        // These fields are set before any helper below runs, because the helpers are instance
        // methods on the same entity. A missing cases cargo fails here.
        arrCasePgmIndv = indivEdgInfoMonthly.getDcIndvProgramReq();
        arrMciEdgIndv = indivEdgInfoMonthly.getCvMciEdgIndv();
        arrDcRelationship = indivEdgInfoMonthly.getDcRelationships();
        caseNum = indivEdgInfoMonthly.getDcCasesCargo().getCaseNum();


        populateReceivingTANF();

        // progProcCd must not be null, or every comparison throws NullPointerException. Some
        // checks below ignore case and others use equals, so a lower-case code matches only the
        // former.
        if (progProcCd.equalsIgnoreCase("Q")) {
            closedMCToOpenInAnotherCase = isMCClosedToOpenInAnotherCase();
            setIndvAttribute("closedMCToOpenInAnotherCase", closedMCToOpenInAnotherCase);
        }

        if (progProcCd.equalsIgnoreCase("S")) {
            appliedForSER();
            populatePgmIndv();
            isFIPNotOverdueReview(eligDetails);

            /* check if individual is receiving for FAP, FIP */
            boolean recevingbenefits = isApprovedFor("FS", 0);
            setIndvAttribute("receivingFAP", recevingbenefits);

            recevingbenefits = isApprovedFor("TF", 1);
            setIndvAttribute("receivingFIP", recevingbenefits);

            // check if individual is receiving in the next edm, if yes then set flag
            if ((!recevingbenefits) && !DateComparisons.getStringMMYYYY(tsEDM).equals(DateComparisons.getStringMMYYYY(DateComparisons.addDays(tsEDM, 29)))) {
                recevingbenefits = isIndvCertifiedForEDM(eligDetails, "TF", DateComparisons.addDays(tsEDM, 29));
                setIndvAttribute("receivingFIP", recevingbenefits);
            }

            recevingbenefits = isRecevingbenefitsinThisCase("TF", 1);
            setIndvAttribute("receivingFIPInThisCase", recevingbenefits);

            recevingbenefits = isRecevingbenefitsinThisCase("FS", 0);
            setIndvAttribute("receivingFAPInThisCase", recevingbenefits);

        }

        // The request flags start false. Each block below runs only if the flag was set before
        // this point.
        if (bRequestCDC) {
            appliedForCDC();
        }

        if (bRequestREP) {
            appliedForREP();
            indvACF120Signed();
        }

        if (bRequestPSF) {
            appliedForPSF();
        }

        if (bRequestFS) {
            appliedForFS();
            indvApprovedForFS();
            requestSeperateFSGroup(edbcProcDetail, bFailMode);

            otherCareTkrRcvsFAP();
        }

        // TANF work needs both the request flag and process code T. Potential eligibility is
        // computed only in fail mode.
        if (bRequestTANF && progProcCd.equalsIgnoreCase("T")) {
            appliedForTANF();
            if (bFailMode) {
                setPotentialEligibilitySw(edbcProcDetail, EDGConstants.CASH_TPC_ATTR);
            }
        }

        if (progProcCd.equalsIgnoreCase("I")) {
            appliedForIOS();
        }

        if (progProcCd.equalsIgnoreCase("O")) {
            appliedForMOS();
        }
        
        if (progProcCd.equalsIgnoreCase("P")) {
            appliedForPSF();
        }

        // Code D runs the full set of applied-for checks plus the certification and
        // child/pregnancy details.
        if (progProcCd.equalsIgnoreCase("D")) {
            appliedForDSS();
            appliedForFIP();
            appliedForCDC();
            appliedForFMA();
            appliedForFS();
            populateUnauthCertDetails();
            populateAuthCertDetails();
            populateEligChildPregnant();
        }

        boolean retv = false;
        /* check if individual is receiving SSP/SSI */
        retv = isRecevingSSPSSI(eligDetails);
        setIndvAttribute("indvRecevingSSPSSI", retv);
        setIndvAttribute("ongoingSSPExists", isRecevingSSP(arrMciEdgIndv));
        curApprMAMciCargo = getCurrentApprovedFMA();
        curApprTANFMciCargo = getCurrentApprovedTANF();
        // The medical intake block needs an FMA or ME request together with process code M, 1 or
        // E. The failed-group budget checks run only in fail mode.
        if (((bRequestFMA) || (bRequestME)) && ((progProcCd.equalsIgnoreCase("M")) || (progProcCd.equalsIgnoreCase("1")) ||
                (progProcCd.equalsIgnoreCase("E")))) {
            // populate failed records
            if (bFailMode) {
                populateFailedIncTANFGroup(edbcProcDetail);
                isGPIncomeWithinTANFBudget(edbcProcDetail);
                isStepParentIncWithinTANFBudget(edbcProcDetail);
                unAuthPRecordsExist = isUnAuthPRecordsExist(edbcProcDetail);

                // The attribute is written only when true and is never reset to false here.
                if (unAuthPRecordsExist) {
                    setIndvAttribute("unAuthPRecordsExist", true);
                }
            }
            populateChildMa();
            populateReceivingInterimSSI();
            SP005SP007SP015indv(spTriggerCodes);
        }
        populateReceivingTMA();
        populateReceivingPSF();
        populateCvInfoForIndv();
        populateReceivingFCPForCash();
        if (progProcCd.equalsIgnoreCase("T")) {
            populateOngoingCashEligibility(eligDetails);
        }

        // An ME or MC request with process code E or Q. The prior-month MC details apply to Q
        // only.
        if (((bRequestME) || (bRequestMC)) && (progProcCd.equalsIgnoreCase("E") || progProcCd.equalsIgnoreCase("Q"))) {
            populateReceivingME();
            if (progProcCd.equals("Q")) {
                populatePriorMonthMCDetails();
            }
            populateReceiving1931();
            potEligibleForFullMedicaid();
            populateReceivingMC();
            isEligibleForContinuousQMB(eligDetails);
            if (bFailMode && progProcCd.equalsIgnoreCase("Q")) {
                setPotentialEligibilitySw(edbcProcDetail, EDGConstants.MC_TPC_ATTR);
            }
            if (bFailMode && progProcCd.equalsIgnoreCase("E")) {
                setPotentialEligibilitySw(edbcProcDetail, EDGConstants.ME_TPC_ATTR);
            }
        }

        populateMedicaidPremiumExists();

        inAuthCertifiedGroupInPrevEDM(eligDetails);

        boolean inUnauthMedicalGroup = false;
        boolean inUnauthMediCareGroup = false;

        // check inUnauthMedicalGroup for ME request
        if (progProcCd.equals("E") || progProcCd.equals("Q")) {

            // ME and MC unauthorized groups are looked up only when the EDM is on or after the
            // closure date. Otherwise both stay false.
            if (DateComparisons.dateGTEQDateInTimestamp(edm, EgDateModule.getClosureDt())) {
                inUnauthMedicalGroup = inUnauthMedCertifiedGroup("ME");
            }
            if (DateComparisons.dateGTEQDateInTimestamp(edm, EgDateModule.getClosureDt())) {
                inUnauthMediCareGroup = inUnauthMedCertifiedGroup("MC");
            }
        } else if (progProcCd.equals("M") || progProcCd.equals("1")) { // check in inUnauthMedicalGroup for MA request
            inUnauthMedicalGroup = inUnauthMedCertifiedGroup("ME");
        }

        // When the person is not in an unauthorized ME group, the MA group is checked instead.
        // Either way the attribute is written, true or false.
        if (inUnauthMedicalGroup) {
            setIndvAttribute("inUnauthMedicalGroup", inUnauthMedicalGroup);
        } else {
            inUnauthMedicalGroup = inUnauthMedCertifiedGroup("MA");
            setIndvAttribute("inUnauthMedicalGroup", inUnauthMedicalGroup);
        }

        // Written only when true, unlike inUnauthMedicalGroup, which is always written.
        if (inUnauthMediCareGroup) {
            setIndvAttribute("inUnauthMediCareGroup", inUnauthMediCareGroup);
        }

        setPotentialMCMEEligibilitySw(eligDetails);

        if (progProcCd.equalsIgnoreCase("F")) {

            boolean withindueDt = false;
            populateAuthUnAuthMETP(eligDetails, edm);

            // Always stored, true or false, so a stale value from a previous call is overwritten.
            withindueDt = checkVclWithinDueDt(indvID, "V017");
            if (withindueDt) {
                setIndvAttribute("withinDueDt", true);
            } else {
                setIndvAttribute("withinDueDt", false);
            }
        }

        if (bFailMode && (progProcCd.equals("M") || progProcCd.equals("1") || progProcCd.equals("E"))) {
            setApprovedFIPinProcRecord(edbcProcDetail);
        }

        if (progProcCd.equals("1") || progProcCd.equals("M") || progProcCd.equals("E")) {
            receivingSSIMedicaid = populateReceivingSSIMedicaid();
            setIndvAttribute("receivingSSIMedicaid", receivingSSIMedicaid);
        }
    }

    /**
     * Same sequence as populate, but results are written to the given Person rather than to
     * individual attributes. The approved-TMA setup is not done here.
     */
    public void populateIL(Person person, EligDetail[] eligDetailsParam, boolean bFailMode, String progProcCd, Timestamp edm, String spTriggerCodes,
        Case theCase) throws Exception {
        EligDetail[] eligDetails = (EligDetail[])FWUtils.arrayCopy(eligDetailsParam);


        boolean closedMCToOpenInAnotherCase;
        boolean receivingSSIMedicaid = false;

        vEligibilityRecords = eligDetails[6];

        EligDetail edbcProcDetail;

        edbcProcDetail = eligDetails[2];

        tsEDM = edm;

        arrCasePgmIndv = indivEdgInfoMonthly.getDcIndvProgramReq();
        arrMciEdgIndv = indivEdgInfoMonthly.getCvMciEdgIndv();
        arrDcRelationship = indivEdgInfoMonthly.getDcRelationships();
        caseNum = indivEdgInfoMonthly.getDcCasesCargo().getCaseNum();

        populateReceivingTANF_IL(person);

        if (progProcCd.equalsIgnoreCase("Q")) {

            closedMCToOpenInAnotherCase = isMCClosedToOpenInAnotherCase();
            person.setClosedMCToOpenInAnotherCase(closedMCToOpenInAnotherCase);
        }

        if (progProcCd.equalsIgnoreCase("R")) {
            appliedForRSS_IL(person);
        }

        if (bRequestFS) {
            appliedForFS_IL(person);
            indvApprovedForFS_IL(person);
            requestSeperateFSGroupIL(edbcProcDetail, bFailMode, person);
            otherCareTkrRcvsFAP_IL(person);
        }

        if (bRequestTANF && progProcCd.equalsIgnoreCase("T")) {
            appliedForTANF_IL(person);
            if (bFailMode) {
                setPotentialEligibilitySwIL(edbcProcDetail, EDGConstants.CASH_TPC_ATTR, person);
            }
        }


        if (bRequestCDC) {
            appliedForCDC_IL(person);
            populateReceivingCDCInOtherCase(person);
        }

        if (progProcCd.equalsIgnoreCase("L")) {
            appliedForSSP(person);
        }

        if (progProcCd.equalsIgnoreCase("I")) {
            appliedForIOS();
        }
        if (progProcCd.equalsIgnoreCase("O")) {
            appliedForMOS();
        }
        if (progProcCd.equalsIgnoreCase("P")) {
            appliedForPSF();
        }
        if (progProcCd.equalsIgnoreCase("D")) {
            appliedForDSS();
            appliedForFIP();
            appliedForCDC();
            appliedForFMA();
            appliedForFS();
            populateUnauthCertDetails();
            populateAuthCertDetails();
            populateEligChildPregnant();
        }

        /* check if individual is receiving SSP/SSI */
        isRecevingSSPSSI(eligDetails);

        person.setOngoingSSPExists(isRecevingSSP(arrMciEdgIndv));
        // Must run before the medical block below, which reads curApprMAMciCargo.
        curApprMAMciCargo = getCurrentApprovedFMA();
        curApprTANFMciCargo = getCurrentApprovedTANF();

        if (((bRequestFMA) || (bRequestME)) && ((progProcCd.equalsIgnoreCase("M")) || (progProcCd.equalsIgnoreCase("1")) ||
                (progProcCd.equalsIgnoreCase("E")))) {
            boolean appliedFor = appliedForMA(person);
            identifyApplicant("MA", appliedFor, person);
            isIndvTMARequired(eligDetails, bFailMode, edm, person);

            populateOngoingMAReq(eligDetails, person);
            if (progProcCd.equalsIgnoreCase("M") || progProcCd.equalsIgnoreCase("1")) {
                detIndvDisqualifiedInTP08(eligDetails, person);
                indvReceivedTP08PriorToDenial(eligDetails, person);
                detOngoingTP08TMA(eligDetails, theCase);
            }
            // Reads curApprMAMciCargo, so getCurrentApprovedFMA must run before this block.
            // Current MA eligibility is filled only when there is no FMA or TANF intake, no FMA in
            // review and no currently approved FMA record.
            if (!isFMAIntake() && !isTANFIntake() && !isAnyFMAInReview(eligDetails) && curApprMAMciCargo == null) {
                populateCurrentMAEligibility(eligDetails, person);
            }
            setPotentialMAGIEligibilitySw(eligDetails, person);
            // populate failed records
            if (bFailMode) {
                setPotentialMAEligibilitySw(eligDetails, person);
                populateFailedIncTANFGroup(edbcProcDetail);
                isGPIncomeWithinTANFBudget(edbcProcDetail);
                isStepParentIncWithinTANFBudget(edbcProcDetail);
                isUnAuthPRecordsExist(edbcProcDetail);
            }
            populateReceivingInterimSSI();
            populateReceivingTP19(person);
            SP005SP007SP015indv(spTriggerCodes);
            setMaFormCdPermissibleTPCodes(person);
        }

        populateReceivingFMA(person);
        populateReceivingASP(person);
        populateReceivingFCC(person);
        populateReceivingDepartmentWard(person);
        populateCvInfoForIndvIL(person);
        populateReceivingFMAInAnotherCase(person);

        if (progProcCd.equalsIgnoreCase("T")) {
            populateOngoingCashEligibilityIL(eligDetails, person);
        }

        if (((bRequestME) || (bRequestMC)) && (progProcCd.equalsIgnoreCase("E") || progProcCd.equalsIgnoreCase("Q"))) {
            appliedForME(person);
            if (progProcCd.equals("Q")) {
                appliedForMC(person);
                populatePriorMonthMCDetails();
            }
            populateReceiving1931();
            boolean bIndvEligibleForContQMB = isEligibleForContinuousQMB(eligDetails);
            setIndvQMBRequest(bIndvEligibleForContQMB, person);

            // The potential-eligibility attribute list depends on the code: MC for Q, ME for E.
            if (bFailMode && progProcCd.equalsIgnoreCase("Q")) {
                setPotentialEligibilitySwIL(edbcProcDetail, EDGConstants.MC_TPC_ATTR, person);
            }
            if (bFailMode && progProcCd.equalsIgnoreCase("E")) {
                setPotentialEligibilitySwIL(edbcProcDetail, EDGConstants.ME_TPC_ATTR, person);
            }
            populateOngoingMCEligibility(eligDetails, progProcCd, person);
        }

        populateReceivingMAMEInOtherCase(person);

        boolean inUnauthMedicalGroup = false;

        // check inUnauthMedicalGroup for ME request
        if (progProcCd.equals("E") || progProcCd.equals("Q")) {

            if (DateComparisons.dateGTEQDateInTimestamp(edm, EgDateModule.getClosureDt())) {
                inUnauthMedicalGroup = inUnauthMedCertifiedGroup("ME");
            }
            if (DateComparisons.dateGTEQDateInTimestamp(edm, EgDateModule.getClosureDt())) {
                inUnauthMedCertifiedGroup("MC");
            }
        } else if (progProcCd.equals("M") || progProcCd.equals("1")) {
            inUnauthMedicalGroup = inUnauthMedCertifiedGroup("ME");
        }

        if (inUnauthMedicalGroup) {
            person.setInUnauthMedicalGroup(inUnauthMedicalGroup);
        } else {
            inUnauthMedicalGroup = inUnauthMedCertifiedGroup("MA");
            person.setInUnauthMedicalGroup(inUnauthMedicalGroup);
        }
        setPotentialMCMEEligibilitySw(eligDetails);
        if (progProcCd.equalsIgnoreCase("F")) {
            populateAuthUnAuthMETP_IL(eligDetails, edm, person);

            checkVclWithinDueDt(person.getPersonID(), "V017");
        }

        // The conversion date is copied, and the person flagged as converted, only when the case
        // has one.
        if (indivEdgInfoMonthly.getDcCasesCargo().getConversionDt() != null) {
            person.setPersonConversionDate(indivEdgInfoMonthly.getDcCasesCargo().getConversionDt());
            person.setPersonConverted(true);
        }

        if (progProcCd.equals("1") || progProcCd.equals("M") || progProcCd.equals("E")) {
            receivingSSIMedicaid = populateReceivingSSIMedicaid();
            person.setReceivingSSIMedicaid(receivingSSIMedicaid);
        }

    }

    /**
     * Only the first spouse returned is considered. A case applicant who did not apply, and whose
     * spouse did, is marked not the applicant. A person who applied, whose spouse is the case
     * applicant but did not apply, is marked the applicant. Every other combination leaves the
     * applicant flag unchanged.
     */
    private void identifyApplicant(String programCd, boolean bAppliedFor, Person person) throws EDBCException, RulesException {

        long applicantIndvId = indivEdgInfoMonthly.getApplicantsIndvId();

        RelationshipEntity re = new RelationshipEntity();

        Long[] arrSpouseIndvId = re.getIndvIdForRelation("SPS", indvID, arrDcRelationship);
        if ((arrSpouseIndvId != null) && (arrSpouseIndvId.length > 0)) {
            long spouseIndvId = arrSpouseIndvId[0].longValue();

            if ((applicantIndvId == indvID) && (!bAppliedFor)) {
                // check if spouse indvId has applied for the program
                if (hasIndvAppliedFor(programCd, spouseIndvId)) {
                    person.setApplicant(false);
                }
            } else if (bAppliedFor && (applicantIndvId == spouseIndvId)) {
                // check if spouse indvId has not applied for the program
                if (!hasIndvAppliedFor(programCd, spouseIndvId)) {
                    person.setApplicant(true);
                }
            }
        }
    }
}
