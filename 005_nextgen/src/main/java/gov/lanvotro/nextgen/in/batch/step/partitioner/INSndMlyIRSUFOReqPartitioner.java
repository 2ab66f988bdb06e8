/*
 * Returns the distinct individual ids from the monthly IRS request BO as the step's partition
 * items, in the BO's order and without reading any job parameters.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyIRSUFOReqBO;

import java.util.List;

import javax.inject.Inject;

/**
 * This Class will partition the distinct individual ids for the monthly IRS UFO request
 * 
 * 
 */

public class INSndMlyIRSUFOReqPartitioner extends AbstractItemRangePartitionMapper<Long> {
  @Inject
  INSndMlyIRSUFOReqBO iNSndMlyIRSUFOReqBo;


  @Override
  public List<Long> getListOfItems() {

    List<Long> listOfItems = null;

    try {
      listOfItems = iNSndMlyIRSUFOReqBo.findListByDistinctIndvId();
    } catch (Exception ex) {

      // The exception's text is appended to the message, and the step then fails with
      // NGBatchRuntimeException.
      throw new NGBatchRuntimeException("Error retriving the list of Items for partitoning:" + ex);
    }

    return listOfItems;
  }
}
