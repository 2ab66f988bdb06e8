/*
 * Validates request parameters for a SOLQ trigger, copies them into instance fields and persists a
 * message value object through the IData service. It also answers whether a user may see SOLQ
 * reports for an individual or a case, and whether an employee has SOLQ request access based on
 * office. The trigger path runs in a fixed order: createTrigger or createTriggerByIndvID, then the
 * matching validate method, which fills the fields and exceptionMessage, then createMQMessage,
 * which reads those fields through getMessageBody. State is held per instance, so getMessageBody
 * only gives meaningful values after a validation on the same object has returned true.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.INSndSolqTriggerMsgVO;
import gov.lanvotro.nextgen.common.cargo.custom.InSolqReportsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSolqReportsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwErrorVO;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IData;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Trigger fields are overwritten by each validation, so one instance reflects only the most recent
 * call.
 */
public class INSolqTriggerBO {

    private String createUserId = null;
    private String lastName = null;
    private String firstName = null;
    private long caseNumber = 0;
    private long indvID = 0;
    private long ssn = 0;
    private String gender = null;
    private Timestamp dobDt = null;
    /**
     * Each false return from a validate method sets this first; the create methods use it as the
     * message of the exception they throw.
     */
    private String exceptionMessage = null;
    private INUtility inutil = new INUtility();
    /**
     * Read only by getDcIndvSScnInfo; when null, the collection is built without a connection.
     */
    private Connection conn = null;
    // Msg Vo Class
    private final Class MSG_VO_CLASS = INSndSolqTriggerMsgVO.class;

    /**
     * Default Constructor
     */
    public INSolqTriggerBO() {
    }

    /**
     * Supplies the connection used for the SSCN lookup.
     */
    public INSolqTriggerBO(Connection aConn) {
        conn = aConn;
    }

    /**
     * Any exception from validation or persistence is rethrown as INTriggerException carrying the
     * same message. A null or whitespace-only message is replaced with fixed text.
     */
    public void createTrigger(Map InpParms) throws INTriggerException {
        Debug.println("INSolqTriggerBO " + InpParms);
        try {
            if (!validateFields(InpParms)) {
                Debug.println("INSolqTriggerBO:Debug: createTrigger Validation Failed, msg = " + exceptionMessage);
                // Validation failures are turned into a plain Exception so that they go through
                // the same catch path as persistence errors.
                throw (new Exception(exceptionMessage));
            } // if
            createMQMessage();
        } catch (Exception excep) {
            String msg = excep.getMessage();

            if ((null == msg) || (msg.trim().isEmpty())) {
                Debug.println("INSolqTriggerBO:Debug: createTrigger Exception : Failure from createTrigger and Exception Message is Blank");
                throw new INTriggerException("Failure from createTrigger and Exception Message is Blank");
            } // IF
            else {
                Debug.println("INSolqTriggerBO:Debug: createTrigger Exception : " + msg);

                throw new INTriggerException(msg);
            } // else
        } // catch

    } // createTrigger

    /**
     * Same as createTrigger, except the case number is looked up from the individual's current
     * case row instead of being taken from the input map.
     */
    public void createTriggerByIndvID(Map InpParms) throws INTriggerException {
        Debug.println("INSolqTriggerBO " + InpParms);
        try {
            if (!validateIndvIdFields(InpParms)) {
                Debug.println(
                        "INSolqTriggerBO:Debug: createTrigger Validation By Individual Id Failed, msg = " + exceptionMessage);
                throw (new Exception(exceptionMessage));
            } // if
            createMQMessage();
        } catch (Exception excep) {
            String msg = excep.getMessage();

            if ((null == msg) || (msg.trim().isEmpty())) {
                Debug.println("INSolqTriggerBO:Debug: createTrigger By Individual Id  Exception : Failure from createTrigger and Exception Message is Blank");
                throw new INTriggerException("Failure from createTrigger  By Individual Id and Exception Message is Blank");
            } // if
            else {
                Debug.println("INSolqTriggerBO:Debug: createTrigger  By Individual Id Exception : " + msg);
                throw new INTriggerException(msg);
            } // else
        } // catch

    } // createTriggerByIndvID

