/*
 * Writes the unprocessables Excel report from the summary-to-records map that the preceding step
 * leaves in the job's transient user data, then replaces that data with the filled summary object.
 * process pulls one summary and one record list out of the map, sets a summary title property and
 * calls the business object's writeToExcel. A missing record list, or an IO or batch failure
 * during writing, is noted in the summary's count map, and a failure also adds an exception
 * record. The step still returns COMPLETED in these cases.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.TopWeeklyUnprocessablesReceiveBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklyUnprocessablesReceiveOutput;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InTopUnprocessablesReceiveWriterBatchlet extends AbstractBatchStepComponent implements Batchlet  {

	@Inject
	private TopWeeklyUnprocessablesReceiveBO topWeeklyUnprocessablesReceiveBO;
	
	private static final Logger LOGGER = LoggerFactory.getLogger(InTopUnprocessablesReceiveWriterBatchlet.class);
	
	String fileName;
	Timestamp asOfDate;

	@Override
	public String process() throws GenericBatchException {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
		Object records = getJobContext().getTransientUserData();
		// Stays this fresh summary when the map has no entries, so the setters below still have an
		// object to fill.
		NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
		
		fileName = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		asOfDate = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		String reportFilePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE);
		List<TopWeeklyUnprocessablesReceiveOutput> dataObject = null;
		
		// The processor step stores the summary and its records as the last entry of this map
		Map<NGBatchJobSummaryVo, List<TopWeeklyUnprocessablesReceiveOutput>> inputMap = (Map<NGBatchJobSummaryVo, List<TopWeeklyUnprocessablesReceiveOutput>>) records;
		// Each loop keeps its last element; with the single entry the processor stores, key and
		// list belong together, and with more entries they pair only if keySet and values iterate
		// in the same order.
		Set<NGBatchJobSummaryVo> summaryVoSet = inputMap.keySet();
		for (NGBatchJobSummaryVo tempSummaryVo : summaryVoSet) {
			summaryVo = tempSummaryVo;
		}
		Collection<List<TopWeeklyUnprocessablesReceiveOutput>> tempDataObject = inputMap.values();
		for (List<TopWeeklyUnprocessablesReceiveOutput> input : tempDataObject) {
			dataObject = input;
		}
		// The title uses the asOfDate job property string, not the Timestamp parameter, and is set
		// before writeToExcel runs.
		getJobContext().getProperties().setProperty("SUMMARY_TITLE", "Top Weekly Unprocessables Receive  "+getJobContext().getProperties().getProperty("asOfDate"));
		try{
			if(dataObject != null) {
				
				topWeeklyUnprocessablesReceiveBO.writeToExcel(dataObject, reportFilePath, asOfDate,getJobContext(),getStepContext(), summaryVo);
			}else {
				dataObject = new ArrayList<TopWeeklyUnprocessablesReceiveOutput>();
				
				topWeeklyUnprocessablesReceiveBO.writeToExcel(dataObject, reportFilePath, asOfDate,getJobContext(),getStepContext(), summaryVo);
				summaryVo.updateCountMap("Total number of technical errors");
				summaryVo.updateCountMap("No of matching records", Long.valueOf(0));
				LOGGER.error("Data object empty in InTopUnprocessablesReceiveWriterBatchlet");
			}
		}catch (IOException | GenericBatchException e) {
			// dataObject is non-null here because both branches assign it before writeToExcel, so
			// size() is the list length, 0 for the empty-list branch.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,getJobContext().getExecutionId(),getStepContext().getStepExecutionId(), "TopWeeklyUnprocessablesReceiveBOImpl",
					"TOP970", "Error while creating Excel to" + fileName, e.getMessage(),getJobContext().getJobName(),"BODY",0,false);
			summaryVo.updateCountMap("No of matching records", Long.valueOf(0));
			summaryVo.updateCountMap("Total number of technical errors");
			summaryVo.updateCountMap("Total number of records received by SPACES", dataObject.size());
		}
		
		// These fields are set on every path, including after a caught failure.
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		summaryVo.setTitle("Top Weekly Unprocessables Receive "+getJobContext().getProperties().getProperty("asOfDate") );
		// The summary replaces the record map as transient user data, so a later step sees an
		// NGBatchJobSummaryVo rather than the map.
		getJobContext().setTransientUserData(summaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

}
