package gov.lanvotro.nextgen.common.util;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.CoTfUtilityHelper;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfPaymonthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds the detail section text for one EDG from its paymonth and trace id cargos. Each kind of
 * message goes to its own buffer, and the buffers are joined in a fixed order at the end.
 */
public class CoTfPrintWriter implements ICoTfPrintWriter, FormatPrintString {

   private CoTfFontCargo coTfFontCargo = null;
   private CoTfTextCargo coTfTextCargo = null;
   private CoDAOServices coDAOServices = null;

   /**
    * Every row ends with a pipe and CRLF. The rows built in otherBuffer end with CRLF only.
    */
   private String DELIMIT_MAIN_PIPE = "|" + "\r\n";
   /**
    * The list persists across calls and only ever receives the programCode of the current call,
    * without duplicates.
    */
   private List programCodeList = null;
   /**
    * These flags are instance state. negActionFlag and efipFlag are reset in each call.
    * tfSpecificText is only ever cleared, so the TF specific text is written at most once per
    * writer instance.
    */
   private boolean tfSpecificText = true;
   private boolean efipFlag = true;
   private boolean negActionFlag = true;

   @Override
   public String getDetailSectionForEdg(String edgNumString, Map coTfPaymonthCargoMap, String programCode,
         String toaCode, String languageCode, Map caseIndividualMap, long caseNum,
         Timestamp negativeActionDt, CoTfProgramCargo coTfProgramCargo) {
      StringBuffer detailSectionBuffer = new StringBuffer();
      // Reset here so a previous call's closure output does not suppress this one.
      negActionFlag = true;
      String paymonth = null;
      String paymonthMax = null;
      Iterator iterator = coTfPaymonthCargoMap.keySet().iterator();
      Iterator iteratorMaxEdgTraceId = coTfPaymonthCargoMap.keySet().iterator();
      CoTfPaymonthCargo coTfPaymonthCargo = null;
      CoTfPaymonthCargo coTfPaymonthMaxCargo = null;
      Map coTfTraceIdCargoMap = null;
      Iterator iterator2 = null;
      String edgTraceIdString = null;
      Iterator iteratorComp = null;
      String edgTraceIdCompString = null;
      boolean maxEdgTraceId = true;
      String lastEdgTraceIdString = "";
      CoTfTraceIdCargo coTfTraceIdCargo = null;
      Timestamp paymonthBeginDt = null;
      Timestamp paymonthEndDt = null;

      StringBuffer reasonsBuffer = new StringBuffer();
      StringBuffer addTextBuf = new StringBuffer();
      StringBuffer ppBuffer = new StringBuffer();
      StringBuffer incomeBuffer = new StringBuffer();
      StringBuffer otherBuffer = new StringBuffer();
      StringBuffer indvIncomeBuffer = new StringBuffer();
      StringBuffer efipBuffer = new StringBuffer();
      StringBuffer esoCoveragesMembers = new StringBuffer();
      StringBuffer maMEFinalEdgBuffer = new StringBuffer();
      StringBuffer negActionBuffer = new StringBuffer();
      StringBuffer fapMidCertTextBuffer = new StringBuffer();

      CoTfUtilityHelper coTfUtility = new CoTfUtilityHelper();

      long oldEdgTraceId = 0;
      long newEdgTraceId = 0;
      long lastEdgTraceId = 0;
      Map coTfPaymonthCargoMaxMap = coTfPaymonthCargoMap;
      Map coTfTraceIdCargoMaxMap = null;
      Map reasonCdMap = null;
      String excludedMembersWithReasonText = "";
      boolean firstPayBeginDtFlag = true;
      // Cash zero approval message; placed after the Payment Approved for table.
      boolean cashZeroApprovalText = true;
      StringBuffer cashZeroApprovalBuffer = new StringBuffer();

      // FAP zero approval message
      boolean fapZeroApprovalText = true;
      StringBuffer fapZeroApprovalBuffer = new StringBuffer();

      // Benefit decrease due to cost of living allowance increase
      boolean benefitDecreaseEL5203 = false;

      // Benefit decrease due to SDA allotment
      boolean sdaBenefitDecreaseEL1431 = false;

      // First pass over every paymonth finds the largest EDG trace id. lastEdgTraceId starts at 0,
      // so only positive ids register. If none is positive, the string becomes "0". The loop
      // leaves coTfTraceIdCargo as the cargo of the last key visited, and that cargo is what
      // checkEfipSw receives.
      while (iteratorMaxEdgTraceId.hasNext()) {
         paymonthMax = (String) iteratorMaxEdgTraceId.next();
         coTfPaymonthMaxCargo = (CoTfPaymonthCargo) coTfPaymonthCargoMaxMap
               .get(paymonthMax);
         coTfTraceIdCargoMaxMap = coTfPaymonthMaxCargo.getTraceIdCargoMap();

         // to get the record with highest edg trace id
         iteratorComp = coTfTraceIdCargoMaxMap.keySet().iterator();
         while (iteratorComp.hasNext()) {
            edgTraceIdCompString = (String) iteratorComp.next();
            // Each key must parse as a long after trimming, otherwise NumberFormatException ends
            // the whole call.
            newEdgTraceId = Long.parseLong(edgTraceIdCompString.trim());
            if (newEdgTraceId > oldEdgTraceId) {
               lastEdgTraceId = newEdgTraceId;
               oldEdgTraceId = newEdgTraceId;
            }
            if (coTfTraceIdCargoMaxMap != null) {
               coTfTraceIdCargo = (CoTfTraceIdCargo) coTfTraceIdCargoMaxMap
                     .get(edgTraceIdCompString);
            }
         }
      }
      // efipFlag defaults to false; only the TF program checks it.
      efipFlag = false;
      if ("TF".equals(programCode)) {
         efipFlag = coTfUtility.checkEfipSw(coTfTraceIdCargo);
      }
      // Keys are matched against this text as strings, so only a key written exactly as
      // Long.toString prints it matches, such as "42". A key like " 42" or "042" parses to 42
      // above but never equals "42".
      lastEdgTraceIdString = (new Long(lastEdgTraceId)).toString();
      while (iterator.hasNext()) {
         paymonth = (String) iterator.next();
         coTfPaymonthCargo = (CoTfPaymonthCargo) coTfPaymonthCargoMap.get(paymonth);
         coTfTraceIdCargoMap = coTfPaymonthCargo.getTraceIdCargoMap();

         iterator2 = coTfTraceIdCargoMap.keySet().iterator();
         while (iterator2.hasNext()) {
            edgTraceIdString = (String) iterator2.next();
            coTfTraceIdCargo = (CoTfTraceIdCargo) coTfTraceIdCargoMap.get(edgTraceIdString);
            // A key that maps to null is skipped, but it still overwrites coTfTraceIdCargo, which
            // the closing checks read.
            if (coTfTraceIdCargo == null) {
               continue;
            }

            // Benefit decrease due to cost of living allowance increase:
            // at the first decreased EDG we check its reasons for this specific reason.
            if (("FS".equals(programCode) || "TF"
                  .equals(programCode))
                  && "DE".equals(coTfTraceIdCargo
                        .getBenefitStatus()) && !benefitDecreaseEL5203) {
               benefitDecreaseEL5203 = coTfUtility.checkColaDecreaseReason(coTfTraceIdCargo);
            }
            // Benefit decrease due to SDA allotment; the program code should be TF.
            if ("TF".equals(programCode)
                  && "DE".equals(coTfTraceIdCargo
                        .getBenefitStatus()) && !sdaBenefitDecreaseEL1431) {
               sdaBenefitDecreaseEL1431 = coTfUtility.checkSDADecreaseReason(coTfTraceIdCargo);
            }

            // FAP mid-certification message
            if ("FS".equals(programCode) && 'Y' == coTfTraceIdCargo.getMidCertificationShortenSw()) {
               fapMidCertTextBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                     + coTfTextCargo.getFapMidCertText() + DELIMIT_MAIN_PIPE);
               fapMidCertTextBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                     + DELIMIT_MAIN_PIPE);
            }

            paymonthBeginDt = coTfTraceIdCargo.getDetailPaymentBegDt();
            if (firstPayBeginDtFlag) {
               firstPayBeginDtFlag = false;
            }

            paymonthEndDt = coTfTraceIdCargo.getDetailPaymentEndDt();

            if (programCodeList == null) {
               // Created lazily on first use and kept for the life of the instance.
               programCodeList = new ArrayList();
            }
            // Approve actions carry no reasons, so the program list only
            // collects programs of other actions.
            if (!("AP".equals(coTfTraceIdCargo.getActionType()))
                  && programCodeList != null
                  && (!(programCodeList.contains(programCode)))) {
               programCodeList.add(programCode);
            }

            // The EFIP line is written at most once per call, for the first non-null EDG.
            if (efipFlag) {
               efipBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                     + coTfTextCargo.getRespiteCarePriority1AllText() + DELIMIT_MAIN_PIPE);
               efipFlag = false;
            }

