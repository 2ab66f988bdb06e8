package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/*
 * Base Loader class for loading data into Rules API entities
 * from data access objects.
 */
public class EntityLoaderBase {

    /**
     * Reference timestamp for every date window below, such as the month before it, its first day
     * and its last day.
     */
    protected Timestamp tsEDM = null;
    private Calendar c = new GregorianCalendar();
    /**
     * sPgmCd and sTOA are dereferenced without null checks, so both must be set before
     * populateIndividualIL runs.
     */
    protected String sPgmCd = null;
    protected String sTOA = null;
    /**
     * edh and fdh supply every monthly map and array read here and must be set beforehand.
     */
    protected EgDataHandler edh = null;
    protected FinDataHandler fdh = null;

    /*
	 * Populate the Rules API Person object from the data access Individual
	 */
    public Person populateIndividualIL(EligDetail aeligdetail,
                                       FilingUnit aFilingUnit, Person aPerson,
                                       Long aIndvId,
                                       EdIndvEligibilityCargo aEdIndvCargo, Connection Conn)
            throws EDBCException, RulesException {
        // aIndvId, aEdIndvCargo and aeligdetail are dereferenced directly and must not be null.
        int iLength = 0;

        // Any exception inside is logged and rethrown as EDBCException, so aPerson and aFilingUnit
        // may be left partly filled when the call fails.
        try {
            // get the DcIndv Cargo for the IndvId and populate it
            Map indvHm = (HashMap) FinUtil.getDcIndvCargoInfoMonthlyHM(edh, fdh);
            DcIndvCargo dcIndvCargo = null;
            if (indvHm != null) {
                dcIndvCargo = (DcIndvCargo) indvHm.get(aIndvId);
                if (dcIndvCargo != null) {
                    aPerson.setDOB(dcIndvCargo.getDobDt());
                    aPerson.setMnthPrtDob(dcIndvCargo.getDobDt());
                    if (dcIndvCargo.getDeathDt() != null) {
                        aPerson.setDateOfDeath(dcIndvCargo.getDeathDt());
                    }
                    // This writes into the cargo object itself, not only into aPerson.
                    if (dcIndvCargo.getFirstName() == null) {
                        dcIndvCargo.setFirstName(" ");
                    }
                    if (dcIndvCargo.getFirstName() != null
                            || dcIndvCargo.getLastName() != null) {
                        // Name is first + " " + last; with no first name and a last name of "X"
                        // the result is "  X", with two leading spaces.
                        aPerson.setPersonName(dcIndvCargo.getFirstName()
                                + " " + dcIndvCargo.getLastName());
                    }
                    // The stored race code must match an EnumRace constant name exactly.
                    if (dcIndvCargo.getRaceCd() != null) {
                        aPerson.setRace(
                                EnumTypes.EnumRace.valueOf(dcIndvCargo
                                        .getRaceCd()));
                    }
                }
            }

            // Only the second character is read: 'A' marks an adult, 'C' a child, and any other
            // value defaults to adult. The code must have at least two characters.
            if (aEdIndvCargo.getEdgPartStatusCd().substring(1, 2).equals("A")) {
                aPerson.setAdult(true);
            } else if (aEdIndvCargo.getEdgPartStatusCd().substring(1, 2).equals(
                    "C")) {
                aPerson.setAdult(false);
            } else {
                aPerson.setAdult(true);
            }
            aPerson.setPersonID(aIndvId);

            // Only 'Y' counts; every other value, including an unset switch, gives false.
            if (aEdIndvCargo.getSsiRecipientSw() == 'Y')
                aPerson.setReceivingSSI(true);
            else
                aPerson.setReceivingSSI(false);

            aPerson.setMnthPrtEdm(tsEDM);


            // get the IndividualAlien Cargo for the IndvId and populate it
            Map indvAlienHm = (HashMap) edh.getEdDcUtil()
                    .getDcIndividualAlienInfoMonthlyHM();
            DcIndividualAlienCargo dcIndvAlienCargo = null;
            if (indvAlienHm != null) {
                dcIndvAlienCargo = (DcIndividualAlienCargo) indvAlienHm
                        .get(aIndvId);

                if (dcIndvAlienCargo != null) {
                    // A switch other than 'Y' or 'N' leaves the sponsored-alien flag as it was.
                    if (dcIndvAlienCargo.getHasSponsorSw() == 'Y') {
                        aPerson.setSponsoredAlien(true);
                    } else if (dcIndvAlienCargo.getHasSponsorSw() == 'N') {
                        aPerson.setSponsoredAlien(false);
                    }
                }
            }

            //populate EducationCargo
            Map educationHm = (HashMap) edh.getEdDcUtil().getDcEducationInfoMonthlyHM();
            DcEducationCargo dcEducationCargo = null;
            if (educationHm != null) {
                dcEducationCargo = (DcEducationCargo) educationHm.get(aIndvId);
                if (dcEducationCargo != null
                        && dcEducationCargo.getInstSchoolTypeCd() != null) {
                    aPerson.setTypeOfEducationalInstitution(
                            EnumTypes.EnumTypeOfEducationalInstitution.valueOf(
                                    dcEducationCargo
                                            .getInstSchoolTypeCd()));
                }
            }

            DcIndvAlienSponsorCargo[] arrAlienSponsorCargo = (DcIndvAlienSponsorCargo[]) edh.getEdDcUtil().getDcIndvAlienSponsorCargoInfoMonthly();
            DcIndvAlienSponsorCargo dcIndvASCargo = null;

            // First pass looks at the individual as the sponsored alien; the first matching record
            // supplies the contribution and the loop stops.
            if (arrAlienSponsorCargo != null) {
                iLength = arrAlienSponsorCargo.length;
                for (int i = 0; i < iLength; i++) {
                    dcIndvASCargo = null;
                    dcIndvASCargo = (DcIndvAlienSponsorCargo) arrAlienSponsorCargo[i];
                    if (dcIndvASCargo.getIndvId() == aIndvId.longValue()) {

                        aPerson.setActualContributionsAmountFromAlienSponsors(dcIndvASCargo.getContributedAmt());
                        break;
                    }
                }
            }

            // Second pass looks at the individual as the sponsor. There is no break, so when
            // several records match, the last one's values remain.
            if (arrAlienSponsorCargo != null) {
                iLength = arrAlienSponsorCargo.length;
                for (int i = 0; i < iLength; i++) {
                    dcIndvASCargo = null;
                    dcIndvASCargo = (DcIndvAlienSponsorCargo) arrAlienSponsorCargo[i];
                    if (dcIndvASCargo.getSponsorIndvId() == aIndvId.longValue()) {

                        // Tax dependents add the sponsor household size, for example 2 dependants
                        // + household of 3 = 5.
                        aPerson.setNumberOfTaxDependents(dcIndvASCargo.getNumTaxDependants()
                                + dcIndvASCargo.getSponsorHhSize());

                        aPerson.setNumOfSNAPSponsoredAliens(dcIndvASCargo.getSponsorQty());
                        aPerson.setCountAlienSponsored(dcIndvASCargo.getSponsorQty());

                    }
                }
            }

            // "AS" and "AP" only ever set their flags to true; any other code leaves both
            // untouched.
            if (aEdIndvCargo.getAlienTypeCd() != null) {
                if (aEdIndvCargo.getAlienTypeCd().equals("AS")) {
                    aPerson.setAlienSponsor(true);
                } else if (aEdIndvCargo.getAlienTypeCd().equals("AP")) {
                    aPerson.setAlienSponsorSpouse(true);
                }
            }

            EdIndvNoticeReasonsCargo[] arrEdindvnoticersncargo = null;
            arrEdindvnoticersncargo = aeligdetail.getEdIndvNoticeReasonsCargo();
            Long notRsIndvId = null;
            if (arrEdindvnoticersncargo != null) {
                for (int i = 0; i < arrEdindvnoticersncargo.length; i++) {
                    notRsIndvId = new Long(arrEdindvnoticersncargo[i].getIndvId());

                    if (aIndvId.equals(notRsIndvId)
                            && arrEdindvnoticersncargo[i].getFailureReasonCode() != null) {

                        // Codes are found anywhere in the reason string by indexOf, so one record
                        // can carry several codes. Flags are only set to true, so matches across
                        // records accumulate.
                        if (arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1005") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1055") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1014") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1015") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1016") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1053") >= 0) {

                            aPerson.setDisqSSNCtzABAWD(true);
                        }
                        // EL1005 sets this flag as well as the combined one above.
                        if (arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1005") >= 0) {
                            aPerson.setDisqSSN(true);
                        }
                        if (arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1022") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1202") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1020") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1327") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1013") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL4000") >= 0) {
                            aPerson.setDisqIPVTrafficingParoleFelony(true);
                        }
                    }
                }
            }
            // get the DCDisability Cargo for the IndvId and populate Objects
            populateDcDisabilityInfoIL(aPerson, aIndvId);
            // get the Individual living cargo for the IndvId and populate
            populateLivingArrIL(aPerson, aIndvId);

            // The migrant flag lives on the filing unit and is only ever set to true. It requires
            // program FS, a benefit begun on or before one month before tsEDM, and an end date
            // that is missing or on or after that same point.
            Map dcOtherStateBtsCargoHm = (HashMap) edh.getEdDcUtil()
                    .detDcOtherStatesBenefitsPrevEDMMonthlyInfoHM(edh, fdh);
            DcOtherStateBenefitsCargo[] dcOtherStateBenefitsCargo = null;
            dcOtherStateBenefitsCargo = (DcOtherStateBenefitsCargo[]) dcOtherStateBtsCargoHm.get(aIndvId);
            if (dcOtherStateBenefitsCargo != null) {
                for (int i = 0; i < dcOtherStateBenefitsCargo.length; i++) {
                    if (aIndvId.longValue() == dcOtherStateBenefitsCargo[i].getIndvId()
                            && dcOtherStateBenefitsCargo[i] != null
                            && !aFilingUnit.isMigrantCertifiedForSNAPInPreviousMonth()
                            && sPgmCd.equals("FS")
                            && DateComparisons.dateLTEQDateInTimestamp(dcOtherStateBenefitsCargo[i]
                            .getBenefitBeginDt(), DateComparisons.subMonths(tsEDM, 1))
                            && (dcOtherStateBenefitsCargo[i].getBenefitEndDt() == null
                            || DateComparisons.dateGTEQDateInTimestamp(dcOtherStateBenefitsCargo[i]
                            .getBenefitEndDt(), DateComparisons.subMonths(tsEDM, 1)))) {
                        aFilingUnit.setMigrantCertifiedForSNAPInPreviousMonth(true);
                    }
                }
            }

            if (sPgmCd.equalsIgnoreCase("FS")) {
                //DCLiquidResources Cargo
                Map liquidHm = edh.getEdDcUtil().getDcLiquidResourcesInfoMonthlyHMRES();
                DcLiquidResourcesCargo[] arrLiquidCargo = null;
                if (liquidHm != null) {
                    arrLiquidCargo = (DcLiquidResourcesCargo[]) liquidHm.get(aIndvId);
                    DcLiquidResourcesCargo dcLiquidResourcesCargo = null;
                    if ((arrLiquidCargo != null) && (arrLiquidCargo.length > 0)) {
                        int liquidlength = arrLiquidCargo.length;
                        double valueAmt = 0.0;
                        for (int i = 0; i < liquidlength; i++) {
                            dcLiquidResourcesCargo = arrLiquidCargo[i];
                            valueAmt += dcLiquidResourcesCargo.getValueAmt();
                        }
                    }
                }
            }

            // Populate DcDemographics Information
            DcDemographicsCargo[] dcDemographics = fdh.getIndivFinInfo().getDcDemographicsCargo();
            Long dcDemoIndvId = null;

            // A conviction or fugitive-felon switch of 'Y' sets conviction; it is never reset to
            // false here.
            if (dcDemographics != null) {
                for (int i = 0; i < dcDemographics.length; i++) {
                    dcDemoIndvId = new Long(dcDemographics[i].getIndvId());
                    if (aIndvId.equals(dcDemoIndvId)) {
                        if (dcDemographics[i].getConvictionSw() == 'Y' || dcDemographics[i].getFugitiveFelonSw() == 'Y') {
                            aPerson.setConviction(true);
                        }
                    }
                }
            }

            // Scan the last 12 months for a TP01, DRPC or TP71 assistance type; the result is not used
            CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividual = fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargoLast12Months();
            if (cvEdMciEdgIndividual != null && cvEdMciEdgIndividual.length > 0) {
                for (int i = 0; i < cvEdMciEdgIndividual.length; i++) {
                    if (cvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equals("TP01") ||
                            cvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equals("DRPC") ||
                            cvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equals("TP71")) {
                        break;
                    }
                }
            }

            // Fetch the IPV sanctions of the last 5 years; the result is not used
            fdh.getIndivFinInfo().getDcIndvIpvSanctionsLast5YearsCargo();

            // An unset switch, (char) 0, or any value other than 'Y' or 'N' leaves disability as
            // it was.
            if (aEdIndvCargo.getDisabilitySw() != (char) 0) {
                if (aEdIndvCargo.getDisabilitySw() == 'Y')
                    aPerson.setDisability(true);
                else if (aEdIndvCargo.getDisabilitySw() == 'N')
                    aPerson.setDisability(false);
            }
            // Reapplication and MC checks apply only to these four types of assistance.
            if (sTOA.equalsIgnoreCase("G2CM") || sTOA.equalsIgnoreCase("G2PM")
                    || sTOA.equalsIgnoreCase("G2SM")
                    || sTOA.equalsIgnoreCase("G2UM")) {
                Map dcCasePgmIndvHm = (HashMap) edh.getEdDcUtil().getDcCaseProgramIndvInfoMonthlyHM();
                DcCaseProgramIndvCargo[] arrDcCasePgmIndvCargo = (DcCaseProgramIndvCargo[]) dcCasePgmIndvHm.get(aIndvId);
                Timestamp reqDt = null;
                if (arrDcCasePgmIndvCargo != null && arrDcCasePgmIndvCargo.length > 0) {
                    // No break, so the request date of the last MA row in the array is kept.
                    for (int l = 0; l < arrDcCasePgmIndvCargo.length; l++) {
                        if (arrDcCasePgmIndvCargo[l] != null
                                && arrDcCasePgmIndvCargo[l].getProgCd().equalsIgnoreCase("MA")) {
                            reqDt = arrDcCasePgmIndvCargo[l].getRequestDt();
                        }
                    }
                }

                // index 1 holds all authorized records
                EligDetail eligDetailAllAuthRecrds = edh.getEligDetail()[1];

                // Reapplied means an authorized record of the same type of assistance, status TN
                // or DN, with no payment end date, whose run date is strictly before the MA
                // request date.
                if (eligDetailAllAuthRecrds.getEdEligibilityCargo() != null && reqDt != null) {
                    EdEligibilityCargo[] edeligAuth = eligDetailAllAuthRecrds.getEdEligibilityCargo();
                    for (int k = 0; k < edeligAuth.length; k++) {
                        if (edeligAuth[k].getPaymentEndDt() == null
                                && (edeligAuth[k].getCgStatusCd().equalsIgnoreCase("TN") ||
                                edeligAuth[k].getCgStatusCd().equalsIgnoreCase("DN"))
                                && edeligAuth[k].getTypeOfAssistanceCd().equalsIgnoreCase(sTOA)
                                && DateComparisons.dateGTDateInTimestamp(reqDt, edeligAuth[k].getEdbcRunDt())) {
                            aFilingUnit.setIndividualReAppliedSw(true);
                        }
                    }
                }
                // MC eligibility must span the whole month: begin on or before the first day of
                // tsEDM's month, and end missing or on or after its last day.
                CvEdMciEdgIndividualCargo[] cvEdMciCargo = fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargo();
                Long indvId = null;
                if (cvEdMciCargo != null && cvEdMciCargo.length > 0) {
                    for (int c = 0; c < cvEdMciCargo.length; c++) {
                        indvId = new Long(cvEdMciCargo[c].getIndvId());
                        if (indvId.equals(aIndvId)
                                && cvEdMciCargo[c].getProgramCd() != null
                                && cvEdMciCargo[c].getProgramCd().equalsIgnoreCase("MC")
                                && DateComparisons.dateLTEQDateInTimestamp(cvEdMciCargo[c].getEligEffBeginDt()
                                , DateComparisons.getFirstDayOfDate(tsEDM))
                                && (cvEdMciCargo[c].getEligEffEndDt() == null
                                || (cvEdMciCargo[c].getEligEffEndDt() != null
                                && (DateComparisons.dateGTEQDateInTimestamp(cvEdMciCargo[c].getEligEffEndDt()
                                , DateComparisons.getLastDayOfDate(tsEDM)))))) {
                            aFilingUnit.setIndvMcEligible(true);
                        }
                    }
                }
            }
            // The personal care query runs on the caller's connection for the same four types of
            // assistance.
            if (sTOA.equalsIgnoreCase("G2CM") || sTOA.equalsIgnoreCase("G2PM")
                    || sTOA.equalsIgnoreCase("G2UM") || sTOA.equalsIgnoreCase("G2SM")) {
                FinDataReader fdr = new FinDataReader();
                InServicesStatusCargo[] inServiceStatusCargo = fdr.getInserviceStatusCargo(aIndvId, Conn, tsEDM);
                long indvId = aIndvId.longValue();
                if (inServiceStatusCargo != null && inServiceStatusCargo.length > 0) {
                    for (int t = 0; t < inServiceStatusCargo.length; t++) {
                        // Comparison is by month, since both sides are moved to the first day. A
                        // period beginning late in a month or ending early in a month still covers
                        // that whole month.
                        if ((inServiceStatusCargo[t].getPersonalCareEndDt() == null
                                || DateComparisons.dateLTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(tsEDM)
                                , DateComparisons.getFirstDayOfDate(inServiceStatusCargo[t].getPersonalCareEndDt())))
                                && DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(tsEDM)
                                , DateComparisons.getFirstDayOfDate(inServiceStatusCargo[t].getPersonalCareBeginDt()))) {
                            aFilingUnit.setIndivEligForPersonalCareService(true);
                            aFilingUnit.setPersonalCareServPersonId(indvId);
                            // The first covering record wins, and the filing unit remembers this
                            // individual as the personal care person.
                            break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            log(e.getMessage());
            // Wraps every failure with code 2, whether a missing value, a short status code or an
            // unmatched enum name.
            throw new EDBCException(2, "EntityLoaderBase", "populateIndividual", e);
        }
        return aPerson;
    }

}
