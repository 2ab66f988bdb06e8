package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCasesIndividualProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCasesIndividualProgramCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Creates and updates SSI case records: case, program, profile, individual
 * and case data change rows.
 */
public class INSsiManualCreateBO {

	private long caseNum = 0;
	private String updID = null;

	private DcCaseProgramCollection casePrgColl = null;
	private DcCaseIndividualCollection dcCaseIndvColl = null;
	private long indvId = 0;
	private Timestamp asofDtTimeStamp = null;

	private DcCasesCollection caseColl = null;
	private Timestamp effBeginDt = null;

	private boolean isIntakeMode = false;
	private Timestamp appRecvdDt = null;
	private Timestamp implementationDate = null;

	/**
	 * Single-element parameter array reused by several selects. Each use overwrites its only slot.
	 */
	private Object[] obj = new Object[1];

	/**
	 * The switches below are read by populateSwToAllActiveCases when building case profiles.
	 */
	private  DcCaseDataChangeCollection  caseDataChangeCollection = null;
	private boolean isUnearnedIncomeSw = false;
	private boolean isEmploymentSw = false;
	private boolean isSelfEmpIncomeSw = false;
	private boolean isIncExpCaseSw = false;

	private DcCaseProfileCollection  caseProfileColl = null;

	private DcSsiCollection ssiColl = null;
	private String caseModeCode =null;
	private String programStatus = null;

	/**
	 * SDX input read for recipient type and unpaid medical expense indicator. It must be set
	 * before profile or case updates run.
	 */
	private InSdxCargo sdxCargo = null;
	
