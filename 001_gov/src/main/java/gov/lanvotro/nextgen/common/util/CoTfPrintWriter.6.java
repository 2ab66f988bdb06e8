package gov.lanvotro.nextgen.common.util;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCmpasBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds the pipe-delimited notice text. Each printed row is a font prefix, a label, "|", a value
 * and "|\r\n", so a row with one value has exactly two pipes.
 */
public class CoTfPrintWriter implements ICoTfPrintWriter, FormatPrintString {


	/**
	 * Holds the TOA codes for which compareCopayments compares spend-down amounts instead of
	 * copayments, when both copay amounts are zero or less.
	 */
	public static final List tpCodesForSpendDownList;

	private CoTfFontCargo coTfFontCargo = null;

	private CoTfTextCargo coTfTextCargo = null;

	private CoDAOServices coDAOServices = null;

	/**
	 * This is a section sign, used as a pipe delimiter.
	 */
	private String SECTION_SIGN_PIPE = "|";

	/**
	 * Pipe delimiter that also ends the line.
	 */
	private String DELIMIT_MAIN_PIPE = "|\r\n";


	/***
	 * This method returns the counted Edg-Ccad Income
	 * @param edEligCcadBudgetCargo EdEligCcadBudgetCargo object
	 * @param actionType String
	 * @param toaCd String
	 * @return StringBuffer
	 */
	private StringBuffer getEdgCcadIncome (
		EdEligCcadBudgetCargo edEligCcadBudgetCargo,
		String actionType,
		String toaCd)

	{
		StringBuffer ccadIncomeBuffer
		= new StringBuffer ();
		//
		// initialize all necessary object instances
		//
		double cntblNetIncomeAmount
			=   edEligCcadBudgetCargo.getNetCntblIncAmt ();
		double netIncomeLimitAmount
			=   edEligCcadBudgetCargo.getIncLimitAmt    ();
		// This result is only read when actionType is not "AP", so it must be non-null then. Only
		// the exact values "NA" and a single space suppress the rows; "" or " NA" still print
		// both.
		String incomeResult
			=   edEligCcadBudgetCargo.getIncTestRsltCd  ();
		//
		// this gets the formatted values
		//
		String cntbleNetIncome
			=   FormatDocument.formatAmount (
				cntblNetIncomeAmount).trim  ();
		String netIncomeLimit
			=   FormatDocument.formatAmount (
				netIncomeLimitAmount).trim  ();
		// Matching on the literal keeps a null actionType safe; it falls into the non-approval
		// branch.
		if ("AP".equals (actionType))
		{
			//
			// on approval, only the net countable income is shown,
			// and only for copay TOAs
			//
			if (AValidationDocs.copayToas.contains(toaCd))
			{
				// On approval a non-copay TOA gets an empty buffer, so callers can receive nothing
				// for this section.
				ccadIncomeBuffer.append
				(	coTfFontCargo.getDynamicTabular22Text    ()
					+   coTfTextCargo.getNetCountableIncomeText  ()
					+   SECTION_SIGN_PIPE
					+   cntbleNetIncome
					+   DELIMIT_MAIN_PIPE
				);
			}
		}
		else
		{
			//
			// otherwise, no display when
			// the incomeResult says NA or is blank
			//
			if  (incomeResult.equals ("NA")
					||  incomeResult.equals (" "))
			{
				//
				// no display when incomeResult is NA
				//
			}
			else
			{
				//
				// net countable income
				//
				ccadIncomeBuffer.append
				(	coTfFontCargo.getDynamicTabular22Text    ()
					+   coTfTextCargo.getNetCountableIncomeText  ()
					+   SECTION_SIGN_PIPE
					+   cntbleNetIncome
					+   DELIMIT_MAIN_PIPE
				);
				//
				// net income limit
				//
				ccadIncomeBuffer.append
				(	coTfFontCargo.getDynamicTabular22Text    ()
					+   coTfTextCargo.getNetCountableIncomeText  ()
					+   SECTION_SIGN_PIPE
					+   netIncomeLimit
					+   DELIMIT_MAIN_PIPE
				);
			}
		}
		return ccadIncomeBuffer;
	}

