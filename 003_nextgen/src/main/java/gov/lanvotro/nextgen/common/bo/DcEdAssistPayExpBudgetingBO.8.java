package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Budgets educational assistance payments or expenses. The sort step fills per-instance maps and
 * lists, so one instance holds the state of one budgeting run.
 */
public class DcEdAssistPayExpBudgetingBO extends AbstractBO implements IBudgeting{
	// Fields and data types for Income Budgeting of Educational Assistance
	private List payDts_MonthsBetween = null;
	private List payDts = null;
	
	private Map sorted_RepMonthYearPayDtMap = null;
	private Map sorted_Non_RepMonthYearPayDtMap = null;
	
	private Map sorted_RepMonthYearCargoMap = null;
	private Map sorted_Non_RepMonthYearCargoMap = null;

	private Map sorted_RepMonthYearCargoMap_PriorMA = new HashMap<>();

	private List monthsBetweenAppIntDt = new ArrayList();
	private String frequency = "";

	private List all_RepPayDts = null;
	private List all_Non_RepPayDts = null;

	private long paymentsExpected = 0;
	private long paymentsReceived = 0;
	private Timestamp first_PayDt_Considered = null;
	private Timestamp last_PayDt_Considered = null;
	
/**
 * Must be assigned before sortPayDtsByMonthYear runs, since every cargo's month-year is read
 * through it.
 */
private DcDateComparisions theDateComparisions = null;

	// holds true for Income Budgeting and
	// false for Expense budgeting
	private boolean isIncomeBudgeting = true;

	private Map sorted_RepMonthYearCargoMap_1 = null;
	private Map sorted_Non_RepMonthYearCargoMap_1 = null;
	
	private List allAvailableRepPayDtMonthsBetween = null;
	/**
	 * Static, so every instance shares it. It must be set before any frequency check, because
	 * isSemimonthly and evaluateMonthlyPatternDate call it directly.
	 */
	private static DcIncBudgetingRulesRepository repository = null;
	
    private int  budgetPatternDayForMO =1;  //For the Monthly frequency to capture the count of Expected Payments as per budgetPatternDayForMO to get initial and final payment 
    
    private Map sorted_Non_RepMonthYearCargoMap_PriorMA = new HashMap<>();
    private Map sorted_RepMonthYearPayDtMap_PriorMA = new TreeMap<>();
       
