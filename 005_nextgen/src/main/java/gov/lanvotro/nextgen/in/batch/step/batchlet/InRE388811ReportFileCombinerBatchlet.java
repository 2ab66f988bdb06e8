/*
 * Prepares and writes the RE388811 report for the OUTPUT_FILE path in a single batch step. When a
 * LEGACY_FILE parameter is given, the legacy file's bytes are first appended to a scratch file at
 * the output path plus "Dummy". The report BO then reads that scratch path into records and
 * generates the report at the output path. Afterwards the scratch file is deleted and the record
 * count is passed to the framework file-status update. process() assigns the filePath and
 * legacyPath fields, so the helpers that read them only work after process() has set them.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.beanio.record.RE388811SendReport;
import gov.lanvotro.nextgen.in.batch.bo.InSendRE388811ReportBO;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.sql.Timestamp;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class combines the PreaProcessed Legacy File and Batch Generated File.
 *
 */

public class InRE388811ReportFileCombinerBatchlet extends AbstractBatchStepComponent
        implements Batchlet {

    private static final Logger LOGGER = LoggerFactory.getLogger(InRE388811ReportFileCombinerBatchlet.class);
    /**
     * Output path from the OUTPUT_FILE parameter; the same value with "Dummy" appended is the
     * scratch file that is combined, read back and deleted.
     */
    private String filePath;
    /**
     * Legacy input path from the LEGACY_FILE parameter; when it is null, no bytes are copied into
     * the scratch file.
     */
    private String legacyPath;
    @Inject
    InSendRE388811ReportBO boImpl;

    /**
     * This is overridden method of base class. This method is responsible for invoking the batch processing.
     *
     * @return an updated completed status.
     * @throws Exception
     */
    @Override
    public String process() throws Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("RE388811ReportFileCombinerBatchlet - process(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(),
                    getStepContext().getStepExecutionId());
        }
        NGBatchPropertyContext propertyContext = NGBatchJobUtil
                .retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        filePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE);
        legacyPath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
        // Only the output path is checked; a null value makes Validate throw
        // IllegalArgumentException before any file is touched, so the step fails.
        Validate.notNull(filePath, "The 'filePath' parameter is " + "null");
        Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
        // Copying must finish before the read on the next line, because that read takes its
        // records from the scratch file this call fills.
        if (legacyPath != null) {
            combineGenearatedFileWithLegacy();
        }

        // The scratch path is read even when no legacy path was given, so its content then depends
        // on whatever already exists at that path.
        List<RE388811SendReport> spacesPlusLegacyData = boImpl.readLegacyFile(filePath + "Dummy");
        boImpl.generateRE388811File(spacesPlusLegacyData, filePath, asOfDate, getJobContext(), getStepContext(), nGBatchJobSummaryVo);
        // The scratch file is removed only after the report has been generated from its records; a
        // failed delete is just logged.
        deleteDummyFile();
        // Errors from the status update are logged and not rethrown, so they never change the
        // COMPLETED result.
        try {
            NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
            // A null record list skips the status update entirely; an empty list still reports a
            // count of 0.
            if (spacesPlusLegacyData != null) {
                batchlet.updateFileStatus(spacesPlusLegacyData.size(), getJobContext(), filePath);
            }
        } catch (Exception e) {
            FwLogger4J.getInstance().log("exception", 4, "errors", e);
        }
        return BatchStatus.COMPLETED.toString();
    }

    private void deleteDummyFile() {
        try {
            Path dummyFile = Paths.get(filePath + "Dummy");
            Files.delete(dummyFile);
        } catch (Exception e) {
            FwLogger4J.getInstance().log("exception", 4, e);
        }

    }

    public void combineGenearatedFileWithLegacy() throws IOException {


        // The scratch file is opened with CREATE and APPEND, so leftover content from an earlier
        // undeleted scratch file stays in front of the newly copied bytes.
        Path outFile = Paths.get(filePath + "Dummy");
        Path inFile = Paths.get(legacyPath);
        // A legacy path that points to no existing file is skipped silently, and no scratch file
        // is created.
        if (inFile.toFile().exists()) {
            try (FileChannel out = FileChannel.open(outFile, StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.APPEND)) {
                try (FileChannel in = FileChannel.open(inFile, StandardOpenOption.READ)) {
                    long size = in.size();
                    // transferTo may move fewer bytes than requested, so the loop adds each
                    // returned count to p; for a 10000-byte file, a first call moving 8192 leaves
                    // p=8192 and the next call asks for 1808.
                    for (long p = 0; p < size; ) {
                        p += in.transferTo(p, size - p, out);
                    }
                }
            }
        }
    }

    /**
     * Stopping is not supported; a running process() is not interrupted.
     */
    @Override
    public void stop() throws Exception {
        // Empty method.
    }

}
