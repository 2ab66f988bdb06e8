package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.INRcvTelephoneAssistanceBO;

import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * InRcvTelephoneAssistanceWriter - Batch Writer class for Received
 * Telephone Assistance Records from SSA
 *
 */
public class InRcvTelephoneAssistanceWriter extends AbstractNGBatchDatabaseWriter<Object> {
    private static final Logger LOGGER = LoggerFactory.getLogger(InRcvTelephoneAssistanceWriter.class);

    @Inject
    INRcvTelephoneAssistanceBO iNRcvTelephoneAssistanceBO;

    /**
     * Processes a list of records
     *
     * @param list the list of items (records) to be processed
     * @throws Exception if an exception occurs while writing the record
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void writeRecords(List list) throws Exception {
    	// list.size() runs before the try, so a null list fails here with a plain
    	// NullPointerException rather than the wrapped exception below.
    	LOGGER.debug("InRcvTelephoneAssistanceWriter - writeItems(): step name: {}, step execution id: {}, No of Records : {}",getStepContext().getStepName(), getStepContext().getStepExecutionId(),list.size());

    	try {
    	// The whole chunk goes to the business object in one call, together with both contexts.
    	iNRcvTelephoneAssistanceBO.write(list,getJobContext(),getStepContext());
    	// The summary title is set only when the write returns without an exception.
    	getJobContext().getProperties().setProperty("SUMMARY_TITLE", "Received Telephone Assistance Records from SSA");
    	} catch(Exception e){
    		String exceptionMsg = "Error while writing inRcvTAPOutputList : " + e.getMessage();
    		LOGGER.error(exceptionMsg, e);
    		// Any failure is rethrown as a CRITICAL skip-record exception that keeps the original
    		// cause and message.
    		throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionMsg, e, e.getMessage());
    	}
    }

}
