package gov.lanvotro.nextgen.common.util;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeCategory;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeDocType;
import com.ixbevia.ie.incomeaverage.codeValues.PaymentFrequency;
import com.ixbevia.ie.incomeaverage.codeValues.Program;
import com.ixbevia.ie.incomeaverage.codeValues.UnearnedIncomeType;
import com.ixbevia.ie.incomeaverage.vos.Case;
import com.ixbevia.ie.incomeaverage.vos.ExpenseRecord;
import com.ixbevia.ie.incomeaverage.vos.Income;
import com.ixbevia.ie.incomeaverage.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleFCargo;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.util.ArrayList;

/**
 * Builds a rules-engine Case from one self-employment schedule (C or F). The Case always holds
 * exactly one Person carrying exactly one Income, and both methods fill the same fields in the
 * same way except for the schedule-specific amounts and the covered months.
 */
public class IncomeAverageObjectTransformation {

    /**
     * selfIncomeCargo and selfInfoScheduleCCargo must be non-null, since both are dereferenced
     * without checks. otherExpCargoArray may be null or empty, which yields an empty expense list,
     * but any null element in it throws.
     */
    public static Case transformScheduleCRecordsToXOMObject(DcSelfEmpIncomeCargo selfIncomeCargo,
            DcSelfEmpScheduleCCargo selfInfoScheduleCCargo, DcSelfEmpScheduleExpCargo[] otherExpCargoArray,
            boolean programSnap, boolean programTanf, boolean programMA) {

        Case xomCase = new Case();
        ArrayList<Person> lstPerson = new ArrayList<Person>();

        Person xomPerson = new Person();
        // The person ID comes from the schedule row, not from selfIncomeCargo.
        xomPerson.setPersonID(selfInfoScheduleCCargo.getIndvId());

        lstPerson.add(xomPerson);

        xomCase.setPersonList(lstPerson);

        Income xomIncome = new Income();
        xomPerson.setIncome(xomIncome);
        // Stamps the Income with the FwCalendar date at the time of the call, so two builds of the
        // same input can differ in this field.
        xomIncome.setFwCalenderDate(FwCalendar.getInstance().getDate().getTime());
        xomIncome.setIncomeCategory(IncomeCategory.SE);
        xomIncome.setIncomeDocType(IncomeDocType.SC);
        xomIncome.setNetProfitAmount(selfInfoScheduleCCargo.getExp31Amt());
        xomIncome.setDepreciationAmount(selfInfoScheduleCCargo.getExp13Amt());
        xomIncome.setMealsEntertainmentAmount(selfInfoScheduleCCargo.getExp24bAmt());
        xomIncome.setUtilityAmount(selfInfoScheduleCCargo.getExp25Amt());

        // Only 'Y' counts as connected. 'N', a blank or any other value gives false. The cash and
        // SNAP switches below follow the same rule.
        if (selfInfoScheduleCCargo.getConnectedToHomeSw() == 'Y') {
            xomIncome.setBusinessConnectedToHome(true);
        } else {
            xomIncome.setBusinessConnectedToHome(false);
        }

        ArrayList<ExpenseRecord> lstExpenseRecord = new ArrayList<ExpenseRecord>(1);

        if (otherExpCargoArray != null && otherExpCargoArray.length > 0) {
            for (int i = 0; i < otherExpCargoArray.length; i++) {
                DcSelfEmpScheduleExpCargo otherExpCargo = otherExpCargoArray[i];

                // Voided expense rows are skipped before any date or tax-year test.
                if (otherExpCargo.getVoidSw() != 'Y') {
                    // When the schedule row's indicator is neither 'S' nor 'P', an expense must
                    // fall inside the schedule's begin-to-end span, and the tax year must match in
                    // every branch. This is the only branch that reads the schedule's end date.
                    if (selfInfoScheduleCCargo.getHistNavInd() != 'S' && selfInfoScheduleCCargo.getHistNavInd() != 'P') {
                        if (otherExpCargo.getHistNavInd() == 'S' || otherExpCargo.getHistNavInd() == 'P') {
                            // An 'S' or 'P' expense only needs its begin date inside the span. For
                            // example, with a schedule spanning months 1 to 6, an expense running
                            // from month 3 to month 12 is kept here.
                            if (otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleCCargo.getEffBeginDt()) >= 0
                                    && otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleCCargo.getEffEndDt()) <= 0
                                    && otherExpCargo.getTaxYear() == selfInfoScheduleCCargo.getTaxYear()) {
                                ExpenseRecord xomExpenseRecord = new ExpenseRecord();
                                xomExpenseRecord.setExpenseAmount(otherExpCargo.getOtherExpAmt());

                                if (otherExpCargo.getOtherExpCashFmaSw() == 'Y') {
                                    xomExpenseRecord.setCashAllowed(true);
                                } else {
                                    xomExpenseRecord.setCashAllowed(false);
                                }

                                if (otherExpCargo.getOtherExpSnapSw() == 'Y') {
                                    xomExpenseRecord.setSNAPAllowed(true);
                                } else {
                                    xomExpenseRecord.setSNAPAllowed(false);
                                }

                                lstExpenseRecord.add(xomExpenseRecord);
                            }
                        } else {
                            // Any other expense must lie wholly inside the span. The same month 3
                            // to month 12 expense is dropped here because its end passes the
                            // schedule's end.
                            if (otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleCCargo.getEffBeginDt()) >= 0
                                    && otherExpCargo.getEffEndDt().compareTo(selfInfoScheduleCCargo.getEffEndDt()) <= 0
                                    && otherExpCargo.getTaxYear() == selfInfoScheduleCCargo.getTaxYear()) {
                                ExpenseRecord xomExpenseRecord = new ExpenseRecord();
                                xomExpenseRecord.setExpenseAmount(otherExpCargo.getOtherExpAmt());

                                if (otherExpCargo.getOtherExpCashFmaSw() == 'Y') {
                                    xomExpenseRecord.setCashAllowed(true);
                                } else {
                                    xomExpenseRecord.setCashAllowed(false);
                                }

                                if (otherExpCargo.getOtherExpSnapSw() == 'Y') {
                                    xomExpenseRecord.setSNAPAllowed(true);
                                } else {
                                    xomExpenseRecord.setSNAPAllowed(false);
                                }

                                lstExpenseRecord.add(xomExpenseRecord);
                            }
                        }
                    } else {
                        // When the schedule row is 'S' or 'P', there is no upper bound. Any
                        // expense beginning on or after the schedule's begin date in the same tax
                        // year is kept.
                        if (otherExpCargo.getHistNavInd() == 'S' || otherExpCargo.getHistNavInd() == 'P') {
                            if (otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleCCargo.getEffBeginDt()) >= 0
                                    && otherExpCargo.getTaxYear() == selfInfoScheduleCCargo.getTaxYear()) {
                                ExpenseRecord xomExpenseRecord = new ExpenseRecord();
                                xomExpenseRecord.setExpenseAmount(otherExpCargo.getOtherExpAmt());

                                if (otherExpCargo.getOtherExpCashFmaSw() == 'Y') {
                                    xomExpenseRecord.setCashAllowed(true);
                                } else {
                                    xomExpenseRecord.setCashAllowed(false);
                                }

                                if (otherExpCargo.getOtherExpSnapSw() == 'Y') {
                                    xomExpenseRecord.setSNAPAllowed(true);
                                } else {
                                    xomExpenseRecord.setSNAPAllowed(false);
                                }

                                lstExpenseRecord.add(xomExpenseRecord);
                            }
                        } else {
                            // This test is identical to the 'S'/'P' branch above, so the expense's
                            // own indicator does not change the outcome when the schedule row is
                            // 'S' or 'P'.
                            if (otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleCCargo.getEffBeginDt()) >= 0
                                    && otherExpCargo.getTaxYear() == selfInfoScheduleCCargo.getTaxYear()) {
                                ExpenseRecord xomExpenseRecord = new ExpenseRecord();
                                xomExpenseRecord.setExpenseAmount(otherExpCargo.getOtherExpAmt());

                                if (otherExpCargo.getOtherExpCashFmaSw() == 'Y') {
                                    xomExpenseRecord.setCashAllowed(true);
                                } else {
                                    xomExpenseRecord.setCashAllowed(false);
                                }

                                if (otherExpCargo.getOtherExpSnapSw() == 'Y') {
                                    xomExpenseRecord.setSNAPAllowed(true);
                                } else {
                                    xomExpenseRecord.setSNAPAllowed(false);
                                }

                                lstExpenseRecord.add(xomExpenseRecord);
                            }
                        }
                    }
                }
            }
        }

        // Self-employment income carries no payment records. The copy made below is therefore a
        // copy of this empty list.
        xomIncome.setIncomePaymentRecord(new ArrayList<>(0));
        xomIncome.setExpenseRecordList(lstExpenseRecord);

        // Programs are added in the fixed order SNAP, TF, MA. If no flag is set, the list is empty
        // rather than null.
        ArrayList<Program> lstProgram = new ArrayList<Program>();

        if (programSnap) {
            lstProgram.add(Program.SNAP);
        }

        if (programTanf) {
            lstProgram.add(Program.TF);
        }

        if (programMA) {
            lstProgram.add(Program.MA);
        }

        xomIncome.setProgramType(lstProgram);

        // The sequence number is taken from the schedule row, not from selfIncomeCargo.
        xomIncome.setSequenceNum(selfInfoScheduleCCargo.getSelfEmpSeqNum());
        xomIncome.setIncomePayFrequency(PaymentFrequency.NULL);
        xomIncome.setAverageCalculationMethod(getAverageCalculationMethod(""));
        xomIncome.setUnearnedIncomeType(UnearnedIncomeType.NULL);

        // A null reason code becomes an empty string, whereas a null final pay date leaves that
        // field unset.
        if (selfIncomeCargo.getFinalPayRsnCd() != null) {
            xomIncome.setFinalPaymentReasonCode(selfIncomeCargo.getFinalPayRsnCd());
        } else {
            xomIncome.setFinalPaymentReasonCode("");
        }

        if (selfIncomeCargo.getFinalPayDt() != null) {
            xomIncome.setFinalPayDate(selfIncomeCargo.getFinalPayDt());
        }

        xomIncome.setCscdStartDate(selfInfoScheduleCCargo.getEffBeginDt());
        xomIncome.setMonthsIntendToCoverList(converMonthsIncomeCoverCode(selfInfoScheduleCCargo
                .getMonthsIntendedToCover()));

        // Only null is skipped. A non-numeric or empty code makes Long.parseLong throw
        // NumberFormatException and aborts the whole build.
        if (selfInfoScheduleCCargo.getMonthsBusOperationCd() != null) {
            xomIncome.setNumberOfMonthsBusinessOperates(Long.parseLong(selfInfoScheduleCCargo.getMonthsBusOperationCd()));
        }

        // Same parse rule as the months-of-operation code above.
        if (selfInfoScheduleCCargo.getMonthsIncomeRepCd() != null) {
            xomIncome.setNumberOfMonthsRepresented(Long.parseLong(selfInfoScheduleCCargo.getMonthsIncomeRepCd()));
        }

        // Clone the income payment record list for reference.
        xomIncome.setCopyIncomePaymentRecord(cloneIncomePaymentRecord(xomIncome.getIncomePaymentRecord()));

        return xomCase;
    }

    /**
     * Same shape and preconditions as the Schedule C method. The differences are farm-specific
     * profit and depreciation setters, no meals amount, and a fixed twelve-month coverage list
     * instead of one derived from the cargo.
     */
    public static Case transformScheduleFRecordsToXOMObject(DcSelfEmpIncomeCargo selfIncomeCargo,
            DcSelfEmpScheduleFCargo selfInfoScheduleFCargo, DcSelfEmpScheduleExpCargo[] otherExpCargoArray,
            boolean programSnap, boolean programTanf, boolean programMA) {

        Case xomCase = new Case();
        ArrayList<Person> lstPerson = new ArrayList<Person>();

        Person xomPerson = new Person();
        xomPerson.setPersonID(selfInfoScheduleFCargo.getIndvId());

        lstPerson.add(xomPerson);

        xomCase.setPersonList(lstPerson);

        Income xomIncome = new Income();
        xomPerson.setIncome(xomIncome);
        xomIncome.setFwCalenderDate(FwCalendar.getInstance().getDate().getTime());
        xomIncome.setIncomeCategory(IncomeCategory.SE);
        xomIncome.setIncomeDocType(IncomeDocType.SF);
        // Profit and depreciation use farm-specific setters. Utility shares setUtilityAmount with
        // Schedule C, so a consumer cannot tell the two sources apart from that field alone.
        xomIncome.setNetFarmProfitAmount(selfInfoScheduleFCargo.getExp36Amt());
        xomIncome.setDepreciationAmountScheduleF(selfInfoScheduleFCargo.getExp16Amt());
        xomIncome.setUtilityAmount(selfInfoScheduleFCargo.getExp32Amt());

        if (selfInfoScheduleFCargo.getConnectedToHomeSw() == 'Y') {
            xomIncome.setBusinessConnectedToHome(true);
        } else {
            xomIncome.setBusinessConnectedToHome(false);
        }

        ArrayList<ExpenseRecord> lstExpenseRecord = new ArrayList<ExpenseRecord>(1);

        // The expense filter is the same as in the Schedule C method. The span bounds and tax year
        // come from the Schedule F row.
        if (otherExpCargoArray != null && otherExpCargoArray.length > 0) {
            for (int i = 0; i < otherExpCargoArray.length; i++) {
                DcSelfEmpScheduleExpCargo otherExpCargo = otherExpCargoArray[i];

                if (otherExpCargo.getVoidSw() != 'Y') {
                    // The begin-to-end span test applies only when the schedule row is neither 'S'
                    // nor 'P'.
                    if (selfInfoScheduleFCargo.getHistNavInd() != 'S' && selfInfoScheduleFCargo.getHistNavInd() != 'P') {
                        if (otherExpCargo.getHistNavInd() == 'S' || otherExpCargo.getHistNavInd() == 'P') {
                            // An 'S' or 'P' expense needs only its begin date inside the span.
                            if (otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleFCargo.getEffBeginDt()) >= 0
                                    && otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleFCargo.getEffEndDt()) <= 0
                                    && otherExpCargo.getTaxYear() == selfInfoScheduleFCargo.getTaxYear()) {
                                ExpenseRecord xomExpenseRecord = new ExpenseRecord();
                                xomExpenseRecord.setExpenseAmount(otherExpCargo.getOtherExpAmt());

                                if (otherExpCargo.getOtherExpCashFmaSw() == 'Y') {
                                    xomExpenseRecord.setCashAllowed(true);
                                } else {
                                    xomExpenseRecord.setCashAllowed(false);
                                }

                                if (otherExpCargo.getOtherExpSnapSw() == 'Y') {
                                    xomExpenseRecord.setSNAPAllowed(true);
                                } else {
                                    xomExpenseRecord.setSNAPAllowed(false);
                                }

                                lstExpenseRecord.add(xomExpenseRecord);
                            }
                        } else {
                            // Any other expense must begin and end inside the span.
                            if (otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleFCargo.getEffBeginDt()) >= 0
                                    && otherExpCargo.getEffEndDt().compareTo(selfInfoScheduleFCargo.getEffEndDt()) <= 0
                                    && otherExpCargo.getTaxYear() == selfInfoScheduleFCargo.getTaxYear()) {
                                ExpenseRecord xomExpenseRecord = new ExpenseRecord();
                                xomExpenseRecord.setExpenseAmount(otherExpCargo.getOtherExpAmt());

                                if (otherExpCargo.getOtherExpCashFmaSw() == 'Y') {
                                    xomExpenseRecord.setCashAllowed(true);
                                } else {
                                    xomExpenseRecord.setCashAllowed(false);
                                }

                                if (otherExpCargo.getOtherExpSnapSw() == 'Y') {
                                    xomExpenseRecord.setSNAPAllowed(true);
                                } else {
                                    xomExpenseRecord.setSNAPAllowed(false);
                                }

                                lstExpenseRecord.add(xomExpenseRecord);
                            }
                        }
                    } else {
                        // For an 'S' or 'P' schedule row, only the lower date bound and the tax
                        // year are tested.
                        if (otherExpCargo.getHistNavInd() == 'S' || otherExpCargo.getHistNavInd() == 'P') {
                            if (otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleFCargo.getEffBeginDt()) >= 0
                                    && otherExpCargo.getTaxYear() == selfInfoScheduleFCargo.getTaxYear()) {
                                ExpenseRecord xomExpenseRecord = new ExpenseRecord();
                                xomExpenseRecord.setExpenseAmount(otherExpCargo.getOtherExpAmt());

                                if (otherExpCargo.getOtherExpCashFmaSw() == 'Y') {
                                    xomExpenseRecord.setCashAllowed(true);
                                } else {
                                    xomExpenseRecord.setCashAllowed(false);
                                }

                                if (otherExpCargo.getOtherExpSnapSw() == 'Y') {
                                    xomExpenseRecord.setSNAPAllowed(true);
                                } else {
                                    xomExpenseRecord.setSNAPAllowed(false);
                                }

                                lstExpenseRecord.add(xomExpenseRecord);
                            }
                        } else {
                            // This test is identical to the branch above, so the expense's
                            // indicator has no effect here.
                            if (otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleFCargo.getEffBeginDt()) >= 0
                                    && otherExpCargo.getTaxYear() == selfInfoScheduleFCargo.getTaxYear()) {
                                ExpenseRecord xomExpenseRecord = new ExpenseRecord();
                                xomExpenseRecord.setExpenseAmount(otherExpCargo.getOtherExpAmt());

                                if (otherExpCargo.getOtherExpCashFmaSw() == 'Y') {
                                    xomExpenseRecord.setCashAllowed(true);
                                } else {
                                    xomExpenseRecord.setCashAllowed(false);
                                }

                                if (otherExpCargo.getOtherExpSnapSw() == 'Y') {
                                    xomExpenseRecord.setSNAPAllowed(true);
                                } else {
                                    xomExpenseRecord.setSNAPAllowed(false);
                                }

                                lstExpenseRecord.add(xomExpenseRecord);
                            }
                        }
                    }
                }
            }
        }

        // The payment record list is empty, so the copy taken below is empty too.
        xomIncome.setIncomePaymentRecord(new ArrayList<>(0));
        xomIncome.setExpenseRecordList(lstExpenseRecord);

        ArrayList<Program> lstProgram = new ArrayList<Program>();

        if (programSnap) {
            lstProgram.add(Program.SNAP);
        }

        if (programTanf) {
            lstProgram.add(Program.TF);
        }

        if (programMA) {
            lstProgram.add(Program.MA);
        }

        xomIncome.setProgramType(lstProgram);

        xomIncome.setSequenceNum(selfInfoScheduleFCargo.getSelfEmpSeqNum());
        xomIncome.setIncomePayFrequency(PaymentFrequency.NULL);
        xomIncome.setAverageCalculationMethod(getAverageCalculationMethod(""));
        xomIncome.setUnearnedIncomeType(UnearnedIncomeType.NULL);

        // A null reason code becomes an empty string, and a null pay date below leaves the date
        // unset.
        if (selfIncomeCargo.getFinalPayRsnCd() != null) {
            xomIncome.setFinalPaymentReasonCode(selfIncomeCargo.getFinalPayRsnCd());
        } else {
            xomIncome.setFinalPaymentReasonCode("");
        }

        if (selfIncomeCargo.getFinalPayDt() != null) {
            xomIncome.setFinalPayDate(selfIncomeCargo.getFinalPayDt());
        }

        xomIncome.setCscdStartDate(selfInfoScheduleFCargo.getEffBeginDt());

        ArrayList lstMonthsIncomeCover = new ArrayList<>();

        // i runs from 1 to 12 inclusive, giving the values 1, 2, ..., 12.
        for (int i = 1; i < 13; i++) {
            lstMonthsIncomeCover.add(Integer.valueOf(i));
        }

        // All twelve months, as integers, are taken as covered.
        xomIncome.setMonthsIntendToCoverList(lstMonthsIncomeCover);

        // Only null is skipped. Non-numeric text makes Long.parseLong throw. These two parses are
        // independent, so their order here does not matter.
        if (selfInfoScheduleFCargo.getMonthsIncomeRepCd() != null) {
            xomIncome.setNumberOfMonthsRepresented(Long.parseLong(selfInfoScheduleFCargo.getMonthsIncomeRepCd()));
        }

        if (selfInfoScheduleFCargo.getMonthsBusOperationCd() != null) {
            xomIncome.setNumberOfMonthsBusinessOperates(Long.parseLong(selfInfoScheduleFCargo.getMonthsBusOperationCd()));
        }

        // Clone the income payment record list for reference.
        xomIncome.setCopyIncomePaymentRecord(cloneIncomePaymentRecord(xomIncome.getIncomePaymentRecord()));

        return xomCase;
    }

}
