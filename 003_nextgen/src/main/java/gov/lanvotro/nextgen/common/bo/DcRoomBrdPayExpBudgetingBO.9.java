package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Budgets room-and-board payments or expenses by grouping pay dates per month-year into reportable
 * and non-reportable buckets. State is kept in instance fields, so an instance holds one budgeting
 * run, and several fields start null and must be set before use.
 */
public class DcRoomBrdPayExpBudgetingBO extends AbstractBO  implements IBudgeting{


	private List payDts_MonthsBetween = new ArrayList();
	private List payDts = null;
	private Map sorted_RepMonthYearPayDtMap = null;
	private Map sorted_Non_RepMonthYearPayDtMap = null;
	private Map sorted_RepMonthYearCargoMap = null;
	private Map sorted_Non_RepMonthYearCargoMap = null;
	private List monthsBetweenAppIntDt = new ArrayList();
	private String frequency="";
	private List all_RepPayDts = null;
	private List all_Non_RepPayDts = null;
	private long paymentsExpected = 0;
	private long paymentsReceived = 0;
	private Timestamp first_PayDt_Considered = null;
	private Timestamp last_PayDt_Considered = null;
	private DcDateComparisions theDateComparisions = null;
	private boolean isIncomeBudgeting = true;
	private Map sorted_RepMonthYearCargoMap_1 = null;
	private Map sorted_Non_RepMonthYearCargoMap_1 = null;
	private List allAvailableRepPayDtMonthsBetween = null;
	private static DcIncBudgetingRulesRepository repository = null;
	private List budgetPatternDtsForSM = new ArrayList();
	private List budgetPatternDaysForSM = new ArrayList();
	public List contiguousPayDts = new ArrayList();
	public Map sorted_RepContiguousMonthYearPayDtMap = new TreeMap();
	private Map sorted_RepMonthYearCargoMap_PriorMA = new HashMap();
	private Map sorted_Non_RepMonthYearCargoMap_PriorMA = new HashMap();
	private Map sorted_RepMonthYearPayDtMap_PriorMA = new TreeMap();
	private boolean isSemiMonthly=false;


