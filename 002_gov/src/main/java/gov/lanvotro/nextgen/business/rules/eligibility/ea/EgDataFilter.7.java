package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Each filter reads one cargo array from the data handler's entity and keeps the records that pass
 * its rule. It returns a HashMap from individual id (Long) to an array of that cargo type, in
 * input order. A null source array gives an empty map, and an individual with no kept records gets
 * no key.
 */
public class EgDataFilter
{
    /**
     * Used by every filter except the employment and open-ended non-cooperation ones, so it must
     * be set before those filters run.
     */
    private EgValidator validator = null;
    /**
     * Cut-off date for the employment scan; filterEmploymentInfoMonthlyHM compares record begin
     * dates against it.
     */
    private Timestamp aEDM = null;
    /**
     * Every filter dereferences this, so it must be set before any of them is called.
     */
    private EgDataHandler dataHandler;

    /**
     * Groups the ETOAG non-cooperation records by individual. Every record ends up in the result
     * whatever the validator says, so the map holds the full ETOAG history per individual.
     */
    public HashMap filterETOAGDcIndvNonCooperationInfoMonthlyHM() throws EDBCException
    {

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        EdIndvPenaltiesCargo[] edIndvPenaltiesCargo = null;

        DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getETOAGDcIndvNonCooperationCargo();
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;

        hmResult = new HashMap();
        alTemp = new ArrayList();
        ArrayList alTempMaxNoncoop = new ArrayList();

        if (arrDcIndvNonCooperationCargo != null)
        {
            iLength = arrDcIndvNonCooperationCargo.length;
        }
        else
        {
            iLength = 0;
        }

        List nonCoopSeqNumListEDM = getEdDcIndvDisqForEDM('i');
        Long tmpNonCoopSeqNum = null;
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcIndvNonCooperationCargo[i].getNonCoopBeginDt();
            tsEffEndDt = arrDcIndvNonCooperationCargo[i].getNonCoopEndDt();
            tmpNonCoopSeqNum = new Long(arrDcIndvNonCooperationCargo[i].getNonCoopSeqNum());

            if (tsEffEndDt == null)
            {
                alTempMaxNoncoop.add(arrDcIndvNonCooperationCargo[i]);
            }

            // every record is kept, whether or not it is valid for the month
            if (!validator.isValidRecordForNonCoop(tsEffBegDt, tsEffEndDt, dataHandler) && !nonCoopSeqNumListEDM.contains(tmpNonCoopSeqNum))
            {
                alTemp.add(arrDcIndvNonCooperationCargo[i]);
            }
            else
            {
                alTemp.add(arrDcIndvNonCooperationCargo[i]);
            }

        }

        alTemp.iterator();