	/***
	 * This method returns the counted Edg Ihfsp Income
	 * @param edEligIhfsBudgetCargo EdEligIhfsBudgetCargo object
	 * @param actionType String
	 * @param toaCd String
	 * @return StringBuffer
	 */
	private StringBuffer getEdgIhfspIncome (
		EdEligIhfsBudgetCargo edEligIhfsBudgetCargo,
		String actionType,
		String toaCd)
	{
		StringBuffer ihfsIncomeBuffer    = new StringBuffer ();
		//
		// initialize all necessary object instances
		//
		double cntblGrossIncomeAmount
			=   edEligIhfsBudgetCargo.getTotIncAmt  ();
		// The limit shown for this budget is the SMI level amount. The value shown as net
		// countable income is the total income, not a net figure.
		double netIncomeLimitAmount
			=   edEligIhfsBudgetCargo.getSmiLevelAmt ();
		String incomeResult
			= edEligIhfsBudgetCargo.getIncTestRsltCd  ();
		//
		// this gets the formatted values
		//
		String cntblGrossIncome
			= FormatDocument.formatAmount
			(   cntblGrossIncomeAmount).trim   ();
		//
		// the total income is shown as the net countable income
		//
		String cntbleNetIncome   = cntblGrossIncome;
		String netIncomeLimit
			= FormatDocument.formatAmount (
				netIncomeLimitAmount).trim   ();
		if ("AP".equals(actionType))
		{
			//
			// on approval, the incomeResult is ignored;
			// only copay TOAs show the income
			//
			if (AValidationDocs.copayToas.contains(toaCd))
			{
				ihfsIncomeBuffer.append
					(coTfFontCargo.getDynamicTabular22Text    ()
					 + coTfTextCargo.getNetCountableIncomeText   ()
					 + SECTION_SIGN_PIPE
					 + cntbleNetIncome
					 + DELIMIT_MAIN_PIPE
					);
			}
		}
		else
		{
			//
			// otherwise, no display when
			// the incomeResult says NA or is blank
			//
			if  (incomeResult.equals ("NA")
					||  incomeResult.equals (" "))
			{
				//
				// do NOT display when incomeResult is NA!
				//
			}
			else
			{
				//
				// net countable income
				//
				ihfsIncomeBuffer.append
					(coTfFontCargo.getDynamicTabular22Text    ()
					 + coTfTextCargo.getNetCountableIncomeText  ()
					 + SECTION_SIGN_PIPE
					 + cntbleNetIncome
					 + DELIMIT_MAIN_PIPE
					);
				//
				// income limit
				//
				ihfsIncomeBuffer.append
					(coTfFontCargo.getDynamicTabular22Text    ()
					 + coTfTextCargo.getNetCountableIncomeText  ()
					 + SECTION_SIGN_PIPE
					 + netIncomeLimit
					 + DELIMIT_MAIN_PIPE
					);
			}

		}
		return ihfsIncomeBuffer;
	}

