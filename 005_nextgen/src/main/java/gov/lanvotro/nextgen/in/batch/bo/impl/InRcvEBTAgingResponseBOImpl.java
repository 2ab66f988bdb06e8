/*
 * Receives EBT aging response records in a batch job, stores them, and produces a control report
 * and a detail report as PDF files. Each record goes through processItem, which updates a running
 * count and builds one cargo; write then inserts the non-null cargos in a single collection
 * insert. processItem also stores the as-of date, job name, control number and received date in
 * static fields, and populateCargo, the report queries and the exception records read them later,
 * so the reports depend on at least one item having been processed. Each report fills a Velocity
 * template into an HTML file, reads that file back, renders it to PDF with HTMLWorker, and reports
 * the HTML line count to the file-combiner batchlet.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.html.simpleparser.HTMLWorker;
import com.lowagie.text.pdf.PdfWriter;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtAgingReceiveCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtBenefitSendCargo;
import gov.lanvotro.nextgen.common.collection.custom.InEbtAgingReceiveCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEbtBenefitSendCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfiguration;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfigurationImpl;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.InEBTDlyAgingReport;
import gov.lanvotro.nextgen.in.batch.beanio.record.InEBTDlyDetailReport;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvEBTAgingResponseInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvEBTAgingResponseOutput;
import gov.lanvotro.nextgen.in.batch.bo.InRcvEBTAgingResponseBO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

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
 * This class provides an implementation of the interface InRcvEBTAgingResponseBO to receive the EBT aging response records and save them in the database.
 *
 */
@Named
public class InRcvEBTAgingResponseBOImpl implements InRcvEBTAgingResponseBO {
	private static final Logger LOGGER = LoggerFactory.getLogger(InRcvEBTAgingResponseBOImpl.class);

	private static final String TOTAL_REC = "Total number of records in the File";
	/**
	 * BODY, TECH_EXP_DTL and PRG_NAME are passed to every exception record this class inserts.
	 */
	private static final String BODY = "BODY";
	private static final String TECH_EXP_DTL = "Error in generating record for Daily Aging Report";
	private static final String PRG_NAME = "InRcvEBTAgingResponseBOImpl";
	/**
	 * Recorded as the create user id on every cargo built by populateCargo.
	 */
	private static final String JOBID = "IN-REBTA-DLY";
	/**
	 * Supplies the log directory, date pattern and extension from which each Velocity engine
	 * builds its log file name.
	 */
	private NGBatchConfiguration configuration = NGBatchConfigurationImpl.INSTANCE;
	// Velocity template to be loaded
	private String benefitControlvelocityTemplateName = "EBTAgingControlReport.vm";
	private String benefitDetailvelocityTemplateName = "EBTAgingErrorReport.vm";

	private static final INUtility IN_UTILITY = new INUtility();
	/**
	 * These four static fields are overwritten by each processItem call, so they hold the values
	 * of the last record processed; controlNumber stays 0 until the first call.
	 */
	private static Timestamp asOfDate = null;
	private static String jobName = null;
	private static long controlNumber = 0L;
	private static Timestamp receivedDate = null;
	String fileName;

