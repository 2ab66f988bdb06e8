package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Income;
import com.ixbevia.IE.vos.IncomePayExpense;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class EgVCLEntityLoader {
	private EgDataBO dataBO;
	private long lIndvId;
	private EgDataHandler dataHandler;

	/**
	 * This is static, so every loader shares it. isVCLRecordInvalid overwrites it only when the
	 * current case has a conversion date; otherwise the value from an earlier call stays in place.
	 */
	private static Timestamp tsConversionDt = null;


	// builds the pay expense detail reference from the income detail reference, expense type and sequence number
	private String createIncomePayExpenseDetailRef(String sTypeCd,
			long seqNum, long payExpSeqNum, String incCategory, String sPaymentExpenseTypeCd)
	{
    	// The result is the income detail reference, then ";", the payment expense type, ";" and
    	// the pay expense sequence number. For example, a type of "empty" and sequence 3 give
    	// "<incomeDetailRef>;empty;3".
    	final String sDelimiter = ";";
    	StringBuffer sbIncomePayExpenseDetailRef = new StringBuffer();
    	sbIncomePayExpenseDetailRef.append(createIncomeDetailRef(sTypeCd, seqNum, incCategory));
    	sbIncomePayExpenseDetailRef.append(sDelimiter);
    	sbIncomePayExpenseDetailRef.append(sPaymentExpenseTypeCd);
    	sbIncomePayExpenseDetailRef.append(sDelimiter);
    	sbIncomePayExpenseDetailRef.append(payExpSeqNum);
    	return sbIncomePayExpenseDetailRef.toString();
	}
	


	// populate income verification method
    public Income populateUnearnedIncomeVerification(Person person, Income income,
            DcUnearnedIncomeCargo dcUnIncCargo) throws Exception
    {

		EDBCLogger.debug("Entering In populateUnEarnedIncomeVerification Method for person "+person.getPersonID());
		long seqNum = 0;
		String sTypeCd = null;

		String incCategory =  "UN";
		String incomeDetailRef = null;

		List<IncomePayExpense> incomePayExpenses = new ArrayList<IncomePayExpense>();
		 String unearnedIncomeTypeCd =  income.getIncomeType().toString();
		// A record judged invalid leaves income untouched. It is returned as passed in, with no
		// pay expense list set.
		if(!isVCLRecordInvalid( dcUnIncCargo.getFinalPayDt()))
		{
			
			EDBCLogger.debug("The value of dcUnIncCargo.getAvgcalculationCd() for person "+person.getPersonID()+" is "+ dcUnIncCargo.getAvgcalculationCd());
				if(dcUnIncCargo.getAvgcalculationCd()!=null)
				{
					// valueOf throws if the code is not an enum constant name.
					income.setAverageCalculationMethod(EnumTypes.EnumAverageCalculationMethod.valueOf(dcUnIncCargo.getAvgcalculationCd()));	
				}
				if(dcUnIncCargo.getIndvId()!=0)
				{
					income.setIncomeIndvId(dcUnIncCargo.getIndvId());
				}
				// A category of T2 maps to UI2, and any other non-null category maps to UI1. A
				// null category leaves the income group unchanged.
				String incomeGroup = ReferenceTableManager.getValueByColumn(true, "UNEARNEDINCOMETYPE", unearnedIncomeTypeCd , "CATEGORY" );

				if(incomeGroup!=null)
				{
					if( "T2".equalsIgnoreCase(incomeGroup.trim()) == true)
  					{
						income.setIncomeGroup(EnumTypes.EnumIncomeGroup.valueOf("UI2"));
  					}
  					else
  					{
  						income.setIncomeGroup(EnumTypes.EnumIncomeGroup.valueOf("UI1"));
  					}
				
				 }

				EDBCLogger.debug("The value of income group for person "+person.getPersonID()+" is "+ incomeGroup);

			if(dcUnIncCargo.getVerfReceivedDt() != null)
			{
				income.setIncomeVerfReceivedDt(dcUnIncCargo.getVerfReceivedDt());
				
			}

			if(dcUnIncCargo.getDiscoveryDt() != null)
			{
				income.setIncomeDiscoveryDt(dcUnIncCargo.getDiscoveryDt());
			}

			if (dcUnIncCargo.getEffEndDt() != null) {
				income.setIncomeEffEndDt(dcUnIncCargo.getEffEndDt());
			}

			if (dcUnIncCargo.getEffBeginDt() != null) {
				income.setIncomeEffBeginDt(dcUnIncCargo.getEffBeginDt());
			}

			if (dcUnIncCargo.getUnearnedIncomeTypeCd() != null) {
				income.setIncomeType(EnumTypes.EnumIncomeType.valueOf(dcUnIncCargo.getUnearnedIncomeTypeCd())); 
			}
			
		

			if (dcUnIncCargo.getUnearnedIncomeTypeCd() != null) {
				sTypeCd = dcUnIncCargo.getUnearnedIncomeTypeCd().toLowerCase().trim();
			}
			else
			{
				// "empty" stands in for a missing type so the detail reference never contains
				// "null".
				sTypeCd = "empty";
			}

			// A void switch of 'Y' marks the income exempt; any other value clears it.
			if(dcUnIncCargo.getVoidSw() == 'Y')
			{
				income.setExemptIncome(true);
			}
			else { income.setExemptIncome(false); }

			// Unearned income is never flagged as terminated.
			income.setTerminatedIncomeExistsSw(false);

			seqNum = dcUnIncCargo.getUnearnedSeqNum();
			incomeDetailRef = createIncomeDetailRef(sTypeCd, seqNum, incCategory);
			if(incomeDetailRef != null)
			income.setIncomeDetailRef(incomeDetailRef);

			income.setTimelySw(EdConvertUtil.setCodeToBoolean(dcUnIncCargo.getTimelySw()));

			//  If it is a T2 type or IPRI or IGRI or IBRI, load the pay expense records
			if( (incomeGroup != null && "T2".equalsIgnoreCase(incomeGroup.trim()) == true)
					|| "IPRI".equalsIgnoreCase(unearnedIncomeTypeCd)
					|| "IGRI".equalsIgnoreCase(unearnedIncomeTypeCd)
					|| "IBRI".equalsIgnoreCase(unearnedIncomeTypeCd) )
   	   		{
				populateUnEarnedPayExpense(incomePayExpenses, lIndvId, dcUnIncCargo.getEffBeginDt(),
				 		dcUnIncCargo.getEffEndDt(), dcUnIncCargo.getUnearnedSeqNum(), dcUnIncCargo);
   			}
			//  Otherwise take the verification code from the cargo
			else if (dcUnIncCargo.getUnearnedIncomeVrfCd() != null)
			{
				income.setIncomeVrfCd(dcUnIncCargo.getUnearnedIncomeVrfCd());
			}

			// This is set even when no pay expense qualified, so the income always gets a list,
			// possibly empty.
			income.setIncomePayExpenseList((ArrayList<IncomePayExpense>) incomePayExpenses);
		}
		EDBCLogger.debug("Exiting In populateEarnedIncomeVerification Method for person "+person.getPersonID());
		return income;
	}

	// populate unearned verification method for pay expense
	private void populateUnEarnedPayExpense(List<IncomePayExpense> incomePayExpenses, long lIndvId,
			Timestamp effBeginDt, Timestamp effEndDt,
			long seqNum, DcUnearnedIncomeCargo dcUnEarnedInc) throws EDBCException
	{
		DcUnearnedPayExpensesCargo unEarnedPayExpense = null;
		IncomePayExpense incomePayExpense = null;
		String sTypeCd = null;
		long payExpSeqNum = 0;

		Map unEarnedPayExpenseHm = dataBO.getHmDcUnearnedPayExp();

		DcUnearnedPayExpensesCargo[] arrUnEarnedPayExpense = null;

		if(unEarnedPayExpenseHm != null)
		{
			// The map is keyed by the loader's individual id, not the cargo's, and each value is
			// an array of pay expense records.
			arrUnEarnedPayExpense = (DcUnearnedPayExpensesCargo[])unEarnedPayExpenseHm.get(new Long(lIndvId));
		}

		if(arrUnEarnedPayExpense != null && arrUnEarnedPayExpense.length > 0)
		{

			String incExpCategory = "UN";

			int iUnEarnedPayExpenseLength = arrUnEarnedPayExpense.length;
			String sPaymentExpenseTypeCd = null;

			for(int i=0; i< iUnEarnedPayExpenseLength; i++)
			{

				// A pay expense is kept only when the income has no final pay date or the payment
				// date is on or before it.
				if(dcUnEarnedInc.getFinalPayDt() == null || DateComparisons.dateLTEQDateInTimestamp(arrUnEarnedPayExpense[i].getPaymentExpenseDt() , dcUnEarnedInc.getFinalPayDt()))
				{
					// Get the un-earned expense
				unEarnedPayExpense = arrUnEarnedPayExpense[i];
								
					// A record needs a payment date, a verification code and the same unearned
					// sequence number as the income. Program TF takes the branch below instead.
					if(unEarnedPayExpense.getPaymentExpenseDt() != null
							&& unEarnedPayExpense.getPaymentExpenseVrfCd() != null
											&& unEarnedPayExpense.getUnearnedSeqNum() == seqNum
											&& !dataBO.getProgramCode().equals("TF") )
											{
										

						incomePayExpense = new IncomePayExpense();
						incomePayExpense.setIncomePayExpenseCategory(incExpCategory);

						if(unEarnedPayExpense.getTypeCd() != null){
							incomePayExpense.setIncomePayExpenseTypeCd(unEarnedPayExpense.getTypeCd());	}

						if(effBeginDt != null){
							incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);	}

						if(effEndDt != null){
							incomePayExpense.setIncomePayExpenseEffEndDt(effEndDt); }

						if(dcUnEarnedInc.getReportDt() != null){
							incomePayExpense.setIncomePayExpenseReportDt(dcUnEarnedInc.getReportDt()); }

						if(dcUnEarnedInc.getDiscoveryDt() != null){
							incomePayExpense.setIncomePayExpenseDiscoveryDt(dcUnEarnedInc.getDiscoveryDt());	}

						incomePayExpense.setIncomePayExpenseIndvId(unEarnedPayExpense.getIndvId());

						if(unEarnedPayExpense.getPaymentExpenseVrfCd() != null)
						{
							incomePayExpense.setIncomePayExpenseVrfCd(unEarnedPayExpense.getPaymentExpenseVrfCd().toUpperCase().trim());	}

						if(dcUnEarnedInc.getUnearnedIncomeTypeCd() != null){
							incomePayExpense.setIncomeTypeCd(dcUnEarnedInc.getUnearnedIncomeTypeCd());	}

						sPaymentExpenseTypeCd = "empty";
						sTypeCd = null;
						if (unEarnedPayExpense.getTypeCd() != null)
						{
												sTypeCd = unEarnedPayExpense.getTypeCd().trim();
						}
						else
						{
							sTypeCd = "empty";
						}

						// This equals the income's sequence number, since the filter required a
						// match, so later iterations test against the same value.
						seqNum = unEarnedPayExpense.getUnearnedSeqNum();
						payExpSeqNum = unEarnedPayExpense.getPayExpSeqNum();

						String incomePayExpenseDetailRef = null;

						incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(
								sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd);

						if(incomePayExpenseDetailRef != null)
							incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);

						incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(unEarnedPayExpense.getTimelySw()));

						if(unEarnedPayExpense.getCreateDt() != null)
							incomePayExpense.setIncomePayExpenseCreateDt(unEarnedPayExpense.getCreateDt());

						incomePayExpenses.add(incomePayExpense);
											}
					
											
					
					
					else if(unEarnedPayExpense.getPaymentExpenseDt() != null					
							&& unEarnedPayExpense.getPaymentExpenseVrfCd() != null
							&& unEarnedPayExpense.getUnearnedSeqNum() == seqNum
											&& dataBO.getProgramCode().equals("TF"))
											{
						
												
						// When no semi-annual date is set, the TF path needs this case in the map,
						// because the window end comes from its application received date.
						DcCasesCargo dcCase = (DcCasesCargo)dataBO.getHmDcCases().get(dataHandler.getCaseNum());

						Date minDate;
						Date maxDate = null;
						minDate = new Date((unEarnedPayExpense.getPaymentExpenseDt().getTime()));

						if (dataBO.getSemiAnnualDate() != null)
						 {
							maxDate = new Date(dataBO.getSemiAnnualDate().getTime());
							
						}
						
						else
						{
							Date appRevDt = new Date(dcCase.getAppRecvdDt().getTime());
							 // Without a semi-annual date, the window ends one month after the
							 // application was received.
							 maxDate = DateUtilities.addMonthsToDate(appRevDt, 1);

						}

					  	 	// For TF, the record is added only when the month comparison of
					  	 	// maxDate against the payment date answers Y.
					  	 	if (DateUtilities.compareInMonthsGreaterThanEqualTo(maxDate, minDate).equals(EnumTypes.EnumYesNo.Y))
							{

							incomePayExpense = new IncomePayExpense();
							incomePayExpense.setIncomePayExpenseCategory(incExpCategory);

							if(unEarnedPayExpense.getTypeCd() != null){
								incomePayExpense.setIncomePayExpenseTypeCd(unEarnedPayExpense.getTypeCd());	}

							if(effBeginDt != null){
								incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);	}

							if(effEndDt != null){
								incomePayExpense.setIncomePayExpenseEffEndDt(effEndDt); }

							if(dcUnEarnedInc.getReportDt() != null){
								incomePayExpense.setIncomePayExpenseReportDt(dcUnEarnedInc.getReportDt()); }

							if(dcUnEarnedInc.getDiscoveryDt() != null){
								incomePayExpense.setIncomePayExpenseDiscoveryDt(dcUnEarnedInc.getDiscoveryDt());	}

							incomePayExpense.setIncomePayExpenseIndvId(unEarnedPayExpense.getIndvId());

							if(unEarnedPayExpense.getPaymentExpenseVrfCd() != null)
							{
								incomePayExpense.setIncomePayExpenseVrfCd(unEarnedPayExpense.getPaymentExpenseVrfCd().toUpperCase().trim());	}

							if(dcUnEarnedInc.getUnearnedIncomeTypeCd() != null){
								incomePayExpense.setIncomeTypeCd(dcUnEarnedInc.getUnearnedIncomeTypeCd());	}

							sPaymentExpenseTypeCd = "empty";
							sTypeCd = null;
							if (unEarnedPayExpense.getTypeCd() != null)
							{
													sTypeCd = unEarnedPayExpense.getTypeCd().trim();
							}
							else
							{
								sTypeCd = "empty";
							}

							seqNum = unEarnedPayExpense.getUnearnedSeqNum();
							payExpSeqNum = unEarnedPayExpense.getPayExpSeqNum();

							String incomePayExpenseDetailRef = null;

							incomePayExpenseDetailRef = createIncomePayExpenseDetailRef(
									sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd);

							if(incomePayExpenseDetailRef != null)
								incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);

							incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(unEarnedPayExpense.getTimelySw()));

							if(unEarnedPayExpense.getCreateDt() != null)
								incomePayExpense.setIncomePayExpenseCreateDt(unEarnedPayExpense.getCreateDt());

							incomePayExpenses.add(incomePayExpense);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns true only when both the conversion date and finalPaydate are set and finalPaydate
	 * falls strictly before the conversion date. A null final pay date always yields false, so the
	 * record is loaded.
	 */
	public boolean isVCLRecordInvalid(Timestamp finalPaydate) throws EDBCException, Exception {
		
		DcCasesCargo dcCase = (DcCasesCargo) dataBO.getHmDcCases().get(dataHandler.getCaseNum());
		if (dcCase != null) {
			if (dcCase.getConversionDt() != null) {
				tsConversionDt = dcCase.getConversionDt();
			}
		}
		if (tsConversionDt != null && finalPaydate != null) {
			if (DateComparisons.dateLTDateInTimestamp(finalPaydate, tsConversionDt)) {
				
				return true;
			}
		}
		return false;
	}

	public Income populateEarnedIncomeVerification(Person person, Income income,
			DcEmploymentCargo dcEmplIncCargo) throws Exception
	{
		EDBCLogger.debug("Entering In populateEarnedIncomeVerification Method for person "+person.getPersonID());
		String sTypeCd = null;
		long seqNum = 0;
		List<IncomePayExpense> incomePayExpenses = null;
		String incCategory =  "EA";
		if(!isVCLRecordInvalid(dcEmplIncCargo.getFinalPayDt()))

		{
			EDBCLogger.debug("The value of dcEmplIncCargo.getAvgcalculationCd() for person  with id "+person.getPersonID()+" is  "+ dcEmplIncCargo.getAvgcalculationCd());
            if(dcEmplIncCargo.getAvgcalculationCd()!=null) {
            	
            	
            	income.setAverageCalculationMethod(EnumTypes.EnumAverageCalculationMethod.valueOf(dcEmplIncCargo.getAvgcalculationCd()));	
            }
			EDBCLogger.debug("The value of income group for person "+person.getPersonID()+" is "+ dcEmplIncCargo.getEarnedIncomeTypeCd());

			if(dcEmplIncCargo.getVerfReceivedDt() != null)
			{
				income.setIncomeVerfReceivedDt(dcEmplIncCargo.getVerfReceivedDt());
			}

			if (dcEmplIncCargo.getEffEndDt() != null) {
				// Only a flag is set here; the end date itself is not copied onto the income.
				income.setEarnedEndDt(true);
			}

			if (dcEmplIncCargo.getDiscoveryDt() != null) {
				income.setIncomeDiscoveryDt(dcEmplIncCargo.getDiscoveryDt());
			}

			if (dcEmplIncCargo.getVolQuitReasonCd()!= null) {
				// The code is upper-cased and trimmed before valueOf. With no code, NULL is set so
				// that a value from another record does not linger.
				person.setVolQuitReasonCode(EnumTypes.EnumVolQuitReasonCode.valueOf(dcEmplIncCargo.getVolQuitReasonCd().toUpperCase().trim()));
	}
			else
			{
				person.setVolQuitReasonCode(EnumTypes.EnumVolQuitReasonCode.NULL);
			}

			// Anything but 'Y', including an unset '\0', records N.
			if (dcEmplIncCargo.getGoodCauseQuitSw() == 'Y'){
				person.setGoodcauseforvolquit(EnumTypes.EnumYesNo.Y);
			}
			else
			{
				person.setGoodcauseforvolquit(EnumTypes.EnumYesNo.N);
			}

			if (dcEmplIncCargo.getTerminationDt() != null){
				person.setEmploymentTerminationDate(dcEmplIncCargo.getTerminationDt());
			}

			if(dcEmplIncCargo.getTerminationReasonCd()!=null)
			{
				person.setTerminationReason(EnumTypes.EnumTerminationReason.valueOf(dcEmplIncCargo.getTerminationReasonCd().toUpperCase().trim()));
			}
			else
			{
				person.setTerminationReason(EnumTypes.EnumTerminationReason.NULL);
			}

			// '\0' means the switch was never set, so the person's value is left alone. Any other
			// char must name an EnumYesNo constant.
			if (dcEmplIncCargo.getIndvLockedWkspaceSw() != '\0') {
				person.setLockedOutByEmployer(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmplIncCargo.getIndvLockedWkspaceSw())));
			}

			if (dcEmplIncCargo.getIndvNotPartBargainSw() != '\0') {
				person.setNotPartofBargainUnit(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmplIncCargo.getIndvNotPartBargainSw())));
			}

			if (dcEmplIncCargo.getOnStrikeSw() != '\0') {
				person.setPersonOnStrike(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmplIncCargo.getOnStrikeSw())));
			}

			if (dcEmplIncCargo.getNonStrikerReprisalSw() != '\0') {
				person.setNonStrikerFearsReprisals(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmplIncCargo.getNonStrikerReprisalSw())));
			}

			if (dcEmplIncCargo.getExemptFromEmpSw() != '\0') {
				person.setExemptFromEmpActPriorStrike(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmplIncCargo.getExemptFromEmpSw())));
			}

			if (dcEmplIncCargo.getNotOnStrikeLastDaySw() != '\0') {
				person.setNotInStrikeLastDayMonth(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmplIncCargo.getNotOnStrikeLastDaySw())));
			}

			// With a termination date, the loss-of-employment verification code becomes the
			// income's verification code and the income is flagged terminated.
			if (dcEmplIncCargo.getTerminationDt() != null)
			{
				income.setTerminationDt(new Date(dcEmplIncCargo.getTerminationDt().getTime()));
				if(dcEmplIncCargo.getLossOfEmploymentVrfCd() != null)
				{
				income.setIncomeVrfCd(dcEmplIncCargo.getLossOfEmploymentVrfCd());
				}

				income.setTerminatedIncomeExistsSw(true);
			}
			else
			{
				income.setTerminatedIncomeExistsSw(false);
			}

			if (dcEmplIncCargo.getEarnedIncomeTypeCd() != null) {
				sTypeCd = dcEmplIncCargo.getEarnedIncomeTypeCd().toLowerCase().trim();
			}
			else
			{
				sTypeCd = "empty";
			}

			seqNum = dcEmplIncCargo.getEmpSeqNum();

			String incomeDetailRef = null;
			incomeDetailRef = createIncomeDetailRef(sTypeCd,seqNum,incCategory);

			// This is set without a null check, unlike the unearned path.
			income.setIncomeDetailRef(incomeDetailRef);

			income.setTimelySw(EdConvertUtil.setCodeToBoolean(dcEmplIncCargo.getTimelySw()));

			incomePayExpenses = new ArrayList<IncomePayExpense>();
			populateEmploymentPayExpense(incomePayExpenses, lIndvId, dcEmplIncCargo.getEffBeginDt(),
					dcEmplIncCargo.getEffEndDt(), false,
					dcEmplIncCargo.getEmpSeqNum(), dcEmplIncCargo);

			income.setIncomePayExpenseList((ArrayList<IncomePayExpense>) incomePayExpenses);
		}
		EDBCLogger.debug("Exiting In populateEarnedIncomeVerification Methodfor person "+person.getPersonID());
		return income;

	}
}
