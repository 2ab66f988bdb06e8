package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Each instance holds the state of one budgeting run: mode, flags, windows and counts. Values set
 * by evaluateCaseMode are read by the later steps.
 */
public class DcEdAssistPayExpBudgetingBO extends AbstractBO implements IBudgeting
{

	private Map sorted_RepMonthYearPayDtMap = null;

	private Map sorted_RepMonthYearCargoMap = null; //to collect repetitive payments& store it.

	private Map sorted_Non_RepMonthYearCargoMap = null; // for non-repetitive payments.

	/**
	 * Together with last_PayDt_Considered, this holds the window counted for quarterly and
	 * semi-annual frequencies.
	 */
	private Timestamp first_PayDt_Considered = null;

	private Timestamp last_PayDt_Considered = null;

	private List all_RepPayDts = null;

	private List all_Non_RepPayDts = null;

	private String frequency = "";

	private long paymentsExpected = 0;

	private long paymentsReceived = 0;

	private int budgetPatternDayForMO = 1;

	private boolean isEmpStartDtPartial = false;

	/**
	 * Starts true, and keeps its last value when the case mode matches none of the codes.
	 */
	private boolean isAppDtConsidered = true;

	private DcDateComparisions theDateComparisions = null;

	/**
	 * Only ever set to false here.
	 */
	private boolean hasNoRepPayments = false;

	//for IR mode...
	private int hasChanged = -1;
	/**
	 * Set only for IR/CV/SP.
	 */
	private Timestamp changeDt = null;
	private String caseMode = "";
	private int mode = 0;//0-IN/RE 1-IR/CV/SP
	/**
	 * Keyed by month-year String, with an ArrayList of cargos for each key. It must be set before
	 * the IR path runs.
	 */
	private Map sorted_RepMonthYearCargoMap_1 = null;

	private DcBudgetHelper helper = null;

	/**
	 * Static, so it is shared by every instance.
	 */
	private static DcIncBudgetingRulesRepository repository = null;

	/**
	 * Never reset here, so records are created at most once per instance.
	 */
	private boolean hascreatedRecords = false;

