/*
 * Builds the QC case readings for one sample period and marks which of them are sampled. The
 * constructor keeps the connection, period dates and batch controller. doExtract reads the fourth
 * character of the job id to choose the medical or case-closure path. It then fills the shared
 * list al from eligibility records, plus monitoring reviews on the case-closure path, and passes
 * the array through QcLtcCaseDetailsBo. Next it assigns random numbers from a seed, sorts with
 * this object as comparator and sets the sample indicator. After doExtract, getReadRecords and
 * getResultCargo report the count read and the final array.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringReviewDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcCaseReadingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcUniverseSeedCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMonitoringReviewDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.QcUniverseSeedCollection;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Class QcLtcDataExtractBo.<br>
 * 
 * Extracts the cases for the selected program and period and populates the
 * QC sample indicator for them.
 */
public class QcLtcDataExtractBo extends QcLtcUtill
{

    /** Connection object. */
    private Connection conn = null;

    /** Container to hold QC CaseReadingCargo. */
    private QcCaseReadingCargo[] qcCaseReadingCargo = null;

    /** Starting date for the monthly extract. */
    private Timestamp beginDt = null;

    /** Ending date for the monthly extract. */
    private Timestamp endDt = null;

    /** Reference to the QcLtcCaseDetailsBo. */
    private QcLtcCaseDetailsBo caseOfficeDetails = null;

    /** Reference to GenericBatchController */
    private GenericBatchController tbc = null;

    /** Program Code */
    private String programCode = null;

    /** Total records read */
    private int totRecordsRead = 0;

    /** Holds return status of exception threshold handling */

    private int status = 0;

    /** As-of date used when populating the sample indicator */
    private Timestamp asOfDate = null;

    /**
     * Case readings built by the extract methods; both extractEdEligibilityData and
     * extractEligDetails append to it, so on the case-closure path it holds eligibility-based
     * readings followed by monitoring-based ones.
     */
    private List al = null;

    /**
     * Shared by both extract methods; extractEligDetails sets its select size to 1000 on every
     * call.
     */
    private EdEligibilityCollection edEligColl = null;

    /**
     * Notice-reason lookups that decide whether a terminated individual is dropped from the
     * readings.
     */
    private EdIndvNoticeReasonsCollection reasonColl = null;

    private QcUniverseSeedCollection seedColl = null;

    /**
     * Source of the monitoring review dates, read page by page on the case-closure path only.
     */
    private DcMonitoringReviewDatesCollection reviewColl = null;

    /**
     * Instantiates a new qc long term care data extract business object.
     * 
     * @param aConn
     *            the a conn
     * @param aBeginDt
     *            the a begin dt
     * @param aEndDt
     *            the a end dt
     * @param aAsOfDate
     *            the a as of date
     * @param aTbc
     *            the a tbc
     * @throws Exception
     */
    public QcLtcDataExtractBo(Connection aConn, Timestamp aBeginDt, Timestamp aEndDt, Timestamp aAsOfDate, GenericBatchController aTbc)
            throws Exception
    {
        this.conn = aConn;
        this.beginDt = aBeginDt;
        this.endDt = aEndDt;
        this.tbc = aTbc;
        this.asOfDate = aAsOfDate;
        // jobId is the inherited field that doExtract reads to pick the program, so the controller
        // must be non-null here.
        jobId = tbc.getJobId();
        al = new ArrayList();
        // All four collections are built on the caller's connection.
        edEligColl = new EdEligibilityCollection(aConn);
        reasonColl = new EdIndvNoticeReasonsCollection(aConn);
        seedColl = new QcUniverseSeedCollection(aConn);
        reviewColl = new DcMonitoringReviewDatesCollection(aConn);
    }

