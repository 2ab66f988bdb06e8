package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.business.rules.di.DICancelAuthorization;
import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.di.DiJspRefTableReader;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.util.ArrayList;
import java.util.HashMap;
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
@LocalBean
@TransactionManagement (value=TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean 	extends AbstractSessionBaseEjb3 {	
    
	
	/**
	 *
	 * 
	 searchEDBCResults()
    	 * 1. Takes the search parameters passed from the JSP and submits db query to retrieve EdEligibility records that match them.
	 * 2. Places those EdEligibility records in session and searches them an other tables to retrieve data needed 
    	 *    to populate all regions of the Eligibility Page.
	 * @param aMap
	 * @throws EJBException
	 * @throws Exception
	 */
    @TransactionAttribute (value=TransactionAttributeType.REQUIRED)
	public Map searchEDBCResults(Map aMap) throws EJBException, Exception {
		try {
            String scaseNum = null;
            Map request = (Map) aMap.get("requestScope");	
            Map session = (Map) aMap.get("sessionScope");    
			
			// Obtain/create the Auth Status map (from reference tables)
            Map authStatusMap = (HashMap) getSessionValue(request, "authStatusMap");
            Map edbcActionCdMap = (HashMap) getSessionValue(request, "edbcActionCdMap");
            // Both reference maps are loaded together but keyed on authStatusMap alone. A session
            // holding authStatusMap is assumed to hold edbcActionCdMap as well.
            if (authStatusMap == null){
                // retrieve Auth Status data from the reference tables
                DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
                authStatusMap = diJspRefTableReader.getRefTableCodeDesc("EDCURRIND");
                edbcActionCdMap = diJspRefTableReader.getRefTableCodeDesc("EDEDBCACTION");
                // place "authStatusMap" in Session
                putSessionValue(request,"authStatusMap", authStatusMap);
                putSessionValue(request,"edbcActionCdMap", edbcActionCdMap);
            }
            // Copied into the request on every call, whether read from the session or just loaded.
            request.put("authStatusMap", authStatusMap);
            request.put("edbcActionCdMap", edbcActionCdMap);
            
            String progCd = (String) request.get("program");
            String indvId = (String) request.get("name");
            String fiscalYearLIHEAP = (String) request.get("fiscalYearLIHEAP");
            String pageId = (String) request.get("PAGE_ID");

            String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
            String scaseNum2 = (String) request.get("caseNumberHash");
            // fall back to the "caseNumber" in the request when no hashed case number is given
            scaseNum = scaseNum2;
            if (scaseNum == null && null != request.get("caseNumber")) {
               scaseNum = (String) request.get("caseNumber");
            }
            String typeOfAssistance = (String) request.get("typeOfAssistance");
			// Overwrites the request's caseNumber with the resolved value. This can still be null
			// before the EDG lookup below fills it in.
			request.put("caseNumber", scaseNum);// put casenumber in request for OverRidePlus entry screen
			session.put("pageIDForOPR", "EDBCS");

            String sedgNum = (String) request.get("edgNumber");
            long edgNumRequest = 0L;

            // ****************************************************************************************************
            // BEGIN**********************************Table Key Selected worker desires to view*************************
            //*****************************************************************************************************
            DiFindByBO diFindByBO = new DiFindByBO();
            //this gets populated when worker chooses an EDGno for viewing the record.
			if (sedgNum != null && sedgNum.length()>0){
				// A non-numeric EDG number throws NumberFormatException, which the generic catch
				// rethrows unchanged.
				edgNumRequest = Long.parseLong(sedgNum);

				//***** Check that the EdgNo is valid, also obtain the case number if not provided...
				if (scaseNum == null || scaseNum.length()<=0) {
				EdEligibilityCargo[] edCargoTempForEdgNumSearch = diFindByBO.getEdEligCargo(edgNumRequest);

				if (edCargoTempForEdgNumSearch == null || edCargoTempForEdgNumSearch.length == 0){
                    // Throws, so the [0] access below only runs when at least one record matched
                    // the EDG number.
                    throwErrorMessage(aMap, "999", pageId);
				}

				// The case number comes from the first record for this EDG number, and is used
				// only when the request gave none.
				scaseNum = String.valueOf(edCargoTempForEdgNumSearch[0].getCaseNum());

				}//End of if case number not provided ..
			}
			// ****************************************************************************************************
            // END**********************************Table Key Selected worker desires to view**************************
            //*****************************************************************************************************
            if (scaseNum == null && request.get("caseNumber") != null) {
                scaseNum = (String) request.get("caseNumber");
            }
			long caseNum = 0L;
			if (scaseNum != null && scaseNum.length() > 0) {
				caseNum = Long.parseLong(scaseNum);
				// The session case number is stored before validation. The error paths below
				// remove it again, so showEligibilitySummaryFromLeftNav never reopens a case that
				// failed.
				session.put("CASE_NUMBER", Long.valueOf(scaseNum));
			} else {
                throwErrorMessage(aMap, "3002", pageId);
			}

			//****Get details to be displayed in Page header.
			ArrayList errorMsg = new ArrayList();
			DiJspDataRetriever diJspDataRetriever1= new DiJspDataRetriever();
			Map hm = diJspDataRetriever1.getHeaderValues(caseNum,errorMsg); 
			//****Error condition for invalid case_num****
			if(!errorMsg.isEmpty()){
				session.remove("CASE_NUMBER");
                // Only the first error code from the header lookup is reported.
                throwErrorMessage(aMap, (String) errorMsg.get(0), pageId);
			}
            String beginDateMonth = (String) request.get("beginDate");
            String beginYear = (String) request.get("beginYear");
            String endDateMonth = (String) request.get("endDate");
            String endYear = (String) request.get("endYear");

            //On the EDESS page store the search values in session, otherwise restore them from session

            if ("EDESS".equals(pageId) ) {
                // Blank program, individual, fiscal year and assistance type values keep their
                // earlier session values, but the four date parts are always overwritten, even
                // with null.
                if (progCd != null && !progCd.isEmpty())
                    session.put("progCdPC",  progCd);
                if(indvId!=null && !indvId.isEmpty())
                    session.put("indvIdID",  indvId);
                if(fiscalYearLIHEAP!=null && !fiscalYearLIHEAP.isEmpty())
                    session.put("fiscalYearLIHEAPFY",  fiscalYearLIHEAP);
                if(typeOfAssistance!=null && !typeOfAssistance.isEmpty())
                    session.put("typeOfAssistanceTOA",  typeOfAssistance);
                //Setting attributes to retain selected values in the ScreenPanelComponent
                session.put("beginDateMonthDM", beginDateMonth);
                session.put("beginYearBY", beginYear);
                session.put("endDateMonthEM", endDateMonth);
                session.put("endYearEY", endYear);
            }else{
                    if(session.containsKey("progCdPC"))
                        progCd = (String)session.get("progCdPC");
                    if(session.containsKey("indvIdID"))
                        indvId = (String)session.get("indvIdID");
                    if(session.containsKey("fiscalYearLIHEAPFY"))
                        fiscalYearLIHEAP = (String)session.get("fiscalYearLIHEAPFY");
                    if(session.containsKey("typeOfAssistanceTOA"))
                        typeOfAssistance = (String)session.get("typeOfAssistanceTOA");
                    if(session.containsKey("beginDateMonthDM"))
                        beginDateMonth = (String)session.get("beginDateMonthDM");
                    if(session.containsKey("beginYearBY"))
                        beginYear = (String)session.get("beginYearBY");
                    if(session.containsKey("endDateMonthEM"))
                        endDateMonth = (String)session.get("endDateMonthEM");
                    if(session.containsKey("endYearEY"))
                        endYear = (String)session.get("endYearEY");
            
                }

            
            String begDateComplete = null;
            if (beginDateMonth != null && beginDateMonth.length() > 0
                    && beginYear != null && beginYear.length() > 0) {
                // Dashes become slashes and the year is appended, so "MM-DD" plus "YYYY" gives
                // "MM/DD/YYYY".
                begDateComplete = beginDateMonth.replace("-", "/") + "/"
                        + beginYear;
            }
            
            String endDateComplete = null;
            if (endDateMonth != null && endDateMonth.length() > 0
                    && endYear != null && endYear.length() > 0) {
                endDateComplete = endDateMonth.replace("-", "/") + "/" + endYear;
            }            
            
 			String showCancelled = (String) request.get("showCaseHistory");
            DIUtil dIUtil = new DIUtil();
            // Begin****************  Set the Default beginDate and endDate when null (not provided) ************************
            if (begDateComplete == null && endDateComplete == null){
                EdEligibilityCargo[] minMaxDatesCargo = diFindByBO.getDatesForEligSummaryPage(scaseNum);
				// With no dated records for the case, both dates stay null and the search ends in
				// error 999.
				if(minMaxDatesCargo.length>0) {
					String[]  dates = dIUtil.getDates(minMaxDatesCargo);
					begDateComplete = dates[0];
					endDateComplete = dates[1];
				}
			}
			// End **********************  Set the Default beginDate and endDate when null (not provided)  *******************

			EdEligibilityCargo[] edCargoBig1 = null;
            //convert the fiscal year to long
			long fiscalYear1 = 0L;
            // A blank fiscal year or individual id is passed to the search as 0. A non-numeric
            // value throws NumberFormatException.
            if (null != fiscalYearLIHEAP && !"".equals(fiscalYearLIHEAP.trim())) {
                fiscalYear1 = Long.parseLong(fiscalYearLIHEAP);
            }
            //convert the individual id to long
            long indvIdRequest = 0L;
            if (null != indvId && !"".equals(indvId.trim())) {
                indvIdRequest = Long.parseLong(indvId);
            }
            if (null != begDateComplete && null!=endDateComplete) {
                edCargoBig1 = diFindByBO.getEdEligCargo(progCd, Long
                        .valueOf(fiscalYear1), Long.valueOf(indvIdRequest), typeOfAssistance,
                        caseNum, begDateComplete, endDateComplete, showCancelled);
            }
            EdEligibilityCargo[] edCargoBig = null;
            if(edCargoBig1 == null || edCargoBig1.length == 0){
					//remove the case number from session
					session.remove("CASE_NUMBER");
					request.put("PAGE_ID", "EDESS");
                    throwErrorMessage(aMap, "999", "EDESS");
			}
			else{
			ArrayList edEligList = new ArrayList();
			//skip DS records in TN status
			    for (int i=0;i<edCargoBig1.length;i++) {
			        // A record is dropped only when it is both program DS and status TN. A DS
			        // record in AP status is kept, and so is an MA record in TN status.
			        if ((!((edCargoBig1[i].getProgramCd()).equalsIgnoreCase("DS")) || (!(edCargoBig1[i].getCgStatusCd()).equalsIgnoreCase("TN")))) {
			            edEligList.add(edCargoBig1[i]);
			            
			        } 
			    }
			    edCargoBig = new EdEligibilityCargo[edEligList.size()];       
                edEligList.toArray(edCargoBig);
			}
			
			//Populate LTC pending reasons in request and session
			EdIndvLtcPendingReasonCargo edIndvLtcPendingReasonCargo[] = null;
			edIndvLtcPendingReasonCargo = diFindByBO.getEdIndvLtcPendingReasonCargo(caseNum);
			request.put("edIndvLtcPendingReasonCargo", edIndvLtcPendingReasonCargo);
			putSessionValue(request, "edIndvLtcPendingReasonCargo", edIndvLtcPendingReasonCargo);
			//Populate Verificationchecklist in request and session
			EdVerificationChecklistCollection verColl = new EdVerificationChecklistCollection();					
    	    EdVerificationChecklistCargo edVerificationChecklistCargo1 =new EdVerificationChecklistCargo();			
			edVerificationChecklistCargo1.setCaseNum(caseNum);
			verColl.setCargo(edVerificationChecklistCargo1);
			EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[])verColl.select("findByCaseNumber");
			request.put("edVerificationChecklistCargo", edVerificationChecklistCargo);
			putSessionValue(request, "edVerificationChecklistCargo", edVerificationChecklistCargo);
			
			//Populate eligibility notice reasons in request and session
			EdEligNoticeReasonsCargo edEligNoticeReasonsCargoArr[] = null;
			edEligNoticeReasonsCargoArr = diFindByBO.getEdEligNoticeReasonsCargoArr(caseNum);
	       
			request.put("edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
			putSessionValue(request, "edEligNoticeReasonsCargo",edEligNoticeReasonsCargoArr);

			
			EligibilityResults  elgResultsBO = new EligibilityResults();
			//****** Sort the eligibility records **********

			EdEligibilityCargo[] sortedEdCargoBig =  elgResultsBO.getSortedMAEligibleCargoArray(edCargoBig);
			//Now set the sorted cargo array into orginal array for further use....!!!!!
			System.arraycopy(sortedEdCargoBig, 0 , edCargoBig,0, sortedEdCargoBig.length);

			//****** If an EDG number was requested, filter the array down to its records **********
			if (sedgNum != null && sedgNum.length()>0){
				edCargoBig = filterEdCargoForEdgNumSearch(edCargoBig, edgNumRequest);
			}

			// Catches both an EDG number with no records in the date range and a result where
			// every record was a DS/TN record.
			if(edCargoBig == null || edCargoBig.length == 0)
			{
                        throwErrorMessage(aMap, "999", pageId);
			}
			else{
				Debug.println("EdEligibilityCargo_BIG.length=" + edCargoBig.length);
			}
			
			boolean edgReprocessSw = getEDGReprocessSW(edCargoBig);
            Boolean edgReprocessSwObj = Boolean.valueOf(edgReprocessSw);
			request.put("EDG_REPROCESS_SW", edgReprocessSwObj);
			putSessionValue(request, "EDG_REPROCESS_SW", edgReprocessSwObj);
			// The same array is published under several keys because later steps of the flow read
			// it under different names.
			putSessionValue(request, "edCargoBig", edCargoBig);// used in the flow for getting the caseNum
			request.put("edCargoBig", edCargoBig);// used in the flow for getting the caseNum
			putSessionValue(request,"edEligCargo2", edCargoBig);// used in the flow for getting the caseNum
			putSessionValue(request, "results", edCargoBig);// used in the flow for getting the caseNum
						
			//** Decide whether the DLEG popup may be shown */
			boolean showPopUp = false; 
			DcCasesCargo[] dcCasesCargo = diFindByBO.getDcCasesData(caseNum) ;
            DcCaseProgramCargo[] dcCaseProgramCargo =
                diFindByBO.getDcProgramDet(caseNum);
            // Uses the unfiltered search result, so DS/TN records and records of other EDG numbers
            // can still trigger the popup.
            for (int i=0;i<edCargoBig1.length;i++){ 
                if (dcCasesCargo != null && dcCasesCargo.length >0 &&
					((edCargoBig1[i].getTypeOfAssistanceCd()).equalsIgnoreCase("TP01"))){
                    if ((((edCargoBig1[i].getActivityType()).equalsIgnoreCase("IN")) && (edCargoBig1[i].getCurrentEligInd() == 'P')) ||
                        ("MA".equalsIgnoreCase(dcCasesCargo[0].getCaseModeCd()))){
                        if (!((edCargoBig1[i].getCgStatusCd()).equalsIgnoreCase("TN")) &&
                            !((edCargoBig1[i].getCgStatusCd()).equalsIgnoreCase("DN"))){
							showPopUp = true;
						}
					}
				}
            }
       
			//Disable the NEXT button in the flow for a CD program on waitlist screening
            //or a case in DN, TN or AP status...
           String disableNextButton = "N";
        
            if(dcCaseProgramCargo !=null && dcCaseProgramCargo.length > 0)
            {
                    for(int progCount = 0;progCount < dcCaseProgramCargo.length;progCount++)
                    {
                        if(dcCaseProgramCargo[progCount].getProgCd().equals("CD"))
                        {
                            if(dcCaseProgramCargo[progCount].getWaitlistScreeningSw() != 0)
                            {
                                // Only a waitlist switch of 'Y' on a CD program disables NEXT.
                                // Nothing below sets the flag back to "N" except the DCPER page
                                // check.
                                if( dcCaseProgramCargo[progCount].getWaitlistScreeningSw() == 'Y')
                                {
                                    disableNextButton = "Y";
                                    request.put("DISABLE_NEXT_BUTTON",disableNextButton);
                                    putSessionValue(request,"DISABLE_NEXT_BUTTON",disableNextButton);
                                }
                            }
                        }
                    }
            }
            
            if(dcCasesCargo !=null && dcCasesCargo.length > 0 && (
                            (dcCasesCargo[0].getCaseStatusCd().equals("DN")) ||
                            (dcCasesCargo[0].getCaseStatusCd().equals("TN")) ||
                            (dcCasesCargo[0].getCaseStatusCd().equals("AP"))))
            {
                    disableNextButton = "Y";
                    request.put("DISABLE_NEXT_BUTTON",disableNextButton);
                    putSessionValue(request,"DISABLE_NEXT_BUTTON",disableNextButton);
            }
			
			//Checking the SSA SSI/RSDI Data
			String messageSsaRsdi = null;
			boolean isMessageSsaRsdi = false;
			String messageTFEdIndvInDleg = null;
			boolean isMessageTFEdIndvInDleg = false;
			messageSsaRsdi = diFindByBO.messageSSARSDI(caseNum);
			// A literal "NULL" string from the query counts as no message, the same as null or
			// blank.
			if(messageSsaRsdi != null && !messageSsaRsdi.trim().equals("") && !messageSsaRsdi.trim().equalsIgnoreCase("NULL")){
				isMessageSsaRsdi = true;
			}	
			//DLeg notification
			if(showPopUp){
			   messageTFEdIndvInDleg = diFindByBO.messageTFEdIndvInDleg(caseNum);
	           if(messageTFEdIndvInDleg != null && !messageTFEdIndvInDleg.trim().equals("") && !messageTFEdIndvInDleg.trim().equalsIgnoreCase("NULL")){
			      isMessageTFEdIndvInDleg = true;
			    }
			}
			
			  ArrayList alError = new ArrayList();
			  ArrayList alPlaces = new ArrayList();
			//DLeg notification popup
              if(isMessageTFEdIndvInDleg){
				  String dlegWarningMessage = "Individual(s) "+messageTFEdIndvInDleg+" is/are being referred to JET. Please complete a DHS-4785 for each individual.";
				    request.put("throwDlegPopup", "Y");
				    request.put("messageDlegPopup",dlegWarningMessage);
			  }
			  
			  if(isMessageSsaRsdi){
				  alError.add("21802");  
				  alPlaces.add(messageSsaRsdi);  
				  // alError is shared, so if the collect-info branch below also runs, its
				  // setMessages call repeats 21802 alongside the new codes.
				  setMessages(alError,alPlaces,request);
			  }

             DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();
              List collectInfoArrayList = diJspDataRetriever.collectFinRscInfo(edCargoBig);
                  
            // Element 0 must be a Boolean. When it is true, element 1 must be the list of message
            // codes to add.
            boolean collectInfo = ((Boolean)collectInfoArrayList.get(0)).booleanValue();
            if (collectInfo){ 
				 List al1= (ArrayList) collectInfoArrayList.get(1);
				 alError.addAll(al1);
				 //setting collect info message
				 setMessages(alError,alPlaces,request);
			}

            request.put("COLLECT_RSC_FIN_INFO",Boolean.valueOf(collectInfo));
            putSessionValue(request,"COLLECT_RSC_FIN_INFO", Boolean.valueOf(collectInfo));
            
            EdEligOverrideCargo[] edEligOverrideCargo = dIUtil.getEdEligOverrideResults(caseNum);            
            putSessionValue(request,"edEligOverrideCargo", edEligOverrideCargo); 
                
            // edgTraceIdPreviouselyOverridden
            List edgTraceIdPreviouselyOverridden = getEdgTraceIdPreviouslyOverridden(edCargoBig, edEligOverrideCargo);
            request.put("edgTraceIdPreviouselyOverridden", edgTraceIdPreviouselyOverridden);
            putSessionValue(request,"edgTraceIdPreviouselyOverridden", edgTraceIdPreviouselyOverridden );
                
            hm.put("begDateNew", begDateComplete);
			hm.put("endDateNew", endDateComplete);
			hm.put("mode", "RUN");
			hm.put("caseNum", scaseNum);
			hm.put("moduleSwitch", "ALL");
			
			// Reads the PAGE_ID sent with the request. The DCPER page always keeps NEXT enabled,
			// overriding the CD waitlist and case status checks above.
			if("DCPER".equalsIgnoreCase((String)request.get("PAGE_ID"))){
			disableNextButton = "N";
			request.put("DISABLE_NEXT_BUTTON",disableNextButton);
            putSessionValue(request,"DISABLE_NEXT_BUTTON",disableNextButton);
            
			}
			
			//get the previously authorized records list and put them into session	
			Map previousAuth = dIUtil.getPrevouslyAuthorisedRecordList(edCargoBig);
			// Added to hm before hm is stored, so the session and request copies include it.
			hm.put("previouslyAuthorizedRecords",previousAuth);
            		
			putSessionValue(request,"hm", hm);	
            request.put("hm", hm);
            request.put("CASE_NUMBER", Long.valueOf(scaseNum));
 
            //Setting the run date for Date Comparisons...
            DateComparisons.setRunDate(DateComparisons.getLocalesDate());
            //Setting the requested page id as EDBCS
            request.put("REQUESTED_PAGE_ID", "EDBCS" );

            //check Missing Information
            EligibilityResults elgResults = new EligibilityResults();
            boolean checkMI = elgResults.checkMissingInformation(Long.valueOf(scaseNum));
            session.put("showMI", Boolean.valueOf(checkMI));
            
            String moduleSwitch = (String) hm.get("moduleSwitch");
            populateEdrDynaTablesData(aMap, authStatusMap ,edbcActionCdMap,  moduleSwitch, 
                    edEligNoticeReasonsCargoArr, sortedEdCargoBig, 
                    edVerificationChecklistCargo) ;

            // EDBC Summary Tab table
            EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection(); 
            // The summary tab uses the EDG-filtered records, while the detail tables above got the
            // sorted but unfiltered array.
            edEligCollec = populateDynaTableSummary(authStatusMap, moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr,edCargoBig, edVerificationChecklistCargo);         
            session.put("Eligibility_Results_Collection", edEligCollec);
            request.put("COMMON_DYNA_TABLE", "EDBCS");


            new DICancelAuthorization();
            FwCalendar fwCalendar = FwCalendar.getInstance();
            fwCalendar.getDate();
            
            request.put("PROGRAM_SAMEDAY_CC_MAP",new HashMap());
            // Checked last, so everything above is already in the request and session when this
            // error is raised.
            if ("YES".equalsIgnoreCase( (String) request.get("CANCEL_AUTH_ERROR") )){
                throwErrorMessage(aMap, "GL167", pageId);
            }
        	}
        	catch (GenericValidationException ve) {
    			  setExceptionInfo(aMap, ve);
    			  throw ve;
    	
        	} //end catch
        	catch (Exception e) {
        		throw e;
        	}

			return aMap; //return the updated session	
		}

    /**
	 * If the session holds a case number, searches the eligibility results for that case;
	 * otherwise shows the eligibility search page.
	 * @param aMap
	 * @throws EJBException
	 * @throws Exception
	 */
    @TransactionAttribute (value=TransactionAttributeType.REQUIRED)
	public Map showEligibilitySummaryFromLeftNav(Map aMap) throws EJBException, Exception {
		try {
            Map request = (Map) aMap.get("requestScope");	
            Map session = (Map) aMap.get("sessionScope");    

            String scaseNum = null;
            
		   	// CASE_NUMBER is a Long put there by searchEDBCResults, which removes it whenever a
		   	// search fails.
		   	if (session.containsKey("CASE_NUMBER")) {
			 	Long caseNumberInSession = (Long)session.get("CASE_NUMBER");
				scaseNum = String.valueOf(caseNumberInSession.longValue());
				setBeginEndDates(request);
				request.put("programType", "ALL");
				request.put("caseNumber", scaseNum);
				searchEDBCResults(aMap);  
			}
		    else {//show the eligibility search page
	      		 showEligibilitySearch(aMap);}
       		 // end search call
       		 
				return aMap;
			 	}//end try
       		 catch (GenericValidationException ve) {
     			  setExceptionInfo(aMap, ve);
     			  throw ve;
		 	}//end catch
       		catch (Exception e) {			
		        throw e; 
       		 }//end catch Exception

    }
    
    
    //**************  Show the eligibility summary of a case from the "My Alerts" Screen *********************
    
    @TransactionAttribute (value=TransactionAttributeType.REQUIRED)
    public Map showEligibilitySummaryFromMyAlerts(Map aMap)	throws EJBException, Exception {
		try {
            Debug.println( "EligBean.showEligibilitySummaryFromLeftNav() Entered");
            Map request = (Map) aMap.get("requestScope");
			String scaseNum = (String) request.get("caseOrApplicationNumber"); 
			if(scaseNum != null && scaseNum.length()>0){
				request.put("caseNumber", scaseNum);
        }
			else{
                // Throws, so the program type default and the search run only with a case number
                // present.
                throwErrorMessage(aMap, "999", "EDESS");
            }
            String progCode = (String)request.get("programType");
            if(progCode== null || progCode.length()<=0){
                // An empty program type becomes ALL before the search.
                request.put("programType", "ALL");
        }
			setBeginEndDates(request);
			searchEDBCResults(aMap);  //do the search...
			Debug.println( "EligBean.showEligibilitySummaryFromLeftNav() EXITED, CaseNumber=" + scaseNum);
			return aMap;
		}//end try
		catch (GenericValidationException ve) {
			  setExceptionInfo(aMap, ve);
			  throw ve;
		} //end catch
		catch (Exception e) {			
            throw e;
    }//end catch Exception

  }  
      
      
  // Never returns normally: it always throws a GenericValidationException carrying the one error
  // code, after pointing REQUESTED_PAGE_ID at the page that should show it. Callers rely on this,
  // so code after a call runs only when the checked condition passed.
  private void throwErrorMessage(Map aMap, String errorCode,
                                 String errorPageId) throws EJBException,
                                                            Exception {
      try {
          Map request = (Map) aMap.get("requestScope");
          ArrayList alError = new ArrayList();
          ArrayList alPlaces = new ArrayList();
          alError.add(errorCode);
          request.put("REQUESTED_PAGE_ID", errorPageId);
          GenericValidationException ve =
              new GenericValidationException(alError, alPlaces);
          setExceptionInfo(aMap, ve);
          throw ve;
      } catch (GenericValidationException ve) {
          setExceptionInfo(aMap, ve);
          throw ve;
      } catch (Exception e) {
          throw e;
      }

  }
}
