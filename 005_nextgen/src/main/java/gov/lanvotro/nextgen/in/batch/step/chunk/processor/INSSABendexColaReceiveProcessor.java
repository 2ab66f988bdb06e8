/*
 * Converts one annual Bendex COLA item, which may be a detail record or a header record, into an
 * output object through the matching overload of the injected business object. Each call gets the
 * shared job summary and the as-of date job parameter. Failures are caught and written as
 * exception records without rethrowing, leaving an empty output to return.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvYlyBendexColaBeanIOHeaderRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvYlyBendexColaBeanIORecord;
import gov.lanvotro.nextgen.in.batch.bo.InRcvYlyBendexColaBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvYlySSABendexColaOutput;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INSSABendexColaReceiveProcessor extends
		AbstractNGBatchProcessor<Object, INRcvYlySSABendexColaOutput> {

    private static final Logger LOGGER = LoggerFactory.getLogger(INSSABendexColaReceiveProcessor.class);
    @Inject
    InRcvYlyBendexColaBO inRcvYlyBendexColaBO;

    @Override
    public INRcvYlySSABendexColaOutput processRecord(Object obj) throws Exception {
	if (LOGGER.isDebugEnabled()) {
	    LOGGER.debug("INSSABendexColaReceive - processItem(): Params: object:", obj);
	}

	// Pre-built so that a failed record still yields a non-null, empty output.
	INRcvYlySSABendexColaOutput outputRecOfBendexCola = new INRcvYlySSABendexColaOutput();
	NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());

	NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
		getJobContext().getProperties(),
		getStepContext().getProperties());
	Timestamp asOfDate =
	    (Timestamp) propertyContext
		    .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
	// The job name is used as the job id in the exception record.
	String jobId = getJobContext().getJobName();

	try {
	    // Detail records are tested first; any other object is treated as a header.
	    if (obj instanceof InRcvYlyBendexColaBeanIORecord) {
		InRcvYlyBendexColaBeanIORecord inputRec = (InRcvYlyBendexColaBeanIORecord) obj;
		outputRecOfBendexCola =
			inRcvYlyBendexColaBO.processItem(inputRec, nGBatchJobSummaryVo, asOfDate, getJobContext(),
				getStepContext());
	    } else {
		// An object of neither type fails this cast with a ClassCastException, which the catch
		// block records.
		InRcvYlyBendexColaBeanIOHeaderRecord headerRec =
			(InRcvYlyBendexColaBeanIOHeaderRecord) obj;
		outputRecOfBendexCola =
			inRcvYlyBendexColaBO.processItem(headerRec, nGBatchJobSummaryVo, asOfDate, getJobContext(),
				getStepContext());
	    }
	} catch (Exception e) {
	    // The description is joined to the exception message with no separator; for example,
	    // description X and message Y give XY.
	    NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, getJobContext()
			    .getExecutionId(), getStepContext().getStepExecutionId(), this.getClass()
			    .getSimpleName(), INUtility.getExceptionCode("IN-RCOLA-ALY-1"), "Batch",
			    INUtility.getExceptionDescription("IN-RCOLA-ALY-1") + e.getMessage(),
			    jobId, "BODY", 0, false);
	}
	return outputRecOfBendexCola;
    }
}
