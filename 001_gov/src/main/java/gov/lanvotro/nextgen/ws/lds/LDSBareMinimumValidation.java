/*
 * Checks a legacy-data conversion response for the minimum data needed downstream and returns the
 * problems found as one numbered text message. validateBareMinimumData first rejects bad
 * response-level and client-level status codes, then passes dates, statuses, amounts, SSNs,
 * level-of-care codes and COE values to the private validators. Each validator that finds a
 * problem adds its data-object name once to dataObjectFailedLst and appends a message numbered by
 * the shared exceptionsCnt to validationErrorLst. The SSN check relies on clientSsnLst, which
 * validateBareMinimumData fills before any validator runs. Because these buffers and lists are
 * instance fields, results build up across calls on the same instance.
 */
package gov.lanvotro.nextgen.ws.lds;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BenefitAmountType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CCAPCertificateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CertificateChildrenDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CertificateProviderDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildCareCertificatePeriodType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClosureDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ContinuousEligibilityType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataResponse;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.LivingArrangmentsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.MedicaidClientInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramReviewDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.StatusType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TANFInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TeamDecisionsType;

/**
 * This class will be used for validating the Bare Minimum scenarios.
 * It is achieved by coe to ToA mapping.
 * 
 */
public class LDSBareMinimumValidation {
	/**
	 * Reference-table lookups used to map a COE key to a type of assistance and to check
	 * level-of-care codes.
	 */
	private IReferenceTableManager iRefMgr = ReferenceTableManager
		.getInstance();
	/**
	 * Last composite key built for a reference-table lookup; it is overwritten on every
	 * validateCoe and validateLevelofCare call.
	 */
	private String refColNameValue = null;
	/**
	 * Accumulated messages, each prefixed with the running exceptionsCnt, for example "1. Medicaid
	 * Application Date is Invalid. 2. ...". Returned by validateBareMinimumData.
	 */
	StringBuilder validationErrorLst = new StringBuilder();
	/**
	 * Comma-separated names of the data objects that failed, each name added at most once through
	 * a substring check, for example "Application, Review, ".
	 */
	StringBuilder dataObjectFailedLst = new StringBuilder();
	/**
	 * Case number parsed from the response and also stored in the session under
	 * "validationCaseNum".
	 */
	private long caseNum = 0;
	/**
	 * Running error count shared by every validator, so messages from different checks form one
	 * numbered sequence.
	 */
	private int exceptionsCnt = 0;
	/**
	 * Non-empty SSNs of all clients in the response; validateSsn accepts an SSN found here even
	 * when it has no DC_INDV row.
	 */
	private List<String> clientSsnLst = new ArrayList<String>();
	/**
	 * COE codes that are looked up with the living arrangement "NULL" and with both the SSI and
	 * SSA indicators forced to "N".
	 */
	List<String> coeWithNoLivingArrangemntLst = new ArrayList<String>();
	/**
	 * Populated at the start of validateBareMinimumData with a fixed set of COE codes.
	 */
	List<String> mspCOELst = new ArrayList<String>();
	/**
	 * Reference table holding the COE to type-of-assistance mapping.
	 */
	private static final String REF_TABLE_CVCOE = "CVCOE";
	/**
	 * Column of REF_TABLE_CVCOE that holds the type of assistance.
	 */
	private static final String REF_TABLE_COE_TOA = "TOA";

