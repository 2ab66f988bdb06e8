/*
 * Records and submits the denial of programs on a case, with checks that guard it and a notice
 * that can follow it. addDenialCaseProgram builds an in-memory collection of program rows marked
 * "DN", and getEligibilityRecord raises a validation error when a program may not be denied.
 * submitDenialCase copies the edited statuses onto the stored program rows of the case and writes
 * them, then marks matching individual program rows. Once every non-terminated program has been
 * handled, it also closes the case rows and deletes the case's alerts, disposes the application
 * program and inserts RP denial triggers. triggerCorrespondence requests a notice only when every
 * program in the request collection is denied, and the methods pass data only through arguments
 * and the collections they select and update.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**    This BO class  handles all the business logic for Program Denial
 * The main method involved in this case is "submitDenialCase"
*/
public class DcProgramDenialBO {
    List places = new ArrayList();

    /**
     * This will set caseProgramDenial data into CaseProgramCollection.
     * @param caseProgCollection DcCaseProgramCollection
     * @param userInfo User
     * @throws Exception
     * @return DcCaseProgramCollection
     */
    public DcCaseProgramCollection submitDenialCase(DcCaseProgramCollection caseProgCollection,
                                                    User userInfo) throws Exception {
        // One timestamp is taken up front, so the case closed date and the alert processed date
        // written later carry the same instant.
        FwCalendar calendar = FwCalendar.getInstance();
        gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate date = calendar.getDate();
        Timestamp currentDate = date.getTimestamp();
        DcCaseProgramCargo caseProgCargo = null;
        DcCaseProgramCargo updatecaseProgCargo = null;
        DcCaseProgramCollection newCaseProgCollection = null;
        DcCaseProgramCollection updateColl = null;
        DcCaseProgramCargo newCaseProgCargo = null;
        DcCaseProgramCollection rpTriggerColl = null;
        DcCaseProgramIndvCargo updateProgIndvCargo = null;
        DcCaseProgramIndvCollection progIndvCollection = null;
        DcCaseProgramIndvCollection updateProgIndvColl = null;
        String newCaseNum = null;
        String oldCaseNum = null;
        // Status codes that an edited program must carry, once its values are copied onto the
        // stored row, before it is written.
        String programDenied = "DN";
        String programApproved = "AP";
        String isApproved = "N";
        String user = userInfo.getUserId();
        DcCasesCargo casesCargo = null;
        DcCasesCollection casesCollection = null;
        DcCasesCollection updateCasesCollection = null;

        try {
            Debug.println("***** Begin process of submitDenialCase() from DcProgramDenialBO *****");
            caseProgCargo = new DcCaseProgramCargo();
            newCaseProgCollection = new DcCaseProgramCollection();
            updateColl = new DcCaseProgramCollection();
            rpTriggerColl = new DcCaseProgramCollection();
            updateProgIndvCargo = new DcCaseProgramIndvCargo();
            progIndvCollection = new DcCaseProgramIndvCollection();
            updateProgIndvColl = new DcCaseProgramIndvCollection();
            casesCargo = new DcCasesCargo();
            casesCollection = new DcCasesCollection();
            updateCasesCollection = new DcCasesCollection();
            // The input collection's own cargo supplies the case number for the lookup below, and
            // it is the cargo handed to the two helper calls before the loop.
            caseProgCargo = caseProgCollection.getCargo();
            newCaseProgCollection.setCargo(caseProgCargo);

            // Loads every stored program row of the case; from here newCaseProgCollection holds
            // database rows, while caseProgCollection holds the edited entries.
            DcCaseProgramCargo[] caseProgArray = (DcCaseProgramCargo[])newCaseProgCollection.select("findByCaseNumber");

            Debug.println("***** Print caseProgArray [] Length of submitDenialCase() form DcProgramDenialBO *****" +
                          caseProgArray.length);
            // The collection is emptied and refilled only when rows came back, so a case without
            // stored programs leaves it empty and the matching loop below does nothing.
            newCaseProgCollection.clear();

            if (caseProgArray != null && caseProgArray.length > 0) {
                newCaseProgCollection.setResults(caseProgArray); }

            Debug.println("***** Print caseProgCollection Size of submitDenialCase() form DcProgramDenialBO *****" +
                          caseProgCollection.size());
            Debug.println("***** Print newCaseProgCollection Size of submitDenialCase() form DcProgramDenialBO *****" +
                          newCaseProgCollection.size());

            // caseProgSize counts edited entries and newCaseProgSize counts stored rows; the two
            // are compared later to decide whether the whole case is closed.
            int caseProgSize = caseProgCollection.size();
            int newCaseProgSize = newCaseProgCollection.size();
            int progLen = 0;
            int cnt = 0;
            boolean isRpTriggerCargo = false;

            //To compare with caseProgSize while updating DCCASES status.For handling rapid click

            int tempNewCaseProgSize = newCaseProgSize;

            // Must run before the loop, which reuses caseProgCargo for each stored row; the
            // returned individual rows are matched against denied programs further down.
            progIndvCollection = updateDcCaseProgIndvTable(caseProgCargo);

            int progIndvSize = progIndvCollection.getResultsSize();
            // Case rows are fetched here, while caseProgCargo still holds the input cargo, and are
            // edited and written only when the case is closed.
            casesCollection = updateDcCassesTable(caseProgCargo);

            int casesSize = casesCollection.getResultsSize();

            // Every stored row is compared with every edited entry; a pair matches when case
            // number, program code and prior Medicaid code are all equal.
            for (int i = 0; i < newCaseProgSize; i++) {
                caseProgCargo = newCaseProgCollection.getResults(i);

                // Terminated programs are left out of the count, so they need no edited entry for
                // the case to close. Example: three stored rows, one of them "TN", give 2.
                if ((caseProgCargo.getProgStatusCd()).equals("TN")) {
                    tempNewCaseProgSize--; }

                for (int j = 0; j < caseProgSize; j++) {
                    // Both case numbers are turned into decimal strings, so the equals test gives
                    // the same result as comparing the two long values.
                    newCaseNum = new Long(newCaseProgCollection.getResults(i).getCaseNum()).toString();
                    oldCaseNum = new Long(caseProgCollection.getResults(j).getCaseNum()).toString();

                    if (newCaseNum.equals(oldCaseNum))
                        {
                        newCaseProgCargo = caseProgCollection.getResults(j);

                        // The prior Medicaid code is part of the key, so one program code with two
                        // prior Medicaid codes counts as two separate rows.
                        if (((caseProgCargo.getProgCd()).equals(newCaseProgCargo.getProgCd())) &&
                            ((caseProgCargo.getPriorMedicaidCd()).equals(newCaseProgCargo.getPriorMedicaidCd())))
                            {
                                 //  Handled to avoid duplicate CMRP record insertion

                        if ((caseProgCargo.getProgStatusCd()).equals("DN")) {
                            //  do not call trigger CMRP
                            isRpTriggerCargo = false;
                            } else {
                            isRpTriggerCargo = true; }

                        // The trigger decision above reads the stored status, so it must come
                        // before this line overwrites that status with the edited one.
                        caseProgCargo.setProgStatusCd(newCaseProgCargo.getProgStatusCd());
                        caseProgCargo.setDenialReasonCd(newCaseProgCargo.getDenialReasonCd());
                        caseProgCargo.setUpdateUserId(newCaseProgCargo.getUpdateUserId());
                        caseProgCargo.setProgStatusDt(newCaseProgCargo.getProgStatusDt());
                        caseProgCargo.setDenialDt(newCaseProgCargo.getDenialDt());

                        //After Denial, update cases, program individual and program status table
                        caseProgCargo.setProcessId("DC");
                        // Only edited statuses of "DN" or "AP" are written; a matched entry with
                        // any other status is copied onto the row but never saved.
                        if ((caseProgCargo.getProgStatusCd() != null) &&
                            (caseProgCargo.getProgStatusCd()).equals(programDenied))
                            {
                            progLen++;
                            updateColl.add(caseProgCargo);

                            if (isRpTriggerCargo)
                                {
                                rpTriggerColl.add(caseProgCargo);
                                isRpTriggerCargo = false;
                            }
                        }
                          else if (((caseProgCargo.getProgStatusCd()) !=
                                  null) &&
                                  (caseProgCargo.getProgStatusCd()).equals(programApproved))
                            {
                            progLen++;
                            updateColl.add(caseProgCargo);
                            isApproved = "Y";
                        }
                    }
                }
            }

            if ((caseProgCargo.getProgStatusCd() != null) && (caseProgCargo.getProgStatusCd()).equals(programDenied))
                {
                cnt++;
            }
              else if (((caseProgCargo.getProgStatusCd()) != null) &&
                      (caseProgCargo.getProgStatusCd()).equals(programApproved))
                {
                cnt++;
                isApproved = "Y";
            }
        }

        Debug.println("***** Print updateColl Size of submitDenialCase() form DcProgramDenialBO *****" +
                      updateColl.size());

        // Every write below depends on at least one program row changing; with none, the empty
        // updateColl is returned and case, individual, alert and application data stay as they
        // are.
        if ((updateColl != null) && (updateColl.size() > 0))
        {
            updateColl.update(updateColl);

            int updateCollSize = updateColl.getResultsSize();

            for (int i = 0; i < updateCollSize; i++)
            {
                updatecaseProgCargo = updateColl.getResults(i);

                // An individual row is marked only when its program code matches a program just
                // denied and its aid request switch is 'Y'; approved programs leave individual
                // rows untouched.
                for (int j = 0; j < progIndvSize; j++)
                    {

                    updateProgIndvCargo = progIndvCollection.getResults(j);

                    if (((updatecaseProgCargo.getProgCd()).equals(updateProgIndvCargo.getProgCd())) &&
                        ((updatecaseProgCargo.getProgStatusCd()).equals("DN")) &&
                        (updateProgIndvCargo.getAidRequestSw() == 'Y'))
                            {
                        // The update user and date are taken from the row's own create user and
                        // create date, not from the current user or the current time.
                        updateProgIndvCargo.setUpdateUserId(updateProgIndvCargo.getCreateUserId());
                        updateProgIndvCargo.setUpdateDt(updateProgIndvCargo.getCreateDt());
                        updateProgIndvCargo.setProcessId("DC");

                        updateProgIndvColl.add(updateProgIndvCargo);
                        Debug.println(
                           "***** Print updateProgIndvColl Size In IF form DcProgramDenialBO *****" +
                           updateProgIndvColl.getResultsSize());
                    }
                }
            }
            // Skipped when no individual row matched, so the update call never receives an empty
            // collection.
            if ((updateProgIndvColl != null) && (updateProgIndvColl.size() > 0))
                updateProgIndvColl.update(updateProgIndvColl);

                /* Update DCCASES only when every non-terminated program of the case is processed.
                 * tempNewCaseProgSize (defined above the loop) handles rapid uses of the 'I' menu.
                 */
          if (caseProgSize == tempNewCaseProgSize)
            {

                // The test above compares the number of edited entries with the non-terminated
                // stored rows. Example: three stored rows, one "TN", and two edited entries close
                // the case; a single edited entry leaves it open.
                for (int i = 0; i < casesSize; i++)
                    {
                    casesCargo = casesCollection.getResults(i);
                    casesCargo.setCaseStatusCd("DN");
                    casesCargo.setCaseModeCd("OG");
                    casesCargo.setUserActionCd(null);
                    // For each case row, the update user and update date are copied from the first
                    // case row, and the closed date is the timestamp taken at the start.
                    casesCargo.setUpdateUserId(casesCollection.getResults(0).getCreateUserId());
                    casesCargo.setUpdateDt(casesCollection.getResults(0).getUpdateDt());
                    casesCargo.setCaseClosedDt(currentDate);
                    casesCargo.setProcessId("DC");
                    updateCasesCollection.add(casesCargo);
                }
                if ((updateCasesCollection != null) && (updateCasesCollection.size() > 0)) {
                    updateCasesCollection.update(updateCasesCollection); }
                // Delete the alerts of the denied case
                AlIAlerts alertObject = AlAlertManager.getInstance();
                Debug.println("INSIDE ALERT CHECK THE PROCESS DATE IS" + String.valueOf(currentDate));
                HashMap alDelParams = new HashMap();
                // Alerts are found by the first case row's number, with APP_NUM given as the
                // string "0" and the update user and date again taken from that row.
                alDelParams.put("CASE_NUM", new Long(casesCollection.getResults(0).getCaseNum()));
                alDelParams.put("APP_NUM", "0");
                alDelParams.put("CALLING_PROG_ID", "DCProgramDenial");
                // ALERT_TYPE is one string holding two quoted codes separated by a comma, not a
                // list object.
                alDelParams.put("ALERT_TYPE", "'CM','CP'");
                alDelParams.put("UPDATE_USER", casesCollection.getResults(0).getCreateUserId());
                alDelParams.put("UPDATE_DATE", casesCollection.getResults(0).getUpdateDt());
                alDelParams.put("PROCESSED_DATE", currentDate);
                alertObject.deleteAlert(alDelParams);
                Debug.println("OUTSIDE ALERT CHECK THE PROCESSED DATE IS" + String.valueOf(currentDate));
                // The next two deletions reuse the map without ALERT_TYPE, so they match by
                // ALERT_ID; putting 1069 replaces 1068, so each call carries one id.
                alDelParams.remove("ALERT_TYPE");
                alDelParams.put("ALERT_ID", new Long(1068L));
                alertObject.deleteAlert(alDelParams);

                alDelParams.put("ALERT_ID", new Long(1069L));
                alertObject.deleteAlert(alDelParams);

            }

            // Application disposition runs only for denied programs, after the program, individual
            // and case writes; a failure here stops the programs after it.
            for (int i = 0; i < updateCollSize; i++)
                {
                updatecaseProgCargo = updateColl.getResults(i);

                if ((updatecaseProgCargo.getProgStatusCd()).equals("DN")) {
                    updateARAppTable(updatecaseProgCargo, user); }
            }

            // One RP trigger per row collected at the match step, meaning denied programs whose
            // stored status was not already "DN".
            if (rpTriggerColl != null)
                {
                int rpSize = rpTriggerColl.size();

                for (int r = 0; r < rpSize; r++) {
                    rpAppDenialTrigger(rpTriggerColl.getResults(r), userInfo); }
            }

            Debug.println("***** Print Updated Record Successfully form DcProgramDenialBO *****" + updateColl.size());
        }

        Debug.println("***** End process of submitDenialCase() from DcProgramDenialBO *****");

        // Returns the program rows that were written, denied or approved; the collection is empty,
        // not null, when nothing matched.
        return updateColl;
        } catch (Exception ex) {
            Debug.println("****** Exception occurred in submitDenialCase() from DcProgramDenialBO *******" +
                          ex.toString());
            // Logged and rethrown unchanged, so callers see the original exception type.
            throw ex;
        }
    }

