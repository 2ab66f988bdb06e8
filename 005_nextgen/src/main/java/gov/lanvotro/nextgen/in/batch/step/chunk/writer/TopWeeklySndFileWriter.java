/*
 * Writes each chunk of TOP weekly send output through TopWeeklySndBO. A failure is recorded as an
 * exception record with an empty exception code and a fixed description, and it is not rethrown,
 * so the step continues.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.TopWeeklySndBO;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklySndOutput;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

/**
 * 
 * TopWeeklySndFileWriter This class is used for writing the TOP Weekly outbound
 * file
 *
 */
public class TopWeeklySndFileWriter extends AbstractNGBatchDatabaseWriter<TopWeeklySndOutput> {

	/**
	 * Not injected; only the one-argument constructor sets it.
	 */
	private TopWeeklySndBO sndBO;
	
	public TopWeeklySndFileWriter() { }
	
	public TopWeeklySndFileWriter(TopWeeklySndBO sndBO) {
		this.sndBO = sndBO;
	}

	@Override
	public void writeRecords(List<TopWeeklySndOutput> outputList) throws Exception {
		try {
			sndBO.write(outputList);
		} catch (Exception e) {
			// Unlike the other writers, this passes the job name unchanged instead of removing its
			// hyphens.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
					new Timestamp(new Date().getTime()), getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "TopWeeklySndFileWriter", "",
					"Error in writeRecords()",
					e.getMessage(), getJobContext().getJobName(), "BODY", 0, false);
		}
	}

}
