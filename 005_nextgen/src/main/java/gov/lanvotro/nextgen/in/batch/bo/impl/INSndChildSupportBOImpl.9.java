package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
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

/**
 * INSndChildSupportBOImpl is an implementation of
 * INSndChildSupportBO
 *
 */

@Named
public class INSndChildSupportBOImpl implements INSndChildSupportBO {


    /**
     * Groups output records by custodialParentId + "-" + absentParentSeqNum, e.g. "1001-2".
     * Element 0 of each list is the CP/AP referral record and every later element is a
     * ChildSupportChildSendDataRec; the append branch below casts from index 1 on that layout.
     */
    private final Map<String, List<Object>> dataToFile = new HashMap<>();
    /**
     * Stamped as the referral stop date whenever a referral closes below; it starts as null.
     */
    private Timestamp globalAsOfDate = null;

    /**
     * *************************************************************************
     * Description: Processes referral closures for the child on the trigger
     * *************************************************************************
     *
     * @param triggerTableCargo
     * @param childSupportOutput
     * @param jobContext
     * @param stepContext
     * @param dcChildAbsentDetails
     * @param dcAbsentParent
     */
    private void processClosure(InTriggerTableCargo triggerTableCargo, InSndChildSupportOutput childSupportOutput, JobContext jobContext
            , StepContext stepContext, DcChildAbsntDetailsCargo dcChildAbsentDetails, DcAbsentParentsCargo dcAbsentParent) {
        // A trigger whose child has no referral rows is invalid. Otherwise every row is handled
        // and the trigger is marked processed.
        List<InChildRefChildSendCargo> childRefChildSendCargos = fetchInChildRefCargoForChildIndv(triggerTableCargo.getIndvId(), jobContext, stepContext);
        if (childRefChildSendCargos.isEmpty()) {
            makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
        } else {
            for (InChildRefChildSendCargo childRefChildSendCargo : childRefChildSendCargos) {
                CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos = fetchEligForindv(childRefChildSendCargo.getCustodialParentId(),
                        childRefChildSendCargo.getSpacesCaseNumber(), jobContext, stepContext);
                CvEdMciEdgIndividualCargo[] childCvEdMciEdgIndividualCargos = fetchEligForindv(childRefChildSendCargo.getChClientNumber(),
                        childRefChildSendCargo.getSpacesCaseNumber(), jobContext, stepContext);
                // A null result means no eligibility row for that program. The matching stop date
                // is then left unset or taken from a previously sent referral.
                CvEdMciEdgIndividualCargo childTANFCargo = checkEligForProgram(childCvEdMciEdgIndividualCargos, "TF");
                CvEdMciEdgIndividualCargo childMedicaidCargo = checkEligForProgram(childCvEdMciEdgIndividualCargos, "MA");
                CvEdMciEdgIndividualCargo cpTANFCargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos, "TF");
                List<InChildRefChildSendCargo> childRefChildSendCargosPerRef = fetchAllChildrenPresentInReferral(childRefChildSendCargo.getReferralNumber(), jobContext, stepContext);
                // Same key format as dataToFile. A second referral row for the same CP/AP pair in
                // this run takes the append branch instead of building a new record.
                String key = childRefChildSendCargo.getCustodialParentId() + "-" + childRefChildSendCargo.getAbsentParentSeqNum();
                List<Object> fileData = dataToFile.get(key);
                // These lookups use dcChildAbsentDetails rather than the current row, so they
                // return the same data on every iteration; only the new-record branch uses them.
                DcCaseAddressesCargo[] addressesCargos = fetchAddressForCase(dcChildAbsentDetails.getCaseNum(), jobContext, stepContext);
                DcAliasCargo cpAliasIndv = findDcAliasCargoByIndvId(dcChildAbsentDetails.getCustodialParentIndvId(), jobContext, stepContext);
                DcIndvCargo cpIndv = findDcIndvCargoByIndvId(dcChildAbsentDetails.getCustodialParentIndvId(), jobContext, stepContext);
                DcAbsentParentAddressesCargo[] absentParentAddressesCargos = findAbsentParentAddressBySeqNum(dcChildAbsentDetails.getAbsentParentSeqNum(), jobContext, stepContext);
                if (null == fileData) {
                    List<Object> fileRecord = new ArrayList<>();
                    InChildReferralSendCargo inChildReferralSendCargo = fetchLatestParentCargoForReferralNumber(childRefChildSendCargo.getReferralNumber(), jobContext, stepContext);
                    populateInChildReferralSendCargoForClosure(inChildReferralSendCargo, childRefChildSendCargo.getReferralNumber(), cpIndv, addressesCargos, cpAliasIndv, dcAbsentParent,
                            dcChildAbsentDetails, absentParentAddressesCargos, jobContext, stepContext, false);
                    // A referral that already has a stop date is already closed, so the trigger is
                    // marked invalid and nothing is written for this key.
                    if(inChildReferralSendCargo.getReferralStopDate() == null){
                        // The trigger child is the only child on the referral, so closing the
                        // child closes the whole referral.
                        if(childRefChildSendCargosPerRef.size() == 1){
                            inChildReferralSendCargo.setRefClosingReason(fetchClosureReasonForCase(inChildReferralSendCargo.getCaseNum(), jobContext, stepContext));
                            inChildReferralSendCargo.setReferralStopDate(globalAsOfDate);
                            // The CP TANF stop date comes from the current TF eligibility end date
                            // if there is one. Otherwise it is carried over from an earlier TANF
                            // referral for the CP, and if neither exists it stays as populated.
                            InChildReferralSendCargo tempChildRefCargo = checkIfReferralForTANFHasBeenSendForCP(inChildReferralSendCargo, jobContext, stepContext);
                            if(null != cpTANFCargo){
                                inChildReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
                            }else if(null != tempChildRefCargo){
                                inChildReferralSendCargo.setCpTanfStopDate(tempChildRefCargo.getCpTanfStopDate());
                            }
                            inChildReferralSendCargo.setSeqNum(0L);
                            childSupportOutput.getChildReferralSendCargos().add(inChildReferralSendCargo);
                            // The CP record is added before the child record so that it lands at
                            // index 0.
                            fileRecord.add(populateChildSupportCPAPSendDataRec(inChildReferralSendCargo, jobContext, stepContext));
                            // The referral has exactly one child here, so index 0 is that child.
                            InChildRefChildSendCargo childSendCargo = childRefChildSendCargosPerRef.get(0);
                            childSendCargo.setChClosingReasonMe(fetchClosureReasonForIndvProgram(childSendCargo.getSpacesCaseNumber(),
                                    childSendCargo.getChClientNumber(), "MA", jobContext, stepContext));
                            childSendCargo.setChClosingReasonTanf(fetchClosureReasonForIndvProgram(childSendCargo.getSpacesCaseNumber(),
                                    childSendCargo.getChClientNumber(), "TF", jobContext, stepContext));
                            InChildRefChildSendCargo tempChildRefChildSend = checkIfReferralForTANFHasBeenSendForChild(childSendCargo, jobContext, stepContext);
                            if(null != childMedicaidCargo){
                                childSendCargo.setChReferralStopDateMe(childMedicaidCargo.getEligEffEndDt());
                            }
                            if (null != childTANFCargo) {
                                childSendCargo.setChReferralStopDateTanf(childTANFCargo.getEligEffEndDt());
                            } else if (null != tempChildRefChildSend) {
                                childSendCargo.setChReferralStopDateTanf(tempChildRefChildSend.getChReferralStopDateTanf());
                            }
                            childSendCargo.setSeqNum(0L);
                            childSupportOutput.getChildRefChildSendCargos().add(childSendCargo);
                            fileRecord.add(populateChildSupportChildSendDataRec(childSendCargo, jobContext, stepContext));
                        }else{
                            // Stays true only if every child on the referral is the trigger child.
                            boolean referralCloseable = true;

                            for(InChildRefChildSendCargo childSendCargo: childRefChildSendCargosPerRef){
                                // Only the trigger child gets closing reasons and stop dates.
                                // Siblings are written unchanged and keep the referral open.
                                if(childSendCargo.getChClientNumber() == triggerTableCargo.getIndvId()){

                                    childSendCargo.setChClosingReasonMe(fetchClosureReasonForIndvProgram(childSendCargo.getSpacesCaseNumber(),
                                            childSendCargo.getChClientNumber(), "MA", jobContext, stepContext));
                                    childSendCargo.setChClosingReasonTanf(fetchClosureReasonForIndvProgram(childSendCargo.getSpacesCaseNumber(),
                                            childSendCargo.getChClientNumber(), "TF", jobContext, stepContext));
                                    InChildRefChildSendCargo tempChildRefChildSend = checkIfReferralForTANFHasBeenSendForChild(childSendCargo, jobContext, stepContext);
                                    if (null != childTANFCargo) {
                                        childSendCargo.setChReferralStopDateTanf(childTANFCargo.getEligEffEndDt());
                                    } else if (null != tempChildRefChildSend) {
                                        childSendCargo.setChReferralStopDateTanf(tempChildRefChildSend.getChReferralStopDateTanf());
                                    }
                                    if(null != childMedicaidCargo){
                                        childSendCargo.setChReferralStopDateMe(childMedicaidCargo.getEligEffEndDt());
                                    }
                                    childSendCargo.setSeqNum(0L);
                                    fileRecord.add(populateChildSupportChildSendDataRec(childSendCargo, jobContext, stepContext));
                                    childSupportOutput.getChildRefChildSendCargos().add(childSendCargo);
                                }else{
                                    referralCloseable = false;
                                    fileRecord.add(populateChildSupportChildSendDataRec(childSendCargo, jobContext, stepContext));
                                    childSupportOutput.getChildRefChildSendCargos().add(childSendCargo);
                                }
                            }
                            if(referralCloseable) {
                                inChildReferralSendCargo.setRefClosingReason(fetchClosureReasonForCase(inChildReferralSendCargo.getCaseNum(), jobContext, stepContext));
                                inChildReferralSendCargo.setReferralStopDate(globalAsOfDate);
                                InChildReferralSendCargo tempChildRefCargo = checkIfReferralForTANFHasBeenSendForCP(inChildReferralSendCargo, jobContext, stepContext);
                                if (null != cpTANFCargo) {
                                    inChildReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
                                } else if (null != tempChildRefCargo) {
                                    inChildReferralSendCargo.setCpTanfStopDate(tempChildRefCargo.getCpTanfStopDate());
                                }
                                inChildReferralSendCargo.setSeqNum(0L);
                                childSupportOutput.getChildReferralSendCargos().add(inChildReferralSendCargo);
                                // Child records were appended first, so the CP/AP record is
                                // inserted at index 0 to keep the list layout that the append
                                // branch relies on.
                                fileRecord.add(0, populateChildSupportCPAPSendDataRec(inChildReferralSendCargo, jobContext, stepContext));
                            }else{
                                childSupportOutput.getChildReferralSendCargos().add(inChildReferralSendCargo);
                                fileRecord.add(0, populateChildSupportCPAPSendDataRec(inChildReferralSendCargo, jobContext, stepContext));
                            }
                        }
                    // Stored only when the referral was still open, so an invalid trigger leaves
                    // the key absent and a later row for the same pair builds a new record again.
                    dataToFile.put(key, fileRecord);
                    }else {
                        makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
                    }
                }else{
                    // Append branch: this CP/AP pair already has a record from an earlier row or
                    // trigger in this run.
                    boolean referralCloseable = true;
                    for(InChildRefChildSendCargo childSendCargo: childRefChildSendCargosPerRef){
                        // Closed children are neither matched nor written.
                        if(!isReferralClosed(childSendCargo)){
                            boolean matchFound = false;
                            // Starts at 1 to skip the CP/AP record at index 0. A child record with
                            // a blank client number is never matched, and a non-numeric one makes
                            // Long.parseLong throw NumberFormatException.
                            for(int i = 1; i < fileData.size(); i ++){
                                ChildSupportChildSendDataRec childSendDataRec = (ChildSupportChildSendDataRec)fileData.get(i);
                                if(!FwUtil.isNothing(childSendDataRec.getChClientNumber())) {
                                    if (Long.parseLong(childSendDataRec.getChClientNumber()) == childSendCargo.getChClientNumber()) {
                                        matchFound = true;
                                    }
                                }
                            }
                            // An open child not yet in the record is appended and keeps the
                            // referral open.
                            if(!matchFound) {
                                referralCloseable = false;
                                childSendCargo.setSeqNum(0L);
                                fileData.add(populateChildSupportChildSendDataRec(childSendCargo, jobContext, stepContext));
                                childSupportOutput.getChildRefChildSendCargos().add(childSendCargo);
                            }
                        }

                    }
                    // Every open child is already in the record, so the referral closes. The
                    // matching referral already in the output is updated and its record at index 0
                    // is replaced.
                    if(referralCloseable){
                       for(InChildReferralSendCargo inChildReferralSendCargo: childSupportOutput.getChildReferralSendCargos()){
                           // Matches on absent-parent sequence and custodial parent id, the same
                           // two parts that form the map key.
                           if(inChildReferralSendCargo.getAbsentParentSeqNum() == childRefChildSendCargo.getAbsentParentSeqNum()){
                               if(childRefChildSendCargo.getCustodialParentId() == inChildReferralSendCargo.getCpClientNumber()){
                                   inChildReferralSendCargo.setRefClosingReason(fetchClosureReasonForCase(inChildReferralSendCargo.getCaseNum(), jobContext, stepContext));
                                   inChildReferralSendCargo.setReferralStopDate(globalAsOfDate);
                                   InChildReferralSendCargo tempChildRefCargo = checkIfReferralForTANFHasBeenSendForCP(inChildReferralSendCargo, jobContext, stepContext);
                                   if (null != cpTANFCargo) {
                                       inChildReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
                                   } else if (null != tempChildRefCargo) {
                                       inChildReferralSendCargo.setCpTanfStopDate(tempChildRefCargo.getCpTanfStopDate());
                                   }
                                  fileData.set(0, populateChildSupportCPAPSendDataRec(inChildReferralSendCargo, jobContext, stepContext));
                               }
                           }
                       }
                    }
                }
            }
            // Runs once after all rows, including rows that called makeTriggerInvalidBUS102.
            makeTriggerProcessed(childSupportOutput, triggerTableCargo);
        }
    }

}