	/***
	 * This method returns the counted Edg-Cmpas Income
	 * @param edEligCmpasBudgetCargo EdEligCmpasBudgetCargo object
	 * @param actionType String
	 * @param toaCd String
	 * @return StringBuffer
	 */
	private StringBuffer getEdgCmpasIncome (
		EdEligCmpasBudgetCargo edEligCmpasBudgetCargo,
		String actionType,
		String toaCd)
	{
		StringBuffer cmpasIncomeBuffer    = new StringBuffer ();
		//
		// initialize all necessary object instances
		//
		double cntblNetIncomeAmount
			=   edEligCmpasBudgetCargo.getNetCntblIncAmt ();
		double netIncomeLimitAmount
			=   edEligCmpasBudgetCargo.getIncLimitAmt  ();
		//
		// this gets the formatted values
		//
		String cntbleNetIncome
			=   FormatDocument.formatAmount (
				cntblNetIncomeAmount).trim ();
		String netIncomeLimit
			=   FormatDocument.formatAmount (
				netIncomeLimitAmount).trim ();
		// Unlike the CCAD and IHFS sections, this one never looks at the income test result, so a
		// non-approval always prints both rows.
		if  ("AP".equals (actionType))
		{
			//
			// on approval, only copay TOAs show the income
			//
			if  (AValidationDocs.copayToas.contains (toaCd))
			{
				cmpasIncomeBuffer.append
					(coTfFontCargo.getDynamicTabular22Text    ()
					 + coTfTextCargo.getNetCountableIncomeText  ()
					 + SECTION_SIGN_PIPE
					 + cntbleNetIncome
					 + DELIMIT_MAIN_PIPE
					);
			}
		}
		else
		{
			//
			// otherwise, we display all results
			//
			// net countable income
			//
			cmpasIncomeBuffer.append
				(coTfFontCargo.getDynamicTabular22Text    ()
				 + coTfTextCargo.getNetCountableIncomeText  ()
				 + SECTION_SIGN_PIPE
				 + cntbleNetIncome
				 + DELIMIT_MAIN_PIPE
				);
			//
			// income limit
			//
			cmpasIncomeBuffer.append
				(coTfFontCargo.getDynamicTabular22Text    ()
				 + coTfTextCargo.getNetCountableIncomeText  ()
				 + SECTION_SIGN_PIPE
				 + netIncomeLimit
				 + DELIMIT_MAIN_PIPE
				);
		}
		return cmpasIncomeBuffer;

	}



	/***
	 * This method returns the Service summary plan for Cc waiver provider
	 * @param indvServicesMap Map
	 * @param caseIndividualMap Map
	 * @param indvIspMap Map
	 * @param toaCd String - TOA CODE
	 * @return String
	 */
	@Override
	public String getServiceSummaryPlanForCcWaiverProvider
	(   Map indvServicesMap,
		Map caseIndividualMap,
		Map indvIspMap,
		String toaCd)
	{
		/**
		 * Service summary plan yet to implement
		 *
		 **/
		StringBuffer finalBuffer
			=   new StringBuffer  ();

		return finalBuffer.toString ();
	}

	/***
	 * This method returns the Service Details For Edg
	 * @param indvServicesMap Map object
	 * @param caseIndividualMap Map object
	 * @return String
	 */
	@Override
	public String getServiceDtlsSectionForEdg
	(   Map indvServicesMap,
		Map caseIndividualMap)
	{
		StringBuffer finalBuffer
			=   new StringBuffer  ();
		return finalBuffer.toString ();
	}




