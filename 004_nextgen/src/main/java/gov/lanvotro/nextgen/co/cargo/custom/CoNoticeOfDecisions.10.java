package gov.lanvotro.nextgen.co.cargo.custom;

import gov.lanvotro.nextgen.co.bo.CoNoDUtilityAssembler;
import gov.lanvotro.nextgen.co.util.INoticeOfDecision;
import gov.lanvotro.nextgen.common.cargo.custom.CoNoDCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodEdgSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoProgramSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.PrintDate;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds notice-of-decision text. Section builders append to the buffer they are given and return
 * that same buffer, so callers can chain or reuse it.
 */
public class CoNoticeOfDecisions extends CoNoDUtilityAssembler implements INoticeOfDecision, FormatPrintString  {
	
	/**
	 * Program code mapped to its CoProgramSummaryCargo.
	 */
	private Map programSummaryMap  = null;


	
	/** approved edg list .
	*/

	private List approvedEdgList  = null;

	
	/** not-approved edg list .
	 */

	 	private List notApprovedEdgList  = null;

	 	/**
	 	 * Getter and setter state only; none of the shown methods read this field.
	 	 */
	 	private String allIndvIdString  = null;
	 	/**
	 	 * Map of edgId to a map of forfeiture reason code and its non-cooperation date.
	 	 */
	 	private Map edgIndvForfeitureMonthsMap  = null;

	 	/**
	 	 * Getter and setter state only; none of the shown methods read this field.
	 	 */
	 	private PrintDate lastPayMonth = null;

