/*
 * Copies the SNAP budget figures from the first filing unit of a rules-engine Case into the
 * food-stamp budget cargo held by an EligDetail, and also sets the payment begin date from that
 * unit's determination month. write runs the inherited setters and these local ones in a fixed
 * order. Each step returns the EligDetail that the next step receives. The FinDataHandler
 * pre-strike switch decides whether the payment date is skipped and whether the budget is marked
 * 'P' or 'A'. In pre-strike mode, a written budget whose gross or net test result is "FL" is then
 * passed to FinPreStrikeProcess.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnit_SNAPBudget;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * This class extends the FinEdEntityWriter and is used
 * to do the FS writes, including the FS Budget.
 */
public class FinFsEntityWriter extends FinEdEntityWriter
{
	/**
	 * Stays null until write finds a pre-strike failure; each such call replaces it with a new
	 * FinPreStrikeProcess.
	 */
	private FinPreStrikeProcess fpsp = null;

	/**
	 * Fills the first existing budget cargo in place and never creates one, so an empty cargo
	 * array returns aEligDetail unchanged. The three lookups below sit outside the try, so an
	 * empty filing unit list escapes unwrapped and write reports it as MAJOR rather than MINOR.
	 */
	private EligDetail setEdEligFSBudget(EligDetail aEligDetail, Case edgCase, FinDataHandler fdh) throws Exception, EDBCException
	{
		List<FilingUnit> edgGroups = edgCase.getFilingUnitList();
		FilingUnit edgGroup = edgGroups.get(0);
		FilingUnit_SNAPBudget edgFSBudget = edgGroup.getFilingUnitSNAPBudget();
		// Stays 'A' unless pre-strike mode is on and a cargo exists; both branches below pick
		// element 0 and differ only in this indicator.
		char preStrikeInd = 'A';
		EdEligFsBudgetCargo edEligFsBudget = null;
		List<EdEligFsBudgetCargo> arrList= new ArrayList<EdEligFsBudgetCargo>();
		try
		{
			if (fdh.getPreStrikeModeSw() && aEligDetail.getEdEligFsBudgetCargo().length > 0 )
			{
				preStrikeInd = 'P';
				edEligFsBudget = aEligDetail.getEdEligFsBudgetCargo()[0];
			} else if(aEligDetail.getEdEligFsBudgetCargo().length > 0)
			{
				preStrikeInd = 'A';
				edEligFsBudget = aEligDetail.getEdEligFsBudgetCargo()[0];
			}

			if ( null != edEligFsBudget)
			{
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
				// toString on a null result throws here; the catch below turns that into a MINOR
				// EDBCException, unlike the 165 result, which is null-checked.
				edEligFsBudget.setNetTestRsltCd(edgFSBudget.getNetIncomeTestResult().toString());
				edEligFsBudget.setFsCgSize(edgFSBudget.getGroupSizeAllotmentBasis());
				edEligFsBudget.setFsHhSize(edgGroup.getHouseholdSize());
				// Adds the stimulus to the maximum: a 500 maximum with a 40 stimulus stores 540,
				// while FsStimulusAmt further down keeps the 40 on its own.
				edEligFsBudget.setMaxFsAllotAmt(edgFSBudget.getMaximumMonthlyAllotmentAmount()+edgFSBudget.getSnapStimulusAmount());
				edEligFsBudget.setNetInc30PctAmt(edgFSBudget.getRounded30AdjustedNetIncomeAmount());
				edEligFsBudget.setMthlyFsAllotAmt(edgFSBudget.getCalculatedMonthlyAllotmentAmount());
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
				// Uses the same countable gross income source as TotGrsIncAmt above, so the two
				// fields always match.
				edEligFsBudget.setCntblGrsIncAmt(edgFSBudget.getCountableGrossIncomeAmount());
				edEligFsBudget.setGrsIncLimitAmt(edgFSBudget.getCountableSNAPGrossIncomeLimit());
				edEligFsBudget.setGrsTestRsltCd(edgFSBudget.getSnapGrossIncomeTestResult().toString());
				edEligFsBudget.setCntblGrs165IncAmt(edgFSBudget.getSnap165GroupTotalGrossIncomeAmount());
				edEligFsBudget.setGrs165IncLimitAmt(edgFSBudget.getMaximumSNAP165IncomeLimit());
				if( edgFSBudget.getSnap165TestResult() != null)
					edEligFsBudget.setGrs165TestRsltCd(edgFSBudget.getSnap165TestResult().toString());
				edEligFsBudget.setTotIncEligEidAmt(edgFSBudget.getTotalIncomeEligibleForEIDAmount());
				edEligFsBudget.setNetSeIncAmt(edgFSBudget.getNetSelfEmpIncomeAmount());
				edEligFsBudget.setErn165IncEligEidAmt(edgFSBudget.getSnap165GroupEarnedIncomeEligibleForEIDAmount());
				edEligFsBudget.setErn165IncIneligEidAmt(edgFSBudget.getSnap165GroupEarnedIncomeIneligibleForEIDAmount());
				edEligFsBudget.setSe165IncEligEidAmt(edgFSBudget.getSnap165GroupSelfEmpIncomeEligibleForEIDAmount());
				edEligFsBudget.setSe165IncIneligEidAmt(edgFSBudget.getSnap165GroupSelfEmpIncomeIneligibleForEIDAmount());
				edEligFsBudget.setFarmLoss165Amt(edgFSBudget.getSnap165GroupFarmLossAmount());
				edEligFsBudget.setGrs165UnIncAmt(edgFSBudget.getSnap165GroupTotalUnearnedIncomeAmount());
				edEligFsBudget.setNet165SeIncAmt(edgFSBudget.getSnap165GroupNetSelfEmpIncomeAmount());
				// The cast drops any fraction, so a test size of 3.9 is stored as 3.
				edEligFsBudget.setFs165TestSize((int)edgFSBudget.getSnap165TestSize());

				// Unoccupied home expense and pre-strike results are set to defaults
				edEligFsBudget.setUnoccpHomeExpAmt(0.0);
				edEligFsBudget.setPreStrikeNetTestRsltCd("NA");
				edEligFsBudget.setPreStrikeCntblGrsIncAmt(0.0);
				edEligFsBudget.setPreStrikeGrsTestRsltCd("NA");
				edEligFsBudget.setPreStrikeNetIncAmt(0.0);

				// These fields are copied straight from the filing unit, its budget, the case, or
				// the case's reference values. ExcShlDedAmt reads the same maximum excess shelter
				// source as MaxExcShlAmt.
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
				edEligFsBudget.setRecoupmentAmt(edgGroup.getAdjustedRecoupmentAmount());
				// Floors only positive amounts, so 123.75 is stored as 123.0. Zero or negative
				// amounts leave whatever value the cargo already held.
				if (edgGroup.getNetBenefitAmount() > 0)
					edEligFsBudget.setNetBenefitAmt(Math.floor(edgGroup.getNetBenefitAmount()));
				edEligFsBudget.setAllowanceType(edgFSBudget.getAllowanceType());
				arrList.add(edEligFsBudget);
			}
			// arrList holds at most the one filled cargo, so the replacement array has length 1
			// and drops any later entries the original array had.
			if(arrList.size()>0)
			{
				EdEligFsBudgetCargo[] arrEdEligFsBudget = new EdEligFsBudgetCargo[arrList.size()];
				arrList.toArray(arrEdEligFsBudget);
				aEligDetail.setEdEligFsBudgetCargo(arrEdEligFsBudget);
			}
		}
		catch (Exception e){
			// Every failure inside the try, including a null test result, reaches callers as a
			// MINOR EDBCException.
			throw new EDBCException(EDBCException.MINOR, "FinFSEntityWriter","setEdEligFSBudget",e);
		}
		return aEligDetail;

	}

