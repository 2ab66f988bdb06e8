/*
 * Declares the steps of a provider reporting job. Provider ids or tax numbers are listed first.
 * Provider cargo is then fetched and turned into InSendBRec rows, which writeFiscalRecords stores.
 * Report, error-file, file-count and PDF-manipulation methods follow, with deletion methods for
 * clearing earlier data. Nearly every step takes the job id or execution time plus the batch
 * contexts, and most report failures as GenericBatchException.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.vo.InSendBRec;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INSend1099BO {
	/**
	 * Takes the execution time and job id, so the drafts it clears can be tied to one run.
	 */
	void deleteAllDrafs(Timestamp executionDateTime, String jobId,JobContext jobContext, StepContext stepContext) throws GenericBatchException;

	void writeFiscalRecords(List<InSendBRec> recPojoList, String jobId,Timestamp executionDateTime, JobContext jobContext,
			StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws GenericBatchException;

	/**
	 * Returns an array of cargo for one provider id, provider type and tax year, all passed as
	 * long.
	 */
	PmCcapProvidersCargo[] getCCAPProviders(long providerid, Timestamp executionDateTime, long providerType, long taxYear) throws FrameworkException, ApplicationException;

	/**
	 * Receives the reportable amount as a String, so the caller formats it and the record carries
	 * that text.
	 */
	InSendBRec processCCAPProviders(PmCcapProvidersCargo providerData, Timestamp executionDateTime,
			String jobId,NGBatchJobSummaryVo summaryVo,String taxReportableAmountAsString,JobContext jobContext, StepContext stepContext) throws FrameworkException, ApplicationException;

	/**
	 * Is an overload that takes only the execution time and returns provider ids as longs instead
	 * of cargo.
	 */
	List<Long> getCCAPProviders(Timestamp executionDateTime)throws FrameworkException, ApplicationException;

	/**
	 * Takes the tax year as a String, while deleteFiscalSendDataForTaxYr takes an int and
	 * getCCAPProviders a long. Callers convert between these forms.
	 */
	void generatePDFReport(String jobId,String taxYear,JobContext jobContext, StepContext stepContext,Timestamp executionDateTime,NGBatchJobSummaryVo summaryVo) throws GenericBatchException;

	void generateErrorFile(String jobId,JobContext jobContext,StepContext stepContext, Timestamp executionDateTime) throws GenericBatchException;

	/**
	 * Takes the tax year as an int together with the acting user id.
	 */
	void deleteFiscalSendDataForTaxYr(int taxYear, String userId,Timestamp executionDateTime,JobContext jobContext, StepContext stepContext) throws GenericBatchException;

	/**
	 * Has the same parameters as generatePDFReport; the two differ only by name.
	 */
	void generatePDFReportForAllProviders(String jobId,String taxYr,JobContext jobContext,StepContext stepContext,Timestamp executionDateTime,NGBatchJobSummaryVo summaryVo) throws GenericBatchException;

	/**
	 * Takes a status code and tax year string along with the summary, so it records a file-count
	 * outcome for that year.
	 */
	void updateFileCountDetails(JobContext jobContext,String taxYear,String statusCode,NGBatchJobSummaryVo summaryVo,StepContext stepContext,Timestamp executionDateTime)throws GenericBatchException ;

	void manipulatePdf(String jobId,String fileName, JobContext jobContext,StepContext stepContext, Timestamp executionDateTime) throws GenericBatchException;

	List<Long> getCCAPTinNums(Timestamp executionDateTime)throws FrameworkException, ApplicationException;

	/**
	 * Lets the steps log a failure with the method name, file name and a custom message, and is
	 * itself declared to throw GenericBatchException.
	 */
	void logException(String jobId,String methodName,String fileName, String customMessage,  Timestamp systemDateTime,
			JobContext jobContext, StepContext stepContext)	throws GenericBatchException;
}
