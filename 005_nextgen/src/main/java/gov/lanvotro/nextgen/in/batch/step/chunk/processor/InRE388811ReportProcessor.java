/*
 * Runs each RE388811 cargo record through the injected business object with the job's as-of date,
 * and counts successes and failures in a job-wide summary. The summary comes from
 * FWJobPartitionsSummaryContext keyed by job name, so every record of the job updates the same
 * counters. A GenericBatchException is logged and written as an exception entry, and the step
 * carries on. Any other exception propagates to the caller. Both paths return null.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.RE388811CustomCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.RE388811SendReport;
import gov.lanvotro.nextgen.in.batch.bo.InSendRE388811ReportBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible for below operations when 
 * RE388811ReportProcessor batch job is invoked:
 * 
 * 		1. Processes record to be included in the RE388811 report through the business object
 * 
 * 		2. Records an exception entry for a record that fails; no output is returned to the writer
 */
public class InRE388811ReportProcessor extends AbstractNGBatchProcessor<RE388811CustomCargo, RE388811SendReport>  {

	/**
	 * Key passed to INUtility to look up the exception code and the description used for failed
	 * records.
	 */
	private static final String IN_TFWRK_MLY_3 = "IN-TFWRK-MLY-3";
	private static final Logger LOGGER = LoggerFactory.getLogger(InRE388811ReportProcessor.class);
	
	@Inject
	InSendRE388811ReportBO businessObject;
	
	/**
	 * Kept as a field so the catch block can read it. If the property lookup fails before
	 * assignment, the field still holds the value set by an earlier record on this instance, or
	 * null.
	 */
	private java.sql.Timestamp asOfDate; 
	
	
	@Override
	public RE388811SendReport processRecord(RE388811CustomCargo customCargo) throws Exception {

		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());

		try
		{
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
					getStepContext().getProperties());
			asOfDate = (java.sql.Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		
			businessObject.processTANFActiveReferral(customCargo, asOfDate, getJobContext().getJobName(), getJobContext(), getStepContext());

			// Incremented only after the business object returns normally, so a failed record
			// counts under the error label and not here.
			nGBatchJobSummaryVo.updateCountMap("Total number of records processed");
		}
		catch (GenericBatchException e)
		{
			nGBatchJobSummaryVo.updateCountMap("No of records that has errors");
			
			String exceptionSummary = "Error occurred while processing a record to be written in RE388811 report : " + e.getMessage();
			
			LOGGER.error(exceptionSummary, e);

			// The description gets the cargo's individual id appended, or the exception message
			// when the cargo is null. The job name is passed with its hyphens removed, so a name
			// like A-B-C becomes ABC.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), this.asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), this.getClass().getSimpleName(),
					INUtility.getExceptionCode(IN_TFWRK_MLY_3), INUtility.getExceptionDescription(IN_TFWRK_MLY_3) +
							(customCargo != null ? Long.valueOf(customCargo.getIndvId()) : e.getMessage()),
					e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
		}
		
		return null;
	}
}
