package gov.lanvotro.nextgen.ws.lds;
import gov.lanvotro.nextgen.common.dao.custom.EdIndvEligibilityDAO;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.transaction.UserTransaction;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BenefitAmountType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildCareCertificatePeriodType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildSupportDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClosureDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataResponse;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DirectDepositType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DiversionPeriodsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramReviewDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TANFInfoType;
import gov.lanvotro.nextgen.common.cargo.custom.CvExceptionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAbawdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMinorParentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSnapEtServicesCollection;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ABAWDType;
import gov.lanvotro.nextgen.common.cargo.custom.InLdsXmlPayloadCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvExceptionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIndEnrlmtCollection;
import gov.lanvotro.nextgen.common.collection.custom.InLdsXmlPayloadCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCollection;
import java.util.Arrays;
import java.util.Date;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHealthcareCovCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import java.util.Calendar;
import java.util.Collections;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.LivingArrangmentsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.MedicaidClientInfoType;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import java.util.Iterator;
import javax.ejb.EJBException;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientShareType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.MedicareClaimType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.MedicareDataType;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.IPVType;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.SanctionsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DisqualificationsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.RefusalQuitInfoType;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiPayeeDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResMaintAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DisqualifyingTransfersType;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import java.util.concurrent.atomic.AtomicBoolean;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TeamDecisionsType;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildReferralSendCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.AddressType;
import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildSuppRcvChildCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.InChildRefChildSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildSuppRcvChildCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.LifetimeLimitsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TPLInfoType;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcExtendedBnftDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.common.bo.TaskBO;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimHeaderCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryPlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.InTriggerTableUtil;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BenefitRecoveryType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ResponsibleForOverpaymentType;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssocCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderChildAssocCollection;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CCAPCertificateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CertificateChildrenDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CertificateProviderDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.JobsReferralType;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinTransCdCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvMaPremiumDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinTransCdCollection;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BuyInPeriodType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BuyInType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PaymentInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PremiumInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PremiumPaymentsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.RequestInfoType;
import gov.lanvotro.nextgen.common.cargo.custom.CvLcisCaseDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEpcEnrollmentDataCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvLcisCaseDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIntervieweeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEpcEnrollmentDataCollection;
import org.apache.commons.lang.StringUtils;

/**
 * Secondary Data Processor
 * <p>
 * Persists the secondary legacy data of a converted case, each part in its own
 * transaction, and collects task list entries for the parts that failed.
 *
 * Converts legacy client responses into living-arrangement rows and the adoption-subsidy and
 * minor-parent rows derived from them. Reference codes are translated through the CVALLCODES
 * table.
 *
 * Loads LDS conversion data into the Medicare claim, healthcare coverage and
 * client share tables, plus the helpers that build client share records.
 *
 * Converts legacy disqualification and refusal/quit responses into DC_INDV_NON_COOPERATION and
 * ED_DC_INDV_DISQ_PENALTIES rows for one case. Both public methods log any failure and rethrow it
 * unchanged.
 *
 * This class handles the secondary data of the LDS conversion, such as
 * resources and disqualifying transfers.
 *
 * Loads secondary LDS data, meaning disability decisions and absent parent child support records,
 * into SPaCES tables for a case, then sets the matching case profile switches. Rows it writes
 * carry the user id "conversion".
 *
 * Maps child support data, child data and address data from the web service types onto cargo rows
 * and inserts them. The rows are tied together by the absent parent sequence number.
 *
 * Writes secondary legacy data for a case, covering child support referrals, received child
 * records and lifetime limit clocks.
 *
 * Turns client response records from the legacy feed into claim, discrepancy,
 * recovery and liable-individual records and inserts them in batches.
 *
 * Loads secondary legacy data for one case: jobs referrals go into eligibility and referral
 * records, and child care certificates become provider-child links. Code lookups go through the
 * CVALLCODES reference table with keys of the form "Topic:program:legacy value".
 *
 * Loads secondary LDS conversion data for a case into SPACES tables: buy-ins, premium payment
 * details, DC_INDV EPC and billing data, and interview dates. Buy-in rows are created with user id
 * "conversion".
 */
@SuppressWarnings("nls")
public class LDSSecondaryDataProcessor {

    private static final String REF_TABLE_CVALLCODES = "CVALLCODES";
    private static final String REF_TABLE_CNVDATAOBJ = "CNVDATAOBJ";
    private static final String REF_TABLE_CNVDATAOBJ_TASKTYPE ="TASKTYPE";
    private static final String REF_TABLE_CNVDATAOBJ_DATAOBJECT ="DATAOBJECT";
    private static final String REF_TABLE_CNVDATAOBJ_ANCILLARY ="Ancillary";
    private static final String REF_TABLE_CNVDATAOBJ_CONDITIONAL ="Conditional";

    private static final String REF_TABLE_CVALLCODES_VALUE = "VALUE";


    private static final Logger LOGGERJ = org.apache.log4j.Logger.getLogger(LDSSecondaryDataProcessor.class);

    /**
     * The same failure summary text is written with every failure record this processor logs.
     */
    private String failureStatusDescSummary = LDSConstants.BUSINESS_TXN_UNSUCCESSFUL_DESC.concat(LDSConstants.BUSINESS_TXN_UNSUCCESSFUL_CODE);

    INUtility inUtility = new INUtility();
    /**
     * Converts the Calendar dates from the web service types into Timestamps for the cargo
     * setters.
     */
    LDSUtility ldsUtility = new LDSUtility();
    /**
     * Captured once when the processor is created, not on each call.
     */
    Timestamp currtimestamp = new Timestamp(System.currentTimeMillis());

    /**
     * These lists live on the instance, so reusing one processor for a second case adds that
     * case's entries to the first case's entries. The returned map holds these same lists.
     */
    private List<String> task372List = new ArrayList<String>();
    private List<String> task373List = new ArrayList<String>();

    /** The i ref mgr. */
    private IReferenceTableManager iRefMgr = ReferenceTableManager.getInstance();


  /**
   * Shared scratch key, rewritten by every lookup just before use, so its value only holds
   * meaning right after it is assigned.
   */
  /**
   * Holds only the most recent reference lookup key, and it is rewritten before each use.
   */
   /** The ref col name value. */
    /**
     * Holds the lookup key for the current reference-table call. Each call overwrites it, so one
     * instance should not be used by concurrent conversions.
     */
    private String refColNameValue = null;
    private EdIndvEligibilityDAO edIndvEligibilityDAO = new EdIndvEligibilityDAO();


    /**
     * Runs each part of the secondary data in its own transaction on tx. A failure in one part
     * rolls back only that part: parts already committed stay, and the next part still runs. tx
     * must not be active on entry, since every step begins its own transaction.
     */
    public Map<String,List> processSecondaryData(UserTransaction tx, Map request, ConvertLegacyDataResponse convertLegacyDataResponse, long caseNum ,String appNum) throws Exception {
        // Stays empty unless every step finishes without throwing out of its own handler.
        Map<String,List> taskListMap = new HashMap<String,List>();
        try {
            String piIndvId =null;
            List<ClientResponseType> clientRespTypLst = convertLegacyDataResponse.getClient();
            List<ApplicationType> applicationTypLst = null;
            List<ChildSupportDataType> childSupportDataTypeLst = null;
            ClientResponseType clientResponseType = null;
            Timestamp snapInterviewDate = null;

            List<ProgramReviewDateType> programReviewDtTypLst = null;
            List<ClosureDateType> closureDateTypeLst = null;
            TANFInfoType tanfInfoType = null;
            DirectDepositType directDepositType = null;
            Timestamp transitionDate = null;

            List<BenefitAmountType> benefitAmountTypeLst = null;
            List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypeLst = null;
            List<DiversionPeriodsType> diversionPeriodsLst = null;
            List<String> clientIdLst = new ArrayList<String>();
            // The first client that has applications supplies the case level data
            for(ClientResponseType clientRespTp : clientRespTypLst) {

                // This is reassigned on every pass. If no client has applications, it ends up
                // holding the last client's null or empty list, and piIndvId and the other
                // case-level values stay null.
                applicationTypLst = clientRespTp.getApplication();

                if(null==applicationTypLst || applicationTypLst.isEmpty()) {
                    continue;
                }
                clientResponseType = clientRespTp;
                piIndvId = clientRespTp.getClientID();
                programReviewDtTypLst = clientRespTp.getReviewDate();
                closureDateTypeLst = clientRespTp.getClosureDate();
                tanfInfoType = clientRespTp.getTanfInfo();
                directDepositType = clientRespTp.getDirectDeposit();
                childCareCertificatePeriodTypeLst = clientRespTp.getChildCareCertificatePeriod();
                benefitAmountTypeLst = clientRespTp.getBenefitAmount();
                diversionPeriodsLst = clientRespTp.getDiversionPeriods();
                childSupportDataTypeLst = clientRespTp.getChildSupportData();
                // The start dates are optional, so they are converted only when present and
                // otherwise stay null.
                if(clientRespTp.getTransitionStartDate() !=null) {
                    transitionDate = ldsUtility.calendarToTimeStamp(clientRespTp.getTransitionStartDate());
                }
                if(clientRespTp.getSnapInterviewDate() !=null) {
                    snapInterviewDate = ldsUtility.calendarToTimeStamp(clientRespTp.getSnapInterviewDate());
                }
                break;
            }
            // Client ids are collected only when the case-level client has child support data.
            // They are then taken from every client, not just that one.
            if(null!=childSupportDataTypeLst && !childSupportDataTypeLst.isEmpty()) {
                for(ClientResponseType clientRespTyp : clientRespTypLst) {
                    // Null and empty client ids are skipped.
                    if(null!=clientRespTyp.getClientID() && !"".equalsIgnoreCase(clientRespTyp.getClientID())) {
                        clientIdLst.add(clientRespTyp.getClientID());
                    }
                }
            }


            // The steps below run in this fixed order. Each one commits on its own, so a later
            // step sees what earlier steps committed.
            List<ProgramType> programTypLst = convertLegacyDataResponse.getProgram();

            //Start of code processing the secondary data

            processInsertToDcIndvIndEnrlmt(tx, clientRespTypLst, caseNum);

            processInsertToLivingArrangements(tx,programTypLst,clientRespTypLst, caseNum);

            processInsertToDcSNAPETServices(tx,clientRespTypLst, caseNum);

            processInsertToDcIndvAbawd(tx,clientRespTypLst, caseNum);

            processInsertToDcDisability(tx,piIndvId,clientRespTypLst, caseNum, applicationTypLst);

            processInsertToDcMedicareClaim(tx,clientRespTypLst, caseNum);

            processInsertToIpv(tx,programTypLst,clientRespTypLst, caseNum);

            processInsertToSanctions(tx,programTypLst,clientRespTypLst, caseNum);

            processInsertToDisqualifications(tx,programTypLst,clientRespTypLst, caseNum);

            processInsertToRefusalQuit(tx,programTypLst,clientRespTypLst, caseNum);

            processInsertToDcResMaintAllownace(tx,piIndvId,clientRespTypLst, caseNum, applicationTypLst);

            processInsertToDctransferresource(tx,programTypLst, clientRespTypLst, caseNum);

            processInsertToDcAbsentParents(tx,childSupportDataTypeLst, caseNum, clientIdLst);

            processUpdateToDcIndv(tx,clientRespTypLst, caseNum);

            processInsertToTcClockDetails(tx,piIndvId,applicationTypLst, clientRespTypLst, caseNum);

            processInsertToBvClaims(tx,clientRespTypLst, caseNum);

            processInsertPremiumPaymentDetails(tx,programTypLst,clientRespTypLst, caseNum);

            processInsertBuyinTransCD(tx,clientRespTypLst, caseNum);

            processInsertJobsReferral(tx,clientRespTypLst, caseNum);

            processInsertToPmproviderChildAssoc(tx,childCareCertificatePeriodTypeLst, caseNum);

            processInsertToClientShare(tx,clientRespTypLst,programReviewDtTypLst, caseNum);

            processRapeIncestExemption(tx,clientRespTypLst);

            LOGGERJ.info("LDS : processSecondaryData () Method executed successfully");
            // Callers read the failed parts under these two keys. TASK_372 holds Conditional data
            // objects and TASK_373 holds Ancillary ones.
            taskListMap.put("TASK_372", task372List);
            taskListMap.put("TASK_373", task373List);

        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so callers get an empty map and cannot tell
            // a failed run from a run with no tasks. A failure here also means the remaining steps
            // are skipped.
            LOGGERJ.error("Exception in processSecondaryData ERROR_MESSAGE : " + e.getMessage(),e);
        }

        //End of code processing the secondary data
        return taskListMap;
    }

    /**
     * Looks up the task type of dataObject in the CNVDATAOBJ reference table and files description
     * under the matching task list. Only in-memory lists change here; nothing is written to the
     * database.
     */
    private void addToTaskList(String dataObject,String description)
    {
        Map filterAttrib = new HashMap();
        Map mRefData = new HashMap();
        String rtValue = "";
        try
        {
            filterAttrib.put(REF_TABLE_CNVDATAOBJ_DATAOBJECT, dataObject);
            mRefData = iRefMgr.getRowsForColumnFilter(REF_TABLE_CNVDATAOBJ, filterAttrib);

            if (null != mRefData && !mRefData.isEmpty())
            {
                // The first row that has a TASKTYPE column decides. If several rows match, the
                // pick depends on the map's iteration order.
                for (Object obj : mRefData.keySet())
                {
                    Map res = (Map) mRefData.get(obj);
                    if(res.containsKey(REF_TABLE_CNVDATAOBJ_TASKTYPE))
                    {
                        rtValue = (String) res.get(REF_TABLE_CNVDATAOBJ_TASKTYPE);
                        break;
                    }
                }
            }

            // The comparison ignores case. With no matching row, rtValue stays empty and no task
            // is added.
            if(rtValue.equalsIgnoreCase(REF_TABLE_CNVDATAOBJ_ANCILLARY))
                task373List.add(description);
            else if(rtValue.equalsIgnoreCase(REF_TABLE_CNVDATAOBJ_CONDITIONAL))
                task372List.add(description);
            else
                LOGGERJ.info("No Task list associated");
        }
        catch(Exception e)
        {
            // Errors are only logged, so a failed lookup never stops the caller's recovery steps.
            LOGGERJ.error(e.getMessage(),e);
        }
    }

    /**
     * All the process methods share this pattern. They insert in one transaction. On failure they
     * roll back, add a task list entry, record the exception in a new transaction, and then write
     * the conversion exception for the case.
     */
    private void processInsertToPmproviderChildAssoc(UserTransaction tx, List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypeLst, long caseNum) throws Exception
    {
        try
        {
            tx.begin();
            insertToPmproviderChildAssoc(childCareCertificatePeriodTypeLst, caseNum);
            tx.commit();

            LOGGERJ.info("LDS : processInsertToPmproviderChildAssoc () Method processed Successfully ");
        }
        catch(Exception e)
        {
            LOGGERJ.error("Failed to insert in processInsertToPmproviderChildAssoc ERROR_MESSAGE : " + e.getMessage());
            // The rollback must come before begin. The failure record needs a fresh transaction so
            // it is not discarded along with the failed inserts.
            tx.rollback();
            addToTaskList("childCareCertificatePeriod","|| Child Certificate Provider Information");
            tx.begin();
            writeException(e, "insertToPmproviderChildAssoc", failureStatusDescSummary);
            tx.commit();
            // This call runs outside any transaction begun here. If it throws, the exception
            // leaves this method and ends processSecondaryData, and the later steps are skipped.
            writeCVException(caseNum,"Failed to insert in PmproviderChildAssoc "+e.getMessage());
        }
    }

    private void processInsertJobsReferral(UserTransaction tx, List<ClientResponseType> clientRespTypLst, long caseNum) throws Exception
    {
        try
        {
            tx.begin();
            insertJobsReferral(clientRespTypLst, caseNum);
            tx.commit();

            LOGGERJ.info("LDS : processInsertJobsReferral () Method processed Successfully ");
        }
        catch(Exception e)
        {
            LOGGERJ.error("Failed to insert in processInsertJobsReferral ERROR_MESSAGE : " + e.getMessage());
            tx.rollback();
            addToTaskList("jobsReferral","|| Jobs Referral Information");
            tx.begin();
            writeException(e, "insertJobsReferral", failureStatusDescSummary);
            tx.commit();

            writeCVException(caseNum,"Failed to insert in JobsReferral "+e.getMessage());
        }
    }

    private void processInsertBuyinTransCD(UserTransaction tx, List<ClientResponseType> clientRespTypLst, long caseNum) throws Exception
    {
        try
        {
            tx.begin();
            insertBuyins(clientRespTypLst, caseNum);
            tx.commit();
            LOGGERJ.info("LDS : processInsertBuyinTransCD () Method processed Successfully ");
        }
        catch(Exception e)
        {
            LOGGERJ.error("Failed to insert in processInsertBuyinTransCD ERROR_MESSAGE : " + e.getMessage());
            tx.rollback();
            addToTaskList("buyIn","|| Buy In Information");
            tx.begin();
            writeException(e, "insertBuyins", failureStatusDescSummary);
            tx.commit();
            writeCVException(caseNum,"Failed to insert in BuyinTransCD "+e.getMessage());
        }
    }

    private void processInsertPremiumPaymentDetails(UserTransaction tx, List<ProgramType> programTypLst, List<ClientResponseType> clientRespTypLst, long caseNum) throws Exception
    {
        try
        {
            tx.begin();
            insertPremiumPaymentDetails(programTypLst, clientRespTypLst, caseNum);
            tx.commit();
            LOGGERJ.info("LDS : processInsertPremiumPaymentDetails () Method processed Successfully ");
        }
        catch(Exception e)
        {
            LOGGERJ.error("Failed to insert in processInsertPremiumPaymentDetails ERROR_MESSAGE : " + e.getMessage());
            tx.rollback();
            addToTaskList("premiumPayments","|| Premium Payments Information");
            tx.begin();
            writeException(e, "insertToDcHealthCareCov", failureStatusDescSummary);
            tx.commit();

            writeCVException(caseNum,"Failed to insert in PremiumPaymentDetails "+e.getMessage());
        }
    }

    private void processInsertToBvClaims(UserTransaction tx, List<ClientResponseType> clientRespTypLst, long caseNum) throws Exception
    {
        try
        {
            tx.begin();
            insertToBvClaims(clientRespTypLst, caseNum);
            tx.commit();
            LOGGERJ.info("LDS : processInsertToBvClaims () Method processed Successfully ");
        }
        catch(Exception e)
        {
            LOGGERJ.error("Failed to insert in processInsertToBvClaims ERROR_MESSAGE : " + e.getMessage());
            tx.rollback();
            addToTaskList("benefitRecovery","|| Benefit Recovery Information");
            tx.begin();
            writeException(e, "insertToBvClaims", failureStatusDescSummary);
            tx.commit();
            writeCVException(caseNum,"Failed to insert in BvClaims "+e.getMessage());
        }
    }

    /**
     * Runs all clients in one transaction, so one failing client rolls back the rows of every
     * client. On failure, only a task entry is added; no exception record or conversion exception
     * is written.
     */
    private void processInserttoTcExtendedBnftDetails(UserTransaction tx,long caseNum, List<ClientResponseType> clientRespTypLst,String exemptionReason,String verificationCd,Timestamp exemptionReviewDt,Timestamp exemptionEffectiveDt) throws Exception
    {
        try
        {
            tx.begin();
            for (ClientResponseType clientResponseType : clientRespTypLst)
            {
                if(clientResponseType.getLifetimeLimits() != null)
                {
                    exemptionReason = clientResponseType.getLifetimeLimits().getReason();
                    verificationCd = clientResponseType.getLifetimeLimits().getVerificationCode();
                    exemptionReviewDt = ldsUtility.calendarToTimeStamp(clientResponseType.getLifetimeLimits().getReviewDate());
                    if(clientResponseType.getLifetimeLimits().getStartDate() != null)
                    {
                        exemptionEffectiveDt = ldsUtility.calendarToTimeStamp(clientResponseType.getLifetimeLimits().getStartDate());

                    }
                }
                // The values carry over between clients. Once a client with lifetime limits sets
                // exemptionReason, later clients without limits are inserted with those same
                // values. Clients before the first one with limits are skipped only if the
                // passed-in exemptionReason is null.
                if(exemptionReason != null)
                    inserttoTcExtendedBnftDetails(caseNum, clientResponseType.getClientID(), exemptionReason, verificationCd, exemptionReviewDt, exemptionEffectiveDt);

            }
            tx.commit();
            LOGGERJ.info("LDS : processInserttoTcExtendedBnftDetails () Method processed Successfully ");
        }
        catch (Exception e)
        {
            tx.rollback();
            addToTaskList("lifetimeLimits","|| LifeTime Limits Information");
        }
    }

    private void processInsertToTcClockDetails(UserTransaction tx, String piIndvId, List<ApplicationType> applicationTypLst, List<ClientResponseType> clientRespTypLst, long caseNum ) throws Exception
    {
        try
        {
            tx.begin();
            insertToTcClockDetails(piIndvId, applicationTypLst, clientRespTypLst, caseNum);
            tx.commit();
            LOGGERJ.info("LDS : processInsertToTcClockDetails () Method processed Successfully ");
        }
        catch(Exception e)
        {
            LOGGERJ.error("Failed to insert in processInsertToTcClockDetails ERROR_MESSAGE : " + e.getMessage());
            tx.rollback();
            // The lifetimeLimits data object is shared with processInserttoTcExtendedBnftDetails,
            // so a failure in either step files the same description.
            addToTaskList("lifetimeLimits","|| LifeTime Limits Information");
            tx.begin();
            writeException(e, "insertToTcClockDetails", failureStatusDescSummary);
            tx.commit();

            writeCVException(caseNum,"Failed to insert in TcClockDetails "+e.getMessage());
        }
    }

    private void processInsertToDcAbsentParents(UserTransaction tx, List<ChildSupportDataType> childSupportDataTypeLst, long caseNum,List<String> clientIdLst) throws Exception
    {
        try
        {
            tx.begin();
            // clientIdLst is empty when the case-level client had no child support data.
            insertToDcAbsentParents(childSupportDataTypeLst,caseNum,clientIdLst);
            tx.commit();
            LOGGERJ.info("LDS : processInsertToDcAbsentParents () Method processed Successfully ");
        }
        catch(Exception e)
        {
            LOGGERJ.error("Failed to insert in processInsertToDcAbsentParents ERROR_MESSAGE : " + e.getMessage());
            tx.rollback();
            addToTaskList("childSupportData","|| Child Support Information");
            tx.begin();
            writeException(e,"insertToDcAbsentParents", failureStatusDescSummary);
            tx.commit();
            writeCVException(caseNum,"Failed to insert in DcAbsentParents "+e.getMessage());
        }
    }


    private void processUpdateToDcIndv(UserTransaction tx, List<ClientResponseType> clientRespTypLst, long caseNum) throws Exception
    {
        try
        {
            tx.begin();
            updateDcIndv(clientRespTypLst,caseNum);
            tx.commit();
            LOGGERJ.info("LDS : processUpdateToDcIndv () Method processed Successfully ");
        }
        catch(Exception e)
        {
            // A failed update adds no task list entry. It only writes the exception record and the
            // conversion exception.
            LOGGERJ.error("Failed to insert in processUpdateToDcIndv ERROR_MESSAGE : " + e.getMessage());
            tx.rollback();
            tx.begin();
            writeException(e, "updateDcIndv", failureStatusDescSummary);
            tx.commit();

            writeCVException(caseNum,"Failed to insert in DcIndv "+e.getMessage());
        }
    }

    private void processInsertToDctransferresource(UserTransaction tx, List<ProgramType> programTypLst, List<ClientResponseType> clientRespTypLst, long caseNum) throws Exception
    {
        try
        {
            tx.begin();
            insertToDctransferresource(programTypLst,clientRespTypLst, caseNum);
            tx.commit();
            LOGGERJ.info("LDS : processInsertToDctransferresource () Method processed Successfully ");
        }
        catch(Exception e)
        {
            LOGGERJ.error("Failed to insert in processInsertToDctransferresource ERROR_MESSAGE : " + e.getMessage());
            tx.rollback();
            addToTaskList("disqualifyingTransfer","|| Disqualifying Transfer information");
            tx.begin();
            writeException(e, "insertToDctransferresource", failureStatusDescSummary);
            tx.commit();
            writeCVException(caseNum,"Failed to insert in Dctransferresource "+e.getMessage());
        }
    }

    private void processInsertToDcResMaintAllownace(UserTransaction tx, String piIndvId, List<ClientResponseType> clientRespTypLst, long caseNum, List<ApplicationType> applicationTypLst) throws Exception
    {
        try
        {
            tx.begin();
            insertToDcResMaintAllownace(piIndvId, clientRespTypLst, caseNum, applicationTypLst);
            tx.commit();
            LOGGERJ.info("LDS : processInsertToDcResMaintAllownace () Method processed Successfully ");
        }
        catch(Exception e)
        {
            LOGGERJ.error("Failed to insert in processInsertToDcResMaintAllownace ERROR_MESSAGE : " + e.getMessage());
            tx.rollback();
            addToTaskList("spousalAssetLimitAmount","|| Spousal Asset Limit Information");
            tx.begin();
            writeException(e, "insertToDcResMaintAllownace", failureStatusDescSummary);
            tx.commit();

            writeCVException(caseNum,"Failed to insert in DcResMaintAllownace "+e.getMessage());
        }
    }

    private void processInsertToIpv(UserTransaction tx, List<ProgramType> programTypLst, List<ClientResponseType> clientRespTypLst, long caseNum) throws Exception
    {
        try
        {
            tx.begin();
            insertToIpv(programTypLst,clientRespTypLst,caseNum);
            tx.commit();
            LOGGERJ.info("LDS : processInsertToIpv () Method processed Successfully ");
        }
        catch(Exception e)
        {
            LOGGERJ.error("Failed to insert in processInsertToIpv ERROR_MESSAGE : " + e.getMessage());
            // Here the task entry is added before the rollback rather than after it. addToTaskList
            // touches only the in-memory lists, so either order files the same entry.
            addToTaskList("ipv","|| IPV Information");
            tx.rollback();
            tx.begin();
            writeException(e, "insertToIpvSanction", failureStatusDescSummary);
            tx.commit();

            writeCVException(caseNum,"Failed to insert in Ipv "+e.getMessage());
        }
    }

    private void processInsertToSanctions(UserTransaction tx, List<ProgramType> programTypLst, List<ClientResponseType> clientRespTypLst, long caseNum) throws Exception
    {
        try
        {
            tx.begin();
            insertToSanctions(programTypLst,clientRespTypLst, caseNum);
            tx.commit();
            LOGGERJ.info("LDS : processInsertToSanctions () Method processed Successfully ");
        }
        catch(Exception e)
        {
            LOGGERJ.error("Failed to insert in processInsertToSanctions ERROR_MESSAGE : " + e.getMessage());
            // The task entry is added before the rollback, as in processInsertToIpv.
            addToTaskList("sanctions","|| Sanctions Information");
            tx.rollback();
            tx.begin();
            writeException(e, "insertToSanctions", failureStatusDescSummary);
            tx.commit();
            writeCVException(caseNum,"Failed to insert in Sanctions "+e.getMessage());
        }
    }

    /**
     * Each section insert runs in its own transaction, so a failure in one section does not undo
     * the sections committed before it. On failure the insert is rolled back first. The error log
     * is then written in a fresh transaction so that it survives the rollback. The case-level CV
     * exception row is written only after that second commit.
     */
    private void processInsertToDisqualifications(UserTransaction tx, List<ProgramType> programTypLst, List<ClientResponseType> clientRespTypLst,
            long caseNum) throws Exception {
        try {
            tx.begin();
            insertToDisqualifications(programTypLst, clientRespTypLst, caseNum);
            tx.commit();
            LOGGERJ.info("LDS : processInsertToDisqualifications () Method processed Successfully ");
        } catch (Exception e) {
            LOGGERJ.error("Failed to insert in processInsertToDisqualifications ERROR_MESSAGE : " + e.getMessage());
            addToTaskList("disqualifications", "|| Disqualifications Information");
            tx.rollback();
            tx.begin();
            writeException(e, "insertToDisqualifications", failureStatusDescSummary);
            tx.commit();
            writeCVException(caseNum, "Failed to insert in Disqualifications " + e.getMessage());
        }
    }

    private void processInsertToRefusalQuit(UserTransaction tx, List<ProgramType> programTypLst, List<ClientResponseType> clientRespTypLst,
            long caseNum) throws Exception {
        try {
            tx.begin();
            insertToRefusalQuit(programTypLst, clientRespTypLst,caseNum);
            tx.commit();
            LOGGERJ.info("LDS : processInsertToRefusalQuit () Method processed Successfully ");
        } catch (Exception e) {
            LOGGERJ.error("Failed to insert in processInsertToRefusalQuit ERROR_MESSAGE : " + e.getMessage());
            addToTaskList("refusalQuitInfo", "|| Refusal Quit Information");
            tx.rollback();
            tx.begin();
            writeException(e, "insertToRefusalQuit", failureStatusDescSummary);
            tx.commit();
            writeCVException(caseNum, "Failed to insert in RefusalQuit " + e.getMessage());
        }
    }

    /**
     * The three known codes map to their short forms. Any other value, including null, gives an
     * empty string and never null.
     */
    private String getSubadopttype(String subType) {
        String subadopttype="";
        if ("AE".equals(subType)) {
            subadopttype="SND";
        } else if("AS".equals(subType)){
            subadopttype="NSS";
        } else if("A4".equals(subType)) {
            subadopttype="SAN";
        }

        return subadopttype;
    }

    private void processInsertToDcMedicareClaim(UserTransaction tx, List<ClientResponseType> clientRespTypLst, long caseNum)
            throws Exception {
        try {
            tx.begin();
            insertToDcMedicareClaim(clientRespTypLst, caseNum);
            tx.commit();
            LOGGERJ.info("LDS : processInsertToDcMedicareClaim () Method processed Successfully ");
        } catch (Exception e) {
            LOGGERJ.error("Failed to insert in processInsertToDcMedicareClaim ERROR_MESSAGE : " + e.getMessage());
            tx.rollback();
            addToTaskList("medicareData", "|| Medicare Data Information");
            tx.begin();
            writeException(e, "insertToDcMedicareClaim", failureStatusDescSummary);
            tx.commit();
            writeCVException(caseNum, "Failed to insert in DcMedicareClaim " + e.getMessage());
        }
        
    }

    private void processInsertToDcDisability(UserTransaction tx, String piIndvId, List<ClientResponseType> clientRespTypLst,
            long caseNum, List<ApplicationType> applicationTypLst) throws Exception {
        try {
            tx.begin();
            insertToDcDisability(piIndvId, clientRespTypLst, caseNum, applicationTypLst);
            tx.commit();
            LOGGERJ.info("LDS : processInsertToDcDisability () Method processed Successfully ");
        } catch (Exception e) {
            LOGGERJ.error("Failed to insert in processInsertToDcDisability ERROR_MESSAGE : " + e.getMessage());
            tx.rollback();
            addToTaskList("teamDecisions", "|| Disability Information");
            tx.begin();
            writeException(e, "insertToDcDisability", failureStatusDescSummary);
            tx.commit();
            writeCVException(caseNum, "Failed to insert in DcDisability " + e.getMessage());
        }
    }

    private void processInsertToDcIndvAbawd(UserTransaction tx, List<ClientResponseType> clientRespTypLst, long caseNum)
            throws Exception {
        try {
            tx.begin();
            insertToDcIndvAbawd(clientRespTypLst, caseNum);
            tx.commit();
            LOGGERJ.info("LDS : processInsertToDcIndvAbawd () Method processed Successfully ");
        } catch (Exception e) {
            LOGGERJ.error("Failed to insert in processInsertToDcIndvAbawd ERROR_MESSAGE : " + e.getMessage());
            tx.rollback();
            addToTaskList("abawd", "|| ABAWD Information");
            tx.begin();
            writeException(e, "insertTocDIndvAbawd", failureStatusDescSummary);
            tx.commit();
            writeCVException(caseNum, "Failed to insert in DcIndvAbawd " + e.getMessage());
        }
    }

