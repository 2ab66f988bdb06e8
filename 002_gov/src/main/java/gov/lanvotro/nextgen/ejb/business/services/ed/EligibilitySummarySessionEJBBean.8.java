package gov.lanvotro.nextgen.ejb.business.services.ed;
import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdUtil;
import gov.lanvotro.nextgen.business.rules.ed.IEdUtil;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EligibilityDeterminationResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless
@TransactionManagement(TransactionManagementType.CONTAINER)
@LocalBean
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3 {

  /**
   * Joins "first last" for each individual found, separated by commas with no space, for example
   * "A B,C D". No match gives an empty string.
   */
  private String getIndividualNames(List DisabilityNotMetindvIds) throws FrameworkException, ApplicationException {
    Object[] objectList1 = new Object[] {DisabilityNotMetindvIds};
    StringBuffer names = new StringBuffer();
    DcIndvCollection dcIndvColl1 = new DcIndvCollection();
    try {

    	DcIndvCargo[] indvCargoArr =  (DcIndvCargo[]) dcIndvColl1.select("findByIndvIdList", objectList1);
    	if(indvCargoArr != null && indvCargoArr.length > 0){
    		for(int i=0;i<indvCargoArr.length;i++){
    			names.append(indvCargoArr[i].getFirstName() + " " + indvCargoArr[i].getLastName());
    			// The comma goes only between entries, never after the last one.
    			if(i+1 != indvCargoArr.length) {
    				names.append(",");
    			}
    		}
    	}
    } catch(FrameworkException fe){
      // Both catches rewrap with a context message and keep the original as the cause.
      throw new FrameworkException("Exception while reading the Names of the Individuals", fe);
    } catch (ApplicationException ae) {
      throw new ApplicationException("Exception while reading the Names of the Individuals", ae);
    }
    return names.toString();
  }

  /**
   * Runs in a container transaction: it joins the caller's or starts one. All row updates commit
   * or roll back together.
   */
  @TransactionAttribute(TransactionAttributeType.REQUIRED)
  public Map Next(Map aMap) throws EJBException, Exception {
    Map request =  (Map)aMap.get("requestScope");
    Map session =  (Map)aMap.get("sessionScope");
    boolean heRestoreBenefitProcRecCheck = false;
    
    if(getSessionValue(request,"IS_HE_RESTORE_REC_AS_FOUND")!=null){
    	Boolean heRestoreBenefitProcRec = (Boolean)(getSessionValue(request,"IS_HE_RESTORE_REC_AS_FOUND"));
    	heRestoreBenefitProcRecCheck = heRestoreBenefitProcRec;
    }
    
    // When the HE restore flag is set, message 21761 is shown and the summary is redisplayed
    // instead of saving coverage choices. The flag is cleared in both request and session, so the
    // next call takes the save path unless a later rerun finds restore records again.
    if(heRestoreBenefitProcRecCheck){
    	ArrayList alError = new ArrayList();
	    ArrayList alPlaces = new ArrayList();
	    alError.add("21761");
	    setMessages(alError,alPlaces,request);
	    heRestoreBenefitProcRecCheck = false;
		request.put("IS_HE_RESTORE_REC_AS_FOUND", new Boolean(heRestoreBenefitProcRecCheck));
        putSessionValue(request,"IS_HE_RESTORE_REC_AS_FOUND", new Boolean(heRestoreBenefitProcRecCheck));
		return showEligibilitySummaryFromLeftNav(aMap);
    	
    }    
    // PAGE_ID must be present here, because a null value fails on equals.
    if(request.get("PAGE_ID").equals("EDPER") || request.get("PAGE_ID").equals("DCPER")) {
        processDCPER(aMap);
        return aMap;    	
    } else { 
    	if(request.get("PAGE_ID").equals("EDBCS")) {
            request.put("REQUESTED_PAGE_ID","DILTC");    
            request.put("REQUESTED_PAGE_ID","DILTC");
            request.put("REQUESTED_ACTION","execute");        	
    	}
        // The code below reads STORED_OBJECT from the request and expects an
        // EligibilityResultCollection in it.
        new DynaTableResultsProcessor("EDBCS",aMap,1);
        Object edConStoredObject = request.get("STORED_OBJECT");
        HashMap edConStObjHash = (HashMap) edConStoredObject;
        EligibilityDeterminationResultsCustomCollection eligResourcecollection = (EligibilityDeterminationResultsCustomCollection)edConStObjHash.get("EligibilityResultCollection");
        // Without CASE_NUMBER, the lookups below run with case number 0.
        long caseNumber = 0;
		if (null != request.get("CASE_NUMBER")) {
			caseNumber = ((Long)request.get("CASE_NUMBER")).longValue();				
		}

        Iterator iter = eligResourcecollection.iterator();
        while (iter.hasNext()) {
        	EligibilityDeterminationResultsCustomCargo customCargo = (EligibilityDeterminationResultsCustomCargo)iter.next();
        	long tempEdgeTraceID = customCargo.getEdgTraceId();
    		// Each result row has its own checkbox parameter, named from the row's trace id. For
    		// trace id 42 the key is "covered_42". If the key is present the row is marked 'Y',
    		// and if it is absent it is marked 'N'.
    		String tempCoveredCheck = "covered_"+ tempEdgeTraceID;
	        EdEligibilityCargo edEligibiltyCargo = new EdEligibilityCargo();
            	edEligibiltyCargo.setCaseNum(caseNumber);
	            edEligibiltyCargo.setEdgNum(customCargo.getEdgNum());
	            edEligibiltyCargo.setEdgTraceId(customCargo.getEdgTraceId());				            
	            EdEligibilityCollection edEligibiltyCollection = new EdEligibilityCollection();
	            edEligibiltyCollection.add(edEligibiltyCargo);
	            EdEligibilityCargo[] edEligibiltyCargoArray = null;
	            edEligibiltyCargoArray = (EdEligibilityCargo[])edEligibiltyCollection.select("findByCaseNumTraceIdEdgNum");				            
	            EdEligibilityCargo edEligibility = new EdEligibilityCargo();
	     	   // If no stored record matches, a blank cargo stands in.
	     	   if(edEligibiltyCargoArray!=null && edEligibiltyCargoArray.length>0) {
	        	   edEligibility = edEligibiltyCargoArray[0];
	           } 
	     	   // Only rows whose current eligibility indicator is not 'A' are written back. Other
	     	   // rows keep their stored not-covered switch.
	     	   if(edEligibility.getCurrentEligInd() != 'A'){
		            if (null != request.get(tempCoveredCheck)) {
		                String checkedValue = (String)request.get(tempCoveredCheck).toString();
		                if (null != checkedValue) {
		                	edEligibility.setNotCoveredSw('Y');
		                }				            	
		            } else {
		            	edEligibility.setNotCoveredSw('N');
		            }
		            // A fresh collection holds only the loaded record, so the update does not also
		            // write the search cargo that was added for the lookup.
		            if (null != edEligibiltyCollection) {
		            	edEligibiltyCollection = new EdEligibilityCollection();
		            }
		            edEligibiltyCollection.add(edEligibility);
		    		edEligibiltyCollection.update();
	     	   }
        }
        Debug.println("EdligSummary.Next() Entered, Exited");
        Debug.println("EdligSummary.Next() Exited");
        return aMap;
    }

  }

  /**
   * Copies the saved summary state from session into the request so the summary page can redisplay
   * after a failure.
   */
  private void setValuesInRequest(Map request) throws EJBException, Exception {
    try {
    //	 Populating data in request from session
    	request.put("hm",getSessionValue(request,"hm"));
    	request.put("EDG_REPROCESS_SW", getSessionValue(request,"EDG_REPROCESS_SW"));
    	request.put("edCargoBig", getSessionValue(request,"edCargoBig"));
    	request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request,"COLLECT_RSC_FIN_INFO"));
    	request.put("authStatusMap", getSessionValue(request,"authStatusMap"));
    	request.put("edbcActionCdMap", getSessionValue(request,"edbcActionCdMap"));
    	request.put("edIndvLtcPendingReasonCargo", getSessionValue(request,"edIndvLtcPendingReasonCargo"));    	
    	String reqPageId = (String) getSessionValue(request,"summaryPageVisited");
    	request.put("REQUESTED_PAGE_ID", reqPageId);
    	// If no summary page was recorded, the requested page falls back to EDBCS.
    	if(reqPageId == null || reqPageId.length() <= 0)
    	{ 	request.put("REQUESTED_PAGE_ID","EDBCS");	}
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Reruns eligibility for the case and date range held in hm. It then reloads the summary data
   * into both request and session.
   */
  private Map runEDBCAgain(Map aMap) throws EJBException, Exception {
    String caseNumber = null;
    Map request =  (Map)aMap.get("requestScope");
    Map session =  (Map)aMap.get("sessionScope");

    request.put("miltrIncome",getSessionValue(request,"warningMessg"));
    
    String sessionId = (String)session.get("SESSIONID");
    request.put("sessionId",sessionId);

    try {

        User userInfo = null;
        userInfo = getUserInfo(request);
        String sUserId = userInfo.getUserId();

        DiFindByBO diFindByBO = new DiFindByBO();

        ArrayList alError = new ArrayList();
        ArrayList alPlaces = new ArrayList();

        HashMap hm = (HashMap)getSessionValue(request,"hm");
        // Only the presence of RUN_CONVERSION_MONTH in the session matters. The request always
        // gets true, even if the session holds false.
        if(session.get("RUN_CONVERSION_MONTH")!=null){
        	 Boolean runEdbcFor = (Boolean)session.get("RUN_CONVERSION_MONTH");
        	 if(runEdbcFor!=null){
        		 request.put("RUN_CONVERSION_MONTH", new Boolean(true));
        	 }           	  
        }
        caseNumber = (String)hm.get("caseNum");
        // hm must come from the session with a numeric caseNum. A missing hm or a bad number ends
        // in the outer catch, where it is wrapped with the case context.
        long bdcaseNumber = Long.parseLong(caseNumber);
        String module = (String)hm.get("module");

        String begDateComplete = (String)hm.get("begDateNew");
        String endDateComplete = (String)hm.get("endDateNew");

        String moduleSwitch = "EDBC";

        Timestamp tsReqBegDate = DateComparisons.getTimestamp(begDateComplete);
        Timestamp tsReqEndDate = DateComparisons.getTimestamp(endDateComplete);

        if (tsReqBegDate != null) {
          Debug.println("@Begin date sent to EDBC=" + tsReqBegDate.toString());
        } else {
          Debug.println("@Begin date sent to EDBC=Null");
        }

        if (tsReqEndDate != null) {
          Debug.println("@End date sent to EDBC=" + tsReqEndDate.toString());
        } else {
          Debug.println("@End date sent to EDBC=Null");
        }

        Boolean fail = Boolean.TRUE;
        String pageId = (String) request.get("PAGE_ID");
        // Missing information check
        EligibilityResults elgResults = new EligibilityResults();
        // The missing-information result is kept in the session as showMI.
        boolean checkMI = elgResults.checkMissingInformation(Long.valueOf(caseNumber));
        session.put("showMI", Boolean.valueOf(checkMI));
        
        request.put("caseNumber", Long.valueOf(caseNumber));
        request.put("moduleSwitch", moduleSwitch);

        // pageId is kept so the validation error path can send the user back to the same page.
        request.put("PAGE_ID", pageId);
        request.put("USER_ID", sUserId);
        request.put("CASE_NUM", Long.valueOf(caseNumber));
        request.put("REQ_BEGIN_DATE", tsReqBegDate);
        request.put("REQ_END_DATE", tsReqEndDate);
        request.put("EDG_FAILURE_MODE", fail);
        request.put("CASE_RUN_MODE", "ONLINE");
        request.put("empid", new Long(userInfo.getEmpId()));
        request.put("USERINFO", userInfo);

        try {
        	  
          	Debug.println("EDBC process start");

          	if(getSessionValue(request," EVAL_MED_NEEDY_PROG_CHECK")!=null){
          		String evalMedNeedProgCheck = (String)getSessionValue(request," EVAL_MED_NEEDY_PROG_CHECK");         	
          		request.put(" EVAL_MED_NEEDY_PROG_CHECK",evalMedNeedProgCheck);
          	}
    		 
          IEdUtil iEdUtil = EdUtil.getInstance();
          iEdUtil.performEDBCNRFV(request);
          // Run EDBC once more when the household failed ECE
          Boolean houseHoldFailedECE = (Boolean)request.get("HouseHoldFailedECE");
          // EDBC is rerun once, and only when the first run sets HouseHoldFailedECE to true.
          if(houseHoldFailedECE != null && houseHoldFailedECE.booleanValue()){
        	  iEdUtil.performEDBCNRFV(request);
          }
          
          request.put("REQUEST_MAONLY_EDG_REPROCESS_SW", request.get("REQUEST_MAONLY_EDG_REPROCESS_SW" ));          
          putSessionValue(request,"REQUEST_MAONLY_EDG_REPROCESS_SW", request.get("REQUEST_MAONLY_EDG_REPROCESS_SW" ));
          
          // warningMessg was copied into miltrIncome above. When it is "TRUE" (any case), message
          // 21779 is added and the session flag is set to "FALSE", so the warning is shown once.
          if( request.get("miltrIncome") != null)
          {
       	   String miltValue  = (String)request.get("miltrIncome");          	   
       	   if(miltValue.equalsIgnoreCase("TRUE"))
       	   {
       		   alError.add("21779"); 
       		   setMessages(alError, alPlaces, request);
       		   putSessionValue(request,"warningMessg", "FALSE");
       	   }
          }
          Debug.println("EDBC process end");
        } 
        catch (FrameworkException e) {
          throw e;
        }
        catch (GenericValidationException e) {
          // A validation failure rolls back the transaction and restores the saved summary state.
          // It sends the user back to the page that made the request, then rethrows.
          getSessionContext().setRollbackOnly();
          Debug.println(e.getMessage());
          setValuesInRequest(request);

          request.put("REQUESTED_PAGE_ID", pageId);
          setExceptionInfo(aMap,e);
          throw e;
        }
        catch (Exception e) {
          // Any other failure also rolls back and is wrapped with context "CA" and the case
          // number. FrameworkException is rethrown without marking rollback here.
          getSessionContext().setRollbackOnly();
          String contextType = "CA";
          String contextID = caseNumber;
          throw createRunTimeException(e, contextType, contextID);
        }
    	
        DIUtil dIUtil = new DIUtil();

    	EdEligibilityCargo[] minMaxDatesCargo = diFindByBO.getDatesForEligSummaryPage(caseNumber);

    	// When ED records exist, the requested range is replaced by their min and max dates. The
    	// new range goes into both the request and hm, so the reload below and later visits use
    	// it.
    	if(minMaxDatesCargo!=null && minMaxDatesCargo.length>0) {
    		Timestamp[] paymentMinMaxDates = dIUtil.getMinMaxDatesFromEdRecords(minMaxDatesCargo, "EDBC");
    		if(paymentMinMaxDates!=null)  {
    			begDateComplete = dIUtil.getStringDate(paymentMinMaxDates[0]);
    			endDateComplete = dIUtil.getStringDate(paymentMinMaxDates[1]);
    			request.put("begDateNew",begDateComplete);
    			request.put("endDateNew",endDateComplete);
    			hm.put("begDateNew",begDateComplete);
    			hm.put("endDateNew",endDateComplete);
    		}
    	}
    	EdEligibilityCargo[] edCargoBig1 = diFindByBO.getEdEligCargo("ALL", bdcaseNumber, begDateComplete, endDateComplete,null);
    	EdEligibilityCargo[] edCargoBig = null;
    	if(edCargoBig1 != null)
    	{
	    	ArrayList edEligList = new ArrayList();
	    	for(int i=0; i<edCargoBig1.length; i++) 
	    	{
	    		// Records with program DS in status TN are left out of the summary list.
	    		if(!(edCargoBig1[i].getProgramCd().equalsIgnoreCase("DS") && edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("TN")))
	    		{
                    edEligList.add(edCargoBig1[i]);    			
	    		}
	    	}
	    	edCargoBig = new EdEligibilityCargo[edEligList.size()];
	    	edEligList.toArray(edCargoBig);
    	}
    	// If nothing is left after filtering, the previous summary state is restored and error 999
    	// is raised on the current page.
    	if( edCargoBig != null && edCargoBig.length > 0) {
    		request.put("edCargoBig", edCargoBig);
    		putSessionValue(request,"edCargoBig", edCargoBig);
    		putSessionValue(request,"edEligCargo2", edCargoBig);
    		putSessionValue(request,"results", edCargoBig);
    	}
    	else {
    		setValuesInRequest(request);
		    throwErrorMessage(aMap, "999", pageId);
    	}

    	boolean edgReprocessSw = getEDGReprocessSW(  edCargoBig  );
    	String messageSsaRsdi = null;
    	boolean isMessageSsaRsdi = false;
    	String messageTFEdIndvInDleg = null;
		boolean isMessageTFEdIndvInDleg = false;
    	// Notice reasons, the referral popup and the SSA RSDI message are only loaded when the
    	// reprocess switch is off.
    	if(!edgReprocessSw){

        	EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null;
        	edEligNoticeReasonsCargoArr = diFindByBO.getEdEligNoticeReasonsCargoArr(bdcaseNumber);
    		request.put("edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
    		putSessionValue(request,"edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
            boolean showPopUp = false;
            DcCasesCargo[] dcCasesCargo = diFindByBO.getDcCasesData(bdcaseNumber);
            // This loop reads the unfiltered edCargoBig1, so DS records in TN status also count
            // here. Any one record that matches sets the popup: the case row exists, the
            // assistance type is TP01, either the activity is IN with indicator 'P' or the case
            // mode is MA, and the status is neither TN nor DN.
            for (int i=0; i < edCargoBig1.length; i++) 
            {
                if ( dcCasesCargo != null && dcCasesCargo.length > 0 
                      && edCargoBig1[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") 
                      &&  (( edCargoBig1[i].getActivityType().equalsIgnoreCase("IN") && 
                                edCargoBig1[i].getCurrentEligInd() == 'P') || 
                                        "MA".equalsIgnoreCase( dcCasesCargo[0].getCaseModeCd())) && 
                        !(edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("TN")) && 
                        !(edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("DN"))) 
                {
                    showPopUp=true;
                } 
            }
    		messageSsaRsdi = diFindByBO.messageSSARSDI(bdcaseNumber);
    		// A blank message, or the text "NULL", means there is no message.
    		if (messageSsaRsdi != null && !messageSsaRsdi.trim().equals("") && !messageSsaRsdi.trim().equalsIgnoreCase("NULL")) {
    			isMessageSsaRsdi = true;
    		}			

            if (showPopUp) {
                messageTFEdIndvInDleg = diFindByBO.messageTFEdIndvInDleg(bdcaseNumber);
                
                if (messageTFEdIndvInDleg != null && !messageTFEdIndvInDleg.trim().equals("") && !messageTFEdIndvInDleg.trim().equalsIgnoreCase("NULL")) {
                    isMessageTFEdIndvInDleg = true;
                }
            }
			if (isMessageTFEdIndvInDleg) {
				String dlegWarningMessage = "Individual(s) "+ messageTFEdIndvInDleg + " is/are being referred to JET. Please complete a DHS-4785 for each individual.";
				request.put("throwDlegPopup", "Y");
				request.put("messageDlegPopup", dlegWarningMessage);
			}
			if (isMessageSsaRsdi) {
				alError.add("21802");
				alPlaces.add(messageSsaRsdi);	
		    	setMessages(alError,alPlaces,request);

			}
        }

    	Boolean edgReprocessSwObj = edgReprocessSw;
    	request.put("EDG_REPROCESS_SW", edgReprocessSwObj);
    	putSessionValue(request,"EDG_REPROCESS_SW", edgReprocessSwObj);
    	DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();
    	List collectInfoArrayList = diJspDataRetriever.collectFinRscInfo(edCargoBig);
    	// Element 0 is a Boolean. When it is true, element 1 is a list of message codes to show.
    	boolean collectInfo = ((Boolean)collectInfoArrayList.get(0)).booleanValue();
    	if(collectInfo){
    		ArrayList al1 = (ArrayList)collectInfoArrayList.get(1);
    		alError.addAll(al1);
    		setMessages(alError,alPlaces,request);
    	}
    	request.put("COLLECT_RSC_FIN_INFO", collectInfo);
    	putSessionValue(request,"COLLECT_RSC_FIN_INFO", collectInfo);

        Map prevouslyAuthorisedRecordMap= dIUtil.getPrevouslyAuthorisedRecordList(edCargoBig);

        hm.put("previouslyAuthorizedRecords", prevouslyAuthorisedRecordMap);
        hm.put("moduleSwitch", request.get("moduleSwitch"));

        request.put("hm", hm);
        //making the value of hm as it is restored back correctly
        putSessionValue(request,"hm", hm);

        request.put("REQUESTED_PAGE_ID","EDBCS");
        
        EdEligOverrideCargo[] edEligOverrideCargo = dIUtil.getEdEligOverrideResults(bdcaseNumber);
        putSessionValue(request,"edEligOverrideCargo", edEligOverrideCargo);
         List edgTraceIdPreviouselyOverridden = getEdgTraceIdPreviouslyOverridden(edCargoBig,edEligOverrideCargo);
         request.put("edgTraceIdPreviouselyOverridden", edgTraceIdPreviouselyOverridden);
         putSessionValue(request,"edgTraceIdPreviouselyOverridden", edgTraceIdPreviouselyOverridden);
 		 EdIndvLtcPendingReasonCargo[] edIndvLtcPendingReasonCargo = null;
 		 edIndvLtcPendingReasonCargo = diFindByBO.getEdIndvLtcPendingReasonCargo(bdcaseNumber);
 		 request.put("edIndvLtcPendingReasonCargo", edIndvLtcPendingReasonCargo);
 		 putSessionValue(request,"edIndvLtcPendingReasonCargo", edIndvLtcPendingReasonCargo);
    	
        // Restore records are looked up only when the request has no flag yet. Next reads the
        // flag, shows the message and resets it to false.
        if(request.get("IS_HE_RESTORE_REC_AS_FOUND")==null){
        	HeRestoreBenefitsCargo[] heRestoreBenefitsCargo = diFindByBO.getHeRestoreBenefitsCargo(bdcaseNumber);
            if(heRestoreBenefitsCargo != null && heRestoreBenefitsCargo.length > 0){
            	boolean isHeRestoReRecFound = true;
            	request.put("IS_HE_RESTORE_REC_AS_FOUND", new Boolean(isHeRestoReRecFound));
                putSessionValue(request,"IS_HE_RESTORE_REC_AS_FOUND", new Boolean(isHeRestoReRecFound));
            }
        }
       
        request.put("module", module);
        // This is the Long stored under caseNumber before the run.
        Long caseNum = (Long)request.get("caseNumber");
        EdVerificationChecklistCollection verColl = new EdVerificationChecklistCollection();
        EdVerificationChecklistCargo checklistCriteria = new EdVerificationChecklistCargo();
        checklistCriteria.setCaseNum(caseNum);
        verColl.setCargo(checklistCriteria);
        EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[])verColl.select("findByCaseNumber");
        request.put("edVerificationChecklistCargo", edVerificationChecklistCargo);
        putSessionValue(request,"edVerificationChecklistCargo", edVerificationChecklistCargo);
    	return aMap;
    }  
    catch (FrameworkException e) {
      throw e;
    }
    catch (GenericValidationException e) {
      throw e;
    }
    catch (Exception e) {
      String contextType = "CA";
      String contextID = caseNumber;
      throw createRunTimeException(e, contextType, contextID);
    }
  }
}
