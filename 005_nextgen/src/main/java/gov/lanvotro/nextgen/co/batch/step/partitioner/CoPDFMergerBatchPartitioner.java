/*
 * Partitions a range of item positions whose size is read from the itemCount job property, and
 * hands back the computed boundaries unchanged as the items at those boundaries.
 */
package gov.lanvotro.nextgen.co.batch.step.partitioner;

import com.priritra.common.batch.AbstractBoundaryRangePartitionMapper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CoPDFMergerBatchPartitioner extends AbstractBoundaryRangePartitionMapper<Long> {

    /**
     * LOGGER of CoPDFMergerBatchPartitioner.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(CoPDFMergerBatchPartitioner.class);

    /**
     * Returns number of entites
     */
    @Override
    public long getCountOfItems() {
        // itemCount must be stored as an Integer: a missing entry throws NullPointerException on
        // unboxing, and a Long throws ClassCastException; a stored 250 returns 250.
        long itemCount = new Long((Integer) getJobContext().getProperties().get("itemCount"));
        LOGGER.debug("~BatchPartitioner doc Ids map size: " + itemCount);
        return itemCount;
    }

    /**
     * Returns list of partition boundaries
     *
     * @param partitionBoundaryList
     *            partionboundaryList
     * @return List
     */
    @Override
    public List<Long> getItemsAtPartitionBoundaries(final List<Long> partitionBoundaryList) {
        LOGGER.debug("~strings at partition boundaries size: (indexes list size) " + partitionBoundaryList.size());

        return partitionBoundaryList;
    }
}
