package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.HeRestoreBenefitsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

import org.eclipse.osgi.framework.debug.Debug;

/**
 * Fills FilingUnitMonth and FilingUnitPerson objects from DI eligibility and pregnancy cargos, and
 * sets the same-coverage-group flag on authorized months.
 */
public class DIPopulateEDM
{
	/** DIAuth EDM cargo*/
	private EdEligibilityCargo authEDMCargo[] = null;

	/**
	 * Source of the pregnancy and fetus reads used by loadPregnancyDetailsForMAAuth.
	 */
	private DIDataReader diDataReader = null;

	/**
	Populate LastEDBC EDM details into the LastEDBC EDM list
	@param lastEDBCEDMList an ArrayList for storing the LastEDBC EDM detials
	@param lastEdgEligRec last EDBC eligibility cargos
	@exception EDBCException Wrapped exception - Exceptions During creating of Parameters Object
	*/
	public void populateLastEdbcEDM(ArrayList lastEDBCEDMList, EdEligibilityCargo[] lastEdgEligRec) throws EDBCException
	{
		// A null or empty last-run array leaves the list untouched.
		if(lastEdgEligRec == null || lastEdgEligRec.length == 0)
		{
			return;
		}

		boolean populateDataFlag = false;

		try
		{
			// Last EDBC EDM will be set for all the eligibilities which are existing in current EDBCRun

			for (int a=0, aMax = lastEdgEligRec.length; a<aMax; a++)
			{
				if(lastEdgEligRec.length > 0)
				{
					populateDataFlag = false;

					// Only last-run eligibilities whose EDG number also appears in the current
					// authorized cargos are copied.
					for (int b=0; b<authEDMCargo.length; b++)
					{
						if(lastEdgEligRec[a].getEdgNum() == authEDMCargo[b].getEdgNum())
						{
							populateDataFlag = true;
							break;
						}
					}
					if(populateDataFlag)
					{
						FilingUnitMonth lastEDBCEDM = new FilingUnitMonth();
						// Zero and null source values are skipped, so the month keeps the
						// FilingUnitMonth default for those fields.
						if(lastEdgEligRec[a].getCaseNum() != 0)
						{
							lastEDBCEDM.setCaseNum(lastEdgEligRec[a].getCaseNum());
						}
						if(lastEdgEligRec[a].getEdgNum() != 0)
						{
							lastEDBCEDM.setEdgNum(lastEdgEligRec[a].getEdgNum());
						}
						if (lastEdgEligRec[a].getEdgTraceId() != 0)
						{
							lastEDBCEDM.setEdgTraceId(lastEdgEligRec[a].getEdgTraceId());
						}
						if(lastEdgEligRec[a].getTypeOfAssistanceCd() != null)
						{
							// valueOf throws on a code with no matching constant. The catch below
							// wraps that in EDBCException, and months already added to the list
							// stay there.
							lastEDBCEDM.setTypeOfAssistanceCd(EnumTypes.EnumTypeOfAssistanceCode.valueOf(lastEdgEligRec[a].getTypeOfAssistanceCd()));
						}
						if(lastEdgEligRec[a].getRecBeginDt() != null)
						{
							lastEDBCEDM.setEffectiveBeginDt(lastEdgEligRec[a].getRecBeginDt());
						}
						if(lastEdgEligRec[a].getRecEndDt() != null)
						{
							lastEDBCEDM.setEffectiveEndDt(lastEdgEligRec[a].getRecEndDt());
						}
						if(lastEdgEligRec[a].getPaymentBegDt() != null)
						{
							// this is for Payment Begin Dt
							lastEDBCEDM.setPaymentBeginDt(lastEdgEligRec[a].getPaymentBegDt());
						}
						if(lastEdgEligRec[a].getPaymentEndDt() != null)
						{
							//this is for PaymentEndDt
							lastEDBCEDM.setPaymentEndDt(lastEdgEligRec[a].getPaymentEndDt());
						}
						if(lastEdgEligRec[a].getEligibilityBegDt() != null)
						{
							lastEDBCEDM.setEligibilityBeginDt(lastEdgEligRec[a].getEligibilityBegDt());
						}

						// Only 'Y' sets the flag. Any other value leaves the default.
						if(lastEdgEligRec[a].getMigrantHouseholdSw() == 'Y')
						{
							lastEDBCEDM.setMigrantHouseHold(true);
						}

						if(lastEdgEligRec[a].getEligibilityEndDt() != null)
						{
							lastEDBCEDM.setEligibilityEndDt(lastEdgEligRec[a].getEligibilityEndDt());
						}
						if(lastEdgEligRec[a].getEstimatedEligEndDt() != null)
						{
							lastEDBCEDM.setEstimatedEligEndDt(lastEdgEligRec[a].getEstimatedEligEndDt());
						}
						if(lastEdgEligRec[a].getCurrentEligInd() != 0)
						{
							// The numeric indicator is turned into its decimal text before the
							// enum lookup, e.g. 1 becomes "1".
							lastEDBCEDM.setCurrentEligibilityInd(EnumTypes.EnumCurrentEligibilityInd.valueOf(lastEdgEligRec[a].getCurrentEligInd()+""));
						}

						if(lastEdgEligRec[a].getCgStatusCd() != null)
						{
							lastEDBCEDM.setCgStatusCd(EnumTypes.EnumCGStatusCode.valueOf(lastEdgEligRec[a].getCgStatusCd()));
						}

						if(lastEdgEligRec[a].getBenefitStatus() != null)
						{
							lastEDBCEDM.setBenefitStatusCd(EnumTypes.EnumDIBenefitStatusCode.valueOf(lastEdgEligRec[a].getBenefitStatus()));
						}

						if(lastEdgEligRec[a].getActivityType() != null)
						{
							lastEDBCEDM.setActivityTypeCd(EnumTypes.EnumCaseModeCode.valueOf(lastEdgEligRec[a].getActivityType()));
						}

						if(lastEdgEligRec[a].getEdbcRunDt() != null)
						{
							lastEDBCEDM.setEdbcRunDt(lastEdgEligRec[a].getEdbcRunDt());
						}
						if(lastEdgEligRec[a].getBenefitAmt() != 0)
						{
							lastEDBCEDM.setBenefitAmt(lastEdgEligRec[a].getBenefitAmt());
						}
						if(lastEdgEligRec[a].getNetBenefitAmt() != 0)
						{
							lastEDBCEDM.setNetBenefitAmt(lastEdgEligRec[a].getNetBenefitAmt());
						}

						lastEDBCEDMList.add(lastEDBCEDM);
					}
				}
			}
		}
		catch (Exception e)
		{
			// If error occures, then throw exception

			throw new EDBCException(3,"DIPopulateEDM","lastEDBCEDM: error occured while populating the LastEDBC edm detials",e.getMessage(),e);
		}
	}

