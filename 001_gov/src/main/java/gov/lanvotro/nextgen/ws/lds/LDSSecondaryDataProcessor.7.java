package gov.lanvotro.nextgen.ws.lds;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DisqualificationsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.RefusalQuitInfoType;

/**
 * Converts legacy disqualification and refusal/quit responses into DC_INDV_NON_COOPERATION and
 * ED_DC_INDV_DISQ_PENALTIES rows for one case. Both public methods log any failure and rethrow it
 * unchanged.
 */
public class LDSSecondaryDataProcessor {

    private static final Logger LOGGERJ = Logger.getLogger(LDSSecondaryDataProcessor.class);
    LDSUtility ldsUtility = new LDSUtility();

    /**
     * The method process the Disqualifications information to populate the table ED_DC_INDV_DISQ_PENALTIES and DC_INDV_NON_COOPERATION
     *
     * @param programTypLst the program type list.
     * @param clientRespTypLst the client response type list
     * @param caseNumber the case IDentifier
     * @throws Exception if something is gone wrong
     */
    public void insertToDisqualifications(List<ProgramType> programTypLst, List<ClientResponseType> clientRespTypLst, long caseNumber)
            throws Exception {
        // Work runs for every client, then every program, then every disqualification. Penalty
        // rows are collected per client-program pair and inserted as one batch after that pair's
        // disqualifications are done.
        List<EdEligibilityCargo> edEligibilityCargoLst = new ArrayList<>();
        List<DisqualificationsType> disqualificationsTypeLst = new ArrayList<>();
        String progCd = null;
        String program = null;
        String disqprgcd = null;
        String disqtype = null;
        char disqperind = 0;

        Timestamp disqstartdate = null;
        Timestamp disqstopdate = null;

        Timestamp disqconvictdate = null;
        Timestamp disqstartdayofDate = null;
        Timestamp disqLastdayofDate = null;

        // Declared once per call, so the SNAP task-list entry is added at most once, however many
        // clients and programs are processed.
        boolean snapDisqualification = false;

        String gatePostInput = null;

        try {

            // A null client list or program list throws a NullPointerException, which is logged
            // and rethrown like any other failure.
            for (ClientResponseType clientRespTyp : clientRespTypLst) {
                String clientID = clientRespTyp.getClientID();
                disqualificationsTypeLst = clientRespTyp.getDisqualifications();

                for (ProgramType pgTyp : programTypLst) {

                    String typeOfAssistance = null;

                    // Program names match case-insensitively: SNAP maps to TP09/FS, TANF to
                    // TP01/TF, and Child Care to CDCS/CD. Any other value leaves typeOfAssistance
                    // null, so the EDG lookup below uses a null type code.
                    if (pgTyp != null && pgTyp.value() != null) {
                        progCd = pgTyp.value();
                        if ("SNAP".equalsIgnoreCase(progCd)) {
                            typeOfAssistance = "TP09";
                            program = "FS";
                        } else if ("TANF".equalsIgnoreCase(progCd)) {
                            typeOfAssistance = "TP01";
                            program = "TF";
                        }else if("Child Care".equalsIgnoreCase(progCd)){
                            typeOfAssistance = "CDCS";
                            program = "CD";
                        }
                    }

                    if (disqualificationsTypeLst != null) {
                        List<DcIndvNonCooperationCargo> dcIndvNonCooperationCargoLst = new ArrayList<>();
                        DcIndvNonCooperationCollection dcIndvNonCooperationColl = new DcIndvNonCooperationCollection();
                        EdDcIndvDisqPenaltiesCollection edDcIndvDisqPenaltiesColl = new EdDcIndvDisqPenaltiesCollection();
                        List<EdDcIndvDisqPenaltiesCargo> edDcIndvDisqPenaltiesCargoLst = new ArrayList<>();

                        for (DisqualificationsType disqualifications : disqualificationsTypeLst) {
                            // getProgram() must not be null. Its value is later compared
                            // case-sensitively with pgTyp.value(), unlike the mapping above.
                            disqprgcd = disqualifications.getProgram().value();

                            if (disqualifications.getStartDate() != null) {
                                disqstartdate = ldsUtility.calendarToTimeStamp(disqualifications.getStartDate());

                                if (disqstartdate != null) {
                                    // The start date is normalized through getFirstDayOfDate. This
                                    // normalized value feeds every begin, start, report and
                                    // awareness date written below.
                                    disqstartdayofDate = ldsUtility.dateToTimestamp(ldsUtility
                                            .getFirstDayOfDate(disqstartdate));
                                }
                            }

                            if (disqualifications.getStopDate() != null) {
                                disqstopdate = ldsUtility.calendarToTimeStamp(disqualifications.getStopDate());

                                if (disqstopdate != null) {
                                    disqLastdayofDate = ldsUtility
                                            .dateToTimestamp(ldsUtility.getLastDayOfDate(disqstopdate));
                                }
                            }

                            // With no conviction date, the normalized start date is used in its
                            // place.
                            if (disqualifications.getConvictionDate() != null) {
                                disqconvictdate = ldsUtility.calendarToTimeStamp(disqualifications.getConvictionDate());
                            } else {
                                disqconvictdate = disqstartdayofDate;
                            }

                            disqtype = disqualifications.getType();
                            // Only disqualifications whose program equals the current program are
                            // processed. Each disqualification is therefore handled in just one
                            // pass of the program loop.
                            if (disqprgcd != null && pgTyp.value() != null && pgTyp.value().equals(disqprgcd)) {
                                //To check whether a non-cooperation record already exists for the individual

                                DcIndvNonCooperationCollection dcIndvNonCooperationCollSelect = new DcIndvNonCooperationCollection();
                                DcIndvNonCooperationCargo dcIndvNonCooperationCargoSelect = new DcIndvNonCooperationCargo();
                                // clientID must be a numeric string. Otherwise Long.valueOf throws
                                // NumberFormatException and the whole call fails.
                                dcIndvNonCooperationCargoSelect.setIndvId(Long.valueOf(clientID));

                                // Type "DD" is looked up under "FDC". Every other type is looked
                                // up as given.
                                if ("DD".equalsIgnoreCase(disqtype)) {
                                    dcIndvNonCooperationCargoSelect.setNonCoopTypeCd("FDC");
                                } else {
                                    dcIndvNonCooperationCargoSelect.setNonCoopTypeCd(disqtype);
                                }

                                dcIndvNonCooperationCollSelect.setCargo(dcIndvNonCooperationCargoSelect);
                                DcIndvNonCooperationCargo[] dcIndvNonCooperationCargoArr = (DcIndvNonCooperationCargo[]) dcIndvNonCooperationCollSelect.select("findByOnlyIndvId");

                                // New rows are built only when the lookup returns an empty array.
                                // When rows already exist, or the result is null, a TANF
                                // disqualification adds a task-list entry instead, and SNAP or
                                // Child Care get nothing.
                                if (null != dcIndvNonCooperationCargoArr && dcIndvNonCooperationCargoArr.length == 0) {
                                    DcIndvNonCooperationCargo dcIndvNonCooperationCargo = new DcIndvNonCooperationCargo();
                                    EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
                                    EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
                                    Long edgNumber = null;
                                    edEligibilityCargo.setCaseNum(caseNumber);
                                    edEligibilityCargo.setTypeOfAssistanceCd(typeOfAssistance);
                                    //call edeligibility to fetch the edg number
                                    Object[] paramList = new Object[1];
                                    paramList[0] = edEligibilityCargo;
                                    // The EDG number comes from the first row matching the case
                                    // and type of assistance. If no row is found, edgNumber stays
                                    // null and is written as null.
                                    EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityCollection.select("findByCaseNumTypeCode", paramList);
                                    if (edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
                                        edEligibilityCargoLst = Arrays.asList(edEligibilityCargoArray);
                                        edgNumber = edEligibilityCargoLst.get(0).getEdgNum();
                                    }

                                    // Only TANF inserts a non-cooperation row here. SNAP adds a
                                    // task-list entry the first time it appears. Child Care does
                                    // neither, but all three still get a penalty row.
                                    if (disqprgcd.equals("TANF")) {

                                        if ("DD".equalsIgnoreCase(disqtype)) {
                                            dcIndvNonCooperationCargo.setNonCoopTypeCd("FDC");
                                        }

                                        dcIndvNonCooperationCargo.setConvictionDt(disqconvictdate);
                                        dcIndvNonCooperationCargo.setIndvId(Long.valueOf(clientID));
                                        dcIndvNonCooperationCargo.setEdgNum(edgNumber);
                                        dcIndvNonCooperationCargo.setCaseNum(caseNumber);
                                        dcIndvNonCooperationCargo.setProcessId("CV");
                                        dcIndvNonCooperationCargo.setNonCoopBeginDt(disqstartdayofDate);
                                        dcIndvNonCooperationCargo.setStartDt(disqstartdayofDate);
                                        dcIndvNonCooperationCargo.setReportDt(disqstartdayofDate);
                                        dcIndvNonCooperationCargo.setClientBecameAwareDt(disqstartdayofDate);
                                        dcIndvNonCooperationCargo.setVerificationReceivedDt(disqstartdayofDate);
                                        dcIndvNonCooperationCargo.setCreateUserId("conversion");
                                        dcIndvNonCooperationColl.setCargo(dcIndvNonCooperationCargo);
                                        // This insert runs before the sequence lookup below, so
                                        // any row it adds already exists when that lookup runs.
                                        dcIndvNonCooperationColl.insert();

                                    } else if (disqprgcd.equals("SNAP") && !snapDisqualification) {
                                        snapDisqualification = true;
                                        addToTaskList("disqualifications", "|| Disqualification Information for SNAP");

                                    }

                                    DcIndvNonCooperationCollection dcIndvNonCooperationCollection = new DcIndvNonCooperationCollection();
                                    long noncoopsequence = 0;

                                    //to fetch the DC Individual Non co-operation sequence number
                                    dcIndvNonCooperationCargo.setEdgNum(edgNumber);
                                    // The same cargo is reused as the lookup key with the raw
                                    // disqualification type. For non-TANF programs this cargo was
                                    // never inserted.
                                    dcIndvNonCooperationCargo.setNonCoopTypeCd(disqtype);

                                    Object[] paramList1 = new Object[1];
                                    paramList1[0] = dcIndvNonCooperationCargo;
                                    DcIndvNonCooperationCargo[] dcIndvNonCooperationCargoArray = (DcIndvNonCooperationCargo[]) dcIndvNonCooperationCollection.select("findByEdgNum", paramList1);
                                    // The first matching row supplies the sequence number. If
                                    // nothing is found it stays 0, and 0 is then written as both
                                    // the sanction number and the non-cooperation sequence number.
                                    if (dcIndvNonCooperationCargoArray != null && dcIndvNonCooperationCargoArray.length > 0) {
                                        dcIndvNonCooperationCargoLst = Arrays.asList(dcIndvNonCooperationCargoArray);
                                        noncoopsequence = dcIndvNonCooperationCargoLst.get(0).getNonCoopSeqNum();
                                    }

                                    //To Populate the ED_DC_INDV_DISQ_PENALTIES Table
                                    EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenaltiesCargo = new EdDcIndvDisqPenaltiesCargo();
                                    edDcIndvDisqPenaltiesCargo.setPenDisBeginDt(disqstartdayofDate);
                                    edDcIndvDisqPenaltiesCargo.setProgramCd(program);
                                    if (disqualifications.isPermanentInd()) {
                                        disqperind = 'Y';
                                    }
                                    edDcIndvDisqPenaltiesCargo.setNonCoopSrcCd("F");
                                    edDcIndvDisqPenaltiesCargo.setEffBeginDt(disqstartdayofDate);
                                    edDcIndvDisqPenaltiesCargo.setPenDisTypeCd("FDC");
                                    edDcIndvDisqPenaltiesCargo.setPenDisGroupCd("COP");
                                    edDcIndvDisqPenaltiesCargo.setPenDisInd("D");
                                    edDcIndvDisqPenaltiesCargo.setSanctionNum(noncoopsequence);
                                    edDcIndvDisqPenaltiesCargo.setIndvId(Long.valueOf(clientID));
                                    // The minimum period end and the end date are both taken from
                                    // the normalized stop date.
                                    edDcIndvDisqPenaltiesCargo.setPenDisMinPrdEndDt(disqLastdayofDate);
                                    edDcIndvDisqPenaltiesCargo.setPenDisEndDt(disqLastdayofDate);
                                    edDcIndvDisqPenaltiesCargo.setEdgNum(edgNumber);
                                    edDcIndvDisqPenaltiesCargo.setCaseNum(caseNumber);
                                    edDcIndvDisqPenaltiesCargo.setNonCoopSeqNum(noncoopsequence);
                                    edDcIndvDisqPenaltiesCargo.setNonCoopBeginDt(disqstartdayofDate);
                                    edDcIndvDisqPenaltiesCargo.setCreateUserId("conversion");
                                    edDcIndvDisqPenaltiesCargoLst.add(edDcIndvDisqPenaltiesCargo);
                                } else if (disqprgcd.equals("TANF")) {
                                    addToTaskList("disqualifications", "|| Disqualification Information for TANF");
                                }
                            }
                        }
                        // Each client-program pair with at least one penalty gets its own batch
                        // insert and its own "Sanctions" profile update. One call can therefore
                        // update the case profile several times.
                        if (edDcIndvDisqPenaltiesCargoLst != null && !edDcIndvDisqPenaltiesCargoLst.isEmpty()) {
                            edDcIndvDisqPenaltiesColl.addAll(edDcIndvDisqPenaltiesCargoLst);
                            edDcIndvDisqPenaltiesColl.insert();
                            gatePostInput = "Sanctions";
                            //process to update the case profile
                            updateDcCaseProfile(caseNumber, gatePostInput);
                        }

                    }
                }
            }

        } catch (Exception e) {
            // Rows inserted before the failure are not removed by this method. The original
            // exception is rethrown after logging.
            LOGGERJ.error("LDS : Failed to insert DC_INDV_NON_COOPERATION (or) ED_DC_INDV_DISQ_PENALTIES  ERROR_MESSAGE : " + e + " " + e.getMessage());
            throw e;

        }
    }

