package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.Income;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMaProgEligStsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helper for MA eligibility rules. Records are read through maEgDataReader and turned into maps
 * through maEgDataFilter. Neither field is set in this class, so both must be assigned before any
 * method that reads data is called.
 */
public class MAEgDataBO {

	MAEgDataReader maEgDataReader;
	MAEgDataFilter maEgDataFilter;
	
	/**
	 * Family Transition income maps keyed by individual id. They stay null until
	 * setIncomeDetailsForFamilyTransition fills them, and until then the getOngoing helpers return
	 * 0.0.
	 */
	Map<Long, List<DcEmploymentBudgetCargo>> earnedIncomeRecordsForFT = null;
    Map<Long, List<DcSelfEmpIncomeBudgetCargo>> selfEmpIncomeRecordsForFT = null;
    Map<Long, List<DcUnearnedIncomeBudgetCargo>> alimonyIncomeRecordsForFT = null;
	
	/**
	 * True as soon as one absent-parent record for the child has a status code that is neither
	 * null nor empty. A null or empty array gives false.
	 */
	public boolean isSpclCircumExists(long caseNum, long childIndvId) throws RecoveryException {
		boolean retFlag = false;
		DcAbsentParentsCargo[] resultCargos = maEgDataReader.getDcAbsentParentCargos(caseNum, childIndvId);

		if (resultCargos != null && resultCargos.length > 0) {
			for (int i = 0; i < resultCargos.length; i++) {
				if (resultCargos[i].getStatusCd() != null && !"".equalsIgnoreCase(resultCargos[i].getStatusCd())) {
					retFlag = true;
					break;
				}
			}

		}

		return retFlag;
		
	}
	
	public void loadCaseProfileData(DcCaseProfileCargo dcCaseProfCargo, Case caseObject) {
		
	}

	/**
     * This method loads ResMaintAllowanceCargo data.
     * 
     * @param person of class
     *            {@link com.ixbevia.IE.MA.vos.Person}
     * @param dcResMaintAllowanceCargo of class
     *            {@link gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo}
     */
    public  void loadResMainAllowanceData(Person person, DcResMaintAllowanceCargo dcResMaintAllowanceCargo) {
    	// Copies the allowance and asset limit increase only when the cargo names this person as
    	// the community spouse. Otherwise the person is left unchanged.
    	if (person.getPersonID() == dcResMaintAllowanceCargo.getIndvIdSeqCommSpouse()) {
    		person.setCommSpouseAssetMaintAllowance(dcResMaintAllowanceCargo.getRmaAmt());
    		person.setAssetLimitIncrease(dcResMaintAllowanceCargo.getAmtIncrease());
    	}
    }
		
	
	/**
	 * Builds a comma-separated list of ids for persons who are not FFM applicants, skipping null
	 * entries. For example, ids 11, 12 and 13 where 12 is an FFM applicant give "11,13". A null
	 * list, an empty list or a list of only FFM applicants gives "".
	 */
	public String getNonFFMApplicantIndivList(ArrayList<Person> personList) {
		EDBCLogger.debug("Entering MAEgDataBO#getNonFFMApplicantIndivList");
		StringBuilder allIndvList = new StringBuilder();
		int counter = 0;
		if(personList != null){
			for (int loopCounter = 0; loopCounter < personList.size(); loopCounter++)
			{
				// counter only marks whether an id has been written yet, so that no leading comma
				// is added.
				if(counter == 0){
					if(personList.get(loopCounter) != null &&  !(personList.get(loopCounter).isFfmApplicant())){
						allIndvList.append(personList.get(loopCounter).getPersonID());
						counter++;
					}
					
				} else {
					if(personList.get(loopCounter) != null &&  !(personList.get(loopCounter).isFfmApplicant())){
						allIndvList.append("," + personList.get(loopCounter).getPersonID());
					}
				}
				
				
			}
		}
		EDBCLogger.debug("Exiting getNonFFMApplicantIndivList");
		return allIndvList.toString();
		
	}
	
