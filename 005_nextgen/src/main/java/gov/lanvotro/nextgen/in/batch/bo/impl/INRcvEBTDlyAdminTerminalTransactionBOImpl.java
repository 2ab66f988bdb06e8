/*
 * Loads one parsed daily admin terminal transaction file into the transaction table and renders a
 * control report and a detail report as PDF files. validateAdminTerminalTransactions drives the
 * flow: it first adds to the job summary counts, then accepts the file only if its header control
 * number is unused and one away from the latest stored number, stores that number, turns each "DT"
 * detail row into a transaction row with process switch 'N', and calls generateDetailReport before
 * generateControlReport. Each report is filled into a bean, merged by Velocity into an HTML file
 * in the PDF's folder, read back and turned into a PDF by HTMLWorker, and its line count goes to
 * the file combiner. The nonDtFlag field is shared state: once a non-"DT" row sets it, no rows are
 * inserted and the control report shows zero counts and totals.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.html.simpleparser.HTMLWorker;
import com.lowagie.text.pdf.PdfWriter;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtAdmnTmTransCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtControlNumberCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEbtAdmnTmTransCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEbtControlNumberCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfiguration;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfigurationImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.InEBTDlyAdminTerminalControlReport;
import gov.lanvotro.nextgen.in.batch.beanio.record.InEBTDlyAdminTerminalDetailReport;
import gov.lanvotro.nextgen.in.batch.beanio.record.InEBTDlyAdminTerminalDetailReportData;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InRcvAdminTerminalReportContent;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyAdminTerminalTransactionDetailsInput;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INRcvEBTDlyAdminTerminalTransactionBOImpl {
	/**
	 * Velocity template names, resolved through the classpath loader set up in the two init
	 * methods.
	 */
	private static String adminTerminalTransactionControlReport = "EBTAdminTerminalControlReport.vm";	
	private static String adminTerminalTransactionDetailsReport = "EBTAdminTerminalDetailReport.vm";	
	/**
	 * Owner id of control-number rows, also passed to the isControlExist and isControlSequential
	 * queries, so the control number history is kept under this id alone.
	 */
	private static final String CREATE_USER_ID = "INREBATDLY";
	/**
	 * Used as the create user id of transaction rows, as the job id of exception records, and as
	 * the prefix of the exception code lookup keys (JOBID + "-1", JOBID + "-5").
	 */
	private static final String JOBID = "IN-REBAT-DLY";
	private static final Logger LOGGER = LoggerFactory.getLogger(INRcvEBTDlyAdminTerminalTransactionBOImpl.class);
	/**
	 * Supplies the log folder, log date format and log extension that the init methods join into
	 * the Velocity log file name.
	 */
	private final NGBatchConfiguration configuration = NGBatchConfigurationImpl.INSTANCE;
	/**
	 * Set to true by validateAdminTerminalTransactions when a detail row is not "DT" and read by
	 * generateControlReport; nothing in this class sets it back to false, so it stays true for the
	 * rest of this instance's life.
	 */
	boolean nonDtFlag = false;
	
 
	/**
	 * Shifts two implied decimal places: a raw value of 12345 becomes 123.45 and 2500 becomes
	 * 25.0; used for the requested, completed and balance amounts of each row.
	 */
	public  double convertPrecision(double amount) {
		
		double price=amount/100;
		return price;
	}
	

	/**
	 * Builds "yyyyMMdd hhmmss..." from Timestamp.toString output: removing '-', '.' and ':' turns
	 * "yyyy-MM-dd hh:mm:ss.0" into "yyyyMMdd hhmmss0", the date keeps its first 8 characters and
	 * the time drops its first 9 (the date digits and the space), leaving "hhmmss0". A null
	 * argument becomes the text "null", which is too short to cut and is kept whole.
	 */
	private String dateToString(Timestamp date, Timestamp time) {
		String dateStr = String.valueOf(date);
		String timeStr = String.valueOf(time);
		dateStr = dateStr.replaceAll("[-.:]", "");
		timeStr = timeStr.replaceAll("[-.:]", "");
		if (dateStr != null && dateStr.length() >= 8) {
			dateStr = dateStr.substring(0, 8);
		}
		if (timeStr != null && timeStr.length() >= 15) {
			timeStr = timeStr.substring(9);
		}
		return dateStr + " " + timeStr;
	}

	/**
	 * Writes one exception record under JOBID with the framework clock time and the job and step
	 * execution ids; a failed insert is only logged as a warning, so report generation carries on.
	 */
	private void exceptionLogger(String busExceptioncode,String error,String errorDescrption,JobContext jobContext, StepContext stepContext) {
		try {
			NGExceptionHandler.insertExceptionRecord(JOBID, 
					FwCalendar.getInstance().getDate().getTimestamp(),
					jobContext.getExecutionId(), 
					stepContext.getStepExecutionId(),
					INRcvEBTDlyAdminTerminalTransactionBOImpl.class.getSimpleName(),
					busExceptioncode, error, 
					errorDescrption, 
					JOBID,
					"BODY", 0, false);

		} catch (GenericBatchException e1) {
			LOGGER.warn("INRcvEBTDlyAdminTerminalTransactionBOImpl - NGExceptionHandler() error", e1);
			}
	}
     /*This function is used to generate control report*/
	public void generateControlReport(String tempFile, String filePath, String jobName,
			InRcvAdminTerminalReportContent reportContent, JobContext jobContext, StepContext stepContext,NGBatchJobSummaryVo nGBatchJobSummaryVo)
					throws FrameworkException, ApplicationException {
		
		// Amount summary map shared with the rest of the job; each update below first checks
		// containsKey, so a label not already in the map is never added.
		Map<String, Double> countMap = nGBatchJobSummaryVo.getAmountDetailMap();
		
		InEBTDlyAdminTerminalControlReport controlReport = new InEBTDlyAdminTerminalControlReport();
		InEbtAdmnTmTransCollection inEbtAdmnTmTransCollection = new InEbtAdmnTmTransCollection();
		InEbtAdmnTmTransCargo iCargo = new InEbtAdmnTmTransCargo();
        int totalRecoupmentRecords=0;
		// Format of the report's as-of time, filled from the framework clock in FwDate rather than
		// the system clock.
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		Date date = new Date();
		FwDate fwd = new FwDate();
		date.setTime(fwd.getTimeInMillis());
		Object[] parms = new Object[2];
		parms[0]=iCargo;
		parms[1]=FwCalendar.getInstance().getDate().getTimestamp();
		// Selects transaction rows by process switch, passing an empty cargo and the current
		// framework timestamp as the query parameters.
		InEbtAdmnTmTransCargo[] ebtCargoArray = (InEbtAdmnTmTransCargo[])inEbtAdmnTmTransCollection.select("findAllElementsByProcessSW", parms);
		// Two fixed decimals for every amount: 5 prints as "5.00" and 1234.5 as "1234.50".
		DecimalFormat df = new DecimalFormat("#0.00"); 
		double	totalRecoupmentAmountRequested=0.0,
		totalRecoupmentAmountCompleted=0.0;
		int totalConversionRecord=0;
	    double totalConversionAmountRequested = 0.0 ,totalConversionAmountCompleted=0.0;
	    double totalReactivationAmountRequested=0.0, totalReactivationAmountCompleted=0.0;
        int totalReactivationRecords=0;
		// All counts and totals are set to zero first, so the report still has values when the
		// query returns no rows.
		controlReport.setTotalRecoupmentRecords(totalRecoupmentRecords);
		controlReport.setTotalRecoupmentAmountRequested(df.format(totalRecoupmentAmountRequested));
		controlReport.setTotalRecoupmentAmountCompleted(df.format(totalRecoupmentAmountCompleted));
		
		controlReport.setTotalConversionRecord(totalConversionRecord);
		controlReport.setTotalConversionAmountRequested(df.format(totalConversionAmountRequested));
		controlReport.setTotalConversionAmountCompleted(df.format(totalConversionAmountCompleted));
		
		controlReport.setTotalReactivationRecords(totalReactivationRecords);
		controlReport.setTotalReactivationAmountRequested(df.format(totalReactivationAmountRequested));
		controlReport.setTotalReactivationAmountCompleted(df.format(totalReactivationAmountCompleted));
		if (ebtCargoArray != null && ebtCargoArray.length >0 ) {
			if(countMap.containsKey("Total number of matching records processed")) {
				// Adds the number of selected rows to the matching-records count in the summary.
				countMap.put("Total number of matching records processed", countMap.get("Total number of matching records processed")+ebtCargoArray.length);	
				}
			for (InEbtAdmnTmTransCargo element : ebtCargoArray) {
			   // Each row is tested against all three type codes; while nonDtFlag is true no row
			   // matches, so every count and total keeps its zero.
			   if("02".equalsIgnoreCase(element.getTransType())&&!nonDtFlag) {
				   totalRecoupmentAmountRequested +=element.getAmtReq();
				   totalRecoupmentAmountCompleted +=element.getAmtCompl();
				   
				   // Only the completed amount of "02" rows goes into the summary: two such rows
				   // completing 10.00 and 2.50 add 12.50 to that label.
				   if(countMap.containsKey("Total recoupement amount of records processed ")) {
				    	countMap.put("Total recoupement amount of records processed ",countMap.get("Total recoupement amount of records processed ")+element.getAmtCompl());	
						}
				   
				   totalRecoupmentRecords++;
              }
			   if("03".equalsIgnoreCase(element.getTransType())&&!nonDtFlag) {
				   totalConversionRecord++;
				   totalConversionAmountRequested+=element.getAmtReq();
				   totalConversionAmountCompleted+=element.getAmtCompl();
			   }
			   if("04".equalsIgnoreCase(element.getTransType())&&!nonDtFlag) {
				   totalReactivationRecords++;
				   totalReactivationAmountRequested+=element.getAmtReq();
				   totalReactivationAmountCompleted+=element.getAmtCompl();
			   }
			}
			controlReport.setTotalRecoupmentRecords(totalRecoupmentRecords);
			controlReport.setTotalRecoupmentAmountRequested(df.format(totalRecoupmentAmountRequested));
			controlReport.setTotalRecoupmentAmountCompleted(df.format(totalRecoupmentAmountCompleted));
			
			controlReport.setTotalConversionRecord(totalConversionRecord);
			controlReport.setTotalConversionAmountRequested(df.format(totalConversionAmountRequested));
			controlReport.setTotalConversionAmountCompleted(df.format(totalConversionAmountCompleted));
			
			controlReport.setTotalReactivationRecords(totalReactivationRecords);
			controlReport.setTotalReactivationAmountRequested(df.format(totalReactivationAmountRequested));
			controlReport.setTotalReactivationAmountCompleted(df.format(totalReactivationAmountCompleted));
		}
		// With nonDtFlag set, processed and read counts are zero; otherwise processed is the
		// selected row count (left unset when there are none) and reads come from the trailer's
		// detail record total.
		if(nonDtFlag) {
			controlReport.setTotalRecordsProcessed(0);
			controlReport.setTotalRecordsReads(0);
		}else {
			if (ebtCargoArray != null && ebtCargoArray.length >0 ) {
				controlReport.setTotalRecordsProcessed(ebtCargoArray.length);
			}
			controlReport.setTotalRecordsReads((int)reportContent.getTrailorInput().getTotalDetailsRecords());
		}
		// Uses the first six characters of the header terminal time; a shorter time throws
		// StringIndexOutOfBoundsException here, outside the try, so it leaves this method.
		controlReport.setRunDateTime(reportContent.getHeaderInput().getTerminalDate() + " "
				+ reportContent.getHeaderInput().getTerminalTime().substring(0, 6));
		controlReport.setAsOfDate(dateFormat.format(date));
		
		// The HTML file is named AdminControlReport in the same folder as the PDF; Velocity adds
		// ".html" to this path.
		String fileNameTemp = new File(filePath).getParent() + File.separator + "AdminControlReport";
		String exCd = null, exDesc = null;
		try {
			// Codes are looked up before rendering so the IOException handler below can use them;
			// a lookup failure leaves them null.
			exCd = INUtility.getExceptionCode(JOBID+"-1");
			exDesc =INUtility.getExceptionDescription(JOBID+"-1");
			velocityControlTemplate(controlReport, fileNameTemp, jobName);
			String str;
			String content = "";
			// Velocity has just written fileNameTemp + ".html" in the folder of the report.
			// It is read back with line breaks dropped, and the line count i is passed on as the
			// file status count.
			BufferedReader in = new BufferedReader(new FileReader(fileNameTemp + ".html"));
			int i = 0;
			while ((str = in.readLine()) != null) {
				content += str;
				i++;
			}
			in.close();
			// Default page size here, while the detail report uses A3.
			Document document = new Document();
			PdfWriter.getInstance(document, new FileOutputStream(filePath));
			document.open();
			HTMLWorker htmlworker = new HTMLWorker(document);
			htmlworker.parse(new StringReader(content));
			document.close();

			NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
			try {
				// A failed status update is only logged; the PDF has already been written by then.
				batchlet.updateFileStatus(i, jobContext, filePath);
			} catch (Exception e) {
				FwLogger4J.getInstance().log("exception", 4, e);
			}
		} catch (IOException | DocumentException e) {
		    	exceptionLogger(exCd,exDesc,"Error in generating record for Daily Admin Terminal Report", jobContext, stepContext);
				LOGGER.warn("INRcvEBTDlyAdminTerminalTransactionBOImpl - NGExceptionHandler() error", e);
		} catch (Exception e) {
			FwLogger4J.getInstance().log("exception", 4, e);
		}
	}
    /*This function is used to generate detail report*/
	public void generateDetailReport(String tempFile, String filePath, String jobName, InRcvAdminTerminalReportContent reportContent, JobContext jobContext,
			StepContext stepContext) throws ApplicationException, FrameworkException {
		// Same as-of format and amount format as the control report.
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		DecimalFormat df = new DecimalFormat("#0.00"); 
		INUtility iNUtility = new INUtility();
		Date date = new Date();
		FwDate fwd = new FwDate();
		date.setTime(fwd.getTimeInMillis());
		InEBTDlyAdminTerminalDetailReport detailReport = new InEBTDlyAdminTerminalDetailReport();
		List<InEBTDlyAdminTerminalDetailReportData> listDetailReport = new ArrayList<>();
		InEBTDlyAdminTerminalDetailReportData errorReportdata = new InEBTDlyAdminTerminalDetailReportData();
		InEbtAdmnTmTransCollection inEbtAdmnTmTransCollection=new InEbtAdmnTmTransCollection();
        InEbtAdmnTmTransCargo iCargo = new InEbtAdmnTmTransCargo();
		Object[] parms = new Object[1];
		parms[0]=iCargo;
		// Selects transaction rows through the findAllElements query with an empty cargo as the
		// only parameter.
		InEbtAdmnTmTransCargo[] ebtCargoArray = (InEbtAdmnTmTransCargo[])inEbtAdmnTmTransCollection.select("findAllElements", parms);
		
		InEbtAdmnTmTransCollection inEbtColl=new InEbtAdmnTmTransCollection();
		// For each selected row, the process switch becomes 'Y' and the create user id JOBID, the
		// row is queued for update, and a report line is built from its fields.
		if (ebtCargoArray != null && ebtCargoArray.length >0 ) {
			for (int i = 0; i < ebtCargoArray.length; i++) {
		    ebtCargoArray[i].setProcessSw('Y');
		    ebtCargoArray[i].setCreateUserId(JOBID);
	   		inEbtColl.add(ebtCargoArray[i]);
			errorReportdata = new InEBTDlyAdminTerminalDetailReportData();
			errorReportdata.setTransactionType(ebtCargoArray[i].getTransType());
			errorReportdata.setUserID(ebtCargoArray[i].getEfundsUserId());
		    // A blank case number is left unset; a non-numeric one throws NumberFormatException
		    // outside the try, which stops the method before rendering and before the update
		    // below.
		    if(!FwUtil.isNothing(ebtCargoArray[i].getCaseNum())) {
		    	errorReportdata.setCaseNumber(Long.parseLong(ebtCargoArray[i].getCaseNum()));	
		    }
			// The date-time text is set only when the transaction date exists; a null time still
			// yields "yyyyMMdd null" through dateToString.
			if(ebtCargoArray[i].getTransDate()!=null) {
				errorReportdata.setDateTime(dateToString(ebtCargoArray[i].getTransDate(), ebtCargoArray[i].getTransTime()));
			}
			// Name shown as first, middle initial and last joined by single spaces, each passed
			// through checkNull first.
			errorReportdata.setReportName(iNUtility.checkNull(ebtCargoArray[i].getFirstName())+" "+iNUtility.checkNull(ebtCargoArray[i].getMidInitial())+" "+iNUtility.checkNull(ebtCargoArray[i].getLastName()));
			errorReportdata.setRequestedAmount(df.format(ebtCargoArray[i].getAmtReq()));
			errorReportdata.setCompletedAmount(df.format(ebtCargoArray[i].getAmtCompl()));
			listDetailReport.add(errorReportdata);
			}
			// All 'Y' updates go out in one call after the loop and only when rows exist; it runs
			// before rendering, so a later render failure leaves the rows already marked.
			inEbtColl.update();
		}
		detailReport.setAsOfDate(dateFormat.format(date));
		detailReport.setTerminalDetailReport(listDetailReport);		
		// Detail HTML goes to AdminDetailReport.html in the PDF's folder.
		String fileNameTemp = new File(filePath).getParent() + File.separator + "AdminDetailReport";
		String exCd = null, exDesc = null;
		try {
			exCd = INUtility.getExceptionCode(JOBID+"-1");
			exDesc =INUtility.getExceptionDescription(JOBID+"-1");
			velocityDetailTemplate(detailReport, fileNameTemp, jobName);
			String str;
			String content = "";
			BufferedReader in = new BufferedReader(new FileReader(fileNameTemp + ".html"));
			int i = 0;
			while ((str = in.readLine()) != null) {
				content += str;
				i++;
			}
			in.close();
			// A3 pages give the wide detail table more room than the control report's default
			// size.
			Document document = new Document(PageSize.A3);
			PdfWriter.getInstance(document, new FileOutputStream(filePath));
			document.open();
			HTMLWorker htmlworker = new HTMLWorker(document);
			htmlworker.parse(new StringReader(content));
			document.close();

			NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
			try {
				batchlet.updateFileStatus(i, jobContext, filePath);
			} catch (Exception e) {
				FwLogger4J.getInstance().log("exception", 4, e);
			}
		} catch (IOException | DocumentException e) {
		    	exceptionLogger(exCd,exDesc,"Error in generating record for Daily Admin Terminal Report", jobContext, stepContext);
				LOGGER.warn("INRcvEBTDlyAdminTerminalTransactionBOImpl - NGExceptionHandler() error", e);
		} catch (Exception e) {
			// Unlike the control report, other exceptions here go to LOGGER rather than
			// FwLogger4J.
			LOGGER.warn("INRcvEBTDlyAdminTerminalTransactionBOImpl - NGExceptionHandler() error", e);
		}
	}


	/**
	 * A new engine is built for each call with a classpath loader and its own log file: location +
	 * jobName + "_" + the formatted date in upper case + "_velocity" + extension, for example
	 * "<logdir>JOB_<DATE>_velocity<ext>".
	 */
	private Template initVelocityControlTemplate(String velocityPartialLogFileName) {
		/* init the runtime engine with a classpath loader and a dated log file */
		VelocityEngine ve = new VelocityEngine();

		ve.setProperty("resource.loader", "classpath");
		ve.setProperty("classpath.resource.loader.class", ClasspathResourceLoader.class.getName());
		Calendar cal = Calendar.getInstance();
		cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
		String velocityLogFileName = 
				configuration.get(NGBatchConfiguration.Key.LOG_SOURCE_LOCATION).toString() 
				+ velocityPartialLogFileName 
				+ "_"
				+ new SimpleDateFormat(configuration.get(NGBatchConfiguration.Key.LOG_DATE_FORMAT).toString()).format(cal.getTime()).toUpperCase() +
				"_velocity"
				+configuration.get(NGBatchConfiguration.Key.LOG_EXTENSION).toString();
		ve.setProperty("runtime.log", velocityLogFileName);
		// init must run after the properties are set and before getTemplate, or the loader and log
		// file settings are not used.
		ve.init();
		return ve.getTemplate(adminTerminalTransactionControlReport);
	}
	/**
	 * Same engine setup as initVelocityControlTemplate; only the template it returns differs.
	 */
	private Template initVelocityDetailTemplate(String velocityPartialLogFileName) {
		/* init the runtime engine with a classpath loader and a dated log file */
		VelocityEngine ve = new VelocityEngine();

		ve.setProperty("resource.loader", "classpath");
		ve.setProperty("classpath.resource.loader.class", ClasspathResourceLoader.class.getName());
		Calendar cal = Calendar.getInstance();
		cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
		String velocityLogFileName = 
				configuration.get(NGBatchConfiguration.Key.LOG_SOURCE_LOCATION).toString() 
				+ velocityPartialLogFileName 
				+ "_"
				+ new SimpleDateFormat(configuration.get(NGBatchConfiguration.Key.LOG_DATE_FORMAT).toString()).format(cal.getTime()).toUpperCase() +
				"_velocity"
				+configuration.get(NGBatchConfiguration.Key.LOG_EXTENSION).toString();
		ve.setProperty("runtime.log", velocityLogFileName);
		ve.init();
		return ve.getTemplate(adminTerminalTransactionDetailsReport);
	}
	/**
	 * For each detail record, parses the trimmed case number as a long and looks it up with
	 * findByCaseNum; each lookup that returns no row adds one to the not-found count in the
	 * summary. A null list skips the loop, and a blank or non-numeric case number throws
	 * NumberFormatException out to the caller.
	 */
	private void totalCasesNotInSpaces(InRcvAdminTerminalReportContent reportContent, NGBatchJobSummaryVo nGBatchJobSummaryVo)
			throws FrameworkException, ApplicationException {
		DcCasesCollection dcCasesCollection = new DcCasesCollection();
		DcCasesCargo dcCasesCargo = new DcCasesCargo();
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		Object[] parms = new Object[1];
		if(reportContent.getDetailsRecordsList()!=null) {
			for (int i = 0; i < reportContent.getDetailsRecordsList().size(); i++) {
				parms[0] =Long.parseLong(reportContent.getDetailsRecordsList().get(i).getCaseNumber().trim());
				
				DcCasesCargo[] dcCasesCargoArray = (DcCasesCargo[]) dcCasesCollection.select("findByCaseNum", parms);
				if (dcCasesCargoArray == null || dcCasesCargoArray.length == 0) {
					nGBatchJobSummaryVo.updateCountMap("Total number of cases not found in spaces");
				}
			}
		}
	}
	/**
	 * Sums the completed amounts of rows returned by findAllElementsByProcessSWNotY and adds the
	 * sum to the recoupment amount label if it is present: three rows completing 1.00, 2.00 and
	 * 0.50 add 3.50. Unlike the reports, the query time comes from the system clock, not
	 * FwCalendar.
	 */
	private void totalRecoupementAmountOfErrorRecords(InRcvAdminTerminalReportContent reportContent,NGBatchJobSummaryVo nGBatchJobSummaryVo) throws FrameworkException, ApplicationException {
		InEbtAdmnTmTransCollection inEbtAdmnTmTransCollection = new InEbtAdmnTmTransCollection();
		InEbtAdmnTmTransCargo iCargo = new InEbtAdmnTmTransCargo();
		Map<String, Double> countMap = nGBatchJobSummaryVo.getAmountDetailMap();
		Object[] parms = new Object[2];
		parms[0] = iCargo;
		parms[1] = new Timestamp(System.currentTimeMillis());	
		double	totalRecoupmentAmountCompleted=0.0;
		InEbtAdmnTmTransCargo[] ebtCargoArray = (InEbtAdmnTmTransCargo[]) inEbtAdmnTmTransCollection.select("findAllElementsByProcessSWNotY", parms);
		if(ebtCargoArray !=null && ebtCargoArray.length >0){
			for (InEbtAdmnTmTransCargo element : ebtCargoArray) {
				totalRecoupmentAmountCompleted +=element.getAmtCompl();
			}
			if(countMap.containsKey("Total recoupement amount of records processed ")) {
		    	countMap.put("Total recoupement amount of records processed ",countMap.get("Total recoupement amount of records processed ")+totalRecoupmentAmountCompleted);	
				}
		}
	}

	/**
	 * Returns false when the header control number is already stored or is not one away from the
	 * latest one; otherwise true, even when the header type check fails and no rows are loaded.
	 * The summary updates in the first two calls happen before this check, so they are made on a
	 * rejected file as well.
	 */
	public boolean validateAdminTerminalTransactions(InRcvAdminTerminalReportContent content, String jobName,
			String tempFolder, String filePath, String fileName, Timestamp asOfDate, JobContext jobContext,
			StepContext stepContext,NGBatchJobSummaryVo nGBatchJobSummaryVo) throws ApplicationException, FrameworkException, IOException, DocumentException {
         
		totalCasesNotInSpaces(content, nGBatchJobSummaryVo);      
		totalRecoupementAmountOfErrorRecords(content,nGBatchJobSummaryVo);
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		// REPORT_FILE is the detail PDF path and REPORT_FILE_1 the control PDF path.
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(jobContext.getProperties(),
				stepContext.getProperties());
		String detailPath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE);
	    String errorPath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_1);
	    
	    InEbtControlNumberCollection controlCollection = new InEbtControlNumberCollection();
		Object[] parms = new Object[2];
		parms[0] = content.getHeaderInput().getControlNumber();
		parms[1] = CREATE_USER_ID;
		String exCd = null, exDesc = null;
		InEbtControlNumberCargo[] controlArray = (InEbtControlNumberCargo[]) controlCollection.select("isControlExist",
				parms);
		if (controlArray.length == 0) {
			// verifying content.getHeaderInput().getControlNumber() is Sequential
			// or not
			long controlDiff = 0;
			Object[] parms1 = new Object[1];
			parms1[0] = CREATE_USER_ID;
			InEbtControlNumberCargo[] controlArray1 = (InEbtControlNumberCargo[]) controlCollection
					.select("isControlSequential", parms1);
			// The difference is taken from the first row the query returns; with no stored rows it
			// is set to 1 so the first file is accepted. With 41 stored, header 42 gives 1 and
			// header 40 gives -1, both accepted, while 44 gives 3 and the method returns false.
			if (controlArray1 != null && controlArray1.length > 0) {
				controlDiff = (content.getHeaderInput().getControlNumber() - controlArray1[0].getControlNumber());
			} else
				controlDiff = 1;
			if (controlDiff == 1 || controlDiff == -1) {
				// Inserting the control number record
				InEbtControlNumberCollection inControlNumberCollection = new InEbtControlNumberCollection();
				InEbtControlNumberCargo inEbtControlNumberCargo = new InEbtControlNumberCargo();
				// The control number is inserted before any rows are built, so if a later step
				// fails it stays stored and a rerun of the same file returns false from the exist
				// check.
				inEbtControlNumberCargo.setCreateUserId(CREATE_USER_ID);
				inEbtControlNumberCargo.setControlNumber(content.getHeaderInput().getControlNumber());
				inControlNumberCollection.add(inEbtControlNumberCargo);
				inControlNumberCollection.insert();

				List<InEbtAdmnTmTransCargo> teminalList = new ArrayList<>();
				InEbtAdmnTmTransCargo inEbtAdmnTmTransCargo = new InEbtAdmnTmTransCargo();
				// Adds the trailer's detail record total to the received-records count in the
				// summary.
				if(countMap.containsKey("Total number of records received from EFUNDS")) {
					countMap.put("Total number of records received from EFUNDS", countMap.get("Total number of records received from EFUNDS")+content.getTrailorInput().getTotalDetailsRecords());	
				}
				// Only a header of type "HD" with transaction type "NDADMNTM" is loaded; any other
				// header returns true with only the control number stored.
				if("HD".equals(content.getHeaderInput().getRecordType()) && "NDADMNTM".equals(content.getHeaderInput().getTransactionType())) {
					//First details record is not "DT": generate the control and detail reports only
					if(!content.getDetailsRecordsList().isEmpty() && !content.getDetailsRecordsList().get(0).getRecordType().equals("DT")) {
						// With the flag set, the control report below shows zero counts and
						// totals, and the insert at the end is skipped.
						nonDtFlag = true;
						generateControlReport(tempFolder, errorPath, jobName, content, jobContext, stepContext,nGBatchJobSummaryVo);
						generateDetailReport(tempFolder, detailPath, jobName, content, jobContext, stepContext);
						
					}else {
					// An empty detail list also lands here: the loop does nothing, an empty list
					// is inserted and both reports are generated.
					for (int i = 0; i < content.getDetailsRecordsList().size(); i++) {
                    if("DT".equals(content.getDetailsRecordsList().get(i).getRecordType()))
                    {//getting exception code and building the record
                    	// Exception codes are fetched for each row; any exception while building a
                    	// row, such as a null date or a non-numeric amount, records an exception
                    	// and skips that row only, and the loop goes on.
                    	try {exCd = INUtility.getExceptionCode(JOBID+"-5");
         				exDesc =INUtility.getExceptionDescription(JOBID+"-5");
                    inEbtAdmnTmTransCargo = new InEbtAdmnTmTransCargo();	
					inEbtAdmnTmTransCargo.setRecType(content.getDetailsRecordsList().get(i).getRecordType());
					inEbtAdmnTmTransCargo.setCountyCd(content.getDetailsRecordsList().get(i).getCountyCode());
					inEbtAdmnTmTransCargo.setCaseNum(content.getDetailsRecordsList().get(i).getCaseNumber());
					inEbtAdmnTmTransCargo.setSocSeqNum(content.getDetailsRecordsList().get(i).getSocSeqNum());
					inEbtAdmnTmTransCargo.setFirstName(content.getDetailsRecordsList().get(i).getFirstName());
					inEbtAdmnTmTransCargo.setMidInitial(content.getDetailsRecordsList().get(i).getMiddleInitial());
					inEbtAdmnTmTransCargo.setLastName(content.getDetailsRecordsList().get(i).getLastName());
					inEbtAdmnTmTransCargo.setProgramCd(content.getDetailsRecordsList().get(i).getProgramCD());
					inEbtAdmnTmTransCargo.setTransType(content.getDetailsRecordsList().get(i).getTransactionType());
					// Dates and times are copied into new Timestamps through getTime, which throws
					// on a null value and is caught below.
					inEbtAdmnTmTransCargo.setTransDate(new Timestamp(content.getDetailsRecordsList().get(i).getTransactionDate().getTime()));
					inEbtAdmnTmTransCargo.setTransTime(new Timestamp(content.getDetailsRecordsList().get(i).getTransactionTime().getTime()));
					inEbtAdmnTmTransCargo.setEfundsUserId(content.getDetailsRecordsList().get(i).getEfundsUserID());
					inEbtAdmnTmTransCargo.setBenefitEndDt(new Timestamp(content.getDetailsRecordsList().get(i).getBenefitEndDate().getTime()));
					inEbtAdmnTmTransCargo.setReasonCd(content.getDetailsRecordsList().get(i).getResponseCode());					
					// Amounts are turned to text, parsed as double and divided by 100: a raw 2500
					// is stored as 25.0.
					inEbtAdmnTmTransCargo.setAmtReq(convertPrecision(Double.parseDouble(content.getDetailsRecordsList().get(i).getAmountRequest()+"")));					
					inEbtAdmnTmTransCargo.setAmtCompl(convertPrecision(Double.parseDouble(content.getDetailsRecordsList().get(i).getAmountComplete()+"")));					
					inEbtAdmnTmTransCargo.setAccBal(convertPrecision(Double.parseDouble(content.getDetailsRecordsList().get(i).getAccountBalance()+"")));
					inEbtAdmnTmTransCargo.setGrantId(content.getDetailsRecordsList().get(i).getGrantID());
					inEbtAdmnTmTransCargo.setReasonCd(content.getDetailsRecordsList().get(i).getReasonCode());					
					// 'N' marks the row as stored by this run; generateDetailReport later sets
					// every row it selects to 'Y'.
					inEbtAdmnTmTransCargo.setProcessSw('N');
					inEbtAdmnTmTransCargo.setCreateUserId(JOBID);
					teminalList.add(inEbtAdmnTmTransCargo);
					}catch (Exception e) {
					     exceptionLogger(exCd,exDesc,"Information could not be inserted into the database", jobContext, stepContext);
						 LOGGER.warn("INRcvEBTDlyAdminTerminalTransactionBOImpl - NGExceptionHandler() error", e);
					}
					}else {
						//record other than "DT": generate the control report
						nonDtFlag = true;
						// Each non-"DT" row calls the control report again with the same output
						// path, so the file from the last call is the one that remains.
						generateControlReport(tempFolder, errorPath, jobName, content, jobContext, stepContext,nGBatchJobSummaryVo);
	                  }
				 }
					}
					//Daily detail and control report
					if(!nonDtFlag) {
						// Rows are inserted only when no non-"DT" row was seen; the detail report
						// then runs before the control report, so its 'Y' updates are in place
						// when the control report runs its process-switch query.
						InEbtAdmnTmTransCollection inEbtAdmnTmTransCollection = new InEbtAdmnTmTransCollection();
						inEbtAdmnTmTransCollection.insert(teminalList);
						//Generate detail report
						generateDetailReport(tempFolder, detailPath, jobName, content, jobContext, stepContext);
						//Generate control report
						generateControlReport(tempFolder, errorPath, jobName, content, jobContext, stepContext,nGBatchJobSummaryVo);
					}
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

    /**
     * Renders the control bean under the name "adminControlReport", with the current time under
     * "currentTime", into filePath + ".html"; the template must use these names.
     */
    private void velocityControlTemplate(InEBTDlyAdminTerminalControlReport controlReport, String filePath, String jobName)
			throws IOException {

    	FwDate dateUtil = new FwDate();
    	
		Template template = initVelocityControlTemplate(jobName);
       
		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("adminControlReport", controlReport);
		velocityContext.put("currentTime", dateUtil.getFormattedDetailDateTime());
       
		// Flushing and closing after the merge make sure the whole file is on disk before
		// generateControlReport reads it back.
		FileWriter stringWriter = new FileWriter(filePath + ".html");
		template.merge(velocityContext, stringWriter);
      
		stringWriter.flush();
		stringWriter.close();
	}
    /**
     * Same as velocityControlTemplate, but the bean goes under "adminDetailReport" and the detail
     * template is used.
     */
    private void velocityDetailTemplate(InEBTDlyAdminTerminalDetailReport detailReport, String filePath, String jobName)
    			throws IOException {

        	FwDate dateUtil = new FwDate();
        	
    		Template template = initVelocityDetailTemplate(jobName);
           
    		VelocityContext velocityContext = new VelocityContext();
    		velocityContext.put("adminDetailReport", detailReport);
    		velocityContext.put("currentTime", dateUtil.getFormattedDetailDateTime());
           
    		// The file must be complete and closed when this method returns, because
    		// generateDetailReport reads it back right after.
    		FileWriter stringWriter = new FileWriter(filePath + ".html");
    		template.merge(velocityContext, stringWriter);
          
    		stringWriter.flush();
    		stringWriter.close();
    	}
}
