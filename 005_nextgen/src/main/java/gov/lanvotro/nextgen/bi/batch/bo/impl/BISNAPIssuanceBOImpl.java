/*
 * Runs the daily SNAP ("FS" program) benefit issuance batch as a reader, processor and writer over
 * issuance trigger rows. getItems records the as-of date in the shared currentDate field and
 * returns the REC_SEQ of each approved FS trigger authorized on that date.
 * createBiSNAPIssuanceList pages trigger rows into input wrappers, and processRecord moves each
 * trigger into an output unchanged. write then issues the benefit for each output in its own
 * transaction and marks the trigger processed or duplicate. It also updates the job summary
 * counters. write reads currentDate for duplicate exception records, so getItems must have run
 * first on this bean.
 */
package gov.lanvotro.nextgen.bi.batch.bo.impl;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.bi.batch.businessobject.BICommonBO;
import gov.lanvotro.nextgen.bi.batch.businessobject.BISNAPIssuanceBO;
import gov.lanvotro.nextgen.bi.batch.businessobject.BiSnapDailyIssuanceBO;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceDailyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceDailyOutput;
import gov.lanvotro.nextgen.common.bo.BiDBAccessBO;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.util.BIUtils;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Named
public class BISNAPIssuanceBOImpl implements BISNAPIssuanceBO {

	@Inject
	private static BIUtils biUtil = new BIUtils();
	/**
	 * Job id used as the prefix of BATCHEXCEPTIONS lookup keys, e.g. "BI-ISNAP-DLY-BI000" and
	 * "BI-ISNAP-DLY-BUS002", whatever jobId a caller passes to write.
	 */
	private static final String JOBID = "BI-ISNAP-DLY";
	
	private static final Logger LOGGER = LoggerFactory.getLogger(BISNAPIssuanceBOImpl.class);
    private static final String REGULAR_ISSUANCE_TRIGGER_FIND_COMBINED_SW = "findDailyFSTriggersForCombinedPaySw";
    /**
     * Set only by getItems and read by the trigger query and by write's duplicate exception
     * records; stays null until getItems runs on this instance.
     */
    private Timestamp currentDate = null;
    private BiDBAccessBO dbAccessBO = null;
    private ILog logger = FwLogger4J.getInstance();
    /**
     * One collection is kept for the bean's lifetime and handed to every trigger table read.
     */
    private BiIssuanceTriggerCollection issuanceTriggerColl = new BiIssuanceTriggerCollection();

    @Override
    public List<String> getItems(Timestamp asOfDate, final long jobExecutionId, final long stepExecutionId)
            throws NGBatchException, FrameworkException, ApplicationException {
        LOGGER.debug("Inside BISNAPIssuanceBOImpl >> getItems() ");
        // Stored before the fetch because getFSDailyBenefitsForCombinedPaySw takes its
        // authorization date from this field, not from a parameter.
        this.currentDate = asOfDate;
        List<String> idsList = new ArrayList<>();
        BiIssuanceTriggerCargo[] fsDailyRecords = null;

        try {
            LOGGER.debug(
                    "Daily SNAP Issuance >> getItems >> First fetch and process records for which COMBINED_PAYMENT_SW is Y-->Start");
            fsDailyRecords = this.getFSDailyBenefitsForCombinedPaySw();
            LOGGER.debug(
                    "Daily SNAP Issuance >> getItems >> First fetch and process records for which COMBINED_PAYMENT_SW is Y-->End");

            // Each id is the trigger's REC_SEQ as text, e.g. a REC_SEQ of 1042 becomes "1042", in
            // the order the query returned the rows.
            for (BiIssuanceTriggerCargo temoCargo : fsDailyRecords) {
                idsList.add("" + temoCargo.getRecSeq());
            }

            LOGGER.debug("Inside BITANFIssuanceDailyBOImpl >> getTANFUnProcessedRecords() >> no. of records: "
                    + idsList.size());
        } catch (IssuanceException e) {
			logger.log(this, 4, "IssuanceException in getItems() : ", e);
            try {
                // The exception code and description are read from the BATCHEXCEPTIONS reference
                // table by the key JOBID + "-BI000", and " in getItems()" is appended to the
                // description.
                NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate, jobExecutionId, stepExecutionId, "BISNAPIssuanceBOImpl", FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", JOBID+"-BI000","BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", JOBID+"-BI000","EXCEPTIONDESC")+" in getItems()", e.getMessage(), JOBID, "BODY", 0, false);
            } catch (Exception e1) {
				logger.log(this, 4, "IssuanceException in getItems() : ", e1);
                LOGGER.error("Error while inserting exception " + e1.getMessage());
            }
        }

        LOGGER.debug("Exiting BISNAPIssuanceBOImpl >> getItems() ");
        return idsList;
    }