	/**
	 * Updates or creates the case profile of every case found for the
	 * individual, setting the income and disability switches.
	 */
	private void populateSwToAllActiveCases(long indvId) throws ApplicationException,FrameworkException{
		// Holds case numbers already handled, so a case returned in several view rows gets its
		// profile written only once.
		ArrayList caseList = new ArrayList();
		Object[] objInParams= new Object[1];
		VDcCasesIndividualProgramCargo vDcCasesIndvProgmCargo = new VDcCasesIndividualProgramCargo();
		VDcCasesIndividualProgramCollection vDcCaseColl = new VDcCasesIndividualProgramCollection();
		
		vDcCasesIndvProgmCargo.setIndvId(indvId);
		objInParams[0] = vDcCasesIndvProgmCargo;
		VDcCasesIndividualProgramCargo[] vDcCasesIndvProgmCargos =
			(VDcCasesIndividualProgramCargo[]) ((VDcCasesIndividualProgramCargo[]) vDcCaseColl
				.select("findByFosterCareAppCase", objInParams));
		int allCase =0;

		if(vDcCasesIndvProgmCargos != null && vDcCasesIndvProgmCargos.length > 0){
			allCase = vDcCasesIndvProgmCargos.length;
			for (int i=0;i<allCase;i++){


			if(!caseList.contains(new Long(vDcCasesIndvProgmCargos[i]
				.getT1CaseNum()))){
				caseList.add(new Long(vDcCasesIndvProgmCargos[i]
					.getT1CaseNum()));

				DcCaseProfileCargo caseProfileCargo = new DcCaseProfileCargo();
				caseProfileCargo.setCaseNum(vDcCasesIndvProgmCargos[i]
					.getT1CaseNum());
				// obj is a shared one-slot parameter array, also used by the case and case
				// individual lookups. Set it right before each select.
				obj[0] = caseProfileCargo;

				DcCaseProfileCargo[] caseProfileCargoAry = (DcCaseProfileCargo[]) (DcCaseProfileCargo[]) caseProfileColl
					.select(
						"findByCaseNumber",
						obj);

				//check for length
				if (caseProfileCargoAry != null
					&& caseProfileCargoAry.length > 0) {
					// taking first element of the array & updating i.e. no use to look another as only to be updated
					caseProfileCargo = caseProfileCargoAry[0];
					// An existing profile only gains 'Y' switches. Income switches already 'Y' are
					// never set back to 'N' here, while DisabledSw is overwritten either way.
					caseProfileCargo.setUpdateUserId(updID);
					caseProfileCargo.setUpdateDt(INUtility.getTimestampNow());


					if (isUnearnedIncomeSw) {
						caseProfileCargo.setUnearnedIncSw('Y');
						// isIncExpCaseSw is an instance field that nothing here resets, so once
						// one case or earlier call sets it, every later case also gets
						// IncExpTestedSw 'Y'.
						isIncExpCaseSw = true;
					}

					if (isSelfEmpIncomeSw){
						caseProfileCargo.setSelfEmployedSw('Y');
						isIncExpCaseSw = true;
					}

					if (isEmploymentSw){
						isIncExpCaseSw = true;
						caseProfileCargo.setEmployedSw('Y');
					}

					if (isIncExpCaseSw) {
						caseProfileCargo.setIncExpTestedSw('Y');
					}
					
					// Recipient type codes B, D and A, after trimming, mark the profile disabled.
					// Any other code, or null, gives 'N'. sdxCargo must be set before this runs.
					if (sdxCargo.getRecipientTypeCd() !=  null ) {
						if(sdxCargo.getRecipientTypeCd().trim().equals("B") ||
							sdxCargo.getRecipientTypeCd().trim().equals("D") ||
								(sdxCargo.getRecipientTypeCd().trim().equals("A"))) {
							caseProfileCargo.setDisabledSw('Y');
						} else {
							caseProfileCargo.setDisabledSw('N');
						}
					} else {
						caseProfileCargo.setDisabledSw('N');
					}

					caseProfileColl.setCargo(caseProfileCargo);
					caseProfileColl.update();
				}else {                                  //insert

					caseProfileCargo.setCreateUserId(updID);
					// A new profile's create date is the effective begin date, not the current
					// time.
					caseProfileCargo.setCreateDt(effBeginDt);
					caseProfileCargo.setUpdateUserId(updID);

					if (isUnearnedIncomeSw) {
						caseProfileCargo.setUnearnedIncSw('Y');
						isIncExpCaseSw = true;
					}else {
						caseProfileCargo.setUnearnedIncSw('N');
					}

					if (isSelfEmpIncomeSw){
						caseProfileCargo.setSelfEmployedSw('Y');
						isIncExpCaseSw = true;
					}else {
						caseProfileCargo.setSelfEmployedSw('N');
					}

					if (isEmploymentSw){
						caseProfileCargo.setEmployedSw('Y');
						isIncExpCaseSw = true;
					}else {
						caseProfileCargo.setEmployedSw('N');
					}

					if (isIncExpCaseSw) {		// setting IncExpTestedSw  if Income present
						caseProfileCargo.setIncExpTestedSw('Y');
					}else {
						caseProfileCargo.setIncExpTestedSw('N');
					}
					
					if (sdxCargo.getRecipientTypeCd() !=  null) {
						if(sdxCargo.getRecipientTypeCd().trim().equals("B") ||
							sdxCargo.getRecipientTypeCd().trim().equals("D") ||
								(sdxCargo.getRecipientTypeCd().trim().equals("A"))) {
							caseProfileCargo.setDisabledSw('Y');
						} else {
							caseProfileCargo.setDisabledSw('N');
						}
					} else {
						caseProfileCargo.setDisabledSw('N');
					}

					// Every switch not driven by SDX data starts as 'N' on a new profile.
					caseProfileCargo.setPregnantSw('N');
					caseProfileCargo.setMailingAddrSw('N');
					caseProfileCargo.setBurialResourceSw('N');
					caseProfileCargo.setLiquidResourceSw('N');
					caseProfileCargo.setRealPropertySw('N');
					caseProfileCargo.setDependentCareSw('N');
					caseProfileCargo.setSupportPaymentSw('N');
					caseProfileCargo.setUtilityExpenseSw('N');
					caseProfileCargo.setAlternatePayeeSw('N');
					caseProfileCargo.setIncapacitatedSw('N');
					caseProfileCargo.setResourcePersonalPropSw('N');
					caseProfileCargo.setLifeInsuranceSw('N');
					caseProfileCargo.setShelterExpenseSw('N');
					caseProfileCargo.setNfCommunitySpouseSw('N');
					caseProfileCargo.setNfCareSw('N');
					caseProfileCargo.setInstitutionalCareSw('N');
					caseProfileCargo.setSignedPraSw('N');
					caseProfileCargo.setImmunizationSw('N');
					caseProfileCargo.setAbsentParentSw('N');
					caseProfileCargo.setSanctionsSw('N');
					caseProfileCargo.setNonCooperationSw('N');
					caseProfileCargo.setOutOfStateBenefitsSw('N');
					caseProfileCargo.setRoomBoardPaidSw('N');
					caseProfileCargo.setTwcNonCoopSw('N');
					caseProfileCargo.setQcNonCoopSw('N');
					caseProfileCargo.setOagNonCoopSw('N');
					caseProfileCargo.setChoicesNonCoopSw('N');
					caseProfileCargo.setEmpAndTrainingNonCoopSw('N');
					caseProfileCargo.setVehicleSw('N');
					caseProfileCargo.setTrustSw('N');
					caseProfileCargo.setIpvSanctionSw('N');

					caseProfileColl.setCargo(caseProfileCargo);
					caseProfileColl.insert();
				} // if the CaseProfileCargo record
			} // if a new case num is found
		} // for
		}
	}

