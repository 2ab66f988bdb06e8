/*
 * Runs a monthly Medicaid issuance batch step: it lists the staging record sequence numbers for a
 * run date, reads pages of unprocessed staging rows into input objects, copies each input into an
 * output object, and writes outputs by inserting warrant detail, warrant payment detail and
 * warrant payee rows before marking the staging row processed. The run date is kept in the shared
 * currentDate field, which only getItems sets, so getItems must run on the same instance before
 * the later steps. Read failures are logged and recorded as exception rows rather than thrown.
 * Write failures become IssuanceException, which rolls back the whole output list.
 */
package gov.lanvotro.nextgen.bi.batch.bo.impl;

import edu.emory.mathcs.backport.java.util.Collections;

import gov.lanvotro.nextgen.bi.batch.businessobject.BIMedicaidIssuanceMonthlyBO;
import gov.lanvotro.nextgen.bi.batch.step.partitioner.BIMedicaidIssuanceDailyPartitioner;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMonthlyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMonthlyOutput;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStMedicaidMonthlyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiStMedicaidMonthlyCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPayeeDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.util.BIUtils;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Named
@SuppressWarnings({"PMD.BeanMembersShouldSerialize", "PMD.SingularField", "PMD.MethodArgumentCouldBeFinal", "PMD.ReplaceVectorWithList",
		"PMD.AssignmentInOperand", "PMD.LongVariable", "PMD.UncommentedEmptyMethodBody", "PMD.LocalVariableCouldBeFinal"})
public class BIMedicaidIssuanceMonthlyBOImpl implements BIMedicaidIssuanceMonthlyBO {
    private static BIUtils biUtil = new BIUtils();
    // Used as the job id on exception rows and input objects, and as the create user id on every
    // warrant row inserted here.
    private static final String JOBID = "BI-ISSMA-MLY";
    private static final Logger LOGGER = LoggerFactory.getLogger(BIMedicaidIssuanceMonthlyBOImpl.class);
    // Set only by getItems and null until then; prepareObjects, the warrant builders and the
    // exception records all read it.
    private Timestamp currentDate = null;
    private ILog   logger = FwLogger4J.getInstance();


    /**
     * Fetches the input records from the database for processing.
     *
     * @param asOfDate - run date
     * @return List of Unique Ids
     * @throws FrameworkException
     * @throws ApplicationException
     * @throws NGBatchException
     */
    @Override
    public List<Long> getItems(Timestamp asOfDate) throws NGBatchException, FrameworkException, ApplicationException {
        // Stored for the later steps, which take the run date from this field rather than from
        // their own parameters.
        currentDate = asOfDate;
        List<Long> idList = new ArrayList<Long>();
        BiStMedicaidMonthlyCargo[] maStgMonthlyRecords = null;
        try {
            // A null result means the select failed and the failure was already recorded, so the
            // list is returned empty.
            maStgMonthlyRecords = getMAMontlyStgRecords();
            if (maStgMonthlyRecords != null) {
                for (BiStMedicaidMonthlyCargo tempCargo : maStgMonthlyRecords) {
                    idList.add(tempCargo.getRecSeq());
                }
            }
            // Sorts the ids into ascending order regardless of the order the select returned them,
            // e.g. [7, 3, 5] becomes [3, 5, 7].
            Collections.sort(idList);

        } catch (IssuanceException e) {
            // The failure is logged and an exception row is recorded, and the ids collected so far
            // are still returned, so the caller gets a list rather than an exception.
            logger.log(this, 4, "IssuanceException in getItems() : ", e);
            try {
                // The exception code and description come from the BATCHEXCEPTIONS reference
                // table. The description gets a suffix naming the method.
                NGExceptionHandler.insertExceptionRecord("BI-ISSMA-MLY", currentDate, 0, 0, "BIMedicaidIssuanceMonthlyBOImpl",
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000", "EXCEPTIONDESC") + " in getItems()",
                        e.getMessage(), "BI-ISSMA-MLY", "BODY", 0, false);
            } catch (Exception e1) {
                // If recording the exception row fails too, that failure is only logged, so
                // getItems still returns normally.
                logger.log(this, 4, "IssuanceException in getItems() : ", e1);
                LOGGER.error("Error while inserting exception " + e.getMessage());
            }
        }
        return idList;
    }

