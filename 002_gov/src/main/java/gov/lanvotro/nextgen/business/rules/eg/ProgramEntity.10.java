package gov.lanvotro.nextgen.business.rules.eg;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sets an individual's program-related attributes (TP codes, unauth and auth certification, part
 * status codes) for the EDM in tsEDM.
 */
public class ProgramEntity extends EgEntity {

	private CvEdMciEdgIndividualCargo[] arrMciEdgIndv = null;
	private String						sMedicaidTypeCd = null;
	
	private String 						sPriorMedCd = null;
	private long priorMASeqNum = 0;
	
	/**
	 * Static, so one map from TP code to row index in EDGConstants.MA_TPC_ATTR is shared by every
	 * instance.
	 */
	private static Map 					hmTPCodes = new HashMap();

	private Timestamp tsEDM = null;
	
	private DcCaseProgramCargo 		addedMCReq = null;
	private UnauthorisedEligDetail 	unauthDet = null;

	/**
	 * Sets the priorMonthInAppDtYear case attribute when the MC request was made
	 * in the same year as its program status date.
	 */
	private void populatePriorMonthMCDetails() throws EDBCException, RulesException{
		// sPriorMedCd must be non-null here. "P0" leaves the attribute unset.
		if(sPriorMedCd.equals("P0"))
			return;
		int mcAppYear = 0;
		int mcStatusDtYr = 0;
		// An MC request added in this run takes precedence over the stored request looked up by
		// prior code and sequence number.
		if(addedMCReq != null){
			mcAppYear = DateComparisons.getYYYY(addedMCReq.getRequestDt());
			mcStatusDtYr = DateComparisons.getYYYY(addedMCReq.getProgStatusDt());
			// Only calendar years are compared. A request in December with a status date the next
			// January does not set the attribute.
			if(mcAppYear == mcStatusDtYr)
				populateCaseAttribute("priorMonthInAppDtYear", true);
		}else{
			DcCaseProgramCargo mcRequest = 
				indivEdgInfoMonthly.getProgramRequest("MC", sPriorMedCd, priorMASeqNum);
			if(mcRequest != null){
				mcAppYear = DateComparisons.getYYYY(mcRequest.getRequestDt());
				mcStatusDtYr = DateComparisons.getYYYY(mcRequest.getProgStatusDt());
				if(mcAppYear == mcStatusDtYr)
					populateCaseAttribute("priorMonthInAppDtYear", true);
			}
		}
	}

	/**
     * set the permissible TP Codes for an individual. Get the list of FutureRecertRecords from CvEdMciEdgIndividualCargo
     * cargo and compare with indivID. if individual id matches then set the perissible TP Code to true.
     * @param person is the entity ( Usually individual ) on which the permissible tp codes should be set to true.
     */
	private void setPermissibleTPCodeAttributes(Person person) throws RulesException{
		CvEdMciEdgIndividualCargo[] mciFutureRecerts = null;
		mciFutureRecerts = indivEdgInfoMonthly.getMciFutureRecertCargos();
		String tpCode = null;
		String attribute = null;
		Integer iIndex = null;
		// All MA TP attributes are reset first, so only codes found for this individual end up
		// true, even when there are no future recert records.
		for(int i = 0;i <  EDGConstants.MA_TPC_ATTR.length;i ++)
			setIndvAttribute(EDGConstants.MA_TPC_ATTR[i][1], false, person);
		if(mciFutureRecerts == null || mciFutureRecerts.length == 0)
			return;
		for(int i = 0;i < mciFutureRecerts.length;i++){
		// Every matching record sets its own attribute, so several TP attributes can be true.
		// Codes not in hmTPCodes are skipped.
		if(mciFutureRecerts[i].getIndvId() == indvID){
					tpCode = mciFutureRecerts[i].getTypeOfAssistanceCd();
					if(tpCode != null){
						iIndex = (Integer)hmTPCodes.get(tpCode);
						if(iIndex != null){
							attribute = EDGConstants.MA_TPC_ATTR[iIndex.intValue()][1];
							setIndvAttribute(attribute, true, person);
							
						}
					}
				}
				
			
			
		}
	}
	
