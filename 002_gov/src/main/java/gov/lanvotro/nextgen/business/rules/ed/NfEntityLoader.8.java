package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.Relationship;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NfEntityLoader {

	EgDataHandler egDataHandler = null;
	
	String sPartStatusCd = null;
	
	Timestamp tsPotBegDt = null;
	
	EligDetail[] unprocEdmEdg = null;
	EligDetail[] unprocedm = null;
	EligDetail[] unAuthprocedm = null;
	
	/**
	* This method checks if the individual is active in another case.
	*
	 * @param individual
	 * @param lIndvId
	 * @param aEdEligCargo
	 * @throws EDBCException
	 */
	public void activeOnAnotherCase(Person individual, long lIndvId,EdEligibilityCargo aEdEligCargo) throws EDBCException{ 
		int iArMciLength = 0;
		boolean activeonanothercase = false;
		long lChildActInOtherCaseNum = 0;
		
		// No MCI records for the individual means no flag on the Person is changed.
		CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = (CvEdMciEdgIndividualCargo[])egDataHandler.getEdDcUtil().getCvEdMciEdgIndividualInfoMonthlyHM().get(new Long(lIndvId));
		try{
			if(null == arrCvEdMciEdgIndividual){
				 return;
			}
			 iArMciLength = arrCvEdMciEdgIndividual.length;
			 for(int i=0;i<iArMciLength;i++){
				 if(arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("FS"))
					 individual.setReceivingSNAP(true);
				 
				 if(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01"))
					 individual.setReceivingTANF(true);
				 
				 if(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP13") &&
						 !(arrCvEdMciEdgIndividual[i].getCaseNum()==(aEdEligCargo.getCaseNum())))
					 individual.setIndvReceivingPgmSSIsw(true);
				 
				 // The overlap test runs only when the other record's program, its begin date and
				 // this EDG's payment begin date are all present.
				 if(arrCvEdMciEdgIndividual[i].getProgramCd()!=null && arrCvEdMciEdgIndividual[i].getEligEffBeginDt()!=null && aEdEligCargo.getPaymentBegDt()!=null) 
				 {
					 if(((!(arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("SE"))
						&&(arrCvEdMciEdgIndividual[i].getProgramCd()).equalsIgnoreCase(aEdEligCargo.getProgramCd())
						&&(!(aEdEligCargo.getTypeOfAssistanceCd()).equalsIgnoreCase("TP40")
							||
						(aEdEligCargo.getTypeOfAssistanceCd()).equalsIgnoreCase("TP40")
						&&
						!(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("MOMS")))
						&&(!(aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("PFFP"))
						&&(!arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("PFFP"))))
						||
						(aEdEligCargo.getProgramCd().equalsIgnoreCase("ME")||aEdEligCargo.getProgramCd().equalsIgnoreCase("MA"))
						&&(arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("ME") 
						|| arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("MA")
						&&(!(aEdEligCargo.getTypeOfAssistanceCd()).equalsIgnoreCase("TP40")
								||
							   (aEdEligCargo.getTypeOfAssistanceCd()).equalsIgnoreCase("TP40")
								&&
							   !(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("MOMS")))
							   &&!( aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("PFFP")
							   ||
							   arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("PFFP")))
						)
						&&!(arrCvEdMciEdgIndividual[i].getCaseNum()==(aEdEligCargo.getCaseNum()))
						&&!(arrCvEdMciEdgIndividual[i].getEdgNum()==(aEdEligCargo.getEdgNum()))
						&&!(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP60")))
				 	{
						 // With a payment end date, the other record overlaps if it begins on or
						 // before that end. Without one, it overlaps if it is open-ended or ends
						 // on or after the payment begin.
						 if(aEdEligCargo.getPaymentEndDt()!=null)
						 {
							if(DateComparisons.dateLTEQDateInTimestamp(arrCvEdMciEdgIndividual[i].getEligEffBeginDt(),aEdEligCargo.getPaymentEndDt())){
						 	activeonanothercase = true;
							}
						 }
						 else
						 {
						 	if(arrCvEdMciEdgIndividual[i].getEligEffEndDt()==null || DateComparisons.dateGTEQDateInTimestamp(arrCvEdMciEdgIndividual[i].getEligEffEndDt(),aEdEligCargo.getPaymentBegDt())){
								 activeonanothercase = true;
						 	}
						 }
						 // The flag is not reset per record, so once set it stays set for later
						 // records. Only the CC and HKP checks clear it.
						 if(activeonanothercase == true){
							 lChildActInOtherCaseNum = arrCvEdMciEdgIndividual[i].getCaseNum();
							 if(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP13")){
								 individual.setIndvReceivingPgmSSIsw(true);
							 }
						 }
	
						 if (activeonanothercase == true && arrCvEdMciEdgIndividual[i].getEligEffEndDt()== null){
							 individual.setIndvHasOngoingBenInOtherCase(true);
						 }
						 
						 // For CC only a record with the same program and type of assistance
						 // counts. The SSI and ongoing-benefit flags above are already set by
						 // then.
						 if(activeonanothercase && aEdEligCargo.getProgramCd().equalsIgnoreCase("CC")){
							 activeonanothercase = false;
							 if((arrCvEdMciEdgIndividual[i].getProgramCd()).equalsIgnoreCase(aEdEligCargo.getProgramCd()) && 
									    (arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd()).equalsIgnoreCase(aEdEligCargo.getTypeOfAssistanceCd())){
								  activeonanothercase = true;
							 }
						 }
					}
				 
					 // Clears the flag after the ongoing-benefit flag may already have been set
					 // for this record.
					 if((aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("HKP")) &&
								 (arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("MOMS")))
							 	activeonanothercase = false;
				 }
				 
					 // Written on every record, so the Person ends with the value after the last
					 // record.
					 individual.setActiveOnAnotherCase(activeonanothercase);
					 if((arrCvEdMciEdgIndividual[i].getProgramCd()).equalsIgnoreCase("FS") && !activeonanothercase){
						 individual.setReceivingSNAPinSameCase(true);
					 }
					 if ((arrCvEdMciEdgIndividual[i].getProgramCd()).equalsIgnoreCase("TF")){
						 individual.setReceivingTANFInAnotherAU(true);
					 }
			 }
			 
			 // sPartStatusCd must be set before this call; a null status throws and is wrapped as
			 // an EDBCException. The case number used is from the last overlapping record.
			 if(aEdEligCargo.getProgramCd().equalsIgnoreCase("MA") && sPartStatusCd.equalsIgnoreCase("EC") && activeonanothercase){
				 getHHCasesDetailOfAnotherCase(lIndvId, lChildActInOtherCaseNum, individual);
			 }
		}catch(EDBCException ex){
			throw ex;
		}catch(Exception e){
			throw new EDBCException(3,"NonFinEntityLoader","activeanothercase",e);
		}
	}
	
	
	private void getHHCasesDetailOfAnotherCase(long lIndvId, long lChildActInOtherCaseNum,Person individual) throws EDBCException, RulesException {
		
		DcIndvHhStatusCargo[] arrDcIndvHhStatus = null;
		int iHhStatusLength = 0;
		Timestamp tsChildMoveOutDate = null;
		String aKeyCode = null;
		RefTableData rtd = null;
		Map hmHHStatusAllCases = egDataHandler.getEdDcUtil().getDcIndvHhStatusAllCasesMonthlyHM();
		arrDcIndvHhStatus = (DcIndvHhStatusCargo[])hmHHStatusAllCases.get(new Long(lIndvId));
		try{
			if(null == arrDcIndvHhStatus){
				 return;
			}
			 iHhStatusLength = arrDcIndvHhStatus.length;
			 for(int i=0;i<iHhStatusLength;i++){
				 // When several household rows match the case, the last one with a move-out date
				 // wins.
				 if(arrDcIndvHhStatus[i].getCaseNum()==lChildActInOtherCaseNum){
					 tsChildMoveOutDate = arrDcIndvHhStatus[i].getMovedOutOfHouseholdEffDt();

					 if(tsChildMoveOutDate != null){
						 
						 individual.setChildmovedoutDateInActiveCase(tsChildMoveOutDate);
					     // The table key is the move-out date as year then month, and the cutoff
					     // date read back is a description that must parse as a timestamp.
					     aKeyCode = DateComparisons.getStringYYYYMM(tsChildMoveOutDate);
					  
						 rtd = ReferenceTableManager.getValuesForCode(true,"BICUTOFFDATE",aKeyCode);
					  
						 individual.setChildmovedOutBiCutOffDate(DateComparisons.getTimestamp(rtd.getRefrTableDesc()));
					 
					 }
				 }
			}
		}catch(Exception e){
			throw new EDBCException(3,"NonFinEntityLoader","getHHCasesDetailOfAnotherCase",e);
		}
		
	}
	/**
	 * The three EDG fields are filled only for FS, TF, MC, ME and MA; for any other program they
	 * keep whatever the previous call left in them.
	 */
	private void popUnAuthUnProcEdgs(EdEligibilityCargo aEdEligCargo) throws EDBCException {
		
		if (aEdEligCargo.getProgramCd().equalsIgnoreCase("FS")) {
			
			unprocEdmEdg = egDataHandler.getEligDetailUnProcFSCurrEDMEdges();
			unprocedm = extrctTrecUnprocCurEDMEdgs(unprocEdmEdg);
			unAuthprocedm = egDataHandler.getEligDetailUAProcFSCurrEDMEdges();
			
		} else if (aEdEligCargo.getProgramCd().equalsIgnoreCase("TF")) {
			
			unprocEdmEdg = egDataHandler.getEligDetailUnProcTfCurrEDMEdges();
			unprocedm = extrctTrecUnprocCurEDMEdgs(unprocEdmEdg);
			unAuthprocedm = egDataHandler.getEligDetailUAProcTfCurrEDMEdges();
			
		} else if (aEdEligCargo.getProgramCd().equalsIgnoreCase("MC")) {
			
			unprocEdmEdg = egDataHandler.getEligDetailUnProcMCCurrEDMEdges();	
			unprocedm = extrctTrecUnprocCurEDMEdgs(unprocEdmEdg);
			unAuthprocedm = egDataHandler.getEligDetailUAProcMCCurrEDMEdges();
			findPotentialBeginDt(unprocEdmEdg);
			
		} else if (aEdEligCargo.getProgramCd().equalsIgnoreCase("ME") ||
						aEdEligCargo.getProgramCd().equalsIgnoreCase("MA")) {
			
			unprocEdmEdg = egDataHandler.getEligDetailUnProcMEMACurrEDMEdges();
			unprocedm = extrctTrecUnprocCurEDMEdgs(unprocEdmEdg);
			unAuthprocedm = egDataHandler.getEligDetailUAProcMEMACurrEDMEdges();
			findPotentialBeginDt(unprocEdmEdg);
			
		}
	}
	
	/**
	 * Only MC, ME and MA reach this, so for other programs tsPotBegDt keeps its previous value.
	 */
	private void findPotentialBeginDt(EligDetail[] unprocedm) {
		
		tsPotBegDt = null;
		
		int iUnprocLength = 0;
		int iUnprocIndvLength = 0;
		
		EdEligibilityCargo edEligCargo = null;
		EdIndvEligibilityCargo[] edIndvCargo = null;
		
		if (null != unprocedm) {
			
			iUnprocLength = unprocedm.length;
			// The outer break ends the scan at the first mid-month EDG with its own begin date.
			// The inner break ends only the individual loop, so a later EDG can still overwrite a
			// potential date taken from the individuals.
			for (int i = 0; i < iUnprocLength; i++) {
				
				// Assumes every EDG carries at least one eligibility cargo; an empty array throws
				// here.
				edEligCargo = unprocedm[i].getEdEligibilityCargo()[0];
				
				if (edEligCargo.getMidMonthSw() == 'Y') {
					
					if (null != edEligCargo.getEligibilityBegDt()) {
						
						tsPotBegDt = edEligCargo.getEligibilityBegDt();
						break;
						
					} else {
						
						edIndvCargo = unprocedm[i].getEdIndvEligibilityCargo();
						
						if (null != edIndvCargo) {
							
							iUnprocIndvLength = edIndvCargo.length;
							for (int j = 0; j < iUnprocIndvLength; j++) {
								
								if (null != edIndvCargo[j].getPotentialEligBegDt()) {
									
									tsPotBegDt = edIndvCargo[j].getPotentialEligBegDt();
									break;
								}
							}
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * Keeps only EDGs whose first eligibility cargo has current indicator 'T'. A null input gives
	 * null, and an empty input gives an empty array.
	 */
	private EligDetail[] extrctTrecUnprocCurEDMEdgs(EligDetail[] extractUnProcEdm) throws EDBCException {
		EligDetail[] extTRecUnProcEdm = null;
		int unprocsize = 0;
		ArrayList curreligindt = new ArrayList();
		if(extractUnProcEdm != null){
			unprocsize = extractUnProcEdm.length;
			for(int i=0;i<unprocsize;i++){
				if(extractUnProcEdm[i].getEdEligibilityCargo()[0].getCurrentEligInd()=='T'){
					curreligindt.add(extractUnProcEdm[i]);
				}
			}
			extTRecUnProcEdm = (EligDetail[])curreligindt.toArray(new EligDetail[0]);
		}
		return extTRecUnProcEdm;
	}
	
	public void populateRelation(Map hmRelEntities, Map hmIndvEntities, EdEligibilityCargo aEdEligCargo,long lIndvId) throws EDBCException {
		StringBuffer sbKey = null;
		String sKey = null;
		Relationship relEntity = null;
			String sRefIndvid = null;
		String sCurIndvid = null;
		String sPaymentbegdt = null;
		StringBuffer sbInvKey = new StringBuffer();
		long currentIndvId = lIndvId;
		Person currentIndvEntity = (Person)hmIndvEntities.get(new Long(currentIndvId));
		DcRelationshipsCargo[] relshipCargo = (DcRelationshipsCargo[])egDataHandler.getEdDcUtil().getDcRelationshipsInfoMonthlyHM().get(new Long(lIndvId));
		ArrayList relationships = new ArrayList();
		Person refIndvEntity = null;
		
		try{
			if(null == relshipCargo){
				return;
			}
			int iArrayLength = relshipCargo.length;
			sPaymentbegdt = DateComparisons.getStringDate(aEdEligCargo.getPaymentBegDt());
			sbKey = new StringBuffer();
			for(int j=0; j<iArrayLength; j++){
				if(sbKey.length() > 0) {
					sbKey.delete(0, sbKey.length());
				}
				sKey = null;
				// The key is the two IDs joined with no separator, for example 12 and 345 give
				// "12345". It must match the key built in storeRelEntityInHash, or the lookup
				// returns null and the null dereference below becomes an EDBCException.
				sbKey.append(String.valueOf(currentIndvId));	 
				sbKey.append(String.valueOf(relshipCargo[j].getRefIndvId()));

				sKey = sbKey.toString();
				relEntity = null;
				relEntity = (Relationship)hmRelEntities.get(sKey);
				// valueOf needs an exact constant name, hence the upper-casing and trimming here;
				// an unknown code throws and is wrapped below.
				relEntity.setRelationshipType(EnumTypes.EnumRelationshipType.valueOf(relshipCargo[j].getRelationshipTypeCd().toUpperCase().trim()));
				relEntity.setRelationShipPersonID(relshipCargo[j].getRefIndvId());
				// A caretaker switch other than 'Y' or 'N' leaves the setting untouched.
				if(relshipCargo[j].getCaretakerSw()=='Y')
					relEntity.setActingSpecifiedCareTakerRelative(EnumTypes.EnumYesNo.Y);
				else if(relshipCargo[j].getCaretakerSw()=='N')
					relEntity.setActingSpecifiedCareTakerRelative(EnumTypes.EnumYesNo.N);
				// '\0' is the unset char, so the value is applied only when a switch is present,
				// and it must then name an EnumYesNo constant.
				if(relshipCargo[j].getIndvUnderParentalControlSw()>'\0')
					relEntity.setUnderParentalControl(EnumTypes.EnumYesNo.valueOf(String.valueOf(relshipCargo[j].getIndvUnderParentalControlSw())));
				refIndvEntity = 	(Person)hmIndvEntities.get(new Long(relshipCargo[j].getRefIndvId()));
				
				// Replaces the placeholder Person from storeRelEntityInHash with the loaded entity
				// for the related individual.
				relEntity.setPerson(refIndvEntity);
				if(sbInvKey.length() > 0) {
					sbInvKey.delete(0, sbInvKey.length());
				}
				sRefIndvid = String.valueOf(relshipCargo[j].getRefIndvId());
				sCurIndvid = String.valueOf(currentIndvId);
				sbInvKey.append(String.valueOf(relshipCargo[j].getRefIndvId()));
				sbInvKey.append(String.valueOf(currentIndvId));
				sKey = sbInvKey.toString();
				
				relationships.add(relEntity);
				}
				currentIndvEntity.setRelationshipList(relationships);
		}catch(Exception e){
			throw new EDBCException(3,"NonFinEntityLoader","populateRelation: relationship between indvid:"+sCurIndvid+" and" +sRefIndvid +" is not valid for the EDM "+sPaymentbegdt,e);
		}
	}

	/**
	 * Builds placeholder relationships keyed by individual ID followed by related ID, e.g. "12345"
	 * for 12 and 345; a repeated key keeps the last entry.
	 */
	public Map storeRelEntityInHash(Map relshipHm, EligDetail aEligDetail) throws EDBCException, RulesException{
		HashMap hm = new HashMap();
		DcRelationshipsCargo relCargo = null;
		int iEdIndvLength = 0;
		int iSize = 0;
		String sKey = null;
		StringBuffer sbRelation = null;
		iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;
		long bdIndvId = 0;
		DcRelationshipsCargo[] arrRelCargo = null;
		Relationship val = null;
		
		for(int i=0;i<iEdIndvLength;i++){
			bdIndvId = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();
			arrRelCargo = (DcRelationshipsCargo[])relshipHm.get(new Long(bdIndvId));
			if(arrRelCargo != null) {
				iSize = arrRelCargo.length;
				for(int j=0;j<iSize;j++){
					relCargo = arrRelCargo[j];
					sbRelation = new StringBuffer();
					sbRelation.append(String.valueOf(relCargo.getIndvId()));
					sbRelation.append(String.valueOf(relCargo.getRefIndvId()));
					sKey = sbRelation.toString();
					 val = new Relationship();
					
					val.setPerson(new Person());
					val.getPerson().setPersonID(relCargo.getIndvId());
					val.setRelationShipPersonID(relCargo.getRefIndvId());
					// Unlike populateRelation, the code is neither trimmed nor upper-cased here.
					// An unmatched code throws IllegalArgumentException out of this method
					// unwrapped.
					val.setRelationshipType(EnumTypes.EnumRelationshipType.valueOf(relCargo.getRelationshipTypeCd()));
					if(relCargo.getIndvUnderParentalControlSw()>'\0')
						val.setUnderParentalControl(EnumTypes.EnumYesNo.valueOf(String.valueOf(relCargo.getIndvUnderParentalControlSw())));
					hm.put(sKey,val);
				}	
			}
		}
		return hm;
	}

	
	/**
	* This method scans the unauthorized processed TANF FMA EDGs and stops at the
	* first individual whose part status is EC.
	*
	 * @param caseEntity
	 * @throws RulesException
	 */
	public void populateEligibilbleChildinCase(Case caseEntity) throws RulesException{
		int iEDGs = 0;
		int iIndvs = 0;
		String sPartStatus = null;
		if (null != egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges() ) {
			iEDGs = egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges().length;
			for (int i=0; i<iEDGs; i++) {
				iIndvs = egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[i].getEdIndvEligibilityCargo().length;
				for (int m=0;m<iIndvs;m++){
					sPartStatus = null;
					sPartStatus = egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[i].getEdIndvEligibilityCargo()[m].getPartStatusCd();
					// A null part status throws NullPointerException here, and this method does
					// not catch it.
					if (sPartStatus.equalsIgnoreCase("EC")){
						return;
					}
				}
			}
		}
	}
}
