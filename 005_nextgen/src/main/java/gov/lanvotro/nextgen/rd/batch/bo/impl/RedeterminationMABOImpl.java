/*
 * Reads the cases whose recertification review falls due from the eligibility recert view, a page
 * at a time, and turns them into one input per case with its edg numbers, case info and the recert
 * date rows to update. processRecord stamps those rows, sends one correspondence request for each
 * case-info entry and, when the case has a current MA program record, builds task parameters.
 * writeRecord then creates the tasks and saves all stamped rows in a single update. Both reading
 * methods derive a date flag from a reference table entry for the as-of year and month and pass it
 * to the same finder.
 */
package gov.lanvotro.nextgen.rd.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.rd.batch.bo.RedeterminationMABO;
import gov.lanvotro.nextgen.rd.batch.step.vo.RedeterminationMAInput;
import gov.lanvotro.nextgen.rd.batch.step.vo.RedeterminationMAOutput;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batch logic for the MA redetermination. The cases due for review are read
 * page by page; for each case the recert dates are updated, a Form 1830
 * correspondence request is generated and, for MA cases, a task is prepared.
 */

@Named

public class RedeterminationMABOImpl implements RedeterminationMABO {

	/**
	 * Finder name shared by the case-number query and by both paged queries; the three calls pass
	 * parameter arrays of different lengths to it.
	 */
	private static final String FIND_BY_REVIEW_DATES = "findByReviewDatesforRDMA";
	private static final Logger LOGGER = LoggerFactory.getLogger(RedeterminationMABOImpl.class);

	/**
	 * Returns one case number per row the finder returns, in row order, or an empty list when it
	 * returns null or nothing.
	 */
	@Override
	public List<Long> getListOfCaseNumbers(Timestamp asOfDate, String jobName) throws FrameworkException, ApplicationException {

		// Stays false whenever anything in the try block throws, because the exception is only
		// printed; the query below then runs with false.
		boolean dateLtFlag = false;
		try {
			int yearChar = ALSOPUtil.getYYYY(asOfDate);
			int monthChar = ALSOPUtil.getMM(asOfDate);
			String monthCharStr = Integer.toString(monthChar);
			if (monthCharStr.length() == 1) {
				monthCharStr = "0" + monthCharStr;
			}
			int dayChar = ALSOPUtil.getDD(asOfDate);
			// The month is zero-padded so the key is always six digits, for example March of the
			// year 2024 gives "202403".
			String conData = Integer.toString(yearChar) + monthCharStr;
			String refVal = FwReferenceTableManager.getValueByColumn(true, "ED5DAYACTIONDATE", conData, "NEGACTIONDATE");
			// The text from index 8 to the end of the reference value is read as a day of the
			// month.
			String refDayChar = refVal.substring(8);
			// True only when the as-of day is strictly earlier than the reference day: day 3
			// against "05" gives true, while day 5 against "05" gives false.
			dateLtFlag = Integer.compare(dayChar, Integer.valueOf(refDayChar)) == -1 ? true : false;
		} catch (Exception e) {
			e.printStackTrace();
		}

		List<Long> listOfCaseNumbers = new ArrayList<Long>();
		// Same finder as the paged fetch, but with a marker string in sixth place and none of the
		// range or paging arguments.
		Object[] params = { asOfDate, asOfDate, asOfDate, asOfDate, "", "getDistinctCaseNum", dateLtFlag};
		VEdEligibilityRecertDatesCargo[] inTriggerArray = fetchTriggers(params, FIND_BY_REVIEW_DATES);
		if (inTriggerArray != null && inTriggerArray.length > 0) {
			for (VEdEligibilityRecertDatesCargo aRecertCargo : inTriggerArray) {
				listOfCaseNumbers.add(aRecertCargo.getT1CaseNum());
			}

		}
		return listOfCaseNumbers;
	}

