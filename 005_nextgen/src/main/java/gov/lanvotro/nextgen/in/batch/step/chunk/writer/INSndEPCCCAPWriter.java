/*
 * Database child writer for CCAP enrolment that passes each chunk, with the job and step contexts,
 * to the enrolment business object's CCAP write. Runtime and validation failures are not rethrown.
 * An exception record is logged and writeRecords returns normally.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.in.batch.bo.INSndEPCEnrolmentBO;
import gov.lanvotro.nextgen.in.batch.vo.InSndEPCOutput;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class INSndEPCCCAPWriter extends AbstractNGBatchDatabaseWriter<InSndEPCOutput> {

	@Inject
	INSndEPCEnrolmentBO inSndBO;

	public INSndEPCCCAPWriter() {
		super();
	}
	
	/**
	 * To call from INSndEPCCCAPEnrolmentCompositeWriter
	 */
	public INSndEPCCCAPWriter(INSndEPCEnrolmentBO inSndBO) {
		this.inSndBO = inSndBO;
	}
	
	@Override
	public void writeRecords(List<InSndEPCOutput> convertedList) throws GenericBatchException {
		try {
			inSndBO.writeCCAPRecords(convertedList, getJobContext(), getStepContext());
		} catch (GenericRunTimeException | GenericValidationException e) {
			// Logs the current time, the current job and step execution ids and this writer's
			// name, with the message marking the records as skipped. Because nothing is rethrown,
			// the step carries on after this chunk.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), new Timestamp((new Date()).getTime()), getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "INSndEPCCCAPWriter", "",
					"unable to write data to database", "Record skipped", getJobContext().getJobName(),
					"BODY", 0, true);
		}
		
	}
}
