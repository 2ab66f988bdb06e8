package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSnd40QuartersToSSABO;
import gov.lanvotro.nextgen.in.batch.vo.INSnd40QuartersToSSAOutput;

import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

/**
 * The Class INSnd40QuartersToSSAWriter
 *
 *
 */

public class INSnd40QuartersToSSAWriter extends AbstractNGBatchDatabaseWriter<INSnd40QuartersToSSAOutput> {

	/**
	 * INSnd40QuartersToSSABO Bean
	 */
	@Inject
	INSnd40QuartersToSSABO inSndBO;

	/** The job context. */
	@Inject
	private JobContext jobContext;

	/**
	 * jobContext is injected by the container, or set by the two-argument constructor.
	 */
	public INSnd40QuartersToSSAWriter() {
		super();
	}

	/**
	 * Instantiates a new INSnd quarters to SSA writer.
	 *
	 * @param inSndBO
	 *            the bo
	 * @param jobContext
	 *            the job context
	 */
	public INSnd40QuartersToSSAWriter(INSnd40QuartersToSSABO inSndBO, JobContext jobContext) {
		// The composite writer passes its own job context, which writeRecords uses for the job
		// name.
		this.inSndBO = inSndBO;
		this.jobContext = jobContext;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.priritra.common.batch.AbstractDatabaseWriter#writeRecords(
	 * java.util.List)
	 */
	@Override
	public void writeRecords(List<INSnd40QuartersToSSAOutput> convertedList) throws Exception {
		// The summary is read by job name and handed to the BO. It is neither created nor stored
		// back here.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(jobContext.getJobName());
		inSndBO.write(convertedList, nGBatchJobSummaryVo);
	}
}
