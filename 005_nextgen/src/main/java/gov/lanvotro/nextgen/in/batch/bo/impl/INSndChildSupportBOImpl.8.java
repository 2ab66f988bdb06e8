package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.batch.BeanIOItemWriter;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildRefChildSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildReferralSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.bo.INSndChildSupportBO;
import gov.lanvotro.nextgen.in.batch.vo.InSndChildSupportOutput;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps per-run state in instance fields: the counters and dataToFile are added to across
 * processRecord and are only read back into the summary at its end, so one instance serves one
 * run.
 */
@Named
public class INSndChildSupportBOImpl implements INSndChildSupportBO {
    private static final Logger LOGGER = LoggerFactory.getLogger(INSndChildSupportBOImpl.class);
    /**
     * This is used to access the NG-In properties instance.
     */
    private Properties properties = INUtility.getInPropertiesInstance();

    /**
     * this is used to store the referral records which are to be send in the file
     */
    private final Map<String, List<Object>> dataToFile = new HashMap<>();

    private long errorCount = 0L;

    private Timestamp globalAsOfDate = null;

    /**
     * to get the total number of records in the file
     */
    private long recordCount = 0L;

    /**
     * A trigger is counted here only if its process flag is 'X' after processing; a trigger left
     * with any flag other than 'X' or 'Y' is counted in neither total.
     */
    private long exceptionedTriggers = 0L;
    private long processedTriggers = 0L;

    /**
     * Checks a referral that was sent before. A stopped referral is returned for
     * re-sending unless it is suppressed, in which case the trigger is exceptioned out.
     *
     * @return the referral to re-send, or null
     */
    private InChildReferralSendCargo processExistingReferral(InSndChildSupportOutput childSupportOutput, InTriggerTableCargo triggerTableCargo, InChildReferralSendCargo latestParentCargoBasedOnReferralNumber, DcChildAbsntDetailsCargo absntDetailsCargoBasedOnChildIndvAndCaseNumber, JobContext jobContext, StepContext stepContext) {
        // Returns null in two cases: the referral has no stop date (it is still active), or it is
        // stopped and suppressed.
        InChildReferralSendCargo childReferralSend = null;
        if (null != latestParentCargoBasedOnReferralNumber.getReferralStopDate()) {
            // && binds tighter than ||, so this reads (referral indicator present and "Y") or
            // absent-parent suppress flag 'Y'; either source alone suppresses.
            if (!FwUtil.isNothing(latestParentCargoBasedOnReferralNumber.getReferralSuppressionInd()) && "Y".equalsIgnoreCase(latestParentCargoBasedOnReferralNumber.getReferralSuppressionInd()) || 'Y' == absntDetailsCargoBasedOnChildIndvAndCaseNumber.getSuppressInd()) {
                triggerTableCargo.setProcessFlag('X');
                triggerTableCargo.setEndDt(this.globalAsOfDate);
                // Only this suppression path stamps the update user and date; the other exception
                // paths set just the flag and end date.
                triggerTableCargo.setUpdateUserId("INSCHSRDLY");
                triggerTableCargo.setUpdateDt(this.globalAsOfDate);
                childSupportOutput.getUpdateInTriggerTableCargos().add(triggerTableCargo);
                logException(INUtility.getExceptionCode("IN-SCHSR-DLY-1"), INUtility.getExceptionDescription("IN-SCHSR-DLY-1"), INUtility.getExceptionDescription("IN-SCHSR-DLY-1") + " Referral Number: " + latestParentCargoBasedOnReferralNumber.getReferralNumber(), jobContext, stepContext);
            } else {
                childReferralSend = latestParentCargoBasedOnReferralNumber;
            }
        }
        return childReferralSend;
    }