	/**
	 * Loads the three income maps first, because every getOngoing helper reads them. When income
	 * data was not collected, only the maps are loaded and neither increase flag is touched.
	 */
	public void setIncomeDetailsForFamilyTransition(Case caseObj, String allIndvList) {
		EDBCLogger.debug("Entering MAEgDataBO#setIncomeDetailsForFamilyTransition for case Num :" + caseObj.getCaseNumber());
		
		//Call get Earned Income and set it into earnedIncomeRecordsForFT
		DcEmploymentBudgetCargo[] dcEmploymentBudgetCargoArr = 
				maEgDataReader.getEarnedIncRecordsForFamilyTransition(allIndvList);
		//Process and create Map for Family Transition
		earnedIncomeRecordsForFT = 
				maEgDataFilter.processDcEmploymentBudgetCargoToMap(dcEmploymentBudgetCargoArr);
		
		//Call get Self Employed Income and set it into selfEmpIncomeRecordsForFT
		DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncomeBudgetCargoArr = 
				maEgDataReader.getSEIncRecordsForFamilyTransition(allIndvList);
		//Process and create Map for Family Transition
		selfEmpIncomeRecordsForFT = 
				maEgDataFilter.processDcSelfEmpIncomeBudgetCargoToMap(dcSelfEmpIncomeBudgetCargoArr);
		
		//Call get Unearned Income and set it into alimonyIncomeRecordsForFT
		DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudgetCargoArr = 
				maEgDataReader.getAlimonyIncRecordsForFamilyTransition(allIndvList);
		//Process and create Map for Family Transition
		alimonyIncomeRecordsForFT = 
				maEgDataFilter.processDcUnearnedIncomeBudgetCargoToMap(dcUnearnedIncomeBudgetCargoArr);
		
		if (!caseObj.isIncomeDataNotCollected())
		{
			//Check if there are any Transitional Members in FE PE, then Check if there 
			//are any ongoing income records starting for the current month
			long caseNum = (long)caseObj.getCaseNumber();
			//Previous Auth Income
			double authEarnedInc = 0.0;
			double authSEInc = 0.0;
			double authAlimonyInc = 0.0;
			//Ongoing Income
			double dcOngoingEarnedInc = 0.0;
			double dcOngoingSEInc = 0.0;
			double dcOngoingAlimonyInc = 0.0;
			
			
			EdEligibilityCargo[] edEligibilityCargoArr = 
					maEgDataReader.getTransExtendedOngoingAuthRecordsForFamilyTransition(caseNum);
			EDBCLogger.debug("For FT and FE : edEligibilityCargoarr for Family Transition : " + edEligibilityCargoArr);
			//For FT and FE Auth, there could be multiple record  for same person, so only 
			//ongoing and (last month and one month before) record should be considered
			Timestamp ongoingMonth = null;
			EdEligibilityCargo[] edEligibilityCargoCopyArr = null;
			Set<Long> targetPersonList = new HashSet<Long>();
			List<EdEligibilityCargo> edEligibilityCargoList = new ArrayList<EdEligibilityCargo>();
			// Keeps at most one "AP" record per target person: the ongoing one with no end date,
			// or one that ended one or two months before the ongoing month. ongoingMonth is only
			// known once a record with no end date has been seen, so ended records that come
			// earlier in the array are skipped. The result depends on the order of the records.
			if(edEligibilityCargoArr != null && edEligibilityCargoArr.length > 0) {
				for(EdEligibilityCargo edEligibilityCargo : edEligibilityCargoArr) {					
					if(edEligibilityCargo.getPaymentEndDt() == null) {
						ongoingMonth = edEligibilityCargo.getPaymentBegDt();
					}					
					//Process only Ongoing
					if(edEligibilityCargo.getPaymentEndDt() == null 
							&& edEligibilityCargo.getCgStatusCd().equals("AP")
							&& !targetPersonList.contains(edEligibilityCargo.getTargetPersonId())) {
						edEligibilityCargoList.add(edEligibilityCargo);
						targetPersonList.add(edEligibilityCargo.getTargetPersonId());
					} else if (edEligibilityCargo.getPaymentEndDt() != null && ongoingMonth != null
							&& (DateComparisons.getMonthsBetween(edEligibilityCargo.getPaymentEndDt(), 
							DateComparisons.addMonths(DateComparisons.getLastDayOfDate(ongoingMonth), -1)) == 0)
							&& edEligibilityCargo.getCgStatusCd().equals("AP")
							&& !targetPersonList.contains(edEligibilityCargo.getTargetPersonId())) { 
						//Process only - one month before the ongoing Month
						edEligibilityCargoList.add(edEligibilityCargo);
						targetPersonList.add(edEligibilityCargo.getTargetPersonId());
					} else if (edEligibilityCargo.getPaymentEndDt() != null && ongoingMonth != null
							&& (DateComparisons.getMonthsBetween(edEligibilityCargo.getPaymentEndDt(), 
							DateComparisons.addMonths(DateComparisons.getLastDayOfDate(ongoingMonth), -2)) == 0)
							&& edEligibilityCargo.getCgStatusCd().equals("AP")
							&& !targetPersonList.contains(edEligibilityCargo.getTargetPersonId())) { 
						//Process only - two months before the ongoing Month
						edEligibilityCargoList.add(edEligibilityCargo);
						targetPersonList.add(edEligibilityCargo.getTargetPersonId());
					}
				}
			}
			
			edEligibilityCargoCopyArr = edEligibilityCargoList.toArray(new EdEligibilityCargo[edEligibilityCargoList.size()]);
			if(edEligibilityCargoCopyArr != null && edEligibilityCargoCopyArr.length > 0){
				for(EdEligibilityCargo edEligibilityCargo : edEligibilityCargoCopyArr) {
					// This auth income array is fetched once per eligibility record and compared
					// against every person below. It is not filtered per person.
					EdIndvIncDtlsCargo[] edIndvIncDtlsCargoArr = 
							maEgDataReader.getOngoingIncRecordsForFamilyTransition(allIndvList, edEligibilityCargo.getEdgTraceId(), caseNum);
					//get Ongoing income details From Person VOs
					for (Person person : caseObj.getPersonList()){
						long indvId = person.getPersonID();
						if (person.getIncomeList() != null && person.getIncomeList().size() > 0){
							boolean isEarnedIncomePresent = false;
							boolean isSEIncomePresent = false;
							boolean isAlimonyIncomePresent = false;
							
							// Once an earlier pass has set the flag, the method returns at once,
							// and the alimony flag is not checked again.
							if (caseObj.isSEIOrEarnedIncomeIncreased()){
								EDBCLogger.debug("SEIOrEarnedIncomeIncreased flag is set to true.. exiting the method");
								return;
							}
							
							for (Income income : person.getIncomeList()){
								if(!isEarnedIncomePresent && EnumTypes.EnumIncomeCategory.EA == income.getIncomeCategory()){
									isEarnedIncomePresent = true;
									EDBCLogger.debug("Setting isEarnedIncomePresent to true for income seq no " + income.getIncomeSeqNum());
								}
								if(!isSEIncomePresent && EnumTypes.EnumIncomeCategory.SE == income.getIncomeCategory()){
									isSEIncomePresent = true;
									EDBCLogger.debug("Setting isSEIncomePresent to true for income seq no " + income.getIncomeSeqNum());
								}
								if(!isAlimonyIncomePresent && EnumTypes.EnumIncomeCategory.UN == income.getIncomeCategory()
										&& EnumTypes.EnumIncomeType.AL == income.getIncomeType()){
									isAlimonyIncomePresent = true;
									EDBCLogger.debug("Setting isAlimonyIncomePresent to true for income seq no " + income.getIncomeSeqNum());
								}
								
								if (isEarnedIncomePresent && isSEIncomePresent && isAlimonyIncomePresent){
									EDBCLogger.debug("All income exists for Family transition");
									break;
								}
								
							}
							
							if (isEarnedIncomePresent || isSEIncomePresent || isAlimonyIncomePresent){
								
								if(isEarnedIncomePresent){
									dcOngoingEarnedInc = getOngoingEarnedIncAmt(indvId);
								}
								
								if(isSEIncomePresent){
									dcOngoingSEInc = getOngoingSelfEmpIncAmt(indvId);
								}
								
								if(isAlimonyIncomePresent){
									dcOngoingAlimonyInc = getOngoingAlimonyIncAmt(indvId);
								}
								EDBCLogger.debug("dcOngoingEarnedInc : " + dcOngoingEarnedInc);
								EDBCLogger.debug("dcOngoingSEInc : " + dcOngoingSEInc);
								EDBCLogger.debug("dcOngoingAlimonyInc : " + dcOngoingAlimonyInc);
								
								
								//Compare against the previously authorized income details
								if (edIndvIncDtlsCargoArr != null && edIndvIncDtlsCargoArr.length > 0){
									EDBCLogger.debug("For FT and FE : Previous Auth income record exists for the Person : " + indvId);
									// Auth totals are reset for each person before the sums are
									// taken.
									authEarnedInc = 0.0;
									authSEInc = 0.0;
									authAlimonyInc = 0.0;
								
									for (EdIndvIncDtlsCargo edIndvIncDtlsCargo : edIndvIncDtlsCargoArr) {
								
										String incCategoryCd = edIndvIncDtlsCargo.getIncCategoryCd();
								
										if (incCategoryCd != null) {
											if ("EI".equalsIgnoreCase(incCategoryCd)) {
												authEarnedInc = authEarnedInc + edIndvIncDtlsCargo.getAmt();
											} else if ("SEI".equalsIgnoreCase(incCategoryCd)) {
												authSEInc = authSEInc + edIndvIncDtlsCargo.getAmt();
											} else if ("UI".equalsIgnoreCase(incCategoryCd) 
													&& edIndvIncDtlsCargo.getIncDescTxt() != null) {
												// Only the second pipe-separated field decides
												// alimony. "UI|Alimony" is counted, while text with
												// fewer than two fields is ignored.
												String[] incDescTextArr = edIndvIncDtlsCargo.getIncDescTxt().split("\\|");
												if(incDescTextArr != null && incDescTextArr.length >= 2 
														&& "Alimony".equalsIgnoreCase(incDescTextArr[1])) {
													authAlimonyInc = authAlimonyInc + edIndvIncDtlsCargo.getAmt();
												}
											}
											EDBCLogger.debug("For FT and FE : Auth Earned Income : " + authEarnedInc);
											EDBCLogger.debug("For FT and FE : Auth Self Emp Income : " + authSEInc);
											EDBCLogger.debug("For FT and FE : Auth Alimony Income : " + authAlimonyInc);
											
										}
										
										
									}
									// Equal amounts count as an increase. If the auth records hold
									// no earned income and the ongoing earned income is also 0.0,
									// 0.0 >= 0.0 still sets the flag.
									if (dcOngoingEarnedInc >= authEarnedInc || 
											dcOngoingSEInc >= authSEInc){
										caseObj.setSEIOrEarnedIncomeIncreased(true);
										EDBCLogger.debug("Setting SEIOrEarnedIncomeIncreased flag to true");
									}
								
									if (dcOngoingAlimonyInc >= authAlimonyInc){
										caseObj.setAlimonyIncomeIncreased(true);
										EDBCLogger.debug("Setting AlimonyIncomeIncreased flag to true");
									}
	 							
								} else {
									EDBCLogger.debug("For FT and FE : No Previous Auth income record exists for the Person : "
											+ indvId);
									// With no prior auth income, only an ongoing amount above zero
									// counts as an increase.
									if (dcOngoingEarnedInc > 0.0 || dcOngoingSEInc > 0.0) {
										caseObj.setSEIOrEarnedIncomeIncreased(true);
										EDBCLogger.debug("Setting SEIOrEarnedIncomeIncreased flag to true");
									}
									if (dcOngoingAlimonyInc > 0.0) {
										caseObj.setAlimonyIncomeIncreased(true);
										EDBCLogger.debug("Setting AlimonyIncomeIncreased flag to true");
									}

								} 
							}
							
						}
					}
					
					// Stops after the first eligibility record whose comparison sets the flag.
					// Later records are not processed.
					if (caseObj.isSEIOrEarnedIncomeIncreased()){
						EDBCLogger.debug("SEIOrEarnedIncomeIncreased flag is set to true.. exiting the method");
						return;
					}
				}
				
			}
			
			EDBCLogger.debug("Check if the Auth was done in Medicaid");
			       
			// This check is reached only when no earlier pass returned early. It compares against
			// the auth totals left from the last person summed above, or 0.0 if none were summed.
			// Here the comparison is strict (>), unlike the >= used above.
			DcIndvMaProgEligStsCargo[] dcIndvMaProgEligStsCargoArr = 
			               maEgDataReader.getDcIndvMaProgEligStsCargoForFT(caseNum);
			           
			if (dcIndvMaProgEligStsCargoArr != null && dcIndvMaProgEligStsCargoArr.length > 0) {
				for (Person person : caseObj.getPersonList()) {
					           
					if (caseObj.isSEIOrEarnedIncomeIncreased()) {
						EDBCLogger.debug("SEIOrEarnedIncomeIncreased flag is set to true.. exiting the method");
						return;
					}
					long indvId = person.getPersonID();
					dcOngoingEarnedInc = getOngoingEarnedIncAmt(indvId);
					dcOngoingSEInc = getOngoingSelfEmpIncAmt(indvId);
					dcOngoingAlimonyInc = getOngoingAlimonyIncAmt(indvId);
					           
					EDBCLogger.debug("dcOngoingEarnedInc : " + dcOngoingEarnedInc);
					EDBCLogger.debug("dcOngoingSEInc : " + dcOngoingSEInc);
					EDBCLogger.debug("dcOngoingAlimonyInc : " + dcOngoingAlimonyInc);
					if (dcOngoingEarnedInc > authEarnedInc || 
								dcOngoingSEInc > authSEInc) {
						   caseObj.setSEIOrEarnedIncomeIncreased(true);
						   EDBCLogger.debug("Setting SEIOrEarnedIncomeIncreased flag to true");
					}
					if (dcOngoingAlimonyInc > authAlimonyInc) {
						  caseObj.setAlimonyIncomeIncreased(true);
						  EDBCLogger.debug("Setting AlimonyIncomeIncreased flag to true");
					}
				}
			}
		}
		
		EDBCLogger.debug("Exiting MAEgDataBO#setIncomeDetailsForFamilyTransition for case Num :" + caseObj.getCaseNumber());
	}