	private ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);
	
	

	/**
	 * IN/RE sets mode 0 and starts from appDt or empStartDt, as the repository decides. IR/CV/SP
	 * sets mode 1 and records changeDt. PR sets caseMode but leaves mode as it was. Null or any
	 * other code returns null. Matching ignores case.
	 */
	private Timestamp evaluateCaseMode(final String caseModeCd, final Timestamp empStartDt, final Timestamp appDt, final Timestamp intDt, final Timestamp  actionDt,
		final List  all_RepPayDts, final List payDts_MonthsBetween)
        throws GenericRunTimeException, Exception {
		final String methodName = "DcEdAssistPayExpBudgetingBO-evaluateCaseMode()-";
		Timestamp  budgetProcessStartDt = null;
		if (logger.isLoggable(this, 7)) {
			log(7, methodName +" caseModeCd : "+caseModeCd);
			log(7, methodName +" empStartDt : "+empStartDt);
			log(7, methodName +" appDt : "+appDt);
			log(7, methodName +" intDt : "+intDt);
			log(7, methodName +" actionDt : "+actionDt);
			log(7, methodName +" all_RepPayDts : "+all_RepPayDts);
			log(7, methodName +" payDts_MonthsBetween : "+payDts_MonthsBetween);
		}
		if (caseModeCd != null) {
			if(!caseModeCd.equalsIgnoreCase("IN") && !caseModeCd.equalsIgnoreCase("RE")) {
				if(!caseModeCd.equalsIgnoreCase("IR") && !caseModeCd.equalsIgnoreCase("CV")
					&& !caseModeCd.equalsIgnoreCase("SP")) {
					if(caseModeCd.equalsIgnoreCase("PR")) {
						caseMode = caseModeCd;
						budgetProcessStartDt = determineBudgetProcessDtForPRMode(empStartDt,intDt,actionDt, all_RepPayDts, payDts_MonthsBetween);
					}//PR
				}
				else {
					caseMode = caseModeCd;
					mode = 1;
					budgetProcessStartDt = determineBudgetProcessDtForIRMode(empStartDt,appDt,intDt,actionDt, all_RepPayDts, payDts_MonthsBetween);
					changeDt = budgetProcessStartDt; //setting the changeDt.
				}
			}
			else {
				log(7, methodName +"Intake mode..App-Action Dts..................");
				caseMode = caseModeCd;
				mode = 0;
				isAppDtConsidered = repository.determineFirstBudgetDate(empStartDt, appDt);
				if(isAppDtConsidered) {
					budgetProcessStartDt = appDt;
				}
				else {
					budgetProcessStartDt = empStartDt;
				} 
				log(7, methodName +"IN-budgetProcessStartDt : "+budgetProcessStartDt);
			}
			//IN Mode
		}
		// The partial-month check runs only on an employment start basis. The clone keeps the
		// returned date unaffected by the callee.
		if (!isAppDtConsidered) {
			if (budgetProcessStartDt != null) {
				isEmpStartDtPartial = isEmpStartDtPartialMonth((Timestamp)budgetProcessStartDt.clone(), sorted_RepMonthYearPayDtMap, sorted_RepMonthYearCargoMap_1, frequency, budgetPatternDayForMO);
			}
			if (logger.isLoggable(this, 7)) {
				log(7, methodName +" when employmentBegDt is considered-isEmpStartDtPartial : "+isEmpStartDtPartial);
			}
		}
		if (logger.isLoggable(this, 7)) {
			log(7, methodName +"IF IR mode == "+caseMode+" -changeDt : "+changeDt);
			log(7, methodName +"caseMode : "+caseMode);
			log(7, methodName +"mode: "+mode);
			log(7, methodName +" budgetProcessStartDt : "+budgetProcessStartDt);
		}
		return  budgetProcessStartDt;
	}

	private Timestamp determineBudgetProcessDtForIRMode(final Timestamp  empStartDt, final Timestamp appDt, final Timestamp intDt, final Timestamp actionDt,
		final List  all_RepPayDts, final List payDts_MonthsBetween)
        throws GenericRunTimeException, Exception {
		final String methodName = "DcEdAssistPayExpBudgetingBO-determineBudgetProcessDtForIRMode()-"; 
		Timestamp  budgetProcessDt = null;
		int resultant = 9;
		if (logger.isLoggable(this, 7)) {
			log(7, methodName +" empStartDt : "+empStartDt);
			log(7, methodName +" appDt : "+appDt);
			log(7, methodName +" intDt : "+intDt);
			log(7, methodName +" actionDt : "+actionDt);
			log(7, methodName +" all_RepPayDts : "+all_RepPayDts);
			log(7, methodName +" payDts_MonthsBetween : "+payDts_MonthsBetween);
		}
		budgetProcessDt = iterForFirstChange(intDt, actionDt, all_RepPayDts, payDts_MonthsBetween);
		log(7, methodName +" budgetProcessDt : "+budgetProcessDt);
		// Only a full change keeps the date from iterForFirstChange. A correction or no change
		// discards it and picks empStartDt or appDt below.
		if (hasChanged != 0 && hasChanged != -1) {
			log(7, methodName +" while there'methodName a CHANGE -> budgetProcessDt is  equated to CHANGE dt. and isAppDtConsidered == true. ");
			//while there'methodName a CHANGE -> budgetProcessDt is  equated to CHANGE dt.
			isAppDtConsidered = true;
		}
		else {
			// The same month as appDt, or a non-negative compareDates result, both select
			// empStartDt.
			if(theDateComparisions.isSameMonthYear(appDt,empStartDt)) {
				budgetProcessDt = empStartDt;
				isAppDtConsidered = false;
				if (logger.isLoggable(this, 7)) {
					log(7, methodName +" while there'methodName no change-> (appDt == empstartDt)-->budgetProcessDt is  equated to emp start dt. and isAppDtConsidered == false. ");
				}
			}
			else {
				resultant = theDateComparisions.compareDates(appDt, empStartDt);
				log(7, methodName +" resultant : "+resultant);
				if (resultant >= 0) {
					if (logger.isLoggable(this, 7)) {
						log(7, methodName +" while there'methodName no change-> (empstartDt > appDt)-->budgetProcessDt is  equated to emp start dt. and isAppDtConsidered == false. ");
					}
					isAppDtConsidered = false;
					budgetProcessDt = empStartDt;
				}
				else {
					if (logger.isLoggable(this, 7)) {
						log(7, methodName +" while there'methodName no change-> (empstartDt < appDt)-->budgetProcessDt is  equated to APP RECVD. dt and isAppDtConsidered == true. ");
					}
					isAppDtConsidered = true;
					budgetProcessDt = appDt;
				}
			}
		}
		if (logger.isLoggable(this, 7)) {
			log(7, methodName +" mode : "+mode);
			log(7, methodName +" budgetProcessDt : "+budgetProcessDt);
			log(7, methodName +" isAppDtConsidered : "+isAppDtConsidered);
		}
		return  budgetProcessDt;
	}

	/**
	 * Walks month keys in list order, and the cargos of each month in list order. Only the first
	 * correction (0) is taken, setting the date to intDt. A full change (1) takes that cargo's pay
	 * date, overrides any earlier correction and ends both loops. Months missing from the map are
	 * skipped. Returns null when neither result is found.
	 */
	private Timestamp iterForFirstChange(final Timestamp intDt, final Timestamp actionDt, final List  all_RepPayDts, final List payDts_MonthsBetween)
        throws GenericRunTimeException, Exception {
		final String methodName = "DcEdAssistPayExpBudgetingBO-iterForFirstChange()-";
		if (logger.isLoggable(this, 7)) {
			log(7, methodName +" all_RepPayDts.size() : "+all_RepPayDts.size()+" :-:"+all_RepPayDts);
			log(7, methodName +" payDts_MonthsBetween.size() : "+payDts_MonthsBetween.size()+" :-:"+payDts_MonthsBetween);
			log(7, methodName +" intDt : "+intDt);
			log(7, methodName +" actionDt : "+actionDt);
		}
		Timestamp  budgetProcessDt = null;
		ArrayList al = null;
		String key = "";
		DcEdAssistPayExpensesCargo cargo = null;
		final int size = payDts_MonthsBetween.size();
		log(7, methodName +" size : "+size);
		boolean hasValueChanged = false;
		int chgDeterminer = -1;
		int size1 = 0;
		for (int vj = 0; vj < size; vj++) {
			key = (String)payDts_MonthsBetween.get(vj);
			if (logger.isLoggable(this, 7)) {
				log(7, methodName +" vj : "+vj+"-key : "+key);
			}
			al = (ArrayList)sorted_RepMonthYearCargoMap_1.get(key);
			log(7, methodName +" al : "+al);
			if (al != null) {
				size1 = al.size();
				log(7, methodName +" al-size : "+size1);
				for (int v = 0; v < size1; v++) {
					cargo = (DcEdAssistPayExpensesCargo)al.get(v);
					log(7, methodName +" getPaymentExpenseDt   : "+cargo.getPaymentExpenseDt());
					log(7, methodName +" getPaymentIndicatorCd : "+cargo.getPaymentIndicatorCd());
					chgDeterminer = helper.hasChanged(cargo.getPaymentIndicatorCd(), DcDateComparisions.convertTimestampToDcTimestamp(cargo.getChangeActionDt()), actionDt);
					log(7, methodName +" chgDeterminer : "+chgDeterminer);
					switch(chgDeterminer) {
						case -1:
							if (logger.isLoggable(this, 7)) {
								log(7, methodName +" No change is observed either with CHANGE_ACTION_DT. or in CHANGE of payment : payExpDt."+cargo.getPaymentExpenseDt());
							}
							//No change is observed either with CHANGE_ACTION_DT. or in CHANGE of payment : payExpDt.
							break;
						case 0://change in Value but could be a correction
							if(!hasValueChanged) {
								if (logger.isLoggable(this, 7)) {
									log(7, methodName +" ONLY change(Correction) in VALUE is observed with the CHANGE_ACTION_DT.: payExpDt."+cargo.getPaymentExpenseDt());
								}
								//ONLY change(Correction) in VALUE is observed with the CHANGE_ACTION_DT.: payExpDt.
								budgetProcessDt = (Timestamp)intDt.clone();
								hasValueChanged = true;                   //flag set once at least one correction is found.
								hasChanged = chgDeterminer;
							}
							break;
						case 1: //change & CHANGE_ACTION_DT. in these
							if (logger.isLoggable(this, 7)) {
								log(7, methodName +" BOTH CHANGE in pay-Ind and CHANGE_ACTION_DT. is observed payment : payExpDt."+cargo.getPaymentExpenseDt());
							}
							//break out of the loop all change is observed now.
							//BOTH CHANGE in pay-Ind and CHANGE_ACTION_DT. is observed payment : payExpDt.
							budgetProcessDt = (Timestamp)cargo.getPaymentExpenseDt().clone();
							hasChanged = chgDeterminer;
							break;
						default:
							log(7, methodName + "None of the case matches.");
							break;
					}//switch
					//while there'methodName a CHANGE -> budgetProcessDt is  equated to CHANGE dt.
					if (hasChanged == 1) {
						break;
					}
				}//inner for
			}//if
			if (hasChanged == 1) {
				break;
			}
		}//outer for
		log(7, methodName +" hasChanged(1-Changed && ACTION dt.,0-Correction in value, (-1)->No change && New employment ) : "+hasChanged);
		log(7, methodName +" CHANGE OF PAYMENT dt. in CHANGE-ACTION- budgetProcessDt : "+budgetProcessDt);
		return  budgetProcessDt;
	}

	private Timestamp evaluateSemiAnnuallyQrtrlyFrequencies(final String tempFrequency, final Timestamp empStartDt, Timestamp budgetProcessDt, final Timestamp budgetProcessEndDt, final Timestamp  actionDt) throws GenericRunTimeException, Exception {
	final String methodName = "DcEdAssistPayExpBudgetingBO-evaluateSemiAnnuallyQrtrlyFrequencies()-";
	Timestamp  inBetweenPayDt = null;
	boolean rollForward = true;
	log(7, methodName +" tempFrequency : "+tempFrequency);
	log(7, methodName +" all_RepPayDts : "+all_RepPayDts);
	log(7, methodName +" empStartDt : "+empStartDt);
	log(7, methodName +" budgetProcessDt : "+budgetProcessDt);
	log(7, methodName +" budgetProcessEndDt : "+budgetProcessEndDt);
	log(7, methodName +" actionDt : "+actionDt);
	log(7, methodName +" hascreatedRecords : "+hascreatedRecords);
	Timestamp  tempTs = null;
	Timestamp  revertedBackDt = null;
	int resultant = 9;
	// The frequency code must have an entry; a missing one reaches parseInt as null and throws
	// NumberFormatException.
	final int freqCount = Integer.parseInt((String) DcDateComparisions.fixedFrequencyCounts.get(tempFrequency));
	log(7, methodName +" freqCount : "+freqCount);
	//first check whether no. of repetitive payments are "spread" over the interval.
	if (!isAppDtConsidered) {
		tempTs = iterForFirstPayDt((Timestamp)budgetProcessDt.clone(), budgetProcessEndDt);
		log(7, methodName +" WHEN EMP DT is considered.. REASSIGNED INITIAL pay dt as budgetProcessDt.: "+budgetProcessDt);
		//when emp  dt. is considered (Intake/Respectively appDt dt is emp strt dt )  .. we are not bothered about added months to end cap
		//but consider "ALL THE PAYMENTS" "between the intervals", by reverting backwards, so reassigning budget Process Dt as (preBudget dt).
		if (tempTs != null) {
			budgetProcessDt = tempTs;
		}
	}
	// Copied so that stepping back does not move the budgetProcessDt that is returned.
	revertedBackDt = (Timestamp)budgetProcessDt.clone();
	// Only intake on an application-date basis looks back a full period. For example, with a count
	// of 6 a month index of 7 becomes 1. Mode 1 and the employment-date basis start at
	// budgetProcessDt itself.
	if (mode == 0) {
		if (isAppDtConsidered) {
			revertedBackDt.setMonth(revertedBackDt.getMonth()-freqCount);
			log(7, methodName +" After reverting back to the fixed Period of QA/SA : revertedBackDt : "+revertedBackDt);
		}
	}
	log(7, methodName +" revertedBackDt : "+revertedBackDt);
	//check as per MO/Non-MO..whether there are any payments entered when compared to budgetProcess dt & "this computation process dt-actionDt/BudgetProcessEndDt"
	inBetweenPayDt =  validateFirstPaymentForSA_QA(revertedBackDt, actionDt);
	log(7, methodName +" inBetweenPayDt : "+inBetweenPayDt);
	if (inBetweenPayDt == null ) {
		log(7, methodName +" No PRIOR payment entered between revertedBackDt-"+revertedBackDt+" and actionDt-"+actionDt);
		hasNoRepPayments = false;
		log(7, methodName +" hasNoRepPayments : "+hasNoRepPayments);
		paymentsReceived = 0;
		first_PayDt_Considered = (Timestamp)revertedBackDt.clone();
		last_PayDt_Considered = (Timestamp)actionDt.clone();
	}
	else {
		log(7, methodName +" Atleast ONE payment is entered between ActionDt-"+actionDt+" and "+freqCount+" months prior.");
		log(7, methodName +" Atleast ONE payment is entered between revertedBackDt-"+revertedBackDt+" and actionDt-"+actionDt);
		paymentsReceived = 1;
		first_PayDt_Considered = (Timestamp)inBetweenPayDt.clone();
		resultant = (theDateComparisions.compareDates(actionDt, inBetweenPayDt)); 
		log(7, methodName +" resultant : "+resultant);
		// The window ends at the pay date unless compareDates places it after actionDt, in which
		// case it ends at actionDt.
		if (resultant >= 0) {
			last_PayDt_Considered = (Timestamp)inBetweenPayDt.clone();
		}
		else {
			last_PayDt_Considered = (Timestamp)actionDt.clone();
		}
	}
	// One payment is expected per quarterly or semi-annual period, whether or not one was found.
	paymentsExpected = 1;
	// The flag stops a repeat call on this object from expanding the cargos a second time.
	if (!hascreatedRecords) {
		createCargos(freqCount, rollForward);
		hascreatedRecords = true;
	}
	log(7, methodName +" hascreatedRecords : "+hascreatedRecords);
	log(7, methodName +" budgetProcessDt : "+budgetProcessDt);
	log(7, methodName +" budgetProcessEndDt : "+budgetProcessEndDt);
	log(7, methodName +" first_PayDt_Considered : "+first_PayDt_Considered);
	log(7, methodName +" last_PayDt_Considered : "+last_PayDt_Considered);
	log(7, methodName +" paymentsExpected : "+paymentsExpected);
	log(7, methodName +" paymentsReceived : "+paymentsReceived);
	return  budgetProcessDt;
}

