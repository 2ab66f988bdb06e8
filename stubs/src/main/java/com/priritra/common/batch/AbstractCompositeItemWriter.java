package com.priritra.common.batch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.api.chunk.ItemWriter;
import javax.batch.operations.BatchRuntimeException;

/**
 * Stand-in for the vendor's composite JSR-352 item writer (com.priritra.common.batch). Subclasses
 * register their child writers in registerItemWriters(), which runs on open; each chunk is mapped
 * item by item with the writer's ItemMapper (a null result leaves the item out for that writer)
 * and written by each child in registration order. The checkpoint holds each child's checkpoint
 * under its name.
 */
public abstract class AbstractCompositeItemWriter extends AbstractBatchStepComponent implements ItemWriter {

    private final List<String> writersNameRegistry = new ArrayList<String>();

    private final Map<String, ItemWriter> itemWritersRegistry = new HashMap<String, ItemWriter>();

    private final Map<String, ItemMapper> itemMapperRegistry = new HashMap<String, ItemMapper>();

    /**
     * Registers every child writer through registerItemWriter.
     */
    public abstract void registerItemWriters();

    @SuppressWarnings("unchecked")
    @Override
    public void open(Serializable checkPoint) throws Exception {
        registerItemWriters();
        Map<String, Serializable> checkPoints = (Map<String, Serializable>) checkPoint;
        for (String name : writersNameRegistry) {
            getItemWriter(name).open(checkPoints == null ? null : checkPoints.get(name));
        }
    }

    @Override
    public void writeItems(List<Object> items) throws Exception {
        for (String name : writersNameRegistry) {
            ItemMapper mapper = itemMapperRegistry.get(name);
            List<Object> mapped = new ArrayList<Object>();
            for (Object item : items) {
                Object mappedItem = mapper.map(item);
                if (mappedItem != null) {
                    mapped.add(mappedItem);
                }
            }
            getItemWriter(name).writeItems(mapped);
        }
    }

    @Override
    public Serializable checkpointInfo() throws Exception {
        HashMap<String, Serializable> checkPoints = new HashMap<String, Serializable>();
        for (String name : writersNameRegistry) {
            checkPoints.put(name, getItemWriter(name).checkpointInfo());
        }
        return checkPoints;
    }

    @Override
    public void close() throws Exception {
        for (String name : writersNameRegistry) {
            getItemWriter(name).close();
        }
        writersNameRegistry.clear();
        itemWritersRegistry.clear();
        itemMapperRegistry.clear();
    }

    public final ItemWriter getItemWriter(String name) {
        ItemWriter itemWriter = itemWritersRegistry.get(name);
        if (itemWriter == null) {
            throw new BatchRuntimeException("A writer with the name " + name + " not found in the registry");
        }
        return itemWriter;
    }

    public final void registerItemWriter(String name, ItemWriter itemWriter, ItemMapper itemMapper) {
        if (writersNameRegistry.contains(name)) {
            throw new BatchRuntimeException("A writer with the name " + name + " has already been registered");
        }
        writersNameRegistry.add(name);
        itemWritersRegistry.put(name, itemWriter);
        itemMapperRegistry.put(name, itemMapper);
    }

    /**
     * Registers a writer that gets every item as it is.
     */
    public final void registerItemWriter(String name, ItemWriter itemWriter) {
        registerItemWriter(name, itemWriter, new ItemMapper() {
            @Override
            public Object map(Object item) {
                return item;
            }
        });
    }

    /**
     * Maps a chunk item to what one child writer writes, or null to leave it out.
     */
    public static interface ItemMapper {
        Object map(Object item);
    }
}
