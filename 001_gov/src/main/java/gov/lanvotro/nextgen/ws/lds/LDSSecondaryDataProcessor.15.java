package gov.lanvotro.nextgen.ws.lds;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinTransCdCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvMaPremiumDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHealthcareCovCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinTransCdCollection;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.transaction.UserTransaction;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BuyInPeriodType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BuyInType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PaymentInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PremiumInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PremiumPaymentsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.RequestInfoType;

/**
 * Loads secondary LDS conversion data for a case into SPACES tables: buy-ins, premium payment
 * details, DC_INDV EPC and billing data, and interview dates. Buy-in rows are created with user id
 * "conversion".
 */
public class LDSSecondaryDataProcessor {
    private static final Logger LOGGERJ = Logger
            .getLogger(LDSSecondaryDataProcessor.class);

    /**
     * Summary text passed to writeException by both the buy-in and interview date failure paths.
     */
    private String failureStatusDescSummary = "Failure \u0096 LDS Conversion Data Load into SPACES failed with "
            .concat("199991");



    LDSUtility ldsUtility = new LDSUtility();
    private IReferenceTableManager iRefMgr = ReferenceTableManager.getInstance();
    private String refColNameValue = null;

    /**
     * This method is for inserting the Buy Ins data into IN_BUYIN_ALIAS and IN_BUYIN_TRANS_CD
     *
     * @param clientRespTypLst client response data.
     * @param caseNumber         caseNumber of program
     * @throws Exception if any insert fails.
     */

    public void insertBuyins(List<ClientResponseType> clientRespTypLst,
                             long caseNumber) throws Exception {
        InBuyinAliasCollection aliasColl = new InBuyinAliasCollection();
        BuyInType bit = null;
        String typeofassistance = null;
        List<String> toaLst = new ArrayList<String>();
        InBuyinAliasCargo[] inBuyinAliasCargoArr = null;
        InBuyinAliasCollection inBuyinAliasColl = new InBuyinAliasCollection();
        // Type-of-assistance codes that may be copied onto buy-in transaction rows; any other code
        // yields null.
        toaLst.add("CN10");
        toaLst.add("MN65");
        toaLst.add("AB25");
        toaLst.add("MS04");
        toaLst.add("MS05");
        toaLst.add("MS01");
        toaLst.add("MS03");

        try {
            for (ClientResponseType crt : clientRespTypLst) {
                InBuyinAliasCargo aliasCargo = new InBuyinAliasCargo();
                // A null or non-numeric client id throws NumberFormatException. The
                // ApplicationException handler below does not catch it, so it leaves the method
                // without the alias error log.
                long indvID = Long.parseLong(crt.getClientID());
                bit = crt.getBuyIn();
                if (bit != null) {
                    // Reset per client so the type of assistance found for an earlier client is
                    // never carried into the next one.
                    typeofassistance = null;
                    Object[] params = {
                            indvID,
                    };
                    inBuyinAliasCargoArr = (InBuyinAliasCargo[]) inBuyinAliasColl
                            .select("findByAll", params);

                    // A client with any existing alias row is skipped entirely, including its
                    // buy-in periods, so rerunning the load does not duplicate buy-in data.
                    if ((null != inBuyinAliasCargoArr)
                            && inBuyinAliasCargoArr.length > 0) {
                        addToTaskList("buyIn", "|| Buy In Information already exists in Spaces");
                        continue;
                    }
                    aliasCargo.setIndvId(indvID);
                    aliasCargo.setCreateUserId("conversion");
                    aliasCargo.setLastName(bit.getAliasLastName());
                    aliasCargo.setFirstName(bit.getAliasFirstName());
                    aliasCargo.setMiddleName(bit.getAliasMiddleInit());
                    if (bit.getAliasMedicareId() != null) {
                        aliasCargo.setMedicareClaimNumber(bit.getAliasMedicareId());
                    }
                    if (bit.getAliasDateOfBirth() != null) {
                        aliasCargo
                                .setDobDt(ldsUtility
                                        .calendarToTimeStamp(bit.getAliasDateOfBirth()));
                    }

                    // Only the first application whose program is Medicaid (any case) and whose
                    // status is exactly "Open" is examined. The break below ends the loop after
                    // it, even when no eligibility record matched.
                    for (ApplicationType applicationType : crt.getApplication()) {
                        String progCode = applicationType.getProgram().value();

                        if (progCode.equalsIgnoreCase("Medicaid") && ("Open").equals(applicationType.getStatus())) {
                            List<EdEligibilityCargo> edEligibilityCargoLst = new ArrayList<EdEligibilityCargo>();
                            EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
                            EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();

                            edEligibilityCargo.setCaseNum(caseNumber);
                            edEligibilityCargo.setTargetPersonId(indvID);
                            edEligibilityCargo.setCreateUserId("conversion");
                            edEligibilityCargo.setProgramCd("MA");

                            Object[] paramList = new Object[1];
                            paramList[0] = edEligibilityCargo;

                            EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityCollection
                                    .select("findByCaseNumConversionApproved", paramList);
                            if (edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
                                edEligibilityCargoLst = Arrays.asList(edEligibilityCargoArray);
                                // The first approved eligibility record whose code is in toaLst
                                // wins, in the order the select returns them. If none matches,
                                // typeofassistance stays null and is stored as null.
                                for (EdEligibilityCargo edEligibilityCarg : edEligibilityCargoLst) {
                                    if (toaLst.contains(edEligibilityCarg.getTypeOfAssistanceCd())) {
                                        typeofassistance = edEligibilityCarg.getTypeOfAssistanceCd();
                                        break;
                                    } else {
                                        typeofassistance = null;

                                    }
                                }
                            }
                            break;
                        }
                    }
                    // Alias rows are only queued here and written in one batch after the loop,
                    // while buy-in transaction rows are inserted immediately. For each client the
                    // transaction rows therefore reach the table before its alias row.
                    aliasColl.add(aliasCargo);
                    insertBuyinTransCD(indvID, bit, caseNumber, typeofassistance);
                }
            }
            // Skipping the insert keeps an empty batch from being sent when every client was
            // skipped or had no buy-in.
            if (!aliasColl.isEmpty()) {
                aliasColl.insert(aliasColl);
            }

        } catch (ApplicationException e) {
            LOGGERJ.error("LDS : Failed to insert IN_BUYIN_ALIAS ERROR_MESSAGE : " + e + " " + e.getMessage());
            throw e;
        }
    }