    /**
     * This will select cargo use case number from the selected collection
     * of DcCaseProgramCollection and select cargo from DcCasesCollection by using
     * case number and update the selected records.
     * @param caseProgCargo DcCaseProgramCargo
     * @throws Exception
     * @return generated DcCasesCollection
     */
    public DcCasesCollection updateDcCassesTable(DcCaseProgramCargo caseProgCargo) throws Exception {
        DcCasesCargo casesCargo = null;
        DcCasesCollection casesCollection = null;
        DcCasesCargo[] casesCargoArray = null;

        try {
            Debug.println("***** Begin process of updateDcCassesTable() from DcProgramDenialBO *****");
            casesCargo = new DcCasesCargo();
            casesCollection = new DcCasesCollection();
            // The lookup key holds only the case number taken from the program cargo.
            casesCargo.setCaseNum(caseProgCargo.getCaseNum());
            casesCollection.setCargo(casesCargo);
            casesCargoArray = (DcCasesCargo[])casesCollection.select("findByCaseNum");
            // The collection is emptied and then filled with the selected rows, so it ends up
            // holding only database rows.
            casesCollection.clear();

            if (casesCargoArray != null && casesCargoArray.length > 0) {
                casesCollection.setResults(casesCargoArray);
                // The rows are written back exactly as selected; submitDenialCase changes their
                // fields and updates them again when it closes the case.
                casesCollection.update(casesCollection);
            }

            Debug.println("***** End process of updateDcCassesTable() from DcProgramDenialBO *****");
            // Returns an empty collection, not null, when the case has no rows, and
            // submitDenialCase then has no case rows to close.
            return casesCollection;
        } catch (Exception ex) {
            Debug.println("****** Exception occurred from DcProgramDenialBO *******" + ex.toString());
            throw ex;
        }
    }

