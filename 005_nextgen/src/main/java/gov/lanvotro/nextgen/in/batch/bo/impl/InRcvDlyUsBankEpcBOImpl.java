/*
 * Turns a chunk of enrollment result records into report rows, then writes success and reject
 * reports for them and raises a task for each reject. processItemList maps each input record to an
 * InRcvDlyEpcEnrollmentReportData row and adds the chunk size to the job summary counts.
 * generateReportAndTask splits the rows by return code and calls generateReport for each non-empty
 * list. generateReport renders a Velocity template to HTML through velocityTemplate and
 * initVelocityTemplate, then converts that HTML to PDF. Reject rows also go to
 * delegateTasksForRejects, which looks up the individual and case and calls generateTask. The
 * static JOB_ID and asOfDate are shared by every instance; both public methods set them first
 * because the helpers read them.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.html.simpleparser.HTMLWorker;
import com.lowagie.text.pdf.PdfWriter;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfiguration;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfigurationImpl;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyEpcEnrollmentReportData;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvUsBankEpcEnrollmentRecordInput;
import gov.lanvotro.nextgen.in.batch.bo.InRcvDlyUsBankEpcBO;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class InRcvDlyUsBankEpcBOImpl.
 */
@Named
public class InRcvDlyUsBankEpcBOImpl implements InRcvDlyUsBankEpcBO {

	/** total number of records count */
	private static final String TOTAL_REC = "Total number of records in the File";
	
	/** job id. */
	private static String JOB_ID = ""; 

	/** as of date. */
	private static Timestamp asOfDate = null; 
	
	/** The configuration. */
	private final NGBatchConfiguration configuration = NGBatchConfigurationImpl.INSTANCE;

	/** Template for the TANF success report. */
	private static String velocityTemplateNameSuccessTANF = "UsBankSuccessReport.vm";

	/** Template for the TANF rejects report. */
	private static String velocityTemplateNameRejectTANF = "UsBankRejectsReport.vm";
	
	/** Template for the CCAP success report. */
	private static String velocityTemplateNameSuccessCCAP = "UsBankSuccessReportCCAP.vm";

	/** Template for the CCAP rejects report. */
	private static String velocityTemplateNameRejectCCAP = "UsBankRejectsReportCCAP.vm";
	
	private static final Logger LOGGER = LoggerFactory
	.getLogger(INSndDlyPeoplesoftBoImpl.class);
	
