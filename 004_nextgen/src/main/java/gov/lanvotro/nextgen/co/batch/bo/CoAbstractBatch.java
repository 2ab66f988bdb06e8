package gov.lanvotro.nextgen.co.batch.bo;

import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoTfPrintWriter;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.batch.cargo.custom.FwBatchParameter;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchFile;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.sql.Connection;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Base for correspondence batch jobs. Subclasses supply getAdditionalFuctionalParameters and may
 * override the empty hooks. tbc must be assigned before getJobParameters, processBatchFileControl
 * or getEnvironment run.
 */
public abstract class CoAbstractBatch extends FwAbstractBatch {

    /**
     * <b>tbc</b> will provide all the methods that will assist in other
     * operations like setting, restart, restart at point, save point etc of
     * batch objects.
     */
    protected GenericBatchController tbc = null;

    protected String asOfDate = "";

    protected String globalAsOfDate = "";

    protected String formattedAsOfDate = "";

    protected String programName = "";

    protected String processBeginTime = "";

    protected String parallelRunId = "1";

    protected boolean isParallelRunEnabled = false;

    public static final String MINVAL = "_parallelRunMINVAL";

    public static final String MAXVAL = "_parallelRunMAXVAL";

    public static final String NEW_LINE_CHAR = "\n";

    public static final String CARRIAGE_RETURN_CHAR = "\r";

    protected String environment = "";

    protected String printQueue = "";

    protected String tiersEnv = null;

    private final String UnixOS = "/";

    private final String WindowsOS = "\\";

    private String OSDeliminator = "";

    protected List bigFormsList = null;

    /**
     * Empty hooks; child classes override them as needed.
     */
    protected void process() {
    }

    protected void postProcess() {
    }

    protected void preProcess() {
    }

    protected void stop() {
    }

    /**
     * batchRunControlBegin
     * 
     * @return Integer: <b>0</b> for success and <b>-1</b> for any exception
     * <br>
     * 
     */

    protected int batchRunControlBegin() {

        // Returns a status code instead of throwing, so callers must check for -1.
        String exceptionRecord = "";
        try {

            start();
        } catch (Exception e) {

            exceptionRecord = ("Exception while inserting to Batch Run Control: " + e);
            CoDebugger.logWithLevel(exceptionRecord, 1);
            return -1;

        }

        return 0;

    }

    /**
     * batchRunControlEnd
     * 
     * @return Integer: <b>0</b> for success and <b>-1</b> for any exception
     * <br>
     * 
     */
    protected int batchRunControlEnd() {

        String exceptionRecord = "";

        // Updating the Batch Run Control with end Information;

        try {

            complete();
        } catch (Exception e) {

            exceptionRecord = ("Exception while updating the Batch Run Control (at End): " + e);
            CoDebugger.logWithLevel(exceptionRecord, 1);
            return -1;

        }

        return 0;

    }

    /**
     * getJobParameters
     * 
     * @return Integer: <b>0</b> for success and <b>-1</b> for any exception
     * <br>
     * this method used to get parameters sent by operations through business
     * objects.
     */
    protected int getJobParameters() throws Exception {

        // Get the Process Start Timestamp

        try {
            // A null tbc fails here, inside the try, so the method returns -1 instead of throwing.
            processBeginTime = GenericBatchController.getTimeStamp();
            environment = tbc.getEnv();
        } catch (Exception e) {
            CoDebugger.logWithLevel(("Exception while getting Start Timestamp: " + e), 1);
            return -1;
        }

        CoDebugger.debugInformation("Before setting Job id in  TBC");

        // Job id and program name must be on tbc before getParameters, which reads the parameters
        // for that job.
        tbc.setJobId(jobId);
        tbc.setOverWriteFlag(false);
        tbc.setProgramName(programName);

        // Get the Functional Parameters
        FwBatchParameter bP = null;

        try {

            CoDebugger.debugInformation("Before getting parameters...");

            bP = tbc.getParameters();

            CoDebugger.debugInformation("After getting parameters...");

        } catch (Exception e) {
            CoDebugger.logWithLevel(("Exception while getting Parameters: " + e), 1);
            return -1;
        }

        // Get the As-of-Date

        try {

            CoDebugger.debugInformation("Before As of date...");

            // A null parameter object from tbc fails here and is reported as an as-of-date error
            // (-1).
            asOfDate = bP.getAsOfDate();

            CoDebugger.debugInformation("After As of date...");

            globalAsOfDate = bP.getGlobalAsOfDate();

            CoDebugger.debugInformation("After Global as of date...");

            // The batch date is set from the raw as-of date before the job-specific parameters are
            // read, so subclasses already see it.
            CoDateFactory.setBatchDate(asOfDate);

            CoDebugger.debugInformation("After setting Batch Date");

        } catch (Exception e) {
            CoDebugger.logWithLevel(("Exception while getting the As Of Date: " + e), 1);
            return -1;
        }

        CoDebugger.debugInformation("Before bP.getFunctionalParameter()");

        Vector vtr = bP.getFunctionalParameter();

        CoDebugger.debugInformation("After bP.getFunctionalParameter()");

        tiersEnv = FwPropertyLoader.getProperties("Application").getProperty("TIERS_ENV_NAME");

        CoDebugger.debugInformation("After FW LOADER...");

        String str = FwPropertyLoader.getProperties("correspondence").getProperty("BIG_FORMS_DOC_ID");

        // When BIG_FORMS_DOC_ID is absent, bigFormsList stays null. The list is fixed-size and its
        // entries are not trimmed: "A, B" gives "A" and " B".
        if (str != null) {
            bigFormsList = Arrays.asList(str.split(","));
        }
        try {

            // The subclass result is returned as this method's status. If it throws, the failure
            // is rethrown as a CoException instead of returned as -1.
            return getAdditionalFuctionalParameters(vtr);

        } catch (Exception e) {
            throw new CoException("CoAbstractBatch --> getAdditionalFuctionalParameters Failed");

        }
    }