    /**
     * This method inserts data into IN_BUYIN_TRANS_CD.
     *
     * @param indvID           individual id of the client
     * @param bit              buy-in data of the client
     * @param caseNumber       case number
     * @param typeOfAssistance type of assistance code
     * @throws Exception if the insert fails.
     */
    private void insertBuyinTransCD(long indvID, BuyInType bit, long caseNumber, String typeOfAssistance)
            throws Exception {
        InBuyinTransCdCargo transCargo = null;
        InBuyinTransCdCollection transColl = null;
        try {
            // No periods means no transaction rows for this client, while its alias row is still
            // queued by the caller.
            if (bit.getBuyInPeriod() != null) {
                for (BuyInPeriodType period : bit.getBuyInPeriod()) {
                    // Each period gets its own cargo and collection and is inserted on its own;
                    // the finally block clears only the last collection.
                    transCargo = new InBuyinTransCdCargo();
                    transColl = new InBuyinTransCdCollection();
                    transCargo.setClientId(indvID);
                    if (period.getStartDate() != null) {
                        transCargo.setBillingStartDt(ldsUtility.calendarToTimeStamp(period
                                .getStartDate()));
                    }
                    if (period.getStopDate() != null) {
                        transCargo.setBillingEndDt(ldsUtility.calendarToTimeStamp(period
                                .getStopDate()));
                    }
                    transCargo.setMedicarePart(period.getType());
                    transCargo.setProcessSw("Y");
                    transCargo.setStatusCd(period.getStatus());
                    // The period's status date, when present, becomes the row's create date.
                    if (period.getStatusDate() != null) {
                        transCargo.setCreateDt(ldsUtility.calendarToTimeStamp(period
                                .getStatusDate()));
                    }
                    transCargo.setCaseNum(caseNumber);
                    transCargo.setPriorMa("P0");
                    transCargo.setTypeOfAssistanceCd(typeOfAssistance);
                    transCargo.setCreateUserId("conversion");
                    transColl.setCargo(transCargo);
                    transColl.insert();
                }
            }
        } catch (Exception e) {
            LOGGERJ.error("LDS : Failed to insert IN_BUYIN_TRANS_CD ERROR_MESSAGE : "
                    + e
                    + " "
                    + e.getMessage());
            addToTaskList("buyIn", "|| Buy In Information");
            writeException(e, "insertBuyinTransCD", failureStatusDescSummary);
            writeCVException(caseNumber, "Failed to insert IN_BUYIN_TRANS_CD "
                    + e.getMessage());
            throw e;
        } finally {
            if (transColl != null) {
                transColl.clear();
                transColl = null;
            }
        }
    }

