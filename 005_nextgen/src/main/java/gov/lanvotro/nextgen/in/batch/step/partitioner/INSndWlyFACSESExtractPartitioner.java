/*
 * Partitions over whatever keys INSndWlyFACSESExtractCache holds at the moment the mapper asks for
 * its items.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.in.batch.bo.impl.INSndWlyFACSESExtractCache;

import java.util.List;

public class INSndWlyFACSESExtractPartitioner extends AbstractItemRangePartitionMapper<Long>{


  @Override
  public List<Long> getListOfItems() {
    return INSndWlyFACSESExtractCache.getListOfKeys();
  }

}