	/**
	 * @param parentCargo
	 * @param user
	 * @param isPriorMA
	 * @exception GenericValidationException
	 * @exception GenericRunTimeException
	 * @exception Exception
	 */
	private DcRoomBoardIncBudgetCargo populateBudgetCargoValues(DcRoomBoardIncomeCargo parentCargo,String user, boolean isPriorMA)throws GenericValidationException,GenericRunTimeException,Exception{

		DcRoomBoardIncBudgetCargo budgetCargo = new  DcRoomBoardIncBudgetCargo();

		String methodName = "DcRoomBrdPayExpBudgetingBO-populateBudgetCargoValues()-";

			if (getLogger().isLoggable(this, 7)) {
					log(7,methodName+" parentCargo : "+parentCargo);
					log(7,methodName+" user: "+user);
					log(7,methodName+" isPriorMA: "+ isPriorMA);
					log(7,methodName+" isIncomeBudgeting : "+isIncomeBudgeting);
					log(7,methodName+" first_PayDt_Considered : "+first_PayDt_Considered);
					log(7,methodName+" last_PayDt_Considered : "+last_PayDt_Considered);

					log(7,methodName+" paymentsExpected: "+paymentsExpected);
					log(7,methodName+" paymentsReceived: "+paymentsReceived);
			}

		budgetCargo.setIndvId(parentCargo.getIndvId());
		budgetCargo.setRoomBoardSeqNum(parentCargo.getRoomBoardSeqNum());

		// On the prior MA path only the prior MA counts are written, and only for income
		// budgeting. For expense budgeting these counts stay unset, and the certification first
		// and last dates are never set on this path.
		if(isPriorMA){
			if(isIncomeBudgeting){
				budgetCargo.setPriorMaPaymentsExpected(paymentsExpected);
				budgetCargo.setPriorMaPaymentsReceived(paymentsReceived);
			}
		}else{
			budgetCargo.setFirstPaydtForCertification(first_PayDt_Considered);
			budgetCargo.setLastPaydtForCertification(last_PayDt_Considered);
			budgetCargo.setPaymentsExpected(paymentsExpected);
			budgetCargo.setPaymentsReceived(paymentsReceived);
		}

		// The update timestamp comes from FwCalendar rather than the system clock, so it follows
		// the framework's business date.
		budgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));
		budgetCargo.setUpdateUserId(user);

			if (getLogger().isLoggable(this, 7)) {

					log(7,methodName+"budgetCargo : "+budgetCargo);

			}

			return budgetCargo;
	}

	/**
	 * A method that Sorts PayDts by month year
	 * @param empPaymExpCargosArr
	 * @param sortPriorMAMap
	 */
	private void sortPayDtsByMonthYear(DcRoomBoardPayExpensesCargo[] empPaymExpCargosArr,boolean sortPriorMAMap)throws GenericValidationException,GenericRunTimeException,Exception{

		String methodName = "DcRoomBrdPayExpBudgetingBO-sortPayDtsByMonthYear()-";

		ArrayList rep_PayDts = null;
		ArrayList non_Rep_PayDts = null;
		boolean includeFlag = false;
		ArrayList rep_Cargos = null;
		ArrayList non_Rep_Cargos = null;

		int len = 0;
		String aMonthYear = null;
		if(empPaymExpCargosArr!= null){

			len = empPaymExpCargosArr.length;
			if (getLogger().isLoggable(this, 7)) {

						log(7,methodName+" empPaymExpCargosArr.length : "+ len);

			}
		}

		for(int index=0; index < len; index++){

					if (getLogger().isLoggable(this, 7)) {

						log(7,methodName+"empPaymExpCargosArr["+index+"].getPaymentExpenseDt() : "+ empPaymExpCargosArr[index].getPaymentExpenseDt());

		    		}

					//Getting MonthYear from paydt
					aMonthYear = theDateComparisions.getMonthYear(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));

					if (getLogger().isLoggable(this, 7)) {

							log(7,methodName+"aMonthYear : "+ aMonthYear);

		    		}




					//Evaluating initial/final pay availability for the current pay dt.
					evaluateInitial_FinalPayAvailable(empPaymExpCargosArr[index].getPaymentIndicatorCd(), DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));


					//Determining whether the current payroll object is Expense.
					if(empPaymExpCargosArr[index].getTypeCd().equals("E")){

						isIncomeBudgeting=false;

							if (getLogger().isLoggable(this, 7)) {

									log(7,methodName+" isIncomeBudgeting: "+ isIncomeBudgeting);

							}
					}

					//Checking for containment of current pay_date_month_year in payDts_MonthsBetween.
					if(payDts_MonthsBetween.contains(aMonthYear)){

						log(7,"Contains....");

					//Maps every pay dt to its respective payment/expense cargo.
						if(empPaymExpCargosArr[index].getIncludePaymentExpenseSw() == 'Y'){

							// This map is keyed by pay date, so two entries on the same date keep
							// only the later cargo, while the per-month lists keep both.
							sorted_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()),empPaymExpCargosArr[index]);
							((ArrayList)sorted_RepMonthYearPayDtMap.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));
							((ArrayList)sorted_RepMonthYearCargoMap_1.get(aMonthYear)).add(empPaymExpCargosArr[index]);


							// The prior MA maps are appended only when the caller asked for them.
							// Their per-month lists exist only if that month was first seen with
							// this flag set.
							if(sortPriorMAMap ){
								((ArrayList)sorted_RepMonthYearCargoMap_PriorMA.get(aMonthYear)).add(empPaymExpCargosArr[index]);
								((ArrayList)sorted_RepMonthYearPayDtMap_PriorMA.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));
							}


							// Add the received pay dates to the List all_RepPayDts.
							all_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));

							//Retrieving payment_frequency and pattern_date from the first reportable entry.
							if(!includeFlag){

								frequency = empPaymExpCargosArr[index].getPaymentExpenseFrequencyCd();

									if(getLogger().isLoggable(this, 7)) {
											log(7,"frequency : "+frequency);
								    }

								includeFlag = true;
								evaluateMonthlyPatternDate(frequency, DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()).getDate());

								isSemiMonthly=isSemimonthly(frequency);
							}

						} // End Y
						else if(empPaymExpCargosArr[index].getIncludePaymentExpenseSw() == 'N'){

							// With the switch at 'N', a null reason code throws here.
							if(empPaymExpCargosArr[index].getPaymentReasonCd().equalsIgnoreCase("RG")){

								sorted_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()),empPaymExpCargosArr[index]);
								((ArrayList)sorted_RepMonthYearPayDtMap.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));
								((ArrayList)sorted_RepMonthYearCargoMap_1.get(aMonthYear)).add(empPaymExpCargosArr[index]);

								if(sortPriorMAMap){

									((ArrayList)sorted_RepMonthYearCargoMap_PriorMA.get(aMonthYear)).add(empPaymExpCargosArr[index]);
									((ArrayList)sorted_RepMonthYearPayDtMap_PriorMA.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));

								}

								all_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));

								if(!includeFlag){

									frequency = empPaymExpCargosArr[index].getPaymentExpenseFrequencyCd();

										if(getLogger().isLoggable(this, 7)) {
												log(7,"frequency : "+frequency);
								    	}

									includeFlag = true;

									evaluateMonthlyPatternDate(frequency, DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()).getDate());
									isSemiMonthly=isSemimonthly(frequency);

								}

							}else{



										sorted_Non_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()),empPaymExpCargosArr[index]);
										((ArrayList)sorted_Non_RepMonthYearPayDtMap.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));
										((ArrayList)sorted_Non_RepMonthYearCargoMap_1.get(aMonthYear)).add(empPaymExpCargosArr[index]);

										if(sortPriorMAMap ){
											((ArrayList)sorted_Non_RepMonthYearCargoMap_PriorMA.get(aMonthYear)).add(empPaymExpCargosArr[index]);
										}


										all_Non_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));

						}
					}
				}// END IF PAY_MONTH_YEAR

				else{

					payDts_MonthsBetween.add(aMonthYear);

							if (getLogger().isLoggable(this, 7)) {
									log(7,"Doesn't Contain .AFTER ADD..payDts_MonthsBeteen: "+(String)payDts_MonthsBetween.get(payDts_MonthsBetween.size()-1));
				    		}
					// Initialize ArrayLists
					rep_PayDts = new ArrayList();
					non_Rep_PayDts = new ArrayList();
					rep_Cargos = new ArrayList();
					non_Rep_Cargos = new ArrayList();

					if(empPaymExpCargosArr[index].getIncludePaymentExpenseSw() == 'Y'){

						sorted_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()),empPaymExpCargosArr[index]);
						rep_PayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));
						rep_Cargos.add(empPaymExpCargosArr[index]);

						all_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));

						if(!includeFlag){

							frequency = empPaymExpCargosArr[index].getPaymentExpenseFrequencyCd();

							if(getLogger().isLoggable(this, 7)) {
									log(7,"frequency : "+frequency);
					    	}

							includeFlag = true;
							evaluateMonthlyPatternDate(frequency, DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()).getDate());

						}

					}else{

						// Entries whose switch is neither 'Y' nor 'N' fall through, and the month
						// is still registered with empty lists.
						if(empPaymExpCargosArr[index].getIncludePaymentExpenseSw() == 'N'){

							if(empPaymExpCargosArr[index].getPaymentReasonCd().equalsIgnoreCase("RG")){

								sorted_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()),empPaymExpCargosArr[index]);
								rep_PayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));
								rep_Cargos.add(empPaymExpCargosArr[index]);

								all_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));

								if(!includeFlag){

									frequency = empPaymExpCargosArr[index].getPaymentExpenseFrequencyCd();

											if(getLogger().isLoggable(this, 7)) {
													log(7,"frequency : "+frequency);
								    		}

									includeFlag = true;
									evaluateMonthlyPatternDate(frequency, DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()).getDate());


								}
							}else{

								sorted_Non_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()),empPaymExpCargosArr[index]);
								non_Rep_PayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));
								non_Rep_Cargos.add(empPaymExpCargosArr[index]);

								all_Non_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));
								}
						}

					}

					// These puts come after the branch so that the new month is registered even
					// when the entry added nothing to the lists.
					sorted_RepMonthYearPayDtMap.put(aMonthYear, rep_PayDts);
					sorted_Non_RepMonthYearPayDtMap.put(aMonthYear, non_Rep_PayDts);

					sorted_RepMonthYearCargoMap_1.put(aMonthYear,rep_Cargos);
					sorted_Non_RepMonthYearCargoMap_1.put(aMonthYear,non_Rep_Cargos);

					if(sortPriorMAMap ){
						sorted_RepMonthYearCargoMap_PriorMA.put(aMonthYear, rep_Cargos);
						sorted_Non_RepMonthYearCargoMap_PriorMA.put(aMonthYear, non_Rep_Cargos);

						sorted_RepMonthYearPayDtMap_PriorMA.put(aMonthYear, rep_PayDts);
					}



				} //ELSE END

				// Every entry's date goes into payDts, whether reportable, non-reportable or
				// neither.
				payDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));

			} // End For

			/*
			 * sorted_RepMonthYearPayDtMap and sorted_Non_RepMonthYearPayDtMap are populated.
			 *so We can go with these maps
			 */
			//Sort payDts,all_RepPayDts and all_Non_RepPayDts
			theDateComparisions.sortPayDts(payDts_MonthsBetween,payDts,monthsBetweenAppIntDt,all_RepPayDts,all_Non_RepPayDts);

			// Called after sortPayDts, so it receives the list that was just passed in for
			// sorting.
			allAvailableRepPayDtMonthsBetween = theDateComparisions.getMonthsBetweenFirstLastRepPayDts(all_RepPayDts);


			// The semi-monthly path uses the static repository, which starts null and must be set
			// before any semi-monthly frequency is seen.
			if(isSemiMonthly){
				budgetPatternDaysForSM = repository.evaluateSemiMonthlyPatternDates(sorted_RepMonthYearPayDtMap, budgetPatternDtsForSM);

				System.out.println(methodName + " budgetPatternDaysForSM : " + budgetPatternDaysForSM );
				System.out.println(methodName + " budgetPatternDtsForSM : " + budgetPatternDtsForSM );

			}


			if (getLogger().isLoggable(this, 7)) {

				log(7," XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX  ");
				log(7,methodName+" LATER---payDts.size() :"+payDts.size()+"-"+payDts);
				log(7,methodName+" LATER---all_RepPayDts.size() :"+all_RepPayDts.size()+"-"+all_RepPayDts);
				log(7,methodName+" LATER---all_Non_RepPayDts.size() :"+all_Non_RepPayDts.size()+"-"+all_Non_RepPayDts);
				log(7,methodName+" LATER---sorted_RepMonthYearCargoMap.size() :"+sorted_RepMonthYearCargoMap.size()+"-"+sorted_RepMonthYearCargoMap);
				log(7,methodName+" LATER---sorted_Non_RepMonthYearCargoMap.size() :"+sorted_Non_RepMonthYearCargoMap.size()+"-"+sorted_Non_RepMonthYearCargoMap);
				log(7,methodName+" LATER---sorted_RepMonthYearCargoMap_1.size() :"+sorted_RepMonthYearCargoMap_1.size()+"-"+sorted_RepMonthYearCargoMap_1);
				log(7,methodName+" LATER---sorted_Non_RepMonthYearCargoMap_1.size() :"+sorted_Non_RepMonthYearCargoMap_1.size()+"-"+sorted_Non_RepMonthYearCargoMap_1);
				log(7,methodName+" LATER---sorted_RepMonthYearPayDtMap.size() :"+sorted_RepMonthYearPayDtMap.size()+"-"+sorted_RepMonthYearPayDtMap);
				log(7,methodName+" LATER---sorted_Non_RepMonthYearPayDtMap.size() :"+sorted_Non_RepMonthYearPayDtMap.size()+"-"+sorted_Non_RepMonthYearPayDtMap);
				log(7," LATER---contiguousPayDts.size() :"+contiguousPayDts.size()+"-"+contiguousPayDts);
				log(7," LATER---sorted_RepContiguousMonthYearPayDtMap :"+sorted_RepContiguousMonthYearPayDtMap.size()+"--"+sorted_RepContiguousMonthYearPayDtMap);

				log(7," LATER---sorted_RepMonthYearCargoMap_PriorMA :"+sorted_RepMonthYearCargoMap_PriorMA.size()+"--"+sorted_RepMonthYearCargoMap_PriorMA);
				log(7," LATER---sorted_Non_RepMonthYearCargoMap_PriorMA :"+sorted_Non_RepMonthYearCargoMap_PriorMA.size()+"--"+sorted_Non_RepMonthYearCargoMap_PriorMA);
				log(7," LATER---sorted_RepMonthYearPayDtMap_PriorMA :"+sorted_RepMonthYearPayDtMap_PriorMA.size()+"--"+sorted_RepMonthYearPayDtMap_PriorMA );

				log(7," XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX ");

			}

	}

}
