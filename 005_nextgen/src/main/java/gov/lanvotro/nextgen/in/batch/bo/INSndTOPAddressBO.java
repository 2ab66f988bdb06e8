/*
 * Reads a file into an untyped List<Object> and builds one InSndTOPAddressOutput. That single
 * output is then passed to both writeToDatabase and writeFile. Every method takes the job and step
 * contexts and declares GenericBatchException.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.vo.InSndTOPAddressOutput;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * IN-SND-TOP-ADDRESS BO Interface
 *
 */
public interface INSndTOPAddressBO {

    /**
     * Without the public keyword this method is still public, as all interface methods are.
     */
    List<Object> readLegacyFile(String fileName, Timestamp runDate, JobContext jobContext, StepContext stepContext) throws GenericBatchException;

    public InSndTOPAddressOutput prepareRecordForWrite(Timestamp readTimeStamp, String fileName, JobContext jobContext, StepContext stepContext) throws GenericBatchException;

    public void writeToDatabase(InSndTOPAddressOutput outputData, JobContext jobContext, StepContext statContext, Timestamp startTime) throws GenericBatchException;

    /**
     * Only this method also declares IOException; it takes a second file name as well as fileName
     * and filePath.
     */
    public void writeFile(InSndTOPAddressOutput outputData, String fileName, String REPORT_OUTGOING_FILENAME, Timestamp startTime,
            JobContext jobContext, StepContext stepContext, String filePath) throws GenericBatchException, IOException;
}
