/*
 * Turns daily LIS input records into application staging rows, workflow tasks and per-record PDFs
 * that are stored through FileNetClient. processItem runs once per record: it checks the mandatory
 * fields and maps the record to an InLisMippaCargo with process switch 'N', or logs a BUS007
 * exception. write then takes a chunk, inserts the cargos and reloads rows with findByProcessSw.
 * It adds display values and hands each SSN not yet seen to writeToAppInboxStaging, which calls
 * generateTask and generateFile for each one. Static fields carry jobName, asOfDate, folder paths
 * and the per-execution SSN and record lists between these calls, so processItem must run before
 * write within an execution. Most failures become exception records instead of being thrown.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.html.simpleparser.HTMLWorker;
import com.lowagie.text.pdf.PdfWriter;

import filenet.FileNetClient;

import gov.lanvotro.nextgen.common.bo.TaskBO;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcReservationZipcodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLisMippaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcReservationZipcodesCollection;
import gov.lanvotro.nextgen.common.collection.custom.InLisMippaCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.dao.custom.InLisMippaDao;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfiguration;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfigurationImpl;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchExceptionsCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyLISRecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyLISRecordOuput;
import gov.lanvotro.nextgen.in.batch.bo.InRcvDlyLISBO;
import gov.lanvotro.nextgen.in.batch.exception.INBatchException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URISyntaxException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.ejb.EJBException;
import javax.inject.Named;

import org.apache.axiom.attachments.ByteArrayDataSource;
import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.apache.velocity.tools.generic.NumberTool;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import us.nd.state.itd.apps.itd.filenet.ws.v2.AddDocumentDT;
import us.nd.state.itd.apps.itd.filenet.ws.v2.DocumentInfoDT;
import us.nd.state.itd.apps.itd.filenet.ws.v2.PropertyDT;

/**
 * This class processes each LIS record, writes it to the staging tables and uploads a PDF of it to FileNet.
 *
 */
@Named
public class InRcvDlyLISBOImpl implements InRcvDlyLISBO {
	/**
	 * Shared helper that turns keys such as "IN-LISRC-DLY-1" into the exception code and
	 * description written by every catch block here.
	 */
	static INUtility inUtil = new INUtility();
	/**
	 * Overwritten by every processItem call, so later steps see the as-of date of the most recent
	 * record. It becomes the upload's Date property and the date on exception records.
	 */
	private static Timestamp asOfDate = null;
	/**
	 * Also overwritten per record in processItem. It is used as the row's create user, the task's
	 * loggedInUser, the uploaded file name prefix and the Velocity log name.
	 */
	private static String jobName=null;
	/**
	 * Set from the folder argument of write and passed to generateFile, which does not read its
	 * tempFile parameter.
	 */
	private static String tempFolder=null;
	/**
	 * Set from the path argument of write. generateFile prefixes it to the application number to
	 * build the name handed to velocityTemplate.
	 */
	private static String filePath=null;
	/**
	 * Program name stored on every exception record this class inserts.
	 */
	private static final String PRG_NAME = "INRcvDlyLISBOImpl";
	/**
	 * Value given to each new cargo in processItem, before the staging step has run for it.
	 */
	private static final char PROCESS_SW_VAL_N = 'N';
	private static final char PROCESS_SW_VAL_Y = 'Y';
	/**
	 * Pattern used for every date in the input, for example "01021990" reads as month 01, day 02,
	 * year 1990.
	 */
	private static final String DATE_FORMAT = "MMddyyyy";
	/**
	 * Error field name passed on every exception record.
	 */
	private static final String BODY = "BODY";
	/**
	 * Count-map key that processItem increments once for every record it receives, valid or not.
	 */
	private static final String TOTAL_REC = "Total number of records in the File";
	/**
	 * Shared batch configuration; initVelocityTemplate reads the log location, date format and
	 * extension from it.
	 */
	private static final NGBatchConfiguration CONFIGURATION = NGBatchConfigurationImpl.INSTANCE;
	/**
	 * Template resolved through the classpath loader set up in initVelocityTemplate.
	 */
	private static String velocityTemplateName="LISResponse.vm";
	/**
	 * Detail text for the exception record written when checkForMandatoryFields fails.
	 */
	private static final String EXP_SUM="Required Fields not present";
	/**
	 * Count-map key incremented only for records that fail the mandatory-field check.
	 */
	private static final String BUS_007_REC = "Number of Records for which business exception BUS007 ocurred during processing";

	/**
	 * Both are static and are cleared only when write is first called for a new job execution, so
	 * they keep growing across every call to write within one execution. lisssn is the list of
	 * SSNs that have already been prepared for a PDF, and lisInputEntireList is what generateFile
	 * searches by SSN.
	 */
	private static Map<Long, InRcvDlyLISRecordOuput> lisInputEntireList  = new LinkedHashMap<>();
	private static List<Long> lisssn= new ArrayList<>();
	/**
	 * Execution id that the two static collections belong to. write compares it with the current
	 * execution id and clears them on a change; it starts as null, so the first call always clears
	 * them.
	 */
	private static Long lisExecutionId = null;
	// FILENET Constants
	public static final String WSDL = FwPropertyLoader.getPropertyOf("fileNetEnvironment", "edms.FileNetDocService");
	public static final String APPLICATION_NAME = FwPropertyLoader.getPropertyOf("fileNetEnvironment", "filenet.TabType");
	public static final String DOCUMENT_CLASS = FwPropertyLoader.getPropertyOf("fileNetEnvironment", "filenet.DocClass");
	public static final String OBJ_STORE_NAME = FwPropertyLoader.getPropertyOf("fileNetEnvironment", "edms.objectStoreName");
	public static final String FILENET_USER_ID = FwPropertyLoader.getPropertyOf("fileNetEnvironment", "FileNetUserId");
	public static final String FILENET_PWD = FwPropertyLoader.getPropertyOf("fileNetEnvironment", "FileNetPwd");
	public static final String MAJOR_VERSION = FwPropertyLoader.getPropertyOf("fileNetEnvironment", "majorVersion");
	public static final String ENVIRONMENT = FwPropertyLoader.getPropertyOf("fileNetEnvironment", "fileNet.env");
	public static final String FILENET_FILE_LOCATION = FwPropertyLoader.getPropertyOf("fileNetEnvironment", "filenet.fileLocation");
	/**
	 * Fallback county code, paired with STATE_OFF_NUM whenever no office number is found.
	 */
	private static final String STATE_COUNTY_CD = "100";
	/**
	 * Office number used when the county lookup or the office lookup returns nothing, so every
	 * staging row still gets an office.
	 */
	private static final long STATE_OFF_NUM = 102629;
	/**
	 * Task id chosen when the office type is null or "CM".
	 */
	private static final String TASK_ID_CASE_MGMT = "107";
	/**
	 * Task id chosen when the office type is "MP" or "AP".
	 */
	private static final String TASK_ID_PROCESS_MGMT = "267";
	/**
	 * Instance field that links writeToAppInboxStaging to uploadPdfFilesToFileNet. The upload
	 * receives only the application number and bytes, so it reads the current cargo from here.
	 */
	InLisMippaCargo lisCargoGlobal = new InLisMippaCargo();
	private static final Logger LOGGER = LoggerFactory.getLogger(InRcvDlyLISBOImpl.class);

