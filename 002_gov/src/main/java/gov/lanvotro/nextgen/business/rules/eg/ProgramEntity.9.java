package gov.lanvotro.nextgen.business.rules.eg;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Holds per-individual MA, SSI, services and TMA records for one case and EDM. Most checks read
 * tsEDM, so it must be set before they run.
 */
public class ProgramEntity extends EgEntity {
	/**
	 * MCI EDG individual records
	 */
	private CvEdMciEdgIndividualCargo[] arrMciEdgIndv = null;


	/**
	 * DC_SERVICES_MA record for this individual.
	 */
	private DcServicesMaCargo dcServicesMa = null;

	/**
	 * An array of DC_SSI records
	 */
	private DcSsiCargo[] dcSsiMa = null;

	/**
	 * An array of Transitional Medical Assistance edgs.
	 */
	private EdEligibilityCargo[] edEligTMACargos = null;

	private long caseNum = 0;
	private Timestamp tsEDM = null;
	/**
	 * When this is null, isEligibleForOngoingTMA takes its request-based path.
	 */
	private CvEdMciEdgIndividualCargo curApprMAMciCargo = null;



	/**
	 * All MA/ME EDGs of this case and individual with an eligible part status that
	 * overlap the current EDM.
	 * @return List of CvEdMciEdgIndividualCargo
	 */
	private List getAllApprovedMedEDGs() throws EDBCException
	{
		ArrayList mciList = new ArrayList();
		int iSize = 0;

		if ( arrMciEdgIndv == null )
		{
			return mciList;
		}

		iSize = arrMciEdgIndv.length;
		String programCd = null;

		Timestamp tsFirstOfEDM = DateComparisons.getFirstDayOfDate(tsEDM);
		Timestamp tsEndOfEDM = DateComparisons.getLastDayOfDate(tsEDM);
		Timestamp tsMAStartDt = null;
		Timestamp tsMAEndDt = null;

		for ( int i = 0; i < iSize; i++ )
		{
			programCd = arrMciEdgIndv[i].getProgramCd();

			// Program and part status codes must be non-null on every row for this individual,
			// because equals is called on them directly. A match also needs the same case number
			// and individual, so rows from other cases are ignored.
			if ( arrMciEdgIndv[i].getCaseNum() == caseNum && arrMciEdgIndv[i].getIndvId() == indvID &&
								( programCd.equals("MA") || programCd.equals("ME") ) &&
									( arrMciEdgIndv[i].getPartStatusCd().equals("EC") ||
										arrMciEdgIndv[i].getPartStatusCd().equals("EA") ))
			{
					tsMAStartDt = arrMciEdgIndv[i].getEligEffBeginDt();
					tsMAEndDt = arrMciEdgIndv[i].getEligEffEndDt();

					if ( tsMAEndDt == null )
					{
						// An open-ended EDG is treated as ending in the EDM itself, so it always
						// passes the end-date half of the overlap test below.
						tsMAEndDt = tsEDM;
					}

					// Overlap test: the EDG begins on or before the last day of the EDM and ends
					// on or after its first day. For example, with an EDM in April, an EDG from 20
					// Mar to 5 Apr matches, but one ending 31 Mar does not.
					if ( DateComparisons.dateLTEQDateInTimestamp(tsMAStartDt, tsEndOfEDM) &&
									DateComparisons.dateGTEQDateInTimestamp(tsMAEndDt, tsFirstOfEDM) )
					{
							mciList.add(arrMciEdgIndv[i]);
					}
			}
		}

		return mciList;
	}