    /**
     * <b>getErrorMessage</b> takes a message code as input and returns the
     * associated error message.<br>
     * 
     * @param aMsgCodeI The message code whose description is looked up.
     * @return the error text with the code and its description
     */
    protected String getErrorMessage(int aMsgCodeI) {
        // Code 42 with description "Bad data" gives "Error: 42 Bad data". A null description gives
        // "Error: 42 " and a lookup exception gives "Error: 42".
        String msgCode = String.valueOf(aMsgCodeI);
        String msgText = "Error: " + msgCode;
        try {
            String refData = FwReferenceTableManager.getValueByColumn(true, "MESSAGE", msgCode, "Description");
            if (refData == null) {
                msgText += " ";
            } else {
                msgText += " " + refData;
            }
        } catch (Exception e) {
            CoDebugger.debugInformation("Exception in getErrorMessage =" + e);
        }
        return msgText;

    }

    /**
     * <b>setProgramName</b> sets the <b>programName</b> property associated
     * with the CO abstract batch.
     */
    protected void setProgramName() {

        String name = this.getClass().getName();

        // Keeps only the text after the last dot: "a.b.CoFoo" gives "CoFoo". A nested class keeps
        // its "$" form from getName.
        programName = name.substring(name.lastIndexOf(".") + 1, name.length());
    }

    /**
     * <b>getAdditionalFuctionalParameters</b> reads the job specific
     * functional parameters.
     * 
     * @param functionalParameters the functional parameters of the job
     * @return <b>0</b> for success, otherwise an error code
     */
    protected abstract int getAdditionalFuctionalParameters(Vector functionalParameters) throws Exception;

    /**
     * <b>cleanUpCachedResources</b> cleans up the Caches used so that the next
     * run will get the latest values from the database.
     */
    protected void cleanUpCachedResources() {
        // These caches are static, so they outlive one run unless cleared here.
        ReferenceTableAccess.setAllTableMap(null);
        CoTfPrintWriter.setCreditAgencyMap(null);
        CoTfPrintWriter.setMcToaIncomeLimitMap(null);
        CoTfPrintWriter.setProviderNameMap(null);
        CoTfPrintWriter.setSundryDescriptionMap(null);
        CoTfPrintWriter.setToaDescriptionMap(null);
    }

    /**
     * <b>processBatchFileControl</b> inserts a batch file control record for
     * the current job.
     * 
     * @param logicalFileName The logical file name associated with this job in
     *        the Batch Process Configuration.
     * @return Integer: 0 for success and -1 for any exception<br>
     **/

    protected int processBatchFileControl(String logicalFileName) {

        String exceptionRecord = "";
        FwBatchFile file = null;

        try {
            tbc.insertFileControlRecord(tbc.getJobId(), logicalFileName);
        } catch (Exception e) {
            exceptionRecord = ("Exception while inserting to Batch File Control: " + e);
            CoDebugger.logWithLevel(exceptionRecord, 1);
            return -1;
        }

        return 0;
    }