    /**
     * The method process the Refusal and Quit information
     *
     * @param programTypLst the program type list.
     * @param caseNumber the case IDentifier
     * @throws Exception if something is gone wrong
     * @param clientRespTypLst the client response type list
     *
     */
    public void insertToRefusalQuit(List<ProgramType> programTypLst, List<ClientResponseType> clientRespTypLst, long caseNumber)
            throws Exception {
        // Each client carries a single refusal/quit record, which is compared against every
        // program in the list. At most one non-cooperation row results per client-program pair.
        List<EdEligibilityCargo> edEligibilityCargoLst = new ArrayList<>();
        RefusalQuitInfoType refusalQuitInfoType = new RefusalQuitInfoType();
        String progCd = null;
        String program = null;
        String refusalprgcd = null;
        char jobrefusalind = 0;
        String noncooptype = null;
        char disqperind = 0;
        String gatePostInput = null;
        try {

            for (ClientResponseType clientRespTyp : clientRespTypLst) {
                String clientID = clientRespTyp.getClientID();
                refusalQuitInfoType = clientRespTyp.getRefusalQuitInfo();

                // Unlike the disqualification path, a null or empty program list skips every
                // client without error.
                if (programTypLst != null && !programTypLst.isEmpty()) {
                    for (ProgramType pgTyp : programTypLst) {

                        String typeOfAssistance = null;

                        if (pgTyp != null && pgTyp.value() != null) {
                            progCd = pgTyp.value();
                            if ("SNAP".equalsIgnoreCase(progCd)) {
                                typeOfAssistance = "TP09";
                                program = "FS";
                            } else if ("TANF".equalsIgnoreCase(progCd)) {
                                typeOfAssistance = "TP01";
                                program = "TF";
                            }else if("Child Care".equalsIgnoreCase(progCd)){
                                typeOfAssistance = "CDCS";
                                program = "CD";
                            }
                        }

                        if (refusalQuitInfoType != null) {
                            List<DcIndvNonCooperationCargo> dcIndvNonCooperationCargoLst = new ArrayList<>();
                            DcIndvNonCooperationCollection dcIndvNonCooperationColl = new DcIndvNonCooperationCollection();

                            // getProgram() must not be null. Its value must equal the program name
                            // exactly, because the comparison is case-sensitive.
                            refusalprgcd = refusalQuitInfoType.getProgram().value();

                            if (refusalprgcd != null && pgTyp.value() != null && pgTyp.value().equals(refusalprgcd)) {
                                EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
                                EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
                                // This is a primitive, so when no eligibility row is found the EDG
                                // number is written as 0 rather than null.
                                long edgNumber = 0;
                                edEligibilityCargo.setCaseNum(caseNumber);
                                edEligibilityCargo.setTypeOfAssistanceCd(typeOfAssistance);
                                //call edeligibility to fetch the edg number
                                Object[] paramList = new Object[1];
                                paramList[0] = edEligibilityCargo;
                                EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityCollection.select("findByCaseNumTypeCode", paramList);
                                if (edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
                                    edEligibilityCargoLst = Arrays.asList(edEligibilityCargoArray);
                                    edgNumber = edEligibilityCargoLst.get(0).getEdgNum();
                                }

                                DcIndvNonCooperationCargo dcIndvNonCooperationCargo = new DcIndvNonCooperationCargo();

                                // SNAP maps to VJQS and TANF to VJQT. When no code has been set,
                                // the lookup and the insert fall back to "CN".
                                if ("SNAP".equalsIgnoreCase(refusalprgcd)) {
                                    noncooptype = "VJQS";
                                } else if ("TANF".equalsIgnoreCase(refusalprgcd)) {
                                    noncooptype = "VJQT";
                                }
                                if (refusalQuitInfoType.getJobRefusalIndicator() != null) {
                                    jobrefusalind = 'Y';

                                }

                                //To check whether a non-cooperation record already exists for the individual
                                DcIndvNonCooperationCollection dcIndvNonCoopCollSelect = new DcIndvNonCooperationCollection();
                                DcIndvNonCooperationCargo dcIndvNonCoopCargoSelect = new DcIndvNonCooperationCargo();

                                dcIndvNonCoopCargoSelect.setIndvId(Long.valueOf(clientID));
                                if (null != noncooptype) {
                                    dcIndvNonCoopCargoSelect.setNonCoopTypeCd(noncooptype);
                                } else {
                                    dcIndvNonCoopCargoSelect.setNonCoopTypeCd("CN");
                                }
                                dcIndvNonCoopCollSelect.setCargo(dcIndvNonCoopCargoSelect);
                                DcIndvNonCooperationCargo[] dcIndvNonCoopCargoArr = (DcIndvNonCooperationCargo[]) dcIndvNonCoopCollSelect.select("findByOnlyIndvId");
                                // The row is built only when the lookup finds at least one
                                // existing record. If none is found, only a task-list entry is
                                // added.
                                if (null != dcIndvNonCoopCargoArr && dcIndvNonCoopCargoArr.length > 0) {

                                    if (noncooptype != null) {
                                        dcIndvNonCooperationCargo.setNonCoopTypeCd(noncooptype);
                                    } else {
                                        dcIndvNonCooperationCargo.setNonCoopTypeCd("CN");
                                    }
                                    dcIndvNonCooperationCargo.setIndvId(Long.valueOf(clientID));
                                    dcIndvNonCooperationCargo.setEdgNum(edgNumber);
                                    dcIndvNonCooperationCargo.setCaseNum(caseNumber);
                                    dcIndvNonCooperationCargo.setProcessId("CV");
                                    dcIndvNonCooperationCargo.setCreateUserId("conversion");
                                    dcIndvNonCooperationCargoLst.add(dcIndvNonCooperationCargo);
                                } else {
                                    addToTaskList("refusalQuitInfo", "|| Refusal Quit Information");
                                }
                            }
                            // An insert is followed by a "Refusal" profile update, once per
                            // client-program pair that produced a row.
                            if (dcIndvNonCooperationCargoLst != null && !dcIndvNonCooperationCargoLst.isEmpty()) {
                                dcIndvNonCooperationColl.addAll(dcIndvNonCooperationCargoLst);
                                dcIndvNonCooperationColl.insert();
                                gatePostInput = "Refusal";
                                //process to update the case profile
                                updateDcCaseProfile(caseNumber, gatePostInput);
                            }

                        }
                    }
                }
            }

        } catch (Exception e) {
            // The message is the same as in insertToDisqualifications, so the log alone does not
            // show which method failed.
            LOGGERJ.error("LDS : Failed to insert DC_INDV_NON_COOPERATION (or) ED_DC_INDV_DISQ_PENALTIES  ERROR_MESSAGE : " + e + " " + e.getMessage());
            throw e;

        }
    }


}
