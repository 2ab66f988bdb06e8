package gov.lanvotro.nextgen.ejb.business.services.di;

import gov.lanvotro.nextgen.business.rules.di.DiJspRefTableReader;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless bean behind the EDG month details page. Nothing is kept in fields; every call reads
 * its working data from the session and writes it back, so the three methods depend on each
 * other's session keys.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIMultipleDispositionSessionEJBBean extends AbstractSessionBaseEjb3{
	
	
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map refeshEDGMonthDetails(Map aMap) throws EJBException, Exception{
		Map request = (Map)aMap.get("requestScope");
		try{
			HashMap hm = (HashMap)getSessionValue(request,"hm");
			request.put("hm", hm);
			
			
			String edgNumberInContext = (String)request.get("edgNumber");
			String edgNumberFromSession = (String)getSessionValue(request,"edgMonthDetailsEdgNumberSelected");
			HashMap edgNumberList = (HashMap)getSessionValue(request,"edgMonthDetailsEdgNumberMonthYearList");
			HashMap previousAuthorizedEDMsHashMap = (HashMap)getSessionValue(request,"previousAuthorizedEDMsHashMap");
			String monthYearSelected = null;
			// When the user has switched EDG, the posted month may not belong to it, so the first
			// month listed for the new EDG is used. That list must exist and be non-empty.
			if(!edgNumberInContext.equals(edgNumberFromSession)){
				
				ArrayList monthYear = (ArrayList)edgNumberList.get(edgNumberInContext);
				monthYearSelected =(String) monthYear.get(0);
			}else{
				monthYearSelected =(String) request.get("monthandYear");
			}
			long edgTraceIdEdgMonthDetails = 0;
			String benefitStatusCd = null;
			String selectedCd = "";
			String typeOfAsst = null;
			String programType = null;
			String streamLinedRepCdForFs = null;
			Map alvaluesAldisplay = null;
			double[] edgMonthAmtData = new double[8];
			for(int i=0; i<8; i++){
				edgMonthAmtData[i]=0;
			}
			EdEligibilityCargo[] edEligibilityDispose = null;
			int edEligDisposeLen = 0;
			int jLocation = 0;
			
			edEligibilityDispose = (EdEligibilityCargo[]) (EdEligibilityCargo[]) getSessionValue(request,"edEligCargoDispose");
			edEligDisposeLen = edEligibilityDispose.length;						
			for(int j=0; j < edEligDisposeLen ; j++){
				// The payment begin date is formatted by DateComparisons.getStringDate before
				// comparing, so the selected month must use that same string format.
				if( edgNumberInContext.equals(String.valueOf(edEligibilityDispose[j].getEdgNum())) && 
					    monthYearSelected.equals(DateComparisons.getStringDate(edEligibilityDispose[j].getPaymentBegDt()))){
						edgTraceIdEdgMonthDetails = edEligibilityDispose[j].getEdgTraceId();
						jLocation = j;
						break;
				         }
		       }
	
	 HashMap otherEdgDetailsMap = (HashMap) getSessionValue(request,"edgMonthDetailsAllData");
	 ArrayList otherEdgDetails = null;
	 // The cache is keyed by the trace id as a String, while the previous authorized and updated
	 // reason maps use Long keys. Mixing the two key types makes lookups miss.
	 if(otherEdgDetailsMap.containsKey(String.valueOf(edgTraceIdEdgMonthDetails))){
		 otherEdgDetails = (ArrayList) otherEdgDetailsMap.get(String.valueOf(edgTraceIdEdgMonthDetails));
		 benefitStatusCd = (String)otherEdgDetails.get(0);
		 selectedCd = (String)otherEdgDetails.get(1);
		 typeOfAsst = (String)otherEdgDetails.get(2);
		 programType = (String)otherEdgDetails.get(3);
		 streamLinedRepCdForFs = (String)otherEdgDetails.get(4);
		 // This is the cached array itself, not a copy, and the request receives the same
		 // instance.
		 edgMonthAmtData = (double[]) (double[])otherEdgDetails.get(5);
		 alvaluesAldisplay = (HashMap)otherEdgDetails.get(6);
		 
	 }else{
		 // Reached when the cache has no entry. If the loop found no match, jLocation and the
		 // trace id are still 0, so the first disposed record is shown and the month is reset to
		 // its date. An empty dispose array throws here.
		 monthYearSelected = DateComparisons.getStringDate(edEligibilityDispose[jLocation].getPaymentBegDt());
		 edgTraceIdEdgMonthDetails = edEligibilityDispose[jLocation].getEdgTraceId();
		 typeOfAsst = edEligibilityDispose[jLocation].getTypeOfAssistanceCd();
		 programType = edEligibilityDispose[jLocation].getProgramCd();
		 benefitStatusCd=edEligibilityDispose[jLocation].getBenefitStatus();
			// Only FS records carry a streamlined reporting code; other programs leave it null.
			if(programType.equals("FS")){
				streamLinedRepCdForFs = edEligibilityDispose[jLocation].getSimplifiedReportingGrpCd();
			} 
			// Amount layout: 0 benefit, 1 penalty, 2 recoupment, 3 net, 4 previously authorized, 5
			// benefit again, 6 net minus previous, 7 copay.
			edgMonthAmtData[0]=edEligibilityDispose[jLocation].getBenefitAmt();
			edgMonthAmtData[1]=edEligibilityDispose[jLocation].getPenaltyAmt();
			edgMonthAmtData[2]=edEligibilityDispose[jLocation].getRecoupmentAmt();
			edgMonthAmtData[3]=edEligibilityDispose[jLocation].getNetBenefitAmt();
			edgMonthAmtData[5]=edEligibilityDispose[jLocation].getBenefitAmt();
			edgMonthAmtData[7] = edEligibilityDispose[jLocation].getCopayAmt();
	       // Slots 4 and 6 stay 0 without a previous authorization. For example, net 200 and
	       // previous 150 give 50 in slot 6.
	       if(previousAuthorizedEDMsHashMap.containsKey(new Long(edgTraceIdEdgMonthDetails))){
	    	  edgMonthAmtData[4]= ((Double)previousAuthorizedEDMsHashMap.get(new Long(edgTraceIdEdgMonthDetails))).doubleValue(); 
	    	  edgMonthAmtData[6] = edgMonthAmtData[3] - edgMonthAmtData[4];
	       }
			
			// Entry layout read by the update and reset methods: 0 status, 1 selected reason code
			// ("" when none chosen), 2 assistance type, 3 program, 4 streamlined code, 5 amounts,
			// 6 reason list.
			otherEdgDetails = new ArrayList();
			otherEdgDetails.add(benefitStatusCd);
			otherEdgDetails.add("");
			otherEdgDetails.add(typeOfAsst);
			otherEdgDetails.add(programType);
			otherEdgDetails.add(streamLinedRepCdForFs);
			otherEdgDetails.add(edgMonthAmtData);
			otherEdgDetails.add(alvaluesAldisplay);
			otherEdgDetailsMap.put(String.valueOf(edgTraceIdEdgMonthDetails), otherEdgDetails);
	    }
	    // Stored in the session as well, because update and reset republish it without
	    // recomputing.
	    if(previousAuthorizedEDMsHashMap.containsKey(new Long(edgTraceIdEdgMonthDetails))){
	    	request.put("previousAuthorizedRecordExists", "YES");
         	putSessionValue(request,"previousAuthorizedRecordExists","YES");
	    }else{
	    	request.put("previousAuthorizedRecordExists", "NO");
         	putSessionValue(request,"previousAuthorizedRecordExists","NO");
	    }
		DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
	    // The reason list is reloaded only when a status is known. Otherwise the cached list, or
	    // null for a new entry, is shown.
	    if(benefitStatusCd != null ){
	    	alvaluesAldisplay = diJspRefTableReader.getReferenceTableValuesForColumnFilter(programType,benefitStatusCd,"EDREASONCD", "STATUS",selectedCd);
			EDBCMAPERFORMANCELogger.debug("Still working");
		}
		request.put("edgMonthDetailsDispositionReasonArrayList",alvaluesAldisplay);
		request.put("edgMonthDetailsAmountData",edgMonthAmtData);
		request.put("fsStreamlinedReportingType",streamLinedRepCdForFs);
		request.put("typeOfAssistanceLtc",typeOfAsst);
		request.put("edgMonthDetailsEdgNumberMonthYearList",edgNumberList);
		request.put("edgMonthDetailsEdgNumberSelected",edgNumberInContext);
		request.put("edgMonthDetailsMonthYearSelected",monthYearSelected);
		request.put("REQUESTED_PAGE_ID","DIEMD");
		
	  	putSessionValue(request,"edgMonthDetailsAllData",otherEdgDetailsMap);
		// Update and reset use this String to find the cache entry and convert it to Long for the
		// reason override map.
		putSessionValue(request,"edgMonthDetailsEdgTraceIdSelected",String.valueOf(edgTraceIdEdgMonthDetails));
		putSessionValue(request,"edgMonthDetailsEdgNumberMonthYearList",edgNumberList);
		putSessionValue(request,"edgMonthDetailsEdgNumberSelected",edgNumberInContext);
		putSessionValue(request,"edgMonthDetailsMonthYearSelected",monthYearSelected);
	  	putSessionValue(request,"edgMonthDetailsDispositionReasonArrayList",alvaluesAldisplay);
		}catch(Exception e){
    		throw e;
    	}
		return aMap;
	}
	
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map updateEdgMonthDetails(Map aMap) throws EJBException, Exception{
	   Map request = (Map)aMap.get("requestScope");	
	   try{
		   String edgTraceIdInContext = (String)getSessionValue(request,"edgMonthDetailsEdgTraceIdSelected");
		   HashMap otherEdgDetailsMap = (HashMap)getSessionValue(request,"edgMonthDetailsAllData");
		   String dispositionReasonFromJsp = (String)request.get("dispositionReason");
		   ArrayList otherEdgDetails = (ArrayList) otherEdgDetailsMap.get(edgTraceIdInContext);
		   String benefitStatusCd = (String)otherEdgDetails.get(0);
		   String selectedCd = (String)otherEdgDetails.get(1);
		   String typeOfAsst = (String)otherEdgDetails.get(2);
		 String programType = (String)otherEdgDetails.get(3);
		 String streamLinedRepCdForFs = (String)otherEdgDetails.get(4);
		 double[] edgMonthAmtData = (double[]) (double[])otherEdgDetails.get(5);
		 Map alvaluesAldisplay = (HashMap)otherEdgDetails.get(6);
		 Long edgTraceIdInContextLong = new Long(edgTraceIdInContext); 
		 HashMap updatedDispositionReason = (HashMap)getSessionValue(request,"edgMonthDetailsUpdatedDispositionReason");
		 // An override for this trace id replaces the cached code. A missing override yields null,
		 // which then never equals the posted reason.
		 if(updatedDispositionReason != null && updatedDispositionReason.size() > 0){
			 selectedCd = (String)updatedDispositionReason.get(edgTraceIdInContextLong);
		 }
		 
		 // The posted reason must be non-null. When it differs, the override map must already be
		 // in the session.
		 if(!dispositionReasonFromJsp.equals(selectedCd)){
			selectedCd = dispositionReasonFromJsp;
			updatedDispositionReason.put(edgTraceIdInContextLong, dispositionReasonFromJsp);
		    otherEdgDetails.set(1,dispositionReasonFromJsp);
		 }
		 DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
		 if(benefitStatusCd != null ){
		    	  // Reloaded with the new code so the list marks the current selection.
		    	  alvaluesAldisplay = diJspRefTableReader.getReferenceTableValuesForColumnFilter(programType,benefitStatusCd,"EDREASONCD", "STATUS",selectedCd);
				EDBCMAPERFORMANCELogger.debug("Still working");
			}
		
		 request.put("hm",getSessionValue(request,"hm"));	
		 request.put("edgMonthDetailsDispositionReasonArrayList",alvaluesAldisplay);
		 request.put("edgMonthDetailsAmountData",edgMonthAmtData);
		 request.put("fsStreamlinedReportingType",streamLinedRepCdForFs);
		 request.put("typeOfAssistanceLtc",typeOfAsst);
		 request.put("edgMonthDetailsEdgNumberMonthYearList",getSessionValue(request,"edgMonthDetailsEdgNumberMonthYearList"));
		 request.put("edgMonthDetailsEdgNumberSelected",getSessionValue(request,"edgMonthDetailsEdgNumberSelected"));
		 request.put("edgMonthDetailsMonthYearSelected",getSessionValue(request,"edgMonthDetailsMonthYearSelected"));
		 request.put("REQUESTED_PAGE_ID","DIEMD");
		 request.put("previousAuthorizedRecordExists", getSessionValue(request,"previousAuthorizedRecordExists"));
		 putSessionValue(request,"edgMonthDetailsAllData",otherEdgDetailsMap);
		 putSessionValue(request,"edgMonthDetailsDispositionReasonArrayList",alvaluesAldisplay);
		 putSessionValue(request,"edgMonthDetailsUpdatedDispositionReason",updatedDispositionReason);
	  }catch(Exception e){
		  Debug.println(e.getMessage());
		  throw e;
	  }
		 return aMap;
	}
	
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map resetEdgMonthDetails(Map aMap) throws EJBException, Exception{
		 Map request = (Map)aMap.get("requestScope");
		    try{
		         HashMap hm = (HashMap)getSessionValue(request,"hm");
				 request.put("hm", hm);
				 String edgTraceIdInContext = (String)getSessionValue(request,"edgMonthDetailsEdgTraceIdSelected");
				 HashMap otherEdgDetailsMap = (HashMap)getSessionValue(request,"edgMonthDetailsAllData");
				 
			     HashMap updatedDispositionReason = (HashMap)getSessionValue(request,"edgMonthDetailsUpdatedDispositionReason");
				 ArrayList otherEdgDetails = (ArrayList) otherEdgDetailsMap.get(edgTraceIdInContext);
				 String benefitStatusCd = (String)otherEdgDetails.get(0);
				 String typeOfAsst = (String)otherEdgDetails.get(2);
				 String programType = (String)otherEdgDetails.get(3);
				 String streamLinedRepCdForFs = (String)otherEdgDetails.get(4);
				 double[] edgMonthAmtData = (double[]) (double[])otherEdgDetails.get(5);
				 // Reset clears the cached selection and drops the override, so the next update
				 // starts from no reason chosen. The override map must exist in the session.
				 otherEdgDetails.set(1,"");
				 otherEdgDetailsMap.put(edgTraceIdInContext,otherEdgDetails);
				 updatedDispositionReason.remove(new Long(edgTraceIdInContext));
				 Map alvaluesAldisplay = null;
				 DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
				 if(benefitStatusCd != null ){
				    	// An empty selected code loads the list with nothing marked.
				    	alvaluesAldisplay = diJspRefTableReader.getReferenceTableValuesForColumnFilter(programType,benefitStatusCd,"EDREASONCD", "STATUS","");
						EDBCMAPERFORMANCELogger.debug("Stil working");
					}
				
			    request.put("hm",getSessionValue(request,"hm"));	
			    request.put("edgMonthDetailsDispositionReasonArrayList",alvaluesAldisplay);
			    request.put("edgMonthDetailsAmountData",edgMonthAmtData);
			    request.put("fsStreamlinedReportingType",streamLinedRepCdForFs);
			    request.put("typeOfAssistanceLtc",typeOfAsst);
			    request.put("edgMonthDetailsEdgNumberMonthYearList",getSessionValue(request,"edgMonthDetailsEdgNumberMonthYearList"));
			    request.put("edgMonthDetailsEdgNumberSelected",getSessionValue(request,"edgMonthDetailsEdgNumberSelected"));
			    request.put("edgMonthDetailsMonthYearSelected",getSessionValue(request,"edgMonthDetailsMonthYearSelected"));
			    request.put("REQUESTED_PAGE_ID","DIEMD");
			    request.put("previousAuthorizedRecordExists", getSessionValue(request,"previousAuthorizedRecordExists"));
			    putSessionValue(request,"edgMonthDetailsAllData",otherEdgDetailsMap);
			    putSessionValue(request,"edgMonthDetailsDispositionReasonArrayList",alvaluesAldisplay);
			    putSessionValue(request,"edgMonthDetailsUpdatedDispositionReason",updatedDispositionReason);
			    
		    }catch(Exception e){
		    	Debug.println(e.getMessage());
		  		throw e;
		    }
			 return aMap;
	}

}
