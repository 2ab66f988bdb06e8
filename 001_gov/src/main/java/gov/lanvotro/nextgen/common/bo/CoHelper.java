/*
 * Builds pieces of correspondence for case and provider notices: header fields for a case,
 * provider and licensee names, addresses formatted as pipe-separated print records, a 1099 history
 * cover sheet with its bar code record, and checks on payees, living arrangements and pending
 * requests. Most methods read through a CoDAOServices passed in by the caller, and several catch
 * exceptions, log them and return an empty or default value. getDHS1099HistoryCoverSheet chains
 * the name, address, formatting and bar code methods into one record block. Only
 * isTriggerPendingFor1605 uses the instance connection and DAO fields, and it opens and closes its
 * own connection when none was supplied.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicenseeOwnerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoNodRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoFormNoService;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class CoHelper {

    /**
     * Set only by the one-argument constructor and read only by isTriggerPendingFor1605; when
     * null, that method has the DAO open a connection of its own.
     */
    private Connection conn = null;

    /**
     * Used only by isTriggerPendingFor1605; the other methods take a CoDAOServices parameter that
     * shadows this field.
     */
    CoDAOServices coDAOServices = new CoDAOServices();

    /**
     * Filled once when the class loads; it is a plain modifiable list shared by every instance and
     * caller.
     */
    public static final List singleIndvTargetedToaList = new ArrayList();

    /**
     * Recorded as CREATE_USER on the 1605 alert when the request carries no user id.
     */
    private static final String ALERT_1605_PROCESS_ID = "COP1605DLY";

    static {
        singleIndvTargetedToaList.add("TP40");
        singleIndvTargetedToaList.add("TP43");
        singleIndvTargetedToaList.add("TP44");
        singleIndvTargetedToaList.add("HKEM");
        singleIndvTargetedToaList.add("G2PM");
        singleIndvTargetedToaList.add("G2UM");
        singleIndvTargetedToaList.add("G2CM");
        singleIndvTargetedToaList.add("G2SM");
    }

    /**
     * Leaves conn null, so isTriggerPendingFor1605 falls back to a DAO-managed connection.
     */
    public CoHelper() {
    }

    public CoHelper(Connection connection) {
        this.conn = connection;
    }

    /**
     * Returns an empty map unless caseApp is "C" and case details are found; any exception,
     * including a null caseApp or a non-numeric case number, is logged and also yields whatever
     * the map held at that point.
     */
    public Map getCoHeaderInfo(String caseOrApplicationNumber, String caseApp)
            throws CoException {
        HashMap headerMap = new HashMap();
        String includeIndicator = "C";
        String caseIndicator = "C";
        try {

            long caseAppNumber = 0;

            // When caseApp is "C" but the number is null or empty, caseAppNumber stays 0 and the
            // lookup below runs with 0.
            if (null != caseOrApplicationNumber
                    && caseApp.equalsIgnoreCase("C")
                    && caseOrApplicationNumber.length() > 0)
                caseAppNumber = (new Long(caseOrApplicationNumber)).longValue();

            ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
            VDcCaseIndvDetailsCargo vdcCaseIndvCargo = null;
            if (caseApp.equalsIgnoreCase("C")) {
                vdcCaseIndvCargo = mcManager.getCaseDetails(caseAppNumber);
                if (vdcCaseIndvCargo != null) {
                    // Name is last name first, separated by one space, e.g. "SMITH JANE".
                    String indvName = vdcCaseIndvCargo.getLastName() + " "
                            + vdcCaseIndvCargo.getFirstName();
                    String age = String.valueOf(vdcCaseIndvCargo.getAge());
                    // Gender code is mapped to its DESCRIPTION column in the GENDER reference
                    // table.
                    String gender = ReferenceTableAccess.getRefDescription(
                            vdcCaseIndvCargo.getGenderCd(), "GENDER",
                            "DESCRIPTION");
                    headerMap.put("caseOrAppOrProvId", caseOrApplicationNumber);
                    headerMap.put("indvName", indvName);
                    headerMap.put("age", age);
                    headerMap.put("gender", gender);
                    headerMap.put("includeIndicator", includeIndicator);
                    headerMap.put("caseIndicator", caseIndicator);
                    // isHOHDead is only ever set to "Y"; a living individual leaves the key
                    // absent, so callers must treat a missing key as not dead.
                    if (vdcCaseIndvCargo.getDeathDt() != null) {

                        headerMap.put("isHOHDead", "Y");
                    }
                }
            }

        } catch (Exception e) {
            CoDebugger.debugException("ND-92212 COHELPER exception : " + e.getMessage(), e);

        }

        return headerMap;
    }

    /**
     * Method getProviderName.
     *
     * @param providerId
     * @param coDAOServices
     * @return String
     */
    public String getProviderName(long providerId, CoDAOServices coDAOServices) {
        // Returns the full name with first, middle and last names,
        // or the organization name when no individual name exists.
        String providerName = "";
        String orgName = "";
        PmProvidersCargo nmObj = null;
        PmProvidersCargo[] pmpCargoArr = null;
        PmProvidersCargo srvObj = null;
        PmProvidersCargo[] pmSrvsArr = null;

        try {
            pmpCargoArr = coDAOServices
                    .getProviderDetails(providerId);
            // Only the first provider record is used; later rows are ignored.
            if (pmpCargoArr != null && pmpCargoArr.length != 0) {
                nmObj = pmpCargoArr[0];
            }
            if (nmObj != null
                    && (nmObj.getIndvLastName() != null
                    || nmObj.getIndvFirstName() != null || nmObj
                    .getIndvMidName() != null)) {
                // If first or middle name exists but last name is null, this branch builds nothing
                // and the organization name below is not consulted, so the result is "".
                if (nmObj.getIndvLastName() != null) {
                    providerName = CorrespondenceServices.getName(nmObj.getIndvFirstName(), nmObj.getIndvMidName(), nmObj.getIndvLastName(), nmObj
                            .getIndvSufxName());

                }
            } else {
                if (nmObj != null) {
                    orgName = nmObj.getOrgName();
                }
                // A blank or whitespace-only organization name leaves the result as "".
                if (orgName != null && orgName.trim().length() != 0) {
                    providerName = orgName;
                }
            }
        } catch (Exception ex) {
            // Any lookup failure is logged and the empty name is returned instead of an exception.
            CoDebugger.debugException(
                    "Exception while getting provider name...", ex);
        }
        return providerName;
    }

    /**
     * Returns true as soon as one payee type has "Y" in the ALLMA column of ALTERNATEPAYEETYPE;
     * only the six document ids in the second check can ever produce true.
     */
    public boolean isAuthRepExists(long caseNum, String docId,
                                   CoDAOServices coDAOServices, COCorrespondence coObject) throws Exception {
        if ("TF0002".equals(docId)) {
            DcCasesCargo[] dcCasesCargos = null;
            dcCasesCargos = coDAOServices
                    .getDcCasesCargo(caseNum);

        }
        if ("TF0001".equals(docId) || "FXX300".equals(docId)
                || "FXX259".equals(docId) || "FXX164".equals(docId)
                || "FXX032".equals(docId) || "FXX380".equals(docId)) {

            DcPayeeCargo[] result = null;
            // FXX300 and FXX259 look up alternate payees filtered by the request's reason code
            // list; the other listed ids take all payees of the case.
            if ("FXX300".equals(docId) || "FXX259".equals(docId)) {
                result = coDAOServices
                        .findByCaseAltPayeeSwAllEdgs(caseNum, coObject.getReasonCdList());
            } else {
                result = coDAOServices
                        .getCasePayees(caseNum);
            }
            if (result != null) {
                String payeeTypeCd = null;
                String allMASw = null;
                for (int i = 0, resultLength = result.length; i < resultLength; i++) {
                    payeeTypeCd = result[i].getPayeeTypeCd();
                    allMASw = ReferenceTableAccess.getRefDescription(
                            payeeTypeCd, "ALTERNATEPAYEETYPE", "ALLMA");
                    if ("Y".equals(allMASw)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * @param coRequest
     * @param coDAOServices
     * @throws Exception
     */
    public void updateCoRequestHistory(COCorrespondence coRequest,
                                       CoDAOServices coDAOServices) throws Exception {
        // The collection writes through the same connection the DAO holds, so the update joins
        // whatever transaction that connection is in.
        CoRequestHistoryCollection coRequestHistoryCollection = new CoRequestHistoryCollection(
                coDAOServices.getConnection());

        CoRequestHistoryCargo[] coRequestHistoryCargos = coDAOServices
                .getCaseAppNumber(coRequest);

        // Only the first history row is changed, although the whole array is handed to the
        // collection as its results.
        if ((coRequestHistoryCargos != null)
                && (coRequestHistoryCargos.length > 0)) {
            coRequestHistoryCargos[0].setMassGeneratedSw('Y');
            coRequestHistoryCargos[0].setActivate("NORMAL");
            coRequestHistoryCargos[0].setUpdateDt(CoDateFactory
                    .getSystemTimestamp());
            coRequestHistoryCollection.setResults(coRequestHistoryCargos);
            coRequestHistoryCollection.setCargo(coRequestHistoryCargos[0]);
            coRequestHistoryCollection.update();
        }
    }

    /**
     * Decides whether the Q record counts as sent. Example: no map entry for the sequence number
     * gives false; a map time different from aRecordRunDt gives true; equal times give true only
     * if the latest TF0002 trigger was generated at exactly aRecordRunDt. Map values must be
     * Timestamps.
     */
    protected boolean isQRecordSent(long caseNum, String serviceReqSeqNum,
                                    Timestamp aRecordRunDt, Map nRecordMap, CoDAOServices coDAOServices) {
        if (nRecordMap.containsKey(serviceReqSeqNum)) {
            if (aRecordRunDt.compareTo((Timestamp) nRecordMap
                    .get(serviceReqSeqNum)) == 0) {
                CoRequestHistoryCargo[] results = coDAOServices.getExistingTrigger(
                        caseNum, "TF0002");
                // With equal times and no TF0002 trigger on record, control falls through to
                // false.
                if (results != null && results.length > 0) {
                    Timestamp qSentRuntime = (results[0])
                            .getGenerateDt();
                    return (aRecordRunDt.compareTo(qSentRuntime) == 0) ? true
                            : false;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one reply address record: CRLF, the first reply header id, then the office name and
     * its address lines, all pipe-separated and upper-cased. Returns "" when no office or address
     * is found.
     */
    public static String getReplyReconciliationOfficeAddr(CoDAOServices coDAOServices)
            throws CoException {
        //staringtheformationofaddress

        StringBuffer formattedReconciliationAddress = new StringBuffer();
        // Takes the first element the header list's iterator yields; an empty list would throw
        // here before any lookup.
        String recordId = (String) CoFormNoService
                .getReplyAddHeaderList()
                .iterator().next();

        MoOfficeAddressesCargo[] addresses = null;
        MoOfficeAddressesCargo addressCargo = null;
        String officeName = null;

        // Only the first office matching the name pattern is used.
        MoOfficesCargo[] moOfficesCargos = coDAOServices
                .getOfficeInfoByName("%Reconciliation");
        if (moOfficesCargos != null && moOfficesCargos.length > 0) {
            addresses = coDAOServices
                    .getOfficeAddress(moOfficesCargos[0]
                            .getOfficeNum());
            officeName = moOfficesCargos[0].getOfficeName().trim();
        }
        if (addresses != null && addresses.length > 0) {
            // Prefers the first address of type "MA"; without one, the last address in the array
            // wins. Example: types [RS, MA, PH] pick MA; types [PH, RS] pick RS.
            for (int i = 0; i < addresses.length; i++) {
                if (addresses[i].getAddressTypeCd().equals("MA")) {
                    addressCargo = addresses[i];
                    break;
                } else {
                    addressCargo = addresses[i];
                }
            }

        }
        if (addressCargo != null) {
            PrintAddress printAddress = CorrespondenceServices
                    .extractAddress(addressCargo);

            formattedReconciliationAddress.append("\r\n" + recordId);

            formattedReconciliationAddress.append("|" + officeName);

            //Formatting the Office Address
            String[] eachAddLine = printAddress.getAddressAllLinesNoPhoneNoZip4();
            for (int i = 0; i < eachAddLine.length; i++) {

                // The second address line is skipped.
                if (i != 1) {
                    String addressline = eachAddLine[i];

                    // A blank line still gets its empty field
                    formattedReconciliationAddress
                            .append(((addressline != null && addressline
                                            .length() != 0) ? ("|" + addressline)
                                    : "|"));
                }
            }
        }
        String returnVal = formattedReconciliationAddress.toString().toUpperCase();
        return returnVal;
    }

    /**
     * @param indvId
     * @return
     */
    public boolean isIndvAged(long indvId, CoDAOServices coDAOServices) {
        boolean isIndvAged = false;
        try {
            DcIndvLivingArngmntsCargo[] cargos = coDAOServices
                    .getLivingArrgtDetails(indvId);
            if (cargos != null && cargos.length > 0) {
                if (laTypeCodes.contains(cargos[0].getLaTypeCd())) {
                    isIndvAged = true;
                }
            }
        } catch (Exception ex) {
            CoDebugger.debugException(
                    "Exception while getting living arrangements", ex);
        }

        return isIndvAged;
    }

    /**
     * Keeps one assignment per service id, the one with the latest begin date. Example: two rows
     * for service 5 with begin dates d1 < d2 keep the d2 row; on equal dates the earlier row in
     * the input is kept. Null input returns null, an empty array returns an empty array.
     */
    public PmProviderCdcAsgnmntsCargo[] getAllCurrentAssignments(
            PmProviderCdcAsgnmntsCargo[] assignments) {
        if (assignments == null)
            return assignments;

        Map assignmetsMap = new HashMap();
        int assignLength = assignments.length;
        String serviceIdStr = null;
        PmProviderCdcAsgnmntsCargo curRecord = null;
        PmProviderCdcAsgnmntsCargo oldRecord = null;
        for (int i = 0; i < assignLength; i++) {
            curRecord = assignments[i];
            serviceIdStr = String.valueOf(curRecord.getServiceId());
            if (assignmetsMap.get(serviceIdStr) == null) {
                assignmetsMap.put(serviceIdStr, curRecord);
            } else {
                oldRecord = (PmProviderCdcAsgnmntsCargo) assignmetsMap
                        .get(serviceIdStr);
                if (oldRecord.getAssignBegDt().compareTo(
                        curRecord.getAssignBegDt()) < 0) {
                    assignmetsMap.put(serviceIdStr, curRecord);
                }
            }
        }

        // Output order follows HashMap key iteration, not input order, so callers must not rely on
        // position.
        int filteredSize = assignmetsMap.keySet().size();
        int arrIndex = 0;
        PmProviderCdcAsgnmntsCargo[] filteredAssignments = new PmProviderCdcAsgnmntsCargo[filteredSize];
        for (Iterator iterator = assignmetsMap.keySet().iterator(); iterator
                .hasNext(); ) {
            filteredAssignments[arrIndex++] = (PmProviderCdcAsgnmntsCargo) assignmetsMap
                    .get(iterator.next());
        }
        return filteredAssignments;
    }

    /**
     * Assembles the 1099 history cover sheet: a header line with the reconciliation office
     * address, the addressee block, a date line, the bar code record and a closing "***" line. Any
     * exception is logged and whatever text was appended so far is returned.
     */
    public String getDHS1099HistoryCoverSheet(COCorrespondence coRequest,
                                              CoDAOServices coDAOServices) {
        StringBuffer historyCoverSheet = new StringBuffer();
        try {

            long providerId = coRequest.getProviderId();
            String providerName = getProviderName(providerId, coDAOServices);
            String reasonCodeList = coRequest.getReasonCdList();
            String licenseeSeqNum = null;
            String addresseeAddress = null;
            String officeAddress = CorrespondenceServices.getRetAddrFromCoreconciliationaddrRT(coDAOServices);
            // When the reason code list contains "|", its first token is the licensee sequence
            // number. Example: "123|X" gives 123, while "123" alone has no "|" and falls back to
            // the provider.
            if (reasonCodeList != null && reasonCodeList.indexOf("|") >= 0) {
                StringTokenizer st = new StringTokenizer(reasonCodeList, "|");
                if (st.hasMoreTokens()) {
                    licenseeSeqNum = st.nextToken();
                }
            }
            if (licenseeSeqNum != null && licenseeSeqNum.trim().length() > 0) {
                // A non-numeric token throws here before anything is appended, so the method
                // returns "".
                long licSeqNum = Long.parseLong(licenseeSeqNum);
                // With a licensee, both the name and the address come from the licensee tables and
                // replace the provider name fetched above.
                providerName = getPMProviderLICName(licSeqNum, coDAOServices);
                addresseeAddress = getFormattedAddress(
                        getProviderLicAddress(licSeqNum, coDAOServices),
                        "710002", providerName != null ? providerName : "");
            } else {
                addresseeAddress = getFormattedAddress(
                        getProviderAddress(providerId, coDAOServices), "710002",
                        providerName != null ? providerName : "");
            }

            // getFormattedAddress always starts with the header number, so this test passes
            // whenever an address string was built.
            if (addresseeAddress != null && addresseeAddress.length() > 0) {
                historyCoverSheet.append("1099_EN_1_352" + "|");
                historyCoverSheet.append(officeAddress.toUpperCase());
                historyCoverSheet.append("\r\n");
                historyCoverSheet.append(addresseeAddress.toUpperCase());
                String todayDate = DateFormatter
                        .dateToString(CoDateFactory.getUtilDate());
                historyCoverSheet.append("\r\n710003");
                historyCoverSheet
                        .append(todayDate != null ? "|Date:                    "
                                + todayDate
                                : "|");
                // The bar code is built from the request's chip application number.
                historyCoverSheet.append(get1099CoverSheetBarCode(coRequest
                        .getChipAppNum()));
                historyCoverSheet.append("\r\n***" + "\r\n");
            }
        } catch (Exception ex) {
            CoDebugger.debugException(
                    "Exception while attaching history coversheet", ex);
        }
        return historyCoverSheet.toString();
    }

    /**
     * Uses the first provider address row; with no rows an empty PrintAddress is returned, never
     * null.
     */
    public PrintAddress getProviderAddress(long providerId,
                                           CoDAOServices coDAOServices) throws CoException {
        PmProviderAddressesCargo[] addrResults = null;
        PmProviderAddressesCargo addrCargo = null;
        PrintAddress addresseeAdd = new PrintAddress();

        addrResults = coDAOServices
                .getPMProviderAddress(providerId);
        if (addrResults != null && addrResults.length > 0) {
            addrCargo = addrResults[0];
            if (addrCargo != null) {
                addresseeAdd = CorrespondenceServices.extractAddress(
                        addrCargo, false);
            }
        }
        return addresseeAdd;
    }

    /**
     * Builds headerNum, then "|" plus the name, then one field per address line. Example: header
     * "710002", name "ACME", lines [L0, L1, L2, ""] give "710002|ACME|L0|L2|". A null name still
     * leaves an empty field.
     */
    public String getFormattedAddress(PrintAddress primaryadd,
                                      String headerNum, String addrresseeName) {
        StringBuffer finalFormattedAdd = new StringBuffer();
        try {
            finalFormattedAdd.append(headerNum);
            finalFormattedAdd.append((addrresseeName != null ? ("|"
                    + addrresseeName) : "|"));
            // A null primaryadd throws here; the exception is logged and only the header and name
            // fields are returned.
            String[] eachAddLine = primaryadd.getAddressAllLinesNoPhoneNoZip4();
            for (int i = 0; i < eachAddLine.length; i++) {

                // The second address line is skipped.
                if (i != 1) {
                    String addressline = eachAddLine[i];
                    finalFormattedAdd
                            .append(((addressline != null && addressline
                                            .length() != 0) ? ("|" + addressline)
                                    : "|"));
                }
            }

        } catch (Exception e) {
            CoDebugger.debugException("Exception while formatting address", e);
        }
        return finalFormattedAdd.toString();
    }

    /**
     * Same as getProviderAddress but reads the licensee address; the first row is used and an
     * empty PrintAddress stands when none exists.
     */
    public PrintAddress getProviderLicAddress(long licenseeSeqNum,
                                              CoDAOServices coDAOServices) throws CoException {
        PmProviderLicAddressCargo[] addrResults = null;
        PmProviderLicAddressCargo addrCargo = null;
        PrintAddress addresseeAdd = new PrintAddress();

        addrResults = coDAOServices
                .getPMProviderLICAddress(licenseeSeqNum);
        if (addrResults != null && addrResults.length > 0) {
            addrCargo = addrResults[0];
            if (addrCargo != null) {
                addresseeAdd = CorrespondenceServices.extractAddress(
                        addrCargo, false);
            }
        }
        return addresseeAdd;
    }

    /**
     * Returns the licensee owner name from the first row, or "" when the DAO fails, returns no
     * rows or the name is blank.
     */
    public String getPMProviderLICName(long licenseeSeqNum,
                                       CoDAOServices coDAOServices) {
        String providerName = "";
        String orgName = "";
        PmProviderLicenseeOwnerCargo pmProviderLicenseeOwnerCargo = null;
        PmProviderLicenseeOwnerCargo[] pmProviderLicenseeOwnerCargoArr = null;
        try {
            pmProviderLicenseeOwnerCargoArr = coDAOServices
                    .getPMProviderLICName(licenseeSeqNum);
        } catch (CoException e) {
            CoDebugger.debugException("Error getting Provider Licensee Owner",
                    e);
        }
        if (pmProviderLicenseeOwnerCargoArr != null
                && pmProviderLicenseeOwnerCargoArr.length != 0) {
            pmProviderLicenseeOwnerCargo = pmProviderLicenseeOwnerCargoArr[0];
            if (pmProviderLicenseeOwnerCargo != null) {
                orgName = pmProviderLicenseeOwnerCargo.getProviderLicName();
            }
            if (orgName != null && orgName.trim().length() != 0) {
                providerName = orgName;
            }
        }

        return providerName;

    }

    /**
     * Builds the bar code record for the 1099 cover sheet.
     *
     * @param feiNOrSSN
     * @return String
     */
    public String get1099CoverSheetBarCode(String feiNOrSSN) {
        // Layout is CRLF, "100006", "|", the nine-digit form of the argument, then a fixed "0" and
        // "000000".
        StringBuffer printString2o5 = new StringBuffer("");
        printString2o5.append("\r\n100006");
        printString2o5.append("|");
        printString2o5.append(CorrespondenceServices
                .getNineDigitCaseNum(feiNOrSSN));
        printString2o5.append("0");
        printString2o5.append("000000");
        return printString2o5.toString();
    }

    /**
     * Raises alert 1204 for the case and EDG. Batch callers (isOnline false) pass their own
     * connection in the parameters; online callers leave it to the alert manager.
     */
    public void generateAlertFor1605TMA(COCorrespondence coObject, boolean isOnline, Connection connection) throws CoException {
        CoDebugger.debugInformation("Generating alert for DHS-1605 for TMAP: ");
        long alertID = 1204L;
        AlIAlerts alertObject = AlAlertManager.getInstance();
        HashMap hshParams = new HashMap();
        // The case number is parsed outside the try block, so a non-numeric value escapes as a
        // NumberFormatException rather than a CoException.
        hshParams.put("CASE_NUM", new Long(coObject.getCaseAppNumber().trim()));
        hshParams.put("EDG_NUMBER", new Long(coObject.getEdgeNumber()));
        hshParams.put("ALERT_ID", new Long(alertID));

        if (coObject.getRequestUserId() != null) {
            hshParams.put("CREATE_USER", coObject.getRequestUserId());
        } else {
            hshParams.put("CREATE_USER", ALERT_1605_PROCESS_ID);
        }
        hshParams.put("CURRENT_DATE", CoDateFactory.getTimestamp());
        if (!isOnline) {
            hshParams.put("CONNECTION", connection);
        }
        try {
            alertObject.generateAlert(hshParams);
            CoDebugger.debugInformation(":Alert " + alertID + " for DHS-1605 TMAP generated successfully");
        } catch (Exception ex) {
            CoDebugger.debugException("Exception while generating alert for DHS-1605 TMAP : Alert " + alertID, ex);
            // The failure is rethrown as a CoException carrying only the message, after the full
            // exception has been logged.
            throw new CoException("Exception while generating alert for DHS-1605 TMAP : Alert " + alertID + " " + ex.getMessage());
        }
    }

    /*
     * Checks V_CO_NOD_REQUEST_HISTORY for a pending DHS-1605 request.
     */
    public boolean isTriggerPendingFor1605(long caseNum, long edgNum, String paymonth, Timestamp edbcRunDate) throws CoException {
        // True only when this method asked the DAO to open the connection, so a connection
        // supplied through the constructor is never closed here.
        boolean isLocalConnection = false;
        boolean isTriggerPendingFor1605 = false;
        if (conn != null) {
            coDAOServices.setConnection(conn);
        } else {
            isLocalConnection = coDAOServices.setConnection();
        }
        VCoNodRequestCargo[] vCoNodRequestCargoArray = null;
        try {
            vCoNodRequestCargoArray = coDAOServices.is1605Pending(caseNum, edgNum, paymonth, edbcRunDate);
        } catch (Exception e) {
            // A failed query is logged and treated as no pending request, and the local connection
            // is still closed below.
            CoDebugger.debugException("Error while getting records from V_CO_NOD_REQUEST_HISTORY", e);
        }
        if (vCoNodRequestCargoArray != null && vCoNodRequestCargoArray.length > 0) {
            isTriggerPendingFor1605 = true;
        } else {
            isTriggerPendingFor1605 = false;
        }
        if (isLocalConnection)
            coDAOServices.closeConnection();
        return isTriggerPendingFor1605;
    }

    /**
     * Living-arrangement type codes that isIndvAged treats as aged; filled at class load, before
     * any instance method can read it.
     */
    public static final List laTypeCodes = new ArrayList();

    static {
        laTypeCodes.add("NF");
        laTypeCodes.add("PR");
        laTypeCodes.add("FC");
    }
}
