package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.controller.DcBudgetServiceController;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcPayProjectionsHelper;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

// Budgeting of self-employment payments expected.
public class DcSelfEmpPayExpBudgetingBO extends AbstractBO implements IBudgeting{
		
	//(a)Member Variables
	private DcBudgetSortInitializer initializer=null;
	DcBudgetServiceController controller=new DcBudgetServiceController();
	DcPayProjectionsHelper projHelper=null;
	
	private Map ccmBeginEndDts = null;
	private Timestamp ccmBeginDt =null;
	private Timestamp ccmEndDt=null;
	private boolean isCCM=true;
	private boolean isCCMSpannedOverTwoMonths=false;
	private double ccmNoOfDays=0.0;
	//1.	calculate Budget Dt.
		//1.(a).	1st. & Last Considered Pay Dt.
	public Timestamp[] evaluateBudgetDts( DcCasesCargo casesCargo, Timestamp empStartDt, Timestamp terminationDt, List all_RepPayDts, String frequency, List payDts_MonthsBetween )throws GenericRunTimeException, Exception 
	{
		
		Timestamp appRecvdDt = null;
		Timestamp interviewDt = null;
		Timestamp actionDt = null;
		String caseModeCd = null;
		long caseNumber = 0;
		Timestamp[] budgetDts=null;
		// The interview date must be non-null, since every path clones it. The action date must
		// also be non-null for the IN paths.
		appRecvdDt =DcDateComparisions.convertTimestampToDcTimestamp( casesCargo.getAppRecvdDt());
		interviewDt  = DcDateComparisions.convertTimestampToDcTimestamp( casesCargo.getInterviewDt());
		actionDt =DcDateComparisions.convertTimestampToDcTimestamp( casesCargo.getActionDt());
		caseModeCd =casesCargo.getCaseModeCd();
		caseNumber =casesCargo.getCaseNum();
		budgetDts=null;
		// The order matters: the IN evaluation fills the initializer state and first dates, then
		// the change step may replace the begin date and sets the first and last considered pay
		// dates.
		budgetDts=evaluateINBudgetDts (caseNumber, caseModeCd, appRecvdDt, interviewDt, actionDt, empStartDt, terminationDt,all_RepPayDts,frequency,payDts_MonthsBetween);
		budgetDts=evaluateBudgetProcessDtWhileChangeAction (budgetDts,  caseModeCd, appRecvdDt,  interviewDt, actionDt,  empStartDt,  terminationDt,all_RepPayDts,payDts_MonthsBetween);
		
		return budgetDts;
	}