	/**
	 * Picks the output base path from JOB_ID and flag. For "IN-RUSBC-DLY" the name is SS1885AA on
	 * "success" and SS1885BB otherwise. For "IN-RUSBT-DLY" with "success" it is RE4302AA, and any
	 * other case, including any other job name, gets RE4302BB. For example, folder "/out/" with a
	 * success list on IN-RUSBC-DLY gives "/out/SS1885AA.html" and "/out/SS1885AA.pdf".
	 */
	private void generateReport(String folder, String flag, List<InRcvDlyEpcEnrollmentReportData> inRcvUsBankEpcEnrollmentRecordInput, JobContext jobContext, StepContext stepContext) throws IOException, DocumentException {
		String fileName = "";
		
		if (flag.equalsIgnoreCase("success") && JOB_ID.equals("IN-RUSBC-DLY")) {			
			fileName = folder + "SS1885AA";

			velocityTemplate(inRcvUsBankEpcEnrollmentRecordInput, fileName, JOB_ID,  flag, jobContext, stepContext);
		} else if(JOB_ID.equals("IN-RUSBC-DLY")) {		
			fileName = folder + "SS1885BB";
			
			velocityTemplate(inRcvUsBankEpcEnrollmentRecordInput, fileName, JOB_ID,  flag, jobContext, stepContext);
		} else if (flag.equalsIgnoreCase("success") && JOB_ID.equals("IN-RUSBT-DLY")) {			
			fileName = folder + "RE4302AA";
			
			velocityTemplate(inRcvUsBankEpcEnrollmentRecordInput, fileName, JOB_ID,  flag, jobContext, stepContext);
		} else {
			fileName = folder + "RE4302BB";
			
			velocityTemplate(inRcvUsBankEpcEnrollmentRecordInput, fileName, JOB_ID,  flag, jobContext, stepContext);
		}
		
		// Convert the generated HTML report to PDF
		String content = "";
		// Reads back the HTML just written; readLine drops line terminators, so the lines are
		// joined with no separator before parsing.
		BufferedReader in = new BufferedReader(new FileReader(fileName+".html"));
		String line;
		while ((line = in.readLine()) != null) {
			content += line;  
		}
		in.close();
		// The PdfWriter is bound to the document before open, HTMLWorker adds the parsed HTML
		// elements to the open document, and close completes the .pdf file.
		Document document = new Document();
		PdfWriter.getInstance(document, new FileOutputStream(fileName+".pdf"));
		document.open();
		HTMLWorker htmlworker = new HTMLWorker(document);
		htmlworker.parse(new StringReader(content));
		document.close();
	}
	/**
	 * Builds a new Velocity engine on each call that loads templates from the classpath. Its log
	 * file is the configured log location, then the job name, "_", the current time in the
	 * configured log date format upper-cased, "_velocity" and the configured extension. Job name
	 * "IN-RUSBC-DLY" selects the CCAP success or reject template and "IN-RUSBT-DLY" with "success"
	 * selects the TANF success template. Any other combination gets the TANF rejects template.
	 * Both comparisons ignore case.
	 */
	private Template initVelocityTemplate(String velocityPartialLogFileName, String flag) {
		// Initialize the velocity parameters
        VelocityEngine ve = new VelocityEngine();
        Template reference = null; 
        ve.setProperty("resource.loader", "classpath");
        ve.setProperty("classpath.resource.loader.class", ClasspathResourceLoader.class.getName());
       
        // Get the log file path and name to configure the file loggers
		String velocityLogFileName = configuration.get(NGBatchConfiguration.Key.LOG_SOURCE_LOCATION).toString() 
				+ velocityPartialLogFileName + "_" 
				+ new SimpleDateFormat(configuration.get(NGBatchConfiguration.Key.LOG_DATE_FORMAT).toString()).format(Calendar.getInstance().getTime()).toUpperCase() + "_velocity"
				+ configuration.get(NGBatchConfiguration.Key.LOG_EXTENSION).toString(); 
		
		// Set before init so the engine writes its log to this file.
		ve.setProperty("runtime.log", velocityLogFileName);
		
		ve.init();
		
		// Retrieve the template for the job and report type
		if ("IN-RUSBC-DLY".equalsIgnoreCase(velocityPartialLogFileName)  && "success".equalsIgnoreCase(flag))
		{
			reference = ve.getTemplate(velocityTemplateNameSuccessCCAP);
		} else if ("IN-RUSBC-DLY".equalsIgnoreCase(velocityPartialLogFileName)){
			reference = ve.getTemplate(velocityTemplateNameRejectCCAP);
		}else if ("IN-RUSBT-DLY".equalsIgnoreCase(velocityPartialLogFileName)  && "success".equalsIgnoreCase(flag))
		{
			reference = ve.getTemplate(velocityTemplateNameSuccessTANF);
		} else {
			reference = ve.getTemplate(velocityTemplateNameRejectTANF);
		}
		
        return reference; 		
	}		
	
