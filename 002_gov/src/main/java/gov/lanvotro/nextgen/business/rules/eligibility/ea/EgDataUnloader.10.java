package gov.lanvotro.nextgen.business.rules.eligibility.ea;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.Ed_inactive_toa;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitDeemedBudget;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.eg.EgUtil;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Copies eligibility results from the rules objects (Case, FilingUnit, FilingUnitPerson) into
 * cargo objects, and reads cargo arrays through the data handler.
 */
public class EgDataUnloader {

    private EgDataHandler dataHandler;
    /**
	 * private method to setup and populate all required attributes for
	 * EdIndvTanfBudgetCargo objects from the filingUnitPerson, filingUnitDeemedBudget.
	 * @param filingUnitPerson - Object that has the data needed for EdIndvTanfBudgetCargo
	 * @return indvTanfBudgetCargo
	 */
	private EdIndvTanfBudgetCargo setEdIndvTanfBudget(FilingUnitPerson filingUnitPerson){

		// The person and its deemed budget are both dereferenced without checks, so the filing
		// unit person must carry both. Fields with no deemed-budget source are written as zero
		// below.
		Person per = filingUnitPerson.getPerson();
		FilingUnitDeemedBudget deemedBudget = filingUnitPerson.getFilingUnitDeemedBudget();
		EdIndvTanfBudgetCargo indvTanfBudgetCargo = new EdIndvTanfBudgetCargo();
		indvTanfBudgetCargo.setIndvId(per.getPersonID());
		indvTanfBudgetCargo.setErnIncAmt(deemedBudget.getErnIncAmt());
		indvTanfBudgetCargo.setSeIncAmt(deemedBudget.getSeIncAmt());
		indvTanfBudgetCargo.setWreStdDedAmt(deemedBudget.getWreStdDedAmt());
		indvTanfBudgetCargo.setAdjErnIncAmt(deemedBudget.getAdjErnIncAmt());
        indvTanfBudgetCargo.setTotUnIncAmt(deemedBudget.getTotUnIncAmt());
        indvTanfBudgetCargo.setTotIncAmt(deemedBudget.getTotIncAmt());
        indvTanfBudgetCargo.setPrtaChldSupPayAmt(deemedBudget.getPrtaChldSupPayAmt());
        indvTanfBudgetCargo.setPrtaAlimonyPayAmt(deemedBudget.getPrtaAlimonyPayAmt());
        indvTanfBudgetCargo.setPrtbAlimonyPayAmt(deemedBudget.getPrtbAlimonyPayAmt());
        indvTanfBudgetCargo.setBudAlimonyPayAmt(deemedBudget.getBudAlimonyPayAmt());
        indvTanfBudgetCargo.setPrtbChldSupPayAmt(deemedBudget.getPrtbChldSupPayAmt());
        indvTanfBudgetCargo.setCountOfChildInNeedsDed(deemedBudget.getCountOfChildInNeedsDedAmt());
        indvTanfBudgetCargo.setRemFarmLossAmt(deemedBudget.getRemFarmLossAmt());
        indvTanfBudgetCargo.setNetEicAmt(deemedBudget.getNetErnIncAmt());
        // The check is against the enum's NULL constant, not a Java null. When set, the indicator
        // text is copied and DI maps to budget type 'D', EI to 'E'. Any other value leaves the
        // budget type unset; only NULL gives 'Z'.
        if (deemedBudget.getDeemInd() != EnumTypes.EnumDeemedIndicator.NULL)
        {
            indvTanfBudgetCargo.setIndvIdentifierInd(deemedBudget.getDeemInd().toString());

            if (EnumTypes.EnumDeemedIndicator.DI.equals(deemedBudget.getDeemInd()))
            {
                indvTanfBudgetCargo.setBudgetTypeInd('D');
            }
            else if (EnumTypes.EnumDeemedIndicator.EI.equals(deemedBudget.getDeemInd()))
            {
                indvTanfBudgetCargo.setBudgetTypeInd('E');
            }
        }
        else
        {
            indvTanfBudgetCargo.setBudgetTypeInd('Z');
        }

        indvTanfBudgetCargo.setCountOfTanfEdg(deemedBudget.getCountOfTanfEdg());

        // A '\0' switch means the deemed budget never set it, so 'Z' is stored instead and the
        // cargo never carries a NUL char.
        if (deemedBudget.getTanf90PctDedSw() != '\0')
        {
            indvTanfBudgetCargo.setTanf90PctDedSw(deemedBudget.getTanf90PctDedSw());
        }
        else
        {
            indvTanfBudgetCargo.setTanf90PctDedSw('Z');
        }

        indvTanfBudgetCargo.setRecNeedsPrtaCntblIncAmt(deemedBudget.getRecNeedsPrtaCntblIncAmt());
        indvTanfBudgetCargo.setRecNeedsPrtbCntblIncAmt(deemedBudget.getRecNeedsPrtbCntblIncAmt());
        indvTanfBudgetCargo.setActChldSupIncAmt(deemedBudget.getActChldSupIncAmt());

        // When no result code is present the cargo field is left untouched.
        if (deemedBudget.getChldSupportTestRsltCd() != null)
        {
            indvTanfBudgetCargo.setChldSupportTestRsltCd(deemedBudget.getChldSupportTestRsltCd().toString());
        }



// set the default values into the cargo for whatever is not yet available.
		indvTanfBudgetCargo.setActDepCareExpAmt(0.0);
		indvTanfBudgetCargo.setAlimonyPayAmt(0.0);
		indvTanfBudgetCargo.setBudAllowDepCareExpAmt(0.0);
		indvTanfBudgetCargo.setBudChldSupPayAmt(0.0);
		indvTanfBudgetCargo.setBudDepPayOutOfHomeAmt(0.0);
		indvTanfBudgetCargo.setBudIncAmt(0.0);
		indvTanfBudgetCargo.setBudNeedsCntblIncAmt(0.0);
		indvTanfBudgetCargo.setBudNeedsDedAmt(0.0);
		// Unlike its neighbours this is not zeroed; it takes the post-allocation unearned income.
		indvTanfBudgetCargo.setBudNeedsNetErnIncAmt(deemedBudget.getPostAllocUnIncAmt());

		indvTanfBudgetCargo.setChldSupPayAmt(0.0);
		indvTanfBudgetCargo.setChldSuptExclAmt(0.0);
		indvTanfBudgetCargo.setCntblChldSupIncAmt(0.0);
		indvTanfBudgetCargo.setCntblFsTanfGrantAmt(0.0);
		indvTanfBudgetCargo.setCntblFsTanfRecoupAmt(0.0);
		indvTanfBudgetCargo.setCountOfAdultsInNeedsDed(0L);
		indvTanfBudgetCargo.setDeficitAmt(0.0);
		indvTanfBudgetCargo.setCntblFsTanfGrantAmt(0.0);
		indvTanfBudgetCargo.setDepPayOutOfHomeAmt(0.0);
		indvTanfBudgetCargo.setEidAmt(0.0);
		indvTanfBudgetCargo.setErnIncEligEidAmt(0.0);
		indvTanfBudgetCargo.setErnIncExclAmt(0.0);
		indvTanfBudgetCargo.setErnIncIneligEidAmt(0.0);
		indvTanfBudgetCargo.setFarmLossAmt(0.0);
		indvTanfBudgetCargo.setFlatStdAmt(0.0);
		indvTanfBudgetCargo.setGrpChldSupDsrgLeftAmt(0.0);
		indvTanfBudgetCargo.setGrpDepCareLeftovrAmt(0.0);
		// Gross earned income is copied from the deemed budget, not zeroed.
		indvTanfBudgetCargo.setGrsErnIncAmt(deemedBudget.getGrsErnIncAmt());
		indvTanfBudgetCargo.setGrsUnIncAmt(0.0);
		indvTanfBudgetCargo.setImmunizationPenaltyAmt(0.0);
		indvTanfBudgetCargo.setIncidentalAmt(0.0);
		indvTanfBudgetCargo.setNetSeIncAmt(0.0);
		indvTanfBudgetCargo.setOneThirdErnIncDedAmt(0.0);
		indvTanfBudgetCargo.setOthrUnIncAmt(0.0);
		indvTanfBudgetCargo.setPaymentStdAmt(0.0);
		indvTanfBudgetCargo.setProviderRateAmt(0.0);
		indvTanfBudgetCargo.setPrrtChldSupDsrgAmt(0.0);
		indvTanfBudgetCargo.setPrtaAllowDepCareExpAmt(0.0);
		indvTanfBudgetCargo.setPrtaDepPayOutOfHomeAmt(0.0);
		indvTanfBudgetCargo.setPrtbAllowDepCareExpAmt(0.0);
		indvTanfBudgetCargo.setPrtbDepPayOutOfHomeAmt(0.0);
		indvTanfBudgetCargo.setRecNeedsDedAmt(0.0);
		indvTanfBudgetCargo.setRecNeedsPrtaNetErnIncAmt(0.0);
		indvTanfBudgetCargo.setRecNeedsPrtbNetErnIncAmt(0.0);
		indvTanfBudgetCargo.setRoundedIncAmt(0.0);
		indvTanfBudgetCargo.setRrRetirementAmt(0.0);
		indvTanfBudgetCargo.setRsdiIncAmt(0.0);
		indvTanfBudgetCargo.setSdaSlaStdAmt(0.0);
		indvTanfBudgetCargo.setSeIncEligEidAmt(0.0);
		indvTanfBudgetCargo.setSeIncExclAmt(0.0);
		indvTanfBudgetCargo.setSeIncIneligEidAmt(0.0);
		indvTanfBudgetCargo.setSpousalDedAmt(0.0);
		indvTanfBudgetCargo.setTanf90PctErnIncDedAmt(0.0);
		indvTanfBudgetCargo.setTotChldSupportPaidAmt(0.0);
		indvTanfBudgetCargo.setTotalIncExclAmt(0.0);
		indvTanfBudgetCargo.setUnemploymentIncAmt(0.0);
		indvTanfBudgetCargo.setVaCompPensionIncAmt(0.0);
		indvTanfBudgetCargo.setWorkersCompIncAmt(0.0);

		return indvTanfBudgetCargo;
	}
    /**
     * method to setup attributes for EligAppIncGrpBudgetCargo objects from the Case object.
     * @param aEligDetail - EligDetail object containing cargos to be loaded
     * @param edgCase - Case object containing data used to load cargos
     * @param edgTraceId - trace id number
     * @return eligDetail
     * @throws EDBCException
     * @throws RulesException
     */
     public EligDetail setEdEligAppIncGrpBudget(EligDetail aEligDetail, Case edgCase, long edgTraceId) throws EDBCException,RulesException{
        List<FilingUnit> edgGroups = edgCase.getFilingUnitList();
        // Only the first filing unit is read. An empty list fails here, before the try, so that
        // error reaches the caller unwrapped.
        FilingUnit edgGroup = (FilingUnit) edgGroups.get(0);
        try {
            // Holds at most one budget. With no sponsor group an empty array, not null, is set on
            // the EligDetail.
            ArrayList arrList = new ArrayList();
            //Populate the budget only when an alien sponsor group is present.
            if (edgGroup.getAlienSponsorGroupPersonId() != 0 ||
            	edgGroup.getAlienSponsorGroupSpousePersonId() != 0 ) {
            	EdEligAppIncGrpBudgetCargo edEligAppIncGrpBudget = new EdEligAppIncGrpBudgetCargo();
            	edEligAppIncGrpBudget.setCaseNum(edgCase.getCaseNumber());
            	edEligAppIncGrpBudget.setEdgTraceId(edgTraceId);
            	edEligAppIncGrpBudget.setTypeCd("NS");
            	edEligAppIncGrpBudget.setSelfEmploymentIncAmt(edgGroup.getAlienSponsorGroupSEIncomeAmount());
            	edEligAppIncGrpBudget.setErnIncAmt(edgGroup.getAlienSponsorGroupEarnedIncomeAmount());
            	edEligAppIncGrpBudget.setStdWrkExpDedAmt(edgGroup.getAlienSponsorGroupWorkExpenseDeductionAmount());
            	edEligAppIncGrpBudget.setNetErnIncAmt(edgGroup.getAlienSponsorGroupTotalEarnedIncomeAmount());
            	edEligAppIncGrpBudget.setWrkExpDedPct(edgCase.getRefValue().getAlienSponsorGroupWorkExpensePercentage());
            	edEligAppIncGrpBudget.setTotUnernIncAmt(edgGroup.getAlienSponsorGroupUnearnedIncomeAmount());
            	edEligAppIncGrpBudget.setAlienSpcNetIncAmt(edgGroup.getAlienSponsorGroupNetIncomeAmount());

            	// The dependent count comes only from the person whose id equals the sponsor
            	// person id; the spouse id is not consulted. With no match numDep stays unset, and
            	// with several matches the last one wins.
            	for(int i=0; i< edgGroup.getFilingUnitPersonList().size(); i++)
            	{
            		FilingUnitPerson filingUnitPerson = (FilingUnitPerson)edgGroup.getFilingUnitPersonList().get(i);

            		if(filingUnitPerson.getPerson().getPersonID() == edgGroup.getAlienSponsorGroupPersonId()){
            			edEligAppIncGrpBudget.setNumDep(filingUnitPerson.getPerson().getNumberOfTaxDependents());
            		}
            	}

            	edEligAppIncGrpBudget.setGrsIncLim(edgGroup.getAlienSponsorGroupNeedsDeductionAmount());
            	edEligAppIncGrpBudget.setPostNedDedIncAmt(edgGroup.getAlienSponsorGroupCountableIncomeAmount());
            	edEligAppIncGrpBudget.setNumAlienHhSpc(edgGroup.getAlienSponsorGroupNumOfSNAPSponsoredAliens());
            	edEligAppIncGrpBudget.setIncAmtPerSpcAlien(edgGroup.getAlienSponsorGroupProratedIncomeAmount());

            	// Stores the smaller of the two counts, e.g. 3 sponsored aliens in the certified
            	// group but 2 SNAP-sponsored in the sponsor group gives 2.
            	if(edgGroup.getNumberOfSponsoredAliensInCertifiedGroup() <= edgGroup.getAlienSponsorGroupNumOfSNAPSponsoredAliens()){
            		edEligAppIncGrpBudget.setNumSpcAliensAu(edgGroup.getNumberOfSponsoredAliensInCertifiedGroup());
            	}
            	else{
            		edEligAppIncGrpBudget.setNumSpcAliensAu(edgGroup.getAlienSponsorGroupNumOfSNAPSponsoredAliens());
            	}
            	edEligAppIncGrpBudget.setTotAlienSpcDeemerIncAmt(edgGroup.getAlienSponsorGroupAppliedIncomeAmount());

            	arrList.add(edEligAppIncGrpBudget);
            }
            EdEligAppIncGrpBudgetCargo[] arrEligApplIncBud = new EdEligAppIncGrpBudgetCargo[arrList.size()];
            arrList.toArray(arrEligApplIncBud);
            aEligDetail.setEdEligAppIncGrpBudgetCargo(arrEligApplIncBud);

            return aEligDetail;
         } catch (Exception e) {
             // Any failure inside the try surfaces as an EDBCException with code 2 and the cause
             // attached.
             throw new EDBCException(2, "FinFmaEntityWriter",
                     "setEdEligFmaBudget", e);
         }
	}

