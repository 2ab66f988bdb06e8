/*
 * Runs once per job execution to start the universe-creation tasks for one program and month, and
 * records the outcome in a job summary. It derives the sample month from the as-of date and picks
 * the positive and negative universe codes from job properties by program code. It triggers tasks
 * only when the summary shows no technical errors, then raises the task counter and marks the
 * decoded universes as successful. Finally it stores the summary as transient user data and
 * returns FAILED or COMPLETED as the step's exit status.
 */
package gov.lanvotro.nextgen.qc.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.qc.batch.bo.QcUniverseMlyBO;
import gov.lanvotro.nextgen.qc.batch.util.QcBatchUtil;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This batchlet is executed to trigger tasks for
 * Positive and Negative Universe
 */
public class QcUniverseTaskGenerationBatchlet extends AbstractBatchStepComponent implements Batchlet
{

   private static final Logger LOGGER = LoggerFactory.getLogger(QcUniverseTaskGenerationBatchlet.class);
   private static final String ERRORINUNIVERSETASKCREATION = "Error while creating task for Universe generation";
   private static final String CLASS_NAME = "QcUniverseTaskGenerationBatchlet";

   /**
    * Supplies the job summary, triggers the tasks and marks universes successful.
    */
   @Inject
   private QcUniverseMlyBO qcUniverseMlyBO;

