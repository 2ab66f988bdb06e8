package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.InSendRE388811ReportBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implements a partitioner. This takes care of partitioning the records that are required to be written into the report based on the
 * individuals who have an active WorC referral.
 */
public class InRE388811ReportPartitioner extends AbstractItemRangePartitionMapper<Long> {

  private static final Logger LOGGER = LoggerFactory.getLogger(InRE388811ReportPartitioner.class);

  /**
   * Overwritten on every call; kept in a field so the catch block can log it.
   */
  private Timestamp asOfDate;

  @Inject
  InSendRE388811ReportBO reportBOimpl;

  @Override
  public List<Long> getListOfItems() {
    NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
    // get the as of date and time stamp for this run/instance of the batch job
    asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
    // A null as-of date throws IllegalArgumentException before the business object is called.
    Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
    List<Long> listOfIndvIDs = new ArrayList<Long>();
    try {
      // The job name is passed separately, alongside the job and step contexts.
      listOfIndvIDs = reportBOimpl.getActiveWorcReferralIndvIDs(asOfDate, getJobContext().getJobName(), getJobContext(), getStepContext());
    } catch (Exception e) {
      // Logs step name, step execution id and as-of date before the failure is rethrown.
      LOGGER.debug(
          ("RE388811ReportPartitioner - open(): " + "step name: {}, step execution id: {}, asOfDate: {}"),
          getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate);
      // The original exception is kept as the cause.
      throw new NGBatchRuntimeException(
          "Exception occured while invoking the business object doing partitioning", e);
    }
    return listOfIndvIDs;
  }
}
