package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.business.rules.di.DIHelper;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EligibilityDeterminationResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdMissingInformationCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;

import java.sql.Timestamp;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless local session bean with container-managed transactions; calls may be served by any
 * pooled instance, so the methods shown keep all working state in local variables.
 */
@Stateless
@LocalBean
@TransactionManagement(value = TransactionManagementType.CONTAINER)
public class EdDirectorSessionEJBBean extends AbstractSessionBaseEjb3 {

  /**
   * This method will populate the custom collection based on the eligibility cargos
   * 
   * @param authStatusMap
   * @param moduleSwitch
   * @param edbcActionCdMap
   * @param edEligNoticeReasonsCargo
   * @param edEligibilityCargo
   * @param edVerificationChecklistCargo
   * @return the populated custom collection
   */
  private EligibilityDeterminationResultsCustomCollection populateDynaTableSummary(Map authStatusMap,
      String moduleSwitch, Map edbcActionCdMap, EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo,
      EdEligibilityCargo[] edEligibilityCargo, EdVerificationChecklistCargo[] edVerificationChecklistCargo) {

    // Created before the try so that a partly built collection is still returned after an
    // exception.
    EligibilityDeterminationResultsCustomCollection eligCustomCollec = new EligibilityDeterminationResultsCustomCollection();
    try {
      // Currency format of the JVM default locale; every amount below is formatted with it.
      NumberFormat nf = NumberFormat.getCurrencyInstance();
      EligibilityResults elgResultsBO = new EligibilityResults();
      EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO
          .getSortedMAEligibleCargoArray((EdEligibilityCargo[]) edEligibilityCargo);
      // The sorted rows are written back into the caller's array, so the caller sees the new
      // order. The sorted array must not be longer than the input, or arraycopy throws and the
      // catch below returns an empty collection.
      System.arraycopy(sortedEdCargoBig, 0, edEligibilityCargo, 0, sortedEdCargoBig.length);
      int edSud = edEligibilityCargo.length;
      long edgTraceIdOTTFHide = 0;
      char currentEligIndOTTF = ' ';
      int edLengthTemp = edEligibilityCargo.length;
      Set<Long> missingInfoIndvSet = new HashSet<Long>();
      // The missing-information lookup uses the case number of the first row only, so all rows are
      // expected to belong to one case. An empty array skips the lookup and leaves the set empty.
      if (edLengthTemp > 0) {
        EdMissingInformationCollection edgNumCol = new EdMissingInformationCollection();
        EdMissingInformationCargo edCargo = new EdMissingInformationCargo();
        edCargo.setCaseNum(edEligibilityCargo[0].getCaseNum());
        edgNumCol.setCargo(edCargo);
        EdMissingInformationCargo[] egCargoList = (EdMissingInformationCargo[]) edgNumCol
            .select("findByCaseNum");
        for (EdMissingInformationCargo tempMissingCargo : egCargoList) {
          // Rows with no individual id are left out; the set is read only for rows with action
          // code 31.
          if(null != tempMissingCargo.getIndvId())
            missingInfoIndvSet.add(tempMissingCargo.getIndvId());
        }
      }
      ArrayList ottfHideList = new ArrayList();
      // collect terminated/denied TP71/TP72 rows that have an approved counterpart, so they can be hidden
      for (int i = 0; i < edSud; i++) {
        if (((edEligibilityCargo[i].getTypeOfAssistanceCd().equals("TP71")
            || edEligibilityCargo[i].getTypeOfAssistanceCd().equals("TP72")))
            && ((edEligibilityCargo[i].getCgStatusCd().equals("TN"))
                || edEligibilityCargo[i].getCgStatusCd().equals("DN"))) {

          edgTraceIdOTTFHide = edEligibilityCargo[i].getEdgTraceId();
          currentEligIndOTTF = edEligibilityCargo[i].getCurrentEligInd();
          for (int ik = 0; ik < edSud; ik++) {
            // The differing trace id is required only for a TP71 counterpart, since && binds
            // tighter than ||; a TP72 row cannot match itself anyway because it must be AP while
            // the outer row is TN or DN.
            if (((edgTraceIdOTTFHide != edEligibilityCargo[ik].getEdgTraceId()
                && edEligibilityCargo[ik].getTypeOfAssistanceCd().equals("TP71"))
                || (edEligibilityCargo[ik].getTypeOfAssistanceCd().equals("TP72")))
                && (currentEligIndOTTF == edEligibilityCargo[ik].getCurrentEligInd())
                && (edEligibilityCargo[ik].getCgStatusCd().equals("AP"))) {
              // A trace id is added once per approved counterpart and may appear more than once;
              // the later contains check is not affected by duplicates.
              ottfHideList.add(new Long(edgTraceIdOTTFHide));
            }
          }
        }
      }
      String blankValue = "";
      String enable_next = "NO";
      String toa = null;
      String toaDesc = null;
      String benfitString = null;
      long traceid = 0;
      Timestamp paymentEndDt = null;
      String paymentEndDtString = null;
      String authorizationStatusTemp = null;
      Timestamp authDateTimeStamp = null;
      char currentEligInd = 'Z';
      String cgStatusCd = null;
      String cgStatusCdDesc = null;
      String edbcActionCd = null;
      for (int j = 0; j < edLengthTemp; j++) {
        // Reset for every row so a run date from an earlier row is never carried into a row whose
        // indicator is not C, W, A or R.
        authDateTimeStamp = null;
        EligibilityDeterminationResultsCustomCargo eligCustomCargo = new EligibilityDeterminationResultsCustomCargo();
        traceid = edEligibilityCargo[j].getEdgTraceId();
        eligCustomCargo.setIndivId(String.valueOf(edEligibilityCargo[j].getIndvName()));
        // Because && binds tighter than ||, a medical emergency or TP56 row is dropped only when
        // its status is TN; a row whose trace id is in ottfHideList is dropped whatever its
        // program or status.
        if ((!ottfHideList.contains(new Long(traceid)))
            && (!DIHelper.isMedEmergencyTpCode(edEligibilityCargo[j].getTypeOfAssistanceCd())
                && !edEligibilityCargo[j].getTypeOfAssistanceCd().equals("TP56")
                || !edEligibilityCargo[j].getCgStatusCd().equals("TN"))) {
          currentEligInd = edEligibilityCargo[j].getCurrentEligInd();
          // In the EDG module rows with indicator W, R, C or K are skipped and nothing is added
          // for them.
          if (moduleSwitch.equals("EDG") && (currentEligInd == 'W' || currentEligInd == 'R'
              || currentEligInd == 'C' || currentEligInd == 'K')) {
            continue;
          } else {
            // Assigned for every shown row and read again in the notCovered check below.
            paymentEndDt = edEligibilityCargo[j].getPaymentEndDt();
            if (paymentEndDt != null) {
              paymentEndDtString = getModifiedStringDate(edEligibilityCargo[j].getPaymentEndDt());
            } else {
              paymentEndDtString = blankValue;
            }
            benfitString = getModifiedStringDate(edEligibilityCargo[j].getPaymentBegDt()) + " - "
                + paymentEndDtString;

            eligCustomCargo.setBenefitPeriod(benfitString);
            eligCustomCargo.setProgramCd(edEligibilityCargo[j].getProgramCd());
            eligCustomCargo.setEdgTraceId(edEligibilityCargo[j].getEdgTraceId());
            eligCustomCargo.setEdgNum(edEligibilityCargo[j].getEdgNum());


            // Here this code displays the AuthStatus column data.
            char currEligInd = edEligibilityCargo[j].getCurrentEligInd();
            // Pending needs both indicator V or P and status PE; other P, T and V rows read Not
            // Authorized; every other indicator gets the three-line text built below.
            if (((currEligInd == 'V') || (currEligInd == 'P'))
                && (edEligibilityCargo[j].getCgStatusCd().equals("PE"))) {
              authorizationStatusTemp = "Pending";
            } else if ((currEligInd == 'P') || (currEligInd == 'T') || (currEligInd == 'V')) {
              authorizationStatusTemp = "Not Authorized";
            } else {
              if ((currEligInd == 'A') || (currEligInd == 'V')) {
                enable_next = "YES";
              }
              SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
              String usrID = "";
              String updateDt = "";
              if (null != edEligibilityCargo[j].getUpdateUserId()) {
                usrID = edEligibilityCargo[j].getUpdateUserId();
              }
              if (null != edEligibilityCargo[j].getUpdateDt()) {
                updateDt = format.format(edEligibilityCargo[j].getUpdateDt());
              }
              // The map is keyed by the indicator as a one-character string.
              String authStatusDesc = (String) authStatusMap.get(String.valueOf(currEligInd));
              // fall back to the indicator itself when the map has no description for it
              if (authStatusDesc == null) {
                authStatusDesc = String.valueOf(currEligInd);
              }
              // Three lines: the map description or the bare indicator, the update user id, and
              // the update date as MM-dd-yyyy; a missing user or date leaves its line empty.
              authorizationStatusTemp = authStatusDesc + "\n"
                  + usrID + "\n" + updateDt;

            }

            // Indicator Q always shows Pseudo Authorized, whatever text was built above.
            if (currEligInd == 'Q') {
              eligCustomCargo.setAuthStatus("Pseudo Authorized");
              eligCustomCargo.setAuthorizationStatus("Pseudo Authorized");
            } else {
              eligCustomCargo.setAuthStatus(authorizationStatusTemp);
              eligCustomCargo.setAuthorizationStatus(authorizationStatusTemp);
            }
            toa = edEligibilityCargo[j].getTypeOfAssistanceCd();
            eligCustomCargo.setTpcode(toa);
            // get the toa short description
            if (toa != null) {
              toaDesc = ReferenceTableManager.getValueByColumn(true, "EDTOA", toa, "SHORTDESCRIPTION");
            } // ends the loop for checking if the toa is null or not.
            // Concatenating with an empty string turns a null code into the text "null", so these
            // are never null and the equals calls below cannot throw on them.
            String programCd = "" + edEligibilityCargo[j].getProgramCd();
            String cgStatusCode = "" + edEligibilityCargo[j].getCgStatusCd();
            boolean noticeReasonFound = false;
            // loop through the Notice Reason array to see if a notice of denial has been generated
            if (edEligNoticeReasonsCargo != null && edEligNoticeReasonsCargo.length > 0) {
              for (int noticeIdx = 0; noticeIdx < edEligNoticeReasonsCargo.length; noticeIdx++) {
                if (edEligNoticeReasonsCargo[noticeIdx].getEdgTraceId() == edEligibilityCargo[j]
                    .getEdgTraceId()) {
                  // get the Notice's failure reason code
                  String noticeReasons = edEligNoticeReasonsCargo[noticeIdx].getFailureReasonCode();
                  // The reason text is searched with indexOf, so it may hold several codes; a
                  // blank entry is skipped and the first matching code ends the search.
                  if (noticeReasons == null || noticeReasons.trim().equals(""))
                    continue;// checks whether the notice reason is null or not
                  // TANF program with one of its reason codes
                  if (programCd.equalsIgnoreCase("TF")) {
                    if (noticeReasons.indexOf("EL0031") != -1 || noticeReasons.indexOf("EL0039") != -1
                        || noticeReasons.indexOf("EL1048") != -1) {
                      noticeReasonFound = true;
                      break;
                    }
                  }
                  // MA/ME program with one of its reason codes
                  else if (programCd.equalsIgnoreCase("MA") || programCd.equalsIgnoreCase("ME")) {
                    if (noticeReasons.indexOf("EL0033") != -1 || noticeReasons.indexOf("EL0039") != -1
                        || noticeReasons.indexOf("EL0113") != -1) {
                      noticeReasonFound = true;
                      break;
                    }
                  }
                  // MC program with one of its reason codes
                  else if (programCd.equalsIgnoreCase("MC")) {
                    if (noticeReasons.indexOf("EL0039") != -1 || noticeReasons.indexOf("EL0120") != -1) {
                      noticeReasonFound = true;
                      break;
                    }
                  }
                }
              } // ends all checking of notice reasons for a particular Eligibility record
            } // ends checking each notice reason code
            // With a description present every branch below stores the same toaDesc; each '/' is
            // first replaced by the character reference shown.
            if (toaDesc != null && toaDesc.length() > 0) {
              // replace the '/' with
              // another char
              toaDesc = toaDesc.replaceAll("/", "&#126;");
              // if there are reason codes and cg status is DN
              if (noticeReasonFound && cgStatusCode.equalsIgnoreCase("DN")) {
                // for tanf
                if (programCd.equals("TF")) {
                  eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
                } // end if tanf
                // for medical
                else if (programCd.equals("MA") || programCd.equals("ME")) {
                  eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
                } // end if medical
                // for medicare cost sharing
                else if (programCd.equals("MC")) {
                  eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
                } // end else of medicare cost sharing
                // for other programs
                else {
                  eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
                } // end else of other programs

              } // end if cg status and notice reasons
              // MicapFap food assistance
              else if (programCd.equals("FS") && edEligibilityCargo[j].getMicapFapSw() == 'Y') {
                eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
              } // end if MicapFap
              else {
                eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
              }
            }
            // if there is no toa description
            else {
              // for denied with notice reasons
              if (noticeReasonFound && cgStatusCode.equalsIgnoreCase("DN")) {
                // for tanf
                if (programCd.equals("TF")) {
                  eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
                } // end if tanf
                // for medical
                else if (programCd.equals("MA") || programCd.equals("ME")) {
                  eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
                } // end if medical
                // for medicare cost sharing
                else if (programCd.equals("MC")) {
                  // This is the only branch that stores something other than toaDesc: a denied MC
                  // row with a matching notice reason and no description gets a fixed label.
                  eligCustomCargo.setTypeOfAssistanceCd("Medicare Cost Sharing");
                } // end else of medicare cost sharing
                // for other programs
                else {
                  eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
                } // end else of other programs
              } // end if cg status and notice reasons
              // MicapFap food assistance
              else if (programCd.equals("FS") && edEligibilityCargo[j].getMicapFapSw() == 'Y') {
                eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
              } // end if MicapFap
              else {
                eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
              }
            } // ends the toa null loop.
            // set the benefit/copay amount depending on the program
            if (edEligibilityCargo[j].getNetBenefitAmt() <= 0 && currentEligInd == 'T') {
              eligCustomCargo.setNetBenefitAmt(blankValue);
            }
            // else if the program is medicaid/MACP
            else if ("MA".equalsIgnoreCase(programCd)) {
              // check the SSI switch to display the spend down amount
              if ('Y' == edEligibilityCargo[j].getEdgSsiSw()) {
                eligCustomCargo
                    .setNetBenefitAmt(nf.format(edEligibilityCargo[j].getSpendDownAmt()));
              }
              else {
                double zeroAmt = 0.00;
                eligCustomCargo.setNetBenefitAmt(nf.format(zeroAmt));
              }
            } // end if the program is MA
            // if the program code is Child Day Care
            else if ("CD".equalsIgnoreCase(programCd)) {
              // check if co-pay cargo is applicable
              if ("CC".equals(edEligibilityCargo[j].getCoverageGroup())) {
                // if child day care belongs to co-pay group set the actual co-pay amount
                eligCustomCargo.setNetBenefitAmt(nf.format(edEligibilityCargo[j].getCopayAmt()));
              } // applicable co-pay
              else {
                // now the co-pay is waved for this child
                eligCustomCargo.setNetBenefitAmt("Waived");
              } // co-pay waived
            }
            // programs other than TF and FS display the net benefit amount
            else if ((!"TF".equalsIgnoreCase(programCd)) && (!"FS".equalsIgnoreCase(programCd))) {
              eligCustomCargo.setNetBenefitAmt(nf.format(edEligibilityCargo[j].getNetBenefitAmt()));
            }
            //when edbcaction code is 32 or 51 display the underpayment/supplement amount
            else if (("32".equals(edEligibilityCargo[j].getEdbcActionCd()))
                || "51".equals(edEligibilityCargo[j].getEdbcActionCd())) {
              // For example, a supplement of 200 and a recoupment of 50 shows 150; with a
              // recoupment of 250 the difference is not positive, so the full supplement of 200 is
              // shown.
              double underPaymentAmt = edEligibilityCargo[j].getSupplementAmt()
                  - edEligibilityCargo[j].getRecoupmentAmt();
              if (underPaymentAmt > 0.0) {
                eligCustomCargo.setNetBenefitAmt(nf.format(underPaymentAmt));
              } else {
                eligCustomCargo
                    .setNetBenefitAmt(nf.format(edEligibilityCargo[j].getSupplementAmt()));
              }
            }
            //when edbcaction code is 53 display the overpayment amount
            else if (("53".equals(edEligibilityCargo[j].getEdbcActionCd()))) {
              eligCustomCargo.setNetBenefitAmt(nf.format(edEligibilityCargo[j].getOverpaymentAmt()));
            } else {
              eligCustomCargo.setNetBenefitAmt(nf.format(edEligibilityCargo[j].getNetBenefitAmt()));
            }
            // put the edbc found in CD program in the collection
            if ("CD".equals(edEligibilityCargo[j].getProgramCd())) {
              eligCustomCargo.setEdbcActionCd(edEligibilityCargo[j].getEdbcActionCd());
              // put the 165 percent test required switch
              // val in the collec
              eligCustomCargo
                  .setFs165PercentTestReqSw(edEligibilityCargo[j].getFs165PercentTestReqSw());
            }
            eligCustomCargo.setOthers(blankValue);
            eligCustomCargo.setCgStatusCd(cgStatusCode);
            eligCustomCargo.setVerification(blankValue);
            eligCustomCargo.setUnitSize(edEligibilityCargo[j].getEdgSize());
            edbcActionCd = edEligibilityCargo[j].getEdbcActionCd();

            if (edbcActionCd != null) {

              if (edbcActionCd.equals("99")) {
                cgStatusCd = edEligibilityCargo[j].getCgStatusCd();
                cgStatusCdDesc = blankValue;
                if (cgStatusCd != null) {
                  if (cgStatusCd.equals("AP")) {
                    cgStatusCdDesc = "Approved";
                  } else if (cgStatusCd.equals("PE")) {
                    cgStatusCdDesc = "Pending";
                  }

                  else if (cgStatusCd.equals("DN")) {
                    cgStatusCdDesc = "Denied";
                  } else if (cgStatusCd.equals("TN")) {
                    cgStatusCdDesc = "Terminated";
                  }
                }
              } else {
                cgStatusCdDesc = (String) edbcActionCdMap.get(edbcActionCd);
              }
              if (cgStatusCdDesc == null) {
                cgStatusCdDesc = blankValue;
              }
            } else {
              cgStatusCd = edEligibilityCargo[j].getCgStatusCd();
              cgStatusCdDesc = blankValue;
              // derive the status desc from the cg status code
              if (cgStatusCd != null && currentEligInd != 'T') {
                if (cgStatusCd.equals("AP")) {
                  cgStatusCdDesc = "Approved";
                } else if (cgStatusCd.equals("PE")) {
                  cgStatusCdDesc = "Pending";
                }

                else if (cgStatusCd.equals("DN")) {
                  cgStatusCdDesc = "Denied";
                } else if (cgStatusCd.equals("TN")) {
                  cgStatusCdDesc = "Terminated";
                }
              }
            }
            String edbcActionCdDesc = "";
            if (edbcActionCd != null) {
              // Left empty when the row has no action code; it feeds both the eligibility status
              // and the Pending check for notCovered.
              edbcActionCdDesc = ReferenceTableManager.getValueByColumn(true, "EDEDBCACTION",
                  edbcActionCd, "Description");
            }
            eligCustomCargo.setEligStatus(edbcActionCdDesc);
            String monthlyReport = getMRStatus(edEligibilityCargo[j]);
            eligCustomCargo.setIndvName(monthlyReport);
            // Missing info is YES only for action code 31 on a case with missing-information rows;
            // for MA the target person must also be among them, while other programs need no
            // match.
            if (null != edbcActionCd && "31".equals(edbcActionCd)) {
              // now we need to get the status based on the program.
              if (missingInfoIndvSet.size() > 0) {
                if (null != programCd) {
                  // check if the program are medical then check the indv Id else not.
                  if (!"MA".equalsIgnoreCase(programCd)) {
                    eligCustomCargo.setMissingInfo("YES");
                  } else {
                    if ("MA".equalsIgnoreCase(programCd) && missingInfoIndvSet
                        .contains(edEligibilityCargo[j].getTargetPersonId())) {
                      eligCustomCargo.setMissingInfo("YES");
                    }else
                      eligCustomCargo.setMissingInfo("NO");
                  }

                } else {
                  eligCustomCargo.setMissingInfo("NO");
                }
              } else {
                eligCustomCargo.setMissingInfo("NO");
              }
            } else {
              eligCustomCargo.setMissingInfo("NO");
            }
            if (currentEligInd == 'Q') {
              eligCustomCargo.setAuthStatus("Pseudo Authorized");
            } else {
              eligCustomCargo.setAuthStatus(authorizationStatusTemp);
            }
            // The run date is shown only for indicators C, W, A and R.
            if ((edEligibilityCargo[j].getEdbcRunDt() != null)
                && ((currentEligInd == 'C') || (currentEligInd == 'W') || (currentEligInd == 'A')
                    || (currentEligInd == 'R'))) {
              authDateTimeStamp = edEligibilityCargo[j].getEdbcRunDt();
            }
            eligCustomCargo.setEdbcRunDt(authDateTimeStamp);
            if (edEligibilityCargo[j].getEdgOverrideSw() == 'Y') {
              eligCustomCargo.setOverride("Y");
            } else {
              eligCustomCargo.setOverride("N");
            }

            // check if the activity type is derived as CV.
            if (edEligibilityCargo[j].getActivityType() != null
                && edEligibilityCargo[j].getActivityType().equalsIgnoreCase("CV")) {
              eligCustomCargo.setOverride("CV");
            }
            
            eligCustomCargo.setFilingUnitSize(String.valueOf(edEligibilityCargo[j].getEdgSize()));

            // displays Member Name field
            // Show the display only if the program is medical.
            if ("MA".equalsIgnoreCase(programCd)) {
              new DcIndvCargo();
              if ((edEligibilityCargo[j].getTargetPersonId()) != null) {
                // Finds out client name.
                eligCustomCargo
                    .setName(getTargetName(edEligibilityCargo[j].getTargetPersonId()));
              }
            }

            // displays Authorized By field
            if ((currentEligInd == 'A') || (currentEligInd == 'W') || (currentEligInd == 'C')) {
              eligCustomCargo.setAuthorizedBy(edEligibilityCargo[j].getCreateUserId());
            }

            // N by default; C when the not-covered switch is Y, or AC if the status also reads
            // Authorized; otherwise Y when there is no payment end date, the status reads
            // Authorized, or the action description is Pending.
            String notCovered = "N";
            if (edEligibilityCargo[j].getNotCoveredSw() == 'Y') {
              notCovered = "C";
              if ("Authorized".equalsIgnoreCase(authorizationStatusTemp)) {
                notCovered = "AC";
              }
            } else if (paymentEndDt == null
                || ("Authorized".equalsIgnoreCase(authorizationStatusTemp))) {
              notCovered = "Y";
            } else if ("Pending".equalsIgnoreCase(edbcActionCdDesc)){
              notCovered = "Y";
            }       
            
            eligCustomCargo.setNotCovered(notCovered);
            
            eligCustomCollec.add(eligCustomCargo);
          }
        }
      }
      // end of J loop for adding values.
    } catch (Exception e) {

      // Any exception, such as a NullPointerException from a null code in a row, is only logged
      // here; the method then returns the rows added so far instead of failing.
      log(7, "populateDynaTableSummary: ", e);
    }

    return eligCustomCollec;
  }