	 	/**
	 	  * This Appends individual's PRA Forfeitures 
	 	  * @param formattedText
	 	  * @param reasonsList
 	 	  * @param individualName
	 	  * @param edgLong
	 	  * @return  
	 	  */
	 	protected StringBuffer appendIndvForfeitureReasonsPRA(final StringBuffer formattedText ,final List reasonsList 
	 			, final String individualName , final Long edgLong){
	 		int reasonsSize = reasonsList.size();
	 		String reasonCd = null;
	 		String coDescription = null;
	 		
	 		// With no forfeiture map, or nothing recorded for this EDG, the buffer comes back
	 		// unchanged. The inner map must be a HashMap keyed by reason code with PrintDate
	 		// values, or the cast fails.
	 		Map localEdgForfeitureMap  = getEdgIndvForfeitureMonthsMap();
	 		if (localEdgForfeitureMap  == null) {
	 			return formattedText;
	 		}

	 		HashMap  localReasonForfeitureMap  =  (HashMap) localEdgForfeitureMap .get(edgLong);

	 		if (localReasonForfeitureMap  == null) {
	 			return formattedText;
	 		}
	 		Object obj =  null;
	 		PrintDate nonCoopPRAdt = null;
	 		String endDate = null;

	 		for (int i=0;i<reasonsSize;i++) {

	 			obj = reasonsList.get(i);
	 			// Entries that are not Strings are skipped, not treated as an error.
	 			if (!(obj instanceof String)) {
	 				continue;
	 			}
	 			reasonCd = (String) reasonsList.get(i);

	 			// The first reason code with no non-cooperation date in the map ends the method,
	 			// so the reasons after it in the list are not appended.
	 			nonCoopPRAdt  = (PrintDate)  localReasonForfeitureMap .get(reasonCd);

	 			if (nonCoopPRAdt == null)
	 	 			return formattedText;

	 			// Each template is filled in two passes of "&&", the name first and the end date
	 			// second. EL1020 takes only the date, and EL1008 gets the name twice before the
	 			// date.
	 			if (reasonCd.equals("EL1007")) {
	 				coDescription = CorrespondenceServices.replace (getPRAForfImmunizationsFailureText(), "&&",individualName );
	 				endDate = CorrespondenceServices.getDateToPrint(5, nonCoopPRAdt);
	 				coDescription = CorrespondenceServices.replace (coDescription, "&&", endDate );

	 			}
	 			else if (reasonCd.equals("EL1009")) {
	 				coDescription = CorrespondenceServices.replace (getPRAForfTexasHealthStepsFailureText(), "&&",individualName );
	 				endDate = CorrespondenceServices.getDateToPrint(5, nonCoopPRAdt);
	 				coDescription = CorrespondenceServices.replace (coDescription, "&&", endDate );

	 			}
	 			else if (reasonCd.equals("EL1010")) {
	 				coDescription = CorrespondenceServices.replace (getPRAForfDrugAlcoholMisdemeanorFailureText(), "&&",individualName );
	 				endDate = CorrespondenceServices.getDateToPrint(5, nonCoopPRAdt);
	 				coDescription = CorrespondenceServices.replace (coDescription, "&&", endDate );

	 			}
	 			else if (reasonCd.equals("EL1006")) {
	 				coDescription = CorrespondenceServices.replace (getPRAForfParentingSkillsFailureText(), "&&",individualName );
	 				endDate = CorrespondenceServices.getDateToPrint(5, nonCoopPRAdt);
	 				coDescription = CorrespondenceServices.replace (coDescription, "&&", endDate );

	 			}
	 			else if (reasonCd.equals("EL1020")) {
	 				endDate = CorrespondenceServices.getDateToPrint(5, nonCoopPRAdt);
	 				coDescription = CorrespondenceServices.replace (getPRAForfVoluntaryQuitFailureText(), "&&",endDate );

	 			}
	 			else if (reasonCd.equals("EL1036")
	 					|| reasonCd.equals("EL1037")
	 					|| reasonCd.equals("EL1038")
	 					|| reasonCd.equals("EL1039")) {
	 				coDescription = CorrespondenceServices.replace (getPRAForfChildSupportFailureText(), "&&",individualName );
	 				endDate = CorrespondenceServices.getDateToPrint(5, nonCoopPRAdt);
	 				coDescription = CorrespondenceServices.replace (coDescription, "&&", endDate );

	 			}
	 			else if (reasonCd.equals("EL1017")
	 					|| reasonCd.equals("EL1018")
	 					|| reasonCd.equals("EL1019")) {
	 				coDescription = CorrespondenceServices.replace (getPRAForfChoicesFailureText(), "&&",individualName );
	 				endDate = CorrespondenceServices.getDateToPrint(5, nonCoopPRAdt);
	 				coDescription = CorrespondenceServices.replace (coDescription, "&&", endDate );

	 			}
	 			else if (reasonCd.equals("EL1008")) {
	 				coDescription = CorrespondenceServices.replace (getPRAForfSchoolAttendanceFailureText(), "&&",individualName );
	 				coDescription = CorrespondenceServices.replace (coDescription, "&&",individualName );
	 				endDate = CorrespondenceServices.getDateToPrint(5, nonCoopPRAdt);
	 				coDescription = CorrespondenceServices.replace (coDescription, "&&", endDate );

	 			}

	 			if (coDescription  != null && coDescription.length() > 0) {
	 				formattedText.append(getDynamicTabular25Text() + individualName + "\u00a7" + coDescription + "\u00a4");
	 			}

	 		}

	 		return formattedText;
	 	}


	 	

	 	public List getApprovedEdgList() {
	 		return approvedEdgList;
	 	}

	 	public void setApprovedEdgList(List approvedEdgList) {
	 		this.approvedEdgList = approvedEdgList;
	 	}

	 	public List getNotApprovedEdgList() {
	 		return notApprovedEdgList;
	 	}

	 	public void setNotApprovedEdgList(List notApprovedEdgList) {
	 		this.notApprovedEdgList = notApprovedEdgList;
	 	}

	 	public String getAllIndvIdString() {
	 		return allIndvIdString;
	 	}

	 	public void setAllIndvIdString(String allIndvIdString) {
	 		this.allIndvIdString = allIndvIdString;
	 	}



	 	public PrintDate getLastPayMonth() {
	 		return lastPayMonth;
	 	}



	 	public void setLastPayMonth(PrintDate lastPayMonth) {
	 		this.lastPayMonth = lastPayMonth;
	 	}



