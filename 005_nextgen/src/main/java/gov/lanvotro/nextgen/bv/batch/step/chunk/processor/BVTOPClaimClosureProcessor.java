/*
 * Processes one TOP collection claim-closure input record per call inside a chunk step. It reads
 * the as-of date job parameter and the shared job summary for the job, checks the record, and
 * passes valid records to the injected business object. A record with a missing type indicator or
 * collection referral id gets one business exception record for each missing field, is counted,
 * and returns null output. Any exception is counted as technical, written as an exception record
 * tied to the input's sequence number, and rethrown as a critical batch exception. After each
 * record that completes, the summary is stored back under the job name.
 */
package gov.lanvotro.nextgen.bv.batch.step.chunk.processor;

import gov.lanvotro.nextgen.bv.batch.businessobject.BVTOPClaimClosureBO;
import gov.lanvotro.nextgen.bv.batch.util.BVBatchUtil;
import gov.lanvotro.nextgen.bv.batch.vo.BVTOPClaimClosureInput;
import gov.lanvotro.nextgen.bv.batch.vo.BVTOPClaimClosureOutput;
import gov.lanvotro.nextgen.common.cargo.custom.InTopCollectionCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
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

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Per-item processor for the claim closure input and output records; its instance fields carry
 * state from one processRecord call to the next.
 */
public class BVTOPClaimClosureProcessor extends AbstractNGBatchProcessor<BVTOPClaimClosureInput, BVTOPClaimClosureOutput> implements ItemProcessor {

	/**
	 * Logger definition
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(BVTOPClaimClosureProcessor.class);

	/**
	 * Stored as the job's SUMMARY_TITLE property, but only when no title is set yet.
	 */
	private static final String TITLE_FOR_BATCH = "BV TOP Claim Closure Batch";

	/**
	 * This field is per instance, so each instance keeps its own date. processRecord assigns it before calling
	 * isValidateRecord, which uses it as the as-of date of business exception records.
	 */
	private Timestamp asOfDateTS;
	/**
	 * Counts processRecord calls on this instance. It is incremented before validation, so the
	 * first record sees 1, and it is passed as the record number of business exception records.
	 */
	private int count = 0;

	@Inject
	BVTOPClaimClosureBO bVTOPClaimClosureBO;

	@Override
	public BVTOPClaimClosureOutput processRecord(BVTOPClaimClosureInput bVTopClaimClosureInput) throws Exception {
		LOGGER.debug("BITOPClaimClosureProcessor - processRecord(): step name: {}, step execution id: {}", getStepContext().getStepName(),
				getStepContext().getStepExecutionId());

		// Obtain a handle to the property context
		NGBatchPropertyContext propertyContext = BVBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

		// Obtain the job summary for the current job
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
		count++;
		// Modify job properties so that the summary batch job will have its title set
		if (getJobContext().getProperties().getProperty("SUMMARY_TITLE") == null) {
			getJobContext().getProperties().setProperty("SUMMARY_TITLE", TITLE_FOR_BATCH);
		}

		// Read before the try block so the catch handler can still pass it to the exception
		// record.
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// Everything from here on, including the reference table lookups, falls under the
		// technical-exception handler below.
		try {
			asOfDateTS = asOfDate;
			FwReferenceTableManager.getValueByColumn(true, "TASKCONTROL", "246", "PRIORITY");
			FwReferenceTableManager.getValueByColumn(true, "TASKTYPE", "APR", "ISCLIENTSW");
			FwReferenceTableManager.getRowsByColumn("TANFTCEXEMPTIONREASONCD", "CODE");
			FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000", "BATCHEXCEPTIONCD");

			BVTOPClaimClosureOutput bVTOPClaimClosureOutput = null;

			INUtility inUtil = new INUtility();

			String jobID = getJobContext().getJobName();

			// The user id is derived from the job name, while jobID keeps the job name unchanged.
			String userID = inUtil.removeCharacter(getJobContext().getJobName(), "-");

			// The current time, passed to the business object alongside the as-of date job
			// parameter.
			Timestamp asOfDateTSNow = INUtility.getTimestampNow();

			// To Validate the Records
			boolean isValid = isValidateRecord(bVTopClaimClosureInput.getInTopCollectionCargo(), nGBatchJobSummaryVo);

			// Invalid records bypass the business object, so the method returns null for them and
			// only the summary counts change.
			if (isValid) {
				bVTOPClaimClosureOutput = bVTOPClaimClosureBO.processRecord(bVTopClaimClosureInput, userID, jobID, asOfDate, asOfDateTSNow,
						nGBatchJobSummaryVo);
			} else {
				nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
			}

			// To update the Job Summary
			FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

			return bVTOPClaimClosureOutput;
		} catch (Exception e) {
			// Each failure adds one technical count and one unprocessed count before the exception
			// record is written.
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");

			String exceptionSummary = "Error while processing BVTOPClaimClosureProcessor : " + e.getMessage();
			// Log summary of exception along with specific record details in
			// DEBUG
			LOGGER.debug("BVTOPClaimClosureProcessor - Exception: {}", exceptionSummary);

			// The exception code and description come from the BATCHEXCEPTIONS reference rows for
			// the TECH003 key. The record number argument is 0 rather than count, unlike the
			// business exception records.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "BVTOPClaimClosureProcessor",
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
							"BV-CLCLS-DLY-TECH003", "BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
							"BV-CLCLS-DLY-TECH003", "EXCEPTIONDESC"),
					"AN ERROR OCCURED WHILE PROCESSING A RECORD FROM IN_TOP_COLLECTION with SEQ_NUM : " + bVTopClaimClosureInput.getSequenceNumber(),
					getJobContext().getJobName().replace("-", ""), "BODY", 0, false);

			// Throw CRITICAL (unrecoverable) exceptions
			throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
		}

	}

	/**
	 * Both checks always run, so a record missing both fields yields two exception records and
	 * adds 2 to the business exception count, while the result is false either way. The as-of date
	 * and record number come from the instance fields set in processRecord.
	 */
	private boolean isValidateRecord(InTopCollectionCargo currentRecord, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException {
		boolean result = true;
		// A blank space and the NUL character both count as no type indicator.
		if (' ' == currentRecord.getTypeInd() || '\0' == currentRecord.getTypeInd()) {
			result = false;
			nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDateTS, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "BVTOPClaimClosureProcessor", "BV003",
					"Check if type_indicator is empty", "No Type Indicator Exists for the Sequence Number: [" + currentRecord.getSequenceNum() + "]",
					getJobContext().getJobName().replace("-", ""), "TYPE_INDICATOR", count, false);
		}
		// The null test comes first so isEmpty is never called on null. For example, the 5th
		// record on this instance with an empty referral id is logged as BV004 with record number
		// 5.
		if (null == currentRecord.getCollectionReferralId() || currentRecord.getCollectionReferralId().isEmpty()) {
			result = false;
			nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDateTS, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "BVTOPClaimClosureProcessor", "BV004",
					"Check if collection_referral_id is empty",
					"No Collection Referral ID Exists for the Sequence Number: [" + currentRecord.getSequenceNum() + "]",
					getJobContext().getJobName().replace("-", ""), "COLLECTION_REFERRAL_ID", count, false);
		}

		return result;
	}

}