	/**
	 * Returns the ACA budget amount of the last earned income record listed for the individual,
	 * not a sum. With no map or no records it returns 0.0.
	 */
	private double getOngoingEarnedIncAmt(long indvId) {
		EDBCLogger.debug("Entering MAEgDataBO#getOngoingEarnedIncAmt for Indv Id : " 
				+ indvId);
		List<DcEmploymentBudgetCargo> dcEmploymentBudgetCargoLst = null;
		
		double dcOngoingEarnedInc = 0.0;
		
		if (earnedIncomeRecordsForFT != null && earnedIncomeRecordsForFT.size() > 0) {

			dcEmploymentBudgetCargoLst = earnedIncomeRecordsForFT.get(indvId);

			if (dcEmploymentBudgetCargoLst != null && dcEmploymentBudgetCargoLst.size() > 0) {
				for (DcEmploymentBudgetCargo dcEmploymentBudgetCargo : dcEmploymentBudgetCargoLst) {
					dcOngoingEarnedInc = dcEmploymentBudgetCargo.getAcaBudgetAmt();
				}
			}
		}
		EDBCLogger.debug("dcOngoingEarnedInc : " + dcOngoingEarnedInc);
		EDBCLogger.debug("Exiting MAEgDataBO#setIncomeDetailsForFamilyTransition for Indv Id : "
				+ indvId);
		return dcOngoingEarnedInc;
		
	}

