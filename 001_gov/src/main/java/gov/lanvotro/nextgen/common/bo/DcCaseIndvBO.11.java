package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcCaseIndvBO extends AppIndividualBO{

	private static ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);

	/**
	 * Marks an individual inactive in the household after checking that the
	 * individual is not eligible in the current or a future month, is deceased
	 * or does not intend to return, has no client-verified records and that
	 * another individual requesting aid stays active in the case.
	 *
	 * @param user
	 * @param caseNumber
	 * @param request
	 * @throws Exception
	 * @throws GenericValidationException
	 */
	public void markInactiveIndividual(String user, long caseNumber,
			Map request) throws Exception,GenericValidationException {
		try {
			log(7, "Inside markInactiveIndividual");
			String checkIndvId = (String) request.get("inactiveIndvId");
			// Expects "inactiveIndvId" to hold a numeric String. A missing or non-numeric value
			// throws NumberFormatException before any check runs.
			long indvId = Long.parseLong(checkIndvId);
			// check if the individual is sw_eligible in an interim
			// eligibility for the current or a future month, stop the transaction
			DcIndvHhStatusCargo dcIndvHhCargo = new DcIndvHhStatusCargo();

			CvEdMciEdgIndividualCargo cvEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
			CvEdMciEdgIndividualCollection edMciEdgColl = new CvEdMciEdgIndividualCollection();
			// These lists are shared by every check. Each check throws at its first failure, so
			// they carry a single error code.
			ArrayList errorList = new ArrayList();
			ArrayList places = new ArrayList();
			cvEdgIndividualCargo.setIndvId(indvId);
			cvEdgIndividualCargo.setCaseNum(caseNumber);
			edMciEdgColl.setCargo(cvEdgIndividualCargo);
			CvEdMciEdgIndividualCargo[] cvEdMciEdgCargos = (CvEdMciEdgIndividualCargo[]) edMciEdgColl
					.select("findIndvEligCurrOrFutureMonth");
			log(7, "CvEdMciEdgIndividualCargo="+cvEdMciEdgCargos);
			DcCommonBO dcComBo = new DcCommonBO();
			// Any row for a current or future month stops the removal with DC020. The message
			// names the individual.
			if(cvEdMciEdgCargos != null && cvEdMciEdgCargos.length > 0){
				errorList.add("DC020");
				String indvName = "'" + dcComBo.getName(indvId) + "'";
				places.add(indvName);
				throw new GenericValidationException(errorList, places);
			}

			//code to check if the indvidual is deceased or does not intend to return
			dcIndvHhCargo.setIndvId(indvId);
			dcIndvHhCargo.setCaseNum(caseNumber);

			DcIndvHhStatusCollection dcIndvHhColl = new DcIndvHhStatusCollection();
			dcIndvHhColl.setCargo(dcIndvHhCargo);
			DcIndvHhStatusCargo[] indvHhStatusCargos = (DcIndvHhStatusCargo[]) dcIndvHhColl.select("findByHouseholdSwIntendToReturnIndvCaseNum");
			log(7, "DcIndvHhStatusCargo="+indvHhStatusCargos);
			DcIndvCollection dcIndvColl = new DcIndvCollection();
			Object[] param = new Object[1];
			param[0] = indvId;
			DcIndvCargo dcIndvCargos[] = (DcIndvCargo[]) dcIndvColl
				.select("findByIndvDeathDtOrDeceasedVrf",param);
			log(7, "dcIndvCargos="+dcIndvCargos);
			boolean intendToReturnFlag = true;
			boolean deceasedFlag = false;
			// A returned row is read as "does not intend to return". With no row the flag stays
			// true, which counts against removal.
			if(indvHhStatusCargos != null && indvHhStatusCargos.length > 0){
				intendToReturnFlag = false;
			}
			if(dcIndvCargos != null && dcIndvCargos.length > 0){
				deceasedFlag = true;
			}
			// Blocks with DC021 only when both checks came back empty. Either a deceased record or
			// a "not intending to return" row is enough on its own to let the individual pass.
			if(!deceasedFlag && intendToReturnFlag){
				errorList.add("DC021");
				String indvName = "'" + dcComBo.getName(indvId) + "'";
				places.add(indvName);
				throw new GenericValidationException(errorList, places);
			}

			log(7, "Individual can be marked inactive");

			DcIndvCargo dcIndv = new DcIndvCargo();
			DcIndvCollection dcIndvcoll = new DcIndvCollection();
			dcIndv.setIndvId(indvId);
			dcIndvcoll.setCargo(dcIndv);
			Object[] indvParams = new Object[1];
			indvParams[0] = indvId;
			DcIndvCargo indvCargos[] = (DcIndvCargo[]) dcIndvcoll
					.select("findByIndvId", indvParams);
			// The client-verified checks below run only when the individual record is found. If it
			// is not found, the code goes straight to the active-member check.
			if (indvCargos != null && indvCargos.length > 0) {
				// The individual cannot be removed if any of the four verification codes is "CV",
				// compared without regard to case. This throw adds no name to places.
				if ((indvCargos[0] != null && indvCargos[0].getDobVrfCd() != null && "CV"
						.equalsIgnoreCase(indvCargos[0].getDobVrfCd()))
						|| (indvCargos[0] != null
								&& indvCargos[0].getSsnVrfCd() != null && "CV"
									.equalsIgnoreCase(indvCargos[0].getSsnVrfCd()))
						|| (indvCargos[0] != null
									&& indvCargos[0].getDeceasedDtVrfCd() != null && "CV"
									.equalsIgnoreCase(indvCargos[0].getDeceasedDtVrfCd()))

							|| (indvCargos[0] != null
									&& indvCargos[0].getSsaVrfCd() != null && "CV"
									.equalsIgnoreCase(indvCargos[0].getSsaVrfCd()))){
					errorList.add("DC4865");
					throw new GenericValidationException(errorList,places);
				}
				DcCaseIndividualCargo dcCaseIndv = new DcCaseIndividualCargo();
				DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
				dcCaseIndv.setCaseNum(caseNumber);
				dcCaseIndvColl.setCargo(dcCaseIndv);
				DcCaseIndividualCargo[] dcCaseIndvCargo = (DcCaseIndividualCargo[]) dcCaseIndvColl
						.select("findByAllCaseIndvs");
				DcRelationshipsCargo dcRelationShips = new DcRelationshipsCargo();
				DcRelationshipsCollection dcRelationShipColl = new DcRelationshipsCollection();
				dcRelationShips.setIndvId(indvId);
				dcRelationShipColl.setCargo(dcRelationShips);
				DcRelationshipsCargo[] dcRelCargo = (DcRelationshipsCargo[]) dcRelationShipColl
						.select("findByIndvRefIndvCurrRec");
				for (DcRelationshipsCargo dcRelCargoTemp : dcRelCargo) {
					for (DcCaseIndividualCargo dcCaseIndvTemp : dcCaseIndvCargo) {
						// A relationship is checked only when the other individual belongs to this
						// case. Relationships to people outside the case do not block removal.
						if (dcRelCargoTemp.getRefIndvId() == dcCaseIndvTemp
								.getIndvId()) {
							if ((dcRelCargoTemp.getRelationshipVrfCd() != null && "CV"
									.equalsIgnoreCase(dcRelCargoTemp
											.getRelationshipVrfCd()))) {
								errorList.add("DC4865");
								String indvName = "'" + dcComBo.getName(indvId) + "'";
								places.add(indvName);
								throw new GenericValidationException(errorList,
										places);
							}
						}
					}
				}
				DcUnearnedPayExpensesCargo dcUnEarnedPayment = new DcUnearnedPayExpensesCargo();
				DcUnearnedPayExpensesCollection dcUnEarnedPaymentColl = new DcUnearnedPayExpensesCollection();
				dcUnEarnedPayment.setIndvId(indvId);
				dcUnEarnedPaymentColl.setCargo(dcUnEarnedPayment);
				DcUnearnedPayExpensesCargo[] dcUnEarnedPaymentCargo = (DcUnearnedPayExpensesCargo[]) dcUnEarnedPaymentColl
						.select("findByIndvIdType");
				if (dcUnEarnedPaymentCargo != null
						&& dcUnEarnedPaymentCargo.length > 0) {
					for (DcUnearnedPayExpensesCargo unEarnedTemp : dcUnEarnedPaymentCargo) {
						if ((unEarnedTemp.getPaymentExpenseVrfCd() != null && "CV"
								.equalsIgnoreCase(unEarnedTemp
										.getPaymentExpenseVrfCd()))) {
							errorList.add("DC4865");
							String indvName = "'" + dcComBo.getName(indvId) + "'";
							places.add(indvName);
							throw new GenericValidationException(errorList,
									places);
						}
					}
				}
				DcUnearnedIncomeCargo dcUnEarnedIncome = new DcUnearnedIncomeCargo();
				DcUnearnedIncomeCollection dcUnEarnedIncomeColl = new DcUnearnedIncomeCollection();
				dcUnEarnedIncome.setIndvId(indvId);
				dcUnEarnedIncomeColl.setCargo(dcUnEarnedIncome);
				DcUnearnedIncomeCargo[] dcUnEarnedCargo = (DcUnearnedIncomeCargo[]) dcUnEarnedIncomeColl
						.select("findByIndvIdHistNavInd");
				if (dcUnEarnedCargo != null && dcUnEarnedCargo.length > 0) {
					for (DcUnearnedIncomeCargo unEarnedIncTemp : dcUnEarnedCargo) {
						if ((unEarnedIncTemp.getUnearnedIncomeVrfCd() != null && "CV"
								.equalsIgnoreCase(unEarnedIncTemp
										.getUnearnedIncomeVrfCd()))) {
							errorList.add("DC4865");
							String indvName = "'" + dcComBo.getName(indvId) + "'";
							places.add(indvName);
							throw new GenericValidationException(errorList,
									places);
						}
					}
				}

				DcEmpPaymentExpensesCargo dcEmpPayment = new DcEmpPaymentExpensesCargo();
				DcEmpPaymentExpensesCollection dcEmpPaymentColl = new DcEmpPaymentExpensesCollection();
				dcEmpPayment.setIndvId(indvId);
				dcEmpPaymentColl.setCargo(dcEmpPayment);
				DcEmpPaymentExpensesCargo[] dcEmpPaymentCargo = (DcEmpPaymentExpensesCargo[]) dcEmpPaymentColl
						.select("findByIndvIdCargo");
				if (dcEmpPaymentCargo != null && dcEmpPaymentCargo.length > 0) {
					for (DcEmpPaymentExpensesCargo empPaymentTemp : dcEmpPaymentCargo) {
						if ((empPaymentTemp.getPaymentExpenseVrfCd() != null && "CV"
								.equalsIgnoreCase(empPaymentTemp
										.getPaymentExpenseVrfCd()))) {
							errorList.add("DC4865");
							String indvName = "'" + dcComBo.getName(indvId) + "'";
							places.add(indvName);
							throw new GenericValidationException(errorList,
									places);
						}
					}
				}
			}

			DcCaseProgramIndvCargo dcCaseProgramIndv = new DcCaseProgramIndvCargo();
			DcCaseProgramIndvCollection dcCasepgIndvColl = new DcCaseProgramIndvCollection();
			dcCaseProgramIndv.setCaseNum(caseNumber);
			Object[] caseParams = new Object[1];
			caseParams[0] = caseNumber;
			boolean checkAtleastOneIndv = false;
			DcCaseProgramIndvCargo[] caseIndvCargostemp = (DcCaseProgramIndvCargo[]) dcCasepgIndvColl
					.select("findByCaseNumber", caseParams);
			if(caseIndvCargostemp != null && caseIndvCargostemp.length > 0 ){
				for(DcCaseProgramIndvCargo dcCaseProgramIndvCargo : caseIndvCargostemp){
					// Looks for another individual, not the one being removed, whose aid request
					// switch is 'Y' and who is still active in the case. The break stops the
					// search at the first match.
					if((indvId != dcCaseProgramIndvCargo.getIndvId()) && ('Y'  == dcCaseProgramIndvCargo.getAidRequestSw())){

						DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
						DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
						dcCaseIndvCargo.setIndvId(dcCaseProgramIndvCargo.getIndvId());
						dcCaseIndvCargo.setCaseNum(dcCaseProgramIndvCargo.getCaseNum());
						dcCaseIndvColl.setCargo(dcCaseIndvCargo);
						DcCaseIndividualCargo[] caseIndvCargos = (DcCaseIndividualCargo[])dcCaseIndvColl.select("findByCaseNumIndvIdActiveSw");
						if(null != caseIndvCargos && caseIndvCargos.length > 0){
							checkAtleastOneIndv = true;
							break;

						}

					}
				}
			}

			// Also reached when the case has no program rows at all. In that case removal always
			// fails with DC4867.
			if(!checkAtleastOneIndv){
				errorList.add("DC4867");
				throw new GenericValidationException(errorList,
						places);
			}
			DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
			DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
			dcCaseIndvCargo.setIndvId(indvId);
			dcCaseIndvCargo.setCaseNum(caseNumber);
			dcCaseIndvColl.setCargo(dcCaseIndvCargo);
			Timestamp timestamp = FWUtils.getTimestampNow();
			// Only the first active row is changed. If none is found, nothing is updated, no
			// absent parent data is deleted and no case note is written, and the method still
			// returns normally.
			DcCaseIndividualCargo[] caseIndvCargos = (DcCaseIndividualCargo[])dcCaseIndvColl.select("findByCaseNumIndvIdActiveSw");
			if(null != caseIndvCargos && caseIndvCargos.length > 0){
				// The effective begin date is set to the time the removal is performed, not to the
				// start of the request.
				caseIndvCargos[0].setEffBeginDt(timestamp);
				caseIndvCargos[0].setActiveInCaseSw('N');
				// The collection is cleared before the changed row is loaded, so update is handed
				// this row alone.
				dcCaseIndvColl.clear();
				dcCaseIndvColl.setCargo(caseIndvCargos[0]);
				dcCaseIndvColl.update(dcCaseIndvColl);
				// Runs after the update. Failures inside it are logged and not rethrown, so the
				// individual stays inactive even if absent parent cleanup fails.
				deleteAbsentParentData(indvId, caseNumber,user);
				StringBuffer caseNote = new StringBuffer();
				caseNote.append(indvId);
				caseNote.append(" was removed from the household ");
				caseNote.append(" on date ");
				caseNote
						.append(FwCalendar.getInstance().getDate().getTimestamp());
				caseNote.append(" by case worker ");
				caseNote.append(user);
				// Produces text such as "12345 was removed from the household  on date <timestamp>
				// by case worker worker1". The two spaces come from the appended pieces. A failure
				// here is rethrown after the update has already run.
				triggerCaseNotes(caseNumber, caseNote.toString(),
						request);


			}
			log(7, "End method markInactiveIndividual");
		} catch (GenericValidationException tve) {
			log(7, "In catch of markInactiveIndividual");
			throw tve;
		}
	}
	/**
	 * Delete Absent Parent Data
	 *
	 * @param indvId
	 * @param caseNumber
	 * @param user
	 */
	private void deleteAbsentParentData(long indvId, long caseNumber, String user) {
		DcChildAbsntDetailsCargo tempCargo=new DcChildAbsntDetailsCargo();
		DcChildAbsntDetailsCollection childCollection=new DcChildAbsntDetailsCollection();
		// The array holds the same cargo object that is filled in below. The query therefore sees
		// the child id and case number even though they are set after the array is built.
		Object[] params={tempCargo};
		DcAbsentParentBO apBo=new DcAbsentParentBO();
		DcChildAbsntDetailsCargo[] apCargoArr;
		try{
			tempCargo.setChildIndvId(indvId);
			tempCargo.setCaseNum(caseNumber);
			apCargoArr=(DcChildAbsntDetailsCargo[])childCollection.select("findByChildIndvId", params);
			if(null!=apCargoArr&&apCargoArr.length>0){
				for(int i=0;i<apCargoArr.length;i++){
					apBo.deleteAbsentParentOnChildIndvId(apCargoArr[i]);
				}
				// Runs only when at least one absent parent row was deleted. Its exceptions reach
				// the catch blocks below and are only logged.
				cancelTriggrNDHCCTF79(caseNumber,user);
			}
		}
		catch (FrameworkException |ApplicationException e) {
			log(7,"***** Exception occurred in deleteAbsentParentData() from deleteAbsentParentData *****"+e.getMessage(),e);

		} catch (Exception e) {
			log(7,"***** Exception occurred in deleteAbsentParentData() from deleteAbsentParentData *****"+e.getMessage(),e);
		}
	}
	/**
	 * Cancels the pending NDHCCTF79 notice trigger for the case. The select call runs the named
	 * update query.
	 */
	private void cancelTriggrNDHCCTF79(long caseNumber, String user) throws Exception {

		CoRequestHistoryCargo coCargo = new CoRequestHistoryCargo();
		DcHeadOfHouseholdCollection hohColl = new DcHeadOfHouseholdCollection();
		CoRequestHistoryCollection coColl = new CoRequestHistoryCollection();
		try{
			// Start- Cancel existing Pending NDHCCTF79 trigger
			coCargo.setCaseNum(caseNumber);
			coCargo.setDocId("NDHCCTF79");
			DcHeadOfHouseholdCargo hohCargo = new DcHeadOfHouseholdCargo();
			hohCargo.setCaseNum(caseNumber);
			hohColl.setCargo(hohCargo);
			// The individual id is set only when a head of household is found. Otherwise the query
			// is narrowed by case number and document id alone.
			DcHeadOfHouseholdCargo[] cargoArr = (DcHeadOfHouseholdCargo[])hohColl.select("findPIForBillingNumber");
			if(cargoArr != null && cargoArr.length >0){
				coCargo.setIndvId(cargoArr[0].getIndvId());
			}
			coColl.setCargo(coCargo);
			coColl.select("updateExistingNoticeTriggerForNDHCCTF79");
		}
		catch(Exception e){
			log(7,"***** Exception occurred in cancelTriggrNDHCCTF79() from cancelTriggrNDHCCTF79 *****"+e.getMessage());
			throw e;
		}
	}
	/**
	 * Adds a case note
	 *
	 * @param caseNum
	 * @param caseNotesTxt
	 * @param request
	 * @throws GenericRunTimeException
	 * @throws FrameworkException
	 */
	private void triggerCaseNotes(long caseNum, String caseNotesTxt,
			Map request) throws GenericRunTimeException, FrameworkException {
		DcCaseNoteManager dcCaseNotes = new DcCaseNoteManager();
		Map hshParams = new HashMap();
		hshParams.put("CASE_NUMBER", caseNum);
		hshParams.put("caseNotesText", caseNotesTxt);
		hshParams.put("requestScope", request);
		try {
			dcCaseNotes.insertCaseNotes(hshParams);

		} catch (Exception e) {

			log(7,"Exception in triggerCaseNotes() :: " + e.getMessage());
			// Any failure while inserting the note is wrapped and rethrown as a runtime exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns the MA individual list for the case. Results are set only when the select returns a
	 * non-null array.
	 */
	public static VDcCaseIndvDetailsCollection getIndvListForMA(long caseNum)
			throws Exception {
		if (logger.isLoggable("DEFAULT", 7))
			logger.log("DEFAULT", 7, "Case Number Received ="
					+ caseNum);
		VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
		DcHeadOfHouseholdCargo[] headOfHouseHoldArray = null;
		try{
			VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
			caseIndvCargo.setCaseNum(caseNum);
			caseIndvCollection.setCargo(caseIndvCargo);
			caseIndvCargos = (VDcCaseIndvDetailsCargo[]) caseIndvCollection.select("findByCaseNumberForMA");

			if (caseIndvCargos != null){
				caseIndvCollection.setResults(caseIndvCargos);
			}
		} catch (Exception e) {
			if (logger.isLoggable("DEFAULT", 7))
				logger.log("DEFAULT", 7,
						"Exception occured in code for individual list");
			// The exception is logged and rethrown unchanged to the caller.
			throw e;
		}
		return caseIndvCollection;
	}


	/**
	 * Creates an IN trigger for the individual and case. The creating user comes from the cargo,
	 * and the creation date is the current date.
	 */
	public void sendTrigger(DcIndvCargo cargoBean, String trgCd, long caseNum){

		InTriggerTableCargo inTrig = new InTriggerTableCargo();
		inTrig.setTriggerCd(trgCd);
		inTrig.setCreateUserId(cargoBean.getCreateUserId());
		inTrig.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
		inTrig.setIndvId(cargoBean.getIndvId());
		inTrig.setCaseNum(caseNum);
		INTriggerBO trigBO =  new INTriggerBO();
		try{
			trigBO.createTrigger(inTrig);
		}catch(Exception e){
			log(7, "exception occured while trying to send IN Trigger RLI-20", e);
			log(7, e.getMessage(), e);
		}

	}
}