	/***
	 * This method compares the  CoTfTraceIdCargo object with its previous object
	 * @param coTfTraceIdCargo1 CoTfTraceIdCargo previous object
	 * @param coTfTraceIdCargo2 CoTfTraceIdCargo current object
	 * @param toaCode String
	 * @return boolean
	 */
	private boolean compareCargosForCC
	(   CoTfTraceIdCargo coTfTraceIdCargo1,
		CoTfTraceIdCargo coTfTraceIdCargo2,
		String toaCode)
	{
		/**
		 * Each Trace ID has an Action type. If both Action Types are not same then
		 * two trace ID are not same. If Actions are same then
		 * approvals compare the copayments and the approved individuals,
		 * other actions compare the denied individuals.
		 **/
		boolean result = false;

		// The action type of the first cargo must be non-null. Different action types always make
		// the trace IDs unequal, whatever the lists hold.
		if (coTfTraceIdCargo1.getActionType ().equals (coTfTraceIdCargo2.getActionType ()))
		{
			if ("AP".equals (coTfTraceIdCargo1.getActionType ()))
			{
				// The copayments are compared before the approved lists. compareCopayments can
				// overwrite the copay amounts on both cargos, so this order decides which amounts
				// the caller sees afterwards.
				result
					= compareCopayments
					  (   coTfTraceIdCargo1,
						  coTfTraceIdCargo2,
						  toaCode);
				if (result)
				{
					result
						= compareLists
						  (
							  coTfTraceIdCargo1.getApprovedIndividualsList (),
							  coTfTraceIdCargo2.getApprovedIndividualsList ());

				}
				else
				{
					result = false;
				}
			}
			else
			{
				result
					= compareLists (
						  coTfTraceIdCargo1.getDeniedIndividualsList (),
						  coTfTraceIdCargo2.getDeniedIndividualsList ());
			}
		}
		else
		{
			result = false;
		}
		return result;
	}
	/** This method compares the CoTfTraceIdCargo object with its previous object for FS
	*   @param coTfTraceIdCargo1 CoTfTraceIdCargo previous object<br>
	*   @param coTfTraceIdCargo2 CoTfTraceIdCargo current object<br>
	*   @return boolean
	*/
	private boolean compareCargosForFS
	(   CoTfTraceIdCargo coTfTraceIdCargo1,
		CoTfTraceIdCargo coTfTraceIdCargo2)
	{
		/* if Action Types are same
		Then
		Switch (Action type)
		Case Approve
			Return " True" if the amount of benefits are same,
				 The list of approved individuals are equal
				 and the cash/FAP action flag allows it
				 Else return false
		Case Deny
			Return " True" if the lists of denied individuals are equal
				 Else Return False
		Else
			Return (False)
		*/
		boolean result = false;

		if (coTfTraceIdCargo1.getActionType ().equals (coTfTraceIdCargo2.getActionType ()))
		{
			if ("AP".equals (coTfTraceIdCargo1.getActionType ()))
			{
				// The benefit amounts must match exactly before the approved individuals are even
				// looked at.
				if (coTfTraceIdCargo1.getBenefitAmount () == coTfTraceIdCargo2.getBenefitAmount ())
				{
					result
						= compareLists (
							  coTfTraceIdCargo1.getApprovedIndividualsList (),
							  coTfTraceIdCargo2.getApprovedIndividualsList ());

					// When the approved lists match, the answer comes entirely from
					// getCashFapActionFlag.
					if (result)
					{
						// also check the cash/FAP action flag
						result = getCashFapActionFlag (
									 coTfTraceIdCargo1,
									 coTfTraceIdCargo2);
					}
				}
				else
				{
					result  = false;
				}
			}
			else
			{
				result
					= compareLists (
						  coTfTraceIdCargo1.getDeniedIndividualsList (),
						  coTfTraceIdCargo2.getDeniedIndividualsList ());
			}
		}
		else
		{
			result = false;
		}
		return result;
	}

