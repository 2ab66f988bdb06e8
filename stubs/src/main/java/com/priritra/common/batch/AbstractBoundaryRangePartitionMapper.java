package com.priritra.common.batch;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.batch.api.partition.PartitionMapper;
import javax.batch.api.partition.PartitionPlan;

/**
 * Stand-in for the vendor's boundary range partition mapper (com.priritra.common.batch). The
 * getCountOfItems() positions 1..count (1-based, like a row number) are cut into consecutive
 * ranges as in AbstractItemRangePartitionMapper; getItemsAtPartitionBoundaries is given the first
 * and last position of each range, in order (first1, last1, first2, last2, ...), and returns the
 * item at each, which become the partition's "fromValue" and "toValue" (inclusive), with
 * "partitionId". A count of 0 gives one partition with fromValue and toValue "0".
 *
 * @param <T> item type
 */
public abstract class AbstractBoundaryRangePartitionMapper<T> extends AbstractBatchStepComponent implements PartitionMapper {

    /**
     * The number of items to spread over the partitions.
     */
    public abstract long getCountOfItems();

    /**
     * The items at the given 1-based positions, in the same order.
     */
    public abstract List<T> getItemsAtPartitionBoundaries(List<Long> partitionBoundaryList);

    @Override
    public PartitionPlan mapPartitions() throws Exception {
        List<Properties> partitions = new ArrayList<Properties>();
        List<long[]> ranges = AbstractItemRangePartitionMapper.ranges(getCountOfItems(), this);
        if (!ranges.isEmpty()) {
            List<Long> boundaries = new ArrayList<Long>();
            for (long[] range : ranges) {
                boundaries.add(range[0] + 1);
                boundaries.add(range[1] + 1);
            }
            List<T> items = getItemsAtPartitionBoundaries(boundaries);
            for (int i = 0; i + 1 < items.size(); i += 2) {
                partitions.add(AbstractItemRangePartitionMapper.partition(items.get(i), items.get(i + 1), partitions.size()));
            }
        }
        return AbstractItemRangePartitionMapper.plan(partitions);
    }
}
