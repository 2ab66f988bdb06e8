/*
 * Turns unpaid payment rows for the program codes FS, TF, MA, LI and CD into records for a payment
 * send file, and builds PDF summary reports for CD and TF as it goes. findrecordsfromBIAllPrograms
 * and the getProviderList methods read the rows. The prepareObjects methods group them by person,
 * provider or grant code and sum their issuance amounts into INSndDlyPeoplesoftInput objects.
 * processRecord builds one InSndDlyPeoplesoftRec per input through writeRecordsToSendFile, sets
 * the source rows' process switch to 'Y' and re-renders the reports, and write then saves those
 * rows and updates the job summary counts. The static fields (as-of date, job id, invoice
 * counters, report lists, totals and the duplicate map inputEntireList) are shared by every
 * instance and persist across calls. asOfDate must be set by findrecordsfromBIAllPrograms or
 * processRecord before any template is rendered.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.html.simpleparser.HTMLWorker;
import com.lowagie.text.pdf.PdfWriter;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.BiCcdmiDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEpcEnrollmentDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmBankAccountCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiCcdmiDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiLiheapDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiPayeeDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPayeeDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmBankAccountCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INBusinessUtility;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfiguration;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfigurationImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.InSndDlyPeoplesoftReportData;
import gov.lanvotro.nextgen.in.batch.bo.INSndDlyPeoplesoftBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndDlyPeoplesoftInput;
import gov.lanvotro.nextgen.in.batch.vo.INSndDlyPeoplesoftOutput;
import gov.lanvotro.nextgen.in.batch.vo.InSndDlyPeoplesoftRec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.commons.lang.StringUtils;
import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class INSndDlyPeoplesoftBoImpl.
 */
@Named
public class INSndDlyPeoplesoftBoImpl implements INSndDlyPeoplesoftBO {

	/** The Constant P. */
	private static final char P = 'P';

	/** The Constant PA. */
	private static final String PA = "PA";

	/** The Constant STRING_28_2F. */
	private static final String STRING_28_2F = "%28.2f";
	
	/** The Constant STRING_010D. */
	private static final String STRING_010D = "%010d";
	
	/** The Constant STRING_000000000. */
	private static final String STRING_000000000 = "000000000";

	/** The Constant MA. */
	private static final String MA = "MA";

	/** The Constant TF. */
	private static final String TF = "TF";

	/** The Constant CD. */
	private static final String CD = "CD";

	/** The Constant FINDBY_PROVIDER_ID_PEOPLESOFT. */
	private static final String FINDBY_PROVIDER_ID_PEOPLESOFT = "findbyProviderIdPeoplesoft";

	/** The Constant FINDBY_INDV_ID_PEOPLESOFT. */
	private static final String FINDBY_INDV_ID_PEOPLESOFT = "findbyIndvIdPeoplesoft";

	/** The Constant ERROR_IN_GENERATE_REPORTS_FOR_TANF. */
	private static final String ERROR_IN_GENERATE_REPORTS_FOR_TANF = "Error in generateReportsForTanf";

	/** The Constant ERROR_IN_GENERATE_REPORTS_FOR_CCAP. */
	private static final String ERROR_IN_GENERATE_REPORTS_FOR_CCAP = "Error in generateReportsForCcap";

	/** The Constant ERROR_IN_FINDRECORDSFROM_BI_ALL_PROGRAMS. */
	private static final String ERROR_IN_FINDRECORDSFROM_BI_ALL_PROGRAMS = "Error in findrecordsfromBIAllPrograms";

	/** The Constant FIND_BY_UNDISBURSED_PAYMENTS_PROVIDER_PEOPLESOFT. */
	private static final String FIND_BY_UNDISBURSED_PAYMENTS_PROVIDER_PEOPLESOFT = "findByUndisbursedPaymentsProviderPeoplesoft";

	/** The Constant MM_DD_YYYY. */
	private static final String MM_DD_YYYY = "MM/dd/yyyy";

	/** The Constant MIAMT. */
	private static final String MIAMT = "MIAMT";

	/** The Constant NOTICESMTH. */
	private static final String NOTICESMTH2 = "NOTICESMTH";

	/** The Constant EF00U21. */
	private static final String EF00U212 = "EF00U21";

	/** The Constant NAMESUFFIX. */
	private static final String NAMESUFFIX = "NAMESUFFIX";

	/** The Constant STRING_32500. */
	private static final String STRING_32500 = "32500";

	/** The Constant FS. */
	private static final String FS = "FS";

	/** The Constant ES3. */
	private static final String ES3 = "ES3";

	/** The Constant TNF. */
	private static final String TNF = "TNF";

	/** The Constant RE3. */
	private static final String RE3 = "RE3";

	/** The Constant CE. */
	private static final String CE = "CE";

	/** The Constant SA. */
	private static final String SA = "SA";

	/** The Constant SS4. */
	private static final String SS4 = "SS4";

	/** The Constant STRING_32560. */
	private static final String STRING_32560 = "32560";

	/** The Constant STRING_325. */
	private static final String STRING_325 = "325";

	/** The Constant STRING_3090. */
	private static final String STRING_3090 = "3090";

	/** The Constant STRING_712030. */
	private static final String STRING_712030 = "712030";

	/** The Constant IN. */
	private static final String IN = "IN";

	/** The Constant SSP. */
	private static final String SSP = "SSP";

	/** The Constant SSB. */
	private static final String SSB = "SSB";

	/** The Constant NO. */
	private static final String NO = "NO";

	/** The Constant STRING_03. */
	private static final String STRING_03 = "03";

	/** The Constant C. */
	private static final String C = "C";

	/** The Constant S. */
	private static final String S = "S";

	/** The Constant STRING_01. */
	private static final String STRING_01 = "01";

	/** The Constant SAVINGS. */
	private static final String SAVINGS = "SAVINGS";

	/** The Constant EP. */
	private static final String EP = "EP";

	/** The Constant DESCRIPTION. */
	private static final String DESCRIPTION = "DESCRIPTION";

	/** The Constant REMITEFTDFINUMCCAP. */
	private static final String REMITEFTDFINUMCCAP = "REMITEFTDFINUMCCAP";

	/** The Constant PEOPLESOFTVALUES. */
	private static final String PEOPLESOFTVALUES = "PEOPLESOFTVALUES";

	/** The as of date. */
	private static Timestamp asOfDate = null;

	/** The Constant BODY. */
	private static final String BODY = "BODY";

	/** The ccap report obj A. */
	private static List<InSndDlyPeoplesoftReportData> ccapReportObjA = new CopyOnWriteArrayList<>();

	/** The ccap report obj D. */
	private static List<InSndDlyPeoplesoftReportData> ccapReportObjD = new CopyOnWriteArrayList<>();

	/** The ccap report obj E. */
	private static List<InSndDlyPeoplesoftReportData> ccapReportObjE = new CopyOnWriteArrayList<>();

	/** The ccap report obj F. */
	private static List<InSndDlyPeoplesoftReportData> ccapReportObjF = new CopyOnWriteArrayList<>();

	/** The ccap report obj G. */
	private static List<InSndDlyPeoplesoftReportData> ccapReportObjG = new CopyOnWriteArrayList<>();

	/** The ccap report obj H. */
	private static List<InSndDlyPeoplesoftReportData> ccapReportObjH = new CopyOnWriteArrayList<>();

	/** The input entire list. */
	private static Map<Long, String> inputEntireList = new LinkedHashMap<>();

	/** This variable 'INVOICE_ID_COUNTER' */
	private static String INVOICE_ID_COUNTER = "0000000001";
	
	/** This variable INVOICE_ID_COUNTER_FS */
	private static String INVOICE_ID_COUNTER_FS = "00001";
	
	/** This variable INVOICE_ID_COUNTER_LI */
	private static String INVOICE_ID_COUNTER_LI = "00001";
	
	/** This variable 'issAmtA' */
	// Declaring Global variables to Update in pdf templates
	private static String issAmtA = "0.00";
	
	/** This variable 'issAmtF' */
	private static String issAmtF = "0.00";
	
	/** This variable 'issAmtG' */
	private static String issAmtG = "0.00";
	
	/** This variable 'issAmtH' */
	private static String issAmtH = "0.00";
	
	/** This variable 'issAmtTanf' */
	private static String issAmtTanf = "0.00";

	/** The Constant LOGGER. */
	private static final Logger LOGGER = LoggerFactory.getLogger(INSndDlyPeoplesoftBoImpl.class);
	
	/** The Constant PRG_NAME. */
	private static final String PRG_NAME = "INSndDlyPeoplesoftBoImpl";

	/** The Constant PROCESS_SW_VAL_N. */
	private static final char PROCESS_SW_VAL_N = 'N';
	
	/** The Constant PROCESS_SW_VAL_Y. */
	private static final char PROCESS_SW_VAL_Y = 'Y';

	/** The tanf report obj. */
	private static List<InSndDlyPeoplesoftReportData> tanfReportObj = new CopyOnWriteArrayList<>();
	
	/** The Constant TECH_ERROR_SUM. */
	private static final String TECH_ERROR_SUM = "EXCEPTION OCCURED WHILE WRITING A RECORD";
	
	/** The Constant TECH_EXCEPTION. */
	private static final String TECH_EXCEPTION = "TECH002";

	/**  Declaring Global variables to Update in pdf templates. */
	private static int totalAppA = 0;

	/**  Declaring Global variables to Update in pdf templates. */
	private static int totalAppF = 0;

	/**  Declaring Global variables to Update in pdf templates. */
	private static int totalAppG = 0;

	/**  Declaring Global variables to Update in pdf templates. */
	private static int totalAppH = 0;

	/** This variable velocityTemplateName. */
	private static String velocityTemplateName = "TANFSummaryPeoplesoft.vm";

	/** This variable velocityTemplateName. */
	private static String velocityTemplateNameAA = "CCAPSS1802AA.vm";

	/** This variable velocityTemplateName. */
	private static String velocityTemplateNameDD = "CCAPSS1802DD.vm";

	/** This variable velocityTemplateName. */
	private static String velocityTemplateNameEE = "CCAPSS1802EE.vm";

	/** This variable velocityTemplateName. */
	private static String velocityTemplateNameFF = "CCAPSS1802FF.vm";

	/** This variable velocityTemplateName. */
	private static String velocityTemplateNameGG = "CCAPSS1802GG.vm";

	/** This variable velocityTemplateName. */
	private static String velocityTemplateNameHH = "CCAPSS1802HH.vm";

	/** The Constant CONFIGURATION. */
	private static final NGBatchConfiguration CONFIGURATION = NGBatchConfigurationImpl.INSTANCE;

	/** This variable 'CROSSROADS'. */
	private static final String CROSSROADS = "3049C";

	/** This variable 'DIVERSION'. */
	private static final String DIVERSION = "3049D";

	/** This variable 'JOBS_CHILD_CARE'. */
	private static final String JOBS_CHILD_CARE = "30452";

	/** This variable 'KINSHIP_CARE'. */
	private static final String KINSHIP_CARE = "3052";

	/** This variable 'NON_TANF'. */
	private static final String NON_TANF = "3049N";

	/** This variable 'REGULAR_TANF'. */
	private static final String REGULAR_TANF = "3045";

	/** This variable 'TANF'. */
	private static final String TANF = "3049T";

	/** This variable 'TANF_DIVERSION'. */
	private static final String TANF_DIVERSION = "3046";

	/** This variable TANF_TRANSITION. */
	private static final String TANF_TRANSITION = "3045TCA";

	/** The co DAO services. */
	// to generate/trigger batch(NDHCC118)
	private CoDAOServices coDaoServices = new CoDAOServices();

	/** The Constant TRANSPORTATION. */
	private static final String TRANSPORTATION = "3048TP"; // id for 'Transportation'

	/** The Constant INVOICE_LTC_CHECKS. */
	// Invoice id used for LTC checks
	private static final String INVOICE_LTC_CHECKS = "STATE LTC SUBSIDY PROGRAM";

	/** The ccap list A. */
	// To check PROVIDER_ID exist already or not
	private static List<Long> ccapListA = new CopyOnWriteArrayList<>();

	/** The ccap list D. */
	private static List<Long> ccapListD = new CopyOnWriteArrayList<>();

	/** The ccap list E. */
	private static List<Long> ccapListE = new CopyOnWriteArrayList<>();

	/** The ccap list F. */
	private static List<Long> ccapListF = new CopyOnWriteArrayList<>();

	/** The ccap list G. */
	private static List<Long> ccapListG = new CopyOnWriteArrayList<>();

	/** The ccap list H. */
	private static List<Long> ccapListH = new CopyOnWriteArrayList<>();

	/** The JOB id. */
	private static String JOB_ID;

	/** The INDV provider not enrolled. */
	private static String INDV_PROVIDER_NOT_ENROLLED = "Indv/Provider has not been enrolled";

	/** The INDV provider not enrolled detailed. */
	private static String INDV_PROVIDER_NOT_ENROLLED_DETAILED = "Indv/Provider is not present in IN_EPC_ENROLLMENT_DATA table";

	/** The Constant I. */
	private static final char I = 'I';

	/** The EF 00 U 21. */
	private static String EF00U21 = "EF00U21";

	/** The checking. */
	private static String CHECKING = "CHECKING";
	
	/** The Constant ACCOUNTING_MONTH. */
	
	private static final String ACCOUNTING_MONTH = "ACCOUNTINGMONTH";
	
	/** This constant 'ACCOUNTING_DATE'. */
	private static final String ACCOUNTING_DATE = "ACCOUNTINGDATE";


