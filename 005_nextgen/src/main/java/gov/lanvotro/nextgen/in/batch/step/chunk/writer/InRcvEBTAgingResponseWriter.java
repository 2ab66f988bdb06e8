/*
 * Passes each chunk of EBT aging response records to the business object with the FILE_PATH and
 * AS_OF_DATE_TIMESTAMP job parameters and the job and step contexts, then sets the SUMMARY_TITLE
 * job property. Nothing is caught here, so any failure in the lookup, the write or the property
 * update propagates to the caller.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.InRcvEBTAgingResponseBO;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writer for EBT aging response records.
 */
public class InRcvEBTAgingResponseWriter extends AbstractNGBatchDatabaseWriter<Object> {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(InRcvEBTAgingResponseWriter.class);
	private static final String JOBID ="IN-REBTA-DLY";
	
	@Inject
	InRcvEBTAgingResponseBO inRcvEBTAgingResponseBO;
	/**
	 * Refreshed from the job parameters on every chunk; the cast needs a Timestamp or null, and
	 * any other value throws ClassCastException before the write.
	 */
	Timestamp asOfDate;
	String fileName;
	
	@Override
	public void writeRecords(List inRcvEBTAgingResponseOutput) throws GenericBatchException {		
		LOGGER.debug("InRcvEBTAgingResponseWriter - writeItems(): step name: {}, step execution id: {}, No of Records : {}",getStepContext().getStepName(), getStepContext().getStepExecutionId(), inRcvEBTAgingResponseOutput.size());
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
	    inRcvEBTAgingResponseBO.write(inRcvEBTAgingResponseOutput, fileName, asOfDate, getJobContext(), getStepContext());
		// Reached only after the business object returns normally.
		getJobContext().getProperties().setProperty("SUMMARY_TITLE", "Received Daily EBT Aging Response");
	}
}
