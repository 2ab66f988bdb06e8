/*
 * Copies the results of a TANF eligibility rules run into the eligibility detail cargo that the
 * superclass writer fills. The write method stores the case and detail in fields, then calls the
 * inherited writers for eligibility, individuals, notice reasons and income details around this
 * class's own budget step. The budget step reads the first filing unit's TANF budget and sets each
 * budget cargo field from it, setting fields with no source in the rules result to zero or "NA". A
 * separate method copies per-individual EID month dates, end dates and months used from generic
 * rules entities into time-limit cargo kept in a map by the data handler.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnit_TANFBudget;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * Only the first filing unit of a case is ever read. The fields below are assigned by write and
 * then read by setEdEligTanfBudget, so the budget step depends on write having run first.
 */
public class FinTanfEntityWriter extends FinEdEntityWriter {

	/**
	 * Case from the most recent write call; setEdEligTanfBudget reads its filing units.
	 */
	Case edgCase = null;
	/**
	 * First filing unit of edgCase, assigned both in write and again in setEdEligTanfBudget.
	 */
	FilingUnit edgGroup = null;
	List alLtcPendRsns = null;

	/**
	 * Fills only the first TANF budget cargo of the inherited aEligDetail; when the detail has no
	 * budget cargo array nothing is written. Any exception inside the try is logged and rethrown
	 * as a MINOR EDBCException.
	 */
	private void setEdEligTanfBudget() throws EDBCException,
			RulesException {

		// These lookups sit outside the try, so an empty filing unit list throws
		// IndexOutOfBoundsException without being wrapped.
		List<FilingUnit> edgGroups = edgCase.getFilingUnitList();
		edgGroup = edgGroups.get(0);
		FilingUnit_TANFBudget edgTanfBudget = edgGroup.getFilingUnit_TANFBudget();

		try {
			if (this.aEligDetail.getEdEligTanfBudgetCargo() != null) {
				// An empty but non-null cargo array fails here and is wrapped as MINOR.
				EdEligTanfBudgetCargo edEligTanfBudget = this.aEligDetail
						.getEdEligTanfBudgetCargo()[0];
				// The boolean flag is stored as the character 'Y' or 'N'.
				if(edgTanfBudget.isBudTestReq()){
					edEligTanfBudget
					.setBudTestReqSw('Y');
				}else{
					edEligTanfBudget
					.setBudTestReqSw('N');
				}
				// Earned income values are copied one to one although names differ between the
				// objects, e.g. the 90 percent deduction takes getWorkExpenseDisregardPercent.
				edEligTanfBudget.setErnIncAmt(edgTanfBudget
						.getEarnedIncomeAmount());
				edEligTanfBudget.setSeiIncAmt(edgTanfBudget.getSelfEmploymentIncomeAmount());
				edEligTanfBudget.setFarmLossAmt(edgTanfBudget
						.getTotalFarmLossAmount());
				edEligTanfBudget.setGrsErnIncAmt(edgTanfBudget
						.getTotalEarnedIncome());
				edEligTanfBudget.setWreStdDedAmt(edgTanfBudget
						.getWorkExpenseDisregardStandard());
				edEligTanfBudget
				.setTotWrkExpDisPct(edgTanfBudget
						.getTotalWorkExpenseDisregardPercentAmount());
				edEligTanfBudget
						.setAdjErnIncAmt(edgTanfBudget
								.getEarnedIncomePostWorkExpenseDisregard());
				edEligTanfBudget
				.setTanf90PctErnIncDedAmt(edgTanfBudget
						.getWorkExpenseDisregardPercent());
				edEligTanfBudget.setNetEicAmt(edgTanfBudget
						.getNetEarnedIncomeAmount());
				edEligTanfBudget
						.setDepPayOutOfHomeAmt(edgTanfBudget
								.getTotalDependentCareDeductionAmount());
				edEligTanfBudget
						.setPostDepCareErnIncAmt(edgTanfBudget
								.getPostDependentCareEarnedIncomeAmount());


				edEligTanfBudget.setTotUnIncAmt(edgTanfBudget.getTotalUnearnedIncomeAmount());
				edEligTanfBudget.setDeemedIncAmt(edgTanfBudget.getDigDeemedIncomeAmount());
				edEligTanfBudget.setApplIncAsgAmt(edgTanfBudget.getAsgDeemedIncomeAmount());
				edEligTanfBudget.setGrsUnIncAmt(edgTanfBudget.getGrossUnearnedIncomeAmount());
				edEligTanfBudget.setTotCountableIncAmt(edgTanfBudget.getTotalCountableIncomeAmount());			
				edEligTanfBudget.setChldSupPayAmt(edgTanfBudget.getTotalChildSupportPaymentAmount());
				edEligTanfBudget.setNetCountalbeIncAmt(edgTanfBudget.getNetCountableIncomeAmount());			
				// Test result enums are stored by their toString names; a null result throws
				// NullPointerException, which is wrapped as MINOR.
				edEligTanfBudget
				.setGrsIncTestRsltCd(edgTanfBudget.getGmiTestResult()
						.toString());			
				edEligTanfBudget.setGrsCountalbeIncAmt(edgTanfBudget.getTotalGrossIncomeAmount());
				edEligTanfBudget.setGmiStdAmt(edgTanfBudget.getGmiStandardAmount());
				// Comparison flags here become "YES" or "NO", while the child support flags
				// further down use "Yes" or "No".
				if(edgTanfBudget.isGrossCountableIncomeLessEqualToGMIStd()){
					edEligTanfBudget.setGrsIncLessGmiStdRsltCd("YES");
				}else{
					edEligTanfBudget.setGrsIncLessGmiStdRsltCd("NO");
				}
				edEligTanfBudget
				.setBenefitStdTestRsltCd(edgTanfBudget
						.getBenefitStandardTestResult()
						.toString());	
				// Group size comes from the filing unit's assistance unit size, not from the
				// budget object.
				edEligTanfBudget.setCgSize(edgGroup.getAssistanceUnitSize());
				edEligTanfBudget.setBenefitStdAmt(edgTanfBudget.getBenefitStandardAmount());
				if(edgTanfBudget.isNetCountableIncomeLessEqualToBenefitStd()){
					edEligTanfBudget.setNetCnbtlIncBenefitRsltCd("YES");
				}else{
					edEligTanfBudget.setNetCnbtlIncBenefitRsltCd("NO");
				}
				edEligTanfBudget
				.setPaytmentStdTestRsltCd(edgTanfBudget
						.getPaymentStandardTestResult()
						.toString());
				edEligTanfBudget.setPaymentStdAmt(edgTanfBudget.getPaymentStandardAmount());
				if(edgTanfBudget.isNetCountableIncomeLessEqualToPaymentStd()){
					edEligTanfBudget.setNetCnbtlIncPaymentRsltCd("YES");
				}else{
					edEligTanfBudget.setNetCnbtlIncPaymentRsltCd("NO");
				}
				edEligTanfBudget.setGrantAmt(edgTanfBudget.getPostMinimumReccomendedGrantAmount());
				edEligTanfBudget.setProratedDays(edgTanfBudget.getProratedDays());
				edEligTanfBudget.setPrrtGrantAmt(edgTanfBudget.getPostProratedGrantAmount());
				// Recoupment percentage and amount are read from the filing unit rather than the
				// budget.
				edEligTanfBudget.setRecoveryPct(edgGroup.getRecoupmentPercentage());
				edEligTanfBudget.setRecoveryAmt(edgGroup.getAdjustedRecoupmentAmount());
				// The final grant is rounded only when positive, e.g. 245.5 becomes 246; at zero
				// or below TotGrantAmt keeps whatever value the cargo already held.
				if (edgTanfBudget.getFinalGrantAmount () >0.0)
				edEligTanfBudget.setTotGrantAmt(Math.round(edgTanfBudget.getFinalGrantAmount ()));
				
				// Post-employment eligible groups get the group's net benefit here; others get the
				// same prorated grant stored as PrrtGrantAmt.
				if(edgGroup.isPostEmploymentTANFEligible()){
					edEligTanfBudget.setGrantAmtSnap(edgGroup.getNetBenefitAmount());
				}else {
					edEligTanfBudget .setGrantAmtSnap(edgTanfBudget.getPostProratedGrantAmount());
				}
				
				// A non-empty MAGI FPL limit string takes precedence as the child support test
				// result; null or "" falls back to the enum result's name.
				if(edgTanfBudget.getMagiFPLlimit() != null && !edgTanfBudget.getMagiFPLlimit().equals("")){
					edEligTanfBudget
					.setChldSupportTestRsltCd(edgTanfBudget
							.getMagiFPLlimit());
				}else {
					edEligTanfBudget
					.setChldSupportTestRsltCd(edgTanfBudget
							.getChildSupportIncomeTestResult()
							.toString());
				}
				
				edEligTanfBudget.setChldSupIncAmt(edgTanfBudget.getCertifiedChildSupportAmount());
				if(edgTanfBudget.isChildSupportIncomeLessThanNetBenefitAmount()){
					edEligTanfBudget.setChldSupincLesNetbnfitCd("Yes");
				}else{
					edEligTanfBudget.setChldSupincLesNetbnfitCd("No");
				}
				if(edgTanfBudget.isChildSupportTestTwoMonthResult()){
					edEligTanfBudget.setChldSupTstTwoMnthRsltCd("Yes");
				}else{
					edEligTanfBudget.setChldSupTstTwoMnthRsltCd("No");
				}
				edEligTanfBudget.setCntblChldSupIncAmt(edgTanfBudget.getChildSupportTestFailCount());
				// Counts come from the assistance unit when it has at least one adult; with zero
				// adults both adult and child counts come from the CG counts instead.
				if (edgTanfBudget.getCountOfAdultsInAssistanceUnit()>0) {
					edEligTanfBudget
					.setCountOfCgAdults(edgTanfBudget
							.getCountOfAdultsInAssistanceUnit()); 
					edEligTanfBudget
					.setCountOfCgChild(edgTanfBudget
							.getCountOfChildrenInAssistanceUnit());
				}else {
					edEligTanfBudget.setCountOfCgAdults(edgTanfBudget.getNoOfAdultsInCG());
					edEligTanfBudget.setCountOfCgChild(edgTanfBudget.getNoOfChildInCG());
				}
					
					// Needs, penalty and EID fields are reset to zero and result codes to "NA", so
					// fields with no source here hold these defaults rather than earlier values;
					// several are overwritten from the budget just below.
					edEligTanfBudget.setBudNeedsStdAmt(0.0);
					edEligTanfBudget.setBudNeedsCntblIncAmt(0.0);
					edEligTanfBudget.setBudNeedsTestRsltCd("NA");
					edEligTanfBudget.setRecNeedsStdAmt(0.0);
					edEligTanfBudget.setRecNeedsPrtaCntblIncAmt(0.0);
					edEligTanfBudget.setRecNeedsPrtaTestRsltCd("NA");
					edEligTanfBudget.setRecNeedsPrtbCntblIncAmt(0.0);
					edEligTanfBudget.setRecNeedsPrtbTestRsltCd("NA");
					edEligTanfBudget.setRecNeedsPrtbRndCntblAmt(0.0);
					edEligTanfBudget.setRecmndMthlyGrantAmt(0.0);
					edEligTanfBudget.setBudNeedsDedAmt(0.0);
					edEligTanfBudget.setRecNeedsDedAmt(0.0);
					edEligTanfBudget.setBudNeedsNetErnIncAmt(0.0);
					edEligTanfBudget.setRecNeedsPrtaNetErnIncAmt(0.0);
					edEligTanfBudget.setRecNeedsPrtbNetErnIncAmt(0.0);
					edEligTanfBudget.setCountOfCsPenalty(0L);
					edEligTanfBudget.setCountOfSchChoicesPenalty(0L);
					edEligTanfBudget.setCountOfDollar25Penalty(0L);
					edEligTanfBudget.setTotalPenaltyAmt(0.0);
					edEligTanfBudget.setBudNeedsUnmetNeedAmt(0.0);
					edEligTanfBudget.setRecNeedsPrtaUnmetNeedAmt(0.0);
					edEligTanfBudget.setRecNeedsPrtbUnmetNeedAmt(0.0);
					edEligTanfBudget.setSeIncEligEidAmt(0.0);
					edEligTanfBudget.setSeIncIneligEidAmt(0.0);
					edEligTanfBudget.setErnIncEligEidAmt(0.0);
					edEligTanfBudget.setErnIncIneligEidAmt(0.0);
					
					
					edEligTanfBudget.setBudNeedsStdAmt(edgTanfBudget.getBudNeedsStdAmt());
					edEligTanfBudget.setBudNeedsCntblIncAmt(edgTanfBudget.getBudNeedsCntblIncAmt());
					// BudNeedsTestRsltCd stays "NA" when the budget's result is null or
					// EnumResult.NULL.
					if ( edgTanfBudget.getBudNeedsTestRsltCd() != null && !edgTanfBudget.getBudNeedsTestRsltCd().equals(EnumTypes.EnumResult.NULL) ) {
						edEligTanfBudget.setBudNeedsTestRsltCd(String.valueOf(edgTanfBudget.getBudNeedsTestRsltCd()));
					}
					edEligTanfBudget.setMaxGrantAmt(edgTanfBudget.getMaxGrantAmount());
					edEligTanfBudget.setBudNeedsUnmetNeedAmt(edgTanfBudget.getBudNeedsUnmetAmt());
					edEligTanfBudget.setErnIncEligEidAmt(edgTanfBudget.getErnIncEligForEIDAmt());
					edEligTanfBudget.setWorkersCompIncAmt(0.0);
					edEligTanfBudget.setVaCompPensionIncAmt(0.0); 
					edEligTanfBudget.setRsdiIncAmt(0.0);
					edEligTanfBudget.setRrRetirementAmt(0.0);
					// Unemployment income receives the total unearned income amount, the same
					// value stored as TotUnIncAmt.
					edEligTanfBudget.setUnemploymentIncAmt(edgTanfBudget.getTotalUnearnedIncomeAmount());
					edEligTanfBudget.setOthrUnIncAmt(0.0);
					edEligTanfBudget.setOneThirdErnIncDedAmt(0.0);
					edEligTanfBudget.setIncomeToCertifiedGrpAmt(0.0);
					edEligTanfBudget.setIncomeFromCertifiedGrpAmt(0.0);
					
					// These replace the zeros just set, so the certified group amounts end up
					// holding the LIF deemed and diverted values.
					edEligTanfBudget.setIncomeToCertifiedGrpAmt(edgTanfBudget.getLifDeemedIncAmt());
					edEligTanfBudget.setIncomeFromCertifiedGrpAmt(edgTanfBudget.getLifDivertedIncAmt());
					
					// These replace the gross and adjusted earned income set earlier from
					// getTotalEarnedIncome and getEarnedIncomePostWorkExpenseDisregard; the later
					// value is the one kept.
					edEligTanfBudget.setGrsErnIncAmt(	edgTanfBudget.getGrsEarnIncAmt());	
					edEligTanfBudget.setAdjErnIncAmt(	edgTanfBudget.getAdjErnIncAmt());							
					
					
					edEligTanfBudget.setBudChldSupPayAmt(0.0);    				
					edEligTanfBudget.setPrtaChldSupPayAmt(0.0);   				
					edEligTanfBudget.setPrtbChldSupPayAmt(0.0);   				
					edEligTanfBudget.setBudDepPayOutOfHomeAmt(0.0); 			
					edEligTanfBudget.setPrtaDepPayOutOfHomeAmt(0.0);			
					edEligTanfBudget.setPrtbDepPayOutOfHomeAmt(0.0);			
					edEligTanfBudget.setBudAlimonyPayAmt(0.0);          		
					edEligTanfBudget.setPrtaAlimonyPayAmt(0.0);         		
					edEligTanfBudget.setPrtbAlimonyPayAmt(0.0);         		
					edEligTanfBudget.setGcFiscalQtrCntblIncAmt(0.0);    		
					edEligTanfBudget.setBudDepCareExpAmt(0.0);          		
					edEligTanfBudget.setPrtaDepCareExpAmt(0.0);         		
					edEligTanfBudget.setPrtbDepCareExpAmt(0.0);										
					// Likewise replaces CntblChldSupIncAmt, which was first set from the child
					// support test fail count.
					edEligTanfBudget.setCntblChldSupIncAmt(edgTanfBudget.getCntChldSupIncAmt());
					edEligTanfBudget.setNetSeIncAmt(edgTanfBudget.getNetSelfEmpIncomeAmount());
					// The budget type indicator is always 'A' from this writer.
					edEligTanfBudget.setBudgetTypeInd('A');
										
					edEligTanfBudget.setChldSuptExclAmt(0.0);
					edEligTanfBudget.setTotIncAmt(0.0);
					edEligTanfBudget.setTotChldSupportPaidAmt(0.0);					
					edEligTanfBudget.setSpousalDedAmt(0.0);					
					
					edEligTanfBudget.setBudIncAmt(0.0);
					edEligTanfBudget.setProviderRateAmt(0.0);
					edEligTanfBudget.setIncidentalAmt(0.0);
					edEligTanfBudget.setSdaSlaStdAmt(0.0);
					
								
			}		

			return;
		} catch (Exception e) {
			log("FinTanfEntityWriter - setEdEligTanfBudget", e);
			throw new EDBCException(EDBCException.MINOR,
					"FinTanfEntityWriter", "setEdEligTanfBudget", e);
		}
	}