    public void overrideNfResult(EdEligibilityCargo edEligibilityCargo, List<EdIndvEligibilityCargo> indvCargoList, String nfResult){

		int pass = 0;
		int pend = 0;

		if(indvCargoList!=null){
			for(EdIndvEligibilityCargo edIndvEligibilityCargo:indvCargoList){

					  if(edIndvEligibilityCargo.getNfEligRsltCd().equals("PS")){
						  pass=pass+1;
					  }
					  else if(edIndvEligibilityCargo.getNfEligRsltCd().equals("PE")){
						  pend=pend+1;
						  return;
					  }

			}
		}
	}

	/**
     * This method checks if a Person is receiving an SSI type of assistance (TP13, TP12 or TPSS)
     * for the specified Payment Begin Date.
     * @param indvId Individual's IndvId
     * @param paymentBegDt date the authorization must be in effect on
     * @return the part status code of the matching authorization, or null if none.
     * @throws EDBCException
     */
    private String isIndvReceivingSSI(long indvId, Timestamp paymentBegDt)
       throws EDBCException {
           String mciPartStatusCd = null;

            CvEdMciEdgIndividualCargo[] cvEdMciCargo = dataHandler.getUnloaderArry().getCvEdMciEdgIndv();

           String mciTpCode = null;
           if (cvEdMciCargo != null) {
           	for (int i = 0; i < cvEdMciCargo.length; i++) {
           		mciTpCode = cvEdMciCargo[i].getTypeOfAssistanceCd();
           		// An authorization counts when it began on or before paymentBegDt and its end date
           		// is null (open-ended) or after paymentBegDt, so the end date itself is excluded.
           		if ((cvEdMciCargo[i].getIndvId()== indvId)
           			&&
           			(mciTpCode.equals("TP13") || mciTpCode.equals("TP12") || mciTpCode.equals("TPSS"))){
           				//now determine if the authorization is in effect at the
           				//paymentBegDt
           			if (DateComparisons.dateLTEQDateInTimestamp
           			        (cvEdMciCargo[i].getEligEffBeginDt(),
           			         paymentBegDt)
           			    &&
           			    ((cvEdMciCargo[i].getEligEffEndDt() == null)
           			     ||
           			     (DateComparisons.dateGTDateInTimestamp(
           			          cvEdMciCargo[i].getEligEffEndDt(),
           			          paymentBegDt))
           			  )
           			 ){
           				//Authorization is in effect at the paymentBegDt
           				mciPartStatusCd = cvEdMciCargo[i].getPartStatusCd();
           				// The first matching record in array order decides the returned part
           				// status code.
           				break;
           			}
           		}
           	}//end for loop i
           } else {
           	mciPartStatusCd = null; // Indv is not receiving SSI
           }//end if-else cvEdMciCargo NULL

           return mciPartStatusCd;
       }
    /**
     * This method determines if an MA program request exists for the EDM or not.
     * @param edm eligibility determination month
     * @return true if an MA request applies to the EDM
     * @throws EDBCException
     */