   /**
    * 
    * Method supports triggering of Positive/Negative Universe task and updates the overall summary
    * 
    * @return status of running batchlet 
    */
   public String process() throws Exception{
      boolean fail = false;
      // Starts empty so the catch block can build a job code even when the failure happens before
      // the job name is read; the code is then just "-8".
      String jobId = "";
      Timestamp asOfDate = null;
      // Fetched outside the try so the catch block can still add a technical error to it.
      NGBatchJobSummaryVo summaryVo = qcUniverseMlyBO.getNGBatchJobSummaryVo(getJobContext());
      try{
         NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
         // String.valueOf turns a missing parameter into the text "null", which matches no program
         // branch below, so both codes stay empty.
         String programCd = String.valueOf(propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PROGRAM_CODE));
         asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
         jobId = getJobContext().getJobName();
         Calendar aCalendar = Calendar.getInstance();
         // These calendar steps give the first day of the month before the as-of month: 15 March
         // moves to 1 March, back one day to the end of February, then to 1 February.
         aCalendar.setTime(asOfDate);
         aCalendar.set(Calendar.DAY_OF_MONTH, 1);
         aCalendar.add(Calendar.DAY_OF_MONTH, -1);
         aCalendar.set(Calendar.DATE, 1);
         // The time of day is copied from QcBatchUtil.CURRENTDATE, while the milliseconds stay
         // those of the as-of date.
         aCalendar.set(Calendar.SECOND, QcBatchUtil.CURRENTDATE.getSeconds());
         aCalendar.set(Calendar.MINUTE, QcBatchUtil.CURRENTDATE.getMinutes());
         aCalendar.set(Calendar.HOUR_OF_DAY, QcBatchUtil.CURRENTDATE.getHours());
         Date recBeginDtFrom = aCalendar.getTime();
         Timestamp sampleYearMonthDt = new Timestamp(recBeginDtFrom.getTime());
         // An empty string means no universe of that kind. A program fills its codes only when
         // every property it needs is present, so MA or FS with a missing negative property gets
         // neither code. Programs after FS supply only a positive code.
         String positiveUniIdSampleCd ="";
         String negativeUniIdSampleCd = "";
         if (programCd.equalsIgnoreCase("MA") 
               && getJobContext().getProperties().getProperty("MA_POSITIVE_UNIVERSE") != null 
               && getJobContext().getProperties().getProperty("MA_NEGATIVE_UNIVERSE") != null) {
            positiveUniIdSampleCd = getJobContext().getProperties().getProperty("MA_POSITIVE_UNIVERSE");
            negativeUniIdSampleCd = getJobContext().getProperties().getProperty("MA_NEGATIVE_UNIVERSE");
         }else if (programCd.equalsIgnoreCase("FS")
               && getJobContext().getProperties().getProperty("FS_POSITIVE_UNIVERSE") != null
               && getJobContext().getProperties().getProperty("FS_NEGATIVE_UNIVERSE") != null){
            positiveUniIdSampleCd = getJobContext().getProperties().getProperty("FS_POSITIVE_UNIVERSE");
            negativeUniIdSampleCd = getJobContext().getProperties().getProperty("FS_NEGATIVE_UNIVERSE");
         }else if (programCd.equalsIgnoreCase("TF")
               && getJobContext().getProperties().getProperty("TF_POSITIVE_UNIVERSE") != null){
            positiveUniIdSampleCd = getJobContext().getProperties().getProperty("TF_POSITIVE_UNIVERSE");
         }else if (programCd.equalsIgnoreCase("CL")
               && getJobContext().getProperties().getProperty("CL_UNIVERSE") != null){
            positiveUniIdSampleCd = getJobContext().getProperties().getProperty("CL_UNIVERSE");
         } else if (programCd.equalsIgnoreCase("CD")
               && getJobContext().getProperties().getProperty("CD_UNIVERSE") != null){
            positiveUniIdSampleCd = getJobContext().getProperties().getProperty("CD_UNIVERSE");
         } else if (programCd.equalsIgnoreCase("LI")
               && getJobContext().getProperties().getProperty("LH_POSITIVE_UNIVERSE") != null){
            positiveUniIdSampleCd = getJobContext().getProperties().getProperty("LH_POSITIVE_UNIVERSE");
         }
         // Errors counted earlier in the job block task creation; with one or more recorded, the
         // step fails without triggering anything.
         Long errorCount = summaryVo.getCountDetailMap().get("Total number of technical errors");
         if(errorCount == null || errorCount == 0 ) {
            qcUniverseMlyBO.triggerTaskForUniverseCreation(programCd,sampleYearMonthDt, jobId, positiveUniIdSampleCd, negativeUniIdSampleCd);
            // Each non-empty code adds one to the task count, and FS adds two more, so an FS run
            // with both codes counts four.
            if(positiveUniIdSampleCd != null && positiveUniIdSampleCd.length() > 0) 
               summaryVo.updateCountMap("Total number of tasks generated");
            if(negativeUniIdSampleCd != null && negativeUniIdSampleCd.length() > 0)
               summaryVo.updateCountMap("Total number of tasks generated");
            if(programCd.equalsIgnoreCase("FS")){
               summaryVo.updateCountMap("Total number of tasks generated");
               summaryVo.updateCountMap("Total number of tasks generated");
            }
            // The positive code is decoded even when empty, and only the first part of the
            // composite key is passed on as the universe to mark successful.
            String[] pos = QcBatchUtil.decomposeCompositeKey(positiveUniIdSampleCd);
            if(pos[0]!=null)
               qcUniverseMlyBO.updateUniverseToSuccess(pos[0]);
            
            if(negativeUniIdSampleCd != null && !"".equals(negativeUniIdSampleCd)){
               String[] neg = QcBatchUtil.decomposeCompositeKey(negativeUniIdSampleCd);
               if(neg[0]!=null)
                  qcUniverseMlyBO.updateUniverseToSuccess(neg[0]);
            }
         }
         else {
            fail = true;
         }
       
      }catch(Exception e){
         LOGGER.info("Batch Status : Failed");
         LOGGER.debug("Exception occured in "+CLASS_NAME+" class Process method : ", e);
         // The "-8" suffix selects the exception code and description looked up in QcBatchUtil;
         // the record uses zero for the execution and step ids.
         String jobCode = jobId + "-8";
         NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, 0L, 0L, CLASS_NAME, 
            QcBatchUtil.getExceptionCode(jobCode),QcBatchUtil.getExceptionDescription(jobCode) , QcBatchUtil.getExceptionDescription(jobCode), 
            jobId.replace("-",""), "BODY",0 ,false);
         summaryVo.updateCountMap("Total number of technical errors");
         fail = true;
      }
      try {
         // Storing the summary is guarded separately, so a failure here only logs and cannot
         // change the status already decided.
         getJobContext().setTransientUserData(summaryVo);
      } catch (Exception e) {
         LOGGER.debug("Exception occured in "+CLASS_NAME+" class Process method - while setting summary data: ", e);
      }
      if(fail) {
         LOGGER.info("Batch Status : Failed");
         // The enum name, such as "FAILED", is returned as text and becomes the step's exit
         // status.
         return BatchStatus.FAILED.toString();
      }
      else {
         LOGGER.info("Batch Status : Completed");
         return BatchStatus.COMPLETED.toString();
      }
   }

   /**
    * Stopping has no effect; the method returns without interrupting process.
    */
   @Override
   public void stop() throws Exception {

   }
}