	    private ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);
        private boolean isSemiMonthly = false;
        private boolean isMonthly= false;
        
	/*
	 * This method contains the logic to populate the budget cargo values
	 * 
	 */
	private DcEdAssistIncBudgetCargo populateBudgetCargoValues(DcEdAssistanceIncomeCargo parentCargo,
			String user, boolean isPriorMA) throws GenericValidationException,GenericRunTimeException,Exception {

		DcEdAssistIncBudgetCargo budgetCargo = new DcEdAssistIncBudgetCargo();
		String methodName="DcEdAssistPayExpBudgetingBO-populateBudgetCargoValues()-";
		
		if(logger.isLoggable(this,7)){
			log(7,methodName+" parentCargo : "+parentCargo);
			log(7,methodName+" user: "+user);
			log(7,methodName+" isPriorMA : "+isPriorMA);
			log(7,methodName+" isIncomeBudgeting : "+isIncomeBudgeting);
			log(7,methodName+" first_PayDt_Considered : "+first_PayDt_Considered);
			log(7,methodName+" last_PayDt_Considered : "+last_PayDt_Considered);
			log(7,methodName+" paymentsExpected: "+paymentsExpected);
			log(7,methodName+" paymentsReceived: "+paymentsReceived);
		}
		budgetCargo.setIndvId(parentCargo.getIndvId());
		budgetCargo.setEdAssistanceSeqNum(parentCargo.getEdAssistanceSeqNum());
		
		// For prior MA, only the prior payment counts are copied, and only for income. An expense
		// cargo here carries just ids, update date and user.
		if (isPriorMA) {
			if(isIncomeBudgeting) {// Only set the values if Income Budgeting
				budgetCargo.setPriorMaPaymentsExpected(paymentsExpected);
				budgetCargo.setPriorMaPaymentsReceived(paymentsReceived);
			}
		} else {
			// These copy the field values as they stand, so the counts and first/last dates must
			// be computed before this is called.
			budgetCargo.setFirstPaydtForCertification(first_PayDt_Considered);
			budgetCargo.setLastPaydtForCertification(last_PayDt_Considered);
			budgetCargo.setPaymentsExpected(paymentsExpected);
			budgetCargo.setPaymentsReceived(paymentsReceived);
		}

		budgetCargo.setUpdateDt(new java.sql.Timestamp((FwCalendar.getInstance().getDate()).getTimestamp().getTime()));
		budgetCargo.setUpdateUserId(user);
        if(logger.isLoggable(this,7)){
            log(7,methodName+"budgetCargo : "+budgetCargo);
        }
		return budgetCargo;
	}

	/*
	 * This method contains the logic to sort the Payment Dates originating from Expenses 
	 * in month and year order.
	 */
	private void sortPayDtsByMonthYear(DcEdAssistPayExpensesCargo[] empPaymExpCargosArr, boolean sortPriorMAMap) throws GenericValidationException,GenericRunTimeException,Exception {
		String methodName="DcEdAssistPayExpBudgetingBO-sortPayDtsByMonthYear()-";
		ArrayList rep_PayDts = null;
		ArrayList non_Rep_PayDts = null;
		boolean isTrue = false;
		ArrayList rep_Cargos = null;
		ArrayList non_Rep_Cargos = null;
		int len = 0;
		String aMonthYear = null;
		// A null array gives no loop passes, but the final sort and month range still run on
		// whatever the collections already hold.
		if(empPaymExpCargosArr!=null){
			len = empPaymExpCargosArr.length;
			log(7,methodName+" empPaymExpCargosArr.length : " + len);
		}
		for (int v=0;v<len;v++) {
			if(logger.isLoggable(this,7)){
			log(7,methodName+"empPaymExpCargosArr["+v+"].getPaymentExpenseDt() : " + empPaymExpCargosArr[v].getPaymentExpenseDt());}
			aMonthYear = theDateComparisions.getMonthYear(DcDateComparisions.convertTimestampToDcTimestamp(
					empPaymExpCargosArr[v].getPaymentExpenseDt()));
			if(logger.isLoggable(this,7)){
				log(7,methodName+"aMonthYear : " + aMonthYear);
			}
		
			// Set this if we are processing Expenses
			// This will be used to determine whether the Payments
			// Expected/Received will be set.
			if(empPaymExpCargosArr[v].getTypeCd().equals("E")){
				// Nothing in this class sets this back to true, so one "E" cargo turns the whole
				// run into expense budgeting. A null type code throws here.
				isIncomeBudgeting = false;
				log(7,methodName+" isIncomeBudgeting: "+isIncomeBudgeting);
			}

			// Runs for every cargo, excluded ones included, before the month grouping.
			evaluateInitial_FinalPayAvailable(empPaymExpCargosArr[v].getPaymentIndicatorCd(),DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
			
			// A month already in this list must already have a list in each map read below, and in
			// the PriorMA maps when sortPriorMAMap is set. Otherwise the cast-and-add throws
			// NullPointerException.
			if (payDts_MonthsBetween.contains(aMonthYear)) {
				log(7,"Contains....");
				if(empPaymExpCargosArr[v].getIncludePaymentExpenseSw() == 'Y'){
					// Keyed by pay date, so a second cargo with the same date replaces the first
					// in this map. Both still go into the per-month lists.
					sorted_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()),empPaymExpCargosArr[v]);
					((ArrayList)sorted_RepMonthYearPayDtMap.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
					((ArrayList)sorted_RepMonthYearCargoMap_1.get(aMonthYear)).add(empPaymExpCargosArr[v]);
					
					if (sortPriorMAMap) {
						((ArrayList)sorted_RepMonthYearCargoMap_PriorMA.get(aMonthYear)).add(empPaymExpCargosArr[v]);
						((ArrayList)sorted_RepMonthYearPayDtMap_PriorMA.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
					}
					
					all_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
					// Frequency and the monthly pattern day come only from the first reportable
					// cargo in array order. Later cargos never change them in this call.
					if(!isTrue){
						isTrue = true;
						frequency = empPaymExpCargosArr[v].getPaymentExpenseFrequencyCd();
						log(7,"frequency : "+frequency);
						 evaluateMonthlyPatternDate(frequency,DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()).getDate());
						 isSemiMonthly =isSemimonthly(frequency);
					}
				} else if(empPaymExpCargosArr[v].getIncludePaymentExpenseSw() == 'N'){
					// A cargo marked 'N' still counts as reportable when its reason is "RG", in
					// any case. A null reason code throws here.
					if(empPaymExpCargosArr[v].getPaymentReasonCd().equalsIgnoreCase("RG")){
						sorted_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()),empPaymExpCargosArr[v]);
						((ArrayList)sorted_RepMonthYearPayDtMap.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
						((ArrayList)sorted_RepMonthYearCargoMap_1.get(aMonthYear)).add(empPaymExpCargosArr[v]);
						
						if (sortPriorMAMap) {
							((ArrayList)sorted_RepMonthYearCargoMap_PriorMA.get(aMonthYear)).add(empPaymExpCargosArr[v]);
							((ArrayList)sorted_RepMonthYearPayDtMap_PriorMA.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
						}
						
						all_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
						if(!isTrue){
							isTrue = true;
							frequency = empPaymExpCargosArr[v].getPaymentExpenseFrequencyCd();
							log(7,"frequency : "+frequency);
							 evaluateMonthlyPatternDate(frequency,DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()).getDate());
							 isSemiMonthly =isSemimonthly(frequency);
						}
					} else {
						sorted_Non_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()),empPaymExpCargosArr[v]);
						((ArrayList)sorted_Non_RepMonthYearPayDtMap.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
						((ArrayList)sorted_Non_RepMonthYearCargoMap_1.get(aMonthYear)).add(empPaymExpCargosArr[v]);
						
						if (sortPriorMAMap) {
							((ArrayList)sorted_Non_RepMonthYearCargoMap_PriorMA.get(aMonthYear)).add(empPaymExpCargosArr[v]);
						}
						all_Non_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
					}
				}
				// Every date goes into payDts whatever its switch. A switch other than 'Y' or 'N'
				// lands only here and in the month list.
				payDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
			} else {
				// First cargo seen for this month: fresh lists are created and stored under the
				// month below. Later cargos of the same month take the branch above and are
				// appended.
				payDts_MonthsBetween.add(aMonthYear);
				if(logger.isLoggable(this,7)){
					log(7,"Doesn't Contain .AFTER ADD..payDts_MonthsBeteen: "+(String)payDts_MonthsBetween.get(payDts_MonthsBetween.size()-1));
				}
				rep_PayDts = new ArrayList();
				non_Rep_PayDts = new ArrayList();
				rep_Cargos = new ArrayList();
				non_Rep_Cargos = new ArrayList();
				if(empPaymExpCargosArr[v].getIncludePaymentExpenseSw() == 'Y'){
					sorted_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()),empPaymExpCargosArr[v]);
					rep_PayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
					rep_Cargos.add(empPaymExpCargosArr[v]);
					
					all_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
					if(!isTrue){
						isTrue = true;
						frequency = empPaymExpCargosArr[v].getPaymentExpenseFrequencyCd();
						log(7,"frequency : "+frequency);
						 evaluateMonthlyPatternDate(frequency,DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()).getDate());
						}
				} else if(empPaymExpCargosArr[v].getIncludePaymentExpenseSw() == 'N'){
					if(empPaymExpCargosArr[v].getPaymentReasonCd().equalsIgnoreCase("RG")){
						sorted_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()),empPaymExpCargosArr[v]);
						rep_PayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
						rep_Cargos.add(empPaymExpCargosArr[v]);
						
						all_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
						if(!isTrue){
							isTrue = true;
							frequency = empPaymExpCargosArr[v].getPaymentExpenseFrequencyCd();
							log(7,"frequency : "+frequency);
							 evaluateMonthlyPatternDate(frequency,DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()).getDate());
						}
					} else {
						sorted_Non_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()),empPaymExpCargosArr[v]);
						non_Rep_PayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
						non_Rep_Cargos.add(empPaymExpCargosArr[v]);
						
						all_Non_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
					}
				}
				
				// All maps get an entry for the month even when a list stays empty. The contains
				// branch above relies on that for the next cargo in the month. For example, a 'Y'
				// cargo on the 5th followed by a non-"RG" 'N' cargo on the 20th: the 5th creates
				// both lists, and the 20th is appended to the non-reportable one.
				sorted_RepMonthYearPayDtMap.put(aMonthYear,rep_PayDts);
				sorted_Non_RepMonthYearPayDtMap.put(aMonthYear,non_Rep_PayDts);
				sorted_RepMonthYearCargoMap_1.put(aMonthYear,rep_Cargos);
				
				if (sortPriorMAMap) {
					sorted_RepMonthYearCargoMap_PriorMA.put(aMonthYear,rep_Cargos);
					sorted_Non_RepMonthYearCargoMap_PriorMA.put(aMonthYear,non_Rep_Cargos);
					sorted_RepMonthYearPayDtMap_PriorMA.put(aMonthYear,rep_PayDts);
				}
				
				sorted_Non_RepMonthYearCargoMap_1.put(aMonthYear,non_Rep_Cargos);

				
				payDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
			}	
		}
		//Do further processing to sort some of the collections
		theDateComparisions.sortPayDts(payDts_MonthsBetween,payDts,monthsBetweenAppIntDt,all_RepPayDts,all_Non_RepPayDts);
		// Runs after sortPayDts so that it sees every reportable date gathered in the loop.
		allAvailableRepPayDtMonthsBetween = theDateComparisions.getMonthsBetweenFirstLastRepPayDts(all_RepPayDts);
		if(logger.isLoggable(this,7)){
			 //Report Purpose 
             log(7,methodName+" LATER---payDts.size() :"+payDts.size()+"-"+payDts);
             log(7,methodName+" LATER---all_RepPayDts.size() :"+all_RepPayDts.size()+"-"+all_RepPayDts);
             log(7,methodName+" LATER---all_Non_RepPayDts.size() :"+all_Non_RepPayDts.size()+"-"+all_Non_RepPayDts);
             log(7,methodName+" LATER---sorted_RepMonthYearCargoMap.size() :"+sorted_RepMonthYearCargoMap.size()+"-"+sorted_RepMonthYearCargoMap);
             log(7,methodName+" LATER---sorted_Non_RepMonthYearCargoMap.size() :"+sorted_Non_RepMonthYearCargoMap.size()+"-"+sorted_Non_RepMonthYearCargoMap);
             log(7,methodName+" LATER---sorted_RepMonthYearCargoMap_1.size() :"+sorted_RepMonthYearCargoMap_1.size()+"-"+sorted_RepMonthYearCargoMap_1);
             log(7,methodName+" LATER---sorted_Non_RepMonthYearCargoMap_1.size() :"+sorted_Non_RepMonthYearCargoMap_1.size()+"-"+sorted_Non_RepMonthYearCargoMap_1);
             log(7,methodName+" LATER---sorted_RepMonthYearPayDtMap.size() :"+sorted_RepMonthYearPayDtMap.size()+"-"+sorted_RepMonthYearPayDtMap);
             log(7,methodName+" LATER---sorted_Non_RepMonthYearPayDtMap.size() :"+sorted_Non_RepMonthYearPayDtMap.size()+"-"+sorted_Non_RepMonthYearPayDtMap);
        
		}
	}
	
    private boolean isSemimonthly(String frequency)throws GenericRunTimeException,Exception {
        // Once true, the flag stays set and the repository is no longer asked. The parameter
        // shadows the field, and the field is what is returned.
        if(!isSemiMonthly) {
            isSemiMonthly=repository.evaluateToTrue(frequency,"SM");
            
        }
            System.out.println("isSemimonthly()-isSemiMonthly : "+isSemiMonthly);
       
        return isSemiMonthly;
    }
	private void evaluateMonthlyPatternDate(String frequency,int date)throws GenericRunTimeException,Exception {
    	String methodName="DcEdAssistPayExpBudgetingBO-evaluateMonthlyPatternDate()-";
    	 // Stays true once set, like isSemiMonthly, so a later non-monthly frequency does not
    	 // clear it.
    	 if(!isMonthly) {
             isMonthly=repository.evaluateToTrue(frequency,"MO");
             System.out.println(methodName+" isMonthly "+isMonthly);
         }
    	 DcDateComparisions theDateComparisions = this.theDateComparisions;
    	 // The pattern day changes only for frequencies listed in fixedFrequencyCounts. Any other
    	 // frequency keeps the earlier value, which starts at 1.
    	 if(DcDateComparisions.fixedFrequencyCounts.get(frequency)!=null){
    	 budgetPatternDayForMO=date;
    	 }
    	 log(7,methodName+" budgetPatternDayForMO "+budgetPatternDayForMO);
	}
    
}
