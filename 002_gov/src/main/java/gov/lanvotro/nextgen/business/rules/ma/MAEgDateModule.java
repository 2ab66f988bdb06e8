/*
 * Works out, for each program on a case, a payment span: a minimum and a maximum month. Each span
 * is built from program status, request and application dates, the run date, dates read from
 * reference tables, and optional from/to input dates. detPaymentSpanNewMA must run first. It loads
 * the run date, adverse action date, implementation date and dates-passed flag into fields, builds
 * the spans, stores them in the mAPaymentSpan field and aligns their max months. The other public
 * and protected methods then read or adjust that shared array. The caller must set driverMap and
 * tsInputDates beforehand, because the span calculations read both without being passed them.
 */
package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.EDGConstants;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * This class will contain methods which determine payment span date ranges for MA cases
 */
public class MAEgDateModule
{

	/**
	 * When true, getConvDtForPgmMA moves the conversion date of an MA program back one month
	 * before it is used as a floor for the min month.
	 */
	private boolean runConversionMonth = false;
	/**
	 * Run options read by key: BATCH holds the job id, TRIGGER_CODES the trigger value, and
	 * CASE_RUN_MODE the run mode; calcSpanMinMonthMA and detFMAMaxMonthMA call get on it directly,
	 * so it must be non-null when they run.
	 */
	private Map<String, Object> driverMap = null;
	
    /**
     * Filled by setRunDateMA; almost every month offset below is counted from this date, so it
     * must be set before the adverse action date or any span is computed.
     */
    private Timestamp runDt = null;
    /**
     * Held for callers through its getter and setter; no method in this class reads it.
     */
    private MAEgDataReader mAEgDataReader = null;
    /**
     * Index 0 is the input from date and index 1 the to date; a non-null index 0 is what makes
     * setDatesPassedMA switch the span rules from run-date based to input-date based.
     */
    private Timestamp[] tsInputDates = new Timestamp[2];
    /**
     * Filled only by setBICutoffDate, which looks it up for the run month.
     */
    private Timestamp bICutoffDate = null;
    private Timestamp adequateNotieDate = null;;
    /**
     * Filled by setAdverseActionDateMA for the month after the run month; the span methods call it
     * the cutoff, and a run date after it pushes run-based dates two months out instead of one.
     */
    private Timestamp adverseActionDate = null;
    private Timestamp implementationDt = null;
    /**
     * Copy of whether an input from date was given, set by setDatesPassedMA; it must be refreshed
     * after tsInputDates changes.
     */
    private boolean bDatesPassed = false;
    /**
     * Spans built by detPaymentSpanNewMA and then adjusted in place by the FMA, alignment and
     * count methods; every lookup method here searches this array.
     */
    private MAPaymentSpan[] mAPaymentSpan = null;
    

    /**
     * Method to determine run date
     *
     *
     * @return void
     */
    public void setRunDateMA() throws EDBCException
    {
    	EDBCLogger.debug("setRunDateMA START");
        try
        {
            // The adverse action lookup and every later offset depend on this value, so a failure
            // here stops the whole span calculation.
            runDt = DateComparisons.getRunDate();
        }
        catch (EDBCException e)
        {
            // Adds where the failure happened and rethrows the same exception, so the caller still
            // sees the original cause.
            e.appendToDescription("DateComparisons exception in setRunDate()");
            throw e;
        }
        EDBCLogger.debug("setRunDateMA END");
    }
    
    
    /**
     * Method to determine the minimum and maximum range of data to extract
     *
     *
     * @return the first day of the minimum month and the last day of the maximum month
     */

    public Timestamp[] detMonthsForSqlsMA()
    {
    	EDBCLogger.debug("detMonthsForSqlsMA START");
        // Index 0 gets the first day of the earliest min month and index 1 the last day of the
        // latest max month; with no spans both stay null.
        Timestamp[] tsSqlMonths = new Timestamp[2];
        Timestamp tstempDate1 = null;
        Timestamp tstempDate2 = null;

        if(null != mAPaymentSpan)
        {
        	// Seeds the search with the last span's min and max. The loops below only replace a
        	// non-null seed, so if the last span has a null value, that end of the range stays
        	// null.
        	for(MAPaymentSpan MAPaymentSpanObj : mAPaymentSpan)
        	{
        		tstempDate1 = MAPaymentSpanObj.getSpanMinMonth();
        		tstempDate2 = MAPaymentSpanObj.getSpanMaxMonth();
    			EDBCLogger.debug("detMonthsForSqlsMA maxDt 1"+tstempDate2);

        	}
        	
        	// Keeps the latest max month of any span, skipping null spans and null max months.
        	for(MAPaymentSpan mAPaymentSpanObj : mAPaymentSpan)
        	{
	        	if(mAPaymentSpanObj != null)
	        	{
			    	 if(mAPaymentSpanObj.getSpanMaxMonth() != null)
						{
	        		 if(tstempDate2 != null && mAPaymentSpanObj.getSpanMaxMonth().after(tstempDate2))
	        		 {
	        			 
	        			 tstempDate2 = mAPaymentSpanObj.getSpanMaxMonth();
	        			 EDBCLogger.debug("detMonthsForSqlsMA maxDt 2"+tstempDate2);
	        		 }
						}
	        	}
        	}
        	
        	// Keeps the earliest min month in the same way.
        	for(MAPaymentSpan mAPaymentSpanObj : mAPaymentSpan)
        	{
	        	if(mAPaymentSpanObj != null)
	        	{
			    	 if(mAPaymentSpanObj.getSpanMinMonth() != null)
						{
	        		 if(tstempDate1 != null && mAPaymentSpanObj.getSpanMinMonth().before(tstempDate1))
	        		 {
	        			 tstempDate1 = mAPaymentSpanObj.getSpanMinMonth();
	        		 }
						}
	        	}
        	}
        }

        // Widens the range to whole months so the queries cover both end months fully; for
        // example, a min on the 15th of month 3 becomes the 1st, and a max on the 1st of month 6
        // becomes its last day.
        if(tstempDate1 != null)
        {
        	tstempDate1 = DateComparisons.getFirstDayOfDate(tstempDate1);
        }
        if(tstempDate2 != null)
        {
        	tstempDate2 = DateComparisons.getLastDayOfDate(tstempDate2);
        }
        tsSqlMonths[0] = tstempDate1;
        tsSqlMonths[1] = tstempDate2;

    	EDBCLogger.debug("detMonthsForSqlsMA max month date changed"+tstempDate2);

    	EDBCLogger.debug("detMonthsForSqlsMA END");
        return tsSqlMonths;
    }
    