    /**
     * Selects triggers with approval indicator 'A', program code "FS" and authorization date equal
     * to currentDate, using the named query "findDailyFSTriggersForCombinedPaySw".
     */
    private BiIssuanceTriggerCargo[] getFSDailyBenefitsForCombinedPaySw() throws IssuanceException {
        LOGGER.debug("Inside BISNAPIssuanceBOImpl >> getFSDailyBenefitsForCombinedPaySw() ");
        BiIssuanceTriggerCargo params = new BiIssuanceTriggerCargo();
        params.setApprovalInd('A');
        params.setProgramCd("FS");
        params.setAuthorizationDt(this.currentDate);
        LOGGER.debug(
                "BISNAPIssuanceBOImpl >> getFSDailyBenefitsForCombinedPaySw : Approval IND - {} : setProgramCd - {} : authorization date - {} ",
                new Object[]{'A', "FS", this.currentDate});
        // A new access object is created on every call and assigned to the field, replacing the
        // previous one.
        this.dbAccessBO = new BiDBAccessBO();
        BiIssuanceTriggerCargo[] resultSet = null;
        resultSet = this.dbAccessBO.readIssuanceTriggerTable("findDailyFSTriggersForCombinedPaySw", params,
                this.issuanceTriggerColl);
        LOGGER.debug("Exiting BISNAPIssuanceBOImpl >> getFSDailyBenefitsForCombinedPaySw() ");
        return resultSet;
    }

    /**
     * Performs no issuance logic: the input's trigger cargo is copied by reference into a new
     * output, and all benefit work is left to write.
     */
    @Override
    public BISNAPIssuanceDailyOutput processRecord(final BISNAPIssuanceDailyInput biSnapDailyInput, final String userID,
                                                   final String jobID, final Timestamp asOfDate, Timestamp asOfDateTSNow, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException {
        LOGGER.debug("Inside BISNAPIssuanceBOImpl - processRecord()");
        BiIssuanceTriggerCargo issuanceCargos = biSnapDailyInput.getBiIssuanceTriggerCargo();
        LOGGER.debug("successfully BISNAPIssuanceBOImpl >> dailyBO.dailyIssuancePreProcess called");
        BISNAPIssuanceDailyOutput op = new BISNAPIssuanceDailyOutput();
        LOGGER.debug("Inside BISNAPIssuanceBOImpl - processRecord(): case_num = " + issuanceCargos.getCaseNum());
        LOGGER.debug("Inside BISNAPIssuanceBOImpl - processRecord(): rec_seq = " + issuanceCargos.getRecSeq());
        try {
            op.setBiIssuanceTriggerCargo(issuanceCargos);
        } catch (Exception e) {
			logger.log(this, 4, "Exception in processRecord() : ", e);
            LOGGER.debug("Exception BISNAPIssuanceBOImpl - processRecord(); exception: {}", e.getMessage());
            // Only the original message is carried into the IssuanceException.
            throw new IssuanceException(e.getMessage());
        }
        LOGGER.debug("Exiting BISNAPIssuanceBOImpl - processRecord(); result set: {}", op.toString());
        return op;
    }

    @Override
    public List<BISNAPIssuanceDailyInput> createBiSNAPIssuanceList(Timestamp asOfDate2, int pageSize, Long startAfterValue, String fromValue, String toValue, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException, ApplicationException, SQLException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Inside reader method to fetch list of cargo object: createSndInputList, params: queryFromId {}, queryToId {}, startAfterValue {}, pageSize {}, asOfDate {}",
                    fromValue, toValue, startAfterValue, pageSize, asOfDate2);
        }
        List<BISNAPIssuanceDailyInput> customCargoRecordInputList = new ArrayList<BISNAPIssuanceDailyInput>();

        BiIssuanceTriggerCollection coll = new BiIssuanceTriggerCollection();
        String methodName = "";
        // The positional order matters to the named query: from id, to id, start-after key, page
        // size, as-of date. String concatenation turns each value except pageSize into text, so a
        // null startAfterValue is passed as the text "null".
        Object[] params = new Object[5];
        params[0] = "" + fromValue;
        params[1] = "" + toValue;
        params[2] = "" + startAfterValue;
        params[3] = pageSize;

        params[4] = "" + asOfDate2;

        methodName = "findBiSNAPDailyIssuanceRecords";

        BiIssuanceTriggerCargo[] cargoList = null;
        List<BiIssuanceTriggerCargo> customCargoList = new ArrayList<BiIssuanceTriggerCargo>();