	/**
     * Checks if hk form type is present in sMaformCd . If it is Hk then set the attribute to all
     * the HK medicaid Tp codes. Get the MI Type CD and then in accordance set the permissible
     * tp codeto true.
     * @param person is the entity which is being evaluated here and attributes should be set 
     * here.
     */
	private void setMaFormCdPermissibleTPCodes(Person person) 
								throws EDBCException,RulesException{
		String maFormCd = populateMaFormCd();
		if(maFormCd != null && maFormCd.equalsIgnoreCase("HK"))
			setMaAttribute(EDGConstants.HK_MA,person);
		// The form code is stored on the person even when it is null.
		person.setMaFormCd(maFormCd);
		if(this.sMedicaidTypeCd != null){
			if(sMedicaidTypeCd.equalsIgnoreCase("SS"))
				setMaAttribute(EDGConstants.SSI_TP_CODES,person);
			if(sMedicaidTypeCd.equalsIgnoreCase("FC"))
				setMaAttribute(EDGConstants.FC_MA_TOA,person);
			if(sMedicaidTypeCd.equalsIgnoreCase("AS"))
				setMaAttribute(EDGConstants.AS_MA_TOA,person);
			if(sMedicaidTypeCd.equalsIgnoreCase("BC"))
				setMaAttribute(getTPCodes("BCCP"),person);
			if(sMedicaidTypeCd.equalsIgnoreCase("RU"))
				setMaAttribute(getTPCodes("RUMM"),person);
			if(sMedicaidTypeCd.equalsIgnoreCase("PF"))
				setMaAttribute(getTPCodes("PFFP"),person);
			if(sMedicaidTypeCd.equalsIgnoreCase("FT"))
				setMaAttribute(getTPCodes("FCTM"),person);
		}
	}
	
	/**
	 * Wraps one code in an array so it can be passed to setMaAttribute.
	 */
	public String[] getTPCodes(String tpCode){
		return new String[]{tpCode};
	}
	
	/**
     * get the TP Code and set the permissible TP code attribute to the individual, if the individual 
     * is eligible for the tp code.
     * @param tpCodes is the TP Codes for which individual should be evaluated.
     * @param person is the entity which is being evaluated here and tp codes attributes 
     * should be set here.
     */
	private void setMaAttribute(String[] tpCodes,Person person)throws RulesException{
		String attribute = null;
		Integer jIndex = null;
		for(int i = 0;i <  EDGConstants.MA_TPC_ATTR.length;i ++)
			setIndvAttribute(EDGConstants.MA_TPC_ATTR[i][1], false, person);
		for (int j=0;j < tpCodes.length;j++){	
		    // Each code in tpCodes must be a key of hmTPCodes, because the looked-up index is
		    // unboxed without a null check.
		    jIndex = (Integer)hmTPCodes.get(tpCodes[j]);
		 	attribute = EDGConstants.MA_TPC_ATTR[jIndex.intValue()][1];
		 	setIndvAttribute(attribute, true, person);
		}
	}
	
	 /**
     * Determines whether the client is present in an unauthorized cash-bearing group .
     *
     * @return boolean
     */
    private boolean inUnauthCashGroup(String pgmCd, String tpCode)
    										  throws EDBCException{
    	List cgList = null;
		EdEligibilityCargo edCargo = null;
    	boolean inCertGroup = false;
		int size = 0;
		cgList = unauthDet.getAllUnauthEligibleGroup(this.indvID, pgmCd);
		if(cgList == null || cgList.isEmpty())
			return inCertGroup;
		size = cgList.size();
		EdIndvEligibilityCargo indvCargo = null;
		for (int i = 0; i < size; i++) {
			edCargo = (EdEligibilityCargo) cgList.get(i);
			// Returns true at the first group with this TP code in the EDM month where the
			// individual is certified ('C'). An empty or null list gives false.
			if (edCargo.getTypeOfAssistanceCd().equals(tpCode)
				&& isRightMonth(edCargo)) {
				indvCargo =
					unauthDet.getEdIndvCargo(edCargo.getEdgTraceId(),
											 this.indvID);
				if (indvCargo != null&&indvCargo.getGroupInd() == 'C') {
					inCertGroup = true;
					return inCertGroup;
				}
			}
		}
    	return inCertGroup;
    }
    