    /**
     * Do data extract.
     * 
     * @throws Exception
     */
    @Override
    public void doExtract() throws Exception
    {
        try
        {
            // substring(3) starts at the fourth character, so an M there selects ME and a C
            // selects CC; a job id shorter than three characters makes substring throw.
            if (jobId.substring(3).startsWith("M"))
            {
                // To Extract the Data of Medical Case
                programCode = "ME";

            } else if (jobId.substring(3).startsWith("C"))
            {
                // To Extract the Data of Case closure SNAP Case
                programCode = "CC";

            }
            // The branch is chosen here, before extractEdEligibilityData overwrites programCode
            // with a quoted list, so that later value does not affect the path taken.
            if (programCode.equals("CC"))
            {
                // fetching the data from EDEligibilty
                extractEdEligibilityData(beginDt, endDt, programCode);
                // fetching the data about case closure monitors
                extractMonitoringDetails();
                // Sized from al so toArray fills this array in place with every reading gathered
                // so far.
                qcCaseReadingCargo = new QcCaseReadingCargo[al.size()];
                al.toArray(qcCaseReadingCargo);
                caseOfficeDetails = new QcLtcCaseDetailsBo(conn, beginDt, endDt, qcCaseReadingCargo, tbc);               
                caseOfficeDetails.doProcess();
                // From here on the array is whatever QcLtcCaseDetailsBo returns, which may be null
                // or empty, hence the check below.
                qcCaseReadingCargo = caseOfficeDetails.getResults();
                // Copying data for inserting in to QC Case Readings
                if (qcCaseReadingCargo != null && qcCaseReadingCargo.length > 0)
                {
                    // getSeedNumber is called with the reading count and generateRandomNumber uses
                    // its result on every reading; the sort then orders them with the comparator
                    // this class inherits, and the sample indicator step sees them in that order.
                    qcCaseReadingCargo = generateRandomNumber(getSeedNumber(qcCaseReadingCargo.length), qcCaseReadingCargo);
                    Arrays.sort(qcCaseReadingCargo, this);
                    QcUniverseSeedCargo seedCargo = new QcUniverseSeedCargo();
                    seedCargo = setSeedCargoValues(tbc, seedCargo, seedColl, beginDt, endDt);
                    // Populating sampleind for selected cases
                    populateCcSampleInd(qcCaseReadingCargo, tbc, asOfDate, beginDt);
                } else
                    Debug.println("No Rows to Insert");

            }
            else
            {
                // fetching the data from EDEligibility
                extractEdEligibilityData(beginDt, endDt, programCode);
                qcCaseReadingCargo = new QcCaseReadingCargo[al.size()];
                al.toArray(qcCaseReadingCargo);
                caseOfficeDetails = new QcLtcCaseDetailsBo(conn, beginDt, endDt, qcCaseReadingCargo, tbc);
                caseOfficeDetails.doProcess();
                qcCaseReadingCargo = caseOfficeDetails.getResults();
                // Copying data for inserting in to QC Case Readings
                if (qcCaseReadingCargo != null && qcCaseReadingCargo.length > 0)
                {
                    // Same random ordering as on the case-closure path, followed by the medical
                    // sample indicator step instead of the case-closure one.
                    qcCaseReadingCargo = generateRandomNumber(getSeedNumber(qcCaseReadingCargo.length), qcCaseReadingCargo);
                    Arrays.sort(qcCaseReadingCargo, this);
                    QcUniverseSeedCargo seedCargo = new QcUniverseSeedCargo();
                    seedCargo = setSeedCargoValues(tbc, seedCargo, seedColl, beginDt, endDt);
                    // Populating sampleind for selected cases
                    populateMESampleInd(qcCaseReadingCargo, tbc, asOfDate, beginDt);
                } else
                    Debug.println("No Rows to Insert");
            }
        } catch (Exception e)
        {
            throw new GenericBatchException(e.getMessage(), e);
        }
    }

