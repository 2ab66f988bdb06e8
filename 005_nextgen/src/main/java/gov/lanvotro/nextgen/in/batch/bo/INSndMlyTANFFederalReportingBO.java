/*
 * Declares the steps of a monthly TANF federal reporting batch. validateAndSetReportingMonth reads
 * the reporting month from the property context. getFirstMonth and getSecondMonth derive the one
 * or two reporting-period months as Strings. Those strings, with the number of periods, select
 * individuals and InTanfAdultRptCargo, and processRecord builds one output per Long key.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultRptCargo;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyTANFFederalReportingOutput;

import java.util.List;

import javax.batch.runtime.context.JobContext;

public interface INSndMlyTANFFederalReportingBO {
	

	/**
	 * The period count and both months are Strings, so any numeric handling happens inside the
	 * implementation.
	 */
	public List<Long> getListFromTanfAdult(String noOfRepoPeriods, String repoPeriodMonth1, String repoPeriodMonth2) throws FrameworkException ,ApplicationException;
	public List<InTanfAdultRptCargo> getInTanfAdultRptCargoMap(int fiscalYear,long reportType,String repoPeriodMonth1, String repoPeriodMonth2,String jobType,String noOfRepoPeriods,String reportingMonth) throws FrameworkException ,ApplicationException ;
	/**
	 * Declares the broad checked Exception.
	 */
	public INSndMlyTANFFederalReportingOutput processRecord( Long key, String repoPeriodMonth1, String repoPeriodMonth2, String noOfRepoPeriods) throws Exception;
	public List<Long> getListIndvsFromTanfAdult(int fiscalYear,long reportType,String repoPeriodMonth1, String repoPeriodMonth2,String jobType,String noOfRepoPeriods,String reportingMonth) throws FrameworkException ,ApplicationException ;
	/**
	 * Returns a boxed Integer, which throws a NullPointerException if a null result is unboxed.
	 */
	public Integer validateAndSetReportingMonth(NGBatchPropertyContext propertyContext);
	public String getFirstMonth(String reportingMonth);
	/**
	 * Takes the first month alongside the reporting month, so the result of getFirstMonth can be
	 * fed straight into it.
	 */
	public String getSecondMonth(String firstMonth, String reportingMonth);
	public NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext jobContext);

}
