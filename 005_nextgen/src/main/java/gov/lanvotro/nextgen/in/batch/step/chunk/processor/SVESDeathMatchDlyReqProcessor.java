/*
 * Chunk processor that hands each input record, with job-derived IDs and timing values, to the
 * injected SVESDeathMatchSndBO and returns the BO's result as the item for the writer. Before the
 * call it reads the job summary from FWJobPartitionsSummaryContext under the job name, and
 * afterwards it writes the summary back under the same key, so counts the BO records on it stay
 * with that job's shared summary. Exceptions are not caught here and pass to the batch runtime.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.SVESDeathMatchSndBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.SVESDeathMatchDlyReqSndInput;
import gov.lanvotro.nextgen.in.batch.vo.SVESDeathMatchDlyReqSndOutput;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

public class SVESDeathMatchDlyReqProcessor
        extends
        AbstractNGBatchProcessor<SVESDeathMatchDlyReqSndInput, SVESDeathMatchDlyReqSndOutput>
        implements ItemProcessor {

    @Inject
    private SVESDeathMatchSndBO sVESDeathMatchBO;

    @Override
    public SVESDeathMatchDlyReqSndOutput processRecord(
            SVESDeathMatchDlyReqSndInput sVESDeathMatchInput) throws Exception {

        SVESDeathMatchDlyReqSndOutput sVESDeathMatchSndOutput= null;
        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
                getJobContext().getProperties(), getStepContext()
                .getProperties());

        INUtility inUtil = new INUtility();
        String jobID = getJobContext().getJobName();
        // The user ID is the job name run through INUtility.removeCharacter with "-", while the
        // job ID keeps the raw name.
        String userID = inUtil.removeCharacter(getJobContext().getJobName(), "-");
        Timestamp asOfDate = (Timestamp) propertyContext
                .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        // asOfDate comes from the job parameters, but asOfDateTSNow is the clock time when this
        // record is processed, so each record gets its own value.
        Timestamp asOfDateTSNow = INUtility.getTimestampNow();
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());

        sVESDeathMatchSndOutput= sVESDeathMatchBO.processRecord(sVESDeathMatchInput,userID,
                jobID, asOfDate, asOfDateTSNow, getJobContext(), getStepContext(), nGBatchJobSummaryVo);

        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(),nGBatchJobSummaryVo);

        return sVESDeathMatchSndOutput;
    }

}
