/*
 * Builds the item list for a partitioned step from the active triggers the BO finds for the as-of
 * timestamp in the merged job and step properties. The job summary stored under the job name is
 * read, passed to the BO with the date, and written back under that name after the BO returns, so
 * the job keeps the same summary object the BO was given. The trigger ids come back in the BO's
 * order for the base mapper to split. A BO failure is logged at debug level and rethrown wrapped
 * in NGBatchRuntimeException.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSnd40QuartersToSSABO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class will retrieve the active triggers for sending 40 quarters information to the Social Security Admin
 */
public class INSnd40QuartersToSSAPartitioner extends AbstractItemRangePartitionMapper<Long> {

  private static final Logger LOGGER = LoggerFactory.getLogger(INSnd40QuartersToSSAPartitioner.class);

  @Inject
  INSnd40QuartersToSSABO bo;

  private Timestamp asOfDate;

  @Override
  public List<Long> getListOfItems() {
    NGBatchPropertyContext propertyContext =
        NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
            getStepContext().getProperties());

    this.asOfDate =
        (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

    // The null check sits outside the try, so a missing date surfaces as IllegalArgumentException
    // rather than the wrapped runtime exception.
    Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

    List<Long> listOfItems = null;

    try {

      NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());

      listOfItems =
          bo.findActiveWTPQTriggers(asOfDate, nGBatchJobSummaryVo);
      FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

      return listOfItems;

    } catch (Exception e) {

      LOGGER.debug("INSnd40QuartersToSSAReader - open(): step name: {}, step execution id: {}, asOfDate: {}",
          getStepContext().getStepName(), getStepContext().getStepExecutionId(), this.asOfDate);

      throw new NGBatchRuntimeException("Exception occured while invoking the business object doing partitioning", e);
    }
  }
}
