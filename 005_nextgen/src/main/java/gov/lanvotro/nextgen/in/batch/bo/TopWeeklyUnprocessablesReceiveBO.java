/*
 * Declares the business operations for a batch step that receives weekly unprocessable records:
 * turning one parsed record, or one input object, into output objects stamped with an as-of
 * timestamp, and writing a list of outputs to a spreadsheet file.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklyUnprocessablesReceiveRec;
import gov.lanvotro.nextgen.in.batch.vo.InTopWeeklyUnprocessablesReceiveInput;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklyUnprocessablesReceiveOutput;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

@Named
public interface TopWeeklyUnprocessablesReceiveBO {

	TopWeeklyUnprocessablesReceiveOutput createOutputObject(TopWeeklyUnprocessablesReceiveRec topWeeklyUnprocessablesReceiveRec, Timestamp asOfDate) throws FrameworkException, ApplicationException, Exception;

	/**
	 * Outputs come back grouped under a job summary, the same type the Excel writer takes
	 * alongside each list.
	 */
	public Map<NGBatchJobSummaryVo, List<TopWeeklyUnprocessablesReceiveOutput>> createOutputObject(InTopWeeklyUnprocessablesReceiveInput inTopWeeklyUnprocessablesReceiveInput, Timestamp asOfDate, JobContext jobContext, StepContext stepContext) throws GenericBatchException;

	void writeToExcel(List<TopWeeklyUnprocessablesReceiveOutput> items ,String finalFileName,Timestamp asOfDate, JobContext jobContext, StepContext stepContext,NGBatchJobSummaryVo jobSummaryVo) throws IOException, GenericBatchException;
}
