package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.StringUtils;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.Map;

/**
 * Business object for individuals on a DC case. It sets profile defaults, keeps case program
 * individual rows in line with the case's programs, and sends demographic triggers when an
 * individual is added or changed.
 */
public class DcCaseIndvBO extends AppIndividualBO {

	
	/**
	 * This method initializes the values of profile record.
	 *
	 * @param dcIndvProfileCargo DcIndvProfileCargo
	 *
	 * @return void
	 *
	 * @category default setup
	 */
	@Override
	public void setIndvProfileValues(DcIndvProfileCargo dcIndvProfileCargo) {

		// Default All Profile Indicators and All Interest History Indicators to N
		dcIndvProfileCargo.setAbsentParentSw('N');
		dcIndvProfileCargo.setRoomBoardPaidSw('N');
		dcIndvProfileCargo.setNewbornSw('N');
		dcIndvProfileCargo.setSelfEmployedSw('N');
		dcIndvProfileCargo.setUnearnedIncSw('N');
		dcIndvProfileCargo.setMailingAddrSw('N');
		dcIndvProfileCargo.setBurialResourceSw('N');
		dcIndvProfileCargo.setLiquidResourceSw('N');
		dcIndvProfileCargo.setRealPropertySw('N');
		dcIndvProfileCargo.setDependentCareSw('N');
		dcIndvProfileCargo.setMedicareSw('N');
		dcIndvProfileCargo.setMedicalExpenseSw('N');
		dcIndvProfileCargo.setSupportPaymentSw('N');
		dcIndvProfileCargo.setMedicalInsuranceSw('N');
		dcIndvProfileCargo.setUtilityExpenseSw('N');
		dcIndvProfileCargo.setAlternatePayeeSw('N');
		dcIndvProfileCargo.setIncapacitatedSw('N');
		dcIndvProfileCargo.setResourcePersonalPropSw('N');
		dcIndvProfileCargo.setLifeInsuranceSw('N');
		dcIndvProfileCargo.setShelterExpenseSw('N');
		dcIndvProfileCargo.setNfCommunitySpouseSw('N');
		dcIndvProfileCargo.setNfCareSw('N');
		dcIndvProfileCargo.setInstitutionalCareSw('N');
		dcIndvProfileCargo.setReceivesSsiRsdiSw('N');
		dcIndvProfileCargo.setSignedPraSw('N');
		dcIndvProfileCargo.setImmunizationSw('N');

		dcIndvProfileCargo.setAbsentParentSw('N');
		dcIndvProfileCargo.setSanctionsSw('N');
		dcIndvProfileCargo.setNonCooperationSw('N');
		dcIndvProfileCargo.setOutOfStateBenefitsSw('N');
		dcIndvProfileCargo.setTwcNonCoopSw('N');
		dcIndvProfileCargo.setQcNonCoopSw('N');
		dcIndvProfileCargo.setOagNonCoopSw('N');
		dcIndvProfileCargo.setIpvSanctionSw('N');
		dcIndvProfileCargo.setChoicesNonCoopSw('N');
		dcIndvProfileCargo.setEmpAndTrainingNonCoopSw('N');

		// Default the remaining Y/N fields so that none is left as SPACE
		dcIndvProfileCargo.setTelephoneExpenseSw('N');
		dcIndvProfileCargo.setVehicleSw('N');
		dcIndvProfileCargo.setTrustSw('N');
		dcIndvProfileCargo.setEmployedSw('N');
		dcIndvProfileCargo.setPregnantSw('N');
		dcIndvProfileCargo.setAdoptionSubsidySw('N');
		dcIndvProfileCargo.setHcovSw('N');
		dcIndvProfileCargo.setBurialProvisionSw('N');
		dcIndvProfileCargo.setChildWorkerDisSw('N');
		dcIndvProfileCargo.setLtcPolicySw('N');
		dcIndvProfileCargo.setMedicaidBillsSw('N');
		dcIndvProfileCargo.setMedicareSavingsSw('N');
		dcIndvProfileCargo.setParoleCaseSw('N');
		dcIndvProfileCargo.setTplReqSw('N');
		dcIndvProfileCargo.setDisabledSw('N');
		dcIndvProfileCargo.setCrossroadsSw('N');
		dcIndvProfileCargo.setAddExpSw('N');
		dcIndvProfileCargo.setSplItemsNeedsSw('N');

	}


