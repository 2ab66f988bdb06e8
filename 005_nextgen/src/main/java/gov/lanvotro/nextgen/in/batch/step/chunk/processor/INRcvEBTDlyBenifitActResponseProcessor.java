/*
 * Builds one benefit-response report from the records of a daily file, keeping it in the job
 * context's transient user data so it outlives each processRecord call within the job execution.
 * Each call fetches or creates that report and sorts the record into it as a detail, header or
 * trailer by its runtime type. It then stores the report back and returns the same growing object.
 * On failure it inserts an exception record dated with the job's as-of date and throws
 * GenericBatchException.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.impl.INRcvEBTDlyBenifitResponseBOImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyBenifitResponseDetailsInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyBenifitResponseHeaderInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyBenifitResponseTrailorInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvReportContent;

import java.sql.Timestamp;

import javax.batch.runtime.context.JobContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INRcvEBTDlyBenifitActResponseProcessor
    extends AbstractNGBatchProcessor<Object, InRcvReportContent> {

  private static final Logger LOGGER =
      LoggerFactory.getLogger(INRcvEBTDlyBenifitActResponseProcessor.class);

  INRcvEBTDlyBenifitResponseBOImpl iNRcvEBTDlyBenifitResponseBOImpl =
      new INRcvEBTDlyBenifitResponseBOImpl();
  private String jobName;
  private String filePath;
  private String tempFolder;

  /**
   * Reuses the report already held in transient user data, or starts an empty one on the first
   * record. A value of another type stored there would fail the cast inside the caller's try.
   */
  private InRcvReportContent getReportContent(JobContext context) {
    InRcvReportContent report;
    Object contextUserData = context.getTransientUserData();
    if (null != contextUserData) {
      report = (InRcvReportContent) contextUserData;
    } else {
      report = new InRcvReportContent();
    }
    return report;
  }

  @Override
  public InRcvReportContent processRecord(Object inputRecord)
      throws Exception {
    // These job-parameter reads are outside the try, so a failure here propagates without an
    // exception record being inserted.
    NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
        getStepContext().getProperties());
    filePath = (String) propertyContext
        .getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
    tempFolder = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
    // The as-of date is read before the try so the catch block can date the exception record with
    // it instead of the current time.
    Timestamp asOfDate =
        (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
    jobName = getJobContext().getJobName();

    InRcvEBTDlyBenifitResponseHeaderInput hOutputRecord = null;
    InRcvEBTDlyBenifitResponseTrailorInput tOutputRecord = null;
    InRcvEBTDlyBenifitResponseDetailsInput activityResponseInput =
        new InRcvEBTDlyBenifitResponseDetailsInput();

    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug(
          "INRcvEBTDlyBenifitActResponseProcessor - processItem(): Params: object:",
          inputRecord);
    }
    String exCd = "";
    String exDesc = "";
    try {

      InRcvReportContent reportContent = getReportContent(
          getJobContext());

      if (inputRecord instanceof InRcvEBTDlyBenifitResponseDetailsInput) {
        activityResponseInput = (InRcvEBTDlyBenifitResponseDetailsInput) inputRecord;
        // Details are appended in arrival order, and duplicates are kept.
        reportContent.getDetailsRecordsList().add(activityResponseInput);
      } else if (inputRecord instanceof InRcvEBTDlyBenifitResponseHeaderInput) {
        hOutputRecord = (InRcvEBTDlyBenifitResponseHeaderInput) inputRecord;
        // A second header overwrites the first. Trailers behave the same way below.
        reportContent.setHeaderInput(
            hOutputRecord);
      } else if (inputRecord instanceof InRcvEBTDlyBenifitResponseTrailorInput) {
        tOutputRecord = (InRcvEBTDlyBenifitResponseTrailorInput) inputRecord;
        reportContent.setTrailorInput(
            tOutputRecord);
      }
      // Storing the report back keeps a newly created report for the next record. Records of other
      // types leave it unchanged.
      getJobContext().setTransientUserData(reportContent);
      return reportContent;

    } catch (Exception e) {

      // The codes are looked up only on failure. If this lookup throws, that exception replaces
      // the original and no exception record is inserted.
      exCd = INUtility.getExceptionCode("IN-REBTB-DLY-1");
      exDesc = INUtility.getExceptionDescription("IN-REBTB-DLY-1");
      NGExceptionHandler.insertExceptionRecord("IN-REBTB-DLY",
          asOfDate, getJobContext().getExecutionId(),
          getStepContext().getStepExecutionId(),
          "INRcvEBTDlyBenifitActResponseProcessor", exCd, exDesc, e.getMessage(),
          "IN-REBTB-DLY", "BODY", 0, false);
      // The original exception is not attached as a cause; its message is kept only in the
      // exception record.
      throw new GenericBatchException();
    }
  }
}
