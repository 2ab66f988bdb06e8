/*
 * Copies the first filing unit's eligibility results from an IE Case into the cargo arrays of an
 * EligDetail. writeIL stores the EligDetail and Case in fields and makes a new FinLtcEntityWriter.
 * It then takes element 0 of the case's filing-unit list and, unless the type of assistance is
 * excluded, fills the ME budget itself and hands the copay, deemed budget, allowance,
 * unearned-income, eligibility and notice-reason mappings to that writer. setEdEligMeBudgetIL
 * takes no parameters and reads the aEligDetail and filingUnit fields, so writeIL must assign them
 * before calling it. Failures surface as EDBCException: MINOR from the budget mapping, MAJOR for
 * anything else in writeIL.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitAllowance;
import com.ixbevia.IE.vos.FilingUnitCopayBudget;
import com.ixbevia.IE.vos.FilingUnitDeemedBudget;
import com.ixbevia.IE.vos.FilingUnitMeBudget;
import com.ixbevia.IE.vos.FilingUnitUnIncDtls;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.List;

/**
 * purpose: This object will map all cse services output to edbc entities
 */
public class FinMeEntityWriter {

	/**
	 * Target object whose cargo arrays are overwritten in place; assigned by writeIL and read by
	 * setEdEligMeBudgetIL.
	 */
	EligDetail     aEligDetail  =   null;  //MSA Object
	Case           theCase      =   null;   //IE VO
	IEntityFactory ef           =   null;
	/**
	 * Element 0 of filingUnits, chosen in writeIL; setEdEligMeBudgetIL depends on it being set
	 * first.
	 */
	FilingUnit     filingUnit;
	List<FilingUnit> filingUnits;
	IRList edgAllowances = null;
	IRList indvPnaDtls = null;
	/**
	 * Recreated on every writeIL call from the current EligDetail and ef, so none of its state
	 * carries from one case to the next.
	 */
	private FinLtcEntityWriter fltcew = null;

	public FinMeEntityWriter () {


	}

