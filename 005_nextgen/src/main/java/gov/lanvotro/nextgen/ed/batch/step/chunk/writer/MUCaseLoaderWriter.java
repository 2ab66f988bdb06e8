/*
 * Hands each chunk of MUCaseLoaderOutput items, in one call, to the injected MUCaseLoaderBO.
 */
package gov.lanvotro.nextgen.ed.batch.step.chunk.writer;

import gov.lanvotro.nextgen.ed.batch.bo.MUCaseLoaderBO;
import gov.lanvotro.nextgen.ed.batch.step.vo.MUCaseLoaderOutput;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;

import java.util.List;

import javax.inject.Inject;

/**
 * Writes each chunk of staging rows and queued triggers through MUCaseLoaderBO.writeRecords.
 */
public class MUCaseLoaderWriter extends AbstractNGBatchDatabaseWriter<MUCaseLoaderOutput>
{
	/**
	 * Set by injection; the class never assigns it.
	 */
	@Inject
	private MUCaseLoaderBO muCaseLoaderBO;

	@Override
	public void writeRecords(final List<MUCaseLoaderOutput> outputs) throws Exception
	{
		// Unlike the other two writers, this one calls writeRecords (plural) on its BO, and
		// exceptions pass through uncaught.
		muCaseLoaderBO.writeRecords(outputs);
	}
}
