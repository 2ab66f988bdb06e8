package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnit_LIHEAPBudget;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLiheapBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Moves budget results from the eligibility filing unit into persistence cargo attached to an
 * EligDetail.
 */
public class EgDataUnloader {

/**
 * Both flags start false, so by default the current filing unit's budget is unloaded and prior
 * data is left alone.
 */
private boolean unloadPriorData = false;
  private boolean copyCurrentDataToPrior = false;


  private void setEdEligLiheapBudget(EligDetail aEligDetail, Case edgCase, long edgTraceId, 
      EdEligibilityCargo edEligibilityCargo, EgDataReader egDataReader) throws EDBCException, RulesException {
    
	  List<FilingUnit> edgGroups = edgCase.getFilingUnitList();
    // Only the first filing unit is unloaded; an empty list throws IndexOutOfBoundsException here.
    FilingUnit edgGroup = edgGroups.get(0); 
    
    FilingUnit_LIHEAPBudget edgLiheapBudget = null; 
    
     if (unloadPriorData){
    	 edgLiheapBudget = egDataReader.getPriorData().getLiheapBudget();	 
    	 // The EL type is rewritten to LI on the budget object held by prior data, so later
    	 // readers of that object also see LI.
    	 if(edgLiheapBudget.getLiheapType() != null && edgLiheapBudget.getLiheapType().equals(EnumTypes.EnumLiheapType.EL)){
    		 edgLiheapBudget.setLiheapType(EnumTypes.EnumLiheapType.LI) ;   		 
    	 }
    }else  {
        edgLiheapBudget = edgGroup.getFilingUnit_LIHEAPBudget();
    }
    	     
    // This runs after the relabel above, so in prior mode the relabelled budget is what gets
    // stored back.
    if(copyCurrentDataToPrior){
        egDataReader.getPriorData().setLiheapBudget(edgLiheapBudget);	  
     }
		  
    List<EdEligLiheapBudgetCargo> arrList = new ArrayList<EdEligLiheapBudgetCargo>();
    EdEligLiheapBudgetCargo edEligLiheapBudget = new EdEligLiheapBudgetCargo();   
    
	edEligLiheapBudget.setCreateUserId(null);
	// Each timestamp comes from its own Date, so create, update and archive times can differ by a
	// few milliseconds.
	edEligLiheapBudget.setCreateDt(new java.sql.Timestamp(new Date().getTime()));
	edEligLiheapBudget.setUniqueTransId(0L);
	edEligLiheapBudget.setUpdateUserId(null);
	edEligLiheapBudget.setUpdateDt(new java.sql.Timestamp(new Date().getTime()));
	edEligLiheapBudget.setCaseNum((long) edgCase.getCaseNumber());
	edEligLiheapBudget.setEdgTraceId(edgTraceId);
	edEligLiheapBudget.setArchiveDt(new java.sql.Timestamp(new Date().getTime()));
	edEligLiheapBudget.setErnIncAmt(edgLiheapBudget.getGrossAnnualizedEarnedIncome());
	edEligLiheapBudget.setTotalErnIncAmt(edgLiheapBudget.getTotalAnnualizedEarnedIncome());		      
	edEligLiheapBudget.setSeIncAmt(edgLiheapBudget.getTotalAnnualizedSeIncome());
	edEligLiheapBudget.setTotalUnernIncAmt(edgLiheapBudget.getTotalAnnualizedUnEarnedIncome());		      
	edEligLiheapBudget.setGrossIncAmt(edgLiheapBudget.getGrossAnnualIncome());
	edEligLiheapBudget.setTotalIncAmt(edgLiheapBudget.getTotalAnnualIncome());		      
	edEligLiheapBudget.setDepCareExpAmt(edgLiheapBudget.getTotalDepCareExpense());
	edEligLiheapBudget.setMedExpAmt(edgLiheapBudget.getTotalMedicalExpense());
	edEligLiheapBudget.setChldSupExpAmt(edgLiheapBudget.getTotalChildSpousalExpense());
	edEligLiheapBudget.setAdditionalExpAmt(edgLiheapBudget.getTotalAdditionalExpense());		      
	edEligLiheapBudget.setTotalExpAmt(edgLiheapBudget.getTotalExpenseAmount());
	edEligLiheapBudget.setNetCntblIncAmt(edgLiheapBudget.getAdjustedAnnualIncome());
	edEligLiheapBudget.setLiCgSize(edgGroup.getAssistanceUnitSize());		      
	edEligLiheapBudget.setIncLimitAmt(edgLiheapBudget.getMaxIncomeLimit());
	// The income test code stays unset when there is no financial result; any result other than PS
	// is stored as FL.
	if (edgGroup.getFinancialTestResult() != null)
		if (edgGroup.getFinancialTestResult().equals(EnumTypes.EnumResult.PS)) {
			edEligLiheapBudget.setIncTestRsltCd(EnumTypes.EnumResult.PS.toString());
		} else {
			edEligLiheapBudget.setIncTestRsltCd(EnumTypes.EnumResult.FL.toString());
		}		      
	edEligLiheapBudget.setHeatIncludedSw(edgLiheapBudget.isHeatIncluded() ? 'Y' : 'N');
	edEligLiheapBudget.setMonthlyRentAmt(edgLiheapBudget.getMonthlyRent());
	edEligLiheapBudget.setAnnualRentAmt(edgLiheapBudget.getAnnualRent());		      
	edEligLiheapBudget.setAdjRentAmt(edgLiheapBudget.getAnnualRent25Pct());
	
	/******************************************
	* EST_HEAT_COST_AMT equals COST OF HEAT ********
	*****************************************/	
	edEligLiheapBudget.setEstHeatCostAmt(edgLiheapBudget.getCostOfHeat());
		      
	// If the percentage carries a fraction, the cast truncates it toward zero, e.g. 149.9 becomes
	// 149.
	edEligLiheapBudget.setPovertyLevelPct((long) edgLiheapBudget.getHouseholdPovertyLevelPct());
	
	edEligLiheapBudget.setEstHhHeatShareAmt(edgLiheapBudget.getEstimatedHouseholdShare());		      
	edEligLiheapBudget.setEstLiHeatShareAmt(edgLiheapBudget.getEstimatedLiheapShare());
 
	edEligLiheapBudget.setLiheapPct(edgLiheapBudget.getLiheapSharePct());
		      
	edEligLiheapBudget.setAdjElHeat(edgLiheapBudget.getAdjustmentForElectricHeat());
	
	/*************************************************
	* LI_SHARE_PCT equals LIHEAP_ADJUSTED_SHARE_PCT ********
	*************************************************/	
	edEligLiheapBudget.setLiSharePct(edgLiheapBudget.getLiheapAdjustedSharePct());
	// The payment amount takes the rounded share percentage, and the copay below takes the client
	// share percentage.
	edEligibilityCargo.setPaymentAmt(edgLiheapBudget.getRoundedLiheapSharePct());
	
	/*************************************************
	* ADJ_LIHEAP_PCT equals ROUNDED_LIHEAP_PCT ********
	**************************************************/
	edEligLiheapBudget.setAdjLiheapPct(edgLiheapBudget.getRoundedLiheapSharePct());
	
	edEligLiheapBudget.setClientSharePct(edgLiheapBudget.getClientSharePct());
	edEligibilityCargo.setCopayAmt(edgLiheapBudget.getClientSharePct());
	
	
	edEligLiheapBudget.setMthlyRenterAmt(edgLiheapBudget.getMonthlyRenterHeatPayment());
	edEligLiheapBudget.setLiLumpsumAmt(edgLiheapBudget.getLiheapAmount());
	
	// The LIHEAP type must be non-null from here on; a null type throws NullPointerException.
	edEligibilityCargo.setCoverageGroup(edgLiheapBudget.getLiheapType().toString());
	edEligLiheapBudget.setLiheapType(edgLiheapBudget.getLiheapType().toString());
	
	edEligLiheapBudget.setBuilding(edgLiheapBudget.getBuilding());
	edEligLiheapBudget.setNoOfBedrooms(edgLiheapBudget.getNumberOfBedrooms());
	edEligLiheapBudget.setMatrixAmt(edgLiheapBudget.getEstimatedCostOfHeat());
	
	if(edgLiheapBudget.getPrimaryHeatType() != null){
		edEligLiheapBudget.setFuelType(edgLiheapBudget.getPrimaryHeatType().toString());
	}
	
	// RB pays the monthly renter heat payment, LP pays the lump-sum amount, and every other type
	// gets 0.0 for both benefit and net benefit.
	if(edgLiheapBudget.getLiheapType().equals(EnumTypes.EnumLiheapType.RB)){
	    edEligibilityCargo.setBenefitAmt(edgLiheapBudget.getMonthlyRenterHeatPayment());
		edEligibilityCargo.setNetBenefitAmt(edgLiheapBudget.getMonthlyRenterHeatPayment());
	}else if(edgLiheapBudget.getLiheapType().equals(EnumTypes.EnumLiheapType.LP)){
		edEligibilityCargo.setBenefitAmt(edgLiheapBudget.getLiheapAmount());
		edEligibilityCargo.setNetBenefitAmt(edgLiheapBudget.getLiheapAmount());
	}else{
		edEligibilityCargo.setBenefitAmt(0.0);
		edEligibilityCargo.setNetBenefitAmt(0.0);
	}
	
    arrList.add(edEligLiheapBudget);
    
    // This must follow the benefit assignment above, because the action-code logic reads
    // getNetBenefitAmt().
    handleOurForLiheapPriorMonth(edgCase, edEligibilityCargo, edgGroup);
    
    // arrList always holds exactly one entry here, so the cargo array has length one.
    if (arrList.size() > 0) {
    	EdEligLiheapBudgetCargo arrEdEligLiheapBudget[] = new EdEligLiheapBudgetCargo[arrList.size()];
		arrList.toArray(arrEdEligLiheapBudget);
		aEligDetail.setEdEligLiheapBudgetCargo(arrEdEligLiheapBudget);    
	}    
    
  } // private void setEdEligLiheapBudget
  