	/**
	 * Same rule as the earned income helper: the last self-employment record's amount is returned,
	 * or 0.0 if there is none.
	 */
	private double getOngoingSelfEmpIncAmt(long indvId) {
		EDBCLogger.debug("Entering MAEgDataBO#getOngoingSelfEmpIncAmt for Indv Id : "
				+ indvId);
		List<DcSelfEmpIncomeBudgetCargo> dcSelfEmpIncomeBudgetCargoLst = null;

		double dcOngoingSEInc = 0.0;
		
		if (selfEmpIncomeRecordsForFT != null && selfEmpIncomeRecordsForFT.size() > 0) {
			dcSelfEmpIncomeBudgetCargoLst = selfEmpIncomeRecordsForFT.get(indvId);

			if (dcSelfEmpIncomeBudgetCargoLst != null && dcSelfEmpIncomeBudgetCargoLst.size() > 0){
				for (DcSelfEmpIncomeBudgetCargo dcSelfEmpIncomeBudgetCargo : dcSelfEmpIncomeBudgetCargoLst){
					dcOngoingSEInc = dcSelfEmpIncomeBudgetCargo.getAcaBudgetAmt();
				}
			}
		}
		EDBCLogger.debug("dcOngoingSEInc : "
				+ dcOngoingSEInc);
		EDBCLogger.debug("Exiting MAEgDataBO#getOngoingSelfEmpIncAmt for Indv Id : "
				+ indvId);
		return dcOngoingSEInc;
		
	}

