/*
 * Hands each chunk of EDACAClosuresOutput items to the injected EDACAClosuresBO in one call,
 * unchanged and unfiltered.
 */
package gov.lanvotro.nextgen.ed.batch.step.chunk.writer;

import gov.lanvotro.nextgen.ed.batch.bo.EDACAClosuresBO;
import gov.lanvotro.nextgen.ed.batch.step.vo.EDACAClosuresOutput;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;

import java.util.List;

import javax.inject.Inject;

/**
 * Writes each chunk of MA003 mass change triggers through EDACAClosuresBO.writeRecord.
 */
public class EDACAClosuresWriter extends AbstractNGBatchDatabaseWriter<EDACAClosuresOutput>
{
	/**
	 * Filled by the container's injection before writeRecords runs; the class never assigns it.
	 */
	@Inject
	private EDACAClosuresBO closuresBO;

	@Override
	public void writeRecords(final List<EDACAClosuresOutput> outputs) throws Exception
	{
		// Nothing is caught here, so any exception from the BO leaves writeRecords as thrown.
		closuresBO.writeRecord(outputs);
	}
}