    private boolean maProgramReqExists(Timestamp edm) throws EDBCException {

        boolean isReqExistForEDM = false;

        DcCaseProgramCargo[] dcProg = dataHandler.getUnloaderArry().getDcProgramReq();

        Timestamp tsProgStatusMonth = null;
		Timestamp tsProgReqMonth = null;

        // The program array is read without a null check, so the data handler must supply one. The
        // first qualifying MA record ends the search.
        for(int i=0;i<dcProg.length;i++){
           if (dcProg[i].getProgCd().equals("MA"))
           {

			   // For MA records not in AP or PE status, only TN counts, and then only when a
			   // rescind date is set or the EDM falls before the status date.
			   if(!(dcProg[i].getProgStatusCd().equals("AP")) && !(dcProg[i].getProgStatusCd().equals("PE"))) {
			   		 if (((dcProg[i].getProgStatusCd().equals("TN")) &&
	                    (dcProg[i].getProgRescindDt() != null ||
	                     (DateComparisons.dateLTDateInTimestamp(edm,dcProg[i].getProgStatusDt()))))){
						isReqExistForEDM = true;
					break;
				   } else {
					isReqExistForEDM = false;
				   }
			   } else {
					// For AP or PE records the request date is compared when the prior Medicaid
					// code is P0, otherwise the status date; either is normalised by
					// getFirstDayOfDate before the check against the EDM.
					tsProgReqMonth = DateComparisons.getFirstDayOfDate(dcProg[i].getRequestDt());
					tsProgStatusMonth = DateComparisons.getFirstDayOfDate(dcProg[i].getProgStatusDt());

				    if (dcProg[i].getPriorMedicaidCd().equals("P0") && DateComparisons.dateLTEQDateInTimestamp((tsProgReqMonth),edm)){
						  isReqExistForEDM = true;
						  break;
				 	} else if (!dcProg[i].getPriorMedicaidCd().equals("P0") && DateComparisons.dateLTEQDateInTimestamp((tsProgStatusMonth),edm)) {
						  isReqExistForEDM = true;
						  break;
				 }
			   }
           }
        }

        return isReqExistForEDM;
    }

