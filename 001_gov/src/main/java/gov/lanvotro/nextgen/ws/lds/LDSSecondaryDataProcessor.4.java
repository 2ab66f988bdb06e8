package gov.lanvotro.nextgen.ws.lds;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHealthcareCovCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientShareType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.MedicaidClientInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.MedicareClaimType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.MedicareDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramReviewDateType;

/**
 * Loads LDS conversion data into the Medicare claim, healthcare coverage and
 * client share tables, plus the helpers that build client share records.
 */
public class LDSSecondaryDataProcessor {
    private static final Logger LOGGERJ =
        Logger.getLogger(LDSSecondaryDataProcessor.class);

    private String failureStatusDescSummary = "Failure \u0096 LDS Conversion Data Load into SPACES failed with "
            .concat("199991");

    LDSUtility ldsUtility = new LDSUtility();

    /**
     * For each client whose individual id has no Medicare claim record yet, this builds one claim
     * row per claim info entry. All rows are inserted together after every client has been read,
     * so a failure on any client means this method inserts nothing.
     */
    public void insertToDcMedicareClaim(List<ClientResponseType> clientRespTypLst,
                                        long caseNumber) throws Exception {
        Timestamp currentDate = new Timestamp(System.currentTimeMillis());
        DcMedicareClaimCargo medCargo = null;
        DcMedicareClaimCollection medColl =
            new DcMedicareClaimCollection();
        List<MedicareDataType> medDataList = null;
        String clientNum = null;
        String gatePostInput = null;
        DcMedicareClaimCargo[] dcMedicareClaimCargoArray = null;

        DcMedicareClaimCargo dcMedicareClaimCargoSel = null;
        DcMedicareClaimCollection dcMedicareClaimCollectionSel = null;

        try {
            if (null != clientRespTypLst) {
                Iterator crt = clientRespTypLst.iterator();
                while (crt.hasNext()) {
                    ClientResponseType clientReTyp =
                        (ClientResponseType)crt.next();
                    // The client id must be numeric. A parse failure is logged and rethrown from
                    // the catch below.
                    long indvID =
                        Long.parseLong(clientReTyp.getClientID());

                    dcMedicareClaimCargoSel =
                            new DcMedicareClaimCargo();
                    dcMedicareClaimCollectionSel =
                            new DcMedicareClaimCollection();

                    dcMedicareClaimCargoSel.setIndvId(indvID);
                    dcMedicareClaimCollectionSel.setCargo(dcMedicareClaimCargoSel);
                    dcMedicareClaimCargoArray =
                            (DcMedicareClaimCargo[])dcMedicareClaimCollectionSel.select("findByIndvIdRecord");

                    // Medicare data is loaded only when the individual has no claim record yet;
                    // otherwise a task is raised
                    if (null != dcMedicareClaimCargoArray &&
                        dcMedicareClaimCargoArray.length == 0) {
                        medDataList = clientReTyp.getMedicareData();
                        if (null != medDataList && !medDataList.isEmpty()) {
                            Iterator finItr = medDataList.iterator();
                            while (finItr.hasNext()) {
                                MedicareDataType data =
                                    (MedicareDataType)finItr.next();
                                // The claim number of this MedicareDataType is applied to every
                                // claim row under it. A null claim number leaves the field unset.
                                clientNum = data.getClaimNumber();

                                if (null != data.getClaimInfo()) {
                                    Iterator medItr =
                                        data.getClaimInfo().iterator();
                                    while (medItr.hasNext()) {
                                        MedicareClaimType claimType =
                                            (MedicareClaimType)medItr.next();

                                        medCargo = new DcMedicareClaimCargo();

                                        medCargo.setIndvId(indvID);
                                        if (null !=
                                            claimType.getStartDate()) {
                                            // The start date fills all five date fields, so the
                                            // begin, effective, report, discovery and verification
                                            // dates of a row are always equal.
                                            medCargo.setMedicareBeginDt(ldsUtility.calendarToTimeStamp(claimType.getStartDate()));
                                            medCargo.setEffBeginDt(ldsUtility.calendarToTimeStamp(claimType.getStartDate()));
                                            medCargo.setReportDt(ldsUtility.calendarToTimeStamp(claimType.getStartDate()));
                                            medCargo.setDiscoveryDt(ldsUtility.calendarToTimeStamp(claimType.getStartDate()));
                                            medCargo.setVerfReceivedDt(ldsUtility.calendarToTimeStamp(claimType.getStartDate()));
                                        }
                                        if (null !=
                                            claimType.getStopDate()) {
                                            medCargo.setMedicareEndDt(ldsUtility.calendarToTimeStamp(claimType.getStopDate()));
                                        }
                                        if (null != clientNum) {
                                            medCargo.setMedicareClaimNum(clientNum);
                                        }
                                        if(null!=claimType.getType()){
                                            // Only the first character of the type is stored, so
                                            // the type must not be empty.
                                            medCargo.setMedicareType(claimType.getType().charAt(0));
                                        }
                                        medCargo.setTimelySw('Y');
                                        medColl.add(medCargo);
                                    }
                                }
                            }
                        }
                    } else {
                        addToTaskList("medicareData",
                                      "|| Medicare Data Information");
                    }
                }
            }
            // The insert and the case profile update happen only when at least one row was built.
            if (!medColl.isEmpty()) {

                medColl.insert(medColl);
                gatePostInput = "MedicareClaim";

                updateDcCaseProfile(caseNumber, gatePostInput);
            }

        } catch (Exception e) {
            LOGGERJ.error("LDS : Failed to insert DC_MEDICARE_CLAIM : ERROR_MESSAGE : " +
                         e + " " + e.getMessage());
            throw e;
        } finally {
            // The collection is cleared whether or not the insert succeeded.
            if (medColl != null) {
                medColl.clear();
                medColl = null;
            }
        }
    }

