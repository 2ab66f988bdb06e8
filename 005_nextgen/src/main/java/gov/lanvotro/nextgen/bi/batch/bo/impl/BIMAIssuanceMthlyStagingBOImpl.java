/*
 * Builds monthly MA staging records for the benefit month after the as-of date, or holds a record
 * back as an issuance trigger. createMAIssuanceMthlyStagingInput runs first: it reads one page of
 * eligibility rows, attaches each case/EDG's suspended trigger rows, and sets duplicate and
 * read-error flags on each input. processRecord then decides per input whether to stage it now or
 * hold it with process switch 'H'. writeRecords persists the resulting inserts and trigger updates
 * in a new transaction and fills the job summary. The only shared state is the data-access helper
 * fields; all other values flow through method arguments and the input and output objects.
 */
package gov.lanvotro.nextgen.bi.batch.bo.impl;

import gov.lanvotro.nextgen.bi.batch.businessobject.BIMAIssuanceMthlyStagingBO;
import gov.lanvotro.nextgen.bi.batch.exception.InvalidRecordException;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMthlyStagingInput;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMthlyStagingOutput;
import gov.lanvotro.nextgen.common.bo.BiControlNumberBO;
import gov.lanvotro.nextgen.common.bo.BiDBAccessBO;
import gov.lanvotro.nextgen.common.cargo.custom.BiControlNumberCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStMedicaidMonthlyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiControlNumberCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiStMedicaidMonthlyCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Named
public class BIMAIssuanceMthlyStagingBOImpl implements BIMAIssuanceMthlyStagingBO {

	/**
	 * Single data-access helper reused by every call on this bean. It serves eligibility reads,
	 * trigger reads, inserts and updates, staging inserts, and the unique-id and sequence lookups.
	 */
	private BiDBAccessBO bIDBAccessBO = new BiDBAccessBO();
	private BiControlNumberBO biControlNumberBO = new BiControlNumberBO();
	/**
	 * Framework logger used for error entries at level 4. LOGGER below is used for debug and error
	 * text.
	 */
	private ILog logger = FwLogger4J.getInstance();

	private static final Logger LOGGER = LoggerFactory.getLogger(BIMAIssuanceMthlyStagingBOImpl.class);

	/**
	 * Returns only the key string of each eligibility row. The payment window is the begin date
	 * from getFirstDayOfNextMonth(asOfDate) through getLastDayOfDate of that begin date, and the
	 * rows come back in the order the access call returns them.
	 */
	@Override
	public List<String> getSSIAuthorizedEligibilityRecords(Timestamp asOfDate) throws IssuanceException {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Fetch SSI Authorized eligibility records for SSI Monthly Staging partitioner, params: asOfDate: {}", asOfDate);
		}

		EdEligibilityCollection edEligCollection = new EdEligibilityCollection();
		String methodName = "findBySSIAuthorizedEligibilityRecords";

		EdEligibilityCustomCargo customCargo = new EdEligibilityCustomCargo();
		
		Timestamp beginDt = DateComparisons.getFirstDayOfNextMonth(asOfDate);
		
		Timestamp endDt = DateComparisons.getLastDayOfDate(beginDt);
		
		customCargo.setPaymentBegDt(beginDt);
		customCargo.setPaymentEndDt(endDt);
		// The assistance codes travel as one pre-quoted, comma-separated string rather than a
		// list. populateAuthorizedEligibilityRecords passes the same text with the same finder
		// name, so edit both together.
		customCargo.setTypeOfAssistanceCd("'IN02', 'SA02', 'AB03', 'MN04', 'AB04', 'SH01', 'SH02', 'SH03', 'SH04', 'ES03'");

