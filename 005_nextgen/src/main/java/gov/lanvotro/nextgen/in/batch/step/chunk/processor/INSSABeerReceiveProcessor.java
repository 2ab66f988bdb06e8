/*
 * Converts one BEER input record into an output object through the injected business object. The
 * call receives the job summary, the as-of date, the job and step contexts, and the job name.
 * Failures are caught and recorded as exception rows rather than rethrown, so the step continues
 * with the next record.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyBeerBeanIORecord;
import gov.lanvotro.nextgen.in.batch.bo.InRcvMlyBeerBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvMlySSABeerOutput;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INSSABeerReceiveProcessor extends
		AbstractNGBatchProcessor<InRcvMlyBeerBeanIORecord, INRcvMlySSABeerOutput> {

    private static final Logger LOGGER = LoggerFactory.getLogger(INSSABeerReceiveProcessor.class);
    @Inject
    InRcvMlyBeerBO inRcvMlyBeerBO;

    @Override
    public INRcvMlySSABeerOutput processRecord(InRcvMlyBeerBeanIORecord inputRec)
	    throws Exception {
	if (LOGGER.isDebugEnabled()) {
	    LOGGER.debug("INSSABeerReceive - processItem(): Params: object:", inputRec);
	}

	// Starts as an empty output so that, when processing fails, the caller gets this empty object
	// instead of null.
	INRcvMlySSABeerOutput outputRecOfBeer = new INRcvMlySSABeerOutput();
	NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());

	NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
		getJobContext().getProperties(),
		getStepContext().getProperties());
	Timestamp asOfDate =
		(Timestamp) propertyContext
			.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

	// The job name serves as the job id both in the business call and in the exception record.
	String jobId = getJobContext().getJobName();
	String exceptionCd = null;
	String exceptionDesc = null;

	try {
	    outputRecOfBeer = inRcvMlyBeerBO.processItem(inputRec, nGBatchJobSummaryVo, asOfDate, getJobContext(),
		    getStepContext(), jobId);

	} catch (Exception e) {
	    // The exception record carries the code and description for IN-RBEER-MLY-4 but not the
	    // caught exception's message.
	    exceptionCd = INUtility.getExceptionCode("IN-RBEER-MLY-4");
	    exceptionDesc = INUtility.getExceptionDescription("IN-RBEER-MLY-4");
	    NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, getJobContext()
			    .getExecutionId(), getStepContext().getStepExecutionId(), this.getClass()
			    .getSimpleName(), exceptionCd, "Batch", exceptionDesc, jobId,
			    "BODY", 0, false);
	}
	return outputRecOfBeer;
    }
}
