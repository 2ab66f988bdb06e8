package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.FilingUnit_PersonPenalty;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenToBeImposedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

/**
 * Loads eligibility detail from cargo into the rules entities. The fields (tsEDM, sToa, sPgmCd,
 * sCaseNum, egDataHandler, aEligDetail and the others) must be set before a method is called, and
 * values written by one method stay for later calls.
 */
public class NfEntityLoader {

	/* Needs to be set the value before calling respective method*/
	private Timestamp tsEDM = null;
	EgDataHandler egDataHandler = null;
	EligDetail aEligDetail = null;
	 	
	EligDetail eligDetailLastAuth = null;
	
	private Timestamp	tsProgReqAppDt 	= null;
	private Timestamp 	tsDelayRsnDt 	= null;
	private String		sToa 			= null;
	private long		sCaseNum 		= 0;
	private String 		sPgmCd 			= null;
	Timestamp tsTempEligBeginDt = null;
	Timestamp tsTempEligEndDt   = null;
	Timestamp tsEDMPaymentEnddt = null;
	Timestamp tsEstEligEndDt   = null;
	  
	
	private void populateMEWaiverEligbility(FilingUnitPerson edgIndividual, long aIndvId, EdIndvEligibilityCargo curEdIndvCargo, EligDetail[] aEligDetailOutput) throws EDBCException, RulesException {					
		// Fields to be used to determine person level waiver eligbility
		Timestamp tsBaseEdgBeginDt 	= null;
		Timestamp tsBaseEdgEndDt 	= null;
		Timestamp tsCompEdgBeginDt 	= null;
		Timestamp tsCompEdgEndDt 	= null;
		
		// Unprocessed Payment End Date
		Timestamp tsUnProcPaymentEndDt 	= null;
		
		// Unprocessed TA10/TF edges 
		EligDetail eligDetailUnProcTa10 		    = null;
		EdEligibilityCargo edEligCargo 				= null;
		EdIndvEligibilityCargo edIndvCargo 			= null;
		HashMap edIndvHm 							= null;

		// Length of Unprocessed Edges
		int iArrUnProcTaLngth = 0;
		
		// current dedutible available or not
		boolean bCurrentDedExists = false;
		
		try{  
			EligDetail[] arrUnProcTa10Edgs = egDataHandler.getEligDetailUAPrevProcAllMedicaidEdges();
			if (arrUnProcTa10Edgs != null && arrUnProcTa10Edgs.length > 0){  
				iArrUnProcTaLngth = arrUnProcTa10Edgs.length;
				for (int i = 0; i < iArrUnProcTaLngth; i ++){
					eligDetailUnProcTa10 			= null;
					edEligCargo 					= null;
					edIndvCargo 					= null;
					edIndvHm 						= null;

					eligDetailUnProcTa10        	= arrUnProcTa10Edgs[i];
					edEligCargo 					= eligDetailUnProcTa10.getEdEligibilityCargo()[0];	
					tsUnProcPaymentEndDt        	= edEligCargo.getPaymentEndDt();

					// The map is keyed by Long individual id, so the lookup must box the id as a
					// Long.
					edIndvHm                    	= (HashMap) NFUtil.getEdIndvEligibilityCargoInfoMonthlyHM((AbstractCargo[]) eligDetailUnProcTa10.getEdIndvEligibilityCargo());
					// Only approved edges can mark the individual as full Medicaid, and only when
					// the individual is in the group with indicator 'C'.
					if(edEligCargo.getCgStatusCd().equalsIgnoreCase("AP")){
						edIndvCargo         = (EdIndvEligibilityCargo)edIndvHm.get(new Long(aIndvId));  
						if (edIndvCargo != null && edIndvCargo.getGroupInd() == 'C') {
							/* If a date does not exist for any of the eligbility dates just assume start day of the 
							report month as the begin date and end day of the report month as the end date*/
							tsBaseEdgBeginDt = getMaxDt(tsEDM, curEdIndvCargo.getEligibilityBegDt(), 
									curEdIndvCargo.getPotentialEligBegDt());
							// If the current cargo has its own end date, the payment end date is
							// dropped from the max. This clears the shared field, so later calls
							// also see it as null.
							if(curEdIndvCargo.getEligibilityEndDt() != null || curEdIndvCargo.getPotentialEligEndDt() != null){
								tsEDMPaymentEnddt=null;
							}
							tsBaseEdgEndDt = getMaxDt(tsEDMPaymentEnddt, 
									curEdIndvCargo.getEligibilityEndDt(), 
									curEdIndvCargo.getPotentialEligEndDt());
							if (tsBaseEdgEndDt == null) {
								tsBaseEdgEndDt = (Timestamp) DateComparisons.getLastDayOfDate(tsEDM);
							}
							/* If a date does not exist for any of the eligbility dates just assume start day of the 
								report month as the begin date and end day of the report month as the end date*/
							if(edIndvCargo.getEligibilityEndDt() != null || edIndvCargo.getPotentialEligEndDt() != null){
								
								tsUnProcPaymentEndDt=null;
							}
							tsCompEdgBeginDt = getMaxDt(edEligCargo.getPaymentBegDt(), 
									edIndvCargo.getEligibilityBegDt(), 
									edIndvCargo.getPotentialEligBegDt());
							tsCompEdgEndDt = getMaxDt(tsUnProcPaymentEndDt, 
									edIndvCargo.getEligibilityEndDt(), 
									edIndvCargo.getPotentialEligEndDt());
							if(tsCompEdgEndDt == null){
								tsCompEdgEndDt = (Timestamp) DateComparisons.getLastDayOfDate(edEligCargo.getPaymentBegDt());
							}
							/* Overlapping full Medicaid edge marks the individual as full Medicaid */
							if (NFUtil.isOverLap(tsBaseEdgBeginDt, tsBaseEdgEndDt,
									tsCompEdgBeginDt, tsCompEdgEndDt) && !NFUtil.isValidTpCd(edEligCargo.getTypeOfAssistanceCd(), 
											IEdEligCodes.TP_CODES_NOT_FULL_CUV_MEDICAID_EDGES))
								edgIndividual.setFullMedicaid(true);
							
						}
					}
					/* Stop at a pending edge that has the individual in the group */
					if(edEligCargo.getCgStatusCd().equalsIgnoreCase("PE")) {
						edIndvCargo         = (EdIndvEligibilityCargo)edIndvHm.get(new Long(aIndvId));           
						if (edIndvCargo != null && edIndvCargo.getGroupInd() == 'C') {
							break;
						}					
					}				
				}	
			}
			// sToa must not be null. For any other type of assistance the method returns here,
			// after the loop above may already have set the full Medicaid flag.
			if(sToa.equalsIgnoreCase("TP25") || sToa.equalsIgnoreCase("TP26")){
				//Initialization
				EdEligibilityCargo edEligibilityOutputCargo = null;
				int indvLength = 0;
				boolean mciRecdExist = false;
				boolean authRecExists = false;
				int eligLength = 0;
				if(aEligDetailOutput!=null){
					eligLength = aEligDetailOutput.length;
				}
				for(int j=0;j< eligLength; j++) {	
					if(aEligDetailOutput[j] != null){
						if(aEligDetailOutput[j].getEdEligibilityCargo() != null){
							//Setting the edEligibilityCargo Object.
							edEligibilityOutputCargo = aEligDetailOutput[j].getEdEligibilityCargo()[0];	

							//Check for an unmet deductible of the same case and program in the report month
							if((edEligibilityOutputCargo.getCaseNum() == sCaseNum)&&
									((edEligibilityOutputCargo.getProgramCd().equalsIgnoreCase(sPgmCd))||validAcrossMeMc(edEligibilityOutputCargo.getProgramCd(),sPgmCd))&&
									(DateComparisons.getMM(edEligibilityOutputCargo.getPaymentBegDt()) == DateComparisons.getMM(tsEDM))&&
									(edEligibilityOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2UM") ||
											edEligibilityOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2CM") ||
											edEligibilityOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2SM") ||
											edEligibilityOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2PM")) &&
											edEligibilityOutputCargo.getSpendDownAmt() > 0 && edEligibilityOutputCargo.getSpendDownMetDt() == null){
								bCurrentDedExists = true;
							}
						}
					}
				}
				/*Condition to validate whether the TP25/TP26 exists for the individual or not*/
				CvEdMciEdgIndividualCargo [] arrCvEdMciEdgIndividual = (CvEdMciEdgIndividualCargo [])	egDataHandler.getEdDcUtil().getCvEdMciEdgIndividualInfoMonthlyHM().get(new Long(aIndvId));

				if(arrCvEdMciEdgIndividual!=null){
					indvLength = arrCvEdMciEdgIndividual.length;
				}
				for (int j=0; j< indvLength; j++){
					if(arrCvEdMciEdgIndividual[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP25") ||
							arrCvEdMciEdgIndividual[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP26") ) {
						mciRecdExist = true;
						break;
					}
				}

				//Check whether the last authorized edge has an unmet deductible
				eligDetailLastAuth = egDataHandler.getEligDetailLastAuth();
				// A null last authorized edge falls through. A present one without an unmet G2
				// deductible ends the method.
				if(eligDetailLastAuth != null && eligDetailLastAuth.getEdEligibilityCargo().length > 0) {
					EdEligibilityCargo edEligLastAuthCargo = eligDetailLastAuth.getEdEligibilityCargo()[0];
					if((edEligLastAuthCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2UM") ||
							edEligLastAuthCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2CM") ||
							edEligLastAuthCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2SM") ||
							edEligLastAuthCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2PM")) &&
							edEligLastAuthCargo.getSpendDownAmt() > 0 &&
							edEligLastAuthCargo.getSpendDownMetDt() == null)
					{
						authRecExists = true;
					}
					else{
						return;
					}
				}
			}else{
				return;
			}
		}
		catch(Exception e){
			// Any failure, including a null field or an empty cargo array, is rethrown as
			// EDBCException.
			throw new EDBCException(3, "NonFinEntityLoader",	"populateMEWaiverEligbility", e);
		}
	}	

	private void detVolWithdrawal(FilingUnit edggroup)throws EDBCException, RulesException {
		try{
			// Reads only the first notice reason. An empty array throws, and that is wrapped
			// below.
			String sFailRsn = aEligDetail.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode();
			
			/*Validate VoluntaryWithDrawl */
			if(null!=sFailRsn && sFailRsn.length()!=0){
				// Substring search, so EL0049 counts anywhere in the reason text.
				int iChckIndex1 = sFailRsn.indexOf("EL0049");
				if(iChckIndex1 == (-1)){
					edggroup.setVolWithdrawal(false);				
				}
				else{
					edggroup.setVolWithdrawal(true);
				}				
			}
		}catch(Exception e){
			throw new EDBCException(3, "NonFinEntityLoader",	"detVolWithdrawal", e);																			
		}
	}    

	private void detDelayRsnDt(FilingUnit edggroup,EdEligibilityCargo cargo)throws EDBCException, RulesException {						
		EdIndvToaShortlistCargo[] arrToaShortList = null;
		int iEdIndvLength = 0;
		EdIndvEligibilityCargo edIndvCargo = null;
		long lIndvId = 0;
		
		try{					
			
			if(sPgmCd.equalsIgnoreCase("CC")){
				iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;
				for (int i = 0; i < iEdIndvLength; i++){
					edIndvCargo = aEligDetail.getEdIndvEligibilityCargo()[i];
					/* Check if we have the target individual */
					if (edIndvCargo.getTargetSw() == 'Y'){
						lIndvId = edIndvCargo.getIndvId();
						arrToaShortList = (EdIndvToaShortlistCargo[])EdIndvUtil.detEdIndvToaShortlistCargoInfoMonthlyHM(egDataHandler).get(new Long(lIndvId));
						break;
					}
				}
				// Only the first shortlist entry's due date is used.
				if (arrToaShortList != null && arrToaShortList[0].getAppDueDt() != null) {
					tsDelayRsnDt = arrToaShortList[0].getAppDueDt();
				}
			}
			
			/* Default to 45 days after the program request application date */
			if (tsDelayRsnDt == null) {
				tsDelayRsnDt = DateComparisons.addDays(tsProgReqAppDt,45);	
			}
			// A CC PR activity with an estimated end date overrides any date set above.
			if (cargo.getProgramCd().equalsIgnoreCase("CC") && 
					cargo.getActivityType().equalsIgnoreCase("PR") && 
					tsEstEligEndDt != null) {
				tsDelayRsnDt = DateComparisons.addDays(tsEstEligEndDt,45);
			}
		}catch(Exception e){
			throw new EDBCException(3, "NonFinEntityLoader",	"detDelayRsnDt", e);																			
		}
	}

	private void popStlDates(FilingUnitPerson edgIndividual, long aIndvId)	throws EDBCException, RulesException {
	}
 
	private boolean popOttanfCancelledsw(EligDetail[] aCurEdmTfEdges) throws EDBCException {
		boolean bOttanfCancelledSw = false;	
		int iUnProcTfLength = 0;
		EdEligibilityCargo unProcEdEligCargo = null;
	
		try{
			if (aCurEdmTfEdges != null){
				iUnProcTfLength = aCurEdmTfEdges.length;
				for (int i = 0; i < iUnProcTfLength; i ++ ){					
					unProcEdEligCargo = aCurEdmTfEdges[i].getEdEligibilityCargo()[0];
					// A TP71 edge with both group sizes at zero marks the case as cancelled. The
					// first match ends the scan.
					if (unProcEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP71") && unProcEdEligCargo.getCgSize() == 0 && unProcEdEligCargo.getEdgSize()== 0)
					{
						bOttanfCancelledSw = true;
						break;		
					}
				}
			}
		}
		catch(Exception e){
			throw new EDBCException(3, "NonFinEntityLoader",	"popOttanfCancelledsw", e);	
		}
		return bOttanfCancelledSw;
	}
	
	/**
	 * tsEDM should be set before calling this method
	 * @throws RulesException
	 * @throws EDBCException
	 */
	private void populatetempEligBeginDt(EdIndvEligibilityCargo edIndvElig) throws EDBCException, RulesException {		
		if (edIndvElig.getPotentialEligBegDt() != null) {
			tsTempEligBeginDt = edIndvElig.getPotentialEligBegDt();
		} else if (edIndvElig.getEligibilityBegDt()!= null ) {
			tsTempEligBeginDt = edIndvElig.getEligibilityBegDt();	
		} else {
			tsTempEligBeginDt = tsEDM;
		}
		// The begin date is never earlier than tsEDM. A potential begin date takes precedence over
		// the eligibility begin date.
		if(DateComparisons.dateGTDateInTimestamp(tsEDM,tsTempEligBeginDt)){
			tsTempEligBeginDt = tsEDM;
		}		
		Timestamp tsEdmEndDt = (Timestamp) DateComparisons.getLastDayOfDate(tsEDM);
		if (edIndvElig.getPotentialEligEndDt() != null) {
			tsTempEligEndDt = edIndvElig.getPotentialEligEndDt();
		} else if (edIndvElig.getEligibilityEndDt()!= null ) {
			tsTempEligEndDt = edIndvElig.getEligibilityEndDt();	
		} else {
			tsTempEligEndDt = tsEdmEndDt;
		}
		// The end date is capped at the last day of the report month. For example, with tsEDM Mar
		// 1 and a potential end of May 31, the result is Mar 31.
		if(DateComparisons.dateLTDateInTimestamp(tsEdmEndDt,tsTempEligEndDt)){
			tsTempEligEndDt = tsEdmEndDt;
		}		
	}
	
	/**
	 * Null-skipping maximum of three dates, used here for both begin and end dates. For example,
	 * (null, Jan 5, Jan 3) gives Jan 5, and all nulls give null.
	 */
	private Timestamp getMaxDt(Timestamp paymentEndDt, Timestamp indvEligEndDt, Timestamp potEndDt) throws EDBCException {		
		Timestamp tsMaxEligEndDt = null;	
		try{
			tsMaxEligEndDt = getMaxDate(tsMaxEligEndDt,paymentEndDt);		
			tsMaxEligEndDt = getMaxDate(tsMaxEligEndDt,indvEligEndDt);
			tsMaxEligEndDt = getMaxDate(tsMaxEligEndDt,potEndDt);
		} 
		catch (Exception e) {
			throw new EDBCException(3,"EdUtil","getMaxPotEligEndDt",e);
		}		
		return tsMaxEligEndDt;
	}	
	
	/**
	 * A null base takes newDt. On equal dates the base is kept.
	 */
	private Timestamp getMaxDate(Timestamp baseDt, Timestamp newDt) throws EDBCException {
		Timestamp maxDt = baseDt;
		if (newDt != null && maxDt == null) {
			maxDt = newDt;
		}
		try {
			if (newDt != null && maxDt != null) {
				if (DateComparisons.dateGTDateInTimestamp(newDt,maxDt)) {
					maxDt = newDt;
				}
			}
		} catch (Exception e) {
			throw new EDBCException(3,"EdUtil","getMaxDate",e);	
		}
		return maxDt;
	}
	
	/**
	 * Appends to the list passed in and returns that same list. Every penalty row for the
	 * individual is added, so duplicates in the cargo are added again.
	 */
	private List<FilingUnit_PersonPenalty> populateEdIndvPenToBeImposed(List<FilingUnit_PersonPenalty> edgindvtobeimposedpenaltys, long lIndvId) throws EDBCException, RulesException {		
		EdIndvPenToBeImposedCargo[] arrEdIndvPenToBeImposedCargo = null;
		arrEdIndvPenToBeImposedCargo = aEligDetail.getEdIndvPenToBeImposedCargo();
		FilingUnit_PersonPenalty edgindvtobeimposedpenalty = null;
		if (arrEdIndvPenToBeImposedCargo != null){
			int iEdIndvPenToBeImpLength = arrEdIndvPenToBeImposedCargo.length;
			for (int i = 0; i < iEdIndvPenToBeImpLength; i++){					
				if (arrEdIndvPenToBeImposedCargo[i].getIndvId() == lIndvId) {	
					
					edgindvtobeimposedpenalty = new FilingUnit_PersonPenalty();
					edgindvtobeimposedpenalty.setPersonID(arrEdIndvPenToBeImposedCargo[i].getIndvId());								
					edgindvtobeimposedpenalty.setPendIsTypeCode(arrEdIndvPenToBeImposedCargo[i].getPenDisTypeCd());
					edgindvtobeimposedpenalty.setPendIsGroupCode(arrEdIndvPenToBeImposedCargo[i].getPenDisGroupCd());
					edgindvtobeimposedpenalty.setFilingunitPersonNonCoopBeginDate(arrEdIndvPenToBeImposedCargo[i].getNonCoopBeginDt());
					edgindvtobeimposedpenalty.setBeginDate(arrEdIndvPenToBeImposedCargo[i].getPenDisBeginDt());
					edgindvtobeimposedpenalty.setEndDate(arrEdIndvPenToBeImposedCargo[i].getPenDisMinPrdEndDt());
					// valueOf throws for a program code that is not an EnumProgram constant. That
					// exception is not wrapped here.
					edgindvtobeimposedpenalty.setProgramCode(EnumTypes.EnumProgram.valueOf(arrEdIndvPenToBeImposedCargo[i].getProgramCd()));
					edgindvtobeimposedpenalty.setPendIsIndicator(String.valueOf(arrEdIndvPenToBeImposedCargo[i].getPenDisInd()));	
					edgindvtobeimposedpenalty.setFilingunitPersonPenaltySeqNum(arrEdIndvPenToBeImposedCargo[i].getNonCoopSeqNum());
					edgindvtobeimposedpenaltys.add(edgindvtobeimposedpenalty);
				}			
			}					
		}
		return edgindvtobeimposedpenaltys;
	}
	
	
	private void authOrPrevprocForTF(FilingUnit edggroup)throws EDBCException, RulesException {	
	}
	
	private Timestamp populateFsReviewStartMonth() throws EDBCException, RulesException {
		Timestamp tsFsReviewStartMonthDt = null;
		EdCaseRecertDatesCargo[] arrEdCaseRecert = aEligDetail.getEdCaseRecertDatesCargo();		
		// Requires at least one eligibility cargo. A null payment begin date or a missing recert
		// array gives null.
		if(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt()!= null && arrEdCaseRecert !=null ) {
			int iEdCaseLength = arrEdCaseRecert.length;
			for (int i = 0;i < iEdCaseLength; i++){
                // Applies to FS only. It takes the first recert row whose edge number matches.
                if(	aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("FS") && 
                		arrEdCaseRecert[i].getEdgNum() == aEligDetail.getEdEligibilityCargo()[0].getEdgNum()){
                	tsFsReviewStartMonthDt = arrEdCaseRecert[i].getRecertReviewStartDt();
                	break;
                }
			}
			
		}
		return tsFsReviewStartMonthDt;
	}

	/**
	 * Stub that returns the individual unchanged.
	 * */
	public Person populateEdIndivCdcServiceAuth(Person individual, EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo)
			throws EDBCException {
		
		return individual;
	}
 	 
 
	 
}
