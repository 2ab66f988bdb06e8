package gov.lanvotro.nextgen.framework.batch.controller;

import gov.lanvotro.nextgen.common.controller.AlBatchParameterController;
import gov.lanvotro.nextgen.framework.batch.bo.FwFileAssembler;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchFileManagerBOImpl;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchRunControlBOImpl;
import gov.lanvotro.nextgen.framework.batch.cargo.custom.FwBatchParameter;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchFile;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchTransactionContext;
import gov.lanvotro.nextgen.framework.batch.util.FwConnection;
import gov.lanvotro.nextgen.framework.batch.util.FwDataFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchExceptionsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFileControlCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchSummaryCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchExceptionsCollection;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchFileControlCollection;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchSummaryCollection;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IContexts;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Controller of a batch program run (the main() programs and the helpers they call): the job's
 * parameters and as-of date from FW_PARAMETER_FILE_CONTROL, its run in FW_BATCH_RUN_CONTROL
 * (start() and stop(status)), its data files in FW_BATCH_FILE_CONTROL, exception records in
 * FW_BATCH_EXCEPTIONS and summary lines in FW_BATCH_SUMMARY, JDBC connections and savepoints,
 * and the batch transaction on the program's thread (started by start(), committed by
 * commitTransaction() and stop("EN"), rolled back otherwise). The settings (env, the root folder
 * of the data files) are the property group "batchController".
 */
public class GenericBatchController {

    /** "WINDOWS" or "UNIX", the platform the batch runs on. */
    public static String operatingSystem =
            System.getProperty("os.name", "").toUpperCase().startsWith("WINDOWS") ? "WINDOWS" : "UNIX";

    private static final String PROPERTY_GROUP = "batchController";

    private static GenericBatchController instance;

    private final Properties properties;

    private final NGBatchRunControlBOImpl runControlBO = new NGBatchRunControlBOImpl();

    private final NGBatchFileManagerBOImpl fileManagerBO = new NGBatchFileManagerBOImpl();

    private final FwFileAssembler fileAssembler = new FwFileAssembler();

    private final List<FwBatchFile> outputFiles = new ArrayList<FwBatchFile>();

    private final Map<String, Savepoint> savepoints = new HashMap<String, Savepoint>();

    private String jobId;

    private String programName;

    private boolean overWriteFlag;

    private String asOfDate;

    private String parallelRunId;

    private Object callerRef;

    private Thread callerThread;

    private FwBatchParameter parameters;

    private boolean transactionStarted;

    private String exceptionHeader;

    private int exceptionRecordNum;

    public GenericBatchController() throws GenericBatchException {
        try {
            properties = FwPropertyLoader.getProperties(PROPERTY_GROUP);
        } catch (Exception e) {
            throw new GenericBatchException("Cannot load the batch controller properties: " + e.getMessage(), e);
        }
        if (properties == null) {
            throw new GenericBatchException("No batch controller properties (" + PROPERTY_GROUP + ")");
        }
    }

    /**
     * The controller shared by callers that only need its settings.
     */
    public static synchronized GenericBatchController getInstance() throws GenericBatchException {
        if (instance == null) {
            instance = new GenericBatchController();
        }
        return instance;
    }

