package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds filtered sets of eligibility details for the month of a current EDM record. Each det
 * method fills one or more of the fields below from a source detail. A field is null, never an
 * empty array, when nothing matched.
 */
public class EgDataHandler
{

    /**
     * Set by detEligDetailAuthTanfCurrEDM and replaced on every call, including with null.
     */
    private EligDetail[] arrEligDetailAuthTanfCurrEDM = null;
    private EligDetail[] arrEligDetailAuthTMACurrEDM = null;
    /**
     * These three are replaced only when a call finds matches, so they can hold details from an
     * earlier call.
     */
    private EligDetail[] arrEligDetailUnProcTfCurrEDMEdges = null;
    private EligDetail[] arrEligDetailUnProcTfCurrEDM1931Edges = null;
    private EligDetail[] arrEligDetailUnProcTfCurrEDMTA31Edges = null;
    private EligDetail arrEligDetailAuthSpendDown[] = null;
    private EligDetail arrEligDetailUnProcTfFmaCurrEDMEdges [] = null;
    private EligDetail arrEligDetailUAProcTfFmaCurrEDMEdges [] = null;
    private EdIndvInfo edIndvInfo = null;

    public void detEligDetailAuthTanfCurrEDM(EligDetail aEligDetailAllLastAuth
                                        , EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
                throws EDBCException{

        boolean bLastAuthFlag = true;
        List alTemp = new ArrayList();
        Timestamp tsMonthEndEffectiveBegDt = null;

        // The check ignores case, so "se" also takes this branch. For SE the window ends at the
        // payment end date when there is one. Otherwise, as for every other program, it ends on
        // the last day of the month of the current record's begin date.
        if (aEdEligibilityCargoCurrentEDM.getProgramCd().equalsIgnoreCase("SE")){
            tsMonthEndEffectiveBegDt = aEdEligibilityCargoCurrentEDM.getPaymentEndDt();
            if (tsMonthEndEffectiveBegDt == null)
                tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
        }else{
            tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
        }

        int iLength = 0;
        // A null cargo array gives a length of zero, so the loop is skipped and the field ends up
        // null.
        if (aEligDetailAllLastAuth.getEdEligibilityCargo() != null)
            iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;

        boolean bResetSw = true;

        // keep records of the listed types that begin by the month end and are still open at the month start
        for (int j = 0; j < iLength; j++){

            if (! ((aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("TP01") ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("TP61") ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("SDAC") ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("REPC") ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("RAPC"))
                    &&
                ((aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecBeginDt().before(tsMonthEndEffectiveBegDt) ||
                  aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
                 &&
                 (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecEndDt() == null ||
                  aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) ||
                  aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))))){
                continue;
            }else {
                // Each record that passes gets its own filtered detail, so the result holds one
                // entry per matching cargo row.
                alTemp.add(detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j]
                                            ,aEligDetailAllLastAuth
                                            ,(EligDetail)null
                                            ,bLastAuthFlag
                                            ,(String)null));
                bResetSw = false;
            }
        }

        arrEligDetailAuthTanfCurrEDM =
                (EligDetail[])alTemp.toArray(new EligDetail[alTemp.size()]);

        // No match turns the empty array into null, which callers see as "none".
        if (bResetSw)
            arrEligDetailAuthTanfCurrEDM = null;

    }

    public void detEligDetailAuthTMACurrEDM(EligDetail aEligDetailAllLastAuth
                          , EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
                throws EDBCException{

        boolean bLastAuthFlag = true;
        List alTemp = new ArrayList();
        Timestamp tsMonthEndEffectiveBegDt = null;

        // Unlike the TANF method, no program gets the payment end date here. The window always
        // ends at the month end of the current record's begin date.
        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());


        int iLength = 0;
        if (aEligDetailAllLastAuth.getEdEligibilityCargo() != null)
            iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;

        boolean bResetSw = true;

        for (int j = 0; j < iLength; j++){

            if (! ((aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("TP20") ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("TP37") ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("TP07") ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("TP29"))
                    &&
                ((aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecBeginDt().before(tsMonthEndEffectiveBegDt) ||
                  aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
                 &&
                 (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecEndDt() == null ||
                  aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) ||
                  aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))))){
                continue;
            }else {
                alTemp.add(detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j]
                                            ,aEligDetailAllLastAuth
                                            ,null
                                            ,bLastAuthFlag
                                            ,null));
                bResetSw = false;
            }
        }

        arrEligDetailAuthTMACurrEDM =
                (EligDetail[])alTemp.toArray(new EligDetail[alTemp.size()]);

        if (bResetSw)
            arrEligDetailAuthTMACurrEDM = null;
    }

    public void detEligDetailUnProcTfCurrEDMEdges(EligDetail aEligDetail
                                            , EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
            throws EDBCException{

        boolean bLastAuthFlag = true;
        List alTemp1 = new ArrayList();
        List alTemp2 = new ArrayList();
        List alTemp3 = new ArrayList();

        // There is no null check here, so the source detail must carry a cargo array.
        int iLength = aEligDetail.getEdEligibilityCargo().length;
        Timestamp tsMonthEndEffectiveBegDt = null;

        // The window end comes from the payment begin date. The open-end test below still uses the
        // record begin date.
        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getPaymentBegDt());

        for (int j = 0; j < iLength; j++){

            // The type codes differ across the three tests, so a record lands in at most one of
            // the three lists.
            if ((aEligDetail.getEdEligibilityCargo()[j].
                                                getTypeOfAssistanceCd().equals("TP01") ||
                aEligDetail.getEdEligibilityCargo()[j].
                                                getTypeOfAssistanceCd().equals("TP61") ||
                aEligDetail.getEdEligibilityCargo()[j].
                                                getTypeOfAssistanceCd().equals("TP71") ||
                aEligDetail.getEdEligibilityCargo()[j].
                                                getTypeOfAssistanceCd().equals("TP72"))
                &&
            ((aEligDetail.getEdEligibilityCargo()[j].
                    getRecBeginDt().before(tsMonthEndEffectiveBegDt) ||
              aEligDetail.getEdEligibilityCargo()[j].
                    getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
             &&
             (aEligDetail.getEdEligibilityCargo()[j].
                    getRecEndDt() == null ||
              aEligDetail.getEdEligibilityCargo()[j].
                    getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) ||
              aEligDetail.getEdEligibilityCargo()[j].
                    getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))){
                alTemp1.add(detEligDetailFiltered(aEligDetail.getEdEligibilityCargo()[j]
                                           , aEligDetail
                                           , null
                                           , bLastAuthFlag
                                           , null));
            }

            if ((aEligDetail.getEdEligibilityCargo()[j].
                    getTypeOfAssistanceCd().equals("TP08"))
                        &&
                        ((aEligDetail.getEdEligibilityCargo()[j].
                                getRecBeginDt().before(tsMonthEndEffectiveBegDt) ||
                          aEligDetail.getEdEligibilityCargo()[j].
                                getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
                         &&
                         (aEligDetail.getEdEligibilityCargo()[j].
                                getRecEndDt() == null ||
                          aEligDetail.getEdEligibilityCargo()[j].
                                getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) ||
                          aEligDetail.getEdEligibilityCargo()[j].
                                getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))){
                alTemp2.add(detEligDetailFiltered(aEligDetail.getEdEligibilityCargo()[j]
                                           , aEligDetail
                                           , null
                                           , bLastAuthFlag
                                           , null));
            }

            if ((aEligDetail.getEdEligibilityCargo()[j].
                    getTypeOfAssistanceCd().equals("TA31"))
                        &&
                        ((aEligDetail.getEdEligibilityCargo()[j].
                                getRecBeginDt().before(tsMonthEndEffectiveBegDt) ||
                          aEligDetail.getEdEligibilityCargo()[j].
                                getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
                         &&
                         (aEligDetail.getEdEligibilityCargo()[j].
                                getRecEndDt() == null ||
                          aEligDetail.getEdEligibilityCargo()[j].
                                getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) ||
                          aEligDetail.getEdEligibilityCargo()[j].
                                getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))){
                alTemp3.add(detEligDetailFiltered(aEligDetail.getEdEligibilityCargo()[j]
                                           , aEligDetail
                                           , null
                                           , bLastAuthFlag
                                           , null));
            }
        } // end of for

        // drop details kept from a different month
        if( arrEligDetailUnProcTfCurrEDMEdges != null &&
            !DateComparisons.getStringMMYYYY(arrEligDetailUnProcTfCurrEDMEdges[0].getEdEligibilityCargo()[0].getRecBeginDt())
            .equals(DateComparisons.getStringMMYYYY(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))){
            arrEligDetailUnProcTfCurrEDMEdges = null;
        }

        // A non-empty list replaces the field. An empty list keeps whatever is already there,
        // which after the month check is either null or a set from the same month.
        if (alTemp1.size() != 0){
            arrEligDetailUnProcTfCurrEDMEdges =
                (EligDetail[])alTemp1.toArray(new EligDetail[alTemp1.size()]);
        }

        if( arrEligDetailUnProcTfCurrEDM1931Edges != null &&
            !DateComparisons.getStringMMYYYY(arrEligDetailUnProcTfCurrEDM1931Edges[0].getEdEligibilityCargo()[0].getRecBeginDt())
            .equals(DateComparisons.getStringMMYYYY(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))){
            arrEligDetailUnProcTfCurrEDM1931Edges = null;
        }

        if (alTemp2.size() != 0){
            arrEligDetailUnProcTfCurrEDM1931Edges =
                (EligDetail[])alTemp2.toArray(new EligDetail[alTemp2.size()]);
        }

        // This field gets no month check, so when nothing matches it keeps its earlier value
        // whatever month that value came from.
        if (alTemp3.size() != 0){
            arrEligDetailUnProcTfCurrEDMTA31Edges =
                (EligDetail[])alTemp3.toArray(new EligDetail[alTemp3.size()]);
        }
    }

    public void detEligDetailAuthSpendDown(EligDetail aAuthEligDetail
                          ,EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
                throws EDBCException{

        int iLength = 0;
        int iIndvLength = 0;
        Timestamp tsMonthEndEffectiveBegDt = null;
        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        // The grant and individual arrays may each be null, and each counts as empty.
        if (aAuthEligDetail.getEdEligibilityCargo() != null)
            iLength = aAuthEligDetail.getEdEligibilityCargo().length;

        if (aAuthEligDetail.getEdIndvEligibilityCargo() != null)
            iIndvLength = aAuthEligDetail.getEdIndvEligibilityCargo().length;

        List alEligDetailTemp = new ArrayList();
        List alIndvTemp = new ArrayList();

        EdEligibilityCargo arrEdEligibilityCargo[] = null;
        EligDetail eligDetailLocal = null;

        boolean bResetSw = true;

        // Unlike the other methods, this one does not call detEligDetailFiltered. It builds one
        // detail per matching TP56 or TP32 grant.
        for (int i = 0; i < iLength; i++){

            if (! ((aAuthEligDetail.getEdEligibilityCargo()[i].
                    getTypeOfAssistanceCd().equals("TP56") ||
                    aAuthEligDetail.getEdEligibilityCargo()[i].
                            getTypeOfAssistanceCd().equals("TP32"))
                    &&
                ((aAuthEligDetail.getEdEligibilityCargo()[i].
                    getRecBeginDt().before(tsMonthEndEffectiveBegDt) ||
                  aAuthEligDetail.getEdEligibilityCargo()[i].
                    getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
                 &&
                 (aAuthEligDetail.getEdEligibilityCargo()[i].
                    getRecEndDt() == null ||
                  aAuthEligDetail.getEdEligibilityCargo()[i].
                    getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) ||
                  aAuthEligDetail.getEdEligibilityCargo()[i].
                    getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))))){
                continue;
            }else {
                // grant details..
                arrEdEligibilityCargo = new EdEligibilityCargo[1];
                arrEdEligibilityCargo[0] = aAuthEligDetail.getEdEligibilityCargo()[i];

                // get individual information
                alIndvTemp = new ArrayList();
                for (int j = 0; j < iIndvLength; j++){
                    // Individual rows are linked to a grant by equal trace id. A grant with no
                    // linked rows still gets an empty, non-null individual array, and a row can
                    // appear under more than one grant if they share a trace id.
                    if (aAuthEligDetail.getEdIndvEligibilityCargo()[j].getEdgTraceId() ==
                        aAuthEligDetail.getEdEligibilityCargo()[i].getEdgTraceId()){

                        alIndvTemp.add(aAuthEligDetail.getEdIndvEligibilityCargo()[j]);
                    }
                }
                // store eligibility detail
                eligDetailLocal = new EligDetail();
                eligDetailLocal.setEdEligibilityCargo(arrEdEligibilityCargo);
                eligDetailLocal.setEdIndvEligibilityCargo(
                    (EdIndvEligibilityCargo[])alIndvTemp.toArray(new EdIndvEligibilityCargo[alIndvTemp.size()]));
                alEligDetailTemp.add(eligDetailLocal);

                bResetSw = false;

            }
        }

        arrEligDetailAuthSpendDown =
                (EligDetail[])alEligDetailTemp.toArray(new EligDetail[alEligDetailTemp.size()]);

        if (bResetSw)
            arrEligDetailAuthSpendDown = null;
    }

    public void detEligDetailUnProcTfFmaCurrEDMEdges(EligDetail aEligDetail
                                            , EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
            throws EDBCException{

        boolean bLastAuthFlag = true;
        List alTemp = new ArrayList();

        // There is no null check here, so the source detail must carry a cargo array.
        int iLength = aEligDetail.getEdEligibilityCargo().length;
        Timestamp tsMonthEndEffectiveBegDt = null;

        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        boolean bResetSw = true;

        for (int j = 0; j < iLength; j++){

            // The program test on the current record does not change between iterations. When the
            // current program is neither MA nor TF, nothing is kept and the field becomes null.
            // The match is case-sensitive, unlike the SE test.
            if( ((aEdEligibilityCargoCurrentEDM.getProgramCd().equals("MA")) ||
                (aEdEligibilityCargoCurrentEDM.getProgramCd().equals("TF"))) &&
                ((aEligDetail.getEdEligibilityCargo()[j].getProgramCd().equals("MA")) ||
                 (aEligDetail.getEdEligibilityCargo()[j].getProgramCd().equals("TF"))) &&
                ((aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().before(tsMonthEndEffectiveBegDt)) ||
                  aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().equals(tsMonthEndEffectiveBegDt)) &&
                  ((aEligDetail.getEdEligibilityCargo()[j].getRecEndDt() == null ||
                    aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) ||
                    aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))){

                alTemp.add(detEligDetailFiltered(aEligDetail.getEdEligibilityCargo()[j]
                                             , aEligDetail
                                             , null
                                             , bLastAuthFlag
                                             , null));
                bResetSw = false;
            }
        }

        arrEligDetailUnProcTfFmaCurrEDMEdges =
                (EligDetail[])alTemp.toArray(new EligDetail[alTemp.size()]);
        if (bResetSw)
            arrEligDetailUnProcTfFmaCurrEDMEdges = null;
    }

    public void detEligDetailUAProcTfFmaCurrEDMEdges(EligDetail[] aArrEligDetail
                                            , EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
            throws EDBCException{

        List alTemp = new ArrayList();
        int iLength = 0;

        // Reads the processed details from the edIndvInfo field, not from the parameter, so
        // edIndvInfo must be non-null before this call.
        if (edIndvInfo.getEligDetailAllProcessed() != null)
            iLength = edIndvInfo.getEligDetailAllProcessed().length;

        Timestamp tsMonthEndEffectiveBegDt = null;

        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        boolean bResetSw = true;

        for (int j = 0; j < iLength; j++){

            // Null entries are skipped. For the rest, only the first cargo row of each detail is
            // tested, so each detail must carry at least one row.
            if( ((aEdEligibilityCargoCurrentEDM.getProgramCd().equals("MA")) ||
                    (aEdEligibilityCargoCurrentEDM.getProgramCd().equals("TF"))) && edIndvInfo.getEligDetailAllProcessed()[j] != null &&
                    ((edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("MA")) ||
                    (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("TF"))) &&
                    ((edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndEffectiveBegDt)) ||
                    (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndEffectiveBegDt))) &&
                    ((edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null ||
                            (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())) ||
                            (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))))){

                // The processed detail object itself is stored, not a filtered copy, so this field
                // shares its entries with edIndvInfo.
                alTemp.add(edIndvInfo.getEligDetailAllProcessed()[j]);
                bResetSw = false;
            }
        }

        arrEligDetailUAProcTfFmaCurrEDMEdges =
                (EligDetail[])alTemp.toArray(new EligDetail[alTemp.size()]);
        if (bResetSw)
            arrEligDetailUAProcTfFmaCurrEDMEdges = null;
    }

}