		// Evaluates the budgeting dates in intake mode, also for denied cases reopened in intake mode.
		public Timestamp[]   evaluateINBudgetDts (long caseNumber, String caseModeCd,Timestamp appRecvdDt, Timestamp interviewDt, Timestamp actionDt, Timestamp empStartDt, Timestamp terminationDt,List all_RepPayDts, String frequency, List payDts_MonthsBetween )throws GenericRunTimeException, Exception
		{
	
		 String methodName="DcSelfEmpPayExpBudgetingBO-evaluateINBudgetDts-";
		
		 Timestamp[] budgetDts=null;
		 long tempPaymentsExpected_IN_DN=0;
		 long tempPaymentsReceived_IN_DN=0;
		 java.util.ArrayList tempProjPayPeriods_IN_DN=null; 
		 
		 /* A denied case reopened in IN mode is first evaluated from the action date;
		  * the payment counts and projected periods of that run are kept.
		  */
		  
			initializer.isIntakeForFirstTime=initializer.repository.ascertainINCasemodeForFirstTime(caseNumber, caseModeCd); 
					
			log(7,methodName+"isIntakeForFirstTime : "+initializer.isIntakeForFirstTime);
			
			if(!initializer.isIntakeForFirstTime )
			{
				log(7,methodName+" while DENIED case being reopened in 'IN' mode--> set ACTION DT. as APP.RECVD.DT.");
				// A denied case reopened in IN mode is evaluated first with the action date
				// standing in for the received, interview and action dates. The counts and
				// projected periods captured below come from this run.
				budgetDts =evaluateBudgetProcessBeginEndDts (caseModeCd,( Timestamp)actionDt.clone(), (Timestamp)actionDt.clone(), ( Timestamp)actionDt.clone(), empStartDt, terminationDt,all_RepPayDts,payDts_MonthsBetween);
				
					//expect ONLY these payments in IN-Denied cases
					tempPaymentsExpected_IN_DN=this.initializer.paymentsExpected;
					log(7,methodName+"expect ONLY these payments in IN-Denied cases--> tempPaymentsExpected_IN_DN : "+this.initializer.paymentsExpected);
					//count as received ONLY these payments in IN-Denied cases
				    tempPaymentsReceived_IN_DN=this.initializer.paymentsReceived;
					log(7,methodName+"received ONLY these payments in IN-Denied cases-->  tempPaymentsReceived_IN_DN : "+this.initializer.paymentsReceived);
					// The list is copied because the next evaluation refills the initializer's
					// periods. This cast fails unless projPayPeriods is an ArrayList.
					tempProjPayPeriods_IN_DN=(java.util.ArrayList )((java.util.ArrayList )this.initializer.projPayPeriods).clone();
					log(7,methodName+"tempProjPayPeriods_IN_DN \"IN-Denied\" cases-->  : "+tempProjPayPeriods_IN_DN);

				// Only the budget dates of this second run are returned. Its expected and received
				// counts and projected periods are dropped by the restore below.
				budgetDts =evaluateBudgetProcessBeginEndDts (caseModeCd,( Timestamp)appRecvdDt.clone(), (Timestamp)interviewDt.clone(), ( Timestamp)interviewDt.clone(), empStartDt, terminationDt,all_RepPayDts,payDts_MonthsBetween);
					log(7,methodName+"NOT to expect ONLY these payments in IN-Denied cases--> paymentsExpected : "+this.initializer.paymentsExpected);
					log(7,methodName+"NOT to count as received ONLY these payments in IN-Denied cases-->  paymentsReceived : "+this.initializer.paymentsReceived);
			     		
					// restore the values kept from the action date evaluation
					this.initializer.paymentsExpected=tempPaymentsExpected_IN_DN;
					 this.initializer.paymentsReceived=tempPaymentsReceived_IN_DN;
				
						  this.initializer.projPayPeriods=tempProjPayPeriods_IN_DN;
					log(7,methodName+" reassigned -->initializer.projPayPeriods \"IN-Denied\" cases-->  : "+ this.initializer.projPayPeriods+"-->tempProjPayPeriods_IN_DN : "+tempProjPayPeriods_IN_DN.size()+"-->"+ tempProjPayPeriods_IN_DN);
					
			}
			else
			{
				log(7,methodName+" while IN' mode for first time --> set regular date.methodName for APP.RECVD.DT/ACTION DT.");
				// On a first intake each date plays its own role, and the counts from this run are
				// kept as they are.
				budgetDts =evaluateBudgetProcessBeginEndDts (caseModeCd,( Timestamp)appRecvdDt.clone(), (Timestamp)interviewDt.clone(), ( Timestamp)actionDt.clone(), empStartDt, terminationDt,all_RepPayDts,payDts_MonthsBetween);
			}
	
			
	
			return budgetDts;
		}