	 	public Map getEdgIndvForfeitureMonthsMap() {
	 		return edgIndvForfeitureMonthsMap;
	 	}



	 	public void setEdgIndvForfeitureMonthsMap(Map edgIndvForfeitureMonthsMap) {
	 		this.edgIndvForfeitureMonthsMap = edgIndvForfeitureMonthsMap;
	 	}

	 	/**
	 	 * Sets the EDG's chip referral flag from the first switch seen;
	 	 * later calls leave it unchanged.
	 	 * @param coNodEdgSpecificCargo
	 	 * @param chipReferralSw
	 	 */
	 	protected void setEdgChipReferralSwitch(final CoNodEdgSpecificCargo coNodEdgSpecificCargo, final char chipReferralSw){

	 		if (!coNodEdgSpecificCargo.getIsChipReferralSet()) {
	 			if (chipReferralSw == 'Y'){
	 				coNodEdgSpecificCargo.setHasChipReferral(true);
	 			} else {
	 				coNodEdgSpecificCargo.setHasChipReferral(false);
	 			}
	 			coNodEdgSpecificCargo.setIsChipReferralSet(true);
	 		}
	 	}


	 	/**
	 	 * If the chipReferred is true for an individual, indvId will be added to a list, representing individuals with chipReferredSw = true;
	 	 * 
	 	 * @param localCoNoDCargo
	 	 * @param coNodEdgSpecificCargo
	 	 * @param vRpEligDetailsCargo
	 	 * @param individualChipReferralSw
 	 	 */
	 	protected void setIndividualsChipReferralSwitch( final VRpEligDetailsCargo vRpEligDetailsCargo,
	 			final CoNoDCargo localCoNoDCargo, final CoNodEdgSpecificCargo coNodEdgSpecificCargo, final char individualChipReferralSw) {


	 		ArrayList individualsWithChipReferralList = null;
	 		String indvIdString = null;

	 		if (individualChipReferralSw == 'Y'){
	 			individualsWithChipReferralList = coNodEdgSpecificCargo.getChipReferredIndividualsList();

	 			if (individualsWithChipReferralList == null) {
	 				//If individuals with ChipReferral list is null, create a new list.
	 				individualsWithChipReferralList = new ArrayList();
	 			}

	 			indvIdString = String.valueOf(vRpEligDetailsCargo.getIndvId());

	 			// Ids are stored as Strings, and an id already present is not added again.
	 			if (!individualsWithChipReferralList.contains(indvIdString)) {
	 				individualsWithChipReferralList.add(indvIdString);
	 			}

	 			// Setting the list back attaches a newly created list to the EDG cargo.
	 			coNodEdgSpecificCargo.setChipReferredIndividualsList(individualsWithChipReferralList);
	 		}
	 	}


		
	 	/**
	 	 * This method return String containing IndividualName from the map - caseindividualsMap
		 * @param indvIdLong
	 	 * @return individual Name
	 	 */
	 	protected String getIndividualName(final Long indvIdLong) {

	 		// Never returns null; an absent map or an absent name gives "", and a name that is
	 		// found is trimmed.
	 		String individualName = null;

	 		if (getCaseIndividualsMap()  != null) {
	 			individualName = (String) getCaseIndividualsMap().get(indvIdLong);
	 			if (individualName != null ) {
	 				individualName = individualName.trim();
	 			} else
	 				individualName = "";
	 		} else {
	 			individualName = "";
	 		}
	 		return (individualName );
	 	}


	 	/**
	 	 * This method is an overload with indvId as a String.
		 * @param indvIdString
	 	 * @return individual Name
	 	 */
	 	protected String getIndividualName(final String indvIdString) {

	 		// A null or non-numeric id throws NumberFormatException.
	 		return this.getIndividualName(new Long(indvIdString));

	 	}


