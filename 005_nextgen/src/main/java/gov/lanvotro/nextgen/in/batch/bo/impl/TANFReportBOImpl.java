/*
 * Runs the TANF federal reporting batch in two modes chosen by jobID. "IN-TFACF-ONR" stages each
 * month's case, adult and child data, copies it into report tables and builds case sections 1 and
 * 2 and aggregate section 3. "IN-TFHPB-ONR" builds only the work-measure section 4 from existing
 * report tables. initializeAttributes must run first, because it resets every collection, section
 * document and counter and fixes the reporting months that every later step loops over. The steps
 * then depend on each other's results in this order: deleteExistingRecords,
 * fetchTANFReportRecords, processRecord per case, write per chunk (which also loads the report
 * tables), generateTANFReports (builds and sends the XML), and mergeLegacy or mergeLegacyHPB,
 * which fold legacy fixed-width files into the written section files. All of these read and write
 * shared instance fields, so the steps of one run must use the same instance.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.ibm.icu.util.Calendar;
import gov.lanvotro.nextgen.common.cargo.custom.InTANFAdultCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTANFChildCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTANFFamilyCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfChildCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfFamilyCargo;
import gov.lanvotro.nextgen.common.collection.custom.InTanfAdultCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfAdultRptCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfAggregateRptCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfChildCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfChildRptCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfFamilyCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfFamilyRptCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.bo.TANFReportBO;
import gov.lanvotro.nextgen.in.batch.vo.TANFReportInput;
import gov.lanvotro.nextgen.in.batch.vo.TANFReportOutput;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfAggrRptDocument;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfDocumentSectionOne;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfWorkMsrRptDocument;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.in.batch.util.InTanfACFProcessHelper;
import gov.lanvotro.nextgen.common.cargo.custom.CvChildUnder1DisregardCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultRptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcReconPartHrsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvChildUnder1DisregardCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcReconPartHrsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.InTANFAggregateCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAggregateRptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfChildRptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfFamilyRptCargo;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfFooterSectionOne;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfFooterSectionThree;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfHeaderSectionOne;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfHeaderSectionThree;
import java.lang.reflect.InvocationTargetException;
import org.apache.commons.beanutils.BeanUtils;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfAdult;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfAggregateReport;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfCaseSectionOne;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfChild;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfFamily;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfFooterSectionFour;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfHeaderSectionFour;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfWorkMeasureReport;
import gov.lanvotro.nextgen.in.util.TANFConstant;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchTransactionContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.in.batch.util.INRestWSUtil;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import org.apache.commons.io.LineIterator;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import org.apache.commons.io.IOUtils;
import tecs.ProgramEligibilityOutboundService;
import tecs.ProgramEligibilityRequest;
import tecs.ProgramEligibilityResponse;

/**
 * Prepares and processes TANF report data: determines the reporting period,
 * removes earlier records, fetches staged case data and turns each case into a
 * report record.
 */
// Fills family, child and adult report records for the TANF batch report, and groups child and
// adult source records by individual before processing them.
/**
 * Builds the TANF report sections from family, adult, child and aggregate records,
 * writes them into the section documents and keeps the record counts.
 */
/**
 * This bussiness object will be used for generating TANF report
 */
@Named
public class TANFReportBOImpl implements TANFReportBO {

	// Class variables
  private static final Logger LOGGER = LoggerFactory.getLogger(TANFReportBOImpl.class);

  /**
   * Per-case counters that processRecord zeroes for each case. processAdultRecord raises them: the
   * first for adults whose work-eligible indicator is 1 to 5, the second for those among them with
   * a parental relationship. processRemainingFamilyElements then passes both to element 12.
   */
  private int numAdults48notParent = 0;
  private int numAdultsValid48 = 0;
  /**
   * Holds the individual ID of the adult last handled by processAdultRecord; it is not reset
   * between cases.
   */
  private long previousAdultIndvId = 0;

  /**
   * Running totals of staging rows queued in write() across all chunks of the run; they are only
   * logged.
   */
  private int childRecordsInserted = 0;
  private int adultRecordsInserted = 0;
  private int familyRecordsInserted = 0;  

/**
 * Running totals of report-table rows, each raised by the number of staging or aggregate rows
 * fetched for a month; they are only logged.
 */
private int numofRecordsAdult=0;
  private int numofRecordsFamily=0;
  private int numofRecordsChild=0;
  private int numofRecordsAggregate=0;

  /**
   * Run date stamped as CreateDt on staged and report rows, passed to several element helpers and
   * used for ages and exception records. mergeLegacy and mergeLegacyHPB replace it with their own
   * date argument.
   */
  private Timestamp asOfDate;
  /**
   * First day of the earliest and last day of the latest reporting month, set by setPaymentDates;
   * processChildRecord passes them to element 78. Both stay null when no reporting month was
   * found.
   */
  private Timestamp paymentBeginDate;
  private Timestamp paymentEndDate;

  private INUtility utility = new INUtility();
  /**
   * Shared collections reused by the fetch, write and load steps for queries, inserts and clears,
   * so a clear in one step discards whatever another step left in them.
   */
  private InTanfAdultCollection collectionAdult;
  private InTanfChildCollection collectionChild;
  private InTanfFamilyCollection collectionFamily;
  private InTanfAdultRptCollection collectionAdultReport;
  private InTanfFamilyRptCollection collectionFamilyReport;
  private InTanfChildRptCollection collectionChildReport;
  private InTanfAggregateRptCollection collectionAggregateReport;
  /**
   * Passed to element 49 for every adult report row of the run; it is never cleared here, so its
   * entries persist across months and chunks.
   */
  private HashMap<Long, Integer> CaseMapElement47is1;
  /**
   * First-of-month timestamps, oldest first, that every per-month loop walks; filled once by
   * determineReportingPeriod and never cleared.
   */
  private List<Timestamp> reportingPeriod;
  /**
   * reportingMonth is the YYYYMM number used by the ONR job, reportingQuarters the four-digit year
   * followed by a quarter digit used by the other job, and yearQuarter that year and quarter
   * parsed back into one number for the section 4 header.
   */
  private Integer reportingMonth;
  private String reportingQuarters;
  private int yearQuarter;

  /**
   * Written as the update indicator of every header built by processHeader.
   */
  private String updateIndicator;
  /**
   * Largest number of sequence numbers sent to updateDisregardedChild in one call.
   */
  private static int chunk_size = 900;
	/**
	 * '1' and '2' are the codes written for new application, 1 meaning there are new cases.
	 *
     * Switch values written to the family sanction fields.
	 *
	 * This value is written to several sanction and non-sanction switches on every family row.
	 *
     * This is the fixed character written to both receives-aid fields of the adult record.
	 */
  private static char value1 = '1', value2 = '2';

  /**
   * State code written into every section header built in this class.
   */
  private static String stateFIPSCode = "38";

	// ACF199 OPENED Cases document
  private TanfDocumentSectionOne section1Doc;
	// ACF199 CLOSED Cases document
  private TanfDocumentSectionOne section2Doc;
	// ACF199 AGGREGATE REPORT document
  private TanfAggrRptDocument section3Doc;
	// ACF199 HPB REPORT document
  private TanfWorkMsrRptDocument section4Doc;

	
  /**
   * Records counted per section and written into each section trailer. Sections 1 and 2 count each
   * family plus its adults and children, section 3 one per aggregate record, and section 4 one per
   * qualifying adult.
   */
  private Integer numofRecordsTransSecOne = 0;
  private Integer numofRecordsTransSecTwo = 0;
  private Integer numofRecordsTransSecThree = 0;
  private Integer numofRecordsTransSecFour = 0;

  /**
   * Responses returned by the conversion service for each section; they are only logged here.
   */
  private String respSection1;
  private String respSection2;
  private String respSection3;
  private String respSection4;
  /**
   * Reference rows from "intanfdefault". The field stays null if loading fails, and getRefValue
   * then returns empty strings.
   */
  private ReferenceTableCollection tanfRefData = null;

  private String jobID;

  private NGBatchJobSummaryVo batchJobSummaryVo;

  /**
   * Base names of the written section files and of the legacy files; mergeLegacy and
   * mergeLegacyHPB use the same text as literals to build paths and to match legacy file names.
   */
  private static final String SECTION_1_FILE = "InSndOnrAcf199OpenedCasesDat";
  private static final String SECTION_2_FILE = "InSndOnrAcf199ClosedCasesDat";
  private static final String SECTION_3_FILE = "InSndOnrAcf199AggrReportDat";
  private static final String SECTION_4_FILE = "InSndOnrAcf199WorkMsrReportDat";
  private static final String LACF02S = "InLACF02SLgy";
  private static final String LACF03S = "InLACF03SLgy";
  private static final String LACF04S = "InLACF04SLgy";
  private static final String LACF05S = "InLACF05SLgy";
  private static final String OTHER_MONTHLY_DETAILS_FILE = "InLACF06SLgy";
  private static final String FAMILY_APPLICATION_FILE = "InLACF07SLgy";
  /**
   * Set by the merge methods. Section files sit in a federal/tanf folder beside the given file
   * path, and legacy files sit in the folder of the legacy path.
   */
  private String dataDirectory;
  private String legacyDirectory;

  /**
   * Must run before any other step. It replaces every collection, section document and response
   * holder so nothing from an earlier run remains, seeds three summary counters at zero and
   * computes the reporting months. A failure to load reference data is only logged, but an
   * unusable period raises GenericRunTimeException.
   */
  @Override
  public void initializeAttributes(Timestamp asOfDate, Integer reportingMonth,
      String reportingQuarters, String jobID, String updateIndicator,
      NGBatchJobSummaryVo batchJobSummaryVo) throws GenericRunTimeException {
    this.asOfDate = asOfDate;
    collectionAdult = new InTanfAdultCollection();
    collectionChild = new InTanfChildCollection();
    collectionFamily = new InTanfFamilyCollection();
    collectionAdultReport = new InTanfAdultRptCollection();
    collectionFamilyReport = new InTanfFamilyRptCollection();
    collectionChildReport = new InTanfChildRptCollection();
    new InTanfAggregateRptCollection();
    CaseMapElement47is1 = new HashMap<Long, Integer>();
    reportingPeriod = new ArrayList<Timestamp>();
    this.reportingMonth = reportingMonth;
    this.updateIndicator = updateIndicator;
    this.reportingQuarters = reportingQuarters;
    section1Doc = new TanfDocumentSectionOne();
    section2Doc = new TanfDocumentSectionOne();
    section3Doc = new TanfAggrRptDocument();
    section4Doc = new TanfWorkMsrRptDocument();
    respSection1 = "";
    respSection2 = "";
    respSection3 = "";
    respSection4 = "";
    this.jobID = jobID;

    // The map belongs to the caller's summary object, so these zero entries appear in the job
    // summary even when nothing is written.
    Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
    summaryMap.put("Total number of records written to RE998010 File", (long) 0);
    summaryMap.put("Total number of records written to RE991410 File", (long) 0);
    summaryMap.put("Number of Exceptions Written in RE998010 & RE991410", (long) 0);
    this.batchJobSummaryVo = batchJobSummaryVo;

    // Reads jobID, reportingMonth and reportingQuarters, so it has to follow the assignments
    // above.
    determineReportingPeriod();

    try {
      // Loaded once per run; getRefValue scans these rows when family records are built.
      tanfRefData = FwReferenceTableManager.getReferenceTableData(true,
          "intanfdefault");
    } catch (Exception e) {
      LOGGER.error("Error in Fetching Tanf ref Defaults" + e.getMessage(),
          e);
    }
  }

  @Override
  public String getUpdateIndicator() {
    return updateIndicator;
  }

  /**
   * Fills reportingPeriod for the job type, then derives the payment range from it. The ONR job
   * takes months from the selected month's quarter that come before it. Any other jobID reads
   * reportingQuarters and takes six months from two quarters. Every exception, including an
   * unknown quarter, is logged and rethrown as GenericRunTimeException.
   */
  private void determineReportingPeriod() throws GenericRunTimeException {

    try {
      // Only this exact jobID uses the monthly path; every other value, including the HPB job,
      // goes to the quarter path.
      if ("IN-TFACF-ONR".equals(jobID)) {
        int[] yearAndMonth = utility.spiltYearAndMonth(reportingMonth);
        LOGGER.debug("Selected YEAR is : " + yearAndMonth[0] + " and selected MONTH is : " + yearAndMonth[1]);
        List<Integer> quarterMonths = utility.findQuarterForGivenMonth(yearAndMonth[1]);

        filterReportingMonths(yearAndMonth[1], yearAndMonth[0], quarterMonths);

      } else {
        // The first four characters are the year and the rest the quarter; a shorter or
        // non-numeric string throws here and is wrapped below.
        int yearValue = Integer.valueOf(reportingQuarters.substring(0, 4));
        int quarterValue = Integer.valueOf(reportingQuarters.substring(4));
        int firstQuarter = 0;
        int secondQuarter = 0;
        // Each quarter value picks the quarter before it and itself, and findMonthsInQuarterForHPB
        // shifts each back by one more. For quarter 1 of year Y the months are zero-based 6 to 8
        // and then 9 to 11, both in Y-1. For quarter 3 they are 0 to 2 and 3 to 5 of Y. The six
        // months are always added oldest first.
        if (quarterValue == 1) {
          firstQuarter = 4;
          secondQuarter = 1;
        } else if (quarterValue == 2) {
          firstQuarter = 1;
          secondQuarter = 2;
        } else if (quarterValue == 3) {
          firstQuarter = 2;
          secondQuarter = 3;
        } else if (quarterValue == 4) {
          firstQuarter = 3;
          secondQuarter = 4;
        } else {
          throw new NGBatchException("Incorrect value of quarter has been specified. Please re-run the batch job with quarter value.");
        }
        filterReportingMonthsForFirstQuarter(yearValue, findMonthsInQuarterForHPB(firstQuarter), firstQuarter);
        filterReportingMonthsForSecondQuarter(yearValue, findMonthsInQuarterForHPB(secondQuarter), secondQuarter);

        // Concatenates digits, so quarter 2 of year Y gives Y's four digits followed by 2;
        // generateReports uses this for the section 4 header.
        yearQuarter = Integer.parseInt(yearValue + "" + quarterValue);

      }

      // Runs for both paths and relies on reportingPeriod being ordered oldest first.
      setPaymentDates();

    } catch (Exception e) {
      String exceptionSummary = "Error in determineReportingPeriod() : " + e.getMessage();
      LOGGER.error(exceptionSummary, e);
      throw new GenericRunTimeException(e);
    }

  }

  /**
   * Converts a timestamp to its yyyyMM digits as an Integer, the month key used by the staging and
   * report queries.
   */
  private Integer getReportingMonthYYYYMM(Timestamp timstamp) {
    return Integer.valueOf(utility.formatTimeStamp(timstamp, "yyyyMM"));
  }