    /**
     * Checks run in this order: individual id, case number, SSN, user id, date of birth, last
     * name; the first failure sets exceptionMessage and returns false. Fields set before a failure
     * keep their new values.
     */
    private boolean validateFields(Map InpParms) throws Exception {
        // The cast requires a Long. An Integer value raises ClassCastException, which
        // createTrigger reports as INTriggerException.
        Long indvIDLong = (Long) InpParms.get("inputIndvId");
        Debug.println("Receive in INSolqTriggerBo validateFields " + indvIDLong);
        if (indvIDLong == null) {
            exceptionMessage = "INSolqTriggerBO: Invalid Client Number Supplied";
            return false;
        } // if
        indvID = indvIDLong.longValue();
        if (indvID == 0) {
            exceptionMessage = "INSolqTriggerBO: Invalid Client Number Supplied";
            return false;
        } // if
        Long caseNumberLong = (Long) InpParms.get("inputCaseNum");
        if (caseNumberLong == null) {
            exceptionMessage = "INSolqTriggerBO: Invalid Case Number Supplied";
            return false;
        } // if
        caseNumber = caseNumberLong.longValue();
        if (caseNumber == 0) {
            exceptionMessage = "INSolqTriggerBO: Invalid Case Number Supplied";
            return false;
        } // if
        Long ssnLong = (Long) InpParms.get("ssn");
        if (ssnLong == null) {
            exceptionMessage = "INSolqTriggerBO: Invalid SSN Supplied";
            return false;
        } // if
        ssn = ssnLong.longValue();
        // A zero SSN is accepted when a current SSCN row exists for the individual; ssn stays 0
        // and is sent as "0".
        if (ssn == 0) {
            boolean sscnFound = getDcIndvSScnInfo(indvID);
            if (!sscnFound) {
                return false;
            }
        }
        lastName = (String) InpParms.get("lastName");
        firstName = (String) InpParms.get("firstName");
        gender = (String) InpParms.get("inputGender");
        dobDt = (Timestamp) InpParms.get("dob");
        createUserId = (String) InpParms.get("inputUserId");

        // Whitespace-only user ids are rejected as well as null ones.
        if ((createUserId == null) || (createUserId.trim().equals(""))) {
            exceptionMessage = "INSolqTriggerBO: Invalid Create User Id Supplied";
            return false;
        } // if
        if (dobDt == null) {
            exceptionMessage = "INSolqTriggerBO: Invalid Date of Birth Supplied Supplied";
            return false;
        } // if
        if (lastName == null) {
            exceptionMessage = "INSolqTriggerBO: Invalid last name Supplied";
            return false;
        } // if
        Debug.println("Receive in INSolqTriggerBo createMqMsg- after validating parms");
        return true;
    } // validateFields

    /**
     * Differs from validateFields only in how caseNumber is obtained. A missing case row is not a
     * failure.
     */
    private boolean validateIndvIdFields(Map InpParms) throws Exception {
        Long indvIDLong = (Long) InpParms.get("inputIndvId");
        Debug.println("Receive in INSolqTriggerBo validateFields " + indvIDLong);
        if (indvIDLong == null) {
            exceptionMessage = "INSolqTriggerBO: Invalid Client Number Supplied";
            return false;
        } // if
        indvID = indvIDLong.longValue();
        if (indvID == 0) {
            exceptionMessage = "INSolqTriggerBO: Invalid Client Number Supplied";
            return false;
        } // if

        DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
        DcCaseIndividualCollection dcCaseIndvCol = new DcCaseIndividualCollection();
        dcCaseIndvCargo.setIndvId(indvID);
        // The current system time is passed as both effective dates, the inputs of the current-row
        // query.
        Timestamp timeStamp = ALSOPUtil.getSystemDateTime();
        dcCaseIndvCargo.setEffBeginDt(timeStamp);
        dcCaseIndvCargo.setEffEndDt(timeStamp);
        Object[] obj = new Object[1];
        obj[0] = dcCaseIndvCargo;
        DcCaseIndividualCargo[] cargoArr = null;
        // Reset so that a case number left by an earlier call on this instance is not reused when
        // no row is found.
        caseNumber = 0;
        try {
            cargoArr = (DcCaseIndividualCargo[]) dcCaseIndvCol.select("findByIndvIdCurRow", obj);
            // When no current row exists, caseNumber stays 0 and validation continues.
            if (cargoArr != null && cargoArr.length > 0) {
                // Only the first returned row is used when several match.
                caseNumber = cargoArr[0].getCaseNum();
            }
        } catch (Exception e) {
            // Lookup errors propagate and become INTriggerException in createTriggerByIndvID.
            throw e;
        }

        Long ssnLong = (Long) InpParms.get("ssn");
        if (ssnLong == null) {
            exceptionMessage = "INSolqTriggerBO: Invalid SSN Supplied";
            return false;
        } // if
        ssn = ssnLong.longValue();
        if (ssn == 0) {
            boolean sscnFound = getDcIndvSScnInfo(indvID);
            if (!sscnFound) {
                return false;
            }
        }
        lastName = (String) InpParms.get("lastName");
        firstName = (String) InpParms.get("firstName");
        gender = (String) InpParms.get("inputGender");
        dobDt = (Timestamp) InpParms.get("dob");
        createUserId = (String) InpParms.get("inputUserId");

        if ((createUserId == null) || (createUserId.trim().equals(""))) {
            exceptionMessage = "INSolqTriggerBO: Invalid Create User Id Supplied";
            return false;
        } // if
        if (dobDt == null) {
            exceptionMessage = "INSolqTriggerBO: Invalid Date of Birth Supplied Supplied";
            return false;
        } // if
        if (lastName == null) {
            exceptionMessage = "INSolqTriggerBO: Invalid last name Supplied";
            return false;
        } // if
        Debug.println("Receive in INSolqTriggerBo createMqMsg- after validating parms");
        return true;
    } // validateIndvIdFields