    /**
     * Builds one span per program, or none for a program that is skipped. minCaseChangeDt, when
     * given, replaces the input from date as the lower bound. answer may carry SSI batch
     * eligibility dates that widen or cap P0 spans. The result replaces the shared span array.
     */
    protected MAPaymentSpan[] detPaymentSpanNewMA(DcCaseProgramCargo[] dcCaseProgramCargoTemp,
    		DcCasesCargo dcCasesCargo,
			Timestamp minCaseChangeDt, Timestamp maxFromDt, Timestamp maxToDt, Map<String, Object> answer) throws EDBCException, GenericValidationException //NOSONAR
			{
		EDBCLogger.debug("detPaymentSpanNewMA START");
		Timestamp tsMinDate = null;
		Timestamp tsMaxDate = null;
		Timestamp tsMinInputDt = null;
		ArrayList<MAPaymentSpan> mAPaymentSpanList = new ArrayList<MAPaymentSpan>();
		
		MAPaymentSpan mAPaymentSpan = null;
		boolean isConvertedCase = false;
		/*
		 * get run date/month
		 */
		setRunDateMA();
		setAdverseActionDateMA();
		setImplementationDt();
		setDatesPassedMA();
		Timestamp tsImplementationDt = retImplementationDateMA();
		Timestamp acaImplementationDate = retACAImplementationDateMA();
		// Read from the IMPLEMENTATION reference table under code RETROACASTARTDATE; a non-P0 span
		// whose status month is before it is dropped below.
		Timestamp retroacaDate = retConverionImplementationDateMA("RETROACASTARTDATE");
		
		retConverionImplementationDateMA("PENDACASTARTDATE");
		
		Timestamp ssrStartDate = null;
		Timestamp ssrEndDate = null;
		
		// The SSI dates are used only when the presence flag is true. Both are moved to the first
		// day of their month so they compare by month with the span bounds. The flag must be a
		// Boolean or the cast fails.
		if(answer.get("SSI_BATCH_ELIGIBILITY_PRESENT") != null && (boolean)answer.get("SSI_BATCH_ELIGIBILITY_PRESENT"))
		{
			if(answer.get("SSI_BATCH_ELIGIBILITY_START_DT") != null)
				ssrStartDate = DateComparisons.getFirstDayOfDate((Timestamp)answer.get("SSI_BATCH_ELIGIBILITY_START_DT"));
			
			if(answer.get("SSI_BATCH_ELIGIBILITY_END_DT") != null)
				ssrEndDate = DateComparisons.getFirstDayOfDate((Timestamp)answer.get("SSI_BATCH_ELIGIBILITY_END_DT"));
		}
		
		if(null != dcCaseProgramCargoTemp)
		{
			//If any of the programs under the case is a converted case set true
			isConvertedCase = isConvertedCase(dcCaseProgramCargoTemp);
			
			for( DcCaseProgramCargo dcCaseProgramCargo :  dcCaseProgramCargoTemp )
			{
				// A fresh copy per program, so a conversion adjustment made for one program does
				// not carry into the next one.
				Timestamp tempMinCaseChangeDt = minCaseChangeDt;
				
				//If minCaseChangeDt is less than Conversion date
			   	if(dcCaseProgramCargo.getCvModeSw() == 'Y')
			   	{
			   		Timestamp convDt = getConvDtForPgmMA(dcCaseProgramCargo);
			   		if(tempMinCaseChangeDt != null && convDt != null && DateComparisons.dateLTDateInTimestamp(tempMinCaseChangeDt, convDt))
			   		{
			   			tempMinCaseChangeDt = dcCaseProgramCargo.getConversionDt();
			   		}
			   	}
			   	
				// With no case change date, the input from date becomes the lower bound; it can be
				// null when no dates were passed.
				if(minCaseChangeDt != null)
				{
					tsMinInputDt = tempMinCaseChangeDt;
				}
				else
				{
					tsMinInputDt = this.getTsInputDates()[0];
				}
				
				mAPaymentSpan = new MAPaymentSpan();
				mAPaymentSpan.setProgramCode(dcCaseProgramCargo.getProgCd());
				mAPaymentSpan.setProgramStatus(dcCaseProgramCargo.getProgStatusCd());
				mAPaymentSpan.setActivityType(retPgmActivityTypeMA( dcCaseProgramCargo, dcCasesCargo ));
				mAPaymentSpan.setPriorMedCd(dcCaseProgramCargo.getPriorMedicaidCd());
				mAPaymentSpan.setPriorMedSeqNum(dcCaseProgramCargo.getPriorMaSeqNum());
				mAPaymentSpan.setRescindDt(dcCaseProgramCargo.getProgRescindDt());
				mAPaymentSpan.setRescindCD(dcCaseProgramCargo.getProgRescindCd());
				mAPaymentSpan.setRequestDt(dcCaseProgramCargo.getRequestDt());
				mAPaymentSpan.setApplicationDt(dcCaseProgramCargo.getApplicationDt());
				mAPaymentSpan.setProgStatusDt(dcCaseProgramCargo.getProgStatusDt());
				mAPaymentSpan.setWithdrawCd(dcCaseProgramCargo.getProgWithdrawCd());
				mAPaymentSpan.setWithdrawDt(dcCaseProgramCargo.getWithdrawDt());
				mAPaymentSpan.setWithdrawSw(dcCaseProgramCargo.getWithdrawSw());
				mAPaymentSpan.setApplicationDt(dcCaseProgramCargo.getApplicationDt());

				// The case mode is copied from the case cargo, so every span of this case shares
				// it.
				mAPaymentSpan.setCaseMode(dcCasesCargo.getCaseModeCd());
				//calculate min date
				if(!"P0".equals(mAPaymentSpan.getPriorMedCd())){
					tsMinDate = dcCaseProgramCargo.getProgStatusDt();
					if(tsMinDate == null)
					{
						//throw exception
					    ArrayList<String> alError = new  ArrayList<String>();
				        ArrayList<String> alPlaces = new  ArrayList<String>();
				        StringBuffer sb = new StringBuffer("|");
				        sb.append(" Program status date for ");
						sb.append(dcCaseProgramCargo.getProgCd());
						sb.append(" program is missing");
				        alError.add("4032");
				        alPlaces.add(sb.toString());
				        throw new GenericValidationException(alError,alPlaces);
					}
					tsMinDate = DateComparisons.getFirstDayOfDate(tsMinDate);
					
					// A program whose status month is before the implementation date or the retro
					// ACA date produces no span at all, because continue skips the add below.
					if((tsImplementationDt != null && tsMinDate != null && DateComparisons.dateLTDateInTimestamp(tsMinDate, tsImplementationDt))
					|| (retroacaDate != null && tsMinDate != null && DateComparisons.dateLTDateInTimestamp(tsMinDate, retroacaDate)))
					{
						continue;
					}
					if(null != tsMinDate)
					{
						if(null != tsMinInputDt)
						{
							tsMinInputDt = DateComparisons.getFirstDayOfDate(tsMinInputDt);
						}
						// The program is also skipped when there is no lower bound or the
						// lower-bound month is after its status month, unless it is pending. For
						// example, a lower bound in month 5 with status month 3 drops a
						// non-pending program.
						if(((null == tsMinInputDt ) || (tsMinDate != null && DateComparisons.dateGTDateInTimestamp(tsMinInputDt, tsMinDate)))
								&& !"PE".equals(dcCaseProgramCargo.getProgStatusCd()))
						{
							continue;
						}
					}
				}
				else
				{
					// P0 programs take their min from calcSpanMinMonthMA; an earlier SSI batch
					// start month then pulls the min back to that month.
					tsMinDate = calcSpanMinMonthMA(dcCaseProgramCargo, dcCasesCargo, tempMinCaseChangeDt);
	            	EDBCLogger.debug("CHIMESMO-116231 ssrStartDate "+ssrStartDate+ " tsMinDate "+tsMinDate);
					if(ssrStartDate != null && tsMinDate != null && ssrStartDate.before(tsMinDate))
					{
						tsMinDate = ssrStartDate;
						EDBCLogger.debug("ssrStartDate != null && ssrStartDate.before(tsMinDate) TRUE and tsMinDate "+tsMinDate+" ssrStartDate "+ssrStartDate);
					}
				}
				
				mAPaymentSpan.setSpanMinMonth(tsMinDate);
				
				//calculate max date
				if(!"P0".equals(mAPaymentSpan.getPriorMedCd())){
					if(acaImplementationDate != null && tsMaxDate != null  && DateComparisons.dateLTDateInTimestamp(tsMaxDate, acaImplementationDate)){
						tsMaxDate = acaImplementationDate;
					}
					// The max is set to the same month as the min, so this span covers a single
					// month.
					mAPaymentSpan.setSpanMaxMonth(tsMinDate);
				}
				else
				{
					// For P0 programs the max comes from the status rules, is raised to the
					// implementation date if earlier, and is capped at the SSI end month. For
					// example, a computed max in month 9 with SSI end in month 7 gives month 7.
					tsMaxDate = calcSpanMaxMonthMA(dcCaseProgramCargo, tempMinCaseChangeDt, maxToDt);
					if((tsImplementationDt != null && tsMaxDate != null && DateComparisons.dateLTDateInTimestamp(tsMaxDate, tsImplementationDt)))
					{
						tsMaxDate = tsImplementationDt;
					}
					// limit the max date to the SSI batch eligibility end date when it is earlier
	            	EDBCLogger.debug("CHIMESMO-116231 To Date ssrEndDate "+ssrEndDate+ " tsMaxDate "+tsMaxDate);
					if(ssrEndDate != null && tsMaxDate != null && ssrEndDate.before(tsMaxDate))
					{
						tsMaxDate = ssrEndDate;
						EDBCLogger.debug("ssrEndDate != null && ssrEndDate.before(tsMaxDate) TRUE and tsMaxDate "+tsMaxDate);
					}
					mAPaymentSpan.setSpanMaxMonth(tsMaxDate);
				}
				mAPaymentSpanList.add(mAPaymentSpan);
				
			}
	
		}
		// Stored in the field before alignment because alignMaxMonthMA works on the field; if
		// every program is skipped, this is an empty array, not null.
		this.mAPaymentSpan = mAPaymentSpanList.toArray(new MAPaymentSpan[0]);
		
		// align max date for combined span
		this.alignMaxMonthMA();
		
		EDBCLogger.debug("detPaymentSpanNewMA END");
		return this.mAPaymentSpan;
	}
	
	/**
	 * Offsets retroDate by the span's prior code: two months for P1, one for P2, none for P3. Any
	 * other code returns the time held by a new FwDate instead.
	 */
	private Date getRetroDateForConvertedCases(MAPaymentSpan mAPaymentSpan, Date retroDate)
	{
		
		Date dt = new Date();
		FwDate fwd = new FwDate();
		dt.setTime(fwd.getTimeInMillis());
		if (mAPaymentSpan.getPriorMedCd().equals("P1"))
		{
			dt = DateUtilities.addMonthsToDate(retroDate, 2);
		}
		else if (mAPaymentSpan.getPriorMedCd().equals("P2"))
		{
			dt = DateUtilities.addMonthsToDate(retroDate, 1);
		}
		else if (mAPaymentSpan.getPriorMedCd().equals("P3"))
		{
			dt = retroDate;
		}		
		return dt;
	}

