package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistIncBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Budgets education-assistance payments or expenses. Methods read and overwrite instance fields
 * (frequency, isAppDtConsidered, hasNoRepPayments, hasEmploymentForPriorMASegement), so each step
 * sees what earlier steps left behind.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class DcEdAssistPayExpBudgetingBO extends AbstractBO implements IBudgeting {

	private List payDts = null;
	// Starts true but is overwritten by evaluatePriorMABudgetProcessBeginEndDts, and that value
	// then feeds validateLastPayDt.
	private boolean isAppDtConsidered = true;
	private String frequency = "";
	// Starts null and is dereferenced when computing budget end dates, so it must be assigned
	// before those methods run.
	private DcDateComparisions theDateComparisions = null;
	private boolean hasNoRepPayments = false;
	private boolean isIncomeBudgeting = true;

	
	private boolean isFinalPayDtAvailable = false;
	private Timestamp finalPayDt = null;
	// Starts null and is dereferenced by the prior MA and last-pay-date steps, so it must be
	// assigned first.
	private DcBudgetHelper helper = null;
	private boolean hasEmploymentForPriorMASegement = false;
	// Static, so every instance shares it. getTotalAmt and evaluateSemiMonthlyFrequency
	// dereference it, so it must be set before either runs.
	private static DcIncBudgetingRulesRepository repository = null;
	
	/** Holds the Semi monthly budget pattern dates **/
	private List budgetPatternDtsForSM = new ArrayList();

	/** Holds the Semi monthly budget pattern dates days**/
	private List budgetPatternDaysForSM = new ArrayList();
	
	/** Holds the Monthly Budget pattern day **/
	private int budgetPatternDayForMO = 1;	
	
	//Sorted budget records from the database
	public Map sorted_DBBudgetCargoMap = null;	

	
	
	/**
	 * Sums the payment amounts, leaving out the in-kind payments
	 * @param payExpenses
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private double getTotalAmt(List payExpenses) throws GenericRunTimeException, Exception
	{
		String methodName = "DcEdAssistPayExpBudgetingBO-getTotalAmt()-";
		
		log(7, methodName+" al : "+payExpenses);
		int size = 0;
		double totalAmt = 0d;
		DcEdAssistPayExpensesCargo cargo = null;
		boolean isInKind = false;
		// A null list leaves size at 0, so the loop is skipped and the total is 0.
		if (payExpenses != null)
		{
			size = payExpenses.size();
			log(7,methodName+" size: "+size);			

		}

		for(int index = 0; index < size; index++)
		{
			cargo = (DcEdAssistPayExpensesCargo)payExpenses.get(index);

			log(7,methodName+" cargo.getPaymentExpenseAmt() : "+cargo.getPaymentExpenseAmt()+
					"---cargo.getPaymentExpenseTypeCd() : "+cargo.getPaymentExpenseTypeCd());
			// In-kind ("IK") entries add nothing. For example, 100.00 cash plus 50.00 in kind
			// totals 100.00.
			isInKind = repository.evaluateToTrue(cargo.getPaymentExpenseTypeCd(), "IK");
			log(7,methodName+" PRIOR-MA PAYMENTS : isInKind : "+isInKind);
						
			if (!isInKind)
				totalAmt += cargo.getPaymentExpenseAmt();

			log(7,methodName+" totalAmt : "+totalAmt);			
			
		}
		
		log(7,methodName+" FINAL --> totalAmt : "+totalAmt);

		return totalAmt;
	}

	/**
	 * This function evaluates the budget process begin date and end date for the Prior MA segment
	 * @param priorMARequestDt
	 * @param empStartDt
	 * @param terminationDt
	 * @param isInitialPayAvailable
	 * @param initialPayDate
	 * @param isFinalPayDtAvailable
	 * @param finalPayDt
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private Map evaluatePriorMABudgetProcessBeginEndDts(Timestamp priorMARequestDt,
			                                    Timestamp empStartDt, 
			                                    Timestamp terminationDt, 
			                                    boolean isInitialPayAvailable, 
			                                    Timestamp initialPayDate, 
			                                    boolean isFinalPayDtAvailable, 
			                                    Timestamp finalPayDt)
	                                  throws GenericRunTimeException, Exception
	{
		String methodName = "DcEdAssistPayExpBudgetingBO-"+"evaluatePriorMABudgetProcessBeginEndDts()-";
		Map budgetDts = new HashMap();
		Map helperResult = null;
		Timestamp budgetProcessDt = null;
		boolean isAppDt = false;
		Boolean initialPaymentIsAfterEmpStartDtMonth = null;
		Object[] endResult = null;
		
		helperResult = helper.evaluatePriorMABudgetProcessDt(priorMARequestDt, 
														   empStartDt, 
														   isInitialPayAvailable, 
														   initialPayDate);

		budgetProcessDt = (Timestamp)helperResult.get("BUDGET_PROCESS_DT");
		isAppDt = ((Boolean)helperResult.get("IS_APPDT_CONSIDERED")).booleanValue();
		initialPaymentIsAfterEmpStartDtMonth = (Boolean)helperResult.get("FUTURE_INITIAL_PAYDT_AVAILABLE");

		log(7, methodName+" budgetProcessDt : "+budgetProcessDt);
		log(7, methodName+" isAppDt : "+isAppDt);
		log(7, methodName+" initialPaymentIsAfterEmpStartDtMonth : "+initialPaymentIsAfterEmpStartDtMonth);
		
		// A null begin date means no prior MA employment. The BUDGET_PROCESS_DT key is then left
		// out, so a lookup of it yields null.
		if (budgetProcessDt == null)
		{
			/** The employment exists only in current MA **/
			hasEmploymentForPriorMASegement = false;
		}	
		else
		{
			hasEmploymentForPriorMASegement = true;		
			budgetDts.put("BUDGET_PROCESS_DT", budgetProcessDt);	
		}
	
		// Overwrites the field even when there is no prior MA employment.
		this.isAppDtConsidered = isAppDt;			
		// Always put, even when the helper gave null for it.
		budgetDts.put("FUTURE_INITIAL_PAYDT_AVAILABLE", initialPaymentIsAfterEmpStartDtMonth);
			
		endResult = helper.evaluatePriorMABudgetProcessEndDt(priorMARequestDt, terminationDt,
										                     isFinalPayDtAvailable, finalPayDt);
		log(7, methodName+" obj2[0] : "+ endResult[0]);
		log(7, methodName+" obj2[1] : "+ endResult[1]);
		// endResult is read as [0] = end date, [1] = Boolean that the employment still falls
		// within the prior MA segment.
		budgetDts.put("BUDGET_PROCESS_END_DT", (Timestamp)endResult[0] );
		
	
		// The end-date flag can only clear the employment flag, never set it. Both a begin date
		// and a true end flag are needed.
		if (hasEmploymentForPriorMASegement)
			hasEmploymentForPriorMASegement = ((Boolean)endResult[1]).booleanValue();

		log(7, methodName+" priorMABudgetProcessDt : " + budgetDts.get("BUDGET_PROCESS_DT"));
		log(7, methodName+" priorMABudgetProcesEndsDt : " + budgetDts.get("BUDGET_PROCESS_END_DT"));
		log(7, methodName+" FUTURE_INITIAL_PAYDT_AVAILABLE : " + budgetDts.get("FUTURE_INITIAL_PAYDT_AVAILABLE"));  
		log(7, methodName+" isAppDtConsidered : " + isAppDtConsidered);  
		log(7, methodName+" hasEmploymentForPriorMASegement : " + hasEmploymentForPriorMASegement);  
			 
		return budgetDts;
		

	}	

	/**
	 * This function is used to populate the Prior MA budget values
	 * @param parentCargo
	 * @param user
	 * @param totalAmt
	 * @param priorMABudgetProcessDt
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private DcEdAssistIncBudgetCargo populateBudgetCargoForPriorMA(DcEdAssistanceIncomeCargo parentCargo, String user,
															   double totalAmt, Timestamp priorMABudgetProcessDt)
																throws GenericRunTimeException, Exception
	{
		String methodName = "DcEdAssistPayExpBudgetingBO-populateBudgetCargoForPriorMA()- ";
		DcEdAssistIncBudgetCargo cargo = null;
		boolean isPriorMA = true;
															
		cargo = populateBudgetCargoValues(parentCargo, user, isPriorMA);
		
		log(7, methodName+" after populatBudgetCargoValues()-> cargo"+cargo);		

		// Must run before the certification dates are set, since those copy the budget begin and
		// end dates.
		cargo = setBudgetBeginEndDt(cargo, priorMABudgetProcessDt, true);

		// Income budgeting stores the total as the prior MA budgeted amount and spans
		// certification over the budget period. Expense budgeting stores it as the prior MA total
		// expense.
		if (isIncomeBudgeting)
		{
			cargo.setPriorMaBudgetedAmt(totalAmt);
			cargo.setFirstPaydtForCertification(cargo.getBudgetBeginDt());
			cargo.setLastPaydtForCertification(cargo.getBudgetEndDt());
		}				
		else
			cargo.setPriorMaTotalExpenseAmt(totalAmt);	
		
		/** Include the payment amount **/
		cargo.setBudgetedAmt(totalAmt); 
		
		log(7, methodName+" after populated -> cargo"+cargo);		

		return cargo;

	}
	

	
	/**
	 * Adds the Prior MA budget record to the recomputed budget collection,
	 * or updates the matching record already found there or in the database
	 * @param parentCargo
	 * @param user
	 * @param recomputedBudgetColl
	 * @param totalAmt
	 * @param priorMABudgetProcessDt
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private DcEdAssistIncBudgetCollection updateProcessForPriorMA(DcEdAssistanceIncomeCargo parentCargo, 
																String user,
																DcEdAssistIncBudgetCollection recomputedBudgetColl, 
																															   double totalAmt,
																															   Timestamp priorMABudgetProcessDt)
																throws GenericRunTimeException, Exception
	{
		
		String methodName = "DcEdAssistPayExpBudgetingBO-updateProcessForPriorMA()- ";
		// recomputedBudgetColl must not be null; size() is called on it here.
		log(7, methodName+" BEFORE-PRIOR-MA -recomputedBudgetColl-size "+recomputedBudgetColl.size());
		DcEdAssistIncBudgetCargo tempCargo = null;
		DcEdAssistIncBudgetCargo cargo = null;
		Object[] recordInfo = null;
		boolean recordExists = false;
		int position = 0;
		boolean dbRecordExists = false;
		boolean recomputedCollRecordExists = false;
		Map isThisRecordExists = null;
		
		cargo = populateBudgetCargoForPriorMA(parentCargo , user, totalAmt, priorMABudgetProcessDt);

		log(7, methodName+" after populatBudgetCargoValues()-> cargo"+cargo);		

		/** Check whether this budget record is available 
		 *  in the Recomputed budget collection **/
		recordInfo = thisRecordExists(cargo, recomputedBudgetColl);

		// recordInfo holds [0] = Boolean found, [1] = the matching cargo, [2] = Integer index in
		// recomputedBudgetColl.
		recomputedCollRecordExists = ((Boolean)recordInfo[0]).booleanValue();			

		log(7, methodName+"recordExists : "+recordExists);
				
		if (recomputedCollRecordExists)//while prior ma record exists in recomputed collection
		{
			recordExists = recomputedCollRecordExists;
			tempCargo = (DcEdAssistIncBudgetCargo)recordInfo[1];
			position = ((Integer)recordInfo[2]).intValue(); 			//Set PriorMA values from new cargo into the temp cargo
			tempCargo = setPriorMAValuesIfRecordFound(isIncomeBudgeting, tempCargo, cargo);		
			// Replaces in place, so the collection size is unchanged on this path.
			recomputedBudgetColl.set(position, tempCargo);
			log(7, methodName+"recomputedBudgetColl-PriorMA-EDIT --> tempcargo : "+tempCargo);
			
			if (recordExists)
			{

				tempCargo = (DcEdAssistIncBudgetCargo)recordInfo[1];												
				
				if (isIncomeBudgeting)
				{
					tempCargo.setPriorMaBudgetedAmt(cargo.getPriorMaBudgetedAmt());
					tempCargo.setPriorMaPaymentsExpected(cargo.getPriorMaPaymentsExpected());
					tempCargo.setPriorMaPaymentsReceived(cargo.getPriorMaPaymentsReceived());
				}					
				else					
					tempCargo.setPriorMaTotalExpenseAmt(cargo.getPriorMaTotalExpenseAmt()); 
				
				log(7, methodName+" Though records EXISTS but with void_sw = '"+tempCargo.getVoidSw()+"'");
				// A voided record is revived. It is switched back to 'N', its certification dates
				// are cleared, and its current amounts are taken from the new cargo.
				if (tempCargo.getVoidSw() == 'Y')
				{		
					log(7, methodName+" while temp cargo'methodName void_sw == DcConstants.INCLUDE_SW...");
					tempCargo.setVoidSw('N');	
					tempCargo.setFirstPaydtForCertification(null);
					tempCargo.setLastPaydtForCertification(null);
					tempCargo.setPaymentsExpected(cargo.getPaymentsExpected());
					tempCargo.setPaymentsReceived(cargo.getPaymentsReceived());				
					/** Include the payment amount **/
					tempCargo.setBudgetedAmt(cargo.getBudgetedAmt());
					tempCargo.setProjectionAmt(cargo.getProjectionAmt());
					tempCargo.setTotalExpenseAmt(cargo.getTotalExpenseAmt());
					
				}
												
				
				position = ((Integer)recordInfo[2]).intValue();
				// Writes the same index again so the collection holds the reactivated record.
				recomputedBudgetColl.set(position, tempCargo);
				log(7, methodName+" PriorMA-EDIT --> tempcargo : "+tempCargo);
				
			}												
			else
			{					
				log(7, methodName+"PriorMA-ADD --> cargo : "+cargo);
				recomputedBudgetColl.add(cargo);
			}
			log(7, methodName+" after PRIOR-MA -recomputedBudgetColl-size "+
								recomputedBudgetColl.size());			
			
			
			return recomputedBudgetColl;
		}
		else 
		{
			// Falls back to the database records, matched on the budget begin date.
			isThisRecordExists = helper.thisRecordExistsForExpenses(cargo.getBudgetBeginDt(),sorted_DBBudgetCargoMap);
			dbRecordExists = ((Boolean)isThisRecordExists.get("THIS_RECORD_EXISTS")).booleanValue();
			
			if (dbRecordExists)
			{
				tempCargo = (DcEdAssistIncBudgetCargo)isThisRecordExists.get("THIS_RECORD_CARGO");
				log(7, methodName+"dbRecordExists: "+dbRecordExists);
				recordExists = dbRecordExists;
						
				
				//Set PriorMA values from new cargo into the temp cargo
				tempCargo = setPriorMAValuesIfRecordFound(isIncomeBudgeting, tempCargo, cargo);			
												
				// The database record, carrying the new prior MA values, is appended in place of
				// the newly built cargo.
				recomputedBudgetColl.add(tempCargo);
				log(7, methodName+"dbRecordExists-PriorMA-EDIT --> tempcargo : "+tempCargo);
			}				
			else
			{					
				log(7, methodName+"PriorMA-ADD --> cargo : "+cargo);
				recomputedBudgetColl.add(cargo);
			}		
						
			log(7, methodName+" after PRIOR-MA -recomputedBudgetColl-size "+
							recomputedBudgetColl.size());
			
			return recomputedBudgetColl;	
			
		}	
		

	}	
	

	
	
	/**
	 * This function evaluates the budget pattern days for the semi monthly frequency
	 * @param sorted_RepMonthYearPayDtMap
	 * @param frequency
	 * @param isLastDayOfTheMonth
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private void evaluateSemiMonthlyFrequency(Map sorted_RepMonthYearPayDtMap, String frequency, boolean isLastDayOfTheMonth)
												throws GenericRunTimeException, Exception
	{
		String methodName = "DcEdAssistPayExpBudgetingBO- evaluateSemiMonthlyFrequency()- ";	
		
		log(7, methodName+"frequency : "+frequency);
		
		// Only SM recomputes the pattern days. Any other frequency leaves budgetPatternDaysForSM
		// as it was. isLastDayOfTheMonth is only logged.
		if (frequency.equals("SM"))
		{
			budgetPatternDaysForSM = repository.evaluateSemiMonthlyPatternDates(sorted_RepMonthYearPayDtMap, budgetPatternDtsForSM);
			log(7, methodName+"isLastDayOfTheMonth : "+isLastDayOfTheMonth);
		}	
	}
	
	
	/**
	 * Evaluates the budget process begin and end dates for the current frequency
	 * @param caseRcvdMode
	 * @param appRecvdDt
	 * @param intDt
	 * @param actionDt
	 * @param empStartDt
	 * @param terminationDt
	 * @param all_RepPayDts
	 * @param payDts_MonthsBetween
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private Timestamp[] evaluateBudgetProcessBeginEndDts(String caseRcvdMode,
			Timestamp appRecvdDt,
			Timestamp intDt,
			Timestamp actionDt,
			Timestamp empStartDt,	  								
			Timestamp terminationDt,
			List all_RepPayDts, 
			List payDts_MonthsBetween) throws GenericRunTimeException, Exception
	{										
		
		Timestamp[] budgetDts = new Timestamp[2];
		
		// Only SA and QA are routed to the AN_SA_QA method here. Every other code, AN included,
		// takes the WE/SM/BW/MO path.
		if (frequency.equalsIgnoreCase("SA") || 
			frequency.equalsIgnoreCase("QA"))
			
			budgetDts = evaluateBudgetProcessBeginEndDtsForAN_SA_QA(caseRcvdMode,
																		appRecvdDt,
																		intDt, 
																		actionDt,   
																		empStartDt,	  								
																		terminationDt,
																		all_RepPayDts, 
																		payDts_MonthsBetween);																										
		
		else
			budgetDts = evaluateBudgetProcessBeginEndDtsFor_WE_SM_BW_MO(caseRcvdMode,
															appRecvdDt,
															intDt, 
															actionDt,   
															empStartDt,	  								
															terminationDt,
															all_RepPayDts,
															frequency,
															payDts_MonthsBetween,
															budgetPatternDayForMO);	
		
		return budgetDts;
				
	}

	
	/**
	 * Evaluates the budget process begin and end dates for the AN, SA and QA frequencies
	 * @param caseRcvdMode
	 * @param appRecvdDt
	 * @param intDt
	 * @param actionDt
	 * @param empStartDt
	 * @param terminationDt
	 * @param all_RepPayDts
	 * @param payDts_MonthsBetween
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private Timestamp[] evaluateBudgetProcessBeginEndDtsForAN_SA_QA(String caseRcvdMode,
			Timestamp appRecvdDt,Timestamp intDt,
			Timestamp actionDt,Timestamp empStartDt,	  								
			Timestamp terminationDt,List all_RepPayDts, List payDts_MonthsBetween) throws GenericRunTimeException, Exception
	{						
		Timestamp lastPayDt = null;
		String methodName = "DcEdAssistPayExpBudgetingBO- evaluateBudgetProcessBeginEndDtsForAN_SA_QA()- ";
		
		Timestamp[] budgetDts = new Timestamp[2];
		Timestamp budgetProcessEndDt = null;
		Timestamp budgetProcessDt = null;
		log(7, methodName+" caseRcvdMode : "+caseRcvdMode);
		log(7, methodName+" appRecvdDt() : "+appRecvdDt);
		log(7, methodName+" intDt : "+intDt);
		log(7, methodName+" actionDt : "+actionDt);
		log(7, methodName+" empStartDt : "+empStartDt);
		log(7, methodName+" terminationDt : "+terminationDt);
		log(7, methodName+" all_RepPayDts : "+all_RepPayDts);
		log(7, methodName+" frequency : "+frequency);
		log(7, methodName+" payDts_MonthsBetween : "+payDts_MonthsBetween);
		log(7, methodName+" isIncomeBudgeting : "+isIncomeBudgeting);

		// The result must not be null, since it is cloned further down on both branches.
		budgetProcessDt = 	evaluateCaseMode(caseRcvdMode, 
										empStartDt, 
										appRecvdDt, 
										intDt, 
										actionDt, 
										all_RepPayDts, 
										payDts_MonthsBetween);		
	
		log(7, methodName+"FIRST DETERMINED - initialBudgetProcessDt : " + budgetProcessDt);
		// Splits on whether any pay dates were entered. Each branch sets hasNoRepPayments and the
		// end date differently.
		if (all_RepPayDts != null && all_RepPayDts.size() > 0) //Atleast one regular rep/non-rep payments is entered
		{							
			log(7, methodName+" WHILE atleast ONE REGULAR REP/NON-REP PAYMENT IS ENTERED.. ");
			
			// Reads the payDts field and the final pay date fields, not the all_RepPayDts
			// parameter.
			lastPayDt = helper.extractLastRepPayDate(payDts, isFinalPayDtAvailable, finalPayDt); 								
			log(7, methodName+" lastPayDt  : "+ lastPayDt);
		
			budgetProcessEndDt = theDateComparisions.determineBudgetEndDate(actionDt, lastPayDt, terminationDt);
			log(7, methodName+"FIRST DETERMINED BUDGET PROCESS END DT- budgetProcessEndDt : "+ budgetProcessEndDt);
			
			log(7, methodName+" BEFORE hasNoRepPayments : "+ hasNoRepPayments);		
			
			if (frequency.equalsIgnoreCase("SA") || 
				frequency.equalsIgnoreCase("QA") ||
				frequency.equalsIgnoreCase("AN"))
			{				
				// The begin date is recomputed for the periodic frequency, then the last pay date
				// and end date are recomputed against it.
				budgetProcessDt = evaluateSemiAnnuallyQrtrlyFrequencies(frequency,empStartDt,budgetProcessDt,budgetProcessEndDt,actionDt);				
				log(7, methodName+" for SA/QA/AN frequency-REASSIGNED - budgetProcessDt : " + budgetProcessDt);
				
				lastPayDt = helper.extractLastRepPayDate(payDts, isFinalPayDtAvailable, finalPayDt);							
				log(7, methodName+" REASSIGNED SA/QA/AN : lastPayDt  : "+ lastPayDt);
			
				budgetProcessEndDt = theDateComparisions.determineBudgetEndDate(actionDt, lastPayDt, terminationDt);											
				log(7, methodName+" REASSIGNED SA/QA/AN : budgetProcessEndDt  : "+ budgetProcessEndDt);
				
				// Changes the instance field permanently, so later steps and later calls on this
				// instance treat the frequency as monthly.
				frequency = "MO";
				log(7, methodName+" reassigning SA/QA/AN \"frequency\" as 'MO': "+ frequency);
				
			}	
			
			// The current flag is passed in and replaced by the returned value.
			hasNoRepPayments = repository.validateLastPayDt(empStartDt, 
					lastPayDt, 
					budgetProcessDt,
					isAppDtConsidered,
					hasNoRepPayments);
			
			log(7, methodName+" AFTER hasNoRepPayments : "+ hasNoRepPayments);
				
			/** 
			 *  While no termination dt is provided, the budget process end date is
			 *  re-evaluated from the action dt and the last pay dt
			 * */
			if (terminationDt == null) //While no termination dt entered
			{
				budgetProcessEndDt = theDateComparisions.determineProcessEndDtWhileNoTerminationDt(actionDt, 
																								lastPayDt,
																								(Timestamp)budgetProcessDt.clone());
			
				log(7, methodName+" REassigning the budget process end dt while no terination dt entered-" +
										   "budgetProcessEndDt : "+ budgetProcessEndDt);
			
				
			}
				

		}	
		else //When no payments exists
		{
			log(7, methodName+
					"  WHILE NO PAYMENTS ARE ENTERED.. TAKE APP DT AND INT DT AND PROJECT ONLY FOR THOSE MONTHS..");
			// No pay dates at all counts as having no reporting payments.
			hasNoRepPayments = true;

			log(7, methodName+" hasNoRepPayments : "+ hasNoRepPayments);


			budgetProcessEndDt = theDateComparisions.determineBudgetProcessEndDtWhileNoPayments(actionDt, terminationDt,
														(Timestamp)budgetProcessDt.clone());							
			log(7, methodName+" no payments --> budgetProcessEndDt : "+budgetProcessEndDt);

			// All three dates are cloned so the helper cannot change them. empStartDt and
			// budgetProcessEndDt must be non-null here.
			evaluateFistLastWhileNoPaymentsEntered((Timestamp)budgetProcessDt.clone(),
					(Timestamp)budgetProcessEndDt.clone(),
					(Timestamp)empStartDt.clone());

		}			


		
		// Index 0 is the begin date and index 1 the end date, as the caller reads them.
		budgetDts[0] = budgetProcessDt;
		budgetDts[1] = budgetProcessEndDt;
		
		log(7, methodName+" BUDGET PROCESS DT. \tbudgetDts[0] : "+budgetDts[0]);
		log(7, methodName+" BUDGET PROCESS END DT. budgetDts[1] : "+budgetDts[1]);

  		return budgetDts;	
		
	}

}