    private void processInsertToDcSNAPETServices(UserTransaction tx, List<ClientResponseType> clientRespTypLst, long caseNum)
            throws Exception {
        try {
            tx.begin();
            insertToDcSNAPETServices(clientRespTypLst, caseNum);
            tx.commit();
            LOGGERJ.info("LDS : processInsertToDcSNAPETServices () Method processed Successfully ");
        } catch (Exception e) {
            LOGGERJ.error("Failed to insert in processInsertToDcSNAPETServices ERROR_MESSAGE : " + e.getMessage());
            tx.rollback();
            addToTaskList("snapInterviewDate", "|| SNAP Work Registration Date");
            tx.begin();
            writeException(e, "insertToDcSNAPETServices", failureStatusDescSummary);
            tx.commit();
            writeCVException(caseNum, "Failed to insert in DcSNAPETServices " + e.getMessage());
        }
    }

    private void processInsertToLivingArrangements(UserTransaction tx, List<ProgramType> programTypLst,
            List<ClientResponseType> clientRespTypLst, long caseNum) throws Exception {
        try {
            tx.begin();
            insertToLivingArrangements(programTypLst, clientRespTypLst, caseNum);
            tx.commit();
            LOGGERJ.info("LDS : processInsertToLivingArrangements () Method processed Successfully ");
        } catch (Exception e) {
            LOGGERJ.error("Failed to insert in processInsertToLivingArrangements ERROR_MESSAGE : " + e.getMessage());
            tx.rollback();
            addToTaskList("livingArrangements", "|| Living Arrangement Information");
            tx.begin();
            writeException(e, "insertToLivingArrangements", failureStatusDescSummary);
            tx.commit();
            writeCVException(caseNum, "Failed to insert in LivingArrangements " + e.getMessage());
        }
    }
    
    private void processInsertToDcIndvIndEnrlmt(UserTransaction tx, List<ClientResponseType> clientRespTypLst, long caseNum)
            throws Exception {
        try {
            tx.begin();
            insertToDcIndvIndEnrlmt(clientRespTypLst, caseNum);
            tx.commit();
            LOGGERJ.info("LDS : processInsertToDcIndvIndEnrlmt () Method processed Successfully ");
        } catch (Exception e) {
            LOGGERJ.error("Failed to insert in processInsertToDcIndvIndEnrlmt ERROR_MESSAGE : " + e.getMessage());
            tx.rollback();
            addToTaskList("indianEnrollmentNumber", "|| Indian Enrollment Information");
            tx.begin();
            writeException(e, "insertToDcIndvIndEnrlmt", failureStatusDescSummary);
            tx.commit();
            writeCVException(caseNum, "Failed to insert in DcIndvIndEnrlmt " + e.getMessage());
        }
    }

    /**
     * Unlike the other section methods, a failure here only logs, adds the task and rolls back. No
     * FW_ERROR_LOG or CV exception row is written, and the exception is not rethrown to the
     * caller.
     */
    private void processInsertToClientShare(UserTransaction tx, List<ClientResponseType> clientRespTypLst,List<ProgramReviewDateType> proramReviewTypLst,long caseNum) throws Exception {
        try {
            tx.begin();
            insertToClientShare(clientRespTypLst,proramReviewTypLst,caseNum);
            tx.commit();
            LOGGERJ.info("LDS : processInsertToClientShare () Method processed Successfully ");
        } catch (Exception e) {
            LOGGERJ.error("Failed to insert in processInsertToClientShare ERROR_MESSAGE : " + e.getMessage(),e);
            addToTaskList("clientShare", "|| Client Share Information");
            tx.rollback();
        }
    }


    /**
     * The context row is inserted before the error-log row because the log row carries the context
     * row's reference id. Every failure in here is logged and swallowed, so a caller's following
     * commit is still reached when logging itself fails.
     */
    public void writeException(Exception message, String methodName, String msg) {
        try {
            FwErrorLogCargo errorCargo = new FwErrorLogCargo();
            FwErrorLogCollection errorColl = new FwErrorLogCollection();
            LOGGERJ.debug("LDS : Start of writeException () Method");
            StringBuffer str2 = new StringBuffer("\nMessage: " + message.getMessage());
            // The stored detail is capped at 1990 characters, counting the 10-character
            // "\nMessage: " prefix. For example, a 2000-character message gives 2010 characters,
            // and only the first 1990 are kept.
            String execpDetails = ((str2.length() >= 1990) ? str2.substring(0, 1990) : str2.toString());
            FwErrorContextCargo errorContextCargo = new FwErrorContextCargo();
            FwErrorContextCollection errorContextCollection = new FwErrorContextCollection();
            errorContextCargo.setMethodName(methodName);
            errorContextCargo.setEnvironmentTypeInd('O');
            errorContextCargo.setServerName("ND");
            errorContextCargo.setReferenceText(methodName);
            errorContextCollection.setCargo(errorContextCargo);
            errorContextCollection.insert();
            // This is read after the context insert, and the log row links back to the context row
            // through it.
            errorCargo.setReferenceId(errorContextCargo.getReferenceId());
            errorCargo.setExceptionNum(0L);
            errorCargo.setExceptionDt(new Timestamp(new Date().getTime()));
            errorCargo.setExceptionDetail(execpDetails);
            errorCargo.setExceptionSummary(msg);
            errorColl.setCargo(errorCargo);
            errorColl.insert();
            LOGGERJ.debug("LDS : End of writeException () Method");
        } catch (Exception e) {
            LOGGERJ.error("LDS : Failed to insert FW_ERROR_LOG (or) FW_ERROR_CONTEXT tablesERROR_MESSAGE : " + e + " "
                    + e.getMessage());

        }
    }

    /**
     * The callers invoke this after their commit, outside any begun transaction. An insert failure
     * here is only logged and never rethrown, so the caller's catch block still completes.
     */
    public void writeCVException(long caseNum,String exception) {
        CvExceptionsCargo cvExceptionsCargo = new CvExceptionsCargo();
        StringBuffer str2 = new StringBuffer("\nMessage: " + exception);
        String execpDetails = ((str2.length() >= 1990) ? str2.substring(0, 1990) : str2.toString());
        // The value is 0 when the case has no payload row or the lookup fails.
        cvExceptionsCargo.setLdsSequence(getLDSSequenceNumber(caseNum));
        cvExceptionsCargo.setCaseNum(caseNum);
        cvExceptionsCargo.setExceptionDetails(execpDetails);
        cvExceptionsCargo.setDataLoadIdentifier("S");
        cvExceptionsCargo.setCreateUserId("conversion");
        CvExceptionsCollection cvExceptionsCollection = new CvExceptionsCollection();
        cvExceptionsCollection.setCargo(cvExceptionsCargo);
        try {
            cvExceptionsCollection.insert();
        } catch (Exception e) {
            LOGGERJ.error("Exception while writting exceptions in CvExceptions table : " + e.getMessage(),e);
        }

    }

    /**
     * The result is 0 both when no payload exists for the case and when the query throws, so a
     * caller cannot tell these cases apart.
     */
    private long getLDSSequenceNumber(long caseNum) {
        long ldsSequence = 0;
        try {
            InLdsXmlPayloadCargo ldsPayloadCargo = new InLdsXmlPayloadCargo();
            ldsPayloadCargo.setCaseNum(caseNum);
            InLdsXmlPayloadCollection ldsPayloadCol = new InLdsXmlPayloadCollection();
            ldsPayloadCol.setCargo(ldsPayloadCargo);
            InLdsXmlPayloadCargo[] ldsPayloadresults = (InLdsXmlPayloadCargo[]) ldsPayloadCol.select("findByCaseNum");
            if (null != ldsPayloadresults && ldsPayloadresults.length > 0) {
                // only the first payload's sequence is used
                for (int i = 0; i < ldsPayloadresults.length; i++) {
                    ldsSequence = ldsPayloadresults[i].getLdsSequence();
                    break;
                }
            }
        } catch (Exception e) {
            LOGGERJ.error("Exception while getting LDSSequenceNumber from LDSPayload : " + e.getMessage(),e);
        }
        return ldsSequence;
    }

    /**
     * Only clients with a non-null enrollment number are looked up and inserted. The client ID is
     * still parsed for every client first, so a null or non-numeric ID throws
     * NumberFormatException and aborts the whole batch.
     */
    public void insertToDcIndvIndEnrlmt(List<ClientResponseType> clientRespTypLst,
            long caseNumber) throws Exception {
        DcIndvIndEnrlmtCollection indEnrollmentColl = new DcIndvIndEnrlmtCollection();
        List<DcIndvIndEnrlmtCargo> dcIndvIndEnrlmtCargoLst = new ArrayList<DcIndvIndEnrlmtCargo>();
        DcIndvIndEnrlmtCargo dcIndvIndEnrlmtCargoSelect = null;
        DcIndvIndEnrlmtCollection dcIndvIndEnrlmtCollSelect = null;
        try {
            for(ClientResponseType crt : clientRespTypLst) {
                dcIndvIndEnrlmtCargoSelect=new DcIndvIndEnrlmtCargo();
                dcIndvIndEnrlmtCollSelect=new DcIndvIndEnrlmtCollection();
                dcIndvIndEnrlmtCargoSelect.setIndivId(Long.parseLong(crt.getClientID()));
                if(crt.getIndianEnrollmentNumber()!=null) {    
                    Object[] paramList=new Object[1];
                    paramList[0]=dcIndvIndEnrlmtCargoSelect;
                  DcIndvIndEnrlmtCargo[] dcIndvIndEnrlmtCargoArray=(DcIndvIndEnrlmtCargo[]) dcIndvIndEnrlmtCollSelect.select("findByIndvId", paramList);
                  // insert only when the individual has no enrollment yet; otherwise raise a task
                  if (dcIndvIndEnrlmtCargoArray != null && dcIndvIndEnrlmtCargoArray.length == 0) {
                    dcIndvIndEnrlmtCargoLst = Arrays.asList(dcIndvIndEnrlmtCargoArray);
                    DcIndvIndEnrlmtCargo indEnrollmentCargo = new DcIndvIndEnrlmtCargo();
                    long indvID = Long.parseLong(crt.getClientID());
                    indEnrollmentCargo.setIndivId(indvID);
                    indEnrollmentCargo.setEnrollmentNum(crt.getIndianEnrollmentNumber());
                    indEnrollmentColl.add(indEnrollmentCargo);
                  } else {
                    // A null lookup result also reaches this branch, the same as an individual who
                    // already has an enrollment row.
                    addToTaskList("indianEnrollmentNumber", "|| Indian Enrollment Information");
                  }
                }     
            }
            // The queued rows go in as one batch after the loop, and nothing is inserted when no
            // client qualifies. The lookup above sees only stored rows, so a client that appears
            // twice in the list is queued once for each occurrence.
            if (!indEnrollmentColl.isEmpty())
                indEnrollmentColl.insert(indEnrollmentColl);
        } catch (Exception e) {
            LOGGERJ.error("LDS : Failed to insert DC_INDV_IND_ENRLMT: ERROR_MESSAGE : " + e + " " + e.getMessage());
            // The exception is rethrown so that processInsertToDcIndvIndEnrlmt rolls back the
            // batch and writes the error logs.
            throw e;
        } finally {
            // The collection is cleared on both success and failure, so no queued rows outlive the
            // call.
            if (indEnrollmentColl != null) {
                indEnrollmentColl.clear();
                indEnrollmentColl = null;
            }
        }
    }
    
    /**
     * Records the ABAWD months each client used in the legacy system: one DC_INDV_ABAWD row per
     * client with ABAWD months, from the first month to the end of the last, counting the
     * months. A client who already has ABAWD rows is skipped and an ABAWD task is raised.
     */
    public void insertToDcIndvAbawd(List<ClientResponseType> clientRespTypLst, long caseNum) throws Exception {
        DcIndvAbawdCollection abawdColl = new DcIndvAbawdCollection();
        for (ClientResponseType crt : clientRespTypLst) {
            List<ABAWDType> months = crt.getAbawd();
            if (months == null || months.isEmpty()) {
                continue;
            }
            long indvId = Long.parseLong(crt.getClientID());
            DcIndvAbawdCargo select = new DcIndvAbawdCargo();
            select.setIndvId(indvId);
            DcIndvAbawdCargo[] existing = (DcIndvAbawdCargo[]) new DcIndvAbawdCollection().select("findByIndvId",
                    new Object[] {select});
            if (existing != null && existing.length > 0) {
                addToTaskList("abawd", "|| ABAWD Information");
                continue;
            }
            Timestamp first = null;
            Timestamp last = null;
            long used = 0;
            for (ABAWDType month : months) {
                Timestamp benefitMonth = ldsUtility.calendarToTimeStamp(month.getBenefitMonth());
                if (benefitMonth == null) {
                    continue;
                }
                used++;
                first = first == null || benefitMonth.before(first) ? benefitMonth : first;
                last = last == null || benefitMonth.after(last) ? benefitMonth : last;
            }
            if (used == 0) {
                continue;
            }
            DcIndvAbawdCargo cargo = new DcIndvAbawdCargo();
            cargo.setIndvId(indvId);
            cargo.setIndvAbawdStartDt(ldsUtility.getFirstDayOfDate(first));
            cargo.setIndvAbawdEndDt(ldsUtility.getLastDayOfDate(last));
            cargo.setTotalMonthsUsed(used);
            cargo.setEffBeginDt(ldsUtility.getFirstDayOfCurrentMonth());
            cargo.setReportDt(ldsUtility.getFirstDayOfCurrentMonth());
            cargo.setDiscoveryDt(ldsUtility.getFirstDayOfCurrentMonth());
            cargo.setTimelySw('Y');
            cargo.setVoidSw('N');
            cargo.setCreateUserId("conversion");
            abawdColl.add(cargo);
        }
        if (!abawdColl.isEmpty()) {
            abawdColl.insert(abawdColl);
        }
    }

    /**
     * Records the SNAP work registration of each client that has a registration date in the
     * legacy system (DC_SNAP_ET_SERVICES, form signed on that date). A client who already has rows
     * is skipped and a work registration task is raised.
     */
    public void insertToDcSNAPETServices(List<ClientResponseType> clientRespTypLst, long caseNum) throws Exception {
        DcSnapEtServicesCollection etColl = new DcSnapEtServicesCollection();
        for (ClientResponseType crt : clientRespTypLst) {
            if (crt.getWorkRegistrationDate() == null) {
                continue;
            }
            long indvId = Long.parseLong(crt.getClientID());
            DcSnapEtServicesCargo[] existing = (DcSnapEtServicesCargo[]) new DcSnapEtServicesCollection()
                    .select("findByIndividualsInCase", new Object[] {new Long[] {Long.valueOf(indvId)}});
            if (existing != null && existing.length > 0) {
                addToTaskList("snapInterviewDate", "|| SNAP Work Registration Date");
                continue;
            }
            DcSnapEtServicesCargo cargo = new DcSnapEtServicesCargo();
            cargo.setIndvId(indvId);
            cargo.setSnapFormSignedDt(ldsUtility.calendarToTimeStamp(crt.getWorkRegistrationDate()));
            cargo.setEffBeginDt(ldsUtility.getFirstDayOfCurrentMonth());
            cargo.setReportDt(ldsUtility.getFirstDayOfCurrentMonth());
            cargo.setDiscoveryDt(ldsUtility.getFirstDayOfCurrentMonth());
            cargo.setTimelySw('Y');
            cargo.setVoidSw('N');
            cargo.setCreateUserId("conversion");
            etColl.add(cargo);
        }
        if (!etColl.isEmpty()) {
            etColl.insert(etColl);
        }
    }

    /**
     * Records the good cause of a minor parent's living arrangement (DC_MINOR_PARENT) for the
     * arrangement's begin and stop dates. If the insert fails, a living-arrangement task is added
     * before the exception is rethrown.
     */
    private void insertToDcMinorParent(long caseNumber, String clientID, Timestamp firstdaystartdate, Timestamp stopdt,
            String goodCauseCd) throws Exception {
        DcMinorParentCargo cargo = new DcMinorParentCargo();
        DcMinorParentCollection coll = new DcMinorParentCollection();
        cargo.setIndvId(Long.valueOf(clientID));
        cargo.setEffBeginDt(firstdaystartdate);
        cargo.setEffEndDt(stopdt);
        cargo.setGoodCauseReasonCd(goodCauseCd);
        cargo.setReportDt(firstdaystartdate);
        cargo.setVoidSw('N');
        cargo.setCreateUserId("conversion");
        coll.setCargo(cargo);
        try {
            coll.insert();
        } catch (Exception e) {
            LOGGERJ.error("Failed to insert in insertToDcMinorParent ERROR_MESSAGE : " + e.getMessage());
            addToTaskList("livingArrangements", "|| Living Arrangement Information");
            throw e;
        }
    }

    /**
     * Inserts Medicaid and TANF living arrangements for each client in the case. A client who
     * already has living-arrangement rows is skipped, and a single task is raised after all
     * clients are processed. Any failure is logged and rethrown.
     */
    public void insertToLivingArrangements(List<ProgramType> programTypLst, List<ClientResponseType> clientRespTypLst, long caseNumber) throws Exception
    {

        new ArrayList<>();
        DcIndvLivingArngmntsCollection dcIndvLivingArngmntsColl = null;
        DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo = null;
        List<LivingArrangmentsType> livingArrangmentsTypeLst = new ArrayList<LivingArrangmentsType>();
        
        DcIndvLivingArngmntsCollection dcIndvLivingArngmntsCollSelect = null;
        DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargoSelect = null;
        
        String progCd = null;
        String program = null;
        String livingprgcd = null;
        String livingtypecd = null;
        String latypecd = null;
        String tanftypecd = null;
        String subtypecd = null;
        String fostertype = null;
        String goodcauseCd = null;
        String subadopttype = null;
        String anticipated30verify = null;
        String tempstayverify = null;
        String anticipatedverify = null;
        Timestamp startdt = null;
        Timestamp maStartDt = null;
        Timestamp tfStartDt = null;
        Timestamp stopdt = null;
        Timestamp reportdt = null;
        Timestamp firstdaystartdate = null;
        char livingarrange30day = (char) 0;
        char returnhomesw = (char) 0;
        List<MedicaidClientInfoType> medcaidClientInfLst = null;
        Timestamp minAppDateTimeStamp = null;
        boolean createTask = false;
        String penalcounty = null;
        String spacesPenalcounty = null;
        
        
        try {
            // Earliest non-CD application date on the case, or null when there is none. When it is
            // null, begin dates are never moved back.
            Date minAppDate = getMinAppDate(caseNumber);
            Calendar minappDateMinusThree = null;
            if(minAppDate != null) {
                minAppDateTimeStamp = ldsUtility.dateToTimestamp(minAppDate);
                // Fallback begin date is the first day of the month three months before the
                // application. For example, an application on day 20 of month 5 gives day 1 of
                // month 2.
                minappDateMinusThree = Calendar.getInstance();
                minappDateMinusThree.setTime(minAppDate);
                minappDateMinusThree.add(Calendar.MONTH, -3);
                minappDateMinusThree.set(Calendar.DATE, 1);   
            }
      

            if (null != clientRespTypLst) {
                for (ClientResponseType clientRespTyp: clientRespTypLst) {
                    dcIndvLivingArngmntsCargoSelect = new DcIndvLivingArngmntsCargo();
                    dcIndvLivingArngmntsCollSelect = new DcIndvLivingArngmntsCollection();
                    dcIndvLivingArngmntsColl = new DcIndvLivingArngmntsCollection();
                    
                    // The client ID must be numeric; otherwise the NumberFormatException reaches
                    // the outer catch and is rethrown.
                    dcIndvLivingArngmntsCargoSelect.setIndvId(Long.valueOf(clientRespTyp.getClientID()));
                    Object[] paramList = new Object[1];
                    paramList[0] = dcIndvLivingArngmntsCargoSelect;
                    HashMap<String, DcIndvLivingArngmntsCargo> livingArrangMap = new HashMap<String, DcIndvLivingArngmntsCargo>();
                    
            // The existence check is by individual only, so rows for any program block the
            // conversion of all of this client's arrangements.
            DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsCargoArray = (DcIndvLivingArngmntsCargo[]) dcIndvLivingArngmntsCollSelect.select("findByIndvId", paramList);
            
            // Client already has living arrangements: leave them and raise a task instead
            if(dcIndvLivingArngmntsCargoArray != null && dcIndvLivingArngmntsCargoArray.length != 0) {
                createTask = true;
                continue;
            }
            
                    livingArrangmentsTypeLst = clientRespTyp.getLivingArrangements();
                    
                    if (null != livingArrangmentsTypeLst && !livingArrangmentsTypeLst.isEmpty()) {
                
                        for (LivingArrangmentsType livingArrangements: livingArrangmentsTypeLst) {
                            
                            //only the first program of each livingArrangements object is used
                            if (!"Medicaid".equals(livingArrangements.getProgram().get(0).value())
                                    && !"TANF".equals(livingArrangements.getProgram().get(0).value())) {
                                continue;
                            }
                            goodcauseCd = null;
                            subadopttype = null;
                            stopdt = null;
                            latypecd = null;
                            tanftypecd = null;
                            fostertype = null;
                            spacesPenalcounty = null;
                            livingarrange30day = (char) 0;
                            livingprgcd = livingArrangements.getProgram().get(0).value();
                            
                            //Check whether livingprgcd is Medicaid or TANF. If those are only then enter into IF condition
                            if ("Medicaid".equals(livingprgcd)
                                    || "TANF".equals(livingprgcd)) {
                                
                                dcIndvLivingArngmntsCargo = new DcIndvLivingArngmntsCargo();
                                if (null != livingArrangements.getStartDate()) {
                                    startdt = ldsUtility.calendarToTimeStamp(livingArrangements.getStartDate());
                                    
                                    if (null != startdt) {
                                        // Begin, discovery and verification-received dates all use
                                        // the first day of the start month rather than the exact
                                        // start date.
                                        firstdaystartdate = ldsUtility.getFirstDayOfDate(startdt); 
                                    }   
                
                                    //keep each program's start date to decide below which record is inserted first
                                    if("Medicaid".equals(livingprgcd)) {
                                        // These two dates decide the insert order when both
                                        // programs are present.
                                        maStartDt = firstdaystartdate;
                                    } else if("TANF".equals(livingprgcd)) {
                                        tfStartDt = firstdaystartdate;
                                    }
                                }
                                anticipated30verify = livingArrangements.getThiryDayStayVerification();
                                tempstayverify = livingArrangements.getTempStayVerification();
                                anticipatedverify = null;
                                if ("Medicaid".equals(livingprgcd)) {
                                    // The lookup key is "<prefix>:<program>:<code>". Medicaid and
                                    // TANF use different prefixes for the same temp-stay
                                    // verification code.
                                    refColNameValue = "Livingverification:"+livingprgcd+":"+tempstayverify;
                                } else if ("TANF".equals(livingprgcd)) {
                                    refColNameValue = "TANFverification:"+livingprgcd+":"+tempstayverify;
                                }
                                anticipatedverify = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
                                // An empty lookup result is stored as null, not as an empty code.
                                if (anticipatedverify != null && anticipatedverify.equals("")) {
                                    anticipatedverify = null;
                                }   
                                if ((livingArrangements.getStopDate()) != null) {
                                    stopdt = ldsUtility.calendarToTimeStamp(livingArrangements.getStopDate());
                                }
                                if (livingArrangements.getReportedChangeDate() != null) {
                                    reportdt = ldsUtility.calendarToTimeStamp(livingArrangements.getReportedChangeDate());
                                } else {
                                    // Without a reported change date, the report date falls back
                                    // to the first day of the start month.
                                    reportdt = firstdaystartdate;
                                }
                                
                                dcIndvLivingArngmntsCargo.setEffBeginDt(firstdaystartdate);
                                dcIndvLivingArngmntsCargo.setEffEndDt(stopdt);
                                dcIndvLivingArngmntsCargo.setIndvId(Long.valueOf(clientRespTyp.getClientID()));
                                if(livingArrangements.isThiryDayStayInd()) {
                                    livingarrange30day = 'Y';
                                }
                                if(livingArrangements.isPermanentlyInstituionalInd()) {
                                    livingarrange30day = 'Y';
                                    returnhomesw ='N';
                                }
                                if (livingArrangements.isReturnHomeExpectedInd() && livingArrangements.isTempStayInd()) {
                                    returnhomesw = 'Y';
                                        } else {
                                            returnhomesw = 'N';
                                        }
                                if ((livingArrangements.isGoodCauseInd())) {
                                    goodcauseCd = "01";
                                    }
                                livingtypecd = livingArrangements.getType();
                                subtypecd = livingArrangements.getSubType();
                                penalcounty = livingArrangements.getPenalCountyNumber();
                                // These subtypes are adoption subsidy types and go to the
                                // healthcare coverage table. Every other Medicaid subtype is read
                                // as a foster care type.
                                String[] subTypArr = { "AE","AS","A4" };
                                List splSubTypeList = Arrays.asList(subTypArr);
                                String key = "";
                                    if ("Medicaid".equals(livingprgcd)) {
                                    if(subtypecd != null && subtypecd.length()> 0) {
                                        if (splSubTypeList.contains(subtypecd)) { 
                                            refColNameValue = "Subadopttype:"+livingprgcd+":"+subtypecd;
                                            subadopttype = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
                                                } else {
                                            refColNameValue = "Fostertype:"+livingprgcd+":"+subtypecd;
                                            fostertype = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
                                                }
                                            }
                                    if(livingtypecd != null && livingtypecd.length()> 0) {
                                        refColNameValue = "Livingtype:"+livingprgcd+":"+livingtypecd;
                                        latypecd = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
                                            }
                                    if(penalcounty != null && penalcounty.length()> 0) {
                                        refColNameValue = "Penalcountynumber:"+livingprgcd+":"+penalcounty;
                                        spacesPenalcounty = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
                                            }
                                    } else
                                { 
                                    // TANF translates only its living type, and the result goes
                                    // into LaTypeOtCd rather than LaTypeCd.
                                    if ("TANF".equals(livingprgcd)) {
                                        refColNameValue = "Livingtype:"+livingprgcd+":"+livingtypecd;
                                        tanftypecd = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
                                        }
                                }
                                // A Medicaid COE of 7FCO, 7FCI or 7TFC overrides the foster type
                                // from the subtype lookup. If several match, the last one in the
                                // list wins.
                                medcaidClientInfLst = clientRespTyp.getMedicaidClientInfo();
                                if (medcaidClientInfLst != null) {
                                    for (MedicaidClientInfoType medicaidClientInfoType : medcaidClientInfLst) {
                                        String coe = medicaidClientInfoType.getCoe();
                                        if ("7FCO".equalsIgnoreCase(coe)) {
                                            fostertype = "FCS";
                                                        } else if ("7FCI".equalsIgnoreCase(coe)) {
                                            fostertype = "FCN";
                                                        } else if ("7TFC".equalsIgnoreCase(coe)) {
                                            fostertype = "TEC";
                                        }
                                    }
                                }   
                            }  
                            dcIndvLivingArngmntsCargo.setLivArrg30DaysSw(livingarrange30day);
                            dcIndvLivingArngmntsCargo.setReturnHomeSw(returnhomesw);
                            dcIndvLivingArngmntsCargo.setReportDt(reportdt);
                            dcIndvLivingArngmntsCargo.setDiscoveryDt(firstdaystartdate);
                            dcIndvLivingArngmntsCargo.setPenFacilityType(livingArrangements.getPenalFacility());
                            dcIndvLivingArngmntsCargo.setPenFacilityCounty(spacesPenalcounty);
                            dcIndvLivingArngmntsCargo.setVerfReceivedDt(firstdaystartdate); 
                            dcIndvLivingArngmntsCargo.setTimelySw('Y');
                            dcIndvLivingArngmntsCargo.setAppliesForAllSw('N');
                            dcIndvLivingArngmntsCargo.setLaTypeCd(latypecd);
                            dcIndvLivingArngmntsCargo.setLaTypeOtCd(tanftypecd);
                            dcIndvLivingArngmntsCargo.setFosterCareType(fostertype);
                            dcIndvLivingArngmntsCargo.setRtHomeVrfCd(anticipatedverify);
                            dcIndvLivingArngmntsCargo.setCreateUserId("conversion");
                            // The map is keyed by program code, so a later arrangement for the
                            // same program replaces an earlier one. Only the surviving entry per
                            // program is inserted below.
                            livingArrangMap.put(livingprgcd, dcIndvLivingArngmntsCargo);
                            //insert goodcause and subsidy types into respective tables
                            if(null != subadopttype) {
                                inserttoHealthCareCovlivingArrangmnts(caseNumber, clientRespTyp.getClientID(),firstdaystartdate,stopdt,subadopttype);
                            }
                            if(null != goodcauseCd) {
                                insertToDcMinorParent(caseNumber, clientRespTyp.getClientID(),firstdaystartdate,stopdt,goodcauseCd);
                            }
                        }
                        
                        if (null != livingArrangMap && !livingArrangMap.isEmpty()) {
                            DcIndvLivingArngmntsCargo livingArngmntsCargo = null;
                            DcIndvLivingArngmntsCargo malivingArngmntsCargo = null;
                            DcIndvLivingArngmntsCargo tanflivingArngmntsCargo = null;
                            // With one program, its record is inserted as is. The only change is
                            // that a begin date after the earliest application date is moved back
                            // to the fallback date.
                            if(livingArrangMap.size() == 1) {
                                LOGGERJ.debug("Living Arrangement for one Program : " + livingprgcd);
                                livingArngmntsCargo = livingArrangMap.get(livingprgcd);
                                if((null != minAppDateTimeStamp) && (DateComparisons.dateGTDateInTimestamp(livingArngmntsCargo.getEffBeginDt(), minAppDateTimeStamp))) {
                                    livingArngmntsCargo.setEffBeginDt(ldsUtility.calendarToTimeStamp(minappDateMinusThree));
                                }
                                dcIndvLivingArngmntsColl.setCargo(livingArngmntsCargo);
                                dcIndvLivingArngmntsColl.insert();
                            } else if(livingArrangMap.size() == 2) {
                                
                                // Medicaid starts later. TANF is inserted first with only its own
                                // type code. The same cargo is then updated to Medicaid's begin
                                // date, type code and foster type, so the row carries both
                                // programs' codes from the later date.
                                if(DateComparisons.dateGTDateInTimestamp(maStartDt, tfStartDt)) {
                                    tanflivingArngmntsCargo = livingArrangMap.get("TANF");
                                    
                                    if((null != minAppDateTimeStamp) && (DateComparisons.dateGTDateInTimestamp(tanflivingArngmntsCargo.getEffBeginDt(), minAppDateTimeStamp))) {
                                        tanflivingArngmntsCargo.setEffBeginDt(ldsUtility.calendarToTimeStamp(minappDateMinusThree));
                                    }
                                    
                                    // Cleared so the first insert carries only TANF's code. The
                                    // Medicaid code is added by the update.
                                    tanflivingArngmntsCargo.setLaTypeCd(null);
                                    dcIndvLivingArngmntsColl.setCargo(tanflivingArngmntsCargo);
                                    dcIndvLivingArngmntsColl.insert();
                                    livingArngmntsCargo = dcIndvLivingArngmntsColl.getCargo();
                                    malivingArngmntsCargo = livingArrangMap.get("Medicaid");
                                    livingArngmntsCargo.setLaTypeCd(malivingArngmntsCargo.getLaTypeCd());
                                    livingArngmntsCargo.setEffBeginDt(malivingArngmntsCargo.getEffBeginDt());
                                    livingArngmntsCargo.setFosterCareType(malivingArngmntsCargo.getFosterCareType());
                                    dcIndvLivingArngmntsColl.setCargo(livingArngmntsCargo);
                                    dcIndvLivingArngmntsColl.update();
                                    
                                } else if(DateComparisons.dateGTDateInTimestamp(tfStartDt, maStartDt)) {
                                    malivingArngmntsCargo = livingArrangMap.get("Medicaid");
                                    if((null != minAppDateTimeStamp) && (DateComparisons.dateGTDateInTimestamp(malivingArngmntsCargo.getEffBeginDt(), minAppDateTimeStamp))) {
                                        malivingArngmntsCargo.setEffBeginDt(ldsUtility.calendarToTimeStamp(minappDateMinusThree));
                                    }
                                    malivingArngmntsCargo.setLaTypeOtCd(null);
                                    dcIndvLivingArngmntsColl.setCargo(malivingArngmntsCargo);
                                    dcIndvLivingArngmntsColl.insert();
                                    livingArngmntsCargo = dcIndvLivingArngmntsColl.getCargo();
                                    tanflivingArngmntsCargo = livingArrangMap.get("TANF");
                                    livingArngmntsCargo.setEffBeginDt(tanflivingArngmntsCargo.getEffBeginDt());
                                    livingArngmntsCargo.setLaTypeOtCd(tanflivingArngmntsCargo.getLaTypeOtCd());
                                    dcIndvLivingArngmntsColl.setCargo(livingArngmntsCargo);
                                    dcIndvLivingArngmntsColl.update();
                                } else if(DateComparisons.dateEqualsDateInTimestamp(tfStartDt, maStartDt)){
                                    tanflivingArngmntsCargo = livingArrangMap.get("TANF");
                                    livingArngmntsCargo = livingArrangMap.get("Medicaid");
                                    
                                    // The fallback begin date is applied only to the inserted
                                    // cargo. The begin dates copied in by the updates above are
                                    // used as read.
                                    if((null != minAppDateTimeStamp) && (DateComparisons.dateGTDateInTimestamp(livingArngmntsCargo.getEffBeginDt(), minAppDateTimeStamp))) {
                                        livingArngmntsCargo.setEffBeginDt(ldsUtility.calendarToTimeStamp(minappDateMinusThree));
                                    }
                                    livingArngmntsCargo.setLaTypeOtCd(tanflivingArngmntsCargo.getLaTypeOtCd());
                                    dcIndvLivingArngmntsColl.setCargo(livingArngmntsCargo);
                                    dcIndvLivingArngmntsColl.insert();
                                }
                            }
                        }
                    }
                }
            }
            // Raised once per call, however many clients were skipped.
            if(createTask) {
            	addToTaskList("livingArrangements", "|| Living Arrangement Information");
            }
        } catch (Exception e) {
            LOGGERJ.error("LDS : Failed to insert DC_INDV_LIVING_ARNGMNTS (or) DC_HEALTH_CARE_COV (or) DC_MINOR_PARENT "+
            "ERROR_MESSAGE : " + e + " " + e.getMessage());
            throw e;
        }
        finally {
            // The collection is recreated for every client, so only the last client's collection
            // is still referenced here.
            if(dcIndvLivingArngmntsColl != null) {
                dcIndvLivingArngmntsColl.clear();
                dcIndvLivingArngmntsColl = null;
            }
        }
    }
    