    /**
     * This Method determines if a program was pending for the SER case during the
     * the EDM
     */
    private boolean isSERCaseRequestOn(DcCaseProgramCargo dcCasePgm, String sPgmCd){
    	boolean bRetVal = false;
    	// A pending or approved request counts, and so does a TN status that carries both a
    	// rescind code and a rescind date. A null request date never counts.
    	if(dcCasePgm.getProgCd().equals(sPgmCd) &&
    			dcCasePgm.getRequestDt()!=null &&
    			(dcCasePgm.getProgStatusCd().equals("PE") ||
    			 dcCasePgm.getProgStatusCd().equals("AP") || 
    			 (dcCasePgm.getProgStatusCd().equals("TN") && 
    			  dcCasePgm.getProgRescindCd() != null && 
				  dcCasePgm.getProgRescindDt() != null))){
    		bRetVal = true;
    	}
    	return bRetVal;
    }

	/**
	 * Checks if given individual is eligible in previous month's EDM for
	 * the given program as unauth group.
	 * @param person is the current entity
	 * @param pgmCd MC/MA/ME
	 * @param type  0= check only for unauthgrp and 1=check by sending indiv
	 *			to indv_edg_info_monthly
	 */
	private boolean inUnauthCertGroupInPrevEDM(Person person, String pgmCd, int type) 
					throws EDBCException, RulesException{
		List cgList = null;
		EdEligibilityCargo edCargo = null;
		String inUnAuthTpCode = null;
		String inUnAuthProgCd = null;
		boolean bRetVal = false;
		int size = 0;
		cgList = unauthDet.getAllUnauthEligibleGroup(indvID, pgmCd);
		if(cgList == null){
			return false;
		}
		//get the all the groups the individual is present in for the given program
		size = cgList.size();
		EdIndvEligibilityCargo indvCargo = null;
		//loop through all the groups
		for (int i = 0; i < size; i++) {
			edCargo = (EdEligibilityCargo) cgList.get(i);
			//if edmonth matches
			if (isPreviousMonth(edCargo)) {
				indvCargo =
					unauthDet.getEdIndvCargo(edCargo.getEdgTraceId(),
											 indvID);
				/*Get all the groups that the individual is present in. Now 
				 *eventually trace id of the group and indvid can identify the 
				 *individual result of the edm*/				
				if (indvCargo != null && indvCargo.getGroupInd() == 'C') {
					inUnAuthTpCode = edCargo.getTypeOfAssistanceCd();
					inUnAuthProgCd = edCargo.getProgramCd();
					person.setInUnAuthTPCode(inUnAuthTpCode);					
					// Only the first certified ('C') group found in the previous month counts. The
					// person's unauth TP code is set even when the method later returns false.
					break;
				}
			}
		}
		if (inUnAuthProgCd != null) {
			if (pgmCd.equals("ME") && inUnAuthProgCd.equals(pgmCd)) {
				switch (type) {					
					//checks whether individual is found in unauth group under any tp code							
					case 0 : 
						bRetVal = true;
						break;
					// For ME, type 1 rejects spend-down codes and AMPM. For MA, type 1 rejects
					// only spend-down codes. For MC, only type 0 can return true. Any other type,
					// or a program code that differs from pgmCd, returns false.
					case 1:
						//checks whether individual is found in unauth group which is non sd tp code. Example an individual is found both in SD and SD-M groups. So setting to true would prevent SD group form forming
						if (isSpendDownCode(inUnAuthTpCode)
								|| inUnAuthTpCode.equals("AMPM")) {
							bRetVal = false;
						} else
							bRetVal = true;
						break;
				}//end switch
			}
			if (pgmCd.equals("MA")
								&& inUnAuthProgCd.equals(pgmCd)) {
				switch (type) {
					//checks whether individual is found in unauth group under any tp code
					case 0 :
						bRetVal = true;
						break;
					case 1:
						//checks whether individual is found in unauth group which is non sd tp code. Example an individual is found both in SD and SD-M groups. So setting to true would prevent SD group form forming
						if (isSpendDownCode(inUnAuthTpCode))
							bRetVal = false;
						else
							bRetVal = true;
						break;
				}//end switch
			}
			if (pgmCd.equals("MC")
								&& inUnAuthProgCd.equals(pgmCd)) {
				switch (type) {
					//checks whether individual is found in unauth group under any tp code
					case 0 :
						bRetVal = true;
						break;
				}//end switch
			}
		}
		return bRetVal;
	}

