/*
 * Inserts "Advance Notice of Closure" correspondence triggers for MA cases under the document id
 * NDHCREN17. main runs the batch-control sequence in order: take the job id, build the controller,
 * load job parameters, begin run control, process, abort on failure, then end run control.
 * processAdvanceNoticeOfClosure uses the gap between the as-of date and the last day of its month
 * to choose one of two rule sets. One rule set covers review-not-received, not-authorized, unmet
 * client share and social-review-due cases. The other covers CWD and WWD cases with at least three
 * distinct unpaid premium months. Either rule set unions its case numbers with getMergedCaseSet,
 * inserts and commits one trigger per positive case number, and writes a summary report; query and
 * per-case insert failures are logged and skipped rather than ending the run.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.TmITasks;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fields used here but not declared here, such as jobId, tbc, coDAOServices, asOfDate, docName and
 * blankNoticeCounter, are inherited from CoBatch; jobId is assigned from the static main, so it is
 * a static field.
 */
public class CoNDHCREN17BatchDriver extends CoBatch {

	String minVal = "0";
	String maxVal = "0";

	/**
	 * Any CoException thrown here ends the job before batchRunControlEnd runs. A non-zero
	 * processing result calls abort but still falls through to batchRunControlEnd.
	 */
	public static void main(String[] args) throws Exception {
		CoNDHCREN17BatchDriver coNDHCREN17Driver = new CoNDHCREN17BatchDriver();

		// Only args[0], the job id, is read below, so one argument is enough to pass this check.
		if (args.length < 1) {
			throw new CoException("Job-ID and Parallel Run Id should be passed as an argument. Cannot proceed.",
					1);
		}

		try {
			// jobId is set before the controller is built so every later error message can name
			// the job.
			jobId = args[0];
			coNDHCREN17Driver.setProgramName();
			coNDHCREN17Driver.tbc = coNDHCREN17Driver.getBatchController();
		} catch (Exception e) {
			throw new CoException("Exception while initializing GenericBatchController " + e
					+ " ... Cannot proceed for Job-ID --> " + jobId + ".", 1);
		}

		// A negative return means the parameters could not be loaded; this must succeed before
		// setInitialize and the run-control insert.
		int rtn = coNDHCREN17Driver.getJobParameters();

		if (rtn < 0) {
			throw new CoException("Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId,
					1);
		}

		coNDHCREN17Driver.setInitialize();
		// A return of -1 means the run-control start row could not be inserted, so no processing
		// happens.
		rtn = coNDHCREN17Driver.batchRunControlBegin();

		if (rtn == -1) {
			throw new CoException("Start Batch Run Control: Insert Failure for Job-ID --> " + jobId,
					1);
		}

		int retValue = -1;
		try {
			// On an exception the batch is aborted and a new CoException is thrown, so
			// batchRunControlEnd is skipped on this path.
			retValue = coNDHCREN17Driver.processAdvanceNoticeOfClosure("NDHCREN17");
		} catch (Exception e) {
			coNDHCREN17Driver.abort();
			throw new CoException("Exception while processing batch job for Job-ID --> " + jobId,
					1);
		}

		// processAdvanceNoticeOfClosure returns -1 only when it caught an exception itself; a run
		// that found no cases returns 0 and is not aborted.
		if (retValue != 0) {
			CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".",
					1);

			try {
				coNDHCREN17Driver.abort();
			} catch (Exception e) {
				throw new CoException("Exception while aborting... " + e);
			}
		}

		rtn = coNDHCREN17Driver.batchRunControlEnd();

