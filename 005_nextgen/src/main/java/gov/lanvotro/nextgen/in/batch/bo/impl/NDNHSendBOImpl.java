package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.ibm.icu.util.Calendar;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.in.batch.beanio.record.DcIndvBeanIORecord;
import gov.lanvotro.nextgen.in.batch.bo.NDNHSendBO;
import gov.lanvotro.nextgen.in.batch.vo.NDNHSndMonthlyOutput;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batch business object for the NDNH send file. It selects individuals, builds one record for each
 * individual aged 18 or over, and pages and partitions them by individual id. Most failures are
 * written as batch exception rows and counted in the summary instead of being thrown, so callers
 * get an empty list or a null.
 */
@Named
public class NDNHSendBOImpl implements NDNHSendBO {

  private static final Logger LOGGER = LoggerFactory.getLogger(NDNHSendBOImpl.class);
  /**
   * Set from the job name at the start of getItems and both list methods. recordException passes
   * it as both the job name and the job code, so it holds whatever job name was set last.
   */
  private static String JOBID;

  /**
   * Fetches one page of individuals who need to be in the NDNH send file.
   * @param pageSize  - pageSize
   * @param asOfDate  - asOfDate
   * @param startAfterValue  - startAfterValue
   * @param queryFromId  - queryFromId
   * @param queryToId  - queryToId
   * @param jobContext  - jobContext
   * @param stepContext  - stepContext
   * @param summaryVo  - summaryVo
   * @return  List DcIndvCargo
   */
  @Override
  public List<DcIndvCargo> getDcIndvCargoList(int pageSize, Timestamp asOfDate,
      long startAfterValue, long queryFromId, long queryToId, JobContext jobContext,
      StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws FrameworkException,
      ApplicationException, NGBatchException {
    JOBID = jobContext.getJobName();
    DcIndvCollection dcIndvColl = null;
    Object[] params = null;
    DcIndvCargo[] dcIndvCargoArray;
    List<DcIndvCargo> list = new ArrayList<>();
    try {
      // Positional parameters for the named query, in this order: page size, start-after key, id
      // range from and to, as-of date.
      params = new Object[5];
      params[0] = pageSize;
      params[1] = Long.valueOf((startAfterValue));
      params[2] = queryFromId;
      params[3] = queryToId;
      params[4] = asOfDate;

      dcIndvColl = new DcIndvCollection();
      dcIndvCargoArray =
          (DcIndvCargo[]) dcIndvColl.select("findIndividualsWhoNeedToBeInNDNHSendFile", params);
      // A null or empty result leaves the empty ArrayList in place. Otherwise the list is
      // Arrays.asList over the query array: fixed size, so callers cannot add or remove.
      if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
        list = Arrays.asList(dcIndvCargoArray);
      }
    } catch (FrameworkException e) {
      try {
        NGExceptionHandler.insertExceptionRecord(JOBID, FwCalendar.getInstance().getDate()
            .getTimestamp(), jobContext.getExecutionId(), stepContext.getStepExecutionId(),
            "NDNHSendBOImpl", "", "Error while getting values for output file",
            "getDcIndvCargoList method", "IN-SDNDNH-DLY", "BODY", 0, false);
      } catch (GenericBatchException e1) {
        LOGGER.warn("NDNHSendBOImpl - NGExceptionHandler() error", e1);
      }
      summaryVo.updateCountMap("Total number of technical/business errors");
      LOGGER.warn("NDNHSendBOImpl - getDcIndvCargoList() exception", e);
    }
    return list;
  }

