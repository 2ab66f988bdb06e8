package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.DcPayProjectionsHelper;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

public class DcPayExpBudgetingBO extends AbstractBO implements IBudgeting {

    private static final String CLASS_NAME = "DcPayExpBudgetingBO-";
    private Connection conn = null;
    private DcPayExpComputations computations = null;
    private DcBudgetSortInitializer initializer = null;
    private DcPayProjectionsHelper projHelper = null;
    private Map methodNames = null;
    private static int INCOME_VALUE = 0;
    public static final String EMPLOYMENT_START_DATE = "getEmploymentStartDt";
    public static final String TERMINATION_DATE = "getTerminationDt";
    public static final String EMP_SEQUENCE_NUM = "getEmpSeqNum";

    private ILog logger = (ILog)FwServiceFactory.getInstance().create(ILog.class);

    
    /**
     * this() runs first so the computations, initializer and method-name map exist before the
     * connection is stored.
     */
    public DcPayExpBudgetingBO(Connection conn) {
        this();
        this.conn = conn;
        log(7, "DcPayExpBudgetingBO-OVERLOADED CONSTRUCTOR FOR BATCH WITH CONNECTION OBJECT....");
    }
    
    public DcPayExpBudgetingBO() {
        computations = new DcPayExpComputations(CLASS_NAME);
        initializer = new DcBudgetSortInitializer();
        // INCOME_VALUE is static, so every constructor call rewrites it for all instances. It
        // holds 0 until the first instance is built, and it is passed to the initializer on each
        // configuration.
        DcPayExpBudgetingBO.INCOME_VALUE = 5001;
        // Maps the initializer's BEGIN_DATE, END_DATE and SEQ_NUM keys to the getter-name strings
        // above. The same map is passed on every configuration.
        methodNames = new HashMap();
        methodNames.put("BEGIN_DATE", EMPLOYMENT_START_DATE);
        methodNames.put("END_DATE", TERMINATION_DATE);
        methodNames.put("SEQ_NUM", EMP_SEQUENCE_NUM);
    }

    /**
     * Builds projection records for the given payments against parentCargo. It returns an empty
     * collection when parentCargo is null or any step fails.
     */
    public Object evaluatePayProjections(Object parentCargo, Object[] payExpCargosArr, long caseNumber, String user, String payExpTypeCd) throws GenericValidationException, GenericRunTimeException, Exception{
         String methodName = CLASS_NAME + "evaluatePayProjections()-";
         DcEmpPaymentExpensesCollection payExpColl = new DcEmpPaymentExpensesCollection();
         try{
            if(getLogger().isLoggable(this, 7)){
               log(7, methodName + " parentCargo : " + parentCargo);
               log(7, methodName + " payExpCargosArr : " + payExpCargosArr);
               log(7, methodName + " caseNumber : " + caseNumber);
               log(7, methodName + " user : " + user);
               log(7, methodName + " payExpTypeCd : " + payExpTypeCd);
            }
            // configureBudgetProperties returns the same shared initializer, so this reconfigures
            // the instance reused across calls rather than making a new one.
            initializer = configureBudgetProperties(parentCargo, payExpCargosArr, payExpTypeCd, caseNumber, methodNames);
            if(parentCargo!=null){
               evaluateINBudgetDts(initializer.caseNumber, initializer.caseModeCd, initializer.appRecvdDt, initializer.interviewDt, 
                                                                  initializer.actionDt, initializer.empStartDt, initializer.terminationDt, 
                                                                  initializer.all_RepPayDts, initializer.frequency, initializer.payDts_MonthsBetween);
               // This cast needs an array whose runtime type is DcEmpPaymentExpensesCargo[]. Any
               // other Object[] throws ClassCastException, which the last catch only logs.
               payExpColl = instantiateProjectionRecords(initializer.projPayPeriods, (DcEmpPaymentExpensesCargo[])(DcEmpPaymentExpensesCargo[])payExpCargosArr, 
                                                  initializer.paymentsExpected, initializer.paymentsReceived, initializer.all_RepPayDts, 
                                                  initializer.sorted_RepMonthYearCargoMap);
            }
         }catch(GenericValidationException tiersValidationEx){
                if(getLogger().isLoggable(this, 7)){
                    log(7, methodName + " tiersValidationEx : " + tiersValidationEx.getMessage());
                    log(7, initializer.helper.dumpStackTrace(tiersValidationEx));
                }
         }catch(GenericRunTimeException trEx){
                if(getLogger().isLoggable(this, 7)){
                    log(7, methodName + " trEx : " + trEx.getMessage());
                    log(7, initializer.helper.dumpStackTrace(trEx));
                }
         }catch(Exception ex){
                if(getLogger().isLoggable(this, 7)){
                    log(7, methodName + " ex : " + ex.getMessage());
                    log(7, initializer.helper.dumpStackTrace(ex));
                }
         }finally{
            // This always runs, including after a swallowed exception. initializer is never null
            // here because the constructor creates it.
            initializer.reorganizeResources();
         }
         return payExpColl;
    }
    
