package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityTANFTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NOETanf
{
	/**
	 * Shared by every instance of this class, so all notices use the same DAO services object.
	 */
	static CoDAOServices coDaoServices = new CoDAOServices();

	EdDcIndvDisqPenaltiesCargo[] penaltiyCargos = null;
	
	// Maintains a list of TANF type eligibility and its details, for the
	// particular TANF eligibility record. By this we would know, if the second
	// or more IN code and out code period details, exists
	List<NoticeOfEligibilityTANFTable> eligibilityTANFTables = new ArrayList<NoticeOfEligibilityTANFTable>();

	ExplanationOfBenefits explanationText = new ExplanationOfBenefits();

	// Bean class object used to hold the TANF
	NoticeOfEligibilityTANFTable eligibilityTANFTable = new NoticeOfEligibilityTANFTable();

	Map<String, ExplanationOfBenefits> infoMap = new HashMap<>();

	// Keeps track of count code of more info code for denial closure
	// or no change(increase, decrease)

	int codecount = 0;

	// Keeps track of statistical details of income change
	String basicNeeds = null;
	String incomeCounted = null;
	String deductionOverPayment = null;
	String deductionBenefitCap = null;
	String DeductionJobs = null;
	String curbasicNeeds = null;
	String curincomeCounted = null;
	String curdeductionOverPayment = null;
	String curdeductionBenefitCap = null;
	String curDeductionJobs = null;
	// Keeps track of count code of more info code for income
	// change(increase, decrease)
	int codecountIncome = 0;

	// Last more info code recorded for a no change notice.
	String prevNoChangeMoreInfoCode = null;

	/*********************************************************************
	 * This method formats the Date to string, which is used by the mapping
	 * class.
	 * 
	 * @param date
	 * @returns the string representing the date, or an empty string when
	 *          the date is null.
	 */
	private String getDateAsString(Timestamp date)
	{
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe.
		final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		String stringDate = "";
		if (date != null)
		{
			try
			{
				stringDate = dateFormat.format(date);
			}
			catch (Exception e)
			{
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return stringDate;
	}

	/**
	 * Returns the authorised TANF records of the case, or null when none are
	 * found.
	 * 
	 * @param caseNumber
	 */
	private List<EdEligibilityCargo> getAuthorisedTanfRecords(long caseNumber)
	{
		EdEligibilityCargo[] eligTanfRecords = null;
		List<EdEligibilityCargo> authTFRecords = null;
		try
		{
			// If this throws CoException, eligTanfRecords stays null and the method returns null.
			eligTanfRecords = coDaoServices.getAuthRecords(caseNumber, "TF");

		}
		catch (CoException e)
		{
			CoDebugger.debugException("NoDataFoundException for getAuthRecords", e);
		}
		// An empty result is reported as null as well, never as an empty list.
		if (eligTanfRecords != null && eligTanfRecords.length > 0)
		{
			// Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or
			// remove records.
			authTFRecords = Arrays.asList(eligTanfRecords);
		}
		return authTFRecords;
	}

	/**
	 * Only the first eligibility record is used. The list must be non-null and non-empty. A caught
	 * exception leaves penaltiyCargos with its previous value.
	 */
	private void getPenalityDetails(List<EdEligibilityCargo> edEligibilityCargos) throws CoException
	{
		try
		{

			penaltiyCargos = coDaoServices.findSANFDisqIndv(edEligibilityCargos.get(0));

		}
		catch (ApplicationException e)
		{

			CoDebugger.debugException("NoDataFoundException for penaltiy", e);
		}
		catch (FrameworkException e)
		{

			CoDebugger.debugException("NoDataFoundException for penaltiy", e);
		}

	}

	/**
	 * This method does the verbiage comparison of the current eligibility
	 * record with the records already added to the notice. If the verbiage
	 * matches (or the overpayment amount matches), it tries to merge the
	 * benefit period; otherwise the record is added as a new entry.
	 * 
	 * @param code
	 */
	private void mergeDates(String denialReasonText, String moreInfoText, String code)
	{

		String bnfMerge = "false";
		StringBuilder denialCode = new StringBuilder();
		denialCode = denialCode.append(code);
		if (eligibilityTANFTables != null && !eligibilityTANFTables.isEmpty())
		{

			for (NoticeOfEligibilityTANFTable tanfTable : eligibilityTANFTables)
			{

				// Here the new code must contain the stored code. The denial/closure variant
				// checks the other way round, so a stored numbered code such as "X2" matches "X".
				if ((code.contains(tanfTable.getEdCode()) == true) && infoMap != null && !infoMap.isEmpty())
				{
					// Every stored table's edCode has an infoMap entry, because addEligibityCargo
					// stores the explanation under the same code it sets on the table.
					if (moreInfoText.equalsIgnoreCase(infoMap.get(tanfTable.getEdCode()).getExplanationValue()) == true)

					{
						Map<String, String> mergeDetailsMap = getMonthsDiff(tanfTable);
						if (mergeDetailsMap != null && mergeDetailsMap.size() > 0)
						{
							bnfMerge = mergeDetailsMap.get("bnfMerge");
							if ("true".equalsIgnoreCase(bnfMerge))
							{
								String benefitSpan = mergeDetailsMap.get("benefitPeriod");
								tanfTable.setBenefitSpan(benefitSpan);
								// Stop at the first table whose period absorbs this record, so a
								// record merges into at most one table.
								break;
							}

						}

					}
					// This condition is specifically used for handling the
					// overpayment scenario, in which the denial reasons
					// differ, but the benefit amount is the same.
					else if ((code.contains("TANFBenefitsDecreasedOverpaymentRecoveryValue")) && tanfTable.getBenefitAmount().equalsIgnoreCase(eligibilityTANFTable.getBenefitAmount()))
					{
						Map<String, String> mergeDetailsMap = getMonthsDiff(tanfTable);
						if (mergeDetailsMap != null && mergeDetailsMap.size() > 0)
						{

							bnfMerge = mergeDetailsMap.get("bnfMerge");
							if ("true".equalsIgnoreCase(bnfMerge))
							{

								String benefitSpan = mergeDetailsMap.get("benefitPeriod");
								tanfTable.setBenefitSpan(benefitSpan);
								break;
							}

						}

					}
				}

			}

		}
		if ("false".equalsIgnoreCase(bnfMerge))
		{
			// When the code is already recorded, a numbered code (code1,
			// code2, ...) is used so that a separate more info block is added.
			if (codecount > 0 && (infoMap != null) && (infoMap.containsKey(code) == true))
			{
				codecount++;
				denialCode = denialCode.append(codecount);
			}
			else if(code.contains("R2TANFTNIncomeoverLimit"))
			{
				// A new numbered income code, such as "...IncomeoverLimit1", is made only when all
				// ten figures are set and some previous figure differs from its current one,
				// ignoring case.
				if((basicNeeds!=null && incomeCounted!=null && deductionOverPayment!=null && deductionBenefitCap!=null && DeductionJobs!=null)
						&& (curbasicNeeds!=null && curincomeCounted!=null && curdeductionOverPayment!=null && curdeductionBenefitCap !=null && curDeductionJobs!=null))
					if(!basicNeeds.equalsIgnoreCase(curbasicNeeds) || !incomeCounted.equalsIgnoreCase(curincomeCounted) 
						|| !deductionOverPayment.equalsIgnoreCase(curdeductionOverPayment) || !deductionBenefitCap.equalsIgnoreCase(curdeductionBenefitCap) 
						|| !DeductionJobs.equalsIgnoreCase(curDeductionJobs))	
					{
						codecountIncome++;
						denialCode = denialCode.append(codecountIncome);
					}
					
			}
		
			// The edCode set here is the key under which later comparisons look up this table's
			// explanation.
			eligibilityTANFTable.setEdCode(denialCode.toString());

			addEligibityCargo(eligibilityTANFTable, infoMap, denialCode.toString(), moreInfoText, denialReasonText);
		}

	}

	/**
	 * This method does the verbiage comparison of the current denial or
	 * closure record with the records already added to the notice. If the
	 * verbiage matches (or the overpayment amount matches), it tries to merge
	 * the benefit period; otherwise the record is added, reusing the matching
	 * code when the verbiage is the same.
	 * 
	 * @param code
	 */
	private void mergeDatesForDenialClosure(String denialReasonText, String moreInfoText, String code)
	{
		boolean sameFragmentVerbiage = false;
		String holdEdCode = "";
		String bnfMerge = "false";
		String denialCode = "";
		denialCode = code;

		if (eligibilityTANFTables != null && !eligibilityTANFTables.isEmpty())
		{

			for (NoticeOfEligibilityTANFTable tanfTable : eligibilityTANFTables)
			{

				// Stored codes may carry a numeric suffix, so a stored code containing the plain
				// code also counts as a match.
				if ((tanfTable.getEdCode().contains(code) == true) && infoMap != null && !infoMap.isEmpty())
				{
					if (moreInfoText.equalsIgnoreCase(infoMap.get(tanfTable.getEdCode()).getExplanationValue()) == true)

					{
						sameFragmentVerbiage = true;
						holdEdCode = tanfTable.getEdCode();
						Map<String, String> mergeDetailsMap = getMonthsDiff(tanfTable);
						if (mergeDetailsMap != null && mergeDetailsMap.size() > 0)
						{
							bnfMerge = mergeDetailsMap.get("bnfMerge");
							if ("true".equalsIgnoreCase(bnfMerge))
							{
								String benefitSpan = mergeDetailsMap.get("benefitPeriod");
								tanfTable.setBenefitSpan(benefitSpan);
								break;
							}

						}

					}
					// This condition is specifically used for handling the
					// overpayment scenario, in which the denial reasons
					// differ, but the benefit amount is the same.
					else if ((code.contains("TANFBenefitsDecreasedOverpaymentRecoveryValue")) && tanfTable.getBenefitAmount().equalsIgnoreCase(eligibilityTANFTable.getBenefitAmount()))
					{
						Map<String, String> mergeDetailsMap = getMonthsDiff(tanfTable);
						if (mergeDetailsMap != null && mergeDetailsMap.size() > 0)
						{

							bnfMerge = mergeDetailsMap.get("bnfMerge");
							if ("true".equalsIgnoreCase(bnfMerge))
							{

								String benefitSpan = mergeDetailsMap.get("benefitPeriod");
								tanfTable.setBenefitSpan(benefitSpan);
								break;
							}

						}

					}
				}

			}

		}
		if ("false".equalsIgnoreCase(bnfMerge))
		{	
			// The verbiage is the same but the periods could not be merged. The earlier code is
			// reused, so the new table shares the existing explanation instead of getting a
			// numbered one.
			if(sameFragmentVerbiage==true){
				denialCode = holdEdCode;
			}
			else if (infoMap != null && infoMap.containsKey(code) == true)
			{
				// codecount is shared across all codes. The suffix keeps rising and does not
				// restart per code, for example "A1" and then "B2".
				codecount++;
				denialCode = denialCode.concat(String.valueOf(codecount));
			}
			else if(code.contains("R2TANFTNIncomeoverLimit"))
			{
				if((basicNeeds!=null && incomeCounted!=null && deductionOverPayment!=null && deductionBenefitCap!=null && DeductionJobs!=null)
						&& (curbasicNeeds!=null && curincomeCounted!=null && curdeductionOverPayment!=null && curdeductionBenefitCap !=null && curDeductionJobs!=null))
					if(!basicNeeds.equalsIgnoreCase(curbasicNeeds) || !incomeCounted.equalsIgnoreCase(curincomeCounted) 
						|| !deductionOverPayment.equalsIgnoreCase(curdeductionOverPayment) || !deductionBenefitCap.equalsIgnoreCase(curdeductionBenefitCap) 
						|| !DeductionJobs.equalsIgnoreCase(curDeductionJobs))	
					{
						codecountIncome++;
						denialCode = denialCode.concat(String.valueOf(codecountIncome));
					}
					
			}
		

			eligibilityTANFTable.setEdCode(denialCode.toString());

			addEligibityCargo(eligibilityTANFTable, infoMap, denialCode.toString(), moreInfoText, denialReasonText);
		}

	}

	/**
	 * Records the explanation for the more info code in the info map (once per
	 * code) and adds the benefit table to the list of TANF tables.
	 * 
	 * @param eligibilityTANFTable
	 * @param infoMap
	 * @param moreInfoCode
	 * @param moreInfoValue
	 * @param headerValue
	 */
	private void addEligibityCargo(NoticeOfEligibilityTANFTable eligibilityTANFTable, Map<String, ExplanationOfBenefits>

			infoMap, String moreInfoCode, String moreInfoValue, String headerValue)
	{
		explanationText = new ExplanationOfBenefits();
		explanationText.setExplanationValue(moreInfoValue);

		// headerValue must not be null. An empty header leaves the explanation header unset.
		if (headerValue.length() > 0)
		{
			explanationText.setExplanationHeader(headerValue);
		}
		// Each more info code is recorded only once; further tables with the
		// same code reuse the explanation already stored.
		if (!infoMap.containsKey(moreInfoCode))
		{
			infoMap.put(moreInfoCode, explanationText);
			if(moreInfoCode.contains("R2TANFNoChangeValue")){
				// This is set only when the code is first recorded, so it holds the latest newly
				// added no-change code.
				prevNoChangeMoreInfoCode = moreInfoCode;
			}
		}
			// The table is always added, even when its code's explanation was already stored.
			eligibilityTANFTables.add(eligibilityTANFTable);		

	}

	boolean isOnlySegment = false;
}
