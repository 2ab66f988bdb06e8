/*
 * Turns each staging input into an output row during a chunk step, keeping per-job counts in a
 * summary object that partitions share by job name. processRecord reads that summary and checks
 * the record with isValidateRecord. Valid records go to the injected business object. Invalid ones
 * are counted as unprocessed. The summary is then stored back. isValidateRecord reads asOfDateTS,
 * so processRecord must set that field before calling it. Bad data is logged as business
 * exceptions. Unexpected failures are logged as technical exceptions and rethrown as skip
 * exceptions.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.processor;

import gov.lanvotro.nextgen.bi.batch.businessobject.BISNAPMonthlyStagingBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPMonthlyStagingInput;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPMonthlyStagingOutput;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCustomCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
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

public class BISNAPMonthlyStagingProcessor extends AbstractNGBatchProcessor<BISNAPMonthlyStagingInput,BISNAPMonthlyStagingOutput> implements ItemProcessor
{

	private static final Logger LOGGER = LoggerFactory.getLogger(BISNAPMonthlyStagingProcessor.class);

	/**
	 * Written to the job's SUMMARY_TITLE property only when no title has been set yet.
	 */
	private static final String TITLE_FOR_BATCH = "BI SNAP Monthly Staging Batch";
	/**
	 * Copied from the AS_OF_DATE_TIMESTAMP job parameter on every processRecord call, before
	 * validation runs, so exception rows written by isValidateRecord carry the current as-of date.
	 */
	private Timestamp asOfDateTS;
	/**
	 * Incremented once per processRecord call, including records that later fail validation or
	 * throw.
	 */
	private int count = 0;

	private ILog logger = FwLogger4J.getInstance();
	@Inject
	BISNAPMonthlyStagingBO bISNAPMonthlyStagingBO;

	
	/**
	 * Returns the business object's output for a valid record and null for an invalid one; any
	 * exception inside the try is turned into a skip exception after being counted and logged.
	 */
	@Override
	public BISNAPMonthlyStagingOutput processRecord(BISNAPMonthlyStagingInput biSnapMonthlyStagingInput)  throws Exception 
	{
		LOGGER.debug("BISNAPMonthlyStagingProcessor - processRecord(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());

		// Retrieve property context for step
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		// The summary is looked up by job name, so every partition of the job updates the same
		// counts, which are written back on the normal path.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());

		count++;

		// Checking for null first means a title already configured for the job is kept rather than
		// overwritten.
		if (getJobContext().getProperties().getProperty("SUMMARY_TITLE") == null)
		{
			getJobContext().getProperties().setProperty("SUMMARY_TITLE", TITLE_FOR_BATCH);
		}

		// This cast and lookup run outside the try, so a missing or wrongly typed parameter
		// escapes without being counted as a technical exception.
		Timestamp asOfDate = (java.sql.Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		try 
		{
			asOfDateTS = asOfDate;
			BISNAPMonthlyStagingOutput biSnapMonthlyStagingOutput = null;
			INUtility inUtil = new INUtility();
			String jobID = getJobContext().getJobName();
			// Used as the user id passed to the business object; the exception-record calls strip
			// hyphens from the job name the same way with replace.
			String userID = inUtil.removeCharacter(getJobContext().getJobName(),"-");

			// Pull BVTHRESHOLD Value
			 String bvThreshold=  FwReferenceTableManager.getValueByColumn(true, "BVTHRESHOLD", "FSAE", "MINIMUMNETBENEFITAMT");
			
			 // Pull program code Value
			 String cashVal = FwReferenceTableManager.getValueByColumn(true, "EDTOA", "TP09", "PROGRAMCD");
			 
			 // PCA
			 String pcaVal = FwReferenceTableManager.getValueByColumn(true, "PCA", "TP01WVSJDzz", "PCA");
			 
			 // Exception code for BI000
			 String exceptionCd = FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IFSST-MLY-BI000", "BATCHEXCEPTIONCD");
			 
			 // Audit columns timestamp
			 Timestamp asOfDateTSNow = INUtility.getTimestampNow();			
			// Validate the input: null cargo and negative benefit amount.
			  boolean isValid = isValidateRecord(biSnapMonthlyStagingInput.getEdEligibilityCargo(),nGBatchJobSummaryVo);
			
			 LOGGER.debug("BISNAPMonthlyStagingProcessor - processRecord() : After processing isValidRecord value is "+isValid);
			
			  // Valid records carry the as-of date plus a fresh timestamp taken for this record,
			  // so each record's audit time can differ.
			  if(isValid) {
				  // Valid entries are placed in the Staging Table.
				  biSnapMonthlyStagingOutput = bISNAPMonthlyStagingBO.processRecord(biSnapMonthlyStagingInput, userID, jobID, asOfDate, asOfDateTSNow,nGBatchJobSummaryVo);
				  LOGGER.debug("BISNAPMonthlyStagingProcessor - processRecord() : After processing bISNAPMonthlyStagingBO.processRecord successfully ");
			  }
			  else {
				  LOGGER.debug("BISNAPMonthlyStagingProcessor - processRecord() : isValidateRecord is not a valid record ");
				  // The business-exception count was already raised inside isValidateRecord; here
				  // the same record is also counted as unprocessed.
				  nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
			  }
			
			  FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
			  return biSnapMonthlyStagingOutput;
		} 
		catch (Exception e)
		{
			// A single failure raises both the technical-exception and unprocessed counts.
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");

			String exceptionSummary = "Error while processing BISNAPMonthlyStagingProcessor : " + e.getMessage();
			LOGGER.debug("BISNAPMonthlyStagingProcessor - Exception: {}", exceptionSummary);
			// Code and description come from the BATCHEXCEPTIONS reference row for BI000, and the
			// description gets the case number appended so the failing record can be found.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,
					getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					"BISNAPMonthlyStagingProcessor", FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IFSST-MLY-BI000", "BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IFSST-MLY-BI000",
							"EXCEPTIONDESC")+" WHILE PROCESSING A RECORD:"+biSnapMonthlyStagingInput.getCaseNum(),
					e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
			// CRITICAL severity with the original exception kept as the cause.
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,
					"Error in method: processRecord()", e, e);
		}
	}
	/**
	 * Runs two checks in order. The negative-amount check requires non-null cargo, so at most one
	 * business exception is counted per record. Returns true only when the cargo exists and its
	 * benefit amount is zero or more.
	 */
	private boolean isValidateRecord(EdEligibilityCustomCargo inputEdCargo, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException
	{
		boolean result = true;

		// Validate Input EdEligibilityCustom Cargo
		if(inputEdCargo == null) {
			result=false;	
			nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
			LOGGER.debug("BISNAPMonthlyStagingProcessor >> isValidateRecord : Read Null Cargo BI001");
			// Failures while inserting the exception row are caught and logged, so the record is
			// still rejected as a business exception instead of falling into the caller's
			// technical-exception path.
			try {
				// Insert into Exception Table for EdEligibility Custom Cargo being null (BI001)

				NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
						asOfDateTS, getJobContext().getExecutionId(),
						getStepContext().getStepExecutionId(),
						"BISNAPMonthlyStagingProcessor",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IFSST-MLY-BI001",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IFSST-MLY-BI001",
								"EXCEPTIONDESC"), "EdEligibilityCustomCargo  is null",
						getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
			}catch (Exception e) {
				logger.log(this,4,"Error in isValidateRecord() : ",e);
				LOGGER.error("Error while inserting exception "+e.getMessage());
			}

		}
		
		
		 // Example: a benefit amount of -5.00 fails and records BI027 against column BENEFIT_AMT
		 // with the case number, while 0.00 passes because the comparison is strictly less than
		 // zero.
		 if(inputEdCargo != null && 0.00 > inputEdCargo.getBenefitAmt()) 
		 {
			 LOGGER.debug("BISNAPIssuanceDailyProcessor >> isValidateRecord >> Negative Benefit Amount < 0 {} Exists >> log Exception: {}",inputEdCargo.getBenefitAmt(), "BI027");
			 result=false;
			 nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
			 			 
			 // Same handling as the null-cargo insert: an insert failure is logged and the
			 // validation result stays false.
			 try {
				 // Insert into Exception Table
				 NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDateTS, getJobContext().getExecutionId(),
						 getStepContext().getStepExecutionId(), "BISNAPMonthlyStagingProcessor",
						 FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IFSST-MLY-BI027", "BATCHEXCEPTIONCD"),
						 FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IFSST-MLY-BI027","EXCEPTIONDESC"),
						 "Negative Benefit Amount Exists for the Issuance: [" +inputEdCargo.getCaseNum()+"]", getJobContext().getJobName().replace("-", ""), "BENEFIT_AMT",
						 0, false);
			 }catch (Exception e) {
				 logger.log(this,4,"Error in isValidateRecord() : ",e);
				 LOGGER.error("Error while inserting exception "+e.getMessage());
			 }
			 
		 }
		 


		return result;
	}




}