	/** This method compares the  CoTfTraceIdCargo object with its previous object
	 * @param coTfTraceIdCargo1 CoTfTraceIdCargo previous object
	 * @param coTfTraceIdCargo2 CoTfTraceIdCargo current object
	 * @param toaCode String
	 * @return boolean
	 */
	private boolean compareCargosForME
	(   CoTfTraceIdCargo coTfTraceIdCargo1,
		CoTfTraceIdCargo coTfTraceIdCargo2,
		String toaCode)
	{
		/* if Action Types are same
		Then
		Switch (Action type)
		Case Approve
			Return " True" if
				Copayments are same
				and The list of approved individuals are equal
				Else Return False
		Else
			Return " True" if the lists of denied individuals are equal or both are null
				 Else Return False
		Else
			Return (False)
		*/
		boolean result = false;

		if (coTfTraceIdCargo1.getActionType ().equals (coTfTraceIdCargo2.getActionType ()))
		{
			if ("AP".equals (coTfTraceIdCargo1.getActionType ()))
			{
				result
					= compareCopayments (coTfTraceIdCargo1, coTfTraceIdCargo2, toaCode);
				if (result)
				{
					result
						= compareLists
						  (   coTfTraceIdCargo1.getApprovedIndividualsList (),
							  coTfTraceIdCargo2.getApprovedIndividualsList ());
				}
				else
				{
					result = false;
				}
			}
			else
			{
				result
					= compareLists (
						  coTfTraceIdCargo1.getDeniedIndividualsList (),
						  coTfTraceIdCargo2.getDeniedIndividualsList ());

				// Only this comparison treats two null denied lists as equal. compareLists alone
				// returns false for any null list, so CC, FS and TF treat null, null as different.
				if (coTfTraceIdCargo1.getDeniedIndividualsList () == null	&&
						coTfTraceIdCargo2.getDeniedIndividualsList () == null)
				{
					result = true;

				}

			}
		}
		else
		{
			result = false;
		}
		return result;
	}
	/** This method compares the  CoTfTraceIdCargo object with its previous object
	 * @param coTfTraceIdCargo1 CoTfTraceIdCargo previous object
	 * @param coTfTraceIdCargo2 CoTfTraceIdCargo current object
	 * @return boolean
	 */
	private boolean compareCargosForTF
	(   CoTfTraceIdCargo coTfTraceIdCargo1,
		CoTfTraceIdCargo coTfTraceIdCargo2)
	{
		/*
		 * if Action Types are same
		 * Then
		 *
		 * Switch (Action type)
		 *
		 * Case Approve
		 *
		 *	Return " True" if the amount of benefits are same,
		 *		 The list of approved individuals are equal
		 *		 and the cash/FAP action flag allows it
		 *		 Else return false
		 *
		 * Case Deny
		 *
		 * Return " True" if the lists of denied individuals are equal
		 *		 Else Return False
		 * Else
		 *	 Return (False)
		 */
		boolean result = false;

		if (coTfTraceIdCargo1.getActionType ().equals (coTfTraceIdCargo2.getActionType ()))
		{
			if ("AP".equals (coTfTraceIdCargo1.getActionType ()))
			{
				if (coTfTraceIdCargo1.getBenefitAmount () == coTfTraceIdCargo2.getBenefitAmount ())
				{
					result
						= compareLists (
							  coTfTraceIdCargo1.getApprovedIndividualsList (),
							  coTfTraceIdCargo2.getApprovedIndividualsList ());

					if (result)
					{
						// also check the cash/FAP action flag
						result = getCashFapActionFlag (
									 coTfTraceIdCargo1,
									 coTfTraceIdCargo2);
					}
				}
				else
				{
					result  = false;
				}
			}
			else
			{
				result
					= compareLists (
						  coTfTraceIdCargo1.getDeniedIndividualsList (),
						  coTfTraceIdCargo2.getDeniedIndividualsList ());
			}
		}
		else
		{
			result = false;
		}
		return result;
	}
	/** This method compares two cargos in TraceIDs and returns boolean.
	*  based on the prog code and the cargos
	*  the comparison is made  and decision is take
	* @param coTfTraceIdCargo1 CoTfTraceIdCargo
	* @param coTfTraceIdCargo2 CoTfTraceIdCargo
	* @param programCode String
	* @param toaCode String
	* @return boolean
	*/
	private boolean isTraceIdCargosAreEqual
	(   CoTfTraceIdCargo coTfTraceIdCargo1,
		CoTfTraceIdCargo coTfTraceIdCargo2,
		String programCode,
		String toaCode)
	{
		boolean result = false;
		// programCode must be non-null. Any code other than CC, FS, MA, ME or TF returns false, so
		// those trace IDs are never merged. MA and ME share one comparison.
		if (programCode.equals ("CC"))
		{
			result
				= compareCargosForCC (
					  coTfTraceIdCargo1,
					  coTfTraceIdCargo2,
					  toaCode);
		}
		else if (programCode.equals ("FS"))
		{
			// benefit amount
			result
				= compareCargosForFS (
					  coTfTraceIdCargo1,
					  coTfTraceIdCargo2);
		}
		else if (programCode.equals ("MA")
				 ||   programCode.equals ("ME"))
		{
			result
				= compareCargosForME (
					  coTfTraceIdCargo1,
					  coTfTraceIdCargo2,
					  toaCode);
		}
		else if (programCode.equals ("TF"))
		{
			// benefit amount
			result
				= compareCargosForTF (
					  coTfTraceIdCargo1,
					  coTfTraceIdCargo2);
		}
		return result;
	}


