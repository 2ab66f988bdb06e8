package gov.lanvotro.nextgen.ws.lds;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssocCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimHeaderCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderChildAssocCollection;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CCAPCertificateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CertificateChildrenDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CertificateProviderDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildCareCertificatePeriodType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.JobsReferralType;

/**
 * Loads secondary legacy data for one case: jobs referrals go into eligibility and referral
 * records, and child care certificates become provider-child links. Code lookups go through the
 * CVALLCODES reference table with keys of the form "Topic:program:legacy value".
 */
public class LDSSecondaryDataProcessor {

	private static final Logger LOGGERJ = Logger
			.getLogger(LDSSecondaryDataProcessor.class);
	LDSUtility ldsUtility = new LDSUtility();
	private IReferenceTableManager iRefMgr = ReferenceTableManager
			.getInstance();
	/**
	 * Shared scratch key, rewritten by every lookup just before use, so its value only holds
	 * meaning right after it is assigned.
	 */
	private String refColNameValue = null;

	/**
	 * Returns null, never a blank string, when the table has no entry or only whitespace, so
	 * callers need to test for null only. For example, program "SNAP" and error "X" look up
	 * "Claimerrorsource:SNAP:X".
	 */
	private String getErrorSrc(String clientError, String progCd) {
		String errorSource = null;
		refColNameValue = "Claimerrorsource:" + progCd
				+ ":" + clientError;
		errorSource = iRefMgr.getValueByColumn(
				"CVALLCODES", refColNameValue,
				"VALUE");
		if (null != errorSource && errorSource.trim().equals("")) {
			errorSource = null;
		}
		return errorSource;
	}

	/**
	 * Falls back to "CE" when the lookup gives null or only whitespace.
	 */
	private String getErrorTypeCd(String claimType, String prog) {
		String errorTypeCd = null;

		refColNameValue = "Claimtype:" + prog
				+ ":" + claimType;
		errorTypeCd = iRefMgr.getValueByColumn(
				"CVALLCODES", refColNameValue,
				"VALUE");
		if ((errorTypeCd == null)
				|| (null != errorTypeCd && errorTypeCd
						.trim().equals(""))) {
			errorTypeCd = "CE";
		}
		return errorTypeCd;
	}

	/**
	 * The program is fixed to TANF in the key, and a missing or blank value falls back to "TF".
	 */
	private String getReasonCd(String overPaymentType) {
		String reasonCd = null;
		refColNameValue = "Overpaymenttype:TANF:"
				+ overPaymentType;
		reasonCd = iRefMgr.getValueByColumn("CVALLCODES",
				refColNameValue, "VALUE");
		if ((reasonCd == null)
				|| (null != reasonCd && reasonCd.trim().equals(""))) {
			reasonCd = "TF";
		}

		return reasonCd;
	}

	/**
	 * Runs "getClaimID" with an empty header cargo and takes the first row's id. Returns "" rather
	 * than null when no row comes back.
	 */
	private String getClaimId() throws ApplicationException,
			FrameworkException {
		BvClaimHeaderCargo claimHeader = new BvClaimHeaderCargo();
		BvClaimHeaderCollection coll = new BvClaimHeaderCollection();
		List<BvClaimHeaderCargo> claimHeaderList = new ArrayList<BvClaimHeaderCargo>();

		String claimId = "";
		Object[] paramList = { claimHeader };

		BvClaimHeaderCargo[] claimHeaderCargoArray = (BvClaimHeaderCargo[]) coll
				.select("getClaimID", paramList);
		if ((claimHeaderCargoArray != null) && (claimHeaderCargoArray.length > 0)) {
			claimHeaderList = Arrays
					.asList(claimHeaderCargoArray);
			claimId = claimHeaderList.get(0).getClaimId();
			LOGGERJ.debug("LDS : Get Claim ID: " + claimId);
		}

		return claimId;
	}

	/**
	 * A switch on a String throws NullPointerException for a null progCd. Unlisted programs map to
	 * "".
	 */
	private String getTypeofAssist(String progCd) {
		String typeOfAssist = null;
		switch (progCd) {
		case "SNAP":
			typeOfAssist = "TP09";
			break;
		case "TANF":
			typeOfAssist = "TP01";
			break;
		case "Child Care":
			typeOfAssist = "CDCS";
			break;
		default:
			typeOfAssist = "";
		}
		return typeOfAssist;
	}

