/*
 * Batch business logic for a monthly wage-match feed: turns incoming wage records into wage-match
 * rows, stores them, and later raises worker tasks from the stored rows. processItem resolves each
 * record's SSN to an individual ID through checkIndvID, maps the fields with setCargoObjVal, and
 * returns null when no individual is found; write inserts a chunk of mapped rows in one call. For
 * a given as-of date, findWMListBySSN reads stored rows a page at a time and creates task "304"
 * for individuals on pending cases, or checks the earlier quarter's activity and wage totals to
 * reach task "47" through generateTask47. processRecord creates task "47" when the wage gain over
 * the quarterly amount exceeds a tolerance read from a reference table. Every failure branch adds
 * to the summary's "Number of Exceptions Written" count and stores an exception record keyed by
 * the job and step execution IDs; the shared dateFormat field is the only per-instance state.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWMCargoCustom;
import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWagematchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InJobserviceWagematchCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvBiMlyJobSerWMRecord;
import gov.lanvotro.nextgen.in.batch.bo.INRcvBiMlyJobSerWMResBo;
import gov.lanvotro.nextgen.in.batch.vo.InJobServiceWageMatchOutput;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JobService Wage Match Receive batch business object implementation to
 * find and create tasks for workers whose wages have increased beyond the tolerance level.
 */
@Named
public class INRcvBiMlyJobSerWMResBoImpl implements INRcvBiMlyJobSerWMResBo {
  
  /**
   * The three constants locate the tolerance value: table INTOLERANCELEVEL, code
   * JOBSERVICEWAGEMATCH, column DESCRIPTION, read through FwReferenceTableManager.getValueByColumn
   * in both findWMListBySSN and processRecord.
   */
  private static final String TOLERANCE_REF_TABLE = "INTOLERANCELEVEL";
  
  private static final String TOLERANCE_REFTABLE_VALUE = "DESCRIPTION";
  
  private static final String REFTABLE_CODE_NAME = "JOBSERVICEWAGEMATCH";
  
  /**
   * Shared by findListByDt and findWMListBySSN to turn the as-of timestamp into the query's date
   * string, for example 5 March 2021 becomes "05-Mar-21" under an English default locale; the
   * quarter-range query in findWMListBySSN uses its own four-digit-year pattern instead.
   */
  DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yy");
  
  /** The LOGGER class. */
  private static final Logger LOGGER =
      LoggerFactory.getLogger(INRcvBiMlyJobSerWMResBoImpl.class);


  /*
   * (non-Javadoc)
   *
   * @see
   * gov.lanvotro.nextgen.in.batch.bo.INRcvBiMlyJobSerWMResBo#processItem
   */
  @Override
  public InJobserviceWagematchCargo processItem(INRcvBiMlyJobSerWMRecord inputRec, String jobID,
      Timestamp beginDate, Timestamp endDate, Timestamp asOfDate) {
    INRcvBiMlyJobSerWMRecord inputObject = inputRec;
    // A new cargo is made for each record, so nothing carries over between items.
    InJobserviceWagematchCargo cargoObject = new InJobserviceWagematchCargo();
    INUtility inutil = new INUtility();
    // Zero means "no match" here, because checkIndvID returns 0 both when no row is found and when
    // the lookup throws.
    long indvID = checkIndvID(inputObject.getSsn());
    if (indvID > 0) {
        cargoObject = setCargoObjVal(cargoObject, inputObject);
        cargoObject.setIndvId(indvID);
        // The job ID goes through INUtility.removeCharacter with "-" before it is stored as the
        // creating user.
        cargoObject.setCreateUserId(inutil.removeCharacter(jobID, "-"));
        cargoObject.setYearQtrBegin(beginDate);
        cargoObject.setYearQtrEnd(endDate);
        // The batch as-of date, not the wall-clock time, becomes the create date, and findListByDt
        // and findWMListBySSN later select on it.
        cargoObject.setCreateDt(asOfDate);
        return cargoObject;
    }
    // A null result means the record is dropped for this individual; nothing is written and no
    // exception record is made.
    return null;
  }

