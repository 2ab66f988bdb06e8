/*
 * Passes each whole chunk of MUBatchManagerOutput items to the injected MUBatchManagerBO in a
 * single call, with no filtering or reordering.
 */
package gov.lanvotro.nextgen.ed.batch.step.chunk.writer;

import gov.lanvotro.nextgen.ed.batch.bo.MUBatchManagerBO;
import gov.lanvotro.nextgen.ed.batch.step.vo.MUBatchManagerOutput;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;

import java.util.List;

import javax.inject.Inject;

/**
 * Writes each chunk of processed cases (their triggers and staging rows) through
 * MUBatchManagerBO.writeRecord.
 */
public class MUBatchManagerWriter extends AbstractNGBatchDatabaseWriter<MUBatchManagerOutput>
{
	/**
	 * Filled by injection before writeRecords is called; the class never sets it itself.
	 */
	@Inject
	private MUBatchManagerBO muBatchManagerBO;

	@Override
	public void writeRecords(final List<MUBatchManagerOutput> outputs) throws Exception
	{
		// The list goes over in the order it holds its items, and any exception the BO throws
		// propagates out unchanged.
		muBatchManagerBO.writeRecord(outputs);
	}
}
