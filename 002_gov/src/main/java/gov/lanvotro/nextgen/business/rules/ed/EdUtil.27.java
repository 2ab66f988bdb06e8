package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.business.rules.di.override.DIOverrideBO;
import gov.lanvotro.nextgen.business.rules.di.override.IOverride;
import gov.lanvotro.nextgen.business.rules.eg.EgDriverFactory;
import gov.lanvotro.nextgen.business.rules.eg.IEgManager;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Eligibility helpers that adjust the passed cargos in place.
 */
public class EdUtil implements IEdUtil {

  /**
   * ==============================================================================
   * <P>Loads the pending hearing overrides and passes them to the DI override business rule.
   *
   * @param aLCaseNum case number
   * @param conn database connection
   */
  private void detHearingOverrides(EgDataHandler egDataHandler, long aLCaseNum, Connection conn, Map aMapRequest, String aSUserId) throws
    ApplicationException, FrameworkException {

    try
    {
      // A value of "Y" for EDOverrides_FsEligibility skips hearing overrides entirely, before
      // anything is loaded.
      if (aMapRequest.get("EDOverrides_FsEligibility") != null)
      {
        if (aMapRequest.get("EDOverrides_FsEligibility").equals("Y"))
        {
          return;
        }
      }

      // The pending overrides read below come from this load for the same case, so this call must
      // come first.
      egDataHandler.loadHearingOverrides(aLCaseNum, conn);

      HeRestoreBenefitsCargo[] heRestoreBenefitsCargo = egDataHandler.
        getPendingHearingOverrides();
      Map overrideData = new HashMap();



      // only if there is a pending hearing override, send to DI Override business rule.
      EligDetail eligDetailAuth = egDataHandler.getEligDetail()[1];
      // getEligDetail() must hold at least three entries. Indexes 1 and 2 are read even when no
      // hearing override is pending.
      EligDetail eligDetailAuthCancel = egDataHandler.getEligDetail()[2];
      eligDetailAuth.getEdEligibilityCargo();
      if (heRestoreBenefitsCargo != null)
      {
        EligDetail unAuthProcessedEligDetail = egDataHandler.retrieveUnAuthProcessedEligDetail(aLCaseNum, conn);
        unAuthProcessedEligDetail.getEdEligibilityCargo();
        unAuthProcessedEligDetail.getEdIndvEligibilityCargo();
        unAuthProcessedEligDetail.getEdEligNoticeReasonsCargo();
        ArrayList edEligibilityOrgList = new ArrayList();
        ArrayList edEligibilityUpdList = new ArrayList();
        ArrayList indvOverridenList = new ArrayList();
        Map eligDetailAuthAppProtestedMonthMap=new HashMap();

        for (int i = 0; i < heRestoreBenefitsCargo.length; i++)
        {
          getEligDetailAuthAppProtestedmonth(egDataHandler.getEligDetail()[1],heRestoreBenefitsCargo[i],egDataHandler, eligDetailAuthCancel);
          overrideData.put("edEligAuthProtestedMonth",eligDetailAuthAppProtestedMonthMap);
        }

        if (edEligibilityOrgList != null && edEligibilityOrgList.size() > 0
            && edEligibilityUpdList != null && edEligibilityUpdList.size() > 0)
        {
          EdEligibilityCargo[] edOrg = (EdEligibilityCargo[])
            edEligibilityOrgList.toArray(new EdEligibilityCargo[
                                         edEligibilityOrgList.size()]);
          EdEligibilityCargo[] edUpd = (EdEligibilityCargo[]) edEligibilityUpdList.
            toArray(new EdEligibilityCargo[edEligibilityUpdList.size()]);
          EdIndvEligibilityCargo[] arrIndvOverriden = (EdIndvEligibilityCargo[])
            indvOverridenList.toArray(new EdIndvEligibilityCargo[indvOverridenList.size()]);

          overrideData.put("edEligSysCargo", edOrg);
          overrideData.put("edEligOverriddenCargo", edUpd);
          overrideData.put("ED_INDV_OVERRIDEN_CARGO", arrIndvOverriden);
          overrideData.put("CONNECTION", conn);
          overrideData.put("hearingCargos", heRestoreBenefitsCargo);

          IOverride iOverride = DIOverrideBO.getInstance();

          iOverride.overrideResults(overrideData);
        }
      }
    }
    catch (GenericValidationException tve)
    {
      EDBCLogger.writeExceptionStackTrace("edbc", 7, tve);
      // GenericValidationException is rethrown unchanged. EDBCException keeps its error profile,
      // and any other exception is reduced to its message inside a FrameworkException.
      throw tve;
    }
    catch (EDBCException e)
    {
      EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
      throw new FrameworkException(e.getErrorProfile());
    }
    catch (Exception e)
    {
      EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * ==============================================================================
   * <P>Purpose: Sorts the Failure Reason Codes of each cargo based on the hierarchy.
   * The Hierarchy is read from the EDREASONCD reference table; codes with a hierarchy
   * come first in ascending hierarchy order, the other codes follow.
   * @param : edEligNoticeReasonsCargo
   * ==============================================================================
   **/
  private void sortFailureReasonCode(EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo) throws EDBCException
  {
    String failureReasonCode = null;
    String rtColName = null;
    String hierarchy = null;
    Long[] hierarchyArray = null;
    ArrayList failureReasonCodeList = new ArrayList();
    ArrayList hierarchyList = new ArrayList();
    Map tempMap = new HashMap();

    try
    {
      for (int i = 0; i < edEligNoticeReasonsCargo.length; i++)
      {
        String failureReasonCodes = edEligNoticeReasonsCargo[i].
          getFailureReasonCode();

        if (failureReasonCodes != null)
        {
          failureReasonCodeList.clear();
          hierarchyList.clear();

          // codes are six characters long each
          for (int j = 0; j < failureReasonCodes.length(); j += 5,j++)
          {
            // Each code is six characters long. The loop header steps j by 5 and then by 1, so
            // codes start at 0, 6, 12 and so on. If the string length is not a multiple of six,
            // substring throws and the sort fails with EDBCException.
            failureReasonCode = failureReasonCodes.substring(j, j + 6);
            failureReasonCodeList.add(failureReasonCode);
            RefTableData rtd = ReferenceTableManager.getValuesForCode(
              "EDREASONCD", failureReasonCode, DateComparisons.getRunDate());

            if (rtd != null)
            {

              Iterator addi = rtd.refrTableAddiData.keySet().iterator();
              while (addi.hasNext())
              {
                rtColName = (String) addi.next();
                if (rtColName.equalsIgnoreCase("REASONHIERARCHY"))
                {
                  hierarchy = (String) rtd.refrTableAddiData.get(rtColName);

                  if (hierarchy != null)
                  {
                    // A non-numeric REASONHIERARCHY value makes the Long constructor throw, and
                    // the whole sort fails with EDBCException.
                    hierarchyList.add(new Long(hierarchy));
                    tempMap.put(failureReasonCode, hierarchy);
                  }
                }
              }
            }

            // Every code adds exactly one hierarchyList entry, either its hierarchy or 0. This
            // keeps hierarchyList and failureReasonCodeList index-aligned for the indexOf lookup
            // below.
            if (tempMap.get(failureReasonCode) == null)
            {
              hierarchyList.add(new Long("0"));
            }
          }

          hierarchyArray = (Long[])
            hierarchyList.toArray(new Long[hierarchyList.size()]);

          // Zero entries sort first and are skipped, so ranked codes are written in ascending
          // hierarchy order. Example: AAAAAA, BBBBBB and CCCCCC with hierarchies 5, none and 2
          // give CCCCCCAAAAAA, and BBBBBB is appended afterwards.
          Arrays.sort(hierarchyArray);

          StringBuffer strBuf = new StringBuffer();
          for (int k = 0; k < hierarchyArray.length; k++)
          {

            if (!hierarchyArray[k].equals(new Long("0")))
            {
              // indexOf returns the first code that carries this hierarchy value, so codes with
              // equal hierarchies resolve to the earlier code.
              strBuf = strBuf.append(
                (String) failureReasonCodeList.get(hierarchyList.indexOf(
                hierarchyArray[k])));
            }
          }
          Iterator reasonIt = failureReasonCodeList.iterator();
          String reasonCode = null;
          String tempString = strBuf.toString();

          // Codes without a hierarchy follow the ranked ones in their original order. A code
          // already present in the string is not appended again.
          while (reasonIt.hasNext())
          {
            reasonCode = (String) reasonIt.next();

            if (tempString.indexOf(reasonCode) == -1)
            {
              strBuf = strBuf.append(reasonCode);
            }
          }
        edEligNoticeReasonsCargo[i].setFailureReasonCode(strBuf.toString());
        }
      }
    }
    catch (Exception ex)
    {
    EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);

      // Any failure, including a null cargo array, is wrapped as EDBCException after logging.
      throw new EDBCException(3,"EdUtil","sortFailureReasonCode",ex);
    }
  }

  /**
   * ==============================================================================
   * <P>Modifies cg eligibility result code.</P>
   * ==============================================================================
   */
  private void detCgEligRsltCdForCdcServices(EligDetail eligDetailCurrEDM) {

    EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo =
        eligDetailCurrEDM.getEdIndvCdcServiceAuth();
    boolean bAllServiceRsltFail = false;
    boolean bEligRsltPass = false;
    int iLength = 0;
    if (edIndvCdcServiceAuthCargo != null) {
      iLength = edIndvCdcServiceAuthCargo.length;
    }

    //If cgEligRslt = FL, Nf, Fin and RSC are PS or NA and Verification Status = FL,
    //use the service verification statuses: PS passes CG, FL fails the service.
    if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd().
        equalsIgnoreCase("FL") &&
        (eligDetailCurrEDM.getEdEligibilityCargo()[0].getNfEligRsltCd().
         equalsIgnoreCase("PS") ||
         eligDetailCurrEDM.getEdEligibilityCargo()[0].getNfEligRsltCd().
         equalsIgnoreCase("NA")) &&
        (eligDetailCurrEDM.getEdEligibilityCargo()[0].getFinEligRsltCd().
         equalsIgnoreCase("PS") ||
         eligDetailCurrEDM.getEdEligibilityCargo()[0].getFinEligRsltCd().
         equalsIgnoreCase("NA")) &&
        (eligDetailCurrEDM.getEdEligibilityCargo()[0].getRscEligRsltCd().
         equalsIgnoreCase("PS") ||
         eligDetailCurrEDM.getEdEligibilityCargo()[0].getRscEligRsltCd().
         equalsIgnoreCase("NA")) &&
        eligDetailCurrEDM.getEdEligibilityCargo()[0].getVerificationStatusCd().
        equalsIgnoreCase("FL")) {

      // This step runs before the all-fail check, so services failed here count toward it. A PS
      // verification on any service passes CG, while an FL verification fails that service and
      // zeroes its hours.
      for (int j = 0; j < iLength; j++) {
        if (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getVerificationStatusCd() !=
            null
            && eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getVerificationStatusCd().
            equalsIgnoreCase("PS")) {
          eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("PS");
        }
        else if (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].
                 getVerificationStatusCd() != null
                 && eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getVerificationStatusCd().
                 equalsIgnoreCase("FL")) {
          eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].setServiceRsltCd("FL");
          eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].setAuthHours(0L);
        }
      }
    }

    //If all service results are Fail, cgEligRslt =FL and Failure Reason Code= EL6017.
    for (int i = 0; i < iLength; i++) {
      if (edIndvCdcServiceAuthCargo[i].getServiceRsltCd() != null &&
          edIndvCdcServiceAuthCargo[i].getServiceRsltCd().equals("FL")) {
        bAllServiceRsltFail = true;
      }
      else if (edIndvCdcServiceAuthCargo[i].getServiceRsltCd() != null &&
               (edIndvCdcServiceAuthCargo[i].getServiceRsltCd().equals("PS") ||
                edIndvCdcServiceAuthCargo[i].getServiceRsltCd().equals("PE"))) {
        bAllServiceRsltFail = false;
        break;
      }
    }

    // EL6017 is appended only when CG was PS before being forced to FL, and only to the first
    // notice reasons cargo. A null reason string becomes just "EL6017".
    if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd() != null &&
        eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd().
        equalsIgnoreCase("PS") && bAllServiceRsltFail) {
      if (eligDetailCurrEDM.getEdEligNoticeReasonsCargo() != null) {
        EdEligNoticeReasonsCargo edEligNoticeReasonsCargo =
            eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0];

        String failureReasonCd = edEligNoticeReasonsCargo.
            getFailureReasonCode();

        if (failureReasonCd == null) {
          failureReasonCd = "";
        }

        failureReasonCd = failureReasonCd + "EL6017";
        eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0].setFailureReasonCode(
            failureReasonCd);
      }
    }

    if (bAllServiceRsltFail) {
      eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("FL");
    }

    //if CG = Fail and one service is pass, CG = Pass.
    for (int i = 0; i < iLength; i++) {
      if (edIndvCdcServiceAuthCargo[i].getServiceRsltCd() != null &&
          edIndvCdcServiceAuthCargo[i].getServiceRsltCd().equals("PS")) {
        bEligRsltPass = true;
        break;
      }
    }

    // After an all-fail no service is PS, so this step can only reverse an FL that was set before
    // this method.
    if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd() != null &&
        eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd().
        equalsIgnoreCase("FL") && bEligRsltPass) {
      eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("PS");
    }

    //If any service verification is pending, cgEligRslt = PE
    for (int j = 0; j < iLength; j++) {
      if (edIndvCdcServiceAuthCargo[j].getVerificationStatusCd() != null &&
          edIndvCdcServiceAuthCargo[j].getVerificationStatusCd().equals("PE")) {
        eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("PE");
        break;
      }
    }

  }

  /**
   * ==============================================================================
   * <P>Modifies cg eligibility result code.</P>
   * ==============================================================================
   */
  private void detCgEligRsltCdForSerServices(EligDetail eligDetailCurrEDM,
                                             EdEligibilityCargo
                                             edEligibilityPrevMonth) {

    boolean bAllServiceRsltFail = false;
    int iLength = 0;

    if(eligDetailCurrEDM.getEdEligibilityCargo()[0].getVerificationStatusCd() != null &&
        eligDetailCurrEDM.getEdEligibilityCargo()[0].getVerificationStatusCd().
        equalsIgnoreCase("FL")) {

      for (int j = 0; j < iLength; j++) {
      }
    }

    for (int i = 0; i < iLength; i++) {
    }

    if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd() != null &&
        eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd().
        equalsIgnoreCase("PS") && bAllServiceRsltFail) {
      if (eligDetailCurrEDM.getEdEligNoticeReasonsCargo() != null) {
        EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = eligDetailCurrEDM.
            getEdEligNoticeReasonsCargo()[0];

        String failureReasonCd = edEligNoticeReasonsCargo.
            getFailureReasonCode();

        if (failureReasonCd == null) {
          failureReasonCd = "";
        }

        failureReasonCd = failureReasonCd + "EL6017";
        eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0].setFailureReasonCode(
            failureReasonCd);
      }
    }

    if (bAllServiceRsltFail) {
      eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("FL");

    }

    for (int j = 0; j < iLength; j++) {
    }

    //Without a payment end date, CG is PE when the previous month was pending, else FL.
    if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentEndDt()==null) {
      // A missing previous month is handled like a non-pending one and gives FL.
      if(edEligibilityPrevMonth!=null &&
         edEligibilityPrevMonth.getCgStatusCd()!=null &&
         edEligibilityPrevMonth.getCgStatusCd().equalsIgnoreCase("PE")) {
         eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("PE");
      }else {
        eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("FL");
      }
    }

  }

  private void detCgEligRsltCdForDssServices(EligDetail eligDetailCurrEDM) {
  }

  private void detCgEligRsltCdForEAServices(EligDetail eligDetailCurrEDM) {

    EdEmerAssistCargo[] edEmerAssistCargo =
        eligDetailCurrEDM.getArrEdEmerAssistCargo();
    boolean bAllServiceRsltFail = false;
    int iLength = 0;

    if (edEmerAssistCargo != null) {
      iLength = edEmerAssistCargo.length;
    }

    if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getVerificationStatusCd().
        equalsIgnoreCase("FL")) {

      for (int j = 0; j < iLength; j++) {
      }
    }

    //All outcomes denied means all services failed; a pass or pending outcome stops the check
		for (int i = 0; i < iLength; i++) {
			// DN, PS and PE outcome codes play the role that FL, PS and PE results play for CDC
			// services. Null or other outcomes are ignored, so the flag is true only for at least
			// one DN and no PS or PE.
			if (edEmerAssistCargo[i].getOutcomeStatusCd() != null && edEmerAssistCargo[i].getOutcomeStatusCd().equals("DN")) {
				bAllServiceRsltFail = true;

			} else if (edEmerAssistCargo[i].getOutcomeStatusCd() != null
					&& (edEmerAssistCargo[i].getOutcomeStatusCd().equals("PS") || edEmerAssistCargo[i].getOutcomeStatusCd().equals("PE"))) {
				bAllServiceRsltFail = false;
				break;
			}
		}

    if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd() != null &&
        eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd().
        equalsIgnoreCase("PS") && bAllServiceRsltFail) {
      if (eligDetailCurrEDM.getEdEligNoticeReasonsCargo() != null) {
        EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = eligDetailCurrEDM.
            getEdEligNoticeReasonsCargo()[0];

        String failureReasonCd = edEligNoticeReasonsCargo.
            getFailureReasonCode();

        if (failureReasonCd == null) {
          failureReasonCd = "";
        }

        failureReasonCd = failureReasonCd + "EL6017";
        eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0].setFailureReasonCode(
            failureReasonCd);
      }
    }

    if (bAllServiceRsltFail) {
      // look up an authorized eligibility record for the case
      EdEligibilityCargo searchParams = new EdEligibilityCargo();
      searchParams.setCaseNum(eligDetailCurrEDM.getEdEligibilityCargo()[0].getCaseNum());
      searchParams.setCurrentEligInd('A');
      EdEligibilityCollection edEAColl = new EdEligibilityCollection();
      edEAColl.setCargo(searchParams);
      EdEligibilityCargo[] eaResults = null;
      try
      {
        // Either exception leaves eaResults null, so a failed lookup is handled the same as no
        // authorization and CG becomes FL.
        eaResults = (EdEligibilityCargo[])edEAColl.select("findByAuthCaseNum");
      }
      catch (ApplicationException ae)
      {
        // no results; CG is set to FL below
      }
      catch (FrameworkException fe)
      {
        // lookup failed; CG is set to FL below
      }
      // TN requires at least one record returned by findByAuthCaseNum for this case with current
      // indicator 'A'.
      if (eaResults != null && eaResults.length > 0)
      {
        // there was an authorization, then set the CG = TN
        eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("TN");
      }
      else
      {
        // there was no authorization, then set the CG = FL
        eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("FL");
      }
    }

    for (int i = 0; i < iLength; i++) {
    }

  }

  /**
   * Collects the TP01/TP71 eligibility records and, if an approved and passed TP71
   * not created by clone is present, builds the STFS clone records from them.
   * @param arrEligDetailOutput eligibility details to check
   * @param conn database connection
   * @return the cloned records, or null if no clone was needed
   * @throws EDBCException
   */
  private EligDetail[] buildSTFSRecords(EligDetail[] arrEligDetailOutput,
                                        Connection conn) throws EDBCException
  {

    EligDetail eligDetail;
    int iLength = 0;
    ArrayList edEligibilityList = new ArrayList();
    ArrayList edIndvEligibilityList = new ArrayList();
    EligDetail[] eligDetailEDG = null;
    Timestamp appDt = null;
    boolean isTP71Present = false;

    try
    {
      // pull out the TP01/TP71 records and their individual records
      if (arrEligDetailOutput != null)
        iLength = arrEligDetailOutput.length;

      for (int i = 0; i < iLength; i++)
      {
        eligDetail = arrEligDetailOutput[i];

        for (int j = 0; j < eligDetail.getEdEligibilityCargo().length; j++)
        {
          // Add only the TP01/TP71 for the corresponding scenario
          if (eligDetail.getEdEligibilityCargo()[j].getTypeOfAssistanceCd().
              equals("TP01") || eligDetail.getEdEligibilityCargo()[j].
              getTypeOfAssistanceCd().equals("TP71"))
          {
            // A TP71 triggers the clone only when it is approved, STFS passed, and its creator
            // indicator is not 'C'. For TP71 records the CG status and STFS result must be
            // non-null.
            if (eligDetail.getEdEligibilityCargo()[j].getTypeOfAssistanceCd().
                equals("TP71") &&
                eligDetail.getEdEligibilityCargo()[j].getCgStatusCd().equals(
                    "AP") &&
                eligDetail.getEdEligibilityCargo()[j].getStfsEligRsltCd().equals(
                    "PS") &&
                eligDetail.getEdEligibilityCargo()[j].getCreatorInd() != 'C')
            {
              isTP71Present = true;
            }
            edEligibilityList.add(eligDetail.getEdEligibilityCargo()[j]);
            for (int k = 0; k < eligDetail.getEdIndvEligibilityCargo().length; k++)
            {
              // Individual records are attached to the eligibility record that has the same EDG
              // trace id.
              if (eligDetail.getEdIndvEligibilityCargo()[k].getEdgTraceId() ==
                  eligDetail.getEdEligibilityCargo()[j].getEdgTraceId())
              {
                edIndvEligibilityList.add(eligDetail.getEdIndvEligibilityCargo()[k]);
              }
            }
          }
        }
      }

      IEgManager iEgManager = EgDriverFactory.getEDGDriver();

      // Null or empty input, or no qualifying TP71, returns null. Otherwise the result is a
      // one-element array.
      if (isTP71Present && edEligibilityList.size() > 0 && edIndvEligibilityList.size() > 0)
      {
        eligDetailEDG = new EligDetail[1];
        for (int i = 0; i < iLength; i++)
        {
          eligDetail = arrEligDetailOutput[i];

          for (int j = 0; j < eligDetail.getEdEligibilityCargo().length; j++)
          {
            // the last application date is passed to the clone routine
            appDt = eligDetail.getEdEligibilityCargo()[j].getApplicationDt();
          }
        }

        eligDetailEDG[0] = iEgManager.createSTFSCloneRecords( (EdEligibilityCargo[])
            edEligibilityList.toArray(new EdEligibilityCargo[edEligibilityList.
                                      size()]),
            (EdIndvEligibilityCargo[])
            edIndvEligibilityList.toArray(new EdIndvEligibilityCargo[
                                          edIndvEligibilityList.size()]), conn,
            appDt);
      }

      return eligDetailEDG;
    }
    catch (Exception ex)
    {
      // Any failure, including a null cargo array or a null type code, is wrapped as
      // EDBCException.
      throw new EDBCException(3, "EdUtil",
                              "buildSTFSRecords", ex);
    }
  }
}