  // Sets the EDBC action code by comparing the renter heat payment with the previously authorized benefit.
  private void handleOurForLiheapPriorMonth(Case edgCase, EdEligibilityCargo edEligibilityCargo, FilingUnit edgGroup){
      // A null case or cargo leaves the action code untouched.
      if(edgCase == null || edEligibilityCargo == null) return;
      String prevCgStatus = edgCase.lookUpStatusByTOA(edgGroup.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "CG_STATUS_CD");
      // This applies only to non-P0 LH01 renter (RB) budgets that are not in IN mode, whose
      // eligibility begin date differs from the run date, and whose previous ongoing record is AP.
      if( !edgCase.getPriorMedicaidCd().equals(EnumTypes.EnumPriorMedicaidCd.P0)   && edgGroup.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.LH01) &&
          DateUtilities.compareDatesEqualTo(edgCase.getDisposition_elig_beg_dt(), edgCase.getRunDate()).equals(EnumTypes.EnumYesNo.N)&& !edgGroup.getActivityType().equals(EnumTypes.EnumCaseMode.IN)
          && prevCgStatus != null && (prevCgStatus.length() > 0 )  && prevCgStatus.equals("AP") && edgGroup.getFilingUnit_LIHEAPBudget().liheapType.equals(EnumTypes.EnumLiheapType.RB)){
          String previouslyAuthorizedAmountStr = edgCase.lookUpStatusByTOA(EnumTypes.EnumTypeOfAssistance.LH01, "PreviousOngoingAuthorizedRecord", "BENEFIT_AMT");
          if(previouslyAuthorizedAmountStr == null || previouslyAuthorizedAmountStr.isEmpty()){
              System.err.println("BENEFIT_AMT for PreviousOngoingAuthorizedRecord for LIHEAP is null");
          }
          // A null or empty amount makes new Double throw, because the message above is printed
          // and parsing goes ahead anyway.
          Double previouslyAuthorizedAmount = new Double(previouslyAuthorizedAmountStr);
          
          // A higher renter payment than the prior benefit records an increase (IN), and a lower
          // one records a decrease (DE).
          if(edgGroup.getFilingUnit_LIHEAPBudget().monthlyRenterHeatPayment > edgCase.lookupData(edgGroup.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "BENEFIT_AMT")) { // Underpayment.
              edgCase.createUnderpaymentFUObject(edEligibilityCargo.getNetBenefitAmt(), previouslyAuthorizedAmount, EnumTypes.EnumBenefitStatusCode.IN);
              // A coverage group that differs from the prior record takes priority and gives
              // POTENTIAL_ISSUANCE_CHANGE.
              if (!(edgGroup.getFilingUnit_LIHEAPBudget().liheapType.toString().equalsIgnoreCase(edgCase.lookUpStatusByTOA(edgGroup.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "COVERAGE_GROUP")))){
                  edEligibilityCargo.setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.POTENTIAL_ISSUANCE_CHANGE.getValue()));
              }else{
                 edEligibilityCargo.setEdbcActionCd(String.valueOf(edgCase.getUnderpaymentFU().getEdbcActionCode().getValue()));
              }
          } else if ( edgGroup.getFilingUnit_LIHEAPBudget().monthlyRenterHeatPayment < edgCase.lookupData(edgGroup.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "BENEFIT_AMT"))  {
              edgCase.createUnderpaymentFUObject(edEligibilityCargo.getNetBenefitAmt(), previouslyAuthorizedAmount, EnumTypes.EnumBenefitStatusCode.DE);
              if (!(edgGroup.getFilingUnit_LIHEAPBudget().liheapType.toString().equalsIgnoreCase(edgCase.lookUpStatusByTOA(edgGroup.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "COVERAGE_GROUP")))){
                  edEligibilityCargo.setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.POTENTIAL_ISSUANCE_CHANGE.getValue()));
              }else{
                  edEligibilityCargo.setEdbcActionCd(String.valueOf(edgCase.getOverPaymentFU().getEdbcActionCode().getValue()));
              }
          } else   if ( edgGroup.getFilingUnit_LIHEAPBudget().monthlyRenterHeatPayment == edgCase.lookupData(edgGroup.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "BENEFIT_AMT"))  {
            edEligibilityCargo.setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.NO_CHANGE.getValue()));
          } 
          
      }else if( !edgCase.getPriorMedicaidCd().equals(EnumTypes.EnumPriorMedicaidCd.P0)  && edgGroup.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.LH01)   &&
              ( edgCase.getUnderpaymentFU() != null || edgCase.getOverPaymentFU()!= null ) && edgGroup.getFilingUnit_LIHEAPBudget().liheapType.equals(EnumTypes.EnumLiheapType.RB)){ 
          edEligibilityCargo.setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.POTENTIAL_ISSUANCE_CHANGE.getValue()));
      } 
  }
  
  
  /**
   * Builds the single resource budget row for the filing unit and attaches it to aEligDetail.
   */
  private EligDetail setEdEligRscBudget(EligDetail aEligDetail,
      FilingUnit filingUnit, long edgTraceId, Case edgCase) throws EDBCException
  {
    try{
      ArrayList<EdEligRscBudgetCargo> alEdEligRscBdgt = new ArrayList<EdEligRscBudgetCargo>();
      EdEligRscBudgetCargo edEligRscBdgt = new EdEligRscBudgetCargo();
      edEligRscBdgt.setEdgTraceId(edgTraceId);
      edEligRscBdgt.setCaseNum((long) edgCase.getCaseNumber());
      
      edEligRscBdgt.setTotalNonDmRscAmt(filingUnit.
          getEdgtotalNonDmRscAmt());
      edEligRscBdgt.setLiqRscAmt(filingUnit.
          getTotalLiquidResourceAmount());
      edEligRscBdgt.setOtherRscAmt(filingUnit.
          getFilingUnitOtherResourceAmount());
      edEligRscBdgt.setVehRscAmt(filingUnit.
          getFilingUnitVehResourceAmount());
      edEligRscBdgt.setTotalCntblDmRscAmt(filingUnit.
          getDeemerTotalCountableResourceAmount());
      // The total and countable deemer fields both take the deemer countable amount.
      edEligRscBdgt.setTotalDmRscAmt(filingUnit.
          getDeemerTotalCountableResourceAmount());
      edEligRscBdgt.setDmLiqRscAmt(filingUnit.
          getDeemerTotalLiquidResourceAmount());
      edEligRscBdgt.setDmNonLiqRscAmt(filingUnit.
          getDeemerTotalNonLiquidResourceAmount());
      edEligRscBdgt.setDmVehRscAmt(filingUnit.
          getDeemerTotalVehResourceAmount());
      edEligRscBdgt.setTotalCntblRscAmt(filingUnit.
          getTotalCountableResourceAmount());
      edEligRscBdgt.setRscLimitAmt(filingUnit.
          getResourceLimitAmt());
      edEligRscBdgt.setRscExcessAmt(filingUnit.
          getExcessResourceAmount());
      // A NULL result is stored as "NA"; a missing result leaves the code unset.
      if (filingUnit.getResourceTestResult() != null)
      edEligRscBdgt.setRscTestRsltCd(EnumTypes.EnumResult.NULL.toString().equals(filingUnit.getResourceTestResult().toString())?"NA":filingUnit.getResourceTestResult().toString());
      edEligRscBdgt.setPreStrikeInd('A');
      
      alEdEligRscBdgt.add(edEligRscBdgt);
      aEligDetail.setEdEligRscBudgetCargo(alEdEligRscBdgt.toArray(
          new EdEligRscBudgetCargo[alEdEligRscBdgt.size()]));
      
    }
    catch(Exception e){
      // Any failure above is wrapped in an EDBCException with code 2, keeping the original as the
      // cause.
      throw(new EDBCException(2, "ResEntityWriter", "setEdIndvRscDtls", e));
    }
    return aEligDetail;
  } // private EligDetail setEdEligRscBudget
  
}
