package gov.lanvotro.nextgen.co.cargo.custom;

import gov.lanvotro.nextgen.co.bo.CoNoDUtilityAssembler;
import gov.lanvotro.nextgen.co.util.INoticeOfDecision;
import gov.lanvotro.nextgen.common.cargo.custom.CoNoDCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodEdgSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoProgramSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCmpasBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.AValidationDocs;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.FormatDocument;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the per-EDG and per-individual parts of a notice of decision. It keeps its state in
 * program summary, EDG-specific and reason text maps that are read through getters and written
 * back through setters.
 */
public class CoNoticeOfDecisions  extends CoNoDUtilityAssembler
  implements INoticeOfDecision, FormatPrintString
{

  /**
   * This method adds the edg passed as parameter to the copay edg list
   * of the program summary, when the toa is a copay toa.
   * Only applies to the CC and ME programs.
   *
   * @param long edg
   * @param String programCd
   * @param String toaCd
   */
  private void associateEdgForCopay(long edg, String programCd, String toaCd)
  {
    // Only CC and ME records take part in copay tracking. programCd must not be null, or equals
    // throws.
    if( !( programCd.equals("CC") ||
           programCd.equals("ME") ) )
      return;

    CoProgramSummaryCargo localProgramSummaryCargo = null;
    ArrayList localCopayEdgList = null;
    Map localProgramSummaryMap = null;
    // For a copay TOA, the program summary map must already hold an entry for programCd, or the
    // getCopayEdgList call below throws.
    if( AValidationDocs.copayToas.contains(toaCd) )
    {
      localProgramSummaryMap = getProgramSummaryMap();
      localProgramSummaryCargo = (CoProgramSummaryCargo)localProgramSummaryMap.get(programCd);

      localCopayEdgList = localProgramSummaryCargo.getCopayEdgList();
      // The list is created on first use, so a summary with no copay EDGs yet still works.
      if( localCopayEdgList == null )
        localCopayEdgList = new ArrayList();

      // There is no duplicate check here, so calling this twice with the same edg adds that edg
      // twice.
      localCopayEdgList.add( new Long( edg ) );

      localProgramSummaryCargo.setCopayEdgList( localCopayEdgList );
      localProgramSummaryMap.put( programCd, localProgramSummaryCargo );
      // The updated cargo and map are stored back through the setter, so later readers of
      // getProgramSummaryMap see the new entry.
      setProgramSummaryMap(localProgramSummaryMap);

      CoDebugger.debugInformation("associateEdgForCopay() done for Edg = " + edg);
    }

  }//End of method associateEdgForCopay

  /**
   * Do not change the parameter datatype of the method
   * Since the interface defines the method with the same parameter data type
   *
   */
  @Override
  public void setIndvSpecifications(
    VRpEligDetailsCargo vRpEligDetailsCargo,
    CoNoDCargo localCoNoDCargo)
    throws CoException
  {
    Long edgLong = new Long(
      vRpEligDetailsCargo.getEdgNum());

    CoNodEdgSpecificCargo localEdgSpecificCargo = null;
    // The EDG-specific cargo must already be in the map for this edg. It is used below without a
    // null check.
    localEdgSpecificCargo = getEdgSpecificCargoFromMap(edgLong);

    // Only rows with group indicator 'C' get the individual-level steps (current month, status,
    // certification, ABAWD, grandparent, time limits, TANF income exclusion). Every row, whatever
    // its group, goes on to the reasons, budget and dates steps.
    if ( vRpEligDetailsCargo.getGroupInd() ==
      'C' )
    {
      // Need to determine if it is in current month for certified individuals
      setIsCurrentMonth(
        vRpEligDetailsCargo.getEdbcRunDt(),
        localCoNoDCargo,
        new Long(vRpEligDetailsCargo.getIndvId()));

          CoDebugger.debugInformation("setIsCurrentMonth() done for "+ vRpEligDetailsCargo.getT1EdgTraceId()+" and indvId = " + vRpEligDetailsCargo.getIndvId());

      setIndvPartStatus(vRpEligDetailsCargo, localCoNoDCargo);
      CoDebugger.debugInformation("setIndvPartStatus() done for "+ vRpEligDetailsCargo.getT1EdgTraceId()+" and indvId = " + vRpEligDetailsCargo.getIndvId());
      setIndvCertificationInfo(vRpEligDetailsCargo, localCoNoDCargo);
      CoDebugger.debugInformation("setIndvCertificationInfo() done for " + vRpEligDetailsCargo.getT1EdgTraceId()+" and indvId = " + vRpEligDetailsCargo.getIndvId());

      setIndvAbawd(vRpEligDetailsCargo,localEdgSpecificCargo,edgLong);

      setIndvGrandParent(vRpEligDetailsCargo,localEdgSpecificCargo,edgLong);

      setIndvTimeLimits(
        vRpEligDetailsCargo.getProgramCd(),
        vRpEligDetailsCargo.getPartStatusCd(),
        vRpEligDetailsCargo.getIndvId(),
        getProgramSummaryMap() );

      setIndvTanfExclusionIncome(
        vRpEligDetailsCargo.getProgramCd(),
        vRpEligDetailsCargo.getIncExclTargetSw(),
        vRpEligDetailsCargo.getIndvId(),
        localCoNoDCargo);
    }

    // Get the reasons if it is expected
    if (localEdgSpecificCargo.getIsReferencesIndvReasons())
    {
      // Reasons are added only when the EDG cargo is flagged as carrying individual reasons.
      setIndvReasons(
        vRpEligDetailsCargo,
        localCoNoDCargo,
        localEdgSpecificCargo,
        edgLong);
    }

    setIndvBudjetaryInfo(
      vRpEligDetailsCargo,
      localCoNoDCargo,
      localEdgSpecificCargo,
      edgLong);
    CoDebugger.debugInformation("setIndvBudjetaryInfo() done for " + vRpEligDetailsCargo.getT1EdgTraceId()+" and indvId = " + vRpEligDetailsCargo.getIndvId());

    setIndvEligibilityDatesInfo(
      vRpEligDetailsCargo,
      localCoNoDCargo,
      localEdgSpecificCargo,
      edgLong);

    if(localEdgSpecificCargo.getHasChipReferral())
    {
      // The CHIP referral switch is applied only for EDGs marked as having a CHIP referral.
      setIndividualsChipReferralSwitch(
        vRpEligDetailsCargo,
        localCoNoDCargo,
        localEdgSpecificCargo,
        vRpEligDetailsCargo.getT2ChipReferralSw());
    }
      CoDebugger.debugInformation("setIndvReasons() done for " + vRpEligDetailsCargo.getT1EdgTraceId()+" and indvId = " + vRpEligDetailsCargo.getIndvId());

  }//End of method setIndvSpecifications

  /**
   * This method returns no toa summary text.
   *
   * @return String : always null
   * @exception CoException
   */
  public String getToaSummayText() throws CoException
  {
    // No TOA summary text is ever produced, so callers always get null.
    return null;
  }//End of method getToaSummayText()

  /**
   * Adds the individual to the time limit individuals list of the TF
   * program summary, if not already present.
   *
   * @param String
   * @param long
   * @param Map
   */
  protected void setIndvTimeLimits(
    String programCd,
    long indvId,
    Map programSummaryMap)
    throws CoException
  {
    // Only TF individuals are tracked for time limits. The map must contain a "TF" entry, or
    // reading its list throws.
    if( !programCd.equals("TF") )
      return;

    CoProgramSummaryCargo localProgramSummaryCargo = null;
    ArrayList individualsList = null;
    Long localIndvIdLong = null;

    localProgramSummaryCargo = (CoProgramSummaryCargo)programSummaryMap.get( "TF" );
    individualsList = localProgramSummaryCargo.getTimeLimitIndividualsList();
    localIndvIdLong = new Long( indvId );

    if( individualsList == null )
      individualsList = new ArrayList();

    // Not adding the individual to the list, if individual is already included
    // in it.
    if( individualsList.contains( localIndvIdLong ) )
      return;

    individualsList.add(localIndvIdLong);
    localProgramSummaryCargo.setTimeLimitIndividualsList( individualsList );
    // programCd is always "TF" at this point, so this writes back the same key that was read.
    programSummaryMap.put( programCd, localProgramSummaryCargo );

    setProgramSummaryMap( programSummaryMap );

    CoDebugger.debugInformation("setIndvTimeLimits() done for indvId = "+ indvId);

  }//End of method setIndvTimeLimits


  /**
   * This method sets the cg status as the edg action. When the action is TN,
   * the effective date of denial/termination is set to the earliest
   * payment begin date seen for the edg.
   *
   * @param VRpEligDetailsCargo
   * @param CoNodEdgSpecificCargo
   * @param Long
   * @exception CoException
   */
  protected void setEffectiveDenialTerminationDateAndAction
        (VRpEligDetailsCargo vRpEligDetailsCargo,
        CoNodEdgSpecificCargo coNodEdgSpecificCargo,
        Long edgLong)
        throws CoException
  {
    String edgAction = vRpEligDetailsCargo.getCgStatusCd();

    coNodEdgSpecificCargo.setApprovalDenialTerminationAction(edgAction);

    // For a TN action, the stored date stays the earliest payment begin date across all rows of
    // the EDG. If the stored date is after the new one, it is replaced; a later or equal date
    // leaves it as it is.
    if ( edgAction.equals("TN") )
    {
      Timestamp effectiveDenialTerminationBeginDate =
        coNodEdgSpecificCargo.getEffectiveDateOfDenialTermination();

      Timestamp paymentBeginDate =
        vRpEligDetailsCargo.getPaymentBegDt();

      // The first TN row just takes its payment begin date, even if that date is null. Once a date
      // is stored, a null payment begin date would throw in after().
      if ( effectiveDenialTerminationBeginDate == null )
      {
        effectiveDenialTerminationBeginDate = paymentBeginDate;
      }
      else if(effectiveDenialTerminationBeginDate.after(paymentBeginDate))
      {
        effectiveDenialTerminationBeginDate = paymentBeginDate;
      }

      coNodEdgSpecificCargo.setEffectiveDateOfDenialTermination(effectiveDenialTerminationBeginDate);

    }//Action is Termination

    // The cargo is stored back for every action, not only TN, because the action itself was
    // updated above.
    setEdgSpecificCargoToMap(
      edgLong,
      coNodEdgSpecificCargo);

  }//End of method setEffectiveDenialTerminationDateAndAction

  /**
   * This method loads all reason texts for "ES" into the co text group reasons map
   */
  private void setCoTextGroupReasonsIfNotSet()
    throws CoException
  {
    // All "ES" reason texts are read in one call. The array must not be null.
    CoReasonTextCargo[] result =
      (CoReasonTextCargo[])
      coDAOServices.getCoTextAllReasons("ES");
    HashMap localCoTextGroupReasonMap = new HashMap();

    // Translating the array of cargo to a hashmap
    int coTextGroupReasonsLength = result.length;
    for ( int i = 0 ; i < coTextGroupReasonsLength ; i++ )
    {
      // The key is the reason id. If an id occurs more than once, the last text wins.
      localCoTextGroupReasonMap.put(result[i].getReasonId(), result[i].getText());
    }

    setCoTextGroupReasonsMap(localCoTextGroupReasonMap);
    CoDebugger.debugInformation("setCoTextGroupReasonsIfNotSet() is executed only once for the jvm");
  }

  /**
   * This method loads the reason texts when they are not loaded yet.
   */
  public void setCoGroupReasons() throws
    CoException
  {
    Map localCoTextGroupReasonsMap = getCoTextGroupReasonsMap();
    // A null or empty map triggers a load. If the load returns no reasons, the map stays empty and
    // is loaded again on the next call.
    if (localCoTextGroupReasonsMap == null || localCoTextGroupReasonsMap.size() == 0 )
    {
      // Only loaded while the map is empty
      setCoTextGroupReasonsIfNotSet();
    }

  }// End of method setCoGroupReasons


  /**
   * Appends the income section for the program and toa of the cargo.
   *
   * @param StringBuffer
   * @param CoNoDCargo
   * @return StringBuffer
   */
  private StringBuffer getEdgIncomeText(
    StringBuffer formattedText,
    CoNoDCargo localCoNoDCargo)
  {
    String programCd = localCoNoDCargo.getProgramCd();
    String toaCd = null;

    // The branch is chosen by program first and then by TOA. The budget cargo must be of the class
    // cast in that branch, or a ClassCastException follows. Under CC, any TOA other than TP75,
    // TP69 or TP86 is treated as a CCAD budget.
    if( programCd.equals("CC") )
    {
      if( localCoNoDCargo.getToaCd().equals(
        "TP75") )
      {
        formattedText.append(
        getEdgCmpasIncome(
          new StringBuffer(),
          (EdEligCmpasBudgetCargo)localCoNoDCargo.getEdgIncomeBudget()));
      }
      else if( localCoNoDCargo.getToaCd().equals(
        "TP69") )
      {
        formattedText.append(
        getEdgTlcIncome(
          new StringBuffer(),
          (EdEligTlcBudgetCargo)localCoNoDCargo.getEdgIncomeBudget()));
      }
      else if( localCoNoDCargo.getToaCd().equals(
        "TP86") )
      {
        formattedText.append(
        getEdgIhfspIncome(
          new StringBuffer(),
          (EdEligIhfsBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
          localCoNoDCargo));
      }
      else
      {
        formattedText.append(
          getEdgCcadIncome(
            new StringBuffer(),
            (EdEligCcadBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
            localCoNoDCargo));
      }
    }
    else if( programCd.equals("ME") )
    {
      formattedText.append(
        getEdgMeMcIncome(
          new StringBuffer(),
          (EdEligMeBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
          localCoNoDCargo));
    }
    else if( programCd.equals("FS") )
    {
      formattedText.append(
        getEdgFsIncome(
          new StringBuffer(),
          (EdEligFsBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
          localCoNoDCargo));
    }
    else if( localCoNoDCargo.getProgramCd().equals(
      "MA") )
    {
      // Under MA, every TOA except TP08 uses the FMA budget. TP08 uses the TANF budget layout.
      toaCd = localCoNoDCargo.getToaCd();
      if( !toaCd.equals("TP08") )
        formattedText.append(
        getEdgMaIncome(
          new StringBuffer(),
          (EdEligFmaBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
          localCoNoDCargo));
      else
        formattedText.append(
        getEdgTfIncome(
          new StringBuffer(),
          (EdEligTanfBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
          localCoNoDCargo));
    }
    else if( localCoNoDCargo.getProgramCd().equals(
      "TF") )
    {
      toaCd = localCoNoDCargo.getToaCd();
      // Under TF, TP60 uses the OTGP budget, and every other TOA uses the TANF budget.
      if( toaCd.equals("TP60") )
        formattedText.append(
        getEdgOtgpTfIncome(
          new StringBuffer(),
          (EdEligOtgpBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
          localCoNoDCargo));
      else
        formattedText.append(
        getEdgTfIncome(
          new StringBuffer(),
          (EdEligTanfBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
          localCoNoDCargo));
    }
    // A program other than CC, ME, FS, MA or TF appends nothing. The buffer passed in is returned
    // as is.
    return formattedText;
  }

  private StringBuffer getEdgCmpasIncome(
    StringBuffer formattedText,
    EdEligCmpasBudgetCargo edEligCmpasBudgetCargo)
  {
    double cntblGrossIncomeAmount = edEligCmpasBudgetCargo.getTotIncAmt();
    double cntblNetIncomeAmount = edEligCmpasBudgetCargo.getNetCntblIncAmt();
    double netIncomeLimitAmount = edEligCmpasBudgetCargo.getIncLimitAmt();

    // The formatted amounts are trimmed so that no surrounding whitespace ends up in the entry.
    String cntblGrossIncome = FormatDocument.formatAmount(cntblGrossIncomeAmount).trim();
    String cntbleNetIncome = FormatDocument.formatAmount(cntblNetIncomeAmount).trim();
    String netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();

    formattedText.append(
      getDynamicTabular2Text() + getTotalCountableGrossIncomeLabel() +
      "\u00a7" + cntblGrossIncome + "\u00a4");
    formattedText.append(
      getDynamicTabular2Text() + getTotalCountableNetIncomeLabel() +
      "\u00a7" + cntbleNetIncome + "\u00a4");
    formattedText.append(
      getDynamicTabular2Text() + getNetIncomeLimitLabel() +
      "\u00a7" + netIncomeLimit + "\u00a4");

    // Each income section ends with a blank line.
    formattedText.append(getDynamicTextnormalLocal() +  getBlankLineText() + "\u00a4");

    return formattedText;

  }//End of method getEdgCmpasIncome

  private StringBuffer getEdgTlcIncome(
    StringBuffer formattedText,
    EdEligTlcBudgetCargo edEligTlcBudgetCargo)
  {
    double totalExpenseAmount = edEligTlcBudgetCargo.getTotCntblExpAmt();
    double expenseLimitAmount = edEligTlcBudgetCargo.getExpLimitAmt();

    String totalExpense = FormatDocument.formatAmount(totalExpenseAmount).trim();
    String expenseLimit = FormatDocument.formatAmount(expenseLimitAmount).trim();

    formattedText.append(
      getDynamicTabular2Text() + getTotalExpenseLabel() +
      "\u00a7" + totalExpense + "\u00a4");

    formattedText.append(
      getDynamicTabular2Text() + getExpenseLimitLabel() +
      "\u00a7" + expenseLimit + "\u00a4");

    formattedText.append(getDynamicTextnormalLocal() +  getBlankLineText() + "\u00a4");

    return formattedText;

  }//End of method getEdgTlcIncome

  private StringBuffer getEdgIhfspIncome(
    StringBuffer formattedText,
    EdEligIhfsBudgetCargo edEligIhfsBudgetCargo,
    CoNoDCargo localCoNoDCargo)
  {
    double cntblGrossIncomeAmount = edEligIhfsBudgetCargo.getTotIncAmt();
    // Here the income limit is taken from the SMI level amount, not from a separate limit field.
    double netIncomeLimitAmount = edEligIhfsBudgetCargo.getSmiLevelAmt();
    String incomeResult = edEligIhfsBudgetCargo.getIncTestRsltCd();

    String cntblGrossIncome = FormatDocument.formatAmount(cntblGrossIncomeAmount).trim();
    // There is no separate net amount for this budget, so the net row repeats the gross figure.
    // For example, a gross of 1200.00 prints as 1200.00 in both rows.
    String cntbleNetIncome = cntblGrossIncome;
    String netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();

    try
    {
      // The result code is turned into its EDRESULT description. If no description is found, the
      // raw code is kept and printed.
      incomeResult = ReferenceTableAccess.getRefDescription(
        incomeResult, "EDRESULT");
    }
    catch(NoDataFoundException e)
    {
      CoDebugger.debugException("No Data found for incomeResult = " + incomeResult + " for traceId = " + localCoNoDCargo.getEdgTraceId(),e);
    }

    formattedText.append(
      getDynamicTabular2Text() + getTotalCountableGrossIncomeLabel() +
      "\u00a7" + cntblGrossIncome + "\u00a4");

    formattedText.append(
      getDynamicTabular2Text() + getTotalCountableNetIncomeLabel() +
      "\u00a7" + cntbleNetIncome + "\u00a4");

    formattedText.append(
      getDynamicTabular2Text() + getNetIncomeLimitLabel() +
      "\u00a7" + netIncomeLimit + "\u00a4");

    formattedText.append(
      getDynamicTabular2Text() + getNetIncomeResultLabel() +
      "\u00a7" + incomeResult + "\u00a4");

    formattedText.append(getDynamicTextnormalLocal() +  getBlankLineText() + "\u00a4");

    return formattedText;

  }//End of method getEdgIhfspIncome

  private StringBuffer getEdgCcadIncome(
    StringBuffer formattedText,
    EdEligCcadBudgetCargo edEligCcadBudgetCargo,
    CoNoDCargo localCoNoDCargo)
  {
    // Gross income is earned plus unearned. For example, 800.00 earned and 150.00 unearned gives
    // 950.00.
    double cntblGrossIncomeAmount = edEligCcadBudgetCargo.getGrsErnIncAmt() +
      edEligCcadBudgetCargo.getGrsUnIncAmt();
    double cntblNetIncomeAmount = edEligCcadBudgetCargo.getNetCntblIncAmt();
    double netIncomeLimitAmount = edEligCcadBudgetCargo.getIncLimitAmt();
    String incomeResult = edEligCcadBudgetCargo.getIncTestRsltCd();

    String cntblGrossIncome = FormatDocument.formatAmount(cntblGrossIncomeAmount).trim();
    String cntbleNetIncome = FormatDocument.formatAmount(cntblNetIncomeAmount).trim();
    String netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();
    try
    {
      incomeResult = ReferenceTableAccess.getRefDescription(
        incomeResult, "EDRESULT");
    }
    catch(NoDataFoundException e)
    {
      CoDebugger.debugException("No Data found for incomeResult = " + incomeResult + " for traceId = " + localCoNoDCargo.getEdgTraceId() ,e);
    }

    formattedText.append(
      getDynamicTabular2Text() + getTotalCountableGrossIncomeLabel() +
      "\u00a7" + cntblGrossIncome + "\u00a4");

    formattedText.append(
      getDynamicTabular2Text() + getTotalCountableNetIncomeLabel() +
      "\u00a7" + cntbleNetIncome + "\u00a4");

    formattedText.append(
      getDynamicTabular2Text() + getNetIncomeLimitLabel() +
      "\u00a7" + netIncomeLimit + "\u00a4");

    formattedText.append(
      getDynamicTabular2Text() + getNetIncomeResultLabel() +
      "\u00a7" + incomeResult + "\u00a4");

    formattedText.append(getDynamicTextnormalLocal() +  getBlankLineText() + "\u00a4");

    return formattedText;

  }//End of method getEdgCcadIncome

}//End of class