	/**
	 * The budget setter must run before the pre-strike check, because that check reads the result
	 * codes it writes. setEdIndvEligibility and setBiArtsRecoupment return nothing used here, so
	 * they must change aEligDetail in place to have any effect.
	 */
	public EligDetail write(EligDetail aEligDetail, Case edgCase, FinDataHandler fdh, EgDataHandler edh)
			throws EDBCException{
		try{
			aEligDetail = setPaymentBegDt(aEligDetail, edgCase, fdh);
			aEligDetail = setEdEligibility(aEligDetail, edgCase, fdh, edh);
			setEdIndvEligibility(aEligDetail, edgCase, fdh);
			aEligDetail = setEdEligAppIncGrpBudget(aEligDetail, edgCase, fdh);
			aEligDetail = setEdEligFSBudget(aEligDetail, edgCase, fdh);
			aEligDetail = setEdIndvIncDtls(aEligDetail, edgCase, fdh);
			aEligDetail = setEdEligNoticeReason(aEligDetail,edgCase, fdh);
			setBiArtsRecoupment(aEligDetail,edgCase, fdh);
			// PreStrike Processing: record a failed gross or net income test
			if (fdh.getPreStrikeModeSw() && aEligDetail.getEdEligFsBudgetCargo().length > 0 && ((aEligDetail.getEdEligFsBudgetCargo())[0].getGrsTestRsltCd().equals("FL") || (aEligDetail.getEdEligFsBudgetCargo())[0].getNetTestRsltCd().equals("FL"))) {
				// Reached only in pre-strike mode when the first budget's gross or net result code
				// is "FL". A null code would throw in the test above and surface as a MAJOR
				// exception.
				fpsp = new FinPreStrikeProcess();
				fpsp.writeFinStrikerFailResult(aEligDetail);
			}
		}
		catch(EDBCException edbce){
			// Rethrown as is, so a MINOR severity set by a setter survives; otherwise the catch
			// below would rewrap it as MAJOR.
			throw edbce;
		}catch(Exception e){
			throw new EDBCException(EDBCException.MAJOR, "FinFsEntityWriter","write()",e);
		}

		return aEligDetail;

	}

	// Sets payment begin month equal to eligibility determination month.
	public EligDetail setPaymentBegDt(EligDetail aEligDetail, Case _case, FinDataHandler fdh) throws EDBCException, RulesException
	{
		// Pre-strike runs leave the payment begin date untouched.
		if(fdh.getPreStrikeModeSw())
			return aEligDetail;
		List<FilingUnit> edgGroups = _case.getFilingUnitList();
		Timestamp rPaymentBegDt;
		FilingUnit edgGroup = edgGroups.get(0);
		try
		{
			// Inside the try, so an empty eligibility array is logged and wrapped as MINOR. An
			// empty filing unit list fails earlier, outside the try.
			EdEligibilityCargo edElig = aEligDetail.getEdEligibilityCargo()[0];
			if (edgGroup.getEligibilityDeterminationMonth() != null)
			{
				// Copies the month's millisecond value into a new Timestamp. A null month leaves
				// the existing payment begin date in place.
				rPaymentBegDt =new Timestamp((edgGroup.getEligibilityDeterminationMonth()).getTime());
				edElig.setPaymentBegDt(rPaymentBegDt);
			}
			return aEligDetail;
		} catch(Exception e)
		{
			// Logs before wrapping, so the cause is recorded even if a caller discards the MINOR
			// exception.
			log("FinFsEntityWriter - setPaymentBegDt",e);
			throw new EDBCException(EDBCException.MINOR, "FinFsEntityWriter","setPaymentBegDt",e);
		}
	}
}
