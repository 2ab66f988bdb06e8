/*
 * Provides the ids a partitioned step will process, as returned by the BO's all-program lookup for
 * the as-of timestamp taken from the merged job and step properties. The date, a value read from
 * the job properties, and both contexts go to the BO, and the result is returned unsorted. Unlike
 * the CCAP and 40-quarter partitioners, this one reads and stores no job summary.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INSndDlyPeoplesoftBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** This class is responsible for fetching the list of all the case ids that are eligible for sending people soft file
 * for a program.
 * 
 * 
 */
public class INSndDlyPeoplesoftPartitioner extends AbstractItemRangePartitionMapper<Long> {
  /**
   * Logger instance
   */
  private static final Logger LOGGER = LoggerFactory.getLogger(INSndDlyPeoplesoftPartitioner.class);

  @Inject
  INSndDlyPeoplesoftBO bo;

  /**
   * Assigned on every call, it only feeds the failure log.
   */
  private Timestamp asOfDate;

  @Override
  public List<Long> getListOfItems() {
    NGBatchPropertyContext propertyContext =
        NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

    this.asOfDate =
        (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

    // Throws IllegalArgumentException for a missing date before the BO is called and outside the
    // wrapping try.
    Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

    String progCd = getJobContext().getProperties().getProperty("");

    List<Long> listOfItems = null;

    try {

      listOfItems = bo.findrecordsfromBIAllPrograms(asOfDate, progCd, getJobContext(), getStepContext());

      return listOfItems;

    } catch (Exception e) {

      LOGGER.debug("INSndDlyPeoplesoftPartitioner - open(): step name: {}, step execution id: {}, asOfDate: {}",
          getStepContext().getStepName(), getStepContext().getStepExecutionId(), this.asOfDate);

      // Any BO failure, checked or not, ends the partitioning as NGBatchRuntimeException with the
      // cause attached, after a debug line naming the step and the as-of date.
      throw new NGBatchRuntimeException("Exception occured while invoking the business object doing partitioning", e);
    }
  }
}
