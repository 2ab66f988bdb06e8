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

/**
 * Prepares and processes TANF report data: determines the reporting period,
 * removes earlier records, fetches staged case data and turns each case into a
 * report record.
 */
@Named
public class TANFReportBOImpl implements TANFReportBO {

  private static final Logger LOGGER = LoggerFactory.getLogger(TANFReportBOImpl.class);

  private int numAdults48notParent = 0;
  private int numAdultsValid48 = 0;
  private long previousAdultIndvId = 0;

  private int childRecordsInserted = 0;
  private int adultRecordsInserted = 0;
  private int familyRecordsInserted = 0;  

private int numofRecordsAdult=0;
  private int numofRecordsFamily=0;
  private int numofRecordsChild=0;
  private int numofRecordsAggregate=0;

  private Timestamp asOfDate;
  private Timestamp paymentBeginDate;
  private Timestamp paymentEndDate;
  private INUtility utility = new INUtility();
  private InTanfAdultCollection collectionAdult;
  private InTanfChildCollection collectionChild;
  private InTanfFamilyCollection collectionFamily;
  private InTanfAdultRptCollection collectionAdultReport;
  private InTanfFamilyRptCollection collectionFamilyReport;
  private InTanfChildRptCollection collectionChildReport;
  private InTanfAggregateRptCollection collectionAggregateReport;
  private HashMap<Long, Integer> CaseMapElement47is1;
  private List<Timestamp> reportingPeriod;
  private Integer reportingMonth;
  private String reportingQuarters;
  private int yearQuarter;
  private String updateIndicator;
  private static int chunk_size = 900;
  private static char value1 = '1', value2 = '2';

  private static String stateFIPSCode = "38";

  private TanfDocumentSectionOne section1Doc;
  private TanfDocumentSectionOne section2Doc;
  private TanfAggrRptDocument section3Doc;
  private TanfWorkMsrRptDocument section4Doc;

  private Integer numofRecordsTransSecOne = 0;
  private Integer numofRecordsTransSecTwo = 0;
  private Integer numofRecordsTransSecThree = 0;
  private Integer numofRecordsTransSecFour = 0;

  private String respSection1;
  private String respSection2;
  private String respSection3;
  private String respSection4;
  private ReferenceTableCollection tanfRefData = null;

  private String jobID;

  private NGBatchJobSummaryVo batchJobSummaryVo;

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
  private String dataDirectory;
  private String legacyDirectory;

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

    Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
    summaryMap.put("Total number of records written to RE998010 File", (long) 0);
    summaryMap.put("Total number of records written to RE991410 File", (long) 0);
    summaryMap.put("Number of Exceptions Written in RE998010 & RE991410", (long) 0);
    this.batchJobSummaryVo = batchJobSummaryVo;

    // Must stay after jobID, reportingMonth and reportingQuarters are assigned, because the period
    // calculation reads all three.
    determineReportingPeriod();

