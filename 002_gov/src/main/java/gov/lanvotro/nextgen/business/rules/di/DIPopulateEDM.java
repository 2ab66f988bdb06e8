package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSuspenseTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchRunControlCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import com.peltelix.MT.authorization.vos.DateSpecificIndv;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import java.util.Locale;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.HeRestoreBenefitsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import org.eclipse.osgi.framework.debug.Debug;

/**
 * Fills the authorization EDM list from the supplied eligibility, individual, benefit and demographic
 * cargo arrays.
 *
 * Holds one case's cargo arrays. Lookups pick entries by EDG trace id or EDG number, and payment
 * matches also need the same benefit month.
 *
 * Builds filing-unit records and rules entities from previous, past and
 * pending EDM cargo.
 *
 * Helpers that collect eligible individuals and eligibility numbers, find the latest
 * recertification review dates, and check whether a payment was issued manually across the
 * issuance, food stamp, LIHEAP, TANF and warrant payment records.
 *
 * Fills FilingUnitMonth and FilingUnitPerson objects from DI eligibility and pregnancy cargos, and
 * sets the same-coverage-group flag on authorized months.
 */
public class DIPopulateEDM {

	private Connection conn = null;
	private IEntityFactory ef = null;
	private boolean tempEDMIssued = false;
	/** DIAuth EDM cargo*/
	private EdEligibilityCargo[] authEDMCargo = null;
	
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
			