    /**
     * Only whether at least one row exists matters; the returned rows' contents are not read.
     */
    private boolean getDcIndvSScnInfo(long indvId) throws Exception {
        DcIndvSscnCargo sscnCargo = new DcIndvSscnCargo();
        DcIndvSscnCollection sscnColl = null;
        if (conn == null) {
            sscnColl = new DcIndvSscnCollection();
        } else {

            // Passes the caller's connection when one was given to the constructor.
            sscnColl = new DcIndvSscnCollection(conn);
        }
        sscnCargo.setIndvId(indvId);
        Object[] parms = new Object[1];
        parms[0] = sscnCargo;
        DcIndvSscnCargo[] sscnArr = (DcIndvSscnCargo[]) sscnColl.select("findBySASIndvIdCurRow", parms);
        if (sscnArr == null || sscnArr.length < 1) {
            exceptionMessage = "INSolqTriggerBO: No valid ssn or sscn for the client";
            return false;
        }
        return true;
    }

    /**
     * Builds the message body, wraps it in a value object named "SolqRequest" and persists it with
     * an empty before collection and an after collection holding that object.
     */
    private void createMQMessage() throws Exception {

        Debug.println("Receive in INSolqTriggerBo createMqMsg- before sending msg");

        Collection beforeCollection = new ArrayList();
        Collection afterCollection = new ArrayList();
        try {
            Map trigMessage = getMessageBody();
            // Create the value object with collection name and attribute
            // values
            INSndSolqTriggerMsgVO messageVO = new INSndSolqTriggerMsgVO("SolqRequest", trigMessage);
            afterCollection.add(messageVO);
        } // try
        catch (Exception excep) {
            // On failure the error object is added but the method throws before persist, so
            // nothing is written.
            String errorMsg = excep.getMessage();

            if ((null == errorMsg) || (errorMsg.trim().equals(""))) {
                errorMsg = "Exception while adding Message Body";
            }
            FwErrorVO errorVO = new FwErrorVO(errorMsg);
            afterCollection.add(errorVO);
            // The original exception is kept as the cause, while the message is defaulted if
            // blank.
            throw new Exception(errorMsg, excep);
        } // catch

        // Persisting uses MSG_VO_CLASS, so the service receives the message value object type
        // together with the collections.
        IData data = FwServiceFactory.getInstance().create(IData.class);
        data.persist(MSG_VO_CLASS, beforeCollection, afterCollection);

        Debug.println("Receive in INSolqTriggerBo createMqMsg- after sending msg");
    }

