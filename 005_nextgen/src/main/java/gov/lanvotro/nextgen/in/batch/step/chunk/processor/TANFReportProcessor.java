/*
 * Chunk processor for TANF reports whose behaviour depends on the job name. The IN-TFACF-ONR job
 * delegates each record to the injected TANFReportBO, the IN-TFHPB-ONR job returns an empty
 * TANFReportOutput without using the input, and any other job name yields null. A
 * GenericBatchException from the BO is counted, logged and stored as an exception record, after
 * which processing continues and null is returned.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.TANFReportBO;
import gov.lanvotro.nextgen.in.batch.vo.TANFReportInput;
import gov.lanvotro.nextgen.in.batch.vo.TANFReportOutput;

import java.sql.Timestamp;
import java.util.Date;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TANFReportProcessor extends AbstractNGBatchProcessor<TANFReportInput,TANFReportOutput> implements ItemProcessor {
	private static final Logger LOGGER = LoggerFactory.getLogger(TANFReportProcessor.class);

	@Inject
	TANFReportBO tanfReportBO;

    @Override
    public TANFReportOutput processRecord(TANFReportInput reportInput) throws Exception {
        TANFReportOutput reportOutput = null;
		NGBatchJobSummaryVo batchJobSummaryVo = new NGBatchJobSummaryVo();
		batchJobSummaryVo = batchJobSummaryVo.getNGBatchJobSummaryVo(getJobContext());
       
		try{
			// equals is called on the literal, so a null job name falls through to the null result
			// rather than throwing.
			if ("IN-TFACF-ONR".equals(getJobContext().getJobName())) {
            	reportOutput = tanfReportBO.processRecord(reportInput, getJobContext(), getStepContext());
			} else if ("IN-TFHPB-ONR".equals(getJobContext().getJobName())) {

            	reportOutput = new TANFReportOutput();
			}
        }
		catch(GenericBatchException e)
		{
		 	batchJobSummaryVo.updateCountMap("Total Number of Records where Technical Exception Occured");
        	String exceptionSummary = "Error occurred while processing a record to be written in TANF report : " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			// The code and description are looked up with key IN-TFACF-ONR-1 whichever job is
			// running, and the actual job and step execution IDs are recorded.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), new Timestamp((new Date()).getTime()), getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), "TANFReportProcessor", INUtility.getExceptionCode("IN-TFACF-ONR-1"), INUtility.getExceptionDescription("IN-TFACF-ONR-1"), e.getMessage(), getJobContext().getJobName().replace("-",""), "BODY", 0, false);
			
		}
        return reportOutput;
    }
}
