/*
 * Reads a file path and a temp folder from the job parameters, has the injected BO generate the
 * response file, writes a job summary, and then deletes files in the temp folder whose names
 * contain the job name. process sets the jobName, filePath and tempFolder fields first. fetchFiles
 * and fetchSummary read those fields and the job context, so they only work after that setup in
 * process. The summary is built on the transient user data already held in the job context.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.in.batch.bo.TAPGenerateResponseBO;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class TAPResponseGenratorBatchlet - The batchlet generates the response file through the TAP BO,
 * writes the job summary and finally deletes the job's temp files.
 */
public class TAPResponseGenratorBatchlet extends AbstractBatchStepComponent implements Batchlet {

    /** The Constant LOGGER. */
    private static final Logger LOGGER = LoggerFactory
            .getLogger(TAPResponseGenratorBatchlet.class);

    /** The job name. */
    private String jobName;

    /** The file path. */
    private String filePath;

    /** The temp folder. */
    private String tempFolder;

    /** The Constant TITLE. */
    private static final String TITLE = "TAP Generate Response";

    /** The tap BO. */
    @Inject
    private TAPGenerateResponseBO tapBO;


    /*
     * (non-Javadoc)
     * 
     * @see javax.batch.api.Batchlet#process()
     */
    @Override
    public String process() throws Exception {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                    "TAPResponseGenratorBatchlet - process(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

        // Parameters are looked up through a property context built from both the job properties
        // and the step properties.
        final NGBatchPropertyContext propertyContext =
                NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
                        getStepContext().getProperties());

        filePath =
                (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
        tempFolder =
                (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
        // The job name is also the filter for temp file names in fetchFiles, so it must be set
        // before the cleanup runs.
        jobName = getJobContext().getJobName();

        // Validate.notNull throws IllegalArgumentException, so a missing parameter stops the step
        // before any file is generated or deleted.
        Validate.notNull(filePath, "The 'filePath' parameter is null");
        Validate.notNull(tempFolder, "The 'tempFolder' parameter is null");

        tapBO.generateFile(tempFolder, filePath, jobName);

        final NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();

        // The summary is written before cleanup, so a failure while generating it leaves the temp
        // files in place.
        nGBatchJobSummaryBO.generateSummary(fetchSummary());

        // An empty result is only logged; deleteFiles then loops over nothing.
        final String[] files = fetchFiles();
        if (files.length < 1) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Files not found in the temp folder");
            }
        }

        deleteFiles(files);


        return BatchStatus.COMPLETED.toString();

    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.batch.api.Batchlet#stop()
     */
    @Override
    public void stop() throws Exception {
        // Stop only logs and does not interrupt a running generateFile call.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                    "TAPResponseGenratorBatchlet - stop(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

    }

    /**
     * Fetch files.
     *
     * @return the string[]
     */
    private String[] fetchFiles() {

        final List<String> filePaths = new ArrayList<>();
        final File tempFold = new File(tempFolder);

        // File.list gives bare entry names, not paths, which is why the folder is joined back on
        // below.
        final String[] filesList = tempFold.list();

        for (String aFile : filesList) {
            // The match is a substring test, so any entry containing the job name anywhere in its
            // name is selected for deletion, not only names that start with it.
            if (NGBatchJobUtil.isNotEmpty(aFile) && aFile.contains(jobName)) {
                // The folder and file name are joined with the platform separator.
                final String absolutePath = tempFold + File.separator + aFile;

                filePaths.add(absolutePath);
            }
        }

        // Full paths are returned; the array is empty when nothing matches.
        return filePaths.toArray(new String[filePaths.size()]);
    }

    /**
     * Delete files.
     *
     * @param files the files
     */
    private void deleteFiles(final String[] files) {
        for (String aFile : files) {
            if (aFile != null && !aFile.isEmpty()) {
                final File tempFile = new File(aFile);
                tempFile.delete();
            }
        }
    }

    /**
     * Fetch summary.
     *
     * @return the NG batch job summary vo
     * @throws ParseException the parse exception
     */
    private NGBatchJobSummaryVo fetchSummary() throws ParseException {
        final FwDate dateUtil = new FwDate();
        NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
        // The freshly created VO is replaced by the transient user data, so the counts written to
        // the summary are whatever earlier steps stored there.
        summaryVo = (NGBatchJobSummaryVo) getJobContext().getTransientUserData();
        // An asOfDate job property is used as-is; otherwise the current date from FwDate, in
        // MM/dd/yyyy form, is converted to yyyy-MM-dd.
        if (getJobContext().getProperties().getProperty("asOfDate") != null) {
            summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
        } else {
            summaryVo.setAsOfDate(
                    DateFormatter.convSrcToDestinationDtFormat(dateUtil.getFormattedDate(),
                            "MM/dd/yyyy", "yyyy-MM-dd"));
        }
        summaryVo.setJobName(getJobContext().getJobName());
        // The job name serves as both job and program name, and the run number is the job
        // execution id.
        summaryVo.setProgramName(getJobContext().getJobName());
        summaryVo.setRunNumber(getJobContext().getExecutionId());
        summaryVo.setTitle(TITLE);
        return summaryVo;
    }

}