	/**
	 * The method will validate data objects that are to be used for Black Box
	 * testing for Bare Minimum.
	 * 
	 * @param convertLegacyDataResponse
	 * @param sessionMap
	 * @return
	 * @throws Exception
	 */
	public String validateBareMinimumData(
			ConvertLegacyDataResponse convertLegacyDataResponse, Map sessionMap)
			throws Exception {
		// Set once program-level data has been taken from a client, so that data is checked only
		// for the first client with a non-empty application list.
		boolean programLeveData = false;
		// List of all the MSP COE List
		mspCOELst.add("28");
		mspCOELst.add("29");
		mspCOELst.add("30");
		mspCOELst.add("36A");
		mspCOELst.add("36B");
		mspCOELst.add("36D");
		mspCOELst.add("41A");
		mspCOELst.add("41B");
		mspCOELst.add("41D");
		// List of all the COEs that do not have living arrangements
		coeWithNoLivingArrangemntLst.add("03");
		coeWithNoLivingArrangemntLst.add("09");
		coeWithNoLivingArrangemntLst.add("28");
		coeWithNoLivingArrangemntLst.add("29");
		coeWithNoLivingArrangemntLst.add("30");
		coeWithNoLivingArrangemntLst.add("31");
		coeWithNoLivingArrangemntLst.add("52");
		coeWithNoLivingArrangemntLst.add("53");
		coeWithNoLivingArrangemntLst.add("36A");
		coeWithNoLivingArrangemntLst.add("36B");
		coeWithNoLivingArrangemntLst.add("36D");
		coeWithNoLivingArrangemntLst.add("41A");
		coeWithNoLivingArrangemntLst.add("41B");
		coeWithNoLivingArrangemntLst.add("41D");
		coeWithNoLivingArrangemntLst.add("7FCI");
		coeWithNoLivingArrangemntLst.add("7FCO");
		coeWithNoLivingArrangemntLst.add("10C");
		coeWithNoLivingArrangemntLst.add("10P");
		coeWithNoLivingArrangemntLst.add("06R");
		coeWithNoLivingArrangemntLst.add("11E");
		coeWithNoLivingArrangemntLst.add("20F");
		coeWithNoLivingArrangemntLst.add("M072");
		coeWithNoLivingArrangemntLst.add("M073");
		coeWithNoLivingArrangemntLst.add("7TFC");
		
		// Data Object names
		String dataObj_Application = "Application";
		String dataObj_Review = "Review";
		String dataObj_Closure = "Closure Data";
		String dataObj_Benefit = "Benefit Amount";
		String dataObj_CE = "ContinuousEligibility";
		String dataObj_Medicaid = "MedicaidClientInfo";
		String dataObj_TanfInfo = "TanfInfo";
		String dataObj_childCareCertificatePeriod = "ChildCareCertificatePeriod";
		String dataObj_certificateChildrenData = "CertificateChildrenData";

		// Lists of the objects to be used for data validations
		List<ApplicationType> applicationTypeLst = new ArrayList<ApplicationType>();
		List<ProgramReviewDateType> programReviewDateTypeLst = new ArrayList<ProgramReviewDateType>();
		List<ClosureDateType> closureDateTypeLst = new ArrayList<ClosureDateType>();
		List<BenefitAmountType> benefitAmountTypeLst = new ArrayList<BenefitAmountType>();
		List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypeLst = new ArrayList<ChildCareCertificatePeriodType>();
		TANFInfoType tANFInfoType = new TANFInfoType();
		Set<String> ldsWarningCdLst = new HashSet<String>();
		// Status codes accepted at the response level alongside the success code; any other code
		// stops validation.
		ldsWarningCdLst.add("5040");
		ldsWarningCdLst.add("5050");
		ldsWarningCdLst.add("5060");
		ldsWarningCdLst.add("5070");
		ldsWarningCdLst.add("4000");
		ldsWarningCdLst.add("4010");
		ldsWarningCdLst.add("4020");
		ldsWarningCdLst.add("4030");
		// Any exception in the try block, including the deliberate GenericValidationException
		// throws and a non-numeric case number, ends validation and becomes a single numbered
		// message in the catch below.
		try{
		

		if (null != convertLegacyDataResponse.getStatus()) {
			if (null != convertLegacyDataResponse.getCaseNumber()) {
				// Long.valueOf throws NumberFormatException for a non-numeric case number, which
				// the catch records as an error.
				caseNum = Long.valueOf(convertLegacyDataResponse
						.getCaseNumber());
				sessionMap.put("validationCaseNum", caseNum);
			}
			if(convertLegacyDataResponse.getStatus().size()>0){
				for (StatusType statusType : convertLegacyDataResponse
						.getStatus()) {
					// A code that is neither success nor in the accepted set is stored in the
					// session as "LDS" plus the code, for example "LDS1234", so that the catch can
					// append it to the message.
					if (!(LDSConstants.SUCCESS_CODE_0000.equals(statusType.getStatusCode()) || ldsWarningCdLst.contains(statusType.getStatusCode()))) {
						ArrayList<String> errorCodes = new ArrayList<String>();
						ArrayList<String> placeValues = new ArrayList<String>();
		
						errorCodes.add("LDS"+statusType.getStatusCode());
						sessionMap.put("errorStatusCd","LDS"+statusType.getStatusCode());
						throw new GenericValidationException(errorCodes,placeValues);
					}
				}
			}
			
		}
		

		List<ClientResponseType> clientResponseTypeList = convertLegacyDataResponse
				.getClient();

		// Collects client SSNs before any validation so that validateSsn can match child SSNs
		// against clients listed anywhere in the response.
		if (null != clientResponseTypeList
				&& !clientResponseTypeList.isEmpty()) {
			for (ClientResponseType clientRespTyp : clientResponseTypeList) {
				if (null != clientRespTyp.getSsn()
						&& !"".equalsIgnoreCase(clientRespTyp.getSsn())) {
					clientSsnLst.add(clientRespTyp.getSsn());
				}
			}
		}

		// Any client status other than success throws a GenericValidationException with no codes
		// and stops all later checks.
		for (ClientResponseType clientResponseType : clientResponseTypeList) {
			if (null != clientResponseType.getStatus()) {
				List<StatusType> clientStsList = clientResponseType.getStatus();

				for (StatusType clientStsType : clientStsList) {
					if (!LDSConstants.SUCCESS_CODE_0000.equals(clientStsType.getStatusCode())) {
						throw new GenericValidationException();
					}
				}
			}
		}

		for (ClientResponseType clientResponseTyp : clientResponseTypeList) {
			// Reassigned for every client; the program-level branch below runs only for the first
			// client whose list is non-empty.
			applicationTypeLst = clientResponseTyp.getApplication();
			List<MedicaidClientInfoType> medicaidClientInfoTypeLst = null;
			List<LivingArrangmentsType> livingArrangmentsTypeLst = null;
			List<TeamDecisionsType> teamDecisionsTypeLst = null;
			ContinuousEligibilityType continuousEligibilityType = null;
			String livingTypeMA = null;
			boolean ssiIndicator = false;
			boolean ssAIndicator = false;

			// Review dates, closure dates, benefit amounts, child care periods and TANF info are
			// read only from that same first client.
			if (!programLeveData && null != applicationTypeLst
					&& !applicationTypeLst.isEmpty()) {
				programLeveData = true;
				programReviewDateTypeLst = clientResponseTyp.getReviewDate();
				closureDateTypeLst = clientResponseTyp.getClosureDate();
				benefitAmountTypeLst = clientResponseTyp.getBenefitAmount();
				childCareCertificatePeriodTypeLst = clientResponseTyp
						.getChildCareCertificatePeriod();
				tANFInfoType = clientResponseTyp.getTanfInfo();

				// Data Validation on application date, status
				if (null != applicationTypeLst
						&& !applicationTypeLst.isEmpty()) {
					for (ApplicationType applicationType : applicationTypeLst) {
						// Each application is tagged with its program value, so a missing date
						// produces a message such as "Medicaid Application Date is Invalid."
						validateDate(applicationType.getApplicationDate(),
								dataObj_Application, applicationType
										.getProgram().value());
						validateStatus(applicationType.getStatus(),
								dataObj_Application, applicationType
										.getProgram().value());
					}
				}

				// Data Validation on all the ProgramReviewDateType.
				if (null != programReviewDateTypeLst
						&& !programReviewDateTypeLst.isEmpty()) {
					for (ProgramReviewDateType programReviewDateType : programReviewDateTypeLst) {
						validateDate(programReviewDateType.getReviewDate(),
								dataObj_Review, programReviewDateType
										.getProgram().value());
					}
				}

				// Data Validation on all the ClosureDateType.
				if (null != closureDateTypeLst
						&& !closureDateTypeLst.isEmpty()) {
					for (ClosureDateType closureDateType : closureDateTypeLst) {
						validateDate(closureDateType.getClosingDate(),
								dataObj_Closure, closureDateType.getProgram()
										.value());
					}
				}

				// Data Validation on all the BenefitAmountType.
				if (null != benefitAmountTypeLst
						&& !benefitAmountTypeLst.isEmpty()) {
					for (BenefitAmountType benefitAmountType : benefitAmountTypeLst) {
						validateAmount(benefitAmountType.getAmount(),
								dataObj_Benefit, benefitAmountType.getProgram()
										.value());
					}
				}

				// Data Validation on all the ChildCareCertificatePeriodType.
				if (null != childCareCertificatePeriodTypeLst
						&& !childCareCertificatePeriodTypeLst.isEmpty()) {

					// Checks the dates of each certificate period, then the dates of each CCAP
					// certificate, then each child's SSN and the level of care for each of that
					// child's providers.
					for (ChildCareCertificatePeriodType childCareCertificatePeriodType : childCareCertificatePeriodTypeLst) {
						List<CCAPCertificateType> ccapCertificateLst = new ArrayList<CCAPCertificateType>();
						validateDate(childCareCertificatePeriodType
								.getStartDate(), dataObj_childCareCertificatePeriod,
								"Child Care");
						validateDate(childCareCertificatePeriodType.getStopDate(),
								dataObj_childCareCertificatePeriod, "Child Care");
						
						ccapCertificateLst = childCareCertificatePeriodType.getCcapCertificate();
						if (null != ccapCertificateLst && !ccapCertificateLst.isEmpty()) {
							for (CCAPCertificateType ccapCertificateType : ccapCertificateLst) {
								validateDate(ccapCertificateType
										.getStartDate(), dataObj_childCareCertificatePeriod,
										"Child Care");
								validateDate(ccapCertificateType.getStopDate(),
										dataObj_childCareCertificatePeriod, "Child Care");
								List<CertificateChildrenDataType> certificateChildrenDataTypeLst = new ArrayList<CertificateChildrenDataType>();
								certificateChildrenDataTypeLst = ccapCertificateType.getCertificateChildrenData();
								if (null != certificateChildrenDataTypeLst && !certificateChildrenDataTypeLst.isEmpty()) {
									for (CertificateChildrenDataType certificateChildrenDataType : certificateChildrenDataTypeLst) {
										// Needs clientSsnLst, which was filled above from every
										// client in the response.
										validateSsn(certificateChildrenDataType.getSsn(), dataObj_childCareCertificatePeriod);
										List<CertificateProviderDataType> certificateProviderDataTypeLst = new ArrayList<CertificateProviderDataType>();
										certificateProviderDataTypeLst = certificateChildrenDataType.getCertificateProviderData();
										if (null != certificateProviderDataTypeLst && !certificateProviderDataTypeLst.isEmpty()) {
											for (CertificateProviderDataType certificateProviderDataType : certificateProviderDataTypeLst) {
												validateLevelofCare(certificateProviderDataType.getLevelOfCare(), dataObj_childCareCertificatePeriod, certificateChildrenDataType.getSsn());
											}
										}
									}
								}
							}
						}
					}
				}
				
			}
			
			medicaidClientInfoTypeLst = clientResponseTyp
					.getMedicaidClientInfo();

			livingArrangmentsTypeLst = clientResponseTyp.getLivingArrangements();
			teamDecisionsTypeLst = clientResponseTyp.getTeamDecisions();
			continuousEligibilityType = clientResponseTyp
					.getContinuousEligibility();

			if (null != livingArrangmentsTypeLst && !livingArrangmentsTypeLst.isEmpty()) {
				
				// Only the inner loop breaks, so when several arrangements list Medicaid, the last
				// one in the list sets livingTypeMA.
				for (LivingArrangmentsType livingArrangmentsType : livingArrangmentsTypeLst) {
					List<ProgramType> livingArrangmentsProgLst = livingArrangmentsType.getProgram();
					for (ProgramType livingArrangmentsProg : livingArrangmentsProgLst) {
						if("Medicaid".equals(livingArrangmentsProg.value())){
							livingTypeMA = livingArrangmentsType.getType();
							break;
						}
					}
				}
			}
			// An empty living-arrangement type is treated as absent, so validateCoe handles "" and
			// null alike.
			if(livingTypeMA!=null && "".equalsIgnoreCase(livingTypeMA)){
				livingTypeMA=null;
			}

			if (null != teamDecisionsTypeLst && !teamDecisionsTypeLst.isEmpty()) {
				
				// When several team decisions list Medicaid, the last one sets both indicators;
				// both stay false when none matches.
				for (TeamDecisionsType teamDecisionsType : teamDecisionsTypeLst) {
					List<ProgramType> teamDecisionsTypeProgLst = teamDecisionsType.getProgram();
					for (ProgramType teamDecisionsTypeProg : teamDecisionsTypeProgLst) {
						if("Medicaid".equals(teamDecisionsTypeProg.value())){
							ssiIndicator = teamDecisionsType.isMedicaidSSIProcessInd();
							ssAIndicator = teamDecisionsType.isMedicaidSocialSecurityDisabilityProcessInd();
						}
					}
				}
			}

			// Data Validation on all the MedicaidClientInfoType.
			if (null != medicaidClientInfoTypeLst
					&& !medicaidClientInfoTypeLst.isEmpty()) {

				for (MedicaidClientInfoType medicaidClientInfoType : medicaidClientInfoTypeLst) {
					// Uses this client's Medicaid living arrangement and indicators; none of these
					// values carry over from one client to the next.
					validateCoe(medicaidClientInfoType.getCoe(),livingTypeMA,
							dataObj_Medicaid, ssiIndicator, ssAIndicator);
					validateDate(medicaidClientInfoType.getOriginalRequestDate(),
							dataObj_Medicaid, "Medicaid");
				}
			}

			// Data Validation on the ContinuousEligibilityType.
			if (null != continuousEligibilityType) {
				validateDate(continuousEligibilityType.getStartDate(),
						dataObj_CE, "Medicaid");
				validateDate(continuousEligibilityType.getStopDate(),
						dataObj_CE, "Medicaid");
			}
		}
		}
		catch(Exception e){
			// Messages added before the exception are kept, and this message is numbered after
			// them.
			exceptionsCnt++;
			// If a status-code failure stored errorStatusCd, it is appended to the message, for
			// example "3. <exception>:LDS1234".
			if(null!=sessionMap.get("errorStatusCd")){
				validationErrorLst.append(exceptionsCnt + ". " + e + ":"+(String)sessionMap.get("errorStatusCd"));
			} else {
				validationErrorLst.append(exceptionsCnt + ". " + e + ". ");
			}
			
		}
		
		if(null!=dataObjectFailedLst && dataObjectFailedLst.length()>0){
			// Deletes the second-to-last character, the comma of the last ", ", so "Application,
			// Review, " becomes "Application, Review " before it is stored in the session.
			dataObjectFailedLst = dataObjectFailedLst.deleteCharAt(dataObjectFailedLst.length() - 2);	
			sessionMap.put("FailedDataObjects", dataObjectFailedLst.toString());
		}
		return validationErrorLst.toString();
	}

