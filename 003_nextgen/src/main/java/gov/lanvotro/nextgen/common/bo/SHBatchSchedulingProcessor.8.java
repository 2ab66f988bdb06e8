package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.common.util.SHBatchSchedulingSummaryReport;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Batch steps that find eligibility groups (EDGs) whose review pending code is "RC" and pass each
 * one to updateEdgTable(false, case, edg). Every outcome is written to summaryRpt, and per-record
 * failures are logged rather than rethrown.
 */
public class SHBatchSchedulingProcessor
{

	//~ Instance fields ========================================================

	private Connection                        conn                 = null;
	private SHBatchSchedulingSummaryReport    summaryRpt           = null;
	private List                              cutOffDates          = null;
	private String                            message              = "";
	private FwDate                            currentDate          = null;
	private String                            asOfDate             = null;
	private EdCaseRecertDatesCollection       edCaseRecertCol      = null;
	private VEdEligibilityRecertDatesCollection vEdEligRecertCol    = null;
	private FwCalendar                        calendar             = FwCalendar.getInstance();

    //~ Methods ================================================================

    private void updateAllPendingCodes(List fsReviewDts, List paReviewDts) throws GenericBatchException
    {
        Object[]                              edgParams                   = new Object[4];
        Object[]                              edgParams1                   = null;
        Object[]                              caseParam                   = null;
        ArrayList                             programs                    = null;
        HashMap                               programTmStampMap           = null;
        Timestamp                             reviewDueDtTm               = null;
        Timestamp                             reviewDtTm                  = null;
        FwDate                                reviewDt                    = null;
        FwDate                                fsBeginDt                   = null;
        FwDate                                fsEndDt                     = null;
        String                                programCd                   = "";
        String                                beginDateStr                = "";
        String                                endDateStr                  = "";
        long                                  caseNum                     = 0;
        EdCaseRecertDatesCollection           edCaseCol                   = new EdCaseRecertDatesCollection(conn);
        EdCaseRecertDatesCollection           edCaseCol1                  = new EdCaseRecertDatesCollection(conn);
        StringBuffer                          nextMonthBuffer             = new StringBuffer();
        StringBuffer                          pendingCdBuffer             = new StringBuffer();
        boolean                               isEDGUpdateTitleAdded       = false;


        try
        {
          summaryRpt.setApproach("Case/Edg's Which Are Leftover With RC As Pending Code");
          // Entries 0 and 1 of each list are the window bounds. Entries 2 and 3 are used later, so
          // fsReviewDts needs four String entries and paReviewDts needs four when a case has no FS
          // program.
          edgParams[0] = (String) fsReviewDts.get(0);
          edgParams[1] = (String) fsReviewDts.get(1);
          edgParams[2] = (String) paReviewDts.get(0);
          edgParams[3] = (String) paReviewDts.get(1);
          EdCaseRecertDatesCargo[]              edCaseCargos                =  (EdCaseRecertDatesCargo[]) edCaseCol.select("findByDistinctCaseNum",edgParams);
          EdCaseRecertDatesCargo                edCaseCargo                 =  null;
          EdCaseRecertDatesCargo                edCaseCargo1                =  null;
          EdCaseRecertDatesCargo[]              edCaseCargos1                =  null;
          EdCaseRecertDatesCargo[]              edCaseCargos2                =  null;
          EdCaseRecertDatesCargo[]              caseCargos                   =  null;
          EdCaseRecertDatesCargo                edCargo                     = null;
          FwDate                                begDt                       = null;
          FwDate                                endDt                       = null;
          FwDate                                revDt                       = null;
          String                                begStr                      = null;
          String                                endStr                      = null;
          int fsMonth = 0; int fsYear = 0;
          ArrayList                             v                           = null;
          EdCaseRecertDatesCargo                vEdCargo                    = null;
          String                                pCd                         = null;
          Timestamp                             reviewDueDt                 = null;
          FwDate                                recertReviewDueDate         = null;
          String                                reviewPendingCd             = null;
          // Paged read: select returns the first page and next returns the following ones until a
          // null or empty page. The collection is cleared afterwards.
          while(edCaseCargos!=null && edCaseCargos.length>0)
          {
            for(int edgCount=0;edgCount<edCaseCargos.length;edgCount++)
            {
              edCaseCargo   =  edCaseCargos[edgCount];
              caseNum             =  edCaseCargo.getCaseNum();
              caseParam     =  new Object[1];
              caseParam[0]  =  new Long(caseNum);
              caseCargos    =  (EdCaseRecertDatesCargo[]) edCaseRecertCol.select("findByCaseNum",caseParam);
              programs			    =  new ArrayList();
              // a map <PgmCd,tmStamp> used to compare review date for multiple
              // programs in the same month for a case.
              programTmStampMap = new HashMap();
              if(fsReviewDts!=null && !fsReviewDts.isEmpty())
              {
                begStr = (String)fsReviewDts.get(0);
                begStr = formatString(begStr);
                begDt = calendar.getDate(  begStr );
                endStr = (String)fsReviewDts.get(1);
                endStr = formatString(endStr);
                endDt = calendar.getDate(  endStr );
              }
              if(caseCargos!=null && caseCargos.length>0)
              {
                for(int edgCount1=0;edgCount1<caseCargos.length;edgCount1++)
                  {
                    edCargo                   = caseCargos[edgCount1];
                    programCd            = edCargo.getProgramCd();
                    reviewDtTm      = edCargo.getRecertReviewDueDt();
                    revDt = convertTimestampToFwDate(reviewDtTm);
                    if(programCd.equalsIgnoreCase("FS"))
                    {
                      // An FS entry is kept if it is the first FS entry for the case, if a window
                      // bound is missing, or if its review date falls inside [begDt, endDt]
                      // inclusive. A later FS entry outside the window therefore never replaces an
                      // earlier one. Equality is tested on formatted strings, so instants that
                      // format the same count as on the bound.
                      if( (!programTmStampMap.containsKey("FS")) || (begDt == null) || (endDt == null) || ( ( revDt.getFormattedDate().equals(begDt.getFormattedDate()) || (revDt.after(begDt) ) ) && (((revDt.getFormattedDate()).equals(endDt.getFormattedDate())) || revDt.before(endDt) ) ) )
                      {
                        programTmStampMap.put(programCd,reviewDtTm);
                        if(programCd!= null && programCd.length()>0)
                          programs.add(programCd);
                      }
                    }
                    else
                    {
                      // Non-FS entries always overwrite, so the last one returned for a program
                      // code wins.
                      programTmStampMap.put(programCd,reviewDtTm);
                      if(programCd!= null && programCd.length()>0)
                        programs.add(programCd);
                    }
                  }
              }
              edgParams1  =  new Object[3];
              if(programs!=null && !programs.isEmpty())
              {
                if(programs.contains("FS"))
                {
                  //get the FS Recert Rev Due Date
                  if (programTmStampMap != null && !programTmStampMap.isEmpty())
                  {
                    reviewDueDtTm = (Timestamp) programTmStampMap.get("FS");
                  }
                  // get the FS Recert Review Date Month and Year. It will be used as reference
                  if (reviewDueDtTm != null)
                  {
                    reviewDt = convertTimestampToFwDate(reviewDueDtTm);
                  }
                    if(reviewDt != null)
                    {
                      fsMonth = reviewDt.get(Calendar.MONTH);
                      fsYear = reviewDt.get(Calendar.YEAR);
                    }
                    if(fsReviewDts != null && !fsReviewDts.isEmpty())
                    {
                      beginDateStr = (String) fsReviewDts.get(0);
                      beginDateStr = formatString(beginDateStr);
                      fsBeginDt = calendar.getDate( beginDateStr );
                      endDateStr = (String) fsReviewDts.get(1);
                      endDateStr = formatString(endDateStr);
                      fsEndDt = calendar.getDate( endDateStr );
                    }
                    if ( (reviewDt != null) && (fsBeginDt != null) && (fsEndDt != null) )
                    {
                      // When the FS review date falls inside the FS window, every record in the
                      // range given by fsReviewDts entries 2 and 3 is a candidate. Otherwise the
                      // candidates are filtered below.
                      if(( (reviewDt.getFormattedDate()).equals(fsBeginDt.getFormattedDate()) || (reviewDt.after( fsBeginDt )) )  &&  (((reviewDt.getFormattedDate()).equals(fsEndDt.getFormattedDate())) || reviewDt.before( fsEndDt )))
                      {
                        edgParams1[0] = String.valueOf(caseNum);
                        edgParams1[1] = (String) fsReviewDts.get(2);
                        edgParams1[2] = (String) fsReviewDts.get(3);
                        edCaseCargos1  =  (EdCaseRecertDatesCargo[]) edCaseCol1.select("findByCaseNumReviewDates",edgParams1);
                      }
                      else
                      {
                        v = new ArrayList() ;
                        edgParams1[0] = String.valueOf(caseNum);
                        edgParams1[1] = (String) fsReviewDts.get(2);
                        edgParams1[2] = (String) fsReviewDts.get(3);
                        edCaseCargos2  =  (EdCaseRecertDatesCargo[]) edCaseCol1.select("findByCaseNumReviewDates",edgParams1);
                        if(edCaseCargos2!=null && edCaseCargos2.length>0)
                        {
                          for(int edgCount2=0;edgCount2<edCaseCargos2.length;edgCount2++)
                          {
                            vEdCargo = edCaseCargos2[edgCount2];
                            pCd   = vEdCargo.getProgramCd();
                      		  long caseNumber = vEdCargo.getCaseNum();
                         		long edgNumber = vEdCargo.getEdgNum();
                         		reviewDueDt =  vEdCargo.getRecertReviewDueDt();
							      				recertReviewDueDate =  convertTimestampToFwDate(reviewDueDt);
                            // FS records are dropped from the candidates in this branch.
                            if(pCd.equalsIgnoreCase("FS"))
    				            	{
                              ;// FS records are left untouched
  					              }
  							          else
                      {
    								    	int assocPAMonth = recertReviewDueDate.get(Calendar.MONTH);
  							          	int assocPAYear = recertReviewDueDate.get(Calendar.YEAR);
  							          	// MONTH is zero-based on both sides, so the comparison
  							          	// holds. A record due in the same month and year as the FS
  							          	// review is only noted in nextMonthBuffer and is never
  							          	// updated.
  							          	if( (assocPAYear == fsYear) && (assocPAMonth == fsMonth) ) // if the pa is for same month
  												  {
  											    	nextMonthBuffer.append( summaryRpt.setException((int) caseNumber,(int) edgNumber));
  								          }
  								          else
  								          {
                              v.add(edCaseCargos2[edgCount2]);
  								          }
  								        }
  						          }
						            // Only the non-FS records from other months remain as
						            // candidates.
						            edCaseCargos1  =  new EdCaseRecertDatesCargo[v.size()];
				            		v.toArray(edCaseCargos1);
                        }
                      }
                    }

                }
                else
                {
                  // A case without FS uses the PA range from paReviewDts entries 2 and 3.
                  edgParams1[0] = String.valueOf(caseNum);
                  edgParams1[1] = (String) paReviewDts.get(2);
                  edgParams1[2] = (String) paReviewDts.get(3);
                  edCaseCargos1  = (EdCaseRecertDatesCargo[]) edCaseCol1.select("findByCaseNumReviewDates",edgParams1);
                }
              }
              if(edCaseCargos1!=null && edCaseCargos1.length>0)
                {
                  for(int count=0;count<edCaseCargos1.length;count++)
                  {
                    edCaseCargo1 = edCaseCargos1[count];
                    long caseNum1  =  edCaseCargo1.getCaseNum();
                    long edgNum1 =  edCaseCargo1.getEdgNum();
                    reviewPendingCd = edCaseCargo1.getReviewPendingCd();
                    if( reviewPendingCd.equalsIgnoreCase("RC"))
                    {
    									try
            					{
            					  updateEdgTable(false,caseNum1,edgNum1);
            					}
            					catch(Exception e)
            					{
            					  // The heading is written once, before the first failed update,
            					  // and each later failure adds only a line.
            					  if(!isEDGUpdateTitleAdded)
            					  {
            					  	summaryRpt.setExceptionHeading(summaryRpt.getApproach(),"notupdatedReviewPendingCd");
            					  	isEDGUpdateTitleAdded=true;
            					  }
            					  summaryRpt.setExceptionLine("",(int) caseNum1,(int) edgNum1);
            					}
            					// Every RC record is listed here, whether or not updateEdgTable
            					// above threw.
            					pendingCdBuffer.append( summaryRpt.setException((int) caseNum1,(int) edgNum1));
                    }
                  }
                }
              // Reset per case so a case with no programs does not reuse the previous case's
              // candidates.
              edCaseCargos1=null;
              edCaseCargos2=null;
              edCaseCol1.clear();
            }
            edCaseCargos = (EdCaseRecertDatesCargo[]) edCaseCol.next("findByDistinctCaseNum");
          }
          edCaseCol.clear();
          if(pendingCdBuffer!=null && pendingCdBuffer.length()>0)
  				{
            String buffer = pendingCdBuffer.toString();
            if( buffer!=null && buffer.length()>0)
            {
    					summaryRpt.setExceptionHeading(summaryRpt.getApproach(),"updatedAllReviewPendingCd");
    					summaryRpt.setExceptionLine(buffer);
            }
  				}
				}
				catch(Exception e)
				{
          // Any uncaught failure stops all remaining cases. The last case number reached is
          // reported, and it is cast to int for the report.
          edCaseCol.clear();
          edCaseCol1.clear();
          message =  "Exception in updateAllPendingCodes for case :" + caseNum + ":" + e.getMessage();
          summaryRpt.setExceptionLine(message,(int) caseNum,0);
        }

  	 }

