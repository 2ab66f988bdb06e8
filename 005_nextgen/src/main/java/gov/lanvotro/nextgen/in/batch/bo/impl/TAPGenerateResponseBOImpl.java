/*
 * Reads unprocessed TAP response rows page by page, groups them by company number, turns each
 * group into formatted output records, marks the rows processed and later renders one PDF per
 * company. createTAPResponseInputList groups a page into inputs and processRecord converts each
 * group. write saves the flagged rows and appends the output records to the static map
 * tapInputEntireList. generateFile walks that map, merges a Velocity template into an HTML file
 * per company, converts the HTML to PDF and clears the map. Because the map is static, records
 * from every chunk and instance pile up until generateFile runs.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.html.simpleparser.HTMLWorker;
import com.lowagie.text.pdf.PdfWriter;

import gov.lanvotro.nextgen.common.cargo.custom.InTapResponseCargo;
import gov.lanvotro.nextgen.common.collection.custom.InTapResponseCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfiguration;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfigurationImpl;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.beanio.record.TAPGenerateResponseRecord;
import gov.lanvotro.nextgen.in.batch.bo.TAPGenerateResponseBO;
import gov.lanvotro.nextgen.in.batch.vo.TAPGenerateResponseInput;
import gov.lanvotro.nextgen.in.batch.vo.TAPGenerateResponseOutput;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;

@Named
public class TAPGenerateResponseBOImpl implements TAPGenerateResponseBO{

	/**
	 * Count-map key that processRecord adds a failed group's row count to.
	 */
	private static final String TECH_EXP_REC = "Number of Records for which a technical error ocurred during processing";
	/**
	 * Static helper shared by all instances; setFileParam uses it to format SSNs.
	 */
	private static INUtility inUtil = new INUtility();
	private NGBatchConfiguration configuration = NGBatchConfigurationImpl.INSTANCE;
	/**
	 * Loaded from the classpath by initVelocityTemplate.
	 */
	private static String velocityTemplateName = "TAPResponse.vm";
	// Records of all processed chunks, grouped by company number, for file generation
	private static Map<Long, TAPGenerateResponseOutput> tapInputEntireList = new LinkedHashMap<>();
	private static final String PRG_NAME = "TAPGenerateResponseBOImpl";
	private static final String TECH_EXP = "TECH002";
	private static final String TECH_EXP_SUM = "EXCEPTION WHILE PROCESSING A RECORD";
	private static final String TECH_EXP_DTL = "An exception occured while processing a record.";
	private static final String BODY = "BODY";
	
	/**
	 * Fetches up to pageSize unprocessed rows after startAfterValue and groups them by company
	 * number, keeping first-seen order. Each group gets the seq number of the page's last row, not
	 * its own. Example: seqs 10, 11, 12 with companies 5, 7, 5 give two inputs: company 5 with
	 * rows 10 and 12, company 7 with row 11, both with seqNum 12. An empty page returns an empty
	 * list.
	 */
	@Override
	public List<TAPGenerateResponseInput> createTAPResponseInputList(final int pageSize, final Long startAfterValue)
			throws Exception {
		List<InTapResponseCargo> tapResponseCargoList = null;
		Map<Long, TAPGenerateResponseInput> tapInputMap = new LinkedHashMap<>();
		List<TAPGenerateResponseInput> tapList = new ArrayList<>();
		tapResponseCargoList = getTapResponseCargoList(pageSize, startAfterValue);
		// Stays zero only for an empty page, and then no group is built.
		Long lastSeqNum = 0l;
		if (!tapResponseCargoList.isEmpty()) {
			lastSeqNum = tapResponseCargoList.get(tapResponseCargoList.size() - 1).getSeqNum();
		}
		for (InTapResponseCargo tempCargo : tapResponseCargoList) {
			if (tapInputMap.containsKey(Long.valueOf(tempCargo.getTapCompanyNum()))) {
				TAPGenerateResponseInput tapInput = tapInputMap.get(Long.valueOf(tempCargo.getTapCompanyNum()));
				tapInput.getInTAPResponseList().add(tempCargo);
			} else {
				TAPGenerateResponseInput tapInput = new TAPGenerateResponseInput();
				tapInput.setCompanyNum(tempCargo.getTapCompanyNum());
				tapInput.getInTAPResponseList().add(tempCargo);
				// lastSeqNum is fixed before the loop, so every group in the page carries the same
				// value.
				tapInput.setSeqNum(lastSeqNum);
				tapInputMap.put(Long.valueOf(tempCargo.getTapCompanyNum()), tapInput);
			}
		}
		tapList.addAll(tapInputMap.values());
		return tapList;
	}

	/**
	 * Runs the named query findByUnprocessedRecords with pageSize and startAfterValue. The array
	 * is copied into an ArrayList so callers get a resizable list.
	 */
	private List<InTapResponseCargo> getTapResponseCargoList(final int pageSize, final Long startAfterValue)
			throws FrameworkException, ApplicationException {
		InTapResponseCollection inTapRespnseColl = new InTapResponseCollection();
		Object[] params = { pageSize, startAfterValue };
		InTapResponseCargo[] tapCargos = (InTapResponseCargo[]) inTapRespnseColl
				.select("findByUnprocessedRecords", params);
		return new ArrayList<>(Arrays.asList(tapCargos));
	}

	/**
	 * Counts the group's rows as read, builds the output records and flags every row with 'Y'. On
	 * any exception the whole group's row count goes to the technical-error counter. An exception
	 * record with code IN-GETAP-ONR-6 and the error message is then inserted, and the exception is
	 * rethrown so the step still fails.
	 */
	@Override
	public TAPGenerateResponseOutput processRecord(final TAPGenerateResponseInput tapInput, final String userID, final String jobId,
			final NGBatchJobSummaryVo nGBatchJobSummaryVo, final JobContext jobContext, final StepContext stepContext) throws NGBatchException,
			Exception {
		long recordsRead = tapInput.getInTAPResponseList().size();
		TAPGenerateResponseOutput tapOutput = new TAPGenerateResponseOutput();
		try {
			// Counted before any conversion, so rows of a failing group appear both here and under
			// TECH_EXP_REC.
			nGBatchJobSummaryVo.updateCountMap("Total Number of Records in the File", recordsRead);
			setFileParam(tapInput, tapOutput,jobId);
			setParamInTapResponse(tapInput, tapOutput, 'Y',userID);
		} catch (Exception e) {
			nGBatchJobSummaryVo.updateCountMap(TECH_EXP_REC, recordsRead);
			FwDate dateUtil = new FwDate();
			NGExceptionHandler.insertExceptionRecord(jobId, dateUtil.getTimestamp(),
					jobContext.getExecutionId(), stepContext.getStepExecutionId(), PRG_NAME,
					INUtility.getExceptionCode("IN-GETAP-ONR-6"), INUtility.getExceptionDescription("IN-GETAP-ONR-6"),
					INUtility.getExceptionDescription("IN-GETAP-ONR-6") + e.getMessage(),
					jobId.replace("-", ""), BODY,0,false);
			throw e;
		}
		return tapOutput;
	}

	/**
	 * Builds one output record per cargo row. The SSN is printed as 3-2-4 digits and the phone as
	 * 3-3-4 digits, each joined with dashes.
	 */
	private void setFileParam(final TAPGenerateResponseInput tapResponseGenerateInput, final TAPGenerateResponseOutput tapResponseGenerateOutput, final String jobID) {
		List<TAPGenerateResponseRecord> tapRecordList = new ArrayList<>();
		TAPGenerateResponseRecord tapRecord = new TAPGenerateResponseRecord();
		List<InTapResponseCargo> inTAPResponseList = tapResponseGenerateInput.getInTAPResponseList();
		String phone1;
		String phone2;
		String phone3 = "";
		for (InTapResponseCargo tempObj : inTAPResponseList) {
			tapRecord = new TAPGenerateResponseRecord();
			// Example: 123456789 becomes 123-45-6789. A formatted value shorter than nine
			// characters makes substring throw, and processRecord then fails the group.
			String tempSSN = inUtil.formatSSN(String.valueOf(tempObj.getTapSsn()));
			String ssn1 = tempSSN.substring(0, 3);
			String ssn2 = tempSSN.substring(3, 5);
			String ssn3 = tempSSN.substring(5, 9);
			tapRecord.setSsn(ssn1 + "-" + ssn2 + "-" + ssn3);
			tapRecord.setName1(tempObj.getTapName1());
			tapRecord.setName2(tempObj.getTapName2());
			tapRecord.setAddress1(tempObj.getTapAddress1());
			tapRecord.setAddress2(tempObj.getTapAddress2());
			tapRecord.setCity(tempObj.getTapCity());
			// Left-pads to ten characters with zeros before splitting. Example: 5550123 becomes
			// 0005550123, printed as 000-555-0123. Longer values keep only their first ten
			// characters.
			String telephone = String.format("%10s", tempObj.getTapTelephone()).replace(' ', '0');
			phone1 = telephone.substring(0, 3);
			phone2 = telephone.substring(3, 6);
			phone3 = telephone.substring(6, 10);
			tapRecord.setTelephone(phone1 + "-" + phone2 + "-" + phone3);
			tapRecord.setZipCode(tempObj.getTapZip());
			tapRecord.setState(tempObj.getTapState());
			tapRecordList.add(tapRecord);
		}
		tapResponseGenerateOutput.setTapRecordList(tapRecordList);
	}

	/**
	 * Updates the input's own cargo objects in place, setting the process switch, user and one
	 * timestamp for the whole group. The same objects go into a new list on the output together
	 * with the company number.
	 */
	private void setParamInTapResponse(final TAPGenerateResponseInput tapResponseGenerateInput,
			final TAPGenerateResponseOutput tapResponseGenerateOutput, final char processFlag, final String userID) {
		List<InTapResponseCargo> inTapResponseCargotemp = tapResponseGenerateInput.getInTAPResponseList();
		List<InTapResponseCargo> inTapResponseCargoList = new ArrayList<>();
		Date date = new Date();
		Timestamp tmstmpCurrent = new Timestamp(date.getTime());
		for (InTapResponseCargo tempObj : inTapResponseCargotemp) {
			tempObj.setProcessSw(processFlag);
			tempObj.setUpdateUserId(userID);
			tempObj.setUpdateDt(tmstmpCurrent);
			inTapResponseCargoList.add(tempObj);
		}
		tapResponseGenerateOutput.setCompanyNum(tapResponseGenerateInput.getCompanyNum());
		tapResponseGenerateOutput.setTapResponseCargoList(inTapResponseCargoList);

	}

	/**
	 * Flattens the cargo rows of every output into one list for a single update call. The output
	 * records are added to the static map before that update runs.
	 */
	@Override
	public void write(final List<TAPGenerateResponseOutput> tapOutputList) throws Exception {
		InTapResponseCollection tapColl = new InTapResponseCollection();
		List<InTapResponseCargo> inTapListTemp = new ArrayList<>();
		for (TAPGenerateResponseOutput obj : tapOutputList) {
			List<InTapResponseCargo> tempList = obj.getTapResponseCargoList();
			for(InTapResponseCargo tempCargoObj : tempList)
				inTapListTemp.add(tempCargoObj);
		}
		addInGlobalHaspMap(tapOutputList);
		tapColl.update(inTapListTemp);
	}


	

	/**
	 * Builds a new engine on each call with a classpath resource loader. Its log file is the
	 * configured log location, then the job name, "_", the upper-cased date in the configured
	 * format, "_velocity" and the configured extension.
	 */
	private Template initVelocityTemplate(final String velocityPartialLogFileName) {
		VelocityEngine ve = new VelocityEngine();
		ve.setProperty("resource.loader", "classpath");
		ve.setProperty("classpath.resource.loader.class", ClasspathResourceLoader.class.getName());
		String velocityLogFileName = configuration.get(NGBatchConfiguration.Key.LOG_SOURCE_LOCATION).toString()
				+ velocityPartialLogFileName
				+ "_"
				+ new SimpleDateFormat(configuration.get(NGBatchConfiguration.Key.LOG_DATE_FORMAT).toString())
						.format(Calendar.getInstance().getTime()).toUpperCase() + "_velocity"
				+ configuration.get(NGBatchConfiguration.Key.LOG_EXTENSION).toString();
		ve.setProperty("runtime.log", velocityLogFileName);
		ve.init();
		return ve.getTemplate(velocityTemplateName);
	}
	
	/**
	 * Merges the template with the output, its company number (under the key companyName) and the
	 * formatted current date. The result goes to filePath plus ".html", which generateFile reads
	 * back.
	 */
	private void velocityTemplate(final TAPGenerateResponseOutput tapOutput, final String filePath, final String jobName) throws IOException {
		FwDate dateUtil = new FwDate();
		Template template = initVelocityTemplate(jobName);
		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("tapOutput", tapOutput);
		velocityContext.put("companyName", tapOutput.getCompanyNum());
		velocityContext.put("currentDate", dateUtil.getFormattedDate());
		FileWriter stringWriter = new FileWriter(filePath+".html");
		template.merge(velocityContext, stringWriter);
		stringWriter.flush();
		stringWriter.close();
	}
	
	/**
	 * Merges each output's record list into the static map by company number. A new output object
	 * is made for an unseen company, so later chunks append to the map's own list rather than to
	 * the chunk's. Example: company 5 with 2 records in one chunk and 3 in the next ends with 5
	 * records. Cargo rows are not carried over.
	 */
	public void addInGlobalHaspMap(final List<TAPGenerateResponseOutput> tapResponseCargoList){

		for (TAPGenerateResponseOutput tempCargo : tapResponseCargoList) {
			if (tapInputEntireList.containsKey(Long.valueOf(tempCargo.getCompanyNum()))) {
				TAPGenerateResponseOutput tapOutput = tapInputEntireList.get(Long.valueOf(tempCargo.getCompanyNum()));
				tapOutput.getTapRecordList().addAll(tempCargo.getTapRecordList());
			} else {
				TAPGenerateResponseOutput tapOutput = new TAPGenerateResponseOutput();
				tapOutput.setCompanyNum(tempCargo.getCompanyNum());
				tapOutput.getTapRecordList().addAll(tempCargo.getTapRecordList());
				tapInputEntireList.put(Long.valueOf(tempCargo.getCompanyNum()), tapOutput);
			}
		}
	}
	
	/**
	 * For each company in insertion order, writes tempFile/jobName_companyNum.html and reads it
	 * back. It then parses the HTML into filePath_companyNum.pdf with HTMLWorker.
	 */
	@Override
	public void generateFile(final String tempFile, final String filePath, final String jobName) throws IOException, DocumentException{
		String fileName = tempFile + "/" + jobName + "_";
		for(Long key:tapInputEntireList.keySet()){
		    TAPGenerateResponseOutput valueObj = tapInputEntireList.get(key);
		    String fileNameTemp = fileName + valueObj.getCompanyNum();
		    velocityTemplate(valueObj, fileNameTemp, jobName);
			String content = "";
			String line;
			BufferedReader in = new BufferedReader(new FileReader(fileNameTemp+".html"));
			while ((line = in.readLine()) != null) {
				// Lines are joined without separators, so the template's line breaks do not reach
				// the parser.
				content += line;
			}
			in.close();
			Document document = new Document();
			PdfWriter writer = PdfWriter.getInstance(document,
					new FileOutputStream(filePath + "_" + valueObj.getCompanyNum() + ".pdf"));
			document.open();
			HTMLWorker htmlWorker = new HTMLWorker(document);
			htmlWorker.parse(new StringReader(content));
			writer.flush();
			document.close();
		}
		// Empties the shared map so the next run starts fresh. This is skipped if any company's
		// file fails, because the exception leaves the method first.
		tapInputEntireList.clear();
	}
}
