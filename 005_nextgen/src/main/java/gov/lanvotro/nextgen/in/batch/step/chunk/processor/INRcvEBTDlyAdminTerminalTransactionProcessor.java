/*
 * Builds one admin-terminal transaction report from the records of a daily file, keeping it in the
 * job context's transient user data so it outlives each processRecord call within the job
 * execution. Each call fetches or creates that report and files the record as a detail, header or
 * trailer by its runtime type. It then stores the report back and returns it. Because every call
 * returns the same growing object, whatever consumes the output sees the whole report gathered so
 * far, not a single record.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InRcvAdminTerminalReportContent;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyAdminTerminalTransactionDetailsInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyAdminTerminalTransactionHeaderInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyAdminTerminalTransactionTrailorInput;

import java.sql.Timestamp;
import java.util.Date;

import javax.batch.runtime.context.JobContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INRcvEBTDlyAdminTerminalTransactionProcessor
    extends AbstractNGBatchProcessor<Object, InRcvAdminTerminalReportContent> {

  private final static Logger LOGGER =
      LoggerFactory.getLogger(INRcvEBTDlyAdminTerminalTransactionProcessor.class);

  private String jobName;
  private String filePath;
  private String tempFolder;

  /**
   * Returns the report already held in transient user data, or a new empty one on the first
   * record. The cast expects nothing else in the job to store another type there; since the caller
   * runs this inside its try, a ClassCastException would go through its catch block.
   */
  private InRcvAdminTerminalReportContent getReportContent(JobContext context) {
    InRcvAdminTerminalReportContent report;
    Object contextUserData = context.getTransientUserData();
    if (null != contextUserData) {
      report = (InRcvAdminTerminalReportContent) contextUserData;
    } else {
      report = new InRcvAdminTerminalReportContent();
    }
    return report;
  }

  @Override
  public InRcvAdminTerminalReportContent processRecord(Object inputRecord) throws Exception {
    // Job parameters and the job name are read again for every record. This lookup is outside the
    // try, so a failure here propagates without an exception record being inserted.
    NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
        getStepContext().getProperties());
    filePath = (String) propertyContext
        .getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
    tempFolder = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
    jobName = getJobContext().getJobName();
    InRcvEBTDlyAdminTerminalTransactionHeaderInput hOutputRecord = null;
    InRcvEBTDlyAdminTerminalTransactionTrailorInput tOutputRecord = null;
    InRcvEBTDlyAdminTerminalTransactionDetailsInput activityResponseInput =
        new InRcvEBTDlyAdminTerminalTransactionDetailsInput();
    String exCd = null;
    String exDesc = null;

    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("INRcvEBTDlyAdminTerminalTransactionProcessor - processItem(): Params: object:",
          inputRecord);
    }

    try {
      // The codes are looked up before any record handling so the catch block has them ready.
      exCd = INUtility.getExceptionCode("IN-REBAT-DLY-3");
      exDesc = INUtility.getExceptionDescription("IN-REBAT-DLY-3");
      InRcvAdminTerminalReportContent reportContent = getReportContent(getJobContext());
      if (inputRecord instanceof InRcvEBTDlyAdminTerminalTransactionDetailsInput) {
        activityResponseInput = (InRcvEBTDlyAdminTerminalTransactionDetailsInput) inputRecord;
        // Details are appended in arrival order, and duplicates are kept.
        reportContent.getDetailsRecordsList().add(activityResponseInput);
      } else if (inputRecord instanceof InRcvEBTDlyAdminTerminalTransactionHeaderInput) {
        hOutputRecord = (InRcvEBTDlyAdminTerminalTransactionHeaderInput) inputRecord;
        // A later header replaces an earlier one, so only the last header read is kept.
        reportContent.setHeaderInput(hOutputRecord);
      } else if (inputRecord instanceof InRcvEBTDlyAdminTerminalTransactionTrailorInput) {
        tOutputRecord = (InRcvEBTDlyAdminTerminalTransactionTrailorInput) inputRecord;
        reportContent.setTrailorInput(tOutputRecord);
      }
      // A record of any other type leaves the report unchanged. Storing it back still matters on
      // the first call, when the report was newly created.
      getJobContext().setTransientUserData(reportContent);
      return reportContent;
    } catch (Exception e) {
      // The exception record is stamped with the current wall-clock time.
      NGExceptionHandler.insertExceptionRecord("IN-REBAT-DLY",
          new Timestamp(new Date().getTime()), getJobContext().getExecutionId(),
          getStepContext().getStepExecutionId(), "INRcvEBTDlyAdminTerminalTransactionProcessor", exCd,
          exDesc, e.getMessage(), "IN-REBAT-DLY", "BODY", 0, false);
      // The original exception is not attached as a cause; its message survives only in the
      // inserted exception record.
      throw new GenericBatchException();
    }
  }
}