    /**
     * This will select cargo use case number from the selected collection
     * of programcollection to select cargo from DcCaseProgramIndvCollection using the
     * case number and updates the selected records.
     * @param caseProgCargo DcCaseProgramCargo
     * @throws Exception
     * @return progIndvCollection
     */
    public DcCaseProgramIndvCollection updateDcCaseProgIndvTable(DcCaseProgramCargo caseProgCargo) throws
            Exception {
        DcCaseProgramIndvCargo progIndvCargo = null;
        DcCaseProgramIndvCollection progIndvCollection = null;
        DcCaseProgramIndvCargo[] progIndvCargoArray = null;

        try {
            Debug.println("***** Begin process of updateDcCaseProgIndvTable() from DcProgramDenialBO *****");

            progIndvCargo = new DcCaseProgramIndvCargo();
            progIndvCollection = new DcCaseProgramIndvCollection();
            // Program individual rows are looked up by case number alone, so rows for every
            // program of the case come back.
            progIndvCargo.setCaseNum(caseProgCargo.getCaseNum());
            progIndvCollection.setCargo(progIndvCargo);

            progIndvCargoArray = (DcCaseProgramIndvCargo[])progIndvCollection.select("findByCaseForProgram");

            if (progIndvCargoArray != null && progIndvCargoArray.length > 0) {
                progIndvCollection.setResults(progIndvCargoArray);
                // The selected rows are written back unchanged; submitDenialCase later chooses
                // which of them to mark for the denied programs.
                progIndvCollection.update(progIndvCollection); }

            Debug.println("***** End process of updateDcCaseProgIndvTable() from DcProgramDenialBO *****");
            return progIndvCollection;
        } catch (Exception ex) {
            Debug.println("****** Exception occurred in updateDcCaseProgIndvTable() from DcProgramDenialBO *******" +
                          ex.toString());
            throw ex;
        }
    }

