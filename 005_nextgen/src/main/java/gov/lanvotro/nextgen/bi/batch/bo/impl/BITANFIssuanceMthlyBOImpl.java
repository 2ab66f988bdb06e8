/*
 * Turns unprocessed TANF monthly staging rows into issued benefits for one batch job.
 * createTANFIssuanceMthlyInput reads a record-sequence range and gives every row one shared
 * control number. processRecord runs the duplicate check and builds a TANF detail cargo. The
 * single-record writeRecord then inserts either warrant rows or payee plus TANF detail rows, and
 * follows with supportive-services, time-limit, UPA-trigger and staging-switch updates. The
 * instance field currentDate is set only by createTANFIssuanceMthlyInput and is read by the
 * warrant and clock methods, so a read must come before any write on the same instance.
 */
package gov.lanvotro.nextgen.bi.batch.bo.impl;

import gov.lanvotro.nextgen.bi.batch.businessobject.BICommonBO;
import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFIssuanceMthlyBO;
import gov.lanvotro.nextgen.bi.batch.exception.InvalidRecordException;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFIssuanceMthlyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFIssuanceMthlyOutput;
import gov.lanvotro.nextgen.common.bo.BiControlNumberBO;
import gov.lanvotro.nextgen.common.bo.BiDBAccessBO;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStTanfMonthlyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiStTanfMonthlyCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPayeeDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.util.BIUtils;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Business Object for implementation of Monthly BI-TANF process tblBiStTanfMonthly
 *
 */
@Named
public class BITANFIssuanceMthlyBOImpl implements BITANFIssuanceMthlyBO {

    /**
     * LOGGER defined to log the messages
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(BITANFIssuanceMthlyBOImpl.class);

    /**
     * Collaborators are built directly by this class rather than injected, and every method except
     * updateSupportiveServices shares this one database-access instance.
     */
    private BiDBAccessBO biDBAccessBO = new BiDBAccessBO();
    private BiControlNumberBO biControlNumberBO = new BiControlNumberBO();
    /**
     * Shared helper for payee lookup, payee detail inserts, UPA triggers and time-limit triggers;
     * built with a null constructor argument.
     */
    private BICommonBO bICommonBO = new BICommonBO(null);
    private static BIUtils biUtil = new BIUtils();
    /**
     * Used as the create user ID on warrant rows and as the job ID of exception records; with its
     * dashes removed it becomes "BIITANFMLY".
     */
    private static final String JOBID = "BI-ITANF-MLY";
    /**
     * As-of date of the current read; null until createTANFIssuanceMthlyInput runs.
     * issueWarrantDetail, issueWarrantPaymentDetail and tickTANFClock read it.
     */
    private java.sql.Timestamp currentDate = null;

    /**
     * Framework logger used for error logging; the numeric first argument of its log calls is
     * passed through unchanged.
     */
    private ILog logger = FwLogger4J.getInstance();