	/**
	 * Checks whether the month before the EDM falls within the payment period of the group.
	 */
	private boolean isPreviousMonth(EdEligibilityCargo edCargo)throws EDBCException{
		boolean bPreviousMonth = false;
		// First day of the month before the EDM. For an EDM in month 3, this is day 1 of month 2.
		Timestamp prevEDM = DateComparisons.getFirstDayOfDate(
								DateComparisons.subMonths(tsEDM,1));
		// The payment begin date is moved to the first of its month and the end date to the last
		// of its month. A group paid from mid-month 2 onward therefore still covers the day-1 date
		// of month 2. A null end date is open-ended.
		if(DateComparisons.dateGTEQDateInTimestamp(prevEDM,
				DateComparisons.getFirstDayOfDate(edCargo.getPaymentBegDt())))
		{
			if(edCargo.getPaymentEndDt() == null)
				bPreviousMonth = true;
			else{
				if(DateComparisons.dateLTEQDateInTimestamp(prevEDM,
					DateComparisons.getLastDayOfDate(edCargo.getPaymentEndDt())))
					bPreviousMonth = true;
			}
		}
		return bPreviousMonth;
	}
	
	/**
	 * Checks if given individual is eligible in this month's EDM for
	 * the given program as unauth group.
	 */
	private void populateUnauthCertDetails()throws EDBCException,RulesException{
		boolean isCertified =false;
		// check if the cash portion of FIP is still on
		boolean allgroupsnotformed=true;
		isCertified = inUnauthCertGroup(
									"TF", 0);
		if(isCertified){
			setIndvAttribute("inUnauthCertFIP", true);
			allgroupsnotformed=false;
		}
		// CDC stuff
		isCertified = inUnauthCertGroup(
							"CD", 0);
		if(isCertified){
			setIndvAttribute("inUnauthCertCDC", true);
			allgroupsnotformed=false;			
		}
		// FAP stuff
		isCertified = inUnauthCertGroup(
							"FS", 0);
		if(isCertified){
			setIndvAttribute("inUnauthCertFAP", true);
			allgroupsnotformed=false;
		}
			
		// MA stuff
		isCertified = inUnauthCertGroup("MA", 0);
		if(isCertified){
			setIndvAttribute("inUnauthCertOtherMA", true);
			allgroupsnotformed=false;			
			isCertified = false;
		}else{
			isCertified = inUnauthCertGroup("ME", 0);
			if(isCertified){
				setIndvAttribute("inUnauthCertOtherMA", true);
				allgroupsnotformed=false;
			}
		}

		// When no unauth group was found, part status codes come from the individual's MCI records
		// instead.
		if(!allgroupsnotformed)
			setIndvAttribute("allUnauthgroupsnotformed", false);
		else
			setAuthpartstatuscode();
	}

	/**
	 * Sets the receiving attributes for the programs the individual
	 * is approved for in this month's EDM.
	 */
	private void populateAuthCertDetails()throws EDBCException,RulesException{
		boolean isCertified = false;
		isCertified = isApprovedFor("CD", 0);
		if(isCertified)
			setIndvAttribute("receivingCDC", true);
		isCertified = isApprovedFor("FS", 0);
		if(isCertified)
			setIndvAttribute("receivingFAP", true);		
		// ME is consulted only when MA is not approved.
		isCertified = isApprovedFor("MA", 8);
		if(isCertified){
			setIndvAttribute("receivingOtherMA", true);
			isCertified = false;
		}else{
			isCertified = isApprovedFor("ME", 0);
			if(isCertified)
				setIndvAttribute("receivingOtherMA", true);
		}
	}