    /**
     * This will do updation of ARAppTable by passing cargo(DcCaseProgramCargo)
     * and user(user id) to AppSummaryBO.disposeAppln().
     * @param cargo DcCaseProgramCargo
     * @param user String
     * @throws GenericValidationException, Exception
     */
    public void updateARAppTable(DcCaseProgramCargo cargo, String user) throws GenericValidationException, Exception {
        ArAppProgramCollection appRegCol = null;
        ArAppProgramCargo appRegCargo = new ArAppProgramCargo();
        FwCalendar calendar = FwCalendar.getInstance();
        gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate date = calendar.getDate();
        Timestamp currentDate = date.getTimestamp();
        AppSummaryBO appSummBO = new AppSummaryBO();

        try {
            Debug.println("***** Begin process of updateARAppTable() from DcProgramDenialBO *****");

            if (appRegCol == null) {
                appRegCol = new ArAppProgramCollection(); }

            // Program code, prior Medicaid code, status and status date come from the case program
            // row; the update date is now and the update user is the caller's id.
            appRegCargo.setProgramCd(cargo.getProgCd());
            appRegCargo.setPriorMedicaidCd(cargo.getPriorMedicaidCd());
            appRegCargo.setProgStatusCd(cargo.getProgStatusCd());
            appRegCargo.setProgStatusDt(cargo.getProgStatusDt());
            appRegCargo.setUpdateDt(currentDate);
            appRegCargo.setUpdateUserId(user);
            appRegCol.setCargo(appRegCargo);

            // The application program change is carried out by AppSummaryBO using this cargo and
            // the case number.
            appSummBO.disposeAppln(appRegCol, cargo.getCaseNum());

            Debug.println("***** End process of updateARAppTable() from DcProgramDenialBO *****");
            return;
        } catch (GenericValidationException ve) {
            // Only the first exception code is checked.
            List al = ve.getExceptionCode();
            String expCode = (String)al.get(0);
            Debug.println("Exception Code from AppSummaryBO with code  " + expCode);

            // Code 12012 is logged and swallowed, so the caller goes on to the next denied program
            // as if disposition had succeeded.
            if (expCode != null && expCode.equals("12012")) {
                Debug.println("Validation exception from AppSummaryBO with code  " + expCode + " " +
                              " Continuing Disposition.....");
                return; }

            Debug.println("Validation exception from AppSummaryBO with code  " + ve.getMessage());
            // Any other validation code is rethrown as a FrameworkException carrying the message;
            // it is thrown from a catch clause, so the general handler below does not log it
            // again.
            throw(new FrameworkException(" Validation exception from AppSummaryBO with code " +
                                         ve.getMessage()));
        } catch (Exception ex) {
            Debug.println("****** Exception occurred in updateARAppTable() from DcProgramDenialBO *******" +
                          ex.toString());
            throw ex;
        }
    }