	/**
	 * Runs the steps in a fixed order after storing aEligDetail and edgCase, because
	 * setEdEligTanfBudget reads those fields rather than taking arguments. The result is whatever
	 * setEdIndvIncDtls returns.
	 */
	public EligDetail write(EligDetail aEligDetail, Case edgCase,
			FinDataHandler fdh, EgDataHandler edh) throws RulesException,
			EDBCException {

		this.aEligDetail = aEligDetail;
		this.edgCase = edgCase;
		// As in the budget step, only filing unit 0 is used, and this lookup is outside the try,
		// so an empty list throws unwrapped.
		List<FilingUnit> edgGroups = edgCase.getFilingUnitList();	
		edgGroup = edgGroups.get(0);

		try {
			setEdEligibility(aEligDetail, edgCase, fdh, edh);
			setEdIndvEligibility(aEligDetail, edgCase, fdh);
			setEdEligTanfBudget();
			setEdEligNoticeReason(aEligDetail, edgCase, fdh);
			// The applicant income group budget is written only when the assistance type's name is
			// TP01 or RAPC, compared ignoring case.
			if(edgGroup.getTypeOfAssistance().toString().equalsIgnoreCase("TP01") || edgGroup.getTypeOfAssistance().toString().equalsIgnoreCase("RAPC")){
			setEdEligAppIncGrpBudgetTANF(aEligDetail, edgCase, fdh);
			}
			aEligDetail = setEdIndvIncDtls(aEligDetail, edgCase, fdh);

			return aEligDetail;

		} catch (EDBCException edbce) {
			throw edbce;
		} catch (Exception e) {
			log("FinTanfEntityWriter - write", e);
			throw new EDBCException(EDBCException.MAJOR,
					"FinTanfEntityWriter", "write()", e);
		}

	}
	