        try {
            // Raises a FrameworkException if the select fails, which is rethrown below as an
            // IssuanceException so the reader reports a single exception type.
            cargoList = (BiIssuanceTriggerCargo[]) coll.select(methodName, params);
            LOGGER.debug("Inside BISNAPIssuanceBOImpl >> createBiSNAPIssuanceList : successfully fetch list of cargo size " + cargoList.length);
            customCargoList = Arrays.asList(cargoList);
        } catch (FrameworkException e) {
			logger.log(this, 4, "FrameworkException in createBiSNAPIssuanceList() : ", e);
            LOGGER.debug("Exception BISNAPIssuanceDailyOutput - processRecord(); exception: {}", e.getMessage());
            throw new IssuanceException("Exception BISNAPIssuanceDailyOutput - processRecord() -" + e.getMessage());
        }

        LOGGER.debug("Inside BISNAPIssuanceBOImpl >> createBiSNAPIssuanceList : customCargoList.isEmpty() " + customCargoList.isEmpty());
        // Every returned cargo becomes one input wrapper, in query order; an empty array yields an
        // empty list.
        for (BiIssuanceTriggerCargo cargoObj : cargoList) {
            BISNAPIssuanceDailyInput in = new BISNAPIssuanceDailyInput();
			in.setBiIssuanceTriggerCargo(cargoObj);
            customCargoRecordInputList.add(in);
        }
        LOGGER.debug("Existing BISNAPIssuanceBOImpl >> createBiSNAPIssuanceList : successfully called");
        return customCargoRecordInputList;
    }

    /**
     * REQUIRES_NEW gives each chunk its own transaction, committed or rolled back independently of
     * the caller's. Any failure inside the issuance loop is rethrown as IssuanceException, so it
     * rolls back all inserts and trigger updates made for the chunk.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {IssuanceException.class, NGBatchSkipRecordException.class, NGBatchException.class})
    public void write(List<BISNAPIssuanceDailyOutput> biFSDailyIssOutputList, NGBatchJobSummaryVo nGBatchJobSummaryVo, String userId, String jobId, Timestamp asOfDate,final long jobExecutionId, final long stepExecutionId) throws Exception {
        // BICommonBO is used only for warrant ("WT") payees.
        BICommonBO biCommonBO = new BICommonBO(null);
        BiSnapDailyIssuanceBO biSnapDailyIssuanceBO = new BiSnapDailyIssuanceBO();
        BISNAPIssuanceDailyOutput bisnapIssuanceDailyOutput = new BISNAPIssuanceDailyOutput();
        BiSnapDailyIssuanceBO dailyBO = new BiSnapDailyIssuanceBO();
                // Pre-processing runs once per chunk, before any record, and sits outside the try
                // below, so its exceptions propagate unchanged.
                dailyBO.dailyIssuancePreProcess(asOfDate, userId, jobId,nGBatchJobSummaryVo);

                try {
                    for (int i = 0; i < biFSDailyIssOutputList.size(); i++) {
                        bisnapIssuanceDailyOutput = biFSDailyIssOutputList.get(i);
                        // issueFSBenefit returns the output that is used from here on, carrying
                        // the payee cargo, benefit number, issuance amount and control number, and
                        // possibly marking the trigger's benefit text as "Duplicate Trigger".
                        bisnapIssuanceDailyOutput = dailyBO.issueFSBenefit(bisnapIssuanceDailyOutput.getBiIssuanceTriggerCargo(),nGBatchJobSummaryVo, bisnapIssuanceDailyOutput, jobExecutionId, stepExecutionId);
                        BiPayeeInfoCargo payeeCargo = bisnapIssuanceDailyOutput.getPayeeCargo();
                        BiIssuanceTriggerCargo currentTrigger = bisnapIssuanceDailyOutput.getBiIssuanceTriggerCargo();
                        // Duplicates only have their trigger row updated and an exception record
                        // logged; no payee, FS or ABAWD record is written, and processSw is not
                        // set to 'P'.
                        if ("Duplicate Trigger".equalsIgnoreCase(currentTrigger.getBenefitText())) {
                            biSnapDailyIssuanceBO.updateIssuanceTrigger(currentTrigger);
                            LOGGER.debug("BiSnapDailyIssuanceBO >> Duplicate Trigger for record: CASE_NUM = " + currentTrigger.getCaseNum());

                            // The description gets REC_SEQ and CASE_NUM appended, and the jobId
                            // parameter is passed with hyphens removed, e.g. "BI-ISNAP-DLY"
                            // becomes "BIISNAPDLY".
                            NGExceptionHandler.insertExceptionRecord(jobId, currentDate,jobExecutionId,stepExecutionId, this.getClass().getSimpleName(), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", JOBID+"-BUS002","BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", JOBID+"-BUS002","EXCEPTIONDESC")+" : "+currentTrigger.getRecSeq() + ", " + currentTrigger.getCaseNum()+ "", "Duplicate Trigger for record: "
                                            + "(REC_SEQ, CASE_NUM) =" + currentTrigger.getRecSeq() + ", " + currentTrigger.getCaseNum(), jobId.replace("-",""), "Body: ", 0, false);
                        } else {
                            // Only an issuance method of exactly "WT" takes the warrant path,
                            // dated with the system date; a null payee cargo or any other method
                            // falls to the payee plus FS record path.
                            if (payeeCargo != null && null !=payeeCargo.getIssuanceMethodCd() && !"".equals(payeeCargo.getIssuanceMethodCd()) && "WT".equals(payeeCargo.getIssuanceMethodCd())) {
                                biCommonBO.issueWarrantBenefit(currentTrigger
                                        , payeeCargo
                                        , BiUtils.getSystemDate()
                                        , userId
                                        , bisnapIssuanceDailyOutput.getBenefitNumber());
                            } else {
                                // The payee record is added before the FS record, which carries
                                // the issuance amount, as-of date and control number from
                                // issueFSBenefit.
                                biSnapDailyIssuanceBO.addPayeeRecord(currentTrigger
                                        , payeeCargo
                                        , bisnapIssuanceDailyOutput.getBenefitNumber()
                                        , userId
                                );
                                
                                biSnapDailyIssuanceBO.addFSRecord(currentTrigger
                                        , bisnapIssuanceDailyOutput.getIssuanceAmt()
                                        , payeeCargo
                                        , userId
                                        , bisnapIssuanceDailyOutput.getBenefitNumber()
                                        , asOfDate
                                        , bisnapIssuanceDailyOutput.getControlNumber()
                                );
                            }
                            
                            VEdEligibilityIndvCargo[] vEligibilityIndvCargos = null;
                            // Eligibility individuals are looked up by case, EDG number and
                            // benefit month of the trigger.
                            vEligibilityIndvCargos = biSnapDailyIssuanceBO.getEligDetails(currentTrigger.getCaseNum(), currentTrigger.getEdgNum(), currentTrigger.getBenefitMonth());
                            if (null != vEligibilityIndvCargos && vEligibilityIndvCargos.length != 0) {
                                for (int k = 0; k < vEligibilityIndvCargos.length; k++) {
                                    // The ABAWD time limit is updated at most once per trigger, on
                                    // the first individual whose T2 ABAWD switch is 'Y'; a null or
                                    // empty result skips the update.
                                    if (vEligibilityIndvCargos[k].getT2AbawdSw() == 'Y') {
                                        biSnapDailyIssuanceBO.updateAbawdTimeLimit(currentTrigger, bisnapIssuanceDailyOutput.getBenefitNumber(), asOfDate, jobId);
                                        break;
                                    }
                                }
                            }
                            // Marks the trigger processed only after all issuance writes for it
                            // have succeeded.
                            currentTrigger.setProcessSw('P');
                            biSnapDailyIssuanceBO.updateIssuanceTrigger(currentTrigger);
                        }

                    }
                } catch (Exception e) {
                    logger.log(this, 4, "FrameworkException in write() : ", e);
                    // Flags the output being processed when the failure happened, or the
                    // placeholder from the start of the method if it failed before the first
                    // record was read. The rethrow keeps only the message.
                    bisnapIssuanceDailyOutput.setIsExceptionOutRecord('Y');
                    throw new IssuanceException(e.getMessage());
                }

                // Runs only after every record succeeded. Counts go in one pass at the end, so a
                // rolled-back chunk adds nothing to the summary.
                for(BISNAPIssuanceDailyOutput bisnapIssuanceDailyOutput1:biFSDailyIssOutputList) {
                    BiIssuanceTriggerCargo currentTrigger = bisnapIssuanceDailyOutput1.getBiIssuanceTriggerCargo();
                    if (!"Duplicate Trigger".equalsIgnoreCase(currentTrigger.getBenefitText())) {
                        nGBatchJobSummaryVo.updateCountMap("Total number of records updated");
                        // The dollar total uses the trigger cargo's issuance amount, not the
                        // amount on the output.
                        nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued",currentTrigger.getIssuanceAmt());
                    } else {
                        // Each duplicate increments two counters, the business exception count and
                        // the duplicate count.
                        nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
                        nGBatchJobSummaryVo.updateCountMap("Total Number of records marked as Duplicate");
                    }
                }
    }
}
