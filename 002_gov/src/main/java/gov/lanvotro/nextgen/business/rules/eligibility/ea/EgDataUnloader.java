package gov.lanvotro.nextgen.business.rules.eligibility.ea;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.ReferenceValue;
import com.ixbevia.IE.vos.Relationship;
import com.ixbevia.IE.vos.Utilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.eg.AlienEntity;
import gov.lanvotro.nextgen.business.rules.eg.EgUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.EntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EgDataUnloader {

	/**
	 * This initializer also runs before the constructor body, so the constructor's assignment is
	 * the value that stays.
	 */
	private Connection conn =null;
	public EgDataHandler getDataHandler() {
		return dataHandler;
	}

	public void setDataHandler(EgDataHandler dataHandler) {
		this.dataHandler = dataHandler;
	}	
	
	public EgDateModule getEgDtModule() {
		return egDtModule;
	}
		
	public EgDataUnloader(EgDateModule aEgDtModule, EgDataHandler aEgDataHandler,Connection aConnection) {
		
		egDtModule = aEgDtModule;
		dataHandler = aEgDataHandler;
		conn = aConnection;
	
		try {
			highDate = DateComparisons.getTimestamp("12/31/9999");
		} catch (EDBCException e) {
			EDBCLogger.debug(e.toString());
		}
	}
	
	/**
	 * Java runs field initializers before the constructor body, so this epoch-zero value is
	 * overwritten there; it stays only when parsing the high date throws.
	 */
	private Timestamp highDate = new Timestamp(0);	
	private Case edgCase1 = null;	
	private EligDetail[] eligDetails=null;
	private boolean bFailMode = false;
	private EgDateModule egDtModule = null;
	private DcCaseProgramCargo	addedMCReq = null;
	private String programCd = null;
	private EntityFactory ef = null;
	private Map genNoticeReason = null;
	Timestamp tsEDM = null;
	private EgDataHandler dataHandler;
	

	private static final String MIN_YEAR_START = "01/01/1900"; 
	private static final String MIN_YEAR_END = "12/31/1900";
	private static final String MAX_YEAR_END = "12/31/9999";
	
	private static String isUPAReductionEnabled = null;
		
	
	public void setEntityFactory(EntityFactory aEntityFactory){
		ef = aEntityFactory;
	}
	
	public Map getGenNoticeReason(){
		return genNoticeReason;
	}	
	
	/**
	 * This is true for the first row with the trace id whose target switch is Y.
	 */
	private boolean isTargetIdentified(long iTraceId,EligDetail eligDtls){
	
		boolean bIdentified = false;
		int iSize = 0;
		EdIndvEligibilityCargo edIndvElig = null;
		
		iSize = eligDtls.getEdIndvEligibilityCargo().length;
		for(int i=0;i<iSize;i++){
			edIndvElig = eligDtls.getEdIndvEligibilityCargo()[i]; 
			if(edIndvElig.getEdgTraceId() == iTraceId && 
			edIndvElig.getTargetSw() == 'Y'){
				bIdentified = true;
				break;
			}	
		}
		return bIdentified;
	}
	
	private boolean isTMAGroupReq(){
		boolean bRetVal = false;
		int iSize = 0;
		EdEligibilityCargo edCargo = null;
		EligDetail edbcProcDetail = null;
	
		// TMA group requirement is read only in fail mode, from the third eligibility detail.
		// Outside fail mode the result is false.
		if(bFailMode){
			edbcProcDetail = (EligDetail)eligDetails[2];
			iSize = edbcProcDetail.getEdEligibilityCargo().length;
			for(int i=0;i<iSize;i++){
				edCargo = (EdEligibilityCargo)edbcProcDetail.getEdEligibilityCargo()[i];
			
				if(edCargo.getTmaGrpReqSw() == 'Y'){
					bRetVal = true;
					break;
				}
			}
		}
		return bRetVal;
	
	}
	
	/**
	 * loadReferenceValuesforILOG method populates the FEDMINIMUM & CUTOFFDATEFORADVERSEACTION value in the Case object.
	 */
	public void loadReferenceValuesforILOG(Case edgCase1, Timestamp aEDM) throws Exception{
		
		ReferenceValue refValue = new ReferenceValue();
		
		// The federal minimum is read as of the first day of the aEDM month, and the text is
		// trimmed before parsing.
		String value = ReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FEDMINWAGE", "FINPARAMETERS", DateComparisons.getFirstDayOfDate(aEDM));
		double fedmin = Double.valueOf(value.trim());
		refValue.setFederalminimum(fedmin);
		
		// The adverse action date must be computed before it is read on the next line.
		egDtModule.setAdverseActionDate();
		refValue.setCutOffDateForAdverseAction(egDtModule.getAdverseActionDate());
		
		edgCase1.setRefValue(refValue);
	}
	
	/**
	 * This is true when any TP08 row in the third detail is valid for aEDM and has result PS. The
	 * loop does not stop at the first match.
	 */
	private boolean tp08Approved(Timestamp aEDM) throws EDBCException {
		boolean tp08Approved = false;
		
		EdEligibilityCargo[] arrEdEligCargo = eligDetails[2].getEdEligibilityCargo();
		if(arrEdEligCargo != null){
			for(int i=0;i<arrEdEligCargo.length;i++){
				if(arrEdEligCargo[i].getTypeOfAssistanceCd().equals("TP08") && 
						EgUtil.isRecordValid(aEDM,arrEdEligCargo[i].getPaymentBegDt(),arrEdEligCargo[i].getPaymentEndDt())
						&& arrEdEligCargo[i].getCgEligRsltCd().equals("PS")){
					tp08Approved = true;
				}
			}
		} 
		return tp08Approved;
	}
	public void setProgramCd(String aProgramCd){
		programCd = aProgramCd;
	}
	
	/**
	 * This returns the first program request with the given code and prior Medicaid code P0, or
	 * null when none matches.
	 */
	private DcCaseProgramCargo getDcCasePgm(String pgmCd){
		
		DcCaseProgramCargo[] dcProgReq = dataHandler.getUnloaderArry().getDcProgramReq();
		
		for(int i=0;i<dcProgReq.length;i++){
			if(dcProgReq[i].getProgCd().equals(pgmCd) && dcProgReq[i].getPriorMedicaidCd().equals("P0"))
				return dcProgReq[i];
		}
		
		return null;
	}
	
	private void populateRelationshipEntity(Map hmIndvEntities,Map hmRelEntities,Timestamp aEDM)throws Exception{
		
		DcRelationshipsCargo relshipCargo = null;
		AlienEntity ae = new AlienEntity();
		StringBuffer sKey = new StringBuffer();
		Relationship relationship = new Relationship();
		
		int iSize = dataHandler.getUnloaderArry().getDcRelationships().length;
		int iListSize = dataHandler.getUnloaderArry().getIndvIdList().length;
		Person currentIndvEntity = null;
		long currentIndvId=0;
		
		Person refIndvEntity = null;
		
		for(int i=0;i<iListSize;i++){
			currentIndvEntity = (Person)hmIndvEntities.get((Long)dataHandler.getUnloaderArry().getIndvIdList()[i]);
			currentIndvId = (long)dataHandler.getUnloaderArry().getIndvIdList()[i];
			ArrayList <Relationship>relshipList = new ArrayList<Relationship>();

			for(int j=0;j<iSize;j++){
			relshipCargo = (DcRelationshipsCargo)dataHandler.getUnloaderArry().getDcRelationships()[j];
			
			if(relshipCargo.getIndvId() == currentIndvId) {
				
				sKey.delete(0,sKey.length());
				sKey.append(String.valueOf(currentIndvId));
				sKey.append(String.valueOf(relshipCargo.getRefIndvId()));
				
				// Keys are the individual id directly followed by the related id, for example 12
				// and 34 give "1234". They match storeRelEntityInHash only because both build keys
				// from the same relationship array, which keeps this lookup from returning null.
				relationship = (Relationship)hmRelEntities.get(sKey.toString());										
				if((relshipCargo.getRelationshipTypeCd() != null) 	&& (!relshipCargo.getRelationshipTypeCd().isEmpty())){
					// valueOf needs the trimmed code to match a constant name exactly, and throws
					// on any other text.
					relationship.setRelationshipType(EnumTypes.EnumRelationshipType.valueOf(relshipCargo.getRelationshipTypeCd().trim()));
				}else{
					//handle below step in the code if the relationship type is missing
					relationship.setRelationshipType(EnumTypes.EnumRelationshipType.NULL);
				}
				if(relshipCargo.getTaxDependentSw() == 'Y')
					relationship.setTaxDependent(true);
				else
					relationship.setTaxDependent(false);
				if(relshipCargo.getJointlyFilingSw() == 'Y')
					relationship.setJointlyFilingSw(true);
				else
					relationship.setJointlyFilingSw(false);
				// A switch other than Y or N leaves the value unset on the shared Relationship.
				if(relshipCargo.getIndvUnderParentalControlSw() == 'Y')
					relationship.setUnderParentalControl(EnumTypes.EnumYesNo.Y);
				else if(relshipCargo.getIndvUnderParentalControlSw() == 'N')
					relationship.setUnderParentalControl(EnumTypes.EnumYesNo.N);
				if(relshipCargo.getCaretakerSw() == 'Y')
					relationship.setActingSpecifiedCareTakerRelative(EnumTypes.EnumYesNo.Y);
				else if(relshipCargo.getCaretakerSw() == 'N')
					relationship.setActingSpecifiedCareTakerRelative(EnumTypes.EnumYesNo.N);
									
				relationship.setRelationShipPersonID(relshipCargo.getRefIndvId());
				
				sKey.delete(0,sKey.length());
				sKey.append(String.valueOf(relshipCargo.getRefIndvId()));
				sKey.append(String.valueOf(currentIndvId));
				
				ae.setIndvId(currentIndvId);
				
				refIndvEntity = (Person)hmIndvEntities.get(new Long(relshipCargo.getRefIndvId()));
				
				relationship.setPerson(refIndvEntity);
				
				relshipList.add(relationship);
			}							
			}
			
			// Every listed individual gets a fresh list, which is empty when it has no
			// relationships. hmIndvEntities must hold an entry for every id in the list.
			currentIndvEntity.setRelationshipList(relshipList);
		}						
	}
	
	/**
	 * This sets the target switch on every matching row and never clears the switch on other rows.
	 * A null detail or null cargo array marks nothing.
	 */
	private void setApplicantAsTarget(long iTraceId,EligDetail eligDets){
		
		int iSize = 0;
		long applicantId = 0;
		EdIndvEligibilityCargo edIndvElig = null;
		
		applicantId = dataHandler.getUnloaderArry().getApplicantsIndvId();
		if(eligDets != null && eligDets.getEdIndvEligibilityCargo() != null)
			iSize = eligDets.getEdIndvEligibilityCargo().length;
		for(int i=0; i<iSize;i++){
			edIndvElig = eligDets.getEdIndvEligibilityCargo()[i];
			if(edIndvElig.getEdgTraceId() == iTraceId && 
				edIndvElig.getIndvId() == applicantId){
			edIndvElig.setTargetSw('Y');
			}
		}
	}
	
		private void setYoungestIndvAsTarget(long iTraceId,EligDetail eligDetail){
		
		int iSize = 0;
		long targetId = 0;
		Long[] indvIdList = null;
		EdIndvEligibilityCargo edIndvElig = null;
		
		iSize = eligDetail.getEdIndvEligibilityCargo().length;
		indvIdList = dataHandler.getUnloaderArry().getIndvIdList();
		// The target is whichever individual id comes first in the list. An empty list throws
		// here.
		targetId = indvIdList[0];
		
		for(int i=0; i<iSize; i++){
			edIndvElig = eligDetail.getEdIndvEligibilityCargo()[i];
			if(edIndvElig.getEdgTraceId() == iTraceId 
			&& edIndvElig.getIndvId() == targetId){
				
			edIndvElig.setTargetSw('Y');
			}
		}
	}
	
	public void setEgEntityLoader(EligDetail[] eligDetails, boolean bFailMode, EgDateModule aEgDtModule,DcCaseProgramCargo addedMCReq) {
		
		// The rules below index this array at position 2, so the caller must pass at least three
		// details.
		this.eligDetails = (EligDetail[])FWUtils.arrayCopy(eligDetails);
		this.bFailMode = bFailMode;
		this.egDtModule = aEgDtModule;
		this.addedMCReq =addedMCReq;

		
		// Each load starts a new notice reason map, dropping reasons gathered before.
		genNoticeReason = new HashMap();

	}
	
	public void setEgDtModule(EgDateModule aEgDtModule) {
		egDtModule = aEgDtModule;
	}
	
	/**
	 * One Relationship is created per indvId and refIndvId pair. A duplicate pair replaces the
	 * earlier object with a new empty one.
	 */
	private Map storeRelEntityInHash() throws RulesException {
		
		HashMap hm = new HashMap();				
				
		DcRelationshipsCargo relCargo = null;
		int iSize = 0;
		Relationship val =  null;
		iSize = dataHandler.getUnloaderArry().getDcRelationships().length;
		StringBuffer sTemp = new StringBuffer();
		
		for(int i=0;i<iSize;i++){
			sTemp.delete(0,sTemp.length());
			relCargo = dataHandler.getUnloaderArry().getDcRelationships()[i];
			sTemp.append(relCargo.getIndvId());
			sTemp.append(relCargo.getRefIndvId());
			
			val = new Relationship();
			hm.put(sTemp.toString(), val);
		}
					

		return hm;
	}
	
	private void unloadFSEdDetails(Case caseEntity,FilingUnit filingUnit,EdEligibilityCargo edEligibilityCargo) throws Exception{
		
		char cValue;
		//set Food Stamp Eligibility Details on the eligibility cargo.
		if(filingUnit.isMigrantSeasonalHousehold())
			edEligibilityCargo.setMigrantHouseholdSw('Y');
		else
			edEligibilityCargo.setMigrantHouseholdSw('N');
		if(filingUnit.getGroupMigrantSeasonalReasonType() != null){
			// Only the upper-cased first letter of the reason's name is stored.
			cValue = filingUnit.getGroupMigrantSeasonalReasonType().toString().charAt(0);			
			edEligibilityCargo.setMigrantReasonTypeCd(Character.toUpperCase(cValue));
		}
		if(filingUnit.isHomelessHousehold())
			edEligibilityCargo.setHomelessHouseholdSw('Y');
		else
			edEligibilityCargo.setHomelessHouseholdSw('N');
		if(filingUnit.isSNAPElderlyGroup())
			edEligibilityCargo.setFsEldDisGroupSw('Y');
		else
			edEligibilityCargo.setFsEldDisGroupSw('N');
		if(filingUnit.isSNAPTestReq())
			edEligibilityCargo.setFs165PercentTestReqSw('Y');
		else
			edEligibilityCargo.setFs165PercentTestReqSw('N');
		edEligibilityCargo.setTypeOfAssistanceCd("TP09");
		// A null review category leaves the reporting group untouched. Waived verification is
		// consulted only when the category is none of the three listed.
		if(filingUnit.getReviewCategory() !=  null){
			if(filingUnit.getReviewCategory().equals(EnumTypes.EnumReviewCategory.SIXM))
				edEligibilityCargo.setSimplifiedReportingGrpCd(EnumTypes.EnumSimplifiedReporting.SR1.toString());
			else if(filingUnit.getReviewCategory().equals(EnumTypes.EnumReviewCategory.SIXMI))
				edEligibilityCargo.setSimplifiedReportingGrpCd(EnumTypes.EnumSimplifiedReporting.SR2.toString());
			else if(filingUnit.getReviewCategory().equals(EnumTypes.EnumReviewCategory.TWELVEMI))
				edEligibilityCargo.setSimplifiedReportingGrpCd(EnumTypes.EnumSimplifiedReporting.SR3.toString());
			else if(filingUnit.isWaivedverification())
				edEligibilityCargo.setSimplifiedReportingGrpCd(EnumTypes.EnumSimplifiedReporting.NULL.toString());
		}
		
		// A payment begin date already on the cargo is kept; the filing unit's date only fills a
		// gap.
		if(edEligibilityCargo.getPaymentBegDt() == null && filingUnit.getPaymentbegdt() != null)
			edEligibilityCargo.setPaymentBegDt((Timestamp)filingUnit.getPaymentbegdt()); 
				
		// Comparing with the NULL constant first keeps the supplement and underpayment branches
		// off filing units with no action. Any other action makes net equal to benefit.
		if(filingUnit.getEdbcActionCode() != EnumTypes.EnumEDBCActionCode.NULL && (filingUnit.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.SUPPLEMENT) || filingUnit.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT))){
			 // The net amount is overwritten with benefit minus the previous net and must be
			 // reassigned before the copies below read it; for example, benefit 300 and net 250
			 // give a supplement of 50.
			 filingUnit.setNetBenefitAmount(filingUnit.getBenefitAmount() - filingUnit.getNetBenefitAmount());
			 edEligibilityCargo.setSupplementAmt(filingUnit.getNetBenefitAmount());
			 edEligibilityCargo.setNetSupplementAmt(filingUnit.getNetBenefitAmount());
		}
		else if (filingUnit.getEdbcActionCode() != EnumTypes.EnumEDBCActionCode.NULL && filingUnit.getEdbcActionCode().equals( EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT)){
			if(filingUnit.getFinancialTestResult() != null && (EnumTypes.EnumResult.NA.equals(filingUnit.getFinancialTestResult()))){
			
				if(caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","BENEFIT_AMT")!= null
				&& caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","BENEFIT_AMT").length()>0){
					// The previously authorized amount loses its cents before the current SNAP
					// grant is subtracted. It is used only when the lookup returned a non-empty
					// value.
					double prevAuthBenAmt = Utilities.dropCents(caseEntity.lookupData(filingUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","BENEFIT_AMT"));
					edEligibilityCargo.setOverpaymentAmt(prevAuthBenAmt -(filingUnit.getFilingUnit_TANFBudget().getGrantAmtSNAP()));
				}
			}
			else{
				// The reversed subtraction makes the overpayment the excess of net over benefit;
				// for example, net 300 and benefit 250 give an overpayment of 50, stored back on
				// the filing unit.
				filingUnit.setNetBenefitAmount(filingUnit.getNetBenefitAmount() - filingUnit.getBenefitAmount());
				edEligibilityCargo.setOverpaymentAmt(filingUnit.getNetBenefitAmount());
			}			
		}else
			filingUnit.setNetBenefitAmount(filingUnit.getBenefitAmount());
		
		// This sets the rider switch only to Y and never clears it.
		if(filingUnit.isGilAttachmentRequired())
			edEligibilityCargo.setRider7Sw('Y');
	}
		
	//Method to create &set EdIndvCounters Cargo
	private EligDetail setEdIndvCounters(EligDetail aEligDetail,FilingUnit filingUnit,EdEligibilityCargo edEligibilityCargo) throws EDBCException{
		
		List<EdIndvCountersCargo> arrList = new ArrayList<EdIndvCountersCargo>();
		
		EdIndvCountersCargo edIndvCounter = new EdIndvCountersCargo();			
	
		edIndvCounter.setCaseNum(edEligibilityCargo.getCaseNum());
		edIndvCounter.setEdgNum(edEligibilityCargo.getEdgNum());
		edIndvCounter.setEdgTraceId(edEligibilityCargo.getEdgTraceId());

		edIndvCounter.setCounterTypeCd(filingUnit.getTanfType().toString());
		edIndvCounter.setCounterBeginDt(DateComparisons.getTimestamp(filingUnit.getPaymentbegdt()));
		// The counter spans the payment begin date to the end of that month; for example, a 03/10
		// start runs to 03/31.
		edIndvCounter.setCounterEndDt(DateComparisons.getTimestamp(DateUtilities.getLastDayOfMonth(filingUnit.getPaymentbegdt())));

		edIndvCounter.setProgramCd(filingUnit.getProgram().toString());
		edIndvCounter.setDiInd('Z');
		edIndvCounter.setIndvId(edEligibilityCargo.getTargetPersonId());
		edIndvCounter.setChildIndvId(filingUnit.getDiversionCount());
		
		arrList.add(edIndvCounter);
		
		if(arrList.size()>0){
			EdIndvCountersCargo[] arrEdIndvCounter =	new EdIndvCountersCargo[arrList.size()];
			arrList.toArray(arrEdIndvCounter);
			// This replaces any counters already on the detail with the single new entry, whereas
			// the TLP variant appends.
			aEligDetail.setEdIndvCountersCargo(arrEdIndvCounter);
		}
		
		return aEligDetail;
	}
	
	
	
	//Method to create &set EdIndvCounters(For TLP Counts)Cargo
		private EligDetail setEdIndvTLPCounters(EligDetail aEligDetail,EdEligibilityCargo edEligibilityCargo,FilingUnitPerson filingUnitPerson) throws EDBCException{
			
			List<EdIndvCountersCargo> arrList = null;
			
			EdIndvCountersCargo edIndvCounter = new EdIndvCountersCargo();			
		
			edIndvCounter.setCaseNum(edEligibilityCargo.getCaseNum());
			edIndvCounter.setEdgNum(edEligibilityCargo.getEdgNum());
			edIndvCounter.setEdgTraceId(edEligibilityCargo.getEdgTraceId());

			edIndvCounter.setCounterTypeCd("TLP");
			edIndvCounter.setCounterBeginDt(DateComparisons.getTimestamp(edEligibilityCargo.getPaymentBegDt()));
			edIndvCounter.setCounterEndDt(DateComparisons.getTimestamp(edEligibilityCargo.getPaymentEndDt()));

			edIndvCounter.setProgramCd(EnumTypes.EnumEdTanfType.TF.toString());
			edIndvCounter.setDiInd(filingUnitPerson.getFilingUnitDeemedBudget().getTanf90PctDedSw());			
			edIndvCounter.setChildIndvId(filingUnitPerson.getFilingUnitDeemedBudget().getCountOfTanfEdg());
			edIndvCounter.setIndvId(filingUnitPerson.getPerson().getPersonID());
			
			// Existing counters are copied so the TLP counter is appended after them rather than
			// replacing them.
			if(aEligDetail.getEdIndvCountersCargo() != null && aEligDetail.getEdIndvCountersCargo().length > 0){
				arrList = new ArrayList<EdIndvCountersCargo>();
				List<EdIndvCountersCargo> arrList1 = Arrays.asList(aEligDetail.getEdIndvCountersCargo());
				arrList.addAll(arrList1);
			}else {
				arrList = new ArrayList<EdIndvCountersCargo>();		
			}
			arrList.add(edIndvCounter);
			
			if(arrList.size()>0){
				EdIndvCountersCargo[] arrEdIndvCounter =	new EdIndvCountersCargo[arrList.size()];
				arrList.toArray(arrEdIndvCounter);
				aEligDetail.setEdIndvCountersCargo(arrEdIndvCounter);
			}
			
			return aEligDetail;
		}
}