    /**
     * Inserts coverage rows for premium payment requests and premium detail rows for paid
     * enrollments, for every client in the list.
     */
    public void insertPremiumPaymentDetails(List<ProgramType> programTypLst,
                                            List<ClientResponseType> clientRespTypLst, long caseNumber) throws Exception {
        DcHealthcareCovCargo dcHealthcareCovCargo = null;
        BvMaPremiumDtlsCargo bvMaPremiumDtlsCargo = null;
        List<PremiumPaymentsType> premiumPaymentsTypeLst = new ArrayList<PremiumPaymentsType>();
        RequestInfoType requestInfoType = null;
        List<PremiumInfoType> premiumInfoTypeLst = new ArrayList<PremiumInfoType>();
        List<PaymentInfoType> paymentInfoTypeLst = new ArrayList<PaymentInfoType>();
        List<BvMaPremiumDtlsCargo> bvMaPremiumDtlsCargoLst = new ArrayList<BvMaPremiumDtlsCargo>();
        BvMaPremiumDtlsCollection bvMaPremiumDtlsCollection = new BvMaPremiumDtlsCollection();
        String gatePostInput = null;
        try {
            // A null or empty client list writes nothing but still logs success.
            if (null != clientRespTypLst && !clientRespTypLst.isEmpty()) {
                for (ClientResponseType clientResponseType : clientRespTypLst) {
                    premiumPaymentsTypeLst = clientResponseType.getPremiumPayments();
                    if (null != premiumPaymentsTypeLst && !premiumPaymentsTypeLst.isEmpty()) {
                        for (PremiumPaymentsType premiumPaymentsTyp : premiumPaymentsTypeLst) {
                            requestInfoType = premiumPaymentsTyp.getRequestInfo();
                            premiumInfoTypeLst = premiumPaymentsTyp.getPremiumInfo();
                            paymentInfoTypeLst = premiumPaymentsTyp.getPaymentInfo();
                            // Each premium payment entry with request info writes its own coverage
                            // row and triggers its own case profile update, so several entries
                            // give several rows.
                            if (null != requestInfoType) {
                                insertDchealthCareCovPremium(requestInfoType, clientResponseType.getClientID(), caseNumber);
                            }

                            if (null != premiumInfoTypeLst && !premiumInfoTypeLst.isEmpty()) {
                                for (PremiumInfoType premiumInfoType : premiumInfoTypeLst) {
                                    // Only entries marked enrollment paid create a premium detail
                                    // row, and the check amount is always 100.000 regardless of
                                    // input.
                                    if (premiumInfoType.isEnrollmentPaidInd()) {
                                        bvMaPremiumDtlsCargo = new BvMaPremiumDtlsCargo();
                                        bvMaPremiumDtlsCollection = new BvMaPremiumDtlsCollection();
                                        bvMaPremiumDtlsCargo
                                                .setIndvId(Long
                                                        .valueOf(clientResponseType.getClientID()));
                                        bvMaPremiumDtlsCargo.setCheckAmt(100.000);
                                        bvMaPremiumDtlsCargo.setCaseNum(caseNumber);
                                        bvMaPremiumDtlsCargo.setDeleteSw('N');
                                        bvMaPremiumDtlsCargo.setCreditRefundSw('N');
                                        bvMaPremiumDtlsCargo.setEnrolFeePaidSw('Y');
                                        bvMaPremiumDtlsCollection.setCargo(bvMaPremiumDtlsCargo);
                                        bvMaPremiumDtlsCollection.insert();
                                    }
                                }
                            }
                        }
                    }
                }
            }

            LOGGERJ
                    .info("LDS : insertPremiumPaymentDetails () Method processed Successfully ");
        } catch (Exception e) {
            LOGGERJ.error("LDS : Failed to insert DC_HEALTH_CARE_COV (or) BV_PREMIUM_DTLS : ERROR_MESSAGE : "
                    + e
                    + " "
                    + e.getMessage());
            throw e;
        } finally {
            if (bvMaPremiumDtlsCollection != null) {
                bvMaPremiumDtlsCollection.clear();
                bvMaPremiumDtlsCollection = null;
            }
        }
    }