    /**
     * Reads the monthly staging records for the current run date.
     *
     * @return BiStMedicaidMonthlyCargo array of staging records, or null if the read failed
     * @throws IssuanceException
     * @throws GenericBatchException
     */
    @SuppressWarnings("unused")
    private BiStMedicaidMonthlyCargo[] getMAMontlyStgRecords() throws IssuanceException, GenericBatchException {
        // Remains null when the select throws, which is how the caller detects a failed read.
        BiStMedicaidMonthlyCargo[] resultSet = null;
        BiStMedicaidMonthlyCollection stMAMonthlyColl = new BiStMedicaidMonthlyCollection();
        // The only bind parameter is the run date that getItems stored.
        Object[] params = {currentDate};
        try {
            resultSet = (BiStMedicaidMonthlyCargo[]) stMAMonthlyColl.select("findStgMonthlyRecords", params);
        } catch (ApplicationException e) {
            // ApplicationException and FrameworkException are handled the same way: log, record an
            // exception row, and fall through to return null.
            logger.log(this, 4, "ApplicationException in getMAMontlyStgRecords() : ", e);
            try {
                NGExceptionHandler.insertExceptionRecord("BI-ISSMA-MLY", currentDate, 0, 0, "BIMedicaidIssuanceMonthlyBOImpl",
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000", "EXCEPTIONDESC")
                                + " reading BiStMedicaidMonthly table",
                        e.getMessage(), "BI-ISSMA-MLY", "BODY", 0, false);
            } catch (Exception e1) {
                logger.log(this, 4, "Exception in getMAMontlyStgRecords() : ", e1);
                LOGGER.error("Error while inserting exception " + e1.getMessage());
            }
        } catch (FrameworkException e) {
            // Same handling as the ApplicationException branch above, so either failure type
            // yields a null result.
            logger.log(this, 4, "Exception in getMAMontlyStgRecords() : ", e);
            try {
                NGExceptionHandler.insertExceptionRecord("BI-ISSMA-MLY", currentDate, 0, 0, "BIMedicaidIssuanceMonthlyBOImpl",
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000", "EXCEPTIONDESC")
                                + " reading BiStMedicaidMonthly table",
                        e.getMessage(), "BI-ISSMA-MLY", "BODY", 0, false);
            } catch (Exception e1) {
                logger.log(this, 4, "Exception in getMAMontlyStgRecords() : ", e1);
                LOGGER.error("Error while inserting exception " + e1.getMessage());
            }
        }
        // Null on failure; getItems treats null as having no records.
        return resultSet;
    }

