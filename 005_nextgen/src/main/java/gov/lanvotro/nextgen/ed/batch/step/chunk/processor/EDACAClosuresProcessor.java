/*
 * Chunk processor that hands each closure input record to EDACAClosuresBO, together with the job's
 * as-of date and job name, and returns the BO's output. Both values are read on the first record
 * and cached in fields. Later records handled by the same processor instance skip the property
 * lookup.
 */
package gov.lanvotro.nextgen.ed.batch.step.chunk.processor;

import gov.lanvotro.nextgen.ed.batch.bo.EDACAClosuresBO;
import gov.lanvotro.nextgen.ed.batch.step.vo.EDACAClosuresInput;
import gov.lanvotro.nextgen.ed.batch.step.vo.EDACAClosuresOutput;
import gov.lanvotro.nextgen.ed.batch.util.EDBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

public class EDACAClosuresProcessor extends AbstractNGBatchProcessor<EDACAClosuresInput, EDACAClosuresOutput> {

    @Inject
    private EDACAClosuresBO closuresBO;
    private Timestamp asOfDate;
    private String jobName;

    @Override
    public EDACAClosuresOutput processRecord(EDACAClosuresInput muBatchManagerInput) throws Exception {
        // A null as-of date or job name makes Validate throw IllegalArgumentException, failing the
        // first record.
        if (null == this.asOfDate) {
            NGBatchPropertyContext propertyContext = EDBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
            asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
            Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
        }

        if (null == this.jobName) {
            jobName = getJobContext().getJobName();
            Validate.notNull(jobName, "The 'jobName' is null");
        }


        return closuresBO.processRecord(muBatchManagerInput, this.asOfDate, this.jobName);



    }

}
