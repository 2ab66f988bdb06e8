/*
 * Processes one PARIS federal response record per call by handing it to PfeRcvBO with the job's
 * summary object, the as-of date and the job name, and returns that object's output. It also sets
 * the job's summary title the first time it finds none. Skip exceptions from the business object
 * are rethrown as new critical skip exceptions carrying the record. Any other exception is first
 * written as an exception record under IN-RCPFE-MLY-1 and then rethrown as a critical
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
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvQlyPARISFederalRecord;
import gov.lanvotro.nextgen.in.batch.bo.PfeRcvBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INRcvQlyPARISFederalRecordOutput;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

public class InParisRcvQlyFederalResponseProcessor extends AbstractNGBatchProcessor<INRcvQlyPARISFederalRecord, INRcvQlyPARISFederalRecordOutput> {

  @Inject PfeRcvBO pfeRcvBO;
  /**
   * Set inside the try on each call, so an exception record written before that assignment carries
   * the previous record's date, or null on the first record.
   */
  private Timestamp asOfDate;
  private String jobID;
  private static String TITLE_FOR_BATCH = "Receive Quaterly PARIS Federal Response";
  private String INRCPFEMLY1="IN-RCPFE-MLY-1";

  @Override
  public INRcvQlyPARISFederalRecordOutput processRecord(INRcvQlyPARISFederalRecord iNRcvQlyPARISFederalRecord) throws Exception {

    // Outside the try, so a failure here propagates unchanged and writes no exception record.
    NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
    try {

      asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
      jobID = getJobContext().getJobName();

      // A missing AS_OF_DATE_TIMESTAMP parameter throws IllegalArgumentException here, which the
      // generic catch turns into an exception record and a critical NGBatchException.
      Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

      NGBatchJobSummaryVo nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
      nGBatchJobSummaryVo = nGBatchJobSummaryVo.getNGBatchJobSummaryVo(getJobContext());
      // Only the first record processed in a job whose properties lack SUMMARY_TITLE sets it;
      // later records, or a title set elsewhere, leave it unchanged.
      if (getJobContext().getProperties().getProperty("SUMMARY_TITLE") == null) {
        getJobContext().getProperties().setProperty("SUMMARY_TITLE",InParisRcvQlyFederalResponseProcessor.TITLE_FOR_BATCH);
      }
      return pfeRcvBO.processItem(iNRcvQlyPARISFederalRecord, nGBatchJobSummaryVo, asOfDate, jobID,getJobContext(), getStepContext());

    } catch (NGBatchSkipRecordException exc) {

      // Both branches give the input record, so the new exception always carries it, even when
      // null.
      Object object = iNRcvQlyPARISFederalRecord!=null? iNRcvQlyPARISFederalRecord :iNRcvQlyPARISFederalRecord;
      String exceptionSummary = "Error while processing INRcvQlyPARISFederalRecord : " + exc.getMessage();

      throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, exc, object);
    } catch (Exception e) {
      String exceptionSummary = "Error while processing InParisRcvQlyFederalResponseProcessor : " + e.getMessage();
      NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
              "InParisRcvQlyFederalResponseProcessor", INUtility.getExceptionCode(INRCPFEMLY1),
              INUtility.getExceptionDescription(INRCPFEMLY1), e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
      throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
    }
  }
}
