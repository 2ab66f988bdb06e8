package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.ixbevia.IE.vos.DateUtilities;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinTransCdCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinTransCdCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Builds buy-in transaction rows for MA eligibility rows changed during authorization, and marks
 * pending rows for the same billing month with status X.
 */
public class DIManager
{
    private AuthorizationCase aCase;
    private String sRunMode = null;
    private ArrayList mciUpdateList = null;
    private ArrayList mciInsertList = null;
    private String caseModeCdBeforeAuth = null;

    /**
     * Works from the mciInsertList and mciUpdateList fields, not from the two lists passed in.
     */
    private void insertBuyInTrigger(ArrayList cvEdMciTempInsertBuyInCollection, ArrayList cvEdMciTempUpdateBuyInCollection, Map<Long, String> indvActType, ArrayList<FilingUnitMonth> fum) throws DataException, Exception
    {
        InBuyinTransCdCollection inBuyInTransCdCollection = new InBuyinTransCdCollection();
        HashSet<Long> cvEdMciSet = new HashSet<Long>();
        ArrayList<CvEdMciEdgIndividualCargo> mergeList = getMergeList(mciInsertList, mciUpdateList);
        ArrayList<InBuyinTransCdCargo> inBuyInTransCdCollectionInsert = new ArrayList<InBuyinTransCdCargo>();
        ArrayList<InBuyinTransCdCargo> inBuyInTransCdCollectionUpdate = new ArrayList<InBuyinTransCdCargo>();

        // Nothing changed means nothing is read or written.
        if (null == mergeList || mergeList.isEmpty())
            return;

        ArrayList<CvEdMciEdgIndividualCargo> cvEdCargo = mergeList;

        boolean cancelTriggers = false;
        for (CvEdMciEdgIndividualCargo cvEdMciCargo : cvEdCargo)
        {
            // Only MA program rows produce triggers.
            if (!"MA".equals(cvEdMciCargo.getProgramCd()))
                continue;
            boolean caseAction1 = false;
            // caseAction1 is true only when the case mode before authorization was RE and a
            // filing-unit month with one of the six TOA codes targets this individual. Every
            // month's TOA code must be non-null, or equals throws.
            if (fum != null && !fum.isEmpty())
            {
                for (FilingUnitMonth filingUnitMonth : fum)
                {
                    if (!filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS03) && !filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS01) && !filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.AB25) && !filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.CN10) && !filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MN65) && !filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS05))
                        continue;
                    if ("RE".equals(caseModeCdBeforeAuth))
                    {
                        if (filingUnitMonth.getTargetPersonId() == cvEdMciCargo.getIndvId())
                        {
                            caseAction1 = true;
                            break;
                        }
                    }
                }
            }
            // Only individuals whose case has previous authorizations, whose buyInTriggerAvailable
            // result is not 3, and who were not matched by the RE check get the history checks.
            // All others go to the plain A/H branch at 193.
            if (!aCase.getPreviousAuthorizationList().isEmpty() && buyInTriggerAvailable(cvEdMciCargo) != 3 && !caseAction1)
            {
                // first check if there is an already processed trigger at indv
                // level
                ArrayList<InBuyinTransCdCargo> processedTriggers = processedTriggers(cvEdMciCargo.getIndvId());
                // The reversed order matters because the loop at 98 stops at the first trigger
                // that sets deleteOldTrigger or triggerYExists.
                Collections.reverse(processedTriggers);
                boolean triggerYExists = false;
                boolean deleteOldTrigger = false;
                boolean pastTrigger = false;
                if (!(null == processedTriggers || processedTriggers.isEmpty()))
                {
                    // Rows whose TOA is outside the six codes only write D rows or cancel pending
                    // ones; they never add A, H or F here.
                    if (!cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS03.toString()) && !cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS01.toString()) && !cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.AB25.toString()) && !cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.CN10.toString()) && !cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MN65.toString()) && !cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS05.toString()))
                    {
                        for (InBuyinTransCdCargo inbuyincargo : processedTriggers)
                        {
                            // A month matches when the start dates fall in the same month, or when
                            // their month-end dates do.
                            if ((EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareInMonthsEqualTo(inbuyincargo.getBillingStartDt(), cvEdMciCargo.getEligEffBeginDt()).toString())) || (EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareInMonthsEqualTo(DateUtilities.getLastDayOfMonth(inbuyincargo.getBillingStartDt()), DateUtilities.getLastDayOfMonth(cvEdMciCargo.getEligEffBeginDt())).toString())))
                            {
                                if (inbuyincargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS03.toString()) || inbuyincargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS01.toString()) || inbuyincargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.AB25.toString()) || inbuyincargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.CN10.toString()) || inbuyincargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MN65.toString()) || inbuyincargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS05.toString()))
                                {
                                    // The D row carries the processed trigger's TOA, not the row's
                                    // own TOA.
                                    inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("D", cvEdMciCargo, inbuyincargo.getTypeOfAssistanceCd()));
                                }
                            }
                            else
                            {
                                // This can run once per non-matching processed trigger, so
                                // cancellation is tried more than once for the same individual.
                                if (buyInTriggerAvailable(cvEdMciCargo) == 1)
                                {
                                    cancelOldTriggers(cvEdMciCargo, inBuyInTransCdCollectionUpdate);
                                }
                            }
                        }
                    }
                    else
                    {
                        for (InBuyinTransCdCargo inbuyincargo : processedTriggers)
                        {
                            // A processed trigger in a different month is skipped unless its
                            // billing end is null and the eligibility begin month is later than
                            // its billing start. Only same-month or still-open earlier triggers
                            // reach the checks below.
                            if (!(EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareInMonthsEqualTo(inbuyincargo.getBillingStartDt(), cvEdMciCargo.getEligEffBeginDt()).toString()))
                                                && !(EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareInMonthsEqualTo(DateUtilities.getLastDayOfMonth(inbuyincargo.getBillingStartDt()), DateUtilities.getLastDayOfMonth(cvEdMciCargo.getEligEffBeginDt())).toString())))
                            {

                                if ((inbuyincargo.getBillingEndDt() != null) || (!EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareInMonthsGreaterThan(cvEdMciCargo.getEligEffBeginDt(), inbuyincargo.getBillingStartDt()).toString())))
                                    continue;
                            }
                            // pastTrigger is set before the null TOA check, so a matching trigger
                            // with no TOA still blocks the A/H rows below.
                            pastTrigger = true;
                            if (null == inbuyincargo.getTypeOfAssistanceCd())
                                continue;
                            // If toa is not same
                            if (!inbuyincargo.getTypeOfAssistanceCd().equals(cvEdMciCargo.getTypeOfAssistanceCd()))
                            {
                                // When the TOA differs, a voided or end-dated row gives D and an
                                // open-ended row gives F. The else-if below is always true when it
                                // is reached.
                                if (cvEdMciCargo.getVoidSw() == 'Y' || cvEdMciCargo.getEligEffEndDt() != null)
                                {
                                    deleteOldTrigger = true;
                                    break;
                                }
                                else if (cvEdMciCargo.getEligEffEndDt() == null)
                                {
                                    triggerYExists = true;
                                    break;
                                }
                            }
                            else // If toa is same
                            {
                                // This test always holds in this branch. With the same TOA, only a
                                // voided row stops the scan with D; otherwise the scan goes on.
                                if (inbuyincargo.getTypeOfAssistanceCd().equals(cvEdMciCargo.getTypeOfAssistanceCd()))
                                {
                                    if (cvEdMciCargo.getVoidSw() == 'Y')
                                    {
                                        deleteOldTrigger = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // Pending triggers are cancelled whatever the scan found.
                        if (buyInTriggerAvailable(cvEdMciCargo) == 1)
                        {
                            cancelOldTriggers(cvEdMciCargo, inBuyInTransCdCollectionUpdate);
                        }
                        // Precedence is F, then D, then A/H. A/H is written only when no past
                        // trigger matched.
                        if (triggerYExists)
                        {
                            inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("F", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                        }
                        else if (deleteOldTrigger)
                        {
                            inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("D", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                        }
                        else if (!pastTrigger)
                        {
                            if (cvEdMciCargo.getEligEffEndDt() != null)
                            {
                                inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("H", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                            }
                            else
                            {
                                inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("A", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                            }
                        }
                    }

                }
                else
                {
                    // With no processed triggers, result 1 writes A only for open-ended rows, and
                    // result 4 writes A or H. Any other result writes nothing.
                    if (buyInTriggerAvailable(cvEdMciCargo) == 1)
                    {
                        cancelOldTriggers(cvEdMciCargo, inBuyInTransCdCollectionUpdate);
                        if (cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS03.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS01.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.AB25.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.CN10.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MN65.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS05.toString()))
                        {
                            if (cvEdMciCargo.getEligEffEndDt() == null)
                            {
                                inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("A", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                            }
                        }
                    }
                    else if (buyInTriggerAvailable(cvEdMciCargo) == 4)
                    {
                        cancelOldTriggers(cvEdMciCargo, inBuyInTransCdCollectionUpdate);
                        if (cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS03.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS01.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.AB25.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.CN10.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MN65.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS05.toString()))
                        {
                            if (cvEdMciCargo.getEligEffEndDt() == null)
                            {
                                inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("A", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                            }
                            else
                            {
                                inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("H", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                            }

                        }
                    }
                }
            }
            else
            {
                if (cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS03.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS01.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.AB25.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.CN10.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MN65.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS05.toString()))
                {
                    if (cvEdMciCargo.getEligEffEndDt() == null)
                    {
                        inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("A", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                    }
                    else
                    {
                        inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("H", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                    }
                }
            }
        }

       // Cancellations are written before any insert, one row per update call. The first failure
       // stops the remaining updates and all inserts.
       if (!inBuyInTransCdCollectionUpdate.isEmpty())
        {
            for (InBuyinTransCdCargo updateCargo : inBuyInTransCdCollectionUpdate)
            {
                InBuyinTransCdCollection coll = new InBuyinTransCdCollection();
                coll.add(updateCargo);
                try
                {
                    coll.update(coll);
                }
                catch (Exception ex)
                {
                    throw new EDBCException(3, "DIManager", "BuyIn:error while updating T BuyIn in database.", ex.getMessage(), ex);
                }
            }
        }

        ArrayList<InBuyinTransCdCargo> inBuyInInsert = new ArrayList<InBuyinTransCdCargo>();
        boolean flagforD = false;
        if (!inBuyInTransCdCollectionInsert.isEmpty())
        {
            InBuyinTransCdCollection coll = new InBuyinTransCdCollection();
            ArrayList<InBuyinTransCdCargo> listTemp = new ArrayList<InBuyinTransCdCargo>();

            for (InBuyinTransCdCargo insert : inBuyInTransCdCollectionInsert)
            {
                // Only the first D row is checked against F rows. If an F row passes the check,
                // that D row is skipped and flagforD stays true, so every later D row goes to the
                // else branch and is inserted. If no F row passes, the D row is added and the loop
                // ends, so rows after it are never inserted.
                if ("D".equals(insert.getStatusCd()) && !flagforD)
                {
                    for (InBuyinTransCdCargo insertTemp : inBuyInTransCdCollectionInsert)
                    {
                        if ("F".equals(insertTemp.getStatusCd()) && EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareInMonthsEqualTo(insertTemp.getBillingStartDt(), insertTemp.getBillingStartDt()).toString()))
                        {
                            flagforD = true;
                            break;
                        }
                    }
                    if (flagforD)
                        continue;
                    else
                    {
                        inBuyInInsert.add(insert);
                        break;
                    }
                }
                else
                {
                    inBuyInInsert.add(insert);
                }
            }
            for (InBuyinTransCdCargo insertCargo : inBuyInInsert)
            {
                // The collection is reused, so it is cleared to hold exactly one row per insert
                // call.
                coll.clear();
                // Only a BATCH run mode, in any case, stamps the batch user id. A null run mode
                // keeps the id already on the row.
                if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH"))
                {
                    insertCargo.setCreateUserId("MUBEDBCDLY");
                }
                coll.add(insertCargo);
                try
                {
                    coll.insert();
                }
                catch (Exception ex)
                {
                    throw new EDBCException(3, "DIManager", "BuyIn:error while inserting T BuyIn in database.", ex.getMessage(), ex);
                }
            }
        }
    }

    /**
     * Update rows come first in the result. An update row is kept only if a stored row is found
     * for it and it is voided or its case data differs from the stored row. Update rows with no
     * stored row are dropped.
     */
    private ArrayList<CvEdMciEdgIndividualCargo> getMergeList(ArrayList mciInsertList, ArrayList mciUpdateList) throws ApplicationException, FrameworkException
    {
        ArrayList<CvEdMciEdgIndividualCargo> mergeList = new ArrayList<CvEdMciEdgIndividualCargo>();
        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargoOld = null;
        Set<String> indvTOAset = new HashSet<String>();
        Set<Long> indvSet = new HashSet<Long>();
        String indvToaString = "";
        if (mciUpdateList != null && !mciUpdateList.isEmpty())
        {
            for (Object obj : mciUpdateList)
            {
                CvEdMciEdgIndividualCargo cargo = (CvEdMciEdgIndividualCargo) obj;

                CvEdMciEdgIndividualCollection col = new CvEdMciEdgIndividualCollection();
                col.setCargo(cargo);

                cvEdMciEdgIndividualCargoOld = (CvEdMciEdgIndividualCargo[]) col.select("findByCaseNumIndvIdMciCreateSeq");
                if (cvEdMciEdgIndividualCargoOld != null && cvEdMciEdgIndividualCargoOld.length > 0)
                {
                    if (cargo.getVoidSw() == 'Y' || cvEdMciEdgIndividualCargoOld[0].isCaseDataChanged(cargo))
                    {
                        mergeList.add(cargo);
                        // The key joins the individual and TOA, for example individual 1234 with
                        // MS01 gives "1234:MS01".
                        indvToaString = String.valueOf(cargo.getIndvId()) + ":" + cargo.getTypeOfAssistanceCd();
                        indvTOAset.add(indvToaString);
                        indvSet.add(cargo.getIndvId());
                    }
                }

            }
        }
        if (mciInsertList != null && !mciInsertList.isEmpty())
        {
            // This flag is not reset between rows, so after one match, later rows that reach the
            // check at 332 are added.
            boolean sameIndvDiffTOA = false;
            for (Object obj : mciInsertList)
            {
                CvEdMciEdgIndividualCargo cargo = (CvEdMciEdgIndividualCargo) obj;
                indvToaString = String.valueOf(cargo.getIndvId()) + ":" + cargo.getTypeOfAssistanceCd();
                // An insert row is added when its individual has no kept update. Otherwise it is
                // added only when its key is new and a kept key for that individual has a
                // different TOA.
                if (!indvSet.isEmpty() && indvSet.contains(cargo.getIndvId()))
                {
                    if (!indvTOAset.isEmpty() && !indvTOAset.contains(indvToaString))
                    {
                        for (String indvToa : indvTOAset)
                        {
                            String[] indvToaArr = indvToa.split(":");

                            if (String.valueOf(cargo.getIndvId()).equalsIgnoreCase(indvToaArr[0]))
                            {
                                if (!indvToaArr[1].equalsIgnoreCase(cargo.getTypeOfAssistanceCd()))
                                {
                                    sameIndvDiffTOA = true;
                                    break;
                                }
                            }
                        }
                        if (sameIndvDiffTOA)
                            mergeList.add(cargo);
                    }
                }
                else
                    mergeList.add(cargo);
            }
        }
        return mergeList;
    }

    /**
     * Returns processed rows (switch Y) that are not cancelled (status X). An empty or null select
     * gives an empty list, never null.
     */
    private ArrayList<InBuyinTransCdCargo> processedTriggers(long indvId) throws ApplicationException, FrameworkException
    {
        ArrayList<InBuyinTransCdCargo> processedList = new ArrayList<InBuyinTransCdCargo>();
        InBuyinTransCdCollection coll = new InBuyinTransCdCollection();
        InBuyinTransCdCargo[] cargos = null;
        cargos = (InBuyinTransCdCargo[]) coll.select("findByCaseClientIds", new Object[]
        { indvId });
        if (cargos != null && cargos.length > 0)
        {
            for (InBuyinTransCdCargo cargo : cargos)
            {
                if (cargo.getProcessSw() != null && "Y".equals(cargo.getProcessSw()) && !"X".equals(cargo.getStatusCd()))
                {
                    processedList.add(cargo);
                }
            }
        }
        return processedList;
    }

    /**
     * Marks pending rows (switch N, not already X) whose billing start month equals the
     * eligibility begin month. They change only in memory here and are written by the update loop
     * in insertBuyInTrigger.
     */
    private void cancelOldTriggers(CvEdMciEdgIndividualCargo cvEdMci, ArrayList<InBuyinTransCdCargo> cargoList) throws EDBCException, ApplicationException, FrameworkException
    {
        InBuyinTransCdCollection coll = new InBuyinTransCdCollection();
        InBuyinTransCdCargo[] cargos = null;
        cargos = (InBuyinTransCdCargo[]) coll.select("findByCaseClientIds", new Object[]
        { cvEdMci.getIndvId() });
        if (cargos != null && cargos.length > 0)
        {
            for (InBuyinTransCdCargo cargo : cargos)
            {
                if (cargo.getProcessSw() != null && "N".equals(cargo.getProcessSw()) && !"X".equals(cargo.getStatusCd()))
                {
                    if (EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareInMonthsEqualTo(cvEdMci.getEligEffBeginDt(), cargo.getBillingStartDt()).toString()))
                    {
                        cargo.setStatusCd("X");
                        cargoList.add(cargo);
                    }
                }
            }
        }
    }

}
