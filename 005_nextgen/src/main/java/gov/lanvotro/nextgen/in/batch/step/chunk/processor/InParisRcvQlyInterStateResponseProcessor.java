/*
 * Processes one PARIS interstate response record per call by passing it to
 * InParisRcvQlyInterStateResponseBo, with the as-of date, job name, summary object and contexts,
 * and returning that object's output. Before delegating, it checks the as-of date and sets the
 * job's summary title if none is set yet. Skip exceptions are passed up as they are. Any other
 * exception is written as an exception record under IN-RCPIN-QLY-1 and rethrown as a critical
 * NGBatchException.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InParisRcvQlyInterStateResponseRecord;
import gov.lanvotro.nextgen.in.batch.bo.InParisRcvQlyInterStateResponseBo;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InParisRcvQlyInterStateResponseOutput;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InParisRcvQlyInterStateResponseProcessor extends AbstractNGBatchProcessor<InParisRcvQlyInterStateResponseRecord, InParisRcvQlyInterStateResponseOutput>
{

  @Inject InParisRcvQlyInterStateResponseBo inParisRcvQlyInterStateResponsebo;
  /**
   * Set inside the try on each call, so the exception record below uses the previous record's
   * date, or null, when the failure comes before that assignment.
   */
  private Timestamp asOfDate;
  private String jobID;
  private static String TITLE_FOR_BATCH = "Receive Quaterly PARIS Interstate Response";
  private static final Logger LOGGER = LoggerFactory.getLogger(InParisRcvQlyInterStateResponseProcessor.class);


  @Override
  public InParisRcvQlyInterStateResponseOutput processRecord(InParisRcvQlyInterStateResponseRecord obj) throws Exception {
    // The guard skips the debug call entirely when debug logging is off.
    if(LOGGER.isDebugEnabled()){
      LOGGER.debug("InParisRcvQlyInterStateResponseProcessor - processItem(): Params: object: {}",obj);
    }
    // A failure here is outside the try and propagates with no exception record.
    NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
            getStepContext().getProperties());
    try {
      asOfDate = (Timestamp) propertyContext
              .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
      jobID = getJobContext().getJobName();

      // Validate.notNull throws IllegalArgumentException on a missing date, which falls to the
      // generic catch.
      Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

      NGBatchJobSummaryVo nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
      // The freshly built instance is only used to look up the job's summary object, which
      // replaces it.
      nGBatchJobSummaryVo = nGBatchJobSummaryVo.getNGBatchJobSummaryVo(getJobContext());
      // Only the first record processed while SUMMARY_TITLE is absent sets the title.
      if (getJobContext().getProperties().getProperty("SUMMARY_TITLE") == null) {
        getJobContext().getProperties().setProperty("SUMMARY_TITLE", InParisRcvQlyInterStateResponseProcessor.TITLE_FOR_BATCH);
      }

     return  inParisRcvQlyInterStateResponsebo.processItem(obj, asOfDate,jobID, nGBatchJobSummaryVo,getJobContext(),getStepContext());
    }
    catch(NGBatchSkipRecordException ngBatchSkipRecordException)
    {
      /* Rethrows NGBatchSkipRecordException from processItem method in InParisRcvQlyInterStateResponseBo unchanged */
      throw ngBatchSkipRecordException;
    }
    catch (Exception e) {
      // The summary uses the exception message, so a null message appears as the text null.
      String exceptionSummary = "Error while processing InParisRcvQlyInterStateResponseProcessor : " + e.getMessage();
      NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(),
              getStepContext().getStepExecutionId(),
              InParisRcvQlyInterStateResponseProcessor.class.getSimpleName(), INUtility.getExceptionCode("IN-RCPIN-QLY-1"),
              INUtility.getExceptionDescription("IN-RCPIN-QLY-1"), e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
      throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);

    }

  }
}