	/**
	 * check if there is a change in the current SSI row
	 *
	 * Returns: true if the current row for the individual as of the as of
	 * date differs from the new values; false if it matches or no such row exists
	 */
	private boolean checkDCSSIChange(DcSsiCargo newCargo, boolean triggerCaseDataChange)  throws Exception {
		// Looks up the individual's SSI row whose end date equals the as-of date. Only the first
		// row returned is compared.
		DcSsiCargo existingCargo = new DcSsiCargo();
		existingCargo.setIndvId(indvId);
		existingCargo.setEffEndDt(asofDtTimeStamp);
		existingCargo.setBenefitTypeCd("SSI");
		Object[] params = new Object[1];
		params[0] = existingCargo;
		DcSsiCargo newCompareCargo = new DcSsiCargo();
		newCompareCargo.setSsiDenialDt(newCargo.getSsiDenialDt());
		newCompareCargo.setPaymentStatusCd(newCargo.getPaymentStatusCd());
		newCompareCargo.setMaEligStatusCd(newCargo.getMaEligStatusCd());
		newCompareCargo.setBenefitAppDt(newCargo.getBenefitAppDt());
		newCompareCargo.setFedLivingArngmntCd(newCargo.getFedLivingArngmntCd());
		newCompareCargo.setStateSplmntAmt(newCargo.getStateSplmntAmt());
		newCompareCargo.setSsiInStateSw(newCargo.getSsiInStateSw());
		newCompareCargo.setStatusCd(newCargo.getStatusCd());
		newCompareCargo.setBeginDt(newCargo.getBeginDt());
		newCompareCargo.setGapMonthDt(newCargo.getGapMonthDt());

		DcSsiCargo[] existingRow =
			(DcSsiCargo[]) ((DcSsiCargo[]) ssiColl
				.select(
					"findByIndvCurrRow",
					params));
		// With no current row the method falls through to false, so a first SSI row never counts
		// as a change. It returns true at the first differing field.
		if (existingRow != null && existingRow.length > 0) {
			existingCargo = existingRow[0];

			// For dates, both null means no change and exactly one null means a change. Otherwise
			// they are compared by value.
			if (newCompareCargo.getSsiDenialDt() == null
				&& existingCargo.getSsiDenialDt() == null) {
				Debug.println("No change in denial date");
			} else if (newCompareCargo.getSsiDenialDt() != null
				&& existingCargo.getSsiDenialDt() == null) {
				return true;
			} else if (existingCargo.getSsiDenialDt() != null
				&& newCompareCargo.getSsiDenialDt() == null) {
				return true;
			} else if (newCompareCargo.getSsiDenialDt() != null
				&& newCompareCargo.getSsiDenialDt().compareTo(
					existingCargo.getSsiDenialDt())
					!= 0) {
				return true;
			}

			// For codes, null and empty count as the same, and non-empty codes are compared
			// ignoring case. So "a" against "A" is no change, and null against "" is no change.
			if (newCompareCargo.getPaymentStatusCd() != null
				&& newCompareCargo.getPaymentStatusCd().length() > 0
				&& (existingCargo.getPaymentStatusCd() == null
					|| existingCargo.getPaymentStatusCd().length() < 1)) {
				return true;
			} else if (
				existingCargo.getPaymentStatusCd() != null
					&& existingCargo.getPaymentStatusCd().length() > 0
					&& (newCompareCargo.getPaymentStatusCd() == null
						|| newCompareCargo.getPaymentStatusCd().length() < 1)) {
				return true;
			} else if (
				newCompareCargo.getPaymentStatusCd() != null
					&& !newCompareCargo.getPaymentStatusCd().equalsIgnoreCase(
					existingCargo.getPaymentStatusCd())) {
				return true;

			}
			if (newCompareCargo.getMaEligStatusCd()
				!= existingCargo.getMaEligStatusCd()) {
				return true;
			}

			if (newCompareCargo.getBenefitAppDt() == null
				&& existingCargo.getBenefitAppDt() == null) {
				Debug.println("No change in Benefit App date");
			} else if (newCompareCargo.getBenefitAppDt() != null
				&& existingCargo.getBenefitAppDt() == null) {
				return true;
			} else if (existingCargo.getBenefitAppDt() != null
				&& newCompareCargo.getBenefitAppDt() == null) {
				return true;
			} else if (
				newCompareCargo.getBenefitAppDt().compareTo(
					existingCargo.getBenefitAppDt())
					!= 0) {
				return true;
			}

			if (newCompareCargo.getFedLivingArngmntCd() != null
				&& newCompareCargo.getFedLivingArngmntCd().length() > 0
				&& (existingCargo.getFedLivingArngmntCd() == null
					|| existingCargo.getFedLivingArngmntCd().length() < 1)) {
				return true;
			} else if (
				existingCargo.getFedLivingArngmntCd() != null
					&& existingCargo.getFedLivingArngmntCd().length() > 0
					&& (newCompareCargo.getFedLivingArngmntCd() == null
						|| newCompareCargo.getFedLivingArngmntCd().length()
							< 1)) {
				return true;
			} else if (
				newCompareCargo.getFedLivingArngmntCd() != null
					&& !newCompareCargo.getFedLivingArngmntCd().equalsIgnoreCase(
					existingCargo.getFedLivingArngmntCd())) {
				return true;
			}

			if (newCompareCargo.getStateSplmntAmt()
				!= existingCargo.getStateSplmntAmt()) {
				return true;
			}

			if (newCompareCargo.getMaEligStatusCd()
				!= existingCargo.getMaEligStatusCd()) {
				return true;
			}

			if (newCompareCargo.getSsiInStateSw()
				!= existingCargo.getSsiInStateSw())
				return true;
			if (newCompareCargo.getGapMonthDt() == null
				&& existingCargo.getGapMonthDt() == null) {
				Debug.println("No change in Benefit App date");
			} else if (newCompareCargo.getGapMonthDt() != null
				&& existingCargo.getGapMonthDt() == null) {
				return true;
			} else if (existingCargo.getGapMonthDt() != null
				&& newCompareCargo.getGapMonthDt() == null) {
				return true;
			} else if (
				newCompareCargo.getGapMonthDt().compareTo(
					existingCargo.getGapMonthDt())
					!= 0) {
				return true;
			}

		}
		return false;
	}

