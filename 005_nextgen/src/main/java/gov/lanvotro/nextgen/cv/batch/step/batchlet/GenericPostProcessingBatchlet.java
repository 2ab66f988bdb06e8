package gov.lanvotro.nextgen.cv.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.cv.batch.util.CvBatchUtil;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.controller.NonTransactionalBatchController;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.apache.commons.lang.Validate;

/**
 * Post-processing step that reads the summary counts collected for the job
 * and generates the LDS Pay Load / Conversion status report
 *
 */
public class GenericPostProcessingBatchlet extends AbstractBatchStepComponent
		implements Batchlet {

	private static ILog logger;
	/**
	 * Category that every log call in this class is written under.
	 */
	private static String LDS_PAY_LOAD_SERVICE = "LDS_PAY_LOAD_SERVICE";
	
	private static final String DATE_FORMAT = "MM/dd/yyyy";
	private static final String LDS_CON_JOB_NAME = "CV-LDCON-RUN"; 
	private Timestamp asOfDate;
	int individual=0;
	int success=0;
	int failure=0;
	int bareMinData=0;
	int secondaryData=0;
	/**
	 * Built once when the instance is created; generateReport replaces it before any use.
	 */
	private GenericBatchController batchController = getBatchController();
	/**
	 * Holds the counts registered under this job name by GenericPreProcessingBatchlet and updated
	 * by the processors.
	 */
	ConcurrentHashMap<String, Long> hms = null;

	/* (non-Javadoc)
	 * @see javax.batch.api.Batchlet#process()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public String process() throws Exception {
		
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// Validate throws before the try block, so a missing as-of date fails the step rather than
		// returning END.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		
		NGBatchJobSummaryVo summaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
		try {
			
			hms = (ConcurrentHashMap<String, Long>) summaryVo.getCountDetailMap();
			
			// Keys must match the ones GenericPreProcessingBatchlet writes exactly, including
			// "Bare Mininum". A missing key leaves the count at 0. Counts are Long values narrowed
			// with intValue, so anything above 2,147,483,647 wraps.
			if(hms.get("Total Individuals") != null)
			individual = hms.get("Total Individuals").intValue();
			if(hms.get("Success Count") != null)
			success = hms.get("Success Count").intValue();
			if(hms.get("Failure Count") != null)
			failure = hms.get("Failure Count").intValue();
			
			if(hms.get("Bare Mininum Failed Count") != null)
			bareMinData = hms.get("Bare Mininum Failed Count").intValue();
			if(hms.get("Secondary Data Failed Count") != null)
			secondaryData = hms.get("Secondary Data Failed Count").intValue();
			
			/* Generates the Report Always for Both Success and Failure Scenarios */
			generateReport();
			
		} catch (Exception e) {
			// Any failure while reading the counts or generating the report is logged and then
			// rethrown so the step fails.
			log(4, "CV : Exception occured in GenericPostProcessingBatchlet :: process method. Stopping the batch. " + e);
			throw e;
		}
		return BatchStatus.COMPLETED.toString();
		
	}

	/* (non-Javadoc)
	 * @see javax.batch.api.Batchlet#stop()
	 */
	@Override
	public void stop() throws Exception {
		
		
	}
	
	
	/**
	 * Method to generate generic report for the Process flow of LDS Pay Load File
	 *   
	 */
	private void generateReport() throws Exception {
		
		log(6, "CV : GenericPostProcessingBatchlet :: generateReport method is called.");
		
		String[] lineTypes;
		String[] lines;
		int size;
		int i;

		ArrayList<String> reportBodyLines = new ArrayList<String>();
		String reportFormat = null;
		String jobName = getJobContext().getJobName();
		// Recreated here so the caller thread recorded is the one running process.
		batchController = getBatchController(); 
		
		reportBodyLines.add("~~~~~~~~~~~~~~~~~~LDS PAY LOAD/CONVERSION STATUS~~~~~~~~~~~~~~~~~~");
		
		reportFormat = formatReportLine("Number of Cases Requested : ", String.valueOf(individual), batchController);
		reportBodyLines.add(reportFormat);
		
		reportFormat = formatReportLine("Number of Cases Successful : ", String.valueOf(success), batchController);
		reportBodyLines.add(reportFormat);

		reportFormat = formatReportLine("Number of Cases Failed : ", String.valueOf(failure), batchController);
		reportBodyLines.add(reportFormat);
		
		/* Conditional for Reading for Live conversion options */
		if (LDS_CON_JOB_NAME.equalsIgnoreCase(jobName)){
			reportFormat = formatReportLine("Number of Cases Bare Minimum Load Failed : ", String.valueOf(bareMinData), batchController);
			reportBodyLines.add(reportFormat);

			reportFormat = formatReportLine("Number of Cases Secondary Data Failed : ", String.valueOf(secondaryData), batchController);
			reportBodyLines.add(reportFormat);
		}

		size = reportBodyLines.size();
		lines = new String[reportBodyLines.size()];
		lineTypes = new String[reportBodyLines.size()];
		// The list always holds the banner and at least three count lines, so index 0 exists. Only
		// the banner is a TITLE line.
		lineTypes[0] = "TITLE";
		for (i = 0; i < size; i++)
		{
			lines[i] = reportBodyLines.get(i);
		}
		for (i = 1; i < size; i++)
		{
			lineTypes[i] = "BODY";
		}
		
		// The as-of date is passed in MM/dd/yyyy form, and the job name is used as the job id.
		batchController.setAsOfDate(CvBatchUtil.formatDate(asOfDate, DATE_FORMAT));
		batchController.setJobId(getJobContext().getJobName());
		batchController.generateReport(lines, lineTypes);

	}
	
	/**
	 * Method used for formatting the body lines of the report 
	 */
	private String formatReportLine(String line, String value, GenericBatchController tbc) throws Exception 
	{
		StringBuffer reportLine = new StringBuffer();
		// The trimmed label is formatted at width 50 and the value at width 10, e.g. "Number of
		// Cases Failed :" then "3".
		reportLine.append(tbc.formatString(line.trim(), 50));
		reportLine.append(tbc.formatString(value.trim(), 10));
		return reportLine.toString();
	}
	
	/**
	 * Method used for Creating an Instance of Batch Controller Class for Report Generation  
	 */
	private GenericBatchController getBatchController() {
	
		// Logs at level 4 and returns null when the controller cannot be created. The first use in
		// generateReport then fails, and process logs and rethrows that failure.
		GenericBatchController tbc = null;
		try {
			tbc = new NonTransactionalBatchController();
			tbc.setCallerRef((this));
			tbc.setCallerThread(Thread.currentThread());
		} catch (GenericBatchException e) {
			log(4, "CV : Error creating Batch Controller.");
		}
		return tbc;
	}
	
	/**
	 * Protected Method for logging information 
	 */
	protected static void log(int level, String message) {
		getLogger().log(LDS_PAY_LOAD_SERVICE , level, message);
	}

	/**
	 * Protected Method for lazily obtaining the logger instance 
	 */
	protected static ILog getLogger() {
		if (logger == null) {
			logger = FwServiceFactory.getInstance()
					.create(ILog.class);
		}
		return logger;
	}
	
}