	 	protected void setIndvTanfExclusionIncome(final String programCd,
	 			final char individualTanfIncomeExcludeSw, final long indvId, final CoNoDCargo localCoNoDCargo) 
	 					throws CoException {

	 		// Only TF individuals whose switch is Y get an entry.
	 		if	(programCd.equals("TF") && individualTanfIncomeExcludeSw != '0'){
	 			if (individualTanfIncomeExcludeSw == 'Y'){

	 				HashMap excludedIndividualListMap = localCoNoDCargo.getTanfIncomeExcludedIndvIdWithExclusionEndDateMap();
	 				if (excludedIndividualListMap == null) {
	 					excludedIndividualListMap = new HashMap();
	 				}

	 				Timestamp marriageDt = null;

	 				DcRelationshipsCargo[] dcRelationshipsCargoArray = (DcRelationshipsCargo[]) coDAOServices.getDateOfMarriage(indvId);

	 				PrintDate exclusionEndDate = null;
	 				String exclusionEndDateMMDDYYY = null;

	 				if (marriageDt != null) {
	 					exclusionEndDate = (new PrintDate(marriageDt)).addMonths(6); //Exclusion period for TANF is 6 months

	 					exclusionEndDateMMDDYYY = CorrespondenceServices.getDateToPrint
	 							(2, exclusionEndDate);
	 				}
	 				// The value is the end date in print format 2, or null when no marriage date
	 				// was found, so the key is recorded either way.
	 				excludedIndividualListMap.put(new Long(indvId), exclusionEndDateMMDDYYY);

	 				// Setting the map back attaches a newly created map to the cargo.
	 				localCoNoDCargo.setTanfIncomeExcludedIndvIdWithExclusionEndDateMap(excludedIndividualListMap);
	 				CoDebugger.debugInformation("setIndvTanfExclusionIncome() done for  indvId = " + indvId);
	 			}

	 		}//TANF excluded income.

	 	}


	 	/**
	 	 * Collects the pay-month descriptions for one EDG, newest trace first: EL5005 picks months
	 	 * whose benefit status is SU, EL5003 picks IN, and any other code yields an empty string.
	 	 * A missing trace map or trace list throws CoException 16402.
	 	 */
	 	private String getIncreasedSustainedDecreasedMonths(final String reasonCd, final String program, final Long edgLong) 
	 			throws CoException {

	 		CoProgramSummaryCargo localProgramSummaryCargo = (CoProgramSummaryCargo)programSummaryMap.get(program);
	 		HashMap localEdgTraceIdListMap = localProgramSummaryCargo.getEdgTraceIdListMap();
	 		ArrayList localEdgTraceIdList = null;

	 		if (localEdgTraceIdListMap == null)
	 			throw new CoException("Increased/Sustained EdReason for denied/terminated EDG - localEdgTraceIdListMap empty", 16402);

	 		localEdgTraceIdList = (ArrayList) localEdgTraceIdListMap.get(edgLong);

	 		if (localEdgTraceIdList == null) 
	 			throw new CoException("Increased/Sustained EdReason for denied/terminated EDG - localEdgTraceIdList empty - ",
	 					16402);

	 		int noOfTraceIds = localEdgTraceIdList.size();
	 		Long localTraceIdLong = null;
	 		CoNoDCargo localCoNoDCargo = null;
	 		StringBuffer monthsList = new StringBuffer();

	 		String benefitStatus = null;
	 		for (int i=noOfTraceIds-1;i>=0;i--) {
	 			localTraceIdLong = (Long) localEdgTraceIdList.get(i);
	 			localCoNoDCargo = (CoNoDCargo) getCoNoDCargoMap().get(localTraceIdLong);

	 			benefitStatus = localCoNoDCargo.getBenefitStatus();
	 			if (reasonCd.equals("EL5005")) {

	 				if (benefitStatus.equals("SU")) {
	 					monthsList.append(localCoNoDCargo.getPayMonthDescription());
	 					monthsList.append(", ");	
	 				}

	 			} else if (reasonCd.equals("EL5003")) {
	 				if (benefitStatus.equals("IN")) {
	 					monthsList.append(localCoNoDCargo.getPayMonthDescription());
	 					monthsList.append(", ");
	 				}

	 			} 
	 		}
	 		// Drops the trailing separator. For example, "Jan, Feb, " trims to "Jan, Feb," and
	 		// then to "Jan, Feb".
	 		String temp = monthsList.toString().trim();
	 		if (temp.endsWith(",")) {
	 			temp = temp.substring(0,temp.length()-1);
	 		}

	 		return temp;

	 	}


