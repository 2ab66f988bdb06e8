/*
 * Turns eligibility records into rows for a monthly staging table as part of a batch job.
 * createBiTANFMonthlyStagingList reads one page of eligibility records into input wrappers and
 * updates the read counters. processRecord only saves the as-of date, job id and user id on the
 * instance. writeRecord then, in a new transaction, builds each record's staging rows through
 * getProcessedTANFStagingTableRecord and insertRecordsStaging and inserts them. A record yields a
 * main benefit row unless it is a diversion or has an EH supportive service, plus one row per
 * supportive service, each with its own benefit number. Because writeRecords reads the fields that
 * processRecord sets, processRecord must run first.
 */
package gov.lanvotro.nextgen.bi.batch.bo.impl;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.bi.batch.businessobject.BICommonBO;
import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFMonthlyStagingBO;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFMonthlyStagingInput;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFMonthlyStagingOutput;
import gov.lanvotro.nextgen.common.bo.BiControlNumberBO;
import gov.lanvotro.nextgen.common.bo.BiDBAccessBO;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BiStTanfMonthlyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiStTanfMonthlyCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Named
public class BITANFMonthlyStagingBOImpl implements BITANFMonthlyStagingBO {

	private static final Logger LOGGER = LoggerFactory.getLogger(BITANFMonthlyStagingBOImpl.class);
	/**
	 * Shared database helper used by getEligibilityRecords and writeRecords; getBenefitNumber
	 * replaces it with a new instance.
	 */
	private BiDBAccessBO bIDBAccessBO = new BiDBAccessBO();
	/**
	 * Stays null until getProcessedTANFStagingTableRecord assigns it, so insertRecordsStaging
	 * works only when called from that method.
	 */
	private BICommonBO biCommonBO = null;
	private BiTanfDetailCollection tanfDetailCollection = new BiTanfDetailCollection();
	private EdEligibilityCustomCargo[] eligibilityCustomCargos = null;
	private EdEligibilityCollection eligibilityCollection = new EdEligibilityCollection();
	private BiSupportiveServicesCollection biSuppServiceDetailCollection = new BiSupportiveServicesCollection();
	/**
	 * asOfDt, jobId and userId hold the values from the most recent processRecord call;
	 * writeRecords and insertRecordsStaging read them instead of taking parameters.
	 */
	private Timestamp asOfDt = null;
	private String jobId = null;
	private String userId = null;
	private ILog logger = FwLogger4J.getInstance();