    /**
     * Checks whether the individual is authorised for an SSI type of assistance
     * on the given date.
     * @param indvId
     * @param paymentBegDt
     * @return true if an SSI authorization is in effect at paymentBegDt
     * @throws EDBCException
     */
    private boolean isIndvAuthorisedForSSI(long indvId, Timestamp paymentBegDt)
    throws EDBCException {

      // Uses the same in-effect window as isIndvReceivingSSI, but the assistance type test is
      // EgUtil.isSSITPcode and only a yes or no is returned. A null array gives false.
      CvEdMciEdgIndividualCargo[] cvEdMciCargo = dataHandler.getUnloaderArry().getCvEdMciEdgIndv();

     if (cvEdMciCargo != null) {
     	for (int i = 0; i < cvEdMciCargo.length; i++) {
     		if ((cvEdMciCargo[i].getIndvId()== indvId)
     			&&
     			EgUtil.isSSITPcode(cvEdMciCargo[i].getTypeOfAssistanceCd())  ){
     				//now determine if the authorization is in effect at the
     				//paymentBegDt
     			if (DateComparisons.dateLTEQDateInTimestamp
     			        (cvEdMciCargo[i].getEligEffBeginDt(),
     			         paymentBegDt)
     			    &&
     			    ((cvEdMciCargo[i].getEligEffEndDt() == null)
     			     ||
     			     (DateComparisons.dateGTDateInTimestamp(
     			          cvEdMciCargo[i].getEligEffEndDt(),
     			          paymentBegDt))
     			  )
     			 ){
     				//Authorization is in effect at the paymentBegDt
     				return true;
     			}
     		}
     	}//end for loop i
     	return false;
     } else {
    	 return false;
     }//end if-else cvEdMciCargo NULL
    }



