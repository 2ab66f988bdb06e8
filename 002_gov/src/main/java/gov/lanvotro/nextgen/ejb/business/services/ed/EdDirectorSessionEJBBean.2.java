package gov.lanvotro.nextgen.ejb.business.services.ed;

import edu.emory.mathcs.backport.java.util.Collections;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMassChangeTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.StgEdMassChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EdDirectorSessionEJBBean extends AbstractSessionBaseEjb3 {
	/**
	 * Business method to obtain if CaseProgramCargo has an open record for
	 * the program code.
	 * 
	 * @param request
	 *            Map instance
	 * @param programCd
	 *            program code
	 * @return whether case program cargo information exists
	 */
	private boolean checkProgram(Map request, String programCd) {

		if (null != request.get("dcCaseProgramArray")) {

			DcCaseProgramCargo[] dcCaseProgramArray = (DcCaseProgramCargo[]) request
					.get("dcCaseProgramArray");
			for (DcCaseProgramCargo cargo : dcCaseProgramArray) {

				// A record counts as open only when its end date is null. programCd must not be
				// null. A missing array gives false.
				if (null == ((DcCaseProgramCargo) cargo).getEffEndDt()
						&& programCd.equals(((DcCaseProgramCargo) cargo)
								.getProgCd())) {
					return true;
				}
			}

		}
		return false;
	}

	/**
	 * Builds the ED780 warning messages for paying programs issued before the
	 * legacy program dates.
	 * 
	 * @param request
	 *            -- The Param Map
	 * @throws GenericValidationException
	 *             -- Validation Exception
	 */
	private void getProgramWarningsForED780(Map request)
			throws GenericValidationException {
		List messageCode = new ArrayList();
		List<String> programValues = new ArrayList<String>();
		try {
			Map<String, Map<String, List<String>>> programDetails = this
					.get780ValidationMsg(request);
			for (Map.Entry<String, Map<String, List<String>>> programs : programDetails
					.entrySet()) {
				String program = "", dependentProgramName = "";
				program = programs.getKey();
				List<String> monthList = null;
				for (Map.Entry<String, List<String>> dependentPrograms : programs
						.getValue().entrySet()) {
					monthList = dependentPrograms.getValue();
					// This reverses the stored list in place, so months come out in the reverse of
					// the order the edCargoBig records added them. The map is rebuilt on every
					// call, so nothing else sees the reversed order.
					Collections.reverse(monthList);
					dependentProgramName = dependentPrograms.getKey();
					String months = "";
					for (String month : monthList)
						months += month + ",";
					// Drops the trailing comma. The list is never empty here, because
					// addProgramsIntoMap adds a month before it stores a list. For example,
					// ["Mar","Feb"] is reversed to "Feb,Mar," and trimmed to "Feb,Mar".
					months = months.substring(0, months.length() - 1);
					// Each value has the form "<paying program>|<months>|<dependent program>".
					// Programs are reference-table descriptions, not codes.
					programValues.add(program + "|" + months + "|"
							+ dependentProgramName);
					// One ED780 code is added per value, which keeps messageCode and programValues
					// parallel for setMessages.
					messageCode.add("ED780");
				}
			}
			setMessages(messageCode, programValues, request);
		} catch (Exception e) {
			Debug.println(e.getMessage());
		}
	}

	/**
	 * Maps each paying program description to its dependent legacy programs
	 * and the months affected.
	 */
	private Map<String, Map<String, List<String>>> get780ValidationMsg(
			Map request) throws ApplicationException, FrameworkException,
			EDBCException, Exception {
		Long caseNum = (Long) request.get("caseNumber");
		EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) request
				.get("edCargoBig");
		Object[] objArr = { caseNum };
		EdEligibilityCollection edElgCollection = new EdEligibilityCollection();
		// get converted auth End Dates of Programs
		EdEligibilityCargo[] edConCargos = (EdEligibilityCargo[]) edElgCollection
				.select("findConvertedAuthRecords", objArr);
		Map<String, Map<String, List<String>>> resultMap = null;
		Timestamp legacyMADate = null, legacyTanfDate = null;
		Map<String, List<String>> mapDepPgmMon = null;
		List<String> months = null;
		if (edConCargos != null && edConCargos.length > 0) {
			if (edCargoBig != null && edCargoBig.length > 0) {
				resultMap = new HashMap<String, Map<String, List<String>>>();
				// find TANF or MA End Dates from the converted auth records
				for (EdEligibilityCargo edConCargo : edConCargos) {
					// With several converted TF records, the last one in query order sets the TANF
					// date.
					if ("TF".equalsIgnoreCase(edConCargo.getProgramCd())) {
						legacyTanfDate = DateComparisons
								.getFirstDayOfDate(getDateOfLegacyAuthRecord(edConCargo));
					} else if ("MA"
							.equalsIgnoreCase((edConCargo.getProgramCd()))) {
						Timestamp tempDt = DateComparisons
								.getFirstDayOfDate(getDateOfLegacyAuthRecord(edConCargo));
						if (legacyMADate != null
								&& DateComparisons.dateLTDateInTimestamp(
										tempDt, legacyMADate)) {
							legacyMADate = tempDt;
						} else {
							legacyMADate = DateComparisons
									.getFirstDayOfDate(getDateOfLegacyAuthRecord(edConCargo));
						}
					}
				}
				String pgmValue = null, dependentPgmValue = null;
				for (EdEligibilityCargo edCargo : edCargoBig) {
					// Only paying ('P') records with a payment begin date take part.
					if ('P' == edCargo.getCurrentEligInd()
							&& edCargo.getPaymentBegDt() != null) {
						if ("FS".equalsIgnoreCase(edCargo.getProgramCd())
								|| "CD".equalsIgnoreCase(edCargo.getProgramCd())) {
							// paying FS or CD records issued before the
							// legacy TANF or MA date
							pgmValue = FwReferenceTableManager
									.getValueByColumn(true, "PROGRAM",
											edCargo.getProgramCd(),
											"DESCRIPTION");
							// Reuses the existing inner map, so TANF and MA months for the same
							// paying program end up under one key.
							if (resultMap.get(pgmValue) != null)
								mapDepPgmMon = resultMap.get(pgmValue);
							else
								mapDepPgmMon = new HashMap<String, List<String>>();
							if (legacyTanfDate != null
									&& DateComparisons.dateLTDateInTimestamp(
											edCargo.getPaymentBegDt(),
											legacyTanfDate)) {
								dependentPgmValue = FwReferenceTableManager
										.getValueByColumn(true, "PROGRAM",
												"TF", "DESCRIPTION");
								// Whatever is passed as months is replaced inside
								// addProgramsIntoMap. The list that accumulates is the one held in
								// mapDepPgmMon.
								addProgramsIntoMap(resultMap, mapDepPgmMon,
										months, dependentPgmValue, pgmValue,
										edCargo.getPaymentBegDt());
							}
							// Only FS is checked against the MA date. CD is checked against the
							// TANF date only.
							if (legacyMADate != null
									&& "FS".equalsIgnoreCase(edCargo
											.getProgramCd())
									&& DateComparisons.dateLTDateInTimestamp(
											edCargo.getPaymentBegDt(),
											legacyMADate)) {
								dependentPgmValue = FwReferenceTableManager
										.getValueByColumn(true, "PROGRAM",
												"MA", "DESCRIPTION");
								addProgramsIntoMap(resultMap, mapDepPgmMon,
										months, dependentPgmValue, pgmValue,
										edCargo.getPaymentBegDt());
							}
						}
					}
				}
			}
		}
		return resultMap;
	}

	private void addProgramsIntoMap(
			Map<String, Map<String, List<String>>> resultMap,
			Map<String, List<String>> mapDepPgmMon, List<String> months,
			String dependentPgmValue, String pgmValue, Timestamp pBegDt) {
		if (mapDepPgmMon.get(dependentPgmValue) != null)
			months = mapDepPgmMon.get(dependentPgmValue);
		else
			months = new ArrayList<String>();
		// Only the abbreviated month name in the default locale is kept, with no year. Two records
		// in the same month both add it, so duplicates can appear.
		months.add((new SimpleDateFormat("MMM").format(pBegDt)));
		mapDepPgmMon.put(dependentPgmValue, months);
		resultMap.put(pgmValue, mapDepPgmMon);
	}

	/**
	 * get the date of the converted eligibility records
	 * 
	 * @param edConCargo
	 * @return the payment begin date for 'A' records, one month later for 'C'
	 *         records, otherwise null
	 */
	private Timestamp getDateOfLegacyAuthRecord(EdEligibilityCargo edConCargo) {
		Timestamp returnDate = null;
		if (edConCargo.getCurrentEligInd() == 'A') {
			returnDate = edConCargo.getPaymentBegDt();
		} else if (edConCargo.getCurrentEligInd() == 'C') {
			// 'C' records count from one month after payment begin. For example, 15 Mar becomes 15
			// Apr, which the caller then moves to 1 Apr. Any other indicator gives null.
			returnDate = DateComparisons.addMonths(
					edConCargo.getPaymentBegDt(), 1);
		}
		return returnDate;
	}

	/**
	 * closeTask() is used to close the tasks. Tasks that begin in the future
	 * are deleted instead.
	 * 
	 * @param caseNum
	 *            Case num
	 * @param alertID
	 *            Alert ID
	 * @param request
	 *            Map instance
	 * @throws Exception
	 *             Exception
	 */
	public void closeTask(long caseNum, List<String> alertID, Map request)
			throws Exception {
		try {
			TmITasks taskManager = TmTaskManager.getInstance();
			HashMap hshParams = new HashMap();
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			TmTaskStatusCargo deleteTaskCargo = new TmTaskStatusCargo();
			ArrayList<String> cancelledList = new ArrayList<String>();
			taskStatusCargo.setSearchTaskIds(alertID);
			taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
			deleteTaskCargo.setCaseAppNumber(String.valueOf(caseNum));
			TmTaskStatusCargo[] searchResults = null;
			searchResults = taskManager.checkOpenTasks(taskStatusCargo);
			if (searchResults != null && searchResults.length > 0) {
				for (TmTaskStatusCargo searchResult : searchResults) {
					// The current time is read from FwDate, not the system clock, so a task counts
					// as future relative to that date.
					Date date = new Date();
					FwDate fwd = new FwDate();
					date.setTime(fwd.getTimeInMillis());
					if (searchResult.getEffBeginDt() != null
							&& searchResult.getEffBeginDt().after(date)) {
						// task in future
						cancelledList.add(searchResult.getTaskId());
					}
				}
			}
			if (cancelledList != null && !cancelledList.isEmpty()) {
				deleteTaskCargo.setSearchTaskIds(cancelledList);
				taskManager.deleteTasks(deleteTaskCargo);
				// Removes the deleted future tasks from the caller's list, so closeTasks only gets
				// tasks that have already begun. The caller's list is changed in place.
				alertID.removeAll(cancelledList);
			}

			User userInfo = getUserInfo(request);

			hshParams.put("CaseAppNumber", caseNum);
			hshParams.put("TaskIds", alertID);
			hshParams.put("CompletedBy", userInfo.getUserId());
			taskManager.closeTasks(hshParams);
		} catch (Exception e) {
			// Any failure, including from deleteTasks or closeTasks, reaches the caller as this
			// generic Exception without the original one attached.
			EDBCLogger.log("edbc", 6, " generateTask");
			throw new Exception("Failed In Genarting Task");
		}
	}

	/**
	 * check if case should be run through batch
	 * 
	 * @param session
	 *            , request maps
	 * @return if case should be run through batch or not
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private String shouldCaseBeRunThroughBatch(Map session,
			boolean isMedicaidRequested, DcCasesCargo dcCaseCargo,
			Long caseNum, Map request) throws ApplicationException,
			FrameworkException {
		// Returns the strings "true" or "false", not a boolean. A case without Medicaid requested
		// never goes to batch.
		if (!isMedicaidRequested)
			return "false";
		// The limit is parsed as a double and truncated, so "100.0" and "100.9" both give 100.
		long edRuleRunLimit = (long) Double.parseDouble(ReferenceTableManager
				.getValueByColumn(true, "EDFINPARMS", "RUNTHRUBATCH",
						"FINPARAMETERS"));
		long numberOfIndvs = getIndvRequestingMedicaidAssistance(caseNum,
				session, request);
		long numberOfSegments = getNumberOfSegments(dcCaseCargo);
		// For example, 3 individuals × 12 segments = 36. The case goes to batch only if 36 is
		// strictly greater than the limit.
		long totalNumberOfSegments = numberOfIndvs * numberOfSegments;
		if (totalNumberOfSegments > edRuleRunLimit)
			return "true";
		else
			return "false";
	}

	/**
	 * To check number of individuals requesting Medicaid assistance
	 * 
	 * @param caseNum
	 * @return the number of individuals who requested Medicaid assistance for
	 *         this case, at least 1
	 * @throws ApplicationException
	 *             , FrameworkException
	 */
	private long getIndvRequestingMedicaidAssistance(Long caseNum,
			Map session, Map request) throws ApplicationException,
			FrameworkException {
		Object[] objArr = { caseNum };
		DcCaseProgramIndvCollection coll = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCargo cargoArr[] = (DcCaseProgramIndvCargo[]) coll
				.select("findByCaseNumProgCdAidReqSwEffEndDt", objArr);
		putSessionValue(request, "DcCaseProgramIndvArr", cargoArr);
		// Zero individuals counts as 1, so the segment product is never zero. As a side effect,
		// the selected array is stored under "DcCaseProgramIndvArr".
		return (cargoArr.length == 0) ? 1 : cargoArr.length;
	}

	/**
	 * To Get the number of segments
	 * 
	 * @param dcCaseCargo
	 * @return number of segments
	 * @throws ApplicationException
	 *             , FrameworkException
	 */
	private long getNumberOfSegments(DcCasesCargo dcCaseCargo)
			throws ApplicationException, FrameworkException {
		// Two segments are used when no received date can be found.
		long numberOfSegments = 2;
		String caseModeCd = dcCaseCargo.getCaseModeCd();
		Timestamp runDate = FwCalendar.getInstance().getDate().getTimestamp();
		Timestamp receivedDt = null;
		// Only "IN" uses the application received date. "IR" and every other mode use the
		// data-change record.
		if ("IN".equals(caseModeCd)) {
			receivedDt = dcCaseCargo.getAppRecvdDt();
		} else if ("IR".equals(caseModeCd)) {
			receivedDt = receivedDtFromDcCaseDataChange(dcCaseCargo);
		} else {
			receivedDt = receivedDtFromDcCaseDataChange(dcCaseCargo);
		}
		if (null != receivedDt) {
			numberOfSegments = numberOfSegment(runDate, receivedDt);
			// Eleven or more months is rounded up to 12. For example, 11 gives 12 and 10 stays 10.
			numberOfSegments = (numberOfSegments >= 11 ? 12 : numberOfSegments);
		}
		return numberOfSegments;
	}

	private long numberOfSegment(Timestamp runDate, Timestamp receivedDt) {
		return DateComparisons.getMonthsIncludedBetween(runDate, receivedDt);
	}

	/**
	 * To get the received date from DcCaseDataChange: the csDataChgFromDt of
	 * the first record found.
	 * 
	 * @param dcCaseCargo
	 * @return received date from DcCaseDataChange
	 * @throws ApplicationException
	 *             , FrameworkException
	 */
	private Timestamp receivedDtFromDcCaseDataChange(DcCasesCargo dcCaseCargo)
			throws ApplicationException, FrameworkException {
		DcCaseDataChangeCollection coll = new DcCaseDataChangeCollection();
		Object[] objArr = { new Long(dcCaseCargo.getCaseNum()) };
		Timestamp receivedDt = null;
		DcCaseDataChangeCargo[] cargoArr = (DcCaseDataChangeCargo[]) coll
				.select("findByCaseChangeToDtTriggerCd", objArr);
		if (null != cargoArr && cargoArr.length > 0) {
			// Only the first record returned is used, so its date depends on the query's order.
			if (null != cargoArr[0].getCsDataChgFromDt()) {
				receivedDt = (Timestamp) cargoArr[0].getCsDataChgFromDt();
			}
		}
		return receivedDt;
	}

	private void insertMassUpdateTrigger(Long tempCaseNum1,
			String programList, Timestamp time) throws ApplicationException,
			FrameworkException {
		EdMassChangeTriggerCollection collection = new EdMassChangeTriggerCollection();
		EdMassChangeTriggerCargo edMassChangeTriggerCargo = new EdMassChangeTriggerCargo();
		edMassChangeTriggerCargo.setCaseNum(tempCaseNum1.longValue());
		edMassChangeTriggerCargo.setSchdRunDt(time);
		edMassChangeTriggerCargo.setTriggerCd("ED003");

		collection.setCargo(edMassChangeTriggerCargo);
		// check if the trigger Code exist
		EdMassChangeTriggerCargo[] cargoArr = (EdMassChangeTriggerCargo[]) collection
				.select("findByCaseNumTrigCdSchdRunDtEndDt");
		// An existing ED003 trigger for this case and run date is re-queued ('Q'). Its end date
		// and exception fields are cleared, and its program list and create user are not set. Only
		// a new trigger gets the program list.
		if (null != cargoArr && cargoArr.length != 0) {
			// update
			collection.clear();
			edMassChangeTriggerCargo = new EdMassChangeTriggerCargo();
			edMassChangeTriggerCargo.setSchdRunDt(time);
			edMassChangeTriggerCargo.setCaseNum(tempCaseNum1.longValue());
			edMassChangeTriggerCargo.setTriggerCd("ED003");
			edMassChangeTriggerCargo.setMuStatusInd('Q');
			edMassChangeTriggerCargo.setCaseProcessOrder(0);
			edMassChangeTriggerCargo.setEndDt(null);
			edMassChangeTriggerCargo.setExceptionRsnCd(null);
			edMassChangeTriggerCargo.setExceptionDetails(null);
			collection.add(edMassChangeTriggerCargo);
			collection.update();
		} else {
			// insert
			collection.clear();
			edMassChangeTriggerCargo = new EdMassChangeTriggerCargo();
			edMassChangeTriggerCargo.setSchdRunDt(time);
			edMassChangeTriggerCargo.setCaseNum(tempCaseNum1.longValue());
			edMassChangeTriggerCargo.setTriggerCd("ED003");
			edMassChangeTriggerCargo.setCreateUserId("EDRNTGHHLY");
			edMassChangeTriggerCargo.setPrgTypeList(programList);
			edMassChangeTriggerCargo.setBeginDt(time);
			edMassChangeTriggerCargo.setMuStatusInd('Q');
			edMassChangeTriggerCargo.setCombinedCaseSeqNum(0L);
			edMassChangeTriggerCargo.setCaseProcessOrder(0);
			edMassChangeTriggerCargo.setMuEdgBeginDt(null);
			edMassChangeTriggerCargo.setSdxSeqNum(null);
			collection.add(edMassChangeTriggerCargo);
			collection.insert();
		}
	}

	private void insertStgMassUpdateTrigger(Long tempCaseNum1,
			String programList, Timestamp time) throws ApplicationException,
			FrameworkException {
		StgEdMassChangeCollection stgCollection = new StgEdMassChangeCollection();
		StgEdMassChangeCargo stgEdMassChangeCargo = null;

		Object[] args = new Object[] { "ED003", tempCaseNum1.longValue(), time };
		StgEdMassChangeCargo[] cargoArr = (StgEdMassChangeCargo[]) stgCollection
				.select("findbyCaseTriggerCdSchdRunDt", args);
		// Mirrors insertMassUpdateTrigger for the staging table, but with status 'O' and, on
		// insert, parallel run 1.
		if (null != cargoArr && cargoArr.length != 0) {
			// update
			stgCollection.clear();
			stgEdMassChangeCargo = new StgEdMassChangeCargo();
			stgEdMassChangeCargo.setSchdRunDt(time);
			stgEdMassChangeCargo.setCaseNum(tempCaseNum1.longValue());
			stgEdMassChangeCargo.setTriggerCd("ED003");
			stgEdMassChangeCargo.setMuStatusInd('O');
			stgEdMassChangeCargo.setCaseProcessOrder(0);
			stgEdMassChangeCargo.setEndDt(null);
			stgEdMassChangeCargo.setExceptionRsnCd(null);
			stgEdMassChangeCargo.setExceptionDetails(null);
			stgCollection.add(stgEdMassChangeCargo);
			stgCollection.update();
		} else {
			// insert
			stgCollection.clear();
			stgEdMassChangeCargo = new StgEdMassChangeCargo();
			stgEdMassChangeCargo.setSchdRunDt(time);
			stgEdMassChangeCargo.setCaseNum(tempCaseNum1.longValue());
			stgEdMassChangeCargo.setTriggerCd("ED003");
			stgEdMassChangeCargo.setCreateUserId("EDRNTGHHLY");
			stgEdMassChangeCargo.setPrgTypeList(programList);
			stgEdMassChangeCargo.setBeginDt(time);
			stgEdMassChangeCargo.setMuStatusInd('O');
			stgEdMassChangeCargo.setParallelRunId(1L);
			stgEdMassChangeCargo.setCombinedCaseSeqNum(0);
			stgEdMassChangeCargo.setCaseProcessOrder(0);
			stgEdMassChangeCargo.setMuEdgBeginDt(null);
			stgEdMassChangeCargo.setSdxSeqNum(0L);
			stgCollection.add(stgEdMassChangeCargo);
			stgCollection.insert();
		}

	}

	/**
	 * Check to find out the records for BVClaim
	 * 
	 * @param caseNum
	 *            long
	 * @param request
	 *            Map
	 * @throws Exception
	 *             Exception
	 */
	private void checkForBVClaim(long caseNum, Map request) throws Exception {
		VBvClaimCargo vBvClaimCargo = new VBvClaimCargo();
		vBvClaimCargo.setT2CaseNum(caseNum);
		VBvClaimCollection coll = new VBvClaimCollection();
		coll.setCargo(vBvClaimCargo);
		VBvClaimCargo cargoArr[] = (VBvClaimCargo[]) coll
				.select("findByCCAPClaimForOpUp");
		if ((cargoArr != null) && (cargoArr.length > 0)) {
			List messageCd = new ArrayList();
			List value = new ArrayList();
			messageCd.add("1027");
			String claimsIds = null;
			// All claim IDs are joined with ", " into one value under a single 1027 message. For
			// example, "A1, B2".
			for (VBvClaimCargo cargo : cargoArr) {
				if (null != claimsIds) {
					claimsIds += ", " + cargo.getT1ClaimId();
				} else {
					claimsIds = cargo.getT1ClaimId();
				}
			}
			value.add(claimsIds);
			setMessages(messageCd, value, request);
		}
	}

}
