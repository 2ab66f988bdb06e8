/*
 * Copies long-term-care eligibility results into cargo objects on an EligDetail. The data comes
 * from two kinds of source: rules-engine IEntity objects read by attribute name, and case and
 * filing-unit value objects for the methods whose names end in IL. Most methods build one cargo or
 * an array and replace the matching cargo array on the EligDetail. The two unearned income methods
 * instead overwrite the first existing cargo in place, and setFinMedicalBillsIL writes to the
 * FinDataHandler. setIhfsEdIndvPaymentDtls drives the private payment-detail helpers: it loads the
 * EDG number, case number and eligibility begin date into fields, then for each group-C individual
 * updates prior CE, SS and WT payment cargo and creates the types not found, with instance flags
 * carrying what was found between those calls.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitAllowance;
import com.ixbevia.IE.vos.FilingUnitCopayBudget;
import com.ixbevia.IE.vos.FilingUnitDeemedBudget;
import com.ixbevia.IE.vos.FilingUnitUnIncDtls;
import com.ixbevia.IE.vos.Medical_Bill;
import com.ixbevia.IE.vos.Used_Bills;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcDeemedBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligUnIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPnaDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the LONG TERM CARE rule entities and filing unit data into the EligDetail cargo objects.
 */
public class FinLtcEntityWriter extends FinEdEntityWriter {


	
	// Individual payment details state
	private Timestamp tsBeginDt = null;
	/**
	 * First day for warrant (WT) payment detail cargo, set by setEdIndvPayDtlsDates twelve months
	 * on from tsEligBegDt; it keeps its earlier value when tsEligBegDt is null.
	 */
	private Timestamp tsWarrantBeginDt = null;
	/**
	 * End date of SS payment detail cargo: the last day of the month five months after tsBeginDt,
	 * as derived in setEdIndvPayDtlsDates; CE cargo gets no end date.
	 */
	private Timestamp tsEndDt = null;
	/**
	 * End date of WT cargo, derived from tsBeginDt plus eleven months rather than from
	 * tsWarrantBeginDt, which works out to five months after the warrant begin date when both come
	 * from the same tsEligBegDt.
	 */
	private Timestamp tsWarrantEndDt = null;
	/**
	 * Eligibility begin date of the first eligibility cargo of the data handler's current
	 * EligDetail; loaded at the start of setIhfsEdIndvPaymentDtls and the base for the four dates
	 * above.
	 */
	private Timestamp tsEligBegDt = null;
	/**
	 * Set by updateIhfsEdIndvPayDtls and cleared for each group-C individual in
	 * setIhfsEdIndvPaymentDtls. While true, no cargo of that type is created for that individual.
	 */
	private boolean bCeExists = false;
	/**
	 * Works like bCeExists, for SS payment details.
	 */
	private boolean bSsExists = false;	
	/**
	 * Works like bCeExists, for WT payment details.
	 */
	private boolean bWarrantExists = false;
	/**
	 * EDG number stamped on every new payment detail cargo; copied from the first eligibility
	 * cargo in setIhfsEdIndvPaymentDtls, so the create helpers rely on that call having run first.
	 */
	private long lEdgNum = 0L;
	/**
	 * Case number, loaded and used the same way as lEdgNum.
	 */
	private long lCaseNum = 0L;

	/**
	 * Adds no state of its own; the payment-detail fields start at null, false and zero.
	 */
	public FinLtcEntityWriter() {
		super();
	}

	/**
	 * The arguments are not used.
	 * @param aEligDetail, the eligibility Vo object
	 * @param ef, the EDBC entity factory
	 *
	 */
	public FinLtcEntityWriter(EligDetail aEligDetail, IEntityFactory ef) {
		// Behaves exactly like the no-argument constructor.
		super();
	}
	/**
	 * Maps input wrapped entity into the EligDetail VO type
	 */
	public void setEdEligDeemedBudget(IEntity edgLtcDeemBudget) throws EDBCException, RulesException{
		// Every value is read from the entity by attribute name through getIRObject; the result is
		// a one-element array that replaces the deemed budget cargo on the writer's aEligDetail,
		// whatever that held before.
		try{
			// If EDG was skipped EDG LTC Deemed Budget is not written
			if(edgLtcDeemBudget.getIRObject("DeemInd").stringValue().trim().equals("")){
				return;			
			}
			
			ArrayList arrList = new ArrayList();
			EdEligLtcDeemedBudgetCargo edEligLtcDeemedBudget = new EdEligLtcDeemedBudgetCargo();
			
			// The indicator is stored as a single char; the blank check above reads it only as a
			// string.
			edEligLtcDeemedBudget.setDeemInd(edgLtcDeemBudget.getIRObject("DeemInd").charValue());
			edEligLtcDeemedBudget.setSeIncAmt(edgLtcDeemBudget.getIRObject("SeIncAmt").doubleValue());
			edEligLtcDeemedBudget.setErnIncAmt(edgLtcDeemBudget.getIRObject("ErnIncAmt").doubleValue());
			edEligLtcDeemedBudget.setGrsErnIncAmt(edgLtcDeemBudget.getIRObject("GrsErnIncAmt").doubleValue());
			edEligLtcDeemedBudget.setErnGeExcAmt(edgLtcDeemBudget.getIRObject("ErnGeExcAmt").doubleValue());
			edEligLtcDeemedBudget.setCuErnExcAmt(edgLtcDeemBudget.getIRObject("CuErnExcAmt").doubleValue());
			edEligLtcDeemedBudget.setNetErnIncAmt(edgLtcDeemBudget.getIRObject("NetErnIncAmt").doubleValue());
			edEligLtcDeemedBudget.setGrsUnIncAmt(edgLtcDeemBudget.getIRObject("GrsUnIncAmt").doubleValue());
			edEligLtcDeemedBudget.setUnGeExcAmt(edgLtcDeemBudget.getIRObject("UnGeExcAmt").doubleValue());
			edEligLtcDeemedBudget.setNetUnIncAmt(edgLtcDeemBudget.getIRObject("NetUnIncAmt").doubleValue());
			edEligLtcDeemedBudget.setNetIncAmt(edgLtcDeemBudget.getIRObject("NetIncAmt").doubleValue());
			edEligLtcDeemedBudget.setDeemedIncAmt(edgLtcDeemBudget.getIRObject("DeemedIncAmt").doubleValue());
			edEligLtcDeemedBudget.setTotIneligChldAllocAmt(edgLtcDeemBudget.getIRObject("TotIneligChldAllocAmt").doubleValue());
			edEligLtcDeemedBudget.setSsiFedBenRateAmt(edgLtcDeemBudget.getIRObject("SsiFedBenRateAmt").doubleValue());
			edEligLtcDeemedBudget.setNetCntblIncAmt(edgLtcDeemBudget.getIRObject("NetCntblIncAmt").doubleValue());
			edEligLtcDeemedBudget.setPgmSpcLvngAllowAmt(edgLtcDeemBudget.getIRObject("PgmSpcLvngAllowAmt").doubleValue());
			// Counts are read as long, amounts as double.
			edEligLtcDeemedBudget.setCountOfEligChild(edgLtcDeemBudget.getIRObject("CountOfEligChild").longValue());
			edEligLtcDeemedBudget.setCountOfIneligChild(edgLtcDeemBudget.getIRObject("CountOfIneligChild").longValue());
			edEligLtcDeemedBudget.setTotPgmSpcLvngAllowAmt(edgLtcDeemBudget.getIRObject("TotPgmSpcLvngAllowAmt").doubleValue());
			edEligLtcDeemedBudget.setTotIneligChldIncAmt(edgLtcDeemBudget.getIRObject("TotIneligChldIncAmt").doubleValue());
			edEligLtcDeemedBudget.setChldSupIncAmt(edgLtcDeemBudget.getIRObject("ChldSupIncAmt").doubleValue());
			// From here on, entity attribute names differ from the setters: TANFGrantAmt feeds
			// TanfGrantIncAmt and SupMaintIncAmt feeds InKindSmIncAmt. A rename on either side has
			// to be matched by hand.
			edEligLtcDeemedBudget.setTanfGrantIncAmt(edgLtcDeemBudget.getIRObject("TANFGrantAmt").doubleValue());
			edEligLtcDeemedBudget.setRcaGrantIncAmt(edgLtcDeemBudget.getIRObject("RCAGrantAmt").doubleValue());
			edEligLtcDeemedBudget.setRsdiIncAmt(edgLtcDeemBudget.getIRObject("RSDIIncAmt").doubleValue());
			edEligLtcDeemedBudget.setUnemploymentIncAmt(edgLtcDeemBudget.getIRObject("UnEmploymentIncAmt").doubleValue());
			edEligLtcDeemedBudget.setSsiIncAmt(edgLtcDeemBudget.getIRObject("SSIIncAmt").doubleValue());
			edEligLtcDeemedBudget.setRrRetirementIncAmt(edgLtcDeemBudget.getIRObject("RRRetirementAmt").doubleValue());
			edEligLtcDeemedBudget.setWorkersCompIncAmt(edgLtcDeemBudget.getIRObject("WorkersCompIncAmt").doubleValue());
			edEligLtcDeemedBudget.setVaSpNeedsAmt(edgLtcDeemBudget.getIRObject("VASpNeedsAmt").doubleValue());
			edEligLtcDeemedBudget.setVaDicIncAmt(edgLtcDeemBudget.getIRObject("VADicIncAmt").doubleValue());
			edEligLtcDeemedBudget.setVaPensionIncAmt(edgLtcDeemBudget.getIRObject("VAPensionIncAmt").doubleValue());
			edEligLtcDeemedBudget.setVaCompIncAmt(edgLtcDeemBudget.getIRObject("VACompIncAmt").doubleValue());
			edEligLtcDeemedBudget.setVaOthrIncAmt(edgLtcDeemBudget.getIRObject("OtherVAIncAmt").doubleValue());
			edEligLtcDeemedBudget.setInKindSmIncAmt(edgLtcDeemBudget.getIRObject("SupMaintIncAmt").doubleValue());
			edEligLtcDeemedBudget.setOthrUnIncAmt(edgLtcDeemBudget.getIRObject("OtherUnIncAmt").doubleValue());
			edEligLtcDeemedBudget.setCountOfIneligParent(edgLtcDeemBudget.getIRObject("CountOfIneligParent").longValue());
			edEligLtcDeemedBudget.setStudentEarnDisregardAmt(edgLtcDeemBudget.getIRObject("StudentErnDsrgAmt").doubleValue());
			edEligLtcDeemedBudget.setChildSupportPaidAmt(edgLtcDeemBudget.getIRObject("ChldSupPayAmt").doubleValue());
			edEligLtcDeemedBudget.setGuardianshipStandardExpAmt(edgLtcDeemBudget.getIRObject("GrdshipConsStdAmt").doubleValue());
			edEligLtcDeemedBudget.setNeedStandardAmt(edgLtcDeemBudget.getIRObject("NeedStdAmt").doubleValue());
			
			arrList.add(edEligLtcDeemedBudget);
			
			// The list only ever holds one cargo here, so the array has length 1.
			EdEligLtcDeemedBudgetCargo[] arrEdEligDeemedBud = new EdEligLtcDeemedBudgetCargo[arrList.size()];
			arrList.toArray(arrEdEligDeemedBud);
			aEligDetail.setEdEligLtcDeemedBudgetCargo(arrEdEligDeemedBud);
			
		} catch(Exception e) {
			// Any exception, including one from an attribute read, is wrapped as MINOR; because
			// the setter runs last, aEligDetail is unchanged unless the setter itself failed.
			throw new EDBCException(EDBCException.MINOR,
									"FinLtcEntityWriter", "setEdEligDeemedBudget", e);
		}
	}
	