	/**
	 * Returns true as soon as one program has prior code P0 with conversion switch Y; the
	 * remaining programs are not examined.
	 */
	private boolean isConvertedCase(DcCaseProgramCargo[] dcCaseProgramCargoTemp)
	{
		boolean isConvertedCase = false;
    	for(DcCaseProgramCargo dcCaseProgramCargo :dcCaseProgramCargoTemp)
    	{
        	if("P0".equals(dcCaseProgramCargo.getPriorMedicaidCd()) && dcCaseProgramCargo.getCvModeSw() == 'Y' )
        	{
        		isConvertedCase = true;
        		break;
        	}
    	}
		return isConvertedCase;
	}

	/**
	 * Returns the max date for the program status: PE, AP and TN have rules, DN gives null, and
	 * any other status also gives null. Run-based results are the first day of the month after the
	 * run month, or two months after once the run date is past the adverse action date. Job
	 * MU-CEDBC-ONR keeps the one-month result even past that date.
	 */
	private Timestamp calcSpanMaxMonthMA(DcCaseProgramCargo dcCaseProgramCargo,Timestamp minCaseChangeDt, Timestamp maxToDt) throws EDBCException, GenericValidationException {
    	EDBCLogger.debug("calcSpanMaxMonthMA START");
    	Timestamp maxDate = null;
    	Timestamp tempDate = null;
    	String sPgmSts = null;
    	sPgmSts = dcCaseProgramCargo.getProgStatusCd();
    	Timestamp tsRunDt = getRunDt();
    	String jobId = null;
    	Timestamp tsMinCutoffDate = null;
    	
    	if(driverMap != null && driverMap.containsKey("BATCH"))
    		jobId = (String)driverMap.get("BATCH");

    	tsMinCutoffDate = getAdverseActionDate();
        
    	// Pending: for example, a run in month 5 past the cutoff gives the 1st of month 7, and
    	// otherwise the 1st of month 6.
    	if("PE".equals(sPgmSts)){//Pending
    		if(null != tsMinCutoffDate && tsRunDt.after(tsMinCutoffDate)){
    			tempDate = DateComparisons.addMonths(this.getRunDt(), 2);
    			maxDate = DateComparisons.getFirstDayOfDate(tempDate);
    		}
    		else{

    			tempDate = DateComparisons.addMonths(this.getRunDt(), 1);
    			maxDate = DateComparisons.getFirstDayOfDate(tempDate);
    		}
    	}
    	
    	if("AP".equals(sPgmSts)){//Active
			// With input dates, a to date that is after the run date falls back to the run-date
			// rules; an earlier or equal to date limits the span to what was asked.
			if(bDatesPassed){
				//calc max date based on "To Date"
				//if "To Date" is not blank
				if(null != this.getTsInputDates()[1]){
	    
			    	//to date is greater than run date
					if(null != tsMinCutoffDate && getTsInputDates()[1].after(this.getRunDt()))//Returning boolean value
					{//CL
						if(null != jobId && "MU-CEDBC-ONR".equalsIgnoreCase(jobId) && getRunDt().after(tsMinCutoffDate)){
							tempDate = DateComparisons.addMonths(this.getRunDt(), 1);
							maxDate = DateComparisons.getFirstDayOfDate(tempDate);
						}
						else
						{
							if(getRunDt().after(tsMinCutoffDate)){//Returning boolean value
								//CM Run
								tempDate = DateComparisons.addMonths(this.getRunDt(), 2);
								maxDate = DateComparisons.getFirstDayOfDate(tempDate);							
							}else{
								//Regular Run
								tempDate = DateComparisons.addMonths(this.getRunDt(), 1);
								maxDate = DateComparisons.getFirstDayOfDate(tempDate);							
							}
						}
					}
					else   
					{
						//RE, IR
						if(getTsInputDates()[1].after(dcCaseProgramCargo.getRequestDt())){
							maxDate = DateComparisons.getFirstDayOfDate(getTsInputDates()[1]);	
						}
						else {
							maxDate = dcCaseProgramCargo.getRequestDt();		
						}
					}					
				}
				else
				{
					// No to date: the run-date rules apply exactly as when no input dates were
					// passed.
					if(null != jobId && "MU-CEDBC-ONR".equalsIgnoreCase(jobId) && getRunDt().after(tsMinCutoffDate)){
						tempDate = DateComparisons.addMonths(this.getRunDt(), 1);
						maxDate = DateComparisons.getFirstDayOfDate(tempDate);	
					}
					else
					{
						if(getRunDt().after(tsMinCutoffDate)){//Returning boolean value
							//CM 
							tempDate = DateComparisons.addMonths(this.getRunDt(), 2);
							maxDate = DateComparisons.getFirstDayOfDate(tempDate);						
						}	
						else
						{
							//Regular Run
							tempDate = DateComparisons.addMonths(this.getRunDt(), 1);
							maxDate = DateComparisons.getFirstDayOfDate(tempDate);	
						}
					}
				}
			}
			else
			{
				//calc max date based on run date
				if(null != jobId && "MU-CEDBC-ONR".equalsIgnoreCase(jobId) && getRunDt().after(tsMinCutoffDate)){
					tempDate = DateComparisons.addMonths(this.getRunDt(), 1);
					maxDate = DateComparisons.getFirstDayOfDate(tempDate);	
				}
				else
				{	
					if(getRunDt().after(tsMinCutoffDate)){//Returning boolean value 
						//CM
						tempDate = DateComparisons.addMonths(this.getRunDt(), 2);
						maxDate = DateComparisons.getFirstDayOfDate(tempDate);							
					}	
					else
					{
						//Regular Run
						tempDate = DateComparisons.addMonths(this.getRunDt(), 1);
						maxDate = DateComparisons.getFirstDayOfDate(tempDate);							
					}
				}
			}
    	}

		
    	// Terminated: the span normally ends at the last eligible date derived from the status
    	// date, unless a rescind is present.
    	if("TN".equals(sPgmSts)) {
			 
			 //Term
    		Timestamp tsProgLastEligMonthDt = null;
	        //last eligible date derived from the program status date:
	        //two days before it for CD, otherwise the last day of the month of the day before it
			if("CD".equalsIgnoreCase(dcCaseProgramCargo.getProgCd()))
				tsProgLastEligMonthDt = DateComparisons.subDays(dcCaseProgramCargo.getProgStatusDt(),2);
			else
				tsProgLastEligMonthDt = DateComparisons.getLastDayOfDate(DateComparisons.subDays(dcCaseProgramCargo.getProgStatusDt(),1));

			if(bDatesPassed){
				//calc max date based on "To Date"
				//if "To Date" is blank
				if(null == getTsInputDates()[1]){
					maxDate = tsProgLastEligMonthDt;
				
					if(null != dcCaseProgramCargo.getProgRescindCd()){
						if(getRunDt().after(tsMinCutoffDate)){
							tempDate = DateComparisons.addMonths(this.getRunDt(), 2);
							maxDate = DateComparisons.getFirstDayOfDate(tempDate);	
						}
						else
						{
							tempDate = DateComparisons.addMonths(this.getRunDt(), 1);
							maxDate = DateComparisons.getFirstDayOfDate(tempDate);	
						}
						
					}
					
				}//if "To Date"  > last eligible day Pgm Status Date 
				else if(getTsInputDates()[1].after(tsProgLastEligMonthDt)){
					//no rescind date
					if(dcCaseProgramCargo.getProgRescindDt() == null){
						//Set max date as last eligible Pgm date
						maxDate = tsProgLastEligMonthDt;
					}
					
					 //rescind date present
				else {
					 // set max date based on run date
					if(null != jobId && "MU-CEDBC-ONR".equalsIgnoreCase(jobId) && getRunDt().after(tsMinCutoffDate)){
						tempDate = DateComparisons.addMonths(this.getRunDt(), 1);
					}
					else if(getRunDt().after(tsMinCutoffDate)){
						tempDate = DateComparisons.addMonths(this.getRunDt(), 2);
					}
					else
					{
						tempDate = DateComparisons.addMonths(this.getRunDt(), 1);
					}
					maxDate = DateComparisons.getFirstDayOfDate(tempDate);	
				}
					
					
				} //if "To Date" is not after last eligible Pgm Status Date
				else{
					
					// A to date on or before the last eligible date ends the span on the last day
					// of the to date's month.
					maxDate = DateComparisons.getLastDayOfDate(getTsInputDates()[1]);
				}
			}
			else
			{
				//calc max date based on run date
				
				if(dcCaseProgramCargo.getProgRescindCd() == null){
					maxDate = tsProgLastEligMonthDt;
				}
				else {
					if(null != jobId && "MU-CEDBC-ONR".equalsIgnoreCase(jobId) && getRunDt().after(tsMinCutoffDate)){
						tempDate = DateComparisons.addMonths(this.getRunDt(), 1);
					}
					else if(getRunDt().after(tsMinCutoffDate)){
						tempDate = DateComparisons.addMonths(this.getRunDt(), 2);
					}
					else
					{
						tempDate = DateComparisons.addMonths(this.getRunDt(), 1);
					}
					maxDate = DateComparisons.getFirstDayOfDate(tempDate);						
				}
			}
    	}
		
    	
    	// Denied programs have no max, so calcNumOfMonthsMA later counts them as zero months.
    	if("DN".equals(sPgmSts)){
    		maxDate = null;
    		
    	}
    	EDBCLogger.debug("calcSpanMaxMonthMA END");
    	return maxDate;
	}

