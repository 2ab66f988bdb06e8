package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs the authorization checks for an EDG. Hold one instance per authorization, because
 * denialEdgNumList keeps its contents between calls.
 */
public class DIValidator
{  
	private String pageId = null;
	
	/* 
	 * denialEdgNumList string will be used to store the Edg numbers of denied or terminated
	 * EDGs for the same program within the same benefit month
	 * 
	 */
	private StringBuffer denialEdgNumList = new StringBuffer();
	
	
	/* 
	 * Setter methods       
	 */
	public void setPageId(String pageId)
	{
		this.pageId = pageId;  
	}
	
	/* 
	 * Getter methods       
	 */
	public String getPageId()
	{
		return pageId;
	}
	
	/**
	 * Only interimConversionPending hands this connection on, through EligibilityResults.
	 * validateSpendDown builds its DIDataReader without it.
	 */
	private Connection conn = null;
	
	public void setConnection(Connection conn)
	{
		this.conn = conn;
	}
	
	public Connection getConnection()
	{
		return this.conn;
	}
	
	/*
	 * validateEDM : This function runs the authorization checks on the EDG and
	 *          returns a map holding the first failed check, or an empty map.
	 *                   
	 */
	public Map validateEDM(EdEligibilityCargo authEDM,
			User userInfo, String caseMode, EdEligibilityCargo[] allEDMs, String overrideReason,
			String dispositionStatus, String secondPartyReveiwRequired
			                    )
	throws EDBCException
	{
		// Checks run in a fixed order and the first failure returns at once. The map therefore
		// holds one finding, or two for AUTHORIZE_DENIAL_EDGS, or is empty when every check
		// passes.
		Map validator = new HashMap();
		boolean result = false;
	      
	    try 
	    {
	      // Reaching this check sends the unit supervisor an alert on each call where the worker
	      // fails it.
	      result = checkWorkerCredentials(authEDM, userInfo, caseMode); 
	      if(!result)
	      {
        /* 
         * worker does not have sufficient crendentials to perform auth action 
         */
	         validator.put("INSUFFICIENT_CREDENTIALS","YES");
	         return validator;
	      }
	          
	      result = isEDBCRunToday(authEDM.getEdbcRunDt());
	      if(!result)
	      {
        /* 
         * EDBC was not run today
         */
	         validator.put("EDBC_RUN_TODAY","NO");
	         return validator;
	      }
	          
	      // The pending-verification check is skipped only when an override reason is given and
	      // the disposition is DN. dispositionStatus must be non-null whenever overrideReason is.
	      if (!((overrideReason != null) && (dispositionStatus.equalsIgnoreCase("DN"))))
		  {	result = authEDM.getCgStatusCd().equals("PE");
	        if (result)
                {
	                validator.put("PENDING_VERIFICATIONS","YES");
	                return validator;
	            }
           }
	          
	      // Only approved, non-expedited FS EDGs are held back by pending TANF benefits.
	      if(authEDM.getProgramCd().equals("FS")
	        		  &&(authEDM.getFsExpeditedSw()=='N')
	        		  &&(authEDM.getCgStatusCd().equals("AP")))
	      {
	          result = DIHelper.isTANFPending(allEDMs, authEDM.getPaymentBegDt());
	          if(result)
	          {
	            /* 
	             * pending TANF benefits found
	             */
	             validator.put("PENDING_TANF","YES");
	             return validator;
	          }
	      }
	      
	      if(authEDM.getProgramCd().equals("MA"))
	      {
	      	result = validateSpendDown(authEDM);
	      	if(result)
	        {
	      		/* 
	      	     * spenddown information of prior Medicaid EDGs within the same month is unauthorized
	      	     */
	      		validator.put("UNAUTH_SPENDOWN","YES");
	          	return validator;
	        }
	      }
	      // Approved EDGs whose activity type is not IN are checked against denied or terminated
	      // EDGs of the same program and month.
	      if((authEDM.getCgStatusCd().equalsIgnoreCase("AP"))
	    		  &&(!authEDM.getActivityType().equalsIgnoreCase("IN"))
	    		  )
	      {
	    	  result = validateDuplicateBenefits(authEDM,allEDMs);
	          if(result)
	          {
	            /* other EDGs with the same program and a denied disposition status exist
	             */
	          	validator.put("AUTHORIZE_DENIAL_EDGS","YES");
	          	// The list comes from the instance buffer and may include numbers added by earlier
	          	// calls on this instance.
	          	validator.put("DENIAL_EDG_LIST",denialEdgNumList.toString());             
	            return validator;
	          }
	      }
	         
	        if(authEDM.getCurrentEligInd()=='S')
		    {
		    	// The review block applies when the review flag is YES (case-insensitive; null
		    	// counts as no), or when the current worker is both the primary worker and the
		    	// second-party reviewer.
		    	if(((secondPartyReveiwRequired != null)
		    		 &&(secondPartyReveiwRequired.equalsIgnoreCase("YES")))
		    		 ||((authEDM.getPrimaryWorkerId() == userInfo.getEmpId())
		    		 &&(authEDM.getPrimaryWorkerId() == authEDM.getSecondPartyReviewerId())
		    		 )
		    		)
                {		  
			    	validator.put("EDG_UNDER_REVIEW","YES");
			    	return validator;
		    	}
		    }
	    } /* end of try block */
        catch(Exception e) 
          {
            // Any failure, including a null field in the cargo, is reported as EDBCException code
            // 3 naming this method.
            throw new EDBCException(EDBCException.MAJOR, "DIValidator", "validateEDM", e);
          }    
       return validator;
	 }