    /**
     * API to get the Message Bodyparameters for Calling the MQ service.
     */
    public Map getMessageBody() throws Exception {
        // Every value is turned into a String by concatenation, so numbers become digit strings,
        // for example caseNumber 0 becomes "0". Names and gender are upper-cased, and the date of
        // birth is formatted with the pattern MMddyyyy.
        Map attributes = new HashMap();

        attributes.put("inputCaseNum", "" + caseNumber);
        attributes.put("dob", "" + inutil.formatTimeStamp(dobDt, "MMddyyyy"));
        attributes.put("firstName", "" + firstName.toUpperCase());
        attributes.put("lastName", "" + lastName.toUpperCase());
        attributes.put("inputUserId", "" + createUserId);
        attributes.put("inputGender", "" + gender.toUpperCase());
        attributes.put("inputIndvId", "" + indvID);
        attributes.put("ssn", "" + ssn);

        return attributes;
    }

    /**
     * Marks vSolqAccessable "N", then scans the user's report rows. At the first row whose
     * individual id matches, it sets "Y" and copies that row's sequence number, query date and
     * user id into the request map. Exceptions are logged and swallowed, and the same map is
     * returned in every case.
     */
    public Map getSolqReportsByUser(Map request, long indvId, String user) {
        InSolqReportsCargo[] cargoArray = null;

        try {
            InSolqReportsCargo solqRptsCargo = new InSolqReportsCargo();
            String queryDt = null;
            String userID = null;

            solqRptsCargo.setUserId(user);

            InSolqReportsCollection solqRptsColl = new InSolqReportsCollection();
            solqRptsColl.setCargo(solqRptsCargo);

            cargoArray = (InSolqReportsCargo[]) solqRptsColl.select("findByUser");

            // Set before the scan so that an empty or non-matching result leaves "N". If the
            // select throws first, the key is not set at all.
            request.put("vSolqAccessable", "N");
            if (cargoArray != null) {
                int size = cargoArray.length;
                for (int i = 0; i < size; i++) {
                    if (cargoArray[i].getIndvId() == indvId) {
                        request.put("vSolqAccessable", "Y");

                        String seqNum = String.valueOf(cargoArray[i].getSeqNum());
                        // queryDt stays null when the matching row has no query date, and null is
                        // then put into the map.
                        if (cargoArray[i].getQueryDt() != null) {
                            queryDt = cargoArray[i].getQueryDt().toString();
                        }
                        userID = cargoArray[i].getUserId();
                        request.put("solqReqSeqNum", seqNum);
                        request.put("queryDt", queryDt);
                        request.put("userID", userID);
                        return request;
                    }
                }
            }
        } catch (Exception e) {
            Debug.println("Exceptin in getSolqReportsByUser of INSolqTriggerBO");
        }
        return request;
    }

    /**
     * Sets "Y" when any individual on the case appears among the user's report rows; otherwise the
     * flag stays "N". Errors are logged and swallowed, leaving the map as it was at the failure
     * point.
     */
    public Map getSolqReportsByUserForCase(Map request, long caseNum, String user) {
        InSolqReportsCargo[] cargoArray = null;

        try {
            InSolqReportsCargo solqRptsCargo = new InSolqReportsCargo();

            solqRptsCargo.setUserId(user);

            InSolqReportsCollection solqRptsColl = new InSolqReportsCollection();
            solqRptsColl.setCargo(solqRptsCargo);

            cargoArray = (InSolqReportsCargo[]) solqRptsColl.select("findByUser");

            request.put("vSolqAccessable", "N");

            DcCaseIndividualCollection dcCol = new DcCaseIndividualCollection();
            DcCaseIndividualCargo dcCargo = new DcCaseIndividualCargo();
            dcCargo.setCaseNum(caseNum);
            Object[] obj = new Object[1];
            obj[0] = dcCargo;
            DcCaseIndividualCargo[] dcCargoArr = (DcCaseIndividualCargo[]) dcCol.select("findByCaseNumber", obj);
            // Either array may be null. The resulting NullPointerException is caught below, so the
            // flag stays "N".
            boolean isVSolqAccessable = getIsVSolqAccessableAccessible(cargoArray, dcCargoArr);
            if (isVSolqAccessable) {
                request.put("vSolqAccessable", "Y");
            }
        } catch (Exception e) {
            Debug.println("Exceptin in getSolqReportsByUser of INSolqTriggerBO");
        }
        return request;
    }

