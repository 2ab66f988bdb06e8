/*
 * Chunk processor for mass update that passes each input record, the job id with hyphens removed
 * and the job's as-of date to MUBatchManagerBO, and returns its output. The hyphen-stripped id has
 * the same form the batchlets use as the summary key.
 */
package gov.lanvotro.nextgen.ed.batch.step.chunk.processor;

import gov.lanvotro.nextgen.ed.batch.bo.MUBatchManagerBO;
import gov.lanvotro.nextgen.ed.batch.step.vo.MUBatchManagerInput;
import gov.lanvotro.nextgen.ed.batch.step.vo.MUBatchManagerOutput;
import gov.lanvotro.nextgen.ed.batch.util.EDBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

/**
 * <pre>
 * Mass Update Batch Process
 * This is chunk stepBuilder Processor implementation.
 * Calls Manager BO for Business Logic implementation.
 * </pre>
 * 
 *
 */
public class MUBatchManagerProcessor extends AbstractNGBatchProcessor<MUBatchManagerInput, MUBatchManagerOutput> {

    @Inject
    private MUBatchManagerBO muBatchManagerBO;
    private String jobId;
    private Timestamp asOfDate;

    @Override
    public MUBatchManagerOutput processRecord(MUBatchManagerInput muBatchManagerInput) throws Exception {
        // The date and job id are read together on the first record only. The null check tests the
        // date alone, so jobId is loaded alongside it, and both stay cached for later records.
        if (null == this.asOfDate) {
            NGBatchPropertyContext propertyContext = EDBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
            asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
            Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
            jobId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.JOB_ID);
        }
        // For example, job id ab-12-cd reaches the BO as ab12cd.
        return muBatchManagerBO.processRecord(muBatchManagerInput, this.jobId.replaceAll("-", ""), this.asOfDate);
    }

}