	/**
	 * Builds one page of inputs in four steps: the page's rows grouped by case, the case info rows
	 * for those cases, the pipe-joined case-info strings, and the recert date rows to update.
	 */
	@Override
	public List<RedeterminationMAInput> getListOfRedeterminationMAInput(long queryFromId, long queryToId, Long startAfterValue, int pageSize,
			Timestamp asOfDate) throws Exception {

		List<RedeterminationMAInput> redeterminationMAInputs = new ArrayList<RedeterminationMAInput>();
		Map<Long, List<VEdEligibilityRecertDatesCargo>> edEligibilityCargos = fetchCasesForRedMA(asOfDate, queryFromId, queryToId, startAfterValue,
				pageSize);

		// An empty page returns at once, so none of the follow-up queries runs.
		if (edEligibilityCargos == null || edEligibilityCargos.isEmpty()) {
			return Collections.emptyList();
		}
		// The key set is copied in the LinkedHashMap's order, so the case info query receives the
		// case numbers in the page's order.
		Map<Long, List<VEdEligibilityRecertDatesCargo>> recertCargos = fetchAllRecertCargos(new ArrayList<Long>(edEligibilityCargos.keySet()));

		Map<Long, Map<String, String>> caseInfoMap = createCaseInfoMap(recertCargos, edEligibilityCargos);
		Map<Long, List<EdCaseRecertDatesCargo>> cargosForUpdate = fetchRecertCargosForUpdate(edEligibilityCargos);
		constructInput(redeterminationMAInputs, edEligibilityCargos, recertCargos, caseInfoMap, cargosForUpdate);

		return redeterminationMAInputs;
	}

	/**
	 * Groups the recert date rows that will be stamped in processRecord by case number, in a
	 * HashMap.
	 */
	private Map<Long, List<EdCaseRecertDatesCargo>> fetchRecertCargosForUpdate(Map<Long, List<VEdEligibilityRecertDatesCargo>> edEligibilityCargos)
			throws FrameworkException, ApplicationException {

		List<Long> caseNumbers = new ArrayList<Long>();
		List<Long> edgeNumbers = new ArrayList<Long>();
		Map<Long, List<EdCaseRecertDatesCargo>> retMap = new HashMap<Long, List<EdCaseRecertDatesCargo>>();
		EdCaseRecertDatesCollection retriever = new EdCaseRecertDatesCollection();

		// The two lists grow in step, one case number and one edg number per eligibility row, so
		// position i of one belongs to position i of the other.
		for (Map.Entry<Long, List<VEdEligibilityRecertDatesCargo>> anEntry : edEligibilityCargos.entrySet()) {

			for (VEdEligibilityRecertDatesCargo aCargo : anEntry.getValue()) {
				caseNumbers.add(aCargo.getT1CaseNum());
				edgeNumbers.add(aCargo.getT1EdgNum());
			}
		}

		// Both lists are passed to the finder as arrays, unlike fetchAllRecertCargos, which passes
		// its List as it is.
		Object[] params = { caseNumbers.toArray(new Long[caseNumbers.size()]), edgeNumbers.toArray(new Long[edgeNumbers.size()]) };
		EdCaseRecertDatesCargo[] caseInfoCargoArr = (EdCaseRecertDatesCargo[]) retriever.select("findByEdgNumAndHistoryIndicator", params);

		// A null or empty result leaves the map empty, and constructInput then adds no update rows
		// for any case.
		if (caseInfoCargoArr != null && caseInfoCargoArr.length > 0) {
			for (EdCaseRecertDatesCargo aCargo : caseInfoCargoArr) {
				List<EdCaseRecertDatesCargo> cargos = retMap.get(aCargo.getCaseNum());
				if (cargos == null) {
					cargos = new ArrayList<EdCaseRecertDatesCargo>();
					retMap.put(aCargo.getCaseNum(), cargos);
				}
				cargos.add(aCargo);
			}
		}

		return retMap;
	}

	/**
	 * Runs the findCaseInfo finder for all case numbers of the page and groups the returned rows
	 * by case through translate.
	 */
	private Map<Long, List<VEdEligibilityRecertDatesCargo>> fetchAllRecertCargos(List<Long> caseNumbers) throws FrameworkException, ApplicationException {
		Map<Long, List<VEdEligibilityRecertDatesCargo>> retMap = new HashMap<Long, List<VEdEligibilityRecertDatesCargo>>();

		Object[] params = { caseNumbers };
		VEdEligibilityRecertDatesCargo[] caseInfoCargoArr = fetchTriggers(params, "findCaseInfo");
		translate(caseInfoCargoArr, retMap);
		return retMap;
	}