    /**
     * With exactly one Medicaid record, a row is inserted only when its COE is in mspCOELst, and
     * the Medicare savings switch is set. With exactly two records, a row is always inserted with
     * the HCC switch set. Three or more records insert nothing and leave the case profile
     * unchanged. mspCOELst must not be null when records are present.
     */
    private void insertHealthCareCovMedicaid(List<MedicaidClientInfoType> medicaidClientInfoLst,
                                             long caseNumber,
                                             List<String> mspCOELst, String clientID) throws Exception {
        DcHealthcareCovCargo medCargo = null;
        DcHealthcareCovCollection dcHealthcareCovCollection = null;
        String gatePostInput = null;
        boolean hccCovergageInsert = false;
        if (null != medicaidClientInfoLst && !medicaidClientInfoLst.isEmpty()) {
            medCargo = new DcHealthcareCovCargo();
            dcHealthcareCovCollection =
                    new DcHealthcareCovCollection();
            if (medicaidClientInfoLst.size() == 1) {

                if (mspCOELst.contains(medicaidClientInfoLst.get(0).getCoe())) {
                    if (medicaidClientInfoLst.get(0).getOriginalRequestDate() !=
                        null) {
                        medCargo.setBeginDt(ldsUtility.calendarToTimeStamp(medicaidClientInfoLst.get(0).getOriginalRequestDate()));
                    }
                    medCargo.setCoverageTypeCd("MSP");
                    medCargo.setIndvId(Long.valueOf(clientID));
                    medCargo.setIndvMedSavSw('Y');
                    dcHealthcareCovCollection.setCargo(medCargo);
                    dcHealthcareCovCollection.insert();
                    hccCovergageInsert = true;
                }
            } else if (medicaidClientInfoLst.size() == 2) {
                medCargo.setCoverageTypeCd("MSP");
                medCargo.setIndvId(Long.valueOf(clientID));
                medCargo.setIndvMedHccSw('Y');
                Iterator medicaidClientInfoItr =
                    medicaidClientInfoLst.iterator();
                while (medicaidClientInfoItr.hasNext()) {
                    MedicaidClientInfoType medicaidClientInfoType =
                        (MedicaidClientInfoType)medicaidClientInfoItr.next();
                    // When both records qualify, the later one's request date overwrites the begin
                    // date.
                    if (mspCOELst.contains(medicaidClientInfoType.getCoe()) &&
                        medicaidClientInfoType.getOriginalRequestDate() !=
                        null) {
                        medCargo.setBeginDt(ldsUtility.calendarToTimeStamp(medicaidClientInfoType.getOriginalRequestDate()));
                    }
                }
                medCargo.setCreateUserId("conversion");
                dcHealthcareCovCollection.setCargo(medCargo);
                dcHealthcareCovCollection.insert();
                hccCovergageInsert = true;
            }
            if (hccCovergageInsert) {
                gatePostInput = "HealthCareCov";
                updateDcCaseProfile(caseNumber, gatePostInput);
            }
        }
    }

