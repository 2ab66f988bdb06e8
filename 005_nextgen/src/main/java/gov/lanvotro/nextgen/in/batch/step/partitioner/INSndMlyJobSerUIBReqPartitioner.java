/*
 * Builds the sorted list of unique individual ids for a partitioned step from the as-of timestamp
 * in the merged job and step properties. Before fetching, it writes a generated JOB_KEY_ID into
 * the job properties. After fetching, it writes a RECORDS_COUNT holding the list size, leaving
 * both values in the job properties. A fetch failure does not make the method throw: it is
 * recorded as an exception row under code IN-SNDUI-MLY-3, and the method returns normally.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyJobSerUIBReqBO;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This Class will partition the unique individual ids for the monthly job service unemployment benefits request.
 * 
 * 
 */
public class INSndMlyJobSerUIBReqPartitioner extends AbstractItemRangePartitionMapper<Long> {
  /**
   * Logger instance
   */
  private static final Logger LOGGER = LoggerFactory.getLogger(INSndMlyJobSerUIBReqPartitioner.class);

  @Inject
  private INSndMlyJobSerUIBReqBO inSndMlyJobSerUIBReqBO;

  @Override
  public List<Long> getListOfItems() {
    // retrieve property context
    NGBatchPropertyContext propertyContext =
        NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
    // retrieve as of date
    Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(
        NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
    // generate job key id
    getJobContext().getProperties().setProperty("JOB_KEY_ID",
        NGBatchJobUtil.generateJobKeyId(getJobContext()));

    // This is the result if the BO call throws. In that case the sort is skipped, and
    // RECORDS_COUNT becomes 0.
    List<Long> listOfItems =
        Collections.emptyList();
    try {

      listOfItems = this.inSndMlyJobSerUIBReqBO.getListOfUniqueIndvId(asOfDate);
      // Sorts in place into ascending id order, so the BO must return a modifiable list.
      Collections.sort(listOfItems);

    } catch (Exception e) {

      try {
        // Recording the failure in the exception table takes the place of rethrowing. If that
        // insert itself fails, only an error log line is left.
        NGExceptionHandler.insertExceptionRecord(
          getJobContext().getJobName(),
          new Timestamp(new Date().getTime()),
          getJobContext().getExecutionId(),
          getStepContext().getStepExecutionId(),
          "INSndMlyJobSerUIBReqPartitioner",
          INUtility.getExceptionCode("IN-SNDUI-MLY-3"),
          INUtility.getExceptionDescription("IN-SNDUI-MLY-3"),
          INUtility.getExceptionDescription("IN-SNDUI-MLY-3") + " " + e.getMessage(),
          getJobContext().getJobName(),
          "BODY",
          0,
          false);

      } catch (GenericBatchException e1) {
        LOGGER.error("Error in writing exception records to Database " + e.getLocalizedMessage());
      }
    }
    if (listOfItems != null) {
      getJobContext().getProperties().setProperty("RECORDS_COUNT",
          String.valueOf(listOfItems.size()));
    }
    return listOfItems;
  }
}
