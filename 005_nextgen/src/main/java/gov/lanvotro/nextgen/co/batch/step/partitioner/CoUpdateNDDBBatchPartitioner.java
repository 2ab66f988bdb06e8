package gov.lanvotro.nextgen.co.batch.step.partitioner;

import com.priritra.common.batch.AbstractBoundaryRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.rt.Cache;
import gov.lanvotro.nextgen.framework.rt.CacheFactory;

import java.util.ArrayList;
import java.util.List;

public class CoUpdateNDDBBatchPartitioner extends AbstractBoundaryRangePartitionMapper<Long> {

    @Override
    public long getCountOfItems() {
        // The count is the number of paths in the cached PDF_CACHE list, and it stays 0 when
        // isNotEmpty rejects that list.
        long filesCount = 0;
        Cache fileCache = CacheFactory.getExistingCache();
        final List<String> filesPath = (List<String>) fileCache.get("PDF_CACHE");
        if (NGBatchJobUtil.isNotEmpty(filesPath)) {
            filesCount = filesPath.size();
        }
        return filesCount;
    }

    @Override
    public List<Long> getItemsAtPartitionBoundaries(List<Long> partitionBoundaryList) {
        // The reader reads a partition's paths after fromValue up to toValue, as indexes into the
        // cached list: each partition's first position (1-based) less one, and its last.
        List<Long> items = new ArrayList<Long>(partitionBoundaryList);
        for (int i = 0; i < items.size(); i += 2) {
            items.set(i, items.get(i) - 1);
        }
        return items;
    }
}
