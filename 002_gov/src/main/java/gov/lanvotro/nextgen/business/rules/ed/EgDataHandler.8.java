package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.business.rules.sv.CostCeilingDetailWriter;
import gov.lanvotro.nextgen.business.rules.sv.ICostCeilingDetailWriter;
import gov.lanvotro.nextgen.business.rules.sv.IISPDetailWriter;
import gov.lanvotro.nextgen.business.rules.sv.ISPDetailWriter;
import gov.lanvotro.nextgen.business.rules.sv.IServiceDetailWriter;
import gov.lanvotro.nextgen.business.rules.sv.ServiceDetailWriter;
import gov.lanvotro.nextgen.common.bo.BvPendingClaimBO;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EgDataHandler {
    /**
     * The service, LTC payment, service item and ISP summary lists each pair with a cloned
     * EligDetail snapshot. Both are handed to the matching writer, and null goes in place of a
     * missing snapshot.
     */
    private List alEdIndvServiceDtls = null;
    private EligDetail eligDetailClonedEdIndvServiceDtlsCargos = null;
    private List alEdIndvLtcPaymentDtls = null;
    private EligDetail eligDetailClonedEdIndvLtcPaymentDtlsCargos = null;
    private List alEdIndvServiceItemDtls = null;
    private List alEdIndvIspSummary = null;
    private EligDetail eligDetailClonedEdIndvIspSummaryCargos = null;
    private EdIndvInfo edIndvInfo = null;

    /**
     * When true, the verification checklist block is skipped.
     */
    private boolean bWritingNotRequired = false;

    /**
     * Writes the eligibility details of the case and the related budget,
     * verification checklist, service, cost ceiling and LTC payment records.
     */
    public void writeEligDetail(String sModuleSw, EligDetail[] arrEligDetail, EgDataHandler aEgDataHandler, String sUserId, Connection aConn, Map aMapRequest) throws EDBCException, gov.lanvotro.nextgen.common.exception.DataException, Exception {
    long lCaseNum = 0L;
    long lEdgTraceId = 0L;
    Map vclOut = new HashMap();

//  Writer used for all database writes below.
        EDDataWriter edDataWriter = new EDDataWriter(arrEligDetail[0].getEdEligibilityCargo()[0].getCaseNum(), aConn);

        // In OPS, pending LTC reasons for the case are voided once, before any group is written.
        // The per-group pending reason writes come after this call.
        if (sModuleSw.equals("OPS")) {
            edDataWriter.voidAllLTCPendingReasonCargos(sModuleSw, sUserId);
		}

        boolean bFSOverrideAndTanf = true;

        int iLengthIndv = 0;
        int iLength = 0;
        int iLengthIndvRsc = 0;
        int iLengthIndvAppl = 0;
        int iLengthIndvCounters = 0;
        int iLengthIndvMe = 0;
        int iLengthLtcCopay = 0;
        int iLengthLtcAllowance = 0;
        int iLengthLtcDeemed = 0;
        int iLengthPnaDtls = 0;
        int iLengthIndvFs = 0;
        int iLengthAppInc = 0;
        int iLengthIndvLtcPendingReason = 0;

        // True if the special program trigger codes SP001 or SP004 are present
        String sSPTriggerCodes = (String)aMapRequest.get("TRIGGER_CODES");
        boolean bSP001SP004Exists = false;
        if(sSPTriggerCodes != null && (sSPTriggerCodes.indexOf("SP001") > -1 || sSPTriggerCodes.indexOf("SP004") > -1))
            bSP001SP004Exists = true;
        for (int i = 0; i < arrEligDetail.length; i++) {
            // The flag is reset for each group. Without this reset, one group missing from the
            // overrides map would also suppress the writes for every group after it.
            bFSOverrideAndTanf = true;
            edDataWriter.setRecordInsertFlag(arrEligDetail[i].getRecordInsertFlag());
            //for FS overrides only the EDG trace ids present in the overrides map are written here
            if(aEgDataHandler.getFSOverrideSw() != null && aEgDataHandler.getFSOverrideSw().equals("FS_OVERRIDES") && !aEgDataHandler.getEdgTraceIdForOverrides().containsKey(new Long(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId())))
            {
                bFSOverrideAndTanf = false;
            }
            if (bFSOverrideAndTanf) {
                // lCaseNum and lEdgTraceId are set only here, so they keep the values of the last
                // group that passed the override filter. A group skipped by the filter has its
                // applied income, LTC and PNA rows stamped with the previous group's ids. If no
                // group passes, both stay 0, and that 0 is what the ISP void, the cost ceiling
                // void and the BV discrepancy call receive.
                lCaseNum = arrEligDetail[i].getEdEligibilityCargo()[0].getCaseNum();
                lEdgTraceId = arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId();
                edDataWriter.setEdgTraceId(lEdgTraceId);

                // The eligibility cargo is stamped with the running user and the current time
                // before it is written.
                arrEligDetail[i].getEdEligibilityCargo()[0].setUpdateUserId(sUserId);
                arrEligDetail[i].getEdEligibilityCargo()[0].setUpdateDt(DateComparisons.getTimestamp(new Date()));
                edDataWriter.writeEdEligibility(arrEligDetail[i].getEdEligibilityCargo()[0]);

                if ((arrEligDetail[i].getEdEligibilityCargo() != null) && (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals("EA"))) {
                    if ((!arrEligDetail[i].getEdEligibilityCargo()[0].getCgStatusCd().equals("DN")) || (!arrEligDetail[i].getEdEligibilityCargo()[0].getCgStatusCd().equals("PE"))) {
                        edDataWriter.writeEdEmerAssist(arrEligDetail[i]);
                    }
                }

                iLengthIndv = 0;
                // getEdIndvEligibilityCargo() must be non-null for every group that is written,
                // since its length is read directly.
                iLengthIndv = arrEligDetail[i].getEdIndvEligibilityCargo().length;
                if (iLengthIndv > 0) {
                    edDataWriter.writeEdIndvEligibility(arrEligDetail[i]);
                }

                //  Resources are written for RSC and EDBC only
                if (sModuleSw.equals("RSC") || sModuleSw.equals("EDBC")) {
                    iLength = 0;

                    // The resource budget is written only when the group is not SERE, when the
                    // creator and current eligibility indicators are not both 'P', and when no row
                    // for this case and EDG trace id exists yet. Running again for the same trace
                    // id therefore writes nothing.
                    if (arrEligDetail[i].getEdEligRscBudgetCargo() != null &&
                            !(arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("SERE"))) {
                        iLength = arrEligDetail[i].getEdEligRscBudgetCargo().length;
                        if (!(arrEligDetail[i].getEdEligibilityCargo()[0].getCreatorInd() == 'P' &&
                               arrEligDetail[i].getEdEligibilityCargo()[0].getCurrentEligInd() == 'P')) {
                            EdEligRscBudgetCargo newCargo = new EdEligRscBudgetCargo();
                            if(arrEligDetail[i].getEdEligibilityCargo()[0] != null) {
                                newCargo.setCaseNum(arrEligDetail[i].getEdEligibilityCargo()[0].getCaseNum());
                                newCargo.setEdgTraceId(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId());
                            }
                            EdEligRscBudgetCollection col = new EdEligRscBudgetCollection();
                            col.setCargo(newCargo);
                            EdEligRscBudgetCargo[] cargo = (EdEligRscBudgetCargo[]) col.select("findByCaseEdgTraceId");
                            if (cargo == null || cargo.length == 0) {
                                edDataWriter.writeEdEligRscBudget(arrEligDetail[i]);
                            }
                        }
                    }

                    if (arrEligDetail[i].getEdIndvRscDtlsCargo() != null &&
                        arrEligDetail[i].getEdIndvRscDtlsCargo().length > 0) {
                        // Each resource detail row is looked up by case, trace id, category,
                        // individual, type, sequence and characteristic code. Only rows not found
                        // are written, at the cost of one query per row.
                        for (int j = 0; j < arrEligDetail[i].getEdIndvRscDtlsCargo().length; j++) {
                            EdIndvRscDtlsCargo newCargo = new EdIndvRscDtlsCargo();
                            if(arrEligDetail[i].getEdEligibilityCargo()[0] != null) {
                                newCargo.setCaseNum(arrEligDetail[i].getEdEligibilityCargo()[0].getCaseNum());
                                newCargo.setEdgTraceId(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId());
                                newCargo.setRscCategoryCd(arrEligDetail[i].getEdIndvRscDtlsCargo()[j].getRscCategoryCd());
                                newCargo.setIndvId(arrEligDetail[i].getEdIndvRscDtlsCargo()[j].getIndvId());
                                newCargo.setRscTypeCd(arrEligDetail[i].getEdIndvRscDtlsCargo()[j].getRscTypeCd());
                                newCargo.setRscSeqNum(arrEligDetail[i].getEdIndvRscDtlsCargo()[j].getRscSeqNum());
                                newCargo.setCharCd(arrEligDetail[i].getEdIndvRscDtlsCargo()[j].getCharCd());
                            }
                            EdIndvRscDtlsCollection col = new EdIndvRscDtlsCollection();
                            col.setCargo(newCargo);
                            EdIndvRscDtlsCargo[] cargo = (EdIndvRscDtlsCargo[]) col.select("findByCasePrimaryKey");
                            if(cargo == null  || cargo.length == 0)
                                edDataWriter.writeEdIndvRscDtls(arrEligDetail[i].getEdIndvRscDtlsCargo()[j]);
                        }
                    }

                }

                // When the income exclusion test switch is 'Y', both exclusion arrays must be
                // non-null, because their lengths are read without a check. These rows are written
                // without any existence lookup.
                if (arrEligDetail[i].getEdEligibilityCargo()[0].getIncExclTestReqSw() == 'Y' &&
                        !(arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("SERE"))) {
                    iLength = arrEligDetail[i].getIncExclEdEligRscBudgetCargo().length;
                    if (iLength > 0) {
                        for (int j = 0; j < iLength; j++) {
                            edDataWriter.writeEdEligRscBudget(arrEligDetail[i].getIncExclEdEligRscBudgetCargo()[j]);
                        }
                    }

                    iLengthIndvRsc = arrEligDetail[i].getIncExclEdIndvRscBudgetCargo().length;
                    if (iLengthIndvRsc > 0) {
                        for (int k = 0; k < iLengthIndvRsc; k++) {
                            edDataWriter.writeEdIndvRscBudget(arrEligDetail[i].getIncExclEdIndvRscBudgetCargo()[k]);
                        }
                    }
                }

                /*
                *    Write the eligibility notice reasons if not already present
                */
                if (arrEligDetail[i].getEdEligNoticeReasonsCargo()[0] != null) {
                    EdEligNoticeReasonsCargo newCargo = new EdEligNoticeReasonsCargo();
                    if(arrEligDetail[i].getEdEligibilityCargo()[0] != null) {
                        newCargo.setCaseNum(arrEligDetail[i].getEdEligibilityCargo()[0].getCaseNum());
                        newCargo.setEdgTraceId(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId());
                    }
                    EdEligNoticeReasonsCollection col = new EdEligNoticeReasonsCollection();
                    col.setCargo(newCargo);
                    EdEligNoticeReasonsCargo[] cargo = (EdEligNoticeReasonsCargo[]) col.select("findByCaseEDGTraceID");
                    if (cargo == null || cargo.length == 0) {
                         edDataWriter.writeEdEligNoticeReasons(arrEligDetail[i].getEdEligNoticeReasonsCargo()[0]);
                    }
                }

                /*
                *    Write the individual notice reasons if not already present
                */
                if (arrEligDetail[i].getEdIndvNoticeReasonsCargo() != null &&
                    arrEligDetail[i].getEdIndvNoticeReasonsCargo().length > 0) {

                    for (int j = 0; j < arrEligDetail[i].getEdIndvNoticeReasonsCargo().length; j++) {
                        EdIndvNoticeReasonsCargo newCargo = new EdIndvNoticeReasonsCargo();
                        if(arrEligDetail[i].getEdEligibilityCargo()[0] != null) {
                            newCargo.setCaseNum(arrEligDetail[i].getEdEligibilityCargo()[0].getCaseNum());
                            newCargo.setEdgTraceId(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId());
                        }
                        newCargo.setIndvId(arrEligDetail[i].getEdIndvNoticeReasonsCargo()[j].getIndvId());
                        EdIndvNoticeReasonsCollection col = new EdIndvNoticeReasonsCollection();
                        col.setCargo(newCargo);
                        // Individual notice reasons are looked up by case, trace id and individual
                        // id. Any existing row for that individual suppresses the write.
                        EdIndvNoticeReasonsCargo[] cargo = (EdIndvNoticeReasonsCargo[]) col.select("findByIndvId");

                        if (cargo == null || cargo.length == 0)
                            edDataWriter.writeEdIndvNoticeReasons(arrEligDetail[i].getEdIndvNoticeReasonsCargo()[j]);
                    }
               }

            }

            // These blocks run for every group, whether or not the FS override filter skipped the
            // group's core writes.
            if (arrEligDetail[i].getEdEligStfsBudgetCargo() != null &&
                arrEligDetail[i].getEdEligStfsBudgetCargo().length > 0) {
                edDataWriter.writeEdEligStfsBudget(arrEligDetail[i]);
            }

            if (arrEligDetail[i].getEdEligCdcBudget() != null &&
                arrEligDetail[i].getEdEligCdcBudget().length > 0) {
                edDataWriter.writeEdEligCdcBudget(arrEligDetail[i]);
            }

            if (arrEligDetail[i].getEdIndvPenaltiesCargo() != null &&
                arrEligDetail[i].getEdIndvPenaltiesCargo().length > 0) {
                edDataWriter.writeEdIndvPenalties(arrEligDetail[i]);
            }

            if (arrEligDetail[i].getEdEdgPenaltyDetailsCargo() != null &&
                arrEligDetail[i].getEdEdgPenaltyDetailsCargo().length > 0) {
                edDataWriter.writeEdEdgPenaltyDetails(arrEligDetail[i]);
            }

            if (arrEligDetail[i].getEdNoSupplementDtlsCargo() != null &&
                arrEligDetail[i].getEdNoSupplementDtlsCargo().length > 0) {
                edDataWriter.writeEdNoSupplementDtls(arrEligDetail[i]);
            }

            if (arrEligDetail[i].getEdIndvPenToBeImposedCargo() != null &&
                arrEligDetail[i].getEdIndvPenToBeImposedCargo().length > 0) {
                edDataWriter.writeEdIndvPenToBeImposed(arrEligDetail[i]);
            }

            if (arrEligDetail[i].getEdIndvUnimpNonCoopCargo() != null &&
                arrEligDetail[i].getEdIndvUnimpNonCoopCargo().length > 0) {
                edDataWriter.writeEdIndvUnimpNonCoop(arrEligDetail[i]);
            }

            if (arrEligDetail[i].getEdIndvCountersCargo() != null) {
                iLengthIndvCounters = arrEligDetail[i].getEdIndvCountersCargo().length;
                if (iLengthIndvCounters > 0) {
                    for (int j = 0; j < iLengthIndvCounters; j++) {
                    edDataWriter.writeEdIndvCounters(arrEligDetail[i].getEdIndvCountersCargo()[j]);
                    }
                }
            }

            // The count is reset so that a group without pending reasons does not loop over the
            // previous group's count.
            iLengthIndvLtcPendingReason = 0;
            if (arrEligDetail[i].getEdIndvLtcPendingReasonCargo() != null) {
                iLengthIndvLtcPendingReason = arrEligDetail[i].getEdIndvLtcPendingReasonCargo().length;
            }

            if (iLengthIndvLtcPendingReason > 0) {
                for (int j = 0; j < iLengthIndvLtcPendingReason; j++) {
                    // Each pending reason is stamped with the running user and the current time
                    // before being written.
                    arrEligDetail[i].getEdIndvLtcPendingReasonCargo()[j].setCreateUserId(sUserId);
                    arrEligDetail[i].getEdIndvLtcPendingReasonCargo()[j].setCreateDt(DateComparisons.getTimestamp(new Date()));
                    edDataWriter.writeEdIndvLtcPendingReason(arrEligDetail[i].getEdIndvLtcPendingReasonCargo()[j]);

                }
            }
//              Write all other eligibility specific budgeting information next
            if (sModuleSw.equals("FIN") || sModuleSw.equals("EDBC")) {
                // When SP001 or SP004 is present, the whole FIN/EDBC budgeting block is skipped
                // for every group. That includes the FS, income, TANF, LTC and PNA writes and the
                // LOC eligibility and MBS writes at its end.
                if(!bSP001SP004Exists )
                {
                    /**
                    * If the program is FS. Skipped if SP001 or SP004 exists, so no FS Budget records are written then.
                    */
                    if (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd() != null &&
                        arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals("FS")) {
                        iLength = 0;
                        iLength = arrEligDetail[i].getEdEligFsBudgetCargo().length;
                        if (iLength > 0) {
                            for (int j = 0; j < iLength; j++) {
                                edDataWriter.writeEdEligFsBudget(arrEligDetail[i].getEdEligFsBudgetCargo()[j]);
                            }
                        }

                        iLengthIndvFs = arrEligDetail[i].getEdIndvFsBudgetCargo().length;
                        if (iLengthIndvFs > 0) {
                            for (int k = 0; k < iLengthIndvFs; k++) {
                            }
                        }
                    }
                    // Income category details, written if not already present
                    if ((arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals(
                                         "FS") ||
                                     arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals(
                                         "TF") ||
                                     (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals(
                                         "MA") &&
                                      (arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                           "MGFE") ||
                                       arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                           "MG21") ||
                                       arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                           "MG19") ||
                                       arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                           "MG05") ||
                                       arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                           "MGNB") ||
                                       arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                           "MGAD") ||
                                       arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                           "MGPC") ||
                                       arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                           "MGPW")))) &&
                         arrEligDetail[i].getEdIndvIncDtlsCargo() !=
                         null) {
                            iLengthAppInc = arrEligDetail[i].
                                            getEdIndvIncDtlsCargo().length;
                            if (iLengthAppInc > 0) {
                                    for (int k = 0; k < iLengthAppInc; k++) {
                                EdIndvIncDtlsCargo newCargo = new EdIndvIncDtlsCargo();
                                if(arrEligDetail[i].getEdEligibilityCargo()[0] != null)
                                {
                                    newCargo.setCaseNum(arrEligDetail[i].getEdEligibilityCargo()[0].getCaseNum());
                                    newCargo.setEdgTraceId(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId());
                                    newCargo.setIncCategoryCd(arrEligDetail[i].getEdIndvIncDtlsCargo()[k].getIncCategoryCd());
                                    newCargo.setIndvId(arrEligDetail[i].getEdIndvIncDtlsCargo()[k].getIndvId());
                                    newCargo.setTypeCd(arrEligDetail[i].getEdIndvIncDtlsCargo()[k].getTypeCd());
                                    newCargo.setSeqNum(arrEligDetail[i].getEdIndvIncDtlsCargo()[k].getSeqNum());
                                    // Only for MA is the source row's trace id replaced by the
                                    // group's trace id before writing. For FS and TF, the lookup
                                    // uses the group's trace id but the row is written with
                                    // whatever trace id it already carries.
                                    if(arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals("MA"))
                                    arrEligDetail[i].getEdIndvIncDtlsCargo()[k].setEdgTraceId(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId());
                                }
                                EdIndvIncDtlsCollection col = new EdIndvIncDtlsCollection();
                                col.setCargo(newCargo);
                                EdIndvIncDtlsCargo[] cargo = (EdIndvIncDtlsCargo[]) col.select("findByCasePrimaryKey");
                               if(cargo == null  || cargo.length == 0)
                                edDataWriter.writeEdIndvIncDtls(arrEligDetail[i].getEdIndvIncDtlsCargo()[k]);
                        }
                        }
                    }
                    // The TANF budget is written for TF or SS programs or for one of the listed
                    // assistance types. TP60 is excluded, and so are groups whose creator and
                    // current indicators are both 'P'.
                    if ((arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd() !=
                         null) &&
                        (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals(
                             "TF") ||
                         arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals(
                             "SS") ||
                            ((arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd() !=
                               null) &&
                             (arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "TP01") ||
                              arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "RAPC") || arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TA31") ||
                                  arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP08") ||
                                  arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TMAP") ||
                                  arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "MGFE") ||
                              arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "MG21") ||
                              arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "MG19") ||
                              arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "MG05") ||
                              arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "MGNB") ||
                              arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "MGAD") ||
                              arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "MGPC") ||
                              arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "MGPW")))) &&
                        ((arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd() ==
                          null) ||
                         (!arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                              "TP60"))) &&
                        (arrEligDetail[i].getEdEligTanfBudgetCargo() !=
                         null) &&
                        (arrEligDetail[i].getEdEligTanfBudgetCargo().length >
                         0) &&
                        !(arrEligDetail[i].getEdEligibilityCargo()[0].getCreatorInd() == 'P' &&
                          arrEligDetail[i].getEdEligibilityCargo()[0].getCurrentEligInd() == 'P')) {
                        for (int j = 0;
                                             j <
                                             arrEligDetail[i].
                                             getEdEligTanfBudgetCargo().length;
                                             j++) {
                            EdEligTanfBudgetCargo newCargo = new EdEligTanfBudgetCargo();
                            if(arrEligDetail[i].getEdEligibilityCargo()[0] != null) {
                                newCargo.setCaseNum(arrEligDetail[i].getEdEligibilityCargo()[0].getCaseNum());
                                newCargo.setEdgTraceId(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId());
                            }
                            // The lookup key is only case number and trace id, the same for every
                            // row. Whether each row is written depends on what exists for that
                            // pair at the time of that row's lookup.
                            EdEligTanfBudgetCollection col = new EdEligTanfBudgetCollection();
                            col.setCargo(newCargo);
                            EdEligTanfBudgetCargo[] cargo = (EdEligTanfBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
                            if (cargo == null || cargo.length == 0) {
                                edDataWriter.writeEdEligTanfBudget(arrEligDetail[i].getEdEligTanfBudgetCargo()[j]);
                            }
                        }

                    }

                    // The type of assistance code must be non-null here, since equals is called on
                    // it without a check.
                    if ((arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP09") ||
                             arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP01")  ||
                                  arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("RAPC")
                           ) &&
                          arrEligDetail[i].getEdEligAppIncGrpBudget() != null) {
                        iLengthAppInc = arrEligDetail[i].
                                        getEdEligAppIncGrpBudget().length;
                        if (iLengthAppInc > 0) {
                            if (!(arrEligDetail[i].getEdEligibilityCargo()[0].
                                      getCreatorInd() == 'P' &&
                                                            arrEligDetail[i].
                                                            getEdEligibilityCargo()[0].
                                                            getCurrentEligInd() ==
                                                            'P')) {
                                for (int k = 0; k < iLengthAppInc; k++) {
                                    edDataWriter.writeEdEligAppIncGrpBudget(arrEligDetail[i].getEdEligAppIncGrpBudget()[k]);
                                }
                            }
                        }
                    }

                    if (arrEligDetail[i].getEdIndvApplIncBudgetCargo() != null &&
                        arrEligDetail[i].getEdIndvApplIncBudgetCargo().length >
                        0) {
                        iLengthIndvAppl = arrEligDetail[i].
                                          getEdIndvApplIncBudgetCargo().length;
                        if (iLengthIndvAppl > 0) {
                            for (int j = 0; j < iLengthIndvAppl; j++) {
                                // These rows only receive the case number and trace id. This block
                                // writes nothing for them.
                                arrEligDetail[i].getEdIndvApplIncBudgetCargo()[j].setCaseNum(lCaseNum);
                                arrEligDetail[i].getEdIndvApplIncBudgetCargo()[j].setEdgTraceId(lEdgTraceId);
                            }
                        }


                    }

                    if (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd() !=
                        null &&
                        (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().
                         equals("ME") || arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().
                         equals("MC"))) {
                        iLength = 0;

                        if (arrEligDetail[i].getEdEligMeBudgetCargo() != null) {
                            iLength = arrEligDetail[i].getEdEligMeBudgetCargo().length;
                        }

                        if (iLength > 0) {
                            for (int j = 0; j < iLength; j++) {
                            }
                        }

                        iLengthIndvMe = 0;

                        if (arrEligDetail[i].getEdIndvMeBudgetCargo() != null &&
                            arrEligDetail[i].getEdIndvMeBudgetCargo().length >
                            0) {
                            iLengthIndvMe = arrEligDetail[i].
                                            getEdIndvMeBudgetCargo().length;
                        }

                        if (iLengthIndvMe > 0) {
                            for (int k = 0; k < iLengthIndvMe; k++) {
                            }
                        }
                    }

                    if (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd() !=
                        null && (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().
                        equals("ME") ||
                        arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().
                        equals("MC") ||
                        arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().
                        equals("CC"))) {
                        // For ME, MC and CC, the type of assistance code must be non-null. TP69 is
                        // left out of the unearned income step.
                        if (!arrEligDetail[i].getEdEligibilityCargo()[0].
                            getTypeOfAssistanceCd().equals("TP69")) {
                            iLength = 0;

                            if (arrEligDetail[i].getEdEligUnIncDtlsCargo() !=
                                null) {
                                iLength = arrEligDetail[i].
                                          getEdEligUnIncDtlsCargo().length;
                            }

                            if (iLength > 0) {
                                for (int j = 0; j < iLength; j++) {
                                }
                            }
                        }

                        if (arrEligDetail[i].getEdEligLtcCopayBudgetCargo() !=
                            null) {
                            iLengthLtcCopay = arrEligDetail[i].
                                              getEdEligLtcCopayBudgetCargo().
                                              length;
                            if (iLengthLtcCopay > 0) {
                                for (int j = 0; j < iLengthLtcCopay; j++) {
                                    arrEligDetail[i].getEdEligLtcCopayBudgetCargo()[j].setCaseNum(lCaseNum);
                                    arrEligDetail[i].getEdEligLtcCopayBudgetCargo()[j].setEdgTraceId(lEdgTraceId);
                                }
                            }
                        }

                        if (arrEligDetail[i].getEdEligLtcAllowanceCargo() !=
                            null) {
                            iLengthLtcAllowance = arrEligDetail[i].
                                                  getEdEligLtcAllowanceCargo().
                                                  length;
                            if (iLengthLtcAllowance > 0) {
                                for (int j = 0; j < iLengthLtcAllowance; j++) {
                                         arrEligDetail[i].getEdEligLtcAllowanceCargo()[j].setCaseNum(lCaseNum);
                                    arrEligDetail[i].getEdEligLtcAllowanceCargo()[j].setEdgTraceId(lEdgTraceId);
                                }
                            }
                        }

                        if (arrEligDetail[i].getEdEligLtcDeemedBudgetCargo() !=
                            null) {
                            iLengthLtcDeemed = arrEligDetail[i].
                                               getEdEligLtcDeemedBudgetCargo().
                                               length;
                            if (iLengthLtcDeemed > 0) {
                                for (int j = 0; j < iLengthLtcDeemed; j++) {
                                    arrEligDetail[i].getEdEligLtcDeemedBudgetCargo()[j].setCaseNum(lCaseNum);
                                    arrEligDetail[i].getEdEligLtcDeemedBudgetCargo()[j].setEdgTraceId(lEdgTraceId);
                                }
                            }
                        }
                    }

                    if (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd() != null &&
                        arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals("CC")) {
                        // For CC, TP69 and TP75 both read the TLC budget and TP86 reads the IHFS
                        // budget. Other assistance types do nothing here.
                        if (arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP69")) {
                            iLength = 0;
                            if (arrEligDetail[i].getEdEligTlcBudgetCargo() != null) {
                                iLength = arrEligDetail[i].getEdEligTlcBudgetCargo().length;
                            }
                            if (iLength > 0) {
                                for (int j = 0; j < iLength; j++) {
                                }
                            }
                        }
                        else if (arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP75")) {
                            iLength = 0;
                            if (arrEligDetail[i].getEdEligTlcBudgetCargo() != null) {
                                iLength = arrEligDetail[i].getEdEligTlcBudgetCargo().length;
                            }
                            if (iLength > 0) {
                                for (int j = 0; j < iLength; j++) {
                                }
                            }
                        }
                        else if (arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP86")) {
                            iLength = 0;
                            if (arrEligDetail[i].getEdEligIhfsBudgetCargo() != null) {
                                iLength = arrEligDetail[i].getEdEligIhfsBudgetCargo().length;
                            }
                            if (iLength > 0) {
                                for (int j = 0; j < iLength; j++) {
                                }
                            }
                        }
                    }

                    if (arrEligDetail[i].getEdIndvPnaDtlsCargo() != null) {
                        iLengthPnaDtls = arrEligDetail[i].
                                         getEdIndvPnaDtlsCargo().length;
                        if (iLengthPnaDtls > 0) {
                            for (int j = 0; j < iLengthPnaDtls; j++) {
                                // PNA rows get the current case number and trace id before each
                                // write.
                                arrEligDetail[i].getEdIndvPnaDtlsCargo()[j].setCaseNum(lCaseNum);
                                arrEligDetail[i].getEdIndvPnaDtlsCargo()[j].setEdgTraceId(lEdgTraceId);
                                edDataWriter.writeEdIndvPnaDtls(arrEligDetail[i].getEdIndvPnaDtlsCargo()[j]);
                            }
                        }
                    }

                if ((arrEligDetail[i].getEdIndvLocEligibilityCargo() != null) &&
                    (arrEligDetail[i].getEdIndvLocEligibilityCargo().length > 0)) {
                    edDataWriter.writeEdIndvLocEligibility(arrEligDetail[i]);
                }

                if ((arrEligDetail[i].getEdIndvMbsCargo() != null) &&
                    (arrEligDetail[i].getEdIndvMbsCargo().length > 0)) {
                    edDataWriter.writeEdIndvMbsCargo(arrEligDetail[i]);
                }
             }// if !bSP001SP004Exists

            }

        }


        // Spend down bills are written once, from the last eligibility detail that has them
        if (arrEligDetail != null) {
            // The scan runs from the last detail backwards and stops at the first one with spend
            // down bills. Only that detail is written. For example, with bills on details 0 and 2,
            // only detail 2 is written.
            for (int k = arrEligDetail.length - 1; k >= 0; k--) {
                if (arrEligDetail[k].getEdMaSpendDownBillsCargo() != null) {
                    iLengthIndvRsc = 0;
                    iLengthIndvRsc = arrEligDetail[k].getEdMaSpendDownBillsCargo().length;
                    edDataWriter.writeEdMaSpendDownBills(arrEligDetail[k]);
                    break;
                }
            }
        }


        /*
         *  Write the IndvDtSpeccargo data
         */
         if ((aEgDataHandler.getAlEdIndvDateSpecificCargo() != null)) {
             Iterator itTemp = aEgDataHandler.getAlEdIndvDateSpecificCargo().iterator();
             EdIndvDateSpecificCargo edIndvDateSpecificCargo = null;

             while (itTemp.hasNext()) {
                 edIndvDateSpecificCargo = (EdIndvDateSpecificCargo)itTemp.next();
                 edIndvDateSpecificCargo.setCreateUserId(sUserId);
                 edIndvDateSpecificCargo.setCreateDt(DateComparisons.getTimestamp(new Date()));
                 // Each date specific row takes a fresh create sequence from the writer just
                 // before it is written.
                 edIndvDateSpecificCargo.setCreateSeq(edDataWriter.getCreateIndvDtSpecificSequence());
                 edDataWriter.writeEdIndvDateSpecific(edIndvDateSpecificCargo);
             }
        }

        /**
* Write to EdVerificationChecklistCargo
*/
        if(sModuleSw.equals("EDBC") && !bWritingNotRequired && aEgDataHandler.getAlEdVerificationChecklistModApp() != null)
        {
            EdVerificationChecklistCargo cargo;
            EdVerificationChecklistCargo returnCargo = null;
            Iterator itAlVCL = null;
            int k = 0;
            boolean bInsertFlag = false;
            int iVCLLength = 0;


            long lCount = 0;

            itAlVCL = aEgDataHandler.getAlEdVerificationChecklistModApp().iterator();
            CoDAOServices coDAOServicesObj = new CoDAOServices();

/**
* Office and employee used for the notice request
*/
                cargo = null;
                long officeNumber = 0;
                long empID = 0;
                // The office comes from the USERINFO user in the request map. An "empid" value,
                // when present, must be a Long or the cast throws.
                User userInfo = (User)aMapRequest.get("USERINFO");
                if(aMapRequest.get("empid") != null)
                {
                    empID = ((Long)aMapRequest.get("empid")).longValue();
                }
                if(userInfo != null)
                    officeNumber = userInfo.getLoggedInOffice();
                else
                {
                    // Without USERINFO, the first employee returned for the first group's case
                    // supplies both the office and the employee id. This replaces any empid taken
                    // from the request map. If no employee is found, both stay 0.
                    MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
                    Object[] params = {arrEligDetail[0].getEdEligibilityCargo()[0].getCaseNum(), ""};
                    MoEmployeesCargo[] moEmployeesCargos = (MoEmployeesCargo[])moEmployeesCollection.select("findByCaseRole", params);
                    if(moEmployeesCargos != null && moEmployeesCargos.length > 0)
                    {
                        officeNumber = moEmployeesCargos[0].getPriOfficeNum();
                        empID = moEmployeesCargos[0].getEmpId();
                    }
                }

            while(itAlVCL.hasNext())
            {
                cargo = (EdVerificationChecklistCargo)itAlVCL.next();
                // FS rows flagged void in the checklist get voidSw 'Y'. A new row (case number 0)
                // is then skipped, and an existing row is voided instead of written.
                if(cargo.getProgramCd().equalsIgnoreCase("FS") && cargo.getVclVoid() == 'Y') //FS rows flagged as void in the checklist are voided again
                {
                    cargo.setVoidSw('Y');
                }
                // A case number of 0 sends the row down the insert path, where it takes the
                // current lCaseNum, the running user and the run date as its effective begin date.
                // A new row already marked void is skipped entirely through continue.
                if (cargo.getCaseNum() == 0) {
                    bInsertFlag = true;
                    if (cargo.getVoidSw() == 'N') {
                        cargo.setCaseNum(lCaseNum);
                        cargo.setCreateUserId(sUserId);
                        cargo.setCreateDt(DateComparisons.getTimestamp(new Date()));
                        cargo.setEffBeginDt(DateComparisons.getRunDate());

                        iVCLLength = 0;
                        if ((aEgDataHandler.getEdVerificationChecklistCargo() != null)) {
                            iVCLLength = aEgDataHandler.getEdVerificationChecklistCargo().length;
                        }
                        for (k = 0; k < iVCLLength; k++) {
                            // A stored checklist row matches on all four of EDG number, individual
                            // id, type code and detail reference. The first matching row that
                            // resolves the insert-or-update question ends the scan through break.
                            // If no match resolves it, bInsertFlag stays true and the row is
                            // inserted.
                            if (aEgDataHandler.getEdVerificationChecklistCargo()[k].getEdgNum() == cargo.getEdgNum() &&
                                aEgDataHandler.getEdVerificationChecklistCargo()[k].getIndvId() == cargo.getIndvId() &&
                                aEgDataHandler.getEdVerificationChecklistCargo()[k].getVclTypeCd().equals(cargo.getVclTypeCd()) &&
                                aEgDataHandler.getEdVerificationChecklistCargo()[k].getVclDetailRef().equals(cargo.getVclDetailRef())) {


                                /*
                                 * Look up a cargo with the same key already written in this run
                                 */
                                StringBuffer curBuffer = new StringBuffer();
                                EdVerificationChecklistCargo curCargo = null;
                                curBuffer.append(cargo.getEdgNum());
                                curBuffer.append("|");
                                curBuffer.append(cargo.getIndvId());
                                curBuffer.append("|");
                                curBuffer.append(cargo.getVclTypeCd());
                                curBuffer.append("|");
                                curBuffer.append(cargo.getVclDetailRef());
                                if(vclOut != null && vclOut.size() > 0)
                                {
                                    for(int l = 0; l < vclOut.size(); l++)
                                    {
                                        if(vclOut.get(curBuffer.toString()) != null)
                                        {
                                            curCargo = (EdVerificationChecklistCargo)vclOut.get(curBuffer.toString());
                                        }
                                    }
                                }
                                // A row with the same key already written in this run, with a
                                // nonzero history sequence, turns this insert into an update. The
                                // update reuses that row's history sequence and effective begin
                                // date, so two rows for one key are not inserted in one call.
                                if(curCargo != null && curCargo.getHistorySeq() != 0)
                                {
                                    cargo.setHistorySeq(curCargo.getHistorySeq());
                                    cargo.setEffBeginDt(curCargo.getEffBeginDt());
                                    cargo.setHistNavInd(aEgDataHandler.getEdVerificationChecklistCargo()[k].getHistNavInd());
                                    cargo.setUpdateUserId(sUserId);
                                    cargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
                                    bInsertFlag = false;
                                    break;
                                }


                                // When there is no match earlier in this run, a stored row with
                                // both a due date and a received date also turns this into an
                                // update, carrying over that row's history sequence and navigation
                                // indicator.
                                if (aEgDataHandler.getEdVerificationChecklistCargo()[k].getVclDueDt() != null &&
                                    aEgDataHandler.getEdVerificationChecklistCargo()[k].getValidSourceRcvDt() != null) {
                                    cargo.setHistorySeq(aEgDataHandler.getEdVerificationChecklistCargo()[k].getHistorySeq());
                                    cargo.setHistNavInd(aEgDataHandler.getEdVerificationChecklistCargo()[k].getHistNavInd());
                                    cargo.setUpdateUserId(sUserId);
                                    cargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
                                    bInsertFlag = false;
                                    break;
                                }
                            }
                        }
                        // A new row marked 'D' for delete by supervisor is never inserted.
                        // Update-path rows are written whatever their delete flag.
                        if (bInsertFlag && cargo.getDeleteBySupervisorInd() != 'D') {
                            lCount ++;
                            returnCargo = edDataWriter.writeEdVerificationChecklist(cargo, bInsertFlag);
                        }
                        else if(!bInsertFlag){
                            lCount ++;
                            returnCargo = edDataWriter.writeEdVerificationChecklist(cargo, bInsertFlag);
                        }
                    }
                    else {
                        continue;
                    }
                 }
                 else
                 {
                    bInsertFlag = false;
                    if (cargo.getVoidSw() == 'Y') {
                        cargo.setUpdateUserId(sUserId);
                        cargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
                        edDataWriter.voidEdVerificationChecklist(cargo);
                    }
                    else{

                        // Existing rows fall into these branches. The row is stamped and written
                        // when it has a received date and compareVrfCargoFromDB returns false. It
                        // is also stamped and written when it has no received date and no request
                        // date, or when it has due and request dates and
                        // compareVrfCargoDtNullFromDB returns false. It is skipped when it has a
                        // received date and compareVrfCargoFromDB returns true, or when it has a
                        // request date but no due date.
                        if (cargo.getValidSourceRcvDt() != null && !compareVrfCargoFromDB(aEgDataHandler, cargo)) {
                            cargo.setUpdateUserId(sUserId);
                            cargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
                        }
                        else if(cargo.getValidSourceRcvDt() == null && cargo.getVclDueDt() == null &&
                                    cargo.getVclRequestDt() == null)
                        {
                            cargo.setUpdateUserId(sUserId);
                            cargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
                        }
                        else if(cargo.getValidSourceRcvDt() == null && cargo.getVclRequestDt() == null)
                        {
                            cargo.setUpdateUserId(sUserId);
                            cargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
                        }
                        else if(cargo.getValidSourceRcvDt() == null && cargo.getVclDueDt() != null &&
                            cargo.getVclRequestDt() != null && !compareVrfCargoDtNullFromDB(aEgDataHandler, cargo))
                        {
                            cargo.setUpdateUserId(sUserId);
                            cargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
                        }
                        else if(cargo.getValidSourceRcvDt() != null || cargo.getVclDueDt() == null || cargo.getVclRequestDt() == null
                                || !compareVrfCargoDtNullFromDB(aEgDataHandler, cargo))
                            continue;
                        else
                        {
                                /**
* Do not overwrite the delete flag with D if it is P.
*/
                                if(cargo.getDeleteBySupervisorInd() == 'P' && cargo.getVoidSw() == 'N')
                                {
                                    cargo.setDeleteBySupervisorInd('P');
                                }
                                else
                                    cargo.setDeleteBySupervisorInd('D');
                                cargo.setUpdateUserId(sUserId);
                                cargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
                        }

                            /*
                             * Look up a cargo with the same key already written in this run
                             */
                            StringBuffer curBuffer = new StringBuffer();
                            EdVerificationChecklistCargo curCargo = null;
                            curBuffer.append(cargo.getEdgNum());
                            curBuffer.append("|");
                            curBuffer.append(cargo.getIndvId());
                            curBuffer.append("|");
                            curBuffer.append(cargo.getVclTypeCd());
                            curBuffer.append("|");
                            curBuffer.append(cargo.getVclDetailRef());
                            if(vclOut != null && vclOut.size() > 0)
                            {
                                for(int l = 0; l < vclOut.size(); l++)
                                {
                                    if(vclOut.get(curBuffer.toString()) != null)
                                    {
                                        curCargo = (EdVerificationChecklistCargo)vclOut.get(curBuffer.toString());
                                    }
                                }
                            }
                            // For existing rows, an earlier write of the same key in this run
                            // supplies the history sequence and effective begin date, so repeated
                            // keys in one list stay on one history sequence.
                            if(curCargo != null && curCargo.getHistorySeq() != 0)
                            {
                                cargo.setHistorySeq(curCargo.getHistorySeq());
                                cargo.setEffBeginDt(curCargo.getEffBeginDt());
                            }
                         lCount++;
                         returnCargo = edDataWriter.writeEdVerificationChecklist(cargo, bInsertFlag);
                    }
                 }

                //For sending notices step here.
                 if(returnCargo != null)
                 {
                    // One NCH034 notice request is inserted per pass that leaves returnCargo set,
                    // using the office and employee found above.
                    coDAOServicesObj.insertRequestForNoticeNCH034(returnCargo,officeNumber,empID); //NCH034 trigger

                    List returnList = new ArrayList();
                    StringBuffer outBuffer = new StringBuffer();
                    returnList.add(new Long(returnCargo.getEdgNum()));
                    returnList.add(new Long(returnCargo.getIndvId()));
                    returnList.add(returnCargo.getVclTypeCd());
                    returnList.add(returnCargo.getVclDetailRef());
                    outBuffer.append(returnCargo.getEdgNum());
                    outBuffer.append("|");
                    outBuffer.append(returnCargo.getIndvId());
                    outBuffer.append("|");
                    outBuffer.append(returnCargo.getVclTypeCd());
                    outBuffer.append("|");
                    outBuffer.append(returnCargo.getVclDetailRef());
                    // The written row is stored under the same "EDG|individual|type|reference"
                    // key, for example "12|345|AB|X1". Later rows with that key in this loop then
                    // reuse its history sequence.
                    vclOut.put(outBuffer.toString(), returnCargo.clone());
                 }

            }//while

            // vclOut is cleared after the loop, so key reuse never spans calls.
            vclOut.clear();
        }


        EdIndvServiceItemDtlsCargo[] itemsCargo = null;

        long lCount = 0;
        if (sModuleSw.equals("EDBC") || sModuleSw.equals("OPS")) {
            IISPDetailWriter iISPDetailWriter = ISPDetailWriter.getInstance(sUserId,
              aConn);
            // In OPS, all ISP summary records for lCaseNum are voided before the ISP details are
            // written.
            if(sModuleSw.equals("OPS"))
            {
            	iISPDetailWriter.voidAllIspSummaryCargos(lCaseNum,sModuleSw); //Void All ISP Service related records First.

		        // The cloned snapshot and the current list come from this instance, not from
		        // aEgDataHandler. When the snapshot exists, alEdIndvIspSummary must be non-null,
		        // because toArray is called on it.
		        if(eligDetailClonedEdIndvIspSummaryCargos != null)
		        {
		            iISPDetailWriter.writeDetailsCargos((EdIndvIspSummaryCargo[]) alEdIndvIspSummary.toArray(new EdIndvIspSummaryCargo[
		                                                                      alEdIndvIspSummary.size()]),
		                                     eligDetailClonedEdIndvIspSummaryCargos.getEdIndvIspSummaryCargo());

		             lCount++;

		        }
		        else if(alEdIndvIspSummary != null)
		        {
		            iISPDetailWriter.writeDetailsCargos((EdIndvIspSummaryCargo[]) alEdIndvIspSummary.toArray(new EdIndvIspSummaryCargo[
		                                                                      alEdIndvIspSummary.size()]), null);

		             lCount++;
		        }
		    }

            IServiceDetailWriter iServiceDetailWriter = ServiceDetailWriter.getInstance(sUserId, aConn);


            // alEdIndvServiceDtls must be non-null for EDBC and OPS, because it is converted here
            // before the null check further down.
            EdIndvServiceDtlsCargo[] newServicesCargo = (EdIndvServiceDtlsCargo[]) alEdIndvServiceDtls.toArray(new
                    EdIndvServiceDtlsCargo[
                    alEdIndvServiceDtls.size()]);

            lCount = 0;
            if (alEdIndvServiceItemDtls != null) {
                itemsCargo = (EdIndvServiceItemDtlsCargo[]) alEdIndvServiceItemDtls.toArray(new
                        EdIndvServiceItemDtlsCargo[
                        alEdIndvServiceItemDtls.size()]);
            }

            // The service writer is called with the cloned service rows when a snapshot exists and
            // with null otherwise. The ISP summary array is passed when present and null
            // otherwise.
            if (eligDetailClonedEdIndvServiceDtlsCargos != null) {
                if (alEdIndvIspSummary != null) {
                   iServiceDetailWriter.writeServiceDetailsCargos(newServicesCargo,
                                                     eligDetailClonedEdIndvServiceDtlsCargos.getEdIndvServiceDtlsCargo(),
                                                     itemsCargo,
                                                     (EdIndvIspSummaryCargo[]) alEdIndvIspSummary.toArray(new EdIndvIspSummaryCargo[alEdIndvIspSummary.size()]));
                    lCount++;

                }
                else {

                    iServiceDetailWriter.writeServiceDetailsCargos(newServicesCargo,
                                                     eligDetailClonedEdIndvServiceDtlsCargos.getEdIndvServiceDtlsCargo(),
                                                     itemsCargo,
                                                     null);
                    lCount++;


                }
            }
            else if (alEdIndvServiceDtls != null) {
                if (alEdIndvIspSummary != null) {
                  iServiceDetailWriter.writeServiceDetailsCargos(newServicesCargo, null, itemsCargo,
                                                     (EdIndvIspSummaryCargo[]) alEdIndvIspSummary.toArray(new EdIndvIspSummaryCargo[alEdIndvIspSummary.size()]));
                    lCount++;

                }

                else {
                    iServiceDetailWriter.writeServiceDetailsCargos(newServicesCargo, null, itemsCargo, null);
                    lCount++;


               }

            }

            lCount = 0;
            ICostCeilingDetailWriter iCostCeilingDetailWriter = CostCeilingDetailWriter.getInstance(sUserId,aConn);

            // In OPS, cost ceilings for lCaseNum are voided before the new ones are written.
            if(sModuleSw.equals("OPS"))
            {
               iCostCeilingDetailWriter.voidAllCostCeilingCargos(lCaseNum);
            }
            
            // The edIndvInfo field of this instance must be non-null for EDBC and OPS.
            if(edIndvInfo.getAlEdIndvCostCeiling() != null)
            {
                if(edIndvInfo.getEligDetailClonedEdIndvCostCeilingCargos() != null)
                {
                    iCostCeilingDetailWriter.writeDetailsCargos((EdIndvCostCeilingCargo[])edIndvInfo.getAlEdIndvCostCeiling().toArray(new EdIndvCostCeilingCargo[edIndvInfo.getAlEdIndvCostCeiling().size()]), edIndvInfo.getEligDetailClonedEdIndvCostCeilingCargos().getEdIndvCostCeilingCargo());
                    lCount++;

                }
                else
                {
                    iCostCeilingDetailWriter.writeDetailsCargos((EdIndvCostCeilingCargo[])edIndvInfo.getAlEdIndvCostCeiling().toArray(new EdIndvCostCeilingCargo[edIndvInfo.getAlEdIndvCostCeiling().size()]), null);
                     lCount++;

                }
            }
        }

        if ((sModuleSw.equals("FIN") || sModuleSw.equals("EDBC"))) {

            lCount = 0;

                 // This writer is obtained with the user id only, without the connection passed to
                 // this method.
                 ILtcPaymentDtlsWriter iLtcPaymentDtlsWriter = LtcPaymentDtlsWriter.getInstance(sUserId);
                 // With a snapshot present, alEdIndvLtcPaymentDtls must be non-null, because
                 // toArray is called on it.
                 if(eligDetailClonedEdIndvLtcPaymentDtlsCargos != null)
                   {
                       iLtcPaymentDtlsWriter.writeDetailsCargos((EdIndvLtcPaymentDtlsCargo[])alEdIndvLtcPaymentDtls.
                                                                      toArray( new EdIndvLtcPaymentDtlsCargo[alEdIndvLtcPaymentDtls.
                                                                         size()]),
                                        eligDetailClonedEdIndvLtcPaymentDtlsCargos.getEdIndvLtcPaymentDtlsCargo());

                          lCount++;

                   }
                   else
                    if(alEdIndvLtcPaymentDtls != null) {
                    iLtcPaymentDtlsWriter.writeDetailsCargos(
                        (EdIndvLtcPaymentDtlsCargo[])alEdIndvLtcPaymentDtls.toArray( new EdIndvLtcPaymentDtlsCargo[
                            alEdIndvLtcPaymentDtls.size()]), null);

                    lCount++;
                    }
        }

//insert into Cola changes table
        if (aEgDataHandler.getEdIndvInfo().getEdColaChangesCargo()!=null
                      &&aEgDataHandler.getEdIndvInfo().getEdColaChangesCargo().length>0) {
           edDataWriter.writeEdColaChanges(aEgDataHandler.getEdIndvInfo().getEdColaChangesCargo());
        }

        // Call for BVAction
        BvPendingClaimBO bvpCliam = null;
        // The BV discrepancy insert runs for every module, on the given connection when there is
        // one. It uses the last written case number, which is 0 when no group was written.
        if(aConn !=null) {
        bvpCliam = new BvPendingClaimBO(aConn);
        }
        else
        bvpCliam = new BvPendingClaimBO();

        bvpCliam.insertIntoBVDiscrepency(lCaseNum);

      }
	
}