	/**
	 * Returns the min month for the program status, floored at the conversion date and moved to
	 * the first of its month. It then applies the batch override at the end, which can replace
	 * every earlier result, including the null of a denied program.
	 */
	private Timestamp calcSpanMinMonthMA(DcCaseProgramCargo dcCaseProgramCargo,DcCasesCargo dcCasesCargo, Timestamp minCaseChangeDt) throws EDBCException, GenericValidationException {
    	EDBCLogger.debug("calcSpanMinMonthMA START");
    	Timestamp minDate = null;
    	Timestamp tempDate = null;
    	Timestamp tsApplicationDt = dcCaseProgramCargo.getApplicationDt();
    	Timestamp tsStatusDt = dcCaseProgramCargo.getProgStatusDt();;
    	boolean withdrawTest = false;
    	// Computed up front and applied after the status rules as a lower floor for the min.
    	Timestamp conversionDate = getConvDtForPgmMA(dcCaseProgramCargo);
    	String sPgmSts = null;
    	sPgmSts = dcCaseProgramCargo.getProgStatusCd();
    	String triggerCode = null;
		// Read as one string; the status rules compare it whole, while the batch override at the
		// end searches it for substrings.
		if(driverMap != null && driverMap.containsKey("TRIGGER_CODES"))
			triggerCode = (String)driverMap.get("TRIGGER_CODES");

		 
		// The status and application dates must both be present, and the status date's year must
		// not be 10000; anything else fails with validation error 4032.
		if(null != tsStatusDt && null != tsApplicationDt && DateComparisons.getYYYY(tsStatusDt) != 10000)
		{
	        if("PE".equals(sPgmSts)){//Pending
	        		minDate = dcCaseProgramCargo.getRequestDt();
	        }
	        
	        if("AP".equals(sPgmSts)){//Active
	        	
				// With input dates, the min is the later of the request date and the from date's
				// month. For example, a from date on the 10th of month 3 with a request date in
				// month 4 gives the request date; a from date after the request date gives the 1st
				// of the from month.
				if(bDatesPassed){
			    
					tempDate = dcCaseProgramCargo.getRequestDt();
					
					if(DateComparisons.dateLTEQDateInTimestamp(this.getTsInputDates()[0], tempDate))
					{
						minDate = dcCaseProgramCargo.getRequestDt();
					}
					else
					{
						minDate = DateComparisons.getFirstDayOfDate(this.getTsInputDates()[0]);
					}
				}
				else
				{				//Based on run Date
					if(minCaseChangeDt == null)
					{ 
						// Trigger codes are matched here against the whole TRIGGER_CODES value,
						// not as a substring. With no change date, these three codes give the
						// month after the run date; any other code uses the run-date rule, with
						// two months past the cutoff. A later request date replaces either result.
						if(triggerCode != null && ("MA003".equalsIgnoreCase(triggerCode)
												|| "MA005".equalsIgnoreCase(triggerCode) || "SP048".equalsIgnoreCase(triggerCode))){
							//AT
							tempDate = DateComparisons.addMonths(this.getRunDt(), 1);
						}
						else if(getRunDt().after(this.getAdverseActionDate())){
							//CM
							tempDate = DateComparisons.addMonths(this.getRunDt(), 2);
						}
						else
						{
							//Regular Run
							tempDate = DateComparisons.addMonths(this.getRunDt(), 1);
						}
						minDate = DateComparisons.getFirstDayOfDate(tempDate);
						// For example, a run in month 5 not past the cutoff gives the 1st of month
						// 6; a request date in month 7 then replaces it and is moved to the 1st of
						// month 7 below.
						if(DateComparisons.dateGTDateInTimestamp(dcCaseProgramCargo.getRequestDt(), minDate)){
							minDate = dcCaseProgramCargo.getRequestDt();
						}
					}
					else
					{
						// With a change date, only a trigger value equal to MA003 uses the month
						// after the run; any other trigger takes the later of the request date and
						// the first of the change month.
						if(triggerCode != null && "MA003".equalsIgnoreCase(triggerCode)){
							//AT Trigger
							tempDate = DateComparisons.addMonths(this.getRunDt(), 1);
							minDate = DateComparisons.getFirstDayOfDate(tempDate);
						}
						else{
							//RE, IN, IR
							tempDate = dcCaseProgramCargo.getRequestDt();
							Timestamp tempDate2 = DateComparisons.getFirstDayOfDate(minCaseChangeDt);
							// For example, a change date in month 6 and a request date in month 4
							// give the 1st of month 6.
							if(DateComparisons.dateGTDateInTimestamp(tempDate2, tempDate)){//tempDate2>tempDate
								minDate = tempDate2;
							}
							else
							{
								minDate = tempDate;
							}
						}
					}
				}
	        }
	        
	        if("TN".equals(sPgmSts)){ //Term
				
				if(bDatesPassed){
					tempDate = dcCaseProgramCargo.getRequestDt();
					if(DateComparisons.dateGTEQDateInTimestamp(tempDate,this.getTsInputDates()[0]))
					{
						minDate = tempDate;
					}
					else
					{
						minDate = DateComparisons.getFirstDayOfDate(this.getTsInputDates()[0]);
					}
				}
				else
				{
					if(minCaseChangeDt != null)
					{ // if minCaseChangeDt != null
						// For a terminated program in case mode RE with a change date, the min is
						// the first of the application month, whatever the request date.
						if("RE".equals(dcCasesCargo.getCaseModeCd())){
							minDate = DateComparisons.getFirstDayOfDate(dcCaseProgramCargo.getApplicationDt());
						}
						else
						{
							//take the later of the request date and minCaseChangeDt
							tempDate = dcCaseProgramCargo.getRequestDt();
							Timestamp tempDate2 = DateComparisons.getFirstDayOfDate(minCaseChangeDt);
							if(DateComparisons.dateGTDateInTimestamp(tempDate2, tempDate)){
								minDate = tempDate2;
							}
							else
							{
								minDate = tempDate;
							}							
						}
					}
					else
					{
						// No input dates and no change date: the min is the first of the month
						// after the run.
						tempDate = DateComparisons.addMonths(this.getRunDt(), 1);
						minDate = DateComparisons.getFirstDayOfDate(tempDate);

					}
				}
				
				// With a rescind code, a status date earlier than the computed min pulls the min
				// back to it.
				if(dcCaseProgramCargo.getProgRescindCd() != null)
				{
					tempDate = dcCaseProgramCargo.getProgStatusDt();
					if(tempDate != null && DateComparisons.dateLTDateInTimestamp(tempDate, minDate)){
						minDate = tempDate;
					}
				}
				
				  if(dcCaseProgramCargo != null)
		        	{
		        	  // isWithdrawSwMA is true only for switch Y with code CR or FEP.
		        	  withdrawTest = this.isWithdrawSwMA(dcCaseProgramCargo.getProgWithdrawCd(),dcCaseProgramCargo.getWithdrawSw());
		        	}
				  if(withdrawTest && !"TN".equals(dcCaseProgramCargo.getProgStatusCd()) && !"DN".equals(dcCaseProgramCargo.getProgStatusCd()))
				  {
						tempDate = DateComparisons.addMonths(this.getRunDt(), 1);
						minDate = DateComparisons.getFirstDayOfDate(tempDate);
				  }
				
	        }
	        
	        if("DN".equals(sPgmSts)){//Denial
	        	minDate = null;

	        }
		}
		else
		{
			//throw exception
	        ArrayList<String> alError = new  ArrayList<String>();
	        ArrayList<String> alPlaces = new  ArrayList<String>();
	        StringBuffer sb = new StringBuffer("|");
	        sb.append(" Program Status Date or Application Date for ");
			sb.append(dcCaseProgramCargo.getProgCd());
			sb.append(" program is not valid");
	        alError.add("4032");
	        alPlaces.add(sb.toString());
	        throw new GenericValidationException(alError,alPlaces);
		}
		// Conversion floor: for example, a min in month 2 with a conversion date in month 4
		// becomes month 4.
		if( minDate != null && conversionDate != null)
		{
			if(DateComparisons.dateLTDateInTimestamp(minDate, conversionDate))
			{
				minDate = conversionDate;
			}
		}
		// Always moves a non-null min to the first of its month, so later month comparisons are by
		// month.
		if(minDate != null)
		{
		   minDate = DateComparisons.getFirstDayOfDate(minDate);
		}
		
		// In BATCH case mode with a trigger value, the min becomes the first of the month after
		// the run unless the value contains ED003 or ED002 anywhere. driverMap must be non-null
		// here even when no trigger code is set.
		if("BATCH".equalsIgnoreCase((String)driverMap.get("CASE_RUN_MODE")) && triggerCode != null
				&& !triggerCode.contains("ED003")
				&& !triggerCode.contains("ED002")){
			minDate = DateComparisons.addMonths(runDt, 1);
			minDate = DateComparisons.getFirstDayOfDate(minDate);
		}
		EDBCLogger.debug("calcSpanMinMonthMA END");
		return minDate;
	}

	
	public boolean isWithdrawSwMA(String withdrawCode,char withdrawSw) {
		EDBCLogger.debug("isWithdrawSwMA START");
		// equalsIgnoreCase returns false for a null code, so a null code with switch Y gives
		// false.
		if(withdrawSw == 'Y' &&( "CR".equalsIgnoreCase(withdrawCode) || "FEP".equalsIgnoreCase(withdrawCode))){
			EDBCLogger.debug("isWithdrawSwMA END");
			return true;
		}
		EDBCLogger.debug("isWithdrawSwMA END");
		return false;
	}

