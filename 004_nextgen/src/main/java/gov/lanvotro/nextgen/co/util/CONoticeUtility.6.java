package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.bo.ManualCorrespondenceManager;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.ejb.business.services.co.COVHCHistoryResultCOSessionEJBBean;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers that prepare correspondence request rows for display.
 */
public class CONoticeUtility 
{
	// Fills in recipient names, recipient types, notice attachments and print dates for the
	// given requests, depending on the case application type and page.
	public static VCoRequestCollection setName(VCoRequestCollection resultsColl,String caseApp,String pageId) throws CoException 
	{
	    CoDebugger.debugInformation("CONoticeUtility -------->setName Start, Case App=" + caseApp);
	    
		// Both arrays are sized to the number of requests so that positions match the iteration
		// order of the results.
		long [] coReqSeq= new long[resultsColl.size()];
		long [] indvIds = new long[resultsColl.size()];
		int i =0; 
		Map hashMap = new HashMap();
		Map indvMap =new HashMap();
		String providerName = "";
		String sName = "";
		String recipientType = "";
		String noticeAttachments = "";
		String recipientData = "" ;
		
		//Call getNoticeAttachments(long []) 
		ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
		CoRequestRecipientsCargo coRequestRecipientsCargo = null;
		
	    if(null!=coReqSeq && coReqSeq.length>0)
	    {
		hashMap = mcManager.getNoticeAttachments(coReqSeq);
	    }
	    
	    Map<Integer,PmCcapProvidersCargo> spacesProviders=new HashMap<Integer,PmCcapProvidersCargo>();

		int[] providerIds = new int[resultsColl.size()];
		
		int providerIdIndex = 0;

	
	    // Case applications "S" and "P" are handled as provider notices; the check ignores case.
	    if(null != caseApp && ( "S".equalsIgnoreCase(caseApp) || "P".equalsIgnoreCase(caseApp)))
	    {
            CoDebugger.debugInformation("CONoticeUtility----->Setting Names for Providers--->Fetching Multiple Provider Details");

    		PmCcapProvidersCargo pmObj =null;
    		PmCcapProvidersCargo[] pmCcapProvidersCargos = null;
			for(VCoRequestCargo resultsItem : resultsColl.getResults())
			{
				if(0 != resultsItem.getProviderId()){
				// The index advances for every request, so providerIds lines up with the results
				// by position. A request with provider id 0 leaves its slot at 0.
				providerIds[providerIdIndex] = new Long(resultsItem.getProviderId()).intValue();
				}
				providerIdIndex ++;
			}
			pmCcapProvidersCargos = mcManager.getMultipleProviderDetails(providerIds);
			if(pmCcapProvidersCargos != null && pmCcapProvidersCargos.length > 0)
			{
			   for(PmCcapProvidersCargo pmCcapProvidersCargo : pmCcapProvidersCargos)
			   {
				   spacesProviders.put(pmCcapProvidersCargo.getProviderId(),pmCcapProvidersCargo);
			   }
			}

    		for(VCoRequestCargo resultItem:resultsColl.getResults()) 
    		{
				// Providers are matched by the int value of the request's provider id, the same
				// key the map was built with.
				pmObj = spacesProviders.get(new Long(resultItem.getProviderId()).intValue());
    			if(pmObj!=null)
    			{
    				CoDebugger.debugInformation("CONoticeUtility -------->setName ProviderId"+pmObj.getProviderId());
    				// Name precedence: the business name for organization type "OR", otherwise
    				// "first last", otherwise whichever of the two names is present.
    				if(pmObj.getOrganizationType()!=null&&pmObj.getOrganizationType().equalsIgnoreCase("OR") && null!=pmObj.getBusinessName()) 
    				{
    					providerName = pmObj.getBusinessName();
    				}
    				
    				else if(null != pmObj.getFirstName() && null != pmObj.getLastName())
    					{
    						providerName = pmObj.getFirstName()+" "+pmObj.getLastName();
    					}
    					else if(null != pmObj.getFirstName() && null == pmObj.getLastName())
    					{ 
    						providerName = pmObj.getFirstName();
    					}else if(null == pmObj.getFirstName() && null != pmObj.getLastName())
    					{ 
    						providerName = pmObj.getLastName();
    					}
    					
    			}// end pmobj check
    				
    			if(null != providerName && !"".equals(providerName))
    			{
    				sName = providerName;
    			}
    			else
    			{
    				sName = "";
    			}
    			
    			recipientType="Provider";

    			// Only manually generated requests take their attachments from the map, keyed by
    			// T2CoReqSeq. Every other request starts from "No".
    			if((resultItem.getManuallyGeneratedSw() == 'Y') || (resultItem.getGenerateManuallySw() == 'y')) 
    			{
					if (!hashMap.isEmpty())
					{
						noticeAttachments = (String) hashMap.get(resultItem.getT2CoReqSeq());
						if (null == noticeAttachments || "".equalsIgnoreCase(noticeAttachments))
						{
							noticeAttachments = "No";
						}
					}
					else
					{
						noticeAttachments = "No";
					}
				}
				else
				{
					noticeAttachments = "No";
				}

				resultItem.setRecipientType(recipientType);
				resultItem.setRecipientName(sName);
				if (null != noticeAttachments)
				{
					// When both the new and the existing attachment lists name this certificate
					// and the lists differ, it is removed from the new list so the merge below
					// does not list it twice. Only one of the two certificate checks applies per
					// request. The text has no regex metacharacters, so replaceAll acts as a plain
					// replacement here.
					if (noticeAttachments.contains("Telephone Assistance Certificate")
							&& null != resultItem.getNoticeAttachments()
							&& resultItem.getNoticeAttachments().contains("Telephone Assistance Certificate")
							&& !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						noticeAttachments = noticeAttachments.replaceAll("Telephone Assistance Certificate", "");
					}
					else if (noticeAttachments.contains("Household GIL Reporting Requirement")
							&& null != resultItem.getNoticeAttachments()
							&& resultItem.getNoticeAttachments().contains("Household GIL Reporting Requirement")
							&& !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						noticeAttachments = noticeAttachments.replaceAll("Household GIL Reporting Requirement", "");
					}
					// Merges this pass's attachments in front of those already on the request,
					// joined by a comma. If an earlier removal left a leading comma, no extra
					// comma is added.
					if (null != resultItem.getNoticeAttachments()
							&& !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						if (noticeAttachments.startsWith(","))
							noticeAttachments = noticeAttachments + resultItem.getNoticeAttachments();
						else
							noticeAttachments = noticeAttachments + "," + resultItem.getNoticeAttachments();

					}

					// Tidies up after the merge. Only one of a leading comma or a leading "No,"
					// placeholder is stripped. Example: "No" merged with existing "A,B" gives
					// "No,A,B", which becomes "A,B". Likewise ",X" becomes "X".
					if (noticeAttachments.indexOf(",") == 0)
					{
						noticeAttachments = noticeAttachments.substring(1);
					}
					else if (noticeAttachments.indexOf("No,") == 0)
					{
						noticeAttachments = noticeAttachments.substring(3);
					}
					if (noticeAttachments.endsWith(","))
					{
						noticeAttachments = noticeAttachments.substring(0, noticeAttachments.length() - 1);
					}
					// Drops a trailing "No" placeholder. Example: "A,No" becomes "A".
					if (noticeAttachments.endsWith(",No"))
					{
						noticeAttachments = noticeAttachments.substring(0, noticeAttachments.length() - 3);
					}
					resultItem.setNoticeAttachments(noticeAttachments);
				}
				// Falls back to "No" when neither the request nor this pass produced any
				// attachment text.
				if (null != resultItem
						&& (null == resultItem.getNoticeAttachments() || "".equalsIgnoreCase(resultItem
								.getNoticeAttachments()))
						&& (null == noticeAttachments || "".equalsIgnoreCase(noticeAttachments)))
				{
					resultItem.setNoticeAttachments("No");
				}
    			//PrintDate calculation
				if (resultItem != null && resultItem.getGenerateDt() != null)
				{
					Timestamp generateDt = resultItem.getGenerateDt();
					// The print date is the next working day after the value from
					// getTimestampDate. When no working day comes back, the print date is left as
					// it was.
					Timestamp date = getTimestampDate(generateDt);
					Timestamp nextDay = COVHCHistoryResultCOSessionEJBBean.getNextWorkingDay(date);
					if (null != nextDay)
					{
						resultItem.setPrintDt(nextDay);

						CoDebugger.debugInformation("Print Date added: " + resultItem.getPrintDt());
					}
				}
  			}
		
	    }
		else if(null != caseApp && "V".equalsIgnoreCase(caseApp) || "B".equalsIgnoreCase(caseApp)){
			String vendorName = "";
			// The vendor is looked up once, from the collection's own cargo, and its name is given
			// to every request in the collection.
			PmLiheapVendorCargo pmLiheapVendorObj = mcManager.getVendorDetails(new Long(resultsColl.getCargo().getProviderId()));
            if(pmLiheapVendorObj != null)
              {
            	// For vendors, a business name always wins, whatever the organization type.
            	if(null != pmLiheapVendorObj.getBusinessName())
            	{
            		vendorName = pmLiheapVendorObj.getBusinessName();
            	}
            	else if(null != pmLiheapVendorObj.getFirstName() && null !=pmLiheapVendorObj.getLastName())
				{
 				      vendorName = pmLiheapVendorObj.getFirstName()+" "+pmLiheapVendorObj.getLastName();
				}
				else if(null != pmLiheapVendorObj.getFirstName() && null ==pmLiheapVendorObj.getLastName())
    			{ 
					vendorName = pmLiheapVendorObj.getFirstName();
    			}
            	else if(null == pmLiheapVendorObj.getFirstName() && null !=pmLiheapVendorObj.getLastName())
            	{ 
					vendorName = pmLiheapVendorObj.getLastName();
            	}            	
            }
	
			for(VCoRequestCargo resultItem:resultsColl.getResults()) 
			{
				if(null != vendorName && !"".equals(vendorName))
				{
					sName = vendorName;
				}
				else
				{
					sName = "";
				}

				recipientType="Vendor";
				if((resultItem.getManuallyGeneratedSw() == 'Y') || (resultItem.getGenerateManuallySw() == 'y')) 
				{
					if (!hashMap.isEmpty())
					{
						noticeAttachments = (String) hashMap.get(resultItem.getT2CoReqSeq());
						if(null == noticeAttachments || "".equalsIgnoreCase(noticeAttachments))
						{
							noticeAttachments = "No";
						}
					}
					else
					{
						noticeAttachments = "No";
					}
				}
				else 
				{
					noticeAttachments = "No"; 
				}
				
				resultItem.setRecipientType(recipientType);
				resultItem.setRecipientName(sName);
				if(null!=noticeAttachments )
				{
					if (noticeAttachments.contains("Telephone Assistance Certificate")
							&& null != resultItem.getNoticeAttachments()
							&& resultItem.getNoticeAttachments().contains("Telephone Assistance Certificate")
							&& !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						noticeAttachments = noticeAttachments.replaceAll("Telephone Assistance Certificate", "");
					}
					else if (noticeAttachments.contains("Household GIL Reporting Requirement")
							&& null != resultItem.getNoticeAttachments()
							&& resultItem.getNoticeAttachments().contains("Household GIL Reporting Requirement")
							&& !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						noticeAttachments = noticeAttachments.replaceAll("Household GIL Reporting Requirement", "");
					}
					if(null!=resultItem.getNoticeAttachments() && !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						if(noticeAttachments.startsWith(","))
							noticeAttachments = noticeAttachments+resultItem.getNoticeAttachments(); 
						else
							noticeAttachments = noticeAttachments+","+resultItem.getNoticeAttachments();
						
					}

					
					if(noticeAttachments.indexOf(",") == 0)
					{
						noticeAttachments = noticeAttachments.substring(1);
					}
					else if(noticeAttachments.indexOf("No,")==0)
					{
						noticeAttachments = noticeAttachments.substring(3);
					}
					if(noticeAttachments.endsWith(","))
					{
						noticeAttachments = noticeAttachments.substring(0,noticeAttachments.length()-1);
					}
					if(noticeAttachments.endsWith(",No"))
					{
						noticeAttachments = noticeAttachments.substring(0,noticeAttachments.length()-3);
					}
					resultItem.setNoticeAttachments(noticeAttachments);
				}
				if(null!=resultItem && (null==resultItem.getNoticeAttachments() || "".equalsIgnoreCase(resultItem.getNoticeAttachments())) && 
						(null==noticeAttachments || "".equalsIgnoreCase(noticeAttachments)) )
				{
					resultItem.setNoticeAttachments("No");
				}

				if(resultItem!=null && resultItem.getGenerateDt()!=null) 
    			{
					Timestamp generateDt = resultItem.getGenerateDt();
					Timestamp date = getTimestampDate(generateDt);
					Timestamp nextDay = COVHCHistoryResultCOSessionEJBBean.getNextWorkingDay(date);
					if(null!=nextDay)
					{
						resultItem.setPrintDt(nextDay);

						CoDebugger.debugInformation("Print Date added: "+resultItem.getPrintDt());
					}
    			}
		   }
		}
				
	else //for the other case applications
	{
		// Both arrays are filled by position in result order. A zero id or sequence leaves a zero
		// in its slot.
		VCoRequestCollection resultsColfinal = new VCoRequestCollection() ;
	    for(VCoRequestCargo resultsItem : resultsColl.getResults())
	    {

		if(0!=resultsItem.getIndvId())
		{
			indvIds[i] = resultsItem.getIndvId();
		}
		if(0!=resultsItem.getT2CoReqSeq())
		{
			coReqSeq[i]=resultsItem.getT2CoReqSeq();
		}	
		
		i++;
	    }

	    
	    
	    // Attachments are fetched again here, now that coReqSeq has been filled from the requests.
	    if(null!=coReqSeq && coReqSeq.length>0)
	    {
		hashMap = mcManager.getNoticeAttachments(coReqSeq);
	    }
		
	    if(null!=indvIds && indvIds.length>0)
	    {
		// Individual names are keyed by indv id and read below through indvMap.get.
		indvMap = mcManager.getIndividualNameByListIndvId(indvIds);
	    }
		
	    // On every page except COVHC, requests are reduced to one per T2CoReqSeq and then sorted.
	    // When two requests share a sequence number, the one that comes later in the input
	    // replaces the earlier one. HashMap gives no order, so the sort with CO_PENDING_NOTICE1 is
	    // what fixes the order of the returned rows.
	    if(null!=pageId && !"COVHC".equalsIgnoreCase(pageId)){
	    	// keep one request per request sequence number
	    	Map<Long,VCoRequestCargo> reqCargoList = new HashMap<Long,VCoRequestCargo>();
	    	for(VCoRequestCargo fCargo:resultsColl.getResults()){
	    		reqCargoList.put(fCargo.getT2CoReqSeq(), fCargo);
	    	}
	    	
	    	resultsColl = new VCoRequestCollection(); 
	    	for (Map.Entry<Long, VCoRequestCargo> reqC : reqCargoList.entrySet()) {
	    		resultsColl.add(reqC.getValue());
	    	}
	    	VCoRequestCargo[] cargos = new VCoRequestCargo[0] ;
	    	List<VCoRequestCargo> cargoList = new ArrayList<VCoRequestCargo>();
	    	cargos = (VCoRequestCargo[])resultsColl.getResults();
	    	cargoList.addAll(Arrays.asList(cargos));
	    	// Converting into an array of the same length fills and returns that same array.
	    	cargos = cargoList.toArray(cargos);
	    	Arrays.sort(cargos, CO_PENDING_NOTICE1);
	    	resultsColfinal.setResults(cargos);
	    	resultsColl = resultsColfinal;
	    }
		
		for(VCoRequestCargo resultItem:resultsColl.getResults()) 
		{
			// Short codes and full labels are both accepted, so rows that already carry a label
			// map to the same label again. CT/PI become Primary Individual, GD becomes General
			// Delivery, CS becomes County Social Service Office, AR/AM/AS become Authorized
			// Representative, PM becomes Provider, and LV becomes Vendor.
			if(resultItem.getIndvId()!=0 && !resultItem.getRecipientType().isEmpty()) 
			    {
				if("CT".equalsIgnoreCase(resultItem.getRecipientType()) || "PI".equalsIgnoreCase(resultItem.getRecipientType()) 
				    || "Primary Individual".equalsIgnoreCase(resultItem.getRecipientType()))
				{
			       recipientType = "Primary Individual";
			       sName = (String)indvMap.get(resultItem.getIndvId());
			       if(null!=pageId && !"COVHC".equalsIgnoreCase(pageId)){
						CoDebugger.debugInformation("CONoticeUtility -------->page ID ="+pageId);
						recipientType = getAuthRepRecipientCargoList(recipientType,resultItem.getT2CoReqSeq());
			       }
				}
				else if("GD".equalsIgnoreCase(resultItem.getRecipientType()) || "General Delivery".equalsIgnoreCase(resultItem.getRecipientType())) 
				    {   
					   recipientType = "General Delivery";
				       sName = (String)indvMap.get(resultItem.getIndvId());
				       if(null!=pageId && !"COVHC".equalsIgnoreCase(pageId)){
							CoDebugger.debugInformation("CONoticeUtility -------->page ID ="+pageId);
							recipientType = setNameForViewPending(resultItem,recipientType);
				         }
				    }
				 else if ("County Social Service Office".equalsIgnoreCase(resultItem.getRecipientType()) || "CS".equalsIgnoreCase(resultItem.getRecipientType()))
				    {    recipientType = "County Social Service Office";
				         sName = (String)indvMap.get(resultItem.getIndvId());
				         if(null!=pageId && !"COVHC".equalsIgnoreCase(pageId)){
				        	    CoDebugger.debugInformation("CONoticeUtility -------->page ID ="+pageId);
							recipientType = setNameForViewPending(resultItem,recipientType);		
				         }
				    }
				 else if ("AR".equalsIgnoreCase(resultItem.getRecipientType()) || "AM".equalsIgnoreCase(resultItem.getRecipientType())
					 	  || "AS".equalsIgnoreCase(resultItem.getRecipientType()) || 
					 	  "Authorized Representative".equalsIgnoreCase(resultItem.getRecipientType()) )
				    {    recipientType="Authorized Representative";
				    	 recipientData = resultItem.getRecipientData();
				    	 // The authorized representative's name is the text between the first "|"
				    	 // and the first "-". Example: "12|ABC-X" gives "ABC". Both separators
				    	 // must be present.
				    	 if(recipientData!= null && recipientData.indexOf("|") != -1 && recipientData.indexOf("-") != -1) 
				    	 {
				    		 int index = recipientData.indexOf("|");
					    	 recipientData = recipientData.substring(index+1, recipientData.indexOf("-"));
					    	 sName = recipientData;				    	 
					    	 CoDebugger.debugInformation("CONoticeUtility -------->Auth rep recipient data= "+recipientData);				    	 
				    	 }					     
				    }
				 
				 else if ("PM".equalsIgnoreCase(resultItem.getRecipientType()) || "Provider".equalsIgnoreCase(resultItem.getRecipientType()))
				    {
					 PmCcapProvidersCargo pmObj = mcManager.getProviderDetails(resultItem.getProviderId());
						if(pmObj!=null)
						{
							if(pmObj.getOrganizationType()!=null && pmObj.getOrganizationType().equalsIgnoreCase("OR") && null!=pmObj.getBusinessName())
							{
	                              sName = pmObj.getBusinessName();
							}
							else if(null != pmObj.getFirstName() && null != pmObj.getLastName())
							{
								sName = pmObj.getFirstName()+" "+pmObj.getLastName();
							}
							else if(null != pmObj.getFirstName() && null == pmObj.getLastName())
							{ 
								sName = pmObj.getFirstName();
							}else if(null == pmObj.getFirstName() && null != pmObj.getLastName())
							{ 
								sName = pmObj.getLastName();
							}
							recipientType="Provider";

						}// end pmobj check
				    }
				 else if ("LV".equalsIgnoreCase(resultItem.getRecipientType()) || "Vendor".equalsIgnoreCase(resultItem.getRecipientType()))
				    {    
               			PmLiheapVendorCargo pmLiheapVendorObj = mcManager.getVendorDetails(new Long(resultsColl.getCargo().getProviderId()));
           	            if(pmLiheapVendorObj != null)
           	              {
               	            if(null != pmLiheapVendorObj.getBusinessName())
		                	{
		                		sName = pmLiheapVendorObj.getBusinessName();
		                	}
		                	else if(null != pmLiheapVendorObj.getFirstName() && null !=pmLiheapVendorObj.getLastName())
		        			{
		         				      sName = pmLiheapVendorObj.getFirstName()+" "+pmLiheapVendorObj.getLastName();
		        			}
		        			else if(null != pmLiheapVendorObj.getFirstName() && null ==pmLiheapVendorObj.getLastName())
		        			{ 
		        				      sName = pmLiheapVendorObj.getFirstName();
		        			}
		                	else if(null == pmLiheapVendorObj.getFirstName() && null !=pmLiheapVendorObj.getLastName())
		                	{ 
		        				      sName = pmLiheapVendorObj.getLastName();
		                	}
		                	
           	            }// end pmobj check
           	            
           	         recipientType    = "Vendor";
				    }
		    }
		else if(resultItem.getIndvId()==0 && !resultItem.getRecipientType().isEmpty()
			    && ("CT".equalsIgnoreCase(resultItem.getRecipientType()) || "PI".equalsIgnoreCase(resultItem.getRecipientType()) 
				    || "Primary Individual".equalsIgnoreCase(resultItem.getRecipientType())))
		     {
		    	 recipientType = "Primary Individual";
		     }
		
		else if(null!=resultItem.getRecipientType() && ("LV".equalsIgnoreCase(resultItem.getRecipientType()) || "Vendor".equalsIgnoreCase(resultItem.getRecipientType())))
	       {
	    	 PmLiheapVendorCargo pmLiheapVendorObj = mcManager.getVendorDetails(new Long(resultsColl.getCargo().getProviderId()));
	            if(pmLiheapVendorObj != null)
	              {
	            	if(null != pmLiheapVendorObj.getBusinessName())
	            	{
	            		sName = pmLiheapVendorObj.getBusinessName();
	            	}
	            	else if(null != pmLiheapVendorObj.getFirstName() && null !=pmLiheapVendorObj.getLastName())
					{
	 				      sName = pmLiheapVendorObj.getFirstName()+" "+pmLiheapVendorObj.getLastName();
					}
					else if(null != pmLiheapVendorObj.getFirstName() && null ==pmLiheapVendorObj.getLastName())
	    			{ 
	    				      sName = pmLiheapVendorObj.getFirstName();
	    			}
	            	else if(null == pmLiheapVendorObj.getFirstName() && null !=pmLiheapVendorObj.getLastName())
	            	{ 
	    				      sName = pmLiheapVendorObj.getLastName();
	            	}
	            	
	            }// end pmobj check
	            
	         recipientType    = "Vendor";
	       }
	    
				else if("".equals(sName) && 0!=resultsColl.getCargo().getProviderId() )
				{
					PmCcapProvidersCargo pmObj = mcManager.getProviderDetails(new Long(resultsColl.getCargo().getProviderId()));
					
					if(pmObj!=null)
				    {
						if(pmObj.getOrganizationType()!=null&&pmObj.getOrganizationType().equalsIgnoreCase("OR")&& null!=pmObj.getBusinessName()){
							providerName = pmObj.getBusinessName();
						}
						else if(null != pmObj.getFirstName() && null != pmObj.getLastName())
						{
							providerName = pmObj.getFirstName()+" "+pmObj.getLastName();
						}
						else if(null != pmObj.getFirstName() && null == pmObj.getLastName())
						{ 
							providerName = pmObj.getFirstName();
						}else if(null == pmObj.getFirstName() && null != pmObj.getLastName())
						{ 
							providerName = pmObj.getLastName();
						}
					
				    } 
		
				    if(null != providerName && !"".equals(providerName))
				    {
				 	   sName = providerName;
				    }
				    else
				    {
				 	   sName = "";
				    }
				    recipientType    = "Provider";
				}
		
				// Vendor and provider rows follow the manual-generation rule. All other rows take
				// their attachments from the map whenever it is not empty.
				if("Vendor".equalsIgnoreCase(resultItem.getRecipientType()) || 
						"Provider".equalsIgnoreCase(resultItem.getRecipientType()))
				{
					if((resultItem.getManuallyGeneratedSw() == 'Y') || (resultItem.getGenerateManuallySw() == 'y')) 
					{
						if(!hashMap.isEmpty())
						{
							noticeAttachments = (String)hashMap.get(resultItem.getT2CoReqSeq());
							if(null == noticeAttachments || "".equalsIgnoreCase(noticeAttachments))
							{
								noticeAttachments = "No";
							}
						}
						else
						{
							noticeAttachments = "No";
						}
					}
					else
					{
						noticeAttachments = "No";
					}
					
				}
				else if (!hashMap.isEmpty())
				{
					noticeAttachments = (String) hashMap.get(resultItem.getT2CoReqSeq());
					if (null == noticeAttachments || "".equalsIgnoreCase(noticeAttachments))
					{
						noticeAttachments = "No";
					}
				}
				else
				{
					noticeAttachments = "No";
				}
				resultItem.setRecipientType(recipientType);
				resultItem.setRecipientName(sName);
				if(null!=noticeAttachments )
				{
					if (noticeAttachments.contains("Telephone Assistance Certificate")
							&& null != resultItem.getNoticeAttachments()
							&& resultItem.getNoticeAttachments().contains("Telephone Assistance Certificate")
							&& !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						noticeAttachments = noticeAttachments.replaceAll("Telephone Assistance Certificate", "");
					}
					else if (noticeAttachments.contains("Household GIL Reporting Requirement")
							&& null != resultItem.getNoticeAttachments()
							&& resultItem.getNoticeAttachments().contains("Household GIL Reporting Requirement")
							&& !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						noticeAttachments = noticeAttachments.replaceAll("Household GIL Reporting Requirement", "");
					}
					if(null!=resultItem.getNoticeAttachments() && !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						if(noticeAttachments.startsWith(","))
							noticeAttachments = noticeAttachments+resultItem.getNoticeAttachments(); 
						else
							noticeAttachments = noticeAttachments+","+resultItem.getNoticeAttachments();
						
					}

					
					if(noticeAttachments.indexOf(",") == 0)
					{
						noticeAttachments = noticeAttachments.substring(1);
					}
					else if(noticeAttachments.indexOf("No,")==0)
					{
						noticeAttachments = noticeAttachments.substring(3);
					}
					if(noticeAttachments.endsWith(","))
					{
						noticeAttachments = noticeAttachments.substring(0,noticeAttachments.length()-1);
					}
					if(noticeAttachments.endsWith(",No"))
					{
						noticeAttachments = noticeAttachments.substring(0,noticeAttachments.length()-3);
					}
					resultItem.setNoticeAttachments(noticeAttachments);
				}
				if(null!=resultItem && (null==resultItem.getNoticeAttachments() || "".equalsIgnoreCase(resultItem.getNoticeAttachments())) && 
						(null==noticeAttachments || "".equalsIgnoreCase(noticeAttachments)) )
				{
					resultItem.setNoticeAttachments("No");
				}

				if(resultItem!=null && resultItem.getGenerateDt() != null) 
		    	{
					Timestamp generateDt = resultItem.getGenerateDt();
					Timestamp date = getTimestampDate(generateDt);
					Timestamp nextDay = COVHCHistoryResultCOSessionEJBBean.getNextWorkingDay(date);
					if(null!=nextDay)
					{
						resultItem.setPrintDt(nextDay);
						
						CoDebugger.debugInformation("Print Date added: "+resultItem.getPrintDt());
					}
		    	}
	  		}

		}// end of else part for different case apps
		 // The returned collection can be a new, deduplicated and sorted collection rather than
		 // the one passed in, so callers must use the return value.
		 return resultsColl; 
}
}