	/**
	 * Creates the pdf.
	 *
	 * @param fileName
	 *            the file name
	 * @param jobContext
	 *            the job context
	 * @param stepContext
	 *            the step context
	 * @param os
	 *            the os
	 * @throws GenericBatchException
	 *             the generic batch exception
	 */
	@SuppressWarnings("resource")
	private void createpdf(String fileName, JobContext jobContext, StepContext stepContext, ByteArrayOutputStream os)
			throws GenericBatchException {
		// Converts the HTML held in os into a PDF with the iText HTMLWorker and writes it to
		// fileName. An IOException or DocumentException is stored as an exception record instead
		// of being thrown, so the caller carries on even when no file was written.
		try {
			// The PDF is built in memory first, so if HTML parsing fails the target file is not
			// opened and an existing file keeps its old content.
			ByteArrayOutputStream pdfDataBAOStream = new ByteArrayOutputStream();
			// The HTML bytes come from velocityTemplate or velocityTemplateCcap. Those write
			// through an OutputStreamWriter with the platform default charset, and this
			// InputStreamReader reads back with the same default, so both sides agree.
			ByteArrayInputStream htmlBAIStream = new ByteArrayInputStream(os.toByteArray());
			Document document = new Document();
			// iText requires the writer to be bound to the document before open(), otherwise
			// nothing parsed afterwards reaches pdfDataBAOStream.
			PdfWriter.getInstance(document, pdfDataBAOStream);
			document.open();
			HTMLWorker htmlworker = new HTMLWorker(document);
			htmlworker.parse(new InputStreamReader(htmlBAIStream));
			// close() writes the PDF trailer into pdfDataBAOStream. Reading the bytes before this
			// point would give an incomplete file.
			document.close();
			// FileOutputStream creates the file or truncates an existing one, and
			// try-with-resources closes it even if the write fails.
			try (FileOutputStream output = new FileOutputStream(fileName)) {
				output.write(pdfDataBAOStream.toByteArray());
			}
		} catch (IOException | DocumentException e) {
			// The record carries the static asOfDate, which holds whichever date the last caller
			// of findrecordsfromBIAllPrograms or processRecord stored.
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate,
					jobContext.getExecutionId(), stepContext.getStepExecutionId(),
					getClass().getSimpleName(), TECH_EXCEPTION, "Error in createpdf",
					"Error in createpdf for" + e, jobContext.getJobName(), BODY, 0, false);
		}

	}

	/**
	 * Find records from BI all programs.
	 *
	 * @param asOfDate
	 *            the as of date
	 * @param progCd
	 *            the prog cd
	 * @param jobContext
	 *            the job context
	 * @param stepContext
	 *            the step context
	 * @return the list
	 * @throws GenericBatchException
	 *             the generic batch exception
	 */
	@Override
	public List<Long> findrecordsfromBIAllPrograms(Timestamp asOfDate, String progCd, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		// Stores the date in the shared static field that later PDF, template and exception code
		// reads. The method then collects the ids of people and providers that have unprocessed
		// rows for progCd and returns them in ascending order.
		INSndDlyPeoplesoftBoImpl.asOfDate = asOfDate;

		// Ids are not deduplicated. A person with three matching warrant rows appears three times,
		// and an id found both in warrant rows and in a program detail table appears once per row.
		List<Long> itemsList = new ArrayList<Long>();
		BiWarrantPaymentDetailCargo warrantCargo = new BiWarrantPaymentDetailCargo();
		BiWarrantPaymentDetailCollection warrantColl = new BiWarrantPaymentDetailCollection();
		// The probe cargo carries the selection criteria for the named select: the program code
		// and process switch 'N'.
		warrantCargo.setProgramCd(progCd);
		warrantCargo.setProcessSw(PROCESS_SW_VAL_N);
		warrantColl.add(warrantCargo);
		BiWarrantPaymentDetailCargo[] warrantCargoArr;
		try {
			// Each warrant row can contribute two ids, its individual id and its provider id. An
			// id of 0 means the row has no such party and is skipped.
			warrantCargoArr = (BiWarrantPaymentDetailCargo[]) warrantColl.select(FIND_BY_UNDISBURSED_PAYMENTS_PROVIDER_PEOPLESOFT);
			for (BiWarrantPaymentDetailCargo cargo : warrantCargoArr) {
				if (String.valueOf(cargo.getIndvId()) != null && cargo.getIndvId() != 0) {
					itemsList.add(cargo.getIndvId());
				}
				// Provider id is a boxed Long, so it is null-checked before unboxing. The
				// individual id above is compared to 0 directly.
				if (cargo.getProviderId() != null && String.valueOf(cargo.getProviderId()) != null
						&& cargo.getProviderId() != 0) {
					itemsList.add(cargo.getProviderId());
				}
			}
			// Only CD, LI and TF read an extra detail table. Other codes such as MA and FS use
			// only warrant rows. The comparison is case-insensitive, and progCd must be non-null
			// or this call throws.
			if (progCd.equalsIgnoreCase(CD)) {
				BiCcdmiDetailCargo ddCargo = new BiCcdmiDetailCargo();
				BiCcdmiDetailCollection ddColl = new BiCcdmiDetailCollection();
				// The CCDMI probe is filtered by process switch only, with no program code,
				// because the table is read only for CD.
				ddCargo.setProcessSw(PROCESS_SW_VAL_N);
				ddColl.add(ddCargo);
				// The query name is a literal here, with the same text as
				// FIND_BY_UNDISBURSED_PAYMENTS_PROVIDER_PEOPLESOFT used elsewhere.
				BiCcdmiDetailCargo[] ddCargoArr = (BiCcdmiDetailCargo[]) ddColl
						.select("findByUndisbursedPaymentsProviderPeoplesoft");
				for (BiCcdmiDetailCargo cargo : ddCargoArr) {
					if (String.valueOf(cargo.getProviderId()) != null && cargo.getProviderId() != 0) {
						itemsList.add(cargo.getProviderId());
					}
				}
			} else if (progCd.equalsIgnoreCase("LI")) {
				// LIHEAP rows contribute both their vendor id and their individual id, each only
				// when non-zero.
				BiLiheapDetailCargo ddCargo = new BiLiheapDetailCargo();
				BiLiheapDetailCollection ddColl = new BiLiheapDetailCollection();
				ddCargo.setProcessSw(PROCESS_SW_VAL_N);
				ddColl.add(ddCargo);
				BiLiheapDetailCargo[] ddCargoArr = (BiLiheapDetailCargo[]) ddColl
						.select(FIND_BY_UNDISBURSED_PAYMENTS_PROVIDER_PEOPLESOFT);
				for (BiLiheapDetailCargo cargo : ddCargoArr) {

					if (String.valueOf(cargo.getVendorId()) != null && (cargo.getVendorId()) != 0) {
						itemsList.add(cargo.getVendorId());
					}
					if (String.valueOf(cargo.getIndvId()) != null && (cargo.getIndvId()) != 0) {
						itemsList.add(cargo.getIndvId());
					}

				}

			} else if (progCd.equalsIgnoreCase(TF)) {
				// The TANF probe sets no process switch, so which TANF rows come back depends only
				// on the named query.
				BiTanfDetailCargo tanfCargo = new BiTanfDetailCargo();
				BiTanfDetailCollection tanfColl = new BiTanfDetailCollection();
				tanfColl.add(tanfCargo);
				BiTanfDetailCargo[] tanfCargoArr = (BiTanfDetailCargo[]) tanfColl
						.select(FIND_BY_UNDISBURSED_PAYMENTS_PROVIDER_PEOPLESOFT);

				for (BiTanfDetailCargo cargo : tanfCargoArr) {
					if (String.valueOf(cargo.getIndvId()) != null && (cargo.getIndvId()) != 0) {
						itemsList.add(cargo.getIndvId());
					}
				}
			}

		} catch (ApplicationException | FrameworkException e) {

			// A query failure is recorded, not thrown. The ids gathered before the failure are
			// still sorted and returned, so the caller gets a partial list rather than an error.
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate,
					jobContext.getExecutionId(), stepContext.getStepExecutionId(),
					getClass().getSimpleName(), TECH_EXCEPTION, ERROR_IN_FINDRECORDSFROM_BI_ALL_PROGRAMS,
					ERROR_IN_FINDRECORDSFROM_BI_ALL_PROGRAMS + e, jobContext.getJobName(), BODY, 0, false);
		}
		// Long natural order. For example, [42, 7, 42] becomes [7, 42, 42].
		Collections.sort(itemsList);
		return itemsList;

	}

	/**
	 * Renders the six CCAP reports A, D, E, F, G and H from the static report lists and totals
	 * that writeRecordsToSendFile fills. Each report goes through velocityTemplateCcap into HTML
	 * and createpdf into its own file. processRecord calls this after every CD record, so each
	 * call rewrites all six files with the running totals so far.
	 */
	public void generateReportsForCcap(String jobID, JobContext jobContext, StepContext stepContext, NGBatchPropertyContext propertyContext) throws GenericBatchException {
		try {
			// The job parameters map to the reports in this order: A to REPORT_FILE, D to
			// REPORT_FILE_1, E to _2, F to _3, G to _4, H to _5. Reordering these lines would
			// write a report into another report's file.
			String fileNameA = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE);
			String fileNameD = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_1);
			String fileNameE = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_2);
			String fileNameF = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_3);
			String fileNameG = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_4);
			String fileNameH = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_5);

			// Each report gets a fresh buffer so HTML from one template never leaks into the next
			// PDF.
			ByteArrayOutputStream htmlDataBAOStream1 = new ByteArrayOutputStream();
			velocityTemplateCcap(ccapReportObjA, jobID, "A", htmlDataBAOStream1);
			createpdf(fileNameA, jobContext, stepContext, htmlDataBAOStream1);

			ByteArrayOutputStream htmlDataBAOStream2 = new ByteArrayOutputStream();
			velocityTemplateCcap(ccapReportObjD, jobID, "D", htmlDataBAOStream2);
			createpdf(fileNameD, jobContext, stepContext, htmlDataBAOStream2);

			ByteArrayOutputStream htmlDataBAOStream3 = new ByteArrayOutputStream();
			velocityTemplateCcap(ccapReportObjE, jobID, "E", htmlDataBAOStream3);
			createpdf(fileNameE, jobContext, stepContext, htmlDataBAOStream3);

			ByteArrayOutputStream htmlDataBAOStream4 = new ByteArrayOutputStream();
			velocityTemplateCcap(ccapReportObjF, jobID, "F", htmlDataBAOStream4);
			createpdf(fileNameF, jobContext, stepContext, htmlDataBAOStream4);

			ByteArrayOutputStream htmlDataBAOStream5 = new ByteArrayOutputStream();
			velocityTemplateCcap(ccapReportObjG, jobID, "G", htmlDataBAOStream5);
			createpdf(fileNameG, jobContext, stepContext, htmlDataBAOStream5);

			ByteArrayOutputStream htmlDataBAOStream6 = new ByteArrayOutputStream();
			velocityTemplateCcap(ccapReportObjH, jobID, "H", htmlDataBAOStream6);
			createpdf(fileNameH, jobContext, stepContext, htmlDataBAOStream6);
		} catch (IOException e) {
			// All six renders share this try block, so a template failure here stops the reports
			// after it. createpdf records its own PDF errors and lets the remaining reports
			// continue.
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getSimpleName(), TECH_EXCEPTION, ERROR_IN_GENERATE_REPORTS_FOR_CCAP, ERROR_IN_GENERATE_REPORTS_FOR_CCAP + e, jobID, BODY, 0, false);
		} catch (Exception e) {
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getSimpleName(), TECH_EXCEPTION, ERROR_IN_GENERATE_REPORTS_FOR_CCAP, ERROR_IN_GENERATE_REPORTS_FOR_CCAP + e, jobID, BODY, 0, false);
		}
	}

	/**
	 * To generate TANF PDF File.
	 *
	 * @param jobID the job ID
	 * @param jobContext the job context
	 * @param stepContext the step context
	 * @param propertyContext the property context
	 * @throws GenericBatchException the generic batch exception
	 */
	public void generateReportsForTanf(String jobID, JobContext jobContext, StepContext stepContext, NGBatchPropertyContext propertyContext) throws GenericBatchException{

		// TANF report file name comes from REPORT_FILE_6. The report covers the whole static
		// tanfReportObj list built by setPdfParametersforWarrantDetails and
		// setPdfParametersforDirectDeposit.
		String fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_6);
		// The output file is opened before rendering, so it is truncated even when the template or
		// PDF step then fails, and it stays empty in that case.
		try(FileOutputStream output = new FileOutputStream(fileName)){
			ByteArrayOutputStream htmlDataBAOStream = new ByteArrayOutputStream();
			ByteArrayOutputStream pdfDataBAOStream = new ByteArrayOutputStream();
			// The template reads the static asOfDate and issAmtTanf, so both must already hold
			// this run's values.
			velocityTemplate(tanfReportObj,jobID,htmlDataBAOStream);
			ByteArrayInputStream htmlBAIStream = new ByteArrayInputStream(htmlDataBAOStream.toByteArray());
			Document document = new Document();
			PdfWriter.getInstance(document, pdfDataBAOStream);
			document.open();
			HTMLWorker htmlworker = new HTMLWorker(document);
			htmlworker.parse(new InputStreamReader(htmlBAIStream));
			document.close();
			// Bytes are written only after document.close() has completed the PDF structure.
			output.write(pdfDataBAOStream.toByteArray());
		}catch( IOException | DocumentException e)
		{
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getSimpleName(), TECH_EXCEPTION, ERROR_IN_GENERATE_REPORTS_FOR_TANF, ERROR_IN_GENERATE_REPORTS_FOR_TANF + e, jobID, BODY, 0, false);
		}catch (Exception e) {
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getSimpleName(), TECH_EXCEPTION, ERROR_IN_GENERATE_REPORTS_FOR_TANF, ERROR_IN_GENERATE_REPORTS_FOR_TANF + e, jobID, BODY, 0, false);
		}
	}

	/**
	 * Getting Providers who doesn't have Direct deposit for Liheap, LTC and Tanf Checks
	 * @param pageSize
	 * @param startAfterValue
	 * @param queryFromId
	 * @param queryToId
	 * @param progCd
	 * @param asOfdate
	 * @param jobName
	 * @param jobContext
	 * @param stepContext
	 * @throws GenericBatchException
	 */
	@Override
	public List<BiWarrantPaymentDetailCargo> getProviderListBestLtcTanfChecks(int pageSize, long startAfterValue, long queryFromId, long queryToId, String progCd, Timestamp asOfdate, String jobName,
			JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		// Reads one page of warrant rows through FINDBY_INDV_ID_PEOPLESOFT. On no rows or on a
		// query failure it returns an empty list, and a failure is also logged and recorded rather
		// than thrown.
		List<BiWarrantPaymentDetailCargo> list = new ArrayList<BiWarrantPaymentDetailCargo>();

		try {  // getting Providers present in Bi_Warrant_payment_detail
			BiWarrantPaymentDetailCollection coll = new BiWarrantPaymentDetailCollection();
			String programCd = progCd;

			// The parameter order (page size, start-after key, from id, to id, program code) is
			// the binding order the named query expects. Changing it changes which rows come back.
			Object[] params = new Object[] { pageSize, startAfterValue, queryFromId, queryToId, programCd };

			BiWarrantPaymentDetailCargo[] warrCargoArray = (BiWarrantPaymentDetailCargo[]) coll.select(FINDBY_INDV_ID_PEOPLESOFT, params);

			if (warrCargoArray != null && warrCargoArray.length > 0) {

				// Arrays.asList returns a fixed-size view of the array, so callers can change
				// elements but cannot add or remove rows from this result.
				list = Arrays.asList(warrCargoArray);
			}

		} catch (FrameworkException | ApplicationException e) {
			LOGGER.warn("INSndDlyPeoplesoftBoImpl - getProviderListBestLtcTanfChecks() exception", e);

			NGExceptionHandler.insertExceptionRecord(jobName, asOfdate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), PRG_NAME, TECH_EXCEPTION, "Error in getProviderListBestLtcTanfChecks", e.getMessage(), jobName, BODY, 0, false);

		}
		return list;
	}

	/**
	 * Gets the providers present in bi_ccdmi_detail.
	 *
	 * @param pageSize the page size
	 * @param startAfterValue the start after value
	 * @param fromValue the from value
	 * @param toValue the to value
	 * @param progCd the prog cd
	 * @param asOfdate the as ofdate
	 * @param jobName the job name
	 * @param jobContext the job context
	 * @param stepContext the step context
	 * @return the provider list CC ap DD
	 * @throws GenericBatchException the generic batch exception
	 */
	@Override
	public List<BiCcdmiDetailCargo> getProviderListCcapDD(int pageSize, Long startAfterValue, Long fromValue, Long toValue, String progCd, Timestamp asOfdate, String jobName, JobContext jobContext,
			StepContext stepContext) throws GenericBatchException {
		BiCcdmiDetailCollection ddColl = new BiCcdmiDetailCollection();
		// Unlike the warrant queries, the CCDMI query takes no program code. The table is read
		// only for child care.
		Object[] params = new Object[] { pageSize, startAfterValue, fromValue, toValue };
		List<BiCcdmiDetailCargo> list2 = new ArrayList<BiCcdmiDetailCargo>();
		List<BiCcdmiDetailCargo> list3 = new ArrayList<BiCcdmiDetailCargo>();
		try {
			BiCcdmiDetailCargo[] ddCargoArray2 = (BiCcdmiDetailCargo[]) ddColl.select(FINDBY_PROVIDER_ID_PEOPLESOFT, params);
			if (ddCargoArray2 != null && ddCargoArray2.length > 0) {
				list2 = Arrays.asList(ddCargoArray2);
			}

			// Copying into list3 gives callers an ordinary resizable ArrayList rather than the
			// fixed-size array view.
			list3.addAll(list2);
			

		} catch (FrameworkException | ApplicationException e) {
			LOGGER.warn("INSndDlyPeoplesoftBoImpl - getProviderListCcapDD() exception", e);

			NGExceptionHandler.insertExceptionRecord(jobName, asOfdate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), PRG_NAME, TECH_EXCEPTION, "Error in getProviderListCcapDD", e.getMessage(), jobName, BODY, 0, false);

		}

		return list3;
	}

