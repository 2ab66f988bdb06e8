/*
 * Produces the individual ids for the daily send partitions. It reads the as-of timestamp and job
 * id from the merged job and step properties and passes both to the injected business object. Both
 * values are kept in fields so the failure path can record them. Any exception inside the try,
 * including one raised while reading the properties, is logged, recorded through the exception
 * handler, and rethrown as NGBatchRuntimeException. If the recording itself fails, that failure is
 * thrown instead.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.InSendUpaDailyBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The partitioner to get the list of Individual Ids 
 *
 */
public class InSendUpaDailyPartitioner extends AbstractItemRangePartitionMapper<Long> {

  private static final Logger LOGGER = LoggerFactory.getLogger(InSendUpaDailyPartitioner.class);

  /**
   * Shared with the catch block, which logs and records this date.
   */
  private Timestamp asOfDate;

  private String jobId;


  @Inject
  InSendUpaDailyBO inSendUpaDailyBO;


  @Override
  public List<Long> getListOfItems() {
    // Null until getItems returns; when that call does not return, the method leaves by exception.
    List<Long> listOfItems = null;
    try {
      NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
          getStepContext().getProperties());
      // Assigned before the business call so the catch block can see the date. If reading the
      // properties fails first, both fields keep their earlier values, which are null on a first
      // call.
      asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
      jobId =
          (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.JOB_ID);
      listOfItems = inSendUpaDailyBO.getItems(asOfDate, jobId);
    } catch (Exception e) {
      LOGGER.debug(("InSendUpaDailyPartitioner - getListOfItems(): "
          + "step name: {}, step execution id: {}, asOfDate: {}"), 
          getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate);
      try {
        // Recorded under the job id read above, with the canonical class name and the fixed code
        // TECH002.
        NGExceptionHandler.insertExceptionRecord(jobId, asOfDate,
            getJobContext().getExecutionId(), (getStepContext().getStepExecutionId()),
            InSendUpaDailyPartitioner.class.getCanonicalName(), "TECH002", "Exception occurred", e.getLocalizedMessage(), getJobContext().getJobName(),
            "Body", 0, true);
      } catch (GenericBatchException e1) {
        // A failure to record ends the step here; otherwise the step ends below once recorded.
        throw new NGBatchRuntimeException(
            "Exception occured while invoking the business object doing partitioning"
                + e1.getMessage(), e1);
      }
      // Reached only after the record was written; the cause's message is appended to the text and
      // the cause is kept as the chained exception.
      throw new NGBatchRuntimeException(
          "Exception occured while invoking the business object doing partitioning"
              + e.getMessage(), e);
    }
    return listOfItems;
  }



}
