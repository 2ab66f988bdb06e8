/*
 * Builds the end-of-job summary report from whatever summary data the job left behind. It prefers
 * an NGBatchJobSummaryVo stored as transient user data when that summary has counts. Otherwise it
 * falls back to the partition summary kept under the job name, or to an empty one. Both paths
 * stamp the summary with the job name, as-of date, title and execution id before generating the
 * report, and report errors are saved as exception records without failing the step.
 */
package gov.lanvotro.nextgen.qc.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * 
 *         Common class for Summary report generation of various type of QC
 *         Samples.
 *         --------------------------------------------------------------
 *         ----------------- Summary Report generation depends upon the below
 *         Transient User Data which should be set before invoking this class.
 *         1. Summary VO object populated with count details and summary details
 *         which needs to be an part of Summary Report. If it is missing, the
 *         partition summary of the job is used instead.
 *         ------------------------------------------------------------------
 */
public class SFGenericPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {


   @Override
   public String process() throws GenericBatchException {
      NGBatchJobSummaryBO nGBatchJobSummaryBO = null;
      try {
         nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
         NGBatchJobSummaryVo ngBatchJobSummaryVo = fetchSummary();
         // A summary with an empty count map is treated as absent, so the partition summary is
         // used even though the transient one was already stamped.
         if (null != ngBatchJobSummaryVo && !ngBatchJobSummaryVo.getCountDetailMap().isEmpty()) {
            nGBatchJobSummaryBO.generateSummary(ngBatchJobSummaryVo);
         } else {
            nGBatchJobSummaryBO.generateSummary(fetchPartitionSummary());
         }
      } catch (Exception e) {
         Debug.println(e.getMessage(), e);
         // The as-of property is parsed as yyyy-MM-dd for the record; if it is missing or cannot
         // be parsed, a null timestamp is passed.
         NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
               convertStringToTimestamp(getJobContext().getProperties().getProperty("asOfDate")),
               getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), "InGenericPostProcessingBatchlet",
               "TECH002", "Error while creating Summary",
               "An Error occured while creating the Summary Report", getJobContext().getJobName().replace("-", ""), "BODY", 0,
               false);
      }
      // COMPLETED is returned on every path, so a failed report never fails the step.
      return BatchStatus.COMPLETED.toString();
   }

   @Override
   public void stop() throws Exception {
   }

   /**
    * Returns null when there is no transient data or when it is of another type.
    */
   private NGBatchJobSummaryVo fetchSummary() {
      NGBatchJobSummaryVo summaryVo = null;
      if (null != getJobContext().getTransientUserData()) {
         Object object = getJobContext().getTransientUserData();
         if (null != object && object instanceof NGBatchJobSummaryVo) {
            summaryVo = (NGBatchJobSummaryVo) object;
            initSummaryVo(summaryVo);
         }
      }
      return summaryVo;
   }

   private NGBatchJobSummaryVo fetchPartitionSummary() {
      NGBatchJobSummaryVo summaryVo;
      // The summary is looked up by job name; when none exists, a blank summary is used so a
      // report is still produced.
      if (null != FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName())) {
         summaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
      } else {
         summaryVo = new NGBatchJobSummaryVo();
      }
      initSummaryVo(summaryVo);
      return summaryVo;
   }

   /**
    * Sets both the job name and the program name to the job name; for a job J1 with as-of value D,
    * the title becomes "Batch Name:J1 Date:D". Returns the same object it was given.
    */
   private NGBatchJobSummaryVo initSummaryVo(NGBatchJobSummaryVo summaryVo) {
      summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
      summaryVo.setJobName(getJobContext().getJobName());
      summaryVo.setProgramName(getJobContext().getJobName());
      summaryVo.setTitle("Batch Name:" + getJobContext().getJobName() + " " + "Date:" + getJobContext().getProperties().getProperty("asOfDate"));
      summaryVo.setRunNumber(getJobContext().getExecutionId());

      return summaryVo;
   }

   /**
    * Returns null for a null or non-matching string; a match gives midnight of that day in the
    * default time zone.
    */
   private static Timestamp convertStringToTimestamp(String str_date) {
      try {
         if (str_date == null) {
            return null;
         }
         DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
         Date date = formatter.parse(str_date);
         java.sql.Timestamp timeStampDate = new Timestamp(date.getTime());

         return timeStampDate;
      } catch (ParseException e) {
         return null;
      }
   }
}
