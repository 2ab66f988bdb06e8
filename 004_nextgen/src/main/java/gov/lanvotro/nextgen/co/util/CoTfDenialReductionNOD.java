package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.cargo.custom.CoTfNoticeOfDecisions;
import gov.lanvotro.nextgen.common.cargo.custom.CoLtcServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodEdgSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoProgramSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.PrintDate;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Specializes the inherited notice builder for denial and reduction notices, keeping its own
 * approved and not-approved EDG lists and the isEligible4TMA flag instead of the inherited ones.
 */
public class CoTfDenialReductionNOD extends CoTfNoticeOfDecisions
{

	/**
	 * Distinct EDG numbers whose coverage group status is "AP"; stays null until categorizeEdg
	 * first sees an approved group.
	 */
	private List approvedEdgList = null;
	/**
	 * Distinct EDG numbers with any status other than "AP"; null until the first such group is
	 * categorized.
	 */
	private List notApprovedEdgList = null;
	/**
	 * Only ever switched to true in this class, by the two denial text methods, so once one MA
	 * group with TOA "TP08" is written the flag stays set for the rest of the notice.
	 */
	private boolean isEligible4TMA = false;

	/**
	 * Sets the Eligibility Denied and Aapproved View 
	 * @throws CoException -Throws CoException
	 */
	public void setEligibilityDeniedAndApprovedView(String docId) throws gov.lanvotro.nextgen.common.exception.CoException
	{
		// The array is sized only after both queries have run, so it holds exactly the rows
		// gathered.
		VRpEligDetailsCargo[] consolidatedResult =  null;
		List tempList = new ArrayList();
		VRpEligDetailsCargo[] result = null;

		// get the denial details first, then the eligibility details
		result = coDAOServices.getEligiblityDenialView(getCoCorrespondence(),getDispositionMap());
		
		// Either query may return null or an empty array; only non-empty results are added, so one
		// source can be missing as long as the other has rows.
		if(result != null && result.length > 0){
			tempList = addToList(result,tempList);
		}
		// Runs after the denial query, so in the combined array every denial row comes before
		// every eligibility row, and setEDBCView receives them in that order.
		result = coDAOServices.getEligiblityViewDetails(getCoCorrespondence(),getDispositionMap());
		
		if(result != null && result.length > 0){
			tempList = addToList(result,tempList);	
		}
		
		// Stops with error code 16075 when neither query produced a row, so setEDBCView never
		// receives an empty array.
		if(tempList.size() == 0)
		{
			throw new CoException("No data in VRpEligDetails: VRpEligDetails", 16075);
		}
		
		consolidatedResult = new VRpEligDetailsCargo[tempList.size()];
		tempList.toArray(consolidatedResult);

		setEDBCView(consolidatedResult, docId);
	}
	
	/**
	 * Initialized the Program@EDG lists to figure out the Approved and Denied
	 * detailed group descriptions
	 * @param cgStatusCd -Coverage Group Status Code
	 * @param edgLong -EDG Long
	 */
	@Override
	protected void categorizeEdg(String cgStatusCd, Long edgLong)
	{
		// The same steps serve both lists; only the status code decides which list is read and
		// written back, and cgStatusCd must not be null.
		List approvedOrNotApprovedList = null;

		// Only the exact code "AP" counts as approved; every other status, denial or termination
		// alike, goes to the not-approved list.
		if (cgStatusCd.equals("AP"))
		{
			approvedOrNotApprovedList = getApprovedEdgList();
		}
		else
		{
			approvedOrNotApprovedList = getNotApprovedEdgList();
		}

		// The list is created on first use and stored back through the setter below, so a later
		// getter call sees the new list.
		if (approvedOrNotApprovedList == null)
		{
			approvedOrNotApprovedList = new ArrayList();
		}

		// Keeps each EDG number once even when several rows share it, for example calls with
		// ("AP", 5) twice and then ("DN", 9) leave approved [5] and not-approved [9].
		if (!approvedOrNotApprovedList.contains(edgLong))
		{
			approvedOrNotApprovedList.add(edgLong);
		}
		if (cgStatusCd.equals("AP"))
		{
			setApprovedEdgList(approvedOrNotApprovedList);
		}
		else
		{
			setNotApprovedEdgList(approvedOrNotApprovedList);
		}
	}


	@Override
	public List getApprovedEdgList() {
		return approvedEdgList;
	}


	@Override
	public void setApprovedEdgList(List approvedEdgList) {
		this.approvedEdgList = approvedEdgList;
	}


	@Override
	public List getNotApprovedEdgList() {
		return notApprovedEdgList;
	}


