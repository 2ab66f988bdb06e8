/*
 * Supplies the ascending list of individual ids for the monthly WM request step, fetched by the BO
 * for the as-of timestamp in the merged job and step properties. A generated JOB_KEY_ID is stored
 * in the job properties before anything else, and RECORDS_COUNT is stored after a non-empty fetch.
 * Unlike the UIB partitioner, this one logs a failure with a job key id and rethrows it as
 * NGBatchRuntimeException.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyJobSerWMReqBO;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class will partition the individual ids for the monthly job service WM request
 */
public class INSndMlyJobSerWMReqPartitioner extends AbstractItemRangePartitionMapper<Long> {

  /**
   * Logger instance
   */
  private static final Logger LOGGER = LoggerFactory.getLogger(INSndMlyJobSerWMReqPartitioner.class);

  @Inject
  INSndMlyJobSerWMReqBO inSndMlyJobSerWMReqBO;

  @Override
  public List<Long> getListOfItems() {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("INSndMlyJobSerWMReqPartitioner.getListOfItems()");
    }
    // generate job key id
    getJobContext().getProperties().setProperty("JOB_KEY_ID",
        NGBatchJobUtil.generateJobKeyId(getJobContext()));

    List<Long> listOfItems = null;

    try {

      // retrieve property
      NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
          getJobContext().getProperties(), getStepContext().getProperties());
      // retrieve as of date
      Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(
          NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

      listOfItems = this.inSndMlyJobSerWMReqBO.fetchIndvIDsList(asOfDate);
      // Sorts in place, so an unmodifiable list from the BO fails here and is rethrown below.
      Collections.sort(listOfItems);

    } catch (Exception e) {

      LOGGER.error("Error retriving the list of Items for partitoning: jobKeyId: {}",
          NGBatchJobUtil.generateJobKeyId(getJobContext()));

      throw new NGBatchRuntimeException("Exception thrown in getListOfItems(): ", e);
    }
    // An empty result leaves RECORDS_COUNT unwritten, so the job properties keep whatever value
    // they already held instead of getting 0.
    if (listOfItems != null && !listOfItems.isEmpty()) {
      getJobContext().getProperties().setProperty("RECORDS_COUNT",
          String.valueOf(listOfItems.size()));
    }
    return listOfItems;

  }
}
