/*
 * Builds one TANF federal reporting output per individual id. It reads the reporting month through
 * the business object and derives two month values from the month's last two digits. It then hands
 * the id, both months and the reporting month to the business object's processRecord. A failure in
 * those business calls is counted in the job summary and written as an exception record with fixed
 * code text, and null is returned for the item.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyTANFFederalReportingBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyTANFFederalReportingOutput;

import java.sql.Timestamp;

import javax.inject.Inject;

public class INSndMlyTANFFederalReportingProcessor extends AbstractNGBatchProcessor<Long, INSndMlyTANFFederalReportingOutput> {
	
	@Inject
	INSndMlyTANFFederalReportingBO iNSndMlyTANFFederalReportingBO;
	
	private Integer reportingMonth;
	@Override
	public INSndMlyTANFFederalReportingOutput processRecord(Long indv) throws GenericBatchException {
		INSndMlyTANFFederalReportingOutput outputRec =null;
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
		// Re-read and stored on each item, so the field always holds the month of the latest call.
		reportingMonth=iNSndMlyTANFFederalReportingBO.validateAndSetReportingMonth(propertyContext);
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		NGBatchJobSummaryVo summaryVo = iNSndMlyTANFFederalReportingBO.getNGBatchJobSummaryVo(getJobContext());
		String jobID = getJobContext().getJobName();
		String repMonth=null;
		String firstMonth=null;
		String secondMonth=null;
		String givenMonth=null;
		if(reportingMonth!=null){
			repMonth = String.valueOf(reportingMonth);
		}
		if(null!=repMonth){
			// Takes the last two characters; for example, 202405 gives "05". A value with fewer
			// than two digits would throw here, outside the try.
			givenMonth = repMonth.substring(repMonth.length()-2,repMonth.length());
		}
		try {
			firstMonth=iNSndMlyTANFFederalReportingBO.getFirstMonth(givenMonth);
			secondMonth=iNSndMlyTANFFederalReportingBO.getSecondMonth(firstMonth, givenMonth);
			// With a null reportingMonth, givenMonth stays null and the string passed here is
			// "null".
			outputRec = iNSndMlyTANFFederalReportingBO.processRecord(indv,firstMonth,secondMonth,String.valueOf(reportingMonth));
		} catch (Exception e) {
			summaryVo.updateCountMap("Number of Exceptions Written in RE998010 & RE991410");
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "INSndMlyTANFFederalReportingProcessor", "Error while processing indv", "Error while processing INSndMlyTANFFederalReportingProcessor", e.getMessage(),
					jobID.replaceAll("-", ""),"BODY",0,false);
		}
		return outputRec;
	}

}