	@Override
	public void setNotApprovedEdgList(List notApprovedEdgList) {
		this.notApprovedEdgList = notApprovedEdgList;
	}

        /**
	 * @param programCd - String
	 * @param cgStatusCd - String
         * @return String
	 */
	protected String getSummaryText(String programCd, String cgStatusCd)
	{
		// The program must have a summary cargo in the map; the cargo's lists are read without a
		// null check on the cargo itself.
		CoProgramSummaryCargo localProgramSummaryCargo = (CoProgramSummaryCargo)getProgramSummaryMap().get(programCd);
		ArrayList localEdgList = null;
		StringBuffer strbuf = new StringBuffer();

		// A non-"AP" status reads the cargo's not-approved list, "AP" reads its approved list;
		// when the chosen list is null the method returns an empty string.
		if (!cgStatusCd.equals("AP"))
		{
			if(localProgramSummaryCargo.getNaEdgList() != null)
			{
				localEdgList = localProgramSummaryCargo.getNaEdgList();
				strbuf.append(getProgramActionEdgSummaryText(programCd, localEdgList));

			}
		}
		else
		{

			if(localProgramSummaryCargo.getEdgList() != null)
			{
				localEdgList  = localProgramSummaryCargo.getEdgList();
				strbuf.append(getProgramActionEdgSummaryText(programCd, localEdgList));
			}
		}
               return strbuf.toString();
	}

	/**
	 * @param programCd - String
	 * @param edgList - List
	 * @return String
	 */
	private String getProgramActionEdgSummaryText(String programCd, List edgList)
	{
		Long localEdgLong = null;
		String summaryString = "";
		// FS, MA and TF get a label followed by the summary label; any other code uses only its
		// program description as the heading.
		if (programCd.equals("FS"))
		{
			summaryString = summaryString + getDynamicTextBoldLocal() + getFoodStampsLabel() + " " + getSummaryLabel() + "\u00a4";
		}
		else if (programCd.equals("MA"))
		{
			summaryString = summaryString + getDynamicTextBoldLocal() + getMedicalAssistanceLabel() + " " + getSummaryLabel() + "\u00a4";
		}
		else if (programCd.equals("TF"))
		{
			summaryString = summaryString + getDynamicTextBoldLocal() + getTanfLabel() + " " + getSummaryLabel() + "\u00a4";
		}
		else
		{
			summaryString = summaryString + getDynamicTextBoldLocal() + getProgramDescription(programCd) + "\u00a4";
		}
		// An empty list leaves just the heading and the closing blank line.
		int size = edgList.size();

		StringBuffer summaryStringBuf = new StringBuffer(summaryString);
		// Adds one "- <group label><number>" line per EDG in list order; for FS with [101, 102]
		// the result is the bold heading, a line for 101, a line for 102, then a blank line.
		for (int i = 0; i < size; i++)
		{
			localEdgLong = (Long)edgList.get(i);
			summaryStringBuf.append(getDynamicTextnormalLocal()).append("-").append(" ").append( getEligbilityGroupNumberLabel() ).append(localEdgLong.longValue()).append("\u00a4");
			summaryString = summaryStringBuf.toString();
		}
		summaryStringBuf = null;
		summaryString = summaryString + getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4";
		return summaryString;
	}