    /**
     * This will take case number and denialValue as inputs and select the cargo
     * from the DcCaseProgramCollection.
     * @param caseNum long
     * @param deniedValue String
     * @throws Exception
     * @return generated caseProgramCollection
     */
    public DcCaseProgramCollection getDeniedCasePrograms(long caseNum, String deniedValue) throws Exception {
        DcCaseProgramCargo caseProgCargo = null;
        DcCaseProgramCollection caseProgCollection = null;
        DcCaseProgramCargo[] caseProgArray = null;

        try {
            Debug.println("***** Begin process of getDeniedCasePrograms() from DcProgramDenialBO *****");
            caseProgCargo = new DcCaseProgramCargo();
            caseProgCollection = new DcCaseProgramCollection();
            caseProgCargo.setCaseNum(caseNum);
            // The status filter is the caller's deniedValue, so the query returns rows for
            // whatever status is passed, not only "DN".
            caseProgCargo.setProgStatusCd(deniedValue);
            caseProgCollection.setCargo(caseProgCargo);

            caseProgArray = (DcCaseProgramCargo[])caseProgCollection.select("findByCaseProgramStatus");
            caseProgCollection.clear();

            if (caseProgArray != null && caseProgArray.length > 0) {
                // Results are loaded only when rows came back; otherwise the returned collection
                // is empty.
                caseProgCollection.setResults(caseProgArray); }

            Debug.println("***** End process of getDeniedCasePrograms() from DcProgramDenialBO *****");
            return caseProgCollection;
        } catch (Exception ex) {
            Debug.println("****** Exception occurred from DcProgramDenialBO *******" + ex.toString());
            throw ex;
        }
    }