    /**
     * Two passes over the FS window in fsReviewDts entries 0 and 1: first the eligibility view
     * filtered by asOfDate, then the case recert dates. Only "RC" records are updated. A null or
     * empty list only sets the approach.
     */
    private void updateCMAReviewPendingCode(List fsReviewDts) throws GenericBatchException
    {
  		long caseNum = 0;
   		long edgNum = 0;
   		try
      {
  				// Shared by both passes, so the failure heading appears at most once for the whole
  				// method.
  				boolean titleAdded  = false;
          summaryRpt.setApproach("Children MA");
          if(fsReviewDts!=null && !fsReviewDts.isEmpty())
          {
            Object[]  edgParams             =  new Object[3];
            edgParams[0]   = (Object) fsReviewDts.get(0);
            edgParams[1]   = (Object) fsReviewDts.get(1);
            edgParams[2]   = asOfDate;
            VEdEligibilityRecertDatesCargo[] edCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol.select("findByReviewDatesAssistCode",edgParams);
            VEdEligibilityRecertDatesCargo                edCargo                     = null;
  							String                                reviewCd                      = "";
        		  while(edCargos!=null && edCargos.length>0)
         			{
               for(int edgCount=0;edgCount<edCargos.length;edgCount++)
               {
                 edCargo = edCargos[edgCount];
          				 caseNum	=	edCargo.getT1CaseNum();
                 edgNum	= edCargo.getT1EdgNum();
          				 reviewCd = edCargo.getReviewPendingCd();
          				 if( reviewCd.equalsIgnoreCase("RC"))
        				   // update records whose pending code is RC
            			{
                    try
    									{
    									  updateEdgTable(false,caseNum,edgNum);
    									}
    									catch(Exception e)
    									{
    									  if(!titleAdded)
    									  {
    									  	summaryRpt.setExceptionHeading(summaryRpt.getApproach(),"notupdatedCMAReviewPendingCd");
    									  	titleAdded=true;
    									  }
    									  summaryRpt.setExceptionLine("",(int) caseNum,(int) edgNum);
    									}
    								}
                 }
               edCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol.next("findByReviewDatesAssistCode");
            	}
            	 vEdEligRecertCol.clear();
               Object[] edgParams1    = new Object[2];
               edgParams1[0] = (Object) fsReviewDts.get(0);
               edgParams1[1] = (Object) fsReviewDts.get(1);
        		   EdCaseRecertDatesCargo[]      edCaseRecertCargos   =  (EdCaseRecertDatesCargo[]) edCaseRecertCol.select("findByDueDtAssistCode",edgParams1);
           		EdCaseRecertDatesCargo        edCaseRecertCargo       =  null;
   						String                        reviewPendingCd = "";
         			while(edCaseRecertCargos!=null && edCaseRecertCargos.length>0)
         			{
               for(int edgCount=0;edgCount<edCaseRecertCargos.length;edgCount++)
               {
    						  edCaseRecertCargo        =  edCaseRecertCargos[edgCount];
          				caseNum	=	edCaseRecertCargo.getCaseNum();
          				edgNum	=	edCaseRecertCargo.getEdgNum();
          				reviewPendingCd = edCaseRecertCargo.getReviewPendingCd();
          				if( reviewPendingCd.equalsIgnoreCase("RC"))
            			{
        		  	    try
    									{
    									  updateEdgTable(false,caseNum,edgNum);
    									}
    									catch(Exception e)
    									{
    									  if(!titleAdded)
    									  {
    									  	summaryRpt.setExceptionHeading(summaryRpt.getApproach(),"notupdatedCMAReviewPendingCd");
    									  	titleAdded=true;
    									  }
    									  summaryRpt.setExceptionLine("",(int) caseNum,(int) edgNum);
    									}
    								}
  						  }
            edCaseRecertCargos = (EdCaseRecertDatesCargo[]) edCaseRecertCol.next("findByDueDtAssistCode");
  					}
  					edCaseRecertCol.clear();
  				}
    	}


    	catch(Exception e)
  			{
   			vEdEligRecertCol.clear();
   			edCaseRecertCol.clear();
   			// caseNum and edgNum hold the last record reached, which may come from either pass.
   			message = "Exception in updateCMAReviewPendingCode for case/edg :" + caseNum + "/" + edgNum + ":" + e.getMessage();
        summaryRpt.setExceptionLine(message,(int) caseNum,(int) edgNum);
  		}

    }

