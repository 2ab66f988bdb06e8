package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.DcCaseProgramBO;
import gov.lanvotro.nextgen.common.bo.DcVerificationChecklistBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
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
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3 {

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map processEDCSH(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		long caseNum = (Long) session.get("CASE_NUMBER");
		String edRun = "";

		DcCaseIndividualCollection dcCaseIndividualCollection = new DcCaseIndividualCollection();
		DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
		dcCaseIndividualCargo.setCaseNum(caseNum);
		dcCaseIndividualCollection.setCargo(dcCaseIndividualCargo);
		DcCaseIndividualCargo[] dcCaseIndividualCargos = (DcCaseIndividualCargo[]) dcCaseIndividualCollection
				.select("findByCaseNumber");

		if (dcCaseIndividualCargos.length > 0) {
			for (DcCaseIndividualCargo cargo : dcCaseIndividualCargos) {
				long indvId = cargo.getIndvId();
				char metNeeds = getClientShareSwitch("met_needs_", indvId,
						request);
				char optOut = getClientShareSwitch("opt_out_", indvId, request);
				char treatAsChild = getClientShareSwitch("treat_child_", indvId,
						request);

				if ((cargo.getMeetNeedSw() == '\u0000')
						|| (cargo.getNonAcaOptSw() == '\u0000')
						|| (cargo.getTreatAsChildSw() == '\u0000')) {
					// no stored switches: compare against the defaults
					if ((metNeeds == 'N') || (optOut == 'Y')
							|| (treatAsChild == 'Y'))
						edRun = "YES";
					else
						edRun = "NO";
				} else if ((cargo.getMeetNeedSw() != metNeeds)
						|| (cargo.getTreatAsChildSw() != treatAsChild)
						|| (cargo.getNonAcaOptSw() != optOut)
						|| ("YES".equalsIgnoreCase(edRun))) {
					edRun = "YES";
				} else {
					edRun = "NO";
				}
				cargo.setMeetNeedSw(metNeeds);
				cargo.setNonAcaOptSw(optOut);
				cargo.setTreatAsChildSw(treatAsChild);
			}
			dcCaseIndividualCollection.setResults(dcCaseIndividualCargos);
			dcCaseIndividualCollection.update(dcCaseIndividualCollection);
		}
		request.put("edRun", edRun);
		return aMap;
	}

	private char getClientShareSwitch(String type, long indvId, Map request) {
		char sw = 'N';
		Object swFromFormObj = request.get(type + indvId);
		if (null != swFromFormObj) {
			String swFromForm = (String) swFromFormObj;
			if ("Y".equalsIgnoreCase(swFromForm))
				sw = 'Y';
		}
		return sw;
	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map showEligibilitySearch(Map aMap) throws EJBException, Exception {
		try {
			Map request = (Map) aMap.get("requestScope");
			String scaseNum = null;
			if (request.containsKey("CASE_NUMBER")) {
				Long caseNumByDcDriver = (Long) request.get("CASE_NUMBER");
				scaseNum = String.valueOf(caseNumByDcDriver.longValue());
			}
			request.put("caseNumber", scaseNum);
			request.put("REQUESTED_PAGE_ID", "EDESS");
			return aMap;
		} catch (Exception e) {
			throw e;
		}
	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map showVCLForEDBC(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");

		Timestamp extDate = null;

		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String pageIdFromEDBC = (String) request.get("pageIdFromEDBC");
			User userInfo = new User();
			boolean updateSw = false;
			String otherPrgsExtDt = (String) request.get("extendedDueDate");
			long day = 24 * 60 * 60 * 1000;
			String serExtDt = null;
			if ((request.get("monthserExtensionDt") != null)
					&& (!((String) request.get("monthserExtensionDt"))
							.equalsIgnoreCase("mm"))) {
				serExtDt = request.get("monthserExtensionDt") + "/"
						+ request.get("dateserExtensionDt") + "/"
						+ request.get("yearserExtensionDt");
			}
			if ((request.get("monthotherPrgsExtensionDt") != null)
					&& (!((String) request.get("monthotherPrgsExtensionDt"))
							.equalsIgnoreCase("mm"))) {
				otherPrgsExtDt = request.get("monthotherPrgsExtensionDt") + "/"
						+ request.get("dateotherPrgsExtensionDt") + "/"
						+ request.get("yearotherPrgsExtensionDt");
			}

			boolean triggerReqiredSw = false;
			long caseNum = 0;
			boolean caseIntake = false;
			boolean caseActiveOG = false;
			EdVerificationChecklistCollection coll = (EdVerificationChecklistCollection) getSessionValue(
					request, "verCollection");
			String programCode = "SE";
			DcVerificationChecklistBO verificationBO = new DcVerificationChecklistBO();
			DcCaseProgramBO dcCasePrgBO = new DcCaseProgramBO();
			DcCaseProgramCollection progRequestDatesColl = null;
			DcCaseProgramCargo dcCasecargo = null;
			DcCasesCargo[] casesCargoArray = null;
			DcCasesCargo caseCargo = new DcCasesCargo();
			DcCasesCollection dcCasesColl = new DcCasesCollection();
			String action = (String) request.get("ACTION");

			if ((coll != null) && (coll.size() > 0)) {
				if (((EdVerificationChecklistCargo) coll.getResults(0))
						.getProgramCd().equals("SE")
						&& (serExtDt != null)
						&& !serExtDt.equals("")) {

					java.util.Date extDt = new java.util.Date(serExtDt);
					extDate = new Timestamp(extDt.getTime());
				}
				if ((otherPrgsExtDt != null) && !otherPrgsExtDt.equals("")) {
					java.util.Date extDt = sdf.parse(otherPrgsExtDt);
					extDate = new Timestamp(extDt.getTime());
				}
				String commentsEdited = "", commentExists = "", program = "";
				if (null != (String) request.get("commentsEdited")) {
					commentsEdited = (String) request.get("commentsEdited");
				}
				if (null != request.get("commentsExist")) {
					commentExists = (String) request.get("commentsExist");
				}
				if (null != request.get("program")) {
					program = (String) request.get("program");
				}
				if ((extDate != null) || ("Y".equalsIgnoreCase(commentsEdited))
						|| (("Y".equals(commentExists)) && ("MA"
								.equals(program)))) {
					for (int i = 0; i < coll.size(); i++) {
						if ((!"Previous".equalsIgnoreCase(action))
								&& (((EdVerificationChecklistCargo) coll
										.getResults(i)).getValidSourceRcvDt() == null)) {

							if ((null != extDate)
									&& (coll.getResults(i).getVclDueDt()
											.after(extDate)))
								;
							caseNum = ((EdVerificationChecklistCargo) coll
									.getResults(i)).getCaseNum();
							caseCargo.setCaseNum(caseNum);
							dcCasesColl.setCargo(caseCargo);
							casesCargoArray = (DcCasesCargo[]) dcCasesColl
									.select("findByCaseNumCaseModePEIntake");
							if (casesCargoArray != null) {
								caseIntake = true;
								caseActiveOG = false;
							} else {
								caseIntake = false;
								casesCargoArray = (DcCasesCargo[]) dcCasesColl
										.select("findByCaseNumCaseModeActiveOG");
								if (casesCargoArray != null) {
									caseActiveOG = true;
								} else {
									caseActiveOG = false;
								}
							}
							Timestamp extMaxDueDt = new Timestamp(coll
									.getResults(i).getVclDueDt().getTime()
									+ 15L * day);
							String snapCkecker = (String) request
									.get("mandatSNAPCheck");
							if (("N".equals(snapCkecker))
									&& (null != extDate)
									&& (extDate.after(extMaxDueDt)))
								;
							Timestamp extMaxDueDtSnap = new Timestamp(coll
									.getResults(i).getVclDueDt().getTime()
									+ 10L * day);
							if (("Y".equals(snapCkecker))
									&& (null != extDate)
									&& (extDate.after(extMaxDueDtSnap)))
								;
							progRequestDatesColl = dcCasePrgBO
									.getProgRequestDates(caseNum);
							int size = 0;
							Timestamp applMaxDueDate = null;
							if (progRequestDatesColl != null) {
								size = progRequestDatesColl.size();
								Debug.println(
										"DcVerificationChecklistBO-getIndvList()-size : "
												+ size);
							}

						}
					}
					if (extDate != null) {
						new ALSOPUtil();

						Timestamp today = ALSOPUtil.truncate(ALSOPUtil
								.getSystemDateTime());
						for (int i = 0; i < coll.size(); i++) {
							if ((!"Previous".equalsIgnoreCase(action))
									&& (!"SE".equals(((EdVerificationChecklistCargo) coll
											.getResults(0)).getProgramCd()))
									&& (((EdVerificationChecklistCargo) coll
											.getResults(i))
											.getValidSourceRcvDt() == null)
									&& (!((EdVerificationChecklistCargo) coll
											.getResults(i)).getVclTypeCd()
											.equals("V996"))
									&& (!((EdVerificationChecklistCargo) coll
											.getResults(i)).getVclTypeCd()
											.equals("V997"))) {
								if ((!coll.getResults(i).getVclTypeCd()
										.equals("V303"))
										&& (!coll.getResults(i).getVclTypeCd()
												.equals("V995"))) {
									coll.getResults(i).setVclRequestDt(null);

									coll.getResults(i).setVclDueDt(extDate);

									// the due date moved, so close the open task
									String[] list = { "2301" };
									ArrayList<String> closedTaskList = new ArrayList<String>(
											Arrays.asList(list));
									closeTask(caseNum, closedTaskList, request);
								} else {
									coll.getResults(i).setVclDueDt(extDate);
								}

								updateSw = true;
								AlEmployeeAlertCollection collection = verificationBO
										.getAlertDetails(coll.getResults(i)
												.getCaseNum(), coll.getResults(i)
												.getEdgNum());
								if ((collection != null) && (collection.size() > 0)) {
									int collectionSize = collection.size();
									if (collectionSize > 0) {
										for (int j = 0; j < collectionSize; j++) {
											collection.getResults(j).setProcessedDt(
													today);
										}
										collection.update();

									}
								}
							}
						}

					}
					// comments update and expedited trigger suppression

					String supressTrigger = "no";
					if (("Y".equals(commentsEdited))
							|| (("Y".equals(commentExists)) && ("MA"
									.equals(program)))) {
						Map<Long, String> seqCommentsMap = new HashMap<Long, String>();
						String seqCommentsMapStr = (String) request
								.get("seqCommentsVerificationMap");
						seqCommentsMapStr = seqCommentsMapStr.replaceAll(
								"\\|", " ");
						String[] seqCommentsMapStrArr = seqCommentsMapStr
								.split("~,");
						for (String seqCommentsMapObj : seqCommentsMapStrArr) {
							String[] seqCommentStr = seqCommentsMapObj
									.split("~");
							long historySeq = Long
									.parseLong(seqCommentStr[0]);
							if (seqCommentStr.length > 1) {
								seqCommentsMap.put(historySeq,
										seqCommentStr[1].replaceAll("_-_", " "));
							} else {
								seqCommentsMap.put(historySeq, "");
							}
						}
						EdVerificationChecklistCargo[] verifyResults = (EdVerificationChecklistCargo[]) coll
								.getResults();
						boolean isExpedited = false;
						if ((verifyResults != null) && (verifyResults.length > 0)) {
							EdVerificationChecklistCargo edVerChecklistCargo = (EdVerificationChecklistCargo) verifyResults[0];
							EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
							EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
							edEligibilityCargo.setCaseNum(edVerChecklistCargo
									.getCaseNum());
							edEligibilityColl.setCargo(edEligibilityCargo);
							try {
								EdEligibilityCargo edEligibilityCargoArray[] = (EdEligibilityCargo[]) edEligibilityColl
										.select("findByVerifExpiditedSnap");
								if (edEligibilityCargoArray != null
										&& edEligibilityCargoArray.length > 0) {
									isExpedited = true;
								}
							} catch (Exception ex) {
								log(1,
										"DcVerificationChecklistSessionEJBBean:saveComments",
										ex);
							}
						}
						for (EdVerificationChecklistCargo edVerificationChecklistCargo : verifyResults) {
							long historySeq = edVerificationChecklistCargo
									.getHistorySeq();
							String commentFromCargo = edVerificationChecklistCargo
									.getComments();
							String commentFromJSON = seqCommentsMap
									.get(historySeq);
							if (null != commentFromJSON
									&& !commentFromJSON
											.equals(commentFromCargo)) {
								edVerificationChecklistCargo
										.setComments(commentFromJSON);
								if (isExpedited
										|| edVerificationChecklistCargo
												.getDisplayTypeSw() == 'Y') {
									supressTrigger = "yes";
								}
								updateSw = true;
							}

						}
					}
					if (updateSw) {
						coll.update(coll);

						triggerReqiredSw = true;
						userInfo = getUserInfo(request);
						new CoDAOServices();

						if ("no".equals(supressTrigger)) {
							triggerRequestVerificationNotice(userInfo, coll,
									request, caseNum);
						}
					}
				}
			}

			Debug.println("Trigger Required" + triggerReqiredSw);
			if (triggerReqiredSw) {
				userInfo = getUserInfo(request);
			}
			coll = null;
			removeSessionValue(request, "indvList");
			removeSessionValue(request, "vrfRecords");
			removeSessionValue(request, "verCollection");
			removeSessionValue(request, "dcCaseMode");
			request.put("hm", getSessionValue(request, "hm"));
			request.put("EDG_REPROCESS_SW",
					getSessionValue(request, "EDG_REPROCESS_SW"));
			request.put("edCargoBig", getSessionValue(request, "edCargoBig"));
			request.put("authStatusMap",
					getSessionValue(request, "authStatusMap"));
			request.put("edbcActionCdMap",
					getSessionValue(request, "edbcActionCdMap"));
			request.put("edIndvLtcPendingReasonCargo",
					getSessionValue(request, "edIndvLtcPendingReasonCargo"));
			request.put("edVerificationChecklistCargo",
					getSessionValue(request, "edVerificationChecklistCargo"));
			request.put("REQUESTED_PAGE_ID", pageIdFromEDBC);

			// Dynatable collection
			EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();
			HashMap authStatusMap = (HashMap) getSessionValue(request,
					"authStatusMap");
			HashMap edbcActionCdMap = (HashMap) getSessionValue(request,
					"edbcActionCdMap");
			HashMap hm = (HashMap) getSessionValue(request, "hm");
			String moduleSwitch = (String) hm.get("moduleSwitch");

			EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = (EdEligNoticeReasonsCargo[]) request
					.get("edEligNoticeReasonsCargo");
			EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) request
					.get("edCargoBig");
			EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[]) request
					.get("edVerificationChecklistCargo");
			EligibilityResults elgResultsBO = new EligibilityResults();

			// cases sorted by program
			EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO
					.getSortedMAEligibleCargoArray(edCargoBig);

			populateEdrDynaTablesData(aMap, authStatusMap, edbcActionCdMap,
					moduleSwitch, edEligNoticeReasonsCargoArr,
					sortedEdCargoBig, edVerificationChecklistCargo);

			edEligCollec = populateDynaTableSummary(authStatusMap,
					moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr,
					edCargoBig, edVerificationChecklistCargo);
			session.put("Eligibility_Results_Collection", edEligCollec);
			return aMap;

		} catch (GenericValidationException tve) {
			setExceptionInfo(aMap, tve);
			setInputParam(aMap, request, session);
			request.put("REQUESTED_PAGE_ID", "DCVCL");
			throw tve;
		} catch (Exception e) {
			throw e;
		}

	}

	public void closeTask(long caseNum, List<String> alertID, Map request)
			throws Exception {

		try {
			TmITasks taskManager = (TmITasks) TmTaskManager.getInstance();
			HashMap hshParams = new HashMap();
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			TmTaskStatusCargo deleteTaskCargo = new TmTaskStatusCargo();
			ArrayList<String> cancelledList = new ArrayList<String>();
			taskStatusCargo.setSearchTaskIds(alertID);
			taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
			deleteTaskCargo.setCaseAppNumber(String.valueOf(caseNum));
			TmTaskStatusCargo[] searchResults = taskManager
					.checkOpenTasks(taskStatusCargo);
			if (searchResults != null && searchResults.length > 0) {
				for (TmTaskStatusCargo searchResult : searchResults) {
					if (searchResult.getEffBeginDt() != null
							&& searchResult.getEffBeginDt()
									.after(new java.util.Date())) {
						cancelledList.add(searchResult.getTaskId());
					}
				}
			}

			// tasks that have not started yet are deleted instead of closed
			if (cancelledList != null && !cancelledList.isEmpty()) {
				deleteTaskCargo.setSearchTaskIds(cancelledList);
				taskManager.deleteTasks(deleteTaskCargo);
				alertID.removeAll(cancelledList);
			}
			User userInfo = getUserInfo(request);
			hshParams.put("CaseAppNumber", caseNum);
			hshParams.put("TaskIds", alertID);
			hshParams.put("CompletedBy", userInfo.getUserId());
			taskManager.closeTasks(hshParams);
		} catch (Exception e) {
			EDBCLogger.log("edbc", 6, " generateTask");
			throw new Exception("Failed In Genarting Task");
		}
	}

}
