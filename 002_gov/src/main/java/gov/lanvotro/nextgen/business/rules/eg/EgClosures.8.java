package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EgClosures {
    private UnauthorisedEligDetail unauthEligDetails = null ;
    private EligDetail[] eligDetails = null ;
    private DcCaseProgramCargo[] dcProgramReq = null;
    private List runProgramCodeList = new ArrayList() ;
    private String [] runPgmCodes = { "TF", "MA", "FS"};
    private Set closedProgCodes = new HashSet() ;
 boolean bValidMedClosureCreated = false ;

 
 private String[] detIntakeClosureType(EdEligibilityCargo edElig) throws EDBCException
  {  
    // Both codes default to EL0039 and change only on the program and type matches below.
    String[] sNoticeCd = new String[2] ;
      sNoticeCd[0] = "EL0039"; 
      sNoticeCd[1] = "EL0039";
    String programCd = edElig.getProgramCd() ;
    String tpCode = edElig.getTypeOfAssistanceCd();
    
    if( programCd.equals("MA"))
    {
        if ( tpCode.equals("TP40") ) 
        {
        	sNoticeCd[0] = "EL0043";
    	    sNoticeCd[1] = "EL0039" ;
     	   
        }
        else if ( tpCode.equals("TP02")) 
        {
          boolean bExceededStay = checkRMAEDGForClosure(edElig);
          if ( bExceededStay )   
          {
     	    sNoticeCd[0] = "EL0045";
     	    sNoticeCd[1] = "EL0040" ;
          }
        }
    }
    if( programCd.equals("MC"))
    { 
    	// One eligible individual holding an MC record for the month after the payment begin date
    	// is enough to switch both notice codes; the rest are not checked.
    	List eligIndvs = unauthEligDetails.getEligibleIndvsInTraceId(edElig.getEdgTraceId());
    	Timestamp tsNextMonth = DateComparisons.getFirstDayOfNextMonth(edElig.getPaymentBegDt());
    	Iterator itr = eligIndvs.iterator();
    	Long indvId = null ;
    	while ( itr.hasNext())
    	{
    		indvId = (Long) itr.next();
    	    if ( unauthEligDetails.getEdEligCargo("MC", tsNextMonth, indvId.longValue()) != null )
    		{
    	       sNoticeCd[0] = "EL0058";
    	       sNoticeCd[1] = "EL0058" ;
    	       break;
    		}
    	}
    }
  
    return sNoticeCd;
  }

  public void setRunProgramCodes(String[] runProgCodes)
   {
     int progCount = 0 ;
     // A null argument keeps the default codes and adds nothing to the list. Codes are appended,
     // so repeated calls accumulate entries.
     if ( runProgCodes != null)
     {
        runPgmCodes = (String [])FWUtils.arrayCopy(runProgCodes);
        progCount = runProgCodes.length ;
     }
      for ( int i=0; i < progCount ; i++)
       runProgramCodeList.add(runPgmCodes[i]);
   }

  public DcCaseProgramCargo getProgRequestForEDG(EdEligibilityCargo edg) 
  {
  	String progCode = edg.getProgramCd();
  	String priorMACode = edg.getPriorMedicalCd() ;
  	long priorMASeqNum = edg.getPriorMaSeqNum();
  	if ( dcProgramReq == null)
  		return null ;
  	int progCount = dcProgramReq.length ;
  	for ( int i=0;i<progCount;i++)
  	{
  		if (dcProgramReq[i].getProgCd().equals(progCode))
  		{
  			// MA requests must also match the prior Medicaid code and sequence number; other
  			// programs take the first request with the same program code.
  			if ( progCode.equals("MA"))
  			{
  			  if ( dcProgramReq[i].getPriorMedicaidCd().equals(priorMACode) && dcProgramReq[i].getPriorMaSeqNum() == priorMASeqNum )
  				 return dcProgramReq[i] ;
  			}
  			else
  			 return dcProgramReq[i];
  		}
  	}
  	return null;
  }


  private Timestamp getTP40ClosureDT(EdEligibilityCargo edgToClose) throws EDBCException
  {
    long targetIndvId = 0;
      // Index 0 is used when current eligibility is marked 'T', otherwise index 1.
      if ( edgToClose.getCurrentEligInd() == 'T')
          targetIndvId = getTargetIndv(edgToClose,eligDetails[0].getEdIndvEligibilityCargo());
      else 
          targetIndvId = getTargetIndv(edgToClose,eligDetails[1].getEdIndvEligibilityCargo());
    Timestamp tsMaxDt = edgToClose.getEstimatedEligEndDt(); 
    // With no estimated end date, the first day of the month after the payment begin date serves
    // as the upper bound.
    if ( tsMaxDt == null )
      tsMaxDt = DateComparisons.getFirstDayOfNextMonth(edgToClose.getPaymentBegDt());
    Timestamp tsRunDt = EgDateModule.getEDBCRunDate();
    Timestamp tsClosureDt = EgDateModule.getClosureDt();
    Timestamp tp40ClosureDt = null ;
      
    // Determine the TP40 issuance date: the month after the estimated end date
    // when the run date or closure date is past it, otherwise the month after
    // the closure date, or the closure date itself when both dates are equal.
    if (DateComparisons.dateGTDateInTimestamp(tsRunDt,tsMaxDt))
       tp40ClosureDt = DateComparisons.getFirstDayOfNextMonth(tsMaxDt);
    else 
    {
    	if (DateComparisons.dateGTDateInTimestamp(tsClosureDt,tsMaxDt))
           tp40ClosureDt = DateComparisons.getFirstDayOfNextMonth(tsMaxDt);
        else if (DateComparisons.dateGTDateInTimestamp(tsMaxDt,tsClosureDt)) 
           tp40ClosureDt = DateComparisons.getFirstDayOfNextMonth(tsClosureDt);
        else
        	tp40ClosureDt = tsClosureDt;
    }
    
    // If the individual is already eligible for TP08 on the closure date,
    // the TP40 is issued from the closure date instead of the later date.
    if (DateComparisons.dateGTDateInTimestamp(tp40ClosureDt,tsClosureDt))
       if (isIndvEligibleForTP08(targetIndvId,tsClosureDt))
          tp40ClosureDt = tsClosureDt;
    return tp40ClosureDt;
  }

  public boolean getValidMedClosureCreated()
  {
  	return bValidMedClosureCreated;
  }


  private EdEligibilityCargo getPreviousAuthEdg(EdEligibilityCargo unauthedg) throws EDBCException
  {
    return getPreviousAuthEdg(unauthedg.getProgramCd(),unauthedg.getEdgNum());
  }

 private EdEligibilityCargo getPreviousAuthEdg(String programCd, long edgNum)
       throws EDBCException
  {
    // Index 1 holds the authorized EDGs; when it is null or empty there is no previous EDG.
    if ( eligDetails[1] == null)
      return null;
    EdEligibilityCargo[] authEdgs = eligDetails[1].getEdEligibilityCargo();
    if ( authEdgs == null || authEdgs.length == 0)
      return null;
    Timestamp tsTmp = null ;
    EdEligibilityCargo authEdg   = null ;
    int authCount = authEdgs.length ;
    for (int i=0;i < authCount ;i++)
    {
      if ( authEdgs[i].getProgramCd().equals(programCd))
      {
    	// An EDG number of 0 matches every EDG of the program. Among matches the one with the
    	// latest payment begin date wins; on equal dates the first one found is kept.
    	if(edgNum == 0 || authEdgs[i].getEdgNum() == edgNum ){  
    	  if ( tsTmp == null)
	      { 
            tsTmp = authEdgs[i].getPaymentBegDt();
            authEdg = authEdgs[i] ;
    	  }
    	  else if (DateComparisons.dateGTDateInTimestamp(authEdgs[i].getPaymentBegDt(),tsTmp))
          { 
            tsTmp = authEdgs[i].getPaymentBegDt();
            authEdg = authEdgs[i] ;
          }
    	}
      }
    }
    return authEdg ;
  } 
  
  private Timestamp getEstmEligEndDate(EdEligibilityCargo edg,EdEligibilityCargo[] edbcProcEdgs) throws EDBCException
  {
	int len=0;
  	if ( edbcProcEdgs == null || edbcProcEdgs.length == 0)
  		return null ;
  	len = edbcProcEdgs.length ;
  	for (int i=0;i<len;i++)
  	{
  		// Returns the first processed estimated end date for the same EDG that falls strictly
  		// after the EDG's payment begin date, otherwise null.
  		if (edbcProcEdgs[i].getEdgNum() == edg.getEdgNum() && 
  		    edbcProcEdgs[i].getEstimatedEligEndDt() != null && 
  		    DateComparisons.dateGTDateInTimestamp(edbcProcEdgs[i].getEstimatedEligEndDt(), edg.getPaymentBegDt()))
  		{
  			return edbcProcEdgs[i].getEstimatedEligEndDt();
  		}
  	}
  	return null ;
  }

  private boolean isAllIndvsEligInAuthEdg(EdEligibilityCargo unauthEdEligCargo) throws EDBCException
  {
  	if ( eligDetails[1] == null)
  		return false;
  	EdEligibilityCargo[] authEdgs = eligDetails[1].getEdEligibilityCargo();
    EdIndvEligibilityCargo[] edIndvEligCargo = eligDetails[1].getEdIndvEligibilityCargo() ;
    EdIndvEligibilityCargo edIndv = null;
  	List indvsInUnauthEdg = null ;
  	EdEligibilityCargo authEdg = null;
  	int k=0, kSize = 0, jSize = 0 ;
    long indvId = 0L ;
    boolean isIndvEligible = false ;
    Timestamp edm = unauthEdEligCargo.getPaymentBegDt();
    Timestamp effBegDt = null ;
    Timestamp effEndDt = null ;
    if ( authEdgs == null || authEdgs.length == 0)
      return false;
    if ( edIndvEligCargo == null )
      return false;
    
    int authEdCount = authEdgs.length ;
    for ( int i=0;i<authEdCount;i++)
    {
      if ( authEdgs[i].getProgramCd().equals(unauthEdEligCargo.getProgramCd()) &&
           authEdgs[i].getEdgNum() == unauthEdEligCargo.getEdgNum())
      {
    	effBegDt = authEdgs[i].getPaymentBegDt();   
    	effEndDt = authEdgs[i].getPaymentEndDt() ;
    	// The authorized EDG must cover the unauthorized payment begin date, inclusive at both
    	// ends; a null end date counts as open-ended.
    	if (DateComparisons.dateLTEQDateInTimestamp(effBegDt,edm) && (effEndDt == null || 
    	    DateComparisons.dateGTEQDateInTimestamp(effEndDt,edm)))   
        {
          authEdg = authEdgs[i];
          indvsInUnauthEdg = getIndvsInUnauthEDG(unauthEdEligCargo);
          kSize = indvsInUnauthEdg.size();
          for (k=0;k<kSize;k++)
          {
        	indvId = ((Long) indvsInUnauthEdg.get(k)).longValue();
        	isIndvEligible = false ;
        	jSize = edIndvEligCargo.length;
            if ( edIndvEligCargo != null )
            {
            	for ( int j=0; j < jSize; j++)
                {
            	  edIndv = edIndvEligCargo[j];
                  if ( edIndv.getEdgTraceId() == authEdg.getEdgTraceId() &&
                      (edIndv.getIndvId() == indvId ) && (edIndv.getGroupInd() == 'C'))
                  {
                      isIndvEligible = true ;
                      break ;
                  }
               }
              }
           // Stops at the first individual with no 'C' record in the authorized trace. The result
           // reflects the last authorized EDG that covers the payment begin date; when none covers
           // it, or the unauthorized group has no 'C' individuals, the result is false.
           if ( !isIndvEligible )
             break ;
 	      }
       }
      }
    }
    return isIndvEligible ;
   }

 
  private List getIndvsInUnauthEDG(EdEligibilityCargo unauthEdEligCargo)
  {
    int iSize = 0, i = 0 ;
    ArrayList indvIdsList = new ArrayList();
    EdIndvEligibilityCargo unauthEdIndvEligCargo = null ;
    iSize = unauthEligDetails.getEdIndvEligibility().size();

    for ( i = 0; i < iSize; i++)
    {
      unauthEdIndvEligCargo = (EdIndvEligibilityCargo) unauthEligDetails.getEdIndvEligibility().get(i);
      // Only individuals with group indicator 'C' in the same trace are returned, as Long ids; the
      // list is empty when none match.
      if ( ( unauthEdIndvEligCargo.getEdgTraceId() == unauthEdEligCargo.getEdgTraceId()) && unauthEdIndvEligCargo.getGroupInd() == 'C')
       indvIdsList.add(new Long(unauthEdIndvEligCargo.getIndvId()));
    }
    return indvIdsList ;
  }

  private boolean isTP08EdgPended(long edgNum)
  {
    // Index 2 is read as the processed EDGs of the current run.
    EligDetail edbcProc = eligDetails[2] ;
    EdEligibilityCargo [] edbcProcEdgs = edbcProc.getEdEligibilityCargo() ;
    if ( edbcProcEdgs != null && edbcProcEdgs.length > 0)
    {
       EdEligibilityCargo edg = null ;
       int procCount = edbcProcEdgs.length;
       for ( int i=0;i<procCount;i++)
       {
         edg = edbcProcEdgs[i];
         // Pended means an MA TP08 EDG with the given number, status PE and a closure switch other
         // than 'Y'.
         if ( edg.getProgramCd().equals("MA") && edg.getTypeOfAssistanceCd().equals("TP08") &&
              edg.getEdgNum() == edgNum && edg.getCgStatusCd().equals("PE") && 
                   edg.getEdgClosureSw() != 'Y')
         return true ;
       }
    }
    return false ;
  }
  
  private boolean getCombinedPaySw(List unAuthorizedEdgs) throws EDBCException
  {
    int arraySize = 0; 
    EdEligibilityCargo edEligCargo = null;
    boolean isCombined = false ;
    try
    {
      // A null list, or one holding only null entries, yields false.
      if ( unAuthorizedEdgs != null  )
      {
        arraySize = unAuthorizedEdgs.size();
  	    for (int z=0; z < arraySize; z++)
        {
          edEligCargo = (EdEligibilityCargo) unAuthorizedEdgs.get(z);
          if ( (edEligCargo != null))
          {     
            if ((edEligCargo.getEdgCombineSw() == 'Y'))
            {
              isCombined = true;
  	          break ;
            }  			 
          }     	  
        }
      }
    } catch (Exception ex) {
        // Any exception raised while reading the list is rethrown as an EDBCException.
        throw new EDBCException(3,"EgClosure","getCombinedPaySw",ex);
    }      
    return isCombined;
  }

/**
 * Determines the closure date for the EDG, limited by its estimated
 * eligibility end date and moved past the latest unauthorized segment
 * of the same EDG.
 * @return Timestamp - the closure date.
 *
 */
 private Timestamp detCMAClosureDt(EdEligibilityCargo edgToClose) throws EDBCException
 {
   Timestamp tsClosureDt = EgDateModule.getClosureDt();
   Timestamp tsEEED = edgToClose.getEstimatedEligEndDt();
   long edgNum = edgToClose.getEdgNum();
   Iterator itr = unauthEligDetails.getEdEligibility().iterator();
   EdEligibilityCargo unauthEdg = null ;
   Timestamp tsMaxDt = null ;
   Timestamp tsPayBegDt = null;
   // Keeps the latest payment begin date among unauthorized segments with the same EDG number; it
   // stays null when none match.
   while ( itr.hasNext())
   {
  	 unauthEdg  = (EdEligibilityCargo) itr.next();
  	 tsPayBegDt = unauthEdg.getPaymentBegDt();
     if ( unauthEdg.getEdgNum() == edgNum)
     {
    	if ( tsMaxDt == null )
    		tsMaxDt = tsPayBegDt ;
    	if ( DateComparisons.dateGTDateInTimestamp(tsPayBegDt, tsMaxDt))
    		tsMaxDt = tsPayBegDt ;
     }  			
   }

   // Without an estimated end date the closure date from the date module is returned unchanged.
   // Example: estimated end in month 5 and closure on the first of month 7 gives the first of
   // month 6; an unauthorized segment beginning in month 6 then pushes it to the first of month 7.
   if ( tsEEED != null)
   {
     Timestamp tsTmp = DateComparisons.getFirstDayOfNextMonth(tsEEED);
     if ( DateComparisons.dateLTDateInTimestamp(tsTmp,tsClosureDt ))
      tsClosureDt = tsTmp ;
     if (tsMaxDt != null )
     {
       if (DateComparisons.dateGTEQDateInTimestamp(tsMaxDt,tsClosureDt))  
         tsClosureDt = DateComparisons.getFirstDayOfNextMonth(tsMaxDt);
     }
   }
   return tsClosureDt;
 }

  private void buildClosureSegments(EdEligibilityCargo edg,Long[] edIndvs,Timestamp tsMinClosureDt,
      Timestamp tsMaxClosureDt,Timestamp tsMMClosureDt,String[] sClosureType) throws EDBCException
  {
	Timestamp ts = null;
	Timestamp nextDate = null ;
	Timestamp [] tsPaymentDates = new Timestamp[2];
	int iNewTraceId = 0;
	ts = tsMinClosureDt ;
	// Walks from the minimum to the maximum closure date inclusive, one month per segment, or one
	// pay period per segment for CD. Only a segment that starts exactly on the maximum date gets
	// an open end date; if the steps pass over it, every segment built is closed.
	while (DateComparisons.dateLTEQDateInTimestamp(ts,tsMaxClosureDt))
	{
	   if (edg.getProgramCd().equalsIgnoreCase("CD"))
	     nextDate = DateComparisons.addDays(detCDCPayEndDt(ts),1);
	   else
	     nextDate = DateComparisons.getFirstDayOfNextMonth(ts);
	   tsPaymentDates[0] = ts ;
	   if (DateComparisons.dateEqualsDateInTimestamp(ts, tsMaxClosureDt) )
	     tsPaymentDates[1] = null ;
	   else if (edg.getProgramCd().equalsIgnoreCase("CD"))
	     tsPaymentDates[1] = detCDCPayEndDt(ts); 	
	   else
	     tsPaymentDates[1] = DateComparisons.getLastDayOfDate(ts);
	   iNewTraceId = unauthEligDetails.createBasicEDGRecords(edg.getCaseNum(),edg.getProgramCd(),tsPaymentDates,EgDateModule.getEDBCRunDate(),edIndvs);
	   // Every new segment gets mid-month closure attributes, tied to the closed EDG's trace, when
	   // a mid-month closure date is given.
	   if ( tsMMClosureDt != null )
	   	 setMidmonthClosureAttributes(iNewTraceId,tsMMClosureDt,edg.getEdgTraceId());
       setEgClosureDetails(iNewTraceId,edg,sClosureType);
	   ts = nextDate ;
	}
    // The program is recorded as closed even when the minimum date is after the maximum and no
    // segment was built.
    closedProgCodes.add(edg.getProgramCd());
  }

  private void buildClosureSegments(long caseNum,String aProgramCd,String tpCode,Long[] edIndvs,long edIndv,Timestamp tsMinClosureDt,
          Timestamp tsMaxClosureDt,String[] sClosureType) throws EDBCException
  {
    Timestamp ts = null;
    Timestamp nextDate = null ;
    Timestamp [] tsPaymentDates = new Timestamp[2];
    int iNewTraceId = 0;
    ts = tsMinClosureDt ;
    while (DateComparisons.dateLTEQDateInTimestamp(ts,tsMaxClosureDt))
    {
       if (aProgramCd.equalsIgnoreCase("CD"))
         nextDate = DateComparisons.addDays(detCDCPayEndDt(ts),1);
       else
         nextDate = DateComparisons.getFirstDayOfNextMonth(ts);
       tsPaymentDates[0] = ts ;
       if (DateComparisons.dateEqualsDateInTimestamp(ts, tsMaxClosureDt) )
         tsPaymentDates[1] = null ;
       else if (aProgramCd.equalsIgnoreCase("CD"))
         tsPaymentDates[1] = detCDCPayEndDt(ts);     
       else
         tsPaymentDates[1] = DateComparisons.getLastDayOfDate(ts);
       iNewTraceId = unauthEligDetails.createBasicEDGRecords(caseNum,aProgramCd,tsPaymentDates,EgDateModule.getEDBCRunDate(),edIndvs);
       setEgClosureDetails(aProgramCd,iNewTraceId,sClosureType,tpCode,edIndv);
       ts = nextDate ;
    }
    closedProgCodes.add(aProgramCd);
  }


  /**
   * Returns the end of the pay period whose start date equals ts, or null when ts starts no
   * period.
   */
  public Timestamp detCDCPayEndDt(Timestamp ts) throws EDBCException
  {
    String sPayPeriodCd = null ;
    ArrayList payPeriodDt = null;
    Map allPayPeriods = EgDateModule.getPayPeriodDates();
    Set allKeys = allPayPeriods.keySet();
    Iterator itr = allKeys.iterator();
    Timestamp [] tsPayPeriodDates = null ;
    Timestamp tsCDCPayEndDt = null;
    while ( itr.hasNext())
    {
       sPayPeriodCd = (String) itr.next();
       payPeriodDt  = (ArrayList) allPayPeriods.get(sPayPeriodCd);
       tsPayPeriodDates = new Timestamp[2];
       tsPayPeriodDates[0] = (Timestamp) payPeriodDt.get(0);
       tsPayPeriodDates[1] = (Timestamp) payPeriodDt.get(1);
       if ( DateComparisons.dateEqualsDateInTimestamp(ts, tsPayPeriodDates[0]))
       {
         tsCDCPayEndDt = tsPayPeriodDates[1];
         break ;
       } 	
    }
  return tsCDCPayEndDt ;
  }


  private boolean isPrevEDBCProcessed(long edgNum)
  {
    EligDetail edbcProc = eligDetails[2] ;
    EdEligibilityCargo [] edbcProcEdgs = edbcProc.getEdEligibilityCargo() ;
    if ( edbcProcEdgs != null && edbcProcEdgs.length > 0)
    {
       int procCount = edbcProcEdgs.length;
       for ( int i=0;i< procCount ;i++)
       {
         // Counts as processed only when a segment for the EDG has a nonzero CG size or EDG size.
         if ( edbcProcEdgs[i].getEdgNum() == edgNum &&
              (edbcProcEdgs[i].getCgSize() != 0L || edbcProcEdgs[i].getEdgSize() != 0L))
       	     return true ;
       }
    }
  return false ;
  }
}