	/** This method compares the  CoTfTraceIdCargo object with its previous object<br>
	* @param coTfTraceIdCargo1 CoTfTraceIdCargo previous object<br>
	* @param coTfTraceIdCargo2 CoTfTraceIdCargo current object<br>
	* @param toaCode String
	* @return boolean
	*/
	private boolean compareCopayments

	(   CoTfTraceIdCargo coTfTraceIdCargo1,
		CoTfTraceIdCargo coTfTraceIdCargo2,
		String toaCode)
	{
		Map indvIdMap1		= null;
		Map indvIdMap2		= null;

		indvIdMap1		= coTfTraceIdCargo1.getCoTfIndividualCargoMap ();
		indvIdMap2		= coTfTraceIdCargo2.getCoTfIndividualCargoMap ();

		boolean retValue = false;
		// When both copays are zero or less and both cargos carry a spend-down date, the
		// copayments count as different straight away. So the spend-down branch below is only
		// reached when at least one date is null.
		if (coTfTraceIdCargo1.getCoPayAmount () <= 0
				&& coTfTraceIdCargo2.getCoPayAmount () <= 0
				&& coTfTraceIdCargo1.getSpendDownDate () != null
				&& coTfTraceIdCargo2.getSpendDownDate () != null)
		{
			return retValue;
		}
		if (indvIdMap1 == null)
		{
			return retValue;
		}

		if (indvIdMap2 == null)
		{
			return retValue;
		}

		// Maps of equal size pass here. Two empty maps skip the loop and return true.
		if (indvIdMap1.size () != indvIdMap2.size ())
		{
			return retValue;
		}

		String indvIdString     = null;
		Iterator iterator       = null;

		iterator = indvIdMap1.keySet ().iterator ();
		CoTfIndividualCargo coTfIndividualCargo1 = null;
		CoTfIndividualCargo coTfIndividualCargo2 = null;
		// Every key of the first map must also be present in the second with a non-null cargo.
		// Since the sizes match, this makes the key sets identical.
		while (iterator.hasNext ())
		{
			indvIdString = (String) iterator.next ();
			coTfIndividualCargo1 = (CoTfIndividualCargo) indvIdMap1.get (indvIdString);
			coTfIndividualCargo2 = (CoTfIndividualCargo) indvIdMap2.get (indvIdString);

			if (coTfIndividualCargo1 == null
					||  coTfIndividualCargo2 == null)
			{
				return retValue;
			}
			// Spend Down
			if (tpCodesForSpendDownList.contains (toaCode) && coTfTraceIdCargo1.getCoPayAmount () <= 0 && coTfTraceIdCargo2.getCoPayAmount () <= 0)
			{
				if (coTfTraceIdCargo1.getSpendDownAmount () != coTfTraceIdCargo2.getSpendDownAmount ())
				{
					return retValue;
				}
			}
			else
			{
				// The approved list of the first cargo supplies the individual for both lookups,
				// even for the second cargo's payment date.
				List indivIdList = coTfTraceIdCargo1.getApprovedIndividualsList ();
				if (indivIdList != null)
				{
					DcLocAuthorizationsCargo [] result = null;
					try
					{
						// The lookup only runs while the copay is positive. An amount overwritten
						// with zero or less is not looked up again on later passes.
						if (coTfTraceIdCargo1.getCoPayAmount () > 0)
						{
							// to retrieve the copayment from the patient pay record
							result = (DcLocAuthorizationsCargo []) coDAOServices.getPatientPayAmtRecord (Long.parseLong (indivIdList.get (0).toString ()),coTfTraceIdCargo1.getPaymentBeginDt ());
							if (result != null && result.length > 0)
							{
								// This changes the caller's cargo, and the stored copay stays
								// replaced after the comparison returns.
								coTfTraceIdCargo1.setCoPayAmount (result[0].getCopayAmt ());
							}
						}
						if (coTfTraceIdCargo2.getCoPayAmount () > 0)
						{
							// to retrieve the copayment from the patient pay record
							result = (DcLocAuthorizationsCargo []) coDAOServices.getPatientPayAmtRecord (Long.parseLong (indivIdList.get (0).toString ()),coTfTraceIdCargo2.getPaymentBeginDt ());
							if (result != null && result.length > 0)
							{
								coTfTraceIdCargo2.setCoPayAmount (result[0].getCopayAmt ());
							}
						}
					}
					catch (Exception e)
					{
						CoDebugger.debugException ("Exception while fetching the patient pay from dc loc authoization",e);
					}
				}

				// Compared after any replacement from the patient pay record. For example, 25.0 on
				// both sides passes, and 25.0 against 30.0 makes the trace IDs different.
				if (coTfTraceIdCargo1.getCoPayAmount () != coTfTraceIdCargo2.getCoPayAmount ())
				{
					return retValue;
				}
			}
		}
		retValue = true;
		return retValue;
	}