	/**
	 * Reads the case through generic IRObject names, using only group 0 and its "edg_individuals"
	 * list. For every pair of individual cargo and EDG individual with the same IndvId, it updates
	 * the time-limit cargo already in fdh's filtered map.
	 */
	public void setAlIndvEidTimeLimits(EligDetail aEligDetail, IEntity edgCase,
			FinDataHandler fdh) throws EDBCException, RulesException {
		IRList edgGroups = (IRList) edgCase.getIRObject("EDG_Groups");
		IEntity edgGroup = null;
		edgGroup = (IEntity) edgGroups.get(0);
		
		int iLength = 0;
		int jLength = 0;
		
		iLength = aEligDetail.getEdIndvEligibilityCargo().length;
		
		IRList edgIndividuals = (IRList) edgGroup.getIRObject("edg_individuals");		
		EdEligibilityCargo edElig = aEligDetail.getEdEligibilityCargo()[0];
		EdIndvEligibilityCargo edIndvElig = null;
		IEntity edgIndividual = null;	
		Map alIndvEidTimeLimitsHm = null;
		
		StringBuffer key = new StringBuffer();
		AlIndvEidTimeLimitsCargo alIndvEidTimeLimitsCargo = null;
		
		Timestamp tsEidEligMonth1 = null;
		Timestamp tsEidEligMonth2 = null;
		Timestamp tsEidEligMonth3 = null;
		Timestamp tsEidEligMonth4 = null;
		Timestamp tsMinimumDate = null;
		Timestamp tsMaxDate = null;
		Timestamp tsEligEndDate = null;
		Timestamp tsInEligEndDate = null;
		// Sentinel dates: the minimum marks an unset EID month and the maximum an open
		// ineligibility end; both are stored as null in the cargo.
		String sMinDate = "01/01/1900";
		String sMaxDate = "12/31/9999";
		
		tsMinimumDate = DateComparisons.getTimestamp(sMinDate);
		tsMaxDate = DateComparisons.getTimestamp(sMaxDate ); 
		
		try {
			// Every individual cargo is compared with every EDG individual, so the work is i times
			// j comparisons; only matching ids go further.
			for (int i=0; i<iLength; i++ ) {
				
				jLength = edgIndividuals.size();	
				
				for(int j=0; j<jLength; j++){
					edIndvElig = null;
					edgIndividual = null;
						
					edIndvElig = aEligDetail.getEdIndvEligibilityCargo()[i];
					edgIndividual = (IEntity) edgIndividuals.get(j);
			
					// The entity's IndvId is read as a long before comparing with the cargo id.
					if ( edIndvElig.getIndvId() == edgIndividual.getIRObject("IndvId").longValue()) {
	
						alIndvEidTimeLimitsHm = null;
						
						alIndvEidTimeLimitsHm = fdh.getHmAlIndvEidTimeLimitsFiltered();
						// If fdh has no filtered map, the method returns at the first matching
						// pair and no cargo is updated.
						if ( alIndvEidTimeLimitsHm == null ) {
							return;
						} else {
							// One buffer is reused for every key, so it is emptied before each
							// rebuild.
							if ( key.length() > 0 ) {
								key.delete(0, key.length());
							}
							key.append(new Long(edIndvElig.getIndvId()));
							// The program code is appended only when the individual's trace id
							// equals the first eligibility cargo's, e.g. individual 1234 with
							// program code AB gives "1234AB", otherwise "1234". Only keys already
							// in the map are updated; none are added.
							if (edElig.getEdgTraceId() == edIndvElig.getEdgTraceId()) {
								key.append(edElig.getProgramCd());
							}
							
							/* 
							 * Check to see if alIndvEidTimeLimits was filtered on for this
							 * program and individual.
							 */
							if ( alIndvEidTimeLimitsHm.get(key.toString()) != null ) {
					
								alIndvEidTimeLimitsCargo = null;
								alIndvEidTimeLimitsCargo = (AlIndvEidTimeLimitsCargo)alIndvEidTimeLimitsHm.get(key.toString());
								// Each date attribute is read as a Timestamp through
								// timeValue(null).
								tsEidEligMonth1 = edgIndividual.getIRObject("EidEligMonth1").timeValue(null);
								tsEidEligMonth2 = edgIndividual.getIRObject("EidEligMonth2").timeValue(null);
								tsEidEligMonth3 = edgIndividual.getIRObject("EidEligMonth3").timeValue(null);
								tsEidEligMonth4 = edgIndividual.getIRObject("EidEligMonth4").timeValue(null);
								tsEligEndDate = edgIndividual.getIRObject("EIDEligEndDt").timeValue(null);
								tsInEligEndDate = edgIndividual.getIRObject("EIDInEligEndDt").timeValue(null);
		
								// Any of the four EID months whose date equals 01/01/1900 is
								// stored as null.
								if (DateComparisons.dateEqualsDateInTimestamp(tsEidEligMonth1,tsMinimumDate)) {
									tsEidEligMonth1 = null;
								}
								if (DateComparisons.dateEqualsDateInTimestamp(tsEidEligMonth2,tsMinimumDate)) {
									tsEidEligMonth2 = null;
								}
								if (DateComparisons.dateEqualsDateInTimestamp(tsEidEligMonth3,tsMinimumDate)) {
									tsEidEligMonth3 = null;
								}
								if (DateComparisons.dateEqualsDateInTimestamp(tsEidEligMonth4,tsMinimumDate)) {
									tsEidEligMonth4 = null;
								}		
								alIndvEidTimeLimitsCargo.setEidEligMonth1Dt(tsEidEligMonth1);					
								alIndvEidTimeLimitsCargo.setEidEligMonth2Dt(tsEidEligMonth2);					
								alIndvEidTimeLimitsCargo.setEidEligMonth3Dt(tsEidEligMonth3);					
								alIndvEidTimeLimitsCargo.setEidEligMonth4Dt(tsEidEligMonth4);
								
								// An ineligible end date of 12/31/9999 is stored as null; the
								// eligible end date is copied without this check.
								if (DateComparisons.dateEqualsDateInTimestamp(tsInEligEndDate, tsMaxDate)) {
									tsInEligEndDate = null;
								}
								
								alIndvEidTimeLimitsCargo.setEidEligEndDt(tsEligEndDate);					
								alIndvEidTimeLimitsCargo.setEidIneligEndDt(tsInEligEndDate);
								alIndvEidTimeLimitsCargo.setNoOfMonthsUsed(edgIndividual.getIRObject("NoOf90EIDMnthsUsed").longValue());				
								
								// Removing and then putting under the same key stores the updated
								// cargo back in the map.
								alIndvEidTimeLimitsHm.remove(key.toString());			
								alIndvEidTimeLimitsHm.put(key.toString(), alIndvEidTimeLimitsCargo);			
							}
						}					
								
					}
				}
			}
			return;
		} catch (Exception e) {
			log("FinEdEntityWriter - setAlIndvEidTimeLimitsCargo", e);
			throw new EDBCException(EDBCException.MINOR,
					"FinEDEntityWriter", "setAlIndvEidTimeLimitsCargo", e);
		}
	}
}
