package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Comments on PriorMA work refer to the prior-MA budget segment. Any method that reads initializer
 * assumes it was assigned first, because the field starts as null here.
 */
public class DcPayExpBudgetingBO extends AbstractBO implements IBudgeting {
    private DcBudgetSortInitializer initializer = null;
    private ILog logger = (ILog) FwServiceFactory.getInstance()
                                                 .create(ILog.class);

    private double[] getPriorMABudgetAmtHours(Timestamp priorMABudgetProcessDt,
        Map sorted_RepMonthYearCargoMap_PriorMA,
        Map sorted_Non_RepMonthYearCargoMap_PriorMA)
        throws GenericRunTimeException, Exception {
        String methodName = "DcPayExpBudgetingBO-getPriorMABudgetAmtHours()-";
	
	    if (getLogger().isLoggable(this, 7)) {
		log(7, methodName+" priorMABudgetProcessDt : "+priorMABudgetProcessDt);
		log(7, methodName+" sorted_RepMonthYearCargoMap_PriorMA.size() : "+initializer.sorted_RepMonthYearCargoMap_PriorMA.size());
		log(7, methodName+" sorted_Non_RepMonthYearCargoMap_PriorMA.size(): "+initializer.sorted_Non_RepMonthYearCargoMap_PriorMA.size());
	    }

        double[] totalAmtHours = new double[2];
        double[] totalRepAmtHours = new double[2];
        double[] totalNonRepAmtHours = new double[2];
        String monthYear = "";
        ArrayList repAl = null;

        // Month-year of the process date is the key into both report maps.
        monthYear = DcBudgetSortInitializer.comparisions.getMonthYear(priorMABudgetProcessDt);

	    if (getLogger().isLoggable(this, 7)) {
		log(7, methodName+" monthYear : "+monthYear);
	    }


        // The lists come from the initializer's prior-MA maps. A month with no entry yields null,
        // which getTotalAmtHours turns into zero amount and zero hours.
        repAl = (ArrayList) initializer.sorted_RepMonthYearCargoMap_PriorMA.get(monthYear);
        totalRepAmtHours = getTotalAmtHours(repAl);
	    if (getLogger().isLoggable(this, 7)) {
		log(7, methodName+" FINAL --> totalRepAmt : "+totalRepAmtHours[0]+"---totalRepHours : "+totalRepAmtHours[1]);
	    }

        repAl = null;

        repAl = (ArrayList) initializer.sorted_Non_RepMonthYearCargoMap_PriorMA.get(monthYear);
        totalNonRepAmtHours = getTotalAmtHours(repAl);
	    if (getLogger().isLoggable(this, 7)) {
		log(7, methodName+" FINAL --> totalNonRepAmtHours : "+totalNonRepAmtHours[0]+"---totalNonRepHours : "+totalNonRepAmtHours[1]);
	    }

        // Index 0 is amount and index 1 is hours. Reported and non-reported totals are added slot
        // by slot.
        totalAmtHours[0] = totalRepAmtHours[0] + totalNonRepAmtHours[0];
        totalAmtHours[1] = totalRepAmtHours[1] + totalNonRepAmtHours[1];

	    if (getLogger().isLoggable(this, 7)) {
		log(7, methodName+" totalAmt : "+totalAmtHours[0]+"---totalHours : "+totalAmtHours[1]);
	    }

        return totalAmtHours;
    }

