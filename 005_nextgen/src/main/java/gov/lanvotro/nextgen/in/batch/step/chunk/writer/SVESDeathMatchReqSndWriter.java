/*
 * Database side of the SVES death-match send, which passes each chunk of output records to the
 * business object's write. Before the write it stores the as-of date parameter and the job name in
 * fields. The catch block uses those fields to file an exception record when the write fails with
 * a runtime or validation error. Those two failures are logged and swallowed, so the chunk counts
 * as written; other exceptions propagate.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.SVESDeathMatchSndBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.SVESDeathMatchDlyReqSndOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@Named
public class SVESDeathMatchReqSndWriter extends AbstractNGBatchDatabaseWriter<SVESDeathMatchDlyReqSndOutput> {

	/**
	 * Filled at the start of each writeRecords call and read by its catch block; between calls
	 * they keep the last chunk's values.
	 */
	private Timestamp asOfDate;
	private String jobName;

	@Inject
	private SVESDeathMatchSndBO sVESDeathMatchBO;

	@Override
	public void writeRecords(List<SVESDeathMatchDlyReqSndOutput> sVESDeathMatchOutputList) throws GenericBatchException {
		try {
			NGBatchPropertyContext batchPropertyContext = NGBatchJobUtil
					.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

			this.asOfDate = (Timestamp) batchPropertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			this.jobName = getJobContext().getJobName();
			sVESDeathMatchBO.write(sVESDeathMatchOutputList);

		} catch (GenericRunTimeException | GenericValidationException e) {
			FwLogger4J.getInstance().log("exception", 4, "errors", e);
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), this.getClass().getName(), "TECH002",
					"Error while writing records ", e.getMessage(), jobName, "BODY", 0, false);
		}
	}

}