	/**
	 * Method to calculate the number of accountability months for each program span
	 *
	 *
	 * @return void
	 */
	protected void calcNumOfMonthsMA() throws EDBCException
	{
		EDBCLogger.debug("calcNumOfMonthsMA START");
	    int iMonth =0;
	    Timestamp tsMinMonth = null;
	    Timestamp tsMaxMonth = null;

	    if(null != mAPaymentSpan)
	    {
		    for(MAPaymentSpan mAPaymentSpanTemp : mAPaymentSpan)
		    {
		    	tsMinMonth = mAPaymentSpanTemp.getSpanMinMonth();
		    	tsMaxMonth = mAPaymentSpanTemp.getSpanMaxMonth();
		    	// When getMonthsBetween gives 0 for an MA span, only the local max moves to the
		    	// month's last day; the stored span is unchanged. This keeps a min later in the
		    	// month than the max from producing a count of zero.
		    	if(tsMinMonth != null && tsMaxMonth != null){
		    		int diff = DateComparisons.getMonthsBetween(tsMinMonth, tsMaxMonth);
		    		if(diff == 0 && "MA".equalsIgnoreCase(mAPaymentSpanTemp.getProgramCode())){
		    			//same month change to last date of same month
		    			tsMaxMonth = DateComparisons.getLastDayOfDate(tsMaxMonth);
		    		}
		    	}
		    	// The count includes both end months: if getMonthsBetween returns 2 for month 3 to
		    	// month 5, the span counts 3. A null end or a min after the max counts 0.
		    	if(tsMinMonth != null && tsMaxMonth != null)
		    	{
			    	if(tsMinMonth.after(tsMaxMonth))
			    	{
			    		iMonth = 0;
			    	}
			    	else
			    	{
			    		iMonth = DateComparisons.getMonthsBetween(tsMinMonth, tsMaxMonth);
		    		    iMonth++;
			    	}
		    	}
		    	else
		    	{
		    		iMonth = 0;
		    	}
		    	mAPaymentSpanTemp.setNumOfMonths(iMonth);
		    	EDBCLogger.debug("NumOfMonths:"+iMonth);
		    }
	    }
		EDBCLogger.debug("calcNumOfMonthsMA END");
	}

			
	/**
	 * Method to determine the maximum month a FMA can be authorized on the ED determination
	 *
	 *
	 * @return void
	 */
	protected void detFMAMaxMonthMA(MAEgDataHandler mAEgDataHandler) throws EDBCException
	{
		EDBCLogger.debug("detFMAMaxMonthMA START");
		//Check if recert is due within two months.
		//From highest recert due month check high auth mnth and use highest date.
		MAPaymentSpan mAPaymentSpan = null;
		EdEligibilityCargo[] arrEdCargo = null;
		EdCaseRecertDatesCargo[] arrRecertCargo = null;
		Timestamp recertStartDt = null;
		Timestamp recertDueDt = null;
		Timestamp recertCompDt = null;
		// Maps EDG number to eligibility records whose type-of-assistance code is a child MA code,
		// TP45 or TP07; recert records are matched against these keys below.
		HashMap<Long, EdEligibilityCargo> cmaEdgsMap = new HashMap<Long, EdEligibilityCargo>();
		ArrayList<String> childMATpCodes = new ArrayList<String>();
		Timestamp tsMaxAuthMonth = null;
		Long tmpEdgNum = null;
		String tpCode = null;
		Timestamp tsMaxDate = null;
    	String triggerCode = null;
		if(driverMap != null && driverMap.containsKey("TRIGGER_CODES"))
			triggerCode = (String)driverMap.get("TRIGGER_CODES");
		
		// The lookup passes no prior code, so it returns the first MA span whose prior code is
		// null or P0.
		mAPaymentSpan = retPaymentSpanForPgmMA("MA");
		
		for (String codes : EDGConstants.CHILD_MA_TP_CODES){
			childMATpCodes.add(codes);
		}
		
		// Only active, pending or terminated MA spans are adjusted from existing eligibility
		// records; otherwise only the batch override at the end can change the max.
		if(null != mAPaymentSpan && ("AP".equals(mAPaymentSpan.getProgramStatus()) || "PE".equals(mAPaymentSpan.getProgramStatus()) || "TN".equals(mAPaymentSpan.getProgramStatus())))
		{
			arrEdCargo = mAEgDataHandler.retEdEligRecordsMA("MA");
		    	
			if(null != arrEdCargo && arrEdCargo.length>0 )
			{
				if(null != arrEdCargo)
				{
					for(EdEligibilityCargo arrEdCargoObj : arrEdCargo)
				    {
						if(!"DN".equals(arrEdCargoObj.getCgStatusCd()))
						 {
							// Because && binds tighter than ||, an AP record always counts toward
							// the highest authorized month, while a TN record counts only when the
							// span is TN and has a rescind date.
							if("AP".equals(arrEdCargoObj.getCgStatusCd()) || "TN".equals(arrEdCargoObj.getCgStatusCd())
								&& "TN".equals(mAPaymentSpan.getProgramStatus()) && mAPaymentSpan.getRescindDt() != null)
							{
							    // Tracks the highest payment begin date among the counted records.
							    if(tsMaxAuthMonth == null){ //Highest Auth month
							    	tsMaxAuthMonth = arrEdCargoObj.getPaymentBegDt();
							    }
							    else if(DateComparisons.dateGTDateInTimestamp(arrEdCargoObj.getPaymentBegDt(), tsMaxAuthMonth))
							    {
							    	tsMaxAuthMonth = arrEdCargoObj.getPaymentBegDt();
							    }
							}
							tpCode = arrEdCargoObj.getTypeOfAssistanceCd();
							if(childMATpCodes.contains(tpCode)
							|| "TP45".equals(tpCode)|| "TP07".equals(tpCode))
							{
								tmpEdgNum = new Long(arrEdCargoObj.getEdgNum());
								cmaEdgsMap.put(tmpEdgNum, arrEdCargoObj);
							}
						 }//HashMap containing eligible TP codes with the corresponding EDG number
					 }
				}


				Timestamp tsMaxRecertDueDt = null;
				EDBCLogger.debug("Inside detFMAMaxMonthMA progStatus"+ mAPaymentSpan.getProgramStatus());
				// Recert records extend the span only for active or terminated spans.
				if( (null != mAPaymentSpan) && ("AP".equals(mAPaymentSpan.getProgramStatus()) || "TN".equals(mAPaymentSpan.getProgramStatus()) ))
				{
					//For every recert record corresponding to the case, get list of all the related EDG numbers
					//that would be from Auth records corresponding to eligible TP Codes.
					EDBCLogger.debug("detFMAMaxMonthMA setting max span date");
					arrRecertCargo = mAEgDataHandler.retEdRecertRecordsMA("MA");
					if(null != arrRecertCargo)
					{
						for(EdCaseRecertDatesCargo arrRecertCargoObj : arrRecertCargo)
					    {
							tmpEdgNum = arrRecertCargoObj.getEdgNum();
							EDBCLogger.debug("detFMAMaxMonthMA tmpEdgNum in Recert record"+ tmpEdgNum);

							if(cmaEdgsMap.containsKey(tmpEdgNum)) //tmpEdg = EdgNumber
							{
								EDBCLogger.debug("detFMAMaxMonthMA edgNum matched");
								recertStartDt = arrRecertCargoObj.getRecertReviewStartDt();
								recertDueDt = arrRecertCargoObj.getRecertReviewDueDt();
								recertCompDt = arrRecertCargoObj.getRecertReviewCompDt();
								// if completion date is present, recert is completed and is not considered
								if(recertStartDt != null && recertCompDt ==null && DateComparisons.dateLTEQDateInTimestamp(this.getRunDt(), recertDueDt)
		                        && DateComparisons.dateLTEQDateInTimestamp(recertStartDt, recertDueDt)){
		                        	//Highest recert due date
		                        	if(tsMaxRecertDueDt == null) {
		                        		tsMaxRecertDueDt = recertDueDt;
		                        	}
		                        	else if(DateComparisons.dateGTDateInTimestamp(recertDueDt, tsMaxRecertDueDt)) {
		                        		tsMaxRecertDueDt = recertDueDt;
		                        	}
									EDBCLogger.debug("Inside IF condition tsMaxRecertDueDt is "+tsMaxRecertDueDt );
								}
							}
					    }
					}
				}
				
				if(tsMaxRecertDueDt != null)
				{
					EDBCLogger.debug("tsMaxRecertDueDt is not null "+tsMaxRecertDueDt );
					// For example, a recert due in month 8 with a run in month 6 extends the max
					// to the 1st of month 9; a run in month 5 leaves the max as it was.
					if(mAPaymentSpan.getSpanMaxMonth() != null && mAPaymentSpan.getSpanMaxMonth().before(tsMaxRecertDueDt) && !DateComparisons.dateLTDateInTimestamp(this.getRunDt(), DateComparisons.subMonths(tsMaxRecertDueDt,2)))
					{
						Timestamp tsTemp  = DateComparisons.getFirstDayOfNextMonth(tsMaxRecertDueDt);
						mAPaymentSpan.setSpanMaxMonth(tsTemp);
						EDBCLogger.debug("tsMaxRecertDueDt is not null & maxSpan month set to"+ tsTemp);

					}
				}
				// A highest authorized month after the max moves the max to the first of that
				// month, so months already authorized stay in the span.
				if(tsMaxAuthMonth != null && mAPaymentSpan.getSpanMaxMonth() != null)
				{
					if(tsMaxAuthMonth.after(mAPaymentSpan.getSpanMaxMonth()))  //Highest Auth month > max span month
					{
						mAPaymentSpan.setSpanMaxMonth(DateComparisons.getFirstDayOfDate(tsMaxAuthMonth));//Max span month set to highest auth month
						EDBCLogger.debug("tsMaxAuthMonth is not null "+ tsMaxAuthMonth);
						EDBCLogger.debug("Max span month set to : "+ mAPaymentSpan.getSpanMaxMonth());

					}
				}
			}
		}
		
		if(mAPaymentSpan != null)
		{
			tsMaxDate = mAPaymentSpan.getSpanMaxMonth();
		}
		// The same batch trigger rule as for the min: the max becomes the first of the second
		// month after the run. With no MA span, the value is discarded.
		if("BATCH".equalsIgnoreCase((String)driverMap.get("CASE_RUN_MODE")) && null != triggerCode && !triggerCode.contains("ED003") && !triggerCode.contains("ED002")){
			tsMaxDate = DateComparisons.addMonths(runDt, 2); 
			tsMaxDate = DateComparisons.getFirstDayOfDate(tsMaxDate);
		}
		if(mAPaymentSpan != null)
		{
			mAPaymentSpan.setSpanMaxMonth(tsMaxDate);
		}
		EDBCLogger.debug("detFMAMaxMonthMA END");
	}

	
	private void alignMaxMonthMA(){
		EDBCLogger.debug("alignMaxMonthMA START");
		Timestamp tempDate = null;
		if(null != mAPaymentSpan){
		
	    	// Seeds the search with the last span's max, not moved to the first of its month.
	    	for(MAPaymentSpan MAPaymentSpanObj : mAPaymentSpan)
	    	{
	    		tempDate = MAPaymentSpanObj.getSpanMaxMonth();
	    	}
		}
		if(null != mAPaymentSpan){

	    	// Finds the latest max across spans, moving each replacement to the first of its
	    	// month.
	    	for(MAPaymentSpan mAPaymentSpanObj : mAPaymentSpan)
	    	{
	    		if(mAPaymentSpanObj != null && mAPaymentSpanObj.getSpanMaxMonth() != null && tempDate != null && mAPaymentSpanObj.getSpanMaxMonth().after(tempDate))
	    		{
	    			tempDate = mAPaymentSpanObj.getSpanMaxMonth();
	    			tempDate = DateComparisons.getFirstDayOfDate(tempDate);
	    		}
	    	}

    		// Gives every non-terminated span with a max and a null or P0 prior code the same
    		// latest max. For example, spans ending in months 6 and 8 both end in month 8, while
    		// terminated and other prior-code spans keep their own max.
    		for(MAPaymentSpan mAPaymentSpanObj : mAPaymentSpan)
	    	{
				if((mAPaymentSpanObj != null && mAPaymentSpanObj.getSpanMaxMonth() != null) 
					&& (! "TN".equals(mAPaymentSpanObj.getProgramStatus()))
					&& (mAPaymentSpanObj.getPriorMedCd() == null || "P0".equals(mAPaymentSpanObj.getPriorMedCd())))
				{
					mAPaymentSpanObj.setSpanMaxMonth(tempDate);
				}
	    	}
		}
		EDBCLogger.debug("alignMaxMonthMA END");
	}
    
	
    /**
     * Returns the program's conversion date, one month earlier for MA when runConversionMonth is
     * set; a null cargo gives null.
     */
    private Timestamp getConvDtForPgmMA(DcCaseProgramCargo dcCasesCargo) throws EDBCException{
    	EDBCLogger.debug("getConvDtForPgmMA START");
    	Timestamp convertDt = null;
    	if(dcCasesCargo == null){
    		EDBCLogger.debug("getConvDtForPgmMA END");
    		return convertDt;
    	}
    	if(dcCasesCargo.getConversionDt() != null &&
    			(this.runConversionMonth==true && (dcCasesCargo.getProgCd().equals("MA")))){
    		convertDt = DateComparisons.subMonths(dcCasesCargo.getConversionDt(), 1);
    	}else{
    		convertDt = dcCasesCargo.getConversionDt();
    	}
    	EDBCLogger.debug("getConvDtForPgmMA END");
    	return convertDt;
    }
    