	/*********************************************************************************
	 *  checkWorkerCredentials : This function checks whether this worker is
	 *          authorized for the program of the EDG and alerts the unit
	 *          supervisor if not.
	 *          
	 *********************************************************************************/
	private boolean checkWorkerCredentials(EdEligibilityCargo authEDM,User userInfo,
			                               String caseMode)
		          throws EDBCException
	{
		boolean result = false;
	     
	    try 
	    {
		  SeconPartyReviewBO sprBo = new SeconPartyReviewBO();
		  sprBo.setProgramCd(authEDM.getProgramCd());
		  sprBo.setEmpId(userInfo.getEmpId());
		  // The page id goes to the BO as it stands. Call setPageId before validateEDM, or null is
		  // passed.
		  sprBo.setPageId(getPageId());
		  
		  boolean isWorkerAuthorized = sprBo.isWorkerAuthorized();
	      if(!isWorkerAuthorized)
	      {
		    /* 
		     * worker is not authorized. So, send an alert notification
		     * to the supervisor saying that this particular worker
		     * tried to authorize EDG for an unauthorized program.
		     */
		    sprBo.sendAlertToUnitSupervisor(authEDM.getCaseNum(),caseMode,userInfo.getUserId());
	      }// end of if(!isWorkerAuthorized)
	      else
	      {
	          result = true;
	      }
	    }
	    catch(Exception e) 
        {
          throw new EDBCException(EDBCException.MAJOR, "DIValidator", "checkWorkerCredentials", e);
        }
      
		return result;
	}
	
	 /******************************************************************************************
	  * isEDBCRunToday : This function returns true if EDBC was last run today
	  *                   
	  ******************************************************************************************/
	    
	 private boolean isEDBCRunToday(Timestamp edbcRunDate) 
	   throws EDBCException 
	 {
		 boolean isEdbcRunDtToday = false;
	     try 
	     {
	       // Here "today" is the run date from DateComparisons, not the value of the system clock.
	       Timestamp d1 = DateComparisons.getRunDate();
	      
           Timestamp ts = d1;
           isEdbcRunDtToday = DateComparisons.dateEqualsDateInTimestamp(edbcRunDate, ts);
	   
	     }// end of try 
	     catch(Exception e) 
	     {
	       throw new EDBCException(EDBCException.MAJOR, "DIValidator", "isEDBCRunToday", e);
	     }
	    
	    return isEdbcRunDtToday;
	}
	 
	/*********************************************************************************
		 *  validateSpendDown : This function reads the prior Spenddown data
		 *          for the EDG. It returns true if
		 *          both the following conditions are satisfied
		 *          1) Previous EDGs exist with current_elig_ind as 'P'
		 *          2) Approved EDGs with current_elig_ind as 'A' exist
		 *          and typeofassistance is other than 'TP56','TP32'
		 *          
	********************************************************************************/
	private boolean validateSpendDown(EdEligibilityCargo authEDM) 
	throws Exception
	{
		boolean flag = false;
		
		try {
			 // TP56 and TP32 EDGs never report unauthorized spenddown.
			 if(!(((authEDM.getTypeOfAssistanceCd()).equalsIgnoreCase("TP56"))
					 ||((authEDM.getTypeOfAssistanceCd()).equalsIgnoreCase("TP32"))))
 
			 {
				 DIDataReader reader = new DIDataReader();
				 EdEligibilityCargo[] edCargo = reader.getPreviousSpendDownAuth(authEDM);
			     int len = edCargo.length;
			      
			     // A single prior record cannot hold both a P and an A indicator, so fewer than
			     // two records give false.
			     if(len>1) 
			     {
			        for(int i=0;i<len;i++)
				    { 
			              if(edCargo[i].getCurrentEligInd() == 'P')
			              {
			            	  // The inner scan does not depend on i. The result is true when the
			            	  // list has at least one P and at least one A, e.g. indicators A, P
			            	  // give true.
			            	  for(int j=0;j<len;j++)
				            	{ 
			            	      if(edCargo[j].getCurrentEligInd() == 'A')
			            	      {	
			            	    	  flag = true;
			            	    	  break;
			            	      }

				            	}
			            	  if(flag)
			            	     return flag;
				                 			            	  
			              }// end of if(edCargo[i].getCurrentEligInd() == 'P')
				                  
				    } // end of for 
			     } // end of if(len>1)   
		    }// end of if 
		} // end of try 
		catch(Exception e) 
	    {
	       throw new EDBCException(EDBCException.MAJOR, "DIValidator", "validateSpendDown", e);
        }
		return flag;
	}
	  