	/**
	 *   Function to identify if the individual is eligible for CQMB.
	 *   True if the MC request was applied for before the current EDM, or if the MC
	 *   request is terminated and rescinded and a TP24 denial ends in the month before
	 *   the program status date.
	 * @param authElig
	 * @return
	 * @throws EDBCException
	 * @throws RulesException 
	 */
	public boolean isEligibleForContinuousQMB(EligDetail[] authElig) throws EDBCException, RulesException
	{
		DcCaseProgramCargo qmbRequest =  this.indivEdgInfoMonthly.getProgramRequest("MC", "P0", 0L);

		// True only when the application month is strictly before the EDM month. For example, an
		// application on 15 Mar gives true for an April EDM but false for a March EDM.
		if ( qmbRequest != null &&
				DateComparisons.dateGTDateInTimestamp(
						DateComparisons.getFirstDayOfDate(this.tsEDM),
						DateComparisons.getFirstDayOfDate(qmbRequest.getApplicationDt())))
		{
			return true;
		}

		if ( qmbRequest != null && qmbRequest.getProgStatusCd().equals("TN")
				&& qmbRequest.getProgRescindDt() != null )
		{
			Timestamp tsQMBDenialDt = null;

			// authElig must hold at least two entries here. A null entry simply leaves no denial
			// date.
			EligDetail authEligDetail = authElig[1];
			EdEligibilityCargo[] authEdEligCargos = null;

			if ( authEligDetail != null )
				authEdEligCargos = authEligDetail.getEdEligibilityCargo();

			if ( authEdEligCargos != null && authEdEligCargos.length > 0 )
			{
				for ( int i = 0; i < authEdEligCargos.length; i++ )
				{

					if ( authEdEligCargos[i].getPaymentEndDt() == null &&
							authEdEligCargos[i].getProgramCd().equalsIgnoreCase("MC") &&
							authEdEligCargos[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP24") &&
							authEdEligCargos[i].getCgStatusCd().equals("TN") )
					{
						// There is no break, so when several open TP24 denials exist, the last one
						// in array order wins.
						tsQMBDenialDt = authEdEligCargos[i].getEligibilityEndDt();
					}
				}
			}

			Timestamp tsProgStatusDt = qmbRequest.getProgStatusDt();

			// The month after the denial's end must begin on the status date. For example, a
			// denial ending 31 Jan matches only a status date of 1 Feb.
			if ( tsQMBDenialDt != null &&
					DateComparisons.dateEqualsDateInTimestamp( DateComparisons.getFirstDayOfNextMonth(tsQMBDenialDt) , tsProgStatusDt ) )
			{
				return true;
			}
		}

		return false;
	}



	/**
	 * This method returns true if no TMA EDG was found through the current approved MA
	 * or the terminated MA request, and an ongoing TMA edg exists for the current edm.
	 * When the estimated eligibility end date of the found TMA EDG has passed, MA
	 * cascading is disallowed for the individual.
	 *
	 * @param authElig
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private boolean isEligibleForOngoingTMA(EligDetail[] authElig) throws EDBCException, RulesException
	{

		boolean bTMAReq = false;
		Timestamp tsEstimatedEligEndDt = null;

		EdEligibilityCargo lastAuthGroup =  null;

		String authTpCode = null;
		// A current approved MA record drives the lookup. Without one, the terminated and
		// rescinded MA request is used instead.
		if ( curApprMAMciCargo != null )
		{
			authTpCode = curApprMAMciCargo.getTypeOfAssistanceCd();

			if ( authTpCode != null && isTMATypeCode(authTpCode) )
			{
				lastAuthGroup = this.getCurrentApprovedEDG(authElig, "MA");
			}
		}
		else
		{
			DcCaseProgramCargo progReq = this.indivEdgInfoMonthly.getProgramRequest("MA", "P0", 0L);
			if ( progReq != null && progReq.getProgStatusCd().equals("TN")
					&& progReq.getProgRescindDt() != null )
			{
				lastAuthGroup = getPrevEDMAuthTMAEDG(progReq.getProgStatusDt());
			}
		}

		if ( lastAuthGroup != null )
		{
			if (EgUtil.isTMATypeCode(lastAuthGroup.getTypeOfAssistanceCd()) )
			{
				String caseMode = this.indivEdgInfoMonthly.getDcCasesCargo().getCaseModeCd();

				if ( !isFMAIntake() && !isTANFIntake() && !isAnyFMAInReview(authElig) && !caseMode.equals("PR"))
				{

					String attribute = null;
					for ( int k = 0; k < EDGConstants.MA_TPC_ATTR.length; k++ )
					{
						attribute = EDGConstants.MA_TPC_ATTR[k][1];

						if (attribute.equalsIgnoreCase("indvTMAPReq"))
						{
						}
					}
				}

				tsEstimatedEligEndDt = lastAuthGroup.getEstimatedEligEndDt();

				// Cascading is turned off only when the EDM is strictly after the estimated end.
				// An EDM equal to that date still allows it.
				if ( tsEstimatedEligEndDt != null && DateComparisons.dateGTDateInTimestamp(tsEDM, tsEstimatedEligEndDt) )
				{
					this.setIndvAttribute("indvMACascadeAllowed", false);

					bTMAReq = false;
				}
			}
		}
		else if ( authTpCode == null && this.ongoingTMAExists() )
		{
			bTMAReq = true;

			return bTMAReq;
		}

		return bTMAReq;
	}


	/**
	 * This method returns the TMA edg whose payment period covers the edm immediately
	 * preceeding the target edm.
	 *
	 * @param tsTargetEDM
	 */
	private EdEligibilityCargo getPrevEDMAuthTMAEDG(Timestamp tsTargetEDM) throws EDBCException
	{
		if ( edEligTMACargos == null )
		{
			return null;
		}

		Timestamp tsPrevEDM =
					DateComparisons.subMonths(tsTargetEDM, 1);

		// The first EDG in array order whose payment period covers the month before the target is
		// returned.
		for ( int i=0; i < edEligTMACargos.length; i++ )
		{
			if ( DateComparisons.dateGTEQDateInTimestamp( tsPrevEDM, edEligTMACargos[i].getPaymentBegDt())
					&& DateComparisons.dateLTEQDateInTimestamp( tsPrevEDM,
						edEligTMACargos[i].getPaymentEndDt()))
			{
				return edEligTMACargos[i];
			}
		}

		return null;
	}


	/**
	 * A TMA EDG should exist whose payment begin date is on or before the current EDM
	 * and whose payment end date is either null or on or after the current EDM.
	 */
	private boolean ongoingTMAExists() throws EDBCException
	{
		if ( edEligTMACargos == null )
		{
			return false;
		}

		Timestamp tsRecEndDt = null;


		for ( int i=0; i < edEligTMACargos.length; i++ )
		{
			tsRecEndDt = edEligTMACargos[i].getPaymentEndDt();

			// A null payment end date counts as ongoing, so only the begin date needs to be on or
			// before the EDM.
			if ( DateComparisons.dateGTEQDateInTimestamp(tsEDM,edEligTMACargos[i].getPaymentBegDt())
						&& ( tsRecEndDt == null ||
								DateComparisons.dateGTEQDateInTimestamp(tsRecEndDt, tsEDM) ) )
			{
					return true;
			}
		}

		return false;
	}


	/**
	 * If the indvID receives the TOA in the given list.
	 */
	private boolean isReceivingTOA(String[] toa)
	{
		HashSet toaList = new HashSet();

		for ( int i = 0 ; i < toa.length; i++ )
		{
			toaList.add(toa[i]);
		}

		boolean bRetVal = false;
		int iSize = 0;

		if ( arrMciEdgIndv == null )
		{
			iSize = 0;
		}
		else
		{
			iSize = arrMciEdgIndv.length;
		}

		for ( int i = 0; i < iSize; i++ )
		{
			if ( indvID ==  arrMciEdgIndv[i].getIndvId() )
			{
				if ( toaList.contains(arrMciEdgIndv[i].getTypeOfAssistanceCd())  )
				{
					bRetVal = true;
					break;
				}
			}
		}

		return bRetVal;
	}


	/**
	 * Populate attribute feature to determine if the currently processed individual(indvId)
	 * is receiving the TP19 TOA.
	 */
	private void populateReceivingTP19(Person person) throws RulesException
	{
		boolean bReceivingTP19 = false;

		bReceivingTP19 = isReceivingTOA( (new String[]{"TP19"} ) );

	 	person.setReceivingTP19(bReceivingTP19);
	}

	/**
	 * Checks whether the currently processed individual(indvId) is receiving the
	 * TA01 (Interim SSI) TOA; the result is not stored.
	 */
	private void populateReceivingInterimSSI() throws RulesException
	{
		isReceivingTOA( (new String[]{"TA01"} ) );
	}


	/**
	 * <p><code>detIndvDisqualifiedInTP08</code> This routine will find out the individual's part status
	 * 			code for EDGs with TP08
	 * </p>
	 * @param authElig
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void detIndvDisqualifiedInTP08(EligDetail[] authElig, Person person) throws EDBCException, RulesException
	{
		EdEligibilityCargo edCargo = null;
		EdIndvEligibilityCargo edIndvCargo = null;
		EligDetail authEligDetail = authElig[1];
		EdEligibilityCargo[] edEligCargos = null;
		EdIndvEligibilityCargo[] edIndvCargos = null;
		String partStatusCd = null;
		boolean bDisqIndv = false;
		long edTraceId = 0;

		// On these early returns the disqualified switch on person is left unchanged rather than
		// set to false.
		if ( authEligDetail == null )
		{
			return;
		}

		edEligCargos = authEligDetail.getEdEligibilityCargo();
		edIndvCargos = authEligDetail.getEdIndvEligibilityCargo();

		if ( edEligCargos == null || edIndvCargos == null )
		{
			return;
		}

		int iEdSize = edEligCargos.length;
		int iEdIndvSize = edIndvCargos.length;

		for ( int i = 0; i < iEdSize; i++)
		{
			edCargo = edEligCargos[i];

			if ( edCargo.getProgramCd().equals("MA")
						&& edCargo.getTypeOfAssistanceCd().equals("TP08") &&
							 isRightMonth(edCargo) )
			{
				edTraceId = edCargo.getEdgTraceId();

				for ( int j = 0; j < iEdIndvSize; j++ )
				{
					edIndvCargo = edIndvCargos[j];

					if ( edIndvCargo.getEdgTraceId() == edTraceId &&
									edIndvCargo.getIndvId() == indvID )
					{
						partStatusCd = edIndvCargo.getPartStatusCd();

						if ( partStatusCd.equals("DA") || partStatusCd.equals("DC") ||
										partStatusCd.equals("DP") )
						{
							bDisqIndv = true;

							// This break leaves only the inner loop. The flag stays true while
							// later TP08 EDGs are still scanned.
							break;
						}
					}
				}
			}
		}

		person.setIndvDisqualifiedPersonSw(bDisqIndv);

		return;
	}


	/**
	 * This method determines if the recert review is started or not
	 * This needs to be called for Approved EDGs only.
	 *
	 * If no recert record is found an exception will be thrown.
	 * @param edElig
	 * @return
	 * @throws EDBCException 
	 * @throws GenericValidationException 
	 */
	private boolean isRecertReviewStarted(EdEligibilityCargo edElig, EligDetail[] authElig) throws EDBCException, GenericValidationException
	{
		boolean bRecertStarted = false;

		// A missing recert record ends this check with validation error 4032 rather than a false
		// result.
		EdCaseRecertDatesCargo edRecertCargo = getEdCaseRecertCargo(edElig.getEdgNum(), authElig);

		if (  edRecertCargo == null && edRecertCargo == null )
		{
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				StringBuffer sb = new StringBuffer("| No Open ended recert record found for an approved ongoing ");
				sb.append(edElig.getProgramCd() + "EDG Number: " + edElig.getEdgNum());

				alError.add("4032");
				alPlaces.add(sb.toString());
				throw new GenericValidationException(alError,alPlaces);
		}

		Timestamp recertDueDt = edRecertCargo.getRecertReviewDueDt();
		Timestamp recertStartDt = edRecertCargo.getRecertReviewStartDt();
		Timestamp recertCompDt =  edRecertCargo.getRecertReviewCompDt();

		// Started means a start date on or before the due date and no completion date yet.
		if ( recertStartDt != null && recertDueDt != null && recertCompDt == null &&
						DateComparisons.dateLTEQDateInTimestamp(recertStartDt, recertDueDt) )
		{
			bRecertStarted = true;
		}

		return bRecertStarted;
	}


	/**
	 * This routine is to process and reset Month determination values and attributes for MC
	 * on-going cases only.
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void populateOngoingMCEligibility(EligDetail[] authElig, String progProcCd,
			Person person) throws RulesException, EDBCException
	{
		boolean bQI1 = this.isReceivingTOA(new String[] { "TP26" });

		person.setReceivingFTWM( this.isReceivingFTW(indvID, tsEDM) );

		// first day of the month after the EDBC run date
		Timestamp tsEDMPlus1 = DateComparisons.getFirstDayOfNextMonth(EgDateModule.getEDBCRunDate());

		// True when the EDM is in or before the run month. For example, with a run date of 10 May,
		// the limit is 1 Jun, so a May EDM clears QMB and SLMB but a June EDM does not.
		if (DateComparisons.dateLTDateInTimestamp(tsEDM, tsEDMPlus1) && bQI1 )
		{
			person.setIndvQMBReq(false);
			person.setIndvSLMBReq(false);
		}

		// Mid-month attributes are populated only for process code "Q", compared without regard to
		// case.
		if (this.isReceivingTOA(new String[] { "TP26", "TP24", "TP23", "TP25" })
				&& progProcCd.equalsIgnoreCase("Q"))
		{
			EdEligibilityCargo edElig = getCurrentApprovedEDG(authElig, "MC");

			populateMidMonthAttributes(edElig, person);
		}

		return;
	}

	/**
	 * True if an approved TP56/TP32 MA EDG for the current MA request date has no
	 * spend down met date yet.
	 */
	private boolean isSpenddownAwaitingMetDt(EligDetail[] authElig) throws EDBCException
	{
		EligDetail authEligDetail = authElig[1];

		if ( authEligDetail == null )
		{
			return false;
		}

		DcCaseProgramCargo progReqForMA = this.indivEdgInfoMonthly.getProgramRequest("MA", "P0", 0L);
		Timestamp tsRequestDt = null;

		if ( progReqForMA != null )
		{
			tsRequestDt = progReqForMA.getRequestDt();
		}

		EdEligibilityCargo[] authEdgCargos = authEligDetail.getEdEligibilityCargo();

		// authElig[1] must carry a non-null EDG array, since its length is read without a check.
		for ( int i = 0, count = authEdgCargos.length;i < count ; i++ )
		{
			if ( authEdgCargos[i].getProgramCd().equals("MA") &&
							(authEdgCargos[i].getTypeOfAssistanceCd().equals("TP56")
											|| authEdgCargos[i].getTypeOfAssistanceCd().equals("TP32")	) &&
												authEdgCargos[i].getCgStatusCd().equals("AP") &&
														authEdgCargos[i].getSpendDownMetDt() == null &&
							 DateComparisons.dateEqualsDateInTimestamp(authEdgCargos[i].getRequestDt(), tsRequestDt))
			{
					return true;
			}
		}

		return false;
	}


	/**
	 * <p><code>indvReceivedTP08PriorToDenial</code> This method determines if the individual was
	 * eligible in a TP08 MA EDG in the month before the MA denial.</p>
	 * @param authElig
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void indvReceivedTP08PriorToDenial(EligDetail[] authElig, Person person) throws EDBCException, RulesException
	{
		// authElig must hold at least five entries here.
		EligDetail auth6MonthPriorDetail = authElig[4];

		if ( auth6MonthPriorDetail == null )
		{
			return;
		}

		EdEligibilityCargo[] authEdElig = auth6MonthPriorDetail.getEdEligibilityCargo();
		EdIndvEligibilityCargo[] authEdIndv = auth6MonthPriorDetail.getEdIndvEligibilityCargo();

		DcCaseProgramCargo progReqForMA = this.indivEdgInfoMonthly.getProgramRequest("MA", "P0", 0L);
		boolean bReceivedTP08 = false;
		if ( progReqForMA != null &&
				progReqForMA.getProgStatusCd().equals("TN") && progReqForMA.getProgRescindDt() != null )
		{
			Timestamp tsStatusDt = null;

			tsStatusDt = progReqForMA.getProgStatusDt();
			// The target is one month before the status date. For example, a status date of 1 Mar
			// gives a target of 1 Feb.
			Timestamp tsTargetEDM =
					DateComparisons.subMonths(tsStatusDt, 1);

			for ( int i = 0;  i < authEdElig.length; i++ )
			{
				// The record must begin on or before the target and either be open-ended or end
				// strictly after it.
				if ( authEdElig[i].getProgramCd().equals("MA") &&
							authEdElig[i].getTypeOfAssistanceCd().equals("TP08") &&
							DateComparisons.dateLTEQDateInTimestamp(authEdElig[i].getRecBeginDt(), tsTargetEDM) &&
							(authEdElig[i].getRecEndDt() == null ||
								DateComparisons.dateGTDateInTimestamp(authEdElig[i].getRecEndDt(), tsTargetEDM)) )
				{
					if ( isIndvEligible(authEdElig[i].getEdgTraceId(), authEdIndv) )
					{
						bReceivedTP08 = true;

						break;
					}
				}
			}
		}

		// Once authElig[4] is present, the flag is always written, including false when there is
		// no terminated and rescinded request.
		person.setDeniedIn1931MA(bReceivedTP08);

		return;
	}

	/**
	 * <p><code>SP005SP007SP015indv</code> Determines if the given indv is SP005, SP007 or SP015
	 */
	private void SP005SP007SP015indv(String spTriggerCodes) throws EDBCException, RulesException, GenericValidationException
	{
		int iSize = 0;

		InServicesStatusCargo[] inServiceStatusCargo = null;

		// Status rows are loaded only when the trigger is exactly "SP015". For a combined trigger
		// string, iSize stays 0 and the SP015 loop below never runs.
		if ( spTriggerCodes != null && spTriggerCodes.equals("SP015") )
		{
			inServiceStatusCargo = this.indivEdgInfoMonthly.getInServicesStatusAll();

			if ( inServiceStatusCargo == null )
			{
				return;
			}

			iSize = inServiceStatusCargo.length;
		}

		if ( spTriggerCodes == null || ( spTriggerCodes.indexOf("SP005") == -1 &&
						 spTriggerCodes.indexOf("SP007") == -1 && spTriggerCodes.indexOf("SP015") == -1 ) )
		{
			return;
		}

		// These validation errors are raised only when the trigger equals the single code exactly,
		// not when it merely contains it.
		if ( spTriggerCodes != null && spTriggerCodes.equals("SP005") &&
				( indivEdgInfoMonthly.getDcSsiCargos() == null ||
					indivEdgInfoMonthly.getDcSsiCargos().length == 0 ) )
		{
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				StringBuffer sb = new StringBuffer("|");
				sb.append(" Ssi Information not found with SP005 trigger");

				alError.add("4032");
				alPlaces.add(sb.toString());
				throw new GenericValidationException(alError,alPlaces);
		}

		if ( "SP007".equals(spTriggerCodes) &&
				( indivEdgInfoMonthly.getDcServicesMaCargos() == null ||
					indivEdgInfoMonthly.getDcServicesMaCargos().length == 0 ) )
		{
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				StringBuffer sb = new StringBuffer("|");
				sb.append(" ServicesMa Information not found with SP007 trigger");

				alError.add("4032");
				alPlaces.add(sb.toString());
				throw new GenericValidationException(alError,alPlaces);
		}

		dcServicesMa = (DcServicesMaCargo) indivEdgInfoMonthly.getDcServicesMa(indvID);
		dcSsiMa = indivEdgInfoMonthly.getDcSsiCargos();

		// When SP005 is present and no SSI rows exist, the return below also skips the SP007 and
		// SP015 checks. The same happens at the SP007 return for SP015.
		if ( spTriggerCodes.indexOf("SP005") != -1 )
		{
			if ( dcSsiMa == null )
			{
				return;
			}

			if ( dcSsiMa != null && indivEdgInfoMonthly.isRequestingSSI(indvID, tsEDM) )
			{
				this.setIndvAttribute("SP005Indv", true);
			}
		}

		if ( spTriggerCodes.indexOf("SP007") != -1 )
		{
			if ( dcServicesMa == null )
			{
				return;
			}

			if ( dcServicesMa != null &&  EDGConstants.SP011_MA_TOA_LIST.contains(dcServicesMa.getMaToaType()))
			{
				this.setIndvAttribute("SP007Indv", true);
			}
		}

		if ( spTriggerCodes.indexOf("SP015") != -1 )
		{
			for ( int i = 0 ; i < iSize ; i++ )
			{
				if ( null != inServiceStatusCargo[i] && indvID == inServiceStatusCargo[i].getIndvId() &&
								inServiceStatusCargo[i].getEffEndDt() == null &&
									inServiceStatusCargo[i].getFajStatusInd() != null &&
												inServiceStatusCargo[i].getClosureReasonCd() != null &&
														inServiceStatusCargo[i].getClosureReasonCd().equalsIgnoreCase("06") )
				{
					this.setIndvAttribute("SP015Indv", true);
				}
			}
		}
	}


	/**
	 * <p><code>detOngoingTP08TMA</code> This routine will find out the ongoing MA TP08 and also
	 * if the client is receiving TMA for 12 months.</p>
	 * @param authElig
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void detOngoingTP08TMA(EligDetail[] authElig, Case theCase) throws EDBCException, RulesException
	{
		EligDetail authEligDetail = authElig[1];
		boolean receivingTMAFor12Months = false;

		if ( authEligDetail != null )
		{
			EdEligibilityCargo[] edEligCargos = authEligDetail.getEdEligibilityCargo();

			if ( edEligCargos != null )
			{
				for ( int i = 0; i < edEligCargos.length; i++ )
				{
					// The scan stops at the first approved TP08 EDG in the right month, or at the
					// first open TMA EDG whose estimated end is before the EDM. EDGs after that
					// stop are not examined.
					if ( edEligCargos[i].getTypeOfAssistanceCd().equals("TP08") &&
									edEligCargos[i].getCgStatusCd().equals("AP") &&
										isRightMonth(edEligCargos[i]) )
					{
						theCase.setTp08Exists(true);

						break;
					}
					else if ( EDGConstants.TMA_TOA_LIST.contains(edEligCargos[i].getTypeOfAssistanceCd()) &&
								(edEligCargos[i].getCgStatusCd().equals("AP") || edEligCargos[i].getCgStatusCd().equals("TN"))
											   && edEligCargos[i].getPaymentEndDt() == null &&
										DateComparisons.dateGTDateInTimestamp(tsEDM, edEligCargos[i].getEstimatedEligEndDt()) )
					{
						break;
					}
				}
			}
		}

		// Either source can set received12MonthsOfTMA to true. Nothing here sets it to false.
		receivingTMAFor12Months = receivingTMAFrmCvEdMci();

		if ( receivingTMAFor12Months )
		{
			this.populateCaseAttribute("received12MonthsOfTMA", true);
		}

		if ( this.arrMciEdgIndv != null )
		{
			for ( int j = 0; j < this.arrMciEdgIndv.length; j++ )
			{
				if ( this.arrMciEdgIndv[j].getTypeOfAssistanceCd().equalsIgnoreCase("TMAP") )
				{
					this.populateCaseAttribute("received12MonthsOfTMA", true);

					break;
				}
			}
		}
	}
}
