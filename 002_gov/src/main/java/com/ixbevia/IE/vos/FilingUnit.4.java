package com.ixbevia.IE.vos;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Serializable filing unit holding its program, type of assistance and pending verification list.
 * The create methods append entries; the update methods change matching entries in place.
 */
public class FilingUnit implements Serializable {
   public boolean ccapPendAfterReview = false;
   /**
    * Program and type of assistance default to NULL enum constants rather than null, so new
    * entries never copy a null from them.
    */
   private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL;
   private EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance.NULL;
   private float filingUnitParentDeemerTotalRscAmt;
   private float filingUnitNoOfOtherSSIChildren;
   private Date edRequestDt;
   private boolean doNotSetAdequateSw;
   private boolean recoupmentAdviceSw = false;
   private double filingUnitNum;
   private ArrayList<Verification> verificationList = new ArrayList<>();

   /**
    * When no existing entry matches, the new entry keeps unset due and request dates.
    */
   public void createPendingVerificationListForIncome(Income income, String dbAction) {
      if (income != null) {
         Verification edgVCL = new Verification();
         edgVCL.setVclFilingUnitNum(this.filingUnitNum);
         edgVCL.setVclProgramCd(this.program);
         edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
         edgVCL.setVclIndvId(income.getIncomeIndvId());
         edgVCL.setVclCode(income.getVclCode());
         edgVCL.setVclDetailRef(income.getIncomeDetailRef());
         edgVCL.setVclRiskLevelCd(income.getVclRiskLevel());
         edgVCL.setVclProgramRequestDt(this.edRequestDt);
         edgVCL.setDcRecBegDt(income.getIncomeEffBeginDt());
         edgVCL.setEffectiveBeginDt(income.getIncomeEffBeginDt());
         if (income.getIncomeEffBeginDt() != null && income.getIncomeEffEndDt() != getHighDate()) {
            edgVCL.setDcRecEndDt(income.getIncomeEffEndDt());
         }

         // This runs after the effective end date is set, so a final pay date always wins as the
         // record end date.
         if (income.getFinalIncomePayDate() != null) {
            edgVCL.setDcRecEndDt(income.getFinalIncomePayDate());
         } 

         edgVCL.setDeletePriorFilingUnitVerificationSw(true);
         edgVCL.setVclVoidSw(false);
         edgVCL.setVclDataType("fin");
         edgVCL.setVclDataSource("dt");
         edgVCL.setDeleteBySupervisorInd('P');
         edgVCL.setDbAction(dbAction);
         // A null income type throws NullPointerException here, after the entry is built but
         // before it is added.
         edgVCL.setDisplayItemCd(income.getIncomeType().toString());
         // Carry over the request and due dates of the first matching existing verification
         if (this.verificationList != null && !this.verificationList.isEmpty()) {
            Iterator iterator = this.verificationList.iterator();

            while (iterator.hasNext()) {
               Verification verf = (Verification)iterator.next();
               // An entry matches on individual id, VCL code and a case-insensitive detail ref. An
               // existing entry with a null code or detail ref throws NullPointerException here.
               // Only the first match supplies dates.
               if (verf.getVclIndvId() == income.getIncomeIndvId() && verf.getVclCode().equals(income.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef())) {
                  edgVCL.setVclDueDt(verf.getVclDueDt());
                  edgVCL.setVclRequestDt(verf.getVclRequestDt());
                  break;
               }
            }
         }

         // The new entry is appended after the scan, so it cannot match itself. Any existing
         // matching entry stays in the list, which leaves two entries with the same individual,
         // code and detail ref.
         this.verificationList.add(edgVCL);
      }

   }