/**
 * Gets the providers present in bi_warrant_payment_detail with payment type cash.
 *
 * @param pageSize the page size
 * @param startAfterValue the start after value
 * @param fromValue the from value
 * @param toValue the to value
 * @param progCd the prog cd
 * @param asOfdate the as ofdate
 * @param jobName the job name
 * @param jobContext the job context
 * @param stepContext the step context
 * @return the provider list liheap ccap checks
 * @throws GenericBatchException the generic batch exception
 */
	@Override
	public List<BiWarrantPaymentDetailCargo> getProviderListLiheapCcapChecks(int pageSize, Long startAfterValue, Long fromValue, Long toValue, String progCd, Timestamp asOfdate, String jobName,
			JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		// Returns provider-keyed warrant rows for any program and, for LI only, individual-keyed
		// rows as well, combined into one resizable list.
		BiWarrantPaymentDetailCollection coll = new BiWarrantPaymentDetailCollection();
		Object[] params = new Object[] { pageSize, startAfterValue, fromValue, toValue, progCd };
		List<BiWarrantPaymentDetailCargo> list = new ArrayList<BiWarrantPaymentDetailCargo>();
		List<BiWarrantPaymentDetailCargo> list2 = new ArrayList<BiWarrantPaymentDetailCargo>();
		List<BiWarrantPaymentDetailCargo> list3 = new ArrayList<BiWarrantPaymentDetailCargo>();
		try {
			// getting Provider ID present in Bi warrant payment dtls
			BiWarrantPaymentDetailCargo[] warrCargoArray = (BiWarrantPaymentDetailCargo[]) coll.select(FINDBY_PROVIDER_ID_PEOPLESOFT, params);
			// A null or empty select result leaves the empty default list in place, so the
			// combined result never holds nulls from this step.
			if (warrCargoArray != null && warrCargoArray.length > 0) {
				list = Arrays.asList(warrCargoArray);
			}
			// getting Indv ID present in Bi Warrant payment dtls
			if ("LI".equalsIgnoreCase(progCd)) {
				// The same parameter array, including progCd, is bound to both named queries.
				BiWarrantPaymentDetailCargo[] warrCargoArray2 = (BiWarrantPaymentDetailCargo[]) coll.select(FINDBY_INDV_ID_PEOPLESOFT, params);
				if (warrCargoArray2 != null && warrCargoArray2.length > 0) {
					list2 = Arrays.asList(warrCargoArray2);
				}
			}

			// Provider rows come first, then individual rows. prepareObjectsForLiheap regroups
			// them by id, so this order affects only the order of rows inside each group.
			list3.addAll(list);
			list3.addAll(list2);
			
		} catch (FrameworkException | ApplicationException e) {
			LOGGER.warn("INSndDlyPeoplesoftBoImpl - getProviderList() exception", e);

			NGExceptionHandler.insertExceptionRecord(jobName, asOfdate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), PRG_NAME, TECH_EXCEPTION, "Error in getProviderListLiheapCcapChecks", e.getMessage(), jobName, BODY, 0, false);

		}
		return list3;

	}

	/**
	 * getting Liheap's providers from bi_liheap_detail.
	 *
	 * @param pageSize the page size
	 * @param startAfterValue the start after value
	 * @param queryFromId the query from id
	 * @param queryToId the query to id
	 * @param progCd the prog cd
	 * @param asOfdate the as ofdate
	 * @param jobName the job name
	 * @param jobContext the job context
	 * @param stepContext the step context
	 * @return the provider list liheap DD
	 * @throws GenericBatchException the generic batch exception
	 */
	@Override
	public List<BiLiheapDetailCargo> getProviderListLiheapDD(int pageSize, long startAfterValue, long queryFromId, long queryToId, String progCd, Timestamp asOfdate, String jobName,
			JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		// Returns the page's LIHEAP rows found by vendor id followed by those found by individual
		// id, in one resizable list. Failures are recorded and give an empty result.
		BiLiheapDetailCollection ddColl = new BiLiheapDetailCollection();
		Object[] params = new Object[] { pageSize, startAfterValue, queryFromId, queryToId };
		List<BiLiheapDetailCargo> list = new ArrayList<BiLiheapDetailCargo>();
		List<BiLiheapDetailCargo> list2 = new ArrayList<BiLiheapDetailCargo>();
		List<BiLiheapDetailCargo> list3 = new ArrayList<BiLiheapDetailCargo>();
		try {
			// getting Vendor ID from bi Liheap dtls
			BiLiheapDetailCargo[] ddCargoArray = (BiLiheapDetailCargo[]) ddColl.select("findbyVendorIdPeoplesoft", params);

			// Only a non-empty array replaces the default empty list.
			if (ddCargoArray != null && ddCargoArray.length > 0) {
				list = Arrays.asList(ddCargoArray);

			}
			// getting Indv ID from bi liheap dtls
			BiLiheapDetailCargo[] ddCargoArray2 = (BiLiheapDetailCargo[]) ddColl.select(FINDBY_INDV_ID_PEOPLESOFT, params);

			if (ddCargoArray2 != null && ddCargoArray2.length > 0) {
				list2 = Arrays.asList(ddCargoArray2);
			}

			// Vendor rows precede individual rows, which matches how prepareObjectsForLiheap first
			// tries the vendor id when grouping.
			list3.addAll(list);
			list3.addAll(list2);
		
		} catch (FrameworkException | ApplicationException e) {
			LOGGER.warn("INSndDlyPeoplesoftBoImpl - getProviderList() exception", e);

			NGExceptionHandler.insertExceptionRecord(jobName, asOfdate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), PRG_NAME, TECH_EXCEPTION, "Error in getProviderListLiheapDD", e.getMessage(), jobName, BODY, 0, false);

		}
		return list3;

	}

	/**
	 * Gets the providers from bi_tanf_detail.
	 *
	 * @param pageSize the page size
	 * @param startAfterValue the start after value
	 * @param queryFromId the query from id
	 * @param queryToId the query to id
	 * @param progCd the prog cd
	 * @param asOfdate the as ofdate
	 * @param jobName the job name
	 * @param jobContext the job context
	 * @param stepContext the step context
	 * @return the provider list TANF DD
	 * @throws GenericBatchException the generic batch exception
	 */
	@Override
	public List<BiTanfDetailCargo> getProviderListTanfDD(int pageSize, long startAfterValue, long queryFromId, long queryToId, String progCd, Timestamp asOfdate, String jobName,
			JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		// Reads a page of TANF detail rows by individual id. Any query failure is logged,
		// recorded, and turned into an empty list.
		BiTanfDetailCollection coll = new BiTanfDetailCollection();
		Object[] params = new Object[] { pageSize, startAfterValue, queryFromId, queryToId };
		List<BiTanfDetailCargo> list = new ArrayList<BiTanfDetailCargo>();

		try {
			BiTanfDetailCargo[] ddCargoArray = (BiTanfDetailCargo[]) coll.select(FINDBY_INDV_ID_PEOPLESOFT, params);

			if (ddCargoArray != null && ddCargoArray.length > 0) {
				list = Arrays.asList(ddCargoArray);
			}

		} catch (FrameworkException | ApplicationException e) {
			LOGGER.warn("INSndDlyPeoplesoftBoImpl - getProviderListTanf() exception", e);

			NGExceptionHandler.insertExceptionRecord(jobName, asOfdate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), PRG_NAME, TECH_EXCEPTION, "Error in getProviderListTanfDD", e.getMessage(), jobName, BODY, 0, false);

		}

		return list;
	}

	/**
	 * init velocity templates to store log files
	 * @param velocityPartialLogFileName
	 * @param velocityTemplateName
	 * @return
	 */
	private Template initVelocityTemplate(String velocityPartialLogFileName, String velocityTemplateName) {
		// Builds a new VelocityEngine for each call, loading templates from the classpath. Each
		// template load also gets its own Velocity log file.
		VelocityEngine ve = new VelocityEngine();
		// These properties must be set before ve.init(). The engine reads its configuration when
		// it initialises.
		ve.setProperty("resource.loader", "classpath");
		ve.setProperty("classpath.resource.loader.class", ClasspathResourceLoader.class.getName());
		// variables for Filename
		Calendar cal = Calendar.getInstance();
		// The current date comes from FwCalendar, not the system clock, so the log name follows
		// the framework's business date.
		cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());

		// The log path is LOG_SOURCE_LOCATION + partial name + "_" + upper-cased formatted date +
		// "_velocity" + LOG_EXTENSION. For example, with location "/logs/", job "JOB1" and
		// extension ".log" it becomes "/logs/JOB1_<DATE>_velocity.log".
		String velocityLogFileName = CONFIGURATION.get(NGBatchConfiguration.Key.LOG_SOURCE_LOCATION).toString() + velocityPartialLogFileName + "_"
				+ new SimpleDateFormat(CONFIGURATION.get(NGBatchConfiguration.Key.LOG_DATE_FORMAT).toString()).format(cal.getTime()).toUpperCase() + "_velocity"
				+ CONFIGURATION.get(NGBatchConfiguration.Key.LOG_EXTENSION).toString();

		// end variables for Filename
		ve.setProperty("runtime.log", velocityLogFileName);

		// calls the init method in VelocityEngine for initialize all properties
		// that are set up
		ve.init();
		// getTemplate loads the named .vm file from the classpath and throws if it cannot be found
		// or parsed.
		return ve.getTemplate(velocityTemplateName);
	}


	/**
	 * Preparing object for warrant payment details based on program code.
	 *
	 * @param warrCargoList the warr cargo list
	 * @param nGBatchJobSummaryVo the n G batch job summary vo
	 * @return the list
	 */
	@Override
	public List<INSndDlyPeoplesoftInput> prepareObjectsForBest(List<BiWarrantPaymentDetailCargo> warrCargoList, NGBatchJobSummaryVo nGBatchJobSummaryVo) {

		// Groups warrant rows by non-zero individual id and emits one input per person whose
		// summed issuance is positive. For example, rows (7, 20.00), (7, -5.00) and (9, 0.00) give
		// one input for 7 with 15.00, and nothing for 9.
		List<INSndDlyPeoplesoftInput> inputList = new ArrayList<>();
		Map<Long, List<BiWarrantPaymentDetailCargo>> bpmOfbyProviderId = new HashMap<>();
		if (warrCargoList != null && !warrCargoList.isEmpty()) {

			// Each row starts a group only the first time its id is seen. The containsKey check
			// keeps later rows of the same person from rebuilding the group.
			for (BiWarrantPaymentDetailCargo cargo : warrCargoList) {
				List<BiWarrantPaymentDetailCargo> cargoList = new ArrayList<>();

				if (cargo.getIndvId() != 0 && String.valueOf(cargo.getIndvId()) != null && !(bpmOfbyProviderId.containsKey(cargo.getIndvId()))) {
					// The inner scan collects every row with the same individual id, including the
					// current one, in list order. The cost is quadratic in the list size.
					for (BiWarrantPaymentDetailCargo warrCargo : warrCargoList) {
						if (warrCargo != null && warrCargo.getIndvId() != 0 && (cargo.getIndvId() == (warrCargo.getIndvId()))) {
							cargoList.add(warrCargo);

						}

					}
					bpmOfbyProviderId.put(cargo.getIndvId(), cargoList);
				}

			}
		}

		// HashMap iteration gives no guaranteed order, so inputs do not follow the order of
		// warrCargoList.
		for (List<BiWarrantPaymentDetailCargo> cgList : bpmOfbyProviderId.values()) {
			double issAmt = 0.00;
			for (int i = 0; i < cgList.size(); i++) {
				issAmt += cgList.get(i).getIssuanceAmt();
			}

			// Zero or negative totals produce no input. Those rows are neither written nor marked
			// processed by this job.
			if (issAmt > 0.00) {
				// The person's id is used both as the provider id and as the individual id. The
				// first row supplies the warrant link number and the benefit month.
				INSndDlyPeoplesoftInput inputObj = new INSndDlyPeoplesoftInput(cgList.get(0).getIndvId(), cgList, cgList.get(0).getWarrantLinkNum(), cgList.get(0).getIndvId(), null, issAmt, null,
						null, null, null, null);
				inputObj.setBenefitMth(cgList.get(0).getPaymentBeginDt());
				inputList.add(inputObj);
			}

		}
		return inputList;
	}

	/**
	 * Preparing objects for LIHEAP Program.
	 *
	 * @param warrCargoList the warr cargo list
	 * @param ddCargoList the dd cargo list
	 * @param asOfdate the as ofdate
	 * @param jobName the job name
	 * @param nGBatchJobSummaryVo the n G batch job summary vo
	 * @return the list
	 */
	@Override
	public List<INSndDlyPeoplesoftInput> prepareObjectsForLiheap(List<BiWarrantPaymentDetailCargo> warrCargoList, List<BiLiheapDetailCargo> ddCargoList, Timestamp asOfdate, String jobName,
			NGBatchJobSummaryVo nGBatchJobSummaryVo) {
		// key is indvid and the corresponding Object is a list of warrant cargos
		Map<Long, List<BiWarrantPaymentDetailCargo>> bpmOfbyProviderId = new HashMap<>();
		// key is indvid and the corresponding Object is a list of DD cargos
		Map<Long, List<BiLiheapDetailCargo>> bpmOfbyProviderIdDD = new HashMap<>();
		// Groups LIHEAP payments two ways. Warrant (check) rows and LIHEAP detail rows are each
		// keyed by provider or vendor id when present, otherwise by individual id. Each group with
		// a positive sum becomes one input.
		List<INSndDlyPeoplesoftInput> inputList = new ArrayList<>();

		// Entry only if the Indv does not have DD
		if (warrCargoList != null && !warrCargoList.isEmpty()) {

			// A row with a non-zero provider id joins a provider group. The else branch uses the
			// individual id only for rows without one.
			for (BiWarrantPaymentDetailCargo cargo : warrCargoList) {
				if ((cargo.getProviderId() != null && String.valueOf(cargo.getProviderId()) != null && (cargo.getProviderId()) != 0L
						&& !(bpmOfbyProviderId.containsKey(cargo.getProviderId())))) {

					// getProviderId returns a boxed Long. It is unboxed here after the null check
					// above.
					long providerId = cargo.getProviderId();
					List<BiWarrantPaymentDetailCargo> cargoList = new ArrayList<>();
					for (BiWarrantPaymentDetailCargo warrCargo : warrCargoList) {
						if (warrCargo != null
								&& warrCargo.getProviderId() != null && String.valueOf(warrCargo.getProviderId()) != null
								&& (warrCargo.getProviderId()) != 0L && (providerId == warrCargo.getProviderId().longValue()))
						{ 

							cargoList.add(warrCargo);

						}

					}
					bpmOfbyProviderId.put(providerId, cargoList);
				}

				else if (cargo.getIndvId() != 0L && String.valueOf(cargo.getIndvId()) != null && cargo.getIndvId() != 0L && !(bpmOfbyProviderId.containsKey(cargo.getIndvId()))) {
					// An individual group takes every warrant row with the same individual id,
					// whether or not that row also has a provider id.
					long providerId = cargo.getIndvId();
					List<BiWarrantPaymentDetailCargo> cargoList = new ArrayList<>();
					for (BiWarrantPaymentDetailCargo warrCargo : warrCargoList) {
						if (warrCargo != null && String.valueOf(warrCargo.getIndvId()) != null && warrCargo.getIndvId() != 0L && providerId == warrCargo.getIndvId()) {

							cargoList.add(warrCargo);

						}

					}
					bpmOfbyProviderId.put(providerId, cargoList);
				}

			}

		}

		// Entry only if the Indv does have DD

		if (ddCargoList != null && !ddCargoList.isEmpty()) {
			for (BiLiheapDetailCargo cargo : ddCargoList) {
				// LIHEAP detail rows follow the same rule with vendor id in place of provider id,
				// into a separate map. Check and direct-deposit inputs stay apart even for the
				// same id.
				if (String.valueOf(cargo.getVendorId()) != null && (cargo.getVendorId()) != 0 && !(bpmOfbyProviderIdDD.containsKey(cargo.getVendorId()))) {

					long providerId = cargo.getVendorId();
					List<BiLiheapDetailCargo> cargoList = new ArrayList<>();
					for (BiLiheapDetailCargo ddCargo : ddCargoList) {
						if (ddCargo != null
								&& String.valueOf(ddCargo.getVendorId()) != null && (ddCargo.getVendorId()) != 0 && (providerId == ddCargo.getVendorId())) {

							cargoList.add(ddCargo);

						}
					}
					bpmOfbyProviderIdDD.put(providerId, cargoList);
				} else if (String.valueOf(cargo.getIndvId()) != null && (cargo.getIndvId()) != 0 && !(bpmOfbyProviderIdDD.containsKey(cargo.getIndvId()))) {
					// Fallback key for detail rows whose vendor id is 0.
					long providerId = cargo.getIndvId();
					List<BiLiheapDetailCargo> cargoList = new ArrayList<>();
					for (BiLiheapDetailCargo ddCargo : ddCargoList) {
						if (ddCargo != null
								&& String.valueOf(ddCargo.getIndvId()) != null && ddCargo.getIndvId() != 0 && providerId == ddCargo.getIndvId()) {

							cargoList.add(ddCargo);
						}
					}
					bpmOfbyProviderIdDD.put(providerId, cargoList);
				}

			}
		}

		// Final params which is passed to processRecord() will be initialized here

		for (List<BiWarrantPaymentDetailCargo> cargoList : bpmOfbyProviderId.values()) {
			// condition to form out a table

			boolean addToInputFlag = false;
			// The flag turns true once the running total is positive at any point and is never
			// reset.
			double totalIssuanceAmt = 0.00;
			for (int i = 0; i < cargoList.size(); i++) {
				totalIssuanceAmt += cargoList.get(i).getIssuanceAmt();
				if (totalIssuanceAmt > 0.00) {
					addToInputFlag = true;
				}
			}

			if (addToInputFlag == true) {
				// If the group's first row has no provider id, the input is keyed by individual
				// id. Otherwise it is keyed by provider id and passes 0L as individual id.
				if (!((cargoList.get(0).getProviderId() != null) && (String.valueOf(cargoList.get(0).getProviderId()) != null) && (cargoList.get(0).getProviderId() != 0))) {
					if (cargoList.get(0).getIndvId() != 0 && String.valueOf(cargoList.get(0).getIndvId()) != null) {
						INSndDlyPeoplesoftInput inputObj = new INSndDlyPeoplesoftInput(cargoList.get(0).getIndvId(), cargoList, cargoList.get(0).getWarrantLinkNum(), cargoList.get(0).getIndvId(),
								null, totalIssuanceAmt, null, null, null, null, null);
						inputObj.setBenefitMth(cargoList.get(0).getPaymentBeginDt());
						inputList.add(inputObj);
					}
				} else {

					// Provider-keyed check input. The warrant rows travel with it so
					// updateProcessSw can mark them processed.
					INSndDlyPeoplesoftInput inputObj = new INSndDlyPeoplesoftInput(cargoList.get(0).getProviderId(), cargoList, cargoList.get(0).getWarrantLinkNum(), 0L, null, totalIssuanceAmt,
							null, null, null, null, null);
					inputObj.setBenefitMth(cargoList.get(0).getPaymentBeginDt());
					inputList.add(inputObj);

				}

			}
		}
		// LIHEAP detail groups become inputs that carry the detail rows instead of warrant rows,
		// plus the first row's benefit number for the payee lookup in writeRecordsToSendFile.
		for (List<BiLiheapDetailCargo> cargoList : bpmOfbyProviderIdDD.values()) {
			// condition to form out a table

			boolean addToInputFlag = false;
			// issAmt keeps the last positive running total. For example, 30.00 then -10.00 gives
			// running totals 30.00 and 20.00, so issAmt is 20.00.
			double totalIssuanceAmt = 0.00, issAmt = 0.00;
			for (int i = 0; i < cargoList.size(); i++) {
				totalIssuanceAmt += cargoList.get(i).getIssuanceAmt();
				if (totalIssuanceAmt > 0.00) {
					addToInputFlag = true;
					issAmt = totalIssuanceAmt;
				}
			}

			if (addToInputFlag == true) {
				if (!(String.valueOf(cargoList.get(0).getVendorId()) != null && (cargoList.get(0).getVendorId()) != 0)) {
					if ((cargoList.get(0).getIndvId() != 0) && (String.valueOf(cargoList.get(0).getIndvId()) != null)) {
						// The warrant list is null and the link number 0L, so
						// writeRecordsToSendFile depends on the benefit number for its
						// direct-deposit lookup.
						INSndDlyPeoplesoftInput inputObj = new INSndDlyPeoplesoftInput(cargoList.get(0).getIndvId(), null, 0L, cargoList.get(0).getIndvId(), null, issAmt, cargoList, null, null,
								null, cargoList.get(0).getBenefitNum());
						inputObj.setBenefitMth(cargoList.get(0).getBenBeginDt());
						inputList.add(inputObj);
					}
				} else {

					// Vendor-keyed direct-deposit input with individual id 0L.
					INSndDlyPeoplesoftInput inputObj = new INSndDlyPeoplesoftInput(cargoList.get(0).getVendorId(), null, 0L, 0L, null, issAmt, cargoList, null, null, null,
							cargoList.get(0).getBenefitNum());
					inputObj.setBenefitMth(cargoList.get(0).getBenBeginDt()); // Setting Benefit month to update rcdcount in bi_liheap_detail 
					inputList.add(inputObj);

				}

			}
		}

		return inputList;
	}

	/**
	 * Preparing objects for MA.
	 *
	 * @param warrCargoList the warr cargo list
	 * @param asOfdate the as ofdate
	 * @param jobName the job name
	 * @param nGBatchJobSummaryVo the n G batch job summary vo
	 * @param jobContext the job context
	 * @param stepContext the step context
	 * @return the list
	 * @throws GenericBatchException the generic batch exception
	 */
	@Override
	public List<INSndDlyPeoplesoftInput> prepareObjectsForLtc(List<BiWarrantPaymentDetailCargo> warrCargoList, Timestamp asOfdate, String jobName, NGBatchJobSummaryVo nGBatchJobSummaryVo,
			JobContext jobContext, StepContext stepContext) throws GenericBatchException {

		// Groups MA warrant rows by individual id, keeping only rows whose payment begin month is
		// on or before the as-of month. Each group becomes one input carrying a flag that decides
		// whether a notice trigger is raised later in processRecord.
		INUtility inUtility = new INUtility();
		List<INSndDlyPeoplesoftInput> inputList = new ArrayList<>();
		Map<Long, List<BiWarrantPaymentDetailCargo>> bpmOfbyProviderId = new HashMap<>();
		try {
			// A null warrCargoList throws here. The catch below records it and the method returns
			// the empty list.
			for (BiWarrantPaymentDetailCargo cargo : warrCargoList) {
				List<BiWarrantPaymentDetailCargo> cargoList = new ArrayList<>();

				// Each individual's group is built once. An id of 0 is skipped.
				if (cargo.getIndvId() != 0 && String.valueOf(cargo.getIndvId()) != null && !(bpmOfbyProviderId.containsKey(cargo.getIndvId()))) {
					for (BiWarrantPaymentDetailCargo warrCargo : warrCargoList) {
						// Rows qualify by year and month through the legacy Date getters. With the
						// as-of date in June, a July row of the same year is left out, but any row
						// from an earlier year is kept.
						if (cargo.getIndvId() == (warrCargo.getIndvId())
								&& ((warrCargo.getPaymentBeginDt().getYear() == asOfdate.getYear() && warrCargo.getPaymentBeginDt().getMonth() <= asOfdate.getMonth()) ||

								(warrCargo.getPaymentBeginDt().getYear() < asOfdate.getYear())))
						{

							cargoList.add(warrCargo);

						}

					}
					// A group can be empty when all of a person's rows are in later months. Such
					// groups are skipped below.
					bpmOfbyProviderId.put(cargo.getIndvId(), cargoList);
				}

			}

			for (List<BiWarrantPaymentDetailCargo> cgList : bpmOfbyProviderId.values()) {
				// Only non-empty groups get a last-payment lookup and an input.
				if (cgList != null && !cgList.isEmpty()) {

					BiWarrantPaymentDetailCargo car = new BiWarrantPaymentDetailCargo();
					car.setIndvId(cgList.get(0).getIndvId());
					BiWarrantPaymentDetailCollection coll = new BiWarrantPaymentDetailCollection();
					coll.add(car);
					// Finds the client's rows for findbyClientsLastPaymentNew. Their peoplesoft
					// process dates, set by updateProcessSw on earlier runs, drive the notice
					// decision.
					BiWarrantPaymentDetailCargo[] carArr = (BiWarrantPaymentDetailCargo[]) coll.select("findbyClientsLastPaymentNew");

					double unpaidSSIPayment = 0;
					Timestamp paymentDt = null;
					// paymentDt ends as the latest payment begin date in the group, and
					// unpaidSSIPayment as the sum of all the group's issuance amounts.
					for (int i = 0; i < cgList.size(); i++) {
						if (i == 0) {
							paymentDt = cgList.get(i).getPaymentBeginDt();
						} else {
							if (null != paymentDt && paymentDt.before(cgList.get(i).getPaymentBeginDt())) {
								paymentDt = cgList.get(i).getPaymentBeginDt();
							}
						}

						unpaidSSIPayment += cgList.get(i).getIssuanceAmt();
					}

					boolean flag = false;
					String minAmt = "";
					String noticesMth = "";
					// MIAMT and NOTICESMTH come from the PEOPLESOFTVALUES reference table. A
					// non-integer value makes Integer.valueOf throw, which the catch records,
					// returning the inputs built so far.
					minAmt = FwReferenceTableManager.getValueByColumn(true, PEOPLESOFTVALUES, MIAMT, DESCRIPTION);
					noticesMth = FwReferenceTableManager.getValueByColumn(true, PEOPLESOFTVALUES, NOTICESMTH2, DESCRIPTION);

					Timestamp peoplesoftDt = null;
					// Groups at or above the minimum amount pass their first warrant row as the
					// extra cargo argument. Groups below pass null. Both branches then set the
					// notice flag the same way.
					if (unpaidSSIPayment >= Integer.valueOf(minAmt)) {

						INSndDlyPeoplesoftInput inputObj = new INSndDlyPeoplesoftInput(cgList.get(0).getIndvId(), cgList, cgList.get(0).getWarrantLinkNum(), cgList.get(0).getIndvId(), cgList.get(0),
								unpaidSSIPayment, null, null, null, null, null);
						inputObj.setBenefitMth(cgList.get(0).getPaymentBeginDt());

						// With no earlier rows, notices are flagged. Otherwise the first non-null
						// process date found sets peoplesoftDt. With NOTICESMTH 3, a gap of 4
						// months from the latest payment date flags notices and a gap of 2 does
						// not.
						if (null != carArr && carArr.length > 0 && null != carArr[0]) {
							for (BiWarrantPaymentDetailCargo cargo : carArr) {
								if (null != cargo.getPeoplesoftProcessDt()) {
									if (null == peoplesoftDt) {
										peoplesoftDt = cargo.getPeoplesoftProcessDt();
									}
									flag = false;
								}
							}
							if (!flag) {
								int mthDif = inUtility.getNumberOfMonthsBetween(paymentDt, peoplesoftDt);
								if (mthDif >= Integer.valueOf(noticesMth)) {
									flag = true;
								}
							}
						} else {
							flag = true;
						}

						inputObj.setGenerateNotices(flag);
						inputList.add(inputObj);
					} else {
						// Below-minimum groups are still sent. Only the fifth constructor argument
						// differs from the branch above.
						INSndDlyPeoplesoftInput inputObj = new INSndDlyPeoplesoftInput(cgList.get(0).getIndvId(), cgList, cgList.get(0).getWarrantLinkNum(), cgList.get(0).getIndvId(), null,
								unpaidSSIPayment, null, null, null, null, null);
						inputObj.setBenefitMth(cgList.get(0).getPaymentBeginDt());

						if (carArr != null && carArr.length > 0 && carArr[0] != null) {
							for (BiWarrantPaymentDetailCargo cargo : carArr) {
								if (null != cargo.getPeoplesoftProcessDt()) {
									if (null == peoplesoftDt) {
										peoplesoftDt = cargo.getPeoplesoftProcessDt();
									}
									flag = false;
								}
							}

							if (!flag) {
								int mthDif = inUtility.getNumberOfMonthsBetween(paymentDt, peoplesoftDt);
								if (mthDif >= Integer.valueOf(noticesMth)) {
									flag = true;
								}
							}
						} else {
							flag = true;
						}

						inputObj.setGenerateNotices(flag);
						inputList.add(inputObj);
					}
				}
			}
		} catch (ApplicationException | FrameworkException e) {

			// Both catch blocks record the same message and return the inputs built before the
			// failure.
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfdate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getSimpleName(), TECH_EXCEPTION,
					"Error in prepareObjectsForLtc", "Error in findrecordsfromBIAllPrograms for" + e, jobContext.getJobName(), BODY, 0, false);
		} catch (Exception e) {
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfdate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), getClass().getSimpleName(), TECH_EXCEPTION,
					"Error in prepareObjectsForLtc", "Error in findrecordsfromBIAllPrograms for" + e, jobContext.getJobName(), BODY, 0, false);
		}
		return inputList;
	}

	/**
	 * this method prepares Object for Tanf and ccap progs.
	 *
	 * @param warrCargoList the warr cargo list
	 * @param ddCargoList the dd cargo list
	 * @param ddCcapCargoList the dd ccap cargo list
	 * @param progCd the prog cd
	 * @param asOfdate the as ofdate
	 * @param jobName the job name
	 * @param nGBatchJobSummaryVo the n G batch job summary vo
	 * @return the list
	 * @throws FrameworkException the framework exception
	 * @throws ApplicationException the application exception
	 */
	@Override
	public List<INSndDlyPeoplesoftInput> prepareObjectsForTanfAndCcap(List<BiWarrantPaymentDetailCargo> warrCargoList, List<BiTanfDetailCargo> ddCargoList,
			List<BiCcdmiDetailCargo> ddCcapCargoList, String progCd, Timestamp asOfdate, String jobName, NGBatchJobSummaryVo nGBatchJobSummaryVo)
			throws FrameworkException, ApplicationException {

		// Groups TANF or CCAP payments into three maps, each keyed by id, then by grant code, then
		// holding the rows. The maps are for warrant checks, TANF direct deposits and CCDMI direct
		// deposits. It emits one input per id and grant code with a positive sum, each also
		// carrying the id's combined total across methods.
		List<INSndDlyPeoplesoftInput> inputList = new ArrayList<>();
		// key is indvid and Object is a map having grant type as key and a list of
		// warrant cargos as object
		// grantType, cargo lst
		Map<Long, Map<String, List<BiWarrantPaymentDetailCargo>>> finalMapChecks = new HashMap<>();
		// key is indvid and Object is a map having grant type as key and a list of DD
		// cargos as object
		Map<Long, Map<String, List<BiTanfDetailCargo>>> finalMapDD = new HashMap<>();

		Map<Long, Map<String, List<BiCcdmiDetailCargo>>> finalMapCcapDD = new HashMap<>();
		// to store total amt paid for tanf checks
		// To hold total issuance amt under diff methods (tanf and ccap)
		Map<Long, Double> totalIssAmtIndv = new HashMap<>();
		// Check rows: keyed by individual id for TF and by provider id for CD.
		if (warrCargoList != null && !warrCargoList.isEmpty()) {

			for (BiWarrantPaymentDetailCargo cargo : warrCargoList) {
				// A row qualifies when either its individual id or its provider id is non-zero.
				if ((cargo.getIndvId() != 0 && String.valueOf(cargo.getIndvId()) != null)
						|| (cargo.getProviderId() != null && cargo.getProviderId() != 0 && String.valueOf(cargo.getProviderId()) != null)) {

					Map<String, List<BiWarrantPaymentDetailCargo>> grantType = new HashMap<>();

					// For CD the provider id replaces the individual id as the key, so all of a
					// provider's check payments group together.
					long indvId = cargo.getIndvId();
					if (CD.equalsIgnoreCase(progCd)) {
						indvId = cargo.getProviderId();
					}

					// The grant map for a key is built only once. Rows seen again with the same
					// key are skipped here.
					if (!(finalMapChecks.containsKey(indvId))) {
						for (BiWarrantPaymentDetailCargo warrCargo : warrCargoList) {
							// && binds tighter than ||. A row matches when its individual id
							// equals the key or its provider id equals the key. For example, key
							// 500 matches a row with individual id 500 or with provider id 500.
							if (warrCargo != null && indvId == (warrCargo.getIndvId()) || (warrCargo.getProviderId() != null && indvId == warrCargo.getProviderId())) {
								// logic to find total issuance amnt by kinds of method
								// (CHECK/DD)
								if (totalIssAmtIndv.containsKey(indvId)) {
									// The total is added before the grant type is known, so rows
									// without a mappable grant type still count in
									// totalIssAmtIndv. TANF direct-deposit rows never add to it,
									// but CCDMI rows do.
									double amount = totalIssAmtIndv.get(indvId);
									totalIssAmtIndv.put(indvId, amount + warrCargo.getIssuanceAmt());

								} else {
									totalIssAmtIndv.put(indvId, warrCargo.getIssuanceAmt());
								}
								String grantTypeFrmBi = "";
								// TF derives the grant code from the row's own type fields through
								// getGrantType. For CD, each matching row costs one eligibility
								// query.
								if (TF.equalsIgnoreCase(progCd)) {
									grantTypeFrmBi = getGrantType(warrCargo.getSsType(), warrCargo.getSsCategory(),
											warrCargo.getBiBenefitTypeCd());
								} else if (CD.equalsIgnoreCase(progCd)) {

									// Coverage group mapping: TR to 3045TCA, DV to 3049D, TF to
									// 3049T, CC to 3049N, CR to 3049C. Any other group, a missing
									// record or another program code leaves the grant code empty.
									EdEligibilityCargo car = new EdEligibilityCargo();
									car.setEdgTraceId(warrCargo.getEdgTraceId());
									car.setProgramCd(progCd);
									EdEligibilityCollection coll = new EdEligibilityCollection();
									coll.add(car);
									EdEligibilityCargo[] carArr = (EdEligibilityCargo[]) coll.select("findBytraceIdProgCd");
									if (null != carArr && carArr.length > 0 && null != carArr[0]) {
										if (null != carArr[0].getCoverageGroup()) {
											if ("TR".equalsIgnoreCase(carArr[0].getCoverageGroup())) {
												grantTypeFrmBi = "3045TCA";
											}

											else if ("DV".equalsIgnoreCase(carArr[0].getCoverageGroup())) {
												grantTypeFrmBi = "3049D";
											} else if ("TF".equalsIgnoreCase(carArr[0].getCoverageGroup())) {
												grantTypeFrmBi = "3049T";
											} else if ("CC".equalsIgnoreCase(carArr[0].getCoverageGroup())) {
												grantTypeFrmBi = "3049N";
											} else if ("CR".equalsIgnoreCase(carArr[0].getCoverageGroup())) {
												grantTypeFrmBi = "3049C";
											}
										}
									}

								}
								// Rows with an empty grant code are not placed in any grant list,
								// so they produce no input of their own.
								if (grantTypeFrmBi != null && StringUtils.isNotEmpty(grantTypeFrmBi)) {
									if (grantType.containsKey(grantTypeFrmBi)) {
										List<BiWarrantPaymentDetailCargo> newCgList = grantType.get(grantTypeFrmBi);
										newCgList.add(warrCargo);
										grantType.put(grantTypeFrmBi, newCgList);
										continue;
									} else {
										List<BiWarrantPaymentDetailCargo> newCargoLst = new ArrayList<>();
										newCargoLst.add(warrCargo);
										grantType.put(grantTypeFrmBi, newCargoLst);
									}
								}

							}

						}
						// The key is stored even when no row got a grant code. Its empty map then
						// yields no inputs.
						finalMapChecks.put(indvId, grantType);
					}
				}
			}

		}
		// TANF direct-deposit rows are grouped by individual id and by the grant code from
		// getGrantType. Their amounts are not added to totalIssAmtIndv.
		if (ddCargoList != null && !ddCargoList.isEmpty()) {

			for (BiTanfDetailCargo cargo : ddCargoList) {
				if ((cargo.getIndvId() != 0 && String.valueOf(cargo.getIndvId()) != null)) {

					long indvId = cargo.getIndvId();

					Map<String, List<BiTanfDetailCargo>> grantTypeDD = new HashMap<>();

					if (!(finalMapDD.containsKey(indvId))) {
						for (BiTanfDetailCargo ddCargo : ddCargoList) {

							if (ddCargo != null && ddCargo.getIndvId() != 0 && String.valueOf(ddCargo.getIndvId()) != null) {

								// The grant code is computed for every row before the id
								// comparison, so it runs for rows of other individuals as well.
								String grantTypeFrmBi = getGrantType(ddCargo.getSsType(), ddCargo.getSsCategory(), ddCargo.getBiBenefitTypeCd());

								if (indvId == (ddCargo.getIndvId()) && grantTypeFrmBi != null && StringUtils.isNotEmpty(grantTypeFrmBi)) {

									if (grantTypeDD.containsKey(grantTypeFrmBi)) {
										List<BiTanfDetailCargo> newCgList = grantTypeDD.get(grantTypeFrmBi);
										newCgList.add(ddCargo);
										grantTypeDD.put(grantTypeFrmBi, newCgList);
										continue;
									} else {
										List<BiTanfDetailCargo> newCargoLst = new ArrayList<>();
										newCargoLst.add(ddCargo);
										grantTypeDD.put(grantTypeFrmBi, newCargoLst);
									}

								}

							}

						}
						// Stored even if empty, which also keeps the group from being rebuilt for
						// later rows of the same person.
						finalMapDD.put(indvId, grantTypeDD);
					}
				}
			}
		}
		// CCDMI rows are grouped by provider id. Their benefit record link serves as the
		// eligibility trace id, with the same coverage-group mapping as for CD checks.
		if (ddCcapCargoList != null && !ddCcapCargoList.isEmpty()) {

			for (BiCcdmiDetailCargo cargo : ddCcapCargoList) {
				if (((cargo.getProviderId() != 0) && String.valueOf(cargo.getProviderId()) != null)) {
					long provId = cargo.getProviderId();

					Map<String, List<BiCcdmiDetailCargo>> grantTypeDD = new HashMap<>();

					if (!(finalMapCcapDD.containsKey(provId))) {
						for (BiCcdmiDetailCargo ddCcapCargo : ddCcapCargoList) {

							if (ddCcapCargo != null && ddCcapCargo.getProviderId() != 0 && String.valueOf(ddCcapCargo.getProviderId()) != null && provId == (ddCcapCargo.getProviderId())) {
								// logic to find total issuance amnt by kinds of method (CHECK/DD)
								if (totalIssAmtIndv.containsKey(provId)) {
									double amount = totalIssAmtIndv.get(provId);
									totalIssAmtIndv.put(provId, amount + ddCcapCargo.getIssuanceAmt());

								} else {
									totalIssAmtIndv.put(provId, ddCcapCargo.getIssuanceAmt());

								}

								// One eligibility select per matching row. The provider's total
								// was already increased above, even if no grant code is found.
								EdEligibilityCargo car = new EdEligibilityCargo();
								car.setEdgTraceId(ddCcapCargo.getBenefitRecLink());
								car.setProgramCd(progCd);
								EdEligibilityCollection coll = new EdEligibilityCollection();
								coll.add(car);
								EdEligibilityCargo[] carArr = (EdEligibilityCargo[]) coll.select("findBytraceIdProgCd");
								if (null != carArr && carArr.length > 0 && null != carArr[0]) {
									if (null != carArr[0].getCoverageGroup()) {
										String grantType = "";
										if ("TR".equalsIgnoreCase(carArr[0].getCoverageGroup())) {
											grantType = "3045TCA";
										}

										else if ("DV".equalsIgnoreCase(carArr[0].getCoverageGroup())) {
											grantType = "3049D";
										} else if ("TF".equalsIgnoreCase(carArr[0].getCoverageGroup())) {
											grantType = "3049T";
										} else if ("CC".equalsIgnoreCase(carArr[0].getCoverageGroup())) {
											grantType = "3049N";
										} else if ("CR".equalsIgnoreCase(carArr[0].getCoverageGroup())) {
											grantType = "3049C";
										}
										if (grantType != null && StringUtils.isNotEmpty(grantType)) {

											if (grantTypeDD.containsKey(grantType)) {
												List<BiCcdmiDetailCargo> newCgList = grantTypeDD.get(grantType);
												newCgList.add(ddCcapCargo);
												grantTypeDD.put(grantType, newCgList);
												continue;
											} else {
												List<BiCcdmiDetailCargo> newCargoLst = new ArrayList<>();
												newCargoLst.add(ddCcapCargo);
												grantTypeDD.put(grantType, newCargoLst);
											}
										}
									}
								}
							}

						}
						// Stored per provider, even when no grant code was found, so the group is
						// not rebuilt.
						finalMapCcapDD.put(provId, grantTypeDD);
					}
				}
			}
		}
		// final params which are passed to processRecords() for Tanf/CCAP
		for (long indvId : finalMapChecks.keySet()) {
			// Check inputs get method "WT". The first row supplies the warrant link, the extra
			// cargo (used for the family case number in CD reports), the benefit month and the
			// eligibility number.
			Map<String, List<BiWarrantPaymentDetailCargo>> grant = finalMapChecks.get(indvId);

			for (String grantCd : grant.keySet()) {
				List<BiWarrantPaymentDetailCargo> carg = grant.get(grantCd);
				double issuanceAmt = 0.00;
				// Condition to FORM a table
				for (int i = 0; i < carg.size(); i++) {
					issuanceAmt += carg.get(i).getIssuanceAmt();
				}

				if (issuanceAmt > 0.00) {

					// The same id fills both id positions, so processRecord's duplicate check and
					// the report lists key on it.
					INSndDlyPeoplesoftInput inputObj = new INSndDlyPeoplesoftInput(indvId, carg, carg.get(0).getWarrantLinkNum(), indvId, carg.get(0), issuanceAmt, null, null, null, grantCd, null);
					// processRecord joins grant code and method into its duplicate key, so "3045"
					// paid by "WT" and by another method are processed separately.
					inputObj.setIssuanceMethod("WT");
					if (totalIssAmtIndv.containsKey(indvId)) {
						inputObj.setTotalIssuanceAmt(totalIssAmtIndv.get(indvId));
					}
					inputObj.setBenefitMth(carg.get(0).getPaymentBeginDt());
					inputObj.setEdgNum(carg.get(0).getEdgNum());
					inputList.add(inputObj);
				}

			}

		}

		// TANF direct-deposit inputs take their issuance method from the first row of each grant
		// group.
		for (long indvId : finalMapDD.keySet()) {
			Map<String, List<BiTanfDetailCargo>> grant = finalMapDD.get(indvId);
			for (String grantCd : grant.keySet()) {
				List<BiTanfDetailCargo> carg = grant.get(grantCd);
				double issuanceAmt = 0.00;
				String issuanceMeth = "";
				// Grant lists are created holding one row and only grow, so get(0) cannot fail
				// here.
				if (null != carg && null != carg.get(0) && !carg.isEmpty()) {

					issuanceMeth = carg.get(0).getIssuanceMethodCd();

					for (int i = 0; i < carg.size(); i++) {
						issuanceAmt += carg.get(i).getIssuanceAmt();
					}

					if (issuanceAmt > 0.00) {

						// The warrant list is null and the link 0L. The TANF rows and the first
						// row's benefit number drive the payee lookup by benefit number.
						INSndDlyPeoplesoftInput inputObj = new INSndDlyPeoplesoftInput(indvId, null, 0L, indvId, null, issuanceAmt, null, carg, null, grantCd, carg.get(0).getBenefitNum());
						inputObj.setIssuanceMethod(issuanceMeth);
						if (totalIssAmtIndv.containsKey(indvId)) {
							inputObj.setTotalIssuanceAmt(totalIssAmtIndv.get(indvId));
						}
						inputObj.setBenefitMth(carg.get(0).getPaymentBeginDt()); // Setting Benefit month to update rcdcount in bi_tanf_detail 
						inputObj.setEdgNum(carg.get(0).getEdgNum());
						inputList.add(inputObj);
					}

				}

			}

		}
		// CCDMI inputs mirror the TANF ones, but take the benefit month from the benefit begin
		// date and carry no eligibility number.
		for (long indvId : finalMapCcapDD.keySet()) {
			Map<String, List<BiCcdmiDetailCargo>> grant = finalMapCcapDD.get(indvId);
			for (String grantCd : grant.keySet()) {
				List<BiCcdmiDetailCargo> carg = grant.get(grantCd);
				double issuanceAmt = 0.00;
				String issuanceMeth = "";
				if (null != carg && null != carg.get(0) && !carg.isEmpty()) {
					issuanceMeth = carg.get(0).getIssuanceMethodCd();
					for (int i = 0; i < carg.size(); i++) {
						issuanceAmt += carg.get(i).getIssuanceAmt();
					}

					if (issuanceAmt > 0.00) {
						// The rows go in the CCDMI position of the constructor so updateProcessSw
						// and write can mark and save them.
						INSndDlyPeoplesoftInput inputObj = new INSndDlyPeoplesoftInput(indvId, null, 0L, indvId, null, issuanceAmt, null, null, carg, grantCd, carg.get(0).getBenefitNum());
						inputObj.setIssuanceMethod(issuanceMeth);
						if (totalIssAmtIndv.containsKey(indvId)) {
							inputObj.setTotalIssuanceAmt(totalIssAmtIndv.get(indvId));
						}
						inputObj.setBenefitMth(carg.get(0).getBenBeginDt()); // Setting Benefit month to update rcdcount in bi_ccdmi_detail 
						inputList.add(inputObj);
					}
				}
			}
		}

		return inputList;

	}

	/**
	 * Processes one input record and builds the People Soft output for it.
	 *
	 * @param input the input
	 * @param asOfDate the as of date
	 * @param jobID the job ID
	 * @param progCd the prog cd
	 * @param filePath the file path
	 * @param tempFolder the temp folder
	 * @param nGBatchJobSummaryVo the n G batch job summary vo
	 * @param jobContext the job context
	 * @param stepContext the step context
	 * @param propertyContext the property context
	 * @return the INSnd dly peoplesoft output
	 * @throws GenericBatchException the generic batch exception
	 */
	@Override
	public INSndDlyPeoplesoftOutput processRecord(INSndDlyPeoplesoftInput input, Timestamp asOfDate, String jobID, String progCd, String filePath, String tempFolder,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext, NGBatchPropertyContext propertyContext) throws GenericBatchException {
		// Stores the date and job id in static fields read later by templates and recordException.
		// Each call overwrites them.
		INSndDlyPeoplesoftBoImpl.asOfDate = asOfDate;
		JOB_ID = jobID;

		// Duplicate guard via inputEntireList, keyed by provider id. Non-CD/TF inputs run unless
		// the id is already stored with the same program. Inputs with a grant code run unless the
		// stored text already contains grant code plus method. CD and TF inputs without a grant
		// code always return null.
		if ((!CD.equalsIgnoreCase(progCd) && !TF.equalsIgnoreCase(progCd)
				&& (!inputEntireList.containsKey(input.getProviderId()) || !inputEntireList.get(input.getProviderId()).equalsIgnoreCase(progCd)))
				|| (StringUtils.isNotEmpty(input.getGrantType()) && (!inputEntireList.containsKey(input.getProviderId())
						|| !inputEntireList.get(input.getProviderId()).contains(input.getGrantType() + input.getIssuanceMethod())))) {

			// Only reached for inputs not yet processed in this run, so every output corresponds
			// to one new record.
			INSndDlyPeoplesoftOutput outputObj = new INSndDlyPeoplesoftOutput();
			InSndDlyPeoplesoftRec rec = new InSndDlyPeoplesoftRec();
			// Initializing values for fields of Payment Details
			
			try {

				// If building the record throws, the exception is recorded and null is returned,
				// so the source rows are not switched to Y.
				rec = writeRecordsToSendFile(input, asOfDate, progCd, jobContext, stepContext);
			} catch (ApplicationException | FrameworkException e) {
				LOGGER.warn("INSndDlyPeoplesoftBoImpl - processRecord() exception", e);

				NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), PRG_NAME, TECH_EXCEPTION, "Error in processRecord",
						e.getMessage(), jobID, BODY, 0, false);
				// On failure the map is not updated either, so a later input with the same id and
				// grant can still be tried in this run.
				return null;

			} catch (Exception e) {
				LOGGER.warn("INSndDlyPeoplesoftBoImpl - processRecord() exception", e);

				NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), PRG_NAME, TECH_EXCEPTION, "Error in processRecord",
						e.getMessage(), jobID, BODY, 0, false);
				return null;

			}
			outputObj.setPeoplesoftRec(rec);
			outputObj.setBiWarrantPaymentDetailCargo(input.getWarrantCargoList());
			outputObj.setBiLiheapDetailCargo(input.getDdCargoList());
			outputObj.setBiCcapDetailCargo(input.getDdCcapCargoLst());
			outputObj.setBiTanfDetailCargo(input.getDdTanfCargoLst());
			// updateProcessSw changes the same cargo objects held by the input. These are the
			// objects write later saves.
			outputObj = updateProcessSw(input, outputObj, asOfDate);

			if ((!CD.equalsIgnoreCase(progCd) && !TF.equalsIgnoreCase(progCd))) {

				// Later inputs for this id and program are treated as duplicates.
				inputEntireList.put(input.getProviderId(), progCd);
			} else {
				// The entry grows as "*grant+method" pieces. For a new id the missing value joins
				// as "null", so TF id 12 with 3045 and WT stores "null*3045WT". A later 3045/DD
				// input adds "*3045DD", and a repeat of 3045WT is then skipped.
				String gt = inputEntireList.get(input.getProviderId());
				gt += "*" + input.getGrantType() + input.getIssuanceMethod();
				inputEntireList.put(input.getProviderId(), gt);
			}

			// Notice trigger uses the first warrant row's case and individual, with hyphens
			// removed from the job id. MA inputs always carry a warrant list.
			if (MA.equalsIgnoreCase(progCd) && input.isGenerateNotices()) {
				coDaoServices.generateNDHCC118Trigger((input.getWarrantCargoList().get(0)).getCaseNum(),
						(input.getWarrantCargoList().get(0)).getIndvId(), jobID.replace("-", ""));
			}
			// Strips the last path segment text. For example, "/data/tmp/run1" becomes
			// "/data/tmp/". replaceAll treats the segment as a regular expression and removes
			// every occurrence.
			String[] out = tempFolder.split("/");
			tempFolder = tempFolder.replaceAll(out[out.length - 1], "");
			
			// To generate PDF files for CC_AP programme
			if (progCd.equalsIgnoreCase(CD)) {
				// Reports are rewritten after every CD record, so the files on disk always reflect
				// the cumulative static lists and totals.
				generateReportsForCcap(jobID, jobContext, stepContext, propertyContext);

			}
			// To Generate PDF files for TANF programme
			if (progCd.equalsIgnoreCase(TF)) {
				generateReportsForTanf(jobID, jobContext, stepContext, propertyContext);
			}

			// Only processed inputs are counted. Skipped duplicates and failures are not.
			updateProcessRecordCount(nGBatchJobSummaryVo, progCd);
			return outputObj;

		}
		// Duplicates return null, so callers must skip null outputs.
		return null;
	}

	/**
	 * Update process record count.
	 *
	 * @param nGBatchJobSummaryVo the n G batch job summary vo
	 * @param progCd the prog cd
	 */
	private void updateProcessRecordCount(NGBatchJobSummaryVo nGBatchJobSummaryVo, String progCd) {
		// Increments the "Total Number of Input Records Read for ..." entry for the program. An
		// absent key starts at 1 and 4 becomes 5. Unknown codes change nothing.
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		// The program code must be non-null. Matching is case-insensitive.
		if (progCd.equalsIgnoreCase(MA)) {
			if (countMap.containsKey("Total Number of Input Records Read for Medicaid")) {
				countMap.put("Total Number of Input Records Read for Medicaid",
						countMap.get("Total Number of Input Records Read for Medicaid") + 1L);
			} else {
				countMap.put("Total Number of Input Records Read for Medicaid", 1L);
			}

		} else if (progCd.equalsIgnoreCase(FS)) {
			if (countMap.containsKey("Total Number of Input Records Read for SNAP")) {
				countMap.put("Total Number of Input Records Read for SNAP", countMap.get("Total Number of Input Records Read for SNAP") + 1L);
			} else {
				countMap.put("Total Number of Input Records Read for SNAP", 1L);
			}
		} else if (progCd.equalsIgnoreCase(TF)) {
			if (countMap.containsKey("Total Number of Input Records Read for TANF")) {
				countMap.put("Total Number of Input Records Read for TANF", countMap.get("Total Number of Input Records Read for TANF") + 1L);
			} else {
				countMap.put("Total Number of Input Records Read for TANF", 1L);
			}
		} else if (progCd.equalsIgnoreCase("LI")) {
			if (countMap.containsKey("Total Number of Input Records Read for LIHEAP")) {
				countMap.put("Total Number of Input Records Read for LIHEAP", countMap.get("Total Number of Input Records Read for LIHEAP") + 1L);
			} else {
				countMap.put("Total Number of Input Records Read for LIHEAP", 1L);
			}
		} else if (progCd.equalsIgnoreCase(CD)) {
			if (countMap.containsKey("Total Number of Input Records Read for Child Care")) {
				countMap.put("Total Number of Input Records Read for Child Care", countMap.get("Total Number of Input Records Read for Child Care") + 1L);
			} else {
				countMap.put("Total Number of Input Records Read for Child Care", 1L);
			}
		}
		// The map was already changed in place. Setting it again keeps the summary object
		// consistent whatever its getter returns.
		nGBatchJobSummaryVo.setCountDetailMap(countMap);
	}

	/**
	 * update process SW to Y
	 * @param input
	 * @param outputObj
	 * @param asOfDate
	 * @return
	 */
	private INSndDlyPeoplesoftOutput updateProcessSw(INSndDlyPeoplesoftInput input, INSndDlyPeoplesoftOutput outputObj, Timestamp asOfDate) {
		// Marks every source row of the input as processed with 'Y'. Only warrant rows also get
		// the peoplesoft process date, which prepareObjectsForLtc later reads as the client's last
		// process date.
		List<BiWarrantPaymentDetailCargo> cargoList = input.getWarrantCargoList();
		List<BiLiheapDetailCargo> ddCargoList = input.getDdCargoList();
		if (cargoList != null && !cargoList.isEmpty()) {
			for (BiWarrantPaymentDetailCargo cargo : cargoList) {
				// These changes only affect the in-memory cargo. They reach the database when
				// write saves them.
				cargo.setProcessSw(PROCESS_SW_VAL_Y);
				cargo.setPeoplesoftProcessDt(asOfDate);
			}
		}

		// Each list is set on the output only when non-empty. processRecord had already copied all
		// four lists, so empty or null lists stay as copied.
		if (ddCargoList != null && !ddCargoList.isEmpty()) {

			for (BiLiheapDetailCargo cargo : ddCargoList) {
				cargo.setProcessSw(PROCESS_SW_VAL_Y);
			}

			outputObj.setBiLiheapDetailCargo(ddCargoList);
		}
		List<BiTanfDetailCargo> ddTanfCargoList = input.getDdTanfCargoLst();

		if (ddTanfCargoList != null && !ddTanfCargoList.isEmpty()) {

			for (BiTanfDetailCargo cargo : ddTanfCargoList) {
				cargo.setProcessSw(PROCESS_SW_VAL_Y);
			}

			outputObj.setBiTanfDetailCargo(ddTanfCargoList);
		}

		List<BiCcdmiDetailCargo> ddCcapCargoList = input.getDdCcapCargoLst();

		if (ddCcapCargoList != null && !ddCcapCargoList.isEmpty()) {

			for (BiCcdmiDetailCargo cargo : ddCcapCargoList) {
				cargo.setProcessSw(PROCESS_SW_VAL_Y);
			}

			outputObj.setBiCcapDetailCargo(ddCcapCargoList);
		}
		// Warrant rows are set last, after any changes above.
		outputObj.setBiWarrantPaymentDetailCargo(cargoList);
		return outputObj;
	}

	/**
	 * 
	 * @param rpt
	 * @param jobName
	 * @param os
	 * @throws IOException 
	 */
	// velocity Template for Tanf
	private void velocityTemplate(List<InSndDlyPeoplesoftReportData> rpt, String jobName, OutputStream os) throws IOException {
		// Renders the TANF summary. totalAppTanf is the list size and issAmtTanf the running sum
		// with a "$" prefix. The static asOfDate must be set, or formatting it throws.
		Template template = initVelocityTemplate(jobName, velocityTemplateName);

		VelocityContext velocityContext = new VelocityContext();
		SimpleDateFormat sdf = new SimpleDateFormat(MM_DD_YYYY);
		velocityContext.put("rpt", rpt);
		// The report date is the static as-of date in MM/dd/yyyy form, not today's date.
		velocityContext.put("currentDate", sdf.format(asOfDate));
		velocityContext.put("totalAppTanf", rpt.size());
		velocityContext.put("issAmtTanf", "$" + issAmtTanf);

		// The writer is flushed, not closed, so the caller's byte stream stays open for reading.
		OutputStreamWriter htmlOSWriter = new OutputStreamWriter(os);
		template.merge(velocityContext, htmlOSWriter);
		htmlOSWriter.flush();
	}

	/**
	 * 
	 * @param rpt
	 * @param jobName
	 * @param flag
	 * @param os
	 * @throws IOException 
	 */

	private void velocityTemplateCcap(List<InSndDlyPeoplesoftReportData> rpt, String jobName, String flag, OutputStream os) throws IOException {

		// Picks the template by report letter. All six templates receive the same report list key
		// "rpt" and the same totals for A, F, G and H. D and E have no totals of their own.
		VelocityContext velocityContext = new VelocityContext();
		SimpleDateFormat sdf = new SimpleDateFormat(MM_DD_YYYY);

		// to check which partial file to be included
		Template template = new Template();
		// The letters A, D, E, F, G, H select the AA to HH template files. Another letter leaves
		// the unloaded Template object created above.
		if ("A".equalsIgnoreCase(flag)) {
			template = initVelocityTemplate(jobName, velocityTemplateNameAA);
		} else if ("D".equalsIgnoreCase(flag)) {
			template = initVelocityTemplate(jobName, velocityTemplateNameDD);
		} else if ("E".equalsIgnoreCase(flag)) {
			template = initVelocityTemplate(jobName, velocityTemplateNameEE);
		} else if ("F".equalsIgnoreCase(flag)) {
			template = initVelocityTemplate(jobName, velocityTemplateNameFF);
		} else if ("G".equalsIgnoreCase(flag)) {
			template = initVelocityTemplate(jobName, velocityTemplateNameGG);
		} else if ("H".equalsIgnoreCase(flag)) {
			template = initVelocityTemplate(jobName, velocityTemplateNameHH);
		}

		// Each totalApp value was set to its list's size at the moment a row was added, so it
		// equals the number of rows in that report.
		velocityContext.put("rpt", rpt);
		velocityContext.put("currentDate", sdf.format(asOfDate));
		velocityContext.put("totalAppA", totalAppA);
		velocityContext.put("issAmtA", issAmtA);
		velocityContext.put("totalAppF", totalAppF);
		velocityContext.put("issAmtF", issAmtF);
		velocityContext.put("totalAppG", totalAppG);
		velocityContext.put("issAmtG", issAmtG);
		velocityContext.put("totalAppH", totalAppH);
		velocityContext.put("issAmtH", issAmtH);

		// Flushed so every merged byte is in os before createpdf reads it.
		OutputStreamWriter htmlOSWriter = new OutputStreamWriter(os);
		template.merge(velocityContext, htmlOSWriter);
		htmlOSWriter.flush();

	}

	/**
	 * Write a record to people Soft Send File
	 * 
	 * @param inSndRequestCargoList
	 * @param asOfdate
	 * @param summaryVo
	 * @throws GenericBatchException
	 */
	@Override
	public void write(List<INSndDlyPeoplesoftOutput> inSndRequestCargoList, Timestamp asOfdate, String jobName, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo)
			throws GenericBatchException {

		// updating warrant payment details
		BiWarrantPaymentDetailCollection coll = new BiWarrantPaymentDetailCollection();
		// Collects the changed rows of all outputs into one list per table, then updates each
		// table with a single call.
		List<BiWarrantPaymentDetailCargo> cargoList = new ArrayList<>();

		// Outputs must be non-null. processRecord returns null for skipped inputs, so those must
		// be left out of this list.
		for (Object obj : inSndRequestCargoList) {
			INSndDlyPeoplesoftOutput opt = (INSndDlyPeoplesoftOutput) obj;
			if (opt.getBiWarrantPaymentDetailCargo() != null) {
				cargoList.addAll(opt.getBiWarrantPaymentDetailCargo());
			}

		}
		// updating bi_tanf_detail

		BiTanfDetailCollection coll1 = new BiTanfDetailCollection();
		List<BiTanfDetailCargo> cargoList1 = new ArrayList<>();
		for (Object obj : inSndRequestCargoList) {

			INSndDlyPeoplesoftOutput opt = (INSndDlyPeoplesoftOutput) obj;
			if (opt.getBiTanfDetailCargo() != null) {
				cargoList1.addAll(opt.getBiTanfDetailCargo());
			}
		}

		// Updating BiCcdmi Detail
		BiCcdmiDetailCollection coll2 = new BiCcdmiDetailCollection();
		List<BiCcdmiDetailCargo> cargoList2 = new ArrayList<>();
		for (Object obj : inSndRequestCargoList) {

			INSndDlyPeoplesoftOutput opt = (INSndDlyPeoplesoftOutput) obj;
			if (opt.getBiCcapDetailCargo() != null) {
				cargoList2.addAll(opt.getBiCcapDetailCargo());
			}
		}
		// Updating bi Liheap Detail
		BiLiheapDetailCollection coll3 = new BiLiheapDetailCollection();
		List<BiLiheapDetailCargo> cargoList3 = new ArrayList<>();

		for (Object obj : inSndRequestCargoList) {
			INSndDlyPeoplesoftOutput opt = (INSndDlyPeoplesoftOutput) obj;

			if (opt.getBiLiheapDetailCargo() != null) {
				cargoList3.addAll(opt.getBiLiheapDetailCargo());
			}
		}

		// The four updates share one try block. If the warrant update throws, the TANF, CCDMI and
		// LIHEAP updates are skipped.
		try {
			coll.update(cargoList);
			coll1.update(cargoList1);
			coll2.update(cargoList2);
			coll3.update(cargoList3);
		} catch (ApplicationException e) {
			LOGGER.warn("INSndDlyPeoplesoftBoImpl - write() exception", e);

			// Only ApplicationException is caught here. The summary counts below are still updated
			// after a failed save.
			NGExceptionHandler.insertExceptionRecord(jobName, asOfdate, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), PRG_NAME, TECH_EXCEPTION, TECH_ERROR_SUM, e.getMessage(),
					jobName.replace("-", ""), BODY, 0, false);

		}

		// Updating summary counts
		Map<String, Long> countMap = summaryVo.getCountDetailMap();
		// Adds the number of outputs in this chunk to the running file-record count.
		if (countMap.containsKey("Total Number of Records Written in the File")) {
			countMap.put("Total Number of Records Written in the File",
					countMap.get("Total Number of Records Written in the File")
							+ Long.valueOf(inSndRequestCargoList.size()));
		} else {
			countMap.put("Total Number of Records Written in the File", Long.valueOf(inSndRequestCargoList.size()));
		}

		// Per-program counts come from the origin text: TNF is TANF, RE3 is Medicaid, ES3 is SNAP,
		// SS4 is LIHEAP, and anything else (SSP, SSB) is Child Care. Records with no origin, such
		// as CD inputs with provider id 0, are counted in the total only.
		for (Object obj : inSndRequestCargoList) {
			INSndDlyPeoplesoftOutput opt = (INSndDlyPeoplesoftOutput) obj;
			if (opt.getPeoplesoftRec() != null && opt.getPeoplesoftRec().getOrigin() != null
					&& StringUtils.isNotEmpty(opt.getPeoplesoftRec().getOrigin())) {
				if (opt.getPeoplesoftRec().getOrigin().contains(TNF)) {
					summaryVo.updateCountMap("Total Number of Records written for TANF");
				} else if (opt.getPeoplesoftRec().getOrigin().contains(RE3)) {
					summaryVo.updateCountMap("Total Number of Records written for Medicaid");
				} else if (opt.getPeoplesoftRec().getOrigin().contains(ES3)) {
					summaryVo.updateCountMap("Total Number of Records written for SNAP");
				} else if (opt.getPeoplesoftRec().getOrigin().contains(SS4)) {
					summaryVo.updateCountMap("Total Number of Records written for LIHEAP");
				} else {
					summaryVo.updateCountMap("Total Number of Records written for Child Care");
				}

			}

		}
	}

	/**
	 * @param input
	 * @param asOfDate
	 * @param progCd
	 * @param jobContext
	 * @param stepContext
	 * @return
	 * @throws Exception 
	 */
	private InSndDlyPeoplesoftRec writeRecordsToSendFile(INSndDlyPeoplesoftInput input, Timestamp asOfDate, String progCd, JobContext jobContext,
			StepContext stepContext) throws Exception  {
		// Builds one send-file record. It first looks up payee details by warrant link. A hit
		// means a check payment. A miss leads to a lookup by benefit number, which means direct
		// deposit. Program rules then set the name, invoice id, accounts, bank data and amount,
		// and for CD and TF the report rows.
		InSndDlyPeoplesoftRec rec = new InSndDlyPeoplesoftRec();
		INBusinessUtility inBusinessUtility = new INBusinessUtility();
		// Direct-deposit inputs carry link 0L, so the warrant payee lookup is expected to find no
		// payee for them.
		long warrantLinkNum = input.getWarrantLinkNum();
		Timestamp newAsOfDate=asOfDate;
		SimpleDateFormat dateFormat = new SimpleDateFormat(MM_DD_YYYY);

		// Retrieves Beneficiary Details from warrant payee details
		BiWarrantPayeeDetailCargo cargo = new BiWarrantPayeeDetailCargo();
		BiWarrantPayeeDetailCollection coll = new BiWarrantPayeeDetailCollection();
		cargo.setWarrantLinkNum(warrantLinkNum);
		coll.add(cargo);
		// chkPayment true means a warrant payee row was found. Later branches treat false as
		// direct deposit when filling the bank details.
		boolean chkPayment = false;

		// fetching biwarrant Pay Detail
		BiWarrantPayeeDetailCargo[] cargoArr = (BiWarrantPayeeDetailCargo[]) coll.select("findByWarrantLinkNum");
		// Names default to empty, so the concatenations below never produce the text "null".
		String firstName = "", midName = "", lastName = "", namePdf = "", sfxName = "", zip4 = "", zip5 = "";
		// Fetching address and name
		String tanfPdfclientName = "";
		long tanfPdfcaseNum = 0;
		String tanfOfficeName = "";
		// To get Month
		String tanfMonth = "";
		// To store values for vendor
		rec.setVendorAddr1("");
		// Address lines default to empty, so report D's joined address never contains "null".
		rec.setVendorAddr2("");
		rec.setVendorAddr3("");

		// Stays null for check payments. The TF and LI bank steps test it before use.
		BiPayeeDetailCargo[] cargoArr2 = null; // To get values for direct deposit
		boolean paymentToPP = false;
		// check payment: payee details found for the warrant
		if ((cargoArr != null && cargoArr.length > 0 && cargoArr[0] != null)) {
			chkPayment = true;
			// Payee type 'T' sets paymentToPP, which only changes how TF builds the vendor name.
			if (cargoArr[0].getPayeeTypeSw() == 'T') { // Condition to identify parrent transfer
				paymentToPP = true;
			}

			if (null != input.getWarrantCargoList() && null != input.getWarrantCargoList().get(0) && !input.getWarrantCargoList().isEmpty()) {
				tanfPdfcaseNum = ((input.getWarrantCargoList().get(0)).getCaseNum());
			}
			// Retrieving payee details
			if (cargoArr[0].getPayeeFirstName() != null) {

				// A non-null payee first name selects payee fields. Otherwise the vendor or
				// caretaker branches below apply by program.
				if (cargoArr[0].getPayeeFirstName() != null) {
					firstName = FwSecurityUtil.patternCheckApostrophe(cargoArr[0].getPayeeFirstName()).toUpperCase();
				}
				if (cargoArr[0].getPayeeMidName() != null) {
					midName = FwSecurityUtil.patternCheckApostrophe(cargoArr[0].getPayeeMidName()).toUpperCase();
				}
				if (cargoArr[0].getPayeeLastName() != null) {
					lastName = FwSecurityUtil.patternCheckApostrophe(cargoArr[0].getPayeeLastName()).toUpperCase();
				}
				if (cargoArr[0].getPayeeSufxName() != null) {
					sfxName = cargoArr[0].getPayeeSufxName();
				}
				// Address lines are upper-cased and cut to 55 characters, so a 60-character line
				// keeps its first 55.
				if (cargoArr[0].getAddrLine1() != null) { // ADDR LINE1 goes to vendor address line 1
					rec.setVendorAddr1(
							FwSecurityUtil.patternCheckApostrophe(cargoArr[0].getAddrLine1().toUpperCase()));
					if (cargoArr[0].getAddrLine1().length() > 55) {
						rec.setVendorAddr1(FwSecurityUtil
								.patternCheckApostrophe(cargoArr[0].getAddrLine1().substring(0, 55).toUpperCase()));
					}
				}
				if (cargoArr[0].getAddrLine() != null) { // ADDR LINE goes to vendor address line 2
					rec.setVendorAddr2(FwSecurityUtil.patternCheckApostrophe(cargoArr[0].getAddrLine().toUpperCase()));
					if (cargoArr[0].getAddrLine().length() > 55) {
						rec.setVendorAddr2(FwSecurityUtil
								.patternCheckApostrophe(cargoArr[0].getAddrLine().substring(0, 55).toUpperCase()));
					}
				}

				if (cargoArr[0].getAddrLine2() != null) { // ADDR LINE2 goes to vendor address line 3
					rec.setVendorAddr3(FwSecurityUtil.patternCheckApostrophe(cargoArr[0].getAddrLine2().toUpperCase()));
					if (cargoArr[0].getAddrLine2().length() > 55) {
						rec.setVendorAddr3(FwSecurityUtil
								.patternCheckApostrophe(cargoArr[0].getAddrLine2().substring(0, 55).toUpperCase()));
					}
				}
				if (null != cargoArr[0].getAddrCity() && StringUtils.isNotEmpty(cargoArr[0].getAddrCity())) {
					rec.setVendorCity(FwSecurityUtil.patternCheckApostrophe(cargoArr[0].getAddrCity().toUpperCase()));
				}
				if (null != cargoArr[0].getAddrStateCd() && StringUtils.isNotEmpty(cargoArr[0].getAddrStateCd())) {
					rec.setVendorState(cargoArr[0].getAddrStateCd().toUpperCase());
				}

				// Zip parts of 0 count as absent. The vendor zip is zip4 followed by zip5, so
				// "4321" and "98765" give "432198765". The numbers lose any leading zeros.
				if ((cargoArr[0].getAddrZip4() != 0L) && (String.valueOf(cargoArr[0].getAddrZip4()) != null)) {
					zip4 = String.valueOf(cargoArr[0].getAddrZip4());
				}

				if ((cargoArr[0].getAddrZip5() != 0L) && (String.valueOf(cargoArr[0].getAddrZip5()) != null)) {
					zip5 = String.valueOf(cargoArr[0].getAddrZip5());
				}
				rec.setVendorZip(zip4 + zip5); // CONCATINATE zip4 & zip5

				// Child care names are "LAST FIRST", cut to 40 characters.
				if (progCd.equalsIgnoreCase(CD)) {
					String name = lastName + " " + firstName;
					if (name.length() > 40) {
						rec.setVendorName(name.substring(0, 40));
					} else {
						rec.setVendorName(name);
					}
				}

			} else if ((progCd.equalsIgnoreCase(CD) && (input.getWarrantCargoList().get(0)).getPayCareTakerSw() != PROCESS_SW_VAL_Y)
					|| (progCd.equalsIgnoreCase("LI") && (input.getWarrantCargoList().get(0)).getProviderId() != 0)) {

				// Vendor fields apply to CD when the caretaker is not paid, or to LI when the
				// first warrant row has a provider.
				if ((cargoArr[0].getVendorFirstName()) != null) {
					firstName = FwSecurityUtil.patternCheckApostrophe((cargoArr[0].getVendorFirstName())).toUpperCase();
				}
				if (cargoArr[0].getVendorMidName() != null) {
					midName = FwSecurityUtil.patternCheckApostrophe((cargoArr[0].getVendorMidName())).toUpperCase();
				}
				if (cargoArr[0].getVendorLastName() != null) {
					lastName = FwSecurityUtil.patternCheckApostrophe((cargoArr[0].getVendorLastName())).toUpperCase();
				}

				// Vendor name parts are joined with no separator, so FIRST, M and LAST give
				// "FIRSTMLAST", cut to 40.
				String vendorName = firstName + midName + lastName;

				if (vendorName.length() > 40) {
					rec.setVendorName(vendorName.substring(0, 40));
				} else {
					rec.setVendorName(vendorName);
				}
				if (cargoArr[0].getAddrLine1() != null) {
					rec.setVendorAddr1(
							FwSecurityUtil.patternCheckApostrophe(cargoArr[0].getAddrLine1().toUpperCase()));
					if (cargoArr[0].getAddrLine1().length() > 55) {
						rec.setVendorAddr1(FwSecurityUtil
								.patternCheckApostrophe(cargoArr[0].getAddrLine1().substring(0, 55).toUpperCase()));
					}
				}
				if (cargoArr[0].getAddrLine() != null) {
					rec.setVendorAddr2(FwSecurityUtil.patternCheckApostrophe(cargoArr[0].getAddrLine().toUpperCase()));
					if (cargoArr[0].getAddrLine().length() > 55) {
						rec.setVendorAddr2(FwSecurityUtil
								.patternCheckApostrophe(cargoArr[0].getAddrLine().substring(0, 55).toUpperCase()));
					}
				}

				if (cargoArr[0].getAddrLine2() != null) {
					rec.setVendorAddr3(FwSecurityUtil.patternCheckApostrophe(cargoArr[0].getAddrLine2().toUpperCase()));
					if (cargoArr[0].getAddrLine2().length() > 55) {
						rec.setVendorAddr3(FwSecurityUtil
								.patternCheckApostrophe(cargoArr[0].getAddrLine2().substring(0, 55).toUpperCase()));
					}
				}
				// City comes from the vendor city field, but state still comes from the payee
				// state code.
				if (null != cargoArr[0].getVAddrCity() && StringUtils.isNotEmpty(cargoArr[0].getVAddrCity())) {
					rec.setVendorCity(FwSecurityUtil.patternCheckApostrophe(cargoArr[0].getVAddrCity().toUpperCase()));
				}

				if (null != cargoArr[0].getAddrStateCd() && StringUtils.isNotEmpty(cargoArr[0].getAddrStateCd())) {
					rec.setVendorState(cargoArr[0].getAddrStateCd().toUpperCase());
				}

				// Vendor zip parts are boxed, so they are null-checked instead of compared to 0.
				if (cargoArr[0].getVAddrZip4() != null) {
					zip4 = String.valueOf(cargoArr[0].getVAddrZip4());
				}

				if (cargoArr[0].getVAddrZip5() != null) {
					zip5 = String.valueOf(cargoArr[0].getVAddrZip5());
				}
				rec.setVendorZip(zip4 + zip5);
			}

			else if (progCd.equalsIgnoreCase(CD) && (input.getWarrantCargoList().get(0)).getPayCareTakerSw() == PROCESS_SW_VAL_Y) {
				// Caretaker payments keep the name built from whatever names are set at this
				// point.
				String name = lastName + " " + firstName;
				if (name.length() > 40) {
					rec.setVendorName(name.substring(0, 40));
				} else {
					rec.setVendorName(name);
				}

			}

		} else // fecthing values for Direct deposit
		{
			// Direct-deposit path: payee, bank and address come from payee detail found by the
			// input's benefit number.
			chkPayment = false;
			BiPayeeDetailCargo payeeCargo = new BiPayeeDetailCargo();
			BiPayeeDetailCollection payeecoll = new BiPayeeDetailCollection();
			payeeCargo.setBenefitNum(input.getBenefitNum());
			payeecoll.add(payeeCargo);
			// Only the first returned row is used. cargoArr2 is kept for the TF PDF step and the
			// LI and CD bank details.
			cargoArr2 = (BiPayeeDetailCargo[]) payeecoll.select("findByBenefitNum");
			if ((cargoArr2 != null && cargoArr2.length > 0 && cargoArr2[0] != null)) {

				if (cargoArr2[0].getPayeeTypeSw() == 'T') { // Condition to identify parrent transfer
					paymentToPP = true;
				}

				// Case number is taken only when positive.
				if (cargoArr2[0].getCaseNum() > 0) {
					tanfPdfcaseNum = cargoArr2[0].getCaseNum();
				}
				if ((cargoArr2[0].getPayeeFirstName()) != null) {

					if ((cargoArr2[0].getPayeeFirstName()) != null) {
						firstName = FwSecurityUtil.patternCheckApostrophe((cargoArr2[0].getPayeeFirstName()))
								.toUpperCase();
					}
					if (cargoArr2[0].getPayeeMidName() != null) {
						midName = FwSecurityUtil.patternCheckApostrophe((cargoArr2[0].getPayeeMidName())).toUpperCase();
					}
					if (cargoArr2[0].getPayeeLastName() != null) {
						lastName = FwSecurityUtil.patternCheckApostrophe((cargoArr2[0].getPayeeLastName()))
								.toUpperCase();
					}
					if (cargoArr2[0].getPayeeSufixName() != null) {
						sfxName = cargoArr2[0].getPayeeSufixName();
					}

					if (cargoArr2[0].getAddrLine1() != null) {
						rec.setVendorAddr1(FwSecurityUtil
								.patternCheckApostrophe(cargoArr2[0].getAddrLine1().toUpperCase()));
						if (cargoArr2[0].getAddrLine1().length() > 55) {
							rec.setVendorAddr1(FwSecurityUtil.patternCheckApostrophe(
									(cargoArr2[0].getAddrLine1()).substring(0, 55).toUpperCase()));
						}

					}
					if (cargoArr2[0].getAddrLine() != null) {
						rec.setVendorAddr2(FwSecurityUtil
								.patternCheckApostrophe((cargoArr2[0].getAddrLine()).toUpperCase()));

						if (cargoArr2[0].getAddrLine().length() > 55) {
							rec.setVendorAddr2(FwSecurityUtil.patternCheckApostrophe(
									(cargoArr2[0].getAddrLine()).substring(0, 55).toUpperCase()));
						}

					}

					if (cargoArr2[0].getAddrLine2() != null) {
						rec.setVendorAddr3(FwSecurityUtil
								.patternCheckApostrophe((cargoArr2[0].getAddrLine2()).toUpperCase()));
						if ((cargoArr2[0].getAddrLine2()).length() > 55) {
							rec.setVendorAddr3(FwSecurityUtil.patternCheckApostrophe(
									(cargoArr2[0].getAddrLine2()).substring(0, 55).toUpperCase()));
						}
					}

					if (null != (cargoArr2[0].getAddrCity())
							&& StringUtils.isNotEmpty(cargoArr2[0].getAddrCity())) {
						rec.setVendorCity(FwSecurityUtil
								.patternCheckApostrophe((cargoArr2[0].getAddrCity()).toUpperCase()));
					}
					if (null != (cargoArr2[0].getAddrStateCd())
							&& StringUtils.isNotEmpty(cargoArr2[0].getAddrStateCd())) {
						rec.setVendorState(cargoArr2[0].getAddrStateCd().toUpperCase());
					}

					if (cargoArr2[0].getAddrZip4() != null) {
						zip4 = String.valueOf(cargoArr2[0].getAddrZip4());

					}

					if (cargoArr2[0].getAddrZip5() != null) {
						zip5 = String.valueOf(cargoArr2[0].getAddrZip5());

					}
					rec.setVendorZip(zip4 + zip5);
					if (progCd.equalsIgnoreCase(CD)) {
						String name = lastName + " " + firstName;
						if (name.length() > 40) {
							rec.setVendorName(name.substring(0, 40));
						} else {
							rec.setVendorName(name);
						}
					}
				} else if ((progCd.equalsIgnoreCase(CD)
						&& (input.getDdCcapCargoLst().get(0)).getPayCareTakerSw() != PROCESS_SW_VAL_Y)
						|| (progCd.equalsIgnoreCase("LI") && (input.getDdCargoList().get(0)).getVendorId() != 0)) {

					// Vendor fields for CD non-caretaker or LI vendor payments. CD needs the CCDMI
					// list and LI the LIHEAP list to be non-null here.
					if ((cargoArr2[0].getVendorFirstName()) != null) {
						firstName = FwSecurityUtil
								.patternCheckApostrophe(cargoArr2[0].getVendorFirstName()).toUpperCase();
					}
					if (cargoArr2[0].getVendorMidName() != null) {
						midName = FwSecurityUtil
								.patternCheckApostrophe(cargoArr2[0].getVendorMidName()).toUpperCase();
					}
					if (cargoArr2[0].getVendorLastName() != null) {
						lastName = FwSecurityUtil
								.patternCheckApostrophe(cargoArr2[0].getVendorLastName()).toUpperCase();
					}
					// This vendor name joins first and last name only, with no middle name and no
					// separator.
					String vendorname = firstName + lastName;
					if (vendorname.length() > 40) {
						rec.setVendorName(vendorname.substring(0, 40));
					} else {
						rec.setVendorName(vendorname);
					}

					if (cargoArr2[0].getAddrLine1() != null) {
						rec.setVendorAddr1(FwSecurityUtil
								.patternCheckApostrophe((cargoArr2[0].getAddrLine1()).toUpperCase()));
						if (cargoArr2[0].getAddrLine1().length() > 55) {
							rec.setVendorAddr1(FwSecurityUtil.patternCheckApostrophe(
									(cargoArr2[0].getAddrLine1()).substring(0, 55).toUpperCase()));
						}
					}
					if (cargoArr2[0].getAddrLine() != null) {
						rec.setVendorAddr2(FwSecurityUtil
								.patternCheckApostrophe((cargoArr2[0].getAddrLine()).toUpperCase()));
						if (cargoArr2[0].getAddrLine().length() > 55) {
							rec.setVendorAddr2(FwSecurityUtil.patternCheckApostrophe(
									(cargoArr2[0].getAddrLine()).substring(0, 55).toUpperCase()));
						}
					}

					if (cargoArr2[0].getAddrLine2() != null) {
						rec.setVendorAddr3(FwSecurityUtil
								.patternCheckApostrophe((cargoArr2[0].getAddrLine2()).toUpperCase()));
						if (cargoArr2[0].getAddrLine2().length() > 55) {
							rec.setVendorAddr3(FwSecurityUtil.patternCheckApostrophe(
									(cargoArr2[0].getAddrLine2()).substring(0, 55).toUpperCase()));
						}
					}

					if (null != (cargoArr2[0].getVAddrCity())
							&& StringUtils.isNotEmpty(cargoArr2[0].getVAddrCity())) {
						rec.setVendorCity(FwSecurityUtil
								.patternCheckApostrophe((cargoArr2[0].getVAddrCity().toUpperCase())));
					}
					if (null != cargoArr2[0].getAddrStateCd()
							&& StringUtils.isNotEmpty(cargoArr2[0].getAddrStateCd())) {
						rec.setVendorState(cargoArr2[0].getAddrStateCd().toUpperCase());
					}

					if (cargoArr2[0].getVAddrZip4() != null) {
						zip4 = String.valueOf(cargoArr2[0].getVAddrZip4());

					}

					if (cargoArr2[0].getVAddrZip5() != null) {
						zip5 = String.valueOf(cargoArr2[0].getVAddrZip5());

					}
					rec.setVendorZip(zip4 + zip5);
				} else if (progCd.equalsIgnoreCase(CD) && (input.getDdCcapCargoLst().get(0)).getPayCareTakerSw() == PROCESS_SW_VAL_Y) {

					String name = lastName + " " + firstName;
					if (name.length() > 40) {
						rec.setVendorName(name.substring(0, 40));
					} else {
						rec.setVendorName(name);
					}

				}

			}

		}
		// SNAP names are "LAST, FIRST M" with a middle initial, or "FIRST M" when there is no last
		// name, cut to 40 characters.
		if (progCd.equalsIgnoreCase(FS)) {

			if (midName.length() > 0) {
				midName = String.valueOf(midName.charAt(0));
			}
			String bestVendorname = "";
			if (StringUtils.isNotEmpty(lastName)) {
				bestVendorname = lastName + ", " + firstName + " " + midName;
			} else {
				bestVendorname = firstName + " " + midName;
			}
			if (bestVendorname.length() > 40) {
				rec.setVendorName(bestVendorname.substring(0, 40));
			} else {
				rec.setVendorName(bestVendorname);
			}
		}
		// Set true only for TF parent-transfer payments whose individual is found.
		rec.setIsPrimaryIndv(false);
		if (progCd.equalsIgnoreCase(TF)) {

			// TF name is "FIRST LAST". With no names it is a single space, which the trim check
			// below treats as empty.
			namePdf = firstName + " " + lastName;

			if (paymentToPP) {
				if (!namePdf.trim().isEmpty()) {
					if (namePdf.length() > 40) {
						// The 40-character cut comes before "AND " is added, so a parent-transfer
						// name can reach 44 characters.
						rec.setVendorName("AND " + namePdf.substring(0, 40));
					} else {
						rec.setVendorName("AND " + namePdf);
					}
				}
				// To get clientName
				long indvId = input.getIndvId();
				DcIndvCargo indvCargo = new DcIndvCargo();
				Object[] parms = new Object[1];
				indvCargo.setIndvId(indvId);
				parms[0] = indvCargo;
				DcIndvCollection indvCollection = new DcIndvCollection();
				// Client name comes from dc_indv by the input's individual id and is upper-cased.
				DcIndvCargo[] indvCargos = (DcIndvCargo[]) indvCollection.select("findByIndvId", parms);
				if (null != indvCargos && indvCargos.length > 0) {
					rec.setIsPrimaryIndv(true);
					if (null != indvCargos[0].getFirstName()) {
						tanfPdfclientName = indvCargos[0].getFirstName().toUpperCase();
					}
					if (null != indvCargos[0].getLastName()) {
						tanfPdfclientName = tanfPdfclientName + " " + indvCargos[0].getLastName().toUpperCase();
					}

					rec.setClientName(FwSecurityUtil.patternCheckApostrophe(tanfPdfclientName));
				}

			} else {
				if (namePdf.length() > 40) {
					rec.setVendorName(namePdf.substring(0, 40));
				} else {
					rec.setVendorName(namePdf);
				}

			}

		}

		// Medicaid name is "FIRST M LAST SUFFIX" with the middle initial omitted when absent. The
		// suffix code is replaced by its NAMESUFFIX description. The result is cut to 40 and
		// upper-cased.
		if (progCd.equalsIgnoreCase(MA)) {

			if (midName.length() > 0) {
				midName = String.valueOf(midName.charAt(0));
			}
			// Only a non-empty suffix is looked up. The raw code is trimmed first.
			if (StringUtils.isNotEmpty(sfxName)) {
				sfxName = FwReferenceTableManager.getValueByColumn(true, NAMESUFFIX, sfxName.trim(),
						DESCRIPTION);
			}

			String ltcVendorname = "";

			ltcVendorname = firstName + " " + midName + " " + lastName + " " + sfxName;
			if (StringUtils.isEmpty(midName.trim()))
			{
				ltcVendorname = firstName + " " + lastName + " " + sfxName;
			}
			if (ltcVendorname.length() > 40) {
				rec.setVendorName(ltcVendorname.substring(0, 40).toUpperCase());
			} else if (ltcVendorname.length() > 0) {
				rec.setVendorName((ltcVendorname).toUpperCase());
			}

		}

		// To get values for Liheap

		if (progCd.equalsIgnoreCase("LI")) {
			// LI prefers the vendor's business name from PmLiheapVendor. The provider id is
			// narrowed to int for the lookup. If no vendor is found, the name becomes "LAST
			// FIRST".
			PmLiheapVendorCargo liheapCargo = new PmLiheapVendorCargo();
			liheapCargo.setSpacesVendorId((int) input.getProviderId());
			PmLiheapVendorCollection liheapColl = new PmLiheapVendorCollection();
			Object[] obj = new Object[] { liheapCargo };
			PmLiheapVendorCargo[] liheapCargos = (PmLiheapVendorCargo[]) liheapColl.select("findByVendorId", obj);
			// If the vendor exists but its business name is empty, the name set earlier stays.
			if (liheapCargos != null && liheapCargos.length > 0 && liheapCargos[0] != null) {
				if (liheapCargos[0].getBusinessName() != null
						&& liheapCargos[0].getBusinessName().length() > 40) {
					rec.setVendorName(FwSecurityUtil.patternCheckApostrophe(liheapCargos[0].getBusinessName())
							.substring(0, 40).toUpperCase());
				} else if (liheapCargos[0].getBusinessName() != null
						&& StringUtils.isNotEmpty(liheapCargos[0].getBusinessName())) {
					rec.setVendorName((FwSecurityUtil.patternCheckApostrophe(liheapCargos[0].getBusinessName()))
							.toUpperCase());
				}
			} else {
				String vName = lastName + " " + firstName;
				if (vName.length() > 40) {
					rec.setVendorName(vName.substring(0, 40).toUpperCase());
				} else {
					rec.setVendorName((vName).toUpperCase());
				}
			}
		}

		// Fields shared by all programs. Program branches below override some of them.
		rec.setBusinessUnit(STRING_32500);
		rec.setPaymentDate(dateFormat.format(asOfDate));
		
		// Accounting date override. When the as-of month equals ACCOUNTINGMONTH and the benefit
		// month equals the month part of ACCOUNTINGDATE ("M/D"), the accounting date becomes that
		// month and day in the as-of year. For example, ACCOUNTINGMONTH 7 with "6/30" moves a
		// month-6 benefit paid in month 7 to 06/30.
		String accountingMonth="";
		accountingMonth=FwReferenceTableManager.getValueByColumn(true,PEOPLESOFTVALUES, ACCOUNTING_MONTH, DESCRIPTION);
		String accountingDate = "";
		String accountingPaymentMonth="";
		String accountingPaymentDay="";
		accountingDate = FwReferenceTableManager.getValueByColumn(true, PEOPLESOFTVALUES, ACCOUNTING_DATE, DESCRIPTION);
		
		// Only a value splitting into exactly two parts on "/" enables the override. Otherwise
		// both parts stay empty and the check below fails.
		if(null!=accountingDate)
		{
		String[] tempHolder = (accountingDate).split("/"); 
		if(tempHolder.length==2)
		{
			accountingPaymentMonth = tempHolder[0];
			accountingPaymentDay = tempHolder[1];
		}
		}
		
		
	    DateTime asOfDateJoda = new DateTime(asOfDate); 
		DateTime benefitMonthJoda = new DateTime(input.getBenefitMth());
		// Non-numeric reference values make parseInt throw. processRecord records this and skips
		// the input.
		if(!"".equalsIgnoreCase(accountingMonth)&&asOfDateJoda.getMonthOfYear()==Integer.parseInt(accountingMonth)
				&& !"".equalsIgnoreCase(accountingPaymentMonth)&&benefitMonthJoda.getMonthOfYear()==Integer.parseInt(accountingPaymentMonth)
				&&!"".equalsIgnoreCase(accountingPaymentDay))
		{	
			// Starts from the current time and replaces year, month and day, so the time of day is
			// now. An invalid day such as 31 in a 30-day month throws.
			asOfDateJoda =  new DateTime().withYear(asOfDateJoda.getYear()).
					withMonthOfYear(Integer.parseInt(accountingPaymentMonth)).withDayOfMonth(Integer.parseInt(accountingPaymentDay));
			newAsOfDate=	new Timestamp(asOfDateJoda.getMillis()); 
		}
		// Without an override this is simply the as-of date.
		rec.setAccountingDate(dateFormat.format(newAsOfDate));
		
		
		
						  
		// Placeholder amount, for example 12.5 gives "12.5". Each program branch replaces it with
		// its own format.
		rec.setTransactionAmt(String.valueOf((input.getIssuanceAmt())));
		rec.setDescription("");
		rec.setFundCode("");
		rec.setProject("");
		rec.setProjectActivity("");
		rec.setResourceType("");
		rec.setResourceCategory("");
		rec.setVendorId("");
		rec.setLocationId("");
		rec.setDepartmentId("");

		// One Formatter per record. Each branch formats once, so String.valueOf(fmt) returns just
		// that value. "%28.2f" right-aligns in 28 characters, so 12.5 becomes 23 spaces followed
		// by "12.50".
		Formatter fmt = new Formatter();
		if (progCd.equalsIgnoreCase(FS)) {

			rec.setOrigin("ES3");
			// SNAP invoice is 22 spaces, "ES3", then the five-digit SNAP counter. The static
			// counter increases once per SNAP record for the whole JVM, and past 99999 it simply
			// grows longer.
			rec.setInvoiceId("                      ES3" + INVOICE_ID_COUNTER_FS);
			// Logic for incrementing counter
			int incr = Integer.parseInt(INVOICE_ID_COUNTER_FS);
			incr += 1;
			// Formatting back to five digits keeps leading zeros, so 1 becomes "00002" after one
			// record.
			INVOICE_ID_COUNTER_FS = String.format("%05d", incr);
			// end of counter
			rec.setAccount(STRING_712030);
			rec.setDepartmentId("3063");
			rec.setOperatingUnit(STRING_325); 
			rec.setClassPeoplesoft(STRING_32560);
			rec.setSpeedchartId("");
			rec.setRemitEftDfiNum(STRING_000000000);
			rec.setRemitEftAcctNum("");
			rec.setPaymentMessage("");
			rec.setRemitEftAcctType("");
			// SNAP amounts use plain two-decimal text with no padding.
			rec.setTransactionAmt(String.format("%.2f", (input.getIssuanceAmt())));
		} else if (progCd.equalsIgnoreCase(TF)) {
			rec.setOrigin(TNF);
			// TF invoice is "TNF" plus the ten-digit INVOICE_ID_COUNTER. CD's SSP and SSB invoices
			// use the same counter, so their numbers share one sequence.
			rec.setInvoiceId(TNF + INVOICE_ID_COUNTER);
			// Logic for incrementing counter
			int incr = Integer.parseInt(INVOICE_ID_COUNTER);
			incr += 1;
			// Parsed as int, so the counter is limited to int range despite its ten-digit format.
			INVOICE_ID_COUNTER = String.format(STRING_010D, incr);
			// end of counter
			rec.setAccount("");
			rec.setRemitEftDfiNum("");
			rec.setOperatingUnit("");
			rec.setClassPeoplesoft("");
			rec.setSpeedchartId((input.getGrantType()));
			// Logic to Alter JOBS_CHILD_CARE to Regular Code
			if (JOBS_CHILD_CARE.equalsIgnoreCase(input.getGrantType())) {
				// JOBS_CHILD_CARE grants are reported under the REGULAR_TANF speedchart. The grant
				// code on the input is unchanged.
				rec.setSpeedchartId(REGULAR_TANF);
			}

			
			// PDF rows are gathered only for inputs with a positive eligibility number. The
			// warrant payee path takes priority over the direct-deposit path.
			if (((cargoArr != null && cargoArr.length > 0 && cargoArr[0] != null) && (input.getEdgNum() > 0)))
			{
				setPdfParametersforWarrantDetails(input, rec, cargoArr, firstName, lastName, tanfPdfclientName, tanfOfficeName, tanfMonth);
			}
			
			else if (((cargoArr2 != null && cargoArr2.length > 0 && cargoArr2[0] != null) && (input.getEdgNum() > 0)))
			{
				setPdfParametersforDirectDeposit(input, rec, firstName, lastName, tanfPdfclientName, tanfOfficeName, tanfMonth, cargoArr2);
				
			}
			
			rec.setRemitEftAcctNum("");
			rec.setRemitEftAcctType("");
				// condition to retrieve bank details if its a direct deposit
				if (!chkPayment) {
					// Direct deposit: the account is EF00U21 plus the EPC account number of the
					// individual's enrollment, the DFI comes from REMITEFTDFINUMTANF, and the
					// account type is "03". With no enrollment the account number stays empty.
					long indvId = input.getIndvId();

					InEpcEnrollmentDataCargo[] inEpcEnrollmentCargoArray = inBusinessUtility.checkInEpcEnrollmentDataForIndvOrProviderId(indvId, I, jobContext, stepContext);
					if (null != inEpcEnrollmentCargoArray && inEpcEnrollmentCargoArray.length > 0) {
						rec.setRemitEftAcctNum(EF00U212 + inEpcEnrollmentCargoArray[0].getEpcAccountNum());

					}
					rec.setRemitEftDfiNum(FwReferenceTableManager.getValueByColumn(true,PEOPLESOFTVALUES,"REMITEFTDFINUMTANF", DESCRIPTION));
					rec.setRemitEftAcctType(STRING_03);
				}

				rec.setPaymentMessage("");

				// TF amounts are right-aligned to 28 characters with spaces.
				fmt.format(STRING_28_2F, input.getIssuanceAmt());
				rec.setTransactionAmt(String.valueOf(fmt));
			

		} else if (progCd.equalsIgnoreCase(MA)) {
			// Medicaid invoice is "LTC" plus the individual id padded to ten digits, so 4521 gives
			// "LTC0000004521". Check payments use INVOICE_LTC_CHECKS instead.
			rec.setOrigin(RE3);
			
			rec.setAccount("");
			rec.setOperatingUnit("");
			rec.setClassPeoplesoft("");
			rec.setSpeedchartId("3663");
			rec.setRemitEftDfiNum("");
			rec.setRemitEftAcctNum("");
			rec.setPaymentMessage("");

			String paymentMsg = "";     
			double paymentAmt;
			double transactionAmt = 0;
			String invoiceId = "LTC"; 
			long indvId = input.getIndvId();
			rec.setInvoiceId(invoiceId + String.format(STRING_010D, indvId));
			if (chkPayment) {
				rec.setInvoiceId(INVOICE_LTC_CHECKS);
			}
			// Builds a payment message of "MM/yyyy-$amount" items separated by spaces, cut to 70
			// characters. For example, 100 in month 3 and 50.5 in month 4 give "03/<year>-$100.00
			// 04/<year>-$50.50".
			for (BiWarrantPaymentDetailCargo maCargo : input.getWarrantCargoList()) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(maCargo.getPaymentBeginDt());
				// Calendar months are zero-based, so 1 is added.
				int benefitMth = cal.get(Calendar.MONTH) + 1;
				int benefitYr = cal.get(Calendar.YEAR);

				paymentAmt = (maCargo.getIssuanceAmt());

				transactionAmt += paymentAmt;
				if (StringUtils.isNotEmpty(paymentMsg)) {
					paymentMsg = paymentMsg + " "
							+ String.valueOf(String.format("%02d", benefitMth)) + "/"
							+ String.valueOf(benefitYr) + "-" + "$"
							+ String.valueOf(String.format("%.2f", paymentAmt));
				} else {
					paymentMsg = paymentMsg
							+ String.valueOf(String.format("%02d", benefitMth)) + "/"
							+ String.valueOf(benefitYr) + "-" + "$"
							+ String.valueOf(String.format("%.2f", paymentAmt));
				}

				if (paymentMsg.length() > 70) {
					paymentMsg = paymentMsg.substring(0, 70);
				}

				rec.setPaymentMessage(paymentMsg);
			}

			rec.setRemitEftAcctType("");
			rec.setRemitEftAcctType("");

			// The padded 28-character amount has its spaces turned into zeros, so 150.5 gives 22
			// zeros followed by "150.50".
			fmt.format(STRING_28_2F, transactionAmt);
			rec.setTransactionAmt(String.valueOf(fmt).replace(" ", "0"));

		} else if (progCd.equalsIgnoreCase("LI") || progCd.equalsIgnoreCase(CD)) {

			if (progCd.equalsIgnoreCase("LI")) {
				// LIHEAP invoice is 22 spaces, "SS4", and the five-digit LIHEAP counter, which is
				// separate from the SNAP counter.
				rec.setOrigin("SS4");
				rec.setInvoiceId("                      SS4" + INVOICE_ID_COUNTER_LI);
				// Logic for incrementing counter
				int incr = Integer.parseInt(INVOICE_ID_COUNTER_LI);
				incr += 1;
				INVOICE_ID_COUNTER_LI = String.format("%05d", incr);
				// end of counter
				rec.setAccount(STRING_712030);
				rec.setDepartmentId(STRING_3090);
				rec.setOperatingUnit(STRING_325);
				rec.setClassPeoplesoft(STRING_32560);
				rec.setSpeedchartId("");
				rec.setRemitEftDfiNum("");
				rec.setRemitEftAcctNum("");
				rec.setPaymentMessage("");
				rec.setRemitEftAcctType("");
				
					// Condition to retrieve bank details if its a direct deposit
					if (!chkPayment) {
						// Direct-deposit bank data comes from payee detail. Account type CE maps
						// to "03", SA to "01", and anything else leaves it empty.
						if ((cargoArr2 != null && cargoArr2.length > 0 && cargoArr2[0] != null)) {

							rec.setRemitEftDfiNum((cargoArr2[0].getRoutingNum()));
							rec.setRemitEftAcctNum((cargoArr2[0].getClientAcctNum()));
							if ((cargoArr2[0].getAccountTypeCd()) != null
									&& ((cargoArr2[0].getAccountTypeCd()).equalsIgnoreCase(CE))) {
								rec.setRemitEftAcctType(STRING_03);
							} else if ((cargoArr2[0].getAccountTypeCd()) != null
									&& ((cargoArr2[0].getAccountTypeCd()).equalsIgnoreCase(SA))) {
								rec.setRemitEftAcctType(STRING_01);
							}

						}
					}

					// LIHEAP amount is right-aligned to 28 characters with spaces.
					fmt.format(STRING_28_2F, input.getIssuanceAmt());
					rec.setTransactionAmt(String.valueOf(fmt));
				
				
			} else
			{
				// Child care defaults. The all-zero DFI stays for check payments and is replaced
				// for direct deposits below.
				rec.setAccount("");
				rec.setOperatingUnit("");
				rec.setClassPeoplesoft("");
				rec.setRemitEftDfiNum(STRING_000000000);
				rec.setRemitEftAcctNum("");
				rec.setPaymentMessage("");
				rec.setRemitEftAcctType("");

				// A provider id of 0 skips all provider work, leaving no origin or invoice and
				// only the speedchart and amount set below.
				if (input.getProviderId() != 0L) {
					int providerId = (int) input.getProviderId();
					PmCcapProvidersCargo pmCar = new PmCcapProvidersCargo();
					pmCar.setProviderId(providerId);
					PmCcapProvidersCollection pmColl = new PmCcapProvidersCollection();
					pmColl.add(pmCar);
					PmCcapProvidersCargo[] pmCargoArr = (PmCcapProvidersCargo[]) pmColl.select("findByProviderId");

					if (pmCargoArr != null && pmCargoArr.length > 0 && pmCargoArr[0] != null) {
						// Organization type IN gives origin and invoice prefix SSP. Any other type
						// gives SSB. Both use the shared ten-digit counter.
						if ((pmCargoArr[0].getOrganizationType()).equalsIgnoreCase(IN)) {
							rec.setOrigin(SSP);
							rec.setInvoiceId(SSP + INVOICE_ID_COUNTER);
							// Logic for incrementing counter
							int incr = Integer.parseInt(INVOICE_ID_COUNTER);
							incr += 1;
							INVOICE_ID_COUNTER = String.format(STRING_010D, incr);
							// end of counter

						} else {
							rec.setOrigin(SSB);
							rec.setInvoiceId(SSB + INVOICE_ID_COUNTER);
							// Logic for incrementing counter
							int incr = Integer.parseInt(INVOICE_ID_COUNTER);
							incr += 1;
							INVOICE_ID_COUNTER = String.format(STRING_010D, incr);
							// end of counter
						}

						// "LAST FIRST" is set first and replaced by the provider's business name
						// when one exists.
						String vName = lastName + " " + firstName;
						if (vName.length() > 40) {
							rec.setVendorName((vName).substring(0, 40).toUpperCase());
						} else if (vName.length() > 0) {
							rec.setVendorName((vName).toUpperCase());
						}
						if (null != pmCargoArr[0].getBusinessName()
								&& StringUtils.isNotEmpty(pmCargoArr[0].getBusinessName())) {

							if (pmCargoArr[0].getBusinessName().length() > 40) {
								rec.setVendorName(FwSecurityUtil
										.patternCheckApostrophe(pmCargoArr[0].getBusinessName())
										.substring(0, 40).toUpperCase());
							} else
							{

								rec.setVendorName((FwSecurityUtil
										.patternCheckApostrophe(pmCargoArr[0].getBusinessName()))
										.toUpperCase());
							}
							
						}

						

						// Report A holds one row per id, tracked in ccapListA. It shows the total
						// across all payment methods, not just this record's amount. issAmtA keeps
						// a two-decimal running sum, so "10.00" plus 2.50 becomes "12.50".
						if (!ccapListA.contains(input.getIndvId())) {
							InSndDlyPeoplesoftReportData repObjA = new InSndDlyPeoplesoftReportData();
							repObjA.setaProviderName(rec.getVendorName());
							repObjA.setaFamily(NO);
							repObjA.setAlicenseNum(pmCargoArr[0].getLicenseNum());
							repObjA.setaProviderNum(String.valueOf(providerId));

							repObjA.setaAmtPaid(String.format("%.2f", input.getTotalIssuanceAmt()));
							totalAppA = ccapReportObjA.size() + 1;
							issAmtA = String.format("%.2f", Double.valueOf(issAmtA) + input.getTotalIssuanceAmt());
							ccapReportObjA.add(repObjA);
							ccapListA.add(input.getIndvId());
						}

						// Report D lists providers with garnishment 'Y'. It shows this record's
						// own amount and the three address lines joined without separators.
						if (pmCargoArr[0].getGarnishmentSw() == PROCESS_SW_VAL_Y && !ccapListD.contains(input.getIndvId())) {
							InSndDlyPeoplesoftReportData repObjD = new InSndDlyPeoplesoftReportData();
							repObjD.setdProvider(String.valueOf(providerId));
							repObjD.setdName(rec.getVendorName());
							repObjD.setdAddress(rec.getVendorAddr1() + rec.getVendorAddr2() + rec.getVendorAddr3());
							repObjD.setdCity(rec.getVendorCity());
							repObjD.setdState(rec.getVendorState());
							repObjD.setdZip(rec.getVendorZip());
							repObjD.setdPayment(String.format("%.2f", input.getIssuanceAmt()));

							ccapReportObjD.add(repObjD);
							ccapListD.add(input.getIndvId());
						}

						// Report E lists EPC-enrolled providers with their TIN as the EIN.
						if ((null != pmCargoArr[0]) && (null != pmCargoArr[0].getEpcSw())
								&& "Y".equalsIgnoreCase(pmCargoArr[0].getEpcSw()) && !ccapListE.contains(input.getIndvId())) {
							InSndDlyPeoplesoftReportData repObjE = new InSndDlyPeoplesoftReportData();
							repObjE.seteProvID(String.valueOf(providerId));
							repObjE.seteProvName(rec.getVendorName());
							repObjE.seteEin(String.valueOf((pmCargoArr[0].getTinNum())));
							ccapReportObjE.add(repObjE);
							ccapListE.add(input.getIndvId());
						}

						// Check payments get the all-zero DFI and one report F row per id.
						if (chkPayment) {
							rec.setRemitEftDfiNum(STRING_000000000);
							if (!ccapListF.contains(input.getIndvId())) {
								InSndDlyPeoplesoftReportData repObjF = new InSndDlyPeoplesoftReportData();
								repObjF.setfProvName(rec.getVendorName());
								repObjF.setfFamily(NO);
								repObjF.setFproviderNum(String.valueOf(providerId));
								repObjF.setfAmtPaid(String.format("%.2f", input.getTotalIssuanceAmt()));
								issAmtF = String.format("%.2f", (Double.valueOf(issAmtF) + input.getTotalIssuanceAmt()));
								totalAppF = ccapReportObjF.size() + 1;

								ccapReportObjF.add(repObjF);
								ccapListF.add(input.getIndvId());
							}

						}

						if (!chkPayment) { // Condition for Direct deposit
							// Report G lists direct-deposit providers paid by method EP.
							if (EP.equalsIgnoreCase((input.getIssuanceMethod())) && !ccapListG.contains(input.getIndvId())) {
								InSndDlyPeoplesoftReportData repObjG = new InSndDlyPeoplesoftReportData();
								repObjG.setgProvName(rec.getVendorName());
								repObjG.setgFamily(NO);
								repObjG.setgProvLicense(pmCargoArr[0].getLicenseNum());
								repObjG.setgProvNum(String.valueOf(providerId));

								repObjG.setgAmtPaid(String.format("%.2f", input.getTotalIssuanceAmt()));
								totalAppG = ccapReportObjG.size() + 1;
								issAmtG = String.format("%.2f", Double.valueOf(issAmtG) + input.getTotalIssuanceAmt());
								ccapReportObjG.add(repObjG);
								ccapListG.add(input.getIndvId());
							}
						}

						// To generate ccap H
						PmBankAccountCollection bankColl = new PmBankAccountCollection();
						// The bank lookup takes the provider id as a Long parameter. It runs for
						// check payments too, though only the direct-deposit branch reads the
						// result.
						Object[] parms = new Object[1];
						parms[0] = (long) providerId;
						PmBankAccountCargo[] bankCargoArr = (PmBankAccountCargo[]) bankColl.select("findByProviderId", parms);

						// Report H and the EFT fields. The DFI starts from REMITEFTDFINUMCCAP and
						// is replaced by the provider's bank routing number when present. Account
						// type C gives "03"/CHECKING and S gives "01"/SAVINGS, and the account
						// number comes from the bank record.
						if (!chkPayment) {
							InSndDlyPeoplesoftReportData repObjH = new InSndDlyPeoplesoftReportData();
							repObjH.sethProviderName(rec.getVendorName());

							repObjH.sethFamily(NO);
							repObjH.sethProvLicense(pmCargoArr[0].getLicenseNum());
							repObjH.sethProvNum(String.valueOf(providerId));

							repObjH.sethAmtPaid(String.format("%.2f", input.getTotalIssuanceAmt()));

							rec.setRemitEftDfiNum(FwReferenceTableManager.getValueByColumn(true,PEOPLESOFTVALUES,REMITEFTDFINUMCCAP, DESCRIPTION));
							if ((bankCargoArr != null && bankCargoArr.length > 0 && bankCargoArr[0] != null)) {

								if (null != bankCargoArr[0].getRoutingNumber()
										&& StringUtils.isNotEmpty(bankCargoArr[0].getRoutingNumber())) {
									rec.setRemitEftDfiNum((bankCargoArr[0].getRoutingNumber()));
									repObjH.sethRoutingNum(bankCargoArr[0].getRoutingNumber());
								}

								if (null != bankCargoArr[0].getAccountType()
										&& StringUtils.isNotEmpty(bankCargoArr[0].getAccountType())) {
									if ((bankCargoArr[0].getAccountType()).equalsIgnoreCase(C)) {
										rec.setRemitEftAcctType(STRING_03);
										repObjH.sethAcctType(CHECKING);
									} else if ((bankCargoArr[0].getAccountType()).equalsIgnoreCase(S)) {
										rec.setRemitEftAcctType(STRING_01);
										repObjH.sethAcctType(SAVINGS);
									}
								}

								if (null != bankCargoArr[0].getAccountNumber()
										&& StringUtils.isNotEmpty(bankCargoArr[0].getAccountNumber())) {
									rec.setRemitEftAcctNum(bankCargoArr[0].getAccountNumber());
									repObjH.sethAcctNum(bankCargoArr[0].getAccountNumber());
								}

							}

							// For method EP the bank details are replaced. The account type
							// becomes "03", the DFI goes back to REMITEFTDFINUMCCAP, and the
							// account is EF00U21 plus the provider's EPC account number.
							if (EP.equalsIgnoreCase((input.getIssuanceMethod()))) {

								rec.setRemitEftAcctType(STRING_03);
								repObjH.sethAcctType(CHECKING);

								rec.setRemitEftDfiNum(FwReferenceTableManager.getValueByColumn(true,PEOPLESOFTVALUES,REMITEFTDFINUMCCAP, DESCRIPTION));
								repObjH.sethRoutingNum(FwReferenceTableManager.getValueByColumn(true,PEOPLESOFTVALUES,REMITEFTDFINUMCCAP, DESCRIPTION));

								InEpcEnrollmentDataCargo[] inEpcEnrollmentCargoArray = inBusinessUtility
										.checkInEpcEnrollmentDataForIndvOrProviderId(providerId, P, jobContext,
												stepContext);
								if (null != inEpcEnrollmentCargoArray && inEpcEnrollmentCargoArray.length > 0) {
									rec.setRemitEftAcctNum(EF00U21 + inEpcEnrollmentCargoArray[0].getEpcAccountNum());
									repObjH.sethAcctNum(EF00U21 + inEpcEnrollmentCargoArray[0].getEpcAccountNum());

								} else {
									// A missing enrollment is recorded without stopping the
									// record, which keeps whatever account number was set earlier.
									recordException(INDV_PROVIDER_NOT_ENROLLED, INDV_PROVIDER_NOT_ENROLLED_DETAILED);
								}

							}

							
							// Only method DD adds the row to report H. For EP the row is built but
							// not listed, so report H and its totals cover DD payments only.
							if ("DD".equalsIgnoreCase((input.getIssuanceMethod())) && !ccapListH.contains(input.getIndvId())) {
								issAmtH = String.format("%.2f", Double.valueOf(issAmtH) + input.getTotalIssuanceAmt());
								totalAppH = ccapReportObjH.size() + 1;
								ccapReportObjH.add(repObjH);
								ccapListH.add(input.getIndvId());
							}

						}

					} else {
						// Provider not in PmCcapProviders: origin SSP on the shared counter.
						// Direct-deposit bank type PA or C gives "03", and SA or S gives "01".
						rec.setOrigin(SSP);
						rec.setInvoiceId(SSP + INVOICE_ID_COUNTER);
						// Logic for incrementing counter
						int incr = Integer.parseInt(INVOICE_ID_COUNTER);
						incr += 1;
						INVOICE_ID_COUNTER = String.format(STRING_010D, incr);
						// end of counter
						
						if (!chkPayment) {
							if ((cargoArr2 != null && cargoArr2.length > 0 && cargoArr2[0] != null)) {

								if (null != cargoArr2[0].getRoutingNum()
										&& StringUtils.isNotEmpty(cargoArr2[0].getRoutingNum())) {
									rec.setRemitEftDfiNum((cargoArr2[0].getRoutingNum()));
								}

								if (null != cargoArr2[0].getClientAcctNum()
										&& StringUtils.isNotEmpty(cargoArr2[0].getClientAcctNum())) {
									rec.setRemitEftAcctNum((cargoArr2[0].getClientAcctNum()));
								}

								if ((cargoArr2[0].getAccountTypeCd()) != null
										&& ((PA.equalsIgnoreCase(cargoArr2[0].getAccountTypeCd())
												|| (cargoArr2[0].getAccountTypeCd()).equalsIgnoreCase(C)))) {
									rec.setRemitEftAcctType(STRING_03);
								} else if ((cargoArr2[0].getAccountTypeCd()) != null
										&& ((cargoArr2[0].getAccountTypeCd()).equalsIgnoreCase(SA)
												|| (cargoArr2[0].getAccountTypeCd()).equalsIgnoreCase(S))) {
									rec.setRemitEftAcctType(STRING_01);
								}

							}
						} else {
							rec.setRemitEftDfiNum(STRING_000000000);
							// Family check payments feed reports A and F with "YES". The case
							// number from the input's warrant cargo stands in for the provider
							// number, so that cargo must be set, as it is for check inputs from
							// prepareObjectsForTanfAndCcap.
							if (!ccapListA.contains(input.getIndvId())) {
								InSndDlyPeoplesoftReportData repObjA = new InSndDlyPeoplesoftReportData();
								repObjA.setaProviderName(rec.getVendorName());
								repObjA.setaFamily("YES");
								repObjA.setAlicenseNum("");
								repObjA.setaProviderNum(String.valueOf(input.getWarrantCargo().getCaseNum()));

								repObjA.setaAmtPaid(String.format("%.2f", input.getTotalIssuanceAmt()));
								totalAppA = ccapReportObjA.size() + 1;
								issAmtA = String.format("%.2f", Double.valueOf(issAmtA) + input.getTotalIssuanceAmt());
								ccapReportObjA.add(repObjA);
								ccapListA.add(input.getIndvId());
							}
							if (!ccapListF.contains(input.getIndvId())) {
								InSndDlyPeoplesoftReportData repObjF = new InSndDlyPeoplesoftReportData();
								repObjF.setfProvName(rec.getVendorName());
								repObjF.setfFamily("YES");
								repObjF.setFproviderNum(String.valueOf(input.getWarrantCargo().getCaseNum()));
								repObjF.setfAmtPaid(String.format("%.2f", input.getTotalIssuanceAmt()));
								issAmtF = String.format("%.2f", (Double.valueOf(issAmtF) + input.getTotalIssuanceAmt()));
								totalAppF = ccapReportObjF.size() + 1;

								ccapReportObjF.add(repObjF);
								ccapListF.add(input.getIndvId());
							}
						}
					}

				}

				// Child care speedchart is the grant code worked out during grouping.
				rec.setSpeedchartId(input.getGrantType());
				
				// Child care amount is right-aligned to 28 characters with spaces.
				fmt.format(STRING_28_2F, input.getIssuanceAmt());
				rec.setTransactionAmt(String.valueOf(fmt));
				
			}
			 

		}

	
		// The record may still have empty fields for paths that set nothing. The caller writes it
		// as built.
		return rec;
	}

	/**Setting values to payee name ,totalIssuance Amount,Case num,Month and client name to print in TANF pdf,
	 * if warrant payment details are found for that particular member
	 * @param input
	 * @param rec
	 * @param cargoArr
	 * @param firstName
	 * @param lastName
	 * @param tanfPdfclientName
	 * @param tanfOfficeName
	 * @param tanfMonth
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private void setPdfParametersforWarrantDetails(INSndDlyPeoplesoftInput input, InSndDlyPeoplesoftRec rec,
			BiWarrantPayeeDetailCargo[] cargoArr, String firstName, String lastName, String tanfPdfclientName,
			String tanfOfficeName, String tanfMonth) throws ApplicationException, FrameworkException
	{
		// Adds one TANF report row per warrant payment with the input's eligibility number, but
		// only for rows whose own payee type is 'T', and adds each to issAmtTanf. Parameter
		// reassignments stay local because Java passes references by value.
		BiWarrantPaymentDetailCargo warrantCargo = new BiWarrantPaymentDetailCargo();
		BiWarrantPaymentDetailCollection warrantColl = new BiWarrantPaymentDetailCollection();
		warrantCargo.setEdgNum(input.getEdgNum());
		warrantColl.add(warrantCargo);
		BiWarrantPaymentDetailCargo[] warrantCargoArr = (BiWarrantPaymentDetailCargo[]) warrantColl
				.select("findByEdgNum");
		// Each row gets its own case number, month, client and office lookups, so one input can
		// add several report rows.
		for (BiWarrantPaymentDetailCargo biCargo : warrantCargoArr) {
			// To set values for client name from dc_indv
			InSndDlyPeoplesoftReportData repObj = new InSndDlyPeoplesoftReportData();
			// Vendor names from the first payee row override the names passed in. Without them,
			// the caller's names are used.
			if ((cargoArr[0].getVendorFirstName()) != null) {
				firstName = FwSecurityUtil.patternCheckApostrophe((cargoArr[0].getVendorFirstName())).toUpperCase();
			}
			if ((cargoArr[0].getVendorLastName()) != null) {
				lastName = FwSecurityUtil.patternCheckApostrophe((cargoArr[0].getVendorLastName())).toUpperCase();
			}
			String namePdf = firstName + " " + lastName;
			repObj.setTanfPayeeName(namePdf);
			repObj.setTanfAmtpaid("$" + String.format("%.2f", biCargo.getIssuanceAmt()));
			long tanfPdfcaseNum = biCargo.getCaseNum();
			repObj.setTanfCaseNum(String.valueOf(tanfPdfcaseNum));
			// To set values for the field month
			DateFormat formatter = new SimpleDateFormat("MM/yyyy");
			// A row with no begin date keeps the month from the previous row or the value passed
			// in.
			if (null != biCargo.getPaymentBeginDt()) {
				tanfMonth = formatter.format(biCargo.getPaymentBeginDt());
			}
			repObj.setTanfMonth(tanfMonth);
			// Fetching clientName
			DcIndvCargo indvCargo = new DcIndvCargo();
			Object[] parms = new Object[1];
			indvCargo.setIndvId(biCargo.getIndvId());
			parms[0] = indvCargo;
			// If the individual is not found, the previous client name is kept and carried into
			// this row.
			tanfPdfclientName = getPdfClientName(rec, tanfPdfclientName, parms);
			repObj.setTanfClientName(tanfPdfclientName);
			// it is to set tanf office name
			tanfOfficeName = getTanfOfficeName(tanfPdfcaseNum, tanfOfficeName);
			repObj.setTanfOffice(tanfOfficeName);
			// it is to add the parrent transfer payment object to make a list
			BiWarrantPayeeDetailCargo payeeCargo = new BiWarrantPayeeDetailCargo();
			BiWarrantPayeeDetailCollection payeeColl = new BiWarrantPayeeDetailCollection();
			// The parent-transfer check is made on each payment's own payee row, not on the
			// input's first payee.
			payeeCargo.setWarrantLinkNum(biCargo.getWarrantLinkNum());
			payeeColl.add(payeeCargo);
			BiWarrantPayeeDetailCargo[] payeeCargoArr = (BiWarrantPayeeDetailCargo[]) payeeColl
					.select("findByWarrantLinkNum");
			// where payment is transferred to PP
			if ((payeeCargoArr != null && payeeCargoArr.length > 0 && payeeCargoArr[0] != null
					&& payeeCargoArr[0].getPayeeTypeSw() == 'T')) {
				// logical expression to get the Tanf report object
				issAmtTanf = String.format("%.2f",	Double.valueOf(issAmtTanf) + biCargo.getIssuanceAmt());
				// issAmtTanf is the two-decimal running sum over every report row added in the
				// job.
				tanfReportObj.add(repObj);
			}
		}

	}

	/**To generate tanf pdf for benefit details matching with bi_tanf_detail
	 * @param input
	 * @param rec
	 * @param firstName
	 * @param lastName
	 * @param tanfPdfclientName
	 * @param tanfOfficeName
	 * @param tanfMonth
	 * @param cargoArr2
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private void setPdfParametersforDirectDeposit(INSndDlyPeoplesoftInput input, InSndDlyPeoplesoftRec rec,
			String firstName, String lastName, String tanfPdfclientName, String tanfOfficeName, String tanfMonth,
			BiPayeeDetailCargo[] cargoArr2) throws ApplicationException, FrameworkException
	{
		// Direct-deposit variant. It reads TANF detail rows by eligibility number and checks each
		// row's payee by benefit number. It shares the same static list and running sum as the
		// warrant variant.
		BiTanfDetailCargo tanfCargo = new BiTanfDetailCargo();
		BiTanfDetailCollection tanfColl = new BiTanfDetailCollection();
		tanfCargo.setEdgNum(input.getEdgNum());
		tanfColl.add(tanfCargo);
		BiTanfDetailCargo[] tanfCargoArr = (BiTanfDetailCargo[]) tanfColl.select("findByEdgNum");
		for (BiTanfDetailCargo biTanfCargo : tanfCargoArr) {
			// Setting values for payee name for tanf pdf
			InSndDlyPeoplesoftReportData repObj = new InSndDlyPeoplesoftReportData();
			// Payee first and last names come from the direct-deposit payee row, not from vendor
			// fields.
			if ((cargoArr2[0].getPayeeFirstName()) != null) {
				firstName = FwSecurityUtil.patternCheckApostrophe((cargoArr2[0].getPayeeFirstName())).toUpperCase();
			}
			if ((cargoArr2[0].getPayeeLastName()) != null) {
				lastName = FwSecurityUtil.patternCheckApostrophe((cargoArr2[0].getPayeeLastName())).toUpperCase();
			}
			String namePdf = firstName + " " + lastName;
			repObj.setTanfPayeeName(namePdf);
			// To get total amount paid
			repObj.setTanfAmtpaid("$" + String.format("%.2f", biTanfCargo.getIssuanceAmt()));

			long tanfPdfcaseNum = biTanfCargo.getCaseNum();
			repObj.setTanfCaseNum(String.valueOf(tanfPdfcaseNum));
			// To set values for the field month
			DateFormat formatter = new SimpleDateFormat("MM/yyyy");
			if (null != biTanfCargo.getPaymentBeginDt()) {
				tanfMonth = formatter.format(biTanfCargo.getPaymentBeginDt());
			}
			repObj.setTanfMonth(tanfMonth);
			// Fetching ClientName
			DcIndvCargo indvCargo = new DcIndvCargo();

			Object[] parms = new Object[1];
			indvCargo.setIndvId(biTanfCargo.getIndvId());
			parms[0] = indvCargo;
			// Same carry-over rule as the warrant variant: an unknown individual keeps the
			// previous client name.
			tanfPdfclientName = getPdfClientName(rec, tanfPdfclientName, parms);
			repObj.setTanfClientName(tanfPdfclientName);
			// To get TANF office name
			tanfOfficeName = getTanfOfficeName(tanfPdfcaseNum, tanfOfficeName);
			repObj.setTanfOffice(tanfOfficeName);
			// it is to add the parrent transfer payment object to make a list
			BiPayeeDetailCargo payeeDetailCargo = new BiPayeeDetailCargo();
			BiPayeeDetailCollection payeeDetailcoll = new BiPayeeDetailCollection();
			// Each TANF row's own benefit number decides whether it is a parent transfer.
			payeeDetailCargo.setBenefitNum(biTanfCargo.getBenefitNum());
			payeeDetailcoll.add(payeeDetailCargo);
			BiPayeeDetailCargo[] payeeDetailCargoArr = (BiPayeeDetailCargo[]) payeeDetailcoll
					.select("findByBenefitNum");
			// where payment is transferred to PP
			if ((payeeDetailCargoArr != null && payeeDetailCargoArr.length > 0 && payeeDetailCargoArr[0] != null
					&& payeeDetailCargoArr[0].getPayeeTypeSw() == 'T')) {
				// adding to the Tanf report object
				issAmtTanf = String.format("%.2f", Double.valueOf(issAmtTanf) + biTanfCargo.getIssuanceAmt());
				// Only parent-transfer rows reach the report and its total.
				tanfReportObj.add(repObj);
			}
		}

	}

	/**Getting Tanf Office  from Tanf cargo
	 * @param tanfPdfcaseNum
	 * @param tanfOfficeName
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private String getTanfOfficeName(long tanfPdfcaseNum, String tanfOfficeName)
			throws ApplicationException, FrameworkException {
		// Returns "officeNum - officeName" for the case's office, for example "12 - NORTH". A zero
		// case number, missing case, missing office or blank office name returns the passed-in
		// value unchanged.
		if (tanfPdfcaseNum > 0) {
			DcCasesCargo dcCaseCargo = new DcCasesCargo();
			dcCaseCargo.setCaseNum(tanfPdfcaseNum);
			DcCasesCollection dcCaseCollection = new DcCasesCollection();

			dcCaseCollection.setCargo(dcCaseCargo);
			// Only the first matching case row is used.
			DcCasesCargo[] dcCaseArray = (DcCasesCargo[]) dcCaseCollection.select("findByCaseNum");
			if (null != dcCaseArray && dcCaseArray.length > 0) {
				MoOfficesCargo officesCargo = new MoOfficesCargo();
				MoOfficesCollection officeCollection = new MoOfficesCollection();
				Object[] params = new Object[1];
				officesCargo.setOfficeNum(dcCaseArray[0].getOfficeNum());
				params[0] = officesCargo;
				MoOfficesCargo[] officesCargoArray = (MoOfficesCargo[]) officeCollection
						.select("findByOfficeNum", params);
				// FwUtil.isNothing rejects an empty office name, so a blank name never replaces
				// the current value.
				if (officesCargoArray != null && officesCargoArray.length > 0 && !FwUtil.isNothing(officesCargoArray[0].getOfficeName())) {
					tanfOfficeName = dcCaseArray[0].getOfficeNum() + " - " + officesCargoArray[0].getOfficeName();
				}
			}
		}
		return tanfOfficeName;
	}

	/**getting client name from dc_indv
	 * @param rec
	 * @param tanfPdfclientName
	 * @param parms
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private String getPdfClientName(InSndDlyPeoplesoftRec rec, String tanfPdfclientName, Object[] parms)
			throws FrameworkException, ApplicationException {
		// Returns "FIRST LAST" upper-cased from dc_indv. With no row found, or both names null,
		// the passed-in value comes back.
		DcIndvCollection indvCollection = new DcIndvCollection();

		DcIndvCargo[] indvCargos = (DcIndvCargo[]) indvCollection
				.select("findByIndvId", parms);
		if (null != indvCargos && indvCargos.length > 0) {

			// A missing first name keeps the passed-in value, and the last name is appended to it.
			if (null != indvCargos[0].getFirstName()) {
				tanfPdfclientName = indvCargos[0].getFirstName().toUpperCase();
			}
			if (null != indvCargos[0].getLastName()) {
				tanfPdfclientName = tanfPdfclientName + " " + indvCargos[0].getLastName().toUpperCase();
			}

		}
		return tanfPdfclientName;
	}

	/**GrantType to be sent to PS
	 * @param ssType
	 * @param ssCategory
	 * @param biBenefitTypeCd
	 * @return
	 */
	private String getGrantType(String ssType, String ssCategory, String biBenefitTypeCd) {
		// Picks a grant code in a fixed order. ssType is checked first (TR, TW, TA give
		// TRANSPORTATION, CT gives JOBS_CHILD_CARE), then ssCategory (KSS gives KINSHIP_CARE, TSS
		// or PSS give REGULAR_TANF), then the benefit type (TF and TR give REGULAR_TANF, DV gives
		// TANF_DIVERSION, KC gives KINSHIP_CARE).
		String grantTypeFrmBi = "";
		// Because ssType is tested first, ssType CT with category KSS yields JOBS_CHILD_CARE, not
		// KINSHIP_CARE.
		if (null != ssType && (("TR").equalsIgnoreCase(ssType) || ("TW").equalsIgnoreCase(ssType) || ("TA").equalsIgnoreCase(ssType))) {
			grantTypeFrmBi = TRANSPORTATION;
		} else if (null != ssType && ("CT").equalsIgnoreCase(ssType)) {
			grantTypeFrmBi = JOBS_CHILD_CARE;
		} else if (null != ssCategory && ("KSS").equalsIgnoreCase(ssCategory)) {
			grantTypeFrmBi = KINSHIP_CARE;
		} else if (null != ssCategory && ("TSS").equalsIgnoreCase(ssCategory)) {
			grantTypeFrmBi = REGULAR_TANF;
		} else if (null != ssCategory && ("PSS").equalsIgnoreCase(ssCategory)) {
			grantTypeFrmBi = REGULAR_TANF;
		} else if (null != biBenefitTypeCd && ("TF").equalsIgnoreCase(biBenefitTypeCd)) {
			grantTypeFrmBi = REGULAR_TANF;
		} else if (null != biBenefitTypeCd && ("DV").equalsIgnoreCase(biBenefitTypeCd)) {
			grantTypeFrmBi = TANF_DIVERSION;
		} else if (null != biBenefitTypeCd && ("KC").equalsIgnoreCase(biBenefitTypeCd)) {
			grantTypeFrmBi = KINSHIP_CARE;
		} else if (null != biBenefitTypeCd && ("TR").equalsIgnoreCase(biBenefitTypeCd)) {
			grantTypeFrmBi = REGULAR_TANF;
		}
		// An empty result means no grant. Callers drop such rows from grant grouping.
		return grantTypeFrmBi;
	}

	/**
	 * @param error
	 * @param detailedError
	 */
	private void recordException(String error, String detailedError) {
		// Records a business error with the static JOB_ID and asOfDate set by the last
		// processRecord call, passing 0L execution and step ids.
		try 
		{
			// A failure to record is only logged, so building the current record continues.
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, 0L, 0L, INSndDlyPeoplesoftBoImpl.class.getSimpleName(), "", error, detailedError, JOB_ID, BODY, 0, true);
		} catch (GenericBatchException e) {

			LOGGER.error("ERROR in write Exception()", e);
		}
	}

}
