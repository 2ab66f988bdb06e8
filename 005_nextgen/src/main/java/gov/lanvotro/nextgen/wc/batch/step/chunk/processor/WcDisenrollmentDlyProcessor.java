/*
 * Turns one daily disenrollment input into an output by handing it, together with run parameters,
 * to the injected business object. On each call it rebuilds those parameters from the job and step
 * properties: the as-of timestamp, the job name and a fixed appender text. If the business object
 * throws, the error is logged and written as an exception record under the daily disenrollment
 * batch codes. The exception is not rethrown, so the method then returns null.
 */
package gov.lanvotro.nextgen.wc.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.wc.batch.bo.WcDisenrollmentDlyBO;
import gov.lanvotro.nextgen.wc.batch.constants.WcBatchConstants;
import gov.lanvotro.nextgen.wc.batch.vo.WcDisenrollmentDlyInput;
import gov.lanvotro.nextgen.wc.batch.vo.WcDisenrollmentDlyOutput;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * The <code>WcDisenrollmentDlyProcessor</code> class processes each individual record of the daily disenrollment batch.
 * 
 */
public class WcDisenrollmentDlyProcessor
        extends AbstractNGBatchProcessor<WcDisenrollmentDlyInput, WcDisenrollmentDlyOutput>
        implements ItemProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(WcDisenrollmentDlyProcessor.class);

    /**
     * Does the per-record disenrollment work; the reader uses the same business object type to
     * build its input pages.
     */
    @Inject
    private WcDisenrollmentDlyBO wcDisenrollmentDlyBO;

    /**
     * {@inheritDoc}
     * 
     * @param wcDisenrollmentDlyInput
     * @return output object.
     */
    @Override
	public WcDisenrollmentDlyOutput processRecord(WcDisenrollmentDlyInput wcDisenrollmentDlyInput) throws Exception {

		LOGGER.error("Inside Processor: processRecord method ");

		String job_Id = this.getJobContext().getJobName();
		WcDisenrollmentDlyOutput wcDisenrollmentDlyOutput = null;
		String jobId = this.getJobContext().getJobName();
		NGBatchPropertyContext propertyContext = NGBatchJobUtil
				.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		// The cast expects the AS_OF_DATE_TIMESTAMP job parameter to be a Timestamp; the same
		// value is reused in the exception record.
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("asOfDate", asOfDate);
		parameterMap.put("jobId", jobId);
		// The appender text goes to the business object unchanged under the key "appender".
		parameterMap.put("appender", "--[#!@#$%^&*()]--");

		try {
			wcDisenrollmentDlyOutput = wcDisenrollmentDlyBO.processRecordsForIndividual(wcDisenrollmentDlyInput,parameterMap);
		} catch (Exception e) {
			LOGGER.error("Exception in WcDisenrollmentDlyProcessor.processRecord()  : ", e);
			String exceptionSummary = "Error while processing WcDisenrollmentDlyProcessor : " + e.getMessage();
			LOGGER.debug(exceptionSummary, e);
			// The exception code and description are both looked up with the WC-DISEN-DLY batch
			// id. The job name is passed twice, once as is and once with hyphens removed, so a
			// name such as "A-B" becomes "AB".
			NGExceptionHandler.insertExceptionRecord(job_Id, asOfDate, getJobContext().getExecutionId(),getStepContext().getStepExecutionId(), "WcDisenrollmentDlyProcessor", WcUtil.getExceptionCode(WcBatchConstants.DISENROLLMENT_BATCH), WcUtil.getExceptionDescription(WcBatchConstants.DISENROLLMENT_BATCH), e.getMessage(), job_Id.replace("-", ""), "BODY", 0,false);

		}
		// Holds the business object's result, or null when that call threw.
		return wcDisenrollmentDlyOutput;
	}

}