    /**
     * This will set the eligibility record for the selected program and selects from
     * the EdeligibilityCargo for the selected program .
     * @param caseNum long
     * @param progCode String
     * @param progValue String
     * @throws Exception
     * @return EdEligibilityCollection
     */
    public EdEligibilityCollection getEligibilityRecord(long caseNum, String progCode, String progValue) throws
            Exception {
        // Check program status before proceeding with denial

        EdEligibilityCargo edEligibilityCargo = null;
        EdEligibilityCollection edEligibilityColl = null;
        EdEligibilityCargo[] cargoArray = null;
        try {
              // A null or blank prior Medicaid code is replaced by "P0" before it is used as a
              // lookup key.
              if (progValue == null || (progValue != null && progValue.trim().equals(""))) {
                 progValue = "P0"; }
              
            Debug.println("---Check Program Status ---");
            DcCaseProgramCargo progCargo = new DcCaseProgramCargo();
            progCargo.setCaseNum(caseNum);
            progCargo.setProgCd(progCode);
            // Denial is allowed only while the program has a pending row for this case and prior
            // Medicaid code.
            progCargo.setProgStatusCd("PE");  //Check for request status pending.
            progCargo.setPriorMedicaidCd(progValue);
            DcCaseProgramCollection progColl = new DcCaseProgramCollection();
            progColl.setCargo(progCargo);

            DcCaseProgramCargo[] progResults =

                (DcCaseProgramCargo[])progColl.select("findByCaseNumProgCdStatusPriorMaCd");
            // With no pending row, error 21170 is raised with the program description from the
            // PROGRAM reference table as its placeholder.
            if (progResults == null || progResults.length <= 0) {
                // No program with pending status, then throw message.

                Debug.println("---The program has no pending request. Dont allow denial ---");
                ArrayList errorList = new ArrayList();
                ArrayList placesList = new ArrayList();
                // Populate the message with the program description
                String progDescription = "";  // For getting programe description.
                progDescription = FwReferenceTableManager.getValueByColumn(true, "PROGRAM", progCode, "DESCRIPTION");
                errorList.add("21170");
                placesList.add(progDescription);

                throw new GenericValidationException(errorList, placesList); }

            Debug.println("---The program has a pending request. Allow denial  ---");
            // proceed with continuity check for denial.


            Debug.println("***** Begin process of getEligibilityRecord() from DcProgramDenialBO *****");
            edEligibilityCargo = new EdEligibilityCargo();
            edEligibilityColl = new EdEligibilityCollection();
            edEligibilityCargo.setCaseNum(caseNum);
            edEligibilityCargo.setProgramCd(progCode);
            edEligibilityColl.setCargo(edEligibilityCargo);

            // MA, MC and ME, in any letter case, use the Medicaid eligibility query; all other
            // programs use the general denial query.
            if ("MA".equalsIgnoreCase(progCode) || "MC".equalsIgnoreCase(progCode) ||
                "ME".equalsIgnoreCase(progCode)) {

                cargoArray =
                        (EdEligibilityCargo[])edEligibilityColl.select("findByMedicaidForProgramDenialTP"); }
              else {
                // code to perform case continuity check for other programs

                cargoArray =
                        (EdEligibilityCargo[])edEligibilityColl.select("findByProgramDenial"); }

            edEligibilityColl.clear();

            // Finding eligibility rows blocks the denial with the same error 21170, so only an
            // empty result lets the method return normally.
            if (cargoArray != null && cargoArray.length > 0) {
                ArrayList errorList = new ArrayList();
                ArrayList placesList = new ArrayList();

                // Populate the message with the program description
                String progDescription = ""; // To get programe description

                // MC is reported under the MA description; progCode is changed only after both
                // queries have run.
                if(progCode.equalsIgnoreCase("MC")) {
                  progCode ="MA"; }

                progDescription = FwReferenceTableManager.getValueByColumn(true, "PROGRAM", progCode, "DESCRIPTION");
                errorList.add("21170");
                placesList.add(progDescription);

                throw new GenericValidationException(errorList, placesList); }

            // Reached only when the query returned null or no rows, so a normal return never
            // carries eligibility rows.
            edEligibilityColl.setResults(cargoArray);
            Debug.println("Print the Size of EdEligibilityCollection from getEligibilityRecord()======" +
                          edEligibilityColl.size());
            Debug.println("***** End process of getEligibilityRecord() from DcProgramDenialBO *****");

            return edEligibilityColl;
        } catch (Exception ex) {
            Debug.println("****** Exception occurred from getEligibilityRecord() of DcProgramDenialBO *******" +
                          ex.toString());
            throw ex;
        }
    }

    /**
     * This will add the denial records into DcCaseProgramCollection for the selected case number.
     * Throws a validation exception if the program is already in the collection and updateFlag is false.
     * @param caseProgCollection DcCaseProgramCollection
     * @param caseProgCargo DcCaseProgramCargo
     * @param progValue String
     * @param caseNum long
     * @param user String
     * @param updateFlag boolean
     * @param denialDt Timestamp
     * @throws Exception
     * @return caseProgCollection
     */
    public DcCaseProgramCollection addDenialCaseProgram(DcCaseProgramCollection caseProgCollection,
                                                        DcCaseProgramCargo caseProgCargo, String progValue,
                                                        long caseNum, String user, boolean updateFlag,
                                                        Timestamp denialDt) throws Exception {
        boolean doesExists = false;
        FwCalendar calendar = FwCalendar.getInstance();
        gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate date = calendar.getDate();
        Timestamp timeStamp = date.getTimestamp();
        String progCode = "";

        try {
            Debug.println("***** Begin process of addDenialCaseProgram() from DcProgramDenialBO *****");

            // A null collection is replaced by a new empty one, so the caller always gets a
            // collection back.
            if (caseProgCollection == null) {
                caseProgCollection = new DcCaseProgramCollection(); }

            if (caseProgCollection != null && caseProgCollection.size() > 0)
                Debug.println("Print caseProgCollection size from DcProgramDenialBO == " + caseProgCollection.size());

            // An entry already marked "DN" is returned as it is, so repeated submits of the same
            // denial do not add it again.
            if ((caseProgCargo.getProgStatusCd()) == null ||
                !(caseProgCargo.getProgStatusCd()).equals("DN")) {
                // progValue overrides the prior Medicaid code only when it is non-null; otherwise
                // the cargo keeps its own code, which is then used in the duplicate test.
                if (progValue != null) {
                    caseProgCargo.setPriorMedicaidCd(progValue); }

                // For rapid case, no adding of records in the collection where it is there
                caseProgCargo.setProgStatusCd("DN");
                // Status, case number, user, update date and denial date are set on the caller's
                // cargo itself before any duplicate check.
                caseProgCargo.setDirty();
                caseProgCargo.setCaseNum(caseNum);
                caseProgCargo.setUpdateUserId(user);
                caseProgCargo.setUpdateDt(timeStamp);
                caseProgCargo.setDenialDt(denialDt);

                doesExists = false;

                int caseProgCollSize = 0;

                if (caseProgCollection != null && caseProgCollection.size() > 0) {
                    caseProgCollSize = caseProgCollection.size();
                }

                // Looks for an entry with the same program code and prior Medicaid code; each
                // match sets doesExists from updateFlag, so every match gives the same answer.
                for (int j = 0; j < caseProgCollSize; j++) {
                    if (caseProgCollection.getResults(j).getProgCd() != null &&
                        caseProgCollection.getResults(j).getProgCd().equals(caseProgCargo.getProgCd()) &&
                        caseProgCollection.getResults(j).getPriorMedicaidCd().equals(caseProgCargo.getPriorMedicaidCd())) {
                        // Example: the collection already holds MA with prior code "P0" and MA
                        // "P0" is added with updateFlag false; error 21175 is thrown with "MA" as
                        // its placeholder.
                        if (!updateFlag) {
                            doesExists = true;

                        } else {
                            doesExists = false;
                        }
                    }
                }

                if (doesExists) {
                    // Throw generic validation exception
                    ArrayList errorList = new ArrayList();
                    ArrayList placesList = new ArrayList();
                    errorList.add("21175");
                    progCode = caseProgCargo.getProgCd();
                    placesList.add(progCode);

                    throw new GenericValidationException(errorList, placesList);
                }
                // With updateFlag true the cargo is added even when a matching entry is already in
                // the collection.
                caseProgCollection.add(caseProgCargo); }

            Debug.println("***** End process of addDenialCaseProgram() from DcProgramDenialBO *****");
            return caseProgCollection;
        } catch (Exception ex) {
            Debug.println("****** Exception occurred from addDenialCaseProgram() of DcProgramDenialBO *******" +
                          ex.toString());
            throw ex;
        }
    }

