package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Income;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.Utilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusRecCollection;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public class EgFinEntityLoader {

    private EgDataBO dataBO;
    private long lIndvId;
    private EgValidator egValidator;
	
	
	/**
	 * Builds one self-employment Income for each joint ownership sequence of personOne and appends
	 * it to ilIncomeList, plus a separate unearned record for SEW. Raises a validation error when
	 * no entry was found.
	 */
	private void populateSEIncIL(List<Income> ilIncomeList, Person personOne,EgVCLEntityLoader vclObj) throws Exception {
        Income incSE = null;
        Timestamp ts_firstDayOfEdmToConsider = null;
        Timestamp ts_firstDayOfFinalPayDate = null;
        DcSelfEmpIncomeBudgetCargo[] dcSeIncBudCargoArr = null;
        // One flag covers the whole loop. A single entry that is matched, documented as FM or
        // skipped is enough to suppress the validation error for every other entry.
        boolean budgetCargoFound = false;
        Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> IndvSeqJoMap;

        // Under retrospective budgeting, this map and the income and budget maps below come from
        // the retro sources. The choice is re-evaluated at each lookup.
        if(isRetrospectiveBudgetingApplicable())
            IndvSeqJoMap = dataBO.getRetroIndvSeqJoMap();
        else
            IndvSeqJoMap = dataBO.getIndvSeqJoMap();


        // Returning here, or at either check below, raises no validation error, because the check
        // after the loop is not reached.
        if (IndvSeqJoMap == null || IndvSeqJoMap.isEmpty()) {

            return;
        }


        if (!IndvSeqJoMap.containsKey(personOne.getPersonID())) {

            return;
        }

        Map<Long, DcIncomeJointOwnershipCargo> seqJoMap = IndvSeqJoMap.get(personOne.getPersonID());
        if (seqJoMap == null || seqJoMap.isEmpty()) {

            return;
        }

        for (Map.Entry<Long, DcIncomeJointOwnershipCargo> entry : seqJoMap.entrySet()) {
            Long seq = entry.getKey();
            DcIncomeJointOwnershipCargo jointOwnCargo = entry.getValue();

            long seqNum = seq.longValue();
            Map<Long, DcSelfEmpIncomeCargo> seqSeIncMap;

            if(isRetrospectiveBudgetingApplicable())
                seqSeIncMap = dataBO.getAllSeIncMap();
            else
                seqSeIncMap = dataBO.getSeqSeIncMap();

            // This return leaves the method, so the remaining entries are not processed and the
            // validation check after the loop is never reached.
            if (seqSeIncMap == null || seqSeIncMap.isEmpty()) {

                return;
            }
            DcSelfEmpIncomeCargo dcSEIncCargo = seqSeIncMap.get(seqNum);

            /*
             * Financial Manager income: if the Doc Cd = FM, do not create Income
             */
            if(dcSEIncCargo.getIncomeDocumentationCd() != null)
            {
                // FM entries create no income but still count as found.
                if ("FM".equalsIgnoreCase(dcSEIncCargo.getIncomeDocumentationCd()))
                {

                    budgetCargoFound = true;
                    continue;
                }
            }

            // When this check fails, the entry is skipped but still counts as found.
            boolean consider = considerEndDatedIncomeForEdm(dcSEIncCargo.getFinalPayDt());


            if(!consider)
            {
                budgetCargoFound = true;
                continue;

            }

            /**
             * Budget cargos are fetched from the first day of the month being considered.
             */
            ts_firstDayOfEdmToConsider =  (isRetrospectiveBudgetingApplicable()) ? dataBO.getRetroMonthEdm() :DateComparisons.getFirstDayOfDate(dataBO.getEdm());


            if(dcSEIncCargo.getFinalPayDt() != null)
            {
                ts_firstDayOfFinalPayDate =  DateComparisons.getFirstDayOfDate(dcSEIncCargo.getFinalPayDt());
                // Both sides are month starts, so only the months are compared and the day of the
                // final pay date does not matter. An entry whose final pay month falls before the
                // month considered is skipped but still counts as found.
                if(DateComparisons.dateGTDateInTimestamp(ts_firstDayOfEdmToConsider, ts_firstDayOfFinalPayDate))
                {
                    budgetCargoFound = true;
                    continue;
                }
            }



            Map<Long, DcSelfEmpIncomeBudgetCargo[]> seiBudHm;
            if(isRetrospectiveBudgetingApplicable())
                seiBudHm = dataBO.getAllSeIncmBudget();
            else
                seiBudHm = dataBO.getHmDcSEIncmBudget();

            // The budget map is keyed by individual id, not by sequence. The array holds budgets
            // for all of that person's businesses, and the sequence is matched in the loop below.
            dcSeIncBudCargoArr = seiBudHm.get(dcSEIncCargo.getIndvId());
            DcSelfEmpIncomeBudgetCargo dcSeIncBudCargo = null;

            //only when there is no final pay date or it is not before the month considered
            if (dcSEIncCargo.getFinalPayDt() == null || DateComparisons.dateLTEQDateInTimestamp(ts_firstDayOfEdmToConsider, dcSEIncCargo.getFinalPayDt())) {
                for (int l = 0; l < dcSeIncBudCargoArr.length; l++) {

                    // Takes the first budget in array order whose sequence matches and whose begin
                    // month is the month considered, or that has no end date. An open-ended budget
                    // therefore qualifies for any month.
                    if (dcSeIncBudCargoArr[l].getSelfEmpSeqNum() == seqNum
                            && (DateUtilities.compareInMonthsEqualTo(dcSeIncBudCargoArr[l].getBudgetBeginDt(), ts_firstDayOfEdmToConsider) == EnumTypes.EnumYesNo.Y || dcSeIncBudCargoArr[l].getBudgetEndDt() == null)) {
                        dcSeIncBudCargo = dcSeIncBudCargoArr[l];
                        budgetCargoFound = true;
                        break;
                    }

                }
            }

            String incCategory = "SE";

            // The share is a percentage: a share of 50 turns a 1000.00 budget into 500.00, rounded
            // to two decimals. A share of zero or less uses the full budget amounts.
            double jointIncomePercentage = jointOwnCargo.getShareOfBusIncome();

            incSE = new Income();

            incSE.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf(incCategory));

            incSE.setSequenceNumber(dcSEIncCargo.getSelfEmpSeqNum());
            incSE.setPassAccountAmount(dcSEIncCargo.getPassAccountAmt());

            // The owner is taken from the joint ownership record, not from the income record.
            incSE.setIncomeIndvId(jointOwnCargo.getOwnerIndvId());

            incSE.setHrsWeekPersonActivelyParticipates(dcSEIncCargo.getHoursWeek());


            incSE.setDescriptionText(dcSEIncCargo.getIncomeDocumentationSubCd());

            // valueOf throws IllegalArgumentException unless the documentation code names an
            // EnumIncomeType constant exactly.
            incSE.setIncomeType(EnumTypes.EnumIncomeType.valueOf(dcSEIncCargo.getIncomeDocumentationCd()));

            incSE.setIncomeDiscoveryDt(dcSEIncCargo.getDiscoveryDt());



            // Only 'Y' marks the income as not reported timely. Any other value, including the
            // unset '\0', counts as timely.
            if (dcSEIncCargo.getExcludeIncomeDeduction() != '\0') {
                if (dcSEIncCargo.getExcludeIncomeDeduction() == 'Y') {
                    incSE
                            .setIncomeReportedTimely(false);
                } else {
                    incSE
                            .setIncomeReportedTimely(true);
                }
            } else {
                incSE.setIncomeReportedTimely(true);
            }

            if (dcSEIncCargo.getIncomeDocumentationCd() != null ) {

                incSE.setIncomeDocType(EnumTypes.EnumIncomeDocType.valueOf(dcSEIncCargo.getIncomeDocumentationCd()));
            } else {
                incSE
                        .setIncomeDocType(EnumTypes.EnumIncomeDocType.NULL);
            }

            if (dcSEIncCargo.getReportDt() != null) {
                incSE.setIncomeReportDate(dcSEIncCargo.getReportDt());
            }

            if (dcSEIncCargo.getEffBeginDt() != null) {
                incSE.setSelfEmploymentBeginDate(dcSEIncCargo.getEffBeginDt());
                incSE.setDateOfIncome(dcSEIncCargo.getEffBeginDt());
            }
            if (dcSEIncCargo.getEffEndDt() != null) {
                incSE.setExpectedEndDate(dcSEIncCargo.getEffEndDt());
            }
            if (dcSEIncCargo.getFinalPayDt() != null) {
                incSE.setFinalIncomePayDate(dcSEIncCargo.getFinalPayDt());
            }

            // This only ever sets the person's flag and nothing here clears it, so one qualifying
            // business leaves it true.
            if (dcSEIncCargo.getMinimumWageReqSw() != '\0') {
                if (dcSEIncCargo.getMinimumWageReqSw() == 'Y') {
                    personOne.setEarningminimumWageSw(true);
                }
            }

            // Amounts are copied only for program codes TF, FS, CD or LI. For any other code, only
            // the utility expense is copied.
            if (dcSeIncBudCargo != null) {

                if (dataBO.getProgramCode().equals("TF")) {
                    if (jointIncomePercentage > 0) {
                        incSE.setIncomeAmount(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getCashBudgetAmt() * jointIncomePercentage) / 100));
                        incSE.setExpenseAmount(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getCashIncomeExpenses() * jointIncomePercentage) / 100));
                        incSE.setSelfEmpUnEarnedIncome(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getCashUnearnedBudAmt() * jointIncomePercentage) / 100));
                    } else {
                        incSE.setIncomeAmount(dcSeIncBudCargo.getCashBudgetAmt());
                        incSE.setExpenseAmount(dcSeIncBudCargo
                                .getCashIncomeExpenses());
                        incSE.setSelfEmpUnEarnedIncome(dcSeIncBudCargo.getCashUnearnedBudAmt());
                    }
                } else if (dataBO.getProgramCode().equals("FS")) {
                    if (jointIncomePercentage > 0) {
                        incSE.setIncomeAmount(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getSnapBudgetAmt() * jointIncomePercentage) / 100));
                        incSE.setExpenseAmount(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getSnapIncomeExpenses() * jointIncomePercentage) / 100));
                        incSE.setSelfEmpUnEarnedIncome(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getSnapUnearnedBudAmt() * jointIncomePercentage) / 100));
                    } else {
                        incSE.setIncomeAmount(dcSeIncBudCargo.getSnapBudgetAmt());
                        incSE.setExpenseAmount(dcSeIncBudCargo
                                .getSnapIncomeExpenses());
                        incSE.setSelfEmpUnEarnedIncome(dcSeIncBudCargo.getSnapUnearnedBudAmt());
                    }
                } else if (dataBO.getProgramCode().equals("CD")) {
                    if (jointIncomePercentage > 0) {
                        incSE.setIncomeAmount(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getCcapBudgetAmt() * jointIncomePercentage) / 100));
                        incSE.setExpenseAmount(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getCcapIncomeExpenses() * jointIncomePercentage) / 100));
                        incSE.setSelfEmpUnEarnedIncome(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getCcapUnearnedBudAmt() * jointIncomePercentage) / 100));
                    } else {
                        incSE.setIncomeAmount(dcSeIncBudCargo.getCcapBudgetAmt());
                        incSE.setExpenseAmount(dcSeIncBudCargo
                                .getCcapIncomeExpenses());
                        incSE.setSelfEmpUnEarnedIncome(dcSeIncBudCargo.getCcapUnearnedBudAmt());
                    }
                }
                else  if (dataBO.getProgramCode().equals("LI")) {
                    if (jointIncomePercentage > 0) {
                        incSE.setIncomeAmount(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getLiheapBudgetAmt() * jointIncomePercentage) / 100));
                        incSE.setExpenseAmount(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getLiheapIncomeExpenses() * jointIncomePercentage) / 100));
                        incSE.setSelfEmpUnEarnedIncome(Utilities.scaleToTwoDecimals((dcSeIncBudCargo.getLiheapUnearnedBudAmt() * jointIncomePercentage) / 100));
                    } else {
                        incSE.setIncomeAmount(dcSeIncBudCargo.getLiheapBudgetAmt());
                        incSE.setExpenseAmount(dcSeIncBudCargo
                                .getLiheapIncomeExpenses());
                        incSE.setSelfEmpUnEarnedIncome(dcSeIncBudCargo.getLiheapUnearnedBudAmt());
                    }
                }

                incSE.setMonthlyAverageUtilityExpense(dcSeIncBudCargo.getAvgFlgUtilityAmt());
            }

            // BR and NB documentation selects business records using the individual, sequence and
            // effective dates set on the search cargo before verification.
            if (incSE.getIncomeDocType().equals(EnumTypes.EnumIncomeDocType.BR) || incSE.getIncomeDocType().equals(EnumTypes.EnumIncomeDocType.NB)) {
                DcSelfEmpBusRecCollection busRecColl = new DcSelfEmpBusRecCollection();
                DcSelfEmpBusRecCargo busRecCargo = new DcSelfEmpBusRecCargo();
                busRecCargo.setSelfEmpSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
                busRecCargo.setIndvId(dcSEIncCargo.getIndvId());
                busRecCargo.setEffBeginDt(dcSEIncCargo.getEffBeginDt());
                busRecCargo.setEffEndDt(dcSEIncCargo.getEffEndDt());
                busRecColl.setCargo(busRecCargo);
                DcSelfEmpBusRecCargo[] businessRecordArray = (DcSelfEmpBusRecCargo[]) busRecColl.select("findByIndvIdSeqNum");
                incSE = vclObj.populateSelfEmploymentIncomeVerification(personOne, incSE, dcSEIncCargo, businessRecordArray);
            }
            if (incSE.getIncomeDocType().equals(EnumTypes.EnumIncomeDocType.SEW))
            {
                DcSelfEmpBusRecCargo[] businessRecordArray = null;
                // SEW verification is given no business records.
                incSE = vclObj.populateSelfEmploymentIncomeVerification(personOne, incSE, dcSEIncCargo, businessRecordArray);
                if (dcSEIncCargo.getReportDt() != null && incSE.getIncomeVerfReceivedDt() == null)//verification date defaults to the report date
                {
                    incSE.setIncomeVerfReceivedDt(dcSEIncCargo.getReportDt());
                }

                //split the unearned part into its own income record
                if (incSE.getSelfEmpUnEarnedIncome() != 0.0 && (incSE.getIncomeAmount() != 0.0 || incSE.getExpenseAmount() != 0.0))
                {
                    // Cloning before the next line clears the unearned amount lets the copy keep
                    // it. The copy's income becomes that amount and its expense zero, while its
                    // own unearned field still holds the same value. Example: 800 income, 200
                    // expense and 100 unearned give a main record of 800/200/0 and a copy of
                    // 100/0/100.
                    Income seUnearned = Utilities.cloneObject(incSE);
                    incSE.setSelfEmpUnEarnedIncome(0.0);

                    seUnearned.setIncomeAmount(seUnearned.getSelfEmpUnEarnedIncome());
                    seUnearned.setExpenseAmount(0.0);


                    // The copy is annualized on its own here, and the main record only after the
                    // split, so the split always works on unannualized amounts.
                    if (dataBO.getProgramCode().equals("LI"))
                        populateLiheapAnnualizedSelfEmpIncome(seUnearned);

                    ilIncomeList.add(seUnearned);
                }
            }

            if (dataBO.getProgramCode().equals("LI"))
                populateLiheapAnnualizedSelfEmpIncome(incSE);

            // A record whose income, expense and unearned amounts are all zero is dropped.
            if (incSE.getIncomeAmount() != 0.0 || incSE.getExpenseAmount() != 0.0 || incSE.getSelfEmpUnEarnedIncome() != 0.0) {
                ilIncomeList.add(incSE);
            }
        }

        if (!budgetCargoFound)//the self employment income is kept, only a validation error is flagged
        {
            // The error is raised against lIndvId, not against personOne.
            this.egValidator.createFinValidationException("selfemployment", lIndvId);
        }
    }

}
