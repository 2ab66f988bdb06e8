package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.NonFinData;
import com.ixbevia.IE.MA.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Turns eligibility, relationship, demographic and family-span cargo rows into the NonFinData
 * entries, span dates and status maps that the MA rules read.
 */
public class MAEgDataBO {


    /**
     * populateStatusMap calls this reader without a null check, so it must be set before any
     * status map is built.
     */
    MAEgDataReader maEgDataReader;

    /**
     * Keyed by person ID. When this is null or empty, loadFamilySpanDates leaves the person
     * unchanged.
     */
    Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndivCargosFrFamilySpanMap = null;

    /**
     * Populates a list of Non Financial Relationships Detail for verification
     */
    public void populateNFVerfRelationShipsDetail(DcRelationshipsCargo[] arrRelationshipsCargo,
            Person person, long indvId) {

        EDBCLogger.debug("MAEgDataBO#populateNFVerfRelationShipsDetail START");

        // Entries are collected here and then appended, so entries already on the person from
        // other populate calls are kept.
        ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();

        // A null or empty array returns without touching the person.
        if ((arrRelationshipsCargo != null) && (arrRelationshipsCargo.length > 0)) {

            NonFinData relationNFData = null;
            StringBuffer sDetailRef = null;
            String nonFinDetailRefRel = null;

            if (arrRelationshipsCargo != null) {

                for (DcRelationshipsCargo relationCargo : arrRelationshipsCargo) {

                    relationNFData = new NonFinData();

                    // Only rows where this individual is the subject are used. Rows that name the
                    // individual only as the related person are skipped.
                    if (indvId == relationCargo.getIndvId()) {

                        relationNFData.setNonFinIndvId((relationCargo.getIndvId()));

                        sDetailRef = new StringBuffer();

                        sDetailRef.append("REL");

                        //Append semicolon to append more items to variable sDetailRef.
                        sDetailRef.append(";");
                        // For individual 101 related to 205, the reference text is "REL;205".
                        // createNFDetailRef's result is then lowercased with the default locale
                        // and trimmed.
                        sDetailRef.append(relationCargo.getRefIndvId());

                        nonFinDetailRefRel = createNFDetailRef(sDetailRef.toString(),
                                relationCargo.getIndvId()).toLowerCase(Locale.getDefault()).trim();

                        if (nonFinDetailRefRel != null) {
                            relationNFData.setNonFinDetailRef((nonFinDetailRefRel));
                        }

                        if (relationCargo.getEffBeginDt() != null) {
                            // Each cargo timestamp is copied into a new Date, so the NonFinData
                            // does not share mutable date objects with the cargo.
                            relationNFData.setEffectiveBeginDt(new Date(relationCargo.getEffBeginDt().getTime()));
                        }

                        if (relationCargo.getEffEndDt() != null) {
                            relationNFData.setEffectiveEndDt(new Date(relationCargo.getEffEndDt().getTime()));
                        }

                        if (relationCargo.getVerfReceivedDt() != null) {
                            relationNFData.setNonFinVerfReceivedDt(new Date(relationCargo.getVerfReceivedDt().getTime()));
                        }

                        if (relationCargo.getRelationshipVrfCd() != null) {
                            relationNFData.setNonFinVrfCd((relationCargo.getRelationshipVrfCd()));
                        }

                        relationNFData.setNonFinDataType("relation");

                        relationNFData.setVclCode(EnumTypes.EnumVCLCode.V020);

                        relationNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(relationCargo.getTimelySw()));

                        if (relationCargo.getReportDt() != null) {
                            relationNFData.setNonFinReportDt(new Date(relationCargo.getReportDt().getTime())); // setting the report date to nonfindata object
                        }
                        if (relationCargo.getDiscoveryDt() != null) {
                            relationNFData.setNonFinDiscoveryDt(new Date(relationCargo.getDiscoveryDt().getTime())); // setting the discovery date to nonfindata object
                        }

                        nonFinDataList.add(relationNFData);

                    }
                } // END of For Loop

                // When the person has no list yet, this local list becomes the person's list
                // itself.
                if (person.getNonFinDataList() != null) {
                    person.getNonFinDataList().addAll(nonFinDataList);
                } else {
                    person.setNonFinDataList(nonFinDataList);
                }
            }
            EDBCLogger.debug("MAEgDataBO#populateNFVerfRelationShipsDetail END");
            return;
        }
    }

    /**
     * Adds exactly one tax entry per call. Both tax and person must be non-null, because they are
     * dereferenced without checks.
     */
    public void populateNFVerfTaxDetail(Person person, DcDemographicsCargo tax) {

        EDBCLogger.debug("MAEgDataBO#populateNFVerfTaxDetail START");

        ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();

        NonFinData taxNFData = new NonFinData();
        taxNFData.setNonFinIndvId(tax.getIndvId());

        String nonFinDetailRefTax = null;

        // "TAX" is passed in upper case, but the resulting reference is lowercased like the
        // relationship references.
        nonFinDetailRefTax = createNFDetailRef("tax".toUpperCase(), tax.getIndvId()).toLowerCase(Locale.getDefault()).trim();

        if (nonFinDetailRefTax != null) {
            taxNFData.setNonFinDetailRef((nonFinDetailRefTax));
        }

        if (tax.getEffBeginDt() != null) {
            taxNFData.setEffectiveBeginDt(new Date(tax.getEffBeginDt().getTime()));
        }

        if (tax.getEffEndDt() != null) {
            taxNFData.setEffectiveEndDt(new Date(tax.getEffEndDt().getTime()));
        }

        if (tax.getVerfReceivedDt() != null) {
            taxNFData.setNonFinVerfReceivedDt(new Date(tax.getVerfReceivedDt().getTime()));
        }

        taxNFData.setVclCode(EnumTypes.EnumVCLCode.V545);

        taxNFData.setNonFinDataType("tax");

        if (tax.getReportDt() != null) {
            taxNFData.setNonFinReportDt(new Date(tax.getReportDt().getTime())); // setting the report date to nonfindata object
        }
        if (tax.getDiscoveryDt() != null) {
            taxNFData.setNonFinDiscoveryDt(new Date(tax.getDiscoveryDt().getTime())); // setting the discovery date to nonfindata object
        }
        nonFinDataList.add(taxNFData);

        if (person.getNonFinDataList() != null) {
            person.getNonFinDataList().addAll(nonFinDataList);
        } else {
            person.setNonFinDataList(nonFinDataList);
        }

        EDBCLogger.debug("MAEgDataBO#populateNFVerfTaxDetail END");
    }

    /**
     * Loads Family Span dates(Begin/END) for each Person depending on EffectiveBegin/EndDate and
     * the Date Range(EDM Date).
     *
     * @param person Person person associated with the cargo row
     * @param edm    Date dateRange
     * @param caseNum    case num associated with person
     */
    public void loadFamilySpanDates(Person person,long caseNum, Timestamp edm)
            throws DataException, EDBCException {

        EDBCLogger.debug("MAEgDataBO#Entering loadFamilySpanDates");

        List<CvEdMciEdgIndividualCargo> mciEdgIndvRecord = null; // Multiple records of family span
        EDBCLogger.debug("this.cvEdMciEdgIndivCargosFrFamilySpanMap  :" + cvEdMciEdgIndivCargosFrFamilySpanMap);
        if (cvEdMciEdgIndivCargosFrFamilySpanMap != null && !cvEdMciEdgIndivCargosFrFamilySpanMap.isEmpty()) {
            mciEdgIndvRecord = cvEdMciEdgIndivCargosFrFamilySpanMap.get(person.getPersonID());
            if (mciEdgIndvRecord != null && mciEdgIndvRecord.size() > 0) {
                // Each qualifying row overwrites the person's span dates and ongoing TOA, so the
                // last qualifying row in list order wins. onGoingInSameCase is only ever set to
                // true here, so one match in this case is enough.
                for (CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo : mciEdgIndvRecord) {

                    // A row counts only if it has a TOA and both its family span and its
                    // eligibility period overlap the EDM month. Each begin date must be on or
                    // before the month's last day, and each end date on or after its first day. A
                    // null eligibility end date is treated as open-ended. A family span ending on
                    // the first day of the EDM month still qualifies.
                    if (cvEdMciEdgIndividualCargo != null && cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd() != null
                            && cvEdMciEdgIndividualCargo.getFamilySpanBeginDt() != null
                            && (EnumTypes.EnumYesNo.Y == (DateUtilities.compareDatesLessThanEqualTo
                            (cvEdMciEdgIndividualCargo.getFamilySpanBeginDt(), DateUtilities.getLastDayOfMonth(edm))))
                            && cvEdMciEdgIndividualCargo.getFamilySpanEndDt() != null
                            && (EnumTypes.EnumYesNo.Y == (DateUtilities.compareDatesGreaterThanEqualTo
                            (cvEdMciEdgIndividualCargo.getFamilySpanEndDt(), DateUtilities.getFirstDayOfMonth(edm))))
                            && cvEdMciEdgIndividualCargo.getEligEffBeginDt() != null
                            && (EnumTypes.EnumYesNo.Y == (DateUtilities.compareDatesLessThanEqualTo
                            (cvEdMciEdgIndividualCargo.getEligEffBeginDt(), DateUtilities.getLastDayOfMonth(edm))))
                            && (cvEdMciEdgIndividualCargo.getEligEffEndDt() == null || cvEdMciEdgIndividualCargo.getEligEffEndDt() != null
                            && (EnumTypes.EnumYesNo.Y == (DateUtilities.compareDatesGreaterThanEqualTo
                            (cvEdMciEdgIndividualCargo.getEligEffEndDt(), DateUtilities.getFirstDayOfMonth(edm)))))) {
                        
                if(cvEdMciEdgIndividualCargo.getCaseNum() == caseNum) {
                    person.setOnGoingInSameCase(true);
                }

                        person.setFamilySpanBeginDt(cvEdMciEdgIndividualCargo.getFamilySpanBeginDt());
                        person.setFamilySpanEndDt(cvEdMciEdgIndividualCargo.getFamilySpanEndDt());
                        // valueOf looks up the code by constant name and rejects a code that is
                        // not one, even though the checks below compare case-insensitively.
                        person.setOngoingAuthorizedTOA(EnumTypes.EnumTypeOfAssistance.valueOf
                                (cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd()));

                        // MA81 and MA82 set only the combined transitional-or-extended span. MA80
                        // also sets the extended span and MA79 the transitional span.
                        if (EnumTypes.EnumTypeOfAssistance.MA81.toString().equalsIgnoreCase(cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd())
                                || EnumTypes.EnumTypeOfAssistance.MA82.toString()
                                .equalsIgnoreCase(cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd())) {

                            person.setFamilyTransOrExtSpanBeginDt(cvEdMciEdgIndividualCargo.getFamilySpanBeginDt());

                            person.setFamilyTransOrExtSpanEndDt(cvEdMciEdgIndividualCargo.getFamilySpanEndDt());
                        }
                        if (EnumTypes.EnumTypeOfAssistance.MA80.toString().equalsIgnoreCase
                                (cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd())) {

                            person.setExtendedSpanBeginDt(cvEdMciEdgIndividualCargo.getFamilySpanBeginDt());

                            person.setExtendedSpanEndDt(cvEdMciEdgIndividualCargo.getFamilySpanEndDt());
                            person.setFamilyTransOrExtSpanBeginDt(cvEdMciEdgIndividualCargo.getFamilySpanBeginDt());
                            person.setFamilyTransOrExtSpanEndDt(cvEdMciEdgIndividualCargo.getFamilySpanEndDt());

                        }
                        if (EnumTypes.EnumTypeOfAssistance.MA79.toString().equalsIgnoreCase
                                (cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd())) {

                            person.setTransitionalSpanBeginDt(cvEdMciEdgIndividualCargo.getFamilySpanBeginDt());

                            person.setTransitionalSpanEndDt(cvEdMciEdgIndividualCargo.getFamilySpanEndDt());
                            person.setFamilyTransOrExtSpanBeginDt(cvEdMciEdgIndividualCargo.getFamilySpanBeginDt());
                            person.setFamilyTransOrExtSpanEndDt(cvEdMciEdgIndividualCargo.getFamilySpanEndDt());

                        }


                    }

                } // end of list of records
            }
        }

        EDBCLogger.debug("MAEgDataBO#Exiting loadFamilySpanDates");
    }


    /**
     * Fills nothing when the cargo or its TOA is null. Most values are strings, but ELIG_BEGIN_DT
     * is a Date, CURR_ELIG_IND a Character and LEVEL_OF_CARE_CD an enum constant, so readers must
     * cast by key.
     */
    private void populateStatusMap(EdEligibilityCargo cargo, Date applicationDate, Map statusMap) {
        EDBCLogger.debug("MAEgDataBO#Entering populateStatusMap");
        if (cargo != null && cargo.getTypeOfAssistanceCd() != null) {
            if (StringUtils.isNotEmpty(cargo.getVerificationStatusCd())) {
                statusMap.put("VERIFICATION_STATUS_CD", cargo.getVerificationStatusCd().toString());

            }
            if (cargo.getEstimatedEligEndDt() != null) {
                // SimpleDateFormat is not thread-safe, so each date gets its own instance. All
                // formatted keys use MM/dd/yyyy.
                DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                String eligEndDt = dateFormat.format(cargo.getEstimatedEligEndDt());
                statusMap.put("EST_ELIG_END_DT", eligEndDt);
            }
            if (cargo.getStfsEligRsltCd() != null) {
                statusMap.put("STFS_ELIG_RSLT_CD", cargo.getStfsEligRsltCd());
            }
            if (cargo.getPaymentBegDt() != null) {
                // PAY_BEG_DATE and APPLICATION_DT use toString, not the MM/dd/yyyy formatter, so
                // their text differs from the formatted date keys.
                statusMap.put("PAY_BEG_DATE", cargo.getPaymentBegDt().toString());
            }

            if (cargo.getApplicationDt() != null) {
                statusMap.put("APPLICATION_DT", cargo.getApplicationDt().toString());
                
                // PREV_AUTH_REC_OF_SAME_APP is set only for current-eligibility indicator 'A'. It
                // is N when applicationDate is null or the month comparison does not return Y.
                if('A' == cargo.getCurrentEligInd()) {
                    if (applicationDate != null && EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(applicationDate, cargo.getApplicationDt()))) {
                        statusMap.put("PREV_AUTH_REC_OF_SAME_APP", "Y");
                    }
                    else {
                        statusMap.put("PREV_AUTH_REC_OF_SAME_APP", "N");
                    }
                
                }
            }
            if (cargo.getExpeditedDetermDt() != null)
            {
                DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                String mspReqDate = dateFormat.format(cargo.getExpeditedDetermDt());
                statusMap.put("MSP_REQ_DATE", mspReqDate);
            }
            // These four getters are dereferenced without null checks, so the cargo must carry
            // these values.
            statusMap.put("CG_ELIG_RSLT_CD", cargo.getCgEligRsltCd().toString());
            statusMap.put("CG_STATUS_CD", cargo.getCgStatusCd().toString());
            statusMap.put("ACTIVITY_TYPE", cargo.getActivityType().toString());
            statusMap.put("OVERRIDE_SW", cargo.getEdgOverrideSw());
            if (cargo.getEligibilityBegDt() != null) {
                Date EligBegDt = new Date(cargo.getEligibilityBegDt().getTime());
                statusMap.put("ELIG_BEGIN_DT", EligBegDt);
            }
            statusMap.put("COPAY_AMOUNT", String.valueOf(cargo.getCopayAmt()));

            if (null != cargo.getCoe()) {
                String coe;
                // A COE starting with a digit gets an underscore prefix
                if (!cargo.getCoe().isEmpty() && Character.isDigit(cargo.getCoe().charAt(0))){
                    coe = "_".concat(cargo.getCoe());
                }
                else{
                    coe = cargo.getCoe();
                }
                statusMap.put("COE", coe);
            }
            EDBCLogger.debug("MAEgDataBO#Inside populate status map for this cargo TOA "
                    + cargo.getTypeOfAssistanceCd() + " and for this indv " + cargo.getTargetPersonId() + " with this program sub group "
                    + cargo.getDelayReasonCd());
            // PROGRAM_SUB_GROUP is left out when the delay reason is blank. It is a different key
            // from PROG_SUB_GROUP below.
            if (cargo.getDelayRsnCd() != null && !"".equals(cargo.getDelayRsnCd())) {
                statusMap.put("PROGRAM_SUB_GROUP", cargo.getDelayRsnCd());
                EDBCLogger.debug("setting program sub group in map this is the program sub group set " + statusMap.get("PROGRAM_SUB_GROUP"));
            }
            if (null != cargo.getCoverageGroup()) {
                statusMap.put("CVG", cargo.getCoverageGroup());
            }
            if (cargo.getBenefitStatus() != null) {
                statusMap.put("BENEFIT_STATUS", cargo.getBenefitStatus().toString());
            }

            if (cargo.getPaymentEndDt() != null) {
                statusMap.put("PAYMENT_END_DATE_NOT_NULL", "Y");
            } else {
                statusMap.put("PAYMENT_END_DATE_NOT_NULL", "N");
            }

            if (cargo.getDispositionEligBegDt() != null)
            {
                DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                String diEligBegDt = dateFormat.format(cargo.getDispositionEligBegDt());
                statusMap.put("DISP_ELIG_BEG_DT", diEligBegDt);

            }

            if (cargo.getDiActionDt() != null)
            {
                DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                String diActionDt = dateFormat.format(cargo.getDiActionDt());
                statusMap.put("DI_ACTION_DT", diActionDt);

            }
            // An EDG number of zero leaves EDG_NUM out of the map.
            if (cargo.getEdgNum() != 0)
            {
                EDBCLogger.debug("Df:Added cargo has edgNum value " + String.valueOf(cargo.getEdgNum()));
                statusMap.put("EDG_NUM", String.valueOf(cargo.getEdgNum()));

            }

            if (cargo.getEdbcActionCd() != null)
            {
                EDBCLogger.debug("EDBC_Action_cd" + cargo.getEdbcActionCd());
                statusMap.put("EDBC_ACTION_CD", cargo.getEdbcActionCd());

            }
            // A space means the indicator is unset, so CURR_ELIG_IND is left out.
            if(cargo.getCurrentEligInd() != ' ') {
                statusMap.put("CURR_ELIG_IND", cargo.getCurrentEligInd());                
            }

            //Program sub group is resolved by TOA
            if ("MS01".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())||"MS02".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) {
                // The TOA is matched case-insensitively. MS01/MS02 map to QMB, MS03/MS04 to SLMB
                // and MS05/MS06 to QI. Every other TOA gets NONMSP.
                statusMap.put("PROG_SUB_GROUP", "QMB");
            }
            else if ("MS03".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())||"MS04".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) {
                statusMap.put("PROG_SUB_GROUP", "SLMB");
            }
            else if ("MS05".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())||"MS06".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) {
                statusMap.put("PROG_SUB_GROUP", "QI");
            }
            else {
                statusMap.put("PROG_SUB_GROUP", "NONMSP");
            }
            statusMap.put("INDVID", cargo.getTargetPersonId());
            if (null != cargo.getTitleCode()) {
                statusMap.put("POVERTYLEVEL", String.valueOf(cargo.getTitleCode()));
            }
            //default value for tempcoe in statusmap when no aid type code is present
            if (null != cargo.getAidTypeCpde()) {
                statusMap.put("TEMPCOE", String.valueOf(cargo.getAidTypeCpde()));
            } else {
                statusMap.put("TEMPCOE", String.valueOf("NA"));
            }
            statusMap.put("SPEND_DOWN_AMT", String.valueOf(cargo.getSpendDownAmt()));
            EDBCMAPERFORMANCELogger.debug("inside populate status map for this month ");
            statusMap.put("EDG_SSI_SW", String.valueOf(cargo.getEdgSsiSw()));
            EDBCMAPERFORMANCELogger.debug("inside 2 setting edg_ssi_sw as " + statusMap.get("EDG_SSI_SW"));
            statusMap.put("POT_GROSS_BENEFIT_AMT", String.valueOf(cargo.getBenefitAmt()));
            
            // Only the first individual row with target switch 'Y' is used; the loop breaks after
            // it. If no row is the target, MA_COVERAGE_CD and LEVEL_OF_CARE_CD are absent.
            EdIndvEligibilityCargo[] edIndvEligCargoArray = maEgDataReader.getEdIndvEligibilityCargoByTraceIDTargetSwMA(cargo.getEdgTraceId(), cargo.getCaseNum());
            if (edIndvEligCargoArray != null && edIndvEligCargoArray.length > 0) {
                for (EdIndvEligibilityCargo edIndvCargo : edIndvEligCargoArray) {
                    if('Y' == edIndvCargo.getTargetSw()) {
                        // Only 'F' gives FULL. Any other coverage code, including an unset one,
                        // gives BS.
                        if('F' == edIndvCargo.getMaCoverageCd()) {
                            statusMap.put("MA_COVERAGE_CD", EnumTypes.EnumCoverageLevelType.FULL.toString());
                        }
                        else {
                            statusMap.put("MA_COVERAGE_CD", EnumTypes.EnumCoverageLevelType.BS.toString());
                        }
                        if(edIndvCargo.getLevelOfCareCd() != null && !(edIndvCargo.getLevelOfCareCd().isEmpty())) {
                            // The level-of-care code must name an EnumAdditionalCoverageLevelType
                            // constant. Null or empty gives NO.
                            statusMap.put("LEVEL_OF_CARE_CD", EnumTypes.EnumAdditionalCoverageLevelType.valueOf(edIndvCargo.getLevelOfCareCd()));
                        }
                        else {
                            statusMap.put("LEVEL_OF_CARE_CD", EnumTypes.EnumAdditionalCoverageLevelType.NO);
                        }
                        break;
                    }
                }
            }
            
            EdEligAcaBudgetCargo[] edEligAcaBudgetCargoArray = maEgDataReader.getEdEligAcaBudgetCargoByCaseNumEdgTraceId(cargo.getCaseNum(), cargo.getEdgTraceId());
            if (edEligAcaBudgetCargoArray != null && edEligAcaBudgetCargoArray.length > 0) {
                // Each budget row overwrites both fee keys, so the last row's amounts win.
                for(EdEligAcaBudgetCargo edEligAcaBudgetCargo : edEligAcaBudgetCargoArray) {
                    statusMap.put("COST_SHARE_FEE_APPLICANT", String.valueOf(edEligAcaBudgetCargo.getCostShareFeeApplicant()));
                    statusMap.put("COST_SHARE_FEE_COUPLE", String.valueOf(edEligAcaBudgetCargo.getCostShareFeeCouple()));
                }
            }

        }
        EDBCLogger.debug("MAEgDataBO#Entering populateStatusMap");
    }

    /**
     * Stores the result as TOA -> (key -> status map). Any existing entry for the same TOA is
     * replaced, not merged. The cargo must not be null, since the log line dereferences it. A null
     * TOA stores nothing.
     */
    private void populateMapWithTOAAsKey(Map prevEDMStatusMap, EdEligibilityCargo cargo, Date applicationDate, String key) {
        EDBCLogger.debug("MAEgDataBO#Entering populateMapWithTOAAsKey for this cargo TOA "
                + cargo.getTypeOfAssistanceCd() + " and for this indv " + cargo.getTargetPersonId() + " for this key "
                + key);
        Map statusMap = new HashMap();
        populateStatusMap(cargo, applicationDate, statusMap);
        Map cargoTypeMap = new HashMap();
        cargoTypeMap.put(key, statusMap);
        //NMAC is stored under the OT40 type of assistance
        if (cargo.getTypeOfAssistanceCd() != null) {
            if (cargo.getTypeOfAssistanceCd().equals("NMAC")) {
                prevEDMStatusMap.put(EnumTypes.EnumTypeOfAssistance.valueOf("OT40"), cargoTypeMap);
            } else {
                // The TOA code must match an EnumTypeOfAssistance constant name, or valueOf
                // rejects it.
                prevEDMStatusMap.put(EnumTypes.EnumTypeOfAssistance.valueOf(cargo.getTypeOfAssistanceCd()), cargoTypeMap);
            }
        }
        EDBCLogger.debug("MAEgDataBO#Exiting populateMapWithTOAAsKey");
    }
    

}