    /**
     * Method used to get properties associated with CoBatchUser
     * 
     * @return the properties file, or null if it cannot be loaded
     */
    protected Properties getCoBatchProperties() {
        // The empty Properties is always replaced: by the loaded file, or by null on failure.
        // Callers must check for null.
        Properties CoBatchProp = new Properties();

        try {
            CoBatchProp = FwPropertyLoader.getProperties("CoBatchUser");
        }

        catch (Exception ex) {
            CoDebugger.debugException("Unable to load property file ...", ex);
            CoBatchProp = null;
        }

        return CoBatchProp;
    }

    /**
     * Method used to check if present environment is UAT
     * 
     * @return true is environment is UAT else false
     */
    protected boolean isCurrentEnvUAT() {
        String env = null;

        // The property file is loaded again on each call, once for the null check and once for the
        // read.
        if (getCoBatchProperties() != null) {
            env = (String) getCoBatchProperties().get("ENV");
        }

        // The comparison ignores case. A missing ENV property or a null environment counts as not
        // UAT.
        if (env != null && getEnvironment() != null) {
            return getEnvironment().equalsIgnoreCase(env);
        }

        return false;
    }

    /**
     * Method used to get Environment
     * 
     * @return the last path segment of the configured environment
     */
    protected String getEnvironment() {
        // This local shadows the environment field, which is neither read nor changed here.
        String environment = "";

        try {
            environment = tbc.getProperties().getProperty("env");

            /* check if it is windows or unix */
            if (GenericBatchController.operatingSystem.equalsIgnoreCase("Windows")) {
                OSDeliminator = WindowsOS;
            } else {
                OSDeliminator = UnixOS;
            }

            // Keeps only the last path segment: "/opt/app/uat" gives "uat". A missing "env"
            // property fails in the tokenizer and null is returned. A value with no segments, such
            // as "/", is returned unchanged.
            StringTokenizer st = new StringTokenizer(environment, OSDeliminator);

            while (st.hasMoreElements()) {
                environment = st.nextToken();
            }
        }

        catch (Exception ex) {
            CoDebugger.debugException("Exception getting environment", ex);
        }

        CoDebugger.debugInformation("Environment is: " + environment);

        return environment;
    }

    /**
     * Method used to check if Selective Users List should be considered for
     * processing it can either be Switch ON or OFF
     * 
     * @return true is ON else false
     */
    protected boolean selectiveUsersProfilesActive() {
        String userSW = null;

        if (getCoBatchProperties() != null) {
            userSW = (String) getCoBatchProperties().get("UserActive");

        }

        if (userSW != null) {

            // Only "Y", in any case, switches the list on. A missing file or key means off.
            if ("Y".equalsIgnoreCase(userSW)) {
                return true;
            }
        }

        CoDebugger.debugInformation("User Active Switch is:  " + userSW);

        return false;
    }

    /**
     * Method used to get all the users list from properties file
     * 
     * @return list of quoted users as comma (,) separated
     */
    protected String getCreateUsers() {
        String users = "";
        String processedUsers = "";

        if (getCoBatchProperties() != null) {
            users = (String) getCoBatchProperties().get("ProcessUser");
        }

        if (users != null) {

            // Only a comma after the first character splits the list. A leading comma, as in ",a",
            // takes the single-user branch.
            if (users.indexOf(',') >= 1) {
                String arrUsers[] = users.split("\\,");

                if (arrUsers != null && arrUsers.length != 0) {

                    for (int i = 0; i < arrUsers.length; i++) {

                        if (i == arrUsers.length - 1) {
                            // The last entry gets no trailing comma: "ab, cd" becomes "'ab','cd'",
                            // then "'AB','CD'" after uppercasing.
                            processedUsers = processedUsers + "'" + arrUsers[i].trim() + "'";
                        } else {
                            processedUsers = processedUsers + "'" + arrUsers[i].trim() + "',";
                        }
                    }
                }
            } else {
                processedUsers = "'" + users.trim() + "'";
            }
        }

        CoDebugger.debugInformation("List of users...  " + processedUsers);

        // A missing ProcessUser key gives "''". A missing file leaves users empty, which also
        // gives "''".
        return (users != null) ? processedUsers.toUpperCase() : "''";
    }

    /**
     * Commits the current logical unit of work.
     * 
     * @throws GenericBatchException if the commit fails
     */
    public void coLogicalCommit() throws GenericBatchException {

        logicalCommit();

    }

    /**
     * Commits the current logical unit of work on the given connection.
     * 
     * @throws GenericBatchException if the commit fails
     */
    public void coLogicalCommit(Connection conn) throws GenericBatchException {
        logicalCommit(conn);
    }
}