  /**
   * This method is used to get individual Id by ssn
   * @param ssn - Social Security Number
   * @return
   */
  private long checkIndvID(long ssn) {
    long indvId = 0;
    DcIndvCargo dcIndv = new DcIndvCargo();
    dcIndv.setSsn(ssn);
    Object[] parms = new Object[1];
    parms[0] = dcIndv;
    DcIndvCollection dcIndvColl = new DcIndvCollection();
    try {
        // When several individuals share the SSN, only the first returned row's ID is used.
        DcIndvCargo dcIndArr[] = (DcIndvCargo[]) dcIndvColl.select("findBySsnOnly", parms);
        if (dcIndArr == null || dcIndArr.length <=0) {
            return 0;
        } else {
          indvId = dcIndArr[0].getIndvId();
        }
    } catch (Exception e) {
        // Failures are logged at info level and swallowed, so the method then returns the initial
        // 0 and the record is treated as unmatched.
        LOGGER.info("INRcvBiMlyJobSerWMResBoImpl - checkIndvID()", e);
    }
    return indvId;
  }
  
  /**
   * @param cargoObj - Cargo Object
   * @param inputObj - Record object
   * @return InJobserviceWagematchCargo
   */
  private InJobserviceWagematchCargo setCargoObjVal(InJobserviceWagematchCargo cargoObj,
      INRcvBiMlyJobSerWMRecord inputObj) {

    cargoObj.setSsn(inputObj.getSsn());
    cargoObj.setLastName(inputObj.getSurname());
    cargoObj.setFirstName(inputObj.getGivenName());
    cargoObj.setMiddleInitial(inputObj.getInitial());

    double wageAmount = inputObj.getWageAmnt();
    // The record's wage amount is divided by 100 as a double, so a raw value of 123456 is stored
    // as 1234.56.
    cargoObj.setWageAmount(wageAmount / 100);

    cargoObj.setEmployedNum(inputObj.getEmpNumber());
    cargoObj.setEmployedName(inputObj.getEmpName());
    cargoObj.setEmployedAddress1(inputObj.getEmpAdd1());
    cargoObj.setEmployedAddress2(inputObj.getEmpAdd2());
    // The employer city is stored in the third address field, not in a separate city field.
    cargoObj.setEmployedAddress3(inputObj.getEmpCity());
    cargoObj.setEmployedState(inputObj.getEmpState());
    cargoObj.setEmployedZip(inputObj.getEmpZip());
    return cargoObj;
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * gov.lanvotro.nextgen.in.batch.bo.INRcvBiMlyJobSerWMResBo#write
   */
  @Override
  public void write(List<InJobserviceWagematchCargo> inRcvMlyWMVOList, NGBatchJobSummaryVo summaryVo)
      throws Exception {
    Collection<InJobserviceWagematchCargo> inJobserviceWagematchCargoList = new ArrayList<>();

    Map<String, Long> summaryMap = summaryVo.getCountDetailMap();

    
    // Copies the chunk into a plain Collection because InJobserviceWagematchCollection.insert
    // takes the whole set in one call.
    for (int i = 0; i < inRcvMlyWMVOList.size(); i++) {
      InJobserviceWagematchCargo cargoObject = inRcvMlyWMVOList.get(i);
      inJobserviceWagematchCargoList.add(cargoObject);
    }
    InJobserviceWagematchCollection wagematchCollection = new InJobserviceWagematchCollection();
    // If the insert throws, the exception leaves this method and the count below is not recorded.
    wagematchCollection.insert(inJobserviceWagematchCargoList);

    // put replaces any earlier value under this key, so the summary shows the size of the most
    // recent chunk, not a running total; an empty chunk records 0.
    summaryMap.put("Number of Records Inserted in IN_JOBSERVICE_WAGEMATCH Table",
        (long) inJobserviceWagematchCargoList.size());
  }

  /**
   * @param asOfDate - Timestamp
   * @return
   * @throws Exception
   */
  @Override
  public List<Long> findListByDt(Timestamp asOfDate) throws Exception {
    InJobserviceWagematchCollection wagematchCollection = new InJobserviceWagematchCollection();
    Object[] params = new Object[1];
    Date dt = new Date();
    dt.setTime(asOfDate.getTime());
    // The timestamp is reduced to a day string, so the query matches on the calendar date alone
    // and ignores the time of day.
    params[0] = dateFormat.format(dt);
    InJobserviceWagematchCargo[] wagematchArr =
        (InJobserviceWagematchCargo[]) wagematchCollection.select("findSSNByCreateDate", params);
    List<Long> itemsList = new ArrayList<>();
    // A null or empty result gives an empty list rather than null, so callers can loop over it
    // without a check.
    if (wagematchArr != null && wagematchArr.length > 0) {
      for (InJobserviceWagematchCargo cargoObj : wagematchArr) {
        itemsList.add(cargoObj.getSsn());
      }
    }
    return itemsList;
  }

  /**
   * @param asOfDT - Timestamp
   * @return
   */
  @Override
  public List<InJobserviceWMCargoCustom> findWMListBySSN(Timestamp asOfDT, long queryFromId,
          long queryToId, long startAfterValue, int pageSize, JobContext jobContext,
          StepContext stepContext, NGBatchJobSummaryVo summaryVo) {
      Date dt = new Date();
      dt.setTime(asOfDT.getTime());

      InJobserviceWagematchCollection wagematchCollection = new InJobserviceWagematchCollection();
      DcCaseIndividualCollection dciCollection = new DcCaseIndividualCollection();
      // Positional parameters for the paged query, in order: as-of day string, page size, lower
      // and upper ID bounds, and the key after which this page starts.
      Object[] params = new Object[5];
      params[0] = dateFormat.format(dt);
      params[1] = pageSize;
      params[2] = queryFromId;
      params[3] = queryToId;
      params[4] = startAfterValue;
      List<InJobserviceWMCargoCustom> cargoList = new ArrayList<>();

      String exCd = null;
      String exDesc = null;
      try {
        InJobserviceWMCargoCustom[] wagematchArr =
            (InJobserviceWMCargoCustom[]) wagematchCollection.select("findWMDetailsByIndvId", params);

        // The previous-two-quarter range comes from the first returned row only; if that lookup
        // gives no row, the exception is caught at the end of the method and the rest of the page
        // is skipped.
        InJobserviceWagematchCargo[] cargo = getPrevious2Quarter(asOfDT);
        Timestamp yearQtrBegin = cargo[0].getYearQtrBegin();
        Timestamp yearQtrEnd = cargo[0].getYearQtrEnd();

        if (wagematchArr != null && wagematchArr.length > 0) {
          for (InJobserviceWMCargoCustom cargoObj : wagematchArr) {
            // Rows without a positive individual ID are skipped with no task and no exception
            // record.
            if (cargoObj.getIndvId() > 0) {
              cargoObj.setYearQtrBegin(yearQtrBegin);
              cargoObj.setYearQtrEnd(yearQtrEnd);
              Object[] params0 = new Object[2];
              params0[0] = cargoObj.getIndvId();
              params0[1] = asOfDT;
              // The pending-case check takes the raw as-of timestamp, while the paging query above
              // used a day string.
              DcCaseIndividualCargo[] dciCargoArray =
                      (DcCaseIndividualCargo[]) dciCollection.select("findIfIndvIsActiveInPendingCase", params0);
              if (dciCargoArray != null && dciCargoArray.length > 0) {
                // One task "304" is requested for each pending case row, so an individual on two
                // pending cases gets two tasks, each deduplicated separately by
                // createTaskForWorker.
                for (int i = 0; i < dciCargoArray.length; i++) {
                  createTaskForWorker(cargoObj.getIndvId(), "304", dciCargoArray[i].getCaseNum(),
                          jobContext, stepContext, summaryVo);
                }
              } else {
                // Builds the range of the quarter two back from the as-of date, for example any
                // date in February 2021 gives 1 July 2020 to 30 September 2020, with the as-of
                // time of day kept.
                Timestamp asOfDate1 = getFirstDayOfLastQuarterByGivDt(asOfDT);
                Timestamp asOfDate2 = getLastDayOfLastQuarterByGivDt(asOfDT);
                DcCaseIndividualCollection dcCaseIndvColl1 = new DcCaseIndividualCollection();
                List<Long> indvIDs = new ArrayList<>();
                indvIDs.add(cargoObj.getIndvId());
                // The long millisecond value from getTime() is accepted by SimpleDateFormat.format
                // because DateFormat formats any Number as epoch milliseconds; the individual ID
                // is passed as a one-element list.
                Object[] parms = {indvIDs,
                        new SimpleDateFormat("dd-MMM-yyyy").format(asOfDate1.getTime()).toString(),
                        new SimpleDateFormat("dd-MMM-yyyy").format(asOfDate2.getTime()).toString()};
                DcCaseIndividualCargo[] dcCaseIndividualCargo = (DcCaseIndividualCargo[]) dcCaseIndvColl1.select(
                        "findIndvIDsByActiveInQuarterRequested", parms);          
                if (dcCaseIndividualCargo != null && dcCaseIndividualCargo.length > 0){
                    InJobserviceWagematchCargo wageMatchCargo = new InJobserviceWagematchCargo();
                    wageMatchCargo.setCreateDt(asOfDT);
                    wageMatchCargo.setYearQtrBegin(yearQtrBegin);
                    wageMatchCargo.setYearQtrEnd(yearQtrEnd);
                    wageMatchCargo.setIndvId(cargoObj.getIndvId());
                    InJobserviceWagematchCargo[] wagematchArr1 = null;
                    Object[] parm = new Object[2];
                    parm[0] = wageMatchCargo;
                    String strToleranceVal = null;
                    strToleranceVal = FwReferenceTableManager.getValueByColumn(true,
                            TOLERANCE_REF_TABLE, REFTABLE_CODE_NAME, TOLERANCE_REFTABLE_VALUE);
                    // The tolerance is passed only when it holds nothing but digits and dots;
                    // otherwise the query gets an empty string in its place.
                    if (strToleranceVal != null && isNumber(strToleranceVal)){
                        parm[1] = strToleranceVal;
                    }       
                    else
                        parm[1]="";
                    wagematchArr1 = (InJobserviceWagematchCargo[])
                            wagematchCollection.select("findActiveClientTotalWageAmountByCreateDt", parm);
                    // A non-null but empty array counts as handled and writes no exception; only a
                    // null result produces the IN-RCVWM-MLY-4 record.
                    if (wagematchArr1 != null) {
                        for (InJobserviceWagematchCargo cargo1 : wagematchArr1) {
                            // Each returned row is handed on by individual ID, and generateTask47
                            // finds that individual's case before asking for the task.
                            generateTask47(cargo1.getIndvId(), jobContext, stepContext, summaryVo);
                        }
                    } else {
                      summaryVo.updateCountMap("Number of Exceptions Written");

                      exCd = INUtility.getExceptionCode("IN-RCVWM-MLY-4");
                      exDesc = INUtility.getExceptionDescription("IN-RCVWM-MLY-4");

                      // The record carries the job name, current framework time, execution and
                      // step execution IDs, this class's simple name, the exception code and
                      // description, and the job name with every hyphen removed.
                      NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(),
                              FwCalendar.getInstance().getDate().getTimestamp(),
                              jobContext.getExecutionId(), stepContext.getStepExecutionId(),
                              INRcvBiMlyJobSerWMResBoImpl.class.getSimpleName(), exCd, exDesc, exDesc,
                              jobContext.getJobName().replaceAll("-", ""), "BODY", 0, true);
                    }
                }
                else{
                  // Reached when the individual had no activity in the quarter two back, so the
                  // IN-RCVWM-MLY-5 record is written and no wage comparison is done.
                  summaryVo.updateCountMap("Number of Exceptions Written");

                  exCd = INUtility.getExceptionCode("IN-RCVWM-MLY-5");
                  exDesc = INUtility.getExceptionDescription("IN-RCVWM-MLY-5");

                  NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(),
                          FwCalendar.getInstance().getDate().getTimestamp(),
                          jobContext.getExecutionId(), stepContext.getStepExecutionId(),
                          INRcvBiMlyJobSerWMResBoImpl.class.getSimpleName(), exCd, exDesc, exDesc,
                          jobContext.getJobName().replaceAll("-", ""), "BODY", 0, true);
                }
              }
            }
          }
        }
      } catch (Exception e) {
          // Any exception, including those from the task and exception-record calls above, is
          // logged at info level and ends processing of the remaining rows of this page.
          LOGGER.info("INRcvBiMlyJobSerWMResBoImpl - checkIndvID()", e);
      }
      // The list is returned as built above; the tasks and exception records produced by the loop
      // are the method's effects.
      return cargoList;
  }

  /**
   * This method used to get previous 2 quarters
   * 
   * @return The last two quarters in InJobserviceWagematchCargo format.
   * @throws FrameworkException
   * @throws ApplicationException
   */
  private InJobserviceWagematchCargo[] getPrevious2Quarter()
      throws FrameworkException, ApplicationException {
    // Uses the framework's current time as the create date, unlike the public overload below,
    // which takes the as-of date from its caller.
    InJobserviceWagematchCargo cargo = new InJobserviceWagematchCargo();
    InJobserviceWagematchCollection wagematchCollection = new InJobserviceWagematchCollection();
    Date date = new Date();
    FwDate fwd = new FwDate();
    date.setTime(fwd.getTimeInMillis());
    cargo.setCreateDt(new Timestamp(date.getTime()));
    Object[] parms = new Object[1];
    parms[0] = cargo;
    InJobserviceWagematchCargo[] cargos =
        (InJobserviceWagematchCargo[]) wagematchCollection.select("getPrevious2Quarter", parms);

    return cargos;
  }

  /**
   * Returns true if the current client is still an active client.
   * 
   * @param cargo - A InJobserviceWagematchCargo representing the Client to check.
   * @return If Successful, True if still an active client, otherwise False.
   * 
   * @throws FrameworkException - Framework Exception
   * @throws ApplicationException - Application Exception
   */
  private boolean isActiveClient(InJobserviceWagematchCargo cargo)
      throws FrameworkException, ApplicationException {
    Object[] parms = new Object[1];
    parms[0] = cargo;
    InJobserviceWagematchCollection wagematchCollection = new InJobserviceWagematchCollection();
    boolean isActiveClient = false;
    // The select result is dereferenced directly, so a null array would throw here rather than
    // count as inactive.
    if (((InJobserviceWagematchCargo[]) wagematchCollection.select("findActiveClient", parms))
        .length > 0) {
      isActiveClient = true;
    }
    return isActiveClient;
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see
   * gov.lanvotro.nextgen.in.batch.bo.INRcvBiMlyJobSerWMResBo#processRecord
   */
  @Override
  public InJobServiceWageMatchOutput processRecord(InJobserviceWMCargoCustom customCargo, String jobId,
          JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws Exception {
      // The tolerance is read again for each record.
      String strToleranceVal = FwReferenceTableManager.getValueByColumn(true,
              TOLERANCE_REF_TABLE, REFTABLE_CODE_NAME, TOLERANCE_REFTABLE_VALUE);
      String exCd = null;
      String exDesc = null;
      double wageAmountFlag = 0.0;
      // When the reference value is missing or not digit-and-dot only, the tolerance stays 0.0, so
      // any positive wage increase passes the test below.
      if (isNumber(strToleranceVal))
          wageAmountFlag = Double.parseDouble(strToleranceVal.trim());
      Date date = new Date();
      FwDate fwd = new FwDate();
      date.setTime(fwd.getTimeInMillis());
      if (customCargo != null) {
          InJobserviceWagematchCargo tempCargo = new InJobserviceWagematchCargo();
          tempCargo.setIndvId(customCargo.getIndvId());
          tempCargo.setSsn(customCargo.getSsn());
          tempCargo.setYearQtrBegin(customCargo.getYearQtrBegin());
          tempCargo.setYearQtrEnd(customCargo.getYearQtrEnd());
          // Active status is checked for the individual, SSN and the quarter range stamped on the
          // row, so inactive individuals get neither a task nor an exception record.
          if (isActiveClient(tempCargo)) {
              // Example: wage 5000.00, quarterly wage 4200.00 and tolerance 500 give a difference
              // of 800, which exceeds 500, so task "47" is requested; a difference exactly equal
              // to the tolerance does not.
              double diff = customCargo.getWageAmount() - customCargo.getWageAmountQtly();
              if (diff > wageAmountFlag) {
                  createTaskForWorker(customCargo.getIndvId(), "47", customCargo.getCaseNum(),
                          jobContext, stepContext, summaryVo);
              } else {
                  // An active individual whose increase stays within tolerance gets an
                  // IN-RCVWM-MLY-4 exception record instead of a task.
                  summaryVo.updateCountMap("Number of Exceptions Written");
                  exCd = INUtility.getExceptionCode("IN-RCVWM-MLY-4");
                  exDesc = INUtility.getExceptionDescription("IN-RCVWM-MLY-4");
                  NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), new Timestamp(date.getTime()),
                          jobContext.getExecutionId(), stepContext.getStepExecutionId(),
                          INRcvBiMlyJobSerWMResBoImpl.class.getSimpleName(), exCd, exDesc, exDesc, jobContext
                                  .getJobName().replaceAll("-", ""), "BODY", 0, true);
              }
          }
      }
    // The output object is always new and empty; the method's effects are the task and the
    // exception record.
    InJobServiceWageMatchOutput outputObj = new InJobServiceWageMatchOutput();
    return outputObj;
  }

  
  /**
   * Returns true if the month of the given date is the first month of the qtr.
   * 
   * @param asOfDT current hosting timestamp.
   * @return True if the first month of the quarter
   */
  @Override
  public boolean isFirstMonthoftheQtr(Timestamp asOfDT) {
    boolean isFirstMonthoftheQtr = false;
    // Uses the default time zone, so a timestamp near midnight at a month boundary can fall in
    // either month.
    Calendar cal = Calendar.getInstance();
    cal.setTime(asOfDT);
    int month = cal.get(Calendar.MONTH);
     // Calendar months are zero-based, so these four constants are the first months of the
     // calendar quarters; 15 April returns true and 15 May returns false.
     if (month == Calendar.JANUARY || month == Calendar.APRIL
        || month == Calendar.JULY || month == Calendar.OCTOBER) {
      isFirstMonthoftheQtr = true;
    }
    return isFirstMonthoftheQtr;
  }
  
  /**
   * This method is used to create the given task for the worker when no open task
   * of that kind exists for the individual and case
   * 
   * @param indvId - Individual ID
   * @param taskId - Task ID
   * @param caseNum - case number
   * @param jobContext - Job Context
   * @param stepContext - Step Context
   * @param summaryVo - Summary VO Object
   */
  private void createTaskForWorker(long indvId, String taskId, long caseNum, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) {
      Date date = new Date();
      FwDate fwd = new FwDate();
      // This time is taken once, on entry, and used as the exception record's timestamp if task
      // creation fails.
      date.setTime(fwd.getTimeInMillis());
      String exCd = null;
      String exDesc = null;

      try {
          List<String> placeHolder = new ArrayList<>();
          

          TmITasks taskManager = TmTaskManager.getInstance();

          TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
          taskStatusCargo.setTaskId(taskId);
          taskStatusCargo.setClientId(indvId);
          // The open-task check takes the case number as a string, while the creation parameters
          // below pass it as a number.
          taskStatusCargo.setCaseAppNumber(caseNum + "");

          TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);

          // A task is created only when no open task of the same ID exists for this individual and
          // case, so repeated runs do not duplicate it.
          if (taskStatusCargos == null || taskStatusCargos.length == 0) {
              Map<String, Object> tmParams = new HashMap<>();
              tmParams.put("TaskId", taskId);
              tmParams.put("IndvId", indvId);
              tmParams.put("CaseAppNumber", caseNum);
              // The job name is recorded as the logged-in user for the new task.
              tmParams.put("loggedInUser", jobContext.getJobName());
              

            DcIndvCollection dcColl = new DcIndvCollection();
            DcIndvCargo dcCargo = new DcIndvCargo();
            dcCargo.setIndvId(indvId);
            Object[] obj = new Object[1];
            obj[0] = dcCargo;
            DcIndvCargo indvCargos[] = (DcIndvCargo[]) dcColl.select("findByIndividualId", obj);
           
            // Only task "304" gets the individual's "first last" name as its first placeholder; if
            // the individual is not found the name is left out.
            if (indvCargos != null && indvCargos.length > 0 && "304".equals(taskId)) {
              placeHolder.add(indvCargos[0].getFirstName() + " " + indvCargos[0].getLastName());
            }
              // The individual ID is always the last placeholder, so task "47" gets the list
              // [indvId] and task "304" normally gets [name, indvId].
              placeHolder.add(String.valueOf(indvId));
              tmParams.put("PlaceHolders", placeHolder);

              taskManager.createTasks(tmParams);
              // Counted only when a task was actually requested, not when an open task already
              // existed.
              summaryVo.updateCountMap("Total number of tasks generated");
          }
      } catch (Exception e) {
          try{
          summaryVo.updateCountMap("Number of Exceptions Written");
          exCd = INUtility.getExceptionCode("IN-RCVWM-MLY-6");
          exDesc = INUtility.getExceptionDescription("IN-RCVWM-MLY-6");

          // The exception message is appended to the stored detail after a colon, so the cause of
          // the failed task call is kept in the record.
          NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), new Timestamp(date.getTime()),
                  jobContext.getExecutionId(), stepContext.getStepExecutionId(),
                  INRcvBiMlyJobSerWMResBoImpl.class.getSimpleName(), exCd, exDesc,
                  exDesc + ":" + e.getMessage(), jobContext.getJobName().replaceAll("-", ""),
                  "BODY", 0, true);
          }
          catch(Exception e1)
          {
              // A failure while recording the exception is only logged, so this method never
              // throws to its callers.
              LOGGER.warn("INRcvBiMlyJobSerWMResBoImpl - createTaskForWorker()", e1);
          }
      }
  }
  
  /**
   * This method is used to get previous 2 quarters
   * 
   * @param asOfDate - Timestamp
   * @return The last two quarters in InJobserviceWagematchCargo format.
   * @throws FrameworkException
   * @throws ApplicationException
   */
  @Override
  public InJobserviceWagematchCargo[] getPrevious2Quarter(Timestamp asOfDate)
      throws FrameworkException, ApplicationException {
    InJobserviceWagematchCargo cargo = new InJobserviceWagematchCargo();
    InJobserviceWagematchCollection wagematchCollection = new InJobserviceWagematchCollection();
    // The as-of date is the only input; the query works out the two earlier quarters from it, and
    // callers read the range from the first returned row.
    cargo.setCreateDt(asOfDate);
    Object[] parms = new Object[1];
    parms[0] = cargo;
    InJobserviceWagematchCargo[] cargos =
        (InJobserviceWagematchCargo[]) wagematchCollection.select("getPrevious2Quarter", parms);

    return cargos;
  }

  /**
   * Returns the first day of the quarter two quarters before the one of the given date.
   * 
   * @param aDate - Timestamp
   * @return
   * @throws FrameworkException
   * @throws ApplicationException
   */
  public static Timestamp getFirstDayOfLastQuarterByGivDt(Timestamp aDate) throws FrameworkException, ApplicationException{
      Timestamp firstDayLastMonthDt = null;
      GregorianCalendar gc = new GregorianCalendar();
      gc.setTime(aDate);
      int month=gc.get(Calendar.MONTH);
 
// Jumps back two quarters and moves to that quarter's first day, keeping the time of day: February
// 2021 gives 1 July 2020, May 2021 gives 1 October 2020, August 2021 gives 1 January 2021, and
// November 2021 gives 1 April 2021.
switch (month) {
    case Calendar.JANUARY:
    case Calendar.FEBRUARY:
    case Calendar.MARCH:
     gc.set(Calendar.MONTH, Calendar.JULY);
     gc.set(Calendar.DATE, 01);
     // The year is lowered only for the first two quarters, since two quarters back from them
     // falls in the previous year.
     gc.add(GregorianCalendar.YEAR, -1);
         break;  
           
    case Calendar.APRIL:
    case Calendar.MAY:
    case Calendar.JUNE:
        gc.set(Calendar.MONTH, Calendar.OCTOBER);
         gc.set(Calendar.DATE, 01);
         gc.add(GregorianCalendar.YEAR, -1);
         break;

    case Calendar.JULY:
    case Calendar.AUGUST:
    case Calendar.SEPTEMBER:
     gc.set(Calendar.MONTH, Calendar.JANUARY);
     gc.set(Calendar.DATE, 01);
         break;
         
    case Calendar.OCTOBER:
    case Calendar.NOVEMBER:
    case Calendar.DECEMBER:
     gc.set(Calendar.MONTH, Calendar.APRIL);
     gc.set(Calendar.DATE, 01);
         break;
}
      
      // Hours, minutes and seconds come unchanged from aDate, so the result is not midnight unless
      // the input was.
      firstDayLastMonthDt = new Timestamp(gc.getTime().getTime());
      return firstDayLastMonthDt;
  }
  
  /**
   * Returns the last day of the quarter two quarters before the one of the given date.
   * 
   * @param aDate - Timestamp
   * @return
   * @throws FrameworkException
   * @throws ApplicationException
   */
  public static Timestamp getLastDayOfLastQuarterByGivDt(Timestamp aDate)
          throws FrameworkException, ApplicationException {
      Timestamp lastDayLastMonthDt = null;
      GregorianCalendar gc = new GregorianCalendar();
      gc.setTime(aDate);
      int month = gc.get(Calendar.MONTH);

      // Mirrors the first-day method with fixed last days: February 2021 gives 30 September 2020,
      // May 2021 gives 31 December 2020, August 2021 gives 31 March 2021, and November 2021 gives
      // 30 June 2021.
      switch (month) {
      case Calendar.JANUARY:
      case Calendar.FEBRUARY:
      case Calendar.MARCH:
          gc.set(Calendar.MONTH, Calendar.SEPTEMBER);
          // Calendar.set resolves its fields lazily, so setting the month and then the day does
          // not roll over even when the input day is 31.
          gc.set(Calendar.DATE, 30);
          gc.add(GregorianCalendar.YEAR, -1);
          break;

      case Calendar.APRIL:
      case Calendar.MAY:
      case Calendar.JUNE:
          gc.set(Calendar.MONTH, Calendar.DECEMBER);
          gc.set(Calendar.DATE, 31);
          gc.add(GregorianCalendar.YEAR, -1);
          break;

      case Calendar.JULY:
      case Calendar.AUGUST:
      case Calendar.SEPTEMBER:
          gc.set(Calendar.MONTH, Calendar.MARCH);
          gc.set(Calendar.DATE, 31);
          break;

      case Calendar.OCTOBER:
      case Calendar.NOVEMBER:
      case Calendar.DECEMBER:
          gc.set(Calendar.MONTH, Calendar.JUNE);
          gc.set(Calendar.DATE, 30);
          break;
      }

      // As in the first-day method, the input's time of day is kept, so the end of the range is
      // not pushed to the last moment of the day.
      lastDayLastMonthDt = new Timestamp(gc.getTime().getTime());
      return lastDayLastMonthDt;
  }
      
  /**
   * @param validNumber - String
   * @return
   */
  private static boolean isNumber(String validNumber) {
      boolean isNumber = false;
      // Null or blank strings give false, and the string is trimmed before its characters are
      // checked.
      if(validNumber!=null && validNumber.trim().length()>0)
          {
          char[] charArr = validNumber.trim().toCharArray();
            for(char inputCh : charArr)
            {
            // Each character must be a digit or a dot, so "250" and "2.5" give true while "25a"
            // and "-5" give false.
            if(Character.isDigit(inputCh) || inputCh=='.')  
                isNumber = true;
            else
                {
                isNumber = false;
                break;
                }
            }
          }
      return isNumber;
  } 
  
  /**
   * This method is used to generate task 47
   * @param indvId - Individual ID
   * @param jobContext - Job Context
   * @param stepContext - Step Context
   * @param summaryVo - Summary VO Object
   */
  private void generateTask47(long indvId, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws GenericException{
      // A non-positive ID is ignored with no task and no exception record.
      if (indvId > 0) {
        DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
        DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
        String exCd = null;
        String exDesc = null;
        dcCaseIndvCargo.setIndvId(indvId);
        Object[] parms = new Object[1];
        parms[0] = dcCaseIndvCargo;
        DcCaseIndividualCargo dcCaseIndvArray[] = null;
        try {
          // Framework and application exceptions from this lookup are only logged; the array then
          // stays null and the branch below writes an IN-RCVWM-MLY-5 record.
          dcCaseIndvArray = (DcCaseIndividualCargo[]) dcCaseIndvColl.select("findByActiveCaseIndvExistence", parms);
        } catch (FrameworkException e) {
          LOGGER.error("exception",  new Object[]{4,"Exception encountered", e});
        }catch (ApplicationException e) {
          LOGGER.error("exception",  new Object[]{4,"Exception encountered", e});
        }
        if (dcCaseIndvArray != null && dcCaseIndvArray.length > 0) {
          // Only the first active case is used, so an individual on several active cases gets task
          // "47" for that one case only.
          dcCaseIndvCargo = dcCaseIndvArray[0];
          long casenum = dcCaseIndvCargo.getCaseNum();
          // A zero case number ends the method silently, with no task and no exception record.
          if (casenum > 0) {
            createTaskForWorker(indvId, "47", casenum, jobContext, stepContext, summaryVo);
          }
        } else {

          // Reached when no active case row is found or the lookup failed, counted as one
          // exception.
          summaryVo.updateCountMap("Number of Exceptions Written");

          exCd = INUtility.getExceptionCode("IN-RCVWM-MLY-5");
          exDesc = INUtility.getExceptionDescription("IN-RCVWM-MLY-5");

          NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(),
              FwCalendar.getInstance().getDate().getTimestamp(),
              jobContext.getExecutionId(), stepContext.getStepExecutionId(),
              INRcvBiMlyJobSerWMResBoImpl.class.getSimpleName(), exCd, exDesc, exDesc,
              jobContext.getJobName().replaceAll("-", ""), "BODY", 0, true);

        }
      }
  }
  
}
