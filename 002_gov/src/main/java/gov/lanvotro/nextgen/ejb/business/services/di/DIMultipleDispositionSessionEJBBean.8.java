package gov.lanvotro.nextgen.ejb.business.services.di;
import gov.lanvotro.nextgen.business.rules.di.DiJspRefTableReader;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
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
 * Session bean that moves disposition and edg-number override state
 * between the request scope and the session.
 */

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIMultipleDispositionSessionEJBBean extends AbstractSessionBaseEjb3 {
	
/**
 * Copies the disposition summary state from the session into the request and routes to DILTC. Keys
 * are looked up exactly as written, including the irregular spellings, so they must match the
 * names used when the values were stored.
 */
private Map disposeSummary(Map aMap) throws EJBException,Exception{
	Map request = (Map) aMap.get("requestScope");
	try {
	
		request.put("hm", getSessionValue(request,"hm"));
		request.put("authRepName", getSessionValue(request,"authRepName"));		
		request.put("dispositionReasonHashMap", getSessionValue(request,"dispositionReasonHashMap"));
		request.put("edEligCargoDispose", getSessionValue(request,"edEligCargoDispose"));
		request.put("edgTraceIdOverridden", getSessionValue(request,"edgTraceIdOverridden"));
		request.put("curEmpId", getSessionValue(request,"curEmpId"));
		request.put("confirmOverrideSwitch", getSessionValue(request,"confirmOverrideSwitch"));
		request.put("overrideSwitch", getSessionValue(request,"overrideSwitch"));
		request.put("secondPartyKey", getSessionValue(request,"secondPartyKey"));
		request.put("afterConfirmOfOverride", getSessionValue(request,"afterConfirmOfOverride"));
		request.put("ottfRecords", getSessionValue(request,"ottfRecords"));
		request.put("edgTraceIdCredentialsMap", getSessionValue(request,"edgTraceIdCredentialsMap"));
		request.put("pageIdForNextFromDisposition", getSessionValue(request,"pageIdForNextFromDisposition"));
		request.put("disablePERecords", getSessionValue(request,"disablePERecords"));
		request.put("DispostionDataExists", getSessionValue(request,"DispostionDataExists"));
		request.put("isSupervisor", getSessionValue(request,"isSupervisor"));
		request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request,"COLLECT_RSC_FIN_INFO"));
		request.put("edEligOverrideCargo", getSessionValue(request,"edEligOverrideCargo"));
		request.put("ottfDisplayTraceIds", getSessionValue(request,"ottfDisplayTraceIds"));
		request.put("authStatusMap", getSessionValue(request,"authStatusMap"));
		request.put("edbcActionCdMap", getSessionValue(request,"edbcActionCdMap"));
		request.put("edEligibiityCargoforSuspend", getSessionValue(request,"edEligibiityCargoforSuspend"));
		request.put("NoticeReasonRescords", getSessionValue(request,"NoticeReasonRescords"));
		
		request.put("REQUESTED_PAGE_ID", "DILTC");
		return aMap;
		
		
	}catch (Exception e){
		throw e;
		
	}
	
}




/**
 * Copies the edg detail state from the session into the request and routes to DIEDD.
 */
private Map edgDetails(Map aMap) throws EJBException,Exception{
	Map request = (Map) aMap.get("requestScope");
	try {
		
		
		  HashMap hm = (HashMap) getSessionValue(request,"hm");
		  request.put("hm", hm); 
		  request.put("edEligCargoUpdated", getSessionValue(request,"edEligCargoUpdated"));
		  request.put("edgtraceid", getSessionValue(request,"edgtraceid"));
		  request.put("datesForJsp", getSessionValue(request,"datesForJsp"));
		request.put("certEndDateJsp", getSessionValue(request,"certEndDateJsp"));
		request.put("recertDateCargo", getSessionValue(request,"recertDateCargo"));
		request.put("REQUESTED_PAGE_ID", "DIEDD");
		
		return aMap;
		
		
	}catch (Exception e){
		Debug.println(e.getMessage());
		throw e;
		
	}
	
}