	 	/**
	 	 *  Sets the mid-month switch on the cargo for program ME when the switch is Y.
	 	 * @param midMonthSw
	 	 * @param programCd
	 	 * @param localCoNoDCargo
	 	 */
	 	private void setMidMonthSwitch(final char midMonthSw, final String programCd, final CoNoDCargo localCoNoDCargo) {
	 		// The cargo must be a CoTfCargo whenever the program is ME and the switch is Y,
	 		// otherwise the cast throws.
	 		if 	(midMonthSw != '\0' 
	 				&& midMonthSw == 'Y' 
	 				&& programCd.equals("ME")) {

	 			((CoTfCargo)localCoNoDCargo).setMidMonthSw(true);	
	 		}
	 	}


	 	protected StringBuffer getBudgetSummarySection(final StringBuffer formattedText, final String program, final Long edgLong,
	 			final String cgStatusCd, final CoNodEdgSpecificCargo localCoNodEdgSpecificCargo){

	 	
	 		// Formatted Text will be reused, so the code must RETURN it.
	 		
	 		CoProgramSummaryCargo localProgramSummaryCargo = null;
	 		localProgramSummaryCargo = (CoProgramSummaryCargo)getProgramSummaryMap ().get(program);
	 		CoNoDCargo localCoNoDCargo = null;
	 		Long localTraceIdLong = null;
	 		String paymentBeginDate = null;
	 		String paymentEndDate = getOngoingLabel();
	 		HashMap localEdgTraceIdListMap = null;
	 		ArrayList localEdgTraceIdList = null;

	 		// AP selects the approved trace map, and every other status selects the not-approved
	 		// one.
	 		if (cgStatusCd.equals("AP")) {
	 			localEdgTraceIdListMap = localProgramSummaryCargo.getEdgTraceIdListMap();
	 		}
	 		else {
	 			localEdgTraceIdListMap = localProgramSummaryCargo.getNaEdgTraceIdListMap();
	 		} 

	 		localEdgTraceIdList = (ArrayList) localEdgTraceIdListMap.get(edgLong);

	 		int noOfTraceIds = localEdgTraceIdList.size();

	 		boolean incomeToPrint = false;
	 		boolean resourceToPrint = false;
	 		boolean fsTanfCoPayEdg = false;

	 		if (program.equals("FS") || program.equals("TF") ||
	 				localCoNodEdgSpecificCargo.getIsCopayEdg()) {
	 			fsTanfCoPayEdg = true;	
	 		}

	 		if (localCoNodEdgSpecificCargo.getHasIncomeReason()) {
	 			incomeToPrint = true;
	 		}

	 		if (localCoNodEdgSpecificCargo.getHasResourceReason()) {
	 			resourceToPrint = true;
	 		}

	 		boolean toPrintBenefitBasedOn = false;

	 		int benefitStatusCase = 0;

	 		int consolidatedBenefitStatus = localCoNodEdgSpecificCargo.getConsolidatedBenefit();

	 		// Map the consolidated benefit status onto the case numbers used below.
	 		if (consolidatedBenefitStatus == 5 || consolidatedBenefitStatus == 1 ||
	 				consolidatedBenefitStatus == 4 ) {

	 			benefitStatusCase = 1;
	 		}

	 		else if (consolidatedBenefitStatus == 3) {
	 			benefitStatusCase = 2;
	 		}

	 		else if (consolidatedBenefitStatus == 2) {
	 			benefitStatusCase = 3;
	 		}

	 		if (incomeToPrint || fsTanfCoPayEdg ) {

	 			// The two income-counted blocks need different cases, so at most one of them runs.
	 			// In case 1, status 4 is excluded even for FS, TF and copay EDGs.
	 			if ( fsTanfCoPayEdg 
	 					&& ( (benefitStatusCase == 1 && consolidatedBenefitStatus != 4 )  
	 							|| (benefitStatusCase == 2 ))) {
	 			
	 				formattedText.append(getDynamicTextnormalLocal()+getBlankLineText() + "\u00a4");
	 				formattedText.append(getDynamicTextnormalLocal() + getIncomeCountedIndividualsText()+ "\u00a4");
	 				formattedText.append(this.getIncomeCountedIndividuals(new StringBuffer(), localCoNodEdgSpecificCargo));
	 				formattedText.append(getDynamicTextnormalLocal()+getBlankLineText() + "\u00a4");
	 			}
	 			
	 			if (incomeToPrint && benefitStatusCase == 3 ) {
	 				formattedText.append(getDynamicTextnormalLocal()+getBlankLineText() + "\u00a4");
	 				formattedText.append(getDynamicTextnormalLocal() + getIncomeCountedIndividualsText()+ "\u00a4");
	 				formattedText.append(this.getIncomeCountedIndividuals(new StringBuffer(), localCoNodEdgSpecificCargo));
	 				formattedText.append(getDynamicTextnormalLocal()+getBlankLineText() + "\u00a4");
	 			}

	 			// The "benefit based on" header is held in its own buffer and is written only when
	 			// at least one period produced non-blank income text, so the header never appears
	 			// alone.
	 			StringBuffer text = new StringBuffer();
	 			boolean appendText = false;

	 			StringBuffer text1 = new StringBuffer();

	 			if (localCoNodEdgSpecificCargo.getIsEdgIncomeSet()) {
	 				text.append(getDynamicTextnormalLocal() + getBenefitBasedOnFollowingText() + "\u00a4");
	 				toPrintBenefitBasedOn = true;
	 			}

	 			int i;

	 			// Trace ids are walked from last to first, so periods print in reverse list order.
	 			for ( i=noOfTraceIds-1;i>=0;i--) {
	 				localTraceIdLong = (Long) localEdgTraceIdList.get(i);
	 				localCoNoDCargo = (CoNoDCargo) getCoNoDCargoMap().get(localTraceIdLong);

	 				if (localCoNoDCargo.getPaymentBeginDate() != null) {
	 					paymentBeginDate = CorrespondenceServices.getDateToPrint(2,
	 							new PrintDate(localCoNoDCargo.getPaymentBeginDate()));
	 				}

	 				else{
	 					// A missing begin date prints as a single space, and a missing end date
	 					// prints the ongoing label.
	 					paymentBeginDate = " ";
	 				}

	 				if (localCoNoDCargo.getPaymentEndDate() != null) {
	 					paymentEndDate = CorrespondenceServices.getDateToPrint(2,
	 							new PrintDate(localCoNoDCargo.getPaymentEndDate()));
	 				}
	 				else {
	 					paymentEndDate = getOngoingLabel();
	 				}

	 				switch (benefitStatusCase) {


	 				case 1 :
	 					text1.append( this.getBudgetaryIncomeText(new StringBuffer(), benefitStatusCase, paymentBeginDate, paymentEndDate, localCoNoDCargo) );
	 					
	 					if (text1.toString().trim().length() > 0) {
	 						appendText = true;
	 					}

	 					break;


	 				case 3 :
	 					// Case 3 passes benefit action 2 to the income text, while case 1 passes
	 					// its own value. Case 2 prints no income periods here.
	 					text1.append( this.getBudgetaryIncomeText(new StringBuffer(), 2, paymentBeginDate, paymentEndDate, localCoNoDCargo) );
	 					
	 					if (text1.toString().trim().length() > 0) {
	 						appendText = true;
	 					}

	 					break;


	 				default: break;
	 				}

	 			}
	 			
	 			if (appendText) {
	 				formattedText.append(text.toString()).append(text1.toString());
	 			}
	 		
	 		}

	 
	 		
	 		// Resource periods are printed only for case 3. The header is added here only if the
	 		// income part has not already set the flag.
	 		if ( resourceToPrint ) {
	 			if (benefitStatusCase == 3 ) {
	 				if (!toPrintBenefitBasedOn) {
	 					formattedText.append(getDynamicTextnormalLocal() + getBenefitBasedOnFollowingText() + "\u00a4");
	 					toPrintBenefitBasedOn=true;
	 				}
	 				int i;

	 				for ( i=noOfTraceIds-1;i>=0;i--) {
	 					localTraceIdLong = (Long) localEdgTraceIdList.get(i);
	 					localCoNoDCargo = (CoNoDCargo) getCoNoDCargoMap().get(localTraceIdLong);

	 					if (localCoNoDCargo.getPaymentBeginDate() != null) {
	 						paymentBeginDate = CorrespondenceServices.getDateToPrint(2,
	 								new PrintDate(localCoNoDCargo.getPaymentBeginDate()));
	 					}

	 					else{
	 						paymentBeginDate = " ";
	 					}
	
	
	 					if (localCoNoDCargo.getPaymentEndDate() != null) {
	 						paymentEndDate = CorrespondenceServices.getDateToPrint(2,
	 								new PrintDate(localCoNoDCargo.getPaymentEndDate()));
	 					}
	 					else {
	 						paymentEndDate = getOngoingLabel();
	 					}
	
	 					formattedText.append(getDynamicTextnormalLocal()+getBlankLineText() + "\u00a4");
	 					formattedText.append(this.getBudgetaryResourceText(new StringBuffer(), paymentBeginDate, paymentEndDate, localCoNoDCargo));
	
	 				}
	 			}	
	 		}	
	 		
	 		return formattedText;
	 	}

