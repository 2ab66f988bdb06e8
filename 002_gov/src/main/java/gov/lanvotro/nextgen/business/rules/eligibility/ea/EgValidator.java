/*
 * Decides whether a dated record applies to the eligibility month being processed (edm) by testing
 * its effective begin and end dates against a reference date, and builds the validation exceptions
 * raised when required data is missing. The constructor fixes edm and an EgDataHandler. Most
 * public checks first derive a reference date and then delegate to the private checkValidity
 * overloads. That date comes from edm alone, from edm's calendar month, from a pre-strike date, or
 * from per-individual birth and retrieval dates read through getEgDataEntity(). The overloads hold
 * the shared rule: the record begins on or before the reference date and either has no end date or
 * ends on or after it. Three checks return true at once in SPRA mode, and many rethrow failures as
 * a MINOR EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is bound to one edm and one data handler. Most checks take their own edh
 * parameter, which shadows the field, so getNameForIndvId is the only member that reads the field
 * handler directly.
 */
public class EgValidator
{
	/**
	 * The processing month's reference date. isRecordValid and isPregRecordValid take a parameter
	 * of the same name and use that instead; every other method reads this field.
	 */
	private java.sql.Timestamp edm;
	/**
	 * Values accepted by isRecordValid's aiEOMSw switch. Any other value makes that method return
	 * true without testing any date.
	 */
	private final static int BEGIN_OF_MONTH = 1;
	private final static int END_OF_MONTH = 2;
	private final static int ANY_DAY_OF_MONTH = 3;
	
	/**
	 * Handler whose entity supplies individuals' names to the exception builders, through
	 * getNameForIndvId.
	 */
	private EgDataHandler edh = null;
	
	
	/**
	 * Neither argument is checked. A null handler fails only later, when getNameForIndvId calls
	 * getEgDataEntity() on it.
	 */
	public EgValidator(Timestamp edm_, EgDataHandler edh)
	{
		this.edm = edm_;
		this.edh = edh;
	}
	
	
    /**
     * Tests the record against the edm argument rather than the field, using the window chosen by
     * aiEOMSw. Beginning of month means covering edm itself. End of month means covering the
     * month's last day. Any day means beginning by month-end and ending on or after edm, with a
     * program-specific widening for SE and CD. aPgmCd matters only in the any-day branch, and a
     * null code skips both program checks.
     */
    public boolean isRecordValid(Timestamp edm, 
                                 Timestamp aEffBegDt, 
                                 Timestamp aEffEndDt, 
                                 int aiEOMSw, 
                                 String aPgmCd) throws EDBCException
		{
			    
				boolean bRetVal = true;
				if (aiEOMSw == BEGIN_OF_MONTH)
		        {   
		            //data.effBegPmtDt <= edm_ and (data.effEndPmtDt = null or data.effEndPmtDt >= edm_)
		            if ( (DateComparisons.dateLTEQDateInTimestamp(aEffBegDt, edm)) &&
		                 ((aEffEndDt== null) || (DateComparisons.dateGTEQDateInTimestamp(aEffEndDt, edm)) ))
		                bRetVal = true;
		            else
		                bRetVal = false;
		        }
		        else if (aiEOMSw == END_OF_MONTH)
		        {
		            //assert that data.effBegPmtDt <= last_day_of_month(edm_) and (data.effEndPmtDt = null or 
		            //data.effEndPmtDt >= last_day_of_month(edm_)) 
		            Timestamp ts = DateComparisons.getLastDayOfDate(edm); 
		            // The end test recomputes the month's last day instead of reusing ts, but
		            // compares against the same day. A record must therefore run through
		            // month-end: one ending on the 30th of a 31-day month fails.
		            if ((DateComparisons.dateLTEQDateInTimestamp(aEffBegDt, ts)) && 
		                ((aEffEndDt == null) || 
		                 (DateComparisons.dateGTEQDateInTimestamp(aEffEndDt, DateComparisons.getLastDayOfDate(edm)))))
		                bRetVal = true;
		            else
		                bRetVal = false;
		        }
		        //data.effBegPmtDt <= last_day_of_month(edm_) and (data.effEndPmtDt = null or 
		        //data.effEndPmtDt >= edm_) 
		        else if (aiEOMSw ==  ANY_DAY_OF_MONTH )
		        {
		            // ts starts as month-end, so by default a record must begin by the last day of
		            // edm's month. The SE and CD checks below can replace ts with the record's own
		            // begin date. The program code is matched case-insensitively.
		            Timestamp ts = DateComparisons.getLastDayOfDate(edm);
		                
		            // In case of SE, if data.effBegPmtDt is within 29 days from edm, then that date is to be used...
		            if( ( (aPgmCd != null) &&  (aPgmCd.equalsIgnoreCase("SE")) ) && 
		                DateComparisons.dateGTEQDateInTimestamp(aEffBegDt,edm) && 
		                DateComparisons.dateLTEQDateInTimestamp(aEffBegDt,DateComparisons.addDays(edm, 29)))
		            {
		                // Example: with edm on the 15th of a 31-day month, edm+29 is the 13th of
		                // the next month. A record beginning on the 10th of that next month sets
		                // ts to its own begin date and so passes the begin test it would otherwise
		                // fail. A begin date before edm never moves ts.
		                ts = aEffBegDt;
		            }
		                
		                // In case of CD, if aEffBegPmtDt is within 13 days from edm, then that date is to be used...
		            if( ( (aPgmCd != null) &&  (aPgmCd.equalsIgnoreCase("CD")) ) && 
		                DateComparisons.dateGTEQDateInTimestamp(aEffBegDt,edm) && 
		                DateComparisons.dateLTEQDateInTimestamp(aEffBegDt,DateComparisons.addDays(edm, 13)))
		            {
		                // CD uses a 13-day window instead. With edm on the 20th of a 31-day month,
		                // the window reaches the 2nd of the next month, so a record starting on
		                // the 1st of that month passes. The two program checks cannot both match
		                // one code.
		                ts = aEffBegDt;
		            }

		            
		            // ts >= begin is the begin test written the other way round. The end test
		            // always compares with edm, not ts, so moving ts to the begin date does not
		            // raise the end cutoff.
		            if ((DateComparisons.dateGTEQDateInTimestamp(ts,aEffBegDt)) && 
		                ((aEffEndDt == null) || 
		                (DateComparisons.dateGTEQDateInTimestamp(aEffEndDt, edm))))
		                bRetVal = true;
		            else
		                bRetVal = false;
		        }
				// A switch value other than the three constants reaches here with bRetVal still at
				// its initial true.
				return bRetVal;
		}

