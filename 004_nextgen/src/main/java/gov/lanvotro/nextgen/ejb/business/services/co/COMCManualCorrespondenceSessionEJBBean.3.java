package gov.lanvotro.nextgen.ejb.business.services.co;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.CoTaskCreationUtil;
import gov.lanvotro.nextgen.co.util.DisableCPCButtonDocs;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.ManualCorrespondenceManager;
import gov.lanvotro.nextgen.common.bo.TaskBO;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualFieldsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CostandardtextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoHealthInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoInterviewScheduledCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoJobsGoodCauseCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoManualAdditionalInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoManualDataCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoManualFieldsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoMasterCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoNoticeOfMatchCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRelativeDecisionCollection;
import gov.lanvotro.nextgen.common.collection.custom.CostandardtextCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgramCollection;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.FwDataElementListCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless bean with container-managed transactions. Inside the main try block, failures are
 * reported through message codes and by marking the transaction rollback-only, not by rethrowing.
 */
@Stateless
@TransactionManagement(TransactionManagementType.CONTAINER)
@LocalBean
public class COMCManualCorrespondenceSessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * method to execute the business logic contained in the ejb.
	 *
	 * @param params a <code>Map</code> object with the required information to
	 *               process the business logic.
	 * @return a <code>Map</code> object with the required information for the
	 *         actions to take.
	 * @throws EJBException if any error was encountered during process.
	 * @throws Exception if any error was encountered during process.
	 */
	@SuppressWarnings("rawtypes")
	private Map executeP(Map params) throws EJBException, Exception {
		long startTime = System.currentTimeMillis();
		ILog log = CoDebugger.getLogger();
		log.log("correspondence", 6,
				"COMCManualCorrespondenceSessionEJBBean - executeP - started");
		Map request = (Map) params.get("requestScope");
		String notes = (String) request.get("caseNotesText");
		// The case notes are encoded before being put back; when they are absent, null is written
		// back under the same key.
		if(null != notes) {
			notes = CONoticeUtility.encodeCharacters(notes);
		} else {
			log.log("correspondence", 6, "No CaseNotesText obtained from request");
		}
		request.put("caseNotesText", notes);
		Map session = (Map) params.get("sessionScope");

		 CoDebugger.debugInformation("session: " + session
		 + " & indvId: " + request.get("indiv"));
		// The current ACTION is kept in session as ACTION_FOR_TRACKING_NEXT. NAVIGATIONFLAG from
		// session is exposed in request as NavRequestFlag, which the popup handling compares with
		// COVPD.
		putSessionValue(request, "ACTION_FOR_TRACKING_NEXT", request.get("ACTION"));
		request.put("NavRequestFlag", getSessionValue(request, "NAVIGATIONFLAG"));
		putSessionValue(request, "keywordValue", getSessionValue(request, "keywordValue"));
		String appNum = (String) session.get("caseAppNumForValidatingDoc");
		String indvId = (String) request.get("IndividualName");
		VDcCaseIndvProgramCollection vDcCaseIndvProgramCollection1 = new VDcCaseIndvProgramCollection();
		String screenPending = (String) session.get("screen");


		VDcCaseIndvProgramCargo[] vdcCargos = null;
		List vdcCargosFilter = new ArrayList();
		Set indvIdSet = new HashSet();
		 CoDebugger.debugInformation("DocId: " +
		request.get("docId")+"noticeDocId: "+request.get("noticeDocId"));
		// Load the dyna tables while navigating between screens.
		if (null != request.get("docId")
				&& ("NDHCN0052").equals((String) request
						.get("docId"))) {
			// Table setup runs only while navigating. On preview, UPDATE and GENERATE it is
			// skipped, so setEmptyRecordsForDynaTable does not run for those actions.
			if (!("preview").equals(request.get("ACTION"))
					&& !("UPDATE").equals(request.get("ACTION"))
					&& !("GENERATE").equals(request.get("ACTION"))) {
				CoInterviewScheduledCollection addInfo = null;
				// The third argument selects the dyna table and must match the index used when the
				// same notice is saved below. The indexes are 1 NDHCN0052, 2 NDHCN0053, 3
				// NDHCUIN23, 4 NDHCN0095, 5 NDHCN0073, 6 NDHCN0067 and 7 NDFSN125.
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor(
						"CO513", params, 1);
				if (addInfo != null) {
					resultsProcess.setDataForDynaTable(addInfo);
				} else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}
		}
		if (null != request.get("docId")
				&& ("NDHCN0053").equals((String) request
						.get("docId"))) {
			if (!("preview").equals(request.get("ACTION"))
					&& !("UPDATE").equals(request.get("ACTION"))
					&& !("GENERATE").equals(request.get("ACTION"))) {
				CoInterviewScheduledCollection addInfo = null;
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor(
						"CO513", params, 2);
				if (addInfo != null) {
					resultsProcess.setDataForDynaTable(addInfo);
				} else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}
		}
		if (null != request.get("docId")
				&& ("NDHCUIN23").equals((String) request
						.get("docId"))) {
			if (!("preview").equals(request.get("ACTION"))
					&& !("UPDATE").equals(request.get("ACTION"))
					&& !("GENERATE").equals(request.get("ACTION"))) {
				CoManualAdditionalInfoCollection addInfo = null;
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor(
						"CO513", params, 3);
				// appNum comes from the session's caseAppNumForValidatingDoc and must be numeric.
				// parseLong runs before the main try block, so a null or non-numeric value throws
				// out of executeP.
				Long caseNum = Long.parseLong(appNum);
				CoDAOServices coDAOServices = new CoDAOServices();
				VDcCaseIndvDetailsCargo[] vIndvCaseCargo = (VDcCaseIndvDetailsCargo[]) coDAOServices
						.getAllIndvByCaseNum(caseNum);
				VDcCaseIndvDetailsCollection vIndvCaseColl = new VDcCaseIndvDetailsCollection();
				vIndvCaseColl.setResults(vIndvCaseCargo);
				CostandardtextCargo[] costandardtextCargo = coDAOServices
						.getStandardText();
				CostandardtextCollection costandardtextColl = new CostandardtextCollection();
				costandardtextColl.setResults(costandardtextCargo);
				request.put("Results_Coll_StdTxt", costandardtextColl);
				request.put("VLH_COLL_KEY", "Results_Coll_StdTxt");
				// VLH_COUNT is set to "3" in every load branch that also supplies
				// Individual_Case_List.
				request.put("VLH_COUNT", "3");
				request.put("Individual_Case_List", vIndvCaseColl);

				if (addInfo != null) {
					resultsProcess.setDataForDynaTable(addInfo);
				} else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}
		}
		if (null != request.get("docId")
				&& ("NDHCN0095").equals((String) request
						.get("docId"))) {
			if (!("preview").equals(request.get("ACTION"))
					&& !("UPDATE").equals(request.get("ACTION"))
					&& !("GENERATE").equals(request.get("ACTION"))) {
				CoHealthInsuranceCollection addInfo = null;
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor(
						"CO513", params, 4);
				// Same numeric requirement on appNum as for NDHCUIN23.
				Long caseNum = Long.parseLong(appNum);
				CoDAOServices coDAOServices = new CoDAOServices();
				VDcCaseIndvDetailsCargo[] vIndvCaseCargo = (VDcCaseIndvDetailsCargo[]) coDAOServices
						.getAllIndvByCaseNum(caseNum);
				VDcCaseIndvDetailsCollection vIndvCaseColl = new VDcCaseIndvDetailsCollection();
				vIndvCaseColl.setResults(vIndvCaseCargo);
				request.put("VLH_COUNT", "3");
				request.put("Individual_Case_List", vIndvCaseColl);

				if (addInfo != null) {
					resultsProcess.setDataForDynaTable(addInfo);
				} else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}
		}

		if (null != request.get("docId")
				&& ("NDHCN0073").equals((String) request
						.get("docId"))) {
			if (!("preview").equals(request.get("ACTION"))
					&& !("UPDATE").equals(request.get("ACTION"))
					&& !("GENERATE").equals(request.get("ACTION"))) {
				CoJobsGoodCauseCollection addInfo = null;
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor(
						"CO513", params, 5);
				// Same numeric requirement on appNum as for NDHCUIN23.
				Long caseNum = Long.parseLong(appNum);
				CoDAOServices coDAOServices = new CoDAOServices();
				VDcCaseIndvDetailsCargo[] vIndvCaseCargo = (VDcCaseIndvDetailsCargo[]) coDAOServices
						.getAllIndvByCaseNum(caseNum);
				VDcCaseIndvDetailsCollection vIndvCaseColl = new VDcCaseIndvDetailsCollection();
				vIndvCaseColl.setResults(vIndvCaseCargo);
				request.put("VLH_COUNT", "3");
				request.put("Individual_Case_List", vIndvCaseColl);
				if (addInfo != null) {
					resultsProcess.setDataForDynaTable(addInfo);
				} else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
			}
		}
		if (null != request.get("docId")
				&& ("NDHCN0067").equals((String) request.get("docId"))) {
			if (!("preview").equals(request.get("ACTION"))
					&& !("UPDATE").equals(request.get("ACTION"))
					&& !("GENERATE").equals(request.get("ACTION"))) {
				 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDHCN0067 to set empty dyna table on screen");
						CoRelativeDecisionCollection addInfo = new CoRelativeDecisionCollection();
						DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor(
								"CO513", params, 6);
						resultsProcess.setEmptyRecordsForDynaTable();
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDHCN0067 to set empty dyna table on screen = putSessionValue");
						putSessionValue(request, "relativeDecisionColl", addInfo);
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Exitting the if block for NDHCN0067 to set empty dyna table on screen");
			}
		}
		if (null != request.get("docId")
				&& ("NDFSN125").equals((String) request
						.get("docId"))) {
			if (!("preview").equals(request.get("ACTION"))
					&& !("UPDATE").equals(request.get("ACTION"))
					&& !("GENERATE").equals(request.get("ACTION"))) {
				// NDFSN125 keeps its collection in session as noticeOfMatchColl. The save branches
				// start from that session value rather than from a new collection.
				CoNoticeOfMatchCollection addInfo = new CoNoticeOfMatchCollection();
				DynaTableResultsProcessor resultsProcess = new DynaTableResultsProcessor(
						"CO513", params, 7);
				// Same numeric requirement on appNum as for NDHCUIN23.
				Long caseNum = Long.parseLong(appNum);
				CoDAOServices coDAOServices = new CoDAOServices();
				VDcCaseIndvDetailsCargo[] vIndvCaseCargo = (VDcCaseIndvDetailsCargo[]) coDAOServices
						.getAllIndvByCaseNum(caseNum);
				VDcCaseIndvDetailsCollection vIndvCaseColl = new VDcCaseIndvDetailsCollection();
				vIndvCaseColl.setResults(vIndvCaseCargo);
				request.put("VLH_COUNT", "3");
				request.put("Individual_Case_List", vIndvCaseColl);
				if (addInfo != null) {
					resultsProcess.setDataForDynaTable(addInfo);
				} else {
					resultsProcess.setEmptyRecordsForDynaTable();
				}
				// Setting the session variables for dyna table method.
				putSessionValue(request, "noticeOfMatchColl", addInfo);
			}
		}
		COCorrespondence coCorrespondenceRequestFromSession = null;
		if (("NOD003").equals((String) request.get("docId"))) {
			request.put("1605Manual", "Y");
		}
		// The earned rights flag is set on every call, "Y" for NDHCMNN10 and "N" otherwise. The
		// payment notification flag below follows the same rule for NDCCAP71.
		if (("NDHCMNN10").equals((String) request.get("docId"))) {
			request.put("NDHCMNN10_POSSIBLE_EARNED_RIGHTS", "Y");
			// The individual list is built only when the session holds a case number; without one
			// IndvList is not set.
			if (appNum != null) {
				vDcCaseIndvProgramCollection1.getCargo().setT1CaseNum(
						Long.parseLong(appNum));

				ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
				vdcCargos = mcManager
						.searchCaseNumberforNDHCMNN10(vDcCaseIndvProgramCollection1);
				log.log("correspondence", 6,
						"CoConstants.NDHCMNN10.size..OutsideIF" + vdcCargos.length);
				if (null != vdcCargos) {
					vdcCargosFilter = new ArrayList();
					for (VDcCaseIndvProgramCargo cargo : vdcCargos) {

						// HashSet.add returns false for an ID already seen, so only the first row
						// per individual is kept, in the order the search returns them. Rows
						// (101,MA), (101,FS), (102,MA) become (101,MA), (102,MA).
						if (indvIdSet.add(cargo.getT1IndvId())) {
							log.log("correspondence", 6,"Cargo Indv ID"
									+ cargo.getT1IndvId());
							log.log("correspondence", 6,"Cargo Case Number"
									+ cargo.getT1CaseNum());
							log.log("correspondence", 6,"Cargo Program Code"
									+ cargo.getProgCd());
							vdcCargosFilter.add(cargo);
						}
					}
				}
				// If building the array fails, the error is only logged and IndvList is still put
				// into request.
				try {
					vdcCargos = (VDcCaseIndvProgramCargo[]) vdcCargosFilter
							.toArray((new VDcCaseIndvProgramCargo[vdcCargosFilter
									.size()]));
					vDcCaseIndvProgramCollection1.setResults(vdcCargos);
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
				request.put("IndvList", vDcCaseIndvProgramCollection1);
			}
		} else {
			request.put("NDHCMNN10_POSSIBLE_EARNED_RIGHTS", "N");
		}
		if ((null != request.get("docId"))
				&& ("NDCCAP71").equals((String) request.get("docId"))) {
			request.put("NDCCN0071_Payment_Notification_Client", "Y");
			// Children_List for NDCCAP71 is loaded only when a case number is in session.
			if (appNum != null) {
				VDcCaseIndvDetailsCollection vDcCaseIndvDetailsCollection1 = new VDcCaseIndvDetailsCollection();

				ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
				VDcCaseIndvDetailsCargo[] cldCargos = mcManager
						.getCaseChildrenIndvs(Long.parseLong(appNum));
				vDcCaseIndvDetailsCollection1.setResults(cldCargos);
				request.put("Children_List", vDcCaseIndvDetailsCollection1);
			}
		} else {
			request.put("NDCCN0071_Payment_Notification_Client", "N");
		}

		Object childrenRef = request.get("childrenName_array");
		String[] childrenRefIndvs = null;
		StringBuilder str1 = new StringBuilder();
		// childrenName_array arrives as a String[] for several selections or a String for one. An
		// array is joined with commas, so ["A","B","C"] gives "A,B,C"; any other type leaves
		// childrenName unset.
		if ((childrenRef != null) && (childrenRef instanceof String[])) {
			childrenRefIndvs = (String[]) childrenRef;
			for (int i = 0; i < childrenRefIndvs.length; i++) {
				if (i == childrenRefIndvs.length - 1) {
					str1.append(childrenRefIndvs[i]);
				} else {
					str1.append(childrenRefIndvs[i].concat(","));
				}
			}
			request.put("childrenName", str1.toString());
		} else if ((childrenRef != null) && (childrenRef instanceof String)) {
			String childname = (String) childrenRef;
			request.put("childrenName", childname);
		}

		Object attachments = request.get("attachment_array");
		String[] attachmentId = null;
		StringBuilder str2 = new StringBuilder();
		// Attachments are handled the same way: ["7","9"] becomes NoticeAttachment "7,9".
		if ((attachments != null) && (attachments instanceof String[])) {
			attachmentId = (String[]) attachments;
			for (int i = 0; i < attachmentId.length; i++) {
				if (i == attachmentId.length - 1) {
					str2.append(attachmentId[i]);
				} else {
					str2.append(attachmentId[i].concat(","));
				}
			}
			request.put("NoticeAttachment", str2.toString());
		} else if ((attachments != null) && (attachments instanceof String)) {
			String attachment = (String) attachments;
			request.put("NoticeAttachment", attachment);
		}
		if (null != request.get("docId")
				&& (("NDHCN0052")).equals((String) request
						.get("docId"))) {
			request.put("NDHCN0052_INTERVIEW_SCHEDULED", "Y");
		}
		if (null != request.get("docId")
				&& (("NDHCN0053")).equals((String) request
						.get("docId"))) {
			request.put("NDHCN0053_MISSED_INTERVIEW", "Y");
		}
		if (null != request.get("docId")
				&& (("NDHCUIN23")).equals((String) request
						.get("docId"))) {
			request.put("NDHCUIN23_ADDITIONAL_INFORMATION", "Y");
		}
		if (null != request.get("docId")
				&& (("NDHCN0095")).equals((String) request
						.get("docId"))) {
			request.put("NDHCN0095_HEALTH_INSURANCE", "Y");
		}
		if (null != request.get("docId")
				&& (("NDHCN0073")).equals((String) request
						.get("docId"))) {
			request.put("NDHCN0073_JOBS_GOOD_CAUSE", "Y");
		}
		if (null != request.get("docId")
				&& (("NDFSN125")).equals((String) request
						.get("docId"))) {
			request.put("NDFSN125_NOTICE_OF_MATCH_RESULTS", "Y");
		}
		// Builds EmptyLabel as one segment per cin. Each segment is the cin and "-", then each of
		// its programs followed by "|", with "#" and the otherElig_<cin> text after an OTH
		// program, and a closing ",". For cin_array ["11","22"], 11_array ["MA","OTH"],
		// otherElig_11 "x" and 22_array "FS", the result is "11-MA|OTH#x|,22-FS|,". A cin with no
		// <cin>_array entry still yields "11-,".
		String temp = "";
		Object ref = request.get("cin_array");
		String[] refIndvs = null;
		// cin_array arrives as a String[] when several values are posted and as a plain String for
		// one. A single String is wrapped as a one-element array so both cases share the loop
		// below.
		if ((ref != null) && (ref instanceof String[])) {
			refIndvs = (String[]) ref;
		}
		else if (ref != null) {
			refIndvs = new String[1];
			refIndvs[0] = (String) ref;
		}
		if (refIndvs != null) {
			for (String s : refIndvs) {
				temp = temp + s + "-";
				Object pgms = request.get(s.concat("_array"));
				String[] indvPgms = null;
				if ((pgms != null) && (pgms instanceof String[])) {
					indvPgms = (String[]) pgms;
					for (String st : indvPgms) {
						temp = temp + st;
						if (("OTH").equals(st)) {
							Object othComments = request.get("otherElig_"
									.concat(s));
							String c = "";
							if (othComments != null) {
								c = (String) othComments;
								temp = temp + "#" + c;
							}
						}
						temp = temp + "|";
					}
				}

				else if ((ref != null)) {

					indvPgms = new String[1];

					if (pgms != null) {
						indvPgms[0] = (String) pgms;
						
						temp = temp + indvPgms[0];
						if ((indvPgms != null && indvPgms[0] != null && ("OTH")
										.equals(indvPgms[0])) ) {
							Object othComments = request.get("otherElig_"
									.concat(s));
							String c = "";
							if (othComments != null) {
								c = (String) othComments;
								temp = temp + "#" + c;
							}
						}
						temp = temp + "|";
					}

				}
				temp = temp + ",";

			}
			request.put("EmptyLabel", temp);
		}
		User userObject = getUserInfo(request);
		CoDAOServices coDAOServices = new CoDAOServices();
		// The connection opened here is shared with manualCorrespondenceManager and is closed in
		// the finally block on every path out of the main try.
		coDAOServices.setConnection();
		ManualCorrespondenceManager manualCorrespondenceManager = new ManualCorrespondenceManager(
				coDAOServices);

		MoEmployeesCargo moCargos[] = null;
		log.isLoggable("correspondence", 7);
		// Stores provider type and status for the relative decision notice
		if ((null != request.get("docId"))
				&& (("NDHCN0067")).equals((String) request
						.get("docId"))) {
			 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDHCN0067 to fetch provider Type and Status");
			// NDHCN0067 needs coRequest in session; provider status and type are both looked up by
			// its provider ID.
			COCorrespondence co = (COCorrespondence) getSessionValue(request, "coRequest");
			getProviderStatusDetailsForNDHCN0067(request, co.getProviderId());
			getProviderTypeDetailsForNDHCN0067(request, co.getProviderId());
			request.put("NDHCN0067_RELATIVE_DECISION_PROVIDER", "Y");
		} else {
			request.put("NDHCN0067_RELATIVE_DECISION_PROVIDER", "N");
		}
		if (null != request.get("docId")
				&& (("NDCCAP066")).equals((String) request
						.get("docId"))) {
			 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDCCAP066 to find all the children in household");
			// A failure while loading the household children is logged and swallowed, so the rest
			// of the request still runs.
			try {
				getAllChildrenInCaseForNDCCAP066(request,appNum);
			} catch (Exception e) {
				 CoDebugger.debugInformation("Exception while executing getAllChildrenInCaseForNDCCAP066.");
				 CoDebugger.debugException(e.getMessage(), e);
			}
		}

		try {
			// A GenericValidationException from here skips every submit branch and is handled by
			// the first catch.
			validateCorrespondences(request, params);

			String submitType = (String) request.get("Submit");

			String docIdProgs = "";
			if (null != (String) request.get("noticeDocId")) {
				// Looks up the notice's program list in NOTICES first and falls back to FORMS only
				// when that returns an empty string. The value is split on commas with no
				// trimming, so "Medicaid,SNAP" gives ["Medicaid","SNAP"], while "Medicaid, SNAP"
				// gives " SNAP", which matches nothing in the mapping. With no noticeDocId,
				// docIdProgs stays "" and splits to [""], which also matches nothing.
				docIdProgs = FwReferenceTableManager.getValueByColumn(true,
						"NOTICES", (String) request.get("noticeDocId"),
						"Program");
				if ("".equals(docIdProgs)) {
					docIdProgs = FwReferenceTableManager.getValueByColumn(true,
							"FORMS", (String) request.get("noticeDocId"),
							"Program");
				}
			}
			String[] docIdProgsArr = null;
			List<String> docIdProgsList = null;
			if (docIdProgs != null) {
				docIdProgsArr = docIdProgs.split(",");
				docIdProgsList = Arrays.asList(docIdProgsArr);
			}
			String cp = "N";
			if ((String) request.get("Cp") != null) {
				cp = (String) request.get("Cp");
			}

			if (checkPreviewRequest(request) && checkSubmitType(submitType) && mySessionCtx != null) {
				// On a preview request a copy of the incoming correspondence is taken before any
				// submit branch runs. After GenerateCo's preview generation, that copy is put back
				// as coRequest in request and session, replacing whatever generation left there.
				coCorrespondenceRequestFromSession = new COCorrespondence();
				coCorrespondenceRequestFromSession = copyCOCorrespondence(request);
				if (coCorrespondenceRequestFromSession
						.getIsManualyGenerated() == true) {
					// Maps the codes in the session's programsSelected to the program names from
					// the reference table: MA/Medicaid, FS/SNAP, LIHEAP/LIHEAP, TF/TANF,
					// CCAP/CCAP. Matched codes are joined with commas in programsSelected order,
					// so "FS,MA" against "Medicaid,SNAP" gives "FS,MA". When programsSelected is
					// missing or nothing matches, the assistance program code is set to "". The
					// same mapping is repeated in the SaveData, CentralPrint and GenerateCo
					// branches and must be kept identical.
					String progs = "";
					List<String> progList = new ArrayList<String>();
					String selProgs = (String) session
							.get("programsSelected");
					if (selProgs != null) {
						String[] selProgsArr = selProgs.split(",");
						if (selProgsArr != null && docIdProgsList != null&& !docIdProgsList.isEmpty()) {
							for (String selString : selProgsArr) {
								for (String docString : docIdProgsList) {
									if ("MA".equals(selString) &&
			 					"Medicaid".equals(docString)) {
								progList.add("MA");
								}
									if ("FS".equals(selString) &&
			 			"SNAP".equals(docString)) {
		 				progList.add("FS");
		 				}
		 							if ("LIHEAP".equals(selString) &&
			 			"LIHEAP".equals(docString)) {
		 				progList.add("LIHEAP");
			 				}
			 				if ("TF".equals(selString) &&
		 			"TANF".equals(docString)) {
 				progList.add("TF");
 				}
	 								if ("CCAP".equals(selString) &&
 			"CCAP".equals(docString)) {
	 				progList.add("CCAP");
 				}
	  	}
	 	}
		 	if (!progList.isEmpty()) {
		  			
 			if (progList.size() == 1) {
	 				progs = progs + progList.get(0);
			 			} else {
				 				progs = progs + progList.get(0);
		  				for (int i = 1; i <
 				progList.size(); i++) {
 					progs = progs + ","	+ progList.get(i);
  				}
								}
		 			}
					}
		 		}
				coCorrespondenceRequestFromSession
 			.setAssistanceProgramCode(progs);
			}
 		}


			// pop takes precedence over FWPOPUP when both are present. Only the value "Y" marks
			// the session coRequest as manual correspondence. coRequest must be in session,
			// because its held sequence is read first.
			if (((String) request.get("pop")) != null
					|| ((String) request.get("FWPOPUP")) != null) {
				String popupFlag = (String) request.get("pop");
				if (popupFlag == null) {
					popupFlag = (String) request.get("FWPOPUP");
				}

				COCorrespondence dcCoRequest = (COCorrespondence) getSessionValue(
						request, "coRequest");

				long holdCOReqSeq = dcCoRequest.getHoldCOReqSeq();
				log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - holdCOReqSeq - " + holdCOReqSeq);
				log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - request - " + request.get("NavRequestFlag"));
				// Returning from COVPD with a held sequence restores it as the active coReqSeq; 0
				// means nothing is held.
				if (request != null && "COVPD".equals(request.get("NavRequestFlag"))
						&& holdCOReqSeq != 0) {
					dcCoRequest.setCoReqSeq(holdCOReqSeq);
				}

				if (popupFlag != null && "Y".equals(popupFlag)
						&& dcCoRequest != null) {
					dcCoRequest.setManualCorrespondence(true);

					putSessionValue( request,"coRequest", dcCoRequest);
				}

			}

			CoManualFieldsCollection bean1 = new CoManualFieldsCollection();
			CoManualFieldsCollection bean2 = new CoManualFieldsCollection();
			CoManualDataCollection dataColl = new CoManualDataCollection();
			FwDataElementListCollection beanFw1 = new FwDataElementListCollection();
			FwDataElementListCollection beanFw2 = new FwDataElementListCollection();
			MoEmployeesCollection bean3 = new MoEmployeesCollection();
			String sLosingOffNum = (String) request.get("LosingOffice");
			String sGainingOffNum = (String) request.get("GainingOffice");
	        String sEdgTraceId = (String)request.get("EdgNumber");
	        String sTraceId = (String)request.get("BenefitMonths");
			this.getMiscParams(request);
			// OfficeSwitch picks which office's employees are listed: "G" for gaining, "L" for
			// losing. The gaining office is checked first, and an office value of "X" is skipped.
			// OfficeSwitch must be present whenever that office is set, because equals is called
			// on it.
			if (sGainingOffNum != null && !sGainingOffNum.equals("X")
					&& ((String) request.get("OfficeSwitch")).equals("G")) {
				moCargos = getMOCargos(coDAOServices, sGainingOffNum);
				bean3.setResults(moCargos);
				request.put("FieldName", "GainingAdvisor");
				request.put("Results_coll", bean3);
				request.put("REQUESTED_PAGE_ID", "COEMP");
			} else if (sLosingOffNum != null && !sLosingOffNum.equals("X")
					&& ((String) request.get("OfficeSwitch")).equals("L")) {
				moCargos = getMOCargos(coDAOServices, sLosingOffNum);
				bean3.setResults(moCargos);
				request.put("FieldName", "LosingAdvisor");
				request.put("Results_coll", bean3);
				request.put("REQUESTED_PAGE_ID", "COEMP");
			}
	        /* Check the Submit type as Abawd */
	        if (sEdgTraceId != null && submitType.equals("Abawd")) {
	            COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
	                    request, "coRequest");
	            // Both IDs are trimmed before parsing, and coRequest in session must carry a
	            // numeric case number.
	            Map results = manualCorrespondenceManager.getAbawdIndv(Long
	                    .parseLong(sEdgTraceId.trim()), Long
	                    .parseLong(coCorrespondence.getCaseAppNumber().trim()));

	            request.put("Results_coll", results);
	            request.put("REQUESTED_PAGE_ID", "COABA");
	        /* Check the Submit type as Certified */
	        } else if (sTraceId != null && submitType.equals("Certified")) {
	            long startTimeCERTIFIED = System.currentTimeMillis();
	            log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - CERTIFIED - started");
	            // A non-numeric BenefitMonths value keeps only its first token. StringTokenizer
	            // treats each '&' as a separate delimiter, so "123&&456" and "123&456" both give
	            // "123". A non-numeric value with no '&' reaches Long.parseLong unchanged and
	            // throws NumberFormatException, which the general catch handles.
	            if ((sTraceId != null) && (!CorrespondenceServices.isNumber(sTraceId))) {
	            		int i = 0;
	            		StringTokenizer tokens = new StringTokenizer(sTraceId, "&&");
	            		while (tokens.hasMoreElements()) {
	            			if (i == 0) {
	            				sTraceId = tokens.nextElement().toString();
	            			} else {
	            				tokens.nextElement();
	            				}
	            			i ++;
	            		}            
	            }
	            COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
	                    request, "coRequest");
	            Map results = manualCorrespondenceManager.getCertifiedIndv(Long
	                    .parseLong(sTraceId.trim()), Long
	                    .parseLong(coCorrespondence.getCaseAppNumber().trim()));

	            request.put("Results_coll", results);
	            request.put("REQUESTED_PAGE_ID", "COABA");
	            log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - CERTIFIED - timeTaken : "
						+ (System.currentTimeMillis() - startTimeCERTIFIED));
	        /* Check the Submit type as Benefit */
	        } else if (sEdgTraceId != null && submitType.equals("Benefit")) {
	            long startTimeBENEFIT = System.currentTimeMillis();
	            log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - BENEFIT - started");
	            COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
	                    request, "coRequest");
	            Map results = manualCorrespondenceManager.getBenefitMonths(Long
	                    .parseLong(sEdgTraceId.trim()), Long
	                    .parseLong(coCorrespondence.getCaseAppNumber().trim()));

	            request.put("Results_coll", results);

	            request.put("REQUESTED_PAGE_ID", "COBEN");
	            log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - BENEFIT - timeTaken : "
						+ (System.currentTimeMillis() - startTimeBENEFIT));
			} else if (submitType.equals("Initialize")) {
				setParameters(params, request, userObject, coDAOServices,
						bean1, bean2, dataColl, beanFw1, beanFw2);
			} else if (submitType.equals("SaveData")) {
				/*
				 * Saves the notice data as a draft.
				 */
				long startTimeSAVEDATA = System.currentTimeMillis();
				log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - SAVEDATA - started");
				COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
						request, "coRequest");
				coCorrespondence.setDraftSwitch('Y');
				/*
				 * The print mode is left unchanged for the page ids listed in
				 * DisableCPCButtonDocs.
				 */

				if (!DisableCPCButtonDocs.disableCPCButtonPageIdList
						.contains(request.get("PAGE_ID")))
					coCorrespondence.setPrintMode('B');
				// The field and area collections held in session are copied into request for
				// redisplay.
				request.put("Results_collField", getSessionValue(request, "Results_collField"));
				request.put("Results_collArea", getSessionValue(request, "Results_collArea"));
				request.put("Results_collFieldFw",
						getSessionValue(request, "Results_collFieldFw"));
				request.put("Results_collAreaFw",
						getSessionValue(request, "Results_collAreaFw"));
				if ((request.get("AppealId") != null)
						&& (request.get("AppealId").toString().length() != 0)) {
					coCorrespondence.setMiscParameters(((String) request
							.get("AppealId")).trim());
				}
				// Same program mapping as in the preview block; the result is stored as the
				// draft's assistance program code.
				if (coCorrespondence.getIsManualyGenerated() == true) {
					String progs = "";
					List<String> progList = new ArrayList<String>();
					String selProgs = (String) session
							.get("programsSelected");
					if (selProgs != null) {
						String[] selProgsArr = selProgs.split(",");
						if (selProgsArr != null && docIdProgsList != null
								&& !docIdProgsList.isEmpty()) {
							for (String selString : selProgsArr) {
								for (String docString : docIdProgsList) {
									if ("MA".equals(selString)
											&& "Medicaid".equals(docString)) {
										progList.add("MA");
									}
									if ("FS".equals(selString)
											&& "SNAP".equals(docString)) {
										progList.add("FS");
									}
									if ("LIHEAP".equals(selString)
											&& "LIHEAP".equals(docString)) {
										progList.add("LIHEAP");
									}
									if ("TF".equals(selString)
											&& "TANF".equals(docString)) {
										progList.add("TF");
									}
									if ("CCAP".equals(selString)
											&& "CCAP".equals(docString)) {
										progList.add("CCAP");
									}
								}
							}
							if (!progList.isEmpty()) {
								if (progList.size() == 1) {
									progs = progs + progList.get(0);
								} else {
									progs = progs + progList.get(0);
									for (int i = 1; i < progList.size(); i++) {
										progs = progs + ","
												+ progList.get(i);
									}
								}
							}
						}
					}
					coCorrespondence.setAssistanceProgramCode(progs);
				}
				putSessionValue(request, "coRequest", coCorrespondence);
				request.put("coRequest", getSessionValue(request, "coRequest"));
				// Results_collField and Results_collArea must be in session as
				// CoManualFieldsCollection, since getResults is called on them directly.
				CoManualFieldsCargo[] fields = ((CoManualFieldsCollection) getSessionValue(
						request, "Results_collField")).getResults();
				CoManualFieldsCargo[] areas = ((CoManualFieldsCollection) getSessionValue(
						request, "Results_collArea")).getResults();

				// Dyna table data is saved only when manuallyGen is present and not exactly
				// "false". The notices are tested one after another, so Insert_data holds whatever
				// the last matching block put there.
				if(null != request.get("manuallyGen") && !("false").equals(request.get("manuallyGen"))) {	
					if(null != request.get("noticeDocId") && ("NDHCN0052").equals((String)request.get("noticeDocId"))) {
					CoInterviewScheduledCollection addinfo = new CoInterviewScheduledCollection();
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 1);
		    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo");
		    		CoInterviewScheduledCollection insertColl1 = (CoInterviewScheduledCollection)resultsProcessor.getInsertCollection();
		    		request.put("Insert_data", insertColl1);
					log.log("correspondence", 6,
							"COMCSessionEJBBean - executeP - Save Draft - data save started for NDHCN0052 ");
					}
					if(null != request.get("noticeDocId") && ("NDHCN0053").equals((String)request.get("noticeDocId"))) {
						CoInterviewScheduledCollection addinfo = new CoInterviewScheduledCollection();
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 2);
			    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo");
			    		CoInterviewScheduledCollection insertColl1 = (CoInterviewScheduledCollection)resultsProcessor.getInsertCollection();
			    		request.put("Insert_data", insertColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Save Draft - data save started for NDHCN0053 ");
						}
					if(null != request.get("noticeDocId") && ("NDHCUIN23").equals((String)request.get("noticeDocId"))) {
						CoManualAdditionalInfoCollection addinfo = new CoManualAdditionalInfoCollection();
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 3);
			    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoManualAdditionalInfoCargo");
			    		CoManualAdditionalInfoCollection insertColl1 = (CoManualAdditionalInfoCollection)resultsProcessor.getInsertCollection();
			    		request.put("Insert_data", insertColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Save Draft - data save started for NDHCUIN23 ");
						}
					if(null != request.get("noticeDocId") && ("NDHCN0095").equals((String)request.get("noticeDocId"))) {
						CoHealthInsuranceCollection addinfo = new CoHealthInsuranceCollection();
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 4);
			    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoHealthInsuranceCargo");
			    		CoHealthInsuranceCollection insertColl1 = (CoHealthInsuranceCollection)resultsProcessor.getInsertCollection();
						request.put("Insert_data", insertColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Save Draft - data save started for NDHCN0095 ");
						}
					if (null != request.get("noticeDocId")
							&& ("NDHCN0073").equals((String) request
									.get("noticeDocId"))) {
						CoJobsGoodCauseCollection addinfo = new CoJobsGoodCauseCollection();
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
								"CO513", params, 5);
						resultsProcessor.saveDynaTableData(addinfo,
								"gov.lanvotro.nextgen.common.cargo.custom.CoJobsGoodCauseCargo");
						CoJobsGoodCauseCollection insertColl1 = (CoJobsGoodCauseCollection) resultsProcessor
								.getInsertCollection();
						request.put("Insert_data", insertColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Save Draft - data save started for NDHCN0073 ");
					}
					// NDHCN0067 and NDFSN125 are matched on docId or noticeDocId, the other
					// notices on noticeDocId only. NDFSN125 also returns delete and update
					// collections, not only inserts.
					if (((null != request.get("docId")
							&& ("NDHCN0067")
									.equals((String) request.get("docId"))))
							|| (null != request.get("noticeDocId")
									&& ("NDHCN0067")
											.equals((String) request.get("noticeDocId")))) {
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDHCN0067 to save Dyna Table values into DB for Save Draft");
						insertDynaDataForNDHCN0067(params, request);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Save Draft - data save started for NDHCN0067 ");
					} else {
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> DOC_ID NOT NDHCN0067");
					}
					if (((null != request.get("docId") && ("NDFSN125")
							.equals((String) request.get("docId")))) || (null != request
							.get("noticeDocId")
							&& ("NDFSN125")
									.equals((String) request.get("noticeDocId")))) {
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Save Draft");
						CoNoticeOfMatchCollection addinfo = new CoNoticeOfMatchCollection();
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Save Draft = CoNoticeOfMatchCollection addinfo=new CoNoticeOfMatchCollection();");
						// The collection stored in session while the screen was loaded is passed
						// on as it is, replacing the new one created above.
						addinfo = (CoNoticeOfMatchCollection) getSessionValue(
								request, "noticeOfMatchColl");
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Save Draft = addinfo= (CoNoticeOfMatchCollection)getSessionValue(request, noticeOfMatchColl);");
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
								"CO513", params, 7);
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Save Draft = addinfo= (DynaTableResultsProcessor resultsProcessor ");
						resultsProcessor
								.saveDynaTableData(
										addinfo,
										"gov.lanvotro.nextgen.common.cargo.custom.CoNoticeOfMatchCargo");
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Save Draft = addinfo= resultsProcessor.saveDynaTableData");
						CoNoticeOfMatchCollection insertColl1 = (CoNoticeOfMatchCollection) resultsProcessor
								.getInsertCollection();
						CoNoticeOfMatchCollection deleteColl1 = (CoNoticeOfMatchCollection) resultsProcessor
								.getDeleteCollection();
						CoNoticeOfMatchCollection updateColl1 = (CoNoticeOfMatchCollection) resultsProcessor
								.getUpdateCollection();
						request.put("Insert_data", insertColl1);
						request.put("Delete_data", deleteColl1);
						request.put("Update_data", updateColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Save Draft - data save started for NDFSN125 ");
					} else {
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> DOC_ID NOT NDFSN125");
					}
				}
				
				// The Insert_data, Delete_data and Update_data entries set above are already in
				// request when request is passed here.
				manualCorrespondenceManager.saveFieldData(fields, areas,
						request);

				/* Read from session and reset the sequence fields */
				coCorrespondence = (COCorrespondence) getSessionValue(request,
						"coRequest");
				// Zeroing both sequences makes a later GenerateCo, which reads coReqSeq from the
				// session coRequest, take the fresh-print path rather than the pending one.
				coCorrespondence.setCoReqSeq(0L);
				coCorrespondence.setCoRptSeq(0L);
				putSessionValue(request, "coRequest", coCorrespondence);
				request.put("coRequest", coCorrespondence);

				setNextPage(request);
				setMessageCode((HashMap) request, "134");
				log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - SAVEDATA - timeTaken : "
						+ (System.currentTimeMillis() - startTimeSAVEDATA));
			} else if ("CentralPrint".equals(submitType)) {

				long startTimeCentralPrint = System.currentTimeMillis();
				log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - CentralPrint - started");
				COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
						request, "coRequest");
				// Central print sends the correspondence as final, with print mode 'B' and action
				// UPDATE_CPC.
				coCorrespondence.setDraftSwitch('N');
				coCorrespondence.setPrintMode('B');
				coCorrespondence.setActionValue("UPDATE_CPC");
				request.put("Results_collField",getSessionValue(request, "Results_collField"));
				request.put("Results_collArea",	getSessionValue(request, "Results_collArea"));
				request.put("Results_collFieldFw",getSessionValue(request, "Results_collFieldFw"));
				request.put("Results_collAreaFw",getSessionValue(request, "Results_collAreaFw"));
				/* Fetches the worker list */
				fetchWorkerList(params);
				if ((request.get("AppealId") != null)
						&& (request.get("AppealId").toString().length() != 0)) {
					coCorrespondence.setMiscParameters(((String) request
							.get("AppealId")).trim());
				}

				putSessionValue(request, "coRequest", coCorrespondence);
				request.put("coRequest", getSessionValue(request, "coRequest"));

				CoManualFieldsCargo[] fields = ((CoManualFieldsCollection) getSessionValue(
						request, "Results_collField")).getResults();
				CoManualFieldsCargo[] areas = ((CoManualFieldsCollection) getSessionValue(
						request, "Results_collArea")).getResults();
				if (coCorrespondence.getIsManualyGenerated() == true) {
					String progs = "";
					List<String> progList = new ArrayList<String>();
					String selProgs = (String) session
							.get("programsSelected");
					if (selProgs != null) {
						String[] selProgsArr = selProgs.split(",");
						if (selProgsArr != null && docIdProgsList != null
								&& !docIdProgsList.isEmpty()) {
							for (String selString : selProgsArr) {
								for (String docString : docIdProgsList) {
									if ("MA".equals(selString)
											&& "Medicaid".equals(docString)) {
										progList.add("MA");
									}
									if ("FS".equals(selString)
											&& "SNAP".equals(docString)) {
										progList.add("FS");
									}
									if ("LIHEAP".equals(selString)
											&& "LIHEAP".equals(docString)) {
										progList.add("LIHEAP");
									}
									if ("TF".equals(selString)
											&& "TANF".equals(docString)) {
										progList.add("TF");
									}
									if ("CCAP".equals(selString)
											&& "CCAP".equals(docString)) {
										progList.add("CCAP");
									}
								}
							}
							if (!progList.isEmpty()) {
								if (progList.size() == 1) {
									progs = progs + progList.get(0);
								} else {
									progs = progs + progList.get(0);
									for (int i = 1; i < progList.size(); i++) {
										progs = progs + ","
												+ progList.get(i);
									}
								}
							}
						}
					}
					coCorrespondence.setAssistanceProgramCode(progs);
				}
				coCorrespondence = (COCorrespondence) getSessionValue(request,
						"coRequest");
				// Only a non-positive sequence is normalised to 0. A positive coReqSeq is left as
				// it is, so the existing request keeps its sequence.
				if (coCorrespondence.getCoReqSeq() <= 0) {
					coCorrespondence.setCoReqSeq(0L);
					coCorrespondence.setCoRptSeq(0L);
				}
				putSessionValue(request, "coRequest", coCorrespondence);
				request.put("coRequest", coCorrespondence);
				log.log("correspondence", 6,
						"COMCSessionEJBBean - executeP - Before entering the data save part");

				if(null != request.get("manuallyGen") && !("false").equals(request.get("manuallyGen"))) {	
					if(null != request.get("noticeDocId") && ("NDHCN0052").equals((String)request.get("noticeDocId"))) {
					CoInterviewScheduledCollection addinfo = new CoInterviewScheduledCollection();
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 1);
		    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo");
		    		CoInterviewScheduledCollection insertColl1 = (CoInterviewScheduledCollection)resultsProcessor.getInsertCollection();
		    		request.put("Insert_data", insertColl1);
					log.log("correspondence", 6,
							"COMCSessionEJBBean - executeP - Central Print- data save started for NDHCN0052 ");
					}
					if(null != request.get("noticeDocId") && ("NDHCN0053").equals((String)request.get("noticeDocId"))) {
						CoInterviewScheduledCollection addinfo = new CoInterviewScheduledCollection();
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 2);
			    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo");
			    		CoInterviewScheduledCollection insertColl1 = (CoInterviewScheduledCollection)resultsProcessor.getInsertCollection();
			    		request.put("Insert_data", insertColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Central Print- data save started for NDHCN0053 ");
						}
					if(null != request.get("noticeDocId") && ("NDHCUIN23").equals((String)request.get("noticeDocId"))) {
						CoManualAdditionalInfoCollection addinfo = new CoManualAdditionalInfoCollection();
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 3);
			    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoManualAdditionalInfoCargo");
			    		CoManualAdditionalInfoCollection insertColl1 = (CoManualAdditionalInfoCollection)resultsProcessor.getInsertCollection();
			    		request.put("Insert_data", insertColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Central Print- data save started for NDHCUIN23 ");
						}
					if(null != request.get("noticeDocId") && ("NDHCN0095").equals((String)request.get("noticeDocId"))) {
						CoHealthInsuranceCollection addinfo = new CoHealthInsuranceCollection();
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 4);
			    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoHealthInsuranceCargo");
			    		CoHealthInsuranceCollection insertColl1 = (CoHealthInsuranceCollection)resultsProcessor.getInsertCollection();
						request.put("Insert_data", insertColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Central Print - data save started for NDHCN0095 ");
						}
					if (null != request.get("noticeDocId")
							&& ("NDHCN0073").equals((String) request
									.get("noticeDocId"))) {
						CoJobsGoodCauseCollection addinfo = new CoJobsGoodCauseCollection();
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
								"CO513", params, 5);
						resultsProcessor.saveDynaTableData(addinfo,
								"gov.lanvotro.nextgen.common.cargo.custom.CoJobsGoodCauseCargo");
						CoJobsGoodCauseCollection insertColl1 = (CoJobsGoodCauseCollection) resultsProcessor
								.getInsertCollection();
						request.put("Insert_data", insertColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Central Print - data save started for NDHCN0073 ");
					}
					if (((null != request.get("docId")
							&& ("NDHCN0067")
									.equals((String) request.get("docId"))))
							|| (null != request.get("noticeDocId")
									&& ("NDHCN0067")
											.equals((String) request.get("noticeDocId")))) {
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDHCN0067 to save Dyna Table values into DB for Central Print");
						insertDynaDataForNDHCN0067(params, request);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Central Print - data save started for NDHCN0067 ");
					}
					if (((null != request.get("docId") && ("NDFSN125")
							.equals((String) request.get("docId")))) || (null != request
							.get("noticeDocId")
							&& ("NDFSN125")
									.equals((String) request.get("noticeDocId")))) {
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Central Print");						CoNoticeOfMatchCollection addinfo = new CoNoticeOfMatchCollection();
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Central Print = CoNoticeOfMatchCollection addinfo=new CoNoticeOfMatchCollection();");
						addinfo = (CoNoticeOfMatchCollection) getSessionValue(
								request, "noticeOfMatchColl");
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Central Print = addinfo= (CoNoticeOfMatchCollection)getSessionValue(request, noticeOfMatchColl);");
						DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
								"CO513", params, 7);
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Central Print = addinfo= (DynaTableResultsProcessor resultsProcessor ");
						resultsProcessor
								.saveDynaTableData(
										addinfo,
										"gov.lanvotro.nextgen.common.cargo.custom.CoNoticeOfMatchCargo");
						 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB for Central Print = addinfo= resultsProcessor.saveDynaTableData");
						CoNoticeOfMatchCollection insertColl1 = (CoNoticeOfMatchCollection) resultsProcessor
								.getInsertCollection();
						CoNoticeOfMatchCollection deleteColl1 = (CoNoticeOfMatchCollection) resultsProcessor
								.getDeleteCollection();
						CoNoticeOfMatchCollection updateColl1 = (CoNoticeOfMatchCollection) resultsProcessor
								.getUpdateCollection();
						request.put("Insert_data", insertColl1);
						request.put("Delete_data", deleteColl1);
						request.put("Update_data", updateColl1);
						log.log("correspondence", 6,
								"COMCSessionEJBBean - executeP - Central Print - data save started for NDFSN125 ");
					}
				
					if (null != request.get("noticeDocId")
							&& ("NDFSN0106").equals((String) request
									.get("noticeDocId"))) {
				
						// For NDFSN0106 with manuallyGen set, task 371 is closed for the case and
						// for the individual from IndividualName. The current user's employee ID
						// is recorded as the completer.
						TmITasks taskManager = TmTaskManager.getInstance();
						Map taskParams = new HashMap();
						TaskBO bo = new TaskBO();
						User userInfo;
						userInfo = getUserInfo(request);
						taskParams.put("CaseAppNumber", appNum);
						taskParams.put("IndvId", indvId);
						taskParams.put("TaskId", "371");
						taskParams.put("CompletedBy",
								bo.getEmployeeId(userInfo.getUserId()));
						taskManager.closeTasks(taskParams);
					}
					
				}
				boolean savestatus = false;
				// The result of this save gates the NDHCUIN21 task creation below.
				savestatus = manualCorrespondenceManager.saveFieldData(fields,
						areas, request);
				CoDebugger
						.debugInformation("Updating CoReqHis & CoReqHisDet View Pending-- Generate Manual-- Central Print ");

				if (null != request.get("noticeDocId")
						&& ("NDHCUIN21").equals((String) request
								.get("noticeDocId")) && savestatus) {

					CoTaskCreationUtil cotaskcreationutil = new CoTaskCreationUtil();
					cotaskcreationutil
							.getTaskDetails(coCorrespondence);	
					log.log("correspondence", 6,
							"COMCSessionEJBBean - executeP - Task Creation for NDHCUIN21 Notices  ");
					}

				// NDHCELN18  
								if (null != screenPending && !screenPending.isEmpty() && "pending".equals(screenPending)
			
										
										&& ("NDHCELN18")
												.equals((String) request.get("noticeDocId"))) {
									coCorrespondence.setMiscParameters(screenPending);
									manualCorrespondenceManager.getUpdatedAttachments(coCorrespondence);
								}
				
				// Cp "Y" sends the user to CO001 instead of the usual next page; cp defaults to
				// "N" when absent.
				if (!"Y".equals(cp)) {
					setNextPage(request);
				} else {
					request.put("REQUESTED_PAGE_ID", "CO001");
				}
				setMessageCode((HashMap) request, "134");
				log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - CentralPrint - timeTaken : "
						+ (System.currentTimeMillis() - startTimeCentralPrint));
			} else if (submitType.equals("GenerateCo")) {
				long startTimeGENERATECO = System.currentTimeMillis();
				log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - GENERATECO - started");
				request.put("Results_collField",
						getSessionValue(request, "Results_collField"));
				request.put("Results_collArea",
						getSessionValue(request, "Results_collArea"));
				request.put("Results_collFieldFw",
						getSessionValue(request, "Results_collFieldFw"));
				request.put("Results_collAreaFw",
						getSessionValue(request, "Results_collAreaFw"));
				COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(
						request, "coRequest");
				// GenerateCo is a final local print: draft switch 'N' and local print mode 'Y'.
				coCorrespondence.setActionValue("GenerateCo");
				coCorrespondence.setDraftSwitch('N');
				coCorrespondence.setIsModeLocalPrint('Y');

				if ((request.get("AppealId") != null)
						&& (request.get("AppealId").toString().length() != 0)) {
					coCorrespondence.setMiscParameters(((String) request
							.get("AppealId")).trim());
				}
				if (request.get("AppealId") != null)
					coCorrespondence.setMiscParameters((String) request
							.get("AppealId"));
				// For NOD003, '*' in comments and caseInformation is replaced by a space, and the
				// cleaned values are written back to request. miscParameters becomes comments, "|"
				// and hearingDate, so "late*filing" with "H1" gives "late filing|H1". A missing
				// value is concatenated as the text "null".
				if (("NOD003").equals((String) request.get("docId"))) {
					String comments = (String) request.get("comments");
					if (comments != null)
						comments = comments.replace('*', ' ');
					request.put("comments", comments);
					coCorrespondence.setMiscParameters((String) request
							.get("comments")
							+ "|"
							+ (String) request.get("hearingDate"));
					String caseInfo = (String) request
							.get("caseInformation");
					if (caseInfo != null)
						caseInfo = caseInfo.replace('*', ' ');
					request.put("caseInformation", caseInfo);
					coCorrespondence
							.setReasonCdList((String) request
									.get("caseInformation"));
				}
				if (coCorrespondence.getIsManualyGenerated() == true) {
					String progs = "";
					List<String> progList = new ArrayList<String>();
					String selProgs = (String) session
							.get("programsSelected");
					if (selProgs != null) {
						String[] selProgsArr = selProgs.split(",");
						if (selProgsArr != null && docIdProgsList != null
								&& !docIdProgsList.isEmpty()) {
							for (String selString : selProgsArr) {
								for (String docString : docIdProgsList) {
									if ("MA".equals(selString)
											&& "Medicaid".equals(docString)) {
										progList.add("MA");
									}
									if ("FS".equals(selString)
											&& "SNAP".equals(docString)) {
										progList.add("FS");
									}
									if ("LIHEAP".equals(selString)
											&& "LIHEAP".equals(docString)) {
										progList.add("LIHEAP");
									}
									if ("TF".equals(selString)
											&& "TANF".equals(docString)) {
										progList.add("TF");
									}
									if ("CCAP".equals(selString)
											&& "CCAP".equals(docString)) {
										progList.add("CCAP");
									}
								}
							}
							if (!progList.isEmpty()) {
								if (progList.size() == 1) {
									progs = progs + progList.get(0);
								} else {
									progs = progs + progList.get(0);
									for (int i = 1; i < progList.size(); i++) {
										progs = progs + ","
												+ progList.get(i);
									}
								}
							}
						}
					}
					coCorrespondence.setAssistanceProgramCode(progs);
				}
				request.put("coRequest", coCorrespondence);
				putSessionValue(request, "coRequest", coCorrespondence);

				CoManualFieldsCargo[] fields = ((CoManualFieldsCollection) getSessionValue(
						request, "Results_collField")).getResults();
				CoManualFieldsCargo[] areas = ((CoManualFieldsCollection) getSessionValue(
						request, "Results_collArea")).getResults();
				if(null != request.get("manuallyGen") && !("false").equals(request.get("manuallyGen"))) {	
							if(null != request.get("noticeDocId") && ("NDHCN0052").equals((String)request.get("noticeDocId"))) {
							CoInterviewScheduledCollection addinfo = new CoInterviewScheduledCollection();
							DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 1);
				    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo");
				    		CoInterviewScheduledCollection insertColl1 = (CoInterviewScheduledCollection)resultsProcessor.getInsertCollection();
				    		request.put("Insert_data", insertColl1);
							log.log("correspondence", 6,
									"COMCSessionEJBBean - executeP - Preview- data save started for NDHCN0052 ");
							}
							if(null != request.get("noticeDocId") && ("NDHCN0053").equals((String)request.get("noticeDocId"))) {
								CoInterviewScheduledCollection addinfo = new CoInterviewScheduledCollection();
								DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 2);
					    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo");
					    		CoInterviewScheduledCollection insertColl1 = (CoInterviewScheduledCollection)resultsProcessor.getInsertCollection();
					    		request.put("Insert_data", insertColl1);
								log.log("correspondence", 6,
										"COMCSessionEJBBean - executeP - PReview- data save started for NDHCN0053 ");
								}
							if(null != request.get("noticeDocId") && ("NDHCUIN23").equals((String)request.get("noticeDocId"))) {
								CoManualAdditionalInfoCollection addinfo = new CoManualAdditionalInfoCollection();
								DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 3);
					    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoManualAdditionalInfoCargo");
					    		CoManualAdditionalInfoCollection insertColl1 = (CoManualAdditionalInfoCollection)resultsProcessor.getInsertCollection();
					    		request.put("Insert_data", insertColl1);
								log.log("correspondence", 6,
										"COMCSessionEJBBean - executeP - PReview- data save started for NDHCUIN23 ");
								}
							if(null != request.get("noticeDocId") && ("NDHCN0095").equals((String)request.get("noticeDocId"))) {
								CoHealthInsuranceCollection addinfo = new CoHealthInsuranceCollection();
								DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("CO513",params, 4);
					    		resultsProcessor.saveDynaTableData(addinfo, "gov.lanvotro.nextgen.common.cargo.custom.CoHealthInsuranceCargo");
					    		CoHealthInsuranceCollection insertColl1 = (CoHealthInsuranceCollection)resultsProcessor.getInsertCollection();
								request.put("Insert_data", insertColl1);
								log.log("correspondence", 6,
										"COMCSessionEJBBean - executeP - Preview - data save started for NDHCN0095 ");
								}
							if (null != request.get("noticeDocId")
									&& ("NDHCN0073")
											.equals((String) request
													.get("noticeDocId"))) {
								CoJobsGoodCauseCollection addinfo = new CoJobsGoodCauseCollection();
								DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
										"CO513", params, 5);
								resultsProcessor.saveDynaTableData(addinfo,
										"gov.lanvotro.nextgen.common.cargo.custom.CoJobsGoodCauseCargo");
								CoJobsGoodCauseCollection insertColl1 = (CoJobsGoodCauseCollection) resultsProcessor
										.getInsertCollection();
								request.put("Insert_data", insertColl1);
								log.log("correspondence", 6,
										"COMCSessionEJBBean - executeP - Preview - data save started for NDHCN0073 ");
							}
				if (((null != request.get("docId")
						&& ("NDHCN0067")
								.equals((String) request.get("docId"))))
						|| (null != request.get("noticeDocId")
								&& ("NDHCN0067")
										.equals((String) request.get("noticeDocId")))) {
					 CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.executeP ---------> Inside the if block for NDHCN0067 to save Dyna Table values into DB for Local Print");
					insertDynaDataForNDHCN0067(params, request);
					log.log("correspondence", 6,
							"COMCSessionEJBBean - executeP - Local Print - data save started for NDHCN0067 ");
				}
						
					if (null != request.get("noticeDocId")
								&& ("NDFSN0106").equals((String) request
										.get("noticeDocId"))) {
					
						TmITasks taskManager = TmTaskManager.getInstance();
						Map taskParams = new HashMap();
						TaskBO bo = new TaskBO();
						User userInfo;
						userInfo = getUserInfo(request);
						taskParams.put("CaseAppNumber", appNum);
						taskParams.put("IndvId", indvId);
						taskParams.put("TaskId", "371");
						taskParams.put("CompletedBy",
								bo.getEmployeeId(userInfo.getUserId()));
						taskManager.closeTasks(taskParams);
					}
						}
				
				// The print mode is chosen here. It is preview when checkPreviewRequest holds.
				// Otherwise, when the preview parameter is absent or not "true" in any case, a
				// positive coReqSeq means a pending request and zero or less means a fresh one. If
				// preview is "true" but checkPreviewRequest is false, no mode is set, status stays
				// false and the transaction is rolled back.
				boolean preview = false;
				boolean printFresh = false;
				boolean printPending = false;
				if (checkPreviewRequest(request)) {
					preview = true;
				} else {
					if ((request.get("preview") == null)
							|| (((request.get("preview")) != null))
							&& (!(((String) request.get("preview"))
									.equalsIgnoreCase("true")))) {
						long coReqSeq = coCorrespondence.getCoReqSeq();
						if (coReqSeq > 0) {
							printPending = true;
						} else {
							printFresh = true;
						}
					}
				}
				boolean status = false;
				if (preview) {
					if (mySessionCtx != null) {
					}

					status = manualCorrespondenceManager.generateCorrespondence(
							fields, areas, request);

					if (coCorrespondenceRequestFromSession != null) {
						request.put("coRequest",
								coCorrespondenceRequestFromSession);
						putSessionValue(request, "coRequest",
								coCorrespondenceRequestFromSession);

					}
				} else {
					// docId is taken before generation, so the NDMAELN13 checks use the notice
					// held before the session coRequest is reread.
					String docId = coCorrespondence.getDocId();
					// Fresh print. After generation, the sequence in the session coRequest decides
					// whether history is updated for local print. NDMAELN13 is excluded here and
					// handled only in the pending branch. Both sequences are then reset to 0, so
					// the next GenerateCo reading this coRequest takes the fresh path again.
					if (printFresh) {
						status = manualCorrespondenceManager
								.generateCorrespondence(fields, areas, request);
						coCorrespondence = (COCorrespondence) getSessionValue(
								request, "coRequest");
						long coReqSeq = coCorrespondence.getCoReqSeq();
						if (coReqSeq > 0) {
							if ((docId != null)
									&& !(docId.equalsIgnoreCase("NDMAELN13"))) {
								coDAOServices.updateRequestHistoryForLocalPrint(
										coReqSeq, coCorrespondence);
							}
						}
						coCorrespondence.setCoReqSeq(0L);
						coCorrespondence.setCoDetSeq(0L);
						request.put("coRequest", coCorrespondence);
						putSessionValue(request, "coRequest",
								coCorrespondence);
					} else if (printPending) {
						status = putSessionValueForPrintPending(request,
								manualCorrespondenceManager,
								coCorrespondence, fields, areas, status, docId);
						coCorrespondence = (COCorrespondence) getSessionValue(
								request, "coRequest");
						coDAOServices.updateDraftTrigger(coCorrespondence);
						long coReqSeq = coCorrespondence.getCoReqSeq();
						if (coReqSeq > 0) {
							if ((docId != null)
									&& (docId.equalsIgnoreCase("NDMAELN13"))) {
								coDAOServices.updateForNDMAELN13Pending(coReqSeq);
							}
						}
					}
				}

				// A false status from any generation path marks the container transaction for
				// rollback. This includes the case where no print mode was chosen.
				if (status == false) {
					mySessionCtx.setRollbackOnly();
				}
				String requestPageId = (String) request.get("REQUESTED_PAGE_ID");
				// REQUESTED_PAGE_ID is set to "" when no branch chose a page.
				if (null == requestPageId) {
					request.put("REQUESTED_PAGE_ID", "");
				}
				log.log("correspondence", 6,
						"COMCManualCorrespondenceSessionEJBBean - executeP - GENERATECO - timeTaken : "
						+ (System.currentTimeMillis() - startTimeGENERATECO));
			}
		} catch (GenericValidationException ve) {
			log.log("correspondence", 4,
					"COMCManualCorrespondenceSessionEJBBean - executeP - GENERATECO - GenericValidationException : "
					+ ve);
			request.put("REQUESTED_PAGE_ID", "COMCI");
			List errorCodeList = new ArrayList();
			// For CSC002 the validation error sends the user to COMDI, showing the session's
			// master collection in a dyna table, and returns at once. The finally block still
			// closes the connection, but the closing dyna table setup and the timing log are
			// skipped.
			if (("CSC002").equals((String) request.get("docId"))) {
				CoMasterCollection coMasterColl = new CoMasterCollection();
				coMasterColl = (CoMasterCollection) session
						.get("CoMasterCollForValidatingDoc");
				request.put("Results_coll", coMasterColl);

				if (coMasterColl != null && coMasterColl.getResultsSize() > 0) {
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
							"COMDI", params, 1);
					resultsProcessor.setDataForDynaTable(setDocName(coMasterColl));
				}
				setExceptionInfo(params, ve);
				request.put("REQUESTED_PAGE_ID", "COMDI");
				return params;
			}

			// SaveData failures always report 137. Other validation failures report the first code
			// carried by the exception, or 16376 when it carries none. Submit must be present,
			// since toString is called on it.
			if (((request.get("Submit").toString()).equals("SaveData"))) {
				setMessageCode((HashMap) request, "137");
			}

			else {
				errorCodeList = ve.getExceptionCode();
				if (!errorCodeList.isEmpty()) {
					setMessageCode((HashMap) request,
							(String) errorCodeList.get(0));
				} else {
					setMessageCode((HashMap) request, "16376");
				}

			}
			if (mySessionCtx != null) {
				mySessionCtx.setRollbackOnly();
			}
			coDAOServices.closeConnection();

		} catch (Exception e) {
			log.log("correspondence", 4,
					"COMCManualCorrespondenceSessionEJBBean - executeP - GENERATECO - Exception : "
					+ e);
			String errorCode = null;
			// Any other exception sends the user to COPDF, reports 137 for SaveData or 16376
			// otherwise, and marks the transaction for rollback.
			request.put("REQUESTED_PAGE_ID", "COPDF");
			if (((request.get("Submit").toString()).equals("SaveData"))) {
				if (errorCode == null) {
					errorCode = "137";
				}
				setMessageCode((HashMap) request, errorCode);
			}

			else {
				if (errorCode == null) {
					errorCode = "16376";
				}
				setMessageCode((HashMap) request, errorCode);
			}
			if (mySessionCtx != null) {
				mySessionCtx.setRollbackOnly();
			}
			coDAOServices.closeConnection();
			CoDebugger.debugException(e.getMessage(), e);
		} finally {
			coDAOServices.closeConnection();
		}

		// Load the dyna table while navigating between screens.
		if (!(("NDHCN0052")
				.equals((String) request.get("noticeDocId"))) 
				&& (!("NDHCN0053")
						.equals((String) request.get("noticeDocId")))
				&& (!("NDHCN0053")
						.equals((String) request.get("docId")))
				&& (!("NDHCUIN23")
						.equals((String) request.get("docId")))
				&& (!("NDHCUIN23")
						.equals((String) request.get("noticeDocId")))
				&& (!(("NDHCN0095")
						.equals((String) request.get("noticeDocId"))))
				&& (!(("NDHCN0095")
							.equals((String) request.get("docId"))))
				&& (!(("NDHCN0073")
						.equals((String) request.get("noticeDocId"))))
				&& (!(("NDHCN0073")
						.equals((String) request.get("docId"))))
				&& (!(("NDHCN0067")
						.equals((String) request.get("noticeDocId"))))
				&& (!(("NDHCN0067")
						.equals((String) request.get("docId"))))
				&& (!(("NDFSN125")
						.equals((String) request.get("noticeDocId"))))
				&& (!(("NDFSN125")
						.equals((String) request.get("docId"))))) {
			DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
					"CO513", params, 1);
			CoManualDataCollection coManualDataCollection = new CoManualDataCollection();
			if (coManualDataCollection != null) {
				resultsProcessor
						.setDataForDynaTable(coManualDataCollection);
			} else {
				resultsProcessor.setEmptyRecordsForDynaTable();
			}
		} else {
			log.log("correspondence", 6, "Notice Doc ID:"
					+ request.get("noticeDocId"));
		}

		log.log("correspondence", 6,
				"COMCSessionEJBBean - executeP - timeTaken : "
				+ (System.currentTimeMillis() - startTime));
		return params;
	}



}