    /***
     * Fetches all Unprocessed records from ST_TANF_MONTHLY for the job range
     */
    @Override
    public List<BITANFIssuanceMthlyInput> createTANFIssuanceMthlyInput(int partitionSize, long startAfterRecSeq, long fromRecseq, long toRecseq, java.sql.Timestamp asofdate, String jobId, NGBatchJobSummaryVo nGBatchJobSummaryVo)
            throws IssuanceException, ApplicationException, SQLException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Fetch unprocessed records for TANF Monthly Staging reader for fromValue:" + fromRecseq + " toValue:" + toRecseq + " startAfterValue:" + startAfterRecSeq);
        }
        BiStTanfMonthlyCollection biTanfDetailCollection = new BiStTanfMonthlyCollection();
        // Saved here so the later write-phase methods use the same as-of date as this read.
        currentDate = asofdate;
        String methodName = "findTANFRecordsForProcessSw";
        // Positional arguments for the named staging query, in this order: page size, resume point
        // after a record sequence, then the inclusive-or-exclusive range bounds as the query
        // defines them.
        Object[] params = new Object[]{partitionSize, startAfterRecSeq, fromRecseq, toRecseq};
        BiStTanfMonthlyCargo[] cargoArray = biDBAccessBO.readTANFStagingTable(methodName, params, biTanfDetailCollection);
        // Counts every fetched row, including any that the loop below later drops.
        nGBatchJobSummaryVo.updateCountMap("Total number of records read", cargoArray.length);
        LOGGER.debug("BITANFIssuanceMthlyBOImpl >> createTANFIssuanceMthlyInput >> biDBAccessBO.readTANFStagingTable : successfully called ");
        // One control number is drawn for each read call, even when no rows came back, and every
        // input built from this read shares it. A failed or null draw throws ApplicationException,
        // so no inputs are returned.
        String controlNumber = generateControlNumber();
        LOGGER.debug("BITANFIssuanceMthlyBOImpl >> createTANFIssuanceMthlyInput >> generateControlNumber() : successfully called ");
        List<BITANFIssuanceMthlyInput> itemsList = new ArrayList<>();
        for (BiStTanfMonthlyCargo cargoObj : cargoArray) {
            BITANFIssuanceMthlyInput tanfMthlyInput = new BITANFIssuanceMthlyInput();
            // A failure while wrapping one row is counted as both a technical exception and an
            // unprocessed record. That row is left out of the result and the loop goes on with the
            // next row.
            try {
                tanfMthlyInput.setBiTanfMonthlyCargo(cargoObj);
                tanfMthlyInput.setCaseNum(cargoObj.getCaseNum());
                tanfMthlyInput.setRecSeq(cargoObj.getRecSeq());
                tanfMthlyInput.setControlNumber(controlNumber);
                itemsList.add(tanfMthlyInput);
            } catch (Exception e) {
                logger.log(this, 4, "Error in createTANFIssuanceMthlyInput() : ", e);
                nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
                nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
            }
        }
        return itemsList;
    }

    /**
     * Processes each record
     */
    @Override
    public BITANFIssuanceMthlyOutput processRecord(BITANFIssuanceMthlyInput biMthlyInput, String userId, String jobId, java.sql.Timestamp asofdate, java.sql.Timestamp actualSystemDateAndTime, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException, InvalidRecordException, Exception {
        // A null input yields an output with no case number and no cargos, which writeRecord then
        // skips.
        BITANFIssuanceMthlyOutput bitanfIssuanceMthlyOutput = new BITANFIssuanceMthlyOutput();
        if (biMthlyInput != null) {
            bitanfIssuanceMthlyOutput.setCaseNum(biMthlyInput.getCaseNum());
            bitanfIssuanceMthlyOutput.setAsOfDate(asofdate);
            bitanfIssuanceMthlyOutput.setJobId(jobId);
            LOGGER.debug("BITANFIssuanceMthlyBOImpl >> processRecord >> issueTanfBenefit : before ");
            // Returns null when the row is a duplicate. In that case the staging row has already
            // been stored with switch 'O'.
            BiTanfDetailCargo biTanfDetailCargo = issueTanfBenefit(biMthlyInput, userId, actualSystemDateAndTime, jobId, asofdate, nGBatchJobSummaryVo);
            LOGGER.debug("BITANFIssuanceMthlyBOImpl >> processRecord >> issueTanfBenefit : after called ");
            // The staging cargo is always attached so that writeRecord and the batch counters can
            // read its process switch.
            bitanfIssuanceMthlyOutput.setBiStTanfMonthlycargo(biMthlyInput.getBiTanfMonthlyCargo());
            // Payee and detail cargos are attached only for issued rows. Without a detail cargo,
            // writeRecord does nothing for this output.
            if (biTanfDetailCargo != null) {
                bitanfIssuanceMthlyOutput.setBiTanfDetailCargo(biTanfDetailCargo);
                bitanfIssuanceMthlyOutput.setBiPayeeCargo(biMthlyInput.getBiPayeeInfoCargo());
            }
        }
        LOGGER.debug("Existing BITANFIssuanceMthlyBOImpl >> processRecord : successfully called ");
        return bitanfIssuanceMthlyOutput;
    }

    /**
     * Performs following steps for each TANF Issuance record:
     * if PayMethod: WT, issueWarrantBenefit
     * otherwise, addPayeeRecord and InsertIntoTANFDetailTable
     * updateSupportiveServices (supportive services records only)
     * tickTANFClock
     * InsertIntoUPATrigger
     * updateMthlyTableProcessSwitch
     */
    @Override
    public void writeRecord(BITANFIssuanceMthlyOutput mthlyOutput, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException, GenericBatchException {
        // Outputs without a detail cargo, such as duplicates or null inputs, are skipped entirely.
        // Their staging rows are not touched here.
        if (mthlyOutput != null && null != mthlyOutput.getBiTanfDetailCargo()) {
            BiTanfDetailCargo tanfDetailCargo = mthlyOutput.getBiTanfDetailCargo();
            LOGGER.debug("BITANFIssuanceMthlyBOImpl >> writeRecord : Cargo created ");
            // Warrant path: the payee's issuance method is "WT" in any letter case. This path
            // writes the three warrant tables instead of the payee detail and TANF detail rows.
            if (null != mthlyOutput.getBiPayeeCargo() && "WT".equalsIgnoreCase(mthlyOutput.getBiPayeeCargo().getIssuanceMethodCd())) {
                LOGGER.debug("BITANFIssuanceMthlyBOImpl >> writeRecord : WT == IssuanceMethodCd ");
                issueWarrantBenefit(mthlyOutput.getBiTanfMonthlycargo(), mthlyOutput.getBiPayeeCargo(), nGBatchJobSummaryVo);
                LOGGER.debug("BITANFIssuanceMthlyBOImpl >> writeRecord : issueWarrantBenefit metghod successfully called ");
                // 'P' is set before the staging update at the end of this method, so 'P' is the
                // value that gets stored. The batch writeRecord counts only rows carrying 'P'.
                mthlyOutput.getBiTanfMonthlycargo().setProcessSw('P');

            } else {
                // Non-warrant path, which also covers a null payee cargo. The payee detail row is
                // inserted first, keyed by the detail cargo's benefit, case and EDG numbers, and
                // then the TANF detail row follows.
                LOGGER.debug("BITANFIssuanceMthlyBOImpl >> writeRecord : before addPayeeRecord ");
                addPayeeRecord(tanfDetailCargo, mthlyOutput.getBiPayeeCargo(), tanfDetailCargo.getCreateUserId());
                LOGGER.debug("BITANFIssuanceMthlyBOImpl >> writeRecord : addPayeeRecord successfully called ");
                biDBAccessBO.insertIntoTANFDetailTable(tanfDetailCargo,new BiTanfDetailCollection());
                LOGGER.debug("BITANFIssuanceMthlyBOImpl >> writeRecord : biDBAccessBO.insertIntoTANFDetailTable successfully called ");
                mthlyOutput.getBiTanfMonthlycargo().setProcessSw('P');
            }
            // Updates the supportive services records
            if (mthlyOutput.getBiTanfMonthlycargo() != null &&
                    mthlyOutput.getBiTanfMonthlycargo().getSsCategory() != null) {
                // Supportive-services rows are recognised by a non-null SS category on the staging
                // cargo. Their matching supportive-services records get flagged as processed.
                updateSupportiveServices(mthlyOutput.getBiTanfMonthlycargo());
            }
            LOGGER.debug("BITANFIssuanceMthlyBOImpl >> writeRecord : updateMthlyTableProcessSwitch successfully called ");
            // The TANF clock advances only for regular issuances that have a payee. A detail cargo
            // that carries either SS category or SS type gets no time-limit trigger.
            if (null != mthlyOutput.getBiPayeeCargo() && mthlyOutput.getBiTanfDetailCargo() != null &&
                    mthlyOutput.getBiTanfDetailCargo().getSsCategory() == null &&
                    mthlyOutput.getBiTanfDetailCargo().getSsType() == null) {
                tickTANFClock(mthlyOutput.getBiTanfMonthlycargo(), mthlyOutput.getBiTanfDetailCargo().getBenefitNum(), mthlyOutput.getBiPayeeCargo().getAddrCounty());
                LOGGER.debug("BITANFIssuanceMthlyBOImpl >> writeRecord : tickTANFClock successfully called ");
            }
            // A UPA trigger is inserted for every written record, whether it took the warrant path
            // or the detail path.
            bICommonBO.insertUPATrigger(mthlyOutput.getBiTanfMonthlycargo());
            // Persists the staging cargo with switch 'P', together with the update user and date
            // that issueTanfBenefit set earlier.
            updateMthlyTableProcessSwitch(mthlyOutput.getBiTanfMonthlycargo(), nGBatchJobSummaryVo);
        }
    }


    /***
     * Fetches all unprocessed record sequences for the partitioner
     * @return List of unprocessed record sequence numbers
     * @throws IssuanceException
     */
    @Override
    public List<Long> getTANFUnProcessedRecords() throws IssuanceException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Fetch unprocessed records for TANF Monthly partitioner");
        }
        // An empty parameter cargo; the named query "findTempTANFRecords" selects the unprocessed
        // rows without any range.
        BiStTanfMonthlyCargo params = new BiStTanfMonthlyCargo();
        BiStTanfMonthlyCollection tanfTempColl = new BiStTanfMonthlyCollection();
        String methodName = "findTempTANFRecords";
        BiStTanfMonthlyCargo[] cargoArray = biDBAccessBO.readStTanfTable(methodName, params, tanfTempColl);
        LOGGER.debug("BITANFIssuanceMthlyBOImpl >> getTANFUnProcessedRecords >> biDBAccessBO.readStTanfTable successfully cargoArray size is " + cargoArray.length);
        List<Long> itemsList = new ArrayList<>();
        for (BiStTanfMonthlyCargo cargoObj : cargoArray) {
            // Only record sequences are returned. The partitioner splits these, and the range
            // reader later re-reads the full rows.
            itemsList.add(cargoObj.getRecSeq());
        }
        return itemsList;
    }

    /**
     * This function generate a control number
     *
     * @throws ApplicationException
     * @throws SQLException
     */
    private String generateControlNumber() throws ApplicationException, SQLException {
        LOGGER.debug("Inside BITANFIssuanceMthlyBOImpl - generateControlNumber()");
        String controlNumber = null;

        try {
            // Requests a control number for the fixed argument "MF".
            controlNumber = biControlNumberBO.getControlNumber("MF");
        } catch (IssuanceException e) {
            LOGGER.debug("Control Number is null. Exception = " + e.getMessage());
            // A lookup failure is rethrown as ApplicationException with the original as its cause.
            throw new ApplicationException(e.getMessage(),e);
        }

        // A null number is treated as a failure as well, so callers never receive null.
        if (controlNumber == null) {
            LOGGER.debug("Control Number is null.");
            throw new ApplicationException("Control Number is null.");
        }
        LOGGER.debug("Exiting BITANFIssuanceMthlyBOImpl - generateControlNumber()");
        return controlNumber;
    }

    /**
     * Fetches the payee data for the record's case.
     */
    public BiPayeeInfoCargo getPayeeData(BITANFIssuanceMthlyInput mthlyInput,
                                         java.sql.Timestamp asofDt) throws IssuanceException {
        LOGGER.debug("Inside BITANFIssuanceMthlyBOImpl - getPayeeData()");

        LOGGER.debug("~~~~ Trying to fetch the payee record for CASE_NUM = " + mthlyInput.getCaseNum());
        BiPayeeInfoCargo payeeCargo = null;
        // The lookup keys come from the staging cargo (EDG number and case number) plus the
        // supplied as-of date. The result is returned to the caller and is not stored on the
        // input.
        BiStTanfMonthlyCargo record = mthlyInput.getBiTanfMonthlyCargo();
        try {
            payeeCargo = bICommonBO.getPayeeInfo(record.getEdgNum(), record.getCaseNum(), asofDt);
            LOGGER.debug("BITANFIssuanceMthlyBOImpl >> bICommonBO.getPayeeInfo >> getPayeeData successfully called ");
        } catch (ApplicationException | FrameworkException e) {
            logger.log(this, 4, "Error in getPayeeData() : ", e);
            LOGGER.debug("Error while retrieving payee info. " + e.getMessage());
            Debug.println("Error while retrieving payee info. " + e.getMessage());
            // Only the message of the original exception survives; its stack trace is logged above
            // but not chained.
            throw new IssuanceException("Error while retrieving payee info. "
                    + e.getMessage());
        }

        LOGGER.debug("~~~~ COMPLETED fetching the payee record for CASE_NUM = " + record.getCaseNum());
        LOGGER.debug("Exiting BITANFMthlyBOImpl - getPayeeData()");
        return payeeCargo;
    }


    /**
     * This method will issue monthly tanf benefits.
     */
    public BiTanfDetailCargo issueTanfBenefit(BITANFIssuanceMthlyInput bITANFIssuanceMthlyInput, String userId, java.sql.Timestamp actualSystemDateAndTime, String jobId, java.sql.Timestamp asofDt, NGBatchJobSummaryVo nGBatchJobSummaryVo)
            throws Exception {
        LOGGER.debug("Inside BITANFIssuanceMthlyBOImpl - issueTANFBenefit()");
        LOGGER.debug("~~~~~ Issue benefits for Record: CASE_NUM = {}", bITANFIssuanceMthlyInput.getCaseNum());
        BiStTanfMonthlyCargo biTanfMthlyCargo = bITANFIssuanceMthlyInput.getBiTanfMonthlyCargo();
        // Update user and date are stamped first so that every later persistence of this staging
        // row carries them, whether it is the duplicate update here or the final 'P' update in
        // writeRecord.
        biTanfMthlyCargo.setUpdateUserId(userId);
        biTanfMthlyCargo.setUpdateDt(asofDt);

        // The duplicate check is skipped for supportive-services rows, meaning those with a
        // non-null SS category, so those rows can be issued again for the same period.
        if(biTanfMthlyCargo.getSsCategory()==null && checkDuplicateBenefit(biTanfMthlyCargo)){
            nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
            LOGGER.debug("~~~~~ Duplicate Trigger for record: CASE_NUM = " + biTanfMthlyCargo.getCaseNum());
            // Records business exception BI015 under this job, with the record and case numbers in
            // the message, and counts the record as both a business exception and a duplicate.
            NGExceptionHandler.insertExceptionRecord(JOBID, asofDt, 0L, 0L, this.getClass().getSimpleName(), "BI015",
                    "Duplicate Trigger for record: (REC_SEQ, CASE_NUM) =" + biTanfMthlyCargo.getRecSeq() + ", " + biTanfMthlyCargo.getCaseNum(),
                    "Duplicate Trigger for record: (REC_SEQ, CASE_NUM) =" + biTanfMthlyCargo.getRecSeq() + ", " + biTanfMthlyCargo.getCaseNum(),
                    JOBID.replace("-", ""),
                    "Body: ",
                    0, false);
            // 'O' is written straight away, during the process step, because writeRecord skips
            // outputs whose detail cargo is null.
            biTanfMthlyCargo.setProcessSw('O');
            updateMthlyTableProcessSwitch(biTanfMthlyCargo,nGBatchJobSummaryVo);
            nGBatchJobSummaryVo.updateCountMap("Total Number of records marked as Duplicate");
            return null;
        }

        // A zero benefit amount is only counted here; the record is still issued as normal.
        if (biTanfMthlyCargo.getBenefitAmt() == 0.0) {
            nGBatchJobSummaryVo.updateCountMap("Count of $0 Issuance records");
        }

        // We assume First Benefit Number is passed in Input
        String benefitNumber = biTanfMthlyCargo.getFirstBenefitNum();
        LOGGER.debug("Calculated benefitNumber: {}", benefitNumber);
        // Without a first benefit number the record fails with IssuanceException, and nothing has
        // been written for it yet.
        if (benefitNumber == null) {
            LOGGER.debug("~~~~~ Benefit Number = null for record CASE_NUM = " + biTanfMthlyCargo.getCaseNum());
            Debug.println("Benefit number not available. EDG Number = " + biTanfMthlyCargo.getEdgNum());
            throw new IssuanceException("Benefit number not available. EDG Number = " + biTanfMthlyCargo.getEdgNum());
        }

        BiTanfDetailCargo tanfDetailCargo = addTANFRecord(bITANFIssuanceMthlyInput, benefitNumber, userId, asofDt);
        // 'Y' stays in memory only. writeRecord replaces it with 'P' before the staging row is
        // stored.
        biTanfMthlyCargo.setProcessSw('Y');
        LOGGER.debug("~~~~~ Benefits Issued for record: CASE_NUM = " + biTanfMthlyCargo.getCaseNum()
                + " Net benefit amount = " + biTanfMthlyCargo.getNetBenefitAmt());
        return tanfDetailCargo;
    }

    /**
     * Check to see if this benefit has already been paid.
     */
    public boolean checkDuplicateBenefit(BiStTanfMonthlyCargo biTanfFsCargo) throws IssuanceException {
        LOGGER.debug("Inside BITANFIssuanceMthlyBOImpl - checkDuplicateBenefit()");
        boolean statusFlag = false;
        // The first query found is a TANF detail row with the same EDG number, program code and
        // payment begin and end dates.
        BiTanfDetailCollection tanfDetailColl = new BiTanfDetailCollection();
        BiWarrantPaymentDetailCollection warrantTriggerColl = new BiWarrantPaymentDetailCollection();
        BiTanfDetailCargo cargos = new BiTanfDetailCargo();

        cargos.setEdgNum(biTanfFsCargo.getEdgNum());
        cargos.setProgramCd(biTanfFsCargo.getProgramCd());
        cargos.setPaymentBeginDt(biTanfFsCargo.getPaymentBegDt());
        cargos.setPaymentEndDt(biTanfFsCargo.getPaymentEndDt());
        BiTanfDetailCargo[] duplicateBenefitCargos =null;
        duplicateBenefitCargos=biDBAccessBO.readTANFDetailTable("findDuplicateBenefit",cargos,tanfDetailColl);
        LOGGER.debug(" BITANFIssuanceMthlyBOImpl >> checkDuplicateBenefit >>  findDuplicateBenefit :duplicateBenefitCargos "+ duplicateBenefitCargos);

        // A TANF detail match settles the answer, so the warrant query is skipped. For example,
        // one existing detail row for the same EDG, program and period returns true immediately.
        if (duplicateBenefitCargos.length > 0) {
            LOGGER.debug("Skipping due to Duplicate Issuance Record for case_num {}, edg_num {}", biTanfFsCargo.getCaseNum(),biTanfFsCargo.getEdgNum());
            statusFlag = true;
            return statusFlag;
        }

        /*
         * Check for a duplicate Warrant payment.
         */
        BiWarrantPaymentDetailCargo param = new BiWarrantPaymentDetailCargo();
        // The same four keys are then checked against warrant payment detail, which catches
        // benefits that were paid by warrant.
        param.setEdgNum(biTanfFsCargo.getEdgNum());
        param.setProgramCd(biTanfFsCargo.getProgramCd());
        param.setPaymentBeginDt(biTanfFsCargo.getPaymentBegDt());
        param.setPaymentEndDt(biTanfFsCargo.getPaymentEndDt());
        BiWarrantPaymentDetailCargo[] duplicateWarrBen =null;
        duplicateWarrBen=biDBAccessBO.readWarrantPaymentDetailTable("findDuplicateBenefit",param,warrantTriggerColl);
        LOGGER.debug(" BITANFIssuanceMthlyBOImpl >> checkDuplicateBenefit >>  duplicateWarrBen " + duplicateWarrBen);

        // A null warrant result is treated the same as no match.
        if (duplicateWarrBen != null && duplicateWarrBen.length > 0) {
            statusFlag = true;
            LOGGER.debug(" BITANFIssuanceMthlyBOImpl >> checkDuplicateBenefit : statusFlag" + statusFlag);
        }
        LOGGER.debug("Exiting BITANFIssuanceMthlyBOImpl - checkDuplicateBenefit()");
        return statusFlag;
    }

    /**
     * This method will build a TANF record for the BI_TANF_DETAIL table
     */
    public BiTanfDetailCargo addTANFRecord(BITANFIssuanceMthlyInput biMthlyInput, String benefitNumber,
                                           String userId, java.sql.Timestamp timestampNow) throws IssuanceException {
        LOGGER.debug("Inside BITANFIssuanceMthlyBOImpl - addFSRecord()");
        // Builds the detail cargo only; the insert happens later in writeRecord. The log text
        // below mentions a different table name than the one that cargo targets.
        BiStTanfMonthlyCargo biTanfMonthlyCargo = biMthlyInput.getBiTanfMonthlyCargo();
        LOGGER.debug(" ~~~~ Trying to insert record in BI_FS_DETAIL table ~~~ for CASE_NUM = "
                + biTanfMonthlyCargo.getCaseNum());
        // timestampNow is the as-of date passed down from issueTanfBenefit, so the benefit begin,
        // issue and status dates all equal that date.
        BiTanfDetailCargo tanfDetailRecord = setTanfRecord(biMthlyInput, benefitNumber, timestampNow);
        tanfDetailRecord.setCreateUserId(userId);

        LOGGER.debug(" ~~~~ Completed creating record in BI_FS_DETAIL table ~~~");
        LOGGER.debug("Inside BITANFIssuanceMthlyBOImpl - addFSRecord()");

        return tanfDetailRecord;
    }

    /**
     * This method will set record into BI_TANF_DETAIL cargo object
     */
    public BiTanfDetailCargo setTanfRecord(BITANFIssuanceMthlyInput biMthlyInput, String benefitNumber, java.sql.Timestamp timestampNow) throws IssuanceException {
        LOGGER.debug("Inside BITANFIssuanceMthlyBOImpl - setFSRecord()");
        BiStTanfMonthlyCargo biTanfMonthlyCargo = biMthlyInput.getBiTanfMonthlyCargo();
        // The payee must already be on the input. It is dereferenced below for the alternate-payee
        // flag and the individual ID, so a null payee throws NullPointerException.
        BiPayeeInfoCargo payee = biMthlyInput.getBiPayeeInfoCargo();
        BiTanfDetailCargo tanfDetailRecord = new BiTanfDetailCargo();
        tanfDetailRecord.setAccessibilityDt(biTanfMonthlyCargo.getPaymentBegDt());
        // Authorized amount takes the gross benefit amount, while the issuance amount below takes
        // the net amount.
        tanfDetailRecord.setAuthorizedAmt(biTanfMonthlyCargo.getBenefitAmt());
        // The authorized-representative switch mirrors the payee's alternate-payee flag.
        if (payee.isAltPayee()) {
            tanfDetailRecord.setAuthorizedRepSw('Y');
        } else {
            tanfDetailRecord.setAuthorizedRepSw('N');
        }
        tanfDetailRecord.setBenefitNum(benefitNumber);
        // Set Benefit Type Code as 'RG' for Regular Benefit.
        tanfDetailRecord.setBenefitTypeCd("RG");
        // Set Benefit Begin Date as the process date.
        tanfDetailRecord.setBenBeginDt(timestampNow);
        // The case number comes from the input wrapper, which createTANFIssuanceMthlyInput copied
        // from this same staging cargo.
        tanfDetailRecord.setCaseNum(biMthlyInput.getCaseNum());
        tanfDetailRecord.setCgSize(biTanfMonthlyCargo.getCgSize());
        tanfDetailRecord.setCountyCd("");
        tanfDetailRecord.setCountOfCgAdults(biTanfMonthlyCargo.getCountOfCgAdults());
        tanfDetailRecord.setCountOfCgChild(biTanfMonthlyCargo.getCountOfCgChild());
        tanfDetailRecord.setComments("");
        tanfDetailRecord.setEdgNum(biTanfMonthlyCargo.getEdgNum());
        tanfDetailRecord.setEdgTraceId(biTanfMonthlyCargo.getEdgTraceId());
        tanfDetailRecord.setIndvId(payee.getIndvId());
        // Net benefit amount becomes the issuance amount. The batch writeRecord sums this value
        // into the dollar total.
        tanfDetailRecord.setIssuanceAmt(biTanfMonthlyCargo.getNetBenefitAmt());
        // Set Issuance Method Code as 'EP'
        tanfDetailRecord.setIssuanceMethodCd("EP");
        tanfDetailRecord.setIssueDt(timestampNow);
        tanfDetailRecord.setPaymentBeginDt(biTanfMonthlyCargo.getPaymentBegDt());
        tanfDetailRecord.setPaymentEndDt(biTanfMonthlyCargo.getPaymentEndDt());
        tanfDetailRecord.setProgramCd(biTanfMonthlyCargo.getProgramCd());

        // A negative recoupment is stored as zero. For example, -25.0 is stored as 0.0, while 40.0
        // is kept as 40.0.
        if (biTanfMonthlyCargo.getRecoupmentAmt() < 0) {
            tanfDetailRecord.setRecoupmentAmt(0);
        } else {
            tanfDetailRecord.setRecoupmentAmt(biTanfMonthlyCargo.getRecoupmentAmt());
        }
        // Set Status Code as 'AK'
        tanfDetailRecord.setStatusCd("AK");
        tanfDetailRecord.setStatusDt(timestampNow);
        tanfDetailRecord.setTypeOfAssistanceCd(biTanfMonthlyCargo.getTypeOfAssistanceCd());
        tanfDetailRecord.setVoidSw('N');
        tanfDetailRecord.setConversionSw(biTanfMonthlyCargo.getConversionSw());
        tanfDetailRecord.setProratedSw('N');
        tanfDetailRecord.setManualIssuanceSw('N');
        // The new detail row starts unprocessed; this switch is separate from the staging row's
        // switch.
        tanfDetailRecord.setProcessSw('N');

        tanfDetailRecord.setBiBenefitTypeCd(biTanfMonthlyCargo.getBiBenefitTypeCd());
        // SS category and SS type are carried over so that writeRecord can decide whether to tick
        // the TANF clock.
        tanfDetailRecord.setSsCategory(biTanfMonthlyCargo.getSsCategory());
        tanfDetailRecord.setSsType(biTanfMonthlyCargo.getSsType());
        tanfDetailRecord.setEmployedSw(biTanfMonthlyCargo.getEmployedSw());

        LOGGER.debug("Exiting BITANFIssuanceMthlyBOImpl - setFSRecord()");
        return tanfDetailRecord;
    }

    /**
     * Add records to Payee Information Detail table
     */
    private void addPayeeRecord(BiTanfDetailCargo cargo, BiPayeeInfoCargo payee,
                                String userId) throws IssuanceException {
        LOGGER.debug("Inside BiTanfDailyIssuanceBO - addPayeeRecord()");
        LOGGER.debug(" ~~~~ Trying to insert record in BI_PAYEE_DETAIL table ~~~ for CASE_NUM = " + cargo.getCaseNum());
        // Delegates the insert, keyed by the detail cargo's benefit number, case number, EDG
        // number and trace ID, with the given user as creator.
        bICommonBO.insertPayeeData(payee, cargo.getBenefitNum(), cargo.getCaseNum(), cargo.getEdgNum(),
                cargo.getEdgTraceId(), userId);
        LOGGER.debug(" ~~~~ Completed inserting record in BI_PAYEE_DETAIL table ~~~");
        LOGGER.debug("Exiting BITANFIssuanceMthlyBOImpl - addPayeeRecord()");
    }

    /**
     * Perform following operations for Warrant Issuance Method:
     * Insert into WARRANT_DETAIL table	and get WARRANT_LINK_NUM
     * Insert into WARRANT_PAYMENT_DETAIL table
     * Insert into WARRANT_PAYEE_DETAIL table
     *
     */
    public void issueWarrantBenefit(BiStTanfMonthlyCargo stgCargo, BiPayeeInfoCargo biPayeeCargo, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException, GenericBatchException {
        // The warrant detail insert must run first because it supplies the link number that both
        // the payment and payee rows reference.
        long warrantLinkNum = issueWarrantDetail(stgCargo, biPayeeCargo, nGBatchJobSummaryVo);
        // No TANF detail row is written on this path. The benefit is recorded in warrant payment
        // detail instead.
        issueWarrantPaymentDetail(stgCargo, biPayeeCargo, warrantLinkNum, nGBatchJobSummaryVo);
        insertWarrantPayeeData(warrantLinkNum, biPayeeCargo, nGBatchJobSummaryVo);
    }


    /**
     * Issue batch TANF benefit record for Warrant payment method
     */
    public long issueWarrantDetail(BiStTanfMonthlyCargo stgCargo, BiPayeeInfoCargo payee, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException, GenericBatchException {
        // Holds the generated link number; it is overwritten from the saved cargo after a
        // successful update.
        long warrantLinkNum = 0;

        BiWarrantDetailCargo warrantCargo = new BiWarrantDetailCargo();
        BiWarrantDetailCollection warrantDetailColl = new BiWarrantDetailCollection(null);
        warrantCargo.setAbaBankId(null);
        warrantCargo.setApprNum(null);
        warrantCargo.setApprYear(Long.valueOf(0));
        warrantCargo.setBatchDeptCd(null);
        // The benefit period is derived from currentDate by the BiUtils next-month helpers, not
        // from the staging payment dates.
        warrantCargo.setBenBeginDt(BiUtils.getFirstDayOfNextMonth(currentDate));
        warrantCargo.setBenEndDt(BiUtils.getLastDayOfNextMonth(currentDate));
        warrantCargo.setComments(null);
        warrantCargo.setConsolidatedVendorSw('N');
        warrantCargo.setConversionSw(stgCargo.getConversionSw());
        warrantCargo.setIndvId(stgCargo.getIndvId());
        warrantCargo.setInvoiceNum(null);
        // The warrant amount is the net benefit amount.
        warrantCargo.setIssuanceAmt(stgCargo.getNetBenefitAmt());
        warrantCargo.setCreateUserId(JOBID);
        // The create date comes from the framework calendar at write time, while the issue and
        // status dates use the job's as-of date.
        warrantCargo.setCreateDt(
                FwCalendar.getInstance().getDate().getTimestamp());
        warrantCargo.setIssuanceMethodCd("WT");
        warrantCargo.setIssueDt(currentDate);
        warrantCargo.setStatusDt(currentDate);
        warrantCargo.setStatusCd("AK");
        try {
            warrantDetailColl.add(warrantCargo);
            // After update() the link number is read back from the collection's cargo. Either
            // framework exception becomes an IssuanceException that carries only the message.
            warrantDetailColl.update();
            warrantLinkNum = warrantDetailColl.getCargo().getWarrantLinkNum();
        } catch (ApplicationException e) {
            logger.log(this, 4, "Error in issueWarrantDetail() : ", e);
            throw new IssuanceException("Error in 'issueWarrantDetail' method while inserting records in the Warrants table" + e.getMessage());
        }catch (FrameworkException f) {
            logger.log(this, 4, "Error in issueWarrantDetail() : ", f);
            throw new IssuanceException("Error in 'issueWarrantDetail' method while inserting records in the Warrants table" + f.getMessage());
        }
        return warrantLinkNum;
    }

    /**
     * Inserting trigger details in WARRANT_PAYMENT_DETAIL table
     */
    public void issueWarrantPaymentDetail(BiStTanfMonthlyCargo stgCargo, BiPayeeInfoCargo payeeCargo,
                                          long warrantLinkNum, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException, GenericBatchException {
        BiWarrantPaymentDetailCargo warrantCargo = new BiWarrantPaymentDetailCargo();
        warrantCargo.setCreateUserId(JOBID);
        // The appropriation year is the fiscal-year string for currentDate parsed as a long. A
        // non-numeric string throws NumberFormatException, which is not caught here.
        warrantCargo.setAppropriationYear(Long.parseLong(BiUtils.getFiscalYear(currentDate)));
        warrantCargo.setAuthorizationDt(stgCargo.getPaymentBegDt());
        // Authorized amount is gross and issuance amount is net, matching the split used for TANF
        // detail.
        warrantCargo.setAuthorizedAmt(stgCargo.getBenefitAmt());
        warrantCargo.setBenefitBeginDt(BiUtils.getFirstDayOfNextMonth(currentDate));
        warrantCargo.setBenefitEndDt(BiUtils.getLastDayOfNextMonth(currentDate));
        // The warrant payment uses the staging row's first benefit number, the same value
        // issueTanfBenefit required to be non-null.
        warrantCargo.setBenefitNum(stgCargo.getFirstBenefitNum());
        warrantCargo.setBenefitTypeCd("RG");
        warrantCargo.setCaseNum(stgCargo.getCaseNum());
        warrantCargo.setCgAdultsCount(stgCargo.getCountOfCgAdults());
        warrantCargo.setCgChildCount(stgCargo.getCountOfCgChild());
        warrantCargo.setCgSize(stgCargo.getCgSize());
        warrantCargo.setConsolidatedVendorSw('N');
        warrantCargo.setCountyCd(payeeCargo.getAddrCounty());
        warrantCargo.setEdgNum(stgCargo.getEdgNum());
        warrantCargo.setEdgTraceId(stgCargo.getEdgTraceId());
        warrantCargo.setFundingSourceCd("S");
        warrantCargo.setIndvId(payeeCargo.getIndvId());
        warrantCargo.setIssuanceAmt(stgCargo.getNetBenefitAmt());
        warrantCargo.setIssuanceMethodCd("WT");
        warrantCargo.setIssueDt(currentDate);
        warrantCargo.setManualIssuanceSw('N');
        warrantCargo.setPaymentBeginDt(stgCargo.getPaymentBegDt());
        warrantCargo.setPaymentEndDt(stgCargo.getPaymentEndDt());
        warrantCargo.setProgramCd(stgCargo.getProgramCd());
        warrantCargo.setWarrantLinkNum(warrantLinkNum);
        warrantCargo.setIssuanceMethodCd("WT");
        warrantCargo.setJudgementArrearageSw('N');
        warrantCargo.setConsolidatedVendorSw('N');
        warrantCargo.setCountyCd(payeeCargo.getAddrCounty());
        warrantCargo.setBiBenefitTypeCd(stgCargo.getBiBenefitTypeCd());
        warrantCargo.setSsCategory(stgCargo.getSsCategory());
        warrantCargo.setSsType(stgCargo.getSsType());
        // Only a positive SSN is copied. Zero or negative values are replaced by the fixed value
        // 999999999.
        if(payeeCargo.getSsn()>0) {
            warrantCargo.setSsn(payeeCargo.getSsn());
        }else{
            warrantCargo.setSsn(999999999L);
        }
        // Recoupment is copied exactly as the staging row holds it; this path does not clamp it to
        // zero.
        warrantCargo.setClientRecoupmentAmt(stgCargo.getRecoupmentAmt());
        warrantCargo.setTypeOfAssistanceCd(stgCargo.getTypeOfAssistanceCd());
        warrantCargo.setProcessSw('N');
        warrantCargo.setEmployedSw(stgCargo.getEmployedSw());
        // The accessibility date follows the warrant benefit period, not the staging payment begin
        // date as it does on the TANF detail path.
        warrantCargo.setAccessibilityDt(BiUtils.getFirstDayOfNextMonth(currentDate));

        BiWarrantPaymentDetailCollection warrantPaymentDetailColl =
                new BiWarrantPaymentDetailCollection();
        try {
            // Inserts a single row from the cargo. Framework failures are rethrown as
            // IssuanceException with only the message kept.
            warrantPaymentDetailColl.setCargo(warrantCargo);
            warrantPaymentDetailColl.insert();
        } catch (ApplicationException e) {
            logger.log(this, 4, "Error in issueWarrantPaymentDetail() : ", e);
            throw new IssuanceException("Error in 'issueWarrantPaymentDetail' method while inserting records in the Warrants table" + e.getMessage());
        }catch (FrameworkException f) {
            logger.log(this, 4, "Error in issueWarrantPaymentDetail() : ", f);
            throw new IssuanceException("Error in 'issueWarrantPaymentDetail' method while inserting records in the Warrants table" + f.getMessage());
        }
    }

    /**
     * Perform following operations to insert data to warrant payee detail.
     * @param warrantLinkNum
     * @param payeeCargo
     * @throws IssuanceException
     */
    private void insertWarrantPayeeData(long warrantLinkNum, BiPayeeInfoCargo payeeCargo, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException, GenericBatchException {
        BiWarrantPayeeDetailCargo biPayee = new BiWarrantPayeeDetailCargo();
        BiWarrantPayeeDetailCollection warrantPayeeColl = new BiWarrantPayeeDetailCollection(null);
        // The link number ties this payee row to the warrant detail row created just before.
        biPayee.setWarrantLinkNum(warrantLinkNum);
        biPayee.setPayeeFirstName(payeeCargo.getFirstName());
        biPayee.setPayeeLastName(payeeCargo.getLastName());
        biPayee.setPayeeMidName(payeeCargo.getMidName());
        biPayee.setPayeePrefixName(payeeCargo.getPrefixName());
        biPayee.setPayeeSufxName(payeeCargo.getSufxName());
        biPayee.setCreateUserId(JOBID);
        biPayee.setCreateDt(
                FwCalendar.getInstance().getDate().getTimestamp());

        // Name and address fields are copied one for one from the payee lookup result.
        biPayee.setAddrLine(payeeCargo.getAddrLine());
        biPayee.setAddrLine1(payeeCargo.getAddrLine1());
        biPayee.setAddrLine2(payeeCargo.getAddrLine2());
        biPayee.setAddrAptNum(payeeCargo.getAddrAptNum());
        biPayee.setAddrCity(payeeCargo.getAddrCity());
        biPayee.setAddrDwellingTypeCd(payeeCargo.getAddrDwellingTypeCd());
        biPayee.setAddrStateCd(payeeCargo.getAddrStateCd());
        biPayee.setAddrStNm(payeeCargo.getAddrStNm());
        biPayee.setAddrStNum(payeeCargo.getAddrStNum());
        biPayee.setAddrStNumFrac(payeeCargo.getAddrStNumFrac());
        biPayee.setAddrStDirCd(payeeCargo.getAddrStDirCd());
        biPayee.setAddrStTypeCd(payeeCargo.getAddrStTypeCd());

        // Zip codes are stored as numbers. A null zip is left unset, and a non-numeric zip throws
        // NumberFormatException out of this method.
        if(payeeCargo.getAddrZip4()!=null)
            biPayee.setAddrZip4(Long.parseLong(payeeCargo.getAddrZip4()));
        if(payeeCargo.getAddrZip5()!=null)
            biPayee.setAddrZip5(Long.parseLong(payeeCargo.getAddrZip5()));

        try {
            // The insert runs only after every field is set, and framework failures surface as
            // IssuanceException.
            warrantPayeeColl.add(biPayee);
            warrantPayeeColl.insert();
        } catch (ApplicationException e) {
            logger.log(this, 4, "Error in insertWarrantPayeeData() : ", e);
            throw new IssuanceException("Error in 'issueWarrantPayeeData' method while inserting records in the Warrants table" + e.getMessage());
        }catch (FrameworkException f) {
            logger.log(this, 4, "Error in insertWarrantPayeeData() : ", f);
            throw new IssuanceException("Error in 'issueWarrantPayeeData' method while inserting records in the Warrants table" + f.getMessage());
        }
    }


    /**
     * Update the processed switch to completed once a trigger
     * is used for a benefit.
     */

    public void updateMthlyTableProcessSwitch(BiStTanfMonthlyCargo cargoToBeUpdated, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException, GenericBatchException {
        // Writes the whole staging cargo, not just the switch. Whatever values the cargo holds,
        // such as the process switch and the update user and date, are persisted.
        BiStTanfMonthlyCollection stgColl = new BiStTanfMonthlyCollection();
        stgColl.setCargo(cargoToBeUpdated);
        try {
            // Both framework exception types become IssuanceException, which is in the batch
            // writer's rollback list.
            stgColl.update();
        } catch (ApplicationException e) {
            logger.log(this, 4, "Error in updateMthlyTableProcessSwitch() : ", e);
            throw new IssuanceException ("Error updating BI_ST_TANF_MONTHLY table" + e.getMessage());
        }catch (FrameworkException f) {
            logger.log(this, 4, "Error in updateMthlyTableProcessSwitch() : ", f);
            throw new IssuanceException ("Error updating BI_ST_TANF_MONTHLY table" + f.getMessage());
        }
    }

    /**
     * This method increments the TANF clock for this case by inserting
     * a time limit trigger.
     */
    private void tickTANFClock(BiStTanfMonthlyCargo record, String benefitNumber, String county) throws IssuanceException {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("~~~~Daily TANF Assistance >> tickTANFClock called ~~~~");
        }

        try {
            // The trigger uses case, EDG and trace from the staging row, its payment begin date
            // and gross benefit amount, the code "RI", and the dash-trimmed job ID. currentDate is
            // passed for both date arguments.
            bICommonBO.insertTimeLimitTrigger(
                    record.getCaseNum(),
                    record.getEdgNum(),
                    record.getPaymentBegDt(),
                    benefitNumber,
                    "RI",
                    BiUtils.trimValue(JOBID, "-"),
                    currentDate,
                    currentDate,
                    record.getEdgTraceId(),
                    String.valueOf(county),
                    record.getBenefitAmt());
        } catch (Exception e) {
            // Any failure, unchecked ones included, is rethrown as IssuanceException with only the
            // message kept.
            logger.log(this, 4, "Error in tickTANFClock() : ", e);
            throw new IssuanceException("Error while incrementing TANF clock. "
                    + e.getMessage());
        }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("~~~~Daily TANF Assistance >> tickTANFClock completed ~~~~");
        }
    }


    /**
     * This method will give access to BI_SUPPORTIVE_SERVICES table and update the process flg.
     *
     * @param cargo
     */
    public void updateSupportiveServices(BiStTanfMonthlyCargo cargo) throws IssuanceException {

        // Two collections are used: the first receives the query results, and the second collects
        // the rows to update.
        BiSupportiveServicesCollection issuanceTriggerColl = new BiSupportiveServicesCollection();
        BiSupportiveServicesCollection issuanceTriggerColl1 = new BiSupportiveServicesCollection();
        BiSupportiveServicesCargo[] cargoArray = null;
        String methodName = "findBySSRecSeq";
        // The whole staging cargo is the query parameter; the named query "findBySSRecSeq" picks
        // the fields it uses.
        Object[] params = new Object[]{cargo};
        BiDBAccessBO dbBo = new BiDBAccessBO();
        try {
            cargoArray=dbBo.findSuppServicesRecords(methodName,params,issuanceTriggerColl);
            if(cargoArray != null && cargoArray.length >0) {
                // Every matching supportive-services row is flagged processed with 'Y'.
                for (BiSupportiveServicesCargo cargo1 : cargoArray) {
                    cargo1.setProcessFlg('Y');
                    issuanceTriggerColl1.add(cargo1);
                }
            }
            // update() runs even when no rows matched, in which case the collection is empty.
            issuanceTriggerColl1.update();
        } catch (Exception e) {
            logger.log(this, 4, "Error in updateSupportiveServices() : ", e);
            // Any failure becomes an IssuanceException with no message, and details survive only
            // in the log above.
            throw new IssuanceException();
        }
    }

    /***
     * Writes each output record in a new transaction and updates the job summary counts
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {IssuanceException.class, NGBatchSkipRecordException.class, NGBatchException.class})
    public void writeRecord(List<BITANFIssuanceMthlyOutput> mthlyOutput, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException {
        // The whole list runs in one new transaction. The first failing record marks itself,
        // counts the entire list size as rolled back, and rethrows IssuanceException, which is in
        // rollbackFor, so every record in the list is undone.
        for(BITANFIssuanceMthlyOutput tanfOutput : mthlyOutput) {
            try {
                if(tanfOutput != null){
                    writeRecord(tanfOutput,nGBatchJobSummaryVo);
                }
            } catch (Exception e) {
                logger.log(this, 4, "Error in writeRecord() : ", e);
                tanfOutput.setExceptionLog('Y');
                nGBatchJobSummaryVo.updateCountMap("Total number of records rollback", mthlyOutput.size());
                // Only the message is carried over; the original cause is not chained.
                throw new IssuanceException(e.getMessage());
            }
        }
        // Counting happens only after every record has been written, so a failed list adds nothing
        // to these totals.
        for(BITANFIssuanceMthlyOutput tanfOutput : mthlyOutput) {
            // Only records stored with 'P' are counted. Duplicates carry 'O'. For example, a list
            // of three with one duplicate adds 2 updated records and the sum of those two net
            // issuance amounts.
            if(tanfOutput.getBiTanfMonthlycargo().getProcessSw() == 'P'){
                nGBatchJobSummaryVo.updateCountMap("Total number of records updated");
                // Warrant-path records count here too; their amount comes from the in-memory TANF
                // detail cargo even though no detail row was inserted for them.
                nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued",tanfOutput.getBiTanfDetailCargo().getIssuanceAmt());
            }
        }

    }

}