	/**
	 * @param formattedText - StringBuffer instance
	 * @param programCd - Program Code
	 * @return StringBuffer
	 * @throws CoException
	 */
	@Override
	protected StringBuffer getText(StringBuffer formattedText, String programCd) throws CoException
	{
		// The program must have a summary cargo in the map, as in getSummaryText.
		CoProgramSummaryCargo localProgramSummaryCargo = (CoProgramSummaryCargo)getProgramSummaryMap().get(programCd);
		ArrayList localEdgList;
		localEdgList = null;
		// Not-approved groups are written first, labelled "DN", so denials always come ahead of
		// approvals in the program's text.
		if(localProgramSummaryCargo.getNaEdgList() != null)
		{
			localEdgList = localProgramSummaryCargo.getNaEdgList();
			formattedText.append(getProgramSpecificTextForACgType(new StringBuffer(), programCd, localEdgList, "DN"));
			localEdgList = null;
		}

		if(localProgramSummaryCargo.getEdgList() != null)
		{
			localEdgList  = localProgramSummaryCargo.getEdgList();
			formattedText.append(getProgramSpecificTextForACgType(new StringBuffer(), programCd, localEdgList, "AP"));
		}

		// The time limits section follows the approved groups and appears only for TF when it has
		// an approved list.
		if(localProgramSummaryCargo.getEdgList() != null && programCd.equals("TF"))
		{
			// TANF time limits section
			formattedText.append(getTimeLimitsText(new StringBuffer()));
		}

		return formattedText;
	}
	/**
	 * @param edgLong - EdgLong
	 * @param programCd - Program Code
	 * @return formattedText - StringBuffer instance
	 * @throws CoException
	 */
	protected StringBuffer getDeniedProgramSpecificText(Long edgLong, String programCd) throws CoException
	{
		StringBuffer formattedText = new StringBuffer();
		// The EDG's cargo must already be in the map, since its fields are read without a null
		// check.
		CoNodEdgSpecificCargo localCoNodEdgSpecificCargo = getEdgSpecificCargoFromMap(edgLong);
		String toaCd = localCoNodEdgSpecificCargo.getToaCd();
		boolean isTexasWorks=false;
		String toaLongDescription = null;
		// MA, FS and TF are grouped here only so that the individual reasons block further down is
		// left out for them.
		if (programCd.equals("MA") || programCd.equals("FS") || programCd.equals("TF")){
			isTexasWorks = true;
		}
		// A denied MA group whose TOA code is "TP08" sets the shared flag; the check first tests
		// the flag, so it is never turned back off here.
		if (!getIsEligible4TMA() && programCd.equals("MA") && toaCd != null && toaCd.equals("TP08")){
			setIsEligible4TMA(true);
		}
		formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		// The heading uses the bold local font for visually impaired notices and the 12-point bold
		// font otherwise.
		if (getIsVisuallyImpaired())
		{
			formattedText.append(getDynamicTextBoldLocal() + getProgramSummaryText(programCd) + "\u00a4");
		}
		else
		{
			formattedText.append(getDynamicText12BoldLocal() + getProgramSummaryText(programCd) + "\u00a4");
		}
		// The TOA description is looked up only for programs listed in
		// programsToasToBeInEdgSummary; non-English notices use the language table, English uses
		// the long description column.
		if (programsToasToBeInEdgSummary.contains(programCd)){
			if(!getLanguageCd().equals("EN")) {
				toaLongDescription = ReferenceTableAccess.getLangDescription(getLanguageCd(), toaCd, "EDTOA");
			}
			else{
				toaLongDescription = ReferenceTableAccess.getRefDescription(toaCd, "EDTOA", "LONGDESCRIPTION");
			}
		}
		if (toaLongDescription == null){
		formattedText.append(getDynamicTabular29Text() + "\u00A0" + "\u00A7" + getEligbilityGroupNumberLabel() + edgLong.longValue() + "\u00a4");
		}
		else{
			formattedText.append(getDynamicTabular29Text() + toaLongDescription + "\u00A7" + getEligbilityGroupNumberLabel() + edgLong.longValue() + "\u00a4");
		}
		// Appends the EDG summary as "DN", then the effective date, the group reasons and the
		// blank lines in a fixed order that sets the layout of each denied group.
		formattedText.append(getProgramEdgSummaryText(new StringBuffer(), programCd, edgLong, "DN"));

		formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");

		formattedText.append(getDenialTerminationEffectiveDateText(edgLong, new StringBuffer()));
		formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		formattedText.append(getGroupReasons(new StringBuffer(), edgLong, programCd, toaCd));
		formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");

		// Terminated long-term services are listed only for the CC and ME programs.
		if (programCd.equals("CC") || programCd.equals("ME")){
			formattedText.append(getTerminatedEdgServicesText(new StringBuffer(), localCoNodEdgSpecificCargo));
		}
		// The "ineligible for <program>:" heading and the names are written only when at least one
		// individual was recorded as denied for this EDG.
		if (localCoNodEdgSpecificCargo.getDeniedIndividualsList() != null)
		{
			formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
			formattedText.append(getDynamicTextnormalLocal() + getIneligibleText() + getProgramDescription(programCd) + ":" + "\u00a4");
			formattedText.append(getDeniedIndividuals(new StringBuffer(), localCoNodEdgSpecificCargo));
			formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		}
		CoNodHeaderCargo localNodHeaderCargo = localCoNodEdgSpecificCargo.getCoNodHeaderCargo();
		// The individual reasons block needs a program other than MA, FS and TF, a denied
		// individuals list, the header flag set, and non-empty reasons text; its rules are written
		// only when there is text to frame.
		if (!isTexasWorks && localCoNodEdgSpecificCargo.getDeniedIndividualsList() != null  && localNodHeaderCargo.getIsIndividualReasonsHeaderRequired())
		{
			StringBuffer allIndvReasonsText = getAllIndvReasons(new StringBuffer(), programCd, edgLong, toaCd);

			if(allIndvReasonsText.toString().length() > 0)
			{
				formattedText.append(getDynamicTextnormalLocal() + getNormalStraightLine() + "\u00a4");
				formattedText.append(getDynamicTabular29Text() + getIndividualReasonStartLine() + "\u00a4");
				formattedText.append(getDynamicTextnormalLocal() + getNormalStraightLine() + "\u00a4");
				formattedText.append(allIndvReasonsText.toString());
				formattedText.append(getDynamicTextnormalLocal() + getNormalStraightLine() + "\u00a4");

				formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");

			}
		}
		// The budget summary for the income and resource section is written as "DN" only when the
		// header cargo asks for it.
		if (localNodHeaderCargo.getIsIncomeBudgetSummaryRequired())
		{
			formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
			formattedText.append(getDynamicTextnormalLocal() +   getBudgetSummaryLineText() + "\u00a4");

			//data for budget summary section
			formattedText.append(getSection(new StringBuffer(), programCd, "INCOME_AND_RESOURCE_SECTION", edgLong, "DN"));

			formattedText.append(getDynamicTextBoldLocal() + getNormalStraightLine() + "\u00a4");

			formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
			formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		}
		return formattedText;
	}