			throw new EDBCException(EDBCException.MAJOR,"DIPopulateEDM",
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
				
				pastEdgIndvList = (IRList)ef.getRList();
				
				populatePastIndvEDM(pastEdgIndvList,
					prevEDMCargo[i].getEdgTraceId(),
						prevEdIndvCargo);
					
				pastEDMEntity.populate("past_edg_individuals", pastEdgIndvList);
				
				pastEDMList.addTo(pastEDMEntity);
		
			} // End of for loop
			
		}catch(Exception e){
			
			throw new EDBCException(EDBCException.MAJOR,"DIPopulateEDM",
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
			
			throw new EDBCException(EDBCException.MAJOR,"DIPopulateEDM",
					"populatePendingEDM: error occured while populating the pending EDM", e.getMessage(), e);	
		}
	}
	private long eligIndvId = 0;
    // Individual Eligibility Cargo (One Case - one Edm could have more than one individual's with diff eligibility)
	private EdIndvEligibilityCargo[] authIndvEligCargo = null;
	/**
	 * The issuance and detail arrays are read only by checkManualIssuance, and a null array counts
	 * as having no records.
	 */
    // Issuance
	private BiIssuanceTriggerCargo[] issuanceCargo = null;
    // Multiassist/Warrant
	private BiWarrantPaymentDetailCargo[] biWarrantPaymentCargo = null;
    // FoodStamp (BiFsCargo)
	private BiFsDetailCargo[] biFsCargo = null;
    // Liheap
	private BiLiheapDetailCargo[] biLiheapCargo = null;
    // Tanf
	private BiTanfDetailCargo[] biTanfCargo = null;
    // Suspense Cargo
	private BiSuspenseTriggerCargo[] biSuspenseCargo = null;
	private EdIndvDateSpecificCargo[] edIndvDateSpecificCargo = null;
    // EDM associated Individual Counters information
	private EdIndvCountersCargo[] edIndvCountersCargo = null;

    /**
     * This method is used to check if a noticed is required to send out.
     * 
     * @return boolean true if noticed is required to send out
     * @throws EDBCException
     */
    private boolean isNoticeRequired(EdEligibilityCargo authEDM) throws EDBCException {
        // Program PS never gets a notice, whatever its assistance type.
        if (authEDM.getProgramCd().equalsIgnoreCase("PS")) {
            return false;
        }
        // Notice is suppressed only for TP71 with status TN. The status test is case-sensitive,
        // unlike the other code tests. Program and assistance codes must be non-null or a
        // NullPointerException escapes uncaught.
        return !(authEDM.getTypeOfAssistanceCd().equalsIgnoreCase("TP71")
                && authEDM.getCgStatusCd().equals("TN"));
    } // isNoticeRequired

    /**
     * This Method is Used to check if there is a certified parent associated with the given
     * EDMEligibilityCargo Entity.
     * 
     * @return boolean True for at least one certified parent and false for none
     * @throws EDBCException
     */
    private boolean getCertifiedParent(EdEligibilityCargo authEDMCargo) throws EDBCException {
        int iLength;
        boolean isCertified = false;
        try {

            iLength = authIndvEligCargo.length;
            for (int i = 0; i < iLength; i++) {
                // Only individuals in the same EDG trace are considered. A null individual array
                // fails here and is rethrown as EDBCException.
                if (authEDMCargo.getEdgTraceId() == authIndvEligCargo[i].getEdgTraceId()) {
                    // An individual with no inclusion reason can never qualify, so skip it instead
                    // of failing on the string compare.
                    if (authIndvEligCargo[i].getInclusionRsnCd() == null) {
                        continue;
                    }
                    // Certified parent (Certification) cases check and default
                    else if (((authIndvEligCargo[i].getInclusionRsnCd().equalsIgnoreCase("RQP"))
                            && ((authIndvEligCargo[i].getGroupInd() == 'E')
                                    || (authIndvEligCargo[i].getGroupInd() == 'C')))
                            || ((authIndvEligCargo[i].getInclusionRsnCd().equalsIgnoreCase("OCT"))
                                    && (authIndvEligCargo[i].getGroupInd() == 'C'))
                            || ((authIndvEligCargo[i].getInclusionRsnCd().equalsIgnoreCase("MPA"))
                                    && (authIndvEligCargo[i].getGroupInd() == 'C'))) {

                        isCertified = true;
                        return isCertified;
                    } // if inclusion
                } // if same edg

            } // for loop

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "DIPopulateEDM",
                    "getCertifiedParent: error while checking for certified parent",
                    e.getMessage(), e);
        } // try

        return isCertified;

    } // getCertifiedParent

    /**
     * The method is used to retrieve a particular <code>EdIndvEligibilityCargo</code>
     * object which contains a particular individual's eligibility information of an EDM
     * case.
     * 
     * @param eligIndvId the indvId for the Indv to search for.
     * @param edgTraceId
     * @throws EDBCException
     */
    public EdIndvEligibilityCargo getEdIndvInfo(long eligIndvId, long edgTraceId)
            throws EDBCException {

        EdIndvEligibilityCargo edIndvEligCargo = null;
        try {
            int iLength = 0;

            // getting authIndtEligCargo for particular indvId
            iLength = authIndvEligCargo.length;

            for (int i = 0; i < iLength; i++) {
                // Both the individual id and the trace id must match, because one individual can
                // appear in several EDGs of the case.
                if ((authIndvEligCargo[i].getIndvId() == eligIndvId)
                        && (authIndvEligCargo[i].getEdgTraceId() == edgTraceId)) {
                    edIndvEligCargo = authIndvEligCargo[i];
                    return edIndvEligCargo; // found
                } // if indvid
            } // for Individual
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "DIPopulateEDM",
                    "getEdIndvInfo: error while reading edIndveligcargo based on edgtraceid and eligindvid",
                    e.getMessage());
        }

        // Returns null when no individual matches, so callers must check before use.
        return edIndvEligCargo; // not found
    } // getEdIndvInfo

    /**
     * This Method is Used to return the Individual Id of the Target assosiated with the
     * Case of a given EdgTraceId in an array of Object in return. The Original Eligibility
     * Dates will also be returned.
     * 
     * @param edgTraceId
     * @return Object[] 0. Long 1. Date EligibilityEndDate 2. Date EligibilityBegDate
     * @throws EDBCException
     */
    private Object[] getIndvCCInfo(long edgTraceId) throws EDBCException {
        // A null array yields null instead of an exception. Callers must handle both null and the
        // exception thrown below for a missing target.
        if (authIndvEligCargo == null) {
            return null;
        }

        Object[] indvCCInfo = new Object[3];
        int iAuthIndvEligCargo = 0;

        iAuthIndvEligCargo = authIndvEligCargo.length;
        for (int i = 0; i < iAuthIndvEligCargo; i++) {
            // The first target individual in the trace wins. Any later one is ignored.
            if ((authIndvEligCargo[i].getEdgTraceId() == edgTraceId)
                    && (authIndvEligCargo[i].getTargetSw() == 'Y')) {
                indvCCInfo[0] = new Long(authIndvEligCargo[i].getIndvId());
                // Slot order is end date before begin date, matching the method contract. Swapping
                // these would invert the eligibility period for callers.
                indvCCInfo[1] = authIndvEligCargo[i].getEligibilityEndDt();
                indvCCInfo[2] = authIndvEligCargo[i].getEligibilityBegDt();
                return indvCCInfo;
            }
        }

        throw new EDBCException(EDBCException.MAJOR, "DIPopulateEDM ", "getIndvInfo()",
                "NO Target for this EDG Case: " + authIndvEligCargo[0].getCaseNum()
                        + " Trace Id: " + edgTraceId);
    } // getIndvCCInfo

    /**
     * Checks to see if a particular Authorization has been issued by looking for a
     * corresponding BiSuspenseCargo with the same EdgNum and benefit month.
     * 
     * In addition, for a FoodStamp EDM, a Check is made on the BiFsCargo Collection to see
     * if there is a corresponding order.
     * 
     * For Tanf and Liheap EDM, this ED will look at the BiTanfCargo and BiLiheapCargo for
     * a corresponding order. Only in the case where the program's cargo list is empty will
     * the ED look at BiWarrantPaymentDetailCargo. For MA EDM, BiWarrantPaymentDetailCargo
     * is looked at.
     * 
     * @param authEDMCargo
     * @return flags, all false when no issuance is found
     * @throws EDBCException
     */
    private boolean[] checkIssuance(EdEligibilityCargo authEDMCargo) throws EDBCException {
        int iLength, suspenseLength, fsLength, tanfLength, liheapLength, warrantLength;
        String paymentBeginDate, benefitMonth;

        boolean isEDMIssued = false;
        boolean[] isEDMissuedArray = new boolean[3];

        
        try {
            iLength = 0;
            suspenseLength = 0;
            fsLength = 0;
            tanfLength = 0;
            liheapLength = 0;
            warrantLength = 0;

            // check that cargo lists are not null
            if (issuanceCargo != null) {
                iLength = issuanceCargo.length;
            } 
            if (biSuspenseCargo != null) {
                suspenseLength = biSuspenseCargo.length;
            } 
            if (biFsCargo != null) {
                fsLength = biFsCargo.length;
            } 
            if (biTanfCargo != null) {
                tanfLength = biTanfCargo.length;
            } 
            if (biLiheapCargo != null) {
                liheapLength = biLiheapCargo.length;
            }
            if (biWarrantPaymentCargo != null) {
                warrantLength = biWarrantPaymentCargo.length;
            }

            // Dates are compared only as year and month strings, so the day is ignored. A payment
            // beginning mid-month matches a benefit month recorded on the first of the same month.
            paymentBeginDate = DateComparisons.getStringYYYYMM(authEDMCargo.getPaymentBegDt(),
                    true);
            benefitMonth = null;

            for (int i = 0; i < suspenseLength; i++) {
                benefitMonth = DateComparisons.getStringYYYYMM(
                        biSuspenseCargo[i].getBenefitMonth(),true);

                if ((biSuspenseCargo[i].getEdgNum() == authEDMCargo.getEdgNum())
                        && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                    isEDMissuedArray[0] = true;
                    break;
                }
            } // for loop

            // Program checks below run even when the suspense loop already matched, since
            // isEDMIssued stays false here. Index 0 is set by a match in any source. Index 1 is
            // set only by a program detail or warrant match, so a suspense match alone leaves it
            // false.
            if (!isEDMIssued) {
                // FS, TF/LI and MA are separate tests on one program code, so at most one of these
                // blocks finds a match.
                if (authEDMCargo.getProgramCd().equalsIgnoreCase("FS")) {
                    for (int i = 0; i < fsLength; i++) {
                        benefitMonth = DateComparisons.getStringYYYYMM(
                                biFsCargo[i].getPaymentBeginDt(),true);

                        if ((biFsCargo[i].getEdgNum() == authEDMCargo.getEdgNum())
                                && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                            isEDMissuedArray[0] = true;
                            isEDMissuedArray[1] = true;
                            break;
                        }
                    }
                }

                if (authEDMCargo.getProgramCd().equalsIgnoreCase("TF")) {
                    if (tanfLength > 0) {
                        for (int i = 0; i < tanfLength; i++) {
                            benefitMonth = DateComparisons.getStringYYYYMM(
                                    biTanfCargo[i].getPaymentBeginDt(),true);

                            if ((biTanfCargo[i].getEdgNum() == authEDMCargo.getEdgNum())
                                    && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                                isEDMissuedArray[0] = true;
                                isEDMissuedArray[1] = true;
                                break;
                            } // if issued
                        } // for loop
                    } else {
                        // For TANF the warrant list is consulted only when the TANF list is null
                        // or empty. A non-empty TANF list with no match never falls back to
                        // warrants.
                        if (warrantLength > 0) {
                            for (int i = 0; i < warrantLength; i++) {
                                benefitMonth = DateComparisons.getStringYYYYMM(
                                        biWarrantPaymentCargo[i].getPaymentBeginDt(),true);
                                if ((biWarrantPaymentCargo[i].getEdgNum() == authEDMCargo
                                        .getEdgNum())
                                        && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                                    isEDMissuedArray[0] = true;
                                    isEDMissuedArray[1] = true;
                                    break;
                                } // if issued
                            } // for loop
                        }
                    }

                } // EDM is for Tanf
                else if (authEDMCargo.getProgramCd().equalsIgnoreCase("LI")) {
                    if (liheapLength > 0) {
                        for (int i = 0; i < liheapLength; i++) {
                            benefitMonth = DateComparisons.getStringYYYYMM(
                                    biLiheapCargo[i].getPaymentBeginDt(),true);
                            if ((biLiheapCargo[i].getEdgNum() == authEDMCargo.getEdgNum())
                                    && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                                isEDMissuedArray[0] = true;
                                isEDMissuedArray[1] = true;
                                break;
                            } // if issued
                        } // for loop
                    } else {
                        // As for TANF, LIHEAP falls back to warrants only when its own list is
                        // null or empty.
                        if (warrantLength > 0) {
                            for (int j = 0; j < warrantLength; j++) {
                                benefitMonth = DateComparisons.getStringYYYYMM(
                                        biWarrantPaymentCargo[j].getPaymentBeginDt(),true);

                                if ((biWarrantPaymentCargo[j].getEdgNum() == authEDMCargo
                                        .getEdgNum())
                                        && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                                    isEDMissuedArray[0] = true;
                                    isEDMissuedArray[1] = true;
                                    break;
                                } // if issued
                            } // for loop
                        }
                    }

                } // End of Checking for LIHEAP

                // Unlike the other programs, an MA match returns at once. No later check could
                // change the flags anyway.
                if (authEDMCargo.getProgramCd().equalsIgnoreCase("MA")) {
                    if (warrantLength > 0) {
                        for (int i = 0; i < warrantLength; i++) {
                            benefitMonth = DateComparisons.getStringYYYYMM(
                                    biWarrantPaymentCargo[i].getPaymentBeginDt(),true);
                            if ((biWarrantPaymentCargo[i].getEdgNum() == authEDMCargo.getEdgNum())
                                    && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                                isEDMissuedArray[0] = true;
                                isEDMissuedArray[1] = true;
                                return isEDMissuedArray;
                            } // if issued
                        } // for loop
                    }
                } // End of Checking for MA

            } // End

        } catch (Exception e) {
            // Any runtime failure, including a null payment date or code, is rethrown as
            // EDBCException with the cause attached.
            throw new EDBCException(EDBCException.MAJOR, "DIPopulateEDM",
                    "checkIssuanceTrigger: error while checking for issuance trigger",
                    e.getMessage(), e);
        }

        return isEDMissuedArray;
    } // checkIssuance

    

    /**
     * This method is used to populate the Individual Counter Information for a
     * particular edm.
     * 
     * @param authEDMEdgTraceId
     * @param edIndvCountersList
     * @throws EDBCException,RulesException
     */
    public void populateEDIndvCounters(long authEDMEdgTraceId, IRList edIndvCountersList)
            throws EDBCException, RulesException {

        int len = edIndvCountersCargo.length;
        IEntity edIndvCounterEntity = null;

        for (int i = 0; i < len; i++) {
            if (edIndvCountersCargo[i].getEdgTraceId() == authEDMEdgTraceId) {
                // One new entity is created for each matching counter, and entities are appended
                // in array order. The factory must be assigned before this call; a null ef or null
                // counter array throws here unwrapped.
                edIndvCounterEntity = ef.createEntity("indvcounter");

                // Case, trace, individual, EDG and child ids are always populated. The coded and
                // date fields below are added only when non-null.
                edIndvCounterEntity.populate("caseNum", ef.getRObject(
                        edIndvCountersCargo[i].getCaseNum()));
                edIndvCounterEntity.populate("edgTraceId", ef.getRObject(
                        edIndvCountersCargo[i].getEdgTraceId()));
                edIndvCounterEntity.populate("indvId", ef.getRObject(
                        edIndvCountersCargo[i].getIndvId()));
                edIndvCounterEntity.populate("edgNum", ef.getRObject(
                        edIndvCountersCargo[i].getEdgNum()));
                edIndvCounterEntity.populate("childIndvId", ef.getRObject(
                        edIndvCountersCargo[i].getChildIndvId()));

                if (edIndvCountersCargo[i].getCounterTypeCd() != null) {
                    edIndvCounterEntity.populate("counterTypeCd", ef.getRObject(
                            edIndvCountersCargo[i].getCounterTypeCd()));
                }
                if (edIndvCountersCargo[i].getProgramCd() != null) {
                    edIndvCounterEntity.populate("programCd", ef.getRObject(
                            edIndvCountersCargo[i].getProgramCd()));
                }
                if (edIndvCountersCargo[i].getCounterBeginDt() != null) {
                    edIndvCounterEntity.populate("counterBeginDt", ef.getRObject(
                            edIndvCountersCargo[i].getCounterBeginDt()));
                }
                if (edIndvCountersCargo[i].getCounterEndDt() != null) {
                    edIndvCounterEntity.populate("counterEndDt", ef.getRObject(
                            edIndvCountersCargo[i].getCounterEndDt()));
                }
                if (edIndvCountersCargo[i].getEtExemptRsnCd() != null) {
                    // The entity property names differ from the cargo getters here and for
                    // diUpdateInd. Rules reading the entity must use these property names.
                    edIndvCounterEntity.populate("etExemptCd", ef.getRObject(
                            edIndvCountersCargo[i].getEtExemptRsnCd()));
                }
                // A char of zero means the indicator was never set, so it is left off the entity
                // rather than populated as a null character.
                if (edIndvCountersCargo[i].getDiInd() != '\0') {
                    edIndvCounterEntity.populate("diUpdateInd",
                            ef.getRObject(edIndvCountersCargo[i].getDiInd()));
                }
                edIndvCountersList.addTo(edIndvCounterEntity);
            }
        }
    }
	private EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargo = null;
	private EdEligMeBudgetCargo[] edEligMeBudgetcargo = null;
	private EdCaseRecertDatesCargo[] tfRecertsCargo = null;
	private StringBuffer sbLogger = new StringBuffer();

	 
	/*
	   * 
	   * @param authEDM, authEDMEdgTraceId, edgIndvList, eligIndvIdList,
	   * dbMciIndividualCargo, dcIndividualAlienCargo, dcIndvCargo, dcSsiCargo,
	   * dcMedicareClaimCargo, PayBeginDt, dcEmerServ, dcEducationCargo
	   * @return void
	   * @exception EDBCException 
	   * 
	   * 
	   */
	
	public void populateEDGIndividual(FilingUnitMonth authEDM, long authEDMEdgTraceId,
			ArrayList edgIndvList, ArrayList eligIndvIdList,
			CvEdMciEdgIndividualCargo[] dbMciIndividualCargo,
			DcIndividualAlienCargo[] dcIndividualAlienCargo, DcIndvCargo[] dcIndvCargo,
			DcSsiCargo[] dcSsiCargo, DcMedicareClaimCargo[] dcMedicareClaimCargo,
			Timestamp PayBeginDt, DcEmergencyServicesCargo[] dcEmerServ,DcEducationCargo[] dcEducationCargo)
			throws EDBCException {
		
		// With no eligibility cargo this returns early, and authEDM keeps whatever person list it
		// already had.
		if (authIndvEligCargo == null ) return;

		String receivesSSI = "";	
		String indvGetsMedicare="";
		String indvEligForMC = "";
		
		ArrayList dateSpecificList = new ArrayList();
		ArrayList edgIndvList1 = new ArrayList();		
		
		boolean indvDeniedForPriorToConversionMth = false;
		try {
		
			for (int i = 0, iAuthIndvEligCargo = authIndvEligCargo.length; i < iAuthIndvEligCargo; i++) {
			
			
				// Only cargo rows for the requested trace id produce a person. Rows for other
				// trace ids are skipped entirely.
				if (authIndvEligCargo[i].getEdgTraceId() == authEDMEdgTraceId
				) {					
					FilingUnitPerson edgIndividual = new FilingUnitPerson();
					
					if (authIndvEligCargo[i].getIndvId() != 0)
						edgIndividual.setIndvId(authIndvEligCargo[i].getIndvId());
						
					if (authIndvEligCargo[i].getEligibilityBegDt() != null) {
						// A new Date is built from the millisecond value, so the person does not
						// share the cargo's object.
						edgIndividual.setEligibilityBeginDt(new java.util.Date(
								authIndvEligCargo[i].getEligibilityBegDt().getTime()));
					}
					
					if (authIndvEligCargo[i].getEligibilityEndDt() != null) {
						edgIndividual.setEligibilityEndDt(new java.util.Date(
								authIndvEligCargo[i].getEligibilityEndDt().getTime()));
					}
					
					DcIndvCollection dcIndvCollection = new DcIndvCollection();
					DcIndvCargo newCargo = new DcIndvCargo();
					newCargo.setIndvId(authIndvEligCargo[i].getIndvId());
																					
					// Only a positive age is copied, so 0 leaves the person's default.
					if (authIndvEligCargo[i].getAgeInMonths() > 0)
						edgIndividual.setAgeInMonths(authIndvEligCargo[i]
								.getAgeInMonths());
														
					// A char value of 0 means the group indicator is unset. Appending "" turns the
					// char into a one-letter name for valueOf, and a name with no matching
					// constant throws IllegalArgumentException.
					if (authIndvEligCargo[i].getGroupInd() != 0)
						edgIndividual
								.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator
										.valueOf(authIndvEligCargo[i].getGroupInd()
												+ ""));

					// Individuals in group 'C' are appended to the caller's list. Duplicates are
					// not filtered.
					if (authIndvEligCargo[i].getGroupInd() == 'C' ) {
						eligIndvIdList.add(Long.valueOf(authIndvEligCargo[i].getIndvId()));						
					}
					
					if (authIndvEligCargo[i].getEligRsltCd() != null) {
						// valueOf throws for a code with no matching constant, and that aborts the
						// whole population.
						edgIndividual.setEligRsltCd(EnumTypes.EnumEDResultCode
								.valueOf(authIndvEligCargo[i].getEligRsltCd()));
					}

					// This must run before the individual part status below, so that a non-null
					// individual code replaces the EDG code rather than the other way round.
					if (authIndvEligCargo[i].getEdgPartStatusCd() != null) {
						edgIndividual
								.setPartStatusCode(EnumTypes.EnumEDPartStatusCode.valueOf(authIndvEligCargo[i]
								.getEdgPartStatusCd()));
					}
					
					// The individual part status code overrides the EDG part status code
					if (authIndvEligCargo[i].getPartStatusCd() != null) {
						edgIndividual
								.setPartStatusCode(EnumTypes.EnumEDPartStatusCode.valueOf(authIndvEligCargo[i]
								.getPartStatusCd()));
					}

					// Only 'Y' sets the flag. Any other value leaves the default untouched.
					if (authIndvEligCargo[i].getForfeitSw() != 0 && 'Y' == authIndvEligCargo[i].getForfeitSw()
							) {
						edgIndividual.setTimeClkDataToBeUpdated(true);
					} 					

					if (authIndvEligCargo[i].getTmaTp29EligibleSw() != 0 && 'Y' == authIndvEligCargo[i].getTmaTp29EligibleSw()
							) {
						edgIndividual.setTimeClkDataFrMnthToBeIncre(true);
					}

					if (null != authIndvEligCargo[i].getTlExtendHardshipRsnCd()
							) {
						edgIndividual.setTmClkExmpRsnCd(authIndvEligCargo[i].getTlExtendHardshipRsnCd());
					}	

					if (authIndvEligCargo[i].getPspSw()!= 0
							) {
						edgIndividual.setPspSW(authIndvEligCargo[i].getPspSw());
					}						

					if (authIndvEligCargo[i].getTprSw()!= 0 && 'Y' == authIndvEligCargo[i].getTprSw()
							) {
						edgIndividual.setTanfExtendedRcrdToBeUpdated(true);
					}						

					if (authIndvEligCargo[i].getCarryOverCePeriodSw()!= 0 && 'Y' == authIndvEligCargo[i].getCarryOverCePeriodSw()
							) {
						edgIndividual.setSetSwToUpdateOrDeleteTmClkRcrd(true);
					}	

					if (authIndvEligCargo[i].getReviewSuccessSw()!= 0 && 'Y' == authIndvEligCargo[i].getReviewSuccessSw()
							) {
						edgIndividual.setSwToDeleteExmptRcrd(true);
					}						

				if(null != authIndvEligCargo[i].getPraRequiredCd() &&
						authIndvEligCargo[i].getPraRequiredCd().equalsIgnoreCase("YS"))
					{
						edgIndividual.setIndvToBeIncluded(true);
					}	
				// A non-zero value other than 'Y' explicitly sets false, while 0 leaves the
				// default.
				if(authIndvEligCargo[i].getPotentialGranteeSw()!= 0)
					{
						if ('Y' == authIndvEligCargo[i].getPotentialGranteeSw()
								)
							edgIndividual.setPap(true);
						else
							edgIndividual.setPap(false);
					}	
				
				if(authIndvEligCargo[i].getMinorParentReferralSw()!= 0)
					{
						if ('Y' == authIndvEligCargo[i].getMinorParentReferralSw()
								)
							edgIndividual.setDeprivedChildSw(true);
						else
							edgIndividual.setDeprivedChildSw(false);
					}								
					
				if (authIndvEligCargo[i].getMultiEligRecSw() != 0) {
					if(authIndvEligCargo[i].getMultiEligRecSw() == 'Y') {
						edgIndividual.setMultiEligRecSwitch(true);
					}	
					else {
						edgIndividual.setMultiEligRecSwitch(false);
					}
				}	
				if(authIndvEligCargo[i].getMultiEligRecSw() == 'Y') {
					// This loop runs only when the multi-eligibility switch is 'Y', and then
					// edIndvDateSpecificCargo must be non-null.
					for(int j=0; j<edIndvDateSpecificCargo.length; j++) {
						if(edIndvDateSpecificCargo[j].getEdgTraceId() == authIndvEligCargo[i].getEdgTraceId() 
							&& edIndvDateSpecificCargo[j].getIndvId() == authIndvEligCargo[i].getIndvId()) {	
							DateSpecificIndv dateSpecific = new DateSpecificIndv();
							dateSpecific.setIndvId(edIndvDateSpecificCargo[j].getIndvId());	
							dateSpecific.setEdgTraceId(edIndvDateSpecificCargo[j].getEdgTraceId());		
							if (edIndvDateSpecificCargo[j].getEligibilityBegDt() != null) {
								dateSpecific.setIndvEligBegDt(
									 edIndvDateSpecificCargo[j].getEligibilityBegDt());					
							}
							if (edIndvDateSpecificCargo[j].getEligibilityEndDt() != null) {
								dateSpecific.setIndvEligEndDt(
										edIndvDateSpecificCargo[j].getEligibilityEndDt());					
							}
							dateSpecificList.add(dateSpecific);
						}	
					}
					edgIndividual.setDateSpecificIndvList(dateSpecificList); 
				}
				// Flag the individual if denied for a month prior to the conversion month
				indvDeniedForPriorToConversionMth = isIndvDeniedForPriorToConversionMth(authIndvEligCargo[i].getIndvId(),authEDMEdgTraceId);
				
				if(indvDeniedForPriorToConversionMth){
					edgIndividual.setIndvDeniedForPriorToConversionMth(true);
					// The buffer is a field reused across calls, so it is emptied before and after
					// each message to keep text from carrying over.
					sbLogger.delete(0, sbLogger.length());
					sbLogger.append("Setting denial to true for indv ");
					sbLogger.append(authIndvEligCargo[i].getIndvId());
					sbLogger.append("for edg trace id  ");
					sbLogger.append(authEDMEdgTraceId);
					EDBCLogger.log("edbc", 7, sbLogger.toString());
					sbLogger.delete(0, sbLogger.length());
				}
					// setting usEntryDate
					for(int c=0, len=dcIndividualAlienCargo.length; c < len; c++) {
						if( dcIndividualAlienCargo[c].getIndvId()== authIndvEligCargo[i].getIndvId() &&
							dcIndividualAlienCargo[c].getUsEntryDt() != null) {
							edgIndividual.setUsEntryDate(new Date(dcIndividualAlienCargo[c].getUsEntryDt().getTime()));
					}
					}
					
				
					boolean flag = false;
					// An 'S' record is preferred. If several 'S' records match, the last one in
					// array order wins.
					if (dcEmerServ != null && dcEmerServ.length > 0) {
						for (DcEmergencyServicesCargo dcEmergencyServicesCargo : dcEmerServ) {
										if(dcEmergencyServicesCargo.getIndvId() == authIndvEligCargo[i].getIndvId() && dcEmergencyServicesCargo.getEffEndDt() != null && 
												dcEmergencyServicesCargo.getHistNavInd() == 'S'){
									edgIndividual.setEmergencyServicesEndDate(DateComparisons.getDate(dcEmergencyServicesCargo.getEffEndDt()));
									flag = true;
								}
						}
					
						
						// Fall back to 'P' records when no 'S' record matched
						if (!flag){
							for (DcEmergencyServicesCargo dcEmergencyServicesCargo : dcEmerServ) {
								if(dcEmergencyServicesCargo.getIndvId() == authIndvEligCargo[i].getIndvId() && dcEmergencyServicesCargo.getEffEndDt() != null && 
										dcEmergencyServicesCargo.getHistNavInd() == 'P') {										
									edgIndividual.setEmergencyServicesEndDate(DateComparisons.getDate(dcEmergencyServicesCargo.getEffEndDt()));
									flag = true;
				}
						}
					}
					}
					// Graduation date and status always come from the same record. 'S' records
					// win, and 'P' records are used only when no 'S' record matched this
					// individual.
					if (dcEducationCargo != null && dcEducationCargo.length > 0) {
						boolean eduflag = false;
						for (DcEducationCargo dcEducationCargoRecrd : dcEducationCargo) {

							if(dcEducationCargoRecrd.getIndvId() == authIndvEligCargo[i].getIndvId() && 
									dcEducationCargoRecrd.getHistNavInd() == 'S') {	
								edgIndividual.setGraduationDate(DateComparisons.getDate(dcEducationCargoRecrd.getHighSchGradDt()));
								edgIndividual.setGraduationStatus(dcEducationCargoRecrd.getEnrollmentStsCd());
								eduflag = true;
							}
						}
					
						if (!eduflag){
							for (DcEducationCargo dcEducationCargoRecrd : dcEducationCargo) {
								if(dcEducationCargoRecrd.getIndvId() == authIndvEligCargo[i].getIndvId() && dcEducationCargoRecrd.getHistNavInd() == 'P') {										
									edgIndividual.setGraduationDate(DateComparisons.getDate(dcEducationCargoRecrd.getHighSchGradDt()));

									edgIndividual.setGraduationStatus(dcEducationCargoRecrd.getEnrollmentStsCd());
									eduflag = true;
				}
						}
					}
					}
					//Setting death date
					if( dcIndvCargo != null ) {
						for(int c=0, len=dcIndvCargo.length; c < len; c++) {
							if( dcIndvCargo[c].getIndvId() == authIndvEligCargo[i].getIndvId() &&
								dcIndvCargo[c].getDeathDt() != null) {
								edgIndividual.setDeathDate(new Date(dcIndvCargo[c].getDeathDt().getTime()));
					}
				}
				}
				
					// The two review checks together always set the flag: 'Y' gives true, and any
					// other value, including an unset 0, gives false. The earlier switch-driven
					// setters leave the person's default in place when the switch is 0.
					if (authIndvEligCargo[i].getReviewSuccessSw() == 'Y'
					) {
						edgIndividual.setReviewSuccessfullFlag(true);						
					}

					if (authIndvEligCargo[i].getReviewSuccessSw() != 'Y'
					) {
						edgIndividual.setReviewSuccessfullFlag(false);						
					}	

					// Only 'Y' is copied here. Any other value keeps the person's default.
					if (authIndvEligCargo[i].getConsiderIncomeSw() == 'Y'
					) {
						edgIndividual.setConsiderIncome(true);						
					}

					if (authIndvEligCargo[i].getBudgetUnit() > 0
					) {
						// The budget unit is narrowed to int, and only positive values are copied.
						edgIndividual.setBudgetUnitType((int)authIndvEligCargo[i].getBudgetUnit());
					}

					if (authIndvEligCargo[i].getTargetSw() == 'Y'	
					) {
						edgIndividual.setTargetSw(authIndvEligCargo[i].getTargetSw());
					}

					if (authIndvEligCargo[i].getFsElderlyDisabledInd() == 'Y'
					) {
						edgIndividual.setPersonElderlyOrDisabled(true);
					}	

					// Like the review flag, the carry-over flag is always written: true only for
					// 'Y', false otherwise.
					if (authIndvEligCargo[i].getCarryOverCePeriodSw() == 'Y'
					) {
						edgIndividual.setCarryOverCePeriodFlag(true);						
					}

					if (authIndvEligCargo[i].getCarryOverCePeriodSw() != 'Y'
					) {
						edgIndividual.setCarryOverCePeriodFlag(false);						
					}

				if (authIndvEligCargo[i].getOptionalSw() == 'Y'
				) {
					// The optional switch 'Y' maps to the first-review flag. Other values leave it
					// unset.
					edgIndividual.setFirstreviewMoreThn12Month('Y');						
				}
				
				if (authIndvEligCargo[i].getEtRegInd() != 0
				) {
					edgIndividual.setEtRegInd(authIndvEligCargo[i].getEtRegInd());
				    						
				}
				if (authIndvEligCargo[i].getEtExemptRsnCd() != null
				) {
					edgIndividual.setEtExemptRsnCd(authIndvEligCargo[i].getEtExemptRsnCd());
				    						
				}
				if (authIndvEligCargo[i].getEtRegEndDt() != null
				) {
					edgIndividual.setEtRegEndDt(authIndvEligCargo[i].getEtRegEndDt());
				    						
				}
				//populating dob from DcIndvCargo
				for(int j=0;j< dcIndvCargo.length;j++){
					if(dcIndvCargo[j].getIndvId() == authIndvEligCargo[i].getIndvId()) {							
							 
							 edgIndividual.setDobDate(dcIndvCargo[j].getDobDt());
							 // The target switch is copied here, so the check just below sees it
							 // for the same matching record. Each matching dcIndvCargo record with
							 // target 'Y' calls loadPregnancyDetailsForMAAuth once more.
							 edgIndividual.setTargetSwitchForIndv(authIndvEligCargo[i].getTargetSw());
							 
						}
					if(dcIndvCargo[j].getIndvId() == authIndvEligCargo[i].getIndvId() && edgIndividual.getTargetSwitchForIndv() == 'Y')
					{
						loadPregnancyDetailsForMAAuth(edgIndividual, PayBeginDt);
					}
					
				}
					// A person is added for every matching row, even when none of the optional
					// fields were set.
					edgIndvList1.add(edgIndividual);					

				}
			}
			//Set the individual list in FIlling Unit
			authEDM.setFillingUnitPersonList(edgIndvList1);
		} catch (Exception e) {
			//Catching generic exception and thrown as EDBCException			
			throw new EDBCException(EDBCException.MAJOR,"DIPopulateEDM", "populateEDGIndividual: error occured while populating the edgIndividual",e.getMessage(),e);
		}
	}
		
	/**
	 * @param traceID
     * @param edEligNoticeReasons notice reason records to search
	 * @return String value corresponding to the edEligNoticeReasons relating to the parameter traceID
	 * @throws EDBCException
	 */
	private String populateEdgNoticeReasons(long traceID, EdEligNoticeReasonsCargo[] edEligNoticeReasons) throws EDBCException{

		// This returns the failure reason of the first record for the trace id. It returns null
		// when the array is null or no record matches.
		String 	noticeRsn = null;
		
		try{
			 if(edEligNoticeReasons == null) return noticeRsn;					
			    for(int i=0; i < edEligNoticeReasons.length; i++){
					
					if(edEligNoticeReasons[i].getEdgTraceId() == traceID) {
						noticeRsn = edEligNoticeReasons[i].getFailureReasonCode();
						break;
					}							
				}
			}catch (Exception e) {				
				//Catching generic exception and thrown as EDBCException				
				throw new EDBCException(EDBCException.MAJOR,"DIPopulateEDM", "populateEdgNoticeReasons: error while returning a notice reason string",e.getMessage(),e);
			}
			return  noticeRsn;
	}
	private EdIndvLocEligibilityCargo[] edIndvLocEligibilityCargo;
	/**
	 * Source of the pregnancy and fetus reads used by loadPregnancyDetailsForMAAuth.
	 */
	private DIDataReader diDataReader = null;

	/**
	Populate LastEDBC EDM details into the LastEDBC EDM list
	@param lastEDBCEDMList an ArrayList for storing the LastEDBC EDM detials
	@param lastEdgEligRec last EDBC eligibility cargos
	@exception EDBCException Wrapped exception - Exceptions During creating of Parameters Object
	*/
	public void populateLastEdbcEDM(ArrayList lastEDBCEDMList, EdEligibilityCargo[] lastEdgEligRec) throws EDBCException
	{
		// A null or empty last-run array leaves the list untouched.
		if(lastEdgEligRec == null || lastEdgEligRec.length == 0)
		{
			return;
		}

		boolean populateDataFlag = false;

		try
		{
			// Last EDBC EDM will be set for all the eligibilities which are existing in current EDBCRun

			for (int a=0, aMax = lastEdgEligRec.length; a<aMax; a++)
			{
				if(lastEdgEligRec.length > 0)
				{
					populateDataFlag = false;

					// Only last-run eligibilities whose EDG number also appears in the current
					// authorized cargos are copied.
					for (int b=0; b<authEDMCargo.length; b++)
					{
						if(lastEdgEligRec[a].getEdgNum() == authEDMCargo[b].getEdgNum())
						{
							populateDataFlag = true;
							break;
						}
					}
					if(populateDataFlag)
					{
						FilingUnitMonth lastEDBCEDM = new FilingUnitMonth();
						// Zero and null source values are skipped, so the month keeps the
						// FilingUnitMonth default for those fields.
						if(lastEdgEligRec[a].getCaseNum() != 0)
						{
							lastEDBCEDM.setCaseNum(lastEdgEligRec[a].getCaseNum());
						}
						if(lastEdgEligRec[a].getEdgNum() != 0)
						{
							lastEDBCEDM.setEdgNum(lastEdgEligRec[a].getEdgNum());
						}
						if (lastEdgEligRec[a].getEdgTraceId() != 0)
						{
							lastEDBCEDM.setEdgTraceId(lastEdgEligRec[a].getEdgTraceId());
						}
						if(lastEdgEligRec[a].getTypeOfAssistanceCd() != null)
						{
							// valueOf throws on a code with no matching constant. The catch below
							// wraps that in EDBCException, and months already added to the list
							// stay there.
							lastEDBCEDM.setTypeOfAssistanceCd(EnumTypes.EnumTypeOfAssistanceCode.valueOf(lastEdgEligRec[a].getTypeOfAssistanceCd()));
						}
						if(lastEdgEligRec[a].getRecBeginDt() != null)
						{
							lastEDBCEDM.setEffectiveBeginDt(lastEdgEligRec[a].getRecBeginDt());
						}
						if(lastEdgEligRec[a].getRecEndDt() != null)
						{
							lastEDBCEDM.setEffectiveEndDt(lastEdgEligRec[a].getRecEndDt());
						}
						if(lastEdgEligRec[a].getPaymentBegDt() != null)
						{
							// this is for Payment Begin Dt
							lastEDBCEDM.setPaymentBeginDt(lastEdgEligRec[a].getPaymentBegDt());
						}
						if(lastEdgEligRec[a].getPaymentEndDt() != null)
						{
							//this is for PaymentEndDt
							lastEDBCEDM.setPaymentEndDt(lastEdgEligRec[a].getPaymentEndDt());
						}
						if(lastEdgEligRec[a].getEligibilityBegDt() != null)
						{
							lastEDBCEDM.setEligibilityBeginDt(lastEdgEligRec[a].getEligibilityBegDt());
						}

						// Only 'Y' sets the flag. Any other value leaves the default.
						if(lastEdgEligRec[a].getMigrantHouseholdSw() == 'Y')
						{
							lastEDBCEDM.setMigrantHouseHold(true);
						}

						if(lastEdgEligRec[a].getEligibilityEndDt() != null)
						{
							lastEDBCEDM.setEligibilityEndDt(lastEdgEligRec[a].getEligibilityEndDt());
						}
						if(lastEdgEligRec[a].getEstimatedEligEndDt() != null)
						{
							lastEDBCEDM.setEstimatedEligEndDt(lastEdgEligRec[a].getEstimatedEligEndDt());
						}
						if(lastEdgEligRec[a].getCurrentEligInd() != 0)
						{
							// The numeric indicator is turned into its decimal text before the
							// enum lookup, e.g. 1 becomes "1".
							lastEDBCEDM.setCurrentEligibilityInd(EnumTypes.EnumCurrentEligibilityInd.valueOf(lastEdgEligRec[a].getCurrentEligInd()+""));
						}

						if(lastEdgEligRec[a].getCgStatusCd() != null)
						{
							lastEDBCEDM.setCgStatusCd(EnumTypes.EnumCGStatusCode.valueOf(lastEdgEligRec[a].getCgStatusCd()));
						}

						if(lastEdgEligRec[a].getBenefitStatus() != null)
						{
							lastEDBCEDM.setBenefitStatusCd(EnumTypes.EnumDIBenefitStatusCode.valueOf(lastEdgEligRec[a].getBenefitStatus()));
						}

						if(lastEdgEligRec[a].getActivityType() != null)
						{
							lastEDBCEDM.setActivityTypeCd(EnumTypes.EnumCaseModeCode.valueOf(lastEdgEligRec[a].getActivityType()));
						}

						if(lastEdgEligRec[a].getEdbcRunDt() != null)
						{
							lastEDBCEDM.setEdbcRunDt(lastEdgEligRec[a].getEdbcRunDt());
						}
						if(lastEdgEligRec[a].getBenefitAmt() != 0)
						{
							lastEDBCEDM.setBenefitAmt(lastEdgEligRec[a].getBenefitAmt());
						}
						if(lastEdgEligRec[a].getNetBenefitAmt() != 0)
						{
							lastEDBCEDM.setNetBenefitAmt(lastEdgEligRec[a].getNetBenefitAmt());
						}

						lastEDBCEDMList.add(lastEDBCEDM);
					}
				}
			}
		}
		catch (Exception e)
		{
			// If error occures, then throw exception

			throw new EDBCException(EDBCException.MAJOR,"DIPopulateEDM","lastEDBCEDM: error occured while populating the LastEDBC edm detials",e.getMessage(),e);
		}
	}

	/**
	* Looks up the latest hearing record for the eligibility; the agency upheld switch is always returned as false.
	* @param hcEdx Eligibility Cargo
	* @param conn connection to be used
	* @return false
	* @throws EDBCException if an error occurs extracting the value
	* @throws DataException if an error occurs extracting the value
	* @throws Exception if an error occurs extracting the value
	*/
	private boolean populateAgencyUpheldSw(
								EdEligibilityCargo hcEdx,
								Connection conn) throws EDBCException, DataException, Exception
	{
		boolean bAgencyUphelfd = false;

		HeRestoreBenefitsCargo[] searchHearingTerm= getLatestHearingRecordByEdgNum(hcEdx,conn);

		// The lookup result does not change the returned value, which stays false.
		if (searchHearingTerm != null && searchHearingTerm.length > 0 )
		{
		}
		return bAgencyUphelfd;
	}

	/**
	 * Method to get latest hearing record for HE_RESTORE_BENEFITS table based on Case Number
	 * @param hcEdx
	 * @param conn connection to be used, or null for a new one
	 * @return heRestoreBenefitsCargo[]
	 * @throws Exception
	 */
	private HeRestoreBenefitsCargo[] getLatestHearingRecordByEdgNum(EdEligibilityCargo hcEdx, Connection conn) throws Exception
	{
		HeRestoreBenefitsCargo[] heRestoreBenefitsCargos = null;
		// A null eligibility returns null without querying.
		if(hcEdx != null)
		{
			HeRestoreBenefitsCollection heRestoreBenefitsCollection = null;
			// Uses the caller's connection when given, so the select runs on that connection.
			// Otherwise the collection is built without one.
			if(conn != null)
			{
				heRestoreBenefitsCollection = new HeRestoreBenefitsCollection(conn);
            }
            else
            {
            	heRestoreBenefitsCollection = new HeRestoreBenefitsCollection();
            }

			// Only the case number is set on the search cargo, so the named query selects by case.
			HeRestoreBenefitsCargo heRestoreBenefitsCargo = new HeRestoreBenefitsCargo();
			heRestoreBenefitsCargo.setCaseNum(hcEdx.getCaseNum());
			heRestoreBenefitsCollection.setCargo(heRestoreBenefitsCargo);
			heRestoreBenefitsCargos = (HeRestoreBenefitsCargo[])heRestoreBenefitsCollection.select("findByCaseEdgLatestHearing");
		}
		return heRestoreBenefitsCargos;
	}

	/**
	* This to get the EdIndvEligibility details from EdIndvEligibility table
	* @param eligIndvId for selection from EdIndvEligibility
	* @return loopCargo EdIndvEligibilityCargo
	* @ throws Exception if an error occurs extracting the value
	*/
	public EdIndvEligibilityCargo getEdIndvRecord(long eligIndvId, long edgTraceId, long caseNumber) throws Exception
	{
		EDBCLogger.debug("getEdIndvRecord - start");

		EdIndvEligibilityCargo edIndvCargo = new EdIndvEligibilityCargo();
		EdIndvEligibilityCollection edIndvColl = new EdIndvEligibilityCollection();
		EdIndvEligibilityCargo edIndvArr[] = null;
		EdIndvEligibilityCargo loopCargo = null;

		edIndvCargo.setIndvId(eligIndvId);
		edIndvCargo.setCaseNum(caseNumber);
		edIndvCargo.setEdgTraceId(edgTraceId);

		edIndvColl.setCargo(edIndvCargo);

		try
		{
			// Only the first matching row is returned.
			edIndvArr = (EdIndvEligibilityCargo[])edIndvColl.select("findByCaseNumIndvIdEdgTraceId");

			if(edIndvArr != null && edIndvArr.length > 0)
			{
				loopCargo = edIndvArr[0];
			}
		}catch(Exception e)
		{
			Debug.println(e);
		}
		return loopCargo;
	}

	/**
	 * Gets the pregnancy information for the person and sets it on the person.
	 * @param edAuthPersonInput
	 * @param edm
	 * @return true if a pregnancy record was found
	 * @throws EDBCException
	 */
	public boolean loadPregnancyDetailsForMAAuth(FilingUnitPerson edAuthPersonInput, Timestamp edm) throws EDBCException
	{
		EDBCLogger.debug("DIPopulateEDM #Entering loadPregnancyDetailsForMA");
		Timestamp tmpEdm = edm;

		Timestamp tsPregEffBeginDt = null;
		Timestamp tsPregEffEndDt = null;

		Timestamp tsPregDueDt = null;
		Timestamp tsPregFetDueDt = null;

		boolean pregRecFlag = false;

		DcPregnanciesCargo pregCargos[] = null;
		DcPregFetusesCargo dcpregfetusescargos[] = null;

		long fetusCountToBeExcluded = 0;

		long indvId = edAuthPersonInput.getIndvId();

		pregCargos = diDataReader.getDcPregnanciesInfoForMA(tmpEdm, indvId);
		if( pregCargos != null && pregCargos.length > 0 )
		{
			// The flag is set once any pregnancy record exists, before the validity check. A true
			// return therefore does not mean the person's fields were filled.
			pregRecFlag = true;

			//For fetching related Fetus details if Pregnancy details are available.
			dcpregfetusescargos = diDataReader.getDcPregFetusesCargo(pregCargos);

			// Only the first pregnancy record is checked and used.
			if( diDataReader.isPregnancyRecordValid(pregCargos[0], tmpEdm, dcpregfetusescargos) )
			{
				tsPregDueDt = pregCargos[0].getDueDt();

				if( dcpregfetusescargos != null && dcpregfetusescargos.length > 0 )
				{
					// The delivery date is taken from the first fetus record only.
					tsPregFetDueDt = dcpregfetusescargos[0].getDeliveryDt();

					for (DcPregFetusesCargo pregFetus : dcpregfetusescargos)
					{
						//counting the no of fetuses to be excluded.
						if ((pregFetus.getTerminationDt() != null && DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfDate(tmpEdm), pregFetus.getTerminationDt()))
								||
								(pregFetus.getDeliveryDt() != null && DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfDate(tmpEdm), pregFetus.getDeliveryDt())))
						{
							fetusCountToBeExcluded++;
						}
					}
				}

				// Example: 2 births expected and 1 fetus delivered in or before the EDM month
				// gives 1.
				edAuthPersonInput.setNoOfFetuses(pregCargos[0].getNbrOfBirthsExpected() - fetusCountToBeExcluded);

				//Set pregnancy termination date if all the fetuses has the delivery date.
				if (dcpregfetusescargos != null && dcpregfetusescargos.length > 0)
				{
					// A termination date is set only when there is one fetus record for every
					// expected birth.
					if (dcpregfetusescargos.length == pregCargos[0].getNbrOfBirthsExpected())
					{
						Timestamp maxDate = getmaxDeliveryOrTerminationDate(dcpregfetusescargos);
						if (maxDate != null)
						{
							edAuthPersonInput.setPregTerminationDate(DateComparisons.getDate(maxDate));
						}
					}
				}

				edAuthPersonInput.setRegConceptionDt(DateComparisons.getDate(pregCargos[0].getCalConceptionDt()));

				if( tsPregDueDt != null )
					edAuthPersonInput.setExpectedDeliveryDate(new java.util.Date(tsPregDueDt.getTime()));

				if( tsPregFetDueDt != null)
					edAuthPersonInput.setPregDeliveryDate(new java.util.Date(tsPregFetDueDt.getTime()));

				tsPregEffBeginDt =  pregCargos[0].getEffBeginDt();
				edAuthPersonInput.setPregEffBeginDt(tsPregEffBeginDt);

				tsPregEffEndDt =  pregCargos[0].getEffEndDt();
				edAuthPersonInput.setPregEffEndDt(tsPregEffEndDt);
			}

		}


		EDBCLogger.debug("DIPopulateEDM #Exiting loadPregnancyDetailsForMA");
		return pregRecFlag;
	}

	/**
	 * This method is called to get Pregnancy Termination Date based on Delivery date or termination date.
	 * @param dcPregFetuses
	 * @return the latest termination or delivery date, or null if none
	 * @throws EDBCException
	 */
	private Timestamp getmaxDeliveryOrTerminationDate(DcPregFetusesCargo[] dcPregFetuses) throws EDBCException
	{
		EDBCLogger.debug("DIPopulateEDM #Entering getMaxDeliveryOrTerminationDate");

		Timestamp maxDate = null;

		if (dcPregFetuses != null && dcPregFetuses.length > 0)
		{
			// For each fetus the termination date wins over the delivery date. The first fetus
			// seeds the running maximum.
			if (dcPregFetuses[0].getTerminationDt() != null)
			{
				//checking for Termination date.
				maxDate =  dcPregFetuses[0].getTerminationDt();
			}
			else if (dcPregFetuses[0].getDeliveryDt() != null)
			{
				//checking for Delivery date.
				maxDate = dcPregFetuses[0].getDeliveryDt();
			}

			if (maxDate != null)
			{
				for (DcPregFetusesCargo pregFetusCargo: dcPregFetuses)
				{
					if (pregFetusCargo.getTerminationDt() != null)
					{
						// GTEQ lets an equal date replace the maximum, so ties leave the same
						// value.
						if (DateComparisons.dateGTEQDateInTimestamp(pregFetusCargo.getTerminationDt(), maxDate))
						{
							maxDate =  pregFetusCargo.getTerminationDt();
						}
					}
					else if (pregFetusCargo.getDeliveryDt() != null)
					{
						if (DateComparisons.dateGTEQDateInTimestamp(pregFetusCargo.getDeliveryDt(), maxDate))
						{
							maxDate =  pregFetusCargo.getDeliveryDt();
						}
					}
				}
			}
		}

		EDBCLogger.debug("DIPopulateEDM #Exiting getMaxDeliveryOrTerminationDate");
		return maxDate;
	}

	/**
	 * Marks each authorized month whose approved coverage group for the same target person matches
	 * that of an overlapping previous month as having the same coverage group.
	 */
	public void setNoticeTrigger(ArrayList<FilingUnitMonth> authEDMList, ArrayList<FilingUnitMonth> prevEDMList, EdEligibilityCargo[] authEDMCargo, EdEligibilityCargo[] prevEDMCargo) {

        // authEDMCargo must run parallel to authEDMList, in the same order and at least as long.
        // Each target person is read from the cargo at the same index.
        for(int i =0; i<authEDMList.size();i++)
        {
            Long authTargetPersonId=null;
            Long preAuthTargetPersonId=null;

            if(authEDMCargo[i].getTargetPersonId()!=null)
            {
                authTargetPersonId=authEDMCargo[i].getTargetPersonId();
            	
            }
            // Every overlapping previous month is checked, and each match overwrites the flag. The
            // result comes from the last matching previous month in list order.
            for(int j =0; j<prevEDMList.size();j++)
            {
                preAuthTargetPersonId=null;
            			
                if(prevEDMList.get(j).getTargetPersonId()!=0)
                {
                    preAuthTargetPersonId=prevEDMList.get(j).getTargetPersonId();
                }

				// A previous month with no payment end date is open-ended, so it matches any
				// authorized month that begins on or after its payment begin date. The authorized
				// month's payment begin date must not be null.
				if((authEDMList.get(i).getPaymentBeginDt().equals(prevEDMList.get(j).getPaymentBeginDt())
                || authEDMList.get(i).getPaymentBeginDt().after(prevEDMList.get(j).getPaymentBeginDt())) 
                && prevEDMList.get(j).getPaymentEndDt()==null)
                {
					// Months are compared only when both are approved (AP) with the same status
					// and the same non-null target person.
					if(authEDMList.get(i).getCgStatusCd()!=null && authEDMList.get(i).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
                    && authTargetPersonId!=null && authEDMList.get(i).getCgStatusCd().equals(prevEDMList.get(j).getCgStatusCd())
                    && authTargetPersonId.equals(preAuthTargetPersonId))
                    {
                        if(authEDMList.get(i).getCoverageGroupInEdElig()!=null && 
                        authEDMList.get(i).getCoverageGroupInEdElig().equalsIgnoreCase(prevEDMList.get(j).getCoverageGroupInEdElig()))
                        {
                            if(prevEDMList.get(j).getCoverageGroupInEdElig().equals("MA") 
                            && authEDMList.get(i).getCoverageGroupInEdElig().equals("MA")) 
                            {
                                if(authEDMList.get(i).getCoe().equals(prevEDMList.get(j).getCoe()))
                                {
                                    authEDMList.get(i).setSameCoverageGroup(true);
                                }
                                else {
                                
									// Within MA, a COE that differs from the previous one still
									// counts as the same group, unless the new COE is one of these
									// four. getCoe() must not be null when both groups are MA.
									if(authEDMList.get(i).getCoe().equals("M087") 
                                    || authEDMList.get(i).getCoe().equals("M086")
                                    || authEDMList.get(i).getCoe().equals("M088") 
                                    || authEDMList.get(i).getCoe().equals("M061")) 
                                    {
                                        authEDMList.get(i).setSameCoverageGroup(false);
                                    }
                                    else
										authEDMList.get(i).setSameCoverageGroup(true);
                                }
                            }
                            else
								authEDMList.get(i).setSameCoverageGroup(true);
                        }
                        else if(authEDMList.get(i).getCoverageGroupInEdElig()!=null &&
                         !authEDMList.get(i).getCoverageGroupInEdElig().equalsIgnoreCase(prevEDMList.get(j).getCoverageGroupInEdElig()))
                        {
                            authEDMList.get(i).setSameCoverageGroup(false);
                        }
                    }
                }
                else if((authEDMList.get(i).getPaymentBeginDt().equals(prevEDMList.get(j).getPaymentBeginDt())
                    || authEDMList.get(i).getPaymentBeginDt().after(prevEDMList.get(j).getPaymentBeginDt()))
                    && (authEDMList.get(i).getPaymentBeginDt().equals(prevEDMList.get(j).getPaymentEndDt())
                        || authEDMList.get(i).getPaymentBeginDt().before(prevEDMList.get(j).getPaymentEndDt())))
                {
					if(authEDMList.get(i).getCgStatusCd()!=null && authEDMList.get(i).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
					&& authTargetPersonId!=null && authEDMList.get(i).getCgStatusCd().equals(prevEDMList.get(j).getCgStatusCd())
					&& (authTargetPersonId.equals(preAuthTargetPersonId)))
                    {
						if(authEDMList.get(i).getCoverageGroupInEdElig()!=null && 
                        authEDMList.get(i).getCoverageGroupInEdElig().equalsIgnoreCase(prevEDMList.get(j).getCoverageGroupInEdElig()))
                        {
							if(prevEDMList.get(j).getCoverageGroupInEdElig().equals("MA") 
                            && authEDMList.get(i).getCoverageGroupInEdElig().equals("MA")) 
                            {
                                if(authEDMList.get(i).getCoe().equals(prevEDMList.get(j).getCoe()))
                                {
                                    authEDMList.get(i).setSameCoverageGroup(true);
                                }
                                else {
                                
									if(authEDMList.get(i).getCoe().equals("M087") || authEDMList.get(i).getCoe().equals("M086")
                                    || authEDMList.get(i).getCoe().equals("M088") || authEDMList.get(i).getCoe().equals("M061")) 
                                    {
                                        authEDMList.get(i).setSameCoverageGroup(false);
                                    }
                                    else
										authEDMList.get(i).setSameCoverageGroup(true);
                                }
                            }
                            else
								authEDMList.get(i).setSameCoverageGroup(true);
                        }
                        else if(authEDMList.get(i).getCoverageGroupInEdElig()!=null && 
                            !authEDMList.get(i).getCoverageGroupInEdElig().equalsIgnoreCase(prevEDMList.get(j).getCoverageGroupInEdElig()))
                        {
                            authEDMList.get(i).setSameCoverageGroup(false);
                        }
                    }
                }
            } 
        }
    }
	private FwBatchRunControlCargo[] fwBatchRunControlCargo = null;
	private String jobID = null;
	private Timestamp biCutOfDateForAsOfDt = null;
	private Timestamp locIndvEndDt = null;
	private Timestamp highDate = null;
	
	/**
	 * @param histEDMList
	 * @param histEDMCargo
	 * @throws EDBCException
	 */
	public void populateHistEDM(ArrayList histEDMList,
			EdEligibilityCargo[] histEDMCargo) throws EDBCException {

		if (histEDMCargo == null)
			return;
		try {
			
			for (int i = 0; i < histEDMCargo.length; i++) {
				FilingUnitMonth histEDM = new FilingUnitMonth();
				if (histEDMCargo[i].getCaseNum() != 0)
					histEDM.setCaseNum(histEDMCargo[i].getCaseNum());
				if (histEDMCargo[i].getEdgNum() != 0)
					histEDM.setEdgNum(histEDMCargo[i].getEdgNum());
				if (histEDMCargo[i].getEdgTraceId() != 0)
					histEDM.setEdgTraceId(histEDMCargo[i].getEdgTraceId());
				if (histEDMCargo[i].getProgramCd() != null) {
					histEDM.setProgramCode(EnumTypes.EnumProgramCode
							.valueOf(histEDMCargo[i].getProgramCd()));
					// ME months carry MA as the alternate program; every other program uses its
					// own code lowercased and trimmed.
					if (histEDMCargo[i].getProgramCd().equalsIgnoreCase("ME"))
						histEDM.setAlternatePgmCd(EnumTypes.EnumProgramCode
								.valueOf("MA"));
					else
						histEDM.setAlternatePgmCd(EnumTypes.EnumProgramCode
								.valueOf(
										histEDMCargo[i].getProgramCd()
												.toLowerCase(Locale.getDefault()).trim()));
						
				}
				if (histEDMCargo[i].getTypeOfAssistanceCd() != null) {
					histEDM
							.setTypeOfAssistanceCd(EnumTypes.EnumTypeOfAssistanceCode
									.valueOf(histEDMCargo[i]
											.getTypeOfAssistanceCd()));
				}
				if (histEDMCargo[i].getRecBeginDt() != null)
					histEDM.setEffectiveBeginDt(histEDMCargo[i].getRecBeginDt());

				if (histEDMCargo[i].getRecEndDt() != null) {
					histEDM.setEffectiveEndDt(histEDMCargo[i].getRecEndDt());
				}
				if (histEDMCargo[i].getPaymentBegDt() != null) {
					histEDM.setPaymentBeginDt(histEDMCargo[i].getPaymentBegDt());
				}
				if (histEDMCargo[i].getPaymentEndDt() != null) {
					histEDM.setPaymentEndDt(histEDMCargo[i].getPaymentEndDt());
				}

				if (histEDMCargo[i].getEligibilityBegDt() != null)
					histEDM.setEligibilityBeginDt(histEDMCargo[i]
							.getEligibilityBegDt());

				if (histEDMCargo[i].getMigrantHouseholdSw() == 'Y') {
					histEDM.setMigrantHouseHold(true);
				}

				if (histEDMCargo[i].getEligibilityEndDt() != null) {
					histEDM.setEligibilityEndDt(histEDMCargo[i]
							.getEligibilityEndDt());
				}
				// A character of '\0' means the indicator is unset.
				if (histEDMCargo[i].getCurrentEligInd() != '\0')
					histEDM
							.setCurrentEligibilityInd(EnumTypes.EnumCurrentEligibilityInd
									.valueOf(histEDMCargo[i].getCurrentEligInd()
											+ ""));
				if (histEDMCargo[i].getCgStatusCd() != null) {
					String cdStatCd = histEDMCargo[i].getCgStatusCd().toLowerCase(Locale.getDefault()).trim();
					
					histEDM.setCgStatusCd(EnumTypes.EnumCGStatusCode.valueOf(cdStatCd));
				}
				if(histEDMCargo[i].getHisTypeInd() != 0) {
					histEDM.setHisTypeInd(histEDMCargo[i].getHisTypeInd());
				}
				
				if(histEDMCargo[i].getRequestDt()!=null)
					histEDM.setRequestDt(histEDMCargo[i].getRequestDt());
				
		        // Marks the month as loaded from stored history rather than built in this run.
		        histEDM.setTempDataSource("db");
	            histEDMList.add(histEDM);
	        }
	    }catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"DIPopulateEDM",
					"populatePrevEDM: error occured while populating the prev edm detials",
					e.getMessage(), e);
		} 

	}
	
	private void log(StringBuffer logMessage, String message1, long edgNum, String message2, Timestamp month, String message3, boolean isIssued) {
		logMessage.append(message1);
		logMessage.append(edgNum);
		logMessage.append(message2);
		logMessage.append(month);
		logMessage.append(message3);
		logMessage.append(isIssued);
		
		EDBCLogger.log("edbc", 7, logMessage.toString());
		// Clears the buffer after logging so the caller can reuse it for the next message.
		logMessage.delete(0, logMessage.length());
	}
	
	private void log(StringBuffer logMessage, String message1, long edgNum, String message2, Timestamp month, String message3, String message4) {
		logMessage.append(message1);
		logMessage.append(edgNum);
		logMessage.append(message2);
		logMessage.append(month);
		logMessage.append(message3);
		logMessage.append(message4);
		
		EDBCLogger.log("edbc", 7, logMessage.toString());
		logMessage.delete(0, logMessage.length());
	}
	
	/**This method checks if the individual has the denial reason EL0123 in the notice reasons of the given EDG trace id
	 * @param indvId
	 * @param edgTraceId
	 * @return
	 */
	private boolean isIndvDeniedForPriorToConversionMth(long indvId, long edgTraceId) {
		int len = 0;
		String denialReason = "EL0123";
		if (edIndvNoticeReasonsCargo != null) {
			len = edIndvNoticeReasonsCargo.length;
		}

		for(int i=0; i< len; i++) {
			if(edIndvNoticeReasonsCargo[i].getIndvId() == indvId && edIndvNoticeReasonsCargo[i].getEdgTraceId() == edgTraceId) {
				// Matches EL0123 anywhere inside the failure reason code, so a code holding
				// several reasons still counts.
				if(edIndvNoticeReasonsCargo[i].getFailureReasonCode().indexOf(denialReason) != -1) {
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * Populates the level of care entities of the given auth EDM trace id.
	 * @param authEDMEdgTraceId
	 * @param edIndvLocList
	 * @throws EDBCException
	 */
	public void populateEdIndvLoc(long authEDMEdgTraceId, ArrayList edIndvLocList) throws EDBCException {
		// Requires ef to be set whenever any row matches the trace id.
		if (edIndvLocEligibilityCargo == null)
			return;
		IEntity edIndvLocEntity = null;
		try {
				int iAuthIndvEligCargo = edIndvLocEligibilityCargo.length;
				for (int i = 0; i < iAuthIndvEligCargo; i++) {

					locIndvEndDt = edIndvLocEligibilityCargo[i].getLocEligEndDt(); 
					highDate = DateComparisons.getTimestamp("12/31/9999");
					if(locIndvEndDt == null)
						locIndvEndDt = highDate;
								

					if(edIndvLocEligibilityCargo[i].getEdgTraceId() == authEDMEdgTraceId){
						edIndvLocEntity = ef.createEntity("edindvloc");
						
				    //Skip records with an end date whose begin date falls after that end date
					if(DateComparisons.dateLTDateInTimestamp(locIndvEndDt, highDate) &&
							(DateComparisons.dateGTDateInTimestamp(edIndvLocEligibilityCargo[i].getLocEligBeginDt(), locIndvEndDt))) {
							continue;
						}
					if (edIndvLocEligibilityCargo[i].getIndvId() != 0)
						edIndvLocEntity.populate("indvId", ef
								.getRObject(edIndvLocEligibilityCargo[i].getIndvId()));
				    if(edIndvLocEligibilityCargo[i].getCaseNum() != 0)
						edIndvLocEntity.populate("caseNum", ef.getRObject(edIndvLocEligibilityCargo[i].getCaseNum()));
					if (edIndvLocEligibilityCargo[i].getLocEligBeginDt() != null)
						edIndvLocEntity.populate("locBeginDt", ef.getRObject(edIndvLocEligibilityCargo[i].getLocEligBeginDt()));
					if(edIndvLocEligibilityCargo[i].getLocEligEndDt() != null)
						edIndvLocEntity.populate("locEndDt", ef.getRObject(edIndvLocEligibilityCargo[i].getLocEligEndDt()));
					if(edIndvLocEligibilityCargo[i].getLevelOfCareCd() != null)
					    edIndvLocEntity.populate("locCd", ef.getRObject(edIndvLocEligibilityCargo[i].getLevelOfCareCd()));
					if(edIndvLocEligibilityCargo[i].getLocSubCd() != null)
					    edIndvLocEntity.populate("locSubCd", ef.getRObject(edIndvLocEligibilityCargo[i].getLocSubCd()));
					if(edIndvLocEligibilityCargo[i].getMmisProviderId() != 0)
					    edIndvLocEntity.populate("providerId", ef.getRObject(edIndvLocEligibilityCargo[i].getMmisProviderId()));
					if (edIndvLocEligibilityCargo[i].getCopayAmt() != 0)
					    edIndvLocEntity.populate("copayAmt", ef.getRObject(edIndvLocEligibilityCargo[i].getCopayAmt()));
					edIndvLocList.add(edIndvLocEntity);
					}
				}

		}  catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIPopulateEDM",
					"populateLOCIndividual: error occured while populating the LOCIndividual",
						e.getMessage(), e);
		}
		
	}

	/**
	 * Picks the previous EDM row whose payment range covers paymentBegDt for the same EDG. There
	 * is no break, so when several rows match, the last one in array order wins. An open-ended row
	 * matches whatever its current eligibility indicator is; a closed row must also be 'A'.
	 * Returns null when nothing matches.
	 */
	public EdEligibilityCargo getEquivalentPrevEDMCargo(long edgNum,
			Timestamp paymentBegDt, EdEligibilityCargo[] prevEDMCargo)
			throws EDBCException {

		EdEligibilityCargo equivalentPrevEDMCargo = null;

		long prevEDGTraceId = 0;

		if (prevEDMCargo == null || prevEDMCargo.length <= 0)
			return equivalentPrevEDMCargo;

		else {

			int prevEDMLen = prevEDMCargo.length;

			for (int i = 0; i < prevEDMLen; i++) {

				if (edgNum == prevEDMCargo[i].getEdgNum() &&
				DateComparisons.dateLTEQDateInTimestamp(prevEDMCargo[i].getPaymentBegDt(),paymentBegDt) &&
                (prevEDMCargo[i].getPaymentEndDt() == null ||
                (prevEDMCargo[i].getPaymentEndDt() != null &&
                DateComparisons.dateGTEQDateInTimestamp(prevEDMCargo[i].getPaymentEndDt(),paymentBegDt)&& prevEDMCargo[i].getCurrentEligInd() == 'A') )){
					equivalentPrevEDMCargo = prevEDMCargo[i];
				}
			}
		}

		return equivalentPrevEDMCargo;
	}
	
	  /**
	  * This method determines whether a new individual exists in auth EDM cargo
	  * 
	  * @param authIndvEligCargo
	  * @param prevEdIndvs
	  * @param authEdgTraceId
	  * @return String
	  */
	public String searchForNewIndv(EdIndvEligibilityCargo[] authIndvEligCargo, long[] prevEdIndvs, long authEdgTraceId){
		String newIndvAdded = "";
		boolean indvFound = false;
		int prevEdIndvsLen = prevEdIndvs.length;

		long authEDIndvId = 0;
		if(authIndvEligCargo != null && authIndvEligCargo.length >0){
			int authEdIndvLen = authIndvEligCargo.length;
			
			for(int k = 0; k < authEdIndvLen; k++){
				if(authIndvEligCargo[k].getEdgTraceId() == authEdgTraceId)
					authEDIndvId = authIndvEligCargo[k].getIndvId();
				for(int j = 0; j < prevEdIndvsLen; j++){
					if(prevEdIndvs[j] != 0 && authEDIndvId != 0 &&
							prevEdIndvs[j] != authEDIndvId && isNotPrevEdmIndv(prevEdIndvs, authEDIndvId)){
						indvFound = true;
						newIndvAdded = "Y";
						break;
					}
				}
			}
			
			if(!indvFound){
				newIndvAdded = "N";
				return newIndvAdded;
			}			
		}
		
		return newIndvAdded;
	}
	
	  /**This method collects the individual ids of the prev Edm with the given trace id
	     * @param prevEdgtraceId
	     * @param prevEdIndvCargo
	     * @return the individual ids, 0 at positions of other trace ids
	     */
	public long[] retrieveAllPrevIndvs(long prevEdgtraceId, EdIndvEligibilityCargo[] prevEdIndvCargo){
		long[] indvIds = null;
		int prevEDIndvLen;
		if(prevEdIndvCargo != null && prevEdIndvCargo.length >0){
			prevEDIndvLen = prevEdIndvCargo.length;
			indvIds = new long[prevEDIndvLen];
			for(int i = 0; i < prevEDIndvLen; i++){
				if(prevEdIndvCargo[i].getEdgTraceId() == prevEdgtraceId)
					indvIds[i] = prevEdIndvCargo[i].getIndvId();
			}
		}
		
		return indvIds;
	}
	
	/**This method checks if the auth Edm indv is not part of the retrieved prev Edm individuals
	 * @param previndvs
	 * @param authindv
	 * @return Returns true if the auth indv is not a prev Edm indv
	 */
	private boolean isNotPrevEdmIndv(long[] previndvs, long authindv){
		boolean isNotPrevEdmIndv = false;
		ArrayList prevIndvsAr = new ArrayList();
		for(int i=0; i < previndvs.length; i++){
			if(previndvs[i] != 0)
				prevIndvsAr.add(new Long(previndvs[i]));
		}
		
		if(prevIndvsAr.size() > 0 && authindv != 0&& !prevIndvsAr.contains(new Long(authindv)))
			isNotPrevEdmIndv = true;
		
		return isNotPrevEdmIndv;
	}
	
	 /**
	 * checkForMCElig
	 * This method checks if the individual has a valid MC program record for the payment begin date.
	 * returns 'Y' if such a record exists, else returns 'N'
	 * @param indvId
	 * @param dbMciIndividualCargo
	 * @param PayBeginDt
	 * @return
	 * @throws Exception
	 */
	public String checkForMCElig(long indvId,CvEdMciEdgIndividualCargo[] dbMciIndividualCargo, Timestamp PayBeginDt)
	throws EDBCException, Exception{
		String indvHavingMC = "N";

		if (dbMciIndividualCargo != null && dbMciIndividualCargo.length > 0) {
			int cargoLen = dbMciIndividualCargo.length;
			
			for (int i = 0; i < cargoLen; i++) {
				if (indvId == dbMciIndividualCargo[i].getIndvId() && 
						dbMciIndividualCargo[i].getProgramCd().equalsIgnoreCase("MC")){
				
					if (isValidRecordForMCI(dbMciIndividualCargo[i].getEligEffBeginDt(),dbMciIndividualCargo[i].getEligEffEndDt(),PayBeginDt)){											
							indvHavingMC = "Y";
							return indvHavingMC;
											
					} else {
						indvHavingMC = "N";
						
					}
				}
			}
		}
		return indvHavingMC;
	}
	
	/**
	* Method Header : This method returns true if the effective begin date
	* is less than or equal to the last day of the payment begin date's month and the effective end date is
	* missing or greater than or equal to the payment begin date
	* @param tsEffBegDt
	* @param tsEffEndDt
	* @param payBegDt
	* @return
	* @throws EDBCException
	 */
	public boolean isValidRecordForMCI(Timestamp tsEffBegDt, Timestamp tsEffEndDt, Timestamp payBegDt)	throws EDBCException {
                
		boolean bReturn = false;
	
		Timestamp tsEDMToBeProcessedLastDay = null;
		Timestamp tsPaymentEndDt = null;
	
		tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(payBegDt);
                
        try {
			if  ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay)) && 
					((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt,payBegDt))))
				bReturn = true;

			else
				bReturn = false;
		
			return bReturn;

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR,
                    "DiPopulateEDM", "isValidRecordForOthers", e);
        }
    }
	
	/**
	 * This method determines whether an individual has an open Medicare
	 * part A or part B claim
	 * 
	 * @throws EDBCException
	 * @return String indicating whether or not the individual gets Medicare
	 */