	/**
	 * For a given DC case, this method adds the DC Individual Ids to each DC case program.
	 *
	 * @param caseNum   long
	 * @param dcCaseColl    DcCaseIndividualCollection
	 *
	 * @return void
	 *
	 * @category Update Case Program with Case Individuals
	 */
	public void updateCaseProgramIndv(long caseNum, DcCaseIndividualCollection dcCaseColl) throws Exception {

		DcCaseProgramCollection casePgmColl = new DcCaseProgramCollection();
		DcCaseProgramCargo casePgmCargo = new DcCaseProgramCargo();
		// To get and update case number program table
		DcCaseProgramIndvCollection casePgmIndvColl = new DcCaseProgramIndvCollection();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp createDt = date.getTimestamp();
		createDt.setDate(1);

		DcCaseIndividualCargo[] caseIndvCargo = (DcCaseIndividualCargo[]) dcCaseColl.getResults();

		DcCaseProgramIndvCollection dcCaseProgIndvColl = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCargo dcCaseProgCargo = new DcCaseProgramIndvCargo();
		// The existing-row lookup uses only the first individual in the collection, so the
		// collection must hold at least one result. Whether a program gets new rows for every
		// individual depends on that one individual's current rows.
		dcCaseProgCargo.setIndvId(caseIndvCargo[0].getIndvId());
		dcCaseProgCargo.setCaseNum(caseNum);
		dcCaseProgIndvColl.add(dcCaseProgCargo);
		DcCaseProgramIndvCargo[] dcCaseProgIndvResults = (DcCaseProgramIndvCargo[]) dcCaseProgIndvColl.select("findByCaseIndvCurrRec");

		casePgmCargo.setCaseNum(caseNum);
		casePgmColl.setCargo(casePgmCargo);
		// Only the latest P0 program rows for the case come back here, and each one is matched
		// against the first individual's current rows below.
		DcCaseProgramCargo[] casePgmArray = (DcCaseProgramCargo[]) casePgmColl.select("findByCaseNumLatestP0");
		// One slot is reserved per program and individual pair, for example 3 programs x 4
		// individuals = 12 slots. Slots for programs that already have rows stay null and are
		// skipped at insert time.
		int size = casePgmArray.length * (caseIndvCargo.length);
		int k = 0;
		DcCaseProgramIndvCargo[] casePgmIndv = new DcCaseProgramIndvCargo[size];

		for (int i = 0, casePgmArrayLength = casePgmArray.length, dcCaseProgIndvResultsLength = dcCaseProgIndvResults.length; i < casePgmArrayLength; i++) {
			boolean found = false;
			//Check if existing record
			for (int l = 0; l < dcCaseProgIndvResultsLength; l++) {

				// A program counts as existing only when both the program code and the prior
				// Medicaid code match. The same program code with a different prior Medicaid code
				// still gets new rows. getPriorMedicaidCd on the program row must not be null
				// here.
				if (casePgmArray[i].getProgCd().equals(dcCaseProgIndvResults[l].getProgCd()) && casePgmArray[i].getPriorMedicaidCd().equals(dcCaseProgIndvResults[l].getPriorMedicaidCd())) {
					found = true;
					break;
				}
			}
			//If not found insert new records for all individuals
			if (found == false) {
				for (int j = 0; j < caseIndvCargo.length; j++) {
					//Prepare records to insert in dcCaseProgramIndvCollection
					casePgmIndv[k] = new DcCaseProgramIndvCargo();
					casePgmIndv[k].setCaseNum(caseNum);
					casePgmIndv[k].setIndvId(caseIndvCargo[j].getIndvId());
					casePgmIndv[k].setProgCd(casePgmArray[i].getProgCd());
					casePgmIndv[k].setPriorMaSeqNum(casePgmArray[i].getPriorMaSeqNum());
					casePgmIndv[k].setPriorMedicaidCd(casePgmArray[i].getPriorMedicaidCd());
					casePgmIndv[k].setAidRequestSw('N');
					casePgmIndv[k].setSeparateFsSw('N');
					// Programs other than P0 copy both effective dates. For P0 only the begin date
					// is copied, so the end date keeps the new cargo's default.
					if (!casePgmArray[i].getPriorMedicaidCd().equalsIgnoreCase("P0")) {
						casePgmIndv[k].setEffBeginDt(casePgmArray[i].getEffBeginDt());
						casePgmIndv[k].setEffEndDt(casePgmArray[i].getEffEndDt());
					} else {
						casePgmIndv[k].setEffBeginDt(casePgmArray[i].getEffBeginDt());
					}
					// Create date and user are taken from each individual's case record, not from
					// the current time.
					casePgmIndv[k].setCreateDt(caseIndvCargo[j].getCreateDt());
					casePgmIndv[k].setCreateUserId(caseIndvCargo[j].getCreateUserId());
					casePgmIndv[k].setRequestDt(casePgmArray[i].getRequestDt());
					k++;
				}
			}
		}
		//Insert the dcCaseProgramIndv records
		for (int i1 = 0; i1 < casePgmIndv.length; i1++) {
			//This building block creates records for all the case programs and for all the individuals in that case
			//So there will be lot of empty records present in the array.
			//& we don't want to insert those records
			if (casePgmIndv[i1] != null) {
				// A fresh collection per candidate means the clearance lookup sees only this one
				// row.
				DcCaseProgramIndvCollection casePgmIndvCheckColl = new DcCaseProgramIndvCollection();
				DcCaseProgramIndvCargo[] results = null;
				casePgmIndvCheckColl.setCargo(casePgmIndv[i1]);
				results = (DcCaseProgramIndvCargo[]) casePgmIndvCheckColl.select("findByCaseProgramFileClear");

				// A row is queued only when the lookup finds nothing, whether it returns null or
				// an empty array.
				if (results == null || (results != null && results.length == 0)) {
					casePgmIndv[i1].setProcessId("DC");
					casePgmIndvColl.add(casePgmIndv[i1]);
				}
			}
		}
		if (casePgmIndvColl != null && casePgmIndvColl.size() > 0) {
			// The write happens once, after all candidates are checked, and only when at least one
			// row survived.
			casePgmIndvColl.update(casePgmIndvColl);
		}
	}


