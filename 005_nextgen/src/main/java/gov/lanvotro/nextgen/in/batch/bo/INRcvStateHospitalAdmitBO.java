/*
 * Declares processing for state hospital admit records. processItem turns one
 * InRcvStateHospitalAdmitRecordInput into an InRcvStateHospitalAdmitRecordOutput, given an
 * execution date and an e-mail id. write stores a list of those outputs along with the job
 * summary. deleteAllRecords takes no arguments, so nothing it clears is narrowed by date, job or
 * record.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvStateHospitalAdmitRecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvStateHospitalAdmitRecordOutput;
import gov.lanvotro.nextgen.in.batch.exception.INBatchException;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INRcvStateHospitalAdmitBO {
	/**
	 * Gets the execution date and e-mail id from the caller instead of the batch contexts, so
	 * every item in a run can share one value of each.
	 */
	InRcvStateHospitalAdmitRecordOutput processItem(InRcvStateHospitalAdmitRecordInput item,NGBatchJobSummaryVo jobSummaryVo,Timestamp cpExecutionDate,String emailId,JobContext jobContext, StepContext stepContext) throws Exception;
	void write(List<InRcvStateHospitalAdmitRecordOutput> items, NGBatchJobSummaryVo jobSummaryVo) throws INBatchException,GenericRunTimeException,Exception;
	/**
	 * Is the only method here that declares SQLException, so callers see raw database errors as
	 * well as the framework exceptions.
	 */
	void deleteAllRecords() throws FrameworkException,SQLException, ApplicationException;
}
