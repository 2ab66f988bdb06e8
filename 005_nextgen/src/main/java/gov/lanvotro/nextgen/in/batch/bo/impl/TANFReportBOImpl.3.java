package gov.lanvotro.nextgen.in.batch.bo.impl;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTANFAdultCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTANFFamilyCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfChildCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfFamilyCargo;
import gov.lanvotro.nextgen.common.collection.custom.InTanfAdultCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfAdultRptCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfChildCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfChildRptCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfFamilyCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfFamilyRptCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.TANFReportBO;
import gov.lanvotro.nextgen.in.batch.util.InTanfACFProcessHelper;
import gov.lanvotro.nextgen.in.batch.vo.TANFReportOutput;
import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class TANFReportBOImpl implements TANFReportBO {

    private static final Logger LOGGER = LoggerFactory.getLogger(TANFReportBOImpl.class);

    /**
     * Work-eligible adult counters read by family element 12.
     */
    private int numAdults48notParent = 0;
    private int numAdultsValid48 = 0;

    private long previousAdultIndvId = 0;
    private int childRecordsInserted = 0;
    private int adultRecordsInserted = 0;
    private int familyRecordsInserted = 0;
    private int numofRecordsAdult = 0;
    private int numofRecordsFamily = 0;
    private int numofRecordsChild = 0;
    private int numofRecordsAggregate = 0;
    private Timestamp asOfDate;
   
    private Timestamp paymentBeginDate;
    private Timestamp paymentEndDate;
    private INUtility utility = new INUtility();
    private InTanfAdultCollection collectionAdult;
    private InTanfChildCollection collectionChild;
    private InTanfFamilyCollection collectionFamily;
    private InTanfAdultRptCollection collectionAdultReport;
    private InTanfFamilyRptCollection collectionFamilyReport;
    private InTanfChildRptCollection collectionChildReport;
    private List<Timestamp> reportingPeriod;
    private Integer reportingMonth;
    /**
     * Switch values written to the family sanction fields.
     */
    private static char value1 = '1';
    private static char value2 = '2';
    
    private String jobID;
    private NGBatchJobSummaryVo batchJobSummaryVo;

    private void processAdultRecord(List<InTANFAdultCustomCargo> adultCustomCargoList, List<InTanfAdultCargo> adultCargoList,
            InTanfFamilyCargo familyCargo, boolean isIndianLandResident, JobContext jobContext, StepContext stepContext)
            throws GenericBatchException, NGBatchSkipRecordException {

        // The list must hold at least one cargo; the first one is the primary record for every
        // single-value element, and only element 34 reads the others.
        InTANFAdultCustomCargo adultCustomCargo = adultCustomCargoList.get(0);
        InTanfAdultCargo adultCargo = new InTanfAdultCargo();
        try {
            adultCargo.setTanfFamilySeqNum(familyCargo.getTanfFamilySeqNum());
            adultCargo.setReportMonthYear(familyCargo.getReportMonthYear());
            adultCargo.setCaseNum(adultCustomCargo.getCaseNum());
            adultCargo.setIndvId(adultCustomCargo.getIndvId());
            adultCargo.setSchoolEnrmntStatus(adultCustomCargo.getEnrollmentStatusCd());

            // process all adult elements one by one

            InTanfACFProcessHelper.processElement30(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement35(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement38(adultCustomCargo, adultCargo, asOfDate);

            InTanfACFProcessHelper.processElement41(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement42(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement43(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement44(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement45(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement65(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement66(adultCustomCargo, adultCargo);

            // These calls do not run in element-number order; check each helper's inputs and
            // outputs before moving one.
            InTanfACFProcessHelper.processElement32(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement33(adultCustomCargo, adultCargo);

            // Element 34 is applied for every adult record in the list
            for (InTANFAdultCustomCargo tempAdultCustomCargo : adultCustomCargoList) {
                InTanfACFProcessHelper.processElement34(tempAdultCustomCargo, adultCargo);
            }

            InTanfACFProcessHelper.processElement37(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement36(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement40(adultCustomCargo, adultCargo, asOfDate);

            InTanfACFProcessHelper.processElement39(adultCustomCargo, adultCargo, familyCargo);

            InTanfACFProcessHelper.processElement48(adultCustomCargo, adultCargo);

            InTanfACFProcessHelper.processElement46(adultCustomCargo, adultCargo);

            previousAdultIndvId = adultCargo.getIndvId();

            adultCargo.setCreateUserId(jobID);
            adultCargo.setCreateDt(asOfDate);

            adultCargoList.add(adultCargo);

            // Adults with work-eligible indicator 1 to 5 are counted, and those with a parental
            // relation are counted again. Element 12 uses both totals.
            if (previousAdultIndvId == adultCargo.getIndvId() && adultCargo.getWorkEligibleIndicator() != null
                    && (adultCargo.getWorkEligibleIndicator() == 1 || adultCargo.getWorkEligibleIndicator() == 2
                            || adultCargo.getWorkEligibleIndicator() == 3 || adultCargo.getWorkEligibleIndicator() == 4
                            || adultCargo.getWorkEligibleIndicator() == 5)) {
                numAdults48notParent++;
                if (adultCustomCargo.getHasParentalReln() > 0) {
                    numAdultsValid48++;
                }
            }

            // familyCargo is shared by all adults of the family, so this keeps a precedence: 1 is
            // never replaced, 2 can still become 1, and 3 can become 1 or 2. A null value is left
            // untouched.
            if (familyCargo.getRecSubHousing() != null && familyCargo.getRecSubHousing() != 1) {
                if (adultCustomCargo.getPublicHousingCnt() != 0) {
                    familyCargo.setRecSubHousing(1);
                } else if (adultCustomCargo.getRentSubsCnt() != 0) {
                    familyCargo.setRecSubHousing(2);
                } else if (familyCargo.getRecSubHousing() != null && familyCargo.getRecSubHousing() != 2) {
                    familyCargo.setRecSubHousing(3);
                }
            }

            DcIndvCargo dcIndvCargo = getIndvDetails(adultCustomCargo.getIndvId());

            boolean receivesMaInSpaces = false;
            // Medical assistance is taken from the current system only for a family-affiliation-1
            // adult with an aid request. Otherwise the legacy check decides, and once set to 1 it
            // stays 1.
            if (adultCargo.getFamilyAffliation() != null && adultCargo.getFamilyAffliation() == 1
                    && familyCargo.getReceivesMa() != null && familyCargo.getReceivesMa() != 1
                    && adultCustomCargo.getAidRequestSwCount() > 0) {
                familyCargo.setReceivesMa(1);
                receivesMaInSpaces = true;
            }

            if (!receivesMaInSpaces) {
                if (checkIfReceivingMaInLegacy(dcIndvCargo, adultCustomCargo.getIndvId(), adultCustomCargo.getCaseNum())) {
                    familyCargo.setReceivesMa(1);
                }
            }

            if (adultCargo.getFamilyAffliation() != null && adultCargo.getFamilyAffliation() == 1) {
                // Only family-affiliation-1 adults add to child support, while transport amounts
                // below are summed for every adult.
                familyCargo.setChildSupportAmt(familyCargo.getChildSupportAmt() + adultCustomCargo.getAnticipatedAmt());
            }

            // Child care and other amounts are reset to zero for each adult, not accumulated.
            familyCargo.setTanfChildcareAmt(0.0);

            familyCargo.setTransportationAmt(familyCargo.getTransportationAmt() + adultCustomCargo.getTransportAmt());

            familyCargo.setTransServicesAmt(familyCargo.getTransServicesAmt() + adultCustomCargo.getTransServAmt());

            familyCargo.setOtherAmt(0.0);

            // Each adult overwrites this switch. It is '1' only when both sanction counts are
            // positive and the fHP count is zero.
            if (adultCustomCargo.getWorcReqSancCnt() > 0 && adultCustomCargo.getEmpTrainingSancCnt() > 0
                    && adultCustomCargo.getfHPCount() == 0) {
                familyCargo.setWorkReqSancSw(value1);
            } else {
                familyCargo.setWorkReqSancSw(value2);
            }

            familyCargo.setFamSancAdultNoDiplomaSw(value2);

            familyCargo.setSancTeenParentNotAttnSw(value2);

            // Adult Element 28 is processed after all other fields
            InTanfACFProcessHelper.processElement28(adultCustomCargo, adultCargo, familyCargo, isIndianLandResident);

            // The indicator becomes 1 only when both the affiliation and the current indicator are
            // non-null and not 1. A null in either gives 2.
            if (adultCargo.getFamilyAffliation() != null && adultCargo.getFamilyAffliation() != 1
                    && familyCargo.getTanfFmlyNewChildFmlyInd() != null && familyCargo.getTanfFmlyNewChildFmlyInd() != 1) {
                familyCargo.setTanfFmlyNewChildFmlyInd(1);
            } else {
                familyCargo.setTanfFmlyNewChildFmlyInd(2);
            }

        } catch (Exception e) {
            String exceptionSummary = "Error in processAdultRecord(). IndvId : " + adultCustomCargo.getIndvId()
                    + ", Case Number : " + adultCustomCargo.getCaseNum() + ", error : " + e.getMessage();
            LOGGER.error(exceptionSummary, e);
            batchJobSummaryVo.updateCountMap("Total Number of records with error in processing ADULT record");

            NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
                    this.getClass().getSimpleName(), INUtility.getExceptionCode("IN-TFACF-ONR-3"),
                    INUtility.getExceptionDescription("IN-TFACF-ONR-3"), "Record : " +exceptionSummary  ,
                    jobID.replace("-", ""), "BODY", 0, false);

            // Rethrown as a skip so the step drops only this record. The case number is passed as
            // a Long, and the exception record above uses the job ID without hyphens, so
            // "IN-TFACF-ONR" becomes "INTFACFONR".
            throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,
                    "Total Number of records with error in processing ADULT record", null,
                    Long.valueOf(adultCustomCargo.getCaseNum()));
        }
    }

    private void processRemainingFamilyElements(InTANFFamilyCustomCargo familyCustomCargo, InTanfFamilyCargo familyCargo) {
        InTanfACFProcessHelper.processElement16(familyCustomCargo, familyCargo);

        InTanfACFProcessHelper.processElement15(familyCustomCargo, familyCargo);

        InTanfACFProcessHelper.processElement26(familyCustomCargo, familyCargo);

        // Element 12 reads the two adult counters, so this must run after processAdultRecord has
        // handled the family's adults.
        InTanfACFProcessHelper.processElement12(familyCustomCargo, familyCargo, numAdultsValid48, numAdults48notParent);
    }

    /**
     * Writes a chunk of output records to the staging tables
     */
    @Override
    public void write(List<TANFReportOutput> tanfReportOutputList) throws Exception {
        LOGGER.debug("Entering method write()");
        try {

            // Child and adult rows are batched per chunk and inserted once after every family in
            // the chunk has been related.
            collectionChild.clear();
            collectionAdult.clear();

            // Only this job ID inserts staging rows and loads report tables. For any other job,
            // write only closes the collections.
            if ("IN-TFACF-ONR".equals(jobID)) { 
                if (!tanfReportOutputList.isEmpty()) {
                    LOGGER.debug("Converted List size : " + tanfReportOutputList.size());
                    for (TANFReportOutput output : tanfReportOutputList) {
                        relateMembersToFamily(output.getFamilyCargo(), output.getChildCargoList(), output.getAdultCargoList());
                       
                    }
                    if (collectionChild.size() > 0)
                        collectionChild.insert();
                    // The record counters are instance fields and keep adding up across chunks.
                    childRecordsInserted += collectionChild.size();
                    if (collectionAdult.size() > 0)
                        collectionAdult.insert();
                    adultRecordsInserted += collectionAdult.size();

                    LOGGER.debug("Count of records inserted in staging table IN_TANF_FAMILY : " + familyRecordsInserted);
                    LOGGER.debug("Count of records inserted in staging table IN_TANF_ADULT : " + adultRecordsInserted);
                    LOGGER.debug("Count of records inserted in staging table IN_TANF_CHILD : " + childRecordsInserted);
                } else {
                    String exceptionSummary = "Method write() : Output record list is empty.";
                    LOGGER.error(exceptionSummary);
                }
            

                // This runs on every chunk, including an empty one, after the chunk's staging rows
                // are inserted.
                findAndUpdateClosureReasonForMissingCases();
                loadDataFromStagingToReportTables();
            }
        } catch (Exception e) {
            String exceptionSummary = "Error in write() : " + e.getMessage();
            LOGGER.error(exceptionSummary);
            throw e;
        } finally {
            collectionChild.close();
            collectionChildReport.close();
            collectionAdult.close();
            collectionAdultReport.close();
            collectionFamily.close();
            collectionFamilyReport.close();
        }

        LOGGER.debug("Exiting method write()");
    }

    /**
     * This method will relate all the members of the family by their seq num
     */
    private void relateMembersToFamily(InTanfFamilyCargo familyCargo, List<InTanfChildCargo> childCargoList,
            List<InTanfAdultCargo> adultCargoList) throws ApplicationException, FrameworkException {
        // A null family, or one with case number zero or below, is skipped with all of its
        // members.
        if (familyCargo != null && familyCargo.getCaseNum() > 0) {

            familyCargo.setCreateDt(asOfDate);
            familyCargo.setCreateUserId(jobID);
            // The family is inserted on its own so that get(0) afterwards is this family, and the
            // sequence number read back becomes the link for its children and adults.
            collectionFamily.clear();
            collectionFamily.add(familyCargo);
            collectionFamily.insert();
            batchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_TANF_FAMILY");
            familyRecordsInserted++;

            if (!collectionFamily.isEmpty()) {
                InTanfFamilyCargo insertedCargo = (InTanfFamilyCargo) collectionFamily.get(0);
                long seqNum = insertedCargo.getTanfFamilySeqNum();

                // If no positive sequence number comes back, the family row stays but none of its
                // children or adults are queued.
                if (seqNum > 0) {
                    if (childCargoList != null && !childCargoList.isEmpty()) {
                        for (InTanfChildCargo childCargo : childCargoList) {
                            if (childCargo != null) {
                                childCargo.setTanfFamilySeqNum(seqNum);
                                childCargo.setCreateUserId(jobID);
                                childCargo.setCreateDt(asOfDate);
                                collectionChild.add(childCargo);
                                batchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_TANF_CHILD");
                            }
                        }
                    }

                    if (adultCargoList != null && !adultCargoList.isEmpty()) {
                        for (InTanfAdultCargo adultCargo : adultCargoList) {
                            if (adultCargo != null) {
                                adultCargo.setTanfFamilySeqNum(seqNum);
                                adultCargo.setCreateUserId(jobID);
                                adultCargo.setCreateDt(asOfDate);

                                // familyCargo is changed by every later adult after element 39
                                // first ran in processAdultRecord, so element 39 is reworked here
                                // against the family cargo as inserted.
                                InTanfACFProcessHelper.reProcessElement39(adultCargo, insertedCargo);

                                collectionAdult.add(adultCargo);
                                batchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_TANF_ADULT");
                            }
                        }
                    }

                }
            }
        }

    }

    private void findAndUpdateClosureReasonForMissingCases() throws Exception {
        LOGGER.debug("Entering method findAndUpdateClosureReasonForMissingCases()");
        Object[] parameters;
        int[] months;
        Timestamp paymentBeginDate;
        Timestamp paymentEndDate;
        InTANFFamilyCustomCargo[] familyCustomCargoArray;
        boolean isGrsAmtPreviousLess;
        
        
        collectionFamily.clear();
        for (Timestamp reportingMonth : reportingPeriod) {
            months = utility.getPastMonthsWithYear(2, reportingMonth);

            // The lookup runs only when exactly two past months come back. Index 1 goes first and
            // index 0 second.
            if (months != null && months.length == 2) {
                paymentBeginDate = utility.getFirstDayOfMonth(reportingMonth);
                paymentEndDate = utility.getLastDayOfMonth(reportingMonth);

                parameters = new Object[6];
                parameters[0] = months[1];
                parameters[1] = months[0];
                // Payment begin Date
                parameters[2] = paymentBeginDate;
                // Payment end date
                parameters[3] = paymentEndDate;
                // First day of the previous month
                parameters[4] = utility.getFirstDayOfLastMonthByGivDt(paymentBeginDate);
                // Last day of the previous month
                parameters[5] = utility.getLastDayOfLastMonthByGivDt(paymentBeginDate);

                familyCustomCargoArray = (InTANFFamilyCustomCargo[]) collectionFamily.select("findMissingCases", parameters);

                if (familyCustomCargoArray != null && familyCustomCargoArray.length > 0) {
                    LOGGER.debug("No of cases which are missing from last month : " + familyCustomCargoArray.length);
                    parameters = new Object[3];
                    isGrsAmtPreviousLess = false;
                    for (InTANFFamilyCustomCargo familyCustomCargo : familyCustomCargoArray) {
                        if (familyCustomCargo != null && familyCustomCargo.getTanfFamilySeqNum() != 0) {

                            // True when the previous gross amount is strictly less than the
                            // current one. It feeds the closure reason.
                            isGrsAmtPreviousLess = familyCustomCargo.getGrsAmountPrevious() < familyCustomCargo.getGrsAmountCurrent();
                            parameters[0] = paymentBeginDate;
                            parameters[1] = transformReasonForClosure(familyCustomCargo.getReasonForClosure(),
                                    isGrsAmtPreviousLess, true);
                            parameters[2] = familyCustomCargo.getTanfFamilySeqNum();
                            // The collection is cleared before each update so results from the
                            // previous select are not carried over.
                            collectionFamily.clear();
                            collectionFamily.select("updateClosureDateWithReason", parameters);
                        }
                        // This counts every returned entry, including null ones or those with
                        // sequence number zero that were not updated.
                        batchJobSummaryVo.updateCountMap("Total Number of Cases missing from last month");
                    }
                }
            }
        }

        LOGGER.debug("Exiting method findAndUpdateClosureReasonForMissingCases()");
    }

    /**
     * Aggregate rows are loaded per month only for this job ID. Report generation and file
     * conversion run for every job.
     */
    @Override
    public void generateTANFReports(String... fileNames) throws Exception {

        try {

            LOGGER.debug("***** Coming inside the method generateTANFReports *****");
            
            if ("IN-TFACF-ONR".equals(jobID)) { 

                Object[] parameters = new Object[3];

                for (Timestamp reportingMonth : reportingPeriod) {
                    Timestamp paymentBeginDate = utility.getFirstDayOfMonth(reportingMonth);
                    Timestamp paymentEndDate = utility.getLastDayOfMonth(reportingMonth);
                    parameters = new Object[] { paymentBeginDate, paymentEndDate, getReportingMonthYYYYMM(reportingMonth) };

                    loadAggregateRecordstoReporting(parameters);
                }
            }

            LOGGER.debug("****Coming inside generateReports");
            generateReports();

            LOGGER.debug("***Coming inside sendFilesForConversion****");
            sendFilesForConversion(fileNames);

        } catch (Exception e) {
            String exceptionSummary = "Error in write() : " + e.getMessage();
            LOGGER.error(exceptionSummary);
            throw e;
        }

    }

    /**
     * Family, adult and child rows are loaded for each reporting month in that order.
     */
    private void loadDataFromStagingToReportTables() throws Exception {

        LOGGER.error("Entering method loadTANFStagingReportingTables()");
        Object[] parameters = new Object[3];

        for (Timestamp reportingMonth : reportingPeriod) {
            Timestamp paymentBeginDate = utility.getFirstDayOfMonth(reportingMonth);
            Timestamp paymentEndDate = utility.getLastDayOfMonth(reportingMonth);
            parameters = new Object[] { paymentBeginDate, paymentEndDate, getReportingMonthYYYYMM(reportingMonth) };
            LOGGER.error("Reporting month is " + reportingMonth);

            loadFamilyStagingtoReporting(parameters);

            loadAdultStagingtoReporting(parameters);

            loadChildStagingtoReporting(parameters);
        }

        LOGGER.debug("Count of records inserted in table IN_TANF_FAMILY_RPT : " + numofRecordsFamily);
        LOGGER.debug("Count of records inserted in table IN_TANF_ADULT_RPT : " + numofRecordsAdult);
        LOGGER.debug("Count of records inserted in table IN_TANF_CHILD_RPT : " + numofRecordsChild);
        LOGGER.debug("Count of records inserted in table IN_TANF_AGGREGATE_RPT : " + numofRecordsAggregate);

        // The SSN updates get the parameters of the last reporting month only. With an empty
        // reporting period, they get an array of three nulls.
        collectionAdultReport.select("UpdateSsnInAdultReportTables", parameters);
        collectionChildReport.select("UpdateSsnInChildReportTables", parameters);

        LOGGER.debug("Exiting method loadTANFStagingReportingTables()");

    }

}