    /**
     * clientRespTypLst must not be null. Clients without client shares are skipped. Any failure is
     * logged and recorded against the case, then rethrown, so records already inserted for earlier
     * clients stay in place.
     */
    public void insertToClientShare(List<ClientResponseType> clientRespTypLst,
                                    List<ProgramReviewDateType> proramReviewTypLst,
                                    long caseNum) throws Exception {
        List<EdEligibilityCargo> edEligibilityCargoLst = new ArrayList<EdEligibilityCargo>();
        EdEligibilityCargo[] edEligibilityCargoArray = null;
        EdEligibilityCargo edEligibilityCargo = null;
        ClientShareType clientshares = new ClientShareType();
        List<ClientShareType> clientShareTypeLst =
            new ArrayList<ClientShareType>();

        List<String> clientList = new ArrayList<String>();
        List<EdMaClientShareCargo> edMaClientShareCargoLst = null;
        List<String> mspCOELst = new ArrayList<String>();
        // The first client share period starts on the first day of the current month.
        Timestamp conversionDt =
            DateComparisons.getFirstDayOfDate(new Timestamp(new Date().getTime()));
        Timestamp reviewDueDt = null;
        StringBuilder responsibleClientBuilder = null;
        String typeofassistance = null;
        Timestamp startDt = null;
        Timestamp endDt = null;

        double zeroClientshare = 0.0;
        EdEligibilityCollection edEligibilityCollection = null;
        // Eligibility rows with these COE codes are passed over when choosing the type of
        // assistance. The same list decides the MSP rows in insertHealthCareCovMedicaid.
        mspCOELst.add("28");
        mspCOELst.add("29");
        mspCOELst.add("30");
        mspCOELst.add("36A");
        mspCOELst.add("36B");
        mspCOELst.add("36D");
        mspCOELst.add("41A");
        mspCOELst.add("41B");
        mspCOELst.add("41D");

        try {
            for (ClientResponseType clientRespTyp : clientRespTypLst) {
                edMaClientShareCargoLst =
                        new ArrayList<EdMaClientShareCargo>();
                EdMaClientShareCollection edMaClientShareColl =
                    new EdMaClientShareCollection();
                clientShareTypeLst = clientRespTyp.getClientShare();
                if (clientShareTypeLst != null &&
                    !clientShareTypeLst.isEmpty()) {
                    edEligibilityCargo = new EdEligibilityCargo();
                    edEligibilityCollection =
                            new EdEligibilityCollection();
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setTargetPersonId(Long.valueOf(clientRespTyp.getClientID()));
                    edEligibilityCargo.setCreateUserId("conversion");
                    edEligibilityCargo.setProgramCd("MA");
                    edEligibilityCargoArray =
                            (EdEligibilityCargo[])edEligibilityCollection.select("findByCaseNumConversion",
                                                                                 new Object[] { edEligibilityCargo });
                    if (edEligibilityCargoArray != null &&
                        edEligibilityCargoArray.length > 0) {
                        edEligibilityCargoLst =
                                Arrays.asList(edEligibilityCargoArray);
                        // The type of assistance comes from the first MA eligibility row whose COE
                        // is not in the list above.
                        for (EdEligibilityCargo edEligibilityCarg :
                             edEligibilityCargoLst) {
                            if (mspCOELst.contains(edEligibilityCarg.getCoe())) {
                                continue;
                            } else {
                                typeofassistance =
                                        edEligibilityCarg.getTypeOfAssistanceCd();
                                break;
                            }
                        }
                    }

                    // review due date is the last day of the month of the first Medicaid review date
                    if (null != proramReviewTypLst &&
                        !proramReviewTypLst.isEmpty()) {
                        Iterator itr = proramReviewTypLst.iterator();
                        while (itr.hasNext()) {
                            ProgramReviewDateType programReviewType =
                                (ProgramReviewDateType)itr.next();
                            String reviewProgCd =
                                programReviewType.getProgram().value();
                            // The program is compared ignoring case, and only the first Medicaid
                            // entry with a review date is used. getProgram() must not be null.
                            if (null != reviewProgCd &&
                                "Medicaid".equalsIgnoreCase(reviewProgCd) &&
                                programReviewType.getReviewDate() != null) {
                                reviewDueDt =
                                        DateComparisons.getLastDayOfDate(ldsUtility.calendarToTimeStamp(programReviewType.getReviewDate()));
                                break;
                            } else
                                continue;

                        }
                    }

                    if (reviewDueDt != null) {
                        startDt = conversionDt;
                        // This builds one set of records per calendar month, from the first of the
                        // current month up to the review due date. For example, with a review date
                        // two months ahead, there are three periods, each running from the first
                        // to the last day of its month. A review month earlier than the current
                        // month gives no periods and nothing is inserted.
                        while (DateComparisons.dateLTEQDateInTimestamp(startDt,
                                                                       reviewDueDt)) {
                            endDt =
                                    DateComparisons.getLastDayOfDate(startDt);
                            Map<String, EdMaClientShareCargo> cClientShareMap =
                                new HashMap<String, EdMaClientShareCargo>();
                            Map<String, EdMaClientShareCargo> aClientShareMap =
                                new HashMap<String, EdMaClientShareCargo>();
                            Map<String, EdMaClientShareCargo> mClientShareMap =
                                new HashMap<String, EdMaClientShareCargo>();
                            for (ClientShareType clientshares1 :
                                 clientShareTypeLst) {
                                responsibleClientBuilder =
                                        new StringBuilder();
                                EdMaClientShareCargo edMaCClientShareCargo =
                                    new EdMaClientShareCargo();
                                EdMaClientShareCargo maclientcargo =
                                    new EdMaClientShareCargo();
                                String key = new String();
                                clientList =
                                        clientshares1.getResponsibleClient();

                                // The responsible client ids are joined with a comma after each
                                // id, for example "101,102,". getResponsibleClient() must not be
                                // null.
                                for (String client : clientList) {
                                    responsibleClientBuilder.append(client);
                                    responsibleClientBuilder.append(",");
                                }
                                // The creator's id is used as the individual id of the C record.
                                edMaCClientShareCargo =
                                        createCClientShare(edMaCClientShareCargo,
                                                           clientshares1,
                                                           caseNum,
                                                           clientshares1.getCreatedBy(),
                                                           responsibleClientBuilder.toString(),
                                                           startDt, endDt);
                                edMaCClientShareCargo.setCreateUserId("conversion");
                                // C records are keyed by creator, so a later share from the same
                                // creator replaces the earlier C record for that month. The same
                                // holds for the M map.
                                cClientShareMap.put(clientshares1.getCreatedBy(),
                                                    edMaCClientShareCargo);
                                // An M record is made only when the medical care amount is present
                                // and parses to a non-zero value; "0.00" is skipped as well.
                                if (null !=
                                    clientshares1.getMedicalCareAmount() &&
                                    0.0 !=
                                    Double.valueOf(clientshares1.getMedicalCareAmount())) {
                                    EdMaClientShareCargo edMaClientShareCargo =
                                        new EdMaClientShareCargo();
                                    edMaClientShareCargo =
                                            createMClientShare(edMaClientShareCargo,
                                                               clientshares1,
                                                               caseNum,
                                                               clientshares1.getCreatedBy(),
                                                               responsibleClientBuilder.toString(),
                                                               startDt, endDt,
                                                               typeofassistance);
                                    edMaClientShareCargo.setCreateUserId("conversion");
                                    mClientShareMap.put(clientshares1.getCreatedBy(),
                                                        edMaClientShareCargo);
                                }
                                // Each responsible client listed on a share gets one A record per
                                // month, keyed by client id, so a client named on several shares
                                // collects their amounts. For example, shares of 50 and 30 naming
                                // the same client, with no M record for that client, give a
                                // liability of 50 and then 80; the remaining liability always
                                // follows the liability.
                                for (String key1 : clientList) {
                                    // A client share that parses to zero adds no A records for the
                                    // responsible clients. The client share must be a numeric
                                    // string, or the whole load fails here.
                                    if (0.0 !=
                                        Double.valueOf(clientshares1.getClientShare())) {
                                        maclientcargo =
                                                new EdMaClientShareCargo();
                                        if (!aClientShareMap.isEmpty() &&
                                            aClientShareMap.containsKey(key1)) {
                                            maclientcargo =
                                                    aClientShareMap.get(key1);
                                            if (!mClientShareMap.isEmpty() &&
                                                mClientShareMap.containsKey(key1)) {
                                                maclientcargo.setLiabilityAmount(maclientcargo.getLiabilityAmount() +
                                                                                 mClientShareMap.get(key1).getMedicalPayment() +
                                                                                 Double.valueOf(clientshares1.getClientShare()));
                                                maclientcargo.setRemainingLiabilityAmt(maclientcargo.getLiabilityAmount());
                                            } else {
                                                maclientcargo.setLiabilityAmount(maclientcargo.getLiabilityAmount() +
                                                                                 Double.valueOf(clientshares1.getClientShare()));
                                                maclientcargo.setRemainingLiabilityAmt(maclientcargo.getLiabilityAmount());
                                            }
                                            maclientcargo.setAdjustedExcessIncome(maclientcargo.getLiabilityAmount() +
                                                                                  Double.valueOf(clientshares1.getClientShare()));

                                        } else {
                                            // Excess income and offset are taken only from the
                                            // share that first creates the A record for this
                                            // client; later shares naming the same client change
                                            // the liability fields only.
                                            maclientcargo =
                                                    createAClientShare(maclientcargo,
                                                                       caseNum,
                                                                       key1,
                                                                       startDt,
                                                                       endDt,
                                                                       typeofassistance);
                                            if (!mClientShareMap.isEmpty() &&
                                                mClientShareMap.containsKey(key1)) {
                                                maclientcargo.setLiabilityAmount(mClientShareMap.get(key1).getMedicalPayment() +
                                                                                 Double.valueOf(clientshares1.getClientShare()));
                                                maclientcargo.setRemainingLiabilityAmt(maclientcargo.getLiabilityAmount());
                                            } else {
                                                maclientcargo.setLiabilityAmount(Double.valueOf(clientshares1.getClientShare()));
                                                maclientcargo.setRemainingLiabilityAmt(maclientcargo.getLiabilityAmount());
                                            }
                                            maclientcargo.setAdjustedExcessIncome(Double.valueOf(clientshares1.getClientShare()));
                                            maclientcargo.setNonAcaExcessIncome(Double.valueOf(clientshares1.getExcessIncomeAmount()));
                                            maclientcargo.setOffset(Double.valueOf(clientshares1.getOffset()));

                                        }
                                        aClientShareMap.put(key1,
                                                            maclientcargo);
                                    }
                                }
                                // The creator of every share always ends up with an A record. If
                                // no non-zero share named the creator, a placeholder with zero
                                // liability, zero medical payment and an empty type of assistance
                                // is added.
                                if (!aClientShareMap.containsKey(clientshares1.getCreatedBy())) {
                                    EdMaClientShareCargo maAclientcargo =
                                        new EdMaClientShareCargo();
                                    maAclientcargo =
                                            createAClientShare(maAclientcargo,
                                                               caseNum,
                                                               clientshares1.getCreatedBy(),
                                                               startDt, endDt,
                                                               "");
                                    maAclientcargo.setLiabilityAmount(zeroClientshare);
                                    maAclientcargo.setRemainingLiabilityAmt(zeroClientshare);
                                    maAclientcargo.setMedicalPayment(zeroClientshare);
                                    aClientShareMap.put(clientshares1.getCreatedBy(),
                                                        maAclientcargo);
                                }
                            }
                            // Within a month, the order is C records, then M records, then A
                            // records. The order inside each group follows HashMap iteration and
                            // is not fixed.
                            for (String client : cClientShareMap.keySet()) {
                                edMaClientShareCargoLst.add(cClientShareMap.get(client));
                            }
                            for (String client : mClientShareMap.keySet()) {
                                edMaClientShareCargoLst.add(mClientShareMap.get(client));
                            }
                            for (String client : aClientShareMap.keySet()) {
                                edMaClientShareCargoLst.add(aClientShareMap.get(client));
                            }
                            // Because the start is always the first of a month, adding one month
                            // keeps every later period starting on the first.
                            startDt =
                                    DateComparisons.addMonths(startDt, 1);
                        }

                    }
                    // The list is created fresh for every client, so it is never null here.
                    if (edMaClientShareCargoLst != null &&
                        !edMaClientShareCargoLst.isEmpty()) {
                        // All months for one client are inserted in a single call. If there were
                        // no Medicaid review date, or no months in range, nothing is written for
                        // that client.
                        edMaClientShareColl.addAll(edMaClientShareCargoLst);
                        edMaClientShareColl.insert();
                    }
                }
            }
        } catch (Exception e) {
            LOGGERJ.error("LDS : Failed to insert ED_MA_CLIENT_SHARE  ERROR_MESSAGE : " +
                         e + " " + e.getMessage());

            // The error is recorded before rethrowing, so the caller still receives the original
            // exception.
            writeException(e, "insertToClientShare", failureStatusDescSummary);

            writeCVException(caseNum,
                             "Failed to insert ED_MA_CLIENT_SHARE  " +
                             e.getMessage());

            throw e;

        }
    }