	/**
	 * insertRecordIntoDcCaseDataChange
	 *
	 */
	private  void insertRecordIntoDcCaseDataChange() throws Exception {
		DcCaseDataChangeCargo insertCargo = null;
		try {
			insertCargo = new DcCaseDataChangeCargo();
			insertCargo.setCaseNum(caseNum);
			insertCargo.setPageId("DCIND"); // -- For Individual.
			insertCargo.setCreateDt(INUtility.getTimestampNow());
			insertCargo.setCreateUserId(updID);
			insertCargo.setCsDataChgTriggerCd("IN"); //-- "Individual".

			// Changes are dated from effBeginDt when the program status is known and not APPROVED.
			// If it is APPROVED or null, they are dated from the as-of date.
			if(programStatus != null && !programStatus.equals("APPROVED")) {
				insertCargo.setCsDataChgFromDt(effBeginDt);
				insertCargo.setChangeFromDt(effBeginDt);
			}else {
				insertCargo.setCsDataChgFromDt(asofDtTimeStamp);
				insertCargo.setChangeFromDt(asofDtTimeStamp);
			}

			insertCargo.setReportDt(INUtility.getTimestampNow());
			caseDataChangeCollection.setCargo(insertCargo);
			caseDataChangeCollection.insert();

		} catch (Exception e) {
			// Insert failures are only logged, so the caller carries on as if the change row
			// exists.
			displayPrintStackTrace(e);
		}
	}