    /**
     * This method is for inserting the Premium Payment request data into
     * DC_HEALTH_CARE_COV
     *
     * @param requestInfoType request information of the premium payment
     * @param clientID        client id
     * @param caseNumber      caseNumber of program
     * @throws Exception if the case profile update fails.
     */
    private void insertDchealthCareCovPremium(RequestInfoType requestInfoType,
                                              String clientID, long caseNumber) throws Exception {
        DcHealthcareCovCargo dcHealthcareCovCargo = new DcHealthcareCovCargo();
        DcHealthcareCovCollection dcHealthcareCovCollection = new DcHealthcareCovCollection();
        String gatePostInput = null;
        // A non-numeric client id throws NumberFormatException here, before anything is written,
        // and it propagates to the caller's handler.
        dcHealthcareCovCargo.setIndvId(Long.valueOf(clientID));
        if (null != requestInfoType.getRequestDate()) {
            dcHealthcareCovCargo.setBeginDt(ldsUtility.calendarToTimeStamp(requestInfoType
                    .getRequestDate()));
        }
        dcHealthcareCovCargo.setCoverageTypeCd("CWD");
        // Coverage type "W" (any case) sets the worker disability switch, and "C" sets the request
        // switch. Any other value, or null, leaves both unset.
        if (null != requestInfoType.getIndivdualRequestingCoverageType()
                && "W".equalsIgnoreCase(requestInfoType
                .getIndivdualRequestingCoverageType())) {
            dcHealthcareCovCargo.setWorkerDisSw('Y');
        }
        dcHealthcareCovCargo.setDisGainEmpSw(ldsUtility
                .convertBooleanToChar(requestInfoType.isGainfullyEmployedInd()));
        if (null != requestInfoType.getIndivdualRequestingCoverageType()
                && "C".equalsIgnoreCase(requestInfoType
                .getIndivdualRequestingCoverageType())) {
            dcHealthcareCovCargo.setCwdRqstSw('Y');
        }
        dcHealthcareCovCargo.setChildInsSw(ldsUtility
                .convertBooleanToChar(requestInfoType
                        .isCreditableHealthInsuranceAvailableInd()));
        dcHealthcareCovCargo.setEmpInsSw(ldsUtility
                .convertBooleanToChar(requestInfoType
                        .isChildCoveredByInsuranceInd()));
        dcHealthcareCovCargo.setEmpPremPolSw(ldsUtility.convertBooleanToChar(requestInfoType
                .isChildCoveredByOtherInd()));
        dcHealthcareCovCollection.setCargo(dcHealthcareCovCargo);
        // A failed coverage insert is swallowed: it only adds a task entry, with no log and no
        // rethrow. The success log and the case profile update below still run.
        try {
            dcHealthcareCovCollection.insert();
        } catch (Exception e) {
            addToTaskList("premiumPayments", "|| Premium Payments Information");
        }

        LOGGERJ.info("LDS : insertDchealthCareCovPremium () Method processed Successfully ");
        // The case profile update runs even when the coverage insert above failed.
        gatePostInput = "ChildWorkerDis";
        updateDcCaseProfile(caseNumber, gatePostInput);
    }

