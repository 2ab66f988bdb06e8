/*
 * Works out, for every program on a case, a payment span made of a minimum and a maximum month,
 * and turns those spans into payment begin and end dates for a given month. detPaymentSpan or
 * detPaymentSpanNew must run first. They load the run date, the BI cutoff date and the adverse
 * action date from reference tables, set bDatesPassed from the input dates, build one PaymentSpan
 * per program through calcSpanMinMonth and calcSpanMaxMonth, and line up the max months with
 * alignMaxMonth. The program-specific det methods then fetch a span through retPaymentSpanForPgm,
 * move its months using eligibility, recert and pay-period data, and raise closure flags that
 * callers read back through the getters. The run, cutoff, adverse action and implementation dates
 * and the CDC pay-period map are also kept in static fields, so every instance shares them and
 * sees the values from whichever instance set them last.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.BvUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class EgDateModule { 

	/**
	 * Spans built by detPaymentSpan or detPaymentSpanNew. Every other span method reads this
	 * array, so one of those two must run first; otherwise they fail on a null array.
	 */
	private PaymentSpan[] pSpan = null;	
	private Timestamp tsBICutoffDate = null;
	private Timestamp tsRunDt = null;
	private Timestamp tsAdverseActionDate = null;
	/**
	 * True when the first input date is set (see setDatesPassed). It switches calcSpanMinMonth and
	 * calcSpanMaxMonth from the run-date rules to rules based on the input dates.
	 */
	private boolean bDatesPassed = false;
	/**
	 * Element 0 is read as the input begin date and element 1 as the input end date; either may be
	 * null.
	 */
	private Timestamp[] tsInputDates = new Timestamp[2];
	/**
	 * Closure flags raised by the det methods and read back through the getters. Nothing in this
	 * class sets these three back to false, so once raised they stay raised for the life of the
	 * instance.
	 */
	private boolean bPerformFSClosure = false;
	private boolean bPerformSERClosure = false;
	private boolean bPerformDSSClosure = false;
	/**
	 * Static copies of the run, BI cutoff, adverse action and implementation dates. The instance
	 * setters write them so that getClosureDt and the static getters can read them without an
	 * instance.
	 */
	private static Timestamp runDt = null;
	private static Timestamp biCutoffDt = null;
	private static Timestamp adverseActionDt = null;
	private static Timestamp tsImplementationDt = null;
	private EgDataReader edr = null;
	/**
	 * Raised by detCashMinMonth when the warrant lookup for a rescinded TF span returns rows. Like
	 * the other closure flags, it is never cleared here.
	 */
	private boolean bPerformOTTFClosure = false;
	/**
	 * Read by detFSMinMonth: with a pending FS program it makes the span start at the request
	 * month.
	 */
	private boolean bPrevFSShortCertSw = false; //Sw to denote if prev recert was a short cert
	private Set FSShortCertEdgNums = null; //set of EDG Num's for short cert
	/**
	 * Maps each pay-period code to a two-element list holding the begin and end timestamps, in
	 * begin-date order after sortPayPeriods. setPayPeriodDates fills it and every CDC method reads
	 * it, so it must be loaded before any of them runs.
	 */
	private static Map lhmPayPeriodDt = null;
	/**
	 * When true, getConvDtForPgm moves the case conversion date back one month before callers use
	 * it as a floor.
	 */
	private boolean runConversionMonth = false;
    /**
     * Caller-supplied map. Only the "BATCH" entry is read, as the job id that calcSpanMaxMonth
     * compares with "MU-CEDBC-ONR".
     */
    private Map driverMap=null;
    /**
     * Refilled from the data reader each time isReceivingCDC runs.
     */
    private CvEdMciEdgIndividualCargo []  arrMciEdgIndv=null;
    
    //flag used to decide closure actions
  	 public boolean performTFClosure = false;
  	 
	/**
	 * Sets each non-TN span whose prior medical code is null or P0 to the latest max month across
	 * all spans, so those programs share one end month. TN spans and spans with another prior
	 * medical code keep their own end. For example, non-TN spans ending on the 1st of month M+1
	 * and on the 1st of M+2 both end on the 1st of M+2. When the seed found first is already the
	 * latest value, it is used as it is, without being moved to the first of its month.
	 */
	private void alignMaxMonth() {
		int i=0,j=0;
		int iSize = 0;
		Timestamp tempDate = null;
		iSize = pSpan.length;
		
		// first non-null max month
		for(;tempDate==null && j<iSize;j++){
			tempDate = pSpan[j].getSpanMaxMonth();
		}
		// A later max month replaces the seed and is moved to the first day of its month. The
		// after() call needs a seed, and the seed is non-null whenever any span has a max month;
		// spans with no max month are skipped by the null check.
		for (i = 0; i <iSize; i++){
			if ((pSpan[i].getSpanMaxMonth() != null) && (pSpan[i].getSpanMaxMonth().after(tempDate))){
				tempDate = pSpan[i].getSpanMaxMonth();
				tempDate = DateComparisons.getFirstDayOfDate(tempDate);
			}
		}
		
		// Spans with a non-P0 prior medical code had their max set equal to their min when they
		// were built, so they are left out here and keep that single month.
		for (i = 0; i < iSize; i++){
			if ((pSpan[i].getSpanMaxMonth() != null) && !pSpan[i].getProgramStatus().equals("TN")){				

				if (pSpan[i].getPriorMedCd() == null || pSpan[i].getPriorMedCd().equals("P0"))
				{
					pSpan[i].setSpanMaxMonth(tempDate);
				}
			}
		}
	}


	/**
	 * calcNumOfMonths
	 * @throws EDBCException
	 */
	protected void calcNumOfMonths() throws EDBCException {		
		// Stores in each span the number of months from its min month to its max month, counting
		// both end months.
		int iMonth = 0;
		int iSize = pSpan.length;
		Timestamp tsMinMonth = null, tsMaxMonth = null;
		
		for (int i = 0; i < iSize; i++) {										 																					
			tsMinMonth = pSpan[i].getSpanMinMonth();					
			tsMaxMonth = pSpan[i].getSpanMaxMonth();															
																						
			// The count includes both ends, so a min in month M and a max in M+2 give 2 + 1 = 3. A
			// span missing either end gets 0.
			if (tsMinMonth != null && tsMaxMonth != null) {
				// A min after the max normally means no payable month and gives 0. For TF, a min
				// later in the same month as the max, such as day 16 against day 1, is still
				// counted as getMonthsBetween plus one instead of 0.
				if (tsMinMonth.after(tsMaxMonth)) {
					if (pSpan[i].getProgramCode().equalsIgnoreCase("TF")) {
						if (DateComparisons.dateEqualsDateInTimestamp(DateComparisons
								.getFirstDayOfDate(tsMinMonth),
								DateComparisons.getFirstDayOfDate(tsMaxMonth))) {
							iMonth = DateComparisons.getMonthsBetween(
									tsMinMonth, tsMaxMonth);
							iMonth = iMonth + 1;
						} else {
							iMonth = 0;
						}
					} else {
						iMonth = 0;
					}
				} else {															
					iMonth = DateComparisons.getMonthsBetween(
							tsMinMonth, tsMaxMonth);
					iMonth = iMonth + 1;															
				}												
			} else {
				iMonth = 0;
			}
			pSpan[i].setNumOfMonths(iMonth);																		
		}							
	}


	/**
	 * Uses only the first span that has a max month, then stops at the break. The result is
	 * [begin, end] for month tsEDM, and both stay null when no span has a max month. When that
	 * span runs past tsEDM, the begin is tsEDM and the end depends on the program: CD takes the
	 * end of the pay period that begins on tsEDM, SE takes the span max month, and other programs
	 * take the last day of the tsEDM month.
	 */
	protected Timestamp[] calcPaymentDates(Timestamp tsEDM) throws EDBCException {
		Timestamp[] tsPaymentDates = new Timestamp[2];													
		int i=0;
        int iSize = 0;
        
        iSize = pSpan.length;
        for (i=0;i<iSize;i++){					
        	
        	if(pSpan[i].getSpanMaxMonth()==null)
        		continue;
        	
			if (DateComparisons.dateGTDateInTimestamp(pSpan[i].getSpanMaxMonth(),tsEDM)){
	            tsPaymentDates[0] = tsEDM;
	            if (pSpan[i].getProgramCode().equalsIgnoreCase("CD"))
	            {
	            	Timestamp tsMaxDateForPgm = pSpan[i].getSpanMaxMonth();
	            	tsPaymentDates[1] = detCDCPayEndDt(tsEDM,tsMaxDateForPgm);
	            } 
	            else if(pSpan[i].getProgramCode().equalsIgnoreCase("SE"))
	            {
	            	tsPaymentDates[1] = pSpan[i].getSpanMaxMonth();
	            }
	            else
	            {
	            	tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);					            	
	            }							            
			}
			else
			{
				// When the span ends on or before tsEDM, SE fills only the end, with its max
				// month. Every other program gets tsEDM as the begin and no end.
				if(pSpan[i].getProgramCode().equalsIgnoreCase("SE")){
					tsPaymentDates[1] = pSpan[i].getSpanMaxMonth();
				}					
				else{
					tsPaymentDates[0] = tsEDM;
					tsPaymentDates[1] = null;
				}					
			}
			break;
		}
		return tsPaymentDates;
	}

	/**
	 * Returns [begin, end] for one program in month tsEDM, using the span with that code whose
	 * prior medical code is null or P0. Where an end is set, SE, DS and EA end at the span max
	 * month, CD at the end of the CDC pay period that begins on tsEDM, and other programs at the
	 * last day of the tsEDM month. A null end means no end date is set for that month.
	 */
	protected Timestamp[] calcPaymentDates(String sPgmCd,Timestamp tsEDM)throws EDBCException {
		
		Timestamp[] tsPaymentDates = new Timestamp[2];

		Timestamp tsMinDateForPgm = null;
		Timestamp tsMaxDateForPgm = null;
		boolean withdrawTest = false;
		int i=0, iSize=0;

		iSize = pSpan.length;
		for (i=0; i<iSize; i++){
			if (pSpan[i].getProgramCode().equals(sPgmCd)){
				if (pSpan[i].getPriorMedCd() == null || pSpan[i].getPriorMedCd().equals("P0"))					
					break;
			}
		}

		if (pSpan[i] != null){
			// Withdrawal counts only when the switch is 'Y' and the code is CR, FEP or DE (see
			// isWithdrawSw). It drives the withdrawal branches below.
			withdrawTest = isWithdrawSw(pSpan[i].getWithdrawCd(),pSpan[i].getWithdrawSw());				
		}		
		
		tsMinDateForPgm = pSpan[i].getSpanMinMonth();						
		tsMaxDateForPgm = pSpan[i].getSpanMaxMonth();

		// A span that starts after tsEDM begins at its own min month instead of at tsEDM.
		if (DateComparisons.dateGTDateInTimestamp(tsMinDateForPgm, tsEDM))
		{				
			tsPaymentDates[0] = tsMinDateForPgm;
			if (sPgmCd.equalsIgnoreCase("CD"))
			{
				tsPaymentDates[1] = detCDCPayEndDt(tsEDM,tsMaxDateForPgm);
			}				
			else if(sPgmCd.equalsIgnoreCase("SE")||	sPgmCd.equalsIgnoreCase("DS")||
					sPgmCd.equalsIgnoreCase("EA")){
				tsPaymentDates[1] = tsMaxDateForPgm;
			}			    	
			else
			{
				tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
			}							
		}
		else {
			tsPaymentDates[0] = tsEDM;

			// The span runs beyond tsEDM, so this month gets a full end date chosen by program
			// type.
			if (tsMaxDateForPgm!=null && DateComparisons.dateGTDateInTimestamp(tsMaxDateForPgm,tsEDM)) {
				if (sPgmCd.equalsIgnoreCase("SE")||	sPgmCd.equalsIgnoreCase("DS")||
						sPgmCd.equalsIgnoreCase("EA")){
					tsPaymentDates[1] = tsMaxDateForPgm;
				}
				else{
					tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
				}
			}
			else if (tsMaxDateForPgm != null && DateComparisons.dateGTEQDateInTimestamp(getRunDate(),tsMaxDateForPgm)){
				// A span with an IN activity type gets no end date when its min and max fall on
				// the same day and the run date is that day too. DS is exempt from this rule.
				if (!sPgmCd.equalsIgnoreCase("DS")&& DateComparisons.dateEqualsDateInTimestamp(getRunDate(),tsMaxDateForPgm)
						&& pSpan[i].getActivityType().equals("IN")
						&& DateComparisons.dateEqualsDateInTimestamp(tsMinDateForPgm,tsMaxDateForPgm))
				{
					tsPaymentDates[1] = null;
				}				
				else
				{
					if (sPgmCd.equalsIgnoreCase("CD"))
					{
						tsPaymentDates[1] = detCDCPayEndDt(tsEDM,tsMaxDateForPgm);
					}			    
					else if(sPgmCd.equalsIgnoreCase("SE")||	sPgmCd.equalsIgnoreCase("DS")||
							sPgmCd.equalsIgnoreCase("EA")){
						tsPaymentDates[1] = tsMaxDateForPgm;
					}
					else{
						tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
					}
					// For programs other than DS, a span that ends exactly on tsEDM loses its end
					// date. The end is put back only for a TN span with no rescind date.
					if (!sPgmCd.equalsIgnoreCase("DS")) {
						if (DateComparisons.dateEqualsDateInTimestamp(tsMaxDateForPgm,tsEDM))
						{
							// For DS we do not null out the end date.
							tsPaymentDates[1] = null;
							if (pSpan[i].getProgramStatus().equals("TN") 
									&& pSpan[i].getRescindDt() == null){
								if (sPgmCd.equalsIgnoreCase("CD"))
								{
									tsPaymentDates[1] = detCDCPayEndDt(tsEDM,tsMaxDateForPgm);
								}			    
								else if(sPgmCd.equalsIgnoreCase("SE")|| sPgmCd.equalsIgnoreCase("DS")||
										sPgmCd.equalsIgnoreCase("EA")){
									tsPaymentDates[1] = tsMaxDateForPgm;
								}
								else{
									tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
								}
							}						
						}
					}
					// FS and TF override everything above. The end becomes the last day of the
					// tsEDM month and is cleared while the run date is still within the span's
					// last month. For example, a run date on day 20 of month M with the span max
					// on the 1st of M gives no end. A withdrawn span that is not TN or DN gets the
					// end back.
					if (sPgmCd.equals("FS")|| sPgmCd.equals("TF")){
						tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
						// if the run date is not after the month of the program end date
						// the payment end date is set to null
						Timestamp tsTemp = DateComparisons.getLastDayOfDate(tsMaxDateForPgm);
						if (DateComparisons.dateLTEQDateInTimestamp(getRunDate(),tsTemp)){
							tsPaymentDates[1] = null;
						}
						
						// handling withdraw dates for authorization months
						if (withdrawTest) {
							if (!pSpan[i].getProgramStatus().equals("TN")&& 
									!pSpan[i].getProgramStatus().equals("DN")){
								tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
							}
						}										
					}				
				}
			}
			/*
			 * Withdraw dates for payment months other than authorization months  
			 */
			else if (withdrawTest) {
				if (!pSpan[i].getProgramStatus().equals("TN")&& 
						!pSpan[i].getProgramStatus().equals("DN")) {
					if (sPgmCd.equalsIgnoreCase("CD")){
						tsPaymentDates[1] = detCDCPayEndDt(tsEDM,tsMaxDateForPgm);
						if (tsPaymentDates[1] == null)
							tsPaymentDates[1] = tsMaxDateForPgm;
					}	    
					else if(sPgmCd.equalsIgnoreCase("SE")||	sPgmCd.equalsIgnoreCase("DS")||
							sPgmCd.equalsIgnoreCase("EA")){
						tsPaymentDates[1] = tsMaxDateForPgm;
					}
					else{
						tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
					}
				}
				else {
					tsPaymentDates[1] = null;
				}
			}
			/*
			 * All other cases payment end-date is null.
			 */
			else {
				tsPaymentDates[1] = null;
			}
		}	
		return tsPaymentDates;
	}



	/**
	 * Picks the span's last month from the program status. PE, AP and rescinded TN programs extend
	 * to the month after the run month, or to two months after it once the run date is past the
	 * cutoff. TN without a rescind ends at the last eligible day, and DN or any other status gives
	 * null. For example, a run date on day 25 of month M with a cutoff on day 20 gives the 1st of
	 * M+2, while a run date on day 10 gives the 1st of M+1.
	 */
	private Timestamp calcSpanMaxMonth(DcCaseProgramCargo dcCaseProgramCargo, Timestamp minCaseChangeDt)throws EDBCException, 
	GenericValidationException 
    {
        Timestamp maxDate = null;
        Timestamp tempDate = null;
        String sPgmSts = null;
        PaymentSpan[] pSpan = this.pSpan;
        sPgmSts = dcCaseProgramCargo.getProgStatusCd();
        Timestamp tsRunDt = getRunDate();
        String jobId = null;
        Timestamp tsMinCutoffDate = null;
        
        // Only the job id "MU-CEDBC-ONR" matters. For that job the two-month extension after the
        // cutoff drops to one month in the AP and rescinded TN branches.
        if(driverMap!=null && driverMap.containsKey("BATCH")) {
        	jobId=(String)driverMap.get("BATCH"); 
        }
        
        // The cutoff is the BI cutoff when it comes before the adverse action date; otherwise MA
        // uses getMaAdverseActionDt and other programs use the adverse action date. Both dates
        // must already be loaded, which detPaymentSpan does first; otherwise this comparison fails
        // on null.
        if(getBICutoffDate().before(getAdverseActionDate())){
        	tsMinCutoffDate = getBICutoffDate();
        } else if(dcCaseProgramCargo.getProgCd().equalsIgnoreCase("MA")) {
				tsMinCutoffDate = getMaAdverseActionDt();
		} 
        else{
        	tsMinCutoffDate = getAdverseActionDate();
        }
        
        // Program Status = "Pending"
        if (sPgmSts.equals("PE"))
        {
            // PE ignores the input dates and the job id; only the run date against the cutoff
            // matters.
            if (tsRunDt.after(tsMinCutoffDate))
            {
                tempDate = DateComparisons.addMonths(getRunDate(), 2);
                maxDate = DateComparisons.getFirstDayOfDate(tempDate);
            }
            else
            {
                tempDate = DateComparisons.addMonths(getRunDate(), 1);
                maxDate = DateComparisons.getFirstDayOfDate(tempDate);
            }
        }

        // Program Status = "Approved"
        if (sPgmSts.equals("AP"))
        {
        	if(bDatesPassed){        	
                // With input dates, an end date after the run date falls back to the run-date
                // rule. An end date on or before the run date caps the span at the first of that
                // end month, or at the request date when the end date is not after the request
                // date.
                if (getInputDates()[1] != null)
                {
                    if (getInputDates()[1].after(getRunDate()))
                    {
                    	if(jobId!=null && jobId.equalsIgnoreCase("MU-CEDBC-ONR") && getRunDate().after(tsMinCutoffDate)) {
                    		tempDate = DateComparisons.addMonths(getRunDate(), 1);
                    		maxDate = DateComparisons.getFirstDayOfDate(tempDate);
                    	} else {
	                    	if(getRunDate().after(tsMinCutoffDate)) {
								// run date after the cutoff date (minimum of BI date and adverse action date): generate payment till two months after run date
								tempDate = DateComparisons.addMonths(getRunDate(), 2);
								maxDate = DateComparisons.getFirstDayOfDate(tempDate);
							} else {
								// otherwise generate payment for the month after run date	
			                    tempDate = DateComparisons.addMonths(getRunDate(), 1);
			                    maxDate = DateComparisons.getFirstDayOfDate(tempDate);
							}
                    	}
                    }
                    // if the input end date is not after the program request date, use the request date
                    else if(getInputDates()[1].after(dcCaseProgramCargo.getRequestDt()))
                    {
                        maxDate = DateComparisons.getFirstDayOfDate(getInputDates()[1]);
                    }
                    else
                    {
                        maxDate = dcCaseProgramCargo.getRequestDt();
                    }
                }
                else
                {
                	if(jobId!=null && jobId.equalsIgnoreCase("MU-CEDBC-ONR") && getRunDate().after(tsMinCutoffDate)) {
                		tempDate = DateComparisons.addMonths(getRunDate(), 1);
                		maxDate = DateComparisons.getFirstDayOfDate(tempDate);
                	} else {
	                	if(getRunDate().after(tsMinCutoffDate)) {
							tempDate = DateComparisons.addMonths(getRunDate(), 2);
		                    maxDate = DateComparisons.getFirstDayOfDate(tempDate);
						} else {
		                    tempDate = DateComparisons.addMonths(getRunDate(), 1);
		                    maxDate = DateComparisons.getFirstDayOfDate(tempDate);
						}
                	}
                }        	
        	}
        	else{        		
            	// Without input dates, AP uses the same run-date and cutoff rule as above.
            	if(jobId!=null && jobId.equalsIgnoreCase("MU-CEDBC-ONR") && getRunDate().after(tsMinCutoffDate)) {
            		tempDate = DateComparisons.addMonths(getRunDate(), 1);
            		maxDate = DateComparisons.getFirstDayOfDate(tempDate);
            	} else {
                	if(getRunDate().after(tsMinCutoffDate)){
                		tempDate = DateComparisons.addMonths(getRunDate(), 2);
                		maxDate = DateComparisons.getFirstDayOfDate(tempDate);                		
                	}
                	else{
						tempDate = DateComparisons.addMonths(getRunDate(), 1);
						maxDate = DateComparisons.getFirstDayOfDate(tempDate);                    	
                	}
            	}                
        	}    	       
        }

        // Program Status = "Terminated".
        if (sPgmSts.equals("TN"))
        {
        	// The last eligible day comes from the status date. CD stops two days before the
        	// status date. Other programs stop at the last day of the month that holds the day
        	// before it, so a status date on the 1st of month M gives the last day of M-1, and one
        	// on day 15 gives the last day of M.
        	Timestamp tsProgLastEligMonthDt=null;
        	
        	if(dcCaseProgramCargo.getProgCd().equalsIgnoreCase("CD"))
        	{
        		tsProgLastEligMonthDt = DateComparisons.subDays(dcCaseProgramCargo.getProgStatusDt(), 2);
        	}
        	else
        	{
        		tsProgLastEligMonthDt = DateComparisons.getLastDayOfDate(DateComparisons.subDays(dcCaseProgramCargo.getProgStatusDt(), 1));        		
        	}
        	if(bDatesPassed){        		
                // With input dates, a missing end date, or an end date past the last eligible day
                // without a rescind, keeps the span at the last eligible day. A rescinded program
                // reopens to the run-date rule, and an earlier end date closes the span at the
                // last day of that end date's month.
                if (getInputDates()[1] == null)
                {
                    maxDate = tsProgLastEligMonthDt;
                }
                else if (getInputDates()[1].after(tsProgLastEligMonthDt))
                {
                    if(dcCaseProgramCargo.getProgRescindDt() == null)
                    {
                        maxDate = tsProgLastEligMonthDt;
                    }
                    else
                    {
                    	if(jobId!=null && jobId.equalsIgnoreCase("MU-CEDBC-ONR") && getRunDate().after(tsMinCutoffDate)) {
                    		tempDate = DateComparisons.addMonths(getRunDate(), 1);
                    	} else {
	                    	if(getRunDate().after(tsMinCutoffDate)){
	                    		tempDate = DateComparisons.addMonths(getRunDate(), 2);
	                    	}
	                    	else{
								tempDate = DateComparisons.addMonths(getRunDate(), 1);
	                    	}
                    	}                    	
                        maxDate = DateComparisons.getFirstDayOfDate(tempDate);
                    }
					                   
                }
                else
                    maxDate = DateComparisons.getLastDayOfDate(getInputDates()[1]);
        	}  
        	else{
        		// With no rescind date and no rescind code, a TN program has no max month unless a
        		// case change date was passed. Any rescind data reopens the span to the run-date
        		// rule.
        		if(dcCaseProgramCargo.getProgRescindDt() == null && dcCaseProgramCargo.getProgRescindCd() == null){
            		if(minCaseChangeDt == null)
        		   		maxDate = null;
        		   	else
        		   		maxDate = tsProgLastEligMonthDt;
            	}else{
            		if(jobId!=null && jobId.equalsIgnoreCase("MU-CEDBC-ONR") && getRunDate().after(tsMinCutoffDate)) {
						tempDate = DateComparisons.addMonths(getRunDate(), 1);                	
                	} else if(getRunDate().after(tsMinCutoffDate)){
            			tempDate = DateComparisons.addMonths(getRunDate(), 2);                		
                	}
                	else{
						tempDate = DateComparisons.addMonths(getRunDate(), 1);                    	                		
                	}                	
                    maxDate = DateComparisons.getFirstDayOfDate(tempDate);
            	}
			}
        }

        //  Program Status = "Denial".
        if (sPgmSts.equals("DN"))
        {
            maxDate = null;
		}
                
        return maxDate;
    }
      

    /**
     * Picks the span's first month from the status, the input dates or the case change date, and
     * never lets it fall before the conversion date from getConvDtForPgm. A missing status date or
     * application date, or a status date in year 10000, stops processing with validation error
     * 4032, and the message names the program.
     */
    private Timestamp calcSpanMinMonth(DcCaseProgramCargo dcCaseProgramCargo, DcCasesCargo dcCasesCargo, Timestamp minCaseChangeDt)throws EDBCException, GenericValidationException {  
        Timestamp minDate = null;
        Timestamp tempDate = null;
        Timestamp tsApplicationDt = dcCaseProgramCargo.getApplicationDt();
        Timestamp tsStatusDt = dcCaseProgramCargo.getProgStatusDt();
        boolean withdrawTest = false;
        Timestamp conversionDate = getConvDtForPgm(dcCasesCargo);
        String sPgmSts = null;
        String sPgmCd = null;
        
        sPgmCd = dcCaseProgramCargo.getProgCd();
        sPgmSts = dcCaseProgramCargo.getProgStatusCd();

		if(tsStatusDt == null || tsApplicationDt == null || DateComparisons.getYYYY(tsStatusDt) == 10000) 
		{  
    		ArrayList alError = new ArrayList();
    		ArrayList alPlaces = new ArrayList();					
    		
    		StringBuffer sb = new StringBuffer("|");
    		sb.append(" Program Status Date or Application Date for ");
    		sb.append(dcCaseProgramCargo.getProgCd());
    		sb.append(" program is not valid");
    		
    		alError.add("4032");
    		alPlaces.add(sb.toString());
    		
    		throw new GenericValidationException(alError, alPlaces);									
		} 
        
        // Program Status = "Pending".
        if (sPgmSts.equals("PE")){
        	
        	// A pending program starts at its request date.
        	minDate = dcCaseProgramCargo.getRequestDt();
        	if (sPgmCd.equals("TF")) 	{
        		if (minDate.before(dcCaseProgramCargo.getRequestDt())){
	                if (DateComparisons.dateGTEQDateInTimestamp(dcCaseProgramCargo.getRequestDt(), 
	                		(DateComparisons.addDays(DateComparisons.getFirstDayOfDate(dcCaseProgramCargo.getRequestDt()), 15))))
	                {// request date on or after the 16th: min date is the 1st of the next month
	                	minDate = DateComparisons.getFirstDayOfNextMonth(dcCaseProgramCargo.getRequestDt());
	                }
	                else
	                {
	                	minDate = DateComparisons.addDays(DateComparisons.getFirstDayOfDate(dcCaseProgramCargo.getRequestDt()), 15);
	                }       			
        		}
        	}
        	
        }
        
        //  Program Status = "Approved".
        if (sPgmSts.equals("AP"))        	
        {
        	if(bDatesPassed){        		        		
        		// With input dates, the span starts at the request date when the input begin falls
        		// on or before it. Otherwise it starts on the first of the input begin month.
        		tempDate = dcCaseProgramCargo.getRequestDt();        		        	
	            if (DateComparisons.dateLTEQDateInTimestamp(getInputDates()[0],tempDate ))
                {
                	minDate = dcCaseProgramCargo.getRequestDt();
                }
                else
                {
                	minDate = DateComparisons.getFirstDayOfDate(getInputDates()[0]);
                }
        	}
        	else{
        		// Without a case change date, the span starts on the 1st of the month after the
        		// run month, or at the request date if that is later. With a change date, it
        		// starts at the later of the 1st of the change month and the request date. For
        		// example, a change on day 12 of month M+1 with a request on day 3 of M gives the
        		// 1st of M+1.
        		if (minCaseChangeDt==null) {
                   tempDate = DateComparisons.addMonths(getRunDate(), 1) ;
                   minDate = DateComparisons.getFirstDayOfDate(tempDate);		         
	                
                   if (DateComparisons.dateGTDateInTimestamp(dcCaseProgramCargo.getRequestDt(), minDate))
				   {
                	   minDate = dcCaseProgramCargo.getRequestDt();
				   } 		           
	            }
	            else {
	               	tempDate = dcCaseProgramCargo.getRequestDt();
	               	Timestamp tempDate2 = DateComparisons.getFirstDayOfDate(minCaseChangeDt);
	                if (DateComparisons.dateGTDateInTimestamp(tempDate2, tempDate))
					{ 
	                	minDate = tempDate2;
	                }
					else
					{
						minDate = tempDate;
					} 	
		
	            }
        	}
	            
        }

        //  Program Status = "Terminated".
        if (sPgmSts.equals("TN"))
        {
        	// TN makes the same choice between the request date and the input begin month as AP;
        	// the request date wins a tie.
        	if(bDatesPassed){        		
        		tempDate = dcCaseProgramCargo.getRequestDt();            	
                if (DateComparisons.dateGTEQDateInTimestamp(tempDate,getInputDates()[0]))
                {
                    minDate = tempDate;
                }
                else
                {
                    minDate = DateComparisons.getFirstDayOfDate(getInputDates()[0]);
                }
        	}
        	else{        		
        		// As for AP, a case change date gives the later of its first of month and the
        		// request date. Without a change date the span starts on the 1st of the month
        		// after the run month, with no request-date check.
        		if (minCaseChangeDt!=null) {
	            	tempDate = dcCaseProgramCargo.getRequestDt();	            	
	            	Timestamp tempDate2 = DateComparisons.getFirstDayOfDate(minCaseChangeDt);
	                if (DateComparisons.dateGTDateInTimestamp(tempDate2, tempDate))
					{
	                	minDate = tempDate2;
		            }
					else
					{
		                minDate = tempDate;
		           	}	            	
	            }
	            else {
	   				tempDate = DateComparisons.addMonths(getRunDate(), 1);
	    		   	minDate = DateComparisons.getFirstDayOfDate(tempDate);
	            }
        	}
        	
            //if the Program Status = TN and Prog Rescind Cd != null, min month = prog status date when earlier
            if (dcCaseProgramCargo.getProgRescindCd() != null) {
                tempDate = dcCaseProgramCargo.getProgStatusDt();
                if(tempDate!=null && DateComparisons.dateLTDateInTimestamp(tempDate, minDate)){
                    minDate = tempDate;
                }
            }                
            
            // withdrawn program
			if (dcCaseProgramCargo != null) {
				withdrawTest = isWithdrawSw(dcCaseProgramCargo.getProgWithdrawCd(), dcCaseProgramCargo
								.getWithdrawSw());
			}	    		    
			
			if (withdrawTest && !dcCaseProgramCargo.getProgStatusCd().equals("TN") 
	    			&& !dcCaseProgramCargo.getProgStatusCd().equals("DN"))
	    	{
	       		tempDate = DateComparisons.addMonths(getRunDate(), 1);
	       		minDate = DateComparisons.getFirstDayOfDate(tempDate);
	    	}        
        }

        // Program Status = "Denial".
        if (sPgmSts.equals("DN"))
        {
            // A denied program has no span months, and the conversion floor below is skipped
            // because the value is null.
            minDate = null;
		}

        // The conversion date acts as a floor: a min on the 1st of month M with conversion on the
        // 1st of M+1 moves the start to the 1st of M+1.
        if ((minDate != null) && (conversionDate != null)){
            if (DateComparisons.dateLTDateInTimestamp(minDate,conversionDate))
                minDate = conversionDate;
        }            

        return minDate;
    }

                                      
	/**
	 * Returns the widest month range across all spans for data queries: the first day of the
	 * earliest min month and the last day of the latest max month. Both seeds come from the first
	 * span that has a max month, and a null seed leaves that end of the range null.
	 */
	protected Timestamp[] detMonthsForSqls(){
	    int j = 0,iSize = 0;
	    Timestamp[] tsSqlMonths = new Timestamp[2];
	    Timestamp tstempDate1 = null, tstempDate2 = null;

		iSize = pSpan.length;
		//loop to initialise with the first non-null max month
		for(;tstempDate2==null && j<iSize;j++)
		{
		    tstempDate1 = pSpan[j].getSpanMinMonth();
		    tstempDate2 = pSpan[j].getSpanMaxMonth();
		}
		
		// loop to find max date		
	    for (int i = 0; i < iSize; i++){
	        if (pSpan[i].getSpanMaxMonth() != null && tstempDate2 != null) {
	            if (pSpan[i].getSpanMaxMonth().after(tstempDate2)){
	                tstempDate2 = pSpan[i].getSpanMaxMonth(); }
	        }
	    }
		
	    //loop to find min date
		for (int i = 0; i < iSize; i++){
	        if (pSpan[i].getSpanMinMonth() != null && tstempDate1 != null) {
	            if (pSpan[i].getSpanMinMonth().before(tstempDate1) ) {
	                tstempDate1 = pSpan[i].getSpanMinMonth(); }
	        }
	    }


	    
		if (tstempDate1 != null)
			tstempDate1= DateComparisons.getFirstDayOfDate(tstempDate1);
			
		if (tstempDate2 != null)
		{
			tstempDate2= DateComparisons.getLastDayOfDate(tstempDate2);
		}
		
		tsSqlMonths[0] = tstempDate1;
		tsSqlMonths[1] = tstempDate2;
				
	    return tsSqlMonths;
	}

	
	/**
	 * Adjusts the FS span's max month using the authorized eligibility records, recert dates, the
	 * semi-annual review and the trigger codes in answer, and raises bPerformFSClosure when the
	 * span must close. The steps run in order, each starting from the max left by the one before:
	 * withdrawal closure, recert extension, semi-annual extension, the floor at the max authorized
	 * month, the estimated-end cap, the processing-record cap and the combined-payment cap.
	 */
	protected void detFSMaxMonth(EgDataHandler edh ,EdVerificationChecklistCargo[] edVclCargo,Map answer)
	throws EDBCException {
		PaymentSpan ps = null;
		EdEligibilityCargo[] arrEdCargo = null;
		Timestamp minEEED = null, tsTemp = null, psRequestDt=null,tsProgStatusDt=null,tsRescindDt=null;
		String progStatus=null,progRescincd = null;
		String triggerCodes = null;
		EdCaseRecertDatesCargo[] arrRecertCargo = null;
		boolean bRecertStarted = false;
		Timestamp recertStartDt = null, recertDueDt = null, recertCompDt = null, recertReviewPctRcvdDt = null;
		Timestamp tsMaxAuthMonth = null;
		Timestamp midCertEndDt=null, semiAnnualReviewDt=null;
		long authEdgNum = 0l;
		
		// TRIGGER_CODES is read as one string and searched with indexOf, so "SP001" matches
		// anywhere inside it.
		if (answer.containsKey("TRIGGER_CODES")) {
			triggerCodes=(String)answer.get("TRIGGER_CODES");
		}
		
		// A missing FS span, or one with no request date, leaves the status null, which skips the
		// record scan and the recert steps below.
		ps = retPaymentSpanForPgm("FS");

		if (ps != null && ps.getRequestDt() != null) {
			psRequestDt = ps.getRequestDt();
			tsRescindDt = ps.getRescindDt();
			tsProgStatusDt = ps.getProgStatusDt();
			progStatus = ps.getProgramStatus();
			progRescincd = ps.getRescindCD();
		}				
		// only if program status is not DN
		  if ((ps != null) && !(null == progStatus) && !(progStatus.equals("DN"))){
		    

			//Find the min EEED for Case Eligibility record of same program
			arrEdCargo = edh.retEdEligRecords("FS");
			// The first record seeds the values without being checked. Later records are skipped
			// when they are DN or carry a different request date. Among the rest, the one with the
			// latest payment begin date, ties going to the later record, supplies the estimated
			// end, cert end, semi-annual date and edg number. Its begin date becomes
			// tsMaxAuthMonth when it is AP, or when it is TN while the program is TN with a
			// rescind date.
			if (arrEdCargo != null && arrEdCargo.length > 0){
				minEEED = arrEdCargo[0].getEstimatedEligEndDt();
				tsTemp = arrEdCargo[0].getPaymentBegDt();
				authEdgNum = arrEdCargo[0].getEdgNum();
				midCertEndDt = arrEdCargo[0].getCertEndDt();
				semiAnnualReviewDt = arrEdCargo[0].getSemiAnnualReviewDt();
				
				for(int i=1;i<arrEdCargo.length;i++){
					if(arrEdCargo[i].getCgStatusCd().equals("DN") || (psRequestDt!=null
						&&arrEdCargo[i].getRequestDt()!=null
						&& !DateComparisons.dateEqualsDateInTimestamp(psRequestDt,arrEdCargo[i].getRequestDt())))
							continue;
					// A record that loses on begin date can still fill an estimated end date or
					// cert end date that the seed left null.
					if (minEEED == null)
						minEEED = arrEdCargo[i].getEstimatedEligEndDt();
					
					if(midCertEndDt == null){
						midCertEndDt=arrEdCargo[i].getCertEndDt();
						semiAnnualReviewDt=arrEdCargo[i].getSemiAnnualReviewDt();
					}
					//Find the max payment begin month from the auth elig records
					if((DateComparisons.dateGTEQDateInTimestamp(arrEdCargo[i].getPaymentBegDt(),tsTemp))){
						minEEED = arrEdCargo[i].getEstimatedEligEndDt();
						midCertEndDt=arrEdCargo[i].getCertEndDt();
						semiAnnualReviewDt=arrEdCargo[i].getSemiAnnualReviewDt();
						tsTemp = arrEdCargo[i].getPaymentBegDt();
						authEdgNum=arrEdCargo[i].getEdgNum();
						if(arrEdCargo[i].getCgStatusCd().equals("AP")||
								(arrEdCargo[i].getCgStatusCd().equals("TN") && 
										 progStatus.equals("TN") && tsRescindDt != null))
							tsMaxAuthMonth = tsTemp;
					}
				}							
			}// end of if Auth records found
		}//end of prog stat !=DN
		
		if(progStatus != null &&
            (progStatus.equals("AP") ||
            progStatus.equals("TN"))) {
       	
			// An approved FS program with a withdraw date closes. If the closure date from
			// getClosureDt is past the estimated end month, the span ends at that month and the
			// method returns. Otherwise only the flag is raised, and the later steps still run.
			if (ps != null 
				&& ps.getWithdrawDt() != null
				&& minEEED != null
				&& progStatus.equals("AP")){

                Timestamp tsCertEndMonth = DateComparisons.getFirstDayOfDate(minEEED);
                Timestamp tsClosureDt = getClosureDt();
				if(DateComparisons.dateGTDateInTimestamp(tsClosureDt, tsCertEndMonth))
				{
                    ps.setSpanMaxMonth(tsCertEndMonth);
					bPerformFSClosure = true;
					return;
				}					

					bPerformFSClosure = true;
					bPerformFSClosure = true;
			}
			
			// Only recert rows for the edg number chosen above count. When several match, the last
			// one in the array supplies the dates, while any open one marks the recert as started.
			arrRecertCargo = edh.retEdRecertRecords("FS");			
			if (arrRecertCargo != null && arrRecertCargo.length > 0){
				int len = arrRecertCargo.length; 
				
				for(int i = 0; i < len; i++){
					if (arrRecertCargo[i].getEdgNum() == authEdgNum){
						recertStartDt = arrRecertCargo[i].getRecertReviewStartDt();
						recertDueDt = arrRecertCargo[i].getRecertReviewDueDt();
						recertCompDt = arrRecertCargo[i].getRecertReviewCompDt();
						if (arrRecertCargo[i].getReviewPacketReceivedDt() != null){
							recertReviewPctRcvdDt = arrRecertCargo[i].getReviewPacketReceivedDt();
						}

						if(recertStartDt != null && recertCompDt == null){
							bRecertStarted = true;
						}						
					}
				}
			}	

			// An open recert extends the span to the 1st of the month after the estimated end
			// date. This happens once the run date is on or after the recert start and no more
			// than two months before the due date, and only if the span currently ends before that
			// estimated end date. For example, a due date on day 10 of month M+2 allows the
			// extension from day 10 of M onward.
			if (bRecertStarted == true){
				if (DateComparisons.dateGTEQDateInTimestamp(getRunDate(),recertStartDt)){
					// run date is no more than two months before the due date
					if ((recertDueDt == null) || !DateComparisons.dateLTDateInTimestamp(getRunDate(), DateComparisons.subMonths(recertDueDt, 2)))
					{
						if (ps.getSpanMaxMonth() != null && minEEED != null){
							if (ps.getSpanMaxMonth().before(minEEED)){
								tsTemp = DateComparisons.getFirstDayOfNextMonth(minEEED);
								ps.setSpanMaxMonth(tsTemp);
							}
						}
					}
				}
			}
			
			// semi annual review form returned timely or rescind code MN: extend up to the semi annual review month
			if((semiAnnualReviewDt != null && isForm1046SemiAnnualReviewTimelyReturned(arrRecertCargo,authEdgNum,semiAnnualReviewDt))
					|| (progRescincd!=null && progRescincd.equalsIgnoreCase("MN"))){
				 if(ps.getSpanMaxMonth()!=null && ((semiAnnualReviewDt != null) && 
	                     ps.getSpanMaxMonth().before(semiAnnualReviewDt))){
	
	                tsTemp = DateComparisons.getFirstDayOfNextMonth(semiAnnualReviewDt);
	                ps.setSpanMaxMonth(tsTemp);
	            }
			}
			
            // The span never ends before the latest authorized payment month, moved to the first
            // of that month.
            if ( tsMaxAuthMonth != null && ps.getSpanMaxMonth() != null && tsMaxAuthMonth.after(ps.getSpanMaxMonth()) ){
                    ps.setSpanMaxMonth( DateComparisons.getFirstDayOfDate(tsMaxAuthMonth) );
            }
			
		    // If the span still runs past the estimated end date at this point, it is cut back to
		    // that month in two cases. The first is an overdue recert with no packet, or one
		    // received after the due date. The second is an estimated end on or after the cert end
		    // or semi-annual review date, or an SP001 trigger.
		    if (ps.getSpanMaxMonth() != null && minEEED != null){
		        if (ps.getSpanMaxMonth().after(minEEED)){
		            if (bRecertStarted == true){

		                if (DateComparisons.dateGTDateInTimestamp(getRunDate(), minEEED) 
		                      && recertDueDt != null
		                      && DateComparisons.dateGTDateInTimestamp(recertStartDt, recertDueDt)					
		                      && ((recertReviewPctRcvdDt == null) || 
		                    		  (recertReviewPctRcvdDt != null && (DateComparisons.dateGTDateInTimestamp(recertReviewPctRcvdDt, recertDueDt)==true))))
		                {
		                    	bPerformFSClosure = true;
								ps.setSpanMaxMonth(DateComparisons.getFirstDayOfDate(minEEED));
		                }
		            }
					else if((midCertEndDt!=null && DateComparisons.dateGTEQDateInTimestamp(minEEED, midCertEndDt))
									|| (semiAnnualReviewDt!=null && DateComparisons.dateGTEQDateInTimestamp(minEEED, semiAnnualReviewDt))
									|| (triggerCodes!=null && triggerCodes.indexOf("SP001")!=-1)){
						if(triggerCodes!=null && triggerCodes.indexOf("SP001")!=-1 && minEEED!=null && 
								semiAnnualReviewDt!=null && BvUtils.getMonth(minEEED).equalsIgnoreCase(BvUtils.getMonth(semiAnnualReviewDt)) && 
								BvUtils.getYear(minEEED).equalsIgnoreCase( BvUtils.getYear(semiAnnualReviewDt)) && !isForm1046SemiAnnualReviewTimelyReturned(arrRecertCargo,authEdgNum,minEEED)){
							// SP001 and semi annual review form not returned timely
							bPerformFSClosure = true;
						}
						
						// unless the semi annual review form was returned timely or the rescind code is MN, close at the EEED month
						if((minEEED == null || semiAnnualReviewDt == null
								|| !DateComparisons.dateEqualsDateInTimestamp(minEEED,semiAnnualReviewDt)
								|| !isForm1046SemiAnnualReviewTimelyReturned(arrRecertCargo,authEdgNum,minEEED))
								&& (progRescincd == null || !progRescincd.equalsIgnoreCase("MN"))){
							Timestamp tsSpanMaxMonth = DateComparisons.getFirstDayOfDate(minEEED);
							ps.setSpanMaxMonth(tsSpanMaxMonth);
							// The closure flag follows the cut only once the run date is past the
							// estimated end date, or on that date when SP001 is present.
							if (DateComparisons.dateGTDateInTimestamp(getRunDate(), minEEED)){
								bPerformFSClosure = true;
							}
							if(triggerCodes!=null && triggerCodes.indexOf("SP001")!=-1 && DateComparisons.dateGTEQDateInTimestamp(getRunDate(), minEEED)){
							    bPerformFSClosure=true;
							}
							// A rescinded TN program whose latest authorized month and status date
							// both fall after the cut month keeps all of that month, ending on its
							// last day instead of its first.
							if(progStatus.equals("TN") && tsRescindDt!=null && 
									tsMaxAuthMonth != null && DateComparisons.dateGTDateInTimestamp(tsMaxAuthMonth,tsSpanMaxMonth)
									&& DateComparisons.dateGTDateInTimestamp(tsProgStatusDt,tsSpanMaxMonth))
								ps.setSpanMaxMonth(DateComparisons.getLastDayOfDate(tsSpanMaxMonth));
						}
		            }  
		        } 
		    }
		}//end of end recert check

		if (ps != null) {
			// close the payment span at the earliest adjusted estimated elig end date
			arrEdCargo = edh.retEdEligProcRecords("FS");
			Timestamp tsEEED = null;
			Timestamp tsEEEDMonthDt = null;
			Timestamp tsTempEEED = null;
			
		    // Only AP records with result PS count. A record whose payment begins after its
		    // estimated end date sets tsEEED directly, and later such records replace it. An
		    // open-ended record that begins in or after its estimated end month sets tsEEED only
		    // when that month is later than the current tsEEED.
		    if (arrEdCargo != null && arrEdCargo.length > 0) {
		    	for (int i = 0; i < arrEdCargo.length; i++) {
	                if(arrEdCargo[i].getCgStatusCd().equals("AP") 
	                		&& arrEdCargo[i].getCgEligRsltCd().equals("PS")){ 
			    		tsTempEEED = arrEdCargo[i].getEstimatedEligEndDt();
			    		tsEEEDMonthDt = DateComparisons.getFirstDayOfDate(tsTempEEED);
	                   	if(tsTempEEED != null && DateComparisons.dateGTDateInTimestamp(arrEdCargo[i].getPaymentBegDt(),tsTempEEED))
	                	{	tsEEED = tsTempEEED;
		                }
	    		    	else if(DateComparisons.dateGTEQDateInTimestamp(arrEdCargo[i].getPaymentBegDt(),tsEEEDMonthDt)
	    		    			&& arrEdCargo[i].getPaymentEndDt() == null
		    		    		&&( tsEEED == null || 
		    		    				DateComparisons.dateGTDateInTimestamp(tsEEEDMonthDt,tsEEED))){
	    		    		tsEEED = tsTempEEED;
	    		    	}
				    }
			    }//for ends
			    
			    // The cap applies only when the span ends after tsEEED, and it never moves the end
			    // before the request date. An estimated end month earlier than the request date
			    // leaves the span ending at the request date.
			    if (tsEEED != null && ps.getSpanMaxMonth() != null && ps.getSpanMaxMonth().after(tsEEED)){
			    	// Close program at tsEEED month, but not before the request date.
			        Timestamp tsMaxDt = DateComparisons.getFirstDayOfDate(tsEEED);
			        Timestamp tsRequestDt = ps.getRequestDt();
			        
			        if (DateComparisons.dateLTDateInTimestamp(tsMaxDt,tsRequestDt)){
			        	ps.setSpanMaxMonth(tsRequestDt);
			        } else{
			        	ps.setSpanMaxMonth(tsMaxDt);
			        }						        
			    }
			}
		}
        
		// combined payments across two months: close the span one month after the latest payment begin date
		arrEdCargo = edh.retEdEligProcRecords("FS");
		Timestamp maxMonth = null;
		Timestamp tsEEEDt = null;
	    // Only open-ended records with the combined-payment switch 'Y' count, and the one with the
	    // latest payment begin date decides. The span is cut to the 1st of the following month
	    // only when that record's estimated end date is later still. For example, a latest begin
	    // on the 1st of month M gives the 1st of M+1.
	    if (arrEdCargo != null && arrEdCargo.length > 0) {
	    	for (int i = 0; i < arrEdCargo.length; i++) {
	    		
			    	if(arrEdCargo[i].getCombinedPaymentSw() == 'Y' && arrEdCargo[i].getPaymentEndDt() == null) {
				        
	    				if (maxMonth == null){
				    		maxMonth = arrEdCargo[i].getPaymentBegDt();
				    		tsEEEDt = arrEdCargo[i].getEstimatedEligEndDt();
				    	} else {
				    		if(arrEdCargo[i].getPaymentBegDt().after(maxMonth)){
					    		maxMonth = arrEdCargo[i].getPaymentBegDt();
					    		tsEEEDt = arrEdCargo[i].getEstimatedEligEndDt();
				    		}				    	
				    	}
				    }

	    	}
	    	if (maxMonth!=null) {
		    	maxMonth = DateComparisons.addMonths(maxMonth, 1);
		        maxMonth = DateComparisons.getFirstDayOfDate(maxMonth);
		        
		        if (tsEEEDt!=null && tsEEEDt.after(maxMonth))
		        	ps.setSpanMaxMonth(maxMonth);
		    }
	    }
	}



	/**
	 * Adjusts the MA span max month for AP, PE and TN programs. For AP and TN, an open recert on a
	 * record whose type of assistance is in the child MA list, or is TP45 or TP07, can push the
	 * span to the 1st of the month after the latest qualifying due date, once the run date is no
	 * more than two months before that date. Afterwards the span is not left ending before the
	 * latest authorized payment month.
	 */
	protected void detFMAMaxMonth(EgDataHandler edh ) throws EDBCException {
		PaymentSpan ps = null;
		EdEligibilityCargo[] arrEdCargo = null;
		EdCaseRecertDatesCargo[] arrRecertCargo = null;
		Timestamp recertStartDt = null;
		Timestamp recertDueDt = null;
		Timestamp recertCompDt = null;
		Timestamp tsMaxAuthMonth = null;
		HashMap cmaEdgsMap = new HashMap();
		ArrayList childMATpCodes = new ArrayList();
		Long tmpEdgNum=null;
		String tpCode = null;
		ps = retPaymentSpanForPgm("MA");
		for(int c=0;c<EDGConstants.CHILD_MA_TP_CODES.length;c++){
			childMATpCodes.add(EDGConstants.CHILD_MA_TP_CODES[c]);
		}
		
		if (ps != null && (ps.getProgramStatus().equals("AP") ||
						   ps.getProgramStatus().equals("PE") ||
						   ps.getProgramStatus().equals("TN"))){
			arrEdCargo = edh.retEdEligRecords("MA");			
			
			if (arrEdCargo != null && arrEdCargo.length > 0){
				for(int i=0; i<arrEdCargo.length; i++){
					if(arrEdCargo[i].getCgStatusCd().equals("DN")) 
						continue;
					// Authorized months come from AP records, and from TN records only while the
					// program is TN with a rescind date; DN records are skipped altogether.
					if (arrEdCargo[i].getCgStatusCd().equals("AP") || 
							(arrEdCargo[i].getCgStatusCd().equals("TN") 
									&& ps.getProgramStatus().equals("TN")
									&& ps.getRescindDt() != null)){										
						if(tsMaxAuthMonth == null)
							tsMaxAuthMonth = arrEdCargo[i].getPaymentBegDt();
						else if(DateComparisons.dateGTDateInTimestamp(
								arrEdCargo[i].getPaymentBegDt(), tsMaxAuthMonth))
							tsMaxAuthMonth = arrEdCargo[i].getPaymentBegDt();			            	
					}
					// Records are keyed by edg number, so when several records share an edg number
					// only the last one is kept.
					tpCode = arrEdCargo[i].getTypeOfAssistanceCd();
					if(childMATpCodes.contains(tpCode)||tpCode.equals("TP45")||
							tpCode.equals("TP07")){
		            	tmpEdgNum = new Long(arrEdCargo[i].getEdgNum());
		            	cmaEdgsMap.put(tmpEdgNum, arrEdCargo[i]);
		            }    
				}//end for

				Timestamp tsMaxRecertDueDt = null;
				if (ps != null && (
							ps.getProgramStatus().equals("AP") || 
						   	ps.getProgramStatus().equals("TN"))){
					// Pending programs skip the recert step; only the authorized-month floor below
					// applies to them.
					arrRecertCargo = edh.retEdRecertRecords("MA");			
					
					if (arrRecertCargo != null && arrRecertCargo.length > 0){
						for(int i=0; i<arrRecertCargo.length; i++){
							tmpEdgNum = new Long(arrRecertCargo[i].getEdgNum());
							if (cmaEdgsMap.containsKey(tmpEdgNum)){
								recertStartDt = arrRecertCargo[i].getRecertReviewStartDt();
								recertDueDt = arrRecertCargo[i].getRecertReviewDueDt();
								recertCompDt = arrRecertCargo[i].getRecertReviewCompDt();
								if (recertStartDt != null && recertCompDt == null){
									// A recert counts only while it is open, with both the run
									// date (the tsRunDt field) and the start date on or before the
									// due date. The latest such due date wins.
									if(DateComparisons.dateLTEQDateInTimestamp(tsRunDt,recertDueDt) && DateComparisons.dateLTEQDateInTimestamp(recertStartDt,recertDueDt)){
										if(tsMaxRecertDueDt == null)
											tsMaxRecertDueDt = recertDueDt;
										else if(DateComparisons.dateGTDateInTimestamp(recertDueDt,tsMaxRecertDueDt))
												tsMaxRecertDueDt = recertDueDt;
									}
								}						
							}
						}
					}				
				}
				
				// Close the Prog one month after Due Date
				if(tsMaxRecertDueDt != null && ps.getSpanMaxMonth() != null) {
					if(ps.getSpanMaxMonth().before(tsMaxRecertDueDt)){
						// For example, a due date on day 10 of month M+2 qualifies from day 10 of
						// M onward and moves the span end to the 1st of M+3.
						if (!DateComparisons.dateLTDateInTimestamp(getRunDate(), DateComparisons.subMonths(tsMaxRecertDueDt, 2))){
							Timestamp tsTemp = DateComparisons.getFirstDayOfNextMonth(tsMaxRecertDueDt);						
							ps.setSpanMaxMonth(tsTemp);
						}				
					}
				}
			}	
	        if ( tsMaxAuthMonth != null && ps.getSpanMaxMonth() != null && tsMaxAuthMonth.after(ps.getSpanMaxMonth()) ){
                ps.setSpanMaxMonth( DateComparisons.getFirstDayOfDate(tsMaxAuthMonth) );
	        }
		}
		
	return;		
	}



	/**
	 * For AP, PE or rescinded TN programs, moves the CD span max month to the end of the pay
	 * period that follows the period containing it. The pay-period map is walked in begin-date
	 * order, so the next entry is the next period. A max month in the last period raises
	 * validation error 4032, and a max month outside every period leaves the span unchanged.
	 * setPayPeriodDates must have run first.
	 */
	protected void detCDCMaxMonth() throws RulesException, EDBCException, GenericValidationException {
		Timestamp maxPayPeriodDt = null;
		String sPayPeriodCd = null;
		ArrayList payPeriodDt = new ArrayList();
		Map allPayPeriods = getPayPeriodDates();
		Set allKeys = allPayPeriods.keySet();
		Iterator itr = allKeys.iterator();
		Timestamp[] tsPaymentDates = null;	
		PaymentSpan ps = retPaymentSpanForPgm("CD");
		if ((ps != null) && ((ps.getProgramStatus().equals("AP") || 
					   			ps.getProgramStatus().equals("PE") ||
					   			(ps.getRescindDt() != null && ps.getProgramStatus().equals("TN")) ))){

			while (itr.hasNext()){
				sPayPeriodCd = (String)itr.next();
	    		payPeriodDt = (ArrayList)allPayPeriods.get(sPayPeriodCd);
	    		tsPaymentDates = new Timestamp[2];
				tsPaymentDates[0] = (Timestamp)payPeriodDt.get(0);
				tsPaymentDates[1] = (Timestamp)payPeriodDt.get(1);
				if ((ps.getSpanMaxMonth() != null) && (DateComparisons.dateGTEQDateInTimestamp(ps.getSpanMaxMonth(),tsPaymentDates[0])) && (DateComparisons.dateLTEQDateInTimestamp(ps.getSpanMaxMonth(),tsPaymentDates[1]))){				
	    		
					// max month is the end of the following pay period
					if (itr.hasNext()){
						sPayPeriodCd = (String)itr.next();
						payPeriodDt = (ArrayList)allPayPeriods.get(sPayPeriodCd);
						maxPayPeriodDt = (Timestamp)payPeriodDt.get(1);
						ps.setSpanMaxMonth(maxPayPeriodDt);
			    		return;
					}else{
						ArrayList alError = new ArrayList();
		        		ArrayList alPlaces = new ArrayList();                   
		                StringBuffer sb = new StringBuffer("|");
		                sb.append("Reference table data not found for CDC Pay Periods");		                
		                alError.add("4032");
		                alPlaces.add(sb.toString());
		                throw new GenericValidationException(alError, alPlaces);
					}
				}
			}
		}
		
		return;
	}


	
	/**
	 * Returns the earliest cash start date for an application date, judged against the instance
	 * run date tsRunDt. The start is the 16th of the application month, or the 1st or 16th of the
	 * next month, depending on which half of the month the application falls in and how far the
	 * run date is past it. An alternate date replaces it when the application is more than 30 days
	 * earlier, and the pay-period date from detPayperiod wins when it is not earlier.
	 */
	protected Timestamp detCashMinDate(Timestamp runDt, Timestamp tsAppDt) throws EDBCException
	{
		
		Timestamp tsFirstOfAppDt = DateComparisons.getFirstDayOfDate(tsAppDt);
		// ts15thOfAppDt is the 15th (the first plus 14 days); adding 15 days to the first gives
		// the 16th, which serves as the mid-month start below.
		Timestamp ts15thOfAppDt = DateComparisons.addDays(tsFirstOfAppDt, 14);
		Timestamp tsPayPeriod = null;
		Timestamp tsLastOfAppDt = DateComparisons.getLastDayOfDate(tsAppDt);
		Timestamp tsFirstOfRunDt = DateComparisons.getFirstDayOfDate(tsRunDt);
		Timestamp ts15thOfNextMonth = DateComparisons.addDays(DateComparisons.addMonths(tsFirstOfAppDt, 1),14);
		Timestamp tsPlusGrantDt = null;
		//alternate elig effective begin date
		Timestamp alternateEligEffDt = null;
		Timestamp ts30thOfAppDt = DateComparisons.addDays(tsAppDt,30);
				
		// run date before application date
		if(DateComparisons.dateLTDateInTimestamp(tsRunDt, tsAppDt)) {
			tsPlusGrantDt = DateComparisons.addDays(tsFirstOfAppDt, 15);
		}		
	    // application in the first half of the run month
		if(DateComparisons.dateEqualsDateInTimestamp
				(tsFirstOfAppDt, DateComparisons.getFirstDayOfDate(tsRunDt)) &&
				DateComparisons.dateGTEQDateInTimestamp(tsAppDt, tsFirstOfAppDt) &&
				DateComparisons.dateLTEQDateInTimestamp(tsAppDt, ts15thOfAppDt)) {
			tsPlusGrantDt = DateComparisons.addDays(tsFirstOfAppDt, 15);	
		}		
		// application in the first half of the month, run in a later month
		if(DateComparisons.dateGTEQDateInTimestamp(tsAppDt, tsFirstOfAppDt) &&
		   DateComparisons.dateLTEQDateInTimestamp(tsAppDt, ts15thOfAppDt) &&
		   DateComparisons.dateGTEQDateInTimestamp(tsRunDt, DateComparisons.addMonths(tsFirstOfAppDt, 1)))
		{
			// For example, an application on day 10 of month M with a run in M+1 starts on the 1st
			// of M+1, with the 16th of M as the alternate.
			tsPlusGrantDt = DateComparisons.addMonths(tsFirstOfAppDt, 1);
			alternateEligEffDt = DateComparisons.addDays(tsFirstOfAppDt, 15);

		}
		// application on the 16th to the last day of the month
		if(DateComparisons.dateGTDateInTimestamp(tsAppDt, ts15thOfAppDt) &&
		   DateComparisons.dateLTEQDateInTimestamp(tsAppDt, tsLastOfAppDt )) {

			// Both inner branches give the same pair. When the run month differs and the run date
			// is past the 15th of the next month, the start is the 16th of the next month with its
			// 1st as the alternate. Otherwise the start is the 1st of the next month with the 16th
			// of the application month as the alternate.
			if (! DateComparisons.dateEqualsDateInTimestamp(tsFirstOfRunDt, tsFirstOfAppDt) &&
					!DateComparisons.dateLTEQDateInTimestamp(tsRunDt, ts15thOfNextMonth)  )
	            if(DateComparisons.dateGTDateInTimestamp(tsRunDt,ts15thOfNextMonth))
				{
					tsPlusGrantDt = DateComparisons.addDays(ts15thOfNextMonth, 1);
				    alternateEligEffDt = DateComparisons.addMonths(tsFirstOfAppDt, 1);
				}
				else
				{
					tsPlusGrantDt = DateComparisons.addDays(ts15thOfNextMonth, 1);
					alternateEligEffDt = DateComparisons.addMonths(tsFirstOfAppDt, 1);
				}
			else {
				tsPlusGrantDt = DateComparisons.addMonths(tsFirstOfAppDt,1);
				alternateEligEffDt= DateComparisons.addDays(tsFirstOfAppDt, 15);
			}
		}

		// use the alternate date when the application is more than 30 days before the grant date
		if(DateComparisons.dateLTDateInTimestamp(ts30thOfAppDt, tsPlusGrantDt))
		{
			tsPlusGrantDt = alternateEligEffDt;
		}
		// The pay-period date wins when it is on or after the date chosen above. Worked through:
		// an application on day 10 of a 30-day month M with a run on day 5 of M+1 gives the 1st of
		// M+1. Day 10 plus 30 days is day 10 of M+1, which is before the 16th, so the pay period
		// is also the 1st of M+1, and that date is returned.
		tsPayPeriod=detPayperiod(tsAppDt);
		if(DateComparisons.dateGTEQDateInTimestamp(tsPayPeriod ,tsPlusGrantDt))
			tsPlusGrantDt = tsPayPeriod;
		return(tsPlusGrantDt);
	}

		/**
		 * Adds 30 days to the application date and snaps the result to the 16th of its month when
		 * it lands on day 16 or later, otherwise to the 1st. For example, day 20 of a 31-day month
		 * plus 30 days is day 19 of the next month, which becomes the 16th.
		 */
		private Timestamp detPayperiod(Timestamp tsAppDt) throws EDBCException
	{
		Timestamp tsPayPeriod = null;
		tsPayPeriod = DateComparisons.addDays(tsAppDt,30);
		if(DateComparisons.getDD(tsPayPeriod)>=16)
		   {
				tsPayPeriod = DateComparisons.addDays
				(DateComparisons.getFirstDayOfDate(tsPayPeriod),15);
		   	}
		else
		   {
		   	tsPayPeriod = DateComparisons.getFirstDayOfDate(tsPayPeriod);
		   	}
		return tsPayPeriod;
		
	}

    /**
     * This method determines the minimum month for Temporary Finance program.
     * @param edh
     * @param dcPgmCargo
     * @param dcCasesCargo
     * @param minCaseChangeDt
     * @throws EDBCException
     * @throws GenericValidationException
     */
	protected Timestamp detCashMinMonth(EgDataHandler edh, DcCaseProgramCargo dcPgmCargo, DcCasesCargo dcCasesCargo, Timestamp minCaseChangeDt)
			throws EDBCException, GenericValidationException 
	{
		
		// Works out the TF span start from RCA processing records, the cash start date, authorized
		// payment begin dates, cancelled warrant data, RCA estimated end dates and the conversion
		// date, applied in that order, and returns the final start.
		PaymentSpan ps = null;
		EdEligibilityCargo[] arrEdCargo = null;
		EdEligibilityCargo[] arrEdEligTPRecordsCargo = null;
		Timestamp tsPlusGrantDt = null;
		Timestamp tsTemp = null;
		int iSize = 0;
		int tRecordLength = 0;
		BiWarrantDetailCargo[] biCancelledWarrants = null;
		boolean bWarrantDataFetched = false;
		// normalize to the first day of the month
		if (minCaseChangeDt!=null) {
			minCaseChangeDt = DateComparisons.getFirstDayOfDate(minCaseChangeDt);
		}
		
		Timestamp tsApplicationDt = null;
		Timestamp tsRequestDt = null;

		ps = retPaymentSpanForPgm("TF");
		
		if(ps !=null){
			tsApplicationDt = ps.getApplicationDt();
			tsRequestDt = ps.getRequestDt();
		}
		
		// In IN mode the first RCA processing record sets the span start: an application before
		// the 16th starts on the 16th of that month, otherwise on the 1st of the next month.
		if(ps !=null && ps.getCaseMode().equalsIgnoreCase("IN")){
			
			arrEdEligTPRecordsCargo = edh.retEDGEDBCProcRecords("TF");
			if(arrEdEligTPRecordsCargo!=null){
			tRecordLength = arrEdEligTPRecordsCargo.length;
			}
	
			for(int j = 0; j < tRecordLength; j++)
			{
				
			if(arrEdEligTPRecordsCargo[j].getTypeOfAssistanceCd().equalsIgnoreCase("RCA")){
				if(DateComparisons.dateLTDateInTimestamp(tsApplicationDt, DateComparisons.addDays(DateComparisons.getFirstDayOfDate(tsApplicationDt), 15))) {
				
					ps.setSpanMinMonth(DateComparisons.addDays(DateComparisons.getFirstDayOfDate(tsApplicationDt), 15));
		    		tsTemp = ps.getSpanMinMonth();
		    		break;
					
					}
				
					else{
						ps.setSpanMinMonth(DateComparisons.getFirstDayOfNextMonth(tsApplicationDt));
			    		 tsTemp = ps.getSpanMinMonth();
			    		 break;
			    		
					}
				}
			
			}
		}
		
		if (dcPgmCargo != null && dcPgmCargo.getProgStatusCd().equals("AP"))
		{

			arrEdCargo = edh.retEdEligRecords("TF");

			//If no EDG Records exist processing cannot be done.
			if(arrEdCargo == null || arrEdCargo.length == 0 ){

				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();                   

				StringBuffer sb = new StringBuffer(
				"| No Authorised Eligibility Record found for an approved ongoing ");

				sb.append(dcPgmCargo.getProgCd() + " Program");

				alError.add("4032");
				alPlaces.add(sb.toString());

				throw new GenericValidationException(alError,
						alPlaces);          
			}
		}							

		// For AP and TN programs the start may move forward to the earliest payment begin date
		// among the records with the same request date. This happens only when the cash start date
		// from detCashMinDate is on or after the later of the case change month and the request
		// date, and that payment begin date is after the current start and not before that later
		// date.
		if (ps != null &&
				(ps.getProgramStatus().equals("AP") ||
						ps.getProgramStatus().equals("TN"))){		

			tsPlusGrantDt = detCashMinDate(tsRunDt, tsApplicationDt);

			// tsTemp becomes the later of the case change month and the request date.
			tsTemp = (minCaseChangeDt!=null) ? minCaseChangeDt : tsRequestDt;
			
			
			if(DateComparisons.dateGTEQDateInTimestamp(tsRequestDt,tsTemp))
				tsTemp = tsRequestDt;			
			
			if(DateComparisons.dateGTEQDateInTimestamp(tsPlusGrantDt,tsTemp)){

				arrEdCargo = edh.retEdEligRecords("TF");
				if (arrEdCargo != null ) {
					iSize = arrEdCargo.length;
				}

				Timestamp tsMinEligBegDt = null;
				for(int i = 0; i < iSize; i++){
										
					if(DateComparisons.dateEqualsDateInTimestamp(arrEdCargo[i].getRequestDt(), tsRequestDt) && 
							DateComparisons.dateGTEQDateInTimestamp(arrEdCargo[i].getPaymentBegDt(), tsRequestDt)) {
								
						if(tsMinEligBegDt == null)
							tsMinEligBegDt = arrEdCargo[i].getPaymentBegDt();
						else if (DateComparisons.dateLTDateInTimestamp(arrEdCargo[i].getPaymentBegDt(), tsMinEligBegDt))
							tsMinEligBegDt = arrEdCargo[i].getPaymentBegDt();

					}
				}

				if (tsTemp!=null && tsMinEligBegDt!=null && 
						(DateComparisons.dateGTDateInTimestamp(tsMinEligBegDt, ps.getSpanMinMonth()) &&
						 DateComparisons.dateGTEQDateInTimestamp(tsMinEligBegDt, tsTemp))) {
					 
					ps.setSpanMinMonth(tsMinEligBegDt);
					
				}
			}
		}
		
		if((arrEdCargo == null || arrEdCargo.length == 0)){
		
			arrEdCargo = edh.retEdEligRecords("TF");
		}

		// For a rescinded TN span, the first open TP71 or TP72 record that is not DN and begins on
		// or after the request date triggers one warrant lookup. Later records trigger no further
		// lookup. If the lookup returns any rows, the span starts at that record's eligibility
		// begin date and the OTTF closure flag is raised.
		Timestamp tsOTTFMinDt = null;
		if (ps != null
				&& (ps.getProgramStatus().equals("AP") || ps.getProgramStatus().equals("TN"))
			&& arrEdCargo != null) {

			iSize = arrEdCargo.length;

			for (int i = 0; i < iSize; i++) {

				if (arrEdCargo[i].getPaymentEndDt() == null && ps.getProgramStatus().equalsIgnoreCase("TN") 
						&& ps.getRescindDt() != null && (arrEdCargo[i].getTypeOfAssistanceCd().equals("TP71")
						|| arrEdCargo[i].getTypeOfAssistanceCd().equals("TP72"))
						&& !arrEdCargo[i].getCgStatusCd().equals("DN")
						&& DateComparisons.dateGTEQDateInTimestamp(arrEdCargo[i].getPaymentBegDt(),tsRequestDt)
						&& biCancelledWarrants == null && !bWarrantDataFetched) {

					biCancelledWarrants = edr.getBIWarrantDetailCargo(arrEdCargo[i].getEdgNum()); 
					bWarrantDataFetched = true;

					if (biCancelledWarrants != null && biCancelledWarrants.length > 0) {

						tsOTTFMinDt = arrEdCargo[i].getEligibilityBegDt();
						ps.setSpanMinMonth(tsOTTFMinDt);
						bPerformOTTFClosure = true;

					}

				}

			}

		}

		if (ps != null) {

	    	tsTemp = ps.getSpanMinMonth(); 		
			
	    	// Among the RCA records, the last one with an estimated end date supplies the first of
	    	// the month after that date. The span start moves back to it only when it is earlier
	    	// than the current start.
	    	Timestamp minEEED = null;
	    	// month after the EEED month of the RCA eligibility records
	    	arrEdCargo = edh.retEdEligRecords("TF");    	
	    	if(arrEdCargo != null){
	    		for(int i=0;i<arrEdCargo.length;i++){
	    			if(arrEdCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("RCA")){
	    				if(arrEdCargo[i].getEstimatedEligEndDt()!=null)
	    					minEEED = DateComparisons.getFirstDayOfNextMonth(arrEdCargo[i].getEstimatedEligEndDt());
	    			}
	    		}
	    	}
	    	
	    	if(minEEED != null && tsTemp != null && DateComparisons.dateLTDateInTimestamp(minEEED, tsTemp)){
	    		ps.setSpanMinMonth(minEEED);
	    	}
	    	
		}
				
		// The conversion date from getConvDtForPgm is a floor for the start. The returned value is
		// this final start, or the conversion date when the floor applied.
		if (ps != null) {

			tsTemp = ps.getSpanMinMonth();
			Timestamp tsConvDate = getConvDtForPgm(dcCasesCargo); 

			if (tsTemp!=null && tsConvDate!=null && DateComparisons.dateLTDateInTimestamp(tsTemp,tsConvDate)) {

				tsTemp = tsConvDate;
				ps.setSpanMinMonth(tsTemp);				
			}
		}

		
		
		return tsTemp;
		
	}
	
	
	/**
	 * This function determines the minimum month for the RSS program.
	 */
	protected Timestamp detRssMinMonth(EgDataHandler edh, DcCaseProgramCargo dcPgmCargo, DcCasesCargo dcCasesCargo, Timestamp minCaseChangeDt) 
	throws EDBCException, GenericValidationException {
		
			
		// Checks that an approved RSS program has eligibility records, then returns the RSS span
		// start, raised to the conversion date when it falls earlier.
		PaymentSpan ps = null;
		EdEligibilityCargo[] arrEdCargo = null;
		EdEligibilityCargo[] arrEdEligTPRecordsCargo = null;
		
		Timestamp tsTemp = null;
		
		BiWarrantDetailCargo[] biCancelledWarrants = null;
					
		// normalize to the first day of the month
		if (minCaseChangeDt!=null) {
			minCaseChangeDt = DateComparisons.getFirstDayOfDate(minCaseChangeDt);
		}
				
		Timestamp tsRequestDt = null;

		
		ps = retPaymentSpanForPgm("RSS"); 
		
		if(ps !=null){
			
			tsRequestDt = ps.getRequestDt();
		}
		
		if(ps!=null && ps.getCaseMode().equalsIgnoreCase("IN") 
				&& dcPgmCargo.getProgStatusCd().equalsIgnoreCase("PE")){
			
			tsTemp = ps.getRequestDt();
			 
				
		}
		
		// An approved RSS program with no eligibility records stops processing with validation
		// error 4032, and the message names the program.
		if(dcPgmCargo != null && dcPgmCargo.getProgStatusCd().equals("AP")){

			arrEdCargo = edh.retEdEligRecords("RSS");

			//If no EDG Records exist processing cannot be done.
			if(arrEdCargo == null || arrEdCargo.length == 0 ){

				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();                   

				StringBuffer sb = new StringBuffer(
				"| No Authorised Eligibility Record found for an approved ongoing ");

				sb.append(dcPgmCargo.getProgCd() + " Program");

				alError.add("4032");
				alPlaces.add(sb.toString());

				throw new GenericValidationException(alError,
						alPlaces);          
			}
		}							

		if (ps != null &&
				(ps.getProgramStatus().equals("AP") ||
						ps.getProgramStatus().equals("TN"))){		

			tsTemp = (minCaseChangeDt!=null) ? minCaseChangeDt : tsRequestDt;
			
			if(DateComparisons.dateGTEQDateInTimestamp(tsRequestDt,tsTemp))
				tsTemp = tsRequestDt;			
		}

		if((arrEdCargo == null || arrEdCargo.length == 0)){
		
			arrEdCargo = edh.retEdEligRecords("RSS");
		}
		
		if (ps != null) {
			tsTemp = ps.getSpanMinMonth();
		}
				
		// The returned value is the RSS span start, raised to the conversion date when it is
		// earlier, and the span is updated to match. With no RSS span the method returns null.
		if (ps != null) {

			tsTemp = ps.getSpanMinMonth();
			Timestamp tsConvDate = getConvDtForPgm(dcCasesCargo); 

			if (tsTemp!=null && tsConvDate!=null && DateComparisons.dateLTDateInTimestamp(tsTemp,tsConvDate)) {

				tsTemp = tsConvDate;
				ps.setSpanMinMonth(tsTemp);				
			}
		}

		

		return tsTemp;
		
	
	}	
	
	
	/**
	 * Sets the EA span start from its request date. A pending program whose request date plus 29
	 * days falls before the case conversion date starts one month after the span max month. A TN
	 * program returns with no change. An AP program whose request date plus 29 days is before the
	 * run date starts on that day, raises the SER closure flag and loads the SER records and ED
	 * individuals to close into indvMonthInfo.
	 */
	protected void detEAMinMonth(EgDataHandler edh, DcCaseProgramCargo dcPgmCargo,
			DcCasesCargo dcCasesCargo, IndivEdgInfoMonthly indvMonthInfo)
			throws EDBCException, GenericValidationException
	{
		Timestamp tsTemp = null;
		PaymentSpan ps = retPaymentSpanForPgm("EA");
		Timestamp tsRequestDt = null;
		
		if(ps!=null){
			tsRequestDt = ps.getRequestDt();
		}
		tsTemp = tsRequestDt;
				
		if(tsRequestDt != null)
		{
			if (tsTemp != null)
			{				
				// The conversion date is read directly from the case cargo, so the
				// conversion-month shift in getConvDtForPgm does not apply here.
				Timestamp tsConvDate = dcCasesCargo.getConversionDt();
				if(ps.getProgramStatus().equals("PE") && 
						tsTemp!=null && 
						tsConvDate!=null &&
						DateComparisons.dateLTDateInTimestamp(DateComparisons.addDays(tsTemp, 29),tsConvDate)) {
					
					tsTemp = DateComparisons.addMonths(ps.getSpanMaxMonth(), 1);
				
				}
				if (dcPgmCargo != null && dcPgmCargo.getProgStatusCd().equals("TN"))
				{										
					boolean pendSerReqExists = false;
					
					if (pendSerReqExists) 
					{ 	
						if (DateComparisons.dateLTEQDateInTimestamp(ps.getSpanMinMonth(),DateComparisons.addDays(tsRequestDt,29)))
							ps.setSpanMinMonth(tsRequestDt); 		
					}
					return;
				}
				else if (DateComparisons.dateLTDateInTimestamp(tsTemp,tsRequestDt))
						tsTemp = tsRequestDt;

				if (dcPgmCargo != null && dcPgmCargo.getProgStatusCd().equals("AP"))
				{
					boolean pendSerReqExists = false;
					Timestamp tsMinTemp = DateComparisons.addDays(tsRequestDt, 29);
					
                    if (DateComparisons.dateGTDateInTimestamp(tsRunDt,tsMinTemp))
                    {
                    	bPerformSERClosure = true;
        				if (!pendSerReqExists)
        				{
        					tsTemp = DateComparisons.addDays(tsRequestDt, 29);
        				}					
        				
        				// setSerEdgsToClose must run before getSerEdgTraceIds, which reads the
        				// trace ids back from indvMonthInfo so the matching individuals can be
        				// fetched.
        				indvMonthInfo.setSerEdgsToClose(edr.getSerEdgsToClose(dcPgmCargo.getCaseNum(),dcPgmCargo.getRequestDt()));
        				List serTraceIds = getSerEdgTraceIds(indvMonthInfo);
						indvMonthInfo.setSerEdIndvsToClose(edr.getEdIndvsForTraceIds(dcPgmCargo.getCaseNum(), serTraceIds));
                    }
                           							
				}

				// For example, a request on day 5 of a 31-day month M with a run date after day 3
				// of M+1 gives a start on day 3 of M+1.
				if (ps != null) {
					ps.setSpanMinMonth(tsTemp);
				}

			} //if (tsTemp != null)
		} //if(tsRequestDt != null)
	}
	



	/**
	 * Returns the RSS span max month unchanged, or null when the span has none; the span itself is
	 * not altered.
	 */
	public Timestamp detRssMaxMonth(EgDataHandler edh, DcCaseProgramCargo dcPgmCargo) throws EDBCException
	{
		PaymentSpan ps = null;
		EdEligibilityCargo[] arrEdCargo = null;
		Timestamp tsTemp = null;
		Timestamp tsMaxMonth = null;
		EdEligibilityCargo[] arrEdProcCargo = null;

		ps = retPaymentSpanForPgm("RSS");
		tsMaxMonth = ps.getSpanMaxMonth();
		
		//No Max Month for Case.
		if (tsMaxMonth == null) {
			return null;			
		}

		arrEdCargo = edh.retEdEligRecords("RSS");
		arrEdProcCargo = edh.retEdEligProcRecords("RSS");
		
		if (arrEdCargo != null && arrEdCargo.length > 0){
			for(int i = 0; i < arrEdCargo.length; i++){
				if (arrEdCargo[i].getPaymentEndDt() == null 
						&&
					arrEdCargo[i].getEfipEligSw() != 'Y')
				{
				}
			}							
		}
		
		tsTemp = ps.getSpanMaxMonth();
		return tsTemp;
	}
	
	
	/***********************************************************************************************
     * Method name : detCashMaxMonth()
     * Description : 
     *      Returns max possible month for Cash Program or TF.
     * Parameters  : EgDataHandler, DcCaseProgramCargo
     * Return type : Timestamp maxmonth
     ***********************************************************************************************
     */
	public Timestamp detCashMaxMonth(EgDataHandler edh, DcCaseProgramCargo dcPgmCargo)
			throws EDBCException 
	{
		// Adjusts the TF span max month through three steps: a cap from open records flagged by
		// getEfipEligSw, an extension from processing records that build the next month, and a
		// close at the recert due month. It returns null at once when the span has no max month.
		// Otherwise it returns the last date computed, which may be a candidate that was never
		// applied, or null when no step produced one.
		PaymentSpan ps = null;
		EdEligibilityCargo[] arrEdCargo = null;
		Timestamp tsTemp = null;
		Timestamp tsMaxMonth = null;
		EdEligibilityCargo[] arrEdProcCargo = null;
		boolean bRecertStarted = false;
		Timestamp recertStartDt = null;
		Timestamp recertCompDt = null;
		ps = retPaymentSpanForPgm("TF");
		tsMaxMonth = ps.getSpanMaxMonth();
		
		//No Max Month for Case.
		if (tsMaxMonth == null) {
			return null;			
		}

		arrEdCargo = edh.retEdEligRecords("TF");
		arrEdProcCargo = edh.retEdEligProcRecords("TF");
		if (arrEdCargo != null && arrEdCargo.length > 0){
			
			for(int i = 0; i < arrEdCargo.length; i++){
				
				// An open record flagged 'Y' by getEfipEligSw with an estimated end date closes
				// the span at that month, and that month is returned, when both the closure date
				// and the current max fall after it.
				if (arrEdCargo[i].getPaymentEndDt() == null 
						&&
					arrEdCargo[i].getEfipEligSw() == 'Y')
				{
					Timestamp minEEED = arrEdCargo[i].getEstimatedEligEndDt();

					if (minEEED != null){
						Timestamp tsCertEndMonth = DateComparisons.getFirstDayOfDate(minEEED);
						Timestamp tsClosureDt = getClosureDt();
						if(DateComparisons.dateGTDateInTimestamp(tsClosureDt, tsCertEndMonth)
								&& DateComparisons.dateGTDateInTimestamp(tsMaxMonth, tsCertEndMonth))
						{
		                    ps.setSpanMaxMonth(tsCertEndMonth);
							return tsCertEndMonth;
						}
					}
				}
			}
		}
		Timestamp tsPayBegDt = null;
		if (arrEdProcCargo != null && arrEdProcCargo.length > 0){
			for(int i = 0; i < arrEdProcCargo.length; i++){
    			// Non-DN processing records with both the reprocess switch and the
    			// build-next-month switch set to 'Y' push the max to the 1st of the month after
    			// their payment begin date, when that is later than the max read at the start.
    			// Because each record is compared with that original max, a later record can
    			// replace an earlier record's extension with an earlier month.
    			if(!arrEdProcCargo[i].getCgStatusCd().equals("DN") 
    					&& arrEdProcCargo[i].getEdgReprocessSw() == 'Y'
    					&&arrEdProcCargo[i].getBuildNextMonthSw()== 'Y'
    				){
    					tsPayBegDt = arrEdProcCargo[i].getPaymentBegDt();
						tsTemp = DateComparisons.getFirstDayOfNextMonth(tsPayBegDt);
						
						if(DateComparisons.dateGTDateInTimestamp(tsTemp,tsMaxMonth)){
							ps.setSpanMaxMonth(tsTemp);
						}				
				}
			}							
		}
		
		EdCaseRecertDatesCargo[] arrRecertCargo = null;
		// Recert rows are not read for a pending TF program.
		if (dcPgmCargo == null || !dcPgmCargo.getProgStatusCd().equals("PE") 
				|| !dcPgmCargo.getProgCd().equals("TF")){
			arrRecertCargo = edh.retEdRecertRecords("TF");
		}
		
		if (arrRecertCargo != null && arrRecertCargo.length > 0){
			int len = arrRecertCargo.length; 
			for(int i = 0; i < len; i++){
				// Rows with an effective end date are ignored. Any open row with a start date and
				// no completion date marks the recert as started.
				if (arrRecertCargo[i].getEffEndDt() != null){
					continue;
				}
				recertStartDt = arrRecertCargo[i].getRecertReviewStartDt();
				recertCompDt = arrRecertCargo[i].getRecertReviewCompDt();
				if(recertStartDt != null && recertCompDt == null){
					bRecertStarted = true;
				}						
			}
		}		
		
		// close TF at the recert due date
		if(arrRecertCargo != null && arrRecertCargo.length > 0 ){
			for(int i=0;i<arrRecertCargo.length;i++){
				// Once the run month reaches an open row's due month and no recert has started,
				// the span ends at the due month. If the run date is already past the due date,
				// the TF closure flag is raised too. runDt here is the static copy that setRunDate
				// sets together with tsRunDt.
				if(arrRecertCargo[i].getEffEndDt() == null){
					if(DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(tsRunDt),
							DateComparisons.getFirstDayOfDate(arrRecertCargo[i].getRecertReviewDueDt()))){
						if(DateComparisons.dateLTEQDateInTimestamp(runDt, arrRecertCargo[i].getRecertReviewDueDt())){
							if(!bRecertStarted){
								tsTemp = DateComparisons.getFirstDayOfDate(arrRecertCargo[i].getRecertReviewDueDt());							
								ps.setSpanMaxMonth(tsTemp);
							}
						}
						else{							
							if(!bRecertStarted){
								tsTemp = DateComparisons.getFirstDayOfDate(arrRecertCargo[i].getRecertReviewDueDt());							
								ps.setSpanMaxMonth(tsTemp);
								setPerformTFClosure(true);
							}
								
						}
							
					}
				}
			}
		}
		
		return tsTemp;
	}
	
	
	
	/**
	 * Sets the EA span max month to the request date plus 29 days for any status except DN, and
	 * raises the SER closure flag when the run date is already past that day. A DN or missing
	 * program leaves the max null. For a pending program whose request date plus 29 days falls
	 * before the conversion date minus one month, the request date is first moved to the
	 * conversion date minus one month.
	 */
	public void detEAMaxMonth(DcCaseProgramCargo dcPgmCargo, DcCasesCargo dcCasesCargo)
			throws EDBCException 
	{		
		Timestamp tsTemp = null;
		Timestamp tsConvDate = null;
		PaymentSpan ps = retPaymentSpanForPgm("EA");
		Timestamp tsRequestDt = null;
	
		if(ps!=null){
			tsRequestDt = ps.getRequestDt();
		}
		
 		tsConvDate = getConvDtForPgm(dcCasesCargo);
		if(dcPgmCargo != null && dcPgmCargo.getProgStatusCd().equalsIgnoreCase("PE")){
			if(tsRequestDt!=null && tsConvDate!=null && 
					DateComparisons.dateLTDateInTimestamp(DateComparisons.addDays(tsRequestDt, 29), DateComparisons.subMonths(tsConvDate, 1))) {				
				tsRequestDt = DateComparisons.subMonths(tsConvDate, 1);
			}
		}
		if (dcPgmCargo != null
				&& dcPgmCargo.getProgStatusCd() != null
				&& !dcPgmCargo.getProgStatusCd().equalsIgnoreCase("DN"))
		{
			// max month is 29 days after the request date
			tsTemp = DateComparisons.addDays(tsRequestDt, 29);
			
			// For example, a request on day 5 of a 31-day month M gives a max on day 3 of M+1, and
			// a run date on day 4 of M+1 raises the flag.
			if (DateComparisons.dateGTDateInTimestamp(tsRunDt, tsTemp))
			{
				if (dcPgmCargo != null
						&& !dcPgmCargo.getProgStatusCd()
								.equalsIgnoreCase("DN"))
					bPerformSERClosure = true;
				ps.setSpanMaxMonth(tsTemp);
			}
		}
		
		if (ps != null) {
			ps.setSpanMaxMonth(tsTemp);
		}
				
		return;
	}
	
	
	/**
	 * Moves the FS span start using the authorized records, recerts, short-cert data, the request
	 * date and the conversion date. For an AP program it walks the records in order and returns
	 * with no change as soon as a record begins on or after the current start. Otherwise the
	 * record covering the start, or the latest earlier record, supplies a date, and the month
	 * after that date becomes the new start unless the date equals the current start.
	 */
	public void detFSMinMonth(EgDataHandler edh, DcCaseProgramCargo dcPgmCargo, DcCasesCargo dcCasesCargo)
	throws EDBCException 
	{
		Timestamp tsTemp = null;
		PaymentSpan ps = null;
		PaymentSpan psTF = null;
		Timestamp tsMinMonth = null;
		EdEligibilityCargo[] arrEdCargo = null;
		boolean bFSRASCLSw =false;
		Timestamp tsRequestDt = null;
		boolean bRunningForAppEDM = false;
		
		ps = retPaymentSpanForPgm("FS");
		tsMinMonth = getMinMonthsForPgm("FS");
		
		if(ps != null){
			tsRequestDt = ps.getRequestDt();
		}
		if (tsMinMonth == null) {
			return;
		}
		Timestamp tsMinEDM = DateComparisons.getFirstDayOfDate(tsMinMonth);
		Timestamp tsAppEDM = DateComparisons.getFirstDayOfDate(tsRequestDt);
		
		// bRunningForAppEDM is true when the current start falls in the request month.
		if(tsMinEDM.equals(tsAppEDM)){
			
			bRunningForAppEDM = true;
		}
		long maxAuthEdgNum = 0l;
		
		
		if (dcPgmCargo != null && dcPgmCargo.getProgStatusCd().equals("AP"))
		{
            arrEdCargo = edh.retEdEligRecords("FS");

			if (arrEdCargo != null && arrEdCargo.length > 0)
			{
			    int iSize = arrEdCargo.length;
			    tsTemp = arrEdCargo[0].getRecBeginDt();
			    maxAuthEdgNum = arrEdCargo[0].getEdgNum();
			    for(int i=0; i<iSize; i++)
			    {
			    	// payment month equals the request month: min month is the request month
			    	if (bRunningForAppEDM &&
							DateComparisons.dateEqualsDateInTimestamp(tsRequestDt,
									arrEdCargo[i].getRequestDt()) &&
							DateComparisons.dateEqualsDateInTimestamp(tsAppEDM,
									arrEdCargo[i].getPaymentBegDt())) {
			    		tsMinMonth = tsAppEDM;
			    		// bFSRASCLSw keeps the request-date floor below from moving the start.
			    		bFSRASCLSw = true;
			    	}
					// Any record that begins on or after the current start ends the method with
					// the span unchanged.
					if (DateComparisons.dateGTEQDateInTimestamp(arrEdCargo[i].getRecBeginDt(), tsMinMonth))
					{
					    return;
					}
					// A record that began earlier and is still open past the start keeps the
					// candidate equal to the start, so the method returns below unless an open
					// recert due date moves the candidate.
					if (DateComparisons.dateLTDateInTimestamp(arrEdCargo[i].getRecBeginDt(), tsMinMonth) &&
							arrEdCargo[i].getRecEndDt() == null &&
							DateComparisons.dateGTDateInTimestamp(arrEdCargo[i].getEstimatedEligEndDt(), tsMinMonth))
					{
						tsTemp = tsMinMonth;
						maxAuthEdgNum = arrEdCargo[i].getEdgNum();
						break;
					}
					
					// A closed record that began earlier, is marked 'Y' by getFsExpeditedSw and
					// has an estimated end after the start is treated the same way.
					if (DateComparisons.dateLTDateInTimestamp(arrEdCargo[i].getRecBeginDt(), tsMinMonth) &&
							arrEdCargo[i].getRecEndDt() != null &&
							arrEdCargo[i].getFsExpeditedSw() == 'Y' &&
							(arrEdCargo[i].getEstimatedEligEndDt() != null &&
							  DateComparisons.dateGTDateInTimestamp(arrEdCargo[i].getEstimatedEligEndDt(), tsMinMonth)))
					{
						tsTemp = tsMinMonth;
						maxAuthEdgNum = arrEdCargo[i].getEdgNum();
						break;
					}
					
					// An open AP record whose estimated end falls before the start supplies that
					// end date, so the new start becomes the month after it.
					if (DateComparisons.dateLTDateInTimestamp(arrEdCargo[i].getRecBeginDt(), tsMinMonth) &&
							arrEdCargo[i].getRecEndDt() == null &&
							(arrEdCargo[i].getCgStatusCd().equalsIgnoreCase("AP")) &&
							DateComparisons.dateLTDateInTimestamp(arrEdCargo[i].getEstimatedEligEndDt(),tsMinMonth))
					{
						tsTemp = arrEdCargo[i].getEstimatedEligEndDt();
						maxAuthEdgNum = arrEdCargo[i].getEdgNum();
						break;
					}
					

					// Otherwise the latest record begin date seen so far is kept, together with
					// its edg number.
					if(DateComparisons.dateGTDateInTimestamp(arrEdCargo[i].getRecBeginDt(), tsTemp))
					{
						tsTemp = arrEdCargo[i].getRecBeginDt();
						maxAuthEdgNum = arrEdCargo[i].getEdgNum();
					}
				}
			}
		    
		    // an open recert with a due date before the current month moves the month back to the due date
		    EdCaseRecertDatesCargo[] arrRecertCargo = null;
		    arrRecertCargo = edh.retEdRecertRecords("FS");
			if (arrRecertCargo != null && arrRecertCargo.length > 0){
				int len = arrRecertCargo.length; 
				Timestamp recertStartDt = null;
				Timestamp recertDueDt = null;
				Timestamp recertCompDt = null;
				for(int i = 0; i < len; i++){
					if (arrRecertCargo[i].getEdgNum() == maxAuthEdgNum){
						recertStartDt = arrRecertCargo[i].getRecertReviewStartDt();
						recertDueDt = arrRecertCargo[i].getRecertReviewDueDt();
						recertCompDt = arrRecertCargo[i].getRecertReviewCompDt();
						// Only an open recert for the chosen edg number, with its start not after
						// its due date, counts. The first one whose due date is earlier than the
						// candidate replaces the candidate.
						if (recertStartDt != null && recertDueDt != null && recertCompDt == null){
							if (DateComparisons.dateLTEQDateInTimestamp(recertStartDt, recertDueDt)){
								if (DateComparisons.dateGTDateInTimestamp(tsTemp,recertDueDt)){
									tsTemp = recertDueDt;
									break;
								}
							}
						}
					}
				}
			}
			// A candidate equal to the current start means nothing moves.
			if(DateComparisons.dateEqualsDateInTimestamp(tsTemp, tsMinMonth)){
				 return;
			}
			//Default the ProgramMonth by one Month.
			tsTemp = DateComparisons.getFirstDayOfNextMonth(tsTemp);
	    } // programStatus is Approved
		// A pending program after a previous short cert starts on the 1st of its request month and
		// skips the request-date floor.
		if (bPrevFSShortCertSw && dcPgmCargo != null && dcPgmCargo.getProgStatusCd().equals("PE")){
			tsTemp = DateComparisons.getFirstDayOfDate(ps.getRequestDt());			
			bFSRASCLSw = true;
		}
		if(tsTemp == null)  {
			return;
		}
		psTF = retPaymentSpanForPgm("TF");
		
		if(psTF!= null){			
			tsMinMonth = ps.getSpanMinMonth();	
		}
		tsRequestDt = dcPgmCargo.getRequestDt();
		
		// Unless bFSRASCLSw was set above, the start is floored at the program request date and
		// then at the conversion date. For example, a candidate of the 1st of month M with a
		// request on day 12 of M starts on day 12.
		if(!bFSRASCLSw && tsRequestDt != null){
			
            if(tsRequestDt != null && DateComparisons.dateLTDateInTimestamp(tsTemp,tsRequestDt)) {
			    	tsTemp = tsRequestDt;
			}    		        	
		}    		

		Timestamp tsConvDate = getConvDtForPgm(dcCasesCargo); 
		if (tsTemp!=null && tsConvDate!=null && DateComparisons.dateLTDateInTimestamp(tsTemp,tsConvDate)) {
		    tsTemp = tsConvDate;		    		    	
		}		        

		if (ps != null)
			ps.setSpanMinMonth(tsTemp);
		
	}
	
	
	
	/**
	 * Applies the same rules as detEAMinMonth to the SE span. A TN program returns with the span
	 * unchanged, and an AP program past its request date plus 29 days starts on that day, raises
	 * the SER closure flag and loads the SER records and individuals to close.
	 */
	public void detSERMinMonth(EgDataHandler edh, DcCaseProgramCargo dcPgmCargo,
								DcCasesCargo dcCasesCargo, IndivEdgInfoMonthly indvMonthInfo)								
			throws EDBCException, GenericValidationException
	{
		Timestamp tsTemp = null;
		PaymentSpan ps = retPaymentSpanForPgm("SE");
		Timestamp tsRequestDt = null;
		if (ps != null) {
			tsRequestDt = ps.getRequestDt();
		}
		tsTemp = tsRequestDt;
				
		if (tsRequestDt != null) {
			if (tsTemp != null)
			{
				
				Timestamp tsConvDate = dcCasesCargo.getConversionDt();
							
				if(ps.getProgramStatus().equals("PE") 
						&& tsTemp != null
						&& tsConvDate != null
						&&
						DateComparisons.dateLTDateInTimestamp(DateComparisons.addDays(tsTemp, 29), tsConvDate))
				{					
					tsTemp = DateComparisons.addMonths(ps.getSpanMaxMonth(), 1);					
				}
						
				if (dcPgmCargo != null && dcPgmCargo.getProgStatusCd().equals("TN"))
				{										
					boolean pendSerReqExists = false;
					
					if (pendSerReqExists) 
					{ 	
						if (DateComparisons.dateLTEQDateInTimestamp(ps.getSpanMinMonth(),DateComparisons.addDays(tsRequestDt,29)))
							ps.setSpanMinMonth(tsRequestDt); 		
					}
					return;
				}
				else if (DateComparisons.dateLTDateInTimestamp(tsTemp,tsRequestDt))
						tsTemp = tsRequestDt;

				if (dcPgmCargo != null && dcPgmCargo.getProgStatusCd().equals("AP"))
				{
					boolean pendSerReqExists = false;
					Timestamp tsMinTemp = DateComparisons.addDays(tsRequestDt, 29);
                    if (DateComparisons.dateGTDateInTimestamp(tsRunDt,tsMinTemp))
                    {
                    	bPerformSERClosure = true;
        				if (!pendSerReqExists)
        				{
        					tsTemp = DateComparisons.addDays(tsRequestDt, 29);
        				}
        				
        				indvMonthInfo.setSerEdgsToClose(edr.getSerEdgsToClose(dcPgmCargo.getCaseNum(),dcPgmCargo.getRequestDt()));
        				List serTraceIds = getSerEdgTraceIds(indvMonthInfo);
						indvMonthInfo.setSerEdIndvsToClose(edr.getEdIndvsForTraceIds(dcPgmCargo.getCaseNum(), serTraceIds));
					}
										
				}

				if (ps != null) {
					ps.setSpanMinMonth(tsTemp);
				}

			} //if (tsTemp != null)
		} //if(tsRequestDt != null)
	}
	
	
	/***********************************************************************************************
     * Method name : detSERMaxMonth()
     * Description : Returns max possible month for Services Program.
     *       
     * Parameters  : DcCaseProgramCargo, DcCasesCargo
     * Return type : void
     ***********************************************************************************************
     */

	public void detSERMaxMonth(DcCaseProgramCargo dcPgmCargo,
			DcCasesCargo dcCasesCargo) throws EDBCException 
	{
		// Applies the same rules as detEAMaxMonth to the SE span: the max is the request date plus
		// 29 days for any status except DN, and the SER closure flag is raised once the run date
		// is past it.
		Timestamp tsTemp = null;
		Timestamp tsConvDate = null;
		PaymentSpan ps = null;
		Timestamp tsRequestDt = null;
		
		ps = retPaymentSpanForPgm("SE");
		if(ps != null){
			tsRequestDt = ps.getRequestDt();
		}
		// For a pending program, a request date whose 29-day window ends before the conversion
		// date minus one month is moved to the conversion date minus one month, which shifts the
		// max to match.
		tsConvDate = getConvDtForPgm(dcCasesCargo);
				if(dcPgmCargo != null && dcPgmCargo.getProgStatusCd().equalsIgnoreCase("PE" )){
			if(tsRequestDt!=null && tsConvDate!=null && 
					DateComparisons.dateLTDateInTimestamp(DateComparisons.addDays(tsRequestDt, 29), DateComparisons.subMonths(tsConvDate, 1))) {				
				tsRequestDt = DateComparisons.subMonths(tsConvDate, 1);
			}
		}
		
		if (dcPgmCargo != null
				&& dcPgmCargo.getProgStatusCd() != null
				&& !dcPgmCargo.getProgStatusCd().equalsIgnoreCase("DN"))
		{
			// max month is 29 days after the request date
			tsTemp = DateComparisons.addDays(tsRequestDt, 29);
			
			if (DateComparisons.dateGTDateInTimestamp(tsRunDt, tsTemp))
			{
				if (dcPgmCargo != null
						&& !dcPgmCargo.getProgStatusCd()
								.equalsIgnoreCase("DN"))
					bPerformSERClosure = true;
				ps.setSpanMaxMonth(tsTemp);
			}
		}
		
		if (ps != null) {
			ps.setSpanMaxMonth(tsTemp);
		}
				
		return;
	}


	
	/***********************************************************************************************
     * Method name : detDSSMaxMonth()
     * Description : Sets the max month of the EA span to its request date and flags DSS closure
     *       
     * Return type : void
     ***********************************************************************************************
     */
	public void detDSSMaxMonth()
			throws EDBCException 
	{		
		Timestamp tsRequestDt = null;
		PaymentSpan ps = null;
		
		ps = retPaymentSpanForPgm("EA");
		// When there is no EA span, nothing changes and the DSS flag stays down.
		if(ps != null){
			tsRequestDt = ps.getRequestDt();
			ps.setSpanMaxMonth(tsRequestDt);
			bPerformDSSClosure = true;
		}				
		
		return;
	}
	
	
	
	/**
	 * For AP programs, moves the MA span start back to the earliest payment begin date among the
	 * MA processing records when that date is earlier than the current start. The new start is
	 * floored at the program request date and then at the conversion date.
	 */
	protected void detFMAMinMonth(EgDataHandler edh, DcCaseProgramCargo dcPgmCargo, DcCasesCargo dcCasesCargo)
			throws EDBCException
	{
		PaymentSpan ps = null;
		EdEligibilityCargo[] arrEdCargo = null;
		Timestamp tsTemp = null;
		int iSize = 0;
		Timestamp tsMinMonth = getMinMonthsForPgm("MA");
		ps = retPaymentSpanForPgm("MA");
		
		
		if (ps != null && ps.getProgramStatus().equals("AP")){
		    //Get the min payment begin date from the MA Proc records
			arrEdCargo = edh.retEDBCProcRecords("MA");
			if (arrEdCargo != null){
				iSize = arrEdCargo.length;
				tsTemp = arrEdCargo[0].getPaymentBegDt();		       		 
				for(int i=1; i<iSize; i++)
					if (DateComparisons.dateLTDateInTimestamp(arrEdCargo[i].getPaymentBegDt(), tsTemp))
						tsTemp = arrEdCargo[i].getPaymentBegDt();				
			}
		} 
		
	   if ((tsTemp != null) && (DateComparisons.dateLTDateInTimestamp(tsTemp, tsMinMonth)))						
	   {
		   Timestamp tsReqDt = dcPgmCargo.getRequestDt();
		   if (DateComparisons.dateLTDateInTimestamp(tsTemp, tsReqDt)) 
		       tsTemp = tsReqDt;
		   
		   Timestamp tsConvDate = getConvDtForPgm(dcCasesCargo); 
		   if (tsConvDate!=null && DateComparisons.dateLTDateInTimestamp(tsTemp,tsConvDate))
		       tsTemp = tsConvDate;
	   		   		   
	   		if (ps != null)
	   			ps.setSpanMinMonth(tsTemp);		  
		}
	}	
	
	/**
	 * Sets the CD span start to the begin date of a pay period, and moves it only when that date
	 * is earlier than the current start. For PE and AP programs the search date comes from
	 * detCDCNeedsMinEffBegDt, capped at the request date; otherwise, or when that gives null, the
	 * current start is used. A start that would fall before the conversion date moves to the day
	 * after the pay period that contains the conversion date.
	 */
	protected void detCDCMinMonth(EgDataHandler edh, DcCaseProgramCargo dcPgmCargo, DcCasesCargo dcCasesCargo, IndivEdgInfoMonthly indvMonthInfo)
			throws RulesException, GenericValidationException, EDBCException
	{
		PaymentSpan ps = null;
		EdEligibilityCargo[] arrEdCargo = null;
		Timestamp minPayPeriodDt = null;
		int iSize = 0;
		Timestamp tsMinMonth = getMinMonthsForPgm("CD");
		ps = retPaymentSpanForPgm("CD");		
		
		// For AP programs, the earliest payment begin date among the CD processing records is kept
		// as the fallback when no pay period contains the search date.
		if (ps != null && ps.getProgramStatus().equals("AP")){
		    //Get the min payment begin date from the CDC Proc records
			arrEdCargo = edh.retEDBCProcRecords("CD");
			if (arrEdCargo != null){
				iSize = arrEdCargo.length;
				minPayPeriodDt = arrEdCargo[0].getPaymentBegDt();		       		 
				for(int i=1; i<iSize; i++)
					if (DateComparisons.dateLTDateInTimestamp(arrEdCargo[i].getPaymentBegDt(), minPayPeriodDt))
						minPayPeriodDt = arrEdCargo[i].getPaymentBegDt();				
			}				
		}

		String sPayPeriodCd = null;
		ArrayList payPeriodDt = new ArrayList();
		Map allPayPeriods = getPayPeriodDates();
		Set allKeys = allPayPeriods.keySet();
		Iterator itr = allKeys.iterator();
		// Two iterators over the same key set let the second scan below start from the first
		// period, wherever the first scan stopped.
		Iterator itr1 = allKeys.iterator();
		Timestamp[] tsPaymentDates = null;
		Timestamp tsReqDt = dcPgmCargo.getRequestDt();
		Timestamp minCdcDt = null;
		
		if (dcPgmCargo.getProgStatusCd()!=null&& 
				(dcPgmCargo.getProgStatusCd().equalsIgnoreCase("PE")||
				dcPgmCargo.getProgStatusCd().equalsIgnoreCase("AP"))) 
		{ 
			 minCdcDt = detCDCNeedsMinEffBegDt(tsReqDt, indvMonthInfo); 
			 if (minCdcDt!=null && DateComparisons.dateGTDateInTimestamp(minCdcDt,tsReqDt)) {
				 minCdcDt = tsReqDt;
			 }
		}
		else {
			minCdcDt = tsMinMonth;
		}
		
		if (minCdcDt==null) {
			minCdcDt = tsMinMonth;
		}
		
	// begin date of the pay period that contains minCdcDt
	while (itr.hasNext()){
		sPayPeriodCd = (String)itr.next();
		payPeriodDt = (ArrayList)allPayPeriods.get(sPayPeriodCd);
		tsPaymentDates = new Timestamp[2];
		tsPaymentDates[0] = (Timestamp)payPeriodDt.get(0);
		tsPaymentDates[1] = (Timestamp)payPeriodDt.get(1);

		// With periods running from day 1 to day 14 and from day 15 to day 28 of a month, a search
		// date on day 20 gives day 15.
		if ((DateComparisons.dateGTEQDateInTimestamp(minCdcDt,tsPaymentDates[0])) && (DateComparisons.dateLTEQDateInTimestamp(minCdcDt,tsPaymentDates[1]))){				
			minPayPeriodDt = tsPaymentDates[0];
			break;
		}
	}
		if (minPayPeriodDt != null && DateComparisons.dateLTDateInTimestamp(minPayPeriodDt, tsMinMonth)){
			Timestamp tsConvDate = getConvDtForPgm(dcCasesCargo); 
			if (tsConvDate!=null && DateComparisons.dateLTDateInTimestamp(minPayPeriodDt,tsConvDate)){				
				// day after the end of the pay period that contains the conversion date
				while (itr1.hasNext()){
					sPayPeriodCd = (String)itr1.next();
					payPeriodDt = (ArrayList)allPayPeriods.get(sPayPeriodCd);
					tsPaymentDates = new Timestamp[2];
					tsPaymentDates[0] = (Timestamp)payPeriodDt.get(0);
					tsPaymentDates[1] = (Timestamp)payPeriodDt.get(1);
	
					if ((DateComparisons.dateGTEQDateInTimestamp(tsConvDate,tsPaymentDates[0])) && (DateComparisons.dateLTEQDateInTimestamp(tsConvDate,tsPaymentDates[1]))){				
						minPayPeriodDt = DateComparisons.addDays(tsPaymentDates[1], 1);
						break;
					}
				}
			}
			ps.setSpanMinMonth(minPayPeriodDt);		               		   		   		   		      		      		
		}
	}
	
	
	/**
	 * Loads the EDCDCPAYPRD reference table into a map from each row code to its [begin, end]
	 * timestamps, read from the PAYPRDBGDT and PAYPRDEDDT columns, and returns the map sorted by
	 * begin date. Any failure in the lookup or parsing is rethrown as a RulesException without the
	 * original cause.
	 */
	private Map detPayPeriodDates() throws RulesException{
		LinkedHashMap payPeriodList = null;
		try
		{
			ReferenceTableCollection refTableColl =
			ReferenceTableManager.getReferenceTableData(true, "EDCDCPAYPRD");
			RefTableData[] refTableData = refTableColl.getRefTableData();
			String sTempCd = null;
			payPeriodList = new LinkedHashMap();
			ArrayList alvalues = null;
			
			String sPayPrdBgDt = null;
			Timestamp tsPayPrdBgDt = null;
			String sPayPrdEdDt = null;
			Timestamp tsPayPrdEdDt = null;
			
			for (int i = 0; i < refTableData.length; i++ ) {
				alvalues = new ArrayList();
				sTempCd = refTableData[i].getRefrTableCode();
				sPayPrdBgDt = ReferenceTableManager.getValueByColumn(true,"EDCDCPAYPRD", sTempCd, "PAYPRDBGDT");
				tsPayPrdBgDt = DateComparisons.getTimeStampFromString(sPayPrdBgDt);
				alvalues.add(tsPayPrdBgDt);
				sPayPrdEdDt = ReferenceTableManager.getValueByColumn(true,"EDCDCPAYPRD", sTempCd, "PAYPRDEDDT");
				tsPayPrdEdDt = DateComparisons.getTimeStampFromString(sPayPrdEdDt);
				alvalues.add(tsPayPrdEdDt);

				payPeriodList.put(sTempCd, alvalues);
			}
		} 
		catch (Exception e) {
		    throw new RulesException("Error calling ReferenceTableManager." +
			"No value recieved from table:EDCDCPAYPRD");
		}
		sortPayPeriods(payPeriodList);
		return payPeriodList;
	}

	// re-inserts the pay periods ordered by their begin date
	private Map sortPayPeriods(Map map) {
		// Keys and values are copied before the map is cleared. Because a LinkedHashMap yields its
		// keys and values in the same order, a value's index in mapValues is also the index of its
		// key.
		List mapKeys = new ArrayList(map.keySet());
		List mapValues = new ArrayList(map.values());
		map.clear();

		// The comparator treats periods with equal begin dates as one element, so only one of them
		// survives the sort.
		TreeSet sortedSet = new TreeSet(new Comparator() {
		        public int compare(Object o1, Object o2) {
		            return ((Timestamp) ((ArrayList)o1).get(0)).compareTo(((Timestamp) ((ArrayList)o2).get(0)));
		        }
		  });
		sortedSet.addAll(mapValues);
						
		Object[] sortedArray = sortedSet.toArray();
		int size = sortedArray.length;
		for (int i=0; i<size; i++) {
			map.put(mapKeys.get(mapValues.indexOf(sortedArray[i])),	sortedArray[i]);				
		}		
		return map;
	}

	/**
	 * @param dcCaseProgramCargo
	 * @param dcCasesCargo
	 * @param minCaseChangeDt
	 * @return PaymentSpan[]
	 * @throws EDBCException
	 */
	protected PaymentSpan[] detPaymentSpan(DcCaseProgramCargo[] dcCaseProgramCargo, DcCasesCargo dcCasesCargo, 
			Timestamp minCaseChangeDt) throws EDBCException, GenericValidationException   
	{
	    // Builds one span per program cargo entry, in array order, each holding its min and max
	    // month.
	    int iSize = 0;
	    Timestamp tsMinDate = null;
	    Timestamp tsMaxDate = null;

	    // The run date must be set before the BI cutoff and adverse action dates, since both are
	    // looked up by run month. bDatesPassed is set here from the input dates, so setInputDates
	    // must be called before this method.
	    setRunDate();
	    setBICutoffDate();
	    setAdverseActionDate();
	    iSize = dcCaseProgramCargo.length;
	    pSpan = new PaymentSpan[iSize];
	    setDatesPassed();
	   
	    for (int i = 0; i < iSize; i++)
			pSpan[i] = new PaymentSpan();   					
	   			    
		for (int i = 0; i < iSize; i++){								
			pSpan[i].setProgramCode(dcCaseProgramCargo[i].getProgCd());
			pSpan[i].setProgramStatus(dcCaseProgramCargo[i].getProgStatusCd());
			pSpan[i].setActivityType(retPgmActivityType(dcCaseProgramCargo[i],dcCasesCargo));
			pSpan[i].setPriorMedCd(dcCaseProgramCargo[i].getPriorMedicaidCd());
			pSpan[i].setPriorMedSeqNum(dcCaseProgramCargo[i].getPriorMaSeqNum());
			pSpan[i].setRescindDt(dcCaseProgramCargo[i].getProgRescindDt());
			pSpan[i].setRequestDt(dcCaseProgramCargo[i].getRequestDt());
			pSpan[i].setCaseMode(dcCasesCargo.getCaseModeCd());
			

			tsMinDate = calcSpanMinMonth(dcCaseProgramCargo[i], dcCasesCargo, minCaseChangeDt);
			pSpan[i].setSpanMinMonth(tsMinDate);

            // A span with a prior medical code other than P0 covers a single month, so its max
            // equals its min.
            if (pSpan[i].getPriorMedCd() != null && 
    				!pSpan[i].getPriorMedCd().equals("P0")) {            	
            	pSpan[i].setSpanMaxMonth(tsMinDate);
            }
            else {            
            	tsMaxDate = calcSpanMaxMonth(dcCaseProgramCargo[i], minCaseChangeDt);
            	pSpan[i].setSpanMaxMonth(tsMaxDate);
            }

	    }		
	    // alignMaxMonth runs only after every span exists, because it compares max months across
	    // programs.
	    alignMaxMonth();

	    return pSpan;
	}
	
	
	/***********************************************************************************************
     * Method name : detPaymentSpanNew()
     * Description : Builds the program spans in a list so that programs which are skipped
     * 				do not get a span.
     *Input Variables 	: DcCaseProgramCargo[], DcCasesCargo, Timestamp
     *Output var		: PaymentSpan[] 
     ***********************************************************************************************/
	  protected PaymentSpan[] detPaymentSpanNew(DcCaseProgramCargo[] dcCaseProgramCargo, DcCasesCargo dcCasesCargo,
			  Timestamp minCaseChangeDt)
	    throws EDBCException, GenericValidationException
	  {

		  // Builds spans like detPaymentSpan but leaves some programs out, and fills more cargo
		  // fields into each span.
		  int iSize = 0;
		  Timestamp tsMinDate = null;
		  Timestamp tsMaxDate = null;
		  Timestamp tsMinInputDt = null;
          ArrayList pSpanList = new ArrayList();
          PaymentSpan pSpan = null;
          

		  // Loads dates in the same order as detPaymentSpan and also loads the implementation
		  // date, which both filters and floors the spans below.
		  setRunDate();
		  setBICutoffDate();
		  setAdverseActionDate();
		  setImplementationDate();
		  iSize = dcCaseProgramCargo.length;
		  setDatesPassed();
		  Timestamp tsImplementationDt = retImplementationDate();
	   
		  for (int i = 0; i < iSize; i++)
		  {
			  Timestamp tempMinCaseChangeDt = minCaseChangeDt;
			  
			  // For a program with CV mode 'Y', a case change date earlier than the case
			  // conversion date is replaced by the program's own conversion date.
			  if (dcCaseProgramCargo[i].getCvModeSw() == 'Y') {
				  Timestamp convDt = getConvDtForPgm(dcCasesCargo);
				  if (tempMinCaseChangeDt!=null && convDt!=null && DateComparisons.dateLTDateInTimestamp(tempMinCaseChangeDt, convDt)) {
					  tempMinCaseChangeDt = dcCaseProgramCargo[i].getConversionDt();
				  }
			  }
			  								  
			  // tsMinInputDt is the adjusted change date when a change date was passed, otherwise
			  // the input begin date; it decides whether prior medical spans are kept.
			  if(minCaseChangeDt != null)
				  tsMinInputDt = tempMinCaseChangeDt;
			  else
				  tsMinInputDt = getInputDates()[0];

			  pSpan = new PaymentSpan();
			  pSpan.setProgramCode(dcCaseProgramCargo[i].getProgCd());
			  pSpan.setProgramStatus(dcCaseProgramCargo[i].getProgStatusCd());
			  
			  pSpan.setActivityType(retPgmActivityType(dcCaseProgramCargo[i],dcCasesCargo));
			  
			  pSpan.setPriorMedCd(dcCaseProgramCargo[i].getPriorMedicaidCd());
			  pSpan.setPriorMedSeqNum(dcCaseProgramCargo[i].getPriorMaSeqNum());
			  pSpan.setRescindDt(dcCaseProgramCargo[i].getProgRescindDt());
			  pSpan.setRescindCD(dcCaseProgramCargo[i].getProgRescindCd());
			  pSpan.setRequestDt(dcCaseProgramCargo[i].getRequestDt());
			  pSpan.setApplicationDt(dcCaseProgramCargo[i].getApplicationDt());
			  pSpan.setProgStatusDt(dcCaseProgramCargo[i].getProgStatusDt());
			  pSpan.setWithdrawCd(dcCaseProgramCargo[i].getProgWithdrawCd());
			  pSpan.setWithdrawDt(dcCaseProgramCargo[i].getWithdrawDt());
			  pSpan.setWithdrawSw(dcCaseProgramCargo[i].getWithdrawSw());
			  pSpan.setApplicationDt(dcCaseProgramCargo[i].getApplicationDt());
			  
			  pSpan.setCaseMode(dcCasesCargo.getCaseModeCd());

			   	  // Prior medical spans (code not null and not P0) start on the 1st of the status
			   	  // month and need a status date; without one, validation error 4032 is raised.
			   	  if(pSpan.getPriorMedCd()!= null && !(pSpan.getPriorMedCd().equals("P0"))) {
			   		  
					  tsMinDate = dcCaseProgramCargo[i].getProgStatusDt();
					  
					  if (tsMinDate == null){
                          ArrayList alError = new ArrayList();
                          ArrayList alPlaces = new ArrayList();                   

                          StringBuffer sb = new StringBuffer("|");
                          sb.append(" Program status date for ");
                          sb.append(dcCaseProgramCargo[i].getProgCd());
                          sb.append(" program is missing");
                         
                          alError.add("4032");
                          alPlaces.add(sb.toString());
                          
                          throw new GenericValidationException(alError, alPlaces);   					  	
					  }
		   			  
				      tsMinDate = DateComparisons.getFirstDayOfDate(tsMinDate); 
			   			
				      // skip programs before the implementation date
				      if(tsImplementationDt != null && tsMinDate != null && 
	   					   DateComparisons.dateLTDateInTimestamp(tsMinDate, tsImplementationDt)) {
	   					  continue;
	   			  	  }
	   				
					  if(tsMinDate != null){
						  
						  if(tsMinInputDt != null)
						  {	
							  tsMinInputDt = DateComparisons.getFirstDayOfDate(tsMinInputDt);
						  }
						  // A non-pending prior medical span is also left out when there is no
						  // input date or when the input month is after the span month. For
						  // example, an input in month M+1 drops a span for month M.
						  if((tsMinInputDt == null || 
								  DateComparisons.dateGTDateInTimestamp(tsMinInputDt, tsMinDate)) 
								  && !dcCaseProgramCargo[i].getProgStatusCd().equals("PE"))
						  {
							  continue;
						  }
					  }
				   }
				   else {
					   // Other spans take calcSpanMinMonth's start and are pulled up to the
					   // implementation date rather than dropped.
					   tsMinDate = calcSpanMinMonth(dcCaseProgramCargo[i], dcCasesCargo, tempMinCaseChangeDt);
					   
			  	   		if (tsImplementationDt != null && tsMinDate != null && 
			  	   				DateComparisons.dateLTDateInTimestamp(tsMinDate, tsImplementationDt)) {
				  	   			tsMinDate = tsImplementationDt; 
				  	   	}			  					   						
				   }
			   	
				   pSpan.setSpanMinMonth(tsMinDate);

			   	if (pSpan.getPriorMedCd() != null 
			   			&& !(pSpan.getPriorMedCd().equals("P0"))){
					   pSpan.setSpanMaxMonth(tsMinDate);
			   	} 
			   	else {
					   tsMaxDate = calcSpanMaxMonth(dcCaseProgramCargo[i], tempMinCaseChangeDt);
					   pSpan.setSpanMaxMonth(tsMaxDate);
			   	}
			   	pSpanList.add(pSpan);
		  }
			
		  // The field pSpan now holds only the kept spans, so its length can be smaller than the
		  // cargo array.
		  this.pSpan = (PaymentSpan[])pSpanList.toArray(new PaymentSpan[0]); 
	    alignMaxMonth();

	    return this.pSpan;
  }	

	

	public Timestamp getAdverseActionDate()
	{
		return tsAdverseActionDate;
	}

	public Timestamp getBICutoffDate()
	{
		return tsBICutoffDate;
	}
	
	public static Timestamp getBICutoffDt()
	{
		return biCutoffDt;
	}
	
    public Timestamp[] getInputDates()
    {        
        return tsInputDates;
    }

    public boolean getPerformFSClosure()
    {
        return bPerformFSClosure;
    }
    
    public boolean getPerformSERClosure() {
        return bPerformSERClosure;
    }

    public boolean getPerformDSSClosure() {
        return bPerformDSSClosure;
    }
    
    /**
     * Returns null when no span exists for the code. For MA, ME and MC, only the span with a null
     * or P0 prior medical code is used.
     */
    protected Timestamp getMinMonthsForPgm(String sPgmCd){
        Timestamp ts = null;
		PaymentSpan ps = null;		
		ps = retPaymentSpanForPgm(sPgmCd);
		if (ps != null){
			ts =ps.getSpanMinMonth();
		}		

		return ts;
    }

    protected Timestamp getMaxMonthsForPgm(String sPgmCd){
        Timestamp ts = null;
		PaymentSpan ps = null;		
		ps = retPaymentSpanForPgm(sPgmCd);
		if (ps != null){
			ts =ps.getSpanMaxMonth();
		}		

		return ts;
    }
        
    public Timestamp getRunDate()
    {
    	return tsRunDt;
    }
	
	
	public static Timestamp getEDBCRunDate() {
		return runDt;
	}	

    
	/**
	 * @return
	 */
	public PaymentSpan[] getSpans()
	{
		return pSpan;
	}


    /**
     * @return
     */
    protected boolean isDatesPassed()
    {
        return bDatesPassed;
    }

	/**
	 * The lookup key is the run month as YYYYMM from getStringYYYYMM, so setRunDate must run
	 * first. Any failure is wrapped in a MAJOR EDBCException.
	 */
	protected Timestamp retBICutoffDate() throws EDBCException
	{
		Timestamp d=null;
		String refData = null;
		try
		{
		  	String code = DateComparisons.getStringYYYYMM(getRunDate());
		  	refData = ReferenceTableManager.getValueByColumn( true, "BICUTOFFDATE", code, "Description" );
		  	d = DateComparisons.getTimestamp(refData);
		}
		catch (Exception e)
		{
		    throw new EDBCException(EDBCException.MAJOR, "EgDateModule", 		                
		                "retBICutoffDate. Error in reading BICUTOFFDATE.xml", e);
		}
		return d;
	}


	/**
	 * Reads the STARTDATE row of the IMPLEMENTATION table, with the same error wrapping as
	 * retBICutoffDate.
	 */
	protected Timestamp retImplementationDate() throws EDBCException
	{
		Timestamp d=null;
		String refData = null;
		try
		{
		  	String code = "STARTDATE";
		  	refData = ReferenceTableManager.getValueByColumn( true, "IMPLEMENTATION", code, "Description" );
		  	d = DateComparisons.getTimestamp(refData);
		}
		catch (Exception e)
		{
		    throw new EDBCException(EDBCException.MAJOR, "EgDateModule", 		                
		                "retImplementationDt. Error in reading IMPLEMENTATION.xml", e);
		}
		return d;
	}
	
	
	/**
	 * Returns the 1st of the month two months after the run month when the run date is past either
	 * the BI cutoff or the adverse action date, and the 1st of the month after the run month
	 * otherwise. For example, a run on day 25 of month M with a cutoff on day 20 gives the 1st of
	 * M+2.
	 */
	public static Timestamp getClosureDt() throws EDBCException 
	{
		
		Timestamp tsCMAClosureDt = null;
		Timestamp tsTmpDt = null;
		
		// Reads only the static dates, so some instance must already have called setRunDate,
		// setBICutoffDate and setAdverseActionDate.
		if(runDt.after(biCutoffDt) || runDt.after(adverseActionDt))
		{			
			tsTmpDt = DateComparisons.addMonths(runDt, 2);
			
		}
		else
		{
			tsTmpDt = DateComparisons.addMonths(runDt, 1);			
		}
			
		tsCMAClosureDt = DateComparisons.getFirstDayOfDate(tsTmpDt);
		
		return tsCMAClosureDt;
	
	}

	/**
	 * @return  PaymentSpan
	 */	
	public PaymentSpan retPaymentSpanForPgm(String aPgmCd, String aPriorMedCd, Timestamp tsEDM) {
		// Returns the first span whose code matches, or null. For MA, ME and MC, a null or P0
		// prior medical code asks for a span with a null or P0 code. Any other code must match the
		// span's code, and when tsEDM is given the span's min month must also equal tsEDM. A
		// comparison that throws still returns that span.
		PaymentSpan ps = null;
		for (int i = 0; i < pSpan.length; i++) {
			if (pSpan[i].getProgramCode().equals(aPgmCd)) {
				if (aPgmCd.equals("MA")
						|| aPgmCd.equals("ME")
						|| aPgmCd.equals("MC")) {
					if (aPriorMedCd == null || aPriorMedCd.equals("P0") ) {
						if (pSpan[i].getPriorMedCd() == null || pSpan[i].getPriorMedCd().equals("P0")) {
							ps = pSpan[i];
							return ps;
						}
					} else {
						if (aPriorMedCd.equals(pSpan[i].getPriorMedCd())) {
							if(tsEDM!=null) {
								try {
									if (DateComparisons.dateEqualsDateInTimestamp(tsEDM,pSpan[i].getSpanMinMonth())) {
										ps = pSpan[i];
										return ps;
									}
								} catch (EDBCException e) {
									ps = pSpan[i];
									return ps;
								}
							}
							else {
								ps = pSpan[i];
								return ps;
							}
						}
					}
				} else {
					ps = pSpan[i];
					return ps;
				}
			}
		}
		return ps;
	}

	/**
	 * @return  PaymentSpan
	 */	
	public PaymentSpan retPaymentSpanForPgm(String aPgmCd) {
		return retPaymentSpanForPgm(aPgmCd,null,null);
	}
	
	/**
	 * @return  PaymentSpan
	 */	
	public PaymentSpan retPaymentSpanForPgm(String aPgmCd, String aPriorMACd) {
		return retPaymentSpanForPgm(aPgmCd,aPriorMACd,null);
	}
	
	// determines the activity type of the program
	private String retPgmActivityType(DcCaseProgramCargo dcCaseProgramCargo,DcCasesCargo dcCaseCargo){
			
		// PE maps to IN. In IN case mode, an AP or any other non-PE status maps to IR, except that
		// TN with a rescind date maps to RE. Everything else keeps the case mode code.
		String sPgmStatusCd = dcCaseProgramCargo.getProgStatusCd();
		String sCaseMode = dcCaseCargo.getCaseModeCd();
		String sActivityType = sCaseMode;
		
		if (sPgmStatusCd.equals("PE"))
			sActivityType = "IN";
		else if (sCaseMode.equals("IN") 
				&& sPgmStatusCd.equals("AP"))
			sActivityType = "IR";
		else if (sPgmStatusCd.equals("TN") 
				&& !(dcCaseProgramCargo.getProgRescindDt() == null))
			sActivityType = "RE";
		else if(sCaseMode.equals("IN") && !(sPgmStatusCd.equals("PE")))
			sActivityType = "IR";
		
		return  sActivityType;
	}
	
	

	/**
	 * Looks up the adverse action date for the month after the run month in EDNEGACTIONDATE and
	 * stores it in both the instance field and the static copy. Any failure becomes a
	 * GenericValidationException.
	 */
	public void setAdverseActionDate() throws GenericValidationException 
	{  
     	try
    	{
    		Timestamp tsDate = null;
    		tsDate = DateComparisons.getLastDayOfDate(tsRunDt);    		
    		String refTableDate = null;
    		String code = null;
    		
    		int runMonth = 0, runYear = 0;
    		    		
    		runMonth = DateComparisons.getMM(tsDate);
    		runYear  = DateComparisons.getYYYY(tsDate);
    		
    		if (runMonth == 12)
    		{
    			runMonth = 1;
    			runYear = runYear + 1;
    		}
    		else
    		{
    			runMonth = runMonth + 1;
    		}
    		    		
    		// The month is zero-padded, so run month 12 of year Y gives (Y+1)01, and run month 8
    		// gives Y09.
    		if (runMonth < 10)    		    		
    			code = Integer.toString(runYear) + "0" + Integer.toString(runMonth);
    		else
    			code = Integer.toString(runYear) + Integer.toString(runMonth);
    			
            refTableDate = ReferenceTableManager.getValueByColumn(
                                    true, "EDNEGACTIONDATE", code, "NEGACTIONDATE");   	
            
            tsAdverseActionDate = DateComparisons.getTimeStampFromString(refTableDate);
            adverseActionDt = tsAdverseActionDate;
            return;
        }
        catch(Exception e)
        {
		    throw new GenericValidationException("Error calling ReferenceTableManager." +
                		                               "No value recieved from table:EDNEGACTIONDATE");
    	}    	
  
	}

	public void setBICutoffDate() throws EDBCException
	{
	    // The value is looked up twice, filling the instance field and the static copy from
	    // separate calls.
	    tsBICutoffDate = retBICutoffDate();
	    biCutoffDt = retBICutoffDate();
	}

	
	public void setImplementationDate() throws EDBCException
	{
	    tsImplementationDt = retImplementationDate();
	}

	public static Timestamp getImplementationDt() {
		return tsImplementationDt;
	}


	
	/**
	 * Fills the static map that every instance shares; it must be called before any CD method
	 * reads the pay periods.
	 */
	public void setPayPeriodDates() throws EDBCException, RulesException{
		lhmPayPeriodDt = detPayPeriodDates();
	}
	
	   public void setDriverMap(Map driverMap){
		   this.driverMap=driverMap;
	    }
	
	public static Map getPayPeriodDates(){
		return lhmPayPeriodDt;
	}	
	
		
	/**
	 * bDatesPassed depends only on element 0; an end date alone does not count as dates passed.
	 */
	protected void setDatesPassed()
	{     
	    boolean bRetVal = false;
	    
	    if(getInputDates()[0] != null)
	        bRetVal = true;
	        
	    bDatesPassed = bRetVal;
	}

	/**
	 * @param tsInputDates
	 */
	public void setInputDates(Timestamp[] tsInputDates)
	{
		// Must be called before detPaymentSpan or detPaymentSpanNew, because those call
		// setDatesPassed, which reads element 0.
		this.tsInputDates = FWUtils.arrayCopy(tsInputDates);
	}


	/**
	 * Both the instance field and the static copy come from the same source. On failure, context
	 * is appended to the exception and it is rethrown.
	 */
	public void setRunDate() throws EDBCException
	{
	    try
	    {
	    	tsRunDt = DateComparisons.getRunDate();
	    	runDt = DateComparisons.getRunDate();
	    }
	    catch(EDBCException e)
	    {
	        e.appendToDescription("DateComparisons exception in setRunDate()");
	        throw e;
	    }
	}

	public static Timestamp calcAdverseActionDt() throws EDBCException { 
	
		return adverseActionDt;
	}


	// conversion date, one month earlier when running for the conversion month
	private Timestamp getConvDtForPgm(DcCasesCargo dcCasesCargo) throws EDBCException {
		
		Timestamp convertDt = null;
		// A null case cargo gives null, and each caller then skips its conversion floor.
		if (dcCasesCargo == null) {
			return convertDt;
		}
		
		if (runConversionMonth) {
			convertDt = DateComparisons.subMonths(dcCasesCargo.getConversionDt(),1);
		}
		else {
			convertDt = dcCasesCargo.getConversionDt();
		}
		return convertDt;
	}
	/**
	 * @param edr The edr to set.
	 */
	public void setEgDataReader(EgDataReader edr) {
		// The reader supplies the warrant, SER, program individual and MCI data, so it must be set
		// before the methods that use edr.
		this.edr = edr;
	}
	public boolean getPerformOTTFClosure() {
		return bPerformOTTFClosure;
	}
	/**
	 * The EDG numbers are copied into a new HashSet, so later changes to the caller's set do not
	 * reach this one.
	 */
	public void setPrevFSShortCertInfo(boolean shortCertSw,Set fsShortCertEdgNums){
		bPrevFSShortCertSw=shortCertSw;
		FSShortCertEdgNums= new HashSet();
		FSShortCertEdgNums.addAll(fsShortCertEdgNums);
		
	}
	
	/**
	 * Returns true only when the short-cert switch is on and the EDG number is in the stored set.
	 */
	public boolean isPrevFSShortCert(long edgNum){
		
		if (!bPrevFSShortCertSw)
			return false;
		Long tmpEdgNum = new Long(edgNum);
		if(FSShortCertEdgNums.contains(tmpEdgNum))
			return true;
		
		return false;
	}
	
	/**
	 * Finds the pay period that begins on ts and returns its end date. It returns null when no
	 * period begins on ts, or when that end equals the program's max date.
	 */
	public Timestamp detCDCPayEndDt(Timestamp ts, Timestamp tsMaxDateForPgm) throws EDBCException {
		
		String sPayPeriodCd = null;
		ArrayList payPeriodDt = new ArrayList();
		Map allPayPeriods = getPayPeriodDates();
		Set allKeys = allPayPeriods.keySet();
		Iterator itr = allKeys.iterator();
		Timestamp[] tsPayPeriodDates = null;
		Timestamp tsCDCPayEndDt = null;
		
		while (itr.hasNext()){
			sPayPeriodCd = (String)itr.next();
    		payPeriodDt = (ArrayList)allPayPeriods.get(sPayPeriodCd);
    		tsPayPeriodDates = new Timestamp[2];
			tsPayPeriodDates[0] = (Timestamp)payPeriodDt.get(0);
			tsPayPeriodDates[1] = (Timestamp)payPeriodDt.get(1);
			if (DateComparisons.dateEqualsDateInTimestamp(ts, tsPayPeriodDates[0])){
				tsCDCPayEndDt = tsPayPeriodDates[1];
				
				if(DateComparisons.dateEqualsDateInTimestamp(tsCDCPayEndDt, tsMaxDateForPgm))
					tsCDCPayEndDt = null;
				
				break;			
			}
		}
		
		return tsCDCPayEndDt;
	}
	
	private Timestamp detCDCNeedsMinEffBegDt(Timestamp tsReqDt, IndivEdgInfoMonthly indvMonthInfo) throws EDBCException, GenericValidationException {
		
		// Reads the program individuals from the data reader, so setEgDataReader must be called
		// first.
		DcCaseProgramIndvCargo[] progIndvCargo = edr.getDcCaseProgramIndvCargo();
		Timestamp minNeedsEffDt = null;
		Timestamp grpMinNeedsEffDt = null;
		Timestamp minPayPrdDt = null;
	    Timestamp tsIndvReqDt = null;
		boolean AtleastOneIndvHasFCData = false;
		ArrayList fcChild = new ArrayList();

		if (progIndvCargo != null && progIndvCargo.length > 0){
			
			// Looks only at CD individuals with the aid request switch 'Y'. For those with a needs
			// date before their request date, it keeps the earliest such date and collects those
			// that have services status data.
			for (int i=0; i<progIndvCargo.length; i++) {
				if (progIndvCargo[i].getProgCd().equals("CD") &&
						progIndvCargo[i].getAidRequestSw()=='Y') {
					
					tsIndvReqDt =	progIndvCargo[i].getRequestDt();
					
					if (tsIndvReqDt!=null){					
						minNeedsEffDt = cdcNeedsExistsBeforeReqDt(progIndvCargo[i].getIndvId(),tsIndvReqDt,indvMonthInfo);
					}
	
					
					if (minNeedsEffDt!=null) {
					
						if (cdcIndvHasFCData(progIndvCargo[i].getIndvId(),indvMonthInfo)) {

							AtleastOneIndvHasFCData = true;
							fcChild.add(new Long(progIndvCargo[i].getIndvId()));
							
						}
						
						/* Taking least needs effective begin date */
						if (grpMinNeedsEffDt==null || 
								(grpMinNeedsEffDt!=null &&
								 DateComparisons.dateLTDateInTimestamp(minNeedsEffDt, grpMinNeedsEffDt))) {
							
							grpMinNeedsEffDt = minNeedsEffDt;	
						}	
							
					}
				}
			}
		}				
		// The result is the request date minus 21 days, returned only when some collected
		// individual has services data, the earliest needs date is on or before that day, and none
		// of those individuals was CD-eligible on it; otherwise the result is null.
		if (AtleastOneIndvHasFCData) {		
			if (DateComparisons.dateLTEQDateInTimestamp(grpMinNeedsEffDt, DateComparisons.subDays(tsReqDt,21)) &&
					!isReceivingCDC(fcChild, DateComparisons.subDays(tsReqDt,21))) {
				minPayPrdDt = DateComparisons.subDays(tsReqDt,21);
			}
		}		
		return minPayPrdDt;	
	}
	
	private Timestamp cdcNeedsExistsBeforeReqDt(long indvId, Timestamp tsIndvReqDt,
			IndivEdgInfoMonthly indvMonthInfo) throws EDBCException {

		Timestamp minNeedsEffDt = null;
		if (minNeedsEffDt!=null && DateComparisons.dateLTDateInTimestamp(minNeedsEffDt, tsIndvReqDt)) {
			return minNeedsEffDt;
		}
		return null;
	}

	/**
	 * Returns true as soon as any in-services status row belongs to the individual.
	 */
	private boolean cdcIndvHasFCData(long indvId, IndivEdgInfoMonthly indvMonthInfo) throws EDBCException{
		InServicesStatusCargo[] dcSerSts = indvMonthInfo.getInServicesStatus();
		int isize = 0;
		boolean bChildInFC = false;
		if (dcSerSts != null && dcSerSts.length > 0) {
			isize = dcSerSts.length;
			for(int i = 0; i < isize; i++) {
				if (dcSerSts[i].getIndvId() == indvId){
					return true;
				}							
			}
		}
		return bChildInFC;
	}
	
	/**
	 * The code comparison ignores case, so "cr" also counts as a withdrawal.
	 */
	public boolean isWithdrawSw(String withdrawCode, char withdrawSw){
		if (withdrawSw == 'Y' 
				&& (withdrawCode.equalsIgnoreCase("CR") 
					|| withdrawCode.equalsIgnoreCase("FEP") 
					|| withdrawCode.equalsIgnoreCase("DE"))){			
			return true;
		}
		return false;		
	}
	
	/**
	 * Returns true when any listed individual has a CD row whose effective range covers the given
	 * date; a row with no end date counts as open. With no rows, or a null list, it returns false.
	 */
	private boolean isReceivingCDC(List FcChild,Timestamp PayPeriodDt) throws EDBCException{
		arrMciEdgIndv = edr.getEdMciCargo();
		if (FcChild != null && arrMciEdgIndv != null && arrMciEdgIndv.length >0){
			Long[] indvid = (Long[]) FcChild.toArray(new Long[0]);
			for (int i =0; i < FcChild.size(); i++){
				for(int j=0; j < arrMciEdgIndv.length; j++){
					if (indvid[i].longValue() == arrMciEdgIndv[j].getIndvId() && arrMciEdgIndv[j].getProgramCd().equals("CD") &&
						DateComparisons.dateGTEQDateInTimestamp(PayPeriodDt,arrMciEdgIndv[j].getEligEffBeginDt()) &&
						(arrMciEdgIndv[j].getEligEffEndDt() == null ||
						  DateComparisons.dateLTEQDateInTimestamp(PayPeriodDt,arrMciEdgIndv[j].getEligEffEndDt()))){
						return true;
					}
				}
			}
		}
		else {
			return false;
		}
		return false;
	}
	
	
	/**
	 * Returns each record's trace id as a Long, or an empty list when there are no records.
	 */
	private List getSerEdgTraceIds(IndivEdgInfoMonthly indvMonthInfo) {
		EdEligibilityCargo[] edEligToClose =  indvMonthInfo.getSerEdgsToClose();
		ArrayList traceIdToClose = new ArrayList();
		if (edEligToClose != null && edEligToClose.length > 0){
			for (int i=0;i<edEligToClose.length;i++) {
				traceIdToClose.add(new Long(edEligToClose[i].getEdgTraceId()));
			}
	    }
        return traceIdToClose;
    }
	
	/**
	 * Returns true when any recert row for the EDG number has a form due date and a received date
	 * on or before minEeed.
	 */
	private boolean isForm1046SemiAnnualReviewTimelyReturned(EdCaseRecertDatesCargo[] arrRecertCargo, long authEdgNum, Timestamp minEeed)  throws EDBCException {
		boolean form1046TimelyRecd = false;
		if(arrRecertCargo != null && arrRecertCargo.length>0){
			for (int i=0;i<arrRecertCargo.length;i++){				
				if(arrRecertCargo[i].getEdgNum() == authEdgNum 
						&& arrRecertCargo[i].getForm1046DueDt()!=null
						&& arrRecertCargo[i].getForm1046ReceivedDt()!=null 
						&& DateComparisons.dateLTEQDateInTimestamp(arrRecertCargo[i].getForm1046ReceivedDt(), minEeed)){
					form1046TimelyRecd = true;
				}
			}
		}		
		return form1046TimelyRecd;
	}
	/**
	 * @param runConvMnth
	 */
	protected void setRunConversionMonth(boolean runConvMnth) {
		this.runConversionMonth = runConvMnth;
	}
    public boolean ranForConvMonth(){
    	return runConversionMonth;
    }
	// MA closure uses the earlier of the MA card cutoff date and the adverse action date
	public Timestamp getMaAdverseActionDt() throws GenericValidationException 
	{
     	// The month after the run month comes from tsRunDt directly and forms the YYYYMM key for
     	// EDMACARDCUTOFF. setAdverseActionDate must already have run, because its date is the
     	// value compared against; a tie goes to the card cutoff date.
     	try
    	{
    		String refTableDate = null;
    		String code = null;
    		Timestamp tsGenClosureDt =  getAdverseActionDate() ;
    		int runMonth = 0,runYear = 0;    		    		
    		runMonth = DateComparisons.getMM(tsRunDt);
    		runYear  = DateComparisons.getYYYY(tsRunDt);
    		
    		if (runMonth == 12)
    		{
    			runMonth = 1;
    			runYear = runYear + 1;
    		}
    		else
    		{
    			runMonth = runMonth + 1;
    		}
    		    		
    		if (runMonth < 10)    		    		
    			code = Integer.toString(runYear) + "0" + Integer.toString(runMonth);
    		else
    			code = Integer.toString(runYear) + Integer.toString(runMonth);
    			
    		refTableDate = ReferenceTableManager.getValueByColumn(
                            true, "EDMACARDCUTOFF", code, "MACUTOFFDATE");   	
            Timestamp tempDt =DateComparisons.getTimeStampFromString(refTableDate);
            if(DateComparisons.dateLTEQDateInTimestamp(tempDt, tsGenClosureDt))
            	tsGenClosureDt = tempDt; 
            return tsGenClosureDt;
        }
        catch(Exception e)
        {
		    throw new GenericValidationException("Error calling ReferenceTableManager." +
                		                               "No value recieved from table:EDMACARDCUTOFF/EDCDCPAYPRD");
    	}    	
  
	}
	/**
	 * Returns the begin date of the CDC pay period following the one that contains the given date.
	 * @param ts
	 * @return pay period begin date
	 */	
	public Timestamp detCDCPayPeriodBegDt(Timestamp ts) throws EDBCException {
		
		// Returns null when no pay period contains ts. When one does, the result is the begin date
		// of the entry that follows it in map order.
		String sPayPeriodCd = null;
		ArrayList payPeriodDt = new ArrayList();
		Map allPayPeriods = getPayPeriodDates();
		Set allKeys = allPayPeriods.keySet();
		Iterator itr = allKeys.iterator();
		Timestamp[] tsPayPeriodDates = null;
		Timestamp tsCDCPayBegDt = null;
		
		while (itr.hasNext()){
			sPayPeriodCd = (String)itr.next();
    		payPeriodDt = (ArrayList)allPayPeriods.get(sPayPeriodCd);
    		tsPayPeriodDates = new Timestamp[2];
			tsPayPeriodDates[0] = (Timestamp)payPeriodDt.get(0);
			tsPayPeriodDates[1] = (Timestamp)payPeriodDt.get(1);
			
			if ((DateComparisons.dateGTEQDateInTimestamp(ts, tsPayPeriodDates[0]))
					&& (DateComparisons.dateLTEQDateInTimestamp(ts, tsPayPeriodDates[1]))){
								
				tsCDCPayBegDt = tsPayPeriodDates[1];
				
				sPayPeriodCd = (String)itr.next();
            		payPeriodDt = (ArrayList)allPayPeriods.get(sPayPeriodCd);
				tsPayPeriodDates[0] = (Timestamp)payPeriodDt.get(0);
				tsPayPeriodDates[1] = (Timestamp)payPeriodDt.get(1);
	            tsCDCPayBegDt = tsPayPeriodDates[0];
				break;			
			}			
		}	
		return tsCDCPayBegDt;
	}

	/**
	 * Raised by detCashMaxMonth when the run date is past an open TF recert due date and no recert
	 * has started.
	 */
	public boolean isPerformTFClosure() {
		return performTFClosure;
	}

	/**
	 * Public and writable, so callers may also reset the flag, unlike the other closure flags.
	 */
	public void setPerformTFClosure(boolean performTFClosure) {
		this.performTFClosure = performTFClosure;
	}	
	
}
