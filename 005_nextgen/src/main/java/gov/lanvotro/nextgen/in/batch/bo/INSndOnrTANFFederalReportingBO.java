/*
 * Declares the steps of an on-request TANF federal reporting batch. It has the same
 * reporting-month helpers, individual selection and per-key processRecord as the monthly interface
 * but no cargo-map method. The reporting month is validated from the property context and split
 * into first and second months as Strings. Those Strings select the Long keys that processRecord
 * turns into outputs.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.vo.INSndOnrTANFFederalReportingOutput;

import java.util.List;

import javax.batch.runtime.context.JobContext;

public interface INSndOnrTANFFederalReportingBO {
	

	public List<Long> getListFromTanfAdult(String noOfRepoPeriods, String repoPeriodMonth1, String repoPeriodMonth2) throws FrameworkException ,ApplicationException;
	/**
	 * Declares the broad checked Exception, so callers must handle every checked failure.
	 */
	public INSndOnrTANFFederalReportingOutput processRecord( Long key, String repoPeriodMonth1, String repoPeriodMonth2, String noOfRepoPeriods) throws Exception;
	public List<Long> getListIndvsFromTanfAdult(int fiscalYear,long reportType,String repoPeriodMonth1, String repoPeriodMonth2,String jobType,String noOfRepoPeriods,String reportingMonth) throws FrameworkException ,ApplicationException ;
	/**
	 * Returns a boxed Integer, which throws a NullPointerException if a null result is unboxed.
	 */
	public Integer validateAndSetReportingMonth(NGBatchPropertyContext propertyContext);
	public String getFirstMonth(String reportingMonth);
	public String getSecondMonth(String firstMonth, String reportingMonth);
	/**
	 * Derives the summary from the job context alone.
	 */
	public NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext jobContext);

}