	/**
	* Looks up the latest hearing record for the eligibility; the agency upheld switch is always returned as false.
	* @param hcEdx Eligibility Cargo
	* @param conn connection to be used
	* @return false
	* @throws EDBCException if an error occurs extracting the value
	* @throws DataException if an error occurs extracting the value
	* @throws Exception if an error occurs extracting the value
	*/
	private boolean populateAgencyUpheldSw(
								EdEligibilityCargo hcEdx,
								Connection conn) throws EDBCException, DataException, Exception
	{
		boolean bAgencyUphelfd = false;

		HeRestoreBenefitsCargo[] searchHearingTerm= getLatestHearingRecordByEdgNum(hcEdx,conn);

		// The lookup result does not change the returned value, which stays false.
		if (searchHearingTerm != null && searchHearingTerm.length > 0 )
		{
		}
		return bAgencyUphelfd;
	}

	/**
	 * Method to get latest hearing record for HE_RESTORE_BENEFITS table based on Case Number
	 * @param hcEdx
	 * @param conn connection to be used, or null for a new one
	 * @return heRestoreBenefitsCargo[]
	 * @throws Exception
	 */
	private HeRestoreBenefitsCargo[] getLatestHearingRecordByEdgNum(EdEligibilityCargo hcEdx, Connection conn) throws Exception
	{
		HeRestoreBenefitsCargo[] heRestoreBenefitsCargos = null;
		// A null eligibility returns null without querying.
		if(hcEdx != null)
		{
			HeRestoreBenefitsCollection heRestoreBenefitsCollection = null;
			// Uses the caller's connection when given, so the select runs on that connection.
			// Otherwise the collection is built without one.
			if(conn != null)
			{
				heRestoreBenefitsCollection = new HeRestoreBenefitsCollection(conn);
            }
            else
            {
            	heRestoreBenefitsCollection = new HeRestoreBenefitsCollection();
            }

			// Only the case number is set on the search cargo, so the named query selects by case.
			HeRestoreBenefitsCargo heRestoreBenefitsCargo = new HeRestoreBenefitsCargo();
			heRestoreBenefitsCargo.setCaseNum(hcEdx.getCaseNum());
			heRestoreBenefitsCollection.setCargo(heRestoreBenefitsCargo);
			heRestoreBenefitsCargos = (HeRestoreBenefitsCargo[])heRestoreBenefitsCollection.select("findByCaseEdgLatestHearing");
		}
		return heRestoreBenefitsCargos;
	}