		if (rtn == -1) {
			throw new CoException("End Batch Run Control: Update Failure for Job-ID --> " + jobId,
					1);
		}
	}

	/**
	 * Returns 0 when either rule set completes, whether or not it found cases, and -1 when an
	 * exception escapes it; the exception is logged through writeException rather than rethrown.
	 */
	private int processAdvanceNoticeOfClosure(String docIds) throws Exception {

		int returnVal = -1;
		// This parse sits outside the try, so a malformed asOfDate is not caught here and
		// propagates to main as a CoException, where the job is aborted.
		Date parsedDate = getParsedAsOfDate(asOfDate);
		CoDebugger.debugInformation("BEGIN: Trigger Insertion for Advance Notice of Closure");
		boolean success = false;
		try {

			Date currentDate = parsedDate;
			Timestamp currentTimeStamp = new Timestamp(currentDate.getTime());
			// The dd-MMM-yyyy string built here is passed to both rule sets as the negative-action
			// date used in their eligibility queries.
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
			String currentTimeStampString = dateFormat.format(currentTimeStamp);
			Timestamp asOFdate = ALSOPUtil.getTSfromString(asOfDate);
			Timestamp lastMonthday = getLastDayoftheMonth(asOfDate);
			// asOfDate is parsed again with ALSOPUtil here; getLastDayoftheMonth does the same
			// parse before moving to the month end, so both values come from one source string.
			int dateDifference = CONoticeUtility.getdifferenceinDate(asOFdate, lastMonthday);
			// The range is exclusive at both ends: a difference of 1 to 14 runs the four
			// eligibility scenarios, while 0, 15 or more, or any negative value runs the CWD/WWD
			// premium scenarios.
			if (dateDifference < 15 && dateDifference > 0) {
				CoDebugger.debugInformation("BEGIN: Trigger Insertion for Advance Notice of Closure-->20th Day logic");
				success = processNDHCREN17Triggers(docIds, currentTimeStampString);
			} else {
				CoDebugger.debugInformation("BEGIN: Trigger Insertion for Advance Notice of Closure-->10th Day logic");
				success = processNDHCREN17CWDandWWDTriggers(docIds,currentTimeStampString);
			}

			// An empty target set also returns false. A run that finds no cases still reports 0,
			// since nothing went wrong.
			if (success) {
				CoDebugger.debugInformation("END: Trigger Creation For docId " + docIds + " -----> SUCCUESS");
				returnVal = 0;
			} else {
				CoDebugger.debugInformation("END: Trigger Creation For docId " + docIds + " -----> NO CASES FOUND");
				returnVal = 0;
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation("END: Trigger Insertion for Advance Notice of Closure");
			if (e.getMessage() != null) {
				writeException("FAILED trigger Creation For docId " + docIds + " for JOB_ID " + jobId, e.getMessage(), e,
						false);
			} else {
				writeException("FAILED trigger Creation For docId " + docIds + " for JOB_ID " + jobId, e.toString(), e,
						false);
			}
		}

		return returnVal;

	}

	/**
	 * Builds one case-number set per scenario, unions them and inserts a trigger for each case.
	 * Returns true only when the union is non-empty, so a docId other than NDHCREN17 leaves every
	 * set empty and yields false.
	 */
	protected boolean processNDHCREN17Triggers(String docId, String edNegActionDate) throws Exception {
		CoDebugger.debugInformation("processNDHCREN17Triggers --> Starts");
		boolean retVal = false;
		Set<Long> caseListReviewNotReceived = new HashSet<>();
		Set<Long> caseListReviewNotAuthorized = new HashSet<>();
		Set<Long> caseListClientShareUnmet = new HashSet<>();		
		// Scenario 4 map
		Map<Long, VEdEligibilityIndvCargo> caseListSocialReviewDue = new HashMap<>();
		long triggerCounter = 0;
		long duplicateCounter = 0;
		long failedCounter = 0;
		if (docId.equalsIgnoreCase("NDHCREN17")) {
			// Step 1 : Review not received
			CoDebugger.debugInformation("Checking for scenario 1 --> REVIEW NOT RECEIVED");
			EdEligibilityCargo[] edEligibilityCargosReviewNotRec = null;
			try {
				// A failed query is logged and leaves the array null, so this scenario contributes
				// no cases and the later scenarios still run.
				edEligibilityCargosReviewNotRec = coDAOServices.findEdEligibilityForNDHCREN17(0,
						edNegActionDate);
				CoDebugger.debugInformation("Number of elig recored for Review not received : "
						+ (null != edEligibilityCargosReviewNotRec ? edEligibilityCargosReviewNotRec.length : 0));
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger.debugInformation(
						"Exception while fetching EdEligibilityRecords for Review not received scenario. Doc Id: "
								+ docId + e);
			}
			if (null != edEligibilityCargosReviewNotRec && edEligibilityCargosReviewNotRec.length > 0) {
				for (EdEligibilityCargo cargo : edEligibilityCargosReviewNotRec) {
					// The set already ignores repeats, so a case with several eligibility rows is
					// counted once either way.
					if (!caseListReviewNotReceived.contains(cargo.getCaseNum())) {
						caseListReviewNotReceived.add(cargo.getCaseNum());
					}
				}
			}
			CoDebugger.debugInformation(
					"Ending scenario 1 --> REVIEW NOT RECEIVED --> Number of Cases found : " + caseListReviewNotReceived.size());

			// Scenario 2 : Case not authorized for MA
			CoDebugger.debugInformation("Checking for scenario 2 --> CASE NOT AUTHORIZED FOR MA");
			EdEligibilityCargo[] edEligibilityCargosNotAuthorized = null;
			try {
				edEligibilityCargosNotAuthorized = coDAOServices
						.findEdEligibilityForNDHCREN17CaseNotAuth(0, edNegActionDate);
				CoDebugger.debugInformation("Number of elig records for not Authorized scenario : "
						+ (null != edEligibilityCargosNotAuthorized ? edEligibilityCargosNotAuthorized.length : 0));
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger.debugInformation(
						"Exception while fetching EdEligibilityRecords for Case not Authorized scenario. Doc Id: "
								+ docId + e);
			}
			if (null != edEligibilityCargosNotAuthorized && edEligibilityCargosNotAuthorized.length > 0) {
				for (EdEligibilityCargo cargo : edEligibilityCargosNotAuthorized) {
					// A row counts for this scenario only if its type-of-assistance code is in the
					// change-reporting TOA list; a null or empty list excludes every row.
					if (null != CONoticeUtility.getTOAsForChangeReporting()
							&& CONoticeUtility.getTOAsForChangeReporting().size() > 0
							&& CONoticeUtility.getTOAsForChangeReporting().contains(cargo.getTypeOfAssistanceCd())) {
						if (!caseListReviewNotAuthorized.contains(cargo.getCaseNum())) {
							caseListReviewNotAuthorized.add(cargo.getCaseNum());
						}
					} else {
						CoDebugger.debugInformation("Checking for scenario 2 --> CASE NOT AUTHORIZED FOR MA --> TOA "
								+ cargo.getTypeOfAssistanceCd() + " For Case : " + cargo.getCaseNum()
								+ " and edg trace id " + cargo.getEdgTraceId() + " is not part for Change Reporting TOA list");
					}
				}
			}
			CoDebugger.debugInformation(
					"Ending scenario 2 --> CASE NOT AUTHORIZED FOR MA --> Number of Cases found : " + caseListReviewNotAuthorized.size());

			// Scenario 3 : Client share unmet
			CoDebugger.debugInformation("Checking for scenario 3 --> CLIENT SHARE UNMET");
			BiMaClientShareCargo[] bimaClientShareCargo = null;
			Timestamp asofDate = null;
			try {
				// The client-share query takes the as-of date as a Timestamp, unlike scenarios 1
				// and 2, which take the formatted negative-action string.
				asofDate = ALSOPUtil.getTSfromString(asOfDate);
				bimaClientShareCargo = coDAOServices.findUnmetCleintShareForNDHCREN17(0, asofDate);

				if(null != bimaClientShareCargo && bimaClientShareCargo.length > 0){
					// getCaseNumfiltereddata keeps case numbers only for individuals with exactly
					// seven client-share rows; if the query returns nothing the set stays empty.
					caseListClientShareUnmet = getCaseNumfiltereddata(bimaClientShareCargo);}

				CoDebugger.debugInformation("Number of client share records for Unmet Scenario : "
						+ (null != caseListClientShareUnmet ? caseListClientShareUnmet.size() : 0));
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger.debugInformation(
						"Exception while fetching CLIENT SHARE UNMET record . Doc Id: " + docId + e);
			}
			CoDebugger.debugInformation(
					"Ending scenario 3 --> CLIENT SHARE UNMET -- > Number of Cases found : " + (null != caseListClientShareUnmet ? caseListClientShareUnmet.size() : 0));

			// Scenario 4 : MedNeedy Social Review Incomplete
			CoDebugger.debugInformation("Checking for scenario 4 --> Medicaid Social Review Incomplete");
			VEdEligibilityIndvCargo[] vEdEligibilityIndvCargos = null;
			try {
				// The social-review query is bounded by the last day of the as-of month and
				// filtered to the TOAs returned for med needy.
				Timestamp lastDayOfCurrentMonth = ALSOPUtil.getLastDayOfMonth(ALSOPUtil.getTSfromString(asOfDate));
				vEdEligibilityIndvCargos = coDAOServices.getMedneedySocialReviewIncompleteRec(0,
						edNegActionDate, lastDayOfCurrentMonth,CONoticeUtility.getTOAsForMedNeedy());

				CoDebugger.debugInformation("Number of Medneedy with Social Review Due : "
						+ (null != vEdEligibilityIndvCargos ? vEdEligibilityIndvCargos.length : 0));
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger.debugInformation(
						"Exception while fetching VEdEligibilityIndv records for Medneedy with Social Review Due scenario. Doc Id: "
								+ docId + e);
			}
			if (null != vEdEligibilityIndvCargos && vEdEligibilityIndvCargos.length > 0) {
				for (VEdEligibilityIndvCargo cargo : vEdEligibilityIndvCargos) {
					// If one case has several rows, the later row overwrites the earlier one, so
					// the individual id used for the task comes from the last row returned.
					caseListSocialReviewDue.put(cargo.getT1CaseNum(), cargo);
				}
			}
			CoDebugger.debugInformation(
					"Ending scenario 4 --> Medicaid Social Review Due -- > Number of Cases found : ");

		}

		// Merge all cases and use a common list for insertion
		Set<Long> targetCaseNumbers = getMergedCaseSet(caseListReviewNotReceived, caseListReviewNotAuthorized,
				caseListClientShareUnmet, null, null,caseListSocialReviewDue.keySet());
		CoDebugger.debugInformation("Final number of Cases to be inserted : "
				+ (null != targetCaseNumbers ? targetCaseNumbers.size() : 0));
		if (targetCaseNumbers != null && !targetCaseNumbers.isEmpty()) {
			CoDebugger.debugInformation(
					"Number of triggers to be insterted for " + docId + " --> " + targetCaseNumbers.size());
			Map<Long, Integer> caseNumberCountMap = new HashMap<Long, Integer>();
			Set<Long> caseNumbers = new HashSet<Long>();
			for (long caseNum : targetCaseNumbers) {
				// targetCaseNumbers is already a set, so this else path is reached only for case
				// numbers of zero or below, and those are what duplicateCounter ends up counting.
				if (caseNum > 0 && !caseNumbers.contains(caseNum)) {
					caseNumbers.add(caseNum);
					COCorrespondence coCorrespondence = new COCorrespondence();
					coCorrespondence.setDocId(docId);

					coCorrespondence.setCaseAppNumber(String.valueOf(caseNum));
					coCorrespondence.setCaseAppFlag('C');
					coCorrespondence.setAssistanceProgramCode("MA");

					try {
						CoDebugger.debugInformation("Inserting trigger for caseNumber ---> " + caseNum);
						// Each case gets its own savepoint and commit, so a failure rolls back
						// only that case's request and earlier triggers stay committed.
						tbc.savepoint(null, "CoSavePoint");
						coDAOServices.generateCorrespondenceRequest(coCorrespondence);
						coLogicalCommit();
						tbc.commitTransaction();
						CoDebugger.debugInformation("Successfully inserted trigger for caseNumber ---> " + caseNum);
						triggerCounter++;
						// The task is created after the commit, and createTask swallows its own
						// exceptions, so a task failure neither counts as a failed trigger nor
						// undoes the insert.
						if(caseListSocialReviewDue.containsKey(caseNum)){
							coCorrespondence.setIndvId(caseListSocialReviewDue.get(caseNum).getIndvId());
							createTask(coCorrespondence,"367");
						}
					} catch (Exception e) {
						failedCounter++;
						CoDebugger.debugInformation(
								"Failed to Insert Trigger For caseNumber " + caseNum + " and docId " + docId + e);
						// Rolls back to the savepoint set for this case before logging; the loop
						// then moves on to the next case number.
						tbc.rollbackCoSpring(null, "CoSavePoint");
						if (e.getMessage() != null) {
							writeException(
									"Failed to Insert Trigger For caseNumber " + caseNum + " and docId " + docId,
									e.getMessage(), e, false);
						} else {
							writeException(
									"Failed to Insert Trigger For caseNumber " + caseNum + " and docId " + docId,
									e.toString(), e, false);
						}
					}
				} else {
					// The first sighting stores 1 and the update below raises it to 2, so each
					// stored count is one more than the number of repeats seen.
					if (!caseNumberCountMap.containsKey(caseNum)) {
						caseNumberCountMap.put(caseNum, 1);
					}
					int count = caseNumberCountMap.get(caseNum);
					caseNumberCountMap.put(caseNum, count + 1);
					duplicateCounter++;
				}
			}
			CoDebugger.debugInformation(
					"Expected Number of new triggers for " + "MA" + "---> " + targetCaseNumbers.size());
			CoDebugger.debugInformation("Dulicate Records eliminated for " + "MA" + "---> " + duplicateCounter);
			CoDebugger.debugInformation("Actual Number of new triggers for " + "MA" + "---> " + triggerCounter);
			docName = "Advance Notice of Closure";
			// Reports attempted cases, successful inserts and failures, plus the inherited
			// blank-notice counter, under the document name set just above.
			generateSummaryReport("TRIGGER_BATCH_SUMMARY", caseNumbers.size(), triggerCounter, failedCounter,
					blankNoticeCounter);
			// True here means at least one case was targeted, even if every insert failed.
			retVal = true;
		}

		return retVal;
	}

	/**
	 * Flags a case when its CWD or WWD eligibility rows show at least three distinct unpaid
	 * premium months, then inserts triggers as the other rule set does but creates no tasks.
	 */
	protected boolean processNDHCREN17CWDandWWDTriggers(String docId, String edNegActionDate) throws Exception {
		CoDebugger.debugInformation("processNDHCREN17CWDandWWDTriggers --> Starts");
		boolean retVal = false;
		Set<Long> caseListCWD = new HashSet<>();
		Set<Long> caseListWWD = new HashSet<>();		
		long triggerCounter = 0;
		long duplicateCounter = 0;
		long failedCounter = 0;
		if (docId.equalsIgnoreCase("NDHCREN17")) {
			// Step 4 : Pay premium for the CWD benefits
			CoDebugger.debugInformation("Checking for scenario 4 --> UNPAID PREMIUM CWD");
			EdEligibilityCargo[] receivingCWDBenefits = null;
			Map<Long,List<EdEligibilityCargo>> eligibilityCaseMap = new HashMap<>();
			try {				
				// The active-case lookup uses the current system timestamp rather than the job's
				// as-of date.
				receivingCWDBenefits = coDAOServices.findActiveCWDCases(0, CoDateFactory.getTimestamp());				
				CoDebugger.debugInformation("Number of elig records for Unpaid premium for CWD : "
						+ (null != receivingCWDBenefits ? receivingCWDBenefits.length : 0));
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger.debugInformation(
						"Exception while fetching EdEligibilityRecords for Unpaid premium for CWD. Doc Id: "
								+ docId + e);
			}
			if (null != receivingCWDBenefits && receivingCWDBenefits.length > 0) {
				// Groups the rows by case number so each case's unpaid months are counted across
				// all of its eligibility rows together.
				populateEligibilityMapByCaseNum(eligibilityCaseMap,receivingCWDBenefits);
				CoDebugger.debugInformation("Number of elig records in CWD map " + eligibilityCaseMap.size());

			}
			if(null != eligibilityCaseMap && !eligibilityCaseMap.isEmpty()){					
				Iterator<Map.Entry<Long, List<EdEligibilityCargo>>> it = eligibilityCaseMap.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry<Long, List<EdEligibilityCargo>> employeerMapEntry = it.next();					
					// Unpaid months are stored as MM/yyyy strings and de-duplicated, so two rows
					// covering the same month add it only once.
					List<String> unpaidPremiumMonths = new ArrayList<String>();			
					long caseNum = employeerMapEntry.getKey();
					List<EdEligibilityCargo> eligCrgoList = employeerMapEntry.getValue();				
					if(null != eligCrgoList && !eligCrgoList.isEmpty()){
						for(EdEligibilityCargo cargo : eligCrgoList){
							// Rows with no positive premium amount are skipped before the
							// three-month cap is checked.
							if(cargo.getSpendDownAmt() <= 0){
								CoDebugger.debugInformation("Scenario 4 --> UNPAID PREMIUM CWD --> Premium amount for CWD benefit for case " + caseNum + " edg trace id " + cargo.getEdgTraceId() + " is " + 0);
								continue;
							}
							CoDebugger.debugInformation("Scenario 4 --> UNPAID PREMIUM CWD --> Premium amount for CWD benefit for case " + caseNum + " edg trace id " + cargo.getEdgTraceId() + " is " + cargo.getSpendDownAmt());						
							// Once three unpaid months are found, the case's remaining rows are
							// not examined.
							if(unpaidPremiumMonths.size() >= 3){
								break;
							}							
							// When no individual eligibility row is found, the id passed to the
							// premium lookup is 0.
							long indvId = getIndvIdFromEligibility(cargo.getCaseNum(), cargo.getEdgTraceId());
							// A row with an end date is checked only for the month of its payment
							// begin date.
							if(null != cargo.getPaymentEndDt()){
								BvMaPremiumPymtDtlsCargo[] premiumPaidCargo = null;
								try {
									premiumPaidCargo = coDAOServices.findIfPremiumPaidByMonth(indvId, cargo.getCaseNum(),cargo.getPaymentBegDt());		
									boolean premiumPaid =  checkPremiumPaid(premiumPaidCargo,cargo);
									if(!premiumPaid){
										String unpaidPremMonthString = getMonthAndYearForDate(cargo.getPaymentBegDt());
										if(!unpaidPremiumMonths.contains(unpaidPremMonthString)){
											unpaidPremiumMonths.add(unpaidPremMonthString);
										}										
									}
								} catch (Exception e) {
									CoDebugger.debugException(e.getMessage(), e);
									CoDebugger.debugInformation(
											"Exception while fetching BvMaPremiumPymtDtlsCargo for Unpaid premium for CWD. Doc Id: "
													+ docId + e);
								}								
							}
							else{
								// An open-ended row is checked month by month from its begin date
								// onward, as long as compareDate does not return 1 against the
								// first day of the current month and fewer than three unpaid
								// months have been found.
								Timestamp firstDayOfCurDate = BiUtils.getFirstDayOfMonth(CoDateFactory.getTimestamp());
								Timestamp begdate = cargo.getPaymentBegDt();
								while(BiUtils.compareDate(begdate,firstDayOfCurDate) != 1 && unpaidPremiumMonths.size() < 3){
									BvMaPremiumPymtDtlsCargo[] premiumPaidCargo = null;
									try {
										
										premiumPaidCargo = coDAOServices.findIfPremiumPaidByMonth(indvId, cargo.getCaseNum(),begdate);
										boolean premiumPaid =  checkPremiumPaid(premiumPaidCargo,cargo);
										if(!premiumPaid){
											String unpaidPremMonthString = getMonthAndYearForDate(begdate);
											if(!unpaidPremiumMonths.contains(unpaidPremMonthString)){
												unpaidPremiumMonths.add(unpaidPremMonthString);
											}										
										}
									} catch (Exception e) {
										CoDebugger.debugException(e.getMessage(), e);
										CoDebugger.debugInformation(
												"Exception while fetching BvMaPremiumPymtDtlsCargo for Unpaid premium for CWD. Doc Id: "
														+ docId + e);
									}	
									// The month advances even when the lookup threw, so a failing
									// month is treated as not unpaid and the loop still ends.
									begdate = BiUtils.addMonths(begdate, 1);
								}						
							}							
						}						
						// For example, a row whose months come back unpaid, paid, unpaid and
						// unpaid collects three distinct strings and flags the case; two unpaid
						// months do not.
						if(unpaidPremiumMonths.size() >= 3){
							CoDebugger.debugInformation("Scenario 4 --> UNPAID PREMIUM CWD --> Premium amount UNPAID FOR LAST 3 MONTHS for case " + caseNum);
							caseListCWD.add(caseNum);
						}
					}
				}
			}
			CoDebugger.debugInformation(
					"Ending scenario 4 --> UNPAID PREMIUM CWD -- > Number of Cases found : " + caseListCWD.size());
			// Step 5 : Pay premium for the WWD benefits
			CoDebugger.debugInformation("Checking for scenario 5 --> UNPAID PREMIUM WWD");
			EdEligibilityCargo[] receivingWWDBenefits = null;
			Map<Long,List<EdEligibilityCargo>> eligibilityCaseMapWWD = new HashMap<>();
			try {				
				// The WWD pass repeats the CWD logic with its own map and result set; only the
				// query differs.
				receivingWWDBenefits = coDAOServices.findActiveWWDCases(0, CoDateFactory.getTimestamp());				
				CoDebugger.debugInformation("Number of elig records for Unpaid premium for WWD : "
						+ (null != receivingWWDBenefits ? receivingWWDBenefits.length : 0));
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger.debugInformation(
						"Exception while fetching EdEligibilityRecords for Unpaid premium for WWD. Doc Id: "
								+ docId + e);
			}
			if (null != receivingWWDBenefits && receivingWWDBenefits.length > 0) {
				populateEligibilityMapByCaseNum(eligibilityCaseMapWWD,receivingWWDBenefits);
				CoDebugger.debugInformation("Number of elig records in WWD map " + eligibilityCaseMapWWD.size());

			}
			if(null != eligibilityCaseMapWWD && !eligibilityCaseMapWWD.isEmpty()){					
				Iterator<Map.Entry<Long, List<EdEligibilityCargo>>> it = eligibilityCaseMapWWD.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry<Long, List<EdEligibilityCargo>> employeerMapEntryWWD = it.next();					
					List<String> unpaidPremiumMonths = new ArrayList<String>();			
					long caseNum = employeerMapEntryWWD.getKey();
					List<EdEligibilityCargo> eligCrgoList = employeerMapEntryWWD.getValue();				
					if(null != eligCrgoList && !eligCrgoList.isEmpty()){
						for(EdEligibilityCargo cargo : eligCrgoList){
							if(cargo.getSpendDownAmt() <= 0){
								CoDebugger.debugInformation("Scenario 5 --> UNPAID PREMIUM WWD --> Premium amount for WWD benefit for case " + caseNum + " edg trace id " + cargo.getEdgTraceId() + " is " + 0);
								continue;
							}
							CoDebugger.debugInformation("Scenario 5 --> UNPAID PREMIUM WWD --> Premium amount for WWD benefit for case " + caseNum + " edg trace id " + cargo.getEdgTraceId() + " is " + cargo.getSpendDownAmt());						
							if(unpaidPremiumMonths.size() >= 3){
								break;
							}							
							long indvId = getIndvIdFromEligibility(cargo.getCaseNum(), cargo.getEdgTraceId());
							if(null != cargo.getPaymentEndDt()){
								BvMaPremiumPymtDtlsCargo[] premiumPaidCargo = null;
								try {
									premiumPaidCargo = coDAOServices.findIfPremiumPaidByMonth(indvId, cargo.getCaseNum(),cargo.getPaymentBegDt());		
									boolean premiumPaid =  checkPremiumPaid(premiumPaidCargo,cargo);
									if(!premiumPaid){
										String unpaidPremMonthString = getMonthAndYearForDate(cargo.getPaymentBegDt());
										if(!unpaidPremiumMonths.contains(unpaidPremMonthString)){
											unpaidPremiumMonths.add(unpaidPremMonthString);
										}										
									}
								} catch (Exception e) {
									CoDebugger.debugException(e.getMessage(), e);
									CoDebugger.debugInformation(
											"Exception while fetching BvMaPremiumPymtDtlsCargo for Unpaid premium for WWD. Doc Id: "
													+ docId + e);
								}								
							}
							else{
								Timestamp firstDayOfCurDate = BiUtils.getFirstDayOfMonth(CoDateFactory.getTimestamp());
								Timestamp begdate = cargo.getPaymentBegDt();
								while(BiUtils.compareDate(begdate,firstDayOfCurDate) != 1 && unpaidPremiumMonths.size() < 3){
									BvMaPremiumPymtDtlsCargo[] premiumPaidCargo = null;
									try {
										
										premiumPaidCargo = coDAOServices.findIfPremiumPaidByMonth(indvId, cargo.getCaseNum(),begdate);
										boolean premiumPaid =  checkPremiumPaid(premiumPaidCargo,cargo);
										if(!premiumPaid){
											String unpaidPremMonthString = getMonthAndYearForDate(begdate);
											if(!unpaidPremiumMonths.contains(unpaidPremMonthString)){
												unpaidPremiumMonths.add(unpaidPremMonthString);
											}										
										}
									} catch (Exception e) {
										CoDebugger.debugException(e.getMessage(), e);
										CoDebugger.debugInformation(
												"Exception while fetching BvMaPremiumPymtDtlsCargo for Unpaid premium for WWD. Doc Id: "
														+ docId + e);
									}	
									begdate = BiUtils.addMonths(begdate, 1);
								}						
							}							
						}						
						if(unpaidPremiumMonths.size() >= 3){
							CoDebugger.debugInformation("Scenario 5 --> UNPAID PREMIUM WWD --> Premium amount UNPAID FOR LAST 3 MONTHS for case " + caseNum);
							caseListWWD.add(caseNum);
						}
					}
				}
			}
			CoDebugger.debugInformation(
					"Ending scenario 5 --> UNPAID PREMIUM WWD -- > Number of Cases found : " + caseListWWD.size());
		}
				

		// Merge all cases and use a common list for insertion
		Set<Long> targetCaseNumbers = getMergedCaseSet(null,null,null,caseListCWD,caseListWWD,null);
		CoDebugger.debugInformation("Final number of Cases to be inserted : "
				+ (null != targetCaseNumbers ? targetCaseNumbers.size() : 0));
		if (targetCaseNumbers != null && !targetCaseNumbers.isEmpty()) {
			CoDebugger.debugInformation(
					"Number of triggers to be insterted for " + docId + " --> " + targetCaseNumbers.size());
			Map<Long, Integer> caseNumberCountMap = new HashMap<Long, Integer>();
			Set<Long> caseNumbers = new HashSet<Long>();
			// Same per-case savepoint, insert and commit sequence as the other rule set, without
			// task creation.
			for (long caseNum : targetCaseNumbers) {
				if (caseNum > 0 && !caseNumbers.contains(caseNum)) {
					caseNumbers.add(caseNum);
					COCorrespondence coCorrespondence = new COCorrespondence();
					coCorrespondence.setDocId(docId);

					coCorrespondence.setCaseAppNumber(String.valueOf(caseNum));
					coCorrespondence.setCaseAppFlag('C');
					coCorrespondence.setAssistanceProgramCode("MA");

					try {
						CoDebugger.debugInformation("Inserting trigger for caseNumber ---> " + caseNum);
						tbc.savepoint(null, "CoSavePoint");
						coDAOServices.generateCorrespondenceRequest(coCorrespondence);
						coLogicalCommit();
						tbc.commitTransaction();
						CoDebugger.debugInformation("Successfully inserted trigger for caseNumber ---> " + caseNum);
						triggerCounter++;
					} catch (Exception e) {
						failedCounter++;
						CoDebugger.debugInformation(
								"Failed to Insert Trigger For caseNumber " + caseNum + " and docId " + docId + e);
						tbc.rollbackCoSpring(null, "CoSavePoint");
						if (e.getMessage() != null) {
							writeException(
									"Failed to Insert Trigger For caseNumber " + caseNum + " and docId " + docId,
									e.getMessage(), e, false);
						} else {
							writeException(
									"Failed to Insert Trigger For caseNumber " + caseNum + " and docId " + docId,
									e.toString(), e, false);
						}
					}
				} else {
					if (!caseNumberCountMap.containsKey(caseNum)) {
						caseNumberCountMap.put(caseNum, 1);
					}
					int count = caseNumberCountMap.get(caseNum);
					caseNumberCountMap.put(caseNum, count + 1);
					duplicateCounter++;
				}
			}
			CoDebugger.debugInformation(
					"Expected Number of new triggers for " + "CWD/WWD" + " ---> " + targetCaseNumbers.size());
			CoDebugger.debugInformation("Dulicate Records eliminated " + "CWD/WWD" + " ---> " + duplicateCounter);
			CoDebugger.debugInformation("Actual Number of new triggers " + "CWD/WWD" + " ---> " + triggerCounter);
			docName = "Advance Notice of Closure";
			generateSummaryReport("TRIGGER_BATCH_SUMMARY", caseNumbers.size(), triggerCounter, failedCounter,
					blankNoticeCounter);
			// True means at least one case was targeted, even if every insert failed.
			retVal = true;
		}

		return retVal;
	}

	/**
	 * Parse as of date
	 * 
	 * @return Date
	 * @throws CoException
	 */
	private Date getParsedAsOfDate(String asOfDate) throws CoException {
		// Expects MM/dd/yyyy; a parse failure, including a null string, is wrapped in a
		// CoException with code 2.
		SimpleDateFormat sdfSource = new SimpleDateFormat("MM/dd/yyyy");
		Date parsedDate = null;

		try {
			parsedDate = sdfSource.parse(asOfDate);
		} catch (Exception e) {
			throw new CoException(
					"Error populating as of Date " + "sdfSource.parse" + (e), 2);
		}

		return parsedDate;

	}

	/**
	 * Get formatted Date
	 * 
	 * @param parsedDate
	 * @return Formatted String Date
	 * @throws CoException
	 */
	private String getFormattedAsOfDate(Date parsedDate) throws CoException {
		String strDt = null;
		try {
			// Formats as yyyy-MM-dd; any formatting failure, such as a null date, is wrapped in a
			// CoException with code 2.
			strDt = new SimpleDateFormat("yyyy-MM-dd").format(parsedDate);

		} catch (Exception e) {
			throw new CoException("Error populating as of Date "
					+ "new SimpleDateFormat....format(parsedDate)).toString()" + (e), 2);
		}
		return strDt;

	}

	/**
	 * Appends each row to the list for its case number, keeping the array's order within each
	 * list; a null or empty array leaves the map untouched.
	 */
	private void populateEligibilityMapByCaseNum(Map<Long, List<EdEligibilityCargo>> eligibilityCaseMap, EdEligibilityCargo[] edEligibilityCargos) {
		CoDebugger.debugInformation("CoNDHCREN17BatchDriver.populateEligibilityMapByCaseNum - > start");

		if(null != edEligibilityCargos && edEligibilityCargos.length > 0){
			for(EdEligibilityCargo cargo : edEligibilityCargos){
				long caseNum = cargo.getCaseNum();
				if(eligibilityCaseMap.containsKey(caseNum)){
					eligibilityCaseMap.get(caseNum).add(cargo);
				}
				else{
					List<EdEligibilityCargo> listEd = new ArrayList<EdEligibilityCargo>();
					listEd.add(cargo);		
					eligibilityCaseMap.put(caseNum, listEd);
				}
			}
		}
	}

	/**
	 * Returns a new set holding the union of every non-null, non-empty argument; it never returns
	 * null, so all six arguments may be null.
	 */
	private Set<Long> getMergedCaseSet(Set<Long> reviewNotRec, Set<Long> caseNotAuthorized,Set<Long> clientShareUnmet,Set<Long> premiunUnpaidCWD,Set<Long> premiumUnpaidWWD,Set<Long> caseListSocialReviewDue) {
		CoDebugger.debugInformation("CoNDHCREN17BatchDriver.getMergedCaseSet - > start");
		Set<Long> mergedCase = new HashSet<Long>();
		if(null != reviewNotRec && !reviewNotRec.isEmpty()){
			mergedCase.addAll(reviewNotRec);
		}
		if(null != caseNotAuthorized && !caseNotAuthorized.isEmpty()){
			mergedCase.addAll(caseNotAuthorized);
		}
		if(null != clientShareUnmet && !clientShareUnmet.isEmpty()){
			mergedCase.addAll(clientShareUnmet);
		}
		if(null != premiunUnpaidCWD && !premiunUnpaidCWD.isEmpty()){
			mergedCase.addAll(premiunUnpaidCWD);
		}		
		if(null != premiumUnpaidWWD && !premiumUnpaidWWD.isEmpty()){
			mergedCase.addAll(premiumUnpaidWWD);
		}
		if(null != caseListSocialReviewDue && !caseListSocialReviewDue.isEmpty()){
			mergedCase.addAll(caseListSocialReviewDue);
		}
		CoDebugger.debugInformation("CoNDHCREN17BatchDriver.getMergedCaseSet - > Size of merged case set : "+mergedCase.size());	
		return mergedCase;
	}

	/**
	 * Returns the individual id from the first matching individual eligibility row, or 0 when
	 * there is none or the lookup throws.
	 */
	private long getIndvIdFromEligibility(long caseNum, long edgTraceId) {
		CoDebugger.debugInformation("CoNDHCREN17BatchDriver.getIndvIdFromEligibility - > start");
		CoDebugger.debugInformation("Case Num - > "+caseNum);
		CoDebugger.debugInformation("Edg Trace id - > "+edgTraceId);
		long indvId = 0;
		EdIndvEligibilityCargo[] edIndvEligibility = null;
		try {
			edIndvEligibility = coDAOServices.getEdIndvEligibility(caseNum, edgTraceId);
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation("Exception while fetching EdIndvEligibilityCargo for case :" + caseNum + e);
		}
		if(null != edIndvEligibility && edIndvEligibility.length > 0){
			indvId = edIndvEligibility[0].getIndvId();
		}
		return indvId;
	}

	/**
	 * With payment rows, the premium counts as paid when the amounts applied across all rows reach
	 * the premium amount of the first row. For example, a premium of 50 with applied amounts 20
	 * and 30 is paid, but 20 and 25 is not.
	 */
	private boolean checkPremiumPaid(BvMaPremiumPymtDtlsCargo[] premiumPaidCargo,EdEligibilityCargo edCargo) {
		CoDebugger.debugInformation("CoNDHCREN17BatchDriver.countPremiumPaid - > start");
		double appliedAmount = 0;
		if(null != premiumPaidCargo && (null == premiumPaidCargo || premiumPaidCargo.length != 0)){
			double premuimAmount = premiumPaidCargo[0].getPremiumAmt();
			for(BvMaPremiumPymtDtlsCargo cargo : premiumPaidCargo){
				appliedAmount = appliedAmount + cargo.getAmountApplied();
			}
			return appliedAmount >= premuimAmount ? true : false; 
		}
		else{
			// With no payment rows, a positive spend-down amount means unpaid; callers skip
			// non-positive amounts, so in this class this branch always returns false.
			if(edCargo.getSpendDownAmt() > 0){
			return false;}
			else{
			return true;}
		}		
	}

	/**
	 * Returns the month and year as MM/yyyy, the key used to count distinct unpaid months; a null
	 * date gives an empty string.
	 */
	private static String getMonthAndYearForDate(Date date) {

		String monthAndYearForDate = "";
		if (date != null) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
			monthAndYearForDate = dateFormat.format(date).toString();
		}

		return monthAndYearForDate;
	}
	
	/**
	 * Creates a task only if checkOpenTasks finds no open task for the same case, task id,
	 * individual and next-month start. The new task is effective from the first day of next month
	 * and due on the last day of next month.
	 */
	private void createTask(COCorrespondence correspondence, String taskId) {
		CoDebugger.debugInformation("Inside create task method");
		// Dates come from the current system timestamp, not the job's as-of date.
		Timestamp today = CoDateFactory.getTimestamp();
		List<Long> taskList = new ArrayList<Long>();
		List<Object> placeHolderVal = new ArrayList<Object>();
		try {

			TmITasks taskManager = TmTaskManager.getInstance();
			TmTaskStatusCargo tmTaskStatusCargo = new TmTaskStatusCargo();
			tmTaskStatusCargo.setCaseAppNumber(correspondence.getCaseAppNumber());
			tmTaskStatusCargo.setTaskId(taskId);
			tmTaskStatusCargo.setClientId(correspondence.getIndvId());
			tmTaskStatusCargo.setEffBeginDt(ALSOPUtil.getFirstDayOfNextMonth(today));
			TmTaskStatusCargo[] tmcargoarray = taskManager.checkOpenTasks(tmTaskStatusCargo);
			if (null == tmcargoarray || tmcargoarray.length == 0) {
				

				placeHolderVal.add(correspondence.getCaseAppNumber());
				SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
				// The second placeholder is the last day of the current month formatted as
				// dd-MMM-yyyy, after the case number.
				String incapacityDisabilityEndDate = dateFormat.format(ALSOPUtil.getLastDayOfMonth(today));
				placeHolderVal.add(incapacityDisabilityEndDate);

				Map<Object, Object> taskParams = new HashMap<Object, Object>();
				taskParams.put("TaskId", taskId);
				taskParams.put("EffBeginDate", ALSOPUtil.getFirstDayOfNextMonth(today));
				taskParams.put("DueDate", ALSOPUtil.getLastDayOfNextMonth(today));
				taskParams.put("CaseAppNumber", correspondence.getCaseAppNumber());
				taskParams.put("IndvId", correspondence.getIndvId());
				taskParams.put("PlaceHolders", placeHolderVal);
				// The job id is recorded as the user creating the task.
				taskParams.put("loggedInUser", jobId);
				taskList = taskManager.createTasks(taskParams);
				CoDebugger.debugInformation("Task Created" + taskList.size());
				CoDebugger.debugInformation("Task List Details" + taskList.get(0));
				
			}
		} catch (Exception e) {
			// Every exception is logged and dropped, including one from reading the first created
			// id if createTasks returns an empty list.
			CoDebugger.debugException("Exception thrown while creating Task", e);
		}
	}


	/**
	 * Returns the case numbers of individuals who appear on exactly seven client-share rows;
	 * individuals with more or fewer rows contribute nothing.
	 */
	private Set<Long> getCaseNumfiltereddata(BiMaClientShareCargo[] biMaClientShareCargos) {
		CoDebugger.debugInformation("CoNDHCREN17BatchDriver.getCaseNumfiltereddata - > start");
		Set<Long> indivIdSet = new HashSet<>();
		Set<Long> resultset = new HashSet<>();
		List<Long> resultList = null;
		for(BiMaClientShareCargo filterloop : biMaClientShareCargos){
			indivIdSet.add(filterloop.getIndvId());
		}

		// For each distinct individual, every row is scanned again to collect that individual's
		// case numbers, so the cost grows with individuals times rows.
		for(Long indivId : indivIdSet){
			resultList = new ArrayList<>();
			for(BiMaClientShareCargo filterloop2 : biMaClientShareCargos){
				if(indivId.equals(filterloop2.getIndvId())){
					resultList.add(filterloop2.getCaseNum());
				}
			}
			// For example, an individual on seven rows adds those rows' case numbers, while one on
			// six or eight rows adds none.
			if(resultList != null && resultList.size() == 7){
				resultset.addAll(resultList);
			}

		}
		CoDebugger.debugInformation("CoNDHCREN17BatchDriver.getCaseNumfiltereddata For Clinet Share Unmet - > Total No Of Cases Returned : "+resultset.size());
		return resultset;
	}
	
	/**
	 * Parses the as-of string with ALSOPUtil and returns the last day of that month, the end point
	 * processAdvanceNoticeOfClosure measures against.
	 */
	private Timestamp getLastDayoftheMonth(String asofDate) {
		CoDebugger.debugInformation("CoNDHCREN17BatchDriver.getLastDayoftheMonth - > start");
		Timestamp lastDayOfMonth = null;
		Timestamp currentDay = null;
		currentDay = ALSOPUtil.getTSfromString(asofDate);
		lastDayOfMonth=ALSOPUtil.getLastDayOfMonth(currentDay);
		CoDebugger.debugInformation("CoNDHCREN17BatchDriver.getLastDayoftheMonth - >Last Day of The Month"+lastDayOfMonth);
		return lastDayOfMonth;
	}

}
