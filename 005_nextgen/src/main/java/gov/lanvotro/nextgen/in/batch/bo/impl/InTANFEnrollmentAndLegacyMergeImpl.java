/*
 * Merges a daily TANF send file with a legacy file of the same record layout and rewrites the send
 * file in place. merge picks the path: if the send file exists and a legacy path is given,
 * mergeSpacesDataWithLegacy inserts the legacy body lines before the send file's trailer. If the
 * send file is missing, writeOnlyLegacyDataToTanfSendFile copies the whole legacy file there. Both
 * read whole files into lists, hand them to writeToFile, and route failures to recordException,
 * which uses the job id and as-of date that merge stores first. mergeLines builds a separate file
 * from the headerDate and headerTime job properties and a list of files.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INMergeBO;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.LineIterator;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class InTANFEnrollmentAndLegacyMergeImpl implements INMergeBO {

    private static final Logger LOGGER = LoggerFactory.getLogger(InTANFEnrollmentAndLegacyMergeImpl.class);

    /**
     * JOB_ID and asOfDate are set by each merge call and read by recordException, so they must be
     * assigned before any failure can be recorded.
     */
    private String JOB_ID;
    private Timestamp asOfDate;
    private String dataDirectory;
    private String legacyDirectory;

    @Override
    public void merge(String tanfSendfilepath, String legacyFilePath, String jobId, Timestamp asOfDt, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summary, NGBatchPropertyContext propertyContext) {
        this.JOB_ID = jobId;
        this.asOfDate = asOfDt;
        LOGGER.error("tanfSendfilepath" + tanfSendfilepath);
        LOGGER.error("legacyFilePath" + legacyFilePath);

        // When the send file exists but the legacy path is null or empty, nothing is done and the
        // send file stays as it was.
        File fileForProfessing = new File(tanfSendfilepath);
        if (fileForProfessing.exists()) {
            if (legacyFilePath != null && !legacyFilePath.equalsIgnoreCase("")) {
                this.mergeSpacesDataWithLegacy(legacyFilePath, tanfSendfilepath, jobContext, stepContext);
            }
        } else {
            // The legacy path is not checked on this branch; a null path makes new File throw
            // NullPointerException inside that method's try, so it is recorded rather than thrown.
            this.writeOnlyLegacyDataToTanfSendFile(legacyFilePath, tanfSendfilepath, jobContext, stepContext);
        }

    }

    /**
     * Copies the legacy file unchanged, header and trailer included, to the send file path. A
     * missing legacy file leaves the list empty, and writeToFile then writes nothing, so no send
     * file is created.
     */
    public void writeOnlyLegacyDataToTanfSendFile(String legacyFilePath, String tanfSendfilepath, JobContext jobContext, StepContext stepContext) {
        LineIterator iterator = null;
        try {


            List<String> legacyDataFrmLgyFile = new ArrayList<>();// Legacy file data which will be writtern to Tanfsend file with Header and Trailor
            //Fetch the Legacy file in particular job run from the particular folder
            File fileForProcessing = new File(legacyFilePath);
            if (fileForProcessing.exists()) {
                iterator = new LineIterator(new FileReader(legacyFilePath));
                while (iterator.hasNext()) {
                    // Traversing through each Legacy file one by one and loading in to a list
                    legacyDataFrmLgyFile.add(iterator.nextLine());


                }
            }

            this.writeToFile(legacyDataFrmLgyFile, tanfSendfilepath);
        } catch (Exception e) {
            LOGGER.error("Error during merge operation in writeOnlyLegacyDataToTanfSendFile: {}", e.getMessage());
            // Failures, including the RuntimeException writeToFile throws, are recorded and not
            // rethrown, so the step goes on.
            this.recordException("Error during merge operation in writeOnlyLegacyDataToTanfSendFile- > InTANFEnrollmentAndLegacyMergeImpl", e.getMessage(), jobContext, stepContext);
        } finally {
            LineIterator.closeQuietly(iterator);
        }

    }

    /**
     * Output is the send file minus its last line, then the legacy lines minus first and last,
     * then that saved last line. A send file of header, 3 details and trailer, merged with a
     * legacy file of header, 2 details and trailer, gives 7 lines: header, 3 details, 2 legacy
     * details, trailer.
     */
    public void mergeSpacesDataWithLegacy(String legacyFilePath, String tanfSendfilepath, JobContext jobContext, StepContext stepContext) {
        LineIterator iterator = null;
        LineIterator itr = null;
        try {


            List<String> legacyDataFrmLgyFileWithoutHeaderTrailor = new ArrayList<>();// Legacy file data after removing the header and Trailor removed
            //Fetch the Legacy file in particular job run from the particular folder
            File fileForProcessing = new File(legacyFilePath);
            if (fileForProcessing.exists()) {
                iterator = new LineIterator(new FileReader(legacyFilePath));
                while (iterator.hasNext()) {
                    // Traversing through each Legacy file one by one and loading in to a list
                    legacyDataFrmLgyFileWithoutHeaderTrailor.add(iterator.nextLine());

                }
                // Each removal checks the size on its own, so a one-line legacy file loses only
                // that line and a two-line file yields no body lines.
                if (legacyDataFrmLgyFileWithoutHeaderTrailor.size() > 0) {
                    legacyDataFrmLgyFileWithoutHeaderTrailor.remove(0);// Removing the legacy file header
                }
                if (legacyDataFrmLgyFileWithoutHeaderTrailor.size() > 0) {
                    legacyDataFrmLgyFileWithoutHeaderTrailor.remove(legacyDataFrmLgyFileWithoutHeaderTrailor.size() - 1);
                }// Removing the legacy file trailor
            } else {
                // A missing legacy file is recorded, but the send file is still rewritten with its
                // own lines and trailer.
                LOGGER.error("Error during merge-> Legacy file does not exist", legacyFilePath);
                this.recordException("Error during merge Legacy file does not exist - > InTANFEnrollmentAndLegacyMergeImpl", legacyFilePath, jobContext, stepContext);
            }
            List<String> spacesTanfSendFileLines = new ArrayList<>();
            // If the send file is empty or missing, this empty value becomes the last line
            // written, after any legacy lines.
            String spacesTrailorRecord = "";
            fileForProcessing = new File(tanfSendfilepath);// Reading the tanfsend file got from spaces
            if (fileForProcessing.exists()) {
                itr = new LineIterator(new FileReader(tanfSendfilepath));
                while (itr.hasNext()) {
                    spacesTanfSendFileLines.add(itr.nextLine());
                }
                if (spacesTanfSendFileLines.size() > 0) {
                    spacesTrailorRecord = spacesTanfSendFileLines.get(spacesTanfSendFileLines.size() - 1);// Storing the spaces trailor record
                    spacesTanfSendFileLines.remove(spacesTanfSendFileLines.size() - 1);// Removing the spaces trailor record
                }

            }
            if (legacyDataFrmLgyFileWithoutHeaderTrailor.size() > 0) {
                for (String iteratorString : legacyDataFrmLgyFileWithoutHeaderTrailor) {
                    spacesTanfSendFileLines.add(iteratorString);// Legacy file data along with spaces tanf send file data without header and trailor
                }
            }

            spacesTanfSendFileLines.add(spacesTrailorRecord);// Adding the spaces tanf send trailor

            // Overwriting the file just read works because all of its lines are already held in
            // the list before the output stream truncates it.
            this.writeToFile(spacesTanfSendFileLines, tanfSendfilepath);// writing the content to spaces tanf send file after adding legacy tanf send data
        } catch (Exception e) {
            LOGGER.error("Error during merge operation in mergeSpacesDataWithLegacy: {}", e.getMessage());
            this.recordException("Error during merge operation in mergeSpacesDataWithLegacy - > InTANFEnrollmentAndLegacyMergeImpl", e.getMessage(), jobContext, stepContext);
        } finally {
            LineIterator.closeQuietly(iterator);
            LineIterator.closeQuietly(itr);
        }


    }

    /**
     * Collects files in dataDirectory whose names contain INSndDlyUSBankTANFReqDat and the first
     * ten characters of asOfDate's text, its year-month-day part. It then adds files in
     * legacyDirectory whose names contain the last path segment of the LEGACY_FILE job parameter,
     * but only when legacyDirectory is non-empty.
     */
    private List<String> fetchFile(NGBatchPropertyContext propertyContext) {
        File tempFolder = new File(this.dataDirectory);
        List<String> mergefilesList = new ArrayList<String>();

        // File.list gives null for a path that is not a readable directory, which leads to no
        // matches instead of an exception.
        if (tempFolder.list() != null) {
            String[] filesList = tempFolder.list();

            for (String aFile : filesList) {
                if (NGBatchJobUtil.isNotEmpty(aFile) && aFile.contains("INSndDlyUSBankTANFReqDat")
                        && aFile.contains(asOfDate.toString().substring(0, 10).trim())) {
                    String tempFile = this.dataDirectory + "/" + aFile;
                    mergefilesList.add(tempFile);
                }
            }

        }

        if (null != this.legacyDirectory && StringUtils.isNotEmpty(this.legacyDirectory)) {
            String legacyFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
            String[] out = legacyFile.split("/");
            legacyFile = out[out.length - 1];

            File tempFolderLgy = new File(this.legacyDirectory);

            if (tempFolderLgy.list() != null) {
                String[] filesList = tempFolderLgy.list();

                for (String aFile : filesList) {
                    if (NGBatchJobUtil.isNotEmpty(aFile) && aFile.contains(legacyFile)) {
                        String tempFile = this.legacyDirectory + "/" + aFile;
                        mergefilesList.add(tempFile);
                    }
                }

            }

        }
        return mergefilesList;
    }

    /**
     * Builds a list of a generated header, the body of each listed file, and a generated trailer;
     * spacesFile, jobId and summary are not read.
     */
    public List<String> mergeLines(String spacesFile, List<String> mergeFilesList, String jobId, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summary) {

        String dateValue = jobContext.getProperties().getProperty("headerDate");
        String timeValue = jobContext.getProperties().getProperty("headerTime");
        String header = "0000";

        // Both records use one layout: the code padded to 28 characters, then date and time, then
        // spaces to 1091 characters plus one more. With an 8-character date and 6-character time
        // that is 4 + 24 spaces + 14 + 1049 spaces + 1 = 1092 characters. A missing property is
        // concatenated as the text null.
        header = String.format("%-28s", header);//Adding trailing spaces to header
        header += dateValue + timeValue;
        header = String.format("%-1091s", header);
        header += " ";
        String trailer = "9999";
        trailer = String.format("%-28s", trailer);//Adding trailing spaces to trailer
        trailer = trailer + dateValue + timeValue;
        trailer = String.format("%-1091s", trailer);
        trailer += " ";
        LineIterator iterator = null;
        List<String> mergedList = new ArrayList<String>();
        mergedList.add(header);
        int counter = 0;
        for (String tempList : mergeFilesList) {
            // The counter is reset for each file so that the first line of every file, its header,
            // is skipped.
            counter = 0;
            try {
                iterator = new LineIterator(new FileReader(tempList));
                while (iterator.hasNext()) {
                    String line = iterator.nextLine();
                    // Skip the header line of each file
                    if (counter == 0) {
                        counter++;
                        continue;
                    }

                    mergedList.add(line);
                }
                // Removes the last line collected so far, which is the current file's trailer when
                // that file had body lines; the list always holds the header, so this check never
                // fails.
                if (mergedList.size() > 0) {

                    mergedList.remove(mergedList.size() - 1);
                }

            } catch (IllegalArgumentException | FileNotFoundException e) {
                LOGGER.error("Error during merge operation: {}", e.getMessage());
                recordException("Error during merge operation - > InTANFEnrollmentAndLegacyMergeImpl", e.getMessage(), jobContext, stepContext);
            } finally {
                LineIterator.closeQuietly(iterator);
            }
        }
        // The trailer is added even when no file could be read, giving just header and trailer.
        mergedList.add(trailer);

        return mergedList;
    }

    /**
     * A GenericBatchException from the insert is only logged, so recording a failure never stops
     * the merge.
     */
    void recordException(String error, String detailedError, JobContext jobContext, StepContext stepContext) {

        try {
            NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), InTANFEnrollmentAndLegacyMergeImpl.class.getSimpleName(), "", error, detailedError, JOB_ID, "BODY", 0, true);
        } catch (GenericBatchException e) {
            LOGGER.error("ERROR in recordException of InTANFEnrollmentAndLegacyMergeImpl"+e.getMessage());
        }
    }


    /**
     * Writes nothing for a null or empty list, leaving any existing file untouched. A null line
     * ending makes IOUtils.writeLines end every line, the last included, with the platform
     * separator. A write failure is rethrown as a RuntimeException carrying the absolute path.
     */
    private void writeToFile(List<String> recsToFile, String fileName) {
        if (recsToFile != null && recsToFile.size() > 0) {
            FileOutputStream fileOutputStream = null;

            File f = new File(fileName);
            try {
                fileOutputStream = new FileOutputStream(f);
                IOUtils.writeLines(recsToFile, null, fileOutputStream);
            } catch (Exception e) {
                LOGGER.error("ERROR in writeToFile of InTANFEnrollmentAndLegacyMergeImpl"+e.getMessage());
                throw new RuntimeException(f.getAbsolutePath(), e);
            } finally {
                IOUtils.closeQuietly(fileOutputStream);
            }
        }
    }
}
