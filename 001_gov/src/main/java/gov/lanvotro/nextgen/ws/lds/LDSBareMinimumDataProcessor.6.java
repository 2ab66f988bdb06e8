package gov.lanvotro.nextgen.ws.lds;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BenefitAmountType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CCAPCertificateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CertificateChildrenDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildCareCertificatePeriodType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClosureDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ContinuousEligibilityType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DirectDepositType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DiversionPeriodsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PremiumInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PremiumMonthType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PremiumPaymentsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramReviewDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TANFInfoType;

/**
 * Writes the bare-minimum eligibility rows for one program from values left in a shared session
 * map. edEligibilityInsertCount is per instance and counts one per main row; split copies are not
 * counted.
 */
public class LDSBareMinimumDataProcessor {

	/** The Constant LOGGERJ. */
	private static final Logger LOGGERJ = Logger.getLogger(LDSBareMinimumDataProcessor.class);
	
	/** The in utility. */
	INUtility inUtility = new INUtility();
	
	/** The lds utility. */
	LDSUtility ldsUtility = new LDSUtility();

	/** The ED Eligibility Insert count. */
	private int edEligibilityInsertCount = 0;
	
    /** The ref manager. */
    private IReferenceTableManager iRefMgr = ReferenceTableManager.getInstance();
    
    /** The ref col value. */
    private String refColNameValue = null;
	
