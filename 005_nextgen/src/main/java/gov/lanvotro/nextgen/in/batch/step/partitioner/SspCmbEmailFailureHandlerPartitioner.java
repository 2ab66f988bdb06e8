/*
 * Supports boundary-based partitioning over the undelivered email entries. It reports how many
 * entries exist and turns the boundary positions it is given into list indexes.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractBoundaryRangePartitionMapper;

import gov.lanvotro.nextgen.in.batch.bo.SspCmbEmailFailureHandlerBO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SspCmbEmailFailureHandlerPartitioner extends AbstractBoundaryRangePartitionMapper<Long> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SspCmbEmailFailureHandlerPartitioner.class);

    @Inject
    SspCmbEmailFailureHandlerBO emailFailurHandlerBO;

    @Override
    public long getCountOfItems() {
        // The count comes straight from the business object, and this class applies no adjustment
        // to it.
        long itemCount = this.emailFailurHandlerBO.getUndeliveredEmailListSize();
        LOGGER.debug("~Undelivered caseNum:emailID list size: " + itemCount);
        return itemCount;
    }

    @Override
    public List<Long> getItemsAtPartitionBoundaries(List<Long> partitionBoundaryList) {
        List<Long> indexList = new ArrayList<>();

        for (Long index : partitionBoundaryList) {
            // Each boundary is shifted down by one, so [1, 51, 101] becomes [0, 50, 100]. An empty
            // input yields an empty list, and a null element fails on unboxing.
            indexList.add(index.longValue() - 1);
        }

        LOGGER.debug("~caseNum:emailID strings at partition boundaries size: (indexes list size) " + indexList.size());
        return indexList;
    }
}