	/**
	 * For a given individual being added to the case, voids the current case program individual
	 * records or resets their aid request and effective begin date.
	 *
	 * @param request   Map
	 * @param newEffBeginDate    Timestamp
	 *
	 * @return void
	 *
	 * @category Record Effective Dates in Program for Added Individual
	 */
	public void updateProgIndvForAddIndv(Map request, Timestamp newEffBeginDate) throws ApplicationException, FrameworkException, Exception {

		// The request must carry "deleteArDcAppCaseIndvColl", "voidRec" and "user".
		ArDcAppCaseIndvCollection arDcCaseIndvColl =
				(ArDcAppCaseIndvCollection) request.get("deleteArDcAppCaseIndvColl");
		String voidRec = (String) request.get("voidRec");
		DcCaseIndividualCollection caseIndvColl =
				(DcCaseIndividualCollection) copyCollection(arDcCaseIndvColl, "gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection");
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp createDt = date.getTimestamp();
		User user = (User) request.get("user");
		DcCaseProgramIndvCollection dcCaseProgColl = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCargo dcCaseProgCargo = new DcCaseProgramIndvCargo();
		// Only the first individual in the copied collection is processed, so the collection must
		// not be empty.
		dcCaseProgCargo.setCaseNum(caseIndvColl.getResults(0).getCaseNum());
		dcCaseProgCargo.setIndvId(caseIndvColl.getResults(0).getIndvId());
		dcCaseProgCargo.setUpdateUserId(caseIndvColl.getResults(0).getUpdateUserId());
		dcCaseProgCargo.setProcessId("DC");
		dcCaseProgColl.setCargo(dcCaseProgCargo);
		DcCaseProgramIndvCargo[] dcCaseCargo = (DcCaseProgramIndvCargo[]) dcCaseProgColl.select("findByCaseIndvCurrRec");
		DcCaseProgramIndvCollection dcCaseProgCollUpdate = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCollection dcCaseProgCollDelete = new DcCaseProgramIndvCollection();

		if (dcCaseCargo != null && dcCaseCargo.length > 0) {
			for (int index = 0, dcCaseCargoLength = dcCaseCargo.length; index < dcCaseCargoLength; index++) {
				// When voidRec is "Y", every current row is voided and sent to delete. When it is
				// "N", only rows with aid request 'Y' are reset to 'N' with the new begin date.
				// Any other value, or null, changes nothing.
				if (voidRec != null && "Y".equals(voidRec)) {
					dcCaseCargo[index].setVoidSw('Y');
					// user is read only when a row is changed, so a missing user fails only when
					// there is something to update.
					dcCaseCargo[index].setUpdateUserId(user.getUserId());
					dcCaseCargo[index].setUpdateDt(createDt);
					dcCaseCargo[index].setProcessId("DC");
					dcCaseProgCollDelete.add(dcCaseCargo[index]);
				} else if (voidRec != null && "N".equals(voidRec) &&
						dcCaseCargo[index].getAidRequestSw() == 'Y') {
					dcCaseCargo[index].setAidRequestSw('N');
					dcCaseCargo[index].setEffBeginDt(newEffBeginDate);
					dcCaseCargo[index].setUpdateUserId(user.getUserId());
					dcCaseCargo[index].setUpdateDt(createDt);
					dcCaseCargo[index].setProcessId("DC");
					dcCaseProgCollUpdate.add(dcCaseCargo[index]);
				}
			}
		}
		// Update the case Program Individual records
		if (dcCaseProgCollUpdate != null && dcCaseProgCollUpdate.size() > 0) {
			// Updates are written before deletes, and each write runs only when its collection has
			// rows.
			dcCaseProgCollUpdate.update(dcCaseProgCollUpdate);
		}

		// Delete the case Program Individual records
		if (dcCaseProgCollDelete != null && dcCaseProgCollDelete.size() > 0) {
			dcCaseProgCollDelete.delete(dcCaseProgCollDelete);
		}
	}