    /**
     * This method has been created to process child Support Send Record
     *
     * @param asOfDate      The as of date.
     * @param jobContext    A reference to the job context.
     * @param stepContext   A reference to the step context.
     * @return This returns the InSndChildSupportOutput instance.
     */
    @SuppressWarnings("squid:S1192")
    @Override
    public InSndChildSupportOutput processRecord(Timestamp asOfDate, JobContext jobContext, StepContext stepContext) {
        // Stored so the helper methods stamp every trigger in this run with the same as-of date.
        globalAsOfDate = asOfDate;
        InSndChildSupportOutput childSupportOutput = new InSndChildSupportOutput();
        try {
            Map<String, Long> summaryMap = new HashMap<>();
            List<InTriggerTableCargo> inTriggerTableCargos = fetchTriggers(asOfDate, summaryMap);
            // get triggerCodes
            ArrayList<String> triggerCodes = new ArrayList<String>() {
                {
                    add("NPPAD");
                    add("SNCCL");
                }
            };
            // Child triggers (NPPAD, SNCCL) all run before the CP triggers below, and both groups
            // come from the single fetch above.
            List<InTriggerTableCargo> childTriggers = segregateTriggersBasedOnTriggerCode(inTriggerTableCargos, triggerCodes);
            for (InTriggerTableCargo triggerTableCargo : childTriggers) {
                //check if case is converted or not
                String caseConversionLogic = properties.getProperty("CONVERTED_CASE_INDICATOR");
                // The conversion check is skipped only when the property is "N" in any case; a
                // missing property still runs the check, because "N".equalsIgnoreCase(null) is
                // false.
                if (!"N".equalsIgnoreCase(caseConversionLogic) && !isCaseConverted(triggerTableCargo.getCaseNum(), jobContext, stepContext)) {
                    triggerTableCargo.setProcessFlag('X');
                    triggerTableCargo.setEndDt(this.globalAsOfDate);
                    childSupportOutput.getUpdateInTriggerTableCargos().add(triggerTableCargo);
                    logException(INUtility.getExceptionCode("IN-SCHSR-DLY-3"), INUtility.getExceptionDescription("IN-SCHSR-DLY-3"), INUtility.getExceptionDescription("IN-SCHSR-DLY-3") + "Case num: " + triggerTableCargo.getCaseNum(), jobContext, stepContext);
                    // Skipping here also bypasses the counters at the loop's end, so this
                    // exceptioned trigger is not added to exceptionedTriggers.
                    continue;
                }
                List<DcChildAbsntDetailsCargo> absntDetailsBasedOnChildIndvAndCaseNumber = fetchDcChildAbsntDetailsCargo(triggerTableCargo.getCaseNum(), triggerTableCargo.getIndvId(), jobContext, stepContext);
                List<InChildRefChildSendCargo> latestChildCargosBasedOnChildIndvAndReferralNum = fetchInChildRefCargoForChildIndv(triggerTableCargo.getIndvId(), jobContext, stepContext);
                List<DcChildAbsntDetailsCargo> recordToBeProcessed = new ArrayList<>(); //New ABSENT
                List<DcChildAbsntDetailsCargo> recordToBeProcessedForUpdate = new ArrayList<>(); //CLOSURE
                Map<String, Long> existingReferral = new HashMap<>(); //New ABSENT
                Map<String, InChildReferralSendCargo> existingReferralUpdate = new HashMap<>(); //CLOSURE
                if ("NPPAD".equalsIgnoreCase(triggerTableCargo.getTriggerCd())) {
                    // With no child referral sent before, every absent-parent record for this
                    // child is sent as new.
                    if (latestChildCargosBasedOnChildIndvAndReferralNum.isEmpty()) {
                        recordToBeProcessed.addAll(absntDetailsBasedOnChildIndvAndCaseNumber);
                    } else {
                        for (DcChildAbsntDetailsCargo absntDetailsCargoBasedOnChildIndvAndCaseNumber : absntDetailsBasedOnChildIndvAndCaseNumber) {
                            InChildRefChildSendCargo matchedChildCargoBasedOnAbsentParentSeqNumAndCustIndv = findMatchByAbsentParentSequenceNumber(latestChildCargosBasedOnChildIndvAndReferralNum, absntDetailsCargoBasedOnChildIndvAndCaseNumber);
                            if (matchedChildCargoBasedOnAbsentParentSeqNumAndCustIndv == null) {
                                // If it is first time
                                recordToBeProcessed.add(absntDetailsCargoBasedOnChildIndvAndCaseNumber);
                            } else {
                                //If there is any referral send in past
                                InChildReferralSendCargo latestParentCargoBasedOnReferralNumber = fetchLatestParentCargoForReferralNumber(matchedChildCargoBasedOnAbsentParentSeqNumAndCustIndv.getReferralNumber(), jobContext, stepContext);
                                // When the referral is stopped and suppressed, this call has
                                // already flagged the trigger 'X', queued it and logged
                                // IN-SCHSR-DLY-1.
                                InChildReferralSendCargo referralSendCargo = processExistingReferral(childSupportOutput, triggerTableCargo, latestParentCargoBasedOnReferralNumber, absntDetailsCargoBasedOnChildIndvAndCaseNumber, jobContext, stepContext);
                                if (null != referralSendCargo) {
                                    // Keyed as custodialId-absentParentSeqNum, for example
                                    // "1234-2", so the re-send reuses the old referral number.
                                    existingReferral.put(referralSendCargo.getCustodialId() + "-" + referralSendCargo.getAbsentParentSeqNum(), referralSendCargo.getReferralNumber());
                                    recordToBeProcessed.add(absntDetailsCargoBasedOnChildIndvAndCaseNumber);
                                } else {
                                    // A stopped referral with a null result was suppressed and
                                    // already logged by processExistingReferral; skipping prevents
                                    // a second log and a second queued update.
                                    if (triggerTableCargo.getProcessFlag() == 'X' && (latestParentCargoBasedOnReferralNumber.getReferralStopDate() != null)) {
                                        continue;
                                    }
                                    //suppression check if child to be send for closure
                                    if (!FwUtil.isNothing(latestParentCargoBasedOnReferralNumber.getReferralSuppressionInd()) && "Y".equalsIgnoreCase(latestParentCargoBasedOnReferralNumber.getReferralSuppressionInd()) || 'Y' == absntDetailsCargoBasedOnChildIndvAndCaseNumber.getSuppressInd()) {
                                        triggerTableCargo.setProcessFlag('X');
                                        triggerTableCargo.setEndDt(this.globalAsOfDate);
                                        childSupportOutput.getUpdateInTriggerTableCargos().add(triggerTableCargo);
                                        //Logs an exception record on suppression of referral
                                        logException(INUtility.getExceptionCode("IN-SCHSR-DLY-1"), INUtility.getExceptionDescription("IN-SCHSR-DLY-1"), INUtility.getExceptionDescription("IN-SCHSR-DLY-1") + " Referral Number: " + latestParentCargoBasedOnReferralNumber.getReferralNumber(), jobContext, stepContext);
                                    } else {
                                        // Same custodialId-absentParentSeqNum key format as the
                                        // new-send map, here holding the whole previous referral.
                                        existingReferralUpdate.put(latestParentCargoBasedOnReferralNumber.getCustodialId() + "-" + latestParentCargoBasedOnReferralNumber.getAbsentParentSeqNum(), latestParentCargoBasedOnReferralNumber);
                                        recordToBeProcessedForUpdate.add(absntDetailsCargoBasedOnChildIndvAndCaseNumber);
                                    }
                                }
                            }
                        }
                    }
                    // Both calls run even when their lists are empty; new sends are built before
                    // closures.
                    processChildSupportSend(recordToBeProcessed, existingReferral, childSupportOutput, triggerTableCargo, jobContext, stepContext);
                    processChildSupportUpdate(recordToBeProcessedForUpdate, existingReferralUpdate, childSupportOutput, triggerTableCargo, latestChildCargosBasedOnChildIndvAndReferralNum, jobContext, stepContext);
                } else if ("SNCCL".equalsIgnoreCase(triggerTableCargo.getTriggerCd())) {
                    for (DcChildAbsntDetailsCargo absntDetailsCargoBasedOnChildIndvAndCaseNumber : absntDetailsBasedOnChildIndvAndCaseNumber) {
                        recordToBeProcessedForUpdate.add(absntDetailsCargoBasedOnChildIndvAndCaseNumber);
                    }
                    // closure is captured as part of SNCCL
                    processClosureMod(triggerTableCargo, childSupportOutput, jobContext, stepContext);
                }
                // Read after processing because the helper methods above can also set the flag.
                if (triggerTableCargo.getProcessFlag() == 'X') {
                    exceptionedTriggers++;
                } else if (triggerTableCargo.getProcessFlag() == 'Y') {
                    processedTriggers++;
                }
            }
            // Process CP triggers
            triggerCodes = new ArrayList<String>() {
                {
                    add("CPCCL");
                    add("CPPAD");
                }
            };
            List<InTriggerTableCargo> cpTriggers = segregateTriggersBasedOnTriggerCode(inTriggerTableCargos, triggerCodes);
            for (InTriggerTableCargo cpTriggerTableCargo : cpTriggers) {
                //check if case is converted or not
                String caseConversionLogic = properties.getProperty("CONVERTED_CASE_INDICATOR");
                if (!"N".equalsIgnoreCase(caseConversionLogic) && !isCaseConverted(cpTriggerTableCargo.getCaseNum(), jobContext, stepContext)) {
                    cpTriggerTableCargo.setProcessFlag('X');
                    cpTriggerTableCargo.setEndDt(this.globalAsOfDate);
                    childSupportOutput.getUpdateInTriggerTableCargos().add(cpTriggerTableCargo);
                    logException(INUtility.getExceptionCode("IN-SCHSR-DLY-3"), INUtility.getExceptionDescription("IN-SCHSR-DLY-3"), INUtility.getExceptionDescription("IN-SCHSR-DLY-3") + "Case num: " + cpTriggerTableCargo.getCaseNum(), jobContext, stepContext);
                    continue;
                }
                if ("CPCCL".equalsIgnoreCase(cpTriggerTableCargo.getTriggerCd()) || "CPPAD".equalsIgnoreCase(cpTriggerTableCargo.getTriggerCd())) {
                    processCPCCLUpdate(cpTriggerTableCargo, childSupportOutput, jobContext, stepContext);
                }
                if (cpTriggerTableCargo.getProcessFlag() == 'X') {
                    exceptionedTriggers++;
                } else if (cpTriggerTableCargo.getProcessFlag() == 'Y') {
                    processedTriggers++;
                }
            }
            // Runs after both trigger loops and before dataToFile is flattened, so any changes it
            // makes reach the file.
            checkIfReferralHasChangedFromLastSentReferral(childSupportOutput, jobContext, stepContext);
            for (Map.Entry<String, List<Object>> entry : dataToFile.entrySet()) {
                // recordCount counts map entries, i.e. referrals, not file lines: an entry holding
                // 3 objects adds 3 file records but 1 to recordCount.
                recordCount++;
                childSupportOutput.getFileRecord().addAll(entry.getValue());
            }
            // These keys are the summary report's labels, so changing their text changes the
            // report.
            summaryMap.put("Total number of triggers processed:", processedTriggers);
            summaryMap.put("Total number of triggers exceptioned out:", exceptionedTriggers);
            summaryMap.put("Total number of referrals sent to Child Support", recordCount);
            summaryMap.put("Total number of technical/business errors", errorCount);
            childSupportOutput.setSummaryMap(summaryMap);
        } catch (FrameworkException | ApplicationException e) {
            //Logs an exception record
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            // Only these two exception types are caught; the partially filled output is still
            // returned and written by the later steps.
            LOGGER.error(e.getMessage(), e);
        }

        return childSupportOutput;
    }

