/*
 * Base for chunk writers that keep an NGBatchCheckPoint through the chunk lifecycle. open either
 * restores the checkpoint the runtime hands back or starts a new one, checkpointInfo returns it
 * for the runtime to persist, and close drops it. writeItems hands each non-null chunk to the
 * subclass's writeRecords and wraps any failure in NGBatchException.
 */
package gov.lanvotro.nextgen.framework.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.dto.NGBatchCheckPoint;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;

import java.io.Serializable;
import java.util.List;

import javax.batch.api.chunk.ItemWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractNGBatchDatabaseWriter<T> extends AbstractBatchStepComponent implements ItemWriter {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractNGBatchDatabaseWriter.class);

    /**
     * Null before open and again after close, so checkpointInfo returns null outside that window.
     */
    private NGBatchCheckPoint checkPoint = null;

    @Override
    public Serializable checkpointInfo() throws Exception {
        if(null != checkPoint) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("{} - checkpointInfo(), Check-Point: {}", this.getClass().getSimpleName(), checkPoint.getItemCount());
            }
        }
        return checkPoint;
    }

    @Override
    public void close() throws Exception {
        if(null != checkPoint) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("{} - close(), Check-Point: {}", this.getClass().getSimpleName(), checkPoint.getItemCount());
            }
        }
        checkPoint = null;
    }

    @Override
    public void open(final Serializable serializedCheckPoint) throws Exception {
        // A null or foreign value, as on a first run with nothing saved, gives a new
        // NGBatchCheckPoint, so the field is non-null after open.
        if(null != serializedCheckPoint && serializedCheckPoint instanceof NGBatchCheckPoint) {
            checkPoint = (NGBatchCheckPoint)serializedCheckPoint;
        }else{
            checkPoint = new NGBatchCheckPoint();
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("{} - open(), Check-Point: {}", this.getClass().getSimpleName(), checkPoint.getItemCount());
        }
    }

    @Override
    public void writeItems(final List objList) throws Exception {

        if(LOGGER.isDebugEnabled()) {
            // Both are checked because the debug call reads the item count and the list size.
            if (null != checkPoint && null != objList) {
                LOGGER.debug("{} - writeItems(), Check-Point: {}, No of Records : {}",
                        this.getClass().getSimpleName(), checkPoint.getItemCount(), objList.size());
            }
        }

        try {
            // A null chunk is skipped, so writeRecords is never called with null.
            if (null != objList) {
                writeRecords(objList);
            }
        } catch (Exception exception) {
            throw new NGBatchException(exception.getMessage(), exception);
        }
    }

    /**
     * Write the records associated with the given list.
     *
     * @param records - list of Objects to write
     */
    public abstract void writeRecords(List<T> records)throws Exception;

}