    /**
     * Returns the earliest application date among the case's programs, ignoring program code CD in
     * any case. Returns null when the case has no programs or only CD.
     */
    private Date getMinAppDate(long caseNumber) throws Exception {
        Object[] params = new Object[1];
        Date spacesMinAppRequestDt = null;
        List<Date> spacesAppDatesLst = new ArrayList<Date>();
        List<DcCaseProgramCargo> dcCaseProgramCargoSelectLst = new ArrayList<DcCaseProgramCargo>();
        DcCaseProgramCollection dcCaseProgramCollectionSelect = new DcCaseProgramCollection();
        params[0] = caseNumber;
        DcCaseProgramCargo[] dcCaseProgramCargoArray = (DcCaseProgramCargo[]) dcCaseProgramCollectionSelect.select("findByCaseNum", params);
        if (dcCaseProgramCargoArray != null && dcCaseProgramCargoArray.length > 0){
            dcCaseProgramCargoSelectLst = Arrays.asList(dcCaseProgramCargoArray);
            for(DcCaseProgramCargo dcCaseProgramCargo11: dcCaseProgramCargoSelectLst) {
                if(dcCaseProgramCargo11.getProgCd().equalsIgnoreCase("CD")) {
                    continue;
                }
                spacesAppDatesLst.add(ldsUtility.timestampToDate(dcCaseProgramCargo11.getApplicationDt()));
            }
            if(!spacesAppDatesLst.isEmpty()) {
                // The list is sorted ascending, so index 0 is the earliest date.
                Collections.sort(spacesAppDatesLst);
                LOGGERJ.debug("LDS : Size of the Application Dates List ::: " + spacesAppDatesLst.size() +
                        "  and  Minimum of SPACES Applicaton Date  : " + spacesAppDatesLst.get(0));
                spacesMinAppRequestDt = spacesAppDatesLst.get(0);
            }
        }
        return spacesMinAppRequestDt;
    }
    
    /**
     * Inserts an adoption subsidy coverage row spanning the arrangement's begin and stop dates,
     * then updates the case profile for it. If the insert fails, a living-arrangement task is
     * added before the exception is rethrown, and the profile update is skipped.
     */
    private void inserttoHealthCareCovlivingArrangmnts(long caseNumber, String clientID,Timestamp firstdaystartdate,Timestamp stopdt,String subadopttype) throws Exception
    {
        
        DcHealthcareCovCargo dcHealthcareCovCargo = null;
        DcHealthcareCovCollection dcHealthcareCovColl = null;
        String gatePostInput = null;
        
        dcHealthcareCovCargo = new DcHealthcareCovCargo();
        dcHealthcareCovColl = new DcHealthcareCovCollection();
        dcHealthcareCovCargo.setIndvId(Long.valueOf(clientID));
        dcHealthcareCovCargo.setAdoptionEffBeginDt(firstdaystartdate);
        dcHealthcareCovCargo.setAdoptionEffEndDt(stopdt);
        dcHealthcareCovCargo.setSubsidyTypeCd(subadopttype);
        dcHealthcareCovCargo.setCreateUserId("conversion");
        dcHealthcareCovColl.setCargo(dcHealthcareCovCargo);
        try {
            dcHealthcareCovColl.insert();
        } catch (Exception e) {
            LOGGERJ.error("Failed to insert in inserttoHealthCareCovlivingArrangmnts ERROR_MESSAGE : " + e.getMessage());
            addToTaskList("livingArrangements", "|| Living Arrangement Information");
            throw e;
        }
        subadopttype = null;
        gatePostInput = "HealthCareCovSubAdopt";
        // This runs only after a successful insert.
        updateDcCaseProfile(caseNumber, gatePostInput);
    }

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
     * createdBy or amount that is not numeric throws to the caller.
     */
    private EdMaClientShareCargo createCClientShare(EdMaClientShareCargo edMaClientShareCargo,
                                                    ClientShareType clientshares,
                                                    long caseNumber,
                                                    String indvId,
                                                    String indvIdList,
                                                    Timestamp startDt,
                                                    Timestamp endDt) throws EJBException,
                                                                            Exception {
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
        return edMaClientShareCargo;
    }

