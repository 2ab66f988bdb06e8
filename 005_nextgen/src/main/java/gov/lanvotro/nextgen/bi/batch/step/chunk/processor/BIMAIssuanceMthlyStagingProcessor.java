/*
 * Validates each monthly Medicaid issuance staging record and passes the valid ones to the
 * injected staging business object. The business object receives the job name, a user id derived
 * from it, the as-of date and the current time. Each rejection is counted in a summary object
 * shared under the job name, and most rejections also write an exception row. A
 * GenericBatchException from validation or the business object does three things: it is counted as
 * a technical exception, it is written as BI-IMAST-MLY-BI000, and it is rethrown as a critical
 * NGBatchException.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.processor;

import gov.lanvotro.nextgen.bi.batch.businessobject.BIMAIssuanceMthlyStagingBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMthlyStagingInput;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMthlyStagingOutput;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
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
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * Processor for the Medicaid monthly issuance staging step. Validates each input record
 * and passes valid records to the staging business object for processing.
 * 
 */
public class BIMAIssuanceMthlyStagingProcessor extends
		AbstractNGBatchProcessor<BIMAIssuanceMthlyStagingInput, BIMAIssuanceMthlyStagingOutput>
		implements ItemProcessor {
	
	private static final Logger LOGGER = LoggerFactory
			.getLogger(BIMAIssuanceMthlyStagingProcessor.class);
	private ILog logger=FwLogger4J.getInstance();
	
	/**
	 * Performs the actual staging work; it is only reached for records that validateInputRecord
	 * accepts.
	 */
	@Inject
	BIMAIssuanceMthlyStagingBO bIMAIssuanceMthlyStagingBO;

	@Override
	public BIMAIssuanceMthlyStagingOutput processRecord(BIMAIssuanceMthlyStagingInput biMthlyStagingInput) throws Exception {
		LOGGER.debug(
				"BISMAIssuanceMthlyStagingProcessor - processRecord(): step name: {}, step execution id: {}",
				this.getStepContext().getStepName(), this.getStepContext()
						.getStepExecutionId());

		NGBatchPropertyContext propertyContext = BIBatchUtil
				.retrievePropertyContext(this.getJobContext().getProperties(),
						this.getStepContext().getProperties());
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
				.getSummary(this.getJobContext().getJobName());
		BIMAIssuanceMthlyStagingOutput biMAMthlyStagingOutput = null;
		String jobID = this.getJobContext().getJobName();
		// The job name with hyphens removed serves as the user id for the business object and for
		// exception rows written during validation.
		String userID = BIBatchUtil.removeCharacter(
				this.getJobContext().getJobName(), "-");
		Timestamp asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		FwReferenceTableManager.getValueByColumn(
				true, "PEOPLESOFTVALUES", "MTH",
				"DESCRIPTION");
		FwReferenceTableManager
				.getValueByColumn(true, "BATCHEXCEPTIONS",
						"BI-IMAST-MLY-BI000", "BATCHEXCEPTIONCD");
		// Only GenericBatchException is caught here; any other exception leaves processRecord
		// without touching the counters.
		try {

			boolean isValidRecord = validateInputRecord(biMthlyStagingInput,
					asOfDate, userID, jobID, nGBatchJobSummaryVo);

			if (isValidRecord) {
				// Besides the job's as-of date, the business object gets the current timestamp
				// taken at this call.
				biMAMthlyStagingOutput = bIMAIssuanceMthlyStagingBO
						.processRecord(biMthlyStagingInput, userID, jobID,
								asOfDate, BIBatchUtil.getTimestampNow(),
								nGBatchJobSummaryVo);
			}

			else {
				// Business exceptions were already counted during validation; this adds the record
				// to the unprocessed total.
				nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
			}

		} catch (GenericBatchException e) {
			
			// Each such failure counts once as technical and once as unprocessed before the row is
			// written and the exception rethrown.
			nGBatchJobSummaryVo
					.updateCountMap("Number of Technical exceptions encountered");
			nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");

			String exceptionSummary = "Error while processing BIMAIssuanceMthlyStagingProcessor : "
					+ e.getMessage();
			LOGGER.debug(
					"BIMAIssuanceMthlyStagingProcessor - Exception: {}",
					exceptionSummary);
			// Not wrapped in its own try, so a failure here escapes before the NGBatchException
			// below is built.
			NGExceptionHandler.insertExceptionRecord(this.getJobContext()
					.getJobName(), asOfDate, 0L, 0L,
					BIMAIssuanceMthlyStagingProcessor.class.getSimpleName(),
					FwReferenceTableManager.getValueByColumn(true,
							"BATCHEXCEPTIONS", "BI-IMAST-MLY-BI000",
							"BATCHEXCEPTIONCD"),
					FwReferenceTableManager
							.getValueByColumn(true,
									"BATCHEXCEPTIONS",
									"BI-IMAST-MLY-BI000",
									"EXCEPTIONDESC")
							+ " OCCURED WHILE PROCESSING A RECORD",
					e.getMessage(), this.getJobContext().getJobName()
							.replace("-", ""),
					"BODY", 0,false);

			// The original exception is kept as the cause; the critical severity is passed to the
			// framework along with the summary text.
			throw new NGBatchException(
					NGBatchStepExceptionSeverityType.CRITICAL,
					exceptionSummary, e);

		}
		// Null whenever validation failed.
		return biMAMthlyStagingOutput;

	}

	/**
	 * 
	 * Validates the current input record and returns the boolean value of the validation
	 * status.
	 * @param biMthlyStagingInput
	 * @param asOfDt
	 * @param userID
	 * @param jobID
	 * @param nGBatchJobSummaryVo
	 * @return boolean
	 * @throws GenericBatchException
	 */
	private boolean validateInputRecord(BIMAIssuanceMthlyStagingInput biMthlyStagingInput,
			Timestamp asOfDt, String userID, String jobID, NGBatchJobSummaryVo  nGBatchJobSummaryVo)
			throws GenericBatchException {

		boolean isValid = true;
		// These records are rejected without a business-exception count or an exception row; the
		// caller still counts them as unprocessed.
		if (biMthlyStagingInput == null
				|| biMthlyStagingInput.getEdEligibilityCargo() == null
				|| biMthlyStagingInput.isErrorReadingRecord()) {
			return false;
		}
		else {
			// Either duplicate flag rejects the record, but checking continues so trigger problems
			// on the same record are also recorded.
			if (biMthlyStagingInput.isDuplicateIssuance()||biMthlyStagingInput.isDuplicateHeldIssuance()) {
				isValid = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				// Uses the literal code BI015 instead of a reference-table lookup, and the insert
				// is not guarded, so a failure here propagates to the caller.
				NGExceptionHandler.insertExceptionRecord(jobID, asOfDt, 0l, 0l,
						this.getClass().getSimpleName(),
						"BI015",
						"Duplicate Trigger for record: (CASE_NUM, EDG_NUM) ="
								+ biMthlyStagingInput.getCaseNum() + ", "
								+ biMthlyStagingInput.getEdgNum(),
						"Duplicate Trigger for record: (CASE_NUM, EDG_NUM) ="
								+ biMthlyStagingInput.getCaseNum() + ", "
								+ biMthlyStagingInput.getEdgNum(), userID,
						"Body: ", 0,false);
			}

			if(biMthlyStagingInput!=null&&biMthlyStagingInput.getBiIssuanceTriggerCargoList()!=null){
				// Every trigger is checked, with no early exit. For example, three triggers of
				// which two lack a benefit type add 2 business exceptions and write two rows.
				for (BiIssuanceTriggerCargo biIssuanceTriggerCargo : biMthlyStagingInput.getBiIssuanceTriggerCargoList()) {
				
				// Null entries in the list are skipped silently.
				if(null!=biIssuanceTriggerCargo){

                // Validating the benefit type code - Mandatory for creating IssuanceTrigger record

                if (StringUtils.isEmpty(biIssuanceTriggerCargo.getBenefitTypeCd())) {
                    isValid = false;
                    nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
                    Debug.println("No Benefit Type Exists for the Individual: " 
                    + biIssuanceTriggerCargo.getIndvId()+" for suspended benefit month: "+biIssuanceTriggerCargo.getBenefitMonth());
                    // A failed insert is logged and ignored; the trigger stays invalid either way.
                    try {

                        NGExceptionHandler.insertExceptionRecord(this.getJobContext()
                                .getJobName(), asOfDt, 0L, 0L,
                                "BIMAIssuanceMthlyStagingProcessor",
                                FwReferenceTableManager.getValueByColumn(true,
                                        "BATCHEXCEPTIONS", "BI-IMAST-MLY-BI006",
                                        "BATCHEXCEPTIONCD"),
                                FwReferenceTableManager
                                        .getValueByColumn(true,
                                                "BATCHEXCEPTIONS",
                                                "BI-IMAST-MLY-BI006",
                                                "EXCEPTIONDESC"), 
                                                "No Benefit Type Exists for the Individual: " 
                                                + "["+biMthlyStagingInput.getIndvId()+" for suspended month: "
                                                +biIssuanceTriggerCargo.getBenefitMonth()+"]", userID, "BENEFIT_TYPE_CD", 0,false);
                    } catch (Exception e) {
                    	logger.log(this,4,"Error in validateInputRecord() : ",e);
                        LOGGER.error("Error while inserting exception "+e.getMessage());
                    }
                } 

                // Validating the issuance method code - Mandatory for creating IssuanceTrigger record

                if (StringUtils.isEmpty(biIssuanceTriggerCargo.getIssuanceMethodCd())) {
                    isValid = false;
                    nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
                    Debug.println("No Issuance Method Exists for the Individual: " 
                    + biIssuanceTriggerCargo.getIndvId()+" for suspended benefit month: "+biIssuanceTriggerCargo.getBenefitMonth());
                    try {
                        NGExceptionHandler.insertExceptionRecord(this.getJobContext()
                                .getJobName(), asOfDt, 0L, 0L,
                                "BIMAIssuanceMthlyStagingProcessor",
                                FwReferenceTableManager.getValueByColumn(true,
                                        "BATCHEXCEPTIONS", "BI-IMAST-MLY-BI007",
                                        "BATCHEXCEPTIONCD"),
                                FwReferenceTableManager
                                        .getValueByColumn(true,
                                                "BATCHEXCEPTIONS",
                                                "BI-IMAST-MLY-BI007",
                                                "EXCEPTIONDESC"),
                                                "No Issuance Method Exists for the Individual: " 
                                                + "["+biMthlyStagingInput.getIndvId()+" for suspended month: "
                                                +biIssuanceTriggerCargo.getBenefitMonth()+"]", userID, "ISSUANCE_METHOD_CD", 0,false);
                    } catch (Exception e) {
                    	logger.log(this,4,"Error in validateInputRecord() : ",e);
                        LOGGER.error("Error while inserting exception "+e.getMessage());
                    }
                }  
				}
			}
			}
		}

		// True only when no duplicate flag is set and every non-null trigger has both codes.
		return isValid;

	}

}