    /**
     * Budgets the income record in parentCargo, saves the results and returns the flag from
     * validatePaymentsReceived. parentCargo must be a DcEmploymentCargo and vdcIndvColl a
     * VDcCaseIndvDetailsCollection.
     */
    public boolean evaluatePayBudgeting(Object parentCargo, Object[] payExpCargosArr, long caseNumber, String user, String payExpTypeCd, Object vdcIndvColl) throws GenericValidationException, GenericRunTimeException, Exception{
         String methodName = CLASS_NAME + "evaluateBudgetProcess()-";
         DcEmploymentBudgetCollection budgetColl = new DcEmploymentBudgetCollection();
         boolean missing=false;
        try{
            if(getLogger().isLoggable(this, 7)){
               log(7, methodName + " parentCargo : " + parentCargo);
               log(7, methodName + " payExpCargosArr : " + payExpCargosArr);
               log(7, methodName + " caseNumber : " + caseNumber);
               log(7, methodName + " user : " + user);
               log(7, methodName + " payExpTypeCd : " + payExpTypeCd);
            }
            initializer = configureBudgetProperties(parentCargo, payExpCargosArr, payExpTypeCd, caseNumber, methodNames);
            if(parentCargo!=null){
               //Apply the logic for budgeting below.
               log(7,"REACHED THE CHECK TO BE ADDED PLACE 1");
               budgetColl = evaluateBudgetAmounts((DcEmploymentCargo)parentCargo, user);
               log(7,"REACHED THE CHECK TO BE ADDED PLACE 2");
               // missing is computed from the amounts before prior-MA budgeting replaces
               // budgetColl, so later steps do not change it.
               missing = validatePaymentsReceived(budgetColl,(DcEmploymentCargo)parentCargo,(VDcCaseIndvDetailsCollection)vdcIndvColl);
               log(7,"THE VALUE OF MISSING IS evaluatePayBudgeting"+missing);
               log(7,"REACHED AFTER THE CHECK ADDED ");
               if(getLogger().isLoggable(this, 7)){
                    log(7, methodName + " before PRIOR-MA call--> budgetColl.size() : " + budgetColl.size());
               }
               // Prior-MA budgeting takes the collection from evaluateBudgetAmounts and returns
               // the one that gets saved. Its result can be null, hence the null check below.
               budgetColl = evaluatePriorMABudgeting((DcEmploymentCargo)parentCargo, user, initializer.frequency, budgetColl, initializer.caseNumber);
               if(getLogger().isLoggable(this, 7)){
                   log(7, methodName + " after PRIOR-MA call--> budgetColl.size() : " + budgetColl.size());
               }
               // Nothing is saved when no budget records remain.
               if(budgetColl!=null && budgetColl.size()>0)
                  updateBudgetedRecords(budgetColl);
            }else{
               if(getLogger().isLoggable(this, 7)){
                     log(7, methodName + "There'methodName no parent Income record associated with the Case # " + caseNumber);
               }
            }
         }catch(GenericValidationException tEx){
                if(getLogger().isLoggable(this, 7)){
                    log(7, methodName + " tiersValidationEx : " + tEx.getMessage());
                }
                // Only validation failures reach the caller. Runtime and other exceptions are
                // logged, and the last value of missing is returned: false if the failure came
                // before line 113.
                throw tEx;
         }catch(GenericRunTimeException trEx){
                if(getLogger().isLoggable(this, 7)){
                    log(7, methodName + " trEx : " + trEx.getMessage());
                    log(7, initializer.helper.dumpStackTrace(trEx));
                }
         }catch(Exception ex){
                if(getLogger().isLoggable(this, 7)){
                    log(7, methodName + " ex : " + ex.getMessage());
                    log(7, initializer.helper.dumpStackTrace(ex));
                }
         }finally{
            initializer.reorganizeResources();
         }
         return missing;
    }
    
    /**
     * Configures the shared budget initializer for the given income record and payments.
     * @param parentCargo
     * @param payExpCargoArr
     * @param incExpBudgetingMode
     * @param caseNum
     * @param methodNames
     * @throws GenericRunTimeException
     * @throws Exception
     */
    private DcBudgetSortInitializer configureBudgetProperties(Object parentCargo, Object[] payExpCargoArr, String incExpBudgetingMode, long caseNum, Map methodNames) throws GenericRunTimeException, Exception{
        // The prior-MA map is always requested sorted here.
        boolean sortPriorMAMap = true;
        initializer.configureBudgetProperties(parentCargo, payExpCargoArr, incExpBudgetingMode, caseNum, methodNames, INCOME_VALUE, true, sortPriorMAMap);
        return initializer;
    }


}