    /**
     * This builds the C record for one share and month. Liability and remaining liability both
     * start at the client share, and the excess income fills both the ACA and non-ACA fields. A
     * createdBy that is not numeric stops filling right after the case number is set.
     */
    private EdMaClientShareCargo createCClientShare(EdMaClientShareCargo edMaClientShareCargo,
                                                    ClientShareType clientshares,
                                                    long caseNumber,
                                                    String indvId,
                                                    String indvIdList,
                                                    Timestamp startDt,
                                                    Timestamp endDt) throws EJBException,
                                                                            Exception {
        try {

            double zeroClientshare = 0.0;
            edMaClientShareCargo.setCaseNum(caseNumber);
            edMaClientShareCargo.setIndvId(Long.parseLong(indvId));
            edMaClientShareCargo.setClientShareType("C");
            edMaClientShareCargo.setCsStartDt(startDt);
            edMaClientShareCargo.setCsEndDt(endDt);
            edMaClientShareCargo.setEdClientShareStatusCd("CV");
            edMaClientShareCargo.setLiabilityAmount(Double.valueOf(clientshares.getClientShare()));
            edMaClientShareCargo.setRemainingLiabilityAmt(Double.valueOf(clientshares.getClientShare()));
            edMaClientShareCargo.setClientShareUnit("Y");
            edMaClientShareCargo.setAcaExcessIncome(Double.valueOf(clientshares.getExcessIncomeAmount()));
            edMaClientShareCargo.setNonAcaExcessIncome(Double.valueOf(clientshares.getExcessIncomeAmount()));
            edMaClientShareCargo.setOffset(Double.valueOf(clientshares.getOffset()));

            edMaClientShareCargo.setAcaAdjustedExcessIncome(zeroClientshare);
            edMaClientShareCargo.setAdjustedExcessIncome(zeroClientshare);
            edMaClientShareCargo.setMedicalPayment(zeroClientshare);
            edMaClientShareCargo.setFinanRespIndvList(indvIdList);
            edMaClientShareCargo.setDeleteSw('N');

            edMaClientShareCargo.setCurrentEligInt('A');
        } catch (Exception e) {
            // the cargo is returned as far as it could be filled
        }
        return edMaClientShareCargo;
    }