    /**
     * Accepts a record against the field edm in either of two ways. It may cover edm (begin on or
     * before, end null or on or after). Or its begin date may fall anywhere from edm through that
     * month's last day, in which case the end date is not looked at. Example: with edm on the
     * 10th, a record starting on the 25th passes whatever its end date. The edh argument is not
     * read.
     */
    public boolean isValidLOCRecordBOM(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;
        // Get the retrieval date
        Timestamp tsToBeUsed = null;
        try
        {
        	tsToBeUsed = edm;
            // If dataRecord.effective_begin_dt <= tsToBeUsed and (dataRecord.effective_end_dt is null or >= tsToBeUsed), or
            // dataRecord.effective_begin_dt lies between tsToBeUsed and last_day_of_month(tsToBeUsed) then return true
            if ( ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) && 
                    (((tsEffEndDt == null)) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)) ) )|| 
                     (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, DateComparisons.getLastDayOfDate(tsToBeUsed)) && (DateComparisons.dateGTEQDateInTimestamp(tsEffBegDt,tsToBeUsed)) ) )
                
            	{
            		bReturn = true;
            	}
            else
            	{
            		bReturn = false;
            	}
            	return bReturn;
        }
        catch(Exception e)
        {
        	 // Any exception from the date helpers is rethrown as a MINOR EDBCException carrying
        	 // the source label and method name. Most wrapped methods below repeat this pattern.
        	 throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
             "isValidLOCRecordBOM", 
             e);
        }
    }      

    /**
     * Plain covering test against the field edm. Because the begin date must be on or before edm,
     * a record starting later in the month fails here, whereas isValidLOCRecordBOM accepts it.
     */
    public boolean isValidRecordBOM(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;
        
        // Get the retrieval date
        Timestamp tsToBeUsed = null;
        try
        {
        	tsToBeUsed = edm;
        	bReturn = checkValidity(tsEffBegDt, tsEffEndDt, tsToBeUsed);
        	return bReturn;
        }
        catch(Exception e)
        {
        	 throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
             "isValidRecordBOM", 
             e);
        }
    }  
    
    /**
     * Same test as isValidRecordBOM but with no try block, so exceptions raised by the comparisons
     * reach the caller unwrapped.
     */
    public boolean isValidRecordForNonCoop(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException{
        boolean bReturn = false;
        bReturn = checkValidity(tsEffBegDt, tsEffEndDt, edm);
        return bReturn;
    }
    
    /**
     * In SPRA mode every record is accepted before any date is read. Otherwise the reference date
     * comes from getIndvIdDataRetrivalDt: the individual's retrieval date, or edm when that is
     * later or no entry exists. A retrieval date after edm therefore requires the record to still
     * be open on that later day.
     */
    public boolean isValidRecordBOMSpra(long lIndvId, Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;

        // Get the retrieval date
        Timestamp tsToBeUsed = null;
        // This check sits outside the try, so a failure while reading the entity here is not
        // wrapped in EDBCException.
        if(edh.getEgDataEntity().getSpraMode())return true;

        try
        {
            tsToBeUsed = getIndvIdDataRetrivalDt(edh, lIndvId);    
            bReturn = checkValidity(tsEffBegDt, tsEffEndDt, tsToBeUsed);
            return bReturn;
        }
        catch (Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                     "isValidRecordBOMSpra", 
                                     e);
        }
    }   



    /**
     * Uses separate cutoffs for the two ends. The begin date may be as late as the last day of
     * edm's month, while an end date must be on or after edm itself. With edm on the 10th, a
     * record from the 28th with no end passes, and one that ended on the 5th fails.
     */
    public boolean isValidRecordForOthers(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;
        //Get the effective retrieval date
        Timestamp tsEDMToBeProcessedLastDay = null;
        Timestamp tsPaymentEndDt = null;
        //Get the last day of the month
        tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edm);

        try
        {
            bReturn = checkValidity(tsEffBegDt, tsEDMToBeProcessedLastDay, tsEffEndDt, edm);
            return bReturn;
        }
        catch (Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                     "isValidRecordForOthers", 
                                     e);
        }
    }

    /**
     * Uses its edm argument, not the field. Each date is reduced to the first of its month, so the
     * day of month is ignored. A null begin or a null end makes the record invalid, so an
     * open-ended record never passes. With edm anywhere in some month, a record ending in the
     * previous month passes, and one ending on the 1st of edm's month fails. No exception is
     * thrown here despite the declaration.
     */
    public boolean isPregRecordValid(Timestamp edm,
            Timestamp aEffBegDt, Timestamp aEffEndDt) throws EDBCException {
        
        boolean bRetVal = true;

        // Valid only when both the begin and the end month lie before the month of edm
        if( (aEffBegDt != null) &&
                (!DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(aEffBegDt),DateComparisons.getFirstDayOfDate(edm)))){
            if( (aEffEndDt != null) &&
                    (!DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(aEffEndDt),DateComparisons.getFirstDayOfDate(edm)))){
                bRetVal = true;
            }
            else{
                bRetVal = false;
            }
        }
        else{
            bRetVal = false;
        }
        
        
        return bRetVal;
    }
    
    
    /**
     * The reference date is the last day of the month that subMonths(edm, 1) falls in. The record
     * must therefore cover the final day of the preceding month. With edm on the 15th, a record
     * that ended on the 27th of a 28-day previous month fails.
     */
    public boolean isValidRecordForOthersPrevEDM(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;
        //Get the effective retrieval date
        Timestamp tsEDMToBeProcessedPrevEDM = null;
        Timestamp tsLastDayofPrevProcessEdm = null;
        tsEDMToBeProcessedPrevEDM = DateComparisons.subMonths(edm, 1);
        
        tsLastDayofPrevProcessEdm = DateComparisons.getLastDayOfDate(tsEDMToBeProcessedPrevEDM);
        try
        {
            bReturn = checkValidity(tsEffBegDt, tsEffEndDt, tsLastDayofPrevProcessEdm);
            return bReturn;
        }
        catch (Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                     "isValidRecordForOthersPrevEDM", 
                                     e);
        }
    }
    
    
    /**
     * Like isValidRecordForOthers, but the end cutoff is edm moved back five years by subYears. A
     * record passes if it began by the last day of edm's month and ended on or after that earlier
     * day, even if it closed years before edm. With edm on the 10th of a month, an end on the 10th
     * of the same month five years earlier still passes.
     */
    public boolean isValidRecordFor5Years(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;
        //Get the effective retrieval date
        Timestamp tsEDMToBeProcessedLastDay = null;
        Timestamp tsPaymentEndDt = null;
        //Get the last day of the month
        tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edm);

        try
        {
            bReturn = checkValidity(tsEffBegDt, tsEDMToBeProcessedLastDay, tsEffEndDt, DateComparisons.subYears(edm, 5));
            return bReturn;
        }
        catch (Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                     "isValidRecordForOthers", 
                                     e);
        }
    }
    
    /**
     * Accepts any record that overlaps edm's calendar month: it begins on or before the last day
     * and, if it has an end, ends on or after the first day. With edm on the 20th, a record that
     * ended on the 1st of that month still passes.
     */
    public boolean isValidRecordForFin(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;
        //Get the effective retrieval date
        Timestamp tsEDMToBeProcessedLastDay = null;
        //Get the last day of the month
        tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edm);
      try
        {
            bReturn = checkValidity(tsEffBegDt, tsEDMToBeProcessedLastDay, tsEffEndDt, DateComparisons.getFirstDayOfDate(edm));
            return bReturn;
        }
        catch (Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                     "isValidRecordForOthers", 
                                     e);
        }
    }

    /**
     * Same month-overlap test as the handler-based overload, but applied to the month of retroEdm
     * instead of the field edm. No data handler is needed.
     */
    public boolean isValidRecordForFin(Timestamp tsEffBegDt, Timestamp tsEffEndDt, Timestamp retroEdm) throws EDBCException
    {
        boolean bReturn = false;
        //Get the last day of the month
        Timestamp tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(retroEdm);
      try
        {
            bReturn = checkValidity(tsEffBegDt, tsEDMToBeProcessedLastDay, tsEffEndDt, DateComparisons.getFirstDayOfDate(retroEdm));
            return bReturn;
        }
        catch (Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                     "isValidRecordForOthers", 
                                     e);
        }
    }

    
    
    
    /**
     * Month-overlap test shifted to the month after edm. Both bounds are derived from
     * addMonths(edm, 1), so a record must touch some day of that following month.
     */
    public boolean isValidNextMonthRecordForFin(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;
        //Get the effective retrieval date
        Timestamp tsEDMToBeProcessedLastDay = null;
        //Get the last day of the next month
        tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(edm, 1));
        try
        {
            bReturn = checkValidity(tsEffBegDt, tsEDMToBeProcessedLastDay, tsEffEndDt, DateComparisons.getFirstDayOfDate(DateComparisons.addMonths(edm,1)) );
            return bReturn;
        }
        catch (Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                     "isValidNextMonthRecordForFin", 
                                     e);
        }
    }
    
    
    /**
     * True only when the FS application date falls in the same month and the same year as edm.
     * Comparing the month alone would also match the same month in another year.
     */
    public boolean isValidApplicationMonthFS(EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;
        int edmToBeProcessedMonth = 0;
        int applicationMonthTANF = 0;
        edmToBeProcessedMonth = DateComparisons.getMM(edm);
        
        // A null application date leaves the month at 0. The year comparison runs only when the
        // months match, and it sits inside the try, so any failure there is wrapped in
        // EDBCException.
        if(edh.getEgDataEntity().getApplicationDateFS() != null)
            applicationMonthTANF = DateComparisons.getMM(edh.getEgDataEntity().getApplicationDateFS());
            
        try
        {
            if (edmToBeProcessedMonth == applicationMonthTANF &&
                DateComparisons.getYYYY(edm) == DateComparisons.getYYYY(edh.getEgDataEntity().getApplicationDateFS()))
                bReturn = true;
            else
                bReturn = false;
            return bReturn;
        }
        catch (Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                     "isValidApplicationMonthTANF", 
                                     e);
        }
    }
    
    
   /**
    * When edm's month and year match the individual's birth month, the birth date itself becomes
    * the reference. The record must then cover the day of birth, even if that day is before edm.
    * Otherwise the later of edm and the individual's retrieval date is used. The birth date comes
    * from the DOB map keyed by the individual id. Exceptions are not wrapped here.
    */
   public boolean isValidRecordForNewBorn(Timestamp tsEffBegDt, Timestamp tsEffEndDt, long lIndvId, EgDataHandler edh) throws EDBCException
    {								    	
        boolean bReturn = false;

        // Get the retrieval date
        Timestamp tsToBeUsed = null;

        //if month of edm_ == month of indvDOB from individual
        
        if(DateComparisons.getStringMMYYYY(edm).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getEgDataEntity().getHmIndvDOBMap().get(new Long(lIndvId)))))
        {
            //tsToBeUsed is the birth date of the individual
            tsToBeUsed = (Timestamp)edh.getEgDataEntity().getHmIndvDOBMap().get(new Long(lIndvId));
        }
        else
        {
            //tsToBeUsed is allocated the retrieval date (the later of edm and the individual's retrieval date).
            tsToBeUsed = getIndvIdDataRetrivalDt(edh, lIndvId);
        }

        bReturn = checkValidity(tsEffBegDt, tsEffEndDt, tsToBeUsed);
        return bReturn;
    }
    
    /**
     * Derives a reference date for a record linking two individuals, then tests it. The begin date
     * is compared with the last day of the reference date's month, and the end date with the
     * reference date itself. So a record starting later in that month passes, but it must stay
     * open at least until the reference day.
     */
    public boolean isValidRecordForRel(Timestamp tsEffBegDt, Timestamp tsEffEndDt, long lIndvId, long lRefIndvId, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;
     // Get the retrieval date
        Timestamp tsToBeUsed = null;
        Timestamp dob = null;
        Timestamp retrievalDate = null;

        //if month of edm_ == month of indvDOB from individual
        if(DateComparisons.getStringMMYYYY(edm).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getEgDataEntity().getHmIndvDOBMap().get(new Long(lIndvId)))))
        {
            //tsToBeUsed is the birth date of the individual
            tsToBeUsed = (Timestamp)edh.getEgDataEntity().getHmIndvDOBMap().get(new Long(lIndvId));
            // In the birth-month case tsToBeUsed becomes the later of the birth date and edm. A
            // birth after edm keeps the birth date, and a birth on or before edm gives edm.
            dob = tsToBeUsed;
            //if edm_ >= IndvDOB then tsToBeUsed is edm_
            if(DateComparisons.dateGTEQDateInTimestamp(edm, dob))
            {
                tsToBeUsed = edm;
            }		
            //-- Get the retrieval date for the individual from the getIndvIdDataRetrivalDtHMap
            //-- and store in the ts_to_be_used if retrieval date is after the 
            //-- value in ts_to_be_used
            if((edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap()) != null &&
                edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap().containsKey(new Long(lIndvId) ))
            {
                // A retrieval date from the map replaces the reference only when it is on or after
                // it, so the result is the latest date seen. The related individual's retrieval
                // date is considered second, on the same rule.
                retrievalDate = (Timestamp)edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
                if (DateComparisons.dateGTEQDateInTimestamp(retrievalDate, tsToBeUsed))
                {
                    tsToBeUsed = retrievalDate;
                }
            }
            if((edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap() )!= null &&
                edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap().containsKey(new Long(lRefIndvId) ))
            {
                retrievalDate = (Timestamp)edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap().get(new Long(lRefIndvId));
                if (DateComparisons.dateGTEQDateInTimestamp(retrievalDate, tsToBeUsed))
                {
                    tsToBeUsed = retrievalDate;
                }
            }
        }
        else 
        {		
        	// Outside the birth month the reference is the latest of edm and both individuals'
        	// retrieval dates, each already raised to at least edm by getIndvIdDataRetrivalDt.
        	// With no map at all it stays edm. Example: edm on the 5th with retrieval dates on the
        	// 20th and the 12th gives the 20th.
        	tsToBeUsed = edm;
        	
        	 if((edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap()) != null 
        	  )
            {
             tsToBeUsed = getIndvIdDataRetrivalDt(edh, lIndvId);
            }
            if((edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap() )!= null 
            		)
            {
            	 retrievalDate = getIndvIdDataRetrivalDt(edh, lRefIndvId);
            	 if (DateComparisons.dateGTEQDateInTimestamp(retrievalDate, tsToBeUsed))
            	 {
            		 tsToBeUsed = retrievalDate;
            	 }
            }       	
        }
        // If dataRecord.effective_begin_dt <= last day of tstoBeUsed and
        // (dataRecord.effective_end_dt is null or >= tstoBeUsed) then return true
        if ( (DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfDate(tsToBeUsed), tsEffBegDt)) && 
              ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) )
            bReturn = true;
        else if(DateComparisons.getStringMMYYYY(edm).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getEgDataEntity().getHmIndvDOBMap().get(new Long(lRefIndvId)))))
        {
            //tsToBeUsed is the birth date of the individual
            tsToBeUsed = (Timestamp)edh.getEgDataEntity().getHmIndvDOBMap().get(new Long(lRefIndvId));
            // Fallback when the main test fails and edm's month is the related individual's birth
            // month: the record must cover that birth date exactly. If neither condition holds,
            // the result is false.
            if ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) && 
                ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))))
                    bReturn = true;
        }
        else
            bReturn = false;
    
       
        return bReturn;
    }
    
    
    /**
     * In SPRA mode every record passes. Unlike isValidRecordForRel, only the first individual's
     * dates shape the reference. That is the birth date when it falls in edm's month (even if
     * earlier than edm), otherwise the later of edm and the retrieval date. The begin test
     * compares with that date itself, not with its month-end. A failure can still be rescued by
     * the related individual's birth date when edm lies in that birth month.
     */
    public boolean isValidRecordForRelSpra(Timestamp tsEffBegDt, Timestamp tsEffEndDt, long lIndvId, long lRefIndvId, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;
     // Get the retrieval date
        Timestamp tsToBeUsed = null;
        if(edh.getEgDataEntity().getSpraMode())return true;

        //if month of edm_ == month of indvDOB from individual
        if(DateComparisons.getStringMMYYYY(edm).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getEgDataEntity().getHmIndvDOBMap().get(new Long(lIndvId)))))
        {
            //tsToBeUsed is the birth date of the individual
            tsToBeUsed = (Timestamp)edh.getEgDataEntity().getHmIndvDOBMap().get(new Long(lIndvId));
        }
        else 
        {       
            //tsToBeUsed is allocated the retrieval date (the later of edm and the individual's retrieval date).
            tsToBeUsed = getIndvIdDataRetrivalDt(edh, lIndvId);
        }
        // If dataRecord.effective_begin_dt <= tstoBeUsed and (dataRecord.effective_end_dt is null or >= tstoBeUsed) 
        // then return true
        if ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) && 
            ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))))
            bReturn = true;
        else if(DateComparisons.getStringMMYYYY(edm).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getEgDataEntity().getHmIndvDOBMap().get(new Long(lRefIndvId)))))
        {
            //tsToBeUsed is the birth date of the individual
            tsToBeUsed = (Timestamp)edh.getEgDataEntity().getHmIndvDOBMap().get(new Long(lRefIndvId));
            if ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) && ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))))
                    bReturn = true;
        }
        else
            bReturn = false;
    
       
        return bReturn;
    }
    
    
    /**
     * Linear scan for the id, stopping at the first match; an empty array returns false. The array
     * and every element reached must be non-null, because each element is unboxed with
     * longValue().
     */
    public boolean isRefIndvValid(long aRefIndvId, Long[] arrIndvIdList)
    {
        for(int i =0; i < arrIndvIdList.length ; i++)
        {
            if ( (arrIndvIdList[i].longValue()) == aRefIndvId)
                return true;
        }
        return false;
    }

    /**
     * Case-insensitive membership test that stops at the first match. An empty list gives false. A
     * null sTpCode throws NullPointerException as soon as the list has an element to compare.
     */
    public boolean isValidTpCd(String sTpCode, String[] sValidTpCodes)
    {
        boolean bValidTp = false;
        int iTpCodeslength = sValidTpCodes.length;
        for(int j = 0; j < iTpCodeslength; j++)
        {
            if (sTpCode.equalsIgnoreCase(sValidTpCodes[j])) 
            {
                bValidTp = true;
                break;
            }
        }
        return bValidTp;
    }
    

    /**
     * Plain covering test against edm. Unlike isPregRecordValid, an open-ended record passes here.
     */
    public boolean isValidRecordForPreg(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;
        // Get the retrieval date
        Timestamp tsToBeUsed = null;
        tsToBeUsed = edm;   
        bReturn = checkValidity(tsEffBegDt, tsEffEndDt, tsToBeUsed);
        return bReturn;
    }
    
    
    /**
     * The reference date is the later of edm and the individual's retrieval date, raised to the
     * birth date when the birth falls in edm's month and is later still. If the map is absent or
     * lacks the individual, edm is used and the birth date is dropped. The result comes from
     * checkResidentOfNDValidity, so a record may also pass through that method's
     * compareInMonthsEqualTo fallback.
     */
    public boolean isValidRecordForDemographics(Timestamp tsEffBegDt, Timestamp tsEffEndDt, 
                                                long lIndvId, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;
        // Get the retrieval date
        Timestamp tsToBeUsed = null;
        Timestamp dob = null;
        Timestamp retrievalDate = null;

        //if month of edm_ == month of indvDOB from individual
        if(DateComparisons.getStringMMYYYY(edm).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getEgDataEntity().getHmIndvDOBMap().get(new Long(lIndvId)))))
        {
            // tstoBeUsed is the birth date of the individual
            tsToBeUsed = (Timestamp)edh.getEgDataEntity().getHmIndvDOBMap().get(new Long(lIndvId));
            dob = tsToBeUsed;
        }
 
        // Use the later of edm and the individual's retrieval date, or the birth date if that is later still
        if ((edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap()) != null &&
            (edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap().containsKey(new Long(lIndvId) )))
        {
            //retrievalDate is from map 
            retrievalDate = (Timestamp)edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
            // A null value stored for the individual counts as no retrieval date and leaves edm as
            // the reference.
            if(retrievalDate !=null)
            {
                //tsToBeUsed will be the later of edm and retrievalDate
                if (DateComparisons.dateGTEQDateInTimestamp(edm, retrievalDate))
                    tsToBeUsed = edm;
                else
                    tsToBeUsed = retrievalDate;
            }
            else
                tsToBeUsed = edm;
            // Example: edm on the 1st, a retrieval date on the 10th and a birth on the 15th of the
            // same month give the 15th. A birth on the 5th would leave the 10th.
            if ((dob != null) && (DateComparisons.dateGTEQDateInTimestamp(dob, tsToBeUsed)))
            {
                tsToBeUsed = dob;
            }
        }
        else 
        {       
            //tsToBeUsed is allocated the edm
            tsToBeUsed = edm;
        }
    
        bReturn = checkResidentOfNDValidity(tsEffBegDt, tsEffEndDt, tsToBeUsed);
        return bReturn;


    }
    
    
    /**
     * Uses the same reference-date rules and the same final test as isValidRecordForDemographics,
     * including the fallback inside checkResidentOfNDValidity.
     */
    public boolean isValidResidentOfND(Timestamp tsEffBegDt, Timestamp tsEffEndDt,
                                                long lIndvId, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;
        // Get the retrieval date
        Timestamp tsToBeUsed = null;
        Timestamp dob = null;
        Timestamp retrievalDate = null;
        //if month of edm_ == month of indvDOB from individual
        if(DateComparisons.getStringMMYYYY(edm).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getEgDataEntity().getHmIndvDOBMap().get(new Long(lIndvId)))))
        {
            // tstoBeUsed is the birth date of the individual
            tsToBeUsed = (Timestamp)edh.getEgDataEntity().getHmIndvDOBMap().get(new Long(lIndvId));
            dob = tsToBeUsed;
        }

        // Use the later of edm and the individual's retrieval date, or the birth date if that is later still
        if ((edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap()) != null &&
            (edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap().containsKey(new Long(lIndvId) )))
        {
            //retrievalDate is from map 
            retrievalDate = (Timestamp)edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
            if(retrievalDate !=null)
            {
                //tsToBeUsed will be the later of edm and retrievalDate
                if (DateComparisons.dateGTEQDateInTimestamp(edm, retrievalDate))
                    tsToBeUsed = edm;
                else
                    tsToBeUsed = retrievalDate;
            }
            else
                tsToBeUsed = edm;
            if ((dob != null) && (DateComparisons.dateGTEQDateInTimestamp(dob, tsToBeUsed)))
            {
                tsToBeUsed = dob;
            }
        }
        else 
        {       
            //tsToBeUsed is allocated the edm
            tsToBeUsed = edm;
        }
    
        bReturn = checkResidentOfNDValidity(tsEffBegDt, tsEffEndDt, tsToBeUsed);
        return bReturn;

    }
    
    /**
     * Chooses the reference date as isValidRecordForNewBorn does: the birth date when it falls in
     * edm's month, otherwise the later of edm and the individual's retrieval date. Then applies
     * the plain covering test without wrapping exceptions.
     */
    public boolean isValidRecordForDomesticViolences(Timestamp tsEffBegDt, Timestamp tsEffEndDt, long lIndvId, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;

        // Get the retrieval date
        Timestamp tsToBeUsed = null;

        //if month of edm_ == month of indvDOB from individual
        if(DateComparisons.getStringMMYYYY(edm).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getEgDataEntity().getHmIndvDOBMap().get(new Long(lIndvId)))))
        {
            //tsToBeUsed is the birth date of the individual
            tsToBeUsed = (Timestamp)edh.getEgDataEntity().getHmIndvDOBMap().get(new Long(lIndvId));
        }
        else 
        {		
            Timestamp tsEDMToBeProcessedLastDay = null;
            //tstoBeUsed is allocated the retrieval date (the later of edm and the individual's retrieval date).
            tsToBeUsed = getIndvIdDataRetrivalDt(edh, lIndvId );
        }
        // If dataRecord.effective_begin_dt <= tstoBeUsed and
        // (dataRecord.effective_end_dt is null or >= tstoBeUsed) then return true
        bReturn = checkValidity(tsEffBegDt, tsEffEndDt, tsToBeUsed);
        return bReturn;
    }
    
    /**
     * Applies a looser begin rule when the entity's getFirstEDM flag is set. Otherwise it uses the
     * month-end begin cutoff and the edm end cutoff.
     */
    public boolean isValidRecordForNonISP(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh)throws EDBCException
    {
        boolean bReturn = false;
        Timestamp tsEDMToBeProcessedLastDay = null;
        //If it is the initial edm
        if (edh.getEgDataEntity().getFirstEDM())
        {
            // Get the last day of the month
            tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edm);
            //if data.effBegPmtDt >= EgDataEntity.tsMinEligIndvServ or data.effBegPmtDt <= last_day_of_month(edm_)
            //   and (data.effEndPmtDt is null or data.effEndPmtDt >= edm_ ) 
            try
            {
                // A record fails in two cases. Either its begin date is both before
                // getTsMinEligIndvServ and after edm's month-end, or it has an end date before
                // edm. So on the first EDM a record beginning after month-end still passes if it
                // begins on or after the minimum eligible service date.
                if(
                    (!(((DateComparisons.dateGTEQDateInTimestamp(tsEffBegDt,edh.getEgDataEntity().getTsMinEligIndvServ())) ||
                        (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt,tsEDMToBeProcessedLastDay)))
                      ))
                  ||
                  ((tsEffEndDt != null) && (!(DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edm))))
                    )
                    bReturn = false;
                else 
                    bReturn = true;
            }
            catch(Exception e)
            {
                throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                "isValidRecordForNonISP", 
                e);
            }
        }
        //-- Else (it is EOM computation)
        else
        {
            // --Get the last day of the month
            tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edm);

            // Same cutoffs as isValidRecordForOthers: the begin date may be as late as month-end,
            // and the end date must be null or on or after edm.
            try
            {
                // If data.effBegPmtDt <= last_day_of_month(edm_) and (data.effEndPmtDt = null or data.effEndPmtDt >= edm_)  
                bReturn = checkValidity(tsEffBegDt, tsEDMToBeProcessedLastDay, tsEffEndDt, edm);                                        
            }
            catch(Exception e)
            {
                throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                "isValidRecordForNonISP", 
                e);
            }
        }
        return bReturn;
    }

    /**
     * Covering test against the later of edm and the individual's retrieval date. Unlike
     * isValidRecordBOMSpra, it has no SPRA short-circuit and no exception wrapping.
     */
    public boolean isValidRecordIndvDateBased(long lIndvId, Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;

        // Get the retrieval date
        Timestamp tsToBeUsed = null;
        //Get the retrieval date
        tsToBeUsed = getIndvIdDataRetrivalDt(edh, lIndvId);    
        
        bReturn = checkValidity(tsEffBegDt, tsEffEndDt, tsToBeUsed);
        
        return bReturn;
    }
    
    
    
    /**
     * The begin date may be as late as the last day of edm's month, and an end date must be on or
     * after edm itself. These are the same cutoffs as isValidRecordForOthers, but without
     * wrapping.
     */
    public boolean isValidRecordADM(long lIndvId, Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;

        // Get the retrieval date
        Timestamp tsToBeUsed = null;
        //Get the retrieval date
        tsToBeUsed = edm;    
        
        bReturn = checkValidity(tsEffBegDt, DateComparisons.getLastDayOfDate(tsToBeUsed), tsEffEndDt, tsToBeUsed);
        
        return bReturn;
    }

    /**
     * When a retrieval-date map exists, the reference is the later of edm and the individual's
     * entry, or edm if there is no entry. With no map, the reference is the last day of the
     * record's own begin month. That makes the begin test always pass and leaves only the end: a
     * record running from the 10th to the 20th of one month fails, while an open-ended one passes.
     */
    public boolean isValidRecordForPregIndvDateBased(long lIndvId, Timestamp tsEffBegDt,
                                Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException{

        boolean bReturn = false;

        // Get the retrieval date
        Timestamp tsToBeUsed = null;
        //Get the retrieval date
        if(( edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap() ) != null){
        
            tsToBeUsed = getIndvIdDataRetrivalDt(edh, lIndvId);    
        }else{
            Timestamp tmpTsEffBegDt = null;
            tmpTsEffBegDt = DateComparisons.getLastDayOfDate(tsEffBegDt);
            tsToBeUsed = tmpTsEffBegDt;
        }
        bReturn = checkValidity(tsEffBegDt, tsEffEndDt, tsToBeUsed);
        
        return bReturn;
    }


    /**
     * The record must be in effect on the last day of edm's month, so one ending earlier in that
     * month fails.
     */
    public boolean isValidForHhStatusRecord(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException{

        boolean bReturn = false;

        // Get the retrieval date
        Timestamp tsToBeUsed = null;
        
        // tsToBeUsed = last_day_of_month(edm)
        // data.effBegPmtDt <= tsToBeUsed and( data.effEndPmtDt is null or data.effEndPmtDt >= tsToBeUsed)
        tsToBeUsed = DateComparisons.getLastDayOfDate(edm);
        
        bReturn = checkValidity(tsEffBegDt, tsEffEndDt, tsToBeUsed);
        
        return bReturn;
    }


    /**
     * Package-private. Outside pre-strike mode, 'a' and 'b' both test coverage of edm. 'e' tests
     * overlap with edm's calendar month, from the first day to the last. 'o' allows a begin date
     * up to month-end with an end date on or after edm. The switch is case-sensitive.
     */
    boolean isValidRecordPreStrikeDtBased( char detSw,
                                           Timestamp tsEffBegDt,
                                           Timestamp tsEffEndDt,
                                           EgDataHandler edh) throws EDBCException
    {
        
        boolean bReturn = false;

        /** 
         * detSw values
         * a - As of request date
         * b - EOM Regular
         * e - EOM, from the first day of the month
         * o - EOM, from edm
         * In pre-strike mode every value checks against the pre-strike date.
         */
        
        switch(detSw)
        {
            case 'a':
                if(edh.getEgDataEntity().getPreStrikeModeSw())
                {
                    try{
                        bReturn = checkValidity(tsEffBegDt, tsEffEndDt, edh.getEgDataEntity().getPreStrikeDt());
                    } catch(Exception e){
                        throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                    "validRecord", 
                                    e);
                    }
                }
                else
                {                    
                    // Get the retrieval date
                    Timestamp tsToBeUsed = null;
                    //Get the retrieval date
                    tsToBeUsed = edm;
                    try
                    {
                        bReturn = checkValidity(tsEffBegDt, tsEffEndDt, tsToBeUsed);
                    }
                    catch(Exception e)
                    {
                        throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                    "validRecord - as of request date", 
                                    e);
                    }
                }      
                
                break;
                
            case 'b':
                if(edh.getEgDataEntity().getPreStrikeModeSw())
                {
                    try{
                        bReturn = checkValidity(tsEffBegDt, tsEffEndDt, edh.getEgDataEntity().getPreStrikeDt());
                    } catch(Exception e){
                        throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                    "validRecord", 
                                    e);
                    }
                }
                else
                {        
                    try            
                    {
                        // Get the retrieval date
                        Timestamp tsToBeUsed = null;
                        //Get the retrieval date
                        tsToBeUsed = edm;
                        
                        bReturn = checkValidity(tsEffBegDt, tsEffEndDt, tsToBeUsed);
                    }
                    catch(Exception e)
                    {
                        throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                    "validRecord - End Of the Month", 
                                    e);
                    }
                }
                break;
                
            case 'e':
                // Preparing for EOM
                if(edh.getEgDataEntity().getPreStrikeModeSw())
                {
                    try{
                        bReturn = checkValidity(tsEffBegDt, tsEffEndDt, edh.getEgDataEntity().getPreStrikeDt());
                    } catch(Exception e){
                        throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                    "isValidRecordPreStrikeDtBased", 
                                    e);
                    }
                }
                else
                {
                    Timestamp tsEDMToBeProcessedLastDay = null;
                    //Get the last day of the month
                    tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edm);
                    try
                    {
                        
                        Timestamp tsEDMToBeProcessedFirstDay = DateComparisons.getFirstDayOfDate(edm);
                        bReturn = checkValidity(tsEffBegDt, tsEDMToBeProcessedLastDay, tsEffEndDt, tsEDMToBeProcessedFirstDay);
                    }
                    catch(Exception e)
                    {
                        throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                "isValidRecordPreStrikeDtBased - EOM", 
                                e);
                    }

                }

                break;   
                
            case 'o':
                // Preparing for EOM
                if(edh.getEgDataEntity().getPreStrikeModeSw())
                {
                    try{
                        bReturn = checkValidity(tsEffBegDt, tsEffEndDt, edh.getEgDataEntity().getPreStrikeDt());
                    } catch(Exception e){
                        throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                    "isValidRecordPreStrikeDtBased - PreStrike", 
                                    e);
                    }
                }
                else
                {
                        Timestamp tsEDMToBeProcessedLastDay = null;
                        //Get the last day of the month
                        tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edm);
                        try
                        {
                            bReturn = checkValidity(tsEffBegDt, tsEDMToBeProcessedLastDay, tsEffEndDt, edm);                                        
                        }
                        catch(Exception e)
                        {
                            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                    "isValidRecordPreStrikeDtBased - EOM", 
                                    e);
                        }

                }

                break;  
                
            default:
                // An unrecognised switch character raises an error instead of returning false.
                // This throw passes a message string rather than wrapping a cause.
                throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                    "validRecord", 
                                    "Filter not implemented for this input");
        }

        
        
        
        
        return bReturn;
    }
    
    /**
     * Month-overlap test on edm's month, the same test as isValidRecordForFin with a handler.
     */
    public boolean isValidRecordEOM(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;
        Timestamp tsEDMToBeProcessedLastDay = null;

        try
        {
            tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edm);
            
            //data.effBegPmtDt <= tsEDMToBeProcessedLastDay and (tsEffEndDt is null or tsEffEndDt >= first_day(edm_)) 
           bReturn = checkValidity(tsEffBegDt, tsEDMToBeProcessedLastDay, tsEffEndDt, DateComparisons.getFirstDayOfDate(edm));
 
           
            return bReturn;
        }
        catch(Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                    "isValidRecordEOM", 
                                    e);
        }

    }
    
    /**
     * Both ends are compared with the last day of edm's month, so the record must cover month-end.
     * Failures carry the label isValidRecordEOM.
     */
    public boolean isValidRecordEOMHOH(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn = false;
        Timestamp tsEDMToBeProcessedLastDay = null;

        try
        {
            tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edm);
            
            //data.effBegPmtDt <= last_day_of_month(edm_) and (data.effEndPmtDt = null or data.effEndPmtDt >= last_day_of_month(edm_))
            bReturn = checkValidity(tsEffBegDt, tsEffEndDt, tsEDMToBeProcessedLastDay);
 
           
            return bReturn;
        }
        catch(Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                                    "isValidRecordEOM", 
                                    e);
        }

    }

    /**
     * Combines the SPRA short-circuit with case 'o' of isValidRecordPreStrikeDtBased. The SPRA
     * check runs first, so it takes precedence over pre-strike mode.
     */
    boolean isValidRecordSpraPreStrikeDtBased(Timestamp tsEffBegDt,
                                              Timestamp tsEffEndDt,
                                              EgDataHandler edh) throws EDBCException {

        Timestamp tsPaymentEndDt = null;
        if(edh.getEgDataEntity().getSpraMode())return true;
        boolean bReturn = false;
        if(edh.getEgDataEntity().getPreStrikeModeSw())
        {
            try{
                bReturn = checkValidity(tsEffBegDt, tsEffEndDt, edh.getEgDataEntity().getPreStrikeDt());
            } catch(Exception e){
                throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                            "isValidRecordSpraPreStrikeDtBased", 
                            e);
            }
        }
        else
        {
                Timestamp tsEDMToBeProcessedLastDay = null;
                //Get the last day of the month
                tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edm);
                try
                {
                   bReturn = checkValidity(tsEffBegDt, tsEDMToBeProcessedLastDay, tsEffEndDt, edm);                                        
                }
                catch(Exception e)
                {
                    throw new EDBCException(EDBCException.MINOR, "EdDcUtil", 
                            "isValidRecordSpraPreStrikeDtBased", 
                            e);
                }
    
        }
        return bReturn;
    }
    
    /**
     * Chooses the reference as isValidRecordForPregIndvDateBased does, except that the fallback to
     * the begin month's last day also applies when the map exists but has no entry for this
     * individual. The strict later-than comparison keeps the retrieval date when it equals edm.
     */
    public boolean isValidRecordMidEffectiveBeginDt(long lIndvId, Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException{

        boolean bReturn = false;
        // Get the retrieval date
        Timestamp tsToBeUsed = null;
        
        //if the individual has a retrieval date, tsToBeUsed is the later of edm and that retrieval date
        if(( edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap() ) != null &&
          (edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap().containsKey(new Long(lIndvId) )) ){
            tsToBeUsed = (Timestamp)edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
            if(DateComparisons.dateGTDateInTimestamp(edm,tsToBeUsed))
                tsToBeUsed = edm;
        }  // else tsToBeUsed is the last day of the month of the effective begin date
        else{
            Timestamp tmpTsEffBegDt = null;
            tmpTsEffBegDt = DateComparisons.getLastDayOfDate(tsEffBegDt);
            tsToBeUsed = tmpTsEffBegDt;
        }
        
        // If dataRecord.effective_begin_dt <= tstoBeUsed and (dataRecord.effective_end_dt is null or >= tstoBeUsed) then return true
        bReturn = checkValidity(tsEffBegDt, tsEffEndDt, tsToBeUsed);
        
        return bReturn;
    }


    /**
     * Returns the individual's retrieval date unless edm is strictly later, in which case it
     * returns edm. With no map, or no entry for the id, it returns edm. A non-null entry therefore
     * never yields a date before edm.
     */
    private Timestamp getIndvIdDataRetrivalDt(EgDataHandler edh, long lIndvId) throws EDBCException {
       Timestamp tsToBeUsed = null;
       if((edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap()) != null &&
         (edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap().containsKey(new Long(lIndvId) ))){
           tsToBeUsed = (Timestamp)edh.getEgDataEntity().getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
           if(DateComparisons.dateGTDateInTimestamp(edm,tsToBeUsed))
               tsToBeUsed = edm;
       }else{
            tsToBeUsed = edm;
       }
       return tsToBeUsed;
    }


    /**
     * Core rule: the record begins on or before the reference date, and its end is either null or
     * on or after that date. Example with a reference on the 15th: a record from the 1st to the
     * 15th passes, while one starting on the 16th or ending on the 14th fails. A null begin date
     * is not special-cased.
     */
    private boolean checkValidity(Timestamp tsEffBegDt, Timestamp tsEffEndDt, Timestamp tsToBeUsed) throws EDBCException {
        boolean bReturn;
        
        if ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) && 
            ((tsEffEndDt== null) || 
                (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))))
        {
            bReturn = true;
        }
        else
        {
            bReturn = false;
        }
        return bReturn;
    }
    
    
    /**
     * Same test as checkValidity, with a second chance: the record also passes when
     * DateUtilities.compareInMonthsEqualTo(begin, edm) returns EnumYesNo.Y. That fallback uses the
     * field edm, not tsToBeUsed, and does not look at the end date.
     */
    private boolean checkResidentOfNDValidity(Timestamp tsEffBegDt, Timestamp tsEffEndDt, Timestamp tsToBeUsed) throws EDBCException {
        boolean bReturn;
        
        if ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) && 
            ((tsEffEndDt== null) || 
                (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))))
        {
            bReturn = true;
        }else if ((EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(tsEffBegDt, edm))))
        {
            bReturn = true;
        }
        else
        {
            bReturn = false;
        }
        return bReturn;
    }
    

    /**
     * Splits the reference in two: the begin date is compared with tsToBeUsedEffBeg and the end
     * date with tsToBeUsedEffEnd. Callers pass a later begin cutoff, usually month-end, and an
     * earlier end cutoff, such as edm, the month's first day or five years back. This widens the
     * window compared with the single-date overload.
     */
    private boolean checkValidity(Timestamp tsEffBegDt, Timestamp tsToBeUsedEffBeg, Timestamp tsEffEndDt, Timestamp tsToBeUsedEffEnd) throws EDBCException {
        boolean bReturn;
        
        if ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsedEffBeg)) && 
            ((tsEffEndDt== null) || 
                (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsedEffEnd))))
        {
            bReturn = true;
        }
        else
        {
            bReturn = false;
        }
        return bReturn;
    }
  

    /**
     * Always throws, with one error code and one place string made of the income type and the
     * individual's name, each preceded by '|'. For an income type X and a person with last name L
     * and first name F, the place string is |X|L,F. An unknown id gives |X| because the name
     * lookup returns an empty buffer.
     */
    public void createFinValidationException(String incomeType, long indvId) throws GenericValidationException {
        StringBuffer nameBuf = new StringBuffer();
        nameBuf = getNameForIndvId(indvId);
        String sBudTable = "employment";
        
        ArrayList alError = new ArrayList();
        ArrayList alPlaces = new ArrayList();
        StringBuffer sb = new StringBuffer();
        sb.append("|"+incomeType);
        sb.append("|"+nameBuf.toString());
        alError.add("4019");
        alPlaces.add(sb.toString());
        throw new GenericValidationException(alError,alPlaces);        
    }
    
    
    
    
      /**
       * Throws only when the cargo's getLaTypeOtCd() is null, and otherwise returns normally. The
       * place string holds the section label, the individual's name and edm formatted by
       * getStringDate, each preceded by '|'.
       */
      public void createLivingArrngmentValidationException(String errorMsg, DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo) throws GenericValidationException {
          
          if (dcIndvLivingArngmntsCargo.getLaTypeOtCd() == null){
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            StringBuffer sb = new StringBuffer("|LivingArrangements");
            sb.append("|"+getNameForIndvId(dcIndvLivingArngmntsCargo.getIndvId()));
            sb.append("|"+DateComparisons.getStringDate(edm));
            alError.add("3006");
            alPlaces.add(sb.toString());
            throw new GenericValidationException(alError,alPlaces);
          }
        
      }
    
    
    /**
     * Unconditional form of the living-arrangement exception: it always throws, with the same code
     * and place-string layout for the given individual.
     */
    public void createLivingArrngmentValidation(String errorMsg, long indvId) throws GenericValidationException {
          ArrayList alError = new ArrayList();
          ArrayList alPlaces = new ArrayList();
          StringBuffer sb = new StringBuffer("|LivingArrangements");
          sb.append("|"+getNameForIndvId(indvId));
          sb.append("|"+DateComparisons.getStringDate(edm));
          alError.add("3006");
          alPlaces.add(sb.toString());
          throw new GenericValidationException(alError,alPlaces);
      }
    
    
    
    
    public void  validateUnEarnedIncome() {
    }



    public void createFinException() {
    }
    
    /**
     * The message goes into the error-code list itself and the places list stays empty. The other
     * builders instead put a code in that list and the text in places. Both debug lines are logged
     * before the throw.
     */
    public static void throwException(String sErrorMsg) throws GenericValidationException{
        EDBCLogger.debug("throwException START");
        ArrayList<String> alError = new ArrayList<String>();
        ArrayList<String> alPlaces = new ArrayList<String>();

        alError.add(sErrorMsg);

        EDBCLogger.debug("throwException END");
        throw new GenericValidationException(alError,alPlaces);
    }
    
    /**
     * The place string is the message followed by '|' and aedm formatted by getStringDate;
     * errorCons becomes the single error code.
     */
    public static void throwExceptionForNonFin(String sErrorMsg, Timestamp aedm, String errorCons) throws GenericValidationException{

        List alError = new ArrayList();
        List alPlaces = new ArrayList();
        StringBuilder sb = new StringBuilder(sErrorMsg);
        sb.append("|"+DateComparisons.getStringDate(aedm));
        alError.add(errorCons);
        alPlaces.add(sb.toString());

        throw new GenericValidationException(alError,alPlaces);
    } 
    
    
    /**
     * Same shape as throwExceptionForNonFin, without the date: the message alone is the place
     * string and errorCons is the code.
     */
    public static void throwExceptionForDate(String sErrorMsg, String errorCons) throws GenericValidationException{

        List alError = new ArrayList();
        List alPlaces = new ArrayList();
        StringBuilder sb = new StringBuilder(sErrorMsg);
        alError.add(errorCons);
        alPlaces.add(sb.toString());

        throw new GenericValidationException(alError,alPlaces);
    }




    /**
     * Returns "Last,First" for the first cargo entry whose id matches, read through the field
     * handler. With a null or empty cargo array, or no match, it returns an empty buffer rather
     * than null, so callers can append the result directly.
     */
    public StringBuffer getNameForIndvId(long indvId) 
    {
        StringBuffer nameBuf = new StringBuffer();        
        EgDataEntity egDataEntity = edh.getEgDataEntity();
        DcIndvCargo[] arrCargo =  egDataEntity.getIndvInfo().getIndvCargo();
        if(arrCargo != null && arrCargo.length>0){
            for(int i=0; i< arrCargo.length; i++){                
                if(arrCargo[i].getIndvId() == indvId){
                nameBuf.append(arrCargo[i].getLastName());
                nameBuf.append(",");
                nameBuf.append(arrCargo[i].getFirstName());
                return nameBuf;
                }
            }
        }
        return nameBuf;
    }

}