	/**
	 * This method tracks the updation of an Individual and exchange triggers  accordingly.
	 *
	 * @category Triggers
	 */
	public void indvTrigger(DcIndvCargo oldIndvCargo, DcIndvCargo newIndvCargo, String pageID, long caseNum) throws ApplicationException, FrameworkException, Exception {

		// When oldIndvCargo is null the individual is treated as new, and any non-null old cargo
		// is compared field by field with the new one. newIndvCargo is read without a null check
		// in most comparisons, so it must be present.
		boolean triggerDMI10 = false;
		boolean triggerDMI80 = false;
		boolean triggerDMI30 = false;
		boolean triggerDMI81 = false;
		String oldDeceasedDt = "";
		String newDeceasedDt = "";

		try {

			if (oldIndvCargo != null) {

				if (oldIndvCargo != null && oldIndvCargo.getDeathDt() != null) {
					oldDeceasedDt = oldIndvCargo.getDeathDt().toString();
				}

				if (newIndvCargo != null && newIndvCargo.getDeathDt() != null) {
					newDeceasedDt = newIndvCargo.getDeathDt().toString();
				}

				// Death dates are compared as strings, and a missing date counts as "". Adding,
				// removing or changing a death date sends CDI10, DCI50 and DCI51.
				if (!oldDeceasedDt.equals(newDeceasedDt)) {

					log(7, "Sending deceased Trigger1 ");
					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "CDI10");
					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DCI50");
					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DCI51");

				}

				if (oldIndvCargo.getRaceCd() != null && !oldIndvCargo.getRaceCd().toString().equals(newIndvCargo.getRaceCd().toString())) {
					triggerDMI10 = true;
				}
				if (oldIndvCargo.getRaceCd() == null && newIndvCargo.getRaceCd() != null) {
					triggerDMI10 = true;
				}
				if (oldIndvCargo.getEthnicityCd() == null && newIndvCargo.getEthnicityCd() != null) {
					triggerDMI10 = true;

				}
				if (oldIndvCargo.getEthnicityCd() != null && !oldIndvCargo.getEthnicityCd().toString().equals(newIndvCargo.getEthnicityCd().toString())) {
					triggerDMI10 = true;
				}
				// First name, last name and date of birth are compared only when the old value is
				// present. A value that appears where the old one was null does not set DMI80.
				if (oldIndvCargo.getFirstName() != null && !oldIndvCargo.getFirstName().toString().equals(newIndvCargo.getFirstName().toString())) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getMidName() != null && newIndvCargo.getMidName() != null && !oldIndvCargo.getMidName().toString().equals(newIndvCargo.getMidName().toString())) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getMidName() == null && newIndvCargo.getMidName() != null) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getMidName() != null && newIndvCargo.getMidName() == null) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getSufxName() == null && newIndvCargo.getSufxName() != null) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getSufxName() != null && newIndvCargo.getSufxName() == null) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getSufxName() != null && newIndvCargo.getSufxName() != null && !oldIndvCargo.getSufxName().toString().equals(newIndvCargo.getSufxName().toString())) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getLastName() != null && !oldIndvCargo.getLastName().toString().equals(newIndvCargo.getLastName().toString())) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getDobDt() != null && !oldIndvCargo.getDobDt().toString().equals(newIndvCargo.getDobDt().toString())) {
					triggerDMI80 = true;
				}
				// A blank gender on the old record never triggers, even if the new record has a
				// value.
				if (oldIndvCargo.getGenderCd() != ' ' && oldIndvCargo.getGenderCd() != newIndvCargo.getGenderCd()) {
					triggerDMI80 = true;
				}
				// SSN 0 means no SSN. Adding, removing or changing a non-zero SSN sets DMI80.
				if (oldIndvCargo.getSsn() != 0 && newIndvCargo.getSsn() != 0 && oldIndvCargo.getSsn() != newIndvCargo.getSsn()) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getSsn() == 0 && newIndvCargo.getSsn() != 0) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getSsn() != 0 && newIndvCargo.getSsn() == 0) {
					triggerDMI80 = true;
				}
				// The SSN verification code is checked with StringUtils.isEmpty, so null and empty
				// count the same. Adding, removing or changing it sets DMI30.
				if (!StringUtils.isEmpty(oldIndvCargo.getSsnVrfCd()) && !StringUtils.isEmpty(newIndvCargo.getSsnVrfCd()) && !oldIndvCargo.getSsnVrfCd().equals(
						newIndvCargo.getSsnVrfCd())) {
					triggerDMI30 = true;
				}
				if (StringUtils.isEmpty(oldIndvCargo.getSsnVrfCd()) && !StringUtils.isEmpty(newIndvCargo.getSsnVrfCd())) {
					triggerDMI30 = true;
				}
				if (!StringUtils.isEmpty(oldIndvCargo.getSsnVrfCd()) && StringUtils.isEmpty(newIndvCargo.getSsnVrfCd())) {
					triggerDMI30 = true;
				}
				// The date of birth verification code triggers only when it goes from null to a
				// value, not when it changes or is cleared.
				if (newIndvCargo != null && (oldIndvCargo.getDobVrfCd() == null) && (newIndvCargo.getDobVrfCd() != null)) {
					triggerDMI80 = true;
				}
				if (triggerDMI10 == true) {
					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DMI10");
				}
				// DMI80 also sends DCI50 and DCI51. If the death date changed too, those two go
				// out twice.
				if (triggerDMI80 == true) {

					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DMI80");
					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DCI50");
					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DCI51");

				}

				if (newIndvCargo != null) {
					// DMI81 follows DMI80 for individuals aged 18 or over, and for primary
					// individuals under 18.
					if (triggerDMI80 == true && ((Long.valueOf(newIndvCargo.getAge()).longValue()) >= 18)) {
						triggerDMI81 = true;
					} else if (triggerDMI80 == true && isPrimaryIndividual(newIndvCargo) && ((Long.valueOf(newIndvCargo.getAge()).longValue()) < 18)) {
						triggerDMI81 = true;
					}
				}
				if (triggerDMI81 == true) {

					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DMI81");
				}
				if (triggerDMI30 == true) {

					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DMI30");
				}
			} else if (oldIndvCargo == null) {
				// New individuals send through sendTrigger with the case number instead of the
				// page id.
				if (newIndvCargo.getDeathDt() != null) {
					sendTrigger(newIndvCargo, "CDI10", caseNum);
					sendTrigger(newIndvCargo, "DCI50", caseNum);
					sendTrigger(newIndvCargo, "DCI51", caseNum);
				}
				if (newIndvCargo.getRaceCd() != null || !" ".equals(newIndvCargo.getRaceCd())) {
					triggerDMI10 = true;
				}
				if (newIndvCargo.getEthnicityCd() != null || !" ".equals(newIndvCargo.getEthnicityCd())) {
					triggerDMI10 = true;
				}
				if (newIndvCargo.getSsn() != 0) {
					triggerDMI80 = true;
				}
				if (newIndvCargo.getFirstName() != null || !" ".equals(newIndvCargo.getFirstName())) {
					triggerDMI80 = true;
				}
				if (newIndvCargo.getMidName() != null || !" ".equals(newIndvCargo.getMidName())) {
					triggerDMI80 = true;
				}
				if (newIndvCargo.getSufxName() != null || !" ".equals(newIndvCargo.getSufxName())) {
					triggerDMI80 = true;
				}
				if (newIndvCargo.getSsnVrfCd() != null || !" ".equals(newIndvCargo.getSsnVrfCd())) {
					triggerDMI30 = true;
				}
				if (newIndvCargo.getLastName() != null || !" ".equals(newIndvCargo.getLastName())) {

					triggerDMI80 = true;
				}
				if (newIndvCargo.getGenderCd() != ' ') {
					triggerDMI80 = true;
				}
				if (newIndvCargo.getDobDt() != null) {
					triggerDMI80 = true;
				}

				if (triggerDMI10 == true) {
					sendTrigger(newIndvCargo, "DMI10", caseNum);

				}
				if (triggerDMI80 == true) {

					sendTrigger(newIndvCargo, "DMI80", caseNum);
					sendTrigger(newIndvCargo, "DCI50", caseNum);
					sendTrigger(newIndvCargo, "DCI51", caseNum);
				}
				if (newIndvCargo != null) {
					if (triggerDMI80 == true && ((Long.valueOf(newIndvCargo.getAge()).longValue()) >= 18)) {
						triggerDMI81 = true;
					} else if (triggerDMI80 == true && isPrimaryIndividual(newIndvCargo) && ((Long.valueOf(newIndvCargo.getAge()).longValue()) < 18)) {
						triggerDMI81 = true;
					}
				}
				if (triggerDMI81 == true) {
					// Unlike the other triggers for a new individual, DMI81 is sent with the page
					// id through DcCommonBO.
					DcCommonBO.sendDemographicsTrigger(newIndvCargo.getIndvId(), pageID, "DMI81");

				}

				if (triggerDMI30 == true) {

					sendTrigger(newIndvCargo, "DMI30", caseNum);
				}

			}
		} catch (Exception e) {
			// The exception is rethrown unchanged, so callers see the original type.
			throw e;
		}
	}
}