	/**
	 * Based on inRcvEBTAgingResponseInput details passed, it returns the populated In_Rcv_EBT_Aging_Resp cargo for insert.
	 *
	 * @param inRcvEBTAgingResponseInput
	 * @return outRcvEBTAgingResponseOutput
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	@Override
	public InRcvEBTAgingResponseOutput processItem(
			InRcvEBTAgingResponseInput inRcvEBTAgingResponseInput, String controlNum, String receiveDt, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext)
					throws ApplicationException, FrameworkException {
		InEbtAgingReceiveCargo inEbtAgingReceiveCargo = null;
		// Each call handles exactly one record, so the running total grows by one per item.
		long recordsRead = 1L;

		// The first item creates the counter at 1 and later items add to it, so after three items
		// the entry reads 3.
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		if (countMap.containsKey("Total number of matching records processed")) {
			countMap.put("Total number of matching records processed", countMap.get("Total number of matching records processed") + recordsRead);
		} else {
			countMap.put("Total number of matching records processed", recordsRead);
		}
		nGBatchJobSummaryVo.setCountDetailMap(countMap);
		// Shared state is set before populateCargo runs, because that static method reads
		// receivedDate and controlNumber instead of taking them as arguments.
		asOfDate = inRcvEBTAgingResponseInput.getAsOfDate();
		jobName = inRcvEBTAgingResponseInput.getJobName();
		controlNumber = Long.parseLong(controlNum);
		// receiveDt must be eight characters in yyyyMMdd form; anything else gives null here and
		// inserts an exception record.
		receivedDate = convertStringToTimestamp(receiveDt, jobContext, stepContext);

		// When the document id matches an ATP in the benefit send records, the legacy switch is
		// 'N', otherwise 'Y'; in both cases the process switch starts as 'N' and the detail report
		// later sets it to 'Y'.
		if(isSSNPresentInSpaces(inRcvEBTAgingResponseInput.getDocumentId()))
			inEbtAgingReceiveCargo = populateCargo(inRcvEBTAgingResponseInput, 'N', 'N', jobContext, stepContext);
		else
			inEbtAgingReceiveCargo = populateCargo(inRcvEBTAgingResponseInput, 'N', 'Y', jobContext, stepContext);

		return new InRcvEBTAgingResponseOutput(inEbtAgingReceiveCargo);
	}

	@Override
	public void write(
			List<InRcvEBTAgingResponseOutput> inRcvEBTAgingResponseOutputList, String fileName, Timestamp asOfDate, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		// Null cargos, which populateCargo returns for a null input, are skipped so that only
		// built rows reach the single insert.
		InEbtAgingReceiveCollection inEbtAgingReceiveCollection = new InEbtAgingReceiveCollection();
		InEbtAgingReceiveCargo inEbtAgingReceiveCargo = null;
		String exCd = null;
		String exDesc = null;
		try {
			exCd = INUtility.getExceptionCode("IN-REBTA-DLY-1");
			exDesc = INUtility.getExceptionDescription("IN-REBTA-DLY-1");
			for (InRcvEBTAgingResponseOutput inRcvEBTAgingResponseOutput : inRcvEBTAgingResponseOutputList) {
				inEbtAgingReceiveCargo = inRcvEBTAgingResponseOutput.getInSvesDeathMatchCargo();
				if (inEbtAgingReceiveCargo != null) {
					inEbtAgingReceiveCollection.add(inEbtAgingReceiveCargo);
				}
			}
			inEbtAgingReceiveCollection.insert();
		} catch (ApplicationException | FrameworkException e) {
			// The exception record uses the asOfDate parameter but the static jobName set by
			// processItem; exceptions other than these two types are only logged.
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),PRG_NAME,exCd, exDesc, TECH_EXP_DTL, jobName.replace("-", ""), BODY, 0, false);
		}catch(Exception e){FwLogger4J.getInstance().log("exception",4,e);}
	}


	@Override
	public void generateControlReport(String filePath, String headerDate, String headerTime, String jobName, boolean isDt,
			NGBatchJobSummaryVo summaryVO, JobContext jobContext, StepContext stepContext) throws GenericBatchException {

		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		DecimalFormat df = new DecimalFormat("#0.00");
		// The intermediate HTML is written next to the PDF, in the PDF's parent directory, with a
		// fixed base name plus ".html".
		String fileNameTemp = new File(filePath).getParent() + File.separator + "InEBTDlyAgingSummary";

		// Create DTO for entire report.
		InEBTDlyAgingReport valueObj = new InEBTDlyAgingReport();
		// The as-of stamp comes from the framework date FwDate, not from the system clock, and is
		// formatted with seconds.
		Date date = new Date();
		FwDate fwd = new FwDate();
		date.setTime(fwd.getTimeInMillis());
		valueObj.setAsOfDate(dateFormat.format(date));
		valueObj.setRunDateTime(headerDate + " " + headerTime);


		InEbtAgingReceiveCollection agingReceiveCollection = new InEbtAgingReceiveCollection();
		Object param [] = new Object[1];
		InEbtAgingReceiveCargo agingReceiveCargo = new InEbtAgingReceiveCargo();
		// The query key pairs the header date, which must be in eight-character yyyyMMdd form,
		// with the control number from the last processed record.
		agingReceiveCargo.setReceivedDt(convertStringToTimestamp(headerDate, jobContext, stepContext));
		agingReceiveCargo.setControlNumber(controlNumber);
		param[0] = agingReceiveCargo;
		Map<String, Long> countMap = summaryVO.getCountDetailMap();
		String exCd = null;
		String exDesc = null;
		try {
			exCd = INUtility.getExceptionCode("IN-REBTA-DLY-1");
			exDesc = INUtility.getExceptionDescription("IN-REBTA-DLY-1");
			// When isDt is false the report shows zeros and both summary counters are reset to 0,
			// overwriting the matching-records count built up by processItem.
			if(isDt){
				// The first row's total count becomes the records figure; if no rows come back,
				// the figure is never set.
				InEbtAgingReceiveCargo[] agingReceiveCargos	= (InEbtAgingReceiveCargo[]) agingReceiveCollection.select("findExpungeRecords", param);
				if(agingReceiveCargos != null && agingReceiveCargos.length >0) {
					valueObj.setRecords(agingReceiveCargos[0].getTotalRecords()+"");
				}
				// The collection is cleared so the second select does not mix its results with the
				// first.
				agingReceiveCollection.clear();
				agingReceiveCargos = (InEbtAgingReceiveCargo[]) agingReceiveCollection.select("findExpungeRecordsProcessSw", param);
				if(agingReceiveCargos != null && agingReceiveCargos.length >0) {
					valueObj.setProcessed(agingReceiveCargos[0].getTotalRecords()+"");
					if(agingReceiveCargos[0].getAccountBalance() > 0){
						// Balances are stored in cents, so 12345 is shown as "$123.45"; the
						// summary map keeps the raw cent value.
						valueObj.setAmount("$" + df.format((agingReceiveCargos[0].getAccountBalance()/100.0)));
						countMap.put("Total amount of expungements ", agingReceiveCargos[0].getAccountBalance());
					} else{
						valueObj.setAmount("$0.00");
						countMap.put("Total amount of expungements ", 0L);
					}
				}
			}else{
				valueObj.setRecords("0");
				valueObj.setProcessed("0");
				valueObj.setAmount("$0.00");
				countMap.put("Total number of matching records processed", 0L);
				countMap.put("Total amount of expungements ", 0L);
			}

			velocityTemplate(valueObj, fileNameTemp, jobName);
			// Lines are joined without separators, which is harmless for HTML; i counts them and
			// becomes the report counter later.
			String content = "";
			BufferedReader in = new BufferedReader(
					new FileReader(fileNameTemp + ".html"));
			String str;
			int i = 0;
			while ((str = in.readLine()) != null) {
				content += str;
				i++;
			}
			in.close();

			Document document = new Document();

			// The nested finally blocks close the document if parsing failed midway and close the
			// stream in every case.
			FileOutputStream pdfOut = new FileOutputStream(filePath);
			try {
				PdfWriter.getInstance(document, pdfOut);

				document.open();

				HTMLWorker htmlworker = new HTMLWorker(document);
				htmlworker.parse(new StringReader(content));

				document.close();
			} finally {
				try {
					if (document.isOpen()) {
						document.close();
					}
				} finally {
					pdfOut.close();
				}
			}
			// Updating the report counter
			NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
			// The counter passed on is the number of HTML lines read, not the number of PDF pages
			// or records.
			batchlet.updateFileStatus(i, jobContext, filePath);
		} catch (FrameworkException|ApplicationException | IOException | DocumentException e) {
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),PRG_NAME,exCd, exDesc, TECH_EXP_DTL, jobName.replace("-", ""), BODY, 0, false);
		}catch(Exception e){FwLogger4J.getInstance().log("exception",4,e);}
	}

	@Override
	public void generateDetailReport(String filePath, String headerDate,
			String jobName, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		SimpleDateFormat actionDateFormat = new SimpleDateFormat("yyyyMMdd");
		DecimalFormat df = new DecimalFormat("#0.00");
		// The HTML for this report uses a separate base name, so both reports can share a
		// directory without overwriting each other's HTML.
		String fileNameTemp = new File(filePath).getParent() + File.separator + "InEBTDlyAgingReport";
		// Create DTO for entire report.
		InEBTDlyAgingReport valueObj = new InEBTDlyAgingReport();
		Date date = new Date();
		FwDate fwd = new FwDate();
		date.setTime(fwd.getTimeInMillis());
		valueObj.setAsOfDate(dateFormat.format(date));

		InEbtAgingReceiveCollection agingReceiveCollection = new InEbtAgingReceiveCollection();
		Object param [] = new Object[1];
		InEbtAgingReceiveCargo agingReceiveCargo = new InEbtAgingReceiveCargo();
		agingReceiveCargo.setReceivedDt(convertStringToTimestamp(headerDate, jobContext, stepContext));
		agingReceiveCargo.setControlNumber(controlNumber);
		param[0] = agingReceiveCargo;
		String exCd = null;
		String exDesc = null;
		try {
			exCd = INUtility.getExceptionCode("IN-REBTA-DLY-1");
			exDesc = INUtility.getExceptionDescription("IN-REBTA-DLY-1");
			// All rows for the received date and control number are read, and each one becomes a
			// line in the detail report.
			InEbtAgingReceiveCargo[] agingReceiveCargos	= (InEbtAgingReceiveCargo[]) agingReceiveCollection.select("findByReceiveDt", param);
			InEbtAgingReceiveCollection updateCollection = new InEbtAgingReceiveCollection();
			if(agingReceiveCargos != null && agingReceiveCargos.length >0) {
				for(InEbtAgingReceiveCargo cargo : agingReceiveCargos){
					InEBTDlyDetailReport detailReport = new InEBTDlyDetailReport();
					// The county code is shown only when it is numeric; otherwise the column is
					// left unset.
					if(null != cargo.getCountyCd() && IN_UTILITY.isNumber(cargo.getCountyCd())){
						detailReport.setCounty(cargo.getCountyCd());
					}
					detailReport.setCaseNumber(cargo.getCaseNumber());
					// The name is built from whichever parts are present; first "A", initial 'B'
					// and last "C" give "A B C", while an empty first name leaves a leading space,
					// giving " B C".
					String name = "";
					if(!FwUtil.isNothing(cargo.getFirstName())){
						name = name + cargo.getFirstName();
					}
					// The char '\0' is the default for an unset char, so an initial that was never
					// filled in is skipped.
					if(cargo.getMidInitial() != '\0'){
						name = name + " " + cargo.getMidInitial();
					}
					if(!FwUtil.isNothing(cargo.getLastName())){
						name = name + " " + cargo.getLastName();
					}
					detailReport.setName(name);
					if(null != cargo.getDateLastUsed())
						detailReport.setLastTranDt(actionDateFormat.format(cargo.getDateLastUsed()));
					detailReport.setActionInd(cargo.getActionInd()+"");
					if(null != cargo.getActionIndDate()){
						detailReport.setActionDt(actionDateFormat.format(cargo.getActionIndDate()));
					}
					// The balance is in cents, so -250 is shown as "$-2.50".
					detailReport.setActionBal("$" +df.format((cargo.getAccountBalance()/100.0)));
					detailReport.setLegacyInd(cargo.getLegacySw() + "");
					valueObj.getDetailReports().add(detailReport);
					// Each reported row is flagged as processed, and the whole array is then
					// written back in one update.
					cargo.setProcessSw('Y');
				}
				updateCollection.setResults(agingReceiveCargos);
				updateCollection.update();
			}

			velocityErrorTemplate(valueObj, fileNameTemp, jobName);
			String content = "";
			BufferedReader in = new BufferedReader(
					new FileReader(fileNameTemp + ".html"));
			String str;
			int i = 0;
			while ((str = in.readLine()) != null) {
				content += str;
				i++;
			}
			in.close();

			// A2 is a larger page than the control report's default, which leaves more room for
			// the wide detail table.
			Document document = new Document(PageSize.A2);

			FileOutputStream pdfOut = new FileOutputStream(filePath);
			try {
				PdfWriter.getInstance(document, pdfOut);

				document.open();

				HTMLWorker htmlworker = new HTMLWorker(document);
				htmlworker.parse(new StringReader(content));

				document.close();
			} finally {
				try {
					if (document.isOpen()) {
						document.close();
					}
				} finally {
					pdfOut.close();
				}
			}
			// Updating the report counter
			NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
			batchlet.updateFileStatus(i, jobContext, filePath);
		} catch (Exception e) {
			// Every exception, including template and PDF errors, becomes an exception record, and
			// the method returns normally.
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),PRG_NAME,exCd, exDesc, TECH_EXP_DTL, jobName.replace("-", ""), BODY, 0, false);
		}
	}

	/**
	 * This method fills the 'Control Report' template with data.
	 * @param inEBTDlyAgingReport
	 * @param filePath
	 * @param jobName
	 * @throws IOException
	 */
	private void velocityTemplate(InEBTDlyAgingReport inEBTDlyAgingReport, String filePath,
			String jobName) throws IOException {
		FwDate dateUtil = new FwDate();
		Template template = initVelocityTemplate(jobName);
		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("InEBTDlyAgingReport", inEBTDlyAgingReport);
		velocityContext.put("currentTime", dateUtil.getFormattedDetailDateTime());
		// The merged output overwrites filePath + ".html", which the caller reads back right after
		// this returns.
		FileWriter stringWriter = new FileWriter(filePath + ".html");
		try {
			template.merge(velocityContext, stringWriter);
			stringWriter.flush();
		} finally {
			stringWriter.close();
		}
	}