public String indvReceivesMedicare(long indvId,	DcMedicareClaimCargo[] dcMedicareClaimCargo) throws EDBCException, Exception{
		
		String medClaimExists = "";
		
		if (dcMedicareClaimCargo != null && dcMedicareClaimCargo.length > 0) {
					int cargoLen = dcMedicareClaimCargo.length;
			for (int i = 0; i < cargoLen; i++) {				
				if (indvId == dcMedicareClaimCargo[i].getIndvId()) {
					if ((dcMedicareClaimCargo[i].getMedicareType() == 'A') ||
							(dcMedicareClaimCargo[i].getMedicareType() == 'B'))
					{	
						if(dcMedicareClaimCargo[i].getMedicareEndDt() == null){
							
							medClaimExists = "Y";
							return medClaimExists;
						}
					}
					else
					{
						medClaimExists = "N";
					}
				}
		}
			} 
		return medClaimExists;
	}

/**
	 * This method determines whether an individual is receiving SSI
	 * 
	 * @throws EDBCException
	 * @return String indicating whether or not the individual gets SSI
	 */
public String indvReceivesSSI(long indvId,	DcSsiCargo[] dcSsiCargo) throws EDBCException, Exception{
		
		String indvGetsSsi = "";
		
		if (dcSsiCargo != null && dcSsiCargo.length > 0) {
					int cargoLen = dcSsiCargo.length;
			for (int i = 0; i < cargoLen; i++) {				
				if (indvId == dcSsiCargo[i].getIndvId() && 
						dcSsiCargo[i].getBenefitTypeCd().equalsIgnoreCase("SSI") &&
						dcSsiCargo[i].getStatusCd().equalsIgnoreCase("AP")){

					indvGetsSsi = "Y";
					return indvGetsSsi;
				}
		}
			} 
			else indvGetsSsi = "N";
			return indvGetsSsi;
	}