    /**
     * Maps an asset type to a resource type code through the reference table;
     * a missing asset type maps to "CV".
     *
     * @param assettype asset type
     * @return resource type code
     */
    private String assetTypeCodeMap(String assettype) {
        String resourcetypecd = null;
        // A null asset type maps to "CV" without a reference table lookup.
        if (assettype == null) {
            resourcetypecd = "CV";
        } else {
            // The lookup key is built from the asset type, e.g. "ABC" gives
            // "Assettype:Medicaid:ABC". It is stored in the instance field refColNameValue, so
            // each call overwrites it.
            refColNameValue = "Assettype:Medicaid:" + assettype;
            resourcetypecd = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
        }
        return resourcetypecd;
    }

    /**
     * resourceType must not be null: contains(null) is false, and the "CV" check then throws
     * NullPointerException. Vehicle codes match case-sensitively but "CV" does not, so "car" maps
     * to "LQ" while "cv" maps to "CV".
     */
    private String getResourceCategory(String resourceType) {
        String resourceCategoryCd = null;
        List<String> resourceTypeMap = new ArrayList<String>();
        resourceTypeMap.add("TRUCK");
        resourceTypeMap.add("TRLR");
        resourceTypeMap.add("SM");
        resourceTypeMap.add("MC");
        resourceTypeMap.add("CAR");
        if (resourceTypeMap.contains(resourceType)) {
            resourceCategoryCd = "VH";
        } else if (resourceType.equalsIgnoreCase("CV")) {
            resourceCategoryCd = "CV";
        } else {
            resourceCategoryCd = "LQ";
        }
        return resourceCategoryCd;
    }

