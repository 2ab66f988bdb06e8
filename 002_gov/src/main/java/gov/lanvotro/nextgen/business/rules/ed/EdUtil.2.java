package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.util.ArrayList;

public class EdUtil implements IEdUtil 
{

    /**
     * Compares each individual in the last authorized eligibility with the same individual in the
     * current unauthorized one, builds one code per individual, then reduces those codes to a
     * single group code. A side counts as covered when its getCgStsCd check passes, its
     * participation status is EA or EC (case ignored) and its group indicator is 'C'.
     */
    public String setBeneStsForCoverageCd( EdEligibilityCargo aEdEligibilityCargo,
				    		   EdEligibilityCargo aEdEligibilityAuthCargo,EgDataHandler aEgDataHandler) throws EDBCException
    {
		char        coverageCdConfirmed= ' ';
		char 		coverageCdUnConfirmed= ' ';
		long 		authIndvEdgTraceId = 0;
		long 		unAuthIndvEdgTraceId = 0;
		String 		grpCoverageStsCd = null;
		ArrayList indvCoverageCd = new ArrayList();
		String   partStatusCdUnAuth = null;
		String   partStatusCdAuth = null;
		boolean  indvFound  = false;
		boolean  edCgStsCodeCheckAuth = false;
		boolean  edCgStsCodeCheckUnAuth = false;
		int 	 unAuthlength = 0;
		char  groupIndAuth = ' ';
		char  groupIndUnAuth = ' ';
		// The unauthorized detail and its record array must be non-null. This runs before the try,
		// so a failure here is not wrapped in EDBCException.
		unAuthlength = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;
		int 	 authlength = 0;
		if(aEgDataHandler.getEligDetailLastAuth() != null && aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo() != null)
		{
			authlength = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo().length;
		}
		 EdIndvEligibilityCargo[] authRecords = null;
		 if(aEgDataHandler.getEligDetailLastAuth() != null && aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo() != null)
		{
			authRecords = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo();
		}
		EdIndvEligibilityCargo[] unAuthRecords = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo();
		
		try
		{
			// The longer list drives the outer loop, so individuals found only in that list still
			// get a code. When the lengths are equal, the unauthorized list drives it.
			if (unAuthlength < authlength)
			{
				for (int i = 0; i < authlength; i++)
				{
					indvFound = false;					
			   		// Skip authorized records that are null or have no participation status
			   		if(null != authRecords[i] && null!=authRecords[i].getPartStatusCd()){
			   			partStatusCdAuth = authRecords[i].getPartStatusCd();
		    			groupIndAuth = authRecords[i].getGroupInd();
		    		for(int j =0; j < unAuthlength; j++)
		    	    {	     			 		 		
		    			partStatusCdUnAuth = unAuthRecords[j].getPartStatusCd();
		    			groupIndUnAuth = unAuthRecords[j].getGroupInd();
		    			if(authRecords[i].getIndvId() == unAuthRecords[j].getIndvId())
		    			{		    		
		    				indvFound = true;
		    				authIndvEdgTraceId =  authRecords[i].getEdgTraceId();
		    				unAuthIndvEdgTraceId = unAuthRecords[j].getEdgTraceId();
							edCgStsCodeCheckAuth = getCgStsCd(authIndvEdgTraceId, aEdEligibilityAuthCargo);
		 					edCgStsCodeCheckUnAuth = getCgStsCd(unAuthIndvEdgTraceId, aEdEligibilityCargo);
		 					// Covered on both sides, so the code comes from comparing the two
		 					// coverage codes.
		 					if(edCgStsCodeCheckAuth && 
		 				       (partStatusCdAuth.equalsIgnoreCase("EA") || 
		 					    partStatusCdAuth.equalsIgnoreCase("EC")) && 
		 					    groupIndAuth == 'C' && edCgStsCodeCheckUnAuth &&
		 					    (partStatusCdUnAuth.equalsIgnoreCase("EA") ||
		 					     partStatusCdUnAuth.equalsIgnoreCase("EC")) && 
		 					     groupIndUnAuth == 'C')
							{
						    coverageCdConfirmed = authRecords[i].getMaCoverageCd(); 
						    coverageCdUnConfirmed = unAuthRecords[j].getMaCoverageCd(); 			 			
						    indvCoverageCd.add(getIndvBenefitStatus( coverageCdConfirmed,coverageCdUnConfirmed, aEdEligibilityCargo));
							}else
								if(edCgStsCodeCheckAuth && 
							       (partStatusCdAuth.equalsIgnoreCase("EA") ||
									partStatusCdAuth.equalsIgnoreCase("EC")) &&
									groupIndAuth == 'C' &&
									(!edCgStsCodeCheckUnAuth ||
									(!partStatusCdUnAuth.equalsIgnoreCase("EA") &&
									!partStatusCdUnAuth.equalsIgnoreCase("EC")) ||
									groupIndUnAuth != 'C'))
							{
							// Covered before but not now yields DE.
							indvCoverageCd.add("DE");				
							}
							else if(edCgStsCodeCheckAuth && 
								(partStatusCdAuth.equalsIgnoreCase("EA") || 
								 partStatusCdAuth.equalsIgnoreCase("EC")) && 
								 groupIndAuth == 'C' || !edCgStsCodeCheckUnAuth ||
								 (!partStatusCdUnAuth.equalsIgnoreCase("EA") &&
								 !partStatusCdUnAuth.equalsIgnoreCase("EC")) ||
								 groupIndUnAuth != 'C')
							{
								// Not covered on either side yields SU.
								if((!edCgStsCodeCheckAuth || 
									(!partStatusCdAuth.equalsIgnoreCase("EA") &&
									 !partStatusCdAuth.equalsIgnoreCase("EC") ) ||
										groupIndAuth != 'C') &&
										(!edCgStsCodeCheckUnAuth || 
										 (!partStatusCdUnAuth.equalsIgnoreCase("EA") &&
										 !partStatusCdUnAuth.equalsIgnoreCase("EC")) ||
											groupIndUnAuth != 'C'))
								{
									indvCoverageCd.add("SU");		
								}
							}
							else
							{
								// Reached when the individual was not covered before but is
								// covered now.
								indvCoverageCd.add("IN");		
							}
		    			}
		    		}
		    		// An authorized individual with no current match gets DE if it was covered, or
		    		// SU if its status check passed without full coverage. Otherwise it adds no
		    		// code.
		    		if(!indvFound)
						{
		    				if(edCgStsCodeCheckAuth &&
		    				   (partStatusCdAuth.equalsIgnoreCase("EA") || 
		    				    partStatusCdAuth.equalsIgnoreCase("EC")) &&		    				    
		    				   groupIndAuth == 'C')
		    				{
		    					indvCoverageCd.add("DE");				
		    				}else
		    					if(edCgStsCodeCheckAuth &&
		    					   ((!partStatusCdAuth.equalsIgnoreCase("EA") &&
		    					   !partStatusCdAuth.equalsIgnoreCase("EC")) || 
		    								groupIndAuth != 'C'))
		    					{
		    						indvCoverageCd.add("SU");				
		    					}
		    		}
			   	}//End of if	   
		    	}//End of for
		
			}//if
			else
			{
				for (int i = 0; i < unAuthlength; i++)
				{
					indvFound = false;
			   			partStatusCdUnAuth = unAuthRecords[i].getPartStatusCd();
		      			groupIndUnAuth =  unAuthRecords[i].getGroupInd();
		      			for(int j =0; j < authlength; j++)
		      			{	
		      			
		    			// Null authorized records, or ones without a participation status, are
		    			// never matched.
		    			if(null != authRecords[j] && null != authRecords[j].getPartStatusCd())
		    			{
		    				partStatusCdAuth = authRecords[j].getPartStatusCd();
		    				groupIndAuth = authRecords[j].getGroupInd();
		    		
		    			if(unAuthRecords[i].getIndvId() == authRecords[j].getIndvId())
		    			{
	    					indvFound = true;
		    			
		    				authIndvEdgTraceId =  authRecords[j].getEdgTraceId();
		    				unAuthIndvEdgTraceId = unAuthRecords[i].getEdgTraceId();
		    				edCgStsCodeCheckAuth = getCgStsCd(authIndvEdgTraceId, aEdEligibilityAuthCargo);
		 	    			edCgStsCodeCheckUnAuth = getCgStsCd(unAuthIndvEdgTraceId, aEdEligibilityCargo);
		 					if(edCgStsCodeCheckAuth && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC")) && groupIndAuth == 'C' && edCgStsCodeCheckUnAuth && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC")) && groupIndUnAuth == 'C')
		 					{
		 					    coverageCdConfirmed = authRecords[j].getMaCoverageCd(); 
		 					    coverageCdUnConfirmed = unAuthRecords[i].getMaCoverageCd(); 			 			
		 					    indvCoverageCd.add(getIndvBenefitStatus( coverageCdConfirmed,coverageCdUnConfirmed, aEdEligibilityCargo));
		 					}
		 					else if(edCgStsCodeCheckAuth && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC")) && groupIndAuth == 'C' && (!edCgStsCodeCheckUnAuth || (!partStatusCdUnAuth.equalsIgnoreCase("EA") && !partStatusCdUnAuth.equalsIgnoreCase("EC")) || groupIndUnAuth != 'C'))
		 					{
		 							indvCoverageCd.add("DE");
		 					}
		 					else if(edCgStsCodeCheckAuth && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC")) && groupIndAuth == 'C' || !edCgStsCodeCheckUnAuth || (!partStatusCdUnAuth.equalsIgnoreCase("EA") && !partStatusCdUnAuth.equalsIgnoreCase("EC")) || groupIndUnAuth != 'C')
		 					{
		 						if((!edCgStsCodeCheckAuth || (!partStatusCdAuth.equalsIgnoreCase("EA") && !partStatusCdAuth.equalsIgnoreCase("EC") ) || groupIndAuth != 'C') && (!edCgStsCodeCheckUnAuth || (!partStatusCdUnAuth.equalsIgnoreCase("EA") && !partStatusCdUnAuth.equalsIgnoreCase("EC")) || groupIndUnAuth != 'C'))
		 						{
		 								indvCoverageCd.add("SU");
		 						}
		 					}
		 					else
		 					{
		 							indvCoverageCd.add("IN");
		 					}
		    			}
		    			}   			
		    			}
		    			// A current individual with no authorized match gets IN if covered now, or
		    			// SU if its status check passed without full coverage.
		    			if(!indvFound)
		    			{
		    				if(edCgStsCodeCheckUnAuth && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC")) && groupIndUnAuth == 'C')
		    				{
		    					
		    					indvCoverageCd.add("IN");				
		    					
		    				}else
		    				{
		    					if(edCgStsCodeCheckUnAuth && ((!partStatusCdUnAuth.equalsIgnoreCase("EA") && !partStatusCdUnAuth.equalsIgnoreCase("EC")) || groupIndUnAuth != 'C'))
		    					{
		    						indvCoverageCd.add("SU");		    					
		    					}
		    				}
		    			}
		    	}//End of for
			}
			
			// Group status: DE takes priority over IN; SU only when every member is SU
			String [] indvCoverageCdArr;
			boolean indvCoverageCdFlag = false;
			// Priority is DE, then IN, then SU. For example, with a length of 3 and codes [SU, IN,
			// SU], the result is IN. Codes [SU, SU] give SU, and [SU, DE] give DE.
			indvCoverageCdArr = (String[])indvCoverageCd.toArray(new String[indvCoverageCd.size()]);
			if(grpCoverageStsCd == null)
			{
				for(int i = 0; i < indvCoverageCdArr.length; i++)
				{
					if(indvCoverageCdArr[i] == "DE")
					{
						grpCoverageStsCd = "DE";
						indvCoverageCdFlag = true;
						break;
					}
				}
				
				if(!indvCoverageCdFlag)
				{
				    for(int i = 0; i < indvCoverageCdArr.length; i++)
				    {
					     if(indvCoverageCdArr[i] == "IN")
					     {
						      grpCoverageStsCd = "IN";
						      indvCoverageCdFlag = true;
						      break;
					     }
				    }
				}
				
				if(!indvCoverageCdFlag)
				{
					// SU applies only if every code is SU. A mix of SU and any code other than DE
					// or IN leaves the result null.
					boolean isSustain = false;
					for(int i = 0; i < indvCoverageCdArr.length; i++)
					{
						if(indvCoverageCdArr[i] == "SU")
						{
							isSustain = true;
						}
						else
						{
							isSustain = false;
							break;
						}
					}
					// An empty code list leaves isSustain false, so the method returns null.
					if(isSustain)
					grpCoverageStsCd = "SU";
				}
			}
	      
	    }
	    catch(Exception ex)
	    {
	    	// Any exception inside the try is logged, then rethrown as EDBCException with code 3.
	    	EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);	   
	    	throw new EDBCException(3,"EdUtil","setBeneStsforCoverageCd",ex);
	    }
	    
      return grpCoverageStsCd;
    }
    
}
