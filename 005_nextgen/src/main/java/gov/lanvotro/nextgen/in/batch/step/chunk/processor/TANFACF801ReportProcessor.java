/*
 * Chunk processor for the ACF 801 report. It passes each input record and the job context to the
 * injected TANFACF801ReportBO and returns the BO's output for the writer. On a
 * GenericBatchException it counts a technical error in the job summary, logs the error, inserts an
 * exception record through NGExceptionHandler, and rethrows as a CRITICAL NGBatchException, so the
 * failure is not absorbed here.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.TANFACF801ReportBO;
import gov.lanvotro.nextgen.in.batch.vo.TANFACF801ReportInput;
import gov.lanvotro.nextgen.in.batch.vo.TANFACF801ReportOutput;

import java.sql.Timestamp;
import java.util.Date;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TANFACF801ReportProcessor extends AbstractNGBatchProcessor<TANFACF801ReportInput,TANFACF801ReportOutput> implements ItemProcessor {
	private static final Logger LOGGER = LoggerFactory.getLogger(TANFACF801ReportProcessor.class);

	@Inject
	TANFACF801ReportBO tanfACF801ReportBO;


    @Override
    public TANFACF801ReportOutput processRecord(TANFACF801ReportInput reportInput) throws Exception{
        TANFACF801ReportOutput reportOutput = null;
		NGBatchJobSummaryVo batchJobSummaryVo = new NGBatchJobSummaryVo();
		// The new instance only serves to call getNGBatchJobSummaryVo. The object that call
		// returns for the job context replaces it and receives the counter update.
		batchJobSummaryVo = batchJobSummaryVo.getNGBatchJobSummaryVo(getJobContext());

        try{
            reportOutput = tanfACF801ReportBO.processRecord(reportInput, getJobContext());
        }
		catch(GenericBatchException e)
		{
		 	batchJobSummaryVo.updateCountMap("Total Number of Records where Technical Exception Occured");
        	String exceptionSummary = "Error occurred while processing a record to be written in ACF 801 report : " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			String exceptionCode = "TECH003";
			// The exception record uses the fixed code TECH003, zero for both execution-ID
			// arguments, and the job name with hyphens removed; for example, IN-TFACF-ONR becomes
			// INTFACFONR.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), new Timestamp((new Date()).getTime()), 0l, 0l, "TANFACF801ReportProcessor", exceptionCode, "AN ERROR OCCURED WHILE PROCESSING RECORD", e.getMessage(), getJobContext().getJobName().replace("-",""), "BODY", 0, false);
			throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
		}
        return reportOutput;
    }
}
