package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.EDGConstants;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EgNonFinEntityLoader{
	private EgDataBO dataBO;
	private long indvId;
	private EgDataHandler dataHandler;
	private long caseNum;
	private EgValidator egValidator;
	/*
	 * Finds out whether the individual is currently part of the group.
	 * 
	 * Looks at IN_HOUSEHOLD_SW, INTENDS_TO_RETURN_SW and the begin date of the first
	 * DC_INDV_HH_STATUS record of the individual:
	 * If the individual is not in the household as of the EDM, he is not part of the group;
	 * if INTENDS_TO_RETURN_SW is Y he is still treated as living with the applicant.
	 * If the individual entered the household on or before the EDM, or within 29 days after it,
	 * he is part of the group when his living arrangement matches the HOH's one.
	 * Otherwise he is marked as absent from the household.
	 */
	private void isCurrentlyPartOfGroupIL(Person person) throws EDBCException, GenericValidationException {
		Map hmDcIndvHhStatus = dataBO.getHmDcIndvHhStatus();
		DcIndvHhStatusCargo[] arrDcIndvHhStatusCargo = null;
		DcIndvHhStatusCargo dcIndvHhStatusCargo = null;
		if (hmDcIndvHhStatus != null) {
			arrDcIndvHhStatusCargo = (DcIndvHhStatusCargo[])hmDcIndvHhStatus.get(new  Long(indvId));
		}
		if(arrDcIndvHhStatusCargo != null){
			dcIndvHhStatusCargo = arrDcIndvHhStatusCargo[0];
			boolean bHOHInHousehold = false;
			boolean bIndvInHousehold = false;	
			if(dcIndvHhStatusCargo != null && dcIndvHhStatusCargo.getInHouseholdSw() == 'Y'){
				Timestamp tsHOHHHEntryDt = null;
				tsHOHHHEntryDt = dcIndvHhStatusCargo.getEffBeginDt();
				if (DateComparisons.dateLTEQDateInTimestamp(tsHOHHHEntryDt, dataBO.getEdm())) {
				bHOHInHousehold = true;
				}else{
					bHOHInHousehold = false;
				}
			}else{
				bHOHInHousehold = false;
			}	
			if( !bHOHInHousehold){
				person.setLivesWithApplicant(false);
				person.setPartOfGroup(false);
				if(dcIndvHhStatusCargo != null && (dcIndvHhStatusCargo.getInHouseholdSw() != 'Y' && dcIndvHhStatusCargo.getIntendsToReturnSw() == 'Y' )){
					person.setLivesWithApplicant(true);
					person.setPartOfGroup(false);
					bIndvInHousehold = true;
				}
			}else if(dcIndvHhStatusCargo != null && dcIndvHhStatusCargo.getInHouseholdSw() == 'Y' ){
				Timestamp tsIndvHHEntryDt = dcIndvHhStatusCargo.getEffBeginDt();
				Timestamp tsEDMEndDt = null;
				tsEDMEndDt = DateComparisons.addDays(dataBO.getEdm(), 29);

				if (DateComparisons.dateLTEQDateInTimestamp(tsIndvHHEntryDt, dataBO.getEdm())) {
					person.setLivesWithApplicant(true);
					person.setPartOfGroup(true);
					bIndvInHousehold = true; 
				} else {
					person.setLivesWithApplicant(false);
					person.setPartOfGroup(false);
					person.setAbsentFromHousehold(true);
					person.setAbsentFromHouseholdSwitch(true);
				}
				if (DateComparisons.dateGTEQDateInTimestamp(tsIndvHHEntryDt,dataBO.getEdm())
						&& DateComparisons.dateLTEQDateInTimestamp(tsIndvHHEntryDt, tsEDMEndDt)) {
					person.setLivesWithApplicant(true);
					person.setPartOfGroup(true);
					bIndvInHousehold = true;
				}
				if( bIndvInHousehold == true) {
					boolean bLivesWithHOH = isIndvLivingWithHOH_IL(person);
					person.setLivesWithApplicant(bLivesWithHOH);
					person.setPartOfGroup(bLivesWithHOH);
				} else {
					person.setAbsentFromHousehold(true);
					person.setAbsentFromHouseholdSwitch(true);
				}
			}else{
				person.setLivesWithApplicant(false);
				person.setPartOfGroup(false);
				person.setAbsentFromHousehold(true);
				person.setAbsentFromHouseholdSwitch(true);
				if(dcIndvHhStatusCargo != null && (dcIndvHhStatusCargo.getInHouseholdSw() != 'Y' && dcIndvHhStatusCargo.getIntendsToReturnSw() == 'Y' )){
					person.setLivesWithApplicant(true);
					person.setPartOfGroup(false);
					bIndvInHousehold = true;
				}
			}
		}
	}
	/*
	 * Finds out if the individual lives with the HOH of the case.
	 * 
	 * Compares the LA_TYPE_OT_CD values of DC_INDV_LIVING_ARNGMNTS of the HOH and of the
	 * household member. If the values are the same, the individual lives with the HOH.
	 * A missing LA_TYPE_OT_CD raises a living arrangement validation, and an LA type of AB
	 * never counts as living together.
	 */
	private boolean isIndvLivingWithHOH_IL(Person person)
	throws EDBCException, GenericValidationException {
		DcIndvLivingArngmntsCargo dcILAC = null;
		DcIndvLivingArngmntsCargo dcLivArrCargo = null; 
		DcIndvLivingArngmntsCargo[] dcLAEdmList = dataBO.getDcIndvLACargos();
		String sHOHLAType = null;
		boolean livesWithGroup = false;
		dcILAC = (DcIndvLivingArngmntsCargo)dataBO.getHmDcIndvLivingArngmnts().get(indvId);
		if(dcILAC!=null && dcILAC.getLaTypeOtCd()==null){
			egValidator.createLivingArrngmentValidationException("Living Arrangement", dcILAC);
		} else if(dcILAC != null) {
			sHOHLAType = dcILAC.getLaTypeOtCd().trim();
		}
		if(dcLAEdmList != null) {
			Set allHOHLATypes  = new HashSet();
			long lHOHIndvId = person.getPersonID();
			for (int i = 0; i < dcLAEdmList.length; i++) {
				if(dcLAEdmList[i].getIndvId() == lHOHIndvId) {
					if(dcLAEdmList[i].getLaTypeOtCd()==null){
						egValidator.createLivingArrngmentValidationException("Living Arrangement", dcLAEdmList[i]);
					}else{
						allHOHLATypes.add(dcLAEdmList[i].getLaTypeOtCd());
					}
				}
			}
			for (int i = 0; i < dcLAEdmList.length; i++) {
				dcLivArrCargo = dcLAEdmList[i];
				//if HOH LA Type is set, and if its AB then no need to check
				if(dcILAC != null && dcLivArrCargo != null && dcLivArrCargo.getIndvId() == person.getPersonID()
						&& sHOHLAType != null && !sHOHLAType.equals("AB")) {
					if (dcLivArrCargo.getLaTypeOtCd() != null) {
						livesWithGroup = (dcLivArrCargo.getLaTypeOtCd().trim().equals(sHOHLAType) || allHOHLATypes.contains(dcLivArrCargo.getLaTypeOtCd()));
					}
					if(livesWithGroup){
						return livesWithGroup;
					}
				}
			}
		} else {// if the LA types for the EDM are not loaded, the above code will not run, so compare the stored living arrangements
			dcLivArrCargo = (DcIndvLivingArngmntsCargo)dataBO.getHmDcIndvLivingArngmnts().get(person.getPersonID());

			if(dcILAC != null && dcLivArrCargo != null && !sHOHLAType.equals("AB")){
				if (dcLivArrCargo.getLaTypeOtCd() != null) {
					livesWithGroup = dcLivArrCargo.getLaTypeOtCd().trim().equals(sHOHLAType);
				}
			}
		}// end of if Edm present
		return livesWithGroup;

	}
	public void populateReceivingCDCInOtherCase(Person person) throws EDBCException{
		//populate receiving cdc in an another open active case
		int iSize = 0;
		CvEdMciEdgIndividualCargo[] arrMciEdgIndv = null;
		arrMciEdgIndv = dataBO.getCvEdMciEdgIndv();
		if(arrMciEdgIndv != null){
			iSize = arrMciEdgIndv.length;
		}
		for(int i = 0; i < iSize ; i++){
			if(person.getPersonID() == arrMciEdgIndv[i].getIndvId() && caseNum != arrMciEdgIndv[i].getCaseNum()
					&& arrMciEdgIndv[i].getProgramCd().equalsIgnoreCase("CD") 
					&& DateComparisons.dateGTEQDateInTimestamp(dataBO.getEdm(),arrMciEdgIndv[i].getEligEffBeginDt())
					&& (arrMciEdgIndv[i].getEligEffEndDt() == null || DateComparisons.dateLTDateInTimestamp(dataBO.getEdm(),arrMciEdgIndv[i].getEligEffEndDt()))
					){
					person.setReceivingCDCInOtherCase(true);
				}
		}
	}
	public void populateDcDisablity(Person person) throws EDBCException {
		DcDisabilityCargo dcDisability = (DcDisabilityCargo)dataBO.getHmDcDisability().get(new Long(indvId));
		
		try{
		if(dcDisability != null) {
			if(dcDisability.getTypeCd() != null && !dcDisability.getTypeCd().isEmpty()){
			   person.setDisabilityType(EnumTypes.EnumDisabilityType.valueOf(dcDisability.getTypeCd().trim()));
			   if (dataBO.getProgramCode().equalsIgnoreCase("TF")) {
					if(person.getDisabilityType().equals(EnumTypes.EnumDisabilityType.DS) || person.getDisabilityType().equals(EnumTypes.EnumDisabilityType.IN)){
						person.setDisability(true);
					}else {
						person.setDisability(false);
					}
				}else if (dataBO.getProgramCode().equalsIgnoreCase("FS")) {
					if (person.getDisabilityType().equals(EnumTypes.EnumDisabilityType.DS)) {
						person.setDisability(false);
					} else {
						person.setDisability(false);
					}
				}else {
					person.setDisability(true);
				}
			}
			if(dcDisability.getDisCriteriaCd() != null && !dcDisability.getDisCriteriaCd().isEmpty()){
			   person.setDisabilityCriteria(EnumTypes.EnumDisabilityCriteria.DDS);
			}else{
			   person.setDisabilityCriteria(EnumTypes.EnumDisabilityCriteria.NULL);
			}
			if(dcDisability.getDisIncapStartDt() != null){
			   person.setDisabilitybegdt(dcDisability.getDisIncapStartDt());
			}
			if (dcDisability.getDisApprovlCd() != null

					&& ("SSI".equalsIgnoreCase(dcDisability.getDisApprovlCd())
							|| "Both".equalsIgnoreCase(dcDisability.getDisApprovlCd()))) {
				person.setReceivingSSI(true);
			}
			if (dcDisability.getSrtStatusCd() != null && !dcDisability.getSrtStatusCd().isEmpty()) {
				person.setDisabilityStatus(EnumTypes.EnumDisabilityStatus.valueOf(dcDisability.getSrtStatusCd().trim()));
			} else {
				person.setDisabilityStatus(EnumTypes.EnumDisabilityStatus.NULL);
			}
		}
		}
		catch (Exception e) {
			throw new EDBCException(3,
					"NfLoadDisabilityDetails", "populateDcDisability", e);
		}
	}
	public void populateSpecialItemOfNeed(Person person) throws EDBCException {
		DcSpecialItemsNeedCargo dcSpecialIN = (DcSpecialItemsNeedCargo)dataBO.getHmDcSpecialItemOfNeed().get(new Long(indvId));
		try{
		if(dcSpecialIN != null) {
			person.setTotSpecialItemsOfNeed(dcSpecialIN.getTotalSpecialItemNeed());
		}
		}
		catch (Exception e) {
			throw new EDBCException(3,
					"NfLoadDisabilityDetails", "populateSpecialItemOfNeed", e);
		}
	}
	//Check for single parent in household
	public void isOnlyParentInHousehold(Person person){
		boolean bRetVal = false;
		boolean bOtherParentFound = false;
		String sTempRelCd = null;
		long childId = 0;
		ArrayList aChildList = new ArrayList();
		int iSize = 0;
	    long otherParentId = 0;
		DcRelationshipsCargo[] arrRelationshipMatrix = null;
		arrRelationshipMatrix = (DcRelationshipsCargo[]) dataBO.getHmDcRelationships().get(new Long(indvId));
		if (arrRelationshipMatrix != null) {
			iSize = arrRelationshipMatrix.length;
			for (int i = 0; i < iSize; i++) {
				if(person.getPersonID() == arrRelationshipMatrix[i].getIndvId()){
					sTempRelCd = arrRelationshipMatrix[i].getRelationshipTypeCd().trim();
					for (int j = 0; j < EDGConstants.PARENTARRAY.length; j++) {
		               if (sTempRelCd.equals(EDGConstants.PARENTARRAY[j])) {
		            	   aChildList.add(new Long(arrRelationshipMatrix[i].getRefIndvId()));
		            	   break;
		               }
		            }
				}
			}
		}
		int iLength = aChildList.size();
		for(int i = 0; i < iLength; i++){
			childId = ((Long)aChildList.get(i)).longValue();
			for( int j =0; j< iSize; j++){
				if(childId == arrRelationshipMatrix[j].getIndvId()){
					if(person.getPersonID() != arrRelationshipMatrix[j].getRefIndvId()){
						for (int k = 0; k < EDGConstants.CHILDARRAY.length; k++) {
			               if (arrRelationshipMatrix[j].getRelationshipTypeCd().trim().equals(EDGConstants.CHILDARRAY[k])) {
			            	   bOtherParentFound = true;
			            	   otherParentId = arrRelationshipMatrix[j].getRefIndvId();
			            	   break;
			               }
			            }
						if(bOtherParentFound){
							break;
						}
					 }
				}
			}
			if(bOtherParentFound){
				break;
			}
		}
		if(bOtherParentFound){
			DcIndvLivingArngmntsCargo indvLivingArgCargo = 
				(DcIndvLivingArngmntsCargo) dataBO.getHmDcIndvLivingArngmnts().get(new Long(indvId));
			//with another parent found, a living arrangement of HO means not the only parent in the household
			if(indvLivingArgCargo.getLaTypeOtCd() != null && 
			   indvLivingArgCargo.getLaTypeOtCd().equals("HO")){
				bRetVal = false;
			}else{
				bRetVal = true;
			}
		}else{
			bRetVal = true;
		}
		person.setOnlyParentInHousehold(bRetVal);
	}
	public void  activeOnAnotherCase(Person individual,long lIndvId,String progProcCd) throws EDBCException{
		int iArMciLength = 0;
		boolean activeonanothercase = false;
		CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = dataBO.getCvEdMciEdgIndv();
		try{
		
		if(arrCvEdMciEdgIndividual != null){
			iArMciLength = arrCvEdMciEdgIndividual.length;
		
		for(int i =0;i<iArMciLength;i++){
			if(( arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("FS") || 
					arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("TF")|| 
					arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("CD"))
					&&arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase(progProcCd)){
						   
	                        if("FS".equalsIgnoreCase(
	        						progProcCd)){
	        					individual.setReceivingSNAP(true);
	        				}
							if( arrCvEdMciEdgIndividual[i].getCaseNum() != caseNum && 
					           DateComparisons.dateLTEQDateInTimestamp(
										arrCvEdMciEdgIndividual[i].getEligEffBeginDt(),dataBO.getEdm()) 
										&& arrCvEdMciEdgIndividual[i].getIndvId() == individual.getPersonID()
										){
								activeonanothercase = true;
								individual.setActiveOnAnotherCase(true);
								individual.setReceivingCCAP(true);										
							}
			}	
			if(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")){
				individual.setReceivingTANF(true);
			}
			if(arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("FS") 
					&& !activeonanothercase){
				individual.setReceivingSNAPinSameCase(true);
			}
			if (arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("TF")
					&& arrCvEdMciEdgIndividual[i].getCaseNum() != caseNum) {
				individual.setReceivingTANFInAnotherAU(true);
			}
		}
		}
		
	  }catch (Exception e) {	  
		      throw new EDBCException(3, "NonFinEntityLoader", "activeanothercase", e);
	 }
	}	
	public void populateSNAPWorkRegDetails(Person person) throws EDBCException {
		Map hmDcSnapEtServicesCargo = dataBO.getHmDcSnapEtServices();
		DcSnapEtServicesCargo[] arrDcSnapEtServicesCargo = null;
		if(hmDcSnapEtServicesCargo != null){
			arrDcSnapEtServicesCargo = (DcSnapEtServicesCargo[])hmDcSnapEtServicesCargo.get(new  Long(indvId));
		}	
		if(arrDcSnapEtServicesCargo != null){
			for (int i = 0; i < arrDcSnapEtServicesCargo.length ; i++) {
				DcSnapEtServicesCargo dcSnapEtServicesCargo = arrDcSnapEtServicesCargo[i];
				
				if(dcSnapEtServicesCargo.getFormStatus()!= null && 
						dcSnapEtServicesCargo.getFormStatus().trim().length()>0 ){
					person.setFormStatus(EnumTypes.EnumFormStatus.valueOf(dcSnapEtServicesCargo.getFormStatus().toUpperCase()));
				}
				System.out.println("person form status"+person.getFormStatus());
				if(EnumTypes.EnumFormStatus.EXP.equals(person.getFormStatus()) && 
						dcSnapEtServicesCargo.getExemptionRsnCd()!= null && dcSnapEtServicesCargo.getExemptionRsnCd().trim().length()>0){
					person.setDeferralReasonForSNAP(EnumTypes.EnumSNAPDeferralReason.valueOf(dcSnapEtServicesCargo.getExemptionRsnCd().toUpperCase()));
				}
				if(EnumTypes.EnumFormStatus.RTS.equals(person.getFormStatus())){
					person.setRefuseToSign(true);
				}
				if(dcSnapEtServicesCargo.getSnapFormSignedDt() != null){
					person.setSnapWorkRegFormSignedDate(dcSnapEtServicesCargo.getSnapFormSignedDt());
				}
				if(dcSnapEtServicesCargo.getBestExemptionRsnCd() != null ){
					person.setInstDt(dcSnapEtServicesCargo.getEffBeginDt());
					person.setBestExmptResnEntered(true);
				}else{
					person.setBestExmptResnEntered(false);
				}
				if(dcSnapEtServicesCargo.getVerfReceivedDt() != null){
					person.setVerificationReceivedDate(dcSnapEtServicesCargo.getVerfReceivedDt());
				}
				
			}
		
		}
		person.setFormSignedVerificationDueDate(dataHandler.getDataReader().getExpenseVrfDueDt(dataHandler.getCaseNum(), indvId, EnumTypes.EnumVCLCode.V123.toString(), dataBO.getProgramCode()));
	}
	/*
	 * Returns false when the ongoing eligibility record is in timely notice status and one of its
	 * notice reasons is ED0150 while an expedited eligibility record exists; true otherwise.
	 */
	public boolean populateWaiverVerificationVariable(Person per) throws EDBCException {
		boolean expeditedSw = false;
		EdEligibilityCargo edEligibilityOngoingRecord = null;
		EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargos = dataHandler.getDataReader().getAllAuthorizedNoticeReasonsCargo();
		EdEligibilityCargo[] edEligibilityCargos = dataHandler.getDataReader().getAuthEligibilityDetails().getEdEligibilityCargo();
		if(edEligibilityCargos!=null && edEligibilityCargos.length >0){
			for(EdEligibilityCargo cargo : edEligibilityCargos){
				if(cargo.getFsExpeditedSw()!='\u0000' && cargo.getFsExpeditedSw()=='Y'){
					expeditedSw= true;
				}
				if(cargo.getPaymentEndDt() == null){
					edEligibilityOngoingRecord=cargo;
				}
			}
		}
		if(edEligNoticeReasonsCargos!=null && edEligNoticeReasonsCargos.length>0){
			for(EdEligNoticeReasonsCargo cargo : edEligNoticeReasonsCargos){
				if(edEligibilityOngoingRecord!=null && "TN".equals(edEligibilityOngoingRecord.getCgStatusCd())){
					if(edEligNoticeReasonsCargos!=null && edEligNoticeReasonsCargos.length>0){
						for(EdEligNoticeReasonsCargo noticeCargo : edEligNoticeReasonsCargos){
							if(noticeCargo.getEdgTraceId() == edEligibilityOngoingRecord.getEdgTraceId()){
								if(noticeCargo.getFailureReasonCode().contains("ED0150") ){
									if(expeditedSw){
										return false;
									}
								}


							}
						}
					}}


			}
		}
		return true;
	}
	
}
