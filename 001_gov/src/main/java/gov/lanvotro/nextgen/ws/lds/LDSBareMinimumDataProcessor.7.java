package gov.lanvotro.nextgen.ws.lds;
import gov.lanvotro.nextgen.common.cargo.custom.CvLcisIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvLcisIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CCAPCertificateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CertificateChildrenDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CertificateProviderDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildCareCertificatePeriodType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;

public class LDSBareMinimumDataProcessor {
    private static final Logger LOGGERJ = Logger.getLogger(LDSBareMinimumDataProcessor.class);
    INUtility inUtility = new INUtility();
    LDSUtility ldsUtility = new LDSUtility();
    private Map<String, Integer> counterMap = new HashMap<>();
    private int edIndvEligibilityInsertCount = 0;
    private int edIndvNoticeRsnInsertCount = 0;

    List<String> newPrgCdList = new ArrayList<>();
    /**
     * Keeps each program code once, in first-seen order.
     */
    private void checkAndSetnewProgramCd(String progCd) {
		if(!newPrgCdList.contains(progCd)) {
			newPrgCdList.add(progCd);
		}
	}
    
    /**
     * Writes ED_INDV_ELIGIBILITY rows, plus date specific and PSP notice reason rows, for each
     * client of a converted case. It derives participation status from program, group status and
     * age in whole years.
     */
    private void insertToEdIndvEligibility(String progCd, List<ClientResponseType> clientRespTypLst,
			List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypLst, EdEligibilityCargo edEligibilityCargo, long caseNumber,
			CCAPCertificateType ccapCertificateTyp, String addIndvInd, ClientResponseType addClientResponseType, Map sessionMap) throws Exception {
		EdIndvEligibilityCargo edIndvEligCargo = null;
		EdIndvEligibilityCollection edIndvEligibilityCollection = null;
		EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = null;
		EdIndvNoticeReasonsCollection edIndvNoticeReasonsCollection = null;
		DcIndvCargo dcIndvCargo = null;
		DcIndvCollection dcIndvCollection = null;
		DcIndvCargo dcIndvCargo1 = null;
		DcIndvCollection dcIndvCollection1 = null;
		List<DcIndvCargo> dcIndvCargoLst = new ArrayList<DcIndvCargo>();
		List<DcIndvCargo> dcIndvCargo1Lst = new ArrayList<DcIndvCargo>();
		long edgTraceId = 0;
		String edEligResultCd = null;
		String cgStatusCode = null;
		Timestamp eligibilityBeginDate = null;
		Timestamp eligibilityEndDate = null;
		Timestamp dateOfBirth = null;
		int ageInMonths = 0;
		int ageInYears = 0;
		String partStatusCd = null;
		String inclusionReasonCd = null;
		char groupInd = '\0';
		long targetPersonId = 0;
		long childIndvId = 0;
		String hourlyProvider = null;
		String halfTimeProvider = null;
		String fullTimeProvider = null;
		List<CertificateChildrenDataType> certificateChildrenDataTypeLst = new ArrayList<CertificateChildrenDataType>();
		List<CertificateProviderDataType> certificateProviderDataLst = new ArrayList<CertificateProviderDataType>();
		List<String> ccapClientLst = new ArrayList<>();

		try {
			if (null != clientRespTypLst) {
				int tmpCounter = 0;
				// sessionMap is read here without a null check, so it must be non-null whenever a
				// client list is given.
				if(null != sessionMap.get("ccapClientLst")) {
					ccapClientLst = (List<String>) sessionMap.get("ccapClientLst");
				}
				for (ClientResponseType clientRespTyp : clientRespTypLst) {
					tmpCounter++;
					CvLcisIndvDetailsCargo cvLcisIndvDetailsCargo = new CvLcisIndvDetailsCargo();
					CvLcisIndvDetailsCollection cvLcisIndvDetailsCollection = new CvLcisIndvDetailsCollection();
					List<CvLcisIndvDetailsCargo> cvLcisIndvDetailsCargoLst = new ArrayList<CvLcisIndvDetailsCargo>();
					cvLcisIndvDetailsCargo.setProgram(mapCvProgram(progCd));
					cvLcisIndvDetailsCargo.setClientId(Long.valueOf(clientRespTyp.getClientID()));
					cvLcisIndvDetailsCargo.setCaseNum(Long.valueOf(caseNumber));
					cvLcisIndvDetailsCollection.setCargo(cvLcisIndvDetailsCargo);
					CvLcisIndvDetailsCargo[] cvLcisIndvDetailsCargoArry = (CvLcisIndvDetailsCargo[]) cvLcisIndvDetailsCollection
							.select("findByCaseClientIdProgram");
					// Child Care goes ahead even when no LCIS row exists for the case, client and
					// program. Other programs skip such clients.
					if ((cvLcisIndvDetailsCargoArry != null && cvLcisIndvDetailsCargoArry.length > 0)
							|| "Child Care".equalsIgnoreCase(progCd)) {
						cvLcisIndvDetailsCargoLst = Arrays.asList(cvLcisIndvDetailsCargoArry);

						if (null != edEligibilityCargo) {
							edgTraceId = edEligibilityCargo.getEdgTraceId();
							edEligResultCd = edEligibilityCargo.getCgEligRsltCd();
							cgStatusCode = edEligibilityCargo.getCgStatusCd();
							eligibilityBeginDate = edEligibilityCargo.getEligibilityBegDt();
							eligibilityEndDate = edEligibilityCargo.getEligibilityEndDt();
							targetPersonId = edEligibilityCargo.getTargetPersonId();
						}
						dcIndvCargo = new DcIndvCargo();
						dcIndvCollection = new DcIndvCollection();
						// The DC_INDV lookup uses the target person for Medicaid, the added client
						// when one is supplied with the "Y" flag, and otherwise the current
						// client. With an added client but no "Y", no individual id is set.
						if ("Medicaid".equalsIgnoreCase(progCd)) {
							dcIndvCargo.setIndvId(targetPersonId);
						} else if (null != addClientResponseType) {
							if (null != addClientResponseType.getClientID() && "Y".equalsIgnoreCase(addIndvInd)) {
								dcIndvCargo.setIndvId(Long.valueOf(addClientResponseType.getClientID()));
							}
						} else {
							dcIndvCargo.setIndvId(Long.valueOf(clientRespTyp.getClientID()));
						}

						DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection
								.select("findByIndividualId", new Object[] { dcIndvCargo });
						if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
							dcIndvCargoLst = Arrays.asList(dcIndvCargoArray);
							dateOfBirth = dcIndvCargoLst.get(0).getDobDt();
						}
						Timestamp todayDate = ldsUtility.dateToTimestamp(new Date());
						ageInMonths = inUtility.getNumberOfMonthsBetween(todayDate, dateOfBirth);
						// Integer division truncates, so 227 months gives 18 years and a person is
						// treated as an adult (19 or older) only from 228 months.
						ageInYears = ageInMonths / 12;

						// Status, group and inclusion values are set only for AP, TN or DN status
						// codes. For any other code they keep their initial null or '\0', or
						// whatever an earlier client left in them.
						if ("Medicaid".equalsIgnoreCase(progCd) || "SNAP".equalsIgnoreCase(progCd)) {
							if (null != cgStatusCode && "AP".equalsIgnoreCase(cgStatusCode)) {
								groupInd = 'C';
								if (ageInYears >= 19) {
									partStatusCd = "EA";
									inclusionReasonCd = "RQA";
								} else {
									partStatusCd = "EC";
									inclusionReasonCd = "RQC";
								}
							} else if (null != cgStatusCode && ("TN".equalsIgnoreCase(cgStatusCode) || "DN".equalsIgnoreCase(cgStatusCode))) {
								groupInd = 'X';
								inclusionReasonCd = null;
								if (ageInYears >= 19) {
									partStatusCd = "XA";
								} else {
									partStatusCd = "XC";
								}
							}
						} else if ("TANF".equalsIgnoreCase(progCd) || "Child Care".equalsIgnoreCase(progCd)) {
							if (null != cgStatusCode && "AP".equalsIgnoreCase(cgStatusCode)) {
								groupInd = 'C';
								if (ageInYears >= 19) {
									inclusionReasonCd = "RQA";
									// A Child Care member counts as a participant ("ET" for
									// adults, "EC" for children) only when their SSN appears in
									// the session list ccapClientLst. Otherwise they are recorded
									// as excluded.
									if(("Child Care".equalsIgnoreCase(progCd)
											&& ccapClientLst.contains(clientRespTyp.getSsn()))
											|| "TANF".equalsIgnoreCase(progCd)) {
										partStatusCd = "ET";
									} else {
										partStatusCd = "XA";
									}
								} else {
									inclusionReasonCd = "RQC";
									if(("Child Care".equalsIgnoreCase(progCd)
											&& ccapClientLst.contains(clientRespTyp.getSsn()))
											|| "TANF".equalsIgnoreCase(progCd)) {
										partStatusCd = "EC";
									} else {
										partStatusCd = "XC";
									}
								}
							} else if (null != cgStatusCode && ("TN".equalsIgnoreCase(cgStatusCode)
									|| "DN".equalsIgnoreCase(cgStatusCode))) {
								groupInd = 'X';
								inclusionReasonCd = null;
								if (ageInYears >= 19) {
									if ("TANF".equalsIgnoreCase(progCd)) {
										partStatusCd = "XT";
									} else {
										partStatusCd = "XA";
									}
								} else {
									partStatusCd = "XC";
								}
							}
						}

						edIndvEligCargo = new EdIndvEligibilityCargo();
						edIndvEligCargo.setEdgTraceId(edgTraceId);
						edIndvEligCargo.setCaseNum(caseNumber);
						edIndvEligCargo.setCarryOverCePeriodSw('N');
						edIndvEligCargo.setCreateUserId("conversion");
						edIndvEligCargo.setConsiderNeedsForUnbornSw('Y');
						edIndvEligCargo.setConsiderExtraNeedDedSw('Y');
						edIndvEligCargo.setConsiderNeedDedSw('Y');
						edIndvEligCargo.setConsiderNeedsSw('Y');
						edIndvEligCargo.setConsiderResourceSw('Y');
						edIndvEligCargo.setConsiderIncomeSw('Y');
						edIndvEligCargo.setPartStatusCd(partStatusCd);
						edIndvEligCargo.setEdgPartStatusCd(partStatusCd);
						edIndvEligCargo.setNfEligRsltCd(edEligResultCd);
						edIndvEligCargo.setAdverseActionAllowedSw('Y');
						edIndvEligCargo.setTaxHhDesgnCd("NF");
						edIndvEligCargo.setInclusionRsnCd(inclusionReasonCd);
						edIndvEligCargo.setTargetSw('Y');
						edIndvEligCargo.setGroupInd(groupInd);
						edIndvEligCargo.setEligRsltCd(edEligResultCd);
						
						// Outside Medicaid the relationship is set only when the session holds
						// piIndvId: "SE" for the primary individual and "NR" for everyone else.
						if(!"Medicaid".equalsIgnoreCase(progCd)) {
							if (null != sessionMap && null != sessionMap.get("piIndvId")) {
								if (((String) sessionMap.get("piIndvId")).equalsIgnoreCase(clientRespTyp.getClientID())) {
									edIndvEligCargo.setIndvRelToApplicantCd("SE");
								} else {
									edIndvEligCargo.setIndvRelToApplicantCd("NR");
								}
							}
						} else {
							edIndvEligCargo.setIndvRelToApplicantCd("SE");
						}
						
						// This branch tests the eligibility cargo's program code "MA", not progCd,
						// to choose the target person as the row's individual.
						if ("MA".equalsIgnoreCase(edEligibilityCargo.getProgramCd())) {
							edIndvEligCargo.setIndvId(targetPersonId);
						} else if (null != addClientResponseType && "Y".equalsIgnoreCase(addIndvInd)) {
							edIndvEligCargo.setIndvId(Long.valueOf(addClientResponseType.getClientID()));
						} else {
							edIndvEligCargo.setIndvId(Long.valueOf(clientRespTyp.getClientID()));
						}
						edIndvEligCargo.setAgeInMonths(ageInMonths);
						edIndvEligCargo.setEligibilityBegDt(eligibilityBeginDate);
						edIndvEligCargo.setEligibilityEndDt(eligibilityEndDate);

						// The PSP switch is set for TANF when either the added client or the
						// current client has a benefit cap. An added client counts only if the
						// current client's cap value is non-null.
						if (null != addClientResponseType && "Y".equalsIgnoreCase(addIndvInd) && null != clientRespTyp.isBenefitCap()
								&& addClientResponseType.isBenefitCap() && "TANF".equalsIgnoreCase(progCd)) {
							edIndvEligCargo.setPspSw('Y');
						}
						if (null != clientRespTyp.isBenefitCap() && clientRespTyp.isBenefitCap() && "TANF".equalsIgnoreCase(progCd)) {
							edIndvEligCargo.setPspSw('Y');
						}
						if ("Child Care".equalsIgnoreCase(progCd) && ccapCertificateTyp != null) {
							certificateChildrenDataTypeLst = ccapCertificateTyp.getCertificateChildrenData();
							if (null != certificateChildrenDataTypeLst) {
								// Provider flags are cleared once per client, so they gather
								// providers only from certificate children whose individual id
								// equals this client.
								hourlyProvider = null;
								halfTimeProvider = null;
								fullTimeProvider = null;
								for (CertificateChildrenDataType certificateChildrenDataType : certificateChildrenDataTypeLst) {
									dcIndvCargo1 = new DcIndvCargo();
									dcIndvCollection1 = new DcIndvCollection();
									if (null != certificateChildrenDataType.getSsn()) {
										dcIndvCargo1.setSsn(Long.valueOf(certificateChildrenDataType.getSsn()));
									}

									DcIndvCargo[] dcIndvCargo1Array = (DcIndvCargo[]) dcIndvCollection1
											.select("findBySsnCurrentRow", new Object[] { dcIndvCargo1 });
									if (dcIndvCargo1Array != null && dcIndvCargo1Array.length > 0) {
										dcIndvCargo1Lst = Arrays.asList(dcIndvCargo1Array);
										childIndvId = dcIndvCargo1Lst.get(0).getIndvId();
										if (childIndvId == Long.valueOf(clientRespTyp.getClientID())) {
											certificateProviderDataLst = certificateChildrenDataType
													.getCertificateProviderData();
											if (certificateProviderDataLst != null) {
												for (CertificateProviderDataType certificateProviderDataType : certificateProviderDataLst) {
													if ("HR".equalsIgnoreCase(
															certificateProviderDataType.getLevelOfCare())) {
														hourlyProvider = "Y";
													} else if ("FT"
															.equalsIgnoreCase(certificateProviderDataType.getLevelOfCare())) {
														fullTimeProvider = "Y";
													} else if ("HT".equalsIgnoreCase(certificateProviderDataType.getLevelOfCare())
															|| "PT".equalsIgnoreCase(certificateProviderDataType.getLevelOfCare())) {
														halfTimeProvider = "Y";
													}
												}
											}
										}
									} else {
										// A single certificate child missing from DC_INDV aborts
										// loading for every client in this call.
										throw new GenericValidationException("Load Failed in ED_INDV_ELIGIBILITY.CCAP Certificate Child is not found in DC_INDV");
									}
								}
							}

							// Precedence is full time, then half time, then hourly, across all
							// providers of the matching child. HR is stored as "HO", and both HT
							// and PT are stored as "HT".
							if ("Y".equalsIgnoreCase(fullTimeProvider)) {
								edIndvEligCargo.setLevelOfCareCd("FT");
							} else if ("Y".equalsIgnoreCase(halfTimeProvider)) {
								edIndvEligCargo.setLevelOfCareCd("HT");
							} else if ("Y".equalsIgnoreCase(hourlyProvider)) {
								edIndvEligCargo.setLevelOfCareCd("HO");
							}
							// childIndvId holds the individual of the last certificate child
							// looked up, not necessarily the current client, and the certificate
							// start date replaces the begin date whenever that id differs from the
							// target person.
							if (null != ccapCertificateTyp.getStartDate() && targetPersonId != childIndvId) {
								edIndvEligCargo.setEligibilityBegDt(ldsUtility.calendarToTimeStamp(ccapCertificateTyp.getStartDate()));
							}
						} else if ("Child Care".equalsIgnoreCase(progCd) && ccapCertificateTyp == null) {
							edIndvEligCargo.setEligibilityBegDt(eligibilityBeginDate);
							edIndvEligCargo.setEligibilityEndDt(eligibilityEndDate);

						}

						if (null != edIndvEligCargo) {
							edIndvEligibilityCollection = new EdIndvEligibilityCollection();
							edIndvEligibilityCollection.setCargo(edIndvEligCargo);
							edIndvEligibilityCollection.insert();
							// When the session holds EDGTRACEID, the same cargo is inserted a
							// second time under that id, yet the insert counter below still rises
							// by one per client.
							if(null != sessionMap.get("EDGTRACEID")) {
								// insert the row once more under the session's trace id
								edIndvEligCargo.setEdgTraceId((Long) sessionMap.get("EDGTRACEID"));
								edIndvEligibilityCollection.insert();
							}
							edIndvEligibilityInsertCount = edIndvEligibilityInsertCount + 1;
							
							//Method to insert into ED_INDV_DATE_SPECIFIC Table
							insertToEdIndvDateSpecific(progCd, caseNumber, edgTraceId, cgStatusCode, edEligibilityCargo.getPaymentBegDt(), targetPersonId);
							
							if (edIndvEligCargo.getPspSw() == 'Y') {
								// The trace id is re-read from the cargo, so after the second
								// insert above the notice reason row carries the session trace id,
								// while the date specific insert just before it used the
								// eligibility cargo's id.
								edgTraceId = edIndvEligCargo.getEdgTraceId();
								edIndvNoticeReasonsCargo = new EdIndvNoticeReasonsCargo();
								edIndvNoticeReasonsCollection = new EdIndvNoticeReasonsCollection();
								edIndvNoticeReasonsCargo.setCaseNum(caseNumber);
								edIndvNoticeReasonsCargo.setCreateUserId("conversion");
								edIndvNoticeReasonsCargo.setEdgTraceId(edgTraceId);
								edIndvNoticeReasonsCargo.setFailureReasonCode("ED0295");
								edIndvNoticeReasonsCargo.setIndvId(edIndvEligCargo.getIndvId());
								edIndvNoticeReasonsCollection.setCargo(edIndvNoticeReasonsCargo);
								edIndvNoticeReasonsCollection.insert();
								edIndvNoticeRsnInsertCount = edIndvNoticeRsnInsertCount + 1;
								// The map holds a flag of 1 meaning at least one notice reason row
								// was written, not a count.
								counterMap.put("EDINDVNOTICE_INSERT", 1);
							}
						}
						
						// For Medicaid, or when an added individual is being loaded, the method
						// stops after the first client that reaches this point, so at most one
						// eligibility row (two with a session trace id) is written per call and
						// the remaining clients are skipped.
						if ("Medicaid".equalsIgnoreCase(progCd) || ("Y".equalsIgnoreCase(addIndvInd))) {
							return;
						}
					}
				}
			}
		} catch (ApplicationException | FrameworkException e) {
			LOGGERJ.error("LDS : Failed to insert ED_INDV_ELIGIBILITYERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToEdIndvEligibility");
			}
			throw e;
		}catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert ED_INDV_ELIGIBILITYERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToEdIndvEligibility");
			}
			throw e;
		}
	}
    
}
