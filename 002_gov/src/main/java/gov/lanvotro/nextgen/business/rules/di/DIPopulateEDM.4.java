package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Builds filing-unit records and rules entities from previous, past and
 * pending EDM cargo.
 */
public class DIPopulateEDM {

	private IEntityFactory ef = null;
	
	private EdEligibilityCargo [] authEDMCargo = null;
	
	/**
	 * This method populates the Previous EDM.
	 * @param prevEDMList
	 * @param prevEDMCargo
	 * @param prevEdIndvCargo
	 * @param eligNoticeReasons
	 * @throws EDBCException
	 */
	public void populatePrevEDM(ArrayList prevEDMList, 
			EdEligibilityCargo [] prevEDMCargo,
				EdIndvEligibilityCargo [] prevEdIndvCargo,
					EdEligNoticeReasonsCargo [] eligNoticeReasons) throws EDBCException{
		
		boolean populatePrevEDM = false;
		
		if (prevEDMCargo == null) return;
		
		FilingUnitMonth prevEDM = null;		
		ArrayList<FilingUnitPerson> edgIndvList = null;
		
		try{
			
			int iPrevEDMLength = prevEDMCargo.length;					
			
			for(int i = 0; i< iPrevEDMLength; i++){
				
				// a prev EDM FU is added only when its EDG is among the
				// EDM authorized FUs
				
				populatePrevEDM = false;
				
				for (int j=0; j < authEDMCargo.length; j++){
					
					if (prevEDMCargo[i].getEdgNum() == authEDMCargo[j].getEdgNum()) {
						
						populatePrevEDM = true;
						
						break;
					}
				}
				
				if (populatePrevEDM) {
					
					prevEDM = new FilingUnitMonth();
		
					if(prevEDMCargo[i].getCoe() != null)
						prevEDM.setCoe(prevEDMCargo[i].getCoe());
					
					if(prevEDMCargo[i].getCoverageGroup() != null)					
						prevEDM.setCoverageGroupInEdElig(prevEDMCargo[i].getCoverageGroup());
					
					if(prevEDMCargo[i].getTargetPersonId() != null)
						prevEDM.setTargetPersonId(prevEDMCargo[i].getTargetPersonId());
	
					String noticeRsn = populateEdgNoticeReasons(
							prevEDMCargo[i].getEdgTraceId(), eligNoticeReasons);
					
					if (noticeRsn != null)
						prevEDM.setNoticeReasons(noticeRsn);				
					
					if(prevEDMCargo[i].getCaseNum() != 0)
						prevEDM.setCaseNum(prevEDMCargo[i].getCaseNum());
					
					if(prevEDMCargo[i].getEdgNum() != 0)
						prevEDM.setEdgNum(prevEDMCargo[i].getEdgNum());
					
					if(prevEDMCargo[i].getEdgTraceId() != 0)
						prevEDM.setEdgTraceId(prevEDMCargo[i].getEdgTraceId());
					
					if (prevEDMCargo[i].getTypeOfAssistanceCd() != null)
						prevEDM.setTypeOfAssistanceCd(
								EnumTypes.EnumTypeOfAssistanceCode.valueOf(prevEDMCargo[i].getTypeOfAssistanceCd()));
					
					if(prevEDMCargo[i].getRecBeginDt() != null)
						prevEDM.setEffectiveBeginDt(new Date(prevEDMCargo[i].getRecBeginDt().getTime()));
					
					if(prevEDMCargo[i].getRecEndDt() != null)
						prevEDM.setEffectiveEndDt(new Date(prevEDMCargo[i].getRecEndDt().getTime()));	
					
					if(prevEDMCargo[i].getPaymentBegDt() != null)
						prevEDM.setPaymentBeginDt(new Date(prevEDMCargo[i].getPaymentBegDt().getTime()));
					
					if(prevEDMCargo[i].getPaymentEndDt() != null)
						prevEDM.setPaymentEndDt(new Date(prevEDMCargo[i].getPaymentEndDt().getTime()));
					
					if(prevEDMCargo[i].getEligibilityBegDt() != null)
						prevEDM.setEligibilityBeginDt(new Date(prevEDMCargo[i].getEligibilityBegDt().getTime()));
	
					if(prevEDMCargo[i].getMigrantHouseholdSw() == 'Y')
						prevEDM.setMigrantHouseHold(true);
					
					if(prevEDMCargo[i].getEligibilityEndDt() != null)
						prevEDM.setEligibilityEndDt(new Date(prevEDMCargo[i].getEligibilityEndDt().getTime()));	
					
					if(prevEDMCargo[i].getEstimatedEligEndDt() != null)
						prevEDM.setEstimatedEligEndDt(
							new Date(prevEDMCargo[i].getEstimatedEligEndDt().getTime()));
					
					if(prevEDMCargo[i].getCurrentEligInd() != '\u0000'){
						prevEDM.setCurrentEligibilityInd(
								EnumTypes.EnumCurrentEligibilityInd.valueOf(prevEDMCargo[i].getCurrentEligInd()+""));
					}
					
					if(prevEDMCargo[i].getCgStatusCd() != null)
						prevEDM.setCgStatusCd(EnumTypes.EnumCGStatusCode.valueOf(prevEDMCargo[i].getCgStatusCd()));
					
					if(prevEDMCargo[i].getBenefitStatus() != null)
						prevEDM.setBenefitStatusCd(EnumTypes.EnumDIBenefitStatusCode.valueOf(prevEDMCargo[i].getBenefitStatus()));
					
					if(prevEDMCargo[i].getCombinedPaymentSw() != '\u0000'){
						
						if(prevEDMCargo[i].getCombinedPaymentSw() == 'Y')
							prevEDM.setCombinedPaymentSw(EnumTypes.EnumCombinedPaySw.Y);
						else if(prevEDMCargo[i].getCombinedPaymentSw() == 'C')
							prevEDM.setCombinedPaymentSw(EnumTypes.EnumCombinedPaySw.C);
						else if (prevEDMCargo[i].getCombinedPaymentSw() == 'N')
							prevEDM.setCombinedPaymentSw(EnumTypes.EnumCombinedPaySw.N);
						else
							prevEDM.setCombinedPaymentSw(EnumTypes.EnumCombinedPaySw.NULL);
					}
					if(prevEDMCargo[i].getActivityType() != null)
						prevEDM.setActivityTypeCd(EnumTypes.EnumCaseModeCode.valueOf(prevEDMCargo[i].getActivityType()));
								
					if(prevEDMCargo[i].getEdbcRunDt() != null)
						prevEDM.setEdbcRunDt(new Date(prevEDMCargo[i].getEdbcRunDt().getTime()));	
					
					if(prevEDMCargo[i].getBenefitAmt() != 0)
						prevEDM.setBenefitAmt(prevEDMCargo[i].getBenefitAmt());	
					
					if(prevEDMCargo[i].getNetBenefitAmt() != 0)
						prevEDM.setNetBenefitAmt(prevEDMCargo[i].getNetBenefitAmt());	
					
					if (prevEDMCargo[i].getHisTypeInd() != 0)
						prevEDM.setHisTypeInd(prevEDMCargo[i].getHisTypeInd());
					
					if(prevEDMCargo[i].getProgramCd() != null)
						prevEDM.setProgramCode(EnumTypes.EnumProgramCode.valueOf(prevEDMCargo[i].getProgramCd()));
	
					if (prevEDMCargo[i].getPriorMedicalCd() != null)
						prevEDM.setPriorMedicaidCode(
								EnumTypes.EnumPriorMedicalCode.valueOf(prevEDMCargo[i].getPriorMedicalCd()));
					
					if (prevEDMCargo[i].getRequestDt() != null)
						prevEDM.setRequestDt(new Date(prevEDMCargo[i].getRequestDt().getTime()));
					
					if (prevEDMCargo[i].getCgSize() != 0)
						prevEDM.setCgSize(prevEDMCargo[i].getCgSize());
					
					if (prevEDMCargo[i].getApplicationDt() != null)
					    prevEDM.setApplicationDt(prevEDMCargo[i].getApplicationDt());
										
					// Source of the FU is from DB
					
					prevEDM.setTempDataSource("db");
					
					edgIndvList = new ArrayList<FilingUnitPerson>();
	
					populatePrevIndvEDM(edgIndvList,
							prevEDMCargo[i].getEdgTraceId(), 
								prevEdIndvCargo);
	
					
					prevEDM.setFillingUnitPersonList(edgIndvList);
					
					prevEDMList.add(prevEDM);

				} // end if

			} // End of for loop
		
		}catch(Exception e){
			
			throw new EDBCException(3,"DIPopulateEDM",
					"populatePrevEDM: error occured while populating the prev edm detials", e.getMessage(), e);

		}
	}
	