	/**
	 * @param formattedText
	 * @param localCoNodEdgSpecificCargo
	 * @return StringBuffer
	 */
	private StringBuffer getDeniedIndividuals(StringBuffer formattedText, CoNodEdgSpecificCargo localCoNodEdgSpecificCargo)
	{
		// Callers check that the list is not null before calling; each id is turned into a name
		// through the case individuals map, in list order.
		ArrayList deniedIndividualList = localCoNodEdgSpecificCargo.getDeniedIndividualsList();
		int size = deniedIndividualList.size();
		Long indvIdLong = null;
		String individual = null;
		for (int i=0; i < size; i++)
		{
			indvIdLong = (Long)deniedIndividualList.get(i);
			individual = (String)getCaseIndividualsMap().get(indvIdLong);
			formattedText.append(getDynamicTextnormalLocal() + individual + "\u00a4");
		}
		return formattedText;
	}

	@Override
	public boolean getIsEligible4TMA() {
		return isEligible4TMA;
	}
	@Override
	public void setIsEligible4TMA(boolean isEligible4TMA) {
		this.isEligible4TMA = isEligible4TMA;
	}
 

	@Override
	public void setEdgSpecifications(VRpEligDetailsCargo vRpEligDetailsCargo, CoTfCargo localCoNodCargo) throws CoException
	{
		// The inherited setup runs before the denied individual is recorded, and the recording
		// step reads this EDG's cargo from the map.
		super.setEdgSpecifications(vRpEligDetailsCargo, localCoNodCargo);
		vRpEligDetailsCargo.getProgramCd();

		// Only rows whose coverage group status is not "AP" add their individual to the EDG's
		// denied list.
		if (!vRpEligDetailsCargo.getCgStatusCd().equals("AP"))
		{
			organizeDeniedEdgIndividuals(new Long(vRpEligDetailsCargo.getEdgNum()), new Long(vRpEligDetailsCargo.getIndvId()));
		}
		CoDebugger.debugInformation("CoTfDenialReductionNOD.setEdgServicesInfo() done for " + vRpEligDetailsCargo.getT1EdgTraceId());
	}


	/**
	 * Organizes the individuals associated with a specific EDG
	 * @param coNodEdgSpecificCargo -
	 * @param edgLong -
	 * @param indvIdLong -
	 */
	private void organizeEdgDeniedIndividuals(CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong, Long indvIdLong)
	{
		// The list is created on first use and kept inside the EDG cargo.
		ArrayList localDeniedIndividuals = coNodEdgSpecificCargo.getDeniedIndividualsList();
		if (localDeniedIndividuals == null)
		{
			localDeniedIndividuals = new ArrayList();
		}
		// The cargo and the map are updated only when the individual is new, so repeated rows for
		// individual 7 in EDG 101 leave [7] once.
		if (!localDeniedIndividuals.contains(indvIdLong))
		{
			localDeniedIndividuals.add(indvIdLong);
			coNodEdgSpecificCargo.setDeniedIndividualsList(localDeniedIndividuals);
			setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
		}
	}