	/**
	 * This method is to check for mandatory input fields.
	 *
	 * @param InRcvDlyLISRecordInput
	 * @return Boolean
	 */
	private boolean checkForMandatoryFields(InRcvDlyLISRecordInput inRcvDlyLISRecordInput){
		if(!StringUtils.isEmpty(inRcvDlyLISRecordInput.getSsn()) && !StringUtils.isEmpty(inRcvDlyLISRecordInput.getFirstName()) &&
		   !StringUtils.isEmpty(inRcvDlyLISRecordInput.getLastName()) && !StringUtils.isEmpty(inRcvDlyLISRecordInput.getDateOfBirth()) &&
		   !StringUtils.isEmpty(inRcvDlyLISRecordInput.getAddrLine1()) && !StringUtils.isEmpty(inRcvDlyLISRecordInput.getCity()) &&
		   !StringUtils.isEmpty(inRcvDlyLISRecordInput.getState()) && !StringUtils.isEmpty(inRcvDlyLISRecordInput.getZip())){
			return true;
		}else{
			return false;
		}
	 }

	/**
	 * This method is to generate the PDF file and upload it to FileNet.
	 * @param tempFile
	 * @param filePath
	 * @param jobName
	 * @param appNum
	 * @param cargo
	 * @param jobContext
	 * @param stepContext
	 * @throws IOException
	 * @throws DocumentException
	 * @throws URISyntaxException
	 * @throws GenericBatchException
	 * @throws GenericRunTimeException
	 */
	@Override
	public void generateFile(String tempFile, String filePath, String jobName, String appNum, InLisMippaCargo cargo,
			JobContext jobContext, StepContext stepContext)
			throws IOException, DocumentException, GenericRunTimeException, URISyntaxException, GenericBatchException, Exception {
		// For example, a path "out/" and appNum "T100" give "out/T100.pdf". The name only reaches
		// velocityTemplate; the PDF bytes stay in memory and go straight to the upload.
		String fileName = filePath + appNum + ".pdf";
		// Every entry gathered in this execution is scanned and rendered when its SSN equals the
		// cargo's. write adds each SSN once per execution, so a call normally produces a single
		// PDF and a single upload.
		for (Long key : lisInputEntireList.keySet()) {
			InRcvDlyLISRecordOuput valueObj = lisInputEntireList.get(key);
			if (valueObj.getInLisMippaCargo().getSsn() == cargo.getSsn()){
				// New streams for each match: the first receives the rendered HTML, the second the
				// finished PDF.
				ByteArrayOutputStream htmlDataBAOStream =	new ByteArrayOutputStream();
				ByteArrayOutputStream pdfDataBAOStream = new ByteArrayOutputStream();
				try {
					// A URISyntaxException from rendering is recorded as an exception record and
					// the PDF is still built from whatever HTML reached the stream. An IOException
					// propagates to the caller.
					velocityTemplate(valueObj, fileName, jobName, htmlDataBAOStream);
				} catch (URISyntaxException e) {
					LOGGER.warn("InRcvDlyLISBOImpl - loadOfcNum() exception" , e);
					// This local copy of the static as-of date shadows the field only inside the
					// catch block.
					Timestamp asOfDate = InRcvDlyLISBOImpl.asOfDate;
					long executionId = jobContext.getExecutionId();
					long stepExecutionId = stepContext.getStepExecutionId();
					String exceptionCode = inUtil.getExceptionCode("IN-LISRC-DLY-1");
					String exceptionDTL = inUtil.getExceptionDescription("IN-LISRC-DLY-1");
					NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, executionId, stepExecutionId, PRG_NAME, exceptionCode, exceptionDTL, e.getMessage(), jobName.replace("-", ""), BODY, 0, false);
				}
				// The rendered HTML bytes are reopened as input for the HTML parser below.
				ByteArrayInputStream htmlBAIStream = new ByteArrayInputStream(htmlDataBAOStream.toByteArray());
				Document document = new Document();// Define Document Object.

				// The writer must be bound to the document before open(); otherwise the parsed
				// content would not reach pdfDataBAOStream.
				PdfWriter writer = PdfWriter.getInstance(document, pdfDataBAOStream);
				document.open();
				try{
					// The path is relative, so it resolves against the process working directory.
					// The y coordinate, A4 height minus the image's scaled height, puts the
					// image's top edge at the top of the page with its left edge at x 0.
					Image image = Image.getInstance("./image/Picture4.png");
					image.setAbsolutePosition(
					0f, PageSize.A4.getHeight() - image.getScaledHeight()
					);
					writer.getDirectContent().addImage(image);
				}catch(Exception e){
					LOGGER.error("LIS App PDF icon image could not be found :: " + e.getMessage(), e);
				}
				// The InputStreamReader uses the platform default charset, as does the
				// OutputStreamWriter in velocityTemplate, so the HTML is decoded with the same
				// encoding it was written in.
				HTMLWorker htmlworker = new HTMLWorker(document); // HTML to PDF parsing with HTML Worker.
				htmlworker.parse(new InputStreamReader(htmlBAIStream));
				// Closing finishes the PDF in pdfDataBAOStream. The upload on the next line must
				// come after this, or it would send incomplete bytes.
				document.close();// Close the object.
				//Upload PDF to FileNet
				uploadPdfFilesToFileNet(appNum, pdfDataBAOStream, jobContext, stepContext);
			}
		}
	}

	/**
	 * This method is to get the County Code, or the County name when flag is "Y"
	 * @param city
	 * @param zip
	 * @param state
	 * @param flag
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 * @Return String
	 */
	private String getCountyCd(String city,String zip,String state,String flag) throws FrameworkException, ApplicationException{
		// Looks up the ZIP table by city, five-digit ZIP and state. The code goes to the office
		// lookup and the name goes to the PDF.
		DcReservationZipcodesCollection coll = new DcReservationZipcodesCollection();
		// ZIP+4 values are cut to five characters for the lookup, for example "12345-6789" becomes
		// "12345"; the caller's value is not changed.
		if (zip.length() > 5) {
			zip = zip.substring(0, 5);
		}
		Object[] param = { city, zip, state};
		// The named query is given its parameters in the order city, zip, state.
		DcReservationZipcodesCargo[] zipCodeCargoArr=(DcReservationZipcodesCargo[]) coll.select("findByCityZipState", param);
		String countyCd = "";
		String county = "";
		if (zipCodeCargoArr != null && zipCodeCargoArr.length > 0) {
			// Only the first matching row is used, even when several come back.
			DcReservationZipcodesCargo zipCodeCargo = zipCodeCargoArr[0];
			// Values are taken only when the matched row's state code is "ND". Otherwise both stay
			// empty, and writeToAppInboxStaging falls back to the state office.
			if("ND".equalsIgnoreCase(zipCodeCargo.getAddrStateCd())){
				countyCd = zipCodeCargo.getCountyCd();
				county = zipCodeCargo.getCounty(); 
			}
		}
		// "Y" returns the county name for the PDF; any other flag, including null, returns the
		// county code.
		if("Y".equals(flag))
			return county;
		else
			return countyCd;
	}

	/**
	 * This method is to call Velocity Template engine
	 * @param velocityPartialLogFileName
	 * @return Template
	 */
	private Template initVelocityTemplate(String velocityPartialLogFileName) {
		// The framework's current date, not the system clock, sets the date part of the Velocity
		// log file name.
		Calendar cal = Calendar.getInstance();
		cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
		VelocityEngine ve = new VelocityEngine();
		// Templates are loaded from the classpath, so LISResponse.vm must be packaged with the
		// application.
		ve.setProperty("resource.loader", "classpath");
		ve.setProperty("classpath.resource.loader.class", ClasspathResourceLoader.class.getName());
		 // The log name is built as configured location + job name + "_" + upper-cased formatted
		 // date + "_velocity" + configured extension, so each job writes one Velocity log per day.
		 String velocityLogFileName = CONFIGURATION.get(NGBatchConfiguration.Key.LOG_SOURCE_LOCATION).toString() +
		 						velocityPartialLogFileName + "_" + new SimpleDateFormat(CONFIGURATION.get(NGBatchConfiguration.Key.LOG_DATE_FORMAT).toString()).format(cal.getTime()).toUpperCase() +
		 	 "_velocity" + CONFIGURATION.get(NGBatchConfiguration.Key.LOG_EXTENSION).toString();
		 ve.setProperty("runtime.log", velocityLogFileName);
		 // A new engine is built and initialised on every call, which means once for every PDF.
		 ve.init();
		return ve.getTemplate(velocityTemplateName);
	}

	/**
	 * This method is to Find office number
	 * @param countyCd
	 * @param jobContext
	 * @param stepContext
	 * @return long
	 *
	 */
	public long loadOfcNum(String countyCd, JobContext jobContext, StepContext stepContext) throws GenericBatchException, Exception {
		// A result of 0 means no office was found; writeToAppInboxStaging then substitutes
		// STATE_OFF_NUM.
		long officeNum=0;
		try {
			Object params[] = { countyCd };
			MoOfficesCargo[] moOfficesCargo = null;
			MoOfficesCollection moOfficesCollection = new MoOfficesCollection();
			// The first query uses the county code. The second query runs only when the first
			// returns null or an empty array.
			moOfficesCargo = (MoOfficesCargo[]) moOfficesCollection.select("findOfficeByCountyNumIdEffDt", params);
			if (moOfficesCargo != null && moOfficesCargo.length > 0) {
				officeNum = moOfficesCargo[0].getOfficeNum();
			}else{
				moOfficesCargo = (MoOfficesCargo[]) moOfficesCollection.select("findMinOfficeByCountyNumEffDt", params);
				if (moOfficesCargo != null && moOfficesCargo.length > 0) {
					// The first row of the fallback query is used; if it is empty too, officeNum
					// stays 0.
					officeNum = moOfficesCargo[0].getOfficeNum();
				}
			}
		} catch (Exception excep) {
			// Any lookup failure is recorded and swallowed, and the method returns 0, which sends
			// the record to the state fallback.
			LOGGER.warn("InRcvDlyLISBOImpl - loadOfcNum() exception" , excep);
			// This local copy shadows the static field; the static value is needed for the
			// exception record and for its dash-free job key.
			String jobName = InRcvDlyLISBOImpl.jobName;
		    Timestamp asOfDate = InRcvDlyLISBOImpl.asOfDate;
		    long executionId = jobContext.getExecutionId();
		    long stepExecutionId = stepContext.getStepExecutionId();
		    String exceptionCode = inUtil.getExceptionCode("IN-LISRC-DLY-1");
		    String exceptionDTL = inUtil.getExceptionDescription("IN-LISRC-DLY-1");
            NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, executionId, stepExecutionId,
        		    											PRG_NAME, exceptionCode, exceptionDTL, excep.getMessage(), jobName.replace("-", ""), BODY, 0, false);
		}
		return officeNum;
	}

	/**
	 * This method is to process and add Property DT
	 * @param requestDocumentDT
	 * @param propertyDTType
	 * @param propertyDTName
	 * @param propertyDTValue
	 */
	private void processAndAddPropertyDT(AddDocumentDT requestDocumentDT, String propertyDTType, String propertyDTName, String propertyDTValue) {
		// Builds one metadata entry on the upload request; the request's properties list keeps
		// them in call order.
		PropertyDT oPropertyDT = new PropertyDT();
		oPropertyDT.setDatatype(propertyDTType);
		// Date-type properties carry this pattern so the service can parse the value formatted in
		// uploadPdfFilesToFileNet, which uses the same pattern.
		if("date".equalsIgnoreCase(propertyDTType)){
			oPropertyDT.setDateFormat("MM/dd/yyyy HH:mm:ss");
		}
		oPropertyDT.setName(propertyDTName);
		oPropertyDT.setValue(propertyDTValue);
		requestDocumentDT.getProperties().add(oPropertyDT);
	}

	/**
	 * This method is to process each record and create entity bean
	 * @param inRcvDlyLISRecordInput
	 * @param nGBatchJobSummaryVo
	 * @return InRcvDlyLISRecordOuput
	 */
	@Override
	public InRcvDlyLISRecordOuput processItem(InRcvDlyLISRecordInput inRcvDlyLISRecordInput,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws Exception{
		// These static fields are shared with every later step, so each record overwrites the
		// values that write, the upload and the exception records will use.
		asOfDate = inRcvDlyLISRecordInput.getAsOfDate();
		jobName = inRcvDlyLISRecordInput.getJobName();
		long recordsRead = 1;
		Map<String,Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		// Count starts at 1 the first time and increases by one per record, for example 1, 2, 3
		// after three records.
		if(countMap.containsKey(TOTAL_REC)){
			countMap.put(TOTAL_REC, countMap.get(TOTAL_REC)+1);
		}else{
			countMap.put(TOTAL_REC, (long)1);
		}
		nGBatchJobSummaryVo.setCountDetailMap(countMap);
		boolean reqFieldsPresent = checkForMandatoryFields(inRcvDlyLISRecordInput);
		InLisMippaCargo inLisMippaCargo = new InLisMippaCargo();
		if(reqFieldsPresent){
			// parseLong throws NumberFormatException on a non-numeric SSN, and that exception
			// leaves processItem.
			inLisMippaCargo.setSsn(Long.parseLong(inRcvDlyLISRecordInput.getSsn()));
			inLisMippaCargo.setBenefitNumber(StringUtils.isEmpty(inRcvDlyLISRecordInput.getBenefitNum()) ?
											 "": inRcvDlyLISRecordInput.getBenefitNum());
			inLisMippaCargo.setFirstName(inRcvDlyLISRecordInput.getFirstName());
			inLisMippaCargo.setMiddleName(StringUtils.isEmpty(inRcvDlyLISRecordInput.getMiddleName()) ?
										  "" : inRcvDlyLISRecordInput.getMiddleName());
			inLisMippaCargo.setLastName(inRcvDlyLISRecordInput.getLastName());
			inLisMippaCargo.setSuffix(StringUtils.isEmpty(inRcvDlyLISRecordInput.getSuffix()) ? 
									  "" : inRcvDlyLISRecordInput.getSuffix());
			// The mandatory date of birth must match MMddyyyy; a parse failure throws a
			// ParseException out of this method.
			java.util.Date dateOfBirth = new SimpleDateFormat(DATE_FORMAT).parse(inRcvDlyLISRecordInput.getDateOfBirth());
			inLisMippaCargo.setDateOfBirth(new Timestamp(dateOfBirth.getTime()));
			// A sex value of a single space is stored as 'U'; any other character is stored
			// unchanged.
			inLisMippaCargo.setSex(" ".equals(inRcvDlyLISRecordInput.getSex().toString()) ? 'U' : inRcvDlyLISRecordInput.getSex().charValue());
			inLisMippaCargo.setFuneralExpenses(StringUtils.isEmpty(inRcvDlyLISRecordInput.getFuneralExpenses()) ?
											   0 : Long.parseLong(inRcvDlyLISRecordInput.getFuneralExpenses()));
			inLisMippaCargo.setSpouseSsn(StringUtils.isEmpty(inRcvDlyLISRecordInput.getSpouseSSN()) ? 
										 0 : Long.parseLong(inRcvDlyLISRecordInput.getSpouseSSN()));
			inLisMippaCargo.setSpouseBenefitNum(StringUtils.isEmpty(inRcvDlyLISRecordInput.getSpouseBenefitNum()) ? 
												"" : inRcvDlyLISRecordInput.getSpouseBenefitNum());
			inLisMippaCargo.setSpouseFirstName(StringUtils.isEmpty(inRcvDlyLISRecordInput.getSpouseFN()) ? 
											   "" : inRcvDlyLISRecordInput.getSpouseFN());
			inLisMippaCargo.setSpouseMiddleName(StringUtils.isEmpty(inRcvDlyLISRecordInput.getSpouseMN()) ? 
												"" : inRcvDlyLISRecordInput.getSpouseMN());
			inLisMippaCargo.setSpouseLastName(StringUtils.isEmpty(inRcvDlyLISRecordInput.getSpouseLN()) ? 
											  "" : inRcvDlyLISRecordInput.getSpouseLN());
			inLisMippaCargo.setSpouseSuffix(StringUtils.isEmpty(inRcvDlyLISRecordInput.getSpouseSuffix()) ? 
											"" : inRcvDlyLISRecordInput.getSpouseSuffix());
			// The spouse date of birth is parsed only when it is numeric and greater than zero, so
			// "00000000" leaves it unset.
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getSpouseDOB()) && Long.parseLong(inRcvDlyLISRecordInput.getSpouseDOB()) > 0){
				java.util.Date spouseDobDt = new SimpleDateFormat(DATE_FORMAT).parse(inRcvDlyLISRecordInput.getSpouseDOB());
				inLisMippaCargo.setSpouseDobDt(new Timestamp(spouseDobDt.getTime()));
			}		
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getSpouseFuneralExp())){
				inLisMippaCargo.setSpouseFuneralExpense(Long.parseLong(inRcvDlyLISRecordInput.getSpouseFuneralExp()));
			}
			inLisMippaCargo.setAddrLine1(inRcvDlyLISRecordInput.getAddrLine1());
			inLisMippaCargo.setAddrLine2(StringUtils.isEmpty(inRcvDlyLISRecordInput.getAddrLine2()) ?
										 "" : inRcvDlyLISRecordInput.getAddrLine2());
			inLisMippaCargo.setAddrLine3(StringUtils.isEmpty(inRcvDlyLISRecordInput.getAddrLine3()) ? 
										 "" : inRcvDlyLISRecordInput.getAddrLine3());
			inLisMippaCargo.setAddrLine4(StringUtils.isEmpty(inRcvDlyLISRecordInput.getAddrLine4()) ? 
										 "" : inRcvDlyLISRecordInput.getAddrLine4());
			inLisMippaCargo.setCity(inRcvDlyLISRecordInput.getCity());
			inLisMippaCargo.setState(inRcvDlyLISRecordInput.getState());
			inLisMippaCargo.setZip(inRcvDlyLISRecordInput.getZip());
			inLisMippaCargo.setPhoneNumber(StringUtils.isEmpty(inRcvDlyLISRecordInput.getPhoneNumber()) ? "" : inRcvDlyLISRecordInput.getPhoneNumber());
			// A missing sub-approval code is stored as a space character.
			inLisMippaCargo.setSubAppCode(inRcvDlyLISRecordInput.getSubAppCode() == null ? ' ' : inRcvDlyLISRecordInput.getSubAppCode());
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getSubAppDate())){
				Date subAppDt = new SimpleDateFormat(DATE_FORMAT).parse(inRcvDlyLISRecordInput.getSubAppDate());
				inLisMippaCargo.setSubAppDt(new Timestamp(subAppDt.getTime()));
			}
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getSubEffDate())){
				Date subEffDt = new SimpleDateFormat(DATE_FORMAT).parse(inRcvDlyLISRecordInput.getSubEffDate());
				inLisMippaCargo.setSubEffDt(new Timestamp(subEffDt.getTime()));
			}		
			inLisMippaCargo.setResCode(StringUtils.isEmpty(inRcvDlyLISRecordInput.getResCode()) ? "" : inRcvDlyLISRecordInput.getResCode());
			inLisMippaCargo.setIncomeDeterm(StringUtils.isEmpty(inRcvDlyLISRecordInput.getIncomeDtrm()) ? "" : inRcvDlyLISRecordInput.getIncomeDtrm());
			inLisMippaCargo.setFplIncome(StringUtils.isEmpty(inRcvDlyLISRecordInput.getFplIncome()) ? "" : inRcvDlyLISRecordInput.getFplIncome());
			// An empty sub award becomes 0.
			inLisMippaCargo.setSubAward(StringUtils.isEmpty(inRcvDlyLISRecordInput.getSubAward()) ? 0 : Long.parseLong(inRcvDlyLISRecordInput.getSubAward()));
			inLisMippaCargo.setSubDenyRsn1(StringUtils.isEmpty(inRcvDlyLISRecordInput.getSubDenyRsn1()) ? "" : inRcvDlyLISRecordInput.getSubDenyRsn1());
			inLisMippaCargo.setSubDenyDesc1(StringUtils.isEmpty(inRcvDlyLISRecordInput.getSubDenyDesc1()) ? "" : inRcvDlyLISRecordInput.getSubDenyDesc1());
			inLisMippaCargo.setSubDenyRsn2(StringUtils.isEmpty(inRcvDlyLISRecordInput.getSubDenyRsn2()) ? "" : inRcvDlyLISRecordInput.getSubDenyRsn2());
			inLisMippaCargo.setSubDenyDesc2(StringUtils.isEmpty(inRcvDlyLISRecordInput.getSubDenyDesc2()) ? "" : inRcvDlyLISRecordInput.getSubDenyDesc2());
			inLisMippaCargo.setSubDenyRsn3(StringUtils.isEmpty(inRcvDlyLISRecordInput.getSubDenyRsn3()) ? "" : inRcvDlyLISRecordInput.getSubDenyRsn3());
			inLisMippaCargo.setSubDenyDesc3(StringUtils.isEmpty(inRcvDlyLISRecordInput.getSubDenyDesc3()) ? "" : inRcvDlyLISRecordInput.getSubDenyDesc3());
			inLisMippaCargo.setSubDenyRsn4(StringUtils.isEmpty(inRcvDlyLISRecordInput.getSubDenyRsn4()) ? "" : inRcvDlyLISRecordInput.getSubDenyRsn4());
			inLisMippaCargo.setSubDenyDesc4(StringUtils.isEmpty(inRcvDlyLISRecordInput.getSubDenyDesc4()) ? "" : inRcvDlyLISRecordInput.getSubDenyDesc4());
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getApplDate())){
				Date appDt = new SimpleDateFormat(DATE_FORMAT).parse(inRcvDlyLISRecordInput.getApplDate());
				inLisMippaCargo.setAppDt(new Timestamp(appDt.getTime()));
			}
			inLisMippaCargo.setCodeInd(inRcvDlyLISRecordInput.getCodeIndicator() == null ? ' ' : inRcvDlyLISRecordInput.getCodeIndicator());
			// This and the amounts that follow are parsed as doubles only when present; absent
			// ones keep the cargo's default value.
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getResrcAmt())){
				inLisMippaCargo.setResAmt(Double.parseDouble(inRcvDlyLISRecordInput.getResrcAmt()));
			}
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getResrcStock())){
				inLisMippaCargo.setResStockAmt(Double.parseDouble(inRcvDlyLISRecordInput.getResrcStock()));
			}
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getResrcCash())){
				inLisMippaCargo.setResCashAmt(Double.parseDouble(inRcvDlyLISRecordInput.getResrcCash()));
			}
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getResrcRealEstateAmt())){
				inLisMippaCargo.setResRealEstateAmt(Double.parseDouble(inRcvDlyLISRecordInput.getResrcRealEstateAmt()));
			}
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getAgSize())){
				inLisMippaCargo.setAgSize(Long.parseLong(inRcvDlyLISRecordInput.getAgSize()));
			}
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getSsnBenefit())){
				inLisMippaCargo.setSsnBenefit(Double.parseDouble(inRcvDlyLISRecordInput.getSsnBenefit()));
			}
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getRrBenefit())){
				inLisMippaCargo.setRrBenefit(Double.parseDouble(inRcvDlyLISRecordInput.getRrBenefit()));
			}
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getVaBenefit())){
				inLisMippaCargo.setVaBenefit(Double.parseDouble(inRcvDlyLISRecordInput.getVaBenefit()));
			}
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getPensionAmt())){
				inLisMippaCargo.setPensionAmt(Double.parseDouble(inRcvDlyLISRecordInput.getPensionAmt()));
			}
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getOtherAmt())){
				inLisMippaCargo.setOtherAmt(Double.parseDouble(inRcvDlyLISRecordInput.getOtherAmt()));
			}
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getEarnGross())){
				inLisMippaCargo.setEarnedGrossAmt(Double.parseDouble(inRcvDlyLISRecordInput.getEarnGross()));
			}
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getEarnGrossSP())){
				inLisMippaCargo.setSpouseEarnedGrossAmt(Double.parseDouble(inRcvDlyLISRecordInput.getEarnGrossSP()));
			}
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getEarnNet())){
				inLisMippaCargo.setEarnedNetAmt(Double.parseDouble(inRcvDlyLISRecordInput.getEarnNet()));
			}
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getEarnNetSP())){
				inLisMippaCargo.setSpouseEarnedNetAmt(Double.parseDouble(inRcvDlyLISRecordInput.getEarnNetSP()));
			}
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getLossNet())){
				inLisMippaCargo.setLossNet(Double.parseDouble(inRcvDlyLISRecordInput.getLossNet()));
			}
			if(StringUtils.isNotEmpty(inRcvDlyLISRecordInput.getLossNetSP())){
				inLisMippaCargo.setSpouseLossNetAmt(Double.parseDouble(inRcvDlyLISRecordInput.getLossNetSP()));
			}		
			// New rows start at 'N'; writeToAppInboxStaging moves a row to 'Y' once staging and
			// the task are done.
			inLisMippaCargo.setProcessSw(PROCESS_SW_VAL_N);
			inLisMippaCargo.setCreateUserId(jobName);
			inLisMippaCargo.setCreateDt(asOfDate);
			// Only the cargo part is set, so write will insert this output into the LIS table.
			InRcvDlyLISRecordOuput inRcvDlyLISRecordOuput = new InRcvDlyLISRecordOuput(inLisMippaCargo, null);
			return inRcvDlyLISRecordOuput;
		}else{
			if(countMap.containsKey(BUS_007_REC)){
				// Counts records that fail the mandatory-field check, in the same way TOTAL_REC
				// counts every record.
				countMap.put(BUS_007_REC, countMap.get(BUS_007_REC)+1);
			}else{
				countMap.put(BUS_007_REC, (long)1);
			}
			nGBatchJobSummaryVo.setCountDetailMap(countMap);	
			// These locals shadow the static fields; here they are read from the input record
			// itself.
			String jobName = inRcvDlyLISRecordInput.getJobName();
			Timestamp asOfDate = inRcvDlyLISRecordInput.getAsOfDate();
			long executionId = jobContext.getExecutionId();
			long stepExecutionId = stepContext.getStepExecutionId();
			String exceptionCode = inUtil.getExceptionCode("IN-LISRC-DLY-2");
			String exceptionDtl = EXP_SUM;
			// The summary argument passed below is the exception code again, not a separate
			// description.
			String exceptionSummary = inUtil.getExceptionCode("IN-LISRC-DLY-2");
			String errorFieldName = BODY;
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, executionId, stepExecutionId, PRG_NAME, exceptionCode, exceptionDtl, exceptionSummary, inRcvDlyLISRecordInput.getJobName().replace("-", ""), errorFieldName, 0, true);
			// With both parts null, write adds this output to neither collection, so the record is
			// dropped after its exception is logged.
			InRcvDlyLISRecordOuput inRcvDlyLISRecordOuput = new InRcvDlyLISRecordOuput(null, null);
			return inRcvDlyLISRecordOuput;
		}
	}

	/**
	 * This method is to upload Pdf files to FILE NET
	 * @param appNum
	 * @param pdfDataBAOStream
	 * @param jobContext
	 * @param stepContext
	 * @throws GenericBatchException
	 * @throws GenericRunTimeException
	 */
	private void uploadPdfFilesToFileNet(String appNum, ByteArrayOutputStream pdfDataBAOStream, JobContext jobContext, StepContext stepContext) throws GenericRunTimeException, GenericBatchException, Exception {
		AddDocumentDT requestType = null;
		DocumentInfoDT responseType = null;
		requestType = new AddDocumentDT();
		// The stored file name is the job name followed by the application number, for example
		// "JOB" + "T100" gives "JOBT100", without an extension.
		String fileName = jobName + appNum;
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		// The shared as-of date is formatted to match the pattern processAndAddPropertyDT sets for
		// date-type properties.
		String date = sdf.format(asOfDate);
		// The in-memory PDF bytes are wrapped as the request's attachment, so nothing is read from
		// disk.
		DataSource fds = new ByteArrayDataSource(pdfDataBAOStream.toByteArray());
		DataHandler handler = new DataHandler(fds);
		String documentTitle = "";
		requestType.setFileStream(handler);
		requestType.setFileName(fileName);
		requestType.setApplicationUserId("INLISMIPPA" );

		// CaseNumber, ClientID and Names are sent as empty strings; only ApplicationNumber
		// identifies the record.
		processAndAddPropertyDT(requestType, "String", "CaseNumber","");
		processAndAddPropertyDT(requestType, "String", "ApplicationNumber", appNum);
		processAndAddPropertyDT(requestType, "String", "ClientID","");
		processAndAddPropertyDT(requestType, "String", "Names","");
		processAndAddPropertyDT(requestType, "date", "Date", date);
		processAndAddPropertyDT(requestType, "String", "NDShortName", "1");
		processAndAddPropertyDT(requestType, "String", "SubjectTitle","Application-Reviews-MR-CR");
		processAndAddPropertyDT(requestType, "String", "Category", "FORMS");
		processAndAddPropertyDT(requestType, "String", "CountyDocumentType", "FORM");
		processAndAddPropertyDT(requestType, "String", "DocComments", "LIS PDF");
		requestType.setDocumentTitle(documentTitle);
		requestType.setApplicationName(APPLICATION_NAME);
		requestType.setDocumentClass(DOCUMENT_CLASS);
		requestType.setEnvironment(ENVIRONMENT);
		requestType.setObjectStoreName(OBJ_STORE_NAME);
		// The credentials and store settings come from the property constants loaded when the
		// class was initialised.
		requestType.setFileNetPassword(FILENET_PWD);
		requestType.setFileNetUserId(FILENET_USER_ID);
		requestType.setMajorVersion(MAJOR_VERSION);
		requestType.setFileLocation(FILENET_FILE_LOCATION);
		try {
			FileNetClient fileNetClient = new FileNetClient();
			responseType = fileNetClient.addDocument(requestType);
			// Only a "success" message, in any letter case, triggers the update. It saves
			// lisCargoGlobal, whose switch writeToAppInboxStaging has already set to 'Y'. Any
			// other message leaves the row unchanged and writes no exception record.
			if("success".equalsIgnoreCase(responseType.getMessage())){
				InLisMippaCollection uploadedColl = new InLisMippaCollection();
				uploadedColl.add(lisCargoGlobal);
				uploadedColl.update();
			}
		} catch (Exception e) {
			// Any failure in the call or in the update is recorded and swallowed, so the loop in
			// writeToAppInboxStaging goes on to the next record.
			String jobName = InRcvDlyLISBOImpl.jobName;
		    Timestamp asOfDate = InRcvDlyLISBOImpl.asOfDate;
		    long executionId = jobContext.getExecutionId();
		    long stepExecutionId = stepContext.getStepExecutionId();
		    String exceptionCode = inUtil.getExceptionCode("IN-LISRC-DLY-1");
		    String exceptionDTL = inUtil.getExceptionDescription("IN-LISRC-DLY-1");
            NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, executionId, stepExecutionId,
            											PRG_NAME, exceptionCode, exceptionDTL, e.getMessage(), jobName.replace("-", ""), BODY, 0, false);
		}
	}

	/**
	 * Renders the template into os with two context names: "lisOutput" for the record and "number"
	 * for NumberTool formatting.
	 */
	private void velocityTemplate(InRcvDlyLISRecordOuput lisOutput, String filePath, String jobName, OutputStream os) throws IOException, URISyntaxException{
		Template template = initVelocityTemplate(jobName);
		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put( "lisOutput", lisOutput);
		velocityContext.put("number", new NumberTool() );
		// The writer uses the platform default charset, and generateFile decodes with the same
		// default.
		OutputStreamWriter htmlOSWriter = new OutputStreamWriter(os);
		template.merge(velocityContext, htmlOSWriter);
		// The writer is flushed but not closed. Without the flush, buffered characters would stay
		// behind and the HTML given to the PDF parser would be cut short.
		htmlOSWriter.flush();
	}

	@Override
	public void write(List<InRcvDlyLISRecordOuput> inRcvLisResponseList, String folder, String path, JobContext jobContext, StepContext stepContext) throws INBatchException, GenericRunTimeException, Exception {		
		InLisMippaCollection inLisMippaCollection = new InLisMippaCollection();
		FwBatchExceptionsCollection fwBatchExceptionsCollection = new FwBatchExceptionsCollection();
		// These statics carry the folder and path into generateFile through
		// writeToAppInboxStaging.
		tempFolder = folder;
		filePath = path;
		// On the first call of a new execution, the SSN list and record map from the previous
		// execution are cleared, so duplicate suppression applies only within one execution.
		if (!Long.valueOf(jobContext.getExecutionId()).equals(lisExecutionId)) {
			lisssn.clear();
			lisInputEntireList.clear();
			lisExecutionId = jobContext.getExecutionId();
		}
		try {
			 for (InRcvDlyLISRecordOuput outputRecord : inRcvLisResponseList) {
				 // Outputs with a cargo go to the LIS insert and outputs with only an exception
				 // cargo go to the exception insert. Null outputs, or outputs with neither part,
				 // are skipped.
				 if (null != outputRecord && null != outputRecord.getInLisMippaCargo()) {
					 inLisMippaCollection.add(outputRecord.getInLisMippaCargo());
				 }else if (null != outputRecord && null != outputRecord.getFwBatchExceptionsCargo()) {
					 fwBatchExceptionsCollection.add(outputRecord.getFwBatchExceptionsCargo());
				 }
			 }
			if (!inLisMippaCollection.isEmpty()) {
				// The chunk is inserted first and then read back with findByProcessSw, so
				// enrichment and staging work on the rows that query returns rather than on the
				// in-memory list.
				inLisMippaCollection.insert();
				InLisMippaCollection coll = new InLisMippaCollection();
				InLisMippaCargo[] cargoArr = (InLisMippaCargo[]) coll.select("findByProcessSw");
				// This map key restarts at 1 on every write call.
				long j = 1;
				List<InRcvDlyLISRecordOuput> recOutputList = new ArrayList<>();
				for (InLisMippaCargo element : cargoArr) {
					 // Skips any SSN already handled in an earlier write call of this job
					 // execution. Without this check,
					 // a row returned again by findByProcessSw would get a second application
					 // number, task and PDF.
					 if(!lisssn.contains(element.getSsn()))
					 {
						InRcvDlyLISRecordOuput recOutput = new InRcvDlyLISRecordOuput(null, null);
						if(element.getDateOfBirth() != null){
							element.setDateOfBirthPdf(DateFormatter.getFormattedDateFromTimestamp(element.getDateOfBirth()));
						}
						if(element.getSpouseDobDt() != null){
							element.setSpouseDobPdf(DateFormatter.getFormattedDateFromTimestamp(element.getSpouseDobDt()));
						}
						if(element.getSubAppDt() != null){
							element.setAppDatePdf(DateFormatter.getFormattedDateFromTimestamp((element.getSubAppDt())));
						}
						if(element.getSubEffDt() != null){						
							element.setSubEffDatePdf(DateFormatter.getFormattedDateFromTimestamp(element.getSubEffDt()));
						}
						if(element.getAppDt() != null){
							element.setSubAppDatePdf(DateFormatter.getFormattedDateFromTimestamp(element.getAppDt()));
						}
						if (element.getZip() != null) {
							if (element.getZip().length() > 5) {
								String zipCd1 = element.getZip().substring(0, 5);
								// When the ZIP is longer than five characters it is expected to be
								// nine digits, e.g. "123456789" becomes "12345 - 6789". A length
								// of 6 to 8 keeps whatever follows the first five characters.
								String zipCd2 = element.getZip().substring(5, Math.min(9, element.getZip().length()));
								element.setZipCdpdf(zipCd1 +" - " +zipCd2 );
							}else{
								element.setZipCdpdf(element.getZip());
							}
						}
						if (element.getPhoneNumber() != null && element.getPhoneNumber().length() >= 10) {
							// Expects at least ten characters, e.g. "1234567890" becomes
							// "123-456-7890". A shorter value is not formatted for the PDF.
							String phn1 = element.getPhoneNumber().substring(0, 3);
							String phn2 = element.getPhoneNumber().substring(3, 6);
							String phn3 = element.getPhoneNumber().substring(6,10);
							element.setPhonePdf(phn1 +"-" +phn2 +"-" +phn3 );
						}	
						// The county name for the PDF is looked up only when city, ZIP and state
						// are all present; otherwise it stays unset.
						if(null!=element.getCity() && null!=element.getZip() && null!=element.getState()){
							String countyName = getCountyCd(element.getCity(), element.getZip(), element.getState(), "Y");
							element.setCountyPdf(countyName);
						}
						// Codes are replaced with their reference-table descriptions for the PDF;
						// character fields are joined with "" to make string keys.
						element.setSubDenyRsn1Pdf(FwReferenceTableManager.getValueByColumn(true,"SUBDENYRSNCODE", element.getSubDenyRsn1(), "Description"));
						element.setSubDenyRsn2Pdf(FwReferenceTableManager.getValueByColumn(true,"SUBDENYRSNCODE", element.getSubDenyRsn2(), "Description"));
						element.setSubDenyRsn3Pdf(FwReferenceTableManager.getValueByColumn(true,"SUBDENYRSNCODE", element.getSubDenyRsn3(), "Description"));
						element.setSubDenyRsn4Pdf(FwReferenceTableManager.getValueByColumn(true,"SUBDENYRSNCODE", element.getSubDenyRsn4(), "Description"));
						element.setSexPdf(FwReferenceTableManager.getValueByColumn(true,"GENDER", element.getSex()+"", "Description"));
						element.setStatePdf(FwReferenceTableManager.getValueByColumn(true,"STATE", element.getState(), "Description"));
						element.setSubAppCdPdf(FwReferenceTableManager.getValueByColumn(true,"SUBAPPROVALCODE", element.getSubAppCode()+"", "Description"));
						element.setCdIndPdf(FwReferenceTableManager.getValueByColumn(true,"YESNO", element.getCodeInd()+"", "Description"));
						element.setIncmDetrmPdf(FwReferenceTableManager.getValueByColumn(true,"INCMDETERMCODE", element.getIncomeDeterm()+"", "Description"));
						recOutput.setInLisMippaCargo(element);
						// Because j restarts at 1 on each call, an entry from an earlier chunk
						// under the same key is replaced. The map therefore holds at most as many
						// entries as the largest chunk.
						lisInputEntireList.put(j, recOutput);
						// Recording the SSN here makes every later write call in this execution
						// skip rows with this SSN.
						lisssn.add(element.getSsn());
						recOutputList.add(recOutput);
						j++;
					 }
				}
				tempFolder=folder;
				filePath=path;
				// Only rows whose SSN was new in this call reach staging, tasks and PDF
				// generation.
				writeToAppInboxStaging(recOutputList, jobContext, stepContext);
			}
			if (!fwBatchExceptionsCollection.isEmpty()) {
				// Exception cargos are inserted after the LIS rows have been staged, so a failure
				// earlier in the try block skips this insert.
				fwBatchExceptionsCollection.insert();
			}
		} catch (Exception e) {
			// Any failure in the chunk, including the inserts, staging and PDF work, is recorded
			// with e.toString() and swallowed, so write never throws for it.
			String jobName = InRcvDlyLISBOImpl.jobName;
		    Timestamp asOfDate = InRcvDlyLISBOImpl.asOfDate;
		    long executionId = jobContext.getExecutionId();
		    long stepExecutionId = stepContext.getStepExecutionId();
		    String exceptionCode = inUtil.getExceptionCode("IN-LISRC-DLY-1");
		    String exceptionDTL = inUtil.getExceptionDescription("IN-LISRC-DLY-1");
            NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, executionId, stepExecutionId,
            											PRG_NAME, exceptionCode, exceptionDTL, e.toString(), jobName.replace("-", ""), BODY, 0, false);
		}
	}
	/**
	 * This method writes each InLisMippaCargo object to the application staging tables, creates a workflow task
	 * and generates the PDF for it
	 * @param inRcvLisResponseList
	 * @param jobContext
	 * @param stepContext
	 * @throws EJBException
	 * @throws Exception
	 */
	@Override
	public void writeToAppInboxStaging(List<InRcvDlyLISRecordOuput> inRcvLisResponseList, JobContext jobContext, StepContext stepContext) throws EJBException, Exception {
		InLisMippaDao lisDAO = new InLisMippaDao();
		final ApplicationConnectionFactory connectionFactory = new ApplicationConnectionFactory();
        // The DAO is given the application data source before any generateAppNum or staging write
        // runs.
        lisDAO.setDataSource(connectionFactory.getDataSource(connectionFactory.getClass()));
		InLisMippaCargo lisCargo = new InLisMippaCargo();
		for (InRcvDlyLISRecordOuput outputRecord : inRcvLisResponseList) {
			if (outputRecord != null && null != outputRecord.getInLisMippaCargo()) {
				// Each record gets a fresh application number, prefixed with "T", which ties the
				// staging rows, the task and the stored document together.
				String appNum = "T" + lisDAO.generateAppNum();
				long officeNum = 0;
				String countyCd = "";
				lisCargo = outputRecord.getInLisMippaCargo();
				// The county code is looked up only when city, ZIP and state are all present, and
				// the office lookup only when that code is non-empty.
				if(outputRecord.getInLisMippaCargo().getCity() != null && outputRecord.getInLisMippaCargo().getZip() != null && outputRecord.getInLisMippaCargo().getState() != null){
					countyCd = getCountyCd(outputRecord.getInLisMippaCargo().getCity(), outputRecord.getInLisMippaCargo().getZip(), outputRecord.getInLisMippaCargo().getState(),"N");
					if(!countyCd.isEmpty()){
						officeNum = loadOfcNum(countyCd, jobContext, stepContext);
					}
				}
				// When no office is found, both office and county are replaced, even if a county
				// code was found. For example, a county code with no office row becomes "100" and
				// 102629.
				if(officeNum == 0){
					officeNum = STATE_OFF_NUM;
					countyCd = STATE_COUNTY_CD;
				}
				// All four staging writes use the same application number and run in this order
				// for each record.
				lisDAO.writeToT1001AppRqst(lisCargo, appNum, countyCd, officeNum);
				lisDAO.writeToT1002AppDtl(lisCargo, appNum);
				lisDAO.writeToT1004AppIndv(lisCargo, appNum);
				lisDAO.writeToT1005AppHshlRlt(lisCargo, appNum);
				TaskBO taskBO = new TaskBO();
				String officeType = null;
				// The office type decides the task: null or "CM" gives task 107, "MP" or "AP"
				// gives task 267, and any other type gets no task.
				officeType = taskBO.getLoggedInOfficeType(officeNum);
				if (officeType == null || "CM".equalsIgnoreCase(officeType)) {
					generateTask(TASK_ID_CASE_MGMT, officeNum, appNum, jobContext, stepContext); // create workflow task for Case Management
				} else if ("MP".equalsIgnoreCase(officeType) || "AP".equalsIgnoreCase(officeType)) {
					generateTask(TASK_ID_PROCESS_MGMT, officeNum, appNum, jobContext, stepContext); // create workflow task for Process Management
				}
				// The switch must be set to 'Y' before generateFile runs. The cargo is held in
				// lisCargoGlobal, so the update() after a successful upload saves the new value.
				lisCargo.setProcessSw(PROCESS_SW_VAL_Y);
				InLisMippaCollection coll = new InLisMippaCollection();
				coll.add(lisCargo);
				lisCargoGlobal = lisCargo;
				// The static folder, path and job name set by write and processItem are passed on
				// here.
				generateFile(tempFolder, filePath, jobName, appNum, lisCargo, jobContext, stepContext);
			}
		}
	}
	/**
	 * This method is to generate a workflow task
	 * @param taskId
	 * @param officeNbr
	 * @param appNbr
	 * @param jobContext
	 * @param stepContext
	 * @throws GenericBatchException
	 * @throws Exception
	 */
	private static void generateTask(String taskId, long officeNbr, String appNbr, JobContext jobContext, StepContext stepContext) throws GenericBatchException, Exception {
		try {
			// Creates one task for the application number in the given office, due 45 days after
			// the framework's current date.
			TmITasks taskManager = TmTaskManager.getInstance();
			Map<String, Object> tmParams = new HashMap<String, Object>();
			List<String> placeHolder = new ArrayList<>();
			SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
			Timestamp currentTime = FwCalendar.getInstance().getDate().getTimestamp();
			Calendar cal = Calendar.getInstance();
			cal.setTime(currentTime);
			// Adding to DAY_OF_WEEK moves the calendar by that many days, so the due date is 45
			// days after the framework date.
			cal.add(Calendar.DAY_OF_WEEK, 45);
	        // The placeholder date comes from FwDate's time, separate from the framework timestamp
	        // used for the due date.
	        java.util.Date date = new java.util.Date();
	        FwDate fwd = new FwDate();
	        date.setTime(fwd.getTimeInMillis());
	        // The framework timestamp object is changed in place so it now holds the due date
	        // passed as "DueDate".
	        currentTime.setTime(cal.getTime().getTime());
			tmParams.put("TaskId", taskId+"");
			// The static job name, set by processItem, is sent as the creating user.
			tmParams.put("loggedInUser", jobName);
			tmParams.put("DueDate", currentTime);
			tmParams.put("OfficeId", officeNbr+"");
			// Placeholders are the application number and then the MM-dd-yyyy date, in that order.
			placeHolder.add(appNbr);
			placeHolder.add(sdf.format(date));
			tmParams.put("PlaceHolders", placeHolder);
			taskManager.createTasks(tmParams);
		}catch (Exception e){
			// A task failure is logged and recorded, not thrown, so the staging rows and the PDF
			// are still produced for the record.
			LOGGER.warn("InRcvDlyLISBOImpl - generateTask()" ,e);
			String jobName = InRcvDlyLISBOImpl.jobName;
		    Timestamp asOfDate = InRcvDlyLISBOImpl.asOfDate;
		    long executionId = jobContext.getExecutionId();
		    long stepExecutionId = stepContext.getStepExecutionId();
		    String exceptionCode = inUtil.getExceptionCode("IN-LISRC-DLY-1");
		    String exceptionDTL = inUtil.getExceptionDescription("IN-LISRC-DLY-1");
            NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, executionId, stepExecutionId,
            											PRG_NAME, exceptionCode, exceptionDTL, e.getMessage(), jobName.replace("-", ""), BODY, 0, false);
        }
	}
}