    /**
     * Extract monitoring details.
     * 
     * @throws Exception
     */
    private void extractMonitoringDetails() throws Exception
    {
        DcMonitoringReviewDatesCargo[] reviewCargos = null;
        DcMonitoringReviewDatesCargo reviewCargo = null;
        int i;
        try
        {
            reviewCargo = new DcMonitoringReviewDatesCargo();
            // The period bounds travel in the probe this way: beginDt in the completion-date field
            // and endDt in the start-date field.
            reviewCargo.setMonitoringReviewCompDt(beginDt);
            reviewCargo.setMonitoringReviewStartDt(endDt);
            reviewCargos = new DcMonitoringReviewDatesCargo[1];
            reviewCargos[0] = reviewCargo;
            reviewCargos = (DcMonitoringReviewDatesCargo[]) reviewColl.select("findByCompletionDt", reviewCargos);
            // select returns the first page and next the following ones, and the loop stops on a
            // null or empty page. The counts added build on the total set by
            // extractEdEligibilityData: 40 eligibility rows plus pages of 10 and 5 reviews end at
            // 55.
            while (reviewCargos != null && reviewCargos.length > 0)
            {
                // Each batch's size is added to the count.
                totRecordsRead += reviewCargos.length;
                for (i = 0; i < reviewCargos.length; i++)
                {
                    extractEligDetails(reviewCargos[i]);
                }
                reviewCargos = (DcMonitoringReviewDatesCargo[]) reviewColl.next("findByCompletionDt");
            }
        }

        catch (Exception e)
        {
            // The original exception, including any from extractEligDetails, is not passed on;
            // callers see only this fixed message.
            throw new GenericBatchException("Exception Occured during exracting data from extractMonitoringDetails()");

        }
    }

    /**
     * Builds the case readings for the eligibility records of a monitoring
     * review, skipping terminated individuals that have notice reasons.
     * 
     * @param aReviewCargo
     *            the a review cargo
     * @throws Exception
     */
    private void extractEligDetails(DcMonitoringReviewDatesCargo aReviewCargo) throws Exception
    {
        EdEligibilityCargo[] edEligCargos = null;
        EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
        // Set on each call because the collection is shared with extractEdEligibilityData; the
        // select below is read once, without a call to next.
        edEligColl.setSelectSize(1000);
        EdIndvNoticeReasonsCargo reasonCargo = new EdIndvNoticeReasonsCargo();
        EdIndvNoticeReasonsCargo[] reasonCargos = null;
        QcCaseReadingCargo caseReading = null;
        int j;
        try
        {
            edEligCargo.setCaseNum(aReviewCargo.getCaseNum());
            edEligCargo.setEdgNum(aReviewCargo.getEdgNum());
            // The probe is keyed on case number, EDG number, assistance type and the review
            // completion date in both date fields.
            edEligCargo.setCreateDt(aReviewCargo.getMonitoringReviewCompDt());
            edEligCargo.setUpdateDt(aReviewCargo.getMonitoringReviewCompDt());
            edEligCargo.setTypeOfAssistanceCd(aReviewCargo.getTypeOfAssistanceCd());
            edEligCargos = new EdEligibilityCargo[1];
            edEligCargos[0] = edEligCargo;
            edEligCargos = (EdEligibilityCargo[]) edEligColl.select("findByCaseNumEdgNumPaymentDt", edEligCargos);
            Object[] objParams = new Object[1];
            // The same reasonCargo stays in objParams for every iteration; its fields are reset
            // just before each select, so the array need not be rebuilt.
            objParams[0] = reasonCargo;
            for (j = 0; j < edEligCargos.length; j++)
            {
                // Excluding the Deceased Individuals
                if ((edEligCargos[j].getCgStatusCd()).equalsIgnoreCase("TN"))
                {
                    try
                    {
                        reasonCargo.setCaseNum(edEligCargos[j].getCaseNum());
                        reasonCargo.setEdgTraceId(edEligCargos[j].getEdgTraceId());
                        // Here any notice reason at all for this case and trace id drops a
                        // terminated record, whereas extractEdEligibilityData drops it only on one
                        // failure code.
                        reasonCargos = (EdIndvNoticeReasonsCargo[]) reasonColl.select("findByCaseNumTraceId", objParams);
                        // skipping the deceased individuals in the case
                        if (reasonCargos != null && reasonCargos.length > 0)
                            continue;
                    } catch (Exception e)
                    {
                        // This is caught by the outer catch below and replaced, so its message
                        // does not reach the caller.
                        throw new GenericBatchException("Exception encountered while fetching data about Deceased Indv " + e.getMessage());
                    }
                }
                caseReading = new QcCaseReadingCargo();
                caseReading.setCaseNum(edEligCargos[j].getCaseNum());
                caseReading.setEdbcRunDt(edEligCargos[j].getEdbcRunDt());
                caseReading.setEdgNum(edEligCargos[j].getEdgNum());
                caseReading.setProgramCd(edEligCargos[j].getProgramCd());
                caseReading.setEmpId(edEligCargos[j].getPrimaryWorkerId());
                caseReading.setTypeOfAssistanceCd(edEligCargos[j].getTypeOfAssistanceCd());
                caseReading.setIndvId(edEligCargos[j].getEdgTraceId());
                // Every reading built from a monitoring review is tagged MC whatever its
                // eligibility status, and its indvId is the EDG trace id.
                caseReading.setTransactionType("MC");
                al.add(caseReading);
            }

        } catch (Exception e)
        {
            throw new GenericBatchException("Exception Occured while getting information about Case extractCaseDetails()");
        }
    }