	/**
	 * Overwrites element 0 of the EdEligMeBudgetCargo array field by field from the filing unit's
	 * ME budget; the other elements are never touched.
	 */
	private void setEdEligMeBudgetIL() throws EDBCException,RulesException {

		// This call sits outside the try, so a failure here skips the MINOR wrapping and reaches
		// writeIL's generic catch as a MAJOR EDBCException.
		FilingUnitMeBudget filingUnitMeBudget = filingUnit.getFilingUnitMeBudget();

		// A missing ME budget or an empty cargo array throws inside this block and becomes a MINOR
		// EDBCException.
		try {
			// Part A
			EdEligMeBudgetCargo edEligMeBudget = aEligDetail.getEdEligMeBudgetCargo()[0];

			//A2
			edEligMeBudget.setSeIncAmt(filingUnitMeBudget.getSeIncAmt());
			//A3
			edEligMeBudget.setErnIncAmt(filingUnitMeBudget.getErnIncAmt());
			//A4
			edEligMeBudget.setGrsErnIncAmt(filingUnitMeBudget.getGrsErnIncAmt());
			//A5
			edEligMeBudget.setTotIncAmt(filingUnitMeBudget.getTotIncAmt());
			//A6
			edEligMeBudget.setErnGeExcAmt(filingUnitMeBudget.getErnGeExcAmt());
			//A7
			edEligMeBudget.setAdjErnIncAmt(filingUnitMeBudget.getAdjErnIncAmt());
			//A8
			edEligMeBudget.setCuErnExcAmt(filingUnitMeBudget.getCuErnExcAmt());
			//A9
			edEligMeBudget.setNetErnIncAmt(filingUnitMeBudget.getNetErnIncAmt());
			//A10
			edEligMeBudget.setGrsUnIncAmt(filingUnitMeBudget.getTotalUnIncAmt());
			//A11
			edEligMeBudget.setChldSupRcdDedAmt(filingUnitMeBudget.getChldSupRcdDedAmt());
			//A12
			edEligMeBudget.setUnGeExcAmt(filingUnitMeBudget.getUnGeExcAmt());
			//A13
			edEligMeBudget.setNetUnIncAmt(filingUnitMeBudget.getNetUnIncAmt());
			//A14
			edEligMeBudget.setNetIncAmt(filingUnitMeBudget.getNetIncAmt());
			//A15
			edEligMeBudget.setDeemedIncAmt(filingUnitMeBudget.getDeemedIncAmt());
			//A16
			edEligMeBudget.setColaExcAmt(filingUnitMeBudget.getColaExcAmt());
			//A17
			edEligMeBudget.setVaSpNeedsExcAmt(filingUnitMeBudget.getVaSpNeedsExcAmt());
			//A18
			edEligMeBudget.setNetCntblIncAmt(filingUnitMeBudget.getNetCntblIncAmt());
			//A19
			edEligMeBudget.setIncLimitAmt(filingUnitMeBudget.getIncLimitAmt());
			//A20
			if(filingUnitMeBudget.getIncTestRsltCd() != null)
				edEligMeBudget.setIncTestRsltCd(filingUnitMeBudget.getIncTestRsltCd().toString());
			//A21
			if(filingUnit.getLtcBudgetCode()!=null)
				edEligMeBudget.setLtcBudgetCd(filingUnit.getLtcBudgetCode().toString());
			//A22
			edEligMeBudget.setPretestColaExcAmt(filingUnitMeBudget.getPretestColaExcAmt());
			//A23
			edEligMeBudget.setPretestIncLimitAmt(filingUnitMeBudget.getPretestIncLimitAmt());
			//A24
			edEligMeBudget.setRemDeductibleAmt(filingUnitMeBudget.getRemDeductibleAmt());
			//A25
			edEligMeBudget.setFtwMonthlyPremiumAmt(filingUnitMeBudget.getFTWPremiumAmt());
			// A26
			edEligMeBudget.setEarnedIncomeThresholdAmt(filingUnitMeBudget.getErnIncThrsAmt());
			// These rows carry no A-tag; getDeemedIncAmt feeds both DeemedIncAmt (A15) and
			// IncDeemFrmPrntsAmt below, so the two fields always hold the same value.
			edEligMeBudget.setErnAlloNonSsiChldAmt(filingUnitMeBudget.getErnIncAllocAmt());
			edEligMeBudget.setUnAlloNonSsiChldAmt(filingUnitMeBudget.getUnIncAllocAmt());
			edEligMeBudget.setErnIncDsrgAmt(filingUnitMeBudget.getErnIncDsrgAmt());
			edEligMeBudget.setGrdnCnsrExpAmt(filingUnitMeBudget.getGrdshipConsStdAmt());
			edEligMeBudget.setIncDeemFrmPrntsAmt(filingUnitMeBudget.getDeemedIncAmt());
			edEligMeBudget.setNoOfPrnts(filingUnitMeBudget.getNoOfParents());
			edEligMeBudget.setExcsIncAmt(filingUnitMeBudget.getExcsIncAmt());	
			edEligMeBudget.setInsrPremiumAmt(filingUnitMeBudget.getHealthInsPrem());
			edEligMeBudget.setRemedialServiceAmt(filingUnitMeBudget.getRemedialServiceAmt());
			edEligMeBudget.setOngoingMedicalExpenseAmt(filingUnitMeBudget.getRecurringMedExp());
			edEligMeBudget.setDeductibleAmt(filingUnitMeBudget.getDedbllAmt());
			edEligMeBudget.setMedicalExpAmt(filingUnitMeBudget.getMedicalExpAmt());
			edEligMeBudget.setOldBillAmt(filingUnitMeBudget.getOldBillAmt());  
			edEligMeBudget.setChildSupportDeductionAmt(filingUnitMeBudget.getCsDedAmt());

		}//end of try
		catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR,
					"FinMeEntityWriter",
					"setEdEligMeBudget",
					e);
		}
	}

	/**
	 * prepare entity data for I&E
	 */
	public EligDetail writeIL(EligDetail aEligDetail
			, Case theCase
			, FinDataHandler fdh
			, EgDataHandler edh) throws RulesException, EDBCException {

		// Set before anything else because setEdEligMeBudgetIL reads these fields rather than
		// taking parameters.
		this.aEligDetail = aEligDetail;
		this.theCase = theCase;
		fltcew = new FinLtcEntityWriter(aEligDetail, ef);

		try {
			filingUnits=theCase.getFilingUnitList();
			// Only the first filing unit is mapped; a null case or an empty list throws here and
			// becomes a MAJOR EDBCException.
			filingUnit=filingUnits.get(0);

			// budgets are only written for assistance types other than these
			if(!(filingUnit.getTypeOfAssistance().toString().equalsIgnoreCase("TP13") || 
					filingUnit.getTypeOfAssistance().toString().equalsIgnoreCase("TA22") || 
					filingUnit.getTypeOfAssistance().toString().equalsIgnoreCase("SSIT") || 
					filingUnit.getTypeOfAssistance().toString().equalsIgnoreCase("SSIA")))
			{
			// The codes are compared case-insensitively, so "ssia" is also excluded; for any
			// excluded type nothing is written and the EligDetail comes back unchanged.
			setEdEligMeBudgetIL();
			FilingUnitCopayBudget filingUnitCopayBudget = filingUnit.getFilingUnitCopayBudget();
			fltcew.setEdEligLtcCopayBudgetIL(filingUnit,filingUnitCopayBudget,aEligDetail);
			FilingUnitDeemedBudget filingUnitDeemedBudget = filingUnit.getFilingUnitDeemedBudget();
			fltcew.setEdEligDeemedBudgetIL(filingUnitDeemedBudget,aEligDetail);
			
			// Spend-down bills and medical bills are mapped only for G2SM (any letter case); other
			// types go straight to allowances.
			if(filingUnit.getTypeOfAssistance().toString().equalsIgnoreCase("G2SM"))
			{
				fltcew.setEdmaspenddownbillsIL(aEligDetail, theCase, fdh,filingUnit);
				fltcew.setFinMedicalBillsIL(aEligDetail, theCase, fdh,filingUnit);

			}

			List<FilingUnitAllowance> filingUnitAllowances = (List<FilingUnitAllowance>)filingUnit.getFilingUnitAllowanceList();
			fltcew.setEdEligLtcAllowanceIL(filingUnitAllowances,aEligDetail);
			FilingUnitUnIncDtls filingUnitUnIncDtls = filingUnit.getFilingUnitUnIncDtls();
			fltcew.setEdEligUnIncDtlsIL(filingUnitUnIncDtls,aEligDetail);
			// edh is used only in this call.
			fltcew.setEdEligibility(aEligDetail, theCase, fdh,edh);

			fltcew.setEdIndvEligibility(aEligDetail, theCase, fdh);

			fltcew.setEdEligNoticeReason(aEligDetail, theCase, fdh);
			
			 }

		}
		catch (EDBCException edbce) {
			// Rethrown as-is so a MINOR error from the budget mapping keeps its severity instead
			// of being rewrapped as MAJOR.
			throw edbce;

		}
		catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "FinMeEntityWriter","write()", e);
		}

		// Returns the same EligDetail that was passed in, now filled in place.
		return this.aEligDetail;
	}
}
