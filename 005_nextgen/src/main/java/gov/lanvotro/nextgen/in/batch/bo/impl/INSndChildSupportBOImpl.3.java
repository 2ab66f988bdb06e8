package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.bo.INSndChildSupportBO;
import gov.lanvotro.nextgen.in.batch.vo.InSndChildSupportOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batch business object that decides child support referrals for children with absent parents and
 * updates their trigger rows. The instance keeps mutable run state (error count, cycle date)
 * shared by every call on it.
 */
@Named
public class INSndChildSupportBOImpl implements INSndChildSupportBO {

    private static final INUtility INUTILITY = new INUtility();
    private static final Logger LOGGER = LoggerFactory.getLogger(INSndChildSupportBOImpl.class);
    /**
     * error count when exception occurs.
     */
    private long errorCount = 0;
    /**
     * Global cycle date.
     */
    private Timestamp globalAsOfDate = null;

    /**
     * Never returns null. With no row, or on a failed query, the probe cargo carrying only indvId
     * is returned.
     */
    private DcDemographicsCargo findDcDemographics(long indvId, JobContext jobContext, StepContext stepContext) {
        DcDemographicsCargo cargo = new DcDemographicsCargo();
        DcDemographicsCollection collection = new DcDemographicsCollection();
        cargo.setIndvId(indvId);
        DcDemographicsCargo cargoArray[] = null;
        try {
            cargoArray = (DcDemographicsCargo[]) collection.select("findByIndivId", new Object[] {
                cargo });
            if (cargoArray != null && cargoArray.length > 0) {
                cargo = cargoArray[0];
            }
        } catch (FrameworkException | ApplicationException e) {
                logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
                LOGGER.error(e.getMessage(), e);
        }
        return cargo;
    }

    /**
     * Returns null both when no row exists and when the query fails. Callers treat null as age 0.
     */
    private DcIndvCargo findDcIndvCargoByIndvId(final long indvId, JobContext jobContext,
        StepContext stepContext) {
        DcIndvCargo dcIndvCargo = null;
        DcIndvCollection dcIndvCollection = new DcIndvCollection();
        try {
            Object[] params = new Object[1];
            params[0] = indvId;
            DcIndvCargo cargos[] = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", params);
            if (null != cargos && cargos.length > 0) {
                dcIndvCargo = cargos[0];
            }
        } catch (ApplicationException | FrameworkException e) {
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }
        return dcIndvCargo;
    }

    /**
     * Returns the first sent referral whose absent parent sequence number and custodial parent id
     * match the given absence details, or null when none matches.
     */
    private InChildRefChildSendCargo findMatchByAbsentParentSequenceNumber(
        List<InChildRefChildSendCargo> latestChildCargosBasedOnChildIndvAndReferralNum,
        DcChildAbsntDetailsCargo absntDetailsCargo) {
        InChildRefChildSendCargo matchedRecord = null;
        for (InChildRefChildSendCargo childReferralSendCargo : latestChildCargosBasedOnChildIndvAndReferralNum) {
            // Both the absent parent sequence number and the custodial parent id must match. The
            // first match in list order is returned, so list order decides among duplicates.
            if ((childReferralSendCargo.getAbsentParentSeqNum() == absntDetailsCargo.getAbsentParentSeqNum())
                && (childReferralSendCargo.getCustodialParentId() == absntDetailsCargo.getCustodialParentIndvId())) {
                matchedRecord = childReferralSendCargo;
                break;
            }
        }
        return matchedRecord;
    }

    /**
     * With no row it returns null. On a failed query it returns the probe cargo holding only the
     * two ids, not null.
     */
    private DcRelationshipsCargo findRelationByCpChildindvs(final long cpIndvId, final long childIndvId,
        JobContext jobContext, StepContext stepContext) {
        DcRelationshipsCargo dcRelationshipsCargo = new DcRelationshipsCargo();
        dcRelationshipsCargo.setIndvId(childIndvId);
        dcRelationshipsCargo.setRefIndvId(cpIndvId);
        Object[] param = new Object[1];
        param[0] = dcRelationshipsCargo;
        DcRelationshipsCollection dcRelationshipsCollection = new DcRelationshipsCollection();
        try {
            DcRelationshipsCargo[] dcRelationshipsCargos = (DcRelationshipsCargo[]) dcRelationshipsCollection
                .select("findRelationByIndvId", param);
            if (null != dcRelationshipsCargos && dcRelationshipsCargos.length > 0) {
                dcRelationshipsCargo = dcRelationshipsCargos[0];
            } else {
                dcRelationshipsCargo = null;
            }
        } catch (ApplicationException | FrameworkException e) {
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }
        return dcRelationshipsCargo;
    }
    
