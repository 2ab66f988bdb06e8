/*
 * Adapts a BeanIOItemWriter to chunks whose items may be single objects or collections of objects.
 * Lifecycle and checkpoint calls go straight to the wrapped writer, so its state lives there,
 * while writeItems flattens one level before delegating.
 */
package gov.lanvotro.nextgen.framework.batch.step.wrapper;

import com.priritra.common.batch.BeanIOItemWriter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.batch.api.chunk.ItemWriter;

public class BeanIOItemCollectionWriter implements ItemWriter {

    /**
     * Every constructor assigns this, so it is never null when lifecycle calls arrive.
     */
    private BeanIOItemWriter writer;

    public BeanIOItemCollectionWriter() {
        super();
        writer = new BeanIOItemWriter();
    }

    public BeanIOItemCollectionWriter(String filePath, String streamName, String mappingFileUrl) {
        super();
        writer = new BeanIOItemWriter(filePath, streamName, mappingFileUrl);

    }

    public BeanIOItemCollectionWriter(String filePath, String streamName, String mappingFileUrl, String encoding) {
        super();
        writer = new BeanIOItemWriter(filePath, streamName, mappingFileUrl, encoding);
    }

    @Override
    public Serializable checkpointInfo() throws Exception {
        return writer.checkpointInfo();
    }

    @Override
    public void close() throws Exception {
        writer.close();
    }

    @Override
    public void open(Serializable checkPoint) throws Exception {
        writer.open(checkPoint);
    }

    @Override
    public void writeItems(List<Object> items) throws Exception {
        // A chunk [a, [b, c], d] becomes [a, b, c, d]; a collection nested inside a collection is
        // added whole, not flattened again.
        List finalList = new ArrayList();
        for (Object anObj : items) {
            if (anObj instanceof Collection) {
                finalList.addAll((Collection) anObj);
            } else {
                finalList.add(anObj);
            }
        }
        writer.writeItems(finalList);

    }

}
