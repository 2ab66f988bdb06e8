/*
 * Builds a preview of a correspondence request from a map that holds requestScope and sessionScope
 * maps. preview cleans form input into request keys, keeps the coRequest COCorrespondence in the
 * framework session and then calls generateCorrespondence. generateCorrespondence first runs
 * saveFieldDataForPreview, which processes the request through initiateCorrespondence and
 * createRequest and then writes the manual field rows and any per-document table rows.
 * printPreviewCo then builds the document through a CoAssembler loaded by class name, and its
 * result becomes the PDF path. The fields newCorrespondence, pdfPath, retCargo and
 * sessionManagerBean are overwritten during each run and carry values between these calls.
 * Outcomes reach the caller only through request keys such as REQUESTED_PAGE_ID, MESSAGE_CODE and
 * PDF_PATH.
 */
package gov.lanvotro.nextgen.ejb.business.services.co.preview;

import com.priritra.common.objects.domain.TextDocument;

import gov.lanvotro.nextgen.co.util.COChildSupportUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.common.bo.CoAssembler;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.ManualCorrespondenceManager;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoDocumentRecipientCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualFieldsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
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
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgramCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoRequestGenerator;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.FwDataElementListCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwDataElementListCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.session.manager.SessionManagerBean;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.FwSession;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.SessionHandler;
import gov.lanvotro.nextgen.framework.util.User;
import gov.lanvotro.nextgen.framework.util.sessionValue;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreviewNoticesManager {

	static ILog log = CoDebugger.getLogger();

	/**
	 * Log tag used only by setExceptionInfo when attaching the answer map to a validation
	 * exception fails.
	 */
	private static final String STRLITERALSETEXCEPTNINFO = "setExceptionInfo";
	/**
	 * Replaced by setRetCargo each time printPreviewCo gets a document back, built from the
	 * request object and its request and detail sequence numbers.
	 */
	private VCoRequestCargo retCargo = null;
	private CoDocumentRecipientCargo coDocumentRecipientCargo = null;
	/**
	 * Set only inside initiateCorrespondence and read by saveFieldDataForPreview to choose between
	 * insert and update. It is assigned only when the history or draft switch matches, so on other
	 * calls it keeps the value from an earlier call on the same instance.
	 */
	private boolean newCorrespondence;
	/**
	 * Holds the text returned by the assembler's genarateDocument; generateCorrespondence copies
	 * it into the request under PDF_PATH.
	 */
	private String pdfPath;

	public String getPdfPath() {
		return pdfPath;
	}

	/**
	 * Shared by generateCorrespondence, initiateCorrespondence, createRequest and
	 * getNextWorkingDay1, each of which closes its connection in a finally block. preview works
	 * with its own local instance of the same name.
	 */
	private CoDAOServices coDAOServices = new CoDAOServices();

	/**
	 * Reassigned by getSession on every session read or write, so it always refers to the handle
	 * from the most recent access.
	 */
	private SessionManagerBean sessionManagerBean = null;

	public PreviewNoticesManager() {
		if (coDocumentRecipientCargo == null) {
			coDocumentRecipientCargo = new CoDocumentRecipientCargo();
		}

	}

	private void setPdfPath(String pdfPath) {
		this.pdfPath = pdfPath;
	}

	/**
	 * Every path returns the same aMap that was passed in; results are written into its request
	 * map. A GenericValidationException for docId CSC002 returns early with page COMDI. Other
	 * validation errors set page COMCI and a message code. Any other exception sets page COPDF
	 * with code 16376. Work done before the try block is not covered by these handlers, so a
	 * failure there propagates to the caller.
	 */
	public Map preview(Map aMap) throws ApplicationException, FrameworkException, Exception {

		long startTime = System.currentTimeMillis();
		log.log("correspondence", 6, "PreviewNoticesManager - preview - started");

		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");

		// NavRequestFlag is copied from the session NAVIGATIONFLAG into the request, because the
		// COVPD checks later in preview read it from the request map.
		putSessionValue(request, "ACTION_FOR_TRACKING_NEXT", request.get("ACTION"));
		request.put("NavRequestFlag", getSessionValue(request, "NAVIGATIONFLAG"));

		COCorrespondence coCorrespondenceRequestFromSession = null;

		// Notes are encoded once here and written back. When caseNotesText is absent the key is
		// set to null. saveFieldDataForPreview later moves this text into the notes of the last
		// manual data entry.
		String notes = (String) request.get("caseNotesText");
		if (null != notes) {
			notes = CONoticeUtility.encodeCharacters(notes);
		} else {
			log.log("correspondence", 6, "No CaseNotesText obtained from request");
		}
		request.put("caseNotesText", notes);

		// Flag the notice as 1605Manual
		if ("NOD003".equals((String) request.get("docId"))) {
			request.put("1605Manual", "Y");
		}

		// appNum is parsed with Long.parseLong before the try block. A non-numeric value therefore
		// throws NumberFormatException straight out of preview and is not turned into a message.
		String appNum = (String) session.get("caseAppNumForValidatingDoc");
		VDcCaseIndvProgramCollection vDcCaseIndvProgramColl = new VDcCaseIndvProgramCollection();
		VDcCaseIndvProgramCargo[] vdcCargos = null;
		// NDHCMNN10 - load the case individuals into "IndvList"
		if ("NDHCMNN10".equals((String) request.get("docId"))) {
			// The flag is set for every request, Y for NDHCN10 and N otherwise, so a stale value
			// from an earlier request cannot remain. The individual list is loaded only when the
			// session has a case number.
			request.put("NDHCMNN10_POSSIBLE_EARNED_RIGHTS", "Y");
			if (appNum != null) {
				vDcCaseIndvProgramColl.getCargo().setT1CaseNum(Long.parseLong(appNum));
				ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
				vdcCargos = mcManager.searchCaseNumber(vDcCaseIndvProgramColl);
				vDcCaseIndvProgramColl.setResults(vdcCargos);
				request.put("IndvList", vDcCaseIndvProgramColl);
			}
		} else {
			request.put("NDHCMNN10_POSSIBLE_EARNED_RIGHTS", "N");
		}

		// NDCCAP71 - load the case children into "Children_List"
		if ("NDCCAP71".equals((String) request.get("docId"))
				|| "NDCCAP71".equals((String) request.get("noticeDocId"))) {

			request.put("NDCCN0071_Payment_Notification_Client", "Y");
			if (appNum != null) {
				VDcCaseIndvDetailsCollection vDcCaseIndvDetailsColl = new VDcCaseIndvDetailsCollection();
				ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
				VDcCaseIndvDetailsCargo[] cldCargos = mcManager.getCaseChildrenIndvs(Long.parseLong(appNum));
				vDcCaseIndvDetailsColl.setResults(cldCargos);
				request.put("Children_List", vDcCaseIndvDetailsColl);
			}
		} else {
			request.put("NDCCN0071_Payment_Notification_Client", "N");
		}

		// Selected children names, separated by ","
		Object childrenRef = request.get("childrenName_array");
		String[] childrenRefIndvs = null;
		StringBuilder childrenNames = new StringBuilder();

		// A multi-valued selection is joined with commas and no trailing comma, so
		// ["Ann","Ben","Cy"] gives "Ann,Ben,Cy". A single value is stored as it is. A missing or
		// other-typed value leaves childrenName untouched.
		if (childrenRef != null && childrenRef instanceof String[]) {
			childrenRefIndvs = (String[]) childrenRef;
			for (int i = 0; i < childrenRefIndvs.length; i++) {
				if (i == (childrenRefIndvs.length - 1)) {
					childrenNames.append(childrenRefIndvs[i]);
				} else {
					childrenNames.append(childrenRefIndvs[i].concat(","));
				}
			}
			request.put("childrenName", childrenNames.toString());

		} else if (childrenRef != null && childrenRef instanceof String) {
			String childname = (String) childrenRef;
			request.put("childrenName", childname);
		}

		// Selected attachments, separated by ","
		Object attachments = request.get("attachment_array");
		String[] attachmentId = null;
		StringBuilder attachmentNames = new StringBuilder();

		// Same join rule as the children names: ["A1","B2"] becomes "A1,B2" under NoticeAttachment
		// and a lone string is copied unchanged.
		if (attachments != null && attachments instanceof String[]) {
			attachmentId = (String[]) attachments;
			for (int i = 0; i < attachmentId.length; i++) {
				if (i == (attachmentId.length - 1)) {
					attachmentNames.append(attachmentId[i]);
				} else {
					attachmentNames.append(attachmentId[i].concat(","));
				}
			}
			request.put("NoticeAttachment", attachmentNames.toString());

		} else if (attachments != null && attachments instanceof String) {
			String attachment = (String) attachments;
			request.put("NoticeAttachment", attachment);
		}

		String temp = "";
		// Build "cin-prog|prog#comment|," list of individuals and their programs
		Object ref = request.get("cin_array");
		String[] refIndvs = null;
		// A lone cin value arrives as a String rather than a String[] and is wrapped in a
		// one-element array, so one loop serves both shapes.
		if (ref != null && ref instanceof String[]) {
			refIndvs = (String[]) ref;
		} else if (ref != null) {
			refIndvs = new String[1];
			refIndvs[0] = (String) ref;
		}

		if (refIndvs != null) {
			for (String s : refIndvs) {
				temp += s + "-";
				Object pgms = request.get(s.concat("_array"));

				String[] indvPgms = null;
				if (pgms != null && pgms instanceof String[]) {
					indvPgms = (String[]) pgms;

					for (String st : indvPgms) {
						temp += st;
						if ("OTH".equals(st)) {

							Object othComments = request.get("otherElig_".concat(s));
							String c = "";
							if (othComments != null) {
								c = (String) othComments;
								temp += "#" + c;
							}
						}
						temp += "|";
					}

				} else {
					// This branch handles a single program sent as a plain String. It appends that
					// program with the same OTH comment rule and trailing "|" as the array branch.
					// When nothing is sent for the id, only the id and "-" remain.
					if (ref != null) {
						indvPgms = new String[1];
						if (pgms != null) {
							indvPgms[0] = (String) pgms;
							temp += indvPgms[0];
							if (indvPgms != null) {
								if (indvPgms[0] != null) {
									if ("OTH".equals(indvPgms[0])) {
										Object othComments = request.get("otherElig_".concat(s));
										String c = "";
										if (othComments != null) {
											c = (String) othComments;
											temp += "#" + c;
										}
									}
								}
							}
							temp += "|";
						}
					}
				}

				// Every individual ends with a comma, including the last one, so the label always
				// ends in "," when any id was given.
				temp += ",";

			}

			// EmptyLabel is written only when at least one cin value was present; otherwise any
			// earlier value stays in the request.
			request.put("EmptyLabel", temp);

		}

		// The connection opened here serves only the office employee lookups through getMOCargos.
		// It is closed in the finally block at the end of preview.
		CoDAOServices coDAOServices = new CoDAOServices();
		coDAOServices.setConnection();
		MoEmployeesCargo[] moCargos = null;

		log.isLoggable("correspondence", 7);

		try {
			// This runs first so that a CSC002 request whose primary member fails the assistance
			// check stops before the session request is touched or anything is saved.
			validateCorrespondences(request, aMap);

			// pop is checked before FWPOPUP. The session coRequest is marked as a manual
			// correspondence and stored back only when the flag is exactly "Y" and a request
			// exists.
			if (request.get("pop") != null || request.get("FWPOPUP") != null) {
				String popupFlag = (String) request.get("pop");
				if (popupFlag == null) {
					popupFlag = (String) request.get("FWPOPUP");
				}
				COCorrespondence dcCoRequest = (COCorrespondence) getSessionValue(request, "coRequest");
				// Preview from a popup is treated as a manual correspondence
				if (popupFlag != null && "Y".equals(popupFlag)) {
					if (dcCoRequest != null) {
						CoDebugger.debugInformation("PreviewNoticesManager.popupFlag : Y");
						dcCoRequest.setManualCorrespondence(true);
						putSessionValue(request, "coRequest", dcCoRequest);
					}
				}
			}

			MoEmployeesCollection moEmployeesColl = new MoEmployeesCollection();
			String sLosingOffNum = (String) request.get("LosingOffice");
			String sGainingOffNum = (String) request.get("GainingOffice");
			// This has to run before the office lookups and before the NOD003 handling below. It
			// fills comments and caseInformation from the stored request when the form did not
			// send them, and records the provider id for page CO160.
			getMiscParams(request);

			// The gaining office wins over the losing office, and "X" on either side skips the
			// lookup. OfficeSwitch must be present whenever a gaining or losing office other than
			// X is sent, because it is compared without a null check. Both branches send the user
			// to page COEMP with the employee list under Results_coll.
			if (sGainingOffNum != null && !sGainingOffNum.equals("X")
					&& ((String) request.get("OfficeSwitch")).equals("G")) {
				moCargos = getMOCargos(coDAOServices, sGainingOffNum);
				moEmployeesColl.setResults(moCargos);
				request.put("FieldName", "GainingAdvisor");
				request.put("Results_coll", moEmployeesColl);
				request.put("REQUESTED_PAGE_ID", "COEMP");
			} else {
				if (sLosingOffNum != null && !sLosingOffNum.equals("X")
						&& ((String) request.get("OfficeSwitch")).equals("L")) {

					moCargos = getMOCargos(coDAOServices, sLosingOffNum);
					moEmployeesColl.setResults(moCargos);
					request.put("FieldName", "LosingAdvisor");
					request.put("Results_coll", moEmployeesColl);
					request.put("REQUESTED_PAGE_ID", "COEMP");

				}
			}

			long startTimeGENERATECO = System.currentTimeMillis();

			log.log("correspondence", 6,
					"PreviewNoticesManager - executeP - GENERATECO - started");
			// The four field lists are copied from session into the request.
			// saveFieldDataForPreview reads the Fw lists from the request, while preview reads the
			// plain field and area lists from the session below.
			request.put("Results_collField", getSessionValue(request, "Results_collField"));
			request.put("Results_collArea", getSessionValue(request, "Results_collArea"));
			request.put("Results_collFieldFw", getSessionValue(request, "Results_collFieldFw"));
			request.put("Results_collAreaFw", getSessionValue(request, "Results_collAreaFw"));
			// The session must hold a coRequest at this point. It is dereferenced without a check
			// a few lines below, and a missing one ends in the general catch with page COPDF.
			COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(request, "coRequest");

			// to set the assistance program code in COCorrespondence for
			// document program search
			String docIdProgs = "";
			// The program list comes from the NOTICES reference table first. The FORMS table is
			// consulted only when NOTICES returns an empty string.
			if (null != (String) request.get("noticeDocId")) {
				docIdProgs = FwReferenceTableManager.getValueByColumn(true, "NOTICES",
						(String) request.get("noticeDocId"), "Program");
				if ("".equals(docIdProgs)) {
					docIdProgs = FwReferenceTableManager.getValueByColumn(true, "FORMS",
							(String) request.get("noticeDocId"), "Program");
				}
			}
			String[] docIdProgsArr = null;
			List<String> docIdProgsList = null;

			// The value is split on bare commas, so "Medicaid,SNAP" yields ["Medicaid","SNAP"]. An
			// entry with a leading space, such as " SNAP", would not match the exact comparisons
			// below.
			if (docIdProgs != null) {
				docIdProgsArr = docIdProgs.split(",");
				docIdProgsList = Arrays.asList(docIdProgsArr);
			}

			/*
			 * Only for manually generated correspondence: the programs found
			 * both in the document program list from the reference table and
			 * in the user selected program list are set to the
			 * COCorrespondence "assistanceProgramCode"; with no match it is set
			 * to an empty string.
			 */
			if (coCorrespondence.getIsManualyGenerated()) {
				String progs = "";
				List<String> progList = new ArrayList<String>();
				String selProgs = (String) session.get("programsSelected");

				// Output follows the order of the selected programs. For example, programsSelected
				// "FS,MA,TF" against ["Medicaid","SNAP"] gives "FS,MA". A program repeated in the
				// selection is repeated in the result. With no match, or no selection, the code is
				// set to an empty string.
				if (selProgs != null) {
					String[] selProgsArr = selProgs.split(",");
					if (selProgsArr != null && docIdProgsList != null && !docIdProgsList.isEmpty()) {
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
								progs += progList.get(0);
							} else {
								progs += progList.get(0);
								for (int i = 1; i < progList.size(); i++) {
									progs += "," + progList.get(i);
								}
							}
						}
					}
				}
				coCorrespondence.setAssistanceProgramCode(progs);
			}

			// Coming from COVPD: set coReqSeq = holdCoReqSeq
			String navRequestFlag = (String) request
					.get("NavRequestFlag");
			// When returning from COVPD with a saved hold sequence, that sequence becomes the
			// current request sequence again before generation.
			if (null != navRequestFlag && "COVPD".equals(navRequestFlag) && coCorrespondence.getHoldCOReqSeq()!=0) {
				CoDebugger.debugInformation(
						"PreviewNoticesManager.navRequestFlag : " + navRequestFlag);
				CoDebugger.debugInformation(
						"PreviewNoticesManager.coCorrespondence.getHoldCOReqSeq() : "
								+ coCorrespondence.getHoldCOReqSeq());
				coCorrespondence.setCoReqSeq(coCorrespondence.getHoldCOReqSeq());
			}

			CoDebugger.debugInformation(
					"PreviewNoticesManager.getCoReqSeq :" + coCorrespondence.getCoReqSeq());
			CoDebugger.debugInformation("PreviewNoticesManager.getCaseAppNumber :"
					+ coCorrespondence.getCaseAppNumber());
			CoDebugger
					.debugInformation("PreviewNoticesManager.getProviderId :" + coCorrespondence.getProviderId());

			// These values hold while saveFieldDataForPreview and initiateCorrespondence run.
			// generateCorrespondence switches the draft switch to 'Y' only after the save step.
			coCorrespondence.setActionValue("GenerateCo");
			coCorrespondence.setDraftSwitch('N');
			coCorrespondence.setIsModeLocalPrint('Y');
			// Setting AppealId to misc Parameter

			if (request.get("AppealId") != null && !(request.get("AppealId").toString().length() == 0)) {

				coCorrespondence.setMiscParameters(((String) request.get("AppealId")).trim());
			} else if (request.get("AppealId") != null) {

				coCorrespondence.setMiscParameters((String) request.get("AppealId"));

			}

			// NOD003: comments and hearing date go to misc parameters, case
			// information to the reason code list
			if ("NOD003".equals((String) request.get("docId"))) {
				String comments = (String) request.get("comments");
				if (comments != null) {
					comments = comments.replace('*', ' ');
				}
				request.put("comments", comments);
				coCorrespondence.setMiscParameters((String) request.get("comments") + "|"
						+ (String) request.get("hearingDate"));
				String caseInfo = (String) request.get("caseInformation");
				if (caseInfo != null) {
					caseInfo = caseInfo.replace('*', ' ');
				}
				request.put("caseInformation", caseInfo);
				coCorrespondence.setReasonCdList((String) request.get("caseInformation"));
			}

			// The updated request goes to both scopes. generateCorrespondence and
			// saveFieldDataForPreview read coRequest from the request map, and later calls read it
			// from the session.
			request.put("coRequest", coCorrespondence);
			putSessionValue(request, "coRequest", coCorrespondence);

			// Both session values must be CoManualFieldsCollection instances. Their result arrays
			// decide how many manual data entries saveFieldDataForPreview builds.
			CoManualFieldsCargo[] fields = ((CoManualFieldsCollection) getSessionValue(request, "Results_collField"))
					.getResults();
			CoManualFieldsCargo[] areas = ((CoManualFieldsCollection) getSessionValue(request, "Results_collArea"))
					.getResults();

			// For manually generated requests, each of these notice IDs reads table CO513 with its
			// own index, from 1 to 7, through DynaTableResultsProcessor. The rows are parked in
			// the request as Insert_data, plus Delete_data and Update_data for NDHCN0067 and
			// NDFSN125. saveFieldDataForPreview writes them once the request sequence is known.
			// The IDs differ, so at most one block runs.
			if (coCorrespondence.getIsManualyGenerated()) {
				if (null != request.get("noticeDocId")
						&& "NDHCN0052"
								.equals(
										(String) request.get("noticeDocId"))) {

					CoInterviewScheduledCollection addinfo = new CoInterviewScheduledCollection();
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
							"CO513", aMap, 1);
					resultsProcessor.saveDynaTableData(addinfo,
							"gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo");
					CoInterviewScheduledCollection insertColl = (CoInterviewScheduledCollection) resultsProcessor
							.getInsertCollection();
					request.put("Insert_data", insertColl);
					log.log("correspondence", 6,
							"COMCSessionEJBBean - executeP - Preview- data save started for NDHCN0052 ");

				}

				if (null != request.get("noticeDocId")
						&& "NDHCN0053"
								.equals(
										(String) request.get("noticeDocId"))) {

					CoInterviewScheduledCollection addinfo = new CoInterviewScheduledCollection();
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
							"CO513", aMap, 2);
					resultsProcessor.saveDynaTableData(addinfo,
							"gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo");
					CoInterviewScheduledCollection insertColl = (CoInterviewScheduledCollection) resultsProcessor
							.getInsertCollection();
					request.put("Insert_data", insertColl);
					log.log("correspondence", 6,
							"COMCSessionEJBBean - executeP - PReview- data save started for NDHCN0053 ");

				}

				if (null != request.get("noticeDocId")
						&& "NDHCUIN23"
								.equals(
										(String) request.get("noticeDocId"))) {

					CoManualAdditionalInfoCollection addinfo = new CoManualAdditionalInfoCollection();
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
							"CO513", aMap, 3);
					resultsProcessor.saveDynaTableData(addinfo,
							"gov.lanvotro.nextgen.common.cargo.custom.CoManualAdditionalInfoCargo");
					CoManualAdditionalInfoCollection insertColl = (CoManualAdditionalInfoCollection) resultsProcessor
							.getInsertCollection();
					request.put("Insert_data", insertColl);
					log.log("correspondence", 6,
							"COMCSessionEJBBean - executeP - PReview- data save started for NDHCUIN23 ");

				}

				if (null != request.get("noticeDocId")
						&& "NDHCN0095"
								.equals(
										(String) request.get("noticeDocId"))) {
					CoHealthInsuranceCollection addinfo = new CoHealthInsuranceCollection();
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
							"CO513", aMap, 4);
					resultsProcessor.saveDynaTableData(addinfo,
							"gov.lanvotro.nextgen.common.cargo.custom.CoHealthInsuranceCargo");
					CoHealthInsuranceCollection insertColl = (CoHealthInsuranceCollection) resultsProcessor
							.getInsertCollection();
					request.put("Insert_data", insertColl);
					log.log("correspondence", 6,
							"COMCSessionEJBBean - executeP - Save Draft - data save started for NDHCN0095 ");

				}

				// Save Detailed List of Jobs,Date Jobs Found to Good Cause
				// details
				if (null != request.get("noticeDocId")
						&& "NDHCN0073"
								.equals(
										(String) request.get("noticeDocId"))) {
					CoJobsGoodCauseCollection addinfo = new CoJobsGoodCauseCollection();
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
							"CO513", aMap, 5);
					resultsProcessor.saveDynaTableData(addinfo,
							"gov.lanvotro.nextgen.common.cargo.custom.CoJobsGoodCauseCargo");
					CoJobsGoodCauseCollection insertColl = (CoJobsGoodCauseCollection) resultsProcessor
							.getInsertCollection();
					request.put("Insert_data", insertColl);
					log.log("correspondence", 6,
							"COMCSessionEJBBean - executeP - Preview - data save started for NDHCN0073 ");

				}

				// Save Relative Decisions details
				if (null != request.get("noticeDocId")
						&& "NDHCN0067"
								.equals(
										(String) request.get("noticeDocId"))) {

					CoDebugger.debugInformation(
							"PreviewNoticeManager.preview ---------> Inside the if block for NDHCN0067 to save Dyna Table values");
					CoRelativeDecisionCollection addinfo = new CoRelativeDecisionCollection();
					// Unlike the insert-only blocks above, this one passes the session collection
					// relativeDecisionColl to saveDynaTableData and takes insert, delete and
					// update collections from the processor.
					addinfo = (CoRelativeDecisionCollection) getSessionValue(request,
							"relativeDecisionColl");
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
							"CO513", aMap, 6);
					resultsProcessor.saveDynaTableData(addinfo,
							"gov.lanvotro.nextgen.common.cargo.custom.CoRelativeDecisionCargo");

					CoRelativeDecisionCollection insertColl = (CoRelativeDecisionCollection) resultsProcessor
							.getInsertCollection();
					CoRelativeDecisionCollection deleteColl = (CoRelativeDecisionCollection) resultsProcessor
							.getDeleteCollection();
					CoRelativeDecisionCollection updateColl = (CoRelativeDecisionCollection) resultsProcessor
							.getUpdateCollection();

					request.put("Insert_data", insertColl);
					request.put("Delete_data", deleteColl);
					request.put("Update_data", updateColl);

					log.log("correspondence", 6,
							"PreviewNoticeManager - preview - Preview - data save started for NDHCN0067 ");

				}

				// Save NDFSN125_NOTICE_OF_MATCH_RESULTS details
				if (null != request.get("noticeDocId")
						&& "NDFSN125".equals(
								(String) request.get("noticeDocId"))) {

					CoDebugger.debugInformation(
							"PreviewNoticeManager.preview ---------> Inside the if block for NDFSN125 to save Dyna Table values");
					CoNoticeOfMatchCollection addinfo = new CoNoticeOfMatchCollection();
					// This follows the same pattern as NDHCN0067, using the session collection
					// noticeOfMatchColl and CO513 index 7.
					addinfo = (CoNoticeOfMatchCollection) getSessionValue(request, "noticeOfMatchColl");
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
							"CO513", aMap, 7);
					resultsProcessor.saveDynaTableData(addinfo,
							"gov.lanvotro.nextgen.common.cargo.custom.CoNoticeOfMatchCargo");

					CoNoticeOfMatchCollection insertColl = (CoNoticeOfMatchCollection) resultsProcessor
							.getInsertCollection();
					CoNoticeOfMatchCollection deleteColl = (CoNoticeOfMatchCollection) resultsProcessor
							.getDeleteCollection();
					CoNoticeOfMatchCollection updateColl = (CoNoticeOfMatchCollection) resultsProcessor
							.getUpdateCollection();

					request.put("Insert_data", insertColl);
					request.put("Delete_data", deleteColl);
					request.put("Update_data", updateColl);

					log.log("correspondence", 6,
							"PreviewNoticeManager - preview - Preview - data save started for NDFSN125 ");

				}
			}

			CoDebugger.debugInformation(
					"PreviewNoticesManager.getCoReqSeq :" + coCorrespondence.getCoReqSeq());
			CoDebugger.debugInformation("PreviewNoticesManager.getCaseAppNumber :"
					+ coCorrespondence.getCaseAppNumber());
			CoDebugger
					.debugInformation("PreviewNoticesManager.getProviderId :" + coCorrespondence.getProviderId());

			// The returned status is logged only. Failures that matter reach the catch blocks
			// below as exceptions.
			boolean status = generateCorrespondence(fields, areas, request);

			log.log("correspondence", 6,
					"PreviewNoticesManager - generateCorrespondence response - " + status);

			CoDebugger.debugInformation(
					"PreviewNoticesManager.getCoReqSeq :" + coCorrespondence.getCoReqSeq());
			CoDebugger.debugInformation("PreviewNoticesManager.getCaseAppNumber :"
					+ coCorrespondence.getCaseAppNumber());
			CoDebugger
					.debugInformation("PreviewNoticesManager.getProviderId :" + coCorrespondence.getProviderId());

			long holdCOReqSeq = coCorrespondence.getHoldCOReqSeq();
			log.log("correspondence", 6,
					"PreviewNoticesManager - holdCOReqSeq - " + holdCOReqSeq);
			log.log("correspondence", 6,
					"PreviewNoticesManager - request - " + request.get("NavRequestFlag"));

			// setHoldCoRequestSeq only acts for COVPD when no hold sequence is set yet. It fills
			// the hold sequence from the reprint source or from the current sequence.
			coCorrespondence = setHoldCoRequestSeq(coCorrespondence,
					(String) request.get("NavRequestFlag"), holdCOReqSeq);

			// The request is stored back into the request map and the session with both request
			// and recipient sequences set to 0.
			coCorrespondence.setCoReqSeq(0);

			coCorrespondence.setCoRptSeq(0);

			request.put("coRequest", coCorrespondence);
			putSessionValue(request, "coRequest", coCorrespondence);

			if (coCorrespondenceRequestFromSession != null) {
				request.put("coRequest", coCorrespondenceRequestFromSession);
				putSessionValue(request, "coRequest", coCorrespondenceRequestFromSession);
			}

			coCorrespondenceRequestFromSession = (COCorrespondence) getSessionValue(request, "coRequest");
			if (coCorrespondenceRequestFromSession.getCoReqSeq() > 0) {
				coDAOServices.updateDraftTrigger(coCorrespondenceRequestFromSession);
			}

			// REQUESTED_PAGE_ID is set here only when no earlier step chose a page, such as COEMP
			// from an office lookup, so the key is never left null on success.
			String requestPageId = (String) request.get("REQUESTED_PAGE_ID");
			if (requestPageId == null) {
				request.put("REQUESTED_PAGE_ID", "");
			}
			log.log("correspondence", 6,
					"PreviewNoticesManager - preview - GENERATECO - timeTaken : "
							+ (System.currentTimeMillis() - startTimeGENERATECO));
		} catch (GenericValidationException ve) {
			// Validation failures default to page COMCI. CSC002 replaces this with COMDI in its
			// own branch.
			request.put("REQUESTED_PAGE_ID", "COMCI");

			List errorCodeList = new ArrayList();
			if ("CSC002".equals((String) request.get("docId"))) {
				CoMasterCollection coMasterColl = new CoMasterCollection();
				// For CSC002 the stored master list is shown again. Document names containing "/"
				// are rewritten by setDocName before they feed the COMDI dynamic table. The early
				// return still runs the finally block, so the connection is closed.
				coMasterColl = (CoMasterCollection) session.get("CoMasterCollForValidatingDoc");
				request.put("Results_coll", coMasterColl);

				if (coMasterColl != null && coMasterColl.getResultsSize() > 0) {
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("COMDI", aMap, 1);
					resultsProcessor.setDataForDynaTable(setDocName(coMasterColl));
				}
				setExceptionInfo(aMap, ve);
				request.put("REQUESTED_PAGE_ID", "COMDI");
				return aMap;
			} else {
				// Only the first exception code is shown. An empty list falls back to code 16376.
				errorCodeList = ve.getExceptionCode();
				if (!errorCodeList.isEmpty()) {
					setMessageCode(((HashMap) request), (String) errorCodeList.get(0));
				} else {
					setMessageCode(((HashMap) request), "16376");
				}
			}

		} catch (Exception e) {
			String errorCode = null;
			// Any other failure, including a missing session value or a failed save, lands on page
			// COPDF with message 16376. The exception is only logged.
			request.put("REQUESTED_PAGE_ID", "COPDF");

			if (errorCode == null) {
				errorCode = "16376";
			}
			setMessageCode(((HashMap) request), errorCode);
			CoDebugger.debugException(e.getMessage(), e);
		} finally {
			// A failure while closing the connection is logged and does not replace the result
			// already written into the request.
			try {
				coDAOServices.closeConnection();
			} catch (Exception e) {

				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		log.log("correspondence", 6,
				"PreviewNoticesManager - preview - timeTaken : " + (System.currentTimeMillis() - startTime));
		return aMap;
	}

	/**
	 * This acts only for COVPD when no hold sequence exists. The sequence returned by
	 * CONoticeUtility.getCoReqSeqForReprint is used when it is positive; otherwise the current
	 * sequence is used. For example, a current 500 with a reprint result "420" holds 420, while
	 * "0" holds 500. A non-numeric result throws NumberFormatException. The same object is changed
	 * and returned.
	 */
	public static COCorrespondence setHoldCoRequestSeq(COCorrespondence coCorrespondence, String navRequestFlag,
			long holdCOReqSeq) {
		if ("COVPD".equals(navRequestFlag) && holdCOReqSeq == 0) {
			long origCoReqSeq = Long
					.parseLong(CONoticeUtility.getCoReqSeqForReprint(coCorrespondence.getCoReqSeq()));
			if (origCoReqSeq > 0) {
				coCorrespondence.setHoldCOReqSeq(origCoReqSeq);
			} else {
				coCorrespondence.setHoldCOReqSeq(coCorrespondence.getCoReqSeq());
			}

		}
		return coCorrespondence;
	}

	/**
	 * The cargos are changed in place, so "A/B" becomes "A&&&B", and the same collection is
	 * returned. Each cargo must have a non-null document name.
	 */
	private CoMasterCollection setDocName(CoMasterCollection coll) {
		for (CoMasterCargo coMasterCargo : coll.getResults()) {
			String docName = null;
			if (coMasterCargo.getDocName().contains("/")) {
				docName = coMasterCargo.getDocName().replace("/", "&&&");
				coMasterCargo.setDocName(docName);
			}
		}
		return coll;

	}

	/**
	 * to obtain misc. parameter from the coCorrespondence for NOD003 and to
	 * update the provider id for page CO160
	 * 
	 * @param request
	 */
	private void getMiscParams(Map request) {
		// Every exception here is logged and swallowed, so preview continues even when the session
		// cannot be read.
		try {
			COCorrespondence cOCorrespondence = (COCorrespondence) getSessionValue(request, "coRequest");
			if (null != cOCorrespondence) {
				if ("NOD003".equals(request.get("docId"))) {
					// comments is filled only when the form sent no hearingDate. It receives the
					// whole stored misc parameter string, separator included, with asterisks
					// turned into spaces.
					if (null != cOCorrespondence.getMiscParameters()
							&& null == request.get("hearingDate")) {
						String comments = cOCorrespondence.getMiscParameters();
						if (comments != null) {
							comments = comments.replace('*', ' ');
						}
						request.put("comments", comments);

					}
					if (null != cOCorrespondence.getReasonCdList()
							&& null == request.get("caseInformation")) {
						String caseInfo = cOCorrespondence.getReasonCdList();
						if (caseInfo != null) {
							caseInfo = caseInfo.replace('*', ' ');
						}
						request.put("caseInformation", caseInfo);

					}
				}

				// On page CO160 a provider id sent by the form is written to request history
				// through updateProviderIdToMiscParms. Any id is written as long as it is not
				// null, including an empty one.
				String pageId = (String) request.get("PAGE_ID");
				if (null != pageId && pageId.equals("CO160")) {
					String providerId = (String) request
							.get("medicalServicesProviderIDText");
					if (providerId != null) {
						updateProviderIdToMiscParms(cOCorrespondence, providerId);
					}
				}
			}

		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
	}

	/**
	 * History rows are looked up with findByReqSeq using the request's current sequence, and only
	 * the first row is changed: action code 'B', misc parameters set to the trimmed provider id,
	 * and activate set to NORMAL. No row means nothing is written, and failures are logged only.
	 */
	protected void updateProviderIdToMiscParms(COCorrespondence cOCorrespondence, String providerId) {
		long startTime = System.currentTimeMillis();
		log.log("correspondence", 6,
				"PreviewNoticesManager - updateProviderIdToMiscParms - started");
		long reqSeq = cOCorrespondence.getCoReqSeq();
		String provider = providerId.trim();
		CoRequestHistoryCargo coRequestHistoryCargo = new CoRequestHistoryCargo();
		CoRequestHistoryCollection coRequestHistoryCollection = new CoRequestHistoryCollection();

		Object[] objParams = new Object[1];
		CoRequestHistoryCargo[] coRequestHistoryCargos = null;

		coRequestHistoryCargo.setCoReqSeq(reqSeq);
		objParams[0] = coRequestHistoryCargo;
		try {
			coRequestHistoryCargos = (CoRequestHistoryCargo[]) coRequestHistoryCollection
					.select("findByReqSeq", objParams);
			if (coRequestHistoryCargos != null && coRequestHistoryCargos.length > 0) {
				coRequestHistoryCargos[0].setActionCd('B');
				coRequestHistoryCargos[0].setMiscParms(provider);
				coRequestHistoryCargos[0].setActivate("NORMAL");
				coRequestHistoryCollection.setResults(coRequestHistoryCargos);
				coRequestHistoryCollection.setCargo(coRequestHistoryCargos[0]);
				coRequestHistoryCollection.update();
			}
		} catch (Exception ex) {
			CoDebugger.debugException(ex.getMessage(), ex);
		}
		log.log("correspondence", 6,
				"PreviewNoticesManager - updateProviderIdToMiscParms - timeTaken : "
						+ (System.currentTimeMillis() - startTime));
	}

	/**
	 * The office number is trimmed before the lookup. A CoException yields an empty array, so the
	 * employee page still gets a collection with zero results.
	 */
	private MoEmployeesCargo[] getMOCargos(CoDAOServices coDAOServices, String sGainingOffNum) {
		MoEmployeesCargo[] moCargos;
		try {
			moCargos = coDAOServices.getEmployees(sGainingOffNum.trim());
		} catch (CoException e) {
			CoDebugger.debugException(e.getMessage(), e);
			moCargos = new MoEmployeesCargo[0];
		}
		return moCargos;
	}

	/**
	 * The code is wrapped in a one-element list and goes through the two-argument setMessages,
	 * which may skip writing it. Any failure there is rethrown as a CoException.
	 */
	private void setMessageCode(Map request, String code) throws CoException {
		long startTime = System.currentTimeMillis();

		log.log("correspondence", 6,
				"PreviewNoticesManager - setMessageCode - started");
		List messageCode = new ArrayList(1);
		messageCode.add(code);
		try {
			setMessages(messageCode, (HashMap) request);
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			throw new CoException(e.getMessage());
		}
		log.log("correspondence", 6,
				"PreviewNoticesManager - setMessageCode - timeTaken : "
						+ (System.currentTimeMillis() - startTime));
	}

	/**
	 * Each call asks SessionHandler again with the create flag false and stores the handle in
	 * sessionManagerBean. USERID serves only in the error message.
	 */
	private SessionManagerBean getSession(Map aRequest) throws FrameworkException {
		String key = (String) aRequest.get("USERID");
		try {
			sessionManagerBean = SessionHandler.getInstance().createSession(aRequest, false);
		} catch (Exception e) {
			log.log("getSession", 4, e);
			throw new FrameworkException("Could not get Session handle for " + key, e);
		}
		return sessionManagerBean;
	}

	/**
	 * Values are stored wrapped in sessionValue, and this unwraps them. An absent key yields null,
	 * and any lookup or cast failure becomes a FrameworkException naming the key.
	 */
	private Object getSessionValue(Map aRequest, String aKey) throws FrameworkException {
		Object sessionObject = null;
		try {
			sessionManagerBean = getSession(aRequest);
			Object o = sessionManagerBean.getValue(aKey);
			if (o != null) {
				sessionValue val = (sessionValue) o;
				sessionObject = val.getValue();
			}
			return sessionObject;
		} catch (Exception e) {
			log.log("getSessionValue", 4, e);
			throw new FrameworkException("Could not find an element for " + aKey, e);
		}

	}

	/**
	 * Removes one key from the framework session; any failure is rethrown as a FrameworkException
	 * naming the key.
	 */
	private void removeSessionValue(Map aRequest, String aKey) throws FrameworkException {
		try {
			sessionManagerBean = getSession(aRequest);
			sessionManagerBean.removeValue(aKey);
		} catch (Exception e) {
			log.log("removeSessionValue", 4, e);
			throw new FrameworkException("Could not remove element for " + aKey, e);
		}
	}

	private void removeSessionValues(Map aRequest) throws FrameworkException {
		try {
			sessionManagerBean = getSession(aRequest);
			sessionManagerBean.removeValues();
		} catch (Exception e) {
			log.log("removeSessionValues", 4, e);
			throw new FrameworkException(
					"Could not remove values from SessionManagerBean - removeSessionValues(Map)", e);
		}
	}

	/**
	 * The value is wrapped in sessionValue so that getSessionValue can unwrap it. A null value is
	 * still stored as a wrapper.
	 */
	private void putSessionValue(Map aRequest, String aKey, Object aValue) throws FrameworkException {
		try {
			sessionManagerBean = getSession(aRequest);
			sessionManagerBean.addValue(aKey, new sessionValue(aValue));
		} catch (Exception e) {
			log.log("putSessionValue", 4, e);
			throw new FrameworkException("Could not find an element for " + aKey, e);
		}
	}

	/**
	 * The answer map is attached to the exception as its return object; any failure becomes a
	 * FrameworkException.
	 */
	private void setExceptionInfo(Map aAnswer, GenericValidationException currException)
			throws FrameworkException {
		try {
			currException.setReturnObject(aAnswer);
		} catch (Exception e) {
			log.log(STRLITERALSETEXCEPTNINFO, 4, e);
			throw new FrameworkException("Error in setting exception information ", e);
		}
	}

	/**
	 * The message and place-value lists are each written only when non-null, so a null list leaves
	 * any existing MESSAGE_CODE or MESSAGE_PV in place.
	 */
	private void setMessages(List message, List placeValues, Map request)
			throws CoException, FrameworkException {
		try {
			if (message != null) {
				request.put("MESSAGE_CODE", message);
			}
			if (placeValues != null) {
				request.put("MESSAGE_PV", placeValues);
			}
		} catch (Exception e) {
			log.log("setMessages", 4, e);
			throw new FrameworkException("Error in setting message ", e);
		}
	}

	/**
	 * A list printing exactly as [20502] is left out of the request only for a self-service app
	 * whose SS_DISABLE_NEXT is "Y" in any case. IS_SELF_SERVICE_APP must then be a Boolean. Every
	 * other non-null list replaces MESSAGE_CODE, and a null list changes nothing.
	 */
	private void setMessages(List message, Map request) throws CoException {

		if (message != null) {
			if (message.toString().equalsIgnoreCase("[20502]")) {
				if (request.containsKey("IS_SELF_SERVICE_APP")
						&& null != request.get("IS_SELF_SERVICE_APP")
						&& (Boolean) request.get("IS_SELF_SERVICE_APP")) {
					if (request.containsKey("SS_DISABLE_NEXT") && null != request.get("SS_DISABLE_NEXT")
							&& "Y".equalsIgnoreCase(String.valueOf(request.get("SS_DISABLE_NEXT")))) {
						return;
					}
				}
			}
			request.put("MESSAGE_CODE", message);
		}
	}

	/**
	 * Returns null when no FwSession can be found, and wraps any failure in a FrameworkException.
	 */
	private User getUserInfo(Map aRequest) throws FrameworkException {
		User user = null;
		try {
			FwSession fwSession = getFwSession(aRequest);
			if (fwSession != null) {
				user = fwSession.getUser();
			}
			return user;
		} catch (Exception e) {
			log.log("getUserInfo", 4, e);
			throw new FrameworkException("Exception in getUserInfo", e);
		}
	}

	/**
	 * A FwSession already placed in the request under FwSessionSecurityObject is preferred, which
	 * avoids a session lookup. Otherwise it is taken from the session manager.
	 */
	protected FwSession getFwSession(Map aRequest) throws FrameworkException {
		FwSession fwSession = (FwSession) aRequest.get("FwSessionSecurityObject");
		if (fwSession != null) {
			return fwSession;
		}
		try {
			sessionManagerBean = getSession(aRequest);
			fwSession = sessionManagerBean.getFwSession();
			return fwSession;
		} catch (Exception e) {
			log.log("getFwSession", 4, e);
			throw new FrameworkException("Exception in getFwSession", e);
		}
	}

	/**
	 * This reports whether keyValue is in the user's restricted list for keyType. Every failure,
	 * including no user or no list for that type, is logged and gives false.
	 */
	private boolean isRestrictedEntity(Map requestInfo, String keyType, String keyValue) {
		boolean returnValue = false;
		try {
			User user = getUserInfo(requestInfo);
			Map restrictedMap = user.getRestrictedEntities();
			List restrictedList = (List) restrictedMap.get(keyType);
			returnValue = restrictedList.contains(keyValue);
		} catch (Exception e) {
			log.log("isRestrictedEntity", 4, e);
		}
		return returnValue;
	}

	/**
	 * Only docId CSC002 is checked. It loads the case members with role 'P' for the session case
	 * number. If COChildSupportUtility rejects their assistance type, message CO531 goes into the
	 * request and a GenericValidationException is thrown. Every other document passes.
	 */
	private void validateCorrespondences(Map request, Map aMap)
			throws CoException, GenericValidationException {
		long startTime = System.currentTimeMillis();

		log.log("correspondence", 6,
				"PreviewNoticesManager - validateCorrespondences - started");
		Map session = (Map) aMap.get("sessionScope");
		String caseNumforDocSearch = (String) session.get("caseAppNumForValidatingDoc");

		List placeList = new ArrayList();
		if ("CSC002".equals((String) request.get("docId"))) {
			char membRole = 'P';
			VCiCaseIndvDetailsCollection vCiCaseIndvDetailsCollection = COChildSupportUtility
					.getMemberDetailsByMemberRole(caseNumforDocSearch, membRole);
			boolean checkAssistanceType = false;
			checkAssistanceType = COChildSupportUtility
					.checkIfCPOnAssistanceOrMedicaid(vCiCaseIndvDetailsCollection);
			if (!checkAssistanceType) {
				List messageCode = new ArrayList();
				messageCode.add("CO531");
				setMessages(messageCode, request);
				throw new GenericValidationException(messageCode, placeList);
			}

		}
		log.log("correspondence", 6,
				"PreviewNoticesManager - validateCorrespondences - timeTaken : "
						+ (System.currentTimeMillis() - startTime));
	}

	/**
	 * The field data is saved first, because that step runs createRequest and fixes the request
	 * sequence that printing and the history lookup need. The status starts as the save result, is
	 * forced true when there are no fields, and becomes false when printing returns -1.
	 */
	private boolean generateCorrespondence(CoManualFieldsCargo[] fields, CoManualFieldsCargo[] area, Map request)
			throws ApplicationException, FrameworkException, CoException {
		long startTime = System.currentTimeMillis();

		log.log("correspondence", 6,
				"PreviewNoticesManager - generateCorrespondence - started");
		// save first
		boolean status = saveFieldDataForPreview(fields, area, request);
		
		if (fields == null || ((fields != null) && (fields.length == 0))) {
			status = true;
		}

		int errorCode = 0;

		// generate
		try {

			// The request is switched to draft with security and print mode 'O' only after the
			// save, so initiateCorrespondence saw the draft switch set by preview.
			COCorrespondence coRequest = (COCorrespondence) request.get("coRequest");
			coRequest.setDraftSwitch('Y');
			coRequest.setSecuritySw('Y');
			coRequest.setPrintMode('O');

			// With a request sequence, the pending trigger becomes 'O'. A non-manual request whose
			// hold sequence is set and differs is moved to the hold sequence. For example,
			// sequence 900 with hold 850 looks up and prints 850.
			if (coRequest != null && coRequest.getCoReqSeq() > 0) {
				coRequest.setPendingTrigSw('O');

				long coReqSeq = coRequest.getCoReqSeq();
				CoDebugger.debugInformation(
						"PreviewNoticesManager - generateCorrespondence - coReqSeq :" + coReqSeq);
				if (coRequest.getHoldCOReqSeq() != 0 && coRequest.getHoldCOReqSeq() != coReqSeq
						&& !coRequest.getIsManualyGenerated()) {
					CoDebugger.debugInformation(
							"PreviewNoticesManager - generateCorrespondence - coReqSeq :" + coReqSeq);
					CoDebugger.debugInformation(
							"PreviewNoticesManager - generateCorrespondence - coRequest.getHoldCOReqSeq() :"
									+ coRequest.getHoldCOReqSeq());
					coRequest.setCoReqSeq(coRequest.getHoldCOReqSeq());
					coReqSeq = coRequest.getHoldCOReqSeq();
				}
				try {
					// When the first history detail row has reprint switch 'R', print mode becomes
					// 'I' and the pending trigger 'B', and the stored PDF location is loaded
					// through setLocationPath. A lookup failure is rethrown as a CoException.
					CoRequestHistoryDetailCargo[] coRequestHistoryDetailCargos = coDAOServices
							.getCoRequestHistoryDetailByCoReqSeq(coReqSeq);
					if (coRequestHistoryDetailCargos != null && coRequestHistoryDetailCargos.length > 0) {
						CoRequestHistoryDetailCargo coRequestHistoryDetailCargo = coRequestHistoryDetailCargos[0];
						if (coRequestHistoryDetailCargo != null
								&& coRequestHistoryDetailCargo.getReprintSw() == 'R') {
							coRequest.setPrintMode('I');
							coRequest.setPendingTrigSw('B');
							setLocationPath(coRequest);
						}
					}
				} catch (CoException e) {
					CoDebugger.debugException(e.getMessage(), e);

					throw new CoException(
							"PreviewNoticesManager - generateCorrespondence -Exception " + e.getMessage());
				}
			}

			// printPreviewCo returns 0 when the assembler produced a document and -1 otherwise.
			errorCode = printPreviewCo(coRequest);
			if (errorCode == -1) {
				status = false;
			}

			pdfPath = getPdfPath();
			String sendMail = (String) request.get("sendEmail");
			// FXX006: look up the requesting user's e-mail id
			if (sendMail != null && "FXX006".equals(coRequest.getDocId()) && errorCode == 0) {
				String usersEmailId = null;
				int rtn = -1;
				if ("YES".equals(sendMail) || "Y".equals(sendMail)) {
					coDAOServices.setConnection();
					usersEmailId = coDAOServices.getUserEmailId(coRequest.getRequestUserId());
					if (usersEmailId == null) {
						errorCode = 16512;

					} else if (rtn == 0) {
						log.log("correspondence", 6,
								"PreviewNoticesManager - generateCorrespondence - Emailed to the queue successfully");
					} else {
						log.log("correspondence", 6,
								"PreviewNoticesManager - generateCorrespondence - Failed to email to the queue");
					}
				}
			}
			// Set to request
			request.put("PDF_PATH", pdfPath);

			// A positive code travels as its decimal text in a GenericValidationException with an
			// empty place list. The -1 from printing is not positive and is reported only through
			// the status.
			if (errorCode > 0) {
				ArrayList errorList = new ArrayList();
				ArrayList places = new ArrayList();
				errorList.add(new Integer(errorCode).toString());
				throw new GenericValidationException(errorList, places);
			}
		} catch (ApplicationException ae) {
			CoDebugger.debugException(
					"PreviewNoticesManager - generateCorrespondence - exception :", ae);

			throw new ApplicationException(
					"PreviewNoticesManager - generateCorrespondence -Exception " + ae.getMessage());
		} finally {
			// Close the DB connection
			coDAOServices.closeConnection();
		}

		log.log("correspondence", 6,
				"PreviewNoticesManager - generateCorrespondence - timeTaken : "
						+ (System.currentTimeMillis() - startTime));

		return status;
	}

	/**
	 * The assembler class is loaded by name on every call, and genarateDocument is called with
	 * -99. Its text result is passed to setRetCargo as the PDF path. Any failure in loading,
	 * generating or storing is logged and reported as -1.
	 */
	private int printPreviewCo(COCorrespondence aCoRequest) {

		log.log("correspondence", 6,
				"OnlineCoDriver - printPreviewCo - started ---- " + aCoRequest.toString());
		int errorCode = 0;

		try {
			StringBuffer sb = null;
			String className = "gov.lanvotro.nextgen.co.bo.MasterAssembler";

			try {
				CoAssembler assembler = (CoAssembler) Class.forName(className).newInstance();

				sb = assembler.genarateDocument(aCoRequest, -99);

			} catch (Exception e) {
				errorCode = -1;
				CoDebugger.debugException("OnlineCoDriver - printPreviewCo -Exception :", e);
			}

			setRetCargo(aCoRequest, sb.toString());
		} catch (Exception e) {
			CoDebugger.debugException("OnlineCoDriver - printPreviewCo -Exception :", e);
			errorCode = -1;
		}
		return errorCode;
	}

	/**
	 * Builds a new return cargo from the request, copying the request and detail sequences, and
	 * stores the given text as pdfPath.
	 */
	private void setRetCargo(COCorrespondence aCoRequest, String pdfFilePath) {
		long startTime = System.currentTimeMillis();

		retCargo = new VCoRequestCargo();
		setPdfPath(pdfFilePath);
		CorrespondenceServices.formatCoObject(retCargo, aCoRequest);
		retCargo.setT2CoReqSeq(aCoRequest.getCoReqSeq());
		retCargo.setCoDetSeq(aCoRequest.getCoDetSeq());
		CoDebugger.debugInformation("OnlineCoDriver");

		log.log("correspondence", 6,
				"OnlineCoDriver - setRetCargo - timeTaken : "
						+ (System.currentTimeMillis() - startTime));
	}

	/**
	 * Adds one calendar day and then lets ALSOPUtil.adjustToWorkingDay move the date forward. It
	 * returns null on failure and closes the shared connection afterwards.
	 */
	private Timestamp getNextWorkingDay1(Timestamp ts) {
		Timestamp nextDay = null;
		try {

			nextDay = ALSOPUtil.addDays(ts, 1);
			nextDay = ALSOPUtil.adjustToWorkingDay(nextDay, 1);

			CoDebugger.debugMessage("Next working day --- " + nextDay.toString());

		} catch (Exception e) {
			CoDebugger.debugException("Exception while getting next business day",
					e);
		} finally {
			// Close the DB connection
			coDAOServices.closeConnection();
		}
		return nextDay;
	}

	/**
	 * One CoManualDataCargo is built per field entry and then per area entry, in that order.
	 * fieldsFw and areasFw from the request are read at the same positions, so they must line up
	 * with fields and area and be at least as long. The status becomes true only when there was at
	 * least one entry.
	 */
	private boolean saveFieldDataForPreview(CoManualFieldsCargo[] fields, CoManualFieldsCargo[] area, Map request)
			throws ApplicationException, FrameworkException, CoException {
		long startTime = System.currentTimeMillis();

		log.log("correspondence", 6,
				"PreviewNoticesManager - saveFieldData - started");
		boolean status = false;

		try {
			CoManualDataCargo[] toSave = new CoManualDataCargo[fields.length + area.length];

			COCorrespondence coRequest = (COCorrespondence) request.get("coRequest");

			// NOD003: comments and hearing date go to misc parameters
			if ("NOD003".equals((String) request.get("docId"))) {
				coRequest.setMiscParameters((String) request.get("comments") + "|"
						+ (String) request.get("hearingDate"));
				coRequest.setReasonCdList((String) request.get("caseInformation"));

			}

			if ((null != coRequest) && "FXX040".equals(coRequest.getDocId())) {
				request.put("COProviderId", request.get("providerId"));
			}
			
			int errorCode = 0;

			// For a manual correspondence both sequences are cleared before
			// initiateCorrespondence, so createRequest runs without the previous request and
			// detail sequences.
			if (coRequest != null && coRequest.isManualCorrespondence()) {
				coRequest.setCoReqSeq(0);
				coRequest.setCoDetSeq(0);
			}
			log.log("correspondence", 6,
					"PreviewNoticesManager - saveFieldData - " + coRequest);
			log.log("correspondence", 6,
					"PreviewNoticesManager - saveFieldData - isManualCorrespondence- "
							+ coRequest.isManualCorrespondence());
			// The error code is acted on only at the end, after all rows are written. A positive
			// code then becomes a GenericValidationException.
			errorCode = initiateCorrespondence(coRequest);
			boolean isNewCorrespondence = isNewCorrespondence();

			log.log("correspondence", 6,
					"PreviewNoticesManager - saveFieldData AFTER ISNEWCORESSPONDANCE- " + coRequest);
			// The request sequence is read only after createRequest has run. Most rows are keyed
			// by it, while NDHCUIN23, NDHCN0067 and NDFSN125 use the hold sequence when one is
			// set. For example, sequence 900 with hold 850 stamps 850 on those three and 900 on
			// the rest.
			long reqSeqNo = coRequest.getCoReqSeq();
			long dynaHoldReqSeq = 0;
			if (coRequest.getHoldCOReqSeq() != 0) {
				dynaHoldReqSeq = coRequest.getHoldCOReqSeq();
			} else {
				dynaHoldReqSeq = coRequest.getCoReqSeq();
			}			
			FwDataElementListCargo[] fieldsFw = ((FwDataElementListCollection) request
					.get("Results_collFieldFw")).getResults();
			FwDataElementListCargo[] areasFw = ((FwDataElementListCollection) request.get("Results_collAreaFw"))
					.getResults();

			if ((null != request.get("noticeDocId"))
					&& "NDHCN0052"
							.equals((String) request.get("noticeDocId"))) {
				// Each parked row gets the request sequence as text, transaction id 1, cleared
				// update user and date, the notice id and the caseAppNumber. The flag is reset to
				// "N" whether or not any rows were inserted.
				CoInterviewScheduledCollection insertData = new CoInterviewScheduledCollection();
				String casenum = (String) request.get("caseAppNumber");
				insertData = (CoInterviewScheduledCollection) request.get("Insert_data");
				String coreqstring = Long.toString(reqSeqNo);
				if ((null != insertData) && (!(insertData.isEmpty()))) {
					for (int i = 0; i < insertData.size(); i++) {
						insertData.getResults(i).setCoReqSeq(coreqstring);
						insertData.getResults(i).setUniqueTransId(1);
						insertData.getResults(i).setUpdateUserId(null);
						insertData.getResults(i).setUpdateDt(null);
						insertData.getResults(i).setDocId((String) request.get("noticeDocId"));
						insertData.getResults(i).setCaseNum(casenum);
					}
					insertData.insert();
					log.log("correspondence", 6,
							"ManualCorrespondenceManager - saveFieldData - Data saved for NDHCN0052 ");

				}
				request.put("NDHCN0052_INTERVIEW_SCHEDULED", "N");
			}

			if ((null != request.get("noticeDocId"))
					&& "NDHCN0053"
							.equals((String) request.get("noticeDocId"))) {
				// Same stamping as NDHCN0052, including the notice id and case number, then the
				// flag reset to "N".
				CoInterviewScheduledCollection insertData = new CoInterviewScheduledCollection();
				String casenum = (String) request.get("caseAppNumber");
				insertData = (CoInterviewScheduledCollection) request.get("Insert_data");
				String coreqstring = Long.toString(reqSeqNo);
				if ((null != insertData) && (!(insertData.isEmpty()))) {
					for (int i = 0; i < insertData.size(); i++) {
						insertData.getResults(i).setCoReqSeq(coreqstring);
						insertData.getResults(i).setUniqueTransId(1);
						insertData.getResults(i).setUpdateUserId(null);
						insertData.getResults(i).setUpdateDt(null);
						insertData.getResults(i).setDocId((String) request.get("noticeDocId"));
						insertData.getResults(i).setCaseNum(casenum);

					}
					insertData.insert();
					log.log("correspondence", 6,
							"ManualCorrespondenceManager - saveFieldData - Data saved for NDHCN0053");

				}
				request.put("NDHCN0053_INTERVIEW_SCHEDULED", "N");
			}

			if ((null != request.get("noticeDocId"))
					&& "NDHCUIN23"
							.equals((String) request.get("noticeDocId"))) {
				// These rows carry the hold-aware sequence rather than the request sequence. No
				// document id or case number is stamped.
				CoManualAdditionalInfoCollection insertData = new CoManualAdditionalInfoCollection();
				insertData = (CoManualAdditionalInfoCollection) request.get("Insert_data");
				String coreqstring = Long.toString(reqSeqNo);
				if ((null != insertData) && (!(insertData.isEmpty()))) {
					for (int i = 0; i < insertData.size(); i++) {
						insertData.getResults(i).setCoReqSeq(Long.toString(dynaHoldReqSeq));
						insertData.getResults(i).setUniqueTransId(1);
						insertData.getResults(i).setUpdateUserId(null);
						insertData.getResults(i).setUpdateDt(null);

					}
					insertData.insert();
					log.log("correspondence", 6,
							"ManualCorrespondenceManager - saveFieldData - Data saved for NDHCUIN23 ");
				}
				request.put("NDHCUIN23_ADDITIONAL_INFORMATION", "N");
			}

			if ((null != request.get("noticeDocId"))
					&& "NDHCN0095"
							.equals((String) request.get("noticeDocId"))) {
				// These rows are stamped with the request sequence but with no document id or case
				// number, and then the flag is reset.
				CoHealthInsuranceCollection insertData = new CoHealthInsuranceCollection();
				insertData = (CoHealthInsuranceCollection) request.get("Insert_data");
				String coreqstring = Long.toString(reqSeqNo);
				if ((null != insertData) && (!(insertData.isEmpty()))) {
					for (int i = 0; i < insertData.size(); i++) {
						insertData.getResults(i).setCoReqSeq(coreqstring);
						insertData.getResults(i).setUniqueTransId(1);
						insertData.getResults(i).setUpdateUserId(null);
						insertData.getResults(i).setUpdateDt(null);

					}
					insertData.insert();
					log.log("correspondence", 6,
							"ManualCorrespondenceManager - saveFieldData - Data saved for NDHCN0095 ");

				}
				request.put("NDHCN0095_ADDITIONAL_INFORMATION", "N");
			}

			// insert Save Detailed List of Jobs,Date Jobs Found to Good Cause
			if ((null != request.get("noticeDocId"))
					&& "NDHCN0073"
							.equals((String) request.get("noticeDocId"))) {
				// Rows get the request sequence and the case number but no document id.
				CoJobsGoodCauseCollection insertData = new CoJobsGoodCauseCollection();
				String casenum = (String) request.get("caseAppNumber");
				insertData = (CoJobsGoodCauseCollection) request.get("Insert_data");
				String coreqstring = Long.toString(reqSeqNo);
				if ((null != insertData) && (!(insertData.isEmpty()))) {
					for (int i = 0; i < insertData.size(); i++) {
						insertData.getResults(i).setCoReqSeq(coreqstring);
						insertData.getResults(i).setUniqueTransId(1);
						insertData.getResults(i).setUpdateUserId(null);
						insertData.getResults(i).setUpdateDt(null);
						insertData.getResults(i).setCaseNum(casenum);
					}
					insertData.insert();
					log.log("correspondence", 6,
							"ManualCorrespondenceManager - saveFieldData - Data saved for NDHCN0073 ");
				}
				request.put("NDHCN0073_JOBS_GOOD_CAUSE", "N");
			}

			// insert Relative Decisions details
			if ((null != request.get("noticeDocId"))
					&& "NDHCN0067"
							.equals((String) request.get("noticeDocId"))) {
				CoDebugger.debugInformation(
						"PreviewNoticeManager.saveFieldDataForPreview ---------> Inside the if block for NDHCN0067 to save Dyna Table values into DB");

				// retrieving Insert, Delete and Update collections from Request
				// for Relative Decisions
				CoRelativeDecisionCollection insertData = new CoRelativeDecisionCollection();
				CoRelativeDecisionCollection deleteData = new CoRelativeDecisionCollection();
				CoRelativeDecisionCollection updateData = new CoRelativeDecisionCollection();

				insertData = (CoRelativeDecisionCollection) request.get("Insert_data");
				deleteData = (CoRelativeDecisionCollection) request.get("Delete_data");
				updateData = (CoRelativeDecisionCollection) request.get("Update_data");

				if ((null != insertData) && (!(insertData.isEmpty()))) {
					for (int i = 0; i < insertData.size(); i++) {
						CoDebugger.debugInformation(
								"PreviewNoticeManager.saveFieldDataForPreview ---------> DOC_NDHCN0067 --> insertData");

						insertData.getResults(i).setCoReqSeq(dynaHoldReqSeq);
						insertData.getResults(i).setDeleteSw('N');
						insertData.getResults(i).setProviderId(coRequest.getProviderId());

						CoDebugger.debugInformation(
								"PreviewNoticeManager.saveFieldDataForPreview ---------> DOC_NDHCN0067 --> insertData "
										+ insertData.getResults(i).toString());
					}

					insertData.insert();
					log.log("correspondence", 6,
							"PreviewNoticeManager - saveFieldDataForPreview - Data saved for NDHCN0067 ");

				}

				if ((null != deleteData) && (!(deleteData.isEmpty()))) {
					CoDebugger.debugInformation(
							"PreviewNoticeManager.saveFieldDataForPreview ---------> DOC_NDHCN0067 --> deleteData");

					for (int i = 0; i < deleteData.size(); i++) {
						CoDebugger.debugInformation(
								"PreviewNoticeManager.saveFieldDataForPreview ---------> DOC_NDHCN0067 --> deleteData "
										+ deleteData.getResults(i).toString());
						deleteData.getResults(i).setDeleteSw('Y');
					}
					deleteData.update();
					log.log("correspondence", 6,
							"PreviewNoticeManager - saveFieldDataForPreview - Data soft deleted (Delete_Sw='Y') for NDHCN0067 ");
				}

				if ((null != updateData) && (!(updateData.isEmpty()))) {
					CoDebugger.debugInformation(
							"PreviewNoticeManager.saveFieldDataForPreview ---------> DOC_NDHCN0067 --> updateData");
					updateData.update();
					log.log("correspondence", 6,
							"PreviewNoticeManager - saveFieldDataForPreview - Data updated for NDHCN0067 ");
				}
				request.put("NDHCN0067_RELATIVE_DECISION_PROVIDER", "N");
			}

			// insert NDFSN125_NOTICE_OF_MATCH_RESULTS details
			if ((null != request.get("noticeDocId"))
					&& "NDFSN125"
							.equals((String) request.get("noticeDocId"))) {
				CoDebugger.debugInformation(
						"PreviewNoticeManager.saveFieldDataForPreview ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB");

				// retrieving Insert, Delete and Update collections from Request
				// for Notice of Match Results
				CoNoticeOfMatchCollection insertData = new CoNoticeOfMatchCollection();
				CoNoticeOfMatchCollection deleteData = new CoNoticeOfMatchCollection();
				CoNoticeOfMatchCollection updateData = new CoNoticeOfMatchCollection();

				insertData = (CoNoticeOfMatchCollection) request.get("Insert_data");
				deleteData = (CoNoticeOfMatchCollection) request.get("Delete_data");
				updateData = (CoNoticeOfMatchCollection) request.get("Update_data");

				if ((null != insertData) && (!(insertData.isEmpty()))) {
					for (int i = 0; i < insertData.size(); i++) {
						CoDebugger.debugInformation(
								"PreviewNoticeManager.saveFieldDataForPreview ---------> NDFSN125 --> insertData");

						insertData.getResults(i).setCoReqSeqNum(dynaHoldReqSeq);
						insertData.getResults(i).setDeleteSw('N');

						CoDebugger.debugInformation(
								"PreviewNoticeManager.saveFieldDataForPreview ---------> NDFSN125 --> insertData "
										+ insertData.getResults(i).toString());
					}

					insertData.insert();
					log.log("correspondence", 6,
							"PreviewNoticeManager - saveFieldDataForPreview - Data saved for NDFSN125 ");

				}

				if ((null != deleteData) && (!(deleteData.isEmpty()))) {
					CoDebugger.debugInformation(
							"PreviewNoticeManager.saveFieldDataForPreview ---------> NDFSN125 --> deleteData");

					for (int i = 0; i < deleteData.size(); i++) {
						CoDebugger.debugInformation(
								"PreviewNoticeManager.saveFieldDataForPreview ---------> NDFSN125 --> deleteData "
										+ deleteData.getResults(i).toString());
						deleteData.getResults(i).setDeleteSw('Y');
					}
					deleteData.update();
					log.log("correspondence", 6,
							"PreviewNoticeManager - saveFieldDataForPreview - Data soft deleted (Delete_Sw='Y') for NDFSN125 ");
				}

				if ((null != updateData) && (!(updateData.isEmpty()))) {
					CoDebugger.debugInformation(
							"PreviewNoticeManager.saveFieldDataForPreview ---------> NDFSN125 --> updateData");
					updateData.update();
					log.log("correspondence", 6,
							"PreviewNoticeManager - saveFieldDataForPreview - Data updated for NDFSN125 ");
				}
				request.put("NDFSN125_NOTICE_OF_MATCH_RESULTS", "N");
			}

			String dataToSave = null;
			CoManualDataCollection manualDataColl = new CoManualDataCollection();
			Object[] objParams = new Object[1];
			CoManualDataCargo[] myCargos = null;
			boolean dataFoundInManualData = false;
			// Each entry first looks for an existing row by request sequence, sequence number and
			// field order, and reuses the first match. Finding a row for any single entry sets
			// dataFoundInManualData, which later decides between insert and update for the whole
			// batch.
			for (int i = 0; i < fields.length; i++) {
				CoManualDataCargo myCargo = new CoManualDataCargo();
				myCargo.setCoReqSeq(reqSeqNo);
				myCargo.setSeqNum(fields[i].getSeqNum());
				myCargo.setFieldOrderNum(fields[i].getFieldOrderNum());
				manualDataColl.setCargo(myCargo);
				objParams[0] = myCargo;
				myCargos = (CoManualDataCargo[]) manualDataColl
						.select("findBySeqNumReqSeqAndFieldOrder", objParams);
				if ((myCargos != null) && (myCargos.length > 0)) {

					toSave[i] = myCargos[0];
					dataFoundInManualData = true;
				} else {
					toSave[i] = new CoManualDataCargo();
				}
				toSave[i].setCoReqSeq(reqSeqNo);
				// A String value is used as sent. Any other value is treated as a String[] and
				// joined by getMultipleDataForPreview. An absent value therefore becomes a single
				// space, while a value of another type throws ClassCastException.
				if(request.get(fieldsFw[i].getDeScreenElementName()) instanceof String)
				{
					dataToSave = (String) request.get(fieldsFw[i]
									.getDeScreenElementName());
				}
				else
				{
					dataToSave = getMultipleDataForPreview(((String[]) request
								.get(fieldsFw[i].getDeScreenElementName())));
				}
				// A null value is stored as a single space. A value containing "***" has every
				// occurrence removed, so "a***b" becomes "ab". All-blank text is left alone.
				if (dataToSave == null) {
					dataToSave = " ";
				} else if ((dataToSave.trim().length() > 0) && (dataToSave.indexOf("***") != -1)) {
					dataToSave = CorrespondenceServices.replaceAll(dataToSave, "***", "");

				}

				// Every entry except the last of fields and areas together stores its trimmed text
				// with empty notes. For that last entry, NDFS0057 stores the text. Every other
				// document moves caseNotesText into the notes and clears the field content. When
				// caseNotesText is absent, the cargo keeps whatever it was loaded with, or stays
				// empty for a new row.
				if (i != (fields.length + area.length - 1)) {
					toSave[i].setFieldContent(dataToSave.trim());
					toSave[i].setNotesTxt(new TextDocument(""));
				} else {
					// NDFS0057 keeps the last field as field content
					if ((null != request.get("noticeDocId"))
							&& "NDFS0057"
									.equals((String) request.get("noticeDocId"))) {
						toSave[i].setFieldContent(dataToSave.trim());
					} else {
						log.log("correspondence", 6,
								"PreviewNoticeManager - saveFieldDataForPreview - Inside caseNoteText ");
						if (null != request.get("caseNotesText")) {
							toSave[i].setNotesTxt(new TextDocument((String) request.get("caseNotesText")));
							toSave[i].setFieldContent("");
						}
					}

				}

				toSave[i].setFieldOrderNum(fields[i].getFieldOrderNum());
				toSave[i].setSeqNum(fields[i].getSeqNum());
			}

			int index = 0;
			// toSave continues after the field entries, so area index 0 lands at position
			// fields.length. index walks area and areasFw in step.
			for (int i = fields.length; i < (fields.length + area.length); i++) {
				CoManualDataCargo myCargo = new CoManualDataCargo();
				myCargo.setCoReqSeq(reqSeqNo);
				myCargo.setSeqNum(area[index].getSeqNum());
				myCargo.setFieldOrderNum(area[index].getFieldOrderNum());
				manualDataColl.setCargo(myCargo);
				objParams[0] = myCargo;
				myCargos = (CoManualDataCargo[]) manualDataColl
						.select("findBySeqNumReqSeqAndFieldOrder", objParams);
				if ((myCargos != null) && (myCargos.length > 0)) {
					toSave[i] = myCargos[0];
					dataFoundInManualData = true;
				} else {
					toSave[i] = new CoManualDataCargo();
				}
				toSave[i].setCoReqSeq(reqSeqNo);
				if(request.get(areasFw[index].getDeScreenElementName()) instanceof String) 
				{
					dataToSave = (String) request.get(areasFw[index]
									.getDeScreenElementName());
				}else
				{
					dataToSave = getMultipleDataForPreview(((String[]) request
									.get(areasFw[index].getDeScreenElementName())));
				}
				if (dataToSave == null) {
					dataToSave = " ";
				} else if ((dataToSave.trim().length() > 0) && (dataToSave.indexOf("***") != -1)) {
					dataToSave = CorrespondenceServices.replaceAll(dataToSave, "***", "");

				}

				// Unlike the field loop, the last area entry outside NDFS0057 always has its notes
				// replaced and its content cleared, even when caseNotesText is absent.
				if (i != (fields.length + area.length - 1)) {
					toSave[i].setFieldContent(dataToSave.trim());
					toSave[i].setNotesTxt(new TextDocument(""));

				} else {
					// NDFS0057 keeps the last field as field content
					if ((null != request.get("noticeDocId"))
							&& "NDFS0057"
									.equals((String) request.get("noticeDocId"))) {
						toSave[i].setFieldContent(dataToSave.trim());
					} else {
						toSave[i].setNotesTxt(
								new TextDocument((String) request.get("caseNotesText")));
						toSave[i].setFieldContent("");
					}

				}

				toSave[i].setFieldOrderNum(area[index].getFieldOrderNum());
				toSave[i].setSeqNum(area[index].getSeqNum());

				index++;
			}

			CoManualDataCollection collection = new CoManualDataCollection();

			// With no entries nothing is written and status stays false. generateCorrespondence
			// then turns that into true because the field array is empty.
			if (toSave.length > 0) {
				collection.setResults(toSave);

				// Whether to insert or update depends on two flags. A new request with no stored
				// rows inserts and rethrows a failure. An existing request with no stored rows
				// inserts and rethrows a failure. An existing request with stored rows updates. A
				// new request that already has stored rows writes nothing, yet status still
				// becomes true.
				if (isNewCorrespondence && !dataFoundInManualData) {

					try {
						collection.insert();
					} catch (GenericRunTimeException e) {
						CoDebugger.debugException(
								"PreviewNoticesManager - saveFieldData - exception :Exception while inserting CoManual Data $$$$$$..",
								e);

						throw new GenericRunTimeException(
								"PreviewNoticesManager - saveFieldData -Exception " + e.getMessage());
					}
				} else if (isNewCorrespondence == false && dataFoundInManualData == false) {
					try {
						collection.insert();
					} catch (GenericRunTimeException e) {
						CoDebugger.debugException(
								"Exception while inserting CoManual Data $$$$$$..", e);

						throw new GenericRunTimeException(
								"PreviewNoticesManager - saveFieldData -Exception " + e.getMessage());
					}
				} else if (isNewCorrespondence == false && dataFoundInManualData == true) {
					try {

						collection.update();
					} catch (GenericRunTimeException e) {
						CoDebugger.debugException(
								"PreviewNoticesManager - saveFieldData - exception :Exception while updating CoManual Data $$$$$$..",
								e);

						throw new GenericRunTimeException(
								"PreviewNoticesManager - saveFieldData -Exception " + e.getMessage());
					}
				}

				status = true;
			}

			// The code from initiateCorrespondence is checked only after all data is saved, so
			// rows are written even when request processing reported an error.
			if (errorCode > 0) {
				ArrayList errorList = new ArrayList();
				ArrayList places = new ArrayList();
				errorList.add(new Integer(errorCode).toString());
				throw new GenericValidationException(errorList, places);
			}
		}

		catch (ApplicationException ae) {
			CoDebugger.debugException("PreviewNoticesManager - saveFieldData - exception :", ae);

			throw new ApplicationException("PreviewNoticesManager - saveFieldData -Exception " + ae.getMessage());
		}

		log.log("correspondence", 6,
				"PreviewNoticesManager - saveFieldData - timeTaken : "
						+ (System.currentTimeMillis() - startTime));
		return status;
	}

	public boolean getNewCorrespondence() {
		return newCorrespondence;
	}

	private void setNewCorrespondence(boolean newCorrespondence) {
		this.newCorrespondence = newCorrespondence;
	}

	private boolean isNewCorrespondence() {
		return newCorrespondence;
	}

	/**
	 * Returns 0 by default, 303 when the request is null, the CoException error code when
	 * createRequest fails, and the printPreviewCo result in print mode 'I'. Other exceptions are
	 * logged and the current code is returned. The shared connection is closed in every case.
	 */
	private int initiateCorrespondence(COCorrespondence aCoRequest) {
		long startTime = System.currentTimeMillis();

		log.log("correspondence", 6,
				"OnlineCoDriver - initiateCorrespondence - started - aCoRequest = " + aCoRequest);

		int rtnCode = 0;// success
		try {
			String aCoObj = aCoRequest.toString();
			CoDebugger.debugInformation("REQUEST OBJ = \n " + aCoObj);

			if (aCoRequest == null) {
				CoDebugger.debugInformation("COREQUEST OBJ IS NULL: error CODE IS 303");
				return 303;
			}
			CoDebugger.debugInformation("u are inside initiateCorrespondence and before createRequest()");

			try {
				aCoRequest = createRequest(aCoRequest);

				CoDebugger.debugInformation(
						"u are inside initiateCorrespondence and aCoRequest --> " + aCoRequest);

				// An unset history switch ('\000') or 'Y' marks the request as new, and a draft
				// switch of 'Y' then forces it back to not new. With history 'N' and draft 'N',
				// the value from the previous call is kept.
				if ((aCoRequest.getHistorySwitch() == '\000') || (aCoRequest.getHistorySwitch() == 'Y')) {
					setNewCorrespondence(true);
				}
				if (aCoRequest.getDraftSwitch() == 'Y') {
					setNewCorrespondence(false);
				}
				setNewCorrespondence(getNewCorrespondence());

				CoDebugger.debugInformation(
						"u are inside initiateCorrespondence and setNewCorrespondence successfull");

			} catch (CoException e) {
				CoDebugger.debugException("OnlineCoDriver - initiateCorrespondence -Exception :", e);
				return e.getErrorCode();

			}
			if ((!getNewCorrespondence()) && ('N' == aCoRequest.getHistorySwitch())) {

				try {
					CoDebugger.debugInformation("Stopped Update Draft Trigger call");
				} catch (Exception e) {
					CoDebugger.debugInformation("Exception in updating draft switch");
					CoDebugger.debugException("Exception in updating draft switch :", e);
				}
			}

			CoDebugger
					.debugInformation("u are inside initiateCorrespondence and after createRequest()  succeeded ");

			if (aCoRequest == null) {
				CoDebugger.debugInformation("aCoRequest is null");
				return 303;
			}
			CoDebugger
					.debugInformation("u are inside initiateCorrespondence and your print mode  = "
							+ aCoRequest.getPrintMode());

			// In immediate print mode 'I', FXX014 is marked as manually generated. The PDF
			// location is taken from the first recipient row of the request, filtered by recipient
			// sequence only when that sequence is positive, and the preview is printed at once.
			if (aCoRequest.getPrintMode() == 'I') {

				CoDebugger.debugInformation("before calling printpreview");

				if ("FXX014".equals(aCoRequest.getDocId()))
					aCoRequest.setIsManualyGenerated(true);

				// Take the PDF location from the request recipients
				Object[] objParams = new Object[1];
				CoRequestRecipientsCollection coReqRecipientsCol = new CoRequestRecipientsCollection();
				CoRequestRecipientsCargo[] coReqRptCargos = null;
				coReqRecipientsCol.getCargo().setCoReqSeq(aCoRequest.getCoReqSeq());
				if (aCoRequest.getCoRptSeq() > 0) {
					coReqRecipientsCol.getCargo().setCoRptSeq(aCoRequest.getCoRptSeq());
				}
				objParams[0] = coReqRecipientsCol.getCargo();
				try {
					coReqRptCargos = (CoRequestRecipientsCargo[]) coReqRecipientsCol
							.select("findByAllRecipients", objParams);
					if ((coReqRptCargos != null) && (coReqRptCargos.length > 0)) {
						String locationOfPDF = coReqRptCargos[0].getLocationPath();
						aCoRequest.setFileLocation(locationOfPDF);
					}
				} catch (Exception e) {
					CoDebugger.debugException("OnlineCoDriver - initiateCorrespondence -Exception :", e);
					throw new CoException("OnlineCoDriver - initiateCorrespondence -Exception " + e.getMessage());
				}

				rtnCode = printPreviewCo(aCoRequest);

			}

		} catch (Exception e) {
			CoDebugger.debugException("OnlineCoDriver - initiateCorrespondence -Exception :", e);
		} finally {
			// Close the DB connection
			coDAOServices.closeConnection();
		}
		log.log("correspondence", 6,
				"OnlineCoDriver - initiateCorrespondence() - timeTaken : "
						+ (System.currentTimeMillis() - startTime));

		return rtnCode;
	}

	/**
	 * validateRequest is skipped when the action code is 'C'; processRequest always runs. Any
	 * failure is rethrown as a CoException carrying the original message.
	 */
	private COCorrespondence createRequest(COCorrespondence aCoObj) throws CoException {
		long startTime = System.currentTimeMillis();

		CoRequestGenerator coReqGen = new CoRequestGenerator(coDAOServices);
		log.log("correspondence", 6,
				"CoRequestGenerator - createRequest - started " + aCoObj.toString());

		try {

			if (aCoObj.getActionCode() != 'C') {
				aCoObj = coReqGen.validateRequest(aCoObj);
			}
			aCoObj = coReqGen.processRequest(aCoObj);
		} catch (Exception e) {
			CoDebugger.debugException("CoRequestGenerator - processRequest - Exception " + e, e);
			throw new CoException(
					"CoRequestGenerator - processRequest -Exception " + e.getMessage());

		}

		log.log("correspondence", 6,
				"CoRequestGenerator - createRequest - timeTaken : "
						+ (System.currentTimeMillis() - startTime));

		return aCoObj;
	}

	/**
	 * Joins the nonblank entries with commas, so ["a", "", "c"] gives "a,c" and ["a", "b", ""]
	 * gives "a,b". A null array gives a single space and an empty array gives an empty string.
	 */
	private String getMultipleDataForPreview(String[] allData) {
		long startTime = System.currentTimeMillis();

		StringBuffer data = new StringBuffer();

		if (allData != null) {
			for (int i = 0; i < allData.length; i++) {
				if ((allData[i] != null) && (allData[i].trim().length() > 0)) {
					if (data.length() > 0) {
						data.append(",");
					}
					data.append(allData[i]);
				}
			}
		} else {
			data.append(" ");
		}

		log.log("correspondence", 6,
				"PreviewNoticesManager - getMultipleData - timeTaken : "
						+ (System.currentTimeMillis() - startTime));
		return data.toString();
	}

	/**
	 * to set the location of pdf for reprint request
	 * 
	 * @param coRequest
	 * @throws CoException
	 */
	private void setLocationPath(COCorrespondence coRequest) throws CoException {
		log.log("correspondence", 6,
				"PreviewNoticesManager: setLocationPath - setting location path for reprint trigger - started");
		Object[] objParams = new Object[1];
		CoRequestRecipientsCollection coReqRecipientsCol = new CoRequestRecipientsCollection();
		CoRequestRecipientsCargo[] coReqRptCargos = null;
		coReqRecipientsCol.getCargo().setCoReqSeq(coRequest.getCoReqSeq());
		if (coRequest.getCoRptSeq() > 0) {
			coReqRecipientsCol.getCargo().setCoRptSeq(coRequest.getCoRptSeq());
		}
		objParams[0] = coReqRecipientsCol.getCargo();
		try {
			coReqRptCargos = (CoRequestRecipientsCargo[]) coReqRecipientsCol
					.select("findByAllRecipients", objParams);
			if ((coReqRptCargos != null) && (coReqRptCargos.length > 0)) {
				String locationOfPDF = coReqRptCargos[0].getLocationPath();
				coRequest.setFileLocation(locationOfPDF);
			}
		} catch (Exception e) {
			CoDebugger.debugException("setLocationPath - set file location -Exception :", e);
			throw new CoException(
					"setLocationPath -  set file location -Exception " + e.getMessage());
		}

	}
}
