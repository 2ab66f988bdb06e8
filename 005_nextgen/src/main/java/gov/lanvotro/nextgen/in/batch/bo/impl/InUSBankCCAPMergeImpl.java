/*
 * Builds the daily US Bank CCAP send file by concatenating every matching send file from the
 * output file's folder, then appending legacy records for providers not yet sent. merge derives
 * both folder paths, gets file lists from fetchFile and fetchFilesLegacy, passes them to
 * mergeLines, writes the result over filePath, and reports the line count through
 * NGBatchFileCombinerBatchlet.updateFileStatus. mergeLines looks up each legacy record's provider
 * by the number in columns 386 to 395 and flips its EPC switch from N to Y when it writes the
 * line. Read and lookup failures are stored by recordException under the job id and as-of date
 * that merge sets.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.INMergeBO;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.LineIterator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class InUSBankCCAPMergeImpl implements INMergeBO {
    private static final Logger LOGGER = LoggerFactory.getLogger(InUSBankCCAPMergeImpl.class);
    /**
     * All four fields are set by merge on this injected bean and read by the search and recording
     * methods.
     */
    private String JOB_ID;
    private Timestamp asOfDate;
    private String dataDirectory;
    private String legacyDirectory;
    private static final String BUS_EXP = "EPC001";


    @Override
    public void merge(
            String filePath, String legacyFilePath, String jobId, Timestamp asOfDt,
            JobContext jobContext, StepContext stepContext,
            NGBatchJobSummaryVo summary, NGBatchPropertyContext propertyContext) {
        this.JOB_ID = jobId;
        this.asOfDate = asOfDt;
        // The data folder is everything before the last slash; a path without a slash makes
        // substring throw outside the try, so that error reaches the caller unrecorded.
        this.dataDirectory = filePath.substring(0, filePath.lastIndexOf("/"));
        LOGGER.error("dataDirectory" + dataDirectory);

        // legacyDirectory is only assigned here, so with no legacy path it keeps the value an
        // earlier merge on this bean set, or null on the first call.
        if (null != legacyFilePath && StringUtils.isNotEmpty(legacyFilePath)) {
            this.legacyDirectory = legacyFilePath.substring(0, legacyFilePath.lastIndexOf("/"));
        }
        try {

            List<String> mergefilesList = this.fetchFile(propertyContext);
            List<String> legacyFileList = this.fetchFilesLegacy(propertyContext);
            List<String> recordsToBeWritten = new ArrayList<>();
            // Legacy records are merged only when at least one send file matched; with none, an
            // empty list is written, truncating filePath, and a count of 0 is reported.
            if (mergefilesList != null && mergefilesList.size() > 0) {
                recordsToBeWritten = this.mergeLines(filePath, legacyFileList, mergefilesList, jobId, jobContext, stepContext, summary);
            }

            this.writeToFile(recordsToBeWritten, filePath);
            NGBatchFileCombinerBatchlet ngFileCombinerBatchlet = new NGBatchFileCombinerBatchlet();
            // The count is the number of lines written, including every send file's header and
            // trailer.
            ngFileCombinerBatchlet.updateFileStatus(recordsToBeWritten.size(), jobContext, filePath);
        } catch (Exception e) {
            LOGGER.error("ERROR in updateFileStatus of InUSBankCCAPMergeImpl" + e.getMessage());
            throw new RuntimeException(e);
        }

    }

    /**
     * Matches names in dataDirectory that contain either the CCAP or the demo CCAP request prefix
     * and the as-of date.
     */
    private List<String> fetchFile(NGBatchPropertyContext propertyContext) {
        File tempFolder = new File(this.dataDirectory);
        List<String> mergefilesList = new ArrayList<String>();
        String asOfDateforSend = "";
        SimpleDateFormat toValue = new SimpleDateFormat("MM-dd-yyyy");
        SimpleDateFormat fromValue = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The leading yyyy-MM-dd part of the Timestamp text is parsed, ignoring the time, and
            // rewritten as MM-dd-yyyy to match file names; a parse failure is only logged and
            // leaves the date text empty.
            asOfDateforSend = toValue.format(fromValue.parse(asOfDate.toString()));

        } catch (ParseException e) {

            FwLogger4J.getInstance().log("exception", 4, e);

        }
        if (tempFolder.list() != null) {
            String[] filesList = tempFolder.list();
            LOGGER.error("filesList" + filesList.toString());
            for (String fileName : filesList) {

                LOGGER.error("fileName" + fileName);
            }

            for (String aFile : filesList) {
                if (NGBatchJobUtil.isNotEmpty(aFile) && (aFile.contains("IN-SUSBE-DLY.INSndDlyUSBankCCAPReqDat")
                        || aFile.contains("IN-SUSDC-DLY.INSndDlyUSBankDemoCCAPReqDat"))
                        && aFile.contains(asOfDateforSend.toString().substring(0, 10).trim())) {
                    String tempFile = this.dataDirectory + "/" + aFile;
                    LOGGER.error("tempFile" + tempFile);
                    mergefilesList.add(tempFile);
                }
            }

        }

        return mergefilesList;
    }

    /**
     * Works only when legacyDirectory is set: takes the last slash-separated segment of the
     * LEGACY_FILE job parameter and returns files in that folder whose names contain it. An
     * unreadable folder gives an empty list.
     */
    private List<String> fetchFilesLegacy(NGBatchPropertyContext propertyContext) {
        List<String> mergefilesList = new ArrayList<>();

        if (null != this.legacyDirectory && StringUtils.isNotEmpty(this.legacyDirectory)) {
            String legacyFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
            String[] out = legacyFile.split("/");
            legacyFile = out[out.length - 1];

            File tempFolderLgy = new File(this.legacyDirectory);
            LOGGER.error("legacyDirectory" + legacyDirectory);
            if (tempFolderLgy.list() != null) {
                String[] filesList = tempFolderLgy.list();

                for (String aFile : filesList) {
                    if (NGBatchJobUtil.isNotEmpty(aFile) && aFile.contains(legacyFile)) {
                        String tempFile = this.legacyDirectory + "/" + aFile;
                        LOGGER.error("legacyDirectory tempFile" + tempFile);
                        mergefilesList.add(tempFile);
                    }
                }

            }

        }
        return mergefilesList;
    }

    /**
     * Output is every send file line in list order, headers and trailers kept, followed by the
     * legacy lines that pass the provider check; spacesFile, jobId and summary are not read. A
     * file that cannot be opened is recorded and skipped.
     */
    public List<String> mergeLines(String spacesFile, List<String> legacyFilesList, List<String> mergeFilesList, String jobId, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summary) {

        LineIterator iterator = null;

        List<String> mergedList = new ArrayList<String>();
        // One iterator variable serves every file; the finally block closes each one before the
        // next is opened.
        for (String tempList : mergeFilesList) {
            try {
                iterator = new LineIterator(new FileReader(tempList));
                while (iterator.hasNext()) {
                    mergedList.add(iterator.nextLine());
                }

            } catch (IllegalArgumentException | FileNotFoundException e) {
                LOGGER.error("Error during merge operation: {}", e.getMessage());
                recordException("Error during merge operation - > InUSBankCCAPMergeImpl", e.getMessage(), jobContext, stepContext);
            } finally {
                LineIterator.closeQuietly(iterator);
            }
        }

        if (null != legacyFilesList && legacyFilesList.size() > 0) {
            for (String tempList : legacyFilesList) {

                try {
                    iterator = new LineIterator(new FileReader(tempList));
                    while (iterator.hasNext()) {

                        String line = iterator.nextLine();
                        // The SSN is taken from 0-based columns 386 to 395. A line shorter than
                        // 396 characters, such as a header or trailer, is skipped.
                        if (line.length() < 396) {
                            continue;
                        }
                        // The ten characters are kept as-is; only the parse trims them, so spaces
                        // around the number are accepted.
                        String ssn = line.substring(386, 396);
                        if (null != ssn && StringUtils.isNotEmpty(ssn)) {

                            // A blank or non-numeric field is recorded as an exception and only
                            // that line is skipped.
                            long ssn2;
                            try {
                                ssn2 = Long.valueOf(ssn.trim());
                            } catch (NumberFormatException e) {
                                this.recordException("Error during merge operation - > InUSBankCCAPMergeImpl", e.getMessage(), jobContext, stepContext);
                                continue;
                            }
                            // The cargo carries the number as both TIN and SSN and serves only as
                            // the key for the findbySSN selection; only the first returned
                            // provider is examined.
                            PmCcapProvidersCargo cargo = new PmCcapProvidersCargo();
                            PmCcapProvidersCollection coll = new PmCcapProvidersCollection();
                            cargo.setTinNum((int) ssn2);
                            cargo.setSsn(ssn2);
                            coll.add(cargo);
                            PmCcapProvidersCargo carArr[] = (PmCcapProvidersCargo[]) coll.select("findbySSN");
                            // A provider found with any switch value other than N has its line
                            // dropped with no exception record.
                            if (null != carArr && carArr.length > 0 && null != carArr[0]) {

                                // Write the legacy record only once and mark the provider as sent
                                if ("N".equalsIgnoreCase(carArr[0].getEpcSw())) {
                                    mergedList.add(line);
                                    carArr[0].setEpcSw("Y");
                                    PmCcapProvidersCollection newColl = new PmCcapProvidersCollection();
                                    newColl.add(carArr[0]);
                                    // The switch is updated as each line is accepted, before merge
                                    // writes the output file.
                                    newColl.update();
                                }
                            } else {
                                // A number with no matching provider is recorded under the
                                // IN-SUSBE-DLY-2 exception code, and the legacy line is still
                                // written.
                                this.recordException(INUtility.getExceptionCode("IN-SUSBE-DLY-2"), INUtility.getExceptionDescription("IN-SUSBE-DLY-2") + ssn + " is not in SPACES.", jobContext, stepContext);
                                mergedList.add(line);
                            }


                        }
                    }

                } catch (IllegalArgumentException | FileNotFoundException e) {
                    LOGGER.error("Error during merge operation: {}", e.getMessage());
                    this.recordException("Error during merge operation - > InUSBankCCAPMergeImpl", e.getMessage(), jobContext, stepContext);
                } catch (ApplicationException | FrameworkException e) {
                    LOGGER.error("Error during merge operation", e.getMessage());
                    this.recordException("Error during merge operation - > InUSBankCCAPMergeImpl", e.getMessage(), jobContext, stepContext);
                } finally {
                    LineIterator.closeQuietly(iterator);
                }
            }
        }
        return mergedList;
    }


    /**
     * Inserts a job exception record with the stored JOB_ID and asOfDate plus the current
     * execution ids; an insert failure is only logged.
     */
    void recordException(String error, String detailedError, JobContext jobContext, StepContext stepContext) {

        try {
            NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), InUSBankCCAPMergeImpl.class.getSimpleName(), "", error, detailedError, JOB_ID, "BODY", 0, true);
        } catch (GenericBatchException e) {
            LOGGER.error("ERROR in recordException of InUSBankCCAPMergeImpl" + e.getMessage());
        }
    }


    private void writeToFile(List<String> recsToFile, String filePath) {
        FileOutputStream fileOutputStream = null;
        File f = new File(filePath);
        try {
            // Always creates or truncates the file, so a null list still yields an empty file; the
            // null line ending passed to writeLines means the platform separator ends each line.
            // Write failures are rethrown with the absolute path.
            if (recsToFile != null) {
                fileOutputStream = new FileOutputStream(f);
                IOUtils.writeLines(recsToFile, null, fileOutputStream);
            } else {
                recsToFile = new ArrayList<String>();//To create an empty file when there are no records
                fileOutputStream = new FileOutputStream(f);
                IOUtils.writeLines(recsToFile, null, fileOutputStream);

            }
        } catch (Exception e) {
            throw new RuntimeException(f.getAbsolutePath(), e);
        } finally {
            IOUtils.closeQuietly(fileOutputStream);
        }
    }
}
