package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.Expense;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Maps case data cargo rows onto MA eligibility Person and Expense objects. Each load method
 * builds one Expense per qualifying cargo row and appends it to the caller's list.
 */
public class MAEgDataBO {

    /**
     * Must be set before any load method runs on non-empty input, because every row calls the
     * reader for its verification due date and, where calculations exist, the filter.
     */
    MAEgDataReader maEgDataReader;
    MAEgDataFilter maEgDataFilter;

    /**
     * Loading support deduction details
     *
     * @param edm
     * @param personList
     * @param expenseList
     * @param caseNum
     * @param personNameLst
     * @param dcSuppDedCargoList
     * @param dcSupportExpCalcCargoLstForIndv
     * @throws EDBCException
     * @throws Exception
     */
    public void loadSupportDeductionDetail(Timestamp edm, ArrayList<Person> personList, ArrayList<Expense> expenseList, long caseNum, List<String> personNameLst, ArrayList<DcSupportDeductionsCargo> dcSuppDedCargoList, List<DcSupportExpCalcCargo> dcSupportExpCalcCargoLstForIndv) throws EDBCException, Exception {
        EDBCLogger.debug("STARTING MAEgDataBO#loadSupportDeductionDetail ");
        // Left null when the calculation list is null or empty, so every row then takes the
        // fallback branch. Otherwise it is re-fetched for each row, so one row's value never
        // carries over to the next.
        DcSupportExpCalcCargo dcSupportExpCalcCargo = null;
        if (dcSuppDedCargoList != null) {
            for (DcSupportDeductionsCargo dcSuppDedCargo : dcSuppDedCargoList) {
                Expense expense = new Expense();
                if (dcSupportExpCalcCargoLstForIndv != null && !dcSupportExpCalcCargoLstForIndv.isEmpty()) {
                    dcSupportExpCalcCargo = maEgDataFilter.getDcSupportExpCalcCargo(dcSupportExpCalcCargoLstForIndv, dcSuppDedCargo.getSequenceNum(), edm, personList, caseNum);
                }
                if (StringUtils.isNotEmpty(dcSuppDedCargo.getSupportTypeCd())) {
                    expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcSuppDedCargo.getSupportTypeCd()));
                }
                // The literal is upper-cased before valueOf, so the enum constant must be CHSPS.
                expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf("chsps".toUpperCase()));
                expense.setExpenseSeqNum(dcSuppDedCargo.getSequenceNum());
                // The Timestamp is copied into a plain Date holding the same milliseconds.
                expense.setFinalExpenseDate(dcSuppDedCargo.getFinalDt() != null ? new Date(dcSuppDedCargo.getFinalDt().getTime()) : null);
                if (dcSupportExpCalcCargo != null) {
                    expense.setExpenseAmount(dcSupportExpCalcCargo.getMonthlyAmt());
                } else {
                    // no calculation found: fall back to the ongoing amount of the calculations for this sequence
                    List<DcSupportExpCalcCargo> dcSupportExpCargoListForSeqNo = maEgDataFilter.filterSupportExpCargoOnSeqNum(dcSupportExpCalcCargoLstForIndv, dcSuppDedCargo.getSequenceNum());
                    expense.setExpenseAmount(maEgDataFilter.getSupportExpCalcOngoingAmount(dcSupportExpCargoListForSeqNo));
                }
                if (StringUtils.isNotEmpty(dcSuppDedCargo.getVerification())) {
                    expense.setExpenseVrfCd(dcSuppDedCargo.getVerification());
                }
                expense.setExpenseEffBeginDt(dcSuppDedCargo.getEffBeginDt() != null ? new Date(dcSuppDedCargo.getEffBeginDt().getTime()) : null);
                String expenseDesc = null;
                // The reference table is read only for a real type. If no type code was given,
                // expenseDesc stays null.
                if (EnumTypes.EnumExpenseType.NULL != expense.getExpenseType()) {
                    expenseDesc = ReferenceTableManager.getValueByColumn(true, "SUPPORTEXPENSETYPE", expense.getExpenseType().toString(), "DESCRIPTION");
                }
                // The text is pipe-delimited as name|paidTo|type description. A null paidTo or a
                // missing description appears as the text "null" by string concatenation.
                expense.setExpenseDescText(getPersonName(personNameLst) + "|" + dcSuppDedCargo.getPaidTo() + "|" + expenseDesc);
                expense.setExpensePersonID(dcSuppDedCargo.getIndvId());
                // The detail ref combines the sequence number, the category and the history
                // sequence. The same ref is used for the due date lookup just below.
                String expenseDetailRef = createACAExpenseDetailRef("EX", dcSuppDedCargo.getSequenceNum(), expense.getExpenseCategory(), dcSuppDedCargo.getHistorySeq());
                expense.setExpenseDetailRef(expenseDetailRef);
                expense.setVclCode(EnumTypes.EnumVCLCode.V094);
                // Getting due date for expense
                expense.setExpenseVclDueDate(maEgDataReader.getExpenseVrfDueDt(caseNum, expense.getExpensePersonID(), expenseDetailRef, expense.getVclCode().toString()));
                if (dcSuppDedCargo.getPayFreqCd() != null) {
                    // A non-null code must exactly match a constant name. An empty or unknown code
                    // throws IllegalArgumentException, because only null is guarded here.
                    expense.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcSuppDedCargo.getPayFreqCd()));
                } else {
                    expense.setFrequency(EnumTypes.EnumFrequencyType.NULL);
                }
                expense.setExpenseVerfReceivedDt(dcSuppDedCargo.getVerfReceivedDt());
                // This copies the amount after it is final, so it must stay after the amount
                // branch.
                expense.setTempExpenseAmount(expense.getExpenseAmount());
                if (dcSuppDedCargo.getDiscoveryDt() != null) {
                    expense.setExpenseDiscoveryDt(new Date(dcSuppDedCargo.getDiscoveryDt().getTime()));
                }
                if (dcSuppDedCargo.getReportDt() != null) {
                    expense.setExpenseReportDt(new Date(dcSuppDedCargo.getReportDt().getTime()));
                }
                // '\0' means the switch was never set, and the expense keeps its own default. 'Y'
                // maps to true, and any other character maps to false.
                if (dcSuppDedCargo.getTimelySw() != '\0') {
                    if (dcSuppDedCargo.getTimelySw() == 'Y') {
                        expense.setTimelySw(true);
                    } else {
                        expense.setTimelySw(false);
                    }
                }
                expense.setEffectiveEndDt(dcSuppDedCargo.getEffEndDt() != null ? new Date(dcSuppDedCargo.getEffEndDt().getTime()) : null);
                // Rows are appended to the caller's list. Nothing is cleared, so repeated calls
                // accumulate.
                expenseList.add(expense);
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#loadSupportDeductionDetail");
    }

    /**
     * Loading dependent care deduction details.
     *
     * @param edm                       effective date
     * @param personList                list of persons
     * @param expenseList               list of expenses
     * @param caseNum                   case number
     * @param indvId                    individual id
     * @param dcDependentCareDedList    dependent care deduction
     * @param dcDependCareExpCalcCargoLstForIndv individual's dependent care expense calculations
     */
    public void loadDependCareDeductionsDetail(Timestamp edm, ArrayList<Person> personList,
                                               ArrayList<Expense> expenseList, long caseNum, Map<Long, List<String>> personNameMap,
                                               long indvId, ArrayList<DcDependCareDeductionsCargo> dcDependentCareDedList,
                                               List<DcDependCareExpCalcCargo> dcDependCareExpCalcCargoLstForIndv) {
        EDBCLogger.debug("STARTING MAEgDataBO#loadDependCareDeductionsDetail");
        // Same rule as the support loader: null when there are no calculations, otherwise
        // re-fetched per row.
        DcDependCareExpCalcCargo dcDependCareExpCalcCargo = null;
        if (dcDependentCareDedList != null) {
            for (DcDependCareDeductionsCargo dcDependentCareDed : dcDependentCareDedList) {
                Expense expense = new Expense();
                if ((dcDependCareExpCalcCargoLstForIndv != null) && (!dcDependCareExpCalcCargoLstForIndv.isEmpty())) {
                    dcDependCareExpCalcCargo = maEgDataFilter.getDcDependCareDeducCargo(dcDependCareExpCalcCargoLstForIndv,
                            dcDependentCareDed.getSequenceNum(), edm,
                            personList, caseNum);
                }
                if (StringUtils.isNotEmpty(dcDependentCareDed.getExpenseTypeCd())) {
                    expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcDependentCareDed.getExpenseTypeCd()));
                }
                if (dcDependCareExpCalcCargo != null) {
                    expense.setExpenseAmount(dcDependCareExpCalcCargo.getMonthlyAmt());
                } else {
                    // no calculation found: fall back to the ongoing amount of the calculations for this sequence
                    List<DcDependCareExpCalcCargo> dcDependCareExpCargoListForSeqNo = maEgDataFilter.filterDependCareExpCargoOnSeqNum(dcDependCareExpCalcCargoLstForIndv, dcDependentCareDed.getSequenceNum());
                    expense.setExpenseAmount(maEgDataFilter.getDependCareExpCalcOngoingAmount(dcDependCareExpCargoListForSeqNo));
                }
                expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf("dc".toUpperCase()));
                expense.setExpenseSeqNum(dcDependentCareDed.getSequenceNum());
                expense.setFinalExpenseDate(dcDependentCareDed.getFinalDt() != null ? new Date(dcDependentCareDed.getFinalDt().getTime()) : null);
                expense.setExpenseEffBeginDt(dcDependentCareDed.getEffBeginDt() != null ? new Date(dcDependentCareDed.getEffBeginDt().getTime()) : null);
                // Unlike support deductions, a null frequency code leaves the frequency unset
                // rather than NULL.
                if (dcDependentCareDed.getFrequencyCd() != null) {
                    expense.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcDependentCareDed.getFrequencyCd()));
                }
                expense.setExpensePersonID(dcDependentCareDed.getIndvId());
                // Only when a paid-for individual is recorded is the expense linked to that
                // person. The first Person with a matching id wins; if none matches, only the
                // description names them.
                if (dcDependentCareDed.getPaidForIndvId() != null) {
                    // Unboxed once here so the comparison below is a primitive long compare.
                    long paidForIndvId = dcDependentCareDed.getPaidForIndvId();
                    for (Person person : personList) {
                        if (paidForIndvId == person.getPersonID()) {
                            expense.setExpenseIncurredOn(person);
                            break;
                        }
                    }
                    expense.setExpenseDescText(getPersonName(personNameMap.get(indvId)) + "|" + getPersonName(personNameMap.get(paidForIndvId)));
                } else {
                    // With no paid-for id, the free-text dependent name is used as the second part
                    // instead.
                    expense.setExpenseDescText(getPersonName(personNameMap.get(indvId)) + "|" + dcDependentCareDed.getDependentName());
                }
                String expenseDetailRef = createACAExpenseDetailRef("EX", dcDependentCareDed.getSequenceNum(), expense.getExpenseCategory(), dcDependentCareDed.getHistorySeq());
                expense.setExpenseDetailRef(expenseDetailRef);
                // The VCL code must be set before the due date lookup, which reads it back.
                expense.setVclCode(EnumTypes.EnumVCLCode.V073);
                // computing due date for expense
                expense.setExpenseVclDueDate(maEgDataReader.getExpenseVrfDueDt(caseNum, expense.getExpensePersonID(),
                        expenseDetailRef, expense.getVclCode().toString()));
                if (StringUtils.isNotEmpty(dcDependentCareDed.getDependentCareVrfCd())) {
                    expense.setExpenseVrfCd(dcDependentCareDed.getDependentCareVrfCd());
                }
                if (dcDependentCareDed.getEffEndDt() != null) {
                    expense.setEffectiveEndDt(dcDependentCareDed.getEffEndDt());
                }
                if (dcDependentCareDed.getDiscoveryDt() != null) {
                    expense.setExpenseDiscoveryDt(dcDependentCareDed.getDiscoveryDt());
                }
                if (dcDependentCareDed.getReportDt() != null) {
                    expense.setExpenseReportDt(dcDependentCareDed.getReportDt());
                }
                if (dcDependentCareDed.getTimelySw() != '\0') {
                    if (dcDependentCareDed.getTimelySw() == 'Y') {
                        expense.setTimelySw(true);
                    } else {
                        expense.setTimelySw(false);
                    }
                }
                expense.setExpenseVerfReceivedDt(dcDependentCareDed.getVerfReceivedDt());
                // Runs after the amount and every other field are final.
                expense.setTempExpenseAmount(expense.getExpenseAmount());
                expenseList.add(expense);
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#loadDependCareDeductionsDetail");
    }

    /**
     * Populate Additional expense into EG input
     *
     * @param edm
     * @param personList
     * @param expenseList
     * @param caseNum
     * @param indvId
     * @param dcAdditionalExpenseDtlsList
     * @param dcAdditionalExpCalcCargoLstForIndv
     */
    public void loadDcAdditionalExpenseDtls(Timestamp edm, ArrayList<Person> personList, ArrayList<Expense> expenseList,
                                            long caseNum, Map<Long, List<String>> personNameMap,
                                            long indvId, ArrayList<DcAdditionalExpenseDtlsCargo> dcAdditionalExpenseDtlsList,
                                            List<DcAdditionalExpCalcCargo> dcAdditionalExpCalcCargoLstForIndv) {
        EDBCLogger.debug("STARTING MAEgDataBO#loadDcAdditionalExpenseDtls");
        DcAdditionalExpCalcCargo dcAdditionalExpCalcCargo = null;
        if (dcAdditionalExpenseDtlsList != null) {
            for (DcAdditionalExpenseDtlsCargo dcAdditionalExpenseDtls : dcAdditionalExpenseDtlsList) {
                // A row is loaded only when both month comparisons return Y. A null end date
                // counts as open-ended, so only the start date is checked.
                if (DateUtilities.compareInMonthsGreaterThanEqualTo(edm, dcAdditionalExpenseDtls.getStartDate()).equals(EnumTypes.EnumYesNo.Y)) {
                    if ((null == dcAdditionalExpenseDtls.getEndDate()) || (DateUtilities.compareInMonthsGreaterThanEqualTo(
                            dcAdditionalExpenseDtls.getEndDate(), edm).equals(EnumTypes.EnumYesNo.Y))) {
                        Expense expense = new Expense();
                        if (StringUtils.isNotEmpty(dcAdditionalExpenseDtls.getExpenseTypeCd())) {
                            expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcAdditionalExpenseDtls.getExpenseTypeCd()));
                        }
                        // Both branches store the row's monthly amount. The only difference is
                        // that -0.0 fails the test and is stored as 0.0, while NaN passes through
                        // unchanged.
                        if (dcAdditionalExpenseDtls.getMonthlyAmt() != 0.0) {
                            expense.setExpenseAmount(dcAdditionalExpenseDtls.getMonthlyAmt());
                        } else {
                            expense.setExpenseAmount(0.0);
                        }
                        // Additional expenses are categorised as MED. The amount comes from the
                        // row itself, with no calculation lookup.
                        expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf("med".toUpperCase()));
                        expense.setExpenseSeqNum(dcAdditionalExpenseDtls.getSequenceNumber());
                        // The row's end date serves as both the final date and the eligibility
                        // window end.
                        expense.setFinalExpenseDate(dcAdditionalExpenseDtls.getEndDate() != null ? new Date(dcAdditionalExpenseDtls.getEndDate().getTime()) : null);
                        expense.setExpenseEffBeginDt(dcAdditionalExpenseDtls.getStartDate() != null ? new Date(dcAdditionalExpenseDtls.getStartDate().getTime()) : null);
                        if (dcAdditionalExpenseDtls.getFrequencyCd() != null) {
                            expense.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcAdditionalExpenseDtls.getFrequencyCd()));
                        }
                        expense.setExpensePersonID(dcAdditionalExpenseDtls.getIndvId());
                        // Uses the raw type code, not a reference table description. A null code
                        // appears as "null".
                        expense.setExpenseDescText(getPersonName(personNameMap.get(indvId)) + "|" + dcAdditionalExpenseDtls.getExpenseTypeCd());
                        String expenseDetailRef = createACAExpenseDetailRef("EX", dcAdditionalExpenseDtls.getSequenceNumber(), expense.getExpenseCategory(), dcAdditionalExpenseDtls.getHistorySeq());
                        expense.setExpenseDetailRef(expenseDetailRef);
                        // Set before the due date lookup, which reads it back.
                        expense.setVclCode(EnumTypes.EnumVCLCode.V993);
                        // computing due date for expense
                        expense.setExpenseVclDueDate(maEgDataReader.getExpenseVrfDueDt(caseNum, expense.getExpensePersonID(),
                                expenseDetailRef, expense.getVclCode().toString()));
                        if (StringUtils.isNotEmpty(dcAdditionalExpenseDtls.getVerification())) {
                            expense.setExpenseVrfCd(dcAdditionalExpenseDtls.getVerification());
                        }
                        // Runs after the amount is final.
                        expense.setTempExpenseAmount(expense.getExpenseAmount());
                        expenseList.add(expense);
                    }
                }
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#loadDcAdditionalExpenseDtls");
    }

    /**
     * setting individuals disability type on the person
     *
     * @param person
     * @param dcDisabilityCargos
     */

    public void loadPersonDisabilityType(Person person, ArrayList<DcDisabilityCargo> dcDisabilityCargos) {
        EDBCLogger.debug("STARTING MAEgDataBO#loadPersonDisabilityType ");
        // Only the first cargo's type is used, so list order decides. An empty or null list, or a
        // blank code, leaves the person's disability type unchanged.
        if (dcDisabilityCargos != null && dcDisabilityCargos.size() > 0) {
            if (StringUtils.isNotEmpty(dcDisabilityCargos.get(0).getTypeCd())) {
                // An unknown code throws IllegalArgumentException.
                person.setDisabilityType(EnumTypes.EnumDisabilityType.valueOf(dcDisabilityCargos.get(0).getTypeCd()));
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#loadPersonDisabilityType ");
    }

    /**
     * loading medical deduction details
     *
     * @param edm                                effective date
     * @param personList                         list of person objects
     * @param expenseList                        list of expense objects
     * @param dcMedDedCargoList                  medical deductions list
     * @param personNameLst                      person's name parts
     * @param caseNum                            case number
     * @param dcMedicalExpCalcCargoLstForIndv individual's medical expense calculations
     */
    public void loadMedicalDeductionDetails(Timestamp edm, ArrayList<Person> personList, ArrayList<Expense> expenseList,
                                            ArrayList<DcMedicalDeductionsCargo> dcMedDedCargoList, List<String> personNameLst,
                                            Long caseNum, List<DcMedicalExpCalcCargo> dcMedicalExpCalcCargoLstForIndv) {
        EDBCLogger.debug("STARTING MAEgDataBO#loadMedicalDeductionDetails");
        // Null for every row when the calculation list is null or empty. Otherwise it is
        // re-fetched per row.
        DcMedicalExpCalcCargo dcMedicalExpCalcCargo = null;
        if (dcMedDedCargoList != null) {
            for (DcMedicalDeductionsCargo dcMedDedCargo : dcMedDedCargoList) {
                Expense expense = new Expense();
                if ((dcMedicalExpCalcCargoLstForIndv != null) && !(dcMedicalExpCalcCargoLstForIndv.isEmpty())) {
                    dcMedicalExpCalcCargo = maEgDataFilter.getMedicalExpCalcCargo(dcMedicalExpCalcCargoLstForIndv, dcMedDedCargo.getSequenceNum(), edm, personList, caseNum);
                }
                if (StringUtils.isNotEmpty(dcMedDedCargo.getDeductionTypeCd())) {
                    expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcMedDedCargo.getDeductionTypeCd()));
                }
                if (dcMedicalExpCalcCargo != null) {
                    expense.setExpenseAmount(dcMedicalExpCalcCargo.getMonthlyAmt());
                } else {
                    // no calculation found: fall back to the ongoing amount of the calculations for this sequence
                    List<DcMedicalExpCalcCargo> dcMedicalExpCargoListForSeqNo = maEgDataFilter.filterMedicalExpCargoOnSeqNum(dcMedicalExpCalcCargoLstForIndv, dcMedDedCargo.getSequenceNum());
                    expense.setExpenseAmount(maEgDataFilter.getMedicalExpCalcOngoingAmount(dcMedicalExpCargoListForSeqNo));
                }
                expense.setFinalExpenseDate(dcMedDedCargo.getFinalDt() != null ? new Date(dcMedDedCargo.getFinalDt().getTime()) : null);
                expense.setExpenseEffBeginDt(dcMedDedCargo.getEffBeginDt() != null ? new Date(dcMedDedCargo.getEffBeginDt().getTime()) : null);
                // Blank and null codes both leave the frequency unset here.
                if (StringUtils.isNotEmpty(dcMedDedCargo.getFrequencyCd())) {
                    expense.setFrequency(EnumTypes.EnumFrequencyType.valueOf(dcMedDedCargo.getFrequencyCd()));
                }
                // Medical deductions use category ME, distinct from the MED category of additional
                // expenses.
                expense.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf("me".toUpperCase()));
                expense.setExpenseSeqNum(dcMedDedCargo.getSequenceNum());
                // Uses the raw deduction type code. A null code appears as "null".
                expense.setExpenseDescText(getPersonName(personNameLst) + "|" + dcMedDedCargo.getDeductionTypeCd());
                expense.setExpensePersonID(dcMedDedCargo.getIndvId());
                String expenseDetailRef = createACAExpenseDetailRef("EX", dcMedDedCargo.getSequenceNum(), expense.getExpenseCategory(), dcMedDedCargo.getHistorySeq());
                expense.setExpenseDetailRef(expenseDetailRef);
                // Each of these flags maps only 'Y' to Y. Any other character, including an unset
                // '\0', maps to N.
                expense.setMedPractBill(dcMedDedCargo.getBillByLicensePrac() == 'Y' ?
                        EnumTypes.EnumYesNo.Y :
                        EnumTypes.EnumYesNo.N);
                expense.setThirdPartyPayment(dcMedDedCargo.getThirdPartyPay() == 'Y' ?
                        EnumTypes.EnumYesNo.Y :
                        EnumTypes.EnumYesNo.N);
                expense.setBillForLTC(dcMedDedCargo.getBillLtc() == 'Y' ?
                        EnumTypes.EnumYesNo.Y :
                        EnumTypes.EnumYesNo.N);
                expense.setMedClientSare(dcMedDedCargo.getExpClientShare() == 'Y' ?
                        EnumTypes.EnumYesNo.Y :
                        EnumTypes.EnumYesNo.N);
                expense.setPersonResponsibleForExp(dcMedDedCargo.getPerLegalResp() == 'Y' ?
                        EnumTypes.EnumYesNo.Y :
                        EnumTypes.EnumYesNo.N);
                // Set before the due date lookup, which reads it back.
                expense.setVclCode(EnumTypes.EnumVCLCode.V093);
                // computing due date for expense
                expense.setExpenseVclDueDate(maEgDataReader.getExpenseVrfDueDt(caseNum,
                        expense.getExpensePersonID(),
                        expenseDetailRef, expense.getVclCode().toString()));
                if (StringUtils.isNotEmpty(dcMedDedCargo.getMedicalDedVrfCd())) {
                    expense.setExpenseVrfCd(dcMedDedCargo.getMedicalDedVrfCd());
                }
                if (dcMedDedCargo.getEffEndDt() != null) {
                    expense.setEffectiveEndDt(new Date(dcMedDedCargo.getEffEndDt().getTime()));
                }
                if (dcMedDedCargo.getDiscoveryDt() != null) {
                    expense.setExpenseDiscoveryDt(new Date(dcMedDedCargo.getDiscoveryDt().getTime()));
                }
                if (dcMedDedCargo.getReportDt() != null) {
                    expense.setExpenseReportDt(new Date(dcMedDedCargo.getReportDt().getTime()));
                }
                // '\0' leaves the Expense default in place; any value other than 'Y' means false.
                if (dcMedDedCargo.getTimelySw() != '\0') {
                    if (dcMedDedCargo.getTimelySw() == 'Y') {
                        expense.setTimelySw(true);
                    } else {
                        expense.setTimelySw(false);
                    }
                }
                expense.setExpenseVerfReceivedDt(dcMedDedCargo.getVerfReceivedDt());
                // Runs after the amount is final.
                expense.setTempExpenseAmount(expense.getExpenseAmount());
                expenseList.add(expense);
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#loadMedicalDeductionDetails");
    }

}