	/**
	 * Sets the font formats; visually impaired notices use a larger size.
	 */
	@Override
	public void setFont()
	{
		// The inherited fonts are set first and the lines below replace some of them, so this
		// override must keep calling super first.
		super.setFont();
		setDynamicTextSectionBold("T\u00a60\u00a611\u00a60\u00a611\u00a60\u00a60\u00a61\u00a616\u00a6");

		// getIsVisuallyImpaired must already hold its final value when this runs, since the choice
		// between the two sets of font codes is made only here.
		if (getIsVisuallyImpaired())
		{
			setDynamicTextBoldLocal("T\u00a60\u00a611\u00a60\u00a611\u00a60\u00a60\u00a621\u00a616\u00a6");
			setDynamicTextnormalLocal("T\u00a60\u00a611\u00a60\u00a611\u00a60\u00a60\u00a61\u00a616\u00a6");
			setStartLineLocal("T\u00a60.3\u00a64\u00a68.2\u00a610.7\u00a60\u00a60\u00a61\u00a616\u00a6");
		}
		else
		{
			setDynamicTextBoldLocal("T\u00a60\u00a611\u00a60\u00a611\u00a60\u00a60\u00a621\u00a610\u00a6");
			setDynamicTextnormalLocal("T\u00a60\u00a611\u00a60\u00a611\u00a60\u00a60\u00a61\u00a610\u00a6");
			setStartLineLocal("T\u00a60.3\u00a64\u00a68.5\u00a610.7\u00a60\u00a60\u00a61\u00a610\u00a6");
		}
	}


	/*
	 * This sets the denied / terminated effective date text
	 */
	private StringBuffer getDenialTerminationEffectiveDateText(Long edgLong, StringBuffer formattedText)
	{
		// The EDG's cargo must be in the map and carry an action code.
		CoNodEdgSpecificCargo localCoNodEdgSpecificCargo = getEdgSpecificCargoFromMap(edgLong);
		PrintDate effectiveDenialTerminationDate = null;
		String denialTerminationDateString = null;

		String approvalDenialTerminationAction = localCoNodEdgSpecificCargo.getApprovalDenialTerminationAction();
		String deniedTerminatedEffectiveDateText = null;
		// First get teh Denied , Terminated text
		if (approvalDenialTerminationAction.equals("DN"))
		{
			deniedTerminatedEffectiveDateText = getDeniedEffectiveDateText();
		}
		else if (approvalDenialTerminationAction.equals("TN"))
		{
			deniedTerminatedEffectiveDateText = getTerminatedEffectiveDateText();
			effectiveDenialTerminationDate = new PrintDate(localCoNodEdgSpecificCargo.getEffectiveDateOfDenialTermination());

			denialTerminationDateString = CorrespondenceServices.getDateToPrint(2, effectiveDenialTerminationDate);
			deniedTerminatedEffectiveDateText = CorrespondenceServices.replace(deniedTerminatedEffectiveDateText, "&&", denialTerminationDateString);
		}
		formattedText.append(getDynamicTextnormalLocal() + deniedTerminatedEffectiveDateText + "\u00a4");
		return formattedText;
	}

	/**
	 * Adds the individual to the denied individuals of the given EDG
	 * @param edgLong
	 */
	public void organizeDeniedEdgIndividuals(Long edgLong, Long indvIdLong) throws CoException
	{
		// The cargo comes from the map, so setEdgSpecifications must have stored it for this EDG
		// before any individual is added.
		organizeEdgDeniedIndividuals(getEdgSpecificCargoFromMap(edgLong), edgLong,  indvIdLong);
	}

	
	/**
	 * This appends terminated services text for TEXAS works DNs
	 * @param formattedText
	 * @param localCoNodEdgSpecificCargo
	 * @return
	 */
	protected StringBuffer getTerminatedEdgServicesText(StringBuffer formattedText, CoNodEdgSpecificCargo localCoNodEdgSpecificCargo)
	{
		// Returns the buffer unchanged when there is no services map or no entry for this EDG, so
		// a group without terminated services adds nothing.
		Map localEdgIndvServicesMap = getEdgIndvServicesMap();

		if (localEdgIndvServicesMap == null)
		{
			return formattedText;
		}

		// The outer map is keyed by EDG number as a Long and holds, per individual id, that
		// individual's list of services.
		HashMap localIndvServicesListMap = (HashMap)localEdgIndvServicesMap.get(new Long(localCoNodEdgSpecificCargo.getEdg()));
		if (localIndvServicesListMap == null)
		{
			return formattedText;
		}
		Iterator localIterator = null;
		ArrayList localIndvServicesList = null;
		Map localIndividualNameMap = getCaseIndividualsMap();
		// The inner map is a HashMap, so the order in which individuals are written is not fixed.
		localIterator = (localIndvServicesListMap.keySet()).iterator();

		Long localIndvIdLong = null;
		CoLtcServiceCargo localServiceCargo = null;
		String individualName = null;
		int localIndvServicesListSize = 0;
		while (localIterator.hasNext())
		{
			localIndvIdLong = (Long)localIterator.next();
			localIndvServicesList = (ArrayList)localIndvServicesListMap.get(localIndvIdLong);
			// An individual whose services list is null is skipped without adding a blank line.
			if (localIndvServicesList == null)
			{
				continue;
			}
			// A blank line separates each individual's group of service lines from the one before.
			formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");

			individualName = (String)localIndividualNameMap.get(localIndvIdLong);
			localIndvServicesListSize = localIndvServicesList.size();
			for (int j = 0; j < localIndvServicesListSize; j++)
			{
				localServiceCargo = (CoLtcServiceCargo)localIndvServicesList.get(j);
				formattedText.append(getTerminatedServiceText(new StringBuffer(), individualName, localServiceCargo));
			}
		}
		return formattedText;
	}



