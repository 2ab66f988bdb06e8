package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.Verification;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.eg.EDGConstants;
import gov.lanvotro.nextgen.business.rules.eg.EgUtil;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.StringUtils;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

public class EgDataUnloader {

    private EgDateModule egDtModule = null;

    Timestamp tsEDM = null;

    private EgDataHandler dataHandler;

    // Unloads the eligibility and budgeting data of the case entity into EDM cargo.
    public EligDetail unloadData(
        Case caseEntity, long caseNum,
        Map<Long, EdEdgNumAllotmentCargo> edgNumMap, Timestamp[] tsPaymentDates,
        String sPgmCd, String aPriorMedCd, EgDataReader egDataReader,
        String userId, int k, Timestamp pgmMaxMth, Map<String, Object> answer)
        throws GenericValidationException,
        EDBCException,
        RulesException, Exception {

        // variables
        String stemp = null;
        String sTPCode = null;
        long edgTraceId = 0;
        Timestamp tsRunDt = null;
        FilingUnit filingUnit =
            null;
        FilingUnitPerson ePerson =
            null;
        Person person = null;
        List<FilingUnit> filingUnits = null;
        List<FilingUnitPerson> filingUnitPersons =
            null;
        EligDetail eligDetail = new EligDetail();
        int iTraceId = 0;
        int iSize = 0;
        int indvSize = 0;
        boolean ta10Exists = false;
        boolean tp14Exists = false;
        String waiverTpCode = null;
        Timestamp ta10PotBeginDt = null;
        edgTraceId = egDataReader.getMaxEdgTraceId();

        tsRunDt =
            DateComparisons.getTimestamp(caseEntity.getRunDate());
        tsEDM =
            DateComparisons.getTimestamp(caseEntity
                .getEligibilityDeterminationMonth());
        ArrayList emaTpCodes =
            new ArrayList();
        for (int p = 0; p < EDGConstants.EMERGENCY_MA_TOA.length; p++) {
            emaTpCodes
                .add(EDGConstants.EMERGENCY_MA_TOA[p]);
        }
        filingUnits =
            caseEntity.getFilingUnitList();
        iSize =
            filingUnits.size();
        EdEligibilityCargo edEligibilityCargo = null;
        PaymentSpan pSpan = null;
        Timestamp tempDate = null;
        PaymentSpan maSpan = null;
        int countOfDeceasedIndvs = 0;
        List cgIndvList = null;
        Timestamp tempDOB = null;
        EdIndvEligibilityCargo edIndvElig = null;
        long indvId = 0;
        char ch = 0;
        // initialize collections
        List<EdEligibilityCargo> edEligibilityCargoList =
            null;
        List<EdIndvEligibilityCargo> edIndvEligibilityCargoList =
            null;
        List<EdIndvNoticeReasonsCargo> edIndvNoticeReasonsCargoList =
            null;
        List<EdEligNoticeReasonsCargo> edEligNoticeReasonsCargoList =
            null;
        DcIndvCargo dcIndvCargo = null;
        Timestamp tsDOB = null;
        String mciPartStatusCd = null;
        EdIndvNoticeReasonsCargo edIndvNotice = null;
        String facilityTypeCd = null;
        EdEligNoticeReasonsCargo edNoticeReason = null;
        Timestamp indvAdjustedEDM = null;
        Timestamp tsOrderDt = null;
        List<Long> ccDropTraceIdList =
            new ArrayList<Long>();
        String nfTestResult = null;
        Timestamp edm = null;
        edm =
            new Timestamp(caseEntity
                .getEligibilityDeterminationMonth()
                .getTime());
        edm = DateComparisons.nullifyTime(edm);
        Timestamp pgmMaxMonth = null;
        if (egDataReader != null) {
            EDBCLogger.debug("maEgDateModule is not null");
            pgmMaxMonth = pgmMaxMth;
            if (pgmMaxMonth != null) {
                pgmMaxMonth =
                    DateComparisons
                        .nullifyTime(pgmMaxMonth);
            }
        }

        edEligibilityCargoList =
            new ArrayList<EdEligibilityCargo>();
        edIndvEligibilityCargoList =
            new ArrayList<EdIndvEligibilityCargo>();
        edIndvNoticeReasonsCargoList =
            new ArrayList<EdIndvNoticeReasonsCargo>();
        edEligNoticeReasonsCargoList =
            new ArrayList<EdEligNoticeReasonsCargo>();
        DcCaseProgramCargo dcProgramcargo =
            getDcCasePgm("LI");
        for (int i = 0; i < iSize; i++) {
            filingUnit = filingUnits.get(i);
            if (sPgmCd.equalsIgnoreCase("CD"))
            {
            }

            edEligibilityCargo =
                new EdEligibilityCargo();
            edEligibilityCargo.setCaseNum(caseNum);
            edEligibilityCargo.setProgramCd(sPgmCd);
            edEligibilityCargo
                .setPriorMedicalCd(aPriorMedCd);

            pSpan =
                egDtModule.retPaymentSpanForPgm(
                    sPgmCd, tsPaymentDates[0]);
            if (pSpan != null) {
                edEligibilityCargo
                    .setPriorMaSeqNum(pSpan
                        .getPriorMedSeqNum());
                edEligibilityCargo
                    .setRequestDt(pSpan
                        .getRequestDt());
                edEligibilityCargo
                    .setProgReqAppDt(pSpan
                        .getRequestDt());
                edEligibilityCargo
                    .setApplicationDt(pSpan
                        .getApplicationDt());
            }

            edEligibilityCargo
                .setEdbcRunDt(tsRunDt);

            edEligibilityCargo
                .setSignDt(tsRunDt);

            if (tsPaymentDates[0] == null
                || DateComparisons
                    .getYYYY(tsPaymentDates[0]) == 10000) {
                String sErrorMsg =
                    "| Program Status Date or Application Date for "
                        + sPgmCd
                        + " program is not valid";
                EgValidator
                    .throwExceptionForDate(sErrorMsg,
                        "4032");
            }

            if (edEligibilityCargo
                .getProgramCd()
                .equals("CD")
                || edEligibilityCargo
                    .getProgramCd()
                    .equals("SE"))
                edEligibilityCargo
                    .setRecBeginDt(tsPaymentDates[0]);
            else if (edEligibilityCargo
                .getProgramCd()
                .equals("LI"))
                edEligibilityCargo
                    .setRecBeginDt(new Timestamp(
                        DateUtilities
                            .getFirstDayOfMonth(
                                tsPaymentDates[0])
                            .getTime()));
            else
                edEligibilityCargo
                    .setRecBeginDt(DateComparisons
                        .getFirstDayOfDate(tsPaymentDates[0]));

            if (edEligibilityCargo
                .getProgramCd()
                .equals("FS")
                || edEligibilityCargo
                    .getProgramCd()
                    .equals("CD")) {
                if (filingUnit
                    .getActivityType()
                    .equals(EnumTypes.EnumCaseMode.IN)
                    && DateUtilities
                        .compareInMonthsEqualTo(
                            filingUnit
                                .getEstimatedeligenddt(),
                            filingUnit
                                .getPaymentbegdt())
                        .equals(EnumTypes.EnumYesNo.Y))
                    edEligibilityCargo
                        .setRecEndDt(null);
                else if (filingUnit
                    .getActivityType()
                    .equals(EnumTypes.EnumCaseMode.PR)
                    && DateUtilities
                        .compareInMonthsEqualTo(
                            filingUnit
                                .getEstimatedeligenddt(),
                            filingUnit
                                .getPaymentbegdt())
                        .equals(EnumTypes.EnumYesNo.Y)
                    && DateUtilities
                        .compareInMonthsGreaterThan(
                            filingUnit
                                .getPaymentbegdt(),
                            caseEntity
                                .getFormReceiveDate())
                        .equals(EnumTypes.EnumYesNo.Y))
                    edEligibilityCargo
                        .setRecEndDt(null);
                else if (edEligibilityCargo
                    .getProgramCd()
                    .equals("FS")
                    && filingUnit
                        .getActivityType()
                        .equals(EnumTypes.EnumCaseMode.IR)
                    && DateUtilities
                        .compareInMonthsEqualTo(
                            filingUnit
                                .getEstimatedeligenddt(),
                            filingUnit
                                .getPaymentbegdt())
                        .equals(EnumTypes.EnumYesNo.Y)
                    && filingUnit
                        .isExpeditedCriteria()
                    && filingUnit
                        .getCurrentEligInd() == EnumTypes.EnumCurrentEligibilityInd.P
                    && caseEntity
                        .getReviewStartDate() == null)
                    edEligibilityCargo
                        .setRecEndDt(null);
                else
                    edEligibilityCargo
                        .setRecEndDt(tsPaymentDates[1]);
            } else if (edEligibilityCargo
                .getProgramCd()
                .equals("TF")) {
                if (filingUnit
                    .getActivityType()
                    .equals(EnumTypes.EnumCaseMode.IN)
                    && DateUtilities
                        .compareInMonthsEqualTo(
                            filingUnit
                                .getEstimatedeligenddt(),
                            filingUnit
                                .getPaymentbegdt())
                        .equals(EnumTypes.EnumYesNo.Y))
                    edEligibilityCargo
                        .setRecEndDt(null);
                else if (filingUnit
                    .getActivityType()
                    .equals(EnumTypes.EnumCaseMode.MR)
                    && DateUtilities
                        .compareInMonthsEqualTo(
                            filingUnit
                                .getEstimatedeligenddt(),
                            filingUnit
                                .getPaymentbegdt())
                        .equals(EnumTypes.EnumYesNo.Y)
                    && DateUtilities
                        .compareInMonthsGreaterThan(
                            filingUnit
                                .getPaymentbegdt(),
                            caseEntity
                                .getMonthlyReportReceivedDate())
                        .equals(EnumTypes.EnumYesNo.Y))
                    edEligibilityCargo
                        .setRecEndDt(null);
                else
                    edEligibilityCargo
                        .setRecEndDt(tsPaymentDates[1]);
            }

            if (!filingUnit
                .getChildCareGrantType()
                .equals(EnumTypes.EnumEdTanfType.NULL))
                edEligibilityCargo
                    .setCoverageGroup(filingUnit
                        .getChildCareGrantType()
                            .toString());

            if (filingUnit
                .getEligibilityBeginDt() != null) {
                Timestamp begDt =
                    new Timestamp(filingUnit
                        .getEligibilityBeginDt()
                        .getTime());
                edEligibilityCargo
                    .setEligibilityBegDt(begDt);
            }

            if (filingUnit
                .getFilingUnitEligibleEndDate() != null) {
                Timestamp endDt =
                    new Timestamp(filingUnit
                        .getFilingUnitEligibleEndDate()
                        .getTime());
                edEligibilityCargo
                    .setEligibilityEndDt(endDt);
            }

            if (edEligibilityCargo
                .getEligibilityBegDt() != null
                && edEligibilityCargo
                    .getEligibilityEndDt() != null
                && DateUtilities.compareDatesGreaterThan(
                    edEligibilityCargo
                        .getEligibilityBegDt(),
                    edEligibilityCargo
                        .getEligibilityEndDt())
                    .equals(EnumTypes.EnumYesNo.Y)) {
                edEligibilityCargo
                    .setEligibilityBegDt(null);
                edEligibilityCargo
                    .setEligibilityEndDt(null);

            }
            if (filingUnit
                .getEstimatedeligenddt() != null) {
                Timestamp estEligEndDt =
                    new Timestamp(filingUnit
                        .getEstimatedeligenddt()
                        .getTime());
                edEligibilityCargo
                    .setEstimatedEligEndDt(estEligEndDt);
            }
            if (edEligibilityCargo
                .getProgramCd()
                .equals("CD")
                && filingUnit
                    .getEstimatedeligenddt() != null) {
                Timestamp estEligEndDt =
                    new Timestamp(filingUnit
                        .getEstimatedeligenddt()
                        .getTime());
                EdCaseRecertDatesCargo[] cargo1 =
                    egDataReader
                        .getLastAuthEdCaseRecertData(edEligibilityCargo
                            .getProgramCd());
                if (cargo1.length > 0
                    && cargo1[0].getOverrideInd() == 'Y'
                    && !filingUnit
                        .getActivityType()
                        .equals(EnumTypes.EnumCaseMode.PR))
                    estEligEndDt =
                        cargo1[0]
                            .getRecertReviewDueDt();

                edEligibilityCargo
                    .setEstimatedEligEndDt(estEligEndDt);
            }
            if (edEligibilityCargo
                .getProgramCd()
                .equals("LI"))
                edEligibilityCargo
                    .setEstimatedEligEndDt(new Timestamp(
                        DateUtilities
                            .getLiheapEndDate(dcProgramcargo
                                .getLiheapFuelReqSw())
                            .getTime()));

            if (filingUnit
                .getSemiAnnualReviewDate() != null) {
                Timestamp semiAnnualDt =
                    new Timestamp(filingUnit
                        .getSemiAnnualReviewDate()
                        .getTime());
                edEligibilityCargo
                    .setSemiAnnualReviewDt(semiAnnualDt);
            }

            if (filingUnit.getCertBeginDt() != null) {
                Timestamp certBegDt =
                    new Timestamp(filingUnit
                        .getCertBeginDt()
                        .getTime());
                edEligibilityCargo
                    .setCertBegDt(certBegDt);
            }
            if (!caseEntity
                .getCaseMode()
                .equals(EnumTypes.EnumCaseMode.IN)
                && !"IN".equalsIgnoreCase(filingUnit
                    .getActivityType().toString())) {
                if (caseEntity
                    .getDisposition_elig_beg_dt() != null) {
                    edEligibilityCargo
                        .setDispositionEligBegDt(new Timestamp(
                            caseEntity
                                .getDisposition_elig_beg_dt()
                                .getTime()));
                }
            } else {
                if (caseEntity
                    .getDisposition_elig_beg_dt() == null)
                    edEligibilityCargo
                        .setDispositionEligBegDt(new Timestamp(
                            caseEntity
                                .getRunDate()
                                .getTime()));
                else
                    edEligibilityCargo
                        .setDispositionEligBegDt(new Timestamp(
                            caseEntity
                                .getDisposition_elig_beg_dt()
                                .getTime()));
            }
            if (filingUnit.getCertEndDt() != null) {
                Timestamp certEndDt =
                    new Timestamp(filingUnit
                        .getCertEndDt()
                        .getTime());
                edEligibilityCargo
                    .setCertEndDt(certEndDt);
            }

            if (filingUnit.getProgram() != null) {
                stemp =
                    filingUnit.getProgram().toString();
                if ((stemp.trim())
                    .equalsIgnoreCase("TMA"))
                    edEligibilityCargo
                        .setProgramCd("MA");
                else
                    edEligibilityCargo
                        .setProgramCd((stemp
                            .trim())
                            .toUpperCase());

            } else
                edEligibilityCargo
                    .setProgramCd(sPgmCd);

            char supplAdviceSw = 'N';
            char recoupAdviceSw = 'N';

            if (filingUnit
                .isRecoupmentAdviceSw())
                recoupAdviceSw = 'Y';

            if (filingUnit
                .isSupplimentAdviceSw())
                supplAdviceSw = 'Y';

            if (!((edEligibilityCargo
                .getProgramCd())
                    .equalsIgnoreCase("LI"))) {
                edEligibilityCargo
                    .setSupplementAdviceSw(supplAdviceSw);
                edEligibilityCargo
                    .setRecoupmentAdviceSw(recoupAdviceSw);
            }

            if (edEligibilityCargo
                .getProgramCd()
                .equalsIgnoreCase("TF")
                || edEligibilityCargo
                    .getProgramCd()
                    .equalsIgnoreCase("FS"))
                edEligibilityCargo
                    .setMedIdSw('N');
            else
                edEligibilityCargo
                    .setMedIdSw('Y');

            if (filingUnit
                .isMidCertificationShortSw())
                edEligibilityCargo
                    .setMidCertificationShortenSw('Y');
            else
                edEligibilityCargo
                    .setMidCertificationShortenSw('N');

            /*
             * No valid applicant found
             */

            if (filingUnit != null
                && filingUnit
                    .getTypeOfAssistance() == null
                && (sPgmCd
                    .equalsIgnoreCase("TF") || sPgmCd
                    .equalsIgnoreCase("EA"))) {
                String sErrorMsg =
                    "| No Valid Applicant Found For "
                        + sPgmCd
                        + " as of "
                        + DateComparisons
                            .getStringDate(tsPaymentDates[0]);
                EgValidator
                    .throwExceptionForDate(
                        sErrorMsg,
                        "4032");
            }

            if (filingUnit.isGroupMidMonthSw())
                edEligibilityCargo
                    .setMidMonthSw('Y');

            if (filingUnit
                .getTypeOfAssistance() != null
                && filingUnit
                    .getTypeOfAssistance()
                    .toString() != null) {
                stemp =
                    filingUnit
                        .getTypeOfAssistance()
                        .toString();
                sTPCode =
                    (stemp.trim())
                        .toUpperCase();
                edEligibilityCargo
                    .setTypeOfAssistanceCd(sTPCode);

                if (EDGConstants.ME_WAIVER_TOA_LIST
                    .contains(sTPCode)) {
                    ta10Exists = true;
                    waiverTpCode = sTPCode;
                } else if (sTPCode
                    .equalsIgnoreCase("TP14"))
                    tp14Exists = true;

                Long priorityOrder =
                    new Long(
                        retPriorityOrder(edEligibilityCargo
                            .getTypeOfAssistanceCd()));
                edEligibilityCargo
                    .setToaPriorityNum(priorityOrder);

                if ((sTPCode.equals("TP08"))
                    || (sTPCode.equals("TP30"))
                    || (sTPCode.equals("TP26"))
                    || (sTPCode.equals("TP01"))
                    || (sTPCode
                        .equalsIgnoreCase("AMPM")))
                    if (filingUnit
                        .isDefaultDenialFilingUnit())
                        edEligibilityCargo
                            .setEdgClosureSw('Y');
            }

            if (filingUnit.getActivityType()
                .equals(EnumTypes.EnumCaseMode.IN)
                && (edEligibilityCargo
                    .getProgramCd())
                        .equalsIgnoreCase("LI")
                && !EnumTypes.EnumLiheapType.LP
                    .equals(filingUnit
                        .getFilingUnit_LIHEAPBudget()
                        .getLiheapType())) {
                edEligibilityCargo
                    .setPaymentBegDt(new Timestamp(
                        DateUtilities
                            .getFirstDayOfMonth(tsPaymentDates[0])
                            .getTime()));

            } else if (edEligibilityCargo
                .getProgramCd()
                .equals("CD"))
                edEligibilityCargo
                    .setPaymentBegDt(tsPaymentDates[0]);
            else {
                if (caseEntity
                    .getApplicationDate() != null
                    && tsPaymentDates[0] != null
                    && DateUtilities
                        .compareDatesGreaterThan(
                            caseEntity
                                .getApplicationDate(),
                            tsPaymentDates[0])
                        .equals(EnumTypes.EnumYesNo.Y))
                    edEligibilityCargo
                        .setPaymentBegDt(new Timestamp(
                            caseEntity
                                .getApplicationDate()
                                .getTime()));
                else
                    edEligibilityCargo
                        .setPaymentBegDt(tsPaymentDates[0]);
            }

            if (tsPaymentDates[0] != null) {
                if ((edEligibilityCargo
                    .getProgramCd())
                        .equalsIgnoreCase("LI")) {
                    if (!("P0".equals(edEligibilityCargo
                        .getPriorMedicalCd())))
                        edEligibilityCargo
                            .setPaymentBegDt(tsPaymentDates[0]);
                }
            }

            if (!edEligibilityCargo
                .getProgramCd()
                .equals("FS")
                && !edEligibilityCargo
                    .getProgramCd()
                    .equals("CD")) {
                if (edEligibilityCargo
                    .getProgramCd()
                    .equals("TF")) {
                    if (filingUnit
                        .getActivityType()
                        .equals(EnumTypes.EnumCaseMode.IN)
                        && DateUtilities
                            .compareInMonthsEqualTo(
                                filingUnit
                                    .getEstimatedeligenddt(),
                                filingUnit
                                    .getPaymentbegdt())
                            .equals(EnumTypes.EnumYesNo.Y))
                        edEligibilityCargo
                            .setPaymentEndDt(null);
                    else if (filingUnit
                        .getActivityType()
                        .equals(EnumTypes.EnumCaseMode.MR)
                        && DateUtilities
                            .compareInMonthsEqualTo(
                                filingUnit
                                    .getEstimatedeligenddt(),
                                filingUnit
                                    .getPaymentbegdt())
                            .equals(EnumTypes.EnumYesNo.Y)
                        && DateUtilities
                            .compareInMonthsGreaterThan(
                                filingUnit
                                    .getPaymentbegdt(),
                                caseEntity
                                    .getMonthlyReportReceivedDate())
                            .equals(EnumTypes.EnumYesNo.Y))
                        edEligibilityCargo
                            .setPaymentEndDt(null);
                    else
                        edEligibilityCargo
                            .setPaymentEndDt(tsPaymentDates[1]);
                } else if (edEligibilityCargo
                    .getProgramCd()
                    .equals("LI")
                    && "P0".equals(edEligibilityCargo
                        .getPriorMedicalCd())) {
                    if (filingUnit
                        .getActivityType()
                        .equals(EnumTypes.EnumCaseMode.IN)
                        && !EnumTypes.EnumLiheapType.LP
                            .equals(filingUnit
                                .getFilingUnit_LIHEAPBudget()
                                .getLiheapType())
                        && dcProgramcargo != null
                        && !(DateUtilities
                            .outsideHeatingSeason(
                                caseEntity,
                                dcProgramcargo))) {
                        Date ts =
                            DateUtilities
                                .getLiheapEndDate(dcProgramcargo
                                    .getLiheapFuelReqSw());
                        edEligibilityCargo
                            .setPaymentEndDt(new Timestamp(
                                ts.getTime()));

                    } else if (tsPaymentDates[1] == null)
                        edEligibilityCargo
                            .setPaymentEndDt(null);
                    else if (tsPaymentDates[1] != null)
                        edEligibilityCargo
                            .setPaymentEndDt(tsPaymentDates[1]);
                    if (DateUtilities
                        .compareInMonthsGreaterThan(
                            DateComparisons
                                .getDate(edEligibilityCargo
                                    .getPaymentBegDt()),
                            DateUtilities
                                .getLiheapEndDate(dcProgramcargo
                                    .getLiheapFuelReqSw())) == EnumTypes.EnumYesNo.Y
                        && DateUtilities
                            .compareInMonthsEqualTo(
                                DateComparisons
                                    .getDate(edEligibilityCargo
                                        .getPaymentBegDt()),
                                DateComparisons
                                    .getDate(pgmMaxMth)) == EnumTypes.EnumYesNo.Y)
                        edEligibilityCargo
                            .setPaymentEndDt(null);
                    else if (DateUtilities
                        .compareInMonthsGreaterThan(
                            DateComparisons
                                .getDate(edEligibilityCargo
                                    .getPaymentBegDt()),
                            DateUtilities
                                .getLiheapEndDate(dcProgramcargo
                                    .getLiheapFuelReqSw())) == EnumTypes.EnumYesNo.Y)
                        edEligibilityCargo
                            .setPaymentEndDt(DateComparisons
                                .getLastDayOfDate(edEligibilityCargo
                                    .getPaymentBegDt()));

                } else if (edEligibilityCargo
                    .getProgramCd()
                    .equals("CD")) {
                    if (DateUtilities
                        .compareInMonthsEqualTo(
                            filingUnit
                                .getEstimatedeligenddt(),
                            filingUnit
                                .getPaymentbegdt())
                        .equals(EnumTypes.EnumYesNo.Y))
                        edEligibilityCargo
                            .setPaymentEndDt(null);
                    else
                        edEligibilityCargo
                            .setPaymentEndDt(tsPaymentDates[1]);
                } else
                    edEligibilityCargo
                        .setPaymentEndDt(tsPaymentDates[1]);
            } else if (filingUnit
                .getActivityType()
                .equals(EnumTypes.EnumCaseMode.IN)
                && DateUtilities
                    .compareInMonthsEqualTo(
                        filingUnit
                            .getEstimatedeligenddt(),
                        filingUnit
                            .getPaymentbegdt())
                    .equals(EnumTypes.EnumYesNo.Y))
                edEligibilityCargo
                    .setPaymentEndDt(null);
            else if (filingUnit
                .getActivityType()
                .equals(EnumTypes.EnumCaseMode.PR)
                && DateUtilities
                    .compareInMonthsEqualTo(
                        filingUnit
                            .getEstimatedeligenddt(),
                        filingUnit
                            .getPaymentbegdt())
                    .equals(EnumTypes.EnumYesNo.Y)
                && DateUtilities
                    .compareInMonthsGreaterThan(
                        filingUnit
                            .getPaymentbegdt(),
                        caseEntity
                            .getFormReceiveDate())
                    .equals(EnumTypes.EnumYesNo.Y))
                edEligibilityCargo
                    .setPaymentEndDt(null);
            else if (edEligibilityCargo
                .getProgramCd()
                .equals("FS")
                && filingUnit
                    .getActivityType()
                    .equals(EnumTypes.EnumCaseMode.IR)
                && DateUtilities
                    .compareInMonthsEqualTo(
                        filingUnit
                            .getEstimatedeligenddt(),
                        filingUnit
                            .getPaymentbegdt())
                    .equals(EnumTypes.EnumYesNo.Y)
                && filingUnit
                    .isExpeditedCriteria()
                && filingUnit
                    .getCurrentEligInd() == EnumTypes.EnumCurrentEligibilityInd.P
                && caseEntity
                    .getReviewStartDate() == null)
                edEligibilityCargo
                    .setPaymentEndDt(null);
            else
                edEligibilityCargo
                    .setPaymentEndDt(tsPaymentDates[1]);

            if (edEligibilityCargo
                .getProgramCd()
                .equals("LI"))
                edEligibilityCargo
                    .setRecEndDt(edEligibilityCargo.getPaymentEndDt());

            if (edEligibilityCargo
                .getBenefitEndDt() == null) {
                if (edEligibilityCargo
                    .getPaymentEndDt() != null) {
                    edEligibilityCargo
                        .setBenefitEndDt(edEligibilityCargo
                            .getPaymentEndDt());
                }
            }

            // aid type code from the LIHEAP fuel request
            if (dcProgramcargo != null
                && dcProgramcargo.getLiheapFuelReqSw() != null)
                edEligibilityCargo
                    .setAidTypeCpde(dcProgramcargo
                        .getLiheapFuelReqSw());

            if (edEligibilityCargo
                .getProgramCd()
                .equals("FS")) {

                unloadFSEdDetails(caseEntity,
                    filingUnit,
                    edEligibilityCargo);

            }

            if (edEligibilityCargo
                .getProgramCd()
                .equals("TF")
                || edEligibilityCargo
                    .getProgramCd()
                    .equals("EA")) {

                if (filingUnit
                    .isHomelessHousehold())
                    edEligibilityCargo
                        .setHomelessHouseholdSw('Y');
                else
                    edEligibilityCargo
                        .setHomelessHouseholdSw('N');
            }

            /*
             * If Eligibility Action Code =
             * HISTORICAL, set the
             * IsHistoricalEligibility flag.
             */
            if (filingUnit
                .isEligActionCodeHistorical())
                edEligibilityCargo
                    .setHistoricalSw('Y');
            else
                edEligibilityCargo
                    .setHistoricalSw('N');

            if (edEligibilityCargo
                .getProgramCd()
                .equals("CD")) {

                edEligibilityCargo
                    .setTypeOfAssistanceCd("CDCS");
                edEligibilityCargo
                    .setParNum(filingUnit
                        .getParNum());
                if (filingUnit
                    .isRespRelativeFamilySw())
                    edEligibilityCargo
                        .setRespRelativeFamilySw('Y');
                else
                    edEligibilityCargo
                        .setRespRelativeFamilySw('N');
            }

            if (filingUnit.isCatEligSwitch())
                edEligibilityCargo
                    .setCatEligSw('Y');
            else
                edEligibilityCargo
                    .setCatEligSw('N');

            if (filingUnit.getCurrentEligInd() != EnumTypes.EnumCurrentEligibilityInd.NULL)
                edEligibilityCargo
                    .setCurrentEligInd(filingUnit
                        .getCurrentEligInd()
                        .toString()
                        .charAt(0));

            if (filingUnit
                .getEligibilityStatusCode() != EnumTypes.EnumEligibilityStatus.NULL)
                edEligibilityCargo
                    .setCgStatusCd(filingUnit
                        .getEligibilityStatusCode()
                        .toString());

            if (filingUnit
                .getEligibilityResultCode() != EnumTypes.EnumEligibilityResultCode.NULL)
                edEligibilityCargo
                    .setCgEligRsltCd(filingUnit
                        .getEligibilityResultCode()
                        .toString());

            if ("CD".equals(edEligibilityCargo
                .getProgramCd())) {
                edEligibilityCargo
                    .setIncExclEligRsltCd(smiLimitAfterReview(filingUnit));
            }

            if (filingUnit.getEdbcActionCode() != EnumTypes.EnumEDBCActionCode.NULL)
                edEligibilityCargo
                    .setEdbcActionCd(String
                        .valueOf(filingUnit
                            .getEdbcActionCode()
                            .getValue()));

            edEligibilityCargo
                .setEdgReprocessSw('N');

            if (filingUnit
                .isAdverseActionAllowedSw())
                edEligibilityCargo
                    .setAdverseActionAllowedSw('Y');
            else
                edEligibilityCargo
                    .setAdverseActionAllowedSw('N');

            if (filingUnit
                .getActivityType() != EnumTypes.EnumCaseMode.NULL)
                edEligibilityCargo
                    .setActivityType(filingUnit
                        .getActivityType()
                        .toString());

            if (edEligibilityCargo
                .getProgramCd()
                .equals("FS"))
                setCertificationPeriod(
                    caseEntity,
                    filingUnit,
                    edEligibilityCargo);

            edEligibilityCargo
                .setAdequateNoticeReqSw('N');

            edEligibilityCargo
                .setAdvanceNoticeReqSw('N');

            if (filingUnit.isDeleteSw())
                edEligibilityCargo
                    .setDeleteSw('Y');
            else
                edEligibilityCargo
                    .setDeleteSw('N');

            if (caseEntity.isOverride())
                edEligibilityCargo
                    .setEdgOverrideSw('Y');
            else
                edEligibilityCargo
                    .setEdgOverrideSw('N');

            if (EnumTypes.EnumBenefitStatusCode.NULL != filingUnit
                .getBenefitStatusCode())
                edEligibilityCargo
                    .setBenefitStatus(filingUnit
                        .getBenefitStatusCode()
                        .toString());

            edEligibilityCargo
                .setCgSize(filingUnit
                    .getAssistanceUnitSize());
            edEligibilityCargo
                .setEdgSize(filingUnit
                    .getFilingunitSize());

            edEligibilityCargo
                .setCountOfCgAdults(1);

            edEligibilityCargo
                .setCountOfCgChild(1);

            edEligibilityCargo
                .setCurrentEligInd(filingUnit
                    .getCurrentEligInd()
                    .toString()
                        .charAt(0));

            populateEDGTransactionId(caseEntity,
                edEligibilityCargo,
                egDataReader);

            nfTestResult =
                filingUnit
                    .getNonFinancialTestResult() != null ? filingUnit
                        .getNonFinancialTestResult()
                        .toString() : null;
            if (nfTestResult != null
                && !nfTestResult.equals("NULL"))

                edEligibilityCargo
                    .setNfEligRsltCd(nfTestResult);
            else
                edEligibilityCargo
                    .setNfEligRsltCd("PS");

            edEligibilityCargo
                .setEdgTraceId(edgTraceId);

            Iterator it =
                edgNumMap.entrySet()
                    .iterator();
            while (it.hasNext()) {
                Map.Entry edgNumCargoPair =
                    (Map.Entry) it
                        .next();
                EdEdgNumAllotmentCargo edEdgNumAllotmentCargo =
                    (EdEdgNumAllotmentCargo) edgNumCargoPair
                        .getValue();
                for (FilingUnitPerson unitPerson : filingUnit
                    .getFilingUnitPersonList())
                    if (unitPerson
                        .getPerson()
                        .getPersonID() == edEdgNumAllotmentCargo
                            .getTargetIndvId()
                        && filingUnit
                            .getTypeOfAssistance()
                            .toString()
                            .equals(edEdgNumAllotmentCargo
                                .getTypeOfAssistanceCd())
                        && caseNum == edEdgNumAllotmentCargo
                            .getCaseNum())
                        edEligibilityCargo
                            .setEdgNum((Long) edgNumCargoPair
                                .getKey());

            }

            if (filingUnit.isCepSw())
                edEligibilityCargo
                    .setCepSw('Y');

            if (filingUnit.getAidCd() != null) {
                edEligibilityCargo
                    .setAidTypeCpde(filingUnit
                        .getAidCd());
            }
            if (filingUnit.getTitleCd() != null) {
                edEligibilityCargo
                    .setTitleCode(filingUnit
                        .getTitleCd());
            }
            if (filingUnit
                .isExpeditedCriteria()) {
                edEligibilityCargo
                    .setFsExpeditedSw('Y');
                edEligibilityCargo
                    .setCgSize(filingUnit
                        .getAssistanceUnitSize());
            } else
                edEligibilityCargo
                    .setFsExpeditedSw('N');

            if (filingUnit
                .getProgram()
                .equals(EnumTypes.EnumProgram.FS)) {
                double totalCountableTanfGrantAmt =
                    filingUnit
                        .getFilingUnitSNAPBudget()
                        .getCountableTANFGrantAmount();
                edEligibilityCargo
                    .setStfsPotentialBenefitAmt(totalCountableTanfGrantAmt);
            }
            if (filingUnit
                .getFinancialTestResult() != EnumTypes.EnumResult.NULL)
                edEligibilityCargo
                    .setFinEligRsltCd(filingUnit
                        .getFinancialTestResult()
                        .toString());

            if ((edEligibilityCargo
                .getProgramCd())
                    .equals("TF")
                || (edEligibilityCargo
                    .getTypeOfAssistanceCd())
                        .equals("TP08"))
                edEligibilityCargo
                    .setTmaTypeCd(filingUnit
                        .getTmaType()
                        .toString()
                        .toUpperCase());

            if (filingUnit.isTmaGrpReqd())
                edEligibilityCargo
                    .setTmaGrpReqSw('Y');
            else
                edEligibilityCargo
                    .setTmaGrpReqSw('N');

            if (filingUnit.isChipReferralSw())
                edEligibilityCargo
                    .setChipReferralSw('Y');
            else
                edEligibilityCargo
                    .setChipReferralSw('N');

            edEligibilityCargo
                .setTypeOfAssistanceCd(filingUnit
                    .getTypeOfAssistance()
                    .toString());

            if (((filingUnit
                .getProgram()
                        .equals(EnumTypes.EnumProgram.FS))
                        && !filingUnit
                            .getSNAPEligibleCode()
                            .equals(EnumTypes.EnumSNAPEligibleCode.NULL)))
                edEligibilityCargo
                    .setFsCatEligCd(filingUnit
                        .getSNAPEligibleCode()
                        .toString());

            if (!"FL".equals(edEligibilityCargo
                .getNfEligRsltCd())) {
                edEligibilityCargo
                    .setBenefitAmt(filingUnit
                        .getBenefitAmount());

                if (filingUnit
                    .getNetBenefitAmount() > 0)
                    if (filingUnit
                        .getProgram()
                        .equals(EnumTypes.EnumProgram.FS))
                        edEligibilityCargo
                            .setNetBenefitAmt(Math
                                .floor(filingUnit
                                    .getNetBenefitAmount()));
                    else if (filingUnit
                        .getProgram()
                        .equals(EnumTypes.EnumProgram.TF))
                        edEligibilityCargo
                            .setNetBenefitAmt(Math
                                .round(filingUnit
                                    .getNetBenefitAmount()));
                    else
                        edEligibilityCargo
                            .setNetBenefitAmt(filingUnit
                                .getNetBenefitAmount());
            }

            if (filingUnit
                .getResourceTestResult() != null
                && !filingUnit
                    .getResourceTestResult()
                    .equals(EnumTypes.EnumResult.NULL))
                edEligibilityCargo
                    .setRscEligRsltCd(filingUnit
                        .getResourceTestResult()
                        .toString());

            edEligibilityCargo
                .setClaimTypeInd(filingUnit
                    .getClaimTypeIndicator());

            if (filingUnit
                .getSimplifiedReportingTypeCode() != null)
                edEligibilityCargo
                    .setSimplifiedReportingGrpCd(filingUnit
                        .getSimplifiedReportingTypeCode()
                        .toString());

            if ((edEligibilityCargo
                .getProgramCd())
                    .equalsIgnoreCase("FS"))
                if (!filingUnit
                    .isProgramGroupPAInd())
                    edEligibilityCargo
                        .setFoodstampPaInd('N');
                else
                    edEligibilityCargo
                        .setFoodstampPaInd('Y');

            if (!(edEligibilityCargo
                .getProgramCd())
                    .equalsIgnoreCase("SE")) {
                edEligibilityCargo
                    .setCopayAmt(filingUnit
                        .getNetCopayAmt());
                edEligibilityCargo
                    .setPenaltyAmt(filingUnit
                        .getNewlyCalculatedCopayAmt());
            }

            /*
             * Set "Spend Down Amount" and
             * "Spend Down Met Date" for the
             * filing unit.
             */
            if (filingUnit
                .getSpendDownMetDt() == null)
                edEligibilityCargo
                    .setSpendDownAmt(filingUnit
                        .getSpendDownAmount());
            else {
                edEligibilityCargo
                    .setSpendDownMetDt(new Timestamp(
                        filingUnit
                            .getSpendDownMetDt()
                            .getTime()));
                edEligibilityCargo
                    .setSpendDownAmt(filingUnit
                        .getSpendDownAmount());
            }

            if (filingUnit
                .getMonitoringDt() != null)
                edEligibilityCargo
                    .setMonitoringDt(new Timestamp(
                        filingUnit
                            .getMonitoringDt()
                            .getTime()));

            edEligibilityCargoList
                .add(edEligibilityCargo);

            filingUnitPersons =
                filingUnit
                    .getFilingUnitPersonList();
            indvSize =
                (filingUnitPersons.size());
            countOfDeceasedIndvs =
                0;

            cgIndvList = new ArrayList();
            tempDOB = null;
            long lAge = 0;
            for (int j = 0; j < indvSize; j++) {
                edIndvElig =
                    new EdIndvEligibilityCargo();

                ePerson =
                    filingUnitPersons
                        .get(j);
                person =
                    ePerson.getPerson();
                edIndvElig.setCaseNum(caseNum);
                edIndvElig
                    .setEdgTraceId(edgTraceId);
                edIndvElig
                    .setCarryOverCePeriodSw('N');
                edIndvElig
                    .setUnbornCount(ePerson
                        .getExemptionReasonCounter());

                indvId =
                    person.getPersonID();
                if (person.isApplicant())
                    edEligibilityCargo
                        .setTargetPersonId(indvId);
                lAge =
                    (Long) dataHandler
                        .getUnloaderArry()
                        .getIndvAge(indvId);

                edIndvElig.setIndvId(indvId);

                if (person.isAlienSponsor())
                    edIndvElig
                        .setAlienTypeCd("AS");
                else if (person
                    .isAlienSponsorSpouse())
                    edIndvElig
                        .setAlienTypeCd("AP");
                else if (ePerson
                    .isAlienSponsorTaxDependent())
                    edIndvElig
                        .setAlienTypeCd("AT");

                if ("TF".equals(filingUnit
                    .getProgram()
                    .toString()))
                    if (person
                        .getChildKinshipCareEligible())
                        edIndvElig
                            .setChipReferralSw('Y');
                    else
                        edIndvElig
                            .setChipReferralSw('N');

                if (nfTestResult != null
                    && nfTestResult
                        .equals("FL"))
                    edIndvElig
                        .setNfEligRsltCd("FL");

                if (person.isDeprived())
                    edIndvElig
                        .setMinorParentReferralSw('Y');
                else
                    edIndvElig
                        .setMinorParentReferralSw('N');

                if (("TF".equals(filingUnit
                    .getProgram()
                    .toString())
                    || "FS".equals(filingUnit
                        .getProgram()
                        .toString()))
                    && (ePerson
                        .getFupInvalidLivingArrangement()) != null
                    && !EnumTypes.EnumLivingArrangement.NULL
                        .toString()
                        .equals(ePerson
                            .getFupInvalidLivingArrangement()
                            .toString()))
                    edIndvElig
                        .setPrimaryMedCoverageCd(ePerson
                            .getFupInvalidLivingArrangement()
                            .toString());

                String stg1 =
                    ePerson.getPersonEligibilityResultCode() != null ? ePerson
                        .getPersonEligibilityResultCode()
                        .toString() : "";
                if ((stg1).equals(""))
                    edIndvElig
                        .setNfEligRsltCd("PS");
                else
                    edIndvElig
                        .setNfEligRsltCd(stg1
                            .toUpperCase());
                if (ePerson
                    .getEligibilityGroupIndicator() != null
                    && (ePerson
                        .getEligibilityGroupIndicator()
                        .toString()) != null
                    && (ePerson
                        .getEligibilityGroupIndicator()
                        .toString())
                            .length() > 0)
                    ch =
                        (ePerson.getEligibilityGroupIndicator()
                            .toString())
                                .charAt(0);
                edIndvElig
                    .setGroupInd(Character
                        .toUpperCase(ch));

                if (edIndvElig.getGroupInd() == 'C')
                    cgIndvList
                        .add(new Long(
                            indvId));

                sTPCode =
                    edEligibilityCargo
                        .getTypeOfAssistanceCd();
                if (sTPCode != null
                    && sTPCode.equals("TP45"))
                    if (edIndvElig
                        .getGroupInd() == 'C') {
                        dcIndvCargo =
                            (DcIndvCargo) dataHandler
                                .getUnloaderArry()
                                .getDcIndv(indvId);
                        tsDOB =
                            dcIndvCargo
                                .getDobDt();
                        if (tempDOB != null) {
                            if (DateComparisons
                                .dateLTDateInTimestamp(
                                    tsDOB,
                                    tempDOB))
                                tempDOB =
                                    DateComparisons
                                        .getFirstDayOfDate(tsDOB);
                        } else
                            tempDOB =
                                DateComparisons
                                    .getFirstDayOfDate(tsDOB);
                        if (tsDOB != null
                            && DateComparisons
                                .dateGTEQDateInTimestamp(
                                    tsDOB,
                                    edEligibilityCargo
                                        .getPaymentBegDt())
                            && DateComparisons
                                .dateLTDateInTimestamp(
                                    tsDOB,
                                    edEligibilityCargo
                                        .getPaymentEndDt())) {
                            edEligibilityCargo
                                .setPaymentBegDt(tsDOB);
                        }
                        edIndvElig
                            .setPotentialEligBegDt(null);
                        if (tsDOB != null
                            && DateComparisons
                                .dateGTEQDateInTimestamp(
                                    tsDOB,
                                    edEligibilityCargo
                                        .getPaymentBegDt())
                            && DateComparisons
                                .dateLTDateInTimestamp(
                                    tsDOB,
                                    edEligibilityCargo
                                        .getPaymentEndDt()))
                            edIndvElig
                                .setPotentialEligBegDt(tsDOB);

                    }

                if (ePerson
                    .getPartStatusCode() != null
                    && (ePerson
                        .getPartStatusCode()
                        .toString()) != null) {
                    stemp =
                        ePerson.getPartStatusCode()
                            .toString();
                    if (!stemp
                        .equals(EnumTypes.EnumPartStatusCode.NULL
                            .toString())) {
                        edIndvElig
                            .setEdgPartStatusCd(stemp
                                .toUpperCase());
                        edIndvElig
                            .setPartStatusCd(stemp
                                .toUpperCase());
                        if (filingUnit
                            .getProgram()
                            .toString()
                            .equals(EnumTypes.EnumProgram.CD
                                .toString())) {
                            if (stemp
                                .equals(EnumTypes.EnumPartStatusCode.EC
                                    .toString())) {
                                edIndvElig
                                    .setLevelOfCareCd(ePerson
                                        .getLevelOfCare()
                                        .toString());
                                edIndvElig
                                    .setHcoReqCd(ePerson
                                        .getNewlyCalculatedLevelOfCare()
                                        .toString());
                            }
                            edIndvElig
                                .setCopayAmt(filingUnit
                                    .getNetCopayAmt());
                        }
                    } else {
                        edIndvElig
                            .setEdgPartStatusCd(null);
                        edIndvElig
                            .setPartStatusCd(null);
                    }
                }

                if (ePerson
                    .getEligibilityBeginDt() != null)
                    edIndvElig
                        .setEligibilityBegDt(new Timestamp(
                            ePerson.getEligibilityBeginDt()
                                .getTime()));
                if (ePerson
                    .getEligibilityEndDt() != null)
                    edIndvElig
                        .setEligibilityEndDt(new Timestamp(
                            ePerson.getEligibilityEndDt()
                                .getTime()));
                if (edIndvElig
                    .getEligibilityBegDt() != null
                    && edIndvElig
                        .getEligibilityEndDt() != null
                    && DateUtilities
                        .compareDatesGreaterThan(
                            edIndvElig
                                .getEligibilityBegDt(),
                            edIndvElig
                                .getEligibilityEndDt())
                        .equals(EnumTypes.EnumYesNo.Y)) {
                    edIndvElig
                        .setEligibilityBegDt(null);
                    edIndvElig
                        .setEligibilityEndDt(null);
                }
                detIndvEligRsltCd(edEligibilityCargo,
                    edIndvElig);
                edIndvElig
                    .setEligRsltCd(edEligibilityCargo
                        .getCgEligRsltCd());

                edIndvElig
                    .setAgeInMonths(person.getAgeInMonths(caseEntity
                        .getEligibilityDeterminationMonth()));

                // CategoryIndicator
                if (person.getAgeInMonths(caseEntity
                    .getEligibilityDeterminationMonth()) >= 720) /* 60 years or older */
                    edIndvElig
                        .setCategoryInd('A');

                edIndvElig
                    .setConsiderNeedsSw('N');

                edIndvElig
                    .setConsiderNeedDedSw('N');

                edIndvElig
                    .setConsiderNeedsForUnbornSw('N');

                edIndvElig
                    .setConsiderExtraNeedDedSw('N');

                edIndvElig
                    .setIndvRelToApplicantCd(ePerson
                        .getPerson()
                        .getIndvRelToApplicantCd());

                mciPartStatusCd =
                    isIndvReceivingSSI(indvId,
                        edEligibilityCargo
                            .getPaymentBegDt());

                if (mciPartStatusCd != null) {
                    edIndvElig
                        .setSsiPartStatusCd(mciPartStatusCd);
                    edEligibilityCargo
                        .setEdgSsiSw('Y');
                }

                if (ePerson
                    .getInclusionReason() != null
                    && (ePerson
                        .getInclusionReason()
                        .toString()) != null) {
                    stemp =
                        ePerson.getInclusionReason()
                            .toString();
                    if (!stemp
                        .equals(EnumTypes.EnumInclusionReason.NULL
                            .toString()))
                        edIndvElig
                            .setInclusionRsnCd(stemp
                                .toUpperCase());
                    else
                        edIndvElig
                            .setInclusionRsnCd(null);
                }

                if (ePerson.isPrimaryPerson())
                    edIndvElig
                        .setTargetSw('Y');
                else
                    edIndvElig
                        .setTargetSw('N');

                if ("CD".equalsIgnoreCase(edEligibilityCargo.getProgramCd()))
                {

                    if (person.isApplicant())
                        edIndvElig.setTargetSw('Y');

                }

                if (ePerson
                    .isIndvMeetsLHReqSw())
                    edIndvElig
                        .setHospitalLtcSw('Y');
                else
                    edIndvElig
                        .setHospitalLtcSw('N');

                if (ePerson
                    .isIndvMeetsCommServSw())
                    edIndvElig
                        .setHomeCommunityServiceSw('Y');
                else
                    edIndvElig
                        .setHomeCommunityServiceSw('N');

                if (ePerson
                    .isJointCustodyChildSw())
                    edIndvElig
                        .setJointCustodyChildSw('Y');
                else
                    edIndvElig
                        .setJointCustodyChildSw('N');

                if (ePerson
                    .isConsiderIncome())
                    edIndvElig
                        .setConsiderIncomeSw('Y');
                else
                    edIndvElig
                        .setConsiderIncomeSw('N');

                if (ePerson
                    .isConsiderResource())
                    edIndvElig
                        .setConsiderResourceSw('Y');
                else
                    edIndvElig
                        .setConsiderResourceSw('N');

                if (ePerson
                    .isConsiderNeeds())
                    edIndvElig
                        .setConsiderNeedsSw('Y');
                else
                    edIndvElig
                        .setConsiderNeedsSw('N');

                if (ePerson
                    .isInActivePersonInCase())
                    edIndvElig
                        .setInactivateIndvInCaseSw('Y');
                else
                    edIndvElig
                        .setInactivateIndvInCaseSw('N');

                if (edEligibilityCargo
                    .getProgramCd()
                    .equals("FS"))
                    unloadFSEdIndvDetails(person,
                        ePerson,
                        edIndvElig,
                        edEligibilityCargo);

                if (ePerson.isFIARequired())
                    edIndvElig
                        .setEtRegInd('M');
                else
                    edIndvElig
                        .setEtRegInd('D');

                if (edEligibilityCargo
                    .getProgramCd()
                    .equals("TF")) {
                    if (ePerson
                        .isJobsNotApplicable())
                        edIndvElig
                            .setEtRegInd('N');
                    else if (ePerson
                        .isRequiredForJobsProgram())
                        edIndvElig
                            .setEtRegInd('M');
                    else {
                        edIndvElig
                            .setEtRegInd('D');
                        if (ePerson
                            .getJobsGoodExmpCause() != null
                            && ePerson
                                .getJobsGoodExmpCause()
                                .toString() != ""
                            && !(EnumTypes.EnumJobsGoodCause.NULL
                                .toString())
                                .equalsIgnoreCase(ePerson
                                    .getJobsGoodExmpCause()
                                    .toString())) {
                            edIndvElig
                                .setEtExemptRsnCd(ePerson
                                    .getJobsGoodExmpCause()
                                    .toString()
                                    .substring(1));
                            if (ePerson
                                .getEtRegEndDt() != null)
                                edIndvElig
                                    .setEtRegEndDt(new Timestamp(
                                        ePerson.getEtRegEndDt()
                                            .getTime()));
                        }
                    }
                }
                if (ePerson
                    .getEmploymentServicesParticipationStatusCode() != null
                    && ePerson
                        .getEmploymentServicesParticipationStatusCode()
                        .toString() != ""
                    && !(EnumTypes.EnumEmploymentServicesParticipationStatusCode.NULL
                        .toString())
                            .equalsIgnoreCase(ePerson
                                .getEmploymentServicesParticipationStatusCode()
                                .toString()))
                    edIndvElig
                        .setEtRegInd(ePerson
                            .getEmploymentServicesParticipationStatusCode()
                            .toString()
                            .charAt(0));

                if ((edEligibilityCargo
                    .getProgramCd()
                    .equals("TF"))
                    || (edEligibilityCargo
                        .getProgramCd()
                        .equals("EA"))) {
                    long indivId =
                        edIndvElig
                            .getIndvId();
                    if (dataHandler
                        .getUnloaderArry()
                        .isReceivingSSI(indivId,
                            edEligibilityCargo
                                .getPaymentBegDt()))
                        edIndvElig
                            .setSsiRecipientSw('Y');
                    else
                        edIndvElig
                            .setSsiRecipientSw('N');
                }

                if (person
                    .isDisability())
                    edIndvElig
                        .setDisabilitySw('Y');
                else
                    edIndvElig
                        .setDisabilitySw('N');

                if (person.isEligibleTANFPAP())
                {
                    if (edIndvElig
                        .getPotentialEligBegDt() == null
                        || edIndvElig
                            .getPotentialEligEndDt() == null)
                    {
                        Date potentialEligBegDt = DateUtilities
                            .getFirstDayOfMonth(caseEntity
                                .getApplicationDate());
                        edIndvElig
                            .setPotentialEligBegDt(new Timestamp(
                                potentialEligBegDt
                                    .getTime()));

                        Date potentialEligEndDt =
                            DateUtilities
                                .getFirstDayOfMonth(DateUtilities
                                    .addMonthsToDate(caseEntity
                                        .getApplicationDate(),
                                        3));

                        edIndvElig.setPotentialEligEndDt(new Timestamp(
                            potentialEligEndDt.getTime()));
                        edIndvElig
                            .setPotentialGranteeSw('Y');
                    }
                } else
                    edIndvElig
                        .setPotentialGranteeSw('N');

                if (edEligibilityCargo
                    .getProgramCd()
                    .equals("TF")) {
                    edIndvElig
                        .setSecondaryMedCoverageCd(String.valueOf(ePerson
                            .getBudgetingMethod()));
                }

                if (person
                    .isNewBornSwitch())
                    edIndvElig
                        .setMaNewbornSw('Y');
                else
                    edIndvElig
                        .setMaNewbornSw('N');

                if (person
                    .isBenefitCAPChild())
                    edIndvElig
                        .setPspSw('Y');
                else
                    edIndvElig
                        .setPspSw('N');

                if ((edEligibilityCargo
                    .getProgramCd()
                    .equals("TF")))
                {
                    if (person.isNotRelatedChild())
                        edIndvElig
                            .setOptionalSw('Y');
                    else
                        edIndvElig
                            .setOptionalSw('N');
                }

                if (!(edEligibilityCargo
                    .getProgramCd()
                    .equals("FS")))
                {
                    edIndvElig
                        .setConsiderExtraNeedDedSw('N');

                    edIndvElig
                        .setConsiderNeedDedSw('N');

                    edIndvElig
                        .setConsiderNeedsForUnbornSw('N');
                }

                if (edEligibilityCargo
                    .getProgramCd()
                    .equals("ME")
                    || edEligibilityCargo
                        .getProgramCd()
                        .equals("MC")
                    || edEligibilityCargo
                        .getTypeOfAssistanceCd()
                        .equals("SDAC"))
                    unloadLTCEdIndvDetails(person,
                        edEligibilityCargo,
                        edIndvElig);

                if (ePerson
                    .isMidMonthSw())
                    edIndvElig
                        .setMidMonthSw('Y');

                edIndvElig
                    .setRefEdgTraceId(ePerson
                        .getEligRefEdgNum());

                if ((edIndvElig
                    .getTransitionalSsiSw()) != 0) {
                    if ((edIndvElig
                        .getTransitionalSsiSw()) == 'Y')
                        if ((edIndvElig
                            .getCategoryInd()) == 0)
                            if (lAge / 12 > 65) {
                                edIndvElig
                                    .setCategoryInd('A');
                            } else {
                                edIndvElig
                                    .setCategoryInd('D');
                            }

                }

                indvAdjustedEDM =
                    dataHandler
                        .getUnloaderArry()
                        .getAdjustedEDM(indvId);
                if (indvAdjustedEDM != null)
                    edIndvElig
                        .setIndvDataRetrievalDt(indvAdjustedEDM);

                if ((Character.toUpperCase(EdConvertUtil.setBooleanToChar(ePerson.isDeemedSw())) != '\u0000'))
                {
                    edIndvElig.setAbawdSw(Character.toUpperCase(EdConvertUtil.setBooleanToChar(ePerson.isDeemedSw())));

                }
                if ((Character.toUpperCase(EdConvertUtil.setBooleanToChar(ePerson.isAbawdMeetWorkRequirement())) != '\u0000'))
                {
                    edIndvElig.setAbawdMeetWrkReqSw(Character.toUpperCase(EdConvertUtil.setBooleanToChar(ePerson.isAbawdMeetWorkRequirement())));
                    if (Character.toUpperCase(EdConvertUtil.setBooleanToChar(ePerson.isPersonABAWDEmploymentServicesRegistrant())) == 'N')
                    {
                        edIndvElig.setAbawdMeetWrkReqSw('\u0000');
                    }

                }
                if (ePerson.getAbawdExemptReason() != null && !(EnumTypes.EnumAbawdExemptReason.NULL.toString().equals(ePerson.getAbawdExemptReason().toString())))
                {
                    edIndvElig.setAbawdExemptRsnCd(ePerson.getAbawdExemptReason().toString());
                }

                // TIME CLOCK FOR AUTHORISATION STARTS.

                if ("TF".equals(filingUnit.getProgram().toString()))
                {
                    unloadDataFrTmClkToBeUsedInAuth(person, edIndvElig);

                    decrementTimeClkCounter(edEligibilityCargo, edIndvElig, filingUnit, ePerson);

                    setVbleTomarkIndvForTimeClkInAuth(caseEntity, edIndvElig, ePerson);
                }

                // TIME CLOCK FOR AUTHORISATION ENDS.

                if (edIndvElig != null) {
                    edIndvEligibilityCargoList
                        .add(edIndvElig);
                }
                if (ePerson
                    .getPersonNoticeReasonList() != null
                    && !ePerson
                        .getPersonNoticeReasonList()
                        .isEmpty()) {
                    edIndvNotice =
                        new EdIndvNoticeReasonsCargo();
                    edIndvNotice
                        .setIndvId(person
                            .getPersonID());
                    edIndvNotice
                        .setCaseNum(caseNum);
                    edIndvNotice
                        .setEdgTraceId(edgTraceId);
                    List<String> noticeReasons =
                        new ArrayList<String>();
                    for (EnumNoticeReason noticeReasonCd : ePerson
                        .getPersonNoticeReasonList())
                        noticeReasons
                            .add(noticeReasonCd
                                .getCode());

                    StringBuffer failureReasons =
                        new StringBuffer();
                    for (String noticeReason : noticeReasons) {
                        failureReasons
                            .append(noticeReason
                                + "~~");
                    }

                    edIndvNotice
                        .setFailureReasonCode(failureReasons
                            .toString());
                    edIndvNoticeReasonsCargoList
                        .add(edIndvNotice);
                    edIndvNotice = null;
                }

            }
            if ((edIndvNoticeReasonsCargoList != null)
                && (!edIndvNoticeReasonsCargoList
                    .isEmpty())) {
                eligDetail
                    .setEdIndvNoticeReasonsCargo(edIndvNoticeReasonsCargoList
                        .toArray(new EdIndvNoticeReasonsCargo[edIndvNoticeReasonsCargoList
                            .size()]));
            }

            overrideNfResult(edEligibilityCargo,
                edIndvEligibilityCargoList,
                nfTestResult);

            if ((tempDOB) != null)
                if (DateComparisons
                    .dateGTEQDateInTimestamp(tempDOB,
                        edEligibilityCargo
                            .getPaymentBegDt())
                    && DateComparisons
                        .dateLTEQDateInTimestamp(tempDOB,
                            edEligibilityCargo
                                .getPaymentEndDt()))
                    edEligibilityCargo
                        .setPaymentBegDt(tempDOB);

            if (edEligibilityCargo
                .getTypeOfAssistanceCd() == null) {
                throw new DataException(
                    2,
                    "EgEntityLoader",
                    "unloadData",
                    "Type Of Assistance is null");
            }

            tsOrderDt =
                edEligibilityCargo
                    .getPaymentBegDt();

            if (tsOrderDt == null)
                ccDropTraceIdList
                    .add(new Long(edgTraceId));
            else {
                edEligibilityCargo
                    .setPaymentBegDt(tsOrderDt);
            }

            /*
             * Populate ElgNoticeReasonCode in EDM.
             */
            if (filingUnit
                .getGroupNoticeReasonList() != null
                && !filingUnit
                    .getGroupNoticeReasonList()
                    .isEmpty()) {
                edNoticeReason =
                    new EdEligNoticeReasonsCargo();
                edNoticeReason
                    .setCaseNum(caseNum);
                edNoticeReason
                    .setEdgTraceId(edgTraceId);

                List<String> noticeReasons =
                    new ArrayList<String>();
                for (EnumNoticeReason noticeReasonCd : filingUnit
                    .getGroupNoticeReasonList())
                    noticeReasons
                        .add(noticeReasonCd
                            .getCode());

                StringBuffer failureReasons =
                    new StringBuffer();
                for (String noticeReason : noticeReasons) {
                    if (noticeReason.length() == 6)
                        failureReasons
                            .append(noticeReason);
                }

                edNoticeReason
                    .setFailureReasonCode(failureReasons
                        .toString());
                if (edNoticeReason != null) {
                    edEligNoticeReasonsCargoList
                        .add(edNoticeReason);
                    edNoticeReason = null;
                }
            }
            List<EdMissingInformationCargo> edMissingInformationCargoList =
                unloadMissingInfoDetails(filingUnit,
                    edEligibilityCargo);
            if ((eligDetail.getEdMissingInformationCargo() != null)
                && (eligDetail
                    .getEdMissingInformationCargo().length > 0))
                edMissingInformationCargoList
                    .addAll(Arrays.asList(eligDetail
                        .getEdMissingInformationCargo()));

            eligDetail
                .setEdMissingInformationCargo(edMissingInformationCargoList
                    .toArray(new EdMissingInformationCargo[edMissingInformationCargoList
                        .size()]));

            ArrayList<Verification> verfList =
                filingUnit
                    .getVerificationList();

            if (verfList != null
                && verfList.size() > 0) {
                for (Verification verf : verfList) {
                    // mark verifications with the same TOA
                    // as the filing unit
                    if (verf.getVclTypeOfAssistance()
                        .equals(filingUnit
                            .getTypeOfAssistance())
                        && !filingUnit
                            .isDeleteSw()) {
                        verf.setDeletePriorFilingUnitVerificationSw(true);
                    }
                    EDBCLogger
                        .debug(" verf.getVclTypeOfAssistance() : "
                            + verf.getVclTypeOfAssistance());
                    EDBCLogger
                        .debug("verf.getDbAction() :"
                            + verf.getDbAction());
                    EDBCLogger
                        .debug(" verf.getVclIndvId() : "
                            + verf.getVclIndvId());
                }
            }
            if (filingUnit
                .getVerifivationTestResult() != EnumTypes.EnumResult.NULL)
                edEligibilityCargo
                    .setVerificationStatusCd(filingUnit
                        .getVerifivationTestResult()
                        .toString());

            boolean expeditedFlag =
                false;
            String dataType = "nf";
            expeditedFlag =
                unloadVerificationDetails(filingUnit,
                    dataType,
                    edEligibilityCargo,
                    caseEntity, userId,
                    eligDetail,
                    expeditedFlag);

            dataType = "fin";
            expeditedFlag =
                unloadVerificationDetails(filingUnit,
                    dataType,
                    edEligibilityCargo,
                    caseEntity, userId,
                    eligDetail,
                    expeditedFlag);
            // resource verification
            dataType = "RES";
            expeditedFlag =
                unloadVerificationDetails(filingUnit,
                    dataType,
                    edEligibilityCargo,
                    caseEntity, userId,
                    eligDetail,
                    expeditedFlag);
            // cp verification
            dataType = "cp";
            expeditedFlag =
                unloadVerificationDetails(filingUnit,
                    dataType,
                    edEligibilityCargo,
                    caseEntity, userId,
                    eligDetail,
                    expeditedFlag);

            // drop the FS ED0430 individual notice reason
            // when the expedited flag is set
            if (expeditedFlag
                && ("FS".equals(filingUnit
                    .getProgram()
                    .toString())))
                if ((edIndvNoticeReasonsCargoList != null)
                    && (!edIndvNoticeReasonsCargoList
                        .isEmpty())) {
                    Iterator<EdIndvNoticeReasonsCargo> iterator =
                        edIndvNoticeReasonsCargoList
                            .iterator();
                    while (iterator
                        .hasNext()) {
                        EdIndvNoticeReasonsCargo noticeCargo =
                            iterator
                                .next();
                        if (noticeCargo
                            .getFailureReasonCode()
                            .equals("ED0430~~")) {
                            iterator
                                .remove();
                        }
                    }
                    if ((edIndvNoticeReasonsCargoList != null)
                        && (!edIndvNoticeReasonsCargoList
                            .isEmpty())) {
                        eligDetail
                            .setEdIndvNoticeReasonsCargo(edIndvNoticeReasonsCargoList
                                .toArray(new EdIndvNoticeReasonsCargo[edIndvNoticeReasonsCargoList
                                    .size()]));
                    } else {
                        EdIndvNoticeReasonsCargo[] arrEdIndvNoticeReasonsCargo =
                            null;
                        eligDetail
                            .setEdIndvNoticeReasonsCargo(arrEdIndvNoticeReasonsCargo);
                    }
                }

            caseEntity
                .setEstimatedEligibilityEnddt(filingUnit
                    .getEstimatedeligenddt());
        }
        System.out
            .println("EDM "
                + edm.getTime()
                + "PGmax Mnth"
                + pgmMaxMonth);
        if (EnumTypes.EnumYesNo.Y.equals(DateUtilities
            .compareInMonthsEqualTo(
                new Date(edm.getTime()),
                pgmMaxMonth))
            && (filingUnit
                .getVerificationStatusCd() != null && !filingUnit
                    .getVerificationStatusCd()
                    .equals(
                        EnumTypes.EnumVerificationStatusCd.PE))) {
            long caseNumber =
                (new Double(caseEntity
                    .getCaseNumber()))
                    .longValue();
            performMissingVerificationDeleteRecords(
                caseNumber,
                caseEntity.getProgramCd()
                    .toString(),
                eligDetail);
        }
        else if (caseEntity.getProgramCd()
            .toString() != null && caseEntity.getProgramCd()
                .toString().equalsIgnoreCase("TF")
            && EnumTypes.EnumYesNo.Y.equals(DateUtilities
            .compareInMonthsEqualTo(
                new Date(edm.getTime()),
                filingUnit
                    .getEstimatedeligenddt()))
                && filingUnit
                .getVerificationStatusCd() != null
                && !filingUnit
                    .getVerificationStatusCd()
                    .equals(
                        EnumTypes.EnumVerificationStatusCd.PE))
        {
            long caseNumber =
                (new Double(caseEntity
                    .getCaseNumber()))
                    .longValue();
            performMissingVerificationDeleteRecords(
                caseNumber,
                caseEntity.getProgramCd()
                    .toString(),
                eligDetail);
        }

        if (edEligibilityCargo.getProgramCd().equals("LI")) {
            handleLiheapPriorData(caseEntity, egDataReader);
        }

        // Application/Group level budget
        eligDetail =
            setEdEligAppIncGrpBudget(eligDetail, caseEntity, edgTraceId);
        // FS budget
        if (edEligibilityCargo.getProgramCd().equals("FS")) {
            eligDetail = setEdEligFSBudget(eligDetail, caseEntity, edgTraceId);
        }

        eligDetail = setEdIndvIncDtls(eligDetail, caseEntity, edgTraceId, egDataReader);

        eligDetail = setEdIndvRscDtls(eligDetail, caseEntity, edgTraceId);

        if (edEligibilityCargo.getProgramCd() != null && edEligibilityCargo.getProgramCd().equals("TF")) {
            setEdEligTanfBudget(eligDetail, caseEntity, edgTraceId);

            unloadTANFEdDetails(caseEntity, eligDetail, filingUnit, edEligibilityCargo);
        }

        // CDC budget
        if (edEligibilityCargo.getProgramCd().equals("CD")) {
            setEdEligCdcBudget(eligDetail, caseEntity, edgTraceId);
            edEligibilityCargo.setIspId(filingUnit.getEdgNumber());
        }

        // Liheap budget
        if (edEligibilityCargo.getProgramCd().equals("LI")) {
            setEdEligLiheapBudget(eligDetail, caseEntity, edgTraceId, edEligibilityCargo, egDataReader);
            if (k == 1) {
                if ("P0".equals(aPriorMedCd)
                    && (filingUnit.getFilingUnit_LIHEAPBudget() != null) && (filingUnit
                            .getFilingUnit_LIHEAPBudget().getLiheapType()
                        .toString()
                        .equalsIgnoreCase(caseEntity
                            .lookUpStatusByTOA(
                                filingUnit
                                    .getTypeOfAssistance(),
                                "PreviousOngoingAuthorizedRecord",
                                "COVERAGE_GROUP")))

                        && (("RB".equals(edEligibilityCargo
                            .getCoverageGroup())
                            && (filingUnit
                                .getFilingUnit_LIHEAPBudget()
                                .getMonthlyRenterHeatPayment() == new Double(
                                    caseEntity
                                        .lookUpStatusByTOA(
                                            filingUnit
                                                .getTypeOfAssistance(),
                                            "PreviousOngoingAuthorizedRecord",
                                            "NET_BENEFIT_AMT"))
                                    .doubleValue())) || ("LI"
                            .equals(edEligibilityCargo
                                .getCoverageGroup()) && (filingUnit
                                    .getFilingUnit_LIHEAPBudget()
                                    .getRoundedLiheapSharePct() == new Double(
                                        caseEntity
                                            .lookUpStatusByTOA(
                                                filingUnit
                                                    .getTypeOfAssistance(),
                                                "PreviousOngoingAuthorizedRecord",
                                                "PAYMENT_AMT"))
                                        .doubleValue()))))
                    edEligibilityCargo
                        .setEdbcActionCd(String
                            .valueOf(EnumTypes.EnumEDBCActionCode.NO_CHANGE
                                .getValue()));
                else if ("P0".equals(aPriorMedCd)

                    && ("RB".equals(edEligibilityCargo
                        .getCoverageGroup()))
                    && ("IR".equals(edEligibilityCargo
                        .getActivityType()))
                    && (caseEntity.getUnderpaymentFU() != null || caseEntity
                        .getOverPaymentFU() != null))
                    unloadLIHEAPDetails(caseEntity, tsPaymentDates, edEligibilityCargo, caseNum);
                else

                    edEligibilityCargo
                        .setEdbcActionCd(String
                            .valueOf(EnumTypes.EnumEDBCActionCode.POTENTIAL_ISSUANCE_CHANGE
                                .getValue()));

                if ("P0".equals(aPriorMedCd)
                    && (filingUnit.getFilingUnit_LIHEAPBudget() != null)
                    && (EnumTypes.EnumLiheapType.LP)
                        .equals(filingUnit
                            .getFilingUnit_LIHEAPBudget()
                            .getLiheapType()))
                    edEligibilityCargo
                        .setEdbcActionCd(String
                            .valueOf(EnumTypes.EnumEDBCActionCode.CLOSED
                                .getValue()));
            }

            if (k == 0)
                if (!(EnumTypes.EnumCaseMode.IN).equals(caseEntity
                    .getCaseMode()))
                    if ((EnumTypes.EnumLiheapType.LP)
                        .equals(filingUnit
                            .getFilingUnit_LIHEAPBudget()
                            .getLiheapType())) {
                        if (EnumTypes.EnumCaseMode.RE.equals(caseEntity
                            .getCaseMode())
                            && EnumTypes.EnumYesNo.Y
                                .toString()
                                .equals(DateUtilities
                                    .compareDatesEqualTo(
                                        caseEntity
                                            .getRunDate(),
                                        caseEntity
                                            .getDisposition_elig_beg_dt())
                                    .toString()))
                            edEligibilityCargo
                                .setEdbcActionCd(String
                                    .valueOf(filingUnit
                                        .getEdbcActionCode()
                                        .getValue()));
                        else if (caseEntity
                            .isAlreadyReceivedLumpSum())
                            edEligibilityCargo
                                .setEdbcActionCd(String
                                    .valueOf(EnumTypes.EnumEDBCActionCode.CLOSED
                                        .getValue()));
                        else if (!caseEntity
                            .isAlreadyReceivedLumpSum())
                            edEligibilityCargo
                                .setEdbcActionCd(String
                                    .valueOf(EnumTypes.EnumEDBCActionCode.POTENTIAL_ISSUANCE_CHANGE
                                        .getValue()));
                    }

            // changing all the EDGs to closed when the EDM
            // month is outside of heating season
            if (DateUtilities
                .outsideHeatingSeason(
                    caseEntity, dcProgramcargo))
                edEligibilityCargo
                    .setEdbcActionCd(String
                        .valueOf(EnumTypes.EnumEDBCActionCode.CLOSED
                            .getValue()));
        }
        List<EdVerificationChecklistCargo> deleteEdVrfRecordList =
            new ArrayList<EdVerificationChecklistCargo>();
        List<EdVerificationChecklistCargo> updateEdVrfRecordList =
            new ArrayList<EdVerificationChecklistCargo>();
        if (caseEntity.getPersonList() != null) {
            for (Person personOb : caseEntity
                .getPersonList()) {
                if (personOb.getVerificationList() != null) {
                    if (personOb
                        .getVerificationList().size() > 0) {
                        for (Verification verfObj : personOb
                            .getVerificationList()) {
                            System.out
                                .println("personOb"
                                    + personOb
                                        .getPersonID()
                                    + "verfObj.details"
                                    + verfObj
                                        .getVclDetailRef()
                                    + "verfObj.isDeletePriorFilingUnitVerificationSw()"
                                    + verfObj
                                        .isDeletePriorFilingUnitVerificationSw()
                                    + "verfObj.getVclDetailRef()"
                                    + verfObj
                                        .getVclDetailRef());
                            if (!verfObj.isDeletePriorFilingUnitVerificationSw()) {
                                EdVerificationChecklistCargo edVrfCargo =
                                    getEdVerifCheckListCargo(
                                        verfObj,
                                        verfObj
                                            .getEdgNum(),
                                        caseNum);
                                if ((verfObj
                                    .getDbAction() != null
                                    && !(verfObj
                                        .getDbAction()
                                        .equalsIgnoreCase("U"))
                                    && verfObj
                                        .getVclRequestDt() == null)
                                    || verfObj
                                        .getVclDetailRef()
                                        .startsWith(
                                            "CP")
                                    && DateUtilities
                                        .compareDatesGreaterThan(
                                            caseEntity
                                                .getRunDate(),
                                            verfObj
                                                .getVclDueDt())
                                        .equals(
                                            EnumTypes.EnumYesNo.N)
                                            ) {
                                    deleteEdVrfRecordList
                                        .add(edVrfCargo);
                                } else {
                                    // mass
                                    // update
                                    updateEdVrfRecordList
                                        .add(edVrfCargo);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (deleteEdVrfRecordList.size() > 0) {
            if ((eligDetail
                .getArrDeleteEdVerfChecklistCargo() != null)
                && (eligDetail
                    .getArrDeleteEdVerfChecklistCargo().length > 0))
                deleteEdVrfRecordList
                    .addAll(Arrays.asList(eligDetail
                        .getArrDeleteEdVerfChecklistCargo()));

            eligDetail
                .setArrDeleteEdVerfChecklistCargo(deleteEdVrfRecordList
                    .toArray(new EdVerificationChecklistCargo[deleteEdVrfRecordList
                        .size()]));
        }

        if (updateEdVrfRecordList.size() > 0) {
            if ((eligDetail
                .getArrUpdateEdVerfChecklistCargo() != null)
                && (eligDetail
                    .getArrUpdateEdVerfChecklistCargo().length > 0))
                updateEdVrfRecordList
                    .addAll(Arrays.asList(eligDetail
                        .getArrUpdateEdVerfChecklistCargo()));

            eligDetail
                .setArrUpdateEdVerfChecklistCargo(updateEdVrfRecordList
                    .toArray(new EdVerificationChecklistCargo[updateEdVrfRecordList
                        .size()]));

        }

        if (!ccDropTraceIdList.isEmpty()) {
            long[] cctraceId =
                new long[ccDropTraceIdList.size()];
            for (int i = 0; i < cctraceId.length; i++) {
                cctraceId[i] =
                    ccDropTraceIdList.get(i)
                        .longValue();
            }
        }
        // MA Program Requirement validation
        if (ta10Exists && !(maProgramReqExists(tsPaymentDates[0]))) {
            EgValidator.throwException("4016");
        }

        if (tp14Exists) {
            if (!(maProgramReqExists(tsPaymentDates[0]))) {
                EgValidator.throwException("4016");
            }
            tp14Exists = false;
        }

        eligDetail
            .setEdEligibilityCargo(edEligibilityCargoList
                .toArray(new EdEligibilityCargo[edEligibilityCargoList
                    .size()]));
        eligDetail
            .setEdIndvEligibilityCargo(edIndvEligibilityCargoList
                .toArray(new EdIndvEligibilityCargo[edIndvEligibilityCargoList
                    .size()]));

        EdVerificationChecklistCargo allEdVerChecklistcargos[] =
            (EdVerificationChecklistCargo[]) ArrayUtils
                .addAll(eligDetail
                    .getArrUpdateEdVerfChecklistCargo(),
                    eligDetail
                        .getArrAddEdVerfChecklistCargo());
        if ((allEdVerChecklistcargos == null)
            || ArrayUtils
                .isEmpty(allEdVerChecklistcargos)) {
            for (EdEligibilityCargo edEligCargo : eligDetail
                .getEdEligibilityCargo()) {
                if (edEligCargo.getDeleteSw() == 'N'
                    && edEligCargo
                        .getCurrentEligInd() == 'P'
                            && !("PE"
                                .equals(edEligCargo
                                    .getVerificationStatusCd())
                                    || "TF".equals(edEligCargo
                                        .getProgramCd()))) {
                    CoDAOServices coDAOServicesObj =
                        new CoDAOServices();
                    coDAOServicesObj
                        .cancelExistingEligibilityRunTriggersForNCH034(edEligCargo
                            .getCaseNum());
                    break;
                }
            }

        }
        updateEntityToIndvPenalty(eligDetail, caseEntity);
        List newPenalty =
            setEntityToEdIndvPenalties(caseEntity, eligDetail);
        if (newPenalty != null && newPenalty.size() > 0)
            eligDetail.setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[]) newPenalty
                .toArray(new EdIndvPenaltiesCargo[0]));

        if (!(edEligibilityCargo
            .getEdbcActionCd()
            .equals(String
                .valueOf(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE
                    .getValue()))))
            unloadAlIndvAbawdTimeLimits(caseEntity,
                eligDetail);
        unloadTANFTimeClockLimits(caseEntity);

        if (edEligNoticeReasonsCargoList != null
            && edEligNoticeReasonsCargoList.size() > 0) {
            eligDetail
                .setEdEligNoticeReasonsCargo(edEligNoticeReasonsCargoList
                    .toArray(new EdEligNoticeReasonsCargo[edEligNoticeReasonsCargoList
                        .size()]));
        }

        if (!isTargetIdentified(edgTraceId, eligDetail) &&
            (!((edEligibilityCargo.getTypeOfAssistanceCd())
                    .equals("TP01")) && !(edEligibilityCargo
                    .getProgramCd().equals("CD")))) {
            setApplicantAsTarget(edgTraceId, eligDetail);
        }

        if (!isTargetIdentified(edgTraceId, eligDetail) &&
            (sPgmCd
                .equalsIgnoreCase("MC"))) {
            String sErrorMsg =
                "| No Valid Applicant Found For "
                    + sPgmCd
                    + " as of "
                    + DateComparisons
                        .getStringDate(tsPaymentDates[0]);
            EgValidator
                .throwExceptionForDate(sErrorMsg,
                    "4032");
        }

        boolean flag = false;
        if (edEligibilityCargo
            .getProgramCd().equals("FS"))
        {
            flag = checkIfRecoupementApplicableforSNAPEDM(caseEntity, filingUnit);
        }
        if ((edEligibilityCargo
            .getProgramCd().equals("TF")) ||
            flag || (edEligibilityCargo
            .getProgramCd().equals("LI")))
        {
            computeDiscrepancy(caseEntity, eligDetail, answer, egDataReader);
        }

        if ("FS".equals(edEligibilityCargo.getProgramCd())
            && (DateUtilities
                .compareDatesGreaterThan(
                    caseEntity.getReviewStartDate(),
                    caseEntity.getEligibilityDeterminationMonth())
                .equals(EnumTypes.EnumYesNo.Y))) {
            if (filingUnit != null
                && (filingUnit.getActivityType()).equals(EnumTypes.EnumCaseMode.PR)
                && (DateUtilities
                    .compareInMonthsEqualTo(
                        caseEntity.getReviewStartDate(),
                        caseEntity.getEligibilityDeterminationMonth())
                    .equals(EnumTypes.EnumYesNo.Y))
                && caseEntity.getReviewPacketRecvdDate() != null)

                edEligibilityCargo
                    .setPaymentBegDt(new Timestamp(
                        (EnumTypes.EnumYesNo.Y.equals(DateUtilities
                            .compareDatesGreaterThan(
                                edEligibilityCargo.getPaymentBegDt(),
                                caseEntity
                                    .getReviewPacketRecvdDate())) ? edEligibilityCargo
                            .getPaymentBegDt() : caseEntity
                            .getReviewPacketRecvdDate())
                            .getTime()));
        }

        insertTask210(caseNum, eligDetail);

        if (edEligibilityCargo.getProgramCd().equals("CD")
            && !(edEligibilityCargo.getCgEligRsltCd())
                .equalsIgnoreCase("FL"))
        {
            insertTask376(caseNum, eligDetail);
            insertTask369_377(caseNum, caseEntity, eligDetail);
            insertTaskCCAP380(caseNum, eligDetail, caseEntity);
        }

        if ("TF".equals(edEligibilityCargo.getProgramCd()))
        {
            BiSupportiveServicesCargo[] biSupportiveServicesArr = fetchSSRecords(edEligibilityCargo);
            List<BiSupportiveServicesCollection> resultList = createCollectionForChangedCoverageGrpAndOldSS(biSupportiveServicesArr, edEligibilityCargo);
            if (!resultList.isEmpty()) {
                if (resultList.get(0) != null)
                {
                    EgUtil.deleteSSRecordsAndUnProcessedIssuanceTrigger(resultList.get(0).getResults());
                }
                if (resultList.get(1) != null)
                {
                    updateEdgTraceIdOfOldRecords(resultList.get(1));
                }
            }

            if (EnumTypes.EnumEdTanfType.DV.toString().equals(edEligibilityCargo.getCoverageGroup()))
            {
                checkSSDiversionRecords(edEligibilityCargo);
            }
            String ispId = null;
            String payBegDt = null;
            String edbcActionCd = null;
            // ISP id from the prior records when the title code is IN or DE
            if (null != filingUnit.getTitleCd() && ("IN".equals(filingUnit.getTitleCd())
                || "DE".equals(filingUnit.getTitleCd())))
            {
                if (!"IN".equals(String.valueOf(filingUnit.getActivityType()))
                    && (caseEntity.getDisposition_elig_beg_dt() == null
                        || !caseEntity.getDisposition_elig_beg_dt().equals(caseEntity.getRunDate())))
                {
                    payBegDt = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord",
                        "PAY_BEG_DT");

                    if (payBegDt != null && DateUtilities.compareDatesEqualTo(filingUnit.getPaymentbegdt(),
                        DateUtilities.inititalizeDate(payBegDt)).equals(EnumTypes.EnumYesNo.Y))
                    {
                        ispId = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord",
                            "ISP_ID");
                    }
                    else
                    {
                        edbcActionCd = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousEDMCurrentRun",
                            "EDBC_ACTION_CD");
                        if (edbcActionCd != null && !edbcActionCd.isEmpty()
                            && (edbcActionCd.equalsIgnoreCase(EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT.toString())
                                || edbcActionCd.equalsIgnoreCase(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.toString())))
                        {
                            ispId = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord",
                                "ISP_ID");
                        }
                        else
                        {
                            ispId = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousEDMCurrentRun",
                                "ISP_ID");
                        }
                    }
                }
                else
                {
                    ispId = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousEDMCurrentRun",
                        "ISP_ID");
                    if (StringUtils.isEmpty(ispId))
                    {
                        ispId = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord",
                            "ISP_ID");
                    }
                }
                if (StringUtils.isNotEmpty(ispId)) {
                    edEligibilityCargo.setIspId(Integer.parseInt(ispId));
                }
            }
            if (filingUnit.isPtbdSw())
            {
                edEligibilityCargo.setPtbdSw('Y');
            }
        }
        return eligDetail;
    }
}
