package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INRcvMlyIRSUFOResBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvMlyIRSUFOResOutput;

import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Inject;

/**
 * The Class INRcvMlyIRSUFOResWriter.
 */
public class INRcvMlyIRSUFOResWriter extends AbstractNGBatchDatabaseWriter<INRcvMlyIRSUFOResOutput> {

	/** The step context. */
	private StepContext stepContext;

	/** The context. */
	private JobContext context;

	/** The bo. */
	@Inject
	INRcvMlyIRSUFOResBO ufoResBO;

	/**
	 * Sets the BO and the contexts directly, so this writer works without injection when the
	 * composite writer creates it.
	 */
	public INRcvMlyIRSUFOResWriter(INRcvMlyIRSUFOResBO ufoResBO, JobContext context, StepContext stepContext) {
		this.ufoResBO = ufoResBO;
		this.context = context;
		this.stepContext = stepContext;
	}

	/**
	 * Reads the summary shared under the job name, lets the BO update it, then stores it back
	 * under the same name. This way the next chunk keeps adding to the same counts.
	 */
	@Override
	public void writeRecords(List<INRcvMlyIRSUFOResOutput> iNRcvMlyIRSUFOResOutputList) throws Exception {
		// get summary report
		NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(context);
		// invoke BO layer
		ufoResBO.write(iNRcvMlyIRSUFOResOutputList, nGBatchJobSummaryVo, context, stepContext);
		// put the summary report with jobName into the map
		FWJobPartitionsSummaryContext.putSummary(context.getJobName(), nGBatchJobSummaryVo);
	}

	/**
	 * Gets the NG batch job summary vo.
	 *
	 * @param context
	 *            the context
	 * @return the NG batch job summary vo
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		// If no summary is stored yet, a fresh one is created. It is stored only after the BO
		// write.
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		NGBatchJobSummaryVo nGBatchJobSummaryVo = null;
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

}