  /**
   * Adds a first-of-month timestamp for each quarter month whose value is below selectedMonth. The
   * value goes straight into Calendar.MONTH, which counts January as 0, and is compared with
   * selectedMonth as it comes from spiltYearAndMonth.
   */
  private void filterReportingMonths(int selectedMonth, int selectedYear,
      List<Integer> quarterMonths) {
    // Calendar.getInstance starts from the current moment and only year, month and day are
    // replaced, so each timestamp carries the time of day at which the job runs.
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, selectedYear);
    for (int count = 0; count < quarterMonths.size(); count++) {
      int month = quarterMonths.get(count);
      if (month < selectedMonth) { // filter reporting months
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, 1);
        reportingPeriod.add(new Timestamp(calendar.getTimeInMillis()));
      }
    }

  }

  /**
   * Adds one first-of-month timestamp per month of the earlier quarter. Quarters 4 and 1 are
   * placed in the previous year: they are the earlier quarter for quarter values 1 and 2, whose
   * months fall before the year boundary.
   */
  private void filterReportingMonthsForFirstQuarter(int selectedYear,
      List<Integer> quarterMonths, int quarter) {
    Calendar calendar = Calendar.getInstance();
    if (quarter == 4 || quarter == 1) {
      calendar.set(Calendar.YEAR, selectedYear - 1);
    } else {
      calendar.set(Calendar.YEAR, selectedYear);
    }
    int month;
    for (Iterator<Integer> iterator = quarterMonths.iterator(); iterator.hasNext();) {
      month = iterator.next();
      calendar.set(Calendar.MONTH, month);
      calendar.set(Calendar.DATE, 1);
      reportingPeriod.add(new Timestamp(calendar.getTimeInMillis()));
    }
  }

  /**
   * Same as the earlier-quarter version, but only quarter 1, whose months are 9 to 11, is placed
   * in the previous year.
   */
  private void filterReportingMonthsForSecondQuarter(int selectedYear,
      List<Integer> quarterMonths, int quarter) {
    Calendar calendar = Calendar.getInstance();
    if (quarter == 1) {
      calendar.set(Calendar.YEAR, selectedYear - 1);
    } else {
      calendar.set(Calendar.YEAR, selectedYear);
    }
    int month;
    for (Iterator<Integer> iterator = quarterMonths.iterator(); iterator.hasNext();) {
      month = iterator.next();
      calendar.set(Calendar.MONTH, month);
      calendar.set(Calendar.DATE, 1);
      reportingPeriod.add(new Timestamp(calendar.getTimeInMillis()));
    }
  }

  /**
   * Begin is the first day of the first listed month and end the last day of the last listed
   * month, so the list order decides the range. With an empty list both dates stay null.
   */
  private void setPaymentDates() throws Exception {
    if (!reportingPeriod.isEmpty()) {
      paymentBeginDate = utility.getFirstDayOfMonth(reportingPeriod.get(0));
      paymentEndDate = utility.getLastDayOfMonth(reportingPeriod.get(reportingPeriod.size() - 1));

      utility.setTimeFieldsForBeginDate(paymentBeginDate);
      utility.setTimeFieldsForEndDate(paymentEndDate);

      LOGGER.debug("PAYMENT BEGIN DATE : " + paymentBeginDate);
      LOGGER.debug("PAYMENT END DATE : " + paymentEndDate);
    }
  }

  /**
   * Removes earlier output for every reporting month so a rerun does not duplicate rows. Staging
   * and report tables are cleared by YYYYMM, the aggregate report table by separate year and
   * month. Each delete is issued through a collection's select call with a named query.
   */
  @Override
  public void deleteExistingRecords() throws FrameworkException, ApplicationException {
    Object[] parameters;
    for (Timestamp reportingMonth : reportingPeriod) {
      // A fresh local collection per month; the field of the same name is not used here.
      InTanfAggregateRptCollection collectionAggregateReport = new InTanfAggregateRptCollection();
      parameters = new Object[] { getReportingMonthYYYYMM(reportingMonth) };
      collectionAdult.select("deleteFromAdult", parameters);
      collectionChild.select("deleteFromChild", parameters);
      collectionFamily.select("deleteFromFamily", parameters);
      collectionAdultReport.select("deleteFromAdultRpt", parameters);
      collectionChildReport.select("deleteFromChildRpt", parameters);
      collectionFamilyReport.select("deleteFromFamilyRpt", parameters);

      // The aggregate delete query takes year and month as two parameters, so the YYYYMM key is
      // split first.
      int[] YearAndMonth = utility.spiltYearAndMonth(getReportingMonthYYYYMM(reportingMonth));
      Object[] aggparameters = { YearAndMonth[0], YearAndMonth[1] };

      collectionAggregateReport.select("deleteFromAggregateRpt", aggparameters);
    }

  }

  /**
   * Builds one input per reportable case for each reporting month. It queries family, adult and
   * child staging candidates between that month's first and last day, fixes a few fields on the
   * cargos and groups them with createInputRecord. Inputs of all months come back in one list, and
   * any failure is wrapped in GenericRunTimeException.
   */
  @Override
  public List<TANFReportInput> fetchTANFReportRecords() throws GenericRunTimeException {
    List<TANFReportInput> tanfReportInputList = new ArrayList<TANFReportInput>();
    try {
      LOGGER.debug("Entering method fetchTANFReportRecords()");
      Object[] parameters = null;
      for (Timestamp reportingMonth : reportingPeriod) {
        // The bounds come from each month, not from the run-wide payment fields, so each query
        // covers only its own month.
        Timestamp paymentBeginDate = utility.getFirstDayOfMonth(reportingMonth);
        Timestamp paymentEndDate = utility.getLastDayOfMonth(reportingMonth);
        parameters = new Object[] { paymentBeginDate, paymentEndDate };
        InTANFFamilyCustomCargo[] familyCustomCargos = (InTANFFamilyCustomCargo[]) collectionFamily.select("findAllCasesForTANFStaging",
            parameters);
        for (InTANFFamilyCustomCargo tempCargo : familyCustomCargos) {

          // Copies query columns into the fields later steps read: the county code becomes the
          // county FIPS value, and the sub child care amount is copied to its second field.
          tempCargo.setCountyFips(tempCargo.getAddrCountyCd());
          tempCargo.setSubChildCareAmt(tempCargo.getSubChildCareAmount());

          // Cases with status AP lose any closure date and reason, so createInputRecord and later
          // steps treat them as open.
          if ("AP".equalsIgnoreCase(tempCargo.getProgStatusCd())) {
            tempCargo.setClosureDt(null);
            tempCargo.setReasonForClosure(null);
          }
        }

        InTANFAdultCustomCargo[] adultCustomCargos = (InTANFAdultCustomCargo[]) collectionAdult.select("findAllAdultRecordsForTANFStaging",
            parameters);
        for (InTANFAdultCustomCargo tempCargo : adultCustomCargos) {
          // Later steps read school enrollment from SchoolEnrmntStatus, so the enrollment code is
          // copied over for adults and, below, for children.
          tempCargo.setSchoolEnrmntStatus(tempCargo.getEnrollmentStatusCd());
        }
        InTANFChildCustomCargo[] childCustomCargos = (InTANFChildCustomCargo[]) collectionChild.select("findAllChildRecordsForTANFStaging",
            parameters);
        for (InTANFChildCustomCargo tempCargo : childCustomCargos) {
          tempCargo.setSchoolEnrmntStatus(tempCargo.getEnrollmentStatusCd());
        }
        // The arrays already hold the results, so the collections are cleared before the next
        // month's queries reuse them.
        collectionFamily.clear();
        collectionAdult.clear();
        collectionChild.clear();
        // Each input's family cargo receives this month's YYYYMM as its report month.
        tanfReportInputList.addAll(createInputRecord(familyCustomCargos, adultCustomCargos, childCustomCargos,
            getReportingMonthYYYYMM(reportingMonth)));
      }
      LOGGER.debug("Exiting method fetchTANFReportRecords()");
      return tanfReportInputList;
    } catch (FrameworkException | ApplicationException e) {
      throw new GenericRunTimeException(e);
    } catch (Exception e) {
      throw new GenericRunTimeException(e);
    }

  }

  /**
   * Groups the month's family rows by case and attaches that case's children and adults. Only a
   * change of case number starts a new input, so rows of one case must arrive next to each other;
   * a repeat further down forms a second input. Cases with status TN or DN, or with zero members,
   * are left out unless they carry a closure date.
   */
  private static List<TANFReportInput> createInputRecord(InTANFFamilyCustomCargo[] familyCustomCargoArray, InTANFAdultCustomCargo[] adultCustomCargoArray,
      InTANFChildCustomCargo[] childCustomCargoArray, Integer reportingMonth) {
    LOGGER.debug("Entering method processStagingData()");
    List<TANFReportInput> ReportInputList = new ArrayList<TANFReportInput>();
    List<InTANFAdultCustomCargo> adultList;
    List<InTANFChildCustomCargo> childList;
    // With no family rows nothing is returned, even when adult or child rows exist.
    if (familyCustomCargoArray != null && familyCustomCargoArray.length != 0) {
      long previousCaseNum = 0;
      for (InTANFFamilyCustomCargo familyCustomCargo : familyCustomCargoArray) {
        // previousCaseNum starts at 0 and changes only when a case is kept, so a dropped row does
        // not suppress the next row of the same case.
        if (familyCustomCargo.getCaseNum() != previousCaseNum) {

          // The empty branch drops terminated, denied or memberless cases that have no closure
          // date; with a closure date such cases are kept and carry their closure data on.
          if (("TN".equalsIgnoreCase(familyCustomCargo.getProgStatusCd())
              || "DN".equalsIgnoreCase(familyCustomCargo.getProgStatusCd())
              || (familyCustomCargo.getNumFamilyMembers() != null
              && familyCustomCargo.getNumFamilyMembers() == 0)) && familyCustomCargo.getClosureDt() == null) {
            // DO NOTHING
          } else {
            adultList = new ArrayList<InTANFAdultCustomCargo>();
            childList = new ArrayList<InTANFChildCustomCargo>();

            // Child populates
            if (childCustomCargoArray != null && childCustomCargoArray.length != 0) {
              // Each case scans the whole child array, matching case numbers with ==.
              for (InTANFChildCustomCargo child : childCustomCargoArray) {
                if (child.getCaseNum() == familyCustomCargo.getCaseNum()) {
                  childList.add(child);
                }
              }
            }

            // Adult populates
            if (adultCustomCargoArray != null && adultCustomCargoArray.length != 0) {
              for (InTANFAdultCustomCargo adult : adultCustomCargoArray) {
                if (adult.getCaseNum() == familyCustomCargo.getCaseNum()) {
                  // Children are collected first so this check sees all of them: NeedsOfPw becomes
                  // '2' (value2) when the case has at least one child and '1' (value1) when it has
                  // none.
                  if (childList.size() > 0) {
                    adult.setNeedsOfPw(value2);
                    adultList.add(adult);
                  } else {
                    adult.setNeedsOfPw(value1);
                    adultList.add(adult);
                  }
                }
              }
            }
            TANFReportInput reportInput = new TANFReportInput();
            familyCustomCargo.setReportMonthYear(reportingMonth);
            reportInput.setFamilyCustomCargo(familyCustomCargo);
            // Empty lists are not set, so the input's getters may return null; processRecord
            // checks for that.
            if (!adultList.isEmpty()) {
              reportInput.setAdultList(adultList);
            }
            if (!childList.isEmpty()) {
              reportInput.setChildList(childList);
            }
            // A case number of 0 or less is not added, but it still becomes previousCaseNum.
            if (familyCustomCargo.getCaseNum() > 0) {
              ReportInputList.add(reportInput);
            }
            previousCaseNum = familyCustomCargo.getCaseNum();
          }
        }
      }
    }
    LOGGER.debug("Exiting method processStagingData()");
    return ReportInputList;
  }

  /**
   * Turns one case input into the family, child and adult cargos to stage. Family fields are
   * filled first, then children, then adults. The member passes raise family values such as
   * housing, MA receipt, child support and transport amounts, and the adult pass counts
   * work-eligible adults for element 12. An input without a family cargo returns an empty output.
   */
  @Override
  public TANFReportOutput processRecord(TANFReportInput reportInput, JobContext jobContext, StepContext stepContext) throws NGBatchSkipRecordException, GenericBatchException {
    TANFReportOutput reportOutput = new TANFReportOutput();
    try {
      InTANFFamilyCustomCargo familyCustomCargo = reportInput.getFamilyCustomCargo();
      List<InTANFAdultCustomCargo> adultCustomCargoList = reportInput.getAdultList();
      List<InTANFChildCustomCargo> childCustomCargoList = reportInput.getChildList();
      // The element 12 counters are per case, so they are zeroed before this case's adult pass.
      numAdults48notParent = 0;
      numAdultsValid48 = 0;
      boolean isIndianLandResident = false;

      if (familyCustomCargo != null) {
        batchJobSummaryVo.updateCountMap("Total Number of Input Records Read");

        InTanfFamilyCargo familyCargo = new InTanfFamilyCargo();
        List<InTanfChildCargo> childCargoList = new ArrayList<InTanfChildCargo>();
        List<InTanfAdultCargo> adultCargoList = new ArrayList<InTanfAdultCargo>();

        populateFamilyInformation(familyCustomCargo, familyCargo, jobContext, stepContext);
        // Only an exact 'Y' marks residence on Indian land; element 28 receives the flag for each
        // adult.
        if (familyCustomCargo.getResidenceIndianSw() == 'Y') {
          isIndianLandResident = true;
        }
        if (childCustomCargoList != null && !childCustomCargoList.isEmpty()) {
          populateChildInformation(childCustomCargoList, childCargoList, familyCargo, jobContext, stepContext);
        }

        if (adultCustomCargoList != null && !adultCustomCargoList.isEmpty()) {
          populateAdultInformation(adultCustomCargoList, adultCargoList, familyCargo, isIndianLandResident, jobContext, stepContext);
        } else {
          // Cases without adult rows get IsFlyExemptTimeLimit 1 here; for other cases this method
          // does not set it.
          familyCargo.setIsFlyExemptTimeLimit(1);
        }

        // Must come last, because element 12 reads the two counters filled during the adult pass.
        processRemainingFamilyElements(familyCustomCargo, familyCargo);

        reportOutput.setFamilyCargo(familyCargo);
        reportOutput.setChildCargoList(childCargoList);
        reportOutput.setAdultCargoList(adultCargoList);
      }
      return reportOutput;
    } catch (GenericBatchException e) {
      String exceptionSummary = "Error in processRecord() : " + e.getMessage();
      LOGGER.error(exceptionSummary, e);
      throw e;
    }
  }


	

	/**
	 * Copies the case fields into the staging family cargo and sets starting values that the
	 * member passes may later change: RecSubHousing 3, ReceivesMa 2 and childcare months 0.
	 * Closure date and reason are kept only for TN or DN status or a filing unit size of 0. Any
	 * failure is counted, recorded as exception IN-TFACF-ONR-13 with the case number and rethrown
	 * as a critical skip of the record.
	 */
	public void populateFamilyInformation(InTANFFamilyCustomCargo familyCustomCargo, InTanfFamilyCargo familyCargo, JobContext jobContext, StepContext stepContext) throws GenericBatchException, NGBatchSkipRecordException
	{
	    try
		{
	    	if (familyCustomCargo != null && familyCargo != null)
	    	{
	    		familyCargo.setCountyFips(familyCustomCargo.getAddrCountyCd());
		    	familyCargo.setReportMonthYear(familyCustomCargo.getReportMonthYear());
		    	familyCargo.setCaseNum(familyCustomCargo.getCaseNum());
				familyCargo.setAddrZip5(familyCustomCargo.getAddrZip5());
				
				// 1 when the case has new cases, otherwise 2
				familyCargo.setNewApplication(familyCustomCargo.getNumNewCases() > 0 ? value1 : value2);
				
				familyCargo.setRecSubHousing(3);
				familyCargo.setReceivesMa(2);
				familyCargo.setFamilyCrAmt(familyCustomCargo.getLiqRscAmt());
				
				familyCargo.setBenefitAmt(familyCustomCargo.getIssuanceAmt());
				familyCargo.setBenefitMonthsCount(familyCustomCargo.gettANFBenefitMonths());
				familyCargo.setTanfChildcareMonthsCount(0);
				familyCargo.setTransportationMonthsCount(familyCustomCargo.getTransportIssuedMonths());
				familyCargo.setTransServicesMonthsCount(familyCustomCargo.getTransServIssuedMonths());
				familyCargo.setOtherMonthsCount(familyCustomCargo.getOtherIssuedMonths());
				// 1 when the adult last-month count is positive, otherwise 2; processAdultRecord
				// overwrites it for each adult.
				familyCargo.setTanfFmlyNewChildFmlyInd(familyCustomCargo.getAdultLastMonthWithFamAff1() > 0 ? 1 : 2);
				familyCargo.setCreateUserId(jobID);
				familyCargo.setCreateDt(asOfDate);
				familyCargo.setNumFamilyMembers(familyCustomCargo.getTanfFilingUnitSize());
				familyCargo.setSubChildCareAmt(familyCustomCargo.getSubChildCareAmt());

				// Tests the size just copied from TanfFilingUnitSize, not the NumFamilyMembers
				// value that createInputRecord tested.
				if ("TN".equalsIgnoreCase(familyCustomCargo.getProgStatusCd()) || "DN".equalsIgnoreCase(familyCustomCargo.getProgStatusCd()) || familyCargo.getNumFamilyMembers().intValue() == 0)
				{
					familyCargo.setReasonForClosure(familyCustomCargo.getReasonForClosure());
					familyCargo.setClosureDt(familyCustomCargo.getClosureDt());
				}
				else
				{
					familyCargo.setReasonForClosure(null);
					familyCargo.setClosureDt(null);
				}
	    	}
		}
		catch (Exception e)
		{
			String exceptionSummary = "Error in populateFamilyInformation() : " + e.getMessage(); 
			LOGGER.error(exceptionSummary, e);
			batchJobSummaryVo.updateCountMap("Total Number of records with error in FAMILY information");

			/*Recording the batch exception*/
			String strCaseNum = "";
			// strCaseNum stays empty when there is no cargo, so the exception record and the skip
			// still get a value.
			if (familyCustomCargo != null)
				strCaseNum = familyCustomCargo.getCaseNum() + "";

			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), getClass().getSimpleName(),
					INUtility.getExceptionCode("IN-TFACF-ONR-13"), INUtility.getExceptionDescription("IN-TFACF-ONR-13"),
					"Record : " + strCaseNum, jobID.replace("-", ""), "BODY", 0,false);
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, "Total Number of records with error in FAMILY information", null, strCaseNum);
		}
	}

	
	/**
	 * Groups the case's child rows by individual ID and builds one child record per individual
	 * from all of that child's rows.
	 */
	public void populateChildInformation(List<InTANFChildCustomCargo> childCustomCargoList, List<InTanfChildCargo> childCargoList, InTanfFamilyCargo familyCargo, JobContext jobContext, StepContext stepContext) throws GenericBatchException, NGBatchSkipRecordException
	{
    	Map<String, List<InTANFChildCustomCargo>> uniqueChildCustomCargo = getUniqueChildCustomCargoMap(childCustomCargoList, jobContext, stepContext);
    	if (uniqueChildCustomCargo != null && uniqueChildCustomCargo.size() > 0) 
    	{
    		List<InTANFChildCustomCargo> childCCList = null;
    		for (Map.Entry<String, List<InTANFChildCustomCargo>> entry : uniqueChildCustomCargo.entrySet()) 
    		{
    			childCCList = entry.getValue();
    			if (childCCList != null && childCCList.size() > 0)
    				processChildRecord(childCCList, childCargoList, familyCargo, jobContext, stepContext);
    		}
    	}
	}

	
	/**
	 * Groups the case's adult rows by individual ID and builds one adult record per individual.
	 * Iteration follows HashMap order, not input order. This matters because each adult overwrites
	 * family values such as WorkReqSancSw and TanfFmlyNewChildFmlyInd, so the adult processed last
	 * decides them.
	 */
	public void populateAdultInformation(List<InTANFAdultCustomCargo> adultCustomCargoList, List<InTanfAdultCargo> adultCargoList, InTanfFamilyCargo familyCargo, boolean isIndianLandResident, JobContext jobContext, StepContext stepContext) throws GenericBatchException, NGBatchSkipRecordException
	{
    	Map<String, List<InTANFAdultCustomCargo>> uniqueAdultCustomCargo = getUniqueAdultCustomCargoMap(adultCustomCargoList, jobContext, stepContext);
    	if (uniqueAdultCustomCargo != null && uniqueAdultCustomCargo.size() > 0) 
    	{
    		List<InTANFAdultCustomCargo> adultCCList = null;
    		for (Map.Entry<String, List<InTANFAdultCustomCargo>> entry : uniqueAdultCustomCargo.entrySet()) 
    		{
    			adultCCList = entry.getValue();
    			if (adultCCList != null && adultCCList.size() > 0)
    				processAdultRecord(adultCCList, adultCargoList, familyCargo, isIndianLandResident, jobContext, stepContext);
    		}
    	}
	}

	
	/**
	 * Maps each individual ID, as a string, to all of that child's rows in input order. Example:
	 * rows for individuals 7, 9, 7 give "7" mapped to the first and third rows and "9" to the
	 * second. A failure on any row is counted, recorded as IN-TFACF-ONR-2 and ends the whole case
	 * as a skip.
	 */
	private Map<String, List<InTANFChildCustomCargo>> getUniqueChildCustomCargoMap(List<InTANFChildCustomCargo> childCustomCargoList, JobContext jobContext, StepContext stepContext) throws GenericBatchException, NGBatchSkipRecordException
	{
	    Map<String, List<InTANFChildCustomCargo>> uniqueChildCustomCargo = new HashMap<String, List<InTANFChildCustomCargo>>();
	    if (childCustomCargoList != null && childCustomCargoList.size() > 0)
	    {
	    	String indvId = null;
	    	for (InTANFChildCustomCargo childCustomCargo : childCustomCargoList) 
	    	{
	    		try
	    		{
	    			// A null row in the list throws here and is handled by the catch below.
	    			indvId = String.valueOf(childCustomCargo.getIndvId());
		    		if (uniqueChildCustomCargo.containsKey(indvId))
		    		{
		    			List<InTANFChildCustomCargo> childCCargoList = uniqueChildCustomCargo.get(indvId);
		    			childCCargoList.add(childCustomCargo);
		    			uniqueChildCustomCargo.put(indvId, childCCargoList);
		    		}
		    		else
		    		{
		    			List<InTANFChildCustomCargo> childCCargoList = new ArrayList<>();
		    			childCCargoList.add(childCustomCargo);
		    			uniqueChildCustomCargo.put(indvId, childCCargoList);
		    		}
	    		}
	    		catch (Exception e)
				{
	    			String exceptionSummary = "Error in getUniqueChildCustomCargoMap() : " + e.getMessage(); 
	    			LOGGER.error(exceptionSummary, e);
	    			batchJobSummaryVo.updateCountMap("Total Number of records with error for UNIQUE CHILD");

	    			/*Recording the batch exception*/
	    			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(),
	    					stepContext.getStepExecutionId(), getClass().getSimpleName(),
	    					INUtility.getExceptionCode("IN-TFACF-ONR-2"), INUtility.getExceptionDescription("IN-TFACF-ONR-2"),
	    					"Record : " + indvId, jobID.replace("-", ""), "BODY", 0,false);
	    			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, "Total Number of records with error for UNIQUE CHILD", null, indvId);
				}
	    	}
	    }
	    
	    return uniqueChildCustomCargo;
	}

	
	/**
	 * Same grouping for adults, using an index loop; failures are recorded as IN-TFACF-ONR-7 and
	 * skip the whole case.
	 */
	private Map<String, List<InTANFAdultCustomCargo>> getUniqueAdultCustomCargoMap(List<InTANFAdultCustomCargo> adultCustomCargoList, JobContext jobContext, StepContext stepContext) throws GenericBatchException, NGBatchSkipRecordException
	{
	    Map<String, List<InTANFAdultCustomCargo>> uniqueAdultCustomCargo = new HashMap<String, List<InTANFAdultCustomCargo>>();
	    if (adultCustomCargoList != null && adultCustomCargoList.size() > 0)
	    {
	    	String indvId = null;
	    	InTANFAdultCustomCargo adultCustomCargo = null;
	    	for (int counter = 0; counter < adultCustomCargoList.size(); counter++) 
	    	{
	    		try
	    		{
	    			adultCustomCargo = adultCustomCargoList.get(counter);
	    			indvId = String.valueOf(adultCustomCargo.getIndvId());
		    		if (uniqueAdultCustomCargo.containsKey(indvId))
		    		{
		    			List<InTANFAdultCustomCargo> adultCCargoList = uniqueAdultCustomCargo.get(indvId);
		    			adultCCargoList.add(adultCustomCargo);
		    			uniqueAdultCustomCargo.put(indvId, adultCCargoList);
		    		}
		    		else
		    		{
		    			List<InTANFAdultCustomCargo> adultCCargoList = new ArrayList<>();
		    			adultCCargoList.add(adultCustomCargo);
		    			uniqueAdultCustomCargo.put(indvId, adultCCargoList);
		    		}
	    		}
	    		catch (Exception e)
				{
	    			String exceptionSummary = "Error in getUniqueAdultCustomCargoMap() : " + e.getMessage(); 
	    			LOGGER.error(exceptionSummary, e);
	    			batchJobSummaryVo.updateCountMap("Total Number of records with error for UNIQUE ADULT");

	    			/*Recording the batch exception*/
	    			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(),
	    					stepContext.getStepExecutionId(), getClass().getSimpleName(),
	    					INUtility.getExceptionCode("IN-TFACF-ONR-7"), INUtility.getExceptionDescription("IN-TFACF-ONR-7"),
	    					"Record : " + indvId, jobID.replace("-", ""), "BODY", 0,false);
	    			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, "Total Number of records with error for UNIQUE ADULT", null, indvId);
				}
	    	}
	    }
	    
	    return uniqueAdultCustomCargo;
	}

	
	/**
	 * Builds one staging child record from all rows of a single child. The first row supplies most
	 * values, while element 70 runs for every row. The record is added to childCargoList, and the
	 * child's data then raises family values: subsidized housing, MA receipt and child support.
	 * Any failure is recorded as IN-TFACF-ONR-6 and skips the whole case.
	 */
	private void processChildRecord(List<InTANFChildCustomCargo> childCustomCargoList, List<InTanfChildCargo> childCargoList, InTanfFamilyCargo familyCargo, JobContext jobContext, StepContext stepContext) throws GenericBatchException, NGBatchSkipRecordException
	{
		InTANFChildCustomCargo childCustomCargo = childCustomCargoList.get(0);
		InTanfChildCargo childCargo = new InTanfChildCargo();
		try
		{
			// relateMembersToFamily replaces this sequence number with the one read back from the
			// inserted family row.
			childCargo.setTanfFamilySeqNum(familyCargo.getTanfFamilySeqNum());
			childCargo.setReportMonthYear(familyCargo.getReportMonthYear());

			childCargo.setCaseNum(childCustomCargo.getCaseNum());
	    	childCargo.setIndvId(childCustomCargo.getIndvId());
			childCargo.setSchoolEnrmntStatus(childCustomCargo.getEnrollmentStatusCd());
			
			// The helpers write into childCargo in this fixed order; 73 uses the run date and 78
			// the run-wide payment range. This method never sets FamilyAffliation itself, yet the
			// family updates below read it, so the helpers have to run before them.
			InTanfACFProcessHelper.processElement67(childCustomCargo, childCargo);
			InTanfACFProcessHelper.processElement68(childCustomCargo, childCargo);
			InTanfACFProcessHelper.processElement69(childCustomCargo, childCargo);
			for (InTANFChildCustomCargo childCargoCounter : childCustomCargoList) 
			{
				InTanfACFProcessHelper.processElement70(childCargoCounter, childCargo);
			}
			InTanfACFProcessHelper.processElement71(childCustomCargo, childCargo);
			InTanfACFProcessHelper.processElement73(childCustomCargo, childCargo, asOfDate);
			InTanfACFProcessHelper.processElement74(childCustomCargo, childCargo);
			InTanfACFProcessHelper.processElement75(childCustomCargo, childCargo);
			InTanfACFProcessHelper.processElement76(childCustomCargo, childCargo);
			InTanfACFProcessHelper.processElement77(childCustomCargo, childCargo);
			InTanfACFProcessHelper.processElement72(childCustomCargo, childCargo);
			InTanfACFProcessHelper.processElement78(childCustomCargo, childCargo, paymentBeginDate, paymentEndDate);
	    	
			childCargo.setCreateUserId(jobID);
			childCargo.setCreateDt(asOfDate);
	    	
	    	//Add Child Record into the list
	    	childCargoList.add(childCargo);
	    	
	    	//Check if CHILD is PUBLIC HOUSING or RENT SUBSIDIES, based on that, set the appropriate value to FAMILY ACF record
			if (familyCargo.getRecSubHousing() != null && familyCargo.getRecSubHousing().intValue() != 1)
			{
				if (childCustomCargo.getPublicHousingCnt() != 0)
				{
					familyCargo.setRecSubHousing(1);
				}
				else if (childCustomCargo.getRentSubsCnt() != 0)
				{
					familyCargo.setRecSubHousing(2);
				}
				else if (familyCargo.getRecSubHousing() != null && familyCargo.getRecSubHousing().intValue() != 2)
				{
					familyCargo.setRecSubHousing(3);
				}
			}
			
			//Check if CHILD is receiving MA or not
			boolean receivesMaInSpaces = false;
			// Fetched for every child, before it is known whether the legacy check will run; it
			// supplies birth date, SSN and names for that request.
			DcIndvCargo dcIndvCargo = getIndvDetails(childCustomCargo.getIndvId());
			if ((childCargo.getFamilyAffliation() != null && childCargo.getFamilyAffliation().intValue() == 1) 
					&& (familyCargo.getReceivesMa() != null && familyCargo.getReceivesMa().intValue() != 1))
			{
				if (childCustomCargo.getAidRequestSwCount() > 0) 
				{
					familyCargo.setReceivesMa(1);
					receivesMaInSpaces = true;
				}
			}
			
			// The legacy check runs whenever this child did not set the flag above, even if the
			// family already has ReceivesMa 1. It can only set 1, never clear it.
			if (!receivesMaInSpaces)
	    	{
	    		boolean receivesMaInLegacy = checkIfReceivingMaInLegacy(dcIndvCargo, childCustomCargo.getIndvId(), childCustomCargo.getCaseNum());
	    		if (receivesMaInLegacy)
	    			familyCargo.setReceivesMa(1);
	    	}
	    	
			// Child support accumulates the anticipated amounts of every affiliation-1 member,
			// children and adults alike, of the case.
			if (childCargo.getFamilyAffliation() != null && childCargo.getFamilyAffliation().intValue() == 1)
			familyCargo.setChildSupportAmt(familyCargo.getChildSupportAmt() + childCustomCargo.getAnticipatedAmt());
			// Set to 0 again for each child.
			familyCargo.setTanfChildcareChildCount(0);
		}
		catch (Exception e)
		{
			String exceptionSummary = "Error in processChildRecord()." + " IndvId : " + childCustomCargo.getIndvId() + ", Case Number : " + childCustomCargo.getCaseNum() +", error : " + e.getMessage(); 
			LOGGER.error(exceptionSummary, e);
			batchJobSummaryVo.updateCountMap("Total Number of records with error in processing CHILD record");
			
			/*Recording the batch exception*/
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), getClass().getSimpleName(),
					INUtility.getExceptionCode("IN-TFACF-ONR-6"), INUtility.getExceptionDescription("IN-TFACF-ONR-6"),
					"Record : " + exceptionSummary, jobID.replace("-", ""), "BODY", 0,false);
			// The skip carries the case number, so the whole case is dropped, not only this child.
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, "Total Number of records with error in processing CHILD record", null, Long.valueOf(childCustomCargo.getCaseNum()));
		}
	}

    /**
     * Builds one staging adult record from all rows of a single adult, then folds that adult into
     * the family record. The first row supplies most values, and element 34 runs over every row.
     * Afterwards the adult is counted for element 12, housing and MA flags are raised, child
     * support and transport amounts added, and the sanction switches set; element 28 and the
     * new-child indicator come last. Failures are recorded as IN-TFACF-ONR-3 and skip the whole
     * case.
     */
    private void processAdultRecord(List<InTANFAdultCustomCargo> adultCustomCargoList, List<InTanfAdultCargo> adultCargoList,
            InTanfFamilyCargo familyCargo, boolean isIndianLandResident, JobContext jobContext, StepContext stepContext)
            throws GenericBatchException, NGBatchSkipRecordException {

        InTANFAdultCustomCargo adultCustomCargo = adultCustomCargoList.get(0);
        InTanfAdultCargo adultCargo = new InTanfAdultCargo();
        try {
            adultCargo.setTanfFamilySeqNum(familyCargo.getTanfFamilySeqNum());
            adultCargo.setReportMonthYear(familyCargo.getReportMonthYear());
            adultCargo.setCaseNum(adultCustomCargo.getCaseNum());
            adultCargo.setIndvId(adultCustomCargo.getIndvId());
            adultCargo.setSchoolEnrmntStatus(adultCustomCargo.getEnrollmentStatusCd());

            // process all adult elements one by one

            InTanfACFProcessHelper.processElement30(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement35(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement38(adultCustomCargo, adultCargo, asOfDate);

            InTanfACFProcessHelper.processElement41(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement42(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement43(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement44(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement45(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement65(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement66(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement32(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement33(adultCustomCargo, adultCargo);

            // Element 34 is applied for every adult record in the list
            for (InTANFAdultCustomCargo tempAdultCustomCargo : adultCustomCargoList) {
                InTanfACFProcessHelper.processElement34(tempAdultCustomCargo, adultCargo);
            }

            InTanfACFProcessHelper.processElement37(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement36(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement40(adultCustomCargo, adultCargo, asOfDate);

            // relateMembersToFamily repeats element 39 through reProcessElement39 once the
            // inserted family row is available.
            InTanfACFProcessHelper.processElement39(adultCustomCargo, adultCargo, familyCargo);

            InTanfACFProcessHelper.processElement48(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement46(adultCustomCargo, adultCargo);

            previousAdultIndvId = adultCargo.getIndvId();

            adultCargo.setCreateUserId(jobID);
            adultCargo.setCreateDt(asOfDate);

            adultCargoList.add(adultCargo);

            // Adults whose work-eligible indicator from element 48 is 1 to 5 count toward
            // numAdults48notParent, and those among them with a parental relationship also toward
            // numAdultsValid48. A null indicator counts toward neither.
            if (previousAdultIndvId == adultCargo.getIndvId() && adultCargo.getWorkEligibleIndicator() != null
                    && (adultCargo.getWorkEligibleIndicator() == 1 || adultCargo.getWorkEligibleIndicator() == 2
                            || adultCargo.getWorkEligibleIndicator() == 3 || adultCargo.getWorkEligibleIndicator() == 4
                            || adultCargo.getWorkEligibleIndicator() == 5)) {
                numAdults48notParent++;
                if (adultCustomCargo.getHasParentalReln() > 0) {
                    numAdultsValid48++;
                }
            }

            // Same housing priority as for children: 1 is kept, 2 only moves to 1, and 3 is the
            // default.
            if (familyCargo.getRecSubHousing() != null && familyCargo.getRecSubHousing() != 1) {
                if (adultCustomCargo.getPublicHousingCnt() != 0) {
                    familyCargo.setRecSubHousing(1);
                } else if (adultCustomCargo.getRentSubsCnt() != 0) {
                    familyCargo.setRecSubHousing(2);
                } else if (familyCargo.getRecSubHousing() != null && familyCargo.getRecSubHousing() != 2) {
                    familyCargo.setRecSubHousing(3);
                }
            }

            DcIndvCargo dcIndvCargo = getIndvDetails(adultCustomCargo.getIndvId());

            boolean receivesMaInSpaces = false;
            // All three conditions must hold to flag MA from this system's data; otherwise the
            // legacy service is asked for this adult.
            if (adultCargo.getFamilyAffliation() != null && adultCargo.getFamilyAffliation() == 1
                    && familyCargo.getReceivesMa() != null && familyCargo.getReceivesMa() != 1
                    && adultCustomCargo.getAidRequestSwCount() > 0) {
                familyCargo.setReceivesMa(1);
                receivesMaInSpaces = true;
            }

            if (!receivesMaInSpaces) {
                if (checkIfReceivingMaInLegacy(dcIndvCargo, adultCustomCargo.getIndvId(), adultCustomCargo.getCaseNum())) {
                    familyCargo.setReceivesMa(1);
                }
            }

            if (adultCargo.getFamilyAffliation() != null && adultCargo.getFamilyAffliation() == 1) {
                familyCargo.setChildSupportAmt(familyCargo.getChildSupportAmt() + adultCustomCargo.getAnticipatedAmt());
            }

            // Childcare and other amounts are set to 0.0 for every adult, while transportation and
            // transport-services amounts accumulate across all adults of the case.
            familyCargo.setTanfChildcareAmt(0.0);

            familyCargo.setTransportationAmt(familyCargo.getTransportationAmt() + adultCustomCargo.getTransportAmt());

            familyCargo.setTransServicesAmt(familyCargo.getTransServicesAmt() + adultCustomCargo.getTransServAmt());

            familyCargo.setOtherAmt(0.0);

            // Each adult overwrites the switch: '1' only when both sanction counts are positive
            // and the FHP count is 0, otherwise '2', so the adult processed last decides it.
            if (adultCustomCargo.getWorcReqSancCnt() > 0 && adultCustomCargo.getEmpTrainingSancCnt() > 0
                    && adultCustomCargo.getfHPCount() == 0) {
                familyCargo.setWorkReqSancSw(value1);
            } else {
                familyCargo.setWorkReqSancSw(value2);
            }

            // Both switches are set to '2' for every case that has adults.
            familyCargo.setFamSancAdultNoDiplomaSw(value2);

            familyCargo.setSancTeenParentNotAttnSw(value2);

            // Adult Element 28 is processed after all other fields
            InTanfACFProcessHelper.processElement28(adultCustomCargo, adultCargo, familyCargo, isIndianLandResident);

            // Each adult overwrites the indicator: 1 when this adult's affiliation is not 1 and
            // the current value is not 1, otherwise 2. Example: from 2, an adult with affiliation
            // 2 sets 1, and an adult with affiliation 1 sets 2 whatever came before.
            if (adultCargo.getFamilyAffliation() != null && adultCargo.getFamilyAffliation() != 1
                    && familyCargo.getTanfFmlyNewChildFmlyInd() != null && familyCargo.getTanfFmlyNewChildFmlyInd() != 1) {
                familyCargo.setTanfFmlyNewChildFmlyInd(1);
            } else {
                familyCargo.setTanfFmlyNewChildFmlyInd(2);
            }

        } catch (Exception e) {
            String exceptionSummary = "Error in processAdultRecord(). IndvId : " + adultCustomCargo.getIndvId()
                    + ", Case Number : " + adultCustomCargo.getCaseNum() + ", error : " + e.getMessage();
            LOGGER.error(exceptionSummary, e);
            batchJobSummaryVo.updateCountMap("Total Number of records with error in processing ADULT record");

            NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
                    this.getClass().getSimpleName(), INUtility.getExceptionCode("IN-TFACF-ONR-3"),
                    INUtility.getExceptionDescription("IN-TFACF-ONR-3"), "Record : " +exceptionSummary  ,
                    jobID.replace("-", ""), "BODY", 0, false);

            throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,
                    "Total Number of records with error in processing ADULT record", null,
                    Long.valueOf(adultCustomCargo.getCaseNum()));
        }
    }

    /**
     * Runs the family elements that need all members in place, in the order 16, 15, 26 and then
     * 12, which gets the two adult counters.
     */
    private void processRemainingFamilyElements(InTANFFamilyCustomCargo familyCustomCargo, InTanfFamilyCargo familyCargo) {
        InTanfACFProcessHelper.processElement16(familyCustomCargo, familyCargo);

        InTanfACFProcessHelper.processElement15(familyCustomCargo, familyCargo);

        InTanfACFProcessHelper.processElement26(familyCustomCargo, familyCargo);

        InTanfACFProcessHelper.processElement12(familyCustomCargo, familyCargo, numAdultsValid48, numAdults48notParent);
    }

    /**
     * Writes a chunk of output records to the staging tables
     */
    @Override
    public void write(List<TANFReportOutput> tanfReportOutputList) throws Exception {
        LOGGER.debug("Entering method write()");
        try {

            // Emptied first so this chunk's batch insert holds only the rows that
            // relateMembersToFamily queues below.
            collectionChild.clear();
            collectionAdult.clear();

            // Only the ONR job stages data; for any other jobID this method only closes the
            // collections.
            if ("IN-TFACF-ONR".equals(jobID)) { 
                if (!tanfReportOutputList.isEmpty()) {
                    LOGGER.debug("Converted List size : " + tanfReportOutputList.size());
                    for (TANFReportOutput output : tanfReportOutputList) {
                        // Each family is inserted at once to obtain its sequence number; its
                        // children and adults are only queued and inserted together after the
                        // loop.
                        relateMembersToFamily(output.getFamilyCargo(), output.getChildCargoList(), output.getAdultCargoList());
                       
                    }
                    if (collectionChild.size() > 0)
                        collectionChild.insert();
                    // Adds the queued count whether or not an insert ran; an empty collection adds
                    // 0.
                    childRecordsInserted += collectionChild.size();
                    if (collectionAdult.size() > 0)
                        collectionAdult.insert();
                    adultRecordsInserted += collectionAdult.size();

                    LOGGER.debug("Count of records inserted in staging table IN_TANF_FAMILY : " + familyRecordsInserted);
                    LOGGER.debug("Count of records inserted in staging table IN_TANF_ADULT : " + adultRecordsInserted);
                    LOGGER.debug("Count of records inserted in staging table IN_TANF_CHILD : " + childRecordsInserted);
                } else {
                    // An empty chunk is only logged; the closure update and report load below
                    // still run.
                    String exceptionSummary = "Method write() : Output record list is empty.";
                    LOGGER.error(exceptionSummary);
                }
            

                // Both run at the end of every chunk rather than once per run, and each works on
                // all staging rows of every reporting month.
                findAndUpdateClosureReasonForMissingCases();
                loadDataFromStagingToReportTables();
            }
        } catch (Exception e) {
            String exceptionSummary = "Error in write() : " + e.getMessage();
            LOGGER.error(exceptionSummary);
            throw e;
        } finally {
            // Closed on every path, including failures and other job types.
            collectionChild.close();
            collectionChildReport.close();
            collectionAdult.close();
            collectionAdultReport.close();
            collectionFamily.close();
            collectionFamilyReport.close();
        }

        LOGGER.debug("Exiting method write()");
    }

    /**
     * This method will relate all the members of the family by their seq num
     */
    private void relateMembersToFamily(InTanfFamilyCargo familyCargo, List<InTanfChildCargo> childCargoList,
            List<InTanfAdultCargo> adultCargoList) throws ApplicationException, FrameworkException {
        // Families without a positive case number are not staged, and their members are dropped
        // with them.
        if (familyCargo != null && familyCargo.getCaseNum() > 0) {

            familyCargo.setCreateDt(asOfDate);
            familyCargo.setCreateUserId(jobID);
            // Cleared so the collection holds only this family. get(0) then returns the row just
            // inserted, and the members below are queued only if its sequence number is positive
            // after the insert.
            collectionFamily.clear();
            collectionFamily.add(familyCargo);
            collectionFamily.insert();
            batchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_TANF_FAMILY");
            familyRecordsInserted++;

            if (!collectionFamily.isEmpty()) {
                InTanfFamilyCargo insertedCargo = (InTanfFamilyCargo) collectionFamily.get(0);
                long seqNum = insertedCargo.getTanfFamilySeqNum();

                // With a sequence number of 0 or less no child or adult of this family is queued,
                // though the family row stays inserted.
                if (seqNum > 0) {
                    if (childCargoList != null && !childCargoList.isEmpty()) {
                        for (InTanfChildCargo childCargo : childCargoList) {
                            if (childCargo != null) {
                                childCargo.setTanfFamilySeqNum(seqNum);
                                childCargo.setCreateUserId(jobID);
                                childCargo.setCreateDt(asOfDate);
                                collectionChild.add(childCargo);
                                // Summary counts rise when a row is queued, before the batch
                                // insert in write() runs.
                                batchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_TANF_CHILD");
                            }
                        }
                    }

                    if (adultCargoList != null && !adultCargoList.isEmpty()) {
                        for (InTanfAdultCargo adultCargo : adultCargoList) {
                            if (adultCargo != null) {
                                adultCargo.setTanfFamilySeqNum(seqNum);
                                adultCargo.setCreateUserId(jobID);
                                adultCargo.setCreateDt(asOfDate);

                                // Element 39 runs again against the inserted family cargo, now
                                // that its sequence number is known.
                                InTanfACFProcessHelper.reProcessElement39(adultCargo, insertedCargo);

                                collectionAdult.add(adultCargo);
                                batchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_TANF_ADULT");
                            }
                        }
                    }

                }
            }
        }

    }

    /**
     * For each reporting month, runs findMissingCases with two past-month values, the month's
     * bounds and the previous month's bounds, then closes every returned staged case. The closure
     * date becomes the month's first day and the reason is mapped by transformReasonForClosure in
     * missing-case mode. Months for which getPastMonthsWithYear does not return exactly two values
     * are skipped.
     */
    private void findAndUpdateClosureReasonForMissingCases() throws Exception {
        LOGGER.debug("Entering method findAndUpdateClosureReasonForMissingCases()");
        Object[] parameters;
        int[] months;
        Timestamp paymentBeginDate;
        Timestamp paymentEndDate;
        InTANFFamilyCustomCargo[] familyCustomCargoArray;
        boolean isGrsAmtPreviousLess;
        
        
        collectionFamily.clear();
        for (Timestamp reportingMonth : reportingPeriod) {
            months = utility.getPastMonthsWithYear(2, reportingMonth);

            if (months != null && months.length == 2) {
                paymentBeginDate = utility.getFirstDayOfMonth(reportingMonth);
                paymentEndDate = utility.getLastDayOfMonth(reportingMonth);

                // The two past-month values go in reverse array order, followed by this month's
                // first and last day and the previous month's first and last day.
                parameters = new Object[6];
                parameters[0] = months[1];
                parameters[1] = months[0];
                // Payment begin Date
                parameters[2] = paymentBeginDate;
                // Payment end date
                parameters[3] = paymentEndDate;
                // First day of the previous month
                parameters[4] = utility.getFirstDayOfLastMonthByGivDt(paymentBeginDate);
                // Last day of the previous month
                parameters[5] = utility.getLastDayOfLastMonthByGivDt(paymentBeginDate);

                familyCustomCargoArray = (InTANFFamilyCustomCargo[]) collectionFamily.select("findMissingCases", parameters);

                if (familyCustomCargoArray != null && familyCustomCargoArray.length > 0) {
                    LOGGER.debug("No of cases which are missing from last month : " + familyCustomCargoArray.length);
                    parameters = new Object[3];
                    isGrsAmtPreviousLess = false;
                    for (InTANFFamilyCustomCargo familyCustomCargo : familyCustomCargoArray) {
                        if (familyCustomCargo != null && familyCustomCargo.getTanfFamilySeqNum() != 0) {

                            // True when the previous gross amount is below the current one. In
                            // missing-case mode this decides whether a reason containing ED0145
                            // maps to 01 or, further down the chain, to 12.
                            isGrsAmtPreviousLess = familyCustomCargo.getGrsAmountPrevious() < familyCustomCargo.getGrsAmountCurrent();
                            parameters[0] = paymentBeginDate;
                            parameters[1] = transformReasonForClosure(familyCustomCargo.getReasonForClosure(),
                                    isGrsAmtPreviousLess, true);
                            parameters[2] = familyCustomCargo.getTanfFamilySeqNum();
                            collectionFamily.clear();
                            // One three-slot array is reused for every row; the update runs
                            // through select with a named query.
                            collectionFamily.select("updateClosureDateWithReason", parameters);
                        }
                        // Counted for every returned row, including rows skipped for a zero
                        // sequence number.
                        batchJobSummaryVo.updateCountMap("Total Number of Cases missing from last month");
                    }
                }
            }
        }

        LOGGER.debug("Exiting method findAndUpdateClosureReasonForMissingCases()");
    }

    /**
     * For the ONR job, first builds each month's aggregate report rows from the report tables,
     * then builds the XML sections and sends them. sendFilesForConversion indexes fileNames
     * directly, so the ONR job needs at least three names and the HPB job four whenever a section
     * has content.
     */
    @Override
    public void generateTANFReports(String... fileNames) throws Exception {

        try {

            LOGGER.debug("***** Coming inside the method generateTANFReports *****");
            
            if ("IN-TFACF-ONR".equals(jobID)) { 

                Object[] parameters = new Object[3];

                for (Timestamp reportingMonth : reportingPeriod) {
                    Timestamp paymentBeginDate = utility.getFirstDayOfMonth(reportingMonth);
                    Timestamp paymentEndDate = utility.getLastDayOfMonth(reportingMonth);
                    // The aggregate query expects the month's first day, last day and YYYYMM key,
                    // in this order.
                    parameters = new Object[] { paymentBeginDate, paymentEndDate, getReportingMonthYYYYMM(reportingMonth) };

                    loadAggregateRecordstoReporting(parameters);
                }
            }

            LOGGER.debug("****Coming inside generateReports");
            generateReports();

            LOGGER.debug("***Coming inside sendFilesForConversion****");
            sendFilesForConversion(fileNames);

        } catch (Exception e) {
            String exceptionSummary = "Error in write() : " + e.getMessage();
            LOGGER.error(exceptionSummary);
            throw e;
        }

    }

    /**
     * Copies each reporting month's staging rows into the report tables, families first, then
     * adults, then children. Two SSN update queries run afterwards. write() calls this after every
     * chunk.
     */
    private void loadDataFromStagingToReportTables() throws Exception {

        LOGGER.error("Entering method loadTANFStagingReportingTables()");
        Object[] parameters = new Object[3];

        for (Timestamp reportingMonth : reportingPeriod) {
            Timestamp paymentBeginDate = utility.getFirstDayOfMonth(reportingMonth);
            Timestamp paymentEndDate = utility.getLastDayOfMonth(reportingMonth);
            parameters = new Object[] { paymentBeginDate, paymentEndDate, getReportingMonthYYYYMM(reportingMonth) };
            LOGGER.error("Reporting month is " + reportingMonth);

            loadFamilyStagingtoReporting(parameters);

            loadAdultStagingtoReporting(parameters);

            loadChildStagingtoReporting(parameters);
        }

        LOGGER.debug("Count of records inserted in table IN_TANF_FAMILY_RPT : " + numofRecordsFamily);
        LOGGER.debug("Count of records inserted in table IN_TANF_ADULT_RPT : " + numofRecordsAdult);
        LOGGER.debug("Count of records inserted in table IN_TANF_CHILD_RPT : " + numofRecordsChild);
        LOGGER.debug("Count of records inserted in table IN_TANF_AGGREGATE_RPT : " + numofRecordsAggregate);

        // Runs once after the loop, with the parameters of the last reporting month in
        // reportingPeriod.
        collectionAdultReport.select("UpdateSsnInAdultReportTables", parameters);
        collectionChildReport.select("UpdateSsnInChildReportTables", parameters);

        LOGGER.debug("Exiting method loadTANFStagingReportingTables()");

    }

	/**
	 * This method loads reporting table IN_TANF_ADULT_RPT from staging table
	 * IN_TANF_ADULT
	 * 
	 * @param parameters
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public void loadAdultStagingtoReporting(Object[] parameters) throws Exception {

		LOGGER.debug("Entering method loadAdultStagingtoReporting()");

		// A local collection that hides the field, so each call inserts only its own month's rows.
		InTanfAdultRptCollection collectionAdultReport = new InTanfAdultRptCollection();
		try {
			final InTANFAdultCustomCargo[] adultCustomCargoArray = (InTANFAdultCustomCargo[]) collectionAdult
					.select("findAllAdultStagingRecords", parameters);
			LOGGER.debug("Count of records fetched from the staging table IN_TANF_ADULT : "
					+ adultCustomCargoArray.length);
			InTanfAdultRptCargo adultRptCargo = null;
			// Filled by element 49 across all adults of this month; only the map is used after the
			// loop.
			ArrayList<Long> disregardCountList = new ArrayList<>();
			HashMap<Long, Long> disregardCountMap = new HashMap<>();
			// Monthly hours become weekly hours by dividing by 4.33 and rounding. Example: 86
			// completed hours give 86 / 4.33 = 19.86, stored as 20.
			double numberOfWeeks = 4.33;
			for (final InTANFAdultCustomCargo adultCustomCargo : adultCustomCargoArray) {
				adultRptCargo = new InTanfAdultRptCargo();
				final WcReconPartHrsCollection coll = new WcReconPartHrsCollection();
				final WcReconPartHrsCargo cargo = new WcReconPartHrsCargo();
				cargo.setIndvId(adultCustomCargo.getIndvId());
				// Participation hours are looked up for this individual and the month starting at
				// parameters[0].
				cargo.setEnrollmentMonth((Timestamp)parameters[0]);
				final Object[] params = new Object[1];
				params[0] = cargo;
				final WcReconPartHrsCargo[] wcReconPartHrsCargos = (WcReconPartHrsCargo[]) coll
						.select("findByIndvIdAndEnrollmentMnth", params);
				// Convert the month's hours of each activity into weekly averages
				for (final WcReconPartHrsCargo wcCargo : wcReconPartHrsCargos) {
					// When an individual has several rows for the same activity, each overwrites
					// the previous one and the last row returned wins. Excused and holiday hours
					// are converted only when completed hours are positive; otherwise all of that
					// activity's fields become 0.
					if (wcCargo != null && "UMJ".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setUnsubEmployment((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
						} else {
							adultRptCargo.setUnsubEmployment(0);
						} 
					} else if (wcCargo != null && "WEX".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setWorkExperienceHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
							adultRptCargo.setWorkExperienceEa((int) Math.round(wcCargo.getExcusedHours() / numberOfWeeks));
							adultRptCargo.setWorkExperienceHol((int) Math.round(wcCargo.getFedHolidayHours() / numberOfWeeks));
						} else {
							adultRptCargo.setWorkExperienceHrs(0.0);
							adultRptCargo.setWorkExperienceEa(0.0);
							adultRptCargo.setWorkExperienceHol(0.0);
						}
					} else if (wcCargo != null && "OJT".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setOnJobTrainingHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
						} else {
							adultRptCargo.setOnJobTrainingHrs(0.0);
						}
					} else if (wcCargo != null && "JBS".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setJobSearchHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
							adultRptCargo.setJobSearchEa((int) Math.round(wcCargo.getExcusedHours() / numberOfWeeks));
							adultRptCargo.setJobSearchHolidays((int) Math.round(wcCargo.getFedHolidayHours() / numberOfWeeks));
						} else {
							adultRptCargo.setJobSearchHrs(0.0);
							adultRptCargo.setJobSearchEa(0.0);
							adultRptCargo.setJobSearchHolidays(0.0);
						}
					} else if (wcCargo != null && "CSP".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setCommunityServiceHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
							adultRptCargo.setCommunityServiceEa((int) Math.round(wcCargo.getExcusedHours() / numberOfWeeks));
							adultRptCargo.setCommunityServiceHol((int) Math.round(wcCargo.getFedHolidayHours() / numberOfWeeks));
						} else {
							adultRptCargo.setCommunityServiceHrs(0.0);
							adultRptCargo.setCommunityServiceEa(0.0);
							adultRptCargo.setCommunityServiceHol(0.0);
						}
					} else if (wcCargo != null && "STT".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setVocationalEduTrainingHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
							adultRptCargo.setVocationalEduTrainingEa((int) Math.round(wcCargo.getExcusedHours() / numberOfWeeks));
							adultRptCargo.setVocationalEduTrainingHol((int) Math.round(wcCargo.getFedHolidayHours() / numberOfWeeks));
						} else {
							adultRptCargo.setVocationalEduTrainingHrs(0.0);
							adultRptCargo.setVocationalEduTrainingEa(0.0);
							adultRptCargo.setVocationalEduTrainingHol(0.0);
						}
					} else if (wcCargo != null && "JST".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setJobSkillsTrngEmpRelHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
							adultRptCargo.setJobSkillsTrngEmpRelEa((int) Math.round(wcCargo.getExcusedHours() / numberOfWeeks));
							adultRptCargo.setJobSkillsTrngEmpRelHol((int) Math.round(wcCargo.getFedHolidayHours() / numberOfWeeks));
						} else {
							adultRptCargo.setJobSkillsTrngEmpRelHrs(0.0);
							adultRptCargo.setJobSkillsTrngEmpRelEa(0.0);
							adultRptCargo.setJobSkillsTrngEmpRelHol(0.0);
						}
					} else if (wcCargo != null && "ABE".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setEduRelatedToEmpHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
							adultRptCargo.setEduRelatedToEmpEa((int) Math.round(wcCargo.getExcusedHours() / numberOfWeeks));
							adultRptCargo.setEduRelatedToEmpHol((int) Math.round(wcCargo.getFedHolidayHours() / numberOfWeeks));
						} else {
							adultRptCargo.setEduRelatedToEmpHrs(0.0);
							adultRptCargo.setEduRelatedToEmpEa(0.0);
							adultRptCargo.setEduRelatedToEmpHol(0.0);
						}
					} else if (wcCargo != null && "HSE".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setSatisfactorySchAttendHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
							adultRptCargo.setSatisfactorySchAttendEa((int) Math.round(wcCargo.getExcusedHours() / numberOfWeeks));
							adultRptCargo.setSatisfactorySchAttendHol((int) Math.round(wcCargo.getFedHolidayHours() / numberOfWeeks));
						} else {
							adultRptCargo.setSatisfactorySchAttendHrs(0.0);
							adultRptCargo.setSatisfactorySchAttendEa(0.0);
							adultRptCargo.setSatisfactorySchAttendHol(0.0);
						}
					} else if (wcCargo != null && "CSC".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setPrvdCcServicesIndHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
							adultRptCargo.setPrvdCcServicesIndEa((int) Math.round(wcCargo.getExcusedHours() / numberOfWeeks));
							adultRptCargo.setPrvdCcServicesIndHol((int) Math.round(wcCargo.getFedHolidayHours() / numberOfWeeks));
						} else {
							adultRptCargo.setPrvdCcServicesIndHrs(0.0);
							adultRptCargo.setPrvdCcServicesIndEa(0.0);
							adultRptCargo.setPrvdCcServicesIndHol(0.0);
						}
					} else if (wcCargo != null && "OAO".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setOtherWorkActivitiesHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
						} else {
							adultRptCargo.setOtherWorkActivitiesHrs(0);
						}
					} else if (wcCargo != null && "EMP".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setSubsPrivateEmpHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
						} else {
							adultRptCargo.setSubsPrivateEmpHrs(0.0);
						}
					} else if (wcCargo != null && "SEP".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setSubsPublicEmpHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
						} else {
							adultRptCargo.setSubsPublicEmpHrs(0.0);
						}						
					}
				}
				// Deemed overall hours: WEX and CSP weekly hours together
				adultRptCargo.setDeemedOverallHrs((int) Math.round(adultRptCargo.getWorkExperienceHrs() + adultRptCargo
						.getCommunityServiceHrs()));

				adultRptCargo.setSchoolEnrmntStatus(adultCustomCargo.getSchoolEnrmntStatus());
				adultRptCargo.setTanfFamilyRptSeqNum(adultCustomCargo.getTanfFamilySeqNum());
				adultRptCargo.setTanfAdultRptSeqNum(adultCustomCargo.getTanfAdultSeqNum());
				adultRptCargo.setReportMonthYear(adultCustomCargo.getReportMonthYear());
				adultRptCargo.setCaseNum(adultCustomCargo.getCaseNum());
				adultRptCargo.setIndvId(adultCustomCargo.getIndvId());
				adultRptCargo.setFamilyAffliation(adultCustomCargo.getFamilyAffliation());
				adultRptCargo.setDobDt(adultCustomCargo.getDobDt());
				adultRptCargo.setSsn(adultCustomCargo.getSsn());
				adultRptCargo.setEthnicity(adultCustomCargo.getEthnicity());
				adultRptCargo.setRace1(adultCustomCargo.getRace1());
				adultRptCargo.setRace2(adultCustomCargo.getRace2());
				adultRptCargo.setRace3(adultCustomCargo.getRace3());
				adultRptCargo.setRace4(adultCustomCargo.getRace4());
				adultRptCargo.setRace5(adultCustomCargo.getRace5());
				adultRptCargo.setGenderCd(adultCustomCargo.getGenderCd());
				adultRptCargo.setRecvFedDisabltyInsBen(adultCustomCargo.getRecvFedDisabltyInsBen());
				adultRptCargo.setRecvBenFedDisabltyStatus(adultCustomCargo.getRecvBenFedDisabltyStatus());
				adultRptCargo.setRecvSupliSecInc(adultCustomCargo.getRecvSupliSecInc());
				adultRptCargo.setMaritalStatusCd(adultCustomCargo.getMaritalStatusCd());
				adultRptCargo.setRelationshipToHoh(adultCustomCargo.getRelationshipToHoh());
				adultRptCargo.setParentWithMinorChldInFmly(adultCustomCargo.getParentWithMinorChld());
				adultRptCargo.setNeedsOfPw(adultCustomCargo.getNeedsOfPw());
				adultRptCargo.setEducationLevelCd(adultCustomCargo.getEducationLevelCd());
				adultRptCargo.setCitizenship(adultCustomCargo.getCitizenship());
				adultRptCargo.setCoopWithChildsupport(adultCustomCargo.getCoopWithChildsupport());
				adultRptCargo.setNumOfMonthsFedTl(adultCustomCargo.getNumOfMonthsFedTl());
				// Always 0 in the report table; populateAdultDetails writes two spaces for this
				// field regardless.
				adultRptCargo.setNumMonthsRemainingStTl(0);
				adultRptCargo.setCurrentMonthExemptStTl(adultCustomCargo.getCurrentMonthExemptStTl());
				// A missing work-eligible indicator is stored as 5.
				if (adultCustomCargo.getWorkEligibleIndicator() != null) {
					adultRptCargo.setWorkEligibleIndicator(adultCustomCargo.getWorkEligibleIndicator());
				} else {
					adultRptCargo.setWorkEligibleIndicator(5);
				}
				adultRptCargo.setEarnedIncomeAmt(adultCustomCargo.getEarnedIncomeAmt());
				adultRptCargo.setEarnedIncomeTaxCreditAmt(adultCustomCargo.getEarnedIncomeTaxCreditAmt());
				adultRptCargo.setSocialSecurityAmt(adultCustomCargo.getSocialSecurityAmt());
				adultRptCargo.setSsiAmt(adultCustomCargo.getSsiAmt());
				adultRptCargo.setWorkersCompAmt(adultCustomCargo.getWorkersCompAmt());
				adultRptCargo.setOtherUnernIncAmt(adultCustomCargo.getOtherUnernIncAmt());
				adultRptCargo.setCreateUserId(jobID);
				adultRptCargo.setCreateDt(asOfDate);

				// Element 47 runs before 49 for each adult. 49 receives the run-wide
				// CaseMapElement47is1 and this month's disregard list and map, and it is the only
				// code here that can add to them.
				InTanfACFProcessHelper.processElement47(adultCustomCargo, adultRptCargo);

				InTanfACFProcessHelper.processElement49(adultCustomCargo, adultRptCargo, (Timestamp)parameters[0],
						CaseMapElement47is1, disregardCountList, disregardCountMap);

				collectionAdultReport.add(adultRptCargo);
				batchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_TANF_ADULT_RPT");
			}
			// Adds the number of staging rows fetched, which equals the number of report rows
			// queued.
			numofRecordsAdult = numofRecordsAdult + adultCustomCargoArray.length;
			collectionAdultReport.insert(collectionAdultReport);
			// Disregard counts are stored only after the adult report rows have been inserted.
			if (disregardCountMap.size() > 0) {
				LOGGER.debug("Count of individuals to be disregarded : " + disregardCountMap.size());
				insertAndUpdateDisregardedChild(disregardCountMap);
			}
		} catch (final Exception e) {
			final String exceptionSummary = "Error in loadAdultStagingtoReporting() : " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			throw e;
		}
	}

	
	/**
	 * This method inserts or updates the count of disregarded children
	 * 
	 * @param disregardCountMap
	 */
	@SuppressWarnings("unlikely-arg-type")
	private static void insertAndUpdateDisregardedChild(HashMap<Long, Long> disregardCountMap) {
		LOGGER.debug("Entering method insertAndUpdateDisregardedChild()");
		// Splits the individuals into those that already have a disregard row for their case,
		// whose sequence numbers are collected for a count increment, and those without one,
		// collected for insert with count 1. A failed lookup is logged and that individual is left
		// out of both groups.
		CvChildUnder1DisregardCollection disregardColl = new CvChildUnder1DisregardCollection();
		final CvChildUnder1DisregardCargo cargo = new CvChildUnder1DisregardCargo();
		ArrayList<Long> disregardCountList = new ArrayList<>();
		HashMap<Long, Long> disregardCountMap1 = new HashMap<>();		
		for (final Long indvId : disregardCountMap.keySet()) {
			// In this map the key is the individual ID and the value is the case number.
			cargo.setCaseNum(disregardCountMap.get(indvId));
			cargo.setIndvId(indvId);
			final Object[] parameters = { cargo };
			try {
				final CvChildUnder1DisregardCargo[] resCargo = (CvChildUnder1DisregardCargo[]) disregardColl
						.select("findbyIndvIdCaseNum", parameters);
				if (resCargo != null && resCargo.length > 0) {
					disregardCountList.add(resCargo[0].getSeqNum());
				} else {
					disregardCountMap1.put(indvId, cargo.getCaseNum());				}
			} catch (FrameworkException | ApplicationException e) {
				final String exceptionSummary = "Error in insertAndUpdateDisregardedChild(). IndvID: "
						+ indvId + ", caseNum: " + cargo.getCaseNum() + ", error: "
						+ e.getMessage();
				LOGGER.error(exceptionSummary, e);
			}
		}
		// Runs after every lookup is done, so all increments and inserts happen in one pass.
		insertUpdateDisregardedChild(disregardCountList, disregardCountMap1);
		LOGGER.debug("Exiting method insertAndUpdateDisregardedChild()");
	}

	/**
	 * Increments existing disregard rows in batches of at most chunk_size sequence numbers, then
	 * inserts a row with count 1 for each individual that has none. Each database write is
	 * committed when a batch transaction is active, and framework errors are rethrown as
	 * RuntimeException.
	 */
	private static void insertUpdateDisregardedChild(ArrayList<Long> disregardCountList,
			HashMap<Long, Long> disregardCountMap) {
		LOGGER.debug("Entering method insertUpdateDisregardedChild()");
		try {
			if (disregardCountList.size() > 0) {
				LOGGER.debug("Size of disregard list : " + disregardCountList.size());
				if (disregardCountList.size() > chunk_size) {
					// Example with 2000 numbers and chunk_size 900: j runs from 0 to 2, giving
					// ranges 0 to 900, 900 to 1800 and 1800 to 2000. With exactly 1800 numbers the
					// third pass has start 1800 and end 1800 and is skipped by the startIndex <
					// endIndex check.
					for (int j = 0; j <= disregardCountList.size() / chunk_size; j++) {
						int endIndex = 0;
						final int startIndex = j * chunk_size;
						if (disregardCountList.size() <= (j + 1) * chunk_size - 1) {
							endIndex = disregardCountList.size();
						} else {
							endIndex = (j + 1) * chunk_size;
						}
						if (startIndex < endIndex) {
							updateDisregardedChild(disregardCountList.subList(startIndex, endIndex));
						}
					}
				} else {
					// 900 or fewer numbers go in a single call.
					updateDisregardedChild(disregardCountList);
				}
			}
			CvChildUnder1DisregardCollection disregardColl = new CvChildUnder1DisregardCollection();
			disregardColl.clear();
			if (disregardCountMap.size() > 0) {
				for (final Long indvId : disregardCountMap.keySet()) {
					final CvChildUnder1DisregardCargo cargo = new CvChildUnder1DisregardCargo();
					cargo.setCaseNum(disregardCountMap.get(indvId));
					cargo.setIndvId(indvId);
					cargo.setChldUnder1DsrgdCnt(1L);
					disregardColl.add(cargo);
				}
				disregardColl.insert(disregardColl);
				// The insert is committed only when a batch transaction is active.
				commitTransaction();
				disregardColl.close();
			}
		} catch (FrameworkException | ApplicationException e) {
			final String exceptionSummary = "Error in insertUpdateDisregardedChild(): " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			throw new RuntimeException(exceptionSummary, e);
		}
		LOGGER.debug("Exiting method insertUpdateDisregardedChild()");
	}

	/**
	 * Adds 1 to the disregard count of every row whose sequence number is in the list. The numbers
	 * are joined into one comma-separated string, for example 11, 12 and 13 give "11,12,13", which
	 * the named query receives as its only parameter. Both callers pass only non-empty lists.
	 */
	public static void updateDisregardedChild(List<Long> list) throws FrameworkException, ApplicationException {
		LOGGER.debug("Entering method updateDisregardedChild()");
		String seqNumStr = "";
		for (final long seqNum : list) {
			seqNumStr += seqNum + ",";
		}
		// Drops the trailing comma left by the loop.
		if (seqNumStr.lastIndexOf(",") == seqNumStr.length() - 1) {
			seqNumStr = seqNumStr.substring(0, seqNumStr.length() - 1);
		}

		CvChildUnder1DisregardCollection disregardColl = new CvChildUnder1DisregardCollection();
		final Object[] parms = { seqNumStr };
		final CvChildUnder1DisregardCargo[] resCargoList = (CvChildUnder1DisregardCargo[]) disregardColl
				.select("findAllAdultRecordsForTANFStaging", parms);
		disregardColl.clear();
		for (final CvChildUnder1DisregardCargo cargo : resCargoList) {
			cargo.setChldUnder1DsrgdCnt(cargo.getChldUnder1DsrgdCnt() + 1);
			disregardColl.add(cargo);
		}
		// All rows are updated in one call and committed when a batch transaction is active.
		disregardColl.update(disregardColl);
		commitTransaction();
		disregardColl.close();
		LOGGER.debug("Exiting method updateDisregardedChild()");
	}

	/**
	 * Copies each staged family of the month into a family report row, carrying month counters
	 * forward from the case's earlier report. The first earlier report returned supplies previous
	 * benefit, transport, transport-service and other month counts. Each counter grows by 1 when
	 * this month's matching amount is positive. The rows are inserted together at the end.
	 */
	public void loadFamilyStagingtoReporting(Object[] parameters) throws Exception {
		LOGGER.debug("Entering method loadFamilyStagingtoReporting()");

		try {
			InTanfFamilyRptCollection familyRptCollection = new InTanfFamilyRptCollection();

			InTANFFamilyCustomCargo[] familyCustomCargoArray = (InTANFFamilyCustomCargo[]) collectionFamily
					.select("findFamilyStagingRecords", parameters);

			InTanfFamilyRptCargo familyRptCargo = null;

			InTanfFamilyRptCollection coll = new InTanfFamilyRptCollection();

			boolean previousRecordExists = false;
			int previousBenefitMnthCount = 0;
			int previousTransMnthCount = 0;
			int prevTransServMnthCount = 0;
			int prevOtherMnthCount = 0;
			Object[] params = null;

			LOGGER.debug(
					"Count of records fetched from the staging table IN_TANF_FAMILY : " + familyCustomCargoArray.length);
			for (InTANFFamilyCustomCargo familyCustomCargo : familyCustomCargoArray) {
				familyRptCargo = new InTanfFamilyRptCargo();
				previousRecordExists = false;

				params = new Object[1];
				params[0] = familyCustomCargo.getCaseNum();
				// One query per family; returned rows from this month or later are ignored by the
				// check below.
				InTanfFamilyRptCargo[] previousRptCargos = (InTanfFamilyRptCargo[]) coll
						.select("findPreviousReports", params);
				if (previousRptCargos != null && previousRptCargos.length > 0) {
					for (InTanfFamilyRptCargo prevRptCargo : previousRptCargos) {
						// Only a report month before the current one (parameters[2], YYYYMM)
						// counts; the first such row in the returned order is used and the loop
						// stops.
						if (prevRptCargo.getReportMonthYear() < (Integer) parameters[2]) {
							previousRecordExists = true;
							previousBenefitMnthCount = prevRptCargo.getBenefitMonthsCount();
							previousTransMnthCount = prevRptCargo.getTransportationMonthsCount();
							prevTransServMnthCount = prevRptCargo.getTransServicesMonthsCount();
							prevOtherMnthCount = prevRptCargo.getOtherMonthsCount();
							break;
						}
					}
				}

				familyRptCargo.setTanfFamilyRptSeqNum(familyCustomCargo.getTanfFamilySeqNum());
				LOGGER.error("Sequence nos is  " + familyRptCargo.getTanfFamilyRptSeqNum());
				familyRptCargo.setCountyFips(familyCustomCargo.getCountyFips());
				familyRptCargo.setReportMonthYear(familyCustomCargo.getReportMonthYear());
				familyRptCargo.setCaseNum(familyCustomCargo.getCaseNum());
				familyRptCargo.setAddrZip5(familyCustomCargo.getAddrZip5());
				familyRptCargo.setNewApplication(familyCustomCargo.getNewApplication());
				familyRptCargo.setNumFamilyMembers(familyCustomCargo.getNumFamilyMembers());
				familyRptCargo.setTypeFamilyWp(familyCustomCargo.getTypeFamilyWp());
				familyRptCargo.setRecSubHousing(familyCustomCargo.getRecSubHousing());
				familyRptCargo.setReceivesMa(familyCustomCargo.getReceivesMa());
				familyRptCargo.setReceivesFoodStamps(familyCustomCargo.getReceivesFoodStamps());
				familyRptCargo.setFoodStampsAmt(familyCustomCargo.getFoodStampsAmt());
				familyRptCargo.setChildSupportAmt(familyCustomCargo.getChildSupportAmt());
				familyRptCargo.setAmountFamilyCr(familyCustomCargo.getFamilyCrAmt());
				familyRptCargo.setBenefitAmt(familyCustomCargo.getBenefitAmt());
				// Example: a previous benefit count of 5 with a benefit of 250.00 gives 6, and a
				// benefit of 0 keeps 5. Without an earlier report the count is 1 for a positive
				// benefit, otherwise 0.
				if (previousRecordExists) {
					if (familyCustomCargo.getBenefitAmt() > 0.0) {
						familyRptCargo.setBenefitMonthsCount(previousBenefitMnthCount + 1);
					} else {
						familyRptCargo.setBenefitMonthsCount(previousBenefitMnthCount);
					}
				} else if (familyCustomCargo.getBenefitAmt() > 0.0) {
					familyRptCargo.setBenefitMonthsCount(1);
				} else {
					familyRptCargo.setBenefitMonthsCount(0);
				}
				familyRptCargo.setTanfChildcareAmt(0.00);
				familyRptCargo.setTanfChildcareChildCount(0);
				familyRptCargo.setTanfChildcareMonthsCount(familyCustomCargo.getTanfChildcareMonthsCount());
				familyRptCargo.setTransportationAmt(familyCustomCargo.getTransportationAmt());
				if (previousRecordExists) {
					if (familyCustomCargo.getTransportationAmt() > 0.0) {
						familyRptCargo.setTransportationMonthsCount(previousTransMnthCount + 1);
					} else {
						familyRptCargo.setTransportationMonthsCount(previousTransMnthCount);
					}
				} else if (familyCustomCargo.getTransportationAmt() > 0.0) {
					familyRptCargo.setTransportationMonthsCount(1);
				} else {
					familyRptCargo.setTransportationMonthsCount(0);
				}
				familyRptCargo.setTransServicesAmt(familyCustomCargo.getTransServicesAmt());
				if (previousRecordExists) {
					if (familyCustomCargo.getTransServicesAmt() > 0.0) {
						familyRptCargo.setTransServicesMonthsCount(prevTransServMnthCount + 1);
					} else {
						familyRptCargo.setTransServicesMonthsCount(prevTransServMnthCount);
					}
				} else if (familyCustomCargo.getTransServicesAmt() > 0.0) {
					familyRptCargo.setTransServicesMonthsCount(1);
				} else {
					familyRptCargo.setTransServicesMonthsCount(0);
				}
				// OtherAmt is stored as 0.00, but its months counter below still follows the
				// staging OtherAmt.
				familyRptCargo.setOtherAmt(0.00);
				if (previousRecordExists) {
					if (familyCustomCargo.getOtherAmt() > 0.0) {
						familyRptCargo.setOtherMonthsCount(prevOtherMnthCount + 1);
					} else {
						familyRptCargo.setOtherMonthsCount(prevOtherMnthCount);
					}
				} else if (familyCustomCargo.getOtherAmt() > 0.0) {
					familyRptCargo.setOtherMonthsCount(1);
				} else {
					familyRptCargo.setOtherMonthsCount(0);
				}
				familyRptCargo.setTotalAmtReductionsSanc(familyCustomCargo.getReductionsSancTotAmt());
				familyRptCargo.setWorkReqSancSw(familyCustomCargo.getWorkReqSancSw());
				familyRptCargo.setFamSancAdultNoDiplomaSw(value2);
				familyRptCargo.setSancTeenParentNotAttnSw(value2);
				familyRptCargo.setRecoupOfPriorOverPymtAmt(familyCustomCargo.getRecoupOfPriorOverPymtAmt());
				familyRptCargo.setTotalAmtRedOtherRsns(0.00);
				familyRptCargo.setOtherNonSanc(value2);
				familyRptCargo.setIsFlyExemptTimeLimit(familyCustomCargo.getIsFlyExemptTimeLimit());
				familyRptCargo.setTanfFmlyNewChildFmlyInd(familyCustomCargo.getTanfFmlyNewChildFmlyInd());
				familyRptCargo.setClosureDt(familyCustomCargo.getClosureDt());
				familyRptCargo.setReasonForClosure(familyCustomCargo.getReasonForClosure());
				familyRptCargo.setEmpId(familyCustomCargo.getEmpId());
				familyRptCargo.setJurisdOffCd(familyCustomCargo.getJurisdOffCd());
				familyRptCargo.setCreateUserId(jobID);
				familyRptCargo.setCreateDt(asOfDate);
				familyRptCargo.setSubChildCareAmt(familyCustomCargo.getSubChildCareAmt());
				// 1 when the sub child care amount is positive, otherwise 3.
				familyRptCargo.setReceivesSubChildcare((familyCustomCargo.getSubChildCareAmt() > 0.0 ? 1 : 3));
				familyRptCollection.add(familyRptCargo);

				batchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_TANF_FAMILY_RPT");

				// Resets the previous counts so the next family does not inherit them when it has
				// no earlier report.
				coll.clear();
				previousBenefitMnthCount = 0;
				previousTransMnthCount = 0;
				prevTransServMnthCount = 0;
				prevOtherMnthCount = 0;
			}
			// Counts the fetched rows before the insert has run.
			numofRecordsFamily += familyCustomCargoArray.length;
			familyRptCollection.insert(familyRptCollection);
		} catch (Exception e) {
			String exceptionSummary = "Error in loadFamilyStagingtoReporting() : " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			throw e;
		}

		LOGGER.debug("Exiting method loadFamilyStagingtoReporting()");
	}

	/**
	 * Copies each staged child of the month into a child report row field by field and inserts
	 * them together; no values are derived here.
	 */
	public void loadChildStagingtoReporting(Object[] parameters) throws Exception {
		LOGGER.debug("Entering method loadChildStagingtoReporting()");

		try {
			InTanfChildRptCollection childRptCollection = new InTanfChildRptCollection();
			InTanfChildCargo[] childCargoArray = (InTanfChildCargo[]) collectionChild
					.select("findChildStagingRecordsByMonthYear", parameters);
			InTanfChildRptCargo childRptCargo = null;

			LOGGER.debug("Count of records fetched from the staging table IN_TANF_CHILD : " + childCargoArray.length);
			for (InTanfChildCargo childCargo : childCargoArray) {
				childRptCargo = new InTanfChildRptCargo();
				childRptCargo.setSchoolEnrmntStatus(childCargo.getSchoolEnrmntStatus());
				childRptCargo.setTanfChildRptSeqNum(childCargo.getTanfChildSeqNum());
				childRptCargo.setTanfFamilyRptSeqNum(childCargo.getTanfFamilySeqNum());
				childRptCargo.setReportMonthYear(childCargo.getReportMonthYear());
				childRptCargo.setCaseNum(childCargo.getCaseNum());
				childRptCargo.setIndvId(childCargo.getIndvId());
				childRptCargo.setFamilyAffliation(childCargo.getFamilyAffliation());
				childRptCargo.setDobDt(childCargo.getDobDt());
				childRptCargo.setSsn(childCargo.getSsn().intValue());
				childRptCargo.setEthnicity(childCargo.getEthnicity());
				childRptCargo.setRace1(childCargo.getRace1());
				childRptCargo.setRace2(childCargo.getRace2());
				childRptCargo.setRace3(childCargo.getRace3());
				childRptCargo.setRace4(childCargo.getRace4());
				childRptCargo.setRace5(childCargo.getRace5());
				childRptCargo.setGenderCd(childCargo.getGenderCd());
				childRptCargo.setRecvBenFedDisabltyStatus(childCargo.getRecvBenFedDisabltyStatus());
				childRptCargo.setRecvSupliSecInc(childCargo.getRecvSupliSecInc());
				childRptCargo.setRelationshipToHoh(childCargo.getRelationshipToHoh());
				childRptCargo.setParentWithMinorChld(childCargo.getParentWithMinorChld());
				childRptCargo.setEducationLevelCd(childCargo.getEducationLevelCd());
				childRptCargo.setCitizenship(childCargo.getCitizenship());
				childRptCargo.setSsiAmt(childCargo.getSsiAmt());
				childRptCargo.setOtherUnernIncAmt(childCargo.getOtherUnernIncAmt());
				childRptCargo.setOutWedlockBirthNum(childCargo.getOutWedlockBirthNum());
				childRptCargo.setCreateUserId(jobID);
				childRptCargo.setCreateDt(asOfDate);
				childRptCollection.add(childRptCargo);

				batchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_TANF_CHILD_RPT");
			}
			numofRecordsChild += childCargoArray.length;
			childRptCollection.insert(childRptCollection);
		} catch (Exception e) {
			String exceptionSummary = "Error in loadChildStagingtoReporting() : " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			throw e;
		}

		LOGGER.debug("Exiting method loadChildStagingtoReporting()");
	}

	/**
	 * Builds the month's aggregate report rows from findAggregateRecords over the report tables
	 * and inserts them. Every row gets year, quarter and month from the YYYYMM key in
	 * parameters[2]. Two-parent, child-only and noncustodial counts are fixed at 0.
	 */
	public void loadAggregateRecordstoReporting(Object[] parameters) throws Exception {
		LOGGER.debug("Entering method loadAggregateRecordstoReporting()");

		try {
			InTanfAggregateRptCollection aggRptCollection = new InTanfAggregateRptCollection();
			InTanfAggregateRptCollection collectionAggregateReport = new InTanfAggregateRptCollection();

			InTANFAggregateCustomCargo[] customAggrCargoArray = (InTANFAggregateCustomCargo[]) collectionAggregateReport
					.select("findAggregateRecords", parameters);

			LOGGER.debug("Count of aggregated records fetched from all reporting tables : " + customAggrCargoArray.length);

			InTanfAggregateRptCargo aggregateRptCargo = null;
			for (InTANFAggregateCustomCargo customAggrCargo : customAggrCargoArray) {
				aggregateRptCargo = new InTanfAggregateRptCargo();
				// Year and month come from spiltYearAndMonth, and the quarter from
				// findQuarterGivenMonth on that month.
				int[] splitYearAndMonth = utility.spiltYearAndMonth((Integer) parameters[2]);
				aggregateRptCargo.setCalendarYear(splitYearAndMonth[0]);
				aggregateRptCargo.setCalendarQuarter(utility.findQuarterGivenMonth(splitYearAndMonth[1]));
				String yearQtrStr = String.valueOf((Integer) parameters[2]);
				// The month is whatever follows the first four digits: one digit when the key has
				// five characters, two digits when it has six.
				if (yearQtrStr.trim().length() == 5) {
					aggregateRptCargo.setCalendarMonth(Integer.parseInt(yearQtrStr.substring(4, 5)));
				} else {
					aggregateRptCargo.setCalendarMonth(Integer.parseInt(yearQtrStr.substring(4, 6)));
				}

				// The query's application total is stored here, but populateReportDetails
				// recomputes it as approved plus denied for section 3.
				aggregateRptCargo.setTotalNumberApp(customAggrCargo.getTotalNumOfAplications());
				aggregateRptCargo.setTotalNumberApprovedApp(customAggrCargo.getNumOfApprovedApplications());
				aggregateRptCargo.setTotalNumberDeniedApp(customAggrCargo.getNumOfDeniedApplications());
				aggregateRptCargo.setTotalAmountAssistance(customAggrCargo.getTotalAmountOfAssistance());
				aggregateRptCargo.setTotalNumberFamilies(customAggrCargo.getTotalNumberOfFamilies());
				aggregateRptCargo.setTotalNub2parentFamiles(0);
				aggregateRptCargo.setTotalNub1parentFamiles(customAggrCargo.getTotalNubOf1parentFamiles());
				aggregateRptCargo.setTotalNubParentFamiles(customAggrCargo.getTotalNubOfParentFamiles());
				aggregateRptCargo.setTotalNumberRecipients(customAggrCargo.getTotalNumberOfRecipients());
				aggregateRptCargo.setTotalNumAdultRecipients(customAggrCargo.getTotalNumOfAdultRecipients());
				aggregateRptCargo.setTotalNumChildRecipients(customAggrCargo.getTotalNumOfChildRecipients());
				aggregateRptCargo.setTotalNumChildOnlyFamilies(0);
				aggregateRptCargo.setTotalNumNoncustRecipients(0);
				aggregateRptCargo.setTotalNumberBirths(customAggrCargo.getTotalNumberOfBirths());
				aggregateRptCargo.setTotalNubOutWedlockBirths(customAggrCargo.getTotalNubOfOutWedlockBirths());
				aggregateRptCargo.setTotalNumberClosedCases(customAggrCargo.getTotalNumberOfClosedCases());
				aggregateRptCargo.setCreateUserId(jobID);
				aggregateRptCargo.setCreateDt(asOfDate);
				aggRptCollection.add(aggregateRptCargo);

				batchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_TANF_AGGREGATE_RPT");
			}
			numofRecordsAggregate += customAggrCargoArray.length;
			aggRptCollection.insert(aggRptCollection);
		} catch (Exception e) {
			String exceptionSummary = "Error in loadAggregateRecordstoReporting() : " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			throw e;
		}

		LOGGER.debug("Exiting method loadAggregateRecordstoReporting()");
	}

	/**
	 * Builds the in-memory XML sections from the report tables. For both jobs, sections 1 and 2
	 * are filled month by month. The ONR job then adds headers and trailers to sections 1 and 2
	 * and builds section 3 from the quarter's aggregate rows, while the HPB job only adds the
	 * section 4 header and trailer.
	 */
	private void generateReports() throws Exception {
		LOGGER.debug("Entering method generateReports()");

		InTanfFamilyRptCollection collectionFamilyReport = new InTanfFamilyRptCollection();
		InTanfAdultRptCollection collectionAdultReport = new InTanfAdultRptCollection();
		InTanfChildRptCollection collectionChildReport = new InTanfChildRptCollection();
		for (Timestamp reportingMonth : reportingPeriod) {
			// The key is passed as a String because populateRecordDetails reads MonthYear as a
			// String.
			Object[] params = { getReportingMonthYYYYMM(reportingMonth).toString() };

			processTANFSections1and2(collectionFamilyReport, collectionAdultReport, collectionChildReport,params);
			
			
				// Cleared so the next month starts from empty collections.
				collectionFamilyReport.clear();
				collectionAdultReport.clear();
				collectionChildReport.clear();
		}
		if ("IN-TFACF-ONR".equals(jobID)) {

			int year = 0;
			int quarter = 0;
			// The ONR header quarter comes from the selected reportingMonth, not from
			// reportingPeriod; yearq is the year's digits followed by the quarter number.
			int[] splitYearAndMonth = utility.spiltYearAndMonth(this.reportingMonth);
			if (splitYearAndMonth != null && splitYearAndMonth.length == 2) {
				year = splitYearAndMonth[0];
				quarter = utility.findQuarterGivenMonth(splitYearAndMonth[1]);
			}

			int yearq = Integer.parseInt(year + "" + quarter);

			createSection1XMLDocument(yearq);
			createSection2XMLDocument(yearq);
			
			
					 
			LOGGER.debug("***Creating and calling webservice");
		
			// Reads the aggregate rows of the whole quarter by year and quarter, which
			// generateTANFReports loaded for this run's months just before.
			InTanfAggregateRptCollection collectionAggregateReport = new InTanfAggregateRptCollection();
			Object[] params = { year,quarter };
			processTANFSection3(collectionAggregateReport, params);
			
			createSection3XMLDocument(yearq);
			
		} else if ("IN-TFHPB-ONR".equals(jobID)) {
			createSection4XMLDocument(yearQuarter);
		}
		LOGGER.debug("Exiting method generateReports()");
	}

	/**
	 * Header and trailer are set only when the quarter code is positive and at least one record
	 * was counted; otherwise the document gets neither.
	 */
	private void createSection1XMLDocument(int yearq) {
		LOGGER.debug("No of records to be written in Section 1 are : " + numofRecordsTransSecOne);
		if (yearq > 0 && numofRecordsTransSecOne > 0) {
			// Data type "A" marks section 1; section 2 uses "C" and section 3 "G".
			TanfHeaderSectionOne header1 = processHeader(yearq, "A");
			TanfFooterSectionOne footer1 = processFooter(numofRecordsTransSecOne);
			section1Doc.setHeaderInfo(header1);
			section1Doc.setFooterInfo(footer1);
		}
	}

	private void createSection2XMLDocument(int yearq) {
		LOGGER.debug("No of records to be written in Section 2 are : " + numofRecordsTransSecTwo);
		if (yearq > 0 && numofRecordsTransSecTwo > 0) {
			TanfHeaderSectionOne header2 = processHeader(yearq, "C");
			TanfFooterSectionOne footer2 = processFooter(numofRecordsTransSecTwo);
			section2Doc.setHeaderInfo(header2);
			section2Doc.setFooterInfo(footer2);
		}
	}

	/**
	 * Builds the shared header and trailer, then copies their same-named properties into the
	 * section three types with BeanUtils.copyProperties, whose first argument is the target.
	 */
	private void createSection3XMLDocument(int yearq) throws IllegalAccessException, InvocationTargetException {
		LOGGER.debug("No of records to be written in Section 3 for YYYYQ " + yearq + " are : " + numofRecordsTransSecThree);
		if (yearq > 0 && numofRecordsTransSecThree > 0) {
			TanfHeaderSectionOne header = processHeader(yearq, "G");
			TanfFooterSectionOne footer = processFooter(numofRecordsTransSecThree);
			TanfHeaderSectionThree hdr3 = new TanfHeaderSectionThree();
			TanfFooterSectionThree ftr3 = new TanfFooterSectionThree();
			BeanUtils.copyProperties(hdr3, header);
			BeanUtils.copyProperties(ftr3, footer);
			section3Doc.setHeaderInfo(hdr3);
			section3Doc.setFooterInfo(ftr3);
		}
	}

	
	/**
	 * Creates XML document for 4th Section (section 4)
	 * @param yearq
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 */
	private void createSection4XMLDocument(int yearq) throws IllegalAccessException, InvocationTargetException {
		// Only written when section 4 has records. The header comes from its own builder with the
		// state code, and only the trailer is copied from the shared trailer shape.
		if(numofRecordsTransSecFour > 0) {
			TanfFooterSectionFour ftr4 = new TanfFooterSectionFour();
			TanfHeaderSectionFour hdr4 = processHeaderForSection4(yearq, stateFIPSCode);
			TanfFooterSectionOne footer = processFooter(numofRecordsTransSecFour);
			BeanUtils.copyProperties(ftr4, footer);
			section4Doc.setHeaderInfo(hdr4);
			section4Doc.setFooterInfo(ftr4);
		}
	}

	
	/**
	 * Process TANF family, adult and child records to TANF-ACF 199 format for sections one and two
	 * @param familyRptColl Collection of family records
	 * @param adultRptColl Collection of adult records
	 * @param childRptColl Collection of child records
	 * @param params Array of parameters
	 * @throws Exception
	 */
	private void processTANFSections1and2(InTanfFamilyRptCollection familyRptColl, InTanfAdultRptCollection adultRptColl, 
			InTanfChildRptCollection childRptColl, Object[] params) throws Exception {
		LOGGER.debug("Entering method processTANFSections1and2()");
		InTanfFamilyRptCargo[] familyRptCargoArray = null;
		InTanfAdultRptCargo[] adultRptCargoArray = null;
		InTanfChildRptCargo[] childRptCargoArray = null;
		try {
			// Loads every family and adult report row of the month and, for the ONR job only,
			// child rows. Members are then matched to each family by case number and report month.
			familyRptCargoArray = (InTanfFamilyRptCargo[]) familyRptColl.select("findFamilyByReportingMonthYear", params);
			adultRptCargoArray = (InTanfAdultRptCargo[]) adultRptColl.select("findAdultByReportingMonthYear", params);
			if("IN-TFACF-ONR".equalsIgnoreCase(jobID)) {
				childRptCargoArray = (InTanfChildRptCargo[]) childRptColl.select("findChildByReportingMonthYear", params);
			}
			if(familyRptCargoArray != null && familyRptCargoArray.length != 0) {
				for(InTanfFamilyRptCargo familyRptCargo : familyRptCargoArray) {
					// A family without a closure date goes to section ONE with adults and
					// children; a family with one goes to section TWO with adults only.
					if(familyRptCargo.getClosureDt() == null) {
						List<InTanfAdultRptCargo> adultRptCargoList = new ArrayList<InTanfAdultRptCargo>();
						List<InTanfChildRptCargo> childRptCargoList = new ArrayList<InTanfChildRptCargo>();
						if(adultRptCargoArray != null && adultRptCargoArray.length != 0) {
							for(InTanfAdultRptCargo adult : adultRptCargoArray) {
								// Each family scans every adult row, so the work grows with
								// families times adults.
								if( (adult.getCaseNum() == familyRptCargo.getCaseNum()) && 
										(adult.getReportMonthYear().equals(familyRptCargo.getReportMonthYear())) ) {
									adultRptCargoList.add(adult);
								}
							}
						}
						if("IN-TFACF-ONR".equalsIgnoreCase(jobID) && (childRptCargoArray != null && childRptCargoArray.length != 0)) {
							for(InTanfChildRptCargo child : childRptCargoArray) {
								if ((child.getCaseNum() == familyRptCargo.getCaseNum())  && 
										(child.getReportMonthYear().equals(familyRptCargo.getReportMonthYear())) ) {
									childRptCargoList.add(child);
								}
							}
						}
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("family", familyRptCargo);
						if(!adultRptCargoList.isEmpty()) {
							map.put("adult", adultRptCargoList);
						}
						if("IN-TFACF-ONR".equalsIgnoreCase(jobID) && !childRptCargoList.isEmpty()) {
							map.put("child", childRptCargoList);
						}
						map.put("section", "ONE");	//shall go in section 1 of the report
						// params[0] is the YYYYMM string that populateRecordDetails parses into
						// the record month.
						map.put("MonthYear", params[0]);
						populateRecordDetails(map);
						if("IN-TFACF-ONR".equals(jobID)) {
							this.batchJobSummaryVo.updateCountMap("Total records written to section 1 of TANF ACF 199 report");
						}
					} else {
						List<InTanfAdultRptCargo> adultRptCargoList = new ArrayList<InTanfAdultRptCargo>();
						if(adultRptCargoArray != null && adultRptCargoArray.length != 0) {
							for(InTanfAdultRptCargo adult : adultRptCargoArray) {
								if( (adult.getCaseNum() == familyRptCargo.getCaseNum()) && 
										(adult.getReportMonthYear().equals(familyRptCargo.getReportMonthYear())) ) {
									adultRptCargoList.add(adult);
								}
							}
						}
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("family", familyRptCargo);
						if(!adultRptCargoList.isEmpty()) {
							map.put("adult", adultRptCargoList);
						}
						map.put("section", "TWO");	//Shall go in section 2 of the report
						map.put("MonthYear", params[0]);
						populateRecordDetails(map);
						if("IN-TFACF-ONR".equals(jobID)) {
							this.batchJobSummaryVo.updateCountMap("Total records written to section 2 of TANF ACF 199 report");
						}
					}
				}
			}
		} catch(Exception e) {
			LOGGER.error("Error processTANFSections1and2()."+e.getMessage());
			throw e;
		}
		LOGGER.debug("Exiting method processTANFSections1and2()");
	}

	
	/**
	 * Process TANF aggregate records to TANF-ACF 199 format for section three
	 * @param aggrRptColl Collection of aggregate records
	 * @param params Array of parameters
	 * @throws Exception
	 */
	private void processTANFSection3(InTanfAggregateRptCollection aggrRptColl, Object[] params) throws Exception {
		LOGGER.debug("Entering method processTANFSection3()");
		try {
			// Produces one T6 aggregate record for the quarter, placing each month's figures in
			// slot 1, 2 or 3 by the month's position within its quarter.
			Integer runningMonth = 0;
			InTanfAggregateRptCargo[] aggrRptCargoArray = null;
			aggrRptCargoArray = (InTanfAggregateRptCargo[]) aggrRptColl.select
					("findByReportingYearQuarter", params);
			TanfAggregateReport aggrReport = new TanfAggregateReport();
			aggrReport.setRecordType("T6");
			aggrReport.setCalendarYear((Integer)params[0]);
			aggrReport.setCalendarQuarter((Integer)params[1]);
			// Rows are taken in query order; a month outside 1 to 12 fills no slot.
			for(InTanfAggregateRptCargo aggrRptCargo : aggrRptCargoArray) {
				if(null != aggrRptCargo) {
					//first month of the quarter
					if (aggrRptCargo.getCalendarMonth().intValue() == 1 ||
							aggrRptCargo.getCalendarMonth().intValue() == 4 ||
							aggrRptCargo.getCalendarMonth().intValue() == 7 ||
							aggrRptCargo.getCalendarMonth().intValue() == 10) {
						if(runningMonth != aggrRptCargo.getCalendarMonth()) {
							populateReportDetails(aggrReport,aggrRptCargo,1); 
						} else {
							LOGGER.debug("processTANFSection - 3 : Multiple enteries for a month in a given Qurter found !! : Month : " +
									aggrRptCargo.getCalendarMonth());
						}
						runningMonth = aggrRptCargo.getCalendarMonth(); 
					//second month of the quarter
					} else if (aggrRptCargo.getCalendarMonth().intValue() == 2  ||
							aggrRptCargo.getCalendarMonth().intValue() == 5  ||
							aggrRptCargo.getCalendarMonth().intValue() == 8  ||
							aggrRptCargo.getCalendarMonth().intValue() == 11) {
						if(runningMonth != aggrRptCargo.getCalendarMonth()) {
							populateReportDetails(aggrReport,aggrRptCargo,2);
						} else {
							LOGGER.debug("processTANFSection - 3 : Multiple enteries for a month in a given Qurter found !! : Month : " + 
									aggrRptCargo.getCalendarMonth());
						}
						runningMonth = aggrRptCargo.getCalendarMonth();
					//third month of the quarter
					} else if (aggrRptCargo.getCalendarMonth().intValue() == 3  ||
							aggrRptCargo.getCalendarMonth().intValue() == 6  ||
							aggrRptCargo.getCalendarMonth().intValue() == 9  ||
							aggrRptCargo.getCalendarMonth().intValue() == 12) {
						if(runningMonth != aggrRptCargo.getCalendarMonth()) {
							populateReportDetails(aggrReport,aggrRptCargo,3);
						} else {
							LOGGER.debug("processTANFSection - 3 : Multiple enteries for a month in a given Qurter found !! : Month : " +
									aggrRptCargo.getCalendarMonth());
						}
						runningMonth = aggrRptCargo.getCalendarMonth();
					}
				}
			}
			// The record is added even when the query returned no rows, so section 3 always gets
			// one T6 record per call.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("section3List", aggrReport);
			populateRecordDetails(map); 
			if("IN-TFACF-ONR".equals(jobID)) {
				this.batchJobSummaryVo.updateCountMap("Total records written to section 3 of TANF ACF 199 report");
			}
		} catch(Exception e) {
			LOGGER.error("Error in processTANFSection3()."+e.getMessage());
			throw e;
		}
		LOGGER.debug("Exiting method processTANFSection3()");
	}

	
	/**
	 * Method populates detailed data to a Section of ACF 199 Report
	 * @param tanfcase
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	protected void populateRecordDetails(Map<String, Object> tanfcase) throws Exception {
		// Section 3 input carries a finished aggregate record under "section3List"; it is added
		// only when its record type is set.
		if (tanfcase != null && tanfcase.containsKey("section3List")) {		//processing section 3
			TanfAggregateReport aggrReport = (TanfAggregateReport) tanfcase.get("section3List");
			if (aggrReport != null && aggrReport.getRecordType()  != null) {
				section3Doc.getAggrReportInfo().add(aggrReport);
				this.numofRecordsTransSecThree++;
			}
		} else {		//processing section 1 and section 2 and section 4
			//ACF 199 report data
			TanfCaseSectionOne newCase;
			TanfFamily familyX;
			TanfAdult adultX;
			TanfChild childX;
			//Input data
			InTanfFamilyRptCargo family = null;
			List<InTanfAdultRptCargo> adultRptCargoList = null;
			List<InTanfChildRptCargo> childRptCargoList = null;
			String section = null;
			String monthYear = null;
			int monthYYYY = 0;
			// Every other map is read by key. Absent keys leave the locals null, and a blank or
			// missing MonthYear leaves the month as 0.
			if (tanfcase != null && tanfcase.containsKey("family")) {
				family = (InTanfFamilyRptCargo) tanfcase.get("family");
			}
			if (tanfcase != null && tanfcase.containsKey("adult")) {
				adultRptCargoList = (List<InTanfAdultRptCargo>) tanfcase.get("adult");
			}
			if ("IN-TFACF-ONR".equalsIgnoreCase(jobID) && tanfcase != null && tanfcase.containsKey("child")) {
				childRptCargoList = (List<InTanfChildRptCargo>) tanfcase.get("child");
			}
			if (tanfcase != null && tanfcase.containsKey("section")) {
				section = (String) tanfcase.get("section");
			}
			if (tanfcase != null && tanfcase.containsKey("MonthYear")) {
				monthYear = (String) tanfcase.get("MonthYear");
				if (monthYear != null && monthYear.trim().length() != 0)
					monthYYYY = Integer.parseInt(monthYear);
			}
			if (family != null) {
				// For the ONR job each family becomes a case holding the family, its adults and,
				// in section ONE only, its children.
				if("IN-TFACF-ONR".equals(jobID)){
					newCase = new TanfCaseSectionOne();
					familyX = new TanfFamily();
					populateFamilyDetails(familyX, family, section, monthYYYY);
					newCase.setFamilyInfo(familyX);
					if(adultRptCargoList != null && !adultRptCargoList.isEmpty()) {
						for(InTanfAdultRptCargo adult : adultRptCargoList) {
							adultX = new TanfAdult();
							populateAdultDetails(adultX, adult, section, monthYYYY);
							newCase.getAdultInfo().add(adultX);
						}
					}
					if("ONE".equalsIgnoreCase(section) && (childRptCargoList != null && !childRptCargoList.isEmpty())) {
						for(InTanfChildRptCargo child : childRptCargoList) {
							childX = new TanfChild();
							populateChildDetails(childX, child, monthYYYY);
							newCase.getChildInfo().add(childX);
						}
					}
					// The case adds 1 + adults + children to its section's count; a family with 2
					// adults and 3 children adds 6.
					int childcount = 0, adultcount = 0;
					if (newCase.getAdultInfo() != null && !newCase.getAdultInfo().isEmpty())
						adultcount = newCase.getAdultInfo().size();
					if (newCase.getChildInfo() != null && !newCase.getChildInfo().isEmpty())
						childcount = newCase.getChildInfo().size();
					//adding newCase to corresponding report section
					if (section != null && (section.equalsIgnoreCase("ONE"))) {
						section1Doc.getTanfCaseSectionOne().add(newCase);
						//Increasing transaction record count of ACF 199 report
						numofRecordsTransSecOne += (1 + adultcount + childcount);
					} else if (section != null && (section.equalsIgnoreCase("TWO"))) {
						section2Doc.getTanfCaseSectionOne().add(newCase);
						//Increasing transaction record count of ACF 199 report
						numofRecordsTransSecTwo += (1 + adultcount + childcount);
					}
				} else if("IN-TFHPB-ONR".equalsIgnoreCase(jobID) && "ONE".equalsIgnoreCase(section)){
					// The HPB job writes one work-measure record per affiliation-1 adult of an
					// open family that passes isHighPerformanceBonusApplicable; closed families
					// produce nothing.
					if(adultRptCargoList != null && !adultRptCargoList.isEmpty()) {
						for(InTanfAdultRptCargo adult : adultRptCargoList) {
							if( (adult.getFamilyAffliation().intValue() == 1) && (isHighPerformanceBonusApplicable(family, adult)) ) {
								TanfWorkMeasureReport measureRpt = new TanfWorkMeasureReport();
								//Populating Report Year and Report Month separately
								int[] result = utility.spiltYearAndMonth(adult.getReportMonthYear());
								if (result != null && result.length == 2) {
									measureRpt.setReportYear(result[0]);
									measureRpt.setReportMonth(result[1]);
								}
								// The SSN is written as its plain decimal digits, without padding.
								measureRpt.setSsn(Long.toString(adult.getSsn()));
								measureRpt.setCaseNum(adult.getCaseNum());
								section4Doc.getWorkMsrReportInfo().add(measureRpt);
								numofRecordsTransSecFour++;
								batchJobSummaryVo.updateCountMap("Total records written to TANF HPB ACF 210 report");
							}
						}
					}
				}
			}
		}
	}

	
	/**
	 * 	Determines whether the bonus is applicable for the recipient / family
	 * @param family
	 * @param adult
	 * @return true if bonus applies, false otherwise
	 */
	private boolean isHighPerformanceBonusApplicable(InTanfFamilyRptCargo family, InTanfAdultRptCargo adult) {
		// True when the family's benefit is positive and the adult is older than 18 at the run
		// date, or exactly 18 with school enrollment status "NS". Example: an adult aged 18 with
		// any other status does not qualify.
		boolean isBonusApplicable = false;
		int age = 0;
		if(adult != null) {
			age = utility.getAge(adult.getDobDt(), asOfDate);
		}
		if(family.getBenefitAmt() > 0) {
			if( (age > 18) || 
					((age == 18) && (adult != null) && ("NS".equals( adult.getSchoolEnrmntStatus() ))) ) {
				isBonusApplicable = true;
			}
		}
		return isBonusApplicable;
	}

    

    /**
     * action: populates data to tanfFamily jaxb DTO
     *
     * @param familyX 
     * @param familyRptCargo
     */
    private void populateFamilyDetails(TanfFamily familyX, InTanfFamilyRptCargo familyRptCargo, String section, int monthyear) {

    	// if the section specified is "ONE", record type will be "T1",
        // otherwise if section is "TWO", record type will be "T4"
        if (section != null && section.equalsIgnoreCase("ONE")) {
            // Only section ONE fills the financial, childcare and sanction fields; section TWO
            // gets just record type T4 and the mapped closure reason before the shared fields.
            familyX.setRecordType("T1");
            familyX.setFundingStream(1);
            familyX.setNewApplication(utility.formatChartoString(
                    familyRptCargo.getNewApplication()).trim());
            familyX.setNumFamilyMembers(utility
                    .convertInt(familyRptCargo.getNumFamilyMembers()));
            familyX.setTypeFamilyWp(utility.convertInt(familyRptCargo
                    .getTypeFamilyWp()));
            
            // Money fields are capped: any amount above 9999.0 is written as 9999, the rest goes
            // through roundDoubleTolong. Example: 12500.75 becomes 9999.
            if (familyRptCargo.getFoodStampsAmt() > 9999.0) {
                familyX.setFoodStampsAmt(9999L);
            } else {
                familyX.setFoodStampsAmt(utility
                        .roundDoubleTolong(familyRptCargo
                        .getFoodStampsAmt()));
            }
            if (familyRptCargo.getSubChildCareAmt() > 9999.0) {
                familyX.setSubChildCareAmt(9999L);
            } else {
                familyX.setSubChildCareAmt(utility
                        .roundDoubleTolong(familyRptCargo
                        .getSubChildCareAmt()));
            }
            
            if (familyRptCargo.getChildSupportAmt() > 9999.0) {
                familyX.setChildSupportAmt(9999L);
            } else {
                familyX.setChildSupportAmt(utility
                        .roundDoubleTolong(familyRptCargo
                        .getChildSupportAmt()));
            }
            
            if (familyRptCargo.getAmountFamilyCr() > 9999.0) {
                familyX.setAmountFamilyCr(9999L);
            } else {
                familyX.setAmountFamilyCr(utility
                        .roundDoubleTolong(familyRptCargo
                        .getAmountFamilyCr()));
            }
            
            if (familyRptCargo.getBenefitAmt() > 9999.0) {
                familyX.setBenefitAmt(9999L);
            } else {
                familyX.setBenefitAmt(utility
                        .roundDoubleTolong(familyRptCargo
                        .getBenefitAmt()));
            }
            familyX.setBenefitMonthsCount(utility.convertInt(familyRptCargo
                    .getBenefitMonthsCount()));
            // Childcare values are written as 0 regardless of the report row.
            familyX.setTanfChildcareAmt(0L);
            familyX.setTanfChildcareChildCount(0);
            familyX.setTanfChildcareMonthsCount(0);
            if (familyRptCargo.getTransportationAmt() > 9999.0) {
                familyX.setTransportationAmt(9999L);
            } else {
                familyX.setTransportationAmt(utility
                        .roundDoubleTolong(familyRptCargo
                        .getTransportationAmt()));
            }
            familyX.setTransportationMonthsCount(utility
                    .convertInt(familyRptCargo
                            .getTransportationMonthsCount()));
            if (familyRptCargo.getTransServicesAmt() > 9999.0) {
                familyX.setTransServicesAmt(9999L);
            } else {
                familyX.setTransServicesAmt(utility
                        .roundDoubleTolong(familyRptCargo
                        .getTransServicesAmt()));
            }
            familyX.setTransServicesMonthsCount(utility
                    .convertInt(familyRptCargo
                            .getTransServicesMonthsCount()));
            familyX.setOtherAmt(0L);
            familyX.setOtherMonthsCount(utility.convertInt(familyRptCargo
                    .getOtherMonthsCount()));
            familyX.setWorkReqSancSw(utility.formatChartoString(
                    familyRptCargo.getWorkReqSancSw()).trim());
            
            familyX.setFamSancAdultNoDiplomaSw(utility.formatChartoString(
                    familyRptCargo.getFamSancAdultNoDiplomaSw()).trim());
            familyX.setSancTeenParentNotAttnSw(utility.formatChartoString(
                    familyRptCargo.getSancTeenParentNotAttnSw()).trim());
            
            // Reference values are looked up by code, with 0 passed to handleDefaultInt as the
            // default for an empty lookup.
            familyX.setNonCooWithChildSupport(utility.handleDefaultInt(
                                        getRefValue("NonCoopChildSupp"),0));
            familyX.setFailureComplyIndv(2);
            familyX.setOtherSanc(utility.handleDefaultInt(
                    getRefValue("OtherSanc"),0));
            
            if (familyRptCargo.getRecoupOfPriorOverPymtAmt() > 9999.0) {
                familyX.setRecoupOfPriorOverPymtAmt(9999L);
            } else {
                familyX.setRecoupOfPriorOverPymtAmt(utility
                        .roundDoubleTolong(familyRptCargo
                        .getRecoupOfPriorOverPymtAmt()));
            }
            familyX.setTotalAmtRedOtherRsns(utility.roundDoubleTolong(familyRptCargo.getTotalAmtRedOtherRsns()));
            familyX.setFamilyCap(utility.handleDefaultInt(
                    getRefValue("FamilyCap"),0));
            familyX.setReductionReceipt(2);
            familyX.setOtherNonSanc(utility.formatChartoString(familyRptCargo
                    .getOtherNonSanc()).trim());
            
            // if any of the switches/indicators (WorkReqSancSw, SancTeenParentNotAttnSw,
            // NonCooWithChildSupport, OtherSanc) is set,
            // then the amount cannot be equal to 0
            // if it is, then amount is set to 1;
            // otherwise a work requirement sanction above 93 is reported less 93
            long totalAmtReductionsSanc = utility.roundDoubleTolong(familyRptCargo
                    .getTotalAmtReductionsSanc());
            // Example: a rounded total of 150 with work switch "1" is written as 57; a total of 0
            // with teen-parent switch "1" is written as 1. The 93.0 test uses the unrounded
            // amount.
            if (totalAmtReductionsSanc == 0L
                    && ("1".equalsIgnoreCase(familyX.getWorkReqSancSw())
                    || "1".equalsIgnoreCase(familyX.getSancTeenParentNotAttnSw())
                    || familyX.getNonCooWithChildSupport() == 1 || familyX
                    .getOtherSanc() == 1)) {
                familyX.setTotalAmtReductionsSanc(1L);
            } else if (familyRptCargo.getTotalAmtReductionsSanc() > 93.0
                    && "1".equalsIgnoreCase(familyX.getWorkReqSancSw())) {
                familyX.setTotalAmtReductionsSanc(totalAmtReductionsSanc - 93L);
            }

            familyX.setWaiverEval("9");
            
            familyX.setIsFlyExemptTimeLimit(utility
                    .convertToStringTwoChars(familyRptCargo
                            .getIsFlyExemptTimeLimit()));
            familyX.setTanfFmlyNewChildFmlyInd(utility
                    .convertInt(familyRptCargo
                            .getTanfFmlyNewChildFmlyInd()));
        } else if (section != null && section.equalsIgnoreCase("TWO")) {
            familyX.setRecordType("T4");
            // Section TWO maps the stored reason outside missing-case mode, so any reason
            // containing ED0145 becomes 01.
            familyX.setReasonForClosure(transformReasonForClosure(familyRptCargo.getReasonForClosure(), false, false));
        }
        familyX.setReportMonthYear(monthyear);
        familyX.setCaseNum(utility.convertLong(familyRptCargo.getCaseNum()));
        familyX.setFipsCode(familyRptCargo.getCountyFips());
        
        // Stratum comes from reference data, with an empty string passed as the default.
        familyX.setStratum(utility.handleDefault(getRefValue("Stratum"), ""));
        familyX.setAddrZip5(familyRptCargo.getAddrZip5());
        // Disposition is always 1.
        familyX.setDisposition(1);
        familyX.setRecSubHousing(utility
                .convertInt(familyRptCargo.getRecSubHousing()));
        familyX.setReceivesMa(utility.convertInt(familyRptCargo
                .getReceivesMa()));
        familyX.setReceivesFoodStamps(utility.convertInt(familyRptCargo
                .getReceivesFoodStamps()));
        familyX.setReceivesSubChildcare(utility.convertInt(familyRptCargo
                .getReceivesSubChildcare()));

        // filler field set to a single space
        familyX.setBlank(" ");

    }

    /**
     * action: populates data to tanfAdult jaxb DTO
     *
     * @param adultX 
     * @param adultRptCargo
     */
    private void populateAdultDetails(TanfAdult adultX, InTanfAdultRptCargo adultRptCargo, String section, int monthyear) {
        // Filler from addZerosFiller(1), placed in front of one-character codes to make them two
        // characters wide.
        String zero = utility.addZerosFiller(1);
        
        if (section != null && section.equalsIgnoreCase("ONE")) {
            // Section ONE writes a T2 record with all work activity hours; section TWO only sets
            // record type T5 before the shared fields.
            adultX.setRecordType("T2");
            
            adultX.setNonCustParent(2);
            adultX.setCoopWithChildsupport(utility.formatChartoString(
                    adultRptCargo.getCoopWithChildsupport()).trim());
            
            // Example: an indicator of 5 converts to "5" and is written with the filler in front;
            // a two-character value is written unchanged.
            String weInd  = utility.convertToString(adultRptCargo.getWorkEligibleIndicator());
            if(weInd.trim().length() == 1){
                weInd = zero + weInd;
            }
            adultX.setWorkEligibleIndicator(weInd);
            
            // The same padding applies to work participation status; a null or longer status is
            // passed through unchanged.
            if(adultRptCargo.getWorkPartStatus() != null && adultRptCargo.getWorkPartStatus().trim().length() == 1){
                adultX.setWorkPartStatus(zero + adultRptCargo.getWorkPartStatus().trim());
            }else{
                adultX.setWorkPartStatus(adultRptCargo.getWorkPartStatus());
            }
            
            adultX.setUnsubEmployment(utility.convertInt(adultRptCargo
                    .getUnsubEmployment()));
           
            
            adultX.setSubsidizedPrivateEmployment(utility
                    .roundDouble(adultRptCargo.getSubsPrivateEmpHrs()));
            
            adultX.setSubsidizedPublicEmployment(utility
                    .roundDouble(adultRptCargo.getSubsPublicEmpHrs()));
            
            adultX.setWorkExperienceHrs(utility.roundDouble(adultRptCargo
                    .getWorkExperienceHrs()));
            
            
            adultX.setWorkExperienceEa(utility.roundDouble(adultRptCargo
                    .getWorkExperienceEa()));
            
            adultX.setWorkExperienceHol(utility.roundDouble(adultRptCargo
                    .getWorkExperienceHol()));
            
            adultX.setOnJobTrainingHrs(utility.roundDouble(adultRptCargo
                    .getOnJobTrainingHrs()));
            
            
            adultX.setJobSearchHrs(utility.roundDouble(adultRptCargo
                    .getJobSearchHrs()));
            
            adultX.setJobSearchEa(utility.roundDouble(adultRptCargo
                    .getJobSearchEa()));
            
            
            adultX.setJobSearchHolidays(utility.roundDouble(adultRptCargo
                    .getJobSearchHolidays()));
            
            adultX.setCommunityServiceHrs(utility.roundDouble(adultRptCargo
                    .getCommunityServiceHrs()));
            
            adultX.setCommunityServiceEa(utility.roundDouble(adultRptCargo
                    .getCommunityServiceEa()));
            
            adultX.setCommunityServiceHol(utility.roundDouble(adultRptCargo
                    .getCommunityServiceHol()));
            
            adultX.setVocationalEduTrainingHrs(utility.roundDouble(adultRptCargo
                    .getVocationalEduTrainingHrs()));
            
            
            adultX.setVocationalEduTrainingEa(utility.roundDouble(adultRptCargo
                    .getVocationalEduTrainingEa()));
            
            
            adultX.setVocationalEduTrainingHol(utility.roundDouble(adultRptCargo
                    .getVocationalEduTrainingHol()));
            
            adultX.setJobSkillsTrngEmpRelHrs(utility.roundDouble(adultRptCargo
                    .getJobSkillsTrngEmpRelHrs()));
            
            
            adultX.setJobSkillsTrngEmpRelEa(utility.roundDouble(adultRptCargo
                    .getJobSkillsTrngEmpRelEa()));
            
            
            adultX.setJobSkillsTrngEmpRelHol(utility.roundDouble(adultRptCargo
                    .getJobSkillsTrngEmpRelHol()));
            
            adultX.setEduRelatedToEmpHrs(utility.roundDouble(adultRptCargo
                    .getEduRelatedToEmpHrs()));
            
            
            adultX.setEduRelatedToEmpEa(utility.roundDouble(adultRptCargo
                    .getEduRelatedToEmpEa()));
            
            
            adultX.setEduRelatedToEmpHol(utility.roundDouble(adultRptCargo
                    .getEduRelatedToEmpHol()));
            
            adultX.setSatisfactorySchAttendHrs(utility
                    .roundDouble(adultRptCargo.getSatisfactorySchAttendHrs()));
            
            adultX.setSatisfactorySchAttendEa(utility
                    .roundDouble(adultRptCargo.getSatisfactorySchAttendEa()));
            
            adultX.setSatisfactorySchAttendHol(utility
                    .roundDouble(adultRptCargo.getSatisfactorySchAttendHol()));
            
            adultX.setPrvdCcServicesIndHrs(utility.roundDouble(adultRptCargo
                    .getPrvdCcServicesIndHrs()));
            
            adultX.setPrvdCcServicesIndEa(utility.roundDouble(adultRptCargo
                    .getPrvdCcServicesIndEa()));
            
            adultX.setPrvdCcServicesIndHol(utility.roundDouble(adultRptCargo
                    .getPrvdCcServicesIndHol()));
            
            adultX.setOtherWorkActivitiesHrs(utility.convertInt(adultRptCargo
                    .getOtherWorkActivitiesHrs()));
            
            adultX.setDeemedHrsOverallRate(utility.roundDouble(adultRptCargo
                    .getDeemedOverallHrs()));
            
            // Two-parent deemed hours are always written as 0.
            adultX.setDeemedHrsTwoParentsRate(0);
            
        } else if (section != null && section.equalsIgnoreCase("TWO")) {
            adultX.setRecordType("T5");
        }
        adultX.setReportMonthYear(monthyear);
        adultX.setCaseNum(utility.convertLong(adultRptCargo.getCaseNum()));
        adultX.setFamilyAffliation(utility.convertInt(adultRptCargo
                .getFamilyAffliation()));
        // The value 99990909 from getDateAsNumber is written as TANFConstant.CONS_NINE_DOB instead
        // of the number itself.
        long dobd =  utility.getDateAsNumber(adultRptCargo.getDobDt());
        if(dobd == 99990909L){
            adultX.setDobDt(TANFConstant.CONS_NINE_DOB);
        }else {
            adultX.setDobDt(utility.getDateAsNumber(adultRptCargo.getDobDt()));
        }
        
        // An SSN of 0 is written as nine zeros; any other value as its decimal digits.
        if(adultRptCargo.getSsn() == 0L){
            adultX.setSsn("000000000");
        }else{
            adultX.setSsn(utility.convertToString(adultRptCargo.getSsn()));
        }
        adultX.setEthnicity(utility.formatChartoString(
                adultRptCargo.getEthnicity()).trim());
        adultX.setRace1(utility.formatChartoString(adultRptCargo.getRace1())
                .trim());
        adultX.setRace2(utility.formatChartoString(adultRptCargo.getRace2())
                .trim());
        adultX.setRace3(utility.formatChartoString(adultRptCargo.getRace3())
                .trim());
        adultX.setRace4(utility.formatChartoString(adultRptCargo.getRace4())
                .trim());
        adultX.setRace5(utility.formatChartoString(adultRptCargo.getRace5())
                .trim());
        adultX.setGenderCd(utility.formatChartoString(
                adultRptCargo.getGenderCd()).trim().trim());
        
        adultX.setRecvFedDisabltyInsBen(utility.formatChartoString(
                adultRptCargo.getRecvFedDisabltyInsBen()).trim());
        adultX.setRecvBenFedDisabltyStatus(utility
                .formatChartoString(adultRptCargo
                        .getRecvBenFedDisabltyStatus()).trim());
        // Both receives-aid fields are always value2.
        adultX.setReceivesAidApdt(utility.formatChartoString(value2));
        adultX.setReceivesAidAgedBlind(utility.formatChartoString(value2));
        adultX.setRecvSupliSecInc(utility.formatChartoString(
                adultRptCargo.getRecvSupliSecInc()).trim());
        adultX.setMaritalStatusCd(adultRptCargo.getMaritalStatusCd());
        // Relationship to head of household: a single character gets the filler in front, an empty
        // value becomes "00", and anything longer is written as is.
        String relHoH = utility.convertToString(adultRptCargo.getRelationshipToHoh()).trim();
        if(relHoH.length() == 1){
            relHoH = zero + relHoH;
        }else if(relHoH.trim().length() == 0){
            relHoH = "00";
        }

        adultX.setRelationshipToHoh(relHoH);
        adultX.setParentWithMinorChldInFmly(utility.formatChartoString(adultRptCargo.
                getParentWithMinorChldInFmly()).trim());
        
        // section two maps ParentWithMinorChldInFmly '1'/'2' to "1" and '3' to "2"
        if (section != null && section.equalsIgnoreCase("TWO")) {
            // Any value other than '1', '2' or '3' keeps the text set just above.
            if(adultRptCargo.getParentWithMinorChldInFmly() == '1' || adultRptCargo.getParentWithMinorChldInFmly() == '2'){
                adultX.setParentWithMinorChldInFmly("1");
            }else if(adultRptCargo.getParentWithMinorChldInFmly() == '3'){
                adultX.setParentWithMinorChldInFmly("2");
            }
        }
        
        adultX.setNeedsOfPw(utility.formatChartoString(
                adultRptCargo.getNeedsOfPw()).trim());
        
        adultX.setEducationLevelCd(adultRptCargo.getEducationLevelCd());
        
        adultX.setCitizenship(utility.formatChartoString(
                adultRptCargo.getCitizenship()).trim());
        
        adultX.setNumOfMonthsFedTl(utility.roundDouble(adultRptCargo
                .getNumOfMonthsFedTl()));
        
        // Always two spaces, whatever is stored.
        adultX.setNumMonthsRemainingStTl("  ");

        adultX.setCurrentMonthExemptStTl(utility.formatChartoString(
                adultRptCargo.getCurrentMonthExemptStTl()).trim());
        adultX.setEmploymentStatus(utility.formatChartoString(
                adultRptCargo.getEmploymentStatus()).trim());
        
        // Income amounts use the same 9999 cap as the family amounts.
        if (adultRptCargo.getEarnedIncomeAmt() > 9999.0) {
            adultX.setEarnedIncomeAmt(9999L);
        } else {
            adultX.setEarnedIncomeAmt(utility
                    .roundDoubleTolong(adultRptCargo.getEarnedIncomeAmt()));
        }
        
        if (adultRptCargo.getEarnedIncomeTaxCreditAmt() > 9999.0) {
            adultX.setEarnedIncomeTaxCreditAmt(9999L);
        } else {
            adultX.setEarnedIncomeTaxCreditAmt(utility
                    .roundDoubleTolong(adultRptCargo
                    .getEarnedIncomeTaxCreditAmt()));
        }
        
        if (adultRptCargo.getSocialSecurityAmt() > 9999.0) {
            adultX.setSocialSecurityAmt(9999L);
        } else {
            adultX.setSocialSecurityAmt(utility
                    .roundDoubleTolong(adultRptCargo
                    .getSocialSecurityAmt()));
        }
        
        if (adultRptCargo.getSsiAmt() > 9999.0) {
            adultX.setSsiAmt(9999L);
        } else {
            adultX.setSsiAmt(utility.roundDoubleTolong(adultRptCargo
                    .getSsiAmt()));
        }
        
        if (adultRptCargo.getWorkersCompAmt() > 9999.0) {
            adultX.setWorkersCompAmt(9999L);
        } else {
            adultX.setWorkersCompAmt(utility
                    .roundDoubleTolong(adultRptCargo
                    .getWorkersCompAmt()));
        }
        
        if (adultRptCargo.getOtherUnernIncAmt() > 9999.0) {
            adultX.setOtherUnernIncAmt(9999L);
        } else {
            adultX.setOtherUnernIncAmt(utility
                    .roundDoubleTolong(adultRptCargo
                    .getOtherUnernIncAmt()));
        }
    
    }

    

    /**
     * action: populates data to tanfChild jaxb DTO
     *
     * @param childX 
     * @param childRptCargo
     */
    private void populateChildDetails(TanfChild childX, InTanfChildRptCargo childRptCargo, int monthyear) {
        // Child records are built only for section ONE cases and follow the adult rules for dates,
        // SSN, relationship padding and the 9999 cap.
        childX.setRecordType("T3");
        childX.setReportMonthYear(monthyear);
        childX.setCaseNum(utility.convertLong(childRptCargo.getCaseNum()));
        childX.setFamilyAffliation(utility.convertInt(childRptCargo
                .getFamilyAffliation()));
        long dobd =  utility.getDateAsNumber(childRptCargo.getDobDt());
        if(dobd == 99990909L){
            childX.setDobDt(TANFConstant.CONS_NINE_DOB);
        }else {
            childX.setDobDt(utility.getDateAsNumber(childRptCargo.getDobDt()));
        }
        
        if(childRptCargo.getSsn() == 0L){
            childX.setSsn("000000000");
        }else{
            childX.setSsn(utility.convertToString(childRptCargo.getSsn()));
        }
        
        childX.setEthnicity(utility.formatChartoString(
                childRptCargo.getEthnicity()).trim());
        childX.setRace1(utility.formatChartoString(childRptCargo.getRace1())
                .trim());
        childX.setRace2(utility.formatChartoString(childRptCargo.getRace2())
                .trim());
        childX.setRace3(utility.formatChartoString(childRptCargo.getRace3())
                .trim());
        childX.setRace4(utility.formatChartoString(childRptCargo.getRace4())
                .trim());
        childX.setRace5(utility.formatChartoString(childRptCargo.getRace5()));
        childX.setGenderCd(utility.formatChartoString(
                childRptCargo.getGenderCd()).trim());
        childX.setRecvBenFedDisabltyStatus(utility
                .formatChartoString(childRptCargo
                        .getRecvBenFedDisabltyStatus()).trim());
        
        childX.setRecvSupliSecInc(utility.formatChartoString(
                childRptCargo.getRecvSupliSecInc()).trim());
        String zero = utility.addZerosFiller(1);
        String relHoH = utility.convertToString(childRptCargo.getRelationshipToHoh());
        if(relHoH.length() == 1){
            relHoH = zero + relHoH;
        }else if(relHoH.trim().length() == 0){
            relHoH = "00";
        }
        childX.setRelationshipToHoh(relHoH);
        childX.setParentWithMinorChld(utility.formatChartoString(
                childRptCargo.getParentWithMinorChld()).trim());
        childX.setEducationLevelCd(childRptCargo.getEducationLevelCd());
        childX.setCitizenship(utility.formatChartoString(
                childRptCargo.getCitizenship()).trim());
        if (childRptCargo.getSsiAmt() > 9999.0) {
            childX.setSsiAmt(9999L);
        } else {
            childX.setSsiAmt(utility.roundDoubleTolong(childRptCargo
                    .getSsiAmt()));
        }
        
        if (childRptCargo.getOtherUnernIncAmt() > 9999.0) {
            childX.setOtherUnernIncAmt(9999L);
        } else {
            childX.setOtherUnernIncAmt(utility
                    .roundDoubleTolong(childRptCargo.getOtherUnernIncAmt()));
        }

        // filler field set to a single space
        childX.setBlank(" ");
    }

    /**
     * action: populates data to tanfHeader section four jaxb DTO
     *
     * @param yearquarter 
     * @param stateFipsCode 
     */
    private static TanfHeaderSectionFour processHeaderForSection4(int yearquarter, String stateFipsCode) {
       // Fixed header values for section 4; only the quarter code and the state code vary.
       TanfHeaderSectionFour head = new TanfHeaderSectionFour();
       head.setTitle("HEADER");
       head.setCalQuarter(yearquarter);
       head.setStateFipsCode(stateFipsCode);
       head.setProgramInd("T");
       head.setUpdateInd("N");
       head.setFiller(" ");
       return head;
    }

    
    /**
     * action: populates data to tanfHeader jaxb DTO
     *
     * @param yearquarter 
     * @param dataType 
     */
    private TanfHeaderSectionOne processHeader(Integer yearquarter , String dataType) {
        // Header shared by sections 1 to 3; the data type tells the sections apart and the update
        // indicator comes from the run parameters.
        TanfHeaderSectionOne head = new TanfHeaderSectionOne();
        head.setTitle("HEADER");
        head.setCalQuarter(yearquarter);
        head.setDataType (dataType );
        head.setStateFipsCode(stateFIPSCode);
        head.setTribeCode("   ");
        head.setProgramType("TAN");
        head.setEditInd(1);
        head.setEncryptionInd(" ");
        head.setUpdateInd(updateIndicator);
        return head;
    }

    /**
     * action: populates data to tanfFooter jaxb DTO
     *
     * @param numOfRecordsTransmitted 
     */
    private static TanfFooterSectionOne processFooter(Integer numOfRecordsTransmitted ) {
        // Trailer carrying the number of records in its section.
        TanfFooterSectionOne foot = new TanfFooterSectionOne();
        foot.setTitle("TRAILER");
        foot.setNumRecTrans(numOfRecordsTransmitted);
        foot.setBlank(" ");
        return foot;
    }

	/*
	 * Takes the CARGO and populate the number details into the reports.
	 */
	private void populateReportDetails(TanfAggregateReport aggrReport, InTanfAggregateRptCargo aggrRptCargo,
			int monthType) throws NGBatchException {
		// Fills slot 1, 2 or 3 of the aggregate record. The application total is recomputed as
		// approved plus denied, so 40 approved and 10 denied give 50, and two-parent and
		// noncustodial counts are written as 0. Any other monthType changes nothing.
		if (monthType == 1) {
			aggrReport.setTotalNumberApp1(utility.convertInt(aggrRptCargo.getTotalNumberApprovedApp())
					+ utility.convertInt(aggrRptCargo.getTotalNumberDeniedApp()));
			aggrReport.setTotalNumberApprovedApp1(utility.convertInt(aggrRptCargo.getTotalNumberApprovedApp()));
			aggrReport.setTotalNumberDeniedApp1(utility.convertInt(aggrRptCargo.getTotalNumberDeniedApp()));
			aggrReport.setTotalAmountAssistance1(utility.roundDoubleTolong(aggrRptCargo.getTotalAmountAssistance()));
			aggrReport.setTotalNumberFamilies1(utility.convertInt(aggrRptCargo.getTotalNumberFamilies()));
			aggrReport.setTotalNub2ParentFamiles1(0);
			aggrReport.setTotalNub1ParentFamiles1(utility.convertInt(aggrRptCargo.getTotalNub1parentFamiles()));
			aggrReport.setTotalNubParentFamiles1(utility.convertInt(aggrRptCargo.getTotalNubParentFamiles()));
			aggrReport.setTotalNumberRecipients1(utility.convertInt(aggrRptCargo.getTotalNumberRecipients()));
			aggrReport.setTotalNumAdultRecipients1(utility.convertInt(aggrRptCargo.getTotalNumAdultRecipients()));
			aggrReport.setTotalNumChildRecipients1(utility.convertInt(aggrRptCargo.getTotalNumChildRecipients()));
			aggrReport.setTotalNumNoncustRecipients1(0);
			aggrReport.setTotalNumberBirths1(utility.convertInt(aggrRptCargo.getTotalNumberBirths()));
			aggrReport.setTotalNubOutWedlockBirths1(utility.convertInt(aggrRptCargo.getTotalNubOutWedlockBirths()));
			aggrReport.setTotalNumberClosedCases1(utility.convertInt(aggrRptCargo.getTotalNumberClosedCases()));

		} else if (monthType == 2) {
			aggrReport.setTotalNumberApp2(utility.convertInt(aggrRptCargo.getTotalNumberApprovedApp())
					+ utility.convertInt(aggrRptCargo.getTotalNumberDeniedApp()));
			aggrReport.setTotalNumberApprovedApp2(utility.convertInt(aggrRptCargo.getTotalNumberApprovedApp()));
			aggrReport.setTotalNumberDeniedApp2(utility.convertInt(aggrRptCargo.getTotalNumberDeniedApp()));
			aggrReport.setTotalAmountAssistance2(utility.roundDoubleTolong(aggrRptCargo.getTotalAmountAssistance()));
			aggrReport.setTotalNumberFamilies2(utility.convertInt(aggrRptCargo.getTotalNumberFamilies()));
			aggrReport.setTotalNub2ParentFamiles2(0);
			aggrReport.setTotalNub1ParentFamiles2(utility.convertInt(aggrRptCargo.getTotalNub1parentFamiles()));
			aggrReport.setTotalNubParentFamiles2(utility.convertInt(aggrRptCargo.getTotalNubParentFamiles()));
			aggrReport.setTotalNumberRecipients2(utility.convertInt(aggrRptCargo.getTotalNumberRecipients()));
			aggrReport.setTotalNumAdultRecipients2(utility.convertInt(aggrRptCargo.getTotalNumAdultRecipients()));
			aggrReport.setTotalNumChildRecipients2(utility.convertInt(aggrRptCargo.getTotalNumChildRecipients()));
			aggrReport.setTotalNumNoncustRecipients2(0);
			aggrReport.setTotalNumberBirths2(utility.convertInt(aggrRptCargo.getTotalNumberBirths()));
			aggrReport.setTotalNubOutWedlockBirths2(utility.convertInt(aggrRptCargo.getTotalNubOutWedlockBirths()));
			aggrReport.setTotalNumberClosedCases2(utility.convertInt(aggrRptCargo.getTotalNumberClosedCases()));

		} else if (monthType == 3) {
			aggrReport.setTotalNumberApp3(utility.convertInt(aggrRptCargo.getTotalNumberApprovedApp())
					+ utility.convertInt(aggrRptCargo.getTotalNumberDeniedApp()));
			aggrReport.setTotalNumberApprovedApp3(utility.convertInt(aggrRptCargo.getTotalNumberApprovedApp()));
			aggrReport.setTotalNumberDeniedApp3(utility.convertInt(aggrRptCargo.getTotalNumberDeniedApp()));
			aggrReport.setTotalAmountAssistance3(utility.roundDoubleTolong(aggrRptCargo.getTotalAmountAssistance()));
			aggrReport.setTotalNumberFamilies3(utility.convertInt(aggrRptCargo.getTotalNumberFamilies()));
			aggrReport.setTotalNub2ParentFamiles3(0);
			aggrReport.setTotalNub1ParentFamiles3(utility.convertInt(aggrRptCargo.getTotalNub1parentFamiles()));
			aggrReport.setTotalNubParentFamiles3(utility.convertInt(aggrRptCargo.getTotalNubParentFamiles()));
			aggrReport.setTotalNumberRecipients3(utility.convertInt(aggrRptCargo.getTotalNumberRecipients()));
			aggrReport.setTotalNumAdultRecipients3(utility.convertInt(aggrRptCargo.getTotalNumAdultRecipients()));
			aggrReport.setTotalNumChildRecipients3(utility.convertInt(aggrRptCargo.getTotalNumChildRecipients()));
			aggrReport.setTotalNumNoncustRecipients3(0);
			aggrReport.setTotalNumberBirths3(utility.convertInt(aggrRptCargo.getTotalNumberBirths()));
			aggrReport.setTotalNubOutWedlockBirths3(utility.convertInt(aggrRptCargo.getTotalNubOutWedlockBirths()));
			aggrReport.setTotalNumberClosedCases3(utility.convertInt(aggrRptCargo.getTotalNumberClosedCases()));
		}

	}

	/*
	 * return value for reference table code.
	 */
	private String getRefValue(String code) {

		// Returns the VALUE entry of the first reference row whose code matches and that has such
		// an entry; rows with the code but no VALUE are passed over. Returns an empty string when
		// nothing matches or reference data did not load.
		if (tanfRefData != null && tanfRefData.getRefTableData() != null
				&& tanfRefData.getRefTableData().length != 0) {
			for (RefTableData refData : tanfRefData.getRefTableData()) {
				if (refData.getRefrTableCode() != null && code != null && refData.getRefrTableCode().equals(code)) {
					if (refData.getRefrTableAddiData() != null && !refData.getRefrTableAddiData().isEmpty()
							&& refData.getRefrTableAddiData().get("VALUE") != null) {
						return refData.getRefrTableAddiData().get("VALUE").toString();
					}

				}
			}
		}
		return "";
	}

	/*
	 * send files for Content conversion
	 */
	private void sendFilesForConversion(String... fileNames) {
		// Sends each section that has content to the conversion service with its type key and file
		// name. The ONR job uses fileNames[0] to [2] for sections 1 to 3, and the HPB job
		// fileNames[3] for section 4. An empty section is not sent and its response stays empty.
		INRestWSUtil wsUtil = new INRestWSUtil();

		if ("IN-TFACF-ONR".equals(jobID)) {
			if (section1Doc.getTanfCaseSectionOne() != null && !section1Doc.getTanfCaseSectionOne().isEmpty()) {
				LOGGER.debug("Generating section2 file");
				// If marshalling fails, createXMLReaderSectionOneTwo only logs and returns null,
				// and that null is still passed to the service.
				respSection1 = wsUtil.executeSendMessage(createXMLReaderSectionOneTwo(section1Doc), "tanfoc",
						fileNames[0]);
				LOGGER.debug("Response code. - Section 1 :" + respSection1);
			}
			if (section2Doc.getTanfCaseSectionOne() != null && !section2Doc.getTanfCaseSectionOne().isEmpty()) {
				LOGGER.debug("Generating section2 file");
				respSection2 = wsUtil.executeSendMessage(createXMLReaderSectionOneTwo(section2Doc), "tanfcc",
						fileNames[1]);
				LOGGER.debug("Response code. - Section 2 :" + respSection2);
			}
			if (section3Doc.getAggrReportInfo() != null && !section3Doc.getAggrReportInfo().isEmpty()) {
				LOGGER.debug("Generating section3 file");
				respSection3 = wsUtil.executeSendMessage(createXMLReaderSectionThree(section3Doc), "tanfar",
						fileNames[2]);
				LOGGER.debug("Response code. - Section 3 :" + respSection3);
			}
		} else if ("IN-TFHPB-ONR".equals(jobID)) {
			if (section4Doc.getWorkMsrReportInfo() != null && !section4Doc.getWorkMsrReportInfo().isEmpty()) {
				respSection4 = wsUtil.executeSendMessage(createXMLReaderSectionFour(section4Doc), "tanfwr",
						fileNames[3]);
				LOGGER.debug("Response code. - Section 4 :" + respSection4);

			}
		}
	}

	// Transform Object to XML
	private static String createXMLReader(Object document, String packageName) throws JAXBException {

		// Marshals the document to indented XML with a JAXB context built from the given package
		// name, logs the whole text at debug level and returns it.
		Writer writer = new StringWriter();
		// A new JAXBContext is created on every call.
		JAXBContext ctx = JAXBContext.newInstance(packageName);

		Marshaller marshaller = ctx.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		marshaller.marshal(document, writer);
		LOGGER.debug(" ========================== XML message ========================== \n\n" + writer.toString());

		return writer.toString();
	}

	// Object to XML
	private static String createXMLReaderSectionOneTwo(TanfDocumentSectionOne document) {

		String value = null;

		// Turns a JAXBException into a logged error and a null result instead of throwing.
		try {
			value = createXMLReader(document, "gov.lanvotro.nextgen.jaxb.cargo.generated");

		} catch (JAXBException e) {
			LOGGER.error("Error in createXMLReaderSectionOneTwo() : " + e.getMessage());

		}

		return value;
	}

	// Object to XML
	private static String createXMLReaderSectionThree(TanfAggrRptDocument document) {

		String value = null;

		// Same wrapper for the aggregate document; a JAXBException yields a logged error and null.
		try {
			value = createXMLReader(document, "gov.lanvotro.nextgen.jaxb.cargo.generated");

		} catch (JAXBException e) {
			LOGGER.error("Error in createXMLReaderSectionThree() : " + e.getMessage());

		}

		return value;
	}

	// Object to XML
	private static String createXMLReaderSectionFour(TanfWorkMsrRptDocument document) {

		String value = null;

		// Same wrapper for the work-measure document; a JAXBException yields a logged error and
		// null.
		try {
			value = createXMLReader(document, "gov.lanvotro.nextgen.jaxb.cargo.generated");

		} catch (JAXBException e) {
			LOGGER.error("Error in createXMLReaderSectionFour() : " + e.getMessage());

		}

		return value;
	}

	/*
	 * used to commit batch process
	 */
	private static void commitTransaction() {
		// Commits only when a batch transaction is active; otherwise nothing happens.
		if (FwBatchTransactionContext.isActiveTransaction()) {
			FwBatchTransactionContext.markTransactionComplete(true);
			FwBatchTransactionContext.finishTransaction(true);
		}
	}

	/*
	 * transform reason for closure
	 */
	private static String transformReasonForClosure(String closureReason, boolean isGrsAmtPreviousLess,
			boolean isUpdateForMissingCases) {
		// Maps closure reason text to a two-digit code by the first listed code it contains, so
		// tests earlier in the chain win. A null reason or no match gives 99. In missing-case mode
		// ED0145 gives 01 only when the previous gross amount is lower; otherwise the chain
		// reaches the later ED0145 test and gives 12. Example: text containing both ED0705 and
		// ED0420 gives 03.
		String val = null;
		if (closureReason != null) {
			if (isUpdateForMissingCases && isGrsAmtPreviousLess && closureReason.contains("ED0145")) {
				val = "01";
			} else if (!isUpdateForMissingCases && closureReason.contains("ED0145")) {
				val = "01";
			} else if (closureReason.contains("ED0705")) {
				val = "03";
			} else if (closureReason.contains("ED0420") || closureReason.contains("ED0425")) {
				val = "04";
			} else if (closureReason.contains("ED0500")) {
				val = "07";
			} else if (closureReason.contains("ED0725")) {
				val = "08";
			} else if (closureReason.contains("ED0705")) {
				val = "10";
			} else if (closureReason.contains("ED0765")) {
				val = "11";
			} else if (closureReason.contains("ED0145")) {
				val = "12";
			} else if (closureReason.contains("ED0745")) {
				val = "13";
			} else if (closureReason.contains("ED2002")) {
				val = "14";
			} else if (closureReason.contains("ED0090") || closureReason.contains("ED1020")
					|| closureReason.contains("ED0825") || closureReason.contains("ED0410")
					|| closureReason.contains("ED0725") || closureReason.contains("ED0055")) {
				val = "16";
			} else if (closureReason.contains("ED0320")) {
				val = "19";
			} else if (closureReason.contains("ED0455") || closureReason.contains("ED0510")
					|| closureReason.contains("ED0515") || closureReason.contains("ED0375")
					|| closureReason.contains("ED0040") || closureReason.contains("ED0380")
					|| closureReason.contains("ED0905") || closureReason.contains("ED0675")
					|| closureReason.contains("ED0305")) {
				val = "99";
			} else {
				val = "99";
			}
		} else {
			val = "99";
		}
		return val;
	}

	/*
	 * returns month values for particular quarter
	 */
	private static List<Integer> findMonthsInQuarterForHPB(int quarter) {
		// zero based month ids
		List<Integer> q1 = Arrays.asList(0, 1, 2);
		List<Integer> q2 = Arrays.asList(3, 4, 5);
		List<Integer> q3 = Arrays.asList(6, 7, 8);
		List<Integer> q4 = Arrays.asList(9, 10, 11);
		List<Integer> q5;
		// Returns the zero-based months of the quarter before the given one: 1 gives 9 to 11, 2
		// gives 0 to 2, 3 gives 3 to 5, 4 gives 6 to 8. Any other value gives null.
		switch (quarter) {
		case 1:
			q5 = q4;
			break;
		case 2:
			q5 = q1;
			break;
		case 3:
			q5 = q2;
			break;
		case 4:
			q5 = q3;
			break;
		default:
			q5 = null;
		}
		return q5;
	}

	/**
	 * Folds the legacy section 1, 2 and 3 files into the files this system wrote, overwriting each
	 * written file. Only sections whose legacy file is found are merged. asOfDate is replaced with
	 * asOfDt so exception records carry this date.
	 */
	@Override
	public void mergeLegacy(String filePath, String legacyFilePath, String jobId, Timestamp asOfDt,
			JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summary,
			NGBatchPropertyContext propertyContext) throws Exception {
		asOfDate = asOfDt;
		if (StringUtils.isNotEmpty(filePath)) {
			// If filePath is empty, dataDirectory keeps whatever value it already had.
			dataDirectory = filePath.substring(0, filePath.lastIndexOf("/")) + "/federal/tanf";
		}
		if (null != legacyFilePath && StringUtils.isNotEmpty(legacyFilePath)) {
			legacyDirectory = legacyFilePath.substring(0, legacyFilePath.lastIndexOf("/"));
		}
		String spacesFileNameSecOne = new StringBuilder().append(dataDirectory).append("/")
				.append("InSndOnrAcf199OpenedCasesDat").toString();
		String spacesFileNameSecTwo = new StringBuilder().append(dataDirectory).append("/")
				.append("InSndOnrAcf199ClosedCasesDat").toString();
		String spacesFileNameSecThree = new StringBuilder().append(dataDirectory).append("/")
				.append("InSndOnrAcf199AggrReportDat").toString();
		List<String> legacyFilesList = getLegacyFiles(propertyContext);
		String legacyFileNameSecOne = "";
		String legacyFileNameSecTwo = "";
		String legacyFileNameSecThree = "";
		// A legacy file is chosen by the name part it contains; when several files contain the
		// same part, the last one listed wins.
		if (legacyFilesList != null && legacyFilesList.size() > 0) {
			for (String legacyFile : legacyFilesList) {
				if (legacyFile.contains("InLACF03SLgy")) {
					legacyFileNameSecOne = legacyFile;
				} else if (legacyFile.contains("InLACF04SLgy")) {
					legacyFileNameSecTwo = legacyFile;
				} else if (legacyFile.contains("InLACF05SLgy")) {
					legacyFileNameSecThree = legacyFile;
				}
			}
		}
		if (null != legacyFileNameSecOne && !"".equalsIgnoreCase(legacyFileNameSecOne)) {
			List<String> recordsToBeWritten = mergedLines(legacyFileNameSecOne, spacesFileNameSecOne, jobId, jobContext,
					stepContext);
			writeToFile(recordsToBeWritten, spacesFileNameSecOne);
		}
		if (null != legacyFileNameSecTwo && !"".equalsIgnoreCase(legacyFileNameSecTwo)) {
			List<String> recordsToBeWritten = mergedLines(legacyFileNameSecTwo, spacesFileNameSecTwo, jobId, jobContext,
					stepContext);
			writeToFile(recordsToBeWritten, spacesFileNameSecTwo);
		}
		// Section 3 has its own merge because its single aggregate line is summed with the legacy
		// one, not appended.
		if (null != legacyFileNameSecThree && !"".equalsIgnoreCase(legacyFileNameSecThree)) {
			List<String> recordsToBeWritten = mergedLinesForSection3(legacyFileNameSecThree, spacesFileNameSecThree,
					jobId, jobContext, stepContext);
			writeToFile(recordsToBeWritten, spacesFileNameSecThree);
		}
	}

	/**
	 * Same as mergeLegacy for the section 4 file, using the legacy file whose name contains
	 * InLACF02SLgy.
	 */
	@Override
	public void mergeLegacyHPB(String filePath, String legacyFilePath, String jobId, Timestamp asOfDt,
			JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summary,
			NGBatchPropertyContext propertyContext) throws Exception {
		asOfDate = asOfDt;
		if (StringUtils.isNotEmpty(filePath)) {
			dataDirectory = filePath.substring(0, filePath.lastIndexOf("/")) + "/federal/tanf";
		}
		if (null != legacyFilePath && StringUtils.isNotEmpty(legacyFilePath)) {
			legacyDirectory = legacyFilePath.substring(0, legacyFilePath.lastIndexOf("/"));
		}
		String spacesFileHPB = new StringBuilder().append(dataDirectory).append("/")
				.append("InSndOnrAcf199WorkMsrReportDat").toString();
		List<String> legacyFilesList = getLegacyFilesHPB(propertyContext);
		String legacyFileNameHPB = "";
		if (legacyFilesList != null && legacyFilesList.size() > 0) {
			for (String legacyFile : legacyFilesList) {
				if (legacyFile.contains("InLACF02SLgy")) {
					legacyFileNameHPB = legacyFile;
				}
			}
		}
		if (StringUtils.isNotEmpty(legacyFileNameHPB)) {
			List<String> recordsToBeWritten = mergedLinesHPB(legacyFileNameHPB, spacesFileHPB, jobId, jobContext,
					stepContext);
			writeToFile(recordsToBeWritten, spacesFileHPB);
		}
	}

	/*
	 * merge spaces and legacy file for section1 and section2
	 */
	private List<String> mergedLines(String legacyFile, String spacesFile, String jobId, JobContext jobContext,
			StepContext stepContext) {
		// Returns the written section's lines with the legacy body lines appended before a rebuilt
		// trailer. The trailer's seven-digit count at characters 7 to 13 grows by the legacy line
		// count minus its header and trailer. Example: a count of 0000120 and a 52-line legacy
		// file give 0000170. On a missing file or a bad number the error is recorded and the lines
		// gathered so far are returned.
		LineIterator iterator = null;
		List<String> spacesLines = new ArrayList<String>();
		List<String> legacyLines = new ArrayList<String>();
		String trailer = "";
		int totalRecords = 0;
		try {
			iterator = new LineIterator(new FileReader(spacesFile));
			while (iterator.hasNext()) {
				spacesLines.add(iterator.nextLine());
			}
			// The last line of the written file is taken as its trailer and removed, so the file
			// has to end with it.
			trailer = spacesLines.get(spacesLines.size() - 1);
			String strCountOfRecords = trailer.substring(7, 14);
			spacesLines.remove(spacesLines.size() - 1);

			LineIterator.closeQuietly(iterator);
			iterator = new LineIterator(new FileReader(legacyFile));
			while (iterator.hasNext()) {
				legacyLines.add(iterator.nextLine());
			}
			totalRecords = Integer.parseInt(strCountOfRecords);
			// Header and trailer are stripped only when the legacy file has more than one line.
			if (legacyLines.size() > 1) {
				totalRecords += legacyLines.size() - 2;
				legacyLines.remove(0); // remove header record
				legacyLines.remove(legacyLines.size() - 1); // remove trailer
															// record
			}
			spacesLines.addAll(legacyLines);
			// Keeps characters 0 to 6 and 14 to 22 of the old trailer around the new count, so the
			// old trailer needs at least 23 characters; anything after the twenty-third is
			// dropped.
			String newTrailer = trailer.substring(0, 7) + String.format("%07d", totalRecords)
					+ trailer.substring(14, 23);

			spacesLines.add(newTrailer);
		} catch (IllegalArgumentException | FileNotFoundException e) {
			LOGGER.error("Error during merge operation : {}", e.getMessage());
			recordException(INUtility.getExceptionDescription("IN-TFACF-ONR-5"), e.getMessage(), jobContext, stepContext,
					jobId);

		} finally {
			LineIterator.closeQuietly(iterator);
		}
		return spacesLines;
	}

	/*
	 * merge spaces and legacy file for HPB
	 */
	private List<String> mergedLinesHPB(String legacyFile, String spacesFile, String jobId, JobContext jobContext,
			StepContext stepContext) {
		// Works like mergedLines, but puts the trailer back unchanged, so its count is not
		// adjusted for the legacy records.
		LineIterator iterator = null;
		List<String> spacesLines = new ArrayList<String>();
		List<String> legacyLines = new ArrayList<String>();
		String trailer = "";
		try {
			iterator = new LineIterator(new FileReader(spacesFile));
			while (iterator.hasNext()) {
				spacesLines.add(iterator.nextLine());
			}
			trailer = spacesLines.get(spacesLines.size() - 1);
			spacesLines.remove(spacesLines.size() - 1);

			LineIterator.closeQuietly(iterator);
			iterator = new LineIterator(new FileReader(legacyFile));
			while (iterator.hasNext()) {
				legacyLines.add(iterator.nextLine());
			}
			if (legacyLines.size() > 1) {
				legacyLines.remove(0); // remove header record
				legacyLines.remove(legacyLines.size() - 1); // remove trailer
															// record
			}
			spacesLines.addAll(legacyLines);

			spacesLines.add(trailer);

		} catch (IllegalArgumentException | FileNotFoundException e) {
			LOGGER.error("Error during merge operation : {}", e.getMessage());
			recordException(INUtility.getExceptionDescription("IN-TFACF-ONR-5"), e.getMessage(), jobContext, stepContext,
					jobId);

		} finally {
			LineIterator.closeQuietly(iterator);
		}
		return spacesLines;
	}

	/**
	 * Merging the legacy file report with spaces tanf report
	 *
	 * @return the spaces report lines with the merged aggregate report and
	 *         the trailer appended
	 */
	private List<String> mergedLinesForSection3(final String legacyFile,
			final String spacesFile, final String jobId,
			final JobContext jobContext, final StepContext stepContext) {
		// Expects the written file as header, aggregate line and trailer, and the legacy file with
		// its aggregate line second. It keeps the written header, replaces the aggregate line with
		// the sum of both and puts the written trailer back after it.
		LineIterator it = null;
		List<String> spacesLines = new ArrayList<String>();
		List<String> legacyLines = new ArrayList<String>();
		String spacesAggregateReport = "";
		String legacyAggregateReport = "";
		String trailer = "";

		try {
			it = new LineIterator(new FileReader(spacesFile));
			while (it.hasNext()) {
				spacesLines.add(it.nextLine());
			}
			spacesAggregateReport = spacesLines.get(1);
			trailer = spacesLines.get(2);
			// Index 2 is removed before index 1 so that the first removal does not shift the
			// trailer's position.
			spacesLines.remove(2);
			spacesLines.remove(1);

			LineIterator.closeQuietly(it);
			it = new LineIterator(new FileReader(legacyFile));
			while (it.hasNext()) {
				legacyLines.add(it.nextLine());
			}
			legacyAggregateReport = legacyLines.get(1);

			final String finalAggregateReport = getFinalAggregateReport(
					spacesAggregateReport, legacyAggregateReport);
			spacesLines.add(finalAggregateReport);
			spacesLines.add(trailer);

		} catch (IllegalArgumentException | FileNotFoundException e) {
			LOGGER.error("Error during merge operation : {}", e.getMessage());
			recordException(INUtility.getExceptionDescription("IN-TFACF-ONR-5"),
					e.getMessage(), jobContext, stepContext, jobId);
		} finally {
			LineIterator.closeQuietly(it);
		}

		return spacesLines;
	}

	/**
	 * Adding the aggregate report value of legacy and spaces to and return the
	 * sum as one final aggregate report value.
	 */

	private static String getFinalAggregateReport(String spacesAggregateReport,
			String legacyAggregateReport) {
		// Adds two aggregate lines field by field. The first seven characters come from the
		// written line. Characters 7 to 378 hold 45 numbers in three-month groups, each eight
		// digits wide except the three twelve-digit assistance amounts. Each sum is zero-padded to
		// its width, so 00000012 plus 00000030 gives 00000042. Characters from 379 on are not
		// carried over.
		String finalAggregateReport = "";
		final String typeCalYearQtr = spacesAggregateReport.substring(0, 7);
		spacesAggregateReport = spacesAggregateReport.substring(7, 379);
		legacyAggregateReport = legacyAggregateReport.substring(7, 379);
		// Pads the assistance sums to twelve digits; the inputs are read with Integer.parseInt, so
		// each value has to fit in an int.
		DecimalFormat df = new DecimalFormat("000000000000");

		final String totalNumberApp1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(0, 8))
								+ Integer.parseInt(legacyAggregateReport.substring(
										0, 8)));
		final String totalNumberApp2 = String.format(
				"%08d",
				Integer.parseInt(spacesAggregateReport.substring(8, 16))
						+ Integer.parseInt(legacyAggregateReport.substring(8,
								16)));
		final String totalNumberApp3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(16, 24))
								+ Integer.parseInt(legacyAggregateReport.substring(
										16, 24)));
		final String totalNumberApprovedApp1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(24, 32))
								+ Integer.parseInt(legacyAggregateReport.substring(
										24, 32)));
		final String totalNumberApprovedApp2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(32, 40))
								+ Integer.parseInt(legacyAggregateReport.substring(
										32, 40)));
		final String totalNumberApprovedApp3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(40, 48))
								+ Integer.parseInt(legacyAggregateReport.substring(
										40, 48)));
		final String totalNumberDeniedApp1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(48, 56))
								+ Integer.parseInt(legacyAggregateReport.substring(
										48, 56)));
		final String totalNumberDeniedApp2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(56, 64))
								+ Integer.parseInt(legacyAggregateReport.substring(
										56, 64)));
		final String totalNumberDeniedApp3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(64, 72))
								+ Integer.parseInt(legacyAggregateReport.substring(
										64, 72)));
		final String totalAmountAssistance1 = df
				.format(Integer.parseInt(spacesAggregateReport
						.substring(72, 84))
						+ Integer.parseInt(legacyAggregateReport.substring(
								72, 84)));
		final String totalAmountAssistance2 = df
				.format(Integer.parseInt(spacesAggregateReport
						.substring(84, 96))
						+ Integer.parseInt(legacyAggregateReport.substring(
								84, 96)));
		final String totalAmountAssistance3 = df
				.format(Integer.parseInt(spacesAggregateReport
						.substring(96, 108))
						+ Integer.parseInt(legacyAggregateReport.substring(
								96, 108)));
		final String totalNumberFamilies1 = String.format(
				"%08d",
				Integer.parseInt(spacesAggregateReport.substring(108, 116))
						+ Integer.parseInt(legacyAggregateReport.substring(108,
								116)));
		final String totalNumberFamilies2 = String.format(
				"%08d",
				Integer.parseInt(spacesAggregateReport.substring(116, 124))
						+ Integer.parseInt(legacyAggregateReport.substring(116,
								124)));
		final String totalNumberFamilies3 = String.format(
				"%08d",
				Integer.parseInt(spacesAggregateReport.substring(124, 132))
						+ Integer.parseInt(legacyAggregateReport.substring(124,
								132)));
		final String totalNub2ParentFamiles1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(132,
								140))
								+ Integer.parseInt(legacyAggregateReport
										.substring(132, 140)));
		final String totalNub2ParentFamiles2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(140,
								148))
								+ Integer.parseInt(legacyAggregateReport
										.substring(140, 148)));
		final String totalNub2ParentFamiles3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(148,
								156))
								+ Integer.parseInt(legacyAggregateReport
										.substring(148, 156)));
		final String totalNub1ParentFamiles1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(156,
								164))
								+ Integer.parseInt(legacyAggregateReport
										.substring(156, 164)));
		final String totalNub1ParentFamiles2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(164,
								172))
								+ Integer.parseInt(legacyAggregateReport
										.substring(164, 172)));
		final String totalNub1ParentFamiles3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(172,
								180))
								+ Integer.parseInt(legacyAggregateReport
										.substring(172, 180)));
		final String totalNubParentFamiles1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(180,
								188))
								+ Integer.parseInt(legacyAggregateReport
										.substring(180, 188)));
		final String totalNubParentFamiles2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(188,
								196))
								+ Integer.parseInt(legacyAggregateReport
										.substring(188, 196)));
		final String totalNubParentFamiles3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(196,
								204))
								+ Integer.parseInt(legacyAggregateReport
										.substring(196, 204)));
		final String totalNumberRecipients1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(204,
								212))
								+ Integer.parseInt(legacyAggregateReport
										.substring(204, 212)));
		final String totalNumberRecipients2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(212,
								220))
								+ Integer.parseInt(legacyAggregateReport
										.substring(212, 220)));
		final String totalNumberRecipients3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(220,
								228))
								+ Integer.parseInt(legacyAggregateReport
										.substring(220, 228)));
		final String totalNumAdultRecipients1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(228,
								236))
								+ Integer.parseInt(legacyAggregateReport
										.substring(228, 236)));
		final String totalNumAdultRecipients2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(236,
								244))
								+ Integer.parseInt(legacyAggregateReport
										.substring(236, 244)));
		final String totalNumAdultRecipients3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(244,
								252))
								+ Integer.parseInt(legacyAggregateReport
										.substring(244, 252)));
		final String totalNumChildRecipients1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(252,
								260))
								+ Integer.parseInt(legacyAggregateReport
										.substring(252, 260)));
		final String totalNumChildRecipients2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(260,
								268))
								+ Integer.parseInt(legacyAggregateReport
										.substring(260, 268)));
		final String totalNumChildRecipients3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(268,
								276))
								+ Integer.parseInt(legacyAggregateReport
										.substring(268, 276)));
		final String totalNumNoncustRecipients1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(276,
								284))
								+ Integer.parseInt(legacyAggregateReport
										.substring(276, 284)));
		final String totalNumNoncustRecipients2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(284,
								292))
								+ Integer.parseInt(legacyAggregateReport
										.substring(284, 292)));
		final String totalNumNoncustRecipients3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(292,
								300))
								+ Integer.parseInt(legacyAggregateReport
										.substring(292, 300)));
		final String totalNumberBirths1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(300,
								308))
								+ Integer.parseInt(legacyAggregateReport
										.substring(300, 308)));
		final String totalNumberBirths2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(308,
								316))
								+ Integer.parseInt(legacyAggregateReport
										.substring(308, 316)));
		final String totalNumberBirths3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(316,
								324))
								+ Integer.parseInt(legacyAggregateReport
										.substring(316, 324)));
		final String totalNubOutWedlockBirths1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(324,
								332))
								+ Integer.parseInt(legacyAggregateReport
										.substring(324, 332)));
		final String totalNubOutWedlockBirths2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(332,
								340))
								+ Integer.parseInt(legacyAggregateReport
										.substring(332, 340)));
		final String totalNubOutWedlockBirths3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(340,
								348))
								+ Integer.parseInt(legacyAggregateReport
										.substring(340, 348)));
		final String totalNumberClosedCases1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(348,
								356))
								+ Integer.parseInt(legacyAggregateReport
										.substring(348, 356)));
		final String totalNumberClosedCases2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(356,
								364))
								+ Integer.parseInt(legacyAggregateReport
										.substring(356, 364)));
		final String totalNumberClosedCases3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(364,
								372))
								+ Integer.parseInt(legacyAggregateReport
										.substring(364, 372)));

		// Fields are joined in their original order, so the result keeps the layout of the inputs.
		finalAggregateReport = typeCalYearQtr + totalNumberApp1
				+ totalNumberApp2 + totalNumberApp3 + totalNumberApprovedApp1
				+ totalNumberApprovedApp2 + totalNumberApprovedApp3
				+ totalNumberDeniedApp1 + totalNumberDeniedApp2
				+ totalNumberDeniedApp3 + totalAmountAssistance1
				+ totalAmountAssistance2 + totalAmountAssistance3
				+ totalNumberFamilies1 + totalNumberFamilies2
				+ totalNumberFamilies3 + totalNub2ParentFamiles1
				+ totalNub2ParentFamiles2 + totalNub2ParentFamiles3
				+ totalNub1ParentFamiles1 + totalNub1ParentFamiles2
				+ totalNub1ParentFamiles3 + totalNubParentFamiles1
				+ totalNubParentFamiles2 + totalNubParentFamiles3
				+ totalNumberRecipients1 + totalNumberRecipients2
				+ totalNumberRecipients3 + totalNumAdultRecipients1
				+ totalNumAdultRecipients2 + totalNumAdultRecipients3
				+ totalNumChildRecipients1 + totalNumChildRecipients2
				+ totalNumChildRecipients3 + totalNumNoncustRecipients1
				+ totalNumNoncustRecipients2 + totalNumNoncustRecipients3
				+ totalNumberBirths1 + totalNumberBirths2 + totalNumberBirths3
				+ totalNubOutWedlockBirths1 + totalNubOutWedlockBirths2
				+ totalNubOutWedlockBirths3 + totalNumberClosedCases1
				+ totalNumberClosedCases2 + totalNumberClosedCases3;
		return finalAggregateReport;
	}

	/**
	 * recording exception(s) into the exception table
	 */
	private void recordException(final String error, final String detailedError,
			final JobContext jobContext, final StepContext stepContext,
			final String jobId) {
		// Writes a merge error under code IN-TFACF-ONR-5; if that write fails, the error is only
		// logged so the merge continues.
		try {
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext
					.getExecutionId(), stepContext.getStepExecutionId(),
					TANFReportBOImpl.class.getSimpleName(),
					INUtility.getExceptionCode("IN-TFACF-ONR-5"), error,
					detailedError, jobId, "BODY",
					0, true);
		} catch (final GenericBatchException e) {
			LOGGER
					.error("ERROR in recordException of Merge Operation : "
							+ e.getMessage());
		}
	}

	/**
	 * This method returns the paths of the files in the legacy directory whose
	 * names contain any of the legacy file names in the job parameters.
	 *
	 * @param aPropertyContext
	 * @return
	 */
	private List<String> getLegacyFiles(final NGBatchPropertyContext aPropertyContext) {
		List<String> legacyFilesList = new ArrayList<String>();
		String[] out = null;
		if (null != legacyDirectory
				&& StringUtils.isNotEmpty(legacyDirectory)) {
			String legacyFile = (String) aPropertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
			if (null != legacyFile && StringUtils.isNotEmpty(legacyFile)) {
				// Each job parameter is cut down to its last path segment, which is then matched
				// against the file names in the legacy directory.
				out = legacyFile.split("/");
				legacyFile = out[out.length - 1];
			}
			String legacyFile1 = (String) aPropertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE_1);
			if (null != legacyFile1 && StringUtils.isNotEmpty(legacyFile1)) {
				out = legacyFile1.split("/");
				legacyFile1 = out[out.length - 1];
			}
			String legacyFile2 = (String) aPropertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE_2);
			if (null != legacyFile2 && StringUtils.isNotEmpty(legacyFile2)) {
				out = legacyFile2.split("/");
				legacyFile2 = out[out.length - 1];
			}
			String legacyFile3 = (String) aPropertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE_3);
			if (null != legacyFile3 && StringUtils.isNotEmpty(legacyFile3)) {
				out = legacyFile3.split("/");
				legacyFile3 = out[out.length - 1];
			}
			String legacyFile4 = (String) aPropertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE_4);
			if (null != legacyFile4 && StringUtils.isNotEmpty(legacyFile4)) {
				out = legacyFile4.split("/");
				legacyFile4 = out[out.length - 1];
			}
			File tempFolderLgy = new File(legacyDirectory);
			// File.list returns null when the path is not a directory or cannot be read; no files
			// are returned then.
			if (tempFolderLgy.list() != null) {
				String[] filesList = tempFolderLgy.list();
				for (String aFile : filesList) {
					// A file is kept when its name contains any of the non-empty parameter names.
					if (NGBatchJobUtil.isNotEmpty(aFile)
							&& ((StringUtils.isNotEmpty(legacyFile) && aFile
									.contains(legacyFile))
									|| (StringUtils.isNotEmpty(legacyFile1) && aFile
											.contains(legacyFile1))
									|| (StringUtils.isNotEmpty(legacyFile2) && aFile
											.contains(legacyFile2))
									|| (StringUtils.isNotEmpty(legacyFile3) && aFile
											.contains(legacyFile3)) || (StringUtils.isNotEmpty(legacyFile4) && aFile
									.contains(legacyFile4)))) {
						String tempFile = legacyDirectory + "/" + aFile;
						legacyFilesList.add(tempFile);
					}
				}
			}
		}
		return legacyFilesList;
	}

	/**
	 * This method returns the paths of the files in the legacy directory whose
	 * names contain the legacy file name in the job parameters.
	 *
	 * @param aPropertyContext
	 * @return
	 */
	private List<String> getLegacyFilesHPB(final NGBatchPropertyContext aPropertyContext) {
		List<String> legacyFilesList = new ArrayList<String>();
		// Same lookup as getLegacyFiles, using only the first legacy file parameter.
		if (null != legacyDirectory
				&& StringUtils.isNotEmpty(legacyDirectory)) {
			String legacyFile = (String) aPropertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
			if (null != legacyFile && StringUtils.isNotEmpty(legacyFile)) {
				String[] out = legacyFile.split("/");
				legacyFile = out[out.length - 1];
			}
			File tempFolderLgy = new File(legacyDirectory);
			if (tempFolderLgy.list() != null) {
				String[] filesList = tempFolderLgy.list();
				for (String aFile : filesList) {
					if (NGBatchJobUtil.isNotEmpty(aFile)
							&& (StringUtils.isNotEmpty(legacyFile) && aFile
									.contains(legacyFile))) {
						String tempFile = legacyDirectory + "/" + aFile;
						legacyFilesList.add(tempFile);
					}
				}
			}
		}
		return legacyFilesList;
	}

	/**
	 * This method will write the string values into the file
	 *
	 * @param recordsToBeWritten
	 * @param spacesFile
	 */
	private static void writeToFile(final List<String> recordsToBeWritten,
			final String spacesFile) {
		// A null or empty list leaves the file untouched. Otherwise the file is overwritten with
		// one line per entry, each ended by the system line separator because the line-ending
		// argument is null. A write failure becomes a RuntimeException carrying the file path.
		if (recordsToBeWritten != null && recordsToBeWritten.size() > 0) {
			final File file = new File(spacesFile);
			FileOutputStream fileOutputStream = null;
			try {
				fileOutputStream = new FileOutputStream(file);
				IOUtils.writeLines(recordsToBeWritten, null, fileOutputStream);
			} catch (final Exception e) {
				throw new RuntimeException(file.getAbsolutePath(), e);
			} finally {
				IOUtils.closeQuietly(fileOutputStream);
			}
		}
	}

	/**
	 * This method returns the individual details by invoking the DC findByIndvId method and returns
	 * the details.
	 *
	 * @param indvId
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private DcIndvCargo getIndvDetails(final long indvId)
			throws FrameworkException, ApplicationException {
		DcIndvCollection dcIndvColl = new DcIndvCollection();
		DcIndvCargo[] dcIndvCargoArr = null;
		// Returns the first row of the findByIndvId query for this individual.
		dcIndvCargoArr = (DcIndvCargo[]) dcIndvColl.select(
				"findByIndvId",
				new Object[] { Long.valueOf(indvId) });
		return dcIndvCargoArr[0];
	}

	/**
	 * This method checks the availability of a program Eligibility in the legacy system using CPE service.
	 *
	 * @param dcIndvCargo
	 * @param indvId
	 * @param caseNum
	 */
	private boolean checkIfReceivingMaInLegacy(final DcIndvCargo dcIndvCargo,
			final long indvId, final long caseNum) {
		// Calls the legacy eligibility service once per call; the individual counts as receiving
		// MA only when the response code is "0000" and at least one date comes back.
		ProgramEligibilityOutboundService wrapper = new ProgramEligibilityOutboundService();
		ProgramEligibilityResponse response = null;
		boolean isReceivingMaInLegacy = false;

		response = wrapper
				.checkStateProgramEligibility(constructRequestForCpe(
						dcIndvCargo, indvId, caseNum));

		if (response.getResponseCode() != null
				&& "0000".equals(response
						.getResponseCode()) && response.getDates() != null
				&& !response.getDates().isEmpty()) {
			isReceivingMaInLegacy = true;
		}

		return isReceivingMaInLegacy;
	}

	/**
	 * This method constructs the request to send to legacy to check if the
	 * individual is receiving MA
	 *
	 * @param dcIndvCargo
	 * @param indvId
	 * @param caseNum
	 * @return
	 */
	private ProgramEligibilityRequest constructRequestForCpe(
			final DcIndvCargo dcIndvCargo, final long indvId, final long caseNum) {
		// The request runs from the first reporting month to the last day of the latest one, which
		// is found by comparing every entry rather than by list position.
		ProgramEligibilityRequest request = new ProgramEligibilityRequest();
		final Timestamp startDt = reportingPeriod.get(0);
		Timestamp endDt = reportingPeriod.get(0);
		for (Timestamp ts : reportingPeriod) {
			if (endDt.compareTo(ts) < 0) {
				endDt = ts;
			}
		}
		request.setClientId(String.valueOf(indvId));
		if (dcIndvCargo != null) {
			request.setDob(dcIndvCargo.getDobDt());
			// An SSN of 0 is not sent; any other is zero-padded to nine digits, so 12345678
			// becomes 012345678.
			if (0L != dcIndvCargo.getSsn()) {
				final long ssn = dcIndvCargo.getSsn();
				final String paddedSsn = String.format("%09d", ssn);
				request.setSsn(paddedSsn);
			}
			request.setFirstName(dcIndvCargo.getFirstName());
			request.setLastName(dcIndvCargo.getLastName());
			request.setSuffix(dcIndvCargo.getSufxName());
		}
		request.setStartDt(startDt);
		request.setEndDt(utility.getLastDayOfMonth(endDt));
		// The case number is narrowed to int for the request.
		request.setCaseId((int) caseNum);

		return request;
	}
}
