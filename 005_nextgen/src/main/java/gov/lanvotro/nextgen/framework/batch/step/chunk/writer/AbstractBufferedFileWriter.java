package gov.lanvotro.nextgen.framework.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractBatchStepComponent;

import java.io.RandomAccessFile;
import java.io.Serializable;

import javax.batch.api.chunk.ItemWriter;

/**
 * Base for chunk writers that write straight to a file: open() opens the file at filePath in the
 * given RandomAccessFile mode ("rw"), empty on a first start and positioned at its end on a
 * restart; subclasses write through getFile() and give the checkpoint.
 */
public abstract class AbstractBufferedFileWriter extends AbstractBatchStepComponent implements ItemWriter {

    private String filePath;

    private final String mode;

    private final String jobID;

    private RandomAccessFile file;

    public AbstractBufferedFileWriter(String filePath, String mode, String jobID) {
        this.filePath = filePath;
        this.mode = mode;
        this.jobID = jobID;
    }

    @Override
    public void open(Serializable checkPoint) throws Exception {
        file = new RandomAccessFile(filePath, mode);
        if (checkPoint == null) {
            file.setLength(0);
        } else {
            file.seek(file.length());
        }
    }

    @Override
    public void close() throws Exception {
        if (file != null) {
            file.close();
            file = null;
        }
    }

    public RandomAccessFile getFile() {
        return file;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getJobID() {
        return jobID;
    }
}