	/**
	 * Checks if given individual is eligible in this month's EDM for
	 * the given program as unauth group.
	 * @param pgmCd TF/CD/FS/MA/ME
	 * @param type  0= check only for unauthgrp
	 */
	private boolean inUnauthCertGroup(
							String pgmCd, int type)throws EDBCException,RulesException{
		List cgList = null;
		EdEligibilityCargo edCargo = null;
		String inUnAuthTpCode = null;
		String inUnAuthProgCd = null;
		String partStatusCode = null;
		boolean bRetVal = false;
		int size = 0;
		cgList = unauthDet.getAllUnauthEligibleGroup(indvID, pgmCd);
		if(cgList == null){
			return false;
		}
		//get the all the groups the individual is present in for the given program
		size = cgList.size();
		EdIndvEligibilityCargo indvCargo = null;
		//loop through all the groups
		for (int i = 0; i < size; i++) {
			edCargo = (EdEligibilityCargo) cgList.get(i);
			//if edmonth matches
			if (this.isRightMonth(edCargo)) {
				indvCargo =
					unauthDet.getEdIndvCargo(edCargo.getEdgTraceId(),
											 this.indvID);
				/*Get all the groups that the individual is present in. Now 
				 *eventually trace id of the group and indvid can identify the 
				 *individual result of the edm*/				
				if (indvCargo != null && indvCargo.getGroupInd() == 'C') {
					inUnAuthTpCode = edCargo.getTypeOfAssistanceCd();
					inUnAuthProgCd = edCargo.getProgramCd();
					partStatusCode = indvCargo.getPartStatusCd();
					// The first certified ('C') group in the EDM month decides the result. Later
					// groups are not examined.
					break;
				}
			}
		}
		if (inUnAuthProgCd != null) {
			// For MA and ME, a spend-down TP code counts as not certified, and MAPartStatusCD is
			// set only on a true result. The type value matters only for MA and ME, and only 0 is
			// handled. TF, CD and FS ignore it.
			if (pgmCd.equals("MA") && inUnAuthProgCd.equals(pgmCd)) {
				switch (type) {					
					//checks whether individual is found in unauth group under any non spend down tp code					
					case 0 :
						if(this.isSpendDownCode(inUnAuthTpCode))
							bRetVal = false;
						else{
							bRetVal = true;
							setIndvAttribute("MAPartStatusCD", partStatusCode);
						}
						break;
				}
			}
			else if (pgmCd.equals("ME") && inUnAuthProgCd.equals(pgmCd)) {
				switch (type) {
					case 0 :
						if(this.isSpendDownCode(inUnAuthTpCode))
							bRetVal = false;
						else{
							bRetVal = true;
							setIndvAttribute("MAPartStatusCD", partStatusCode);
						}							
						break;

				}
			} 
			else if (pgmCd.equals("TF") && inUnAuthProgCd.equals(pgmCd)) {
				bRetVal = true;
				setIndvAttribute("FIPPartStatusCD", partStatusCode);
			}
			else if (pgmCd.equals("CD") && inUnAuthProgCd.equals(pgmCd)) {
				bRetVal = true;
				setIndvAttribute("CDCPartStatusCD", partStatusCode);
			}			
			else if (pgmCd.equals("FS") && inUnAuthProgCd.equals(pgmCd)) {
				bRetVal = true;
				setIndvAttribute("FAPPartStatusCD", partStatusCode);
			}	
		}
		return bRetVal;
	}
	

			
		/**
		 * Checks whether the eligibility began on or before the last day
		 * of the month before the EDM.
		 */
		private boolean isCertifiedInPrevMth(CvEdMciEdgIndividualCargo arrMciEdgIndv) 
			throws EDBCException{
			Timestamp prevmth = DateComparisons.getLastDayOfPreviousMonth(this.tsEDM);
				if(DateComparisons.dateGTEQDateInTimestamp(prevmth, 
										arrMciEdgIndv.getEligEffBeginDt()))
					return true;
				return false;
		}
			
