package gov.lanvotro.nextgen.framework.batch.util;

import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * A data file of a batch run as the batch controller hands it out: its job, logical and physical
 * name, as-of date and run number, the status and record count that go to FW_BATCH_FILE_CONTROL,
 * and the stream on the physical file (a BufferedReader for an input file, a BufferedWriter for
 * an output file, opened on first use).
 */
public class FwBatchFile {

    private String jobId;

    private String logicalFileName;

    private String physicalFileName;

    private String targetFileName;

    private String asOfDt;

    private int runNum;

    private char statusCd;

    private long dBRecordCount;

    private boolean input;

    private Closeable stream;

    /**
     * The stream on the physical file, opened the first time; an output file's folders are
     * created.
     */
    public Object getBufferedStream() throws GenericBatchException {
        if (stream == null) {
            File file = new File(physicalFileName);
            try {
                if (input) {
                    stream = new BufferedReader(new FileReader(file));
                } else {
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    stream = new BufferedWriter(new FileWriter(file));
                }
            } catch (IOException e) {
                throw new GenericBatchException("Cannot open " + physicalFileName + ": " + e.getMessage(), e);
            }
        }
        return stream;
    }

    /**
     * Closes the stream if one was opened.
     */
    public void close() throws IOException {
        if (stream != null) {
            stream.close();
            stream = null;
        }
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getLogicalFileName() {
        return logicalFileName;
    }

    public void setLogicalFileName(String logicalFileName) {
        this.logicalFileName = logicalFileName;
    }

    public String getPhysicalFileName() {
        return physicalFileName;
    }

    public void setPhysicalFileName(String physicalFileName) {
        this.physicalFileName = physicalFileName;
    }

    public String getTargetFileName() {
        return targetFileName;
    }

    public void setTargetFileName(String targetFileName) {
        this.targetFileName = targetFileName;
    }

    public String getAsOfDt() {
        return asOfDt;
    }

    public void setAsOfDt(String asOfDt) {
        this.asOfDt = asOfDt;
    }

    public int getRunNum() {
        return runNum;
    }

    public void setRunNum(int runNum) {
        this.runNum = runNum;
    }

    public char getStatusCd() {
        return statusCd;
    }

    public void setStatusCd(char statusCd) {
        this.statusCd = statusCd;
    }

    public long getDBRecordCount() {
        return dBRecordCount;
    }

    public void setDBRecordCount(long dBRecordCount) {
        this.dBRecordCount = dBRecordCount;
    }

    public boolean isInput() {
        return input;
    }

    public void setInput(boolean input) {
        this.input = input;
    }
}
