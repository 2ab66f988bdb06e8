/*
 * Serves as a JSR 352 item writer that only logs each chunk's size while holding an
 * NGBatchCheckPoint for restart. open must run before checkpointInfo or close, because both read
 * checkPoint; close then releases it.
 */
package gov.lanvotro.nextgen.co.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.dto.NGBatchCheckPoint;

import java.io.Serializable;
import java.util.List;

import javax.batch.api.chunk.ItemWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CoPDFMergerBatchWriter extends AbstractBatchStepComponent implements ItemWriter {

    /**
     * LOGGER of CoPDFMergerBatchWriter.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(CoPDFMergerBatchWriter.class);
    /**
     * Restored from the runtime on open or created fresh there; writeItems never changes it, so
     * checkpointInfo returns the count just as open left it.
     */
    private NGBatchCheckPoint checkPoint;

    @SuppressWarnings("unchecked")
    @Override
    public void writeItems(final List objList) throws Exception {
        if (LOGGER != null) {
            LOGGER.info("Number of records processed successfully : " + objList.size());
        }

    }

    @Override
    public Serializable checkpointInfo() throws Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("{} - checkpointInfo(), Check-Point: {}", this.getClass().getSimpleName(), checkPoint.getItemCount());
        }
        return checkPoint;
    }

    @Override
    public void close() throws Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("{} - close(), Check-Point: {}", this.getClass().getSimpleName(), checkPoint.getItemCount());
        }
        checkPoint = null;

    }

    @Override
    public void open(final Serializable serializedCheckPoint) throws Exception {
        // A checkpoint of any other serializable type, or none on a first run, falls back to a new
        // NGBatchCheckPoint rather than failing on the cast.
        if (serializedCheckPoint != null && serializedCheckPoint instanceof NGBatchCheckPoint) {
            checkPoint = (NGBatchCheckPoint) serializedCheckPoint;
        } else {
            checkPoint = new NGBatchCheckPoint();
        }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("{} - open(), Check-Point: {}", this.getClass().getSimpleName(), checkPoint.getItemCount());
        }
    }

}