		private Timestamp[] evaluateBudgetProcessBeginEndDts (String caseRcvdMode, Timestamp appRecvdDt, Timestamp intDt,
			Timestamp actionDt, Timestamp empStartDt, Timestamp terminationDt, List all_RepPayDts,List payDts_MonthsBetween) throws GenericRunTimeException, Exception 
	{
	 		 Timestamp[] budgetDts=new Timestamp[2];
	 		 
	 		// A new helper is built on each evaluation so it works on the current initializer.
	 		projHelper=new DcPayProjectionsHelper(initializer);
				 
				 // Only AN, SA and QA take the local path; every other code goes to the helper.
				 // The initializer's frequency is used, not any frequency argument, and
				 // initializer must be assigned before any call.
				 if (initializer.frequency.equalsIgnoreCase("AN") || initializer.frequency.equalsIgnoreCase("SA") || initializer.frequency.equalsIgnoreCase("QA"))
				{
					
					 budgetDts =evaluateBudgetProcessBeginEndDtsForAN_SA_QA (caseRcvdMode,appRecvdDt,intDt,actionDt,empStartDt,terminationDt, all_RepPayDts,payDts_MonthsBetween);
					 
				}
						//Self Employement Pay date Projection.
			else
				{
					//WE, SM,Biweekly, Monthly
					budgetDts =projHelper.evaluateBudgetProcessBeginEndDtsFor_WE_SM_BW_MO(caseRcvdMode, appRecvdDt, intDt, actionDt, empStartDt, terminationDt, all_RepPayDts,initializer.frequency ,payDts_MonthsBetween, initializer.budgetPatternDayForMO );
				}
					return budgetDts;	
	}
		
		
		

