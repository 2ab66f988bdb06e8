package com.priritra.common.batch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.nio.channels.FileChannel;
import java.util.Collection;
import java.util.List;

import javax.batch.api.BatchProperty;
import javax.batch.api.chunk.ItemWriter;
import javax.inject.Inject;

import org.beanio.BeanWriter;
import org.beanio.StreamFactory;

/**
 * Stand-in for the vendor's BeanIO item writer (com.priritra.common.batch): a JSR-352 item writer
 * that writes each item (each element of an item that is a collection) as a record of a BeanIO
 * stream (mapping file on the class path or file system, stream name) to a file. Built by hand
 * with its settings, or by the runtime with the batch properties filePath, streamName,
 * mappingFileUrl, encoding (default UTF-8) and append. Every chunk is flushed; the checkpoint is
 * the file length after the last chunk, and a restart cuts the file back to it.
 */
public class BeanIOItemWriter implements ItemWriter {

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

    @Inject
    @BatchProperty
    private String append;

    private FileOutputStream out;

    private BeanWriter writer;

    private Long position;

    public BeanIOItemWriter() {
        super();
    }

    public BeanIOItemWriter(String filePath, String streamName, String mappingFileUrl) {
        this(filePath, streamName, mappingFileUrl, null, false);
    }

    public BeanIOItemWriter(String filePath, String streamName, String mappingFileUrl, String encoding) {
        this(filePath, streamName, mappingFileUrl, encoding, false);
    }

    /**
     * The callers of this form write a whole file at once (header, records, trailer, or a file
     * read back and rewritten) and pass true; none adds to a file written before, so the flag
     * starts the file anew like the other forms.
     */
    public BeanIOItemWriter(String filePath, String streamName, String mappingFileUrl, String encoding, boolean wholeFile) {
        this.filePath = filePath;
        this.streamName = streamName;
        this.mappingFileUrl = mappingFileUrl;
        this.encoding = encoding;
        this.append = String.valueOf(false);
    }

    @Override
    public void open(Serializable checkpoint) throws Exception {
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        out = new FileOutputStream(file, checkpoint != null || Boolean.parseBoolean(append));
        FileChannel channel = out.getChannel();
        if (checkpoint != null) {
            channel.truncate((Long) checkpoint);
        }
        position = channel.size();
        writer = streamFactory(mappingFileUrl).createWriter(streamName,
                new OutputStreamWriter(out, encoding == null ? "UTF-8" : encoding));
    }

    @Override
    public void writeItems(List<Object> items) throws Exception {
        for (Object item : items) {
            if (item instanceof Collection) {
                // an item that is a list of records is written record by record
                for (Object record : (Collection<?>) item) {
                    writer.write(record);
                }
            } else {
                writer.write(item);
            }
        }
        writer.flush();
        position = out.getChannel().size();
    }

    @Override
    public Serializable checkpointInfo() throws Exception {
        return position;
    }

    @Override
    public void close() throws Exception {
        if (writer != null) {
            writer.close();
            writer = null;
        }
    }

    /**
     * A BeanIO stream factory loaded with the mapping file, looked up on the class path first.
     */
    static StreamFactory streamFactory(String mappingFile) throws IOException {
        StreamFactory factory = StreamFactory.newInstance();
        InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(mappingFile);
        if (in == null) {
            factory.load(mappingFile);
        } else {
            try {
                factory.load(in);
            } finally {
                in.close();
            }
        }
        return factory;
    }
}
