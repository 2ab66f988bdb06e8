/*
 * Persists each chunk of RedeterminationMAOutput records by handing the whole list to
 * RedeterminationMABO in a single writeRecord call.
 */
package gov.lanvotro.nextgen.rd.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.rd.batch.bo.RedeterminationMABO;
import gov.lanvotro.nextgen.rd.batch.step.vo.RedeterminationMAOutput;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is used to write a list of records to the database.
 * 
 */
public class RedeterminationMAWriter extends AbstractNGBatchDatabaseWriter<RedeterminationMAOutput>
{
	@Inject
	private RedeterminationMABO redeterminationMABO;

	@Override
	public void writeRecords(final List<RedeterminationMAOutput> convertedList) throws Exception
	{
		// The list is passed on unchanged, and any exception from the BO propagates out of
		// writeRecords.
		redeterminationMABO.writeRecord(convertedList);
	}

}