	/**
	 * This appends terminated services text for TEXAS works DNs
	 * @param formattedText
	 * @param individualName
	 * @param ltcServiceCargo
	 * @return
	 */
	private StringBuffer getTerminatedServiceText(StringBuffer formattedText, String individualName, CoLtcServiceCargo ltcServiceCargo)
	{
		String localText = null;
		String serviceCode = null;
		String service = null;
		String serviceEndDt = null;


		// Each service line is built from the service code's description, the service end date and
		// the individual's name.
		serviceCode = ltcServiceCargo.getServiceCd();
		serviceEndDt = ltcServiceCargo.getServiceEndDt();

		service = getDescription(serviceCode, 'C');
		localText = getTerminationServiceText();
		if (service.toLowerCase().endsWith("services"))
		{
			// Drops a trailing "service"/"services" word, matched without regard to case, so the
			// description fits the sentence around &&SERVICE. The cut falls at the last
			// lower-case occurrence of the word, and any space before it is kept. For example,
			// "Personal Care Services" becomes "Personal Care ".
			service = service.substring(0, service.toLowerCase().lastIndexOf("services")); // get teh service description
		}
		else if (service.toLowerCase().endsWith("service"))
		{
			// Reached only when the description does not end in "services", so this drops a
			// singular trailing "service" word in the same way.
			service = service.substring(0, service.toLowerCase().lastIndexOf("service")); // get teh service description
		}
		// The three placeholders of the termination text are filled from the service, its end date
		// and the individual's name.
		localText = CorrespondenceServices.replace(localText, "&&SERVICE",  service);
		localText = CorrespondenceServices.replace(localText, "&&SERVICE_END_DATE",  serviceEndDt);
		localText = CorrespondenceServices.replace(localText, "&&INDIVIDUAL",  individualName);
		formattedText.append(getDynamicTextnormalLocal() + localText + "\u00a4");
		return formattedText;
	}

