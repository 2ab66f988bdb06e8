/*
 * Routes one eligibility request map to the EA and MA eligibility managers. performEDBCNRFV first
 * decides whether the case has only MA, MA among other programs, or no MA. For non-batch runs it
 * loads the case's programs from the database through EgDataReader, using CONNECTION and CASE_NUM.
 * For batch runs it reads PROG_LIST. EA runs before MA, both get the same map, and any failure is
 * logged and rethrown as a GenericValidationException or FrameworkException, so a failing EA stops
 * MA. programsListForED always returns an empty list.
 */
package gov.lanvotro.nextgen.business.rules.eligibility;

import gov.lanvotro.nextgen.business.rules.eligibility.ea.EAEligibilityManager;
import gov.lanvotro.nextgen.business.rules.eligibility.ea.EgDataReader;
import gov.lanvotro.nextgen.business.rules.ma.MAEligibilityManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.StopWatchUtility;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class EligibilityDriver {

    /**
     * Run both EA and MA eligibility. Will determine appropriate routing of
     * data.
     * 
     * @param aMapRequest
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public boolean performEDBCNRFV(Map aMapRequest) throws ApplicationException, FrameworkException, SQLException {
        Connection conn = (Connection) aMapRequest.get("CONNECTION");

        boolean onlyMAProgram = false;
        boolean maProgram = false;
        boolean skipFSTF = false;
        boolean skipFSTF_EDBC_RUN = false;

        boolean isCCAPCaseWithOpenTask = false;

        // Online EBDC run
        if (!((String) aMapRequest.get("CASE_RUN_MODE")).equalsIgnoreCase("BATCH")) {
            boolean isOnlineEbdcProcess = false;
            // A BATCH value starting with "MU-OED" turns the run into ONLINE mode. This also makes
            // it qualify for MA execution below.
            if (null != aMapRequest.get("BATCH") && ((String) aMapRequest.get("BATCH")).startsWith("MU-OED")) {
                aMapRequest.put("CASE_RUN_MODE", "ONLINE");
                isOnlineEbdcProcess = true;
                aMapRequest.put("ONLINEBATCHREQ", "Y");
            }
            aMapRequest.put("ONLINEBATCHREQUIRED", isOnlineEbdcProcess);
            // Both flags are defaulted here, so the unboxing casts after the case lookup never
            // meet null, even without CASE_NUM.
            aMapRequest.put("MA_PRESENT", false);// Initialize bool variable for
            // MA program present false
            aMapRequest.put("MA_PRESENT_ONLY", false);// Initialize boolean
            // variable
            if (aMapRequest.get("CASE_NUM") != null) {

                long caseNum = (Long) aMapRequest.get("CASE_NUM");
                EgDataReader egDataReader = new EgDataReader(caseNum, conn);
                DcCaseProgramCargo[] dcCaseProgramCargo = egDataReader.getDcCaseProgramCargo();

                if (dcCaseProgramCargo != null) {
                    boolean otherPrograms = false;
                    // Codes equal to "MA" (ignoring case) set MA_PRESENT, other non-null codes
                    // mark other programs, and null codes are skipped. Example: {MA, FS} gives
                    // MA_PRESENT true and MA_PRESENT_ONLY false. An empty array, or one with only
                    // null codes, sets MA_PRESENT_ONLY true.
                    for (DcCaseProgramCargo dcCaseProgramCargoObj : dcCaseProgramCargo) {
                        if (dcCaseProgramCargoObj.getProgCd() != null
                                && "MA".equalsIgnoreCase(dcCaseProgramCargoObj.getProgCd())) {
                            aMapRequest.put("MA_PRESENT", true);
                        } else if (dcCaseProgramCargoObj.getProgCd() != null
                                && !"MA".equalsIgnoreCase(dcCaseProgramCargoObj.getProgCd())) {
                            otherPrograms = true;
                        }
                    }
                    if (otherPrograms == false) {
                        aMapRequest.put("MA_PRESENT_ONLY", true);
                    }
                }
            }

            // These flags decide which managers run.
            onlyMAProgram = (boolean) aMapRequest.get("MA_PRESENT_ONLY");
            // put returns the previous value, so maProgram receives the flag detected above, while
            // the map entry itself is left as true for later readers.
            maProgram = (boolean) aMapRequest.put("MA_PRESENT", true);
            // The skip flags are read only in non-batch runs; in batch mode they stay false.
            if (null != aMapRequest.get("SKIP_SNAP_TANF")) {
                skipFSTF = (boolean) aMapRequest.get("SKIP_SNAP_TANF");
            }
            if (null != aMapRequest.get("skipFSTF_EDBC_RUN")) {
                skipFSTF_EDBC_RUN = (boolean) aMapRequest.get("skipFSTF_EDBC_RUN");
            }

        }

        // Non online EBDC run
        else {
            // PROG_LIST is joined in insertion order with commas, so {"MA","FS"} becomes "MA,FS".
            // It must hold at least one code, or progs stays null and the contains call throws.
            LinkedHashSet<String> pgset = ((LinkedHashSet<String>) aMapRequest.get("PROG_LIST"));

            Iterator<String> it = pgset.iterator();
            String progs = null;
            while (it.hasNext()) {
                if (progs == null || progs.isEmpty()) {
                    progs = it.next();
                } else {
                    progs = progs + "," + it.next();
                }
            }

            // The test is a substring match, so any code containing "MA" counts. "MA,FS" sets
            // maProgram only, "MA" alone sets both flags, and "FS" sets neither.
            if (!progs.contains("MA")) {
                onlyMAProgram = false;
            } else if (progs.equals("MA")) {
                onlyMAProgram = true;
                maProgram = true;
            } else {
                maProgram = true;
            }
        }

        EAEligibilityManager eligibilityManager = null;
        MAEligibilityManager mAEligibilityManager = null;

        // Executing EA Process when other programmes are present
        if (!onlyMAProgram && !skipFSTF && !skipFSTF_EDBC_RUN) {
            try {

                eligibilityManager = new EAEligibilityManager();
                // The stopwatch only times the run for the performance logs. CASE_NUM must be a
                // Long here; a missing one throws inside the try and ends up as MA1000.
                StopWatchUtility stopMA = new StopWatchUtility();
                stopMA.initializeStopWatch();
                EDBCMAPERFORMANCELogger.debug("EA-START-TIME||" + ((Long) aMapRequest.get("CASE_NUM")).longValue() + "||"
                        + stopMA.printStopWatchTime());
                EDBCLogger.log("edbcPerformance", 7, "EA-START-TIME||"
                        + ((Long) aMapRequest.get("CASE_NUM")).longValue() + "||" + stopMA.printStopWatchTime());
                eligibilityManager.runEligibility(aMapRequest);

                EDBCLogger.log("edbcPerformance", 7, "EA-END-TOTAL-TIME||"
                        + ((Long) aMapRequest.get("CASE_NUM")).longValue() + "||" + stopMA.printStopWatchTime());
                EDBCMAPERFORMANCELogger.debug("EA-END-TOTAL-TIME||" + ((Long) aMapRequest.get("CASE_NUM")).longValue() + "||"
                        + stopMA.printStopWatchTime());

                stopMA.resetStopWatch();

            } catch (GenericValidationException e) {
                EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
                EDBCLogger.log("edbc", 7, e.getMessage());
                throw e;
            } catch (RulesException e) {
                EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
                EDBCLogger.log("edbc", 7, e.getMessage());
                throw new FrameworkException(e.getMessage(), e);
            } catch (Exception e) {
                // Any other failure becomes a validation error: MA3000 with the message as
                // parameter when it mentions the legacy benefits check, otherwise MA1000 with no
                // parameters.
                ArrayList<String> refernceCode = new ArrayList();
                ArrayList<String> dynamicParam = new ArrayList();
                if (null != e.getMessage() && e.getMessage().contains("Exception while checking benefits in legacy system. ")) {
                	refernceCode.add("MA3000");
                	dynamicParam.add(e.getMessage());
                } else {
                	refernceCode.add("MA1000");
                }
                EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
                EDBCLogger.log("edbc", 7, e.getMessage());
                GenericValidationException gve = new GenericValidationException(refernceCode, dynamicParam);
                // The original stack trace is copied so the logs point at the real failure site.
                gve.setStackTrace(e.getStackTrace());
                throw gve;
            }
        }

        // Executing MA Process when the MA program is present
        if (maProgram && !skipFSTF && !skipFSTF_EDBC_RUN) {
            try {
                mAEligibilityManager = new MAEligibilityManager();
                StopWatchUtility stopMA = new StopWatchUtility();
                stopMA.initializeStopWatch();
                EDBCMAPERFORMANCELogger.debug("MA-START-TIME||" + ((Long) aMapRequest.get("CASE_NUM")).longValue() + "||"
                        + stopMA.printStopWatchTime());
                EDBCLogger.log("edbcMAPerformance", 7, "MA-START-TIME||"
                        + ((Long) aMapRequest.get("CASE_NUM")).longValue() + "||" + stopMA.printStopWatchTime());

                String caseRun = "";
                String triggerCode = "";

                if (aMapRequest.containsKey("CASE_RUN_MODE")) {
                    caseRun = (String) aMapRequest.get("CASE_RUN_MODE");
                }
                triggerCode = (String) aMapRequest.get("TRIGGER_CODES");
                // && binds tighter than ||, so executeMA runs for ONLINE mode, or for BATCH mode
                // when TRIGGER_CODES contains one of the listed codes. TRIGGER_CODES is read only
                // in BATCH mode and must then be non-null. In any other mode only the timing lines
                // are logged.
                if (("BATCH".toString().equalsIgnoreCase(caseRun))
                        && (triggerCode.contains("MA003") || triggerCode.contains("MA005")
                                || triggerCode.contains("SP048") || triggerCode.contains("SP090")
                                || triggerCode.contains("IN033") || triggerCode.contains("ED003")
                                || triggerCode.contains("ED002") || triggerCode.contains("SP047"))
                        || ("ONLINE".toString().equalsIgnoreCase(caseRun))) {
                    mAEligibilityManager.executeMA(aMapRequest);
                }

                EDBCLogger.log("edbcMAPerformance", 7, "MA-END-TOTAL-TIME||"
                        + ((Long) aMapRequest.get("CASE_NUM")).longValue() + "||" + stopMA.printStopWatchTime());
                EDBCMAPERFORMANCELogger.debug("MA-END-TOTAL-TIME||" + ((Long) aMapRequest.get("CASE_NUM")).longValue() + "||"
                        + stopMA.printStopWatchTime());

                stopMA.resetStopWatch();

            } catch (GenericValidationException e) {
                EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
                EDBCLogger.log("edbc", 7, e.getMessage());
                throw e;
            } catch (RulesException e) {
                EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
                EDBCLogger.log("edbc", 7, e.getMessage());
                throw new FrameworkException(e.getMessage(), e);
            } catch (Exception e) {
                ArrayList<String> refernceCode = new ArrayList();
                ArrayList<String> dynamicParam = new ArrayList();
                // MA adds a third case over the EA mapping: a failed FES Level of Care call yields
                // a reference code of "MA4000:" followed by the message, with the message also as
                // parameter.
                if (null != e.getMessage() && e.getMessage().contains("Exception while checking benefits in legacy system. ")) {
                	refernceCode.add("MA3000");
                    dynamicParam.add(e.getMessage());
                } else if (null != e.getMessage() && e.getMessage().contains("FES Level of Care service call could not be completed.")){
                	 String str = "MA4000:";
                     str = str.concat(e.getMessage());
                	refernceCode.add(str);
                	dynamicParam.add(e.getMessage());
                } else {
                    refernceCode.add("MA1000");
                }
                EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
                EDBCLogger.log("edbc", 7, e.getMessage());
                GenericValidationException gve = new GenericValidationException(refernceCode, dynamicParam);
                gve.setStackTrace(e.getStackTrace());
                throw gve;
            }
        }

        // Returns true whenever no exception was thrown, including when neither manager ran.
        return true;
    }

    /**
     * Builds the list of program codes for the case. The program cargo array
     * is never loaded here, so the returned list is empty.
     * 
     * @param caseNum
     * @throws GenericValidationException
     */
    public List<String> programsListForED(String caseNum) throws GenericValidationException {
        EDBCLogger.debug("isOtherProgramsInCaseNotClosed START");

        // List to store value of other program codes in case.
        List<String> programList = new ArrayList<String>();
        DcCaseProgramCargo[] dcCaseProgramCargoArray = null;

        // The array is null, so this guard skips the loop and the empty list is returned.
        if (null != dcCaseProgramCargoArray && dcCaseProgramCargoArray.length > 0) {
            for (DcCaseProgramCargo caseProgramCargo : dcCaseProgramCargoArray) {
                programList.add(caseProgramCargo.getProgCd());
            }
        }

        return programList;
    }
}
