/*
 * Turns one SSN verification input record into an output object by reading the as-of date job
 * parameter and handing it, together with the record and the job context, to the injected business
 * object.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlySSNVerificationRec;
import gov.lanvotro.nextgen.in.batch.bo.VesRcvBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INRcvMlySSNVerificationOutput;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

public class INRcvMlySSNVerificationProcessor
	extends
	AbstractNGBatchProcessor<InRcvMlySSNVerificationRec, INRcvMlySSNVerificationOutput> {

    @Inject
    VesRcvBO vesRcvBO;

    /**
     * Overwritten from the job parameters on every record rather than cached between records.
     */
    private Timestamp asOfDate;

    @Override
    public INRcvMlySSNVerificationOutput processRecord(InRcvMlySSNVerificationRec inRcvMlySSNVerificationRec) throws Exception {
	NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
		getStepContext().getProperties());
	asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
	// Commons-lang Validate throws IllegalArgumentException with this message when the parameter
	// is missing, before the business object is ever called.
	Validate.notNull(asOfDate, "The asOfDate parameter is null");
	return vesRcvBO.createINRcvMlySSNVerificationOutput(asOfDate, inRcvMlySSNVerificationRec, getJobContext());
    }
}
