/*
 * For each individual id, reads the reporting month and derives the first and second month from
 * its last two digits. It then asks the business object for the output record, as the monthly TANF
 * processor does. On failure it counts the exception in the job summary and writes an exception
 * record whose code and description come from the reference key IN-TFACF-ONR-4, then returns null.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INSndOnrTANFFederalReportingBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INSndOnrTANFFederalReportingOutput;

import java.sql.Timestamp;

import javax.inject.Inject;

public class INSndOnrTANFFederalReportingProcessor extends AbstractNGBatchProcessor<Long, INSndOnrTANFFederalReportingOutput> {
	
	@Inject
	INSndOnrTANFFederalReportingBO iNSndOnrTANFFederalReportingBO;
	
	private Integer reportingMonth;
	@Override
	public INSndOnrTANFFederalReportingOutput processRecord(Long indv) throws GenericBatchException {
		INSndOnrTANFFederalReportingOutput outputRec = null;
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
				getJobContext().getProperties(), getStepContext().getProperties());
		// Replaced on every call; the field is set and read only within this method.
		reportingMonth = iNSndOnrTANFFederalReportingBO.validateAndSetReportingMonth(propertyContext);
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		NGBatchJobSummaryVo summaryVo = iNSndOnrTANFFederalReportingBO.getNGBatchJobSummaryVo(getJobContext());
		String jobID = getJobContext().getJobName();
		String repMonth = null;
		String firstMonth = null;
		String secondMonth = null;
		String givenMonth = null;
		if (reportingMonth != null) {
			repMonth = String.valueOf(reportingMonth);
		}
		if (null != repMonth) {
			// Example: a reporting month of 202411 yields givenMonth "11"; a value with fewer than
			// two digits throws here, before the try.
			givenMonth = repMonth.substring(repMonth.length() - 2, repMonth.length());
		}
		try {
			firstMonth = iNSndOnrTANFFederalReportingBO.getFirstMonth(givenMonth);
			secondMonth = iNSndOnrTANFFederalReportingBO.getSecondMonth(firstMonth, givenMonth);
			outputRec = iNSndOnrTANFFederalReportingBO.processRecord(indv, firstMonth, secondMonth,String.valueOf(reportingMonth));
			} catch (Exception e) {
				summaryVo.updateCountMap("Number of Exceptions Written in RE998010 & RE991410");
				// The reference lookups run inside the catch, so an exception from them escapes
				// this handler and no exception record is written for the item.
				NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, getJobContext().getExecutionId(),
						getStepContext().getStepExecutionId(), "INSndMlyTANFFederalReportingProcessor",
						INUtility.getExceptionCode("IN-TFACF-ONR-4"), INUtility.getExceptionDescription("IN-TFACF-ONR-4"), e.getMessage(),
						jobID.replaceAll("-", ""), "BODY", 0, false);
			}
		return outputRec;
	}

}
