/*
 * Batchlet that prepares a job which handles several files in one run. process fetches the FTP
 * file lookup rows for the current job name, calls insertFileControlRecord for each 'S'-type row
 * whose name does not end in "Spl", and then hands the same rows to setParam. setParam turns the
 * FILE_PATH, REPORT_FILE_PATH and LEGACY_FILE templates into one concrete path per matching row
 * and writes them into the job context properties, where later steps of this job can read them.
 * getRunNum supplies the date and run suffix for legacy paths from the file control table.
 */
package gov.lanvotro.nextgen.framework.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchParameter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFileControlCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFtpFileLookupCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchFileControlCollection;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchFtpFileLookupCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchRuntime;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InMultiFileParameterProcessorBatchlet extends AbstractBatchStepComponent implements
        Batchlet
{

    private static final Logger LOGGER = LoggerFactory.getLogger(InMultiFileParameterProcessorBatchlet.class);

    /**
     * Used only by process, to insert one control record per qualifying lookup row.
     */
    @Inject
    private NGBatchFileManagerBO fileManagerBO;

    public InMultiFileParameterProcessorBatchlet()
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.batch.api.Batchlet#process()
     */
    @SuppressWarnings("deprecation")
    @Override
    public String process() throws Exception
    {

        // Every exception below, including the IllegalArgumentException from setParam when
        // FILE_PATH is null, is logged and swallowed, so this step still returns COMPLETED.
        try
        {

            if (LOGGER.isDebugEnabled())
            {
                LOGGER.debug("FileControllerBatchlet - process(): step name: {}, step execution id: {}", getStepContext().getStepName(),
                        getStepContext().getStepExecutionId());
            }

            FwBatchFtpFileLookupCollection fwBatchFtpFileLookupCollection = null;
            FwBatchFtpFileLookupCargo fwBatchFtpFileLookupCargo = null;
            FwBatchFtpFileLookupCargo[] retFwBatchFtpFileLookupCargo = null;

            String jobName = getJobContext().getJobName();
            String logicalFilename = "";

            /* Get job parameters */
            Properties jobParams = BatchRuntime.getJobOperator().getJobExecution(getJobContext().getExecutionId()).getJobParameters();

            /* Get as of date parameter */
            String asOfDate = jobParams.getProperty(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP.getParameterName());

            // Runtime parameters of this execution; a missing key gives null, which is passed
            // unchanged to insertFileControlRecord.
            String parallelRunId = jobParams.getProperty(NGBatchJobParameterType.PARALLEL_RUN_ID.getParameterName());

            fwBatchFtpFileLookupCollection = new FwBatchFtpFileLookupCollection();
            fwBatchFtpFileLookupCargo = new FwBatchFtpFileLookupCargo();

            // Only the job ID is set on the query cargo, so the lookup is keyed on the current job
            // name.
            fwBatchFtpFileLookupCargo.setJobId(jobName);

            fwBatchFtpFileLookupCollection.setCargo(fwBatchFtpFileLookupCargo);

            // The order of this array, set by the named query, decides which row gets the plain
            // property key and which get numbered keys in setParam.
            retFwBatchFtpFileLookupCargo = (FwBatchFtpFileLookupCargo[]) fwBatchFtpFileLookupCollection
                    .select("findByFileJobIdAsc");

            // With no rows, no control records are inserted, but setParam still runs and still
            // validates FILE_PATH.
            if (retFwBatchFtpFileLookupCargo == null || retFwBatchFtpFileLookupCargo.length == 0)
            {
                // If file doesn't exists
            }
            else
            {
                for (FwBatchFtpFileLookupCargo fwBatchFtpLookUpCargoVar : retFwBatchFtpFileLookupCargo)
                {

                    // File type matches in either case. Unlike setParam, names ending in "Rpt" are
                    // kept here, so report files get control records too, while names ending in
                    // "Spl" are skipped.
                    if ((fwBatchFtpLookUpCargoVar.getFileType() == 'S' || fwBatchFtpLookUpCargoVar.getFileType() == 's')
                            && !fwBatchFtpLookUpCargoVar.getFileName().endsWith("Spl"))
                    {
                        logicalFilename = fwBatchFtpLookUpCargoVar.getFileName();

                        fileManagerBO.insertFileControlRecord(getJobContext().getJobName(), logicalFilename, asOfDate, parallelRunId);

                    }

                }
            }
            // Called with the same array even when it is null or empty; setParam then skips all of
            // its loops.
            setParam(retFwBatchFtpFileLookupCargo);
        }
        catch (Exception e)
        {
            FwLogger4J.getInstance().log("exception", 4, "errors", e);
        }
        return BatchStatus.COMPLETED.toString();

    }
    
    /**
     * Reads the three path templates from the JSL job and step properties through
     * NGBatchPropertyContext and writes the derived paths into the job context properties. For
     * each template, the first matching row goes under the plain parameter name and later rows
     * under that name with 1, 2 and so on appended. A template that is null or no longer than 13
     * characters is skipped.
     */
    public void setParam(FwBatchFtpFileLookupCargo[] retFwBatchFtpFileLookupCargo)
    {

        String filePath = "";
        String reportFilePath = "";
        String legacyFilePath = "";

        String tempFilePath1 = "";
        String tempFilePath2 = "";

        NGBatchPropertyContext propertyContext = retrievePropertyContext(this.getJobContext().getProperties(),
                this.getStepContext().getProperties());
        filePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);

        reportFilePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_PATH);

        legacyFilePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);

        // A null FILE_PATH throws IllegalArgumentException here, so on the next line only the
        // length test can still fail.
        Validate.notNull(filePath, "File path is null");

        if (null != filePath && filePath.length() > 13)
        {
            // The prefix runs up to the first '.' anywhere in the path, directories included; a
            // path with no '.' makes indexOf return -1 and substring throw
            // StringIndexOutOfBoundsException.
            tempFilePath1 = filePath.substring(0, filePath.indexOf('.'));
            // The suffix starts at the first '-' found 13 or more characters past the last '/'.
            // Example: in "/in/T.template_name-1" the last '/' is at 3, so the search starts at 16
            // and finds '-' at 19, giving suffix "-1" and prefix "/in/T"; a row named "Acct" then
            // yields "/in/T.Acct-1". With no such '-', substring throws.
            tempFilePath2 = filePath.substring(filePath.indexOf('-', filePath.lastIndexOf("/") + 13));

            if (retFwBatchFtpFileLookupCargo == null || retFwBatchFtpFileLookupCargo.length == 0)
            {
                // If file doesn't exists
            }
            else
            {
                int i = 0;
                for (FwBatchFtpFileLookupCargo fwBatchFtpLookUpCargoVar : retFwBatchFtpFileLookupCargo)
                {

                    // Data file rows are type 'S' in either case with a name that passes
                    // FwUtil.isNothing and ends in neither "Rpt" nor "Spl"; the counter i advances
                    // only for these rows.
                    if ("S".equalsIgnoreCase(String.valueOf(fwBatchFtpLookUpCargoVar.getFileType())) && !FwUtil.isNothing(fwBatchFtpLookUpCargoVar.getFileName())
                            && !fwBatchFtpLookUpCargoVar.getFileName().endsWith("Rpt")
                            && !fwBatchFtpLookUpCargoVar.getFileName().endsWith("Spl"))
                    {
                        if (i == 0)
                        {
                            this.getJobContext().getProperties().setProperty(NGBatchJobParameterType.OUTPUT_FILE.getParameterName(), tempFilePath1 + "."
                                    + fwBatchFtpLookUpCargoVar.getFileName() + tempFilePath2);
                        }
                        else
                        {
                            this.getJobContext().getProperties().setProperty(NGBatchJobParameterType.OUTPUT_FILE.getParameterName() + i, tempFilePath1 + "."
                                    + fwBatchFtpLookUpCargoVar.getFileName() + tempFilePath2);
                        }
                        i++;
                    }
                }
            }

        }

        tempFilePath1 = "";
        tempFilePath2 = "";

        // Unlike FILE_PATH, a null or short REPORT_FILE_PATH is skipped without error, and no
        // REPORT_FILE keys are written.
        if (null != reportFilePath && reportFilePath.length() > 13)
        {
            tempFilePath1 = reportFilePath.substring(0, reportFilePath.indexOf('.'));
            tempFilePath2 = reportFilePath.substring(reportFilePath.indexOf('-', reportFilePath.lastIndexOf("/") + 13));

            if (retFwBatchFtpFileLookupCargo == null || retFwBatchFtpFileLookupCargo.length == 0)
            {
                // If file doesn't exists
            }
            else
            {
                int i = 0;
                for (FwBatchFtpFileLookupCargo fwBatchFtpLookUpCargoVar : retFwBatchFtpFileLookupCargo)
                {

                    // Only 'S'-type rows whose name ends in "Rpt" become report paths, using the
                    // same plain-then-numbered key scheme as the data files.
                    if ("S".equalsIgnoreCase(String.valueOf(fwBatchFtpLookUpCargoVar.getFileType())) && !FwUtil.isNothing(fwBatchFtpLookUpCargoVar.getFileName())
                            && fwBatchFtpLookUpCargoVar.getFileName().endsWith("Rpt"))
                    {
                        if (i == 0)
                        {
                            this.getJobContext().getProperties().setProperty(NGBatchJobParameterType.REPORT_FILE.getParameterName(), tempFilePath1 + "."
                                    + fwBatchFtpLookUpCargoVar.getFileName() + tempFilePath2);
                        }
                        else
                        {
                            this.getJobContext().getProperties()
                                    .setProperty(NGBatchJobParameterType.REPORT_FILE.getParameterName() + i,
                                            tempFilePath1 + "." + fwBatchFtpLookUpCargoVar.getFileName() + tempFilePath2);
                        }
                        i++;
                       
                    }
                }
            }

        }

        // The legacy template must also contain ".run" and more than four '-' characters, or no
        // LEGACY_FILE keys are written; the first match overwrites the LEGACY_FILE entry in the
        // job context properties.
        if (null != legacyFilePath && legacyFilePath.length() > 13 && legacyFilePath.contains(".run") && (StringUtils.countMatches(legacyFilePath, "-") > 4))
        {
            tempFilePath1 = legacyFilePath.substring(0, legacyFilePath.indexOf('.'));
            tempFilePath2 = legacyFilePath.substring(legacyFilePath.indexOf('-', legacyFilePath.lastIndexOf("/") + 13));

            if (retFwBatchFtpFileLookupCargo == null || retFwBatchFtpFileLookupCargo.length == 0)
            {
                // If file doesn't exists
            }
            else
            {
                int i = 0;
                for (FwBatchFtpFileLookupCargo fwBatchFtpLookUpCargoVar : retFwBatchFtpFileLookupCargo)
                {

                    // Legacy rows are 'R'-type rows whose target file name ends in "Lgy", and
                    // their paths use getTargetFileName rather than getFileName.
                    if ("R".equalsIgnoreCase(String.valueOf(fwBatchFtpLookUpCargoVar.getFileType())) && !FwUtil.isNothing(fwBatchFtpLookUpCargoVar.getTargetFileName())
                            && fwBatchFtpLookUpCargoVar.getTargetFileName().endsWith("Lgy"))
                    {

                        // The path ends with the suffix from getRunNum rather than with a part cut
                        // from the template.
                        String runNum = getRunNum(fwBatchFtpLookUpCargoVar);
                        // When getRunNum returns null, no property is written for this row.
                        if (runNum != null)
                        {
                            if (i == 0)
                            {
                                this.getJobContext()
                                        .getProperties()
                                        .setProperty(NGBatchJobParameterType.LEGACY_FILE.getParameterName(), tempFilePath1 + "."
                                                + fwBatchFtpLookUpCargoVar.getTargetFileName() + runNum);
                            }
                            else
                            {
                                this.getJobContext()
                                        .getProperties()
                                        .setProperty(NGBatchJobParameterType.LEGACY_FILE.getParameterName() + i,
                                                tempFilePath1 + "." + fwBatchFtpLookUpCargoVar.getTargetFileName() + runNum);
                            }
                        }
                        // i advances for every matching row, even one that wrote nothing, so if
                        // the first row is skipped the next written key carries suffix 1 and the
                        // plain LEGACY_FILE entry keeps the template value.
                        i++;
                    }
                }
            }
        }
    }

    /**
     * Builds the legacy suffix "-MM-dd-yyyy.run" plus the run number from the file control table,
     * or returns null. Both queries use the target file name as both file name and logical file
     * name. Null comes back when the latest record is missing or has status 'P', or when a query
     * throws ApplicationException or FrameworkException, which is logged.
     */
    public String getRunNum(FwBatchFtpFileLookupCargo retFwBatchFtpFileLookupCargo)
    {

        FwBatchFileControlCargo fileControlCargo = null;
        FwBatchFileControlCollection fileControlCollection = null;

        fileControlCargo = new FwBatchFileControlCargo();
        fileControlCollection = new FwBatchFileControlCollection();

        fileControlCargo.setFileName(retFwBatchFtpFileLookupCargo.getTargetFileName());
        fileControlCargo.setLogicalFileName(retFwBatchFtpFileLookupCargo.getTargetFileName());
        fileControlCollection.setCargo(fileControlCargo);

        try
        {
            FwBatchFileControlCargo[] fileControlCargoArr = (FwBatchFileControlCargo[]) fileControlCollection
                    .select("findByLatestFile");

            // Tests run in order: null result, empty array, null first element, then a 'P' status
            // on the latest record; the || chain stops at the first true test, so no later test
            // sees a null array.
            if (null == fileControlCargoArr || fileControlCargoArr.length <= 0 || null == fileControlCargoArr[0]
                    || fileControlCargoArr[0].getStatusCd() == 'P')
            {
                return null;
            }

            // The second query reuses the same cargo criteria and replaces the array; its first
            // element supplies both the as-of date and the run number.
            fileControlCargoArr = (FwBatchFileControlCargo[]) fileControlCollection.select("findByUnprocessedLeastAsOfDate");

            Timestamp ts = fileControlCargoArr[0].getAsOfDt();
            Date date = new Date();
            date.setTime(ts.getTime());
            // SimpleDateFormat formats the as-of timestamp in the JVM's default time zone, since
            // no zone is set.
            String formattedDate = new SimpleDateFormat("MM-dd-yyyy").format(date);
            String runNum = "-" + formattedDate + ".run" + fileControlCargoArr[0].getRunNum();
            return runNum;

        }
        catch (ApplicationException | FrameworkException e)
        {
            FwLogger4J.getInstance().log("exception", 4, "errors", e);
        }
        return null;

    }
    
    /**
     * Collects every NGBatchJobParameterType constant as an NGBatchParameter key, so the returned
     * context can resolve any of them from the given job and step properties. It is static and
     * reads no instance state.
     */
    public static NGBatchPropertyContext retrievePropertyContext(Properties jobProperties, Properties stepProperties)
    {
        List<NGBatchParameter> keys = new ArrayList<NGBatchParameter>();
        keys.addAll(Arrays.asList(NGBatchJobParameterType.values()));
        NGBatchParameter[] batchParameterTypes = keys.toArray(new NGBatchParameter[0]);
        return new NGBatchPropertyContext(jobProperties, stepProperties, batchParameterTypes);
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.batch.api.Batchlet#stop()
     */
    @Override
    public void stop() throws Exception
    {

    }
}