            // The negative action block runs only until the first EDG that is terminated,
            // decreased or suspended. After that, later EDGs add no closure lines for this call.
            if (negActionFlag
                  && ("TF".equals(programCode) || "FS"
                        .equals(programCode))) {
               String terminatedBegDateString = "";
               int monthDigit = 0;
               if ("DE".equals(coTfTraceIdCargo
                     .getBenefitStatus())
                     || "TN".equals(coTfTraceIdCargo.getActionType())) {
                  if (coTfTraceIdCargo.getEdgEligibilityEndDt() != null) {
                     terminatedBegDateString = getDateFormatted(coTfTraceIdCargo
                           .getEdgEligibilityEndDt());
                  } else if (coTfTraceIdCargo.getEstimatedEligEndDt() != null) {
                     terminatedBegDateString = getDateFormatted(coTfTraceIdCargo
                           .getEstimatedEligEndDt());
                  }
                  // The formatted end date is read as beginning with a month number. Two leading
                  // characters such as "03" give 3. If those two don't parse, one character is
                  // tried. An empty string, used when both end dates are null, yields 0.
                  try {
                     monthDigit = Integer
                           .parseInt(terminatedBegDateString.substring(0, 2));
                  } catch (Exception ex) {
                     CoDebugger.debugException("Error while getting month number...", ex);
                     try {
                        monthDigit = Integer.parseInt(terminatedBegDateString.substring(0,
                              1));
                     } catch (Exception ex1) {
                        monthDigit = 0;
                     }
                  }

               }
               // Lines in front of the CASH/FAP case closure
               if ("TN".equals(coTfTraceIdCargo.getActionType())) {

                  negActionBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                        + coTfTextCargo.getCashFAPClosureText() + DELIMIT_MAIN_PIPE);
                  negActionBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                        + DELIMIT_MAIN_PIPE);

