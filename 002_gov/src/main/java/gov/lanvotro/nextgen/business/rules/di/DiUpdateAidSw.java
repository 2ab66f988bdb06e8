package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * This class contains the logic for updating the records on the dc case
 * program indv table. 
 * 
 */

public class DiUpdateAidSw 
{
	/**
	 * Assigned by updateSw; readDcCaseProgramIndv and updateDcCaseProgramIndv use it, so they must
	 * run after updateSw has set it.
	 */
	private Connection conn = null;
	
	
	   /** 
	   * This method is called from the main authorization rule to update the aid sw
	   * on the dcCaseProgramIndv table 
	   * The criteria for the update : 
	   * 1) The CG status is either TN or DN
	   * 2) The current elig indicator of the authorized result is A
	   * 3) The failure reason code is EL1091
	   * 
	   * @param  Connection con
	   * @param  EdEligibilityCargo[ ] authCargo
	   * @param  EdEligibilityCargo[] prevAuthCargo
	   * @param  EdIndvEligibilityCargo[] prevEdIndvCargo
	   * @param  EdEligNoticeReasonsCargo[] authNoticeRsnCargo
	   * @throws EDBCException,FrameworkException,ApplicationException
	   */
	
	public void updateSw(Connection con,EdEligibilityCargo[ ] authCargo,EdEligibilityCargo[] prevAuthCargo, EdIndvEligibilityCargo[] prevEdIndvCargo, 
			             EdEligNoticeReasonsCargo[] authNoticeRsnCargo) throws EDBCException,FrameworkException,ApplicationException
	     {
	    // Must be set before the read and update helpers below run, as they build their
	    // collections on conn.
	    conn = con;
		// Reassigned for each month that passes all three checks; it never accumulates across
		// months.
		ArrayList indvList = new ArrayList();
	    if(authCargo != null && authCargo.length > 0)
	    {
	     int authLen = authCargo.length;
		
		
		 for(int i=0;i<authLen; i++)
		 {
		   // 1) The curr elig indicator should be equal to A
		    	if(authCargo[i].getCurrentEligInd()=='A')
		      	{
		      	 EDBCLogger.log("edbc", 7, " CurrEligInd is A for " + authCargo[i].getEdgTraceId() );
		    // 2) The cg status should be equal to TN or DN
		    	if( (authCargo[i].getCgStatusCd()).equalsIgnoreCase("TN") ||
		  				(authCargo[i].getCgStatusCd()).equalsIgnoreCase("DN")	)
		         {
		  			boolean failedForReview = false;
		  		    // True only if some notice reason of this same trace id and case carries
		  		    // EL1091.
		  		    failedForReview = checkNoticeReason(authCargo[i].getEdgTraceId(),authCargo[i].getCaseNum(),authNoticeRsnCargo);   
		// 3) the trigger should be reviewed for EL1091 failure code
		  			if(failedForReview)
		  			{
		  			
		    //Go through prev Cargo to get individuals belonging to the group
		    			indvList = getAllIndvs(authCargo[i].getEdgNum(),prevAuthCargo,prevEdIndvCargo);
		    		  
		    // Get The case program ind record
		    			if (indvList.size() > 0)
		    			{
		    		      int numOfIndvs = indvList.size();
		    			  for (int j =0;j<numOfIndvs ;j++)
		    			  {
		    	          // get indv from indvList and read Dc case program indv
		    	            
		    	        	Long longIndvId = (Long) indvList.get(j);
		    	        	long indvId = longIndvId.longValue();
		    			    EDBCLogger.log("edbc", 7, "IndvId : " + indvId);
		    			    // Only the first returned record is updated; with several effective
		    			    // records, the others stay unchanged.
		    			    DcCaseProgramIndvCargo[] cargo = readDcCaseProgramIndv(authCargo[i].getCaseNum(),authCargo[i].getProgramCd(),indvId);
		    			    if (cargo == null || cargo.length == 0)
		    			    	continue;
	                       // update dc program indv
							updateDcCaseProgramIndv(cargo[0],authCargo[i].getEligibilityEndDt(),authCargo[i].getPaymentBegDt());
		    			 }
		    			}
		    		} // if failed for review
		         }//cg status check
			} // elig ind check
	      } // for authcargo
	    }// authtcargo >0	 		
	  }
	  /** 
	   * This method check for the failure reason code. If  it is a 
	   * EL1091 failure code, then the method will return true 
	   * 
	   * @param long authEdTraceId
	   * @param long caseNum 
	   * @param EdEligNoticeReasonsCargo[] authNoticeRsnCargo
	   * @return boolean
	   * @throws none
	   */
	  public boolean checkNoticeReason(long authEdTraceId,long caseNum, EdEligNoticeReasonsCargo[] authNoticeRsnCargo )
	   {
		// Matched with indexOf, so a failure reason code that contains EL1091 anywhere counts, not
		// only an exact match.
		String recertPacketNotRecv = "EL1091";  
		boolean failForPacket = false;
		
		if(authNoticeRsnCargo != null && authNoticeRsnCargo.length > 0)
		{
	    int noticeRsnLen = authNoticeRsnCargo.length;
		// The loop does not stop at the first match; the result is the same, because one match is
		// enough to return true.
		for(int j=0;j<noticeRsnLen;j++)
			{
		    if( (authNoticeRsnCargo[j].getCaseNum() == caseNum) && (authNoticeRsnCargo[j].getEdgTraceId() == authEdTraceId) &&
		    		authNoticeRsnCargo[j].getFailureReasonCode().indexOf(recertPacketNotRecv) >=0 )
		    {
		      failForPacket = true;
		      EDBCLogger.log("edbc", 7, "FailForpacket is true for authEdTraceId " + authEdTraceId ); 
		    }
			}
		}
		// False when the notice reasons are null or empty, or when none matches.
		return failForPacket; 
	  } 
      
	
	  /**  
	   * This method returns an arraylist of all distinct indvids
	   * with groupInd = 'C' in the previous results of the edgnum
	   * that have no payment end date.
	   * 
	   * @param long edgNum
	   * @param EdEligibility[] prevAuthCargo
	   * @param EdIndvEligibility[] prevEdIndvCargo
	   * @return ArrayList
	   * @throws none
	   */
	  public ArrayList getAllIndvs(long edgNum,EdEligibilityCargo[] prevAuthCargo, EdIndvEligibilityCargo[] prevEdIndvCargo)
	  {
		// Keeps first-seen order; the contains check keeps ids distinct, so an individual in
		// several open months is listed once.
		ArrayList allIndvs = new ArrayList();
		
		Long indvobj = null;
		if (prevAuthCargo != null && prevAuthCargo.length > 0)
		 {
	      int prevLen = prevAuthCargo.length;
		  for(int k=0;k<prevLen;k++)
		    {
			 //same edg and no payment end date
			 if(prevAuthCargo[k].getEdgNum() == edgNum && prevAuthCargo[k].getPaymentEndDt()== null)
			  {
		        //get traceId
				long prevEdgtraceid = prevAuthCargo[k].getEdgTraceId();
		        //loop through the prev Efg cargo and read indv and get indv id  
			    if (prevEdIndvCargo != null && prevEdIndvCargo.length >0)
			     {
			        int prevIndvLen = prevEdIndvCargo.length;
			        for(int m=0;m<prevIndvLen;m++)
				     {  
					//Individuals with groupInd = 'C'
						if(prevEdIndvCargo[m].getEdgTraceId() == prevEdgtraceid &&  prevEdIndvCargo[m].getGroupInd()== 'C')
				          {
				            // Boxed so that contains compares ids by value through Long.equals.
				            indvobj = new Long(prevEdIndvCargo[m].getIndvId());
				                 
				            if (!allIndvs.contains(indvobj))
				              allIndvs.add(indvobj);
				           }
					} // prevIndvlen
			     }  // if prev Indv length > 0
			  } // if same edg and no payment end date
		    }// prevlen
		  } // if previous number
		return allIndvs;  
	  }
	
	  
	  /**  
	   * This method will update the dc program indv table
	   * $ effBeginDt = payBegDt if eligEndDt is null,
	   * 		 otherwise effBeginDt = eligEndDt + 1 day.
	   * 
	   * @param DcCaseProgramIndvCargo cargo , Timestamp eligEndDt, Timestamp payBegDt
	   * @throws EDBCException
	   */
	  public void updateDcCaseProgramIndv(DcCaseProgramIndvCargo cargo,
		  		                     Timestamp eligEndDt,
		  		                     Timestamp payBegDt    )  throws EDBCException
		  	{
		  	DcCaseProgramIndvCollection dcCaseProgramIndvCol = null;
		  	DcCaseProgramIndvCargo dcCasePgmIndvCargo = null;
		  	
		  	Timestamp effBeginDt = null;
		  	
		  	try
		    {
		  	// A record whose aid request switch is '\0', blank or 'N' is left unchanged below,
		  	// with no write and no exception.
		  	dcCaseProgramIndvCol = new DcCaseProgramIndvCollection(conn);
		  	// Aid Sw not set or N: do not update the record
		  	if(cargo.getAidRequestSw() == '\0' 
		   	   || cargo.getAidRequestSw() == ' ' || cargo.getAidRequestSw() == 'N')
		  	  return;
		  		 
		  	// Example: eligEndDt 31 March gives effBeginDt 1 April; a null eligEndDt takes
		  	// payBegDt as is.
		  	if(eligEndDt == null)
		  	    effBeginDt = payBegDt;
		  	else
		  	  
		  	   effBeginDt = DateComparisons.addDays(eligEndDt,1);
		  	
		  	 
		  	// This is the caller's object, not a copy, so the new begin date and process id also
		  	// show in the passed cargo.
		  	dcCasePgmIndvCargo = cargo; 
		  	dcCasePgmIndvCargo.setEffBeginDt(effBeginDt);
		  	dcCasePgmIndvCargo.setProcessId("DI"); 
		  	dcCaseProgramIndvCol.setCargo(dcCasePgmIndvCargo);
		  	dcCaseProgramIndvCol.update(dcCaseProgramIndvCol);
		   }
		   catch (Exception e)
		   {
				 // Errors from the date step and the update are both rethrown as EDBCException
				 // with the original cause.
				 throw new EDBCException(
						  EDBCException.MAJOR,
						  "DiUpdateAidSw",
						  "updateDcCaseProgramIndv:error while updating dcCasePgmIndv to database",
						  e.getMessage(), 
						  e);
		   }
		 }   
	   

