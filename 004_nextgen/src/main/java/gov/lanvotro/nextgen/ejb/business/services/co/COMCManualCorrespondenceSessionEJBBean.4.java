package gov.lanvotro.nextgen.ejb.business.services.co;

import gov.lanvotro.nextgen.co.util.COChildSupportUtility;
import gov.lanvotro.nextgen.co.util.CoCustomTagRules;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.ManualCorrespondenceManager;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualFieldsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoManualDataCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoManualFieldsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceFactory;
import gov.lanvotro.nextgen.framework.business.entities.FwDataElementListCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwDataElementListCollection;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;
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

/**
 * Stateless with container-managed transactions: no state is kept between calls, so everything
 * travels in the request map and session values.
 */
@Stateless
@LocalBean
@TransactionManagement(value = TransactionManagementType.CONTAINER)
public class COMCManualCorrespondenceSessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * This method checks if the path belongs to central print or manual printing
	 * or stamp saver
	 */
	private boolean checkSubmitType(String path) {
		// True for every path except CentralPrint and SaveData, including null.
		return !"CentralPrint".equals(path) && !"SaveData".equals(path);
	}

	/**
	 * This method checks if it is a preview request or not
	 */
	private boolean checkPreviewRequest(Map aMap) {
		// A missing value is false; the value must be a String, compared ignoring case.
		return (aMap.get("preview") != null && ((String) aMap.get("preview")).equalsIgnoreCase("true"));
	}

	/**
	 * Generates with pending trigger 'O' and then, for saved requests, switches the session copy
	 * to 'B'. Any exception is logged and swallowed, and the coStatus passed in is returned
	 * unchanged.
	 */
	private boolean putSessionValueForPrintPending(Map aMap, ManualCorrespondenceManager m_objCOMC,
			COCorrespondence coCorrespondence, CoManualFieldsCargo[] coFieldsCargo,
			CoManualFieldsCargo[] coAreaCargos, boolean coStatus, String docId) {
		try {
			long reqSequence = coCorrespondence.getCoReqSeq();
			coCorrespondence.setPendingTrigSw('O');
			coCorrespondence.setManualCorrespondence(false);
			aMap.put("coRequest", coCorrespondence);
			putSessionValue(aMap, "coRequest", coCorrespondence);
			coStatus = m_objCOMC.generateCorrespondence(coFieldsCargo, coAreaCargos, aMap);
			// reqSequence was taken before generation, so this test uses the request sequence the
			// caller passed in. NDMAELN13 never gets the second set of flags.
			if (reqSequence > 0 && docId != null && (!docId.equalsIgnoreCase("NDMAELN13"))) {
				// Reads the correspondence back from the session rather than reusing the local
				// one, so the object left there after generation is the one that gets the 'B'
				// print-pending flags.
				coCorrespondence = (COCorrespondence) getSessionValue(aMap, "coRequest");
				coCorrespondence.setPendingTrigSw('B');
				coCorrespondence.setPrintMode('B');
				coCorrespondence.setHistorySwitch('N');
				coCorrespondence.setManualCorrespondence(false);
				aMap.put("coRequest", coCorrespondence);
				putSessionValue(aMap, "coRequest", coCorrespondence);
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		return coStatus;
	}

	/**
	 * set the parameter in session and in request which is passed from correspondence
	 * for populating field/area values from another correspondence if in edit mode
	 * 
	 * @throws Exception
	 */
	private void setParameters(Map requestHashValues, Map request, User userObject, CoDAOServices coDAOServices,
			CoManualFieldsCollection collField, CoManualFieldsCollection collArea, CoManualDataCollection dataFOrPrePop,
			FwDataElementListCollection collFieldFw, FwDataElementListCollection collAreaFw) throws Exception {
		ILog log = CoDebugger.getLogger();
		try {
			long timeStampStart = System.currentTimeMillis();
			log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - executeP - INITIALIZE - started");
			Map indiv = (HashMap) getSessionValue(request, "indiv");
			if (getSessionValue(request, "MrtIndiv") != null) {
				Map mrtSelectedInvMap = (HashMap) this.getSessionValue(request, "MrtIndiv");
				mrtSelectedInvMap.put("caseOrAppOrProvId", indiv.get("caseOrAppOrProvId"));
				mrtSelectedInvMap.put("includeIndicator", indiv.get("includeIndicator"));
				request.put("indvDetails", mrtSelectedInvMap);
			} else {
				request.put("indvDetails", indiv);
			}
			COCorrespondence coCorrespondence;
			coCorrespondence = (COCorrespondence) getSessionValue(request, "coRequest");
			String docID = request.get("docId").toString();
			CoManualFieldsCargo[] result = null; // contains all the fields and area
			result = (CoManualFieldsCargo[]) coDAOServices.getManualFields(docID);
			FwDataElementListCargo fwdecargo = null; // FW_DE_LIST_TABLE results row.
			FwDataElementListCargo fwdecargos[] = null;
			HashMap<Long,FwDataElementListCargo> fwDeListMap = new HashMap<Long,FwDataElementListCargo>();
			//Get the REQ_SEQ from request
			long reqSeqNum=0;
			if(request.get("REQ_SEQ")!=null){
				// REQ_SEQ is trimmed before parsing; a non-numeric value throws and ends in the
				// error handling below.
				reqSeqNum=Long.parseLong(request.get("REQ_SEQ").toString().trim());
			}
			CoManualDataCargo[] manualDataCargos = null;
			// Zero means there is no saved request, so there is no manual data to prepopulate.
			if(reqSeqNum!=0){
				manualDataCargos = coDAOServices
				.getManualData(reqSeqNum);
			}
			// Comma-separated element ids for one query, e.g. ids 12, 34 and 56 give "12,34,56".
			StringBuilder deElementIdList=new StringBuilder();
			for(CoManualFieldsCargo manualFieldsCargo : result){
				if(deElementIdList.length()>0){
					deElementIdList.append(",");
				}
				deElementIdList.append(manualFieldsCargo.getDeElementId());
			}
			// Queries only when fields exist; the map built here lets the loop below look up each
			// field's row by element id.
			if (null != result && result.length > 0) {
				fwdecargos = (FwDataElementListCargo[]) coDAOServices
						.findForElementIdsForDocId(deElementIdList.toString(),docID);
				for (FwDataElementListCargo fwdecargo2 : fwdecargos) {
					fwDeListMap.put(fwdecargo2.getDeElementId(), fwdecargo2);
				}
			}
			CoManualFieldsCargo coManualFieldsCargo = null;
			for(int i = 0 ; i<result.length ; i++) {
				coManualFieldsCargo =  result[i];
				// Values are filled into fields only when no triggering system is given.
				boolean populateValues = (request.get("TRIGGERING_SYSTEM") == null) ? true : false;
				coManualFieldsCargo = CoCustomTagRules.replaceManualFieldInfo(coManualFieldsCargo ,coCorrespondence,populateValues);
				// Only fields with a positive element id are kept, and DL elements of FXX406 are
				// always left out.
				if(coManualFieldsCargo.getDeElementId() > 0  && (!(coManualFieldsCargo.getDocId().equals("FXX406") && coManualFieldsCargo.getDeElementType().equals("DL")))) {
					fwdecargo=(FwDataElementListCargo) fwDeListMap.get(coManualFieldsCargo.getDeElementId());
					// Manual data rows are matched to fields by position in the full field list,
					// not by element id, so row i only lines up with field i if both come back in
					// the same order; rows for skipped fields are dropped.
					if(manualDataCargos != null && i < manualDataCargos.length)
						dataFOrPrePop.add(manualDataCargos[i]);
					// Widths under 10000 go to the field lists and wider ones to the area lists.
					// Each manual field and its FW_DE_LIST row are added as a pair, so the same
					// index in a manual list and its Fw list always means the same element.
					if (fwdecargo.getDeWidth() < 10000) {
						collField.add(coManualFieldsCargo); 
						collFieldFw.add(fwdecargo);
					} else {
						collArea.add(coManualFieldsCargo); 
						collAreaFw.add(fwdecargo);
					}	
				}
			}
			// The same collections are stored both in session and in the request map so later
			// calls and the current page both see them.
			putSessionValue(request, "DataForPrePopulation", dataFOrPrePop);
			putSessionValue(request, "Results_collField", collField);
			putSessionValue(request, "Results_collArea", collArea);
			putSessionValue(request, "Results_collFieldFw", collFieldFw);
			putSessionValue(request, "Results_collAreaFw", collAreaFw);

			request.put("DataForPrePopulation", dataFOrPrePop);
			request.put("Results_collField", collField);
			request.put("Results_collArea", collArea);
			request.put("Results_collFieldFw", collFieldFw);
			request.put("Results_collAreaFw", collAreaFw);
			
			String triggeringSystem = (String) request.get("TRIGGERING_SYSTEM");
			request.put("TRIGGERING_SYSTEM", triggeringSystem);
			
			// A missing REQ_SEQ means a new correspondence, so defaults are filled in. Otherwise
			// the saved request in session is used as is.
			if (request.get("REQ_SEQ") == null ) 
			{
				coCorrespondence.setDraftSwitch('N');
				// If document belongs to case, then set worker to Case Worker else logged in
				// user
				if(coCorrespondence.getCaseAppFlag() == 'C') {
					MoEmployeeCasesCargo[] moEmployeeCasesCargos = getMoEmpCaseCargos(coDAOServices, coCorrespondence);
					if (moEmployeeCasesCargos != null && moEmployeeCasesCargos.length > 0) {
						coCorrespondence.setEmpId(moEmployeeCasesCargos[0].getEmpId());
					} else {
						long userEmpId = userObject.getEmpId();
						coCorrespondence.setEmpId(userEmpId);
						CoDebugger.debugInformation("Used default logged in worker " + userEmpId);
					}
					// Runs after the employee id is set, so the lookup receives the updated
					// correspondence.
					MoEmployeesCargo[] moEmployeesCargos = getmoEMPCargos(coDAOServices, coCorrespondence);
					if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
						coCorrespondence.setOfficeNumber(moEmployeesCargos[0].getPriOfficeNum());
					}
					
				}else {
					long userEmpId = userObject.getEmpId();
					coCorrespondence.setEmpId(userEmpId);
					CoDebugger.debugInformation("Used default logged in worker " + userEmpId);
					long userOfficeNum = userObject.getLoggedInOffice();
					coCorrespondence.setOfficeNumber(userOfficeNum);
					CoDebugger.debugInformation("Used default logged in worker " + userOfficeNum);
				}
				coCorrespondence.setRequestUserId(userObject.getUserId());
				coCorrespondence.setDocId(docID);
				coCorrespondence.setDocName((String) request.get("docName"));
				coCorrespondence.setDocType('M');
				coCorrespondence.setDraftSwitch('N');
				coCorrespondence.setPrintMode('O');
				coCorrespondence.setPrintReturnName(true);
				// Manual generation is the opposite of having a triggering system: a triggered
				// request is never marked manual.
				if (triggeringSystem != null)
					coCorrespondence.setIsManualyGenerated(false);
				else
					coCorrespondence.setIsManualyGenerated(true);

				putSessionValue(request, "coRequest", coCorrespondence);
			} else {
				coCorrespondence = (COCorrespondence) getSessionValue(request, "coRequest");
			}
			String tempDocId = CorrespondenceFactory.getPageID((String) request.get("docId"));
			request.put("pageId", tempDocId);
			request.put("coRequest", (COCorrespondence) coCorrespondence);
			request.put("REQUESTED_PAGE_ID", tempDocId);
			log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - executeP - INITIALIZE - timeTaken : " + (System.currentTimeMillis() - timeStampStart));
		} catch (Exception ex) {
			CoDebugger.logWithLevel("Error in setParameters--> " + ex.getMessage() + ".", 1);
			setMessageCode((HashMap) request, "16379");
			if (mySessionCtx != null) {
				mySessionCtx.setRollbackOnly();
			}
			coDAOServices.closeConnection();
			CoDebugger.debugException(ex.getMessage(), ex);
		}
	}

	/**
	 * This method gives the worker details given the office number
	 *
	 * @param sGainingOffNum
	 */

	private MoEmployeesCargo[] getMOCargos(CoDAOServices coDAOServices, String sGainingOffNum) {

		MoEmployeesCargo[] moEmployeesCargos = null;
		try {
			moEmployeesCargos = (MoEmployeesCargo[]) coDAOServices
					.getEmployees(sGainingOffNum.trim());
		} catch (CoException e) {
			// On a lookup failure an empty array is returned so callers can test length. The
			// office number must not be null.
			moEmployeesCargos = new MoEmployeesCargo[0];
			CoDebugger.debugException(e.getMessage(), e);
		}
		return moEmployeesCargos;
	}

	/**
	 * This method puts the comments and the caseInformation text taken from the
	 * COCorrespondence object in session into the request, and for page CO160
	 * appends the provider id to its misc parms
	 * 
	 * @param request
	 */
	private void getMiscParams(Map request) {
		try {
			COCorrespondence cOCorrespondence = (COCorrespondence) getSessionValue(request, "coRequest");
			if (cOCorrespondence != null) {
				// Only NOD003 copies comments and case information, with '*' turned into spaces,
				// and only when the request does not already carry a hearing date or case
				// information.
				if ("NOD003".equals(request.get("docId"))) {
					if (cOCorrespondence.getMiscParameters() != null) {
						if (request.get("hearingDate") == null) {
							String comments = cOCorrespondence.getMiscParameters();
							if (comments != null) {
								comments = comments.replace('*', ' ');
							}
							request.put("comments", comments);
						}
					}

					if (cOCorrespondence.getReasonCdList() != null) {
						if (request.get("caseInformation") == null) {
							String caseInfo = cOCorrespondence.getReasonCdList();
							if (caseInfo != null) {
								caseInfo = caseInfo.replace('*', ' ');
							}
							request.put("caseInformation", caseInfo);
						}
					}
				}

				// If page id is CO160 the append provider id in miscparms
				String pageId = (String) request.get("PAGE_ID");
				// For page CO160 the provider id entered on the page is added to the misc parms.
				if (pageId != null && pageId.equals("CO160")) {
					String providerId = (String) request.get("medicalServicesProviderIDText");
					if (providerId != null) {
						updateProviderIdToMiscParms(cOCorrespondence, providerId);
					}
				}

			}
		} catch (Exception ex) {
			CoDebugger.debugException(ex.getMessage(), ex);
		}
	}

	/**
	 * Builds a new COCorrespondence field by field from the one in session. If none is stored or
	 * reading it fails, an empty new object is returned, never null.
	 */
	private COCorrespondence copyCOCorrespondence(Map request) {
		COCorrespondence coCorrespondence = new COCorrespondence();
		try {
			COCorrespondence cOCorrespondence = (COCorrespondence) getSessionValue(request, "coRequest");
			if (cOCorrespondence != null) {
				coCorrespondence.setActionCode(cOCorrespondence.getActionCode());
				coCorrespondence.setApptId(cOCorrespondence.getApptId());
				coCorrespondence.setAssistanceProgramCode(cOCorrespondence.getAssistanceProgramCode());
				coCorrespondence.setBenefitNumber(cOCorrespondence.getBenefitNumber());
				coCorrespondence.setCancelledEdgTraceId(cOCorrespondence.getCancelledEdgTraceId());
				coCorrespondence.setCaseAppFlag(cOCorrespondence.getCaseAppFlag());
				coCorrespondence.setCaseAppNumber(cOCorrespondence.getCaseAppNumber());
				coCorrespondence.setChipAppNum(cOCorrespondence.getChipAppNum());
				coCorrespondence.setCoDetSeq(cOCorrespondence.getCoDetSeq());
				coCorrespondence.setCoReqSeq(cOCorrespondence.getCoReqSeq());
				coCorrespondence.setDocId(cOCorrespondence.getDocId());
				coCorrespondence.setDocType(cOCorrespondence.getDocType());
				coCorrespondence.setDraftSwitch(cOCorrespondence.getDraftSwitch());
				coCorrespondence.setEdgeNumber(cOCorrespondence.getEdgeNumber());
				coCorrespondence.setEdgTraceId(cOCorrespondence.getEdgTraceId());
				coCorrespondence.setEmpId(cOCorrespondence.getEmpId());
				coCorrespondence.setExceptionType(cOCorrespondence.getExceptionType());
				coCorrespondence.setGenerateDate(cOCorrespondence.getGenerateDate());
				coCorrespondence.setHistorySwitch(cOCorrespondence.getHistorySwitch());
				coCorrespondence.setIndvId(cOCorrespondence.getIndvId());
				coCorrespondence.setIsManualyGenerated(cOCorrespondence.getIsManualyGenerated());
				coCorrespondence.setMassGeneratedSw(cOCorrespondence.getMassGeneratedSw());
				coCorrespondence.setMiscObject(cOCorrespondence.getMiscObject());
				coCorrespondence.setMiscParameters(cOCorrespondence.getMiscParameters());
				coCorrespondence.setOfficeNumber(cOCorrespondence.getOfficeNumber());
				coCorrespondence.setOnHoldTriggerSw(cOCorrespondence.isOnHoldTriggerSw());
				coCorrespondence.setPendingTrigSw(cOCorrespondence.getPendingTrigSw());
				coCorrespondence.setPrintDate(cOCorrespondence.getPrintDate());
				coCorrespondence.setPrintMode(cOCorrespondence.getPrintMode());
				coCorrespondence.setProviderId(cOCorrespondence.getProviderId());
				coCorrespondence.setReasonCdList(cOCorrespondence.getReasonCdList());
				coCorrespondence.setRequestUserId(cOCorrespondence.getRequestUserId());
				coCorrespondence.setRunMode(cOCorrespondence.getRunMode());
				coCorrespondence.setSasAuthorizedSw(cOCorrespondence.getSasAuthorizedSw());
				coCorrespondence.setXmlStr(cOCorrespondence.getXmlStr());
				coCorrespondence.setTypeOfAssistanceList(cOCorrespondence.getTypeOfAssistanceList());
				coCorrespondence.setZipCode(cOCorrespondence.getZipCode());
			}

		} catch (FrameworkException e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		return coCorrespondence;
	}

	private void validateCorrespondences(Map request, Map requestHashValues) throws Exception {
		long timeStampStart = System.currentTimeMillis();
		ILog log = CoDebugger.getLogger();
		log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - validateCorrespondences - started");
		// sessionScope must be present in the request values.
		Map sessionMap = (Map) requestHashValues.get("sessionScope");
		String caseNumforDocSearch = (String) sessionMap.get("caseAppNumForValidatingDoc");
		List fillInValList = new ArrayList();
		// Only CSC002 is checked: if no member with role 'P' passes the assistance or Medicaid
		// check, CO531 is set on the request before the exception, so the page can show it. The
		// timing log is skipped when it throws.
		if ("CSC002".equals((String) request.get("docId"))) {
			char membRole = 'P';
			VCiCaseIndvDetailsCollection vCiCaseIndvDetailsCollection = COChildSupportUtility.getMemberDetailsByMemberRole(caseNumforDocSearch, membRole);
			boolean checkAssistanceType = false;
			checkAssistanceType = COChildSupportUtility.checkIfCPOnAssistanceOrMedicaid(vCiCaseIndvDetailsCollection);
			if (checkAssistanceType == false) {
				List messageCode = new ArrayList();
				messageCode.add("CO531");
				setMessages(messageCode, request);
				throw new GenericValidationException(messageCode, fillInValList);
			}
		}
		log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - validateCorrespondences - timeTaken : " + (System.currentTimeMillis() - timeStampStart));
	}

	private void setMessageCode(Map request, String messagecode) throws CoException {
		long timeStampStart = System.currentTimeMillis();
		ILog log = CoDebugger.getLogger();
		log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - setMessageCode - started");
		List messageCodes = new ArrayList(1);
		messageCodes.add(messagecode);
		try {
			// The request must be a HashMap. A failure marks the transaction for rollback and is
			// rethrown as EJBException.
			setMessages(messageCodes, (HashMap) request);
		} catch (Exception ex) {
			if (mySessionCtx != null)
				mySessionCtx.setRollbackOnly();
			CoDebugger.debugException(ex.getMessage(), ex);
			throw new EJBException(ex.getMessage());
		}
		log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - setMessageCode - timeTaken : " + (System.currentTimeMillis() - timeStampStart));
	}

	private void setNextPage(Map request) throws Exception {
		long timeStampStart = System.currentTimeMillis();
		ILog log = CoDebugger.getLogger();
		log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - setNextPage - started");
		Object temp = getSessionValue(request, "parentPage");
		COCorrespondence coCorrespondence = (COCorrespondence) getSessionValue(request, "coRequest");
		// Triggered or system-generated correspondence stays on its own page when one is set. This
		// path returns before the timing log. With no TRIGGERING_SYSTEM, coRequest must be in
		// session.
		if (request.get("TRIGGERING_SYSTEM") != null || !coCorrespondence.getIsManualyGenerated()) {
			String currentPageId = (String) request.get("pageId");
			if (currentPageId != null) {
				request.put("REQUESTED_PAGE_ID", currentPageId);
				return;
			}
		}

		// Otherwise go back to the stored parent page, or COVPC when none was stored.
		if (temp != null)
			request.put("REQUESTED_PAGE_ID", (String) temp);
		else
			request.put("REQUESTED_PAGE_ID", "COVPC");

 
		log.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - setNextPage - timeTaken : " + (System.currentTimeMillis() - timeStampStart));
	}
	
	/**
	 * REQUIRED joins the caller's transaction or starts one, so setRollbackOnly rolls back the
	 * update.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map update(Map aMap) throws EJBException, Exception {
		return executeP(aMap);
	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map generate(Map aMap) throws EJBException, Exception {
		return executeP(aMap);
	}
	/**
	 * SUPPORTS runs in the caller's transaction if there is one and without one otherwise.
	 */
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map navigate(Map aMap) throws EJBException, Exception {
		return executeP(aMap);
	}
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map getAdvisor(Map aMap) throws EJBException, Exception {
		return executeP(aMap);
	}
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map getAbawdIndv(Map aMap) throws EJBException, Exception {
		return executeP(aMap);
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map getWarrant(Map aMap) throws EJBException, Exception {
		return executeP(aMap);
	}
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map getWarrantDD(Map aMap) throws EJBException, Exception {
		return executeP(aMap);
	}
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map getCertifiedIndv(Map aMap) throws EJBException, Exception {
		return executeP(aMap);
	}
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map getBenefitMonths(Map aMap) throws EJBException, Exception {
		return executeP(aMap);
	}
}