	/**
	 * The foll methos populates the indv from the Prev EDM
	 * @param prevIndvEDMList
	 * @param edgTraceId
	 * @param prevEdIndvCargo
	 * @throws RulesException
	 */
	public void populatePrevIndvEDM(ArrayList prevIndvEDMList,
			long edgTraceId, EdIndvEligibilityCargo [] prevEdIndvCargo)
	throws RulesException{
		
		FilingUnitPerson prevEDMIndv = null;
				
		for(int i = 0; i< prevEdIndvCargo.length; i++){
			
			if(prevEdIndvCargo[i].getEdgTraceId() == edgTraceId){
				
				prevEDMIndv = new FilingUnitPerson();
				
				if(prevEdIndvCargo[i].getGroupInd() != '\u0000'){
					prevEDMIndv.setEligibilityGroupIndicator(			 
						 EnumTypes.EnumEligibilityGroupIndicator.valueOf((prevEdIndvCargo[i].getGroupInd()+"")));
				}
				
				prevEDMIndv.setIndvId(prevEdIndvCargo[i].getIndvId());				
				
				prevIndvEDMList.add(prevEDMIndv);
			}	
		}
		
	}
	
	/**
	 * The foll method populates the past EDM
	 * @param prevEDMList
	 * @param pastEDMList
	 * @param prevEDMCargo
	 * @param prevEdIndvCargo
	 * @throws EDBCException
	 */
	public void populatePastEDM(IRList prevEDMList,
			IRList pastEDMList, EdEligibilityCargo [] prevEDMCargo,
				EdIndvEligibilityCargo [] prevEdIndvCargo) throws EDBCException{
		
		boolean populatePrevEDM = false;
		
		if (prevEDMCargo == null) return;
		
		IEntity pastEDMEntity = null;
		
		IRList pastEdgIndvList = null;
		
		try{
			
			int iPrevEDMLength = prevEDMCargo.length;
			
			for(int i = 0; i< iPrevEDMLength; i++){
				
				pastEDMEntity = ef.createEntity("pastedm");
						
				if(prevEDMCargo[i].getCaseNum() != 0)
					pastEDMEntity.populate("caseNum", ef.getRObject(prevEDMCargo[i].getCaseNum()));
				
				if(prevEDMCargo[i].getEdgNum() != 0)
					pastEDMEntity.populate("edgNum", ef.getRObject(prevEDMCargo[i].getEdgNum()));
				
				if(prevEDMCargo[i].getEdgTraceId() != 0)
					pastEDMEntity.populate("edgTraceId", ef.getRObject(prevEDMCargo[i].getEdgTraceId()));
				
				if(prevEDMCargo[i].getReferenceEdgTraceId() != 0)
					pastEDMEntity.populate("referenceEdgTraceId", 
							ef.getRObject(prevEDMCargo[i].getReferenceEdgTraceId()));
				
				if(prevEDMCargo[i].getProgramCd() != null) {
					pastEDMEntity.populate("programCd",
							ef.getRObject(prevEDMCargo[i].getProgramCd().toLowerCase(Locale.getDefault()).trim()));
					
					if (prevEDMCargo[i].getProgramCd().equalsIgnoreCase("ME"))
						pastEDMEntity.populate ("alternatePgmCd", ef.getRObject("MA"));		
					else
						pastEDMEntity.populate ("alternatePgmCd", 
								ef.getRObject(prevEDMCargo[i].getProgramCd().toLowerCase(Locale.getDefault()).trim()));	
				}
				
				if(prevEDMCargo[i].getTypeOfAssistanceCd() != null)
					pastEDMEntity.populate("typeOfAssistanceCd",
							ef.getRObject(prevEDMCargo[i].getTypeOfAssistanceCd().toLowerCase(Locale.getDefault()).trim()));
				
				if(prevEDMCargo[i].getPaymentBegDt() != null)
					pastEDMEntity.populate("paymentBeginDt", ef.getRObject(prevEDMCargo[i].getPaymentBegDt()));
				
				if(prevEDMCargo[i].getPaymentEndDt() != null)
					pastEDMEntity.populate("paymentEndDt", ef.getRObject(prevEDMCargo[i].getPaymentEndDt()));
				
				if(prevEDMCargo[i].getCurrentEligInd() != '\u0000'){
					pastEDMEntity.populate("currentEligInd", ef.getRObject(prevEDMCargo[i].getCurrentEligInd()));					
				}
				
				if(prevEDMCargo[i].getCgStatusCd() != null)
					pastEDMEntity.populate("cgStatusCd", 
							ef.getRObject(prevEDMCargo[i].getCgStatusCd().toLowerCase(Locale.getDefault()).trim()));
				
				if(prevEDMCargo[i].getBenefitStatus() != null)
					pastEDMEntity.populate("benefitStatusCd",
							ef.getRObject(prevEDMCargo[i].getBenefitStatus().toLowerCase(Locale.getDefault()).trim()));								
				
				pastEDMList.addTo(pastEDMEntity);
				
				pastEdgIndvList = (IRList)ef.getRList();
				
				populatePastIndvEDM(pastEdgIndvList,
					prevEDMCargo[i].getEdgTraceId(),
						prevEdIndvCargo);
					
				pastEDMEntity.populate("past_edg_individuals", pastEdgIndvList);
				
				pastEDMList.addTo(pastEDMEntity);
		
			} // End of for loop
			
		}catch(Exception e){
			
			throw new EDBCException(3,"DIPopulateEDM",
					"populatePastEDM: error occured while populating the past edm detials", e.getMessage(), e);
			
		}
	}
	