	/**
	 * UpdateCaseProgram
	 *
	 * @param dcCaseProgramInCargo
	 */
	private void updateDcCaseProgram(DcCaseProgramCargo dcCaseProgramInCargo) {
		try {
			DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();
			DcCaseProgramCargo[] dcCaseProgramCargos = null;
			Object[] paramObj = new Object[1];

			dcCaseProgramCargo.setCaseNum(dcCaseProgramInCargo.getCaseNum());
			paramObj[0] = dcCaseProgramCargo;
			dcCaseProgramCargos = (DcCaseProgramCargo[]) (DcCaseProgramCargo[]) casePrgColl.select("findByCaseNumPrgCd", paramObj);

			dcCaseProgramCargo = null;

			if (dcCaseProgramInCargo != null
					&& dcCaseProgramCargo != null
					&& dcCaseProgramCargo.getProgStatusCd().equalsIgnoreCase(
							"TN")) {
				if ((dcCaseProgramInCargo.getProgRescindCd() != null)
						&& (dcCaseProgramInCargo.getProgRescindDt() != null)) {
					if (!dcCaseProgramInCargo.getProgRescindCd()
							.equalsIgnoreCase(
									dcCaseProgramCargo.getProgRescindCd())
							|| !dcCaseProgramInCargo
									.getProgRescindDt()
									.equals(dcCaseProgramCargo.getProgRescindDt())) {
						dcCaseProgramCargo.setProgRescindDt(dcCaseProgramInCargo
								.getProgRescindDt());
						dcCaseProgramCargo.setProgRescindCd(dcCaseProgramInCargo
								.getProgRescindCd());
						casePrgColl.setCargo(dcCaseProgramCargo);
						casePrgColl.update(casePrgColl);
					}

				}
			}
		} catch (Exception e) {
			displayPrintStackTrace(e);
		}
	}

	/**
	 * Parses a '|'-separated list of name=value pairs into a map.
	 *
	 * @param dataValue
	 *            the text to parse
	 * @return the parsed name/value pairs
	 */
	private Map extractData(String dataValue) throws Exception{
		// StringTokenizer skips empty tokens, so "a=1||b=2" gives two entries. A pair with no
		// value ("c" or "c=") is dropped. Only the text up to a second '=' is kept, so "d=x=y"
		// maps d to x. A repeated name keeps its last value, and a null dataValue throws
		// NullPointerException.
		String fieldValDelim="|";
		String fieldDelim="=";
		HashMap result = new HashMap();
		StringTokenizer fieldValue = new StringTokenizer(dataValue,
				fieldValDelim);
		StringTokenizer value = null;
		String fieldName = null;
		String fieldValues = null;
		String tokens = null;
		while (fieldValue.hasMoreTokens()) {
			tokens = fieldValue.nextToken();
			if (tokens == null) {
				continue;
			}
			value = new StringTokenizer(tokens, fieldDelim);
			fieldName = value.nextToken();
			if (value.hasMoreTokens()) {
				fieldValues = value.nextToken();
				result.put(fieldName, fieldValues);
			}
		}

		return result;
	}


