package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INRcvBiMlyJobSerWMResBo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * <p>
 * Partitioner for the job service wage match; items are only returned when the as of date falls in the first month
 * of a quarter.
 * </p>
 */
public class InJobserviceWagematchPartitioner extends AbstractItemRangePartitionMapper<Long> {

  @Inject
  INRcvBiMlyJobSerWMResBo iNRcvBiMlyJobSerWMResBo;

  @Override
  public List<Long> getListOfItems() {
    // Starts empty so that runs which skip the lookup return zero items rather than null.
    List<Long> listOfItems = new ArrayList<>();
    NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
        getStepContext().getProperties());
    // get the as of date and time stamp for this run/instance of the batch job
    Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
    

    try {
      // The lookup runs only when the business object reports the as-of date as the first month of
      // a quarter.
      if (iNRcvBiMlyJobSerWMResBo.isFirstMonthoftheQtr(asOfDate))
        listOfItems = iNRcvBiMlyJobSerWMResBo.findListByDt(asOfDate);
    } catch (Exception ex) {
      // Failures from both the month check and the lookup are wrapped, so the step fails.
      throw new NGBatchRuntimeException("Error retriving the list of Items for partitoning: jobKeyId: {} "
          + NGBatchJobUtil.generateJobKeyId(getJobContext()), ex);
    }
    return listOfItems;
  }

}
