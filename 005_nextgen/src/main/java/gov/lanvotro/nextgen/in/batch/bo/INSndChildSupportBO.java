package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.in.batch.vo.InSndChildSupportOutput;

import java.sql.Timestamp;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * Declares building one output from the run time and contexts and then storing it twice: once to a
 * file at a temporary location and once to the database.
 */
public interface INSndChildSupportBO {

	/**
	 * Takes no input record and declares no checked exceptions, so failures here must be
	 * unchecked.
	 */
	InSndChildSupportOutput processRecord(Timestamp jobRunDateTime, JobContext jobContext, StepContext stepContext);

	void writeFile(InSndChildSupportOutput inSndChildSupportOutput,
			String temporaryFileLocation, Timestamp jobRunDateTime, JobContext jobContext, StepContext stepContext);

	void writeDatabase(InSndChildSupportOutput inSndChildSupportOutput,
			Timestamp jobRunDateTime, JobContext jobContext, StepContext stepContext);

}
