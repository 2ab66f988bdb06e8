package gov.lanvotro.nextgen.bv.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;

/**
 * BV - Generic Pre Processing Batchlet to initialize NGBatchJobSummaryVo from
 * any BV batch to be put in job/step transient context
 * 
 */
public class BvGenericPreProcessingBatchlet extends AbstractBatchStepComponent implements
    Batchlet {



  @Override
  public String process() throws Exception {
    // Reuses a summary already registered under this job name; otherwise starts a new, empty one.
    NGBatchJobSummaryVo nGBatchJobSummaryVo = this.getNGBatchJobSummaryVo(this.getJobContext());
    /*
     * Overwrite the existing transient user data
     */
    FWJobPartitionsSummaryContext.putSummary(this.getJobContext().getJobName(),
        nGBatchJobSummaryVo);
    // The same object is stored both in the partition summary context and as transient data.
    // Post-processing can then find it by either route, and counts added through one are seen
    // through the other.
    this.getJobContext().setTransientUserData(nGBatchJobSummaryVo);
    return BatchStatus.COMPLETED.toString();
  }

  @Override
  public void stop() throws Exception {

  }

  /**
   * Gets the NG batch job summary vo.
   *
   * @param context the context
   * @return the NG batch job summary vo
   */
  private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {

    NGBatchJobSummaryVo nGBatchJobSummaryVo;
    Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());

    if (null != contextUserData) {
      nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
    } else {
      nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
    }

    return nGBatchJobSummaryVo;
  }
}
