package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds the waiver adjustment of TA10 and TP14 records and helpers that carry dates over from the
 * previous month.
 */
public class EdUtil implements IEdUtil{

	/***
	 * performWaiverAdjustments
	 * @param sMonth, aArrEligDetailInput, aArrEligDetailPrevProc, aDcCaseProgramCargo,
	 * 		  aEgDataHandler, aNfDataHandler, aHmWaiverTpCodes, aSReqModSw, aSUserId, conn
	 * @throws EDBCException
	 * @throws GenericValidationException
	 * @throws RulesException
	 * @throws ApplicationException
	 * @throws RecoveryException
	 * @throws Exception
	 */
	@Override
	public void performWaiverAdjustments(String sMonth, EligDetail[] aArrEligDetailInput,
			EligDetail[] aArrEligDetailPrevProc, DcCaseProgramCargo aDcCaseProgramCargo,
			EgDataHandler aEgDataHandler, NFDataHandler aNfDataHandler, Map aHmWaiverTpCodes,
			String aSReqModSw, String aSUserId, Connection conn) throws EDBCException,
			GenericValidationException, RulesException, ApplicationException, RecoveryException, Exception{

		// The array itself must be non-null; null entries in it are skipped.
		int iLengthPrevProc = aArrEligDetailPrevProc.length;
		ArrayList alRecords = new ArrayList();
		EligDetail aEligDetailTA11 = null, aEligDetailCCWaiverTp = null;
		boolean bFoundTA11 = false, bFoundCCWaiverTP = false;

		// Create an array list of the EligDetail objects of the current processing month
		for(int i = 0; i < iLengthPrevProc; i++){
			if(aArrEligDetailPrevProc[i] != null) {
				// Only records whose payment begin month equals sMonth are kept. Each non-null
				// record must have at least one eligibility cargo.
				if(DateComparisons.getStringMMYYYY(aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getPaymentBegDt())
						.equals(sMonth)){
					// Save a reference to the TA 11 for future use
					if(!bFoundTA11  && aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TA11")){
						// Only the first TA11 of the month is kept as the reference; later ones
						// are still added to the list.
						aEligDetailTA11 = aArrEligDetailPrevProc[i];
						bFoundTA11 = true;
					}
					// Save a reference to the cash county waiver TP for future use
					if(!bFoundCCWaiverTP && aHmWaiverTpCodes.containsKey(aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd())){
						// Likewise, only the first record whose TA code is a key of the waiver map
						// is kept as the cash county waiver TP.
						aEligDetailCCWaiverTp = aArrEligDetailPrevProc[i];
						bFoundCCWaiverTP = true;
					}

					// Every record of the month is listed, including TA11 and waiver TP records,
					// because detEligibleInCC searches this list.
					alRecords.add(aArrEligDetailPrevProc[i]);
				}
			}
		}
		Iterator it = alRecords.iterator();		//iterator to iterate through the records

		int iMonth = 0;
		EligDetail aEligDetail = null;
		boolean bFound = false;			//boolean variable to keep track of records that are found
		int iLengthIndv = 0, i = 0, j = 0, iCgSize = 0;
		Map hmTemp = null;

		/************************************** CASE WAIVERS **********************************************/
		while(it.hasNext()){
			// Records with any other TA code are passed over untouched.
			aEligDetail = (EligDetail) it.next();
			// If the type of assistance is TA10 or TP14, look for the corresponding waiver which
			// should be present in the current processing month.
			// If the current month's TP is waivered, then pend the TP. If not check for the individual eligibility
			// before pending it out.
			if(aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TA10") ||
					aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP14")){
				// Reset for each record so that a pend on an earlier record does not skip the
				// clean up for this one.
				bFound = false;

				// Case waiver logic for cash in cash county
				if(aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP14")){
					// TP14 is pended only when it is AP or PE and this month's TA11 is PE. With no
					// TA11 in the month it is never pended and falls through to the clean up.
					if((aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd().equals("AP")
							|| aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd().equals("PE"))
							&& aEligDetailTA11 != null && aEligDetailTA11.getEdEligibilityCargo()[0].
							getCgStatusCd().equals("PE")){
						// If all the conditions above are met then pend the TP
						bFound = pendWaiverAdjustments(aEligDetail, aEgDataHandler);
					}

				}
				// Case waiver logic for cash county
				else if(aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TA10")	&&
						(aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd().equals("AP")	||
								aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd().equals("PE"))	&&
								(aEligDetailCCWaiverTp != null && aEligDetailCCWaiverTp.getEdEligibilityCargo()[0].
										getCgStatusCd().equals("PE"))){

					// If all the conditions above are met then pend the cash county TP
					bFound = pendWaiverAdjustments(aEligDetail, aEgDataHandler);
				}
				// If the TP was not pended for a waiver then perform the below operations
				if(!bFound){

					// navigate the list of individuals from which we have to perform the clean up to undo
					// the impact of the TA code
					iLengthIndv = aEligDetail.getEdIndvEligibilityCargo().length;
					// Only individuals whose participation status starts with E are checked;
					// others keep their results.
					for(j = 0; j < iLengthIndv; j++){
						if(!aEligDetail.getEdIndvEligibilityCargo()[j].getPartStatusCd().startsWith("E")){
							// Skip individuals whose participation status is not eligible
						}
						// If the individual is not found eligible in cash county then do a clean up.
						else if(!detEligibleInCC(aEligDetail.getEdEligibilityCargo()[0],
								aEligDetail.getEdIndvEligibilityCargo()[j], (EligDetail[])
								(EligDetail[])alRecords.toArray(new EligDetail[alRecords.size()]),
								aHmWaiverTpCodes)){
							// If found ineligible , then undo the changes done for this individual
							performIndvCleanUp(aEligDetail.getEdIndvEligibilityCargo()[j],
									aEligDetail.getEdEligibilityCargo()[0]);
						}
					}
					iCgSize = 0;
					// Determine the final CG status again after undoing the eligibility results of
					// individuals who are not found eligible in CC
					iLengthIndv = aEligDetail.getEdIndvEligibilityCargo().length;

					// count the number of case individuals found pseudo eligible or pended
					// if the count is 0 then perform the undoing done for the TA code
					for(i = 0; i < iLengthIndv; i++){
						// Only case group members with result PS or PE are counted. Individuals
						// reset by performIndvCleanUp move to group E with result FL, so they are
						// never counted here. This loop must therefore run after the clean up.
						if(aEligDetail.getEdIndvEligibilityCargo()[i].getGroupInd() == 'C' &&
								(aEligDetail.getEdIndvEligibilityCargo()[i].getEligRsltCd().equals
										("PS") ||
										aEligDetail.getEdIndvEligibilityCargo()[i].getEligRsltCd().equals
										("PE"))){
							iCgSize++;
						}
					}

					// If the corresponding TP is denied or terminated, then add the failure reason
					if((aEligDetailTA11 != null && (aEligDetailTA11.getEdEligibilityCargo()[0].getCgStatusCd().equals(
							"DN") ||
							aEligDetailTA11.getEdEligibilityCargo()[0].getCgStatusCd().equals(
									"TN")))&& aEligDetail.
									getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
											"TP14") ||
											(aEligDetailCCWaiverTp != null && (aEligDetailCCWaiverTp.getEdEligibilityCargo()[0].
													getCgStatusCd().equals("DN")|| aEligDetailCCWaiverTp.getEdEligibilityCargo()[0].
													getCgStatusCd().equals("TN")) ) && aEligDetail.getEdEligibilityCargo()[0]
													                                                                                             .getTypeOfAssistanceCd().equals("TA10")){
						// Java binds && tighter than ||, so this reads as (TA11 denied or
						// terminated and this is TP14) or (waiver TP denied or terminated and this
						// is TA10). EL5202 is appended to the existing code, so the notice reason
						// cargo at index 0 and its failure code must be non-null. A second pass
						// over the same record appends it again.
						aEligDetail.getEdEligNoticeReasonsCargo()[0].setFailureReasonCode(aEligDetail.getEdEligNoticeReasonsCargo()[0].
								getFailureReasonCode().concat("EL5202"));
					}

					// If there are none, then perform the following clean up.
					if(iCgSize == 0){
						aEligDetail.getEdEligibilityCargo()[0].setNfEligRsltCd("FL");
						// Dates are cleared only for activity IN where eligibility began in this
						// payment month.
						if(aEligDetail.getEdEligibilityCargo()[0].getActivityType().equals(
								"IN")	&& aEligDetail.getEdEligibilityCargo()[0].
								getEligibilityBegDt() != null && aEligDetail.getEdEligibilityCargo()[0].
								getEligibilityBegDt().equals(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt())){
							aEligDetail.getEdEligibilityCargo()[0].setEligibilityBegDt(null);
							aEligDetail.getEdEligibilityCargo()[0].setEligibilityEndDt(null);
							aEligDetail.getEdEligibilityCargo()[0].setEstimatedEligEndDt(null);
						}
					}
				}

				// The end process runs for every TA10 and TP14 record, whether it was pended or
				// cleaned up.
				hmTemp = detParamsForEDBCEndProcess(aArrEligDetailPrevProc, aEligDetail);
				// populate the required cargo Objects and Handlers for endProcess operation
				hmTemp.put("ELIG_DETAIL_ALL_DB", aArrEligDetailInput);
				hmTemp.put("DC_CASE_PROGRAM_CARGO", aDcCaseProgramCargo);
				hmTemp.put("EG_DATA_HANDLER", aEgDataHandler);
				hmTemp.put("NF_DATA_HANDLER", aNfDataHandler);
				hmTemp.put("MODULE_SWITCH_FROM_REQUEST", aSReqModSw);

				// set the first or other month flag in the parameters map
				if((((EdEligibilityCargo)hmTemp.get("ED_ELIG_PREV_MTH_OTHER_EDM")).getCaseNum()) != 0){
					hmTemp.put("FIRST_MONTH_FLAG", Boolean.FALSE);
				}
				else{
					hmTemp.put("FIRST_MONTH_FLAG", Boolean.TRUE);
				}
				iMonth++;

				hmTemp.put("CONNECTION", conn);
				hmTemp.put("USER_ID", aSUserId);

				determineEdDetails(hmTemp, null, null);
			}
		}