    /**
     * True when at least one individual id from the case rows also appears in the report rows;
     * either array being empty gives false. For example, case ids [10, 20] and report ids [20]: 10
     * finds no match, 20 matches, so the result is true.
     */
    private boolean getIsVSolqAccessableAccessible(InSolqReportsCargo[] solqCargoArr, DcCaseIndividualCargo[] dcCargoArr) {

        // Starts true, but the final check sets it false whenever no match was found, so the
        // result depends only on presentInVosq.
        boolean result = true;

        int caseIndvSize = dcCargoArr.length;
        int solQIndvSize = solqCargoArr.length;

        if (solQIndvSize == 0 || caseIndvSize == 0) {
            return false;
        }

        boolean presentInVosq = false;
        for (int i = 0; i < caseIndvSize; i++) {
            long indvId = dcCargoArr[i].getIndvId();
            for (int j = 0; j < solQIndvSize; j++) {
                if (indvId == solqCargoArr[j].getIndvId()) {
                    presentInVosq = true;
                    // Leaves the inner loop; the outer break just below stops the scan at the
                    // first shared id.
                    break;
                }
            }
            if (presentInVosq) {
                result = true;
                break;
            }
        }

        if (!presentInVosq) {
            result = false;
        }
        return result;
    }

    /**
     * Access is granted outright when the primary office is a central office. Otherwise at least
     * one of the given cases must belong to the logged-in office. Lookup errors propagate to the
     * caller.
     */
    public boolean hasUserSOLQReqAccess(long primaryOff, List caseNumbers, long loggedinEmpId, long loggedInOff)
            throws Exception {
        boolean retValue = false;
        try {
            // Determining if the case mgr is a local office worker
            if (!isCentralOfficeWorker(primaryOff)) {// If primary case mgr is local;

                // Determining if a local office worker has a access to Solq service requests
                if (localWorkerHasAccess(caseNumbers, loggedinEmpId, loggedInOff)) {
                    retValue = true;
                }
            } else { // Central office worker: access is granted
                retValue = true;
            }

        } catch (Exception e) {
            throw e;
        }
        return retValue;
    }

    /**
     * Reads the office type code of the first row returned for the office number. It returns true
     * only for "CO"; when no row is found it returns false.
     */
    public boolean isCentralOfficeWorker(long primaryOff) throws Exception {
        boolean retValue = false;
        try {

            String officeType = "";

            MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
            moOfficesCargo.setOfficeNum(primaryOff);

            MoOfficesCollection moOfficesColl = new MoOfficesCollection();
            moOfficesColl.setCargo(moOfficesCargo);

            MoOfficesCargo[] cargoArray = (MoOfficesCargo[]) moOfficesColl.select("findByOfficeNumber");

            if (cargoArray != null && cargoArray.length > 0) {
                officeType = cargoArray[0].getOfficeTypeCd();
            }
            // Comparing from the literal side also handles a null office type code from the row
            // without throwing.
            if ("CO".equals(officeType)) {
                retValue = true;
            }

        } catch (Exception e) {
            throw e;
        }

        return retValue;
    }

    /**
     * Returns true at the first case in the logged-in office. Null entries are skipped, and
     * non-Long entries raise ClassCastException. An empty list gives false.
     */
    public boolean localWorkerHasAccess(List caseNumbers, long loggedinEmpId, long loggedInOff) throws Exception {
        boolean retValue = false;
        try {

            for (int i = 0; i < caseNumbers.size(); i++) {
                if (caseNumbers.get(i) != null) {
                    long caseNumber = (Long) caseNumbers.get(i);
                    if (iscaseInLoggedInOffice(caseNumber, loggedInOff)) {
                        return true;
                    }
                }
            }

        } catch (Exception e) {
            throw e;
        }
        return retValue;
    }

    /**
     * Compares the office number of the first case row found with the given office. A case with no
     * row gives false.
     */
    public boolean iscaseInLoggedInOffice(long caseNumber, long officeNum) throws Exception {
        boolean retValue = false;
        try {

            DcCasesCollection dcCasesCollection = new DcCasesCollection();
            DcCasesCargo dcCasesCargo = new DcCasesCargo();
            dcCasesCargo.setCaseNum(caseNumber);

            dcCasesCollection.setCargo(dcCasesCargo);
            DcCasesCargo[] casesCargoArray = (DcCasesCargo[]) dcCasesCollection.select("findByCaseNum");

            if (casesCargoArray != null && casesCargoArray.length > 0) {
                long caseOfficeNum = casesCargoArray[0].getOfficeNum();

                if (officeNum == caseOfficeNum) {
                    return true;
                }

            }

        } catch (Exception e) {
            throw e;
        }

        return retValue;
    }
}