	/**
	 * Fills the given cargo in place and returns it: type A, status CV, all income and payment
	 * amounts zero. A non-numeric individual id ends up as GenericRunTimeException.
	 */
	private EdMaClientShareCargo createAClientShare(EdMaClientShareCargo edMaClientShareCargo, long caseNumber, String indvId, 
			Timestamp startDt, Timestamp endDt, String typeofassistance) throws EJBException, Exception {
		try {
			double zeroClientshare = 0.0;
			edMaClientShareCargo.setCaseNum(caseNumber);
			edMaClientShareCargo.setIndvId(Long.parseLong(indvId));
			edMaClientShareCargo.setClientShareType("A");
			edMaClientShareCargo.setCsStartDt(startDt);
			edMaClientShareCargo.setCsEndDt(endDt);
			edMaClientShareCargo.setClientShareUnit("Y");
			edMaClientShareCargo.setEdClientShareStatusCd("CV");
			edMaClientShareCargo.setClientShareUnit("Y");
			edMaClientShareCargo.setNonAcaExcessIncome(zeroClientshare);
			edMaClientShareCargo.setAcaExcessIncome(zeroClientshare);
			edMaClientShareCargo.setAcaAdjustedExcessIncome(zeroClientshare);
			edMaClientShareCargo.setMedicalPayment(zeroClientshare);
			edMaClientShareCargo.setTypeOfAssistance(typeofassistance);
			edMaClientShareCargo.setDeleteSw('N');
			edMaClientShareCargo.setCurrentEligInt('A');
			return edMaClientShareCargo;
		} catch (Exception e) {
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Loads converted IPV records for every client and program: each new IPV becomes a sanction
	 * row plus a disqualification penalty. Flags a single worker task if any of them needs review.
	 */
	public void insertToIpv(List<ProgramType> programTypLst, List<ClientResponseType>  clientRespTypLst, long caseNumber) throws Exception{

		DcIndvIpvSanctionsCollection dcIndvIpvSanctionsColl = new DcIndvIpvSanctionsCollection();
		List<EdEligibilityCargo> edEligibilityCargoLst = new ArrayList<EdEligibilityCargo>();
		List<DcIndvIpvSanctionsCargo> dcIndvIpvSanctionsCargoLst = new ArrayList<DcIndvIpvSanctionsCargo>();
		IPVType ipv= new IPVType();
		List<IPVType> iPVTypeLst = new ArrayList<IPVType>();
		String program = null;
		String ipvprgcd = null;
		String ipvtype = null;
		Timestamp ipvstartdate = null;
		Timestamp ipvstopdate= null;
		Timestamp ipvLastDayofDate =null;
		Timestamp ipvStartDayofDate =null;
		boolean createIPVTask = false;

		try {

			try {
				for(ClientResponseType clientRespTyp :clientRespTypLst) {
					String  clientID =clientRespTyp.getClientID();
					iPVTypeLst  = clientRespTyp.getIpv();
					for( ProgramType pgTyp :programTypLst) {
						String progCd = null;
						String typeOfAssistance = null;
						if (pgTyp == null || pgTyp.value() == null);
						else{
							progCd = pgTyp.value();
							// Maps the program label to an assistance type and program code.
							// Labels other than these three leave the assistance type null.
							if("SNAP".equalsIgnoreCase(progCd)) {
								typeOfAssistance = "TP09"; 
								program = "FS";  
							}
							else if ("TANF".equalsIgnoreCase(progCd)) {
								typeOfAssistance = "TP01"; 
								program = "TF";
							}
							else if("Child Care".equalsIgnoreCase(progCd)) {
								typeOfAssistance = "CDCS";
								program = "CD";
							}
						}

						if (iPVTypeLst == null);
						else{
							try{
								EdDcIndvDisqPenaltiesCollection edDcIndvDisqPenaltiesColl = new EdDcIndvDisqPenaltiesCollection();
								List<EdDcIndvDisqPenaltiesCargo> edDcIndvDisqPenaltiesCargoLst = new ArrayList<EdDcIndvDisqPenaltiesCargo>();

								for(IPVType ipv_ :iPVTypeLst) {

									ipv = ipv_;
									boolean insertIPV = true;
									ipvprgcd = ipv.getProgram().value();

									// Only IPVs whose program value exactly equals the current
									// program (case-sensitive) are processed; all others are
									// ignored in this pass.
									if (ipvprgcd == null || pgTyp.value() == null || (!pgTyp.value().equals(ipvprgcd))) {
									} else {
										//Get EDG Number
										EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
										EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
										long edgNumber = 0L;
										edEligibilityCargo.setCaseNum(caseNumber);
										edEligibilityCargo.setTypeOfAssistanceCd(typeOfAssistance);
										Object[] paramList = new Object[1];
										paramList[0] = edEligibilityCargo;
										EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[])edEligibilityCollection.select("findByCaseNumTypeCode", paramList);
										// With no eligibility row for this case and assistance
										// type, the penalty keeps EDG number 0.
										if (edEligibilityCargoArray == null || edEligibilityCargoArray.length == 0);
										else{
											edEligibilityCargoLst = Arrays.asList(edEligibilityCargoArray);
											edgNumber = edEligibilityCargoLst.get(0).getEdgNum();
										}

										DcIndvIpvSanctionsCargo dcIndvIpvSnctnsCargo = new DcIndvIpvSanctionsCargo();
										DcIndvIpvSanctionsCollection dcIndvIpvSanctionsColSelect = new DcIndvIpvSanctionsCollection();
										// A non-numeric client id throws here and is handled by
										// the catch below.
										dcIndvIpvSnctnsCargo.setIndvId(Long.valueOf(clientID));
										
										// Start dates are compared at the first day of their
										// month, the same value that is stored on insert.
										dcIndvIpvSnctnsCargo.setSanctionStartDt(ldsUtility.getFirstDayOfDate(ldsUtility.calendarToTimeStamp(ipv.getStartDate())));
										dcIndvIpvSnctnsCargo.setIpvLvlCd(ipv.getLevel());
										dcIndvIpvSnctnsCargo.setProgramCd(program);
										dcIndvIpvSanctionsColSelect.setCargo(dcIndvIpvSnctnsCargo);
										// A sanction with the same individual, level, program and
										// first-of-month start date counts as already loaded, so
										// no insert is made.
										DcIndvIpvSanctionsCargo[] dcIndvIpvSanctionsCargoAry = (DcIndvIpvSanctionsCargo[])dcIndvIpvSanctionsColSelect.select("findByIndvLVLCDE");
										if ((null == dcIndvIpvSanctionsCargoAry || dcIndvIpvSanctionsCargoAry.length == 0))
										{
											// For a new SNAP IPV, a task is needed only when the
											// client already has FS sanctions and the IPV's state
											// is set to something other than ND.
											if(ipvprgcd.equalsIgnoreCase("SNAP"))
											{
												// Existing FS sanctions together with an out-of-state IPV need a worker task
												DcIndvIpvSanctionsCargo dcIndvIpvSnctnsCargoFS = new DcIndvIpvSanctionsCargo();
												DcIndvIpvSanctionsCollection dcIndvIpvSanctionsFSColSelect = new DcIndvIpvSanctionsCollection();
												dcIndvIpvSnctnsCargoFS.setIndvId(Long.valueOf(clientID));
												dcIndvIpvSnctnsCargoFS.setProgramCd("FS");
												dcIndvIpvSanctionsFSColSelect.setCargo(dcIndvIpvSnctnsCargoFS);
												DcIndvIpvSanctionsCargo[] dcIndvIpvSanctionsFSCargoAry = (DcIndvIpvSanctionsCargo[])dcIndvIpvSanctionsFSColSelect.select("findByClientIdProgram");
												if (null != dcIndvIpvSanctionsFSCargoAry && dcIndvIpvSanctionsFSCargoAry.length > 0 && null != ipv.getState() && !ipv.getState().equalsIgnoreCase("ND"))
												{
													createIPVTask = true;
												}
											}
										}
										else
										{
											insertIPV = false;
										
											// A TANF IPV that already exists is not inserted again
											// but still needs worker review.
											if(ipvprgcd.equalsIgnoreCase("TANF"))
											{
												createIPVTask = true;
											}
										}
										long ipvsequence = 0L;
										if(insertIPV)
										{
											DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo = new DcIndvIpvSanctionsCargo(); 
											dcIndvIpvSanctionsCargo.setIndvId(Long.valueOf(clientID)); 
											dcIndvIpvSanctionsCargo.setProgramCd(program);
											dcIndvIpvSanctionsCargo.setConversionIndicatorSw('Y');
										
											String itype =  null;
											String ipvreason = null;
											char perdisq = '\0';
											if(ipv.getType() != null)
											{
												ipvtype = ipv.getType();
											}
											if(ipvprgcd.equalsIgnoreCase("SNAP")){
												// A non-empty state other than ND marks the IPV as
												// out-of-state; a null, empty or ND state gives ADM.
												if(null != ipv.getState() && !ipv.getState().equalsIgnoreCase("") && (null == ipv.getState() || !ipv.getState().equalsIgnoreCase("ND"))) {
													itype = "OOS";
												} else {
													itype = "ADM";
												}

												ipvreason ="OTR";
											} else {
												// Non-SNAP types come from the CVALLCODES reference
												// table, e.g. type DB gives the key
												// "Ipvtype:All:DB". If no value is found, CV is used
												// below.
												refColNameValue = "Ipvtype:All:" + ipvtype;
												itype = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
											}
											// When a listed type matches, its reason replaces the
											// SNAP default OTR. For non-SNAP programs with an
											// unlisted type, the reason stays null.
											if ("DB".equalsIgnoreCase(ipvtype)) {
												ipvreason = "RBS";
											} else if ("FR".equalsIgnoreCase(ipvtype)) {
												ipvreason="APF";
											} else if ("IO".equalsIgnoreCase(ipvtype)) {
												ipvreason="OTR";
											} else if ("IS".equalsIgnoreCase(ipvtype)) {
												ipvreason="OTR";
											} else if ("IV".equalsIgnoreCase(ipvtype)) {
												ipvreason="OTR";
											}
											dcIndvIpvSanctionsCargo.setIpvProgramCd(program);
											if (itype != null){
												dcIndvIpvSanctionsCargo.setIpvType(itype);
											}
											else{
												dcIndvIpvSanctionsCargo.setIpvType("CV");
											}
											// Set only to Y for permanent IPVs; otherwise the
											// switch stays '\0', never N.
											if (ipv.isPermanentInd()) {
												perdisq = 'Y';
											}
											dcIndvIpvSanctionsColl = new DcIndvIpvSanctionsCollection(); 
											dcIndvIpvSanctionsCargo.setPerDisqSw(perdisq);
											dcIndvIpvSanctionsCargo.setIpvStateCd(ipv.getState());
											dcIndvIpvSanctionsCargo.setIpvLvlCd( ipv.getLevel());
											dcIndvIpvSanctionsCargo.setInvestigationStatusCd("RFD");		
											dcIndvIpvSanctionsCargo.setSanctionStartDt(ldsUtility.getFirstDayOfDate(ldsUtility.calendarToTimeStamp(ipv.getStartDate())));
											dcIndvIpvSanctionsCargo.setSanctionEndDt(ldsUtility.getLastDayOfDate(ldsUtility.calendarToTimeStamp(ipv.getStopDate())));
											dcIndvIpvSanctionsCargo.setProgramCd(program);
											dcIndvIpvSanctionsCargo.setTimelySw('Y');
											dcIndvIpvSanctionsCargo.setIndvId(Long.valueOf(clientID));
											dcIndvIpvSanctionsCargo.setIpvReasonsCd(ipvreason);
											dcIndvIpvSanctionsCargo.setCaseNum(caseNumber);
											dcIndvIpvSanctionsCargo.setCreateUserId("conversion");
											dcIndvIpvSanctionsColl.setCargo(dcIndvIpvSanctionsCargo);
											// The insert must come first so the select below can
											// read a sanction sequence number for the penalty row.
											dcIndvIpvSanctionsColl.insert();

											DcIndvIpvSanctionsCollection dcIndvIpvSanctionsCollection = new DcIndvIpvSanctionsCollection(); 
											dcIndvIpvSanctionsColl = null;
											dcIndvIpvSanctionsCargoLst = null;
											Object[] paramList1 = new Object[1];
											paramList1[0] = dcIndvIpvSanctionsCargo;
											DcIndvIpvSanctionsCargo[] dcIndvIpvSanctionsCargoArray = (DcIndvIpvSanctionsCargo[]) dcIndvIpvSanctionsCollection.select("findByClientIdProgram", paramList1);
											if (dcIndvIpvSanctionsCargoArray == null || dcIndvIpvSanctionsCargoArray.length == 0);
											else {
												dcIndvIpvSanctionsCargoLst = Arrays.asList(dcIndvIpvSanctionsCargoArray);
												// The first returned row's sequence number is used
												// as both the sanction number and the
												// non-cooperation sequence.
												ipvsequence = dcIndvIpvSanctionsCargoLst.get(0).getIndvIpvSanctionsSeqNum();
											}

											EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenaltiesCargo = new EdDcIndvDisqPenaltiesCargo();

											if(ipv.getStartDate()!=null)
											{
												ipvstartdate= ldsUtility.calendarToTimeStamp(ipv.getStartDate());
												if(ipvstartdate!=null)
												{
													ipvStartDayofDate = ldsUtility.dateToTimestamp(ldsUtility.getFirstDayOfDate(ipvstartdate));
												}
											}
											if(ipv.getStopDate()!=null)
											{
												ipvstopdate= ldsUtility.calendarToTimeStamp(ipv.getStopDate());

												if(ipvstopdate!=null)
												{
													ipvLastDayofDate = ldsUtility.dateToTimestamp(ldsUtility.getLastDayOfDate(ipvstopdate));
												}
											}
											edDcIndvDisqPenaltiesCargo.setPenDisBeginDt(ipvStartDayofDate);
											edDcIndvDisqPenaltiesCargo.setProgramCd(program);
											if(ipv.getLevel() != null) {
												// A non-numeric level throws here and is handled by
												// the catch below.
												edDcIndvDisqPenaltiesCargo.setPenDisLevelNum(Integer.valueOf(ipv.getLevel()));
											}
											edDcIndvDisqPenaltiesCargo.setNonCoopSrcCd("SS");
											edDcIndvDisqPenaltiesCargo.setEffBeginDt(ipvStartDayofDate);
											if(itype != null)
											{
												edDcIndvDisqPenaltiesCargo.setPenDisTypeCd(itype);
											}
											else
											{
												edDcIndvDisqPenaltiesCargo.setPenDisTypeCd("CV");
											}
											edDcIndvDisqPenaltiesCargo.setPenDisInd("D");
											edDcIndvDisqPenaltiesCargo.setSanctionNum(ipvsequence);
											edDcIndvDisqPenaltiesCargo.setIndvId(Long.valueOf(clientID));
											edDcIndvDisqPenaltiesCargo.setPenDisMinPrdEndDt(ipvLastDayofDate);	
											edDcIndvDisqPenaltiesCargo.setPenDisEndDt(ipvLastDayofDate);
											edDcIndvDisqPenaltiesCargo.setPenDisGroupCd("IPV");
											edDcIndvDisqPenaltiesCargo.setEdgNum(edgNumber);
											edDcIndvDisqPenaltiesCargo.setCaseNum(caseNumber);
											edDcIndvDisqPenaltiesCargo.setNonCoopSeqNum(ipvsequence);
											edDcIndvDisqPenaltiesCargo.setNonCoopBeginDt(ipvStartDayofDate);
											edDcIndvDisqPenaltiesCargoLst.add(edDcIndvDisqPenaltiesCargo);
										}
									}
								}
								// Penalties are collected per program and inserted in one batch,
								// followed by the case profile update with the Ipv gate. An empty
								// batch skips both.
								if(edDcIndvDisqPenaltiesCargoLst!=null && !edDcIndvDisqPenaltiesCargoLst.isEmpty())
								{
									edDcIndvDisqPenaltiesColl.addAll(edDcIndvDisqPenaltiesCargoLst);
									edDcIndvDisqPenaltiesColl.insert();
									String gatePostInput = "Ipv";
									updateDcCaseProfile(caseNumber, gatePostInput);
								}
							}
							catch(Exception e){
								LOGGERJ.error("LDS : Failed to insert DC_INDV_IP_SANCTIONS (or) ED_DC_INDV_DISQ_PENALTIES  ERROR_MESSAGE : " + e + " " + e.getMessage());
								writeException(e, "insertToIpvSanction", failureStatusDescSummary);
								writeCVException(caseNumber, "Failed to insert DC_INDV_IP_SANCTIONS (or) ED_DC_INDV_DISQ_PENALTIES  " + e.getMessage());
								createIPVTask = true;
							}
						}
					}
				}
				// The task is added at most once per call, after all clients and programs are
				// done, however many IPVs set the flag.
				if(createIPVTask)
				{
					addToTaskList("ipv", "|| IPV Information");
				}

			}catch(Exception e){
				LOGGERJ.error("LDS : Failed to insert DC_INDV_NON_COOPERATION (or) ED_DC_INDV_DISQ_PENALTIES  ERROR_MESSAGE : " + e + " " + e.getMessage());
				throw e;
			}
		}catch(Throwable e)	{
			throw e;
		}
	}

  /**
   * Loads the legacy sanctions of each client into the non-cooperation and
   * disqualification penalty tables, and adds a task when duplicate sanctions are found.
   */
  public void insertToSanctions (List<ProgramType> programTypLst,
                                  List<ClientResponseType> clientRespTypLst,
                                  long caseNumber) throws Exception {
    List<EdEligibilityCargo> edEligibilityCargoLst = new ArrayList<EdEligibilityCargo> ();
    List<SanctionsType> sanctionsTypeLst = new ArrayList<SanctionsType> ();
    String progCd = null;
    String program = null;

    String sanctionprgcd = null;
    String sanctionType = null;
    String sanctype = null;
    String pendistype = null;
    String noncoopsrc = null;
    String sanDisStatus = null;
    String sanDisq = null;
    Timestamp sanctionstartdate = null;
    Timestamp sanctionstopdate = null;
    Timestamp sanctionStartDayofDate = null;
    Timestamp sanctionLastDayofDate = null;
    String penDisGrpCd = null;
    String gatePostInput = null;
    boolean createTaskForLDS = false;
    HashMap<String, HashMap<String, List<Timestamp>>> insertedSanctions = new HashMap<String, HashMap<String, List<Timestamp>>> ();
    // Dates, status and code values declared above live across every client, program and sanction.
    // A sanction with no status or no start or stop date keeps the values from the sanction
    // handled before it.
    try {
    for (ClientResponseType clientRespTyp : clientRespTypLst) {
      String clientID = clientRespTyp.getClientID ();
      sanctionsTypeLst = clientRespTyp.getSanctions ();
      for(ProgramType pgTyp : programTypLst) {
      String typeOfAssistance = null;
      // typeOfAssistance is reset for each program, but program is not. An unrecognised program
      // value leaves typeOfAssistance null and keeps the previous program code.
      if(pgTyp != null && pgTyp.value() != null) {
        progCd = pgTyp.value();
        if("SNAP".equalsIgnoreCase(progCd)) {
          typeOfAssistance = "TP09";
          program = "FS";
        }
        else if("TANF".equalsIgnoreCase(progCd)) {
          typeOfAssistance = "TP01";
          program = "TF";
        }
        else if("Child Care".equalsIgnoreCase(progCd)) {
          typeOfAssistance = "CDCS";
          program = "CD";
        }
      }
      // Penalty rows are gathered per client and program pair, then written in one insert below.
      if (sanctionsTypeLst != null) {
        List<DcIndvNonCooperationCargo> dcIndvNonCooperationCargoLst = new ArrayList<DcIndvNonCooperationCargo>();
        DcIndvNonCooperationCollection dcIndvNonCooperationColl = new DcIndvNonCooperationCollection();
        EdDcIndvDisqPenaltiesCollection edDcIndvDisqPenaltiesColl = new EdDcIndvDisqPenaltiesCollection();
        List<EdDcIndvDisqPenaltiesCargo> edDcIndvDisqPenaltiesCargoLst = new ArrayList<EdDcIndvDisqPenaltiesCargo>();
        for (SanctionsType sanction : sanctionsTypeLst) {
          sanctionprgcd = sanction.getProgram().value();
          // The program match here is case-sensitive, unlike the case-insensitive mapping above. A
          // sanction must carry exactly the same program text as the program type to be loaded.
          if(sanctionprgcd != null && pgTyp.value() != null &&
             pgTyp.value().equals(sanctionprgcd)) {
          DcIndvNonCooperationCargo dcIndvNonCooperationCargo = new DcIndvNonCooperationCargo();
          EdEligibilityCargo edEligibilityCargo = new  EdEligibilityCargo();
          EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
          Long edgNumber = null;
          boolean processSanctions = true;
          edEligibilityCargo.setCaseNum(caseNumber);
          edEligibilityCargo.setTypeOfAssistanceCd(typeOfAssistance);
          Object[] paramList = {edEligibilityCargo};
          EdEligibilityCargo[] edEligibilityCargoArray =
          (EdEligibilityCargo[])edEligibilityCollection.select (
              "findByCaseNumTypeCode", paramList);
          if (edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
            edEligibilityCargoLst = Arrays.asList (edEligibilityCargoArray);
            // Only the first matching eligibility row supplies the EDG number. It stays null when
            // the case has none for this type of assistance.
            edgNumber = edEligibilityCargoLst.get(0).getEdgNum();
          }
          sanctionType = sanction.getType();
          if(sanction.getStatus() != null) {
            sanDisStatus = sanction.getStatus();
          }
          if(sanction.getStartDate() != null) {
            sanctionstartdate = ldsUtility.calendarToTimeStamp(sanction.getStartDate());
            if(sanctionstartdate != null) {
              sanctionStartDayofDate = ldsUtility.dateToTimestamp (ldsUtility.getFirstDayOfDate(sanctionstartdate));
            }
          }
          if(sanction.getStopDate() != null) {
            sanctionstopdate = ldsUtility.calendarToTimeStamp(sanction.getStopDate());
            if(sanctionstopdate != null) {
              sanctionLastDayofDate = ldsUtility.dateToTimestamp(ldsUtility.getLastDayOfDate(sanctionstopdate));
            }
          }
          // Any sanction type other than these three falls back to the CV codes.
          if("CHILD SUPPORT ENFORCEMENT".equalsIgnoreCase(sanctionType)) {
            sanctype = "CN";
            pendistype = "OAG";
            noncoopsrc = "CV";
            penDisGrpCd = "COP";
          }
          else if("JOBS".equalsIgnoreCase(sanctionType)) {
            sanctype = "JTNEW";
            pendistype = "JTNEW";
            noncoopsrc = "J";
            penDisGrpCd = "ET";
          }
          else if("BEST".equalsIgnoreCase(sanctionType)) {
            sanctype = "BC";
            pendistype = "BC";
            noncoopsrc = "B";
            penDisGrpCd = "ET";
          }
          else{
            sanctype = "CN";
            pendistype = "CV";
            noncoopsrc = "CV";
            penDisGrpCd = "CV";
          }
          // The status lookup always uses the TANF key, whatever the sanction's program.
          refColNameValue = "Sanctionstatus:TANF:"+ sanDisStatus;
          sanDisq = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
          DcIndvNonCooperationCargo dcIndvNonCoopCargo = new DcIndvNonCooperationCargo();
          DcIndvNonCooperationCollection dcIndvNonCoopColl = new DcIndvNonCooperationCollection();
          // A null or non-numeric client ID throws here, and the catch below rethrows it.
          dcIndvNonCoopCargo.setIndvId(Long.valueOf(clientID));
          dcIndvNonCoopCargo.setNonCoopTypeCd(sanctype);
          dcIndvNonCoopCargo.setNonCoopBeginDt(sanctionStartDayofDate);
          // The duplicate probe sets both begin and end to the normalised start date. The query
          // name indicates matching on individual, type and begin date.
          dcIndvNonCoopCargo.setNonCoopEndDt(sanctionStartDayofDate);
          Object[] prmList = {dcIndvNonCoopCargo};
          DcIndvNonCooperationCargo[] dcIndvNonCoopCargoArray =
          (DcIndvNonCooperationCargo[])dcIndvNonCoopColl.select (
              "findByIndvIdNonCoopCdBeginDt", prmList);
          // An existing row means this sanction is skipped. For TANF, a task is flagged only if
          // this same call already inserted that client, type and start date. For SNAP, any
          // existing row flags it. Other programs never flag.
          if (dcIndvNonCoopCargoArray != null && dcIndvNonCoopCargoArray.length > 0) {
            processSanctions = false;
            if(sanctionprgcd.equalsIgnoreCase("TANF")) {
              if(!insertedSanctions.isEmpty() && insertedSanctions.containsKey(clientID)) {
                HashMap<String, List<Timestamp>> sanctionsPgmMap = insertedSanctions.get(clientID);
                if(!sanctionsPgmMap.isEmpty() && sanctionsPgmMap.containsKey(sanctype)) {
                  List<Timestamp> timeStamps = sanctionsPgmMap.get(sanctype);
                  if(timeStamps.contains(sanctionStartDayofDate)) {
                    createTaskForLDS = true;
                  }
                }
              }
            }
            else if(sanctionprgcd.equalsIgnoreCase("SNAP")) {
              createTaskForLDS = true;
            }
          }
          // Each inserted sanction is recorded in insertedSanctions, keyed by client and then
          // sanction type. Later TANF sanctions in this call can then be recognised as duplicates.
          if(processSanctions) {
          if(sanctype != null) {
            dcIndvNonCooperationCargo.setNonCoopTypeCd(sanctype);
          }
          dcIndvNonCooperationCargo.setSanDisStatusCd(sanDisq);
          dcIndvNonCooperationCargo.setIndvId(Long.valueOf(clientID));
          dcIndvNonCooperationCargo.setEdgNum(edgNumber);
          dcIndvNonCooperationCargo.setCaseNum(caseNumber);
          dcIndvNonCooperationCargo.setProcessId("CV");
          // The raw start date decides whether date fields are set, but the normalised first-day
          // value is what gets stored.
          if(sanctionstartdate != null) {
          	dcIndvNonCooperationCargo.setNonCoopBeginDt(sanctionStartDayofDate);// Non coop begin date
            dcIndvNonCooperationCargo.setStartDt(sanctionStartDayofDate);
          	dcIndvNonCooperationCargo.setReportDt(sanctionStartDayofDate);
            dcIndvNonCooperationCargo.setClientBecameAwareDt(sanctionStartDayofDate);
            dcIndvNonCooperationCargo.setVerificationReceivedDt(sanctionStartDayofDate);
            dcIndvNonCooperationCargo.setConvictionDt(sanctionStartDayofDate);
          }
          dcIndvNonCooperationCargo.setCreateUserId("conversion");
          dcIndvNonCooperationColl.setCargo(dcIndvNonCooperationCargo);
          dcIndvNonCooperationColl.insert();
          if(!insertedSanctions.isEmpty() && insertedSanctions.containsKey(clientID)) {
            HashMap<String, List<Timestamp>> sanctionsPgmMap = insertedSanctions.get(clientID);
            if(!sanctionsPgmMap.isEmpty() && sanctionsPgmMap.containsKey(sanctype)) {
              List<Timestamp> timeStamps = (ArrayList) sanctionsPgmMap.get(sanctype);
              timeStamps.add(sanctionStartDayofDate);
              sanctionsPgmMap.put(sanctype,timeStamps);
              insertedSanctions.put(clientID,sanctionsPgmMap);
            }
            else {
              List<Timestamp> timeStamps = new ArrayList<Timestamp>();
              timeStamps.add(sanctionStartDayofDate);
              sanctionsPgmMap.put(sanctype,timeStamps);
              insertedSanctions.put(clientID,sanctionsPgmMap);
            }
          }
          else{
             HashMap<String, List<Timestamp>> sanctionsPgmMap = new HashMap<String, List<Timestamp>> ();
             List<Timestamp> timeStamps = new ArrayList<Timestamp>();
             timeStamps.add(sanctionStartDayofDate);
             sanctionsPgmMap.put(sanctype,timeStamps);
             insertedSanctions.put(clientID,sanctionsPgmMap);
          }
          // This re-reads by EDG number after the insert to find the sequence number. The first
          // returned row's number is used for both SanctionNum and NonCoopSeqNum. It is 0 when
          // nothing is found.
          DcIndvNonCooperationCollection dcIndvNonCooperationCollection =
          new DcIndvNonCooperationCollection ();
          long noncoopsequence = 0;
          dcIndvNonCooperationCargo.setEdgNum(edgNumber);
          dcIndvNonCooperationCargo.setNonCoopTypeCd(sanctype);
          Object[] paramList1 = {dcIndvNonCooperationCargo};

          DcIndvNonCooperationCargo[] dcIndvNonCooperationCargoArray =
          (DcIndvNonCooperationCargo[])dcIndvNonCooperationCollection.select (
              "findByEdgNum", paramList1);
          if (dcIndvNonCooperationCargoArray != null && dcIndvNonCooperationCargoArray.length > 0) {
            dcIndvNonCooperationCargoLst = Arrays.asList (dcIndvNonCooperationCargoArray);
            noncoopsequence = dcIndvNonCooperationCargoLst.get(0).getNonCoopSeqNum();
          }
          EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenaltiesCargo = new EdDcIndvDisqPenaltiesCargo();
          edDcIndvDisqPenaltiesCargo.setPenDisBeginDt(sanctionStartDayofDate);
          edDcIndvDisqPenaltiesCargo.setProgramCd(program);
          if(sanction.getLevel() != null) {
            // A non-numeric level throws NumberFormatException. The non-cooperation row for this
            // sanction has already been inserted by then.
            edDcIndvDisqPenaltiesCargo.setPenDisLevelNum(Integer.valueOf(sanction.getLevel()));
          }
          if(noncoopsrc != null) {
            edDcIndvDisqPenaltiesCargo.setNonCoopSrcCd(noncoopsrc);
          }
          edDcIndvDisqPenaltiesCargo.setEffBeginDt(sanctionStartDayofDate);
          if(pendistype != null) {
          	edDcIndvDisqPenaltiesCargo.setPenDisTypeCd(pendistype);
          }
          edDcIndvDisqPenaltiesCargo.setPenDisInd("D");
          edDcIndvDisqPenaltiesCargo.setPenDisGroupCd(penDisGrpCd);
          edDcIndvDisqPenaltiesCargo.setSanctionNum(noncoopsequence);
          edDcIndvDisqPenaltiesCargo.setIndvId(Long.valueOf(clientID));
          // The minimum-period end and the penalty end both take the normalised stop date. With no
          // stop date, they inherit the previous sanction's value, or null if no earlier sanction
          // had one.
          edDcIndvDisqPenaltiesCargo.setPenDisMinPrdEndDt(sanctionLastDayofDate);
          edDcIndvDisqPenaltiesCargo.setPenDisEndDt(sanctionLastDayofDate);
          edDcIndvDisqPenaltiesCargo.setEdgNum(edgNumber);
          edDcIndvDisqPenaltiesCargo.setCaseNum(caseNumber);
          edDcIndvDisqPenaltiesCargo.setNonCoopSeqNum(noncoopsequence);
          edDcIndvDisqPenaltiesCargo.setNonCoopBeginDt(sanctionStartDayofDate);
          edDcIndvDisqPenaltiesCargo.setCreateUserId("conversion");
          edDcIndvDisqPenaltiesCargoLst.add(edDcIndvDisqPenaltiesCargo);
          }
        }
        }
        // The case profile is updated with "Sanctions" only when at least one penalty row was
        // written for this client and program. The list is cleared so the next program starts
        // empty.
        if(edDcIndvDisqPenaltiesCargoLst != null && !edDcIndvDisqPenaltiesCargoLst.isEmpty()) {
          edDcIndvDisqPenaltiesColl.addAll(edDcIndvDisqPenaltiesCargoLst);
          edDcIndvDisqPenaltiesColl.insert();
          gatePostInput = "Sanctions";
          updateDcCaseProfile(caseNumber, gatePostInput);
          edDcIndvDisqPenaltiesCargoLst.clear();
        }
       }
      }
    }
    // At most one task is added per call, and only after every client has been processed without
    // error.
    if(createTaskForLDS) {
      addToTaskList("sanctions", "|| Duplicate Sanctions");
    }
    }
    catch (Exception e) {
      LOGGERJ.error ("LDS : Failed to insert DC_INDV_NON_COOPERATION (or) ED_DC_INDV_DISQ_PENALTIES " +
                    " ERROR_MESSAGE : "+e +" "+e.getMessage ());
      throw e;
    }
  }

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
                                // The row is built only when the lookup finds no existing
                                // record. Otherwise only a task-list entry is
                                // added.
                                if (null != dcIndvNonCoopCargoArr && dcIndvNonCoopCargoArr.length == 0) {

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

	/**
	 * The Method inserts the record in DC_TRANSFERED_RESOURCES table by getting
	 * the DisqualifyingTransfersType Attributes
	 * 
	 * @param programTypLst
	 *            ,caseNumber,clientRespTypLst
	 * @throws Exception
	 */

	public void insertToDctransferresource(List<ProgramType> programTypLst,
			List<ClientResponseType> clientRespTypLst, long caseNumber)
			throws Exception
	{

		// For each client and each of its disqualifying transfers, inserts one DC_RESOURCES row,
		// one transfer row and one penalty row, all linked by the new resource sequence number.
		DcTransferedResourcesCargo dcTransferedResourcesCargo;
		DcTransferedResourcesCollection dcTransferedResourcesColl = null;
		EdDcIndvDisqPenaltiesCollection edDcIndvDisqPenaltiesColl = null;
		DcResourcesCollection dcResourcesColl = new DcResourcesCollection();
		DcResourcesCollection dcResourcesCollselect = null;
		DcResourcesCargo dcResourcesCargoselect = null;
		EdEligibilityCollection edEligibilityCollection;
		EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenaltiesCargo = null;
		EdEligibilityCargo edEligibilityCargo;
		DcResourcesCargo dcResourcesCargo;
		String clientID = null;
		String gatePostInput = null;
		long resourceseqnum = 0;

		Timestamp stopdate = null;
		// Taken once per call, so every transfer's stop date is compared against the same instant.
		Timestamp currentTimestamp = new Timestamp(System.currentTimeMillis());
		List<EdEligibilityCargo> edEligibilityCargoLst = new ArrayList<EdEligibilityCargo>();
		List<DisqualifyingTransfersType> disqTransfersTypeLst = new ArrayList<DisqualifyingTransfersType>();
		dcTransferedResourcesCargo = null;
		try
		{

			// A null client list throws here; the exception is logged and rethrown below.
			for (ClientResponseType clientRespTyp : clientRespTypLst)
			{
				clientID = clientRespTyp.getClientID();
				disqTransfersTypeLst = clientRespTyp.getDisqualifyingTransfer();
				if(null!=disqTransfersTypeLst && !disqTransfersTypeLst.isEmpty())
				{
					for (DisqualifyingTransfersType disqTransferTyp : disqTransfersTypeLst)
					{
							edEligibilityCargo = new EdEligibilityCargo();
							edEligibilityCollection = new EdEligibilityCollection();
							long edgNumber=0;
							//Select ED_ELIGIBILITY from the individual id and program id
	
							edEligibilityCargo.setTargetPersonId(Long.valueOf(clientID));
							edEligibilityCargo.setProgramCd("MA");
	
							Object[] paramList=new Object[1];
							paramList[0]= Long.valueOf(clientID);
							// The lookup is run with the client id as its only parameter.
							EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityCollection.select("findByClientProgramCD",paramList);
							if (edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
								edEligibilityCargoLst = Arrays
										.asList(edEligibilityCargoArray);
								// Only the first eligibility row is used; edgNumber stays 0 when
								// none is found, and that 0 goes onto the penalty row.
								edgNumber = edEligibilityCargoLst.get(0).getEdgNum();
							}
							 dcResourcesCargo = new DcResourcesCargo();
							DcResourcesCollection dcResourcesCollection = new DcResourcesCollection();
							Object[] indvIdParam=new Object[1];
							indvIdParam[0]= Long.valueOf(clientID);
							DcResourcesCargo[] dcResourcesCargoArray = (DcResourcesCargo[]) dcResourcesCollection.select("findByIndvId",indvIdParam) ;
							// Rows are inserted only when the client already has resource rows;
							// otherwise only a task list entry is added.
							if (null != dcResourcesCargoArray && dcResourcesCargoArray.length > 0) {
									
							 	String resourcetypecd = null;
								String assettype = null;
								String resourcecategorycd = null;
								assettype = disqTransferTyp.getAssetType();

								dcResourcesCargo
										.setIndvId(Long.valueOf(clientID));
								if (assettype != null) {
									// The type code stays null when the asset type is null, and
									// the category stays null when the type code is null; both are
									// then stored as null.
									resourcetypecd = assetTypeCodeMap(assettype);
								}
								if (resourcetypecd != null) {
									resourcecategorycd = getResourceCategory(resourcetypecd);
								}
								// The DC_RESOURCES row carries the category code as its type code,
								// while the transfer row stores type and category separately.
								dcResourcesCargo
										.setResourceTypeCd(resourcecategorycd);
								// The collection is reused across transfers, but each insert gets
								// a new cargo.
								dcResourcesColl.setCargo(dcResourcesCargo);
								dcResourcesColl.insert();
								// Must be read after insert(), which assigns the sequence number.
								// It becomes the transfer row's resource sequence number and the
								// penalty row's sanction and non-coop sequence numbers.
								resourceseqnum = dcResourcesCargo
										.getResourceSeqNum();
								dcTransferedResourcesCargo = new DcTransferedResourcesCargo();
								dcTransferedResourcesColl = new DcTransferedResourcesCollection();
								// A false indicator leaves the char value 0, not 'N'.
								char nodqtransfer = 0;
								char hardshipprovision = 0;
								
								if (disqTransferTyp.isNoDQPenaltyPeriodInd()) {
									nodqtransfer = 'Y';
								}
								if (disqTransferTyp.isHardshipProvisionGrandtedInd()) {
									hardshipprovision = 'Y';
								}

								dcTransferedResourcesCargo
										.setResourceSeqNum(resourceseqnum);
								dcTransferedResourcesCargo
										.setIndvId(Long.valueOf(clientID));
								if (disqTransferTyp.getTransferDate() != null) {
									dcTransferedResourcesCargo
											.setTransferDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getTransferDate()));
								} else {
									Calendar c = Calendar.getInstance();
									// A missing transfer date is stored as 12/31/9999. The
									// deprecated Date(String) constructor reads this as local
									// midnight.
									c.setTime(new Date("12/31/9999"));
									dcTransferedResourcesCargo
											.setTransferDt(new Timestamp(c
													.getTime().getTime()));
								}
								if (disqTransferTyp.getMarketValue() != null) {
									dcTransferedResourcesCargo
											.setFairMarketValueAmt(Double
													.valueOf(disqTransferTyp
															.getMarketValue()));
								} else {
									// A missing market value is stored as 0.0 here, but the
									// penalty amount further down is then left unset.
									dcTransferedResourcesCargo
											.setFairMarketValueAmt(0.0);
								}
								if (disqTransferTyp.getStopDate() != null) {
									stopdate = ldsUtility
											.calendarToTimeStamp(disqTransferTyp
													.getStopDate());
									// The end date is set only when the helper reports the current
									// time greater than the stop date. Otherwise the transfer's
									// end date stays unset.
									if (DateComparisons.dateGTDateInTimestamp(
											currentTimestamp, stopdate)) {
										dcTransferedResourcesCargo
												.setEffEndDt(stopdate);
									}
								}
								if (disqTransferTyp.getAssetReturnDate() != null) {
									dcTransferedResourcesCargo
											.setTrnsBackDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getAssetReturnDate()));
								}
								dcTransferedResourcesCargo
										.setResourceTypeCd(resourcetypecd);
								dcTransferedResourcesCargo
										.setResourceCatagoryCd(resourcecategorycd);
								dcTransferedResourcesCargo.setTimelySw('Y');
								if (disqTransferTyp.getStartDate() != null) {
									dcTransferedResourcesCargo
											.setEffBeginDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
									dcTransferedResourcesCargo
											.setReportDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
									dcTransferedResourcesCargo
											.setVerfReceivedDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
									dcTransferedResourcesCargo
											.setDiscoveryDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
								}
								dcTransferedResourcesCargo
										.setTransferVrfCd("HC");
								dcTransferedResourcesCargo
										.setResourceWasExemptSw('N');
								if (disqTransferTyp.getStartDate() != null) {
									dcTransferedResourcesCargo
											.setDiscoveryDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
								}
								if (disqTransferTyp.getStartDate() != null) {
									dcTransferedResourcesCargo
											.setReportDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
								}
								dcTransferedResourcesCargo
										.setRelatedToTrustSw('N');
								dcTransferedResourcesCargo
										.setResHasBeenReturnedSw('N');
								dcTransferedResourcesCargo
										.setHardshipSw(hardshipprovision);
								// The overpayment switch takes the no-DQ-penalty indicator.
								dcTransferedResourcesCargo
										.setOverpaymentSw(nodqtransfer);
								if (disqTransferTyp
										.getCompensationReceivedAmt() != null) {
									dcTransferedResourcesCargo
											.setReceivedAmt(Double
													.valueOf(disqTransferTyp
															.getCompensationReceivedAmt()));
								}
								dcTransferedResourcesColl
										.setCargo(dcTransferedResourcesCargo);
								dcTransferedResourcesColl.insert();
								// The case profile is updated once for each transfer inserted, not
								// once per case.
								gatePostInput = "AssetTransfer";
								updateDcCaseProfile(caseNumber, gatePostInput);
								edDcIndvDisqPenaltiesCargo = new EdDcIndvDisqPenaltiesCargo();
								edDcIndvDisqPenaltiesColl = new EdDcIndvDisqPenaltiesCollection();
								if (disqTransferTyp.getStartDate() != null) {
									edDcIndvDisqPenaltiesCargo
											.setPenDisBeginDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
								}
								if (disqTransferTyp.getStartDate() != null) {
									edDcIndvDisqPenaltiesCargo
											.setPenaltyEstablishedDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
								}
								edDcIndvDisqPenaltiesCargo.setProgramCd("MA");
								edDcIndvDisqPenaltiesCargo
										.setNonCoopSrcCd("CV");
								edDcIndvDisqPenaltiesCargo
										.setEffBeginDt(ldsUtility
												.calendarToTimeStamp(disqTransferTyp
														.getStartDate()));
								edDcIndvDisqPenaltiesCargo
										.setPenDisTypeCd("TF");
								edDcIndvDisqPenaltiesCargo
										.setPenDisInd("D");
								// The sanction number and the non-coop sequence number (below)
								// both reuse the resource sequence number. This ties the penalty
								// row to the transfer row.
								edDcIndvDisqPenaltiesCargo
										.setSanctionNum(resourceseqnum);
								edDcIndvDisqPenaltiesCargo
										.setIndvId(Long.valueOf(clientID));
								if (disqTransferTyp.getMarketValue() != null) {
									edDcIndvDisqPenaltiesCargo
											.setPenDisRscTfrAmt(Double
													.valueOf(disqTransferTyp
															.getMarketValue()));
								}
								if (disqTransferTyp.getStopDate() != null) {
									edDcIndvDisqPenaltiesCargo
											.setPenDisMinPrdEndDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStopDate()));
								}
								if (disqTransferTyp.getStopDate() != null) {
									edDcIndvDisqPenaltiesCargo
											.setPenDisEndDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStopDate()));
								}
								if (disqTransferTyp.getLookbackDate() != null) {
									edDcIndvDisqPenaltiesCargo
											.setExcuseOfferDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getLookbackDate()));
								}
								edDcIndvDisqPenaltiesCargo
										.setEdgNum(edgNumber);
								edDcIndvDisqPenaltiesCargo
										.setCaseNum(caseNumber);
								edDcIndvDisqPenaltiesCargo
										.setNonCoopSeqNum(resourceseqnum);
								if (disqTransferTyp.getStartDate() != null) {
									edDcIndvDisqPenaltiesCargo
											.setNonCoopBeginDt(ldsUtility
													.calendarToTimeStamp(disqTransferTyp
															.getStartDate()));
								}
								edDcIndvDisqPenaltiesColl
										.setCargo(edDcIndvDisqPenaltiesCargo);
								edDcIndvDisqPenaltiesColl.insert();
							}
							else
							{
								addToTaskList("disqualifyingTransfer","|| Disqualifying Transfer information");
							}
						}

					}
				}

		} catch (Exception e)
		{
			// Nothing here rolls back rows already inserted for earlier transfers before the
			// failure.
			LOGGERJ.error("LDS : Failed to insert DC_TRANSFERED_RESOURCES (or) ED_INDV_DISQ_PENALTIES  ERROR_MESSAGE : "
					+ e + " " + e.getMessage());
			throw e;
		}

	}

	/**
	 * Runs the payee step in its own transaction. Any failure rolls back, is recorded and adds a
	 * task entry. It is not rethrown, so the caller continues.
	 */
	private void processInsertToBiPayeeDetails(UserTransaction tx,
			List<ClientResponseType> clientRespTypLst, long caseNum)
			throws Exception
	{

		try
		{
			tx.begin();
			insertToBiPayeeDetails(caseNum, clientRespTypLst);
			tx.commit();
		} catch (Exception e)
		{
			tx.rollback();
			LOGGERJ.error("LDS : Failed to insert Bi Payee Details : ERROR_MESSAGE : "
					+ e + " " + e.getMessage());
			writeException(e, "processInsertToBiPayeeDetails",
					failureStatusDescSummary);
			writeCVException(caseNum,
					("Failed to insert Bi Payee Details : " + e.getMessage()));
			addToTaskList("directDeposit",
					"|| Direct Deposit Information");
		}
	}

	/**
	 * Adds a direct deposit task list entry for each application of a client
	 * that has direct deposit information.
	 * 
	 */
	public void insertToBiPayeeDetails(long caseNum,
			List<ClientResponseType> clientRespTypLst) throws Exception
	{

		BiPayeeDetailCargo biPayeeDetailCargo = null;
		BiPayeeDetailCollection biPayeeDetailCollection = null;
		DirectDepositType directDepositType = null;
		String ddAccountType = null;
		for (ClientResponseType clientResponseType : clientRespTypLst)
		{
			for (ApplicationType applicatioType : clientResponseType
					.getApplication())
			{
				applicatioType.getProgram().value();
				// Direct deposit belongs to the client, so a client with N applications adds N
				// identical entries, and a client with no applications adds none.
				directDepositType = clientResponseType.getDirectDeposit();
				if (null != directDepositType)
				{
					addToTaskList("directDeposit",
							"|| Direct Deposit Information");
				}
			}
		}
	}

	
	/**
	 * For each client with a spousal asset limit, inserts an allowance row for piIndvId with that
	 * client as the community spouse, unless such a row already exists.
	 */
	public void insertToDcResMaintAllownace(String piIndvId,
			List<ClientResponseType> clientRespTypLst, long caseNumber,
			List<ApplicationType> applicationTypLst) throws Exception
	{

		DcResMaintAllowanceCargo dcResMaintAllowanceCargo = null;
		DcResMaintAllowanceCollection dcResMaintAllowanceCollection = new DcResMaintAllowanceCollection();
		DcResMaintAllowanceCargo dcResMaintAllowanceCargoSel = null;
		DcResMaintAllowanceCollection dcResMaintAllowanceCollectionSel = null;
		String gatePostInput = null;
		Timestamp applicationDtMA = null;

		try
		{

			// A null or empty client list does nothing.
			if (null != clientRespTypLst && !clientRespTypLst.isEmpty())
			{
				for (ClientResponseType clientResponseType : clientRespTypLst)
				{
					if (clientResponseType.getSpousalAssetLimitAmount() != null)
					{
						dcResMaintAllowanceCargoSel = new DcResMaintAllowanceCargo();
						dcResMaintAllowanceCollectionSel = new DcResMaintAllowanceCollection();
						// Select the DC_RES_MAINT_ALLOWANCE by IndvId and spouse id
						dcResMaintAllowanceCargoSel.setIndvIdSeqCommSpouse(
								Long.valueOf(clientResponseType.getClientID()));
						dcResMaintAllowanceCargoSel.setIndvId(
								Long.valueOf(piIndvId));
						dcResMaintAllowanceCollectionSel
								.setCargo(dcResMaintAllowanceCargoSel);
						DcResMaintAllowanceCargo[] dcResMaintAllowanceCargoArray = (DcResMaintAllowanceCargo[]) dcResMaintAllowanceCollectionSel
								.select("findByIndvIDCommSpouseIndvOnly");
						// Inserts only on an empty result. A null result neither inserts nor adds
						// a task entry, and an existing row adds a task entry instead.
						if (dcResMaintAllowanceCargoArray != null
								&& dcResMaintAllowanceCargoArray.length == 0)
						{
							if (null != applicationTypLst
									&& !applicationTypLst.isEmpty())
							{
								// The last Medicaid application with a date wins. With none, the
								// date stays null and all four dates below are stored as null.
								for (ApplicationType applicationType : applicationTypLst)
								{
									if ("Medicaid".equalsIgnoreCase(
											applicationType.getProgram().value())
											&& null != applicationType
													.getApplicationDate())
									{
										applicationDtMA = ldsUtility
												.calendarToTimeStamp(
														applicationType
																.getApplicationDate());
									}
								}
							}

							dcResMaintAllowanceCargo = new DcResMaintAllowanceCargo();
							dcResMaintAllowanceCollection = new DcResMaintAllowanceCollection();
							dcResMaintAllowanceCargo
									.setIndvId(Long.valueOf(piIndvId));
							dcResMaintAllowanceCargo.setReportDt(applicationDtMA);
							dcResMaintAllowanceCargo
									.setDiscoveryDt(applicationDtMA);
							dcResMaintAllowanceCargo
									.setEffBeginDt(applicationDtMA);
							dcResMaintAllowanceCargo
									.setAssessmentBnftMonth(applicationDtMA);
							dcResMaintAllowanceCargo.setRmaAmt(
									Double.valueOf(clientResponseType
											.getSpousalAssetLimitAmount()));
							dcResMaintAllowanceCargo
									.setIndvIdSeqCommSpouse(Long.valueOf(clientResponseType
											.getClientID()));
							// The spouse asset limit increase switch is always 'N' for converted
							// rows.
							dcResMaintAllowanceCargo.setAssetLimitIncrSpouse('N');
							dcResMaintAllowanceCollection
									.setCargo(dcResMaintAllowanceCargo);
							dcResMaintAllowanceCollection.insert();

							gatePostInput = "spousalAsset";

							// Updated once for each allowance row inserted.
							updateDcCaseProfile(caseNumber, gatePostInput);

						}
						else {
							addToTaskList("spousalAssetLimitAmount",
									"|| Spousal Asset Limit Information");
						}
						
					}
				}
			}

		} catch (Exception e)
		{
			// Logged and rethrown; allowance rows inserted for earlier clients are not undone
			// here.
			LOGGERJ.error("LDS : Failed to insert DC_RES_MAINT_ALLOWANCE  ERROR_MESSAGE : "
					+ e + " " + e.getMessage());
			throw e;
		}

	}

	/**
	 * This method will update the case indicators in DcCaseProfileCargo.
	 * 
	 * @param caseNumber
	 *            The unique case identifier.
	 * @param gatePostInput
	 *            The source of the indicator (Incapacity, Disability,
	 *            Sanctions, Refusal,Ipv).
	 * @throws Exception
	 */
	private void updateDcCaseProfile(long caseNumber, String gatePostInput)
			throws Exception {

		DcCaseProfileCargo dcCaseProfileCargoSel = new DcCaseProfileCargo();
		DcCaseProfileCollection dcCaseProfileCollectionSel = new DcCaseProfileCollection();
		DcCaseProfileCollection dcCaseProfileCollection = new DcCaseProfileCollection();
		List<DcCaseProfileCargo> dcCaseProfileCargoLst = new ArrayList<>();

		try {
			dcCaseProfileCargoSel.setCaseNum(caseNumber);

			DcCaseProfileCargo[] dcCaseProfileCargoArray = (DcCaseProfileCargo[]) dcCaseProfileCollectionSel
					.select("findByCaseNumber", new Object[] { dcCaseProfileCargoSel });

			// updating only when case profile records exist for the case.
			if (null != dcCaseProfileCargoArray && dcCaseProfileCargoArray.length > 0) {

				// The list is backed by the selected array, so the setters below change the
				// selected cargos themselves.
				dcCaseProfileCargoLst = Arrays.asList(dcCaseProfileCargoArray);

				// iterating DcCaseProfile Data and updating the required
				// information.
				for (DcCaseProfileCargo dcCaseProfileCarg : dcCaseProfileCargoLst) {

					// Every case profile record of the case receives the same switches. Matching
					// is case-insensitive. An unmatched gatePostInput changes no switch but still
					// writes the update user id.
					if ("Disability".equalsIgnoreCase(gatePostInput)) {

						dcCaseProfileCarg.setDisabledSw('Y');
					} else if ("Incapacity".equalsIgnoreCase(gatePostInput)) {

						dcCaseProfileCarg.setIncapacitatedSw('Y');
					} else if ("MedicareClaim".equalsIgnoreCase(gatePostInput)) {

						// MedicareClaim, HealthCareCov, HealthCareCovSubAdopt and ChildWorkerDis
						// all set HcovSw, each along with its own extra switch.
						dcCaseProfileCarg.setHcovSw('Y');
						dcCaseProfileCarg.setHouseholdPartaBSw('Y');

					} else if ("Sanctions".equalsIgnoreCase(gatePostInput)) {

						dcCaseProfileCarg.setEmpAndTrainingNonCoopSw('Y');
					} else if ("Ipv".equalsIgnoreCase(gatePostInput)) {
						dcCaseProfileCarg.setIpvSanctionSw('Y');
					}
					else if ("MinorParent".equalsIgnoreCase(gatePostInput)){
	                	dcCaseProfileCarg.setMinorParentSw('Y');
	                }
	                else if("AssetTransfer".equalsIgnoreCase(gatePostInput)){
	                	dcCaseProfileCarg.setAssetTransferSw('Y');
	                }
	                else if("HealthCareCov".equalsIgnoreCase(gatePostInput)){
	                	dcCaseProfileCarg.setHcovSw('Y');
	                	dcCaseProfileCarg.setMedicareSavingsSw('Y');
	                }
	                else if("HealthCareCovSubAdopt".equalsIgnoreCase(gatePostInput)){
	                	dcCaseProfileCarg.setHcovSw('Y');
	                	dcCaseProfileCarg.setAdoptionSubsidySw('Y');
	                }
	                else if("spousalAsset".equalsIgnoreCase(gatePostInput)){
	                	dcCaseProfileCarg.setCsrmaSw('Y');
	                }
	                else if("ChildWorkerDis".equalsIgnoreCase(gatePostInput)){
	                	dcCaseProfileCarg.setHcovSw('Y');
	                	dcCaseProfileCarg.setChildWorkerDisSw('Y');
	                }
	                else if("Refusal".equalsIgnoreCase(gatePostInput)){
	                	dcCaseProfileCarg.setChoicesNonCoopSw('Y');
	                }
					dcCaseProfileCarg.setUpdateUserId("conversion");
					// Each record is updated on its own through the same collection, replacing its
					// cargo each time.
					dcCaseProfileCollection.setCargo(dcCaseProfileCarg);

					try {
						dcCaseProfileCollection.update();
					} catch (Exception e) {
						throw e;
					}
					LOGGERJ.debug(" LDS: End of  updateDcCaseProfile() Method");
				}
			}
		} catch (Exception e) {
			// Logs, records the failure against the case, then rethrows, so the caller also
			// receives the exception.
			LOGGERJ.info(" Failed to update DC_CASE_PROFILE in "
					+ "updateDcCaseProfile() Method" + "ERROR_MESSAGE : "
					+ e + " " + e.getMessage());
			writeException(e, "updateDcCaseProfile", failureStatusDescSummary);
			writeCVException(caseNumber, "Failed to update DC_CASE_PROFILE "
					+ e.getMessage());
			throw e;
		} finally {
			if (null != dcCaseProfileCollection) {
				dcCaseProfileCollection.clear();
				dcCaseProfileCollection = null;
			}
		}
	}

	/**
	 * Method loads Disability Details into SPaCES
	 * 
	 * @param piIndvId primary individual id
	 * @param clientRespTypLst new client response type object receievd as request from the web service
	 * @param caseNumber case number whose case profile is updated
	 * @param applicationTypLst list of applications received
	 * @throws Exception
	 */
	public void insertToDcDisability(String piIndvId,
			List<ClientResponseType> clientRespTypLst, long caseNumber,
			List<ApplicationType> applicationTypLst) throws Exception {

		// initialize objects
		DcDisabilityCargo dcDisabilityCargo = null;
		DcDisabilityCollection dcDisabilityCollection = null;
		List<TeamDecisionsType> teamDecisionsTypeLst = null;

		DcDisabilityCargo dcDisabilityCargoSelect = null;
		DcDisabilityCollection dcDisabilityCollectionSelect = null;
		
		List<Date> datesLst = new ArrayList<>();

		//Strings to store values
		String decision = null;
		String gatePostInput = "null";
		String type = null;

		try {
			if (null != clientRespTypLst && !clientRespTypLst.isEmpty()) {
				// fetching Client details from clientRespTypLst
				for (ClientResponseType clientResponseType : clientRespTypLst) {
	
					//initializing select cargo and collection objects
					dcDisabilityCargoSelect = new DcDisabilityCargo();
					dcDisabilityCollectionSelect = new DcDisabilityCollection();

					// Long.valueOf throws on a null or non-numeric client ID. The catch below
					// rethrows it, so remaining clients are not processed.
					dcDisabilityCargoSelect.setIndvId(Long.valueOf(clientResponseType.getClientID()));

					//Select query to check if Disability record already exists in SPaCES for the client
					DcDisabilityCargo[] dcDisabilityCargoArray = (DcDisabilityCargo[]) dcDisabilityCollectionSelect
							.select("findByIndivId", new Object[] { dcDisabilityCargoSelect });

					//if record already exists then add it to task list
					if (null != dcDisabilityCargoArray
							&& dcDisabilityCargoArray.length != 0) {
						// A client who already has a disability record gets a task list entry, not
						// a second insert.
						addToTaskList("teamDecisions",
								"|| Disability Information");

					} else {

						// fetching TeamDecisions which is a sub type of
						// ClientResponseType. One client is linked to multiple team decisions.
						teamDecisionsTypeLst = clientResponseType
								.getTeamDecisions();
						datesLst.clear();
						//taking all the medicaid and tanf request dates in teandecisions and storing in a list
						if (null != teamDecisionsTypeLst && !teamDecisionsTypeLst.isEmpty()) {

							for (TeamDecisionsType teamDecisionsType : teamDecisionsTypeLst) {
								
								if(null != teamDecisionsType.getMedicaidRequestDate()){
									datesLst.add(teamDecisionsType.getMedicaidRequestDate().getTime());
								}
								if(null != teamDecisionsType.getTanfRequestDate()){
									datesLst.add(teamDecisionsType.getTanfRequestDate().getTime());
								}
								
							}

							//Sorting dates list to get the minimum date
							if(null != datesLst && !datesLst.isEmpty()){
								// Ascending sort, so index 0 is the earliest date. For example,
								// Medicaid dates of 05-10 and 03-01 plus a TANF date of 04-15 give
								// 03-01.
								Collections.sort(datesLst);
								LOGGERJ.debug("Size :::"+datesLst.size()+"LDS : Minimum of Request Date in Team Decisions Dates : "+datesLst.get(0));
							}
							
							//only the first team decision record is loaded even though a Client can have multiple team decisions
							for (TeamDecisionsType teamDecisionsType : teamDecisionsTypeLst) {

								// initializing input objects
								dcDisabilityCargo = new DcDisabilityCargo();
								dcDisabilityCollection = new DcDisabilityCollection();
								
								if(null != teamDecisionsType.getDecision()){

									if("Approved".equalsIgnoreCase(teamDecisionsType.getDecision())){
										decision = "AP";
									}
									else if("Denied".equalsIgnoreCase(teamDecisionsType.getDecision())){
										decision = "DE";
									}
									else if("Pending".equalsIgnoreCase(teamDecisionsType.getDecision())){
										decision = "PE";
									}
								}

								//setting status code to decision
								dcDisabilityCargo.setSrtStatusCd(decision);

								//setting type
								if(null != teamDecisionsType.getType()){

									if("Disability".equalsIgnoreCase(teamDecisionsType.getType())){
										type = "DS";
									}
									else if("Incapcity".equalsIgnoreCase(teamDecisionsType.getType())){
										type = "IN";
									}
								}

								//setting type code to type
								dcDisabilityCargo.setTypeCd(type);
								
								//setting approval code from the SSA and SSI process indicators
								if(teamDecisionsType.isMedicaidSocialSecurityDisabilityProcessInd() && teamDecisionsType.isMedicaidSSIProcessInd()){
									dcDisabilityCargo.setDisApprovlCd("BOTH");
								}
								else if(teamDecisionsType.isMedicaidSocialSecurityDisabilityProcessInd()){
									dcDisabilityCargo.setDisApprovlCd("SSA");
								}

								else if(teamDecisionsType.isMedicaidSSIProcessInd()){
									dcDisabilityCargo.setDisApprovlCd("SSI");
								}
								else{
									dcDisabilityCargo.setDisApprovlCd("NONE");
								}

								//setting start date; approved decisions use the incapacity start date
								if (null != teamDecisionsType.getStartDate()) {

									// An approved decision stores the start date as the incapacity
									// start date. Any other decision stores it as the disability
									// start date.
									if ("AP".equalsIgnoreCase(decision)) {

										dcDisabilityCargo.setDisIncapStartDt(ldsUtility
												.calendarToTimeStamp(teamDecisionsType
														.getStartDate()));

									} else {
										dcDisabilityCargo.setDisStartDt(ldsUtility
												.calendarToTimeStamp(teamDecisionsType.getStartDate()));
									}
								}

								//if end date is available setting end dates 
								if (null != teamDecisionsType.getReviewOrEndDate()) {
									// The review-or-end date fills both the review date and the
									// incapacity end date.
									dcDisabilityCargo.setReviewDt(ldsUtility.calendarToTimeStamp(teamDecisionsType.getReviewOrEndDate()));
									dcDisabilityCargo.setDisIncapEndDt(ldsUtility
											.calendarToTimeStamp(teamDecisionsType.getReviewOrEndDate()));
								}

								//set client id in client response type as IndvId
								dcDisabilityCargo.setIndvId(Long.valueOf(clientResponseType.getClientID()));

								//setting Timely SW as Y
								dcDisabilityCargo.setTimelySw('Y');

								//setting effective date as the earliest TANF or Medicaid request date
								if(null != datesLst && !datesLst.isEmpty()){
									dcDisabilityCargo.setEffBeginDt(ldsUtility.dateToTimestamp(datesLst.get(0)));
									dcDisabilityCargo.setReportDt(ldsUtility.dateToTimestamp(datesLst.get(0)));
									dcDisabilityCargo.setVerfReceivedDt(ldsUtility.dateToTimestamp(datesLst.get(0)));
									dcDisabilityCargo.setDiscoveryDt(ldsUtility.dateToTimestamp(datesLst.get(0)));
								}
								
								dcDisabilityCollection.setCargo(dcDisabilityCargo);
								dcDisabilityCollection.insert();

								gatePostInput = "Disability";

								// method call to update case profile
								updateDcCaseProfile(caseNumber,gatePostInput);
								break;
							}

						} // End of if condition for teamDecisionsTypeLst.
					}// End of if condition for dcDisabilityCargoArray.
				} // End of outer for

			} // End of outer if

		} catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert DC_RES_MAINT_ALLOWANCE (or) "
					+ "DC_DISABILITY " + "" + "ERROR_MESSAGE : " + e + " "
					+ e.getMessage());
			throw e;
		} // End of try catch.
		finally {
			// Clears only the collection used for the last disability insert.
			if (dcDisabilityCollection != null) {
				dcDisabilityCollection.clear();
				dcDisabilityCollection = null;
			}
		} // End of finally.
	}

	
	public void insertToDcAbsentParents(
			List<ChildSupportDataType> childSupportDataTypeLst,
			long caseNumber, List<String> clientIdLst) throws Exception {
		DcAbsentParentsCargo dcAbsentParentsCargo = null;
		DcAbsentParentsCollection dcAbsentParentsCollection = null;
		List<ChildType> childTypeLst = new ArrayList<>();

		DcAbsentParentsCargo dcAbsParentsCargoSelect = null;
		DcAbsentParentsCollection dcAbsParentsCollectionSelect = null;

		String apAbsenceReason = null;

		boolean fnUnknown = false;
		boolean lnUnknown = false;
		boolean isChildDataLoaded = false;

		Map<String,Map> childAbsentParentMap = new HashMap<>();
		Map<Character,String> absentGenderMap = new HashMap<>();

		try {

			dcAbsParentsCargoSelect = new DcAbsentParentsCargo();
			dcAbsParentsCollectionSelect = new DcAbsentParentsCollection();

			dcAbsParentsCargoSelect.setCaseNum(caseNumber);

			DcAbsentParentsCargo[] dcAbsParentsCargoArray = (DcAbsentParentsCargo[]) dcAbsParentsCollectionSelect
					.select("findByCaseNumber",
							new Object[] { dcAbsParentsCargoSelect });

			// Absent parent rows are loaded only when the case has none yet. If rows exist, or the
			// select returns null, nothing is inserted and a task list entry is added instead.
			if (null != dcAbsParentsCargoArray
					&& dcAbsParentsCargoArray.length == 0) {
				
				if(null != childSupportDataTypeLst && ! childSupportDataTypeLst.isEmpty()){
					// First pass over the child support data. It maps each child client number to
					// absentGenderMap. That map is keyed by the first character of the absent
					// parent's sex, or 'U' when none is sent. Every child key points to the same
					// map instance, so it holds the genders of all absent parents on the case.
					char absntParentGender = 0;
					List<ChildType> childTypeList = new ArrayList<>();
					for(ChildSupportDataType childSupportDataTyp: childSupportDataTypeLst){
						if(null != childSupportDataTyp.getApSex()){
							absntParentGender = childSupportDataTyp.getApSex().charAt(0);
						}
						else{
							absntParentGender = 'U';
						}
						childTypeList = childSupportDataTyp.getChild();
						if(null != childTypeList && !childTypeList.isEmpty()){
							for(ChildType childTyp:childTypeList){
								if(null != childTyp.getClientNumber()){
									absentGenderMap.put(absntParentGender, "1");
									childAbsentParentMap.put(childTyp.getClientNumber(), absentGenderMap);
								}
							}
						}
					}
				}
				
				AtomicBoolean absntParentFlag = new AtomicBoolean();
				absntParentFlag.set(false);
				
				if (null != childSupportDataTypeLst
						&& !childSupportDataTypeLst.isEmpty()) {
					// Start of outer for
					for (ChildSupportDataType childSupportDataType : childSupportDataTypeLst) {
						// Per-parent values are reset here so a previous parent's name flags or
						// absence reason are not carried over.
						fnUnknown = false;
						lnUnknown = false;
						apAbsenceReason = null;
						dcAbsentParentsCargo = new DcAbsentParentsCargo();
						dcAbsentParentsCollection = new DcAbsentParentsCollection();

						if (null != childSupportDataType.getApClientNumber()) {
							// Long.valueOf throws on a non-numeric absent parent client number,
							// which aborts the whole load.
							dcAbsentParentsCargo.setAbsentParentIndvId(Long
									.valueOf(childSupportDataType
											.getApClientNumber()));
						}
						if (null != childSupportDataType.getApDeathDate()) {
							dcAbsentParentsCargo
									.setDeceasedDt(ldsUtility
											.calendarToTimeStamp(childSupportDataType
													.getApDeathDate()));
						}
						if (null != childSupportDataType.getApSsn()) {
							dcAbsentParentsCargo.setSsn(Long
									.valueOf(childSupportDataType.getApSsn()));
						} else {
							// A missing SSN is stored as 0.
							dcAbsentParentsCargo.setSsn(0l);
						}
						if (null != childSupportDataType.getApSex()) {
							dcAbsentParentsCargo
									.setGenderCd(childSupportDataType.getApSex()
											.charAt(0));
						} else {
							// A missing sex is stored as gender 'U', matching the key used in
							// absentGenderMap.
							dcAbsentParentsCargo.setGenderCd('U');
						}
						if (null != childSupportDataType.getApBirthDate()) {
							dcAbsentParentsCargo
									.setDobDt(ldsUtility
											.calendarToTimeStamp(childSupportDataType
													.getApBirthDate()));
						}
						if (null != childSupportDataType.getApLastName()) {
							dcAbsentParentsCargo.setLastName(childSupportDataType
									.getApLastName());
						} else {
							dcAbsentParentsCargo
									.setLastName("Unknown");
							lnUnknown = true;
						}
						if (null != childSupportDataType.getApFirstName()) {
							dcAbsentParentsCargo
									.setFirstName(childSupportDataType
											.getApFirstName());
						} else {
							dcAbsentParentsCargo
									.setFirstName("Unknown");
							fnUnknown = true;
						}
						// The unknown switch is 'Y' only when both first and last names are
						// missing. One missing name still yields 'N'.
						if (lnUnknown && fnUnknown) {
							dcAbsentParentsCargo.setAbsentParentUnkownSw('Y');
						} else {
							dcAbsentParentsCargo.setAbsentParentUnkownSw('N');
						}

						if (null != childSupportDataType.getApMiddleName()) {
							dcAbsentParentsCargo
									.setMidName(childSupportDataType
											.getApMiddleName());
						}
						if (null != childSupportDataType.getApSuffix()) {
							dcAbsentParentsCargo.setSufxName(childSupportDataType
									.getApSuffix());
						}

						dcAbsentParentsCargo.setCaseNum(caseNumber);

						// Absence Reason
						if (null != childSupportDataType.getApAbsenceReason()) {
							// Builds the reference key as "Absencereason:All:<code>". For example,
							// code "X" gives "Absencereason:All:X", which is looked up in the
							// VALUE column of CVALLCODES.
							refColNameValue = "Absencereason" + ":"
									+ "All" + ":"
									+ childSupportDataType.getApAbsenceReason();
							apAbsenceReason = iRefMgr.getValueByColumn(
									"CVALLCODES", refColNameValue,
									"VALUE");
						}
						// When the reference lookup finds nothing, the raw absence reason from the
						// request is stored unchanged.
						if (null != apAbsenceReason) {
							dcAbsentParentsCargo.setAbsenceReason(apAbsenceReason);
						} else {
							dcAbsentParentsCargo.setAbsenceReason(childSupportDataType
									.getApAbsenceReason());
						}
						dcAbsentParentsCargo
								.setCreateUserId("conversion");

						dcAbsentParentsCollection.setCargo(dcAbsentParentsCargo);
						// The insert must come before the address, child link and child detail
						// inserts. Those rows are keyed by the absent parent sequence number read
						// from this cargo afterwards.
						dcAbsentParentsCollection.insert();

						// Inserting Absent Parent Address Details.
						if (null != childSupportDataType.getApMailingAddress()) {
							// Mailing addresses are stored with type MA and residential addresses
							// with type PA.
							insertAbsentparentAddresses(
									childSupportDataType.getApMailingAddress(),
									"MA",
									dcAbsentParentsCargo.getAbsentParentSeqNum());
						}
						if (null != childSupportDataType.getApResidentialAddress()) {
							insertAbsentparentAddresses(
									childSupportDataType
											.getApResidentialAddress(),
									"PA", dcAbsentParentsCargo
											.getAbsentParentSeqNum());
						}

						childTypeLst = childSupportDataType.getChild();
						if (null != childTypeLst && !childTypeLst.isEmpty()) {
							// Start of Child for
							for (ChildType childType : childTypeLst) {

								// A child is linked only when its client number is in clientIdLst
								// and a DC_INDV row exists for it.
								if (null != childType.getClientNumber()
										&& null != clientIdLst
										&& clientIdLst.contains(childType
												.getClientNumber())) {
									DcIndvCollection dcIndvColl = new DcIndvCollection();
									DcIndvCargo[] dcIndvCargoArray = null;
									List<DcIndvCargo> dcIndvCargoList = new ArrayList<>();

									dcIndvCargoArray = (DcIndvCargo[]) dcIndvColl
											.select("findByIndvId",
													new Object[] {
															Long.valueOf(childType
																	.getClientNumber()),
														 });
									if (null != dcIndvCargoArray
											&& 0 != dcIndvCargoArray.length) {
										dcIndvCargoList = Arrays
												.asList(dcIndvCargoArray);
									}
									if (null != dcIndvCargoList && !dcIndvCargoList.isEmpty()) {

										// Linking the child to the absent parent.
										insertDcChildrenLink(
												childType,
												dcAbsentParentsCargo
														.getAbsentParentSeqNum(),
												childSupportDataType);

										// Inserting the child absent details.
										insertDcChildAbsntDetails(
												childType,
												dcAbsentParentsCargo
														.getAbsentParentSeqNum(),
												childSupportDataType, caseNumber,
												dcAbsentParentsCargo.getGenderCd(), childAbsentParentMap, absentGenderMap);

										// Child referral and child support receipt rows take the
										// DC_INDV rows found for this child.
										insertInChildRefChildSend(childType,
												childSupportDataType,
												dcAbsentParentsCargo, dcIndvCargoList);
										insertInChildSuppRcvChildSend(childType,
												childSupportDataType,
												dcAbsentParentsCargo, dcIndvCargoList);
										isChildDataLoaded = true;
									}// End of if for dcIndCargoList.
								}// End of if for Client Number not Null.

							}// End of Child for

						}// End of if Child

						// Runs once any child on the case has been loaded. The flag is set in the
						// child loop and stays set for later absent parents in the list.
						if (isChildDataLoaded) {
							insertChildSuppNonCoop(childSupportDataType,
									dcAbsentParentsCargo.getAbsentParentSeqNum());
							insertInChildReferralSend(childSupportDataType,
									dcAbsentParentsCargo);
						}

					} // End of Outer for
				} // End of Outer If
			} else {
				// Child support data for a case that already has absent parent rows goes to the
				// task list.
				addToTaskList("childSupportData",
						"|| Child Support Information");
			} // End ofif


		} catch (Exception e) {
			LOGGERJ
					.error("LDS : Failed to insert DC_ABSENT_PARENTS (or) "
							+ "DC_ABSENT_PARENT_ADDRESSES (or) DC_CHILD_SUP_NON_COOP (or) "
							+ "DC_CHILD_ANSNT_DETAILS"
							+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			throw e;
		} // End of catch.
		finally {
			// Clears only the collection used for the last absent parent insert.
			if (null != dcAbsentParentsCollection) {
				dcAbsentParentsCollection.clear();
				dcAbsentParentsCollection = null;
			}
		}
	}


    /**
     * Inserts one address row for an absent parent, with the given address type. A null address
     * still inserts a row carrying only the sequence number, the type and the create user. Null
     * fields inside the address are left unset rather than cleared.
     */
    private void insertAbsentparentAddresses(AddressType absentParentAddress, String addresType,
                                             long absentParentSeqNum) throws ApplicationException,
            FrameworkException {

        DcAbsentParentAddressesCargo dcAbsentParentAddressesCargo = new DcAbsentParentAddressesCargo();
        DcAbsentParentAddressesCollection dcAbsentParentAddressesCollection = new DcAbsentParentAddressesCollection();

        dcAbsentParentAddressesCargo.setAbsentParentSeqNum(absentParentSeqNum);
        dcAbsentParentAddressesCargo.setAddrTypeCd(addresType);

        if (absentParentAddress != null) {

            if (null != absentParentAddress.getCity()) {
                dcAbsentParentAddressesCargo.setAddrCity(absentParentAddress.getCity());
            }
            if (null != absentParentAddress.getState()) {
                dcAbsentParentAddressesCargo.setAddrStateCd(absentParentAddress.getState());
            }
            if (null != absentParentAddress.getStreet1()) {
                dcAbsentParentAddressesCargo.setAddrLine1(absentParentAddress.getStreet1());
            }
            if (null != absentParentAddress.getStreet2()) {
                dcAbsentParentAddressesCargo.setAddrLine2(absentParentAddress.getStreet2());
            }
            if (null != absentParentAddress.getStreet3()) {
                dcAbsentParentAddressesCargo.setAddrLine3(absentParentAddress.getStreet3());
            }
            if (null != absentParentAddress.getZipExt()) {
                dcAbsentParentAddressesCargo.setAddrZip4(absentParentAddress.getZipExt());
            }
            if (null != absentParentAddress.getZip()) {
                dcAbsentParentAddressesCargo.setAddrZip5(absentParentAddress.getZip());
            }

        }



        // Every insert in this class uses the same create user id.
        dcAbsentParentAddressesCargo.setCreateUserId("conversion");
        dcAbsentParentAddressesCollection.setCargo(dcAbsentParentAddressesCargo);
        try {
            dcAbsentParentAddressesCollection.insert();
        } catch (Exception e) {
            // A failed address insert records a Child Support Information task and then rethrows.
            // The caller sees this failure, unlike the child detail, link and non-coop inserts,
            // which only record the task.
            addToTaskList("childSupportData", "|| Child Support Information");
            throw e;
        }
    }

    /**
     * Inserts the child's absent-parent detail row for the current month. The exemption reason
     * slot and absent parent number depend on which genders are recorded for this child in
     * childAbsentParentMap.
     */
    private void insertDcChildAbsntDetails(ChildType childType, long absentParentSeqNum,
                                           ChildSupportDataType childSupportDataType, long caseNumber, char absntParentGender,
                                           Map childAbsentParentMap, Map absentGenderMap)
            throws Exception {

        DcChildAbsntDetailsCargo dcChildAbsntDetailsCargo = new DcChildAbsntDetailsCargo();
        DcChildAbsntDetailsCollection dcChildAbsntDetailsCollection = new DcChildAbsntDetailsCollection();


        // A null client number leaves the child id unset, but the same null is still used as the
        // map key below. A non-numeric value throws NumberFormatException.
        if (null != childType.getClientNumber()) {
            dcChildAbsntDetailsCargo.setChildIndvId(Long.valueOf(childType.getClientNumber()));
        }

        dcChildAbsntDetailsCargo.setCaseNum(caseNumber);
        dcChildAbsntDetailsCargo.setWedlockSw(ldsUtility.convertBooleanToChar(childType
                .isBornOutOfWedlock()));
        dcChildAbsntDetailsCargo.setPaternityEstdCd(childType.getPaternityCd());

        if (null != childSupportDataType.getReferralNumber() ) {
            dcChildAbsntDetailsCargo.setReferralNum(Long.valueOf(childSupportDataType.getReferralNumber()));
       }

        // The effective begin date is the first day of the current month, not the referral or
        // start date. The non-coop row uses the same date.
        dcChildAbsntDetailsCargo.setEffBeginDt(ldsUtility.getFirstDayOfCurrentMonth());


        // childAbsentParentMap must hold an entry for this child's client number, or this lookup
        // throws before anything is inserted. That entry is a map keyed by gender, and
        // containsKey('U') autoboxes to Character, so its keys must be Character values, not
        // one-letter Strings. 'U' is tested first, so an unknown-gender absent parent always gets
        // parent number 1 and reason 1, whatever other genders are present.
        if ( ((Map) childAbsentParentMap.get(childType.getClientNumber())).containsKey('U')) {
            dcChildAbsntDetailsCargo.setExemptionRsn1("NON");
            dcChildAbsntDetailsCargo.setAbsentParentNo(Long.valueOf(1));

        } else if ( ((Map) childAbsentParentMap.get(childType.getClientNumber())).containsKey('F') &&
                ((Map) childAbsentParentMap.get(childType.getClientNumber())).containsKey('M')  )   {

            // When the child has both an 'F' and an 'M' absent parent, the male one takes slot 1
            // with exemption reason 1 and the female one takes slot 2 with reason 2. Any other
            // gender value here leaves both the reason and the parent number unset.
            if ('M' == absntParentGender)  {
                dcChildAbsntDetailsCargo.setExemptionRsn1("NON");
                dcChildAbsntDetailsCargo.setAbsentParentNo(Long.valueOf(1));
            } else if ('F' == absntParentGender ) {
                dcChildAbsntDetailsCargo.setExemptionRsn2("NON");
                dcChildAbsntDetailsCargo.setAbsentParentNo(Long.valueOf(2));
            }
        } else if ( ! ((Map) childAbsentParentMap.get(childType.getClientNumber())).containsKey('F') &&
                ((Map) childAbsentParentMap.get(childType.getClientNumber())).containsKey('M')  )  {
            // A lone male or a lone female absent parent always takes slot 1. If the inner map has
            // none of 'U', 'F' or 'M', no exemption reason or parent number is set.
            dcChildAbsntDetailsCargo.setExemptionRsn1("NON");
            dcChildAbsntDetailsCargo.setAbsentParentNo(Long.valueOf(1));
        } else if ( !((Map) childAbsentParentMap.get(childType.getClientNumber())).containsKey('M') &&
                ((Map) childAbsentParentMap.get(childType.getClientNumber())).containsKey('F') ) {
            dcChildAbsntDetailsCargo.setExemptionRsn1("NON");
            dcChildAbsntDetailsCargo.setAbsentParentNo(Long.valueOf(1));
        }

        if (null != childSupportDataType.getCpClientNumber()) {
            dcChildAbsntDetailsCargo.setCustodialParentIndvId(Long.valueOf(childSupportDataType
                    .getCpClientNumber()));
        }

        dcChildAbsntDetailsCargo.setCreateUserId("conversion");
        dcChildAbsntDetailsCargo.setAbsentParentSeqNum(absentParentSeqNum);
        dcChildAbsntDetailsCollection.setCargo(dcChildAbsntDetailsCargo);
        try {
            dcChildAbsntDetailsCollection.insert();
            LOGGERJ.info("LDS : DC_CHILD_ANSNT_DETAILS inserted Successfully");
        } catch (Exception e) {
            // The exception is not rethrown, so processing goes on after a failed insert. The only
            // trace of the failure is the task entry.
            addToTaskList("childSupportData", "|| Child Support Information");
        }
    }

    /**
     * Inserts the link between the child, the absent parent sequence number and the custodial
     * parent. Insert failures are recorded as a task and not rethrown.
     */
    private void insertDcChildrenLink(ChildType childType, long absentParentSeqNum,
                                      ChildSupportDataType childSupportDataType)
            throws ApplicationException, FrameworkException {

        DcChildrenLinkCargo dcChildrenLinkCargo = new DcChildrenLinkCargo();
        DcChildrenLinkCollection dcChildrenLinkCollection = new DcChildrenLinkCollection();

        if (null != childType.getClientNumber()) {
            dcChildrenLinkCargo.setChildIndvId(Long.valueOf(childType.getClientNumber()));
        }
        dcChildrenLinkCargo.setPaternityEstablishedCd(childType.getPaternityCd());

        dcChildrenLinkCargo.setHealthInsuranceSw(ldsUtility.convertBooleanToChar(childType
                .isHeathInsurance()));
        dcChildrenLinkCargo.setBornOutOfWedlock(ldsUtility.convertBooleanToChar(childType
                .isBornOutOfWedlock()));

        if (childSupportDataType.getCpClientNumber() != null) {

            dcChildrenLinkCargo.setCustodialParentIndvId(Long.valueOf(childSupportDataType
                    .getCpClientNumber()));
        }
        dcChildrenLinkCargo.setAbsentParentSeqNum(absentParentSeqNum);
        dcChildrenLinkCargo.setCreateUserId("conversion");
        dcChildrenLinkCollection.setCargo(dcChildrenLinkCargo);
        try {
            dcChildrenLinkCollection.insert();
        } catch (Exception e) {
            addToTaskList("childSupportData", "|| Child Support Information");
        }
    }

    /**
     * Inserts the custodial parent's cooperation and good cause record. Optional dates are
     * converted only when present and are otherwise left unset.
     */
    private void insertChildSuppNonCoop(ChildSupportDataType childSupportDataType,
                                        long absentParentSeqNum) throws Exception {

        DcChildSuppNonCoopCargo dcChildSuppNonCoopCargo = new DcChildSuppNonCoopCargo();
        DcChildSuppNonCoopCollection dcChildSuppNonCoopCollection = new DcChildSuppNonCoopCollection();

        String nonCoopTypeCd = null;
        String goodCauseReasonCd = null;

        dcChildSuppNonCoopCargo.setAbsentParentSeqNum(absentParentSeqNum);
        // The custodial parent client number is required here and is not null-checked, so a
        // missing value throws outside the try block. In that case nothing is inserted and no task
        // entry is added.
        dcChildSuppNonCoopCargo.setCustodialParentIndvId(Long.valueOf(childSupportDataType
                .getCpClientNumber()));

        if (childSupportDataType.getReferralDate() != null) {

            dcChildSuppNonCoopCargo.setNonCoopReferralDt(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getReferralDate()));
        }
        if (null != childSupportDataType.getCpStartDate()) {

            dcChildSuppNonCoopCargo.setCoopStatusStartDt(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getCpStartDate()));

        }
        if (null != childSupportDataType.getCpStopDate()) {
            dcChildSuppNonCoopCargo.setCoopStatusEndDt(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getCpStopDate()));
        }
        if (null != childSupportDataType.getNonCoopType()) {
            // The lookup key is "Apnoncooptype:All:" followed by the incoming type, e.g. type "X"
            // gives "Apnoncooptype:All:X". The result is read from the VALUE column of CVALLCODES.
            // If the type is null, nonCoopTypeCd stays null and is still written below.
            refColNameValue = "Apnoncooptype:All:" + childSupportDataType.getNonCoopType();
            nonCoopTypeCd = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");

        }
        dcChildSuppNonCoopCargo.setNonCoopTypesCd(nonCoopTypeCd);
        if (null != childSupportDataType.getNonCoopStartDate()) {
            dcChildSuppNonCoopCargo.setTypeStartDate(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getNonCoopStartDate()));
        }
        if (null != childSupportDataType.getNonCoopStopDate()) {
            dcChildSuppNonCoopCargo.setTypeEndDate(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getNonCoopStopDate()));
        }

        if (null != childSupportDataType.getGoodCauseReason()) {

            // Good cause codes are matched ignoring case: GI to CR, GK to CWSA, GL to LBC, and
            // both GP and GM to PEH. Any other code leaves the reason null.
            if ("GI".equalsIgnoreCase(childSupportDataType.getGoodCauseReason())) {
                goodCauseReasonCd = "CR";

            } else if ("GK".equalsIgnoreCase(childSupportDataType.getGoodCauseReason())) {
                goodCauseReasonCd = "CWSA";

            } else if ("GL".equalsIgnoreCase(childSupportDataType.getGoodCauseReason())) {
                goodCauseReasonCd = "LBC";

            } else if ("GP".equalsIgnoreCase(childSupportDataType.getGoodCauseReason())
                    || "GM".equalsIgnoreCase(childSupportDataType.getGoodCauseReason())) {

                goodCauseReasonCd = "PEH";
            }

        }
        dcChildSuppNonCoopCargo.setGoodCauseReasonCd(goodCauseReasonCd);
        // The status is set to AC only when a reason code was mapped. An unmapped or absent good
        // cause therefore leaves both the reason and the status empty.
        if (null != goodCauseReasonCd) {

            dcChildSuppNonCoopCargo.setGoodCauseStatusCd("AC");
        }

        if (null != childSupportDataType.getGoodCauseStartDate()) {

            dcChildSuppNonCoopCargo.setGoodCauseStartDt(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getGoodCauseStartDate()));
        }
        if (null != childSupportDataType.getGoodCauseDeterminationDate()) {
            dcChildSuppNonCoopCargo.setGoodCauseDeterminationDt(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getGoodCauseDeterminationDate()));
        }

        // The non-coop reason is copied as received, without any code mapping.
        dcChildSuppNonCoopCargo.setNonCoopReasonCd((childSupportDataType.getNonCoopReason()));
        dcChildSuppNonCoopCargo.setCreateUserId("conversion");
        dcChildSuppNonCoopCargo.setEffBeginDt(ldsUtility.getFirstDayOfCurrentMonth());
        dcChildSuppNonCoopCollection.setCargo(dcChildSuppNonCoopCargo);
        try {
            dcChildSuppNonCoopCollection.insert();
        } catch (Exception e) {
            addToTaskList("childSupportData", "|| Child Support Information");
        }

    }

    /**
     * Copies absent parent fields from the already built absent parent cargo and both parents'
     * addresses into one referral row. There is no try block, so an insert failure propagates
     * without a task entry.
     */
    private void insertInChildReferralSend(ChildSupportDataType childSupportDataType,
                                           DcAbsentParentsCargo dcAbsentParentsCargo) throws Exception {
        InChildReferralSendCargo inChildReferralSendCargoCargo = new InChildReferralSendCargo();
        InChildReferralSendCollection inChildReferralSendCollection = new InChildReferralSendCollection();
        AddressType apMailingAddress = childSupportDataType.getApMailingAddress();
        AddressType apResidentialAddress = childSupportDataType.getApResidentialAddress();
        AddressType cpMailingAddress = childSupportDataType.getCpMailingAddress();
        AddressType cpResidentialAddress = childSupportDataType.getCpResidentialAddress();

        inChildReferralSendCargoCargo.setAbsentParentSeqNum(dcAbsentParentsCargo
                .getAbsentParentSeqNum());
        inChildReferralSendCargoCargo.setApClientNumber(dcAbsentParentsCargo.getAbsentParentIndvId());
        inChildReferralSendCargoCargo.setApDateOfDeath(dcAbsentParentsCargo.getDeceasedDt());
        inChildReferralSendCargoCargo.setApDateOfBirth(dcAbsentParentsCargo.getDobDt());
        inChildReferralSendCargoCargo.setApGivenName(dcAbsentParentsCargo.getFirstName());


        if (null != apMailingAddress) {
            apMailingAddress = childSupportDataType.getApMailingAddress();

            inChildReferralSendCargoCargo.setApMailCity(apMailingAddress.getCity());
            inChildReferralSendCargoCargo.setApMailState(apMailingAddress.getState());
            inChildReferralSendCargoCargo.setApMailStreet1(apMailingAddress.getStreet1());
            inChildReferralSendCargoCargo.setApMailStreet2(apMailingAddress.getStreet2());
            inChildReferralSendCargoCargo.setApMailStreet3(apMailingAddress.getStreet3());
            if (null != apMailingAddress.getZip()) {
                // Zip values are stored as numbers in this table, so leading zeros are lost, e.g.
                // "01234" becomes 1234. A non-numeric zip throws NumberFormatException. The
                // address table above keeps zips as strings.
                inChildReferralSendCargoCargo.setApMailZipCode(Long.valueOf(apMailingAddress
                        .getZip()));
            }
            if (null != apMailingAddress.getZipExt()) {
                inChildReferralSendCargoCargo.setApMailZipCodeExt(Long.valueOf(apMailingAddress
                        .getZipExt()));
            }
        }

        if (null != apResidentialAddress) {

            inChildReferralSendCargoCargo.setApResCity(apResidentialAddress.getCity());
            inChildReferralSendCargoCargo.setApResState(apResidentialAddress.getState());
            inChildReferralSendCargoCargo.setApResStreet1(apResidentialAddress.getStreet1());
            inChildReferralSendCargoCargo.setApResStreet2(apResidentialAddress.getStreet2());
            inChildReferralSendCargoCargo.setApResStreet3(apResidentialAddress.getStreet3());
            if (null != apResidentialAddress.getZip()) {
                inChildReferralSendCargoCargo.setApResZipCode(Long.valueOf(apResidentialAddress
                        .getZip()));
            }
            if (null != apResidentialAddress.getZipExt()) {
                inChildReferralSendCargoCargo.setApResZipCodeExt(Long.valueOf(apResidentialAddress
                        .getZipExt()));
            }
        }

        // The gender code is stored in its String form.
        inChildReferralSendCargoCargo.setApSex(String.valueOf(dcAbsentParentsCargo.getGenderCd()));
        inChildReferralSendCargoCargo.setApSsn(dcAbsentParentsCargo.getSsn());
        inChildReferralSendCargoCargo.setApSuffix(dcAbsentParentsCargo.getSufxName());
        inChildReferralSendCargoCargo.setApSurname(dcAbsentParentsCargo.getLastName());
        if (childSupportDataType.getCpClientNumber() != null) {
            inChildReferralSendCargoCargo.setCpClientNumber(Long.valueOf(childSupportDataType
                    .getCpClientNumber()));
        }
        if (null != cpMailingAddress) {

            inChildReferralSendCargoCargo.setCpMailCity(cpMailingAddress.getCity());
            inChildReferralSendCargoCargo.setCpMailState(cpMailingAddress.getState());
            inChildReferralSendCargoCargo.setCpMailStreet1(cpMailingAddress.getStreet1());
            inChildReferralSendCargoCargo.setCpMailStreet2(cpMailingAddress.getStreet2());
            inChildReferralSendCargoCargo.setCpMailStreet3(cpMailingAddress.getStreet3());
            if (null != cpMailingAddress.getZip()) {
                inChildReferralSendCargoCargo.setCpMailZipCode(Long.valueOf(cpMailingAddress.getZip()));
            }
            if (null != cpMailingAddress.getZipExt()) {
                inChildReferralSendCargoCargo.setCpMailZipCodeExt(Long.valueOf(cpMailingAddress
                        .getZipExt()));
            }
        }

        if (null != cpResidentialAddress) {

            inChildReferralSendCargoCargo.setCpResCity(cpResidentialAddress.getCity());
            inChildReferralSendCargoCargo.setCpResState(cpResidentialAddress.getState());
            inChildReferralSendCargoCargo.setCpResStreet1(cpResidentialAddress.getStreet1());
            inChildReferralSendCargoCargo.setCpResStreet2(cpResidentialAddress.getStreet2());
            inChildReferralSendCargoCargo.setCpResStreet3(cpResidentialAddress.getStreet3());

            if (null != cpResidentialAddress.getZip()) {
                inChildReferralSendCargoCargo.setCpResZipCode(Long.valueOf(cpResidentialAddress
                        .getZip()));
            }
            if (null != cpResidentialAddress.getZipExt()) {
                inChildReferralSendCargoCargo.setCpResZipCodeExt(Long.valueOf(cpResidentialAddress
                        .getZipExt()));
            }
        }
        // The custodial id carries the same custodial parent client number as CpClientNumber
        // above.
        if (null != childSupportDataType.getCpClientNumber()) {
            inChildReferralSendCargoCargo.setCustodialId(Long.valueOf(childSupportDataType
                    .getCpClientNumber()));
        }
        if (null != childSupportDataType.getReferralDate()) {
            inChildReferralSendCargoCargo.setDateOfReferral(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getReferralDate()));
        }
        if (null != childSupportDataType.getReferralNumber()) {
            inChildReferralSendCargoCargo.setReferralNumber(Long.valueOf(childSupportDataType
                    .getReferralNumber()));
        }
        if (null != childSupportDataType.getStartDate()) {
            inChildReferralSendCargoCargo.setReferralStartDate(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getStartDate()));
        }

        if (null != childSupportDataType.getStopDate()) {
            inChildReferralSendCargoCargo.setReferralStopDate(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getStopDate()));
        }

        if (null != childSupportDataType.getStopDate()) {
            inChildReferralSendCargoCargo.setReferralStopDate(ldsUtility
                    .calendarToTimeStamp(childSupportDataType.getStopDate()));
        }
        inChildReferralSendCargoCargo.setRefClosingReason(childSupportDataType.getClosingReason());
        inChildReferralSendCargoCargo.setCreateUserId("conversion");


        // The referral date is stored twice, once as a timestamp and once here in string form.
        if (null != childSupportDataType.getReferralDate()) {
            inChildReferralSendCargoCargo.setReferralTimestamp(ldsUtility.convertDatetoString(childSupportDataType.getReferralDate()));
        }
        inChildReferralSendCollection.setCargo(inChildReferralSendCargoCargo);
        inChildReferralSendCollection.insert();
    }
	
	/**
	 * Builds one IN_CHILD_REF_CHILD_SEND row for a child on an absent parent's case and inserts
	 * it.
	 */
	private void insertInChildRefChildSend(ChildType childType,
			ChildSupportDataType childSupportDataType,DcAbsentParentsCargo dcAbsentParentsCargo,
			List<DcIndvCargo> dcIndvCargoLst) throws Exception {
		
		InChildRefChildSendCargo inChildRefChildSendCargo = new InChildRefChildSendCargo();
		InChildRefChildSendCollection inChildRefChildSendCollection = new InChildRefChildSendCollection();
		inChildRefChildSendCargo.setAbsentParentSeqNum(dcAbsentParentsCargo.getAbsentParentSeqNum());
		if(null != childType.getClientNumber()){
			inChildRefChildSendCargo.setChClientNumber(Long.valueOf(childType.getClientNumber()));
		}
		inChildRefChildSendCargo.setCaseNum(dcAbsentParentsCargo.getCaseNum());
		// The boolean is stored as a "Y" or "N" flag.
		if(childType.isBornOutOfWedlock()){
			inChildRefChildSendCargo.setBornOutOfWedlock("Y");
		}else if(!childType.isBornOutOfWedlock()){
			inChildRefChildSendCargo.setBornOutOfWedlock("N");
		}
		inChildRefChildSendCargo.setChClosingReasonMe(childType.getReferralclosingReasonME());
		inChildRefChildSendCargo.setChClosingReasonTanf(childType.getReferralclosingReason());
		// Date of birth and given name come from the first individual, so the list must hold at
		// least one entry.
		inChildRefChildSendCargo.setChDateOfBirth(dcIndvCargoLst.get(0).getDobDt());
		inChildRefChildSendCargo.setChGivenName(dcIndvCargoLst.get(0).getFirstName());
		// Each referral date is converted only when present. Missing dates leave the cargo field
		// unset.
		if(childType.getReferralStartDateME() != null){
			inChildRefChildSendCargo.setChReferralStartDateMe(ldsUtility.calendarToTimeStamp(childType.getReferralStartDateME()));
		}
		if(childType.getReferralStopDateME() != null){
			inChildRefChildSendCargo.setChReferralStopDateMe(ldsUtility.calendarToTimeStamp(childType.getReferralStopDateME()));
		}
		if(childType.getReferralStartDate() != null){
			inChildRefChildSendCargo.setChReferralStartDateTanf(ldsUtility.calendarToTimeStamp(childType.getReferralStartDate()));
		}
		if(childType.getReferralStopDate() != null){
			inChildRefChildSendCargo.setChReferralStopDateTanf(ldsUtility.calendarToTimeStamp(childType.getReferralStopDate()));
		}
		if(null != childSupportDataType.getCpClientNumber()){
			inChildRefChildSendCargo.setCustodialParentId(Long.valueOf(childSupportDataType.getCpClientNumber()));
		}			
		// Referral number is required here. A missing value makes Long.valueOf throw, and nothing
		// is inserted.
		inChildRefChildSendCargo.setReferralNumber(Long.valueOf(childSupportDataType.getReferralNumber()));
		if(null!=childSupportDataType.getReferralDate()){
			inChildRefChildSendCargo.setReferralTimestamp(ldsUtility.convertDatetoString(childSupportDataType.getReferralDate()));
		}				
		if(childType.isHeathInsurance()){
			inChildRefChildSendCargo.setHealthInsurance("Y");
		}else if(!childType.isHeathInsurance()){
			inChildRefChildSendCargo.setHealthInsurance("N");
		}			
		// Rows created by this load are marked with the "conversion" user.
		inChildRefChildSendCargo.setCreateUserId("conversion");
		inChildRefChildSendCollection.setCargo(inChildRefChildSendCargo);
		inChildRefChildSendCollection.insert();
		LOGGERJ.info("LDS : IN_CHILD_REF_CHILD_SEND inserted Successfully");		
	}
	
	/**
	 * Builds one IN_CHILD_SUPP_RCV_CHILD row for a child, including up to two TPL policies, and
	 * inserts it.
	 */
	private void insertInChildSuppRcvChildSend(ChildType childType,
			ChildSupportDataType childSupportDataType,
			DcAbsentParentsCargo dcAbsentParentsCargo,
			List<DcIndvCargo> dcIndvCargoLst) throws Exception {		
		InChildSuppRcvChildCargo inChildSuppRcvChildCargo = new InChildSuppRcvChildCargo();		
		InChildSuppRcvChildCollection inChildSuppRcvChildCollection = new InChildSuppRcvChildCollection();
		List<TPLInfoType> tplInfoTypeLst = new ArrayList<TPLInfoType>();
		tplInfoTypeLst = childType.getTplInfo();
		TPLInfoType tplInfoType1 = null;
		TPLInfoType tplInfoType2 = null;
		if(null != childType.getClientNumber()){
			inChildSuppRcvChildCargo.setChildsClientNumber(Long.valueOf(childType.getClientNumber()));
		}
		inChildSuppRcvChildCargo.setCaseNum(dcAbsentParentsCargo.getCaseNum());
		// Child identity fields are all taken from the first individual, so the list must not be
		// empty.
		inChildSuppRcvChildCargo.setChildsDob(dcIndvCargoLst.get(0).getDobDt());
		inChildSuppRcvChildCargo.setChildsFirstName(dcIndvCargoLst.get(0).getFirstName());
		inChildSuppRcvChildCargo.setChildsLastName(dcIndvCargoLst.get(0).getLastName());
		inChildSuppRcvChildCargo.setChildsGender(dcIndvCargoLst.get(0).getGenderCd());
		inChildSuppRcvChildCargo.setChildsSsn(dcIndvCargoLst.get(0).getSsn());
		inChildSuppRcvChildCargo.setChildsSuffix(dcIndvCargoLst.get(0).getSufxName());
		inChildSuppRcvChildCargo.setCreateUserId("conversion");
		inChildSuppRcvChildCargo.setIsPaternityAnIssue(childType.getPaternityCd());
		inChildSuppRcvChildCargo.setBornOutOfWedlock(ldsUtility.convertBooleanToChar(childType.isBornOutOfWedlock())); 
		 //ONLY 1 OR 2 TPL'S ARE HANDLED FOR EACH CHILD
		if(tplInfoTypeLst != null && !tplInfoTypeLst.isEmpty()){
			// Only one or two TPL entries are mapped. Three or more leave both policy slots empty.
			if(tplInfoTypeLst.size() == 1 ){
				tplInfoType1 = tplInfoTypeLst.get(0);	
				
			}else if(tplInfoTypeLst.size() == 2) {
				tplInfoType1 = tplInfoTypeLst.get(0);
				tplInfoType2 = tplInfoTypeLst.get(1);				
			}
			if(null != tplInfoType1){
				if(null != tplInfoType1.getIndividualStartDate()){
					inChildSuppRcvChildCargo.setPolicy1CoverageStartDate(ldsUtility.calendarToTimeStamp(tplInfoType1.getIndividualStartDate()));
				}
				if(null != tplInfoType1.getIndividualStopDate()){
					inChildSuppRcvChildCargo.setPolicy1CoverageStopDate(ldsUtility.calendarToTimeStamp(tplInfoType1.getIndividualStopDate()));
				}
				inChildSuppRcvChildCargo.setPolicy1Number(tplInfoType1.getPolicyNumber());
				if(null != tplInfoType1.getStartDate()){
					inChildSuppRcvChildCargo.setPolicy1StartDate(ldsUtility.calendarToTimeStamp(tplInfoType1.getStartDate()));
				}
				if(null != tplInfoType1.getStopDate()){
					inChildSuppRcvChildCargo.setPolicy1StopDate(ldsUtility.calendarToTimeStamp(tplInfoType1.getStopDate()));
				}
				inChildSuppRcvChildCargo.setPolicyCarrier1Number(tplInfoType1.getCarrierNumber());
				if(null != tplInfoType1.getPolicyHolderAddress()){
					inChildSuppRcvChildCargo.setPolicyHolder1FirstName(tplInfoType1.getPolicyHolderName());
					inChildSuppRcvChildCargo.setPolicyHolder1City(tplInfoType1.getPolicyHolderAddress().getCity());
					inChildSuppRcvChildCargo.setPolicyHolder1State(tplInfoType1.getPolicyHolderAddress().getState());
					inChildSuppRcvChildCargo.setPolicyHolder1Street1(tplInfoType1.getPolicyHolderAddress().getStreet1());
					inChildSuppRcvChildCargo.setPolicyHolder1Street2(tplInfoType1.getPolicyHolderAddress().getStreet2());
					if(null!=tplInfoType1.getPolicyHolderAddress().getZip()){
						// Zip is parsed to a number, so a leading zero is not kept. For example,
						// "05123" is stored as 5123.
						inChildSuppRcvChildCargo.setPolicyHolder1Zip(Long.valueOf(tplInfoType1.getPolicyHolderAddress().getZip()));
					}
				}					
			}
			if(null != tplInfoType2){
				if(null != tplInfoType2.getIndividualStartDate()){
					inChildSuppRcvChildCargo.setPolicy2CoverageStartDate(ldsUtility.calendarToTimeStamp(tplInfoType2.getIndividualStartDate()));
				}
				if(null != tplInfoType2.getIndividualStopDate()){
					inChildSuppRcvChildCargo.setPolicy2CoverageStopDate(ldsUtility.calendarToTimeStamp(tplInfoType2.getIndividualStopDate()));
				}
				// Policy 2 number is parsed to a Long, while policy 1 number is passed through
				// unchanged.
				if(null != tplInfoType2.getPolicyNumber()){
					inChildSuppRcvChildCargo.setPolicy2Number(Long.valueOf(tplInfoType2.getPolicyNumber()));
				}
				if(null != tplInfoType2.getStartDate()){
					inChildSuppRcvChildCargo.setPolicy2StartDate(ldsUtility.calendarToTimeStamp(tplInfoType2.getStartDate()));
				}
				if(null != tplInfoType2.getStopDate()){
					inChildSuppRcvChildCargo.setPolicy2StopDate(ldsUtility.calendarToTimeStamp(tplInfoType2.getStopDate()));
				}
				inChildSuppRcvChildCargo.setPolicyCarrier2Number(tplInfoType2.getCarrierNumber());
				inChildSuppRcvChildCargo.setPolicyHolder2FirstName(tplInfoType2.getPolicyHolderName());
				if(null != tplInfoType2.getPolicyHolderAddress()){
					inChildSuppRcvChildCargo.setPolicyHolder2City(tplInfoType2.getPolicyHolderAddress().getCity());
					inChildSuppRcvChildCargo.setPolicyHolder2State(tplInfoType2.getPolicyHolderAddress().getState());
					inChildSuppRcvChildCargo.setPolicyHolder2Street1(tplInfoType2.getPolicyHolderAddress().getStreet1());
					inChildSuppRcvChildCargo.setPolicyHolder2Street2(tplInfoType2.getPolicyHolderAddress().getStreet2());
					if(null!=tplInfoType2.getPolicyHolderAddress().getZip()){
						inChildSuppRcvChildCargo.setPolicyHolder2Zip(Long.valueOf(tplInfoType2.getPolicyHolderAddress().getZip()));
					}
				}
			}
		}
		if(null != childSupportDataType.getReferralNumber()){
			inChildSuppRcvChildCargo.setReferralNumber(Long.valueOf(childSupportDataType.getReferralNumber()));
		}	
		inChildSuppRcvChildCollection.setCargo(inChildSuppRcvChildCargo);
		inChildSuppRcvChildCollection.insert();
			LOGGERJ.info("LDS : IN_CHILD_SUPP_RCV_CHILD inserted Successfully");		
	}
	
	@SuppressWarnings("unchecked")
	public void insertToTcClockDetails(String piIndvId,
			List<ApplicationType> applicationTypLst, List<ClientResponseType> clientRespTypLst, long caseNumber) throws Exception {
		/**
		 * This method collects lifetime limit details and inserts or updates them
		 * in TC CLOCK DETAILS and TC EXTENDED BNFT DETAILS TABLES
		 * 
		 */
		TcClockDetailsCargo tcClockDetailsCargo = null;
		TcClockDetailsCollection tcClockDetailsCollection = null;
		LifetimeLimitsType lifetimeLimitsType = new LifetimeLimitsType();
		TcClockDetailsCargo tcClockDetailsCargoSelect = null;
		TcClockDetailsCollection tcClockDetailsCollectionSelect = null;
		List<ClosureDateType> closureDateTypeLst = new ArrayList<ClosureDateType>();
		Iterator closureDateTypeIter;		
		long tecsCount = 0l;
		long visionCount = 0l;
		long outOfStateCount = 0l;
		long federalClockCounter = 0l;
		long inStateClockCounter = 0l;
		Timestamp exemptionEffectiveDt = null;
		Timestamp exemptionReviewDt = null;
		String appStatusCd = null;
		Calendar closuredt = null;
		boolean exemptonSucces;
		TcClockDetailsCargo[] tcClockDetailsCargoArray;
		List<TcClockDetailsCargo> tcClockDetailsCargoLst = new ArrayList<TcClockDetailsCargo>();		
		try {
			// FETCHING THE TANF STATUS CODE FROM NX APPLICATION
			for (ApplicationType applicationTyp : applicationTypLst) {
				// Program names are compared case-insensitively. Only the first TANF application
				// supplies the status.
				if (applicationTyp.getProgram().value().equalsIgnoreCase(
						"TANF")) {
					appStatusCd = applicationTyp.getStatus();
					break;
				}
			}
			// FETCHING THE TANF CLOSURE DATE FROM THE CLIENT RESPONSES
			if (null != appStatusCd && !appStatusCd.equalsIgnoreCase("AP")) {
				// Take the closure date list from the first client response that has a non-empty
				// one, then use its first TANF entry.
				for (ClientResponseType clientResponseType : clientRespTypLst) {
					closureDateTypeLst = clientResponseType.getClosureDate();
					if(closureDateTypeLst != null && !closureDateTypeLst.isEmpty()){
						break;
					}
				}				
				closureDateTypeIter = closureDateTypeLst.iterator();
				ClosureDateType closureDateTyp;
				while (closureDateTypeIter.hasNext()) {
					closureDateTyp = (ClosureDateType) closureDateTypeIter.next();
					if (closureDateTyp.getProgram().value().equalsIgnoreCase("TANF")) {
						// WORK WITH CLOSURE DATE
						closuredt = closureDateTyp.getClosingDate();
						break;
					}
				}
			}
			if (clientRespTypLst != null) {
			for (ClientResponseType clientResponseType : clientRespTypLst) {
				lifetimeLimitsType = clientResponseType.getLifetimeLimits();
				if (null != lifetimeLimitsType) {
					tecsCount = 0l;
					visionCount = 0l;
					outOfStateCount = 0l;
					exemptionEffectiveDt = null;
					exemptionReviewDt = null;
					tcClockDetailsCargoSelect = new TcClockDetailsCargo();
					tcClockDetailsCollectionSelect = new TcClockDetailsCollection();
					// Client IDs and month counts are numeric strings. Long.valueOf throws
					// NumberFormatException on anything else, and the catch below then rethrows
					// it.
					tcClockDetailsCargoSelect.setIndvId(Long.valueOf(clientResponseType.getClientID()));
					tcClockDetailsCollectionSelect
							.setCargo(tcClockDetailsCargoSelect);		
					if (null != lifetimeLimitsType.getTecsMonthsCount()) {
						tecsCount = Long.valueOf(lifetimeLimitsType
								.getTecsMonthsCount());
					}
					if (null != lifetimeLimitsType.getVisionMonthsCount()) {
						visionCount = Long.valueOf(lifetimeLimitsType
								.getVisionMonthsCount());
					}
					if (null != lifetimeLimitsType
							.getOutOfStateTribalMonthsCount()) {
						outOfStateCount = Long.valueOf(lifetimeLimitsType
								.getOutOfStateTribalMonthsCount());
					}
					// FOR TC EXTENDED BNFT DETAILS
					if (null != lifetimeLimitsType.getStartDate()) {
						exemptionEffectiveDt = ldsUtility
								.calendarToTimeStamp(lifetimeLimitsType
										.getStartDate());
					}
					if (null != lifetimeLimitsType.getReviewDate()) {
						exemptionReviewDt = ldsUtility
								.calendarToTimeStamp(lifetimeLimitsType
										.getReviewDate());
					}
					// FED CLOCK COUNTER IS THE SUM OF ALL MONTH COUNTS
					federalClockCounter = Long.valueOf(tecsCount)
							+ Long.valueOf(visionCount)
							+ Long.valueOf(outOfStateCount);
					inStateClockCounter = Long.valueOf(visionCount)
							+ Long.valueOf(tecsCount);
					// EXTRACTING ALL THE RECORDS BASED ON IDV ID
					tcClockDetailsCargoArray = (TcClockDetailsCargo[]) tcClockDetailsCollectionSelect
							.select("findByPersonId");					
					// NO RECORDS PRESENT IN TABLE, INSERTING NEW ONE
					if (tcClockDetailsCargoArray != null
							&& tcClockDetailsCargoArray.length == 0) {
						tcClockDetailsCargo = new TcClockDetailsCargo();
						tcClockDetailsCollection = new TcClockDetailsCollection();
						tcClockDetailsCargo.setTecsMnth(tecsCount);
						tcClockDetailsCargo.setVisionMnth(visionCount);
						tcClockDetailsCargo.setIndvId(Long
								.valueOf(clientResponseType.getClientID()));
						tcClockDetailsCargo.setOutStateCount(outOfStateCount);
						tcClockDetailsCargo
								.setStateClockCntr(federalClockCounter);
						tcClockDetailsCargo
								.setFederralClockCntr(federalClockCounter);
						tcClockDetailsCargo.setInStateCount(inStateClockCounter);
						tcClockDetailsCargo.setCreateUserId("conversion");
						tcClockDetailsCollection
								.setCargo(tcClockDetailsCargo);
						if (null != tcClockDetailsCollection
								&& !tcClockDetailsCollection.isEmpty()) {
							// INSERTING RECORDS INTO TC CLOCK TABLE
							tcClockDetailsCollection.insert();
						}					
						// SAVING DATA INTO TRANSACTION TABLE
						if (null != appStatusCd) {
							insertToTcTransactions(appStatusCd,clientResponseType.getClientID(),caseNumber,closuredt);
						}
						if (null != lifetimeLimitsType.getReason()) {
							// INSERTING RECORS INTO EXTENDED BENEFITS
							
								exemptonSucces = inserttoTcExtendedBnftDetails(
									caseNumber,
									clientResponseType.getClientID(),
									lifetimeLimitsType.getReason(),
									lifetimeLimitsType.getVerificationCode(),
									exemptionReviewDt, exemptionEffectiveDt);	
								//IF INSERTION FAILS ADDING TO TASKLIST
								if(!exemptonSucces){									
									addToTaskList("lifetimeLimits", "|| LifeTime Limits Information");									
								}							
						}
					} else {
						// CHECKING IF RECORDS PRESENT IN TABLE
						tcClockDetailsCargoLst = Arrays.asList(tcClockDetailsCargoArray);
						tcClockDetailsCollection = new TcClockDetailsCollection();
						for (TcClockDetailsCargo tcClockDetailsCrg : tcClockDetailsCargoLst) {
							// IF NEW FED CLOCK COUNTER IS GREATER THAN
							// EXISTING DATA THEN UPDATE
							if(federalClockCounter > tcClockDetailsCrg.getFederralClockCntr()){
								tcClockDetailsCrg.setTecsMnth(tecsCount);
								tcClockDetailsCrg.setVisionMnth(visionCount);
								tcClockDetailsCrg.setOutStateCount(outOfStateCount);
								tcClockDetailsCrg
										.setStateClockCntr(federalClockCounter);
								tcClockDetailsCrg
										.setFederralClockCntr(federalClockCounter);
								tcClockDetailsCrg
										.setInStateCount(inStateClockCounter);
								tcClockDetailsCollection.setCargo(tcClockDetailsCrg);
								// updating
								if (null != tcClockDetailsCollection
										&& !tcClockDetailsCollection.isEmpty()) {
									tcClockDetailsCollection.update();
								}
							}
						}
					}
				}
			}
			}
		} catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert TC_CLOCK_DETAILS (or) TC_EXTENDED_BNFT_DETAILS"
							+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			throw e;
		} finally {
			if (null != tcClockDetailsCollection
					&& !tcClockDetailsCollection.isEmpty()) {
				tcClockDetailsCollection.clear();
				tcClockDetailsCollection=null;
			}			
		}		
	}

    /**
     * Inserts one approved extension row for the individual and returns false when the insert
     * fails instead of throwing. The lookup and the Long.valueOf parse run before the try, so
     * their exceptions still reach the caller.
     */
    public boolean inserttoTcExtendedBnftDetails(long caseNumber,String clientID, String exemptionReason, String verificationCd,Timestamp exemptionReviewDt ,Timestamp exemptionEffectiveDt)
            throws ApplicationException, FrameworkException
    {
        TcExtendedBnftDetailsCargo tcExtendedBnftDetailsCargo = new TcExtendedBnftDetailsCargo();
        TcExtendedBnftDetailsCollection tcExtendedBnftDetailsCollection = new TcExtendedBnftDetailsCollection();
        boolean exemption = false;

        // Kept on the instance and replaced on every call. With reason "XY" the key is
        // "TANFextension:TANF:XY".
        refColNameValue = "TANFextension:TANF:" + exemptionReason;
        String exemptRsn = iRefMgr.getValueByColumn("CVALLCODES",refColNameValue,"VALUE");
       tcExtendedBnftDetailsCargo.setExtensionRsnCd(exemptRsn);

        // A null verification code leaves the field unset rather than writing null.
        if (null != verificationCd) {
        	tcExtendedBnftDetailsCargo.setExtensionRsnVrf(verificationCd);
        }
        tcExtendedBnftDetailsCargo.setIndvId(Long.valueOf(clientID));
        if(exemptionEffectiveDt != null){
        	tcExtendedBnftDetailsCargo.setExtensionAppDt(exemptionEffectiveDt);
        	tcExtendedBnftDetailsCargo.setEffectiveDt(exemptionEffectiveDt);
        }
        else{
        	// Without an effective date, both the application and effective dates fall back to the
        	// first day of the current month.
        	tcExtendedBnftDetailsCargo.setExtensionAppDt(ldsUtility.getFirstDayOfCurrentMonth());
        	tcExtendedBnftDetailsCargo.setEffectiveDt(ldsUtility.getFirstDayOfCurrentMonth());
        }
        // A null review date leaves both the end and re-evaluation dates unset.
        if (null != exemptionReviewDt) {
        	tcExtendedBnftDetailsCargo.setExtensionEndDt(exemptionReviewDt);
        	tcExtendedBnftDetailsCargo.setReEvaluationDt(exemptionReviewDt);
        }
        tcExtendedBnftDetailsCargo.setExtensionDecision("AP");
        tcExtendedBnftDetailsCargo.setCaseNum(caseNumber);
        // the reason code is fixed to DV, replacing the looked-up value
        tcExtendedBnftDetailsCargo.setExtensionRsnCd("DV");
        tcExtendedBnftDetailsCargo.setCreateUserId("conversion");
        tcExtendedBnftDetailsCollection.setCargo(tcExtendedBnftDetailsCargo);
        try
        {
        	tcExtendedBnftDetailsCollection.insert();
        	exemption=true;
        }
        catch(Exception e)
        {
        	exemption=false;
        	LOGGERJ.error("Failed to insert in inserttoTcExtendedBnftDetails ERROR_MESSAGE : "+e);
        }
        return exemption;
    }

    /**
     * Writes one converted month row for the individual on the case. Failures are recorded and
     * rethrown, unlike the boolean result of the exemption insert.
     */
    public void insertToTcTransactions(String appStatusCd,String clientID,long caseNumber, Calendar closuredt) throws ApplicationException,FrameworkException
    {
        String partStatusCd= null;
        try
        {
        	TcTransactionsCargo tcTransactionsCargo= new TcTransactionsCargo();
        	TcTransactionsCollection tcTransactionsCollection = new TcTransactionsCollection();
            // Open status, in any case, uses the current month. Otherwise the closure date's month
            // is used. When that date is null the benefit month stays unset.
            if(appStatusCd.equalsIgnoreCase("Open"))
            	tcTransactionsCargo.setBenefitMnth(ldsUtility.getFirstDayOfCurrentMonth());
            else if(closuredt != null)
            	tcTransactionsCargo.setBenefitMnth(ldsUtility.getFirstDayOfDate(ldsUtility.calendarToTimeStamp(closuredt)));

            EdIndvEligibilityCargo edIndvEligibilityCargo =new EdIndvEligibilityCargo();
            List<EdIndvEligibilityCargo> edIndvEligibilityCargoLst= null;
            EdIndvEligibilityCollection edIndvEligibilityCollection=new EdIndvEligibilityCollection();
            edIndvEligibilityCargo.setCaseNum(caseNumber);
            edIndvEligibilityCargo.setIndvId(Long.valueOf(clientID));
            edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);
            EdIndvEligibilityCargo[] edIndvEligibilityCargoArray =
                (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findpartStatusCd");

            // Only the first matching row supplies the status. With no rows the status stays null
            // and is still written.
            if (edIndvEligibilityCargoArray != null && edIndvEligibilityCargoArray.length != 0)
            {
	            	edIndvEligibilityCargoLst = Arrays.asList(edIndvEligibilityCargoArray);
	                partStatusCd = edIndvEligibilityCargoLst.get(0).getEdgPartStatusCd();
            }

             tcTransactionsCargo.setEligibilityStsCd(partStatusCd);
             tcTransactionsCargo.setCaseNum(caseNumber);
             tcTransactionsCargo.setConvertedSw('Y');
             tcTransactionsCargo.setCountableMnthSw ('Y');
             tcTransactionsCargo.setCountMnthInFederralSw('N');
             tcTransactionsCargo.setCountMnthInStateSw ('Y');
             tcTransactionsCargo.setCountMnthSw ('Y');
             tcTransactionsCargo.setCreateUserId("conversion");
             tcTransactionsCargo.setExclusionSw ('N');
             tcTransactionsCargo.setExtendedSw ('N');
             tcTransactionsCargo.setFederalOverrideSw ('N');
             tcTransactionsCargo.setIndvId(Long.valueOf(clientID));
             tcTransactionsCargo.setStateCd("ND");
             tcTransactionsCargo.setStateOverrideSw ('N');
             tcTransactionsCargo.setVrfSw ('Y');
             tcTransactionsCargo.setMnthCounter(0L);
             tcTransactionsCollection.setCargo(tcTransactionsCargo);
             tcTransactionsCollection.insert();
        }
        catch(Exception e)
        {
            // The task entry is added before logging, and the original exception is rethrown so
            // the caller still sees the failure.
            addToTaskList("lifetimeLimits","|| LifeTime Limits Information");
            LOGGERJ.error("LDS : Failed to insert TC_TRANSACTIOS ERROR_MESSAGE : "+e + " " + e.getMessage());
            throw e;
        }
    }

	/******************************************************************************
	 * Purpose: To populate BvClaimHeader/BvDiscrepancy/BvClaim/BvClaimRecovery/
	 * BvClaimRecoveryPlan/BvClaimLiableIndv object with legacy data as per the
	 * parameters. Input Parameters: List<ClientResponseType> clientRespTypLst,
	 * long caseNumber
	 * @throws Exception 
	 ******************************************************************************/

	public void insertToBvClaims(List<ClientResponseType> clientRespTypLst,long caseNumber) throws Exception {
		
		String clientID = null;
		String progCd = null;
		String benprgcd = null;
		Timestamp createdt = null;
		String claimId = null;
		String typeOfAssistance = null;
		String program = null;
		String topIndicator = null;
		String topInd = null;
		String paymentPlan= null;
		String planType =null;
		double planamt = 0;
		long planper = 0;
		String claimType = null;
		String clientError = null;
		String reasonCD = null;
		String errorTypeCd = null;
		String errorSource = null;
		Timestamp noticesentdt = null;
		Timestamp establishmentdt = null;
		Timestamp applicationDt = null;
		Timestamp effBeginDt = null;
		Timestamp statusdate = null;
		String statuscode = null;
		List<BenefitRecoveryType> benefitRecoveryLst = null;
		List<EdEligibilityCargo> edEligibilityCargoLst = null;
		List<ResponsibleForOverpaymentType> responsibleForOverpaymentTypeLst = new ArrayList<ResponsibleForOverpaymentType>();
		
		try {
			// A null or empty list inserts nothing and returns without error. No rows are written
			// until every client has been processed, so an exception inside the loops leaves all
			// seven tables untouched.
			if (clientRespTypLst != null && !clientRespTypLst.isEmpty()) {
				edEligibilityCargoLst = new ArrayList<EdEligibilityCargo>();
				List<BvClaimHeaderCargo> bvClaimHeaderCargoLst = new ArrayList<BvClaimHeaderCargo>();
				List<BvDiscrepancyCargo> bvDiscrepancyCargoLst = new ArrayList<BvDiscrepancyCargo>();
				List<BvClaimCargo> bvClaimCargoLst = new ArrayList<BvClaimCargo>();
				List<BvClaimRecoveryCargo> bvClaimRecoveryCargoLst = new ArrayList<BvClaimRecoveryCargo>();
				List<BvClaimRecoveryPlanCargo> bvClaimRecoveryPlanCargoLst = new ArrayList<BvClaimRecoveryPlanCargo>();
				List<BvClaimLiableIndvCargo> bvClaimLiableIndvCargoLst = new ArrayList<BvClaimLiableIndvCargo>();
				List<CvClaimLiableIndvCargo> cvClaimLiableIndvCargoLst = new ArrayList<CvClaimLiableIndvCargo>();
				
				//Bv Claim Header Collection instantiation
				BvClaimHeaderCollection bvClaimHeaderCollection = new BvClaimHeaderCollection();
				//BvDiscrepancy collection instantiation
				BvDiscrepancyCollection bvDiscrepancyColl = new BvDiscrepancyCollection();
				//BvClaim Collection instantiation
				BvClaimCollection bvClaimColl = new BvClaimCollection();
				//Bv Claim Recovery Collection instantiation
				BvClaimRecoveryCollection bvClaimRecoveryColl = new BvClaimRecoveryCollection();
				//BvClaim Recovery Plan Collection instantiation
				BvClaimRecoveryPlanCollection bvClaimRecoveryPlanColl = new BvClaimRecoveryPlanCollection();
				//Bv ClaimLiable Individual Collection instantiation
				BvClaimLiableIndvCollection bvClaimLiableIndvColl = new BvClaimLiableIndvCollection();
				//Cv Claim Liable Individual Collection Instantiation
				CvClaimLiableIndvCollection cvClaimLiableIndvColl = new CvClaimLiableIndvCollection();

				// Iterate ClientResponseTypeList for eligibility data
				for (ClientResponseType clientRespTyp : clientRespTypLst) {
					clientID = clientRespTyp.getClientID();
					benefitRecoveryLst = clientRespTyp.getBenefitRecovery();
					List<ApplicationType> applicationTypeLst = clientRespTyp.getApplication();
					// Every application of the client is checked against every benefit recovery of
					// the same client. A full record set is built only for pairs with the same
					// program code, so a recovery that matches no application produces no rows.
					for (ApplicationType appTyp : applicationTypeLst) {
						progCd = appTyp.getProgram().value();
						typeOfAssistance = null;
						program = null;
						for (BenefitRecoveryType benefitrecoveryType : benefitRecoveryLst) {
							if (benefitrecoveryType.getStartingBalance() == null) {
							}
							if (benefitrecoveryType.getOutstandingBalance() == null) {
							}
							if (benefitrecoveryType.getProgram().equals("SNAP")) {
							}
							benprgcd = benefitrecoveryType.getProgram().value();
							// Each matching application and recovery pair yields one header,
							// discrepancy, claim, recovery and recovery plan row, plus liable
							// rows, all sharing one claim id.
							if (benprgcd != null && progCd != null && progCd.equals(benprgcd)) {
								program= programCodeMap(progCd);
								typeOfAssistance= getTypeofAssist(progCd);
								BvClaimHeaderCargo bvClaimHeaderCargo = new BvClaimHeaderCargo();	
								// Fetching EDGNUM & EDGTRACEID from EdEligibilityCargo
								EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
								EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
								long edgNumber = 0;
								long edgTraceId = 0;
								edEligibilityCargo.setCaseNum(caseNumber);
								edEligibilityCargo.setTypeOfAssistanceCd(typeOfAssistance);
								Object[] paramList = new Object[1];
								paramList[0] = edEligibilityCargo;
								// Eligibility is looked up by case number and type of assistance,
								// and the first row returned supplies the EDG number, trace id and
								// application date. When no row comes back, the EDG number and
								// trace id stay 0 on every record built below.
								EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityCollection.select("findByCaseNumTypeCode", paramList);
								if (edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
									edEligibilityCargoLst = Arrays.asList(edEligibilityCargoArray);
									edgNumber = edEligibilityCargoLst.get(0).getEdgNum();
									edgTraceId = edEligibilityCargoLst.get(0).getEdgTraceId();
									applicationDt = edEligibilityCargoLst.get(0).getApplicationDt();
								}
								// BV_CLAIM_HEADER
								claimId = getClaimId();
								bvClaimHeaderCargo.setClaimId(claimId);
								bvClaimHeaderCargo.setCaseNum(caseNumber);
								bvClaimHeaderCargo.setEdgNum(edgNumber);
								bvClaimHeaderCargo.setConversionSw('Y');
								// Only SNAP headers get a create date here: the client error
								// discovery date when present, otherwise the first day of the
								// current month.
								if ("SNAP".equalsIgnoreCase(progCd)) {
									
									createdt = null;
									if(benefitrecoveryType.getClientErrorDiscoveryDate()!=null){
										createdt = ldsUtility.calendarToTimeStamp(benefitrecoveryType.getClientErrorDiscoveryDate());
									}
									if (createdt != null) {
										bvClaimHeaderCargo.setCreateDt(createdt);
									} else {
										bvClaimHeaderCargo.setCreateDt(ldsUtility.getFirstDayOfCurrentMonth());
									}
								}
								bvClaimHeaderCargo.setCreateUserId("conversion");
								bvClaimHeaderCargoLst.add(bvClaimHeaderCargo);

								// BV_DISCREPANCY
								BvDiscrepancyCargo bvDiscrepancyCargo = new BvDiscrepancyCargo();
								bvDiscrepancyCargo.setCaseNum(caseNumber);
								bvDiscrepancyCargo.setTypeCd("CV");
								bvDiscrepancyCargo.setEdgNum(edgNumber);
								// The period begin and end dates are derived from the first
								// eligibility row's payment begin date. The claim reuses them as
								// its begin and end dates.
								if(edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0 && edEligibilityCargoArray[0].getPaymentBegDt() != null){
									bvDiscrepancyCargo.setPeriodBeginDt(ldsUtility.dateToTimestamp(ldsUtility.getFirstDayOfDate(edEligibilityCargoLst.get(0).getPaymentBegDt())));
									bvDiscrepancyCargo.setPeriodEndDt(ldsUtility.dateToTimestamp(ldsUtility.getLastDayOfDate(edEligibilityCargoLst.get(0).getPaymentBegDt())));
								}
								
								bvDiscrepancyCargo.setCurrentInd('A');

								bvDiscrepancyCargo.setEdgTraceId(edgTraceId);
								bvDiscrepancyCargo.setTypeOfAssistanceCd(typeOfAssistance);

								claimType = benefitrecoveryType.getType();
								if (claimType != null) {
									// A recovery with no claim type falls back to error type CE.
									// Only TANF and SNAP copy this value onto the discrepancy,
									// while Child Care always uses CE.
									errorTypeCd = getErrorTypeCd(claimType, progCd);
								} else {
									errorTypeCd = "CE"; // DEFAULT CE AS CLAIM_TYPE is
									// NULL
								}

								if ("TANF".equalsIgnoreCase(progCd)) {
									
									bvDiscrepancyCargo.setErrorTypeCd(errorTypeCd);
									// TANF: derive the reason code
									if (benefitrecoveryType.getOverpaymentType() != null) {
										reasonCD = getReasonCd(benefitrecoveryType.getOverpaymentType());
									} else {
										reasonCD = "TF"; // DEFAULT TF
									}
									
									bvDiscrepancyCargo.setReasonCd(reasonCD);
								}

								// Child Care uses fixed values regardless of the feed: source OTH
								// and error type CE.
								if ("Child Care".equalsIgnoreCase(progCd)) {
									bvDiscrepancyCargo.setSourceCd("OTH");
									bvDiscrepancyCargo.setErrorTypeCd("CE");
								}
								if ("SNAP".equalsIgnoreCase(progCd)) {
									bvDiscrepancyCargo.setErrorTypeCd(errorTypeCd);
									
									if(null!= benefitrecoveryType.getClientErrorDiscoveryDate()){
										bvDiscrepancyCargo.setDiscDiscoveryDt(ldsUtility.calendarToTimeStamp(benefitrecoveryType.getClientErrorDiscoveryDate()));
									}
									if (null != benefitrecoveryType.getClientErrorDiscoverySource()) {
										errorSource = getErrorSrc(benefitrecoveryType.getClientErrorDiscoverySource(),progCd);
										bvDiscrepancyCargo.setSourceCd(errorSource);
									}
									// A SNAP discrepancy takes the header's create date so the two
									// rows agree. Every other program uses the first day of the
									// current month.
									bvDiscrepancyCargo.setCreateDt(bvClaimHeaderCargo.getCreateDt());
								} else {
									bvDiscrepancyCargo.setCreateDt(ldsUtility.getFirstDayOfCurrentMonth());
								}	
								if (benefitrecoveryType.getStartingBalance() != null){
									// The starting balance is used for both the overpayment and
									// the issuance amount. Double.valueOf throws
									// NumberFormatException on non-numeric text, which aborts the
									// whole batch.
									bvDiscrepancyCargo.setOverpayAmt(Double.valueOf(benefitrecoveryType.getStartingBalance()));
									bvDiscrepancyCargo.setIssuanceAmt(Double.valueOf(benefitrecoveryType.getStartingBalance()));
								}
								bvDiscrepancyCargo.setCreateUserId("conversion");
								bvDiscrepancyCargo.setCorrectAmt(0.0);
								bvDiscrepancyCargo.setResultCd("OP");
								bvDiscrepancyCargo.setUnderpayAmt(0.0);
								bvDiscrepancyCargo.setOffsetAmt(0.0);
								bvDiscrepancyCargo.setClaimId(claimId);
								// The client id must be numeric, or Long.valueOf throws and
								// nothing is inserted.
								bvDiscrepancyCargo.setIndvId(Long.valueOf(clientID));
								bvDiscrepancyCargo.setProcessSw('N');
								bvDiscrepancyCargo.setDeleteSw('N');
								bvDiscrepancyCargo.setConversionSw('Y');
								bvDiscrepancyCargo.setCreateUserId("conversion");
								bvDiscrepancyCargoLst.add(bvDiscrepancyCargo);

								// BV_CLAIM
								BvClaimCargo bvClaimCargo = new BvClaimCargo();
								
								// The authorization date, or the current time when it is absent,
								// drives the status, override, establishment and non-SNAP
								// discovery dates. The recovery transaction date falls back to it,
								// and the plan start date uses it too.
								if(benefitrecoveryType.getAuthorizationDate()!=null){
									effBeginDt = ldsUtility.calendarToTimeStamp(benefitrecoveryType.getAuthorizationDate());
								}
								else{
									effBeginDt = FwCalendar.getInstance().getDate().getTimestamp();
								}
								bvClaimCargo.setClaimId(claimId);
								bvClaimCargo.setCreateUserId("conversion");
								bvClaimCargo.setCurrentInd("A");
								bvClaimCargo.setEffBeginDt(effBeginDt);
								bvClaimCargo.setDiscrepancyTypeCd("CV");	
								bvClaimCargo.setBeginDt(bvDiscrepancyCargo.getPeriodBeginDt());
								bvClaimCargo.setTypeOfAssistanceCd(bvDiscrepancyCargo.getTypeOfAssistanceCd());
								bvClaimCargo.setProgramCd(programCodeMap(progCd));
								bvClaimCargo.setEndDt(bvDiscrepancyCargo.getPeriodEndDt());
								bvClaimCargo.setStatusDt(effBeginDt);
								// This status is final for every program except SNAP, whose status
								// is recomputed below from the application status and the
								// suspension date.
								if (benefitrecoveryType.isSuspensionInd()) {
									statuscode = "SU";
								} else {
									statuscode = "OP";
								}						
								bvClaimCargo.setStatusCd(statuscode);
								paymentPlan = benefitrecoveryType.getPaymentPlanType();
								// Recoupment is flagged only when both the plan type and the plan
								// amount are non-empty.
								if (null != paymentPlan && !("").equalsIgnoreCase(paymentPlan)  && null != benefitrecoveryType.getPaymentPlanAmount() && !("").equalsIgnoreCase(benefitrecoveryType.getPaymentPlanAmount())) {
									bvClaimCargo.setInitiateRecoupSw('Y');
									bvClaimCargo.setInitiateRecoupDt(ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
								}

								// Plan type A is a fixed amount (RCA), and plan type P is a
								// percentage (RCP) parsed with Long.valueOf, so a fractional value
								// such as 10.5 throws. Any other plan type maps to CV with neither
								// amount nor percentage set.
								if ("A".equalsIgnoreCase(paymentPlan)) {
									planType="RCA";
									if (benefitrecoveryType.getPaymentPlanAmount() != null) {
										planamt=Double.valueOf(benefitrecoveryType.getPaymentPlanAmount());
										bvClaimCargo.setRecoupmentAmt(planamt);	
									}

								} else if ("P".equalsIgnoreCase(paymentPlan)) {
									planType="RCP";
									if (benefitrecoveryType.getPaymentPlanAmount() != null) {
										planper=Long.valueOf(benefitrecoveryType.getPaymentPlanAmount());
										bvClaimCargo.setRecoupmentPercent(planper);
									}

								}
								else{
									//DEFAULT CASE
									planType="CV";

								}
								bvClaimCargo.setOverrideDt(effBeginDt);
								if (benefitrecoveryType.getNoticeDate() != null) {
									noticesentdt = ldsUtility.calendarToTimeStamp(benefitrecoveryType.getNoticeDate());
									bvClaimCargo.setNoticeSentDt(noticesentdt);
								}
								if ("SNAP".equalsIgnoreCase(progCd)) {
									bvClaimCargo.setDiscoveryDt(bvClaimHeaderCargo.getCreateDt());
								} else {
									bvClaimCargo.setDiscoveryDt(effBeginDt);
								}
								bvClaimCargo.setOverpayAmt(bvDiscrepancyCargo.getOverpayAmt());

								bvClaimCargo.setEstablishmentDt(effBeginDt);

								bvClaimCargo.setErrorReasonCd(bvDiscrepancyCargo.getReasonCd());

								if ("Child Care".equalsIgnoreCase(progCd)) {
									bvClaimCargo.setSourceCd("OTH");
								} else {
									bvClaimCargo.setSourceCd(errorSource);
								}
								bvClaimCargo.setCreationDt(FwCalendar.getInstance().getDate().getTimestamp());
								bvClaimCargo.setErrorTypeCd(bvDiscrepancyCargo.getErrorTypeCd());
								// Priority is 1 for SNAP, 20 for TANF and 30 for Child Care. Other
								// programs leave it unset.
								if ("TANF".equalsIgnoreCase(progCd)) {
									bvClaimCargo.setPriorityNum(20);
								} else if ("SNAP".equalsIgnoreCase(progCd)) {
									bvClaimCargo.setPriorityNum(1);
								} else if ("Child Care".equalsIgnoreCase(progCd)) {
									bvClaimCargo.setPriorityNum(30);
								}
								bvClaimCargo.setDeleteSw('N');
								bvClaimCargo.setConversionSw('Y');
								bvClaimCargo.setManualClaimSw('N');
								bvClaimCargo.setRecoveryMethodCd(planType);
								topIndicator = benefitrecoveryType.getTopIndicator();
								if (topIndicator != null) {
									topInd = mapTopIndicator(topIndicator);								
									bvClaimCargo.setTopIndicator(topInd);
								}

								bvClaimCargo.setCreateUserId("conversion");
								//Delinquency Date
								String progStatus = null;
								if ("SNAP".equalsIgnoreCase(progCd)) {
									//Top Ind Rules
									InTriggerTableUtil inTriggerUtil = null;
									List<String> claimIdList = new ArrayList<String>();
									inTriggerUtil = new InTriggerTableUtil();
									Timestamp noticeDt = null;
									Timestamp recoveryDt =null;
									Timestamp top60GenerateDt =null;
									Timestamp topNoticeDt  = null;
									Timestamp greaterDt = new Timestamp(0);
									Timestamp suspendDt = null;
									Timestamp currentDt = FwCalendar.getInstance().getDate().getTimestamp();
									int greaterInd = 0;
									// For SNAP, the delinquency date is the later of notice date +
									// 31 days and recovery date + 31 days. For example, a notice
									// on day 1 and a recovery on day 10 give days 32 and 41, so
									// day 41 is used. The claim is delinquent only if that day is
									// today or earlier.
									if(benefitrecoveryType.getNoticeDate()!=null && benefitrecoveryType.getRecoveryDate() != null){
										//Notice Date
										noticeDt = ldsUtility.calendarToTimeStamp(benefitrecoveryType.getNoticeDate());
										//Notice Date + 31 Days
										noticeDt = ALSOPUtil.addDays(noticeDt,31);
										//Recovery Date Converted to Type Timestamp
										recoveryDt = ldsUtility.calendarToTimeStamp(benefitrecoveryType.getRecoveryDate());
										//Recovery Date + 31 Days
										recoveryDt = ALSOPUtil.addDays(recoveryDt,31);
										//TOP Notice Date
										if(benefitrecoveryType.getTopNoticeDate()!= null){
											topNoticeDt = ldsUtility.calendarToTimeStamp(benefitrecoveryType.getTopNoticeDate());
											// The TOP 60 generate date is the TOP notice date + 60
											// days. It stays null when the feed has no TOP notice
											// date.
											top60GenerateDt  = ALSOPUtil.addDays(topNoticeDt,60);	
										}
										//Comparing NoticeDate with Recovery Date to get the Greater Date.
										if(noticeDt.compareTo(recoveryDt)>0){
											greaterDt = noticeDt;
										}else if(noticeDt.compareTo(recoveryDt)<0){
											greaterDt = recoveryDt;
										}else{
											greaterDt = noticeDt;
										}
										//Greater date is Compared with the Current Date to validate the Delinquency Date.
										greaterInd = greaterDt.compareTo(currentDt);
										// A delinquency date still in the future means the claim
										// is not delinquent yet, and the TOP indicator is cleared.
										if(greaterInd>0){
											bvClaimCargo.setDelinquencyDt(null);
											bvClaimCargo.setDelinquencyTypeSw('N');
											bvClaimCargo.setTopIndicator(null);
										}
										// A delinquent claim with no TOP indicator gets the
										// delinquency date but no indicator.
										if(greaterInd<=0 && topIndicator ==null){
											bvClaimCargo.setDelinquencyDt(greaterDt);
											bvClaimCargo.setDelinquencyTypeSw('Y');
											bvClaimCargo.setTopIndicator(null);
										}
										// For indicator N, a TOP 60 trigger is inserted
										// immediately rather than batched. It is therefore written
										// before any claim row and stays even if a later batch
										// insert fails.
										if (greaterInd <= 0 && ("N").equalsIgnoreCase(topIndicator)) {
											bvClaimCargo.setDelinquencyDt(greaterDt);
											bvClaimCargo.setDelinquencyTypeSw('Y');
											bvClaimCargo.setTopIndicator(topInd);
											claimIdList.add(claimId);
											inTriggerUtil.insertTOP60Trigger(claimIdList, caseNumber,Long.valueOf(clientID),top60GenerateDt, "conversion");
										}
										if (greaterInd <= 0 && (("A").equalsIgnoreCase(topIndicator) 
												|| ("I").equalsIgnoreCase(topIndicator) || ("C").equalsIgnoreCase(topIndicator))) {
											bvClaimCargo.setDelinquencyDt(greaterDt);
											bvClaimCargo.setDelinquencyTypeSw('Y');
											bvClaimCargo.setTopIndicator(topInd);
										}
									}else{
										// Without both a notice date and a recovery date, the
										// claim is never delinquent, and the TOP indicator keeps
										// its mapped value.
										bvClaimCargo.setDelinquencyDt(null);
										bvClaimCargo.setDelinquencyTypeSw('N');
									}
									// The order of these checks decides the final SNAP status.
									// Closed gives OP. When a suspension date exists, SU is used
									// only for an Open application whose suspension date is today
									// or earlier, and OP otherwise. An Open application without a
									// suspension date gives OP. Any other application status with
									// no suspension date keeps the value set from the suspension
									// indicator.
									progStatus = appTyp.getStatus();

									if("Closed".equalsIgnoreCase(progStatus)){
										bvClaimCargo.setStatusCd("OP"); 
									} 
									suspendDt=null;
									if(benefitrecoveryType.getSuspensionDate() != null){
										suspendDt = ldsUtility.calendarToTimeStamp(benefitrecoveryType.getSuspensionDate());
										int dateCheck = suspendDt.compareTo(currentDt);
										// Setting the Claim Status Based on the Suspension Date.
										if ("Open".equalsIgnoreCase(progStatus) && dateCheck <= 0) {
											bvClaimCargo.setStatusCd("SU");
										}else{
											bvClaimCargo.setStatusCd("OP");
										}
									}
									// Setting the Claim Status Based on the Program Status.
									if ("Open".equalsIgnoreCase(progStatus) && suspendDt==null) {
										bvClaimCargo.setStatusCd("OP");
									}
								}
								bvClaimCargoLst.add(bvClaimCargo);

								// BV_CLAIM_RECOVERY
								BvClaimRecoveryCargo bvClaimRecoveryCargo = new BvClaimRecoveryCargo();
								bvClaimRecoveryCargo.setCreateUserId("conversion");
								bvClaimRecoveryCargo.setClaimId(claimId);
								bvClaimRecoveryCargo.setCurrentInd('A');
								bvClaimRecoveryCargo.setCaseNum(caseNumber);
								bvClaimRecoveryCargo.setTypeOfAssistanceCd(bvDiscrepancyCargo.getTypeOfAssistanceCd());
								// A SNAP recovery with a recovery date uses that date. Everything
								// else uses the claim's effective begin date.
								if ("SNAP".equalsIgnoreCase(progCd) && null != benefitrecoveryType.getRecoveryDate()) {
									bvClaimRecoveryCargo.setTransactionDt(ldsUtility.calendarToTimeStamp(benefitrecoveryType.getRecoveryDate()));
								} else {
									bvClaimRecoveryCargo.setTransactionDt(bvClaimCargo.getEffBeginDt());
								}

								if (benefitrecoveryType.getStartingBalance() != null && benefitrecoveryType.getOutstandingBalance() != null) {
									// The amount already recovered is the starting balance minus
									// the outstanding balance, for example 500 - 350 = 150. It is
									// set only when both balances are present.
									double transactionAmt=Double.valueOf(benefitrecoveryType.getStartingBalance())
											- Double.valueOf(benefitrecoveryType.getOutstandingBalance());
									if(transactionAmt!=0){
										bvClaimRecoveryCargo.setTransactionAmt(transactionAmt);
									}	
									else{
										bvClaimRecoveryCargo.setTransactionAmt(0.0);
									}	
								}

								bvClaimRecoveryCargo.setStatusCd("PO");
								bvClaimRecoveryCargo.setOverCollectionAmt(0.0);
								if (benefitrecoveryType.getOutstandingBalance() != null) {
									double outstandingBalanceAmt = Double.valueOf(benefitrecoveryType.getOutstandingBalance());
									bvClaimRecoveryCargo.setOutstandingBalanceAmt(outstandingBalanceAmt);
								}
								if(null!=paymentPlan) {
									// NC is set whenever a plan type is present, even an empty
									// one.
									bvClaimRecoveryCargo.setTransactionCd("NC");
								}
								bvClaimRecoveryCargo.setClaimErrorTypeCd(bvDiscrepancyCargo.getErrorTypeCd());
								bvClaimRecoveryCargo.setProgramCd(program);
								bvClaimRecoveryCargo.setEdgNum(edgNumber);
								bvClaimRecoveryCargo.setDeleteSw('N');
								bvClaimRecoveryCargo.setActiveSw('Y');
								bvClaimRecoveryCargo.setConversionSw('Y');
								bvClaimRecoveryCargo.setEdgTraceId(edgTraceId);
								bvClaimRecoveryCargo.setRecoveryMethod(planType);
								bvClaimRecoveryCargo.setErrorReasonCd(bvDiscrepancyCargo.getReasonCd());
								bvClaimRecoveryCargo.setCreateUserId("conversion");
								bvClaimRecoveryCargoLst.add(bvClaimRecoveryCargo);

								// BV_CLAIM_RECOVERY_PLAN
								BvClaimRecoveryPlanCargo bvClaimRecoveryPlanCargo= new BvClaimRecoveryPlanCargo();
								bvClaimRecoveryPlanCargo.setClaimId(claimId);
								bvClaimRecoveryPlanCargo.setRecoveryMethodCd(planType);

								bvClaimRecoveryPlanCargo.setPlanStartDt(bvClaimCargo.getEffBeginDt());
								bvClaimRecoveryPlanCargo.setPlanStatus("Active");
								// Both the amount and the percentage are copied, so the value not
								// used by the chosen plan type is passed as set above.
								bvClaimRecoveryPlanCargo.setUserRecoupmentAmt(planamt);
								bvClaimRecoveryPlanCargo.setUserDetRecoupPercent(planper);
								bvClaimRecoveryPlanCargo.setCreateUserId("conversion");
								bvClaimRecoveryPlanCargoLst.add(bvClaimRecoveryPlanCargo);

								responsibleForOverpaymentTypeLst = benefitrecoveryType.getResponsibleForOverpayment();
								
								// For TANF, the liable individuals come from the
								// responsible-for-overpayment list, and entries without a client
								// id are skipped. Every other program records the client itself as
								// the single liable individual.
								if ("TANF".equalsIgnoreCase(progCd)) {
									if (responsibleForOverpaymentTypeLst != null && !responsibleForOverpaymentTypeLst.isEmpty()) {
										for (ResponsibleForOverpaymentType responsibleForOverpaymentType : responsibleForOverpaymentTypeLst)
										{
											// BV_CLAIM_LIABLE_INDV or CV_CLAIM_LIABLE_INDV
											BvClaimLiableIndvCargo bvClaimLiableIndvCargo = new BvClaimLiableIndvCargo();
											CvClaimLiableIndvCargo cvClaimLiableIndvCargo = new CvClaimLiableIndvCargo();
											DcIndvCollection dcIndvColl = new DcIndvCollection();
											DcIndvCargo[] dcIndvCargoArray = null;
											List<DcIndvCargo> dcIndvCargoList = new ArrayList<DcIndvCargo>();
											Object[] indvParamList = new Object[1];
											if(responsibleForOverpaymentType.getClientID()!= null){
												// A non-numeric liable client id throws
												// NumberFormatException and aborts the batch.
												long liableclient = Long.parseLong(responsibleForOverpaymentType.getClientID());
												indvParamList[0] = liableclient;
												dcIndvCargoArray = (DcIndvCargo[]) dcIndvColl.select("findByIndvId",indvParamList);
												// A liable individual with no matching individual
												// record is staged in the CV table instead of BV,
												// and an alert is raised for the case.
												if (null == dcIndvCargoArray || 0 == dcIndvCargoArray.length)
												{
													// Unknown individual: stage it and raise an alert
													ArrayList<Object> placeValues = new ArrayList<Object>();
													cvClaimLiableIndvCargo.setIndvId(liableclient);
													cvClaimLiableIndvCargo.setClaimId(claimId);
													cvClaimLiableIndvCargo.setCaseNum(caseNumber);
													cvClaimLiableIndvCargo.setProcessFlag('N');
													cvClaimLiableIndvCargo.setFirstName(responsibleForOverpaymentType.getFirstName());
													cvClaimLiableIndvCargo.setLastName(responsibleForOverpaymentType.getLastName());
													cvClaimLiableIndvCargo.setCreateUserId("conversion");
													
													cvClaimLiableIndvCargoLst.add(cvClaimLiableIndvCargo);
													//Adding the Case Number to the list
													placeValues.add(caseNumber);
													//Adding the First Name into the list
													placeValues.add(cvClaimLiableIndvCargo.getFirstName());
													//Adding the Last Name to the list
													placeValues.add(cvClaimLiableIndvCargo.getLastName());
													//Adding the Liable Individual ID to the list
													placeValues.add(liableclient);
													TaskBO taskBO = new TaskBO();
													// One alert is raised for each unknown individual at
													// the moment it is found, before any batch insert
													// runs. The alert therefore stands even if a later
													// insert fails.
													taskBO.triggerAlert(caseNumber, 0L, cvClaimLiableIndvCargo.getCreateUserId(), 99L, placeValues);
												}
												else{
												bvClaimLiableIndvCargo.setIndvId(liableclient);
												bvClaimLiableIndvCargo.setClaimId(claimId);
												bvClaimLiableIndvCargo.setLiableSw('Y');
												bvClaimLiableIndvCargo.setConversionSw('Y');
												bvClaimLiableIndvCargo.setReferToCollectionSw('Y');
												bvClaimLiableIndvCargo.setCreateUserId("conversion");
												bvClaimLiableIndvCargoLst.add(bvClaimLiableIndvCargo);
												}
											}
										}
									}
								} else {
										BvClaimLiableIndvCargo bvClaimLiableIndvCargo = new BvClaimLiableIndvCargo();
										bvClaimLiableIndvCargo.setIndvId(Long.valueOf(clientID));
										bvClaimLiableIndvCargo.setClaimId(claimId);
										bvClaimLiableIndvCargo.setLiableSw('Y');
										bvClaimLiableIndvCargo.setConversionSw('Y');
										bvClaimLiableIndvCargo.setReferToCollectionSw('Y');
										bvClaimLiableIndvCargo.setCreateUserId("conversion");
										bvClaimLiableIndvCargoLst.add(bvClaimLiableIndvCargo);
									} 
								} 
							}
						}					
				}

				// For BV_CLAIM_HEADER
				if (bvClaimHeaderCargoLst != null && !bvClaimHeaderCargoLst.isEmpty()) {
					// The tables are inserted in this fixed order: header, discrepancy, claim,
					// recovery, plan, BV liable and CV liable. An exception from any insert skips
					// the remaining inserts and propagates.
					bvClaimHeaderCollection.addAll(bvClaimHeaderCargoLst);
					bvClaimHeaderCollection.insert();
				}
				// For BV_DISCREPANCY
				if (bvDiscrepancyCargoLst != null && !bvDiscrepancyCargoLst.isEmpty()) {
					bvDiscrepancyColl.addAll(bvDiscrepancyCargoLst);
					bvDiscrepancyColl.insert();
				}

				// For BV_CLAIM
				if (bvClaimCargoLst != null && !bvClaimCargoLst.isEmpty()) {
					bvClaimColl.addAll(bvClaimCargoLst);
					bvClaimColl.insert();
				}

				// For BV_CLAIM_RECOVERY
				if (bvClaimRecoveryCargoLst != null && !bvClaimRecoveryCargoLst.isEmpty()) {
					bvClaimRecoveryColl.addAll(bvClaimRecoveryCargoLst);
					bvClaimRecoveryColl.insert();
				}
				// For BV_CLAIM_RECOVERY_PLAN
				if (bvClaimRecoveryPlanCargoLst != null && !bvClaimRecoveryPlanCargoLst.isEmpty()) {
					try {
					bvClaimRecoveryPlanColl.addAll(bvClaimRecoveryPlanCargoLst);
					bvClaimRecoveryPlanColl.insert();
					}catch (Exception e) {
						throw e;
						
					}
				}
				// For BV_CLAIM_LIABLE_INDV
				if (bvClaimLiableIndvCargoLst != null && !bvClaimLiableIndvCargoLst.isEmpty()) {
					bvClaimLiableIndvColl.addAll(bvClaimLiableIndvCargoLst);
					bvClaimLiableIndvColl.insert();
				}
				// For CV_CLAIM_LIABLE_INDV
				if (cvClaimLiableIndvCargoLst != null && !cvClaimLiableIndvCargoLst.isEmpty()) {
					cvClaimLiableIndvColl.addAll(cvClaimLiableIndvCargoLst);
					cvClaimLiableIndvColl.insert();			
				}

			} 
			
		} catch (Exception e) {
			// The exception is logged with the table names and rethrown unchanged, so the caller
			// still sees the original failure.
			LOGGERJ.error("LDS : Failed to insert BV_CLAIM_HEADER (or) BV_DISCREPANCY (or) BV_CLAIM (or) BV_CLAIM_RECOVERY (or) BV_CLAIM_RECOVERY_PLAN (or) BV_CLAIM_LIABLE_INDV: ERROR_MESSAGE : "+e +" "+ e.getMessage());		
			throw e;
		}

	}

	/**
	 * Returns null, never a blank string, when the table has no entry or only whitespace, so
	 * callers need to test for null only. For example, program "SNAP" and error "X" look up
	 * "Claimerrorsource:SNAP:X".
	 */
	private String getErrorSrc(String clientError, String progCd) {
		String errorSource = null;
		refColNameValue = "Claimerrorsource:" + progCd
				+ ":" + clientError;
		errorSource = iRefMgr.getValueByColumn(
				"CVALLCODES", refColNameValue,
				"VALUE");
		if (null != errorSource && errorSource.trim().equals("")) {
			errorSource = null;
		}
		return errorSource;
	}

	/**
	 * Falls back to "CE" when the lookup gives null or only whitespace.
	 */
	private String getErrorTypeCd(String claimType, String prog) {
		String errorTypeCd = null;

		refColNameValue = "Claimtype:" + prog
				+ ":" + claimType;
		errorTypeCd = iRefMgr.getValueByColumn(
				"CVALLCODES", refColNameValue,
				"VALUE");
		if ((errorTypeCd == null)
				|| (null != errorTypeCd && errorTypeCd
						.trim().equals(""))) {
			errorTypeCd = "CE";
		}
		return errorTypeCd;
	}

	/**
	 * The program is fixed to TANF in the key, and a missing or blank value falls back to "TF".
	 */
	private String getReasonCd(String overPaymentType) {
		String reasonCd = null;
		refColNameValue = "Overpaymenttype:TANF:"
				+ overPaymentType;
		reasonCd = iRefMgr.getValueByColumn("CVALLCODES",
				refColNameValue, "VALUE");
		if ((reasonCd == null)
				|| (null != reasonCd && reasonCd.trim().equals(""))) {
			reasonCd = "TF";
		}

		return reasonCd;
	}

	/**
	 * Runs "getClaimID" with an empty header cargo and takes the first row's id. Returns "" rather
	 * than null when no row comes back.
	 */
	private String getClaimId() throws ApplicationException,
			FrameworkException {
		BvClaimHeaderCargo claimHeader = new BvClaimHeaderCargo();
		BvClaimHeaderCollection coll = new BvClaimHeaderCollection();
		List<BvClaimHeaderCargo> claimHeaderList = new ArrayList<BvClaimHeaderCargo>();

		String claimId = "";
		Object[] paramList = { claimHeader };

		BvClaimHeaderCargo[] claimHeaderCargoArray = (BvClaimHeaderCargo[]) coll
				.select("getClaimID", paramList);
		if ((claimHeaderCargoArray != null) && (claimHeaderCargoArray.length > 0)) {
			claimHeaderList = Arrays
					.asList(claimHeaderCargoArray);
			claimId = claimHeaderList.get(0).getClaimId();
			LOGGERJ.debug("LDS : Get Claim ID: " + claimId);
		}

		return claimId;
	}

	/**
	 * A switch on a String throws NullPointerException for a null progCd. Unlisted programs map to
	 * "".
	 */
	private String getTypeofAssist(String progCd) {
		String typeOfAssist = null;
		switch (progCd) {
		case "SNAP":
			typeOfAssist = "TP09";
			break;
		case "TANF":
			typeOfAssist = "TP01";
			break;
		case "Child Care":
			typeOfAssist = "CDCS";
			break;
		default:
			typeOfAssist = "";
		}
		return typeOfAssist;
	}

	/**
	 * Only null becomes "". A blank table value is returned as it is, unlike getErrorSrc.
	 */
	private String mapTopIndicator(String legacyTypeOfInd) {
		String spacesTopInd = null;
		refColNameValue = "Topindicator:SNAP:" + legacyTypeOfInd;
		spacesTopInd = iRefMgr.getValueByColumn("CVALLCODES",
				refColNameValue, "VALUE");

		if (spacesTopInd == null) {
			spacesTopInd = "";
		}

		return spacesTopInd;

	}

	/**
	 * The program code fills both key slots, so "TANF" looks up "Program:TANF:TANF".
	 */
	private String programCodeMap(String progCd) {
		String pgCode = null;
		refColNameValue = "Program:" + progCd
				+ ":" + progCd;
		pgCode = iRefMgr.getValueByColumn("CVALLCODES",
				refColNameValue, "VALUE");
		if (pgCode == null) {
			pgCode = "";
		}

		return pgCode;

	}

	/**
	 * For each client with a jobs referral, sets the registration indicator on the client's TANF
	 * eligibility row, then queues a new referral unless one already exists. All queued referrals
	 * go in one insert at the end. Any failure is logged and rethrown, and the batch is cleared in
	 * either case.
	 */
	public void insertJobsReferral(
			final List<ClientResponseType> clientRespTypLst,
			final long caseNumber) throws Exception {

		DcWorcReferralCollection referralColl = new DcWorcReferralCollection();
		Object[] paramList = new Object[2];
		Object[] indvParamList = new Object[1];
		Character etRegInd = null;
		DcIndvCollection dcIndvColl = new DcIndvCollection();
		DcIndvCargo[] dcIndvCargoArray = null;
		// Reused as the search probe for every client. Only its individual id is set before each
		// search.
		DcWorcReferralCargo cargo = new DcWorcReferralCargo();

		try {

			if (null != clientRespTypLst) {
				for (ClientResponseType crt : clientRespTypLst) {
					boolean insertJobWorcReferral = true;
					JobsReferralType referral = crt.getJobsReferral();
					if (referral != null) {

						// Status "Z" or good cause "DI" skips the referral but still updates
						// eligibility as N/A. This test runs before the volunteer test, so a
						// volunteer with "Z" is N/A.
						if ((null != referral.getExemptionStatus()
								&& referral
										.getExemptionStatus()
										.equalsIgnoreCase("Z"))
								|| ((null != referral
										.getExemptionGoodCauseReason() && referral
										.getExemptionGoodCauseReason()
										.equalsIgnoreCase("DI")))) {

							insertJobWorcReferral = false;
							etRegInd = LDSConstants.ET_REG_IND_NA;
						} else if (referral.isJobsVolunteerInd()) {
							etRegInd = LDSConstants.ET_REG_IND_VOLUNTARY;
						}

						else if (null != referral.getExemptionStatus()) {
							// Status "N" is mandatory only when there is no good cause reason. Any
							// reason makes it exempt/deferred. Statuses not listed leave etRegInd
							// unchanged.
							if ((referral.getExemptionStatus().equalsIgnoreCase("E"))
									|| (referral.getExemptionStatus()
											.equalsIgnoreCase("V"))) {
								etRegInd = LDSConstants.ET_REG_IND_EXEMPT_DEFERRED;
							} else if (referral.getExemptionStatus()
									.equalsIgnoreCase("Z")) {
								etRegInd = LDSConstants.ET_REG_IND_NA;
							} else if (referral.getExemptionStatus()
									.equalsIgnoreCase("N")) {
								if (null == referral
										.getExemptionGoodCauseReason()) {
									etRegInd = LDSConstants.ET_REG_IND_MANDATORY;
								} else {
									etRegInd = LDSConstants.ET_REG_IND_EXEMPT_DEFERRED;
								}
							}
						}
						// "TF" selects the client's TANF eligibility row. A client id that is not
						// numeric throws and aborts the whole batch.
						paramList[0] = "TF";
						paramList[1] = Long.parseLong(crt.getClientID());
						EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();

						EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection
								.select("findByProgCDIndvId",
										paramList);
						// Only the first matching row is updated. When there is no row, the
						// indicator is not stored.
						if (null != edIndvEligibilityCargoArray && edIndvEligibilityCargoArray.length > 0) {
							EdIndvEligibilityCargo edIndvEligibilityCargo = edIndvEligibilityCargoArray[0];
							edIndvEligibilityCargo.setEtRegInd(etRegInd);
							if (null != referral.getPregnantWomanExemptionMonthCount()) {
								edIndvEligibilityCargo
										.setUnbornCount(Long
												.parseLong(referral
														.getPregnantWomanExemptionMonthCount()));
							}
							edIndvEligibilityCollection
									.setCargo(edIndvEligibilityCargo);
							edIndvEligibilityCollection.update();
						}
						if (insertJobWorcReferral) {
							cargo.setIndvId(Long.parseLong(crt.getClientID()));
							DcWorcReferralCollection dcWorcReferralColl = new DcWorcReferralCollection();
							dcWorcReferralColl.setCargo(cargo);

							DcWorcReferralCargo[] dcWorcReferralCargoArr = (DcWorcReferralCargo[]) dcWorcReferralColl
									.select("findByWorcRefIndvId");

							// A new referral is built only when none exists for the individual.
							// Otherwise a task-list entry is added.
							if ((dcWorcReferralCargoArr == null)
									|| (dcWorcReferralCargoArr.length == 0)) {
								DcWorcReferralCargo referralCargo = new DcWorcReferralCargo();
								// The lookups run even when the source field is null, and the key
								// then ends in "null".
								refColNameValue = "Employmentcontractor:TANF:"
										+ referral.getEmploymentContractor();
								String agencyCd = iRefMgr.getValueByColumn(
										"CVALLCODES",
										refColNameValue, "VALUE");
								refColNameValue = "Exemptiongoodcausereason:TANF:"
										+ referral.getExemptionGoodCauseReason();
								String exemptionGoodCauseReason = iRefMgr
										.getValueByColumn(
												"CVALLCODES",
												refColNameValue,
												"VALUE");
								refColNameValue = "Upfronteligibilityind:TANF:"
										+ referral.getUpfrontEligibilityInd();
								String upFrontEligibilityInd = iRefMgr
										.getValueByColumn(
												"CVALLCODES",
												refColNameValue,
												"VALUE");
								// The referral start is the time of conversion, not a legacy date.
								referralCargo
										.setWorcStartDt(ldsUtility
												.dateToTimestamp(Calendar
														.getInstance()
														.getTime()));

								referralCargo.setIndvId(Long.parseLong(crt
										.getClientID()));
								referralCargo.setProcessId("CV");
								referralCargo.setCaseNum(caseNumber);
								if (null != crt.getJobsReferral()
										.getReferralDate()) {
									referralCargo
											.setReferredDt(ldsUtility
													.calendarToTimeStamp(crt
															.getJobsReferral()
															.getReferralDate()));
								}
								// "S" maps to WORC and "T" maps to NEW. Any other value, or null,
								// leaves the referred-to code unset.
								if ((null != referral.getStateOrTribalNew())
										&& (referral.getStateOrTribalNew()
												.equalsIgnoreCase("S"))) {
									referralCargo
											.setReferredToCd("WORC");
								} else if ((null != referral
										.getStateOrTribalNew())
										&& (referral.getStateOrTribalNew()
												.equalsIgnoreCase("T"))) {
									referralCargo
											.setReferredToCd("NEW");
								}

								// An unmapped contractor adds a task-list entry instead of
								// failing. The referral is still queued without an agency code.
								if (null != referral.getEmploymentContractor()) {
									if ((null != agencyCd)
											&& (!""
													.equals(agencyCd))) {
										referralCargo.setAgencyCd(agencyCd);
									} else {
										addToTaskList(
												"jobsReferralEmployment",
												"|| Jobs Referral - Employment Contractor");
									}
								}
								if (referral.isJobsVolunteerInd()) {
									referralCargo
											.setVolunteer("Y");
								} else {
									referralCargo
											.setVolunteer("N");
								}

								referralCargo
										.setUpfrontEligMet(upFrontEligibilityInd);

								// For "YO" the reason comes from the client's age instead of the
								// lookup: under 16 gives "13", 16–17 gives "14", and 18 gives
								// "11". For example, age 17 gives "14". Age 19 or over, or no
								// individual row, leaves the reason unset. The age must parse as
								// an int.
								if ((null != referral
										.getExemptionGoodCauseReason())
										&& (referral
												.getExemptionGoodCauseReason()
												.equalsIgnoreCase("YO"))) {

									indvParamList[0] = crt.getClientID();
									dcIndvCargoArray = (DcIndvCargo[]) dcIndvColl
											.select("findByIndvId",
													indvParamList);
									if ((null != dcIndvCargoArray)
											&& (dcIndvCargoArray.length > 0)) {
										DcIndvCargo dcIndvCargo = dcIndvCargoArray[0];
										int ageInYears=0;
										
											ageInYears = Integer.parseInt(dcIndvCargo.getAge());
										if(ageInYears<16){
											referralCargo.setGoodCauseReason("13");
										}else if((ageInYears>=18)&&(ageInYears<19)){
											referralCargo.setGoodCauseReason("11");
										}
										else if((ageInYears>=16)&&(ageInYears<18)){
											referralCargo.setGoodCauseReason("14");
										}				
									}
								} else {
									referralCargo
											.setGoodCauseReason(exemptionGoodCauseReason);
								}

								if (null != referral.getGoodCauseEndDate()) {
									referralCargo
											.setGoodCauseEndDt(ldsUtility
													.calendarToTimeStamp(referral
															.getGoodCauseEndDate()));
								}

								referralCargo
										.setCreateUserId("conversion");
								referralColl.add(referralCargo);
							} else {
								// a referral already exists for this individual
								addToTaskList("jobsReferral", "|| Jobs Referral Information");
							}
						}
					}
				}
				// Skips the insert call when no client produced a referral.
				if (!referralColl.isEmpty()) {
					referralColl.insert(referralColl);
				}
			}

		} catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert DC_WORC_REFERRAL"
					+ ": ERROR_MESSAGE : " + e + " " + e.getMessage());
			throw e;
		} finally {
			// Clearing runs on success and failure alike, so queued cargos are not kept.
			if (null != referralColl) {
				referralColl.clear();
				referralColl = null;
			}

		}

	}

	/**
	 * Walks periods, then certificates, then children, then providers. Inserts one association for
	 * each child-provider pair whose license number matches a provider, using the certificate's
	 * start and stop dates. An unmatched license adds a task-list entry.
	 */
	public void insertToPmproviderChildAssoc(
			final List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypeLst,
			final long caseNumber) throws Exception {
		List<CCAPCertificateType> cCAPCertificateTypeLst = new ArrayList<CCAPCertificateType>();
		List<CertificateChildrenDataType> certificateChildrenDataTypeLst = new ArrayList<CertificateChildrenDataType>();
		List<CertificateProviderDataType> certificateProviderDataTypeLst = new ArrayList<CertificateProviderDataType>();
		PmCcapProvidersCargo pmCCAPProvidersCargo = null;
		List<PmCcapProvidersCargo> pmCCAPProvidersCargoLst = new ArrayList<PmCcapProvidersCargo>();
		PmCcapProvidersCollection pmCcapProvidersCollection = null;
		DcIndvCargo dcIndvCargo = null;
		DcIndvCollection dcIndvCollection = null;
		List<DcIndvCargo> dcIndvCargoLst = new ArrayList<DcIndvCargo>();
		PmProviderChildAssocCargo pmProviderChildAssocCargo = null;
		PmProviderChildAssocCollection pmProviderChildAssocCollection = null;

		try {

			if (null != childCareCertificatePeriodTypeLst
					&& (!childCareCertificatePeriodTypeLst.isEmpty())) {
				for (ChildCareCertificatePeriodType childCareCertificatePeriodType : childCareCertificatePeriodTypeLst) {
					
					cCAPCertificateTypeLst = childCareCertificatePeriodType.getCcapCertificate();
					if (!cCAPCertificateTypeLst.isEmpty()) {
						for (CCAPCertificateType ccapCertificateType : cCAPCertificateTypeLst) {
						
							certificateChildrenDataTypeLst = ccapCertificateType.getCertificateChildrenData();
							if (!certificateChildrenDataTypeLst.isEmpty()) {
								for (CertificateChildrenDataType certificateChildrenDataType : certificateChildrenDataTypeLst) {
								
									// Stays 0 when the SSN is absent or matches no current
									// individual. The association is still inserted with child id
									// 0.
									long childIndvId = 0;
									dcIndvCargo = new DcIndvCargo();
									dcIndvCollection = new DcIndvCollection();
									// Without an SSN, the search runs with an empty probe cargo.
									// An SSN that is not numeric throws.
									if (null != certificateChildrenDataType.getSsn()) {
										dcIndvCargo.setSsn(Long.valueOf(certificateChildrenDataType.getSsn()));
									}
									Object[] paramList = { dcIndvCargo };
									DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findBySsnCurrentRow",paramList);
									if ((dcIndvCargoArray != null)
											&& (dcIndvCargoArray.length > 0)) {
										dcIndvCargoLst = Arrays
												.asList(dcIndvCargoArray);
										childIndvId = dcIndvCargoLst.get(0)
												.getIndvId();
									}
									certificateProviderDataTypeLst = certificateChildrenDataType.getCertificateProviderData();
									if (!certificateProviderDataTypeLst.isEmpty()) {
										for (CertificateProviderDataType certificateProviderDataType : certificateProviderDataTypeLst) {
										
											int providerID = 0;
											pmCcapProvidersCollection = new PmCcapProvidersCollection();
											Object[] paramList1 = { certificateProviderDataType.getProviderLicenseNumber() };
											PmCcapProvidersCargo[] pmCcapProvidersCargoArray = (PmCcapProvidersCargo[]) pmCcapProvidersCollection.select("findByLicenseNumber",paramList1);
											if ((pmCcapProvidersCargoArray != null)
													&& (pmCcapProvidersCargoArray.length > 0)) {
												pmCCAPProvidersCargoLst = Arrays
														.asList(pmCcapProvidersCargoArray);
												providerID = pmCCAPProvidersCargoLst
														.get(0).getProviderId();
											}
											// A provider id of 0 means the license number matched
											// no provider.
											if (0 != providerID) {
												pmProviderChildAssocCargo = new PmProviderChildAssocCargo();
												pmProviderChildAssocCollection = new PmProviderChildAssocCollection();
												pmProviderChildAssocCargo
														.setProviderId(providerID);
												pmProviderChildAssocCargo
														.setChildIndvId(childIndvId);
												pmProviderChildAssocCargo
														.setAssociationStatus("AS");
												if (null != ccapCertificateType
														.getStartDate()) {
													pmProviderChildAssocCargo
															.setAssignBegDt(ldsUtility
																	.calendarToTimeStamp(ccapCertificateType
																			.getStartDate()));
												}
												if (null != ccapCertificateType
														.getStopDate()) {
													pmProviderChildAssocCargo
															.setAssignEndDt(ldsUtility
																	.calendarToTimeStamp(ccapCertificateType
																			.getStopDate()));
												}
												pmProviderChildAssocCargo
														.setCaseNum(caseNumber);
												// The effective begin is always the first day of the
												// current month, whatever the certificate start date
												// is.
												pmProviderChildAssocCargo
														.setEffBeginDt(ldsUtility
																.getFirstDayOfCurrentMonth());
												pmProviderChildAssocCargo
														.setCreateUserId("conversion");
												pmProviderChildAssocCollection
														.setCargo(pmProviderChildAssocCargo);
												pmProviderChildAssocCollection
														.insert();
											} else {
												addToTaskList(
														"ccapProviderAssociation",
														"|| CCAP Provider Association");
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert PM_PROVIDER_CHILD_ASSOCIATION"
					+ " ERROR_MESSAGE : " + e + " " + e.getMessage());
			throw e;

		} finally {
			if (pmProviderChildAssocCollection != null) {
				pmProviderChildAssocCollection.clear();
				pmProviderChildAssocCollection = null;
			}

		}
	}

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
            throw e;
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
	

	/**
	 * For each SNAP or TANF application whose status is Closed or Denied (case ignored), one
	 * interviewee row is inserted; other programs and statuses are skipped. piIndvId must parse as
	 * a long, or Long.valueOf throws NumberFormatException before any insert for that application.
	 */
	public void insertToInterviewDate(List<ApplicationType> applicationTypLst, long caseNumber, String piIndvId) throws Exception{
		DcIntervieweeCollection dcIntervieweeColl = new DcIntervieweeCollection();
		for (ApplicationType application : applicationTypLst) {
			Timestamp interviewDate = null;
			String prgCode = application.getProgram().value();
			// Insert into Dc Interviewee if SNAP or TANF is Closed or Denied
			if (((prgCode.equalsIgnoreCase("SNAP")) || (prgCode.equalsIgnoreCase("TANF")))
					&& ((application.getStatus().equalsIgnoreCase("Closed")) || (application.getStatus().equalsIgnoreCase("Denied")))) {
				DcIntervieweeCargo dcIntervieweeCargo = new DcIntervieweeCargo();
				dcIntervieweeCargo.setCaseNum(caseNumber);
				dcIntervieweeCargo.setEditModeSw('Y');
				dcIntervieweeCargo.setCaseModeCd("PI");
				dcIntervieweeCargo.setIndvId(Long.valueOf(piIndvId));
				dcIntervieweeCargo.setCreateUserId("conversion");
				dcIntervieweeCargo.setInterviewModeCd("SH");
				dcIntervieweeCargo.setInterviewCondFrCd("A");
				// Both branches take the interview date from the application date; only the
				// program switch differs. interviewDate is reset to null on each pass.
				if (prgCode.equalsIgnoreCase("SNAP")) {
					dcIntervieweeCargo.setInterviewSnapSw('Y');
					interviewDate = ldsUtility.calendarToTimeStamp(application.getApplicationDate());
				} else if (prgCode.equalsIgnoreCase("TANF")) {
					dcIntervieweeCargo.setInterviewTanfSw('Y');
					interviewDate = ldsUtility.calendarToTimeStamp(application.getApplicationDate());
				}
				dcIntervieweeCargo.setInterviewDt(interviewDate);
				// The same collection is reused, and its cargo is replaced before each insert.
				dcIntervieweeColl.setCargo(dcIntervieweeCargo);
				dcIntervieweeColl.insert();
			}
		}

	}
	
	  /**
	   * Returns the first matching allotment's number, or 0 when none is found.
	   */
	  private long getEdgeNum(long caseNum, String progCd)
	    throws Exception
	  {
	    long edgNum = 0L;
	    EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
	    Object[] paramList = new Object[2];
	    paramList[0] = Long.valueOf(caseNum);
	    paramList[1] = progCd;
	    EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargoArray = 
	      (EdEdgNumAllotmentCargo[])edEdgNumAllotmentCollection.select(
	      "findByCaseNumProgramCD", paramList);
	    if (edEdgNumAllotmentCargoArray.length > 0) {
	      edgNum = edEdgNumAllotmentCargoArray[0].getEdgNum();
	    }
	    return edgNum;
	  }
	  
	  /**
	   * Returns the live list rather than a copy, so callers share its contents.
	   */
	  public List<String> getTask372List()
	  {
	    return this.task372List;
	  }

	  public List<String> getTask373List()
	  {
	    return this.task373List;
	  }
	  
	  
	  
	  /**
	   * Returns an empty string, not null, when no row is found or the first entry is null.
	   */
	  private String getProgStatus(long caseNum, String progCd)
	    throws ApplicationException, FrameworkException
	  {
	    String progStatus = "";
	    CvLcisCaseDetailsCargo lcisCargo = new CvLcisCaseDetailsCargo();
	    CvLcisCaseDetailsCollection lcisColl = new CvLcisCaseDetailsCollection();
	    lcisCargo.setCaseNum(caseNum);
	    lcisCargo.setProgram(progCd);
	    lcisColl.setCargo(lcisCargo);
	    CvLcisCaseDetailsCargo[] lcisArr = 
	      (CvLcisCaseDetailsCargo[])lcisColl.select("findByCaseNumProgram");
	    if ((lcisArr != null) && (lcisArr.length > 0) && (lcisArr[0] != null)) {
	      progStatus = lcisArr[0].getProgramStatus();
	    }
	    return progStatus;
	  }
	  
	  /**
	   * Inserts at most one TF enrollment row, and only when the client has an EPC account and the
	   * lookup returns an empty, non-null array. Any exception is logged and swallowed, so the
	   * caller carries on as if the insert succeeded.
	   */
	  private void insertIntoInEpcEnrollmentData(ClientResponseType clientResponseType, long clientId)
	    throws ApplicationException, FrameworkException
	  {
	    InEpcEnrollmentDataCollection epcColl = new InEpcEnrollmentDataCollection();
	    ArrayList<InEpcEnrollmentDataCargo> cargoList = new ArrayList<InEpcEnrollmentDataCargo>();
	    
	    
        try {
        	if(null != clientResponseType.getEpcAccount()) {
    	    	InEpcEnrollmentDataCargo epcCargo = new InEpcEnrollmentDataCargo();
    	    	 String epcAccountNum = clientResponseType.getEpcAccount().getEpcAccountNumber();
      	        
        		InEpcEnrollmentDataCargo localCargo = new InEpcEnrollmentDataCargo();
        		InEpcEnrollmentDataCollection localCollection = new InEpcEnrollmentDataCollection();
        		InEpcEnrollmentDataCargo[] resultHolderArray = null;
        		localCargo.setEpcAccountNum(epcAccountNum);
        		localCargo.setIndvProviderId(clientId);
        		resultHolderArray = (InEpcEnrollmentDataCargo[])localCollection.
        		        select("findByProviderIdEpcAccountNumber", new Object[] { localCargo });
        		
        		// Only insert when no record exists yet for this provider and account
        		if((null != resultHolderArray) && (resultHolderArray.length == 0)) {
        			epcCargo.setEpcAccountNum(epcAccountNum);
        	      	epcCargo.setIndvProviderId(clientId);
        	      	epcCargo.setProgramCd("TF");
        	      	epcCargo.setIndvProviderFlag(LDSConstants.INDV_PROVIDER_FLAG);
        	      	epcCargo.setCreateUserId("conversion");
        	      	epcCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
        	      	cargoList.add(epcCargo);
        		}
              // cargoList holds either zero or one cargo at this point.
              if ((null != cargoList) && (cargoList.size() > 0))
              {
                InEpcEnrollmentDataCargo[] cargoArr = cargoList.toArray(new InEpcEnrollmentDataCargo[cargoList.size()]);
                
                epcColl.setResults(cargoArr);
                epcColl.insert();
              }
        	}
          }
          catch (Exception e)
          {
            LOGGERJ.error("Failed to insert in insertIntoInEpcEnrollmentData ERROR_MESSAGE : " + e.getMessage());
          }
       }


	  
	  
	  /**
	   * Returns true only when the first record for this individual (flag 'I') has a non-blank
	   * account number that differs from accNum, case ignored. No record or a blank stored number
	   * gives false; a null accNum against a stored number gives true.
	   */
	  private boolean doesIndvEPCRecordExist(long clientId, String accNum) throws ApplicationException, FrameworkException {
		    boolean isEpcDifferent = false;
		    InEpcEnrollmentDataCargo epcCargo = new InEpcEnrollmentDataCargo();
		    InEpcEnrollmentDataCollection epcColl = new InEpcEnrollmentDataCollection();
		    epcCargo.setIndvProviderId(clientId);
		    epcCargo.setIndvProviderFlag('I');
		    epcColl.setCargo(epcCargo);

		    InEpcEnrollmentDataCargo[] epcCargoArr = (InEpcEnrollmentDataCargo[])epcColl.select("findByIndvOrProviderId");

		    if ((epcCargoArr != null) && (epcCargoArr.length > 0) && (epcCargoArr[0] != null)) {
		    	String dbAccNum = epcCargoArr[0].getEpcAccountNum();
		    	if(StringUtils.isNotBlank(dbAccNum)  && !dbAccNum.equalsIgnoreCase(accNum)) {
		    		 isEpcDifferent = true;
		    		
		    	}
		    }

		    return isEpcDifferent;
		  }

	 /**
	  * Adds the exemption task at most once, however many clients carry the indicator. Failures
	  * are logged with the stack trace and not rethrown.
	  */
	 private void processRapeIncestExemption(UserTransaction tx, List<ClientResponseType> clientRespTypLst) throws Exception {
		    try {
		      boolean taskAdded = false;
		      for (ClientResponseType clientResponseType : clientRespTypLst) {
		        // The null check comes first because the indicator is unboxed in the next test; a
		        // null indicator counts as no exemption.
		        if ((!taskAdded) && 
		          (null != clientResponseType.isRapeIncestExemptionInd()) && (clientResponseType.isRapeIncestExemptionInd())) {
		          addToTaskList("rapeIncestExemptionInd", "|| Demographics  Benefit Cap Exemption");
		          taskAdded = true;
		        }

		      }

		    }
		    catch (Exception e)
		    {
		      LOGGERJ.error("Failed to insert in processInsertToClientShare ERROR_MESSAGE : " + e.getMessage(), e);
		    }
		  }


}
