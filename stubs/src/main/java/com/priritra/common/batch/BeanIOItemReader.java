package com.priritra.common.batch;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Serializable;

import javax.batch.api.BatchProperty;
import javax.batch.api.chunk.ItemReader;
import javax.inject.Inject;

import org.beanio.BeanReader;
import org.beanio.InvalidRecordException;

/**
 * Stand-in for the vendor's BeanIO item reader (com.priritra.common.batch): a JSR-352 item reader
 * that reads the records of a BeanIO stream (mapping file on the class path or file system,
 * stream name) from a file. Built by hand with its settings, or by the runtime with the batch
 * properties filePath, streamName, mappingFileUrl and encoding (default UTF-8); without a filePath
 * batch property it reads the file that the job's "filePath" property names when the step opens
 * (an earlier step of the job may have set it). The checkpoint is the number of records read (an
 * invalid record, which a step may skip, among them); a restart skips them.
 */
public class BeanIOItemReader extends AbstractBatchStepComponent implements ItemReader {

    @Inject
    @BatchProperty
    private String filePath;

    @Inject
    @BatchProperty
    private String streamName;

    @Inject
    @BatchProperty
    private String mappingFileUrl;

    @Inject
    @BatchProperty
    private String encoding;

    private BeanReader reader;

    private long recordCount;

    public BeanIOItemReader() {
        super();
    }

    public BeanIOItemReader(String filePath, String streamName, String mappingFileUrl) {
        this.filePath = filePath;
        this.streamName = streamName;
        this.mappingFileUrl = mappingFileUrl;
    }

    @Override
    public void open(Serializable checkpoint) throws Exception {
        if ((filePath == null || filePath.isEmpty()) && getJobContext() != null) {
            filePath = getJobContext().getProperties().getProperty("filePath");
        }
        reader = BeanIOItemWriter.streamFactory(mappingFileUrl).createReader(streamName,
                new InputStreamReader(new FileInputStream(filePath), encoding == null ? "UTF-8" : encoding));
        recordCount = 0;
        if (checkpoint != null) {
            recordCount = (Long) checkpoint;
            reader.skip((int) recordCount);
        }
    }

    @Override
    public Object readItem() throws Exception {
        Object record;
        try {
            record = reader.read();
        } catch (InvalidRecordException e) {
            // read and not handed on (a step may skip it and read on): a restart passes it too
            recordCount++;
            throw e;
        }
        if (record != null) {
            recordCount++;
        }
        return record;
    }

    @Override
    public Serializable checkpointInfo() throws Exception {
        return recordCount;
    }

    @Override
    public void close() throws Exception {
        if (reader != null) {
            reader.close();
            reader = null;
        }
    }
}