	/**
	 * Sets JOB_ID from the job name and adds this chunk's size to "Total number of records
	 * processed", creating the entry on the first chunk. For example, 100 already counted plus a
	 * chunk of 25 gives 125. The asOfDate parameter hides the static field, so the field is
	 * assigned through the class name.
	 */
	@Override
	public List<InRcvDlyEpcEnrollmentReportData> processItemList(List<InRcvUsBankEpcEnrollmentRecordInput> inRcvUsBankEpcEnrollmentRecordInput, NGBatchJobSummaryVo nGBatchJobSummaryVo, String folder, Timestamp asOfDate, JobContext jobContext) throws GenericBatchException, ParseException, Exception{
		JOB_ID = jobContext.getJobName();
		
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		// Total number of records processed;
		if (countMap.containsKey("Total number of records processed")){
			long existingCount = countMap.get("Total number of records processed");
			countMap.put("Total number of records processed", existingCount + inRcvUsBankEpcEnrollmentRecordInput.size());
		}else{
			countMap.put("Total number of records processed", Long.valueOf(inRcvUsBankEpcEnrollmentRecordInput.size()));
		}
		nGBatchJobSummaryVo.setCountDetailMap(countMap);
			
		InRcvDlyUsBankEpcBOImpl.asOfDate=asOfDate;
		InRcvDlyEpcEnrollmentReportData rptData = null;
		List<InRcvDlyEpcEnrollmentReportData> enrollmentReportData = new ArrayList<InRcvDlyEpcEnrollmentReportData>();
		for (InRcvUsBankEpcEnrollmentRecordInput epcEnrollmentRecordInput : inRcvUsBankEpcEnrollmentRecordInput) {
			rptData = new InRcvDlyEpcEnrollmentReportData();
			rptData.setAccountId(epcEnrollmentRecordInput.getAccountNum());
			rptData.setCardHolderName(epcEnrollmentRecordInput.getName1());
			rptData.setTransId(epcEnrollmentRecordInput.getRecordType());
			// Parsing and reprinting normalises the return code, so "0001" is stored as "1", which
			// generateReportAndTask later compares with 1. A non-numeric code throws
			// NumberFormatException and fails the whole chunk.
			long returnCode = Long.parseLong(epcEnrollmentRecordInput.getReturnCode());
			rptData.setReturnCd(Long.toString(returnCode));
			rptData.setReturnDesc(epcEnrollmentRecordInput.getReturnMessage());
			rptData.setSsn(epcEnrollmentRecordInput.getSsn());
			rptData.setProviderId(epcEnrollmentRecordInput.getParticipantId()); 
			enrollmentReportData.add(rptData);
		}
		return enrollmentReportData;   
	}
	
	/**
	 * For each reject, finds individuals by SSN and, if any exist, case-individual rows for the
	 * first individual's id. When both lookups return rows, the task carries that individual id
	 * and the first row's case number. Otherwise it carries the job execution id and the step
	 * execution id in their place. Task id 301 is used for IN-RUSBC-DLY and 302 for any other job.
	 */
	private void delegateTasksForRejects(List<InRcvDlyEpcEnrollmentReportData> epcReportObjReject, JobContext jobContext, StepContext stepContext) {

		// The cargo and collection objects are reused for every reject; only their search values
		// change per iteration.
		DcCaseIndividualCargo		dcCaseCargo		= new		DcCaseIndividualCargo()		;
		DcCaseIndividualCollection	dcCaseCollection = new	DcCaseIndividualCollection();		
		DcCaseIndividualCargo[]	dcCaseIndividualArray	= null;

		
		DcIndvCargo	dcCaseCargo1		= new		DcIndvCargo()		;
		DcIndvCollection	dcCaseCollection1 = new	DcIndvCollection();		
		DcIndvCargo[]	dcIndvArray	= null;

		for (InRcvDlyEpcEnrollmentReportData epcEnrollmentReportData:epcReportObjReject) {

			String Ssn = epcEnrollmentReportData.getSsn();
			// Reset for each record so a failed lookup cannot carry over the previous record's
			// results.
			dcIndvArray = null;
			dcCaseIndividualArray = null;

			try {
				dcCaseCargo1.setSsn(  Long.parseLong(Ssn));
				dcCaseCollection1.setCargo(dcCaseCargo1);
				dcIndvArray   =  (DcIndvCargo[]) dcCaseCollection1.select( "findBySsn");

				if ((null != dcIndvArray) && (dcIndvArray.length >0)) {
				
					dcCaseCargo.setIndvId(dcIndvArray[0].getIndvId());
					dcCaseCollection.setCargo(dcCaseCargo);
					dcCaseIndividualArray  =  (DcCaseIndividualCargo[]) dcCaseCollection.select( "findByIndvId");
				}

			} catch (ApplicationException | FrameworkException e) {
				// Lookup failures and an unparsable SSN are only logged, so the record still gets
				// a task with the fallback ids.
				LOGGER.error("Error in delegateTasksForRejects", e);
			} catch (NumberFormatException e) {
				LOGGER.error("Error in delegateTasksForRejects", e);
			}

			if(JOB_ID.equals("IN-RUSBC-DLY")) {			
				
				if ((null != dcCaseIndividualArray) && (dcCaseIndividualArray.length >0) &&
						(null != dcIndvArray) && (dcIndvArray.length >0)) {
					generateTask(301L, dcIndvArray[0].getIndvId(), dcCaseIndividualArray[0].getCaseNum(),"IN-RUSBC-DLY", jobContext, stepContext);
				} else {
					generateTask(301L, jobContext.getExecutionId(),stepContext.getStepExecutionId(), "IN-RUSBC-DLY", jobContext, stepContext);

				}
			} else {			
				
				if ((null != dcCaseIndividualArray) && (dcCaseIndividualArray.length >0) &&
						(null != dcIndvArray) && (dcIndvArray.length >0)) {
					generateTask(302L, dcIndvArray[0].getIndvId(), dcCaseIndividualArray[0].getCaseNum(),"IN-RUSBT-DLY", jobContext, stepContext);

				} else {
					generateTask(302L, jobContext.getExecutionId(),stepContext.getStepExecutionId(), "IN-RUSBT-DLY", jobContext, stepContext);

				}
				
				
			}
		}

	}
	