/**
 * Returns the map unchanged.
 */
private Map showOverrideEligibilityResults(Map aMap) throws EJBException,Exception{
		return aMap;
}


/**
 * Loads or seeds the cached override entry for the edg number and month-year chosen on the
 * override page, then fills the request for page DIOES. Session values edgNumberMonthYear,
 * edEligCargoDispose and allOverrideData1 are required, and a missing one throws.
 */
@TransactionAttribute(TransactionAttributeType.REQUIRED)
public Map refeshEdgNumberList(Map aMap) throws EJBException,Exception{
	  Map request = (Map) aMap.get("requestScope");
	 
	try {
				
		
		  HashMap hm = (HashMap) getSessionValue(request,"hm");
		  
		  request.put("hm", hm);
		  String edgNumberInContext=(String)request.get("edgNumber");
		  String edgNumberFromSession=(String)getSessionValue(request,"edgNumberSelected");
		  
		
		  HashMap edgNumberList = (HashMap) getSessionValue(request,"edgNumberMonthYear");
		  String monthYearSelected=null;
		  // A different edg number from the one last selected starts at the first month-year
		  // listed for it, while the same edg number keeps the month-year sent with the request. A
		  // null edgNumber throws here, and a number absent from edgNumberMonthYear throws on the
		  // get(0) below.
		  if(!edgNumberInContext.equals(edgNumberFromSession)){
		  ArrayList monthYear=(ArrayList)edgNumberList.get(edgNumberInContext);
		  monthYearSelected = (String) monthYear.get(0);
		  }else{
		   monthYearSelected=(String)request.get("monthandYear");  
		   
		  }
		  String typeOfAssistanceLtc=null;
		  String benefitStatusCdDiFromJsp=null;
		  String benefitStatusCdDi=null;
		  String overrideReason1="";
		  long edgTraceIdOverride=0;
		  String dispositionReasonCdDi="";
		  double[]overrideAmountData=new double[6];
		  for(int i=0;i<6;i++){
			  overrideAmountData[i]=0; 
		  }
	
		  String programType=null;
		  int j=0;
		  
		  EdEligibilityCargo[] edEligibilityDispose=(EdEligibilityCargo[])getSessionValue(request,"edEligCargoDispose");
		  int edEligDisposeLen=edEligibilityDispose.length;
		  for(int i=0;i<edEligDisposeLen;i++){
			  if(edgNumberInContext.equals(String.valueOf(edEligibilityDispose[i].getEdgNum()))){
				  // The match depends on getStringDate producing exactly the same text as the
				  // month-year strings in edgNumberMonthYear and monthandYear.
				  if(monthYearSelected.equals(DateComparisons.getStringDate(edEligibilityDispose[i].getPaymentBegDt()))){
					edgTraceIdOverride= edEligibilityDispose[i].getEdgTraceId();
					j=i;
					break;
				  }
			  }
		  }
		  HashMap otherOverridesMap=(HashMap) getSessionValue(request,"allOverrideData1");
		  ArrayList otherOverride=null;
		  // When no row matched, j and edgTraceIdOverride are still 0, so unless "0" is a key, the
		  // first disposition row supplies the defaults and its trace id becomes the selection.
		  if(!otherOverridesMap.containsKey(String.valueOf(edgTraceIdOverride))){
			  edgTraceIdOverride= edEligibilityDispose[j].getEdgTraceId();
			  
			  benefitStatusCdDi = edEligibilityDispose[j].getCgStatusCd();
			  benefitStatusCdDiFromJsp=edEligibilityDispose[j].getBenefitStatus();
			  overrideAmountData[2]=edEligibilityDispose[j].getBenefitAmt();
			  overrideAmountData[3]=edEligibilityDispose[j].getBenefitAmt();
			  overrideAmountData[4]=edEligibilityDispose[j].getCopayAmt();
			  overrideAmountData[5]=edEligibilityDispose[j].getBenefitAmt();
			  typeOfAssistanceLtc=edEligibilityDispose[j].getTypeOfAssistanceCd();
			  programType=edEligibilityDispose[j].getProgramCd();
			 
			  EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo=(EdEligIhfsBudgetCargo[])getSessionValue(request,"edEligIhfsBudgetOverride");
			  int edLen=0;
			  if(edEligIhfsBudgetCargo != null && edEligIhfsBudgetCargo.length > 0 ){
				  edLen=edEligIhfsBudgetCargo.length;
			  }
				  
			  for(int i=0;i<edLen;i++){
				  // Trace ids are compared as longs here, while resetEdgNumberList compares their
				  // decimal strings. Only the first budget row for the trace id is used, and with
				  // none, slots 0 and 1 stay 0.
				  if(edEligIhfsBudgetCargo[i].getEdgTraceId()==edgTraceIdOverride){	
					  overrideAmountData[0]=edEligIhfsBudgetCargo[i].getNetCntblCeAmt();
					  overrideAmountData[1]=edEligIhfsBudgetCargo[i].getNetCntblSsAmt();
					  
					break;
				  }
			  }
		
		  
			  // Entry layout: benefit status, reason code, override reason, amounts, assistance type, program, cg status
			  otherOverride=new ArrayList();
			  otherOverride.add(benefitStatusCdDiFromJsp);
			  otherOverride.add(dispositionReasonCdDi);
			  otherOverride.add(overrideReason1);
			  // The array is stored by reference, and the same array is put in the request below,
			  // so changes made through the request's overrideAmountData also change this cached
			  // entry. For example, benefit 500.0, copay 25.0 and no budget row give {0, 0, 500,
			  // 500, 25, 500}.
			  otherOverride.add(overrideAmountData);
			  otherOverride.add(typeOfAssistanceLtc);
			  otherOverride.add(programType);
			  otherOverride.add(benefitStatusCdDi);
			  // The key is the trace id in decimal, so 1234 becomes "1234". This is the same form
			  // stored under edgTraceidSelected, which the other two public methods use to find
			  // this entry.
			  otherOverridesMap.put(String.valueOf(edgTraceIdOverride), otherOverride);
			  putSessionValue(request,"allOverrideData1",otherOverridesMap);
		  } else{
			  // A cached entry takes precedence over the cargo, so values kept for this trace id
			  // survive switching between edg numbers. The indexes read here must match the order
			  // written above.
			  otherOverride=(ArrayList)otherOverridesMap.get(String.valueOf(edgTraceIdOverride));
			  benefitStatusCdDiFromJsp=(String) otherOverride.get(0);
			  dispositionReasonCdDi=(String) otherOverride.get(1);
			  overrideReason1=(String) otherOverride.get(2);
			  overrideAmountData=(double[]) otherOverride.get(3);
			  typeOfAssistanceLtc=(String) otherOverride.get(4);
			  programType=(String) otherOverride.get(5);
			  benefitStatusCdDi= (String) otherOverride.get(6);
		  }
		
		 
		  
		 
		  Map alvaluesAldisplay=null;
		  Map alvaluesAldisplay1=null;
		  DiJspRefTableReader diJspRefTableReader=new DiJspRefTableReader();
		 
		  // Without a benefit status both lists stay null and are still written to the request and
		  // session, replacing any earlier lists.
		  if(benefitStatusCdDiFromJsp != null) {
			  alvaluesAldisplay = diJspRefTableReader.getReferenceTableDataInArrayList(benefitStatusCdDiFromJsp,"DIBENEFITSTATUS");
		  }
		  request.put("edgStatusList",alvaluesAldisplay);
		  putSessionValue(request,"edgStatusList",alvaluesAldisplay);
		  
		  
		  putSessionValue(request,"edgStatusList",alvaluesAldisplay);
		  if(benefitStatusCdDiFromJsp != null){
		  alvaluesAldisplay1=diJspRefTableReader.getReferenceTableValuesForColumnFilter(programType,benefitStatusCdDiFromJsp,"EDREASONCD","STATUS",dispositionReasonCdDi);
		  }
		  EDBCMAPERFORMANCELogger.debug("It's working till here");
		  request.put("dispositionReasonList",alvaluesAldisplay1);
		  putSessionValue(request,"dispositionReasonList",alvaluesAldisplay1);
		  request.put("programType",programType);
		  request.put("typeOfAssistanceLtc",typeOfAssistanceLtc);
		  request.put("cgStatusCd",benefitStatusCdDi);
		  putSessionValue(request,"typeOfAssistanceLtc",typeOfAssistanceLtc);
		  request.put("overrideReason11",overrideReason1);
		  request.put("overrideAmountData",overrideAmountData); 
		  putSessionValue(request,"edgTraceidSelected",String.valueOf(edgTraceIdOverride));
		  request.put("edgTraceidSelected",String.valueOf(edgTraceIdOverride));
		  putSessionValue(request,"edgNumberSelected",edgNumberInContext);
		  putSessionValue(request,"monthYearSelected",monthYearSelected);
		  request.put("edgNumberMonthYear",edgNumberList);
		  request.put("edgNumberSelected",edgNumberInContext);
		  request.put("monthYearSelected",monthYearSelected);
		  request.put("edEligOverrideCargo",getSessionValue(request,"edEligOverrideCargo"));
		  request.put("REQUESTED_PAGE_ID", "DIOES");
		  
		
				return aMap;
		  } catch (Exception e){
				Debug.println(e.getMessage());
					throw e;
				
			}
	
	}