		private Timestamp[] evaluateBudgetProcessDtWhileChangeAction   (Timestamp[] budgetDts,String caseModeCd,Timestamp appRecvdDt, Timestamp interviewDt, Timestamp actionDt, Timestamp empStartDt, Timestamp terminationDt,List all_RepPayDts, List payDts_MonthsBetween )throws GenericRunTimeException, Exception 
		{
	
			String methodName="DcSelfEmpPayExpBudgetingBO-evaluateBudgetProcessDtWhileChangeAction()-";
			
			log(7,methodName+" budgetDts[0] : "+budgetDts[0]);
			
			log(7,methodName+" budgetDts[1] : "+budgetDts[1]);
			log(7,methodName+" caseModeCd : "+caseModeCd);
			log(7,methodName+" mode : "+initializer.mode);
			log(7,methodName+" initializer.mode: "+initializer.mode);
			 long paymentsExpected_IR=0;
			 long paymentsReceived_IR=0;
			 java.util.ArrayList monthsBetweenAppIntDt_1=null;
			 Timestamp[] newBudgetProcessDt=null;
			 Timestamp[] firstLastPayDts=null;
			 List projPayPeriods_IR=null;
		
			 //1.CCM begin and end dates from the budget begin date.
			 ccmBeginEndDts=controller.getCCMBeginEndDts(initializer.isAppDtConsidered, (Timestamp)budgetDts[0].clone(), empStartDt, terminationDt);
				// These fields keep only the result of the latest call; each change-action call
				// overwrites them.
				ccmBeginDt=(Timestamp)ccmBeginEndDts.get("CCM_BEGIN_DT"); 
				ccmEndDt=(Timestamp)ccmBeginEndDts.get("CCM_END_DT");
				isCCM=((Boolean)ccmBeginEndDts.get("IS_CCM")).booleanValue();
				isCCMSpannedOverTwoMonths=((Boolean)ccmBeginEndDts.get("IS_CCM_SPANNED_OVER_A_MONTH")).booleanValue();
				ccmNoOfDays=((Double)ccmBeginEndDts.get("CCM_TOTAL_NO_DAYS")).doubleValue();
				// A PR case is always handled as mode 1, with the budget begin date as the change
				// date. That routes it into the IR recomputation below whenever the app date is
				// considered.
				if(initializer.caseModeCd.equals("PR"))
				{
					log(7,methodName+" IF 'PR' && mode ==0..before flip to mode = 1 : "+initializer.mode);
					initializer.mode=1;
					initializer.changeDt=(Timestamp) budgetDts[0];
					log(7,methodName+" IF 'PR' && mode ==0..after flip to mode = 1 : "+initializer.mode);
					log(7,methodName+" IF 'PR' mode..setting changeDt after finding the LOOP BACK Dt.--> changeDt: "+initializer.changeDt);
				}
				//IR only.
				if(initializer.mode==1 && initializer.isAppDtConsidered)
				{
					
					//Copy these values..
					paymentsExpected_IR=initializer.paymentsExpected;
					paymentsReceived_IR=initializer.paymentsReceived;
					projPayPeriods_IR=initializer.projPayPeriods;
					log(7,methodName+" paymentsExpected_IR : "+paymentsExpected_IR);
					
					log(7,methodName+" paymentsReceived_IR : "+paymentsReceived_IR);
					
					
					//set to the value IR..
					initializer.paymentsExpected_PR=initializer.paymentsExpected;
					initializer.paymentsReceived_PR=initializer.paymentsReceived;
					log(7,methodName+" paymentsExpected_PR : "+initializer.paymentsExpected_PR);
					
					log(7,methodName+" paymentsReceived_PR : "+initializer.paymentsReceived_PR);
					
					// The months list is copied before clearing, so the nested IN evaluation
					// starts from an empty list and the original can be restored.
					monthsBetweenAppIntDt_1=(java.util.ArrayList )((java.util.ArrayList )initializer.monthsBetweenAppIntDt).clone();
					log(7,methodName+"CLONED- monthsBetweenAppIntDt_1 : "+monthsBetweenAppIntDt_1);
					
					initializer.monthsBetweenAppIntDt.clear();
					
					log(7,methodName+" CLEARED- monthsBetweenAppIntDt : "+initializer.monthsBetweenAppIntDt);
					
					log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
					log(7,methodName+" |\t\t\t\t\t\t\t\t\t.. EVALUATING for mode == 1-(IR/PR/CV/RE)\t\t\t\t\t  |");
					log(7,methodName+" |\t\t\t\t\t\t\t\t\tSTARTING FOR IN mode............................................\t  |");
					log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
						
					// The IN pass uses the interview date as both interview and action date. Only
					// its begin date is kept; budgetDts[1] stays as computed for the current mode.
					newBudgetProcessDt=this.evaluateBudgetProcessBeginEndDts("IN", (Timestamp)appRecvdDt.clone(), (Timestamp)interviewDt.clone(), (Timestamp)interviewDt.clone(), empStartDt, terminationDt,all_RepPayDts, payDts_MonthsBetween );
											
					log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
					log(7,methodName+" |\t\t\t\t\t\t\t\t\tCOMPLETED.. EVALUATING for mode == 0-(IN)\t\t\t\t\t\t\t  |");
					log(7,methodName+" |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t  |");
					log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
						

					//Reset list values, reverting to the looped back mode.
					this.initializer.monthsBetweenAppIntDt=(ArrayList) monthsBetweenAppIntDt_1.clone();
					log(7,methodName+" REVERTED BACK- monthsBetweenAppIntDt : "+initializer.monthsBetweenAppIntDt);
					// The initializer's mode code and mode are restored to the cargo's mode code
					// and 1, since the nested run was made as IN.
					this.initializer.caseModeCd=caseModeCd;
					log(7,methodName+" REVERTED BACK- caseModeCd : "+initializer.caseModeCd);
					
					this.initializer.mode=1;
					log(7,methodName+" REVERTED BACK- initializer.mode : "+this.initializer.mode);
					
					initializer.paymentsExpected=paymentsExpected_IR;
					initializer.paymentsReceived=paymentsReceived_IR;
					initializer.projPayPeriods=projPayPeriods_IR;
					log(7,methodName+" AFTER-projPayPeriods : "+this.initializer.projPayPeriods);
					log(7,methodName+" AFTER-paymentsExpected_PR : "+initializer.paymentsExpected_PR);
					
					log(7,methodName+" AFTER-paymentsReceived_PR : "+initializer.paymentsReceived_PR);
					
					
					//assign to the newly generated one.
					budgetDts[0]=newBudgetProcessDt[0];	
					log(7,methodName+" while in IR mode, change of payment is available, then loop for the IN mode once again for recomputation.");
					log(7,methodName+" while in IR mode, newBudgetProcessDt : "+newBudgetProcessDt[0]);
					
				}
	
		
		log(7,methodName+" AFTER budgetDts[0] : "+budgetDts[0]);
		log(7,methodName+" AFTER budgetDts[1] : "+budgetDts[1]);
	
		// This runs after the restore, so the first and last considered pay dates come from the
		// restored periods matched against the final budget dates.
		firstLastPayDts=this.initializer.helper.getFirstLastPayDtsConsidered(this.initializer.projPayPeriods, budgetDts);	
		//set 1st. & last considered Pay Dt.
		this.initializer.first_PayDt_Considered =firstLastPayDts[0];
		this.initializer.last_PayDt_Considered =firstLastPayDts[1];
				
		log(7,methodName+" firstLastPayDts[0] : "+firstLastPayDts[0]);
		log(7,methodName+" firstLastPayDts[1] : "+firstLastPayDts[1]);
		
		
		return budgetDts;
	}
		
			


		
		// Last pay date of the given month: reported pay dates first, then presumed fixed periods, else the 1st of the month.
		private Timestamp getPreviousMonthLastPayDt(String aMonthYear, Map sorted_RepMonthYearPayDtMap,Map fixedPeriodsForAMonthMap )throws GenericRunTimeException, Exception 
		{
			
			String methodName="DcSelfEmpPayExpBudgetingBO- getPreviousMonthLastPayDt()-";
			
			log(7,methodName+" Previous aMonthYear: "+aMonthYear);
			log(7,methodName+" for Previous monthYear : "+sorted_RepMonthYearPayDtMap);
		
			 java.util.ArrayList al=null;
			 java.util.ArrayList al2=null;
			 Timestamp lastPayDtForPrevMonthYear=null;
			 int month=0;
			 int year=0;
			 
				 // Reported pay dates win over presumed fixed periods. The lookup uses the
				 // initializer's fixed-period map.
				 al=(java.util.ArrayList )sorted_RepMonthYearPayDtMap.get(aMonthYear);
		
				 log(7,methodName+" for Previous monthYear -al : "+al);
				 
				 al2=(java.util.ArrayList )this.initializer.fixedPeriodsForAMonthMap.get(aMonthYear);
				 log(7,methodName+" for Previous presumed fixed periods : monthYear -al2 : "+al2);
				 
				 
				 if(al!=null && al.size()>0)
				 {
					 // The sort is in place, so the list stored in the map ends up ordered. After
					 // sorting, the last element is the latest pay date.
					 Collections.sort(al);
					 // A clone is returned so callers cannot change the date held in the list.
					 lastPayDtForPrevMonthYear=(Timestamp )((Timestamp)al.get(al.size()-1)).clone();
					log(7,methodName+" for Previous monthYear -lastPayDtForPrevMonthYear: "+lastPayDtForPrevMonthYear); 
					
				 }
				 else if(al2!=null && al2.size()>0)
				 {
					 Collections.sort(al2);
					 lastPayDtForPrevMonthYear=(Timestamp )((Timestamp)al2.get(al2.size()-1)).clone();
						log(7,methodName+" for Previous monthYear no rep pay dts, presumed paydts- lastPayDtForPrevMonthYear: "+lastPayDtForPrevMonthYear); 
					
				 }
				 else
				{
					// Selector 1 gives the month and 2 the year of aMonthYear.
					month= DcBudgetSortInitializer.comparisions.parseIntoMonth_Or_Year(aMonthYear, 1);
					year= DcBudgetSortInitializer.comparisions.parseIntoMonth_Or_Year(aMonthYear, 2);
					
					// The parts are not zero-padded, so month 3 yields "-3-1 00:00:00" after the
					// year.
					String date= year+"-"+month+"-"+"1"+" "+"00:00:00";
					
					lastPayDtForPrevMonthYear=DcDateComparisions.convertTimestampToDcTimestamp(Timestamp.valueOf(date));
					log(7,methodName+" for Previous monthYear if no pay dts are available then set 1st as date-lastPayDtForPrevMonthYear : "+lastPayDtForPrevMonthYear); 
					
				} 
				 
			return lastPayDtForPrevMonthYear;
			
		}
	
}
