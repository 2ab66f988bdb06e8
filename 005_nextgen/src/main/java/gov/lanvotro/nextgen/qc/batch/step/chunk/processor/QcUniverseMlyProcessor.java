/*
 * Turns each reader record into universe output through QcUniverseMlyBO and counts the matching
 * records it produced in the job summary. After a successful BO call it also looks up several
 * reference tables, and a failure there is only logged. The summary is written back to transient
 * user data after every record, and processing errors are counted rather than rethrown.
 */
package gov.lanvotro.nextgen.qc.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.qc.batch.bo.QcUniverseMlyBO;
import gov.lanvotro.nextgen.qc.batch.vo.QcUniverseMlyInput;
import gov.lanvotro.nextgen.qc.batch.vo.QcUniverseMlyOutput;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class will process records passed from reader to generate records for Positive/Negative Universe
 */
public class QcUniverseMlyProcessor extends AbstractNGBatchProcessor<QcUniverseMlyInput, QcUniverseMlyOutput> implements ItemProcessor {
   private static final Logger LOGGER = LoggerFactory.getLogger(QcUniverseMlyProcessor.class);
   @Inject
   private QcUniverseMlyBO qcUniverseMlyBO;

   /**
    * This method used to process records given by reader
    * 
    * @param qcUniverseMlyInput
    *           record given by reader
    * @return QcUniverseMlyOutput for the record, or null on error
    */
   @Override
   public QcUniverseMlyOutput processRecord(QcUniverseMlyInput qcUniverseMlyInput) throws Exception {
      LOGGER.info("Inside Processor: processRecord method to process ed_eligibility records to genereate Positive/Negative Universe");
      QcUniverseMlyOutput acUniverseMlyOutput = null;
      
      String jobId = getJobContext().getJobName();
      NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
      Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
      
      NGBatchJobSummaryVo summaryVo = qcUniverseMlyBO.getNGBatchJobSummaryVo(getJobContext());
      
      // Only the job name and the as-of date are passed to the BO, under these keys.
      Map<String, Object> jobItems = new HashMap<>();
      jobItems.put("jobId", jobId);
      jobItems.put("asOfDate", asOfDate);
      
      try {
         acUniverseMlyOutput = qcUniverseMlyBO.processRecordsForAnyProgram(qcUniverseMlyInput, jobItems);
         // The count rises by the size of the output's cargo list, so one input can add several
         // matching records.
         summaryVo.updateCountMap("Total number of matching records processed", acUniverseMlyOutput.getQaUniverseEdgCargoList().size());
         try {
            // Looks up these reference tables so they are loaded for the batch; the results are not used
            FwReferenceTableManager.getValueByColumn(true,"COUNTRY","US","DESCRIPTION");
            FwReferenceTableManager.getValueByColumn(true,"MILITARYPOCODES","APO","DESCRIPTION");
            FwReferenceTableManager.getValueByColumn(true,"STATEMILITARY","AA","DESCRIPTION");
            FwReferenceTableManager.getValueByColumn(true,"STREETDIRECTION","NO","DESCRIPTION");
            FwReferenceTableManager.getValueByColumn(true,"STREETTYPE","AL","DISPLAYDESC");
            FwReferenceTableManager.getValueByColumn(true,"DWELLINGTYPE","APT","DESCRIPTION");
            FwReferenceTableManager.getValueByColumn(true,"STATEUSCANADA","AL","DESCRIPTION");
         }catch (Exception e) {
            // A lookup failure is caught here, so it neither counts as a technical error nor
            // discards the output.
            LOGGER.error("Inside Processor of Universe Batch: Error retrieving from RT COUNTRY", e);
         }
      } catch (Exception e) {
         // Logged at info level. The output is null only if the BO call itself threw; a failure in
         // the count update still returns the output built by the BO.
         LOGGER.info("Inside Processor of Universe Batch: Error while processing records", e);
         summaryVo.updateCountMap("Total number of technical errors");
      }
      
      // Written back after each record so later steps see the running totals.
      getJobContext().setTransientUserData(summaryVo);
      
      // A null item is dropped by the runtime before it reaches the writer.
      return acUniverseMlyOutput;
   }

}
