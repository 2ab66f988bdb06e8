package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class DIPopulateEDM {

	private IEntityFactory ef = null;

	private EdIndvEligibilityCargo[] authIndvEligCargo = null;	
	
	private EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargo = null;	
	
	private EdIndvLocEligibilityCargo[] edIndvLocEligibilityCargo;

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
			throw new EDBCException(3,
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
			throw new EDBCException(3, "DIPopulateEDM",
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
            throw new EDBCException(2,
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
}