    /**
     * Extracts the ED eligibility records for the given period and program
     * and builds the case readings from them.
     * 
     * @param aBeginDt
     *            the a begin dt
     * @param aEndDt
     *            the a end dt
     * @param aProgramCd
     *            the a program cd
     * @throws Exception
     */

    private void extractEdEligibilityData(Timestamp aBeginDt, Timestamp aEndDt, String aProgramCd) throws Exception
    {

        int cargoLength = 0;
        String activityType = null;
        String statusCd = null;
        String transType = null;
        String tempActivityType = "";
        ArrayList tempList = new ArrayList();
        int listSize = 0;
        long tempEdgNum = 0;

        EdEligibilityCargo[] edEligCargos = new EdEligibilityCargo[]
        { new EdEligibilityCargo() };
        // Positional parameters for findByEdbcPaymentDt: begin date, end date and the quoted
        // program list filled in below.
        Object[] eligObj = new Object[3];
        eligObj[0] = aBeginDt;
        eligObj[1] = aEndDt;
        Object[] indvObj = new Object[2];
        EdEligibilityCargo aEligCargo = null;

        try
        {
            // Overwrites the programCode field that doExtract has already branched on; ME widens
            // to both ME and MC as a quoted, comma-separated list.
            if (aProgramCd.equals("ME"))
            {
                programCode = "'ME', 'MC'";
            } else if (aProgramCd.equals("CC"))
            {
                programCode = "'CC'";
            }
            eligObj[2] = programCode;

            // All pages go into tempList before any reading is built, so the duplicate check below
            // also works across page boundaries.
            edEligCargos = (EdEligibilityCargo[]) edEligColl.select("findByEdbcPaymentDt", eligObj);
            while (edEligCargos != null && edEligCargos.length != 0)
            {
                cargoLength = edEligCargos.length;

                for (int i1 = 0; i1 < cargoLength; i1++)
                {
                    tempList.add(edEligCargos[i1]);
                }
                edEligCargos = (EdEligibilityCargo[]) edEligColl.next("findByEdbcPaymentDt");

            }

        } catch (Exception e)
        {
            // Any failure while paging gets this message, while an empty result simply leaves
            // tempList empty and no exception is thrown.
            throw new GenericBatchException("No Records found for given program code and sample month");

        }
        listSize = tempList.size();
        // Replaces rather than adds to the count; on the case-closure path
        // extractMonitoringDetails adds to it afterwards.
        totRecordsRead = listSize;
        EdIndvNoticeReasonsCargo[] reasonCargos = null;
        QcCaseReadingCargo tempCargo = null;

        for (int i = 0; i < listSize; i++)
        {
            try
            {
                aEligCargo = (EdEligibilityCargo) tempList.get(i);
                activityType = aEligCargo.getActivityType();
                // A record is used only when its EDG number or activity type (ignoring case)
                // differs from the last record turned into a reading, so for EDG 5 IN, 5 IN, 5 PR,
                // 7 IN only the second is skipped. A dropped terminated record does not update the
                // markers, so the next record of its group is still considered.
                if (tempEdgNum != aEligCargo.getEdgNum() || !activityType.equalsIgnoreCase(tempActivityType))
                {
                    if ((aEligCargo.getCgStatusCd()).equals("TN"))
                    {
                        try
                        {
                            indvObj[0] = new Long(aEligCargo.getCaseNum());
                            indvObj[1] = new Long(aEligCargo.getEdgTraceId());
                            reasonCargos = (EdIndvNoticeReasonsCargo[]) reasonColl.select("findByEDGTraceID", indvObj);
                            // A terminated record is skipped only when its first notice reason has
                            // failure code EL0037; other reasons, or none, still yield a reading.
                            if ((reasonCargos != null && reasonCargos.length > 0)
                                    && (reasonCargos[0].getFailureReasonCode().equals("EL0037")))
                                continue;

                        } catch (Exception e)
                        {
                            // This lands in the per-record catch below, so a failed lookup becomes
                            // a warning record and the loop moves on unless the threshold was
                            // already reached.
                            throw new GenericBatchException("Exception encountered while fetching data abt Deceased Indv " + e.getMessage());
                        }

                    }
                    tempCargo = new QcCaseReadingCargo();
                    tempCargo.setCaseNum(aEligCargo.getCaseNum());
                    tempCargo.setEdbcRunDt(aEligCargo.getEdbcRunDt());
                    tempCargo.setEdgNum(aEligCargo.getEdgNum());
                    tempCargo.setProgramCd(aEligCargo.getProgramCd());
                    tempCargo.setEmpId(aEligCargo.getPrimaryWorkerId());
                    tempCargo.setTypeOfAssistanceCd(aEligCargo.getTypeOfAssistanceCd());
                    tempCargo.setIndvId(aEligCargo.getEdgTraceId());
                    statusCd = aEligCargo.getCgStatusCd();
                    // Transaction type combines activity and status: IN gives CA for status AP and
                    // DA otherwise, PR gives PA or PD, and IR gives IA or ID.
                    if (activityType.equals("IN"))
                    {
                        if (statusCd.equals("AP"))
                        {
                            transType = "CA";

                        } else
                            transType = "DA";
                    } else if (activityType.equals("PR"))
                    {
                        if (statusCd.equals("AP"))
                        {
                            transType = "PA";
                        } else
                            transType = "PD";
                    } else if (activityType.equals("IR"))
                    {
                        if (statusCd.equals("AP"))
                        {
                            transType = "IA";
                        } else
                            transType = "ID";
                    }
                    tempCargo.setTransactionType(transType);
                    al.add(tempCargo);
                    // The markers change only after a reading is added, which is what the
                    // duplicate check above relies on.
                    tempEdgNum = aEligCargo.getEdgNum();
                    tempActivityType = activityType;

                }
            } catch (Exception e)
            {
                // status holds the result of the previous writeExceptionRecord call, so a -1 stops
                // the run only at the next failure: if the third write returns -1, the fourth
                // failing record throws.
                if (status == -1)
                {
                    throw new GenericBatchException("Threshold value of Exception has reached");
                }
                try
                {
                    // The failing record is not added to al; if writing the warning fails too,
                    // status keeps its old value and only a debug line is logged.
                    status = tbc.writeExceptionRecord("Warn", "Failed Getting ED Eligibility Data", e.getMessage(), true);
                } catch (Exception ex)
                {
                    Debug.println("Unable to write Exception in the BatchException Table " + ex.getMessage());
                }

            }
        }
    }

    /**
     * Gets the read records count.
     * 
     * @return the read records
     */
    public int getReadRecords()
    {
        // After doExtract this counts the eligibility rows, plus every monitoring review row on
        // the case-closure path.
        return totRecordsRead;
    }

    /**
     * Gets the result QC CaseReadingCargo.
     * 
     * @return the result cargo
     */
    public QcCaseReadingCargo[] getResultCargo()
    {
        // Null before doExtract runs; afterwards it holds the readings returned by
        // QcLtcCaseDetailsBo, reordered by random number and sort when there are any.
        return qcCaseReadingCargo;
    }

}
