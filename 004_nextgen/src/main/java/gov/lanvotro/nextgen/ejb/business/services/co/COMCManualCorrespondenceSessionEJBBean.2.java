package gov.lanvotro.nextgen.ejb.business.services.co;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.CoCustomTagRules;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoHealthInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoJobsGoodCauseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualAdditionalInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualFieldsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNoticeOfMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRelativeDecisionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CostandardtextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoHealthInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoInterviewScheduledCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoJobsGoodCauseCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoManualAdditionalInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoManualDataCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoManualFieldsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoNoticeOfMatchCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRelativeDecisionCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CostandardtextCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceFactory;
import gov.lanvotro.nextgen.framework.business.entities.FwDataElementListCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwDataElementListCollection;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.User;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 *         Business service to get data to display in manual correspondences
 *         page.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class COMCManualCorrespondenceSessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * Builds the manual correspondence page data from the request map and session. It loads
	 * per-document dyna tables, splits manual fields into field and area collections, and prepares
	 * the correspondence request. Every exception is caught below: the caller gets message code
	 * 16379 in the request, not a thrown exception.
	 */
	private void initializeSetParams(Map aMap, Map request,
			User userObject, CoDAOServices coDAOServices,
			CoManualFieldsCollection bean1, CoManualFieldsCollection bean2,
			CoManualDataCollection dataColl, FwDataElementListCollection beanFw1, 
			FwDataElementListCollection beanFw2,String debugPageId,CoRequestHistoryCargo cargo, CoRequestHistoryCollection col, Object[]objParams) throws CoException {
		try {
			String reqSeqStr = (String) request.get("REQ_SEQ");
			
			// Dyna table, manual data and custom-field lookups use the sequence of the request
			// being reprinted. Only the cargo handed back in objParams[0] carries the current
			// REQ_SEQ. A null or non-numeric REQ_SEQ throws here and ends in the outer catch.
			String origCoReqSeq=CONoticeUtility.getCoReqSeqForReprint(Long.parseLong(reqSeqStr));
			long origReqSeq=Long.parseLong(origCoReqSeq);
			
			// Asterisks in the comments are replaced by spaces
			String comment = (String) request.get("comments");
			if (comment!=null){
				comment=comment.replace('*',' ');
			}
			
			String docId = (String) request.get("docId");

			long reqSeq = Long.parseLong(reqSeqStr);
			cargo.setCoReqSeq(reqSeq);
			objParams[0] = cargo;
			
			// The flag is set for any ACTION. The table data below loads only when ACTION is not
			// preview, UPDATE or GENERATE, and those comparisons are case-sensitive.
			if(null != request.get("docId") && ("NDHCN0053").equals((String) request.get("docId"))) {
				request.put("NDHCN0053_MISSED_INTERVIEW","Y");
			}
			if(null != request.get("docId") && ("NDHCN0053").equals((String) request.get("docId")) && (!"preview".equals(request.get("ACTION")))&& (!"UPDATE".equals(request.get("ACTION")))&& (!"GENERATE".equals(request.get("ACTION")))){
				CoInterviewScheduledCargo[] coInterviewMissed = ((CoInterviewScheduledCargo[]) coDAOServices.getMissedInterviewDynaData(origReqSeq,docId));
				CoInterviewScheduledCollection coInterviewMissedcol = new CoInterviewScheduledCollection();  
				coInterviewMissedcol.setResults(coInterviewMissed); 
				// The last constructor argument selects which CO513 table gets the rows. Here 2 is
				// missed interview (NDHCN0053), 1 is scheduled (NDHCN0052), 4 is health insurance,
				// 3 is additional information, 5 is JOBS good cause, 6 is relative decision and 7
				// is notice of match.
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor("CO513", aMap, 2);
				if (coInterviewMissedcol != null) {
					resultsProcess.setDataForDynaTable(coInterviewMissedcol);
				}
				else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}
				
				if(null != request.get("docId") && ("NDHCN0052").equals((String) request.get("docId"))) {
					request.put("NDHCN0052_INTERVIEW_SCHEDULED","Y");
				}
				if(null != request.get("docId") && ("NDHCN0052").equals((String) request.get("docId")) && (!"preview".equals(request.get("ACTION")))&& (!"UPDATE".equals(request.get("ACTION")))&& (!"GENERATE".equals(request.get("ACTION")))){
					// Same DAO call as NDHCN0053; only the docId passed in tells the two notices
					// apart.
					CoInterviewScheduledCargo[] coInterviewScheduled = ((CoInterviewScheduledCargo[]) coDAOServices.getMissedInterviewDynaData(origReqSeq,docId));
				CoInterviewScheduledCollection coInterviewScheduledcol = new CoInterviewScheduledCollection();  
				coInterviewScheduledcol.setResults(coInterviewScheduled); 
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor("CO513", aMap, 1);
				if (coInterviewScheduledcol != null) {
					resultsProcess.setDataForDynaTable(coInterviewScheduledcol);
				}
				else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
				}
			
				if(null != request.get("docId") && ("NDHCN0095").equals((String) request.get("docId"))) {
					request.put("NDHCN0095_HEALTH_INSURANCE","Y");
				}
				if(null != request.get("docId") && ("NDHCN0095").equals((String) request.get("docId")) && (!"preview".equals(request.get("ACTION")))&& (!"UPDATE".equals(request.get("ACTION")))&& (!"GENERATE".equals(request.get("ACTION")))){
					CoHealthInsuranceCargo[] coHealthInsuranceCargo = ((CoHealthInsuranceCargo[])coDAOServices.getHealthInsuranceDynaData(origReqSeq));
					CoHealthInsuranceCollection coHealthInsuranceCollection = new  CoHealthInsuranceCollection();
				coHealthInsuranceCollection.setResults(coHealthInsuranceCargo);
				
				VDcCaseIndvDetailsCargo[] vIndvCaseCargo = null;   
				for(int i=0;i< coHealthInsuranceCargo.length;i++){
					long indvId = coHealthInsuranceCargo[i].getIndvId();
					 vIndvCaseCargo = ((VDcCaseIndvDetailsCargo[])coDAOServices.getAllIndvByINDVID(indvId));
			}
				VDcCaseIndvDetailsCollection vIndvCaseColl = new VDcCaseIndvDetailsCollection();
				vIndvCaseColl.setResults(vIndvCaseCargo);
				
				// The standard text list is exposed under Results_Coll_StdTxt, with VLH_COLL_KEY
				// naming that key and VLH_COUNT set to "3". Every dyna-table branch that loads it
				// writes the same three keys.
				CostandardtextCargo[] costandardtextCargo = (CostandardtextCargo[])coDAOServices.getStandardText();
				CostandardtextCollection costandardtextColl = new CostandardtextCollection();
				costandardtextColl.setResults(costandardtextCargo);
				request.put("Results_Coll_StdTxt", costandardtextColl);
				request.put("VLH_COLL_KEY", "Results_Coll_StdTxt");
				request.put("VLH_COUNT", "3");
				request.put("Individual_Case_List", vIndvCaseColl);
				
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor("CO513", aMap, 4);
				if (coHealthInsuranceCollection != null) {
					resultsProcess.setDataForDynaTable(coHealthInsuranceCollection);
				}
				else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}
				if(null != request.get("docId") && ("NDHCUIN23").equals((String) request.get("docId"))) {
					request.put("NDHCUIN23_ADDITIONAL_INFORMATION","Y");
				}
				
				if(null != request.get("docId") && ("NDHCUIN23").equals((String) request.get("docId")) && (!"preview".equals(request.get("ACTION")))&& (!"UPDATE".equals(request.get("ACTION")))&& (!"GENERATE".equals(request.get("ACTION")))){
					CoManualAdditionalInfoCargo[] coManualAdditionalInfoCargo = ((CoManualAdditionalInfoCargo[])coDAOServices.getAddInfoDynaData(origReqSeq));
				CoManualAdditionalInfoCollection coManualAdditionalInfoCollection = new  CoManualAdditionalInfoCollection();
					coManualAdditionalInfoCollection.setResults(coManualAdditionalInfoCargo);
					  
					VDcCaseIndvDetailsCargo[] vIndvCaseCargo = null; 
					for(int i=0;i< coManualAdditionalInfoCargo.length;i++){
						long indvId = coManualAdditionalInfoCargo[i].getIndvId();
						vIndvCaseCargo = ((VDcCaseIndvDetailsCargo[])coDAOServices.getAllIndvByINDVID(indvId));
						
				}
					VDcCaseIndvDetailsCollection vIndvCaseColl = new VDcCaseIndvDetailsCollection();
					vIndvCaseColl.setResults(vIndvCaseCargo);
					
					CostandardtextCargo[] costandardtextCargo = (CostandardtextCargo[])coDAOServices.getStandardText();
					CostandardtextCollection costandardtextColl = new CostandardtextCollection();
					costandardtextColl.setResults(costandardtextCargo);
					request.put("Results_Coll_StdTxt", costandardtextColl);
					request.put("VLH_COLL_KEY", "Results_Coll_StdTxt");
					request.put("VLH_COUNT", "3");
					request.put("Individual_Case_List", vIndvCaseColl);
					
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor("CO513", aMap, 3);
				if (coManualAdditionalInfoCollection != null) {
					resultsProcess.setDataForDynaTable(coManualAdditionalInfoCollection);
				}
				else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}
			if(null != request.get("docId") && ("NDHCN0073").equals((String) request.get("docId"))) {
				request.put("NDHCN0073_JOBS_GOOD_CAUSE","Y");
			}
			if(null != request.get("docId") && ("NDHCN0073").equals((String) request.get("docId")) && (!"preview".equals(request.get("ACTION")))&& (!"UPDATE".equals(request.get("ACTION")))&& (!"GENERATE".equals(request.get("ACTION")))){
				CoJobsGoodCauseCargo[] coJobsGoodCauseCargo = ((CoJobsGoodCauseCargo[])coDAOServices.getJobsGoodCauseDynaData(origReqSeq));
			CoJobsGoodCauseCollection coJobsGoodCauseCollection = new  CoJobsGoodCauseCollection();
			coJobsGoodCauseCollection.setResults(coJobsGoodCauseCargo);
				
				VDcCaseIndvDetailsCargo[] vIndvCaseCargo = null;   
				for(int i=0;i< coJobsGoodCauseCargo.length;i++){
					// The value from getPersonName is passed as the individual id.
					long indvId = coJobsGoodCauseCargo[i].getPersonName();
					
					  vIndvCaseCargo = ((VDcCaseIndvDetailsCargo[])coDAOServices.getAllIndvByINDVID(indvId));
				  
			}
				VDcCaseIndvDetailsCollection vIndvCaseColl = new VDcCaseIndvDetailsCollection();
				vIndvCaseColl.setResults(vIndvCaseCargo);
				
				CostandardtextCargo[] costandardtextCargo = (CostandardtextCargo[])coDAOServices.getStandardText();
				CostandardtextCollection costandardtextColl = new CostandardtextCollection();
				costandardtextColl.setResults(costandardtextCargo);
				request.put("Results_Coll_StdTxt", costandardtextColl);
				request.put("VLH_COLL_KEY", "Results_Coll_StdTxt");
				request.put("VLH_COUNT", "3");
				request.put("Individual_Case_List", vIndvCaseColl);  
				
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor("CO513", aMap, 5);
				if (coJobsGoodCauseCollection != null) {
					resultsProcess.setDataForDynaTable(coJobsGoodCauseCollection);
				}
				else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}

			if (null != request.get("docId")
					&& ("NDHCN0067").equals((String) request.get("docId"))
					&& (!"preview".equals(request.get("ACTION")))
					&& (!"UPDATE".equals(request.get("ACTION")))
					&& (!"GENERATE".equals(request.get("ACTION")))) {
				CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.initializeSetParams ---------> Inside the if block for NDHCN0067 for setting Dyna Table Values on Screen");
				request.put("NDHCN0067_RELATIVE_DECISION_PROVIDER", "Y");
				CoRelativeDecisionCargo[] relativeDecisionProviderCargo = null;
				
				// A failed relative decision lookup is logged and skipped. The table and the
				// session value are then built from a collection with null results, so the page
				// still renders.
				try{
					relativeDecisionProviderCargo = ((CoRelativeDecisionCargo[]) coDAOServices.getRelativeDecisionDynaData(origReqSeq));
				}catch (CoException e) {
					CoDebugger.debugInformation("Error while fetching from CO_RELATIVE_DECISION co_req_seq "+origReqSeq);
					CoDebugger.debugException(e.getMessage(), e);		
					
				}
				CoRelativeDecisionCollection relativeDecisionProviderCollection = new CoRelativeDecisionCollection();
				relativeDecisionProviderCollection.setResults(relativeDecisionProviderCargo); 
				request.put("COMMON_DYNA_TABLE", "");
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor("CO513", aMap, 6);
				if ((null != relativeDecisionProviderCollection)) {
					resultsProcess.setDataForDynaTable(relativeDecisionProviderCollection);
				} else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
				
				putSessionValue(request, "relativeDecisionColl", relativeDecisionProviderCollection);
				CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.initializeSetParams ---------> Exitting the if block for NDHCN0067 ");
			}
			if (null != request.get("docId")
					&& ("NDFSN125").equals((String) request.get("docId"))&& (!"preview".equals(request.get("ACTION")))&& (!"UPDATE".equals(request.get("ACTION")))&& (!"GENERATE".equals(request.get("ACTION")))) {
				request.put("NDFSN125_NOTICE_OF_MATCH_RESULTS", "Y");
				CoNoticeOfMatchCargo[] coNoticeOfMatchCargo = null;
				try{
					coNoticeOfMatchCargo = ((CoNoticeOfMatchCargo[]) coDAOServices.getNoticeOfMatchDynaData(origReqSeq));
				}catch (CoException e) {
					CoDebugger.debugInformation("Error while fetching from CO_NOTICE_OF_MATCH co_req_seq "+origReqSeq);
					CoDebugger.debugException(e.getMessage(), e);		
				}
				CoNoticeOfMatchCollection coNoticeOfMatchCollection = new CoNoticeOfMatchCollection();
				coNoticeOfMatchCollection.setResults(coNoticeOfMatchCargo); 
				VDcCaseIndvDetailsCargo[] vIndvCaseCargo = null;  
				String requestCaseNum = null;
				long caseNum = 0;
				// The individual list is filled only when caseOrApplicationNumber is present. A
				// non-numeric value throws and ends in the outer catch.
				if (null != (String)request.get("caseOrApplicationNumber")) {
					requestCaseNum = (String)request.get("caseOrApplicationNumber");
					caseNum = Long.parseLong(requestCaseNum);
					vIndvCaseCargo = ((VDcCaseIndvDetailsCargo[])coDAOServices.getDetailsByCaseNum(caseNum));
				}
				VDcCaseIndvDetailsCollection vIndvCaseColl = new VDcCaseIndvDetailsCollection();
					vIndvCaseColl.setResults(vIndvCaseCargo);
					
				CostandardtextCargo[] costandardtextCargo = (CostandardtextCargo[])coDAOServices.getStandardText();
					CostandardtextCollection costandardtextColl = new CostandardtextCollection();
					costandardtextColl.setResults(costandardtextCargo);
					request.put("Results_Coll_StdTxt", costandardtextColl);
					request.put("VLH_COLL_KEY", "Results_Coll_StdTxt");
					request.put("VLH_COUNT", "3");
					request.put("COMMON_DYNA_TABLE", "");
					request.put("Individual_Case_List", vIndvCaseColl);
					 
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor("CO513", aMap, 7);
				if ((null != coNoticeOfMatchCollection)) {
					resultsProcess.setDataForDynaTable(coNoticeOfMatchCollection);
				} else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
				putSessionValue(request, "noticeOfMatchColl", coNoticeOfMatchCollection);
				CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.initializeSetParams ---------> Exitting the if block for NDFSN125 ");
			}


			// Results_item must already be in the session; a missing value ends in the outer
			// catch. It receives the comment after asterisk replacement.
			VCoRequestCargo requestCargo = (VCoRequestCargo) getSessionValue(
					request, "Results_item");
			requestCargo.setMiscParms(comment);
			putSessionValue(request, "Results_item", requestCargo);
			Map indvDetails = (HashMap) getSessionValue(request, "indiv");
			
			// When MrtIndiv is in the session, that map is changed in place with two keys copied
			// from the "indiv" session map, so "indiv" must be present too.
			if (getSessionValue(request, "MrtIndiv") != null) {
				Map mrtSelectedInvMap = (HashMap) getSessionValue(request, "MrtIndiv");
				mrtSelectedInvMap.put("caseOrAppOrProvId", indvDetails.get("caseOrAppOrProvId"));
				mrtSelectedInvMap.put("includeIndicator", indvDetails.get("includeIndicator"));
				request.put("indvDetails", mrtSelectedInvMap);
			} else {
			request.put("indvDetails", indvDetails);
			}
			putSessionValue(request, "pendDetails",
					(HashMap) getSessionValue(request, "pendDetails"));
			COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
					request, "coRequest");
			String docID = request.get("docId").toString();
			
			CoManualFieldsCargo[] results = ((CoManualFieldsCargo[]) coDAOServices
					.getManualFields(docID));
			FwDataElementListCargo fwDataElementListCargo = null;
			FwDataElementListCargo[] fwDataElementListCargos = null;
			
			HashMap<Long,FwDataElementListCargo> fwDataElementListMapForDocId = new HashMap<Long, FwDataElementListCargo>();
			
			long reqSeqNum = 0;
			if (request.get("REQ_SEQ") != null) {
				reqSeqNum = Long.parseLong(request.get("REQ_SEQ").toString().trim());
			}
			
			CoManualDataCargo[] allManualData = null;
			if (reqSeqNum != 0) {
				allManualData = (CoManualDataCargo[]) coDAOServices.getManualData(origReqSeq);
			}
			
			// Builds the id list for one query, e.g. element ids 101 and 205 give "101,205".
			StringBuilder deElementIdList = new StringBuilder();
			for (CoManualFieldsCargo manualFieldsCargo : results) {
				if (deElementIdList.length()>0) {
					deElementIdList.append(",");
				}
				deElementIdList.append(manualFieldsCargo.getDeElementId());
			}
			
			if (null != results) {
				if (results.length > 0) {
					fwDataElementListCargos = ((FwDataElementListCargo[]) coDAOServices
							.findForElementIdsForDocId(deElementIdList.toString(),docID));
	
					 // Keyed by element id; if the query returns an id twice, the later row
					 // replaces the earlier one.
					 for (FwDataElementListCargo dataElementListCargo : fwDataElementListCargos) {
						fwDataElementListMapForDocId.put(dataElementListCargo.getDeElementId(), dataElementListCargo);
					}
				}
			}
			 
			CoManualFieldsCargo manualFieldsCargo = null;
			for (int i = 0; i < results.length; i++) {
				// The third argument is true only when the request has no TRIGGERING_SYSTEM.
				manualFieldsCargo = CoCustomTagRules.replaceManualFieldInfo(
						results[i],	coCorrespondence,
						(request.get("TRIGGERING_SYSTEM") == null) ? true : false);
				
				// Fields without a positive element id are skipped entirely, as are FXX406 fields
				// of type DL.
				if((manualFieldsCargo.getDeElementId() > 0l) && (!((manualFieldsCargo.getDocId()).equals("FXX406") && (manualFieldsCargo.getDeElementType()).equals("DL")))){
						
						fwDataElementListCargo = fwDataElementListMapForDocId.get(manualFieldsCargo.getDeElementId());
					// Manual data rows are matched to manual fields by array position. With 2 data
					// rows: fields 0 and 1 take rows 0 and 1. Field 2 takes row 0 only when the
					// switch is 'N'. Fields 3 and later take nothing.
					if(allManualData != null && i<=allManualData.length) {
						
	                        if ((requestCargo.getManuallyGeneratedSw() == 'Y') && (i < allManualData.length)) {
	                              dataColl.add(allManualData[i]);
	                        } else if ((requestCargo.getManuallyGeneratedSw() == 'N') && ("Additional Comments").equalsIgnoreCase(fwDataElementListCargo.getDeLabelText())) {
	                        	 if(i < allManualData.length) {
	                              dataColl.add(allManualData[i]);
	                          } else {
	                                dataColl.add(allManualData[0]);
	                          }
	
	                        } else if (requestCargo.getManuallyGeneratedSw() == 'N') {
	                                // Falls back to the first manual data entry when there are fewer entries than fields
	                                if (i < allManualData.length) {
	                                        dataColl.add(allManualData[i]);
	                                } else {
	                                        dataColl.add(allManualData[0]);
	                                }
	                        }
					// For NDHCMNN10, each "ND" field's stored content is a comma list of
					// "id-programs" entries. For example "7-A1|OTH:text,9-B2" gives idList [7, 9],
					// pgmMap {7:[A1, OTH], 9:[B2]} and othMap {7:"text"}. Any part after a second
					// dash is ignored. The request keys are rewritten for every matching row, so
					// the last one read wins.
					if("NDHCMNN10".equals((String)request.get("docId"))) {
						List<String> ar = new ArrayList<String>();
						List<String[]> arp = new ArrayList<String[]>();
						Map<String, String[]> hmp = new HashMap<String,String[]>();  
						Map<String, String> hmo = new HashMap<String,String>();  
					if("ND".equals(results[i].getDeElementType())) {
						for(int j=0;j<allManualData.length;j++) {
							if(allManualData[j].getSeqNum()==results[i].getSeqNum()) {
								String s=allManualData[j].getFieldContent();
								if(s!=null) {
							// Content is a comma list of "id-programs" entries; programs are pipe separated
							String[] sa = s.split(","); 
							for(String x:sa) {
								String[] saa = x.split("-");
								for(int ii=0;ii<saa.length;ii++) {  
								if(ii==0)
									ar.add(saa[ii]); 
								else if(ii==1) {
									
									String[] a = saa[ii].split("\\|");
									for(int jj=0;jj<a.length;jj++) {
										// A program code shorter than two characters throws here.
										// An "OT" code shorter than four characters throws at the
										// substring(4) below. Either exception ends in the outer
										// catch.
										if("OT".equals(a[jj].substring(0, 2))) {
											hmo.put(saa[0], a[jj].substring(4));
											a[jj]=a[jj].substring(0, 3);
										}
									}
									
									hmp.put(saa[0], a);
									arp.add(a);
								}
								}
							}
							request.put("idList", ar);
							request.put("pgmMap", hmp);
							request.put("pgmList", arp);
							request.put("othMap", hmo);
								}
							}
						}
					}
				}
					// For NDCCAP71, a "DMS" field's content is a comma list kept as strings, e.g.
					// "11,12" gives childList ["11", "12"].
					if(("NDCCAP71".equals((String)request.get("docId")))) {	
						List<String> arrChild = new ArrayList<String>();
						if("DMS".equals(results[i].getDeElementType())) {
							for(int j=0;j<allManualData.length;j++) {
								if(allManualData[j].getSeqNum()==results[i].getSeqNum()) { 
									String s=allManualData[j].getFieldContent();
									if(s!=null) {
										String[] childIndvs = s.split(",");
										for(int k=0;k<childIndvs.length;k++) {
											arrChild.add(childIndvs[k]);
										}
										request.put("childList", arrChild);
									}
								}
							}
						}
					}	
				}				
						// A data element width under 10000 goes to the field collections, anything
						// wider to the area collections. With switch 'Y' every field is kept. With
						// 'N' only CaseNotesText is kept, plus NoticeAttachment in the field
						// bucket when the T1 doc id is NDHCELN18. Any other switch value keeps
						// nothing.
						if(fwDataElementListCargo.getDeWidth() < 10000) {
							if (requestCargo.getManuallyGeneratedSw() == 'Y') {
								CoDebugger.debugInformation("1Added to bean::" + fwDataElementListCargo.getDeScreenElementName());
								bean1.add(manualFieldsCargo);
								beanFw1.add(fwDataElementListCargo);
							} else if (('N' == requestCargo.getManuallyGeneratedSw())
									&& (requestCargo.getT1DocId() != null)
									&& ("NDHCELN18").equals(requestCargo.getT1DocId())
									&& ("NoticeAttachment").equals(fwDataElementListCargo.getDeScreenElementName())) {
								CoDebugger.debugInformation("2Added to bean::" + fwDataElementListCargo.getDeScreenElementName());
								bean1.add(manualFieldsCargo);
								beanFw1.add(fwDataElementListCargo);
							} else if (requestCargo.getManuallyGeneratedSw() == 'N'	
									&& ("CaseNotesText").equals(fwDataElementListCargo.getDeScreenElementName())) {
								CoDebugger.debugInformation("3Added to bean::" + fwDataElementListCargo.getDeScreenElementName());
								bean1.add(manualFieldsCargo);
								beanFw1.add(fwDataElementListCargo);
							}
						} else {
							if (requestCargo.getManuallyGeneratedSw() == 'Y') {
								bean2.add(manualFieldsCargo);
								beanFw2.add(fwDataElementListCargo);
							} else if (requestCargo.getManuallyGeneratedSw() == 'N'	&&  ("CaseNotesText").equals(fwDataElementListCargo.getDeScreenElementName())) {
								bean2.add(manualFieldsCargo);
								beanFw2.add(fwDataElementListCargo);
							}
						}

				}
			}

                	// The same collections are stored in both the session and the request, so
                	// later calls on this page and the current view see the same objects.
                	putSessionValue(request, "DataForPrePopulation", dataColl);
				putSessionValue(request, "Results_collField", bean1);
				putSessionValue(request, "Results_collArea", bean2);
				putSessionValue(request, "Results_collFieldFw", beanFw1);
				putSessionValue(request, "Results_collAreaFw", beanFw2);
                	request.put("DataForPrePopulation", dataColl);
				request.put("Results_collField", bean1);
				request.put("Results_collArea", bean2);
				request.put("Results_collFieldFw", beanFw1);
				request.put("Results_collAreaFw", beanFw2);

				String triggeringSystem = (String)request.get("TRIGGERING_SYSTEM");
				request.put("TRIGGERING_SYSTEM", triggeringSystem);

            // No REQ_SEQ means a new request. Its employee, office and defaults are set here and
            // stored in the session; otherwise the stored coRequest is reused unchanged.
            if (request.get("REQ_SEQ") == null) {

                coCorrespondence.setDraftSwitch('N');
                // The case's assigned employee is used first, then the logged-in worker. This must
                // run before the office lookup, which reads the employee id set here.
                MoEmployeeCasesCargo[] moEmpCaseCargos = getMoEmpCaseCargos(
                        coDAOServices, coCorrespondence);
				if (null != moEmpCaseCargos && (moEmpCaseCargos.length > 0)) {
                    coCorrespondence.setEmpId(moEmpCaseCargos[0].getEmpId());
                } else {
					long empID = userObject.getEmpId();
                    coCorrespondence.setEmpId(empID);
					CoDebugger.debugInformation("Used default logged in worker "
							+ empID);
                }

                // The office is that employee's primary office, or the logged-in office when no
                // row comes back.
                MoEmployeesCargo[] moEmPCargos = getmoEMPCargos(coDAOServices,
                        coCorrespondence);
				if (null != moEmPCargos && (moEmPCargos.length > 0)) {
					coCorrespondence
							.setOfficeNumber(moEmPCargos[0].getPriOfficeNum());
				} else {
					long officeNum = userObject.getLoggedInOffice();
					coCorrespondence.setOfficeNumber(officeNum);
					CoDebugger.debugInformation("Used default logged in worker "
							+ officeNum);
                }
				coCorrespondence.setRequestUserId(userObject.getUserId());
                coCorrespondence.setDocId(docID);
            	coCorrespondence.setDocType('M');
                coCorrespondence.setDraftSwitch('N');
                coCorrespondence.setPrintMode('O');
            	coCorrespondence.setPrintReturnName(true);
            	// This takes the raw request comment with asterisks intact, unlike the text stored
            	// on Results_item above.
            	coCorrespondence.setMiscParameters((String)request.get("comments"));

				// A request with no triggering system counts as manually generated.
				if(triggeringSystem != null) {
					coCorrespondence.setIsManualyGenerated(false);
				} else {
					coCorrespondence.setIsManualyGenerated(true);
				}

				// Requests from the DCCOA page are always treated as manually generated
	            if (debugPageId !=null  && ("DCCOA").equalsIgnoreCase(debugPageId)) {
	            	coCorrespondence.setIsManualyGenerated(true);
        	    	}

				putSessionValue(request, "coRequest", coCorrespondence);

            } else {
                coCorrespondence = (COCorrespondence) getSessionValue(request,
                        "coRequest");

            }

			// pageId and REQUESTED_PAGE_ID both get the page mapped from the document id.
			String tempDocId = CorrespondenceFactory
					.getPageID((String) request.get("docId"));

			request.put("pageId", tempDocId);

            request.put("coRequest", coCorrespondence);
			request.put("REQUESTED_PAGE_ID", tempDocId);

		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);			
			setMessageCode((HashMap) request , "16379");
			if (mySessionCtx != null) {
				mySessionCtx.setRollbackOnly();
			}
			coDAOServices.closeConnection();
			CoDebugger.debugException(e.getMessage(), e);
		}
	}	
	
	/**
	 * @param coDAOServices
	 * @param coCorrespondence
	 * @return
	 */
	private MoEmployeesCargo[] getmoEMPCargos(CoDAOServices coDAOServices,
			COCorrespondence coCorrespondence) {
		MoEmployeesCargo[] moEmPCargos = null;
        try {

			moEmPCargos = ((MoEmployeesCargo[]) coDAOServices
					.getBridgesWorkerOffice(coCorrespondence.getEmpId()));
        } catch (CoException e) {
			CoDebugger.debugInformation("No Emp Details, Use default logged in worker "
							+ coCorrespondence.getEmpId());
			CoDebugger.debugException(e.getMessage(), e);
        }
        return moEmPCargos;
    }

	/**
	 * @param coDAOServices
	 * @param coCorrespondence
	 * @return
	 */
	private MoEmployeeCasesCargo[] getMoEmpCaseCargos(
			CoDAOServices coDAOServices, COCorrespondence coCorrespondence) {
		MoEmployeeCasesCargo[] moEmpCaseCargos = null;
        try {
			moEmpCaseCargos = ((MoEmployeeCasesCargo[]) coDAOServices
					.getMoEmployeeCasesFromRequest(Long
							.parseLong(coCorrespondence.getCaseAppNumber()
									.trim())));
        } catch (CoException e) {
			CoDebugger.debugInformation("No Employee ID, Use default logged in worker "
							+ Long.parseLong(coCorrespondence.getCaseAppNumber().trim()));
			CoDebugger.debugException(e.getMessage(), e);
        }
		return moEmpCaseCargos;
	}

    /**
     * Returns an empty array rather than null when the lookup fails. The office number must be
     * non-null because it is trimmed.
     */
    private MoEmployeesCargo[] getMoCargos(CoDAOServices coDAOServices,
	            String sGainingOffNum) {
		MoEmployeesCargo[] moCargos;
        try {
	                moCargos = ((MoEmployeesCargo[]) coDAOServices.getEmployees(sGainingOffNum.trim()));
        }
        catch (CoException e) {
			CoDebugger.debugException(e.getMessage(), e);
	                moCargos = new MoEmployeesCargo[0];
        }
		return moCargos;
    }

}