	/**
	 * insertRecordIntoDcCases
	 *
	 */
	private void insertRecordIntoDcCases(long caseNum) throws Exception {
		try {
 		DcCasesCargo caseCargo = new DcCasesCargo();
		caseCargo.setCaseNum(caseNum);
		obj[0] = caseCargo;
 		// This only updates an existing case row. When the lookup finds none, nothing is written.
 		DcCasesCargo[] caseCargoAry = (DcCasesCargo[])(DcCasesCargo[])this.caseColl.select("findByCaseNum",obj);
 		if(caseCargoAry.length > 0){
			caseCargo = (DcCasesCargo)caseCargoAry[0];
			if(caseCargo.getCaseModeCd() != null && caseCargo.getCaseModeCd().equals("IN")){
				// The unpaid medical expense indicator counts in either letter case, and only for
				// cases in mode IN.
				if(sdxCargo.getUnpaidMedExpInd()=='Y' || sdxCargo.getUnpaidMedExpInd()=='y') {
					isIntakeMode = true;
				}
				// For a pending (PE) intake case whose received date is after effBeginDt, the
				// interview and received dates are pulled back to effBeginDt. For example, with
				// effBeginDt in month 1, implementationDate in month 3 and a received date in
				// month 4, both become month 3.
				if(caseCargo.getAppRecvdDt() != null && caseCargo.getAppRecvdDt().after(effBeginDt) && caseCargo.getCaseStatusCd().equals("PE")){

					// the begin date is not earlier than the implementation date
					if(effBeginDt.before(implementationDate)){
						// This reassigns the effBeginDt field itself, so later steps that read
						// effBeginDt (case individual begin date, data change dates, profile
						// create date) see the adjusted value.
						effBeginDt=implementationDate;
					}

					caseCargo.setInterviewDt(effBeginDt);
					caseCargo.setAppRecvdDt(effBeginDt);
				}

			}
			// Read after any adjustment above, so later steps get the possibly pulled-back
			// received date.
			appRecvdDt = caseCargo.getAppRecvdDt();
			caseModeCode = caseCargo.getCaseModeCd();
			caseColl.setCargo(caseCargo);
			caseColl.update(caseColl);
		}
 	}catch (Exception e) {
 		displayPrintStackTrace(e);
 	}

	}
	/**
	 * insertRecordIntoDcCaseIndividual
	 *
	 */
	private boolean insertRecordIntoDcCaseIndividual() throws Exception {
		DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
 		DcCaseIndividualCargo[] caseIndvCargoAry = null;
 		boolean trigCDC = false;
 		try {
 		dcCaseIndvCargo.setCaseNum(caseNum);
 		dcCaseIndvCargo.setIndvId(indvId);
 		obj[0] = dcCaseIndvCargo;
 		caseIndvCargoAry = (DcCaseIndividualCargo[]) (DcCaseIndividualCargo[]) this.dcCaseIndvColl
 				.select(
 						"findByCaseNumIndvIdActiveSw",
 						obj);
 		// An existing active row is rewritten only when the new begin date is earlier. A later or
 		// equal date leaves it untouched and returns false.
 		if (caseIndvCargoAry != null && caseIndvCargoAry.length != 0) {
 			dcCaseIndvCargo = (DcCaseIndividualCargo) caseIndvCargoAry[0];
 			if (effBeginDt != null
 					&& (effBeginDt.compareTo(dcCaseIndvCargo.getEffBeginDt()) == -1)) {
 				// true tells the caller that a case data change should follow.
 				trigCDC = true;
 				dcCaseIndvCargo.setEffBeginDt(effBeginDt);
 				dcCaseIndvCargo.setEmployeeSw('N');
 				dcCaseIndvCargo.setUpdateDt(INUtility.getTimestampNow());
 				dcCaseIndvCargo.setUpdateUserId(updID);
 				dcCaseIndvColl.setCargo(dcCaseIndvCargo);
 				dcCaseIndvColl.update(this.dcCaseIndvColl);
 			}
 		} else {
 			// No active row for this case and individual, so a new one is built and a data change
 			// is always signalled.
 			trigCDC = true;
 			dcCaseIndvCargo.setCaseNum(caseNum);
 			dcCaseIndvCargo.setIndvId(indvId);
 			dcCaseIndvCargo.setCaseNum(caseNum);
 			dcCaseIndvCargo.setActiveInCaseSw('Y');
 			dcCaseIndvCargo.setCreateUserId(updID);
 			dcCaseIndvCargo.setCreateDt(INUtility.getTimestampNow());
 			dcCaseIndvCargo.setEffBeginDt(effBeginDt);
 			dcCaseIndvCargo.setVoidSw('N');
 			dcCaseIndvCargo.setEmployeeSw('N');
 			dcCaseIndvColl.setCargo(dcCaseIndvCargo);
 			dcCaseIndvColl.update(this.dcCaseIndvColl);
 		}
 	}catch (GenericValidationException excep) {
	 	// Validation errors on DC_CASE_INDIVIDUAL go to exceptionCheck, and other exceptions are
	 	// only logged. trigCDC keeps whatever value it had reached.
	 	exceptionCheck(excep, "DC_CASE_INDIVIDUAL");
 	} catch (Exception e) {
 		displayPrintStackTrace(e);
 	}finally {
 		dcCaseIndvCargo = null;
 		caseIndvCargoAry = null;
 	}
 	return trigCDC;
	}

}
