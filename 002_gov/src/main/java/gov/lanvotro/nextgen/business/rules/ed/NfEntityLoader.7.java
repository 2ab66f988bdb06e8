package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class NfEntityLoader {

	IEntityFactory ef = null; 
	
	NFDataHandler nfDataHandler = null;
	EgDataHandler egDataHandler = null;
	EligDetail aEligDetail =null;
	EligDetail eligDetailLastAuth =null;
	String sPartStatusCd = null;
	Timestamp tsPotBegDt = null;
	EligDetail[] unprocedm = null;
	EligDetail[] unAuthprocedm = null;
	Timestamp tsTempEligBeginDt =null;
	Timestamp tsTempEligEndDt =null;
	Timestamp  tsEDMPaymentBegindt =null;
	Map hmIndvDetails = new HashMap();

	public Person populateIndividual(FilingUnitPerson edg_individual, Person individual,

			Case caseEntity, RList sponsoredAliens, long lIndvId, EdEligibilityCargo aEdEligCargo, EligDetail[] aEligDetailOutput, EdIndvEligibilityCargo adIndvEligibilityCargo ) throws EDBCException, RulesException, ApplicationException, FrameworkException {


		individual.setPersonID(lIndvId);
		individual.setLocalprosecAccptref(EnumTypes.EnumYesNo.NULL)  ;
		EdEligibilityCargo[] edEligibilityLastAuthCargo = null;
		
		// The first check reads the handler, but the cargo array is taken from the
		// eligDetailLastAuth field. It stays null unless that array has at least one entry.
		if( egDataHandler.getEligDetailLastAuth() != null  && eligDetailLastAuth.getEdEligibilityCargo().length > 0 )
		{
			edEligibilityLastAuthCargo = eligDetailLastAuth.getEdEligibilityCargo();
		}
		
		// call the NfLoadIndividualDetails Constructor
		NfLoadIndividualDetails nfDcIndvDetails = new NfLoadIndividualDetails(nfDataHandler,egDataHandler,individual,caseEntity,lIndvId,aEdEligCargo,edEligibilityLastAuthCargo);
		
		// call the  NfLoadPraDetails Constructor
		NfLoadPraDetails nfPraDetails = new NfLoadPraDetails(edg_individual, nfDataHandler,egDataHandler,individual,lIndvId,aEdEligCargo, hmIndvDetails);
		
		
		// call the  NfLoadDisabilityDetails Constructor
		NfLoadDisabilityDetails nfDisabilityDetails = new NfLoadDisabilityDetails(nfDataHandler,egDataHandler,individual,lIndvId,aEdEligCargo);
		
		
		// call NfLoadEmpChildSupportDetails
		NfLoadEmpChildSupportDetails nfEmpChildSupDetails = new NfLoadEmpChildSupportDetails(nfDataHandler,egDataHandler,individual,lIndvId,aEdEligCargo,caseEntity);
		
		// call NfLoadOtherDetails
		NfLoadOtherDetails nfOtherDetails = new NfLoadOtherDetails(nfDataHandler,egDataHandler, individual, lIndvId, aEdEligCargo);
		
		// Call NfLoadCrtkrHandler
		NfLoadCrtkrHandler nfLoadCrtkr = new NfLoadCrtkrHandler(nfDataHandler, egDataHandler, individual, lIndvId, aEdEligCargo);	
		
		// Call the method populateIndividualDetails
		individual=nfDcIndvDetails.populateIndividualDetails();
		
		// Each step returns the Person and the result is assigned back, so later steps work on
		// what earlier steps filled in. Reordering these calls changes which values each loader
		// sees.
		individual=nfDcIndvDetails.checkExistingEdIndvPenalties(aEligDetailOutput,aEdEligCargo,aEdEligCargo.getCaseNum());
		
		// call the method popMedPraEduDetails
		individual= nfPraDetails.popMedPraEduDetails();
		
		individual = nfDisabilityDetails.popDisabilityDetails();
		
		individual = nfEmpChildSupDetails.popEmpChildSupportDetails();
		
		individual=nfOtherDetails.popOtherDetails();
		
		// Caretaker data is loaded only for program "TF". A null program code throws a
		// NullPointerException here.
		if (aEdEligCargo.getProgramCd().equalsIgnoreCase("TF"))
		{
			
			individual=nfLoadCrtkr.populateCrtkr();
		}
		
				
		// sPartStatusCd is the instance field, not a local. When it is null, or is neither "EA"
		// nor "EC" (any case), the active-elsewhere processing is skipped.
		if(sPartStatusCd !=null && ( sPartStatusCd.equalsIgnoreCase("EA") ||  sPartStatusCd.equalsIgnoreCase("EC")))
		{
			
			activeOnAnotherCase(individual, lIndvId, aEdEligCargo);
			NfActiveInOtherEdg  nfActiveInOtherEdg = new NfActiveInOtherEdg(nfDataHandler, egDataHandler, individual, lIndvId, aEdEligCargo,aEligDetailOutput,adIndvEligibilityCargo);
			
			// init reads the unprocedm, unAuthprocedm and date fields as they are set on this
			// loader at the time of the call.
			nfActiveInOtherEdg.init(unprocedm, unAuthprocedm,tsPotBegDt,  tsTempEligBeginDt, tsTempEligEndDt);
			activeinotheredg(individual,lIndvId,aEdEligCargo);
		}
		
		// An indicator of 0x00 leaves FIARequired as the earlier steps left it.
		if(adIndvEligibilityCargo.getEtRegInd() != 0x00){
			individual.setFIARequired( EdConvertUtil.setCodeToBoolean(adIndvEligibilityCargo.getEtRegInd()));
		}
		
		// The month used for unemployment compensation comes from the tsEDMPaymentBegindt field,
		// not from the cargo.
		populateUnemploymentCompensation(individual, tsEDMPaymentBegindt);
		
		return individual;
	}
	
	private void populateUnemploymentCompensation(Person individual, Timestamp edm) throws EDBCException
	{
		// When there is no unearned income array, neither flag is touched.
		DcUnearnedIncomeCargo[] dcUnearnedIncomeCargo = nfDataHandler.getIndivNonFinInfo().getDcUnearnedIncomeCargo();
		
		if( dcUnearnedIncomeCargo != null)
		{
			for (int i=0; i< dcUnearnedIncomeCargo.length; i++)
			{
				
				// The unemployment flag is set when a "UI" row for this person starts at or before
				// the month of edm and either has no end date or ends at or after it, as judged by
				// DateUtilities.compareInMonthsGreaterThanEqualTo. For example, with edm in March,
				// a row beginning in March with a null end date counts, and so does one ending in
				// March. The flag is only ever set to true here, never cleared.
				if (dcUnearnedIncomeCargo[i].getIndvId() == individual.getPersonID() && "UI".equals(dcUnearnedIncomeCargo[i].getUnearnedIncomeTypeCd())  && 
						(DateUtilities.compareInMonthsGreaterThanEqualTo(edm , dcUnearnedIncomeCargo[i].getEffBeginDt()).equals(EnumTypes.EnumYesNo.Y)) &&
							((dcUnearnedIncomeCargo[i].getEffEndDt()==null || ( DateUtilities.compareInMonthsGreaterThanEqualTo (dcUnearnedIncomeCargo[i].getEffEndDt() , edm).equals(EnumTypes.EnumYesNo.Y)))))
				{
					individual.setReceivingUnemploymentCompensation(true) ;
					
				}
				// The "APA" check ignores dates, so any "APA" row for this person sets the switch.
				if((dcUnearnedIncomeCargo[i].getIndvId() == individual.getPersonID() ) && "APA".equals(dcUnearnedIncomeCargo[i].getUnearnedIncomeTypeCd()) )
				{
					individual.setRecievingAPACashSw(true);
				}
				
				
			}
			
		}
	}
	
	private void activeinotheredg(Person individual, long lIndvId, EdEligibilityCargo aEdEligCargo) {
		

		
	}
	/**
	 * This method checks Other Related Child on the EDG
	 * @param edggroup
	 * @param aEligGroup
	 * @throws EDBCException 
	 * @throws RulesException 
	 */
	public void otherRelatedChild(FilingUnit edggroup, EdEligibilityCargo aEligGroup) throws EDBCException, RulesException
	{
		boolean bOthrRelChildTfRecipient = false;
		try
		{

				// Processed edges are checked first. Unprocessed edges are searched only when the
				// processed ones give no match.
				bOthrRelChildTfRecipient = isORChildRcvTfInProcTfMaCurEdm(edggroup);
				
				if(!bOthrRelChildTfRecipient)
				{
					bOthrRelChildTfRecipient = isORChildRcvTfInUnProcTfMaCurEdm(edggroup,aEligGroup);
				}
		}
		catch (Exception e)
		{
			// Any failure, including runtime exceptions, is rethrown as an EDBCException with code
			// 3.
			throw new EDBCException(3,"NFEntityLoader","otherRelatedChild", e);
		
		}
	}
	
	/**
	 * Unprocessed current-month edges with the same EDG number as aEligGroup are skipped. Each
	 * edge's eligibility cargo must have at least one entry, because index 0 is read. Only an
	 * individual with part status "EC" makes the result true, and a break ends only the innermost
	 * loop, so the flag simply stays true.
	 */
	private boolean isORChildRcvTfInUnProcTfMaCurEdm(FilingUnit edggroup,EdEligibilityCargo aEligGroup)
			throws EDBCException, RulesException {
		
		int iEdgesLength      	= 0;
		int j                 	= 0;
		int k                 	= 0;
		int l                 	= 0;
		int iUnProcesEdIndvLength = 0;
		int iUnprocNoticeLngth = 0;
		long lEdIndvEligId 	= 0L;
		boolean bOthrRelChildTfRecipient = false;
		String sPartStatusCd = null;
		if(egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges() != null){
			iEdgesLength = egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges().length;
			for(l = 0; l < iEdgesLength; l++){
				if(egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdEligibilityCargo()[0].getEdgNum() != aEligGroup.getEdgNum()){
					iUnProcesEdIndvLength = egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvEligibilityCargo().length;
					for(j = 0; j < iUnProcesEdIndvLength; j++){
						lEdIndvEligId = 
							egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvEligibilityCargo()[j].getIndvId();
						if(egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvEligibilityCargo()[j].getPartStatusCd() != null){
							sPartStatusCd = egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvEligibilityCargo()[j].getPartStatusCd();
							if(sPartStatusCd.equalsIgnoreCase("EC")){
								bOthrRelChildTfRecipient = true;
								break;
							}
						}
						if(!bOthrRelChildTfRecipient && egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvNoticeReasonsCargo() != null){
							iUnprocNoticeLngth = egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvNoticeReasonsCargo().length;
							for(k = 0; k < iUnprocNoticeLngth; k++){
								if(egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvNoticeReasonsCargo()[k].getIndvId() == lEdIndvEligId &&
										null != sPartStatusCd && sPartStatusCd.equalsIgnoreCase("OC")){
									if(egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvNoticeReasonsCargo()[k].getFailureReasonCode() != null &&
											egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges()[l].getEdIndvNoticeReasonsCargo()[k].getFailureReasonCode().equalsIgnoreCase("EL1044")){
										// stops at the first matching notice reason without changing the result
										break;
									}
								}
							}
						}
					}
				}
			}
		}				
		return bOthrRelChildTfRecipient;
	}
	/**
	 * For processed edges, the result is true for an "EC" individual. It is also true when the
	 * part status in hand is "OC" and a notice reason for the same indv id carries failure code
	 * "EL1044", in any case.
	 */
	private boolean isORChildRcvTfInProcTfMaCurEdm(FilingUnit edggroup) throws EDBCException, RulesException{
		
		
		int iUAProcEdIndvLnth = 0;
		int iNoticeLngth = 0;
		boolean bOthrRelChildTfRecipient = false;
		int iUAProcTFLength 	= 0;
		int m                 	= 0;
		int n                 	= 0;
		int l                 	= 0;
		long lEdIndvEligId 	= 0L;
		String sPartStatusCd = null;
		
		
		if(egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges() != null){
			iUAProcTFLength = egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges().length;
			for(m = 0; m < iUAProcTFLength; m++){
				iUAProcEdIndvLnth = egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvEligibilityCargo().length;
				for(n = 0; n < iUAProcEdIndvLnth; n++){
					lEdIndvEligId = 
						egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvEligibilityCargo()[n].getIndvId();
					if(egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvEligibilityCargo()[n].getPartStatusCd() != null){
						sPartStatusCd = egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvEligibilityCargo()[n].getPartStatusCd();
						if(sPartStatusCd.equalsIgnoreCase("EC")){
							bOthrRelChildTfRecipient = true;
							break;
						}
					}
					
						// The notice reasons scanned belong to the whole edge, so they are matched
						// to the current individual by indv id.
						if(!bOthrRelChildTfRecipient && egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvNoticeReasonsCargo() != null){
							iNoticeLngth = egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvNoticeReasonsCargo().length;
							for(l = 0; l < iNoticeLngth; l++){
								if( egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvNoticeReasonsCargo()[l].getIndvId()==lEdIndvEligId &&
										null != sPartStatusCd &&  sPartStatusCd.equalsIgnoreCase("OC"))
								{
									if(egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvNoticeReasonsCargo()[l].getFailureReasonCode() != null && 
											egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges()[m].getEdIndvNoticeReasonsCargo()[l].getFailureReasonCode().equalsIgnoreCase("EL1044") ){
											bOthrRelChildTfRecipient = true;
											break;

									} 

								}
									

							}
						}
					}
				}
			}
	return bOthrRelChildTfRecipient;
	}
	/**
	 * aEligDetail must already be set, or the length read fails before the try block. An
	 * individual with no monthly MCI entry is skipped.
	 */
	private void popECInAssFmaEdg(FilingUnit edggroup) throws EDBCException	{
	
	int iEdIndvLngth = aEligDetail.getEdIndvEligibilityCargo().length;
	CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndiv = null;
	long lIndvId = 0L;
	int iCvMciLngth = 0;
	
	try{
		for(int i = 0; i < iEdIndvLngth; i++){
			lIndvId = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();
			arrCvEdMciEdgIndiv = (CvEdMciEdgIndividualCargo[])
			egDataHandler.getEdDcUtil().getCvEdMciEdgIndividualInfoMonthlyHM().get(new Long(lIndvId));
			if(arrCvEdMciEdgIndiv != null){
				iCvMciLngth = arrCvEdMciEdgIndiv.length;
				for(int j = 0; j < iCvMciLngth; j++){
					if(arrCvEdMciEdgIndiv[j].getProgramCd().equalsIgnoreCase("MA") && 
							arrCvEdMciEdgIndiv[j].getCaseNum() == 
								aEligDetail.getEdIndvEligibilityCargo()[i].getCaseNum() && arrCvEdMciEdgIndiv[j].getPartStatusCd().equalsIgnoreCase("EC")){
					
						break;
					}
				}                                                                                                                                                                          
			}
		}
	}
	catch(Exception e){
		throw new EDBCException(3,"NFEntityLoader","popECInAssFmaEdg", e);
	}
	
}
/**
 * The individual is returned unchanged, and results go only into sponsoredAliens. When the person
 * has no sponsor rows, nothing is added.
 */
public Person populateIndivAlienSponsor(Person individual, RList sponsoredAliens, long lIndvId) throws EDBCException
{
	
	int iAlienSpLength = 0;
	long alIndvId = 0;
	DcIndividualAlienCargo dcIndvAlienCargo= null;

	DcIndvAlienSponsorCargo[] dcIndvAlienSponsor = 
		(DcIndvAlienSponsorCargo[]) egDataHandler.getEdDcUtil().getDcIndvAlienSponsorInfoMonthlyHM().get(
				new Long(lIndvId));
	if (dcIndvAlienSponsor != null) {
		try
		{
			IEntity sponsoredalien = ef.createEntity("sponsoredalien");
			iAlienSpLength = dcIndvAlienSponsor.length;
			for(int i = 0; i < iAlienSpLength; ++i)
			{
				alIndvId = dcIndvAlienSponsor[i].getIndvId();
				
				dcIndvAlienCargo  =
					(DcIndividualAlienCargo)egDataHandler.getEdDcUtil().getDcIndividualAlienInfoMonthlyHM().get(new Long(alIndvId));
				
				if(dcIndvAlienCargo != null)
				{
					if (dcIndvAlienCargo.getDhsIdSubstantiallyRelSw() != 0x00) {
					{
						sponsoredalien.populate("dhsidsubstantiallyrelsw",ef.getRBoolean(dcIndvAlienCargo.getDhsIdSubstantiallyRelSw()));
					}

				}
				if (dcIndvAlienCargo.getDhsIdSubstantiallyRelSw() != 0x00) {
					{
						sponsoredalien.populate("insidsubstantiallyrelsw",ef.getRBoolean(dcIndvAlienCargo.getDhsIdSubstantiallyRelSw()));
					}

				}
					
					sponsoredAliens.addTo(sponsoredalien);
				}}
		}
		catch(Exception e)
		{
			// Failures are wrapped with the labels "NonFinEntityLoader" and
			// "populateDcAlienSponsor", not this class and method name.
			throw new EDBCException(3,"NonFinEntityLoader","populateDcAlienSponsor", e);

		}
	}
	return individual;
}

}