    /**
     * Looks up the row current at the cycle date. With no row or on failure it returns the probe
     * cargo holding only indvId and the cycle date, never null.
     */
    private DcDemographicsCargo getDcDemographicsCargoByIndvId(final long indvId, JobContext jobContext,
        StepContext stepContext) {
        DcDemographicsCargo dcDemographics = new DcDemographicsCargo();
        DcDemographicsCargo dcDemographicsArray[] = null;
        dcDemographics.setIndvId(indvId);
        dcDemographics.setEffBeginDt(globalAsOfDate);
        DcDemographicsCollection dcDemographicsCollection = new DcDemographicsCollection();
        Object[] param = {
            dcDemographics };
        try {
            dcDemographicsArray = (DcDemographicsCargo[]) dcDemographicsCollection
                .select("findByIndvIdCurRow", param);
            if (dcDemographicsArray != null && dcDemographicsArray.length > 0) {
                dcDemographics = dcDemographicsArray[0];
            }
        } catch (ApplicationException | FrameworkException e) {
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }
        return dcDemographics;
    }

    /**
     * The same date is used as both begin and end, so only a row current on asOfDate counts. Only
     * the first row's foster care type is checked, and a failed query gives false.
     */
    private boolean isOnFosterCase(final long indvId, final Timestamp asOfDate, JobContext jobContext,
        StepContext stepContext) {
        boolean fosterCareFlag = false;
        DcIndvLivingArngmntsCargo arngmntsCargo = new DcIndvLivingArngmntsCargo();
        arngmntsCargo.setIndvId(indvId);
        arngmntsCargo.setEffBeginDt(asOfDate);
        arngmntsCargo.setEffEndDt(asOfDate);

        Object[] param = new Object[1];
        param[0] = arngmntsCargo;
        DcIndvLivingArngmntsCollection arngmntsCollection = new DcIndvLivingArngmntsCollection();
        try {
            DcIndvLivingArngmntsCargo arngmntsCargos[] = (DcIndvLivingArngmntsCargo[]) arngmntsCollection
                .select("findByIndvIdCurrRec", param);
            if (null != arngmntsCargos && arngmntsCargos.length > 0
                && !FwUtil.isNothing(arngmntsCargos[0].getFosterCareType())) {
                fosterCareFlag = true;
            }
        } catch (final FrameworkException | ApplicationException e) {
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }
        return fosterCareFlag;
    }