	  /**  
	   * This method will retrieve the DcCaseProgramIndv records
	   * for the case, program and individual to get the AidReqSw.
	   * 
	   * @param long caseNum, String progCd, long indvId
	   * @return DcCaseProgramIndvCargo[]
	   * @throws FrameworkException, ApplicationException
	   */
	private DcCaseProgramIndvCargo[] readDcCaseProgramIndv(long caseNum,String progCd,long indvId)throws FrameworkException, 
    ApplicationException
        {
          DcCaseProgramIndvCollection dcIndvCol = new DcCaseProgramIndvCollection(conn);
          DcCaseProgramIndvCargo[] cargo = new DcCaseProgramIndvCargo[1];   
          cargo[0] = new DcCaseProgramIndvCargo();

        
          // The lookup key is case, individual and program; the select uses the named query
          // findByCaseProgIndvEffEndDt.
          cargo[0].setCaseNum(caseNum);
          cargo[0].setIndvId(indvId);

          // Conversion of program code from EDBC to DC db codes
          if(progCd.equalsIgnoreCase("ME"))
           cargo[0].setProgCd("MA");
          else
        	cargo[0].setProgCd(progCd);
          // Program ME is stored as MA in the DC table and every other code passes through, so
          // this logs MA for ME.
          EDBCLogger.log("edbc", 7, "The progCd is  "  + cargo[0].getProgCd() );
          dcIndvCol.setCargo(cargo[0]);
          // Returns every record the named query finds; updateSw uses only the first.
          DcCaseProgramIndvCargo[] dcCaseIndvRecords = (DcCaseProgramIndvCargo[]) dcIndvCol.select(
                "findByCaseProgIndvEffEndDt" );
        return dcCaseIndvRecords;
      }
}