		/**
		 * Sets the permissible MC TP code attributes when an MC group of the
		 * individual failed this month for reason EL0037 or EL0051.
		 * **/
		protected void setPotentialMCMEEligibilitySw(EligDetail[] eligDetails)
													throws RulesException, EDBCException{
			HashMap hmMCTPCodes = new HashMap();			
			String sTPCode = null;
			// Reads the third entry, so eligDetails must hold at least three elements.
			EligDetail edbcProcDetails = eligDetails[2];			
			EdIndvEligibilityCargo[] arrEdIndvCargo = edbcProcDetails.getEdIndvEligibilityCargo();
			EdEligibilityCargo[] arrEdCargo = edbcProcDetails.getEdEligibilityCargo();
			EdEligNoticeReasonsCargo[] arrEdNotices = 
													edbcProcDetails.getEdEligNoticeReasonsCargo();
			if(arrEdIndvCargo == null || arrEdCargo == null) return;
			boolean bResetFlags = true;
			bResetFlags = setIndvReqFlags(edbcProcDetails);				
			// When setIndvReqFlags returns false, no MC TP attribute is touched.
			if(!bResetFlags) return;
			for(int i = 0;i < EDGConstants.MC_TPC_ATTR.length;i ++)			
				hmMCTPCodes.put(EDGConstants.MC_TPC_ATTR[i][0],i);
			int iSize = arrEdIndvCargo.length;
			long traceId = 0;
			Integer iSeqIndex = null;
			String noticeReason = null;
			for(int i = 0;i < iSize;i++){
				if(arrEdIndvCargo[i].getIndvId() == this.indvID){
					traceId = arrEdIndvCargo[i].getEdgTraceId();
					for(int j = 0;j < arrEdCargo.length;j++){
						if(arrEdCargo[j].getEdgTraceId() != traceId || !isRightMonth(arrEdCargo[j]))
							continue;
						sTPCode = arrEdCargo[j].getTypeOfAssistanceCd();
						iSeqIndex = (Integer)hmMCTPCodes.get(sTPCode);
						if(iSeqIndex == null) continue;	
						// If the MC group failed because of EL0037 or EL0051 the
						// permissible MC TP codes are set
						if(arrEdCargo[j].getCgEligRsltCd().equals("FL")&&
								(arrEdCargo[j].getProgramCd().equals("MA") ||
								 arrEdCargo[j].getProgramCd().equals("ME") ||
								 
								 arrEdCargo[j].getProgramCd().equals("MC") 
								 )){	
							noticeReason = getFailureReasonCd(
								arrEdCargo[j].getEdgTraceId(),arrEdNotices);
							// indexOf is used because the reason string can hold more than one
							// code. Repeated calls give the same result, since each call resets
							// before setting.
							if( arrEdCargo[j].getProgramCd().equals("MC") &&
								noticeReason != null && 
								(noticeReason.indexOf("EL0037") != -1 || 
								 noticeReason.indexOf("EL0051") != -1))								
								setPermissibleMCTPCodeAttributes();								
							}						
						} // end cargo								
				} // end ind id
			} // end indid cargo
		}

	/**
	 * Resets the MC TP code attributes and sets the one matching the
	 * individual's current MCI record to true.
	 */
	private void setPermissibleMCTPCodeAttributes() throws RulesException {
		CvEdMciEdgIndividualCargo[] mciCurrentRecords = null;
		mciCurrentRecords = this.indivEdgInfoMonthly.getCvMciEdgIndv();
		String tpCode = null;
		String attribute = null;
		Integer iIndex = null;
		HashMap hmMCTPCCodes = new HashMap();

		for (int i = 0; i < EDGConstants.MC_TPC_ATTR.length; i ++)
			hmMCTPCCodes.put(EDGConstants.MC_TPC_ATTR[i][0], i);
		// Attributes are cleared before the empty-records return, so no MC TP attribute stays true
		// from an earlier call.
		for (int i = 0; i < EDGConstants.MC_TPC_ATTR.length; i ++)
			setIndvAttribute(EDGConstants.MC_TPC_ATTR[i][1], false);
		
		if (mciCurrentRecords == null || mciCurrentRecords.length == 0)
			return;

		// There is no break, so the last matching record decides the TP code. If no record
		// matches, tpCode stays null, the lookup returns null and every MC attribute stays false.
		for (int i = 0; i < mciCurrentRecords.length; i ++) {
			if (mciCurrentRecords[i].getIndvId() == this.indvID)
				tpCode = mciCurrentRecords[i].getTypeOfAssistanceCd();	
		}
		iIndex = (Integer) hmMCTPCCodes.get(tpCode);
		
		if (iIndex != null) {
			attribute = EDGConstants.MC_TPC_ATTR[iIndex.intValue()][1];
			setIndvAttribute(attribute, true);
		}
		
	}
	