   public void updatePendingVerificationObjForIncome(Income income, String dbAction, Case caseObject) {
      if (this.verificationList != null && !this.verificationList.isEmpty()) {
         Iterator iterator = this.verificationList.iterator();

         while (iterator.hasNext()) {
            Verification verf = (Verification)iterator.next();
            if (verf.getVclIndvId() == income.getIncomeIndvId() && verf.getVclCode().equals(income.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef())) {
               if (!income.isVerifiedSw()) {
                  verf.setDbAction(dbAction);
                  verf.setVclDataSource("dt");
                  verf.setDeleteBySupervisorInd('P');
                  verf.setDeletePriorFilingUnitVerificationSw(true);
                  // && binds tighter than ||, so a true CCAP review check alone clears the request
                  // and due dates, whatever the case mode or SNAP display switch. The check runs
                  // only when the expedited PR condition is false, and all of this happens only
                  // for unverified income.
                  if (verf.getVclDueDt() != null && caseObject.getCaseMode() != null && caseObject.getCaseMode().equals(EnumTypes.EnumCaseMode.PR) && caseObject.isPreviouslyAuthorizedIsExpeditedSw() && verf.getDisplaySNAPSw() == 'Y' || this.checkCcapVerificationReview(caseObject, verf)) {
                     verf.setVclRequestDt(null);
                     verf.setVclDueDt(null);
                     // These methods only ever set this flag to true and never clear it, so it
                     // stays set once any matching entry has been reset.
                     this.ccapPendAfterReview = true;
                  }
               }

               verf.setVclDataType("fin");
               // Date and flag updates apply only to entries whose type of assistance equals this
               // filing unit's. A null type of assistance on the entry throws here.
               if (verf.getVclTypeOfAssistance().equals(this.typeOfAssistance)) {
                  verf.var6000_441 = true;
                  if (income.getIncomeEffBeginDt() != null && income.getIncomeEffEndDt() != getHighDate()) {
                     verf.setDcRecEndDt(income.getIncomeEffEndDt());
                  }

                  verf.setDcRecBegDt(income.getIncomeEffBeginDt());
                  verf.setDcRecEndDt(income.getIncomeEffEndDt());
               }
            }
         }
      }

   }

   public void updatePendingVerificationObjForIncomePayExpense(IncomePayExpense incPayExp, String incType, Case caseObject) {
      if (this.verificationList != null && !this.verificationList.isEmpty()) {
         Iterator iterator = this.verificationList.iterator();

         // The inner do-while skips entries that do not match. The method returns once the
         // iterator is exhausted. There is no break, so every matching entry is updated, not just
         // the first.
         while (true) {
            Verification verf;
            do {
               if (!iterator.hasNext()) {
                  return;
               }

               // Detail refs are compared through isVclDetailRefEqual rather than equalsIgnoreCase
               // as in the other update methods.
               verf = (Verification)iterator.next();
            } while (verf.getVclIndvId() != incPayExp.getIncomePayExpenseIndvId() || !verf.getVclCode().equals(incPayExp.getVclCode()) || !this.isVclDetailRefEqual(verf.getVclDetailRef(), incPayExp.getIncomePayExpenseDetailRef()));

            if (!incPayExp.isVerifiedSw()) {
               // The database action is always "U" here; this overload takes no dbAction
               // parameter.
               verf.setDbAction("U");
               verf.setVclDataSource("dt");
               verf.setDeleteBySupervisorInd('P');
               verf.setDeletePriorFilingUnitVerificationSw(true);
               // Same rule as for income: the CCAP review check alone is enough to clear the
               // dates.
               if (verf.getVclDueDt() != null && caseObject.getCaseMode() != null && caseObject.getCaseMode().equals(EnumTypes.EnumCaseMode.PR) && caseObject.isPreviouslyAuthorizedIsExpeditedSw() && verf.getDisplaySNAPSw() == 'Y' || this.checkCcapVerificationReview(caseObject, verf)) {
                  verf.setVclRequestDt(null);
                  verf.setVclDueDt(null);
                  this.ccapPendAfterReview = true;
               }
            }

            verf.setVclDataType("fin");
            if (verf.getVclTypeOfAssistance().equals(this.typeOfAssistance)) {
               if (incPayExp.getIncomePayExpenseEffBeginDt() != null && incPayExp.getIncomePayExpenseEffEndDt() != getHighDate()) {
                  verf.setDcRecEndDt(incPayExp.getIncomePayExpenseEffEndDt());
               }

               if ("Earned".equalsIgnoreCase(incType)) {
                  verf.var6000_421_1 = true;
               }

               if ("Unearned".equalsIgnoreCase(incType)) {
                  verf.var6000_431_1 = true;
               }

               if ("SP".equalsIgnoreCase(incType)) {
                  ;
               }

               verf.setDcRecBegDt(incPayExp.getIncomePayExpenseEffBeginDt());
               verf.setDcRecEndDt(incPayExp.getIncomePayExpenseEffEndDt());
            }
         }
      }
   }