	/**
	 * The foll method populates the Indv for a past EDM
	 * @param pastIndvEDMList
	 * @param edgTraceId
	 * @param prevEdIndvCargo
	 * @throws RulesException
	 */
	public void populatePastIndvEDM(IRList pastIndvEDMList, long edgTraceId,
			EdIndvEligibilityCargo [] prevEdIndvCargo) throws RulesException{
		
		IEntity pastEDMIndvEntity = null;
		
		for(int i = 0; i< prevEdIndvCargo.length; i++){
			
			if(prevEdIndvCargo[i].getEdgTraceId() == edgTraceId){
			
				pastEDMIndvEntity = ef.createEntity("past_edg_individual");															
				
				if(prevEdIndvCargo[i].getGroupInd() != '\u0000'){
					pastEDMIndvEntity.populate("groupInd",ef.getRObject(prevEdIndvCargo[i].getGroupInd()));
				}
				
				pastEDMIndvEntity.populate("indvId",ef.getRObject(prevEdIndvCargo[i].getIndvId()));
				
				pastEDMIndvEntity.populate("edgTraceId",ef.getRObject(prevEdIndvCargo[i].getEdgTraceId()));
				
				pastIndvEDMList.addTo(pastEDMIndvEntity);				
				
			}
			
		}
	}
	