/**
 * Finds the last working day before the negative action date of the
 * latest payment begin month of the EDG
 * @throws EDBCException 
 * @throws Exception  
 */
public Timestamp findFirstBizDay(EdEligibilityCargo[] authEDMCargos, EdEligibilityCargo authEDMCargo) throws EDBCException, Exception {

	Timestamp firstBizDay = null;
	String runDate = null;
	String negActionDt = null;
	Timestamp negActionDate = null;
	long edgNum = authEDMCargo.getEdgNum();
	Timestamp maxOfPayBegDt = null;
	ArrayList payBeg = new ArrayList();
	int authCargolen = authEDMCargos.length;
	
	// Collects the distinct payment begin dates of this EDG so the latest month drives the
	// negative action date lookup.
	for(int l = 0; l < authCargolen; l++){
		if( edgNum == authEDMCargos[l].getEdgNum() && !payBeg.contains(authEDMCargos[l].getPaymentBegDt()) )
			payBeg.add(authEDMCargos[l].getPaymentBegDt());
	}
	
	if(payBeg.size() >0){
		Timestamp[] maxPayBegDt = new Timestamp[payBeg.size()];
		payBeg.toArray(maxPayBegDt);
		Arrays.sort(maxPayBegDt);
		maxOfPayBegDt = maxPayBegDt[maxPayBegDt.length -1];
	}
	
	// Falls back to the given cargo's own date when no row shares its EDG number.
	if(maxOfPayBegDt == null)
		maxOfPayBegDt = authEDMCargo.getPaymentBegDt();
	runDate =  DateComparisons.getStringYYYYMM(maxOfPayBegDt);
	
	// Lookup key is the year and month of the latest payment begin date.
	negActionDt = ReferenceTableManager.getValueByColumn(true, "EDNEGACTIONDATE", runDate, "NEGACTIONDATE");
	if (negActionDt != null){
		negActionDate = DateComparisons.getTimeStampFromString(negActionDt);
	}
	
	firstBizDay = negActionDate;
	do {
		firstBizDay = DateComparisons.addDays(firstBizDay, -1);
	} while (DateComparisons.isNonWorkingDay(firstBizDay));
	
	return firstBizDay;
	
}

