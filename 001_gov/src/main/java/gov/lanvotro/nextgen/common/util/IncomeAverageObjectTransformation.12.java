package gov.lanvotro.nextgen.common.util;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;
import com.ixbevia.ie.incomeaverage.vos.MonthlyPayment;

import gov.lanvotro.nextgen.common.bo.DcCaseProgramBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import java.util.ArrayList;
import java.util.Iterator;

public class IncomeAverageObjectTransformation {

    /**
     *  Builds the unearned income budget collection for an individual, setting
     *  the countable amounts of each program the individual is enrolled in for
     *  the months covered by the income.
     * @param unearnedIncomeCargo
     * @param caseNum
     * @return the budget collection, or a collection holding one empty cargo on error
     */
    public static DcUnearnedIncomeBudgetCollection calculateTrustIncome(DcUnearnedIncomeCargo unearnedIncomeCargo, long caseNum) {
        DcUnearnedIncomeBudgetCollection budgetCollection = new DcUnearnedIncomeBudgetCollection();
        boolean notReqForMA = false;

        try {
            double SNAPBudgetAmount = 0;
            double TANFBudgetAmount = 0;
            double nonACABudgetAmount = 0;
            double ACABudgetAmount = 0;
            double LIHEAPBudgetAmount = 0;
            double CCAPBudgetAmount = 0;
            DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
            DcCaseProgramCollection casePrgColl = caseProgramBO
                    .getDcCaseProgramSummaryData(unearnedIncomeCargo.getIndvId());
            DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
            boolean isTANF = false;
            boolean isSNAP = false;
            boolean isMA = false;
            boolean isLIHEAP = false;
            boolean isCCAP = false;
            // Codes other than these five are ignored, and repeated program rows only set the same
            // flag again. With no rows, all amounts stay unset, but budget rows are still built
            // with dates.
            for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
                if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
                    isTANF = true;
                }
                if ("FS".equals(dcCaseProgramCargo.getProgCd())) {
                    isSNAP = true;
                }
                if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
                    isMA = true;
                }
                if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
                    isCCAP = true;
                }
                if ("LI".equals(dcCaseProgramCargo.getProgCd())) {
                    isLIHEAP = true;
                }
            }
            // Set the budget amount for SNAP, TANF, CCAP, LIHEAP, MA

            if (isSNAP) {
                SNAPBudgetAmount = unearnedIncomeCargo.getSnapCountableAmt();
            }
            if (isTANF) {
                TANFBudgetAmount = unearnedIncomeCargo.getTanfCountableAmt();
            }
            if (isMA) {
                nonACABudgetAmount = unearnedIncomeCargo.getMedicaidCountableAmt();
                // ACA and non-ACA (ABD) budgets both take the same Medicaid countable amount.
                ACABudgetAmount = unearnedIncomeCargo.getMedicaidCountableAmt();
            }
            if (isLIHEAP) {
                LIHEAPBudgetAmount = unearnedIncomeCargo.getLiheapCountableAmt();
            }
            if (isCCAP) {
                CCAPBudgetAmount = unearnedIncomeCargo.getCcapCountableAmt();
            }
            ArrayList<MonthlyPayment> monthPayList = new ArrayList<MonthlyPayment>();
            MonthlyPayment monpays = new MonthlyPayment();
            monpays.setStartDate(unearnedIncomeCargo.getEffBeginDt());
            // The first row runs from the effective begin date through the end of that same month.
            monpays.setEndDate(DateUtilities.getLastDayOfMonth(unearnedIncomeCargo.getEffBeginDt()));
            monthPayList.add(monpays);

            /*
             * If there is no last payment date, add the following month
             * with no budget end date
             */
            
            if(unearnedIncomeCargo.getFinalPayDt() == null){
                 monpays = new MonthlyPayment();
                 monpays.setStartDate(DateUtilities.addMonthsToDate(unearnedIncomeCargo.getEffBeginDt(), 1));           
                 monthPayList.add(monpays);
            }

            
            // Evaluated for every income, even when the individual has no MA program. A true
            // result zeroes both MA amounts below and takes precedence over the final payment
            // amount.
            notReqForMA = isMAReq4Indv4UnearnedIncome(caseNum, unearnedIncomeCargo);
            Iterator monthIterator = monthPayList.iterator();
            while (monthIterator.hasNext()) {
                DcUnearnedIncomeBudgetCargo unerndIncBudgetCargo = null;
                MonthlyPayment monthlyPayment = (MonthlyPayment) monthIterator.next();
                unerndIncBudgetCargo = new DcUnearnedIncomeBudgetCargo();
                unerndIncBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(monthlyPayment.getStartDate().getTime()));
                // The end date is null only for the open-ended row added when there is no final
                // pay date, so that row gets no budget end date.
                if (monthlyPayment.getEndDate() != null) {
                    unerndIncBudgetCargo.setBudgetEndDt(new java.sql.Timestamp(monthlyPayment.getEndDate().getTime()));
                }
                unerndIncBudgetCargo.setIndvId(unearnedIncomeCargo.getIndvId());
                unerndIncBudgetCargo.setUnearnedSeqNum(unearnedIncomeCargo.getUnearnedSeqNum());
                if (isCCAP) {
                    unerndIncBudgetCargo.setCcapBudgetAmt(CCAPBudgetAmount);  
                    // When a final pay date exists, the final payment amount replaces the
                    // countable amount. The same override is repeated for every program below.
                    if(unearnedIncomeCargo.getFinalPayDt() != null){
                        unerndIncBudgetCargo.setCcapBudgetAmt(unearnedIncomeCargo.getFinalPayAmt());    
                    }
                }
                if (isLIHEAP) {
                    unerndIncBudgetCargo.setLiBudgetAmt(LIHEAPBudgetAmount);
                    if(unearnedIncomeCargo.getFinalPayDt() != null){
                        unerndIncBudgetCargo.setLiBudgetAmt(unearnedIncomeCargo.getFinalPayAmt());    
                    }
                }
                if (isSNAP) {
                    unerndIncBudgetCargo.setSnapBudgetAmt(SNAPBudgetAmount);
                    if(unearnedIncomeCargo.getFinalPayDt() != null){
                        unerndIncBudgetCargo.setSnapBudgetAmt(unearnedIncomeCargo.getFinalPayAmt());    
                    }
                    
                }
                if (isTANF) {
                    // The TANF countable amount is stored as the cash budget amount.
                    unerndIncBudgetCargo.setCashBudgetAmt(TANFBudgetAmount);
                    if(unearnedIncomeCargo.getFinalPayDt() != null){
                        unerndIncBudgetCargo.setCashBudgetAmt(unearnedIncomeCargo.getFinalPayAmt());    
                    }
                }
                if (isMA) {
                    // MA amounts are zero when the income is not required for MA
                    if (notReqForMA) {
                        unerndIncBudgetCargo.setAcaBudgetAmt(0.0);
                        unerndIncBudgetCargo.setAbdBudgetAmt(0.0);
                    } else {
                        unerndIncBudgetCargo.setAcaBudgetAmt(ACABudgetAmount);
                        unerndIncBudgetCargo.setAbdBudgetAmt(nonACABudgetAmount);
                        if(unearnedIncomeCargo.getFinalPayDt() != null){
                        unerndIncBudgetCargo.setAcaBudgetAmt(unearnedIncomeCargo.getFinalPayAmt());
                        unerndIncBudgetCargo.setAbdBudgetAmt(unearnedIncomeCargo.getFinalPayAmt());
                        }
                    }
                    
                }
                budgetCollection.add(unerndIncBudgetCargo);
            }
        } catch (Exception e) {
            // Any exception, including one from the program lookup, discards rows already added.
            // The caller then gets exactly one empty cargo instead of a partial set.
            budgetCollection.clear();
            budgetCollection.add(new DcUnearnedIncomeBudgetCargo());
        }
        return budgetCollection;
    }
}