        // The typed array argument makes toArray return a DcIndvNonCooperationCargo[]; the
        // no-argument form returns Object[], and this cast would then fail at run time.
        arrFromCargo = (DcIndvNonCooperationCargo[]) alTemp.toArray(new DcIndvNonCooperationCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        ArrayList arrayList = null;

        // Records for one individual keep their input order. For example, ids 7, 9, 7 give
        // {7=[first, third], 9=[second]}.
        for (int i = 0; i < iLength; i++)
        {
            if (hmResult.containsKey(new Long(((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())))
            {
                arrayList = (ArrayList) hmResult.get(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
            else
            {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
        }

        HashMap hmNew = hmResult;

        Set set = hmNew.keySet();
        Iterator setIt = set.iterator();
        Long lTempIndvId = null;
        // Replacing the value of a key that already exists is not a structural change to the
        // HashMap, so it is allowed during keySet iteration. Adding or removing a key inside this
        // loop would throw ConcurrentModificationException.
        while (setIt.hasNext())
        {
            lTempIndvId = (Long) setIt.next();
            arrayList = null;
            arrayList = (ArrayList) hmNew.get(lTempIndvId);
            // From here on, every value is a typed array rather than an ArrayList, so callers must
            // cast values to the array type.
            hmNew.put(lTempIndvId, (DcIndvNonCooperationCargo[]) arrayList.toArray(new DcIndvNonCooperationCargo[arrayList.size()]));
        }
        return hmNew;
    }

    /**
     * Groups by individual only the regular non-cooperation records with no end date, ignoring the
     * begin date and the validator.
     */
    public HashMap filterIndvNonCooperationInfoMonthlyHMMAxEDM() throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffEndDt = null;
        DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvNonCooperationCargo();
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmDcIndvNonCooperationMaxEDM = new HashMap();

        alTemp = new ArrayList();

        if (arrDcIndvNonCooperationCargo != null)
        {
            iLength = arrDcIndvNonCooperationCargo.length;
        }
        else
        {
            iLength = 0;
        }

        for (int i = 0; i < iLength; i++)
        {
            tsEffEndDt = arrDcIndvNonCooperationCargo[i].getNonCoopEndDt();

            // keep only open-ended records
            if (tsEffEndDt == null)
            {
                alTemp.add(arrDcIndvNonCooperationCargo[i]);
            }
        }

        alTemp.iterator();

        arrFromCargo = (DcIndvNonCooperationCargo[]) alTemp.toArray(new DcIndvNonCooperationCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        ArrayList arrayList = null;

        for (int i = 0; i < iLength; i++)
        {
            if (hmDcIndvNonCooperationMaxEDM.containsKey(new Long(((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())))
            {
                arrayList = (ArrayList) hmDcIndvNonCooperationMaxEDM.get(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())));
                arrayList.add(arrFromCargo[i]);
                hmDcIndvNonCooperationMaxEDM.put(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
            else
            {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmDcIndvNonCooperationMaxEDM.put(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
        }

        HashMap hmNew = hmDcIndvNonCooperationMaxEDM;

        Set set = hmNew.keySet();
        Iterator setIt = set.iterator();

        Long lTempIndvId = null;

        while (setIt.hasNext())
        {
            lTempIndvId = (Long) setIt.next();
            arrayList = null;
            arrayList = (ArrayList) hmNew.get(lTempIndvId);
            hmNew.put(lTempIndvId, (DcIndvNonCooperationCargo[]) arrayList.toArray(new DcIndvNonCooperationCargo[arrayList.size()]));
        }
        return hmNew;
    }

    /*
     * Keeps the first record per individual and non-cooperation type, for the listed types only.
     */
    public HashMap filterIndvNonCooperationInfoMonthlyHMADM() throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvNonCooperationCargo();
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;


        hmResult = new HashMap();
        alTemp = new ArrayList();

        if (arrDcIndvNonCooperationCargo != null)
            iLength = arrDcIndvNonCooperationCargo.length;
        else
            iLength = 0;

        HashMap hmIndvTypeCd = new HashMap();
        String sIndvTypeCd = null;
        String sTypeCd = null;
        long lIndvId = 0;

        List nonCoopSeqNumListEDM = getEdDcIndvDisqForEDM('a');
        Long tmpNonCoopSeqNum = null;
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcIndvNonCooperationCargo[i].getNonCoopBeginDt();
            tsEffEndDt = arrDcIndvNonCooperationCargo[i].getNonCoopEndDt();

            tmpNonCoopSeqNum = new Long(arrDcIndvNonCooperationCargo[i].getNonCoopSeqNum());

            // A record also passes when its sequence number is on the 'a' list, even if the
            // validator rejects it.
            if (validator.isValidRecordADM(arrDcIndvNonCooperationCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, dataHandler) || (nonCoopSeqNumListEDM.contains(tmpNonCoopSeqNum)))
            {

                lIndvId = arrDcIndvNonCooperationCargo[i].getIndvId();
                sTypeCd = arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd();
                // Composite key of individual id and type code. For example, 123 and "CHO" give
                // "123CHO".
                sIndvTypeCd = lIndvId + sTypeCd;

                // Only the first passing record in input order is kept for each individual and
                // type; later ones with the same key are dropped.
                if (!hmIndvTypeCd.containsKey(sIndvTypeCd))
                {
                    // The type code must not be null here, or equals throws. A code outside this
                    // list never enters hmIndvTypeCd, so it never blocks a later record.
                    if (sTypeCd.equals("CHO") || sTypeCd.equals("OAG") || sTypeCd.equals("PRDA") || sTypeCd.equals("ET")
                            || sTypeCd.equals("QCA") || sTypeCd.equals("CP") || sTypeCd.equals("AD") || sTypeCd.equals("IN"))
                    {
                        alTemp.add(arrDcIndvNonCooperationCargo[i]);
                        hmIndvTypeCd.put(sIndvTypeCd, new Long(arrDcIndvNonCooperationCargo[i].getIndvId()));
                    }
                }
            }
        }

        alTemp.iterator();

        arrFromCargo = (DcIndvNonCooperationCargo[]) alTemp.toArray(new DcIndvNonCooperationCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        ArrayList arrayList = null;

        for (int i = 0; i < iLength; i++)
        {
            if (hmResult.containsKey(new Long(((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())))
            {
                arrayList = (ArrayList) hmResult.get(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
            else
            {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
        }

        HashMap hmNew = hmResult;

        Set set = hmNew.keySet();
        Iterator setIt = set.iterator();
        Long lTempIndvId = null;

        while (setIt.hasNext())
        {
            lTempIndvId = (Long) setIt.next();
            arrayList = null;
            arrayList = (ArrayList) hmNew.get(lTempIndvId);
            hmNew.put(lTempIndvId, (DcIndvNonCooperationCargo[]) arrayList.toArray(new DcIndvNonCooperationCargo[arrayList.size()]));
        }
        return hmNew;
    }

    /**
     * Groups employment records by individual. The scan depends on input order: records must come
     * grouped by individual, duplicates of a sequence number must be adjacent, and the first
     * record with no begin date or beginning after aEDM ends the scan for all remaining
     * individuals.
     */
    public HashMap filterEmploymentInfoMonthlyHM() throws EDBCException
    {
        int iLength = 0;
        DcEmploymentCargo[] arrDcEmploymentCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcEmploymentCargo();
        long lEmpSeqNum = 0;
        long lIndvId = 0;
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;


        hmResult = new HashMap();
        alTemp = new ArrayList();

        if (arrDcEmploymentCargo != null)
            iLength = arrDcEmploymentCargo.length;
        else
            iLength = 0;

        for (int i = 0; i < iLength; i++)
        {
            // stop at the first record without a begin date or beginning after the EDM
            if (arrDcEmploymentCargo[i].getEffBeginDt() == null)
            {
                break;
            }
            else
            {
                if (DateComparisons.dateGTDateInTimestamp(arrDcEmploymentCargo[i].getEffBeginDt(), aEDM))
                {
                    break;
                }
            }


            // The sequence counter restarts at 0 for each new individual, so sequence numbers are
            // only compared within one individual. lIndvId also starts at 0, so a first record
            // with individual id 0 does not reset it.
            if (arrDcEmploymentCargo[i].getIndvId() != lIndvId)
            {
                lIndvId = arrDcEmploymentCargo[i].getIndvId();
                lEmpSeqNum = 0;
            }

            // a repeated sequence number replaces the previous record
            if (arrDcEmploymentCargo[i].getEmpSeqNum() == lEmpSeqNum)
            {
                // The last element is the previous record of the same individual, because the list
                // grows in input order. For example, (5, seq 1), (5, seq 1), (5, seq 2) keep the
                // second seq 1 record and the seq 2 record.
                alTemp.set((alTemp.size() - 1), arrDcEmploymentCargo[i]);
                lEmpSeqNum = arrDcEmploymentCargo[i].getEmpSeqNum();
            }
            else
            {
                alTemp.add(arrDcEmploymentCargo[i]);
                lEmpSeqNum = arrDcEmploymentCargo[i].getEmpSeqNum();
            }

        }


        arrFromCargo = (DcEmploymentCargo[]) alTemp.toArray(new DcEmploymentCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        ArrayList arrayList = null;

        for (int i = 0; i < iLength; i++)
        {
            if (hmResult.containsKey(new Long(((DcEmploymentCargo) arrFromCargo[i]).getIndvId())))
            {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long((((DcEmploymentCargo) arrFromCargo[i]).getIndvId())));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcEmploymentCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
            else
            {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcEmploymentCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
        }

        HashMap hmNew = hmResult;

        Set set = hmNew.keySet();
        Iterator setIt = set.iterator();
        Long lTempIndvId = null;

        while (setIt.hasNext())
        {
            lTempIndvId = (Long) setIt.next();
            arrayList = null;
            arrayList = (ArrayList) hmNew.get(lTempIndvId);
            hmNew.put(lTempIndvId, (DcEmploymentCargo[]) arrayList.toArray(new DcEmploymentCargo[arrayList.size()]));
        }
        return hmNew;
    }

    /**
     * Groups IPV sanction records by individual, keeping those the non-cooperation validator
     * accepts.
     */
    public HashMap filterIndvIpvSanctionsInfoMonthlyHM() throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcIndvIpvSanctionsCargo[] arrDcIndvIpvSanctionsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvIpvSanctionsCargo();
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;


        hmResult = new HashMap();
        alTemp = new ArrayList();

        if (arrDcIndvIpvSanctionsCargo != null)
            iLength = arrDcIndvIpvSanctionsCargo.length;
        else
            iLength = 0;

        for (int i = 0; i < iLength; i++)
        {
            // The begin date is the sanction start date when present, otherwise the referral date.
            tsEffBegDt = arrDcIndvIpvSanctionsCargo[i].getReferralDt();

            if (null != arrDcIndvIpvSanctionsCargo[i].getSanctionStartDt())
            {
                tsEffBegDt = arrDcIndvIpvSanctionsCargo[i].getSanctionStartDt();
            }
            // tsEffEndDt is never assigned in this method, so the validator always receives a null
            // end date here.
            if (validator.isValidRecordForNonCoop(tsEffBegDt, tsEffEndDt, dataHandler))
            {
                alTemp.add(arrDcIndvIpvSanctionsCargo[i]);
            }
        }

        alTemp.iterator();


        arrFromCargo = (DcIndvIpvSanctionsCargo[]) alTemp.toArray(new DcIndvIpvSanctionsCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        ArrayList arrayList = null;


        for (int i = 0; i < iLength; i++)
        {
            if (hmResult.containsKey(new Long(((DcIndvIpvSanctionsCargo) arrFromCargo[i]).getIndvId())))
            {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long((((DcIndvIpvSanctionsCargo) arrFromCargo[i]).getIndvId())));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcIndvIpvSanctionsCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
            else
            {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcIndvIpvSanctionsCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
        }

        HashMap hmNew = hmResult;

        Set set = hmNew.keySet();
        Iterator setIt = set.iterator();
        Long lTempIndvId = null;

        while (setIt.hasNext())
        {
            lTempIndvId = (Long) setIt.next();
            arrayList = null;
            arrayList = (ArrayList) hmNew.get(lTempIndvId);
            hmNew.put(lTempIndvId, (DcIndvIpvSanctionsCargo[]) arrayList.toArray(new DcIndvIpvSanctionsCargo[arrayList.size()]));
        }
        return hmNew;
    }

    /**
     * Groups unearned income records by individual, keeping those the financial validator accepts
     * for the period.
     */
    public HashMap filterUnearnedIncomeInfoMonthlyHM() throws EDBCException
    {

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcUnearnedIncomeCargo[] arrDcUnearnedIncomeCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcUnearnedIncomeCargo();
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;


        hmResult = new HashMap();
        alTemp = new ArrayList();

        if (arrDcUnearnedIncomeCargo != null)
            iLength = arrDcUnearnedIncomeCargo.length;
        else
            iLength = 0;

        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcUnearnedIncomeCargo[i].getEffBeginDt();
            // The final pay date serves as the end date of the income period.
            tsEffEndDt = arrDcUnearnedIncomeCargo[i].getFinalPayDt();

            if (validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler))
            {
                alTemp.add(arrDcUnearnedIncomeCargo[i]);
            }
        }

        alTemp.iterator();


        arrFromCargo = (DcUnearnedIncomeCargo[]) alTemp.toArray(new DcUnearnedIncomeCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        ArrayList arrayList = null;


        for (int i = 0; i < iLength; i++)
        {
            if (hmResult.containsKey(new Long(((DcUnearnedIncomeCargo) arrFromCargo[i]).getIndvId())))
            {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long((((DcUnearnedIncomeCargo) arrFromCargo[i]).getIndvId())));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcUnearnedIncomeCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
            else
            {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcUnearnedIncomeCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
        }

        HashMap hmNew = hmResult;

        Set set = hmNew.keySet();
        Iterator setIt = set.iterator();
        Long lTempIndvId = null;

        while (setIt.hasNext())
        {
            lTempIndvId = (Long) setIt.next();
            arrayList = null;
            arrayList = (ArrayList) hmNew.get(lTempIndvId);
            hmNew.put(lTempIndvId, (DcUnearnedIncomeCargo[]) arrayList.toArray(new DcUnearnedIncomeCargo[arrayList.size()]));
        }
        return hmNew;
    }

    /**
     * Groups room and board income records by individual, keeping those the financial validator
     * accepts for their begin and end dates.
     */
    public HashMap filterRoomBoardIncomeInfoMonthlyHM() throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcRoomBoardIncomeCargo[] arrDcRoomBoardIncomeCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcRoomBoardIncomeCargo();
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;


        hmResult = new HashMap();
        alTemp = new ArrayList();

        if (arrDcRoomBoardIncomeCargo != null)
            iLength = arrDcRoomBoardIncomeCargo.length;
        else
            iLength = 0;

        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcRoomBoardIncomeCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcRoomBoardIncomeCargo[i].getEffEndDt();
            if (validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler))
            {
                alTemp.add(arrDcRoomBoardIncomeCargo[i]);
            }
        }


        arrFromCargo = (DcRoomBoardIncomeCargo[]) alTemp.toArray(new DcRoomBoardIncomeCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        ArrayList arrayList = null;


        for (int i = 0; i < iLength; i++)
        {
            if (hmResult.containsKey(new Long(((DcRoomBoardIncomeCargo) arrFromCargo[i]).getIndvId())))
            {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long((((DcRoomBoardIncomeCargo) arrFromCargo[i]).getIndvId())));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcRoomBoardIncomeCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
            else
            {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcRoomBoardIncomeCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
        }

        HashMap hmNew = hmResult;

        Set set = hmNew.keySet();
        Iterator setIt = set.iterator();
        Long lTempIndvId = null;

        while (setIt.hasNext())
        {
            lTempIndvId = (Long) setIt.next();
            arrayList = null;
            arrayList = (ArrayList) hmNew.get(lTempIndvId);
            hmNew.put(lTempIndvId, (DcRoomBoardIncomeCargo[]) arrayList.toArray(new DcRoomBoardIncomeCargo[arrayList.size()]));
        }
        return hmNew;
    }

}