	/**
	 * Returns one employee-office row per office sequence, the first one the finder returns; null
	 * or empty input returns an empty map without a query.
	 */
	private Map<Long, MoEmployeeOfficesCargo> fetchOfficeDetails(List<Long> cases) throws FrameworkException, ApplicationException {
		MoEmployeeOfficesCargo[] officeDetailsArray = null;
		Map<Long, MoEmployeeOfficesCargo> retMap = new HashMap<Long, MoEmployeeOfficesCargo>();
		if (cases != null && !cases.isEmpty()) {

			Object[] params = { cases.toArray(new Long[cases.size()]) };
			MoEmployeeOfficesCollection officeDetailsRetriever = new MoEmployeeOfficesCollection();
			officeDetailsArray = (MoEmployeeOfficesCargo[]) officeDetailsRetriever.select("findByCaseNums", params);

			if (officeDetailsArray != null && officeDetailsArray.length > 0) {
				for (MoEmployeeOfficesCargo aCargo : officeDetailsArray) {
					if (!retMap.containsKey(aCargo.getOfficeSeq())) {
						retMap.put(aCargo.getOfficeSeq(), aCargo);
					}
				}
			}
		}
		return retMap;
	}

	/**
	 * Builds, for each case that has both case info and page rows, a one-entry map that
	 * processRecord parses back field by field.
	 */
	private Map<Long, Map<String, String>> createCaseInfoMap(Map<Long, List<VEdEligibilityRecertDatesCargo>> allCaseInfoCargoList,
			Map<Long, List<VEdEligibilityRecertDatesCargo>> edEligibilityCargos) throws FrameworkException, ApplicationException {

		Map<Long, Map<String, String>> caseInfoMap = new HashMap<Long, Map<String, String>>();
		for (Map.Entry<Long, List<VEdEligibilityRecertDatesCargo>> anEntry : allCaseInfoCargoList.entrySet()) {

			Map<String, String> caseInfo = new HashMap<String, String>();
			List<VEdEligibilityRecertDatesCargo> caseInfoCargoList = anEntry.getValue();
			if (caseInfoCargoList != null && !caseInfoCargoList.isEmpty()) {
				// Only the first case info row of each case is used for program, group, reviewer
				// and worker.
				VEdEligibilityRecertDatesCargo caseInfoCargo = caseInfoCargoList.get(0);

				// Cases with case info but no rows in this page are skipped, so they get no map
				// entry.
				List<VEdEligibilityRecertDatesCargo> cargos = edEligibilityCargos.get(caseInfoCargo.getT1CaseNum());
				if (cargos == null || cargos.isEmpty()) {
					continue;
				}

				// The key uses the first edg number of the page rows; for case 100 with rows for
				// edg 7 and edg 9 the key is "100|7" and the value ends in "|7|9".
				long edgNum = cargos.get(0).getT1EdgNum();
				// program|office|hoh|employee followed by every edg number of the case
				StringBuffer caseData = new StringBuffer();
				// StringBuffer.append of a null String writes the text "null", so a missing value
				// becomes that word in the joined string.
				caseData.append(caseInfoCargo.getT1ProgramCd()).append("|").append(caseInfoCargo.getT1CmaGroupNum()).append("|")
						.append(caseInfoCargo.getSecondPartyReviewerId()).append("|").append(caseInfoCargo.getPrimaryWorkerId());

				for (VEdEligibilityRecertDatesCargo aEDEligibilityCargo : cargos) {
					caseData.append("|").append(aEDEligibilityCargo.getT1EdgNum());
				}
				caseInfo.put(caseInfoCargo.getT1CaseNum() + "|" + edgNum, caseData.toString());

				caseInfoMap.put(caseInfoCargo.getT1CaseNum(), caseInfo);

			}

		}

		return caseInfoMap;

	}