	/**
	 * Builds and inserts the ED_ELIGIBILITY records of one program from the values held in the session map.
	 */
	private void insertToEdEligibility(List<ClientResponseType> clientRespTypLst, String clientId, String progCd,
			long caseNumber, Map sessionMap) throws Exception {

		EdEligibilityCargo edEligibilityCargo = null;
		EdEligibilityCollection edEligibilityCollection = null;
		java.sql.Timestamp eligibilityBeginDt = null;
		java.sql.Timestamp estEligibilityEndDt =null;
		java.sql.Timestamp paymentBeginDt = null;
		java.sql.Timestamp eligibilityEndDt = null;
		java.sql.Timestamp applicationDt = null;
		String cgStatusCd = null;
		String edEligResultCd = null;
		String appProgCd = null;
		String benefitStatus = null;
		String coverageGrp = null;
		int efip_ctr = 0;
		long edgNumber = 0;
		String copayAmt = null;
		String verificationCd = null;
		String reviewProgCd = null;

		EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = null;
		EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = null;
		
		EdEligibilityCargo edEligibilityCargoSelect = null;
		EdEligibilityCollection edEligibilityCollectionSelect = null;
		
		List<String> closingRsnLst = new ArrayList<String>();
		List<ApplicationType> applicationTypLst = null;
		List<String> edgNumAllotTypLst = new ArrayList<String>();
		List<CCAPCertificateType> cCAPCertificateTypeLst = new ArrayList<CCAPCertificateType>();
		List<CertificateChildrenDataType> certificateChildrenDataTypeLst = new ArrayList<CertificateChildrenDataType>();
		List<Date> datesLst = new ArrayList<Date>();
		Map<java.util.Date, CCAPCertificateType> CCAPCertificateTypeMap = new HashMap<java.util.Date, CCAPCertificateType>();
		java.sql.Timestamp closureDate = null;
		
		String edbcActionCd = null;
		java.sql.Timestamp programReviewDate = null;
		int toaPriorityNum = 0;
		String activityType = null;
		long parNum = 0;
		int dateDif = 0;
		java.util.Date programReviewDtFirstDay = null;
		SimpleDateFormat sdfTs = new SimpleDateFormat("yyyy-MM-dd 00:00:00");

		List<ProgramReviewDateType> programReviewDtTypLst = null;
		
		List<ClosureDateType> closureDateTypeLst = null;
		TANFInfoType tANFInfoType = null;
		List<BenefitAmountType> benefitAmountTypeLst = null;
		java.sql.Timestamp transitionDt = null;
		java.sql.Timestamp snapInterviewDate = null;
		List<DiversionPeriodsType> diversionPeriodsLst = null;
		List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypLst = null;
		long edgNum = 0;
		String typeOfAssistance = null;
		String coverageGroup = null;
		String aidTypeCpde = null;
		String coe = null;
		String titleCode = null;
		java.sql.Timestamp medicaidOrigReqDt = null;
		ContinuousEligibilityType continuousEligibility = null;
		
		DirectDepositType directDeposit = null;
		List<PremiumPaymentsType> premiumPaymentsTypeLst = null;

		try {
			LOGGERJ.info("LDS : Start of insertToEdEligibility ");
			
			// EDGTRACEID is cleared first so a trace id left by an earlier program's split row is
			// not read as this program's. It is put back only when this call inserts a split row.
			if(null != sessionMap.get("EDGTRACEID") ) {
				sessionMap.remove("EDGTRACEID") ;
			}
	
			if (null != sessionMap.get("applicationTypLst")) {
				applicationTypLst = (List) sessionMap.get("applicationTypLst");
				}

			if (null != sessionMap.get("programReviewDtTypLst")) {
				programReviewDtTypLst = (List) sessionMap.get("programReviewDtTypLst");
				}
			 
			if (null != sessionMap.get("closureDateTypeLst")) {
				closureDateTypeLst = (List) sessionMap.get("closureDateTypeLst");
				}

			if (null != sessionMap.get("benefitAmountTypeLst")) {
				benefitAmountTypeLst = (List) sessionMap.get("benefitAmountTypeLst");
				}

			if (null != sessionMap.get("diversionPeriodsLst")) {
				diversionPeriodsLst = (List) sessionMap.get("diversionPeriodsLst");
				}
			
			if (null != sessionMap.get("childCareCertificate")) {
				childCareCertificatePeriodTypLst = (List) sessionMap.get("childCareCertificate");
				}
			
			if (null != sessionMap.get("tanfInfoType")) {
				tANFInfoType = (TANFInfoType) sessionMap.get("tanfInfoType");
				}
			if (null != sessionMap.get("transitionDate")) {
				transitionDt = (java.sql.Timestamp) sessionMap.get("transitionDate");
				}
			
			if (null != sessionMap.get("snapInterviewDate")) {
				snapInterviewDate = (java.sql.Timestamp) sessionMap.get("snapInterviewDate");
				}
			
			if (null != sessionMap.get("continuousEligibility")) {
				continuousEligibility = (ContinuousEligibilityType) sessionMap.get("continuousEligibility");
				}

			if (null != sessionMap.get("premiumPaymentsTypeLst")) {
				premiumPaymentsTypeLst = (List) sessionMap.get("premiumPaymentsTypeLst");
				}
			
			if (null != sessionMap.get("directDeposit")) {
				directDeposit = (DirectDepositType) sessionMap.get("directDeposit");
				}
			
			// Getting the value from session
			if (null != sessionMap.get("edgNum")) {
				// The session value is cast to Long and unboxed, so it must be stored as a Long.
				edgNum = (Long) sessionMap.get("edgNum");
			}
			if (null != sessionMap.get("typeOfAssistance")) {
				typeOfAssistance = (String) sessionMap.get("typeOfAssistance");
			}
			if (null != sessionMap.get("coe")) {
				coe = (String) sessionMap.get("coe");
			}
			if (null != sessionMap.get("titleCode")) {
				titleCode = (String) sessionMap.get("titleCode");
			}
			if (null != sessionMap.get("coverageGroup")) {
				coverageGroup = (String) sessionMap.get("coverageGroup");
			}
			if (null != sessionMap.get("aidTypeCpde")) {
				aidTypeCpde = (String) sessionMap.get("aidTypeCpde");
			}
			if (null != sessionMap.get("medicaidOrigReqDt")) {
				medicaidOrigReqDt = (java.sql.Timestamp) sessionMap.get("medicaidOrigReqDt");
			}
			
			// Only the first application entry whose program equals progCd sets the status and
			// application date, because of the break. With no application list at all, a present
			// coe defaults the status to AP. A list with no matching entry leaves cgStatusCd null,
			// so none of the status branches run.
			if (null != applicationTypLst && !applicationTypLst.isEmpty()) {
				for (ApplicationType applicationTyp : applicationTypLst) {
					dateDif = 0;
					appProgCd = applicationTyp.getProgram().value();
					if (null != appProgCd && null != progCd && progCd.equals(appProgCd)) {
						if (null != applicationTyp.getApplicationDate()) {
							applicationDt = ldsUtility.calendarToTimeStamp(applicationTyp.getApplicationDate());
						}
						
						cgStatusCd = getPrgStsCd(applicationTyp.getStatus());
						break;
					}
				}
			}else {
				if(null != coe) {
					cgStatusCd = "AP";
				}
			}
			
			// Unlike the application loop, this loop has no break, so the last matching review
			// entry wins. dateDif compares the first day of the review month with the first day of
			// the current month. A result of 1 later triggers the two-row split.
			if (null != programReviewDtTypLst && !programReviewDtTypLst.isEmpty()) {
				for (ProgramReviewDateType programReviewDateType : programReviewDtTypLst) {
					
					reviewProgCd = programReviewDateType.getProgram().value();
					if(null != reviewProgCd && null != progCd && progCd.equals(reviewProgCd)) {						
						programReviewDate = ldsUtility.calendarToTimeStamp((programReviewDateType.getReviewDate()));
						programReviewDtFirstDay = ldsUtility.getFirstDayOfDate(programReviewDate);
						dateDif = ldsUtility.getDateDifference(programReviewDtFirstDay, ldsUtility.getFirstDayOfCurrentMonthDate());
					}
				}
			}
			
			// AP maps to result PS, benefit SU, action 11 and activity IR, with payment and
			// eligibility beginning on the first day of the current month. DN and TN both map to
			// result FL, benefit DN and verification NA; TN gets action 12, and DN gets action 13
			// with activity IN. Any other status leaves all of these null.
			if (null != cgStatusCd && !"".equals(cgStatusCd)) {
				if ("AP".equalsIgnoreCase(cgStatusCd)) {
					edEligResultCd = "PS"; //Eligibility Result Code
					verificationCd = "PS";
					benefitStatus = "SU";
					edbcActionCd = "11";
					activityType = "IR";
					paymentBeginDt = ldsUtility.getFirstDayOfCurrentMonth();
					eligibilityBeginDt = paymentBeginDt;
					
					// TANF's estimated end is the end of the payment-begin month. SNAP uses the
					// end of the review month, and stays null when no review date matched.
					if ("TANF".equalsIgnoreCase(progCd)) {
						estEligibilityEndDt = ldsUtility.getLastDayOfDate(paymentBeginDt);
					}
					if ("SNAP".equalsIgnoreCase(progCd) && programReviewDate != null) {
						estEligibilityEndDt = ldsUtility.getLastDayOfDate(programReviewDate);
					}
				} else if ("DN".equalsIgnoreCase(cgStatusCd) || "TN".equalsIgnoreCase(cgStatusCd)) {
					edEligResultCd = "FL";
					benefitStatus = "DN";
					verificationCd = "NA";
					if ("TN".equalsIgnoreCase(cgStatusCd)) {
						edbcActionCd = "12";
						// A TN record's eligibility begins on the application date, moved to the
						// first of that month for Medicaid. It stays null when there is no
						// application date.
						if (null != applicationDt) {
							if (!"Medicaid".equalsIgnoreCase(progCd)) {
								eligibilityBeginDt = applicationDt;
							} else {
								eligibilityBeginDt = ldsUtility.getFirstDayOfDate(applicationDt);
							}
						}
					} else {
						edbcActionCd = "13";
						activityType = "IN";

						if ("TANF".equalsIgnoreCase(progCd)) {
							estEligibilityEndDt = ldsUtility.getLastDayOfNextMonth(applicationDt);
						}
					} 
					
					// Every closure entry for this program that has a closing date is applied in
					// list order, so the last one wins. For TN, payment begins on the first of the
					// month after closure and eligibility ends on the last day of the closure
					// month. For example, a closure mid-month gives payment begin on the first of
					// the following month.
					if (null != closureDateTypeLst) {
						for (ClosureDateType closureDateType : closureDateTypeLst) {
							String closureProgCd = closureDateType.getProgram().value();
							if (null != closureProgCd && closureProgCd.equals(progCd)
									&& null != closureDateType.getClosingDate()) {
								closureDate = ldsUtility.calendarToTimeStamp(closureDateType.getClosingDate());
								if ("TN".equalsIgnoreCase(cgStatusCd)) {
									paymentBeginDt = ldsUtility
											.getFirstDayOfNextMonth(closureDateType.getClosingDate());
									eligibilityEndDt = ldsUtility.getLastDayOfDate(closureDate);
									if ("TANF".equalsIgnoreCase(progCd)) {
										closingRsnLst = closureDateType.getClosingReason();
										// With closing reason "MR", TANF's estimated end is the
										// closure month's end. Otherwise it is the end of the
										// month after closure.
										if (closingRsnLst.contains("MR")) {
											estEligibilityEndDt = ldsUtility.getLastDayOfDate(closureDate);
										} else {
												estEligibilityEndDt = ldsUtility.getLastDayOfDate(paymentBeginDt);
										}
									} 
									if ("SNAP".equalsIgnoreCase(progCd)) {
										if (programReviewDate != null) {
											estEligibilityEndDt = ldsUtility.getLastDayOfDate(programReviewDate);
										} else {
												estEligibilityEndDt = ldsUtility.getLastDayOfDate(closureDate);
										}
									}
								}

								// A TN record is IR when the review and closure dates differ by
								// exactly 1 as getDateDifference counts, and PR otherwise. It is
								// also IR when there is no review date.
								if ("TN".equalsIgnoreCase(cgStatusCd)) {
									if (null != programReviewDate && null != closureDate) {
										int dateNum = ldsUtility.getDateDifference(programReviewDate, closureDate);
										if (dateNum == 1) {
											activityType = "IR";
										} else {
											activityType = "PR";
										}
									} else {
										activityType = "IR";
									}
								}
							}
						}
					}
					
					// DN always takes its payment begin from the application date, moved to the
					// first of the month for Medicaid and Child Care. This overrides anything set
					// above.
					if ("DN".equalsIgnoreCase(cgStatusCd)) {
						if (!"Medicaid".equalsIgnoreCase(progCd) && !"Child Care".equalsIgnoreCase(progCd)) {
							paymentBeginDt = applicationDt;
						} else {
							paymentBeginDt = ldsUtility.getFirstDayOfDate(applicationDt);
						}
						
					}
					// This fallback runs when no matching closure set a payment begin. It forces
					// activity IR, and for TN it ends eligibility at the end of the payment-begin
					// month.
					if (paymentBeginDt == null) {
						activityType = "IR";
						if (!"Medicaid".equalsIgnoreCase(progCd) && !"Child Care".equalsIgnoreCase(progCd)) {
							paymentBeginDt = applicationDt;
						} else {
							paymentBeginDt = ldsUtility.getFirstDayOfDate(applicationDt);
						}
						if ("TN".equalsIgnoreCase(cgStatusCd)) {
							eligibilityEndDt = ldsUtility.getLastDayOfDate(paymentBeginDt);
						}
					}

				}
			}
			
			// The priority is 10 for TANF, 510 for SNAP, 520 for Child Care and 0 otherwise. For
			// TANF with coverage group DV, parNum is the number of diversion periods capped at 4:
			// six periods give 4, three give 3.
			if("TANF".equalsIgnoreCase(progCd)) {
				toaPriorityNum = 10;
				if ((null != coverageGroup && "DV".equalsIgnoreCase(coverageGroup)) && null != diversionPeriodsLst && !diversionPeriodsLst.isEmpty()) {
					if (diversionPeriodsLst.size() > 4) {
						parNum = 4;
					} else {
						parNum = diversionPeriodsLst.size();
					}
				}
			} else if("SNAP".equalsIgnoreCase(progCd)) {
				toaPriorityNum = 510;
			} else if("Child Care".equalsIgnoreCase(progCd)) {
				toaPriorityNum = 520;
			}
			
			// With edgNum 0 no row is written and no session keys are cleared. The two calls after
			// this block still run with a null cargo.
			if(edgNum != 0 ) {
				edEligibilityCargo = new EdEligibilityCargo();
				edEligibilityCollection = new EdEligibilityCollection();
				
				if (("TANF".equalsIgnoreCase(progCd) && null != transitionDt)) {
					// The EFIP counter is the months between payment begin and the transition
					// date, capped at 6: nine months give 6, four give 4. Zero or a negative count
					// sets neither the counter nor the switch.
					efip_ctr = inUtility.getNumberOfMonthsBetween(paymentBeginDt, transitionDt);
					if (efip_ctr <= 6 && efip_ctr >0) {
						edEligibilityCargo.setEfipCtr(efip_ctr);
						edEligibilityCargo.setEfipEligSw('Y');
					} else if(efip_ctr > 6) {
						edEligibilityCargo.setEfipCtr(6);
						edEligibilityCargo.setEfipEligSw('Y');
					} 
				} else if (("TANF".equalsIgnoreCase(progCd))){
					edEligibilityCargo.setEfipEligSw('N');
				}
				
				if ((null != tANFInfoType && null != tANFInfoType.getLastBudgetType()) && ("TANF".equalsIgnoreCase(progCd))) {
					// "P" is matched ignoring case but "R" only exactly, so a lowercase "r" maps
					// to NA.
					if ("P".equalsIgnoreCase(tANFInfoType.getLastBudgetType())) {
						edEligibilityCargo.setDelayReasonCd("PROS");
					} else if ("R".equals(tANFInfoType.getLastBudgetType())) {
						edEligibilityCargo.setDelayReasonCd("RETR");
					} else {
						edEligibilityCargo.setDelayReasonCd("NA");
					}
				}
				
				if (("TANF".equalsIgnoreCase(progCd) || "SNAP".equalsIgnoreCase(progCd))
						&& (null != benefitAmountTypeLst)) {
					// Each matching benefit entry overwrites the last, so the final one wins, and
					// the net amount equals the benefit amount. A non-numeric amount throws
					// NumberFormatException, which is logged and rethrown below.
					for (BenefitAmountType benefitAmountType : benefitAmountTypeLst) {
						if (progCd.equals(benefitAmountType.getProgram().value())
								&& (null != benefitAmountType.getAmount())) {
							edEligibilityCargo.setBenefitAmt(Double.valueOf(benefitAmountType.getAmount()));
							edEligibilityCargo.setNetBenefitAmt(Double.valueOf(benefitAmountType.getAmount()));
						}
					}
				}

				if(parNum!=0) {
					edEligibilityCargo.setParNum(parNum);
				}
	
				edEligibilityCargo.setProgramCd(this.programCodeMap(progCd));
				edEligibilityCargo.setApplicationDt(applicationDt);
				edEligibilityCargo.setRequestDt(applicationDt);
				edEligibilityCargo.setSignDt(applicationDt);
				edEligibilityCargo.setDiActionDt(ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
				edEligibilityCargo.setProgReqAppDt(applicationDt);
				edEligibilityCargo.setDispositionEligBegDt(applicationDt);
				edEligibilityCargo.setVerificationStatusCd(verificationCd);
				edEligibilityCargo.setEdbcActionCd(edbcActionCd);
				edEligibilityCargo.setTypeOfAssistanceCd(typeOfAssistance);
				edEligibilityCargo.setCaseNum(caseNumber);
				
				edEligibilityCargo.setEdgNum(edgNum);
				
				// Child Care sets its estimated end per certificate period below instead.
				if ("TANF".equalsIgnoreCase(progCd) || "SNAP".equalsIgnoreCase(progCd)) {
				edEligibilityCargo.setEstimatedEligEndDt(estEligibilityEndDt);
				}
	
				// These switches are set for every program except Medicaid, which keeps the new
				// cargo's defaults.
				if(!"Medicaid".equalsIgnoreCase(progCd)) {
					edEligibilityCargo.setCatEligSw('N');
					edEligibilityCargo.setNotCoveredSw('N');
					edEligibilityCargo.setHomelessHouseholdSw('N');
					edEligibilityCargo.setMidCertificationShortenSw('N');
					edEligibilityCargo.setFsExpeditedSw('N');
					edEligibilityCargo.setSupplementAdviceSw('N');
					edEligibilityCargo.setRecoupmentAdviceSw('N');
					edEligibilityCargo.setChipReferralSw('N');
					edEligibilityCargo.setTmaGrpReqSw('N');
					edEligibilityCargo.setMedIdSw('N');
				}
				
				edEligibilityCargo.setCreateUserId("conversion");				
				edEligibilityCargo.setCurrentEligInd('A');
				edEligibilityCargo.setOverpaymentAmt((double) 0);				
				edEligibilityCargo.setPriorMaSeqNum(1);
				edEligibilityCargo.setSupplementAmt((double) 0);				
				edEligibilityCargo.setRecoupmentAmt((double) 0);
				edEligibilityCargo.setCountOfCgChild(1);
				edEligibilityCargo.setCountOfCgAdults(1);
				edEligibilityCargo.setRecBeginDt(ldsUtility.getFirstDayOfNextMonth());
				edEligibilityCargo.setDeleteSw('N');
				edEligibilityCargo.setAdverseActionAllowedSw('Y');
				edEligibilityCargo.setCoe(coe);
				edEligibilityCargo.setAidTypeCpde(aidTypeCpde);
				edEligibilityCargo.setAdvanceNoticeReqSw('N');
				edEligibilityCargo.setAdequateNoticeReqSw('N');
				edEligibilityCargo.setBenefitStatus(benefitStatus);
				edEligibilityCargo.setEdgSize(1);
				edEligibilityCargo.setCgSize(1);
				edEligibilityCargo.setToaPriorityNum(toaPriorityNum);
				edEligibilityCargo.setEdgReprocessSw('N');
				edEligibilityCargo.setEdgOverrideSw('N');
				
				// An AP row's EDBC run date is its payment begin, the first of the current month.
				// All other rows use the current time.
				if("AP".equalsIgnoreCase(cgStatusCd)) {
					edEligibilityCargo.setEdbcRunDt(paymentBeginDt);
				} else {
					edEligibilityCargo.setEdbcRunDt(ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
				}
				
				edEligibilityCargo.setCgEligRsltCd(edEligResultCd);
				edEligibilityCargo.setNfEligRsltCd(edEligResultCd);
				edEligibilityCargo.setRscEligRsltCd("NA");
				edEligibilityCargo.setFinEligRsltCd("NA");
				edEligibilityCargo.setCgStatusCd(cgStatusCd);
				edEligibilityCargo.setActivityType(activityType);
				edEligibilityCargo.setPriorMedicalCd("P0");
				edEligibilityCargo.setHistoricalSw('N');
				edEligibilityCargo.setHisTypeInd(9);
				edEligibilityCargo.setGroupNum(1);				
				// clientId must be numeric, or Long.valueOf throws NumberFormatException.
				edEligibilityCargo.setTargetPersonId(Long.valueOf(clientId));
	
				// TANF and SNAP go to the else branch below. Medicaid takes the premium path.
				// Child Care and any other program write nothing here, and Child Care is handled
				// after this block.
				if (!"SNAP".equalsIgnoreCase(progCd) && !"TANF".equalsIgnoreCase(progCd)) {
					if ("Medicaid".equalsIgnoreCase(progCd)) {
						List<PremiumInfoType> premiumInfoTypLst = null;
						java.util.Date minPremiumDt = null;
						java.util.Date secondMinPremiumDt = null;
						List<java.util.Date> PremiumDateLst = new ArrayList<java.util.Date>();
						// Only the first premium payments entry is used. Each premium info
						// contributes the benefit month of its first monthly premium. The
						// second-earliest month is kept only when there are exactly three.
						if (null != premiumPaymentsTypeLst && !premiumPaymentsTypeLst.isEmpty()) {
							premiumInfoTypLst = premiumPaymentsTypeLst.get(0).getPremiumInfo();
						}
	
						if (null != premiumInfoTypLst && !premiumInfoTypLst.isEmpty()) {
	
							for (PremiumInfoType premiumInfoType : premiumInfoTypLst) {
								PremiumDateLst
										.add(((PremiumMonthType) premiumInfoType.getMonthlyPremium().get(0)).getBenefitMonth().getTime());
							}
	
							if (!PremiumDateLst.isEmpty()) {
								Collections.sort(PremiumDateLst);
								minPremiumDt = PremiumDateLst.get(0);
								if (PremiumDateLst.size() == 3) {
									secondMinPremiumDt = PremiumDateLst.get(1);
								}
							}
						}
	
						// One row is written per premium info, all reusing the same cargo with a
						// fresh trace id each time. Fields set in an earlier pass, such as payment
						// end or spend-down, remain when the current entry does not set them.
						if (null != premiumInfoTypLst && !premiumInfoTypLst.isEmpty()) {
							for (PremiumInfoType premiumInfoType : premiumInfoTypLst) {
	
								long edgTraceid = getedgTracId();
								Calendar premiumDate = null;
								java.sql.Timestamp premiumDateTimestamp = null;
								java.sql.Timestamp premiumDateTimestampLastDay = null;
								edEligibilityCargo.setEdgTraceId(edgTraceid);
								edEligibilityCargo.setEligibilityBegDt(eligibilityBeginDt);
								edEligibilityCargo.setEligibilityEndDt(eligibilityEndDt);
	
								if (null != ((PremiumMonthType) premiumInfoType.getMonthlyPremium().get(0)).getBenefitMonth()) {
									premiumDate = ((PremiumMonthType) premiumInfoType.getMonthlyPremium().get(0)).getBenefitMonth();
									premiumDateTimestamp = ldsUtility.calendarToTimeStamp(premiumDate);
									edEligibilityCargo.setPaymentBegDt(premiumDateTimestamp);
									edEligibilityCargo.setRecBeginDt(premiumDateTimestamp);
								}
	
								if (((PremiumMonthType) premiumInfoType.getMonthlyPremium().get(0)).getPremiumAmount() != null) {
									edEligibilityCargo.setSpendDownAmt(Double.valueOf(
											((PremiumMonthType) premiumInfoType.getMonthlyPremium().get(0)).getPremiumAmount()));
								}
	
								edEligibilityCargo.setCoverageGroup(coverageGroup);
								edEligibilityCargo.setTitleCode(titleCode);
								edEligibilityCollection.setCargo(edEligibilityCargo);
								
								premiumDateTimestampLastDay = ldsUtility.getLastDayOfDate(premiumDateTimestamp);
	
								// With two premium months, the earliest month's row ends on that
								// month's last day. With three, the rows for the two earliest
								// months do.
								if (PremiumDateLst.size() == 2) {
	
									int i = ldsUtility.getDateDifference(minPremiumDt, premiumDate.getTime());
	
									if (i == 0) {
										edEligibilityCargo.setPaymentEndDt(premiumDateTimestampLastDay);
										edEligibilityCargo.setRecEndDt(premiumDateTimestampLastDay);
									}
	
								}
	
								if (PremiumDateLst.size() == 3) {
	
									int i = ldsUtility.getDateDifference(minPremiumDt, premiumDate.getTime());
									if (i == 0) {
										edEligibilityCargo.setPaymentEndDt(premiumDateTimestampLastDay);
										edEligibilityCargo.setRecEndDt(premiumDateTimestampLastDay);
									}
	
									int j = ldsUtility.getDateDifference(secondMinPremiumDt, premiumDate.getTime());
									if (j == 0) {
										edEligibilityCargo.setPaymentEndDt(premiumDateTimestampLastDay);
										edEligibilityCargo.setRecEndDt(premiumDateTimestampLastDay);
									}
	
								}
	
								// The row is inserted before the notice and individual inserts,
								// which receive this cargo and its trace id.
								edEligibilityCollection.insert();
								edEligibilityInsertCount++;
								
								checkAndSetnewProgramCd(progCd) ;

								insertToEdEligNoticeReason(progCd,clientId, closureDateTypeLst, edEligibilityCargo,caseNumber, sessionMap);
								insertToEdIndvEligibility(progCd, clientRespTypLst, childCareCertificatePeriodTypLst, edEligibilityCargo, caseNumber, null, null, null,sessionMap);
							}
	
						} else {
							// A Medicaid record without premium info becomes a single row using
							// the status-derived dates.
							long edgTraceid = getedgTracId();
							edEligibilityCargo.setEdgTraceId(edgTraceid);
							edEligibilityCargo.setEligibilityBegDt(eligibilityBeginDt);
							edEligibilityCargo.setEligibilityEndDt(eligibilityEndDt);
							edEligibilityCargo.setPaymentBegDt(paymentBeginDt);							
							edEligibilityCargo.setRecBeginDt(paymentBeginDt);
							edEligibilityCargo.setCoverageGroup(coverageGroup);														
							edEligibilityCargo.setTitleCode(titleCode);
							edEligibilityCollection.setCargo(edEligibilityCargo);
							
							edEligibilityCollection.insert();
							
							// When an approved record's review month is one away from the current
							// month (dateDif 1), the row just inserted is closed on the last day
							// of its payment-begin month and updated. A copy with a new trace id
							// then opens on the first day of next month with no end dates. Only
							// the copy's trace id is put in the session as EDGTRACEID. The
							// individual and notice inserts below receive the first, closed cargo,
							// not the copy.
							if("AP".equals(cgStatusCd) && dateDif==1) {
								
								edEligibilityCargo.setPaymentEndDt(ldsUtility.getLastDayOfDate(edEligibilityCargo.getPaymentBegDt()));
								edEligibilityCargo.setRecEndDt(ldsUtility.getLastDayOfDate(edEligibilityCargo.getPaymentBegDt()));
								edEligibilityCollection.setCargo(edEligibilityCargo);
								edEligibilityCollection.update();
								
								EdEligibilityCargo edEligibilityCargoNew = new EdEligibilityCargo();
								copyProperties(edEligibilityCargo, edEligibilityCargoNew);
								edEligibilityCargoNew.setEdgTraceId(this.getedgTracId());
								edEligibilityCargoNew.setPaymentBegDt(ldsUtility.getFirstDayOfNextMonth());							
								edEligibilityCargoNew.setRecBeginDt(ldsUtility.getFirstDayOfNextMonth());
								edEligibilityCargoNew.setPaymentEndDt(null);
								edEligibilityCargoNew.setRecEndDt(null);
								
								edEligibilityCollection = new EdEligibilityCollection();
								edEligibilityCollection.setCargo(edEligibilityCargoNew);
								edEligibilityCollection.insert();
								
								sessionMap.put("EDGTRACEID", edEligibilityCargoNew.getEdgTraceId());
								
							}

							edEligibilityInsertCount++;
							checkAndSetnewProgramCd(progCd) ;
							insertToEdIndvEligibility(progCd, clientRespTypLst, childCareCertificatePeriodTypLst, edEligibilityCargo, caseNumber, null, null, null,sessionMap);
							insertToEdEligNoticeReason(progCd, clientId, closureDateTypeLst, edEligibilityCargo, caseNumber, sessionMap);
	
						}
	
					}
				}else {
					long edgTraceid = getedgTracId();
					edEligibilityCargo.setEdgTraceId(edgTraceid);
					edEligibilityCargo.setEligibilityBegDt(eligibilityBeginDt);
					edEligibilityCargo.setEligibilityEndDt(eligibilityEndDt);
					edEligibilityCargo.setPaymentBegDt(paymentBeginDt);
					edEligibilityCargo.setRecBeginDt(paymentBeginDt);
					edEligibilityCargo.setCoverageGroup(coverageGroup);
	
					edEligibilityCollection.setCargo(edEligibilityCargo);
					edEligibilityCollection.insert();
					
					// This is the same two-row split as the Medicaid path, but here only SNAP
					// takes it. An approved TANF record always stays a single row.
					if("SNAP".equalsIgnoreCase(progCd) && "AP".equals(cgStatusCd) && dateDif==1) {
						edEligibilityCargo.setPaymentEndDt(ldsUtility.getLastDayOfDate(edEligibilityCargo.getPaymentBegDt()));
						edEligibilityCargo.setRecEndDt(ldsUtility.getLastDayOfDate(edEligibilityCargo.getPaymentBegDt()));
						edEligibilityCollection.setCargo(edEligibilityCargo);
						edEligibilityCollection.update();
						
						EdEligibilityCargo edEligibilityCargoNew = new EdEligibilityCargo();
						copyProperties(edEligibilityCargo, edEligibilityCargoNew);
						edEligibilityCargoNew.setEdgTraceId(this.getedgTracId());
						edEligibilityCargoNew.setPaymentBegDt(ldsUtility.getFirstDayOfNextMonth());							
						edEligibilityCargoNew.setRecBeginDt(ldsUtility.getFirstDayOfNextMonth());
						edEligibilityCargoNew.setPaymentEndDt(null);
						edEligibilityCargoNew.setRecEndDt(null);
						
						edEligibilityCollection = new EdEligibilityCollection();
						edEligibilityCollection.setCargo(edEligibilityCargoNew);
						edEligibilityCollection.insert();
						
						sessionMap.put("EDGTRACEID", edEligibilityCargoNew.getEdgTraceId());
						
					}
					
					edEligibilityInsertCount++;
					checkAndSetnewProgramCd(progCd) ;
					insertToEdIndvEligibility(progCd, clientRespTypLst, childCareCertificatePeriodTypLst, edEligibilityCargo, caseNumber, null, null, null,sessionMap);
					insertToEdEligNoticeReason(progCd, clientId, closureDateTypeLst, edEligibilityCargo, caseNumber, sessionMap);
				}
				// Child Care writes one row per certificate period. The trace id is taken once
				// before the loop, so every period row carries it and only split copies get a new
				// one.
				if ("Child Care".equalsIgnoreCase(progCd)) {
					long edgTraceid = getedgTracId();
					edEligibilityCargo.setEdgTraceId(edgTraceid);	
					if (null != childCareCertificatePeriodTypLst && !childCareCertificatePeriodTypLst.isEmpty()) {
						for (ChildCareCertificatePeriodType childCareCertificatePeriodType : childCareCertificatePeriodTypLst) {
	
							// DN periods keep the dates set earlier. AP periods take only the
							// estimated end from the stop date and leave eligibility end unset.
							if (!"DN".equals(cgStatusCd)) {
								if (null != childCareCertificatePeriodType.getStartDate()) {
									edEligibilityCargo.setEligibilityBegDt(
											ldsUtility.calendarToTimeStamp(childCareCertificatePeriodType.getStartDate()));
								}
								if (null != childCareCertificatePeriodType.getStopDate()) {
									if (!"AP".equalsIgnoreCase(cgStatusCd)) {
										edEligibilityCargo.setEligibilityEndDt(
												ldsUtility.calendarToTimeStamp(childCareCertificatePeriodType.getStopDate()));
									}
									edEligibilityCargo.setEstimatedEligEndDt(
											ldsUtility.calendarToTimeStamp(childCareCertificatePeriodType.getStopDate()));
								}
							}
										
							if ("DN".equals(cgStatusCd) || "TN".equals(cgStatusCd)) {
								edEligibilityCargo.setCoverageGroup("CC");
							}
							if("AP".equals(cgStatusCd)) {
								edEligibilityCargo.setMedIdSw('Y');
								edEligibilityCargo.setRespRelativeFamilySw('N');
							}							
							edEligibilityCargo.setPaymentBegDt(paymentBeginDt);
							edEligibilityCargo.setRecBeginDt(paymentBeginDt);
								
							cCAPCertificateTypeLst = childCareCertificatePeriodType.getCcapCertificate();
							
							if (null != cCAPCertificateTypeLst && !cCAPCertificateTypeLst.isEmpty()) {
								// datesLst and CCAPCertificateTypeMap are declared outside the
								// period loop, so they keep growing across periods. The
								// certificate chosen for a period is the latest-starting one among
								// this and all earlier periods. Two certificates with the same
								// start date keep only the last one in the map.
								for (CCAPCertificateType ccapCertificateType : cCAPCertificateTypeLst) {
									if (null != ccapCertificateType.getStartDate()) {
										datesLst.add(ccapCertificateType.getStartDate().getTime());
										CCAPCertificateTypeMap.put(ccapCertificateType.getStartDate().getTime(),
												ccapCertificateType);
									}
								}
							}
							
							CCAPCertificateType ccapCertificateTyp = null;
							if (null != datesLst && !datesLst.isEmpty()) {
	
								// Sorting puts the latest start date last. That date is the map
								// key used to pick the certificate.
								Collections.sort(datesLst);
								Calendar cal3 = Calendar.getInstance();
								cal3.setTime(datesLst.get(datesLst.size() - 1));
	
								ccapCertificateTyp = CCAPCertificateTypeMap.get(cal3.getTime());
								
							}
							
							if(null != ccapCertificateTyp) {
								copayAmt = ccapCertificateTyp.getCoPayAmount();
								// The coverage group is looked up in CVALLCODES by
								// "Granttype:Child Care:" plus the grant type, reading the VALUE
								// column. A null or empty result falls back to "CC".
								// refColNameValue is an instance field that each lookup
								// overwrites.
								refColNameValue = "Granttype:Child Care:" + ccapCertificateTyp.getGrantType();
								coverageGrp = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
								if (null != coverageGrp && !coverageGrp.equalsIgnoreCase("")) {
									edEligibilityCargo.setCoverageGroup(coverageGrp);
								} else {
									edEligibilityCargo.setCoverageGroup("CC");
								}
								if (null != copayAmt) {
									edEligibilityCargo.setCopayAmt(Double.valueOf(copayAmt));
								}
							}
							edEligibilityCollection.setCargo(edEligibilityCargo);
							edEligibilityCollection.insert();
							
							// This is the same two-row split, applied to each certificate period
							// row. edEligibilityCollection then holds the copy until the next
							// period replaces its cargo.
							if("AP".equals(cgStatusCd) && dateDif==1) {
								
								edEligibilityCargo.setPaymentEndDt(ldsUtility.getLastDayOfDate(edEligibilityCargo.getPaymentBegDt()));
								edEligibilityCargo.setRecEndDt(ldsUtility.getLastDayOfDate(edEligibilityCargo.getPaymentBegDt()));
								edEligibilityCollection.setCargo(edEligibilityCargo);
								edEligibilityCollection.update();
								
								EdEligibilityCargo edEligibilityCargoNew = new EdEligibilityCargo();
								copyProperties(edEligibilityCargo, edEligibilityCargoNew);
								edEligibilityCargoNew.setEdgTraceId(this.getedgTracId());
								edEligibilityCargoNew.setPaymentBegDt(ldsUtility.getFirstDayOfNextMonth());							
								edEligibilityCargoNew.setRecBeginDt(ldsUtility.getFirstDayOfNextMonth());
								edEligibilityCargoNew.setPaymentEndDt(null);
								edEligibilityCargoNew.setRecEndDt(null);
								
								edEligibilityCollection = new EdEligibilityCollection();
								edEligibilityCollection.setCargo(edEligibilityCargoNew);
								edEligibilityCollection.insert();
								
								sessionMap.put("EDGTRACEID", edEligibilityCargoNew.getEdgTraceId());
								
							}
	
							edEligibilityInsertCount++;
							insertToEdEligNoticeReason(progCd, clientId, closureDateTypeLst, edEligibilityCargo, caseNumber, sessionMap);
							if(null != ccapCertificateTyp) {
								certificateChildrenDataTypeLst = ccapCertificateTyp.getCertificateChildrenData();
								checkAndSetnewProgramCd(progCd) ;
								insertToEdIndvEligibility(progCd, clientRespTypLst,childCareCertificatePeriodTypLst, edEligibilityCargo, caseNumber, ccapCertificateTyp, null, null,sessionMap);	
							}
							else {
								checkAndSetnewProgramCd(progCd) ;
								insertToEdIndvEligibility(progCd, clientRespTypLst,childCareCertificatePeriodTypLst, edEligibilityCargo, caseNumber, null, null, null,sessionMap);
							}

						}
	
					}else {
						// Child Care without certificate periods writes a row only when a matching
						// closure date was found.
						if(null != closureDate) {
							edEligibilityCargo.setPaymentBegDt(paymentBeginDt);
							edEligibilityCargo.setRecBeginDt(paymentBeginDt);
							edEligibilityCargo.setCoverageGroup("CC");
							edEligibilityCollection.setCargo(edEligibilityCargo);
							edEligibilityCollection.insert();
							insertToEdEligNoticeReason(progCd, clientId, closureDateTypeLst, edEligibilityCargo, caseNumber, sessionMap);
							edEligibilityInsertCount++;
							checkAndSetnewProgramCd(progCd) ;
							insertToEdIndvEligibility(progCd, clientRespTypLst, childCareCertificatePeriodTypLst, edEligibilityCargo, caseNumber,null,null,null,sessionMap);
						}
					}
	
				}
				
				// These per-program keys are removed so the next program's call does not reuse
				// them. The list keys read above stay in the session.
				if(null != sessionMap.get("edgNum") ) {
					sessionMap.remove("edgNum") ;
				}
				
				if(null != sessionMap.get("typeOfAssistance") ) {
					sessionMap.remove("typeOfAssistance") ;
				}
				
				if(null != sessionMap.get("coe") ) {
					sessionMap.remove("coe") ;
				}
				
				if(null != sessionMap.get("titleCode") ) {
					sessionMap.remove("titleCode") ;
				}
				
				if(null != sessionMap.get("coverageGroup") ) {
					sessionMap.remove("coverageGroup") ;
				}
				
				if(null != sessionMap.get("aidTypeCpde") ) {
					sessionMap.remove("aidTypeCpde") ;
				}
				
				if(null != sessionMap.get("medicaidOrigReqDt") ) {
					sessionMap.remove("medicaidOrigReqDt") ;
				}
				
				if(null != sessionMap.get("continuousEligibility") ) {
					sessionMap.remove("continuousEligibility") ;
				}

				if(null != sessionMap.get("premiumPaymentsTypeLst") ) {
					sessionMap.remove("premiumPaymentsTypeLst") ;
				}
				
				if(null != sessionMap.get("directDeposit") ) {
					sessionMap.remove("directDeposit") ;
				}
			}
			
			// Both of these run whether or not a row was written above.
			insertTocvEdMciEdgIndividual(progCd,clientId,continuousEligibility,edEligibilityCargo,caseNumber,sessionMap);
			
			insertToedCaseRecertDates(progCd,clientId,programReviewDtTypLst,edEligibilityCargo,caseNumber,snapInterviewDate,sessionMap);
			
		} catch (ApplicationException e) {
			LOGGERJ.error("LDS : Failed to insert ED_ELIGIBILITY in insertToEdEligibility()"
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			// The first failing method's name is kept, and a name already recorded is not
			// overwritten. The exception is rethrown unchanged.
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToEdEligibility");
			}
			throw e;
		}catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert ED_ELIGIBILITY in insertToEdEligibility()"
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToEdEligibility");
			}
			throw e;
		}
}
}
