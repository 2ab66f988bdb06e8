/*
 * Decides whether one individual is receiving a given type of assistance. It checks the
 * unauthorized processed edges of the current run first and falls back to the individual's
 * existing MCI edge records when no run with a matching code exists. populateAttributes must run
 * first: it stores the individual id, the first eligibility cargo of the unauthorized current EDM
 * detail, its payment dates and the individual's current cargo in fields that both isReceivingToa
 * overloads read. The array overload also requires the two date spans to overlap, using getMaxDt
 * and isOverLap. The single-code overload instead checks the potential eligibility end date.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.HashMap;

public class NfMCIEntity
{

    /**
     * Source of the current-EDM eligibility details and of the MCI edge lookup map.
     */
    EgDataHandler edh = null;
    NFDataHandler nfDH = null;
    long lIndvId = 0;
    /**
     * Set by populateAttributes from index 0 of the unauthorized current EDM detail's cargo array,
     * so that array must hold at least one entry.
     */
    EdEligibilityCargo aEligEdEligibilityCargo = null;
    Timestamp tsEligPaymentBegDt=null;
    /**
     * isReceivingToa(String[]) can set this field to null, and the null stays for later calls
     * until populateAttributes runs again.
     */
    Timestamp tsEDMPaymentEnddt =null;
    /**
     * The individual's current eligibility cargo, which gives the base span's own begin and end
     * dates.
     */
    EdIndvEligibilityCargo curEdIndvCargo = null;


    public NfMCIEntity(EgDataHandler egdh, NFDataHandler nfDataHandler)
    {
        nfDH = nfDataHandler;
        edh = egdh;
    }

    /**
     * Must be called before either isReceivingToa overload, since they read the fields set here;
     * it ends by calling populateReceivingCC.
     */
    public void populateAttributes (Person individual, long indvId, EdIndvEligibilityCargo curEdIndvEligCargo)throws EDBCException, RulesException
    {
        lIndvId = indvId;
        aEligEdEligibilityCargo = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0];
        tsEligPaymentBegDt = aEligEdEligibilityCargo.getPaymentBegDt();
        tsEDMPaymentEnddt = aEligEdEligibilityCargo.getPaymentEndDt();
        curEdIndvCargo = curEdIndvEligCargo;
        populateReceivingCC(individual);
    }

    private void populateReceivingCC(Person individual)throws EDBCException, RulesException {}

    /**
     * Returns true if any approved run with a listed code has the individual in group 'C' and its
     * span overlaps the base span. The loop never breaks, so any later overlapping run also yields
     * true. When no run carries a listed code, it falls back to the MCI edge records.
     */
    private boolean isReceivingToa(String[] sValidTpCodes)throws EDBCException, RulesException {

        EligDetail [] aUaProCcEligDetail = edh.getEligDetailUAProcCCCurrEDMEdges();
        boolean bCurrentRunExists = false;
        boolean bReturn = false;
        EligDetail uaProCcEligDetail = null;
        EdEligibilityCargo edEligCargo = null;
        HashMap edIndvHm = null;
        EdIndvEligibilityCargo edIndvCargo = null;
        Timestamp tsBaseEdgBeginDt = null;
        Timestamp tsBaseEdgEndDt = null;
        Timestamp tsCompEdgBeginDt = null;
        Timestamp tsCompEdgEndDt = null;
        Timestamp tsUnProcPaymentEndDt=null;

        if (aUaProCcEligDetail != null && aUaProCcEligDetail.length > 0)
        {
            for (int i = 0; i < aUaProCcEligDetail.length; i++)
            {
                uaProCcEligDetail = null;
                edEligCargo = null;
                edIndvHm = null;
                uaProCcEligDetail = aUaProCcEligDetail[i];
                // Only the first eligibility cargo of each detail is examined.
                edEligCargo = uaProCcEligDetail.getEdEligibilityCargo()[0];
                tsUnProcPaymentEndDt = edEligCargo.getPaymentEndDt();
                if(isValidTpCd(edEligCargo.getTypeOfAssistanceCd(), sValidTpCodes))
                {
                    // Set whenever the code matches, even when the status is not approved, which
                    // suppresses the MCI fallback below.
                    bCurrentRunExists = true;
                    if (edEligCargo.getCgStatusCd().equalsIgnoreCase("AP"))
                    {

                        // The individual cargos are keyed by boxed individual id, which is why the
                        // lookup builds a Long from lIndvId.
                        edIndvHm = (HashMap) NFUtil.getEdIndvEligibilityCargoInfoMonthlyHM((AbstractCargo[]) uaProCcEligDetail.getEdIndvEligibilityCargo());
                        edIndvCargo = null;
                        edIndvCargo = (EdIndvEligibilityCargo) edIndvHm.get(new Long(lIndvId));

                        if (edIndvCargo != null && edIndvCargo.getGroupInd() == 'C')
                        {

                            // Base span begin is the latest non-null of the payment begin date and
                            // the individual's eligibility and potential begin dates.
                            tsBaseEdgBeginDt = getMaxDt(tsEligPaymentBegDt, curEdIndvCargo.getEligibilityBegDt(), curEdIndvCargo.getPotentialEligBegDt());
                            // When the individual has an eligibility or potential end date, the
                            // payment end date is dropped, so the span ends on the individual's
                            // own date. For example, an eligibility end on the 15th with a payment
                            // end on the 31st gives a base end of the 15th.
                            if (curEdIndvCargo.getEligibilityEndDt() != null || curEdIndvCargo.getPotentialEligEndDt() != null)
                            {
                                tsEDMPaymentEnddt = null;
                            }
                            tsBaseEdgEndDt = getMaxDt(tsEDMPaymentEnddt,curEdIndvCargo.getEligibilityEndDt(), curEdIndvCargo.getPotentialEligEndDt());
                            //no end date found: default from the payment begin date
                            if(tsBaseEdgEndDt == null)
                                tsBaseEdgEndDt = DateComparisons.getLastDayOfDate(tsEligPaymentBegDt);

                            // Same rule for the compared run: its payment end date counts only
                            // when the run's individual cargo has no end dates.
                            if (edIndvCargo.getEligibilityEndDt() != null || edIndvCargo.getPotentialEligEndDt() != null)
                            {
                                tsUnProcPaymentEndDt = null;
                            }
                            tsCompEdgBeginDt = getMaxDt(edEligCargo.getPaymentBegDt(), edIndvCargo.getEligibilityBegDt(), edIndvCargo.getPotentialEligBegDt());
                            tsCompEdgEndDt = getMaxDt(tsUnProcPaymentEndDt,edIndvCargo.getEligibilityEndDt(), edIndvCargo.getPotentialEligEndDt());
                            //no end date found: default from the payment begin date
                            if(tsCompEdgEndDt == null)
                                tsCompEdgEndDt = DateComparisons.getLastDayOfDate(edEligCargo.getPaymentBegDt());

                            // Both ends are non-null here because of the defaults above; a false
                            // result never clears an earlier true.
                            if (isOverLap(tsBaseEdgBeginDt, tsBaseEdgEndDt, tsCompEdgBeginDt, tsCompEdgEndDt))
                            {
                                 bReturn = true;
                            }
                        }
                    }
                }
            }
        } //if no current run exists
        // The fallback runs only when no processed run had a listed code, whatever its status or
        // the individual's group.
        if (!bCurrentRunExists)
        {
            //Get existing MCI edge cargos for the individual and check their type of assistance
            CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = (CvEdMciEdgIndividualCargo[]) edh.getEdDcUtil().getCvEdMciEdgIndividualInfoMonthlyHM().get(new Long(lIndvId));
            // An individual absent from the MCI map gets a null array and leaves bReturn false.
            if(arrCvEdMciEdgIndividual != null)
            {
                int iMciArrayLength = arrCvEdMciEdgIndividual.length;
                for (int i = 0; i < iMciArrayLength; i++)
                {
                    if(isValidTpCd(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd(), sValidTpCodes))
                    {
                         bReturn = true;
                    }
                }
            }
        }
        return bReturn;
    }

    /**
     * Matches case-insensitively and stops at the first hit. Any exception, for example from a
     * null code or a null list, is rethrown as a MINOR EDBCException.
     */
    private boolean isValidTpCd(String sTpCode, String[] sValidTpCodes)throws EDBCException, RulesException
    {
        boolean bValidTp = false;
        try
        {
            int iTpCodeslength = sValidTpCodes.length;
            for (int j = 0; j< iTpCodeslength;j++)
            {
                if (sTpCode.equalsIgnoreCase(sValidTpCodes[j]))
                 {
                     bValidTp  = true;
                     break;
                 }
            }
        }
        catch(Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "NfMCIEntity","isValidTpCd",e);
        }
        return bValidTp;
    }

    /**
     * Returns true at once when the current unauthorized cargo already has this code. Otherwise
     * the first approved run with the code that has the individual in group 'C' decides the result
     * and ends the loop. Runs that don't qualify are skipped.
     */
    private boolean isReceivingToa(String sToaCd)throws EDBCException, RulesException {

        if(aEligEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase(sToaCd))
        {
            return true;
        }
        EligDetail [] aUaProCcEligDetail = edh.getEligDetailUAProcCCCurrEDMEdges();

        boolean bCurrentRunExists = false;
        boolean bReturn = false;
        EligDetail uaProCcEligDetail = null;
        EdEligibilityCargo edEligCargo = null;
        HashMap edIndvHm = null;
        EdIndvEligibilityCargo edIndvCargo = null;
        if (aUaProCcEligDetail != null && aUaProCcEligDetail.length > 0)
        {
            for (int i = 0; i < aUaProCcEligDetail.length; i++)
            {
                uaProCcEligDetail = null;
                edEligCargo = null;
                uaProCcEligDetail = aUaProCcEligDetail[i];
                edEligCargo = uaProCcEligDetail.getEdEligibilityCargo()[0];
                if (edEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(sToaCd))
                {
                    bCurrentRunExists = true;
                    if (edEligCargo.getCgStatusCd().equalsIgnoreCase("AP"))
                    {
                        edIndvHm = null;
                        edIndvHm = (HashMap)NFUtil.getEdIndvEligibilityCargoInfoMonthlyHM((AbstractCargo[]) uaProCcEligDetail.getEdIndvEligibilityCargo());
                        edIndvCargo = null;
                        edIndvCargo = (EdIndvEligibilityCargo) edIndvHm.get(new Long(lIndvId));
                        if(edIndvCargo != null && edIndvCargo.getGroupInd() == 'C')
                        {
                            // With a potential end date, the result is true unless the payment
                            // begin date falls after that end date. Without one, it is true.
                            if (edIndvCargo.getPotentialEligEndDt() != null)
                             {
                                //the current payment begin date must not be after the pot end dt
                                 if (DateComparisons.dateGTDateInTimestamp(tsEligPaymentBegDt, edIndvCargo.getPotentialEligEndDt()))
                                    {
                                        bReturn = false;
                                        break;
                                    }
                                    else
                                    {
                                        bReturn = true;
                                        break;
                                    }
                            }
                            else
                            {
                                bReturn = true;
                                break;
                            }
                        }
                    }
                }
            }
        } //if no current run exists
        // As in the other overload, the fallback applies only when no processed run carried the
        // code.
        if (!bCurrentRunExists)
        {
            //Get existing cargos and iterate for the individual
            CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = (CvEdMciEdgIndividualCargo[]) edh.getEdDcUtil().getCvEdMciEdgIndividualInfoMonthlyHM().get(new Long(lIndvId));
            if(arrCvEdMciEdgIndividual != null)
            {
                int iMciArrayLength = arrCvEdMciEdgIndividual.length;
                for (int i = 0; i < iMciArrayLength; i++)
                {
                    // Any one matching MCI record is enough; later records cannot reset the result
                    // to false.
                    if (arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase(sToaCd))
                    {
                        bReturn = true;
                    }
                }
            }
        }
        return bReturn;
    }

    /**
     * Returns the latest non-null of the three dates, or null when all are null; for example,
     * (null, 10th, 5th) gives the 10th. Callers pass begin dates here as well as end dates.
     * Failures are wrapped as MAJOR EDBCException.
     */
    private Timestamp getMaxDt(Timestamp paymentEndDt, Timestamp indvEligEndDt, Timestamp potEndDt)throws EDBCException
    {
        Timestamp tsMaxEligEndDt = null;
        try
        {
        tsMaxEligEndDt = getMaxDate(tsMaxEligEndDt, paymentEndDt);
        tsMaxEligEndDt = getMaxDate(tsMaxEligEndDt, indvEligEndDt);
        tsMaxEligEndDt = getMaxDate(tsMaxEligEndDt, potEndDt);
        }
        catch(Exception e)
        {
            throw new EDBCException(EDBCException.MAJOR, "NfMCIEntity","getMaxPotEligEndDt",e);
        }
        return tsMaxEligEndDt;
    }
    /**
     * Null-tolerant pairwise maximum: a null newDt keeps baseDt, and a null baseDt takes newDt.
     * The date comparison runs only when both dates are set.
     */
    private Timestamp getMaxDate(Timestamp baseDt, Timestamp newDt)throws EDBCException{
        Timestamp maxDt = baseDt;
        if(newDt != null && maxDt == null) // this is first time where non null is obtained
            maxDt  = newDt;
        try{
            if(newDt != null && maxDt != null && DateComparisons.dateGTDateInTimestamp(newDt, maxDt))
                maxDt  = newDt;
        }catch(Exception e){
            throw new EDBCException(EDBCException.MAJOR, "NfMCIEntity","getMaxDate",e);
        }
        return maxDt;
    }

    /**
     * Inclusive overlap test built from two checks that each set the flag. For base 1st–10th
     * against other 5th–20th, the first check holds because 1 ≤ 5 and 10 ≥ 5. With the spans
     * swapped, the first check fails and the second holds because 1 ≤ 20 and 10 ≥ 5. Callers in
     * this class default null end dates before calling.
     */
    private boolean isOverLap(Timestamp baseEdgBeginDt, Timestamp baseEdgEndDt, Timestamp OtherEdgBeginDt, Timestamp OtherEdgEndDt)throws EDBCException
    {
        boolean bOverlap = false;
        try
        {
            // Other span begins at or after the base begin and no later than the base end; a null
            // base end counts as open-ended.
            if  (DateComparisons.dateLTEQDateInTimestamp(baseEdgBeginDt,OtherEdgBeginDt) && (baseEdgEndDt == null || DateComparisons.dateGTEQDateInTimestamp(baseEdgEndDt,OtherEdgBeginDt)))
             {
                 bOverlap = true;
             }
             // Other span begins no later than the base end and ends on or after the base begin; a
             // null other end counts as open-ended.
             if  (DateComparisons.dateLTEQDateInTimestamp(OtherEdgBeginDt,baseEdgEndDt) && (OtherEdgEndDt == null || DateComparisons.dateGTEQDateInTimestamp(OtherEdgEndDt,baseEdgBeginDt)))
             {
                 bOverlap = true;
             }
        }
        catch(Exception e)
        {
            throw new EDBCException(EDBCException.MAJOR, "NFMCIEntity","isOverLap",e);
        }
        return bOverlap;
    }
}
