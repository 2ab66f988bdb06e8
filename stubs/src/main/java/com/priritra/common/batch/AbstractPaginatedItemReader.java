package com.priritra.common.batch;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import javax.batch.api.chunk.ItemReader;

/**
 * Stand-in for the vendor's paginated JSR-352 item reader (com.priritra.common.batch). Items are
 * read page by page: each page is asked for with the value pulled from the last item handed out
 * (the start-after value), until a page comes back empty. The start-after value is the
 * checkpoint, so a restart continues after the last committed item. The page size is the
 * "pageSize" step property, else the job property, else 100.
 *
 * @param <T> item type
 * @param <K> type of the start-after value
 */
public abstract class AbstractPaginatedItemReader<T, K> extends AbstractBatchStepComponent implements ItemReader {

    private static final String PAGE_SIZE = "pageSize";

    private static final int DEFAULT_PAGE_SIZE = 100;

    private K startAfterValue;

    private Iterator<T> page;

    private boolean exhausted;

    /**
     * Prepares the reader; a null checkpoint means a first start. Subclasses override it.
     */
    public void init(Serializable checkpoint) throws Exception {
    }

    /**
     * Reads the page of at most pageSize items that follows startAfterValue.
     */
    protected abstract List<T> readPaginated(int pageSize, K startAfterValue) throws Exception;

    /**
     * The start-after value for the page after the given item.
     */
    protected abstract K pullStartAfterValue(T item);

    @SuppressWarnings("unchecked")
    @Override
    public void open(Serializable checkpoint) throws Exception {
        page = null;
        exhausted = false;
        if (checkpoint != null) {
            startAfterValue = (K) checkpoint;
        }
        init(checkpoint);
    }

    @Override
    public Object readItem() throws Exception {
        while (page == null || !page.hasNext()) {
            if (exhausted) {
                return null;
            }
            List<T> items = readPaginated(getPageSize(), startAfterValue);
            if (items == null || items.isEmpty()) {
                exhausted = true;
                return null;
            }
            page = items.iterator();
        }
        T item = page.next();
        startAfterValue = pullStartAfterValue(item);
        return item;
    }

    @Override
    public Serializable checkpointInfo() throws Exception {
        return (Serializable) startAfterValue;
    }

    @Override
    public void close() throws Exception {
        page = null;
    }

    protected void setStartAfterValue(K startAfterValue) {
        this.startAfterValue = startAfterValue;
    }

    protected K getStartAfterValue() {
        return startAfterValue;
    }

    protected int getPageSize() {
        String value = null;
        if (getStepContext() != null && getStepContext().getProperties() != null) {
            value = getStepContext().getProperties().getProperty(PAGE_SIZE);
        }
        if ((value == null || value.trim().isEmpty()) && getJobContext() != null
                && getJobContext().getProperties() != null) {
            value = getJobContext().getProperties().getProperty(PAGE_SIZE);
        }
        return (value == null || value.trim().isEmpty()) ? DEFAULT_PAGE_SIZE : Integer.parseInt(value.trim());
    }
}
