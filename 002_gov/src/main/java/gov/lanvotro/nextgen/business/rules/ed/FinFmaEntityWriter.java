/*
 * Copies eligibility results held on a Case into the EligDetail cargo for the FMA program. write
 * is the entry point. It stores the EligDetail and the Case in fields, takes the first filing
 * unit, and uses that unit's type of assistance to choose the steps. For most types it copies the
 * FMA budget into the first EdEligFmaBudgetCargo. For the three spend-down types it also turns
 * used bills into spend-down bill cargo and turns medical bills into FinMedicalDeductionsAttr
 * entries, which it stores on the FinDataHandler. The inherited notice-reason and eligibility
 * writers then run in a fixed order.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnit_FMABudget;
import com.ixbevia.IE.vos.Medical_Bill;
import com.ixbevia.IE.vos.Used_Bills;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * This object sets the cargo objects in the EligDetail entity object for FMA program.
 */
public class FinFmaEntityWriter extends FinEdEntityWriter {
	/**
	 * Holds the case passed to the most recent write call.
	 */
	Case theCase = null;
	/**
	 * Starts as an empty FilingUnit. write and the budget step both replace it with the first
	 * filing unit of the case.
	 */
	FilingUnit filingUnit = new FilingUnit();
	
	/**
	 * Reads the aEligDetail field rather than a parameter, so write must assign that field before
	 * calling this method.
	 */
	private void setEdEligFmaBudgetIL(Case theCase) throws EDBCException,RulesException {

		List<FilingUnit> filingUnits = theCase.getFilingUnitList();
		// An empty filing-unit list makes get(0) throw here, before the try, so that exception is
		// not wrapped as MINOR here.
		filingUnit = filingUnits.get(0);      
		
		FilingUnit_FMABudget filingUnit_FMABudget = filingUnit.getFilingUnitFMABudget();
		
		
		
		try {
			// Writes into the first budget cargo already on the EligDetail and creates none. A
			// null or empty cargo array throws, and the catch below wraps that as a MINOR
			// EDBCException.
			EdEligFmaBudgetCargo edEligFmaBudget = aEligDetail.getEdEligFmaBudgetCargo()[0];
			edEligFmaBudget.setFmaIncLimitAmt(filingUnit_FMABudget.getFmaIncLimit());
			edEligFmaBudget.setCountOfEdgChild(filingUnit_FMABudget.getNoOfChildInEDG());
			edEligFmaBudget.setChldSupIncAmt(filingUnit_FMABudget.getChldSupIncAmt());
			edEligFmaBudget.setCntblChldSupPayAmt(filingUnit_FMABudget.getCntblChldSupPayAmt());
			edEligFmaBudget.setCntblExtraNeedsDedAmt(filingUnit_FMABudget.getCntblExtraNeedsDedAmt());
			edEligFmaBudget.setErnIncEligEidAmt(filingUnit_FMABudget.getErnIncEligForEIDAmt());
			edEligFmaBudget.setSeIncEligEidAmt(filingUnit_FMABudget.getSeIncEligForEIDAmt());
			edEligFmaBudget.setChldSupPayAmt(filingUnit_FMABudget.getChldSupPayAmt());
			edEligFmaBudget.setDepCareExpAmt(filingUnit_FMABudget.getDepCareExpAmt());
			edEligFmaBudget.setSpendDownAmt(filingUnit_FMABudget.getSpendDownAmt());
			edEligFmaBudget.setRrRetirementAmt(filingUnit_FMABudget.getRrRetirementAmt());
			edEligFmaBudget.setAdjIncAmt(filingUnit_FMABudget.getAdjIncAmt());
			
			edEligFmaBudget.setVaCompPensionIncAmt(filingUnit_FMABudget.getVaCompPensionIncAmt());
			edEligFmaBudget.setAdjErnIncAmt(filingUnit_FMABudget.getAdjErnIncAmt());
			edEligFmaBudget.setSeIncIneligEidAmt(filingUnit_FMABudget.getSeIncInEligForEIDAmt());
			edEligFmaBudget.setOthrUnIncAmt(filingUnit_FMABudget.getOtherUnIncAmt());
			// The result code is copied only when present. A null code leaves whatever value the
			// cargo already held.
			if(filingUnit_FMABudget.getFmaTestRsltCd()!=null)
			{
				edEligFmaBudget.setFmaIncRsltCd(filingUnit_FMABudget.getFmaTestRsltCd().toString());
			}
			edEligFmaBudget.setErnIncIneligEidAmt(filingUnit_FMABudget.getErnIncInEligForEIDAmt());
			edEligFmaBudget.setTanfGrantIncAmt(filingUnit_FMABudget.getTanfGrantAmt());
			edEligFmaBudget.setWorkersCompIncAmt(filingUnit_FMABudget.getWorkersCompIncAmt());
			edEligFmaBudget.setExtraNeedsDedAmt(filingUnit_FMABudget.getExtraNeedsDedAmt());
			edEligFmaBudget.setRcaGrantIncAmt(filingUnit_FMABudget.getRcaGrantAmt());
			edEligFmaBudget.setGrsErnIncAmt(filingUnit_FMABudget.getGrsErnIncAmt());
			edEligFmaBudget.setRsdiIncAmt(filingUnit_FMABudget.getRsdiIncAmt());
			edEligFmaBudget.setUnempCompnAmt(filingUnit_FMABudget.getUnemploymentIncAmt());
			edEligFmaBudget.setFarmLossAmt(filingUnit_FMABudget.getFarmLossAmt());
			edEligFmaBudget.setDepPayOutOfHomeAmt(filingUnit_FMABudget.getDepPayOutOfHomeAmt());
			edEligFmaBudget.setCountOfEdgAdults(filingUnit_FMABudget.getNoOfAdultsInEDG());
			edEligFmaBudget.setWreStdDedAmt(filingUnit_FMABudget.getWreStdDedAmt());
			edEligFmaBudget.setCntblAlimonyPayAmt(filingUnit_FMABudget.getCntblAlimonyPayAmt());
			edEligFmaBudget.setCntblDepPayOutOfHomeAmt(filingUnit_FMABudget.getCntblDepPayOutOfHomeAmt());
			edEligFmaBudget.setNetCntblIncAmt(filingUnit_FMABudget.getGrpTotCntblIncAmt());
			edEligFmaBudget.setCntblChldSupIncAmt(filingUnit_FMABudget.getCntblChldSupIncAmt());
			edEligFmaBudget.setNetErnIncAmt(filingUnit_FMABudget.getNetErnIncAmt());
			edEligFmaBudget.setFamilySize(filingUnit_FMABudget.getFamilySize());
			edEligFmaBudget.setAlimonyPayAmt(filingUnit_FMABudget.getAlimonyPayAmt());
			edEligFmaBudget.setMedExpAmt(filingUnit_FMABudget.getMedExpAmt());
			edEligFmaBudget.setCntblMedExpAmt(filingUnit_FMABudget.getCntblMedExpAmt());
			edEligFmaBudget.setNetSeIncAmt(filingUnit_FMABudget.getNetSEIncAmt());
			edEligFmaBudget.setRemFarmLossAmt(filingUnit_FMABudget.getRemFarmLossAmt());
			edEligFmaBudget.setGrdnCnsrExpAmt(filingUnit_FMABudget.getGrdshipConsStdAmt());
			edEligFmaBudget.setChldProShareOwnIncAmt(filingUnit_FMABudget.getChldProShareOwnIncAmt());
			edEligFmaBudget.setAdult1ProShareOwnIncAmt(filingUnit_FMABudget.getAdult1ProShareOwnIncAmt());
			edEligFmaBudget.setAdult2ProShareOwnIncAmt(filingUnit_FMABudget.getAdult2ProShareOwnIncAmt());
			edEligFmaBudget.setChldNetIncAmt(filingUnit_FMABudget.getChldNetIncAmt());
			edEligFmaBudget.setCoupleShareIncAmt(filingUnit_FMABudget.getCoupleShareIncAmt());
			edEligFmaBudget.setRemedialSerAmt(filingUnit_FMABudget.getRemedialServiceAmt());
			edEligFmaBudget.setOngoingMedicalExpenseAmt(filingUnit_FMABudget.getRecurringMedExp());
			// The deductible takes the same spend-down amount that is also stored as the
			// spend-down amount above.
			edEligFmaBudget.setDeductibleAmt(filingUnit_FMABudget.getSpendDownAmt());
			edEligFmaBudget.setUnusedOldBillAmt(filingUnit_FMABudget.getOldBillAmt());
			edEligFmaBudget.setRemainingDeductibleAmt(filingUnit_FMABudget.getRemDeductibleAmt());
			edEligFmaBudget.setAdult1TotNetAmt(filingUnit_FMABudget.getAdult1TotNetAmt());
			edEligFmaBudget.setAdult2TotNetAmt(filingUnit_FMABudget.getAdult2TotNetAmt());
			// Unlike the other fields, the individual count comes from the filing unit itself and
			// not from its FMA budget.
			edEligFmaBudget.setCountOfIndividuals(filingUnit.getAssistanceUnitSize());
			
			
			
			
		} catch (Exception e) {
			this.log("FinFmaEntityWriter - setEdEligFmaBudget", e);
			throw new EDBCException(EDBCException.MINOR, "FinFmaEntityWriter", "setEdEligFmaBudget", e);
		}
	}//end setEdEligFmaBudget
	/**
	 * Medicaid Spend Down Bills
	 * @param aEligDetail
	 * @param theCase
	 * @param fdh
	 * @throws EDBCException
	 */
	public void setEdmaspenddownbillsIL(EligDetail aEligDetail,Case theCase,FinDataHandler fdh) throws EDBCException,RulesException{		
		// The bill list is read outside the try, so an exception raised while reading it is not
		// wrapped as MINOR here.
		List<Used_Bills> usedbillss = theCase.getUsedBillList();	
		try {

			EdMaSpendDownBillsCargo edMaSpendDownBillsCargo = null;
			ArrayList edMaSpendDownBillsList = new ArrayList();
			
			for(int i=0;i< usedbillss.size();i++)
			{
				Used_Bills usedbills=usedbillss.get(i);
				edMaSpendDownBillsCargo = new EdMaSpendDownBillsCargo();
				edMaSpendDownBillsCargo.setMedicalBillSeqNum(usedbills.getSequenceNumber());
				edMaSpendDownBillsCargo.setUsedAmt(usedbills.getUsedAmt());
				// The used month is copied into a new Timestamp through its millisecond value, so
				// the cargo does not share the source object.
				edMaSpendDownBillsCargo.setUsedMonthDt(new Timestamp(usedbills.getUsedMonth().getTime()));
				// The filing-unit number is converted to text and parsed back as a long, so a
				// value of 3 becomes 3L. Text that is not numeric throws NumberFormatException,
				// which is wrapped as MINOR.
				edMaSpendDownBillsCargo.setEdgNum(Long.parseLong(String.valueOf(usedbills.getFilingUnitNumber())));
				// Boolean switches are stored as the characters 'Y' and 'N' in the cargo.
				if (usedbills.isDhsPaidSw()) { 
					edMaSpendDownBillsCargo.setDhsPaidSw('Y');
				}else {
					edMaSpendDownBillsCargo.setDhsPaidSw('N');
				}
				edMaSpendDownBillsCargo.setDhsPaidAmt(usedbills.getDhsPaidAmt());
				edMaSpendDownBillsCargo.setEdgTraceId(usedbills.getTempEDGTraceId());
				if (usedbills.isProviderNotifySw()) {
					edMaSpendDownBillsCargo.setProviderNotifySw('Y');	
				} else {
					edMaSpendDownBillsCargo.setProviderNotifySw('N');
				}
				// Every row built here is marked as not deleted.
				edMaSpendDownBillsCargo.setDeleteSw('N');
				edMaSpendDownBillsList.add(edMaSpendDownBillsCargo);			
			}

			// The EligDetail array is replaced only when at least one bill exists. With no used
			// bills, whatever array it already held is left unchanged.
			if (edMaSpendDownBillsList.size() > 0) {
				aEligDetail.setEdMaSpendDownBillsCargo(
					(EdMaSpendDownBillsCargo[])edMaSpendDownBillsList.toArray(new EdMaSpendDownBillsCargo[edMaSpendDownBillsList.size()]));
			}

			
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "FinFmaEntityWriter", "setEdmaspenddownbills", e);
		}
	}//end setEdmaspenddownbills
	/**
	 * Medicaid Recurring Medical Noncovered Bill - MedicalBill
	 * @param aEligDetail
	 * @param theCase
	 * @param fdh
	 * @param Group
	 * @throws EDBCException
	 */
    public void setFinMedicalBillsIL(EligDetail aEligDetail,
				Case theCase,FinDataHandler fdh,FilingUnit Group)
				throws EDBCException,RulesException {
    	List<Medical_Bill> medicalbills = theCase.getMedicalBillList();
		try {
			// getIndivFinInfo returns only what setIndivFinInfo stored, because getFinDetail
			// returns its result without storing it. If the info is unset, the resulting exception
			// is wrapped as MINOR.
			DcMedicalDeductionsCargo[] dcMedicalDeductions = fdh.getIndivFinInfo().getDcMedicalDeductionsCargoSpendDown();
			FinMedicalDeductionsAttr[] finMedicalDeductionsAttrCargo = fdh.getFinMedicalDeductionsAttrCargo();
			 // The spend-down deductions act only as a gate and none of their values are copied.
			 // When they are absent or empty, the handler keeps its existing attribute array.
			 if (dcMedicalDeductions != null && dcMedicalDeductions.length > 0)
				{
					// The array is sized by the medical bill count and filled by position from the
					// medical bill list.
					finMedicalDeductionsAttrCargo = new FinMedicalDeductionsAttr[medicalbills.size()];
					for (int i = 0; i < medicalbills.size(); i++) {
						Medical_Bill medicalbill = medicalbills.get(i);
						
						finMedicalDeductionsAttrCargo[i] = new FinMedicalDeductionsAttr();
						finMedicalDeductionsAttrCargo[i].setProcessedSw(medicalbill.isProcessed());
						finMedicalDeductionsAttrCargo[i].setRemainingBillAmt(medicalbill.getRemainingBillAmt());
						finMedicalDeductionsAttrCargo[i].setSpendDownMetSw(medicalbill.isSpendDownMetSw());
						// The bill month is copied into a new Timestamp in the same way as the
						// used month above.
						finMedicalDeductionsAttrCargo[i].setBillEdm(new Timestamp(medicalbill.getBillEdm().getTime()));
						finMedicalDeductionsAttrCargo[i].setMedicalBillSeqNo(medicalbill.getSequenceNumber());
						// Uses the same text round-trip as the spend-down bills, so a non-numeric
						// filing-unit number fails here too.
						finMedicalDeductionsAttrCargo[i].setEdgNum(Long.valueOf(String.valueOf(medicalbill.getFilingUnitNumber())));
					} 
					// The setter stores the result of FWUtils.arrayCopy, not the local reference.
					fdh.setFinMedicalDeductionsAttrCargo(finMedicalDeductionsAttrCargo);
				}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "FinFmaEntityWriter", "setFinMedicalBills", e);
		}
	}//end setFinMedicalBills

	/**
	 * Sets attributes for specific entities in the provided EligDetail cargo object.
	 *
	 */
	public EligDetail write(EligDetail aEligDetail, Case theCase,FinDataHandler fdh,EgDataHandler edh)
			throws RulesException, EDBCException {
		// Stores the EligDetail in the field that the budget step writes into. This assignment
		// must come before that step.
		this.aEligDetail = aEligDetail;
		this.theCase=theCase;
		List<FilingUnit> filingUnits = theCase.getFilingUnitList();
		// As in the budget step, an empty filing-unit list throws here, outside the try, and is
		// not wrapped.
		filingUnit = filingUnits.get(0);  
		try {			
			// The FMA budget is not written for these types of assistance
			if(!filingUnit.getTypeOfAssistance().toString().equalsIgnoreCase("TP07") && !filingUnit.getTypeOfAssistance().toString().equalsIgnoreCase("MGNB") &&
					!filingUnit.getTypeOfAssistance().toString().equalsIgnoreCase("MG05") && !filingUnit.getTypeOfAssistance().toString().equalsIgnoreCase("MG19") &&
					!filingUnit.getTypeOfAssistance().toString().equalsIgnoreCase("MG21") && !filingUnit.getTypeOfAssistance().toString().equalsIgnoreCase("MGFE") &&
					!filingUnit.getTypeOfAssistance().toString().equalsIgnoreCase("MGPW") && !filingUnit.getTypeOfAssistance().toString().equalsIgnoreCase("MGPC") &&
					!filingUnit.getTypeOfAssistance().toString().equalsIgnoreCase("MGAD")){
			// The nine excluded codes are compared case-insensitively, so "mg05" is excluded just
			// as "MG05" is.
			setEdEligFmaBudgetIL(theCase);
			}
			// None of these three codes is in the excluded list, so a spend-down case also gets
			// its budget written above. Spend-down bills are written first, then the medical bill
			// attributes.
			if(filingUnit.getTypeOfAssistance().toString().equalsIgnoreCase("G2PM") || filingUnit.getTypeOfAssistance().toString().equalsIgnoreCase("G2CM") || filingUnit.getTypeOfAssistance().toString().equalsIgnoreCase("G2UM")){
				setEdmaspenddownbillsIL(aEligDetail,theCase,fdh);
				setFinMedicalBillsIL(aEligDetail,theCase,fdh,filingUnit);		
			}
			// The notice reason is set on the incoming EligDetail before eligibility is written.
			setEdEligNoticeReason(aEligDetail,theCase,fdh);
			// The EligDetail returned here replaces the local reference, so the individual step
			// and the final return both use it.
			aEligDetail = setEdEligibility(aEligDetail,theCase,fdh,edh);
			setEdIndvEligibility(aEligDetail,theCase,fdh);
		} catch (Exception e) {
			this.log("FinFmaEntityWriter - write", e);
			throw new EDBCException(EDBCException.MAJOR, "FinFmaEntityWriter", "write()", e);
		}

		return aEligDetail;
	}

	
}//end FinFmaEntityWriter
