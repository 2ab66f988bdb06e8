package gov.lanvotro.nextgen.framework.batch.dto;

import java.io.Serializable;

/**
 * Checkpoint of a chunk writer: the number of items written, kept by the runtime between
 * checkpointInfo and a restarted open.
 */
public class NGBatchCheckPoint implements Serializable {

    private static final long serialVersionUID = 1L;

    private long itemCount;

    public long getItemCount() {
        return itemCount;
    }

    public void setItemCount(long itemCount) {
        this.itemCount = itemCount;
    }
}
