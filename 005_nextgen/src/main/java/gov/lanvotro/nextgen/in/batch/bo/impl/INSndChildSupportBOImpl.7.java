package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.bo.INSndChildSupportBO;
import gov.lanvotro.nextgen.in.batch.vo.ChildSupportChildSendDataRec;
import gov.lanvotro.nextgen.in.batch.vo.InSndChildSupportOutput;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

@Named
public class INSndChildSupportBOImpl implements INSndChildSupportBO {
    /**
     * Keyed by custodial parent and absent parent sequence, as built at line 50. Each list holds
     * the CP/AP record at index 0 and ChildSupportChildSendDataRec entries after it, and the loops
     * at lines 127 and 171 cast on that layout. Entries stay for the life of this instance, so one
     * pair is written to the file only once.
     */
    private final Map<String, List<Object>> dataToFile = new HashMap<>();
    /**
     * Null until assigned. Referral stop dates and trigger end and update dates written here take
     * whatever value it holds at the time.
     */
    private Timestamp globalAsOfDate = null;

    private void processClosure(gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo triggerTableCargo, InSndChildSupportOutput childSupportOutput, JobContext jobContext, StepContext stepContext, InChildRefChildSendCargo childRefChildSend, boolean nonCooperationFlag, DcChildAbsntDetailsCargo dcChildAbsentDetails, DcAbsentParentsCargo dcAbsentParent) {
        // If the trigger individual has no child-send rows, there is nothing to close and the
        // trigger is marked invalid.
        List<InChildRefChildSendCargo> childRefChildSendCargos = fetchInChildRefCargoForChildIndv(triggerTableCargo.getIndvId(), jobContext, stepContext);
        if (!childRefChildSendCargos.isEmpty()) {
            DcCaseAddressesCargo[] addressesCargos = fetchAddressForCase(dcChildAbsentDetails.getCaseNum(), jobContext, stepContext);
            DcAliasCargo cpAliasIndv = findDcAliasCargoByIndvId(dcChildAbsentDetails.getCustodialParentIndvId(), jobContext, stepContext);
            DcIndvCargo cpIndv = findDcIndvCargoByIndvId(dcChildAbsentDetails.getCustodialParentIndvId(), jobContext, stepContext);
            DcAbsentParentAddressesCargo[] absentParentAddressesCargos = findAbsentParentAddressBySeqNum(dcChildAbsentDetails.getAbsentParentSeqNum(), jobContext, stepContext);
            CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos = fetchEligForindv(childRefChildSend.getCustodialParentId(), childRefChildSend.getSpacesCaseNumber(), jobContext, stepContext);
            CvEdMciEdgIndividualCargo[] childCvEdMciEdgIndividualCargos = fetchEligForindv(childRefChildSend.getChClientNumber(), childRefChildSend.getSpacesCaseNumber(), jobContext, stepContext);
            CvEdMciEdgIndividualCargo childTANFCargo = checkEligForProgram(childCvEdMciEdgIndividualCargos, "TF");
            CvEdMciEdgIndividualCargo childMedicaidCargo = checkEligForProgram(childCvEdMciEdgIndividualCargos, "MA");
            CvEdMciEdgIndividualCargo cpTANFCargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos, "TF");
            List<InChildRefChildSendCargo> childRefChildSendCargosPerRef = fetchAllChildrenPresentInReferral(childRefChildSend.getReferralNumber(), jobContext, stepContext);
            // Example: CP 1001 with absent parent sequence 2 gives "1001-2".
            String key = childRefChildSend.getCustodialParentId() + "-" + childRefChildSend.getAbsentParentSeqNum();
            List<Object> fileData = dataToFile.get(key);
            if (null == fileData) {
                List<Object> fileRecord = new ArrayList<>();
                InChildReferralSendCargo inChildReferralSendCargo = fetchLatestParentCargoForReferralNumber(childRefChildSend.getReferralNumber(), jobContext, stepContext);
                populateInChildReferralSendCargoForClosure(inChildReferralSendCargo, childRefChildSend.getReferralNumber(), cpIndv, addressesCargos, cpAliasIndv, dcAbsentParent, dcChildAbsentDetails, absentParentAddressesCargos, jobContext, stepContext, false);
                // A referral that already has a stop date is treated as closed and is not sent
                // again.
                if (inChildReferralSendCargo.getReferralStopDate() == null) {
                    // With a single child, closing that child closes the whole referral, so the
                    // CP/AP record gets its stop date and reason right away.
                    if (childRefChildSendCargosPerRef.size() == 1) {
                        inChildReferralSendCargo.setRefClosingReason(fetchClosureReasonForCase(inChildReferralSendCargo.getCaseNum(), jobContext, stepContext));
                        inChildReferralSendCargo.setReferralStopDate(globalAsOfDate);
                        InChildReferralSendCargo tempChildRefCargo = checkIfReferralForTANFHasBeenSendForCP(inChildReferralSendCargo, jobContext, stepContext);
                        // The CP TANF stop date prefers current eligibility and falls back to the
                        // one already sent for this CP. If neither exists, the value is left as
                        // is.
                        if (null != cpTANFCargo)
                            inChildReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
                        else if (null != tempChildRefCargo)
                            inChildReferralSendCargo.setCpTanfStopDate(tempChildRefCargo.getCpTanfStopDate());
                        inChildReferralSendCargo.setSeqNum(0L);
                        childSupportOutput.getChildReferralSendCargos().add(inChildReferralSendCargo);
                        fileRecord.add(populateChildSupportCPAPSendDataRec(inChildReferralSendCargo, jobContext, stepContext));
                        // Safe because the list has exactly one element here.
                        InChildRefChildSendCargo childSendCargo = childRefChildSendCargosPerRef.get(0);
                        childSendCargo.setChClosingReasonMe(fetchClosureReasonForIndvProgram(childSendCargo.getSpacesCaseNumber(), childSendCargo.getChClientNumber(), "MA", jobContext, stepContext));
                        childSendCargo.setChClosingReasonTanf(fetchClosureReasonForIndvProgram(childSendCargo.getSpacesCaseNumber(), childSendCargo.getChClientNumber(), "TF", jobContext, stepContext));
                        InChildRefChildSendCargo tempChildRefChildSend = checkIfReferralForTANFHasBeenSendForChild(childSendCargo, jobContext, stepContext);
                        // The Medicaid stop date comes only from current eligibility. TANF below
                        // also falls back to the date already sent for the child.
                        if (null != childMedicaidCargo)
                            childSendCargo.setChReferralStopDateMe(childMedicaidCargo.getEligEffEndDt());
                        if (null != childTANFCargo)
                            childSendCargo.setChReferralStopDateTanf(childTANFCargo.getEligEffEndDt());
                        else if (null != tempChildRefChildSend)
                            childSendCargo.setChReferralStopDateTanf(tempChildRefChildSend.getChReferralStopDateTanf());
                        childSendCargo.setSeqNum(0L);
                        childSupportOutput.getChildRefChildSendCargos().add(childSendCargo);
                        fileRecord.add(populateChildSupportChildSendDataRec(childSendCargo, jobContext, stepContext));
                    } else {
                        // Stays true only while every child on the referral is the trigger's
                        // individual. Any other child keeps the referral open and is resent as it
                        // stands.
                        boolean referralCloseable = true;
                        // The CP/AP record is added before the children so that it lands at index
                        // 0 of the file record.
                        childSupportOutput.getChildReferralSendCargos().add(inChildReferralSendCargo);
                        fileRecord.add(populateChildSupportCPAPSendDataRec(inChildReferralSendCargo, jobContext, stepContext));
                        for (InChildRefChildSendCargo childSendCargo : childRefChildSendCargosPerRef) {
                            if (childSendCargo.getChClientNumber() == triggerTableCargo.getIndvId()) {
                                childSendCargo.setChClosingReasonMe(fetchClosureReasonForIndvProgram(childSendCargo.getSpacesCaseNumber(), childSendCargo.getChClientNumber(), "MA", jobContext, stepContext));
                                childSendCargo.setChClosingReasonTanf(fetchClosureReasonForIndvProgram(childSendCargo.getSpacesCaseNumber(), childSendCargo.getChClientNumber(), "TF", jobContext, stepContext));
                                InChildRefChildSendCargo tempChildRefChildSend = checkIfReferralForTANFHasBeenSendForChild(childSendCargo, jobContext, stepContext);
                                if (null != childTANFCargo)
                                    childSendCargo.setChReferralStopDateTanf(childTANFCargo.getEligEffEndDt());
                                else if (null != tempChildRefChildSend)
                                    childSendCargo.setChReferralStopDateTanf(tempChildRefChildSend.getChReferralStopDateTanf());
                                if (null != childMedicaidCargo)
                                    childSendCargo.setChReferralStopDateMe(childMedicaidCargo.getEligEffEndDt());
                                childSendCargo.setSeqNum(0L);
                                fileRecord.add(populateChildSupportChildSendDataRec(childSendCargo, jobContext, stepContext));
                                childSupportOutput.getChildRefChildSendCargos().add(childSendCargo);
                            } else {
                                referralCloseable = false;
                                childSendCargo.setSeqNum(0L);
                                fileRecord.add(populateChildSupportChildSendDataRec(childSendCargo, jobContext, stepContext));
                                childSupportOutput.getChildRefChildSendCargos().add(childSendCargo);
                                childSupportOutput.getChildReferralSendCargos().add(inChildReferralSendCargo);
                            }
                        }
                        if (referralCloseable) {
                            inChildReferralSendCargo.setRefClosingReason(fetchClosureReasonForCase(inChildReferralSendCargo.getCaseNum(), jobContext, stepContext));
                            inChildReferralSendCargo.setReferralStopDate(globalAsOfDate);
                            InChildReferralSendCargo tempChildRefCargo = checkIfReferralForTANFHasBeenSendForCP(inChildReferralSendCargo, jobContext, stepContext);
                            if (null != cpTANFCargo)
                                inChildReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
                            else if (null != tempChildRefCargo)
                                inChildReferralSendCargo.setCpTanfStopDate(tempChildRefCargo.getCpTanfStopDate());
                            inChildReferralSendCargo.setSeqNum(0L);
                            childSupportOutput.getChildReferralSendCargos().add(inChildReferralSendCargo);
                        }
                    }
                    // Stored only for an open referral, so the next trigger for the same pair goes
                    // down the append path.
                    dataToFile.put(key, fileRecord);
                } else
                    makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
            } else {
                // This pair was already written earlier in the run. Only open children not yet in
                // the file are added, and any such child keeps the referral open.
                boolean referralCloseable = true;
                for (InChildRefChildSendCargo childSendCargo : childRefChildSendCargosPerRef) {
                    // Children for which isReferralClosed is true are neither appended nor allowed
                    // to block closure.
                    if (!isReferralClosed(childSendCargo)) {
                        boolean matchFound = false;
                        // Starts at 1 to skip the CP/AP record. Every later entry must be a child
                        // record or the cast fails.
                        for (int i = 1; i < fileData.size(); i++) {
                            ChildSupportChildSendDataRec childSendDataRec = (ChildSupportChildSendDataRec) fileData.get(i);
                            // The emptiness check keeps parseLong from throwing on a blank client
                            // number. A non-numeric value would still throw.
                            if (!FwUtil.isNothing(childSendDataRec.getChClientNumber()) && Long.parseLong(childSendDataRec.getChClientNumber()) == childSendCargo.getChClientNumber())
                                matchFound = true;
                        }
                        if (!matchFound) {
                            referralCloseable = false;
                            childSendCargo.setSeqNum(0L);
                            fileData.add(populateChildSupportChildSendDataRec(childSendCargo, jobContext, stepContext));
                            childSupportOutput.getChildRefChildSendCargos().add(childSendCargo);
                        }
                    }
                }
                // The whole referral closes only if every open child was already in the file.
                if (referralCloseable) {
                    for (InChildReferralSendCargo inChildReferralSendCargo : childSupportOutput.getChildReferralSendCargos()) {
                        populateInChildReferralSendCargoForClosure(inChildReferralSendCargo, childRefChildSend.getReferralNumber(), cpIndv, addressesCargos, cpAliasIndv, dcAbsentParent, dcChildAbsentDetails, absentParentAddressesCargos, jobContext, stepContext, false);
                        // Only the referral cargo for this same CP and absent parent is closed.
                        // The others are still passed through
                        // populateInChildReferralSendCargoForClosure above.
                        if (inChildReferralSendCargo.getAbsentParentSeqNum() == childRefChildSend.getAbsentParentSeqNum() && childRefChildSend.getCustodialParentId() == inChildReferralSendCargo.getCpClientNumber()) {
                            inChildReferralSendCargo.setRefClosingReason(fetchClosureReasonForCase(inChildReferralSendCargo.getCaseNum(), jobContext, stepContext));
                            inChildReferralSendCargo.setReferralStopDate(globalAsOfDate);
                            InChildReferralSendCargo tempChildRefCargo = checkIfReferralForTANFHasBeenSendForCP(inChildReferralSendCargo, jobContext, stepContext);
                            if (null != cpTANFCargo)
                                inChildReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
                            else if (null != tempChildRefCargo)
                                inChildReferralSendCargo.setCpTanfStopDate(tempChildRefCargo.getCpTanfStopDate());
                            inChildReferralSendCargo.setSeqNum(0L);
                            // Replaces the CP/AP record already queued with the closed version, so
                            // the file carries the stop date and closing reason.
                            fileData.set(0, populateChildSupportCPAPSendDataRec(inChildReferralSendCargo, jobContext, stepContext));
                        }
                    }
                }
            }
            makeTriggerProcessed(childSupportOutput, triggerTableCargo);
        } else
            makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
    }

    private void processChildSupportUpdate(List<DcChildAbsntDetailsCargo> recordToBeProcessed, Map<String, InChildReferralSendCargo> existingReferral, InSndChildSupportOutput childSupportOutput, InTriggerTableCargo triggerTableCargo, List<InChildRefChildSendCargo> childRefChildSendCargos, JobContext jobContext, StepContext stepContext) {
        String closureReason = "";
        // A null or empty list marks the trigger invalid only while its process flag is 'N'.
        if (null != recordToBeProcessed && !recordToBeProcessed.isEmpty()) {
            for (DcChildAbsntDetailsCargo absntDetailsCargo : recordToBeProcessed) {
                String key = prepareKey(absntDetailsCargo);
                List<Object> existingData = dataToFile.get(key);
                boolean alreadyProcessed = false;
                if (existingData != null) {
                    // index 0 holds the CP/AP record, the child records follow it
                    for (int i = 1; i < existingData.size(); i++) {
                        ChildSupportChildSendDataRec childSendDataRec = (ChildSupportChildSendDataRec) existingData.get(i);
                        if (!FwUtil.isNothing(childSendDataRec.getChClientNumber()) && Long.parseLong(childSendDataRec.getChClientNumber()) == absntDetailsCargo.getChildIndvId()) {
                            alreadyProcessed = true;
                            break;
                        }
                    }
                }
                if (!alreadyProcessed) {
                    // With no existing referral map, or no referral for this key, this record
                    // produces no output and leaves the trigger unchanged.
                    if (null != existingReferral) {
                        InChildReferralSendCargo childReferralSendCargo = existingReferral.get(key);
                        if (null != childReferralSendCargo) {
                            // Only the children recorded on this referral and sequence are
                            // re-evaluated, not every child of the case.
                            List<InChildRefChildSendCargo> childrenInReferral = fetchInChildRefCargoForRefNum(childReferralSendCargo.getReferralNumber(), childReferralSendCargo.getSeqNum(), jobContext, stepContext);
                            if (childrenInReferral != null) {
                                for (InChildRefChildSendCargo childRefChildSendCargo : childrenInReferral) {
                                    DcAbsentParentsCargo[] absentParentsCargos = findAbsentParentBySeqNum(absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
                                    if (null != absentParentsCargos) {
                                        CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos = fetchCvedDates(absntDetailsCargo.getCustodialParentIndvId(), absntDetailsCargo.getCaseNum(), jobContext, stepContext);
                                        CvEdMciEdgIndividualCargo[] childCvEdMciEdgIndividualCargos = fetchCvedDates(childRefChildSendCargo.getChClientNumber(), absntDetailsCargo.getCaseNum(), jobContext, stepContext);
                                        EdEligibilityCargo[] childEligibilityCargos = fetchEligForindvFromEdEligibility(absntDetailsCargo.getCaseNum(), childCvEdMciEdgIndividualCargos, jobContext, stepContext);
                                        EdIndvEligibilityCargo[] childEdIndvEligibilityCargos = fetchEligForindvFromEdIndvEligibility(absntDetailsCargo.getChildIndvId(), absntDetailsCargo.getCaseNum(), jobContext, stepContext);
                                        CvEdMciEdgIndividualCargo childTANFCargo = checkEligForProgram(childCvEdMciEdgIndividualCargos, "TF");
                                        CvEdMciEdgIndividualCargo childMedicaidCargo = checkEligForProgram(childCvEdMciEdgIndividualCargos, "MA");
                                        CvEdMciEdgIndividualCargo cpTANFCargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos, "TF");
                                        CvEdMciEdgIndividualCargo cpMACargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos, "MA");
                                        findMatchByAbsentParentSequenceNumber(childRefChildSendCargos, absntDetailsCargo);
                                        // A child is sent if it qualifies for TANF or Medicaid, or
                                        // is on a foster case as of globalAsOfDate. Otherwise
                                        // nothing is sent for it here, and closure handling below
                                        // decides.
                                        if (isReferrableForTANF(absntDetailsCargo, absentParentsCargos, childEligibilityCargos, childEdIndvEligibilityCargos, jobContext, stepContext, "") || isReferrableForMedicaid(absntDetailsCargo, absentParentsCargos, cpCvEdMciEdgIndividualCargos, childCvEdMciEdgIndividualCargos, childEdIndvEligibilityCargos, jobContext, stepContext, "") || isOnFosterCase(absntDetailsCargo.getChildIndvId(), globalAsOfDate, jobContext, stepContext))
                                            prepareCargosForSend(absntDetailsCargo, absentParentsCargos, childSupportOutput, key, Long.valueOf(childReferralSendCargo.getReferralNumber()), cpTANFCargo, cpMACargo, childTANFCargo, childMedicaidCargo, childRefChildSendCargo.getChClientNumber(), triggerTableCargo, jobContext, stepContext, false, "");
                                    }
                                }
                            }
                            // Still absent after the sends above means no child of this referral
                            // was referable, so the referral goes through closure instead.
                            if (dataToFile.get(key) == null && null != childrenInReferral && !childrenInReferral.isEmpty()) {
                                DcAbsentParentsCargo[] absentParentsCargos = findAbsentParentBySeqNum(absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
                                // Closure needs the first absent parent found for the sequence. If
                                // none is found, the trigger is ended with flag 'X' and an
                                // exception is logged.
                                if (null != absentParentsCargos && absentParentsCargos.length > 0)
                                    processClosure(triggerTableCargo, childSupportOutput, jobContext, stepContext, absntDetailsCargo, absentParentsCargos[0]);
                                else {
                                    triggerTableCargo.setProcessFlag('X');
                                    triggerTableCargo.setEndDt(globalAsOfDate);
                                    triggerTableCargo.setUpdateUserId("INSCHSRDLY");
                                    triggerTableCargo.setUpdateDt(globalAsOfDate);
                                    logException(INUtility.getExceptionCode("IN-SCHSR-DLY-2"), INUtility.getExceptionDescription("IN-SCHSR-DLY-2"), INUtility.getExceptionDescription("IN-SCHSR-DLY-1") + " Child IndvId:  " + triggerTableCargo.getIndvId() + " Logged from processChildSupportUpdate", jobContext, stepContext);
                                    childSupportOutput.getUpdateInTriggerTableCargos().add(triggerTableCargo);
                                }
                            } else if (dataToFile.get(key) != null && null != childrenInReferral && dataToFile.get(key).size() != childrenInReferral.size() + 1) {
                                DcAbsentParentsCargo[] absentParentsCargos = findAbsentParentBySeqNum(absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
                                if (null != absentParentsCargos && absentParentsCargos.length > 0)
                                    processClosure(triggerTableCargo, childSupportOutput, jobContext, stepContext, absntDetailsCargo, absentParentsCargos[0]);
                            }
                        }
                    }
                } else {
                    // A duplicate child for this key ends the trigger with flag 'X' and logs the
                    // key, instead of writing the child again.
                    triggerTableCargo.setProcessFlag('X');
                    triggerTableCargo.setEndDt(globalAsOfDate);
                    triggerTableCargo.setUpdateUserId("INSCHSRDLY");
                    triggerTableCargo.setUpdateDt(globalAsOfDate);
                    logException(INUtility.getExceptionCode("IN-SCHSR-DLY-2"), INUtility.getExceptionDescription("IN-SCHSR-DLY-2"), INUtility.getExceptionDescription("IN-SCHSR-DLY-1") + " Child IndvId:  " + triggerTableCargo.getIndvId() + " Already processed for key " + key, jobContext, stepContext);
                    childSupportOutput.getUpdateInTriggerTableCargos().add(triggerTableCargo);
                }
            }
        } else if ('N' == triggerTableCargo.getProcessFlag())
            makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
    }
}