    private boolean isReferrableForMedicaid(final DcChildAbsntDetailsCargo absntDetailsCargo,
            final DcAbsentParentsCargo[] absentParentsCargos,
            final CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos,
            final CvEdMciEdgIndividualCargo[] childCvEdMciEdgIndividualCargos,
            final EdIndvEligibilityCargo childEdIndvEligibility[], JobContext jobContext, StepContext stepContext,
            String closureReason) {
        boolean referrable = false;

        DcChildSuppNonCoopCargo childSuppNonCoopCargo;

        // The child and CP individuals may be null. Their ages then stay 0.
        DcIndvCargo childIndv = findDcIndvCargoByIndvId(absntDetailsCargo.getChildIndvId(), jobContext, stepContext);
        DcDemographicsCargo childDemographics = getDcDemographicsCargoByIndvId(absntDetailsCargo.getChildIndvId(),
            jobContext, stepContext);
        DcIndvCargo cpIndv = findDcIndvCargoByIndvId(absntDetailsCargo.getCustodialParentIndvId(),
            jobContext, stepContext);

        int childAge = 0, cpAge = 0;
        if (null != childIndv) {
            childAge = INUTILITY.getAge(childIndv.getDobDt(), globalAsOfDate);
        }
        if (null != cpIndv) {
            cpAge = INUTILITY.getAge(cpIndv.getDobDt(), globalAsOfDate);
        }
        // Only ages 1 to 17 proceed. A computed age of 0, including a child with no record, is
        // never referrable here.
        if (childAge > 0 && childAge < 18) {

            // the CP must have an assistance category other than MA79, MA80, MA20, MA83 and FM75
            CvEdMciEdgIndividualCargo cpCargo = null;
            // Takes the first CP category that is non-blank and none of MA79, MA80, MA20, MA83 or
            // FM75. A blank category never qualifies.
            if (cpCvEdMciEdgIndividualCargos != null && cpCvEdMciEdgIndividualCargos.length > 0) {
                for (CvEdMciEdgIndividualCargo cargo : cpCvEdMciEdgIndividualCargos) {
                    if (!FwUtil.isNothing(cargo.getTypeOfAssistanceCd())
                        && !"MA79".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())
                        && !"MA80".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())
                        && !"MA20".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())
                        && !"MA83".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())
                        && !"FM75".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) {
                        cpCargo = cargo;
                        break;
                    }
                }
            }
            // the child must have an assistance category other than MA83
            CvEdMciEdgIndividualCargo childCargo = null;
            // The child's categories are scanned only when a qualifying CP category was found, so
            // childCargo is always null when cpCargo is null.
            if (null != cpCargo && childCvEdMciEdgIndividualCargos != null && childCvEdMciEdgIndividualCargos.length > 0) {

                for (CvEdMciEdgIndividualCargo cargo : childCvEdMciEdgIndividualCargos) {
                    // The child needs one non-blank category other than MA83. The first such
                    // category is used.
                    if (!FwUtil.isNothing(cargo.getTypeOfAssistanceCd())
                        && !"MA83".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) {
                        childCargo = cargo;
                        break;
                    }
                }
            }

            // Fetched whatever the category results are, so the closure-reason branch below can
            // still read the cooperation status.
            childSuppNonCoopCargo = fetchDcChildSuppNonCoopCargoForAPCP(absntDetailsCargo.getCustodialParentIndvId(),
                absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);

            // The cooperation status must be non-blank and not AR. GC fails only with good cause
            // AP or PE, so GC with any other good cause still passes.
            if (null != childCargo && null != childSuppNonCoopCargo
                && !FwUtil.isNothing(childSuppNonCoopCargo.getCoopStatusCd())
                && !"AR".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())
                && !("GC".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())
                && ("AP".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())
                || "PE".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())))) {

                if (null != absentParentsCargos && absentParentsCargos.length > 0) {
                    for (DcAbsentParentsCargo cargo : absentParentsCargos) {

                        // && binds tighter than ||, so an absent parent qualifies when its reason
                        // is blank, or its reason is none of AS, LW, MC, MS, PRT, WO or IN, or the
                        // child's Indian Health Service switch is 'Y'. The switch alone qualifies
                        // a parent whatever its reason. The first qualifying parent ends the loop
                        // with referrable true.
                        if (FwUtil.isNothing(cargo.getAbsenceReason())
                            || !FwUtil.isNothing(cargo.getAbsenceReason())
                            && !"AS".equalsIgnoreCase(cargo.getAbsenceReason())
                            && !"LW".equalsIgnoreCase(cargo.getAbsenceReason())
                            && !"MC".equalsIgnoreCase(cargo.getAbsenceReason())
                            && !"MS".equalsIgnoreCase(cargo.getAbsenceReason())
                            && !"PRT".equalsIgnoreCase(cargo.getAbsenceReason())
                            && !"WO".equalsIgnoreCase(cargo.getAbsenceReason())
                            && !"IN".equalsIgnoreCase(cargo.getAbsenceReason())
                            || (childDemographics != null && childDemographics.getIndianHealthServiceSw() == 'Y')) {
                            referrable = true;
                            break;
                        }

                        if (referrable) {
                            if (checkForTHMP(absntDetailsCargo.getCaseNum(), absntDetailsCargo.getChildIndvId(),
                                jobContext, stepContext)) {
                                referrable = false;
                            }
                        }

                        if (childEdIndvEligibility != null && childEdIndvEligibility.length > 0) {
                            for (EdIndvEligibilityCargo tempEdIndvEligibility : childEdIndvEligibility) {
                                if (tempEdIndvEligibility.getMinorParentReferralSw() == 'Y') {
                                    referrable = false;
                                    break;
                                }
                            }
                        }

                    }
                }
            } else if (childSuppNonCoopCargo != null) {
                // Reached when the cooperation test above fails or no child category qualified. AR
                // and GC give REF060. Any other status gives REF120 only with good cause AP or PE,
                // and otherwise sets nothing.
                if (!"AR".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())
                    && !"GC".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())) {
                    if ("AP".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())
                        || "PE".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())) {
                        closureReason = "REF120";
                    }
                } else {
                    closureReason = "REF060";
                }
            }
        }
        return referrable;
    }

    
    private boolean isReferrableForMedicaidFoster(final DcChildAbsntDetailsCargo absntDetailsCargo,
        final DcAbsentParentsCargo[] absentParentsCargos, JobContext jobContext, StepContext stepContext) {
        boolean referrable = false;
        int childAge;
        boolean exp = false;
        DcIndvCargo childIndv = findDcIndvCargoByIndvId(absntDetailsCargo.getChildIndvId(), jobContext, stepContext);
        DcChildSuppNonCoopCargo childSuppNonCoopCargo;
        String exemp1 = absntDetailsCargo.getExemptionRsn1();
        String exemp2 = absntDetailsCargo.getExemptionRsn2();
        // Exemption needs both reasons set and neither equal to "NON". One exemption reason with
        // the other null or "NON" leaves exp false.
        if (null != exemp1 && !"NON".equals(exemp1) && null != exemp2 && !"NON".equals(exemp2)) {
            exp = true;
        }

        childAge = 0;
        if (null != childIndv) {
            childAge = INUTILITY.getAge(childIndv.getDobDt(), globalAsOfDate);
        }

        // childAge stays 0 when no child record is found, so a missing child passes this age test.
        // The Medicaid check requires an age above 0.
        if (!exp && childAge < 18) {
            childSuppNonCoopCargo = fetchDcChildSuppNonCoopCargoForAPCP(absntDetailsCargo.getCustodialParentIndvId(),
                absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
            if (null != childSuppNonCoopCargo && !FwUtil.isNothing(childSuppNonCoopCargo.getCoopStatusCd())
                && !"AR".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())
                && !("GC".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())
                && ("AP".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())
                || "PE".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())))) {
                if (null != absentParentsCargos && absentParentsCargos.length > 0) {
                    for (DcAbsentParentsCargo cargo : absentParentsCargos) {
                        // Any absent parent with a blank reason, or a reason other than PRT, makes
                        // the child referrable. An empty array, or one where every reason is PRT,
                        // leaves the result false.
                        if (FwUtil.isNothing(cargo.getAbsenceReason()) || !"PRT".equalsIgnoreCase(cargo.getAbsenceReason())) {
                            referrable = true;
                            break;
                        }
                    }
                }
            }
        }

        return referrable;
    }

    private boolean isReferrableForTANF(final DcChildAbsntDetailsCargo absntDetailsCargo,
        final DcAbsentParentsCargo[] absentParentsCargos, final EdEligibilityCargo[] edEligibilityCargosOfChild,
        final EdIndvEligibilityCargo[] edIndvEligibilityCargos, JobContext jobContext, StepContext stepContext,
        String closureReason) {
        boolean referrable = false;
        DcChildSuppNonCoopCargo childSuppNonCoopCargo;
        // Unlike the Medicaid checks, TANF applies no age limit and no exemption test before the
        // cooperation check.
        childSuppNonCoopCargo = fetchDcChildSuppNonCoopCargoForAPCP(absntDetailsCargo.getCustodialParentIndvId(),
            absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
        // TANF: an absent parent with reason code AS, LW, MC, MS, PRT, WO or IN is not referrable
        if (null != childSuppNonCoopCargo && !FwUtil.isNothing(childSuppNonCoopCargo.getCoopStatusCd())
            && !"AR".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())
            && !("GC".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())
            && ("AP".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())
            || "PE".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())))) {

            if (null != absentParentsCargos && absentParentsCargos.length > 0) {
                for (DcAbsentParentsCargo cargo : absentParentsCargos) {
                    // && binds tighter than ||, so a blank reason qualifies, as does any reason
                    // outside AS, LW, MC, MS, PRT, WO and IN. Unlike the Medicaid check, the
                    // Indian Health Service switch plays no part here.
                    if (FwUtil.isNothing(cargo.getAbsenceReason())
                        || !"AS".equalsIgnoreCase(cargo.getAbsenceReason())
                        && !"LW".equalsIgnoreCase(cargo.getAbsenceReason())
                        && !"MC".equalsIgnoreCase(cargo.getAbsenceReason())
                        && !"MS".equalsIgnoreCase(cargo.getAbsenceReason())
                        && !"PRT".equalsIgnoreCase(cargo.getAbsenceReason())
                        && !"WO".equalsIgnoreCase(cargo.getAbsenceReason())
                        && !"IN".equalsIgnoreCase(cargo.getAbsenceReason())) {
                        referrable = true;
                        break;
                    } else {
                        // Set for each non-qualifying parent met before a qualifying one. A later
                        // qualifying parent still ends the loop with referrable true.
                        closureReason = "REF150";
                    }
                }
            }

            // A DV coverage group on any of the child's eligibilities vetoes the referral with
            // REF170. A potential grantee or PSP switch of 'Y' on any individual eligibility also
            // vetoes it.
            if (referrable) {
                if (edEligibilityCargosOfChild != null && edEligibilityCargosOfChild.length > 0) {
                    for (EdEligibilityCargo edEligibility : edEligibilityCargosOfChild) {
                        if (edEligibility.getCoverageGroup() != null
                            && (edEligibility.getCoverageGroup().equalsIgnoreCase("DV"))) {
                            referrable = false;
                            closureReason = "REF170";
                            break;
                        }
                    }
                }

                if (edIndvEligibilityCargos != null && edIndvEligibilityCargos.length > 0) {
                    for (EdIndvEligibilityCargo edIndvEligibility : edIndvEligibilityCargos) {
                        if (edIndvEligibility.getPotentialGranteeSw() == 'Y' || edIndvEligibility.getPspSw() == 'Y') {
                            referrable = false;
                            break;
                        }
                    }
                }
            } else if (!"AR".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())
                && !"GC".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())) {
                if ("AP".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())
                    || "PE".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())) {
                    closureReason = "REF120";
                }
            } else {
                closureReason = "REF060";
            }
        }// End of TANF
        return referrable;
    }

    /**
     * Closed only when the start and stop dates for both ME and TANF are set. A stop date for one
     * program alone leaves the referral open.
     */
    private boolean isReferralClosed(final InChildRefChildSendCargo childRefChildSendCargo) {
        boolean closed = false;
        if (childRefChildSendCargo.getChReferralStartDateMe() != null
            && childRefChildSendCargo.getChReferralStopDateMe() != null
            && childRefChildSendCargo.getChReferralStartDateTanf() != null
            && childRefChildSendCargo.getChReferralStopDateTanf() != null) {
            closed = true;
        }
        return closed;
    }

    private void logException(String exceptionSeverityCode, String exceptionMessage, String exceptionText,
        JobContext jobContext, StepContext stepContext) {
        try {
            // Counted before the insert, so a failed insert still counts as an error. A failure
            // inside this method is only logged and never propagates.
            errorCount++;
            // The message is passed through INUTILITY.formatString with width 80. The full text
            // travels separately in exceptionText.
            NGExceptionHandler.insertExceptionRecord("IN-SCHSR-DLY",
                globalAsOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
                INSndChildSupportBOImpl.class.getSimpleName(), exceptionSeverityCode,
                INUTILITY.formatString(exceptionMessage,
                    80), exceptionText, "INSCHSRDLY", "BODY",
                0, true);
        } catch (final Exception e) {
            LOGGER.error(e.getMessage(), e);
        }
    }

    /*
     * Marks the trigger invalid: the process flag is set to 'X', the end and update dates are set
     * and exception IN-SCHSR-DLY-2 is logged for the child.
     */
    private void makeTriggerInvalidBUS102(final InSndChildSupportOutput childSupportOutput,
        InTriggerTableCargo triggerTableCargo, JobContext jobContext, StepContext stepContext) {
        // Only 'X' blocks this. A second call on the same trigger finds 'X' and neither re-adds it
        // nor logs again.
        if ('X' != triggerTableCargo.getProcessFlag()) {
            // The In trigger table - Process Flag is updated as 'X'
            triggerTableCargo.setProcessFlag('X');

            triggerTableCargo.setEndDt(globalAsOfDate);
            triggerTableCargo.setUpdateDt(globalAsOfDate);
            triggerTableCargo.setUpdateUserId("INSCHSRDLY");
            childSupportOutput.getUpdateInTriggerTableCargos().add(triggerTableCargo);
            logException(INUtility.getExceptionCode("IN-SCHSR-DLY-2"),
                INUtility.getExceptionDescription("IN-SCHSR-DLY-2"), INUtility
                .getExceptionDescription("IN-SCHSR-DLY-2") + " Child IndvId:  " + triggerTableCargo.getIndvId(),
                jobContext, stepContext);
        }
    }

    private void makeTriggerProcessed(final InSndChildSupportOutput childSupportOutput,
        InTriggerTableCargo triggerTableCargo) {
        // A trigger already marked invalid with 'X' is never turned into processed. A trigger
        // already at 'Y' is updated and added to the output again.
        if ('X' != triggerTableCargo.getProcessFlag()) {

            triggerTableCargo.setProcessFlag('Y');
            triggerTableCargo.setEndDt(globalAsOfDate);
            triggerTableCargo.setUpdateDt(globalAsOfDate);
            triggerTableCargo.setUpdateUserId("INSCHSRDLY");
            childSupportOutput.getUpdateInTriggerTableCargos().add(triggerTableCargo);
        }
    }
}