		/**
		 * A method finds out if the individual is certified for the
		 * particular program in the given EDM
		 */
		private boolean isIndvCertifiedForEDM(
								EligDetail[] eligDetails,String programCd,Timestamp forEDM)
								 throws EDBCException{
			
			// For the unauth cash group we only need a set of Indv Cargos to know portions
		    // the indv is certified for and which program the group is certified.
			EligDetail authEligDetails = eligDetails[1];
			if(authEligDetails == null) return false;
			EdEligibilityCargo[] edElig = authEligDetails.getEdEligibilityCargo();
			EdIndvEligibilityCargo[] edIndvCargos = 
											authEligDetails.getEdIndvEligibilityCargo();
			if(edElig != null){
				long traceId=0;
				for(int i=0;i<edElig.length;i++){
				// program should match
				  if(edElig[i].getProgramCd().equals(programCd)){
					// group should have status AP
				    if(edElig[i].getCgStatusCd().equals("AP")){
					  // payment begin date should be on or before the edm and in the same month
				      if(DateComparisons.dateLTEQDateInTimestamp(
					      edElig[i].getPaymentBegDt(),forEDM)&&
					      DateComparisons.getStringMMYYYY(edElig[i].getPaymentBegDt()).equals(
										DateComparisons.getStringMMYYYY(forEDM))){

					    	traceId=edElig[i].getEdgTraceId();
					    	if(isIndvEligible(traceId, edIndvCargos))
					    		return true;
					      }
				       }//getCgStatusCd
				      }//getProgramCd
			    }//forloop
			 }//notnull			
				return false;
			}					

		/**
		 * This method sets the Part status codes in the Indvattributes.
		 * that were fetched in the CgEligibility stuff
		 */
		private void setAuthpartstatuscode() throws EDBCException,RulesException{
			CvEdMciEdgIndividualCargo[] cvEdMci = null;			
			cvEdMci= this.arrMciEdgIndv;
			if(cvEdMci==null)
				return;			
				// For each program, the first MCI record for this individual wins. Nothing is set
				// when the array is null.
				for(int i=0;i<cvEdMci.length;i++){
					if(indvID==cvEdMci[i].getIndvId()&&cvEdMci[i].getProgramCd().equalsIgnoreCase("TF")){
						setIndvAttribute("FIPPartStatusCD",cvEdMci[i].getPartStatusCd());
						break;
					}
					}				
					for(int i=0;i<cvEdMci.length;i++){
						if(indvID==cvEdMci[i].getIndvId()&&cvEdMci[i].getProgramCd().equalsIgnoreCase("CD")){
							setIndvAttribute("CDCPartStatusCD",cvEdMci[i].getPartStatusCd());
							break;
						}
						}					
						for(int i=0;i<cvEdMci.length;i++){
							if(indvID==cvEdMci[i].getIndvId()&&cvEdMci[i].getProgramCd().equalsIgnoreCase("FS")){
								setIndvAttribute("FAPPartStatusCD",cvEdMci[i].getPartStatusCd());
								break;
							}
							}				
							// MA and ME share MAPartStatusCD, and whichever record comes first is
							// used.
							MAPartStatusCd:for(int i=0;i<cvEdMci.length;i++){
								if(indvID==cvEdMci[i].getIndvId()&&(cvEdMci[i].getProgramCd().equalsIgnoreCase("MA")||cvEdMci[i].getProgramCd().equalsIgnoreCase("ME"))){
									setIndvAttribute("MAPartStatusCD",cvEdMci[i].getPartStatusCd());
									break MAPartStatusCd;
								}
								}							
			}					
	}
