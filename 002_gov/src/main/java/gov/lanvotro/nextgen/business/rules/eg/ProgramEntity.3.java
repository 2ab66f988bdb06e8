package gov.lanvotro.nextgen.business.rules.eg;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Derives per-person MA and MAGI requirement switches for the individual identified by indvID. The
 * individual rows are linked to the group rows of the eligibility detail by their EDG trace id.
 * The three static sets begin empty, and any membership test against them is false until entries
 * are added.
 */
public class ProgramEntity extends EgEntity {
    /**
     * Set of Child MA TP Codes.
     */
    private static Set childMATPCodes = new HashSet();
    /** 
     * Set of emergency TOAs.
     */
    private static Set emergencyTOA = new HashSet();
    /** 
     * Set of emergency TOAs Attributes.
     */
    private static Set emergencyTOAAttr = new HashSet();
    /** 
     * Failed alien status switch.
     */
    private boolean bFailedAlienStatusSw = false;
    /** 
     * EDM being processed.
     */
    private Timestamp tsEDM = null;
    /** 
     * Current medical assistance mci cargo
     */
    private CvEdMciEdgIndividualCargo curApprMAMciCargo = null;

    /**
     * Sets potential MAGI eligibility sw.
     * @param eligDetails eligibility detail
     * @param person - person
     * 
     * @throws RulesException
     * @throws EDBCException
     */
    protected void setPotentialMAGIEligibilitySw(EligDetail[] eligDetails,
            Person person)
            throws RulesException, EDBCException {
        // Sets the MAGI switch on the person when one of the individual's EA or EC group rows for
        // the right month carries a MAGI type of assistance. The switch is only ever set to true
        // here; a later non-matching row never clears it.
        boolean bEligResultCd = false;
        boolean bNfEligResultCd = false;
        String sTPCode = null;
        // Reads the fourth entry, so eligDetails must hold at least four elements.
        EligDetail edbcProcDetails = eligDetails[3];
        EdIndvEligibilityCargo[] arrEdIndvCargo =
                edbcProcDetails.getEdIndvEligibilityCargo();
        EdEligibilityCargo[] arrEdCargo =
                edbcProcDetails.getEdEligibilityCargo();
        
        // When either cargo array is null, the person is left untouched.
        if (arrEdIndvCargo != null && arrEdCargo != null) {
            // Reset the program for MA
            boolean bResetFlags = setIndvReqFlagsMAGI(edbcProcDetails);
            // Stops without changing the person when the MAGI flag reset reports false.
            if (!bResetFlags) {
                return;
            }
            
            int iSize = 0;
           
            iSize = arrEdIndvCargo.length;
            
            long traceId = 0;

            // iterate the total indv ED cargo and get the MAGI eligible group
            for (int i = 0; i < iSize; i++) {
                // Only rows for this entity's individual with participation status EA or EC take
                // part. The status is compared by calling equals on it, so each row must carry a
                // non-null code.
                if (arrEdIndvCargo[i].getIndvId() == indvID
                        && (arrEdIndvCargo[i].getEdgPartStatusCd().equals(
                                "EA")
                                || arrEdIndvCargo[i].getEdgPartStatusCd()
                                        .equals("EC"))) {

                    traceId = arrEdIndvCargo[i].getEdgTraceId();

                    // search the ED for specific programs
                    for (int j = 0; j < arrEdCargo.length; j++) {
                        // match the trace id for the month
                        if (arrEdCargo[j].getEdgTraceId() == traceId
                                && isRightMonth(arrEdCargo[j])) {
                            sTPCode = arrEdCargo[j].getTypeOfAssistanceCd();
                            
                            // The group result is matched case-sensitively, but the individual
                            // result below is matched ignoring case. Both must be PS or PE for
                            // bEligResultCd to stay true.
                            bEligResultCd = arrEdCargo[j].getCgEligRsltCd()
                                    .equals("PS")
                                    || arrEdCargo[j].getCgEligRsltCd()
                                            .equals("PE");

                            if (bEligResultCd) {
                                bEligResultCd = arrEdIndvCargo[i]
                                        .getEligRsltCd().equalsIgnoreCase(
                                                "PS")
                                        || arrEdIndvCargo[i].getEligRsltCd()
                                                .equalsIgnoreCase(
                                                        "PE");
                            }
                            // MAGI group validations: a non financial failure
                            // also marks the individual as MAGI.
                            bNfEligResultCd = "FL"
                                    .equalsIgnoreCase(arrEdIndvCargo[i]
                                            .getNfEligRsltCd());

                            if (bEligResultCd
                                    && (sTPCode.equals("MGAD")
                                            || sTPCode.equals("MGNB")
                                            || sTPCode.equals("MG05")
                                            || sTPCode.equals("MG19")
                                            || sTPCode.equals("MG21")
                                            || sTPCode.equals("MGFE")
                                            || sTPCode.equals("MGPC") 
                                            || sTPCode.equals("MGPW"))
                                    && (arrEdIndvCargo[i].getEdgPartStatusCd()
                                            .equals("EC") || arrEdIndvCargo[i]
                                            .getEdgPartStatusCd().equals(
                                                    "EA"))) {
                                person.setIndvMAGISw(true);
                            }

                            if (bNfEligResultCd
                                    && (sTPCode.equals("MGAD")
                                            || sTPCode.equals("MGNB")
                                            || sTPCode.equals("MG05")
                                            || sTPCode.equals("MG19")
                                            || sTPCode.equals("MG21")
                                            || sTPCode.equals("MGFE")
                                            || sTPCode.equals("MGPC")
                                            || sTPCode.equals("MGPW"))
                                    && (arrEdIndvCargo[i].getEdgPartStatusCd()
                                            .equals("EC") || arrEdIndvCargo[i]
                                            .getEdgPartStatusCd().equals(
                                                    "EA"))) {
                                person.setIndvMAGISw(true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets potential medical assistance eligibility sw.
     * @param eligDetails eligibility detail
     * @param person  person
     * 
     * @throws RulesException
     * @throws EDBCException
     */
    protected void setPotentialMAEligibilitySw(EligDetail[] eligDetails,
            Person person)
            throws RulesException, EDBCException {
        // Sets the MA requirement attributes on the person from the individual's group rows for
        // the month, and then decides whether MA cascade is allowed. When it is not, every MA
        // attribute is cleared at the end.
        HashMap hmTPCodes = new HashMap();
        boolean bEligResultCd = false;
        String sTPCode = null;
        // Reads the seventh entry, so eligDetails must hold at least seven elements.
        EligDetail edbcProcDetails = eligDetails[6];
        EdIndvEligibilityCargo[] arrEdIndvCargo =
                edbcProcDetails.getEdIndvEligibilityCargo();
        EdEligibilityCargo[] arrEdCargo =
                edbcProcDetails.getEdEligibilityCargo();
        EdEligNoticeReasonsCargo[] arrEdNotices =
                edbcProcDetails.getEdEligNoticeReasonsCargo();
        
        EdIndvNoticeReasonsCargo[] arrEdIndvNotice = 
            edbcProcDetails.getEdIndvNoticeReasonsCargo();
        
        if (arrEdIndvCargo != null && arrEdCargo != null) {
            // Reset the program for MA
            boolean bResetFlags = setIndvReqFlags(edbcProcDetails);
            if (!bResetFlags) {
                return;
            }
            
            for (int i = 0; i < EDGConstants.MA_TPC_ATTR.length; i++) {
                // Maps each type of assistance code in column 0 to its row index. Column 1 of that
                // row names the person attribute. If a code appears twice, the later row wins.
                hmTPCodes.put(EDGConstants.MA_TPC_ATTR[i][0], i);
            }
            int iSize = 0;
            
            iSize = arrEdIndvCargo.length;
            
            long traceId = 0;
            
            boolean prevEligibleMAGrpFound = false;
            boolean indvMACascadeAllowed = true;
            boolean bFailedInSpenddownMA = false;
            Integer iSeqIndex = null;
            // Stays -1 until a row is found in hmTPCodes; every use of it below lies inside that
            // branch.
            int iTPSeqIndex = -1;
            String noticeReason = null;
            Timestamp tsEEED = null;
            String attribute = null;
            String tmpAttribute = null;
            boolean bNonFinFailure = false;
            boolean bIncomeFailure = false;
            boolean bMedicaidAlreadyExists = false;

            // iterate the total indv ED cargo
            for (int i = 0; i < iSize; i++) {
                if (arrEdIndvCargo[i].getIndvId() == indvID
                        && (arrEdIndvCargo[i].getEdgPartStatusCd().equals(
                                "EA")
                                || arrEdIndvCargo[i].getEdgPartStatusCd()
                                        .equals("EC"))) {
                    traceId = arrEdIndvCargo[i].getEdgTraceId();
                    
                    // search the ED for specific programs
                    for (int j = 0; j < arrEdCargo.length; j++) {
                        // match the trace id for the month
                        if (arrEdCargo[j].getEdgTraceId() == traceId
                                && isRightMonth(arrEdCargo[j])) {
                            sTPCode = arrEdCargo[j].getTypeOfAssistanceCd();

                            // A waiver type of assistance counts as a previous MA group even when
                            // it has no entry in hmTPCodes. In that case no attribute is written
                            // for it.
                            if (EDGConstants.ME_WAIVER_TOA_LIST
                                    .contains(sTPCode)) {
                                prevEligibleMAGrpFound = true;
                            }
                            
                            iSeqIndex = (Integer) hmTPCodes.get(sTPCode);
                            
                            // valid MA type of assistance
                            if (iSeqIndex != null) {
                                prevEligibleMAGrpFound = true;
                                iTPSeqIndex = iSeqIndex.intValue();
                                bEligResultCd = arrEdCargo[j].getCgEligRsltCd()
                                        .equals("PS")
                                        || arrEdCargo[j].getCgEligRsltCd()
                                                .equals(
                                                        "PE");
                                    
                                if (bEligResultCd) {
                                    bEligResultCd = arrEdIndvCargo[i]
                                            .getEligRsltCd()
                                            .equalsIgnoreCase(
                                                    "PS")
                                            || arrEdIndvCargo[i]
                                                    .getEligRsltCd()
                                                    .equalsIgnoreCase(
                                                            "PE");
                                }

                                // When the adverse action allowed switch is 'Y', no attribute is
                                // written for this row. prevEligibleMAGrpFound has already been
                                // set above.
                                if (arrEdIndvCargo[i].getAdverseActionAllowedSw() 
                                        != 'Y') {
                                    
                                    // TP08 pending verification: set the pregnancy or newborn requirements
                                    if(bEligResultCd
                                            && sTPCode.equals("TP08")
                                            && (arrEdCargo[j]
                                                      .getVerificationStatusCd()
                                                      .equals("PE") 
                                                      || 
                                                 (arrEdCargo[j]
                                                  .getCgStatusCd()
                                                  .equals("PE") && 
                                                  !arrEdCargo[j].getNfEligRsltCd().equals("PE")) 
                                                  )
                                                  && 
                                                  (arrEdIndvCargo[i].getEdgPartStatusCd().equals(
                                                          "EC") || arrEdIndvCargo[i]
                                                                                          .getEdgPartStatusCd().equals(
                                                                                                  "EA"))) {
                                        
                                        DcNewBornCargo newbornCargo =
                                            (DcNewBornCargo) indivEdgInfoMonthly
                                                    .getDcNewBorn(indvID);
                                        DcPregnanciesCargo pregnancyCargo = 
                                            (DcPregnanciesCargo) indivEdgInfoMonthly.getDcPregnancies(indvID);
                                        
                                        Timestamp pregStartDt = null;
                                        Timestamp PregEndDt   = null;
                                        
                                        // The pregnancy check runs only when there is no currently
                                        // approved MA cargo, or that cargo is TP40, and a
                                        // pregnancy record exists. PregEndDt is always passed as
                                        // null.
                                        if( ( curApprMAMciCargo == null || 
                                              (curApprMAMciCargo != null && 
                                              curApprMAMciCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP40"))) 
                                              && pregnancyCargo != null ) {
                                            
                                            pregStartDt = pregnancyCargo.getEffBeginDt();
                                            
                                            if(isPregnant(pregStartDt, PregEndDt, arrEdCargo[j].getPaymentBegDt())
                                                    || isInPostPartumPeriod(pregStartDt, PregEndDt, arrEdCargo[j].getPaymentBegDt())) {
                                                
                                                person.setIndvPregMAReq(true);
                                                person.setPregVrfPending(true);
                                                // Moves on to the next group row. None of the
                                                // attribute handling below runs for this row.
                                                continue;                                                
                                            } 
                                        }
                                        
                                        // When Medicaid already exists, every attribute in
                                        // MA_TPC_ATTR is cleared and this row is skipped.
                                        bMedicaidAlreadyExists = isMedicaidAlreadyExists();
                                        
                                        if(bMedicaidAlreadyExists) {
                                            
                                            /* Medicaid already exists: reset all the MA attributes */
                                            for (int k = 0; k < EDGConstants.MA_TPC_ATTR.length;
                                                k++) {
                                                setIndvAttribute(
                                                   EDGConstants.MA_TPC_ATTR[k][1],
                                                   false,
                                                   person);
                                            }
                                            
                                            continue;
                                        }
                                        
                                        // Integer division by 12 followed by <= 1 lets through any
                                        // age value from 0 to 23. For example, 23 / 12 = 1 passes,
                                        // while 24 / 12 = 2 does not. A missing newborn record
                                        // also passes.
                                        if(newbornCargo == null || 
                                                ((Long)indivEdgInfoMonthly.getIndvAge(indvID) / 12) <= 1) {
                                            person.setIndvNewBornReq(true);
                                            person.setIndvChildUnder1Req(true);
                                            continue;
                                        }
                                    }
                                    
                                    // An ME group with a pending nonfinancial result is looked up
                                    // against the individual notice reasons, not the group ones.
                                    if (bEligResultCd
                                            && arrEdCargo[j].getProgramCd()
                                                    .equals("ME")
                                            && arrEdCargo[j]
                                                    .getNfEligRsltCd()
                                                    .equals(
                                                            "PE")
                                            && (arrEdIndvCargo[i]
                                                        .getEdgPartStatusCd()
                                                        .equals("EC") || arrEdIndvCargo[i]
                                                        .getEdgPartStatusCd()
                                                        .equals("EA"))) {

                                        noticeReason = getFailureReasonCd1(arrEdCargo[j]
                                                        .getEdgTraceId(), arrEdIndvNotice);

                                        // indexOf matches the code anywhere in the returned reason
                                        // string. For EL1319, the AMPM and G2CM requirements and
                                        // the G2C nonfinancial pending switch are set, and the row
                                        // is skipped.
                                        if (noticeReason != null
                                                && noticeReason
                                                        .indexOf("EL1319") != -1) {
                                            person.setIndvAMPMReq(true);
                                            person.setIndvG2CMReq(true);
                                            person.setG2cNfPending(true);
                                            continue;

                                        }
                                    }
                                    
                                    // Only EC members are checked here. A TMA row with pending
                                    // status is treated as ineligible when a newborn record exists
                                    // but there is no currently approved MA cargo.
                                    if (bEligResultCd
                                            && EDGConstants.TMA_TOA_LIST
                                                    .contains(sTPCode)
                                            && arrEdCargo[j].getCgStatusCd()
                                                .equals("PE")
                                            && arrEdIndvCargo[i]
                                                    .getEdgPartStatusCd()
                                                    .equals(
                                                            "EC")) {

                                        DcNewBornCargo newbornCargo = (DcNewBornCargo) indivEdgInfoMonthly
                                                .getDcNewBorn(indvID);
                                        
                                        // newborn without a currently approved MA is not eligible
                                        if (curApprMAMciCargo == null
                                                && newbornCargo != null){
                                            bEligResultCd = false;
                                        }
                                    }                                    

                                    if (arrEdCargo[j].getCgEligRsltCd().equals(
                                            "FL")) {
                                        noticeReason = getFailureReasonCd(
                                                arrEdCargo[j].getEdgTraceId(),
                                                arrEdNotices);
                                        if (noticeReason != null
                                                && noticeReason
                                                        .indexOf("EL1075") != -1
                                                && sTPCode
                                                        .equals("TP08")
                                                && arrEdIndvCargo[i]
                                                        .getEdgPartStatusCd()
                                                        .equals(
                                                                "EA")) {

                                            // A TP08 failure with reason EL1075 for an EA member
                                            // blocks the cascade for the whole individual, not
                                            // just this row.
                                            indvMACascadeAllowed = false;
                                        }
                                    }

                                    if ((arrEdCargo[j].getCgEligRsltCd()
                                            .equals("FL"))
                                            && (sTPCode
                                                    .equals("TP08") || sTPCode
                                                    .equals("TP45"))) {
                                        noticeReason = getFailureReasonCd(
                                                arrEdCargo[j].getEdgTraceId(),
                                                arrEdNotices);
                                        if (noticeReason != null
                                                && noticeReason
                                                        .indexOf("EL1093") != -1) {

                                            // EL1093 on a failed TP08 or TP45 row also blocks the
                                            // cascade.
                                            indvMACascadeAllowed = false;
                                        }
                                    }
                                    
                                    if ((arrEdCargo[j].getCgEligRsltCd()
                                            .equals("FL"))
                                            && (arrEdCargo[j].getProgramCd()
                                                 .equals("MA") 
                                                 || arrEdCargo[j].getProgramCd().equals("ME") 
                                                 || arrEdCargo[j].getProgramCd().equals("MC") 
                                               )
                                        ) {
                                        
                                        // noticeReason is fetched again here. The EL5079 test
                                        // below therefore reads this value, not one from an
                                        // earlier branch.
                                        noticeReason = getFailureReasonCd(
                                                arrEdCargo[j].getEdgTraceId(),
                                                arrEdNotices);
                                        
                                        if(sTPCode.equals("TP08")  
                                                && noticeReason != null
                                                && noticeReason.indexOf("EL1075") != -1
                                                && arrEdIndvCargo[i].getEdgPartStatusCd().equals("EA")) {
                                            
                                            indvMACascadeAllowed = false;
                                        }

                                        if(arrEdCargo[j].getProgramCd().equals("ME") || 
                                                arrEdCargo[j].getProgramCd().equals("MA")) {
                                        
                                            DcNewBornCargo newbornCargo = (DcNewBornCargo) indivEdgInfoMonthly
                                            .getDcNewBorn(indvID);
                                            DcPregnanciesCargo pregnancyCargo = 
                                                (DcPregnanciesCargo) indivEdgInfoMonthly.getDcPregnancies(indvID);

                                            Timestamp pregStartDt = null;
                                            Timestamp PregEndDt   = null;
                                            
                                            // pregStartDt stays null when an approved MA cargo
                                            // exists or there is no pregnancy record. The
                                            // pregnancy tests below then receive a null start
                                            // date.
                                            if( ( curApprMAMciCargo == null ) 
                                                     && pregnancyCargo != null ) {
                                                pregStartDt = pregnancyCargo.getEffBeginDt();
                                            }

                                            // The >= 1 test overlaps with the <= 1 test used for
                                            // the newborn case. An age value from 12 to 23 gives
                                            // 12 / 12 = 1 and satisfies both.
                                            if(noticeReason != null
                                                    && noticeReason.indexOf("EL1091") != -1
                                                    && ( newbornCargo == null || ( (Long)indivEdgInfoMonthly.getIndvAge(indvID) / 12) >= 1 ) 
                                                    && ( !isPregnant(pregStartDt,PregEndDt,arrEdCargo[j].getPaymentBegDt()) 
                                                        &&  !isInPostPartumPeriod(pregStartDt,PregEndDt,arrEdCargo[j].getPaymentBegDt()) )
                                               ) {
                                                
                                                setPermissibleTPCodeAttributes(person);
                                                
                                            }
                                        }

                                        // For activity types other than IN, a failed MA, ME or MC
                                        // group with reason EL5079 is still treated as eligible
                                        // for the attribute writes below.
                                        if (!arrEdCargo[j].getActivityType().equals("IN")){                                                                                        
                                            if(noticeReason != null
                                                    && noticeReason.indexOf("EL5079") != -1){
                                                bEligResultCd = true;
                                            }                                      
                                        }
                                    }

                                    if (childMATPCodes.contains(sTPCode)) {
                                        tsEEED = arrEdCargo[j]
                                                .getEstimatedEligEndDt();

                                        // For child MA codes, the cascade is blocked when
                                        // DateComparisons reports tsEDM greater than the estimated
                                        // eligibility end date. A null end date never blocks.
                                        if (tsEEED != null
                                                && DateComparisons
                                                        .dateGTDateInTimestamp(
                                                                tsEDM, tsEEED)) {
                                            indvMACascadeAllowed = false;
                                        }
                                    }

                                    // TP45 uses the same date test, but it only turns this row's
                                    // result to false instead of blocking the cascade.
                                    if (sTPCode.equals("TP45") 
                                            && bEligResultCd) {
                                        tsEEED = arrEdCargo[j]
                                                .getEstimatedEligEndDt();

                                        if (tsEEED != null
                                                && DateComparisons
                                                        .dateGTDateInTimestamp(
                                                                tsEDM, tsEEED)) {
                                            bEligResultCd = false;
                                        }
                                    }

                                    // do the cascade check for medical
                                    // assistance
                                    // cancelled
                                    if (arrEdCargo[j].getEdbcActionCd() != null
                                            && arrEdCargo[j].getEdbcActionCd()
                                                    .equals(
                                                            "54")) {
                                        // An EDBC action of 54 always makes the row ineligible.
                                        // The cascade is also blocked when an MA cargo is
                                        // currently approved, or when the individual is certified
                                        // for the program in the EDM being processed.
                                        bEligResultCd = false;
                                        boolean authMAApproved = isIndvCertifiedForEDM(
                                                eligDetails,
                                                arrEdCargo[j].getProgramCd(),
                                                tsEDM);
                                        if (curApprMAMciCargo != null
                                                || authMAApproved) {
                                            indvMACascadeAllowed = false;
                                        }
                                    }
                                    
                                    if (!((arrEdIndvCargo[i].getForfeitSw() == 'Y') 
                                            && !(bEligResultCd) 
                                            && ((arrEdCargo[j].getCgEligRsltCd().equals(
                                                    "PS")) || (arrEdCargo[j]
                                                    .getCgEligRsltCd().equals(
                                                            "PE"))))) {
                                        setIndvAttribute(
                                                EDGConstants.MA_TPC_ATTR[iTPSeqIndex][1],
                                                bEligResultCd, person);
                                    }
                                    
                                    attribute = 
                                        EDGConstants.MA_TPC_ATTR[iTPSeqIndex][1];

                                    setIndvAttribute(
                                            EDGConstants.MA_TPC_ATTR[iTPSeqIndex][1],
                                            bEligResultCd, person);
                                    
                                    if( attribute.equals("indvTMAReq") && 
                                         curApprMAMciCargo != null && 
                                         curApprMAMciCargo.getTypeOfAssistanceCd() != null && 
                                         curApprMAMciCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP07")) {                                        
                                        resetTMAIndvAttributes(attribute, person);
                                        
                                    } else {
                                        // reset all the other than the current
                                        // one
                                        for (int k = 0; k < iTPSeqIndex; k++) {
                                            // Only entries placed before the current one in
                                            // MA_TPC_ATTR are cleared. Entries after it keep their
                                            // values, so the order of that table matters.
                                            tmpAttribute =
                                                EDGConstants.MA_TPC_ATTR[k][1];
                                            
                                            if ( !tmpAttribute.equals(attribute) ) {
                                                setIndvAttribute(
                                                  EDGConstants.MA_TPC_ATTR[k][1],
                                                  false,
                                                  person);
                                            }
                                        }
                                        
                                        // set indvReq1931 flag
                                        if(arrEdIndvCargo[i].getTransitionalSsiSw()!= 0 &&
                                        arrEdIndvCargo[i].getTransitionalSsiSw() == 'Y') {
                                            setIndvAttribute("indv1931Req", true, person);
                                        }
                                        
                                        // An eligible emergency type of assistance raises the
                                        // failed alien status switch.
                                        if (emergencyTOA.contains(sTPCode)
                                                && bEligResultCd) {
                                            setFaileAlienStatusSw(true);
                                        }
                                        
                                        bNonFinFailure = arrEdIndvCargo[i]
                                                .getNfEligRsltCd().equals(
                                                        "FL");
                                        
                                        // Nonfinancial failure handling is skipped when there are
                                        // no individual notice reasons.
                                        if (bNonFinFailure && arrEdIndvNotice != null) {
                                            processNonFinFailure(person,
                                                    arrEdCargo[j],arrEdIndvCargo[i],
                                                    arrEdIndvNotice);
                                        }
                                        
                                        // keep the emergency attribute set when the alien status failed
                                        if (bFailedAlienStatusSw
                                                && emergencyTOAAttr
                                                        .contains(attribute)) {
                                            setIndvAttribute(attribute,
                                                    true);
                                        }
                                        
                                        bIncomeFailure = arrEdCargo[j]
                                                .getFinEligRsltCd().equals(
                                                        "FL");
                                        
                                        // Financial failure handling needs the group notice
                                        // reasons. Membership in a failed spenddown group then
                                        // blocks the cascade at the end.
                                        if (bIncomeFailure 
                                                && arrEdNotices != null) {
                                            
                                            processFinFailure(arrEdCargo[j],
                                                    arrEdNotices, eligDetails,
                                                    person);
                                            
                                            if (isInFailedSpenddownGroup(
                                                    edbcProcDetails,
                                                    arrEdCargo[j].getEdgTraceId())) {
                                                bFailedInSpenddownMA = true;
                                            }
                                        }
                                        
                                        // A failed spenddown attribute blocks the cascade in the
                                        // same way.
                                        if(attribute.equals("indvSpendDownReq")) {
                                            if(!bEligResultCd) {
                                                bFailedInSpenddownMA = true;
                                            }
                                        }
                                        
                                        // A failed TP08 row is still kept as required when the
                                        // other benefit indicator is 'M'.
                                        if (!bEligResultCd
                                                && sTPCode
                                                        .equals("TP08")
                                                && arrEdIndvCargo[i]
                                                        .getOtherBenefitInd() == 'M'
                                                ) {
                                            setIndvAttribute(attribute,
                                                    true, person);
                                        }
                                        
                                        // A failed TP08 row with categorical eligibility 'Y'
                                        // resets the AMPM attributes and clears indvCatLIFReq.
                                        if (!bEligResultCd
                                                && sTPCode
                                                        .equalsIgnoreCase("TP08")
                                                && arrEdCargo[j].getCatEligSw() == 'Y') {
                                            resetTMAIndvAttributes("indvAMPMReq", person);
                                            setIndvAttribute("indvCatLIFReq", false, person);
                                        }
                                        
                                        
                                        if (!bEligResultCd
                                                && sTPCode
                                                        .equalsIgnoreCase("AMPM")) {
                                            setIndvAttribute("indvCatLIFReq", false,person);
                                        }
                                       
                                    }                                    
                                    
                                }
                            }
                        }
                    }
                } 
                else if (arrEdIndvCargo[i].getIndvId() == indvID
                  && (arrEdIndvCargo[i].getEdgPartStatusCd().equals(
                                "OC") || arrEdIndvCargo[i]
                        .getEdgPartStatusCd().equals("XC"))
                && (arrEdIndvCargo[i].getInclusionRsnCd() != null)
                && (EDGConstants.MA_OTHER_BENEFIT_IND.isValidOtherBenefitInd(arrEdIndvCargo[i]
                         .getOtherBenefitInd())
                || arrEdIndvCargo[i].getInclusionRsnCd().equalsIgnoreCase(
                        "SSC") 
                || arrEdIndvCargo[i].getInclusionRsnCd().equalsIgnoreCase(
                        "FCC") )) {
             
                    // OC or XC members never get attributes written. A matching MA or ME group row
                    // for the month only records that a previous MA group exists.
                    traceId = arrEdIndvCargo[i].getEdgTraceId();
                    // search the ED for specific programs
                    for (int edlength = 0; edlength < arrEdCargo.length; edlength++) {
                        if (arrEdCargo[edlength].getEdgTraceId() == traceId
                                && isRightMonth(arrEdCargo[edlength])
                                && (arrEdCargo[edlength].getProgramCd()
                                        .equalsIgnoreCase("MA") 
                                        || arrEdCargo[edlength]
                                                .getProgramCd()
                                                .equalsIgnoreCase(
                                                        "ME"))) {
                            
                            prevEligibleMAGrpFound = true;
                        }
                    }

                }                
            }   

            // do cascade check for other benefit indv
            if(( bFailedInSpenddownMA || !prevEligibleMAGrpFound) && !isIndvDeceased(tsEDM)
                && !indivEdgInfoMonthly.getVolWithdrawProgReqs("MA") 
                && !indivEdgInfoMonthly.getVolWithdrawProgReqs("ME")  
                && !indivEdgInfoMonthly.getVolWithdrawProgReqs("MC") ) {
                // The cascade is blocked when a spenddown MA failed or no previous MA group was
                // found. It is allowed to continue when the individual is deceased at tsEDM or has
                // voluntarily withdrawn from MA, ME or MC.
                indvMACascadeAllowed = false;
            }
            
            // cascade not allowed: clear all the MA flags
            if (!indvMACascadeAllowed) {
                for (int i = 0; i < EDGConstants.MA_TPC_ATTR.length; i++) {
                    setIndvAttribute(EDGConstants.MA_TPC_ATTR[i][1],false,person);
                }
                
                // indvCatLIFReq is cleared alongside the MA_TPC_ATTR entries.
                setIndvAttribute("indvCatLIFReq",false,person);
            }
        }
    }

         
}