/**
 * Recomputes the status and reason lists for the status chosen in eDGStatus. The cached entry is
 * not updated, its stored status and reason code are not used, and the reason lookup always gets
 * an empty reason code.
 */
@TransactionAttribute(TransactionAttributeType.REQUIRED)
public Map refeshEdgStatusInOverride(Map aMap) throws EJBException,Exception{
	
	  Map request = (Map) aMap.get("requestScope");
	try {
	
		  
		  HashMap hm = (HashMap) getSessionValue(request,"hm");
		  request.put("hm", hm); 
		  String benefitStatusCdDiFromJsp=(String)request.get("eDGStatus");
		  String edgTraceIdInContext =(String) getSessionValue(request,"edgTraceidSelected");
		  String cgStatusCdDi=null;
		  String benefitStatusCdDi=null;
		  String typeOfAsstLtc = null;
		  String overrideReason11="";
		  String dispositionReasonCdDi="";
		  String programType=null;
		  double[]overrideAmountData;
		  HashMap otherOverridesMap=(HashMap) getSessionValue(request,"allOverrideData1");
		  // An entry must already exist for edgTraceidSelected, or the first get below throws.
		  ArrayList otherOverride=(ArrayList)otherOverridesMap.get(edgTraceIdInContext);
		  benefitStatusCdDi=benefitStatusCdDiFromJsp;
		  overrideReason11=(String) otherOverride.get(2);
		  overrideAmountData=(double[]) otherOverride.get(3);
		  typeOfAsstLtc=(String) otherOverride.get(4);
		  programType=(String) otherOverride.get(5);
		  cgStatusCdDi=(String) otherOverride.get(6);
		 
		  Map alvaluesAldisplay=null;
		  Map alvaluesAldisplay1=null;
		
		  DiJspRefTableReader diJspRefTableReader=new DiJspRefTableReader();
		  EDBCMAPERFORMANCELogger.debug("Its working till here");
		  if(benefitStatusCdDi != null){
		 alvaluesAldisplay = diJspRefTableReader.getReferenceTableDataInArrayList(benefitStatusCdDi,"DIBENEFITSTATUS");
		  }
		  
		  
		 
		 	request.put("edgStatusList", alvaluesAldisplay);
		    putSessionValue(request,"edgStatusList",alvaluesAldisplay);
		   if(benefitStatusCdDi != null){
		   alvaluesAldisplay1=diJspRefTableReader.getReferenceTableValuesForColumnFilter(programType,benefitStatusCdDi,"EDREASONCD","STATUS",dispositionReasonCdDi);
		  
		   }
		   EDBCMAPERFORMANCELogger.debug("Still working");
		   	request.put("dispositionReasonList",alvaluesAldisplay1);
		   putSessionValue(request,"dispositionReasonList",alvaluesAldisplay1);
		    request.put("cgStatusCd",cgStatusCdDi);
		    putSessionValue(request,"cgStatusCd",cgStatusCdDi);
		    request.put("programType",programType);
		    putSessionValue(request,"programType",programType);
		    request.put("edgTraceidSelected",getSessionValue(request,"edgTraceidSelected"));
		     request.put("typeOfAssistanceLtc",typeOfAsstLtc);
		     putSessionValue(request,"typeOfAssistanceLtc",typeOfAsstLtc);
		    request.put("overrideReason11",overrideReason11);
		    putSessionValue(request,"overrideReason11",overrideReason11);
		    request.put("overrideAmountData",overrideAmountData); 
		    putSessionValue(request,"overrideAmountData",overrideAmountData);
		    request.put("edgNumberMonthYear",getSessionValue(request,"edgNumberMonthYear"));
		    request.put("edgNumberSelected",getSessionValue(request,"edgNumberSelected"));
			request.put("monthYearSelected",getSessionValue(request,"monthYearSelected"));
		    request.put("REQUESTED_PAGE_ID", "DIOES");
		    
		   
			return aMap;
			} catch (Exception e){
				Debug.println(e.getMessage());
					throw e;
				
			}

	}