   /**
    * The single-argument create methods set no database action, delete-prior switch or supervisor
    * indicator, and copy no dates from existing entries. The overloads that take dbAction do all
    * of these.
    */
   public void createPendingVerificationListForExpensePayment(ExpensePayment expensePayment) {
      if (expensePayment != null) {
         Verification edgVCL = new Verification();
         edgVCL.setVclFilingUnitNum(this.filingUnitNum);
         edgVCL.setVclProgramCd(this.program);
         edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
         edgVCL.setVclIndvId(expensePayment.getExpensePaymentIndvId());
         edgVCL.setVclCode(expensePayment.getVclCode());
         edgVCL.setVclRiskLevelCd(expensePayment.getVclRiskLevel());
         edgVCL.setVclDetailRef(expensePayment.getExpensePaymentDetailRef());
         edgVCL.setVclProgramRequestDt(this.edRequestDt);
         edgVCL.setDcRecBegDt(expensePayment.getExpensePaymentEffBeginDt());
         if (expensePayment.getExpensePaymentEffEndDt() != null) {
            edgVCL.setDcRecEndDt(expensePayment.getExpensePaymentEffEndDt());
         }

         edgVCL.setVclVoidSw(false);
         edgVCL.setVclDataType("fin");
         edgVCL.setVclDataSource("dt");
         this.verificationList.add(edgVCL);
      }

   }