	/**
	 * Same rule: the last alimony record's amount is returned, or 0.0 if there is none.
	 */
	private double getOngoingAlimonyIncAmt(long indvId) {
		EDBCLogger.debug("Entering MAEgDataBO#getOngoingAlimonyIncAmt for Indv Id : "
				+ indvId);
		List<DcUnearnedIncomeBudgetCargo> dcUnearnedIncomeBudgetCargoLst = null;
		double dcOngoingAlimonyInc = 0.0;

		if (alimonyIncomeRecordsForFT != null && alimonyIncomeRecordsForFT.size() > 0) {
			dcUnearnedIncomeBudgetCargoLst = alimonyIncomeRecordsForFT.get(indvId);

			if (dcUnearnedIncomeBudgetCargoLst != null && dcUnearnedIncomeBudgetCargoLst.size() > 0){
				for (DcUnearnedIncomeBudgetCargo dcUnearnedIncomeCargo: dcUnearnedIncomeBudgetCargoLst){
					dcOngoingAlimonyInc = dcUnearnedIncomeCargo.getAcaBudgetAmt();
				}
			}
		}
		EDBCLogger.debug("dcOngoingAlimonyInc : "
				+ dcOngoingAlimonyInc);
		EDBCLogger.debug("Exiting MAEgDataBO#getOngoingAlimonyIncAmt for Indv Id : "
				+ indvId);
		return dcOngoingAlimonyInc;
		
	}

}
