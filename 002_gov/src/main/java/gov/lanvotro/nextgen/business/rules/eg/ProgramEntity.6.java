package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.List;

public class ProgramEntity extends EgEntity {
	private  DcCaseProgramIndvCargo[] arrCasePgmIndv = null;
	private  CvEdMciEdgIndividualCargo[] arrMciEdgIndv = null;
	private  EdEligibilityCargo[] edEligTMACargos = null;
	private long caseNum = 0;
	private Timestamp tsEDM = null;
	private DcCaseProgramCargo addedMCReq = null;
	private UnauthorisedEligDetail unauthDet = null;

	private boolean appliedForTANF() throws Exception {
    	boolean bRetVal = false;
    	bRetVal = hasIndvAppliedFor("TF");
    	// Both attributes get the same value, so an individual who applied is also marked as
    	// chosen to include.
    	setIndvAttribute("appliedFor", bRetVal);
    	setIndvAttribute("appChooseToInclude", bRetVal);
    	return bRetVal;
    }
	
	private boolean appliedForTANF_IL(Person person) throws Exception {
    	boolean bRetVal = false;
    	bRetVal = hasIndvAppliedFor_IL("TF", person);
    	// The _IL variants record the result on the Person instead of through setIndvAttribute.
    	if (bRetVal)
    		person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
    	else
    		person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
    	return bRetVal;
    }

	private boolean appliedForIOS() throws Exception {
    	boolean bRetVal = false;
    	bRetVal = hasIndvAppliedFor("IO");
    	return bRetVal;
    }
    
    private boolean appliedForSSP(Person person) throws Exception {
    	boolean bRetVal = false;
    	// This uses the non-_IL check but still records the result on the Person.
    	bRetVal = hasIndvAppliedFor("SS");
    	person.setAppliedFor(bRetVal);
        person.setAppliedForSSP(bRetVal);
    	if (bRetVal)
    		person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
    	else
    		person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
    	return bRetVal;
    }
    
    private boolean appliedForMOS() throws Exception {
    	boolean bRetVal = false;
    	bRetVal = hasIndvAppliedFor("MO");
    	setIndvAttribute("appliedFor", bRetVal);
    	return bRetVal;
    }

    private boolean appliedForPSF() throws Exception {
    	boolean bRetVal = false;
    	bRetVal = hasIndvAppliedFor("PS");
    	setIndvAttribute("appliedForPSF", bRetVal);
    	return bRetVal;
    }

	private boolean appliedForDSS() throws Exception {
    	boolean bRetVal = false;
    	bRetVal = hasIndvAppliedFor("DS");
    	setIndvAttribute("appliedForDSS", bRetVal);
    	return bRetVal;
    }

	private boolean appliedForFIP() throws Exception {
    	boolean bRetVal = false;
    	// This checks the TF program, the same as appliedForTANF, but records it as appliedForFIP.
    	bRetVal = hasIndvAppliedFor("TF");
    	setIndvAttribute("appliedForFIP", bRetVal);
    	return bRetVal;
    }

    private boolean appliedForME(Person person) throws Exception {
    	boolean bRetVal = false;
    	bRetVal = hasIndvAppliedFor_IL("ME", person);
    	person.setAppliedFor(bRetVal);
    	if (bRetVal)
    		person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
    	else
    		person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
    	return bRetVal;
    }

    private boolean appliedForMC(Person person) throws Exception {
    	boolean bRetVal = false;
    	String sPgmCd = null;
    	bRetVal = hasIndvAppliedFor_IL("MC", person);
    	// If the MC check fails, it retries with addedMCReq's program code. With no addedMCReq the
    	// retry uses MC again.
    	if (!bRetVal) {
    		if (addedMCReq == null)
    			sPgmCd = "MC";
    		else
    			sPgmCd = addedMCReq.getProgCd();
    		bRetVal = hasIndvAppliedFor_IL(sPgmCd, person);
    	}
    	// The result is written to both MC and general applied flags, and requesting assistance
    	// mirrors it as Y or N.
    	person.setAppliedForMC(bRetVal);
    	person.setAppliedFor(bRetVal);
    	if (bRetVal)
    		person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
    	else
    		person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
    	return bRetVal;
    }