	/**
	 * Maps the filing unit deemed budget into the EligDetail VO type
	 */
	public void setEdEligDeemedBudgetIL(FilingUnitDeemedBudget filingUnitDeemedBudget ,EligDetail aEligDetail) throws EDBCException, RulesException{
		// Same mapping as setEdEligDeemedBudget, but from the FilingUnitDeemedBudget value object
		// and onto the EligDetail passed in, whose deemed budget cargo is replaced with a
		// one-element array.
		try{
			// If EDG was skipped EDG LTC Deemed Budget is not written
			if((filingUnitDeemedBudget.getDeemInd()!=null) && (filingUnitDeemedBudget.getDeemInd().toString().trim().equals(""))){
				return;			
			}
			ArrayList arrList = new ArrayList();
			EdEligLtcDeemedBudgetCargo edEligLtcDeemedBudget = new EdEligLtcDeemedBudgetCargo();
			if(filingUnitDeemedBudget.getDeemInd()!=null) {
				// Takes the first character of the indicator's untrimmed text.
				edEligLtcDeemedBudget.setDeemInd(filingUnitDeemedBudget.getDeemInd().toString().charAt(0));
			}
			edEligLtcDeemedBudget.setSeIncAmt(filingUnitDeemedBudget.getSeIncAmt());
			edEligLtcDeemedBudget.setErnIncAmt(filingUnitDeemedBudget.getErnIncAmt());
			edEligLtcDeemedBudget.setGrsErnIncAmt(filingUnitDeemedBudget.getGrsErnIncAmt());
			edEligLtcDeemedBudget.setErnGeExcAmt(filingUnitDeemedBudget.getErnGeExcAmt());
			edEligLtcDeemedBudget.setCuErnExcAmt(filingUnitDeemedBudget.getCuErnExcAmt());
			edEligLtcDeemedBudget.setNetErnIncAmt(filingUnitDeemedBudget.getNetErnIncAmt());
			edEligLtcDeemedBudget.setGrsUnIncAmt(filingUnitDeemedBudget.getGrsUnIncAmt());
			edEligLtcDeemedBudget.setUnGeExcAmt(filingUnitDeemedBudget.getUnGeExcAmt());
			edEligLtcDeemedBudget.setNetUnIncAmt(filingUnitDeemedBudget.getNetUnIncAmt());
			edEligLtcDeemedBudget.setNetIncAmt(filingUnitDeemedBudget.getNetIncAmt());
			edEligLtcDeemedBudget.setDeemedIncAmt(filingUnitDeemedBudget.getDeemedIncAmt());
			edEligLtcDeemedBudget.setTotIneligChldAllocAmt(filingUnitDeemedBudget.getTotIneligChldAllocAmt());
			edEligLtcDeemedBudget.setSsiFedBenRateAmt(filingUnitDeemedBudget.getSsiFedBenRateAmt());
			edEligLtcDeemedBudget.setNetCntblIncAmt(filingUnitDeemedBudget.getNetCntblIncAmt());
			// The eligible child count is cast to long; the ineligible child count on the next
			// line is passed as it is.
			edEligLtcDeemedBudget.setCountOfEligChild((long)(filingUnitDeemedBudget.getCountOfEligChild()));
			edEligLtcDeemedBudget.setCountOfIneligChild((filingUnitDeemedBudget.getCountOfIneligChild()));
			edEligLtcDeemedBudget.setChldSupIncAmt(filingUnitDeemedBudget.getChldSupIncAmt());
			edEligLtcDeemedBudget.setTanfGrantIncAmt(filingUnitDeemedBudget.getTanfGrantAmt());
			edEligLtcDeemedBudget.setRcaGrantIncAmt(filingUnitDeemedBudget.getRcaGrantAmt());
			edEligLtcDeemedBudget.setRsdiIncAmt(filingUnitDeemedBudget.getRSDIIncAmt());
			edEligLtcDeemedBudget.setUnemploymentIncAmt(filingUnitDeemedBudget.getUnemploymentIncAmt());
			edEligLtcDeemedBudget.setSsiIncAmt(filingUnitDeemedBudget.getSSIIncAmt());
			edEligLtcDeemedBudget.setRrRetirementIncAmt(filingUnitDeemedBudget.getRRRetirementAmt());
			edEligLtcDeemedBudget.setWorkersCompIncAmt(filingUnitDeemedBudget.getWorkersCompIncAmt());
			edEligLtcDeemedBudget.setVaSpNeedsAmt(filingUnitDeemedBudget.getVASpNeedsAmt());
			edEligLtcDeemedBudget.setVaDicIncAmt(filingUnitDeemedBudget.getVADicIncAmt());
			edEligLtcDeemedBudget.setVaPensionIncAmt(filingUnitDeemedBudget.getVAPensionIncAmt());
			edEligLtcDeemedBudget.setVaCompIncAmt(filingUnitDeemedBudget.getVACompIncAmt());
			edEligLtcDeemedBudget.setVaOthrIncAmt(filingUnitDeemedBudget.getOtherVAIncAmt());
			edEligLtcDeemedBudget.setOthrUnIncAmt(filingUnitDeemedBudget.getOtherUnIncAmt());
			edEligLtcDeemedBudget.setCountOfIneligParent(filingUnitDeemedBudget.getCountOfIneligParent());
			edEligLtcDeemedBudget.setStudentEarnDisregardAmt(filingUnitDeemedBudget.getStudentErnDsrgAmt());
			edEligLtcDeemedBudget.setChildSupportPaidAmt(filingUnitDeemedBudget.getChldSupPayAmt());
			edEligLtcDeemedBudget.setGuardianshipStandardExpAmt(filingUnitDeemedBudget.getGrdshipConsStdAmt());
			edEligLtcDeemedBudget.setNeedStandardAmt(filingUnitDeemedBudget.getNeedStdAmt());
			arrList.add(edEligLtcDeemedBudget);			
			EdEligLtcDeemedBudgetCargo[] arrEdEligDeemedBud = new EdEligLtcDeemedBudgetCargo[arrList.size()];
			arrList.toArray(arrEdEligDeemedBud);
			aEligDetail.setEdEligLtcDeemedBudgetCargo(arrEdEligDeemedBud);
			
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR,
									"FinLtcEntityWriter", "setEdEligDeemedBudget", e);
		}
	}
	
	/**
	 * These are medical bills transferred from SPENDDOWN through EDG and used in determining a spenddown
	 * @param aEligDetail, the eligibility object
	 * @param theCase
	 * @param fdh
	 * @param filingUnit
	 * @throws EDBCException, RulesException
	 */
	public void setEdmaspenddownbillsIL(EligDetail aEligDetail, Case theCase, FinDataHandler fdh, FilingUnit filingUnit) throws EDBCException, RulesException {
		// Read before the try, so an exception here, such as one from a null case, reaches the
		// caller unwrapped rather than as an EDBCException.
		List<Used_Bills> usedbillss= theCase.getUsedBillList();
		try {
			EdMaSpendDownBillsCargo edMaSpendDownBillsCargo=null;
			ArrayList edMaSpendDownBillsList = new ArrayList();
			// Every used bill on the case becomes one cargo, in list order, whatever filing unit
			// number it carries.
			for(int i=0; i<usedbillss.size(); i++ ){
				Used_Bills usedbills=usedbillss.get(i);
				edMaSpendDownBillsCargo=new EdMaSpendDownBillsCargo();
				edMaSpendDownBillsCargo.setMedicalBillSeqNum(usedbills.getSequenceNumber());
				edMaSpendDownBillsCargo.setUsedAmt(usedbills.getUsedAmt());
				// Converts the used month to a Timestamp of the same instant; a null month throws
				// and aborts the whole method.
				edMaSpendDownBillsCargo.setUsedMonthDt(new Timestamp(usedbills.getUsedMonth().getTime()));
				// The filing unit number goes through its string form, so Long.parseLong accepts
				// it only if that text is a plain integer; otherwise the NumberFormatException is
				// wrapped below.
				edMaSpendDownBillsCargo.setEdgNum(Long.parseLong(String.valueOf(usedbills.getFilingUnitNumber())));
				// Boolean switches are stored in the cargo as 'Y' or 'N' characters.
				if(usedbills.isDhsPaidSw()){
					edMaSpendDownBillsCargo.setDhsPaidSw('Y');
				}else{
					edMaSpendDownBillsCargo.setDhsPaidSw('N');
				}
				edMaSpendDownBillsCargo.setDhsPaidAmt(usedbills.getDhsPaidAmt());
				edMaSpendDownBillsCargo.setEdgTraceId(usedbills.getTempEDGTraceId());
				edMaSpendDownBillsCargo.setEdgTraceId(usedbills.getTempFilingUnitTraceID());
				
				if(usedbills.isProviderNotifySw()){
					edMaSpendDownBillsCargo.setProviderNotifySw('Y');
				}else{
					edMaSpendDownBillsCargo.setProviderNotifySw('N');
				}
				// New rows are never marked deleted.
				edMaSpendDownBillsCargo.setDeleteSw('N');
				edMaSpendDownBillsList.add(edMaSpendDownBillsCargo);
			}		
			// With no used bills, the EligDetail keeps whatever spenddown bill cargo it already
			// had instead of receiving an empty array.
			if(edMaSpendDownBillsList.size() > 0){
				aEligDetail.setEdMaSpendDownBillsCargo((EdMaSpendDownBillsCargo[])edMaSpendDownBillsList.toArray(new EdMaSpendDownBillsCargo[edMaSpendDownBillsList.size()]));	
			}					
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR,
								"FinEDEntityWriter", "setEdmaspenddownbills", e);
		}
	}
	
	/**
	 * Sets the "bills" used to spenddown during EDBC on the datahandler when spenddown medical deductions are present.
	 * @param aEligDetail, the eligibility object
	 * @param theCase
	 * @param fdh, the datahandler
	 * @param edgGroup, the filing unit
	 * @throws EDBCException, RulesException
	 */
	public void setFinMedicalBillsIL(EligDetail aEligDetail, Case theCase, FinDataHandler fdh, FilingUnit edgGroup) throws EDBCException, RulesException{		
		// Read before the try, so a failure here is not wrapped as EDBCException.
		List<Medical_Bill> medicalbills= theCase.getMedicalBillList();
		try {
			DcMedicalDeductionsCargo[] dcMedicalDeductions = fdh.getIndivFinInfo().getDcMedicalDeductionsCargoSpendDown();
			FinMedicalDeductionsAttr[] finMedicalDeductionsAttrCargo = fdh.getFinMedicalDeductionsAttrCargo();
			// The attribute cargo is rebuilt only when the data handler's individual financial
			// info carries at least one spenddown medical deduction; otherwise the data handler is
			// left as it was.
			if((dcMedicalDeductions != null)&&(dcMedicalDeductions.length > 0)){
				// The new array is sized to the case's medical bill list and replaces the data
				// handler's array outright, so entries held before are dropped.
				finMedicalDeductionsAttrCargo= new FinMedicalDeductionsAttr[medicalbills.size()];			
				for(int i=0; i<medicalbills.size(); i++ ){
					Medical_Bill medicalbill=medicalbills.get(i);
					finMedicalDeductionsAttrCargo[i]= new FinMedicalDeductionsAttr();
					finMedicalDeductionsAttrCargo[i].setProcessedSw(medicalbill.isProcessed());
					finMedicalDeductionsAttrCargo[i].setRemainingBillAmt(medicalbill.getRemainingBillAmt());
					finMedicalDeductionsAttrCargo[i].setSpendDownMetSw(medicalbill.isSpendDownMetSw());
					// The bill date is copied into a new Timestamp; a null date throws.
					finMedicalDeductionsAttrCargo[i].setBillEdm(new Timestamp(medicalbill.getBillEdm().getTime()));
					finMedicalDeductionsAttrCargo[i].setMedicalBillSeqNo(medicalbill.getSequenceNumber());
					// The filing unit number is converted through its string form, as in
					// setEdmaspenddownbillsIL.
					finMedicalDeductionsAttrCargo[i].setEdgNum(Long.valueOf(String.valueOf(medicalbill.getFilingUnitNumber())));
				}
				fdh.setFinMedicalDeductionsAttrCargo(finMedicalDeductionsAttrCargo);
			}		
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR,
								"FinLTCEntityWriter", "setFinMedicalBills", e);
		}
	}

	/**
	 * IL version of method setEdEligLtcAllowance. The method receives the filing unit allowances in a
	 * list as parameter and sets the values in the vo cargo array.
	 * @param filingUnitAllowances
	 * @param aEligDetail
	 * @throws EDBCException, RulesException
	 */
	public void setEdEligLtcAllowanceIL(List<FilingUnitAllowance> filingUnitAllowances, EligDetail aEligDetail) throws EDBCException, RulesException {
		// Walks the allowances in order and writes at most one cargo each for allowance indicators
		// C, S and D, taking the first of each kind met; any other indicator, or a repeat of a
		// kind, is skipped. Example: C, S, C, X, D yields three cargos, for C, S and D.
		int jLength = 0;
		try {
			ArrayList arrList = new ArrayList();
			jLength = filingUnitAllowances.size();
			EdEligLtcAllowanceCargo edEligLtcAllowance = null;
			FilingUnitAllowance edgLtcAllowance=null;
			// These seen flags never go back to false; together with the Added flags below, they
			// let only the first allowance of each kind through.
			boolean spouse=false;
			boolean child=false;
			boolean dependent=false;
			boolean childAdded=false;
			boolean spouseAdded=false;
			boolean dependentAdded=false;
		for (int j = 0; j < jLength; j++) {
			edEligLtcAllowance = null;
			edgLtcAllowance = null;
			edEligLtcAllowance = new EdEligLtcAllowanceCargo();
			edgLtcAllowance = filingUnitAllowances.get(j);
			// The kind is the first character of the indicator's text.
			if(edgLtcAllowance.getAllowInd().toString().charAt(0)=='C'){
				child=true;
			}
			if(edgLtcAllowance.getAllowInd().toString().charAt(0)=='S'){
				spouse=true;
			}
			if(edgLtcAllowance.getAllowInd().toString().charAt(0)=='D'){
				dependent=true;
			}
			// Only the first child, spouse and dependent allowance is written
			if((((!childAdded)&&child)||((!spouseAdded)&&spouse)||((!dependentAdded)&&dependent))
					&& edgLtcAllowance.getAllowInd()!=null){
				// The same first character becomes the cargo's indicator, and marking the kind as
				// added blocks any later allowance of that kind.
				edEligLtcAllowance.setAllowInd(edgLtcAllowance.getAllowInd().toString().charAt(0));
				if(edgLtcAllowance.getAllowInd().toString().charAt(0)=='C'){
					childAdded=true;
				}
				if(edgLtcAllowance.getAllowInd().toString().charAt(0)=='S'){
					spouseAdded=true;
				}
				if(edgLtcAllowance.getAllowInd().toString().charAt(0)=='D'){
					dependentAdded=true;
				}
				edEligLtcAllowance.setSeIncAmt(edgLtcAllowance.getSelfEmpIncomeAmount());
				edEligLtcAllowance.setErnIncAmt(edgLtcAllowance.getEarnedIncomeAmount());
				edEligLtcAllowance.setGrsErnIncAmt(edgLtcAllowance.getGrsErnIncAmt());
				edEligLtcAllowance.setGrsUnIncAmt(edgLtcAllowance.getGrsUnIncAmt());
				edEligLtcAllowance.setTotIncAmt(edgLtcAllowance.getTotIncAmt());
				edEligLtcAllowance.setMmnaAmt(edgLtcAllowance.getMmnaAmt());
				edEligLtcAllowance.setMaxSpsAllowAmt(edgLtcAllowance.getMaxSpsAllowAmt());
				edEligLtcAllowance.setSpsDivOptAmt(edgLtcAllowance.getSpsDivOptAmt());
				edEligLtcAllowance.setPotSpsAllowAmt(edgLtcAllowance.getPotSpsAllowAmt());
				edEligLtcAllowance.setAllowanceAmt(edgLtcAllowance.getAllowanceAmt());
				edEligLtcAllowance.setIncomeAllowAmt(edgLtcAllowance.getIncAllowAmt());
				edEligLtcAllowance.setFedDepAllowAmt(edgLtcAllowance.getFedDepAllowAmt());
				edEligLtcAllowance.setCountOfDeps(edgLtcAllowance.getCountOfDeps());
				edEligLtcAllowance.setChldSupIncAmt(edgLtcAllowance.getChldSupIncAmt());
				edEligLtcAllowance.setTanfGrantIncAmt(edgLtcAllowance.getTanfGrantAmt());
				edEligLtcAllowance.setRcaGrantIncAmt(edgLtcAllowance.getRcaGrantAmt());
				edEligLtcAllowance.setRsdiIncAmt(edgLtcAllowance.getRSDIIncAmt());
				edEligLtcAllowance.setUnemploymentIncAmt(edgLtcAllowance.getUnemploymentIncAmt());
				edEligLtcAllowance.setSsiIncAmt(edgLtcAllowance.getSSIIncAmt());
				edEligLtcAllowance.setRrRetirementIncAmt(edgLtcAllowance.getRRRetirementAmt());
				edEligLtcAllowance.setWorkersCompIncAmt(edgLtcAllowance.getWorkersCompIncAmt());
				edEligLtcAllowance.setVaSpNeedsAmt(edgLtcAllowance.getVASpNeedsAmt());
				edEligLtcAllowance.setVaDicIncAmt(edgLtcAllowance.getVADicIncAmt());
				edEligLtcAllowance.setVaPensionIncAmt(edgLtcAllowance.getVAPensionIncAmt());
				edEligLtcAllowance.setVaCompIncAmt(edgLtcAllowance.getVACompIncAmt());
				edEligLtcAllowance.setVaOthrIncAmt(edgLtcAllowance.getOtherVAIncAmt());
				edEligLtcAllowance.setInKindSmIncAmt(edgLtcAllowance.getSupMaintIncAmt());
				edEligLtcAllowance.setOthrUnIncAmt(edgLtcAllowance.getOtherUnIncAmt());
				edEligLtcAllowance.setSpsDivExpAmt(edgLtcAllowance.getSpsDivExpAmt());
				edEligLtcAllowance.setNetCntblIncAmt(edgLtcAllowance.getNetCntblIncAmt());
				// Several cargo fields reuse a source value that is also mapped elsewhere:
				// CntblUnIncAmt from gross unearned, CombMthlyAllowAmt from FedDepAllowAmt and
				// DeficitAmt from NetCntblIncAmt. Below, CntblErnIncAmt takes gross earned and
				// IntendedContrbAmt takes SpsDivOptAmt.
				edEligLtcAllowance.setCntblUnIncAmt(edgLtcAllowance.getGrsUnIncAmt());
				edEligLtcAllowance.setMonthlyAllowanceAmt(edgLtcAllowance.getMnthAllowAmt());
				edEligLtcAllowance.setCombMthlyAllowAmt(edgLtcAllowance.getFedDepAllowAmt());
				edEligLtcAllowance.setDeficitAmt(edgLtcAllowance.getNetCntblIncAmt());
				edEligLtcAllowance.setBasicAllowanceAmt(edgLtcAllowance.getBasicAllowAmt());
				
				// Converted through its string form, so a value whose text is not a whole number
				// makes parseLong throw; the catch turns that into an EDBCException.
				edEligLtcAllowance.setProtectedIncLevel(Long.parseLong(String.valueOf(edgLtcAllowance.getChldPrtIncLvl())));
				edEligLtcAllowance.setNetErnIncAmt(edgLtcAllowance.getAdjErnIncAmt());
				edEligLtcAllowance.setHeatUtilityAllowanceAmt(edgLtcAllowance.getHeatUtilAllowAmt());
				edEligLtcAllowance.setTotalAllowAmt(edgLtcAllowance.getTotAllowAmt());
				edEligLtcAllowance.setPotTotalAllowAmt(edgLtcAllowance.getPotAllowance());
				edEligLtcAllowance.setExcessShelterAllowAmt(edgLtcAllowance.getExcessShelterExp());
				edEligLtcAllowance.setCntblErnIncAmt(edgLtcAllowance.getGrsErnIncAmt());
				edEligLtcAllowance.setIntendedContrbAmt(edgLtcAllowance.getSpsDivOptAmt());
				edEligLtcAllowance.setShelterExpAmt(edgLtcAllowance.getShelterExpAmt());
				edEligLtcAllowance.setShelterStdAmt(edgLtcAllowance.getShelterStd());
				edEligLtcAllowance.setEarnedIncDsrgrdAmt(edgLtcAllowance.getErnIncDsrgAmt());
				
				arrList.add(edEligLtcAllowance);
			}

			// The array is rebuilt and set on the EligDetail on every pass, so after the last pass
			// it holds every allowance written. When no entry is C, S or D, an empty array is set.
			// An empty input list never reaches this line and leaves the allowance cargo
			// unchanged.
			EdEligLtcAllowanceCargo[] arrEdEligLtcAllowance = new EdEligLtcAllowanceCargo[arrList.size()];

				arrList.toArray(arrEdEligLtcAllowance);

			aEligDetail.setEdEligLtcAllowanceCargo(arrEdEligLtcAllowance);
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR,
								"FinLtcEntityWriter", "setEdEligLtcAllowance", e);
		}
	}
	
	/**
	 * Mapping the Copay data to the vo's CoPay attribute.  When the filing unit has no copay,
	 * the entity creation is bypassed altogether.
	 * @param filingUnit
	 * @param filingUnitCopayBudget
	 * @param aEligDetail, the vo eligibility detail
	 */
	public void setEdEligLtcCopayBudgetIL(FilingUnit filingUnit, FilingUnitCopayBudget filingUnitCopayBudget ,EligDetail aEligDetail) throws EDBCException, RulesException{
		// When the filing unit reports no copay, the method returns before touching the budget
		// object, so filingUnitCopayBudget is not read in that case; otherwise one cargo replaces
		// the EligDetail's copay budget array.
		try{
			if(!filingUnit.isCopayExists()){
				return;
			}
			
			ArrayList arrList = new ArrayList();
			EdEligLtcCopayBudgetCargo edEligCopayBudget = new EdEligLtcCopayBudgetCargo();
			
			edEligCopayBudget.setSeIncAmt(filingUnitCopayBudget.getSeIncAmt());
			edEligCopayBudget.setErnIncAmt(filingUnitCopayBudget.getErnIncAmt());
			edEligCopayBudget.setGrsErnIncAmt(filingUnitCopayBudget.getGrsErnIncAmt());
			edEligCopayBudget.setGrsUnIncAmt(filingUnitCopayBudget.getGrsUnIncAmt());
			edEligCopayBudget.setTotIncAmt(filingUnitCopayBudget.getTotIncAmt());
			edEligCopayBudget.setPnaAllowAmt(filingUnitCopayBudget.getPnaAllowAmt());
			edEligCopayBudget.setGaurdianFeeAmt(filingUnitCopayBudget.getGaurdianFeeAmt());
			edEligCopayBudget.setSpsAllowAmt(filingUnitCopayBudget.getSpsAllowAmt());
			edEligCopayBudget.setDepAllowAmt(filingUnitCopayBudget.getDepAllowAmt());
			edEligCopayBudget.setMedPartbPremAmt(filingUnitCopayBudget.getMedPartbPremAmt());
			edEligCopayBudget.setMedExpAmt(filingUnitCopayBudget.getMedExpAmt());
			edEligCopayBudget.setErnIncExcAmt(filingUnitCopayBudget.getErnIncExcAmt());
			edEligCopayBudget.setMthlyCopayAmt(filingUnitCopayBudget.getMthlyCopayAmt());
			// Net copay comes from the filing unit itself, not from the copay budget.
			edEligCopayBudget.setNetCopayAmt(filingUnit.getNetCopayAmt());
			edEligCopayBudget.setChldSupIncAmt(filingUnitCopayBudget.getChldSupIncAmt());
			edEligCopayBudget.setTanfGrantIncAmt(filingUnitCopayBudget.getTanfGrantAmt());
			edEligCopayBudget.setRcaGrantIncAmt(filingUnitCopayBudget.getRcaGrantAmt());
			edEligCopayBudget.setRsdiIncAmt(filingUnitCopayBudget.getRSDIIncAmt());
			edEligCopayBudget.setUnemploymentIncAmt(filingUnitCopayBudget.getUnEmploymentIncAmt());
			edEligCopayBudget.setSsiIncAmt(filingUnitCopayBudget.getSSIIncAmt());
			edEligCopayBudget.setRrRetirementIncAmt(filingUnitCopayBudget.getRRRetirementAmt());
			edEligCopayBudget.setWorkersCompIncAmt(filingUnitCopayBudget.getWorkersCompIncAmt());
			edEligCopayBudget.setVaSpNeedsAmt(filingUnitCopayBudget.getVASpNeedsAmt());
			edEligCopayBudget.setVaDicIncAmt(filingUnitCopayBudget.getVADicIncAmt());
			edEligCopayBudget.setVaPensionIncAmt(filingUnitCopayBudget.getVAPensionIncAmt());
			edEligCopayBudget.setVaCompIncAmt(filingUnitCopayBudget.getVACompIncAmt());
			edEligCopayBudget.setVaOthrIncAmt(filingUnitCopayBudget.getOtherVAIncAmt());
			edEligCopayBudget.setInKindSmIncAmt(filingUnitCopayBudget.getSupMaintIncAmt());
			edEligCopayBudget.setOthrUnIncAmt(filingUnitCopayBudget.getOtherUnIncAmt());
			// LaTypeCd is stored as its text; a null value throws, and no copay cargo is written.
			edEligCopayBudget.setLaTypeCd(filingUnitCopayBudget.getLaTypeCd().toString());
			// AdjIncAmt is filled from the budget's RemErnInc value.
			edEligCopayBudget.setAdjIncAmt(filingUnitCopayBudget.getRemErnInc());
			edEligCopayBudget.setClientCopayAmt(filingUnitCopayBudget.getClientCopayAmt());

			// The budget code is copied only when present; otherwise the cargo's own value is left
			// as it is.
			if(filingUnit.getLtcBudgetCode()!= null ){
				edEligCopayBudget.setLtcBudgetCd(filingUnit.getLtcBudgetCode());
			}
			
			arrList.add(edEligCopayBudget);
			
			EdEligLtcCopayBudgetCargo[] arrEdEligLtcCopay = new EdEligLtcCopayBudgetCargo[arrList.size()];
			arrList.toArray(arrEdEligLtcCopay);
			aEligDetail.setEdEligLtcCopayBudgetCargo(arrEdEligLtcCopay);

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "FinLtcEntityWriter", "setEdEligLtcCopayBudget", e);
		}
	}
	
	/**
	 * Sets the unearned income information that has been derived on the first
	 * EdEligUnIncDtls cargo of the eligibility detail.
	 * 
	 * @param edgUnIncDtls
	 * @throws EDBCException, RulesException
	 */
	public void setEdEligUnIncDtls(IEntity edgUnIncDtls) throws EDBCException, RulesException {
		// Overwrites fields of element 0 of the existing unearned income cargo array rather than
		// creating a new cargo. That array must already hold at least one element, or the
		// resulting exception is wrapped below. Elements after the first are not touched.
		try{
			EdEligUnIncDtlsCargo edEligUnIncDtls = aEligDetail.getEdEligUnIncDtlsCargo()[0];
			edEligUnIncDtls.setChldSupIncAmt(edgUnIncDtls.getIRObject("ChldSupIncAmt").doubleValue());
			edEligUnIncDtls.setTanfGrantIncAmt(edgUnIncDtls.getIRObject("TANFGrantAmt").doubleValue());
			edEligUnIncDtls.setRcaGrantIncAmt(edgUnIncDtls.getIRObject("RCAGrantAmt").doubleValue());
			edEligUnIncDtls.setRsdiIncAmt(edgUnIncDtls.getIRObject("RSDIIncAmt").doubleValue());
			edEligUnIncDtls.setUnemploymentIncAmt(edgUnIncDtls.getIRObject("UnemploymentIncAmt").doubleValue());
			edEligUnIncDtls.setSsiIncAmt(edgUnIncDtls.getIRObject("SSIIncAmt").doubleValue());
			edEligUnIncDtls.setRrRetirementIncAmt(edgUnIncDtls.getIRObject("RRRetirementAmt").doubleValue());
			edEligUnIncDtls.setWorkersCompIncAmt(edgUnIncDtls.getIRObject("WorkersCompIncAmt").doubleValue());
			edEligUnIncDtls.setVaSpNeedsAmt(edgUnIncDtls.getIRObject("VASpNeedsAmt").doubleValue());
			edEligUnIncDtls.setVaDicIncAmt(edgUnIncDtls.getIRObject("VADicIncAmt").doubleValue());
			edEligUnIncDtls.setVaPensionIncAmt(edgUnIncDtls.getIRObject("VAPensionIncAmt").doubleValue());
			edEligUnIncDtls.setVaCompIncAmt(edgUnIncDtls.getIRObject("VACompIncAmt").doubleValue());
			edEligUnIncDtls.setVaOthrIncAmt(edgUnIncDtls.getIRObject("OtherVAIncAmt").doubleValue());
			edEligUnIncDtls.setInKindSmIncAmt(edgUnIncDtls.getIRObject("SupMaintIncAmt").doubleValue());
			edEligUnIncDtls.setOthrUnIncAmt(edgUnIncDtls.getIRObject("OtherUnIncAmt").doubleValue());
			// Gross unearned income is copied from the entity as given, not summed from the lines
			// above.
			edEligUnIncDtls.setGrsUnIncAmt(edgUnIncDtls.getIRObject("GrsUnIncAmt").doubleValue());

		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR,
									"FinLtcEntityWriter", "setEdEligUnIncDtls", e);
		}
	}
	
	/**
	 * Sets the unearned income information of the filing unit on the first
	 * EdEligUnIncDtls cargo of the eligibility detail.
	 * 
	 * @param filingUnitUnIncDtls
	 * @param aEligDetail
	 * @throws EDBCException, RulesException
	 */
	public void setEdEligUnIncDtlsIL(FilingUnitUnIncDtls filingUnitUnIncDtls, EligDetail aEligDetail) throws EDBCException, RulesException {
		// Same in-place update as setEdEligUnIncDtls, but from the filing unit value object and
		// onto the EligDetail passed in; the same precondition on its first cargo applies.
		try{
			EdEligUnIncDtlsCargo edEligUnIncDtls = aEligDetail.getEdEligUnIncDtlsCargo()[0];
			edEligUnIncDtls.setChldSupIncAmt(filingUnitUnIncDtls.getChldSupIncAmt());
			edEligUnIncDtls.setTanfGrantIncAmt(filingUnitUnIncDtls.getTanfGrantAmt());
			edEligUnIncDtls.setRcaGrantIncAmt(filingUnitUnIncDtls.getRcaGrantAmt());
			edEligUnIncDtls.setRsdiIncAmt(filingUnitUnIncDtls.getRSDIIncAmt());
			edEligUnIncDtls.setUnemploymentIncAmt(filingUnitUnIncDtls.getUnemploymentIncAmt());
			edEligUnIncDtls.setSsiIncAmt(filingUnitUnIncDtls.getSSIIncAmt());
			edEligUnIncDtls.setRrRetirementIncAmt(filingUnitUnIncDtls.getRRRetirementAmt());
			edEligUnIncDtls.setWorkersCompIncAmt(filingUnitUnIncDtls.getWorkersCompIncAmt());
			edEligUnIncDtls.setVaSpNeedsAmt(filingUnitUnIncDtls.getVASpNeedsAmt());
			edEligUnIncDtls.setVaDicIncAmt(filingUnitUnIncDtls.getVADicIncAmt());
			edEligUnIncDtls.setVaPensionIncAmt(filingUnitUnIncDtls.getVAPensionIncAmt());
			edEligUnIncDtls.setVaCompIncAmt(filingUnitUnIncDtls.getVACompIncAmt());
			edEligUnIncDtls.setVaOthrIncAmt(filingUnitUnIncDtls.getOtherVAIncAmt());
			edEligUnIncDtls.setInKindSmIncAmt(filingUnitUnIncDtls.getSupMaintIncAmt());
			edEligUnIncDtls.setOthrUnIncAmt(filingUnitUnIncDtls.getOtherUnIncAmt());
			edEligUnIncDtls.setGrsUnIncAmt(filingUnitUnIncDtls.getGrsUnIncAmt());
			
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR,
									"FinLtcEntityWriter", "setEdEligUnIncDtls", e);
		}
	}
	
	/**
	 * Maps the multi-valued entity from wrapped edg and edh to the VO for EdIndvLtcPaymentDtls.
	 * @param edgGroup, the Wrapped EDG Group
	 * @param edh, EG DH containing IhfsEdIndvPaymentDtls info (edh)
	 */
	public void setIhfsEdIndvPaymentDtls(IEntity edgGroup, EgDataHandler edh ) throws EDBCException, RulesException{
		//	Retrieve the <IRList> entity individuals from the edg
		IRList edgIndividuals = (IRList)edgGroup.getIRObject("edg_individuals");
		// Failures in the lines before the try, such as an EligDetail with no eligibility cargo,
		// are not wrapped as EDBCException.
		int jLength = edgIndividuals.size();
		// New payment detail cargo is added to the list this returns; nothing else is set with it.
		List arrList = edh.getAlEdIndvLtcPaymentDtls();
		EligDetail aEligDetail = edh.getEligDetailUnAuthCurrEDM();
		// These three fields feed the private create helpers and setEdIndvPayDtlsDates, so they
		// are loaded before the loop; all come from the first eligibility cargo.
		lEdgNum = aEligDetail.getEdEligibilityCargo()[0].getEdgNum();
		lCaseNum = aEligDetail.getEdEligibilityCargo()[0].getCaseNum();
		tsEligBegDt = aEligDetail.getEdEligibilityCargo()[0].getEligibilityBegDt();
		try{
			IEntity edgIndividual  = null;
			Long lIndvId = null;
			HashMap edIndvPayHm = null;
			EdIndvLtcPaymentDtlsCargo[] arrEdIndvPayDtlsCargo = null;

			for(int j=0; j<jLength; j++) {
				edgIndividual = null;
				edgIndividual = (IEntity)edgIndividuals.get(j);				
				// Only individuals whose GroupInd is 'C' get payment details; all others are
				// passed over.
				if(edgIndividual.getIRObject("GroupInd").charValue() == 'C'){	
					lIndvId = null;
					edIndvPayHm = null;
					// The flags are reset for each individual, so one person's existing cargo does
					// not suppress creation for the next.
					bCeExists = false;
					bSsExists = false;
					bWarrantExists = false;
					lIndvId = new Long(edgIndividual.getIRObject("IndvId").longValue());
					//Get EdIndvLtcPaymentDtlsCargo info using IndvId 
					edIndvPayHm = (HashMap)FinUtil.getEdIndvLtcPaymentDtlsCargoInfoMonthlyHM(edh);
					// If I don't find any then there was no prior auth.					
					if(edIndvPayHm != null){
						// The map is keyed by individual id, and a Long built from IndvId matches
						// by value. An id with no entry yields null, which updateIhfsEdIndvPayDtls
						// treats as nothing to update.
						arrEdIndvPayDtlsCargo = null;
						arrEdIndvPayDtlsCargo = (EdIndvLtcPaymentDtlsCargo[])edIndvPayHm.get(lIndvId);
						updateIhfsEdIndvPayDtls(arrEdIndvPayDtlsCargo, edgIndividual);
					}
					// Runs after the update so each create helper sees the flags it set. Each
					// helper returns for a CE, SS or WT type already found, and new cargo is added
					// only for the types not found. Example: prior cargo of types CE and WT leads
					// to one new SS cargo.
					createCeIndvPayDtls(edgGroup, edgIndividual, arrList);
					createSsIndvPayDtls(edgGroup, edgIndividual, arrList);
					createWarrantIndvPayDtls(edgGroup, edgIndividual, arrList);
				}
				
			}
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR,
								"FinLtcEntityWriter", "setIhfsEdIndvPaymentDtls", e);
		}
	}
	
	/**
	 * Create the Cargo if it doesn't exist
	 */
	private void createCeIndvPayDtls(IEntity edgGroup, IEntity edgIndividual, List arrList) throws EDBCException, RulesException{
		// Builds a CE payment detail that starts at tsBeginDt with no end date. It uses the limit
		// from the group's EDG_IhfsBudget entity and the individual's used and remaining CE
		// amounts.
		try{
			if(bCeExists){
				return;
			}				
			EdIndvLtcPaymentDtlsCargo edIndvLtcPayDtls = new EdIndvLtcPaymentDtlsCargo();
			IEntity edgIhfsBudget = (IEntity)edgGroup.getIRObject("EDG_IhfsBudget");

			// Dates are recomputed from tsEligBegDt before use, since these fields are shared with
			// the other helpers.
			setEdIndvPayDtlsDates(edgGroup);	
			
			// New rows start with sequence number 0 and indicator 'P', the same values
			// updateIhfsEdIndvPayDtls sets on existing rows, plus void switch 'N'.
			edIndvLtcPayDtls.setPymtSeqNum(0L);
			edIndvLtcPayDtls.setIndvId(edgIndividual.getIRObject("IndvId").longValue());
			edIndvLtcPayDtls.setType("CE");
			edIndvLtcPayDtls.setCurrentEligInd('P');
			edIndvLtcPayDtls.setVoidSw('N');
			edIndvLtcPayDtls.setEdgNum(lEdgNum);
			edIndvLtcPayDtls.setCaseNum(lCaseNum);
			edIndvLtcPayDtls.setMaxAllowLimit(edgIhfsBudget.getIRObject("CeLimitAmt").doubleValue());			
			edIndvLtcPayDtls.setIssuedAmt(edgIndividual.getIRObject("UtilisedLtCeAmt").doubleValue());
			edIndvLtcPayDtls.setRemainderAmt(edgIndividual.getIRObject("CeRemainderAmt").doubleValue());
			edIndvLtcPayDtls.setBeginDt(tsBeginDt);
			
			arrList.add(edIndvLtcPayDtls);
				
		} catch(Exception e){
			throw new EDBCException(EDBCException.MINOR,
					"FinLtcEntityWriter", "createCeIndvPayDtls", e);
		}
	}
	
	/**
	 * Create the Cargo if it doesn't exist
	 */
	private void createSsIndvPayDtls(IEntity edgGroup, IEntity edgIndividual, List arrList) throws EDBCException, RulesException{
		// Same as createCeIndvPayDtls, but for type SS, with the SS limit and amounts and an end
		// date of tsEndDt.
		try{
			if(bSsExists){
				return;
			}
			EdIndvLtcPaymentDtlsCargo edIndvLtcPayDtls = new EdIndvLtcPaymentDtlsCargo();
			IEntity edgIhfsBudget = (IEntity)edgGroup.getIRObject("EDG_IhfsBudget");

			setEdIndvPayDtlsDates(edgGroup);	
			
			edIndvLtcPayDtls.setPymtSeqNum(0L);
			edIndvLtcPayDtls.setIndvId(edgIndividual.getIRObject("IndvId").longValue());
			edIndvLtcPayDtls.setType("SS");
			edIndvLtcPayDtls.setCurrentEligInd('P');
			edIndvLtcPayDtls.setVoidSw('N');
			edIndvLtcPayDtls.setEdgNum(lEdgNum);
			edIndvLtcPayDtls.setCaseNum(lCaseNum);
			edIndvLtcPayDtls.setMaxAllowLimit(edgIhfsBudget.getIRObject("SsLimitAmt").doubleValue());			
			edIndvLtcPayDtls.setIssuedAmt(edgIndividual.getIRObject("Utilised6MnthSsAmt").doubleValue());
			edIndvLtcPayDtls.setRemainderAmt(edgIndividual.getIRObject("SsRemainderAmt").doubleValue());
			edIndvLtcPayDtls.setBeginDt(tsBeginDt);
			edIndvLtcPayDtls.setEndDt(tsEndDt);
			
			arrList.add(edIndvLtcPayDtls);
				
		} catch(Exception e){
			throw new EDBCException(EDBCException.MINOR,
					"FinLtcEntityWriter", "createSsIndvPayDtls", e);
		}
	}
	
	/**
	 * Create the Cargo if it doesn't exist
	 */
	private void createWarrantIndvPayDtls(IEntity edgGroup, IEntity edgIndividual, List arrList) throws EDBCException, RulesException{
		// Same pattern for type WT, dated with the warrant begin and end dates rather than
		// tsBeginDt and tsEndDt.
		try{
			if(bWarrantExists){
				return;
			}
			EdIndvLtcPaymentDtlsCargo edIndvLtcPayDtls = new EdIndvLtcPaymentDtlsCargo();
			IEntity edgIhfsBudget = (IEntity)edgGroup.getIRObject("EDG_IhfsBudget");

			setEdIndvPayDtlsDates(edgGroup);	
			
			edIndvLtcPayDtls.setPymtSeqNum(0L);
			edIndvLtcPayDtls.setIndvId(edgIndividual.getIRObject("IndvId").longValue());
			edIndvLtcPayDtls.setType("WT");
			edIndvLtcPayDtls.setCurrentEligInd('P');
			edIndvLtcPayDtls.setVoidSw('N');
			edIndvLtcPayDtls.setEdgNum(lEdgNum);
			edIndvLtcPayDtls.setCaseNum(lCaseNum);
			edIndvLtcPayDtls.setMaxAllowLimit(edgIhfsBudget.getIRObject("WarrantLimitAmt").doubleValue());			
			edIndvLtcPayDtls.setIssuedAmt(edgIndividual.getIRObject("IssuedWarrantAmt").doubleValue());
			edIndvLtcPayDtls.setRemainderAmt(edgIndividual.getIRObject("WarrantRemainderAmt").doubleValue());
			edIndvLtcPayDtls.setBeginDt(tsWarrantBeginDt);
			edIndvLtcPayDtls.setEndDt(tsWarrantEndDt);
			
			arrList.add(edIndvLtcPayDtls);
				
		} catch(Exception e){
			throw new EDBCException(EDBCException.MINOR,
					"FinLtcEntityWriter", "createWarrantIndvPayDtls", e);
		}
	}
	
	/**
	 * Update the Cargo if it does exist
	 */
	private void updateIhfsEdIndvPayDtls(EdIndvLtcPaymentDtlsCargo[] arrEdIndvPayDtlsCargo, IEntity edgIndividual) throws EDBCException, RulesException{
		// Walks the individual's prior payment cargo, refreshes the issued and remaining amounts
		// from the individual entity on each CE, SS and WT row, and raises the matching exists
		// flag. Type matching ignores case. Rows of other types are left alone, and if one type
		// has several rows, all of them are updated.
		try{	
			// No prior cargo for this individual: the flags stay false, and all three types will
			// be created.
			if(arrEdIndvPayDtlsCargo == null){
				return;
			}
			EdIndvLtcPaymentDtlsCargo edIndvLtcPayDtls = null;
			for(int i=0; i < arrEdIndvPayDtlsCargo.length; i++){
				edIndvLtcPayDtls =  null;
				edIndvLtcPayDtls = arrEdIndvPayDtlsCargo[i];
				// A row with a null type throws here, which stops the remaining rows and surfaces
				// as an EDBCException.
				if(edIndvLtcPayDtls.getType().equalsIgnoreCase("CE")){					
					edIndvLtcPayDtls.setCurrentEligInd('P');
					edIndvLtcPayDtls.setIssuedAmt(edgIndividual.getIRObject("UtilisedLtCeAmt").doubleValue());
					edIndvLtcPayDtls.setRemainderAmt(edgIndividual.getIRObject("CeRemainderAmt").doubleValue());
					// The sequence number goes back to 0 and the row is marked 'P' again, matching
					// a newly created row.
					edIndvLtcPayDtls.setPymtSeqNum(0L);
					bCeExists = true;
				}
				if(edIndvLtcPayDtls.getType().equalsIgnoreCase("SS")){					
					edIndvLtcPayDtls.setCurrentEligInd('P');
					edIndvLtcPayDtls.setIssuedAmt(edgIndividual.getIRObject("Utilised6MnthSsAmt").doubleValue());
					edIndvLtcPayDtls.setRemainderAmt(edgIndividual.getIRObject("SsRemainderAmt").doubleValue());
					edIndvLtcPayDtls.setPymtSeqNum(0L);
					bSsExists = true;
				}
				if(edIndvLtcPayDtls.getType().equalsIgnoreCase("WT")){					
					edIndvLtcPayDtls.setCurrentEligInd('P');
					edIndvLtcPayDtls.setIssuedAmt(edgIndividual.getIRObject("IssuedWarrantAmt").doubleValue());
					edIndvLtcPayDtls.setRemainderAmt(edgIndividual.getIRObject("WarrantRemainderAmt").doubleValue());
					edIndvLtcPayDtls.setPymtSeqNum(0L);
					bWarrantExists = true;
				}
			}
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR,
					"FinLtcEntityWriter", "updateIhfsEdIndvPayDtls", e);
		}
	}
	
	/**
	 * Set the Individual Payment DTL Dates
	 */
	private void setEdIndvPayDtlsDates(IEntity edgGroup) throws EDBCException, RulesException{
		// Derives all four payment detail dates from tsEligBegDt into the shared fields. For
		// eligibility beginning in month M, CE and SS begin six months later at M+6, SS ends on
		// the last day of M+11, warrants begin at M+12 and warrants end on the last day of M+17.
		try{
			// When tsEligBegDt is null, both begin dates keep their earlier values (null on a
			// fresh writer), and the end dates are still derived from tsBeginDt.
			if(tsEligBegDt != null){
				tsBeginDt = DateComparisons.addMonths(tsEligBegDt, 6);
				tsWarrantBeginDt = DateComparisons.addMonths(tsEligBegDt, 12);
			}				

			// The local names shadow the fields, so the results are stored through this.
			Timestamp  tsEndDt = DateComparisons.addMonths(tsBeginDt, 5);
			this.tsEndDt = DateComparisons.getLastDayOfDate(tsEndDt);
			
			// Counted from tsBeginDt, not tsWarrantBeginDt: 6 + 11 = 17 months after eligibility
			// begins, which is five months after the warrant begin date.
			Timestamp  tsWarrantEndDt = DateComparisons.addMonths(tsBeginDt, 11);
			this.tsWarrantEndDt = DateComparisons.getLastDayOfDate(tsWarrantEndDt);
			
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR,
				"FinLtcEntityWriter", "getEdIndvPayDtlsDates", e);
		}
	}
	
	/**
	 * This method sets the individual PNA details for LTC for each individual in the list.
	 * @param indvPnaDtls An IRlist containing <IEntity> elements
	 * @throws EDBCException, RulesException
	 */
	public void setEdIndvPnaDtls(IRList indvPnaDtls) throws EDBCException, RulesException{
		// Turns each entity in the list into one PNA cargo, in list order, and replaces the PNA
		// cargo array on the writer's aEligDetail with the result. Unlike setEdmaspenddownbillsIL,
		// an empty list still sets an empty array.
		int jLength = 0;
		try{
			ArrayList arrList = new ArrayList();
			jLength = indvPnaDtls.size();
			EdIndvPnaDtlsCargo edIndvPnaDtls = null;
			IEntity indvPnaDtl = null;
			for (int j = 0; j < jLength; j++) {
				edIndvPnaDtls =  null;
				indvPnaDtl = null;
				edIndvPnaDtls = new EdIndvPnaDtlsCargo();
				indvPnaDtl = (IEntity)indvPnaDtls.get(j);
				// All values are read by attribute name; here too, TANFGrantAmt, RCAGrantAmt and
				// SupMaintIncAmt feed setters with different names.
				edIndvPnaDtls.setIndvId(indvPnaDtl.getIRObject("IndvId").longValue());
				edIndvPnaDtls.setSeIncAmt(indvPnaDtl.getIRObject("SeIncAmt").doubleValue());
				edIndvPnaDtls.setErnIncAmt(indvPnaDtl.getIRObject("ErnIncAmt").doubleValue());
				edIndvPnaDtls.setGrsErnIncAmt(indvPnaDtl.getIRObject("GrsErnIncAmt").doubleValue());
				edIndvPnaDtls.setGrsUnIncAmt(indvPnaDtl.getIRObject("GrsUnIncAmt").doubleValue());
				edIndvPnaDtls.setTotIncAmt(indvPnaDtl.getIRObject("TotIncAmt").doubleValue());
				edIndvPnaDtls.setNetCntblIncAmt(indvPnaDtl.getIRObject("NetCntblIncAmt").doubleValue());
				edIndvPnaDtls.setChldSupIncAmt(indvPnaDtl.getIRObject("ChldSupIncAmt").doubleValue());
				edIndvPnaDtls.setTanfGrantIncAmt(indvPnaDtl.getIRObject("TANFGrantAmt").doubleValue());
				edIndvPnaDtls.setRcaGrantIncAmt(indvPnaDtl.getIRObject("RCAGrantAmt").doubleValue());
				edIndvPnaDtls.setRsdiIncAmt(indvPnaDtl.getIRObject("RSDIIncAmt").doubleValue());
				edIndvPnaDtls.setSsiIncAmt(indvPnaDtl.getIRObject("SSIIncAmt").doubleValue());
				edIndvPnaDtls.setRrRetirementIncAmt(indvPnaDtl.getIRObject("RRRetirementAmt").doubleValue());
				edIndvPnaDtls.setWorkersCompIncAmt(indvPnaDtl.getIRObject("WorkersCompIncAmt").doubleValue());
				edIndvPnaDtls.setVaSpNeedsAmt(indvPnaDtl.getIRObject("VASpNeedsAmt").doubleValue());
				edIndvPnaDtls.setVaDicIncAmt(indvPnaDtl.getIRObject("VADicIncAmt").doubleValue());
				edIndvPnaDtls.setVaPensionIncAmt(indvPnaDtl.getIRObject("VAPensionIncAmt").doubleValue());
				edIndvPnaDtls.setVaCompIncAmt(indvPnaDtl.getIRObject("VACompIncAmt").doubleValue());
				edIndvPnaDtls.setVaOthrIncAmt(indvPnaDtl.getIRObject("OtherVAIncAmt").doubleValue());
				edIndvPnaDtls.setInKindSmIncAmt(indvPnaDtl.getIRObject("SupMaintIncAmt").doubleValue());
				edIndvPnaDtls.setOthrUnIncAmt(indvPnaDtl.getIRObject("OtherUnIncAmt").doubleValue());
				edIndvPnaDtls.setPnaAllowAmt(indvPnaDtl.getIRObject("PnaAllowAmt").doubleValue());
				edIndvPnaDtls.setPotPnaSuppAmt(indvPnaDtl.getIRObject("PotPnaSuppAmt").doubleValue());
				edIndvPnaDtls.setPnaSuppAmt(indvPnaDtl.getIRObject("PnaSuppAmt").doubleValue());
				arrList.add(edIndvPnaDtls);
			}
			EdIndvPnaDtlsCargo[] arrEdIndvPnaDtls = new EdIndvPnaDtlsCargo[arrList.size()];
			arrList.toArray(arrEdIndvPnaDtls);
			// Set only after every entity is mapped, so a failure partway through leaves the
			// previous array in place.
			aEligDetail.setEdIndvPnaDtlsCargo(arrEdIndvPnaDtls);
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR,
								"FinLtcEntityWriter", "setEdIndvPanDtls", e);
		}
	}
	
}
