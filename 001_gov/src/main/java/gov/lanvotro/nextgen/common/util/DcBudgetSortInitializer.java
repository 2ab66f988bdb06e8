/*
 * Groups a case's payment records by month and year for budgeting, and keeps case dates,
 * employment dates and pay-frequency facts beside them in public fields of one instance.
 * configureBudgetProperties is the entry point. It loads the case, reads the parent record's begin
 * date, end date and sequence number by reflection through method names looked up in a map, and
 * files each payment as regular or non-regular under its month-year key. From the regular dates it
 * projects a contiguous pay-date list, groups that list by month, and asks the helper where the
 * gaps are. The maps and lists accumulate across calls, so reorganizeResources has to clear them
 * before the instance is configured again.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.DcBudgetHelper;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.controller.DcBudgetServiceController;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DcBudgetSortInitializer extends AbstractBO implements ISort{

	public static final String CLASS_NAME = "DcBudgetSortInitializer-";
	/**
	 * One static date helper is shared by every instance and does all month-year keying, sorting
	 * and period projection here.
	 */
	public static DcDateComparisions comparisions = DcDateComparisions.getDateComparisionsInstance();
	public DcBudgetServiceController controller = new DcBudgetServiceController();
	public DcIncBudgetingRulesRepository repository = DcIncBudgetingRulesRepository.getInstance();
	public DcBudgetHelper helper = DcBudgetHelper.getDcBudgetHelper();

	/**
	 * Keyed by a single pay date, not by month; holds only the first regular cargo seen for that
	 * date, so a second record with the same date is kept only in the month lists.
	 */
	public Map sorted_RepMonthYearCargoMap = null;
	/**
	 * Same as the regular map above but for non-regular records: keyed by pay date, first cargo
	 * wins.
	 */
	public Map sorted_Non_RepMonthYearCargoMap = null;
	/**
	 * Month-year key to the regular pay dates of that month, in the order the records arrive;
	 * getThisMonthYearPayDts sorts a list in place when it is read.
	 */
	public Map sorted_RepMonthYearPayDtMap = null;
	public Map sorted_Non_RepMonthYearPayDtMap = null;
	/**
	 * Month-year key to the regular cargo objects; each list is appended in the same step as the
	 * date list in sorted_RepMonthYearPayDtMap, so index i of both lists refers to one record.
	 */
	public Map sorted_RepMonthYearCargoMap_1  = null;
	public Map sorted_Non_RepMonthYearCargoMap_1  = null;
	/**
	 * Every distinct month-year key seen, regular or not, added once each the first time the month
	 * appears.
	 */
	public List payDts_MonthsBetween = null;
	/**
	 * Every pay date of both kinds, duplicates included.
	 */
	public List payDts = null;
	/**
	 * Stays null until sortPayDtsByMonthYear fills it, and printSortedObjects reads its size, so
	 * that logging only works after sorting.
	 */
	public List allAvailableRepPayDtMonthsBetween = null;

	//INC-Emp related 
	public Timestamp empStartDt = null;
	public boolean isTerminated = false;
	public Timestamp terminationDt = null;
	public long parentSeqNum = 0;

	//self emp related 
	public boolean isSeasonal = false;
	public Timestamp selfEmpExpectedEndDt = null;
	public double noOfMonthsToCover = 0;
	public boolean setregOTHours = false;

	//DcCase related
	public long caseNumber = 0;
	public DcCasesCargo casesCargo = null;
	public Timestamp appRecvdDt = null;
	public Timestamp actionDt = null;
	public Timestamp interviewDt = null;
	public String caseModeCd = "";
	public String caseStatusCd = "";
	public String frequency = "";
	public String frequencyCd = "";
	public boolean isIncomeBudgeting = false;
	//to hold both RG and NONRG pay dates.
	public List all_PayDts = new ArrayList();
	public List all_RepPayDts = new ArrayList();
	public List all_Non_RepPayDts = new ArrayList();
	/**
	 * Set from configureBudgetProperties; the self-employment type is the only value that triggers
	 * the seasonal check.
	 */
	int INCOME_TYPE = 0;
	/**
	 * The fields from here to sorted_RepContiguousMonthYearPayDtMap are, within this class, mostly
	 * just logged by printSortedObjects and reset by reorganizeResources; isLastDayOfTheMonth and
	 * the budget pattern fields are also passed into the contiguous pay-date calculation.
	 */
	public boolean isAppDtConsidered = true;
	public List monthsBetweenAppIntDt   = new ArrayList();
	public Map fixedPeriodsForAMonthMap = new TreeMap();
	public long paymentsExpected = 0;
	public long paymentsReceived = 0;
	public Timestamp first_PayDt_Considered = null;
	public Timestamp last_PayDt_Considered = null;
	public boolean isEmpStartDtPartial = false;
	public boolean hasNoRepPayments = false;
	public int hasChanged = -1; ///-1 UNKNOWN 0 NO change 1 has change , date confusion etc
	public Timestamp changeDt = null;
	public int mode  = 0;
	public boolean isInitialPayAvailable = false;  
	public Timestamp initialPayDate = null;
	public boolean isFinalPayDtAvailable = false;  
	public Timestamp finalPayDt = null;
	public boolean hasEmploymentForPriorMASegement = true;
	public long paymentsExpected_PR = 0;
	public long paymentsReceived_PR = 0;
	public boolean isIntakeForFirstTime = true;
	public boolean hascreatedRecords = false;
	public List projPayPeriods = new ArrayList();
	public boolean isLastDayOfTheMonth = false;
	public List budgetPatternDtsForSM = new ArrayList();
	public List budgetPatternDaysForSM = new ArrayList();
	/**
	 * Defaults to 1 and becomes the day of the first regular pay date when its frequency has a
	 * fixed count.
	 */
	public int budgetPatternDayForMO = 1;
	public List contiguousPayDts = new ArrayList();
	public Map sorted_RepContiguousMonthYearPayDtMap = new TreeMap();

	//EXTRA PriorMA 
	public Map sorted_RepMonthYearCargoMap_PriorMA = null;
	public Map sorted_Non_RepMonthYearCargoMap_PriorMA =null;
	public Map sorted_RepMonthYearPayDtMap_PriorMA = null;
	
	public Map sorted_DBBudgetCargoMap = null;
	public Map isContinuousPayDtMap = null;
	/**
	 * Once set true by isSemimonthly it stays true until reorganizeResources resets it.
	 */
	public boolean isSemiMonthly = false;
	public boolean isMonthly = false;

	/**
	 * Creates every collection the sorting steps write into; the month-year cargo maps and the
	 * prior-MA cargo maps are HashMaps without key order, while the date maps are TreeMaps ordered
	 * by key.
	 */
	public DcBudgetSortInitializer()
	{
		payDts_MonthsBetween = new ArrayList();
		sorted_RepMonthYearCargoMap = new TreeMap();
		sorted_Non_RepMonthYearCargoMap = new TreeMap();
		sorted_RepMonthYearPayDtMap = new TreeMap();
		sorted_Non_RepMonthYearPayDtMap = new TreeMap();

		sorted_RepMonthYearCargoMap_1 = new HashMap();
		sorted_Non_RepMonthYearCargoMap_1 = new HashMap();
		payDts = new ArrayList();
		this.sorted_RepMonthYearCargoMap_PriorMA = new HashMap();
		this.sorted_Non_RepMonthYearCargoMap_PriorMA =new HashMap();
		this.sorted_RepMonthYearPayDtMap_PriorMA = new TreeMap();
		this.all_RepPayDts   = new ArrayList();
		this.all_Non_RepPayDts    = new ArrayList();
		
		this.sorted_DBBudgetCargoMap = new HashMap();
		this.isContinuousPayDtMap = new HashMap();
	
	}
	
	/**
	 * The steps run in a fixed order: case details first, because evaluateCaseMode reads
	 * caseModeCd and later steps read actionDt; employment dates before the contiguous
	 * calculation, which needs empStartDt; sorting before the semi-monthly pattern, which needs
	 * isSemiMonthly and the regular month map. Any exception is logged and rethrown wrapped with
	 * its cause.
	 */
	public void configureBudgetProperties(Object parentCargo,Object[]  payExpCargoArr, String incExpBudgetingMode, long caseNum, Map methodNames, int INCOME_TYPE, boolean setRegularCd, boolean sortPriorMAMap) throws GenericRunTimeException, Exception { 
		String methodName = CLASS_NAME + "configureBudgetProperties()-";
		try{
			this.INCOME_TYPE = INCOME_TYPE; 
			log(7,methodName +"INCOME_TYPE : "+INCOME_TYPE);
			this.isIncomeBudgeting(incExpBudgetingMode); 
			initializeAppActionDts(caseNum); 
			this.mode = DcBudgetRulesRepository.evaluateCaseMode( this.caseModeCd );
			initializeEmpBeginEndDts(parentCargo,methodNames,INCOME_TYPE);
			sortPayDtsByMonthYear(payExpCargoArr, setRegularCd, sortPriorMAMap);
			if(isSemiMonthly) {
				// Only semi-monthly pay needs pattern days; they are derived from the regular
				// month-year date map and the pattern date list.
				this.budgetPatternDaysForSM = this.repository.evaluateSemiMonthlyPatternDates(sorted_RepMonthYearPayDtMap, budgetPatternDtsForSM);
			}
			// actionDt is passed where the calculation expects the intake date, and the
			// month-between population flag is fixed to false.
			this.contiguousPayDts = this.evaluateContiguousPayDts(all_RepPayDts, frequency, empStartDt, actionDt, isInitialPayAvailable, initialPayDate, isSemiMonthly, budgetPatternDaysForSM, budgetPatternDtsForSM, isLastDayOfTheMonth, isMonthly, false, budgetPatternDayForMO);
			this.sorted_RepContiguousMonthYearPayDtMap = sortContiguousPayDtsByMonthYear(contiguousPayDts);
			// The helper compares the projected contiguous dates with the dates actually reported
			// to mark gaps.
			this.isContinuousPayDtMap = helper.evaluateGap(contiguousPayDts, this.all_RepPayDts);
			printSortedObjects();
		}catch(Exception ex) {
			log(4," Exception in DcBudgetSortInitializer.configureBudgetProperties(): "+ ex );
			throw new GenericRunTimeException(ex.getMessage(),ex);
		}
	 
	}
 
	
	/**
	 * Reads each record by reflection, using getter names such as getPaymentExpenseDt, so any
	 * cargo type with those getters can be passed. A record counts as regular when its include
	 * switch is Y, or when setRegularCd is true and its reason code is RG; everything else is
	 * non-regular. A null array leaves len at 0, so nothing is filed but the closing sort and
	 * month-range steps still run.
	 */
	public void sortPayDtsByMonthYear(Object [] cargoArr, boolean setRegularCd, boolean sortPriorMAMap) throws GenericRunTimeException, Exception {
		String methodName = CLASS_NAME + "sortPayDtsByMonthYear()-";
		Timestamp payExpDt = null;
		int len = 0;
		String includeSw = null;
		String regularCd = null;
		String payIndicator = null;
		String aMonthYear = null;
		boolean isFrquencyIsSet = false;

		if(cargoArr != null)
		{
			len = cargoArr.length;
			log(7,methodName + " cargoArr len : "+len);
		} 
			
		try {
			for(int i =0; i<len ;i++)
			{
				payExpDt = null;
				includeSw = "";
				regularCd = "";
				payIndicator = "";
				aMonthYear = "";
				// The JDBC timestamp from the cargo is converted to the local Timestamp type
				// before it is used as a key.
				payExpDt  = DcDateComparisions.convertTimestampToDcTimestamp( (java.sql.Timestamp)DcBudgetObjectHelper.introspect( cargoArr[i], "getPaymentExpenseDt")  );
				aMonthYear = comparisions.getMonthYear(payExpDt);
				// The include switch is a Character, turned into a string so it can be compared
				// with "Y"; a null switch becomes the text "null" and so never matches.
				includeSw=String.valueOf((Character)DcBudgetObjectHelper.introspect( cargoArr[i], "getIncludePaymentExpenseSw"));
				DcBudgetObjectHelper.introspect( cargoArr[i], "getPaymentExpenseVrfCd");
				// The reason code is read only when requested; otherwise regularCd stays empty and
				// the RG branch cannot be taken.
				if(setRegularCd) {regularCd = (String) DcBudgetObjectHelper.introspect( cargoArr[i], "getPaymentReasonCd");}
				payIndicator = (String) DcBudgetObjectHelper.introspect( cargoArr[i], "getPaymentIndicatorCd");

				// Initial and final pay markers are checked for every record, regular or not.
				evaluateInitial_FinalPayAvailable( payIndicator,payExpDt); 
				if(DcBudgetRulesRepository.evaluateToTrue(includeSw,"Y"))
				{
					// Frequency comes from the first regular record only; later records never
					// change it, even if their frequency differs.
					if(!isFrquencyIsSet) {
						this.frequency = (String) DcBudgetObjectHelper.introspect( cargoArr[i], "getPaymentExpenseFrequencyCd");
						isFrquencyIsSet = true;
						evaluateMonthlyPatternDate(this.frequency, payExpDt.getDate());
						this.isSemiMonthly =  isSemimonthly(this.frequency);
					}
					addRepRecords(aMonthYear, cargoArr[i], payExpDt, sortPriorMAMap);
				}
				else if(setRegularCd && DcBudgetRulesRepository.evaluateToTrue(regularCd,"RG"))
				{
					if(!isFrquencyIsSet) {
						this.frequency = (String) DcBudgetObjectHelper.introspect( cargoArr[i], "getPaymentExpenseFrequencyCd");
						isFrquencyIsSet = true;
						evaluateMonthlyPatternDate(this.frequency, payExpDt.getDate());
						this.isSemiMonthly =  isSemimonthly(this.frequency);
					} 
					addRepRecords(aMonthYear, cargoArr[i], payExpDt, sortPriorMAMap);
				} 
				else
				{   
					addNonRepRecords(aMonthYear, cargoArr[i], payExpDt, sortPriorMAMap);
				}
			}
			// After all records are filed, the shared helper receives the months list, all pay
			// dates and the regular and non-regular date lists together.
			comparisions.sortPayDts(this.payDts_MonthsBetween,this.payDts,null,this.all_RepPayDts,this.all_Non_RepPayDts);
			this.allAvailableRepPayDtMonthsBetween = comparisions.getMonthsBetweenFirstLastRepPayDts(all_RepPayDts);
			return;
		}catch (Exception ex) {
			log(7,helper.dumpStackTrace(ex));
			throw new GenericRunTimeException(ex.getMessage());
		}
	}

	/**
	 * Files one regular record under its month. For a new month it first adds the month to
	 * payDts_MonthsBetween if absent, creates empty lists in each map, then calls itself once, and
	 * the month is found on that second pass. For example, two regular records dated in the same
	 * month leave one key in sorted_RepMonthYearPayDtMap with two dates, one key in
	 * payDts_MonthsBetween, and two entries in all_RepPayDts.
	 */
	private void addRepRecords(String aMonthYear, Object cargoArrElement, Timestamp payExpDt, boolean sortPriorMAMap) throws GenericRunTimeException, Exception {
		try {
			if(sorted_RepMonthYearPayDtMap.containsKey(aMonthYear))
			{
				((ArrayList)sorted_RepMonthYearPayDtMap.get(aMonthYear)).add(payExpDt);
				((ArrayList)sorted_RepMonthYearCargoMap_1.get(aMonthYear)).add(cargoArrElement); 
				
				// The prior-MA maps get both cargo and date only when sortPriorMAMap is set; their
				// lists exist only if the month was first created with the same flag.
				if(sortPriorMAMap)
				{
					((ArrayList)sorted_RepMonthYearCargoMap_PriorMA.get(aMonthYear)).add(cargoArrElement);
					((ArrayList)sorted_RepMonthYearPayDtMap_PriorMA.get(aMonthYear)).add(payExpDt);
				}
				if(sorted_RepMonthYearCargoMap.get(payExpDt) == null){sorted_RepMonthYearCargoMap.put(payExpDt, cargoArrElement); }
				all_RepPayDts.add(payExpDt);
				payDts.add(payExpDt);
			}
			else
			{ 
				if(!payDts_MonthsBetween.contains(aMonthYear) ){payDts_MonthsBetween.add( aMonthYear );}
				
				sorted_RepMonthYearPayDtMap.put(aMonthYear,new ArrayList());
				sorted_RepMonthYearCargoMap_1.put(aMonthYear,new ArrayList()); 
				if(sortPriorMAMap)
				{
					sorted_RepMonthYearCargoMap_PriorMA.put(aMonthYear,new ArrayList());	
					sorted_RepMonthYearPayDtMap_PriorMA.put(aMonthYear,new ArrayList());
				}
				// lists for the month now exist; the recursive call adds the record
				addRepRecords(aMonthYear,cargoArrElement,payExpDt,sortPriorMAMap);
			}
		}catch (Exception ex) {
			log(7,helper.dumpStackTrace(ex));
			throw new GenericRunTimeException(ex.getMessage());
		}
	}
	
	/**
	 * Mirrors addRepRecords for non-regular records, but the prior-MA branch stores only the
	 * cargo; there is no prior-MA date map for non-regular pay.
	 */
	private void addNonRepRecords(String aMonthYear, Object cargoArrElement, Timestamp payExpDt, boolean sortPriorMAMap) throws GenericRunTimeException, Exception {
		try {
			if(sorted_Non_RepMonthYearPayDtMap.containsKey(aMonthYear))
			{
				((ArrayList)sorted_Non_RepMonthYearPayDtMap.get(aMonthYear)).add(payExpDt);	
				((ArrayList)sorted_Non_RepMonthYearCargoMap_1.get(aMonthYear)).add(cargoArrElement);
				if(sortPriorMAMap)
				{
					((ArrayList)sorted_Non_RepMonthYearCargoMap_PriorMA.get(aMonthYear)).add(cargoArrElement);	
				}
				if(sorted_Non_RepMonthYearCargoMap.get(payExpDt) == null){sorted_Non_RepMonthYearCargoMap.put(payExpDt, cargoArrElement); }
				all_Non_RepPayDts.add(payExpDt);
				payDts.add(payExpDt);
			}
			else
			{ 
				
				// The months list is shared with the regular path, which is why the contains check
				// is needed.
				if(!payDts_MonthsBetween.contains(aMonthYear) ){payDts_MonthsBetween.add( aMonthYear );}
				
				sorted_Non_RepMonthYearPayDtMap.put(aMonthYear,new ArrayList());	
				sorted_Non_RepMonthYearCargoMap_1.put(aMonthYear, new ArrayList() );
				if(sortPriorMAMap)
				{
					sorted_Non_RepMonthYearCargoMap_PriorMA.put(aMonthYear, new ArrayList() );
				}
				// lists for the month now exist; the recursive call adds the record
				addNonRepRecords(aMonthYear,cargoArrElement,payExpDt,sortPriorMAMap);
			}
		}catch (Exception ex) {
			log(7,helper.dumpStackTrace(ex));
			throw new GenericRunTimeException(ex.getMessage());
		}
	}
	
	
	/**
	 * isMonthly is sticky: once a MO frequency sets it, later calls cannot clear it. The pattern
	 * day is taken from the given day value whenever the frequency has an entry in
	 * fixedFrequencyCounts.
	 */
	private void evaluateMonthlyPatternDate(String frequency, int date) throws GenericRunTimeException, Exception {
		String methodName = CLASS_NAME + "evaluateMonthlyPatternDate()-";
		if(!isMonthly) {this.isMonthly = this.repository.evaluateToTrue(frequency,"MO"); }
		if(DcDateComparisions.fixedFrequencyCounts.get(frequency) != null)
		{
			this.budgetPatternDayForMO = date;
		}
	}
	/**
	 * A null mode counts as income budgeting; otherwise only the code P does.
	 */
	private void isIncomeBudgeting(String incExpBudgetingMode) throws GenericRunTimeException, Exception{
		if(incExpBudgetingMode != null ){this.isIncomeBudgeting = DcBudgetRulesRepository.evaluateToTrue(incExpBudgetingMode,"P"); }
		else{ this.isIncomeBudgeting = true; } 
	} 
	
	/**
	 * Loads the case through the helper and copies its dates and codes, converting each date to
	 * the local Timestamp type.
	 */
	private void initializeAppActionDts( long caseNum) throws GenericRunTimeException, Exception{
		this.casesCargo = DcBudgetHelper.getDcBudgetHelper().getCaseDetails(caseNum); 
		this.caseNumber = caseNum;
		this.appRecvdDt = DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getAppRecvdDt());
		this.actionDt = DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getActionDt());
		this.interviewDt = DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getInterviewDt());
		this.caseModeCd = casesCargo.getCaseModeCd();
		this.caseStatusCd = casesCargo.getCaseStatusCd();
	}
	
	/**
	 * Exceptions here are logged and not rethrown, so a failed read leaves later fields, such as
	 * parentSeqNum, at their earlier values and configuration goes on.
	 */
	private void initializeEmpBeginEndDts(Object parentCargo, Map methodNames, int INCOME_TYPE) throws GenericRunTimeException, Exception {
		try { 
			this.empStartDt = DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)DcBudgetObjectHelper.introspect(parentCargo,(String)methodNames.get("BEGIN_DATE")));
			this.terminationDt = DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)DcBudgetObjectHelper.introspect(parentCargo,(String)methodNames.get("END_DATE")));
			// Any non-null end date marks the record as terminated.
			if(this.terminationDt != null){this.isTerminated = true;} 
			// The sequence-number getter must return a Long, because the value is cast and
			// unboxed.
			this.parentSeqNum  = ((Long)DcBudgetObjectHelper.introspect(parentCargo, (String)methodNames.get("SEQ_NUM"))).longValue();
			
			switch(INCOME_TYPE)
			{   
				case DcBudgetConstants.SELF_EMPLOYMENT_TW:      	   
		            initializeSelfEmpSeasonal(parentCargo);
		        	 break;
		        default:		        	
		        	 break;
			} 
		}catch(Exception ex){
			log(4," Exception in DcBudgetSortInitializer.initializeEmpBeginEndDts(): "+ ex );
		}
	}


	public void initializeSelfEmpSeasonal(Object parentCargo) throws GenericRunTimeException, Exception {
		isSelfEmpSeasonal((DcSelfEmpIncomeCargo)parentCargo);
	}
	
	
	/**
	 * Asks the controller whether the type code is seasonal; when it is, the expected end date is
	 * cleared.
	 */
	private void  isSelfEmpSeasonal(DcSelfEmpIncomeCargo parentCargo) throws GenericRunTimeException, Exception {
		String selfEmpTypeCd = "";
		this.isSeasonal = controller.isSelfEmpSeasonal(selfEmpTypeCd);
		if(isSeasonal){
			this.selfEmpExpectedEndDt = null;
		} 
	}
	
	/**
	 * If several records carry the same marker, the last one read wins. A clone is stored rather
	 * than the record's own date object.
	 */
	private void evaluateInitial_FinalPayAvailable(String payIndCd, Timestamp payExpDt)   throws GenericRunTimeException, Exception
	{
		try {
			switch( DcBudgetRulesRepository.evaluatePaymentType(payIndCd)  )
		    {
				  case DcBudgetConstants.INITIAL: isInitialPayAvailable = true; initialPayDate = (Timestamp) payExpDt.clone();
					   break;
				  case DcBudgetConstants.FINAL: isFinalPayDtAvailable = true;  finalPayDt = (Timestamp) payExpDt.clone();
					   break;
				  default:
					   break;
		    }
		}catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(),ex);
		}
	}

	/**
	 * Dumps every state field at log level 7; it reads the size of
	 * allAvailableRepPayDtMonthsBetween, so it must run after sorting.
	 */
	private void printSortedObjects(){
			log(7," XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX ");
			log(7," LATER---caseNumber :" + this.caseNumber);
			log(7," LATER---isIncomeBudgeting :" + this.isIncomeBudgeting); 
			log(7," LATER---appRecvdDt :" + this.appRecvdDt);
			log(7," LATER---actionDt :" + this.actionDt);
			log(7," LATER---interviewDt :" + this.interviewDt);
			log(7," LATER---caseModeCd :" + this.caseModeCd);
			log(7," \nLATER---empStartDt :" + this.empStartDt);
			log(7," LATER---isTerminated :" + this.isTerminated);
			log(7," LATER---terminationDt :" + this.terminationDt);
			log(7," LATER---parentSeqNum : " + parentSeqNum);
			log(7," LATER---frequency :" + this.frequency);
			log(7," LATER---frequencyCd :" + this.frequencyCd);
			log(7," \nLATER---isInitialPayAvailable :" + this.isInitialPayAvailable+"("+this.initialPayDate+")");
			log(7," LATER---isFinalPayDtAvailable :" + this.isFinalPayDtAvailable+"("+this.finalPayDt+")");
			log(7," LATER---isLastDayOfTheMonth  :" + this.isLastDayOfTheMonth );
			log(7," LATER---isAppDtConsidered :" + this.isAppDtConsidered);
			log(7," LATER---monthsBetweenAppIntDt :" + this.monthsBetweenAppIntDt.size() +"--" +this.monthsBetweenAppIntDt);
			log(7," LATER---fixedPeriodsForAMonthMap :" + this.fixedPeriodsForAMonthMap.size() +"--" +this.fixedPeriodsForAMonthMap);
			log(7," LATER---paymentsExpected :" + this.paymentsExpected );
			log(7," LATER---paymentsReceived :" + this.paymentsReceived);
			log(7," LATER---first_PayDt_Considered :" + this.first_PayDt_Considered);
			log(7," LATER---last_PayDt_Considered :" + this.last_PayDt_Considered);
			log(7," LATER---isEmpStartDtPartial :" + this.isEmpStartDtPartial);
			log(7," LATER---hasNoRepPayments :" + this.hasNoRepPayments);
			log(7," LATER---hasChanged :" + this.hasChanged);
			log(7," LATER---changeDt :" + this.changeDt);
			log(7," LATER---isSemiMonthly :" + this.isSemiMonthly);
			log(7," LATER---hasEmploymentForPriorMASegement :" + this.hasEmploymentForPriorMASegement);
			log(7," LATER---paymentsExpected_PR :" + this.paymentsExpected_PR);
			log(7," LATER---paymentsReceived_PR :" + this.paymentsReceived_PR);
			log(7," LATER---isIntakeForFirstTime :" + this.isIntakeForFirstTime);
			log(7," LATER---hascreatedRecords :" + this.hascreatedRecords);
			log(7," LATER---budgetPatternDtsForSM :" + this.budgetPatternDtsForSM );
			log(7," LATER---budgetPatternDaysForSM :" + this.budgetPatternDaysForSM );
			log(7," LATER---budgetPatternDayForMO :" + this.budgetPatternDayForMO );
			log(7," \nLATER---allpayDts.size() :" + this.all_PayDts.size()+"-"+this.all_PayDts);
			log(7," LATER---all_RepPayDts.size() :" + this.all_RepPayDts.size()+"-"+this.all_RepPayDts);
			log(7," \nLATER---all_Non_RepPayDts.size() :" + this.all_Non_RepPayDts.size()+"-"+this.all_Non_RepPayDts);
			log(7," LATER---sorted_RepMonthYearPayDtMap :" + this.sorted_RepMonthYearPayDtMap.size()+"--"+this.sorted_RepMonthYearPayDtMap);
			log(7," LATER---sorted_Non_RepMonthYearPayDtMap :" + this.sorted_Non_RepMonthYearPayDtMap.size()+"--"+this.sorted_Non_RepMonthYearPayDtMap);
			log(7," LATER---sorted_RepMonthYearCargoMap :" + this.sorted_RepMonthYearCargoMap.size()+"--"+this.sorted_RepMonthYearCargoMap);
			log(7," LATER---sorted_Non_RepMonthYearCargoMap :" + this.sorted_Non_RepMonthYearCargoMap.size()+"--"+this.sorted_Non_RepMonthYearCargoMap);
			log(7," LATER---sorted_RepMonthYearCargoMap_1 :" + this.sorted_RepMonthYearCargoMap_1.size()+"--"+this.sorted_RepMonthYearCargoMap_1);
			log(7," LATER---sorted_Non_RepMonthYearCargoMap_1 :" + this.sorted_Non_RepMonthYearCargoMap_1.size()+"--"+this.sorted_Non_RepMonthYearCargoMap_1);
			
			log(7," LATER---sorted_RepMonthYearCargoMap_PriorMA :" + this.sorted_RepMonthYearCargoMap_PriorMA.size()+"--"+this.sorted_RepMonthYearCargoMap_PriorMA);
			log(7," LATER---sorted_Non_RepMonthYearCargoMap_PriorMA :" + this.sorted_Non_RepMonthYearCargoMap_PriorMA.size()+"--"+this.sorted_Non_RepMonthYearCargoMap_PriorMA);
			log(7," LATER---sorted_RepMonthYearPayDtMap_PriorMA :" + this.sorted_RepMonthYearPayDtMap_PriorMA.size()+"--"+this.sorted_RepMonthYearPayDtMap_PriorMA);
			
			log(7," LATER---payDts_MonthsBetween :" + this.payDts_MonthsBetween.size()+"--"+this.payDts_MonthsBetween);
			log(7," LATER---payDts :" + this.payDts.size()+"--"+this.payDts);
			log(7," LATER---allAvailableRepPayDtMonthsBetween :" + this.allAvailableRepPayDtMonthsBetween.size()+"--"+this.allAvailableRepPayDtMonthsBetween);
			log(7," LATER---contiguousPayDts.size() :" + this.contiguousPayDts.size()+"-" +this.contiguousPayDts );
			log(7," LATER---sorted_RepContiguousMonthYearPayDtMap :" + this.sorted_RepContiguousMonthYearPayDtMap.size()+"--" +this.sorted_RepContiguousMonthYearPayDtMap);
			log(7," LATER---isContinuousPayDtMap :" + this.isContinuousPayDtMap.size() +"--" +this.isContinuousPayDtMap);
			//IF SELF-EMPLOYMENT
			log(7,"specific to SELF-EMPLOYMENT..................................................... ");
			log(7," \nLATER---isSeasonal : " + this.isSeasonal);
			log(7," LATER---selfEmpExpectedEndDt : " + this.selfEmpExpectedEndDt);
			log(7," LATER---noOfMonthsToCover : " + this.noOfMonthsToCover);
			log(7," LATER---setregOTHours : " + this.setregOTHours);
			log(7,"specific to SELF-EMPLOYMENT..................................................... ");
			
			log(7," XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX ");
			
		}
	
	/**
	 * Turns the timestamp into its month-year key and delegates to the string overload.
	 */
	public List getThisMonthYearPayDts(Timestamp ts, Map sortedMap) throws Exception
	{ 
		String aMonthYear = comparisions.getMonthYear(ts);
		return  getThisMonthYearPayDts( aMonthYear, sortedMap);
		
	}
	
	/**
	 * Sorts the stored list in place, so the map itself stays sorted after the call; returns null
	 * when the month has no entry.
	 */
	public List getThisMonthYearPayDts(String aMonthYear, Map sortedMap) throws Exception
	{
		ArrayList al = (ArrayList)sortedMap.get(aMonthYear);
		if(al != null){  Collections.sort(al);  }
		return al;
	}
	 
	 
	/**
	 * Leaves the flag true once set; otherwise it tests the code against SM.
	 */
	private boolean isSemimonthly(String frequency)  throws GenericRunTimeException, Exception{
		if(!this.isSemiMonthly)
		{
			this.isSemiMonthly = this.repository.evaluateToTrue(frequency,"SM");
		}
		return this.isSemiMonthly;
	} 
	
	/**
	 * Projection runs only for WE or BW frequency, or semi-monthly pay, and only when at least one
	 * regular pay date exists; otherwise the list stays empty and only the final filter runs. The
	 * step size comes from frequencyDays, or from fixedFrequencyCounts when the frequency has no
	 * day entry, parsed from a string.
	 */
	public List evaluateContiguousPayDts(List all_RepPayDts,	String frequency, Timestamp empStartDt, Timestamp intDt, boolean isInitialPayAvailable, Timestamp initialPayDate, boolean isSemiMonthly, List budgetPatternDaysForSM, List budgetPatternDtsForSM, boolean isLastDayOfTheMonth, boolean isMonthly, boolean toBePopulatedMonthsBetween, int budgetPatternDayForMO)  throws GenericRunTimeException, Exception{
		
		String methodName = CLASS_NAME + "evaluateContiguousPayDts()-";
		List contiguousPayDts = new ArrayList();
		int freq = 0;
		Timestamp firstPayDt = null;
		boolean isAfter = false;
		Timestamp budgetProcessDt = empStartDt;
		Timestamp startDt = null;
		try{
			
			if(frequency != null && (frequency.equals("WE") || frequency.equals("BW") || isSemiMonthly) && (all_RepPayDts!= null && all_RepPayDts.size() >0))
			{
				if( DcDateComparisions.frequencyDays.get(frequency) != null ){freq = Integer.valueOf( (String)DcDateComparisions.frequencyDays.get(frequency) ); }
				else{freq = Integer.valueOf( (String)DcDateComparisions.fixedFrequencyCounts.get(frequency) ); }
				log(7, methodName+"freq : "+freq);
				
				// The last element of the regular date list is the anchor date, and a clone is
				// passed so the helper cannot change the stored date.
				firstPayDt = (Timestamp)((Timestamp)all_RepPayDts.get(all_RepPayDts.size()-1)).clone();
				log(7, methodName+" firstPayDt : "+firstPayDt);

				
				// Both passes need the start, anchor and intake dates; the first projects dates
				// before intake, and the second, with isAfter true, adds to the same list.
				if(empStartDt !=null && firstPayDt!=null && intDt != null)
				{
					//Intake - Before
					contiguousPayDts = comparisions.findFixedPeriodsForBetweenMonths((Timestamp)firstPayDt.clone(), frequency, freq,null, contiguousPayDts, toBePopulatedMonthsBetween, intDt, isAfter,isMonthly, budgetProcessDt, isSemiMonthly, budgetPatternDaysForSM, isLastDayOfTheMonth, budgetPatternDayForMO, isInitialPayAvailable,initialPayDate);
					
					//Intake - After
					isAfter = true;
					contiguousPayDts = comparisions.findFixedPeriodsForBetweenMonths((Timestamp)firstPayDt.clone(), frequency, freq,null, contiguousPayDts, toBePopulatedMonthsBetween, intDt, isAfter,isMonthly, budgetProcessDt, isSemiMonthly, budgetPatternDaysForSM, isLastDayOfTheMonth, budgetPatternDayForMO, isInitialPayAvailable,initialPayDate);
				} 

			}
			
			// The filter starts at the initial pay date when one was recorded, and otherwise at
			// the employment start date, which then has to be set.
			if(isInitialPayAvailable && initialPayDate != null ){startDt = (Timestamp)initialPayDate.clone();}
			else
			{
				startDt = (Timestamp)empStartDt.clone();
			}

			contiguousPayDts = comparisions.getAfterBeforePaydts(startDt, contiguousPayDts,  1);
			
		}
		catch (Exception ex) {
			log(7,helper.dumpStackTrace(ex));
			throw new GenericRunTimeException(ex.getMessage());
		}
		      
		
		return contiguousPayDts;
		
	}

	/**
	 * Sorts the caller's list in place before grouping, so every month's list comes out in
	 * ascending date order; the TreeMap keeps month keys in string order.
	 */
	public Map sortContiguousPayDtsByMonthYear(List contiguousPayDts) throws GenericRunTimeException, Exception {
		
		String methodName = CLASS_NAME + "sortContiguousPayDtsByMonthYear()-";
		
		int len = 0;
		Map contiguousPayDtsMap = new TreeMap();
		String aMonthYear = "";
		Timestamp payExpDt = null;
		log(7,methodName+"contiguousPayDts : "+contiguousPayDts.size()+"--> "+contiguousPayDts);
		try {
			
			if(contiguousPayDts !=null) {len = contiguousPayDts.size(); Collections.sort(contiguousPayDts); log(7," contiguousPayDts-size : "+len+"-->"+contiguousPayDts); } 
			
			for(int i =0; i<len ;i++)
			{
				aMonthYear = "";
				payExpDt = (Timestamp)contiguousPayDts.get(i);
				aMonthYear = comparisions.getMonthYear(payExpDt);  
				addContiguousPayDts(contiguousPayDtsMap, aMonthYear, payExpDt);  
			} 
		}catch (Exception ex) {
			log(7,helper.dumpStackTrace(ex));
			throw new GenericRunTimeException(ex.getMessage());
		}
		log(7,methodName+"contiguousPayDtsMap\t: "+contiguousPayDtsMap.size()+"--> "+contiguousPayDtsMap);
		return contiguousPayDtsMap;	 
	}

	
	/**
	 * Adds one date under its month, creating the empty list first and calling itself again, in
	 * the same way as addRepRecords.
	 */
	private void addContiguousPayDts(Map contiguousPayDtsMap, String aMonthYear, Timestamp payExpDt)  throws GenericRunTimeException, Exception{
	    if(contiguousPayDtsMap.containsKey(aMonthYear))
		{
	    	((ArrayList)contiguousPayDtsMap.get(aMonthYear)).add(payExpDt); 
		}
		else
		{ 
			contiguousPayDtsMap.put(aMonthYear,new ArrayList());
			addContiguousPayDts(contiguousPayDtsMap,aMonthYear,payExpDt);
		}
	}

	/**
	 * Returns the instance to its constructed state for reuse. casesCargo, caseStatusCd and
	 * INCOME_TYPE are not reset here, but the next configureBudgetProperties call sets them again.
	 */
	@Override
	public void reorganizeResources() throws Exception {

		sorted_RepMonthYearCargoMap.clear();
		sorted_Non_RepMonthYearCargoMap.clear();
		sorted_RepMonthYearPayDtMap.clear();	
		sorted_Non_RepMonthYearPayDtMap.clear();
		sorted_RepMonthYearCargoMap_1.clear();
		sorted_Non_RepMonthYearCargoMap_1.clear();
		payDts_MonthsBetween.clear();
		payDts.clear();
		// This list is still null when sorting never ran, so it is cleared only if present.
		if(allAvailableRepPayDtMonthsBetween != null){allAvailableRepPayDtMonthsBetween.clear();}
		 
		empStartDt = null;
		isTerminated = false;
		terminationDt = null;
		parentSeqNum = 0;
		isSeasonal = false;
		selfEmpExpectedEndDt = null;
		noOfMonthsToCover = 0;
		setregOTHours = false;
		caseNumber = 0;
		appRecvdDt = null;
		actionDt = null;
		interviewDt = null;
		caseModeCd = "";
		frequency = "";
		frequencyCd = "";
		
		isInitialPayAvailable = false;
		initialPayDate = null;
		isFinalPayDtAvailable = false;
		finalPayDt = null;
		
		isIncomeBudgeting = false;
		all_PayDts.clear();
		all_RepPayDts.clear();
		all_Non_RepPayDts.clear();
		isAppDtConsidered = true; 
		monthsBetweenAppIntDt.clear(); 
		fixedPeriodsForAMonthMap.clear(); 
		paymentsExpected = 0; 
		paymentsReceived = 0; 
		first_PayDt_Considered = null; 
		last_PayDt_Considered = null; 
		isEmpStartDtPartial = false; 
		hasNoRepPayments = false; 
		hasChanged = -1; //-1 UNKNOWN 0 NO change 1 has change , date confusion etc
		changeDt = null;
		mode  = 0; 
		isInitialPayAvailable = false;  
		initialPayDate = null;
		isFinalPayDtAvailable = false;  
		finalPayDt = null;
		 
		hasEmploymentForPriorMASegement = true;
		paymentsExpected_PR = 0;
		paymentsReceived_PR = 0;
		isIntakeForFirstTime = true;
		hascreatedRecords = false;
		projPayPeriods.clear();
		isLastDayOfTheMonth = false;
		budgetPatternDtsForSM.clear();
		budgetPatternDaysForSM.clear();
		budgetPatternDayForMO = 1;
		
		// Clears the list built by evaluateContiguousPayDts, not the one the constructor made.
		contiguousPayDts.clear();
		sorted_RepContiguousMonthYearPayDtMap.clear();
		
		sorted_RepMonthYearCargoMap_PriorMA.clear();
		sorted_Non_RepMonthYearCargoMap_PriorMA.clear();
		sorted_RepMonthYearPayDtMap_PriorMA.clear();
		
		sorted_DBBudgetCargoMap.clear();
		isContinuousPayDtMap.clear();
		
		isSemiMonthly = false;
		isMonthly= false;
	}
	
	

}
