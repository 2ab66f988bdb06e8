/*
 * Chunk processor for the weekly TOP send step. For each record it resolves the job's property
 * context, job name, as-of timestamp and the current time, then returns null without calling the
 * injected TopWeeklySndBO. Under JSR 352 a null result means no item from this processor reaches
 * the writer.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.TopWeeklySndBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklySndInput;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklySndOutput;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

public class TopWeeklySndProcessor extends AbstractNGBatchProcessor<TopWeeklySndInput,TopWeeklySndOutput> implements ItemProcessor {

    @Inject
    private TopWeeklySndBO sndBO;

    @Override
    public TopWeeklySndOutput processRecord(TopWeeklySndInput topWeeklySndInput) throws Exception {
        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
                getJobContext().getProperties(), getStepContext()
                .getProperties());

        // This variable is never assigned another value, so the null it starts with is the
        // method's result.
        TopWeeklySndOutput topWeeklySndOutput = null;
        String jobID = getJobContext().getJobName();
        getJobContext().getJobName();

        Timestamp asOfDate = (Timestamp) propertyContext
                .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        Timestamp asOfDateTSNow = INUtility.getTimestampNow();

        return topWeeklySndOutput;
    }
 }