	/**
	 * @param edgLong - EdgLong
	 * @param programCd - Program Code
	 * @return formattedText - StringBuffer instance
	 * @throws CoException
	 */
	@Override
	protected StringBuffer getDeniedProgramSpecificTextForCCB179303(Long edgLong, String programCd) throws CoException
	{
		StringBuffer formattedText = new StringBuffer();
		// Lays out a denied group like getDeniedProgramSpecificText, but with no EDG summary, with
		// the denied names placed before the group reasons and without an "ineligible for"
		// heading, and with extra COLA, hardship and CHIP blocks.
		CoNodEdgSpecificCargo localCoNodEdgSpecificCargo = getEdgSpecificCargoFromMap(edgLong);
		String toaCd = localCoNodEdgSpecificCargo.getToaCd();
		boolean isTexasWorks=false;
		if (programCd.equals("MA") || programCd.equals("FS") || programCd.equals("TF")){
			isTexasWorks = true;
		}
		String toaLongDescription = null;
		// Sets the shared TMA flag on the same MA and "TP08" test as the other denial method.
		if (!getIsEligible4TMA() && programCd.equals("MA") && toaCd != null && toaCd.equals("TP08")){
			setIsEligible4TMA(true);
		}
		formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		if (getIsVisuallyImpaired())
		{
			formattedText.append(getDynamicTextBoldLocal() + getProgramSummaryText(programCd) + "\u00a4");
		}
		else
		{
			formattedText.append(getDynamicText12BoldLocal() + getProgramSummaryText(programCd) + "\u00a4");
		}
		// The TOA description is looked up the same way as in getDeniedProgramSpecificText, with a
		// non-breaking space standing in when none is found.
		if (programsToasToBeInEdgSummary.contains(programCd)){
			if(!getLanguageCd().equals("EN")) {
				toaLongDescription = ReferenceTableAccess.getLangDescription(getLanguageCd(), toaCd, "EDTOA");
			}
			else{
				toaLongDescription = ReferenceTableAccess.getRefDescription(toaCd, "EDTOA", "LONGDESCRIPTION");
			}
		}
		
		if (toaLongDescription == null){
		formattedText.append(getDynamicTabular29Text() + "\u00A0" + "\u00A7" + getEligbilityGroupNumberLabel() + edgLong.longValue() + "\u00a4");
		}
		else{
			formattedText.append(getDynamicTabular29Text() + toaLongDescription + "\u00A7" + getEligbilityGroupNumberLabel() + edgLong.longValue() + "\u00a4");
		}
		formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		// The date line comes from the variant below, which also fills in the program description.
		formattedText.append(getDenialTerminationTextForCCB179303(edgLong, new StringBuffer(),programCd));
		formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		if (localCoNodEdgSpecificCargo.getDeniedIndividualsList() != null)
		{
			formattedText.append(getDeniedIndividuals(new StringBuffer(), localCoNodEdgSpecificCargo));
			formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		}
		formattedText.append(getGroupReasons(new StringBuffer(), edgLong, programCd, toaCd));
		formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		// COLA text is written only when it holds something other than blanks.
		if(getCOLArelatedText()!= null && getCOLArelatedText().trim().length()>0)
		{
			formattedText.append(getDynamicTextnormalLocal() + getCOLArelatedText() + "\u00a4");
			formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		}
		// For TF only, individuals whose reason codes include "EL1067" are named in the losing
		// hardship text; the map goes from program to EDG to individual id to reason codes.
		if (programCd.equals("TF") && getProgramEdgIndvReasonsMap()!=null){

			HashMap localEdgInvReasonsMap = (HashMap)getProgramEdgIndvReasonsMap().get("TF");
			if (localEdgInvReasonsMap != null)
			{
				HashMap localIndvReasonsMap = (HashMap) localEdgInvReasonsMap.get(edgLong);
				if (localIndvReasonsMap != null)
				{
					Iterator localIndvReasonsIternator = null;
					localIndvReasonsIternator = localIndvReasonsMap.keySet().iterator();
					Long localIndvIdLong = null;
					ArrayList localIndvReasonCdArrayList = null;
					String thisName=null;
					String individualNames = null;
					int commaLocationInNames = 0;
					StringBuffer individualNamesBuf = new StringBuffer();
					while (localIndvReasonsIternator.hasNext())
					{
						localIndvIdLong = (Long)localIndvReasonsIternator.next();
						localIndvReasonCdArrayList = (ArrayList)localIndvReasonsMap.get(localIndvIdLong);
						thisName = getIndividualName(localIndvIdLong);

						// A name missing from the case individuals map, or a missing map, becomes
						// an empty string, and names are trimmed.
						if(getCaseIndividualsMap() != null)
						{
							thisName = (String)getCaseIndividualsMap().get(localIndvIdLong);
							if(thisName != null)
							{
								thisName = thisName.trim();
							}
							else 
							{
								thisName = "";
							}
						}
						else
						{
							thisName = "";
						}
						// Joins matching names with ", " and remembers the position of the last
						// comma; names come in HashMap order.
						if(localIndvReasonCdArrayList.contains("EL1067")){
							if(individualNames == null){
								individualNames = thisName;
							}else {
								commaLocationInNames = individualNames.length()+1;
								individualNamesBuf.setLength(0);
								individualNamesBuf.append(individualNames).append(", ").append(thisName);
								individualNames = individualNamesBuf.toString();
							}
						}
					}
					individualNamesBuf = null;
					if(individualNames != null)
					{
						//includes "and" before last name.
						if(commaLocationInNames>0){
							individualNames = individualNames.substring(0,commaLocationInNames-1) + " and " + individualNames.substring(commaLocationInNames+1);
						}
						String losingHardshipCountyStatus = CorrespondenceServices.replace(getLosingHardshipCountyStatus(),"&&",individualNames);
						formattedText.append(getDynamicTextnormalLocal() + losingHardshipCountyStatus + "\u00a4");
					}
				}
			}
		}

		CoNodHeaderCargo localNodHeaderCargo = localCoNodEdgSpecificCargo.getCoNodHeaderCargo();


		// Unlike the other denial method, the individual reasons block here does not depend on the
		// program, only on denied individuals, the header flag and non-empty text.
		if (localCoNodEdgSpecificCargo.getDeniedIndividualsList() != null   && localNodHeaderCargo.getIsIndividualReasonsHeaderRequired())
		{
			StringBuffer allIndvReasonsText = getAllIndvReasons(new StringBuffer(), programCd, edgLong, toaCd);

			if(allIndvReasonsText.toString().length() > 0)
			{
				formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");

				formattedText.append(getDynamicTextnormalLocal() + getNotEligibleText() + "\u00a4");
				formattedText.append(getDynamicTabular319Text() + getIndividualReasonStartLine() + "\u00a4");
				formattedText.append(getDynamicTextnormalLocal() + getNormalStraightLine() + "\u00a4");
				formattedText.append(allIndvReasonsText.toString());
				formattedText.append(getDynamicTextnormalLocal() + getNormalStraightLine() + "\u00a4");

				formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
			}
		}
		// When the cargo reports a CHIP referral its referred individuals list must be present;
		// each entry is turned into a name, and the joined names replace "&&" across the whole
		// three-line block.
		if(localCoNodEdgSpecificCargo.getHasChipReferral()){
			StringBuffer localText = new StringBuffer();
			StringBuffer individualNamesBuffer = new StringBuffer();
			ArrayList chipReferredIndividualsList = localCoNodEdgSpecificCargo.getChipReferredIndividualsList();
			String appendingText = null;
            int length = chipReferredIndividualsList.size();
            for(int i = 0; i<length ; i++){
            	individualNamesBuffer.append(getIndividualName((String)chipReferredIndividualsList.get(i)));
            	individualNamesBuffer.append(",").append(" ");
            }
			localText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
			localText.append(getDynamicTextnormalLocal() + getCHIPTexCareReferralText() + "\u00a4");
			localText.append(getDynamicTextnormalLocal() + getBlankLineText()+ "\u00a4");
			appendingText = CorrespondenceServices.replace(localText.toString(),"&&",individualNamesBuffer.toString());
			formattedText.append(appendingText);
		}
		formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		// The budget summary section is always requested here, with the EDG cargo passed along,
		// and the group ends with a bold rule.
		formattedText.append(getBudgetSummarySection(new StringBuffer(), programCd, edgLong, "DN",localCoNodEdgSpecificCargo));
		formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		formattedText.append(getDynamicTextBoldLocal() + getNormalStraightLine() + "\u00a4");
		return formattedText;
	}