	/**
	 * @param date
	 * @param dataObject
	 * @param program
	 */
	private void validateDate(Calendar date, String dataObject,
			String program) {

		// A non-null date is only copied into a non-lenient calendar and read back; an error is
		// recorded only when the date is null.
		Calendar cal = Calendar.getInstance();
		cal.setLenient(false);
		if (null != date) {
			cal.setTime(date.getTime());
			cal.getTime();
		} else {
			if(!dataObjectFailedLst.toString().contains(dataObject)){
				dataObjectFailedLst.append(dataObject + ", ");
			}
			exceptionsCnt++;
			validationErrorLst.append(exceptionsCnt + ". " + program + " " + dataObject
					+ " Date is Invalid. ");
		}
	}

	/**
	 * @param status
	 * @param dataObject
	 * @param program
	 */
	private void validateStatus(String status, String dataObject,
			String program) {

		// Reports a null or empty status; any other text is accepted without checking its value.
		if (null == status
				|| (null != status && "".equalsIgnoreCase(status))) {
			if(!dataObjectFailedLst.toString().contains(dataObject)){
				dataObjectFailedLst.append(dataObject + ", ");
			}
			exceptionsCnt++;
			validationErrorLst.append(exceptionsCnt + ". " + program + " " + dataObject
					+ " Status is Invalid/null. ");
		}

	}