/**
 * Checks if the payment begin month is a COLA month of the edgnum
 * 
 * @param authEDMCargo
 * @param edColaChangesCargo
 * @param batchJobId
 * @return
 * @throws EDBCException
 * @throws Exception 
 */
public String checkForColaMonth(EdEligibilityCargo authEDMCargo, EdColaChangesCargo[] edColaChangesCargo, String batchJobId) throws EDBCException, Exception{
	
	String colaMonth = "N";
	if(batchJobId == null)
		return colaMonth;
	
	if(batchJobId.equalsIgnoreCase("MU-ECOLA-ONR")){
	
		if (edColaChangesCargo != null && edColaChangesCargo.length > 0) {
			int colaLen = edColaChangesCargo.length;
			
			String sMMYYColaMonth = null;
			String sMMYYPaymentBegDt = null;
			sMMYYPaymentBegDt = DateComparisons.getStringMMYYYY(authEDMCargo.getPaymentBegDt());
			
			for(int i = 0; i < colaLen; i++){
				
				sMMYYColaMonth = DateComparisons.getStringMMYYYY(edColaChangesCargo[i].getColaMonth()) ;
						
				if(edColaChangesCargo[i].getEdgNum() == authEDMCargo.getEdgNum() && (sMMYYColaMonth.equals(sMMYYPaymentBegDt))){
					colaMonth = "Y";
				}
			}
		}
		
	}
	
	return colaMonth;
}
	
/**
 * Returns true when the EDG has a recertification record whose review due date
 * lies more than two months after the run date.
 */