		//No need to update the NFDataHandler object above because the object is passed by reference
	}

	/**
	 * detEligibleInCC
	 *
	 * @param aEdEligibilityCargo
	 * @param  aEdIndvEligibilityCargo
	 * @param aArrEligDetailPrevProc
	 * @param aHmWaiverTpCodes
	 * @return boolean
	 * @throws EDBCException
	 */
	private boolean detEligibleInCC(EdEligibilityCargo aEdEligibilityCargo,
			EdIndvEligibilityCargo aEdIndvEligibilityCargo, EligDetail[] aArrEligDetailPrevProc,
			Map aHmWaiverTpCodes) throws EDBCException{
		int iLength = aArrEligDetailPrevProc.length;
		boolean bFoundEligible = false;
		int iLengthIndv = 0;

		// processing one by one the other EligDetail objects to find the matching TP code and the individual
		for(int i = 0; i < iLength; i++){
			// TA10 individuals are looked up in waiver TP records and TP14 individuals in TA11
			// records. Any other TA code never matches and returns false.
			if(aArrEligDetailPrevProc[i] != null && ((aHmWaiverTpCodes.containsKey
					(aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd())
					&& aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TA10"))
					|| (aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().
							equals("TA11")
							&& aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP14")))
							&& aArrEligDetailPrevProc[i] != null){

				// Length of the individual array
				iLengthIndv = aArrEligDetailPrevProc[i].getEdIndvEligibilityCargo().length;

				//Looking for the same individual with an eligible participation status (E)
				// who is a target
				for(int j = 0; j < iLengthIndv; j++){
					// A match needs the same individual id, a participation status starting with E
					// and target switch Y. The break leaves only the inner loop, but the result
					// cannot revert to false.
					if(aEdIndvEligibilityCargo.getIndvId()  == aArrEligDetailPrevProc[i].getEdIndvEligibilityCargo()[j].
							getIndvId() && aArrEligDetailPrevProc[i].getEdIndvEligibilityCargo()[j].getPartStatusCd().startsWith("E") &&
							aArrEligDetailPrevProc[i].getEdIndvEligibilityCargo()[j].getTargetSw() == 'Y'){
						bFoundEligible = true;
						break;
					}
				}
			}
		}
		return bFoundEligible;
	}

	/**
	 * performIndvCleanUp
	 *
	 * @param  aEdIndvEligibilityCargo
	 * @param  aEdEligibilityCargo
	 * @throws EDBCException
	 */
	private void performIndvCleanUp(EdIndvEligibilityCargo aEdIndvEligibilityCargo,
			EdEligibilityCargo aEdEligibilityCargo) throws EDBCException{

		// Determine the end status of the individual whose eligibility has to be reset
		aEdIndvEligibilityCargo.setGroupInd('E');
		// A status ending in A becomes OA and one ending in C becomes OC. Any other status is left
		// as is, though group and results are still reset.
		if(aEdIndvEligibilityCargo.getPartStatusCd().endsWith("A")){
			aEdIndvEligibilityCargo.setPartStatusCd("OA");
		}
		else if(aEdIndvEligibilityCargo.getPartStatusCd().endsWith("C")){
			aEdIndvEligibilityCargo.setPartStatusCd("OC");		}

		// Reset the eligibility result to fail for this individual
		aEdIndvEligibilityCargo.setEligRsltCd("FL");
		aEdIndvEligibilityCargo.setNfEligRsltCd("FL");

		// For this individual, if you have a date then reset the dates also
		if(aEdIndvEligibilityCargo.getEligibilityBegDt() != null &&
				aEdIndvEligibilityCargo.getEligibilityBegDt().equals(aEdEligibilityCargo.getPaymentBegDt())){
			// Dates are cleared only when eligibility began on the payment begin date of this TP,
			// so an earlier begin date survives.
			aEdIndvEligibilityCargo.setEligibilityBegDt(null);
			aEdIndvEligibilityCargo.setEligibilityEndDt(null);
		}
	}


	/**
	 * This method determines the estimated elig end date to carry over from the
	 * previous month's record. It is null when there is no previous record, or
	 * when a prorated certification follows a different activity type.
	 *
	 * @param aEdEligibilityCargoPrevMth
	 * @param aEdEligibilityCargo
	 * @return
	 */
	public static Timestamp detPrevMthEstEligEndDt(EdEligibilityCargo aEdEligibilityCargoPrevMth,
			EdEligibilityCargo aEdEligibilityCargo){
		Timestamp tsToBeUsed = null;

		// If any record existed in the previous EDBC run with the same case number
		// Then use its estimated eligibility end date.
		if(aEdEligibilityCargoPrevMth != null &&
				aEdEligibilityCargoPrevMth.getEstimatedEligEndDt() != null){
			// For TP43, TP44, TP47 and TP48 the previous end date carries over only when the
			// previous status was PE or AP. Any other TA code carries it over regardless of
			// status.
			if(aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
					"TP43") ||
					aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
							"TP44") ||
							aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
									"TP47") ||
									aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
											"TP48")){
				if(aEdEligibilityCargoPrevMth.getCgStatusCd().equals(
						"PE")||
						aEdEligibilityCargoPrevMth.getCgStatusCd().equals(
								"AP")){
					tsToBeUsed = aEdEligibilityCargoPrevMth.getEstimatedEligEndDt();
				}
			}
			else{
				tsToBeUsed = aEdEligibilityCargoPrevMth.getEstimatedEligEndDt();
			}

			// If this is a prorated certification, then
			// the estimated elg end date should be null
			if((aEdEligibilityCargo.getProgramCd().equals("FS") ||
					aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
							"TP43") ||
							aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
									"TP44") ||
									aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
											"TP47") ||
											aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
													"TP48") ||
													aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
															"TP86")) &&
													aEdEligibilityCargo.getActivityType().equals("PR")){
				// Example: current activity PR with previous IN gives null, while PR in both
				// months keeps the carried date. A null previous activity also counts as
				// different.
				if(!aEdEligibilityCargo.getActivityType().equals(
						aEdEligibilityCargoPrevMth.getActivityType())){
					tsToBeUsed = null;
				}
			}
		}

		return tsToBeUsed;
	}

	/**
	 * detPrevMthBegDt
	 *
	 * @param aEdEligibilityCargoPrevMth
	 * @param  aEdEligibilityCargo
	 * @return
	 */
	private Timestamp detPrevMthBegDt(EdEligibilityCargo aEdEligibilityCargoPrevMth,	EdEligibilityCargo aEdEligibilityCargo){
		// If any record existed in the previous EDBC run with the same case number
		// Then use its elg beg date.
		Timestamp tsToBeUsed = aEdEligibilityCargoPrevMth.getEligibilityBegDt();

		// If this is an FS prorated certification, then
		// the eligibility begin date is the payment begin date.
		if(aEdEligibilityCargo.getProgramCd().equals("FS") &&
				aEdEligibilityCargo.getActivityType().equals("PR")){
			// There is no null check, so the previous month cargo must be non-null. Example: FS
			// with PR now and IN before uses this month's payment begin date.
			if(!aEdEligibilityCargo.getActivityType().equals(aEdEligibilityCargoPrevMth.getActivityType())){
				tsToBeUsed = aEdEligibilityCargo.getPaymentBegDt();
			}
		}

		return tsToBeUsed;
	}

	/**
	 * This method sets the individual's eligibility begin date from the
	 * previous month's individual record, from the individual date specific
	 * records, or from the previous V record of the case.
	 *
	 * @param aEdIndvEligibilityCargoPrevMth
	 * @param aEdEligibilityCargoPrevMth
	 * @param aEdIndvEligibilityCargo
	 * @param aEdEligibilityCargo
	 * @param aEgDataHandler
	 * @return true if a begin date was set from the previous month
	 * @throws EDBCException
	 */
	private boolean adjustPrevMthIndvBegDtForMM(
			EdIndvEligibilityCargo aEdIndvEligibilityCargoPrevMth,
			EdEligibilityCargo aEdEligibilityCargoPrevMth,
			EdIndvEligibilityCargo aEdIndvEligibilityCargo,
			EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler) throws EDBCException
	{
		Timestamp tsToBeUsed = null;
		EdIndvDateSpecificCargo[] arrEdIndvDateSpecificCargo = null;

		try{
			// if the previous month's eligibility beginning date exists, then use it.
			if(aEdIndvEligibilityCargoPrevMth.getEligibilityBegDt() != null){
				tsToBeUsed = aEdIndvEligibilityCargoPrevMth.getEligibilityBegDt();
			}

			// If the individual was pseudo eligible in the case, then use the latest
			// date specific begin date or the potential eligibility begin date.
			if(aEdIndvEligibilityCargoPrevMth.getGroupInd() == 'C' &&
					aEdIndvEligibilityCargoPrevMth.getEligRsltCd().equals("PS")){

				if(aEdIndvEligibilityCargoPrevMth.getMultiEligRecSw() == 'Y'){
					// Floor for the search; only date specific begin dates later than this are
					// taken.
					Timestamp tsDtSpecificBegDt = DateComparisons.getDate("01/01/1900");
					boolean bDtFound = false;
					int iIndvDtSpecificLength = 0;

					// Retrieve the Individual Date Specific data from EgDataHandler object.
					if (aEgDataHandler.getEligDetailPrevProc() != null
							&& aEgDataHandler.getEligDetailPrevProc().
							getEdIndvDateSpecificCargo() != null) {
						// When the handler has no previous processing record or date specific
						// array, the length stays 0. The loop is then skipped and the date from
						// the previous month record is kept.
						iIndvDtSpecificLength = aEgDataHandler.getEligDetailPrevProc().
						getEdIndvDateSpecificCargo().length;
						arrEdIndvDateSpecificCargo = aEgDataHandler.
						getEligDetailPrevProc().getEdIndvDateSpecificCargo();
					}

					for(int i = 0; i < iIndvDtSpecificLength; i++){
						if(arrEdIndvDateSpecificCargo[i] != null){
							// Matching entries must carry a begin date, since after() is called on
							// it. The latest date for this individual wins.
							if(arrEdIndvDateSpecificCargo[i].getIndvId() == aEdIndvEligibilityCargo.getIndvId() &&
									arrEdIndvDateSpecificCargo[i].getEligibilityBegDt().after(tsDtSpecificBegDt)){
								tsDtSpecificBegDt = arrEdIndvDateSpecificCargo[i].getEligibilityBegDt();
								bDtFound = true;
							}
						}
					}

					if(bDtFound){
						tsToBeUsed = tsDtSpecificBegDt;
					}
				}
				else if(aEdIndvEligibilityCargoPrevMth.getPotentialEligBegDt() != null){
					tsToBeUsed = aEdIndvEligibilityCargoPrevMth.getPotentialEligBegDt();
				}

			} else if (aEdIndvEligibilityCargoPrevMth.getIndvId() == 0L) {
				// No previous month individual record: take the begin date from the previous V record
				EdEligibilityCargo edEligibilityCargoV = getPreviousVRecord(aEgDataHandler.getEdEligibilityCargoVrecords(), aEdEligibilityCargo);
				if(edEligibilityCargoV != null){
					EdIndvEligibilityCargo[] edIndvEligibilityCargoV = getEdIndvEligibilityByTraceId(aEgDataHandler.getEdIndvEligibilityCargoVrecords(), edEligibilityCargoV);
					if(edIndvEligibilityCargoV != null && edIndvEligibilityCargoV.length > 0){
						for(int i=0, edIndvEligibilityCargoVLen = edIndvEligibilityCargoV.length; i < edIndvEligibilityCargoVLen; i++ ){
							if(edIndvEligibilityCargoV[i].getIndvId() == aEdIndvEligibilityCargo.getIndvId() &&
									edIndvEligibilityCargoV[i].getEligibilityBegDt() != null ){
								// The V record date is set directly here. If the previous month
								// record also had a begin date, the assignment at the end of the
								// method overwrites this one. This branch alone makes the method
								// return false.
								aEdIndvEligibilityCargo.setEligibilityBegDt(edIndvEligibilityCargoV[i].getEligibilityBegDt());
								break;
							}
						}
					}
				}
			}
		}
		catch(EDBCException e){
			// Only EDBCException is wrapped here; runtime exceptions pass through without logging.
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new EDBCException(3,"EdUtil",
					"detPrevMthIndvBegDtForMM",e);
		}
		if(tsToBeUsed != null){
			aEdIndvEligibilityCargo.setEligibilityBegDt(tsToBeUsed);
			return true;
		}

		return false;
	}

	/**
	 * detEligOrPaymentBegDt
	 *
	 * @param aEdEligibilityCargo
	 * @param aEgDataHandler
	 * @return
	 */
	public static Timestamp detEligOrPaymentBegDt(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler){

		// If the current eligibility cargo of the case has activity type
		// prorated and the activity type changed from the previous month,
		// we use the payment date, else we use the certification date.

		//Get previous month's EdEligibilityCargo.
		EdEligibilityCargo edEligibilityCargoPrevMth = null;
		// Unboxing a missing FIRST_MONTH_FLAG throws NullPointerException, so the flag must be in
		// the map before this call. The flag picks which previous month record is compared.
		if((Boolean)aEgDataHandler.getHmParamForEndProcess().get("FIRST_MONTH_FLAG")){
			edEligibilityCargoPrevMth = (EdEligibilityCargo) aEgDataHandler.getHmParamForEndProcess().get(
					"ED_ELIG_PREV_MTH_FIRST_EDM");

		}else{
			edEligibilityCargoPrevMth = (EdEligibilityCargo) aEgDataHandler.getHmParamForEndProcess().get(
					"ED_ELIG_PREV_MTH_OTHER_EDM");
		}

		Timestamp tsDateToBeUsed = null;

		//Determine appropriate date to use.
		if(aEdEligibilityCargo.getActivityType().equals("PR")){
			// Without a previous record or its activity type, the certification begin date is
			// used.
			if(edEligibilityCargoPrevMth != null && edEligibilityCargoPrevMth.getActivityType() != null){
				if(!aEdEligibilityCargo.getActivityType().equals(edEligibilityCargoPrevMth.getActivityType())){
					tsDateToBeUsed = aEdEligibilityCargo.getPaymentBegDt();
				}else{
					tsDateToBeUsed = aEdEligibilityCargo.getCertBegDt();
				}
			}else{
				tsDateToBeUsed = aEdEligibilityCargo.getCertBegDt();
			}
		}else{
			tsDateToBeUsed = aEdEligibilityCargo.getCertBegDt();
		}

		return tsDateToBeUsed;
	}

	/**
	 * detSuppAndRecoupSw
	 *
	 * @param aEdEligibilityCargo
	 *
	 */
	private static void detSuppAndRecoupSw(EdEligibilityCargo aEdEligibilityCargo){

		// Supplement and Recoupment advice switch
		// based on benefit status
		if(aEdEligibilityCargo.getBenefitStatus() != null && aEdEligibilityCargo.getBenefitStatus().equals("CE")){
			// Only a benefit status of CE sets the switches; otherwise they keep their current
			// values.
			aEdEligibilityCargo.setSupplementAdviceSw('Y');
			aEdEligibilityCargo.setRecoupmentAdviceSw('Y');
		}
	}

}
