package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class EgDataHandler {
    /**
     * This is replaced by the reader's result in loadEligDetailForExpSpra.
     */
    private EligDetail[] eligDetail = null;
    private DcCaseIndividualCargo[] arrDcCaseIndividualCargo = null;
    private List alEdIndvServiceDtls = null;
    private gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo[] arrDcServicePlanCargo = null;
    // Minimum and maximum dates across eligibility, individual services and service plans.
    private Timestamp tsEligIndvServServPlanMin = null;
    private Timestamp tsEligIndvServServPlanMax = null;
    /**
     * Bounds across eligibility and individual services only, without service plans.
     */
    private Timestamp tsMinEligIndvServ = null;
    private Timestamp tsMaxEligIndvServ = null;
    /**
     * These hold the results of the matching det...Edges methods. Each is null when its last
     * search found no match.
     */
    private EligDetail[] arrEligDetailUAProcMEMACurrEDMEdges = null;
    private EligDetail[] arrEligDetailUAProcCCCurrEDMEdges = null;
    private EligDetail[] arrEligDetailUAPrevProcQmbSlmbEdges = null;
    private EligDetail[] arrEligDetailUAProcMCCurrEDMEdges = null;
    private EligDetail[] arrEligDetailUnProcMCCurrEDMEdges = null;
    private EdIndvInfo edIndvInfo = null;

    /**
     * Both arguments are always put first in the lists. This means they seed the min and max in
     * detMinMaxEDM.
     */
    public void detMinMaxForDcServicePlanDetail(Timestamp aTsEdEligMinEDM, Timestamp aTsEdEligMaxEDM) throws EDBCException
	{
        //Will have to loop through data - to get min effbegdt and max effenddt
        //Initializing the Variable
        List alAllMin = new ArrayList();
        List alAllMax = new ArrayList();
        alAllMin.add(aTsEdEligMinEDM);
        alAllMax.add(aTsEdEligMaxEDM);

        Timestamp tsEdIndvServDtlsMinEDM = null;
		Timestamp tsEdIndvServDtlsMaxEDM = null;

        if(alEdIndvServiceDtls != null)
		{
            // Every element must be an EdIndvServiceDtlsCargo with a non-null begin date. A null
            // begin date makes the before() call below throw.
            EdIndvServiceDtlsCargo[] arrEdIndvServiceDtlsCargo = (EdIndvServiceDtlsCargo[])alEdIndvServiceDtls.toArray(new EdIndvServiceDtlsCargo[alEdIndvServiceDtls.size()]);
            int iLength = arrEdIndvServiceDtlsCargo.length;
            //use the first item as the starting value to compare against
            if(arrEdIndvServiceDtlsCargo.length > 0)
			{
                tsEdIndvServDtlsMinEDM = arrEdIndvServiceDtlsCargo[0].getBeginDt();
                if(arrEdIndvServiceDtlsCargo[0].getEndDt() == null)
				{
                    // An open-ended service (null end date) counts as ending on the last day of
                    // the month 13 months after its begin date. For example, a service that begins
                    // mid-January with no end date is taken to end on the last day of February of
                    // the following year.
                    tsEdIndvServDtlsMaxEDM =  DateComparisons.getLastDayOfDate(DateComparisons.addMonths(arrEdIndvServiceDtlsCargo[0].getBeginDt(), 13));
                }
                else
				{
                    tsEdIndvServDtlsMaxEDM = arrEdIndvServiceDtlsCargo[0].getEndDt();
                }
            }
            // The loop starts again at index 0, so the first element is compared with itself. This
            // has no effect, because before() and after() are strict.
            for(int i = 0; i < iLength; i++)
			{
                if(arrEdIndvServiceDtlsCargo[i].getBeginDt().before(tsEdIndvServDtlsMinEDM))
				{
                    tsEdIndvServDtlsMinEDM = arrEdIndvServiceDtlsCargo[i].getBeginDt();
                }
                if(arrEdIndvServiceDtlsCargo[i].getEndDt() == null)
				{
                    if(DateComparisons.getLastDayOfDate(DateComparisons.addMonths(arrEdIndvServiceDtlsCargo[i].getBeginDt(), 13)).after(tsEdIndvServDtlsMaxEDM))
					{
                        tsEdIndvServDtlsMaxEDM = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(arrEdIndvServiceDtlsCargo[i].getBeginDt(), 13));
                    }
                }
                else
				{
	                if(arrEdIndvServiceDtlsCargo[i].getEndDt().after(tsEdIndvServDtlsMaxEDM))
					{
	                    tsEdIndvServDtlsMaxEDM = arrEdIndvServiceDtlsCargo[i].getEndDt();
	                }
                }
            }
        }
        // An empty or null service list leaves both bounds null, and nothing is added. The min and
        // max then come from the eligibility bounds alone.
        if(tsEdIndvServDtlsMinEDM != null)
		{
            //adding to the main array
            alAllMin.add(tsEdIndvServDtlsMinEDM);
        }
        if(tsEdIndvServDtlsMaxEDM != null)
		{
            //adding to the main array
            alAllMax.add(tsEdIndvServDtlsMaxEDM);
        }

        // This pair covers only the eligibility bounds and the individual services. It has to be
        // computed before the service plan dates are added to the lists, so that it leaves the
        // plans out.
        tsMinEligIndvServ = detMinMaxEDM(alAllMin, true);
		tsMaxEligIndvServ = detMinMaxEDM(alAllMax, false);

		Timestamp tsDcServicePlanMinEDM = null;
		Timestamp tsDcServicePlanMaxEDM = null;

        if(arrDcServicePlanCargo != null && arrDcServicePlanCargo.length > 0)
		{
            int iLength = arrDcServicePlanCargo.length;
            tsDcServicePlanMinEDM = arrDcServicePlanCargo[0].getEffBeginDt();

			if(arrDcServicePlanCargo[0].getEffEndDt() == null)
			{
                // Open-ended plans get the same 13-month horizon as open-ended individual
                // services, ending on the last day of that month.
                tsDcServicePlanMaxEDM =  DateComparisons.getLastDayOfDate(DateComparisons.addMonths(arrDcServicePlanCargo[0].getEffBeginDt(), 13));
            }
			else
			{
                tsDcServicePlanMaxEDM = arrDcServicePlanCargo[0].getEffEndDt();
            }
            for(int i = 0; i < iLength; i++)
			{
                if(arrDcServicePlanCargo[i].getEffBeginDt().before(tsDcServicePlanMinEDM))
				{
                    tsDcServicePlanMinEDM = arrDcServicePlanCargo[i].getEffBeginDt();
                }
                if(arrDcServicePlanCargo[i].getEffEndDt() == null)
				{
                    if(DateComparisons.getLastDayOfDate(DateComparisons.addMonths(arrDcServicePlanCargo[i].getEffBeginDt(), 13)).after(tsDcServicePlanMaxEDM))
					{
                        tsDcServicePlanMaxEDM = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(arrDcServicePlanCargo[i].getEffBeginDt(), 13));
                    }
                }
                else
				{
                    if(arrDcServicePlanCargo[i].getEffEndDt().after(tsDcServicePlanMaxEDM)){
                        tsDcServicePlanMaxEDM = arrDcServicePlanCargo[i].getEffEndDt();
                    }
                }
            }
        }
        if(tsDcServicePlanMinEDM != null)
		{
            //adding to the main array
            alAllMin.add(tsDcServicePlanMinEDM);
        }
        if(tsDcServicePlanMaxEDM != null)
		{
            //adding to the main array
            alAllMax.add(tsDcServicePlanMaxEDM);
        }
        // These are the overall bounds across eligibility, individual services and service plans.
        // They are computed from the same lists after the plan dates have been appended.
        tsEligIndvServServPlanMin = detMinMaxEDM(alAllMin, true);
		tsEligIndvServServPlanMax = detMinMaxEDM(alAllMax, false);
    }

    /**
     * Returns the earliest (bMin true) or latest timestamp in the list. A null or empty list
     * returns null. The first entry seeds the result, and later null entries are skipped. Ties
     * keep the earlier entry because the comparison is strict.
     */
    public Timestamp detMinMaxEDM(List aAlTs, boolean bMin)
	{
        Timestamp tsReturn = null;
        Timestamp[] aArrTs = null;
        if(aAlTs != null)
		{
            aArrTs = (Timestamp[])aAlTs.toArray(new Timestamp[aAlTs.size()]);
        }
        int iLength = 0;
        if(aArrTs != null && aArrTs.length > 0)
		{
            iLength = aArrTs.length;
            tsReturn = aArrTs[0];
        }

        for(int i = 0; i < iLength; i++)
		{
            if(bMin)
			{
                if(null != aArrTs[i] && aArrTs[i].before(tsReturn))
				{
                    tsReturn = aArrTs[i];
                }
            }
			else
			{
                if(null != aArrTs[i] && aArrTs[i].after(tsReturn))
				{
                    tsReturn = aArrTs[i];
                }
            }
        }
        return tsReturn;
    }

    public void loadEligDetailForExpSpra(long aLCaseNum, java.sql.Connection aConn) throws gov.lanvotro.nextgen.framework.exception.EDBCException, gov.lanvotro.nextgen.common.exception.DataException, GenericValidationException
	{
		eligDetail = new EligDetail[2];

		//get the run date
		Timestamp tsEdbcRunDt = DateComparisons.getRunDate();
		// The reader is given this handler and the case number, run date and connection before it
		// reads. The read below depends on this setup order.
		EDDataReader edRead = new EDDataReader();
	    edRead.setEgDataHandler(this);
		edRead.setEDDataReader(aLCaseNum, tsEdbcRunDt, aConn);

		eligDetail = edRead.readEligDataForExpSpra();

		// When no eligibility data is read, the reader returns null. This is reported as
		// validation error "4025" with an empty places list, and nothing else on the handler is
		// changed.
		if(eligDetail == null)
		{
			//Throw the appropriate error message
    		List alError = new ArrayList();
    		List alPlaces = new ArrayList();
    		alError.add("4025");
			throw new GenericValidationException(alError, alPlaces);
		}

		// Case individuals and the head of household are kept only when the first detail has at
		// least one eligibility cargo.
		if(eligDetail[0].getEdEligibilityCargo() != null
				&& eligDetail[0].getEdEligibilityCargo().length > 0)
		{
			//Keeping the case individuals and the head of household for later reference
			arrDcCaseIndividualCargo = edRead.getCaseIndividualCargo();

			edIndvInfo.setDcHeadOfHouseholdCargo(edRead.getDcHeadOfHouseholdCargo());
		}
	}

	/**
	 * To find which edges has MEMA records for the UA Processed
	 * @param aArrEligDetailAllPrevProc
	 * @param aEdEligibilityCargoCurrentEDM
	 * @throws EDBCException
	 */
    public void detEligDetailUAProcMEMACurrEDMEdges(EligDetail[] aArrEligDetailAllPrevProc
			, EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
			throws EDBCException
	{
		//Creating a temporary ArrayList to store the Cargo
		List alTemp = new ArrayList();
        //Length of the array
		int iLength = 0;
        //Checking if the All Previous Processed Cargo have data
		if(edIndvInfo.getEligDetailAllProcessed() != null
                && edIndvInfo.getEligDetailAllProcessed().length > 0)
        {
			//Initializing the length
			iLength = edIndvInfo.getEligDetailAllProcessed().length;
        }
		//Last day of the month of the current beginning date
		Timestamp tsMonthEndEffectivetBegDt = null;

        // A previous record overlaps the current one when both of these hold. First, it begins on
        // or before the last day of the current record's begin month. Second, it is open-ended or
        // ends on or after the current begin date. For example, with a current begin in mid-March,
        // a record starting on the last day of March qualifies, and one ending on the tenth of
        // March does not.
        tsMonthEndEffectivetBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        // This is to reset the array to null
		boolean bResetSw = true;
		//Looping through the All Previously Processed Cargo
		for(int j = 0; j < iLength; j++)
		{
			//Checking if the element is null or not
			if(edIndvInfo.getEligDetailAllProcessed()[j] != null
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("MA")
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("ME"))
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndEffectivetBegDt)
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndEffectivetBegDt))
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))
			{
				//Adding the Element to the ArrayList
				alTemp.add(edIndvInfo.getEligDetailAllProcessed()[j]);
				//Reseting the variable
				bResetSw = false;
			}
		}
        //Converting the ArrayList to an array
		arrEligDetailUAProcMEMACurrEDMEdges = (EligDetail[]) alTemp.toArray(new EligDetail[alTemp.size()]);
        // When nothing matches, the field is set to null rather than to an empty array, so readers
        // of it must check for null.
        if(bResetSw)
		{
			arrEligDetailUAProcMEMACurrEDMEdges = null;
		}
	}

	/**
	 * To find which edges has CC records for the UA Processed
	 * @param aArrEligDetailAllPrevProc
	 * @param aEdEligibilityCargoCurrentEDM
	 * @throws EDBCException
	 */
    public void detEligDetailUAProcCCCurrEDMEdges(EligDetail[] aArrEligDetailAllPrevProc
			, EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
			throws EDBCException
	{
		//Creating a temporary ArrayList to store the Cargo
		List alTemp = new ArrayList();
        //Length of the array
		int iLength = 0;
        //Checking if the All Previous Processed Cargo have data
		if(edIndvInfo.getEligDetailAllProcessed() != null
                && edIndvInfo.getEligDetailAllProcessed().length > 0)
        {
			//Initializing the length
			iLength = edIndvInfo.getEligDetailAllProcessed().length;
        }
		//Last day of the month of the current beginning date
		Timestamp tsMonthEndEffectivetBegDt = null;

        tsMonthEndEffectivetBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        // This is to reset the array to null
		boolean bResetSw = true;
		//Looping through the All Previously Processed Cargo
		for(int j = 0; j < iLength; j++)
		{
			//Checking if the element is null or not
			if(edIndvInfo.getEligDetailAllProcessed()[j] != null
					&& edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("CC")
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndEffectivetBegDt)
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndEffectivetBegDt))
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))
			{
				//Adding the Element to the ArrayList
				alTemp.add(edIndvInfo.getEligDetailAllProcessed()[j]);
				//Reseting the variable
				bResetSw = false;
			}
		}
		//Converting the ArrayList to an array
		arrEligDetailUAProcCCCurrEDMEdges = (EligDetail[]) alTemp.toArray(new EligDetail[alTemp.size()]);
        // No match leaves the field null, not empty.
        if(bResetSw)
		{
            arrEligDetailUAProcCCCurrEDMEdges = null;
		}
	}

	/**
	 * To find which edges has the prev processed QMB and SLMB records for the UA Processed
	 * @param aArrEligDetailAllPrevProc
	 * @param aEdEligibilityCargoCurrentEDM
	 * @throws EDBCException
	 */
    public void detEligDetailUAPrevProcQmbSlmbEdges(EligDetail[] aArrEligDetailAllPrevProc
			, EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
			throws EDBCException
	{
		//Creating a temporary ArrayList to store the Cargo
		List alTemp = new ArrayList();
        //Length of the array
		int iLength = 0;
        //Checking if the All Previous Processed Cargo have data
		if(edIndvInfo.getEligDetailAllProcessed() != null
                && edIndvInfo.getEligDetailAllProcessed().length > 0)
        {
			//Initializing the length
			iLength = edIndvInfo.getEligDetailAllProcessed().length;
        }
		//Last day of the month of the current beginning date
		Timestamp tsMonthEndEffectivetBegDt = null;

        tsMonthEndEffectivetBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        // This is to reset the array to null
		boolean bResetSw = true;
		//Looping through the All Previously Processed Cargo
		for(int j = 0; j < iLength; j++)
		{
			//Checking if the element is null or not
			if(edIndvInfo.getEligDetailAllProcessed()[j] != null
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP23")
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP24"))
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndEffectivetBegDt)
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndEffectivetBegDt))
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))
			{
				//Adding the Element to the ArrayList
				alTemp.add(edIndvInfo.getEligDetailAllProcessed()[j]);
				//Reseting the variable
				bResetSw = false;
			}
		}
		//Converting the ArrayList to an array
		arrEligDetailUAPrevProcQmbSlmbEdges = (EligDetail[]) alTemp.toArray(new EligDetail[alTemp.size()]);
        // No match leaves the field null, not empty.
        if(bResetSw)
		{
            arrEligDetailUAPrevProcQmbSlmbEdges = null;
		}
	}

	/**
	 * To find which edges has MC records for the UA Processed
	 * @param aArrEligDetailAllPrevProc
	 * @param aEdEligibilityCargoCurrentEDM
	 * @throws EDBCException
	 */
    public void detEligDetailUAProcMCCurrEDMEdges(EligDetail[] aArrEligDetailAllPrevProc
			, EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
			throws EDBCException
	{
		//Creating a temporary ArrayList to store the Cargo
		List alTemp = new ArrayList();
        //Length of the array
		int iLength = 0;
        //Checking if the All Previous Processed Cargo have data
		if(edIndvInfo.getEligDetailAllProcessed() != null
                && edIndvInfo.getEligDetailAllProcessed().length > 0)
        {
			//Initializing the length
			iLength = edIndvInfo.getEligDetailAllProcessed().length;
        }
		//Last day of the month of the current beginning date
		Timestamp tsMonthEndEffectivetBegDt = null;

        tsMonthEndEffectivetBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        // This is to reset the array to null
		boolean bResetSw = true;
		//Looping through the All Previously Processed Cargo
		for(int j = 0; j < iLength; j++)
		{
			//Checking if the element is null or not
			if(edIndvInfo.getEligDetailAllProcessed()[j] != null
					&& edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("MC")
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndEffectivetBegDt)
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndEffectivetBegDt))
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))
			{
				//Adding the Element to the ArrayList
				alTemp.add(edIndvInfo.getEligDetailAllProcessed()[j]);
				//Reseting the variable
				bResetSw = false;
			}
		}
		//Converting the ArrayList to an array
		arrEligDetailUAProcMCCurrEDMEdges = (EligDetail[]) alTemp.toArray(new EligDetail[alTemp.size()]);
        // No match leaves the field null, not empty.
        if(bResetSw)
		{
            arrEligDetailUAProcMCCurrEDMEdges = null;
		}
	}

	/**
	 * To find which edges has MC records for the UA Unprocessed
	 * @param aEligDetail
	 * @param aEdEligibilityCargoCurrentEDM
	 * @throws EDBCException
	 */
    public void detEligDetailUnProcMCCurrEDMEdges(EligDetail aEligDetail
			, EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
			throws EDBCException
	{
		//Last Authorization Indicator, always set here
		boolean bLastAuthFlag = true;
		//Creating a temporary ArrayList to store the Cargo
		List alTemp = new ArrayList();
		// Unlike the processed searches, every cargo of this single detail is tested, not just the
		// first. aEligDetail and its cargo array must be non-null.
		int iLength = aEligDetail.getEdEligibilityCargo().length;
		//Last day of the month of the current beginning date
		Timestamp tsMonthEndEffectiveBegDt = null;

        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        // This is to reset the array to null
		boolean bResetSw = true;
		//Looping through the cargo of the given eligibility detail
		for(int j = 0; j < iLength; j++)
		{
			if(aEligDetail.getEdEligibilityCargo()[j].getProgramCd().equals("MC")
					&& (aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().before(tsMonthEndEffectiveBegDt)
							|| aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
					&& (aEligDetail.getEdEligibilityCargo()[j].getRecEndDt() == null
							|| aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
							|| aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))
			{
				//Adding the Element to the ArrayList
				alTemp.add(detEligDetailFiltered(aEligDetail.getEdEligibilityCargo()[j], aEligDetail, null, bLastAuthFlag, null));
				//Reseting the variable
				bResetSw = false;
			}
		}
		//Converting the ArrayList to an array
		arrEligDetailUnProcMCCurrEDMEdges = (EligDetail[]) alTemp.toArray(new EligDetail[alTemp.size()]);
        // No match leaves the field null, not empty.
        if(bResetSw)
		{
            arrEligDetailUnProcMCCurrEDMEdges = null;
		}

	}

}