	/** This method compares two collection objects and returns boolean
	* @param list1 List
	* @param list2 List
	* @return boolean
	*/
	private boolean compareLists
	(   List list1,
		List list2)
	{
		boolean retValue = false;

		if (list1 == null || list2 == null)
		{
			return retValue;
		}
		// Order is ignored and only membership is checked. [a, a, b] against [a, b, b] returns
		// true.
		if (list1.size () == list2.size ())
		{
			// Two empty lists never enter the loop, so retValue stays false and they count as
			// unequal.
			for (int i = 0; i < list1.size (); i++)
			{
				if (!list2.contains (list1.get (i)))
				{
					retValue = false;
					return retValue;
				}
				retValue = true;
			}
			return retValue;
		}
		else
		{
			retValue = false;
			return retValue;
		}
	}

	/**
	 * Returns the description of Action, like approved, Denied etc.
	 * @param actionType
	 * @param benefitStatus
	 * @param progCd
	 * @param activityType
	 * @return String
	 */
	private String getAction
	(   String actionType,
		String benefitStatus,
		String progCd,
		String activityType)
	{
		String action = null;

		// The "IN" activity type wins over every benefit status, and then only approved or denied
		// is possible.
		if ("IN".equals (activityType))
		{
			if ("AP".equals (actionType))
			{
				action = coTfTextCargo.getApprovedLabel ();
			}
			else
			{
				action = coTfTextCargo.getDeniedLabel ();
			}
		}
		else if ("IN".equals (benefitStatus))
		{
			// For MA and ME an increase reads as continued rather than increased. The same applies
			// to a decrease below.
			if (progCd != null && (progCd.equals ("MA") || progCd.equals ("ME")))
			{
				action = coTfTextCargo.getContinuedLabel ();
			}
			else
			{
				action = coTfTextCargo.getIncreasedLabel ();
			}
		}
		else if ("CE".equals (benefitStatus))
		{
			action = coTfTextCargo.getApprovedLabel ();
		}
		else if ("DE".equals (benefitStatus))
		{
			if (progCd != null && (progCd.equals ("MA") || progCd.equals ("ME")))
			{
				action = coTfTextCargo.getContinuedLabel ();
			}
			else
			{
				action = coTfTextCargo.getDecreasedLabel ();
			}
		}
		else if ("SU".equals (benefitStatus))
		{
			action = coTfTextCargo.getContinuedLabel ();
		}
		else if ("DN".equals (benefitStatus))
		{
			// With benefit status "DN", any action type other than "DN" or "TN" leaves the label
			// null. Null is also returned when no status matches.
			if ("DN".equals (actionType))
			{
				action = coTfTextCargo.getDeniedLabel ();
			}
			else if ("TN".equals (actionType))
			{
				action = coTfTextCargo.getClosedLabel ();
			}
		}

		return action;
	}