/**
 * Sorts the shared all_RepPayDts in place. The loop does not stop at a match, so the latest date
 * inside the window is returned. Returns null for a null or empty list, or when no date falls
 * inside.
 */
private Timestamp validateFirstPaymentForSA_QA(final Timestamp revertedBackDt, final Timestamp actionDt) throws GenericRunTimeException, Exception {
final String methodName = "DcEdAssistPayExpBudgetingBO-validateFirstPaymentForSA_QA()-";
Timestamp  inbetweenPayDt = null;
int all_RepPayDtsSize = 0;
log(7, methodName +" revertedBackDt : "+revertedBackDt);
log(7, methodName +" actionDt : "+actionDt);
if(all_RepPayDts != null) {
	Collections.sort(all_RepPayDts); //ascending
	all_RepPayDtsSize = all_RepPayDts.size();
	//to check in between
	for(int v = 0; v < all_RepPayDtsSize; v++) {
		if(theDateComparisions.compareForInbetweenMonths(revertedBackDt, actionDt, (Timestamp)((Timestamp)all_RepPayDts.get(v)).clone())) {
			inbetweenPayDt = (Timestamp)((Timestamp)all_RepPayDts.get(v)).clone();
		}
	}
}
log(7, methodName +" inbetweenPayDt : "+inbetweenPayDt);
return  inbetweenPayDt;
}

