/*
 * Supplies the item list for a partitioned step. It reads the as-of timestamp from the merged job
 * and step properties and asks the report BO for the case ids three months before that date. The
 * ids are returned unchanged for the base mapper to split into ranges. The job summary stored
 * under the job name is passed to the BO with both contexts and written back under that name once
 * the fetch succeeds.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INCCAPACF801ReportBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class will retrieve the CCAP cases three months prior to the as of date for ACF801 reporting
 */
public class INCCAPACF801ReportingPartitioner extends AbstractItemRangePartitionMapper<Long> {

  private static final Logger LOGGER = LoggerFactory.getLogger(INCCAPACF801ReportingPartitioner.class);

  @Inject
  INCCAPACF801ReportBO bo;

  /**
   * Set on each getListOfItems call and kept only so the failure log can show it.
   */
  private Timestamp asOfDate;

  @Override
  public List<Long> getListOfItems() {
    NGBatchPropertyContext propertyContext =
        NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

    this.asOfDate =
        (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

    // A missing as-of date fails here with IllegalArgumentException before the try, so it is not
    // wrapped in NGBatchRuntimeException.
    Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

    NGBatchJobSummaryVo nGBatchJobSummaryVo =
        FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());

    List<Long> listOfItems = null;

    try {

      listOfItems = bo.fetchCCAPCases3MthPrior(asOfDate, nGBatchJobSummaryVo, getJobContext(), getStepContext());
      // Runs only after the BO returns, so a failed fetch leaves the stored summary as it was.
      FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

      return listOfItems;

    } catch (Exception e) {

      LOGGER.debug("INCCAPACF801ReportingPartitioner - open(): step name: {}, step execution id: {}, asOfDate: {}",
          getStepContext().getStepName(), getStepContext().getStepExecutionId(), this.asOfDate);

      throw new NGBatchRuntimeException("Exception occured while invoking the business object doing partitioning", e);
    }
  }
}
