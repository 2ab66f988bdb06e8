package gov.lanvotro.nextgen.common.util;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeCategory;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeDocType;
import com.ixbevia.ie.incomeaverage.codeValues.PaymentFrequency;
import com.ixbevia.ie.incomeaverage.codeValues.Program;
import com.ixbevia.ie.incomeaverage.codeValues.UnearnedIncomeType;
import com.ixbevia.ie.incomeaverage.vos.Case;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;
import com.ixbevia.ie.incomeaverage.vos.Income;
import com.ixbevia.ie.incomeaverage.vos.MonthlyPayment;
import com.ixbevia.ie.incomeaverage.vos.Person;

import gov.lanvotro.nextgen.common.bo.DcCaseProgramBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFarmIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFormCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPshipIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScorpIncCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/*
 * Converts income and self-employment form data into the case and budget objects
 * used by income averaging.
 */
public class IncomeAverageObjectTransformation {

    /**
     * Wraps one 1040 form line into a Case with a single person and a single self-employment
     * income. It carries the programs found for the individual and their application dates. Lookup
     * failures propagate to the caller.
     */
    public static Case transform1040FormToXOMObject(
            DcSelfEmpIncomeCargo selfIncomeCargo,
            DcSelfEmpFormCargo self1040FormCargo, long caseNum)
            throws Exception {
        Case theCase = new Case();

        ArrayList personList = new ArrayList();
        Person person = new Person();
        person.setPersonID(self1040FormCargo.getIndvId());
        personList.add(person);
        theCase.setPersonList(personList);

        Income income = new Income();
        person.setIncome(income);
        // The income date comes from FwCalendar, not from the system clock directly.
        income.setFwCalenderDate(FwCalendar.getInstance().getDate().getTime());
        income.setIncomeCategory(IncomeCategory.SE);
        income.setIncomeDocType(IncomeDocType.FR);


        DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
        // Programs are looked up by the income cargo's individual, while the person id comes from
        // the form cargo.
        DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
        new DcUnearnedIncomeBudgetCollection();

        DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
        boolean isTANF=false;
        boolean isSNAP=false;
        boolean isMA=false;
        // These defaults of now are never copied into the income. A date is stored only when its
        // program flag is set, and every flag that is set also assigns its date.
        Date appSNAP=new Date();
        Date appTANF=new Date();
        Date appMA=new Date();
        for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
            if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
                appTANF=toDate(dcCaseProgramCargo.getApplicationDt());
                isTANF=true;
            }
            if ("FS".equals(dcCaseProgramCargo.getProgCd())) {
                appSNAP=toDate(dcCaseProgramCargo.getApplicationDt());
                isSNAP=true;
            }
            if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
                appMA=toDate(dcCaseProgramCargo.getApplicationDt());
                isMA=true;
            }
            // CD marks both TANF and SNAP with the same date. A later TF or FS row in the loop can
            // still replace either date, because the last matching row's date always wins.
            if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
                appTANF=toDate(dcCaseProgramCargo.getApplicationDt());
                isTANF=true;
                appSNAP=toDate(dcCaseProgramCargo.getApplicationDt());
                isSNAP=true;
            }
        }
        // composition of  program selection
        ArrayList lstProgram = new ArrayList();
        // The order of these three blocks sets the MA application date: SNAP writes it first, TANF
        // overwrites it, and MA overwrites it last. So with only FS and TF present, MA gets the
        // TANF date; MA's own date wins only when an MA row exists.
        if(isSNAP){
            lstProgram.add(Program.SNAP);
            income.setApplicationDtSNAP(appSNAP);
            income.setApplicationDtMA(appSNAP);
        }
        if(isTANF){
            lstProgram.add(Program.TF);
            income.setApplicationDtTANF(appTANF);
            income.setApplicationDtMA(appTANF);
        }
        if(isMA){
            lstProgram.add(Program.MA);
            income.setApplicationDtMA(appMA);
        }
        income.setProgramType(lstProgram);

        income.setSequenceNum(self1040FormCargo.getSelfEmpSeqNum());
        income.setIncomePayFrequency(PaymentFrequency.NULL);
        income.setAverageCalculationMethod(getAverageCalculationMethod(""));
        income.setUnearnedIncomeType(UnearnedIncomeType.NULL);
        // A null reason becomes an empty string, while a null final pay date leaves that field
        // unset.
        if(selfIncomeCargo.getFinalPayRsnCd()!= null)income.setFinalPaymentReasonCode(selfIncomeCargo.getFinalPayRsnCd());
        else
            income.setFinalPaymentReasonCode("");
        if(selfIncomeCargo.getFinalPayDt()!= null)income.setFinalPayDate(selfIncomeCargo.getFinalPayDt());
        income.setCscdStartDate(self1040FormCargo.getEffBeginDt());
        // The months the business operates also serve as the months the amount represents.
        income.setNumberOfMonthsBusinessOperates(self1040FormCargo.getMonthsOfBuss());
        income.setNumberOfMonthsRepresented(self1040FormCargo.getMonthsOfBuss());



        // pick the gain or the loss amount of the reported line item
        double amount=0;
        // Line item codes match case-insensitively. A positive gain is used as it is; otherwise
        // the loss field is taken with its stored sign. A null or unknown line item leaves the
        // amount at 0.
        if("BU".equalsIgnoreCase(self1040FormCargo.getLineItem())) {
            if(self1040FormCargo.getBussIncomeAmt()>0)amount=self1040FormCargo.getBussIncomeAmt();
            else
                amount=self1040FormCargo.getBussLossAmt();
        } else if("CA".equalsIgnoreCase(self1040FormCargo.getLineItem())){
            if(self1040FormCargo.getCapGainAmt()>0)amount=self1040FormCargo.getCapGainAmt();
            else
                amount=self1040FormCargo.getCapLossAmt();
        }else if("FA".equalsIgnoreCase(self1040FormCargo.getLineItem())){
            if(self1040FormCargo.getFarmIncAmt()>0)amount=self1040FormCargo.getFarmIncAmt();
            else
                amount=self1040FormCargo.getFarmLossAmt();
        }else if("OT".equalsIgnoreCase(self1040FormCargo.getLineItem())){
            if(self1040FormCargo.getOthrGainAmt()>0)amount=self1040FormCargo.getOthrGainAmt();
            else
                amount=self1040FormCargo.getOthrLossAmt();
        }else if("OI".equalsIgnoreCase(self1040FormCargo.getLineItem())){
            if(self1040FormCargo.getOthrIncGain()>0)amount=self1040FormCargo.getOthrIncGain();
            else
                amount=self1040FormCargo.getOthrIncLoss();
        }else if("RE".equalsIgnoreCase(self1040FormCargo.getLineItem())){
            if(self1040FormCargo.getRealEstateAmt()>0)amount=self1040FormCargo.getRealEstateAmt();
            else
                amount=self1040FormCargo.getRealEstateLoss();
        }
        income.setTotalPaymentAmount(amount);

        income.setCopyIncomePaymentRecord(cloneIncomePaymentRecord(income.getIncomePaymentRecord()));

        return theCase;
    }



    /**
     * Builds self-employment budget rows for one individual. The per-program totals come from the
     * income cargo matching the documentation sub code, and each total is repeated on one row per
     * budget month.
     */
    public static DcSelfEmpIncomeBudgetCollection calculateSelfEmploymentIncome(DcSelfEmpIncomeCargo selfIncomeCargo,DcSelfEmpFarmIncCargo dcSelfEmpFarmIncCargo,DcSelfEmpBusIncCargo dcSelfEmpBusIncCargo,DcSelfEmpPshipIncCargo dcSelfEmpPshipIncCargo,DcSelfEmpScorpIncCargo dcSelfEmpScorpIncCargo, long caseNum) {
        DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
        try{
        DcSelfEmpIncomeBudgetCargo selfEmpBudgetCargo;
        double SNAPBudgetAmount=0,SNAPUnearnedAmount=0,SNAPExpenseAmount=0,TANFBudgetAmount=0,TANFUnearnedAmount=0,TANFExpenseAmount=0,LIHEAPBudgetAmount=0,LIHEAPUnearnedAmount=0,LIHEAPExpenseAmount=0,CCAPBudgetAmount=0,CCAPUnearnedAmount=0,CCAPExpenseAmount=0;


        DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
        DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());


        DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
        boolean isTANF=false;
        boolean isSNAP=false;
        // isMA is set, but no MA amounts are gathered or stored in this method.
        boolean isMA=false;
            boolean isLIHEAP=false;
            boolean isCCAP=false;
        for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
            if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
               isTANF=true;
            }
            if ("FS".equals(dcCaseProgramCargo.getProgCd())) {
                isSNAP=true;
            }
            if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
                isMA=true;
            }
            // Here CD sets only the CCAP flag. The 1040 transform instead maps CD to TANF and
            // SNAP.
            if ("CD".equals(dcCaseProgramCargo.getProgCd())) {

                isCCAP=true;
            }
            if ("LI".equals(dcCaseProgramCargo.getProgCd())) {
                isLIHEAP=true;
            }
        }
        // A null documentation sub code throws here, so the catch returns the single blank cargo.
        // The code is compared in upper case. A code other than FI, BI, PI or SCI leaves every
        // amount at zero, yet the months are still built.
        if(selfIncomeCargo.getIncomeDocumentationSubCd().toUpperCase().equals("FI")){
            if(isSNAP){
                // a positive amount counts as income, a negative one as expense

                if(dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss()>0)SNAPBudgetAmount=SNAPBudgetAmount+dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss();
                else
                    SNAPExpenseAmount=SNAPExpenseAmount+Math.abs(dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss());


                if(dcSelfEmpFarmIncCargo.getTotMonFarmRntInc()>0)SNAPUnearnedAmount=SNAPUnearnedAmount+dcSelfEmpFarmIncCargo.getTotMonFarmRntInc();
                else
                    SNAPExpenseAmount=SNAPExpenseAmount+Math.abs(dcSelfEmpFarmIncCargo.getTotMonFarmRntInc());
                SNAPUnearnedAmount=SNAPUnearnedAmount+dcSelfEmpFarmIncCargo.getTotMonthlyRoyalityInc()+dcSelfEmpFarmIncCargo.getTotMonthlyEstatesInc();
            }
            if(isTANF){

                if(dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss()>0)TANFBudgetAmount=TANFBudgetAmount+dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss();
                else
                    TANFExpenseAmount=TANFExpenseAmount+Math.abs(dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss());


                if(dcSelfEmpFarmIncCargo.getTotMonFarmRntInc()>0)TANFUnearnedAmount=TANFUnearnedAmount+dcSelfEmpFarmIncCargo.getTotMonFarmRntInc();
                else
                    TANFExpenseAmount=TANFExpenseAmount+Math.abs(dcSelfEmpFarmIncCargo.getTotMonFarmRntInc());
                TANFUnearnedAmount=TANFUnearnedAmount+dcSelfEmpFarmIncCargo.getTotMonthlyRoyalityInc()+dcSelfEmpFarmIncCargo.getTotMonthlyEstatesInc();
            }
            if(isLIHEAP){

                if(dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss()>0)LIHEAPBudgetAmount=LIHEAPBudgetAmount+dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss();
                else
                    LIHEAPExpenseAmount=LIHEAPExpenseAmount+Math.abs(dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss());


                if(dcSelfEmpFarmIncCargo.getTotMonFarmRntInc()>0)LIHEAPUnearnedAmount=LIHEAPUnearnedAmount+dcSelfEmpFarmIncCargo.getTotMonFarmRntInc();
                else
                    LIHEAPExpenseAmount=LIHEAPExpenseAmount+Math.abs(dcSelfEmpFarmIncCargo.getTotMonFarmRntInc());
                LIHEAPUnearnedAmount=LIHEAPUnearnedAmount+dcSelfEmpFarmIncCargo.getTotMonthlyRoyalityInc()+dcSelfEmpFarmIncCargo.getTotMonthlyEstatesInc();
            }
            if(isCCAP){

                if(dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss()>0)CCAPBudgetAmount=CCAPBudgetAmount+dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss();
                else
                    CCAPExpenseAmount=CCAPExpenseAmount+Math.abs(dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss());


                if(dcSelfEmpFarmIncCargo.getTotMonFarmRntInc()>0)CCAPUnearnedAmount=CCAPUnearnedAmount+dcSelfEmpFarmIncCargo.getTotMonFarmRntInc();
                else
                    CCAPExpenseAmount=CCAPExpenseAmount+Math.abs(dcSelfEmpFarmIncCargo.getTotMonFarmRntInc());
                CCAPUnearnedAmount=CCAPUnearnedAmount+dcSelfEmpFarmIncCargo.getTotMonthlyRoyalityInc()+dcSelfEmpFarmIncCargo.getTotMonthlyEstatesInc();
            }
        }else if(selfIncomeCargo.getIncomeDocumentationSubCd().toUpperCase().equals("BI")){
            if(isSNAP){
                // Unlike FI, BI, PI and SCI amounts are added with their sign and never split into
                // expenses, so a loss lowers the budget or unearned total.
                SNAPBudgetAmount=SNAPBudgetAmount+dcSelfEmpBusIncCargo.getTotMonBusIncloss();
                SNAPUnearnedAmount=SNAPUnearnedAmount+dcSelfEmpBusIncCargo.getTotMonRntInclossRenE()+dcSelfEmpBusIncCargo.getTotMonthlyRoyalityInc()+dcSelfEmpBusIncCargo.getTotMonthlyEstatesInc();
            }
            if(isTANF){
                TANFBudgetAmount=TANFBudgetAmount+dcSelfEmpBusIncCargo.getTotMonBusIncloss();
                TANFUnearnedAmount=TANFUnearnedAmount+dcSelfEmpBusIncCargo.getTotMonRntInclossRenE()+dcSelfEmpBusIncCargo.getTotMonthlyRoyalityInc()+dcSelfEmpBusIncCargo.getTotMonthlyEstatesInc();
            }
            if(isLIHEAP){
                LIHEAPBudgetAmount=LIHEAPBudgetAmount+dcSelfEmpBusIncCargo.getTotMonBusIncloss();
                LIHEAPUnearnedAmount=LIHEAPUnearnedAmount+dcSelfEmpBusIncCargo.getTotMonRntInclossRenE()+dcSelfEmpBusIncCargo.getTotMonthlyRoyalityInc()+dcSelfEmpBusIncCargo.getTotMonthlyEstatesInc();
            }
            if(isCCAP){
                CCAPBudgetAmount=CCAPBudgetAmount+dcSelfEmpBusIncCargo.getTotMonBusIncloss();
                CCAPUnearnedAmount=CCAPUnearnedAmount+dcSelfEmpBusIncCargo.getTotMonRntInclossRenE()+dcSelfEmpBusIncCargo.getTotMonthlyRoyalityInc()+dcSelfEmpBusIncCargo.getTotMonthlyEstatesInc();
            }
        }else if(selfIncomeCargo.getIncomeDocumentationSubCd().toUpperCase().equals("PI")){
            if(isSNAP){
                SNAPBudgetAmount=SNAPBudgetAmount+dcSelfEmpPshipIncCargo.getTotMonPshipInclossEk();
                SNAPUnearnedAmount=SNAPUnearnedAmount+dcSelfEmpPshipIncCargo.getTotMonPshipInclossUk()+dcSelfEmpPshipIncCargo.getTotMonthlyEstatesInc();
            }
            if(isTANF){
                TANFBudgetAmount=TANFBudgetAmount+dcSelfEmpPshipIncCargo.getTotMonPshipInclossEk();
                TANFUnearnedAmount=TANFUnearnedAmount+dcSelfEmpPshipIncCargo.getTotMonPshipInclossUk()+dcSelfEmpPshipIncCargo.getTotMonthlyEstatesInc();
            }
            if(isLIHEAP){
                LIHEAPBudgetAmount=LIHEAPBudgetAmount+dcSelfEmpPshipIncCargo.getTotMonPshipInclossEk();
                LIHEAPUnearnedAmount=LIHEAPUnearnedAmount+dcSelfEmpPshipIncCargo.getTotMonPshipInclossUk()+dcSelfEmpPshipIncCargo.getTotMonthlyEstatesInc();
            }
            if(isCCAP){
                CCAPBudgetAmount=CCAPBudgetAmount+dcSelfEmpPshipIncCargo.getTotMonPshipInclossEk();
                CCAPUnearnedAmount=CCAPUnearnedAmount+dcSelfEmpPshipIncCargo.getTotMonPshipInclossUk()+dcSelfEmpPshipIncCargo.getTotMonthlyEstatesInc();
            }
        }else if(selfIncomeCargo.getIncomeDocumentationSubCd().toUpperCase().equals("SCI")){
            // SCI amounts feed only the unearned totals. The earned budget and expenses stay zero.
            if(isSNAP){
                SNAPUnearnedAmount=SNAPUnearnedAmount+dcSelfEmpScorpIncCargo.getTotMonPshipInclossScorp()+dcSelfEmpScorpIncCargo.getTotMonthlyEstatesInc();
            }
            if(isTANF){
                TANFUnearnedAmount=TANFUnearnedAmount+dcSelfEmpScorpIncCargo.getTotMonPshipInclossScorp()+dcSelfEmpScorpIncCargo.getTotMonthlyEstatesInc();
            }
            if(isLIHEAP){
                LIHEAPUnearnedAmount=LIHEAPUnearnedAmount+dcSelfEmpScorpIncCargo.getTotMonPshipInclossScorp()+dcSelfEmpScorpIncCargo.getTotMonthlyEstatesInc();
            }
            if(isCCAP){
                CCAPUnearnedAmount=CCAPUnearnedAmount+dcSelfEmpScorpIncCargo.getTotMonPshipInclossScorp()+dcSelfEmpScorpIncCargo.getTotMonthlyEstatesInc();
            }
        }



        // one budget month per month from the begin date up to the final pay date,
        // or the begin month plus an open-ended next month when there is no final pay date
        ArrayList<MonthlyPayment> monPayList = new ArrayList<MonthlyPayment>();
        MonthlyPayment monpay = new MonthlyPayment();
        monpay.setStartDate(selfIncomeCargo.getEffBeginDt());
        monpay.setEndDate( DateUtilities.getLastDayOfMonth(selfIncomeCargo.getEffBeginDt()));
        monPayList.add(monpay);
        if(selfIncomeCargo.getFinalPayDt()==null){
            // This open-ended month has no end date, which is why the end date is null-checked
            // below.
            monpay = new MonthlyPayment();
            monpay.setStartDate( DateUtilities.addMonthsToDate(selfIncomeCargo.getEffBeginDt(), 1));
            monPayList.add(monpay);
        }
        else{
            // noOfMonth includes the begin month, which is already in the list, so the loop adds
            // offsets 1 to noOfMonth-1. If it returns 3 for a January begin, the months start in
            // January, February and March. A count of 1 or less adds nothing, and the last month
            // runs to its month end rather than to the final pay date.
            int noOfMonth=DateUtilities.monthsBetweenInclusiveBothMonth(selfIncomeCargo.getEffBeginDt(),selfIncomeCargo.getFinalPayDt());
            for(int i=1;i<noOfMonth;i++){
                MonthlyPayment monpaym = new MonthlyPayment();
                monpaym.setStartDate( DateUtilities.addMonthsToDate(selfIncomeCargo.getEffBeginDt(), i));
                monpaym.setEndDate( DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(selfIncomeCargo.getEffBeginDt(), i)));
                monPayList.add(monpaym);
            }
        }
        Iterator monPayIterator = monPayList.iterator();
        while (monPayIterator.hasNext()) {
            MonthlyPayment monthlyPayment = (MonthlyPayment) monPayIterator.next();
            selfEmpBudgetCargo = new DcSelfEmpIncomeBudgetCargo();
            // A null begin date fails here, and the catch replaces every month built so far.
            selfEmpBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(monthlyPayment.getStartDate().getTime()));
            if(monthlyPayment.getEndDate()!=null)
                selfEmpBudgetCargo.setBudgetEndDt(new java.sql.Timestamp(monthlyPayment.getEndDate().getTime()));
            selfEmpBudgetCargo.setIndvId(selfIncomeCargo.getIndvId());
            selfEmpBudgetCargo.setSelfEmpSeqNum(selfIncomeCargo.getSelfEmpSeqNum());
            // Every month gets the same totals, since they are computed once before the loop. A
            // program whose flag is false keeps the cargo's default values.
            if (isSNAP) {
                selfEmpBudgetCargo.setSnapBudgetAmt(SNAPBudgetAmount);
                selfEmpBudgetCargo.setSnapUnearnedBudAmt(SNAPUnearnedAmount);
                selfEmpBudgetCargo.setSnapIncomeExpenses(SNAPExpenseAmount);
            }

            if (isTANF) {
                selfEmpBudgetCargo.setCashBudgetAmt(TANFBudgetAmount);
                selfEmpBudgetCargo.setCashUnearnedBudAmt(TANFUnearnedAmount);
                selfEmpBudgetCargo.setCashIncomeExpenses(TANFExpenseAmount);
            }

                if (isLIHEAP) {
                    selfEmpBudgetCargo.setLiheapBudgetAmt(LIHEAPBudgetAmount);
                    selfEmpBudgetCargo.setLiheapUnearnedBudAmt(LIHEAPUnearnedAmount);
                    selfEmpBudgetCargo.setLiheapIncomeExpenses(LIHEAPExpenseAmount);
                }

                if (isCCAP) {
                    selfEmpBudgetCargo.setCcapBudgetAmt(CCAPBudgetAmount);
                    selfEmpBudgetCargo.setCcapUnearnedBudAmt(CCAPUnearnedAmount);
                    selfEmpBudgetCargo.setCcapIncomeExpenses(CCAPExpenseAmount);
                }

            budgetCollection.add(selfEmpBudgetCargo);
        }
        return budgetCollection;
        } catch (Exception e) {
            // Any failure discards the partial months, and the caller gets exactly one blank cargo
            // instead of an exception.
            budgetCollection.clear();
            budgetCollection.add(new DcSelfEmpIncomeBudgetCargo());
            return budgetCollection;
    }

    }



}