  /**
   * gets timestamp and returns string of date with two digits for month and day
   * 
   * @param tsTimestamp1
   * @return the date as MM&&&dd&&&yyyy, or null when the timestamp is null
   */
  public static String getStringDateWithZero(Timestamp tsTimestamp1) {
    StringBuffer sbDate = new StringBuffer();
    String sDate = null;
    // Uses the JVM default time zone, so the day shown can differ from the day in another zone.
    Calendar calendar = new GregorianCalendar();
    if (null != tsTimestamp1) {
      /** Convert timestamp to gregorian calendar */
      calendar.setTime(tsTimestamp1);
      /** Extract year and month and date */
      int iYear = calendar.get(Calendar.YEAR);
      // Calendar.MONTH is zero-based, so January gives 0 and is shown as 01.
      int iMonth = calendar.get(Calendar.MONTH) + 1;
      int iDate = calendar.get(Calendar.DATE);
      StringBuffer sbMonth = new StringBuffer();
      // Single digits get a leading zero: 9 becomes 09, while 12 stays 12.
      if (iMonth < 10) {
        sbMonth.append("0");
        sbMonth.append(iMonth);
      } else {
        sbMonth.append(iMonth);
      }
      StringBuffer sbDay = new StringBuffer();
      if (iDate < 10) {
        sbDay.append("0");
        sbDay.append(iDate);
      } else {
        sbDay.append(iDate);
      }
      sbDate.append(sbMonth);
      sbDate.append("&&&");
      sbDate.append(sbDay);
      sbDate.append("&&&");
      // The year is appended unpadded, so a year below 1000 gives fewer than four digits.
      sbDate.append(iYear);
      sDate = sbDate.toString();
    } // if ends
    return sDate;
  }
}
