package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnit_SNAPBudget;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EgDataUnloader {
	private EligDetail[] eligDetails = null;
	Timestamp tsEDM = null;


	/**
	 * Builds a map from each row's TOACD value to a two-element list, where index 0 is the
	 * inactive begin and index 1 is the inactive end. The table is read as of tsAppDt. A null or
	 * empty table yields an empty map. Any failure, such as a missing additional-data key or a
	 * date string shorter than 8 characters, surfaces as the single RulesException below.
	 */
	private Map getEdInactiveTOAList(Timestamp tsAppDt) throws RulesException{
		HashMap edInactiveList=null;
		try{
			ReferenceTableCollection refTableColl =ReferenceTableManager.getReferenceTableDataCollection("EDINACTIVETOA",tsAppDt);
			RefTableData[] refTableData = null;			
			if(refTableColl != null)		
				refTableData = refTableColl.getRefTableData();
				
			String sTempCd = null; 
			edInactiveList = new HashMap();
			ArrayList begEndDates = null;
			String inactiveData = null;
			Timestamp inactiveTOADt = null;
			StringBuffer tempDtbuff=null;
		
			if(refTableData  !=null && refTableData.length>0 ){			
				for(int i=0;i<refTableData.length;i++){
					begEndDates = new ArrayList();
					sTempCd = refTableData[i].getRefrTableCode();
					tempDtbuff=new StringBuffer();
					
					// Begin and end come from the row's additional-data map, not from a column
					// lookup. They are stored as yyyyMMdd and reshaped to yyyy-MM-dd before
					// parsing, e.g. "YYYYMMDD" becomes "YYYY-MM-DD".
					inactiveData=(String)refTableData[i].refrTableAddiData.get("INACTIVEBEGIN");
					tempDtbuff.append(inactiveData.substring(0,4)+"-");
					tempDtbuff.append(inactiveData.substring(4,6)+"-"+inactiveData.substring(6,8));
					inactiveTOADt = DateComparisons.getTimeStampFromString(tempDtbuff.toString());
					begEndDates.add(0,inactiveTOADt);
					
					tempDtbuff=new StringBuffer();
					
					inactiveData=(String)refTableData[i].refrTableAddiData.get("INACTIVEEND");
					tempDtbuff.append(inactiveData.substring(0,4)+"-");
					tempDtbuff.append(inactiveData.substring(4,6)+"-"+inactiveData.substring(6,8));
					inactiveTOADt = DateComparisons.getTimeStampFromString(tempDtbuff.toString());
					begEndDates.add(1,inactiveTOADt);

					// The key is the TOACD column, not the row code. Two rows with the same TOACD
					// leave only the later row's dates.
					inactiveData = ReferenceTableManager.getValueByColumn(true, "EDINACTIVETOA", sTempCd, "TOACD");
					edInactiveList.put(inactiveData, begEndDates);				
					
							
				}
				return edInactiveList;
			}
			return edInactiveList; 
		}
		catch(Exception e)
		{	
				throw new RulesException("Error calling ReferenceTableManager.No value recieved from table:EDINACTIVETOA");
		}
	}
	
	/**
	 * Same map shape as the dated overload, but read as of the tsEDM field and with every value
	 * fetched by column lookup. A null collection is not guarded here, so it ends in the
	 * RulesException rather than an empty map.
	 */
	private Map getEdInactiveTOAList() throws  RulesException {
		HashMap edInactiveList=null;
		try{
			ReferenceTableCollection refTableColl =ReferenceTableManager.getReferenceTableDataCollection("EDINACTIVETOA",tsEDM);
			RefTableData[] refTableData = refTableColl.getRefTableData();
			String sTempCd = null; 
			edInactiveList = new HashMap();
			ArrayList begEndDates = null;
			String inactiveData = null;
			Timestamp inactiveTOADt = null;
			StringBuffer tempDtbuff=null;
			for(int i=0;i<refTableData.length;i++){
				begEndDates = new ArrayList();
				sTempCd = refTableData[i].getRefrTableCode();
				tempDtbuff=new StringBuffer();
				inactiveData = ReferenceTableManager.getValueByColumn(true, "EDINACTIVETOA", sTempCd, "INACTIVEBEGIN");
				tempDtbuff.append(inactiveData.substring(0,4)+"-");
				tempDtbuff.append(inactiveData.substring(4,6)+"-"+inactiveData.substring(6,8));
				inactiveTOADt = DateComparisons.getTimeStampFromString(tempDtbuff.toString());
				// Position matters: index 0 is the begin date and index 1 is the end date.
				begEndDates.add(0,inactiveTOADt);
				
				tempDtbuff=new StringBuffer();
				inactiveData = ReferenceTableManager.getValueByColumn(true, "EDINACTIVETOA", sTempCd, "INACTIVEEND");
				tempDtbuff.append(inactiveData.substring(0,4)+"-");
				tempDtbuff.append(inactiveData.substring(4,6)+"-"+inactiveData.substring(6,8));
				inactiveTOADt = DateComparisons.getTimeStampFromString(tempDtbuff.toString());
				begEndDates.add(1,inactiveTOADt);
				inactiveData = ReferenceTableManager.getValueByColumn(true, "EDINACTIVETOA", sTempCd, "TOACD");
				edInactiveList.put(inactiveData, begEndDates);				
										
			}
		}
		catch(Exception e)
		{	
				throw new RulesException("Error calling ReferenceTableManager.No value recieved from table:EDINACTIVETOA");
		}
		
		return edInactiveList; 
		
	}
	
	/**
	 * Tells whether an expedited FS authorization begins in the given month.
	 */
	private boolean isMonthExpedited(Timestamp edm) throws  EDBCException, RulesException  {
		EligDetail edbcAuthDetails = eligDetails[1];
		EdEligibilityCargo[] arrEDBCAuthCargo = null;
		int edbcAuthLength = 0;
		if (edbcAuthDetails != null) {
			arrEDBCAuthCargo = edbcAuthDetails.getEdEligibilityCargo();
		}
		if (arrEDBCAuthCargo != null) {
			edbcAuthLength = arrEDBCAuthCargo.length;
		}
		if (arrEDBCAuthCargo != null) {
			for (int i = 0; i < edbcAuthLength; i++) {
				// The program code is matched ignoring case, but the expedited switch must be
				// exactly uppercase 'Y'. A null program code throws.
				if (arrEDBCAuthCargo[i].getProgramCd().equalsIgnoreCase("FS")
					&& DateComparisons.dateEqualsDateInTimestamp(arrEDBCAuthCargo[i].getPaymentBegDt(),edm) &&
					arrEDBCAuthCargo[i].getFsExpeditedSw() =='Y') {
					return true;
				} 
				
			}
			return false;
		} else {
			return false;
		}
	}
	
	
	/**
	 * Derives the individual's result code from the group status. DN or TN always gives FL. AP
	 * with a group result of FL may give FL or PS. Any other status copies the NF result when it
	 * is PE, PS or FL. In every remaining path the individual's existing code is left unchanged.
	 */
	public static void detIndvEligRsltCd(EdEligibilityCargo aEdEligibilityCargo , EdIndvEligibilityCargo aEdIndvEligibilityCargo) throws EDBCException {
		try {
						
			// DN and TN are compared case-sensitively, whereas AP below ignores case.
			if((aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("DN")) || 
					(aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("TN"))) 
				aEdIndvEligibilityCargo.setEligRsltCd("FL");
				
			else if(aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP") && aEdEligibilityCargo.getCgEligRsltCd() != null && aEdEligibilityCargo.getCgEligRsltCd().equalsIgnoreCase("FL")){
				// Without an eligibility begin date the individual fails, even though the group
				// status is AP.
				if(aEdIndvEligibilityCargo.getEligibilityBegDt() == null)
					aEdIndvEligibilityCargo.setEligRsltCd("FL");
				else if(aEdIndvEligibilityCargo.getEligRsltCd() != null && aEdIndvEligibilityCargo.getEligRsltCd().equals("PE")){
					// PE becomes PS only when there is no payment end date and the action code is
					// 54 or 52. A null action code throws and is rethrown as EDBCException.
					if(aEdEligibilityCargo.getPaymentEndDt() == null && (aEdEligibilityCargo.getEdbcActionCd().equals("54") || aEdEligibilityCargo.getEdbcActionCd().equals("52")))
						aEdIndvEligibilityCargo.setEligRsltCd("PS");
				}
					
			}
			else if(aEdIndvEligibilityCargo.getNfEligRsltCd() != null && aEdIndvEligibilityCargo.getNfEligRsltCd().equals("PE"))
				aEdIndvEligibilityCargo.setEligRsltCd("PE");
			else if(aEdIndvEligibilityCargo.getNfEligRsltCd() != null && aEdIndvEligibilityCargo.getNfEligRsltCd().equals("PS"))
				aEdIndvEligibilityCargo.setEligRsltCd("PS");
			else if(aEdIndvEligibilityCargo.getNfEligRsltCd() != null && aEdIndvEligibilityCargo.getNfEligRsltCd().equals("FL"))
				aEdIndvEligibilityCargo.setEligRsltCd("FL");
		}
		catch (Exception ex) {
			// The stack trace is logged before wrapping, so the cause is recorded even if the
			// caller discards the exception.
			EDBCLogger.writeExceptionStackTrace("edbc",7,ex);
			throw new EDBCException(3, "EdUtil", "detIndvEligRsltCd", ex);
		}

	}
	
	/**
	 * Copies the SNAP budget of the first filing unit into a single budget cargo on aEligDetail
	 * and returns the same detail object. Failures from the lines before the try, such as an empty
	 * filing-unit list, are not wrapped in EDBCException.
	 */
	private EligDetail setEdEligFSBudget(EligDetail aEligDetail, Case edgCase,long edgTraceId) throws Exception, EDBCException{
		List<FilingUnit> edgGroups = edgCase.getFilingUnitList();
		FilingUnit edgGroup  = edgGroups.get(0);
		FilingUnit_SNAPBudget edgFSBudget = edgGroup.getFilingUnitSNAPBudget();
		
		char preStrikeInd = 'A';		
		EdEligFsBudgetCargo edEligFsBudget = null;
		List<EdEligFsBudgetCargo> arrList = new ArrayList();
		
		try{
			edEligFsBudget = new EdEligFsBudgetCargo();
			edEligFsBudget.setCaseNum((long) edgCase.getCaseNumber());		
			edEligFsBudget.setEdgTraceId(edgTraceId);

			
			// Pre-strike fields are fixed defaults here: indicator 'A', result codes "NA" and
			// amounts 0.
			preStrikeInd = 'A';
			edEligFsBudget.setPreStrikeInd(preStrikeInd);
			edEligFsBudget.setSeIncEligEidAmt(edgFSBudget.getSelfEmpIncomeEligibleForEIDAmount());
			
			edEligFsBudget.setSeIncIneligEidAmt(edgFSBudget.getSelfEmpIncomeIneligibleForEIDAmount());
			edEligFsBudget.setErnIncEligEidAmt(edgFSBudget.getEarnedIncomeEligibleForEIDAmount());
			edEligFsBudget.setErnIncIneligEidAmt(edgFSBudget.getEarnedIncomeIneligibleForEIDAmount());
			edEligFsBudget.setGrsErnIncAmt(edgFSBudget.getTotalEarnedIncomeAmount());
			edEligFsBudget.setNetErnIncAmt(edgFSBudget.getNetEarnedIncomeAmount());
			edEligFsBudget.setAppldIncAsgAmt(edgGroup.getAlienSponsorGroupAppliedIncomeAmount());
			edEligFsBudget.setGrsUnIncAmt(edgFSBudget.getTotalUnearnedIncomeAmount());
			edEligFsBudget.setTotGrsIncAmt(edgFSBudget.getCountableGrossIncomeAmount());
			edEligFsBudget.setErnIncDedAmt(edgFSBudget.getEarnedIncomeDeductionAmount());
			edEligFsBudget.setPostEidIncAmt(edgFSBudget.getPostFarmLossIncomeAmount());
			edEligFsBudget.setFarmLossAmt(edgFSBudget.getTotalFarmLossAmount());
			edEligFsBudget.setAllowDepCareExpAmt(edgFSBudget.getAllowedDependentCareExpenseAmount());
			edEligFsBudget.setStdDedAmt(edgFSBudget.getStandardDeductionAmount());
			edEligFsBudget.setMedExpAmt(edgFSBudget.getAllowableMedicalExpenseAmount());
			edEligFsBudget.setTotMedExpDed(edgFSBudget.getNetMedicalExpenseDeduction());
			edEligFsBudget.setMedDedAmt(edgCase.getRefValue().getMedicalDeductibleAmount());
			edEligFsBudget.setChldSupExpAmt(edgFSBudget.getChildSupportExpenseDeduction());
			edEligFsBudget.setAdjGrsIncAmt(edgFSBudget.getAdjustedGrossIncomeAmount());
			edEligFsBudget.setMaxExcShlAmt(edgFSBudget.getMaximumExcessShelterCosts());
			edEligFsBudget.setNetIncAmt(edgFSBudget.getNetIncomeAmount());
			edEligFsBudget.setNetIncLimitAmt(edgFSBudget.getMaximumNetIncomeLimit());
			// The net and gross test results are dereferenced without a check, so a null throws.
			// The 165 test result further down is optional and stays unset when null.
			edEligFsBudget.setNetTestRsltCd(edgFSBudget.getNetIncomeTestResult().toString());
			edEligFsBudget.setFsCgSize(edgFSBudget.getGroupSizeAllotmentBasis());
			edEligFsBudget.setFsHhSize(edgGroup.getHouseholdSize());
			edEligFsBudget.setMaxFsAllotAmt(edgFSBudget.getMaximumMonthlyAllotmentAmount());
			edEligFsBudget.setNetInc30PctAmt(edgFSBudget.getRounded30AdjustedNetIncomeAmount());
			edEligFsBudget.setMthlyFsAllotAmt(edgFSBudget.getCalculatedAllotmentAmount());
			edEligFsBudget.setCountOfPrrtDays(edgFSBudget.getNumberOfPrrtDays());
			edEligFsBudget.setPrrtFsAllotAmt(edgFSBudget.getProratedRoundedAllotmentAmount());
			edEligFsBudget.setNetFsAllotAmt(edgFSBudget.getActualMonthlyAllotmentAmount());
			edEligFsBudget.setHousingExpAmt(edgFSBudget.getTotalMonthlyHousingExpenseAmount());
			edEligFsBudget.setStdUtlAllowAmt(edgFSBudget.getTotalMonthlyActualUtilityExpense());
			edEligFsBudget.setActUtlExpAmt(edgFSBudget.getActualUtilityExpenseAmount());
			edEligFsBudget.setTotShlCostAmt(edgFSBudget.getTotalShelterCostAmount());
			edEligFsBudget.setAdjGrsInc50PctAmt(edgFSBudget.getAdjustedGrossIncome50PcAmount());
			edEligFsBudget.setAdjExcShlAmt(edgFSBudget.getAdjustedExcessShelterCosts());
			edEligFsBudget.setExcShlLimitAmt(edgFSBudget.getMaximumExcessShelterLimit());
			edEligFsBudget.setCntblGrsIncAmt(edgFSBudget.getCountableGrossIncomeAmount());
			edEligFsBudget.setGrsIncLimitAmt(edgFSBudget.getMaximumSNAPGrossIncomeLimit());
			edEligFsBudget.setGrsTestRsltCd(edgFSBudget.getSnapGrossIncomeTestResult().toString());
			edEligFsBudget.setCntblGrs165IncAmt(edgFSBudget.getSnap165GroupTotalGrossIncomeAmount());
			edEligFsBudget.setGrs165IncLimitAmt(edgFSBudget.getMaximumSNAP165IncomeLimit());
			if (edgFSBudget.getSnap165TestResult()!=null) {
			  edEligFsBudget.setGrs165TestRsltCd(edgFSBudget.getSnap165TestResult().toString());
			}
			edEligFsBudget.setTotIncEligEidAmt(edgFSBudget.getTotalIncomeEligibleForEIDAmount());
			edEligFsBudget.setNetSeIncAmt(edgFSBudget.getNetSelfEmpIncomeAmount());
			edEligFsBudget.setErn165IncEligEidAmt(edgFSBudget.getSnap165GroupEarnedIncomeEligibleForEIDAmount());
			edEligFsBudget.setErn165IncIneligEidAmt(edgFSBudget.getSnap165GroupEarnedIncomeIneligibleForEIDAmount());
			edEligFsBudget.setSe165IncEligEidAmt(edgFSBudget.getSnap165GroupSelfEmpIncomeEligibleForEIDAmount());
			edEligFsBudget.setSe165IncIneligEidAmt(edgFSBudget.getSnap165GroupSelfEmpIncomeIneligibleForEIDAmount());
	
			edEligFsBudget.setFarmLoss165Amt(edgFSBudget.getSnap165GroupFarmLossAmount());
			edEligFsBudget.setGrs165UnIncAmt(edgFSBudget.getSnap165GroupTotalUnearnedIncomeAmount());
			edEligFsBudget.setNet165SeIncAmt(edgFSBudget.getSnap165GroupNetSelfEmpIncomeAmount());
			// The cast to int drops any fractional part of the 165 test size.
			edEligFsBudget.setFs165TestSize((int)edgFSBudget.getSnap165TestSize());
			edEligFsBudget.setUnoccpHomeExpAmt(0d);
			edEligFsBudget.setPreStrikeNetTestRsltCd("NA");//default as "NA"
			edEligFsBudget.setPreStrikeCntblGrsIncAmt(0d);
			edEligFsBudget.setPreStrikeGrsTestRsltCd("NA");//default as "NA"
			edEligFsBudget.setPreStrikeNetIncAmt(0d);
			
			edEligFsBudget.setDepCareExpAmt(edgFSBudget.getTotalDependentCareDeductionAmount());			
			edEligFsBudget.setMaxCgipvAllotAmt(edgFSBudget.getMaximumIPVAllotmentAmount());			
			edEligFsBudget.setMthlyCgipvAllotAmt(edgFSBudget.getMonthlyIPVAllotmentAmount());			
			edEligFsBudget.setIpvSize(edgFSBudget.getIpvSize());
						
			edEligFsBudget.setFpil130IncLimitAmt(edgFSBudget.getSnap130GrossIncomeLimit());
			edEligFsBudget.setAppRecertFpil130LimitAmt(edgCase.getApplicationRecertificationFpil130LimitAmt());
			edEligFsBudget.setFarmLossDedFromSeAmt(edgFSBudget.getFarmLossDeductionFromSelfEmp());
			edEligFsBudget.setFarmLossDedFromErnIncAmt(edgFSBudget.getFarmLossDeductionFromEarnedIncomeAmount());
			edEligFsBudget.setFarmLossDedUnernIncAmt(edgFSBudget.getFarmLossDeductionFromUnearnedIncomeAmount());
			edEligFsBudget.setNetUnernIncAmt(edgFSBudget.getNetUnearnedIncomeAmount());
			edEligFsBudget.setStdNonHeatElectAllowAmt(edgFSBudget.getTotalMonthlyNonHeatElectricExpenseAmount());
			edEligFsBudget.setExcShlDedAmt(edgFSBudget.getMaximumExcessShelterCosts());
			edEligFsBudget.setSsiIncAmt(edgFSBudget.getSsiIncomeAmount());
			edEligFsBudget.setFsStimulusAmt(edgFSBudget.getSnapStimulusAmount());
			edEligFsBudget.setErnIncDedPct(edgCase.getRefValue().getEarningsDeductionPercent());
			// The benefit amount is written only when the net benefit is positive. It is floored
			// to a whole value, e.g. 123.75 becomes 123.0.
			if (edgGroup.getNetBenefitAmount()>0)
				edEligFsBudget.setNetBenefitAmt (Math.floor(edgGroup.getBenefitAmount()));
			edEligFsBudget.setAllowanceType(edgFSBudget.getAllowanceType());
			
			
			// Exactly one cargo is built, so the size check below always passes and the stored
			// array has length 1.
			arrList.add(edEligFsBudget);
			if(arrList.size() > 0 ) {
				EdEligFsBudgetCargo[] arrEdEligFsBudget = new EdEligFsBudgetCargo[arrList.size()];
				arrList.toArray(arrEdEligFsBudget);	
				aEligDetail.setEdEligFsBudgetCargo(arrEdEligFsBudget);
			}
			
		return aEligDetail;
		}catch(Exception e){
			throw new EDBCException(2, "FinFSEntityWriter", "setEdEligFSBudget", e);
		}
	}
	
	
	
	
}
