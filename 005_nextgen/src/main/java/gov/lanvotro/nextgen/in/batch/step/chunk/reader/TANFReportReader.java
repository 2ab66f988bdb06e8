/*
 * Supplies the input for two one-shot TANF report jobs, chosen by job name. init merges job and
 * step properties and requires an as-of timestamp. readPaginated then returns everything in one
 * page: for the ACF job, every record the business object fetches; for the HPB job, a single empty
 * input; for any other job, an empty list. The resultSize field links the two paging hooks: once a
 * page has been read, pullStartAfterValue hands back its non-null count, and the null check in
 * readPaginated stops a second fetch.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.TANFReportBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.TANFReportInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TANFReportReader extends AbstractPaginatedItemReader<TANFReportInput, Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(TANFReportReader.class);

	private String jobID;

	private Timestamp asOfDate;

	/**
	 * Null until the first page is built, then that page's size as a long, for example 0L for an
	 * empty fetch or 25L for 25 records, so it is non-null even when nothing was found.
	 */
	private Long resultSize;

	@Inject
	TANFReportBO tanfReportBO;

	@Override
	public void init(Serializable checkpoint) {

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());  
		
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// Validate.notNull throws IllegalArgumentException, so the step fails in init when the job
		// has no as-of date.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
	}
	
	// All records are read in a single page; any non-null value ends the reading.
	@Override
	protected Long pullStartAfterValue(TANFReportInput reportInput) {
		return resultSize;
	}

	@Override
	protected List<TANFReportInput> readPaginated(int pageSize, Long startAfterValue)
			throws Exception {
		List<TANFReportInput> tanfRecords = new ArrayList<TANFReportInput>();
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("TANFReportReader - readPaginated(): step name: {}, step execution id: {}",
					this.getStepContext().getStepName(), this.getStepContext().getStepExecutionId());
		}
		if("IN-TFACF-ONR".equals(getJobContext().getJobName())) {
			NGBatchJobSummaryVo batchJobSummaryVo = new NGBatchJobSummaryVo();
			// The new instance only serves to call the lookup; the object returned for this job
			// context is the one whose counters are updated below.
			batchJobSummaryVo = batchJobSummaryVo.getNGBatchJobSummaryVo(this.getJobContext());
			try {
				if (startAfterValue == null) {
					tanfRecords = tanfReportBO.fetchTANFReportRecords();
					resultSize = (long) tanfRecords.size();
	
				}
			}
			catch (Exception e) {
				batchJobSummaryVo.updateCountMap("Total Number of Records where Technical Exception Occured");
				String exceptionSummary = "Error while fetching records applicable for TANF ACF 199R report : " + e.getMessage();
				LOGGER.error(exceptionSummary, e);
				// The last-but-one text argument drops hyphens from the job name, so
				// "IN-TFACF-ONR" is passed as "INTFACFONR".
				NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), new Timestamp((new Date()).getTime()),
        				this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(), "TANFReportReader", INUtility.getExceptionCode("IN-TFACF-ONR-9"),
        				INUtility.getExceptionCode("IN-TFACF-ONR-9"), e.getMessage(), 
        				getJobContext().getJobName().replace("-", ""), 
        				"BODY", 0, false);
                // After the count, the log and the exception record, the cause is wrapped with
                // CRITICAL severity rather than rethrown as is.
                throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
			}
		} 
		else if("IN-TFHPB-ONR".equals(getJobContext().getJobName())) {
			if (startAfterValue == null) {
				// No lookup here: one blank input gives the step a single item to hand on.
				tanfRecords.add(new TANFReportInput());
				resultSize = (long) tanfRecords.size();
			}	
		}
		return tanfRecords;
	}


   /**
    * Logs the batch step name and step execution id.
    */
	public void close() throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("step name: {}, step execution id: {}", this.getStepContext().getStepName(),
					this.getStepContext().getStepExecutionId());
		}
	}
}
