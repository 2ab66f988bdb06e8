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

/**
 * Secondary Data Processor
 * <p>
 * Persists the secondary legacy data of a converted case, each part in its own
 * transaction, and collects task list entries for the parts that failed.
 */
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
    private String failureStatusDescSummary = "Failure \u0096 LDS Conversion Data Load into SPACES failed with "
            .concat("199991");

    INUtility inUtility = new INUtility();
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
    private IReferenceTableManager iRefMgr = ReferenceTableManager.getInstance();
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


}
