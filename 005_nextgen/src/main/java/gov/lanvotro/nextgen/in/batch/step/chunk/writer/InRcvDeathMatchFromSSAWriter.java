/*
 * Hands each chunk of death-match records to the business object along with the job summary taken
 * from the job context and the job and step contexts, then sets the SUMMARY_TITLE job property.
 * Any exception from the summary lookup, the write or the property update is logged. It is then
 * rethrown as a critical NGBatchSkipRecordException carrying the original message and cause.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INRcvDeathMatchFromSSABO;

import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InRcvDeathMatchFromSSAWriter extends AbstractNGBatchDatabaseWriter<Object> {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(InRcvDeathMatchFromSSAWriter.class);
	
	@Inject
	INRcvDeathMatchFromSSABO iNRcvDeathMatchFromSSABO;

	@Override
	public void writeRecords(List inRcvDeathMatchFromSSARecordOutput)
			throws Exception {
		// Runs outside the try, so a null list fails here with a plain NullPointerException rather
		// than the wrapped skip exception.
		LOGGER.debug("InRcvDeathMatchFromSSAWriter - writeItems(): step name: {}, step execution id: {}, No of Records : {}", getStepContext().getStepName(), getStepContext().getStepExecutionId(), inRcvDeathMatchFromSSARecordOutput.size());
		try{
			NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		iNRcvDeathMatchFromSSABO.write(inRcvDeathMatchFromSSARecordOutput, nGBatchJobSummaryVo, getJobContext(), getStepContext());
		// Reached only when the write returns normally; a failing chunk leaves the property as it
		// was.
		getJobContext().getProperties().setProperty("SUMMARY_TITLE", "Received Death Match Records from SSA");
		}
		catch(Exception e){
			String errorMessage = "Error while writing inRcvDeathMatchFromSSARecordOutput :" + e.getMessage();
		    LOGGER.error(errorMessage, e);
		    throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, errorMessage, e, e.getMessage());
		}
		
	}

}