    /**
     * The current time as MM/dd/yyyy HH:mm:ss.
     */
    public static String getTimeStamp() {
        return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date());
    }

    /**
     * The user id that batch rows are created and updated with: the given job or module id
     * without hyphens.
     */
    public static String getCreateUpdateUserId(String aId) {
        return aId.replace("-", "");
    }

    /**
     * Whether this controller runs the program's work in a batch transaction.
     */
    protected boolean isTransactional() {
        return true;
    }

    public Properties getProperties() {
        return properties;
    }

    /**
     * The root folder of the batch data files.
     */
    public String getEnv() {
        return properties.getProperty("env");
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String aJobId) {
        this.jobId = aJobId;
    }

    public void setProgramName(String aProgramName) {
        this.programName = aProgramName;
    }

    public void setOverWriteFlag(boolean aOverWriteFlag) {
        this.overWriteFlag = aOverWriteFlag;
    }

    public void setParallelRunId(String aParallelRunId) {
        this.parallelRunId = aParallelRunId;
    }

    /**
     * The program using this controller; its class name stands for the program name when none
     * is set.
     */
    public void setCallerRef(Object aCallerRef) {
        this.callerRef = aCallerRef;
    }

    /**
     * The thread the program runs on; the controller's log lines name it.
     */
    public void setCallerThread(Thread aCallerThread) {
        this.callerThread = aCallerThread;
    }

    /**
     * The as-of date of the run (MM/dd/yyyy): the one set, else the job's from its parameters.
     */
    public String getAsOfDate() throws GenericBatchException {
        if (asOfDate == null) {
            asOfDate = getParameters().getAsOfDate();
        }
        return asOfDate;
    }

    public void setAsOfDate(String aAsOfDate) {
        this.asOfDate = aAsOfDate;
    }

    /**
     * The job's parameters from FW_PARAMETER_FILE_CONTROL, read once.
     */
    public FwBatchParameter getParameters() throws GenericBatchException {
        if (parameters == null) {
            Connection connection = getConnection();
            try {
                parameters = new AlBatchParameterController().findParameters(connection, jobId, "");
            } finally {
                close(connection);
            }
        }
        return parameters;
    }

    /**
     * A new connection of the batch DataSource; the caller closes it.
     */
    public Connection getConnection() throws GenericBatchException {
        return new FwConnection().getConnection();
    }

    /**
     * Starts the run: gives the thread the batch user (the job id without hyphens, as the batch
     * launcher does) when it has no user context, inserts the run's FW_BATCH_RUN_CONTROL record
     * (status ST) and, for a transactional controller, starts the batch transaction.
     */
    public void start() throws GenericBatchException {
        log("start");
        IContexts contexts = FwServiceFactory.getInstance().create(IContexts.class);
        if (contexts.getContext(contexts.getSession()) == null) {
            Map<String, String> sessionInfo = new HashMap<String, String>();
            sessionInfo.put("userId", getCreateUpdateUserId(jobId));
            contexts.createContext(sessionInfo);
        }
        runControlBO.insertRunControlRecord(getAsOfDate(), jobId, parallelRunId, overWriteFlag, false);
        if (isTransactional()) {
            transactionStarted = FwBatchTransactionContext.startTransaction();
        }
    }

    /**
     * Ends the run with the status ("EN" done, "AB" aborted): commits the batch transaction on
     * "EN" and rolls it back otherwise, closes the output files and records their status (R on
     * "EN" unless one was set, E otherwise) and record count, and writes the status to the run's
     * FW_BATCH_RUN_CONTROL record.
     */
    public void stop(String aStatus) throws GenericBatchException {
        log("stop " + aStatus);
        boolean done = "EN".equals(aStatus);
        try {
            finishTransaction(done);
        } finally {
            for (FwBatchFile file : outputFiles) {
                try {
                    file.close();
                } catch (IOException e) {
                    Debug.println("Cannot close " + file.getPhysicalFileName() + ": " + e.getMessage());
                }
                char status = !done ? 'E' : file.getStatusCd() == 0 ? 'R' : file.getStatusCd();
                fileManagerBO.updateFileStatus(jobId, "O", file.getLogicalFileName(), status, getAsOfDate(),
                        file.getDBRecordCount(), parallelRunId);
            }
            outputFiles.clear();
            runControlBO.updateRunControlRecord(jobId, getAsOfDate(), aStatus, parallelRunId);
        }
    }

    /**
     * Commits the work of the batch transaction so far and goes on in a new one.
     */
    public void commitTransaction() {
        if (transactionStarted) {
            finishTransaction(true);
            transactionStarted = FwBatchTransactionContext.startTransaction();
        }
    }

    /**
     * Rolls the connection (when given) back to the savepoint, and the batch transaction back to
     * its start, going on in a new one.
     */
    public void rollbackCoSpring(Connection aConnection, String aSavepointName) throws GenericBatchException {
        if (aConnection != null) {
            rollback(aConnection, aSavepointName);
        }
        if (transactionStarted) {
            finishTransaction(false);
            transactionStarted = FwBatchTransactionContext.startTransaction();
        }
    }

    /**
     * Sets a savepoint of the name on the connection; a later one of the same name replaces it.
     * Without a connection the savepoint is on the batch transaction: its work so far is committed,
     * so that rollbackCoSpring(null, name) returns to this point.
     */
    public void savepoint(Connection aConnection, String aSavepointName) throws GenericBatchException {
        if (aConnection == null) {
            commitTransaction();
            return;
        }
        try {
            savepoints.put(aSavepointName, aConnection.setSavepoint(aSavepointName));
        } catch (SQLException e) {
            throw new GenericBatchException("Cannot set savepoint " + aSavepointName + ": " + e.getMessage(), e);
        }
    }

    /**
     * Rolls the connection back to the savepoint of the name.
     */
    public void rollback(Connection aConnection, String aSavepointName) throws GenericBatchException {
        Savepoint savepoint = savepoints.get(aSavepointName);
        if (savepoint == null) {
            throw new GenericBatchException("No savepoint " + aSavepointName);
        }
        try {
            aConnection.rollback(savepoint);
        } catch (SQLException e) {
            throw new GenericBatchException("Cannot roll back to " + aSavepointName + ": " + e.getMessage(), e);
        }
    }

    /**
     * The run number of this job's current run for its as-of date.
     */
    public int getParallelRunNum() throws GenericBatchException {
        return runControlBO.getCurrentRunNum(jobId, asOfDateTimestamp(getAsOfDate()), parallelRunId);
    }

    /**
     * Whether this is the job's first run for its as-of date.
     */
    public boolean isFirstJob() throws GenericBatchException {
        return getParallelRunNum() == 0;
    }

    /**
     * Whether the job has a run that ended (EN) for an as-of date from aFrom to aTo.
     */
    public boolean ranSuccessfullyForGivenRange(Connection aConnection, String aJobId, Timestamp aFrom, Timestamp aTo)
            throws GenericBatchException {
        String sql = "SELECT COUNT(*) FROM FW_BATCH_RUN_CONTROL WHERE JOB_ID = ? AND STATUS_CD = ? AND AS_OF_DT BETWEEN ? AND ?";
        try (PreparedStatement statement = aConnection.prepareStatement(sql)) {
            statement.setString(1, aJobId);
            statement.setString(2, "EN");
            statement.setTimestamp(3, aFrom);
            statement.setTimestamp(4, aTo);
            try (ResultSet result = statement.executeQuery()) {
                return result.next() && result.getLong(1) > 0;
            }
        } catch (SQLException e) {
            throw new GenericBatchException("Cannot read the runs of " + aJobId + ": " + e.getMessage(), e);
        }
    }

    /**
     * The output file of this run for the logical name; its FW_BATCH_FILE_CONTROL record is
     * inserted (status B) and updated when the run stops.
     */
    public FwBatchFile getOutputFileName(String aLogicalFileName) throws GenericBatchException {
        int runNum = getParallelRunNum();
        String fileAsOfDate = FwDataFormatter.formatDate(null, getAsOfDate(), "MM/dd/yyyy", "MM-dd-yyyy");
        FwBatchFile file = new FwBatchFile();
        file.setJobId(jobId);
        file.setLogicalFileName(aLogicalFileName);
        file.setAsOfDt(getAsOfDate());
        file.setRunNum(runNum);
        file.setPhysicalFileName(fileAssembler.getOutputFileNames(jobId, aLogicalFileName, false, runNum, fileAsOfDate, getEnv()));
        fileManagerBO.insertFileControlRecord(jobId, aLogicalFileName, getAsOfDate(), parallelRunId);
        outputFiles.add(file);
        return file;
    }

    /**
     * The newest file of the logical name in FW_BATCH_FILE_CONTROL, to read.
     */
    public FwBatchFile getInputFileName(String aLogicalFileName) throws GenericBatchException {
        FwBatchFileControlCargo[] cargos;
        try {
            FwBatchFileControlCargo key = new FwBatchFileControlCargo();
            key.setLogicalFileName(aLogicalFileName);
            cargos = (FwBatchFileControlCargo[]) new FwBatchFileControlCollection().select("findByLatestFile", new Object[] {key});
        } catch (Exception e) {
            throw new GenericBatchException("Cannot read FW_BATCH_FILE_CONTROL for " + aLogicalFileName + ": " + e.getMessage(), e);
        }
        if (cargos == null || cargos.length == 0) {
            throw new GenericBatchException("No entry found in FW_BATCH_FILE_CONTROL for file: " + aLogicalFileName);
        }
        FwBatchFileControlCargo cargo = cargos[0];
        String fileAsOfDate = FwDataFormatter.timeStampToString(cargo.getAsOfDt(), "MM-dd-yyyy");
        String fileName = cargo.getFileName() == null ? aLogicalFileName : cargo.getFileName();
        FwBatchFile file = new FwBatchFile();
        file.setInput(true);
        file.setJobId(cargo.getJobId());
        file.setLogicalFileName(aLogicalFileName);
        file.setAsOfDt(fileAsOfDate);
        file.setRunNum((int) cargo.getRunNum());
        file.setStatusCd(cargo.getStatusCd());
        file.setPhysicalFileName(fileAssembler.getInputFileName(cargo.getJobId(), fileName, fileAsOfDate, getEnv(), (int) cargo.getRunNum()));
        return file;
    }

    /**
     * The received file of the logical name to read: the job's file as the file manager takes it for
     * the receive jobs and for marking it processed (FileStatusUpdaterBatchlet).
     */
    public FwBatchFile getReceivedInputFileName(String aLogicalFileName) throws GenericBatchException {
        return fileManagerBO.getInputFileName(jobId, aLogicalFileName);
    }

    /**
     * Inserts the FW_BATCH_FILE_CONTROL record of a file that the run writes itself.
     */
    public void insertFileControlRecord(String aJobId, String aLogicalFileName) throws GenericBatchException {
        fileManagerBO.insertFileControlRecord(aJobId, aLogicalFileName, getAsOfDate(), parallelRunId);
    }

    /**
     * Sets the record count of an output file of this run (the last argument is not used).
     */
    public void setOutputFileRecordCount(String aLogicalFileName, String aAsOfDate, long aRecordCount, int aUnused)
            throws GenericBatchException {
        for (FwBatchFile file : outputFiles) {
            if (file.getLogicalFileName().equals(aLogicalFileName)) {
                file.setDBRecordCount(aRecordCount);
                return;
            }
        }
        fileManagerBO.updateFileStatus(jobId, "O", aLogicalFileName, 'R', aAsOfDate, aRecordCount, parallelRunId);
    }

    /**
     * The number of lines of a file.
     */
    public long getFileRecordCount(String aFileName) throws GenericBatchException {
        long count = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader(aFileName))) {
            while (reader.readLine() != null) {
                count++;
            }
        } catch (IOException e) {
            throw new GenericBatchException("Cannot count the records of " + aFileName + ": " + e.getMessage(), e);
        }
        return count;
    }

    /**
     * The text left-aligned in a field of the width: padded with blanks or cut.
     */
    public String formatString(String aText, int aWidth) {
        String text = aText == null ? "" : aText;
        if (text.length() >= aWidth) {
            return text.substring(0, aWidth);
        }
        StringBuilder field = new StringBuilder(text);
        while (field.length() < aWidth) {
            field.append(' ');
        }
        return field.toString();
    }

    /**
     * The line that heads this run's exception records; written before the first of them.
     */
    public void setExceptionSpecificHeader(String aHeader) {
        this.exceptionHeader = aHeader;
    }

    /**
     * Writes an exception record (column type BODY) of this run to FW_BATCH_EXCEPTIONS.
     *
     * @return 0, the record being written
     */
    public int writeExceptionRecord(String aExceptionCode, String aSummary, String aDetail, boolean aBusinessException)
            throws GenericBatchException {
        return writeExceptionRecord(aExceptionCode, aSummary, aDetail, "BODY", aBusinessException);
    }

    /**
     * Writes an exception record of this run to FW_BATCH_EXCEPTIONS, after the header set with
     * setExceptionSpecificHeader if it is the first.
     *
     * @return 0, the record being written
     */
    public int writeExceptionRecord(String aExceptionCode, String aSummary, String aDetail, String aColumnType,
            boolean aBusinessException) throws GenericBatchException {
        if (exceptionHeader != null) {
            insertException("", exceptionHeader, exceptionHeader, "HEADER", false);
            exceptionHeader = null;
        }
        insertException(aExceptionCode, aSummary, aDetail, aColumnType, aBusinessException);
        return 0;
    }

    /**
     * Writes this run's summary report to FW_BATCH_SUMMARY, one row per line with its column
     * type (TITLE, BODY).
     */
    public void generateReport(String[] aLines, String[] aColumnTypes) throws GenericBatchException {
        generateReportMU(aLines, aColumnTypes, asOfDateTimestamp(getAsOfDate()), jobId, parallelRunId);
    }

    /**
     * Writes the summary report of the given job, as-of date and parallel run as
     * generateReport(String[], String[]) does.
     */
    public void generateReportMU(String[] aLines, String[] aColumnTypes, Timestamp aAsOfDate, String aJobId,
            String aParallelRunId) throws GenericBatchException {
        int runNum = runControlBO.getCurrentRunNum(aJobId, aAsOfDate, aParallelRunId);
        FwBatchSummaryCargo[] cargos = new FwBatchSummaryCargo[aLines.length];
        for (int i = 0; i < aLines.length; i++) {
            cargos[i] = new FwBatchSummaryCargo();
            cargos[i].setJobId(aJobId);
            cargos[i].setAsOfDt(aAsOfDate);
            cargos[i].setRunNum(runNum);
            cargos[i].setParallelRunNum(runNum);
            cargos[i].setRecordNum(i + 1);
            cargos[i].setSummary(aLines[i]);
            cargos[i].setColumnType(aColumnTypes[i]);
            cargos[i].setProgramName(getProgramName());
            cargos[i].setCreateDt(FwDataFormatter.now());
            cargos[i].setCreateUserId(getCreateUpdateUserId(aJobId));
        }
        try {
            FwBatchSummaryCollection collection = new FwBatchSummaryCollection();
            collection.setResults(cargos);
            collection.insert();
        } catch (Exception e) {
            throw new GenericBatchException("Cannot write the summary report of " + aJobId + ": " + e.getMessage(), e);
        }
    }

    /**
     * Writes a report to the writer: the header lines, the start and end time, and each body row
     * with its columns joined by the separator.
     */
    public void generateReport(String[] aHeader, String aReportType, String aStartTime, String aEndTime, String[][] aBody,
            BufferedWriter aWriter, String aSeparator) throws GenericBatchException {
        try {
            for (String line : aHeader) {
                aWriter.write(line);
                aWriter.newLine();
            }
            aWriter.write("Start Time: " + aStartTime);
            aWriter.newLine();
            aWriter.write("End Time: " + aEndTime);
            aWriter.newLine();
            for (String[] row : aBody) {
                aWriter.write(String.join(aSeparator, row));
                aWriter.newLine();
            }
            aWriter.flush();
        } catch (IOException e) {
            throw new GenericBatchException("Cannot write the " + aReportType + " report: " + e.getMessage(), e);
        }
    }

    private String getProgramName() {
        if (programName == null && callerRef != null) {
            programName = callerRef.getClass().getSimpleName();
        }
        return programName;
    }

    private void insertException(String aExceptionCode, String aSummary, String aDetail, String aColumnType,
            boolean aBusinessException) throws GenericBatchException {
        long runNum = getParallelRunNum();
        FwBatchExceptionsCargo cargo = new FwBatchExceptionsCargo();
        cargo.setJobId(jobId);
        cargo.setAsOfDt(asOfDateTimestamp(getAsOfDate()));
        cargo.setRunNum(runNum);
        cargo.setParallelRunNum(runNum);
        cargo.setProgramName(getProgramName());
        cargo.setExceptionCd(aExceptionCode);
        cargo.setExceptionSummary(aSummary);
        cargo.setExceptionDetail(aDetail);
        cargo.setExceptionTimeDt(FwDataFormatter.now());
        cargo.setCreateDt(FwDataFormatter.now());
        cargo.setCreateUserId(getCreateUpdateUserId(jobId));
        cargo.setColumnType(aColumnType);
        cargo.setRecordNum(++exceptionRecordNum);
        cargo.setBusinessExceptionFlag(aBusinessException ? 'Y' : 'N');
        try {
            FwBatchExceptionsCollection collection = new FwBatchExceptionsCollection();
            collection.setResults(new FwBatchExceptionsCargo[] {cargo});
            collection.insert();
        } catch (Exception e) {
            throw new GenericBatchException("Cannot write the exception record of " + jobId + ": " + e.getMessage(), e);
        }
    }

    private void finishTransaction(boolean aComplete) {
        if (transactionStarted) {
            transactionStarted = false;
            if (aComplete) {
                FwBatchTransactionContext.markTransactionComplete(true);
            }
            FwBatchTransactionContext.finishTransaction(true);
        }
    }

    private void log(String aAction) {
        Debug.println("GenericBatchController " + aAction + ": job " + jobId + ", program " + getProgramName()
                + (callerThread == null ? "" : ", thread " + callerThread.getName()));
    }

    private static Timestamp asOfDateTimestamp(String aAsOfDate) throws GenericBatchException {
        return FwDataFormatter.strDateToTimestamp(aAsOfDate, aAsOfDate.indexOf('-') > 0 ? "yyyy-MM-dd" : "MM/dd/yyyy");
    }

    private static void close(Connection aConnection) {
        try {
            aConnection.close();
        } catch (SQLException e) {
            Debug.println("Cannot close the connection: " + e.getMessage());
        }
    }
}