    //iType defines what functionality to use in each case and
    //if TP code determines if it would be considered or not
	private boolean isApprovedFor(String aPgmCd, int iType) 
		throws EDBCException {
		boolean bRetVal = false;
		int i = 0;

		int iSize = 0;
		if (arrMciEdgIndv == null)
			iSize = 0;
		else	
			iSize = arrMciEdgIndv.length;

		// Only the first row that matches this individual and aPgmCd is tested. The break after
		// the program checks ends the loop even when that row gave false, so a later row for the
		// same individual and program is never consulted.
		for (i = 0; i < iSize; i++) {
			if (indvID == arrMciEdgIndv[i].getIndvId() && 
				arrMciEdgIndv[i].getProgramCd().equals(aPgmCd)) {
				
				// For MA the iType picks the test, and an iType with no case here leaves the
				// result false. ME takes only 0 and 1, and TF only 1 and 2.
				if (aPgmCd.equals("MA")) {
    				switch (iType) {
						case 0:
                            if(arrMciEdgIndv[i].getCaseNum() == caseNum)
                                bRetVal = true;
                            break;
						case 1: //FMA
							if(isFMATypeCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = true;
                            break;
						case 2: //TMA
                            if(isTMATypeCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = true;
                            break;
						case 3: //FMA FC
                            if(isFosterCareTypeCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = true;                            
                            break;
						case 4: //FMA AS
                            if(isAdoptionSubsidyCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = true;                            
                            break;
                        case 5: //FMA Other
                            if (arrMciEdgIndv[i].getCaseNum() != caseNum) 
                                bRetVal = true;
                            break;
                        case 6: //WARDS
                            if (isDepartmentWardCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = true;
                            break;
                        case 7: //WARDS
                            if (isDepartmentWardCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = true;
                            break;
                        case 8:
                            if (isSpendDownCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = false;
                            else    
                                bRetVal = true;
                            break;
                        case 9:
                            if (isCertifiedInPrevMth(arrMciEdgIndv[i]) 
                            		&& !isSpendDownCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = true;  
                            else
                            	bRetVal = false;
                            break;
                    }
				}
				else if (aPgmCd.equals("MC") && 
						arrMciEdgIndv[i].getCaseNum() == caseNum) {
					bRetVal = true;
				}
                else if (aPgmCd.equals("ME")) {
                    switch (iType) {
                        case 0:
                            if (isSpendDownCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = false;
                            else    
                                bRetVal = true;
                            break;
                        case 1: // ME
                            // ME type 1 needs certification in the previous month, and then also
                            // rejects the AMPM code and spend-down codes.
                            if (isCertifiedInPrevMth(arrMciEdgIndv[i])) {
                                if (arrMciEdgIndv[i].getTypeOfAssistanceCd().equals("AMPM")
                                    || isSpendDownCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                    bRetVal = false;
                                else
                                     bRetVal = true;  
                            }                                    
                            else
                                bRetVal = false;
                            break;
                    }
                }
                else if (aPgmCd.equals("TF")) {
                    switch (iType) {
                        case 1: // TANF
                            if (arrMciEdgIndv[i].getTypeOfAssistanceCd().equals("TP01"))
                                bRetVal = true;
                            break;
                        case 2:
                            if (arrMciEdgIndv[i].getTypeOfAssistanceCd().equals("RAPC"))
                                bRetVal = true;
                            break;
                    }
                }
				else //FS and others
					bRetVal = true;
				break;
			}
		}
		return bRetVal;
	}

    private CvEdMciEdgIndividualCargo getCurrentApprovedFMA()
			throws EDBCException {

		// Returns the first row on this case for this individual with program MA or ME and status
		// EC or EA whose window covers tsEDM. Returns null when none does or the array is unset.
		Timestamp tsMAStartDt = null;
		Timestamp tsMAEndDt = null;

		int iSize = 0;
		if (arrMciEdgIndv == null)
			return null;
		else
			iSize = arrMciEdgIndv.length;

		for (int i = 0; i < iSize; i++) {
			if (arrMciEdgIndv[i].getCaseNum() == caseNum
					&& arrMciEdgIndv[i].getIndvId() == indvID
					&& (arrMciEdgIndv[i].getProgramCd().equals("MA")
                        || arrMciEdgIndv[i].getProgramCd().equals("ME"))
                    && (arrMciEdgIndv[i].getPartStatusCd().equals("EC") 
                        || arrMciEdgIndv[i].getPartStatusCd().equals("EA"))) {
					tsMAStartDt = arrMciEdgIndv[i].getEligEffBeginDt();
					tsMAEndDt = arrMciEdgIndv[i].getEligEffEndDt();

					//Start from the first day of the month if begun in the middle of it
					tsMAStartDt = DateComparisons.getFirstDayOfDate(tsMAStartDt);

					// An open end date is set to tsEDM itself, so only the start bound can reject
					// the row.
					if (tsMAEndDt == null)
						tsMAEndDt = tsEDM;

					//return the cargo if edm is in the first day/last day range
					if (DateComparisons.dateLTEQDateInTimestamp(tsMAStartDt,
																tsEDM) &&
						DateComparisons.dateGTEQDateInTimestamp(tsMAEndDt, 
																tsEDM))
						return arrMciEdgIndv[i];
					
				}

		}

		return null;
	}

	private CvEdMciEdgIndividualCargo getCurrentApprovedTANF()
			throws EDBCException {

		// Same window test as for FMA, but for program TF and with no status filter.
		Timestamp tsTANFStartDt = null;
		Timestamp tsTANFEndDt = null;

		if (arrMciEdgIndv == null)
			return null;
		int iSize = arrMciEdgIndv.length;
		for (int i = 0; i < iSize; i++) {
			if (arrMciEdgIndv[i].getCaseNum() == caseNum
					&& arrMciEdgIndv[i].getIndvId() == indvID
					&& arrMciEdgIndv[i].getProgramCd().equals("TF")) {
				tsTANFStartDt = arrMciEdgIndv[i].getEligEffBeginDt();
				tsTANFEndDt = arrMciEdgIndv[i].getEligEffEndDt();

				//Start from the first day of the month if begun in the middle of it
				tsTANFStartDt = DateComparisons.getFirstDayOfDate(tsTANFStartDt);

				if (tsTANFEndDt == null)
					tsTANFEndDt = tsEDM;

				//return the cargo if edm is in the first day/last day range
				if (DateComparisons.dateLTEQDateInTimestamp(tsTANFStartDt,
															tsEDM) &&
					DateComparisons.dateGTEQDateInTimestamp(tsTANFEndDt,
															tsEDM))
					return arrMciEdgIndv[i];
			}

		}
		return null;
	}

	private EdEligibilityCargo[] getAllApprovedTMA() {
		// Returns the field itself, which may be null. Changes made to its elements are visible
		// here.
		return edEligTMACargos;
	}

	//IF TP code is true TMA return it if not return null
	private String getTMATypeCd(String toa) {
        // Passes toa through only when it is TP07 or TP20. Any other code, or null, gives null.
        String tmaTOACode = null;
        if (toa != null) {
            if ((toa.equals("TP07") || toa.equals("TP20")))
                tmaTOACode = toa;
        }
		return tmaTOACode;
	}

	/* Get Individual Request Date */

    private Timestamp getIndvRequestDate(long aIndvId, String aPgmCd){

		Timestamp tsRequestDt = null;

        // Returns the request date of the first row for this individual and program whose aid
        // request switch is 'Y', or null.
        for (int index = 0; index < arrCasePgmIndv.length; index++){
            if((arrCasePgmIndv[index].getIndvId() == aIndvId) &&
                    (arrCasePgmIndv[index].getProgCd().equals(aPgmCd)) &&
                    (arrCasePgmIndv[index].getAidRequestSw() == 'Y')){
                tsRequestDt = arrCasePgmIndv[index].getRequestDt();
                break;
            } 
        }

		return tsRequestDt;
	}
	private Timestamp getIndvRequestDate(long aIndvId, String aPgmCd, DcCaseProgramIndvCargo[] dcCasePgmNotInCase)
	{

		// Same search over the given array. A null array returns null.
		Timestamp tsRequestDt = null;
		if (dcCasePgmNotInCase == null)
			return tsRequestDt;
		else
			for (int index = 0; index < dcCasePgmNotInCase.length; index++) {
				if ((dcCasePgmNotInCase[index].getIndvId() == aIndvId) &&
					(dcCasePgmNotInCase[index].getProgCd().equals(aPgmCd)) &&
					(dcCasePgmNotInCase[index].getAidRequestSw() == 'Y')) {
					tsRequestDt =
							dcCasePgmNotInCase[index].getRequestDt();
					break;
				}
			}

		return tsRequestDt;
	}

	private boolean inUnauthMedCertifiedGroup(String pgmCd) throws EDBCException {

		List cgList = null;
		EdEligibilityCargo edCargo = null;
		boolean inGroup = false;
		int size = 0;

        // The list is cast element by element to EdEligibilityCargo, and a null list means not in
        // any group.
        cgList = unauthDet.getAllUnauthEligibleGroup(indvID, pgmCd);

    	if(cgList == null)
    		return inGroup;
        
    	// Non-mid-month groups are compared against the last day of the month of tsEDM, while
    	// mid-month groups are compared against tsEDM itself. A potential end on the 20th of a
    	// 31-day month is before the 31st, so with adverse action allowed that group gives false.
    	Timestamp tsEndOfEDM = DateComparisons.getLastDayOfDate(tsEDM);
    	size = cgList.size();
		EdIndvEligibilityCargo indvCargo = null;
		Timestamp tsPotBegDt = null;
		Timestamp tsPotEndDt = null;

    	// Groups are tested in list order. The first group that is not mid-month ends the scan
    	// either way. Mid-month groups end it only on a match, so a match found later is lost if a
    	// non-mid-month group comes first. With no deciding group the result stays false.
    	for(int i=0; i < size; i++){
    		edCargo = (EdEligibilityCargo)cgList.get(i);
    		
    		//exclude TA27 groups
    		if (edCargo.getTypeOfAssistanceCd().equals("TA27"))
    			continue;

    		if(!isRightMonth(edCargo))
    			continue;
    		
    	    if(edCargo.getMidMonthSw() != 'Y'){
    	    	//The first group that is not mid-month decides the result
    	    	indvCargo = unauthDet.getEdIndvCargo(edCargo.getEdgTraceId(), indvID);
    			tsPotEndDt = indvCargo.getPotentialEligEndDt();
    			
    			if (indvCargo.getAdverseActionAllowedSw() == 'Y'
    					&& tsPotEndDt != null
    	        		&& DateComparisons.dateLTDateInTimestamp(tsPotEndDt,
    	                    tsEndOfEDM))
    	        	inGroup = false;
    			else	
    				inGroup = true;
    			
    			break;
    	    }else{
    			indvCargo = unauthDet.getEdIndvCargo(edCargo.getEdgTraceId(), indvID);
    			tsPotBegDt = indvCargo.getPotentialEligBegDt();
    			tsPotEndDt = indvCargo.getPotentialEligEndDt();
    			
    			// A mid-month group counts only if its potential begin is set and on or before
    			// tsEDM. Its potential end must be open (null) or after tsEDM.
    			if(tsPotBegDt != null &&	
    					DateComparisons.dateLTEQDateInTimestamp(tsPotBegDt, tsEDM) &&
    	        		(tsPotEndDt == null || DateComparisons.dateGTDateInTimestamp(tsPotEndDt, tsEDM))){
    				inGroup = true;
    				break;
    			}
    	    }
    	}

		return inGroup;
	}

	private boolean isCaseRequestOn(DcCaseProgramCargo dcCasePgm, String sPgmCd) {
		// True only when the program matches, a request date is set and the status is PE, AP or
		// TN.
		boolean bRetVal = false;

		if (dcCasePgm.getProgCd().equals(sPgmCd) &&
			dcCasePgm.getRequestDt() != null &&
			(dcCasePgm.getProgStatusCd().equals("PE") || 
					dcCasePgm.getProgStatusCd().equals("AP") 
					|| dcCasePgm.getProgStatusCd().equals(
							"TN")) )
			bRetVal = true;

		return bRetVal;
	}

	private CvEdMciEdgIndividualCargo getApprovedTANFCargo() {

		// Unlike getCurrentApprovedTANF, any case number is accepted here. The first TF row with a
		// TANF type code wins.
		CvEdMciEdgIndividualCargo mciCargo = null;
		int iSize = 0;
		if (arrMciEdgIndv == null)
			iSize = 0;
		else
			iSize = arrMciEdgIndv.length;

		for (int i = 0; i < iSize; i++) {
			if (indvID == arrMciEdgIndv[i].getIndvId() && arrMciEdgIndv[i].getProgramCd().equals("TF")
					&& isTANFTypeCode(arrMciEdgIndv[i].getTypeOfAssistanceCd())) {
				mciCargo = arrMciEdgIndv[i];
				break;
			}
		}
		return mciCargo;
	}

	private void indvApprovedForFS() throws Exception {
		boolean bRetVal = false;

		bRetVal = isApprovedFor("FS", 0);
		setIndvAttribute("approvedForFAP", bRetVal);
	}

	private void indvApprovedForFS_IL(Person person) throws Exception {
		boolean bRetVal = false;

		// FS approval ignores iType and case number, so any FS row for this individual sets the
		// flag.
		bRetVal = isApprovedFor("FS", 0);
		person.setApprovedForSNAP(bRetVal);
	}

	private void otherCareTkrRcvsFAP() throws Exception {
		boolean bRetVal = false;

		bRetVal = isApprovedFor("FS", 0);
		setIndvAttribute("otherCareTkrRcvsFAP", bRetVal);
	}

	private void otherCareTkrRcvsFAP_IL(Person person) throws Exception {
		boolean bRetVal = false;

		bRetVal = isApprovedFor("FS", 0);
		person.setOtherCareTkrRcvsSNAP(bRetVal);
	}

	private boolean isIndvInFailElderlyGroup(EligDetail edbcProcDetail) 
		throws EDBCException {
                
                EdEligibilityCargo edCargo = null;
                EdEligNoticeReasonsCargo edNoticeReasonCargo = null;
                String sNoticeReason = null;
                boolean bIncomeFail = false;
                boolean bIsEligible = false;
                
                EdEligibilityCargo[] edEligCargos = 
                    edbcProcDetail.getEdEligibilityCargo();
                EdEligNoticeReasonsCargo[] edNoticeCargos = 
                    edbcProcDetail.getEdEligNoticeReasonsCargo();            
                
                int iSize = edEligCargos.length;
                // Stops at the first failed elderly/disabled FS group for the month that has a
                // notice containing EL3006 and in which the individual is EA or EC.
                for (int i = 0; i < iSize; i++) {
                    edCargo = edEligCargos[i];
                    if (edCargo.getProgramCd().equals("FS") &&
                        edCargo.getFsEldDisGroupSw() == 'Y' &&  
                        edCargo.getCgEligRsltCd().equals("FL") &&
                        isRightMonth(edCargo)) {
                        int jSize = edNoticeCargos.length;
                        for (int j = 0; j < jSize; j++) {
                            edNoticeReasonCargo = edNoticeCargos[j];
                            if (edCargo.getEdgTraceId() == edNoticeReasonCargo.getEdgTraceId()) {
                                sNoticeReason = edNoticeReasonCargo.getFailureReasonCode();
                                // This is a substring match, so a failure reason code that carries
                                // EL3006 among other text also counts.
                                if (sNoticeReason.indexOf("EL3006") >= 0) {
                                 bIncomeFail = true;   
                                 break;
                                }
                            }
                        }
                    }
                    if (bIncomeFail) {
                        bIsEligible = isIndvEligibleInGroup(edCargo.getEdgTraceId(), edbcProcDetail);
                        // The flag is reset so that one group's finding does not carry over to the
                        // next group.
                        bIncomeFail = false;
                        if (bIsEligible)
                            break;
                    }
                }
                return bIsEligible;            
	}

	private void populateFailedIncTANFGroup(EligDetail edbcProcDetail) throws EDBCException, RulesException {
    }
    
    /**
     * Checks whether the individual is eligible in the group with the given trace id.
     * @param TraceId trace id of the eligibility group
     * @param edbcProcDetail eligibility detail holding the individual cargos
     * @return true if the individual is eligible or eligible-closed in the group
     */
    private boolean isIndvEligibleInGroup(long TraceId, EligDetail edbcProcDetail) {
        int kSize;
        EdIndvEligibilityCargo[] arrEdIndvCargo = edbcProcDetail.getEdIndvEligibilityCargo();
        
        if (arrEdIndvCargo == null)
            return false;
        kSize = arrEdIndvCargo.length;
        
        // Returns on the first row for this group and individual whose status is EA or EC.
        for (int k = 0; k < kSize; k++) {
            if (arrEdIndvCargo[k].getEdgTraceId() == TraceId &&
                arrEdIndvCargo[k].getIndvId() == indvID &&
                (arrEdIndvCargo[k].getEdgPartStatusCd().equals("EA") ||
                arrEdIndvCargo[k].getEdgPartStatusCd().equals("EC"))
                ) {
                return true;
            }
        }
        return false;
    }
    
    private boolean isIndvIncomeInTANFBudget(long TraceId, long aIndvId, EligDetail edbcProcDetail) {
        int iSize, jSize;
        EdIndvTanfBudgetCargo[] arrEdBudgetCargo = edbcProcDetail.getEdIndvTanfBudgetCargo();
        EdIndvApplIncBudgetCargo[] arrEdApplIncCargo = edbcProcDetail.getEdIndvApplIncBudgetCargo();
        
        if (arrEdBudgetCargo == null)
            return false;
        iSize = arrEdBudgetCargo.length;
        
        // Any positive countable amount in the TANF budget counts, and zero or negative amounts do
        // not. A null budget array returns false without looking at applied income.
        for (int k = 0; k < iSize; k++) {
            if (arrEdBudgetCargo[k].getEdgTraceId() == TraceId &&
                arrEdBudgetCargo[k].getIndvId() == aIndvId &&
                (arrEdBudgetCargo[k].getBudNeedsCntblIncAmt() > 0 ||
                arrEdBudgetCargo[k].getRecNeedsPrtaCntblIncAmt() > 0 ||
                arrEdBudgetCargo[k].getRecNeedsPrtbCntblIncAmt() > 0 )) {
                return true;
            }
        }
        if (arrEdApplIncCargo != null) {
            jSize = arrEdApplIncCargo.length;
            for (int j = 0; j < jSize; j++) {
                // An applied-income row matches when aIndvId is either its IndvId or its
                // SpsIndvId.
                if (arrEdApplIncCargo[j].getEdgTraceId() == TraceId &&
                    (arrEdApplIncCargo[j].getIndvId() == aIndvId ||
                    arrEdApplIncCargo[j].getSpsIndvId() == aIndvId) &&
                    arrEdApplIncCargo[j].getAppliedIncAmt() > 0 )
                    return true;                
            }
        }
        
        return false;
    }
}