    // A failed reference-table load is only logged, leaving tanfRefData null for the rest of the
    // run.
    try {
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
   * Derives reportingPeriod from jobID, reportingMonth and reportingQuarters, so those fields must
   * be assigned before it runs. Any failure here, including a non-numeric or too short quarter
   * string, is rethrown as GenericRunTimeException.
   */
  private void determineReportingPeriod() throws GenericRunTimeException {

    try {
      if ("IN-TFACF-ONR".equals(jobID)) {
        int[] yearAndMonth = utility.spiltYearAndMonth(reportingMonth);
        LOGGER.debug("Selected YEAR is : " + yearAndMonth[0] + " and selected MONTH is : " + yearAndMonth[1]);
        List<Integer> quarterMonths = utility.findQuarterForGivenMonth(yearAndMonth[1]);

        filterReportingMonths(yearAndMonth[1], yearAndMonth[0], quarterMonths);

      } else {
        // reportingQuarters is read as four year digits followed by the quarter, for example
        // "20231" gives year 2023 and quarter 1.
        int yearValue = Integer.valueOf(reportingQuarters.substring(0, 4));
        int quarterValue = Integer.valueOf(reportingQuarters.substring(4));
        int firstQuarter = 0;
        int secondQuarter = 0;
        // The period always covers the quarter before the requested one plus the requested one, so
        // quarter 1 pairs with quarter 4.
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
        // Months are added first-quarter first, then second-quarter, and setPaymentDates relies on
        // that chronological order.
        filterReportingMonthsForFirstQuarter(yearValue, findMonthsInQuarterForHPB(firstQuarter), firstQuarter);
        filterReportingMonthsForSecondQuarter(yearValue, findMonthsInQuarterForHPB(secondQuarter), secondQuarter);

        // For example year 2023 and quarter 1 give 20231.
        yearQuarter = Integer.parseInt(yearValue + "" + quarterValue);

      }

      setPaymentDates();

    } catch (Exception e) {
      String exceptionSummary = "Error in determineReportingPeriod() : " + e.getMessage();
      LOGGER.error(exceptionSummary, e);
      throw new GenericRunTimeException(e);
    }

  }

  /**
   * For example a timestamp in October 2023 gives 202310.
   */
  private Integer getReportingMonthYYYYMM(Timestamp timstamp) {
    return Integer.valueOf(utility.formatTimeStamp(timstamp, "yyyyMM"));
  }

  /**
   * Keeps only quarter months strictly before the selected month, so selecting the first month of
   * a quarter leaves the period empty.
   */
  private void filterReportingMonths(int selectedMonth, int selectedYear,
      List<Integer> quarterMonths) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, selectedYear);
    for (int count = 0; count < quarterMonths.size(); count++) {
      int month = quarterMonths.get(count);
      if (month < selectedMonth) { // filter reporting months
        calendar.set(Calendar.MONTH, month);
        // Day is forced to 1 before the time is computed, so a current day such as 31 cannot roll
        // the date into the next month. Time of day keeps its current value; only year and month
        // are used later.
        calendar.set(Calendar.DATE, 1);
        reportingPeriod.add(new Timestamp(calendar.getTimeInMillis()));
      }
    }

  }

  /**
   * Quarters 4 and 1 are dated in the year before yearValue and the others in yearValue. For
   * example "20231" dates both quarter 4 and quarter 1 in 2022, while "20232" dates quarter 1 in
   * 2022 and quarter 2 in 2023.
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
   * Only quarter 1 is dated in the previous year here.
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
   * Begin is the first day of the earliest month and end the last day of the latest month, so the
   * list must be in order. With an empty period both dates are left unset.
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
   * Clears staging and report rows for each reporting month before they are rebuilt. Does nothing
   * when the period is empty.
   */
  @Override
  public void deleteExistingRecords() throws FrameworkException, ApplicationException {
    Object[] parameters;
    for (Timestamp reportingMonth : reportingPeriod) {
      InTanfAggregateRptCollection collectionAggregateReport = new InTanfAggregateRptCollection();
      parameters = new Object[] { getReportingMonthYYYYMM(reportingMonth) };
      collectionAdult.select("deleteFromAdult", parameters);
      collectionChild.select("deleteFromChild", parameters);
      collectionFamily.select("deleteFromFamily", parameters);
      collectionAdultReport.select("deleteFromAdultRpt", parameters);
      collectionChildReport.select("deleteFromChildRpt", parameters);
      collectionFamilyReport.select("deleteFromFamilyRpt", parameters);

      // The aggregate table is keyed by year and month as two values, for example 202310 gives
      // 2023 and 10, while the other tables take the combined YYYYMM.
      int[] YearAndMonth = utility.spiltYearAndMonth(getReportingMonthYYYYMM(reportingMonth));
      Object[] aggparameters = { YearAndMonth[0], YearAndMonth[1] };

      collectionAggregateReport.select("deleteFromAggregateRpt", aggparameters);
    }

  }

  @Override
  public List<TANFReportInput> fetchTANFReportRecords() throws GenericRunTimeException {
    List<TANFReportInput> tanfReportInputList = new ArrayList<TANFReportInput>();
    try {
      LOGGER.debug("Entering method fetchTANFReportRecords()");
      Object[] parameters = null;
      // Each month is fetched with its own first and last day, not the overall payment range, so
      // one case can yield one input per month.
      for (Timestamp reportingMonth : reportingPeriod) {
        Timestamp paymentBeginDate = utility.getFirstDayOfMonth(reportingMonth);
        Timestamp paymentEndDate = utility.getLastDayOfMonth(reportingMonth);
        parameters = new Object[] { paymentBeginDate, paymentEndDate };
        InTANFFamilyCustomCargo[] familyCustomCargos = (InTANFFamilyCustomCargo[]) collectionFamily.select("findAllCasesForTANFStaging",
            parameters);
        for (InTANFFamilyCustomCargo tempCargo : familyCustomCargos) {

          tempCargo.setCountyFips(tempCargo.getAddrCountyCd());
          tempCargo.setSubChildCareAmt(tempCargo.getSubChildCareAmount());

          // Closure date and reason are cleared for cases in "AP" status before the input records
          // are built.
          if ("AP".equalsIgnoreCase(tempCargo.getProgStatusCd())) {
            tempCargo.setClosureDt(null);
            tempCargo.setReasonForClosure(null);
          }
        }

        InTANFAdultCustomCargo[] adultCustomCargos = (InTANFAdultCustomCargo[]) collectionAdult.select("findAllAdultRecordsForTANFStaging",
            parameters);
        for (InTANFAdultCustomCargo tempCargo : adultCustomCargos) {
          tempCargo.setSchoolEnrmntStatus(tempCargo.getEnrollmentStatusCd());
        }
        InTANFChildCustomCargo[] childCustomCargos = (InTANFChildCustomCargo[]) collectionChild.select("findAllChildRecordsForTANFStaging",
            parameters);
        for (InTANFChildCustomCargo tempCargo : childCustomCargos) {
          tempCargo.setSchoolEnrmntStatus(tempCargo.getEnrollmentStatusCd());
        }
        // Emptied after each month so the next month's selects start from empty collections.
        collectionFamily.clear();
        collectionAdult.clear();
        collectionChild.clear();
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
   * Groups adults and children under their family by case number and tags the family with the
   * reporting month. Null or empty family input yields an empty list.
   */
  private static List<TANFReportInput> createInputRecord(InTANFFamilyCustomCargo[] familyCustomCargoArray, InTANFAdultCustomCargo[] adultCustomCargoArray,
      InTANFChildCustomCargo[] childCustomCargoArray, Integer reportingMonth) {
    LOGGER.debug("Entering method processStagingData()");
    List<TANFReportInput> ReportInputList = new ArrayList<TANFReportInput>();
    List<InTANFAdultCustomCargo> adultList;
    List<InTANFChildCustomCargo> childList;
    if (familyCustomCargoArray != null && familyCustomCargoArray.length != 0) {
      long previousCaseNum = 0;
      for (InTANFFamilyCustomCargo familyCustomCargo : familyCustomCargoArray) {
        // Only an immediately repeated case number is skipped, so duplicates are removed only when
        // the family rows come ordered by case.
        if (familyCustomCargo.getCaseNum() != previousCaseNum) {

          // Cases in TN or DN status, or with zero family members, are dropped unless they have a
          // closure date. A dropped case does not update previousCaseNum.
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
              // Linear scan over all children for every family, so the cost grows with families
              // times children.
              for (InTANFChildCustomCargo child : childCustomCargoArray) {
                if (child.getCaseNum() == familyCustomCargo.getCaseNum()) {
                  childList.add(child);
                }
              }
            }

            // Adult populates
            if (adultCustomCargoArray != null && adultCustomCargoArray.length != 0) {
              // Must run after the child list is built, because needsOfPw depends on whether the
              // case has any children: '2' with children, '1' without.
              for (InTANFAdultCustomCargo adult : adultCustomCargoArray) {
                if (adult.getCaseNum() == familyCustomCargo.getCaseNum()) {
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
            // Lists are set only when non-empty, so the input's adult and child lists may be null
            // and processRecord checks for that.
            if (!adultList.isEmpty()) {
              reportInput.setAdultList(adultList);
            }
            if (!childList.isEmpty()) {
              reportInput.setChildList(childList);
            }
            // Cases with a number of zero or less are not emitted, yet still become
            // previousCaseNum.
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
   * Builds family, child and adult cargos for one case. A null family yields an empty output and
   * is not counted as read.
   */
  @Override
  public TANFReportOutput processRecord(TANFReportInput reportInput, JobContext jobContext, StepContext stepContext) throws NGBatchSkipRecordException, GenericBatchException {
    TANFReportOutput reportOutput = new TANFReportOutput();
    try {
      InTANFFamilyCustomCargo familyCustomCargo = reportInput.getFamilyCustomCargo();
      List<InTANFAdultCustomCargo> adultCustomCargoList = reportInput.getAdultList();
      List<InTANFChildCustomCargo> childCustomCargoList = reportInput.getChildList();
      // Per-record counters are reset here because this instance is reused for every record.
      numAdults48notParent = 0;
      numAdultsValid48 = 0;
      boolean isIndianLandResident = false;

      if (familyCustomCargo != null) {
        batchJobSummaryVo.updateCountMap("Total Number of Input Records Read");

        InTanfFamilyCargo familyCargo = new InTanfFamilyCargo();
        List<InTanfChildCargo> childCargoList = new ArrayList<InTanfChildCargo>();
        List<InTanfAdultCargo> adultCargoList = new ArrayList<InTanfAdultCargo>();

        populateFamilyInformation(familyCustomCargo, familyCargo, jobContext, stepContext);
        if (familyCustomCargo.getResidenceIndianSw() == 'Y') {
          isIndianLandResident = true;
        }
        if (childCustomCargoList != null && !childCustomCargoList.isEmpty()) {
          populateChildInformation(childCustomCargoList, childCargoList, familyCargo, jobContext, stepContext);
        }

        if (adultCustomCargoList != null && !adultCustomCargoList.isEmpty()) {
          populateAdultInformation(adultCustomCargoList, adultCargoList, familyCargo, isIndianLandResident, jobContext, stepContext);
        } else {
          // A case with no adults is flagged as exempt from the time limit.
          familyCargo.setIsFlyExemptTimeLimit(1);
        }

        // Runs last because child and adult population both receive familyCargo before the
        // remaining family elements are set.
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

}
