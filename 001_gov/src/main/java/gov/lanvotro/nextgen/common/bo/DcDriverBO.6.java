package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1001AppRqstCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwISecurity;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ICycle;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DcDriverBO extends AbstractBO {

    private static DcDriverBO dcDriverBO = null;

    /**
     * Checks whether programs can be added to an existing case under the selected mode. It returns
     * 0 or 1, or throws a validation exception. The result is forced to 1 whenever the user picked
     * a case action on the guide that differs from the stored one.
     */
    public int rssAddProgValidations(Map request, String selectedMode, long caseNumber, String applicationNumber,
            boolean newApp, User user, int accessLevel) throws GenericValidationException, ApplicationException,
            FrameworkException, Exception {
        int code = 0;

        try {

            DcCasesCargo caseCargo = new DcCasesCargo();
            DcCasesCollection caseColl = new DcCasesCollection();

            DcCasesCargo[] caseCargoArr = null;

            String userAction = (String) request.get("caseAction"); // represent
            // the
            // case
            // action
            // specified
            // by
            // the
            // user
            boolean caseActionChange = false;
            String caseDbAction = null; // represent the case action in the
            // database
            String dbMode = null; // represent the case mode in the database
            String dbCaseStatus = null;
            // To know whether the user has selected another case action value
            // from the guide
            caseCargo.setCaseNum(caseNumber);
            caseColl.clear();
            caseColl.setCargo(caseCargo);
            // Only the first row of findByCaseNum is used. With no row, dbMode, caseDbAction and
            // dbCaseStatus stay null and DB_CASE_MODE is not put into the request.
            caseCargoArr = (DcCasesCargo[]) caseColl.select("findByCaseNum");

            if (caseCargoArr != null && caseCargoArr.length > 0) {
                caseCargo = caseCargoArr[0];
                dbMode = caseCargo.getCaseModeCd();
                caseDbAction = caseCargo.getUserActionCd();
                request.put("DB_CASE_MODE", dbMode);
                dbCaseStatus = caseCargo.getCaseStatusCd();
            }

            // A null user action leaves caseActionChange false, so neither the MC branch nor the
            // final override can fire.
            if (userAction != null) {
                caseActionChange = this.getCaseActionChange(userAction, caseDbAction);
            }

            boolean isAtleastOneNewProgAdded = false;
            ArAppProgramCargo[] appProgramCargoArray = dcDriverBO.getNewProgsAdded(applicationNumber,
                    caseNumber);
            if (appProgramCargoArray != null && appProgramCargoArray.length > 0) {
                isAtleastOneNewProgAdded = true; // returns true if at least one
                // program is added newly
                // in the new application
                log(7, "isAtleastOneNewProgAdded::: " + isAtleastOneNewProgAdded + "::No of New Progs Addede::"
                        + appProgramCargoArray.length);
            }
            log(7, "isAtleastOneNewProgAdded::: " + isAtleastOneNewProgAdded);

            boolean isExistingProgReq = false;
            ArAppProgramCargo[] existingAppProgramCargoArray = dcDriverBO.getExistingProgReq(
                    applicationNumber, caseNumber);
            if (existingAppProgramCargoArray != null && existingAppProgramCargoArray.length > 0) {
                isExistingProgReq = true; // returns true if at least one
                // program is re requested in the new
                // application
                log(7, "isExistingProgReq::: " + isExistingProgReq + "::No of Existing Progs Addede::"
                        + existingAppProgramCargoArray.length);
            }

            // Checking if any new individual has been added to the
            // application
            boolean isAtleastOneNewIndvAdded = false;

            DcInitiateInterviewBO dcInitiateInterviewBO = new DcInitiateInterviewBO();
            List newIndvsAdded = dcInitiateInterviewBO.getNewIndvsAdded(caseNumber, applicationNumber);
            if (newIndvsAdded != null && newIndvsAdded.size() > 0) {
                isAtleastOneNewIndvAdded = true;
                log(7, "isAtleastOneNewIndvAdded::: " + isAtleastOneNewIndvAdded + "::No of New Indvs Added::"
                        + newIndvsAdded.size());
            }

            // If atleast one Individual is added, consider that as a new
            // Program Request.
            if (isAtleastOneNewIndvAdded) {
                // A new individual counts as a new program request, so an application that only
                // adds people passes the check below. The separate isAtleastOneNewIndvAdded flag
                // is still passed on to choose between errors 21840 and 21839.
                isAtleastOneNewProgAdded = true;
            }
            // At least one new program, re-requested program or new individual is required.
            // Otherwise the application has to be disposed.
            if (isAtleastOneNewProgAdded || isExistingProgReq) {
                // Do nothing continue with the validations
            } else {
                // throw Exception, as no Programs are Requested for the existing
                // case.
                throw new GenericValidationException("Please Dispose the application and continue");
            }

            // A null mode becomes empty so the equals calls below cannot throw. An empty mode
            // falls through to validateRSSCaseMode.
            if (selectedMode == null) {
                selectedMode = "";
            }

            // Get the Consolidated Program List and Program Desc New Reqested
            // and ReRequested.
            List consolidatedPrgList = this.getConsolidatedPrgList(appProgramCargoArray, existingAppProgramCargoArray);
            // MF and MI go to monitor validation. SA is handled apart only for a new application;
            // SA with newApp false falls through to validateRSSCaseMode.
            if (selectedMode.equals("MF") || selectedMode.equals("MI")) {

                log(7, "Validating Monitoring Case modes");
                code = this.validateMonitorCaseMode(request, selectedMode, caseNumber);
            } else {

                if (selectedMode.equals("SA") && newApp) {
                    code = this.validateSPRACaseMode(request, applicationNumber, newApp);
                } else if (selectedMode.equals("MC")) {
                    // MC with an unchanged case action skips validation and yields 0.
                    if (caseActionChange) {
                        code = this.validateSSIManualCreate(request, applicationNumber, caseNumber, newApp, userAction);
                    } else {
                        code = 0;
                    }

                } else if (selectedMode.equals("CR")) {
                    code = this.validateCaseRead(request, caseNumber, user);
                } else {
                    // Case modes other than the monitor modes
                    log(7, " Before calling the private ValidateRSSCASEMODE Method");
                    code = this.validateRSSCaseMode(request, selectedMode, dbMode, dbCaseStatus, newApp, accessLevel,
                            caseDbAction, userAction, isAtleastOneNewProgAdded, isExistingProgReq,
                            isAtleastOneNewIndvAdded, consolidatedPrgList, applicationNumber);
                    log(7, " After calling the private ValidateRSSCASEMODE Method"
                            + ":: Value of Code is ::" + code);
                }
            }

            // A result of 1 is rejected with 21659 and the selected mode's description, unless the
            // access level is 2.
            if (code == 1 && (accessLevel != 2)) {
                String selModeDesc = null;
                if (selectedMode != null && !selectedMode.equals("")) {

                    selModeDesc = FwReferenceTableManager.getValueByColumn(true,
                            "CASEMODE", selectedMode, "Description");

                }
                throw this.getValidationException(request, "21659", selModeDesc, null);
            }
            // This runs after the 21659 check, so a changed case action alone does not trigger
            // that error but still makes the method return 1.
            if (caseActionChange) {
                code = 1; // if the user changes the case
                // action from the guide.
            }
        } catch (GenericValidationException e) {
            throw e;
        } catch (ApplicationException e) {
            throw e;
        } catch (FrameworkException e) {
            throw e;
        } catch (SQLException e) {
            // SQLException is wrapped unchecked with its class name prefixed to the message. The
            // other listed exceptions are rethrown unchanged.
            throw new GenericRunTimeException(e.getClass().getName() + " " + e.getMessage(), e);
        } catch (Exception e) {
            throw e;
        }
        return code;
    }

    /**
     * Finds programs on the application that are not yet on the case. The parameter order
     * (application number, then case number as Long) must match the finder. An empty result means
     * no new program.
     */
    public ArAppProgramCargo[] getNewProgsAdded(String applicationNumber, long caseNumFromApp) throws Exception {
        ArAppProgramCargo[] arAppProgCargoArray = null;
        log(7, "Entering  in dcDriverBO -> isAtleastOneProgAdded() ");
        try {

            Object[] params = new Object[2];
            params[0] = applicationNumber;
            params[1] = new Long(caseNumFromApp);
            ArAppProgramCollection arAppProgColl = new ArAppProgramCollection();
            arAppProgCargoArray = (ArAppProgramCargo[]) arAppProgColl.select("findByProgsNotExistingInCase", params);
            log(7, "Exiting  in dcDriverBO -> isAtleastOneProgAdded() ");

        } catch (Exception e) {
            log(7, "Exception in dcDriverBO -> isAtleastOneProgAdded() " + e.getMessage());
            throw e;
        }
        return arAppProgCargoArray;
    }

    /**
     * Finds programs the application requests again for the case. The parameter order is the same
     * as in getNewProgsAdded.
     */
    public ArAppProgramCargo[] getExistingProgReq(String applicationNumber, long caseNumFromApp) throws Exception {
        ArAppProgramCargo[] arAppProgCargoArray = null;
        log(7, "Entering  in dcDriverBO -> isExistingProgReq() ");
        try {

            Object[] params = new Object[2];
            params[0] = applicationNumber;
            params[1] = new Long(caseNumFromApp);
            ArAppProgramCollection arAppProgColl = new ArAppProgramCollection();
            arAppProgCargoArray = (ArAppProgramCargo[]) arAppProgColl.select("findByProgsRerequestingInApp", params);
            log(7, "Exiting  in dcDriverBO -> getExistingProgReq() ");

        } catch (Exception e) {
            log(7, "Exception in dcDriverBO -> isExistingProgReq() " + e.getMessage());
            throw e;
        }
        return arAppProgCargoArray;
    }

    /**
     * Returns 1 or throws; it never returns 0.
     */
    private int validateRSSCaseMode(Map request, String selectedMode, String dbMode, String dbCaseStatus, boolean newApp,
            int accessLevel, String caseDbAction, String userAction, boolean newProgReq, boolean existingProgReq,
            boolean newIndvReq, List consolidatedPrgList, String applicationNumber) throws GenericValidationException,
            Exception {

        log(7, "selectedMode::" + selectedMode + "dbMode::" + dbMode + "dbCaseStatus::" + dbCaseStatus
                + "newApp::" + newApp + "newProgReq::" + newProgReq + "existingProgReq::" + existingProgReq
                + "newIndvReq:::" + newIndvReq);

        if (dbMode == null)
            dbMode = "";
        if (selectedMode == null)
            selectedMode = "";

        String userActionDesc = null;
        String caseDbActionDesc = null;

        if (userAction != null && !userAction.equals("")) {

            userActionDesc = FwReferenceTableManager.getValueByColumn(true,
                    "CASEACTION", userAction, "Description");
        }

        if (caseDbAction != null && !caseDbAction.equals("")) {

            caseDbActionDesc = FwReferenceTableManager.getValueByColumn(true,
                    "CASEACTION", caseDbAction, "Description");
        }

        // Unless the access level is 2, every mode but OG is rejected here: with 21683 during a
        // batch cycle, otherwise with 21659 and the user action's description.
        if (!selectedMode.equals("OG") && (accessLevel != 2)) {
            
            ICycle cycle = (ICycle) FwServiceFactory.getInstance().create(FwISecurity.class);
            if(cycle.isBatchCycle())
            {
               log( 7, "Inside the Check for Batch Cyle in Validate CaseMode of DcDriverBO");
               log( 7, "Validation Exception thrown: 21683");
               throw this.getValidationException(request, "21683", null, null);
            }
            
            throw this.getValidationException(request, "21659", userActionDesc, null);
        }

        // A PR user action cannot be used with an application number.
        if (userAction != null && (userAction.equals("PR") || selectedMode.equals("MC"))) {
            throw new GenericValidationException("Cannot Initiate Review with an Application number");
        }

        ArrayList errorList = new ArrayList();
        ArrayList placeHolders = new ArrayList();
        // The single error placeholder is the program list text, then the application number, then
        // a suffix. For example, programs [A, B], application X1 and suffix "Add Program" give
        // "[A, B]|X1|Add Program".
        StringBuffer sb = new StringBuffer();
        sb.append(consolidatedPrgList.toString());
        sb.append("|").append(applicationNumber);

        // A case stored with action MA or AP accepts only that same action from the user. Error
        // 21840 is used when individuals were added, 21839 otherwise, with the stored action's
        // description as the suffix.
        if (userAction != null
                && ("MA".equals(caseDbAction) || ("AP".equals(caseDbAction)))) {
            if (!userAction.equals(caseDbAction)) {
                // For an existing MA and AP case only the corresponding
                // actions should get accessed
                if (newIndvReq) {
                    errorList.add("21840");
                } else {
                    errorList.add("21839");
                }
                sb.append("|").append(caseDbActionDesc);
                placeHolders.add(sb.toString());

                throw new GenericValidationException(errorList, placeHolders);
            }
        }

        // Scenarios for an existing OG or IR case
        if (dbMode.equals("OG") || dbMode.equals("IR")) {
            if (newProgReq) {
                if (userAction != null && !userAction.equals("AP")) {

                    if (newIndvReq) {
                        errorList.add("21840");
                        sb.append("|").append("Add Program");
                        placeHolders.add(sb.toString());
                        throw new GenericValidationException(errorList, placeHolders);

                    } else {
                        errorList.add("21839");
                        sb.append("|").append("Add Program");
                        placeHolders.add(sb.toString());
                        throw new GenericValidationException(errorList, placeHolders);
                    }

                } else {
                    return 1;
                }
            } else if (existingProgReq && !newProgReq) {
                if (userAction != null && !userAction.equals("AP")) {

                    if (newIndvReq) {
                        errorList.add("21840");
                        sb.append("|").append("Add Program");
                        placeHolders.add(sb.toString());
                        throw new GenericValidationException(errorList, placeHolders);

                    } else {
                        errorList.add("21839");
                        sb.append("|").append("Add Program");
                        placeHolders.add(sb.toString());
                        throw new GenericValidationException(errorList, placeHolders);
                    }
                } else {
                    return 1;
                }
            } else {
                throw new GenericValidationException("No Program has been requested validateRSSCaseMode");
            }
        }

        // Cases in any other stored mode are accepted.
        return 1;
    }

    /**
     * Maps a case action to an interview mode, ignoring case. Several actions share a mode: MA, AP
     * and PR give PR; PC and CV give IR. An unlisted action gives null, and a null action throws
     * NullPointerException.
     */
    public String mapCaseActionToInterviewMode(String caseAction) {
        String mappedMode = null;

        if (caseAction.equalsIgnoreCase("AR")) {
            mappedMode = "AR";
        } else if (caseAction.equalsIgnoreCase("AM")) {
            mappedMode = "AM";
        } else if (caseAction.equalsIgnoreCase("MA")) {
            mappedMode = "PR";
        } else if (caseAction.equalsIgnoreCase("AP")) {
            mappedMode = "PR";
        } else if (caseAction.equalsIgnoreCase("CM")) {
            mappedMode = "MC";
        } else if (caseAction.equalsIgnoreCase("CO")) {
            mappedMode = "CO";
        } else if (caseAction.equalsIgnoreCase("PA")) {
            mappedMode = "SA";
        } else if (caseAction.equalsIgnoreCase("PC")) {
            mappedMode = "IR";
        } else if (caseAction.equalsIgnoreCase("MR")) {
            mappedMode = "MR";
        } else if (caseAction.equalsIgnoreCase("PE")) {
            mappedMode = "OG";
        } else if (caseAction.equalsIgnoreCase("PI")) {
            mappedMode = "IN";
        } else if (caseAction.equalsIgnoreCase("PR")) {
            mappedMode = "PR";
        } else if (caseAction.equalsIgnoreCase("PS")) {
            mappedMode = "SR";
        } else if (caseAction.equalsIgnoreCase("RC")) {
            mappedMode = "RE";
        } else if (caseAction.equalsIgnoreCase("CR")) {
            mappedMode = "CR";
        } else if (caseAction.equalsIgnoreCase("CV")) {
            mappedMode = "IR";
        }

        return mappedMode;
    }

    /**
     * True as soon as one record has program add indicator 'P'. A null or empty array gives false.
     */
    public boolean isAssocToPendAppCases(ArApplicationForAidCargo[] appRetCargo) {
        boolean result = false;
        if (appRetCargo != null && appRetCargo.length > 0) {
            int length = appRetCargo.length;
            for (int i = 0; i < length; i++) {
                if (appRetCargo[i].getProgramAddInd() == 'P') {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * New-program descriptions come first, then re-requested ones. Duplicates are kept. The order
     * shows up in the error placeholder text built from this list.
     */
    public List getConsolidatedPrgList(ArAppProgramCargo[] appProgramCargoArray,
            ArAppProgramCargo[] existingAppProgramCargoArray) throws Exception {
        ArrayList resultList = new ArrayList();
        try {
            if (appProgramCargoArray != null && appProgramCargoArray.length > 0) {
                int size = appProgramCargoArray.length;
                for (int i = 0; i < size; i++) {
                    String progDesc = FwReferenceTableManager.getValueByColumn(true,
                            "PROGRAM", appProgramCargoArray[i].getProgramCd(),
                            "DESCRIPTION");
                    resultList.add(progDesc);
                }
            }

            if (existingAppProgramCargoArray != null && existingAppProgramCargoArray.length > 0) {
                int size = existingAppProgramCargoArray.length;
                for (int i = 0; i < size; i++) {
                    String progDesc = FwReferenceTableManager.getValueByColumn(true,
                            "PROGRAM", existingAppProgramCargoArray[i].getProgramCd(),
                            "DESCRIPTION");
                    resultList.add(progDesc);
                }
            }

        } catch (Exception e) {
            throw e;
        }
        return resultList;
    }

    /**
     * A null mode, OG, CR or SR returns a fresh empty cargo without querying. AM and AR look up by
     * application number, other modes by case number. Only the first row is used. If none is
     * found, the probe cargo is returned with only the case and application numbers set.
     */
    public DcDriverQueueCargo getDcDriverQueueCargo(Long caseNumber, String appNumber, String caseMode)
            throws FrameworkException, ApplicationException {

        try {
            DcDriverQueueCargo newCargo = new DcDriverQueueCargo();

            if (caseMode != null
                    && (!caseMode.equals("OG") && !caseMode.equals("CR") && !caseMode
                            .equals("SR"))) {
                DcDriverQueueCargo[] newCargos = null;
                DcDriverQueueCollection newColl = new DcDriverQueueCollection();
                newCargo.setCaseNum(caseNumber);
                newCargo.setAppNum(appNumber);

                newColl.clear();
                newColl.setCargo(newCargo);

                if (caseMode != null
                        && (caseMode.equals("AM") || caseMode.equals("AR"))) {
                    newCargos = (DcDriverQueueCargo[]) newColl.select("findByAppNum");
                } else
                    newCargos = (DcDriverQueueCargo[]) newColl.select("findByCaseNum");
                if (newCargos != null && newCargos.length > 0) {
                    newCargo = newCargos[0];
                }
            }
            return newCargo;

        } catch (ApplicationException e) {
            log(7, "ApplicationException in   getDcDriverQueueCargo: " + e.getMessage());
            throw e;
        } catch (FrameworkException e) {
            log(7, "FrameworkException in   getDcDriverQueueCargo: " + e.getMessage());
            throw e;
        }

    }

    /**
     * Overwrites the page list, sets mode OG and update user SSICHANGE, then updates. A null cargo
     * does nothing.
     */
    public void persitDcDriverQueueCargo(DcDriverQueueCargo queueCargo, String queuedPageList)
            throws ApplicationException, FrameworkException {

        try {
            if (queueCargo != null) {
                queueCargo.setQueuedPageList(queuedPageList);
                queueCargo.setCaseModeCd("OG");
                queueCargo.setUpdateUserId("SSICHANGE");
                DcDriverQueueCollection driverQueueColl = new DcDriverQueueCollection();
                driverQueueColl.setCargo(queueCargo);
                if (driverQueueColl != null && driverQueueColl.size() > 0) {
                    driverQueueColl.update();
                }
            }
        } catch (ApplicationException e) {
            log(7, "ApplicationException in   persitDcDriverQueueCargo: " + e.getMessage());
            throw e;
        } catch (FrameworkException e) {
            log(7, "FrameworkException in   persitDcDriverQueueCargo: " + e.getMessage());
            throw e;
        }
    }

    /**
     * True when findByCAPSAppNumExists returns any row. Any exception is logged and gives false,
     * so a failed lookup looks the same as no match.
     */
    public boolean isCAPSApp(String AppNum) {

        boolean result = false;
        String appNum = AppNum;
        T1001AppRqstCargo ssAppRqstCargo = null;
        T1001AppRqstCollection ssAppRqstColl = null;
        T1001AppRqstCargo[] resultCAPSAppRqstCargo = null;

        ssAppRqstCargo = new T1001AppRqstCargo();
        ssAppRqstCargo.setAppNum(appNum);
        ssAppRqstColl = new T1001AppRqstCollection();
        ssAppRqstColl.add(ssAppRqstCargo);
        try {
            resultCAPSAppRqstCargo = (T1001AppRqstCargo[]) ssAppRqstColl.select("findByCAPSAppNumExists");

            if (resultCAPSAppRqstCargo != null && resultCAPSAppRqstCargo.length > 0) {
                result = true;
            }

        } catch (Exception e) {
            log(4, "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: "
                    + e.getMessage(), e);
        }

        return result;

    }

    /**
     * A null or empty argument, or one containing 'T', is treated as an application number;
     * anything else as a case number. The first SS-mode row with status P (false) or S (true)
     * decides. Rows with other modes or statuses are skipped, and the default is false.
     */
    public boolean isSSApp(String caseOrAppNum) {

        boolean result = false;
        String appNum = "";
        T1001AppRqstCargo ssAppRqstCargo = null;
        T1001AppRqstCollection ssAppRqstColl = null;
        T1001AppRqstCargo[] resultSSAppRqstArr = null;
        String finderMethod = "";

        try {

            if (caseOrAppNum == null || "".equals(caseOrAppNum) || caseOrAppNum.indexOf('T') != -1) {
                appNum = caseOrAppNum;
                finderMethod = "findByAppNum";
            } else {
                ssAppRqstCargo = new T1001AppRqstCargo();
                ssAppRqstCargo.setCaseNum(caseOrAppNum);
                ssAppRqstColl = new T1001AppRqstCollection();
                ssAppRqstColl.add(ssAppRqstCargo);
                // When this case lookup finds rows, its answer is returned directly, even if no SS
                // row decided it. The application lookup below is used only when it finds none.
                resultSSAppRqstArr = (T1001AppRqstCargo[]) ssAppRqstColl.select("findAllRecordsExceptNewByCaseNum");
                if (resultSSAppRqstArr != null && resultSSAppRqstArr.length > 0) {
                    for (int i = 0; i < resultSSAppRqstArr.length; i++) {

                        ssAppRqstCargo = resultSSAppRqstArr[i];

                        // A null application mode throws here. The catch below turns that into
                        // false.
                        if (ssAppRqstCargo.getAppMode().equalsIgnoreCase("SS")) {

                            if ("P".equals(
                                    String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
                                result = false;
                                break;
                            }

                            if ("S".equals(
                                    String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
                                result = true;
                                break;
                            }

                        }
                    }
                    return result;
                } else {
                    ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
                    // A non-numeric case number throws NumberFormatException here, which is caught
                    // below and gives false.
                    arAppAidCargo.setCaseNum(Long.valueOf(caseOrAppNum));
                    ArApplicationForAidCollection arApplicationForAidCollection = new ArApplicationForAidCollection();
                    arApplicationForAidCollection.setCargo(arAppAidCargo);
                    ArApplicationForAidCargo[] arApplicationForAidCargos = (ArApplicationForAidCargo[]) arApplicationForAidCollection
                            .select("findByCaseNum");
                    if (arApplicationForAidCargos != null && arApplicationForAidCargos.length > 0) {
                        // Only the first application found for the case is checked.
                        appNum = arApplicationForAidCargos[0].getAppNum();
                        finderMethod = "findByAppNum";
                    }
                }

            }

            ssAppRqstCargo = new T1001AppRqstCargo();
            ssAppRqstCargo.setAppNum(appNum);
            ssAppRqstColl = new T1001AppRqstCollection();
            ssAppRqstColl.add(ssAppRqstCargo);
            resultSSAppRqstArr = (T1001AppRqstCargo[]) ssAppRqstColl.select(finderMethod);

            if (resultSSAppRqstArr != null && resultSSAppRqstArr.length > 0) {
                for (int i = 0; i < resultSSAppRqstArr.length; i++) {

                    ssAppRqstCargo = resultSSAppRqstArr[i];

                    if (ssAppRqstCargo.getAppMode().equalsIgnoreCase("SS")) {

                        if ("P".equals(
                                String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
                            result = false;
                            break;
                        }

                        if ("S".equals(
                                String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
                            result = true;
                            break;
                        }

                    }
                }
            }
        } catch (Exception e) {
            // Every failure is logged at level 4 and the method returns false, since result is set
            // true only just before breaking out of the loop.
            log(4, "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: "
                    + e.getMessage(), e);
        }
        return result;

    }

}
