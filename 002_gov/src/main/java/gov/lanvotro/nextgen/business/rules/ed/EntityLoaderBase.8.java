package gov.lanvotro.nextgen.business.rules.ed;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.FilingUnitPerson;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class EntityLoaderBase {

  public IEntityFactory ef = null;
 
  protected Timestamp tsEDM = null;
  protected String sPgmCd = null;
  protected EgDataHandler edh = null;

  String sActivityType = null;

  /**
   * populates Edg Individual Properties
   */

  public IEntity populateEdgIndividual(
    IEntity aEdgIndividual,
    EdIndvEligibilityCargo aEdIndvCargo,
    IndivFinInfo indivFinInfo,
    FinDataHandler fdh,
    EligDetail[] arrEligDetailUAPrevProc)
    throws EDBCException, RulesException {

    try {
      
      if (aEdIndvCargo.getInclusionRsnCd() != null)
        aEdgIndividual.populate("InclusionRsn", aEdIndvCargo.getInclusionRsnCd().toLowerCase().trim());

      // The part status code must be non-null and at least two characters long, or substring
      // throws. Only its second character is tested: 'C' marks a child, and any other value
      // populates Child as false.
      if (aEdIndvCargo.getPartStatusCd().substring(1, 2).equals("C")) {
        aEdgIndividual.populate("Child", ef.getRObject(true));
      } else {
        aEdgIndividual.populate("Child", ef.getRObject(false));
      }
      // The EDG part status code has the same precondition as above. A second character of 'A'
      // marks an adult.
      if (aEdIndvCargo.getEdgPartStatusCd().substring(1, 2).equals("A")) {
        aEdgIndividual.populate("Adult", ef.getRObject(true));
      } else {
        aEdgIndividual.populate("Adult", ef.getRObject(false));
      }
      // A switch of 0 means the value was never set. The attribute is then left unpopulated rather
      // than populated as false, and every 0-guarded switch below follows this rule.
      if (aEdIndvCargo.getConsiderIncomeSw() != 0)
        aEdgIndividual.populate("ConsiderIncSw", ef.getRBoolean(aEdIndvCargo.getConsiderIncomeSw()));

      if (aEdIndvCargo.getConsiderResourceSw() != 0)
        aEdgIndividual.populate("ConsiderRscSw", ef.getRBoolean(aEdIndvCargo.getConsiderResourceSw()));

      if (aEdIndvCargo.getPartStatusCd() != null)
        aEdgIndividual.populate("PartStsCd", aEdIndvCargo.getPartStatusCd().toLowerCase().trim());

      if (aEdIndvCargo.getGroupInd() != 0)
        aEdgIndividual.populate("GroupInd", ef.getRString(aEdIndvCargo.getGroupInd()));

      if (aEdIndvCargo.getDisqualifiedSw() != 0)
        aEdgIndividual.populate("DisQualified", ef.getRBoolean(aEdIndvCargo.getDisqualifiedSw()));

      //Populate  Disabled Individual
      if (aEdIndvCargo.getDisabilitySw() != 0)
        aEdgIndividual.populate("DisabledBlind", ef.getRBoolean(aEdIndvCargo.getDisabilitySw()));

      if (aEdIndvCargo.getIndvId() != 0)
        aEdgIndividual.populate("IndvId", ef.getRObject(aEdIndvCargo.getIndvId()));

      if (aEdIndvCargo.getSsiRecipientSw() != 0)
        aEdgIndividual.populate("SSIRecepient", ef.getRBoolean(aEdIndvCargo.getSsiRecipientSw()));

      if (aEdIndvCargo.getStrikerSw() != 0)
        aEdgIndividual.populate("Striker", ef.getRBoolean(aEdIndvCargo.getStrikerSw()));

      if (aEdIndvCargo.getAgeInMonths() != 0)
        aEdgIndividual.populate("Age", ef.getRObject(aEdIndvCargo.getAgeInMonths()));

      if (aEdIndvCargo.getConsiderNeedsSw() != 0)
        aEdgIndividual.populate("ConsiderNeedsSw", ef.getRBoolean(aEdIndvCargo.getConsiderNeedsSw()));

      if (aEdIndvCargo.getConsiderNeedDedSw() != 0)
        aEdgIndividual.populate("ConsiderNeedsDedSw", ef.getRBoolean(aEdIndvCargo.getConsiderNeedDedSw()));

      if (aEdIndvCargo.getConsiderExtraNeedDedSw() != 0)
        aEdgIndividual.populate(
          "ConsiderExtraNeedsDedSw",
          ef.getRBoolean(aEdIndvCargo.getConsiderExtraNeedDedSw()));

      if (aEdIndvCargo.getConsiderNeedsForUnbornSw() != 0)
        aEdgIndividual.populate(
          "ConsiderNeedsUnbornSw",
          ef.getRBoolean(aEdIndvCargo.getConsiderNeedsForUnbornSw()));

      if (aEdIndvCargo.getAbawdSw() != 0)
        aEdgIndividual.populate("ABAWDSw", ef.getRBoolean(aEdIndvCargo.getAbawdSw()));

      if (aEdIndvCargo.getEtExemptRsnCd() != null)
        aEdgIndividual.populate("EtExemptReasonCd", ef.getRObject(aEdIndvCargo.getEtExemptRsnCd()));

    if (aEdIndvCargo.getChipReferralSw() != 0)
		aEdgIndividual.populate(
		"ChipReferralSw",
		ef.getRBoolean(aEdIndvCargo.getChipReferralSw()));	
		
    if (aEdIndvCargo.getHospitalLtcSw() != 0)
		aEdgIndividual.populate(
		"LtcHospitalSw", 
		ef.getRBoolean(aEdIndvCargo.getHospitalLtcSw()));
		
      // sActivityType must be set before this call. AddAPerson is only ever populated as true: for
      // a non-"IN" activity, group indicator 'C' and no eligibility begin date. Otherwise it is
      // not touched.
      if ( !sActivityType.equals("IN")
        && aEdIndvCargo.getGroupInd() != 0
        && aEdIndvCargo.getGroupInd() == 'C'
        && aEdIndvCargo.getEligibilityBegDt() == null) {
        aEdgIndividual.populate("AddAPerson", ef.getRObject(true));

      }

      // Boxed once and reused as the key for every per-individual map lookup below.
      Long indvId = new Long(aEdIndvCargo.getIndvId());

      //Populate Child Support Info
      if (indivFinInfo.getDcUnearnedIncomeChildSupportCargo() != null) {
        // The child support map is only read when the financial info carries child support cargo.
        // If the helper returns no map, the get call throws and the error surfaces as an
        // EDBCException.
        Map dcCSupportHm = (HashMap) FinUtil.getDcUnearnedIncomeInfoChildSupportHM(edh, fdh);
        DcUnearnedIncomeCargo[] arrDcCSupportCargo =
          (DcUnearnedIncomeCargo[]) (DcUnearnedIncomeCargo[]) dcCSupportHm.get(indvId);
        if (arrDcCSupportCargo != null) {
          det3MnthsCS(aEdgIndividual, arrDcCSupportCargo);
        }
      }
	
      //populate Previous MCI Detail info Cargo for Individual

      populatePrevMCIDetails(aEdgIndividual, indvId);
      //Populate EId database details  
      populateEIDDetails(aEdgIndividual, indvId);

      // The look-back window runs from the first day of the month four months before tsEDM to the
      // last day of the month before it. For tsEDM in month 6, that is the first of month 2
      // through the end of month 5.
      Timestamp ts4mntPriorDtforLifOrFip = DateComparisons.subMonths(tsEDM, 4);
      Timestamp tsEndDtforLifOrFip = DateComparisons.getLastDayOfPreviousMonth(tsEDM);
      ts4mntPriorDtforLifOrFip = DateComparisons.getFirstDayOfDate(ts4mntPriorDtforLifOrFip);
      boolean bFipIn4mnths = false;
      boolean bLifin4Mnths = false;
      
      //calculate whether individual has received FIP benefits in last 4 months 
      if (aEdgIndividual.getIRObject("RecvFIPIn4Months") == ef.getRObject(false)) {
        bFipIn4mnths =
          isReceivingLifOrFIPforUnAuth(
            arrEligDetailUAPrevProc,
            ts4mntPriorDtforLifOrFip,
            tsEndDtforLifOrFip,
            indvId);
        aEdgIndividual.populate("RecvFIPIn4Months", ef.getRObject(bFipIn4mnths));
      }

      //calculate whether individual has received LIF benefits in last 4 months 
      if (aEdgIndividual.getIRObject("RecvLIFIn4Months") == ef.getRObject(false)) {
        bLifin4Mnths =
          isReceivingLifOrFIPforUnAuth(
            arrEligDetailUAPrevProc,
            ts4mntPriorDtforLifOrFip,
            tsEndDtforLifOrFip,
            indvId);
        aEdgIndividual.populate("RecvLIFIn4Months", ef.getRObject(bLifin4Mnths));
      }

      //Populate Misc Info

      populateMiscInfo(aEdgIndividual, indvId);

      //populate OtherStateBenefits for Individual
      populateOtherStateBenefits(aEdgIndividual, indvId);

      //Update partStatus Cd for income exclusion test

      if (aEdIndvCargo.getIncExclTestPartStatusCd() != null) {
        aEdgIndividual.populate(
          "Pct200PartStsCd",
          aEdIndvCargo.getIncExclTestPartStatusCd().toLowerCase().trim());
      }

      if (aEdIndvCargo.getIncExclTargetSw() != 0) {
        aEdgIndividual.populate("Pct200TargetSpouse", ef.getRBoolean(aEdIndvCargo.getIncExclTargetSw()));
      }

      //populate Unearned Income Budgeted Yearly Information
      populateUnearnIncBudgYearly(aEdgIndividual, indvId);

      //populate UtilOrHeatingDeductionForIndv
      populateUtilDedForEdgIndv(aEdgIndividual, indvId);

      //populate other InStateBenefits for Individual

      populateOtherInStateBenefits(aEdgIndividual, indvId);

      //populate DC ThirdPartyResource Information
      populateDc3rdPartyRes(aEdgIndividual, indvId);

      //populate Living arrangement information
      populateLivingArgmnt(aEdgIndividual, indvId);

      //populate Employment Budget Information
      populateEmploymentBudget(aEdgIndividual, indvId);

      Map indvEmpPayExpHm = (HashMap) FinUtil.getDcEmpPaymentExpensesInfoMonthlyHM(edh, fdh);
      DcEmpPaymentExpensesCargo[] dcEmpPaymentExpensesCargo = null;
      if (indvEmpPayExpHm != null) {
        dcEmpPaymentExpensesCargo =
          (DcEmpPaymentExpensesCargo[]) (DcEmpPaymentExpensesCargo[]) indvEmpPayExpHm.get(indvId);
      }
      //----------HCBS/PACE Services

      DcServicesMaCargo[] dcServicesMaCargo =
        (DcServicesMaCargo[]) (DcServicesMaCargo[]) edh
          .getEdDcUtil()
          .getDcServicesMaInfoMonthlyHM()
          .get(
          indvId);

      // A missing or empty services array leaves both flags unset. Each record must carry a
      // non-null approval type code.
      if (dcServicesMaCargo != null && dcServicesMaCargo.length > 0) {
        for (int l = 0; l < dcServicesMaCargo.length; l++) {
          // A service counts when tsEDM falls on or after the first day of its begin month and on
          // or before its end date. A null end date means open-ended. Any single matching record
          // sets the flag, and nothing here resets it to false.
          if (dcServicesMaCargo[l].getApprovalTypeCd().equalsIgnoreCase("HS")
            && DateComparisons.dateGTEQDateInTimestamp(
              tsEDM,
              DateComparisons.getFirstDayOfDate(dcServicesMaCargo[l].getEffBeginDt()))
            && (dcServicesMaCargo[l].getEffEndDt() == null
              || DateComparisons.dateLTEQDateInTimestamp(tsEDM, dcServicesMaCargo[l].getEffEndDt()))) {
            aEdgIndividual.populate("HcbsAppoved", true);
          }
          if (dcServicesMaCargo[l].getApprovalTypeCd().equalsIgnoreCase("PC")
            && DateComparisons.dateGTEQDateInTimestamp(
              tsEDM,
              DateComparisons.getFirstDayOfDate(dcServicesMaCargo[l].getEffBeginDt()))
            && (dcServicesMaCargo[l].getEffEndDt() == null
              || DateComparisons.dateLTEQDateInTimestamp(tsEDM, dcServicesMaCargo[l].getEffEndDt()))) {
            aEdgIndividual.populate("PaceApproved", true);
          }
        }

      }

      return aEdgIndividual;

    } catch (EDBCException edbce) {
      log("Populate EDG Individual" + edbce.getMessage());
      throw edbce;
    } catch (Exception e) {
      log("Populate EDG Individual" + e.getMessage());
      throw new EDBCException(
        2,
        "EntityLoaderBase",
        "populateEdgIndividual",
        e);
    }

  }
  /******************************* populate edg individual for IL *****************************************/
  public FilingUnitPerson populateEdgIndividualIL(
		    FilingUnitPerson aFilingUnitPerson,
		    EdIndvEligibilityCargo aEdIndvCargo,
		    IndivFinInfo indivFinInfo,
		    FinDataHandler fdh,
		    EligDetail[] arrEligDetailUAPrevProc)
		    throws EDBCException, RulesException {

		    // Loads the same individual data onto a FilingUnitPerson through typed setters instead
		    // of named entity attributes. The same preconditions on part status code and the tsEDM
		    // window apply.
		    try {
		      
		      // The raw code goes to valueOf without lowercasing or trimming, so it must match an
		      // enum constant name exactly. Otherwise IllegalArgumentException is thrown and
		      // wrapped as EDBCException.
		      if (aEdIndvCargo.getInclusionRsnCd() != null)
		    	  aFilingUnitPerson.setInclusionReason(EnumTypes.EnumInclusionReason.valueOf(aEdIndvCargo.getInclusionRsnCd()));

		      if (aEdIndvCargo.getPartStatusCd().substring(1, 2).equals("C")) {
		    	  aFilingUnitPerson.setChild(true);
		      } else {
		    	  aFilingUnitPerson.setChild(false);
		      }

		      // The flag is only ever set to true here. For any other alien type, the existing
		      // value is kept.
		      if(aEdIndvCargo.getAlienTypeCd() != null && aEdIndvCargo.getAlienTypeCd().equals("AT"))
		    	  aFilingUnitPerson.setAlienSponsorTaxDependent(true);
		      // 'Y' sets true and 'N' sets false. Any other nonzero code leaves the setter
		      // uncalled, and the same pattern holds for the resource, disqualified, striker and
		      // needs switches.
		      if (aEdIndvCargo.getConsiderIncomeSw() != 0)
		    	  if(aEdIndvCargo.getConsiderIncomeSw() == 'Y') {
		    	  aFilingUnitPerson.setConsiderIncome(true);
		    	  } else if(aEdIndvCargo.getConsiderIncomeSw() == 'N') {
				      aFilingUnitPerson.setConsiderIncome(false);
		    	  } 

		      if (aEdIndvCargo.getConsiderResourceSw() != 0)
		    	  if(aEdIndvCargo.getConsiderResourceSw() == 'Y') {
		    	  aFilingUnitPerson.setConsiderResource(true);
		    	  } else if(aEdIndvCargo.getConsiderResourceSw() == 'N') {
				      aFilingUnitPerson.setConsiderResource(false);
		    	  } 

		      if (aEdIndvCargo.getPartStatusCd() != null)
		    	  aFilingUnitPerson.setPartStatusCode(EnumTypes.EnumPartStatusCode.valueOf(aEdIndvCargo.getPartStatusCd()));

		      // Unlike the other switches, an unset group indicator is written explicitly as the
		      // NULL constant. A set one must name an enum constant.
		      if (aEdIndvCargo.getGroupInd() != 0)
		    	  aFilingUnitPerson.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.valueOf(Character.toString(aEdIndvCargo.getGroupInd())));
		      else
		    	  aFilingUnitPerson.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.NULL);

		      if (aEdIndvCargo.getDisqualifiedSw() != 0)
		    	  if(aEdIndvCargo.getDisqualifiedSw() == 'Y') {
		    	  aFilingUnitPerson.setDisqualifyPerson(true);
		    	  } else if(aEdIndvCargo.getDisqualifiedSw() == 'N') {
				      aFilingUnitPerson.setDisqualifyPerson(false);
		    	  } 

		      // For SSI only 'N' means false, and every other nonzero code is treated as true.
		      if (aEdIndvCargo.getSsiRecipientSw() != 0)
		    	  if(aEdIndvCargo.getSsiRecipientSw() == 'N') {
		    	  aFilingUnitPerson.setSSIRecepient(false);
		    	  } else {
		    	  aFilingUnitPerson.setSSIRecepient(true);
		    	  }

		      if (aEdIndvCargo.getStrikerSw() != 0)
		    	  if(aEdIndvCargo.getStrikerSw() == 'Y') {
		    	  aFilingUnitPerson.setStriker(true);
		    	  } else if(aEdIndvCargo.getStrikerSw() == 'N') {
				      aFilingUnitPerson.setStriker(false);
		    	  } 

		      if (aEdIndvCargo.getConsiderNeedsSw() != 0)
		    	  if(aEdIndvCargo.getConsiderNeedsSw() == 'Y') {
		    	  aFilingUnitPerson.setConsiderNeeds(true);
		    	  } else if(aEdIndvCargo.getConsiderNeedsSw() == 'N') {
				      aFilingUnitPerson.setConsiderNeeds(false);
		    	  } 

		    if (aEdIndvCargo.getChipReferralSw() != 0)
		    	aFilingUnitPerson.setChipReferralSw(EdConvertUtil.setCodeToBoolean(aEdIndvCargo.getChipReferralSw()));	
				
		    if (aEdIndvCargo.getHospitalLtcSw() != 0)
		    	aFilingUnitPerson.setLtcHospitalSw(EdConvertUtil.setCodeToBoolean(aEdIndvCargo.getHospitalLtcSw()));

		      Long indvId = new Long(aEdIndvCargo.getIndvId());

		      //Populate Child Support Info
		      if (indivFinInfo.getDcUnearnedIncomeChildSupportCargo() != null) {
		        Map dcCSupportHm = (HashMap) FinUtil.getDcUnearnedIncomeInfoChildSupportHM(edh, fdh);
		        DcUnearnedIncomeCargo[] arrDcCSupportCargo =
		          (DcUnearnedIncomeCargo[]) (DcUnearnedIncomeCargo[]) dcCSupportHm.get(indvId);
		      }

		      Timestamp ts4mntPriorDtforLifOrFip = DateComparisons.subMonths(tsEDM, 4);
		      Timestamp tsEndDtforLifOrFip = DateComparisons.getLastDayOfPreviousMonth(tsEDM);
		      ts4mntPriorDtforLifOrFip = DateComparisons.getFirstDayOfDate(ts4mntPriorDtforLifOrFip);
		      boolean bFipIn4mnths = false;
		      boolean bLifin4Mnths = false;
		      
		      //calculate whether individual has received FIP benefits in last 4 months 
		      if (!aFilingUnitPerson.isRecvFIPIn4Months()) {
		        bFipIn4mnths =
		          isReceivingLifOrFIPforUnAuth(
		            arrEligDetailUAPrevProc,
		            ts4mntPriorDtforLifOrFip,
		            tsEndDtforLifOrFip,
		            indvId);
		        aFilingUnitPerson.setRecvFIPIn4Months(bFipIn4mnths);
		      }

		      //calculate whether individual has received LIF benefits in last 4 months 
		      if (!aFilingUnitPerson.isRecvLIFIn4Months()) {
		        bLifin4Mnths =
		          isReceivingLifOrFIPforUnAuth(
		            arrEligDetailUAPrevProc,
		            ts4mntPriorDtforLifOrFip,
		            tsEndDtforLifOrFip,
		            indvId);
		        aFilingUnitPerson.setRecvLIFIn4Months(bLifin4Mnths);
		      }

		      //populate DC ThirdPartyResource Information
		      populateDc3rdPartyResIL(aFilingUnitPerson, indvId);
		      
		      // sPgmCd must be non-null. Application-month income is loaded only for the "FS"
		      // program code, compared case-insensitively.
		      if(sPgmCd.equalsIgnoreCase("FS"))
		    	  populateIncomeInAppMOnthIL(aFilingUnitPerson, indvId);

		      Map indvEmpPayExpHm = (HashMap) FinUtil.getDcEmpPaymentExpensesInfoMonthlyHM(edh, fdh);
		      DcEmpPaymentExpensesCargo[] dcEmpPaymentExpensesCargo = null;
		      if (indvEmpPayExpHm != null) {
		        dcEmpPaymentExpensesCargo =
		          (DcEmpPaymentExpensesCargo[]) (DcEmpPaymentExpensesCargo[]) indvEmpPayExpHm.get(indvId);
		      }
		      //----------HCBS/PACE Services

		      DcServicesMaCargo[] dcServicesMaCargo =
		        (DcServicesMaCargo[]) (DcServicesMaCargo[]) edh
		          .getEdDcUtil()
		          .getDcServicesMaInfoMonthlyHM()
		          .get(
		          indvId);

		      // Same HCBS/PACE date rules as the entity version: begin month inclusive, null end
		      // date open-ended. Flags are only ever set to true.
		      if (dcServicesMaCargo != null && dcServicesMaCargo.length > 0) {
		        for (int l = 0; l < dcServicesMaCargo.length; l++) {
		          if (dcServicesMaCargo[l].getApprovalTypeCd().equalsIgnoreCase("HS")
		            && DateComparisons.dateGTEQDateInTimestamp(
		              tsEDM,
		              DateComparisons.getFirstDayOfDate(dcServicesMaCargo[l].getEffBeginDt()))
		            && (dcServicesMaCargo[l].getEffEndDt() == null
		              || DateComparisons.dateLTEQDateInTimestamp(tsEDM, dcServicesMaCargo[l].getEffEndDt()))) {
		            aFilingUnitPerson.setHcbsApproved(true);
		          }
		          if (dcServicesMaCargo[l].getApprovalTypeCd().equalsIgnoreCase("PC")
		            && DateComparisons.dateGTEQDateInTimestamp(
		              tsEDM,
		              DateComparisons.getFirstDayOfDate(dcServicesMaCargo[l].getEffBeginDt()))
		            && (dcServicesMaCargo[l].getEffEndDt() == null
		              || DateComparisons.dateLTEQDateInTimestamp(tsEDM, dcServicesMaCargo[l].getEffEndDt()))) {
		            aFilingUnitPerson.setPaceApproved(true);
		          }
		        }

		      }

		      return aFilingUnitPerson;

		    } catch (EDBCException edbce) {
		      log("Populate EDG Individual" + edbce.getMessage());
		      throw edbce;
		    } catch (Exception e) {
		      log("Populate EDG Individual" + e.getMessage());
		      throw new EDBCException(
		        2,
		        "EntityLoaderBase",
		        "populateEdgIndividual",
		        e);
		    }

		  }
}