	/**
	 * Reads one page of eligibility rows for the case range, keeping the rows of each case
	 * together in the order the cases first appear.
	 */
	private Map<Long, List<VEdEligibilityRecertDatesCargo>> fetchCasesForRedMA(Timestamp asOfDate, long caseNumFromValue, long caseNumToValue,
			long startAfterValue, long pageSize) throws Exception {

		int yearChar = ALSOPUtil.getYYYY(asOfDate);
		int monthChar = ALSOPUtil.getMM(asOfDate);
		String monthCharStr = Integer.toString(monthChar);
		if(monthCharStr.length() == 1){
			monthCharStr = "0" + monthCharStr;
		}
		int dayChar = ALSOPUtil.getDD(asOfDate);
		String conData = Integer.toString(yearChar) + monthCharStr;
		String refVal = FwReferenceTableManager.getValueByColumn(true, "ED5DAYACTIONDATE", conData, "NEGACTIONDATE");
		String refDayChar = refVal.substring(8);
		// Same reference-table flag as in getListOfCaseNumbers, but here a failed lookup or parse
		// throws out of the method.
		boolean dateLtFlag = Integer.compare(dayChar, Integer.valueOf(refDayChar)) == -1 ? true : false;

		Map<Long, List<VEdEligibilityRecertDatesCargo>> retMap = new LinkedHashMap<Long, List<VEdEligibilityRecertDatesCargo>>();
		// The zero in the eleventh place stands where the second query passes an edg number.
		Object[] params = { asOfDate, asOfDate, asOfDate, asOfDate, "", "", caseNumFromValue, caseNumToValue, startAfterValue, pageSize, 0L, dateLtFlag };
		VEdEligibilityRecertDatesCargo[] inTriggerArray = fetchTriggers(params, FIND_BY_REVIEW_DATES);
		translate(inTriggerArray, retMap);

		// A second query runs only when the first one returned rows, and translate appends its
		// rows to the lists already in the map.
		if (inTriggerArray != null && inTriggerArray.length > 0) {

			// The last row's case number takes the place of the range start, zero takes the place
			// of the range end, and the last row's edg number fills the eleventh place.
			params = new Object[] { asOfDate, asOfDate, asOfDate, asOfDate, "", "", inTriggerArray[inTriggerArray.length - 1].getT1CaseNum(), 0L,
					startAfterValue, pageSize, inTriggerArray[inTriggerArray.length - 1].getT1EdgNum(), dateLtFlag };
			inTriggerArray = fetchTriggers(params, FIND_BY_REVIEW_DATES);
			translate(inTriggerArray, retMap);
		}
		return retMap;

	}

	/**
	 * Fills the given list with one input per case, in the order of the eligibility map.
	 */
	private void constructInput(List<RedeterminationMAInput> redeterminationMAInputs,
			Map<Long, List<VEdEligibilityRecertDatesCargo>> edEligibilityCargos,
			Map<Long, List<VEdEligibilityRecertDatesCargo>> recertCargos, Map<Long, Map<String, String>> caseInfoMap,
			Map<Long, List<EdCaseRecertDatesCargo>> updateCargos) {

		for (Map.Entry<Long, List<VEdEligibilityRecertDatesCargo>> eligibilityCargoCaseData : edEligibilityCargos.entrySet()) {
			RedeterminationMAInput anInput = new RedeterminationMAInput(eligibilityCargoCaseData.getKey());
			recertCargos.get(eligibilityCargoCaseData.getKey());

			for (VEdEligibilityRecertDatesCargo eligibilityCargo : eligibilityCargoCaseData.getValue()) {
				anInput.addEdgeNumber(eligibilityCargo.getT1EdgNum());
			}

			// The employee id comes from the first case info row; when the case has no such row,
			// it is left unset.
			VEdEligibilityRecertDatesCargo recertCargo = NGBatchJobUtil.isNotEmpty(recertCargos.get(eligibilityCargoCaseData.getKey()))
					? recertCargos.get(eligibilityCargoCaseData.getKey()).get(0)
					: null;
			if (recertCargo != null) {
				anInput.setMoEmpId(recertCargo.getPrimaryWorkerId());
			}
			anInput.setCaseNum(eligibilityCargoCaseData.getKey());
			anInput.setCaseInfoMap(caseInfoMap.get(eligibilityCargoCaseData.getKey()));
			// Update rows are added only when the case has at least one; otherwise the input
			// carries none.
			List<EdCaseRecertDatesCargo> updateCargosForCase = NGBatchJobUtil.isNotEmpty(updateCargos.get(eligibilityCargoCaseData.getKey()))
					? updateCargos.get(eligibilityCargoCaseData.getKey())
					: null;
			if (updateCargosForCase != null) {
				for (EdCaseRecertDatesCargo anUpdateCargoForCase : updateCargosForCase) {
					anInput.addCargoForUpdate(anUpdateCargoForCase);
				}
			}
			redeterminationMAInputs.add(anInput);

		}

	}

	/**
	 * Every read on the eligibility recert view goes through here with a new collection; the
	 * result is cast to the cargo array type.
	 */
	private VEdEligibilityRecertDatesCargo[] fetchTriggers(Object[] params, String finder) throws FrameworkException, ApplicationException {
		VEdEligibilityRecertDatesCollection inTriggerRetriever = new VEdEligibilityRecertDatesCollection();

		return (VEdEligibilityRecertDatesCargo[]) inTriggerRetriever.select(finder, params);

	}