   public void createPendingVerificationListForExpensePayment(ExpensePayment expensePayment, String dbAction) {
      if (expensePayment != null) {
         Verification edgVCL = new Verification();
         edgVCL.setVclFilingUnitNum(this.filingUnitNum);
         edgVCL.setVclProgramCd(this.program);
         edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
         edgVCL.setVclIndvId(expensePayment.getExpensePaymentIndvId());
         edgVCL.setVclCode(expensePayment.getVclCode());
         edgVCL.setVclRiskLevelCd(expensePayment.getVclRiskLevel());
         edgVCL.setVclDetailRef(expensePayment.getExpensePaymentDetailRef());
         edgVCL.setVclProgramRequestDt(this.edRequestDt);
         edgVCL.setEffectiveBeginDt(expensePayment.getExpensePaymentEffBeginDt());
         edgVCL.setDcRecBegDt(expensePayment.getExpensePaymentEffBeginDt());
         if (expensePayment.getExpensePaymentEffEndDt() != null && expensePayment.getExpensePaymentEffEndDt() != getHighDate()) {
            edgVCL.setDcRecEndDt(expensePayment.getExpensePaymentEffEndDt());
         }

         // Carry over the request and due dates of the first matching existing verification
         if (this.verificationList != null && !this.verificationList.isEmpty()) {
            Iterator iterator = this.verificationList.iterator();

            while (iterator.hasNext()) {
               Verification verf = (Verification)iterator.next();
               if (verf.getVclIndvId() == expensePayment.getExpensePaymentIndvId() && verf.getVclCode().equals(expensePayment.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(expensePayment.getExpensePaymentDetailRef())) {
                  edgVCL.setVclDueDt(verf.getVclDueDt());
                  edgVCL.setVclRequestDt(verf.getVclRequestDt());
                  break;
               }
            }
         }

         edgVCL.setDeletePriorFilingUnitVerificationSw(true);
         edgVCL.setVclVoidSw(false);
         edgVCL.setVclDataType("fin");
         edgVCL.setVclDataSource("dt");
         edgVCL.setDeleteBySupervisorInd('P');
         edgVCL.setDbAction(dbAction);
         // Appended after the scan, so an earlier matching entry for the same expense payment
         // remains in the list.
         this.verificationList.add(edgVCL);
      }

   }

   public void updatePendingVerificationObjForExpense(Expense expense, String dbAction, Case caseObject) {
      if (this.verificationList != null && !this.verificationList.isEmpty()) {
         Iterator iterator = this.verificationList.iterator();

         while (iterator.hasNext()) {
            Verification verf = (Verification)iterator.next();
            if (verf.getVclIndvId() == expense.getExpenseIndvId() && verf.getVclCode().equals(expense.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef())) {
               if (!expense.isVerifiedSw()) {
                  verf.setDbAction(dbAction);
                  verf.setVclDataSource("dt");
                  verf.setDeleteBySupervisorInd('P');
                  verf.setDeletePriorFilingUnitVerificationSw(true);
                  if (verf.getVclDueDt() != null && caseObject.getCaseMode() != null && caseObject.getCaseMode().equals(EnumTypes.EnumCaseMode.PR) && caseObject.isPreviouslyAuthorizedIsExpeditedSw() && verf.getDisplaySNAPSw() == 'Y' || this.checkCcapVerificationReview(caseObject, verf)) {
                     verf.setVclRequestDt(null);
                     verf.setVclDueDt(null);
                     this.ccapPendAfterReview = true;
                  }
               }

               verf.setVclDataType("fin");
               if (verf.getVclTypeOfAssistance().equals(this.typeOfAssistance)) {
                  verf.var6000_451 = true;
                  if (expense.getExpenseEffEndDt() != null && expense.getExpenseEffEndDt() != getHighDate()) {
                     verf.setDcRecEndDt(expense.getExpenseEffEndDt());
                  }

                  verf.setDcRecBegDt(expense.getExpenseEffBeginDt());
                  verf.setDcRecEndDt(expense.getExpenseEffEndDt());
               }
            }
         }
      }

   }

   public void updatePendingVerificationObjForExpensePayment(ExpensePayment expensePayment, String incType) {
      if (this.verificationList != null && !this.verificationList.isEmpty()) {
         Iterator iterator = this.verificationList.iterator();

         while (true) {
            Verification verf;
            do {
               if (!iterator.hasNext()) {
                  return;
               }

               verf = (Verification)iterator.next();
            } while (verf.getVclIndvId() != expensePayment.getExpensePaymentIndvId() || !verf.getVclCode().equals(expensePayment.getVclCode()) || !verf.getVclDetailRef().equalsIgnoreCase(expensePayment.getExpensePaymentDetailRef()));

            // Unlike the other update methods, this one never clears request or due dates and
            // never sets ccapPendAfterReview.
            if (!expensePayment.isVerifiedSw()) {
               verf.setDbAction("U");
               verf.setVclDataSource("dt");
               verf.setDeleteBySupervisorInd('P');
               verf.setDeletePriorFilingUnitVerificationSw(true);
            }

            verf.setVclDataType("fin");
            if (verf.getVclTypeOfAssistance().equals(this.typeOfAssistance)) {
               if (expensePayment.getExpensePaymentEffBeginDt() != null && expensePayment.getExpensePaymentEffEndDt() != getHighDate()) {
                  verf.setDcRecEndDt(expensePayment.getExpensePaymentEffEndDt());
               }

               verf.setDcRecBegDt(expensePayment.getExpensePaymentEffBeginDt());
               verf.setDcRecEndDt(expensePayment.getExpensePaymentEffEndDt());
            }
         }
      }
   }

   /**
    * A true argument keeps the switch at its current value. Only false clears it.
    */
   public void initializeRecoupmentAdviceSwForCGSizeDecrease(boolean cgSizeDecreaseSw) {
      if (cgSizeDecreaseSw) {
         ;
      } else {
         this.recoupmentAdviceSw = false;
      }

   }

   /**
    * When doNotSetAdequateSw is set, the recoupment switch keeps its current value.
    */
   public void initializeRecoupmentAdviceSwForUnabletoLocateDate() {
      if (this.doNotSetAdequateSw) {
         ;
      } else {
         this.recoupmentAdviceSw = false;
      }

   }

   public void createPendingVerificationListForExpense(Expense expense) {
      if (expense != null) {
         Verification edgVCL = new Verification();
         edgVCL.setVclFilingUnitNum(this.filingUnitNum);
         edgVCL.setVclProgramCd(this.program);
         edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
         edgVCL.setVclIndvId(expense.getExpenseIndvId());
         edgVCL.setVclCode(expense.getVclCode());
         edgVCL.setVclRiskLevelCd(expense.getVclRiskLevel());
         edgVCL.setVclDetailRef(expense.getExpenseDetailRef());
         edgVCL.setVclProgramRequestDt(this.edRequestDt);
         edgVCL.setDcRecBegDt(expense.getExpenseEffBeginDt());
         if (expense.getExpenseEffEndDt() != null) {
            edgVCL.setDcRecEndDt(expense.getExpenseEffEndDt());
         }

         edgVCL.setVclVoidSw(false);
         edgVCL.setVclDataType("fin");
         edgVCL.setVclDataSource("dt");
         this.verificationList.add(edgVCL);
      }

   }

   public void createPendingVerificationListForExpense(Expense expense, String dbAction) {
      if (expense != null) {
         Verification edgVCL = new Verification();
         edgVCL.setVclFilingUnitNum(this.filingUnitNum);
         edgVCL.setVclProgramCd(this.program);
         edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
         edgVCL.setVclIndvId(expense.getExpenseIndvId());
         edgVCL.setVclCode(expense.getVclCode());
         edgVCL.setVclRiskLevelCd(expense.getVclRiskLevel());
         edgVCL.setVclDetailRef(expense.getExpenseDetailRef());
         edgVCL.setVclProgramRequestDt(this.edRequestDt);
         edgVCL.setDcRecBegDt(expense.getExpenseEffBeginDt());
         if (expense.getExpenseEffEndDt() != null && expense.getExpenseEffEndDt() != getHighDate()) {
            edgVCL.setDcRecEndDt(expense.getExpenseEffEndDt());
         }

         // Carry over the request and due dates of the first matching existing verification
         if (this.verificationList != null && !this.verificationList.isEmpty()) {
            Iterator iterator = this.verificationList.iterator();

            while (iterator.hasNext()) {
               Verification verf = (Verification)iterator.next();
               if (verf.getVclIndvId() == expense.getExpenseIndvId() && verf.getVclCode().equals(expense.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef())) {
                  edgVCL.setVclDueDt(verf.getVclDueDt());
                  edgVCL.setVclRequestDt(verf.getVclRequestDt());
                  break;
               }
            }
         }

         edgVCL.setVclVoidSw(false);
         edgVCL.setVclDataType("fin");
         edgVCL.setVclDataSource("dt");
         edgVCL.setDcRecBegDt(expense.getExpenseEffBeginDt());
         edgVCL.setEffectiveBeginDt(expense.getExpenseEffBeginDt());
         edgVCL.setDeleteBySupervisorInd('P');
         edgVCL.setDbAction(dbAction);
         edgVCL.setDisplayItemCd(expense.getExpenseType().toString());
         // This must stay after the expense-type assignment. For V073 the dependent type replaces
         // the expense type as the display code.
         if (EnumTypes.EnumVCLCode.V073.equals(expense.getVclCode())) {
            edgVCL.setDisplayItemCd(expense.getExpenseDepType().toString());
         }

         this.verificationList.add(edgVCL);
      }

   }

   public void divideByNoOfSSIChildren() {
      // Zero or negative counts leave the amount unchanged. Each call divides again, so calling
      // twice divides twice. Example: 900.0 with 3 children becomes 300.0.
      if (this.filingUnitNoOfOtherSSIChildren > 0.0F) {
         this.filingUnitParentDeemerTotalRscAmt /= this.filingUnitNoOfOtherSSIChildren;
      }

   }

   public void createPendingVerificationListForIncomePayExpense(IncomePayExpense incomePayExpense) {
      if (incomePayExpense != null) {
         Verification edgVCL = new Verification();
         edgVCL.setVclFilingUnitNum(this.filingUnitNum);
         edgVCL.setVclProgramCd(this.program);
         edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
         edgVCL.setVclIndvId(incomePayExpense.getIncomePayExpenseIndvId());
         edgVCL.setVclCode(incomePayExpense.getVclCode());
         edgVCL.setVclDetailRef(incomePayExpense.getIncomePayExpenseDetailRef());
         edgVCL.setVclRiskLevelCd(incomePayExpense.getVclRiskLevel());
         edgVCL.setVclProgramRequestDt(this.edRequestDt);
         edgVCL.setDcRecBegDt(incomePayExpense.getIncomePayExpenseEffBeginDt());
         if (incomePayExpense.getIncomePayExpenseEffEndDt() != null) {
            edgVCL.setDcRecEndDt(incomePayExpense.getIncomePayExpenseEffEndDt());
         }

         edgVCL.setVclVoidSw(false);
         edgVCL.setVclDataType("fin");
         edgVCL.setVclDataSource("dt");
         this.verificationList.add(edgVCL);
      }

   }

   public void createPendingVerificationListForIncome(Income income) {
      if (income != null) {
         Verification edgVCL = new Verification();
         edgVCL.setVclFilingUnitNum(this.filingUnitNum);
         edgVCL.setVclProgramCd(this.program);
         edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
         edgVCL.setVclIndvId(income.getIncomeIndvId());
         edgVCL.setVclCode(income.getVclCode());
         edgVCL.setVclDetailRef(income.getIncomeDetailRef());
         edgVCL.setVclRiskLevelCd(income.getVclRiskLevel());
         edgVCL.setVclProgramRequestDt(this.edRequestDt);
         edgVCL.setDcRecBegDt(income.getIncomeEffBeginDt());
         if (income.getIncomeEffEndDt() != null) {
            edgVCL.setDcRecEndDt(income.getIncomeEffEndDt());
         }

         edgVCL.setVclVoidSw(false);
         edgVCL.setVclDataType("fin");
         edgVCL.setVclDataSource("dt");
         this.verificationList.add(edgVCL);
      }

   }

   /**
    * Case-profile entries take their program code from the VerificationPgm, not from this filing
    * unit. They use the high date for both the begin and end dates and data type "cp", and they
    * carry over the due and request dates given.
    */
   public void createPendingVerificationPgmListForCaseProfile(VerificationPgm verificationPgm) {
      if (verificationPgm != null) {
         Verification edgVCL = new Verification();
         edgVCL.setVclFilingUnitNum(this.filingUnitNum);
         edgVCL.setVclProgramCd(verificationPgm.getVclProgramCd());
         edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
         edgVCL.setVclIndvId(verificationPgm.getVclIndvId());
         edgVCL.setVclCode(verificationPgm.getVclCode());
         edgVCL.setVclDetailRef(verificationPgm.getVclDetailRef());
         edgVCL.setDcRecBegDt(getHighDate());
         edgVCL.setVclProgramRequestDt(this.edRequestDt);
         edgVCL.setDcRecEndDt(getHighDate());
         edgVCL.setVclVoidSw(verificationPgm.isVclVoidSw());
         edgVCL.setVclDataType("cp");
         edgVCL.setVclDataSource("dt");
         edgVCL.setVclRiskLevelCd(verificationPgm.getVclRiskLevelCd());
         edgVCL.setVclDueDt(verificationPgm.getVclDueDt());
         edgVCL.setVclRequestDt(verificationPgm.getVclRequestDt());
         edgVCL.setDisplayItemCd(verificationPgm.getDisplayItemCd());
         edgVCL.setDisplayTypeSw(verificationPgm.isDisplayTypeSw());
         edgVCL.setDisplayRefTableName(verificationPgm.getDisplayRefTableName());
         this.verificationList.add(edgVCL);
      }

   }

   // Returns a new Date for 12/31/9999
   public static Date getHighDate() {
      // Non-lenient parsing rejects out-of-range fields. If parsing failed, tsDate would stay null
      // and the return would throw NullPointerException.
      SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
      sdf.setLenient(false);
      Timestamp tsDate = null;

      try {
         tsDate = new Timestamp(sdf.parse("12/31/9999").getTime());
      } catch (Exception e) {
         ;
      }

      // This returns a plain Date rather than the Timestamp, so equals() stays symmetric with
      // other Date values. Each call returns a new instance.
      return new Date(tsDate.getTime());
   }

   /**
    * This is year 2999, a different value from getHighDate's 9999, so the two must not be used
    * interchangeably.
    */
   public static Date getHighDate12312999() {
      return DateUtilities.inititalizeDate("12/31/2999");
   }

   public void createValidVerificationPrintListForNonFin(NonFinData nonFin) {
      // A null or empty verification source leaves the list unchanged. Every matching entry
      // receives the source, not only the first.
      if (nonFin != null && nonFin.getValidVerificationSource() != null && nonFin.getValidVerificationSource().length() > 0 && this.verificationList != null) {
         Iterator iterator = this.verificationList.iterator();

         while (iterator.hasNext()) {
            Verification verification = (Verification)iterator.next();
            if (verification.getVclIndvId() == nonFin.getNonFinIndvId() && verification.getVclCode().equals(nonFin.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())) {
               verification.setValidVerificationSource(nonFin.getValidVerificationSource());
            }
         }
      }

   }
}
