package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.Resource;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdCommonUtil;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeTransferCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Turns data-collection cargo into the Resource and Person objects used by MA eligibility rules.
 * Also forwards per-case and per-individual lookups to MAEgDataReader.
 */
public class MAEgDataBO {

    /**
     * Never assigned in this class. It must be injected before any load or fetch method is called,
     * or those calls throw NullPointerException.
     */
    MAEgDataReader maEgDataReader;



    /**
     * Adds one Resource to resourceList for each non-jointly-owned burial record. A null cargo
     * list adds nothing.
     */
    public void loadBurialResourceData(List<Resource> resourceList, long indivId, Timestamp edm, long caseNum,
                                       Timestamp progMinMT, EligDetail eligDetailCurrentLoopObj,
                                       List<DcBurialResourcesCargo> dcBurialResourcesCargoArr) throws EDBCException {
        EDBCLogger.debug("Entering MAEgDataBO#loadBurialResourceData for PersonID  : " + indivId);

        if (dcBurialResourcesCargoArr != null) {
            for (DcBurialResourcesCargo dcBurialResourcesCargo : dcBurialResourcesCargoArr) {

                // Only records whose jointly-owned switch is exactly 'N' become resources; 'Y',
                // blank or any other value is skipped without logging.
                if (dcBurialResourcesCargo.getJointlyOwnedSw() == 'N') {
                    Resource resource = new Resource();

                    resource.setResourcePersonID(indivId);
                    resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf("NL"));
                    resource.setResourceSeqNum(dcBurialResourcesCargo.getSequenceNum());
                    resource.setResourceAmt(dcBurialResourcesCargo.getEquityValueAmt());

                    if (Double.valueOf(dcBurialResourcesCargo.getEquityValueAmt()) != null) {
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsValueAmountAvailable(EnumTypes.EnumYesNo.N);
                    }

                    resource.setTempResourceAmt(dcBurialResourcesCargo.getEquityValueAmt());

                    // A switch other than 'Y' or 'N' leaves the accessible flag at the Resource
                    // default instead of forcing either value.
                    if ('Y' == dcBurialResourcesCargo.getAccessibleSw()) {
                        resource.setAccessibleResource(true);
                    } else if ('N' == dcBurialResourcesCargo.getAccessibleSw()) {
                        resource.setAccessibleResource(false);
                    }

                    if (dcBurialResourcesCargo.getTypeCd() != null) {
                        // valueOf requires the type code to match an EnumResourceType constant
                        // name exactly; any other code throws IllegalArgumentException out of this
                        // method.
                        resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcBurialResourcesCargo.getTypeCd()));
                    }

                    // A revocable switch of 'Y' is copied as-is into the irrevocable field.
                    if ('Y' == dcBurialResourcesCargo.getRevocableSw()) {
                        resource.setIrrevocable(EnumTypes.EnumYesNo.Y);
                    } else if ('N' == dcBurialResourcesCargo.getRevocableSw()) {
                        resource.setIrrevocable(EnumTypes.EnumYesNo.N);
                    }

                    if (dcBurialResourcesCargo.getFinalDt() != null) {
                        resource.setFinalPaymentDate(new Date(dcBurialResourcesCargo.getFinalDt().getTime()));
                    }

                    // Codes are trimmed and compared case-insensitively. A code outside these four
                    // values leaves the immediate-family flag unset.
                    if (dcBurialResourcesCargo.getDesignatedCd() != null &&
                            !"".equals(dcBurialResourcesCargo.getDesignatedCd())) {
                        if (dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("NONFAM") ||
                                dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("NOTDESIG")) {
                            resource.setDesignatedForImmediateFamilyMember(false);
                        } else if (dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("OUTHOME") ||
                                dcBurialResourcesCargo.getDesignatedCd().trim().equalsIgnoreCase("INHOME")) {
                            resource.setDesignatedForImmediateFamilyMember(true);
                        }
                    }

                    if (dcBurialResourcesCargo.getCoveredCaaSw() == 'Y') {
                        resource.setConditionalResourceSw(true);
                    } else if (dcBurialResourcesCargo.getCoveredCaaSw() == 'N') {
                        resource.setConditionalResourceSw(false);
                    }


                    // Runs after the type and sequence number are set, because both are passed in
                    // as lookup arguments. The date passed is the last day of the edm month.
                    populateIncomeData(resource, DateComparisons.getLastDayOfDate(edm),
                            resource.getResourceType().toString(), resource.getResourceSeqNum(), indivId);

                    resource.setTotalAmt(dcBurialResourcesCargo.getEquityValueAmt());
                    resource.setTemptotalAmt(dcBurialResourcesCargo.getEquityValueAmt());

                    loadCondAsstCntr(resource, caseNum, edm, progMinMT, eligDetailCurrentLoopObj);

                    // Only non-jointly-owned burial records reach this point, so the whole value
                    // is attributed to this person at 100%.
                    resource.setOwnedPercentage(100.0);
                    resource.setJointlyOwnedResource(false);

                    //need to set the current resource verification code obtained from dcBurialResourcesCargo
                    resource.setResourceVrfCd(dcBurialResourcesCargo.getBurialResourceVrfCd());
                    // Effective dates, verification dates and report/discovery dates are copied
                    // straight from the cargo without conversion.
                    resource.setResourceEffBeginDt(dcBurialResourcesCargo.getEffBeginDt());
                    resource.setResourceVerfReceivedDt(dcBurialResourcesCargo.getVerfReceivedDt());

                    resource.setEffectiveEndDt(dcBurialResourcesCargo.getEffEndDt());

                    // Builds the detail reference from the raw type code and the enum category,
                    // for example "res;NL;CNTRT;3" for sequence 3.
                    resource.setResourceDetailRef(createResourceDetailRef(dcBurialResourcesCargo.getTypeCd(),
                            dcBurialResourcesCargo.getSequenceNum(), resource.getResourceCategory().toString()));

                    resource.setResourceReportDt(dcBurialResourcesCargo.getReportDt());
                    resource.setResourceDiscoveryDt(dcBurialResourcesCargo.getDiscoveryDt());
                    // Only contract and plot types get a VCL code; every other burial type leaves
                    // it unset.
                    if (resource.getResourceType().equals(EnumTypes.EnumResourceType.CNTRT)) {
                        resource.setVclCode(EnumTypes.EnumVCLCode.V307);
                    } else if (resource.getResourceType().equals(EnumTypes.EnumResourceType.PLT)) {
                        resource.setVclCode(EnumTypes.EnumVCLCode.V308);
                    }

                    resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcBurialResourcesCargo.getTimelySw()));
                    resource.setResInaccessibleReviewDate(dcBurialResourcesCargo.getInaccReviewDt());
                    resource.setResInaccessibleReason(dcBurialResourcesCargo.getInaccReason());
                    resource.setFuneralHomeLocation(dcBurialResourcesCargo.getFuneralHomeLocation());
                    resource.setDesignatedFamilyMember(dcBurialResourcesCargo.getDesignatedCd());
                    resource.setEquityValue(dcBurialResourcesCargo.getEquityValueAmt());
                    if (Double.valueOf(resource.getTotalAmt()) != null) {
                        resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsTotalAmountAvailable(EnumTypes.EnumYesNo.N);
                    }
                    if (Double.valueOf(resource.getResourceAmt()) != null) {
                        resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsAvailableAmountSet(EnumTypes.EnumYesNo.N);
                    }
                    if (Double.valueOf(resource.getEquityValue()) != null) {
                        resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.Y);
                    } else {
                        resource.setIsEquityValueAvailable(EnumTypes.EnumYesNo.N);
                    }
                    resourceList.add(resource);
                    EDBCLogger.debug("Added Burial resource.. sequence num:: " + resource.getResourceSeqNum());
                }
            }
        }

        EDBCLogger.debug("Exiting MAEgDataBO#loadBurialResourceData for PersonID  : " + indivId);

    }

    /**
     * Loads the resource limit tables for edm into the case reference data, then reads three
     * numeric limits. Any exception is logged and swallowed, so callers get no signal. A failure
     * after setReferenceData leaves the tables updated but the limits unchanged.
     */
    public void loadReferenceDataForResource(Case c, Timestamp edm) throws Exception {
        EDBCMAPERFORMANCELogger.debug("MAEgDataBO#loadReferenceDataForResource START");
        EDBCLogger.debug("MAEgDataBO#loadReferenceDataForResource START");


        Map<String, Map<String, Map<String, String>>> refData = null;
        EdCommonUtil edcommonBO = null;
        try {
            refData = c.getRefValue().getReferenceData();
            edcommonBO = new EdCommonUtil();

            // Each call returns the map passed to the next, so this chain of calls accumulates all
            // seven tables into refData.
            refData = edcommonBO.rulesRefTable("MAABDRSCLIMITS", refData, edm);
            refData = edcommonBO.rulesRefTable("MAMWDRSLIMITS", refData, edm);
            refData = edcommonBO.rulesRefTable("MAMSRSLIMITS", refData, edm);
            refData = edcommonBO.rulesRefTable("MAFRSLIMITS", refData, edm);
            refData = edcommonBO.rulesRefTable("MAFCRSLIMITS", refData, edm);
            refData = edcommonBO.rulesRefTable("MAEDRSCPARMS", refData, edm);
            refData = edcommonBO.rulesRefTable("EDRSCPARMS", refData, edm);


            c.getRefValue().setReferenceData(refData);
            // These three values come from the ReferenceTableManager singleton, not from the
            // refData map built above.
            String lirscLimit = ReferenceTableManager.getInstance().getValueByColumn("MAEDRSCPARMS", "LIRSCLIMIT", "RSCPARAMETERS");
            String abdBurialExLimit = ReferenceTableManager.getInstance().getValueByColumn("MAEDRSCPARMS", "ABDBURIALEXLIMIT", "RSCPARAMETERS");
            String maxReturnThAmt = ReferenceTableManager.getInstance().getValueByColumn("MAEDRSCPARMS", "MAXRTRETURNTHAMT", "RSCPARAMETERS");

            // The parse goes through double and is then cast, so any fraction is truncated:
            // "2000.75" becomes 2000. A null or non-numeric value throws and ends up in the catch
            // below.
            c.getRefValue().setLIRSCLIMIT((long) Double.parseDouble(lirscLimit));
            c.getRefValue().setABDBURIALEXLIMIT((long) Double.parseDouble(abdBurialExLimit));
            c.getRefValue().setMAXRATEOFRETURNTHRESHOLDAMT((long) Double.parseDouble(maxReturnThAmt));

        } catch (Exception ex) {
            EDBCLogger.debug("Exception occured while loading Reference data for Resource " + ex.getMessage());
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
        }
        EDBCLogger.debug("MAEgDataBO#loadReferenceDataForResource END");
        EDBCMAPERFORMANCELogger.debug("MAEgDataBO#loadReferenceDataForResource END");

    }

    /**
     * Only ever sets the flag to true. A null or empty result leaves whatever value the person
     * already had.
     */
    public void loadHasAnnuityReceivedData(Person indv, Timestamp edm) {
        DcLiquidResAnnuitiesCargo[] resAnnuity = null;
        resAnnuity = maEgDataReader.loadHasAnnuityRecievedData(indv, edm);
        if (resAnnuity != null && resAnnuity.length > 0) {
            indv.setAnnuityPymtsReceived(true);
        }
    }

    /**
     * Builds the resource detail reference as "res;category;type;sequence".
     *
     * @param typeCd
     * @param resSeqNum
     * @param resCategory
     * @return
     */
    private String createResourceDetailRef(final String typeCd, final long resSeqNum, final String resCategory) {

        final String Delimiter = ";";
        final String sDataSource = "res";
        StringBuffer ResourceDetailRef = new StringBuffer();

        ResourceDetailRef.append(sDataSource);

        ResourceDetailRef.append(Delimiter);
        ResourceDetailRef.append(resCategory);

        ResourceDetailRef.append(Delimiter);
        ResourceDetailRef.append(typeCd);

        ResourceDetailRef.append(Delimiter);
        ResourceDetailRef.append(resSeqNum);

        return ResourceDetailRef.toString();
    }


    /**
     * The reader takes the sequence numbers before the individual ids, which is the reverse of
     * this method's parameter order.
     */
    public DcSelfEmpPayExpensesCargo[] fetchDcSelfEmpPayExpensesDetails(String allIndvIds, String allSelfSeqNum,
                                                                        long caseNum, Timestamp edm) {
        return maEgDataReader.getDcSelfEmpPayExpensesCargo(allSelfSeqNum, allIndvIds, caseNum, edm);
    }

    /**
     * Collects the unearned sequence numbers into a comma-separated list, for example 4, 7, 9
     * becomes "4,7,9". A null input array throws NullPointerException in the loop. An empty array
     * skips the reader call and returns null.
     */
    public DcUnearnedPayExpensesCargo[] fetchDcUnearnedPayExpensesDetails(
            DcUnearnedIncomeCargo[] dcUnearnedIncomeCargo, String allIndvIds, long caseNum) {
        EDBCLogger.debug("MAEgDataBO#fetchDcUnearnedPayExpensesDetails START for case Num :" + caseNum + " and IndvIds : " + allIndvIds);
        int count = 0;
        DcUnearnedPayExpensesCargo[] dcUnearnedPayExpensesCargo = null;
        StringBuffer allSeqNum = new StringBuffer();
        for (DcUnearnedIncomeCargo cargor : dcUnearnedIncomeCargo) {

            allSeqNum.append(cargor.getUnearnedSeqNum());
            count++;
            // The comma goes after every entry except the last, so the list never ends with a
            // separator.
            if (dcUnearnedIncomeCargo.length != count) {

                allSeqNum.append(",");
            }

        }
        if (allSeqNum != null && allSeqNum.length() > 0) {
            EDBCLogger.debug("DcUnearnedPayExpensesCargo exists");
            dcUnearnedPayExpensesCargo = maEgDataReader.getDcUnearnedPayExpensesCargo(caseNum, allIndvIds, allSeqNum.toString());
        }

        EDBCLogger.debug("MAEgDataBO#fetchDcUnearnedPayExpensesDetails END for case Num :" + caseNum + " and IndvIds : " + allIndvIds);
        return dcUnearnedPayExpensesCargo;
    }


    public DcDisabilityCargo[] fetchDisabilityTypeForCase(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDisabilityCargo(edm, allIndvIds);
    }

    public DcUnearnedIncomeBudgetCargo[] fetchDcUnearnedIncomeBudgetDetails(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDcUnearnedIncomeBudgetCargo(allIndvIds, edm);
    }

    public DcUnearnedIncomeCargo[] fetchDcUnearnedIncomeDetails(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDcUnearnedIncomeCargo(allIndvIds, edm);
    }

    public DcEmpPaymentExpensesCargo[] fetchDcEmpPaymentExpensesDetails(long caseNum, String cargorToActivityList1) {
        return maEgDataReader.getDcEmpPaymentExpensesCargo(caseNum, cargorToActivityList1);
    }

    public DcEmploymentCargo[] fetchDcEmploymentDetails(String cargorToActivityList, Timestamp effectiveDate) {
        return maEgDataReader.getEmploymentCargo(cargorToActivityList, effectiveDate);
    }

    public DcDependCareExpCalcCargo[] fetchDcDependCareExpCalcDetails(
            String cargorToActivityList2, Timestamp effectiveDate) {
        return maEgDataReader.getDcIndivDependCareExpCalcCargo(cargorToActivityList2, effectiveDate);
    }

    public DcMedicalExpCalcCargo[] fetchDcMedicalExpCalcDetails(
            String cargorToActivityList3, Timestamp effectiveDate) {
        return maEgDataReader.getDcIndivMedicalExpCalcCargo(cargorToActivityList3, effectiveDate);
    }

    public DcSupportExpCalcCargo[] fetchDcSupportExpCalcDetails(
            String cargorToActivityList4, Timestamp effectiveDate) {
        return maEgDataReader.getDcIndivSupportExpCalcCargo(cargorToActivityList4, effectiveDate);
    }

    public DcAdditionalExpCalcCargo[] fetchDcAdditionalExpCalcDetails(
            String cargorToActivityList5, Timestamp effectiveDate) {
        return maEgDataReader.getDcIndivAdditionalExpCalcCargo(cargorToActivityList5, effectiveDate);
    }

    public DcEmploymentBudgetCargo[] fetchDcEmploymentBudgetDetails(
            String cargorToActivityList6, Timestamp effectiveDate) {
        return maEgDataReader.getDcIndivEmploymentBudgetCargo(cargorToActivityList6, effectiveDate);
    }

    public DcTransferedResourcesCargo[] getDcTransferedResourcesCargo(String indvIds, Timestamp edm) {
        return maEgDataReader.getDcTransferedResourcesCargo(indvIds, edm);
    }

    public EdIndvPenaltiesCargo[] getEdIndvPenaltiesCargo(Timestamp lastDayOfEDM, long caseNum) {
        return maEgDataReader.getEdIndvPenaltiesCargo(lastDayOfEDM, caseNum);

    }

    public DcIncomeTransferCargo[] getDcIncomeTransferCargo(String indvIds, Timestamp edm) {
        return maEgDataReader.getDcIncomeTransferCargo(indvIds, edm);
    }


    public BvMaPremiumDtlsCargo[] getPremiumDetails(String indvIds, Timestamp edm) {
        return maEgDataReader.getPremiumDetails(indvIds, edm);
    }

    public DcCaseIndividualCargo[] getDcCaseIndvCargo(long lCaseNum, Timestamp edm) {
        return maEgDataReader.getDcCaseIndividualCargo(lCaseNum, edm);
    }

    public DcUtilityDeductionsCargo[] fetchAllUtilityDedForCase(String allIndvIds, Timestamp edm, long caseNum) {
        return maEgDataReader.getDcUtilityDeductionsCargo(edm, caseNum, allIndvIds);
    }

    public DcMedicalDeductionsCargo[] fetchDcMedicalDedForAllCaseIndividual(Timestamp edm, String allIndvIds) {
        // String.valueOf turns a null id list into the literal text "null" before it reaches the
        // reader.
        return maEgDataReader.getDcMedicalDeductionsCargo(edm, String.valueOf(allIndvIds));
    }

    public DcDependCareDeductionsCargo[] fetchAllDependentCareDeductionForCase(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDcDependCareDeductionsCargo(edm, allIndvIds);
    }

    public DcMagiExpensesCargo[] fetchAllMagiExpensesForCase(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDcMagiExpensesCargo(edm, allIndvIds);
    }

    public DcAdditionalExpenseDtlsCargo[] fetchAllAdditionalExpenseDtlsForCase(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDcAdditionalExpenseDtlsCargo(edm, allIndvIds);
    }

    public DcShelterDeductionsCargo[] fetchAllShelterDeductionForCase(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDcShelterDeductionsCargo(edm, allIndvIds);
    }

    public DcSupportDeductionsCargo[] fetchAllSupportDeductionForCase(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDcSupportDeductionsCargo(edm, allIndvIds);
    }

    /**
     * Same comma-list pattern as the unearned expenses fetch. An empty deduction array returns a
     * zero-length array here, not null. A null array throws NullPointerException in the loop.
     */
    public DcSupportDedPaymentsCargo[] fetchAllSupportDedPaymentCargosForCase(String allIndvIds, Timestamp edm,
                                                                              long lCaseNum, DcSupportDeductionsCargo[] dcSuppDedCargo) {
        EDBCLogger.debug("STARTING MAEgDataBO#fetchAllSupportDedPaymentCargosForCase");

        StringBuffer allSeqNum = new StringBuffer();
        for (DcSupportDeductionsCargo dcSuppDed : dcSuppDedCargo) {
            // A comma is prefixed only once the buffer already holds a number, so the first entry
            // has no leading separator.
            allSeqNum = (allSeqNum.length() == 0) ? allSeqNum.append(dcSuppDed.getSequenceNum()) : allSeqNum.append("," + dcSuppDed.getSequenceNum());
        }
        if (StringUtils.isNotEmpty(allSeqNum.toString())) {
            return maEgDataReader.getDcSupportDedPaymentsCargo(lCaseNum, allIndvIds, edm, allSeqNum.toString());
        } else {
            EDBCLogger.debug("EXITING MAEgDataBO#fetchAllSupportDedPaymentCargosForCase");
            return new DcSupportDedPaymentsCargo[0];
        }
    }


}
