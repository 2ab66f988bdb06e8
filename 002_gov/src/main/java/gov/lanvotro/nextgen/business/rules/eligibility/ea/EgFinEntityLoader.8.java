package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Income;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.Utilities;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EgFinEntityLoader 
{  
	private EgDataBO dataBO;
	private long lIndvId;
	private EgDataHandler dataHandler;
	private Case caseObj;
	
	private void populateUnearnIncIL(List<Income> incomes, Person person, EgVCLEntityLoader egVCLLoader) throws Exception
	{	
		/*
		 * Hard-coded Un-earned income category
		 */
		String incCategory = "UN";
		
		/*
		 * Include TANF grant income in FS population when a TANF status exists for the current run
		 */
		if(dataBO.getProgramCode().equals("FS") && null != caseObj.lookUpStatusByTOACcap(EnumTypes.EnumTypeOfAssistance.TP01, "CurrentEDMCurrentRun", "CG_STATUS_CD"))
		{
			double totalOfTotalSIN = 0;
			double housingAllowance4Indv = 0.0;
			Object[] objLst = new Object[] { dataBO.getEdm(), dataBO.getEdm(),new Long((long) caseObj.getCaseNumber())}; 
		
			if(isRetrospectiveBudgetingApplicable())
			{
				// In retrospective budgeting, the retro month replaces the EDM in both date
				// parameters of the special item needs query.
				Object[] objLstRetro = new Object[] { dataBO.getRetroMonthEdm(), dataBO.getRetroMonthEdm(),new Long((long) caseObj.getCaseNumber())};
				objLst = objLstRetro;
			}
			
			DcSpecialItemsNeedCargo[] cargos = dataHandler.getDataReader().getSION(objLst);
			if(cargos != null){	
				for(DcSpecialItemsNeedCargo dcSpecialItemsNeedCargo : cargos){
					// Only members whose CONSIDER_INCOME_SW is "Y" contribute special item needs
					// to the total that reduces the grant.
					if((null != caseObj.lookUpStatusByIndvIdCcap(dcSpecialItemsNeedCargo.getIndvId(), "CurrentEDMCurrentRun", "CONSIDER_INCOME_SW")) && ("Y".equals(caseObj.lookUpStatusByIndvIdCcap(dcSpecialItemsNeedCargo.getIndvId(), "CurrentEDMCurrentRun", "CONSIDER_INCOME_SW")))){
						totalOfTotalSIN += dcSpecialItemsNeedCargo.getTotalSpecialItemNeed();
						// Housing allowance is collected only for the person being loaded.
						if(dcSpecialItemsNeedCargo.getIndvId() == person.getPersonID()) {
							housingAllowance4Indv += dcSpecialItemsNeedCargo.getHousingAllowance();
						}
					}
				}
			}
			
			includeTANFGrantfromSameCase(incomes, person, totalOfTotalSIN, housingAllowance4Indv);
		}
		
		// The grant from another case is checked on every FS run, whether or not this case has a
		// TANF status.
		if(dataBO.getProgramCode().equals("FS"))
		{
			includeTANFGrantfromOtherCase(incomes, person);
		}
		
		
		//Getting Un-Earned income details
		Map unIncHm = null;
		
		if(isRetrospectiveBudgetingApplicable()){
			unIncHm = getFilteredDcUnearnedCargoMap();
		}else{
			unIncHm = (HashMap) dataBO.getHmDcUnearnedIncomeEOM();
		}
		
		// Returning here keeps any TANF grant incomes already added above.
		if(unIncHm == null)
			return;
			
		// Unearned records are looked up by lIndvId, not by the person's ID.
		DcUnearnedIncomeCargo[] arrUnIncCargo = (DcUnearnedIncomeCargo[])unIncHm.get(new Long(lIndvId));
		if(arrUnIncCargo == null) return;
		
		
		long unearnedSeqNum= 0 ;
		
		for (DcUnearnedIncomeCargo dcUnIncCargo : arrUnIncCargo) 
		{
			if(null==dcUnIncCargo)
			{
				continue;
			}
			
			//Ignoring end-dated income and unearned income details with 'MJA'
			if((!considerEndDatedIncomeForEdm(dcUnIncCargo.getFinalPayDt()))||(dcUnIncCargo.getUnearnedIncomeTypeCd().equalsIgnoreCase("MJA"))){
				continue;
			}
			
			
			Income income=new Income();				
			
			Map unearnedBudHm = dataBO.getHmDcUnearnedIncmBudget();
			
			DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudCargoArr = (DcUnearnedIncomeBudgetCargo[])unearnedBudHm.get(new Long(lIndvId));		
			DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudCargo = null;
			
			unearnedSeqNum = dcUnIncCargo.getUnearnedSeqNum();
			
			dcUnearnedIncomeBudCargo = getDcUnearnedBudCargo(dcUnearnedIncomeBudCargoArr,unearnedSeqNum);			
																											
			if(dcUnIncCargo.getUnearnedIncomeTypeCd().equals("TA")){
				person.setReceivingTribalTANF(true);
			}

			 // This flag is overwritten for every record, so it ends up matching the last record
			 // processed.
			 if (dcUnIncCargo.getUnearnedIncomeTypeCd().equals("SG"))
			 {
				 person.setReceivingSubsidizedGuardianshipPayment(true);			 
			 } else 
			 {
				 person.setReceivingSubsidizedGuardianshipPayment(false);	
			 }
		
			
			income.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf(incCategory));
			// valueOf throws IllegalArgumentException when the trimmed code is not an
			// EnumIncomeType constant.
			income.setIncomeType(EnumTypes.EnumIncomeType.valueOf(dcUnIncCargo.getUnearnedIncomeTypeCd().trim()));
			
			
			// SSI flags are set only when the record belongs to lIndvId.
			if(dcUnIncCargo.getIndvId() == lIndvId && dcUnIncCargo.getUnearnedIncomeTypeCd().equals("SI")){
				person.setReceivingSSIForSnap(true);
				person.setReceivingSSI(true);
			}
			
			//Social Security disability income that has not ended before the EDM month
				if(dcUnIncCargo.getUnearnedIncomeTypeCd() !=null && dcUnIncCargo.getIncomeSubtypeCd() !=null){	
				if(dcUnIncCargo.getUnearnedIncomeTypeCd().equals("SS") && dcUnIncCargo.getIncomeSubtypeCd().equals("DIS")){
					if(null == dcUnIncCargo.getFinalPayDt() || (DateUtilities.compareInMonthsGreaterThan(dataBO.getEdm(), dcUnIncCargo.getFinalPayDt()).equals(EnumTypes.EnumYesNo.N))){
						person.setReceivingSSWithDisability(true);	
					}				
				}		
			}
			
			
			if(dataBO.getProgramCode().equals("FS") && income.getIncomeType().equals(EnumTypes.EnumIncomeType.TA)) {
				person.setClientReceivingTANF(true);
			}
			
			//Quarterly cash contribution
			if(dcUnearnedIncomeBudCargoArr!=null){
			// The quarterly check runs only when budget records exist for this individual.
			if(dcUnIncCargo.getUnearnedIncomeTypeCd().trim().equalsIgnoreCase("CC"))
				unearnedIncomeCashContributionQuarterlyCalc(dcUnearnedIncomeBudCargoArr, income, unearnedSeqNum);
			}
			
			if(dcUnIncCargo.getIncomeSubtypeCd()!=null)
			income.setIncomeSubType(EnumTypes.EnumIncomeSubType.valueOf(dcUnIncCargo.getIncomeSubtypeCd().trim()));
			
			if(dcUnIncCargo.getUnearnedIncomeTypeCd().trim().equalsIgnoreCase("TRUC"))
			{
				// Only FS, TF and CD get a TRUC countable amount; other programs leave it unset.
				if(dataBO.getProgramCode().equals("FS"))
				income.setSNAPCoutnableIncome(dcUnIncCargo.getSnapCountableAmt());
				else if(dataBO.getProgramCode().equals("TF"))
				income.setTANFCountableIncome(dcUnIncCargo.getTanfCountableAmt());
				else if(dataBO.getProgramCode().equals("CD"))
				income.setCCAPCountableIncome(dcUnIncCargo.getCcapCountableAmt());	
			}			
			
			if(dcUnIncCargo.getPaymentFrequencyCd() !=null){
				income.setIncomeFrequency(EnumTypes.EnumExpensePayFrequency.valueOf(dcUnIncCargo.getPaymentFrequencyCd()));
			}
					
			if ((null != dcUnIncCargo.getCreateUserId()) &&
					(dcUnIncCargo.getCreateUserId().equalsIgnoreCase("IN-RCOLA-YLY") || dcUnIncCargo.getCreateUserId().equalsIgnoreCase("IN-RSSDX-YLY"))){
				// Hyphens are stripped, so "IN-RCOLA-YLY" is stored as "INRCOLAYLY".
				String userId = dcUnIncCargo.getCreateUserId().replace("-", "");				
				person.setColaUserId(userId);
			}
			
			if (dcUnIncCargo.getIncomeSrc() != null) {
				income.setDescriptionText(dcUnIncCargo.getIncomeSrc());
			} else {
				String unearnedIncType = ReferenceTableManager.getValueByColumn(true, "UNEARNEDINCOMETYPE", dcUnIncCargo.getUnearnedIncomeTypeCd(),"DESCRIPTION");
				income.setDescriptionText(unearnedIncType);
			}
			
			income.setSequenceNumber(dcUnIncCargo.getUnearnedSeqNum());
			income.setCombatPayAmount(dcUnIncCargo.getCombatPayAmt());
			if(dcUnIncCargo.getReportDt()!=null)
			{
				income.setIncomeReportDate(dcUnIncCargo.getReportDt());
			}
			if(dcUnIncCargo.getEffBeginDt()!=null)
			{
				income.setDateOfIncome(dcUnIncCargo.getEffBeginDt());
			}						
			//Setting Income Benefit final pay date
			if(dcUnIncCargo.getFinalPayDt()!=null){
				income.setFinalIncomePayDate(dcUnIncCargo.getFinalPayDt());
			}
						
			//Self-Employment Indicator
			if(dcUnIncCargo.getSelfEmployedSw() != '\0' && dcUnIncCargo.getSelfEmployedSw() == 'Y'){				
				income.setSelfEmployed(true);				
			}else{
				income.setSelfEmployed(false);			
			}
				
			
			if(dcUnIncCargo.getIncomeFromParentSw() !='\0'){
				income.setIncomeFromParent(dcUnIncCargo.getIncomeFromParentSw() == 'Y'?true:false);
			}else{
				income.setIncomeFromParent(false);
			}
			
			if(dcUnearnedIncomeBudCargo != null){
				// For TF, the extra pay check flag decides whether the full budget amount or the
				// amount without the extra check is counted.
				if(dataBO.getProgramCode().equals("TF")){ 
					//If income includes an extra pay check
					if(EdConvertUtil
							.setCodeToBoolean(dcUnearnedIncomeBudCargo.getIncomeWoExtraPaySw()))
					{
						//Extra pay check
						if(considerExtraPaycheck()){
							//Set Income Amount with budget amount.
							income.setIncomeAmount(dcUnearnedIncomeBudCargo.getCashBudgetAmt());
							income.setExtraPayCheckIncome(true);
							income.setIncomeWoExtraPayCheck(dcUnearnedIncomeBudCargo.getIncomeWoExtraPay());
						}else{
							//Set Income Amount with income amount without the extra pay check.
							income.setIncomeAmount(dcUnearnedIncomeBudCargo.getIncomeWoExtraPay());
							income.setExtraPayCheckIncome(false);
							// The amount without the extra check is zeroed whenever the extra
							// check is not counted separately.
							income.setIncomeWoExtraPayCheck(0);
						}
					//If income does not include an extra pay check
					}else{
						//Set Income Amount with budget amount.
						income.setIncomeAmount(dcUnearnedIncomeBudCargo.getCashBudgetAmt());
						income.setExtraPayCheckIncome(false);
						income.setIncomeWoExtraPayCheck(0);
					}
					income.setExpenseAmount(dcUnearnedIncomeBudCargo.getCashIncomeExpenses());
				}
				else if(dataBO.getProgramCode().equals("FS"))
				{
					income.setIncomeAmount(dcUnearnedIncomeBudCargo.getSnapBudgetAmt());
					income.setExpenseAmount(dcUnearnedIncomeBudCargo.getSnapIncomeExpenses());
				}
				else if(dataBO.getProgramCode().equals("CD"))
				{
					income.setIncomeAmount(dcUnearnedIncomeBudCargo.getCcapBudgetAmt());
					income.setExpenseAmount(dcUnearnedIncomeBudCargo.getSnapIncomeExpenses());
				}else if(dataBO.getProgramCode().equalsIgnoreCase("LI")){
					income.setIncomeAmount(dcUnearnedIncomeBudCargo.getLiBudgetAmt());
				}
			}
			// LIHEAP annualization runs even when no budget record matched this income.
			if(dataBO.getProgramCode().equalsIgnoreCase("LI")){
				populateLiheapAnnualizedUnearnedIncome(income);
			}
			// Overpayment is always reset to zero for loaded unearned income.
			income.setOverPaymentAmount(0);
			
			// Verification may return a different Income object, and that returned object is the
			// one that gets added.
			income = egVCLLoader.populateUnearnedIncomeVerification(person, income, dcUnIncCargo);
			// This is set again after verification so that the record's own report date, even a
			// null one, is what gets stored.
			income.setIncomeReportDate(dcUnIncCargo.getReportDt());
			
			incomes.add(income);						
		}			
	}
	
	//Method to calculate quarterly cash contribution
	private void unearnedIncomeCashContributionQuarterlyCalc(DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudCargoArr ,Income income, long unearnedSeqNum)
	{
		// The SNAP budget amounts of matching budget records are summed by the quarter of their
		// begin date. Only the EDM's quarter is then tested against 30. For example, 10 + 10 + 15
		// in quarter 2 gives 35, which sets the flag.
		double quater1cash = 0;
		double quater2cash = 0;
		double quater3cash = 0;
		double quater4cash = 0;
		double tempcash = 0;
		double quaterlycash = 0;
		for(int l=0 ; l< dcUnearnedIncomeBudCargoArr.length ; l++){
			// Null entries and records for other sequence numbers are skipped.
			if(null != dcUnearnedIncomeBudCargoArr[l] && dcUnearnedIncomeBudCargoArr[l].getUnearnedSeqNum()== unearnedSeqNum){
				int budgetmonth = DateUtilities.getQuarter(dcUnearnedIncomeBudCargoArr[l].getBudgetBeginDt());
				if(budgetmonth == 1){
					tempcash = dcUnearnedIncomeBudCargoArr[l].getSnapBudgetAmt();
					quater1cash += tempcash ;
				}
				else if(budgetmonth == 2){
					tempcash = dcUnearnedIncomeBudCargoArr[l].getSnapBudgetAmt();
					quater2cash += tempcash ;
				}
				else if(budgetmonth == 3){
					tempcash = dcUnearnedIncomeBudCargoArr[l].getSnapBudgetAmt();
					quater3cash += tempcash ;
				}
				else if(budgetmonth == 4){
					tempcash = dcUnearnedIncomeBudCargoArr[l].getSnapBudgetAmt();
					quater4cash += tempcash ;
				}

			}			
		}
		//switch cases are used to select the budget amount of the EDM quarter to identify quarterly income of 30 or more
		int quarter = DateUtilities.getQuarter(dataBO.getEdm());
		switch (quarter) {
		case 1:
			quaterlycash = quater1cash;
			break;
		case 2:
			quaterlycash = quater2cash;
			break;
		case 3:
			quaterlycash = quater3cash;
			break;
		case 4:
			quaterlycash = quater4cash;
			break;
		// A quarter outside 1–4 leaves the total at zero, so the flag is not set.
		default:
			break;
		}
	   // This method only ever sets the flag to true; it never clears it.
	   if(quaterlycash >= 30 )
	   {
		   income.setReceivingGreaterThan30(true);
	   }	
	}
	
	private void includeTANFGrantfromSameCase(List<Income> incomes, Person person, double totalOfTotalSIN, double housingAllowance4Indv) throws EDBCException, ParseException
	{
		if("ET,EC".contains(caseObj.lookUpStatusByIndvIdCcap(person.getPersonID(),"CurrentEDMCurrentRun","EDG_PART_STATUS_CODE")) && (caseObj.lookUpStatusByTOACcap(EnumTypes.EnumTypeOfAssistance.TP01, "CurrentEDMCurrentRun", "CG_STATUS_CD").equalsIgnoreCase("AP"))
				&& !"Y".equalsIgnoreCase(caseObj.lookUpStatusByIndvIdCcap(person.getPersonID(),"CurrentEDMCurrentRun","PAP_SW")))
		{	
			 EdCaseRecertDatesCargo tanfRecertDateArr[] = dataHandler.getDataReader().getEdCaseRecertbyCasenumEdgnum(dataHandler.getCaseNum());
			 
			 //Outside IN/MR/PR modes and on or after the cut-off date, the TANF grant is only counted for the pay begin month or a timely report
			 if(!caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.IN) && !caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.MR) && !caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.PR) &&
					(caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.IN) || caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.MR) || caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.PR) || caseObj.getRunDate().compareTo(retCufOffDate((Timestamp)caseObj.getRunDate()))>=0)){
				 if(!caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.IN) && !caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.MR) && !caseObj.getCaseMode().equals(EnumTypes.EnumCaseMode.PR) && caseObj.getRunDate().compareTo(retCufOffDate((Timestamp)caseObj.getRunDate()))>=0){
					 Date tanfBenefitBegDate = caseObj.lookupPayBegDateForCurrentRun(EnumTypes.EnumTypeOfAssistance.TP01, "CurrentEDMCurrentRun", "PAY_BEG_DT");
					 if(tanfBenefitBegDate != null && DateUtilities.compareInMonthsEqualTo(dataBO.getEdm(), tanfBenefitBegDate).equals(EnumTypes.EnumYesNo.Y)){
					     createTANFIncomeObject(incomes, totalOfTotalSIN, housingAllowance4Indv, person); 
					     person.setClientReceivingTANF(true);	
					 }else if(tanfTimelyReportedCheck(tanfRecertDateArr)){
						 createTANFIncomeObject(incomes, totalOfTotalSIN, housingAllowance4Indv, person);
						 person.setClientReceivingTANF(true);	
					 }
				 }
			 }
			 else{
				createTANFIncomeObject(incomes, totalOfTotalSIN, housingAllowance4Indv, person);
				person.setClientReceivingTANF(true);							
			 }
	    }
		else if("ET,EC".contains(caseObj.lookUpStatusByIndvIdCcap(person.getPersonID(),"CurrentEDMCurrentRun","EDG_PART_STATUS_CODE")) && (caseObj.lookUpStatusByTOACcap(EnumTypes.EnumTypeOfAssistance.TP01, "CurrentEDMCurrentRun", "CG_STATUS_CD").equalsIgnoreCase("AP"))
				&& "Y".equalsIgnoreCase(caseObj.lookUpStatusByIndvIdCcap(person.getPersonID(),"CurrentEDMCurrentRun","PAP_SW")))
		{
			// With PAP_SW set, only the flag is set and no grant income is created.
			person.setEligibleTANFPAP(true);
		}
		else if("CI".contains(caseObj.lookUpStatusByIndvIdCcap(person.getPersonID(),"CurrentEDMCurrentRun","EDG_PART_STATUS_CODE")) && (caseObj.lookUpStatusByTOACcap(EnumTypes.EnumTypeOfAssistance.TP01, "CurrentEDMCurrentRun", "CG_STATUS_CD").equalsIgnoreCase("AP"))
				&& "Y".equalsIgnoreCase(caseObj.lookUpStatusByIndvIdCcap(person.getPersonID(),"CurrentEDMCurrentRun","PSP_SW")))
		{
			person.setTANFBenefitCAP(true);
		}
	}
	
	private void createTANFIncomeObject(List<Income> incomes, double totalOfTotalSIN, double housingAllowance4Indv, Person person)
	{
		Income tanfBenefitIncome = new Income();
		tanfBenefitIncome.setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf("UN"));
		tanfBenefitIncome.setIncomeType(EnumTypes.EnumIncomeType.TA);
		// The generated grant always uses sequence number 1, so it is not tied to any unearned
		// income record.
		tanfBenefitIncome.setSequenceNumber(1L);
		tanfBenefitIncome.setDescriptionText("TANF Grant");
		
		double tanfBenefitAmount = caseObj.lookupDataForCurrentRun(EnumTypes.EnumTypeOfAssistance.TP01, "CurrentEDMCurrentRun", "BENEFIT_AMT");
		
		// The grant is reduced by the special item needs of every counted member, not only this
		// person, and it never goes below zero.
		tanfBenefitAmount -= totalOfTotalSIN;
		if(tanfBenefitAmount < 0){
			tanfBenefitAmount = 0;
		}
		
		double assistanceUnitSize = caseObj.lookupDataForCurrentRun(EnumTypes.EnumTypeOfAssistance.TP01, "CurrentEDMCurrentRun", "ASS_UNIT_SIZE");
		
		// A unit size of zero or less adds no TANF income at all, which also avoids dividing by
		// zero.
		if(assistanceUnitSize > 0){
			double tanfGrant4EachIndv = 0.0;
			//The applicant receives the remainder after the other members' rounded shares
			if (person.isApplicant())
			{
				// The applicant receives the remainder after every other member's rounded share,
				// so the shares add up exactly to the grant. For example, a benefit of 100.00 and
				// a unit size of 3 give the others 33.33 each and the applicant 100.00 - 66.66 =
				// 33.34.
				tanfGrant4EachIndv = Utilities.scaleToTwoDecimals(tanfBenefitAmount - Utilities.scaleToTwoDecimals(tanfBenefitAmount / assistanceUnitSize) * (assistanceUnitSize - 1));
			}else{
				tanfGrant4EachIndv = Utilities.scaleToTwoDecimals(tanfBenefitAmount / assistanceUnitSize);
			}
			// The housing allowance is added only to this person's share and is not divided across
			// the unit.
			tanfBenefitIncome.setIncomeAmount(tanfGrant4EachIndv + housingAllowance4Indv);
			incomes.add(tanfBenefitIncome);
		}
	}
	
}