    /**
     * Returns "RR" when the review is due early enough for the program's window, otherwise "RC". A
     * null due date or an empty program code throws.
     */
    public String getReviewPendingCode(String programCd, Timestamp reviewDueTm, boolean isHavingFS)throws GenericBatchException
      {
        String reviewPendingCd = "RC";
  			FwDate reviewDueDt = null ;
   			try
   			{
  				if(reviewDueTm!= null)
   				{
          	//  convert the review due timestamp to a date
          	reviewDueDt = convertTimestampToFwDate(reviewDueTm);
   			}
   			else
    			{
    				message = "Exception in getReviewPendingCode : Recert Review Due Date is null ";
    				throw new GenericBatchException(message);
    			}
   				if(programCd!= null && programCd.length()>0)
   				{
   		   			List fsReviewDates = getFSReviewDates();
   	  				// Side effect: the cutOffDates field is replaced on every call.
   	  				cutOffDates = getCutOffDates();
   			   		List paReviewDates = getPAReviewDates();
   			  		List ltcReviewDates = getLTCReviewDates();
   			   		// FS compares against entry 1 of the FS dates. The due date counts as "RR"
   			   		// when it is on or before that date.
   			   		if(programCd.equalsIgnoreCase("FS"))
   			   		{
   			   				if(fsReviewDates!= null && !fsReviewDates.isEmpty())
                  {
   		 							String fsBeginStr = (String)fsReviewDates.get(1);
   		 							fsBeginStr =  formatString(fsBeginStr);
   		  			  		FwDate fsBeginDt = calendar.getDate( fsBeginStr );
   		  			  		if(reviewDueDt!=null && ( (reviewDueDt.getFormattedDate()).equals(fsBeginDt.getFormattedDate()) || (reviewDueDt.before( fsBeginDt )) ) )
   		     				{
   		     					reviewPendingCd = "RR";
   		     				}
                  }
   			   		}
   			   		else if(programCd.equalsIgnoreCase("ME") || programCd.equalsIgnoreCase("MC") || programCd.equalsIgnoreCase("CC"))
   			   		{
   			   				// For ME, MC and CC, entry 1 of the LTC list is the last day of the
   			   				// month four months ahead. With currentDate 15 Jan, a due date up to
   			   				// and including 31 May gives "RR". If currentDate is null the list is
   			   				// empty and the code stays "RC".
   			   				if(ltcReviewDates!= null && !ltcReviewDates.isEmpty())
                  {
     								String ltcBeginStr = (String)ltcReviewDates.get(1);
     								ltcBeginStr =  formatString(ltcBeginStr);
     				  		FwDate ltcBeginDt = calendar.getDate( ltcBeginStr );
     				  		if(reviewDueDt!=null && ( (reviewDueDt.getFormattedDate()).equals(ltcBeginDt.getFormattedDate()) || (reviewDueDt.before( ltcBeginDt )) ) )
     				 		{
     				 			reviewPendingCd = "RR";
     				 		}
                  }
   			   		}
            else
            {
              // Other programs follow the FS dates when the case also has FS, otherwise the PA
              // dates.
              if(isHavingFS)
              {
                  if(fsReviewDates!= null && !fsReviewDates.isEmpty())
                  {
  		 							String fsBeginStr = (String)fsReviewDates.get(1);
  		 							fsBeginStr =  formatString(fsBeginStr);
  		  			  		FwDate fsBeginDt = calendar.getDate( fsBeginStr );
  		  			  		if(reviewDueDt!=null && ( (reviewDueDt.getFormattedDate()).equals(fsBeginDt.getFormattedDate()) || (reviewDueDt.before( fsBeginDt )) ) )
  		     				{
  		     					reviewPendingCd = "RR";
  		     				}
                  }
  		     			}
              else
              {
                if(paReviewDates!= null && !paReviewDates.isEmpty())
                {
  								String paBeginStr = (String)paReviewDates.get(1);
  								paBeginStr =  formatString(paBeginStr);
   								FwDate paBeginDt = calendar.getDate( paBeginStr );
   								// Unlike the other branches this test is strictly before, so a due
   								// date equal to the PA date stays "RC".
   								if(reviewDueDt!=null && ( reviewDueDt.before( paBeginDt ) ) )
   								{
   									reviewPendingCd = "RR";
   								}
                }
   						}
   					}
   				}
   				else
   				{
   					message = "Exception in getReviewPendingCode : Program code is null/not passed ";
   					throw new GenericBatchException(message);
   				}
   				return reviewPendingCd;
  		}
  		catch(Exception e)
  		{

   			// The explicit throws above are also caught here, so their messages carry this prefix
   			// twice.
   			message = "Exception in getReviewPendingCode :";
   			throw new GenericBatchException(message + e.getMessage());
   		}
    }

