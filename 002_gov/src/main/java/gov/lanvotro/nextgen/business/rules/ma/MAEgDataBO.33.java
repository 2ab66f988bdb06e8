package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.DackPickle;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.Expense;
import com.ixbevia.IE.MA.vos.ExpenseRecordComparator;
import com.ixbevia.IE.MA.vos.NonFinData;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.Waiver;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcBlindWrkExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDacPickleInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependentRltnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWaiversCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcBlindWrkExpenseCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.util.ContinuousSpan;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Turns loaded cargo records into eligibility objects (Expense, NonFinData, DackPickle, Waiver).
 * The per-person maps are keyed by person id, and the load methods return early while a map is
 * unset.
 */
public class MAEgDataBO {
    MAEgDataReader maEgDataReader;

    ArrayList<EdIndvIncDtlsCargo> edAllIndvIncDtlsCargoList = new ArrayList<EdIndvIncDtlsCargo>();

    Map<Long,List<DcDacPickleInfoCargo>> dcDacPickleInfoCargosMap = null;

    Map<Long,List<VWaiversCargo>> vWaiversCargosMap = null;
    Map<Long, List<VWaiversCargo>> vWaiversCargosForIndvMap = null;




    /**
     * Keeps only IME deductions whose due date falls between three months before edm (as computed
     * by DateUtilities.addMonthsToDate) and edm, both ends inclusive. Each kept deduction becomes
     * an IM expense with type NS and VCL code V304.
     */
    public void loadIncurredDeductionExpenseDetail(ArrayList<Expense> expenseList, List<String> personNameLst, ArrayList<DcMedicalDeductionsCargo> dcMedicalDeductionsCargos, Date edm) throws Exception {
        ArrayList<Expense> expenseListIM = new ArrayList<Expense>();
        EDBCLogger.debug("STARTING MAEgDataBO#loadIncurredDeductionExpenseDetail ");
        if (dcMedicalDeductionsCargos != null) {
            for (DcMedicalDeductionsCargo medDedCargo : dcMedicalDeductionsCargos) {
                Date incurredDate = medDedCargo.getDueDt() != null
                        ? new Date(medDedCargo.getDueDt().getTime()) : null;
                if ("IME".equalsIgnoreCase(medDedCargo.getDeductionTypeCd()) && DateUtilities
                        .compareDatesLessThanEqualTo(incurredDate, edm).equals(EnumTypes.EnumYesNo.Y) && DateUtilities
                        .compareDatesGreaterThanEqualTo(incurredDate,
                                DateUtilities.addMonthsToDate(edm, -3)).equals(EnumTypes.EnumYesNo.Y)) {
                    Expense expense = new Expense();
                    expense.setExpenseType(EnumTypes.EnumExpenseType.NS);

                    expense.setIncurredDate(incurredDate);
                    if (StringUtils.isNotEmpty(medDedCargo.getInitialBillStatusCd())) {
                        // Enum.valueOf needs the code to match a constant name exactly and throws
                        // IllegalArgumentException otherwise; an empty code is skipped instead.
                        expense.setBillStatus(
                                EnumTypes.EnumIncurredBillStatus.valueOf(medDedCargo.getInitialBillStatusCd()));
                    }

                    expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.IM);
                    expense.setExpenseSeqNum(medDedCargo.getSequenceNum());
                    if (StringUtils.isNotEmpty(medDedCargo.getFrequencyCd())) {
                        expense.setFrequency(EnumTypes.EnumFrequencyType.valueOf(medDedCargo.getFrequencyCd()));
                    }

                    expense.setFinalExpenseDate(
                            medDedCargo.getFinalDt() != null ? new Date(medDedCargo.getFinalDt().getTime()) : null);
                    expense.setExpensePersonID(medDedCargo.getIndvId());

                    expense.setExpenseAmount(medDedCargo.getAmountPerFreq());
                    expense.setTempExpenseAmount(expense.getExpenseAmount());

                    expense.setExpenseVerfReceivedDt(medDedCargo.getVerfReceivedDt() != null
                            ? new Date(medDedCargo.getVerfReceivedDt().getTime()) : null);
                    expense.setExpenseVrfCd(medDedCargo.getMedicalDedVrfCd());

                    // Create ExpenseDetailRef with all the details
                    String expenseDetailRef = createExpenseDetailRef(expense.getExpenseType(),
                            medDedCargo.getSequenceNum(), expense.getExpenseCategory());
                    expense.setExpenseDetailRef(expenseDetailRef);

                    if (medDedCargo.getEffBeginDt() != null) {
                        expense.setExpenseEffBeginDt(new Date(medDedCargo.getEffBeginDt().getTime()));
                    }
                    if (medDedCargo.getEffEndDt() != null) {
                        expense.setEffectiveEndDt(new Date(medDedCargo.getEffEndDt().getTime()));
                    }
                    expense.setVclCode(EnumTypes.EnumVCLCode.V304);
                    expenseListIM.add(expense);
                }
            }
        }
        
        
        // Sorted before appending, so the IM expenses enter expenseList in ExpenseRecordComparator
        // order, after any entries already there.
        Collections.sort(expenseListIM, new ExpenseRecordComparator());
        if (expenseListIM != null) {
            for (Expense expense : expenseListIM) {
                if (edAllIndvIncDtlsCargoList != null) {
                    for (EdIndvIncDtlsCargo edIndvIncDtlsCargo : edAllIndvIncDtlsCargoList) {
                        if (expense.getExpenseSeqNum() == edIndvIncDtlsCargo.getSeqNum() && "IM"
                                .equalsIgnoreCase(edIndvIncDtlsCargo.getIncCategoryCd()) && expense.getExpensePersonID() == edIndvIncDtlsCargo.getIndvId()) {
                            

                        }
                    }
                }
                // Unused amount is the expense amount less the used amount; for example, 250 with
                // 100 used leaves 150.
                expense.setUnusedAmount(expense.getExpenseAmount() - expense.getUsedAmount());
                // When expenseList is null, the built expenses are dropped.
                if (expenseList != null) {
                    expenseList.add(expense);
                }
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#loadIncurredDeductionExpenseDetail");
    }

  

    /**
     * maEgDataReader must be set before this is called.
     */
    public DcBlindWrkExpenseCargo[] fetchAllDisabledWorkExForCase(String allIndvList, Timestamp edm) {
        return maEgDataReader.getDcBlindWrkExpenseCargo(allIndvList, edm);

    }

    /**
     * Query parameters are positional: last day of edm's month, then edm, then the id list.
     */
    public DcBlindWrkExpenseCargo[] getDcBlindWrkExpenseCargo(String allIndvList, Timestamp edm) {

        EDBCLogger.debug(
                "MAEgDataReader#getDcBlindWrkExpenseCargo START for Indv Id : " + allIndvList + " and Edm : " + edm);

        long startTime = System.currentTimeMillis();
        DcBlindWrkExpenseCargo[] dcBlindWrkExpCargos = null;
        DcBlindWrkExpenseCollection coll = null;
        try {
            Object[] obList = new Object[3];
            obList[0] = DateComparisons.getLastDayOfDate(edm);
            obList[1] = edm;
            obList[2] = allIndvList;

            coll = new DcBlindWrkExpenseCollection();
            dcBlindWrkExpCargos = (DcBlindWrkExpenseCargo[]) coll
                    .select("findByPrsnIdAndBnftMonth", obList);
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            // Elapsed time is added to the shared reader-time total only on success; an exception
            // skips it.
            MAEligibilityManager.maReaderTime += totalTime;

        }

        catch (ApplicationException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            // Both checked exceptions are wrapped in a DataException with level 3, so callers see
            // a single exception type.
            throw new DataException(3, "MaEgDataReader", "getDcBlindWrkExpenseCargo",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new DataException(3, "MaEgDataReader", "getDcBlindWrkExpenseCargo",
                    "Some FrameworkException from coll.select(..)", e);
        }
        EDBCLogger.debug(
                "MAEgDataReader#getDcBlindWrkExpenseCargo END for Indv Id : " + allIndvList + " and Edm : " + edm);
        return dcBlindWrkExpCargos;
    }

    /**
     * Converts every blind/disabled work-expense record into a BD expense with VCL code V309, with
     * no date filter. expenseList must be non-null whenever records are passed.
     */
    public void loadDisabilityTypeExpenseDetail(ArrayList<Expense> expenseList, List<String> personNameLst,
            ArrayList<DcBlindWrkExpenseCargo> dcBlindWrkExpenseCargos) throws Exception {
        EDBCLogger.debug("STARTING MAEgDataBO#loadDisabilityTypeExpenseDetail");
        if (dcBlindWrkExpenseCargos != null) {
            for (DcBlindWrkExpenseCargo dcBlindWrkExpenseCargo : dcBlindWrkExpenseCargos) {
                Expense expense = new Expense();
                expense.setExpenseType(EnumTypes.EnumExpenseType.NS);
                if (StringUtils.isNotEmpty(dcBlindWrkExpenseCargo.getImpairmentTypeCd())) {
                    expense.setDisabilityImpairementType(
                            EnumTypes.EnumDisabilityImpairementType.valueOf(dcBlindWrkExpenseCargo.getImpairmentTypeCd()));
                }
                expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.BD);
                expense.setExpenseSeqNum(dcBlindWrkExpenseCargo.getBdWeSeqNum());
                if (StringUtils.isNotEmpty(dcBlindWrkExpenseCargo.getFrequencyCd())) {
                    expense.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcBlindWrkExpenseCargo.getFrequencyCd()));
                }

                expense.setFinalExpenseDate(
                        dcBlindWrkExpenseCargo.getFinalExpenseDt() != null ? new Date(dcBlindWrkExpenseCargo.getFinalExpenseDt().getTime()) : null);
                expense.setExpensePersonID(dcBlindWrkExpenseCargo.getIndvId());
                // The NS type set above is only a default, replaced when the record carries its
                // own expense type code. The detail reference below must be built after this so it
                // uses the final type.
                if (StringUtils.isNotEmpty(dcBlindWrkExpenseCargo.getExpenseTypeCd())) {
                    expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcBlindWrkExpenseCargo.getExpenseTypeCd()));
                }

