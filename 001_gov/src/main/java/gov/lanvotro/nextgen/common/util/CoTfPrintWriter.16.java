package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.CoHelper;
import gov.lanvotro.nextgen.common.bo.CoTfUtilityHelper;
import gov.lanvotro.nextgen.common.cargo.custom.CoBenefitSummaryMap;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds pipe-delimited benefit summary rows for correspondence. The header flags are instance
 * state, so headers are added once per instance.
 */
public class CoTfPrintWriter
    implements ICoTfPrintWriter, FormatPrintString
{

  private CoTfFontCargo coTfFontCargo = null;
  private CoTfTextCargo coTfTextCargo = null;
  private CoDAOServices coDAOServices = null;
  /**
   * Static, so it is shared by every instance.
   */
  private static Map toaDescriptionMap = new HashMap();
  private String SECTION_SIGN_PIPE = "|";
  /**
   * Row terminator: a pipe followed by CRLF.
   */
  private String DELIMIT_MAIN_PIPE = "|\r\n";
  private boolean cdcRequestForAssistanceAppDenSummaryLabel = true;
  private boolean planFirstSumHeadAdded = false;
  private boolean breastServicalSumHeadAdded = false;
  private boolean tmaSumHeadAdded = false;
  private boolean tmaPlusSumHeadAdded = false;
  private boolean ampSumHeadAdded = false;
  private boolean maMESumHeadAdded = false;
  private CoBenefitSummaryMap coBenefitSummaryMap = null;
  public static final List tpCodesForSpendDownList;

  public String getBenefitSummaryText()
  {
    StringBuffer benefitSummaryText = new StringBuffer();
    benefitSummaryText.append(coTfFontCargo.getDynamicTabular31Text() +
        coTfTextCargo.getBenefitSumText1() + "\r\n");
    benefitSummaryText.append(coTfFontCargo.getDynamicTabular31Text() +
        coTfTextCargo.getBenefitSumText2() + "\r\n");
    return benefitSummaryText.toString();
  }

  /**
   * Formats the BenefitDetailText for printing and return it
   * @return java.lang.String
   *
   */

  public String getBenefitDetailText()
  {
    StringBuffer benefitDetailText = new StringBuffer();
    benefitDetailText.append(coTfFontCargo.getDynamicTabular31Text() + DELIMIT_MAIN_PIPE);
    benefitDetailText.append(coTfFontCargo.getDynamicTabular31Text() +
        coTfTextCargo.getBenefitDetailText() +
        DELIMIT_MAIN_PIPE);
    return benefitDetailText.toString();
  }

  /**
   * Formats the benefit summary table heading of the given program for printing and return it
   * @return java.lang.String
   */

  public String getBenefitSummaryTableHeading(String program, String text)
  {
    String formattedText = "";
    // Swaps one font marker for a program-specific one; unknown program codes get the 83/74 pair.
    if ("TF".equals(program))
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular70Text(),
          coTfFontCargo.getDynamicTabular72Text());

    }
    else if ("FS".equals(program))
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular40Text(),
          coTfFontCargo.getDynamicTabular42Text());
    }
    else if ("CD".equals(program))
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular81Text(),
          coTfFontCargo.getDynamicTabular87Text());
    }
    else if ("MA".equals(program))
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular52Text(),
          coTfFontCargo.getDynamicTabular54Text());
    }
    else
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular83Text(),
          coTfFontCargo.getDynamicTabular74Text());
    }
    return formattedText;
  }

  public String getBenefitSummaryTableData(String program, String text)
  {
    String formattedText = "";
    // Data rows always replace the 83 marker; only the replacement differs by program.
    if ("TF".equals(program))
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular83Text(),
          coTfFontCargo.getDynamicTabular73Text());
    }
    else if ("FS".equals(program))
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular83Text(),
          coTfFontCargo.getDynamicTabular43Text());
    }
    else if ("CD".equals(program))
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular83Text(),
          coTfFontCargo.getDynamicTabular88Text());
    }
    else if ("MA".equals(program))
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular83Text(),
          coTfFontCargo.getDynamicTabular55Text());
    }
    else
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular83Text(),
          coTfFontCargo.getDynamicTabular75Text());
    }
    return formattedText;
  }

  public String getBenefitSummaryProgramDesc(String program, String text)
  {
    String formattedText = "";
    if ("CD".equals(program))
    {
      formattedText = coTfFontCargo.getDynamicTabular31Text() +
          coTfTextCargo.getContactPhoneLabel() +
          DELIMIT_MAIN_PIPE;
    }
    // Only CD produces text; any other program returns an empty string. The whole row, font text
    // included, is upper-cased.
    return formattedText.toUpperCase();
  }

  /**
   * This method returns the contents of the benefit summary table header CDC Section
   * @param edIndvCdcServiceAuthCargo
   * @param programCode
   * @param languageCode
   * @param cgStatusCd
   * @param uniqueTrainedProviderList
   * @return String
   */
  public String getCDCSummaryHeaderData(EdIndvCdcServiceAuthCargo
                                        edIndvCdcServiceAuthCargo, String
                                        programCode, String languageCode, String
                                        cgStatusCd, List uniqueTrainedProviderList)
  {
    StringBuffer cdcTableHeaderBuffer = new StringBuffer();
    String cdcData = "";
    String cgStatusCdDesc = "";
    if ("CD".equals(programCode))
    {
      if (cdcRequestForAssistanceAppDenSummaryLabel &&
          ("PS".equals(
          edIndvCdcServiceAuthCargo.getServiceRsltCd()) ||
          "FL".equals(
          edIndvCdcServiceAuthCargo.getServiceRsltCd())))
      {
        // EN, AR and SP append the same header; other languages append none.
        if ("EN".equals(languageCode) || "AR".equals(languageCode))
        {
          cdcTableHeaderBuffer.append(coTfFontCargo.getDynamicTabular87Text()).
              append(coTfTextCargo.
                     getCdcBenefitSummaryTableHeader()).append(
              DELIMIT_MAIN_PIPE);
        }
        else if ("SP".equals(languageCode))
        {
          cdcTableHeaderBuffer.append(coTfFontCargo.getDynamicTabular87Text()).
              append(coTfTextCargo.
                     getCdcBenefitSummaryTableHeader()).append(
              DELIMIT_MAIN_PIPE);
        }
        // The flag is instance state, so the CDC table header is written at most once per
        // instance, before the first PS or FL record. It is cleared even for languages that
        // appended nothing.
        cdcRequestForAssistanceAppDenSummaryLabel = false;
      }
      // A TN case status wins over the service result; any other result leaves the status column
      // empty.
      if ("TN".equals(cgStatusCd))
      {
        cgStatusCdDesc = " Closed";
      }
      else if ("PS".
               equals(edIndvCdcServiceAuthCargo.getServiceRsltCd()))
      {
        cgStatusCdDesc = " Approved";
      }
      else if ("FL".
               equals(edIndvCdcServiceAuthCargo.getServiceRsltCd()))
      {
        cgStatusCdDesc = " Denied";
      }
      // Delegates to the private overload, which builds one data row for this authorization.
      cdcData = getCDCSummaryHeaderData(edIndvCdcServiceAuthCargo,
                                        cgStatusCdDesc,
                                        uniqueTrainedProviderList);
      cdcTableHeaderBuffer.append(cdcData);

    }
    return cdcTableHeaderBuffer.toString();
  }

  /**
   * returns the formatted summary header data
   * @param edIndvCdcServiceAuthCargo
   * @param cgStatusCdDesc
   * @param uniqueTrainedProviderList
   * @return String
   */
  private String getCDCSummaryHeaderData(EdIndvCdcServiceAuthCargo
                                         edIndvCdcServiceAuthCargo, String
                                         cgStatusCdDesc,
                                         List uniqueTrainedProviderList)
  {

    StringBuffer summaryBuffer = new StringBuffer();
    long childIndvId = edIndvCdcServiceAuthCargo.getChildIndvId();
    String childName = "";
    StringBuffer providerNames = new StringBuffer("");
    String providerName = "";
    String paymonthBeginDtString = "";
    String paymonthEndDtString = "";
    try
    {
      // If the name cannot be fetched, the child's id is printed in the name column.
      childName = getChildName(childIndvId);
    }
    catch (CoException e)
    {
      CoDebugger.debugMessage("Unable to fetch the child name");
      childName = String.valueOf(childIndvId);
    }
    if ("PS".equals(
        edIndvCdcServiceAuthCargo.getServiceRsltCd()))
    {
      PmProviderCdcAsgnmntsCargo[] providerAssignRecords =
          null;
      CoTfUtilityHelper coTfUtilityHelper = new CoTfUtilityHelper();
      CoHelper coHelper = new CoHelper();
      // The service id is wrapped in single quotes, e.g. 1234 becomes '1234'.
      String serviceIdsString = "'" +
          String.valueOf(edIndvCdcServiceAuthCargo.getServiceId()) +
          "'";
      providerAssignRecords = (PmProviderCdcAsgnmntsCargo[])
          (PmProviderCdcAsgnmntsCargo[]) coDAOServices.
          getAssignmentsDetailByCaseServiceId(edIndvCdcServiceAuthCargo.
                                              getCaseNum(),
                                              serviceIdsString);
      List prdProviderList =
          coTfUtilityHelper.getPrdProviderList(edIndvCdcServiceAuthCargo,
                                               providerAssignRecords);
      if (prdProviderList != null)
      {
        int prdProviderListSize = prdProviderList.size();
        for (int j = 0; j < prdProviderListSize; j++)
        {
          // Each element is turned into a string and parsed as a long, so it may be a Long or a
          // digit string; anything else throws NumberFormatException.
          providerName = coHelper.getProviderName(Long.parseLong(String.
              valueOf(prdProviderList.get(j))), coDAOServices);
          // Names are comma-separated with none after the last; a null name adds nothing but still
          // gets its separator.
          if (j == (prdProviderListSize - 1))
          {
            providerNames.append(providerName != null ? providerName : "");
          }
          else
          {
            providerNames.append(providerName != null ? providerName : "");
            providerNames.append(", ");
          }
        }
      }
      paymonthBeginDtString = getDateFormatted(edIndvCdcServiceAuthCargo.
                                               getPayPeriodBegDt());
      paymonthEndDtString = getDateFormatted(edIndvCdcServiceAuthCargo.
                                             getPayPeriodEndDt());
      // In the approved branch a missing end date prints as " - 99/99/9999", never " - Ongoing";
      // the denied branch below maps it to "" so the row reads " - Ongoing".
      paymonthEndDtString = (paymonthEndDtString != null) ?
          paymonthEndDtString :
          "99/99/9999";
    }
    else
    {
      paymonthBeginDtString = getDateFormatted(edIndvCdcServiceAuthCargo.
                                               getPayPeriodBegDt());
      paymonthEndDtString = getDateFormatted(edIndvCdcServiceAuthCargo.
                                             getPayPeriodEndDt());
      paymonthEndDtString = paymonthEndDtString != null ? paymonthEndDtString :
          "";

    }
    long authHours = edIndvCdcServiceAuthCargo.getAuthHours();
    long dpp = edIndvCdcServiceAuthCargo.getDeptPayPercentage();
    // Row layout: begin - end|status|hours|pay percentage|child name followed by the row
    // terminator.
    summaryBuffer.append(coTfFontCargo.getDynamicTabular88Text() +
                         paymonthBeginDtString +
                         (((paymonthEndDtString != null) && !(paymonthEndDtString.equals(""))) ?
                          " - " + paymonthEndDtString : " - Ongoing") +
                         SECTION_SIGN_PIPE +
                         cgStatusCdDesc + SECTION_SIGN_PIPE +
                         authHours +
                         SECTION_SIGN_PIPE +
                         dpp + SECTION_SIGN_PIPE +
                         childName +
                         DELIMIT_MAIN_PIPE);

    return summaryBuffer.toString();
  }

  /**
   * Returns the contents of the benefit summary table data (CashFap Section)
   * @param paymonthBeginDt
   * @param paymonthEndDt
   * @param coTfTraceIdCargo
   * @param houseHoldSize
   * @param headerDataRecId
   * @param actionString
   * @return String
   */
  private String getFormattedBenefitSummaryString(String paymonthBeginDt,
                                                  String paymonthEndDt,
                                                  CoTfTraceIdCargo
                                                  coTfTraceIdCargo, int
                                                  houseHoldSize,
                                                  String headerDataRecId,
                                                  String actionString)
  {
    StringBuffer cashFapTempBuf = new StringBuffer();
    cashFapTempBuf.append(headerDataRecId + paymonthBeginDt);
    // Only a null end date prints " - Ongoing"; an empty string prints a bare " - ".
    cashFapTempBuf.append(
        paymonthEndDt != null ? " - " + paymonthEndDt : " - Ongoing");
    cashFapTempBuf.append(SECTION_SIGN_PIPE + actionString +
                          SECTION_SIGN_PIPE);
    // The benefit amount is formatted per month by getAmountPerMonth.
    cashFapTempBuf.append(getAmountPerMonth(coTfTraceIdCargo.getBenefitAmount()));
    cashFapTempBuf.append(SECTION_SIGN_PIPE +
                          houseHoldSize +
                          DELIMIT_MAIN_PIPE);
    return cashFapTempBuf.toString();
  }

  /**
   * Returns the reference description of the type of assistance code without
   * its first five characters, or the code itself when it has no description
   * @param toaCd
   * @return String
   */
  public String getToaTypeDescription(String toaCd)
  {
    // Always null here, so every call queries the reference table.
    String description = null;
    if (description == null)
    {
      try
      {
        description = ReferenceTableAccess.getRefDescription(toaCd,
            "EDTOA", "DESCRIPTION");
        // The map receives the untrimmed description; a code with no reference row returns itself
        // and is not stored.
        toaDescriptionMap.put(toaCd, description);
      }
      catch (NoDataFoundException nfe)
      {
        return toaCd;
      }
    }

    // Strips the first five characters; a description shorter than five throws
    // StringIndexOutOfBoundsException.
    if(description !=null)
      description = description.substring(5);

    return description;
  }

  /**
   * Method to add summary of this toa for this trace id to the benefit summary map
   * @param toaCode
   * @param maDeductibleMet
   * @param coTfTraceIdCargo
   * @param caseIndividualMap
   * @param activityType
   * @param beginDt
   * @param endDt
   */
  private void updateBenefitSummaryForMedicaid(String toaCode,
                                               boolean maDeductibleMet,
                                               CoTfTraceIdCargo
                                               coTfTraceIdCargo, Map
                                               caseIndividualMap,
                                               String activityType,
                                               java.sql.Timestamp beginDt,
                                               java.sql.Timestamp endDt)
  {
    try
    {
      String toaDesciptionSection = coTfTextCargo.getMedicalAssistanceLabel();
      // These five TOAs are titled by their own long description; every other TOA shares the
      // generic medical assistance label.
      if ("PFFP".equals(toaCode) || "BCCP".equals(toaCode) ||
          "TP07".equals(toaCode) || "TMAP".equals(toaCode) ||
          "AMPM".equals(toaCode))
        toaDesciptionSection = ReferenceTableAccess.getRefDescription(toaCode,
            "EDTOA", "LONGDESCRIPTION");

      StringBuffer summarySectionBuf = new
          StringBuffer(coTfFontCargo.getDynamicTabular31Text());
      summarySectionBuf.append(toaDesciptionSection.toUpperCase() +
                               DELIMIT_MAIN_PIPE);
      summarySectionBuf.append(coTfFontCargo.getDynamicTabular54Text());
      summarySectionBuf.append(coTfTextCargo.getMaBenefitSummaryTableHeader() +
                               DELIMIT_MAIN_PIPE);

      // Registers the section header only the first time its TOA group is seen; if a later step
      // throws, the header stays registered with no detail rows.
      isBenefitSummarySecRequired(toaCode, summarySectionBuf);
      // An approval carrying an eligibility end date overrides the end date passed in.
      if ("AP".equals(coTfTraceIdCargo.
          getActionType()) &&
          (coTfTraceIdCargo.getEdgEligibilityEndDt() != null))
      {
        endDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
      }
      // Spend-down TOAs with zero spend-down and no end date fall back to the eligibility end
      // date, which may itself be null.
      if ((tpCodesForSpendDownList.contains(toaCode)) && (coTfTraceIdCargo.getSpendDownAmount() == 0.0) && (endDt == null))
        endDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
        
      // When the deductible is met with a positive benefit amount and eligibility starts
      // mid-month, the month is split into two rows: first of month to the day before begin (a
      // deductible row with the amount shown), then begin to end (deductible-met row). For
      // example, a begin on the 15th gives the 1st to the 14th and the 15th onward.
      if (maDeductibleMet && coTfTraceIdCargo.getBenefitAmount() > 0.0)
      {
        java.sql.Timestamp monthFirstDayDt = CorrespondenceServices.
                                             getFirstDayOfMonth(
            beginDt);
        boolean isEligDtFirstDay = (monthFirstDayDt.compareTo(beginDt) == 0);
        if (endDt == null)
          endDt = coTfTraceIdCargo.getEdgEligibilityEndDt();

        if (!isEligDtFirstDay)
        {
          putAllIndvsBenefitSummaryData(toaCode, coTfTraceIdCargo,
                                        caseIndividualMap,
                                        monthFirstDayDt,
                                        CorrespondenceServices.addDays(beginDt,
                                            -1),
                                        activityType, false, true);
          putAllIndvsBenefitSummaryData(toaCode, coTfTraceIdCargo,
                                        caseIndividualMap,
                                        beginDt,
                                        endDt,
                                        activityType, true, false);
        }
        else
        {
          putAllIndvsBenefitSummaryData(toaCode, coTfTraceIdCargo,
                                        caseIndividualMap,
                                        beginDt,
                                        endDt,
                                        activityType, true, false);
        }
      }
      else
      {
        putAllIndvsBenefitSummaryData(toaCode, coTfTraceIdCargo,
                                      caseIndividualMap,
                                      beginDt,
                                      endDt,
                                      activityType, false, false);
      }
    }
    catch (Exception ex)
    {
      CoDebugger.debugException("Exceptin while printing summary....", ex);
    }
  }

  /**
   * Method to add benefit summary section headers for the specified TOA
   * @param toaCode
   * @param sumBuf
   */
  private void isBenefitSummarySecRequired(String toaCode, StringBuffer sumBuf)
  {
    // One flag per TOA group keeps each section header to a single entry per instance; all other
    // TOAs share the regular Medicaid flag. The header text is the key and the TOA code the value.
    if ("PFFP".equals(toaCode) && !planFirstSumHeadAdded)
    {
      planFirstSumHeadAdded = true;
      coBenefitSummaryMap.getPlanFirstSumMap().put(sumBuf.toString(), toaCode);
    }
    else if ("BCCP".equals(toaCode) && !breastServicalSumHeadAdded)
    {
      breastServicalSumHeadAdded = true;
      coBenefitSummaryMap.getBccpSumMap().put(sumBuf.toString(), toaCode);
    }
    else if ("TP07".equals(toaCode) && !tmaSumHeadAdded)
    {
      tmaSumHeadAdded = true;
      coBenefitSummaryMap.getTmapSumMap().put(sumBuf.toString(), toaCode);
    }
    else if ("TMAP".equals(toaCode) && !tmaPlusSumHeadAdded)
    {
      tmaPlusSumHeadAdded = true;
      coBenefitSummaryMap.getTmaPlusSumMap().put(sumBuf.toString(), toaCode);
    }
    else if ("AMPM".equals(toaCode) && !ampSumHeadAdded)
    {
      ampSumHeadAdded = true;
      coBenefitSummaryMap.getAmpSumMap().put(sumBuf.toString(), toaCode);
    }
    else if (!"PFFP".equals(toaCode) && !"BCCP".equals(toaCode) &&
             !"TP07".equals(toaCode) && !"TMAP".equals(toaCode) &&
             !"AMPM".equals(toaCode) && !maMESumHeadAdded)
    {
      maMESumHeadAdded = true;
      coBenefitSummaryMap.getRegMeidicaidSumMap().
          put(sumBuf.toString(), toaCode);
    }

  }

  /**
   * Method to add summary line for the specified indvs for specified section
   * @param toaCode
   * @param coTfTraceIdCargo
   * @param caseIndividualMap
   * @param beginDt
   * @param endDt
   * @param activityType
   * @param spendDownAction
   * @param spendDownBreakDown
   */
  private void putAllIndvsBenefitSummaryData(String toaCode,
                                             CoTfTraceIdCargo coTfTraceIdCargo,
                                             Map caseIndividualMap,
                                             java.sql.Timestamp beginDt,
                                             java.sql.Timestamp endDt,
                                             String activityType,
                                             boolean spendDownAction,
                                             boolean spendDownBreakDown)
  {
    StringBuffer summaryDetailBuf = new StringBuffer();
    String maSummaryDataId = coTfFontCargo.getDynamicTabular55Text();
    String actionType = coTfTraceIdCargo.getActionType();
    String formattedBeginDt = getDateFormatted(beginDt);
    String formattedEndDt = endDt != null ? getDateFormatted(endDt) : "Ongoing";
    String indvName = null;
    String benefitAction = null;
    String formattedAmount = null;
    double amt = 0.0;
    List indivIdList = null;
    int size = 0;
    boolean isApproved = true;

    // Amount precedence: co-pay first, then benefit amount when there is a spend-down or this is a
    // breakdown row; otherwise 0.0.
    if (coTfTraceIdCargo.getCoPayAmount() > 0.0)
      amt = coTfTraceIdCargo.getCoPayAmount();
    else if (coTfTraceIdCargo.getSpendDownAmount() > 0.0 || spendDownBreakDown)
      amt = coTfTraceIdCargo.getBenefitAmount();

    // A spend-down TOA approved with zero spend-down and reason EL9027 shows the benefit amount,
    // replacing any co-pay chosen above.
    if (coTfTraceIdCargo.getSpendDownAmount() == 0.0 && (tpCodesForSpendDownList.contains(coTfTraceIdCargo.getToaCd()))
        && "AP".equals(coTfTraceIdCargo.getActionType()))
    {
      List groupReasonCdList = coTfTraceIdCargo.getGroupReasonsList();
      if (groupReasonCdList != null)
        if (groupReasonCdList.contains("EL9027"))
          amt = coTfTraceIdCargo.getBenefitAmount();
    }

    if (spendDownAction)
    {
      benefitAction = coTfTextCargo.getDeductibleMetActionLabel();
    }
    else if ((coTfTraceIdCargo.getCoPayAmount() > 0.0) &&
             "AP".equals(actionType))
    {
      benefitAction = coTfTextCargo.getPatientPayActionLabel();
    }
    else if ((coTfTraceIdCargo.getSpendDownAmount() > 0.0) &&
             ("AP".equals(actionType))
             || spendDownBreakDown)
    {
      benefitAction = coTfTextCargo.getDeductibleActionLabel();
    }
    else if (coTfTraceIdCargo.getSpendDownAmount() == 0.0 && (tpCodesForSpendDownList.contains(coTfTraceIdCargo.getToaCd()))
        && "AP".equals(coTfTraceIdCargo.getActionType())  && coTfTraceIdCargo.getCoPayAmount() <= 0.0)
      benefitAction = coTfTextCargo.getApprovedLabel();
    else
    {
      benefitAction =
          getAction(actionType,
                    coTfTraceIdCargo.getBenefitStatus(),
                    "MA", activityType);
    }
    // Non-approvals use the denied list, or the excluded list when that is null, and their amount
    // is blanked.
    if ("AP".equals(actionType))
    {
      indivIdList = coTfTraceIdCargo.getApprovedIndividualsList();
    }
    else
    {
      indivIdList = coTfTraceIdCargo.getDeniedIndividualsList();
      if (indivIdList == null)
        indivIdList = coTfTraceIdCargo.getExcludedIndividualsList();
      isApproved = false;
    }
    if (indivIdList != null)
    {
      // Sorts the cargo's own list in place; its elements must be mutually comparable.
      Collections.sort(indivIdList);
      size = indivIdList.size();
    }
    formattedAmount = FormatDocument.formatAmount(amt);
    if (!isApproved)
    {
      formattedAmount = " ";
    }
    List esoIndvIdList = coTfTraceIdCargo.getEsoIndvIdList();
    for (int i = 0; i < size; i++)
    {
      summaryDetailBuf = new StringBuffer();
      // An id with no entry in the map prints as the text "null".
      indvName = (String) caseIndividualMap.get(indivIdList.get(i));

      if (esoIndvIdList != null)
      {
        // Each id must be a String here or the cast throws; contains uses equals, so both lists
        // need ids of the same type.
        if (esoIndvIdList.contains((String) indivIdList.get(i)))
        {
          indvName = indvName + " -- Emergency Services Only";
        }
      }

      // For FCTM in-activity, each individual's end date becomes the last day of the month they
      // turn 21.
      if ("FCTM".equals(toaCode) &&
          "IN".equals(coTfTraceIdCargo.
          getActivityType()))
      {
        long indvId = Long.parseLong(String.valueOf(indivIdList.get(i)));
        formattedEndDt = getLastDayOfMonthAtAge21(indvId);
      }
       
      summaryDetailBuf.append(maSummaryDataId + formattedBeginDt + " ");
      summaryDetailBuf.append("- " + formattedEndDt);
      summaryDetailBuf.append(SECTION_SIGN_PIPE + benefitAction);
      summaryDetailBuf.append(SECTION_SIGN_PIPE + formattedAmount);
      summaryDetailBuf.append(SECTION_SIGN_PIPE + indvName +
                              DELIMIT_MAIN_PIPE);
      // The whole row text is the map key, so identical rows collapse into one entry.
      updateCorresMedicaidMap(toaCode, summaryDetailBuf.toString(),
                              benefitAction, indvName);
    }
  }

  /**
   * Adds the summary line to the benefit summary map of the specified TOA
   * @param toaMapCode
   * @param indvBenefitDesc
   * @param benefitAction
   * @param indvName
   */
  private void updateCorresMedicaidMap(String toaMapCode, String indvBenefitDesc,
                                       String benefitAction, String indvName)
  {
    // Only the regular Medicaid map stores the individual's name after a pipe in the value; the
    // others store the action alone.
    if ("PFFP".equals(toaMapCode))
      coBenefitSummaryMap.getPlanFirstSumMap().put(indvBenefitDesc, benefitAction);
    else if ("BCCP".equals(toaMapCode))
      coBenefitSummaryMap.getBccpSumMap().put(indvBenefitDesc, benefitAction);
    else if ("TP07".equals(toaMapCode))
      coBenefitSummaryMap.getTmapSumMap().put(indvBenefitDesc, benefitAction);
    else if ("TMAP".equals(toaMapCode))
      coBenefitSummaryMap.getTmaPlusSumMap().put(indvBenefitDesc, benefitAction);
    else if ("AMPM".equals(toaMapCode))
      coBenefitSummaryMap.getAmpSumMap().put(indvBenefitDesc, benefitAction);
    else
      coBenefitSummaryMap.getRegMeidicaidSumMap().
          put(indvBenefitDesc, benefitAction + "|" + indvName);
  }
}
