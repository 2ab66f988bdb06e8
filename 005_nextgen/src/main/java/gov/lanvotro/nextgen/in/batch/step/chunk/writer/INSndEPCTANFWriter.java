/*
 * Database child writer for TANF enrolment that forwards each chunk to the business object's TANF
 * write. Runtime and validation failures are logged as an exception record and swallowed, so
 * writeRecords returns normally.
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

public class INSndEPCTANFWriter extends AbstractNGBatchDatabaseWriter<InSndEPCOutput>{

	@Inject
	INSndEPCEnrolmentBO inSndBO;

	public INSndEPCTANFWriter() {
		super();
	}

	/**
	 * To call from INSndEPCTANFEnrolmentCompositeWriter
	 */
	public INSndEPCTANFWriter(INSndEPCEnrolmentBO inSndBO) {
		this.inSndBO = inSndBO;
	}

	@Override
	public void writeRecords(List<InSndEPCOutput> convertedList) throws GenericBatchException {
		try {
			// Unlike the CCAP path, no job or step context is passed, so the business object works
			// from the list alone.
			inSndBO.writeTANFRecords(convertedList);
		} catch (GenericRunTimeException | GenericValidationException e) {
			// Records the job, the current time and the execution and step ids with a
			// skipped-record message. Nothing is rethrown, so the chunk is not failed.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), new Timestamp((new Date()).getTime()), getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "InSndEPTANFPartitioner", "",
					"unable to write data to database", "Record skipped", getJobContext().getJobName(),
					"BODY", 0, true);
		}

	}
}