	/**
	 * Reads one page of eligibility records with the named parallel select and wraps each one,
	 * with its key string, in an input object. It also updates the job summary counters while
	 * reading.
	 */
	@Override
	public List<BITANFMonthlyStagingInput> createBiTANFMonthlyStagingList(Timestamp asOfDate, int pageSize, String startAfterValue,
			String fromValue, String jobID, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException {

		if (LOGGER.isDebugEnabled())
			LOGGER.debug(
					"Inside reader method to fetch list of cargo object: createSndInputList, params: queryFromId {}, queryToId {}, startAfterValue {}, pageSize {}, asOfDate {}",
					fromValue, jobID, startAfterValue, pageSize, asOfDate);

		List<BITANFMonthlyStagingInput> customCargoRecordInputList = new ArrayList<BITANFMonthlyStagingInput>();
		BITANFMonthlyStagingInput in = null;

		String methodName = "";
		// The select receives these five values by position, so their order in the array matters.
		Object[] params = new Object[5];
		// Using queryFromId and queryToId arguments for fromValue and toValue
		// respectiviely.
		params[0] = fromValue;
		params[1] = jobID;
		params[2] = startAfterValue;
		params[3] = pageSize;
		params[4] = asOfDate;
		methodName = "findByTANFProgramStagingParallel";

		EdEligibilityCustomCargo[] cargoList = null;
		List<EdEligibilityCustomCargo> customCargoList = new ArrayList<EdEligibilityCustomCargo>();

		try {
			cargoList = (EdEligibilityCustomCargo[]) eligibilityCollection.select(methodName, params);
			customCargoList = Arrays.asList(cargoList);
			LOGGER.debug(
					"BITANFMonthlyStagingBOImpl >> createBiTANFMonthlyStagingList : successfully called findByTANFProgramStagingParallel ");

			if (!customCargoList.isEmpty()) {
				for (EdEligibilityCustomCargo tempCargo : customCargoList) {
					in = new BITANFMonthlyStagingInput();
					in.setKeyString(tempCargo.getKeyString());
					in.setEdEligibilityCargo(tempCargo);
					customCargoRecordInputList.add(in);
					// A diversion record is counted as a diversion read and taken back out of the
					// total read count. For example, a page of 10 records with 2 diversions adds 2
					// to the diversion count and -2 to the total. The records are still returned
					// for processing.
					if ("DV".equals(tempCargo.getCoverageGroup())) {
						nGBatchJobSummaryVo.updateCountMap("Total number of Diversion records read");
						nGBatchJobSummaryVo.updateCountMap("Total number of records read", -1L);
					}

					// Suspended records are only counted here; they stay in the returned list like
					// any other record.
					if ("SP".equals(tempCargo.getCgStatusCd())) {
						nGBatchJobSummaryVo.updateCountMap("Total number of Suspended records read");
					}
				}
			}
		} catch (FrameworkException e) {
			// Both checked framework exceptions become an IssuanceException carrying the original
			// message; unchecked exceptions pass through unchanged.
			logger.log(this, 4, "Error in createBiTANFMonthlyStagingList() : ", e);
			throw new IssuanceException("Error in Reading Ed_Eligibility: " + e.getMessage());
		} catch (ApplicationException e) {
			logger.log(this, 4, "Error in createBiTANFMonthlyStagingList() : ", e);
			throw new IssuanceException("Error in Reading Ed_Eligibility: " + e.getMessage());
		}

		return customCargoRecordInputList;
	}

	/**
	 * Does no per-record work. It records the run parameters on the instance and returns an output
	 * whose staging list is still null; writeRecords builds the rows later.
	 */
	@Override
	public BITANFMonthlyStagingOutput processRecord(BITANFMonthlyStagingInput biTanfMonthlyStagingInput, String userID,
			String jobID, Timestamp asOfDate, Timestamp asOfDateTSNow, NGBatchJobSummaryVo nGBatchJobSummaryVo)
			throws Exception {
		BITANFMonthlyStagingOutput op = new BITANFMonthlyStagingOutput();
		op.setInputObj(biTanfMonthlyStagingInput);
		this.asOfDt = asOfDate;
		this.jobId = jobID;
		this.userId = userID;

		// Placeholder only; writeRecords replaces this null list with the built rows.
		List<BiStTanfMonthlyCargo> tanfStagingTableCargo = null;
		op.setBiStTanfMonthlyCargoList(tanfStagingTableCargo);

		return op;
	}

	/**
	 * Fills the staging cargo from the eligibility record and sets its
	 * conversion switch.
	 * 
	 * @param tfStagingTableCargotoAdd
	 * @param eligibilityCargo
	 * @param benefitNumber
	 * @param paralleRunNum
	 * @param asOfDate
	 * @return the filled staging cargo
	 * @throws IssuanceException
	 */
	private BiStTanfMonthlyCargo insertRecordsStaging(BiStTanfMonthlyCargo tfStagingTableCargotoAdd,
			EdEligibilityCustomCargo eligibilityCargo, String benefitNumber, int paralleRunNum, Timestamp asOfDate)
			throws IssuanceException {
		List<BiStTanfMonthlyCargo> tfCargoList = new ArrayList<BiStTanfMonthlyCargo>();
		// Copies case, coverage-group and eligibility fields from the eligibility record onto the
		// staging cargo it was given, then returns that same object.
		tfStagingTableCargotoAdd.setFirstBenefitNum(benefitNumber);
		tfStagingTableCargotoAdd.setCaseNum(eligibilityCargo.getCaseNum());
		tfStagingTableCargotoAdd.setCgSize(eligibilityCargo.getCgSize());
		// The adult and child counts are unboxed with intValue(), so a null count throws
		// NullPointerException; the caller's catch turns that into an IssuanceException.
		tfStagingTableCargotoAdd.setCountOfCgAdults(eligibilityCargo.getCountOfCgAdults().intValue());
		tfStagingTableCargotoAdd.setCgStatusCd(eligibilityCargo.getCgStatusCd());
		tfStagingTableCargotoAdd.setCountOfCgChild(eligibilityCargo.getCountOfCgChild().intValue());
		tfStagingTableCargotoAdd.setEdgNum(eligibilityCargo.getEdgNum());
		tfStagingTableCargotoAdd.setEdgTraceId(eligibilityCargo.getEdgTraceId());
		tfStagingTableCargotoAdd.setEdgOverrideSw(eligibilityCargo.getEdgOverrideSw());
		tfStagingTableCargotoAdd.setEfipEligSw(eligibilityCargo.getEfipEligSw());
		tfStagingTableCargotoAdd.setEstimatedEligEndDt(eligibilityCargo.getEstimatedEligEndDt());
		tfStagingTableCargotoAdd.setParallelRunNum(paralleRunNum);
		// The payment window is the whole month after the as-of date, which matches the window
		// getEligibilityRecords uses for its query.
		tfStagingTableCargotoAdd.setPaymentBegDt(BiUtils.getFirstDayOfNextMonth(asOfDate));
		tfStagingTableCargotoAdd.setPaymentEndDt(BiUtils.getLastDayOfNextMonth(asOfDate));
		tfStagingTableCargotoAdd.setProcessSw('N');
		tfStagingTableCargotoAdd.setProgramCd(eligibilityCargo.getProgramCd());
		tfStagingTableCargotoAdd.setPenaltyAmt(eligibilityCargo.getPenaltyAmt());
		tfStagingTableCargotoAdd.setStateFundingInd(eligibilityCargo.getStateFundingInd());
		tfStagingTableCargotoAdd.setTypeOfAssistanceCd(eligibilityCargo.getTypeOfAssistanceCd());
		// The create user is the job id field, and the create date comes from the asOfDt field
		// rather than the asOfDate parameter.
		tfStagingTableCargotoAdd.setCreateUserId(jobId);
		tfStagingTableCargotoAdd.setCreateDt(asOfDt);
		tfStagingTableCargotoAdd.setRecSeq(0L);
		tfStagingTableCargotoAdd.setBiBenefitTypeCd(eligibilityCargo.getCoverageGroup());
		try {
			// Relies on biCommonBO having been assigned by the caller; the Y/N switch records
			// whether the case and program are reported as converted.
			if (biCommonBO.isCaseConverted(eligibilityCargo.getCaseNum(), eligibilityCargo.getProgramCd()))
				tfStagingTableCargotoAdd.setConversionSw('Y');
			else
				tfStagingTableCargotoAdd.setConversionSw('N');
		} catch (Exception e) {
			// Any failure of the conversion check, checked or not, is rethrown as an
			// IssuanceException with the same message.
			logger.log(this, 4, "Error in insertRecordsStaging() : ", e);
			throw new IssuanceException(e.getMessage());
		}

		return tfStagingTableCargotoAdd;
	}

	/**
	 * Returns only the key strings of the eligibility records whose payment falls in the month
	 * after asOfDate, using the shared database helper.
	 */
	@Override
	public List<String> getEligibilityRecords(Timestamp asOfDate) throws IssuanceException {

		if (LOGGER.isDebugEnabled())
			LOGGER.debug("Fetch eligibility records for TANF Monthly Staging partitioner, params: asOfDate:", asOfDate);

		EdEligibilityCollection edEligCollection = new EdEligibilityCollection();

		String methodName = "findByTANFProgramStagingParallel";
		EdEligibilityCustomCargo customCargo = new EdEligibilityCustomCargo();
		// An as-of date anywhere in one month gives a begin date on the first day of the following
		// month and an end date on the last day of that same following month.
		Timestamp beginDt = DateComparisons.getFirstDayOfNextMonth(asOfDate);
		Timestamp endDt = DateComparisons.getLastDayOfDate(beginDt);

		customCargo.setPaymentBegDt(beginDt);
		customCargo.setPaymentEndDt(endDt);

		EdEligibilityCustomCargo[] cargoArray = bIDBAccessBO.getTanfEligibilityStagingData(methodName, customCargo,
				edEligCollection);

		List<String> itemsList = new ArrayList<String>();
		for (EdEligibilityCustomCargo cargoObj : cargoArray)
			itemsList.add(cargoObj.getKeyString());

		return itemsList;
	}

	/**
	 * Runs the getBenefitNumber select with an empty cargo and returns the benefit number of the
	 * first row.
	 */
	public String getBenefitNumber() throws IssuanceException {

		BiTanfDetailCargo params = new BiTanfDetailCargo();
		// Replaces the shared helper that getEligibilityRecords and writeRecords use, so any later
		// calls go through this new instance.
		bIDBAccessBO = new BiDBAccessBO();
		BiTanfDetailCargo[] paramCargo = { params };
		BiTanfDetailCargo[] resultSet = null;
		try {
			resultSet = (BiTanfDetailCargo[]) tanfDetailCollection.select("getBenefitNumber", paramCargo);
		} catch (ApplicationException e) {
			logger.log(this, 4, "Error in getBenefitNumber() : ", e);
			Debug.println("Error Reading BI_TANF_DETAIL. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading BI_TNAF_DETAIL. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			logger.log(this, 4, "Error in getBenefitNumber() : ", e);
			Debug.println("Error Reading BI_TANF_DETAIL. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading BI_TANF_DETAIL. Message: " + e.getMessage());
		}

		// The result is not checked, so an empty array throws ArrayIndexOutOfBoundsException and a
		// null one throws NullPointerException.
		return resultSet[0].getBenefitNum();
	}

	/**
	 * Looks up individual eligibility rows by case number and trace id and returns the individual
	 * id of the first row, or 0 when the select returns null or no rows.
	 */
	private long findIndvId(long caseNum, long edgTraceId) throws ApplicationException, FrameworkException {
		EdIndvEligibilityCollection edColl = new EdIndvEligibilityCollection();
		EdIndvEligibilityCargo param = new EdIndvEligibilityCargo();
		param.setCaseNum(caseNum);
		param.setEdgTraceId(edgTraceId);
		edColl.setCargo(param);
		EdIndvEligibilityCargo[] resultset = (EdIndvEligibilityCargo[]) edColl.select("findByCaseNumber");
		if (resultset != null && resultset.length > 0) {
			return resultset[0].getIndvId();
		}
		return 0;

	}

	/**
	 * Builds the staging rows for one output from its input, using the asOfDt and userId that
	 * processRecord saved, stores them on the output and inserts them.
	 */
	@Override
	public void writeRecords(BITANFMonthlyStagingOutput mthlyStagingOutput, NGBatchJobSummaryVo nGBatchJobSummaryVo,
			long jobExecutionId, long stepExecutionId) throws IssuanceException {

		List<BiStTanfMonthlyCargo> tanfStagingTableCargo = null;
		tanfStagingTableCargo = getProcessedTANFStagingTableRecord(mthlyStagingOutput.getInputObj(), asOfDt, userId,
				nGBatchJobSummaryVo, jobExecutionId, stepExecutionId);
		mthlyStagingOutput.setBiStTanfMonthlyCargoList(tanfStagingTableCargo);

		// getProcessedTANFStagingTableRecord either returns a list or throws, so the insert runs
		// even when the list is empty, as it is for a diversion with no supportive services.
		if (mthlyStagingOutput.getBiStTanfMonthlyCargoList() != null) {
			bIDBAccessBO.insertIntoTanfMthlyStagingTable(mthlyStagingOutput.getBiStTanfMonthlyCargoList(),
					new BiStTanfMonthlyCollection());
			LOGGER.debug("writeRecords : insertIntoTanfMthlyStagingTable successfully inserted");
		}

	}

	/**
	 * Writes a whole chunk in a new transaction. The first pass builds and inserts the rows for
	 * each non-null output. Only if every output succeeds does the second pass update the success
	 * counters, so a failed chunk never adds to them.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = { IssuanceException.class,
			NGBatchSkipRecordException.class, NGBatchException.class })
	public void writeRecord(List<BITANFMonthlyStagingOutput> mthlyOutput, NGBatchJobSummaryVo nGBatchJobSummaryVo,
			long jobExecutionId, long stepExecutionId) throws IssuanceException {
		for (BITANFMonthlyStagingOutput tanfOutput : mthlyOutput) {
			try {
				if (tanfOutput != null)
					writeRecords(tanfOutput, nGBatchJobSummaryVo, jobExecutionId, stepExecutionId);
			} catch (Exception e) {
				logger.log(this, 4, "Error in writeRecord() : ", e);
				// On the first failure the output is flagged, the whole chunk size is added to the
				// rollback count and each supportive service of the failing record adds one
				// unprocessed record. For example, a chunk of 3 whose second output has 2 services
				// adds 3 and 2. The rethrown IssuanceException rolls the transaction back and the
				// third output is never written.
				tanfOutput.setExceptionLog('Y');
				nGBatchJobSummaryVo.updateCountMap("Total number of records rollback",
						mthlyOutput.size());
				for (BiSupportiveServicesCargo cargo : tanfOutput.getInputObj().getBiSupportiveServices())
					nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
				throw new IssuanceException(e.getMessage());
			}
		}
		// Every staging row counts once as updated and adds its net benefit amount to the dollar
		// total; a row of 500 with a recoupment of 50 adds 450.
		for (BITANFMonthlyStagingOutput tanfOutput : mthlyOutput) {
			if (tanfOutput == null)
				continue;
			for (BiStTanfMonthlyCargo object : tanfOutput.getBiStTanfMonthlyCargoList()) {
				nGBatchJobSummaryVo.updateCountMap("Total number of records updated");
				nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued",
						object.getNetBenefitAmt());
			}
		}

	}

	/**
	 * Builds the TANF monthly staging records for one eligibility record and
	 * its supportive services.
	 * 
	 * @param biTanfMonthlyStagingInput
	 * @param asOfDate
	 * @param userID
	 * @return the staging records to insert
	 * @throws IssuanceException
	 */
	private List<BiStTanfMonthlyCargo> getProcessedTANFStagingTableRecord(
			BITANFMonthlyStagingInput biTanfMonthlyStagingInput, Timestamp asOfDate, String userID,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, long jobExecutionId, long stepExecutionId)
			throws IssuanceException {
		// Builds the staging rows for one eligibility record: an optional main benefit row
		// followed by one row per supportive service. Any failure, including a
		// NullPointerException from a null supportive-service array, is rethrown as an
		// IssuanceException.
		LOGGER.debug("BITANFMonthlyStagingBOImpl - SIT_TEST 2 INSIDE CODE to TEST");
		BiStTanfMonthlyCargo tfStagingTableCargo = new BiStTanfMonthlyCargo();
		EdEligibilityCustomCargo eligibilityCargo = biTanfMonthlyStagingInput.getEdEligibilityCargo();
		BiSupportiveServicesCargo[] biSupportiveServicesCargo = biTanfMonthlyStagingInput.getBiSupportiveServices();
		LOGGER.debug(
				"BITANFMonthlyStagingBOImpl - CG_TEST 2 >> CASE_NUM: {}, EDG_NUM: {}, EDG_TRACE_ID: {}, COVERAGE_GROUP: {}",
				eligibilityCargo.getCaseNum(), eligibilityCargo.getEdgNum(), eligibilityCargo.getEdgTraceId(),
				eligibilityCargo.getCoverageGroup());

		String benefitNum = null;
		// Every row built here is stamped with parallel run number 1.
		int paralleRunNum = 1;
		double benefitAmt = 0.0;
		double recoupmentAmt = 0.0;

		double netBenefitAmt = 0.0;
		// Assigns the shared field that insertRecordsStaging uses for the conversion check, so
		// this must happen before the first insertRecordsStaging call.
		biCommonBO = new BICommonBO(null);
		List<BiStTanfMonthlyCargo> tfStagingTableCargoList = new ArrayList<BiStTanfMonthlyCargo>();

		String benefitNumber = null;
		Boolean deductRecoupmentAmt = false;

		BiControlNumberBO controlNumberBO = new BiControlNumberBO();
		boolean diversionEHService = false;
		try {
			LOGGER.debug("BITANFMonthlyStagingBOImpl >> getProcessedTANFStagingTableRecord :benefitAmt " + benefitAmt);
			LOGGER.debug(
					"BITANFMonthlyStagingBOImpl >> getProcessedTANFStagingTableRecord : netBenefitAmt " + netBenefitAmt);
			benefitAmt = eligibilityCargo.getBenefitAmt();
			netBenefitAmt = eligibilityCargo.getNetBenefitAmt();
			// A benefit number is drawn only for a zero or positive amount; a negative amount
			// leaves it null for the recoupment call and the main row.
			if (benefitAmt >= 0) {
				benefitNumber = controlNumberBO.getTFBenefitNum();
				LOGGER.debug(
						"BITANFMonthlyStagingBOImpl - CASE_NUM: {}, EDG_NUM: {}, EDG_TRACE_ID: {}, COVERAGE_GROUP: {}, benefitNumber: {}",
						eligibilityCargo.getCaseNum(), eligibilityCargo.getEdgNum(), eligibilityCargo.getEdgTraceId(),
						eligibilityCargo.getCoverageGroup(), benefitNumber);
			}
			// A zero benefit still gets a benefit number and a main row; it is only counted
			// separately.
			if (benefitAmt == 0)
				nGBatchJobSummaryVo.updateCountMap("Count of $0 Issuance records");

			double benefitandSSPAmount = 0.0;

			LOGGER.debug("BITANFMonthlyStagingBOImpl - BiSupportiveServicesCargo.size(): {}",
					biSupportiveServicesCargo.length);
			LOGGER.debug(
					"BITANFMonthlyStagingBOImpl >> getProcessedTANFStagingTableRecord ---> eligibilityCargo "
							+ eligibilityCargo.getCaseNum() + ", biSupportiveServicesCargo ----->"
							+ biSupportiveServicesCargo.length);

			// In both branches deductRecoupmentAmt becomes true, and it is only logged. What
			// matters is diversionEHService: it becomes true when the coverage group is DV or when
			// any supportive service has type EH.
			if (null != eligibilityCargo && biSupportiveServicesCargo.length <= 0) {
				LOGGER.debug(
						"BITANFMonthlyStagingBOImpl >> getProcessedTANFStagingTableRecord ---> INSIDE, eligibilityCargo.getCoverageGroup() ---->"
								+ eligibilityCargo.getCoverageGroup());

				deductRecoupmentAmt = true;
				if ("DV".equals(eligibilityCargo.getCoverageGroup()))
					diversionEHService = true;
			} else if (null != eligibilityCargo && biSupportiveServicesCargo.length > 0) {
				LOGGER.debug(
						"BITANFMonthlyStagingBOImpl >> getProcessedTANFStagingTableRecord ------> INSIDE SUPPORTIVE SERVICE LOOP");
				deductRecoupmentAmt = true;
				for (BiSupportiveServicesCargo biSupServiceList : biSupportiveServicesCargo) {
					if ("EH".equals(biSupServiceList.getSsType()))
						diversionEHService = true;
				}
				if ("DV".equals(eligibilityCargo.getCoverageGroup()))
					diversionEHService = true;
			}

			LOGGER.debug(
					"BITANFMonthlyStagingBOImpl - CASE_NUM: {}, EDG_NUM: {}, EDG_TRACE_ID: {}, deductRecoupmentAmt: {}, benefitandSSPAmount: {}",
					eligibilityCargo.getCaseNum(), eligibilityCargo.getEdgNum(), eligibilityCargo.getEdgTraceId(),
					deductRecoupmentAmt, benefitandSSPAmount);

			LOGGER.debug(
					"BITANFMonthlyStagingBOImpl - CASE_NUM: {}, EDG_NUM: {}, EDG_TRACE_ID: {}, deductRecoupmentAmt: {}, benefitAmt + benefitandSSPAmount: {}",
					eligibilityCargo.getCaseNum(), eligibilityCargo.getEdgNum(), eligibilityCargo.getEdgTraceId(),
					deductRecoupmentAmt, benefitandSSPAmount);
			LOGGER.debug(
					"BITANFMonthlyStagingBOImpl >> getProcessedTANFStagingTableRecord ------> deductRecoupmentAmt ------> {}, benefitandSSPAmount --->{}",
					deductRecoupmentAmt, benefitandSSPAmount);

			// Diversion and EH supportive service cases get no main benefit record
			if (!diversionEHService) {
				// Only non-diversion, non-EH records get a main row. Its net amount is the benefit
				// minus the calculated recoupment; for example, 500 minus 50 gives 450.
				recoupmentAmt = biCommonBO.calculateRecoupmentAmtTANFStaging(eligibilityCargo, benefitAmt,
						benefitNumber, asOfDate, userID);

				netBenefitAmt = benefitAmt - recoupmentAmt;

				tfStagingTableCargo.setBenefitAmt(benefitAmt);
				tfStagingTableCargo.setNetBenefitAmt(netBenefitAmt);

				tfStagingTableCargo.setRecoupmentAmt(recoupmentAmt);
				// The individual id is 0 when no individual eligibility row matches the case
				// number and trace id.
				tfStagingTableCargo.setIndvId(findIndvId(eligibilityCargo.getCaseNum(), eligibilityCargo.getEdgTraceId()));
				tfStagingTableCargo = insertRecordsStaging(tfStagingTableCargo, eligibilityCargo, benefitNumber,
						paralleRunNum, asOfDate);
				LOGGER.debug("BITANFMonthlyStagingBOImpl >> getProcessedTANFStagingTableRecord - insertRecordsStaging");
				// The main row is added before any supportive-service rows, so it is always first
				// in the list when present.
				tfStagingTableCargoList.add(tfStagingTableCargo);
			}
			LOGGER.debug("BITANFMonthlyStagingBOImpl - CASE_NUM: {}, EDG_NUM: {}, EDG_TRACE_ID: {}, recoupmentAmt: {}",
					eligibilityCargo.getCaseNum(), eligibilityCargo.getEdgNum(), eligibilityCargo.getEdgTraceId(),
					recoupmentAmt);

			/* Report a mismatch between the calculated and the ED_ELIGIBILITY recoupment amount */

			if (eligibilityCargo.getRecoupmentAmt() != 0.0 && eligibilityCargo.getRecoupmentAmt() != recoupmentAmt) {

				LOGGER.debug(
						"BITANFMonthlyStagingBOImpl - ED Reocuppment BI Recoupment doest Match - CASE_NUM: {}, EDG_NUM: {}, EDG_TRACE_ID: {}, recoupmentAmt: {}",
						eligibilityCargo.getCaseNum(), eligibilityCargo.getEdgNum(), eligibilityCargo.getEdgTraceId(),
						recoupmentAmt);

				// A mismatch is logged as a business exception but does not stop the rows from
				// being built. The amounts are compared exactly as doubles. For example, a stored
				// recoupment of 50 against a calculated 40 is reported, and a stored 0 is never
				// reported. For diversion or EH records the calculated value stays 0.0, so any
				// nonzero stored amount is reported.
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				// The exception code and description are read from the BATCHEXCEPTIONS reference
				// table under the BI012 key.
				NGExceptionHandler.insertExceptionRecord("BI-ITFST-MLY", asOfDate, jobExecutionId, stepExecutionId,
						"BISNAPMonthlyStagingProcessor",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-BI012",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-BI012",
								"EXCEPTIONDESC"),
						"EdEligibility Recoupment Amount is not same as the calculated recoupment amount: ["
								+ eligibilityCargo.getCaseNum() + "-" + eligibilityCargo.getEdgTraceId() + "]",
						"BI-ITFST-MLY".replace("-", ""), "RECOUPMENT_AMT", 0, false);
			}
			// Insert the staging records for SSPs
			for (BiSupportiveServicesCargo biSuppServicesCargoArr : biSupportiveServicesCargo) {
				// Each supportive service gets its own row, amounts and benefit number; a service
				// with no recoupment keeps its full amount as net.
				double netSSP = 0.0;
				double recoupSSP = 0.0;
				String recoupmentFlag = "";
				try {
					// Whether a service type is recoupable comes from the RECOUPABLE column of the
					// supportive-service subcategory reference table; a lookup failure ends the
					// whole record with an exception.
					recoupmentFlag = FwReferenceTableManager.getValueByColumn(true, "SUPPORTIVESERVICESUBCATEGORY",
							biSuppServicesCargoArr.getSsType(), "RECOUPABLE");
				} catch (Exception e) {
					logger.log(this, 4, "Error in getProcessedTANFStagingTableRecord() : ", e);
					throw new IssuanceException("Error while retrieving SS code table " + e.getMessage());
				}
				// Only a flag that trims to exactly "Y" triggers recoupment; null, blank or any
				// other value leaves recoupSSP at 0.0.
				if (recoupmentFlag != null && "Y".equals(recoupmentFlag.trim()))
					recoupSSP = biCommonBO.calculateRecoupmentAmtTANFStaging(eligibilityCargo,
							biSuppServicesCargoArr.getSsAmt(), benefitNumber, asOfDate, userID);

				BiStTanfMonthlyCargo biStagingSSP = new BiStTanfMonthlyCargo();
				// For example, a recoupable service of 200 with 30 recouped gives a net of 170.
				netSSP = biSuppServicesCargoArr.getSsAmt() - recoupSSP;
				biStagingSSP.setBenefitAmt(biSuppServicesCargoArr.getSsAmt());
				biStagingSSP.setNetBenefitAmt(netSSP);
				biStagingSSP.setRecoupmentAmt(recoupSSP);
				biStagingSSP.setIndvId(biSuppServicesCargoArr.getIndvId());
				biStagingSSP.setSsCategory(biSuppServicesCargoArr.getSsCategory());
				biStagingSSP.setSsType(biSuppServicesCargoArr.getSsType());
				// The recoupment call above runs before this draw, so it receives the number drawn
				// for the previous row. That is the main benefit number for the first service and
				// the previous service's number after that.
				benefitNumber = controlNumberBO.getTFBenefitNum();
				biStagingSSP = insertRecordsStaging(biStagingSSP, eligibilityCargo, benefitNumber, paralleRunNum,
						asOfDate);
				// These fields are set after insertRecordsStaging because it overwrites only the
				// eligibility-derived fields and leaves them untouched.
				biStagingSSP.setSsRecSeq(biSuppServicesCargoArr.getRecSeq());
				biStagingSSP.setEmployedSw(biSuppServicesCargoArr.getEmployedSw());
				tfStagingTableCargoList.add(biStagingSSP);
			}

			LOGGER.debug(
					"~~~~~ Load TANF Staging Table >> COMPLETED Inserting Eligibility Record with Case_Num = {} and EDG_NUM = {}",
					eligibilityCargo.getCaseNum(), eligibilityCargo.getEdgNum());
			return tfStagingTableCargoList;

		} catch (Exception e) {
			// The message is rebuilt with the staging-table prefix, so an IssuanceException thrown
			// inside, such as a failed reference lookup, arrives wrapped a second time.
			logger.log(this, 4, "Error in getProcessedTANFStagingTableRecord() : ", e);

			LOGGER.debug("Error while inserting record into the BI_ST_TANF_MONTHLY table. Message: "
					+ e.getMessage() + " for record with Case_Num = "
					+ biTanfMonthlyStagingInput.getEdEligibilityCargo().getCaseNum() + " and EDG_NUM = "
					+ biTanfMonthlyStagingInput.getEdEligibilityCargo().getEdgNum());

			Debug.println("Error while inserting record into the BI_ST_TANF_MONTHLY table. Message: " + e.getMessage());
			throw new IssuanceException("Error commiting BI_ST_TANF_MONTHLY. Message: " + e.getMessage());
		}
	}

	/**
	 * Selects the eligible supportive services for an eligibility record as of the given date and
	 * returns the array exactly as the collection returns it.
	 */
	public BiSupportiveServicesCargo[] supportiveServiceEligibleRecords(EdEligibilityCargo eligibilityCargo,
			Timestamp asOfDate) throws IssuanceException {

		if (LOGGER.isDebugEnabled())
			LOGGER.debug(
					"Inside reader method to fetch list of cargo object: createSndInputList, params: queryFromId {}, queryToId {}, startAfterValue {}, pageSize {}, asOfDate {}",
					asOfDate);

		String methodName = "";
		// The named select receives the as-of date first and the eligibility record second.
		Object[] params = new Object[2];
		params[0] = asOfDate;
		params[1] = eligibilityCargo;
		methodName = "findbyEligibleSupportiveServicesCargo";

		BiSupportiveServicesCargo[] biSSPCustomcargoList = null;
		List<BiSupportiveServicesCargo> customCargoList = new ArrayList<BiSupportiveServicesCargo>();

		try {
			biSSPCustomcargoList = (BiSupportiveServicesCargo[]) biSuppServiceDetailCollection.select(methodName,
					params);
			LOGGER.debug(
					"BITANFMonthlyStagingBOImpl >> supportiveServiceEligibleRecords : successfully biSSPCustomcargoList");

		} catch (FrameworkException e) {
			logger.log(this, 4, "Error in supportiveServiceEligibleRecords() : ", e);
			LOGGER.debug("Error Reading BI_SUPPORTIVE_SERVICES. Message: " + e.getMessage());
			// Both checked exceptions become an IssuanceException that names the
			// supportive-services table and carries the original message.
			throw new IssuanceException("Error in Reading BI_SUPPORTIVE_SERVICES: " + e.getMessage());
		} catch (ApplicationException e) {
			logger.log(this, 4, "Error in supportiveServiceEligibleRecords() : ", e);
			LOGGER.debug("Error Reading BI_SUPPORTIVE_SERVICES. Message: " + e.getMessage());
			throw new IssuanceException("Error in Reading BI_SUPPORTIVE_SERVICES: " + e.getMessage());
		}
		return biSSPCustomcargoList;
	}

}