    /**
     * Returns {amount, hours}. A null or empty list gives {0, 0}.
     */
    private double[] getTotalAmtHours(List al)
        throws GenericRunTimeException, Exception {
        String methodName = "DcPayExpBudgetingBO-getTotalAmtHours()-";

        log(7, methodName+" al : "+al);

        int size = 0;
        double[] totalAmtHours = new double[2];
        double totalAmt = 0;
        double totalHours = 0;
        boolean isInKind = false;

        if (al != null) {
            size = al.size();
	        if (getLogger().isLoggable(this, 7)) {
		    log(7, methodName+" size: "+size);
	        }

            for (int i = 0; i < size; i++) {
		        if (getLogger().isLoggable(this, 7)) {
		    	    log(7, methodName+" PRIOR-MA PAYMENTS : isInKind : "+isInKind);
		        }

		        if (getLogger().isLoggable(this, 7)) {
		    	    log(7, methodName+" totalAmt : "+totalAmt+"----totalHours = : "+totalHours);
		        }
            }
        }

        totalAmtHours[0] = totalAmt;
        totalAmtHours[1] = totalHours;

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" FINAL --> totalAmtHours[0] : "+totalAmtHours[0]);
            log(7, methodName+" FINAL --> totalAmtHours[1] : "+totalAmtHours[1]);
        }

        return totalAmtHours;
    }

    // Sets the Budget Process date & Budget process end date.
    private Map evaluatePriorMABudgetProcessBeginEndDts(
        Timestamp priorMARequestDt,
        Timestamp empStartDt, Timestamp terminationDt,
        boolean isInitialPayAvailable, Timestamp initialPayDate, boolean isFinalPayDtAvailable, Timestamp finalPayDt)
        throws GenericRunTimeException, Exception {
        String methodName = "DcPayExpBudgetingBO-evaluatePriorMABudgetProcessBeginEndDts()-";

        Map budgetDts = new HashMap();

        // keys: BUDGET_PROCESS_DT, IS_APPDT_CONSIDERED, FUTURE_INITIAL_PAYDT_AVAILABLE
        Map evaluatedDts = null;
        Timestamp budgetProcessDt = null;
        boolean isAppDt = false;
        Boolean initialPaymentIsAfterEmpStartDtMonth = null;

        // index0 - priorMABudgetProcesEndsDt
        // index1 - hasEmploymentForPriorMASegement
        Object[] endDtResult = null;

        evaluatedDts = initializer.helper.evaluatePriorMABudgetProcessDt(
                priorMARequestDt, empStartDt, initializer.isInitialPayAvailable, initialPayDate);

        budgetProcessDt = (Timestamp) evaluatedDts.get(
                "BUDGET_PROCESS_DT");
        // Unboxed directly, so the helper must always supply IS_APPDT_CONSIDERED.
        // FUTURE_INITIAL_PAYDT_AVAILABLE is copied through as is and may be null.
        isAppDt = ((Boolean) evaluatedDts.get(
        "IS_APPDT_CONSIDERED")).booleanValue();
        initialPaymentIsAfterEmpStartDtMonth = (Boolean) evaluatedDts.get(
                "FUTURE_INITIAL_PAYDT_AVAILABLE");

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" budgetProcessDt : "+budgetProcessDt);
            log(7, methodName+" isAppDt : "+isAppDt);
            log(7, methodName+
                " initialPaymentIsAfterEmpStartDtMonth : "+initialPaymentIsAfterEmpStartDtMonth);
        }

        // When there is no begin date, the BUDGET_PROCESS_DT key is left out instead of being
        // mapped to null. Callers see null from get either way.
        if (budgetProcessDt == null) {
            initializer.hasEmploymentForPriorMASegement = false;
        } else {
            initializer.hasEmploymentForPriorMASegement = true;
            budgetDts.put("BUDGET_PROCESS_DT",
                budgetProcessDt);
        }

        initializer.isAppDtConsidered = isAppDt;
        budgetDts.put("FUTURE_INITIAL_PAYDT_AVAILABLE",
            initialPaymentIsAfterEmpStartDtMonth);

        endDtResult = initializer.helper.evaluatePriorMABudgetProcessEndDt(priorMARequestDt,
                terminationDt, initializer.isFinalPayDtAvailable, initializer.finalPayDt);

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" obj2[0] : "+endDtResult[0]);
            log(7, methodName+" obj2[1] : "+endDtResult[1]);
        }

        // BUDGET_PROCESS_END_DT is always put, even when the employment flag ends up false.
        budgetDts.put("BUDGET_PROCESS_END_DT",
            (Timestamp) endDtResult[0]);

        // Employment for the prior-MA segment requires both a begin date and the end-date helper's
        // flag. The flag can only turn a true result off, so the begin-date step must run first.
        // endDtResult[1] is unboxed only in that case and must then be non-null.
        if (initializer.hasEmploymentForPriorMASegement) {
            initializer.hasEmploymentForPriorMASegement = ((Boolean) endDtResult[1]).booleanValue();
        }

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" priorMABudgetProcessDt : "+
                budgetDts.get("BUDGET_PROCESS_DT"));
            log(7, methodName+" priorMABudgetProcesEndsDt : "+
                budgetDts.get("BUDGET_PROCESS_END_DT"));
            log(7, methodName+" FUTURE_INITIAL_PAYDT_AVAILABLE : "+
                budgetDts.get(
                    "FUTURE_INITIAL_PAYDT_AVAILABLE"));
            log(7, methodName+" isAppDtConsidered : "+initializer.isAppDtConsidered);
            log(7, methodName+
                " hasEmploymentForPriorMASegement : "+initializer.hasEmploymentForPriorMASegement);
        }

        return budgetDts;
    }

    private DcEmploymentBudgetCargo populateBudgetCargoForPriorMA(
        DcEmploymentCargo parentCargo, String user, double[] totalAmtHours,
        Timestamp priorMABudgetProcessDt)
        throws GenericRunTimeException, Exception {
        String methodName = "DcPayExpBudgetingBO-populateBudgetCargoForPriorMA()- ";

        DcEmploymentBudgetCargo cargo = null;
        boolean isPriorMA = true;

        cargo = populateBudgetCargoValues(parentCargo, user, isPriorMA);

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" after populatBudgetCargoValues()-> cargo"+cargo);
        }

        // The true argument marks the dates as prior-MA.
        cargo = setBudgetBeginEndDt(cargo, priorMABudgetProcessDt, true);

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" after populated -> cargo"+cargo);
        }

        return cargo;
    }

    /**
     * Modifies recomputedBudgetColl in place and returns the same instance. On return it holds
     * exactly one active prior-MA record for the begin date: either reused or appended.
     */
    private DcEmploymentBudgetCollection updateProcessForPriorMA(
        DcEmploymentCargo parentCargo, String user,
        DcEmploymentBudgetCollection recomputedBudgetColl, double[] totalAmtHours,
        Timestamp priorMABudgetProcessDt)
        throws GenericRunTimeException, Exception {
        String methodName = "DcPayExpBudgetingBO-updateProcessForPriorMA()- ";

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" BEFORE-PRIOR-MA -recomputedBudgetColl-size "+recomputedBudgetColl.size());
        }

        DcEmploymentBudgetCargo dbCargo = null;
        DcEmploymentBudgetCargo newCargo = null;
        Object[] existsResult = null;
        boolean recordExists = false;
        int position = 0;

        newCargo = populateBudgetCargoForPriorMA(parentCargo, user, totalAmtHours, priorMABudgetProcessDt);

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" after populatBudgetCargoValues()-> newCargo"+newCargo);
        }

        // existsResult: [0] record exists, [1] matching cargo, [2] its position in recomputedBudgetColl
        existsResult = thisRecordExists(newCargo, recomputedBudgetColl);

        recordExists = ((Boolean) existsResult[0]).booleanValue();

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+"recordExists : "+recordExists);
        }

        // A matching record is reused and un-voided in place of the newly built cargo. The new
        // cargo is kept only when no match exists.
        if (recordExists) {
            dbCargo = (DcEmploymentBudgetCargo) existsResult[1];

            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName+" Though records EXISTS but with void_sw = '"+
                    dbCargo.getVoidSw()+"'");
            }

            if (dbCargo.getVoidSw() == 'Y') {
                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName+" while temp newCargo'methodName void_sw == 'Y'...");
                }

                dbCargo.setVoidSw('N');
            }

            // Replace the matching record at its position
            position = ((Integer) existsResult[2]).intValue();
            // The position comes from thisRecordExists on this same collection, so nothing may
            // reorder the collection between that call and this set.
            recomputedBudgetColl.set(position, dbCargo);

            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName+" PriorMA-EDIT --> dbCargo : "+dbCargo);
            }
        } else {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName+"PriorMA-ADD --> newCargo : "+newCargo);
            }

            recomputedBudgetColl.add(newCargo);
        }

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" after PRIOR-MA -recomputedBudgetColl-size "+recomputedBudgetColl.size());
        }

        return recomputedBudgetColl;
    }

    public DcEmpPaymentExpensesCollection instantiateProjectionRecords(
        List projPayPeriods, DcEmpPaymentExpensesCargo[] enteredPayExpCargoArr,
        long paymentsExpected, long paymentsReceived, List all_RepPayDts,
        Map sorted_RepMonthYearCargoMap)
        throws GenericRunTimeException, Exception {
        String methodName = "DcPayExpBudgetingBO-instantiateProjectionRecords()-";
        DcEmpPaymentExpensesCollection payExpColl = new DcEmpPaymentExpensesCollection();

        int projPayPeriodsSize = 0;
        long missingProjPayPeriodsSize = 0;

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" projPayPeriods : "+projPayPeriods);
            log(7, methodName+
                " enteredPayExpCargoArr : "+enteredPayExpCargoArr);
            log(7, methodName+" paymentsExpected : "+paymentsExpected);
            log(7, methodName+" paymentsReceived : "+paymentsReceived);
            log(7, methodName+" all_RepPayDts : "+all_RepPayDts);
            log(7, methodName+
                " sorted_RepMonthYearCargoMap : "+sorted_RepMonthYearCargoMap);
        }

        // With no entered records, no projections are built and an empty collection is returned.
        if ((enteredPayExpCargoArr != null) &&
                (enteredPayExpCargoArr.length > 0)) // New payExp records added
         {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName+
                    " enteredPayExpCargoArr.length: "+enteredPayExpCargoArr.length);
            }

            // Entered records come first in the result, and projected records are appended after
            // them.
            payExpColl.setResults(enteredPayExpCargoArr);

            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName+
                    " After Setting all user entered Cargos-payExpColl.size(): "+payExpColl.size());
            }

            if ((projPayPeriods != null) && (projPayPeriods.size() > 0)) {
                // Sorts the caller's list in place by natural order, so the elements must be
                // mutually comparable. The reverse walk below depends on this order.
                Collections.sort(projPayPeriods);

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName+
                        "after sort....projPayPeriods : "+projPayPeriods);
                }

                projPayPeriodsSize = projPayPeriods.size();

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName+" projPayPeriodsSize : "+projPayPeriodsSize);
                }

                missingProjPayPeriodsSize = paymentsExpected - paymentsReceived;

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName+
                        " missingProjPayPeriodsSize : "+missingProjPayPeriodsSize);
                }

                DcEmpPaymentExpensesCargo payExpCargo = new DcEmpPaymentExpensesCargo();

                // Index 0 is present because of the length check above. Every projected record
                // takes its individual, frequency, discovery and report dates from the first
                // entered record.
                payExpCargo.setIndvId(enteredPayExpCargoArr[0].getIndvId());
                payExpCargo.setPaymentExpenseFrequencyCd(enteredPayExpCargoArr[0].getPaymentExpenseFrequencyCd());
                payExpCargo.setPaymentExpenseVrfCd("NV"); // Non-Verified
                payExpCargo.setDiscoveryDt(enteredPayExpCargoArr[0].getDiscoveryDt());
                payExpCargo.setReportDt(enteredPayExpCargoArr[0].getReportDt());

                // Walks the sorted periods from the latest back to the earliest. paymentsExpected
                // counts every period it visits, including ones skipped as already reported. For
                // example, with periods P1..P4, paymentsExpected 3 and P3 already reported: P4 is
                // added (2 left), P3 is skipped (1 left), P2 is added (0 left, stop). P1 is never
                // visited.
                for (int i = projPayPeriodsSize - 1; i >= 0; i--) {
                    // all_RepPayDts must be non-null whenever projPayPeriods is non-empty.
                    // Membership is decided by the elements' equals.
                    if (!(all_RepPayDts.contains(projPayPeriods.get(i)))) {
                        if (getLogger().isLoggable(this, 7)) {
                            log(7, methodName+"("+paymentsExpected+")--PROJECTED PAY PERIOD-->(DOESN'T contains..ADD) projPayPeriods.get("+
                                i+") : "+projPayPeriods.get(i));
                        }

                        payExpCargo.setPaymentExpenseDt(
                            (Timestamp) projPayPeriods.get(i));

                        if (getLogger().isLoggable(this, 7)) {
                            log(7, methodName+
                                "("+paymentsExpected+
                                ")--CARGO-->: "+payExpCargo);
                        }

                        // The same template is re-dated on each pass, so each added entry is a
                        // clone of it rather than the template itself.
                        payExpColl.add((DcEmpPaymentExpensesCargo) payExpCargo.clone());
                    }

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName+"before :: paymentsExpected  : "+
                            paymentsExpected);
                    }

                    // The loop stops only when the count reaches exactly zero. If paymentsExpected
                    // starts at zero or below, it never does, so every period is visited.
                    if ((--paymentsExpected) == 0) {
                        break;
                    }

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName+"after substract :: paymentsExpected  : "+
                            paymentsExpected);
                    }
                }
            }
        } // enteredPayExpCargoArr
	
	    if (getLogger().isLoggable(this, 7)) {
	        log(7, methodName+" FINAL RETURNED payExpColl.size(): "+payExpColl.size());
        }

        return payExpColl;
    }

    private boolean validatePaymentsReceived(
        DcEmploymentBudgetCollection budgetColl, DcEmploymentCargo parentCargo,
        VDcCaseIndvDetailsCollection vdcIndvColl)
        throws Exception {
        boolean missing = false;

        parentCargo.getIndvId();

        if (getLogger().isLoggable(this, 7)) {
            log(7,"THE VALUE OF MISSING IS validatePaymentsReceived"+missing);
        }
	
        return missing;
    }

    public void evaluatePayBudgeting(Object parentCargo, Object[] payExpCargosArr,
        long caseNumber, String user, String payExpTypeCd)
        throws GenericValidationException, GenericRunTimeException, Exception {

    return;}

    protected ILog getLogger() {
        // Recreates the logger if it has been cleared, so callers never receive null from here.
        if (logger == null) {
            logger = (ILog) FwServiceFactory.getInstance()
                                                         .create(ILog.class);
        }

        return logger;
    }
}