    /**
     * This method has been created to write the data in the database for further processing
     *
     * @param output This is the output from the child Support send record BO Impl method which has to be saved in the database
     */
    @Override
    public void writeDatabase(InSndChildSupportOutput output, Timestamp asOfDate, JobContext jobContext, StepContext stepContext) {
        try {
            this.globalAsOfDate = asOfDate;
            // Triggers are updated before any referral rows are inserted.
            if (!output.getUpdateInTriggerTableCargos().isEmpty()) {
                InTriggerTableCollection triggerTableCollection = new InTriggerTableCollection();
                triggerTableCollection.update(output.getUpdateInTriggerTableCargos());
            }
            Map<Long, Long> referralSeqMap = new HashMap<>();
            if (!output.getChildReferralSendCargos().isEmpty()) {
                InChildReferralSendCollection childReferralSendCollection = new InChildReferralSendCollection();
                // The sequence map is built after the insert so that any sequence number set
                // during the insert is picked up.
                childReferralSendCollection.insert(output.getChildReferralSendCargos());
                for (InChildReferralSendCargo cargo : output.getChildReferralSendCargos()) {
                    // Keyed by referral number; if two parents share a number, the later one's
                    // sequence number wins.
                    referralSeqMap.put(cargo.getReferralNumber(), cargo.getSeqNum());
                }
            }
            if (output.getChildRefChildSendCargos() != null && !output.getChildRefChildSendCargos().isEmpty()) {
                for (InChildRefChildSendCargo cargo : output.getChildRefChildSendCargos()) {
                    // Child rows whose referral number has no parent in this batch keep the
                    // referralSeqNum they already carry.
                    if (cargo != null && referralSeqMap.get(cargo.getReferralNumber()) != null) {
                        cargo.setReferralSeqNum(referralSeqMap.get(cargo.getReferralNumber()));
                    }
                }
                // Children are inserted only after the parents so they can carry the parent
                // sequence numbers mapped above.
                InChildRefChildSendCollection childRefChildSendCollection = new InChildRefChildSendCollection();
                childRefChildSendCollection.insert(output.getChildRefChildSendCargos());
            }
            if (!output.getAbsntDetailsCargos().isEmpty()) {
                DcChildAbsntDetailsCollection absntDetailsCollection = new DcChildAbsntDetailsCollection();
                absntDetailsCollection.update(output.getAbsntDetailsCargos());
            }
        } catch (GenericRunTimeException | GenericValidationException genericRunTimeException) {
            LOGGER.error(((GenericException) genericRunTimeException).getMessage(), genericRunTimeException);
            logException("EXCEPTION", ((GenericException) genericRunTimeException).getMessage(), ((GenericException) genericRunTimeException).toString(), jobContext, stepContext);
        }
    }