	/**
	 * The foll method populates the Pending EDM
	 * @param pendingEDMList
	 * @param pendingEDMCargo
	 * @param authEDMCargo
	 * @throws EDBCException
	 */
	public void populatePendingEDM(ArrayList pendingEDMList, 
			EdEligibilityCargo[] pendingEDMCargo,
					EdEligibilityCargo[] authEDMCargo) throws EDBCException{
		
		if (pendingEDMCargo == null) return;
		
		boolean		bPopulateEntity = false;
		int 		iPendLength		= pendingEDMCargo.length;
		int			iAuthLength		= authEDMCargo.length;
		
		EdEligibilityCargo	pCargo	= null;
		EdEligibilityCargo	aCargo	= null;
		
		try{
			
			for(int i = 0; i < iPendLength; i++){

				pCargo = pendingEDMCargo[i];
				bPopulateEntity = true;

				// an open-ended active pend is skipped when a non-void authorized
				// EDM of the same EDG has no payment end date either
				
				if (pCargo.getPaymentEndDt() == null && pCargo.getCurrentEligInd() == 'A'){

					for (int j = 0; j < iAuthLength; j++){

						aCargo = authEDMCargo[j];

						if (aCargo.getEdgNum() == pCargo.getEdgNum()
								&& aCargo.getPaymentEndDt() == pCargo.getPaymentEndDt() &&
								aCargo.getCurrentEligInd() != 'V') {

								bPopulateEntity = false;

								break;
						}
					}
				}

				if (!bPopulateEntity) continue;
				
				FilingUnitMonth pendingEDM = new FilingUnitMonth();
								
				if(pendingEDMCargo[i].getCaseNum() != 0)
					pendingEDM.setCaseNum(pendingEDMCargo[i].getCaseNum());
				
				if(pendingEDMCargo[i].getEdgNum() != 0)
					pendingEDM.setEdgNum(pendingEDMCargo[i].getEdgNum());
				
				if(pendingEDMCargo[i].getEdgTraceId() != 0)
					pendingEDM.setEdgTraceId(pendingEDMCargo[i].getEdgTraceId());
				
				if(pendingEDMCargo[i].getProgramCd() != null) {
					pendingEDM.setProgramCode(EnumTypes.EnumProgramCode.valueOf(pendingEDMCargo[i].getProgramCd()));

					if (pendingEDMCargo[i].getProgramCd().equalsIgnoreCase("ME"))
						pendingEDM.setAlternatePgmCd(EnumTypes.EnumProgramCode.valueOf("MA"));					
					else
						pendingEDM.setAlternatePgmCd(EnumTypes.EnumProgramCode.valueOf(pendingEDMCargo[i].getProgramCd()));
					
				}
		
				if(pendingEDMCargo[i].getTypeOfAssistanceCd() != null)
					pendingEDM.setTypeOfAssistanceCd(EnumTypes.EnumTypeOfAssistanceCode.valueOf(pendingEDMCargo[i].getTypeOfAssistanceCd()));

				if(pendingEDMCargo[i].getRecBeginDt() != null)
					pendingEDM.setEffectiveBeginDt(new Date(pendingEDMCargo[i].getRecBeginDt().getTime()));
				
				if(pendingEDMCargo[i].getRecEndDt() != null)
					pendingEDM.setEffectiveEndDt(new Date(pendingEDMCargo[i].getRecEndDt().getTime()));	
				
				if(pendingEDMCargo[i].getPaymentBegDt() != null)
					pendingEDM.setPaymentBeginDt(new Date(pendingEDMCargo[i].getPaymentBegDt().getTime()));
				
				if(pendingEDMCargo[i].getPaymentEndDt() != null)
					pendingEDM.setPaymentEndDt(new Date(pendingEDMCargo[i].getPaymentEndDt().getTime()));

				if(pendingEDMCargo[i].getEligibilityBegDt() != null)
					pendingEDM.setEligibilityBeginDt(new Date(pendingEDMCargo[i].getEligibilityBegDt().getTime()));
				
				if(pendingEDMCargo[i].getMigrantHouseholdSw() == 'Y')
					pendingEDM.setMigrantHouseHold(true);
				
				if(pendingEDMCargo[i].getEligibilityEndDt() != null)
					pendingEDM.setEligibilityEndDt(new Date(pendingEDMCargo[i].getEligibilityEndDt().getTime()));	
				
				if(pendingEDMCargo[i].getCurrentEligInd() != '\u0000'){
					pendingEDM.setCurrentEligibilityInd(EnumTypes.EnumCurrentEligibilityInd.valueOf(pendingEDMCargo[i].getCurrentEligInd()+""));
				}
				
				if(pendingEDMCargo[i].getCgStatusCd() != null)
					pendingEDM.setCgStatusCd(EnumTypes.EnumCGStatusCode.valueOf(pendingEDMCargo[i].getCgStatusCd()));
				
				if(pendingEDMCargo[i].getBenefitStatus() != null)
					pendingEDM.setBenefitStatusCd(EnumTypes.EnumDIBenefitStatusCode.valueOf(pendingEDMCargo[i].getBenefitStatus()));

	            if(pendingEDMCargo[i].getCombinedPaymentSw() != '\u0000'){
					
					if(pendingEDMCargo[i].getCombinedPaymentSw() == 'Y')
						pendingEDM.setCombinedPaymentSw(EnumTypes.EnumCombinedPaySw.Y);
					else if(pendingEDMCargo[i].getCombinedPaymentSw() == 'C')
						pendingEDM.setCombinedPaymentSw(EnumTypes.EnumCombinedPaySw.C);	
					else if (pendingEDMCargo[i].getCombinedPaymentSw() == 'N')
						pendingEDM.setCombinedPaymentSw(EnumTypes.EnumCombinedPaySw.N);	
					else
						pendingEDM.setCombinedPaymentSw(EnumTypes.EnumCombinedPaySw.NULL);		
				
	            }
	            
	            if(pendingEDMCargo[i].getActivityType() != null)
	            	pendingEDM.setActivityTypeCd(EnumTypes.EnumCaseModeCode.valueOf(pendingEDMCargo[i].getActivityType()));

				if(pendingEDMCargo[i].getEdbcRunDt() != null)
					pendingEDM.setEdbcRunDt(new Date(pendingEDMCargo[i].getEdbcRunDt().getTime()));
								
				if(pendingEDMCargo[i].getRequestDt() != null)
					pendingEDM.setRequestDt(new Date(pendingEDMCargo[i].getRequestDt().getTime()));
								
				if (pendingEDMCargo[i].getHisTypeInd() != 0)
					pendingEDM.setHisTypeInd(pendingEDMCargo[i].getHisTypeInd());
				
				pendingEDM.setPriorMaSeqNum(pendingEDMCargo[i].getPriorMaSeqNum());
				
				if (pendingEDMCargo[i].getPriorMedicalCd() != null)
					pendingEDM.setPriorMedicaidCode(EnumTypes.EnumPriorMedicalCode.valueOf(
							pendingEDMCargo[i].getPriorMedicalCd()));
				
				// Source of the FU is from DB				
				pendingEDM.setTempDataSource("db");
				
				pendingEDMList.add(pendingEDM);
				
			}
			
		}catch(Exception e){
			
			throw new EDBCException(3,"DIPopulateEDM",
					"populatePendingEDM: error occured while populating the pending EDM", e.getMessage(), e);	
		}
	}
}