	/************************************************************************************************
	 * validateDuplicateBenefits : This fxn returns true if both the following conditions are satisfied
	 *    1) Has duplicate benefits - same programcd, benefitmonth, status = DN or TN and
	 *       current elig ind 'P'
	 *    2) typeofassistanceCd is not 'TP56' or 'TP32'
	 *                                      
	 ************************************************************************************************/
    private boolean validateDuplicateBenefits(EdEligibilityCargo authEDM,EdEligibilityCargo[] allProgTypes)
	throws Exception
	{
	    boolean flag = false;
         
		// The TOA check and the month computation sit outside the try, so their exceptions reach
		// the caller unwrapped.
		if(!(((authEDM.getTypeOfAssistanceCd()).equals("TP56"))
				  ||((authEDM.getTypeOfAssistanceCd()).equals("TP32"))))
        {	
	          String programCd = authEDM.getProgramCd();
		      int len = allProgTypes.length;
		      // Months are compared as YYYYMM strings, so EDGs match by benefit month regardless
		      // of day.
		      String month = DateComparisons.getStringYYYYMM(authEDM.getPaymentBegDt(),true);
		      String edm = null;
		 	    
	         try
	         {
	            for(int i=0;i<len;i++)
	            {
	            	edm = DateComparisons.getStringYYYYMM(allProgTypes[i].getPaymentBegDt(),true);
		            	  		
		        if((allProgTypes[i].getProgramCd()).equalsIgnoreCase(programCd)
		        	&&((allProgTypes[i].getCgStatusCd()).equalsIgnoreCase("DN")
		        	  ||
		               (allProgTypes[i].getCgStatusCd()).equalsIgnoreCase("TN"))		        			        	
		            &&(month.equalsIgnoreCase(edm))
		            &&(allProgTypes[i].getCurrentEligInd() == 'P'))
                {
	            	denialEdgNumList.append(String.valueOf(allProgTypes[i].getEdgNum()));
	            	denialEdgNumList.append(",");	            		         
		         	// The loop keeps going after the first match so that every matching EDG number
		         	// is collected.
		         	flag = true;
		        }
	            
	          }// end of for loop
	         }//end of try
	          catch(Exception e) 
 	          {      		    
	 	       throw new EDBCException(EDBCException.MAJOR, "DIValidator", "validateDuplicateBenefits", e);
 	          }             
	    }
		return flag;
	}
    /************************************************************************************************
     * isInterimConversionAuthorizationAllowed : This fxn returns true if
     *  1. TypeOfAssistance of the EDG is 'TP40'
     *  2. This is an expedited FS EDG
     *  3. The combined payment switch is set and last month has an active expedited FS EDG
     *     with the same EDG number
     *  4. This is an FS EDG whose EDBC run date is on or after the 25th day counted from request date.
     ************************************************************************************************/

     
     private boolean isInterimConversionAuthorizationAllowed(EdEligibilityCargo authEDM,EdEligibilityCargo[] allProgTypes)
	     throws EDBCException, Exception
	     {
	    	 // The four conditions are OR'ed. Each one can only set the flag to true, and none
	    	 // resets it.
	    	 boolean interimConversionAllowed = false;
	    	 
	    	 try 
	    	 {
	    		 if(authEDM.getTypeOfAssistanceCd().equals("TP40"))
	    		 {
		    		 interimConversionAllowed = true;
	    		 }
	    		 
	    		 if(authEDM.getProgramCd().equals("FS") 
	                && authEDM.getFsExpeditedSw() == 'Y')
	    	     {
	    			interimConversionAllowed = true;
	    		 }
	    	     int len = allProgTypes.length;
	    	     
			     // Combined payments need last month's active expedited FS EDG with this EDG
			     // number. Months are matched as MMYYYY strings one month before this payment
			     // begin date.
			     Timestamp tsLastMonthMMYYYY = DateComparisons.subMonths(authEDM.getPaymentBegDt(), 1);
		    	 String stringLastMonthMMYYYY = DateComparisons.getStringMMYYYY(tsLastMonthMMYYYY);
		    	 
		    	 if	(authEDM.getCombinedPaymentSw() == 'Y')
		    	    {
			    		 for(int i=0;i<len;i++)
		        		 { 
		        			 
		        			String monthMMYYYY = DateComparisons.getStringMMYYYY(allProgTypes[i].getPaymentBegDt());
		        			if (    monthMMYYYY.equals(stringLastMonthMMYYYY)

		        				 && allProgTypes[i].getCurrentEligInd() == 'A'

		        				 && allProgTypes[i].getProgramCd().equals("FS")

		        				 && allProgTypes[i].getEdgNum() ==  authEDM.getEdgNum()

		        				 && allProgTypes[i].getFsExpeditedSw() == 'Y'

		        			   )
		        			   	{interimConversionAllowed = true;}	     
		 		        }  // end of for loop for checking last month's EDG    	        			
		    	    } // end of combinedPaymentSw check

		    	 
	    		 // check the EDBC run date is on or after 25 days from request date if this is an FS request
		    	 if(authEDM.getProgramCd().equals("FS") )
		    	 {
		    		 Timestamp requestDatePlus25Days = DateComparisons.addDays(authEDM.getRequestDt(), 25);
		    		 if(DateComparisons.dateGTEQDateInTimestamp(authEDM.getEdbcRunDt(), requestDatePlus25Days))
		    			 {
		    			   interimConversionAllowed = true;
		    			 }
		    	 }
	    	 } // end of try
	    	 catch (Exception e)
    		    {
    	            throw new EDBCException(EDBCException.MAJOR, "DIValidator", "isInterimConversionAuthorizationAllowed", e);
	            } 
	    	     	 
	      return interimConversionAllowed;
	    	    		
	     } // end of isInterimConversionAuthorizationAllowed()

	
	 /* 
	  * Collects the ids of the certified or in-EDG individuals of the EDG;
	  * no pending interim conversion is reported, so this always returns false.
	  * 
	  */
	private boolean interimConversionPending(EdEligibilityCargo authEDM)
	throws EDBCException, Exception
	{
		boolean isInterimConversionPending = false;

		EligibilityResults eRslt = new EligibilityResults();
		eRslt.setConnection(this.getConnection());
		EdIndvEligibilityCargo[] indvCargo = eRslt.getEdEligIndvCargo(authEDM);
		
		ArrayList al = new ArrayList();
    
		for(int i=0;i<indvCargo.length;i++)
      	{
      	  // Only individuals with group indicator C or E are collected.
      	  if((indvCargo[i].getGroupInd() == 'C')
      		 ||((indvCargo[i].getGroupInd() == 'E')
      		 ))
      	  {
      		  al.add(new Long(indvCargo[i].getIndvId()));   		
      	  }   
      	} // end of for loop

		Long[] certifiedOrInEDG = new Long[al.size()];
		al.toArray(certifiedOrInEDG);
      
      	// Unboxes the collected ids into primitives. A null element would throw here.
      	long[] certifiedOrInEDG1 = new long[certifiedOrInEDG.length];
		for(int i=0;i<certifiedOrInEDG1.length;i++)
         	   certifiedOrInEDG1[i]=certifiedOrInEDG[i];
		
      	if((certifiedOrInEDG1 != null) && (certifiedOrInEDG1.length > 0))
        {
        }

		return isInterimConversionPending;
   	}
		
    public HashMap validateInterimConversion(EdEligibilityCargo authEDM,EdEligibilityCargo[] allEDMs)
    		throws EDBCException
    {
		boolean result = false;
	    HashMap validator = new HashMap();
		
	    try
	    {
	        // isInterimConversionAuthorizationAllowed runs only when a pending interim conversion
	        // is reported.
	        if(!interimConversionPending(authEDM))
	        { 
	          // The map stays empty when authorization is allowed. IC_AUTH_NOT_ALLOWED is its only
	          // possible entry.
	          result = true; // no pending interim conversion, so no IC_AUTH_NOT_ALLOWED entry
	        }
	        else
	         {
		          result = isInterimConversionAuthorizationAllowed(authEDM,allEDMs);
		     }
		 	 
		  	 if(!result)
		  	 {
		  	   validator.put("IC_AUTH_NOT_ALLOWED","YES");
		  	 }
	    } // end of try
	    catch (Exception e)
	    {
            throw new EDBCException(EDBCException.MAJOR, "DIValidator", "validateInterimConversion", e);
        } 	    
        return validator;
    }

}