public boolean isNewRDRequired(Timestamp edbcRunDt, long edgNum, String activityType, EdCaseRecertDatesCargo[] edRecertCargo) throws Exception{
	
	boolean rdNotRequired = false;
	
	if(edgNum == 0 || activityType == null || activityType.equalsIgnoreCase("IN") ||
			activityType.equalsIgnoreCase("PR")){
		
		return rdNotRequired;
	}
	
	
	if(edRecertCargo != null && edRecertCargo.length > 0){
		int cargoLen = edRecertCargo.length;
		for (int i = 0; i < cargoLen; i++) {
			if (edRecertCargo[i].getEdgNum() == edgNum) {

				rdNotRequired = true;

				if (edbcRunDt != null) {
					Timestamp runDtPlusTwoMths = DateComparisons.addMonths(
							edbcRunDt, 2);
					if (DateComparisons.dateLTEQDateInTimestamp(edRecertCargo[i]
							.getRecertReviewDueDt(), edbcRunDt)
							|| DateComparisons
									.dateLTEQDateInTimestamp(
											edRecertCargo[i]
													.getRecertReviewDueDt(),
											runDtPlusTwoMths)) {
						rdNotRequired = false;
						return rdNotRequired;
					}
				}
			}
		}
	}
	
		return rdNotRequired;
}
	/**
	 * Slot 0 drives the temp issued and trigger flags, and slot 1 drives the EDM issued flag.
	 * Calls on the same instance share these fields.
	 */
	private boolean[] tempEDMIssuedArray = new boolean[3];
	private boolean[] tempEDMManualIssuedArray = new boolean[2];
	/**
	 * Written as a side effect by findMaxReviewDate and getMaxEdCaseRecertDate. It keeps its old
	 * value when a call finds no matching open record, so it carries over between calls.
	 */
	private long maxReviewDtEdgNum = 0;

	/**
	 * This method is invoked to determines the number of Individuals eligible for single Case in the authorized EDMCargo 
	 * 
	 * Input: long,EdIndvEligibilityCargo[]
	 * Output: ArrayList
	 *
	 * @return ArrayList eligIndvs
	 */
	public ArrayList getEligIndvs(long edgTraceId, EdIndvEligibilityCargo[] authEdIndvEDM) {

		ArrayList eligIndvs = new ArrayList();
		Long indvObj = null;

		// A null or empty array gives an empty list, never null.
		if (authEdIndvEDM != null && authEdIndvEDM.length > 0) {

			int authEdIndvLen = authEdIndvEDM.length;
			for (int j = 0; j < authEdIndvLen; j++) {

				// Only members with group indicator 'C' for the given trace id count. The list
				// keeps the order in which each individual was first seen.
				if (authEdIndvEDM[j].getEdgTraceId() == edgTraceId && authEdIndvEDM[j].getGroupInd() == 'C') {

					indvObj = new Long(authEdIndvEDM[j].getIndvId());

					// Deduplication uses Long.equals, so an individual listed twice under the
					// trace id appears once.
					if (!eligIndvs.contains(indvObj)) {
						eligIndvs.add(indvObj);
					}
				}
			}
		}
		return eligIndvs;
	}

	/**
	 * This method is invoked to find the one or more prior approved Medicaid EDGs (MA, ME, MC) in which the
	 * Individual is in the eligible group, and stores their EDG numbers in an ArrayList 
	 * 
	 * Input: long,EdEligibilityCargo[],EdIndvEligibilityCargo[]
	 * Output: ArrayList
	 *
	 * @return ArrayList edgNums
	 */
	public ArrayList getPriorEligEdgNums(long indvId, EdEligibilityCargo[] prevEDM,
		EdIndvEligibilityCargo[] prevEdIndvEDM) {

		long edgTraceId = 0;
		ArrayList edgNums = new ArrayList();

		Long edgNumObj = null;

		if ((prevEdIndvEDM != null && prevEdIndvEDM.length > 0) && (prevEDM != null && prevEDM.length > 0)) {

			int prevEdIndvLen = prevEdIndvEDM.length;

			for (int j = 0; j < prevEdIndvLen; j++) {

				// Each 'C' row for the individual gives one trace id. Every EDG sharing it is
				// scanned, so one individual can yield several EDG numbers.
				if ((prevEdIndvEDM[j].getIndvId() == indvId) && (prevEdIndvEDM[j].getGroupInd() == 'C')) {

					edgTraceId = prevEdIndvEDM[j].getEdgTraceId();

					int prevEDMLen = prevEDM.length;

					for (int k = 0; k < prevEDMLen; k++) {
						// The status and program codes are compared case-insensitively. A null
						// status or program code throws NullPointerException here.
						if (prevEDM[k].getEdgTraceId() == edgTraceId && prevEDM[k].getCgStatusCd().equalsIgnoreCase("AP")
							&& (prevEDM[k].getProgramCd().equalsIgnoreCase("MA")
							|| prevEDM[k].getProgramCd().equalsIgnoreCase("ME")
							|| prevEDM[k].getProgramCd().equalsIgnoreCase("MC"))) {

							edgNumObj = new Long(prevEDM[k].getEdgNum());

							if (!edgNums.contains(edgNumObj)) {

								edgNums.add(edgNumObj);

							}
						}
					}
				}
			}
		}
		return edgNums;
	}

	/**
	 * This method is invoked  find the one or more prior EDGs having the maximum value for revisew date in table stored in Arraylist 
	 * 
	 * Input: ArrayList, EdCaseRecertDatesCargo[] 
	 * Output: Timestamp
	 *
	 * @return Timestamp maxReviewDate 
	 */
	public Timestamp findMaxReviewDate(ArrayList edgNums, EdCaseRecertDatesCargo[] edRecertCargo) {

		//ArrayList to use for matching Prior EDG and Ed_Case_Recert_Date Tables
		//Assumption:Apply the distinct value for the same
		ArrayList maxReviewDates = new ArrayList();
		Timestamp maxDateInTimestamp = null;

		if (edgNums != null && edgNums.size() > 0) {
			int numOfEdgs = edgNums.size();

			if (edRecertCargo != null && edRecertCargo.length > 0) {

				for (int i = 0; i < numOfEdgs; i++) {
					Long longEdgNum = (Long) edgNums.get(i);
					long edgNum = longEdgNum.longValue();

					int recertLen = edRecertCargo.length;

					for (int l = 0; l < recertLen; l++) {
						// Only open recert rows, those with no effective end date, take part.
						if (edRecertCargo[l].getEdgNum() == edgNum && edRecertCargo[l].getEffEndDt() == null) {

							Timestamp maxDate = edRecertCargo[l].getRecertReviewDueDt();

							// A null due date on an open row is added once, and Arrays.sort then
							// throws NullPointerException.
							if (!maxReviewDates.contains(maxDate)) {
								maxReviewDates.add(maxDate);

							}

						}
					}
				}
			}
		}

		if (maxReviewDates.size() > 0) {


			Timestamp[] maxDates = new Timestamp[maxReviewDates.size()];
			maxReviewDates.toArray(maxDates);
			// Timestamps sort ascending, so the last element is the latest date. For example, due
			// dates in months 3, 1 and 3 dedupe to [3, 1], sort to [1, 3], and give 3.
			Arrays.sort(maxDates);

			maxDateInTimestamp = maxDates[maxDates.length - 1];
		}

		//Match timestamp of max date with the ed_case_recert_date table to get the edg_num

		if (maxDateInTimestamp != null && edgNums != null && edgNums.size() > 0) {
			int numOfEdgs = edgNums.size();
			if (edRecertCargo != null && edRecertCargo.length > 0) {
				for (int i = 0; i < numOfEdgs; i++) {
					int recertLen = edRecertCargo.length;

					for (int l = 0; l < recertLen; l++) {
						// The == test compares references, so it only matches rows holding the
						// same Timestamp object that was picked above. When several rows match,
						// the last one sets maxReviewDtEdgNum.
						if (edRecertCargo[l].getRecertReviewDueDt() == maxDateInTimestamp&& edRecertCargo[l].getEffEndDt() == null) {
							maxReviewDtEdgNum = edRecertCargo[l].getEdgNum();
						}
					}
				}
			}
		}
		return maxDateInTimestamp;
	}

	/**
	 * Identify the Highest Medicaid Review Date.
	 * 
	 * This method is invoked to find the maximum open review due date among the Medicaid (MA, ME, MC)
	 * recertification records and the EDG holding it 
	 * 
	 * Input: EdCaseRecertDatesCargo[] 
	 * Output: Timestamp
	 *
	 * @return Timestamp maxRecertReviewDt 
	 */
	public Timestamp getMaxEdCaseRecertDate(EdCaseRecertDatesCargo[] edRecertCargo) {

		Timestamp maxRecertReviewDt = null;

		// The two-pass pattern here mirrors findMaxReviewDate, but it is filtered only by Medicaid
		// program code and open status, not by an EDG list.
		if(edRecertCargo != null && edRecertCargo.length > 0) {
			int recertCargoLen = edRecertCargo.length;
			ArrayList medicaidCargo = new ArrayList();

			for (int k=0; k<recertCargoLen; k++){
				if((edRecertCargo[k].getProgramCd().equalsIgnoreCase("MA") || edRecertCargo[k].getProgramCd().equalsIgnoreCase("ME")
						|| edRecertCargo[k].getProgramCd().equalsIgnoreCase("MC")) && edRecertCargo[k].getEffEndDt() == null){

					Timestamp recertDueDt = edRecertCargo[k].getRecertReviewDueDt();
					if(!medicaidCargo.contains(recertDueDt)){
						medicaidCargo.add(recertDueDt);
					}
				}
			}

		if(medicaidCargo.size()>0){
			Timestamp[] maxRecertDueDt= new Timestamp[medicaidCargo.size()];
			medicaidCargo.toArray(maxRecertDueDt);
			Arrays. sort(maxRecertDueDt);

			maxRecertReviewDt = maxRecertDueDt[maxRecertDueDt.length-1];

		}
	 }
		
			// maxRecertReviewDt is non-null only when the array had entries, so edRecertCargo
			// cannot be null here.
			if(maxRecertReviewDt != null){
				for(int k=0; k<edRecertCargo.length; k++){
					if((edRecertCargo[k].getProgramCd().equalsIgnoreCase("MA") || edRecertCargo[k].getProgramCd().equalsIgnoreCase("ME")
							|| edRecertCargo[k].getProgramCd().equalsIgnoreCase("MC")) && edRecertCargo[k].getEffEndDt() == null &&
							edRecertCargo[k].getRecertReviewDueDt() == maxRecertReviewDt){

							maxReviewDtEdgNum = edRecertCargo[k].getEdgNum();

					}
				}
		}
	 return maxRecertReviewDt;
	}

	/**
	 * Based on the TOA code of EDM, it finds whether it is G2 program or Non G2 program
	 * 
	 * if the EDMs corresponding TOA code is 'G2CM','G2PM','G2SM','G2UM' 
	 * then it is considered as G2 Program 
	 *
	 * @return boolean isG2C (isG2C is true for G2 programs)
	 *
	 *@exception EDBCException
	 */

	private boolean isG2Pgm(String typeOfAssisatnceCd) throws EDBCException {
		boolean isG2C = false;

		// A null code matches none of the constants and gives false.
		if ("G2CM".equalsIgnoreCase(typeOfAssisatnceCd)
			|| "G2PM".equalsIgnoreCase(typeOfAssisatnceCd)
			|| "G2SM".equalsIgnoreCase(typeOfAssisatnceCd)
			|| "G2UM".equalsIgnoreCase(typeOfAssisatnceCd)) {
			isG2C = true;
		}
		return isG2C;
	}

	/**
	 * This business rule checks whether  the selected Eligibility Determination Group(EDG) is Manually Issued 
	 * by  selecting all  records from Issuance cargo,WARRANT_PYMNT_DTL_CARGO,BiFsDetailCargo,LIHEAP_DETAIL,TANF_Detail
	 * and checks 
	 * 1.whether records having equal eligibility determination group (ED Group) 
	 * 2.whether records having same benefit issuance month 
	 * 3.whether issuance records having process switch of value as 'P'(Payment) 
	 * 4.whether records having manual issuance switch as 'Y' 
	 * As the business rules ends when it finds particular EDG manually issued
	 * retuns that corresponding resultset else it simply returns false 
	 *
	 * @return boolean[] where [0] is true when manually issued and [1] is true when the
	 *         issued amount exceeds the net benefit amount
	 *
	 *@exception EDBCException
	 */

	private boolean[] checkManualIssuance(EdEligibilityCargo authEDMCargo) throws EDBCException {

		boolean isEDMManualIssued = false;
		double manualIssuedAmt = 0;
		boolean[] isEDMManualissuedArray = new boolean[2];

		try {
			int iLength = 0;
			int fsLength = 0;
			int tanfLength = 0;
			int liheapLength = 0;
			int warrantLength = 0;

			if (issuanceCargo != null) {

				iLength = issuanceCargo.length;

			}
			if (biFsCargo != null) {
				fsLength = biFsCargo.length;
			}
			if (biLiheapCargo != null) {
				liheapLength = biLiheapCargo.length;
			}
			if (biTanfCargo != null) {
				tanfLength = biTanfCargo.length;
			}
			if (biWarrantPaymentCargo != null) {
				warrantLength = biWarrantPaymentCargo.length;

			}

			// Months are compared as YYYYMM strings, so any two days in the same month match.
			String paymentBeginDate = DateComparisons.getStringYYYYMM(authEDMCargo.getPaymentBegDt(), true);
			String benefitMonth = null;
			for (int i = 0; i < iLength; i++) {

				benefitMonth = DateComparisons.getStringYYYYMM(issuanceCargo[i].getBenefitMonth(), true);

				// This sums the issuances for the payment month, skipping rows with process switch
				// 'X'. For example, amounts 100 and 50 against a net benefit of 120 give 150 >
				// 120, which sets [1].
				double netIssBenefitAmonut = 0;
				for (int n = 0; n < iLength; n++) {

					String netBenefitIssueMonth =
						DateComparisons.getStringYYYYMM(issuanceCargo[n].getPaymentBeginDt(), true);
					// The total is taken over all issuance rows for the month regardless of EDG.
					// It uses the payment begin date, while the match below uses the benefit
					// month.
					if (paymentBeginDate.equalsIgnoreCase(netBenefitIssueMonth)
						&& 'X' != issuanceCargo[n].getProcessSw()) {
						netIssBenefitAmonut += issuanceCargo[n].getIssuanceAmt();

					}
				}

				// A match needs the same EDG, the benefit month equal to the payment month,
				// process switch 'P' and manual switch 'Y'. The loop stops at the first match.
				if (issuanceCargo[i].getEdgNum() == authEDMCargo.getEdgNum()
					&& paymentBeginDate.equalsIgnoreCase(benefitMonth)
					&& issuanceCargo[i].getProcessSw() == 'P'
					&& issuanceCargo[i].getManualIssuanceSw() == 'Y') {

					isEDMManualissuedArray[0] = true;
					if (netIssBenefitAmonut > authEDMCargo.getNetBenefitAmt()) {
						isEDMManualissuedArray[1] = true;

					}
					break;
				}
			}

			if (!isEDMManualIssued) {
				// FS, LI and TF are checked by exact program code, ignoring case. Any other
				// program relies only on the issuance pass above.
				if (authEDMCargo.getProgramCd().equalsIgnoreCase("FS")) {

					double netFsBenefitAmonut = 0;

					for (int n = 0; n < fsLength; n++) {

						String netBenefitTfMonth =
							DateComparisons.getStringYYYYMM(biFsCargo[n].getPaymentBeginDt(), true);
						// FS rows are summed by month only and carry no process switch filter.
						if (paymentBeginDate.equalsIgnoreCase(netBenefitTfMonth)) {
							netFsBenefitAmonut += biFsCargo[n].getAuthorizedAmt();

						}
					}

					for (int i = 0; i < fsLength; i++) {

						benefitMonth = DateComparisons.getStringYYYYMM(biFsCargo[i].getPaymentBeginDt(), true);

						if (biFsCargo[i].getEdgNum() == authEDMCargo.getEdgNum()
							&& paymentBeginDate.equalsIgnoreCase(benefitMonth)
							&& biFsCargo[i].getManualIssuanceSw() == 'Y') {
							if (netFsBenefitAmonut > authEDMCargo.getNetBenefitAmt()) {
								isEDMManualissuedArray[1] = true;

							}
							isEDMManualissuedArray[0] = true;
							break;
						}
					}
				}

				if (authEDMCargo.getProgramCd().equalsIgnoreCase("LI")) {

					double netTfBenefitAmonut = 0;
					if (liheapLength > 0) {
						for (int n = 0; n < liheapLength; n++) {

							String netBenefitTfMonth =
								DateComparisons.getStringYYYYMM(biLiheapCargo[n].getPaymentBeginDt(), true);
							if (paymentBeginDate.equalsIgnoreCase(netBenefitTfMonth)) {
								netTfBenefitAmonut += biLiheapCargo[n].getAuthorizedAmt();

							}
						}
						for (int i = 0; i < liheapLength; i++) {

							benefitMonth = DateComparisons.getStringYYYYMM(biLiheapCargo[i].getPaymentBeginDt(), true);
							if (biLiheapCargo[i].getEdgNum() == authEDMCargo.getEdgNum()
								&& paymentBeginDate.equalsIgnoreCase(benefitMonth)
								&& biLiheapCargo[i].getManualIssuanceSw() == 'Y') {
								if (netTfBenefitAmonut > authEDMCargo.getNetBenefitAmt()) {
									isEDMManualissuedArray[1] = true;
								}

								isEDMManualissuedArray[0] = true;
								break;
							}
						}
					} else if (warrantLength > 0) {
						for (int n = 0; n < warrantLength; n++) {

							String netBenefitTfMonth =
								DateComparisons.getStringYYYYMM(biWarrantPaymentCargo[n].getPaymentBeginDt(), true);
							if (paymentBeginDate.equalsIgnoreCase(netBenefitTfMonth)) {
								netTfBenefitAmonut += biWarrantPaymentCargo[n].getAuthorizedAmt();

							}

						}
						for (int i = 0; i < warrantLength; i++) {

							benefitMonth =
								DateComparisons.getStringYYYYMM(biWarrantPaymentCargo[i].getPaymentBeginDt(), true);
							if (biWarrantPaymentCargo[i].getEdgNum() == authEDMCargo.getEdgNum()
								&& paymentBeginDate.equalsIgnoreCase(benefitMonth)
								&& biWarrantPaymentCargo[i].getManualIssuanceSw() == 'Y') {
								if (netTfBenefitAmonut > authEDMCargo.getNetBenefitAmt()) {
									isEDMManualissuedArray[1] = true;
								}
								isEDMManualissuedArray[0] = true;
								break;
							}
						}
					}
				}

				if (authEDMCargo.getProgramCd().equalsIgnoreCase("TF")) {

					double netTfBenefitAmonut = 0;
					if (tanfLength > 0) {
						for (int n = 0; n < tanfLength; n++) {

							String netBenefitTfMonth =
								DateComparisons.getStringYYYYMM(biTanfCargo[n].getPaymentBeginDt(), true);
							if (paymentBeginDate.equalsIgnoreCase(netBenefitTfMonth)) {
								netTfBenefitAmonut += biTanfCargo[n].getAuthorizedAmt();

							}
						}
						for (int i = 0; i < tanfLength; i++) {

							benefitMonth = DateComparisons.getStringYYYYMM(biTanfCargo[i].getPaymentBeginDt(), true);
							if (biTanfCargo[i].getEdgNum() == authEDMCargo.getEdgNum()
								&& paymentBeginDate.equalsIgnoreCase(benefitMonth)
								&& biTanfCargo[i].getManualIssuanceSw() == 'Y') {
								if (netTfBenefitAmonut > authEDMCargo.getNetBenefitAmt()) {
									isEDMManualissuedArray[1] = true;
								}

								isEDMManualissuedArray[0] = true;
								break;
							}
						}
					} else if (warrantLength > 0) {
						for (int n = 0; n < warrantLength; n++) {

							String netBenefitTfMonth =
								DateComparisons.getStringYYYYMM(biWarrantPaymentCargo[n].getPaymentBeginDt(), true);
							if (paymentBeginDate.equalsIgnoreCase(netBenefitTfMonth)) {
								netTfBenefitAmonut += biWarrantPaymentCargo[n].getAuthorizedAmt();

							}

						}
						for (int i = 0; i < warrantLength; i++) {

							benefitMonth =
								DateComparisons.getStringYYYYMM(biWarrantPaymentCargo[i].getPaymentBeginDt(), true);
							if (biWarrantPaymentCargo[i].getEdgNum() == authEDMCargo.getEdgNum()
								&& paymentBeginDate.equalsIgnoreCase(benefitMonth)
								&& biWarrantPaymentCargo[i].getManualIssuanceSw() == 'Y') {
								if (netTfBenefitAmonut > authEDMCargo.getNetBenefitAmt()) {
									isEDMManualissuedArray[1] = true;
								}
								isEDMManualissuedArray[0] = true;
								break;
							}
						}
					}
				}
			}
			return isEDMManualissuedArray;
		} catch (Exception e) {
			// Any runtime failure, such as a null program code or a null array element, is wrapped
			// as an EDBCException with code 3.
			throw new EDBCException(
				EDBCException.MAJOR,
				"DIPopulateEDM",
				"checkManual IssuanceTrigger: " + "error while checking for Manual issuance trigger",
				e.getMessage(),
				e);
		}
	}

	/**
	 * getMaxReviewDueDtForTF
	 * This method is used to get the MAX Recert Review date for the TF Program.  
	 *
	 */
	private Timestamp getMaxReviewDueDtForTF(EdCaseRecertDatesCargo[] edRecertCargo) throws EDBCException {

		Timestamp maxRecertReviewDt = null;
		try {
			if (edRecertCargo != null && edRecertCargo.length > 0) {
				int recertCargoLen = edRecertCargo.length;
				ArrayList tfCargo = new ArrayList();
				for (int i = 0; i < recertCargoLen; i++) {
					// Only open TF rows count. The result is null when there are none, and also
					// when the array is null or empty.
					if (edRecertCargo[i].getProgramCd().equalsIgnoreCase("TF")
						&& edRecertCargo[i].getEffEndDt() == null) {
						Timestamp recertDueDt = edRecertCargo[i].getRecertReviewDueDt();
						if (!tfCargo.contains(recertDueDt)) {
							tfCargo.add(recertDueDt);
						}
					}
				}
				if (tfCargo.size() > 0) {
					Timestamp[] maxRecertDt = new Timestamp[tfCargo.size()];
					tfCargo.toArray(maxRecertDt);
					Arrays.sort(maxRecertDt);
					maxRecertReviewDt = maxRecertDt[maxRecertDt.length - 1];

				}
			}
			return maxRecertReviewDt;
		} catch (Exception e) {
			throw new EDBCException(
				EDBCException.MAJOR,
				"DIPopulateEDM",
				"getMaxReviewDueDtForTF: " + "error while checking for getMaxReviewDueDtForTF",
				e.getMessage(),
				e);
		}
	}
	/**
	 * getMaxReviewDueDtSeqForTF
	 * This method is used to get the MAX Recert Review Sequennce for the TF Program.  
	 *
	 */
	private long getMaxReviewDueDtSeqForTF(EdCaseRecertDatesCargo[] recertDatesCargo, Timestamp revieDueDt)
		throws EDBCException {
		Long maxRecertReviewseqL = null;
		long maxRecertReviewseq = 0l;
		try {
			if (recertDatesCargo != null && recertDatesCargo.length > 0) {
				int recertCargoLen = recertDatesCargo.length;
				ArrayList tfSeqArrayList = new ArrayList();
				for (int i = 0; i < recertCargoLen; i++) {
					// Dates are matched through DateComparisons rather than by reference. Sequence
					// numbers are deduplicated before sorting.
					if (recertDatesCargo[i].getProgramCd().equalsIgnoreCase("TF")
						&& recertDatesCargo[i].getEffEndDt() == null
						&& DateComparisons.dateEqualsDateInTimestamp(
							revieDueDt,
							recertDatesCargo[i].getRecertReviewDueDt())
						&& !tfSeqArrayList.contains(new Long(recertDatesCargo[i].getRecertReviewSeqNum()))) {
						tfSeqArrayList.add(new Long(recertDatesCargo[i].getRecertReviewSeqNum()));
					}
				}
				if (tfSeqArrayList.size() > 0) {
					Long[] maxRecertseq = new Long[tfSeqArrayList.size()];
					tfSeqArrayList.toArray(maxRecertseq);
					// Longs sort ascending, so the last element is the highest sequence. For
					// example, sequences 3, 1 and 3 become [1, 3] and give 3.
					Arrays.sort(maxRecertseq);
					maxRecertReviewseqL = maxRecertseq[maxRecertseq.length - 1];
					maxRecertReviewseq = maxRecertReviewseqL.longValue();

				}
			}
			// The result is 0 when the array is empty or no open TF row has the given due date.
			return maxRecertReviewseq;
		} catch (Exception e) {
			throw new EDBCException(
				EDBCException.MAJOR,
				"DIPopulateEDM",
				"getMaxReviewDueDtForTF: " + "error while checking for getMaxReviewDueDtForTF",
				e.getMessage(),
				e);
		}
	}
	private boolean tempEDMManualIssued = false;

	public DIPopulateEDM() {
	}

	public DIPopulateEDM(IEntityFactory ef, Connection conn) {
		this.ef = ef;
		this.conn = conn;
	}

	/**
	 * Builds one FilingUnitMonth per element of authEDMCargo, in array order, and appends each to
	 * authEDMList. The inputs are matched by EDG trace id, EDG number, case number or individual
	 * id. A failure on any row stops the whole call, and entities added for earlier rows stay in
	 * the list.
	 */
	public void populateAuthEDM(ArrayList authEDMList, EdEligibilityCargo[] authEDMCargo,
			EdIndvEligibilityCargo[] authIndvEligCargo, EdEligNoticeReasonsCargo[] eligNoticeReasons,
			BiIssuanceTriggerCargo[] issuanceCargo, BiWarrantPaymentDetailCargo[] biWarrantPaymentCargo,
			BiFsDetailCargo[] biFsCargo, BiTanfDetailCargo[] biTanfCargo, BiSuspenseTriggerCargo[] biSuspenseCargo,
			EdIndvDateSpecificCargo[] edIndvDateSpecificCargo, EdIndvCountersCargo[] edIndvCountersCargo,
			EdIndvNoticeReasonsCargo[] indvNoticeReasonsCargo, EdEligMeBudgetCargo[] edEligMeBudgetcargo,
			EdIndvLocEligibilityCargo[] edIndvLocEligibilityCargo, EdEligibilityCargo[] prevEDMCargo,
			EdIndvEligibilityCargo[] prevEdIndvCargo, CvEdMciEdgIndividualCargo[] dbMciIndividualCargo,
			DcSsiCargo[] dcSsiCargo, DcMedicareClaimCargo[] dcMedicareClaimCargo,
			EdColaChangesCargo[] edColaChangesCargo, String batchJobId, EdCaseRecertDatesCargo[] edRecertCargo,
			DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo, DcDemographicsCargo[] dcDemographicsCargo,
			DcIndividualAlienCargo[] dcIndividualAlienCargo, DcPrimaryPayeeCargo[] dcPrimaryPayeeCargo,
			EdCaseRecertDatesCargo[] tfRecertsCargo, DcIndvCargo[] dcIndvCargo, BiLiheapDetailCargo[] biLiheapCargo,
			DcEmergencyServicesCargo[] dcEmerServicesCargo, DcEducationCargo[] dcEducationCargo,
			EdChangeReportingDtlsCargo[] edChangeReportingDtlsCargo, String runMode) throws EDBCException {

		// The inputs are kept in fields for this call and are replaced on the next call.
		this.issuanceCargo = issuanceCargo;
		this.authEDMCargo = authEDMCargo;
		this.authIndvEligCargo = authIndvEligCargo;
		this.biWarrantPaymentCargo = biWarrantPaymentCargo;
		this.biTanfCargo = biTanfCargo;
		this.biFsCargo = biFsCargo;
		this.biLiheapCargo = biLiheapCargo;
		this.biSuspenseCargo = biSuspenseCargo;
		this.edIndvDateSpecificCargo = edIndvDateSpecificCargo;
		this.edIndvCountersCargo = edIndvCountersCargo;
		this.edIndvNoticeReasonsCargo = indvNoticeReasonsCargo;
		this.edEligMeBudgetcargo = edEligMeBudgetcargo;
		this.edIndvLocEligibilityCargo = edIndvLocEligibilityCargo;

		FilingUnitMonth authEDMEntity = new FilingUnitMonth();

		boolean certifiedParent = false;
		String noticeRsn = null;
		Object[] indvCCInfo = null;
		String sFsDaEdg = null;
		boolean isNoticeRequired = false;
		ArrayList edgIndvList = new ArrayList();
		ArrayList eligIndvIdList = new ArrayList();
		ArrayList listDBEdgIndividualCargo = new ArrayList();
		ArrayList listDBDcEducationCargo = new ArrayList();
		double calculatedSupAmt = 0.0;
		this.diDataReader = new DIDataReader();

		// With no individual eligibility rows the method returns at once, and the list is left
		// untouched.
		if (authIndvEligCargo == null)
			return;

		StringBuffer logMessage = new StringBuffer();
		int len = 0;
		if (edEligMeBudgetcargo != null) {
			len = edEligMeBudgetcargo.length;
		}

		this.jobID = null;
		biCutOfDateForAsOfDt = null;

		try {
			// A null authEDMCargo fails here with a NullPointerException, which the catch below
			// rethrows as EDBCException.
			int iAuthEDMCargo = authEDMCargo.length;

			// Caches query results by key so repeated lookups in this run are not re-executed
			Map<String, Object> queryParameterMap = new HashMap<String, Object>();

			CvEdMciEdgIndividualCargo[] mciEdgIndvRecordsHMKPlus = null;
			CvEdMciEdgIndividualCargo[] mciRecordsForIndiv = null;

			for (int i = 0; i < iAuthEDMCargo; i++) {

				// A new entity per row keeps values from one row out of the next.
				authEDMEntity = new FilingUnitMonth();

				long hohId = 0;
				String hohIsaDrugFelon = null;
				String protPayeeIsAssigned = null;
				String isVendorAssigned = null;
				boolean agencyUpheldSw = false;

				if (dcHeadOfHouseholdCargo != null && dcHeadOfHouseholdCargo.length > 0) {

					// The first head of household record is used
					for (int hoh = 0; hoh < dcHeadOfHouseholdCargo.length; hoh++) {
						hohId = dcHeadOfHouseholdCargo[hoh].getIndvId();
						break;
					}
				}

				if (authEDMCargo[i].getEdbcActionCd() != null) {
					authEDMEntity.setEdbcActionCd(authEDMCargo[i].getEdbcActionCd());
				}

				if (authEDMCargo[i].getCoe() != null) {
					authEDMEntity.setCoe(authEDMCargo[i].getCoe());
				}

				if (authEDMCargo[i].getCepSw() == 'Y') {
					authEDMEntity.setInCEP(true);
				} else {
					authEDMEntity.setInCEP(false);
				}
				if (authEDMCargo[i].getCoverageGroup() != null)
				{
					authEDMEntity.setCoverageGroupInEdElig(authEDMCargo[i].getCoverageGroup());
					// The raw coverage group is kept alongside the enum, and the raw value must
					// name an EnumCoverageGroup constant.
					authEDMEntity.setCoverageGroup(EnumTypes.EnumCoverageGroup.valueOf(authEDMCargo[i].getCoverageGroup()));
				}

				if (authEDMCargo[i].getTargetPersonId() != null) {
					authEDMEntity.setTargetPersonId(authEDMCargo[i].getTargetPersonId());
				}
				// An unset (NUL) switch is stored as 'N'. Other values are copied as they are, and
				// only 'Y' or 'N' also set the Medicaid not-covered flag.
				if (authEDMCargo[i].getNotCoveredSw() != 0 && authEDMCargo[i].getNotCoveredSw() != (char) 0) {
					authEDMEntity.setNotCoveredSW(authEDMCargo[i].getNotCoveredSw());

					if (authEDMEntity.getNotCoveredSW() == 'Y') {
						authEDMEntity.setNotCoveredPeriodForMedicaid(true);
					} else if (authEDMEntity.getNotCoveredSW() == 'N') {
						authEDMEntity.setNotCoveredPeriodForMedicaid(false);
					}
				} else {
					authEDMEntity.setNotCoveredSW('N');
				}

				// The certification change flag is true only for 'Y'. NUL and any other value give
				// false.
				if (authEDMCargo[i].getEidChangeSw() == 0 || authEDMCargo[i].getEidChangeSw() == (char) 0) {
					authEDMEntity.setCertChnageSw(false);
				} else {
					if (authEDMCargo[i].getEidChangeSw() == 'Y') {
						authEDMEntity.setCertChnageSw(true);
					} else {
						authEDMEntity.setCertChnageSw(false);
					}
				}

				// A null or empty run mode is stored as an empty string, so the entity never holds
				// null here.
				if (runMode != null && !"".equals(runMode)) {
					authEDMEntity.setCaseRunMode(runMode);
				} else {
					authEDMEntity.setCaseRunMode("");
				}

				// hohIsaDrugFelon becomes "Y" at the first matching record with 'Y'. Otherwise the
				// last match leaves "N", and it stays null when no record has the head of
				// household's id. With no head of household record, hohId is 0.
				if (dcDemographicsCargo != null && dcDemographicsCargo.length > 0) {

					for (int d = 0; d < dcDemographicsCargo.length; d++) {
						if (dcDemographicsCargo[d].getIndvId() == hohId) {
							if (dcDemographicsCargo[d].getConvictionSw() == 'Y') {
								hohIsaDrugFelon = "Y";
								break;
							} else {
								hohIsaDrugFelon = "N";
							}
						}
					}
				}

				if (dcPrimaryPayeeCargo != null && dcPrimaryPayeeCargo.length > 0) {
					for (int pp = 0; pp < dcPrimaryPayeeCargo.length; pp++) {

						// Only TP01 payee records of this EDG are used, and when several match,
						// the last one wins. Each payee record must carry a non-null TOA code.
						if (dcPrimaryPayeeCargo[pp].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
								&& dcPrimaryPayeeCargo[pp].getEdgNum() == authEDMCargo[i].getEdgNum()) {

							if (dcPrimaryPayeeCargo[pp].getAltPayeeExistsSw() != 0) {
								// Appending "" turns the char switch into a one-character string,
								// e.g. 'Y' becomes "Y". NUL is treated as unset and gives "N".
								protPayeeIsAssigned = dcPrimaryPayeeCargo[pp].getAltPayeeExistsSw() + "";
							} else {
								protPayeeIsAssigned = "N";
							}

							if (dcPrimaryPayeeCargo[pp].getVendorAssignmentSw() != 0) {
								isVendorAssigned = dcPrimaryPayeeCargo[pp].getVendorAssignmentSw() + "";
							} else {
								isVendorAssigned = "N";
							}

						}
					}
				}

				// Review date is chosen by the last digit of the EDG number
				if (authEDMCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP26")) {
					Timestamp almbReviewDt = null;
					// Example: EDG 40517 ends in '7', which selects the November review. Digits
					// 1-3 give 09-30, 4-6 give 10-31, 7-8 give 11-30, and 0 or 9 give 12-31.
					String edgStr = String.valueOf(authEDMCargo[i].getEdgNum());
					char lastChar = edgStr.charAt(edgStr.length() - 1);
					int lastInteger = Integer.parseInt(lastChar + "");
					Timestamp edbcRunDate = authEDMCargo[i].getEdbcRunDt();

					// For IN, the year depends on the EDNEGACTIONDATE table entry keyed by run
					// year plus review month (for example Y + "11"). A run date before that entry
					// keeps review year Y; otherwise the review moves to year Y + 1.
					if (authEDMCargo[i].getActivityType().equalsIgnoreCase("IN")) {
						String negActionDtForAlmb = null;
						String currYear = DateComparisons.getYYYY(edbcRunDate) + "";
						String currYrMth = null;
						if ((lastInteger == 1) || (lastInteger == 2) || (lastInteger == 3)) {
							currYrMth = currYear + "09";
							negActionDtForAlmb = ReferenceTableManager.getValueByColumn(true, "EDNEGACTIONDATE",
									currYrMth, "NEGACTIONDATE");
							if (DateComparisons.dateLTDateInTimestamp(edbcRunDate,
									DateComparisons.getTimeStampFromString(negActionDtForAlmb))) {
								String reviewDate = currYear + "-09-30";
								almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);

							} else {
								int year = DateComparisons.getYYYY(DateComparisons.addYears(edbcRunDate, 1));
								String reviewDate = year + "-09-30";
								almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);
							}
						}
						if ((lastInteger == 4) || (lastInteger == 5) || (lastInteger == 6)) {
							currYrMth = currYear + "10";
							negActionDtForAlmb = ReferenceTableManager.getValueByColumn(true, "EDNEGACTIONDATE",
									currYrMth, "NEGACTIONDATE");
							if (DateComparisons.dateLTDateInTimestamp(edbcRunDate,
									DateComparisons.getTimeStampFromString(negActionDtForAlmb))) {
								String reviewDate = currYear + "-10-31";
								almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);

							} else {
								int year = DateComparisons.getYYYY(DateComparisons.addYears(edbcRunDate, 1));
								String reviewDate = year + "-10-31";
								almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);
							}
						}
						if ((lastInteger == 7) || (lastInteger == 8)) {
							currYrMth = currYear + "11";
							negActionDtForAlmb = ReferenceTableManager.getValueByColumn(true, "EDNEGACTIONDATE",
									currYrMth, "NEGACTIONDATE");
							if (DateComparisons.dateLTDateInTimestamp(edbcRunDate,
									DateComparisons.getTimeStampFromString(negActionDtForAlmb))) {
								String reviewDate = currYear + "-11-30";
								almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);

							} else {
								int year = DateComparisons.getYYYY(DateComparisons.addYears(edbcRunDate, 1));
								String reviewDate = year + "-11-30";
								almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);
							}
						}
						if ((lastInteger == 0) || (lastInteger == 9)) {
							currYrMth = currYear + "12";
							negActionDtForAlmb = ReferenceTableManager.getValueByColumn(true, "EDNEGACTIONDATE",
									currYrMth, "NEGACTIONDATE");
							if (DateComparisons.dateLTDateInTimestamp(edbcRunDate,
									DateComparisons.getTimeStampFromString(negActionDtForAlmb))) {
								String reviewDate = currYear + "-12-31";
								almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);

							} else {
								int year = DateComparisons.getYYYY(DateComparisons.addYears(edbcRunDate, 1));
								String reviewDate = year + "-12-31";
								almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);
							}
						}
					}
					// For PR, the review is always in the year after the EDBC run year, whatever
					// the table holds.
					if (authEDMCargo[i].getActivityType().equalsIgnoreCase("PR")) {
						if ((lastInteger == 1) || (lastInteger == 2) || (lastInteger == 3)) {
							int year = DateComparisons.getYYYY(DateComparisons.addYears(edbcRunDate, 1));
							String reviewDate = year + "-09-30";
							almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);

						}
						if ((lastInteger == 4) || (lastInteger == 5) || (lastInteger == 6)) {
							int year = DateComparisons.getYYYY(DateComparisons.addYears(edbcRunDate, 1));
							String reviewDate = year + "-10-31";
							almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);
						}
						if ((lastInteger == 7) || (lastInteger == 8)) {
							int year = DateComparisons.getYYYY(DateComparisons.addYears(edbcRunDate, 1));
							String reviewDate = year + "-11-30";
							almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);
						}
						if ((lastInteger == 0) || (lastInteger == 9)) {
							int year = DateComparisons.getYYYY(DateComparisons.addYears(edbcRunDate, 1));
							String reviewDate = year + "-12-31";
							almbReviewDt = DateComparisons.getTimeStampFromString(reviewDate);

						}
					}
				}

				// For MA, ME and MC, when no new review date is required, the review date comes
				// from the prior EDGs of this EDG's eligible individuals. The search stops at the
				// first individual whose latest prior review date falls after the last day of the
				// run month.
				if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("MA")
						|| authEDMCargo[i].getProgramCd().equalsIgnoreCase("ME")
						|| authEDMCargo[i].getProgramCd().equalsIgnoreCase("MC")) {

					boolean newReviewDateNeeded = isNewRDRequired(authEDMCargo[i].getEdbcRunDt(), authEDMCargo[i]
							.getEdgNum(), authEDMCargo[i].getActivityType(), edRecertCargo);
					ArrayList eligIndvs = null;
					boolean maxDateFound = false;
					Timestamp maxReviewDate = null;
					if (!newReviewDateNeeded) {
						eligIndvs = getEligIndvs(authEDMCargo[i].getEdgTraceId(), authIndvEligCargo);
						if (eligIndvs != null && eligIndvs.size() > 0) {
							int numOfIndvs = eligIndvs.size();
							for (int k = 0; k < numOfIndvs; k++) {
								if (maxDateFound) {
									break;
								}
								Long longIndvId = (Long) eligIndvs.get(k);
								long indvId = longIndvId.longValue();
								ArrayList priorEdgNums = getPriorEligEdgNums(indvId, prevEDMCargo, prevEdIndvCargo);
								if (priorEdgNums != null && priorEdgNums.size() > 0) {
									maxReviewDate = findMaxReviewDate(priorEdgNums, edRecertCargo);
									if (maxReviewDate == null) {
										maxDateFound = false;
									} else {
										Timestamp lastdayOfRunMonth = DateComparisons
												.getLastDayOfDate(authEDMCargo[i].getEdbcRunDt());
										if (DateComparisons.dateLTDateInTimestamp(lastdayOfRunMonth, maxReviewDate)) {
											maxDateFound = true;
										} else {
											maxDateFound = false;
										}
									}
								}
							}

							// Fallbacks, in order: the latest case recert date, then application
							// date plus 11 months if that is after the run date, else run date
							// plus 12 months. Example: application in March and run in May gives
							// February of the next year.
							if (!maxDateFound) {
								maxReviewDate = getMaxEdCaseRecertDate(edRecertCargo);
								if (maxReviewDate == null) {
									Timestamp addDatePlus11Months = DateComparisons.addMonths(authEDMCargo[i]
											.getApplicationDt(), 11);
									if (DateComparisons.dateGTDateInTimestamp(addDatePlus11Months, authEDMCargo[i]
											.getEdbcRunDt())) {
										maxReviewDate = addDatePlus11Months;
									} else {
										maxReviewDate = DateComparisons.addMonths(authEDMCargo[i].getEdbcRunDt(), 12);
									}
								}
							}
						}
					}
				}

				EdEligibilityCargo equivalentPrevEDMCargo = null;
				String newIndvAdded = "N";
				// A previous EDM counts as equivalent only when both EDG number and payment begin
				// date match. Without one, newIndvAdded stays "N".
				equivalentPrevEDMCargo = getEquivalentPrevEDMCargo(authEDMCargo[i].getEdgNum(), authEDMCargo[i]
						.getPaymentBegDt(), prevEDMCargo);
				if (equivalentPrevEDMCargo != null) {
					long prevEDMEdgTraceId = equivalentPrevEDMCargo.getEdgTraceId();
					long[] prevIndvs = retrieveAllPrevIndvs(prevEDMEdgTraceId, prevEdIndvCargo);
					if (prevIndvs != null) {
						newIndvAdded = searchForNewIndv(authIndvEligCargo, prevIndvs, authEDMCargo[i].getEdgTraceId());
					}
				}
				if (authEDMCargo[i].getEdgSize() != 0) {

				}

				Timestamp firstBizDayB4NegAction = findFirstBizDay(authEDMCargo, authEDMCargo[i]);
				if (firstBizDayB4NegAction != null) {
					authEDMEntity.setFirstBisDayBeforeNegAction(new Date(firstBizDayB4NegAction.getTime()));
				}
				authEDMEntity.setTempWorkerAction("auth");

				if (authEDMCargo[i].getCaseNum() != 0) {
					authEDMEntity.setCaseNum(authEDMCargo[i].getCaseNum());
				}

				if (authEDMCargo[i].getEdgNum() != 0) {
					authEDMEntity.setEdgNum(authEDMCargo[i].getEdgNum());
				}

				if (authEDMCargo[i].getEdgTraceId() != 0) {
					authEDMEntity.setEdgTraceId(authEDMCargo[i].getEdgTraceId());
				}
				// valueOf needs an exact, case-sensitive enum constant name. An unknown code
				// throws IllegalArgumentException, which ends the call as EDBCException. ME rows
				// also get MA as the alternate program; every other program is its own alternate.
				if (authEDMCargo[i].getProgramCd() != null) {
					authEDMEntity.setProgramCode(EnumTypes.EnumProgramCode.valueOf(authEDMCargo[i].getProgramCd()));
					if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("ME")) {
						authEDMEntity.setAlternatePgmCd(EnumTypes.EnumProgramCode.valueOf("MA"));
					} else {
						authEDMEntity.setAlternatePgmCd(EnumTypes.EnumProgramCode.valueOf(authEDMCargo[i].getProgramCd()));
					}
					if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("TF")) {
						// Spend-down is "Y" only for an explicit 'Y'. An unset (NUL) or any other
						// value gives "N".
						if (authEDMCargo[i].getSpendDownInd() != 0) {
							if (authEDMCargo[i].getSpendDownInd() == 'Y') {
								authEDMEntity.setSpendDownInd("Y");
							} else {
								authEDMEntity.setSpendDownInd("N");
							}
						} else {
							authEDMEntity.setSpendDownInd("N");
						}
					}
				}

				if (authEDMCargo[i].getDelayRsnCd() != null) {
					authEDMEntity.setProgramSubGroup(EnumTypes.EnumProgramSubGroup.valueOf(authEDMCargo[i].getDelayRsnCd()));
				}

				if (authEDMCargo[i].getTypeOfAssistanceCd() != null) {
					authEDMEntity
							.setTypeOfAssistanceCd(EnumTypes.EnumTypeOfAssistanceCode.valueOf(authEDMCargo[i].getTypeOfAssistanceCd()));
				}

				if (authEDMCargo[i].getSimplifiedReportingGrpCd() != null) {
					authEDMEntity.setSimplifiedReportingGrpCd(authEDMCargo[i].getSimplifiedReportingGrpCd());
				}
				if (authEDMCargo[i].getRecBeginDt() != null) {
					// Converting through getTime keeps millisecond precision, so any finer
					// nanosecond part of the Timestamp is dropped.
					authEDMEntity.setEffectiveBeginDt(new Date(authEDMCargo[i].getRecBeginDt().getTime()));
				}

				// For LI the aid type code holds the fiscal year. A non-numeric value throws
				// NumberFormatException.
				if (authEDMCargo[i].getAidTypeCpde() != null && "LI".equals(authEDMCargo[i].getProgramCd())) {

					authEDMEntity.setFiscalYear(Long.parseLong(authEDMCargo[i].getAidTypeCpde()));
				}

				if (authEDMCargo[i].getRecEndDt() != null) {
					authEDMEntity.setEffectiveEndDt(new Date(authEDMCargo[i].getRecEndDt().getTime()));
				}

				if (authEDMCargo[i].getPaymentBegDt() != null) {
					authEDMEntity.setPaymentBeginDt(new Date(authEDMCargo[i].getPaymentBegDt().getTime()));
				}

				if (authEDMCargo[i].getPaymentEndDt() != null) {
					authEDMEntity.setPaymentEndDt(new Date(authEDMCargo[i].getPaymentEndDt().getTime()));
				}

				if (authEDMCargo[i].getEligibilityBegDt() != null) {
					authEDMEntity.setEligibilityBeginDt(new Date(authEDMCargo[i].getEligibilityBegDt().getTime()));
				}

				if (authEDMCargo[i].getEligibilityEndDt() != null) {
					authEDMEntity.setEligibilityEndDt(new Date(authEDMCargo[i].getEligibilityEndDt().getTime()));
				}

				if (authEDMCargo[i].getMigrantHouseholdSw() == 'Y') {
					authEDMEntity.setMigrantHouseHold(true);
				}

				if (authEDMCargo[i].getEstimatedEligEndDt() != null) {
					authEDMEntity.setEstimatedEligEndDt(new Date(authEDMCargo[i].getEstimatedEligEndDt().getTime()));
				}

				if (authEDMCargo[i].getRequestDt() != null) {
					authEDMEntity.setRequestDt(new Date(authEDMCargo[i].getRequestDt().getTime()));
				}

				if (authEDMCargo[i].getApplicationDt() != null) {
					authEDMEntity.setApplicationDt(new Date(authEDMCargo[i].getApplicationDt().getTime()));
				}

				certifiedParent = getCertifiedParent(authEDMCargo[i]);

				if (authEDMCargo[i].getCurrentEligInd() != 0) {
					// The char indicator is turned into a one-character name to pick the enum
					// constant.
					authEDMEntity.setCurrentEligibilityInd(EnumTypes.EnumCurrentEligibilityInd.valueOf(authEDMCargo[i]
							.getCurrentEligInd()
							+ ""));
				}

				if (authEDMCargo[i].getCgStatusCd() != null) {
					authEDMEntity.setCgStatusCd(EnumTypes.EnumCGStatusCode.valueOf(authEDMCargo[i].getCgStatusCd()));
				}

				// Issuance type is always reset to NULL. It is not taken from the cargo.
				authEDMEntity.setIssanceType(EnumTypes.EnumBenefitTypeCode.NULL);
				if (authEDMCargo[i].getBenefitStatus() != null) {
					authEDMEntity.setBenefitStatusCd(EnumTypes.EnumDIBenefitStatusCode.valueOf(authEDMCargo[i].getBenefitStatus()));
				} else {
					authEDMEntity.setBenefitStatusCd(EnumTypes.EnumDIBenefitStatusCode.NULL);
				}
				// Y, C and N map to their constants, and any other set value maps to NULL. NUL
				// leaves the entity default.
				if (authEDMCargo[i].getCombinedPaymentSw() != 0) {
					if (authEDMCargo[i].getCombinedPaymentSw() == 'Y') {
						authEDMEntity.setCombinedPaymentSw(EnumTypes.EnumCombinedPaySw.Y);
					} else if (authEDMCargo[i].getCombinedPaymentSw() == 'C') {
						authEDMEntity.setCombinedPaymentSw(EnumTypes.EnumCombinedPaySw.C);
					} else if (authEDMCargo[i].getCombinedPaymentSw() == 'N') {
						authEDMEntity.setCombinedPaymentSw(EnumTypes.EnumCombinedPaySw.N);
					} else {
						authEDMEntity.setCombinedPaymentSw(EnumTypes.EnumCombinedPaySw.NULL);
					}
				}
				if (authEDMCargo[i].getActivityType() != null) {
					authEDMEntity.setActivityTypeCd(EnumTypes.EnumCaseModeCode.valueOf(authEDMCargo[i].getActivityType()));
				}
				// Here and below, an unset (NUL) switch leaves the entity default, and a set
				// switch is true only for 'Y'.
				if (authEDMCargo[i].getEdgSsiSw() != 0) {
					if (authEDMCargo[i].getEdgSsiSw() == 'Y') {
						authEDMEntity.setEdgSsiSw(true);
					} else {
						authEDMEntity.setEdgSsiSw(false);
					}
				}
				// Zero amounts are not copied, so the entity keeps its own default.
				if (authEDMCargo[i].getBenefitAmt() != 0) {
					authEDMEntity.setBenefitAmt(authEDMCargo[i].getBenefitAmt());
				}
				if (authEDMCargo[i].getNetBenefitAmt() != 0) {
					authEDMEntity.setNetBenefitAmt(authEDMCargo[i].getNetBenefitAmt());
				}
				if (authEDMCargo[i].getFsExpeditedSw() != 0) {
					if (authEDMCargo[i].getFsExpeditedSw() == 'Y') {
						authEDMEntity.setSnapExpeditedSw(true);
					} else {
						authEDMEntity.setSnapExpeditedSw(false);
					}
				}
				if (authEDMCargo[i].getDispositionEligBegDt() != null) {
					authEDMEntity.setDispositnEligBegDt(authEDMCargo[i].getDispositionEligBegDt());
				}
				if (authEDMCargo[i].getEdgOverrideSw() != 0) {

					if (authEDMCargo[i].getEdgOverrideSw() == 'Y') {
						authEDMEntity.setOverrideSw(true);
					} else {
						authEDMEntity.setOverrideSw(false);
					}
				}
				if (authEDMCargo[i].getEdbcRunDt() != null) {
					authEDMEntity.setEdbcRunDt(new Date(authEDMCargo[i].getEdbcRunDt().getTime()));
				}
				if (authEDMCargo[i].getAdverseActionAllowedSw() != 0) {
					if (authEDMCargo[i].getAdverseActionAllowedSw() == 'Y') {
						authEDMEntity.setAdverseActionAllowedSw(true);
					} else {
						authEDMEntity.setAdverseActionAllowedSw(false);
					}
				}
				if (authEDMCargo[i].getAdequateNoticeReqSw() != 0) {
					if (authEDMCargo[i].getAdequateNoticeReqSw() == 'Y') {
						authEDMEntity.setAdequateNoticeReqSw(true);
					} else {
						authEDMEntity.setAdequateNoticeReqSw(false);
					}
				}
				if (authEDMCargo[i].getRecoupmentAdviceSw() != 0) {
					if (authEDMCargo[i].getRecoupmentAdviceSw() == 'Y') {
						authEDMEntity.setRecoupmentAdviceSw(true);
					} else {
						authEDMEntity.setRecoupmentAdviceSw(false);
					}
				}
				if (authEDMCargo[i].getRecoupmentAmt() != 0) {
					authEDMEntity.setRecoupmentAmount(authEDMCargo[i].getRecoupmentAmt());
				}

				if (authEDMCargo[i].getCgSize() != 0) {
					authEDMEntity.setCgSize(authEDMCargo[i].getCgSize());
				}
				if (authEDMCargo[i].getPenaltyAmt() != 0) {
					authEDMEntity.setPenaltyAmt(authEDMCargo[i].getPenaltyAmt());
				}
				if (authEDMCargo[i].getClaimTypeInd() != 0) {
					authEDMEntity.setClaimNumber(authEDMCargo[i].getClaimTypeInd());
				}
				// The adult and child counts must be non-null, because intValue is called without
				// a check.
				if (authEDMCargo[i].getCountOfCgAdults().intValue() != 0) {
					authEDMEntity.setCountOfCgAdults(authEDMCargo[i].getCountOfCgAdults().intValue());
				}
				if (authEDMCargo[i].getCountOfCgChild().intValue() != 0) {
					authEDMEntity.setCountOfCgChild(authEDMCargo[i].getCountOfCgChild().intValue());
				}
				if (authEDMCargo[i].getAbawdSw() == 'Y') {
					authEDMEntity.setAbawdSw(true);
				} else {
					authEDMEntity.setAbawdSw(false);
				}
				// Change reporting is set when any record for this case has flag 'Y' and history
				// 'P' and the row's program is exactly "MA". It is never cleared here.
				if (edChangeReportingDtlsCargo != null && edChangeReportingDtlsCargo.length > 0) {
					for (int edc = 0; edc < edChangeReportingDtlsCargo.length; edc++) {
						if ((edChangeReportingDtlsCargo[edc].getCaseNum() == authEDMCargo[i].getCaseNum())
								&& (edChangeReportingDtlsCargo[edc].getChangeRptFlg() == 'Y')
								&& (edChangeReportingDtlsCargo[edc].getHistInd() == 'P')
								&& (authEDMCargo[i].getProgramCd().equals("MA"))) {
							authEDMEntity.setChangeReporting(true);
						}
					}
				}

				noticeRsn = populateEdgNoticeReasons(authEDMCargo[i].getEdgTraceId(), eligNoticeReasons);
				if (noticeRsn != null) {
					authEDMEntity.setNoticeReasons(noticeRsn);
				}
				if (authEDMCargo[i].getFsStimulusAmt() != 0) {
					authEDMEntity.setSNAPstimulusAmt(authEDMCargo[i].getFsStimulusAmt());
				}

				// The TF review date and sequence apply only to AP rows that are neither IN nor PR
				// and whose TOA is not RAPC. The sequence is stored only when it is non-zero.
				if (!authEDMCargo[i].getActivityType().equalsIgnoreCase("IN")
						&& !authEDMCargo[i].getActivityType().equalsIgnoreCase("PR")) {
					if (authEDMCargo[i].getCgStatusCd().equalsIgnoreCase("AP")) {

						Timestamp tfReviewDt = null;
						long maxReviewDueDtSeq = 0;
						if (!authEDMCargo[i].getTypeOfAssistanceCd().equals("RAPC")) {

							tfReviewDt = getMaxReviewDueDtForTF(tfRecertsCargo);
							maxReviewDueDtSeq = getMaxReviewDueDtSeqForTF(tfRecertsCargo, tfReviewDt);

							if (tfReviewDt != null) {
								authEDMEntity.setTfReviewDate(new Date(tfReviewDt.getTime()));
							}
							if (maxReviewDueDtSeq != 0) {
								authEDMEntity.setTfReviewSeqNum(maxReviewDueDtSeq);
							}
						}

					}
				}
				// The issuance flags are fields, not locals. They are cleared for every row so
				// that a row skipping the issuance check below does not inherit the flags of the
				// row before it.
				tempEDMIssued = false;
				tempEDMIssuedArray[0] = false;
				tempEDMIssuedArray[1] = false;
				tempEDMIssuedArray[2] = false;

				tempEDMManualIssuedArray[0] = false;
				tempEDMManualIssuedArray[1] = false;

				if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("FS")) {
					if (authEDMCargo[i].getRider7Sw() == 'Y') {
						authEDMEntity.setGilAttachmentRequired(true);

					}
				}

				// Issuance is checked for FS, MA and LI programs, for the listed TOA codes, and
				// for RE rows with a positive net benefit. All other rows keep the cleared flags.
				if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("FS")
						|| authEDMCargo[i].getProgramCd().equalsIgnoreCase("MA")
						|| authEDMCargo[i].getProgramCd().equalsIgnoreCase("LI")
						|| authEDMCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
						|| authEDMCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("SDAC")
						|| authEDMCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("RAPC")
						|| authEDMCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP71")
						|| (authEDMCargo[i].getProgramCd().equalsIgnoreCase("RE") && authEDMCargo[i].getNetBenefitAmt() > 0)) {

					tempEDMIssuedArray = checkIssuance(authEDMCargo[i]);

					tempEDMManualIssuedArray = checkManualIssuance(authEDMCargo[i]);

					String paymentBegMonth = DateComparisons.getStringYYYYMM(authEDMCargo[i].getPaymentBegDt());
					String EdbcRunDtMonth = DateComparisons.getStringYYYYMM(authEDMCargo[i].getEdbcRunDt());
					String EdbcRunDtAddMonth = DateComparisons.getStringYYYYMM(DateComparisons.addMonths(authEDMCargo[i]
							.getEdbcRunDt(), 1));

					if (paymentBegMonth.equals(EdbcRunDtMonth) && paymentBegMonth.equals(EdbcRunDtAddMonth)) {
						tempEDMIssuedArray = checkIssuance(authEDMCargo[i]);

					} else {
						log(logMessage, " First value of  tempEDMIssued ", authEDMCargo[i].getEdgNum(), " For month ",
								authEDMCargo[i].getPaymentBegDt(), " value of tempEDMIssued is ", tempEDMIssued);
						EDBCLogger.log("edbc", 7, " Activity Type is " + authEDMCargo[i].getActivityType());
						this.biCutOfDateForAsOfDt = null;

						// Only these four programs choose a batch job id. For other rows, jobID
						// keeps whatever value it already holds.
						if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("FS")) {
							jobID = "BI-FSISS-MLY";
						}
						if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("TF")) {
							jobID = "BI-TFISS-MLY";
						}
						if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("LI")) {
							jobID = "BI-LIHEP-WLY";
						}
						if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("MA")) {
							jobID = "BI-ISSMA-MLY";
						}

						if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("TF")) {
							// TF uses the TANF cutoff date and falls back to the BI cutoff when
							// there is none. Every other program uses the BI cutoff.
							biCutOfDateForAsOfDt = DIHelper.getTANFCutoffDate(authEDMCargo[i].getPaymentBegDt());
							if (biCutOfDateForAsOfDt == null) {
								biCutOfDateForAsOfDt = DIHelper.getBICutoffDate(authEDMCargo[i].getPaymentBegDt());
							}

						} else {
							this.biCutOfDateForAsOfDt = DIHelper.getBICutoffDate(authEDMCargo[i].getPaymentBegDt());
						}
						EDBCLogger.debug("biCutOfDateForAsOfDt for program - " + authEDMCargo[i].getProgramCd() + " "
								+ biCutOfDateForAsOfDt);

						this.fwBatchRunControlCargo = diDataReader.readFwBatchRunControlCargo(jobID,
								this.biCutOfDateForAsOfDt);

						int fwBatchRunControlLength = 0;
						if (fwBatchRunControlCargo != null) {
							fwBatchRunControlLength = fwBatchRunControlCargo.length;
						}
						// The BI batch run counts as done only when the first control record
						// returned has status "EN", compared case-insensitively. A null or empty
						// result, or any other status, gives false.
						if ((fwBatchRunControlLength != 0) && (fwBatchRunControlCargo[0].getStatusCd() != null)
								&& (fwBatchRunControlCargo[0].getStatusCd().equalsIgnoreCase("EN"))) {
							EDBCLogger.log("edbc", 7,
									" Successful Record found in fwBatchRunControl table for as of date "
											+ this.biCutOfDateForAsOfDt + " and job id " + jobID);
							authEDMEntity.setBiBatchJobRun(true);
						} else {
							EDBCLogger.log("edbc", 7,
									" Record Not found in fwBatchRunControl table for as of date "
											+ this.biCutOfDateForAsOfDt + " and job id " + jobID);
							EDBCLogger.log("edbc", 7, " Number of Records recd from  fwBatchRunControl table "
									+ fwBatchRunControlLength);
							authEDMEntity.setBiBatchJobRun(false);
						}

					}

					log(logMessage, " After evaluating EDG ", authEDMCargo[i].getEdgNum(), " For month ", authEDMCargo[i]
							.getPaymentBegDt(), " value of tempEDMIssued is ", tempEDMIssued);
				}

				// Slot 0 decides both the temp issued flag and the trigger flag. Slot 1 decides
				// the EDM issued flag.
				if (tempEDMIssuedArray[0]) {
					log(logMessage, "Already issued for EDG ", authEDMCargo[i].getEdgNum(), " For month ", authEDMCargo[i]
							.getPaymentBegDt(), " value of tempEDMIssued is ", true);
					authEDMEntity.setTempEdmIssued(true);
					authEDMEntity.setTempIssuanceTriggerExist(true);
				} else {
					log(logMessage, "Not issued for EDG ", authEDMCargo[i].getEdgNum(), " For month ", authEDMCargo[i]
							.getPaymentBegDt(), " value of tempEDMIssued is ", false);
					authEDMEntity.setTempEdmIssued(false);
					authEDMEntity.setTempIssuanceTriggerExist(false);
				}

				// A TF recoupment advice counts as already issued
				if (!authEDMEntity.isTempEdmIssued() || !authEDMEntity.isTempIssuanceTriggerExist()) {
					if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("TF")) {
						if ('Y' == authEDMCargo[i].getRecoupmentAdviceSw()) {
							authEDMEntity.setTempEdmIssued(true);
							authEDMEntity.setTempIssuanceTriggerExist(true);
						}
					}
				}

				if (tempEDMIssuedArray[1]) {

					log(logMessage, "Already issued for EDG ", authEDMCargo[i].getEdgNum(), " For month ", authEDMCargo[i]
							.getPaymentBegDt(), " value of tempEDMIssued is ", true);
					authEDMEntity.setEdmIssued(true);

				} else {

					log(logMessage, "Not issued for EDG ", authEDMCargo[i].getEdgNum(), " For month ", authEDMCargo[i]
							.getPaymentBegDt(), " value of tempEDMIssued is ", false);
					authEDMEntity.setEdmIssued(false);
				}

				if (tempEDMManualIssued) {
					log(logMessage, "Manual issued for EDG ", authEDMCargo[i].getEdgNum(), " For month ", authEDMCargo[i]
							.getPaymentBegDt(), " value of tempEDMManualIssued is ", true);
					authEDMEntity.setTempEdmManualIssued(true);
				} else {
					log(logMessage, "Not Manual issued for EDG ", authEDMCargo[i].getEdgNum(), " For month ",
							authEDMCargo[i].getPaymentBegDt(), " value of tempEDMManualIssued is ", false);
					authEDMEntity.setTempEdmManualIssued(false);
				}

				// This block runs after the one above and overwrites its result, so slot 0 of the
				// manual issuance array decides the manual issued flag.
				if (tempEDMManualIssuedArray[0]) {
					log(logMessage, "Manual issued for EDG ", authEDMCargo[i].getEdgNum(), " For month ", authEDMCargo[i]
							.getPaymentBegDt(), " value of tempEDMManualIssued is ", true);
					authEDMEntity.setTempEdmManualIssued(true);
				} else {
					log(logMessage, "Not Manual issued for EDG ", authEDMCargo[i].getEdgNum(), " For month ",
							authEDMCargo[i].getPaymentBegDt(), " value of tempEDMManualIssued is ", false);
					authEDMEntity.setTempEdmManualIssued(false);
				}

				if (authEDMCargo[i].getHisTypeInd() != 0) {
					authEDMEntity.setHisTypeInd(authEDMCargo[i].getHisTypeInd());
				}
				if (authEDMCargo[i].getAssociatedEdgTraceId() != 0) {
					long mcTraceId = authEDMCargo[i].getEdgTraceId();
					long refTraceId = authEDMCargo[i].getAssociatedEdgTraceId();
					int iLength = authIndvEligCargo.length;
					for (int j = 0; j < iLength; j++) {
						if (mcTraceId == authIndvEligCargo[j].getEdgTraceId())
							if ((authIndvEligCargo[j].getGroupInd() == 'C')
									&& ((authIndvEligCargo[j].getEdgPartStatusCd().equalsIgnoreCase("EA")) || (authIndvEligCargo[j]
											.getEdgPartStatusCd().equalsIgnoreCase("EC")))
									&& (authIndvEligCargo[j].getNfEligRsltCd().equalsIgnoreCase("PS"))) {
								for (int k = 0; k < iLength; k++) {
									if ((authIndvEligCargo[k].getIndvId() == authIndvEligCargo[j].getIndvId())
											&& (authIndvEligCargo[k].getEdgTraceId() == refTraceId)
											&& (authIndvEligCargo[k].getGroupInd() == 'C')
											&& ((authIndvEligCargo[k].getEdgPartStatusCd().equalsIgnoreCase("EA")) || (authIndvEligCargo[k]
													.getEdgPartStatusCd().equalsIgnoreCase("EC")))
											&& (authIndvEligCargo[k].getNfEligRsltCd().equalsIgnoreCase("PS"))) {
										break;
									}
								}
							}
					}
				}

				isNoticeRequired = isNoticeRequired(authEDMCargo[i]);
				authEDMEntity.setNoticeRequired(isNoticeRequired);

				if (authEDMCargo[i].getMidCertificationShortenSw() != 0) {
					if (authEDMCargo[i].getMidCertificationShortenSw() == 'Y') {
						authEDMEntity.setMidCertificationShortenSw(true);
					} else {
						authEDMEntity.setMidCertificationShortenSw(false);
					}
				}

				authEDMEntity.setSupplementalAmt(authEDMCargo[i].getSupplementAmt());
				authEDMEntity.setSupplementAmt(authEDMCargo[i].getSupplementAmt());
				authEDMEntity.setSupplementRecoupAmt(authEDMCargo[i].getSupplementRecoupmentAmt());
				authEDMEntity.setOffsetAmount(authEDMCargo[i].getSupplementOffsetAmt());
				authEDMEntity.setSpendDownAmt(authEDMCargo[i].getSpendDownAmt());
				if (authEDMCargo[i].getSemiAnnualReviewDt() != null) {
					authEDMEntity.setSemiAnnualReviewDate(authEDMCargo[i].getSemiAnnualReviewDt());
				}

				if (authEDMCargo[i].getCertEndDt() != null) {
					authEDMEntity.setCertEndDt(authEDMCargo[i].getCertEndDt());
				}

				if (authEDMCargo[i].getAllowBenefitMatchSw() != 0) {
					if (authEDMCargo[i].getAllowBenefitMatchSw() == 'Y') {
						authEDMEntity.setBenefitMatchSw(true);
					} else {
						authEDMEntity.setBenefitMatchSw(false);
					}
				}

				Timestamp prevEstimatedEligEndDt = null;

				// The first previous FS record with an open payment end supplies the estimated end
				// date. A payment begin after that date marks a simplified report as received; the
				// flag is never set false here.
				if (prevEDMCargo != null && prevEDMCargo.length > 0) {
					for (int itrtor = 0; itrtor < prevEDMCargo.length; itrtor++) {
						if ((prevEDMCargo[itrtor].getProgramCd().equalsIgnoreCase("FS"))
								&& (prevEDMCargo[itrtor].getPaymentEndDt() == null)) {
							prevEstimatedEligEndDt = prevEDMCargo[itrtor].getEstimatedEligEndDt();

							EDBCLogger.debug("prevEstimatedEligEndDt - " + prevEstimatedEligEndDt);
							break;
						}
					}
					if (prevEstimatedEligEndDt != null
							&& DateComparisons.dateGTDateInTimestamp(authEDMCargo[i].getPaymentBegDt(),
									prevEstimatedEligEndDt)) {
						EDBCLogger.debug("authEDMEntity.setSimplifiedReportRcvd");
						authEDMEntity.setSimplifiedReportRcvd(true);
					}
				}

				// This fills the entity's filing unit person list. It must run before the
				// per-person lookups below, which walk that list.
				populateEDGIndividual(authEDMEntity, authEDMCargo[i].getEdgTraceId(), edgIndvList, eligIndvIdList,
						dbMciIndividualCargo, dcIndividualAlienCargo, dcIndvCargo, dcSsiCargo, dcMedicareClaimCargo,
						authEDMCargo[i].getPaymentBegDt(), dcEmerServicesCargo, dcEducationCargo);

				boolean actTypReExists = false;
				boolean medicaidExists = true;

				if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("MA")) {
					medicaidExists = true;
				}
				if ((authEDMCargo[i].getTypeOfAssistanceCd() != null)
						&& (authEDMCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("MA40"))
						&& (authEDMCargo[i].getActivityType().equalsIgnoreCase("RE"))) {
					actTypReExists = true;
				}

				if (medicaidExists) {

					Object[] param = new Object[1];
					param[0] = authEDMCargo[i].getCaseNum();

					String queryParams = String.valueOf(authEDMCargo[i].getCaseNum());

					ArrayList arrMHProgTemp = new ArrayList(Arrays.asList("MH01", "MH02", "MH03", "MH04", "MH05", "MH06", "MH07"));

					if (medicaidExists) {
						Object[] list3 = new Object[2];
						CvEdMciEdgIndividualCollection tempCol3 = new CvEdMciEdgIndividualCollection();
						list3[0] = authEDMCargo[i].getCaseNum();
						list3[1] = new String[] { "MA30", "MA35", "MH01", "MH02", "MH03", "MH04", "MH05", "MH06",
								"MH07", "MA55", "MA56" };
						EDBCLogger.debug("Inside PopulateCase 3>>");

						// The key joins the case number, the TOA list and the cargo name. For
						// example, case 1234 gives "1234_[MA30, MA35, MH01, MH02, MH03, MH04,
						// MH05, MH06, MH07, MA55, MA56]_CvEdMciEdgIndividualCargo". Rows of the
						// same case then reuse one query result for the whole call.
						queryParams = String.valueOf(authEDMCargo[i].getCaseNum()) + "_"
								+ String.valueOf(java.util.Arrays.toString((String[]) list3[1])) + "_"
								+ CvEdMciEdgIndividualCargo.class.getSimpleName();

						if (!queryParameterMap.containsKey(queryParams)) {
							mciEdgIndvRecordsHMKPlus = (CvEdMciEdgIndividualCargo[]) tempCol3.select("findByCaseTOAEDM",
									list3);
							queryParameterMap.put(queryParams, mciEdgIndvRecordsHMKPlus);
						} else {
							mciEdgIndvRecordsHMKPlus = (CvEdMciEdgIndividualCargo[]) queryParameterMap.get(queryParams);
						}

						for (int j = 0; j < authEDMEntity.getFillingUnitPersonList().size(); j++) {

							FilingUnitPerson fup = authEDMEntity.getFillingUnitPersonList().get(j);

							String toaCat = authEDMEntity.getTypeOfAssistanceCd().toString();
							long caseNumber = authEDMEntity.getCaseNum();

							Object[] IndvIDandTOA = new Object[2];
							CvEdMciEdgIndividualCollection collectionByIndvID = new CvEdMciEdgIndividualCollection();
							IndvIDandTOA[0] = fup.getIndvId();
							IndvIDandTOA[1] = new String[] { "MA55", "MA56" };

							// The per-person key has the same shape but starts with the individual
							// id. A person who is in several EDGs of the case is queried only once
							// per call.
							queryParams = String.valueOf(fup.getIndvId()) + "_"
									+ String.valueOf(java.util.Arrays.toString((String[]) IndvIDandTOA[1])) + "_"
									+ CvEdMciEdgIndividualCargo.class.getSimpleName();

							if (!queryParameterMap.containsKey(queryParams)) {
								mciRecordsForIndiv = (CvEdMciEdgIndividualCargo[]) collectionByIndvID.select("findByCaseIndivIdandTOA",
										IndvIDandTOA);
								queryParameterMap.put(queryParams, mciRecordsForIndiv);
							} else {
								mciRecordsForIndiv = (CvEdMciEdgIndividualCargo[]) queryParameterMap.get(queryParams);
							}

						}

						if (authEDMCargo[i].getProgramCd().equals("TF")) {

						}

						// First business day on or after the EDBC run date plus 11 days
						Timestamp certdatePlus11Days = null;
						boolean statusofEDBCRunDtPlus11Days = false;
						Timestamp bussDayFollowRunDtPlus11Days = null;
						if (authEDMCargo[i].getEdbcRunDt() != null) {
							certdatePlus11Days = null;
							certdatePlus11Days = DateComparisons.addDays(authEDMCargo[i].getEdbcRunDt(), 11);
							statusofEDBCRunDtPlus11Days = DateComparisons.isNonWorkingDay(certdatePlus11Days);
							bussDayFollowRunDtPlus11Days = DateComparisons.addDays(authEDMCargo[i].getEdbcRunDt(), 11);
							// Example: if the run date plus 11 days is a non-working day, the date
							// moves forward one day at a time. It stops at the first working day,
							// so a Saturday normally becomes the following Monday.
							if (statusofEDBCRunDtPlus11Days) {
								do {
									bussDayFollowRunDtPlus11Days = DateComparisons.addDays(bussDayFollowRunDtPlus11Days,
											1);
								} while (DateComparisons.isNonWorkingDay(bussDayFollowRunDtPlus11Days));
							}
						}

					}

					checkForColaMonth(authEDMCargo[i], edColaChangesCargo, batchJobId);

					authEDMEntity.setPriorMaSeqNum(authEDMCargo[i].getPriorMaSeqNum());

					// An empty prior medical code is skipped, because valueOf would reject it.
					if ((authEDMCargo[i].getPriorMedicalCd() != null) && !(authEDMCargo[i].getPriorMedicalCd().isEmpty())) {
						authEDMEntity.setPriorMedicaidCode(EnumTypes.EnumPriorMedicalCode.valueOf(authEDMCargo[i]
								.getPriorMedicalCd()));
					}
					authEDMList.add(authEDMEntity);
				}

			}

		} catch (Exception e) {

			// Any failure, including runtime ones such as bad enum names or number formats, is
			// wrapped with the method name. Rows already appended to authEDMList are not removed.
			throw new EDBCException(EDBCException.MAJOR, "DIPopulateEDM",
					"populateAuthEDM: error while populating authEDM", e.getMessage(), e);
		}
	}

}
