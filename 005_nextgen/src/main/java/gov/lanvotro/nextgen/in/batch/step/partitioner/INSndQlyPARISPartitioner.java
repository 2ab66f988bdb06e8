/*
 * Supplies the Long keys that the partition mapper splits into ranges. It reads the as-of
 * timestamp from the merged job and step properties and asks the injected business object for
 * distinct individual ids for that date. The job's summary object, looked up by job name, is
 * passed to that call together with both contexts. A GenericBatchException from the fetch is
 * recorded through the exception handler and then rethrown unchecked, so the step fails whether or
 * not the recording succeeds.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.in.batch.bo.INSndQlyPARISBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.eclipse.osgi.framework.debug.Debug;

public class INSndQlyPARISPartitioner extends AbstractItemRangePartitionMapper<Long> {

  /**
   * Injected by the container and used only inside getListOfItems.
   */
  @Inject
  INSndQlyPARISBO inSndQlyPARISbo;
  
  private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);

  @Override
  public List<Long> getListOfItems() {
    NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
    java.sql.Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
    // A missing as-of date stops the step with an IllegalArgumentException before any lookup or
    // exception record is made.
    Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
    List<Long> listOfItems = null;
    
    // Looked up by the job name; the same object is handed unchanged to the business object.
    NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName()); 
    try {
      listOfItems = inSndQlyPARISbo.fetchDistinctIndvIds(asOfDate , nGBatchJobSummaryVo, getJobContext(), getStepContext());
    }catch(GenericBatchException e) {
      try {
        // The exception code and description both come from INUtility using the same key, and the
        // job name is passed again with its hyphens removed.
        NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(), 
          getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), INUtility.getExceptionCode("IN-SDPAR-QLY-4"), 
          INUtility.getExceptionDescription("IN-SDPAR-QLY-4"), e.getMessage(), getJobContext().getJobName().replaceAll("-", ""), 
          "BODY", 0, false);
      } catch (GenericBatchException e1) {
        // A failure while recording is only logged; the original exception is still rethrown.
        logger.log("DEFAULT", 7, "Exception "+ e1.getMessage(), e1 );
        Debug.println(e1+"Error in method getListOfItems");
      }
      // Wrapping in RuntimeException lets the checked failure leave getListOfItems, whose
      // signature declares no checked exceptions.
      throw new RuntimeException(e);
    }
    return listOfItems; 
  }
  
}