                  // For a negative action at the family level the following text
                  // is appended.
                  if (monthDigit != 0 && "TF".equals(programCode)) {
                     String tempText = CorrespondenceServices.replace(coTfTextCargo.getAmountLabel(),
                           "MONTH", CorrespondenceServices.getMonthString(monthDigit));
                     tempText = CorrespondenceServices.replace(tempText, "MONTH",
                           CorrespondenceServices.getMonthString(monthDigit));
                     negActionBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                           + tempText + DELIMIT_MAIN_PIPE);
                  }

               }

               // A suspended benefit also closes the block, although it writes no closure text
               // above.
               if ("TN".equals(coTfTraceIdCargo.getActionType())
                     || "DE".equals(coTfTraceIdCargo
                           .getBenefitStatus())
                     || 'Y' == coTfTraceIdCargo
                           .getSuspendBenefitSw()) {
                  negActionFlag = false;
               }
            }

            // Programs other than FAP and TANF print reasons per period heading. Each heading maps
            // to a group list and an individual list.
            if (!("FS".equals(programCode) || "TF"
                  .equals(programCode))) {
               reasonCdMap = coTfTraceIdCargo.getPeriodReasonsMap();
               if (reasonCdMap != null) {
                  String reasonPeriodHeading = "";
                  Object[] grpIndvReasonCodes = null;
                  List grpReasonList = null;
                  List indvReasonList = null;
                  Iterator reasons = reasonCdMap.keySet().iterator();
                  List endedReasonList = CorrespondenceServices.getEndedReasonList(languageCode, coDAOServices);
                  while (reasons.hasNext()) {
                     reasonPeriodHeading = (String) reasons.next();
                     grpIndvReasonCodes = (Object[]) reasonCdMap.get(reasonPeriodHeading);
                     // The reason lists are declared outside this loop. When an entry is not a two
                     // element array, the lists from the previous heading are used again.
                     if (grpIndvReasonCodes != null && grpIndvReasonCodes.length == 2) {
                        grpReasonList = (List) grpIndvReasonCodes[0];
                        indvReasonList = (List) grpIndvReasonCodes[1];
                     }

                     String grpReasonDescriptionText = "";
                     String indvReasonDescriptionText = "";
                     if (grpReasonList != null && grpReasonList.size() > 0) {
                        grpReasonDescriptionText = getGroupReasonsTextPerPeriod(
                              coTfTraceIdCargo, programCode, toaCode, languageCode,
                              caseNum, caseIndividualMap, grpReasonList, false, "",
                              endedReasonList);
                     }
                     if (indvReasonList != null && indvReasonList.size() > 0) {
                        indvReasonDescriptionText = getIndvReasonsTextPerPeriod(
                              coTfTraceIdCargo, programCode, toaCode, languageCode,
                              caseNum, caseIndividualMap, indvReasonList,
                              endedReasonList);
                     }
                     // The group text is trimmed before the blank check but the individual text is
                     // not, so whitespace-only individual text still prints the heading.
                     if ((grpReasonDescriptionText != null && grpReasonDescriptionText
                           .trim().length() > 0)
                           || (indvReasonDescriptionText != null && indvReasonDescriptionText
                                 .length() > 0)) {
                        reasonsBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                              + reasonPeriodHeading + DELIMIT_MAIN_PIPE);
                        reasonsBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                              + "The reason(s) for this action is :" + DELIMIT_MAIN_PIPE);
                        reasonsBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                              + DELIMIT_MAIN_PIPE);
                        reasonsBuffer.append(grpReasonDescriptionText);
                        reasonsBuffer.append(indvReasonDescriptionText);
                        reasonsBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                              + DELIMIT_MAIN_PIPE);
                     }
                  }
               }
            } else {
               // FAP and TANF show excluded-member reasons when present, otherwise group exception
               // reasons.
               reasonCdMap = coTfTraceIdCargo.getExcludedPeriodReasonMap();

               if (reasonCdMap != null) {
                  // This is an assignment, so when several EDGs carry exclusion maps, only the
                  // text from the last one survives.
                  excludedMembersWithReasonText = coTfUtility
                        .getExcludedIndvsNamesWithReasonText(this, reasonCdMap,
                              coTfTraceIdCargo, toaCode, languageCode, caseIndividualMap,
                              caseNum, programCode,
                              "The reason(s) for this action is :", coTfFontCargo,
                              coDAOServices);

               } else {
                  // Without exclusion reasons, FAP and TANF display the group
                  // exception reasons instead.
                  reasonCdMap = coTfTraceIdCargo.getExceptionPeriodReasonsMap();
                  List grpReasonList = new ArrayList();
                  String grpReasonDescriptionText = "";
                  String reasonCode = "";
                  String reasonPeriodHeading = "";
                  List endedReasonList = CorrespondenceServices.getEndedReasonList(languageCode, coDAOServices);
                  if (reasonCdMap != null) {
                     Iterator reasons = reasonCdMap.keySet().iterator();
                     // Every reason code is collected, but only the heading of the last code
                     // visited is printed for the whole group.
                     while (reasons.hasNext()) {
                        reasonCode = (String) reasons.next();
                        grpReasonList.add(reasonCode);
                        reasonPeriodHeading = (String) reasonCdMap.get(reasonCode);
                     }
                  }
                  if (grpReasonList != null && grpReasonList.size() > 0) {
                     grpReasonDescriptionText = getGroupReasonsTextPerPeriod(
                           coTfTraceIdCargo, programCode, toaCode, languageCode, caseNum,
                           caseIndividualMap, grpReasonList, false, "", endedReasonList);
                  }
                  if (grpReasonDescriptionText != null
                        && grpReasonDescriptionText.trim().length() > 0) {
                     reasonsBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                           + reasonPeriodHeading + DELIMIT_MAIN_PIPE);
                     reasonsBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                           + "The reason(s) for this action is :" + DELIMIT_MAIN_PIPE);
                     reasonsBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                           + DELIMIT_MAIN_PIPE);
                     reasonsBuffer.append(grpReasonDescriptionText);
                     reasonsBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                           + DELIMIT_MAIN_PIPE);
                  }
               }

            }

            // get specific text only once if payee is approved
            if ("TF".equals(programCode)
                  && "AP".equals(coTfTraceIdCargo.getActionType())
                  && tfSpecificText) {
               ppBuffer.append(getSpecificTextForTF(programCode, coTfTraceIdCargo,
                     getDateFormatted(paymonthBeginDt), getDateFormatted(paymonthEndDt),
                     caseIndividualMap, caseNum));
               ppBuffer.append(getAdditionalApprovedTextForPayee(coTfTraceIdCargo,
                     caseNum));
               tfSpecificText = false;
            }

            // message for income
            if (("ME".equals(programCode) || "MA"
                  .equals(programCode)) && maxEdgTraceId
                  && edgTraceIdString.equals(lastEdgTraceIdString)) {
               if (coTfTraceIdCargo.isShowIncome()) {
                  incomeBuffer.append(getEdgIncomeText(coTfTraceIdCargo, programCode,
                        toaCode, caseNum));
               }
            }

            if ("FS".equals(programCode)
                  || "TF".equals(programCode)) {
               // Only the EDG with the highest trace id gets the TP01 messages and the income
               // text.
               if (maxEdgTraceId && edgTraceIdString.equals(lastEdgTraceIdString)) {
                  // For TP01, an approved action and activity IN, display the
                  // Respite Care Priority message
                  if ("TP01".equalsIgnoreCase(toaCode)
                        && "AP".equals(coTfTraceIdCargo
                              .getActionType())
                        && "IN"
                              .equalsIgnoreCase(coTfTraceIdCargo.getActivityType())) {
                     // recoupment begin date derived from eligibility begin and run date
                     Timestamp eligBeg = coTfTraceIdCargo.getEligibilityBeginDt();
                     Timestamp cert = coTfTraceIdCargo.getEdbcRunDate();
                     Timestamp recoupBeginDate = calcFirstReturnDate(eligBeg, cert);
                     otherBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                           + "\r\n");
                     otherBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                           + CorrespondenceServices.replace(coTfTextCargo
                                 .getRespiteCarePriorityAnyIndividualText(),
                                 "(date)",
                                 getDateFormatted(recoupBeginDate))
                           + "\r\n");
                     otherBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                           + "\r\n");
                  }
                  // FIP vendoring message for an approved TP01
                  if ("TP01".equalsIgnoreCase(toaCode)
                        && "AP".equals(coTfTraceIdCargo
                              .getActionType())
                        && coTfUtility.isFIPVendoringNotStarted(caseNum, coDAOServices)) {
                     otherBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                           + coTfTextCargo.getFipVendoringReasonText()
                           + "\r\n");
                     otherBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                           + "\r\n");
                  }

                  // maxEdgTraceId is cleared only for a non-overridden EDG. If the highest trace
                  // EDG is overridden, an EDG with the same trace id in a later paymonth can still
                  // print income.
                  if (coTfTraceIdCargo.getEdgOverrideSw() != 'Y') {
                     otherBuffer.append(getEdgIncomeText(coTfTraceIdCargo, programCode,
                           toaCode, caseNum));
                     maxEdgTraceId = false;
                  }
               }

            }
            // Cash zero approval message, placed after the Payment Approved for table.
            if (cashZeroApprovalText && "TF".equals(programCode)
                  && "AP".equals(coTfTraceIdCargo.getActionType())
                  && coTfTraceIdCargo.getBenefitAmount() == 0) {
               cashZeroApprovalBuffer.append(coTfFontCargo.getDynamicTabular12Text()
                     + coTfTextCargo.getOldMeBeginningProjectedIncomeRandRText()
                     + DELIMIT_MAIN_PIPE);
               cashZeroApprovalText = false;
            }

            // FAP zero approval message
            if (fapZeroApprovalText && "FS".equals(programCode)
                  && "AP".equals(coTfTraceIdCargo.getActionType())
                  && coTfTraceIdCargo.getBenefitAmount() == 0) {
               fapZeroApprovalBuffer.append(coTfFontCargo.getDynamicTabular12Text()
                     + coTfTextCargo.getMedicaidEligibilityLabel() + DELIMIT_MAIN_PIPE);
               fapZeroApprovalText = false;
            }

            // income for individual
            if (coTfTraceIdCargo.isShowIncome()) {
               indvIncomeBuffer.append(getIndividualIncome(coTfTraceIdCargo,
                     programCode, toaCode, caseIndividualMap));
            }
            addTextBuf.append(getAdditionalCoText(coTfTraceIdCargo, programCode, toaCode,
                  caseIndividualMap, caseNum));
         }
      }

      // ESO coverages message information
      if (esoCoveragesMembers != null
            && !("".equals(esoCoveragesMembers.toString().trim()))) {
         esoCoveragesMembers.append(coTfFontCargo.getDynamicTabular19Text()
               + DELIMIT_MAIN_PIPE);
         esoCoveragesMembers.append(coTfFontCargo.getDynamicTabular19Text()
               + coTfTextCargo.getClientServiceHeader() + DELIMIT_MAIN_PIPE);
      }

      // General messaging for case closure and reduction based on reason
      String contactSpecialistText = "";
      // coTfTraceIdCargo now holds the last trace cargo visited in the main loop, not the highest
      // trace id. It is null when the maps are empty or when the last key mapped to null. Decrease
      // messages are built only when no exclusion text was produced and this cargo has no
      // exception reasons.
      if (coTfTraceIdCargo != null
            && ("DE".equals(coTfTraceIdCargo
                  .getBenefitStatus()))
            && ("FS".equals(programCode) || "TF"
                  .equals(programCode))
            && (excludedMembersWithReasonText == null || excludedMembersWithReasonText
                  .trim().length() == 0)
            && coTfTraceIdCargo.getExceptionPeriodReasonsMap() == null) {
         excludedMembersWithReasonText = coTfUtility.getBenefitDecreaseReasonMessages(
               coTfFontCargo.getDynamicTabular23Text(), coDAOServices, programCode,
               caseNum, Long.parseLong(edgNumString), coTfTraceIdCargo.getTraceId(),
               coTfTraceIdCargo.getPaymentBeginDt(), coTfTraceIdCargo.getEdbcRunDate());

         // Benefit decrease due to cost of living allowance increase: if the reason
         // has not already been provided, it is added to excludedMembersWithReasonText
         if (benefitDecreaseEL5203) {
            // Get the ended reason codes
            List endedReasonList = CorrespondenceServices.getEndedReasonList(languageCode, coDAOServices);

            // Check the reason codes for EL5203
            if (!endedReasonList.contains("EL5203")) {
               excludedMembersWithReasonText = coTfUtility
                     .appendColaEL5203Rsn(excludedMembersWithReasonText, coTfFontCargo,
                           coDAOServices);
            }
            // Cleared after use so the flag state never carries into later output.
            benefitDecreaseEL5203 = false;
         }
         // Benefit decrease due to SDA allotment, added the same way
         if (sdaBenefitDecreaseEL1431) {
            // Get the ended reason codes
            List endedReasonList = CorrespondenceServices.getEndedReasonList(languageCode, coDAOServices);

            // Check the reason codes for EL1431
            if (!endedReasonList.contains("EL1431")) {
               excludedMembersWithReasonText = coTfUtility.appendSDAEL1431Rsn(
                     excludedMembersWithReasonText, coTfFontCargo, coDAOServices);
            }
            sdaBenefitDecreaseEL1431 = false;
         }
      }

      // Uses the same last cargo as above. A decrease or termination adds the contact specialist
      // line and a blank row after any period reasons.
      if (coTfTraceIdCargo != null
            && ("DE".equals(coTfTraceIdCargo
                  .getBenefitStatus()) || "TN"
                  .equals(coTfTraceIdCargo.getActionType()))) {
         // contact specialist text
         contactSpecialistText = coTfFontCargo.getDynamicTabular291Text()
               + coTfTextCargo.getResourceTypeLabel() + DELIMIT_MAIN_PIPE;
         reasonsBuffer.append(contactSpecialistText);
         reasonsBuffer.append(coTfFontCargo.getDynamicTabular291Text()
               + DELIMIT_MAIN_PIPE);

      }

      // To display Reason selected for each period
      if ((excludedMembersWithReasonText != null && excludedMembersWithReasonText.trim()
            .length() > 0) || reasonsBuffer.toString().length() > 0) {
         reasonsBuffer.append(excludedMembersWithReasonText);

      }
      // Sections are concatenated in this fixed order. Moving a line changes where it appears in
      // the notice.
      detailSectionBuffer.append(fapMidCertTextBuffer);
      detailSectionBuffer.append(efipBuffer);
      detailSectionBuffer.append(negActionBuffer);
      detailSectionBuffer.append(esoCoveragesMembers);
      detailSectionBuffer.append(maMEFinalEdgBuffer);
      detailSectionBuffer.append(reasonsBuffer);
      detailSectionBuffer.append(ppBuffer);
      detailSectionBuffer.append(incomeBuffer);
      detailSectionBuffer.append(otherBuffer);
      detailSectionBuffer.append(cashZeroApprovalBuffer);
      detailSectionBuffer.append(fapZeroApprovalBuffer);
      detailSectionBuffer.append(indvIncomeBuffer);
      // An empty additional text buffer adds nothing.
      if (addTextBuf.length() > 0) {
         detailSectionBuffer.append(addTextBuf);
      }

      return detailSectionBuffer.toString();
   }

}
