/*
 * Turns each reader record into sample output for one sample request, passing the job's parameters
 * to QcSampleRequestMlyBO. Every call re-reads the job parameters, updates the job summary counts
 * and stores the summary back as transient user data. Failures are logged, saved as exception
 * records and counted as technical errors, and the record then yields null.
 */
package gov.lanvotro.nextgen.qc.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.qc.batch.bo.QcSampleRequestMlyBO;
import gov.lanvotro.nextgen.qc.batch.util.QcBatchUtil;
import gov.lanvotro.nextgen.qc.batch.vo.QcSampleRequestMlyInput;
import gov.lanvotro.nextgen.qc.batch.vo.QcSampleRequestMlyOutput;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * This class will process records passed from reader to generate sample records for positive and negative sampling
 */
public class QcSampleRequestMlyProcessor extends AbstractNGBatchProcessor<QcSampleRequestMlyInput, QcSampleRequestMlyOutput> implements ItemProcessor {
   private static final Logger LOGGER = LoggerFactory.getLogger(QcSampleRequestMlyProcessor.class);

   /**
    * Does the per-record sampling and supplies the job summary object.
    */
   @Inject
   private QcSampleRequestMlyBO qcSampleRequestMlyBO;

   /**
    * This method used to process records given by reader
    * 
    * @param qcSampleRequestMlyInput
    *           record given by reader
    * @return QcSampleRequestMlyOutput for the sample, or null on error
    */
   @Override
   public QcSampleRequestMlyOutput processRecord(QcSampleRequestMlyInput qcSampleRequestMlyInput) throws Exception {
      LOGGER.info("Inside Processor: processRecord method to process ed_eligibility records to genereate Positive/Negative Universe");
      QcSampleRequestMlyOutput qcSampleRequestMlyOutput = null;
      
      String jobId = getJobContext().getJobName();
      NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
      Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
      
      String sampleTypeCd = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.SAMPLE_TYPE_CD);
      // Missing program, universe or sample-list parameters become the text "null" through
      // String.valueOf, while a missing sample type stays null.
      String programCode = String.valueOf(propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PROGRAM_CODE));
      String universeId = String.valueOf(propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.UNIVERSE_ID));
      String sampleReqIds = String.valueOf(propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.SAMPLE_ID_LIST));
      
      NGBatchJobSummaryVo summaryVo = qcSampleRequestMlyBO.getNGBatchJobSummaryVo(getJobContext());
      
      
      // The BO reads these values by key, so the names must match what processRecordsForUniverseId
      // looks up; the appender value is passed through as a fixed string.
      Map<String, Object> parameterMap = new HashMap<>();
      parameterMap.put("asOfDate", asOfDate);
      parameterMap.put("sampleTypeCd", sampleTypeCd);
      parameterMap.put("jobId", jobId);
      parameterMap.put("programCd", programCode);
      parameterMap.put("universeId", universeId);
      parameterMap.put("appender", "--[#!@#$%^&*()]--");
      parameterMap.put("sampleIdList", sampleReqIds);
      
      try {
         qcSampleRequestMlyOutput = qcSampleRequestMlyBO.processRecordsForUniverseId(qcSampleRequestMlyInput, parameterMap);
         // Each record counts once, and the per-sample key, such as "Sample ID:42", is raised by
         // that sample's sampling size.
         summaryVo.updateCountMap("Total number of matching records processed");
         summaryVo.updateCountMap("Sample ID:" + String.valueOf(qcSampleRequestMlyOutput.getSampleId()), qcSampleRequestMlyOutput.getSamplingSize());
      } catch (Exception e) {
         LOGGER.error("Inside Processor of Sample Request Batch: " + e);
         // The "-3" suffix selects the exception code and text from QcBatchUtil, with the input's
         // sample id filled into the description; the record is stamped with the current time, not
         // the as-of date.
         String jobCode = parameterMap.get("jobId").toString() + "-3";
         List<String> placeHolders = new ArrayList<>();
         placeHolders.add(String.valueOf(qcSampleRequestMlyInput.getSampleId()));
         NGExceptionHandler.insertExceptionRecord(jobId, new Timestamp(new Date().getTime()), getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
            "QcSampleRequestMlyProcessor", QcBatchUtil.getExceptionCode(jobCode), QcBatchUtil.getExceptionDescription(jobCode, placeHolders),
            QcBatchUtil.getExceptionDescription(jobCode, placeHolders), jobId.replace("-", ""), "BODY", 0, false);
         summaryVo.updateCountMap("Total number of technical errors");
      }
      // Stored after every record, failed or not, so the latest counts are available to later
      // steps.
      getJobContext().setTransientUserData(summaryVo);
      
      // Null when the BO call throws; the batch runtime does not pass a null item to the writer.
      return qcSampleRequestMlyOutput;
   }

}
