/*
 * Passes each list given to writeRecords to the injected BO as a whole, so every batch of outputs
 * is written in a single BO call.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.writer;

import gov.lanvotro.nextgen.al.batch.bo.AlCloseAppBO;
import gov.lanvotro.nextgen.al.batch.vo.AlCloseApplicationOutput;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;

import java.util.List;

import javax.inject.Inject;

/**
 * Writes the close application output records through AlCloseAppBO.
 */
public class AlCloseApplicationWriter extends AbstractNGBatchDatabaseWriter<AlCloseApplicationOutput> {
	/**
	 * Public and field-injected, so the container must supply it before writeRecords runs.
	 */
	@Inject
	public AlCloseAppBO alCloseAppBO;

	@Override
	public void writeRecords(List<AlCloseApplicationOutput> items) throws Exception {
		alCloseAppBO.write(items);

	}

}