                expense.setExpenseAmount(dcBlindWrkExpenseCargo.getAmtPerFrequency());
                expense.setTempExpenseAmount(expense.getExpenseAmount());

                expense.setExpenseVerfReceivedDt(dcBlindWrkExpenseCargo.getVerfReceivedDt() != null ? new Date(
                        dcBlindWrkExpenseCargo.getVerfReceivedDt().getTime()) : null);
                expense.setExpenseVrfCd(dcBlindWrkExpenseCargo.getExpenseVerifCd());
                // Create ExpenseDetailRef with all the details
                String expenseDetailRef = createExpenseDetailRef(expense.getExpenseType(),
                        dcBlindWrkExpenseCargo.getBdWeSeqNum(), expense.getExpenseCategory());
                expense.setExpenseDetailRef(expenseDetailRef);

                if (dcBlindWrkExpenseCargo.getEffBeginDt() != null) {
                    expense.setExpenseEffBeginDt(new Date(dcBlindWrkExpenseCargo.getEffBeginDt().getTime()));
                }
                if (dcBlindWrkExpenseCargo.getEffEndDt() != null) {
                    expense.setEffectiveEndDt(new Date(dcBlindWrkExpenseCargo.getEffEndDt().getTime()));
                }
                expense.setVclCode(EnumTypes.EnumVCLCode.V309);
                expenseList.add(expense);
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#loadDisabilityTypeExpenseDetail");
    }

    /**
     * Format is incomeRef;paymentExpenseType;effBeginDate;avgMethod, and StringBuffer appends a
     * null part as the text "null".
     */
    private String createIncomePayExpenseDetailRefAvg(String sTypeCd, long seqNum, String avgMthd, String incCategory,
            String sPaymentExpenseTypeCd, Timestamp effBegDt) {
        String sDelimiter = ";";
        StringBuffer sbIncomePayExpenseDetailRef = new StringBuffer();

        sbIncomePayExpenseDetailRef.append(createIncomeDetailRef(sTypeCd, seqNum, incCategory));
        sbIncomePayExpenseDetailRef.append(sDelimiter);
        sbIncomePayExpenseDetailRef.append(sPaymentExpenseTypeCd);
        sbIncomePayExpenseDetailRef.append(sDelimiter);
        sbIncomePayExpenseDetailRef.append(DateComparisons.getStringDate(effBegDt));
        sbIncomePayExpenseDetailRef.append(sDelimiter);
        sbIncomePayExpenseDetailRef.append(avgMthd);
        return sbIncomePayExpenseDetailRef.toString();
    }

    /**
     * Adds one disability NonFinData record for indvId with VCL code V017. The verification date
     * and code are copied only when both are present.
     */
    public void populateNFVerfDisabilityDetail(ArrayList<NonFinData> nonFinList,
            DcDisabilityCargo dcDisabilityCargo, long indvId) {
        NonFinData nonFinData = new NonFinData();

        if (dcDisabilityCargo.getEffBeginDt() != null) {
            nonFinData.setEffectiveBeginDt(new Date(dcDisabilityCargo.getEffBeginDt().getTime()));
        }
        if (dcDisabilityCargo.getEffEndDt() != null) {
            nonFinData.setEffectiveEndDt(new Date(dcDisabilityCargo.getEffEndDt().getTime()));
        }
        nonFinData.setNonFinIndvId(indvId);
        nonFinData.setNonFinDataType("disability");
        nonFinData.setVclCode(EnumTypes.EnumVCLCode.V017);
        if (dcDisabilityCargo.getVerfReceivedDt() != null && dcDisabilityCargo.getDisStartDtVrfCd() != null) {
            nonFinData.setNonFinVerfReceivedDt(DateComparisons.getDate(dcDisabilityCargo.getVerfReceivedDt()));
            nonFinData.setNonFinVrfCd(dcDisabilityCargo.getDisStartDtVrfCd());
        }
        String nonFinDetRef = null;
        // The reference is lower-cased with the default locale and trimmed.
        nonFinDetRef = createNFDetailRef("disability", indvId).toLowerCase(Locale.getDefault()).trim();

        if (nonFinDetRef != null) {
            nonFinData.setNonFinDetailRef(nonFinDetRef);
        }
        nonFinList.add(nonFinData);

    }

    /**
     * Returns without touching the person when the map is unset. When the map has no entry for the
     * person, they get an empty list.
     */
    public void loadDacPickleData(Person person) throws GenericRunTimeException, Exception {

        EDBCLogger.debug("MAEgDataBO#Entering loadDacPickleData for Person:" + person.getPersonID());

        if (dcDacPickleInfoCargosMap == null) {
            return;
        }

        List <DcDacPickleInfoCargo> dcDacPickleInfoCargo = dcDacPickleInfoCargosMap.get(person.getPersonID());
        ArrayList<DackPickle> dacpicklelist = new ArrayList<DackPickle>();

        if(dcDacPickleInfoCargo != null)
        {

            for(DcDacPickleInfoCargo cargo : dcDacPickleInfoCargo)
            {
                DackPickle dacpickle = new DackPickle();

                dacpickle.setBeginDate(DateComparisons.getDate(cargo.getEffBeginDt()));
                dacpickle.setEndDate(DateComparisons.getDate(cargo.getEffEndDt()));
                dacpickle.setPersonID(cargo.getIndvId());

                if (cargo.getFinalDacDt()!= null)
                {
                    dacpickle.setFinalDacDate(DateComparisons.getDate(cargo.getFinalDacDt()));
                }

                // A blank code is skipped, and any other value must exactly match an EnumYesNo
                // constant name or valueOf throws.
                if (StringUtils.isNotEmpty(cargo.getSsiSspPayment()))
                {
                    dacpickle.setSsiSspPaymentInd(EnumTypes.EnumYesNo.valueOf(cargo.getSsiSspPayment()));
                }

                if (cargo.getDacSsa()!= null)
                {

                    dacpickle.setDacSsaInd(EnumTypes.EnumYesNo.valueOf(cargo.getDacSsa()));
                }

                if (StringUtils.isNotEmpty(cargo.getLvsiCd()))
                {
                    dacpickle.setLivingSituation(EnumTypes.EnumLivingSituationType.valueOf(cargo.getLvsiCd()));
                }

                dacpickle.setFinalSsiPayDate(DateComparisons.getDate(cargo.getFinalSsiPayDt()));
                dacpickle.setLastSsiAmount(cargo.getLastSsiAmount());

                if (Double.toString(cargo.getDacAmount())!= null && Double.toString(cargo.getDacAmount()).length() > 0){
                    dacpickle.setCurrentDacAmount(cargo.getDacAmount());
                }

                dacpicklelist.add(dacpickle);
            }
        }
        person.setDacPickle(dacpicklelist);
        EDBCLogger.debug("MAEgDataBO#Exiting loadDacPickleData");
    }

    /**
     * Returns without changes when the waiver map is unset. The person's waiver list is replaced
     * only when the map has an entry for them.
     */
    public void loadWaiversDetails(Person person) {
        EDBCLogger.debug("MAEgDataBO#Entering loadWaversDetails for Person:" + person.getPersonID());
        if (vWaiversCargosMap == null) {
            return;
        }
        List<VWaiversCargo> waiversCargo = vWaiversCargosMap.get(person.getPersonID());
        ArrayList<Waiver> waiversList = new ArrayList<Waiver>();
        if (waiversCargo != null) {
            ArrayList<ContinuousSpan<VWaiversCargo>> continuousSpanList = getContinuousSpanListForWaiver(person);

            for (VWaiversCargo cargo : waiversCargo) {
                Waiver waiver = new Waiver();
                waiver.setPersonID(cargo.getPrsnIdSeq());
                if (cargo.getWaiverBeginDt() != null) {
                    waiver.setEntryDt(new Date(cargo.getWaiverBeginDt().getTime()));
                }
                if (cargo.getWaiverEndDt() != null) {
                    waiver.setDischargeDt(new Date(cargo.getWaiverEndDt().getTime()));
                }
                if (cargo.getWvrtCd() != null) {
                    waiver.setWaiverType(EnumTypes.EnumWaiverType.valueOf(cargo.getWvrtCd()));
                }

                // Each waiver gets the span that contains its begin date. If several spans match,
                // the last one in the list wins. When spans exist, every waiver begin date must be
                // non-null for isBetween.
                if (continuousSpanList != null) {
                    for (ContinuousSpan tempContinuousSpan : continuousSpanList) {
                        if (isBetween(tempContinuousSpan, cargo.getWaiverBeginDt())) {
                            waiver.setContinuousSpanBeginDate(tempContinuousSpan.getStartDate());
                            waiver.setContinuousSpanEndDate(tempContinuousSpan.getEndDate());

                        }
                    }
                }
                waiversList.add(waiver);
            }
            person.setWaivers(waiversList);
        }
        // Checks whatever waivers the person already holds, including ones set before this call.
        // The switch is only ever turned on here, never reset to false.
        if (person.getWaivers() != null && person.getWaivers().size() > 0) {
            person.setWaiverSW(true);
        }
        EDBCLogger.debug("MAEgDataBO#Exiting loadWaversDetails");
    }
    /**
     * Builds this person's waiver spans by joining a record to the span before it only when that
     * span's end timestamp equals the record's begin timestamp exactly. For example, Jan 1–Mar 1
     * followed by Mar 1–Jun 1 becomes one span Jan 1–Jun 1, but Jan 1–Feb 28 followed by Mar 1–Jun
     * 1 stays as two spans. Only neighbours in list order are compared, so the result depends on
     * how the list is ordered. Returns null when the map is unset and an empty list when the
     * person has no entry.
     */
    private ArrayList<ContinuousSpan<VWaiversCargo>> getContinuousSpanListForWaiver(Person person) {

        if (vWaiversCargosForIndvMap == null)
        {
            return null;
        }

        ArrayList<ContinuousSpan<VWaiversCargo>> continuousSpanList = new ArrayList<ContinuousSpan<VWaiversCargo>>();
        List<VWaiversCargo> VWaiversCargosForIndv = vWaiversCargosForIndvMap.get(person.getPersonID());

        if (VWaiversCargosForIndv != null) {
            ContinuousSpan<VWaiversCargo> currentSpan = null;
            for (VWaiversCargo waiverCargo : VWaiversCargosForIndv) {
                if (currentSpan == null) {
                    currentSpan = new ContinuousSpan<VWaiversCargo>();
                    currentSpan.setStartDate(waiverCargo.getWaiverBeginDt());
                    currentSpan.setEndDate(waiverCargo.getWaiverEndDt());
                    continuousSpanList.add(currentSpan);
                } else {
                    // A span with a null end date is open-ended and is never extended, so the
                    // record after it always starts a new span.
                    if (continuousSpanList.get(continuousSpanList.size() - 1).getEndDate() != null &&
                            continuousSpanList.get(continuousSpanList.size() - 1).getEndDate()
                                    .equals(waiverCargo.getWaiverBeginDt())) {
                        continuousSpanList.get(continuousSpanList.size() - 1).setEndDate(waiverCargo.getWaiverEndDt());
                    } else {
                        ContinuousSpan<VWaiversCargo> currentSpan1
                                = new ContinuousSpan<VWaiversCargo>();
                        currentSpan1.setStartDate(waiverCargo.getWaiverBeginDt());
                        currentSpan1.setEndDate(waiverCargo.getWaiverEndDt());
                        continuousSpanList.add(currentSpan1);
                    }
                }
            }
        }
        return continuousSpanList;
    }
    /**
     * Inclusive at both ends, and a null span end counts as open-ended. beginDate must not be
     * null, because getTime() is called on it directly.
     */
    public static boolean isBetween(ContinuousSpan<?> tempContinuousSpan, Timestamp beginDate) {
        Date tempDate = new Date(beginDate.getTime());
        if (tempDate.compareTo(tempContinuousSpan.getStartDate()) >= 0) {
            if (tempContinuousSpan.getEndDate() == null || tempDate.compareTo(tempContinuousSpan.getEndDate()) <= 0) {
                return true;
            }
        }
        return false;
    }

    


    /**
     * maEgDataReader must be set before this is called.
     */
    public DcDependentRltnCargo[] fetchDcDependentRltnDetails(String allIndvIds, Timestamp edm) {
        return maEgDataReader.getDcDependentRltnCargoForAllIndv(allIndvIds, edm);
    }

    /**
     * Looks up alien records by the person's id using a probe cargo; edm is only logged. Only the
     * first returned row is read.
     */
    public void loadEmergencyAlienSw(Person person, Timestamp edm) throws ApplicationException, FrameworkException {

        EDBCLogger.debug("MAEgDataBO#Entering loadEmergencyAlienSw for EDM:" + edm);

        long startTime = System.currentTimeMillis();
        
        DcIndividualAlienCargo[] alienCargoArray = null;
        DcIndividualAlienCollection alienCollection = new DcIndividualAlienCollection();
        DcIndividualAlienCargo alienCargo = new DcIndividualAlienCargo();
        alienCargo.setIndvId(person.getPersonID());
        alienCollection.add(alienCargo);
        alienCargoArray = (DcIndividualAlienCargo[]) alienCollection.select("findByIndvId");

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        // Time is added only when the select does not throw.
        MAEligibilityManager.maReaderTime += totalTime;

        // With no rows or a null switch, the person's flag is left unchanged. "Y" in any case
        // gives Y and any other value gives N.
        if (alienCargoArray != null && alienCargoArray.length > 0 && alienCargoArray[0].getAlienEmergencyMedicalSw() != null) {
            if ("Y".equalsIgnoreCase(alienCargoArray[0].getAlienEmergencyMedicalSw())) {
                person.setEmergencyAlienApplied(EnumTypes.EnumYesNo.Y);
            } else {
                person.setEmergencyAlienApplied(EnumTypes.EnumYesNo.N);
            }
        }
        EDBCLogger.debug("MAEgDataBO#Exiting loadEmergencyAlienSw");
    }

    
}