    /**
     * This will do the triggering of Correspondence and set the cargo for triggering of the
     * Correspondence.
     * @param request Map
     * @param session Map
     * @param caseProgCollection DcCaseProgramCollection
     * @param user String
     * @param officeNum long
     * @param empId long
     * @param caseNum String
     * @throws EJBException,Exception
     * @return coTriggerStatus
     */
    public boolean triggerCorrespondence(Map request, Map session, DcCaseProgramCollection caseProgCollection,
                                         String user, long officeNum, long empId, String caseNum) throws EJBException,
            Exception {
        DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
        COCorrespondence coCorresp = new COCorrespondence();
        // The correspondence service is created before the try block, so a failure here propagates
        // without the log line below.
        ICoOnline cd =
            (ICoOnline)gov.lanvotro.nextgen.common.util.CoServiceFactory.getInstance().create(ICoOnline.class);
        int size = 0;
        int len = 0;
        StringBuffer progs = new StringBuffer();
        boolean coTriggerStatus = false;
        FwCalendar calendar = FwCalendar.getInstance();
        gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate date = calendar.getDate();

        try {
            Debug.println("***** Begin process of triggerCorrespondence() from DcProgramDenialBO *****");

            // The collection examined is the one stored in the request map under
            // "caseProgCollection"; the value passed as caseProgCollection is replaced.
            caseProgCollection = (DcCaseProgramCollection)request.get("caseProgCollection");

            if (caseProgCollection != null) {
                size = caseProgCollection.size();
            }

            // len counts rows whose status is "DN"; null rows and rows with no status are not
            // counted.
            for (int i = 0; i < size; i++) {
                caseProgCargo = caseProgCollection.getResults(i);

                if (caseProgCargo != null &&
                    caseProgCargo.getProgStatusCd() != null &&
                    (caseProgCargo.getProgStatusCd()).equals("DN")) {
                    len += 1; // for check Denial Flag

                    if ((progs.toString() != null) && !("".equals(progs.toString()))) {
                        progs = progs.append(caseProgCargo.getProgCd() + "|"); }
                      else {
                        progs = progs.append(caseProgCargo.getProgCd()); }
                }
            }

            // A notice is requested only when every row is denied. A missing or empty collection
            // gives size 0 and len 0, which also passes this test.
            if (len == size) {
                coCorresp.setCaseAppNumber(caseNum);
                coCorresp.setCaseAppFlag('C');
                // A case-level document: the case number, flag 'C', individual id 0, the caller's
                // employee and office, and today's date as the generate date.
                coCorresp.setDocId("FXX126");
                coCorresp.setIndvId(0L);
                coCorresp.setEmpId(empId);
                coCorresp.setOfficeNumber(officeNum);
                coCorresp.setGenerateDate(date);
                coCorresp.setPrintMode('B');
                coCorresp.setRequestUserId(user);
                Debug.println("Before initiateCorrespondence for Program Denial");

                int ret = cd.initiateCorrespondence(coCorresp);

                // Any non-zero return from initiateCorrespondence is raised as validation error
                // 313.
                if (ret != 0) {
                    ArrayList errorList = new ArrayList();
                    errorList.add("313");
                    Debug.println("Co trigger failed");
                    throw new GenericValidationException("313"); }

                Debug.println("CorrespondenceObject Initiated");
                coTriggerStatus = true;
            }

            Debug.println("***** End process of triggerCorrespondence() from DcProgramDenialBO *****");

            // True only when a notice was requested; false when some program in the collection was
            // not denied.
            return coTriggerStatus;
        } catch (Exception te) {
            Debug.println("***** Exception occurred in triggerCorrespondence() from DcProgramDenialBO *****", te);
            throw te;
        }
    }