    /* Adds an Ed_inactive_toa entry for each inactive type of assistance */

        private void populateEdInactiveTOA(List<Ed_inactive_toa> ed_inactive_toas,Timestamp tsAppDt, String pgmActivityType)
            throws RulesException {

            Map edInactiveList = null;

            // "IN" in any case selects the date-filtered list; any other non-null type selects the
            // unfiltered one. A null type adds nothing.
            if (pgmActivityType != null) {
                if (pgmActivityType.equalsIgnoreCase("IN")) {
                    edInactiveList = getEdInactiveTOAList(tsAppDt);
                } else {
                    edInactiveList = getEdInactiveTOAList();
                }
            }

            // The empty set lets the loop run zero times when there is no map.
            Set keySet = new HashSet();

            if (edInactiveList != null) {
                keySet = edInactiveList.keySet();
            }

            ArrayList  begEndDt = null;
            Iterator itr = keySet.iterator();
            String freezeCode = "";

            while (itr.hasNext()) {
                freezeCode = (String) itr.next();
                Ed_inactive_toa ed_inactive_toa = new Ed_inactive_toa();
                // Each value must be a list with the begin date at index 0 and the end date at
                // index 1.
                begEndDt = (ArrayList)edInactiveList.get(freezeCode);
                // The key must equal an EnumTypeOfAssistance constant name exactly, or valueOf
                // throws IllegalArgumentException.
                ed_inactive_toa.setFreezeCode(EnumTypes.EnumTypeOfAssistance.valueOf(freezeCode));
                ed_inactive_toa.setFreezeBegDt((Timestamp)begEndDt.get(0));
                ed_inactive_toa.setFreezeEndDt((Timestamp)begEndDt.get(1));
                // Entries are appended to the caller's list in the map's key iteration order.
                ed_inactive_toas.add(ed_inactive_toa);
            }
        }


}