	/*
	 * Variant of getDenialTerminationEffectiveDateText using the not eligible /
	 * termination date texts with the program description filled in
	 */
	private StringBuffer getDenialTerminationTextForCCB179303(Long edgLong, StringBuffer formattedText, String programCd)
	{
		CoNodEdgSpecificCargo localCoNodEdgSpecificCargo = getEdgSpecificCargoFromMap(edgLong);
		PrintDate effectiveDenialTerminationDate = null;
		String denialTerminationDateString = null;

		String approvalDenialTerminationAction = localCoNodEdgSpecificCargo.getApprovalDenialTerminationAction();
		String deniedTerminatedEffectiveDateText = null;
		// The program description is looked up before the action is checked, because both branches
		// fill "&&PROGRAM" with it.
		String program = getProgramDescription(programCd); 
		// First get teh Denied , Terminated text
		if (approvalDenialTerminationAction.equals("DN"))
		{
			// "DN" uses the not-eligible text, with no date filled in.
			deniedTerminatedEffectiveDateText = getNotEligibleText();
		}
		else if (approvalDenialTerminationAction.equals("TN"))
		{
			// "TN" fills "&&TERMINATIONDATE" with the effective date in format 2.
			deniedTerminatedEffectiveDateText = getTerminatedDateText();
			effectiveDenialTerminationDate = new PrintDate(localCoNodEdgSpecificCargo.getEffectiveDateOfDenialTermination());

			denialTerminationDateString = CorrespondenceServices.getDateToPrint(2, effectiveDenialTerminationDate);
			deniedTerminatedEffectiveDateText = CorrespondenceServices.replace(deniedTerminatedEffectiveDateText, "&&TERMINATIONDATE", denialTerminationDateString);
		}
		deniedTerminatedEffectiveDateText = CorrespondenceServices.replace(deniedTerminatedEffectiveDateText, "&&PROGRAM", program);
		formattedText.append(getDynamicTextnormalLocal() + deniedTerminatedEffectiveDateText + "\u00a4");
		return formattedText;
	}

}
