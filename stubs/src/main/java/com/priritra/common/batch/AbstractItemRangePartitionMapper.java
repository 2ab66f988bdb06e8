package com.priritra.common.batch;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.batch.api.partition.PartitionMapper;
import javax.batch.api.partition.PartitionPlan;
import javax.batch.api.partition.PartitionPlanImpl;

/**
 * Stand-in for the vendor's item range partition mapper (com.priritra.common.batch). The items of
 * getListOfItems(), in the order given, are cut into consecutive ranges; each partition gets the
 * properties "fromValue" and "toValue" (first and last item of its range, inclusive) and
 * "partitionId" (0, 1, ...), which the job XML hands to the step as #{partitionPlan['...']}.
 * The number of ranges is the "numberOfPartitions" step or job property (default 1), lowered so
 * that no range is smaller than "minPartitionSize" items and none is empty. No items give one
 * partition with fromValue and toValue "0", which the readers take as nothing to read.
 *
 * @param <T> item type
 */
public abstract class AbstractItemRangePartitionMapper<T> extends AbstractBatchStepComponent implements PartitionMapper {

    static final String FROM_VALUE = "fromValue";
    static final String TO_VALUE = "toValue";
    static final String PARTITION_ID = "partitionId";

    /**
     * The items to spread over the partitions, in reading order.
     */
    public abstract List<T> getListOfItems();

    @Override
    public PartitionPlan mapPartitions() throws Exception {
        List<T> items = getListOfItems();
        List<Properties> partitions = new ArrayList<Properties>();
        for (long[] range : ranges(items == null ? 0 : items.size(), this)) {
            partitions.add(partition(items.get((int) range[0]), items.get((int) range[1]), partitions.size()));
        }
        return plan(partitions);
    }

    /**
     * Consecutive ranges [first, last] of the 0-based positions 0..count-1.
     */
    static List<long[]> ranges(long count, AbstractBatchStepComponent component) {
        List<long[]> ranges = new ArrayList<long[]>();
        if (count <= 0) {
            return ranges;
        }
        long partitions = Math.max(1, longProperty(component, "numberOfPartitions"));
        long minSize = longProperty(component, "minPartitionSize");
        if (minSize > 0) {
            partitions = Math.min(partitions, Math.max(1, count / minSize));
        }
        partitions = Math.min(partitions, count);
        long size = count / partitions;
        long larger = count % partitions;
        long first = 0;
        for (long i = 0; i < partitions; i++) {
            long last = first + size - 1 + (i < larger ? 1 : 0);
            ranges.add(new long[] {first, last});
            first = last + 1;
        }
        return ranges;
    }

    static Properties partition(Object from, Object to, int partitionId) {
        Properties properties = new Properties();
        properties.setProperty(FROM_VALUE, String.valueOf(from));
        properties.setProperty(TO_VALUE, String.valueOf(to));
        properties.setProperty(PARTITION_ID, String.valueOf(partitionId));
        return properties;
    }

    static PartitionPlan plan(List<Properties> partitions) {
        if (partitions.isEmpty()) {
            partitions.add(partition("0", "0", 0));
        }
        PartitionPlan plan = new PartitionPlanImpl();
        plan.setPartitions(partitions.size());
        plan.setThreads(partitions.size());
        plan.setPartitionProperties(partitions.toArray(new Properties[partitions.size()]));
        return plan;
    }

    private static long longProperty(AbstractBatchStepComponent component, String name) {
        String value = null;
        if (component.getStepContext() != null && component.getStepContext().getProperties() != null) {
            value = component.getStepContext().getProperties().getProperty(name);
        }
        if ((value == null || value.trim().isEmpty()) && component.getJobContext() != null
                && component.getJobContext().getProperties() != null) {
            value = component.getJobContext().getProperties().getProperty(name);
        }
        return (value == null || value.trim().isEmpty()) ? 0 : Long.parseLong(value.trim());
    }
}
