package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsExpDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// Static helpers that filter eligibility and financial records by date and build
// per-individual maps of them.
public class FinUtil
{
	
    /**
     * Determines the DcTrustInfo to be processed for Monthly ED run
     * DcTrust entity is replaced with sequence number to maintain history
     * only the DcTrust entity with the highest sequence is to be processed
     * @param edh - holds the DCBean objects for the unprocessed EDM
     * @param fdh - holds the FinBean objects for the unprocessed EDM
     * @return Map - a Map of DcTrustCargo arrays for each individual
     * @exception EDBCException -  thrown when determining the records fails
     */
    public static Map detDcTrustInfoMonthly(EgDataHandler edh,FinDataHandler fdh)
        throws EDBCException
    {
        ArrayList alTemp = new ArrayList();
        //Used to hold date values
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        //Initialize a variable with the maximum number of records
        //we will be processing
        DcTrustCargo[] arrTrust = (fdh.getIndivFinInfo().getDcTrust());
        long lSeqNum = 0;
        long lIndvId = 0;
        Object[] arrFromCargo = null;
        Map hmResult = null;
        hmResult = new HashMap();
        // The trust array must not be null; its length is read before the try, so a failure here
        // is not wrapped in EDBCException.
        int iLength = arrTrust.length;
        try
        {
            for (int i = 0; i < iLength; i++)
            {
                tsEffBegDt = arrTrust[i].getEffBeginDt();
                tsEffEndDt = arrTrust[i].getEffEndDt();
                if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh))
                {
                    // Only the previous valid record's individual is compared, so records of one
                    // individual must be adjacent. An individual that reappears later starts a
                    // fresh sequence run at 0.
                    if (arrTrust[i].getIndvId() != lIndvId)
                    {
                        lIndvId = (arrTrust[i].getIndvId());
                        lSeqNum = 0;
                    }
                 // A record whose sequence number equals that of the last kept record overwrites
                 // that entry, and any other number is appended. Numbers are compared only with
                 // the record just before, never with earlier ones.
                 if (arrTrust[i].getSequenceNum() == lSeqNum)
                    {
                        //replace lower sequence number entity
                        //in collection with higher one
                        alTemp.set(alTemp.size() - 1, arrTrust[i]);
                        lSeqNum = arrTrust[i].getSequenceNum();
                    }
                    else
                    {
                        //new sequence for the same individual
                        alTemp.add(arrTrust[i]);
                        lSeqNum = arrTrust[i].getSequenceNum();
                    }
                 }
            }
            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext())
            {
                // This filter runs after the sequence step. Removing a trust reported before the
                // authorization date never brings back the record it replaced.
                if (edh.getVCLChangeRecord())
                {
                    if (((DcTrustCargo) itAlTemp.next()).getReportDt()
                        .before(edh.getAuthDt()))
                    {
                        itAlTemp.remove();
                    }
                }
                else
                {
                    // The iterator must still be advanced here, otherwise hasNext() stays true and
                    // the loop never ends.
                    itAlTemp.next();
                }
            }
            arrFromCargo =
                 (DcTrustCargo[]) alTemp.toArray(new DcTrustCargo[alTemp.size()]);
            DcTrustCargo[] arrTemp = null;
            for (int i = 0; i < arrFromCargo.length; i++)
            {
                // Each individual's array is rebuilt as its earlier entries followed by the
                // current one, so input order is kept. For example, three kept trusts of
                // individual 7 end up as one array of length 3 under key 7.
                if (!hmResult.containsKey(
                    new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId())))
                {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[i]);
                    hmResult.put(
                        new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId()),
                        (DcTrustCargo[]) arrayList.toArray(
                            new DcTrustCargo[arrayList.size()]));
                }
 else
                {
                    ArrayList arrayList = new ArrayList();
                    arrTemp =
                        (DcTrustCargo[]) hmResult.get(
                            new Long(
                                ((DcTrustCargo) arrFromCargo[i]).getIndvId()));
                    for (int j = 0; j < arrTemp.length; j++)
                    {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[i]);
                    hmResult.remove(
                        new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId()));
                    hmResult.put(
                        new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId()),
                        (DcTrustCargo[]) arrayList.toArray(
                            new DcTrustCargo[arrayList.size()]));
                }
            }
            return hmResult;
        }
        catch (Exception e)
        {
            // Every failure inside the try, including casts and null fields, reaches the caller as
            // EDBCException with code 2 and this method's name.
            throw new EDBCException(
                2,
                FinUtil.class.getSimpleName(),
                "detDcTrustInfoMonthly",
                e);
        }
    }

    /**
     * Determines the DcToaIhfsExpDetailsCargo to be processed for Monthly ED run
     * Includes only records that are valid for the EDM.
     * DcToaIhfsExpenditureDetail entity is replaced with
     * sequence number to maintain history
     * only the DcToaIhfsExpDetails entity with the highest sequence is processed
     * @param edh - holds the DCBean objects for the unprocessed EDM
     * @param fdh - holds the FinBean objects for the unprocessed EDM
     * @return Map - a Map of DcToaIhfsExpDetailsCargo arrays for each individual
     * @exception EDBCException -  this is thrown by the validRecord method
     */
    public static Map detDcToaIhfsExpDetailsInfoMonthlyHM(
        EgDataHandler edh,
        FinDataHandler fdh)
        throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcToaIhfsExpDetailsCargo[] arrDcToaIhfsExpDetailsCargo =
            fdh.getIndivFinInfo().getDcToaIhfsExpDetailsCargo();
        long lIhfsExpSeqNum = 0;
        long lIndvId = 0;
        int i = 0, j;
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        hmResult = new HashMap();
        alTemp = new ArrayList();
        // There is no null check and no try here, so a null array or a null field surfaces as the
        // raw runtime exception.
        iLength = arrDcToaIhfsExpDetailsCargo.length;
        for (i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcToaIhfsExpDetailsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcToaIhfsExpDetailsCargo[i].getEffEndDt();
            if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh))
            {
                if (arrDcToaIhfsExpDetailsCargo[i].getIndvId() != lIndvId)
                {
                    lIndvId = arrDcToaIhfsExpDetailsCargo[i].getIndvId();
                    lIhfsExpSeqNum = 0;
                }
 // Same sequence rule as for trusts: an equal number overwrites the last kept entry and a
 // different one is appended, so records of one individual must be adjacent.
 if (arrDcToaIhfsExpDetailsCargo[i].getIhfsExpenditureSeqNum()
                    == lIhfsExpSeqNum)
                {
                    //replace lower sequence number entity
                    //in collection with higher one
                    alTemp.set(alTemp.size() - 1, arrDcToaIhfsExpDetailsCargo[i]);
                    lIhfsExpSeqNum = arrDcToaIhfsExpDetailsCargo[i].getIhfsExpenditureSeqNum();
                }
                else
                {
                    //new sequence for the same individual
                    alTemp.add(arrDcToaIhfsExpDetailsCargo[i]);
                    lIhfsExpSeqNum = arrDcToaIhfsExpDetailsCargo[i].getIhfsExpenditureSeqNum();
                }
            }
        }
        arrFromCargo =
            (DcToaIhfsExpDetailsCargo[]) alTemp.toArray(
                new DcToaIhfsExpDetailsCargo[alTemp.size()]);
        DcToaIhfsExpDetailsCargo[] arrTemp = null;
        // Same per-individual grouping as for trusts, with input order kept inside each array.
        for (i = 0; i < arrFromCargo.length; i++)
        {
            if (!hmResult.containsKey(
                new Long(((DcToaIhfsExpDetailsCargo) arrFromCargo[i]).getIndvId())))
            {
                ArrayList arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(
                    new Long(((DcToaIhfsExpDetailsCargo) arrFromCargo[i]).getIndvId()),
                    (DcToaIhfsExpDetailsCargo[]) arrayList.toArray(
                        new DcToaIhfsExpDetailsCargo[arrayList.size()]));
            }
            else
            {
                ArrayList arrayList = new ArrayList();
                arrTemp =
                    (
                        DcToaIhfsExpDetailsCargo[]) hmResult.get(
                            new Long(((DcToaIhfsExpDetailsCargo) arrFromCargo[i]).getIndvId()));
                for (j = 0; j < arrTemp.length; j++)
                {
                    arrayList.add(arrTemp[j]);
                }
                arrayList.add(arrFromCargo[i]);
                hmResult.remove(
                    new Long(((DcToaIhfsExpDetailsCargo) arrFromCargo[i]).getIndvId()));
                hmResult.put(
                    new Long(((DcToaIhfsExpDetailsCargo) arrFromCargo[i]).getIndvId()),
                    (DcToaIhfsExpDetailsCargo[]) arrayList.toArray(
                        new DcToaIhfsExpDetailsCargo[arrayList.size()]));
            }
        }
        return hmResult;
    }

    /**
     * Builds a Map of EdIndvRscBudgetCargo for each individual.
     * Only the first record found for an individual is kept.
     * @param arrCargo - the EdIndvRscBudgetCargo records
     * @return Map - the EdIndvRscBudgetCargo for each individual, or null if arrCargo is null
     * @exception EDBCException -  thrown when building the Map fails
     */
    public static Map getEdIndvRscBudgetCargoInfoMonthlyHM(AbstractCargo[] arrCargo)
        throws EDBCException
    {
        if (arrCargo == null)
        {
            return null;
        }
        int i = 0, iLength = 0;
        EdIndvRscBudgetCargo cargo = null;
        Map hmEdIndvRscBudgetCargo = null;
        hmEdIndvRscBudgetCargo = new HashMap();
        iLength = arrCargo.length;
        try
        {
            for (i = 0; i < iLength; i++)
            {
                // An element of another cargo type fails this cast and is rethrown as
                // EDBCException.
                cargo = (EdIndvRscBudgetCargo)arrCargo[i];
                // Only the first record per individual is kept; later records with the same id are
                // ignored, not merged.
                if (!hmEdIndvRscBudgetCargo.containsKey(
                    new Long(cargo.getIndvId())))
                {
                    hmEdIndvRscBudgetCargo.put(
                        new Long(cargo.getIndvId()),
                        cargo);
                }
            }
            return hmEdIndvRscBudgetCargo;
        }
        catch (Exception e)
        {
            throw new EDBCException(
                2,
                FinUtil.class.getSimpleName(),
                "getEdIndvRscBudgetCargoInfoMonthlyHM",
                e);
        }
    }

    /**
     * An empty list of codes returns false.
     */
    public static boolean isValidCd(String sCode, String[] sValidCodes)
    {
    	//return true if passed Code exists in validCodes
    	boolean bValid = false;
    	int  iCodeslength = sValidCodes.length;
    	for (int j = 0; j < iCodeslength; j++)
        {
            // The match ignores case and stops at the first hit. A null sCode throws unless the
            // list is empty, while null entries in the list never match.
            if (sCode.equalsIgnoreCase(sValidCodes[j]))
            {
            	// Valid Code found
            	bValid = true;
            	break;
            }
        }
    	
    	return bValid;
    }

    /**
     * Determines the DcSpousalDiversion records to be processed for Monthly ED run
     * Includes only records that are valid for the EDM.
     * Only the first valid DcSpousalDiversion record of each individual is kept.
     * @param edh - holds the DCBean objects for the unprocessed EDM
     * @param fdh - holds the FinBean objects for the unprocessed EDM
     * @return Map - the DcSpousalDiversionCargo for each individual, or null if there are no records
     * @exception EDBCException -  this is thrown by the validRecord method
     */
    public static Map detDcSpousalDiversionInfoMonthlyHM(
        EgDataHandler edh,
        FinDataHandler fdh)
        throws EDBCException
    {
    	int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcSpousalDiversionCargo[] arrDcSpousalDiversionCargo =
            fdh.getIndivFinInfo().getDcSpousalDiversionCargo();
        Map hmDcSpousalDiversionCargo = null;
        hmDcSpousalDiversionCargo = new HashMap();
        // A null array gives null, while an empty array or one with no valid record gives an empty
        // map.
        if (arrDcSpousalDiversionCargo == null)
        {
        	return null;
        }
        iLength = arrDcSpousalDiversionCargo.length;
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcSpousalDiversionCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcSpousalDiversionCargo[i].getEffEndDt();
            if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh))
            {
                // The first valid record per individual wins, so input order decides which
                // diversion is used.
                if (!hmDcSpousalDiversionCargo.containsKey(
                    new Long(arrDcSpousalDiversionCargo[i].getIndvId())))
                {
                    hmDcSpousalDiversionCargo.put(
                        new Long(arrDcSpousalDiversionCargo[i].getIndvId()),
                        arrDcSpousalDiversionCargo[i]);
                }
            }
        }

        return hmDcSpousalDiversionCargo;
    }

    /**
     * Determines the EdTmaDatesCargo to be processed for Monthly ED run
     * Includes only records that are valid for the EDM.
     * @param edh - holds the DCBean objects for the unprocessed EDM
     * @param fdh - holds the FinBean objects for the unprocessed EDM
     * @return EdTmaDatesCargo[] - the valid records, or null if there are no records
     * @exception EDBCException -  this is thrown by the validRecord method
     */
    public static EdTmaDatesCargo[] detEdTmaDatesInfoMonthlyHM(
        EgDataHandler edh,
        FinDataHandler fdh)
        throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        EdTmaDatesCargo[] arrEdTmaDatesCargo =
            fdh.getIndivFinInfo().getEdTmaDatesCargo();
        ArrayList alTemp = null;
        alTemp = new ArrayList();
        // A null array gives null and an empty one gives an empty array; valid records keep their
        // input order.
        if (arrEdTmaDatesCargo == null)
        {
            return null;
        }
        iLength = arrEdTmaDatesCargo.length;
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrEdTmaDatesCargo[i].getEffBeginDt();
            tsEffEndDt = arrEdTmaDatesCargo[i].getEffEndDt();
            if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh))
            {
                alTemp.add(arrEdTmaDatesCargo[i]);                
            }
        }
        return (EdTmaDatesCargo[]) alTemp.toArray(
                new EdTmaDatesCargo[alTemp.size()]);
    }    
    
    /**
     * This method will validate the CvEdMciEdgIndividualCargo type of array passed as the input
     * If there exists a record matching the ToaCd(passed as input) with 'EA' or 'EC' in the
     * PartStatusCd whose eligibility dates overlap the given effective date range, then the
     * return value is set to true.
     *
     * @param arrCvEdMciEdgIndvCargo
     * @param tsEffBegDt
     * @param tsEffEndDt
     * @param sToaCd
     * @return boolean
     * @exception EDBCException
     *
     */
    public static boolean isReceivingToa(
        CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndvCargo,
        Timestamp tsEffBegDt, Timestamp tsEffEndDt, String sToaCd)
        throws EDBCException
    {
    	boolean bReturn = false;
    	// A null array returns false rather than throwing.
    	if (arrCvEdMciEdgIndvCargo == null)
        {
            return bReturn;
        }
        Timestamp tseligBeginDt = null;
        Timestamp tseligEndDt = null;
        for (int i = 0; i < arrCvEdMciEdgIndvCargo.length; i++)
        {
            tseligBeginDt =
                arrCvEdMciEdgIndvCargo[i].getEligEffBeginDt();
            tseligEndDt =
                arrCvEdMciEdgIndvCargo[i].getEligEffEndDt();
            // The two ranges overlap when each begins on or before the other ends, and a null end
            // on either side counts as open-ended. For example, a range of 1 to 31 March matches
            // an eligibility beginning 15 March with no end date.
            if ((tsEffEndDt == null
					|| DateComparisons.dateLTEQDateInTimestamp(
							tseligBeginDt,
                    tsEffEndDt))
            && (tseligEndDt == null
                    || DateComparisons.dateGTEQDateInTimestamp(
					tseligEndDt,
							tsEffBegDt))
                && (arrCvEdMciEdgIndvCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(sToaCd))
                && ((arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EA"))
                    || (arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EC"))))
            {
            	bReturn = true;
            	break;
            }
        }

        return bReturn;       
    }    
    
    /**
     * This method will return an HashMap of DcIndvLivingArngmntsCargo[] (value) for each IndvId (key)
     * @param edh
	 * @param fdh
     * @throws EDBCException
     * @return HashMap
     */
    public static Map detDcIndvLivingArngmntsForCopayInfoMonthlyHM(
        EgDataHandler edh, FinDataHandler fdh)
        throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo =
            fdh.getIndivFinInfo().getDcIndvLivingArngmntsCargo();
        ArrayList alTemp = new ArrayList();
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        hmResult = new HashMap();
        iLength = arrDcIndvLivingArngmentsCargo.length;
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcIndvLivingArngmentsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvLivingArngmentsCargo[i].getEffEndDt();
            if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh))
            {            	
                // Nothing is de-duplicated here; every valid record is kept and later grouped per
                // individual in input order.
                alTemp.add(arrDcIndvLivingArngmentsCargo[i]);
            }
        }
        arrFromCargo =
            (DcIndvLivingArngmntsCargo[]) alTemp.toArray(
                new DcIndvLivingArngmntsCargo[alTemp.size()]);
        DcIndvLivingArngmntsCargo[] arrTemp = null;
        for (int i = 0; i < arrFromCargo.length; i++)
        {
            if (!hmResult.containsKey( new Long(((DcIndvLivingArngmntsCargo) arrFromCargo[i]).getIndvId())))
            {
                ArrayList arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcIndvLivingArngmntsCargo) arrFromCargo[i]).getIndvId()),
                			(DcIndvLivingArngmntsCargo[]) arrayList.toArray(
                	        new DcIndvLivingArngmntsCargo[arrayList.size()]));
            }
            else
            {
                ArrayList arrayList = new ArrayList();
                arrTemp =
                    ( DcIndvLivingArngmntsCargo[] ) hmResult.get(
                            new Long(((DcIndvLivingArngmntsCargo) arrFromCargo[i]).getIndvId()));
                for (int j = 0; j < arrTemp.length; j++)
                {
                    arrayList.add(arrTemp[j]);
                }
                arrayList.add(arrFromCargo[i]);
                hmResult.remove(new Long(((DcIndvLivingArngmntsCargo) arrFromCargo[i]).getIndvId()));
                hmResult.put(new Long(((DcIndvLivingArngmntsCargo) arrFromCargo[i]).getIndvId()),
                        (DcIndvLivingArngmntsCargo[]) arrayList.toArray(
                        new DcIndvLivingArngmntsCargo[arrayList.size()]));
            }
        }
        return hmResult;
    }
    private static DcStandardAllowanceCargo getHighEffDt(
    DcStandardAllowanceCargo[] arrCargo)
    {
        //Select the entity with the latest Effective Beginning date
        DcStandardAllowanceCargo bigEffDtCargo = arrCargo[0];
        int iLength = arrCargo.length;
        for (int i = 1; i < iLength; i++)
        {
            if ((arrCargo[i] != null)
                && arrCargo[i].getEffBeginDt().after(bigEffDtCargo.getEffBeginDt()))
            {
                bigEffDtCargo = arrCargo[i];
            }
        }
        return bigEffDtCargo;
    }
    
	/**
	 * Determines the VEdEligibilityIndvCargo records of the six months prior to the EDM.
	 *
	 * @param edh contains a reference to the EDM and the individual eligibility data
	 * @return array of VEdEligibilityIndvCargo
	 * @exception EDBCException if there's an error determining the records
	 */
	public static VEdEligibilityIndvCargo[] detVEdEligibilityIndvCargo6Mth(EgDataHandler edh)
		throws EDBCException {

		ArrayList alTemp = new ArrayList();
		long iLength = 0;
		Timestamp tsEffBegDt=null;
		Timestamp tsEffEndDt=null;
		VEdEligibilityIndvCargo[] arrVEdEligibilityIndvCargo =
			edh.getEdIndvInfo().get6MthPriorVEdEligibilityIndvCargo();
		
		// A null array leaves the length at 0, so the result is an empty array, never null.
		if (arrVEdEligibilityIndvCargo != null) 
		{
			iLength = arrVEdEligibilityIndvCargo.length;
		}		
		 
		for (int i = 0; i < iLength; i++) 
		{
			// The window test uses payment dates, not effective dates.
			tsEffBegDt = arrVEdEligibilityIndvCargo[i].getPaymentBegDt();
			tsEffEndDt = arrVEdEligibilityIndvCargo[i].getPaymentEndDt();
			
			//Keep only records whose payment period falls in the six months prior to the EDM
			if (validRecordFor6Mth(tsEffBegDt, tsEffEndDt, edh)) 
			{
				alTemp.add(arrVEdEligibilityIndvCargo[i]);
			}
		}
		return (VEdEligibilityIndvCargo[]) alTemp.toArray(
			new VEdEligibilityIndvCargo[alTemp.size()]);
	}	

    /**
     * This method will determine if a record is valid for the EDM run.
     * 
     * A record is considered valid if the following conditions have been met:
     * 
     * The beginning effective date of the record is less than or equal to the last day of the EDM
     * (or the payment end date of the EDM, if there is one) and the ending effective date of the
     * record is either null or after or equal to the EDM
     * 
     * @param tsEffBegDt
     * @param tsEffEndDt
     * @param edh - holds the DCBean objects for the unprocessed EDM
     * @return boolean - true - the record is valid for the current process; false - the record is not valid for this process
     * @exception EDBCException 
     */
    public static boolean isValidRecordForOthers(
        Timestamp tsEffBegDt,
        Timestamp tsEffEndDt,
        EgDataHandler edh)
        throws EDBCException
    {
        boolean bReturn = false;
        Timestamp tsEDMToBeProcessedLastDay = null;
        Timestamp tsPaymentEndDt = null;
        // Get the last day of the EDM
        tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
        
        // The first eligibility record of the unauthorized current EDM must exist. Its payment end
        // date, when set, replaces the EDM's last day as the upper bound. This lookup is outside
        // the try, so failures here are not wrapped.
        tsPaymentEndDt = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentEndDt();
        
        // Use the payment end date if available else use the last date of the EDM
        if (tsPaymentEndDt != null)
        {
        	tsEDMToBeProcessedLastDay = tsPaymentEndDt;
        }
        try
        {
            // The record must begin by the upper bound and, unless open-ended, end on or after the
            // EDM date itself. A record ending the day before the EDM is excluded.
            if (DateComparisons.dateLTEQDateInTimestamp(
            				tsEffBegDt,
                    tsEDMToBeProcessedLastDay)
                && (tsEffEndDt == null
                    || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getEDMToBeProcessed())))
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
            throw new EDBCException(
                2,
                "EdDcUtil",
                "isValidRecordForOthers",
                e);
        }
    } 
    /**
     * This method will determine if a record is valid for the six months prior to the EDM.
     * 
     * A record is considered valid if the following conditions have been met:
     * 
     * The beginning payment date of the record is less than or equal to the date one month
     * prior to the EDM and the ending payment date of the record is either null or greater
     * than or equal to the date six months prior to the EDM
     * 
     * @param tsPayBegDt
     * @param tsPayEndDt
     * @param edh - holds the DCBean objects for the unprocessed EDM
     * @return boolean - true - the record is valid for the current process; false - the record is not valid for this process
     * @exception EDBCException 
     */
    private static boolean validRecordFor6Mth(
        Timestamp tsPayBegDt,
        Timestamp tsPayEndDt,
        EgDataHandler edh)
        throws EDBCException
    {
        boolean bReturn = false;
        Timestamp tsMinEDM = null;
        Timestamp tsMaxEDM = null;
        
        //Pick the date from 6 months prior to the current EDM
        tsMinEDM = DateComparisons.subMonths(edh.getEDMToBeProcessed(),6);
        
        //Pick the date from 1 month prior to the current EDM
        tsMaxEDM = DateComparisons.subMonths(edh.getEDMToBeProcessed(),1);
        
        if(DateComparisons.dateLTEQDateInTimestamp(tsPayBegDt, tsMaxEDM))
        {        	
        	if(tsPayEndDt == null)
        	{
        		return true;
        	}
        	if(DateComparisons.dateGTEQDateInTimestamp(tsPayEndDt, tsMinEDM))
            {
            	return true;
            }        	
        }
        
        // This is reached only when the payment begins after the one-month-prior date or ends
        // before the six-month-prior date, and it returns false.
        return bReturn;
    }

}
