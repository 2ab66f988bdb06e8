package gov.lanvotro.nextgen.business.rules.ma;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.List;

public class MAEligibilityManager
{
	
	private MAEgDataReader mAEgDataReader  = null;
	private MAEgDataHandler mAEgDataHandler = null;
	EdEligibilityCargo[] edEligibilityCargoPrevMonthArray  = null;
	EdIndvEligibilityCargo[] edIndvEligibilityCargoArrayPrevMonth = null;
	EligDetail eligDetailCurrentLoopObj = null;
	/**
	 * While true, previous-month data is ignored and blank cargos are passed instead.
	 */
	boolean removeEligRecFirstRun = true;
	/**
	 * Static, so every instance shares one value. detEligibilityDetailsMA sets it before each
	 * detIndvEligEndDtMA call, and detIndvEligEndDtMA reads whatever value was stored last.
	 */
	static Timestamp dispoDate = null;
	

	/**
	 * This method determines the Individual Eligibility End Date.
	 * 
	 * @param aEdEligibilityCargo
	 * @param aEdIndvEligibilityCargo
	 * @param aEdIndvEligibilityCargoPrevMonth
	 * @throws EDBCException
	 */
	public void detIndvEligEndDtMA(EdEligibilityCargo aEdEligibilityCargo,
                                       EdIndvEligibilityCargo aEdIndvEligibilityCargo, EdIndvEligibilityCargo aEdIndvEligibilityCargoPrevMonth)
		throws EDBCException
	{
		EDBCLogger.debug("detIndvEligEndDtMA START");

		try
		{
			// Adjust Elig End Date of FL Individual if last run Elig End Date exists
			if (aEdIndvEligibilityCargo.getEligibilityBegDt() != null 
			        && aEdIndvEligibilityCargo.getEligibilityEndDt() == null
			        && aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null
			        && "FL".equalsIgnoreCase(aEdIndvEligibilityCargo.getEligRsltCd()) )
			{
				aEdIndvEligibilityCargo.setEligibilityEndDt(aEdIndvEligibilityCargoPrevMonth
					.getEligibilityEndDt());
			}

			// Find the individual's record, used for the date of death
			DcIndvCargo dcIndvCargoArray[] = mAEgDataReader
				.getIndvCargoMA();
			DcIndvCargo dcIndvCargo = null;

			if (dcIndvCargoArray != null)
			{
				for (DcIndvCargo dcIndvCargoObj: dcIndvCargoArray)
				{
					if (dcIndvCargoObj != null)
					{
						// If several records share the id, the last one wins.
						if (dcIndvCargoObj.getIndvId() == aEdIndvEligibilityCargo
							.getIndvId())
						{
							dcIndvCargo = dcIndvCargoObj;
						}
					}
				}
			}

			// Entered when neither the case nor the individual allows adverse action, or when
			// there is no potential end date. Otherwise the potential end date is used.
			if ((aEdEligibilityCargo.getAdverseActionAllowedSw() != 'Y'
				&& aEdIndvEligibilityCargo.getAdverseActionAllowedSw() != 'Y')
				|| aEdIndvEligibilityCargo.getPotentialEligEndDt() == null)
			{

				if (aEdEligibilityCargo.getAdverseActionAllowedSw() != 'Y'
					&& aEdEligibilityCargo.getAdequateNoticeReqSw() != 'Y')
				{
					// If the first adjustment already copied last month's end date, the end date
					// is no longer null and this block is skipped.
					if (aEdIndvEligibilityCargo.getEligibilityBegDt() != null
						&& aEdIndvEligibilityCargo.getEligibilityEndDt() == null
						&& "FL".equals(aEdIndvEligibilityCargo.getEligRsltCd()))
					{

						if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null)
						{

							aEdIndvEligibilityCargo.setEligibilityEndDt(aEdIndvEligibilityCargoPrevMonth
								.getEligibilityEndDt());
						}
						else if (mAEgDataHandler.getEligDetailLastAuth() != null)
						{

							EdIndvEligibilityCargo lastAuthEdIndvCargo[] = mAEgDataHandler
								.getEligDetailLastAuth().getEdIndvEligibilityCargo();
							boolean bIndvFound = false;

							if (lastAuthEdIndvCargo != null)
							{

								for (EdIndvEligibilityCargo edIndvEligibilityCargoObj: lastAuthEdIndvCargo)
								{

									if (edIndvEligibilityCargoObj != null
										&& edIndvEligibilityCargoObj
											.getIndvId() == aEdIndvEligibilityCargo
											.getIndvId())
									{

										if (edIndvEligibilityCargoObj
											.getEligibilityEndDt() != null)
										{

											aEdIndvEligibilityCargo
												.setEligibilityEndDt(edIndvEligibilityCargoObj
													.getEligibilityEndDt());
											bIndvFound = true;
										}
										else if (edIndvEligibilityCargoObj
											.getGroupInd() != 'C')
										{
											// With no individual record, the end date stays null
											// even though the entry is marked as found.
											if (dcIndvCargo != null)
											{
												// A death on or before the last day of the month
												// before payment begins ends eligibility in the
												// death month. Example: payment begins in March and
												// death is in January, so the end date is January's
												// last day. With a March death it is February's last
												// day.
												if (dcIndvCargo.getDeathDt() != null
													&& (aEdEligibilityCargo
														.getPaymentBegDt() == null ||
														(!dcIndvCargo.getDeathDt().after(DateComparisons
															.getLastDayOfPreviousMonth(aEdEligibilityCargo
																.getPaymentBegDt())))))
												{

													aEdIndvEligibilityCargo
														.setEligibilityEndDt(DateComparisons
															.getLastDayOfDate(dcIndvCargo
																.getDeathDt()));

												}
												else
												{

													aEdIndvEligibilityCargo
														.setEligibilityEndDt(DateComparisons
															.getLastDayOfPreviousMonth(aEdEligibilityCargo
																.getPaymentBegDt()));
												}

											}
											bIndvFound = true;
										}
										// Any last-authorized entry with the same id counts as
										// found, whichever inner branch ran. So the fallback below
										// runs only when no entry matched, and a group-C entry
										// with no end date leaves the end date null.
										bIndvFound = true;
										break;
									}
								}
							}

							if (bIndvFound == false)
							{
								if (dcIndvCargo != null)
								{
									if (dcIndvCargo.getDeathDt() != null
										&& (aEdEligibilityCargo.getPaymentBegDt() == null || (!dcIndvCargo
											.getDeathDt()
											.after(
												DateComparisons
													.getLastDayOfPreviousMonth(aEdEligibilityCargo
														.getPaymentBegDt())))))
									{

										aEdIndvEligibilityCargo
											.setEligibilityEndDt(DateComparisons
												.getLastDayOfDate(dcIndvCargo
													.getDeathDt()));
									}
									else
									{

										aEdIndvEligibilityCargo
											.setEligibilityEndDt(DateComparisons
												.getLastDayOfPreviousMonth(aEdEligibilityCargo
													.getPaymentBegDt()));
									}

								}

							}
						}
					}
				}
				else if ("FL".equals(aEdIndvEligibilityCargo.getEligRsltCd())
					&& aEdIndvEligibilityCargo.getEligibilityBegDt() != null
					&& aEdIndvEligibilityCargo.getEligibilityEndDt() == null)
				{

					if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null)
					{

						aEdIndvEligibilityCargo.setEligibilityEndDt(aEdIndvEligibilityCargoPrevMonth
							.getEligibilityEndDt());
					}

					// Adjust Elig End Date of FL Individual if prev Elig End Date does not
					// exist but Elig Beg Date exists
					else if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() == null
						&& aEdEligibilityCargo.getPaymentBegDt() != null && dcIndvCargo != null)
					{

						if (dcIndvCargo.getDeathDt() != null
							&& !dcIndvCargo.getDeathDt().after(
								DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo
									.getPaymentBegDt())))
						{

							if (aEdEligibilityCargo.getPaymentBegDt() != null)
							{
								aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons
									.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
							}
						}

						else if (aEdEligibilityCargo.getPaymentBegDt() != null)
						{
							aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons
								.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
						}
					}
				}
				else if ("P1".equals(aEdEligibilityCargo.getPriorMedicalCd())
					|| "P2".equals(aEdEligibilityCargo.getPriorMedicalCd())
					|| "P3".equals(aEdEligibilityCargo.getPriorMedicalCd())
					|| "TP56".equals(aEdEligibilityCargo.getTypeOfAssistanceCd())
					|| "TP69".equals(aEdEligibilityCargo.getTypeOfAssistanceCd()))
				{

					if (aEdIndvEligibilityCargo.getEligibilityBegDt() != null)
					{

						aEdIndvEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo
							.getPaymentEndDt());
					}
				}
			}
			else
			{

				if (aEdIndvEligibilityCargo.getPotentialEligEndDt() != null
					&& aEdIndvEligibilityCargo.getEligibilityBegDt() != null
					&& aEdIndvEligibilityCargo.getEligibilityEndDt() == null)
				{
					aEdIndvEligibilityCargo.setEligibilityEndDt(aEdIndvEligibilityCargo
						.getPotentialEligEndDt());
				}
			}
			// When the Cg status is TN, Individual End Date is same as Case End Date.
			if (("TN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()) && aEdEligibilityCargo.getEligibilityEndDt() != null))
			{
				aEdIndvEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo.getEligibilityEndDt());
			}
			// When the Cg status is DN, Individual End Date is set to null.
			if ("DN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()))
			{
				aEdIndvEligibilityCargo.setEligibilityEndDt(null);
			}
			// When the Cg status is TN, the disposition date equals the run date and the
			// individual has no begin date, Individual End Date is set to null.
			if ("TN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()) && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt())
					&& null == aEdIndvEligibilityCargo.getEligibilityBegDt())
			{
				aEdIndvEligibilityCargo.setEligibilityEndDt(null);
				EDBCLogger.debug("MS :::: 154635463 aEdEligibilityCargo.getEligibilityBegDt() : "+aEdEligibilityCargo.getEligibilityBegDt());
			}
			

		}
		catch (Exception ex)
		{
			// Any failure, including an EDBCException, is rethrown wrapped in a new EDBCException.
			EDBCLogger.writeExceptionStackTrace("edbc", 7,
				ex);
			throw new EDBCException(3,
				"MAEligibilityManager", "detIndvEligEndDtMA", ex);
		}

		EDBCLogger.debug("detIndvEligEndDtMA END");

	}
	
	
	/**
	 * Method adjusts the individual begin date for prev month when MM situation exists.
	 *
	 * @param aEdIndvEligibilityCargoPrevMth -
	 *                EdIndvEligibilityCargo
	 * @param aEdEligibilityCargoPrevMth -
	 *                EdEligibilityCargo
	 * @param aEdIndvEligibilityCargo -
	 *                EdIndvEligibilityCargo
	 * @param aEdEligibilityCargo -
	 *                EdEligibilityCargo
	 * @return boolean true - if begin date is changed false - if begin date is not
	 *             changed
	 * @throws EDBCException
	 */
	private boolean adjustPrevMthIndvBegDtForMMMA(
		EdIndvEligibilityCargo aEdIndvEligibilityCargoPrevMth,
		EdEligibilityCargo aEdEligibilityCargoPrevMth,
		EdIndvEligibilityCargo aEdIndvEligibilityCargo,
		EdEligibilityCargo aEdEligibilityCargo) throws EDBCException
	{
		EDBCLogger.debug("adjustPrevMthIndvBegDtForMMMA START");
		Timestamp tsToBeUsed = null;

		try
		{

			if (aEdIndvEligibilityCargoPrevMth.getEligibilityBegDt() != null)
			{
				tsToBeUsed = aEdIndvEligibilityCargoPrevMth.getEligibilityBegDt();
			}

			// The V-record lookup runs only for a previous-month individual with id 0, as in a
			// blank cargo, that is not both group C and result PS.
			if ((aEdIndvEligibilityCargoPrevMth.getGroupInd() != 'C' || !"PS"
				.equals(aEdIndvEligibilityCargoPrevMth
					.getEligRsltCd()))
				&& aEdIndvEligibilityCargoPrevMth.getIndvId() == 0)
			{

				// Take the begin date from the individual's previous V record
				EdEligibilityCargo edEligibilityCargoV = mAEgDataHandler.getPreviousVRecordMA (mAEgDataReader.getEligibilityVIndRecordsMA(), aEdEligibilityCargo);
				if (edEligibilityCargoV != null) {
					EdIndvEligibilityCargo edIndvEligibilityCargoV[] = mAEgDataHandler.getEdIndvEligibilityByTraceIdMA (mAEgDataReader.getEdIndvEligibilityCargoVrecordsMA(), edEligibilityCargoV);

					if (edIndvEligibilityCargoV != null && edIndvEligibilityCargoV.length > 0) {
						for (EdIndvEligibilityCargo edIndvEligibilityCargoVObj: edIndvEligibilityCargoV) {
							if (edIndvEligibilityCargoVObj != null && edIndvEligibilityCargoVObj.getIndvId() == aEdIndvEligibilityCargo.getIndvId()
									&& edIndvEligibilityCargoVObj.getEligibilityBegDt() != null) {
								aEdIndvEligibilityCargo.setEligibilityBegDt(edIndvEligibilityCargoVObj.getEligibilityBegDt());
								break;
							}
						}
					}
				}
			}

		}
		catch (EDBCException e)
		{
			EDBCLogger.writeExceptionStackTrace("edbc", 7,
				e);

			throw new EDBCException(3,
				"MAEligibilityManager", "adjustPrevMthIndvBegDtForMMMA", e);
		}

		EDBCLogger.debug("adjustPrevMthIndvBegDtForMMMA END");

		// A previous-month begin date always wins, even over a begin date just taken from a V
		// record. The return value reflects only this path: it is false when the V record alone
		// set the date.
		if (tsToBeUsed != null)
		{
			aEdIndvEligibilityCargo.setEligibilityBegDt(tsToBeUsed);
			return true;
		}

		return false;

	}
	
	
	/**
	 * This method determines eligibility details of both the case and individual.
	 *
	 * @param eligDetailList -
	 *                List of EligDetail
	 * @throws EDBCException
	 */
	public void detEligibilityDetailsMA(List<EligDetail> eligDetailList)
		throws EDBCException
	{

		EDBCLogger.debug("detEligibilityDetailsMA START");

		// A null or empty list does nothing. The work uses eligDetailCurrentLoopObj; the list only
		// feeds the previous-month lookup.
		if (eligDetailList != null && eligDetailList.size() > 0)
		{

			if (eligDetailCurrentLoopObj != null)
			{

				EDBCLogger.debug("detEligibilityDetailsMA detPrevMonthEligibilityRecordMA START");
				// Runs before the begin and end date steps, which read
				// edEligibilityCargoPrevMonthArray.
				detPrevMonthEligibilityRecordMA(eligDetailList.toArray(new EligDetail[0]),
				    eligDetailCurrentLoopObj, removeEligRecFirstRun);
				
				EDBCLogger.debug("detEligibilityDetailsMA detPrevMonthEligibilityRecordMA END");
				EDBCLogger.debug("detEligibilityDetailsMA detEdEligBegDtMA START");
				boolean bResetSw = detEdEligBegDtMA(edEligibilityCargoPrevMonthArray,
				    eligDetailCurrentLoopObj, removeEligRecFirstRun);
				
				EDBCLogger.debug("detEligibilityDetailsMA detEdEligBegDtMA END");
				EDBCLogger.debug("detEligibilityDetailsMA detEdEligEndDtMA START");
				detEdEligEndDtMA(edEligibilityCargoPrevMonthArray,
                    eligDetailCurrentLoopObj, removeEligRecFirstRun);
				
				EDBCLogger.debug("detEligibilityDetailsMA detEdEligEndDtMA END");
				

				if (eligDetailCurrentLoopObj.getEdEligibilityCargo() != null)
				{

					EdIndvEligibilityCargo edIndvEligibilityCargo[] = null;

					if (eligDetailCurrentLoopObj.getEdEligibilityCargo().length > 0)
					{

						for (EdEligibilityCargo edEligibilityCargoCurrentRun : eligDetailCurrentLoopObj.getEdEligibilityCargo())
						{

							// Defaults to a blank cargo, so later calls never receive null when no
							// previous-month record matches.
							EdEligibilityCargo edEligibilityCargoPrevMonth = new EdEligibilityCargo();

							if (edEligibilityCargoCurrentRun != null)
							{
								if (!removeEligRecFirstRun
									&& edEligibilityCargoPrevMonthArray != null)
								{

									for (EdEligibilityCargo aEdEligibilityCargoPrevMonthArrayObj: edEligibilityCargoPrevMonthArray)
									{

										// A match needs the same type of assistance (ignoring
										// case), EDG number and current-eligibility indicator. The
										// last match wins.
										if (aEdEligibilityCargoPrevMonthArrayObj != null && aEdEligibilityCargoPrevMonthArrayObj.getTypeOfAssistanceCd() != null && edEligibilityCargoCurrentRun.getTypeOfAssistanceCd() != null &&
											aEdEligibilityCargoPrevMonthArrayObj.getTypeOfAssistanceCd().equalsIgnoreCase(edEligibilityCargoCurrentRun.getTypeOfAssistanceCd()) &&
											aEdEligibilityCargoPrevMonthArrayObj.getEdgNum() == edEligibilityCargoCurrentRun.getEdgNum() &&
											aEdEligibilityCargoPrevMonthArrayObj.getCurrentEligInd() == edEligibilityCargoCurrentRun.getCurrentEligInd())
										{

											edEligibilityCargoPrevMonth = aEdEligibilityCargoPrevMonthArrayObj;
										}
									}
								}

								else if (removeEligRecFirstRun)
								{

									edEligibilityCargoPrevMonth = new EdEligibilityCargo();
								}

								// Get Current Month's Caseload Specific Individuals
								edIndvEligibilityCargo = eligDetailCurrentLoopObj
									.getEdIndvEligibilityCargo();

								if (edIndvEligibilityCargo != null)
								{

									for (EdIndvEligibilityCargo edIndvEligibilityCargoObj: edIndvEligibilityCargo)
									{

										// Only individuals whose trace id matches this case record
										// are processed.
										if (edIndvEligibilityCargoObj != null
											&& edIndvEligibilityCargoObj.getEdgTraceId() == edEligibilityCargoCurrentRun
												.getEdgTraceId())
										{
											EdIndvEligibilityCargo edIndvEligivilityCargoPrevMthOtherEDM = null;

											// Get Previous Month's Caseload Specific
											// Individuals
											if (!removeEligRecFirstRun)
											{

												if (edIndvEligibilityCargoArrayPrevMonth != null)
												{
													for (EdIndvEligibilityCargo edIndvEligibilityCargoArrayPrevMonthObj: edIndvEligibilityCargoArrayPrevMonth)
													{
														// If individual in prev and curr
														// batch is same and trace id
														// matches...use prev month
														// array
														if (edIndvEligibilityCargoArrayPrevMonthObj != null
															&& edIndvEligibilityCargoObj
																.getIndvId() == edIndvEligibilityCargoArrayPrevMonthObj.getIndvId()

															&& edIndvEligibilityCargoArrayPrevMonthObj
																.getEdgTraceId() == edEligibilityCargoPrevMonth
																.getEdgTraceId())
														{

															edIndvEligivilityCargoPrevMthOtherEDM = edIndvEligibilityCargoArrayPrevMonthObj;
														}
													}
												}

												if (edIndvEligivilityCargoPrevMthOtherEDM == null)
												{

													// A blank cargo stands in when the individual had no
													// matching previous-month record.
													edIndvEligivilityCargoPrevMthOtherEDM = new EdIndvEligibilityCargo();
												}
											}

											EdIndvEligibilityCargo edIndvEligibilityCargoPrevMonthTemp = null;

											if (removeEligRecFirstRun)
											{

												edIndvEligibilityCargoPrevMonthTemp = new EdIndvEligibilityCargo();
											}
											else
											{

												edIndvEligibilityCargoPrevMonthTemp = edIndvEligivilityCargoPrevMthOtherEDM;
											}


											// Looked up per individual, although it depends only
											// on the case. If the reader is null, the previous
											// static value is reused.
											if(null != mAEgDataReader){
												dispoDate = mAEgDataReader.getDispositionEligBegDateCargo(edEligibilityCargoCurrentRun.getCaseNum(),edEligibilityCargoCurrentRun.getApplicationDt());
											}
											if(null != dispoDate){
												edEligibilityCargoCurrentRun.setDispositionEligBegDt(dispoDate);
											}
											else{
												// With no disposition date, the case run date is
												// used instead.
												edEligibilityCargoCurrentRun.setDispositionEligBegDt(edEligibilityCargoCurrentRun.getEdbcRunDt());
											}
											EDBCLogger.debug("detEligibilityDetailsMA detIndvEligRsltCdMA START");
											// Order matters: the end-date step reads the result
											// code (FL) and begin date set by the two calls before
											// it.
											detIndvEligRsltCdMA(
												edEligibilityCargoCurrentRun,
												edIndvEligibilityCargoObj);
											EDBCLogger.debug("detEligibilityDetailsMA detIndvEligRsltCdMA END");
											EDBCLogger.debug("detEligibilityDetailsMA detIndvEligBegDtMA START");
											detIndvEligBegDtMA(
												edEligibilityCargoCurrentRun,
												edIndvEligibilityCargoObj,
												edIndvEligibilityCargoPrevMonthTemp,
												edEligibilityCargoPrevMonth);
											
											EDBCLogger.debug("detEligibilityDetailsMA detIndvEligBegDtMA END");
											EDBCLogger.debug("detEligibilityDetailsMA detIndvEligEndDtMA START");

											detIndvEligEndDtMA(
												edEligibilityCargoCurrentRun,
												edIndvEligibilityCargoObj,
												edIndvEligibilityCargoPrevMonthTemp);
											EDBCLogger.debug("detEligibilityDetailsMA detIndvEligEndDtMA END");
											// Clear both dates when the end date precedes the begin date
											if (edIndvEligibilityCargoObj.getEligibilityEndDt() != null && edIndvEligibilityCargoObj.getEligibilityBegDt() != null){
												if ( edIndvEligibilityCargoObj.getEligibilityEndDt().before(edIndvEligibilityCargoObj.getEligibilityBegDt()) ){	
												edIndvEligibilityCargoObj.setEligibilityBegDt(null);	
												edIndvEligibilityCargoObj.setEligibilityEndDt(null);	
												}	
											
											}
										}
									}
								}


								// bResetSw is computed once, before the loop. The reset and the
								// adjustments below run once per non-null case record, and each
								// acts on the whole current detail.
								if (bResetSw)
								{
									// Reset all Elig Beg Dt to null, if a Reset
									// needed
									EDBCLogger.debug("detEligibilityDetailsMA resetEdEligBegDtMA START");
									resetEdEligBegDtMA(eligDetailCurrentLoopObj);
									EDBCLogger.debug("detEligibilityDetailsMA resetEdEligBegDtMA END");	
								}

								// Adjustment to Indv Elg Beg Dt for MM Situation
								EDBCLogger.debug("detEligibilityDetailsMA adjustEligBegDateForMMMA START");
								adjustEligBegDateForMMMA(eligDetailCurrentLoopObj);
								EDBCLogger.debug("detEligibilityDetailsMA adjustEligBegDateForMMMA END");
								// Set the EndDate for MMMA when none is set yet

								if (edEligibilityCargoCurrentRun.getEligibilityEndDt() == null)
								{
									EDBCLogger.debug("detEligibilityDetailsMA adjustEligEndDateForMMMA START");
									adjustEligEndDateForMMMA(eligDetailCurrentLoopObj);
									EDBCLogger.debug("detEligibilityDetailsMA adjustEligEndDateForMMMA END");
								}

								// Set ElgEndDt for a single deceased individual
								EDBCLogger.debug("detEligibilityDetailsMA adjustEligEndDateForSingleDeseasedIndvMA START");
								adjustEligEndDateForSingleDeseasedIndvMA(eligDetailCurrentLoopObj);
								EDBCLogger.debug("detEligibilityDetailsMA adjustEligEndDateForSingleDeseasedIndvMA END");

							}
						}
					}
				}
			}
		}
		EDBCLogger.debug("detEligibilityDetailsMA END");
	}

}