		EdEligibilityCustomCargo[] cargoArray = bIDBAccessBO.getSSIAuthorizedEligRecords(methodName, customCargo, edEligCollection);
		List<String> itemsList = new ArrayList<>();
		for (EdEligibilityCustomCargo cargoObj : cargoArray) {
			itemsList.add(cargoObj.getKeyString());
		}
		return itemsList;
	}

	/**
	 * The steps must run in this order. Trigger lookup reads the eligibility cargo that the first
	 * step attaches, and the duplicate checks then run on the completed inputs. Only a failure of
	 * the first read propagates as IssuanceException; failures in the later steps just flag the
	 * affected input.
	 */
	@Override
	public List<BIMAIssuanceMthlyStagingInput> createMAIssuanceMthlyStagingInput(Timestamp asOfDate, int pageSize, String startAfterValue, String fromValue,
			String toValue, String jobID, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Fetch SSI Authorized eligibility records for SSI Monthly Staging partitioner, params: asOfDate: {}", asOfDate);
		}

		// The paging and range arguments are handed straight through to the eligibility finder
		// unchanged.
		List<BIMAIssuanceMthlyStagingInput> biMAMthlyStagingInputList = populateAuthorizedEligibilityRecords(asOfDate, pageSize, startAfterValue, fromValue, toValue);

		//Populating Suspended Issuance records
		populateSuspendedIssuanceRecords(biMAMthlyStagingInputList, asOfDate, jobID, nGBatchJobSummaryVo);

		//Checking if this payment is a duplicate
		populateDuplicateBenefit(biMAMthlyStagingInputList, asOfDate, jobID, nGBatchJobSummaryVo);

		return biMAMthlyStagingInputList;
	}

	/**
	 * Runs two independent lookups for each non-null input, so a failure in the warrant check does
	 * not skip the trigger check. Each failure counts one technical exception, tries to write a
	 * batch exception row, and marks the input with errorReadingRecord instead of stopping the
	 * loop.
	 */
	private void populateDuplicateBenefit(List<BIMAIssuanceMthlyStagingInput> biMAMthlyStagingInputList, Timestamp asOfDate, String jobID, NGBatchJobSummaryVo nGBatchJobSummaryVo) {

		BiWarrantPaymentDetailCollection warrantDetailColl = new BiWarrantPaymentDetailCollection();
		BiIssuanceTriggerCollection triggerColl = new BiIssuanceTriggerCollection();

		String warrantFinder = "findDuplicateBenefit";
		String triggerFinder = "findByCaseEdgNumBenefitMonthSuspendedRecord";

		// Warrant duplicates are searched over the whole next-month window. The trigger check
		// instead derives its own benefit month from asOfDate.
		Timestamp beginDt = DateComparisons.getFirstDayOfNextMonth(asOfDate);
		Timestamp endDt = DateComparisons.getLastDayOfDate(beginDt);

		for (BIMAIssuanceMthlyStagingInput mthlyStagingInput : biMAMthlyStagingInputList) {
			if (mthlyStagingInput != null) {
				//Check if payment done for the month already
				try {
					// True when at least one warrant payment detail row exists for program MA,
					// this case and EDG, and the window.
					mthlyStagingInput.setDuplicateIssuance(checkDuplicateWarrantDetail(warrantDetailColl, warrantFinder, beginDt, endDt, mthlyStagingInput));
				} catch (IssuanceException e) {
					logger.log(this, 4, "Error in preProcess() : ", e);
					nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
					Debug.println("Error in reading from BI_WARRANT_PAYMENT_DETAIL for CaseNum:" + mthlyStagingInput.getCaseNum() + ". Message: " + e.getMessage());
					try {
						// The exception row carries zero counts, and its code and description are
						// looked up in the BATCHEXCEPTIONS reference table under the
						// "BI-IMAST-MLY-BI000" key. The job id is passed both as given and with
						// hyphens stripped.
						NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, 0L, 0L, this.getClass().getSimpleName(),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IMAST-MLY-BI000", "BATCHEXCEPTIONCD"),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IMAST-MLY-BI000", "EXCEPTIONDESC") + " reading BI_WARRANT_PAYMENT_DETAIL for CaseNum:" + mthlyStagingInput.getCaseNum(),
								"Error in reading BI_WARRANT_PAYMENT_DETAIL for CaseNum:" + mthlyStagingInput.getCaseNum() + ":" + e.getMessage(), jobID.replace("-", ""), "Body: ",
								0, false);

					} catch (Exception e1) {
						logger.log(this, 4, "Error in preProcess() : ", e1);
						Debug.println("Error in writing Exception record in FW_BATCH_EXCEPTIONS for CaseNum:" + mthlyStagingInput.getCaseNum() + ". Message: " + e.getMessage());
						LOGGER.error("Error while inserting exception " + e.getMessage());
					}
					// Set whether or not the exception row was written, because a failure to write
					// it is logged and swallowed just above.
					mthlyStagingInput.setErrorReadingRecord(true);

				}

				//Check if the record was suspended before
				try {
					// True when a trigger already exists for this case, EDG and benefit month.
					mthlyStagingInput.setDuplicateHeldIssuance(checkDuplicateIssuanceTrigger(triggerColl, triggerFinder, asOfDate, mthlyStagingInput));
				} catch (IssuanceException e) {
					logger.log(this, 4, "Error in preProcess() : ", e);
					nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
					Debug.println("Error in reading from BI_ISSUANCE_TRIGGER for CaseNum:" + mthlyStagingInput.getCaseNum() + ". Message: " + e.getMessage());
					try {
						NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, 0L, 0L, this.getClass().getSimpleName(),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IMAST-MLY-BI000", "BATCHEXCEPTIONCD"),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IMAST-MLY-BI000", "EXCEPTIONDESC") + " in reading BI_ISSUANCE_TRIGGER for CaseNum:" + mthlyStagingInput.getCaseNum(),
								"Error in reading BI_ISSUANCE_TRIGGER for CaseNum:" + mthlyStagingInput.getCaseNum() + ":" + e.getMessage(), jobID.replace("-", ""), "Body: ",
								0, false);

					} catch (Exception e1) {
						logger.log(this, 4, "Error in preProcess() : ", e1);
						Debug.println("Error in writing Exception record in FW_BATCH_EXCEPTIONS for CaseNum:" + mthlyStagingInput.getCaseNum() + ". Message: " + e.getMessage());
						LOGGER.error("Error while inserting exception " + e.getMessage());
					}
					mthlyStagingInput.setErrorReadingRecord(true);
				}
			}

		}

	}

	/**
	 * The benefit month is normalized with resetDate exactly as issueBITrigger computes the month
	 * it stores. That lets a held trigger built for the same as-of date be matched here. Framework
	 * and application errors are rewrapped as IssuanceException, so callers handle a single type.
	 */
	private boolean checkDuplicateIssuanceTrigger(BiIssuanceTriggerCollection triggerColl, String triggerFinder, Timestamp asOfDt, BIMAIssuanceMthlyStagingInput mthlyStagingInput) throws IssuanceException {

		BiIssuanceTriggerCargo triggerCargo = new BiIssuanceTriggerCargo();
		triggerCargo.setCaseNum(mthlyStagingInput.getCaseNum());
		triggerCargo.setEdgNum(mthlyStagingInput.getEdgNum());
		Timestamp benefitMnth = DateComparisons.resetDate(DateComparisons.getFirstDayOfNextMonth(asOfDt));
		triggerCargo.setBenefitMonth(benefitMnth);

		// The collection's select takes its arguments as an Object array, here holding just the
		// one search cargo.
		Object[] params = { triggerCargo };

		BiIssuanceTriggerCargo[] duplicateBenefitCargos;
		try {
			duplicateBenefitCargos = (BiIssuanceTriggerCargo[]) triggerColl.select(triggerFinder, params);
		} catch (FrameworkException | ApplicationException e) {
			logger.log(this, 4, "Error in preProcess() : ", e);
			Debug.println("Error reading BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
		}
		// An empty result means no duplicate and falls through to return false.
		if (duplicateBenefitCargos.length > 0) {
			LOGGER.debug("Skipping due to Duplicate Suspended Issuance Record for case_num {}, edg_num {}", mthlyStagingInput.getCaseNum(), mthlyStagingInput.getEdgNum());
			return true;
		}
		LOGGER.debug("Exiting BIMAIssuanceMthlyStagingBOImpl - checkDuplicateIssuanceTrigger()");
		return false;
	}

	/**
	 * Same pattern as the trigger check, but matched against warrant payment detail for program
	 * "MA" and a begin/end payment window. Any returned row counts as a duplicate.
	 */
	private boolean checkDuplicateWarrantDetail(BiWarrantPaymentDetailCollection warrantDetailColl, String finder, Timestamp beginDt, Timestamp endDt,
			BIMAIssuanceMthlyStagingInput mthlyStagingInput) throws IssuanceException {

		BiWarrantPaymentDetailCargo warrantDetailCargo = new BiWarrantPaymentDetailCargo();
		warrantDetailCargo.setProgramCd("MA");
		warrantDetailCargo.setCaseNum(mthlyStagingInput.getCaseNum());
		warrantDetailCargo.setEdgNum(mthlyStagingInput.getEdgNum());
		warrantDetailCargo.setPaymentBeginDt(beginDt);
		warrantDetailCargo.setPaymentEndDt(endDt);

		Object[] params = { warrantDetailCargo };

		BiWarrantPaymentDetailCargo[] duplicateBenefitCargos;
		try {
			duplicateBenefitCargos = (BiWarrantPaymentDetailCargo[]) warrantDetailColl.select(finder, params);
		} catch (FrameworkException | ApplicationException e) {
			logger.log(this, 4, "Error in preProcess() : ", e);
			Debug.println("Error reading BI_WARRANT_PAYMENT_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_WARRANT_PAYMENT_DETAIL table. Message: " + e.getMessage());
		}

		if (duplicateBenefitCargos.length > 0) {
			LOGGER.debug("Skipping due to Duplicate Issuance Record for case_num {}, edg_num {}", mthlyStagingInput.getCaseNum(), mthlyStagingInput.getEdgNum());
			return true;
		}
		LOGGER.debug("Exiting BIMAIssuanceMthlyStagingBOImpl - checkDuplicateWarrantDetail()");
		return false;
	}

	/**
	 * Attaches the suspended trigger rows that match each input's case, EDG and next-month begin
	 * date. Inputs come only from populateAuthorizedEligibilityRecords, which never adds null and
	 * always sets the eligibility cargo, so neither is null-checked here.
	 */
	private void populateSuspendedIssuanceRecords(List<BIMAIssuanceMthlyStagingInput> biMAMthlyStagingInputList, Timestamp asOfDate, String jobID,
			NGBatchJobSummaryVo nGBatchJobSummaryVo) {

		BiIssuanceTriggerCollection biIssuanceTriggerColl = new BiIssuanceTriggerCollection();
		String finder = "findByCaseEdgNumSuspendedRecords";

		Timestamp beginDt = DateComparisons.getFirstDayOfNextMonth(asOfDate);

		for (BIMAIssuanceMthlyStagingInput mthlyStagingInput : biMAMthlyStagingInputList) {

			BiIssuanceTriggerCargo biTriggerCargo = new BiIssuanceTriggerCargo();
			EdEligibilityCustomCargo edEligcargo = mthlyStagingInput.getEdEligibilityCargo();

			biTriggerCargo.setCaseNum(edEligcargo.getCaseNum());
			biTriggerCargo.setEdgNum(edEligcargo.getEdgNum());
			biTriggerCargo.setPaymentBeginDt(beginDt);
			// Starts as null so that a failed read leaves nothing to attach below.
			BiIssuanceTriggerCargo[] biTriggerCargos = null;
			try {
				biTriggerCargos = bIDBAccessBO.readIssuanceTriggerTable(finder, biTriggerCargo, biIssuanceTriggerColl);
			} catch (IssuanceException e) {
				logger.log(this, 4, "Error in preProcess() : ", e);
				nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
				Debug.println("Error in reading Suspended records from BI_ISSUANCE_TRIGGER for CaseNum:" + edEligcargo.getCaseNum() + ". Message: " + e.getMessage());
				try {
					NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, 0L, 0L, this.getClass().getSimpleName(), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IMAST-MLY-BI000", "BATCHEXCEPTIONCD"),
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IMAST-MLY-BI000", "EXCEPTIONDESC") + " in reading BI_ISSUANCE_TRIGGER for CaseNum:" + edEligcargo.getCaseNum(),
							"Error in reading BI_ISSUANCE_TRIGGER for CaseNum:" + edEligcargo.getCaseNum() + ":" + e.getMessage(), jobID.replace("-", ""), "Body: ", 0, false);

				} catch (Exception e1) {
					logger.log(this, 4, "Error in preProcess() : ", e1);
					Debug.println("Error in writing Exception record in FW_BATCH_EXCEPTIONS for CaseNum:" + edEligcargo.getCaseNum() + ". Message: " + e.getMessage());
				}
				// The loop continues to the next input after a read failure. This input keeps
				// whatever trigger list it already had.
				mthlyStagingInput.setErrorReadingRecord(true);
			}

			if (biTriggerCargos != null && biTriggerCargos.length > 0) {
				// Arrays.asList gives a fixed-size view of the array, so callers may change the
				// cargos in it but must not add or remove entries. populateMAStagingTableRecords
				// later marks these cargos processed in place.
				mthlyStagingInput.setBiIssuanceTriggerCargoList(Arrays.asList(biTriggerCargos));
			}
		}

	}

	/**
	 * Wraps each eligibility row in a staging input, copying case number, EDG number and target
	 * person id (as indvId) and keeping the whole cargo. A null result from the access call yields
	 * an empty list rather than an exception.
	 */
	private List<BIMAIssuanceMthlyStagingInput> populateAuthorizedEligibilityRecords(Timestamp asOfDate, int pageSize, String startAfterValue, String fromValue,
			String toValue) throws IssuanceException {
		EdEligibilityCollection edEligCollection = new EdEligibilityCollection();
		String methodName = "findBySSIAuthorizedEligibilityRecords";

		// Positional parameters in a fixed order: page size, start-after value, from value, to
		// value, as-of date, assistance codes.
		Object[] params = new Object[6];
		params[0] = pageSize;
		params[1] = startAfterValue;
		params[2] = fromValue;
		params[3] = toValue;
		params[4] = asOfDate;
		params[5] = "'IN02', 'SA02', 'AB03', 'MN04', 'AB04', 'SH01', 'SH02', 'SH03', 'SH04', 'ES03'";

		EdEligibilityCustomCargo[] cargoArray = bIDBAccessBO.getSSIAuthorizedEligRecords(methodName, params, edEligCollection);

		List<BIMAIssuanceMthlyStagingInput> biMAMthlyStagingInputList = new ArrayList<>();
		if (cargoArray != null) {
			for (EdEligibilityCustomCargo edEligCustomCargo : cargoArray) {
				BIMAIssuanceMthlyStagingInput bIMAIssuanceMthlyStagingInput = new BIMAIssuanceMthlyStagingInput();
				bIMAIssuanceMthlyStagingInput.setCaseNum(edEligCustomCargo.getCaseNum());
				bIMAIssuanceMthlyStagingInput.setIndvId(edEligCustomCargo.getTargetPersonId());
				bIMAIssuanceMthlyStagingInput.setEdgNum(edEligCustomCargo.getEdgNum());
				bIMAIssuanceMthlyStagingInput.setEdEligibilityCargo(edEligCustomCargo);
				biMAMthlyStagingInputList.add(bIMAIssuanceMthlyStagingInput);
			}
		}
		return biMAMthlyStagingInputList;
	}

	/**
	 * A null input, or one without an eligibility cargo, returns a fresh output with nothing
	 * added. writeRecords still counts that output under "Total number of records updated". Any
	 * exception in the decision below is counted and returns null instead of propagating.
	 */
	@Override
	public BIMAIssuanceMthlyStagingOutput processRecord(BIMAIssuanceMthlyStagingInput biMthlyStagingInput, String userID, String jobID, Timestamp asOfDate,
			Timestamp timestampNow, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException, InvalidRecordException {

		BIMAIssuanceMthlyStagingOutput bIMAMthlyStagingOutput = new BIMAIssuanceMthlyStagingOutput();

		if (biMthlyStagingInput == null || biMthlyStagingInput.getEdEligibilityCargo() == null) {
			return bIMAMthlyStagingOutput;
		}

		//Population of MA monthly staging table based on the authorized eligibility records
		try {
			// A record is staged at once when it already holds at least (the PEOPLESOFTVALUES
			// "MTH" description minus one) held triggers, or when this month's spend-down alone
			// reaches 10. For example, with a reference value of 3, two held triggers are enough.
			// If the reference value is not numeric, parseInt throws NumberFormatException, which
			// is caught below and counted as unprocessed, so nothing is staged or held.
			if ((biMthlyStagingInput.getBiIssuanceTriggerCargoList() != null
					&& biMthlyStagingInput.getBiIssuanceTriggerCargoList().size() >= Integer.parseInt(FwReferenceTableManager.getValueByColumn(true, "PEOPLESOFTVALUES", "MTH", "DESCRIPTION")) - 1)
					|| (biMthlyStagingInput.getEdEligibilityCargo().getSpendDownAmt() >= 10)) {

				//Either the whole retro is met and 1st month of normal ongoing
				//Or there is only the normal ongoing month that crosses 10$

				populateMAStagingTableRecords(biMthlyStagingInput, userID, timestampNow, bIMAMthlyStagingOutput, asOfDate);
			} else {
				//Calculate the sum of objects
				//BI_ISSUANCE_TRIGGER for the prev month will be present
				//If it is released, the issuance will be present in warrant payments
				double cumulativeBenefitAmt = biMthlyStagingInput.getEdEligibilityCargo().getSpendDownAmt();

				//biIssuanceTriggerCargos will be either the last month or empty
				if (biMthlyStagingInput.getBiIssuanceTriggerCargoList() != null && biMthlyStagingInput.getBiIssuanceTriggerCargoList().size() > 0) {
					// Only the first attached trigger's issuance amount is added. For example, a
					// spend-down of 6 plus a held issuance amount of 5 gives 11, so both the
					// current month and the held trigger are staged. A spend-down of 6 with no
					// trigger gives 6, so the record is held.
					cumulativeBenefitAmt = cumulativeBenefitAmt + biMthlyStagingInput.getBiIssuanceTriggerCargoList().get(0).getIssuanceAmt();
				}

				if (cumulativeBenefitAmt >= 10) {
					populateMAStagingTableRecords(biMthlyStagingInput, userID, timestampNow, bIMAMthlyStagingOutput, asOfDate);
				} else {
					//The amount<10 of the retro cycle and it did not reach the same before.
					BiIssuanceTriggerCargo biTriggerCargo = issueBITrigger(biMthlyStagingInput.getEdEligibilityCargo(), userID, timestampNow, 'H', asOfDate);
					bIMAMthlyStagingOutput.addSuspendedBiTriggerCargo(biTriggerCargo);
				}
			}
		} catch (NumberFormatException e) {
			// This branch reports only through Debug and the summary counts. The general branch
			// below also writes to the framework logger.
			Debug.println("Number format Exception in processRecord method" + e.getMessage());
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
			return null;
		} catch (Exception e) {
			logger.log(this, 4, "Error in preProcess() : ", e);
			Debug.println("Error in processRecord method" + e.getMessage());
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
			return null;
		}

		return bIMAMthlyStagingOutput;
	}

	/**
	 * Stages the current month from the eligibility cargo first, then one staging row per non-null
	 * attached trigger. Each such trigger is marked 'P' with this run's timestamp and user and
	 * collected for the update in writeRecords. Every staging row draws its own benefit number,
	 * which costs one control-number read per row.
	 */
	private void populateMAStagingTableRecords(BIMAIssuanceMthlyStagingInput biMthlyStagingInput, String userID, Timestamp timestampNow,
			BIMAIssuanceMthlyStagingOutput bIMAMthlyStagingOutput, Timestamp asOfDate) throws IssuanceException, InvalidRecordException {

		List<BiIssuanceTriggerCargo> biTriggerCargos = new ArrayList<>();

		BiStMedicaidMonthlyCargo biStMthyCargo = createBiStMthlyStagingRecord(biMthlyStagingInput.getEdEligibilityCargo(), userID, timestampNow, asOfDate);

		bIMAMthlyStagingOutput.addBiStMedicaidMonthlyCargo(biStMthyCargo);

		if (biMthlyStagingInput.getBiIssuanceTriggerCargoList() != null) {
			for (BiIssuanceTriggerCargo biIssuanceTriggerCargo : biMthlyStagingInput.getBiIssuanceTriggerCargoList()) {

				if (biIssuanceTriggerCargo != null) {
					biStMthyCargo = createBiStMthlyStagingRecord(biIssuanceTriggerCargo, userID, timestampNow);
					bIMAMthlyStagingOutput.addBiStMedicaidMonthlyCargo(biStMthyCargo);

					biIssuanceTriggerCargo.setProcessSw('P');
					biIssuanceTriggerCargo.setUpdateDt(timestampNow);
					biIssuanceTriggerCargo.setUpdateUserId(userID);
					biTriggerCargos.add(biIssuanceTriggerCargo);
				}
			}
		}
		// Always set, even when empty. writeRecords skips the trigger update when this list is
		// empty.
		bIMAMthlyStagingOutput.setProcessededBiTriggerCargoList(biTriggerCargos);

	}

	/**
	 * Builds a staging row from a held trigger. The authorized amount becomes the benefit amount
	 * and the issuance amount becomes the net amount, and the payment dates are those of the
	 * trigger.
	 */
	private BiStMedicaidMonthlyCargo createBiStMthlyStagingRecord(BiIssuanceTriggerCargo biIssuanceTriggerCargo, String userID, Timestamp timestampNow)
			throws IssuanceException {

		String benefitNum = getMABenefitNum();

		BiStMedicaidMonthlyCargo biStMedicaidMonthlyCargo = new BiStMedicaidMonthlyCargo();

		biStMedicaidMonthlyCargo.setBenefitAmt(biIssuanceTriggerCargo.getAuthorizedAmt());
		biStMedicaidMonthlyCargo.setCaseNum(biIssuanceTriggerCargo.getCaseNum());
		biStMedicaidMonthlyCargo.setCgSize(biIssuanceTriggerCargo.getCgSize());
		biStMedicaidMonthlyCargo.setCountOfCgAdults(biIssuanceTriggerCargo.getCountOfCgAdults());
		biStMedicaidMonthlyCargo.setCountOfCgChild(biIssuanceTriggerCargo.getCountOfCgChild());
		//Status should be “AP”
		biStMedicaidMonthlyCargo.setCgStatusCd("AP");
		biStMedicaidMonthlyCargo.setCreateDt(timestampNow);
		biStMedicaidMonthlyCargo.setCreateUserId(userID);
		biStMedicaidMonthlyCargo.setEdgNum(biIssuanceTriggerCargo.getEdgNum());
		biStMedicaidMonthlyCargo.setEdgOverrideSw(biIssuanceTriggerCargo.getEdgOverrideSw());
		biStMedicaidMonthlyCargo.setEdgTraceId(biIssuanceTriggerCargo.getBenefitRecLink());
		biStMedicaidMonthlyCargo.setFirstBenefitNum(benefitNum);
		biStMedicaidMonthlyCargo.setIndvId(biIssuanceTriggerCargo.getIndvId());
		biStMedicaidMonthlyCargo.setNetBenefitAmt(biIssuanceTriggerCargo.getIssuanceAmt());
		biStMedicaidMonthlyCargo.setPaymentBegDt(biIssuanceTriggerCargo.getPaymentBeginDt());
		//When the trigger has no end date, populating the last day of the month
		biStMedicaidMonthlyCargo.setPaymentEndDt(biIssuanceTriggerCargo.getPaymentEndDt());
		if (biIssuanceTriggerCargo.getPaymentEndDt() == null) {
			biStMedicaidMonthlyCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(biIssuanceTriggerCargo.getPaymentBeginDt()));
		}
		biStMedicaidMonthlyCargo.setProcessSw('N');
		biStMedicaidMonthlyCargo.setProgramCd(biIssuanceTriggerCargo.getProgramCd());
		biStMedicaidMonthlyCargo.setRecoupmentAmt(biIssuanceTriggerCargo.getRecoupmentAmt());
		biStMedicaidMonthlyCargo.setStateFundingInd(biIssuanceTriggerCargo.getStateFundingInd());
		biStMedicaidMonthlyCargo.setTypeOfAssistanceCd(biIssuanceTriggerCargo.getTypeOfAssistanceCd());
		// This is the switch value the row keeps, replacing the one copied from the trigger above.
		biStMedicaidMonthlyCargo.setEdgOverrideSw('N');
		// Rows built by either overload always carry sequence 0 and parallel run number 1.
		biStMedicaidMonthlyCargo.setRecSeq(0L);
		biStMedicaidMonthlyCargo.setParallelRunNum(1L);

		return biStMedicaidMonthlyCargo;

	}

	/**
	 * Builds the current-month staging row. The payment window is taken from asOfDate, not from
	 * the eligibility row. The spend-down amount becomes the net benefit amount, and only this
	 * overload copies the estimated eligibility end date.
	 */
	private BiStMedicaidMonthlyCargo createBiStMthlyStagingRecord(EdEligibilityCustomCargo edEligCargo, String userID, Timestamp timestampNow, Timestamp asOfDate) throws IssuanceException {

		String benefitNum = getMABenefitNum();

		BiStMedicaidMonthlyCargo biStMedicaidMonthlyCargo = new BiStMedicaidMonthlyCargo();

		biStMedicaidMonthlyCargo.setBenefitAmt(edEligCargo.getBenefitAmt());
		biStMedicaidMonthlyCargo.setCaseNum(edEligCargo.getCaseNum());
		biStMedicaidMonthlyCargo.setCgSize(edEligCargo.getCgSize());
		biStMedicaidMonthlyCargo.setCgStatusCd(edEligCargo.getCgStatusCd());
		biStMedicaidMonthlyCargo.setCountOfCgAdults(edEligCargo.getCountOfCgAdults().intValue());
		biStMedicaidMonthlyCargo.setCountOfCgChild(edEligCargo.getCountOfCgChild().intValue());
		biStMedicaidMonthlyCargo.setCreateDt(timestampNow);
		biStMedicaidMonthlyCargo.setCreateUserId(userID);
		biStMedicaidMonthlyCargo.setEdgNum(edEligCargo.getEdgNum());
		biStMedicaidMonthlyCargo.setEdgOverrideSw(edEligCargo.getEdgOverrideSw());
		biStMedicaidMonthlyCargo.setEdgTraceId(edEligCargo.getEdgTraceId());
		biStMedicaidMonthlyCargo.setEstimatedEligEndDt(edEligCargo.getEstimatedEligEndDt());
		biStMedicaidMonthlyCargo.setFirstBenefitNum(benefitNum);
		biStMedicaidMonthlyCargo.setIndvId(edEligCargo.getTargetPersonId());
		biStMedicaidMonthlyCargo.setNetBenefitAmt(edEligCargo.getSpendDownAmt());
		biStMedicaidMonthlyCargo.setPaymentBegDt(DateComparisons.getFirstDayOfNextMonth(asOfDate));
		biStMedicaidMonthlyCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(biStMedicaidMonthlyCargo.getPaymentBegDt()));
		biStMedicaidMonthlyCargo.setProcessSw('N');
		biStMedicaidMonthlyCargo.setProgramCd(edEligCargo.getProgramCd());
		biStMedicaidMonthlyCargo.setTypeOfAssistanceCd(edEligCargo.getTypeOfAssistanceCd());
		biStMedicaidMonthlyCargo.setRecSeq(0L);
		biStMedicaidMonthlyCargo.setParallelRunNum(1L);
		return biStMedicaidMonthlyCargo;

	}

	/**
	 * Builds a trigger for the next benefit month with the given process switch. Two database
	 * reads run per call, for the unique transaction id and the record sequence, even though
	 * nothing is inserted until writeRecords. Authorized and issuance amounts both equal the
	 * spend-down, which is the issuance amount processRecord adds when this trigger later appears
	 * in an input's trigger list.
	 */
	private BiIssuanceTriggerCargo issueBITrigger(EdEligibilityCustomCargo authEDM, String userID, Timestamp timestampNow, char processSw, Timestamp asOfDate) throws IssuanceException {

		long uniqueId = bIDBAccessBO.getUniqueBiTranId();
		long recSeq = bIDBAccessBO.findByNextRecSeqId();

		BiIssuanceTriggerCargo issuanceCargo = new BiIssuanceTriggerCargo();
		issuanceCargo.setCaseNum(authEDM.getCaseNum());
		issuanceCargo.setEdgNum(authEDM.getEdgNum());
		issuanceCargo.setProgramCd(authEDM.getProgramCd());
		issuanceCargo.setTypeOfAssistanceCd(authEDM.getTypeOfAssistanceCd());
		issuanceCargo.setBenefitRecLink(authEDM.getEdgTraceId());
		// Normalized the same way checkDuplicateIssuanceTrigger builds its search key, so the two
		// values line up.
		Timestamp resetTs = DateComparisons.resetDate(DateComparisons.getFirstDayOfNextMonth(asOfDate));
		issuanceCargo.setBenefitMonth(resetTs);
		issuanceCargo.setApprovalInd('A');
		issuanceCargo.setAuthorizedAmt(authEDM.getSpendDownAmt());
		issuanceCargo.setIssuanceAmt(authEDM.getSpendDownAmt());
		issuanceCargo.setBenefitTypeCd("MN");
		issuanceCargo.setIssuanceMethodCd("WT");
		issuanceCargo.setCreateUserId(userID);
		issuanceCargo.setCreateDt(timestampNow);
		issuanceCargo.setUniqueTransId(uniqueId);
		issuanceCargo.setRecSeq(recSeq);
		issuanceCargo.setCgSize(authEDM.getCgSize());
		issuanceCargo.setPenaltyAmt(authEDM.getPenaltyAmt());
		issuanceCargo.setRecoupmentClaimTypeCd(authEDM.getClaimTypeInd());
		// The recoupment amount is copied only when the benefit status is not "IN"; otherwise it
		// is left unset.
		if (!authEDM.getBenefitStatus().equals("IN")) {
			issuanceCargo.setRecoupmentAmt(authEDM.getRecoupmentAmt());
		}
		issuanceCargo.setCountOfCgAdults(authEDM.getCountOfCgAdults().intValue());
		issuanceCargo.setCountOfCgChild(authEDM.getCountOfCgChild().intValue());
		issuanceCargo.setPaymentBeginDt(DateComparisons.getFirstDayOfNextMonth(asOfDate));
		issuanceCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(issuanceCargo.getPaymentBeginDt()));
		issuanceCargo.setAbawdSw(authEDM.getAbawdSw());
		issuanceCargo.setProcessSw(processSw);
		issuanceCargo.setBenefitRecLink(authEDM.getEdgTraceId());
		issuanceCargo.setIndvId(authEDM.getTargetPersonId());
		issuanceCargo.setCoverageGroup("SSI");

		return issuanceCargo;
	}

	/**
	 * Runs in its own transaction, and because Exception is listed for rollback, any failure
	 * undoes every write for the whole list. The statistics loop runs only after every output has
	 * been written, so a failing chunk adds no amounts or counts beyond the one
	 * technical-exception count.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = { IssuanceException.class, NGBatchSkipRecordException.class, NGBatchException.class, Exception.class })
	public void writeRecords(List<BIMAIssuanceMthlyStagingOutput> convertedList, NGBatchJobSummaryVo nGBatchJobSummaryVo, Timestamp asOfDate) throws IssuanceException, GenericBatchException {

		for (BIMAIssuanceMthlyStagingOutput mthlyStagingOutput : convertedList) {
			try {
				if (mthlyStagingOutput.getBiStMedicaidMonthlyCargoList() != null) {
					// For each output the writes run in order: staging rows, then new held
					// triggers, then updates to triggers marked processed.
					bIDBAccessBO.insertIntoMAMthlyStagingTable(mthlyStagingOutput.getBiStMedicaidMonthlyCargoList(), new BiStMedicaidMonthlyCollection());
				}

				if (mthlyStagingOutput.getSuspendedBiTriggerCargoList() != null) {
					bIDBAccessBO.insertIntoIssuanceTriggerTable(mthlyStagingOutput.getSuspendedBiTriggerCargoList(), new BiIssuanceTriggerCollection());
				}

				if (mthlyStagingOutput.getProcessededBiTriggerCargoList() != null && mthlyStagingOutput.getProcessededBiTriggerCargoList().size() > 0) {
					bIDBAccessBO.updateIssuanceTriggerTable(mthlyStagingOutput.getProcessededBiTriggerCargoList(), new BiIssuanceTriggerCollection());
				}
			} catch (Exception e) {
				// The failing output is marked 'Y' and counted, then the exception is rethrown.
				// Later outputs in the list are not written at all.
				mthlyStagingOutput.setIsExceptionOutRecord('Y');
				nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
				throw e;
			}
		}

		for (BIMAIssuanceMthlyStagingOutput mthlyStagingOutput : convertedList) {
			//Complete the batch summary vo for stats writing
			if (mthlyStagingOutput.getBiStMedicaidMonthlyCargoList() != null) {
				for (BiStMedicaidMonthlyCargo amt : mthlyStagingOutput.getBiStMedicaidMonthlyCargoList()) {
					// Sums the net benefit amount of every staged row, including rows staged from
					// earlier held triggers.
					nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued", amt.getNetBenefitAmt());

				}
			}

			if (mthlyStagingOutput.getProcessededBiTriggerCargoList() != null && mthlyStagingOutput.getProcessededBiTriggerCargoList().size() > 0) {
				for (BiIssuanceTriggerCargo dbcargo : mthlyStagingOutput.getProcessededBiTriggerCargoList()) {
					// Counts one per trigger marked processed; the loop variable itself is not
					// read.
					nGBatchJobSummaryVo.updateCountMap("Total number of old records issued");
				}
			}

			if (mthlyStagingOutput.getSuspendedBiTriggerCargoList() != null && mthlyStagingOutput.getSuspendedBiTriggerCargoList().size() > 0) {
				for (BiIssuanceTriggerCargo dbcargo : mthlyStagingOutput.getSuspendedBiTriggerCargoList()) {
					// Counts one per newly held trigger, which is at most one per output as
					// processRecord builds them.
					nGBatchJobSummaryVo.updateCountMap("Total number of records hold");
				}
			}

			// Counted once for every output, including outputs that carried nothing to write.
			nGBatchJobSummaryVo.updateCountMap("Total number of records updated");
		}

	}

	/**
	 * Reads the control-number row of type "MA" via "findBySequenceObject" and uses only the first
	 * row returned. The benefit number is "M" followed by that row's numeric value; for example,
	 * 12345 gives "M12345". A read failure is rethrown as IssuanceException.
	 */
	private String getMABenefitNum() throws IssuanceException {
		String number = null;

		BiControlNumberCargo params[] = { new BiControlNumberCargo() };
		BiControlNumberCargo controlNumberRecord[] = null;
		BiControlNumberCollection coll = new BiControlNumberCollection();
		params[0].setControlType("MA");

		try {
			controlNumberRecord = (BiControlNumberCargo[]) coll.select("findBySequenceObject", params);
		} catch (ApplicationException | FrameworkException e) {
			Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + e.getMessage());
		}

		number = "M" + controlNumberRecord[0].getControlNumN();

		return number;

	}

}
