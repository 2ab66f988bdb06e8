package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers that pick the records valid for the eligibility month being processed. Most group
 * them into maps keyed by individual id, whose values are cargo arrays.
 */
public class FinUtil
{
    /**
     It collects the gift and contribution unearned income records valid in the month,
     keyed by individual id
     @param edh EgDataHandler
     @param fdh FinDataHandler
     @exception EDBCException
     @return Map
     */
    public static Map getDcUnearnedIncGiftContrInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
                throws EDBCException
    {
        // Initialize
        DcUnearnedIncomeCargo[] arrCargo = fdh.getIndivFinInfo().getDcUnearnedGiftContrCargo();
        if (arrCargo == null)
        {
            // A missing gift/contribution array gives null rather than an empty map, so callers
            // must handle both.
            return null;
        }
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;
        ArrayList alTemp = null;
        Long indvId = null;
        Long tempIndvId = null;
        long seqNum = 0;
        Object[] arrFromCargo = null;
        try
        {
            hmResult = new HashMap();
            alTemp = new ArrayList();
            iLength = arrCargo.length;
            DcUnearnedIncomeCargo cargo = null;
            // move the valid values to the alTemp
            for (int i = 0; i < iLength; i++)
            {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());
                if (validRecord('c', tsEffBegDt, tsEffEndDt, edh, fdh))
                {
                    // Sequence tracking restarts when the individual changes, so a repeat is only
                    // detected against the same individual's previous kept record. indvId starts
                    // as null, so the first kept record always starts a group. Records rejected by
                    // validRecord leave the tracking untouched.
                    if (!tempIndvId.equals(indvId))
                    {
                        indvId = new Long(cargo.getIndvId());
                        seqNum = 0;
                    }

                    // Records must arrive grouped by individual with equal sequence numbers next
                    // to each other. A repeated sequence number overwrites the last kept record,
                    // so only the final version of each sequence survives. Example: sequence
                    // numbers 1, 2, 2, 3 for one individual keep the 1, the second 2 and the 3.
                    if (cargo.getUnearnedSeqNum() == seqNum)
                    {
                        alTemp.set(alTemp.size() - 1, arrCargo[i]);
                        seqNum = cargo.getUnearnedSeqNum();
                    }
                    else
                    {
                        alTemp.add(cargo);
                        seqNum = cargo.getUnearnedSeqNum();
                    }
                }
            }

            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext())
            {
                // For a VCL change record, records reported before the authorization date are
                // dropped, and a report date equal to or after it is kept. This runs after the
                // deduplication above, so dropping a final version does not bring back an earlier
                // version of the same sequence.
                if (edh.getVCLChangeRecord())
                {
                    if (((DcUnearnedIncomeCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
                    {
                        itAlTemp.remove();
                    }
                }
                else
                {
                    // next() must still be called when nothing is filtered, otherwise hasNext()
                    // stays true and the loop never ends.
                    itAlTemp.next();
                }
            }

            arrFromCargo = (DcUnearnedIncomeCargo[])alTemp.toArray(new DcUnearnedIncomeCargo[alTemp.size()]);
            tempIndvId = null;
            DcUnearnedIncomeCargo[] arrTemp = null;
            // Now add the validated records to the HashMap against the particular indvid
            for (int k = 0; k < arrFromCargo.length; k++)
            {
                tempIndvId = new Long(((DcUnearnedIncomeCargo)arrFromCargo[k]).getIndvId());
                if (!hmResult.containsKey(tempIndvId))
                {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcUnearnedIncomeCargo[arrayList.size()]));
                }
                else
                {
                    // Map values are arrays, so adding a record rebuilds the array from the old
                    // entries plus the new one. Within each individual, records keep their input
                    // order.
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcUnearnedIncomeCargo[])hmResult.get(tempIndvId);
                    for (int j = 0; j < arrTemp.length; j++)
                    {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcUnearnedIncomeCargo[arrayList.size()]));
                }
            }
            return hmResult;
        }
        catch (Exception e)
        {
            // Any runtime failure inside the try, such as a null report date, is rethrown as
            // EDBCException with code 2 and this method's name.
            throw new EDBCException(2, "FinUtil",
            "getDcUnearnedIncGiftContrInfoMonthlyHM", e);
        }
    } //end getDcUnearnedIncGiftContrInfoMonthlyHM

    /**
     It collects the gift and contribution budget records valid in the month that belong
     to the valid unearned income records, keyed by individual id
     @param edh EgDataHandler
     @param fdh FinDataHandler
     @exception EDBCException
     @return Map
     */
    public static Map getDcUnearnedIncGiftContrBudgetInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
                throws EDBCException
    {
        Map hmResult = null;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;

        try
        {
            // Budget records are limited to those whose parent unearned income record survived the
            // deduplication and VCL filtering of getDcUnearnedIncGiftContrInfoMonthlyHM.
            Map mParent = getDcUnearnedIncGiftContrInfoMonthlyHM(edh, fdh);
            DcUnearnedIncomeBudgetCargo[] arrChild = fdh.getIndivFinInfo().getDcUnearnedBudgetGiftContrCargo();
            // A missing budget array returns null. Parents with no matching budget records give an
            // empty map instead.
            if (arrChild == null)
            {
                return null;
            }

            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcUnearnedIncomeCargo[] arrParent = null;
            int iTemp = 0;
            while (it.hasNext())
            {
                arrParent = (DcUnearnedIncomeCargo[])mParent.get(it.next());
                if (arrParent == null)
                {
                    iTemp = 0;
                }
                else
                {
                    iTemp = arrParent.length;
                }
                for (int i = 0; i < iTemp; i++)
                {
                    for (int j = 0; j < iChildLength; j++)
                    {
                        // A budget record matches on individual id and unearned sequence number.
                        // Its own budget begin and end dates must also pass validRecord('c', ...),
                        // separately from the parent's effective dates.
                        if ((arrChild[j].getIndvId() == arrParent[i].getIndvId()) && (arrChild[j].getUnearnedSeqNum() == arrParent[i].getUnearnedSeqNum()) &&
                        validRecord('c', arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), edh, fdh))
                        {
                            alTemp.add(arrChild[j]);
                        }
                    } //end for j
                } //end for i
            } //end while
            arrFromCargo = (DcUnearnedIncomeBudgetCargo[])alTemp.toArray(new DcUnearnedIncomeBudgetCargo[alTemp.size()]);
            tempIndvId = null;
            hmResult = new HashMap();
            DcUnearnedIncomeBudgetCargo[] arrTemp = null;

            // Now add the validated records to the HashMap against the particular indvid
            for (int k = 0; k < arrFromCargo.length; k++)
            {
                tempIndvId = new Long(((DcUnearnedIncomeBudgetCargo)arrFromCargo[k]).getIndvId());
                if (!hmResult.containsKey(tempIndvId))
                {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcUnearnedIncomeBudgetCargo[arrayList.size()]));
                }
                else
                {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcUnearnedIncomeBudgetCargo[])hmResult.get(tempIndvId);
                    for (int j = 0; j < arrTemp.length; j++)
                    {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcUnearnedIncomeBudgetCargo[arrayList.size()]));
                }
            } //end for k
            return hmResult;
        }
        catch (Exception e)
        {
            throw new EDBCException(2, "FinUtil",
            "getDcUnearnedIncGiftContrBudgetInfoMonthlyHM", e);
        }
    } //end getDcUnearnedIncGiftContrBudgetInfoMonthlyHM

    /**
     It collects the disability records valid in the month, one per individual id
     @param edh EgDataHandler
     @param fdh FinDataHandler
     @exception EDBCException
     @return Map
     */
    public static Map detDcDisabilityInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException
    {
        // Initialization
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcDisabilityCargo[] arrDcDisabilityMonthly = fdh.getIndivFinInfo().getDcDisabilityCargo();
        Map hmResult = null;
        hmResult = new HashMap();
        // A missing disability array gives an empty map rather than null, unlike the
        // gift/contribution methods.
        if (arrDcDisabilityMonthly != null)
        {
            iLength = arrDcDisabilityMonthly.length;
        }
        else
        {
            iLength = 0;
        }
        // iterate through the records to determine if the record is valid
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcDisabilityMonthly[i].getEffBeginDt();
            tsEffEndDt = arrDcDisabilityMonthly[i].getEffEndDt();
            // For each individual, the first valid record in array order wins, and later ones are
            // skipped by the containsKey check. Under VCL, a record failing the report-date test
            // does not claim the individual, so a later record for the same individual can still
            // be taken.
            if ((isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) && (!hmResult.containsKey(new Long(arrDcDisabilityMonthly[i].getIndvId()))))
            {
                if (edh.getVCLChangeRecord())
                {
                    if ((arrDcDisabilityMonthly[i].getReportDt().after(edh.getAuthDt())) ||
                       (arrDcDisabilityMonthly[i].getReportDt().equals(edh.getAuthDt())))
                    {
                        hmResult.put(new Long(arrDcDisabilityMonthly[i].getIndvId()), arrDcDisabilityMonthly[i]);
                    }
                }
                else
                {
                    hmResult.put(new Long(arrDcDisabilityMonthly[i].getIndvId()), arrDcDisabilityMonthly[i]);

                }
            }
        }
        // return the collection of valid records
        return hmResult;
    } // end detDcDisabilityInfoMonthlyHM
    /**
     It collects the third party resource records valid in the month, keyed by individual id
     @param edh EgDataHandler
     @param fdh FinDataHandler
     @exception EDBCException
     @return Map
     */
    public static Map detDc3rdPartyResInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
                throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Dc3RdPartyResCargo[] arrDc3RdPartyResCargo = fdh.getIndivFinInfo().getDc3RdPartyResCargo();
        long lSeqNum = 0l;
        long lIndvId = 0l;
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        Map hmResult = null;
        hmResult = new HashMap();
        alTemp = new ArrayList();
        iLength = arrDc3RdPartyResCargo.length;
        // move the valid values to the alTemp
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDc3RdPartyResCargo[i].getEffBeginDt();
            tsEffEndDt = arrDc3RdPartyResCargo[i].getEffEndDt();
            if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh, fdh))
            {
                // This uses the same grouping rule as the unearned income method: tracking
                // restarts when the individual changes, and a repeated sequence number replaces
                // the last kept record. No VCL report-date filter is applied here.
                if (arrDc3RdPartyResCargo[i].getIndvId().longValue() != lIndvId)
                {
                    lIndvId = arrDc3RdPartyResCargo[i].getIndvId().longValue();
                    lSeqNum = 0;
                }
                if (arrDc3RdPartyResCargo[i].getSequenceNum() == lSeqNum)
                {
                    alTemp.set(alTemp.size() - 1, arrDc3RdPartyResCargo[i]);
                    lSeqNum = arrDc3RdPartyResCargo[i].getSequenceNum();
                }
                else
                {
                    alTemp.add(arrDc3RdPartyResCargo[i]);
                    lSeqNum = arrDc3RdPartyResCargo[i].getSequenceNum();
                }
            }
        }

        arrFromCargo = (Dc3RdPartyResCargo[])alTemp.toArray(new Dc3RdPartyResCargo[alTemp.size()]);
        iLength = arrFromCargo.length;
        // Now add the validated records to the HashMap against the particular indvid
        for (int i = 0; i < iLength; i++)
        {
            if (!hmResult.containsKey(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue())))
            {
                ArrayList arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue()),
                     arrayList.toArray(new Dc3RdPartyResCargo[arrayList.size()]));
            }
            else
            {
                ArrayList arrayList = new ArrayList();
                Dc3RdPartyResCargo[] arrTemp =
                    (Dc3RdPartyResCargo[])hmResult.get(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue()));
                for (int j = 0; j < arrTemp.length; j++)
                {
                    arrayList.add(arrTemp[j]);
                }
                arrayList.add(arrFromCargo[i]);
                hmResult.remove(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue()));
                hmResult.put(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue()),
                     arrayList.toArray(new Dc3RdPartyResCargo[arrayList.size()]));
            }
        }
        return hmResult;
    } //end detDc3rdPartyResInfoMonthlyHM
        /**
     This method is used to determine if a record is in the range of
      the Effective Begin date and the Effective End Date for others except CASE changes
     @param tsEffBegDt java.sql.Timestamp
     @param tsEffEndDt java.sql.Timestamp
     @param edh EgDataHandler
     @param fdh FinDataHandler
     @exception EDBCException
     @return boolean
     */
    public static boolean isValidRecordForOthers(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh, FinDataHandler fdh)
                throws EDBCException
    {
        boolean bReturn = false;
        Timestamp tsEDMToBeProcessedLastDay = null;
        Timestamp tsPaymentEndDt = null;
        tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
        // Only the first eligibility row is read, so that array must hold at least one element.
        // This runs outside the try, so a failure here is not wrapped in EDBCException.
        tsPaymentEndDt =
            edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentEndDt();
        // When present, a payment end date replaces the last day of the month as the upper bound,
        // whether it is earlier or later. The lower bound stays the processed EDM date.
        if (tsPaymentEndDt != null)
        {
            tsEDMToBeProcessedLastDay = tsPaymentEndDt;
        }
        try
        {
            // This is an overlap test. The record must begin on or before the upper bound, and
            // must either have no end date or end on or after the processed EDM date. Example:
            // with no payment end date, a record starting on the 20th of the processed month
            // passes, and one that ended the day before the processed date fails.
            if ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay)) &&
               ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getEDMToBeProcessed()))))
            {
                bReturn = true;
            }
            else
            {
                bReturn = false;
            }
            return bReturn;
        }
        catch (Exception e)
        {
            throw new EDBCException(2, "FinUtil", "isValidRecordForOthers", e);
        }
    } // end isValidRecordForOthers
    /**
     This method is used to determine if Addresses record is in the range of Report Date
     @param edh EgDataHandler
     @param fdh FinDataHandler
     @exception EDBCException
     @return Map
     */
    public static Map detDcCaseAddressesInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
                throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmDcCaseAddressesCargo = null;
        DcCaseAddressesCargo[] arrDcCaseAddresses = fdh.getIndivFinInfo().getDcCaseAddressesCargo();
        hmDcCaseAddressesCargo = new HashMap();
        iLength = arrDcCaseAddresses.length;
        // iterate through the collection to determine if the record is valid
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcCaseAddresses[i].getEffBeginDt();
            tsEffEndDt = arrDcCaseAddresses[i].getEffEndDt();
            // check for the validity of the values in the record
            if (!hmDcCaseAddressesCargo.containsKey(new Long(arrDcCaseAddresses[i].getCaseNum())))
            {
                if (edh.getVCLChangeRecord())
                {
                    if ((arrDcCaseAddresses[i].getReportDt().after(edh.getAuthDt())) ||
                       (arrDcCaseAddresses[i].getReportDt().equals(edh.getAuthDt())))
                    {
                        // Only type codes "PA" and "MA" are considered. The VCL branch requires a
                        // report date on or after the authorization date before applying the same
                        // type and date checks.
                        if ((arrDcCaseAddresses[i].getAddrTypeCd().equals("PA")) ||
                                (arrDcCaseAddresses[i].getAddrTypeCd().equals("MA")))
                        {
                            if (isValidRecord(tsEffBegDt, tsEffEndDt, edh, fdh))
                            {
                                 hmDcCaseAddressesCargo.put(new Long(arrDcCaseAddresses[i].getCaseNum()), arrDcCaseAddresses[i]);
                            }
                        }

                    }
                }
                else
                {
                     if ((arrDcCaseAddresses[i].getAddrTypeCd().equals("PA")) ||
                             (arrDcCaseAddresses[i].getAddrTypeCd().equals("MA")))
                     {
                         if (isValidRecord(tsEffBegDt, tsEffEndDt, edh, fdh))
                        {
                             hmDcCaseAddressesCargo.put(new Long(arrDcCaseAddresses[i].getCaseNum()), arrDcCaseAddresses[i]);
                        }
                     }
     
                }
            }

        }
        return hmDcCaseAddressesCargo;
    }

    /**
     This method is used to determine if a record is in the range of the Efffective Begin date and the Effective End Date
     @param tsEffBegDt java.sql.Timestamp
     @param tsEffEndDt java.sql.Timestamp
     @param edh EgDataHandler
     @param fdh FinDataHandler
     @exception EDBCException
     @return boolean
     */
    public static boolean isValidRecord(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh, FinDataHandler fdh)
                throws EDBCException
    {
        boolean bReturn = false;
        Timestamp tsToBeUsed = null;
        tsToBeUsed = edh.getEDMToBeProcessed();
        // This is a point-in-time test against the processed EDM date only. Unlike
        // isValidRecordForOthers, a record that begins later in that month fails here.
        if ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) &&
        ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))))
        {
            bReturn = true;
        }
        else
        {
            bReturn = false;
        }
        return bReturn;
    }
    
    /**
     It collects the employment payment expense records that belong to the VCL employment
     records of the month, keyed by individual id
     @param edh EgDataHandler
     @param fdh FinDataHandler
     @exception EDBCException
     @return Map
     */
    public static Map getVCLDcEmpPaymentExpensesInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
                throws EDBCException
    {
        Map hmResult = null;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;

        try
        {
            Map mParent = edh.getEdDcUtil().getVCLDcEmploymentInfoMonthlyHMEOM();
            DcEmpPaymentExpensesCargo[] arrChild = fdh.getIndivFinInfo().getDcEmpPaymentExpensesCargo();
            if (arrChild == null)
            {
                return null;
            }
            // Null is returned when the payment expense array is missing or there are no VCL
            // employment records. An empty map means records exist but none matched.
            if (mParent == null || mParent.size() == 0)
            {
                return null;
            }

            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcEmploymentCargo[] arrParent = null;
            int iTemp = 0;
            while (it.hasNext())
            {
                arrParent = (DcEmploymentCargo[])mParent.get(it.next());
                if (arrParent == null)
                {
                    iTemp = 0;
                }
                else
                {
                    iTemp = arrParent.length;
                }
                for (int i = 0; i < iTemp; i++)
                {
                    for (int j = 0; j < iChildLength; j++)
                    {
                        // Expenses are matched to employment records by individual id and
                        // employment sequence number only. The expense records' own dates are not
                        // checked here.
                        if ((arrChild[j].getIndvId() == arrParent[i].getIndvId()) && (arrChild[j].getEmpSeqNum() == arrParent[i].getEmpSeqNum()))
                        {
                            alTemp.add(arrChild[j]);
                        }
                    } //end for j
                } //end for i
            } //end while
            arrFromCargo = (DcEmpPaymentExpensesCargo[])alTemp.toArray(new DcEmpPaymentExpensesCargo[alTemp.size()]);
            tempIndvId = null;
            hmResult = new HashMap();
            DcEmpPaymentExpensesCargo[] arrTemp = null;

            // Now add the validated records to the HashMap against the particular indvid
            for (int k = 0; k < arrFromCargo.length; k++)
            {
                tempIndvId = new Long(((DcEmpPaymentExpensesCargo)arrFromCargo[k]).getIndvId());
                if (!hmResult.containsKey(tempIndvId))
                {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcEmpPaymentExpensesCargo[arrayList.size()]));
                }
                else
                {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcEmpPaymentExpensesCargo[])hmResult.get(tempIndvId);
                    for (int j = 0; j < arrTemp.length; j++)
                    {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcEmpPaymentExpensesCargo[arrayList.size()]));
                }
            } //end for k
            return hmResult;
        }
        catch (Exception e)
        {
            throw new EDBCException(2, "FinUtil",
            "detVCLDcEmpPaymentExpensesInfoMonthlyHM", e);
        }
    } //end getVCLDcEmpPaymentExpensesInfoMonthlyHM

} // end FinUtil