    /**
     * This builds the M record. The medical payment is the medical care amount minus the medical
     * remedial amount, for example 200 − 50 = 150, and the remaining liability starts at that same
     * value.
     */
    private EdMaClientShareCargo createMClientShare(EdMaClientShareCargo edMaClientShareCargo,
                                                    ClientShareType clientshares,
                                                    long caseNumber,
                                                    String indvId,
                                                    String indvIdList,
                                                    Timestamp startDt,
                                                    Timestamp endDt,
                                                    String typeofassistance) throws EJBException,
                                                                                    Exception {
        try {

            double zeroClientshare = 0.0;
            edMaClientShareCargo.setCaseNum(caseNumber);
            edMaClientShareCargo.setIndvId(Long.parseLong(indvId));
            edMaClientShareCargo.setClientShareType("M");
            edMaClientShareCargo.setCsStartDt(startDt);
            edMaClientShareCargo.setCsEndDt(endDt);
            edMaClientShareCargo.setClientShareUnit("Y");
            edMaClientShareCargo.setEdClientShareStatusCd("CV");
            edMaClientShareCargo.setMedicalPayment(Double.valueOf(clientshares.getMedicalCareAmount()) - Double.valueOf(clientshares.getMedicalRemedialAmount()));
            edMaClientShareCargo.setRemainingLiabilityAmt(edMaClientShareCargo.getMedicalPayment());
            edMaClientShareCargo.setClientShareUnit("Y");
            edMaClientShareCargo.setNonAcaExcessIncome(zeroClientshare);
            edMaClientShareCargo.setAcaExcessIncome(zeroClientshare);
            edMaClientShareCargo.setAcaAdjustedExcessIncome(zeroClientshare);
            edMaClientShareCargo.setAdjustedExcessIncome(zeroClientshare);
            edMaClientShareCargo.setTypeOfAssistance(typeofassistance);
            edMaClientShareCargo.setDeleteSw('N');
            edMaClientShareCargo.setCurrentEligInt('A');
        } catch (Exception e) {
            // the cargo is returned as far as it could be filled
        }
        return edMaClientShareCargo;
    }
}