    /**
     * Method to determine the activity type of a program based on the program status and the case mode
     * 
     *
     * @return Activity Type - pending (IN), retro change (RE), prospective change (IR) or the case mode
     *
     */
    private String retPgmActivityTypeMA( DcCaseProgramCargo dcCaseProgramCargo, DcCasesCargo dcCaseCargo )
    {
    	EDBCLogger.debug("retPgmActivityTypeMA START");
    	String sPgmStatusCd = dcCaseProgramCargo.getProgStatusCd();
    	String sCaseMode = dcCaseCargo.getCaseModeCd();
    	String sActivityType = sCaseMode;
    	// The order of the tests decides the result. For example, a terminated program with a
    	// rescind code in case mode IN gives RE, because that test comes before the last IN test.
    	if( "PE".equals( sPgmStatusCd ) )
    	{
    		//Pending
    		sActivityType =  "IN";
    	}
    	else if( "IN".equals( sCaseMode ) && "AP".equals( sPgmStatusCd ) )
    	{
    		sActivityType = "IR";
    	}
    	else if( ( "TN".equals( sPgmStatusCd ) || "DN".equals( sPgmStatusCd ) ) && dcCaseProgramCargo.getProgRescindCd() != null )
    	{
    		sActivityType = "RE";
    	}
    	else if ( "IN".equals( sCaseMode ) && !"PE".equals( sPgmStatusCd ) )
    	{
    		sActivityType = "IR";
    	}
    	EDBCLogger.debug("retPgmActivityTypeMA END");
    	return sActivityType;
    }
    