    /**
    * Selects the case records for the given case number.
    * @param caseNumber
    * @return DcCasesCollection
    * @throws Exception
    */
    public DcCasesCollection getCaseNumber(long caseNumber) throws Exception {
        try {
            DcCasesCollection caseColl = new DcCasesCollection();
            DcCasesCargo caseCargo = new DcCasesCargo();
            DcCasesCargo[] caseCargoArr = null;

            caseCargo.setCaseNum(caseNumber);
            // The collection is cleared before and after the select, so it ends up holding only
            // the case rows that were found.
            caseColl.clear();
            caseColl.setCargo(caseCargo);
            caseCargoArr = (DcCasesCargo[])caseColl.select("findByCaseNum");
            caseColl.clear();
            // An unknown case number yields an empty collection, not null.
            if (caseCargoArr != null && caseCargoArr.length > 0) {
                caseColl.setResults(caseCargoArr); }
            return caseColl;
        } catch (Exception e) {
            Debug.println("Exception in getCaseNumber() " + e);
            throw(e);
        } finally {
            // Logged on both success and failure.
            Debug.println("End of  getCaseNumber() " + caseNumber); }
    }

    /**
     * Inserts an RP denial trigger record for the denied program of the case.
     * @param cargo DcCaseProgramCargo
     * @param userInfo User
     * @throws EJBException,Exception
     */
    private void rpAppDenialTrigger(DcCaseProgramCargo cargo, User userInfo) throws EJBException, Exception {
        try {
            RpAppDenialTrigger denialTrigger = new RpAppDenialTrigger();
            HashMap params = new HashMap();

            // CASE_NUM is added only for a positive case number; a zero or negative one leaves the
            // key out.
            if (cargo != null && cargo.getCaseNum() > 0) {
                params.put("CASE_NUM", new Long(cargo.getCaseNum())); }

            // Every other value is copied from the program row; primitive fields are wrapped in
            // Long or Character, and EMP_ID comes from the user.
            if (cargo != null) {
                params.put("PROGRAM_CD", cargo.getProgCd());
                params.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
                params.put("REQUEST_DT", cargo.getRequestDt());
                params.put("CREATE_USER_ID", cargo.getCreateUserId());
                params.put("CREATE_DT", cargo.getCreateDt());
                params.put("UNIQUE_TRANS_ID", new Long(cargo.getUniqueTransId()));
                params.put("EXPEDITED_SW", new Character(cargo.getExpeditedSw()));
                params.put("ARCHIVE_DT", cargo.getArchiveDt());
                params.put("PROG_STATUS_CD", cargo.getProgStatusCd());
                params.put("PROG_STATUS_DT", cargo.getProgStatusDt());
                params.put("DENIAL_REASON_CD", cargo.getDenialReasonCd());
                params.put("EMP_ID", new Long(userInfo.getEmpId())); }

            // params is never null here, so insertDenialTrigger is always called, even with an
            // empty map when cargo is null.
            if (params != null) {
                denialTrigger.insertDenialTrigger(params); }
        } catch (Exception e) {
            throw(e);
        }

    }

    /**
     * This will select cargo use case number from the selected collection
     * of DcCaseProgramCollection and select cargo from DcCasesCollection by using
     * case number and update the columns CASE_MODE_CD,CASE_STATUS_CD.
     * @param caseProgCargo DcCaseProgramCargo
     * @throws Exception
     */
    public void updateDcCassesTableForIAA(DcCaseProgramCargo caseProgCargo) throws Exception {
        DcCasesCargo casesCargo = null;
        DcCasesCollection casesCollection = null;
        DcCasesCargo[] casesCargoArray = null;

        try {
            Debug.println("***** Begin process of updateDcCassesTableForIAA() from DcProgramDenialBO *****");
            casesCargo = new DcCasesCargo();
            casesCollection = new DcCasesCollection();
            casesCargo.setCaseNum(caseProgCargo.getCaseNum());
            casesCollection.setCargo(casesCargo);
            // Case rows are selected by the case number of the given program row.
            casesCargoArray = (DcCasesCargo[])casesCollection.select("findByCaseNum");
            casesCollection.clear();

            if (casesCargoArray != null && casesCargoArray.length > 0) {
                // Only the first returned row is changed, to mode "OG" and status "DN"; closed
                // date, user and process id are left as they were.
                casesCargoArray[0].setCaseModeCd("OG");
                casesCargoArray[0].setCaseStatusCd("DN");
                casesCollection.setCargo(casesCargoArray[0]);
                // The changed first row is set as the collection's cargo and written with update;
                // nothing is returned to the caller.
                casesCollection.update(casesCollection); }

            Debug.println("***** End process of updateDcCassesTableForIAA() from DcProgramDenialBO *****");
        } catch (Exception ex) {
            Debug.println("****** Exception occurred from the method updateDcCassesTableForIAA in DcProgramDenialBO *******" +
                          ex.toString());
            throw ex;
        }
    }

}