    /**
     * Reads a page of unprocessed staging records and wraps each one in an input object for processRecord.
     *
     * @param asOfDate run date
     * @param recseqFromValue lower bound of the record sequence range
     * @param recseqToValue upper bound of the record sequence range
     * @param pageSize number of records per page
     * @param startAfterValue record sequence to start after
     * @param nGBatchJobSummaryVo job summary counters
     * @return List of input objects, one per staging record
     */
    @Override
    public List<BIMAIssuanceMonthlyInput> prepareObjects(Timestamp asOfDate, long recseqFromValue, long recseqToValue, long pageSize,
            long startAfterValue, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws FrameworkException, ApplicationException {
        // Starts empty, so if the select fails the loop below has nothing to wrap and an empty
        // list is returned.
        List<BiStMedicaidMonthlyCargo> biStgMonthlyList = new ArrayList<BiStMedicaidMonthlyCargo>();
        List<BIMAIssuanceMonthlyInput> biMonthlyInputList = new ArrayList<BIMAIssuanceMonthlyInput>();
        BiStMedicaidMonthlyCargo[] biStArray = null;
        try {
            // Bind order is run date, range start, range end, a fixed zero, page size, then the
            // sequence to start after. The select must expect its parameters in this order.
            Object[] params = { asOfDate, recseqFromValue, recseqToValue, 0l, pageSize, startAfterValue};
            BiStMedicaidMonthlyCollection biStColl = new BiStMedicaidMonthlyCollection();
            biStArray = (BiStMedicaidMonthlyCargo[]) biStColl.select("findUnprocessedMAStgRecords", params);
            // A null select result makes this call throw, and the catch below handles that like
            // any other read failure, leaving the list empty.
            biStgMonthlyList = Arrays.asList(biStArray);
            // Adds the page size actually read, e.g. a page of 50 rows adds 50 to the records-read
            // counter.
            nGBatchJobSummaryVo.updateCountMap("Total number of records read", biStgMonthlyList.size());

        } catch (Exception e) {
            logger.log(this, 4, "Exception in prepareObjects() : ", e);
            // Counts one technical exception for the failed read, however many rows the page would
            // have held.
            nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
            try {
                // The exception row is stamped with currentDate, not the asOfDate parameter.
                NGExceptionHandler.insertExceptionRecord(JOBID, currentDate, 0, 0, "BIMedicaidIssuanceMonthlyBOImpl",
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000", "EXCEPTIONDESC")
                                + " in prepareObjects method while reading BiStgMedicaidMonthly table",
                        e.getMessage(), JOBID, "BODY", 0, false);
            } catch (Exception e1) {
                logger.log(this, 4, "Exception in prepareObjects() : ", e1);
                LOGGER.error("Error while inserting exception " + e1.getMessage());
            }
        }

        // Each staging row becomes one input object carrying the row itself and its sequence
        // number.
        for (BiStMedicaidMonthlyCargo tempCargo : biStgMonthlyList) {
            try {
                BIMAIssuanceMonthlyInput biMaMonthlyInput = new BIMAIssuanceMonthlyInput();
                biMaMonthlyInput.setJobId(JOBID);
                // The as-of date comes from the field set by getItems, so it is null if getItems
                // has not run on this instance.
                biMaMonthlyInput.setAsOfDate(currentDate);
                biMaMonthlyInput.setRecSeq(tempCargo.getRecSeq());
                biMaMonthlyInput.setBiStMAMonthlyCargo(tempCargo);
                biMonthlyInputList.add(biMaMonthlyInput);
            } catch (Exception e) {
                // A failure on one row is counted and recorded, and the loop moves on, so one bad
                // row does not drop the rest of the page.
                logger.log(this, 4, "Exception in prepareObjects() : ", e);
                nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
                try {
                    NGExceptionHandler.insertExceptionRecord(JOBID, currentDate, 0, 0, "BIMedicaidIssuanceMonthlyBOImpl",
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000", "EXCEPTIONDESC")
                                    + " in prepareObjects method while creating INPUT list",
                            e.getMessage(), JOBID, "BODY", 0, false);
                } catch (Exception e1) {
                    logger.log(this, 4, "Exception in prepareObjects() : ", e1);
                    LOGGER.error("Error while inserting exception " + e1.getMessage());
                }
            }
        }
        return (biMonthlyInputList);
    }

    /**
     * Copies the input record's data into an output object for the write step.
     *
     * @param input input object
     * @param jobId job id
     * @param nGBatchJobSummaryVo job summary counters
     * @return output object
     * @throws FrameworkException
     * @throws ApplicationException
     */
    @Override
    public BIMAIssuanceMonthlyOutput processRecord(BIMAIssuanceMonthlyInput input, String jobId, NGBatchJobSummaryVo nGBatchJobSummaryVo)
            throws FrameworkException, ApplicationException {
        // Copies the input fields without validating them. The payee cargo is passed through as
        // is, and the single-record write skips outputs whose payee cargo is null.
        BIMAIssuanceMonthlyOutput output = null;
        output = new BIMAIssuanceMonthlyOutput();
        output.setJobId(jobId);
        output.setRecSeq(input.getRecSeq());
        output.setAsOfDate(input.getAsOfDate());
        output.setBiStMAMonthlyCargo(input.getBiStMAMonthlyCargo());
        output.setBiMAPayeeCargo(input.getBiMAPayeeCargo());

        return (output);
    }

    /**
     * Writes each output object to the database and updates the job summary counters. Any failure rolls back the whole list.
     *
     * @param outputList list of output objects
     * @param nGBatchJobSummaryVo job summary counters
     * @throws IssuanceException If writing any record fails
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {IssuanceException.class, NGBatchSkipRecordException.class, NGBatchException.class})
    @Override
    public void write(List<BIMAIssuanceMonthlyOutput> outputList, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException {
        // A null or empty list writes nothing and updates no counters.
        if (null != outputList && outputList.size() > 0) {
            for (BIMAIssuanceMonthlyOutput outputCargo : outputList) {
                try {
                    if (outputCargo != null) {
                        // Null entries are skipped. Each other entry is written through the
                        // single-record write in the order given.
                        write(outputCargo, nGBatchJobSummaryVo);
                    }
                } catch (Exception e) {
                    // On the first failure, the output is flagged and the full list size is added
                    // to the rollback counter, e.g. 20 outputs add 20 even if some were already
                    // written. The thrown IssuanceException is in rollbackFor, so the REQUIRES_NEW
                    // transaction undoes every row written for this list. When called through the
                    // Spring proxy, that transaction is separate from any caller transaction.
                    logger.log(this, 4, "Exception in write() : ", e);
                    outputCargo.setExceptionLog('Y');
                    nGBatchJobSummaryVo.updateCountMap("Total number of records rollback", outputList.size());
                    throw new IssuanceException();
                }
            }
            // Caluculate the Count Amount and required metrics
            for (BIMAIssuanceMonthlyOutput outputCargo : outputList) {
                if (outputCargo != null) {
                    // Only staging rows whose switch is 'P' are counted, and the single-record
                    // write sets 'P' just for WT payees. For example, two WT records of 100.00 and
                    // 250.50 add 2 updated records and pass both amounts to the issued-amount
                    // metric.
                    if (outputCargo.getBiStMAMonthlyCargo().getProcessSw() == 'P') {
                        nGBatchJobSummaryVo.updateCountMap("Total number of records updated");
                        nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued", outputCargo.getBiStMAMonthlyCargo().getNetBenefitAmt());
                    }
                }
            }
        }
    }

    /**
     * Issues a warrant for the record when the payee's issuance method is WT, then marks the staging record as processed.
     *
     * @param outputMnthly monthly output object
     * @param nGBatchJobSummaryVo job summary counters
     * @throws GenericBatchException
     * @throws IssuanceException
     */
    @Override
    public void write(BIMAIssuanceMonthlyOutput outputMnthly, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException, GenericBatchException {

        // The issuance method is compared case-insensitively, so "wt" also qualifies. Outputs with
        // no payee or another method get no warrant, keep their staging switch and are not
        // counted.
        if ((null != outputMnthly.getBiMAPayeeCargo()) && ("WT".equalsIgnoreCase(outputMnthly.getBiMAPayeeCargo().getIssuanceMethodCd()))) {

            // Warrant rows are inserted first. If any insert throws, the switch is never set and
            // the staging row is not updated.
            issueWarrantBenefit(outputMnthly.getBiStMAMonthlyCargo(), outputMnthly.getBiMAPayeeCargo(), nGBatchJobSummaryVo);
            // The 'P' value is set in memory before the update so that the update persists it and
            // the list write can count the record.
            outputMnthly.getBiStMAMonthlyCargo().setProcessSw('P');
            // A failure here happens after the warrant rows were inserted. It propagates as
            // IssuanceException, and the list write's rollback removes those rows.
            updateStgTable(outputMnthly.getBiStMAMonthlyCargo(), nGBatchJobSummaryVo);
        }
    }

    /**
     * This method issues Warrant based on the Benefit Information
     *
     * @param stgCargo Staging Table cargo.
     * @param biPayeeCargo Payee Information cargo.
     * @param NGBatchJobSummaryVo job summary counters
     */
    public void issueWarrantBenefit(BiStMedicaidMonthlyCargo stgCargo, BiPayeeInfoCargo biPayeeCargo, NGBatchJobSummaryVo NGBatchJobSummaryVo)
            throws IssuanceException, GenericBatchException {
        long warrantLinkNum = 0;

        // The detail row must be inserted first because its link number is the key the payment and
        // payee rows are tied to. If it throws, neither of the later inserts runs.
        warrantLinkNum = issueWarrantDetail(stgCargo, biPayeeCargo, NGBatchJobSummaryVo);
        issueWarrantPaymentDetail(stgCargo, biPayeeCargo, warrantLinkNum, NGBatchJobSummaryVo);
        insertWarrantPayeeData(warrantLinkNum, biPayeeCargo, NGBatchJobSummaryVo);
    }

    /**
     * This method issues Warrant based on the details passed in
     *
     * @param stgCargo Staging Table cargo.
     * @param payee Payee Information cargo.
     */
    public long issueWarrantDetail(BiStMedicaidMonthlyCargo stgCargo, BiPayeeInfoCargo payee, NGBatchJobSummaryVo logfile)
            throws IssuanceException, GenericBatchException {
        long warrantLinkNum = 0;
        // Builds one warrant detail row per staging record. The amount is the record's net
        // benefit, and the issue and status dates are the run date.
        BiWarrantDetailCargo warrantCargo = new BiWarrantDetailCargo();
        BiWarrantDetailCollection warrantDetailColl = new BiWarrantDetailCollection(null);

        // Bank, appropriation and department fields are set explicitly to null or zero rather than
        // left at whatever defaults the cargo has.
        warrantCargo.setAbaBankId(null);
        warrantCargo.setApprNum(null);
        warrantCargo.setApprYear(0);
        warrantCargo.setBatchDeptCd(null);

        // The benefit begin date comes from BiUtils applied to the run date. The payment detail
        // row uses the same value for its begin and accessibility dates.
        warrantCargo.setBenBeginDt(BiUtils.getFirstDayOfNextMonth(currentDate));

        warrantCargo.setComments(null);
        warrantCargo.setConsolidatedVendorSw('N');
        warrantCargo.setConversionSw('N');
        warrantCargo.setIndvId(stgCargo.getIndvId());
        warrantCargo.setInvoiceNum(null);
        warrantCargo.setIssuanceAmt(stgCargo.getNetBenefitAmt());
        warrantCargo.setCreateUserId(JOBID);
        // The create date is the framework calendar's current timestamp, which can differ from the
        // run date used for the issue and status dates.
        warrantCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
        warrantCargo.setIssuanceMethodCd("WT");
        warrantCargo.setIssueDt(currentDate);
        warrantCargo.setStatusDt(currentDate);
        // Every warrant detail row issued here gets this fixed status code.
        warrantCargo.setStatusCd("AK");
        try {
            // After add and update, the link number is read back from the collection's cargo; the
            // value stays 0 only if an exception prevents reaching that line.
            warrantDetailColl.add(warrantCargo);
            warrantDetailColl.update();
            warrantLinkNum = warrantDetailColl.getCargo().getWarrantLinkNum();
        } catch (ApplicationException e) {
            // Both persistence exception types are wrapped into IssuanceException with the cause's
            // message appended, which the list write turns into a rollback.
            logger.log(this, 4, "Exception in issueWarrantDetail() : ", e);
            throw new IssuanceException("Error in 'issueWarrantDetail' method while inserting records in the Warrants table" + e.getMessage());
        } catch (FrameworkException e) {
            logger.log(this, 4, "Exception in issueWarrantDetail() : ", e);
            throw new IssuanceException("Error in 'issueWarrantDetail' method while inserting records in the Warrants table" + e.getMessage());
        }
        return warrantLinkNum;
    }

    /**
     * This method issues Warrant Payment information based on the details passed in
     *
     * @param stgCargo Staging Table cargo.
     * @param payeeCargo Payee Information cargo.
     * @param warrantLinkNum warrant LinkNum
     */
    public void issueWarrantPaymentDetail(BiStMedicaidMonthlyCargo stgCargo, BiPayeeInfoCargo payeeCargo, long warrantLinkNum,
            NGBatchJobSummaryVo NGBatchJobSummaryVo) throws IssuanceException, GenericBatchException {
        BiWarrantPaymentDetailCargo warrantCargo = new BiWarrantPaymentDetailCargo();

        warrantCargo.setCreateUserId(JOBID);
        // The fiscal year string is parsed as a long. A non-numeric value throws
        // NumberFormatException, which these catches do not handle and which propagates to the
        // list write's rollback.
        warrantCargo.setAppropriationYear(Long.parseLong(BiUtils.getFiscalYear(currentDate)));
        warrantCargo.setAuthorizationDt(stgCargo.getPaymentBegDt());
        warrantCargo.setAuthorizedAmt(stgCargo.getNetBenefitAmt());
        // The benefit period begin and end dates come from BiUtils applied to the run date. The
        // payment begin and end dates are copied from the staging row.
        warrantCargo.setBenefitBeginDt(BiUtils.getFirstDayOfNextMonth(currentDate));
        warrantCargo.setBenefitEndDt(BiUtils.getLastDayOfNextMonth(currentDate));
        warrantCargo.setBenefitNum(stgCargo.getFirstBenefitNum());
        warrantCargo.setBenefitTypeCd("MN");
        warrantCargo.setCaseNum(stgCargo.getCaseNum());
        warrantCargo.setCgAdultsCount(stgCargo.getCountOfCgAdults());
        warrantCargo.setCgChildCount(stgCargo.getCountOfCgChild());
        warrantCargo.setCgSize(stgCargo.getCgSize());
        warrantCargo.setConsolidatedVendorSw('N');
        // The county comes from the payee's address, while the case, program, counts and trace
        // fields come from the staging row.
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
        // Ties this payment row to the warrant detail row inserted just before.
        warrantCargo.setWarrantLinkNum(warrantLinkNum);
        warrantCargo.setIssuanceMethodCd("WT");
        warrantCargo.setJudgementArrearageSw('N');
        warrantCargo.setConsolidatedVendorSw('N');
        warrantCargo.setCountyCd(payeeCargo.getAddrCounty());

        // A positive SSN is copied. Zero or a negative value is replaced by the fixed value
        // 999999999, so the field is never left at zero.
        if (payeeCargo.getSsn() > 0) {
            warrantCargo.setSsn(payeeCargo.getSsn());
        } else {
            warrantCargo.setSsn(999999999l);
        }
        warrantCargo.setTypeOfAssistanceCd(stgCargo.getTypeOfAssistanceCd());
        // This is the payment row's own switch, starting at 'N'. It is separate from the staging
        // row's switch, which the caller sets to 'P'.
        warrantCargo.setProcessSw('N');
        warrantCargo.setBiBenefitTypeCd("SSI");
        warrantCargo.setAccessibilityDt(BiUtils.getFirstDayOfNextMonth(currentDate));

        BiWarrantPaymentDetailCollection warrantPaymentDetailColl = new BiWarrantPaymentDetailCollection();
        try {
            // The cargo is set directly on the collection and inserted, and any persistence
            // failure is wrapped as below.
            warrantPaymentDetailColl.setCargo(warrantCargo);
            warrantPaymentDetailColl.insert();
        } catch (ApplicationException e) {
            // Both exception types become IssuanceException so that the list write rolls back the
            // detail row already inserted for this record.
            logger.log(this, 4, "Exception in issueWarrantPaymentDetail() : ", e);
            throw new IssuanceException(
                    "Error in 'issueWarrantPaymentDetail' method while inserting records in the Warrants table" + e.getMessage());
        } catch (FrameworkException e) {
            logger.log(this, 4, "Exception in issueWarrantPaymentDetail() : ", e);
            throw new IssuanceException(
                    "Error in 'issueWarrantPaymentDetail' method while inserting records in the Warrants table" + e.getMessage());
        }
    }

    /**
     * Inserts the Warrant Payee name and address information.
     *
     * @param warrantLinkNum warrant LinkNum
     * @param payeeCargo Payee Information cargo.
     */

    private void insertWarrantPayeeData(long warrantLinkNum, BiPayeeInfoCargo payeeCargo, NGBatchJobSummaryVo logfile)
            throws IssuanceException, GenericBatchException {
        // Copies the payee's name and address into a payee row keyed by the warrant link number.
        BiWarrantPayeeDetailCargo biPayee = new BiWarrantPayeeDetailCargo();
        BiWarrantPayeeDetailCollection warrantPayeeColl = new BiWarrantPayeeDetailCollection(null);

        biPayee.setWarrantLinkNum(warrantLinkNum);
        biPayee.setPayeeFirstName(payeeCargo.getFirstName());
        biPayee.setPayeeLastName(payeeCargo.getLastName());
        biPayee.setPayeeMidName(payeeCargo.getMidName());
        biPayee.setPayeePrefixName(payeeCargo.getPrefixName());
        biPayee.setPayeeSufxName(payeeCargo.getSufxName());
        biPayee.setCreateUserId(JOBID);
        biPayee.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
        biPayee.setAddrLine(payeeCargo.getAddrLine());
        biPayee.setAddrLine1(payeeCargo.getAddrLine1());
        biPayee.setAddrLine2(payeeCargo.getAddrLine2());
        biPayee.setAddrAptNum(payeeCargo.getAddrAptNum());
        biPayee.setAddrCity(payeeCargo.getAddrCity());
        biPayee.setAddrDwellingTypeCd(payeeCargo.getAddrDwellingTypeCd());
        biPayee.setAddrStateCd(payeeCargo.getAddrStateCd());
        // Zip codes are parsed only when present. Null leaves the field unset, and a non-numeric
        // string throws NumberFormatException, which escapes these catches and rolls back the
        // list.
        if (payeeCargo.getAddrZip4() != null) {
            biPayee.setAddrZip4(Long.parseLong(payeeCargo.getAddrZip4()));
        }
        if (payeeCargo.getAddrZip5() != null) {
            biPayee.setAddrZip5(Long.parseLong(payeeCargo.getAddrZip5()));
        }

        biPayee.setAddrStNm(payeeCargo.getAddrStNm());
        biPayee.setAddrStNum(payeeCargo.getAddrStNum());
        biPayee.setAddrStNumFrac(payeeCargo.getAddrStNumFrac());
        biPayee.setAddrStDirCd(payeeCargo.getAddrStDirCd());
        biPayee.setAddrStTypeCd(payeeCargo.getAddrStTypeCd());

        try {
            // The row is added to the collection and then inserted. A failure here happens after
            // the detail and payment rows exist, so the list rollback is what removes them.
            warrantPayeeColl.add(biPayee);
            warrantPayeeColl.insert();
        } catch (ApplicationException e) {
            logger.log(this, 4, "Exception in insertWarrantPayeeData() : ", e);
            throw new IssuanceException("Error in 'issueWarrantPayeeData' method while inserting records in the Warrants table" + e.getMessage());
        } catch (FrameworkException e) {
            logger.log(this, 4, "Exception in insertWarrantPayeeData() : ", e);
            throw new IssuanceException("Error in 'issueWarrantPayeeData' method while inserting records in the Warrants table" + e.getMessage());
        }
    }

    /**
     * This method updates BiStgMedicaidMonthly table with the given cargo
     *
     * @param cargoToBeUpdated is BiStMedicaidMonthlyCargo
     * @throws GenericBatchException
     */
    public void updateStgTable(BiStMedicaidMonthlyCargo cargoToBeUpdated, NGBatchJobSummaryVo logfile)
            throws IssuanceException, GenericBatchException {
        // Updates the staging row with every field currently on the cargo, including the 'P'
        // switch the caller set just before.
        BiStMedicaidMonthlyCollection stgColl = new BiStMedicaidMonthlyCollection();
        stgColl.setCargo(cargoToBeUpdated);
        try {
            stgColl.update();
        } catch (ApplicationException e) {
            // Both exception types are wrapped into IssuanceException, naming the staging table in
            // the message.
            logger.log(this, 4, "Exception in updateStgTable() : ", e);
            throw new IssuanceException("Error updating BI_ST_MEDICAID_MONTHLY table" + e.getMessage());
        } catch (FrameworkException e) {
            logger.log(this, 4, "Exception in updateStgTable() : ", e);
            throw new IssuanceException("Error updating BI_ST_MEDICAID_MONTHLY table" + e.getMessage());
        }
    }

}