	/**
	 * Only null becomes "". A blank table value is returned as it is, unlike getErrorSrc.
	 */
	private String mapTopIndicator(String legacyTypeOfInd) {
		String spacesTopInd = null;
		refColNameValue = "Topindicator:SNAP:" + legacyTypeOfInd;
		spacesTopInd = iRefMgr.getValueByColumn("CVALLCODES",
				refColNameValue, "VALUE");

		if (spacesTopInd == null) {
			spacesTopInd = "";
		}

		return spacesTopInd;

	}

	/**
	 * The program code fills both key slots, so "TANF" looks up "Program:TANF:TANF".
	 */
	private String programCodeMap(String progCd) {
		String pgCode = null;
		refColNameValue = "Program:" + progCd
				+ ":" + progCd;
		pgCode = iRefMgr.getValueByColumn("CVALLCODES",
				refColNameValue, "VALUE");
		if (pgCode == null) {
			pgCode = "";
		}

		return pgCode;

	}

	/**
	 * For each client with a jobs referral, sets the registration indicator on the client's TANF
	 * eligibility row, then queues a new referral unless one already exists. All queued referrals
	 * go in one insert at the end. Any failure is logged and rethrown, and the batch is cleared in
	 * either case.
	 */
	public void insertJobsReferral(
			final List<ClientResponseType> clientRespTypLst,
			final long caseNumber) throws Exception {

		DcWorcReferralCollection referralColl = new DcWorcReferralCollection();
		Object[] paramList = new Object[2];
		Object[] indvParamList = new Object[1];
		Character etRegInd = null;
		DcIndvCollection dcIndvColl = new DcIndvCollection();
		DcIndvCargo[] dcIndvCargoArray = null;
		// Reused as the search probe for every client. Only its individual id is set before each
		// search.
		DcWorcReferralCargo cargo = new DcWorcReferralCargo();

		try {

			if (null != clientRespTypLst) {
				for (ClientResponseType crt : clientRespTypLst) {
					boolean insertJobWorcReferral = true;
					JobsReferralType referral = crt.getJobsReferral();
					if (referral != null) {

						// Status "Z" or good cause "DI" skips the referral but still updates
						// eligibility as N/A. This test runs before the volunteer test, so a
						// volunteer with "Z" is N/A.
						if ((null != referral.getExemptionStatus()
								&& referral
										.getExemptionStatus()
										.equalsIgnoreCase("Z"))
								|| ((null != referral
										.getExemptionGoodCauseReason() && referral
										.getExemptionGoodCauseReason()
										.equalsIgnoreCase("DI")))) {

							insertJobWorcReferral = false;
							etRegInd = LDSConstants.ET_REG_IND_NA;
						} else if (referral.isJobsVolunteerInd()) {
							etRegInd = LDSConstants.ET_REG_IND_VOLUNTARY;
						}

						else if (null != referral.getExemptionStatus()) {
							// Status "N" is mandatory only when there is no good cause reason. Any
							// reason makes it exempt/deferred. Statuses not listed leave etRegInd
							// unchanged.
							if ((referral.getExemptionStatus().equalsIgnoreCase("E"))
									|| (referral.getExemptionStatus()
											.equalsIgnoreCase("V"))) {
								etRegInd = LDSConstants.ET_REG_IND_EXEMPT_DEFERRED;
							} else if (referral.getExemptionStatus()
									.equalsIgnoreCase("Z")) {
								etRegInd = LDSConstants.ET_REG_IND_NA;
							} else if (referral.getExemptionStatus()
									.equalsIgnoreCase("N")) {
								if (null == referral
										.getExemptionGoodCauseReason()) {
									etRegInd = LDSConstants.ET_REG_IND_MANDATORY;
								} else {
									etRegInd = LDSConstants.ET_REG_IND_EXEMPT_DEFERRED;
								}
							}
						}
						// "TF" selects the client's TANF eligibility row. A client id that is not
						// numeric throws and aborts the whole batch.
						paramList[0] = "TF";
						paramList[1] = Long.parseLong(crt.getClientID());
						EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();

						EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection
								.select("findByProgCDIndvId",
										paramList);
						// Only the first matching row is updated. When there is no row, the
						// indicator is not stored.
						if (null != edIndvEligibilityCargoArray && edIndvEligibilityCargoArray.length > 0) {
							EdIndvEligibilityCargo edIndvEligibilityCargo = edIndvEligibilityCargoArray[0];
							edIndvEligibilityCargo.setEtRegInd(etRegInd);
							if (null != referral.getPregnantWomanExemptionMonthCount()) {
								edIndvEligibilityCargo
										.setUnbornCount(Long
												.parseLong(referral
														.getPregnantWomanExemptionMonthCount()));
							}
							edIndvEligibilityCollection
									.setCargo(edIndvEligibilityCargo);
							edIndvEligibilityCollection.update();
						}
						if (insertJobWorcReferral) {
							cargo.setIndvId(Long.parseLong(crt.getClientID()));
							DcWorcReferralCollection dcWorcReferralColl = new DcWorcReferralCollection();
							dcWorcReferralColl.setCargo(cargo);

							DcWorcReferralCargo[] dcWorcReferralCargoArr = (DcWorcReferralCargo[]) dcWorcReferralColl
									.select("findByWorcRefIndvId");

							// A new referral is built only when none exists for the individual.
							// Otherwise a task-list entry is added.
							if ((dcWorcReferralCargoArr == null)
									|| (dcWorcReferralCargoArr.length == 0)) {
								DcWorcReferralCargo referralCargo = new DcWorcReferralCargo();
								// The lookups run even when the source field is null, and the key
								// then ends in "null".
								refColNameValue = "Employmentcontractor:TANF:"
										+ referral.getEmploymentContractor();
								String agencyCd = iRefMgr.getValueByColumn(
										"CVALLCODES",
										refColNameValue, "VALUE");
								refColNameValue = "Exemptiongoodcausereason:TANF:"
										+ referral.getExemptionGoodCauseReason();
								String exemptionGoodCauseReason = iRefMgr
										.getValueByColumn(
												"CVALLCODES",
												refColNameValue,
												"VALUE");
								refColNameValue = "Upfronteligibilityind:TANF:"
										+ referral.getUpfrontEligibilityInd();
								String upFrontEligibilityInd = iRefMgr
										.getValueByColumn(
												"CVALLCODES",
												refColNameValue,
												"VALUE");
								// The referral start is the time of conversion, not a legacy date.
								referralCargo
										.setWorcStartDt(ldsUtility
												.dateToTimestamp(Calendar
														.getInstance()
														.getTime()));

								referralCargo.setIndvId(Long.parseLong(crt
										.getClientID()));
								referralCargo.setProcessId("CV");
								referralCargo.setCaseNum(caseNumber);
								if (null != crt.getJobsReferral()
										.getReferralDate()) {
									referralCargo
											.setReferredDt(ldsUtility
													.calendarToTimeStamp(crt
															.getJobsReferral()
															.getReferralDate()));
								}
								// "S" maps to WORC and "T" maps to NEW. Any other value, or null,
								// leaves the referred-to code unset.
								if ((null != referral.getStateOrTribalNew())
										&& (referral.getStateOrTribalNew()
												.equalsIgnoreCase("S"))) {
									referralCargo
											.setReferredToCd("WORC");
								} else if ((null != referral
										.getStateOrTribalNew())
										&& (referral.getStateOrTribalNew()
												.equalsIgnoreCase("T"))) {
									referralCargo
											.setReferredToCd("NEW");
								}

								// An unmapped contractor adds a task-list entry instead of
								// failing. The referral is still queued without an agency code.
								if (null != referral.getEmploymentContractor()) {
									if ((null != agencyCd)
											&& (!""
													.equals(agencyCd))) {
										referralCargo.setAgencyCd(agencyCd);
									} else {
										addToTaskList(
												"jobsReferralEmployment",
												"|| Jobs Referral - Employment Contractor");
									}
								}
								if (referral.isJobsVolunteerInd()) {
									referralCargo
											.setVolunteer("Y");
								} else {
									referralCargo
											.setVolunteer("N");
								}

								referralCargo
										.setUpfrontEligMet(upFrontEligibilityInd);

								// For "YO" the reason comes from the client's age instead of the
								// lookup: under 16 gives "13", 16–17 gives "14", and 18 gives
								// "11". For example, age 17 gives "14". Age 19 or over, or no
								// individual row, leaves the reason unset. The age must parse as
								// an int.
								if ((null != referral
										.getExemptionGoodCauseReason())
										&& (referral
												.getExemptionGoodCauseReason()
												.equalsIgnoreCase("YO"))) {

									indvParamList[0] = crt.getClientID();
									dcIndvCargoArray = (DcIndvCargo[]) dcIndvColl
											.select("findByIndvId",
													indvParamList);
									if ((null != dcIndvCargoArray)
											&& (dcIndvCargoArray.length > 0)) {
										DcIndvCargo dcIndvCargo = dcIndvCargoArray[0];
										int ageInYears=0;
										
											ageInYears = Integer.parseInt(dcIndvCargo.getAge());
										if(ageInYears<16){
											referralCargo.setGoodCauseReason("13");
										}else if((ageInYears>=18)&&(ageInYears<19)){
											referralCargo.setGoodCauseReason("11");
										}
										else if((ageInYears>=16)&&(ageInYears<18)){
											referralCargo.setGoodCauseReason("14");
										}				
									}
								} else {
									referralCargo
											.setGoodCauseReason(exemptionGoodCauseReason);
								}

								if (null != referral.getGoodCauseEndDate()) {
									referralCargo
											.setGoodCauseEndDt(ldsUtility
													.calendarToTimeStamp(referral
															.getGoodCauseEndDate()));
								}

								referralCargo
										.setCreateUserId("conversion");
								referralColl.add(referralCargo);
							} else {
								// a referral already exists for this individual
								addToTaskList("jobsReferral", "|| Jobs Referral Information");
							}
						}
					}
				}
				// Skips the insert call when no client produced a referral.
				if (!referralColl.isEmpty()) {
					referralColl.insert(referralColl);
				}
			}

		} catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert DC_WORC_REFERRAL"
					+ ": ERROR_MESSAGE : " + e + " " + e.getMessage());
			throw e;
		} finally {
			// Clearing runs on success and failure alike, so queued cargos are not kept.
			if (null != referralColl) {
				referralColl.clear();
				referralColl = null;
			}

		}

	}

	/**
	 * Walks periods, then certificates, then children, then providers. Inserts one association for
	 * each child-provider pair whose license number matches a provider, using the certificate's
	 * start and stop dates. An unmatched license adds a task-list entry.
	 */
	public void insertToPmproviderChildAssoc(
			final List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypeLst,
			final long caseNumber) throws Exception {
		List<CCAPCertificateType> cCAPCertificateTypeLst = new ArrayList<CCAPCertificateType>();
		List<CertificateChildrenDataType> certificateChildrenDataTypeLst = new ArrayList<CertificateChildrenDataType>();
		List<CertificateProviderDataType> certificateProviderDataTypeLst = new ArrayList<CertificateProviderDataType>();
		PmCcapProvidersCargo pmCCAPProvidersCargo = null;
		List<PmCcapProvidersCargo> pmCCAPProvidersCargoLst = new ArrayList<PmCcapProvidersCargo>();
		PmCcapProvidersCollection pmCcapProvidersCollection = null;
		DcIndvCargo dcIndvCargo = null;
		DcIndvCollection dcIndvCollection = null;
		List<DcIndvCargo> dcIndvCargoLst = new ArrayList<DcIndvCargo>();
		PmProviderChildAssocCargo pmProviderChildAssocCargo = null;
		PmProviderChildAssocCollection pmProviderChildAssocCollection = null;

		try {

			if (null != childCareCertificatePeriodTypeLst
					&& (!childCareCertificatePeriodTypeLst.isEmpty())) {
				for (ChildCareCertificatePeriodType childCareCertificatePeriodType : childCareCertificatePeriodTypeLst) {
					
					cCAPCertificateTypeLst = childCareCertificatePeriodType.getCcapCertificate();
					if (!cCAPCertificateTypeLst.isEmpty()) {
						for (CCAPCertificateType ccapCertificateType : cCAPCertificateTypeLst) {
						
							certificateChildrenDataTypeLst = ccapCertificateType.getCertificateChildrenData();
							if (!certificateChildrenDataTypeLst.isEmpty()) {
								for (CertificateChildrenDataType certificateChildrenDataType : certificateChildrenDataTypeLst) {
								
									// Stays 0 when the SSN is absent or matches no current
									// individual. The association is still inserted with child id
									// 0.
									long childIndvId = 0;
									dcIndvCargo = new DcIndvCargo();
									dcIndvCollection = new DcIndvCollection();
									// Without an SSN, the search runs with an empty probe cargo.
									// An SSN that is not numeric throws.
									if (null != certificateChildrenDataType.getSsn()) {
										dcIndvCargo.setSsn(Long.valueOf(certificateChildrenDataType.getSsn()));
									}
									Object[] paramList = { dcIndvCargo };
									DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findBySsnCurrentRow",paramList);
									if ((dcIndvCargoArray != null)
											&& (dcIndvCargoArray.length > 0)) {
										dcIndvCargoLst = Arrays
												.asList(dcIndvCargoArray);
										childIndvId = dcIndvCargoLst.get(0)
												.getIndvId();
									}
									certificateProviderDataTypeLst = certificateChildrenDataType.getCertificateProviderData();
									if (!certificateProviderDataTypeLst.isEmpty()) {
										for (CertificateProviderDataType certificateProviderDataType : certificateProviderDataTypeLst) {
										
											int providerID = 0;
											pmCcapProvidersCollection = new PmCcapProvidersCollection();
											Object[] paramList1 = { certificateProviderDataType.getProviderLicenseNumber() };
											PmCcapProvidersCargo[] pmCcapProvidersCargoArray = (PmCcapProvidersCargo[]) pmCcapProvidersCollection.select("findByLicenseNumber",paramList1);
											if ((pmCcapProvidersCargoArray != null)
													&& (pmCcapProvidersCargoArray.length > 0)) {
												pmCCAPProvidersCargoLst = Arrays
														.asList(pmCcapProvidersCargoArray);
												providerID = pmCCAPProvidersCargoLst
														.get(0).getProviderId();
											}
											// A provider id of 0 means the license number matched
											// no provider.
											if (0 != providerID) {
												pmProviderChildAssocCargo = new PmProviderChildAssocCargo();
												pmProviderChildAssocCollection = new PmProviderChildAssocCollection();
												pmProviderChildAssocCargo
														.setProviderId(providerID);
												pmProviderChildAssocCargo
														.setChildIndvId(childIndvId);
												pmProviderChildAssocCargo
														.setAssociationStatus("AS");
												if (null != ccapCertificateType
														.getStartDate()) {
													pmProviderChildAssocCargo
															.setAssignBegDt(ldsUtility
																	.calendarToTimeStamp(ccapCertificateType
																			.getStartDate()));
												}
												if (null != ccapCertificateType
														.getStopDate()) {
													pmProviderChildAssocCargo
															.setAssignEndDt(ldsUtility
																	.calendarToTimeStamp(ccapCertificateType
																			.getStopDate()));
												}
												pmProviderChildAssocCargo
														.setCaseNum(caseNumber);
												// The effective begin is always the first day of the
												// current month, whatever the certificate start date
												// is.
												pmProviderChildAssocCargo
														.setEffBeginDt(ldsUtility
																.getFirstDayOfCurrentMonth());
												pmProviderChildAssocCargo
														.setCreateUserId("conversion");
												pmProviderChildAssocCollection
														.setCargo(pmProviderChildAssocCargo);
												pmProviderChildAssocCollection
														.insert();
											} else {
												addToTaskList(
														"ccapProviderAssociation",
														"|| CCAP Provider Association");
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert PM_PROVIDER_CHILD_ASSOCIATION"
					+ " ERROR_MESSAGE : " + e + " " + e.getMessage());
			throw e;

		} finally {
			if (pmProviderChildAssocCollection != null) {
				pmProviderChildAssocCollection.clear();
				pmProviderChildAssocCollection = null;
			}

		}
	}

}