	/**
	 * Exposes the rows to the template as "rpt" and the static asOfDate as "currentDate". asOfDate
	 * must already be set, because formatting it is the step that needs it.
	 */
	private void velocityTemplate(List<InRcvDlyEpcEnrollmentReportData> rpt, String filePath, String jobName, String flag, JobContext jobContext, StepContext stepContext) throws IOException {
		
		// This empty Template is replaced by the one initVelocityTemplate returns.
		Template template = new Template(); 
		
		// Call the template load
		template = initVelocityTemplate(jobName, flag);
	
		// Despite the variable name, the pattern yields month/day/year with slashes.
		SimpleDateFormat yyyyMMddSDFormat= new SimpleDateFormat("MM/dd/yyyy");
			
		// Merge the context with the template
		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("rpt", rpt);
		velocityContext.put("currentDate", yyyyMMddSDFormat.format(asOfDate));
		// try-with-resources closes the writer after the merge, so the .html file is complete
		// before generateReport reads it back.
		try (FileWriter stringWriter = new FileWriter(filePath+".html")) {
       	template.merge(velocityContext, stringWriter);	
		
		stringWriter.flush();
		}
    
  }
	
	/**
	 * Builds the task manager's parameter map. TaskId is passed as a string, and IndvId and
	 * CaseAppNumber are added only when non-zero. The single placeholder is indvId for
	 * IN-RUSBC-DLY and caseNum otherwise. In the fallback for IN-RUSBT-DLY, caseNum holds the step
	 * execution id, so that id becomes the placeholder.
	 */
	private void generateTask(long taskId, long indvId, long caseNum, String joibId, JobContext jobContext, StepContext stepContext) {
		try {
			TmITasks taskManager = TmTaskManager.getInstance();
			Map<String, Object> tmParams = new HashMap<String, Object>();

		     List<String> placeHolder = new ArrayList<>();;
		     
			tmParams.put("TaskId", taskId + "");
			if(indvId != 0 ) {
			
			tmParams.put("IndvId", indvId);
			}
			
			if(caseNum != 0 ) {
			tmParams.put("CaseAppNumber", caseNum);
			}
			
			tmParams.put("loggedInUser", JOB_ID);
			if(JOB_ID.equals("IN-RUSBC-DLY")) {
				placeHolder.add(String.valueOf(indvId));
			
			} else {
				placeHolder.add(String.valueOf(caseNum));
			}
			
			
			tmParams.put("PlaceHolders", placeHolder);
			taskManager.createTasks(tmParams);
		} catch (Exception e) {
			// Any failure is logged and recorded as a "TECH002" exception row under the job name
			// with hyphens removed. It is not rethrown, so one failed task does not stop the
			// remaining rejects. A failure to write that row is only logged.
			LOGGER.error("Error while creating tasks", e);
			try {
				NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate , jobContext.getExecutionId(),stepContext.getStepExecutionId(),this.getClass().getSimpleName(),"TECH002",
							"Error in generateTask","Error in generateTask for" + e + e.getMessage(),JOB_ID.replace("-", ""), "BODY", 0 , false);
			} catch (GenericBatchException e1) {
				LOGGER.error("Error while writing  exception", e1);
			}
		}
	}
	
	@Override
	public void generateReportAndTask(List<InRcvDlyEpcEnrollmentReportData> inRcvUsBankEpcEnrollmentRecordInput, NGBatchJobSummaryVo nGBatchJobSummaryVo, String fileLocation, Timestamp asOfDate, JobContext jobContext, StepContext stepContext) {
		InRcvDlyUsBankEpcBOImpl.asOfDate=asOfDate;
		
		// Keeps only the directory part including the trailing slash, so "/data/in/file.dat"
		// becomes "/data/in/". With no slash, lastIndexOf returns -1 and the prefix becomes empty.
		fileLocation = fileLocation.substring(0, fileLocation.lastIndexOf('/') + 1);	
		List<InRcvDlyEpcEnrollmentReportData> successList = null;
		List<InRcvDlyEpcEnrollmentReportData> rejectList = null;
		
		
		try {
			JOB_ID = jobContext.getJobName();
			// A null or empty list writes no reports and raises no tasks.
			if (null != inRcvUsBankEpcEnrollmentRecordInput && inRcvUsBankEpcEnrollmentRecordInput.size() > 0 ) 
			{
				 successList = new ArrayList<InRcvDlyEpcEnrollmentReportData>();
			 rejectList = new ArrayList<InRcvDlyEpcEnrollmentReportData>();
			 
			 // Return code 1 goes to the success report, any other code to the rejects
			 for (InRcvDlyEpcEnrollmentReportData tempReportData:inRcvUsBankEpcEnrollmentRecordInput ) {
				 // Rows with return code 1 go to the success list and all others to the rejects. A
				 // non-numeric code throws NumberFormatException, which the catch below does not
				 // handle.
				 long successRejectIndicator = Long.parseLong(tempReportData.getReturnCd().trim());
				  
				 if(successRejectIndicator == 1) {
					 successList.add(tempReportData);
				 } else {
					 rejectList.add(tempReportData);
				 }

			 }
			 
			 if (successList.size() > 0) {
				 // If the success report throws, control jumps to the catch, so the reject report
				 // and its tasks are skipped as well.
				 generateReport(fileLocation, "success", successList, jobContext, stepContext);
			 }
			 
			 if (rejectList.size() > 0) {
				 generateReport(fileLocation, "reject", rejectList, jobContext, stepContext);
					 
				 	// Tasks are raised only after the reject report has been written without
				 	// error.
				 	delegateTasksForRejects(rejectList, jobContext, stepContext);
			 }
				
				
			}
		} catch (IOException | DocumentException e) {
			// A report failure counts one technical exception and is logged; the method then
			// returns normally without rethrowing.
			updateErrorCount(nGBatchJobSummaryVo);
			LOGGER.error("Error while generating reports", e);
		}
	}
	
	
	/**
	 * Adds one to "Number of Technical exceptions encountered", creating the entry with 1 the
	 * first time.
	 */
	private void updateErrorCount(NGBatchJobSummaryVo nGBatchJobSummaryVo)
	{
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		if (countMap
				.containsKey("Number of Technical exceptions encountered")) {
			long existingCount = countMap
					.get("Number of Technical exceptions encountered");
			countMap.put("Number of Technical exceptions encountered",
					existingCount + 1);
		} else {
			countMap.put("Number of Technical exceptions encountered", 1L);
		}
		nGBatchJobSummaryVo.setCountDetailMap(countMap);
	}
}
