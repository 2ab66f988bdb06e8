package gov.lanvotro.nextgen.ws.lds;
import gov.lanvotro.nextgen.common.cargo.custom.CvExceptionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLdsXmlPayloadCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvExceptionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIndEnrlmtCollection;
import gov.lanvotro.nextgen.common.collection.custom.InLdsXmlPayloadCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCollection;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import javax.transaction.UserTransaction;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramReviewDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;

public class LDSSecondaryDataProcessor {
    private static final Logger LOGGERJ = Logger.getLogger(LDSSecondaryDataProcessor.class);
    /**
     * This one summary text is used for every failure this class writes through writeException.
     */
    private String failureStatusDescSummary = "Failure \u0096 LDS Conversion Data Load into SPACES failed with "
            .concat("199991");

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
        cvExceptionsCargo.setExceptionDetails(exception);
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
	}
