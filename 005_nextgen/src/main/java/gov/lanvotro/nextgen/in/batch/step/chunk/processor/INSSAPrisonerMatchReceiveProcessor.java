/*
 * Passes one prisoner-match record to the injected business object along with the as-of date, the
 * job name, the job and step contexts, and the summary stored for the job in the partition summary
 * context. On success the summary is put back under the job name. On failure an exception record
 * is written and the exception is rethrown so the step sees it.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.PrisonerMatchReceiveBeanIORecord;
import gov.lanvotro.nextgen.in.batch.bo.INRcvDlyPrisonerMatchBo;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INSSAPrisonerMatchAndFacilityOutput;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INSSAPrisonerMatchReceiveProcessor
	extends
	AbstractNGBatchProcessor<PrisonerMatchReceiveBeanIORecord, INSSAPrisonerMatchAndFacilityOutput> {

    private static final Logger LOGGER = LoggerFactory
	    .getLogger(INSSAPrisonerMatchReceiveProcessor.class);
    @Inject
    INRcvDlyPrisonerMatchBo iNRcvDlyPrisonerMatchBo;

    @Override
    public INSSAPrisonerMatchAndFacilityOutput processRecord(PrisonerMatchReceiveBeanIORecord obj)
	    throws Exception {
	if (LOGGER.isDebugEnabled()) {
	    LOGGER.debug("INSSAPrisonerMatchReceiveProcessor - processItem(): Params: object:", obj);
	}
	// jobId and jobID below hold the same job name; the first is used for the exception record and
	// the second for the business call.
	String jobId = getJobContext().getJobName();

	NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
			getJobContext().getProperties(),
			getStepContext().getProperties());
	Timestamp asOfDate =
			(Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

	PrisonerMatchReceiveBeanIORecord inputRec = obj;
	INSSAPrisonerMatchAndFacilityOutput outputRecOfMatchAndFacility = null;
	String jobID = getJobContext().getJobName();

	try {

	    // Read inside the try block, so a failure during lookup is also recorded and rethrown.
	    NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext()
		    .getJobName());
	    outputRecOfMatchAndFacility =
		    iNRcvDlyPrisonerMatchBo.processItem(inputRec, asOfDate, jobID, getJobContext(), getStepContext(), nGBatchJobSummaryVo);
	    // Written back only after the business call succeeds; when that call throws, the put is
	    // skipped.
	    FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
	} catch (Exception e) {
	    // The exception code is passed as an empty string.
	    NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, getJobContext().getExecutionId(),
		    getStepContext().getStepExecutionId(),
		    INSSAPrisonerMatchReceiveProcessor.class.getSimpleName(), "",
		    "Error in processing records", e.getMessage(), jobId, "BODY", 0, false);
	    throw e;
	}
	return outputRecOfMatchAndFacility;
    }
}
