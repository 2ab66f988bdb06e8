package gov.lanvotro.nextgen.ejb.business.services.ed;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SNAPFilingUnitSummaryResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.SNAPFilingUnitSummaryResultsCustomCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * Builds the summary rows: filing-unit members first, then excluded members appended after
	 * them. Any exception is logged and the rows added to filingCustColl so far are returned,
	 * without the excluded rows gathered up to that point.
	 */
	@SuppressWarnings("rawtypes")
	private SNAPFilingUnitSummaryResultsCustomCollection populateDynaTableData(Map aMap) {
		SNAPFilingUnitSummaryResultsCustomCollection filingCustColl = new SNAPFilingUnitSummaryResultsCustomCollection();
		SNAPFilingUnitSummaryResultsCustomCollection excludedFilingCustColl = new SNAPFilingUnitSummaryResultsCustomCollection();

		Map request = (Map) aMap.get("requestScope");

		try {
			EdIndvEligibilityCargo[] edIndvEligibilityCargoList = (EdIndvEligibilityCargo[]) request.get("indvCargo");
			DcIndvCargo[] dcIndvCargo = (DcIndvCargo[]) request.get("dcIndvCargo");

			EdEligibilityCargo edEligCargoTemp = null;
			EligibilityResults er = new EligibilityResults();
			HashMap snapAllowCargoProrated = new HashMap();
			HashMap snapAllowCargoNonProrated = new HashMap();
			EdIndvPenaltiesCargo[] edIndvPenaltiesCargoList = (EdIndvPenaltiesCargo[]) request.get("edIndvPenaltiesCargo");
			EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargoList = (EdIndvNoticeReasonsCargo[]) request.get("edIndvNoticeReasonsCargo");
			HashMap hm = (HashMap) request.get("hm");
			String scaseNum = (String) hm.get("caseNum");
			// A null or empty case number becomes 0. A non-numeric value throws, so the catch
			// below returns an empty collection.
			long caseNum = scaseNum != null && scaseNum.length() > 0 ? Long.parseLong(scaseNum) : 0;
			int fuRow = 0;
			int eRow = 0;
			String targetValue = "N";
			String nameIndvID = null;
			ArrayList<String> programList = new ArrayList<String>();
			// The session copy wins. The request attribute is used only when the session value is
			// missing or has no entries.
			EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) getSessionValue(request, "edCargoBig");
			if (edCargoBig == null || edCargoBig.length == 0) {
				edCargoBig = (EdEligibilityCargo[]) request.get("edCargoBig");
			}

			// Collects each distinct program code once, in first-seen order, for
			// getExclusionReasonForTfFs.
			if (null != edCargoBig && null != edCargoBig && edCargoBig.length > 0) {
				for (EdEligibilityCargo cargo : edCargoBig) {
					if (!programList.contains(cargo.getProgramCd())) {
						programList.add(cargo.getProgramCd());
					}
				}
			}
			// Declared outside the loop and never reset. The last FS or TF match with a non-empty
			// primary coverage code, for any individual, is the value used for all later excluded
			// rows.
			String exclusionReasonForFsTf = "";
			for (int i = 0; i < edIndvEligibilityCargoList.length; i++) {
				EdIndvEligibilityCargo edIndvEligibilityCargoTemp = edIndvEligibilityCargoList[i];
				if (null != edCargoBig) {
					// The last matching trace id wins. edEligCargoTemp is not cleared between
					// individuals, so once set it carries over to later individuals.
					for (int j = 0; j < edCargoBig.length; j++) {
						if (edIndvEligibilityCargoList[i].getEdgTraceId() == edCargoBig[j].getEdgTraceId()) {
							if (("FS".equalsIgnoreCase(edCargoBig[j].getProgramCd()) || "TF".equalsIgnoreCase(edCargoBig[j].getProgramCd())) && null != edIndvEligibilityCargoList[i].getPrimaryMedCoverageCd() && !"".equals(edIndvEligibilityCargoList[i].getPrimaryMedCoverageCd())) {
								exclusionReasonForFsTf = FwReferenceTableManager.getValueByColumn(true, "LIVINGARRANGEMENTYPESNTNLI", edIndvEligibilityCargoList[i].getPrimaryMedCoverageCd(), "DESCRIPTION");
							}
							edEligCargoTemp = edCargoBig[j];
						}
					}
				}
				// The case-level query runs only while no eligibility record has been found yet.
				if (null == edEligCargoTemp) {
					EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
					EdEligibilityCollection edEligColl = new EdEligibilityCollection();
					edEligCargo.setCaseNum(caseNum);
					edEligColl.add(edEligCargo);
					EdEligibilityCargo[] edEligibilityCargoArr = (EdEligibilityCargo[]) edEligColl.select("getPotentialRecords");
					for (int j = 0; j < edEligibilityCargoArr.length; j++) {
						if (edIndvEligibilityCargoList[i].getEdgTraceId() == edEligibilityCargoArr[j].getEdgTraceId()) {
							edEligCargoTemp = edEligibilityCargoArr[j];
						}
					}
				}
				// Group indicators 'X' and 'E' build an "Excluded" row; every other indicator
				// builds a "Filing Unit" row.
				if (edIndvEligibilityCargoTemp.getGroupInd() != 'X' && edIndvEligibilityCargoTemp.getGroupInd() != 'E') {
					nameIndvID = null;
					HashMap filingUnitIndividuals = new HashMap();
					DcIndvCargo dcIndv = er.getDcIndvCargo((edIndvEligibilityCargoTemp.getIndvId()));
					nameIndvID = dcIndv.getName().concat(" " + dcIndv.getIndvId());
					// Pads a one-character age to two characters, e.g. "7" becomes "07".
					String age = dcIndv.getAge().length() == 1 ? "0" + dcIndv.getAge() : dcIndv.getAge();
					filingUnitIndividuals.put("name", dcIndv.getName());
					filingUnitIndividuals.put("nameIndv", nameIndvID);
					filingUnitIndividuals.put("age", age);
					filingUnitIndividuals.put("indvId", String.valueOf(dcIndv.getIndvId()));
					targetValue = String.valueOf(edIndvEligibilityCargoTemp.getTargetSw());
					// Only group 'C' shows the assistance-unit flag here; the excluded branch
					// always sets it.
					if (edIndvEligibilityCargoTemp.getGroupInd() == 'C') {
						String assistUnit = FwReferenceTableManager.getValueByColumn(true, "YESNO", targetValue, "Description");
						filingUnitIndividuals.put("assistUnit", assistUnit);
					}
					String relToPi = FwReferenceTableManager.getValueByColumn(true, "RELATIONTYPE", String.valueOf(edIndvEligibilityCargoTemp.getIndvRelToApplicantCd()), "Description");
					// A missing or empty relation description is shown as "Self".
					if (null != relToPi && !"".equals(relToPi)) {
						filingUnitIndividuals.put("relToPi", relToPi);
					} else {
						filingUnitIndividuals.put("relToPi", "Self");
					}
					String partStatus = FwReferenceTableManager.getValueByColumn(true, "EDPRTSTSCD", String.valueOf(edIndvEligibilityCargoTemp.getPartStatusCd()), "Description");
					filingUnitIndividuals.put("partStatus", partStatus);
					String budgetingMethod = "";
					budgetingMethod = FwReferenceTableManager.getValueByColumn(true, "EDBUDGETMTD", String.valueOf(edIndvEligibilityCargoTemp.getSecondaryMedCoverageCd()), "Description");
					filingUnitIndividuals.put("budgetingMethod", budgetingMethod);
					// Part status XA or XC blanks the employment and training fields instead of
					// looking them up.
					if (edIndvEligibilityCargoTemp.getPartStatusCd().equals("XA") || edIndvEligibilityCargoTemp.getPartStatusCd().equals("XC")) {
						filingUnitIndividuals.put("etExemptRsnCd", "");
						filingUnitIndividuals.put("etRegInd", "");
						filingUnitIndividuals.put("workReq", "");
					} else {
						String etExemptRsnCd = FwReferenceTableManager.getValueByColumn(true, "EDETEXEMPTRSNCD", String.valueOf(edIndvEligibilityCargoTemp.getEtExemptRsnCd()), "Description");
						filingUnitIndividuals.put("etExemptRsnCd", etExemptRsnCd);
						String etRegInd = FwReferenceTableManager.getValueByColumn(true, "EDETREGIND", String.valueOf(edIndvEligibilityCargoTemp.getEtRegInd()), "Description");
						// Registration code 'D' appends the good-cause text, looked up by the
						// exemption reason code, e.g. "<reg desc> - <good cause desc>".
						if ('D' == edIndvEligibilityCargoTemp.getEtRegInd()) {
							etRegInd = etRegInd + " - " + FwReferenceTableManager.getValueByColumn(true, "JOBSNOREFERRALGOODCAUSE", String.valueOf(edIndvEligibilityCargoTemp.getEtExemptRsnCd()), "Description");
						}
						filingUnitIndividuals.put("etRegInd", etRegInd);
						// Same table and key as etRegInd before the suffix, so workReq never
						// carries the good-cause text.
						String workReq = FwReferenceTableManager.getValueByColumn(true, "EDETREGIND", String.valueOf(edIndvEligibilityCargoTemp.getEtRegInd()), "Description");
						filingUnitIndividuals.put("workReq", workReq);
					}

					filingUnitIndividuals.put("disqReasons", "");
					int edeliglen = 0;
					String exclusionReasons = "";
					if (null != edIndvNoticeReasonsCargoList && edIndvNoticeReasonsCargoList.length > 0) {
						int count = 1;
						edeliglen = edIndvNoticeReasonsCargoList.length;
						String reasonCode = null;
						String finalReasonCd = null;
						// Every notice reason for this individual is visited, and the last match
						// decides disqReasons.
						for (int j = 0; j < edeliglen; j++) {
							EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = edIndvNoticeReasonsCargoList[j];
							if (edIndvNoticeReasonsCargo.getIndvId() == dcIndv.getIndvId()) {
								reasonCode = edIndvNoticeReasonsCargo.getFailureReasonCode();
								// Codes longer than six characters go through getExclusionReason.
								// Shorter or null codes are looked up in EDREASONCD. When
								// getExclusionReason returns null, the text from an earlier match
								// is kept.
								if (reasonCode != null && reasonCode.length() > 6) {
									if (getExclusionReason(reasonCode) != null) {
										exclusionReasons = getExclusionReason(reasonCode);
									}

								} else {
									exclusionReasons = ReferenceTableManager.getValueByColumn(true, "EDREASONCD", reasonCode, "Description");
								}
								// Disqualification text is shown only for part statuses DA, DC, XA
								// and XC; any other status clears it.
								if (edIndvEligibilityCargoTemp.getPartStatusCd().equalsIgnoreCase("DA") || edIndvEligibilityCargoTemp.getPartStatusCd().equalsIgnoreCase("DC") || edIndvEligibilityCargoTemp.getPartStatusCd().equalsIgnoreCase("XA") || edIndvEligibilityCargoTemp.getPartStatusCd().equalsIgnoreCase("XC")) {
									filingUnitIndividuals.put("disqReasons", exclusionReasons);
								} else {
									filingUnitIndividuals.put("disqReasons", "");
								}
							}
						}
					}
					String refStatus = FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(edIndvEligibilityCargoTemp.getRefugeeStatusInd()), "Description");
					String immigStatus = FwReferenceTableManager.getValueByColumn(true, "ALIENSTATUS", edIndvEligibilityCargoTemp.getImmgStatusInd(), "Description");
					String sloc = "";
					String cloc = "";
					String pap = "";
					showBothLOCForCCAP(request, edIndvEligibilityCargoTemp);

					// The sustained level of care is shown only for part status EC with a code
					// other than "NA".
					if (null != edIndvEligibilityCargoTemp.getLevelOfCareCd() && "EC".equals(edIndvEligibilityCargoTemp.getPartStatusCd()) && !("NA".equals(edIndvEligibilityCargoTemp.getLevelOfCareCd()))) {
						sloc = FwReferenceTableManager.getValueByColumn(true, "CCLEVELOFCARE", edIndvEligibilityCargoTemp.getLevelOfCareCd(), "Description");
					}
					// A blank switch means unset, and praRequiredCd stays empty.
					if (' ' != edIndvEligibilityCargoTemp.getPotentialGranteeSw()) {
						String potGranteeSw = "" + edIndvEligibilityCargoTemp.getPotentialGranteeSw();
						pap = FwReferenceTableManager.getValueByColumn(true, "YESNO", potGranteeSw, "Description");
					}
					if (null != edIndvEligibilityCargoTemp.getHcoReqCd()) {
						cloc = FwReferenceTableManager.getValueByColumn(true, "CCLEVELOFCARE", edIndvEligibilityCargoTemp.getHcoReqCd(), "Description");
					}

					filingUnitIndividuals.put("sustainedLevelOfCare", sloc);
					filingUnitIndividuals.put("calculatedLevelOfCare", cloc);
					filingUnitIndividuals.put("praRequiredCd", pap);
					filingUnitIndividuals.put("refugeeStatus", refStatus);
					filingUnitIndividuals.put("immigrationStatus", immigStatus);
					filingUnitIndividuals.put("spanStartDate", edIndvEligibilityCargoTemp.getEligibilityBegDt());
					filingUnitIndividuals.put("spanEndDate", edIndvEligibilityCargoTemp.getEligibilityEndDt());
					SNAPFilingUnitSummaryResultsCustomCargo filingCustCargo = new SNAPFilingUnitSummaryResultsCustomCargo();
					filingCustCargo.setSummary("Filing Unit");
					// Without an eligibility record the row carries only its summary label.
					if (null != edEligCargoTemp) {
						setDataInFilingunitCustomCargo(filingUnitIndividuals, filingCustCargo, edEligCargoTemp);
					}
					filingCustColl.add(filingCustCargo);
				} else {
					HashMap excludedIndividuals = new HashMap();
					DcIndvCargo dcIndv = er.getDcIndvCargo((edIndvEligibilityCargoTemp.getIndvId()));
					String age = dcIndv.getAge().length() == 1 ? "0" + dcIndv.getAge() : dcIndv.getAge();
					nameIndvID = dcIndv.getName().concat(" " + dcIndv.getIndvId());
					excludedIndividuals.put("name", dcIndv.getName());
					excludedIndividuals.put("nameIndv", nameIndvID);
					excludedIndividuals.put("age", age);
					targetValue = String.valueOf(edIndvEligibilityCargoTemp.getTargetSw());
					excludedIndividuals.put("indvId", String.valueOf(dcIndv.getIndvId()));
					String assistUnit = FwReferenceTableManager.getValueByColumn(true, "YESNO", targetValue, "Description");
					excludedIndividuals.put("assistUnit", assistUnit);
					String relToPi = FwReferenceTableManager.getValueByColumn(true, "RELATIONTYPE", String.valueOf(edIndvEligibilityCargoTemp.getIndvRelToApplicantCd()), "Description");
					if (null != relToPi && !"".equals(relToPi)) {
						excludedIndividuals.put("relToPi", relToPi);
					} else {
						excludedIndividuals.put("relToPi", "Self");
					}
					String partStatus = FwReferenceTableManager.getValueByColumn(true, "EDPRTSTSCD", String.valueOf(edIndvEligibilityCargoTemp.getPartStatusCd()), "Description");
					excludedIndividuals.put("partStatus", partStatus);
					// Excluded rows always get an empty exemption reason.
					String etRegInd = "";
					String etExemptRsnCd = "";
					String budgetingMethod = "";
					etRegInd = FwReferenceTableManager.getValueByColumn(true, "EDETREGIND", String.valueOf(edIndvEligibilityCargoTemp.getEtRegInd()), "Description");
					if ('D' == edIndvEligibilityCargoTemp.getEtRegInd()) {
						etRegInd = etRegInd + " - " + FwReferenceTableManager.getValueByColumn(true, "JOBSNOREFERRALGOODCAUSE", String.valueOf(edIndvEligibilityCargoTemp.getEtExemptRsnCd()), "Description");
					}
					String workReq = FwReferenceTableManager.getValueByColumn(true, "EDETREGIND", String.valueOf(edIndvEligibilityCargoTemp.getEtRegInd()), "Description");
					excludedIndividuals.put("workReq", workReq);
					budgetingMethod = FwReferenceTableManager.getValueByColumn(true, "EDBUDGETMTD", String.valueOf(edIndvEligibilityCargoTemp.getSecondaryMedCoverageCd()), "Description");

					excludedIndividuals.put("etRegInd", etRegInd);
					excludedIndividuals.put("etExemptRsnCd", etExemptRsnCd);
					excludedIndividuals.put("disqReasons", "");
					excludedIndividuals.put("budgetingMethod", budgetingMethod);

					int edeliglen = 0;
					String exclusionReasons = "";
					if (null != edIndvNoticeReasonsCargoList && edIndvNoticeReasonsCargoList.length > 0) {
						int count = 1;
						edeliglen = edIndvNoticeReasonsCargoList.length;
						String reasonCode = null;
						String finalReasonCd = null;
						for (int j = 0; j < edeliglen; j++) {
							EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = edIndvNoticeReasonsCargoList[j];
							if (edIndvNoticeReasonsCargo.getIndvId() == dcIndv.getIndvId()) {
								reasonCode = edIndvNoticeReasonsCargo.getFailureReasonCode();
								// A failure reason code can hold several codes joined by "~~".
								String[] reasonCodes = reasonCode.split("~~");
								for (String reasonCd : reasonCodes) {
									if (reasonCd != null && getExclusionReason(reasonCode) != null) {
										exclusionReasons = getExclusionReasonForTfFs(reasonCode, exclusionReasonForFsTf, programList);
									}
								}
								// disqReasons is overwritten only by a non-empty result, so an
								// earlier reason for the same individual survives an empty one.
								if (null != exclusionReasons && exclusionReasons.length() > 0) {
									excludedIndividuals.put("disqReasons", exclusionReasons);
								}
							}
						}
					}
					String refStatus = FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(edIndvEligibilityCargoTemp.getRefugeeStatusInd()), "Description");
					String immigStatus = FwReferenceTableManager.getValueByColumn(true, "ALIENSTATUS", edIndvEligibilityCargoTemp.getImmgStatusInd(), "Description");
					String cloc = "";
					String sloc = "";
					String pap = "";

					showBothLOCForCCAP(request, edIndvEligibilityCargoTemp);
					if (null != edIndvEligibilityCargoTemp.getLevelOfCareCd() && "EC".equals(edIndvEligibilityCargoTemp.getPartStatusCd()) && !("NA".equals(edIndvEligibilityCargoTemp.getLevelOfCareCd()))) {
						sloc = FwReferenceTableManager.getValueByColumn(true, "CCLEVELOFCARE", edIndvEligibilityCargoTemp.getLevelOfCareCd(), "Description");
					}
					if (' ' != edIndvEligibilityCargoTemp.getPotentialGranteeSw()) {
						String potGranteeSw = "" + edIndvEligibilityCargoTemp.getPotentialGranteeSw();
						pap = FwReferenceTableManager.getValueByColumn(true, "YESNO", potGranteeSw, "Description");
					}
					if (null != edIndvEligibilityCargoTemp.getHcoReqCd()) {
						cloc = FwReferenceTableManager.getValueByColumn(true, "CCLEVELOFCARE", edIndvEligibilityCargoTemp.getHcoReqCd(), "Description");
					}
					excludedIndividuals.put("sustainedLevelOfCare", sloc);
					excludedIndividuals.put("calculatedLevelOfCare", cloc);
					excludedIndividuals.put("refugeeStatus", refStatus);
					excludedIndividuals.put("immigrationStatus", immigStatus);
					excludedIndividuals.put("spanStartDate", edIndvEligibilityCargoTemp.getEligibilityBegDt());
					excludedIndividuals.put("spanEndDate", edIndvEligibilityCargoTemp.getEligibilityEndDt());
					excludedIndividuals.put("praRequiredCd", pap);
					SNAPFilingUnitSummaryResultsCustomCargo filingCustCargo = new SNAPFilingUnitSummaryResultsCustomCargo();
					filingCustCargo.setSummary("Excluded");
					if (null != edEligCargoTemp) {
						setDataInFilingunitCustomCargo(excludedIndividuals, filingCustCargo, edEligCargoTemp);
					}
					excludedFilingCustColl.add(filingCustCargo);
				}
			}
			// Excluded rows always follow the filing-unit rows in the returned collection.
			filingCustColl.addAll(excludedFilingCustColl);
		} catch (Exception e) {
			log(7, "populateDynaTableData: ", e);
		}
		return filingCustColl;
	}

	// Levels of care in ascending order; the ordinal is used for comparison
	private enum CCLEVEL_OF_CARE {

		/**
		 * Declaration order is the comparison order used by shouldDisplayBothLevelOfCare.
		 * Reordering or inserting constants changes which pairs show both levels.
		 */
		NA, HO, HT, FT;
	};

	private boolean checkNotNull(Object obj) {
		if (null == obj) {
			return false;
		}
		return true;
	}

	/**
	 * True as soon as any record has activity type "IR". Returns false for an empty array and
	 * throws on a null array.
	 */
	private boolean hasActivityType(EdEligibilityCargo[] edEligibilityCargoArr) {
		for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargoArr) {
			if ((checkNotNull(edEligibilityCargo.getActivityType()) && "IR".equals(edEligibilityCargo.getActivityType()))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True only when both codes are present and the sustained level ranks strictly above the
	 * calculated one, e.g. FT (3) against HO (1). A null code returns false. A code that is not a
	 * constant name throws IllegalArgumentException.
	 */
	private boolean shouldDisplayBothLevelOfCare(String sustainedLOC, String calculatedLOC) {
		return checkNotNull(sustainedLOC) && checkNotNull(calculatedLOC) && CCLEVEL_OF_CARE.valueOf(sustainedLOC).ordinal() > CCLEVEL_OF_CARE.valueOf(calculatedLOC).ordinal();
	}
}