	/**
	* This to get the EdIndvEligibility details from EdIndvEligibility table
	* @param eligIndvId for selection from EdIndvEligibility
	* @return loopCargo EdIndvEligibilityCargo
	* @ throws Exception if an error occurs extracting the value
	*/
	public EdIndvEligibilityCargo getEdIndvRecord(long eligIndvId, long edgTraceId, long caseNumber) throws Exception
	{
		EDBCLogger.debug("getEdIndvRecord - start");

		EdIndvEligibilityCargo edIndvCargo = new EdIndvEligibilityCargo();
		EdIndvEligibilityCollection edIndvColl = new EdIndvEligibilityCollection();
		EdIndvEligibilityCargo edIndvArr[] = null;
		EdIndvEligibilityCargo loopCargo = null;

		edIndvCargo.setIndvId(eligIndvId);
		edIndvCargo.setCaseNum(caseNumber);
		edIndvCargo.setEdgTraceId(edgTraceId);

		edIndvColl.setCargo(edIndvCargo);

		try
		{
			// Only the first matching row is returned.
			edIndvArr = (EdIndvEligibilityCargo[])edIndvColl.select("findByCaseNumIndvIdEdgTraceId");

			if(edIndvArr != null && edIndvArr.length > 0)
			{
				loopCargo = (EdIndvEligibilityCargo) edIndvArr[0];
			}
		}catch(Exception e)
		{
			Debug.println(e);
		}
		return loopCargo;
	}

