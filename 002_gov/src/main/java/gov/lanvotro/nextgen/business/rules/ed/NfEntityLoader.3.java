package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.FilingUnit;

import gov.lanvotro.nextgen.common.bo.DcAbsentParentBO;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * The fields sToa, sPgmCd, nfDataHandler, egDataHandler and aEligDetail are read without null
 * checks, so they must be set before populateEdgGroup runs.
 */
public class NfEntityLoader {

    // number of individuals included as requesting assistance (RQP) or as OCT with group indicator 'C'
	int noOfParent =0;
	
	NFDataHandler nfDataHandler = null;
	EgDataHandler egDataHandler = null;
	EligDetail aEligDetail = null;

	EligDetail[] unAuthPrevTF = null;
	EligDetail[] authPrevTF = null;
	EligDetail eligDetailLastAuth = null;

	private String sToa = null;
	private long sCaseNum = 0L;
	private String sPgmCd = null;
	EligDetail aEligPrevProc = null;
	
	java.sql.Timestamp tsEstEligEndDt = null;
	
	
	/**
	 * Fills the passed filing unit in place and returns that same object. Only failures inside the
	 * try block are logged or wrapped in EDBCException. Anything thrown before it, such as a null
	 * sToa or sPgmCd, a missing case or an unknown interview mode, propagates as thrown.
	 */
	public FilingUnit populateEdgGroup(FilingUnit edggroup, EdEligibilityCargo aEligGroup,
									String runMode, EligDetail[] aEligDetailInput, long caseNum
									)throws EDBCException, RulesException,
											Exception {

		Timestamp tsYoungestDate = null;
		int iArrayLength = 0;
		HashMap hmChildIndvId = new HashMap();
		long lyoungestChildId = 0L;
		int lengthEligDetail = 0;
		int lengthEdElig = 0;

		DcAbsentParentBO dcAbsentParent = new DcAbsentParentBO();
		StringBuffer sMessage = new StringBuffer();

 		boolean bNCPExistsForAllEligChildren = false;

		//Load the case profile
        populateDcCaseProfile(edggroup);
		//Set the last authorized eligibility detail
        eligDetailLastAuth = egDataHandler.getEligDetailLastAuth();

		if (sToa.equalsIgnoreCase("TP45")){
			populateMetspenddownsw(edggroup, aEligGroup);					
		}
		
		populateSNAPETDates(caseNum, edggroup);
		
		// Populate previous OT TANF values for TF/MA program
		if (sPgmCd.equalsIgnoreCase("TF") || sPgmCd.equalsIgnoreCase("MA"))				
			populatePrevOtTanf(edggroup, aEligGroup, eligDetailLastAuth);

		// Create a Array List of Date of Birth of all the individuals
		// associated with the case
		DcIndvCargo dcIndividualCargo[]  = nfDataHandler.getIndivNonFinInfo().getDcIndvCargo();
		ArrayList arrDob = new ArrayList();	
		iArrayLength = dcIndividualCargo.length;
		for (int j = 0; j < iArrayLength; j++) {
			arrDob.add(dcIndividualCargo[j].getDobDt());
			hmChildIndvId.put(dcIndividualCargo[j].getDobDt(), 
							  new Long(dcIndividualCargo[j].getIndvId()));				
		}
		//Call the getMaxTimestamp(argList) method of DateComparisons
		//to find the youngest date of birth
		tsYoungestDate = DateComparisons.getMaxTimestamp(arrDob);
		// Several individuals can share a birth date, and the map keeps the last one read for each
		// date, so for same-day births the id comes from the later array entry. If no entry maps
		// to the returned timestamp, unboxing throws a NullPointerException, and because this is
		// outside the try block it reaches the caller unwrapped.
		lyoungestChildId = ((Long)hmChildIndvId.get(tsYoungestDate)).longValue();

        // Run mode is stored upper-cased, and a null leaves the filing unit's value unchanged.
        if (runMode != null)
            edggroup.setEdbcRunMode(runMode.toUpperCase());

			
		// The case must be present in the monthly case map; otherwise getInterviewDt throws a
		// NullPointerException.
		DcCasesCargo dcCase = (DcCasesCargo) egDataHandler.getEdDcUtil().getDcCasesInfoMonthlyHM().get(
									new Long(caseNum));
		if (dcCase.getInterviewDt() != null) {
			edggroup.setInterviewDate(dcCase.getInterviewDt());
		}

		DcIntervieweeCargo dcInterviewee = egDataHandler.getDcIntervieweeCargo();
		if(dcInterviewee != null && dcInterviewee.getInterviewModeCd() != null && !dcInterviewee.getInterviewModeCd().equals("")) {
			// The code is upper-cased before the enum lookup, and an unmatched code throws
			// IllegalArgumentException outside the try block.
			edggroup.setInterviewMode(EnumTypes.EnumInterviewMode.valueOf(dcInterviewee.getInterviewModeCd().toUpperCase()));
		}

		//Set the form 3503 sent switch when a request exists for this program
		CoRequestHistoryCargo[] coRequestHistory = (CoRequestHistoryCargo[]) (CoRequestHistoryCargo[]) egDataHandler.getEdDcUtil().getCoRequestHistoryHM().get(
								new Long(caseNum));

		if (coRequestHistory != null) {

			for (int i = 0; i < coRequestHistory.length; i++) {
				// One request for the same program code is enough, and the compare is
				// case-sensitive.
				if (aEligGroup.getProgramCd().toString().equals(coRequestHistory[i].getProgramCd())) {
					edggroup.setForm3503SentDtSwitch(true);
					break;
				}
			}
		}
								
		//Sets the value for HouseholdReappliesTANF field in edggroup
		if (sPgmCd.equalsIgnoreCase("TF") ) {

				DcCaseProgramCollection dcCaseProgramColl = null;
				DcCaseProgramCargo[] dcCaseProgramCargos = null;
				DcCaseProgramCargo cargo = null;
				cargo = new DcCaseProgramCargo();
				cargo.setCaseNum(caseNum);
				cargo.setProgCd("TF");
				dcCaseProgramColl = new DcCaseProgramCollection();
				dcCaseProgramColl.setCargo(cargo);
				boolean householdRevertToOpenTANF = false;
				dcCaseProgramCargos = (DcCaseProgramCargo[]) dcCaseProgramColl.select(
						"findByCaseProg");
				if (dcCaseProgramCargos != null && dcCaseProgramCargos.length > 0) {

				   for (int i = 0; i < dcCaseProgramCargos.length; i++) {
					   
					   DcCaseProgramCargo dcCaseProgram = dcCaseProgramCargos[i];
					   if ((dcCaseProgram.getEffEndDt() == null) && (dcCaseProgram.getProgRescindCd() != null) && ("TN".equals(dcCaseProgram.getProgStatusCd()) || "DN".equals(dcCaseProgram.getProgStatusCd())) ) {									
							  
							   householdRevertToOpenTANF = true;
							   break;
					   }
				   }
				}
           boolean reapplication = isReApplication(aEligGroup);
           edggroup.setHouseholdReappliesTANF(reapplication);			
				
		}

		// Count the individuals that requested assistance (RQP)
		// or are included as OCT with group indicator 'C'
		iArrayLength = aEligDetail.getEdIndvEligibilityCargo().length;
		for (int i = 0; i < iArrayLength; i++) {
			// Entries with no inclusion reason are skipped. Reason codes match case-insensitively,
			// but the group indicator must be exactly 'C'.
			if ((aEligDetail.getEdIndvEligibilityCargo()[i].getInclusionRsnCd() != null) && 
			     ((aEligDetail.getEdIndvEligibilityCargo()[i].getInclusionRsnCd().equalsIgnoreCase("RQP")) ||
			     (aEligDetail.getEdIndvEligibilityCargo()[i].getInclusionRsnCd().equalsIgnoreCase("OCT") &&
			     aEligDetail.getEdIndvEligibilityCargo()[i].getGroupInd() == 'C'))
			  ) {
				noOfParent++;
			}
		}

		if (sPgmCd.equalsIgnoreCase("MA")) {
			EdEligibilityCargo edEligibilityInputCargo = null;

			if (aEligDetailInput != null)
				lengthEligDetail = aEligDetailInput.length;
			for (int j = 0; j < lengthEligDetail; j++) {
				if (aEligDetailInput[j] != null
					&& aEligDetailInput[j].getEdEligibilityCargo() != null) {

					lengthEdElig = aEligDetailInput[j].getEdEligibilityCargo().length;
					for (int i = 0; i < lengthEdElig; i++) {
						edEligibilityInputCargo = aEligDetailInput[j].getEdEligibilityCargo()[i];
						if ((edEligibilityInputCargo.getCaseNum() == sCaseNum)
							&& (edEligibilityInputCargo.getProgramCd().equalsIgnoreCase(sPgmCd))
							&& edEligibilityInputCargo.getEdgNum() == aEligGroup.getEdgNum()) {
							if ((edEligibilityInputCargo
								.getTypeOfAssistanceCd()
								.equalsIgnoreCase("TP40")
								|| edEligibilityInputCargo
									.getTypeOfAssistanceCd()
									.equalsIgnoreCase("TP43")
								|| edEligibilityInputCargo
									.getTypeOfAssistanceCd()
									.equalsIgnoreCase("TP44"))
								&& edEligibilityInputCargo.getPriorMedicalCd() != null
								&& edEligibilityInputCargo
									.getPriorMedicalCd()
									.equalsIgnoreCase("P0")
								&& edEligibilityInputCargo.getPaymentBegDt() != null
								&& edEligibilityInputCargo.getProgReqAppDt() != null) {
								if (DateComparisons
									.getStringMMYYYY(
										edEligibilityInputCargo.getPaymentBegDt())
									.equals(
										DateComparisons.getStringMMYYYY(
											edEligibilityInputCargo
												.getProgReqAppDt()))) {
								}
							}
						}
					}
				}
			}
		}
		
		try {
			// '\0' means the switch was never filled, and the filing unit's value is then left as
			// it was.
			if (aEligGroup.getMigrantHouseholdSw() != '\0') {
				edggroup.setMigrantSeasonalHousehold(
					EdConvertUtil.setCodeToBoolean(
						String.valueOf(aEligGroup.getMigrantHouseholdSw())));
			}
			if (aEligGroup.getPaymentBegDt() != null) {
				edggroup.setEligibilityDeterminationMonth(
					new Date(aEligGroup.getPaymentBegDt().getTime()));
			}

			// Here a blank, not '\0', marks the switch as unset.
			if (aEligGroup.getAdverseActionAllowedSw() != ' ') {
				edggroup.setAdverseActionAllowedSw(
					EdConvertUtil.setCodeToBoolean(aEligGroup.getAdverseActionAllowedSw()));
			}
			//for est preg enddt and med esdt
			Timestamp firstDayOfMonth = null;
			Timestamp midOfMonth = null;
			Timestamp days30FromApp = null;

			// A null type of assistance code fails here and reaches the caller as an
			// EDBCException.
			if (aEligGroup.getTypeOfAssistanceCd().equals("TP01")) {
				if (aEligPrevProc != null
						&& (aEligPrevProc == null
							|| aEligPrevProc.getEdEligibilityCargo() == null
							|| (aEligPrevProc.getEdEligibilityCargo()[0].getEdgNum()
								!= aEligGroup.getEdgNum())
							|| !aEligPrevProc.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
								"TP01")
							|| aEligPrevProc.getEdEligibilityCargo()[0].getEstimatedEligEndDt() != null)) {

					// The previous estimated end date carries over only when the previously
					// processed group has the same EDG number, is TP01, has EFIP eligibility 'Y'
					// and has an end date. Every other case gets 12/31/9999, so a TP01 group
					// always leaves with this date set.
					if (aEligPrevProc != null
						&& (aEligPrevProc.getEdEligibilityCargo() != null
							&& (aEligPrevProc.getEdEligibilityCargo()[0].getEdgNum() == aEligGroup.getEdgNum()
								&& aEligPrevProc.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP01")
								&& aEligPrevProc.getEdEligibilityCargo()[0].getEfipEligSw() == 'Y'
								&& aEligPrevProc.getEdEligibilityCargo()[0].getEstimatedEligEndDt() != null))) {
						edggroup.setEstimatedPregnancyEnddt(
							aEligPrevProc.getEdEligibilityCargo()[0].getEstimatedEligEndDt());

					} else {
						edggroup.setEstimatedPregnancyEnddt(DateComparisons.getDate("12/31/9999"));
					}
				} else {
					edggroup.setEstimatedPregnancyEnddt(DateComparisons.getDate("12/31/9999"));
				}
			} else if (aEligGroup.getEstimatedEligEndDt() != null) {
				edggroup.setEstimatedPregnancyEnddt(aEligGroup.getEstimatedEligEndDt());
			}
			if (aEligGroup.getProgramCd() != null) {
				// Codes are upper-cased and trimmed before lookup. A code that names no constant
				// throws IllegalArgumentException, which the catch below wraps in EDBCException.
				edggroup.setProgram(
					EnumTypes.EnumProgram.valueOf(aEligGroup.getProgramCd().toUpperCase().trim()));
			}
			if (aEligGroup.getActivityType() != null) {
				edggroup.setActivityType(
					EnumTypes.EnumCaseMode.valueOf(aEligGroup.getActivityType().toUpperCase().trim()));
			}

			if (aEligGroup.getSimplifiedReportingGrpCd() != null) {
				// There is no trim or case change here, so the stored code must match the constant
				// name exactly. A null code maps to the NULL constant.
				edggroup.setSimplifiedReportingTypeCode(
					EnumTypes.EnumSimplifiedReporting.valueOf(aEligGroup.getSimplifiedReportingGrpCd()));
			} else {
				edggroup.setSimplifiedReportingTypeCode(EnumTypes.EnumSimplifiedReporting.NULL);
			}

			if (aEligGroup.getSemiAnnualReviewDt() != null) {
				edggroup.setSemiAnnualReviewDate(aEligGroup.getSemiAnnualReviewDt());
			}

			if (aEligGroup.getCertEndDt() != null) {
				edggroup.setCertificationEndDate(aEligGroup.getCertEndDt());
			} else {
				// With no certification end date, 10/10/2999 is used so the field is never null.
				edggroup.setCertificationEndDate(
					new Timestamp(
						DateFormatter.getDateFromString("10/10/2999").getTime()));
			}
			if (aEligGroup.getCgEligRsltCd() != null) {
			}
			if (aEligGroup.getHomelessHouseholdSw() != '\0') {
				edggroup.setHomelessHousehold(
					EdConvertUtil.setCodeToBoolean(
						String.valueOf(aEligGroup.getHomelessHouseholdSw())));
			}

			if (aEligGroup.getTypeOfAssistanceCd() != null) {
				edggroup.setTypeOfAssistance(
					EnumTypes.EnumTypeOfAssistance.valueOf(
						aEligGroup.getTypeOfAssistanceCd().toUpperCase().trim()));
			}
			if (aEligGroup.getEdgTraceId() != 0L) {
				edggroup.setFilingunitTraceID(aEligGroup.getEdgTraceId());
			}
			if (aEligGroup.getFsExpeditedSw() != '\0') {
				edggroup.setExpeditedSNAP(
					EdConvertUtil.setCodeToBoolean(
						String.valueOf(aEligGroup.getFsExpeditedSw())));
			}

			// Only the first eligibility cargo of the last authorized detail is used, and an empty
			// array skips the whole block.
			if (eligDetailLastAuth != null
					&& eligDetailLastAuth.getEdEligibilityCargo().length > 0) {
				EdEligibilityCargo edEligLastAuthCargo =
					eligDetailLastAuth.getEdEligibilityCargo()[0];
				if (edEligLastAuthCargo.getEdbcRunDt() != null) {
				}
				tsEstEligEndDt = edEligLastAuthCargo.getEstimatedEligEndDt();

				//Implement negative action logic
				EdDcIndvDisqPenaltiesCargo[] edDcDisqPenaltiesCargo =
					nfDataHandler.getIndivNonFinInfo().getEdDcIndvDisqPenaltiesCargo();
				if (edDcDisqPenaltiesCargo != null && edDcDisqPenaltiesCargo.length > 0) {
					int len = edDcDisqPenaltiesCargo.length;
					for (int i = 0; i < len; i++) {
						// Only penalties for the program of the last authorized group count.
						if (edDcDisqPenaltiesCargo[i].getProgramCd().equalsIgnoreCase(
							edEligLastAuthCargo.getProgramCd())) {

							// The negative action date is copied in two cases. The first is when
							// the penalty is not yet established and its disqualification period
							// covers the last authorized payment period: it begins on or before
							// payment begin, and it ends on or after payment end or either end is
							// open. The second is when the penalty was established on the same day
							// as the last authorized run.
							if (edDcDisqPenaltiesCargo[i].getPenaltyEstablishedDt() == null) {
								if (edDcDisqPenaltiesCargo[i].getPenDisBeginDt() != null
										&& DateComparisons.dateLTEQDateInTimestamp(
												edDcDisqPenaltiesCargo[i].getPenDisBeginDt(),
												edEligLastAuthCargo.getPaymentBegDt())
										&& (edEligLastAuthCargo.getPaymentEndDt() == null
											|| edDcDisqPenaltiesCargo[i].getPenDisEndDt() == null
											|| (edDcDisqPenaltiesCargo[i].getPenDisEndDt() != null
													&& edEligLastAuthCargo.getPaymentEndDt() != null
													&& DateComparisons.dateGTEQDateInTimestamp(
															edDcDisqPenaltiesCargo[i].getPenDisEndDt(),
															edEligLastAuthCargo.getPaymentEndDt()
													      )
								                )
								    )
							   	   )
								{
									if (edEligLastAuthCargo.getNegativeActionEffDt() != null) {
										edggroup.setNegativeActionDate(edEligLastAuthCargo.getNegativeActionEffDt());
									}
								}
							} else if (edDcDisqPenaltiesCargo[i].getPenaltyEstablishedDt() != null
									&& DateComparisons.dateEqualsDateInTimestamp(
										edDcDisqPenaltiesCargo[i].getPenaltyEstablishedDt(),
										edEligLastAuthCargo.getEdbcRunDt())) {
								if (edEligLastAuthCargo.getNegativeActionEffDt() != null) {
									edggroup.setNegativeActionDate(edEligLastAuthCargo.getNegativeActionEffDt());
								}
							}
						}
					}
				}
			}

			EdCaseRecertDatesCargo[] arrEdCaseRecert = aEligDetail.getEdCaseRecertDatesCargo();
			if (aEligGroup.getPaymentBegDt() != null && arrEdCaseRecert != null) {
				int iEdCaseLength = arrEdCaseRecert.length;

				for (int i = 0; i < iEdCaseLength; i++) {
					// Rows for other EDGs are skipped. If several rows share this EDG number, each
					// later row overwrites the fields it has values for.
					if (arrEdCaseRecert[i].getEdgNum() == aEligGroup.getEdgNum()) {
						if (arrEdCaseRecert[i].getForm1830PrintDt() != null) {
							edggroup.setForm1830PrintedDate(
								arrEdCaseRecert[i].getForm1830PrintDt());
						}
						if(arrEdCaseRecert[i].getRecertReviewStartDt()!=null){
							edggroup.setReviewStartDate(arrEdCaseRecert[i].getRecertReviewStartDt());
						}
						if(arrEdCaseRecert[i].getRecertReviewDueDt()!=null){
							edggroup.setRecertDueDate(arrEdCaseRecert[i].getRecertReviewDueDt());
						}
						if (arrEdCaseRecert[i].getAppointmentSchedSw() != '\0') {
							edggroup.setAppointmentScheduled(
								EdConvertUtil.setCodeToBoolean(String.valueOf(arrEdCaseRecert[i].getAppointmentSchedSw())));
						}
						if (arrEdCaseRecert[i].getInterviewStatusCd() != null) {
							edggroup.setAppointmentStatusCode(
								EnumTypes.EnumInterviewStatus.valueOf(
									arrEdCaseRecert[i].getInterviewStatusCd()));
						}
						if(arrEdCaseRecert[i].getReviewPacketReceivedDt()!=null){
							edggroup.setReviewPacketReceivedDate(arrEdCaseRecert[i].getReviewPacketReceivedDt());
						}
						if(arrEdCaseRecert[i].getForm1046PrintDt()!=null){
							edggroup.setSixMonthReportFormPrintDt(arrEdCaseRecert[i].getForm1046PrintDt());
							edggroup.setForm1046PrintedDate(arrEdCaseRecert[i].getForm1046PrintDt());
						}
						// set the boolean value of DHS2240A Received Switch
						if ((arrEdCaseRecert[i].getForm2240ReceivedDt() != null) 
								&& (arrEdCaseRecert[i].getMidCertEndDt() != null) 
								&& (DateComparisons.dateGTDateInTimestamp(arrEdCaseRecert[i].getForm2240ReceivedDt(), arrEdCaseRecert[i].getMidCertEndDt()))) {
								edggroup.setDHS2240AReceivedSw(true);
							
						}
						
						if (arrEdCaseRecert[i].getMidCertEndDt() != null) {
							edggroup.setMidCertificationEndDate(arrEdCaseRecert[i].getMidCertEndDt());	
						}
						if(arrEdCaseRecert[i].getSemiAnnualReviewDt() != null){
							// This runs after the eligibility group's own semi-annual review date
							// was copied, so a matching recert row's date takes precedence.
							edggroup.setSemiAnnualReviewDate(arrEdCaseRecert[i].getSemiAnnualReviewDt());
						}
						
						if ((arrEdCaseRecert[i].getForm1046ReceivedDt() != null)
								&& (arrEdCaseRecert[i].getSemiAnnualReviewDt() != null )
								&& (DateComparisons.dateLTEQDateInTimestamp(arrEdCaseRecert[i].getForm1046ReceivedDt(), arrEdCaseRecert[i].getSemiAnnualReviewDt()))) {
							edggroup.setSixMonthReportFormReceived(true);
							edggroup.setDHS1046ReceivedSw(true);
						}

						if ((arrEdCaseRecert[i].getForm2240ReceivedDt() != null) 
							&& (arrEdCaseRecert[i].getMidCertEndDt() != null) 
							&& (DateComparisons.dateLTEQDateInTimestamp(arrEdCaseRecert[i].getForm2240ReceivedDt(), arrEdCaseRecert[i].getMidCertEndDt()))) {
							edggroup.setDHS2240AReceivedSw(true);
						}

					}
				}
			}

			unAuthPrevTF = egDataHandler.getEligDetailUAProcTanfCurrEDM();
			authPrevTF = egDataHandler.getEligDetailAuthTanfCurrEDM();
		
			String aKeyCode = null;
			if (aEligGroup.getPaymentBegDt() != null) {
				// The key is the YYYYMM form of the month before payment begins, so a payment
				// beginning in March gives the February key of that year.
				aKeyCode = DateComparisons.getStringYYYYMM(DateComparisons.subMonths(aEligGroup.getPaymentBegDt(),1));		 
			}
			RefTableData rtd = ReferenceTableManager.getValuesForCode(true, "BICUTOFFDATE", aKeyCode);
		
			aKeyCode = DateComparisons.getStringYYYYMM(aEligGroup.getPaymentBegDt());	

			rtd = ReferenceTableManager.getValuesForCode(true, "BICUTOFFDATE", aKeyCode);

			if (sPgmCd.equalsIgnoreCase("MA")) {
					 
				 passedFMAprevMnth(edggroup, aEligGroup);
					 
				otherRelatedChild(edggroup, aEligGroup);					
				popECInAssFmaEdg(edggroup);
				
			}

			//Populate the previously authorized or previously processed values
			if (sPgmCd.equalsIgnoreCase("TF")) {
				popunathproctfforotgp(edggroup);
				poplastauthforTfPFP(edggroup);
				previousProcEdgForPFP(edggroup, aEligGroup);
			}
			detVolWithdrawal(edggroup);
			
			// Delay reason dates apply only to MC, ME and CC.
			if (sPgmCd.equalsIgnoreCase("MC") || sPgmCd.equalsIgnoreCase("ME") || sPgmCd.equalsIgnoreCase("CC") ) {
				detDelayRsnDt(edggroup, aEligGroup);
			}
			
			if (sPgmCd.equalsIgnoreCase("FS")) {
				authOrPrevprocForPaNpa(edggroup);
			}
			
			// An EDG number of 0 skips the TF, TP45 and HCO steps.
			if (aEligGroup.getEdgNum() != 0L) {
				if (aEligGroup.getProgramCd().equalsIgnoreCase("TF")) {
					popPrevCancelledOTTanfSw(aEligGroup, edggroup);
					
				   //Set the AuthOrPrevProcForTf flag 
				   authOrPrevprocForTF (edggroup);
				}
				
				if (aEligGroup.getTypeOfAssistanceCd().equalsIgnoreCase("TP45")) {
				    popPrevProcEEED(aEligGroup,edggroup);
				}
						
				//set the failed and previously processed values for HCO in the edggroup
				procEdgForFailedForHCO(edggroup, aEligGroup);
			} 
			
			return edggroup;
		
		} catch (EDBCException ex) {
		    // EDBCException is logged and rethrown unchanged, while any other exception is wrapped
		    // with code 3 and not logged here.
		    EDBCLogger.writeExceptionStackTrace(
				"edbc",
				7,
				ex);   

		    throw ex;
		} catch (Exception e) {
			throw new EDBCException(3, this.getClass().getName(), "populateEdgGroup", e);
		}

	}
}