    /**
     * This method updates the DC_INDV table with EPC and BillingNumber information.
     *
     * @param clientRespTypLst
     * @param caseNum
     * @throws Exception
     */
    public void updateDcIndv(List<ClientResponseType> clientRespTypLst, long caseNum) throws Exception {
        DcIndvCollection dcIndvCollection = new DcIndvCollection();
        DcIndvCollection dcIndvCollectionSelect = new DcIndvCollection();
        List<DcIndvCargo> dcIndvCargoLst = new ArrayList<DcIndvCargo>();
        // One select cargo is reused for every client, with only the individual id changed before
        // each lookup.
        DcIndvCargo dcIndvCargoSelect = new DcIndvCargo();
        long clientId = 0;
        boolean epcFlag = false;
        boolean billingNumber = false;
        long billingNumberLong = 0L;


        try {
            if (null != clientRespTypLst) {
                for (ClientResponseType clientResponseType : clientRespTypLst) {

                    clientId = Long.valueOf(clientResponseType.getClientID());
                    Object[] paramList = new Object[1];
                    dcIndvCargoSelect.setIndvId(clientId);
                    paramList[0] = dcIndvCargoSelect;
                    DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollectionSelect.select("findByIndividualId", paramList);

                    if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
                        dcIndvCargoLst = Arrays.asList(dcIndvCargoArray);
                        for (DcIndvCargo dcIndvCargo : dcIndvCargoLst) {
                            // There are three cases: EPC account and billing number both present,
                            // EPC only, or billing number only. An update is issued only when the
                            // stored EPC switch or billing number differs. A non-numeric billing
                            // number throws and ends the whole loop.
                            if (null != clientResponseType.getEpcAccount() && null != clientResponseType.getLiheapBillingNumber()) {
                                billingNumberLong = Long.valueOf(clientResponseType.getLiheapBillingNumber());
                                if ((dcIndvCargo.getEpcSw() != 'Y') || (billingNumberLong != dcIndvCargo.getBillingNumber())) {
                                    dcIndvCargo.setEpcSw('Y');
                                    dcIndvCargo.setBillingNumber(Long.valueOf(clientResponseType.getLiheapBillingNumber()));
                                    epcFlag = true;
                                    billingNumber = true;
                                    dcIndvCollection.setCargo(dcIndvCargo);
                                    dcIndvCollection.update();
                                }
                            } else if (null != clientResponseType.getEpcAccount() && null == clientResponseType.getLiheapBillingNumber()) {
                                if (dcIndvCargo.getEpcSw() != 'Y') {
                                    dcIndvCargo.setEpcSw('Y');
                                    epcFlag = true;
                                    dcIndvCollection.setCargo(dcIndvCargo);
                                    dcIndvCollection.update();
                                }
                            } else if (null != clientResponseType.getLiheapBillingNumber() && null == clientResponseType.getEpcAccount()) {
                                billingNumberLong = Long.valueOf(clientResponseType.getLiheapBillingNumber());
                                if (billingNumberLong != dcIndvCargo.getBillingNumber()) {
                                    dcIndvCargo.setBillingNumber(Long.valueOf(clientResponseType.getLiheapBillingNumber()));
                                    billingNumber = true;
                                    dcIndvCollection.setCargo(dcIndvCargo);
                                    dcIndvCollection.update();
                                }
                            }
                            // When an EPC account is present, the stored switch is 'Y' by this
                            // point whether or not an update was needed, so the enrollment check
                            // runs for every matching row.
                            if (null != clientResponseType.getEpcAccount() && dcIndvCargo.getEpcSw() == 'Y') {
                                String accNum = clientResponseType.getEpcAccount().getEpcAccountNumber();
                                if (null != accNum && !"".equalsIgnoreCase(accNum.trim())) {
                                    // From here epcFlag holds whether the enrollment record
                                    // already exists, replacing its earlier meaning of "EPC switch
                                    // changed". The finally block adds the EPC task based on the
                                    // last value set.
                                    epcFlag = doesIndvEPCRecordExist(clientId, accNum);
                                    if (!epcFlag) {
                                        insertIntoInEpcEnrollmentData(clientResponseType, clientId);
                                    }
                                } else {
                                    // A null or blank account number records a task instead of
                                    // checking for an enrollment record.
                                    addToTaskList("epcAccount", "|| EPC Account Information");
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LOGGERJ.error("LDS : Failed to update DC_INDV: ERROR_MESSAGE : " + e + " " + e.getMessage());

        } finally {
            // Adds the EPC task once per call, based on the last value of epcFlag, whether or not
            // an exception occurred.
            if (epcFlag) {
                addToTaskList("epcAccount", "|| EPC Account Information");
            }
            if (null != dcIndvCollection) {
                dcIndvCollection.clear();
                dcIndvCollection = null;
            }
        }

    }

    /**
     * This method is for inserting in InterviewDate within its own transaction
     *
     * @param tx                user transaction
     * @param applicationTypLst application data.
     * @param caseNum           case number
     * @param piIndvId          primary individual id
     * @throws Exception if the transaction handling fails.
     */

    private void processInsertToInterviewDate(UserTransaction tx, List<ApplicationType> applicationTypLst, long caseNum,
                                              String piIndvId) throws Exception {

        try {
            // Interview data is inserted and committed in its own transaction, separate from any
            // work around it.
            tx.begin();
            insertToInterviewDate(applicationTypLst, caseNum, piIndvId);
            tx.commit();

            LOGGERJ
                    .info("LDS : processInsertToInterviewDate () Method processed Successfully ");
        } catch (Exception e) {
            // The failed work is rolled back first. A second transaction is then opened only to
            // write the exception record, so that record persists even though the interview data
            // does not. The error is not rethrown, and the CV exception is written after that
            // commit, outside any transaction begun here.
            LOGGERJ.error("Failed to insert in processInsertToInterviewDate ERROR_MESSAGE : " + e.getMessage());
            tx.rollback();
            tx.begin();
            writeException(e, "InterviewDate", failureStatusDescSummary);
            tx.commit();
            writeCVException(caseNum, "Failed to insert in InterviewDate "
                    + e.getMessage());
        }
    }

}
