package gov.lanvotro.nextgen.business.rules.ma;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFilingUnitEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfLivingArrangement;
import com.ixbevia.IE.MA.vos.BudgetUnit;
import com.ixbevia.IE.MA.vos.BudgetUnitPerson;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.FilingUnit;
import com.ixbevia.IE.MA.vos.FilingUnitPerson;
import com.ixbevia.IE.MA.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Writes MA eligibility results into the cargo records kept for a case. It also sets references
 * between filing units and reconciles verification checklist records.
 */
public class MAEligibilityWriter {
	
	/**
	 * Selects the case program records for the given case number and effective begin date.
	 * @param caseNum the case number
	 * @param edm the effective begin date
	 * @return the matching case program records
	 */
	private DcCaseProgramCargo[] getDcCaseProgramCargoByCaseNumAndEdm(long caseNum,Timestamp edm) {
		EDBCLogger.debug("MAEligibilityWriter#getDcCaseProgramCargoByCaseNumAndEdm START for case No: "+caseNum +" and Edm : "+edm);
		DcCaseProgramCollection dcCaseProgramCollection = null;
		DcCaseProgramCargo[] dcCaseProgramCargoArr = null;
		DcCaseProgramCargo  dcCaseProgramCargo =  null;

		try {
			dcCaseProgramCargo = new DcCaseProgramCargo();
			dcCaseProgramCargo.setCaseNum(caseNum);
			dcCaseProgramCargo.setEffBeginDt(edm);

			dcCaseProgramCollection = new DcCaseProgramCollection();
			dcCaseProgramCollection.setCargo(dcCaseProgramCargo);
			// The case number and effective begin date set on the cargo above are the criteria for
			// this named query.
			dcCaseProgramCargoArr = (DcCaseProgramCargo[])(DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseNumAndEdmForMA");
		} catch (ApplicationException e) {
			// Both failure kinds are rethrown as a DataException with code 3, so callers see one
			// exception type.
			throw new DataException(3, "MAEligibilityWriter", "getDcCaseProgramCargoByCaseNumAndEdm",
					"Some ApplicationException from coll.select(..)", e);
		} catch (FrameworkException e) {
			throw new DataException(3, "MAEligibilityWriter", "getDcCaseProgramCargoByCaseNumAndEdm",
					"Some FrameworkException from coll.select(..)", e);
		}
		EDBCLogger.debug("MAEligibilityWriter#getDcCaseProgramCargoByCaseNumAndEdm END for case No: "+caseNum +" and Edm : "+edm);

		return dcCaseProgramCargoArr;
	}
	
	/**
	 * MSP and non-MSP units are matched separately, so an MSP unit only takes its reference from
	 * another MSP unit, and a non-MSP unit only from a non-MSP unit.
	 */
	private void populateRefEdgNum(List<FilingUnit> filingUnitList) {
		List<FilingUnit> mspFilingUnitList = new ArrayList<FilingUnit>();
		List<FilingUnit> nonMSPFilingUnitList = new ArrayList<FilingUnit>();
		for(FilingUnit filingUnit : filingUnitList) {
			if(EnumProgramSubGroup.MSP.equals(filingUnit.getProgramSubGroup())) {
				mspFilingUnitList.add(filingUnit);
			}else {
				nonMSPFilingUnitList.add(filingUnit);
			}
		}

		if(mspFilingUnitList != null && mspFilingUnitList.size() != 0 ) {
			setRefEdgNumForNewFilingUnit(mspFilingUnitList);
		}

		if(nonMSPFilingUnitList != null && nonMSPFilingUnitList.size() != 0) {
			setRefEdgNumForNewFilingUnit(nonMSPFilingUnitList);
		}

		filingUnitList = new ArrayList<FilingUnit>();
		filingUnitList.addAll(nonMSPFilingUnitList);
		filingUnitList.addAll(mspFilingUnitList);
	}


	/**
	 * Only units with eligibility status TN act as sources. A source qualifies when its person's
	 * previous ongoing authorized record for the unit's type of assistance has status AP and
	 * current eligibility A. The EDG number of that record is then copied to a partner unit in the
	 * same list.
	 */
	private void setRefEdgNumForNewFilingUnit(List<FilingUnit> filingUnitList) {
		for(FilingUnit filingUnit : filingUnitList) {
			if(!EnumEligibilityStatus.TN.equals(filingUnit.getEligibilityStatusCode())) {
				continue;
			}
			FilingUnitPerson fup = filingUnit.getTargetFilingUnitPerson();
			Person person = fup.getPerson();
			if("AP".equals(person.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "CG_STATUS_CD")) && "A".equals(person.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "CURR_ELIG_IND"))) {
				for(FilingUnit innerFilingUnit : filingUnitList) {
					// A partner has the same primary person (compared by reference), a different
					// type of assistance, PR status and no reference yet. A reference already set
					// is never overwritten.
					if(filingUnit.getPrimaryPerson() == innerFilingUnit.getPrimaryPerson() && !filingUnit.getTypeOfAssistance().equals(innerFilingUnit.getTypeOfAssistance())
							&& EnumFilingUnitEligibilityStatus.PR.equals(innerFilingUnit.getFilingUnitEligibilityStatus()) && innerFilingUnit.getRefEdgNum() == 0) {
						innerFilingUnit.setRefEdgNum(Long.valueOf(person.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "EDG_NUM")));
						// Each source fills at most one partner, the first match in list order.
						break;
					}
				}
			}
		}

	}
	
	/**
	 * Adds the existing VCL records of the case that match records about to be inserted
	 * to the delete list of the passed eligibility detail, so no duplicate records are kept.
	 *
	 * @param eligDetail the eligibility detail
	 * @throws ApplicationException the application exception
	 * @throws FrameworkException the framework exception
	 * @throws EDBCException the EDBC exception
	 */
	public void checkForExistingRecords(EligDetail eligDetail) throws ApplicationException,FrameworkException, EDBCException {
		MAEgDataReader maEgDataReader = new MAEgDataReader();
		List<EdVerificationChecklistCargo> deleteTempCargo = null;
		List<EdVerificationChecklistCargo> verificationDtypeRecordsDBList;
		List<EdVerificationChecklistCargo> edVerificationInsertList;
		List<EdVerificationChecklistCargo> edVerificationDeleteList;

		deleteTempCargo = new ArrayList<EdVerificationChecklistCargo>();
		verificationDtypeRecordsDBList = new ArrayList<EdVerificationChecklistCargo>();
		edVerificationInsertList = new ArrayList<EdVerificationChecklistCargo>();
		edVerificationDeleteList = new ArrayList<EdVerificationChecklistCargo>();
		// With no eligibility cargo the lookup below still runs, using case number 0.
		long caseNum=0;
		if(eligDetail.getEdEligibilityCargo()!=null && eligDetail.getEdEligibilityCargo().length>0){
			caseNum = eligDetail.getEdEligibilityCargo()[0].getCaseNum();
		}
		EDBCLogger.debug("Quill---------" + caseNum);
		EdVerificationChecklistCargo[] verificationDtypeRecordsDB = maEgDataReader.getEdVCLCargoForExistingRecords(caseNum);
		if (verificationDtypeRecordsDB != null) {
			verificationDtypeRecordsDBList.addAll(Arrays.asList(verificationDtypeRecordsDB));
		}

		if (eligDetail.getArrAddEdVerfChecklistCargo() != null && eligDetail.getArrAddEdVerfChecklistCargo().length>0) {
			if (eligDetail.getArrAddEdVerfChecklistCargo() != null)
				EDBCLogger.debug(" Size of initial Insert list : " + eligDetail.getArrAddEdVerfChecklistCargo().length);
			edVerificationInsertList.addAll(Arrays.asList(eligDetail.getArrAddEdVerfChecklistCargo()));
		}

		if (eligDetail.getArrDeleteEdVerfChecklistCargo() != null && eligDetail.getArrDeleteEdVerfChecklistCargo().length>0) {
			if (eligDetail.getArrDeleteEdVerfChecklistCargo() != null)
				EDBCLogger.debug(" Size of initial delete list : " + eligDetail.getArrDeleteEdVerfChecklistCargo().length);
			edVerificationDeleteList.addAll(Arrays.asList(eligDetail.getArrDeleteEdVerfChecklistCargo()));
		}

		// When there are no stored records or nothing to insert, the delete array on eligDetail is
		// left as it was.
		if (verificationDtypeRecordsDBList != null && edVerificationInsertList != null
				&& verificationDtypeRecordsDBList.size() > 0 && edVerificationInsertList.size() > 0) {
			for (EdVerificationChecklistCargo edVerifCargo : verificationDtypeRecordsDBList) {
				for (EdVerificationChecklistCargo edVerif : edVerificationInsertList) {
					// A stored record counts as a duplicate only when case, EDG, individual, VCL
					// type and detail reference all match. A stored record with a null type or
					// detail reference never matches.
					if (edVerifCargo.getCaseNum() == edVerif.getCaseNum() && edVerifCargo.getEdgNum() == edVerif.getEdgNum()
							&& edVerifCargo.getIndvId() == edVerif.getIndvId()
							&& (edVerifCargo.getVclTypeCd() != null && edVerifCargo.getVclTypeCd().equals(edVerif.getVclTypeCd()))
							&& (edVerifCargo.getVclDetailRef() != null && edVerifCargo.getVclDetailRef().equals(edVerif.getVclDetailRef()))) {
						// A stored record that matches several insert records is added once per
						// match.
						deleteTempCargo.add(edVerifCargo);
					}
				}
			}
			EDBCLogger.debug("Size of delete temp before : +++ " + deleteTempCargo.size());
			EDBCLogger.debug("Size of insert before : +++ " + edVerificationInsertList.size());

			if (deleteTempCargo != null && deleteTempCargo.size() > 0) {
				// Matches are appended after the deletes already on eligDetail, so those are kept.
				edVerificationDeleteList.addAll(deleteTempCargo);

			}

			if (edVerificationDeleteList != null && edVerificationDeleteList.size() > 0) {
				EDBCLogger.debug("Size of delete : +++ " + edVerificationDeleteList.size());
				eligDetail.setArrDeleteEdVerfChecklistCargo(edVerificationDeleteList.toArray(
						new EdVerificationChecklistCargo[edVerificationDeleteList.size()]));
				
			}

			if (eligDetail.getArrDeleteEdVerfChecklistCargo() != null)
				EDBCLogger.debug("New Delete list : " + eligDetail.getArrDeleteEdVerfChecklistCargo().length);
	

		}
	}

	
	/**
	 * Builds the individual MA budget details of a budget unit person.
	 *
	 * @param budgetUnit the budget unit
	 * @param buPerson the bu person
	 * @param caseNumber the case number
	 * @param edgTraceId the edg trace id
	 * @param earnedIncomeDisregard the earned income disregard
	 * @param fu the fu
	 * @param caseEntity the case entity
	 * @return the ed indv ma budget cargo
	 */
	private EdIndvMaBudgetCargo getEdIndvMaBudgetDetails(BudgetUnit budgetUnit,
			BudgetUnitPerson buPerson, long caseNumber, long edgTraceId,
			double earnedIncomeDisregard, FilingUnit fu, Case caseEntity) {
		EDBCLogger.debug("MAEligibilityWriter#unloadEdIndvMaBudgetDetails START for Case Num : " + caseNumber + " Edge trace id : " + edgTraceId);
		EdIndvMaBudgetCargo edIndvMaBudgetCargo = new EdIndvMaBudgetCargo();
		
		// A minor parent whose parents are not in this budget unit is flagged with 9.0 in this
		// field.
		if(buPerson.getPerson().isMinorParent() && !fu.parentsBudgetUnit(buPerson.getPerson(), budgetUnit)) {
			edIndvMaBudgetCargo.setSubtotalFamIncMaintAll(9.0);
		}

		// The FPL amount for table MFPL100 at the unit's budget size is stored in this column.
		edIndvMaBudgetCargo.setTotalFimaEaIncome(budgetUnit.calcFPLAmount(caseEntity.getRefValue(), "MFPL100", budgetUnit.getBudgetUnitSize()));
		
		//unload details
		edIndvMaBudgetCargo.setCaseNum(caseNumber);
		edIndvMaBudgetCargo.setEdgTraceId(edgTraceId);
		edIndvMaBudgetCargo.setBudgetUnitNumber(budgetUnit.getBudgetUnitType());
		
		// The disregard is recorded only when there is gross earned income. Otherwise the field
		// keeps the cargo's default.
		if(buPerson.getTotalGrossEarnedIncome() > 0) {
			edIndvMaBudgetCargo.setHalfIncAnd65Disregard(buPerson.getSixtyFiveAndHalfIncomeDisregard());
		}		
		edIndvMaBudgetCargo.setFicaDed(buPerson.getFicaDeduction());
		edIndvMaBudgetCargo.setMndRtremnt(buPerson.getMandatoryRetirement());		
		edIndvMaBudgetCargo.setUnionDuesSlfPaid(buPerson.getUnionDuesSelfPaid());		
		edIndvMaBudgetCargo.setStdIncDisregard(buPerson.getStandardIncomeDisregard());
		edIndvMaBudgetCargo.setTotMedExp(buPerson.getTotalMedicalExpenses());
		edIndvMaBudgetCargo.setTotMedPre(buPerson.getTotalMedicarePremiums());
		edIndvMaBudgetCargo.setTotHlthInsPre(buPerson.getTotalHealthInsurancePremiums());		
		edIndvMaBudgetCargo.setGuardFees(buPerson.getGuardianshipFees());		
		edIndvMaBudgetCargo.setTotChildCareExp(buPerson.getTotalChildCareExpense());
		edIndvMaBudgetCargo.setTotDepCare(buPerson.getTotalAdultDependentCareExpense());	
		edIndvMaBudgetCargo.setAdjNetInc(buPerson.getAdjustedNetIncome());		
		edIndvMaBudgetCargo.setRemIncLim(budgetUnit.getIncomeLimit());
		edIndvMaBudgetCargo.setExcessInc(buPerson.getExcessIncome());
		edIndvMaBudgetCargo.setBudgetUnitSize(budgetUnit.getBudgetUnitPersonList().size());
		// A remaining income limit of zero or below is stored as 0.
		if(buPerson.getRemainingIncomeLimit() > 0) {
			edIndvMaBudgetCargo.setIncomeLim(buPerson.getRemainingIncomeLimit());
		} else {
			edIndvMaBudgetCargo.setIncomeLim(0D);
		}
		edIndvMaBudgetCargo.setUnmetNeed(buPerson.getUnmetNeedsIncome()); 	
		edIndvMaBudgetCargo.setGrsUnIncAmt(buPerson.getTotalUnearnedIncome());
		edIndvMaBudgetCargo.setGrsEaInc(buPerson.getTotalGrossEarnedIncome());		
		edIndvMaBudgetCargo.setTotalNetEaInc(buPerson.getNetEarnedIncome());		
		edIndvMaBudgetCargo.setEaIncAfter50pctDisregard(buPerson.getTotalEarnedIncAfter50PCTDisregard());
		edIndvMaBudgetCargo.setTotalGrsChildSuppExp(buPerson.getTotalChildSpousalSupportExpense());
		edIndvMaBudgetCargo.setNetCountableIncAmt(buPerson.getCountableEarnedAndUnearnedIncome());
		edIndvMaBudgetCargo.setIndvId(buPerson.getPersonID());
		
		edIndvMaBudgetCargo.setTotalGrsEaInc(buPerson.getTotalEarnedIncAfterGID());
		// Several values go into columns whose names differ from the value they hold. Readers of
		// this cargo must use the same mapping.
		edIndvMaBudgetCargo.setHomeMaintAllowance(fu.getActualPremiumAmount());		
		edIndvMaBudgetCargo.setTotDeemNetEaInc(budgetUnit.getTotalGrossIncome());
		edIndvMaBudgetCargo.setEaIncDisregard(buPerson.getEmploymentAllowance());
		edIndvMaBudgetCargo.setTotDeemGrossMntInc(budgetUnit.getExcessIncome());
		
		// A positive deemed-in amount takes precedence. Otherwise the deemed-away amount is
		// stored, even when it is zero.
		if(buPerson.getDeemedInAmount() > 0) {
		edIndvMaBudgetCargo.setDeemedToAmt(buPerson.getDeemedInAmount());
		} else {
		edIndvMaBudgetCargo.setDeemedToAmt(buPerson.getDeemedAwayAmount());
		}
		
				if(buPerson.getDeemedInAmount() > 0) {
				edIndvMaBudgetCargo.setDeemedIndv(buPerson.getPersonID());
				//add deeming persons list to 'personName' datatype
				
				if(buPerson.getDeemingList()!=null && buPerson.getDeemingList().size()>0) {
				String deemingIndvList = "";
				for(Long i:buPerson.getDeemingList())
				{
					deemingIndvList = deemingIndvList.concat(i+",");
				}
				// Drops the trailing comma. For example, a deeming list of 11 and 12 gives
				// "11,12". The string is never empty here, because the list was checked to be
				// non-empty.
				String deemingIndvListRefined = deemingIndvList.substring(0, deemingIndvList.length()-1);
				edIndvMaBudgetCargo.setPersonName(deemingIndvListRefined);
				}
				}
		
		edIndvMaBudgetCargo.setDeemIncDisregard(buPerson.getFicaDeduction());
		edIndvMaBudgetCargo.setParentDeemEaIncDisregard(buPerson.getTotalServiceAnimalExpenses());
		edIndvMaBudgetCargo.setDisStudUnder22EaExc(buPerson.getExcessIncomePostDeeming());
		edIndvMaBudgetCargo.setDisStudUnder21EaExc(budgetUnit.getCombinedAdjustedNetIncome());		
		edIndvMaBudgetCargo.setMedPartaCov(buPerson.getSeventyFivePctDisregard());
		edIndvMaBudgetCargo.setDepCareExpDisregard(buPerson.getChildSafetySeats());
		// the program sub group is stored as a numeric code in totGrsAlimonyExp
		if(EnumProgramSubGroup.ACA.equals(fu.getProgramSubGroup()) || EnumProgramSubGroup.INP.equals(fu.getProgramSubGroup()) || fu.getPrevProgramSubGroup() == EnumProgramSubGroup.ACA) {
			edIndvMaBudgetCargo.setTotGrsAlimonyExp(1.0);
		}
		
		if(EnumProgramSubGroup.ABD.equals(fu.getProgramSubGroup()) || EnumProgramSubGroup.HCBS.equals(fu.getProgramSubGroup()) || EnumProgramSubGroup.ABD.equals(fu.getPrevProgramSubGroup()) || EnumProgramSubGroup.HCBS.equals(fu.getPrevProgramSubGroup())){
				// The person's living arrangement type must not be null. An institutional
				// arrangement gives isAbd 'N'.
				if(buPerson.getPerson().getIndividualLaType().equals(EnumTypeOfLivingArrangement.INST))
				{
				edIndvMaBudgetCargo.setIsAbd('N');
				}
				else
				{
				     // In a STHP arrangement, isAbd is 'N' when any filing unit on the case
				     // targets this person with type of assistance SH01, SH05, SH15 or SH20.
				     // Otherwise it is 'Y'.
				     if(buPerson.getPerson().getIndividualLaType().equals(EnumTypeOfLivingArrangement.STHP) ){
				    	 boolean check = false;
				    	 for (FilingUnit fu1 : caseEntity.getFilingUnitList()) {
				    		 
							if((fu1.getTargetFilingUnitPerson().getPersonID() == buPerson.getPerson().getPersonID() ) && (fu1.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH01)   || fu1.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH05)
									|| fu1.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH15) || fu1.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH20)))
							{
								edIndvMaBudgetCargo.setIsAbd('N');
								check = true;
							}
												}
				    	 if(!check)
				    	 {
				    		edIndvMaBudgetCargo.setIsAbd('Y');				 
				    	}}
				     else{
				    	 edIndvMaBudgetCargo.setIsAbd('Y');
				     }
				}			
			// This is set after the isAbd decision whether or not the person was institutional.
			edIndvMaBudgetCargo.setTotGrsAlimonyExp(2.0);
		}

		if(EnumProgramSubGroup.CWD.equals(fu.getProgramSubGroup())){
			edIndvMaBudgetCargo.setTotGrsAlimonyExp(3.0);
		}  
		if(EnumProgramSubGroup.WWD.equals(fu.getProgramSubGroup())){
			edIndvMaBudgetCargo.setTotGrsAlimonyExp(7.0);
		}
		// This uses the same isAbd rule as the ABD/HCBS block. A unit matching both blocks gets
		// the same isAbd value and ends with code 4.0.
		if(EnumProgramSubGroup.INST.equals(fu.getProgramSubGroup()) || EnumProgramSubGroup.INST.equals(fu.getPrevProgramSubGroup()) ){
			if(buPerson.getPerson().getIndividualLaType().equals(EnumTypeOfLivingArrangement.INST))
			{
			edIndvMaBudgetCargo.setIsAbd('N');
			}
			else
			{
			     if(buPerson.getPerson().getIndividualLaType().equals(EnumTypeOfLivingArrangement.STHP) ){
			    	 boolean check = false;
			    	  for (FilingUnit fu1 : caseEntity.getFilingUnitList()) {
				    		 
							if((fu1.getTargetFilingUnitPerson().getPersonID() == buPerson.getPerson().getPersonID() ) && (fu1.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH01)   || fu1.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH05)
									|| fu1.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH15) || fu1.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH20)))
							{
								edIndvMaBudgetCargo.setIsAbd('N');
								check = true;
							}
												}
			    	 if(!check)
			    	 {
			    		edIndvMaBudgetCargo.setIsAbd('Y');		 
			    	}}
			     else{
			    	 edIndvMaBudgetCargo.setIsAbd('Y');
			     }
			}
		edIndvMaBudgetCargo.setTotGrsAlimonyExp(4.0);
		}
		if(EnumProgramSubGroup.MN.equals(fu.getProgramSubGroup()) || EnumProgramSubGroup.MN.equals(fu.getPrevProgramSubGroup())){
			edIndvMaBudgetCargo.setTotGrsAlimonyExp(5.0);
		}
		
		// MSP is checked last, so for a current MSP unit the code is always 6.0.
		if(EnumProgramSubGroup.MSP.equals(fu.getProgramSubGroup())){
			edIndvMaBudgetCargo.setTotGrsAlimonyExp(6.0);
		}
		
		edIndvMaBudgetCargo.setTotCspIncMaintAllow(fu.getMinFplRange());
		edIndvMaBudgetCargo.setPatInObligation(fu.getMaxFplRange());		
		edIndvMaBudgetCargo.setMedPartaCoinCov(fu.getMinimumGrossIncomeLimit());
		// The financial test result must not be null. Any result other than FL, including other
		// failure kinds, is stored as "NFL".
		if(fu.getFinancialTestResult().equals(EnumResult.FL)){
			edIndvMaBudgetCargo.setInSharedShelt("FL");
		}else{
			edIndvMaBudgetCargo.setInSharedShelt("NFL");
		}
		EDBCLogger.debug("MAEligibilityWriter#unloadEdIndvMaBudgetDetails END for Case Num : " + caseNumber + " Edge trace id : " + edgTraceId);
		return edIndvMaBudgetCargo;
	}
}