/**
 * rollForward is always true from the caller, so the spread months run forward from each pay date.
 * Repetitive rows come first in the merged array, followed by non-repetitive ones.
 */
private void createCargos(final int freqCount, final boolean rollForward) throws GenericRunTimeException, Exception {
List al = null;
List al2 = null;
DcEdAssistPayExpensesCargo[] finalPayExpCargoArr = null;
int al2Size = 0;
//re-compute the amounts for each of the distinct months
//if we divide the total amount by the total no. of months - we land up being wrong if the frequency is quarterly or semi-yearly.
al = createRecordsForSA_QA(freqCount, rollForward, all_RepPayDts, sorted_RepMonthYearCargoMap, false);
al2 = createRecordsForSA_QA(freqCount, rollForward, all_Non_RepPayDts, sorted_Non_RepMonthYearCargoMap, true);
if(al != null) {
	log(7, " al.size() : "+al.size());
	if(al2 != null) {
		al2Size = al2.size();
	}
	for (int v = 0;v < al2Size;v++) {
		log(7, " al2.size() : "+al2.size());
		al.add(al2.get(v));
	}
	finalPayExpCargoArr = new DcEdAssistPayExpensesCargo[al.size()];
	al.toArray(finalPayExpCargoArr); 
	log(7, " Total Length : finalPayExpCargoArr.length: "+finalPayExpCargoArr.length);
}
resortCargosForSA_QA(finalPayExpCargoArr); 
}

