/*
 * Writes each chunk of received TOP reconciliation extract output by passing it to the injected
 * business object, together with the job's as-of date and the job summary. Any exception from that
 * write is caught and turned into an exception record instead of being rethrown, so the chunk ends
 * normally. The as-of date is read before the try block so that the exception record can carry it
 * too.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.InRcvTopReconExtractBO;
import gov.lanvotro.nextgen.in.batch.step.chunk.processor.InRcvTopReconExtractProcessor;
import gov.lanvotro.nextgen.in.batch.vo.INRcvTopReconExtractOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

/**
 * InRcvTopReconExtractWriter - Writer class for the Received TOP Reconciliation Extract Job
 *
 */
public class InRcvTopReconExtractWriter extends AbstractNGBatchDatabaseWriter<INRcvTopReconExtractOutput> {

    /**
     * Key used twice in the catch block, once to look up the exception code and once to look up
     * the description text.
     */
    private static final String IN_RVTPE_ONR_1 = "IN-RVTPE-ONR-1";

    @Inject
    InRcvTopReconExtractBO inRcvTopReconExtractBO;
    
    public InRcvTopReconExtractWriter(){
    	
    }
    
    /**
     * Sets the business object directly, without injection.
     */
    public InRcvTopReconExtractWriter(InRcvTopReconExtractBO inRcvTopReconExtractBO) {
		this.inRcvTopReconExtractBO = inRcvTopReconExtractBO;
	}
	
    /**
     * Processes a list of records; a failure while writing is recorded as an exception record.
     *
     * @param convertedList the list of items (records) to be processed
     * @throws GenericBatchException if a batch error occurs
     */
    @Override
    public void writeRecords(List<INRcvTopReconExtractOutput> convertedList) throws GenericBatchException {

        // The job and step properties are merged into one context here; a failure in these two
        // lines is outside the try and so propagates to the caller.
        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        try {
            NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
            // The summary object is fetched per chunk from the job context and handed on to the
            // business object to update.
            inRcvTopReconExtractBO.write(asOfDate, convertedList, nGBatchJobSummaryVo, getJobContext(),  getStepContext());
        } catch(Exception e){
        	// The record names the processor class, not this writer, and its description is the
        	// looked-up text with the exception message appended.
        	NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(),getStepContext().getStepExecutionId(),
        			InRcvTopReconExtractProcessor.class.getSimpleName(), INUtility.getExceptionCode(IN_RVTPE_ONR_1), "Batch",
        			INUtility.getExceptionDescription(IN_RVTPE_ONR_1) + e.getMessage(),getJobContext().getJobName(), "BODY", 0,false);
        }

    }

}