/**
 * Rebuilds the entry for the trace id in edgTraceidSelected from edEligCargoDisposeOriginal and
 * replaces any cached override values for it. The row is found by trace id, not by the edgNumber
 * in the request, which is only stored and echoed back together with monthandYear.
 */
@TransactionAttribute(TransactionAttributeType.REQUIRED)
public Map resetEdgNumberList(Map aMap) throws EJBException,Exception{
	  Map request = (Map) aMap.get("requestScope");
	 
	try {
			
		  HashMap hm = (HashMap) getSessionValue(request,"hm");
		  request.put("hm", hm);
		  String edgTraceIdInContext=(String) getSessionValue(request,"edgTraceidSelected");
		  String edgNumberInContext=(String)request.get("edgNumber");
		 
		  HashMap edgNumberList = (HashMap) getSessionValue(request,"edgNumberMonthYear");
		  String monthYearSelected=(String)request.get("monthandYear");
		  String typeOfAssistanceLtc=null;
		  String benefitStatusCdDiFromJsp=null;
		  String benefitStatusCdDi=null;
		  String overrideReason1="";
		  String dispositionReasonCdDi="";
		  double[]overrideAmountData=new double[6];
		for(int i=0;i<6;i++){
			  overrideAmountData[i]=0; 
		  }
		  String programType=null;
		  HashMap otherOverridesMap=(HashMap) getSessionValue(request,"allOverrideData1");
		  EdEligibilityCargo[] edEligibilityDispose=(EdEligibilityCargo[])getSessionValue(request,"edEligCargoDisposeOriginal");
		  int edEligDisposeLen=edEligibilityDispose.length;
		 
		  // With no row for the trace id, the entry is stored with null codes and the amounts are
		  // zero apart from any budget values, and both lookup lists come back null.
		  for(int i=0;i<edEligDisposeLen;i++){
			  if(edgTraceIdInContext.equals(String.valueOf(edEligibilityDispose[i].getEdgTraceId()))){
				  benefitStatusCdDi = edEligibilityDispose[i].getCgStatusCd();
				  benefitStatusCdDiFromJsp=edEligibilityDispose[i].getBenefitStatus();
				  overrideAmountData[2]=edEligibilityDispose[i].getBenefitAmt();
				  overrideAmountData[3]=edEligibilityDispose[i].getBenefitAmt();
				  overrideAmountData[4]=edEligibilityDispose[i].getCopayAmt();
				  overrideAmountData[5]=edEligibilityDispose[i].getBenefitAmt();
				  typeOfAssistanceLtc=edEligibilityDispose[i].getTypeOfAssistanceCd();
				  programType=edEligibilityDispose[i].getProgramCd();
				
				  break;
			  }
		  }
		  EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo=(EdEligIhfsBudgetCargo[])getSessionValue(request,"edEligIhfsBudgetOverride");
		  int edLen=0;
		  if(edEligIhfsBudgetCargo != null && edEligIhfsBudgetCargo.length > 0 ){
			  edLen=edEligIhfsBudgetCargo.length;
		  }
			  
		  for(int i=0;i<edLen;i++){
			  if(String.valueOf(edEligIhfsBudgetCargo[i].getEdgTraceId()).equals(edgTraceIdInContext)){	
				  overrideAmountData[0]=edEligIhfsBudgetCargo[i].getNetCntblCeAmt();
				  overrideAmountData[1]=edEligIhfsBudgetCargo[i].getNetCntblSsAmt();
				  
				break;
			  }
		  }

		ArrayList  otherOverride=new ArrayList();
		 otherOverride.add(benefitStatusCdDiFromJsp);
		  otherOverride.add(dispositionReasonCdDi);
		  otherOverride.add(overrideReason1);
		  otherOverride.add(overrideAmountData);
		 otherOverride.add(typeOfAssistanceLtc);
		  otherOverride.add(programType);
		  otherOverride.add(benefitStatusCdDi);
		  otherOverridesMap.put(edgTraceIdInContext,otherOverride);
		  putSessionValue(request,"allOverrideData1",otherOverridesMap);
		  Map alvaluesAldisplay=null;
		  Map alvaluesAldisplay1=null;
		
		  DiJspRefTableReader diJspRefTableReader=new DiJspRefTableReader();
		  if(benefitStatusCdDiFromJsp != null){
		 alvaluesAldisplay = diJspRefTableReader.getReferenceTableDataInArrayList(benefitStatusCdDiFromJsp,"DIBENEFITSTATUS");
		  }
		  EDBCMAPERFORMANCELogger.debug("Still working");
		  request.put("edgStatusList",alvaluesAldisplay);
		  putSessionValue(request,"edgStatusList",alvaluesAldisplay);
		  if(benefitStatusCdDiFromJsp != null){
		  alvaluesAldisplay1=diJspRefTableReader.getReferenceTableValuesForColumnFilter(programType,benefitStatusCdDiFromJsp,"EDREASONCD","STATUS",dispositionReasonCdDi);
		  EDBCMAPERFORMANCELogger.debug("It's working");
		  }
		  request.put("dispositionReasonList",alvaluesAldisplay1);
		  putSessionValue(request,"dispositionReasonList",alvaluesAldisplay1);
		  request.put("cgStatusCd",benefitStatusCdDi);
		  request.put("programType",programType);
		  request.put("typeOfAssistanceLtc",typeOfAssistanceLtc);
		  putSessionValue(request,"typeOfAssistanceLtc",typeOfAssistanceLtc);
		  request.put("overrideReason11",overrideReason1);
		  request.put("overrideAmountData",overrideAmountData); 
		  putSessionValue(request,"edgTraceidSelected",edgTraceIdInContext);
		  request.put("edgTraceidSelected",edgTraceIdInContext);
		  putSessionValue(request,"edgNumberSelected",edgNumberInContext);
		  putSessionValue(request,"monthYearSelected",monthYearSelected);
		  request.put("edgNumberMonthYear",edgNumberList);
		  request.put("edgNumberSelected",edgNumberInContext);
		  request.put("monthYearSelected",monthYearSelected);
		  request.put("edEligOverrideCargo",getSessionValue(request,"edEligOverrideCargo"));
		  request.put("REQUESTED_PAGE_ID", "DIOES");
		
				return aMap;
		  } catch (Exception e){
				Debug.println(e.getMessage());
					throw e;
				
			}
	
	}
}
