package gov.lanvotro.nextgen.ejb.business.services.di;

import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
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

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIMultipleDispositionSessionEJBBean extends AbstractSessionBaseEjb3 {

	
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map updateCopayAdjAmt(Map aMap) throws EJBException, Exception {
		Map request = (Map)aMap.get("requestScope");
		String pageId = (String)request.get("PAGE_ID");
	       return aMap;
    }

	
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map updateCopayBdgAdjAmt(Map aMap) throws EJBException, Exception {
	       return aMap;
    }

	
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map showCDCServiceResults(Map aMap) throws EJBException, Exception {
		ArrayList alError = new ArrayList();
		ArrayList alPlaces = new ArrayList();	
		Map request = (Map)aMap.get("requestScope");
		HashMap hm=(HashMap)getSessionValue(request, "hm");
		request.put("hm",hm);
		String caseNum = (String)hm.get("caseNum");
		long bdcaseNum = Long.parseLong(caseNum);
		DIUtil edIndvCdcServiceAuthCargo = new DIUtil();
		String reqPageId = (String)request.get("REQUESTED_PAGE_ID");
		String pageId = (String)request.get("PAGE_ID");
		EdIndvCdcServiceAuthCargo[] cargoArray ;
		request.put("DispostionDataExists",  getSessionValue(request, "DispostionDataExists"));
		request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request, "COLLECT_RSC_FIN_INFO"));
	try{
		cargoArray = edIndvCdcServiceAuthCargo.readEdIndvCdcServices(bdcaseNum);
		if(null != cargoArray && cargoArray.length >0){ 
		   putSessionValue(request, "edIndvCDCServicecargo", cargoArray);
		   request.put("edIndvCDCServicecargo", cargoArray);
		   putSessionValue(request, "currPage", reqPageId);
		   request.put("currPage", reqPageId);
		}
		else {
			setValuesInRequest(request,pageId);
			
	    	alError.add("999");
			throw new GenericValidationException(alError, alPlaces );
		}// end of if condition
			
			DiFindByBO diFindByBO = new DiFindByBO();
			 long[] indvId = new long[cargoArray.length];
			 long[] parentIndvId = new long[cargoArray.length];
			for(int i=0;i<cargoArray.length;i++){
				indvId[i] = cargoArray[i].getChildIndvId();
				parentIndvId[i] = cargoArray[i].getPspId();
			}// end of for
			 
			 DcIndvCargo[] dcIndvCargo = diFindByBO.getDcIndvCargo(indvId);
			 if(null != dcIndvCargo && dcIndvCargo.length >0){
			    request.put("dcIndvCargoNotice",dcIndvCargo); 
			    putSessionValue(request, "dcIndvCargoNotice", dcIndvCargo);
			 }
			 else {
					setValuesInRequest(request,pageId);
					
			    	alError.add("999");
					throw new GenericValidationException(alError, alPlaces );
				}// end of if condition
			
			 DcIndvCargo[] dcParentIndvCargo = diFindByBO.getDcIndvCargo(parentIndvId);
			 if(null != dcParentIndvCargo && dcParentIndvCargo.length >0){
				    request.put("dcParentIndvId",dcParentIndvCargo); 
				    putSessionValue(request, "dcParentIndvId", dcParentIndvCargo);
				 }
				 else {
						setValuesInRequest(request,pageId);
						
				    	alError.add("999");
						throw new GenericValidationException(alError, alPlaces );
					}// end of if condition
			 
			 DiFindByBO diFindByBO1 = new DiFindByBO();
			 EdEligibilityCargo[] edCargoforNumberofChild = null;
			 edCargoforNumberofChild = diFindByBO1.readEdEligCargoForDispose(bdcaseNum);
			 if(null !=edCargoforNumberofChild && edCargoforNumberofChild.length>0){
			    putSessionValue(request, "edEligCargo2", edCargoforNumberofChild);
			    request.put("edEligCargo2", edCargoforNumberofChild);
			 }
			 else {
					setValuesInRequest(request,pageId);
					
			    	alError.add("999");
					throw new GenericValidationException(alError, alPlaces );
				}// end of if condition
			 
			 request.put("REQUESTED_PAGE_ID", reqPageId);
		}// end of try
		
		catch(GenericValidationException ve){
			setExceptionInfo(aMap, ve);
			request.put("REQUESTED_PAGE_ID", pageId);	
            throw ve;
		}// end of catch
		return aMap;
	}
	
	
	
	
	
	
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map processDCSEF(Map aMap) throws EJBException, Exception {
		Debug.print("Entered processDCSEF Method");
		Map request = (Map)aMap.get("requestScope");
        request.get("CASE_NUMBER");
        getSessionValue(request, "edEligSerSerAuthFinalPayment");
        getSessionValue(request, "edDcSerPaidAmtsCargo");
		Debug.print("Exiting processDCSEF Method");
		return aMap;
	} 
	
	
	
	
	
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map showCopayAdjAmtsFromMyAlerts(Map aMap) throws Exception {
		try {
			Debug.println("DiMultipleDispose.fromAlerts() Entered");
			Map request = (Map) aMap.get("requestScope");
			String reqPageId = (String) request.get("PAGE_ID");
			String scaseNum = (String) request.get("caseOrApplicationNumber");
			
			if (scaseNum == null || scaseNum.length() <= 0) {
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("999");
				request.put("REQUESTED_PAGE_ID", "EDESS");
				
				throw new GenericValidationException(alError, alPlaces);
			}
			long caseNum = Long.parseLong(scaseNum);
				request.put("CASE_NUMBER", new Long(scaseNum));
				request.put("PAGE_ID", "DICPA");
				request.put("CASE_NUMBER", new Long(scaseNum));
				aMap=this.showSERCopayAdjustment(aMap);
				
				 
				
				
				ArrayList errorMsg = new ArrayList();
				Map hm = new HashMap();
				hm = new DiJspDataRetriever().getHeaderValues(caseNum, errorMsg);
				if (!errorMsg.isEmpty())
					throwErrorMessage(aMap, (String) errorMsg.get(0), reqPageId);
				request.put("hm", hm);
				putSessionValue(request, "hm", hm);
				
			request.put("REQUESTED_PAGE_ID", reqPageId);
			Debug.println("DiMultipleDispose.fromAlerts() EXITED, CaseNumber="+ scaseNum);
			return aMap;
		} catch (GenericValidationException ve) {
			setExceptionInfo(aMap,ve);
			throw ve;
	    }// end of catch of GenericValidationException
	    catch(Exception e){
        	throw e;
        }
	}
	
	
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map search(Map aMap) throws EJBException, Exception {
		Map request = (Map)aMap.get("requestScope");
	    try{
	    	User userInfo = getUserInfo(request);
	    	ISecurityFunctions securityBO = (ISecurityFunctions)FwServiceFactory
			.getInstance().create(ISecurityFunctions.class);
	    	
	    	boolean isPolicyExceptionsUser = securityBO.isUserAuthorized(new Long(4111), userInfo);
	    	if(isPolicyExceptionsUser) {
	    		request.put("IS_CENTRAL_OFFICE_USER", "Y");
	    		
	    	}
	    	else {
	    		request.put("IS_CENTRAL_OFFICE_USER", "N");
	    	}
	    	
	    	
	    	request.put("REQUESTED_PAGE_ID", "EDCOR");
	    	request.put("PAGE_ID", "EDCOR");
	    	
	    	String caseNum = null;
	    	String edgNum = null;
	    	if(request.get("iqCaseNumber") != null) {
	    		request.put("caseNumber",(String) request.get("iqCaseNumber"));
	    		caseNum = ((String) request.get("iqCaseNumber"));
	    	}
	    	if(request.get("iqEdgNumber") != null) {
	    		request.put("edgNumber",(String) request.get("iqEdgNumber"));
	    		edgNum = ((String) request.get("iqEdgNumber"));
	    	}
	    	
		    if(caseNum != null && !caseNum.trim().equals("") && edgNum != null && !edgNum.trim().equals("")) {
	    		long caseNumber = Long.valueOf(caseNum);
	    		long edgNumber = Long.valueOf(edgNum);
	    		
	    		EdCaseRecertDatesCargo edCaseRecertCargo = new EdCaseRecertDatesCargo();
	    		edCaseRecertCargo.setCaseNum(caseNumber);
	    		edCaseRecertCargo.setEdgNum(edgNumber);
	    		EdCaseRecertDatesCollection edCaseRecertDatesColl = new EdCaseRecertDatesCollection();
	    		edCaseRecertDatesColl.setCargo(edCaseRecertCargo); 
	    		
	    		EdCaseRecertDatesCargo[] edCaseRecertDatesCargoArray = (EdCaseRecertDatesCargo[])(EdCaseRecertDatesCargo[])edCaseRecertDatesColl.select("findByCaseandEdgNum");
	    		
		  	    if (!(edCaseRecertDatesCargoArray != null && edCaseRecertDatesCargoArray.length > 0)) {
		  	    	ArrayList alError = new ArrayList();
		  	    	ArrayList alPlaces = new ArrayList();
		  	    	alError.add("21830");
		  	    	throw new GenericValidationException(alError, alPlaces);
		  	    }
		  	    
		  	    EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		  	    edEligibilityCargo.setCaseNum(caseNumber);
		  	    edEligibilityCargo.setEdgNum(edgNumber);
		  	    EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
		  	    edEligibilityColl.setCargo(edEligibilityCargo); 
		  	    EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[])(EdEligibilityCargo[])edEligibilityColl.select("findByCaseEdgCgStatus");
	    		
		  	    if (!(edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0)) {
		  	    	ArrayList alError = new ArrayList();
		  	    	ArrayList alPlaces = new ArrayList();
		  	    	alError.add("21829");
		  	    	throw new GenericValidationException(alError, alPlaces);
		  	    }
		  	    
		  	    request.put("edCaseRecertDatesCargo", edCaseRecertDatesCargoArray[0]);
	    		request.put("reviewDueDate", edCaseRecertDatesCargoArray[0].getRecertReviewDueDt());
	    		request.put("edEligibilityCargo", edEligibilityCargoArray[0]);
	    		
	    	}
	    	
	    	return aMap;
	    }// end of try
	    catch(GenericValidationException tve){
	    	request.put("REQUESTED_PAGE_ID", "EDCOR");
	    	setExceptionInfo(aMap,tve);
			throw tve;
	    }// end of catch of GenericValidationException
	    catch(Exception e){
	    	request.put("REQUESTED_PAGE_ID", "EDCOR");
        	throw e;
        }// end of catch of Exception
		
	}
	
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public  Map updateEdgDetails(Map aMap) throws EJBException, Exception {
		Map request = (Map)aMap.get("requestScope");
		try{
			User userInfo = getUserInfo(request);
	    	ISecurityFunctions securityBO = (ISecurityFunctions)FwServiceFactory
			.getInstance().create(ISecurityFunctions.class);
	    	
	    	boolean isPolicyExceptionsUser = securityBO.isUserAuthorized(new Long(4111), userInfo);
	    	if(isPolicyExceptionsUser) {
	    		request.put("IS_CENTRAL_OFFICE_USER", "Y");
	    		
	    	}
	    	else {
	    		request.put("IS_CENTRAL_OFFICE_USER", "N");
	    	}
	    	
	    	request.put("REQUESTED_PAGE_ID", "EDCOR");
	    	String caseNum = null;
	    	String edgNum = null;
	    	if(request.get("caseNumber") != null) {
	    		request.put("caseNumber",(String) request.get("caseNumber"));
	    		caseNum = ((String) request.get("caseNumber"));
	    		request.put("iqCaseNumber", caseNum);
	    	}
	    	if(request.get("edgNumber") != null) {
	    		request.put("edgNumber",(String) request.get("edgNumber"));
	    		edgNum = ((String) request.get("edgNumber"));
	    		request.put("iqEdgNumber", edgNum);
	    	}
	    	
		    if(caseNum != null && !caseNum.trim().equals("") && edgNum != null && !edgNum.trim().equals("")) {
	    		long caseNumber = Long.valueOf(caseNum);
	    		long edgNumber = Long.valueOf(edgNum);
	    		
	    		if(request.get("toaCd") != null) {
	    			request.get("toaCd");
	    		}
	    		String reviewDueDate_Old = null;
	    		String reviewDueDate_New = null;
	    		Timestamp oldReviewDueDate = null;
	    		Timestamp newReviewDueDate = null;
	    		boolean reviewDueDateChanged = false;
	    		boolean semiAnnualReviewDateChanged = false;
	    		boolean midCertEndDateChanged = false;
	    		
	    		if(request.get("reviewDueDate_Old") != null) {
	    			reviewDueDate_Old = (String)request.get("reviewDueDate_Old");
	    			if(!reviewDueDate_Old.trim().equalsIgnoreCase("NULL") && !reviewDueDate_Old.trim().equalsIgnoreCase("")) {
	    				oldReviewDueDate = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getTimestamp(reviewDueDate_Old);
	    			}
	    		}
	    		if(request.get("reviewDueDate_New") != null) {
	    			reviewDueDate_New = (String)request.get("reviewDueDate_New");
	    			if(!reviewDueDate_New.trim().equalsIgnoreCase("NULL") && !reviewDueDate_New.trim().equalsIgnoreCase("")) {
	    				newReviewDueDate = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getTimestamp(reviewDueDate_New);
	    				if(null == oldReviewDueDate) {
	    					reviewDueDateChanged = true;
	    				}
	    				else if(!oldReviewDueDate.equals(newReviewDueDate)) {
		    				reviewDueDateChanged = true;
		    			}
	    			}
	    		
	    			if(reviewDueDateChanged) {
	    				EdCaseRecertDatesCargo edCaseRecertCargo = new EdCaseRecertDatesCargo();
			    		edCaseRecertCargo.setCaseNum(caseNumber);
			    		edCaseRecertCargo.setEdgNum(edgNumber);
			    		EdCaseRecertDatesCollection edCaseRecertDatesColl = new EdCaseRecertDatesCollection();
			    		edCaseRecertDatesColl.setCargo(edCaseRecertCargo); 
	    				
	    				EdCaseRecertDatesCargo[] edCaseRecertDatesCargoArray = (EdCaseRecertDatesCargo[])(EdCaseRecertDatesCargo[])edCaseRecertDatesColl.select("findByCaseandEdgNum");
	    				if(edCaseRecertDatesCargoArray != null && edCaseRecertDatesCargoArray.length > 0) {
	    					EdCaseRecertDatesCollection updateRecertColl = new EdCaseRecertDatesCollection();
	    					edCaseRecertDatesCargoArray[0].setRecertReviewDueDt(newReviewDueDate);
	    					edCaseRecertDatesCargoArray[0].setCertOverrideSw('Y');
	    					updateRecertColl.setCargo(edCaseRecertDatesCargoArray[0]);
	    					updateRecertColl.update(updateRecertColl);
	    				}
	    			}
		    	}
	    		
	    		String semiAnnualReviewDate_Old = null;
	    		String semiAnnualReviewDate_New = null;
	    		Timestamp oldSemiAnnualReviewDate = null;
	    		Timestamp newSemiAnnualReviewDate = null;
	    		
	    		if(request.get("semiAnnualReviewDate_Old") != null) {
	    			semiAnnualReviewDate_Old = (String)request.get("semiAnnualReviewDate_Old");
	    			if(!semiAnnualReviewDate_Old.trim().equalsIgnoreCase("NULL") && !semiAnnualReviewDate_Old.trim().equalsIgnoreCase("")) {
	    				oldSemiAnnualReviewDate = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getTimestamp(semiAnnualReviewDate_Old);
	    			}
	    		}
	    		if(request.get("semiAnnualReviewDate_New") != null) {
	    			semiAnnualReviewDate_New = (String)request.get("semiAnnualReviewDate_New");	
	    			if(!semiAnnualReviewDate_New.trim().equalsIgnoreCase("NULL") && !semiAnnualReviewDate_New.trim().equalsIgnoreCase("")) {
	    				newSemiAnnualReviewDate = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getTimestamp(semiAnnualReviewDate_New);
	    				if(null == oldSemiAnnualReviewDate) {
	    					semiAnnualReviewDateChanged = true;
	    				}
	    				else if(!oldSemiAnnualReviewDate.equals(newSemiAnnualReviewDate)) {
		    				semiAnnualReviewDateChanged = true;
		    			}
	    			}
	    		}
	    		
	    		String midCertEndDate_Old = null;
	    		String midCertEndDate_New = null;
	    		Timestamp oldMidCertEndDate = null;
	    		Timestamp newMidCertEndDate = null;
	    		
	    		if(request.get("midCertEndDate_Old") != null) {
	    			midCertEndDate_Old = (String)request.get("midCertEndDate_Old");
	    			if(!midCertEndDate_Old.trim().equalsIgnoreCase("NULL") && !midCertEndDate_Old.trim().equalsIgnoreCase("")) {
	    				oldMidCertEndDate = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getTimestamp(midCertEndDate_Old);
	    			}
	    		}
	    		if(request.get("midCertEndDate_New") != null) {
	    			midCertEndDate_New = (String)request.get("midCertEndDate_New");	
	    			if(!midCertEndDate_New.trim().equalsIgnoreCase("NULL") && !midCertEndDate_New.trim().equalsIgnoreCase("")) {
	    				newMidCertEndDate = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getTimestamp(midCertEndDate_New);
	    				if(null == oldMidCertEndDate) {
	    					midCertEndDateChanged = true;
	    				}
	    				else if(!oldMidCertEndDate.equals(newMidCertEndDate)) {
	    					midCertEndDateChanged = true;
		    			}
	    			}
	    		}
	    		
	    		if(!reviewDueDateChanged && !semiAnnualReviewDateChanged && !midCertEndDateChanged) {
	    			ArrayList messageCode = new ArrayList();
	    			messageCode.add("30009");
	    			setMessages(messageCode, request);
	    		}
	    		else {
	    			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
	    			edEligibilityCargo.setCaseNum(caseNumber);
	    			edEligibilityCargo.setEdgNum(edgNumber);
	    			EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
	    			edEligibilityColl.setCargo(edEligibilityCargo); 
	    			EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[])(EdEligibilityCargo[])edEligibilityColl.select("findByCaseEdgNum");
	    		
	    			if(edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
	    				EdEligibilityCollection updateEligibilityColl = new EdEligibilityCollection();
	    				
	    				int edEligibilityCargoArrayLen = edEligibilityCargoArray.length;
	    				
	    				if(reviewDueDateChanged) {
	    					if(semiAnnualReviewDateChanged) {
	    						for(int i=0; i<edEligibilityCargoArrayLen; i++) {
			    					if(edEligibilityCargoArray[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP09")) {
				    					edEligibilityCargoArray[i].setSemiAnnualReviewDt(newSemiAnnualReviewDate);
				    					edEligibilityCargoArray[i].setEstimatedEligEndDt(newSemiAnnualReviewDate);
				    				}
	    						}
	    					}
	    					else {
	    						for(int i=0; i<edEligibilityCargoArrayLen; i++) {
			    					if((edEligibilityCargoArray[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP09")
			    							|| edEligibilityCargoArray[i].getTypeOfAssistanceCd().equalsIgnoreCase("SSIT")
			    								|| edEligibilityCargoArray[i].getTypeOfAssistanceCd().equalsIgnoreCase("TMAP")
			    									|| edEligibilityCargoArray[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP40"))
			    								&& edEligibilityCargoArray[i].getSemiAnnualReviewDt() == null) {
				    					edEligibilityCargoArray[i].setEstimatedEligEndDt(newReviewDueDate);
				    				}
	    						}
	    					}
	    				}
	    				else if(semiAnnualReviewDateChanged) {
	    					for(int i=0; i<edEligibilityCargoArrayLen; i++) {
		    					if(edEligibilityCargoArray[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP09")) {
			    					edEligibilityCargoArray[i].setSemiAnnualReviewDt(newSemiAnnualReviewDate);
			    					edEligibilityCargoArray[i].setEstimatedEligEndDt(newSemiAnnualReviewDate);
			    				}
		    				}
	    				}
	    				
	    				if(midCertEndDateChanged) {
	    					for(int i=0; i<edEligibilityCargoArrayLen; i++) {
		    					if(edEligibilityCargoArray[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP09")) {	
			    					edEligibilityCargoArray[i].setMidCertEndDt(newMidCertEndDate);
			    				}
	    					}
			    		}
	    				updateEligibilityColl.setResults(edEligibilityCargoArray);
	    				updateEligibilityColl.update(updateEligibilityColl);
	    				
	    				ArrayList messageCode = new ArrayList();
		    			messageCode.add("134");
		    			setMessages(messageCode, request);
	    			}
	    		}
	    		search(aMap);
	    	}
	    	
	    	return aMap;
	    }// end of try
	    catch(GenericValidationException tve){
	    	request.put("REQUESTED_PAGE_ID", "EDCOR");
	    	setExceptionInfo(aMap,tve);
			throw tve;
	    }// end of catch of GenericValidationException
	    catch(Exception e){
	    	request.put("REQUESTED_PAGE_ID", "EDCOR");
        	throw e;
        }// end of catch of Exception
		
	}

	
}