	/**
	 * Returns the individual Income
	 * @param coTfTraceIdCargo  CoTfTraceIdCargo object
	 * @param programCode       String programCode
	 * @param toaCd             String toaCd
	 * @param caseIndividualMap Map
	 * @return String
	 */
	private String getIndividualIncome
	(   CoTfTraceIdCargo coTfTraceIdCargo,
		String programCode,
		String toaCd,
		Map caseIndividualMap)
	{
		StringBuffer individualIncomeBuffer
			= new StringBuffer ();
		Map individualsCargoMap
			= null;
		individualsCargoMap
			= coTfTraceIdCargo.getCoTfIndividualCargoMap ();
		// No individual map means an empty income section rather than an error.
		if (individualsCargoMap == null)
		{
			return individualIncomeBuffer.toString ();
		}
		CoTfIndividualCargo coTfIndividualCargo
			= null;
		String indvIdString
			= null;
		Iterator iterator
			= null;
		iterator
			= individualsCargoMap.keySet ().iterator ();

		// Rows appear in the map's key order, and only for individuals flagged as considered
		// income. A null cargo value would fail on the flag check.
		while (iterator.hasNext ())
		{
			indvIdString
				= (String) iterator.next ();
			coTfIndividualCargo
				= (CoTfIndividualCargo) individualsCargoMap.get (indvIdString);
			if (coTfIndividualCargo.isConsideredIncomeSw ())
			{
				// caseIndividualMap must be non-null once any individual counts. An id missing
				// from it passes a null name.
				individualIncomeBuffer.append
				(   getIndividualIncomeText
					(   coTfIndividualCargo,
						programCode,
						(String) caseIndividualMap.get (indvIdString),
						toaCd));
			}
		}
		return individualIncomeBuffer.toString ();
	}

	/**
	 * Returns the individual income text.
	 * @param coTfIndividualCargo
	 * @param programCd
	 * @param name name of the individual
	 * @param toaCd
	 * @return String
	 */
	private String getIndividualIncomeText
	(   CoTfIndividualCargo coTfIndividualCargo,
		String programCd,
		String name,
		String toaCd)
	{
		StringBuffer individualIncomeBuffer
			= new StringBuffer ();
		// CC picks the income text by the runtime type of the budget cargo, and any other type
		// adds nothing. The other programs cast directly, so a mismatched cargo throws
		// ClassCastException.
		if ("CC".equals (programCd))
		{
			if (coTfIndividualCargo.getIncomeCargo ()
					instanceof EdIndvMeBudgetCargo)
			{
				individualIncomeBuffer.append
				(   getIndividualMeIncome
					(   (EdIndvMeBudgetCargo) coTfIndividualCargo.getIncomeCargo (),
						name));
			}
			else if (coTfIndividualCargo.getIncomeCargo ()
					 instanceof EdIndvCcadBudgetCargo)
			{
				individualIncomeBuffer.append
				(   getIndividualCcIncome
					(   (EdIndvCcadBudgetCargo) coTfIndividualCargo.getIncomeCargo (),
						name));
			}
		}
		else if ("FS".equals (programCd))
		{
			individualIncomeBuffer.append
			(   getIndividualFsIncome
				(   (EdIndvFsBudgetCargo) coTfIndividualCargo.getIncomeCargo (),
					name));
		}
		else if ("MA".equals (programCd))
		{
			// For MA, TOAs TP08 and TA31 carry a TANF budget and are printed as TANF income.
			if ("TP08".equals (toaCd) || "TA31".equals (toaCd))
			{
				individualIncomeBuffer.append
				(   getIndividualTfIncome
					(   (EdIndvTanfBudgetCargo) coTfIndividualCargo.getIncomeCargo (),
						name));
			}
			else
			{
				individualIncomeBuffer.append
				(   getIndividualMaIncome
					(   (EdIndvFmaBudgetCargo) coTfIndividualCargo.getIncomeCargo (),
						name));
			}
		}
		else if ("TF".equals (programCd))
		{
			individualIncomeBuffer.append
			(   getIndividualTfIncome
				(   (EdIndvTanfBudgetCargo) coTfIndividualCargo.getIncomeCargo (),
					name));
		}
		else if ("ME".equals (programCd))
		{
			individualIncomeBuffer.append
			(   getIndividualMeIncome
				(   (EdIndvMeBudgetCargo) coTfIndividualCargo.getIncomeCargo (),
					name));
		}
		// A program code not listed above yields an empty string.
		return individualIncomeBuffer.toString ();
	}

}
