package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.controller.DcBudgetServiceController;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.DcPayProjectionsHelper;
import gov.lanvotro.nextgen.common.util.DcTwPayExpComputationsHelper;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

/**
 * Self-employment implementation of IBudgeting: builds pay projections and drives budget
 * evaluation through a shared DcBudgetSortInitializer.
 */
public class DcSelfEmpPayExpBudgetingBO
extends AbstractBO
implements IBudgeting {
    private static final String CLASS_NAME = "DcSelfEmpPayExpBudgetingBO-";
    private DcBudgetSortInitializer initializer = null;
    DcBudgetServiceController controller = new DcBudgetServiceController();
    DcPayProjectionsHelper projHelper = null;
    private Map methodNames = null;
    public static int INCOME_TYPE = 0;
    Timestamp[] ccmDts = null;
    public static final String getNumOfMonthsCovered = "getNumOfMonthsCovered";
    public static final String getSelfEmpIncomeTypeCd = "getSelfEmpIncomeTypeCd";
    public static final String getSelfEmpEndDt = "getSelfEmpEndDt";
    public static final String getSelfEmpStartDt = "getSelfEmpStartDt";
    public static final String getExpectedEndDt = "getExpectedEndDt";
    public static final String getSelfEmpSeqNum = "getSelfEmpSeqNum";
    boolean setRegularCd = false;
    private Connection conn = null;
    private double projectionAmt_TW = 0.0;
    DcTwPayExpComputationsHelper twComputationsHelper = new DcTwPayExpComputationsHelper();
    DcSelfEmpBudgetUpdateHelper budgetUpdateHelper = new DcSelfEmpBudgetUpdateHelper();
    private Map ccmBeginEndDts = null;
    private Timestamp ccmBeginDt = null;
    private Timestamp ccmEndDt = null;
    private boolean isCCM = true;
    private boolean isCCMSpannedOverTwoMonths = false;
    private double ccmNoOfDays = 0.0;
    private DcPayExpComputations computations = null;

    public DcSelfEmpPayExpBudgetingBO(Connection conn) {
        // Delegates to the no-arg constructor so both constructors run the same setup.
        this();
        this.log(7, "DcSelfEmpPayExpBudgetingBO-OVERLOADED CONSTRUCTOR FOR BATCH WITH CONNECTION OBJECT....");
    }

    public DcSelfEmpPayExpBudgetingBO() {
        this.computations = new DcPayExpComputations("DcSelfEmpPayExpBudgetingBO-");
        // INCOME_TYPE is static, so every constructor call overwrites it for all instances;
        // configureBudgetProperties passes this shared value to the initializer.
        INCOME_TYPE = 5011;
        this.methodNames = new HashMap<>();
        // These keys map to getter names, which are passed unchanged to the initializer on every
        // configure call, so the strings must match the getters on the cargo being budgeted.
        this.methodNames.put("BEGIN_DATE", "getSelfEmpStartDt");
        this.methodNames.put("END_DATE", "getSelfEmpEndDt");
        this.methodNames.put("SEQ_NUM", "getSelfEmpSeqNum");
        this.initializer = new DcBudgetSortInitializer();
    }

    /**
     * Despite the name, no record is removed: each budget record is stamped with the current time
     * and the given user and written back one by one. A null array from retrieveBudgetedCargos
     * leaves everything unchanged.
     */
    public void deleteExpenses(DcSelfEmpIncomeCargo parentCargo, String user) throws GenericValidationException, GenericRunTimeException, Exception {
        String methodName = "DcSelfEmpPayExpBudgetingBO-deleteBudgetRecords()-";
        this.log(7, methodName + " parentCargo : " + parentCargo);
        DcSelfEmpIncomeBudgetCollection coll = null;
        DcSelfEmpIncomeBudgetCargo[] budgetCargoArr = null;
        int len = 0;
        budgetCargoArr = this.retrieveBudgetedCargos(parentCargo);
        this.log(7, methodName + " budgetCargoArr : " + budgetCargoArr);
        if (budgetCargoArr != null) {
            this.log(7, methodName + " budgetCargoArr-length : " + budgetCargoArr.length);
            coll = new DcSelfEmpIncomeBudgetCollection();
            len = budgetCargoArr.length;
            for (int v = 0; v < len; ++v) {
                this.log(7, methodName + " BEFORE AFTER making TotalExpeAmt= 0.0 -budgetCargoArr[" + v + "] : " + budgetCargoArr[v]);
                budgetCargoArr[v].setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));
                budgetCargoArr[v].setUpdateUserId(user);
                coll.setCargo(budgetCargoArr[v]);
                // Update is called with a collection holding exactly one cargo, and clear() at the
                // end of each pass keeps the next update from carrying the previous record along.
                coll.update(coll);
                this.log(7, methodName + " AFTER making TotalExpeAmt= 0.0 -" + coll.getCargo());
                coll.clear();
            }
        }
    }

    @Override
    public Object evaluatePayProjections(Object parentCargo, Object[] payExpCargosArr, long caseNumber, String user, String payExpTypeCd) throws GenericValidationException, GenericRunTimeException, Exception {
        String methodName = "DcSelfEmpPayExpBudgetingBO-evaluatePayProjections()-";
        DcSelfEmpPayExpensesCollection payExpColl = new DcSelfEmpPayExpensesCollection();
        try {
            this.log(7, methodName + " parentCargo : " + parentCargo);
            this.log(7, methodName + " payExpCargosArr : " + payExpCargosArr);
            this.log(7, methodName + " caseNumber : " + caseNumber);
            this.log(7, methodName + " user : " + user);
            this.log(7, methodName + " payExpTypeCd : " + payExpTypeCd);
            this.initializer = this.configureBudgetProperties(parentCargo, payExpCargosArr, payExpTypeCd, caseNumber, this.methodNames);
            // Projection records are built only with a parent cargo and a null or non-empty array;
            // an empty non-null array skips the work and the method returns an empty collection.
            if (parentCargo != null && (payExpCargosArr == null || payExpCargosArr.length > 0)) {
                Timestamp[] budgetDts = null;
                budgetDts = this.evaluateINBudgetDts(this.initializer.caseNumber, this.initializer.caseModeCd, this.initializer.appRecvdDt, this.initializer.interviewDt, this.initializer.actionDt, this.initializer.empStartDt, this.initializer.terminationDt, this.initializer.all_RepPayDts, this.initializer.frequency, this.initializer.payDts_MonthsBetween);
                payExpColl = this.instantiateProjectionRecords(this.initializer.projPayPeriods, (DcSelfEmpPayExpensesCargo[])(DcSelfEmpPayExpensesCargo[])payExpCargosArr, this.initializer.paymentsExpected, this.initializer.paymentsReceived, this.initializer.all_RepPayDts, this.initializer.sorted_RepMonthYearCargoMap);
            }
        }
        catch (GenericValidationException tiersValidationEx) {
            this.log(7, methodName + " tiersValidationEx : " + tiersValidationEx.getMessage());
            this.log(7, this.initializer.helper.dumpStackTrace(tiersValidationEx));
            return payExpColl;
        }
        catch (GenericRunTimeException trEx) {
            this.log(7, methodName + " trEx : " + trEx.getMessage());
            this.log(7, this.initializer.helper.dumpStackTrace(trEx));
            return payExpColl;
        }
        catch (Exception ex) {
            this.log(7, methodName + " ex : " + ex.getMessage());
            this.log(7, this.initializer.helper.dumpStackTrace(ex));
            return payExpColl;
        }
        finally {
            // Runs on every path, including the early returns from the catch blocks, so the
            // initializer's resources are always reorganized before the method exits.
            this.initializer.reorganizeResources();
        }
        return payExpColl;
    }

    @Override
    public void evaluatePayBudgeting(Object parentCargo, Object[] payExpCargosArr, long caseNumber, String user, String payExpTypeCd) throws GenericValidationException, GenericRunTimeException, Exception {
        String methodName = "DcSelfEmpPayExpBudgetingBO-evaluateBudgetProcess()-";
        DcCasesCargo casesCargo = null;
        try {
            this.log(7, methodName + " user : " + user);
            this.log(7, methodName + " caseNumber : " + caseNumber);
            // Case details are fetched before configuration; a null case record is handled below
            // by logging and skipping all budgeting.
            casesCargo = this.initializer.helper.getCaseDetails(caseNumber);
            this.log(7, methodName + " casesCargo : " + casesCargo);
            this.log(7, methodName + " payExpTypeCd : " + payExpTypeCd);
            // The return value is ignored because the method hands back this.initializer itself,
            // which is configured in place.
            this.configureBudgetProperties(parentCargo, payExpCargosArr, payExpTypeCd, caseNumber, this.methodNames);
            if (parentCargo == null || casesCargo == null) {
                this.log(7, "either There'methodName no parent Income record or Case record associated with the Case # " + caseNumber);
            } else {
                this.log(7, methodName + " parentCargo : " + parentCargo);
                // Expense mode without any expense records: only the existing budget records are updated
                if (payExpTypeCd != null && payExpTypeCd.equalsIgnoreCase("E") && (payExpCargosArr == null || payExpCargosArr.length == 0)) {
                    this.deleteExpenses((DcSelfEmpIncomeCargo)parentCargo, user);
                } else {
                    this.evaluateBudgetAmounts((DcSelfEmpIncomeCargo)parentCargo, casesCargo, user);
                }
            }
        }
        catch (GenericValidationException tiersValidationEx) {
            this.log(7, methodName + " tiersValidationEx : " + tiersValidationEx.getMessage());
            this.log(7, this.initializer.helper.dumpStackTrace(tiersValidationEx));
        }
        catch (GenericRunTimeException trEx) {
            this.log(7, methodName + " trEx : " + trEx.getMessage());
            this.log(7, this.initializer.helper.dumpStackTrace(trEx));
        }
        catch (Exception ex) {
            this.log(7, methodName + " ex : " + ex.getMessage());
            this.log(7, this.initializer.helper.dumpStackTrace(ex));
        }
        finally {
            this.initializer.reorganizeResources();
        }
    }

    private DcBudgetSortInitializer configureBudgetProperties(Object parentCargo, Object[] payExpCargoArr, String incExpBudgetingMode, long caseNum, Map methodNames) throws GenericRunTimeException, Exception {
        boolean sortPriorMAMap = true;
        // Always passes false and true for the two trailing flags, so this class never varies them
        // per call.
        this.initializer.configureBudgetProperties(parentCargo, payExpCargoArr, incExpBudgetingMode, caseNum, methodNames, INCOME_TYPE, false, sortPriorMAMap);
        return this.initializer;
    }

}
