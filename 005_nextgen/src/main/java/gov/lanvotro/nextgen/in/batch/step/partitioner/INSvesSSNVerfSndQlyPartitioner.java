package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.VrSenBO;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Partitioner for the SSN verification send batch job; the items are supplied by the business object.
 */
public class INSvesSSNVerfSndQlyPartitioner extends AbstractItemRangePartitionMapper<Long> {

  private static final Logger LOGGER = LoggerFactory.getLogger(INSvesSSNVerfSndQlyPartitioner.class);

  /**
   * The same fixed id is passed as both the job name and the job id of the exception record.
   */
  private static final String jobId = "IN-SENVR-QLY";

  @Inject
  VrSenBO vrSenBO;


  @Override
  public List<Long> getListOfItems() {
    // Stays null until getItems returns; when it throws, the step fails.
    List<Long> listOfItems = null;
    try {
      listOfItems = vrSenBO.getItems();
    } catch (Exception e) {
      // The record is stamped with the current time rather than an as-of date, with an empty
      // exception code.
      try {
        //record the exception with the external exception framework
        NGExceptionHandler.insertExceptionRecord(jobId, new Timestamp(new Date().getTime()),
            getJobContext().getExecutionId(), (getStepContext().getStepExecutionId()),
            "INSvesSSNVerfSndQlyPartitioner", "", "Error in Partitioner", e.getMessage(), jobId,
            "BODY", 0, false);

      } catch (GenericBatchException e1) {
        // A failure while recording is only logged; the original failure is rethrown below.
        LOGGER.warn("Exception in NGExceptionHandler", e1);
      }
      throw new IllegalStateException("Error in Partitioner", e);
    }
    return listOfItems;
  }



}
