/*
 * Validates each daily TANF issuance input record and, when every check passes, hands it to the
 * injected business object to build the output item. processRecord first pushes the job context,
 * step context and as-of date into that business object, because validateInputRecord may call its
 * checkSupportiveServices. validateInputRecord runs all field checks without stopping early, so
 * one record can log several business exceptions. Each failure is counted in the job's shared
 * summary counters and written as an exception record whose code and description come from the
 * BATCHEXCEPTIONS reference table. Lookup failures and other technical errors are logged as
 * exceptions too and rethrown as critical batch errors.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.processor;

import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFIssuanceDailyBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFIssuanceDailyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFIssuanceDailyOutput;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Chunk-step processor that turns one BITANFIssuanceDailyInput into one BITANFIssuanceDailyOutput,
 * or into null when validation rejects the input.
 */
public class BITANFIssuanceDailyProcessor extends
		AbstractNGBatchProcessor<BITANFIssuanceDailyInput, BITANFIssuanceDailyOutput> implements ItemProcessor {
	/**
	 * SLF4J logger used for debug traces and one-line error messages. The framework logger below
	 * is passed the exception itself at level 4.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(BITANFIssuanceDailyProcessor.class);
	private ILog logger = FwLogger4J.getInstance();

	/**
	 * Shared business object. processRecord resets its job context, step context and as-of date on
	 * every call, before any other method of it is used.
	 */
	@Inject
	BITANFIssuanceDailyBO bITANFIssuanceDailyBO;
	
	private static final String ISSUANCE_TRIGGER_FIND_BY_SS_TANF_DAILY_READER_RECORDS = "findSSTANFDailyReaderRecords";
	

	/**
	 * Returns the business object's output with the as-of date, job id and user id stamped on it,
	 * or null when validateInputRecord rejects the record. Any exception becomes a critical
	 * NGBatchException after it is counted and recorded.
	 */
	@Override
	public BITANFIssuanceDailyOutput processRecord(BITANFIssuanceDailyInput tanfInput) throws Exception {
		LOGGER.debug("BITANFIssuanceDailyProcessor - processRecord(): step name: {}, step execution id: {}",
				getStepContext().getStepName(), getStepContext().getStepExecutionId());

		// Property context built from the job and step properties; it is the only source of the
		// as-of date parameter.
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// Summary counters are looked up by job name. They are written back with putSummary only
		// on the normal return path.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
				.getSummary(getJobContext().getJobName());
		// Stays null for an invalid record, and that null is what processRecord returns.
		BITANFIssuanceDailyOutput tanfOutput = null;
		// jobID keeps the raw job name with its hyphens. userID is derived from the same name with
		// the "-" character removed.
		String jobID = getJobContext().getJobName();

		String userID = BIBatchUtil.removeCharacter(getJobContext().getJobName(), "-");
		// These setters must run before validateInputRecord, because its supportive-service check
		// calls checkSupportiveServices on this same business object.
		bITANFIssuanceDailyBO.setJobContext(getJobContext());
		bITANFIssuanceDailyBO.setStepContext(getStepContext());
		// The job parameter is cast straight to Timestamp. The same value drives the business
		// object, the output item and every exception record written for this record.
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		bITANFIssuanceDailyBO.setAsOfDate(asOfDate);
		LOGGER.debug("BITANFIssuanceDailyProcessor >> processRecord : asOfDate " + asOfDate);

		try {
			
			FwReferenceTableManager.getValueByColumn(true, "BVTHRESHOLD", "FSAE", "MINIMUMNETBENEFITAMT");
			FwReferenceTableManager.getValueByColumn(true, "EDTOA", "TP09", "PROGRAMCD");
			FwReferenceTableManager.getValueByColumn(true, "PCA", "TP01WVSJDzz", "PCA");
			FwReferenceTableManager.getValueByColumn(true, "COUNTY", "11", "WAIVERIND");
			FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI000", "BATCHEXCEPTIONCD");
			
				/* Step 01: Validate for required fields */
				boolean isValidRecord = validateInputRecord(tanfInput, asOfDate, userID, nGBatchJobSummaryVo);

				LOGGER.debug("BITANFIssuanceDailyProcessor - isValidRecord: {}", isValidRecord);

				// The business object runs only for a record that passed every check. A rejected
				// record has already had its exception rows written during validation.
				if (isValidRecord) {
					/* Step 02: Process Record */
					// Variables passed to BO
					tanfOutput = new BITANFIssuanceDailyOutput();

					// The business object's result replaces the freshly created output. It also
					// receives the current timestamp as the processing time and the shared summary
					// counters.
					tanfOutput = this.bITANFIssuanceDailyBO.processRecord(tanfInput, userID,
							jobID, asOfDate, BIBatchUtil.getTimestampNow(), nGBatchJobSummaryVo);
					/******* setting job id, asofdate, userId into tanfOutput *****************/
					tanfOutput.setAsOfDate(asOfDate);
					// The run identifiers are stamped after the business object returns, so they
					// win over anything the business object set on these fields.
					tanfOutput.setJobId(jobID);
					tanfOutput.setUserId(userID);
					LOGGER.debug("BITANFIssuanceDailyProcessor >> processRecord : successfully called");

				} else {
					// Counted once per rejected record, however many checks failed. The
					// business-exception counter, by contrast, is bumped once per failed check.
					nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
				}

			} //End of Try Block
		
		catch (GenericBatchException e) {
			  // Reached when a grant lookup fails inside validateInputRecord, or when the business
			  // object throws this type.
			  logger.log(this, 4, "Error in processRecord() : ", e);
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
			String exceptionSummary = "Error while processing BITANFIssuanceDailyProcessor : " + e.getMessage();
			LOGGER.debug("BITANFIssuanceDailyProcessor - Exception: {}", exceptionSummary);
			// Technical failures are always recorded under the BI000 code. The description has the
			// case number appended, and the user column is the job name without hyphens.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,
					getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					"BITANFIssuanceDailyProcessor",
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI000",
							"BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI000",
							"EXCEPTIONDESC") + " : " + tanfInput.getCaseNum(),
					e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);

			// Rethrowing here skips putSummary at the end. The counter updates above reach the
			// stored summary only if the summary object is shared.
			throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
		/*********************************************************************************
		 * Generic Exception Block for any exception thrown other than
		 * GenericBatchException
		 *********************************************************************************/
		} catch (Exception e) {
			  // Any other exception gets the same counting, BI000 exception record and critical
			  // rethrow as the branch above.
			  logger.log(this, 4, "Error in processRecord() : ", e);
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
			String exceptionSummary = "Error while processing BITANFIssuanceDailyProcessor : " + e.getMessage();
			LOGGER.debug("BITANFIssuanceDailyProcessor - Exception: {}", exceptionSummary);

			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,
					getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					"BITANFIssuanceDailyProcessor",
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI000",
							"BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI000",
							"EXCEPTIONDESC") + " : " + tanfInput.getCaseNum(),
					e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);

			throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
		}

		// Stores the updated counters back under the job name, so later records and partitions of
		// the same job see the running totals.
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
		return tanfOutput;
	}

	/**
	 * Runs checks 01 to 08 on the trigger cargo in order and returns false if any of them fails.
	 * An exception-record insert that fails is logged and swallowed, so it never changes the
	 * result. Only a failed grant lookup in check 08 throws GenericBatchException out of this
	 * method.
	 */
	private boolean validateInputRecord(BITANFIssuanceDailyInput tanfInput, Timestamp asOfDt, String userID,
			NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException {
		LOGGER.debug("Inside BITANFIssuanceDailyProcessor >> validateInputRecord ");
		// Starts true and is only ever set to false. No check returns early, so every failing
		// check logs its own exception.
		boolean isValid = true;

		/*
		 * Step 01: Validate All BiIssuanceTriggerCargo Properties and log exceptions
		 */
		if (tanfInput != null && tanfInput.getBiIssuanceTriggerCargo() != null) {

			// Every check below reads this single cargo. The input wrapper itself is not examined
			// further.
			BiIssuanceTriggerCargo currentRecord = tanfInput.getBiIssuanceTriggerCargo();

			/* 01: Validate that authorize amount is not negative */
			if (0 > currentRecord.getAuthorizedAmt()) {
				// Only strictly negative amounts fail. For example, 0 passes and -5 is rejected
				// with BI026.
				LOGGER.debug(
						"BITANFIssuanceDailyProcessor >> isValidateRecord >> Negative Authorize Amount < 0 {} Exists >> log Exception: {}",
						currentRecord.getAuthorizedAmt(), "BI026");
				isValid = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				// Each insert is wrapped separately so a failure to write the exception row is
				// logged and validation continues. The record stays marked invalid.
				try {

					NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
							getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
							"BITANFIssuanceDailyProcessor",
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI026",
									"BATCHEXCEPTIONCD"),
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI026",
									"EXCEPTIONDESC"),
							"Negative Authorized Amount Exists for the Issuance: [" + currentRecord.getCaseNum() + "]",
							getJobContext().getJobName().replace("-", ""), "AUTHORIZE_AMT", 0, false);
				} catch (Exception e) {
					  logger.log(this, 4, "Error in validateInputRecord() : ", e);
					LOGGER.error("Error while inserting exception " + e.getMessage());
				}
			}

			/* 02: Validate if Issuance Method Code is null or empty */
			if (null != currentRecord.getIssuanceMethodCd()
					&& !"".equals(currentRecord.getIssuanceMethodCd().trim())) {
				// Only EP and WT are accepted. Blankness is tested on the trimmed value, but this
				// comparison uses the raw value, so "EP " with a trailing space is rejected here.
				if (!"EP".equals(currentRecord.getIssuanceMethodCd())
						&& !"WT".equals(currentRecord.getIssuanceMethodCd())) {
					isValid = false;
					nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
					LOGGER.debug(
							"BITANFIssuanceDailyProcessor >> validateInputRecord >> Incorrect Issuance Method (issuance_method_cd) Exists {} >> log Exception: {}",
							currentRecord.getIssuanceMethodCd(), "BI017");
					try {
						/***********************
						 * Prevent Issuance of the Check:
						 */

						NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
								getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
								"BITANFIssuanceDailyProcessor",
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI017",
										"BATCHEXCEPTIONCD"),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI017",
										"EXCEPTIONDESC"),
								"Invalid Issuance Method Exists for the Individual: [" + currentRecord.getIndvId() + "]",
								getJobContext().getJobName().replace("-", ""), "ISSUANCE_METHOD_CD", 0, false);

					} catch (Exception e) {
						  logger.log(this, 4, "Error in validateInputRecord() : ", e);
						LOGGER.error("Error while inserting exception " + e.getMessage());
					}
				}
			} else {
				// Null, empty or all-blank method codes land here and are logged as BI007 rather
				// than BI017.
				isValid = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				LOGGER.debug(
						"BITANFIssuanceDailyProcessor >> validateInputRecord >> No Issuance Method (issuance_method_cd) Exists >> log Exception: {}",
						"BI007");
				/***********************
				 * Prevent Issuance of the Check:
				 */
				try {
					NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
							getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
							"BITANFIssuanceDailyProcessor",
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI007",
									"BATCHEXCEPTIONCD"),
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI007",
									"EXCEPTIONDESC"),
							"No Issuance Method Exists for the Individual: [" + currentRecord.getIndvId() + "]",
							getJobContext().getJobName().replace("-", ""), "ISSUANCE_METHOD_CD", 0, false);

				} catch (Exception e) {
					  logger.log(this, 4, "Error in validateInputRecord() : ", e);
					LOGGER.error("Error while inserting exception " + e.getMessage());
				}
			}

			/* 03: Validate if Payment Begin Date is null or empty */
			if (null == currentRecord.getPaymentBeginDt()) {
				// Only null is checked here. Any non-null date passes, whatever its value.
				isValid = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				LOGGER.debug(
						"BITANFIssuanceDailyProcessor >> validateInputRecord >> Incorrect Payment Begin Date (payment_begin_dt) Exists >> log Exception: {}",
						"BI008");
				try {
					NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
							getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
							"BITANFIssuanceDailyProcessor",
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI008",
									"BATCHEXCEPTIONCD"),
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI008",
									"EXCEPTIONDESC"),
							"No Payment Begin Date Exists for Individual: [" + currentRecord.getIndvId() + "]",
							getJobContext().getJobName().replace("-", ""), "PAYMENT_BEGIN_DT", 0, false);

				} catch (Exception e) {
					  logger.log(this, 4, "Error in validateInputRecord() : ", e);
					LOGGER.error("Error while inserting exception " + e.getMessage());
				}
			}

			/* 04: Validate if Type of Assistance Code is null/empty or Invalid */
			if (null != currentRecord.getTypeOfAssistanceCd() && !"".equals(currentRecord.getTypeOfAssistanceCd())) {
				// The empty test above does not trim but this comparison does. " TP01 " is
				// therefore accepted, while "  " is reported as an invalid code (BI018-1) rather
				// than a missing one.
				if (!"TP01".equals(currentRecord.getTypeOfAssistanceCd().trim())) {

					isValid = false;
					nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
					LOGGER.debug(
							"BITANFIssuanceDailyProcessor >> validateInputRecord >> Incorrect Type of Assistance (tye_of_assistance_cd) {} Exists >> log Exception: {}",
							currentRecord.getTypeOfAssistanceCd(), "BI018");
					/***********************
					 * Prevent Issuance of the Check:
					 */
					try {
						NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
								getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
								"BITANFIssuanceDailyProcessor",
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
										"BI-ITANF-DLY-BI018-1", "BATCHEXCEPTIONCD"),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
										"BI-ITANF-DLY-BI018-1", "EXCEPTIONDESC"),
								"Invalid Type of Assistance Code Exists for the Individual: [" + currentRecord.getIndvId()
										+ "]",
								getJobContext().getJobName().replace("-", ""), "TOA_CD", 0, false);

					} catch (Exception e) {
						  logger.log(this, 4, "Error in validateInputRecord() : ", e);
						LOGGER.error("Error while inserting exception " + e.getMessage());
					}
				}
			} else {
				// A null or exactly empty code is reported as missing, under BI009.
				isValid = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				LOGGER.debug(
						"BITANFIssuanceDailyProcessor >> validateInputRecord >> Incorrect Type of Assistance (tye_of_assistance_cd) Exists >> log Exception: {}",
						"BI009");
				/***********************
				 * Prevent Issuance of the Check:
				 */
				try {
					NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
							getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
							"BITANFIssuanceDailyProcessor",
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI009",
									"BATCHEXCEPTIONCD"),
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI009",
									"EXCEPTIONDESC"),
							"No Type of Assistance Code Exists for the Individual: [" + currentRecord.getIndvId() + "]",
							getJobContext().getJobName().replace("-", ""), "TOA_CD", 0, false);

				} catch (Exception e) {
					  logger.log(this, 4, "Error in validateInputRecord() : ", e);
					LOGGER.error("Error while inserting exception " + e.getMessage());
				}
			}

			/* 05: Validate if Benefit Type Code is null/empty or Invalid */
			if (null != currentRecord.getBenefitTypeCd() && !"".equals(currentRecord.getBenefitTypeCd())) {
				// The trimmed benefit type must be one of IM, RG, UD, OT, IN or MN. Anything else
				// is logged under BI018-2 with the case number.
				if (!"IM".equals(currentRecord.getBenefitTypeCd().trim())
						&& !"RG".equals(currentRecord.getBenefitTypeCd().trim())
						&& !"UD".equals(currentRecord.getBenefitTypeCd().trim())
						&& !"OT".equals(currentRecord.getBenefitTypeCd().trim())
						&& !"IN".equals(currentRecord.getBenefitTypeCd().trim())
						&& !"MN".equals(currentRecord.getBenefitTypeCd().trim())){
					isValid = false;
					nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
					LOGGER.debug(
							"BITANFIssuanceDailyProcessor >> validateInputRecord >> Incorrect Issuance Type (benefit_type_cd) {} Exists >> log Exception: {}",
							currentRecord.getBenefitTypeCd(), "BI018");
					/***********************
					 * Prevent Issuance of the Check:
					 */
					try {
						NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
								getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
								"BITANFIssuanceDailyProcessor",
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
										"BI-ITANF-DLY-BI018-2", "BATCHEXCEPTIONCD"),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
										"BI-ITANF-DLY-BI018-2", "EXCEPTIONDESC"),
								"Invalid Issuance Type for Issuance: [" + currentRecord.getCaseNum() + "]",
								getJobContext().getJobName().replace("-", ""), "BENEFIT_TYPE_CD", 0, false);

					} catch (Exception e) {
						  logger.log(this, 4, "Error in validateInputRecord() : ", e);
						LOGGER.error("Error while inserting exception " + e.getMessage());
					}
				}
			} else {
				// A null or exactly empty benefit type is logged under BI006-1.
				isValid = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				LOGGER.debug(
						"BITANFIssuanceDailyProcessor >> validateInputRecord >> Incorrect Issuance Type (benefit_type_cd) Exists >> log Exception: {}",
						"BI006");
				try {
					NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
							getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
							"BITANFIssuanceDailyProcessor",
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI006-1",
									"BATCHEXCEPTIONCD"),
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI006-1",
									"EXCEPTIONDESC"),
							"No Benefit Type Exists for the Issuance: [" + currentRecord.getIndvId() + "]",
							getJobContext().getJobName().replace("-", ""), "BENEFIT_TYPE_CD", 0, false);

				} catch (Exception e) {
					  logger.log(this, 4, "Error in validateInputRecord() : ", e);
					LOGGER.error("Error while inserting exception " + e.getMessage());
				}
			}

			/* 06: Validate if Coverage Type/Group is null/empty */
			if (null == currentRecord.getCoverageGroup() || "".equals(currentRecord.getCoverageGroup())) {
				// Only null or exactly "" fails. A blank string of spaces passes this check.
				isValid = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				LOGGER.debug(
						"BITANFIssuanceDailyProcessor >> validateInputRecord >> Coverage group (coverage_group) does not exist Exist >> log Exception: {}",
						"BI006");
				try {
					NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
							getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
							"BITANFIssuanceDailyProcessor",
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI006-2",
									"BATCHEXCEPTIONCD"),
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI006-2",
									"EXCEPTIONDESC"),
							"No Coverage Group Exists[" + currentRecord.getIndvId() + "]",
							getJobContext().getJobName().replace("-", ""), "COVERAGE_GROUP", 0, false);
				} catch (Exception e) {
					  logger.log(this, 4, "Error in validateInputRecord() : ", e);
					LOGGER.error("Error while inserting exception " + e.getMessage());
				}
			}

			/* 07: Validate if manual_issuance_sw is Y, then payee_cd must be M or T */
			if (currentRecord.getManualIssuanceSw() == 'Y') {
				// The payee code is examined only when the manual issuance switch is the character
				// Y. For any other switch value, check 07 is skipped entirely.
				if (null != currentRecord.getPayeeCd() && !"".equals(currentRecord.getPayeeCd())) {
					if (!"M".equals(currentRecord.getPayeeCd()) && !"T".equals(currentRecord.getPayeeCd())) {

						isValid = false;
						nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
						LOGGER.debug(
								"BITANFIssuanceDailyProcessor >> validateInputRecord >> Incorrect Payee Code (payee_cd) {} >> log Exception: {}",
								currentRecord.getPayeeCd(), "BI025");
						try {
							NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
									getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
									"BITANFIssuanceDailyProcessor",
									FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
											"BI-ITANF-DLY-BI006-3", "BATCHEXCEPTIONCD"),
									FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
											"BI-ITANF-DLY-BI006-3", "EXCEPTIONDESC"),
									"Invaild Payee Code Exists[" + currentRecord.getIndvId() + "]",
									getJobContext().getJobName().replace("-", ""), "PAYEE_CD", 0, false);

						} catch (Exception e) {
							  logger.log(this, 4, "Error in validateInputRecord() : ", e);
							LOGGER.error("Error while inserting exception " + e.getMessage());
						}
					}
				} else {
					// A missing payee code under a manual issuance is logged with the same BI006-3
					// code and message as an invalid one.
					nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
					isValid = false;
					LOGGER.debug(
							"BITANFIssuanceDailyProcessor >> validateInputRecord >> Incorrect Payee Code (payee_cd) >> log Exception: {}",
							"BI025");

					try {
						NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
								getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
								"BITANFIssuanceDailyProcessor",
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
										"BI-ITANF-DLY-BI006-3", "BATCHEXCEPTIONCD"),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
										"BI-ITANF-DLY-BI006-3", "EXCEPTIONDESC"),
								"Invaild Payee Code Exists[" + currentRecord.getIndvId() + "]",
								getJobContext().getJobName().replace("-", ""), "PAYEE_CD", 0, false);

					} catch (Exception e) {
						  logger.log(this, 4, "Error in validateInputRecord() : ", e);
						LOGGER.error("Error while inserting exception " + e.getMessage());
					}

				}
			}

			/*
			 * 08: A supportive service record needs an authorized or issued grant for the
			 * same case, unless the coverage group is PO or a SNAP decision is pending
			 */
			if (currentRecord.getSsCategory() != null) {
				// The supportive-service grant check applies only when both the category and the
				// type are present.
				if (currentRecord.getSsType() != null) {
					boolean isSNAPPending = false;
					// The SNAP-pending lookup happens only for type TA with coverage group TF. If
					// it throws IssuanceException, the flag stays false and the grant lookup still
					// runs.
					if ("TA".equals(currentRecord.getSsType()) && "TF".equals(currentRecord.getCoverageGroup())) {

						try {
							isSNAPPending = this.bITANFIssuanceDailyBO.checkSupportiveServices(currentRecord);

						} catch (IssuanceException e) {
							logger.log(this, 4, "Error in checkSupportiveServices() : ", e);
							LOGGER.error("Error while inserting exception " + e.getMessage());
						}
					}
					// Coverage group PO, or a pending SNAP decision, skips the grant requirement
					// entirely.
					if (!("PO".equals(currentRecord.getCoverageGroup())) && !isSNAPPending) {
						boolean isGrantIssued = false;
						// look for an authorized eligibility, issuance trigger, TANF detail or warrant payment of the grant
						try {

							EdEligibilityCollection eligibilityColl = new EdEligibilityCollection();
							BiTanfDetailCollection tanfCollection = new BiTanfDetailCollection();
							BiIssuanceTriggerCollection issuanceCollection = new BiIssuanceTriggerCollection();

							// The whole cargo is the only query parameter for every named finder
							// below.
							Object[] objParams = { currentRecord };

							// The eligibility, TANF detail and issuance trigger queries all run
							// before any result is tested. A failure in any of them jumps to the
							// outer catch.
							EdEligibilityCargo[] edCargo = (EdEligibilityCargo[]) eligibilityColl.select("findGrantAuthorizedRecord",
									objParams);
							BiTanfDetailCargo[] tanfDetail = (BiTanfDetailCargo[]) tanfCollection.select("findByGrantIssuance", objParams);

							BiIssuanceTriggerCargo[] issuanceTrigger = (BiIssuanceTriggerCargo[]) issuanceCollection
									.select("findByGrantIssuance", objParams);

							// Any non-empty result counts as proof of the grant. The order of
							// tests is eligibility, then issuance trigger, then TANF detail.
							if (edCargo != null && edCargo.length > 0) {

								isGrantIssued = true;

							} else if (issuanceTrigger != null && issuanceTrigger.length > 0) {

								isGrantIssued = true;

							} else if (tanfDetail != null && tanfDetail.length > 0) {

								isGrantIssued = true;

							} else {

								// The warrant payment query runs only when the three earlier
								// lookups all came back null or empty.
								BiWarrantPaymentDetailCollection warrantCollection = new BiWarrantPaymentDetailCollection();
								BiWarrantPaymentDetailCargo[] warrantDetail = (BiWarrantPaymentDetailCargo[]) warrantCollection
										.select("findByGrantIssuance", objParams);

								if (warrantDetail != null && warrantDetail.length > 0) {
									isGrantIssued = true;
								}
							}

							// With no grant found in any of the four sources, the record is
							// rejected under BI031, keyed by the record sequence.
							if (!isGrantIssued) {
								/*
								 * the grant for this supportive service has not been authorized or issued
								 */
								isValid = false;
								nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
								LOGGER.debug(
										"BITANFIssuanceDailyProcessor >> validateInputRecord >> Grant record not issued {} >> log Exception: {}",
										currentRecord.getRecSeq(), "BIGR");
								try {

									NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
											getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
											"BITANFIssuanceDailyProcessor",
											FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
													"BI-ITANF-DLY-BI031", "BATCHEXCEPTIONCD"),
											FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
													"BI-ITANF-DLY-BI031", "EXCEPTIONDESC"),
											"Validate grant has to be authorized for corresponidng SS : ["
													+ currentRecord.getRecSeq() + "]",
											getJobContext().getJobName().replace("-", ""), "GRANT", 0, false);
								} catch (Exception e) {
									logger.log(this, 4, "Error while inserting exception : ", e);
									LOGGER.error("Error while inserting exception " + e.getMessage());
								}
							}

						} catch (Exception e1) {
							// A failed lookup is not treated as a business exception. It leaves
							// validation as GenericBatchException carrying only the message, and
							// processRecord then records it under BI000 and fails critically.
							LOGGER.error("Error while check issuance of grant record " + e1.getMessage());
							logger.log(this, 4, "Error while check issuance of grant record : ", e1);
							throw new GenericBatchException(e1.getMessage());
						}
					}
				}
			}

		} else {
			// A null input, or an input without trigger cargo, skips every field check and is
			// logged once under BI001.
			nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
			LOGGER.debug(
					"BITANFIssuanceDailyProcessor >> validateInputRecord >> Empty Issuance Record >> log Exception: {}",
					"BI001");
			isValid = false;
			try {
				NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
						getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
						"BITANFIssuanceDailyProcessor",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI001",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI001",
								"EXCEPTIONDESC"),
						"BiIssuanceTriggerCargo is empty", getJobContext().getJobName().replace("-", ""), "BODY", 0,
						false);

			} catch (Exception e) {
				  logger.log(this, 4, "Error in validateInputRecord() : ", e);
				LOGGER.error("Error while inserting exception " + e.getMessage());
			}

		}

		LOGGER.debug("BITANFIssuanceDailyProcessor >> validateInputRecord >> result: {}", isValid);
		LOGGER.debug("Exiting BITANFIssuanceDailyProcessor >> validateInputRecord ");
		// True only if none of checks 01 to 08 set the flag to false.
		return isValid;

	}

	
}