/**
 * Splits each payment evenly into one row per month of its period. For example, 900 at a quarterly
 * count of 3 gives three rows of 300 dated in the pay month, +1 and +2. Division is in double with
 * no rounding, so 100 over 3 gives rows of 33.333...
 */
private List createRecordsForSA_QA(final int freqCount, final boolean loopForward, final List rep_NonRep_PayDts, final Map sorted_Rep_NonRep_MonthYearCargoMap, final boolean isNonRepAmts) throws CloneNotSupportedException, GenericRunTimeException, Exception {
final String methodName = "DcEdAssistPayExpBudgetingBO-createRecordsForSA_QA()-";
double amt = 0;
double everyMonthAmt = 0;
final List rows = new ArrayList();
DcEdAssistPayExpensesCargo cargo = null;
DcEdAssistPayExpensesCargo clonedCargo = null;
Timestamp  rollBackAndForthDt = null;
DcEdAssistPayExpensesCargo[] payExpCargoArr = null;
int tempFreqCount = 0;
int rep_NonRep_PayDtsSize = 0;
log(7, methodName +" freqCount : "+freqCount);
log(7, methodName +" loopForward : "+loopForward);
log(7, methodName +" isNonRepAmts : "+isNonRepAmts);
log(7, methodName +" rep_NonRep_PayDts : "+rep_NonRep_PayDts);
log(7, methodName +" sorted_Rep_NonRep_MonthYearCargoMap : "+sorted_Rep_NonRep_MonthYearCargoMap);
if(rep_NonRep_PayDts != null) {
	rep_NonRep_PayDtsSize = rep_NonRep_PayDts.size();
	for(int v = 0; v < rep_NonRep_PayDtsSize; v++) {
		// Clone before rolling, because this date is both a list element and the lookup key used
		// above; moving it in place would change the stored list and the map key.
		rollBackAndForthDt = (Timestamp)((Timestamp)rep_NonRep_PayDts.get(v)).clone();
		log(7, methodName +" rollBackAndForthDt : "+rollBackAndForthDt);
		// Repetitive and non-repetitive maps are keyed by the pay Timestamp with one cargo per
		// date. Every date in the list needs an entry, or getPaymentExpenseAmt below throws
		// NullPointerException.
		cargo = (DcEdAssistPayExpensesCargo)sorted_Rep_NonRep_MonthYearCargoMap.get(rollBackAndForthDt);
		log(7, methodName +" ACTUAL cargo : "+cargo);
		// Repetitive payments always use the caller's freqCount, not the cargo's own frequency
		// code.
		tempFreqCount = freqCount;
		if (isNonRepAmts) {
			log(7, methodName +" FOR NON-REP ->cargo.getPaymentExpenseFrequencyCd()-"+cargo.getPaymentExpenseFrequencyCd());
			if (DcDateComparisions.fixedFrequencyCounts.get(cargo.getPaymentExpenseFrequencyCd()) != null) {
				//We check whether to consider actual frequency as tempFreqCount & Or freqCount
				//SA/QA/MO - we'll proprate each one into as per the Frequency
				tempFreqCount = Integer.parseInt((String) DcDateComparisions.fixedFrequencyCounts.get(cargo.getPaymentExpenseFrequencyCd()));
				log(7, methodName +" FOR NON-REP -> SA/QA/MO -> tempFreqCount-"+tempFreqCount);
			}
			else {
				// Frequencies not in fixedFrequencyCounts are not spread, so the whole amount
				// stays in one row on the original date.
				tempFreqCount = 1;
				log(7, methodName +" FOR NON-REP -> WE/BW/SM -> tempFreqCount-"+tempFreqCount);
			}
		}
		log(7, methodName +" tempFreqCount-"+tempFreqCount);
		//collect total paid amount
		amt = cargo.getPaymentExpenseAmt();
		log(7, methodName +" ACTUAL cargo-amt : "+amt);
		everyMonthAmt = (amt/tempFreqCount);
		log(7, methodName +" ACTUAL cargo-everyMonthAmt : "+everyMonthAmt);
		for(int z = 0; z < tempFreqCount; z++) {
			clonedCargo = (DcEdAssistPayExpensesCargo)cargo.clone(); //construct
			clonedCargo.setPaymentExpenseAmt(everyMonthAmt);
			// The first row keeps the cargo's original pay date; only later rows are moved.
			if(z != 0) {
				if(loopForward) {
					log(7, methodName +" ROLLING FORWARD....");
					rollBackAndForthDt.setMonth(rollBackAndForthDt.getMonth() + 1);//roll forward in quarter.
				}
				else {
					log(7, methodName +" ROLLING BACK-WARD....");
					rollBackAndForthDt.setMonth(rollBackAndForthDt.getMonth() - 1);//roll back in quarter.
				}
				log(7, methodName +" after rolling back/forward-> 1 month -> rollBackAndForthDt: "+rollBackAndForthDt);
				// Each row gets its own copy so the rows never share one mutable date.
				clonedCargo.setPaymentExpenseDt((Timestamp)rollBackAndForthDt.clone());
			}
			log(7, methodName +" CLONED AFTER- clonedCargo : "+clonedCargo);
			rows.add(clonedCargo);
			log(7, methodName +" After add to 'rows' - rows.size(): "+rows.size());
		}
		// Cleared so the next pay date starts from its own copy.
		rollBackAndForthDt = null;
	}
}
log(7, methodName +" FINAL - rows.size(): "+rows.size());
return  rows;
}

}
