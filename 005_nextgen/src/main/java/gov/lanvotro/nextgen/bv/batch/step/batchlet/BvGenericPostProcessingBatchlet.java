/*
 * Builds the closing summary report of a batch job from whichever summary object the run produced.
 * It first looks at the job's transient user data and uses a summary found there if its count map
 * has entries. Otherwise it uses the summary registered under the job name in the shared partition
 * summary context, or a new empty one. The pre-processing batchlet in this document stores the
 * same object in both places. Whichever summary is chosen is stamped with the job name, as-of
 * date, title and execution id, then passed to generateSummary. Any failure is written as an
 * exception record, and the step still reports COMPLETED.
 */
package gov.lanvotro.nextgen.bv.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * BV - Implementation of Generic Post Processing Batchlet which can be used by
 * all BV batch jobs
 * 
 */
public class BvGenericPostProcessingBatchlet extends AbstractBatchStepComponent implements
    Batchlet {

  /*
   * (non-Javadoc)
   * 
   * @see javax.batch.api.Batchlet#process()
   */
  @Override
  public String process() throws GenericBatchException {

    // The summary business object is created directly with new rather than injected.
    NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
    try {
      NGBatchJobSummaryVo ngBatchJobSummaryVo = this.fetchSummary();

      // There are three routes. A transient summary with counts is used as it is. A transient
      // summary with an empty count map, or no transient summary at all, falls back to the
      // partition context. A null count map throws, so it ends in the catch block and no summary
      // is generated.
      if (null != ngBatchJobSummaryVo) {
        if (!ngBatchJobSummaryVo.getCountDetailMap().isEmpty()) {

          nGBatchJobSummaryBO.generateSummary(ngBatchJobSummaryVo);
        } else {
          nGBatchJobSummaryBO.generateSummary(this.fetchPartitionSummary());
        }


      } else {
        nGBatchJobSummaryBO.generateSummary(this.fetchPartitionSummary());
      }
    } catch (Exception e) {
      // The as-of date here comes from the raw "asOfDate" job property. If that property is absent
      // or not in yyyy-MM-dd form, the record gets a null timestamp.
      NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(),
          convertStringToTimestamp(this.getJobContext().getProperties().getProperty("asOfDate")),
          0L, 0L, "BiGenericPostProcessingBatchlet", "TECH002", "Error while creating Summary",
          "An Error occured while creating the Summary Report", this.getJobContext().getJobName()
              .replace("-", ""), "BODY", 0, false);
    }
    // COMPLETED is returned even after a summary failure, so a reporting problem never fails the
    // job.
    return BatchStatus.COMPLETED.toString();
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.batch.api.Batchlet#stop()
   */
  @Override
  public void stop() throws Exception {

  }



  /**
   * Fetch summary from the Transient User Data.
   *
   * @return the NG batch job summary vo
   */
  private NGBatchJobSummaryVo fetchSummary() {
    Object object = null;
    NGBatchJobSummaryVo summaryVo = null;

    // fetchSummary returns null unless the transient user data is an NGBatchJobSummaryVo. Only a
    // matching object is stamped by initSummaryVo.
    if (null != this.getJobContext().getTransientUserData()) {
      object = this.getJobContext().getTransientUserData();
      if (object != null && object instanceof NGBatchJobSummaryVo) {
        summaryVo = (NGBatchJobSummaryVo) object;
        this.initSummaryVo(summaryVo);
      }
    }
    return summaryVo;
  }

  /**
   * Fetch partition summary.
   *
   * @return the NG batch job summary vo
   */
  private NGBatchJobSummaryVo fetchPartitionSummary() {

    NGBatchJobSummaryVo summaryVo;
    // If nothing is registered for the job name, a new empty summary is used, so generateSummary
    // always receives a non-null object.
    if (null != FWJobPartitionsSummaryContext.getSummary(this.getJobContext().getJobName())) {
      summaryVo = FWJobPartitionsSummaryContext.getSummary(this.getJobContext().getJobName());
    } else {
      summaryVo = new NGBatchJobSummaryVo();
    }

    this.initSummaryVo(summaryVo);
    return summaryVo;
  }

  /**
   * Inits the summary vo.
   *
   * @param summaryVo the summary vo
   * @return the NG batch job summary vo
   */
  private NGBatchJobSummaryVo initSummaryVo(NGBatchJobSummaryVo summaryVo) {
    // The as-of date is stored as the raw property string, not parsed.
    summaryVo.setAsOfDate(this.getJobContext().getProperties().getProperty("asOfDate"));
    summaryVo.setJobName(this.getJobContext().getJobName());
    summaryVo.setProgramName(this.getJobContext().getJobName());
    // For job "BV-ABC" with as-of property D the title becomes "Name of Batch:BV-ABC Date:D". A
    // missing property appends the text "null".
    summaryVo.setTitle(new StringBuilder().append("Name of Batch:")
        .append(this.getJobContext().getJobName()).append(" ").append("Date:")
        .append(this.getJobContext().getProperties().getProperty("asOfDate")).toString());
    // The run number is the batch runtime's job execution id.
    summaryVo.setRunNumber(this.getJobContext().getExecutionId());
    return summaryVo;
  }

  
  /**
   * Convert string to timestamp.
   *
   * @param str_date the str date
   * @return the timestamp, or null if the date cannot be parsed
   */
  private static Timestamp convertStringToTimestamp(String str_date) {
    // A null input returns null without attempting to parse.
    if (str_date == null) {
      return null;
    }
    try {
      // parse(String) reads from the start and ignores trailing text, so a value followed by a
      // time part still parses with the time dropped. The result is midnight in the JVM's default
      // time zone.
      DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
      Date date = formatter.parse(str_date);
      Timestamp timeStampDate = new Timestamp(date.getTime());
      return timeStampDate;
    } catch (ParseException e) {
      // Unparseable text yields null instead of an exception, so the caller's exception record is
      // still written.
      return null;
    }
  }
}