	/**
	 * Gets the pregnancy information for the person and sets it on the person.
	 * @param edAuthPersonInput
	 * @param edm
	 * @return true if a pregnancy record was found
	 * @throws EDBCException
	 */
	public boolean loadPregnancyDetailsForMAAuth(FilingUnitPerson edAuthPersonInput, Timestamp edm) throws EDBCException
	{
		EDBCLogger.debug("DIPopulateEDM #Entering loadPregnancyDetailsForMA");
		Timestamp tmpEdm = edm;

		Timestamp tsPregEffBeginDt = null;
		Timestamp tsPregEffEndDt = null;

		Timestamp tsPregDueDt = null;
		Timestamp tsPregFetDueDt = null;

		boolean pregRecFlag = false;

		DcPregnanciesCargo pregCargos[] = null;
		DcPregFetusesCargo dcpregfetusescargos[] = null;

		long fetusCountToBeExcluded = 0;

		long indvId = edAuthPersonInput.getIndvId();

		pregCargos = diDataReader.getDcPregnanciesInfoForMA(tmpEdm, indvId);
		if( pregCargos != null && pregCargos.length > 0 )
		{
			// The flag is set once any pregnancy record exists, before the validity check. A true
			// return therefore does not mean the person's fields were filled.
			pregRecFlag = true;

			//For fetching related Fetus details if Pregnancy details are available.
			dcpregfetusescargos = diDataReader.getDcPregFetusesCargo(pregCargos);

			// Only the first pregnancy record is checked and used.
			if( diDataReader.isPregnancyRecordValid(pregCargos[0], tmpEdm, dcpregfetusescargos) )
			{
				tsPregDueDt = pregCargos[0].getDueDt();

				if( dcpregfetusescargos != null && dcpregfetusescargos.length > 0 )
				{
					// The delivery date is taken from the first fetus record only.
					tsPregFetDueDt = dcpregfetusescargos[0].getDeliveryDt();

					for (DcPregFetusesCargo pregFetus : dcpregfetusescargos)
					{
						//counting the no of fetuses to be excluded.
						if ((pregFetus.getTerminationDt() != null && DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfDate(tmpEdm), pregFetus.getTerminationDt()))
								||
								(pregFetus.getDeliveryDt() != null && DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfDate(tmpEdm), pregFetus.getDeliveryDt())))
						{
							fetusCountToBeExcluded++;
						}
					}
				}

				// Example: 2 births expected and 1 fetus delivered in or before the EDM month
				// gives 1.
				edAuthPersonInput.setNoOfFetuses(pregCargos[0].getNbrOfBirthsExpected() - fetusCountToBeExcluded);

				//Set pregnancy termination date if all the fetuses has the delivery date.
				if (dcpregfetusescargos != null && dcpregfetusescargos.length > 0)
				{
					// A termination date is set only when there is one fetus record for every
					// expected birth.
					if (dcpregfetusescargos.length == pregCargos[0].getNbrOfBirthsExpected())
					{
						Timestamp maxDate = getmaxDeliveryOrTerminationDate(dcpregfetusescargos);
						if (maxDate != null)
						{
							edAuthPersonInput.setPregTerminationDate(DateComparisons.getDate(maxDate));
						}
					}
				}

				edAuthPersonInput.setRegConceptionDt(DateComparisons.getDate(pregCargos[0].getCalConceptionDt()));

				if( tsPregDueDt != null )
					edAuthPersonInput.setExpectedDeliveryDate(new java.util.Date(tsPregDueDt.getTime()));

				if( tsPregFetDueDt != null)
					edAuthPersonInput.setPregDeliveryDate(new java.util.Date(tsPregFetDueDt.getTime()));

				tsPregEffBeginDt =  pregCargos[0].getEffBeginDt();
				edAuthPersonInput.setPregEffBeginDt(tsPregEffBeginDt);

				tsPregEffEndDt =  pregCargos[0].getEffEndDt();
				edAuthPersonInput.setPregEffEndDt(tsPregEffEndDt);
			}

		}


		EDBCLogger.debug("DIPopulateEDM #Exiting loadPregnancyDetailsForMA");
		return pregRecFlag;
	}

	/**
	 * This method is called to get Pregnancy Termination Date based on Delivery date or termination date.
	 * @param dcPregFetuses
	 * @return the latest termination or delivery date, or null if none
	 * @throws EDBCException
	 */
	private Timestamp getmaxDeliveryOrTerminationDate(DcPregFetusesCargo[] dcPregFetuses) throws EDBCException
	{
		EDBCLogger.debug("DIPopulateEDM #Entering getMaxDeliveryOrTerminationDate");

		Timestamp maxDate = null;

		if (dcPregFetuses != null && dcPregFetuses.length > 0)
		{
			// For each fetus the termination date wins over the delivery date. The first fetus
			// seeds the running maximum.
			if (dcPregFetuses[0].getTerminationDt() != null)
			{
				//checking for Termination date.
				maxDate =  dcPregFetuses[0].getTerminationDt();
			}
			else if (dcPregFetuses[0].getDeliveryDt() != null)
			{
				//checking for Delivery date.
				maxDate = dcPregFetuses[0].getDeliveryDt();
			}

			if (maxDate != null)
			{
				for (DcPregFetusesCargo pregFetusCargo: dcPregFetuses)
				{
					if (pregFetusCargo.getTerminationDt() != null)
					{
						// GTEQ lets an equal date replace the maximum, so ties leave the same
						// value.
						if (DateComparisons.dateGTEQDateInTimestamp(pregFetusCargo.getTerminationDt(), maxDate))
						{
							maxDate =  pregFetusCargo.getTerminationDt();
						}
					}
					else if (pregFetusCargo.getDeliveryDt() != null)
					{
						if (DateComparisons.dateGTEQDateInTimestamp(pregFetusCargo.getDeliveryDt(), maxDate))
						{
							maxDate =  pregFetusCargo.getDeliveryDt();
						}
					}
				}
			}
		}

		EDBCLogger.debug("DIPopulateEDM #Exiting getMaxDeliveryOrTerminationDate");
		return maxDate;
	}

	/**
	 * Marks each authorized month whose approved coverage group for the same target person matches
	 * that of an overlapping previous month as having the same coverage group.
	 */
	public void setNoticeTrigger(ArrayList<FilingUnitMonth> authEDMList, ArrayList<FilingUnitMonth> prevEDMList, EdEligibilityCargo[] authEDMCargo, EdEligibilityCargo[] prevEDMCargo) {

        // authEDMCargo must run parallel to authEDMList, in the same order and at least as long.
        // Each target person is read from the cargo at the same index.
        for(int i =0; i<authEDMList.size();i++)
        {
            Long authTargetPersonId=null;
            Long preAuthTargetPersonId=null;

            if(authEDMCargo[i].getTargetPersonId()!=null)
            {
                authTargetPersonId=authEDMCargo[i].getTargetPersonId();
            	
            }
            // Every overlapping previous month is checked, and each match overwrites the flag. The
            // result comes from the last matching previous month in list order.
            for(int j =0; j<prevEDMList.size();j++)
            {
            			
                if(prevEDMList.get(j).getTargetPersonId()!=0)
                {
                    preAuthTargetPersonId=prevEDMList.get(j).getTargetPersonId();
                }

				// A previous month with no payment end date is open-ended, so it matches any
				// authorized month that begins on or after its payment begin date. The authorized
				// month's payment begin date must not be null.
				if((authEDMList.get(i).getPaymentBeginDt().equals(prevEDMList.get(j).getPaymentBeginDt())
                || authEDMList.get(i).getPaymentBeginDt().after(prevEDMList.get(j).getPaymentBeginDt())) 
                && prevEDMList.get(j).getPaymentEndDt()==null)
                {
					// Months are compared only when both are approved (AP) with the same status
					// and the same non-null target person.
					if(authEDMList.get(i).getCgStatusCd()!=null && authEDMList.get(i).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
                    && authTargetPersonId!=null && authEDMList.get(i).getCgStatusCd().equals(prevEDMList.get(j).getCgStatusCd())
                    && authTargetPersonId.equals(preAuthTargetPersonId))
                    {
                        if(authEDMList.get(i).getCoverageGroupInEdElig()!=null && 
                        authEDMList.get(i).getCoverageGroupInEdElig().equalsIgnoreCase(prevEDMList.get(j).getCoverageGroupInEdElig()))
                        {
                            if(prevEDMList.get(j).getCoverageGroupInEdElig().equals("MA") 
                            && authEDMList.get(i).getCoverageGroupInEdElig().equals("MA")) 
                            {
                                if(authEDMList.get(i).getCoe().equals(prevEDMList.get(j).getCoe()))
                                {
                                    authEDMList.get(i).setSameCoverageGroup(true);
                                }
                                else {
                                
									// Within MA, a COE that differs from the previous one still
									// counts as the same group, unless the new COE is one of these
									// four. getCoe() must not be null when both groups are MA.
									if(authEDMList.get(i).getCoe().equals("M087") 
                                    || authEDMList.get(i).getCoe().equals("M086")
                                    || authEDMList.get(i).getCoe().equals("M088") 
                                    || authEDMList.get(i).getCoe().equals("M061")) 
                                    {
                                        authEDMList.get(i).setSameCoverageGroup(false);
                                    }
                                    else
										authEDMList.get(i).setSameCoverageGroup(true);
                                }
                            }
                            else
								authEDMList.get(i).setSameCoverageGroup(true);
                            authEDMList.get(i).setSameCoverageGroup(true);
                        }
                        else if(authEDMList.get(i).getCoverageGroupInEdElig()!=null &&
                         !authEDMList.get(i).getCoverageGroupInEdElig().equalsIgnoreCase(prevEDMList.get(j).getCoverageGroupInEdElig()))
                        {
                            authEDMList.get(i).setSameCoverageGroup(false);
                        }
                    }
                }
                else if((authEDMList.get(i).getPaymentBeginDt().equals(prevEDMList.get(j).getPaymentBeginDt())
                    || authEDMList.get(i).getPaymentBeginDt().after(prevEDMList.get(j).getPaymentBeginDt()))
                    && (authEDMList.get(i).getPaymentBeginDt().equals(prevEDMList.get(j).getPaymentEndDt())
                        || authEDMList.get(i).getPaymentBeginDt().before(prevEDMList.get(j).getPaymentEndDt())))
                {
					if(authEDMList.get(i).getCgStatusCd()!=null && authEDMList.get(i).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
					&& authTargetPersonId!=null && authEDMList.get(i).getCgStatusCd().equals(prevEDMList.get(j).getCgStatusCd())
					&& (authTargetPersonId.equals(preAuthTargetPersonId)))
                    {
						if(authEDMList.get(i).getCoverageGroupInEdElig()!=null && 
                        authEDMList.get(i).getCoverageGroupInEdElig().equalsIgnoreCase(prevEDMList.get(j).getCoverageGroupInEdElig()))
                        {
							if(prevEDMList.get(j).getCoverageGroupInEdElig().equals("MA") 
                            && authEDMList.get(i).getCoverageGroupInEdElig().equals("MA")) 
                            {
                                if(authEDMList.get(i).getCoe().equals(prevEDMList.get(j).getCoe()))
                                {
                                    authEDMList.get(i).setSameCoverageGroup(true);
                                }
                                else {
                                
									if(authEDMList.get(i).getCoe().equals("M087") || authEDMList.get(i).getCoe().equals("M086")
                                    || authEDMList.get(i).getCoe().equals("M088") || authEDMList.get(i).getCoe().equals("M061")) 
                                    {
                                        authEDMList.get(i).setSameCoverageGroup(false);
                                    }
                                    else
										authEDMList.get(i).setSameCoverageGroup(true);
                                }
                            }
                            else
								authEDMList.get(i).setSameCoverageGroup(true);
                            authEDMList.get(i).setSameCoverageGroup(true);
                        }
                        else if(authEDMList.get(i).getCoverageGroupInEdElig()!=null && 
                            !authEDMList.get(i).getCoverageGroupInEdElig().equalsIgnoreCase(prevEDMList.get(j).getCoverageGroupInEdElig()))
                        {
                            authEDMList.get(i).setSameCoverageGroup(false);
                        }
                    }
                }
            } 
        }
    }
}