	/**
	 * @param benefitAmt
	 * @param dataObject
	 * @param program
	 */
	private void validateAmount(String benefitAmt, String dataObject,
			String program) {

		// Reports a null or empty amount; the text is never parsed, so a non-numeric amount
		// passes.
		if (null == benefitAmt
				|| (null != benefitAmt && "".equalsIgnoreCase(benefitAmt))) {
			if(!dataObjectFailedLst.toString().contains(dataObject)){
				dataObjectFailedLst.append(dataObject + ", ");
			}
			exceptionsCnt++;
			validationErrorLst.append(exceptionsCnt + ". " + program + " " + dataObject
					+ " - benefitAmt Amount is Invalid/null. ");
		}
	}

	/**
	 * @param levelOfCare
	 * @param dataObject
	 * @param ssn
	 */
	private void validateLevelofCare(String levelOfCare,  String dataObject, String ssn) {
		String spacesLevelOfCare = null;
		if(null != levelOfCare){
			// Looks up the key "Levelofcare:Child Care:<code>" in CVALLCODES and reads the VALUE
			// column; a null code skips the lookup and counts as invalid.
			refColNameValue = "Levelofcare:Child Care:"+levelOfCare;
			spacesLevelOfCare = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
		}

			// Reports an error when the lookup returns null or empty, or when no lookup was done
			// because the code was null.
			if (null == spacesLevelOfCare
					|| (null != spacesLevelOfCare && "".equalsIgnoreCase(spacesLevelOfCare))) {
				if(!dataObjectFailedLst.toString().contains(dataObject)){
					dataObjectFailedLst.append(dataObject + ", ");
				}
				exceptionsCnt++;
				validationErrorLst.append(exceptionsCnt + ". Level Of Care is Invalid/null for the Child. ");
			}
	}

	
	/**
	 * Builds the key coe:livingArrangement:SSI:SSA and reports an error when REF_TABLE_CVCOE has
	 * no type of assistance for it; a null or empty COE is reported as invalid.
	 */
	private void validateCoe(String coe, String livingTypeMA, String dataObject, boolean ssiIndicator, boolean ssAIndicator) {
		if (null != coe && !"".equalsIgnoreCase(coe)) {
			String livingArngTyp = null;
			String typeOfAssistance = null;
			//If the incoming COE is present in the list of COEs without living 
			//arrangements then set the living arrangement to NULL.
			if(coeWithNoLivingArrangemntLst.contains(coe)){
				livingArngTyp = "NULL";
			}
			else{
				livingArngTyp = livingTypeMA;
			}
			
			//If the incoming COE is 7NSA, 7SAI or 7SAO and no living arrangement 
			//is present then set the living arrangement to NULL.
			if(livingArngTyp == null || (null != livingArngTyp && "".equalsIgnoreCase(livingArngTyp))){
				if(coe.equalsIgnoreCase("7NSA") || coe.equalsIgnoreCase("7SAI") || coe.equalsIgnoreCase("7SAO")){
					livingArngTyp = "NULL";
				}
			}
			
			String strSSiInd = "N";
			String strSSAInd = "N";
			// Listed COEs always get "N"; for any other COE, each indicator becomes "Y" only when
			// the matching team-decision flag is true.
			if(coeWithNoLivingArrangemntLst.contains(coe)){
				strSSiInd = "N";
			}
			else{
				if(ssiIndicator){
					strSSiInd="Y";
				}
			}
			
			if(coeWithNoLivingArrangemntLst.contains(coe)){
				strSSAInd = "N";
			}
			else{
				if(ssAIndicator){
					strSSAInd="Y";
				}
			}
			
			//For COE 7NSA, 7SAI or 7SAO the SSI and SSA indicators must be set to N
			if(coe.equalsIgnoreCase("7NSA") || coe.equalsIgnoreCase("7SAI") || coe.equalsIgnoreCase("7SAO")){
				strSSiInd = "N";
				strSSAInd = "N";
			}
			
			
			
			// For example, a COE outside the list with arrangement "A", SSI true and SSA false
			// gives "X:A:Y:N".
			refColNameValue = coe+":"+livingArngTyp+":"+strSSiInd+":"+strSSAInd;
			

			typeOfAssistance = iRefMgr.getValueByColumn(
					REF_TABLE_CVCOE, refColNameValue,
					REF_TABLE_COE_TOA);
			if (null == typeOfAssistance
					|| (null != typeOfAssistance && "".equalsIgnoreCase(typeOfAssistance))) {
				if(!dataObjectFailedLst.toString().contains(dataObject)){
					dataObjectFailedLst.append(dataObject + ", ");
				}
				exceptionsCnt++;
				validationErrorLst.append(exceptionsCnt + ". " + "MedicaidClientInfo "
						+ " - Mo Mapping found in the code table for the received COE.  ");
			}
		}

		else {
			if (!dataObjectFailedLst.toString().contains(dataObject)) {
				dataObjectFailedLst.append(dataObject + ", ");
			}
			exceptionsCnt++;
			validationErrorLst.append(exceptionsCnt + ". " + "MedicaidClientInfo "
					+ " - COE is Invalid/null.  ");
		}
	}