	/**
	 * Appends each row to its case's list, creating the list on first sight, so rows of one case
	 * stay in the array's order; null or empty input changes nothing.
	 */
	private void translate(VEdEligibilityRecertDatesCargo[] inTriggerArray, Map<Long, List<VEdEligibilityRecertDatesCargo>> retMap) {
		if (inTriggerArray != null && inTriggerArray.length > 0) {
			for (VEdEligibilityRecertDatesCargo inTrigger : inTriggerArray) {
				List<VEdEligibilityRecertDatesCargo> cargos = retMap.get(inTrigger.getT1CaseNum());
				if (cargos == null) {
					cargos = new ArrayList<VEdEligibilityRecertDatesCargo>();
					retMap.put(inTrigger.getT1CaseNum(), cargos);
				}
				cargos.add(inTrigger);
			}
		}

	}

	/**
	 * Turns one case input into an output that holds the stamped recert date rows and optional
	 * task parameters, and sends correspondence requests on the way.
	 */
	@Override
	public RedeterminationMAOutput processRecord(RedeterminationMAInput input, String jobId, Timestamp asOfDate)
			throws FrameworkException, ApplicationException, Exception {

		RedeterminationMAOutput anOutput = new RedeterminationMAOutput();
		// Set from the last case-info key read; the task section below uses caseNum and is skipped
		// while it is still zero.
		long edgNum = 0L;
		long numOfResources1 = 0L, numOfResources3 = 0L;
		long caseNum = 0;
		// One request object is reused for every case-info entry, so fields not set again keep
		// their earlier values.
		COCorrespondence coReq = new COCorrespondence();
		CoDAOServices coDAOServices = new CoDAOServices();
		String[] caseDataArr = null;

		Map<String, String> caseInfoMap = input.getCaseInfoMap();

		Iterator<String> caseInfoMapItr = caseInfoMap.keySet().iterator();

		while (caseInfoMapItr.hasNext()) {

			Object obj = caseInfoMapItr.next();
			String programCd = null;
			String caseEdgStr = (String) obj;
			if (caseEdgStr != null) {

				// The key is "case|edg"; for "100|7" the case number is 100 and the edg number is
				// 7.
				String[] caseEdgArr = caseEdgStr.split("\\|");

				String caseNumStr = caseEdgArr[0];
				caseNum = Long.valueOf(caseEdgArr[0]);
				coReq.setCaseAppNumber(caseNumStr);
				edgNum = Long.valueOf(caseEdgArr[1]);
				coReq.setEdgeNumber(edgNum);

			}
			coReq.setGenerateDate(asOfDate);

			String caseData = caseInfoMap.get(obj);
			// The value is split back into the fields createCaseInfoMap joined: program at index
			// 0, three numeric ids at 1 to 3, edg numbers from 4 on.
			caseDataArr = caseData.split("\\|");

			if (caseDataArr != null && caseDataArr.length >= 4) {
				programCd = caseDataArr[0];
				// Long.valueOf throws NumberFormatException for text such as "null", and that
				// exception leaves processRecord.
				long officeNum = Long.valueOf(caseDataArr[1]);
				long hohId = Long.valueOf(caseDataArr[2]);
				long empId = Long.valueOf(caseDataArr[3]);

				coReq.setOfficeNumber(officeNum);
				coReq.setIndvId(hohId);
				coReq.setEmpId(empId);
				String edgeNums = null;

				// The edg fields are joined again with a trailing pipe, for example fields 7 and 9
				// give "7|9|".
				if (caseDataArr.length >= 5) {

					for (int i = 4; i < caseDataArr.length; i++) {

						if (i == 4)
							edgeNums = caseDataArr[i] + "|";
						else
							edgeNums = edgeNums + caseDataArr[i] + "|";
					}

					coReq.setReasonCdList(edgeNums);
				}
				// All update rows of the case are stamped for each case-info entry; built by
				// createCaseInfoMap there is one entry per case.
				if (input.getCargosForUpdate() != null && !input.getCargosForUpdate().isEmpty()) {

					Iterator<EdCaseRecertDatesCargo> edgeUpdate = input.getCargosForUpdate().iterator();

					while (edgeUpdate.hasNext()) {

						EdCaseRecertDatesCargo edCaseRecertDatesCargo = edgeUpdate.next();

						// An FS row due in the as-of month sets the misc parameter "FSE" on the
						// request.
						if (edCaseRecertDatesCargo.getProgramCd().equalsIgnoreCase("FS")) {
							if (ALSOPUtil.getNumberOfMonthsBetween(asOfDate, edCaseRecertDatesCargo.getRecertReviewDueDt()) == 0)
								coReq.setMiscParameters("FSE");
						}

						// Every row gets the as-of date as effective begin and print date, and the
						// last working day of its due month as the form due date.
						edCaseRecertDatesCargo.setEffBeginDt(asOfDate);
						edCaseRecertDatesCargo.setForm1830PrintDt(asOfDate);
						edCaseRecertDatesCargo.setForm1830DueDt(ALSOPUtil.getLastWorkingDayOfMonth(edCaseRecertDatesCargo.getRecertReviewDueDt()));

						// Programs other than MA and TF always get "RR"; MA and TF get it only
						// when the due month equals the month after the as-of month, for example
						// as-of March 10 with an April due date.
						if (!edCaseRecertDatesCargo.getProgramCd().equalsIgnoreCase("MA")
								&& !edCaseRecertDatesCargo.getProgramCd().equalsIgnoreCase("TF")) {
							edCaseRecertDatesCargo.setReviewPendingCd("RR");
						} else if (ALSOPUtil.getMM(ALSOPUtil.getLastDayOfNextMonth(asOfDate)) == ALSOPUtil
								.getMM(edCaseRecertDatesCargo.getRecertReviewDueDt())) {
							edCaseRecertDatesCargo.setReviewPendingCd("RR");
						}

						// New program codes are added with commas; contains matches substrings, so
						// a code already inside the list is not added twice.
						String tempcd = edCaseRecertDatesCargo.getProgramCd();
						if (tempcd != null) {
							if (programCd == null)
								programCd = programCd + "," + tempcd;
							else if (null != programCd && !programCd.contains(tempcd))
								programCd = programCd + "," + tempcd;
						}

					}
					// Stamped rows go to the output, and writeRecord saves them.
					anOutput.addAllCaseRecertCargos(input.getCargosForUpdate());
				}
			}

			// programCd is set only when the value had at least four fields, so only such entries
			// get the document id and program codes.
			if (programCd != null) {
			// Strips the leading "null," that appears when the joined program field was the word
			// null.
			String pC = programCd.startsWith("null,") ? programCd.substring(5) : programCd;

			coReq.setDocId("NDHCREF09");

				coReq.setAssistanceProgramCode(pC);
				coReq.setRequestUserId("RDGRPMAMLY");

				numOfResources1++;
			}
			coReq.setDocType('N');
			coReq.setCaseAppFlag('C');
			// jobId replaces the request user id set above before the request is sent.
			coReq.setRequestUserId(jobId);
			numOfResources3++;

			// Making an interface request
			coDAOServices.generateCorrespondenceRequest(coReq);

		}

		// Task section: runs once per input, after all correspondence requests, for the last case
		// number parsed.
		DcCaseProgramCollection dcProgColl = new DcCaseProgramCollection();

		DcHeadOfHouseholdCollection dcHohColl = null;
		DcIndvCollection dcIndvColl = null;

		DcCaseProgramCargo dcProgCargo = null;
		DcHeadOfHouseholdCargo dcHohCargo = null;
		DcIndvCargo dcIndvCargo = null;
		DcIndvCargo results[] = null;
		DcHeadOfHouseholdCargo[] dcindvid = null;
		DcCaseProgramCargo[] dcProgCargos = null;

		if (caseNum != 0) {

			long indvId = 0;
			String indvName = "MaIndv";

			dcProgCargo = new DcCaseProgramCargo();
			dcProgCargo.setCaseNum(caseNum);
			dcProgCargo.setProgCd("MA");
			dcProgColl.setCargo(dcProgCargo);

			// Tasks are prepared only when a current MA program record exists for the case.
			dcProgCargos = (DcCaseProgramCargo[]) dcProgColl.select("findByCasePgmCurrRec");
			if (dcProgCargos != null && dcProgCargos.length > 0){
				dcHohColl = new DcHeadOfHouseholdCollection();

				dcHohCargo = new DcHeadOfHouseholdCargo();
				dcHohCargo.setCaseNum(caseNum);
				dcHohColl.setCargo(dcHohCargo);
				dcindvid = (DcHeadOfHouseholdCargo[]) dcHohColl.select("findByCaseNum");
				// With no head of household found, the individual id stays 0 and the name lookup
				// uses 0.
				if (dcindvid != null && dcindvid.length > 0) {
					indvId = dcindvid[0].getIndvId();
				}

				dcIndvColl = new DcIndvCollection();
				dcIndvCargo = new DcIndvCargo();
				dcIndvCargo.setIndvId(indvId);

				dcIndvColl.setCargo(dcIndvCargo);

				// When no individual row is found, the placeholder name "MaIndv" is kept.
				results = (DcIndvCargo[]) dcIndvColl.select("findByIndividualId");
				if (results != null && results.length > 0) {
					indvName = results[0].getFirstName() + " " + results[0].getLastName();
				}

				// constructTask returns a map that may be empty, and writeRecord skips empty maps.
				Map<String, Object> taskObj = constructTask(caseNum, "55", indvName, indvId);
				if (taskObj != null) {
					anOutput.setTaskParams(taskObj);
				}
			}
		}
		// The two counters are used only for these debug messages.
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(getClass().getName() + " - processRecord:Total MA due next month : {}", numOfResources1);
			LOGGER.debug(getClass().getName() + " - processRecord:Total number of coresspondences triggered : {}", numOfResources3);
		}
		return anOutput;
	}

	/**
	 * Creates tasks for each output at once, while the recert date rows of all outputs are
	 * collected and saved in one update at the end.
	 */
	@Override
	public void writeRecord(List<RedeterminationMAOutput> outputs) throws Exception {
		EdCaseRecertDatesCollection edRecertDatesPersister = new EdCaseRecertDatesCollection();
		TmITasks taskManager = TmTaskManager.getInstance();

		NGBatchJobSummaryVo summaryVo = FWJobPartitionsSummaryContext.getSummary("RD-GRPMA-MLY");

		for (int i = 0; i < outputs.size(); i++) {
			RedeterminationMAOutput anOutput = outputs.get(i);
			// "Total Cases" counts outputs with rows to save, and "MA Cases" counts outputs whose
			// tasks were created.
			if (anOutput.getCaseRecertCargos() != null && !anOutput.getCaseRecertCargos().isEmpty()) {
				edRecertDatesPersister.addAll(anOutput.getCaseRecertCargos());

				summaryVo.updateCountMap("Total Cases");
			}
			if (anOutput.getTaskParams() != null && anOutput.getTaskParams().size() > 0) {
				taskManager.createTasks(anOutput.getTaskParams());

				summaryVo.updateCountMap("MA Cases");
			}
		}

		// The job summary is stored back only inside this branch, after the update has run.
		if (!edRecertDatesPersister.isEmpty()) {
			long startTime = System.currentTimeMillis();

			edRecertDatesPersister.update();

			FWJobPartitionsSummaryContext.putSummary("RD-GRPMA-MLY", summaryVo);

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("RedeterminationMABOImpl - write(): Updated Records: {}, in time: {} milliseconds", edRecertDatesPersister.size(),
						System.currentTimeMillis() - startTime);
			}
		}

	}

	/**
	 * Returns task parameters for the case, or an empty map when a task with this id is already
	 * open or the check throws.
	 */
	public Map<String, Object> constructTask(long caseNum, String alertID, String indvName, long indvID) {
		List<Object> placeValue = new ArrayList<Object>();
		TmITasks taskManager = TmTaskManager.getInstance();
		HashMap<String, Object> hshParams = new HashMap<String, Object>();

		try {
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			taskStatusCargo.setTaskId(alertID);
			taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
			// The open-task check matches on the task id and the case number as text.
			TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);

			if (taskStatusCargos == null || taskStatusCargos.length == 0) {
				hshParams.put("CaseAppNumber", String.valueOf(caseNum));
				hshParams.put("IndvId", indvID);

				hshParams.put("TaskId", alertID);
				hshParams.put("loggedInUser", "RD-GRPMA-MLY");
				// Placeholders hold the individual name first and the individual id second.
				placeValue.add(indvName);
				placeValue.add(indvID);

				hshParams.put("PlaceHolders", placeValue);
			}
		} catch (Exception e) {

			// The exception is logged without its details and the map built so far is returned.
			EDBCLogger.log("edbc", 6, " generateTask");
		}
		return hshParams;
	}

}
