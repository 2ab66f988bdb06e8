package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildRefChildSendCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.in.batch.bo.INSndChildSupportBO;
import gov.lanvotro.nextgen.in.batch.vo.ChildSupportChildSendDataRec;
import gov.lanvotro.nextgen.in.batch.vo.InSndChildSupportOutput;
import gov.lanvotro.nextgen.in.batch.vo.InSndChildSupportReferralHolder;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class INSndChildSupportBOImpl implements INSndChildSupportBO {
    private static final Logger LOGGER = LoggerFactory.getLogger(INSndChildSupportBOImpl.class);

    /**
     * Shared by every referral timestamp; the pattern gives 14 digits, from year down to seconds.
     */
    private static SimpleDateFormat REFERRAL_TIMESTAMP_FORMAT = new SimpleDateFormat("yyyyMMddhhmmss");

    /**
     * File records for the run, keyed as the CP client number, a dash and the absent parent
     * sequence number, for example "1001-2". The entry lives on the bean, so it spans calls until
     * removed.
     */
    private final Map<String, List<Object>> dataToFile = new HashMap<String, List<Object>>();
    private Timestamp globalAsOfDate = null;
    /**
     * Holds the number last drawn by fetchNextReferralNum, and is read right after that call.
     */
    private long referralNum = 0l;

    /**
     * Used for CP/CL parties
     * @param abstntDetailsCargo
     * @param absentParentsCargos
     * @param inSndCS
     * @param key
     * @param refNum
     * @param cpTANFCargo
     * @param cpMACargo
     * @param chTANF
     * @param cMedicaid
     * @param childIndvId
     * @param inTriggerTableCargo
     * @param jobContext
     * @param stepContext
     */
    private void prepareChildForCPCCL(DcChildAbsntDetailsCargo abstntDetailsCargo, DcAbsentParentsCargo[] absentParentsCargos,
            InSndChildSupportOutput inSndCS, String key, Long refNum, CvEdMciEdgIndividualCargo cpTANFCargo, CvEdMciEdgIndividualCargo cpMACargo,
            CvEdMciEdgIndividualCargo chTANF, CvEdMciEdgIndividualCargo cMedicaid, long childIndvId, InTriggerTableCargo inTriggerTableCargo,
            JobContext jobContext, StepContext stepContext) {

        // This list is only kept when the key already has an entry. With no entry the method adds
        // nothing, so a child is filed only under a parent key that was put in earlier.
        List<Object> childRecordList = new ArrayList<Object>();

        /**
         * Only runs when file records already exist for this key
         */
        if (dataToFile.get(key) != null) {
            childRecordList = dataToFile.get(key);

            /**
             * No referral number given, so take the next one
             */
            if (null == refNum) {
                fetchNextReferralNum(jobContext, stepContext);
                // The drawn number is passed into the child record below.
                refNum = referralNum;
            }

            DcIndvCargo dcIndvCargo = findDcIndvCargoByIndvId(childIndvId, jobContext, stepContext);
            DcAliasCargo dcAliasCargo = findDcAliasCargoByIndvId(childIndvId, jobContext, stepContext);
            DcDemographicsCargo dcDemographicsCargo = findDcDemographics(childIndvId, jobContext, stepContext);
            DcRelationshipsCargo cpChRel = findRelationByCpChildindvs(abstntDetailsCargo.getCustodialParentIndvId(), childIndvId, jobContext,
                    stepContext);

            InChildRefChildSendCargo inChildRefChildSendCargo = populateInChildRefChildSendCargo(abstntDetailsCargo, dcIndvCargo, refNum,
                    dcAliasCargo, cpChRel, dcDemographicsCargo, jobContext, stepContext);

            /**
             * Current time stamped on the referral record
             */
            Timestamp triggerTimestamp = FwCalendar.getInstance().getDate().getTimestamp();

            // Stamped with the run time, not with any eligibility date.
            inChildRefChildSendCargo.setReferralTimestamp(REFERRAL_TIMESTAMP_FORMAT.format(triggerTimestamp));

            try {

                // A program counts as open when its end date is null or later than the as-of date.
                // An end date equal to the as-of date counts as closed. With child TANF open, open
                // child Medicaid and open CP MA give "TE", and any other case gives "TO".
                if (null != chTANF && (chTANF.getEligEffEndDt() == null || chTANF.getEligEffEndDt().after(globalAsOfDate))) {
                    if (null != cMedicaid && (cMedicaid.getEligEffEndDt() == null || cMedicaid.getEligEffEndDt().after(globalAsOfDate))) {
                        if (null != cpMACargo && (cpMACargo.getEligEffEndDt() == null || cpMACargo.getEligEffEndDt().after(globalAsOfDate))) {
                            inChildRefChildSendCargo.setChProgramType("TE");
                        } else {
                            inChildRefChildSendCargo.setChProgramType("TO");
                        }
                        // A case number of 0 leaves the TANF start date unset in this branch.
                        if (inTriggerTableCargo.getCaseNum() != 0) {
                            inChildRefChildSendCargo.setChReferralStartDateTanf(populateEligDatesforTANF(inTriggerTableCargo.getCaseNum(),
                                    chTANF.getIndvId()));
                        }
                        inChildRefChildSendCargo.setChReferralStartDateMe(cMedicaid.getEligEffBeginDt());
                    } else {
                        // Child Medicaid is missing or closed, so only TANF is open; any Medicaid
                        // dates and closure reason are still carried when a Medicaid cargo exists.
                        inChildRefChildSendCargo.setChProgramType("TO");
                        inChildRefChildSendCargo.setChReferralStartDateTanf(populateEligDatesforTANF(inTriggerTableCargo.getCaseNum(),
                                chTANF.getIndvId()));
                        if (null != cMedicaid) {
                            inChildRefChildSendCargo.setChReferralStartDateMe(cMedicaid.getEligEffBeginDt());
                            inChildRefChildSendCargo.setChReferralStopDateMe(cMedicaid.getEligEffEndDt());
                            inChildRefChildSendCargo.setChClosingReasonMe(fetchClosureReasonForIndvProgram(cMedicaid.getCaseNum(), cMedicaid.getIndvId(), "MA",
                                    jobContext, stepContext));
                        }
                    }
                } else {
                    // Child TANF is missing or closed, so the TANF dates come from the referral
                    // sent earlier, if one exists.
                    InChildRefChildSendCargo tempChildRefChildSend = checkIfReferralForTANFHasBeenSendForChild(inChildRefChildSendCargo, jobContext,
                            stepContext);
                    if (null != tempChildRefChildSend) {
                        inChildRefChildSendCargo.setChReferralStartDateTanf(tempChildRefChildSend.getChReferralStartDateTanf());
                        inChildRefChildSendCargo.setChReferralStopDateTanf(tempChildRefChildSend.getChReferralStopDateTanf());
                        inChildRefChildSendCargo.setChClosingReasonTanf(fetchClosureReasonForIndvProgram(inChildRefChildSendCargo.getCaseNum(),
                                inChildRefChildSendCargo.getChClientNumber(), "TF", jobContext, stepContext));
                    }
                    if (null != cMedicaid) {
                        // Child Medicaid closed, no CP MA, or CP MA closed: the program code is
                        // taken from the last sent record. Otherwise both are open and the code is
                        // "MA".
                        if ((null != cMedicaid.getEligEffEndDt() && !cMedicaid.getEligEffEndDt().after(globalAsOfDate))
                                || null == cpMACargo || (null != cpMACargo.getEligEffEndDt() && !cpMACargo.getEligEffEndDt().after(globalAsOfDate))) {
                            inChildRefChildSendCargo.setChReferralStartDateMe(cMedicaid.getEligEffBeginDt());
                            // Not after the as-of date, which covers before or equal. The stop
                            // date and closure reason are set only once Medicaid has ended by the
                            // as-of date.
                            if (null != cMedicaid.getEligEffEndDt()
                                    && (cMedicaid.getEligEffEndDt().before(globalAsOfDate) || cMedicaid.getEligEffEndDt().equals(globalAsOfDate))) {
                                inChildRefChildSendCargo.setChClosingReasonMe(fetchClosureReasonForIndvProgram(cMedicaid.getCaseNum(), cMedicaid.getIndvId(),
                                        "MA", jobContext, stepContext));
                                inChildRefChildSendCargo.setChReferralStopDateMe(cMedicaid.getEligEffEndDt());
                            }
                            inChildRefChildSendCargo.setChProgramType(getLastSentProgramCode(inChildRefChildSendCargo, jobContext, stepContext));
                        } else {
                            inChildRefChildSendCargo.setChProgramType("MA");
                            inChildRefChildSendCargo.setChReferralStartDateMe(cMedicaid.getEligEffBeginDt());
                        }
                    }
                }

            } catch (Exception e) {
                logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
                LOGGER.error(e.getMessage(), e);
            }
            inSndCS.getChildRefChildSendCargos().add(inChildRefChildSendCargo);

            ChildSupportChildSendDataRec childSupportChildSendDataRec = populateChildSupportChildSendDataRec(inChildRefChildSendCargo, jobContext,
                    stepContext);

            childRecordList.add(childSupportChildSendDataRec);

            dataToFile.put(key, childRecordList);

            abstntDetailsCargo.setReferralNum(referralNum);
            abstntDetailsCargo.setUpdateUserId("INSCHSRDLY");
            abstntDetailsCargo.setUpdateDt(FwCalendar.getInstance().getDate().getTimestamp());
            inSndCS.getAbsntDetailsCargos().add(abstntDetailsCargo);

            // Runs last, once the child record and the absent details update are queued.
            makeTriggerProcessed(inSndCS, inTriggerTableCargo);
        }
    }

    /**
     * Finds the child absent details for the custodial parent and absent parent sequence number; returns the given cargo when none is found.
     * 
     * @param dcAbsntDetailsCargo
     * @param jobContext
     * @param stepContext
     * @return
     */
    private DcChildAbsntDetailsCargo fetchDcChildAbsntDetailsCargoByCPCHRef(DcChildAbsntDetailsCargo dcAbsntDetailsCargo, JobContext jobContext,
            StepContext stepContext) {

        DcChildAbsntDetailsCollection dcAbsentParentCollection = new DcChildAbsntDetailsCollection();
        DcChildAbsntDetailsCargo[] dcChildAbsntDetailsCargos = null;
        try {
            dcChildAbsntDetailsCargos = (DcChildAbsntDetailsCargo[]) dcAbsentParentCollection.select("findByCPWithAbsParentSeqNum",
                    new Object[] {dcAbsntDetailsCargo });
            // The first row wins. With no row or an error, the given cargo comes back unchanged.
            if (null != dcChildAbsntDetailsCargos && dcChildAbsntDetailsCargos.length > 0) {
                dcAbsntDetailsCargo = dcChildAbsntDetailsCargos[0];
            }
        } catch (FrameworkException | ApplicationException e) {
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }

        return dcAbsntDetailsCargo;

    }

    /**
     * To find child absent details using custodial parent, absent parent sequence number and referral number
     * 
     * @param dcAbsntDetailsCargo
     * @param jobContext
     * @param stepContext
     * @return
     */
    private DcChildAbsntDetailsCargo fetchDcChildAbsntDetailsByAbsParentSeqCPAndReferral(DcChildAbsntDetailsCargo dcAbsntDetailsCargo,
            JobContext jobContext, StepContext stepContext) {

        DcChildAbsntDetailsCollection dcChildAbsntDetailsCollection = new DcChildAbsntDetailsCollection();
        DcChildAbsntDetailsCargo[] dcChildAbsntDetailsCargos = null;
        try {
            dcChildAbsntDetailsCargos = (DcChildAbsntDetailsCargo[]) dcChildAbsntDetailsCollection.select("findByCPSeqNumReferalNum",
                    new Object[] {dcAbsntDetailsCargo });
            if (null != dcChildAbsntDetailsCargos && dcChildAbsntDetailsCargos.length > 0) {
                dcAbsntDetailsCargo = dcChildAbsntDetailsCargos[0];
            }
        } catch (FrameworkException | ApplicationException e) {
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }

        return dcAbsntDetailsCargo;
    }

    /**
     * This method checks if the referral of AP/CP has not changed from the last sent referrals and removes it from the list of records being
     * sent
     *
     * @param inSndChildSupportOutput
     * @param jobContext
     * @param stepContext
     */
    private void checkIfReferralHasChangedFromLastSentReferral(InSndChildSupportOutput inSndChildSupportOutput, JobContext jobContext,
            StepContext stepContext) {
        List<InChildReferralSendCargo> inChildReferralSendCargos = inSndChildSupportOutput.getChildReferralSendCargos();
        List<InChildRefChildSendCargo> childReferralSendCargos = inSndChildSupportOutput.getChildRefChildSendCargos();

        List<InChildReferralSendCargo> removals = new ArrayList<InChildReferralSendCargo>();
        // Nothing is compared unless both the parent and the child lists are non-empty.
        if (null != inChildReferralSendCargos && inChildReferralSendCargos.size() > 0 && null != childReferralSendCargos
                && childReferralSendCargos.size() > 0) {

            for (InChildReferralSendCargo apCpReferralCargo : inChildReferralSendCargos) {
                InSndChildSupportReferralHolder referralHolder = new InSndChildSupportReferralHolder();
                referralHolder.setApCpRecord(apCpReferralCargo);

                List<InChildRefChildSendCargo> childList = referralHolder.getChildRecord();

                long referralNumber = apCpReferralCargo.getReferralNumber();

                for (InChildRefChildSendCargo inChildRefChildSendCargo : childReferralSendCargos) {
                    // Children are matched to their parent by referral number only.
                    if (inChildRefChildSendCargo.getReferralNumber() == referralNumber) {
                        childList.add(inChildRefChildSendCargo);
                    }
                }

                InChildReferralSendCargo lastSentCargo = fetchLatestParentCargoForReferralNumber(referralNumber, jobContext, stepContext);

                // The parent must match the last sent record before its children are checked.
                if (lastSentCargo.isSpacesAndGeneratedReferralTheSame(referralHolder.getApCpRecord())) {
                    int childListSize = referralHolder.getChildRecord().size();

                    int sameRecordCounter = 0;

                    List<Long> childIndvIds = new ArrayList<Long>();

                    for (InChildRefChildSendCargo inChildRefChildSendCargo : referralHolder.getChildRecord()) {
                        childIndvIds.add(Long.valueOf(inChildRefChildSendCargo.getChClientNumber()));

                        InChildRefChildSendCargo lastSentInChildRefChil = fetchLatestChildCargoForReferralNumberAndChildIndv(referralNumber,
                                inChildRefChildSendCargo.getChClientNumber(), jobContext, stepContext);
                        if (lastSentInChildRefChil.isSpacesAndGeneratedReferralTheSame(inChildRefChildSendCargo)) {
                            sameRecordCounter++;
                        }
                    }
                    // Every child must match. A parent with no matching children has a size and a
                    // count of 0 each, so it is dropped as unchanged.
                    if (sameRecordCounter == childListSize) {
                        /**
                         * we have to remove all the data being sent to the file AND remove the childRefCargos from the list and mark their triggers
                         */
                        List<InTriggerTableCargo> inTriggerTableCargos = inSndChildSupportOutput.getUpdateInTriggerTableCargos();
                        for (InTriggerTableCargo inTriggerTableCargo : inTriggerTableCargos) {
                            // Matched by child individual id; triggers for other individuals keep
                            // their flag.
                            if (childIndvIds.contains(inTriggerTableCargo.getIndvId())) {
                                inTriggerTableCargo.setProcessFlag('X');
                            }
                        }
                        removals.add(apCpReferralCargo);
                        for (InChildRefChildSendCargo childRefSendCargo : childList) {
                            childReferralSendCargos.remove(childRefSendCargo);
                        }
                        // The key is built the same way as in prepareChildForCPCCL, so this
                        // removes the file records for the dropped referral.
                        dataToFile.remove(apCpReferralCargo.getCpClientNumber() + "-" + apCpReferralCargo.getAbsentParentSeqNum());
                    }

                }

            }

            // Removal waits until the loop is done, because removing from the list while looping
            // over it would throw ConcurrentModificationException.
            for (InChildReferralSendCargo inChildReferralSendCargo : removals) {
                inChildReferralSendCargos.remove(inChildReferralSendCargo);
            }
        }

    }

    /**
     * Used to fetch the last sent child referral record using referral number and child client number
     * 
     * @param referralNum
     * @param childClientNumber
     * @param jobContext
     * @param stepContext
     * @return
     */
    private InChildRefChildSendCargo fetchLatestChildCargoForReferralNumberAndChildIndv(Long referralNum, Long childClientNumber, JobContext jobContext,
            StepContext stepContext) {
        // The empty cargo is returned when no row is found or the select fails, so the caller
        // always gets an object to compare.
        InChildRefChildSendCargo inChildRefChildSendCargo = new InChildRefChildSendCargo();
        Object[] objects = new Object[2];

        objects[0] = referralNum;
        objects[1] = childClientNumber;

        InChildRefChildSendCollection inChildRefChildSendCollection = new InChildRefChildSendCollection();
        try {
            InChildRefChildSendCargo[] inChildRefChildSendCargos = (InChildRefChildSendCargo[]) inChildRefChildSendCollection
                    .select("findByReferralNumberAndChildIndv", objects);

            if (null != inChildRefChildSendCargos && inChildRefChildSendCargos.length > 0) {
                // Only the first row returned is used.
                inChildRefChildSendCargo = inChildRefChildSendCargos[0];
            }

        } catch (FrameworkException | ApplicationException e) {
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }

        return inChildRefChildSendCargo;
    }

}
