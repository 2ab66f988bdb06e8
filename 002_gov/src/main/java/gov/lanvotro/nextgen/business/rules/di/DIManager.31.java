package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.ixbevia.IE.codeValues.EnumNoticeReason;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.TmITasks;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DIManager {

	/**
	 * This must be non-null before any method here runs, because every close method and
	 * insertTask143 read its authorized list.
	 */
	private AuthorizationCase aCase;

	private ArrayList mciUpdateList = null;

	private ArrayList mciInsertList = null;

	private DcIndvCargo[] dcIndvCargo = null;

	private EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargo = null;

	

	/**
	 * Task 368 is always closed. 376, 377, 380 and 369 are closed unless a notice reason keeps
	 * them open, and 115 is closed only when a CD month has current eligibility A. With a null or
	 * empty authorized list, every task except 115 is closed.
	 */
	public void closeTaskAllCCAP(long caseNum) throws Exception {

		List<FilingUnitMonth> filingUnitMonthList = aCase.getAuthorizedEDMList();
		boolean flag = false;
		// Tasks
		boolean closeTask369 = true;
		boolean closeTask376 = true;
		boolean closeTask377 = true;
		boolean closeTask380 = true;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				if (filingUnitMonth.getProgramCode().equals(EnumTypes.EnumProgramCode.CD)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flag = true;
						break;
					}
				}
			}
		}
		// Keep tasks 369, 377 and 380 open when an open unit has notice
		// reasons ED0975, ED0976 or ED0977
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				// A unit counts as open only with no payment end date and a status other than TN
				// or DN. A null status also excludes the unit. When edIndvNoticeReasonsCargo is
				// null, no unit can keep 369, 377 or 380 open.
				if (filingUnitMonth.getPaymentEndDt() == null
						&& filingUnitMonth.getCgStatusCd() != null
						&& !filingUnitMonth.getCgStatusCd().equals(
								EnumTypes.EnumCGStatusCode.TN)
						&& !filingUnitMonth.getCgStatusCd().equals(
								EnumTypes.EnumCGStatusCode.DN)
						&& edIndvNoticeReasonsCargo != null) {
					for (EdIndvNoticeReasonsCargo edIndvNotice : edIndvNoticeReasonsCargo) {
						// A notice applies only to the unit that has the same trace id.
						if (filingUnitMonth.getEdgTraceId() == edIndvNotice
								.getEdgTraceId()) {
							// The reason code is matched as a substring, so a code field holding
							// several codes still matches.
							if (edIndvNotice.getFailureReasonCode().contains(
									"ED0975")) {

								closeTask369 = false;
							}

							if (edIndvNotice.getFailureReasonCode().contains(
									"ED0976")) {

								closeTask377 = false;
							}

							if (edIndvNotice.getFailureReasonCode().contains(
									"ED0977")) {

								closeTask380 = false;
							}
						}

					}

				}
			}
		}

		// Keep task 376 open when any unit has notice reason ED2055
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				filingUnitMonth.getNoticeReasons();
				// Unlike the loop above, this one looks at every unit, whether open or closed. The
				// first unit with ED2055 is enough.
				if (filingUnitMonth.getNoticeReasons() != null
						&& filingUnitMonth.getNoticeReasons().contains(
								EnumNoticeReason.ED2055.getCode())) {
					System.out.println("reached notice reason");
					closeTask376 = false;
					break;
				}
			}

		}
		if (closeTask376) {

			String list[] = { "376" };

			ArrayList<String> closedTaskList = new ArrayList<String>(
					Arrays.asList(list));

			// Close Task 376
			closeTask(caseNum, closedTaskList);
		}

		if (closeTask377) {

			String list[] = { "377" };

			ArrayList<String> closedTaskList = new ArrayList<String>(
					Arrays.asList(list));

			// Close Task 377
			closeTask(caseNum, closedTaskList);
		}

		if (closeTask380) {

			String list[] = { "380" };

			ArrayList<String> closedTaskList = new ArrayList<String>(
					Arrays.asList(list));

			// Close Task 380
			closeTask(caseNum, closedTaskList);
		}

		if (flag) {

			String list[] = { "115" };

			ArrayList<String> closedTaskList = new ArrayList<String>(
					Arrays.asList(list));

			// Close Task 115
			closeTask(caseNum, closedTaskList);
		}

		if (closeTask369) {

			String list[] = { "369" };

			ArrayList<String> closedTaskList = new ArrayList<String>(
					Arrays.asList(list));

			// Close Task 369
			closeTask(caseNum, closedTaskList);
		}

		String list[] = { "368" };

		ArrayList<String> closedTaskList = new ArrayList<String>(
				Arrays.asList(list));

		// Close Task 368
		closeTask(caseNum, closedTaskList);

	}

	/**
	 * Tasks 143, 108, 116 and 117 are closed together, and only when some FS month has current
	 * eligibility A. The first such month ends the scan.
	 */
	public void closeTaskAllSNAP(long caseNum) throws Exception {

		List<FilingUnitMonth> filingUnitMonthList = aCase
				.getAuthorizedEDMList();
		boolean flag = false;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				if (filingUnitMonth.getProgramCode()
						.equals(EnumTypes.EnumProgramCode.FS)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flag = true;
						break;
					}
				}
			}
		}
		if (flag) {

			String list[] = { "143", "108", "116", "117" };

			ArrayList<String> closedTaskList = new ArrayList<String>(
					Arrays.asList(list));

			// Close Tasks 143, 108, 116, 117
			closeTask(caseNum, closedTaskList);
		}

	}

	/**
	 * Closes 143 on the same FS test as the SNAP method, without closing 108, 116 or 117.
	 */
	public void closeTaskAllEmergencyLiheap(long caseNum) throws Exception {

		List<FilingUnitMonth> filingUnitMonthList = aCase.getAuthorizedEDMList();
		boolean flag = false;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				if (filingUnitMonth.getProgramCode().equals(EnumTypes.EnumProgramCode.FS)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd().equals(
									EnumTypes.EnumCurrentEligibilityInd.A)) {
						flag = true;
						break;
					}
				}
			}
		}
		if (flag) {

			String list[] = { "143" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 143
			closeTask(caseNum, closedTaskList);
		}

	}

	public void closeTaskAllTANF(long caseNum) throws Exception {

		List<FilingUnitMonth> filingUnitMonthList = aCase
				.getAuthorizedEDMList();
		boolean flag = false;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				if (filingUnitMonth.getProgramCode()
						.equals(EnumTypes.EnumProgramCode.TF)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flag = true;
						break;
					}
				}
			}
		}
		if (flag) {

			String list[] = { "124", "125", "134", "135" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Tasks 124, 125, 134, 135
			closeTask(caseNum, closedTaskList);
		}

	}

	/**
	 * Any one program among MA, CD and TF with current eligibility A is enough to close 136.
	 */
	public void closeTaskAllHCCOrCCAPOrTANF(long caseNum) throws Exception {

		List<FilingUnitMonth> filingUnitMonthList = aCase
				.getAuthorizedEDMList();
		boolean flag = false;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				if ((filingUnitMonth.getProgramCode()
						.equals(EnumTypes.EnumProgramCode.MA))
						|| (filingUnitMonth.getProgramCode()
								.equals(EnumTypes.EnumProgramCode.CD))
						|| (filingUnitMonth.getProgramCode()
								.equals(EnumTypes.EnumProgramCode.TF))) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flag = true;
						break;
					}
				}
			}
		}
		if (flag) {

			String list[] = { "136" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 136
			closeTask(caseNum, closedTaskList);
		}

	}

	/**
	 * Only months whose activity type is PR count. A null activity type is skipped.
	 */
	public void closeTaskAllReview(long caseNum) throws Exception {
		List<FilingUnitMonth> filingUnitMonthList = aCase.getAuthorizedEDMList();
		boolean flag = false;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				if ((filingUnitMonth.getActivityTypeCd() != null
						&& filingUnitMonth.getActivityTypeCd().equals(EnumTypes.EnumCaseModeCode.PR))) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd().equals(
									EnumTypes.EnumCurrentEligibilityInd.A)) {
						flag = true;
						break;
					}
				}
			}
		}
		if (flag) {

			String list[] = { "121", "122" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays.asList(list));

			// Close Task for 121, 122
			closeTask(caseNum, closedTaskList);
		}
	}
	
	/**
	 * Close tasks 126, 119, 212, 266, 353, 367 
	 * @param caseNum
	 * @throws Exception
	 */
	public void closeTaskAuthorizedCase(long caseNum) throws Exception {

		// These tasks are closed whatever the authorized list holds.
		String list[] = { "126", "119", "212", "266", "353", "367"
		};

		ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
				.asList(list));

		closeTask(caseNum, closedTaskList);

	}
	
	/**
	 * Task 135 is closed only when the authorized programs match exactly the ones present: both
	 * TANF and SNAP, or just one of them. If TANF and SNAP are both present but only one is
	 * authorized, the task stays open. If neither is present, nothing is closed.
	 */
	public void closeTaskAllTANFANDORSNAP(long caseNum, boolean tanfPresent,
			boolean snapPresent) throws Exception {
		List<FilingUnitMonth> filingUnitMonthList = aCase
				.getAuthorizedEDMList();
		boolean flag = false;
		boolean flagSnapAuthorized = false;
		boolean flagTanfAuthorized = false;
		// There is no early break, because both program flags must be known before the conditions
		// below are checked.
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				if (filingUnitMonth.getProgramCode()
						.equals(EnumTypes.EnumProgramCode.FS)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flagSnapAuthorized = true;
					}

				}
				if (filingUnitMonth.getProgramCode()
						.equals(EnumTypes.EnumProgramCode.TF)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flagTanfAuthorized = true;
					}

				}
			}

		}
		if (tanfPresent && snapPresent && flagSnapAuthorized
				&& flagTanfAuthorized) {

			String list[] = { "135" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 135
			closeTask(caseNum, closedTaskList);
		}

		if (tanfPresent && !snapPresent && !flagSnapAuthorized
				&& flagTanfAuthorized) {
			String list[] = { "135" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 135
			closeTask(caseNum, closedTaskList);
		}

		if (!tanfPresent && snapPresent && flagSnapAuthorized
				&& !flagTanfAuthorized) {
			String list[] = {  "135" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 135
			closeTask(caseNum, closedTaskList);
		}



	}

	/**
	 * Task 136 is closed only when all three programs are present and authorized, or exactly one
	 * is present and authorized with the other two neither present nor authorized. Any mix of
	 * exactly two programs matches no case, so the task stays open.
	 */
	public void closeTaskAllTANFANDORHCCANDORCCAP(long caseNum,
			boolean tanfPresent, boolean hccPresent, boolean ccapPresent)
			throws Exception {
		List<FilingUnitMonth> filingUnitMonthList = aCase
				.getAuthorizedEDMList();
		boolean flag = false;
		boolean flagMAAuthorized = false;
		boolean flagTanfAuthorized = false;
		boolean flagCCAPAuthorized = false;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				if (filingUnitMonth.getProgramCode()
						.equals(EnumTypes.EnumProgramCode.MA)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flagMAAuthorized = true;
					}

				}
				if (filingUnitMonth.getProgramCode()
						.equals(EnumTypes.EnumProgramCode.TF)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flagTanfAuthorized = true;
					}

				}
				if (filingUnitMonth.getProgramCode()
						.equals(EnumTypes.EnumProgramCode.CD)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flagCCAPAuthorized = true;
					}

				}
			}

		}
		if (tanfPresent && hccPresent && ccapPresent && flagMAAuthorized
				&& flagTanfAuthorized && flagCCAPAuthorized) {

			String list[] = { "136" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 136
			closeTask(caseNum, closedTaskList);
		}

		if (tanfPresent && !hccPresent && !ccapPresent && !flagMAAuthorized
				&& flagTanfAuthorized && !flagCCAPAuthorized) {
			String list[] = { "136" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 136
			closeTask(caseNum, closedTaskList);
		}

		if (!tanfPresent && hccPresent && !ccapPresent && flagMAAuthorized
				&& !flagTanfAuthorized && !flagCCAPAuthorized) {
			String list[] = { "136" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 136
			closeTask(caseNum, closedTaskList);
		}

		if (!tanfPresent && !hccPresent && ccapPresent && !flagMAAuthorized
				&& !flagTanfAuthorized && flagCCAPAuthorized) {
			String list[] = { "136" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 136
			closeTask(caseNum, closedTaskList);
		}

	}

	/**
	 * Nothing is closed unless a Medicare claim is present. When it is, 141 and 142 are closed in
	 * a single call.
	 */
	public void closeTask141142(long caseNum, boolean medicareClaimPresent)
			throws Exception {
		if (medicareClaimPresent) {

			ArrayList<String> closedTaskList = new ArrayList<String>();

			closedTaskList.add("141");
			closedTaskList.add("142");

			// Close Tasks 141 and 142
			closeTask(caseNum, closedTaskList);
		}

	}

	public void insertTask143(ArrayList<CvEdMciEdgIndividualCargo> mciInsertList,
			ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList) {

		// Get the current authorised budget
		aCase.getAuthorizedEDMList();

		// Inserts are scanned before updates, so a match among inserts wins. Neither argument may
		// be null, since addAll would throw before any lookup runs.
		ArrayList<CvEdMciEdgIndividualCargo> mergeList = new ArrayList<CvEdMciEdgIndividualCargo>();

		mergeList.addAll(mciInsertList);
		mergeList.addAll(mciUpdateList);
		boolean flagSnap = false;
		boolean flagCCAP = false;
		long caseNumber = 0;
		long indvid = 0;
		String indvName= null;

		// At most one task comes out of a call: a hit on the FS lookup breaks out of the whole
		// loop before the CD lookup runs for that entry, so flagSnap and flagCCAP are never both
		// true, and only the first matching individual is used.
		for (CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo : mergeList) {
			if (cvEdMciEdgIndividualCargo.getEligEffEndDt() != null
					&& cvEdMciEdgIndividualCargo.getProgramCd().equals("TF")) {

				// how many other open CM cases does this individual appear in
				// with a FS eligibility_eff_end_date = blank
				CvEdMciEdgIndividualCollection cvEdMciCol = new CvEdMciEdgIndividualCollection();

				CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargoQ = new CvEdMciEdgIndividualCargo();
				cvEdMciEdgIndividualCargoQ.setIndvId(cvEdMciEdgIndividualCargo.getIndvId());
				cvEdMciEdgIndividualCargoQ.setProgramCd("FS");
				cvEdMciEdgIndividualCargoQ.setEligEffEndDt(null);

				cvEdMciCol.setCargo(cvEdMciEdgIndividualCargoQ);
				try {
					CvEdMciEdgIndividualCargo[] caseIndvArray = (CvEdMciEdgIndividualCargo[]) cvEdMciCol
							.select("findByIndvId");
					// Only the first row returned is compared. If that row belongs to this same
					// case, the individual is treated as having no other open case, even if later
					// rows name other cases.
					if (caseIndvArray.length > 0
							&& caseIndvArray[0].getCaseNum()!=cvEdMciEdgIndividualCargo.getCaseNum()) {
						caseNumber = caseIndvArray[0].getCaseNum();
						indvid = cvEdMciEdgIndividualCargo.getIndvId();
						flagSnap = true;
						break;
					}
					//alert 143 needs to go out to the worker for the open case

				} catch (Exception e) {
					EDBCLogger.log("edbc", 6, " insertTask143");
				}

			}
			
			if (cvEdMciEdgIndividualCargo.getEligEffEndDt() != null
					&& cvEdMciEdgIndividualCargo.getProgramCd().equals("TF")) {

				// how many other open CM cases does this individual appear in
				// with a CCAP eligibility_eff_end_date = blank
				CvEdMciEdgIndividualCollection cvEdMciCol = new CvEdMciEdgIndividualCollection();

				CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargoQ = new CvEdMciEdgIndividualCargo();
				cvEdMciEdgIndividualCargoQ.setIndvId(cvEdMciEdgIndividualCargo.getIndvId());
				cvEdMciEdgIndividualCargoQ.setProgramCd("CD");
				cvEdMciEdgIndividualCargoQ.setEligEffEndDt(null);

				cvEdMciCol.setCargo(cvEdMciEdgIndividualCargoQ);
				try {
					CvEdMciEdgIndividualCargo[] caseIndvArray = (CvEdMciEdgIndividualCargo[]) cvEdMciCol
							.select("findByIndvId");
					if (caseIndvArray.length > 0
							&& caseIndvArray[0].getCaseNum()!=cvEdMciEdgIndividualCargo.getCaseNum()) {
						caseNumber = caseIndvArray[0].getCaseNum();
						indvid = cvEdMciEdgIndividualCargo.getIndvId();
						flagCCAP = true;

						break;
					}
					//alert 115 needs to go out to the worker for the open case

				} catch (Exception e) {
					EDBCLogger.log("edbc", 6, " insertTask143");
				}

			}


		}
		if (flagSnap) {
		// Generate task 143
		DcIndvCollection dcIndvColl = new DcIndvCollection();

		DcIndvCargo dcIndvCargo = new DcIndvCargo();

		dcIndvCargo.setIndvId(indvid);

		DcIndvCargo[] results = null;

		dcIndvColl.setCargo(dcIndvCargo);

		try {
			results = (DcIndvCargo[]) dcIndvColl
					.select("findByIndividualId");
			
			// An empty result throws inside the try, so the error is logged and no task is
			// created. The name is built as "first last" with a single space.
			indvName = results[0].getFirstName() + " " + results[0].getLastName();
			
			generateTask143(caseNumber, "143", indvName, indvid);

		} catch (Exception e) {
			EDBCLogger.log("edbc", 6, " generateTask");
		}

		}
		
		//flag for 115
		if (flagCCAP) {
			// Generate task 115
			DcIndvCollection dcIndvCollCCAP = new DcIndvCollection();

			DcIndvCargo dcIndvCargoCCAP = new DcIndvCargo();

			dcIndvCargoCCAP.setIndvId(indvid);

			DcIndvCargo[] results = null;

			dcIndvCollCCAP.setCargo(dcIndvCargoCCAP);

			try {
				results = (DcIndvCargo[]) dcIndvCollCCAP
						.select("findByIndividualId");
				
				indvName = results[0].getFirstName() + " " + results[0].getLastName();
				
				// The same helper is passed task id 115, with the case and individual found by the
				// CD lookup.
				generateTask143(caseNumber, "115", indvName, indvid);

			} catch (Exception e) {
				EDBCLogger.log("edbc", 6, " generateTask");
			}

			}

	}
	
	
	/**
	 * generate task when there are no tasks open
	 * 
	 * @param alertID
	 *            - Task ID
	 **/
	public void generateTask(long caseNum, String alertID) {
		try {
			TmITasks taskManager = TmTaskManager.getInstance();
			HashMap hshParams = new HashMap();
			// Check if task is already open
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			taskStatusCargo.setTaskId(alertID);
			taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
			TmTaskStatusCargo taskStatusCargos[] = taskManager
					.checkOpenTasks(taskStatusCargo);

			if (taskStatusCargos == null || taskStatusCargos.length==0 ) {
				hshParams.put("CaseAppNumber", caseNum);
				hshParams.put("TaskId", alertID);
				taskManager.createTasks(hshParams);
			}
		} catch (Exception e) {
			EDBCLogger.log("edbc", 6, " generateTask");
		}
	}

}