    /**
	 * This method is used to return the ACA implementation date. 
	 * @return
	 */
	public Timestamp retACAImplementationDateMA() throws EDBCException {
		EDBCLogger.debug("retACAImplementationDateMA START");
		Timestamp d = null;
		String refData = null;
		try {
			String code = "ACASTARTDATE" ;
			// Reads the Description column of the ACASTARTDATE row; any failure, including a parse
			// failure, is rethrown as a MAJOR EDBCException.
			refData = ReferenceTableManager.getValueByColumn(true,"IMPLEMENTATION",code,"Description");
			
			d = DateComparisons.getTimestamp(refData);
		}
		catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "EgDateModule", "retImplementationDt. Error in reading IMPLEMENTATION.xml", e);
		}
		EDBCLogger.debug("retACAImplementationDateMA END");
		return d;
	}

	/**
	 * This method is used to return the BI cutoff date for the run month. 
	 * @return
	 */
	public Timestamp retBICutoffDateMA() throws EDBCException {
		EDBCLogger.debug("retBICutoffDateMA START");
		Timestamp d = null;
		String refData = null;
		try {
			// The row is keyed by the run date as year and month, so runDt must be set first.
			String code = DateComparisons.getStringYYYYMM(this.getRunDt());
			refData = ReferenceTableManager.getValueByColumn(true, "BICUTOFFDATE",code,"Description");

			d = DateComparisons.getTimestamp(refData);
		}
		catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "EgDateModule", "retBICutoffDate. Error in reading BICUTOFFDATE.xml" , e);
		}
		EDBCLogger.debug("retBICutoffDateMA END");
		return d;
	}
	
	   /**
     * This method is used to return the Adequate Notice date for the month passed in,
     * read from the EDADEQUATENOTICEDATE reference table.
     * @return
     * @throws EDBCException
     */
    public Timestamp retAdequateNoticeDateMA(Timestamp tsEdm) throws EDBCException 
    {
		EDBCLogger.debug("retAdequateNoticeDateMA START");
    	Timestamp d = null;
    	String refData = null;
    	try 
    	{
    		String code = DateComparisons.getStringYYYYMM(tsEdm);
    		// Keyed by the year and month of tsEdm; the NEGACTIONDATE column is parsed with
    		// getTimeStampFromString rather than getTimestamp.
    		refData =  ReferenceTableManager.getValueByColumn(true, "EDADEQUATENOTICEDATE" ,code,"NEGACTIONDATE");

    		d = DateComparisons.getTimeStampFromString(refData);
	    }
	    catch (Exception e) 
	    {
	        throw new EDBCException(EDBCException.MAJOR, "EgDateModule", "retAdequateNoticeDate. Error in reading EDADEQUATENOTICEDATE.xml", e);
	    }
		EDBCLogger.debug("retAdequateNoticeDateMA END");
	    return d;
    }
    
    /**
     * This method is used to return the 5 day action date for the month passed in,
     * read from the ED5DAYACTIONDATE reference table.
     * @return
     * @throws EDBCException
     */
    public Timestamp ret5DayActionDate(Timestamp tsEdm) throws EDBCException 
    {
		EDBCLogger.debug("retAdequateNoticeDateMA START");
    	Timestamp d= null;
    	String refData = null;
    	try 
    	{
    		String code = DateComparisons.getStringYYYYMM(tsEdm);
    		// Same lookup and parsing as the adequate notice date, but read from the
    		// ED5DAYACTIONDATE table.
    		refData =  ReferenceTableManager.getValueByColumn(true, "ED5DAYACTIONDATE" ,code,"NEGACTIONDATE");

    		d = DateComparisons.getTimeStampFromString(refData);
	    }
	    catch (Exception e) 
	    {
	        throw new EDBCException(EDBCException.MAJOR, "EgDateModule", "retAdequateNoticeDate. Error in reading EDADEQUATENOTICEDATE.xml", e);
	    }
		EDBCLogger.debug("retAdequateNoticeDateMA END");
	    return d;
    }
    
    
   public void setAdverseActionDateMA() throws GenericValidationException
   {
	   EDBCLogger.debug("setAdverseActionDateMA START");
	    try{

	    	Timestamp tsDate = null;

	    	// Only the month and year of the run date matter here; runDt must already be set.
	    	tsDate = DateComparisons.getLastDayOfDate(runDt);

	    	String refTableDate = null;
	    	String code = null;
	 	   	int runMonth = DateComparisons.getMM(tsDate);
	 	   	int runYear = DateComparisons.getYYYY(tsDate);

		 	//increment month
	 	   	
	 	   	if(runMonth == 12)
	        {
	        	runMonth = 1;
	        	runYear = runYear + 1;
	        }
	        else
	        {
	        	runMonth = runMonth + 1;
	        }

	 	   // Pads one-digit months with a zero so the key is always six characters.
	 	   if(runMonth < 10)
	 	   {
	 		   code = Integer.toString(runYear) + "0" + Integer.toString(runMonth);
	 	   }
	 	   else
	 	   {
	 		   code = Integer.toString(runYear) + Integer.toString(runMonth);
	 	   }

	    	refTableDate = ReferenceTableManager.getValueByColumn(true, "EDNEGACTIONDATE",code,"NEGACTIONDATE");

	    	adverseActionDate = DateComparisons.getTimeStampFromString(refTableDate);
	    }catch (Exception e) {
	    	// Any failure becomes a validation exception with this message; the original exception
	    	// is not attached.
	    	throw new GenericValidationException("Error calling ReferenceTableManager."+
                    "No value recieved from table:"+ "EDNEGACTIONDATE");
		}
	    EDBCLogger.debug("setAdverseActionDateMA END");
	}

   public Timestamp retImplementationDateMA() throws EDBCException
	{
		EDBCLogger.debug("retImplementationDateMA START");
		Timestamp d = null;
		String refData = null;
		try
		{
		    String code = "STARTDATE";
		    // Reads the Description column of the STARTDATE row; spans before this date are raised
		    // to it or dropped.
		    refData = ReferenceTableManager.getValueByColumn(true, "IMPLEMENTATION", code, "Description");
		    d = DateComparisons.getTimestamp(refData);
		}
		catch (Exception e)
		{
		    throw new EDBCException(EDBCException.MAJOR, "EgDateModule", "retImplementationDt. Error in reading IMPLEMENTATION.xml", e);
		}
		EDBCLogger.debug("retImplementationDateMA END");
		return d;
	 }

    public Timestamp retConverionImplementationDateMA(String code) throws EDBCException
	{
		EDBCLogger.debug("retPENDImplementationDateMA START");
		Timestamp d = null;
		String refData = null;
		try
		{
		    // The caller supplies the row code, such as RETROACASTARTDATE or PENDACASTARTDATE.
		    refData = ReferenceTableManager.getValueByColumn(true, "IMPLEMENTATION", code, "Description");
		    d = DateComparisons.getTimestamp(refData);
		}
		catch (Exception e)
		{
		    throw new EDBCException(EDBCException.MAJOR, "EgDateModule", "retPENDImplementationDateMA. Error in reading IMPLEMENTATION.xml", e);
		}
		EDBCLogger.debug("retPENDImplementationDateMA END");
		return d;
	 }
    
	protected void setDatesPassedMA(){
		EDBCLogger.debug("setDatesPassedMA START");
		boolean bRetVal = false;

		// Only the from date decides the flag; a to date without a from date still leaves it
		// false.
		if( this.getTsInputDates()[0] != null )
		{
			bRetVal = true;
		}
		this.bDatesPassed = bRetVal;
		EDBCLogger.debug("setDatesPassedMA END");
	}
	
	/**
	 * This method is used to set the implementation date
	 */
	public void setImplementationDt() throws EDBCException {
		this.implementationDt = retImplementationDateMA();
	}

	public MAPaymentSpan retPaymentSpanForPgmMA(String aPgmCd)
	{
		// Passing null prior code and null month returns the first MA span whose prior code is
		// null or P0.
		return retPaymentSpanForPgmMA(aPgmCd, null, null);
	}
	
	public MAPaymentSpan retPaymentSpanForPgmMA(String aPgmCd,String aPriorMACd)
	{
		return retPaymentSpanForPgmMA(aPgmCd,aPriorMACd, null);
	}

	public MAPaymentSpan retPaymentSpanForPgmMA(String aPgmCd, String aPriorMedCd, Timestamp tsEDM )
	{
		EDBCLogger.debug("retPaymentSpanForPgmMA START");
		MAPaymentSpan mAPaymentSpanTemp = null;

		if(null != mAPaymentSpan)
		{
			for(MAPaymentSpan mAPaymentSpanObj : mAPaymentSpan)
		   {
				// Only the program code MA can match, so any other code returns null.
				if(mAPaymentSpanObj.getProgramCode() != null && aPgmCd != null && mAPaymentSpanObj.getProgramCode().equals(aPgmCd) && "MA".equals(aPgmCd))
				{
					// A non-P0 prior code must match exactly; with a month given, the span's min
					// month must also equal it, and a failed comparison returns that span anyway.
					if(aPriorMedCd != null && !"P0".equals(aPriorMedCd))
					{
						if(aPriorMedCd.equals(mAPaymentSpanObj.getPriorMedCd()))
						{
							if(tsEDM == null)
							{
								EDBCLogger.debug("retPaymentSpanForPgmMA END");
								return mAPaymentSpanObj;
							}
							else
							{
								try
								{
									if(DateComparisons.dateEqualsDateInTimestamp(tsEDM, mAPaymentSpanObj.getSpanMinMonth()))
									{
										EDBCLogger.debug("retPaymentSpanForPgmMA END");
										return mAPaymentSpanObj;
									}
								} catch (EDBCException e)
								{
									return mAPaymentSpanObj;
								}
							}
						}
					}
					else if(mAPaymentSpanObj.getPriorMedCd() == null || "P0".equals(mAPaymentSpanObj.getPriorMedCd()))
					{
						EDBCLogger.debug("retPaymentSpanForPgmMA END");
						return mAPaymentSpanObj;
					}
				}
			}
		}

		EDBCLogger.debug("retPaymentSpanForPgmMA END");
		return mAPaymentSpanTemp;
	}

	public Timestamp getMinMonthsForPgmMA(String sPgmCd)
	{
		EDBCLogger.debug("getMinMonthsForPgmMA START");
		Timestamp ts= null;
		MAPaymentSpan mAPaymentSpan = null;

		// Uses the default lookup, so only MA returns a value; other codes give null.
		mAPaymentSpan = retPaymentSpanForPgmMA(sPgmCd);
		if(null != mAPaymentSpan)
		{
			ts = mAPaymentSpan.getSpanMinMonth();
		}
		EDBCLogger.debug("getMinMonthsForPgmMA END");
		return ts;
	}

	public Timestamp getMaxMonthsForPgmMA(String sPgmCd)
	{
		EDBCLogger.debug("getMaxMonthsForPgmMA START");
		Timestamp ts= null;
		MAPaymentSpan mAPaymentSpan = null;

		mAPaymentSpan = retPaymentSpanForPgmMA(sPgmCd);
		if(null != mAPaymentSpan)
		{
			ts = mAPaymentSpan.getSpanMaxMonth();
		}
		EDBCLogger.debug("getMaxMonthsForPgmMA END");
		return ts;
	}
	
	/**
	 * Method to determine the minimum MA span month from the existing EDBC records
	 *
	 * @return void
	 */
	protected void detFMAMinMonthMA(MAEgDataHandler mAEgDataHandlerTemp, DcCaseProgramCargo dcPgmCargo, DcCasesCargo dcCasesCargo, boolean isFFMApplication) throws EDBCException {
		EDBCLogger.debug("detFMAMinMonthMA START");
		MAPaymentSpan mAPaymentSpanTemp = null;
		EdEligibilityCargo[] arrEdCargo = null;
		Timestamp tsTemp = null;
	    Timestamp tsMinDate = null;
	    Timestamp tsFFMMinDate = null;
	    Timestamp tsMinMonth = this.getMinMonthsForPgmMA("MA");



		mAPaymentSpanTemp = retPaymentSpanForPgmMA("MA");

		// Runs only for an active, null or P0 MA program in case mode IN; for any other case the
		// min month is left as it was.
		if("IN".equalsIgnoreCase(dcCasesCargo.getCaseModeCd()) && "AP".equals(dcPgmCargo.getProgStatusCd()) && (dcPgmCargo.getPriorMedicaidCd() == null || "P0".equals(dcPgmCargo.getPriorMedicaidCd()))){
			if(null != mAPaymentSpanTemp && "AP".equals(mAPaymentSpanTemp.getProgramStatus()))
			{
	            arrEdCargo = mAEgDataHandlerTemp.retEDBCProcRecordsMA("MA");//Get HIE month from EDG
	            if(null != arrEdCargo)
	            {
	            	// Starts from the first record and keeps the earliest payment begin date among
	            	// the records.
	            	tsTemp = arrEdCargo[0].getPaymentBegDt();
	            	if(null != arrEdCargo)
	            	{
	            		for(EdEligibilityCargo arrEdCargoObj : arrEdCargo)
	            		{
	            			if((arrEdCargoObj.getPaymentBegDt() !=null) && (null != tsTemp) && (DateComparisons.dateLTDateInTimestamp(arrEdCargoObj.getPaymentBegDt(), tsTemp)))
	            			{
	            				tsTemp = arrEdCargoObj.getPaymentBegDt();
	            			}
	            		}
	            	}
	            }
			}
			if( (tsTemp != null) && (tsMinMonth != null))
			{
	            //if current month is greater than HIE month
				if(DateComparisons.dateLTDateInTimestamp(tsTemp, tsMinMonth))
				{
					Timestamp tsReqDt = dcPgmCargo.getRequestDt();
					if(tsReqDt != null && DateComparisons.dateLTDateInTimestamp(tsTemp, tsReqDt))
					{
						tsTemp = tsReqDt;
					}
					Timestamp tsConvDate = getConvDtForPgmMA(dcPgmCargo);
					if(tsConvDate != null && DateComparisons.dateLTDateInTimestamp(tsTemp, tsConvDate))
					{
						tsTemp = tsConvDate;
					}
					mAPaymentSpanTemp.setSpanMinMonth(tsTemp);
				}
			}
		}
    	if(null != mAPaymentSpanTemp)
    	{
    		tsMinDate = mAPaymentSpanTemp.getSpanMinMonth();
    		mAPaymentSpanTemp.setSpanMinMonth(tsMinDate);
    	}

		EDBCLogger.debug("detFMAMinMonthMA END");
	}
	
	/**
	 * Needs the span array built by detPaymentSpanNewMA. Index 0 is the payment start and index 1
	 * the end, where null means open-ended. Only the first span for the program with a null or P0
	 * prior code is used.
	 */
	public Timestamp[] calcPaymentDatesMA(String sPgmCd, Timestamp tsEDM) throws EDBCException
	{
		Timestamp[] tsPaymentDates = new Timestamp[2];
		Timestamp tsMinDateForPgm = null;
		Timestamp tsMaxDateForPgm = null;
		/*
		 * min date for span is max of (min month derived* for span program, EDM
		 * ) *calculated when spans are created
		 */
		boolean withdrawTest = false;
	    for(MAPaymentSpan mAPaymentSpanObj : mAPaymentSpan)
	    {
	    	if((mAPaymentSpanObj.getProgramCode() != null && sPgmCd != null && mAPaymentSpanObj.getProgramCode().equals(sPgmCd))
	    	&& (mAPaymentSpanObj.getPriorMedCd() == null || "P0".equals(mAPaymentSpanObj.getPriorMedCd())))
	    	{
	    		if(mAPaymentSpanObj != null)
	        	{
	        	  withdrawTest = this.isWithdrawSwMA(mAPaymentSpanObj.getWithdrawCd(),mAPaymentSpanObj.getWithdrawSw());
	        	}
				tsMinDateForPgm = mAPaymentSpanObj.getSpanMinMonth();
				tsMaxDateForPgm = mAPaymentSpanObj.getSpanMaxMonth();

				// A span starting after EDM still returns its min as the start, with the end set
				// to the last day of the EDM month.
				if(DateComparisons.dateGTDateInTimestamp(tsMinDateForPgm, tsEDM))
				{
					tsPaymentDates[0] = tsMinDateForPgm;
					tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
				}
				else
				{
					tsPaymentDates[0] = tsEDM;
					// A max after EDM closes payment at the end of the EDM month; for example, EDM
					// in month 4 with a max in month 6 ends on the last day of month 4.
					if( tsMaxDateForPgm != null && (DateComparisons.dateGTDateInTimestamp(tsMaxDateForPgm, tsEDM)))
					{
						tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
					}
					else if( tsMaxDateForPgm != null && (DateComparisons.dateGTEQDateInTimestamp(this.getRunDt(), tsMaxDateForPgm)))
					{
						if(DateComparisons.dateEqualsDateInTimestamp(this.getRunDt(), tsMaxDateForPgm)
						&& "IN".equals(mAPaymentSpanObj.getActivityType())
						&& DateComparisons.dateEqualsDateInTimestamp(tsMinDateForPgm, tsMaxDateForPgm)){
							tsPaymentDates[1] = null;
						}
						else
						{
							tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
						}
						//When the max month equals EDM there is no end date,
						//except for a terminated span without a rescind date
						if(DateComparisons.dateEqualsDateInTimestamp(tsMaxDateForPgm,tsEDM)){
							tsPaymentDates[1] = null;
							if("TN".equals(mAPaymentSpanObj.getProgramStatus()) && null == mAPaymentSpanObj.getRescindDt()){
								tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
							}
						}
					}
					else if(withdrawTest && !"TN".equals(mAPaymentSpanObj.getProgramStatus()) && !"DN".equals(mAPaymentSpanObj.getProgramStatus()))
					{
						tsPaymentDates[1] = DateComparisons.getLastDayOfDate(tsEDM);
					}
					else
					{
						// Any other case leaves the end open.
						tsPaymentDates[1] = null;
					}
				}
				break;
			}
	    }
		return tsPaymentDates;
	}

	public Timestamp getRunDt()
	{
		return runDt;
	}

	public void setRunDt(Timestamp runDt)
	{
		this.runDt = runDt;
	}

	public boolean isRunConversionMonth()
	{
		return runConversionMonth;
	}

	public void setRunConversionMonth(boolean runConversionMonth)
	{
		this.runConversionMonth = runConversionMonth;
	}

	public MAEgDataReader getMAEgDataReader()
	{
		return mAEgDataReader;
	}

	public void setMAEgDataReader(MAEgDataReader mAEgDataReader)
	{
		this.mAEgDataReader = mAEgDataReader;
	}

	public Timestamp[] getTsInputDates() {
		return tsInputDates;
	}

	public void setTsInputDates(Timestamp[] tsInputDates) {
		this.tsInputDates = tsInputDates;
	}

	public Timestamp getBICutoffDate() {
		return bICutoffDate;
	}

	public void setBICutoffDate() throws EDBCException {
		// Reads the cutoff for the run month, so runDt must be set first.
		this.bICutoffDate = retBICutoffDateMA(); 
	}
	
	public Timestamp getAdquateNoticeDate() {
		return adequateNotieDate;
	}

	public Timestamp getAdverseActionDate() {
		return adverseActionDate;
	}

	public Timestamp getImplementationDt() {
		return implementationDt;
	}
	public Map<String, Object> getDriverMap() {
		return driverMap;
	}

	public void setDriverMap(Map<String, Object> driverMap) {
		this.driverMap = driverMap;
	}
}