	/**
	 * This method fills the 'Detail Report' template with data.
	 * @param inEBTDlyAgingReport
	 * @param filePath
	 * @param jobName
	 * @throws IOException
	 */
	private void velocityErrorTemplate(InEBTDlyAgingReport inEBTDlyAgingReport, String filePath,
			String jobName) throws IOException {
		FwDate dateUtil = new FwDate();
		Template template = initVelocityErrorTemplate(jobName);
		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("InEBTDlyAgingReport", inEBTDlyAgingReport);
		velocityContext.put("currentTime", dateUtil.getFormattedDetailDateTime());

		FileWriter stringWriter = new FileWriter(filePath + ".html");
		try {
			template.merge(velocityContext, stringWriter);
			stringWriter.flush();
		} finally {
			stringWriter.close();
		}
	}

	/**
	 * This method initializes the Velocity Engine.
	 * @return
	 */
	private Template initVelocityTemplate(String velocityPartialLogFileName) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
		// A new engine is built and initialised on each call, with templates loaded from the
		// classpath.
		VelocityEngine ve = new VelocityEngine();
		ve.setProperty("resource.loader", "classpath");
		ve.setProperty("classpath.resource.loader.class",
				ClasspathResourceLoader.class.getName());
		// The log name is the log directory, the job name, "_", the current framework date in the
		// configured pattern in upper case, "_velocity" and the configured extension.
		String velocityLogFileName = configuration.get(NGBatchConfiguration.Key.LOG_SOURCE_LOCATION).toString() +
				velocityPartialLogFileName +
				"_" +
				new SimpleDateFormat(configuration.get(NGBatchConfiguration.Key.LOG_DATE_FORMAT).toString()).format(cal.getTime()).toUpperCase() +
				"_velocity" +
				configuration.get(NGBatchConfiguration.Key.LOG_EXTENSION).toString();
		ve.setProperty("runtime.log", velocityLogFileName);
		ve.init();
		// Identical to initVelocityErrorTemplate except for the template loaded here.
		return ve.getTemplate(benefitControlvelocityTemplateName);
	}


	/**
	 * This method initializes the Velocity Engine.
	 * @return
	 */
	private Template initVelocityErrorTemplate(String velocityPartialLogFileName) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
		VelocityEngine ve = new VelocityEngine();
		ve.setProperty("resource.loader", "classpath");
		ve.setProperty("classpath.resource.loader.class",
				ClasspathResourceLoader.class.getName());
		String velocityLogFileName = configuration.get(NGBatchConfiguration.Key.LOG_SOURCE_LOCATION).toString() +
				velocityPartialLogFileName +
				"_" +
				new SimpleDateFormat(configuration.get(NGBatchConfiguration.Key.LOG_DATE_FORMAT).toString()).format(cal.getTime()).toUpperCase() +
				"_velocity" +
				configuration.get(NGBatchConfiguration.Key.LOG_EXTENSION).toString();
		ve.setProperty("runtime.log", velocityLogFileName);
		ve.init();
		// Returns the detail template; engine setup matches initVelocityTemplate.
		return ve.getTemplate(benefitDetailvelocityTemplateName);

	}

	/**
	 * Based on inputRecord, processStatus and legacy switch, it returns the populated In_Rcv_EBT_Aging_Resp cargo object
	 * which will insert in database after processing.
	 *
	 * @param inputRecord
	 * @param processSw
	 * @param legacySw
	 * @return
	 * @throws GenericBatchException
	 */
	private static InEbtAgingReceiveCargo populateCargo(
			InRcvEBTAgingResponseInput inputRecord, char processSw, char legacySw, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		InEbtAgingReceiveCargo populatedCargo = null;
		// A null record gives a null cargo, which write then leaves out of the insert.
		if(inputRecord != null){
			populatedCargo = new InEbtAgingReceiveCargo();
			if(inputRecord.getCountyCd() != null){
				populatedCargo.setCountyCd(inputRecord.getCountyCd());
			}
			if(inputRecord.getCaseNumber() != null){
				populatedCargo.setCaseNumber(inputRecord.getCaseNumber());
			}
			if(inputRecord.getDocumentId() != null){
				populatedCargo.setBenefitAuth(inputRecord.getDocumentId());
			}
			if(inputRecord.getLastUsedDate() != null){
				// A date that is not eight characters long is stored as null, and an exception
				// record is inserted.
				populatedCargo.setDateLastUsed(convertStringToTimestamp(inputRecord.getLastUsedDate(), jobContext, stepContext));
			}
			// The balance stays unset unless the text matches an optional minus followed by digits.
			if(inputRecord.getAccountBalance() != null && isNumeric(inputRecord.getAccountBalance())){
				// Digit strings beyond the long range pass isNumeric, but parseLong then throws
				// NumberFormatException, which is not caught here.
				populatedCargo.setAccountBalance(Long.parseLong(inputRecord.getAccountBalance()));
			}
			if(inputRecord.getActionIndDate() != null){
				populatedCargo.setActionIndDate(convertStringToTimestamp(inputRecord.getActionIndDate(), jobContext, stepContext));
			}
			// Only the first character is kept for single-char columns; empty strings leave the
			// field at its default.
			if(inputRecord.getActionInd() != null && inputRecord.getActionInd().length()>0){
				populatedCargo.setActionInd(inputRecord.getActionInd().charAt(0));
			}
			if(inputRecord.getProgramType() != null && inputRecord.getProgramType().length()>0){
				populatedCargo.setProgramType(inputRecord.getProgramType().charAt(0));
			}
			if(inputRecord.getFirstName() != null){
				populatedCargo.setFirstName(inputRecord.getFirstName());
			}
			if(inputRecord.getMiddleInitial() != null && inputRecord.getMiddleInitial().length()>0){
				populatedCargo.setMidInitial(inputRecord.getMiddleInitial().charAt(0));
			}
			if(inputRecord.getLastName() != null){
				populatedCargo.setLastName(inputRecord.getLastName());
			}
			// These values come from the static fields set by processItem, so every cargo in a
			// chunk shares the received date and control number.
			populatedCargo.setReceivedDt(receivedDate);
			populatedCargo.setControlNumber(controlNumber);
			populatedCargo.setProcessSw(processSw);
			populatedCargo.setLegacySw(legacySw);
			populatedCargo.setCreateUserId(JOBID);
		}
		return populatedCargo;
	}

	/**
	 * This method checks whether the given document ID exists as an ATP in the EBT benefit send records.
	 * @param documentId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private static boolean isSSNPresentInSpaces(String documentId) throws ApplicationException, FrameworkException {
		boolean atpPresentInSpaces = false;
		// Null or empty ids return false without a query, which gives the record the 'Y' legacy
		// switch.
		if(null != documentId && !documentId.isEmpty()){
			InEbtBenefitSendCargo inEbtBenefitSendCargo = new InEbtBenefitSendCargo();
			inEbtBenefitSendCargo.setAtp(documentId);
			InEbtBenefitSendCollection inEbtBenefitSendCollection = new InEbtBenefitSendCollection();
			inEbtBenefitSendCollection.setCargo(inEbtBenefitSendCargo);
			// Any match, even a single row, counts as present; the row contents are not examined.
			InEbtBenefitSendCargo[] inEbtBenefitSendArray = (InEbtBenefitSendCargo[]) inEbtBenefitSendCollection.select("findByAtp");
			if(inEbtBenefitSendArray != null && inEbtBenefitSendArray.length > 0){
				atpPresentInSpaces = true;
			}

		}
		return atpPresentInSpaces;
	}

	/**
	 *
	 * @param controlNumber
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	@Override
	public boolean isControlNumPresent(long controlNumber) throws ApplicationException, FrameworkException {
		boolean controlNumPresent = false;
		InEbtAgingReceiveCargo ebtAgingRcvCargo = new InEbtAgingReceiveCargo();
		ebtAgingRcvCargo.setControlNumber(controlNumber);
		InEbtAgingReceiveCollection ebtRetrieverColl = new InEbtAgingReceiveCollection();
		ebtRetrieverColl.setCargo(ebtAgingRcvCargo);
		// Returns true as soon as the query returns at least one row for this control number.
		InEbtAgingReceiveCargo[] ebtAgingRcvCargos = (InEbtAgingReceiveCargo[]) ebtRetrieverColl.select("findByControlNumber");
		if(ebtAgingRcvCargos != null && ebtAgingRcvCargos.length > 0){
			controlNumPresent = true;
		}
		return controlNumPresent;
	}

	/**
	 * Customized method to convert String to Timestamp.
	 * It accepts String in format "YYYYMMDD" and returns the matching Timestamp, or null if it cannot be converted.
	 * @param str_date String to be converted.
	 * @return Date in timestamp format.
	 */
	private static Timestamp convertStringToTimestamp(String str_date, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		String exCd = "";
		String exDesc = "";
		try {
			exCd = INUtility.getExceptionCode("IN-REBTA-DLY-1");
			exDesc = INUtility.getExceptionDescription("IN-REBTA-DLY-1");
			// The input is first rearranged to MM/dd/yyyy and then parsed; failures in either step
			// are handled by the catch below.
			String formatedDate =  formatStringToRepDate(str_date);
			return formatStringToTimestamp(formatedDate);
		} catch (Exception e1) {
			LOGGER.error("Exception occured : InRcvEBTAgingResponseBOImpl : processItem.");
			// Unlike the other handlers, this one guards against a null jobName, since it can run
			// before processItem has set it.
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),PRG_NAME,exCd, exDesc, TECH_EXP_DTL, jobName != null ? jobName.replace("-", "") : null, BODY, 0, false);
		}
		// Reached only after an exception, so callers receive null for any input that cannot be
		// converted.
		return null;
	}

	private static String formatStringToRepDate(String aInDate) throws Exception {
		if (aInDate == null) {
			throw new Exception(
					"formatStringToRepDate : Input Date supplied is NULL.");
		}

		// Only the length is checked, so eight non-digit characters pass here and fail later in
		// Integer.parseInt.
		if (aInDate.length() != 8) {
			throw new Exception(
					"formatStringToRepDate : Input Date Length should be 8.");
		}
		// Characters 5 and 6 become the month, 7 and 8 the day, and 1 to 4 the year, giving the
		// MM/dd/yyyy form.
		return aInDate.substring(4, 6) + "/" + aInDate.substring(6, 8) + "/"
				+ aInDate.substring(0, 4);
	}

	private static Timestamp formatStringToTimestamp(String aInDate) throws Exception{
		if(aInDate==null || aInDate.trim().equals("")){
			throw new Exception("formatStringToTimestamp : Input Date supplied is NULL.");
		}

		// Slash, dash and space are all accepted as separators, and any tokens after the third are
		// ignored.
		StringTokenizer strT = new StringTokenizer(aInDate,"/- ");

		if(strT.countTokens()<3){
			throw new Exception("formatStringToTimestamp : Invalid Input Date supplied (expects MM/DD/YYYY or MM-DD-YYYY).");
		}


		// One is subtracted because Calendar numbers months from zero.
		int month = Integer.parseInt(strT.nextToken()) -1;
		int day = Integer.parseInt(strT.nextToken());
		int year = Integer.parseInt(strT.nextToken());


		// GregorianCalendar is lenient by default, so out-of-range parts roll over; month 13
		// becomes January of the next year, and the time is midnight in the default time zone.
		Calendar cal = new GregorianCalendar(year,month,day);
		return new java.sql.Timestamp(cal.getTime().getTime());
	}

	private static boolean isNumeric(String str){
		// Accepts an optional leading minus and one or more digits; "-42" matches, while "4.2",
		// "+5" and "" do not.
		return str.matches("-?\\d+");
	}

}