	 	/**
	 	 * Picks the budget formatter by program and type of assistance: FS uses the FS budget; MA
	 	 * uses the TANF budget for TP08 and the FMA budget otherwise; TF uses the OTGP budget for
	 	 * TP60 and the TANF budget otherwise. The stored budget must be of the matching cargo
	 	 * type, or the cast fails. Other programs append nothing.
	 	 */
	 	private StringBuffer getBudgetaryIncomeText(final StringBuffer formattedText, 
	 			final int benefitAction, final String paymentBeginDate, 
	 			final String paymentEndDate, final CoNoDCargo localCoNoDCargo) {


	 		String programCd = localCoNoDCargo.getProgramCd();
	 		String toaCd = null;
	 		if (programCd.equals("FS")) {
	 			formattedText.append(getEdgFsIncome(new StringBuffer(),benefitAction,paymentBeginDate, paymentEndDate, 
	 					(EdEligFsBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(), localCoNoDCargo));
	 		}
	 		else if (localCoNoDCargo.getProgramCd().equals("MA")) {
	 			toaCd = localCoNoDCargo.getToaCd();

	 			if (!toaCd.equals("TP08")) {
	 				formattedText.append(getEdgMaIncome(new StringBuffer(),
	 						benefitAction,paymentBeginDate, paymentEndDate,
	 						(EdEligFmaBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(), localCoNoDCargo)); 	
	 			}
	 			else {
	 				formattedText.append(getEdgTfIncome
	 						(new StringBuffer(), benefitAction,paymentBeginDate, paymentEndDate,	(EdEligTanfBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
	 								localCoNoDCargo));
	 			}
	 		}

	 		else if (localCoNoDCargo.getProgramCd().equals("TF")) {
	 			toaCd = localCoNoDCargo.getToaCd();
	 			if (toaCd.equals("TP60")) {
	 				formattedText.append(getEdgOtgpTfIncome(new StringBuffer(), 
	 						benefitAction,paymentBeginDate, paymentEndDate,	(EdEligOtgpBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(), 
	 						localCoNoDCargo));
	 			}

	 			else {
	 				formattedText.append(getEdgTfIncome(new StringBuffer(), 
	 						benefitAction, paymentBeginDate, paymentEndDate, 
	 						(EdEligTanfBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(), localCoNoDCargo));
	 			}

	 		}
	 		return formattedText;
	 	}

	

}