    /**
     * Returns [first day, last day] of the month four months after currentDate, both passed
     * through formatString. A null currentDate gives an empty list.
     */
    private List getLTCReviewDates()throws GenericBatchException{
     	int month = 0;
   		int year = 0;
      int days = 0;
      ArrayList ltcReviewDates = new ArrayList();
     	try
      {
        if(currentDate != null)
        {
        // LTC review window: first and last day of the month four months after the current date
        Timestamp currentTm = currentDate.getTimestamp();
        FwDate caltc = convertTimestampToFwDate(currentTm);
        // add clamps the day of month, so 31 Oct plus 4 months gives the end of February and never
        // spills into March.
        caltc.add(Calendar.MONTH,4);
        year=caltc.get(Calendar.YEAR);
        month=caltc.get(Calendar.MONTH);
        // Read after add so the maximum belongs to the target month, for example 31 for May or 29
        // for February 2024.
        days=caltc.getActualMaximum(Calendar.DATE);
        // set the date to 1st of the month the calendar is
        caltc.set(year,month,1);
        FwDate ltcBeginDate = caltc;
        // ltcBeginDate and ltcEndDate are the same object as caltc, so the begin string must be
        // formatted before the set to the last day.
        String ltcBeginDtStr = formatString(ltcBeginDate.getFormattedDate());
 				ltcReviewDates.add(0,ltcBeginDtStr);
        // get the date to last date of the month the calendar is
        caltc.set(year,month,days);
        FwDate ltcEndDate = caltc;
        String ltcEndDtStr = formatString(ltcEndDate.getFormattedDate());
        ltcReviewDates.add(1,ltcEndDtStr);
        }
        return ltcReviewDates;
      }
     	catch(Exception e)
      {
    		message = "Exception in getLTCReviewDates method :";
      		throw new GenericBatchException(message + e.getMessage());
    	}
   	}