    /**
     * This method has been created to write the data in the file for further processing
     *
     * @param output       This is the output from the child Support send record BO Impl method which has to be saved in the file
     * @param fileName     This is the fileName in which the data has to be saved
     * @param asOfDate     The as-of date.
     * @param jobContext   A reference to the job context.
     * @param stepContext   A reference to the step context.
     */
    @Override
    public void writeFile(InSndChildSupportOutput output, String fileName, Timestamp asOfDate, JobContext jobContext, StepContext stepContext) {
        try {
            this.globalAsOfDate = asOfDate;
            //Saving the data in the  generated file
            BeanIOItemWriter writer = new BeanIOItemWriter(fileName, "ChildSupportSendFile", "beanio-mapping/IN-SCHSR-DLY-MAPPING.xml", "UTF-8", true);
            writer.open(null); // Initialize the writer
            writer.writeItems(output.getFileRecord()); // Write the records
            writer.close(); // Clean up the writer

            //Updating the summary to file_control
            NGBatchFileCombinerBatchlet toUpdateStatusInFwBatchFileControl = new NGBatchFileCombinerBatchlet();
            // Reports the number of objects written, which can be higher than the referral count
            // in the summary.
            toUpdateStatusInFwBatchFileControl.updateFileStatus(output.getFileRecord().size(), jobContext, fileName);
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            logException(INUtility.getExceptionCode("IN-SCHSR-DLY-4"), INUtility.getExceptionDescription("IN-SCHSR-DLY-4"), INUtility.getExceptionDescription("IN-SCHSR-DLY-4") + e.getMessage(), jobContext, stepContext);
        }
    }
}