	/**
	 * @param ssn
	 * @param dataObject
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	private void validateSsn(String ssn, String dataObject) throws ApplicationException, FrameworkException {
		boolean flag = true;
		boolean ssnFound = true;
		try {
			if (null != ssn) {
				// A true result from INUtility.validateSSN marks the SSN as invalid; a non-numeric
				// SSN throws NumberFormatException, which the catch reports as invalid.
				if(INUtility.validateSSN(Long.valueOf(ssn))){
					flag = false;
				}
				if (flag) {
					DcIndvCargo dcIndvCargo = new DcIndvCargo();
					DcIndvCollection dcIndvCollection = new DcIndvCollection();

					dcIndvCargo.setSsn(Long.valueOf(ssn));
					dcIndvCollection.setCargo(dcIndvCargo);
					// Looks up the current DC_INDV row for this SSN; the SSN fails as not found
					// only if that returns no rows and it is not one of the response's client
					// SSNs.
					DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findBySsnCurrentRow");

					if(dcIndvCargoArray.length <= 0 && (null == clientSsnLst || !clientSsnLst.contains(ssn))){
						flag = false;
						ssnFound = false;
					}
				}
			} else {
				flag = false;
			}

			// A null SSN or a true INUtility.validateSSN result gives the "Invalid/null" message;
			// only a failed lookup gives "not found".
			if (!flag) {
				if (!dataObjectFailedLst.toString().contains(dataObject)) {
					dataObjectFailedLst.append(dataObject + ", ");
				}

				exceptionsCnt++;
				if (!ssnFound) {
					validationErrorLst.append(exceptionsCnt + ".Data Object: " + dataObject
							+ " - SSN is not found in DC_INDV or in the Response.  ");
				} else {
					validationErrorLst.append(exceptionsCnt + ".Data Object: " + dataObject
							+ " - SSN is Invalid/null.  ");
				}
			}
		} catch (Exception e) {
			// Any failure during parsing or the lookup is counted as one invalid-SSN error, so
			// this method never passes an exception to its caller.
			if (!dataObjectFailedLst.toString().contains(dataObject)) {
				dataObjectFailedLst.append(dataObject + ", ");
			}
			exceptionsCnt++;
			validationErrorLst.append(exceptionsCnt + ".Data Object: " + dataObject
					+ " - SSN is Invalid/null.  ");
		}
	}
}