    /**
     * Builds an FXX014 correspondence for the case and EDG with individual id 0. The EDG is
     * updated only when triggerCorrespondence reports success.
     */
    private boolean trigger1830WithoutEmpId(String programCd, long caseNum, long officeNum,FwDate corrDate,long edgNum, ICoBatch cd)throws GenericBatchException
    {
      boolean triggered = true;
      try
      {
        COCorrespondence co = new COCorrespondence();
        co.setDocId("FXX014");
        co.setIndvId(0);
        // Zero case, EDG and office numbers leave those fields unset.
        if(caseNum!=0)
         co.setCaseAppNumber((String.valueOf(caseNum)));
        co.setCaseAppFlag('C');
        if(programCd!= null && programCd.length()>0)
        co.setAssistanceProgramCode(programCd);

        if(programCd!=null)
  			{
  				if(programCd.equals("FS"))
         {
          	// The reason list is one string of single-quoted codes separated by commas. FS gets a
          	// different second code than other programs, and a null program code sets no list.
          	co.setReasonCdList("'SH0001','SH003A'");
         }
          else
           {
             co.setReasonCdList("'SH0001','SH002A'");
           }
      	}
        if(edgNum!=0)
          co.setEdgeNumber(edgNum);
        if(officeNum != 0)
          co.setOfficeNumber(officeNum);
        triggered =  triggerCorrespondence(co, corrDate, cd);
        // If updateEdgTable throws after a successful trigger, the exception is rethrown wrapped,
        // so the correspondence stays triggered while the EDG is left unchanged.
        if(triggered)  //only if triggered then update the EDG
          updateEdgTable(false,caseNum,edgNum);
      return triggered;
      }
      catch(Exception e)
   		 {
   			message = "Exception in trigger1830WithoutEmpId :" ;
   			throw new GenericBatchException(message + e.getMessage());
   		}
    }
}