  /**
   * Builds the input list for the NDNH send file.
   * @param asOfDate        - asOfDate
   * @param pageSize        - pageSize
   * @param startAfterValue - startAfterValue
   * @param queryFromId     - queryFromId
   * @param queryToId       - queryToId
   * @param jobContext      - jobContext
   * @param stepContext     - stepContext
   * @param summaryVo       - summaryVo
   * @return List DcIndvCargo
   * @throws NGBatchException - NGBatchException
   */
  @Override
  public List<DcIndvCargo> createNDNHSendFileInputListOfDcIndvCargo(Timestamp asOfDate,
      int pageSize, Long startAfterValue, long queryFromId, long queryToId, JobContext jobContext,
      StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws NGBatchException {
    JOBID = jobContext.getJobName();
    List<DcIndvCargo> resultDcIndvCargolist = new ArrayList<>();
    // Any exception from the page fetch is caught here, so the method returns the empty list
    // rather than throwing.
    try {
      resultDcIndvCargolist =
          getDcIndvCargoList(pageSize, asOfDate, startAfterValue, queryFromId, queryToId,
              jobContext, stepContext, summaryVo);
    } catch (Exception e) {
      try {
        NGExceptionHandler.insertExceptionRecord(JOBID, FwCalendar.getInstance().getDate()
            .getTimestamp(), jobContext.getExecutionId(), stepContext.getStepExecutionId(),
            "NDNHSendBOImpl", "", "Error while getting values for output file",
            "createNDNHSendFileInputListOfDcIndvCargo method", "IN-SDNDNH-DLY", "BODY", 0, false);
      } catch (GenericBatchException e1) {
        LOGGER.warn("NDNHSendBOImpl - NGExceptionHandler() error", e1);
      }
      summaryVo.updateCountMap("Total number of technical/business errors");
      LOGGER.warn("NDNHSendBOImpl - createNDNHSendFileInputListOfDcIndvCargo() exception", e);
    }
    if (resultDcIndvCargolist == null) {
      LOGGER.warn("NDNHSendBOImpl - getDcIndvCargoList() returned null");
    }
    return resultDcIndvCargolist;
  }

  /**
   * Builds the output record for an individual aged 18 or above; otherwise records an exception.
   * @param inputCargo -inputCargo
   * @param jobContext  -jobContext
   * @param stepContext -stepContext
   * @param asOfDate  -asOfDate
   * @param summaryVo  - summaryVo
   * @return NDNHSndMonthlyOutput
   */
  @Override
  public NDNHSndMonthlyOutput processBatch(DcIndvCargo inputCargo, JobContext jobContext,
      StepContext stepContext, Timestamp asOfDate, NGBatchJobSummaryVo summaryVo) {
    NDNHSndMonthlyOutput ndnhSendMonthly = new NDNHSndMonthlyOutput();
    // A null return means no record for this individual. The under-18 case is counted as an error
    // and logged under exception code IN-SNDNH-MLY-1 with the individual id.
    if (checkIfAbove18(inputCargo, jobContext, stepContext, asOfDate)) {
      ndnhSendMonthly =
          setFileParam(inputCargo, ndnhSendMonthly, jobContext, stepContext, asOfDate, summaryVo);
      if (ndnhSendMonthly != null) {
        summaryVo.updateCountMap("Total number of records written to file");
      }
    } else {
        summaryVo.updateCountMap("Total number of technical/business errors");
        recordException(INUtility.getExceptionCode("IN-SNDNH-MLY-1"),
            INUtility.getExceptionDescription("IN-SNDNH-MLY-1"),
            INUtility.getExceptionDescription("IN-SNDNH-MLY-1") + " IndvId:  "
                + inputCargo.getIndvId(), jobContext, stepContext, asOfDate);
      ndnhSendMonthly = null;
    }
    return ndnhSendMonthly;
  }

  /**
   * Fills the file record for the given individual.
   * @param monthlyInput     - monthlyInput
   * @param monthlyOutput    - monthlyOutput
   * @param jobContext       - jobContext
   * @param stepContext      - stepContext
   * @param asOfDate         - asOfDate
   * @param summaryVo        - summaryVo
   * @return NDNHSndMonthlyOutput
   */
  private NDNHSndMonthlyOutput setFileParam(DcIndvCargo monthlyInput,
      NDNHSndMonthlyOutput monthlyOutput, JobContext jobContext, StepContext stepContext,
      Timestamp asOfDate, NGBatchJobSummaryVo summaryVo) {

    DcIndvBeanIORecord dcIndvBeanRecord = new DcIndvBeanIORecord();
    try {
      INUtility inUtility = new INUtility();
      dcIndvBeanRecord.setSubId("SNP");
      dcIndvBeanRecord.setRecordIdentifier("MCH");
      dcIndvBeanRecord.setSsn(Long.toString(monthlyInput.getSsn()));
      if (checkIfSSNValidationSWIsY(monthlyInput)) {
        dcIndvBeanRecord.setCdeVerify("Y");
      } else {
        dcIndvBeanRecord.setCdeVerify("N");
      }
      dcIndvBeanRecord.setFirstName(monthlyInput.getFirstName());
      dcIndvBeanRecord.setLastName(monthlyInput.getLastName());
      dcIndvBeanRecord.setMidName(monthlyInput.getMidName());
      // The individual id goes through appendZeros with width 10, then the literal "00", then the
      // case number through appendZeros with width 8. A case number of 0, meaning no current case
      // row, still fills the last part.
      dcIndvBeanRecord.setPassbackData("" + inUtility.appendZeros(String
              .valueOf(monthlyInput.getIndvId()), 10) + "00"
          + inUtility.appendZeros(String.valueOf(
          getCaseNumber(monthlyInput, jobContext, stepContext, asOfDate, summaryVo))
          , 8));
      dcIndvBeanRecord.setW4Ind('Y');
      dcIndvBeanRecord.setW4SameStInd('N');
      // The start date is day 1 of the month two months before the framework date, not asOfDate,
      // formatted yyyyMMdd. A run in January gives 1 November of the prior year. Setting the day
      // last means month length cannot shift it.
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(FwCalendar.getInstance().getDate().getTimestamp());
      calendar.add(Calendar.MONTH, -2);
      calendar.set(Calendar.DATE, 1);
      dcIndvBeanRecord.setW4DteFrom(new SimpleDateFormat("yyyyMMdd").format(calendar.getTime()));
      dcIndvBeanRecord.setQwInd('N');
      dcIndvBeanRecord.setQwSameStInd('N');
      // Quarterly wage and UI periods are sent empty because their indicators are always 'N'.
      dcIndvBeanRecord.setQwQccyyFrom("");
      dcIndvBeanRecord.setQwQccyTo("");
      dcIndvBeanRecord.setUiInd('N');
      dcIndvBeanRecord.setUiSameStInd('N');
      dcIndvBeanRecord.setUiQccyyFrom("");
      dcIndvBeanRecord.setUiQccyyTo("");
      dcIndvBeanRecord.setFiller("");
      monthlyOutput.setDcIndvBeanIOrecord(dcIndvBeanRecord);
    } catch (Exception e) {
      summaryVo.updateCountMap("Total number of technical/business errors");
      recordException("", "Error while setting values for output file", "setParam", jobContext,
          stepContext, asOfDate);
      monthlyOutput = null;
    }

    return monthlyOutput;
  }

  /**
   * Returns the ids of the individuals to partition on.
   * @param asOfDate - asOfDate
   * @param jobContext  - jobContext
   * @param stepContext  -stepContext
   * @param summaryVo  -summaryVo
   * @return id List
   * @throws NGBatchException - NGBatchException
   */
  @Override
  public List<Long> getItems(Timestamp asOfDate, JobContext jobContext,
      StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws NGBatchException {
    JOBID = jobContext.getJobName();
    List<Long> indvIdList = new ArrayList<>();
    DcIndvCollection dcIndvCollection = new DcIndvCollection();
    DcIndvCargo dcIndvCargo = new DcIndvCargo();
    DcIndvCargo[] dcIndvCargoArray;

    Object[] params = new Object[2];
    dcIndvCargo.setFileClearanceDt(asOfDate);
    // The query gets 1000 as its limit. The as-of date travels inside the cargo as the file
    // clearance date.
    int limit = 1000;
    params[0] = limit;
    params[1] = dcIndvCargo;
    dcIndvCargoArray = null;
    try {
      dcIndvCargoArray =  (DcIndvCargo[]) dcIndvCollection.select(
          "findUniqueIndividualsWhoNeedToBeInNDNHSendFileForPartitioner", params);
    } catch (Exception e) {
      summaryVo.updateCountMap("Total number of technical/business errors");
        recordException("", "Error while fetching from DB for "
        + "findUniqueIndividualsWhoNeedToBeInNDNHSendFileForPartitioner in DcIndvDao ",
        "getItems", jobContext, stepContext, asOfDate);
    }
    if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
      for (DcIndvCargo tempCargo:dcIndvCargoArray) {
        indvIdList.add(Long.valueOf(tempCargo.getIndvId()));
      }
    }
    return indvIdList;
  }

  /**
   * Returns the current case number of the individual, or 0 if none is found.
   *
   * @param monthlyInput - monthlyInput
   * @return long
   */
  private long getCaseNumber(DcIndvCargo monthlyInput,  JobContext jobContext,
      StepContext stepContext,  Timestamp asOfDate, NGBatchJobSummaryVo summaryVo) {
    DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
    DcCaseIndividualCollection dcCaseIndivdualCollection = new DcCaseIndividualCollection();
    DcCaseIndividualCargo[] dcCaseIndividualCargoArray;
    long caseNum = 0;
    dcCaseIndividualCargoArray = null;
    dcCaseIndividualCargo.setIndvId(monthlyInput.getIndvId());
    // The current row is looked up as of the framework date, not asOfDate.
    dcCaseIndividualCargo.setEffBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
    try {
      dcCaseIndividualCargoArray =  (DcCaseIndividualCargo[]) dcCaseIndivdualCollection.select(
          "findByIndvIdCurRow", new Object[] {dcCaseIndividualCargo});
    } catch (FrameworkException | ApplicationException e) {
      summaryVo.updateCountMap("Total number of technical/business errors");
      recordException("", "Error while fetching from DB for "
          + "findByIndvIdCurRow in DcCaseIndividualDao ",
          "getCaseNumber", jobContext, stepContext, asOfDate);
    }
    // A failed query or no row gives case number 0. With several rows, the first one returned is
    // used.
    if (dcCaseIndividualCargoArray == null || dcCaseIndividualCargoArray.length == 0) {
      caseNum = 0;
    } else {
      caseNum = dcCaseIndividualCargoArray[0].getCaseNum();
    }
    return caseNum;
  }

  /**
   * Checks whether the individual is at least 18 years old today.
   *
   * @param dcIndvCargo - dcIndvCargo
   * @return boolean
   */
  private boolean checkIfAbove18(DcIndvCargo dcIndvCargo, JobContext jobContext,
      StepContext stepContext, Timestamp asOfDate) {
    boolean flag = false;
    // Age is taken against the system's today, not asOfDate, in whole years, so the individual
    // counts on the 18th birthday itself.
    LocalDate birthDate = new LocalDate(dcIndvCargo.getDobDt());
    LocalDate now = new LocalDate();
    try {
      Period period = new Period(birthDate, now, PeriodType.yearMonthDay());
      if (period.getYears() >= 18) {
        flag = true;
      }
    } catch (Exception e) {
      // Any failure yields false, which the caller treats as under 18.
      recordException("", "", "checkIfAbove18", jobContext, stepContext, asOfDate);
    }
    return flag;
  }

  /**
   * Checks whether the SSA validation switch is 'Y'.
   *
   * @param dcIndv - dcIndv
   * @return boolean
   */
  private boolean checkIfSSNValidationSWIsY(DcIndvCargo dcIndv) {
    boolean flag = false;
    // Only an exact uppercase 'Y' counts. Any other value sends "N" as the verify code.
    if (dcIndv.getSsaValidationSw() == 'Y') {
      flag = true;
    }
    return flag;
  }

  /**
   * @param exceptionCd        - exceptionCd
   * @param exceptionDescription  - exceptionDescription
   * @param methodName            - methodName
   * @param jobContext         - jobContext
   * @param stepContext        - stepContext
   * @param asOfDate           - asOfDate
   * */
  private void recordException(String exceptionCd,
      String exceptionDescription, String methodName, JobContext jobContext,
      StepContext stepContext, Timestamp asOfDate) {
    // The exception row is stamped with asOfDate. A failed insert is only logged, never rethrown.
    try {
      NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate,
          jobContext.getExecutionId(), stepContext.getStepExecutionId(),
          "NDNHSendBOImpl", exceptionCd, exceptionDescription, methodName, JOBID, "BODY", 0,
          false);
    } catch (GenericBatchException e) {
      LOGGER.error("Error while inserting into FW_BATCH_EXCEPTION" + e.getMessage());
    }
  }

}
