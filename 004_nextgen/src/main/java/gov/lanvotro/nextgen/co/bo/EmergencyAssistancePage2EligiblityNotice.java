/*
 * Builds page 2 of an emergency assistance eligibility notice from a list of eligibility records.
 * getEmergencyAssistancePage2 stores the DAO services in a field, then fills five parts: three
 * introduction blocks, an approved-services table and a denied-services section. Each part scans
 * only records whose current indicator is 'A' and whose status code is DN (denied) or AP
 * (approved), then narrows them by activity type and by comparing the run date with the
 * disposition begin date. The two table builders read the stored DAO field, so
 * getEmergencyAssistancePage2 must set it before they can query.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COEligibilityNoticeUtility;
import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.DeniedServices;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.DeniedServicesTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.EaCommon;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Em04ApprovedServices;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Em04ApprovedServicesTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Em05DeniedServices;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.EmergencyAssistancePage2;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.LegalCite;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.LegalCiteTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.BiVendorDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiVendorDetailsCollection;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.util.List;

public class EmergencyAssistancePage2EligiblityNotice {

	/**
	 * Null until getEmergencyAssistancePage2 assigns it; getEm04ApprovedServicesTable and
	 * getEm05DeniedServices call through it.
	 */
	CoDAOServices coDAOServices = null;

	public EmergencyAssistancePage2 getEmergencyAssistancePage2(List<EdEligibilityCargo> eaEdEligibilityCargos,
			CoDAOServices coDaoServices) {
		this.coDAOServices = coDaoServices;
		EmergencyAssistancePage2 eaPage2 = new EmergencyAssistancePage2();
		// Each part has its own try, so an exception in one part is only logged. That part stays
		// at whatever a new EmergencyAssistancePage2 holds, and the later parts are still built.
		try {
			eaPage2.setEm01DenialIntroLang(getEm01DenialIntroLang(eaEdEligibilityCargos));
		} catch (Exception e) {
			CoDebugger.debugException(
					"Exception in Emergency Assistance Denial Introduction Language of Page 2 Eligibility Notice."
							+ e.getMessage(),
					e);
		}
		try {
			eaPage2.setEm02ApprovalIntroLang(getEm02ApprovalIntroLang(eaEdEligibilityCargos));
		} catch (Exception e) {
			CoDebugger.debugException(
					"Exception in Emergency Assistance Approval Introduction Language of Page 2 Eligibility Notice."
							+ e.getMessage(),
					e);
		}

		try {
			eaPage2.setEm03ChngIntroLang(getEm03ChngIntroLang(eaEdEligibilityCargos));
		} catch (Exception e) {
			CoDebugger.debugException(
					"Exception in Emergency Assistance Change Introduction Language of Page 2 Eligibility Notice."
							+ e.getMessage(),
					e);
		}
		try {
			eaPage2.setEm04ApprovedServicesTable(getEm04ApprovedServicesTable(eaEdEligibilityCargos));
		} catch (Exception e) {
			CoDebugger.debugException(
					"Exception in Emergency Assistance Approved Services Table of Page 2 Eligibility Notice."
							+ e.getMessage(),
					e);
		}

		try {
			eaPage2.setEm05DeniedServices(getEm05DeniedServices(eaEdEligibilityCargos));
		} catch (Exception e) {
			CoDebugger.debugException(
					"Exception in Emergency Assistance Denied Services of Page 2 Eligibility Notice."
							+ e.getMessage(),
					e);
		}

		return eaPage2;
	}

	/**
	 * Uses the first record that matches and then stops at the break. If no record matches, the
	 * returned EaCommon has neither its display flag nor its application date set.
	 */
	public EaCommon getEm01DenialIntroLang(List<EdEligibilityCargo> eaEdEligibilityCargos) {
		EaCommon em01DenialIntroLang = new gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.EaCommon();
		for (EdEligibilityCargo eaEdEligibilityCargo : eaEdEligibilityCargos) {
			if ((eaEdEligibilityCargo.getCurrentEligInd() == 'A')
					&& ("DN".equalsIgnoreCase(eaEdEligibilityCargo.getCgStatusCd()))) {

				em01DenialIntroLang.setDisplayFlag(true);
				em01DenialIntroLang.setApplicationDate(DateFormatter.dateToString(eaEdEligibilityCargo.getApplicationDt()));
				break;
			}
		}
		return em01DenialIntroLang;
	}

	public EaCommon getEm02ApprovalIntroLang(List<EdEligibilityCargo> eaEdEligibilityCargos) {
		EaCommon em02ApprovalIntroLang = new EaCommon();
		for (EdEligibilityCargo eaEdEligibilityCargo : eaEdEligibilityCargos) {
			// Approval intro: for an approved record, the activity type is IN, or the run date
			// equals the disposition begin date. Equals returns false when the begin date is null.
			if ((eaEdEligibilityCargo.getCurrentEligInd() == 'A')
					&& ("AP".equalsIgnoreCase(eaEdEligibilityCargo.getCgStatusCd()))) {
				if ("IN".equalsIgnoreCase(eaEdEligibilityCargo.getActivityType())
						|| ((eaEdEligibilityCargo.getEdbcRunDt())
								.equals(eaEdEligibilityCargo.getDispositionEligBegDt()))) {
					em02ApprovalIntroLang.setDisplayFlag(true);
					em02ApprovalIntroLang.setApplicationDate(DateFormatter.dateToString(eaEdEligibilityCargo.getApplicationDt()));
					break;
				}
			}
		}
		return em02ApprovalIntroLang;
	}

	public EaCommon getEm03ChngIntroLang(List<EdEligibilityCargo> eaEdEligibilityCargos) {
		EaCommon em03ChngIntroLang = new EaCommon();
		for (EdEligibilityCargo eaEdEligibilityCargo : eaEdEligibilityCargos) {
			if ((eaEdEligibilityCargo.getCurrentEligInd() == 'A')
					&& ("AP".equalsIgnoreCase(eaEdEligibilityCargo.getCgStatusCd()))) {
				// Change intro: the activity type is OG, or it is IR with no disposition begin
				// date or with a run date after it. Example: an IR record run on the 15th with a
				// begin date of the 1st shows here. If both dates are the 1st, it shows in the
				// approval intro instead, because after is false for equal dates.
				if ("OG".equalsIgnoreCase(eaEdEligibilityCargo.getActivityType())
						|| ("IR".equalsIgnoreCase(eaEdEligibilityCargo.getActivityType())
								&& ((eaEdEligibilityCargo.getDispositionEligBegDt() == null)
										|| (eaEdEligibilityCargo.getEdbcRunDt())
												.after(eaEdEligibilityCargo.getDispositionEligBegDt())))) {
					em03ChngIntroLang.setDisplayFlag(true);
					em03ChngIntroLang.setApplicationDate(DateFormatter.dateToString(eaEdEligibilityCargo.getApplicationDt()));
					break;
				}
			}
		}
		return em03ChngIntroLang;
	}

	/**
	 * Adds one row for each approved record that meets the approval or change conditions, with no
	 * break. Several records can therefore give several rows.
	 */
	public Em04ApprovedServicesTable getEm04ApprovedServicesTable(List<EdEligibilityCargo> eaEdEligibilityCargos)
			throws Exception {
		Em04ApprovedServicesTable em04ApprovedServicesTable = new Em04ApprovedServicesTable();
		Object[] edEmerAssitCarArr = null;
		Object[] dcEmerAssitCarArr = null;
		Em04ApprovedServices emApprvServices = null;
		EdEmerAssistCargo edEmerAssitCargo = null;
		DcEmergencyAssistCargo dcEmerAssistCargo = null;
		String vendorName = null;
		String vendorOrgName = null;
		for (EdEligibilityCargo eaEdEligibilityCargo : eaEdEligibilityCargos) {
			if ((eaEdEligibilityCargo.getCurrentEligInd() == 'A')
					&& ("AP".equalsIgnoreCase(eaEdEligibilityCargo.getCgStatusCd()))) {
				if ("IN".equalsIgnoreCase(eaEdEligibilityCargo.getActivityType())
						|| ((eaEdEligibilityCargo.getEdbcRunDt())
								.equals(eaEdEligibilityCargo.getDispositionEligBegDt()))
						|| ("IR".equalsIgnoreCase(eaEdEligibilityCargo.getActivityType())
								&& ((eaEdEligibilityCargo.getDispositionEligBegDt() == null)
										|| (eaEdEligibilityCargo.getEdbcRunDt())
												.after(eaEdEligibilityCargo.getDispositionEligBegDt())))
						|| ("OG".equalsIgnoreCase(eaEdEligibilityCargo.getActivityType()))) {

					// Only the first element of the result is used, and only if it is an
					// EdEmerAssistCargo. Otherwise the record adds no row.
					edEmerAssitCarArr = coDAOServices.findEmEmerAssitByCaseNumEdgTraceId(eaEdEligibilityCargo);

					if ((null != edEmerAssitCarArr) && (edEmerAssitCarArr.length > 0)
							&& (null != edEmerAssitCarArr[0]) && (edEmerAssitCarArr[0] instanceof EdEmerAssistCargo)) {
						edEmerAssitCargo = (EdEmerAssistCargo) edEmerAssitCarArr[0];
						emApprvServices = new Em04ApprovedServices();
						// Set on the first row built, so the flag stays false when the table is
						// empty.
						em04ApprovedServicesTable.setDisplayFlag(true);
						emApprvServices.setAmount(
								COEligibilityNoticeUtility.convertAmountToString(edEmerAssitCargo.getEligibleAmt()));
						// The service text is the description for the service type code in the
						// SERVICEASSISTANCETYPE reference table.
						emApprvServices.setServiceApproved(FwReferenceTableManager.getValuesForCode(false,
								"SERVICEASSISTANCETYPE", edEmerAssitCargo.getServiceTypeCd()).getRefrTableDesc());
						// This lookup uses only the case number, so the vendor comes from the
						// first case-level emergency assistance record.
						dcEmerAssitCarArr = coDAOServices
								.findDcEmerAssistByCaseNum(eaEdEligibilityCargo.getCaseNum());

						if ((null != dcEmerAssitCarArr) && (dcEmerAssitCarArr.length > 0)
								&& (null != dcEmerAssitCarArr[0])
								&& (dcEmerAssitCarArr[0] instanceof DcEmergencyAssistCargo)) {
							dcEmerAssistCargo = (DcEmergencyAssistCargo) dcEmerAssitCarArr[0];
							BiVendorDetailsCargo biVendorDetailsCargo = new BiVendorDetailsCargo();
							BiVendorDetailsCargo[] results = null;
							BiVendorDetailsCollection coll = new BiVendorDetailsCollection();
							biVendorDetailsCargo.setVendorId(dcEmerAssistCargo.getVendorId());
							coll.setCargo(biVendorDetailsCargo);
							// do not carry a vendor over from a previous service
							vendorName = null;
							vendorOrgName = null;
							// A failed vendor lookup is logged only. results stays null, and the
							// chain below sets an empty vendor.
							try {
								results = (BiVendorDetailsCargo[]) coll.select("findByVendorId");
							} catch (Exception e) {
								CoDebugger.debugException(
										"Exception in Emergency Assistance getEm04ApprovedServicesTable of Page 2 Eligibility Notice."
												+ e.getMessage(),
										e);
							}
							// Builds the name from the first vendor found; the middle name is
							// passed as null.
							if (results != null && results.length > 0) {
								vendorName = COFormsUtility
										.getFormattedName(results[0].getVendorFname(), null, results[0].getVendorLname()).toString();
								vendorOrgName = results[0].getVendorOrg();
							}
							// Prefers the formatted personal name, then the organisation name,
							// then an empty string. When the case-level lookup above finds
							// nothing, setVendor is never called for this row.
							if ((null != vendorName) && (!"".equalsIgnoreCase(vendorName))) {
								emApprvServices.setVendor(vendorName);
							} else if ((null != vendorOrgName)
									&& (!"".equalsIgnoreCase(vendorOrgName))) {
								emApprvServices.setVendor(vendorOrgName);
							} else {
								emApprvServices.setVendor("");
							}
						}
						// The row is added whether or not a vendor was found.
						em04ApprovedServicesTable.getEm04ApprovedServices().add(emApprvServices);
					}
				}
			}
		}
		return em04ApprovedServicesTable;
	}

	/**
	 * Builds the denied services from denied records whose activity type is IN or whose run date
	 * equals the disposition begin date. Unlike the approved table, OG and IR records are not
	 * taken.
	 */
	public Em05DeniedServices getEm05DeniedServices(List<EdEligibilityCargo> eaEdEligibilityCargos)
			throws Exception {
		Em05DeniedServices em05DeniedServices = new Em05DeniedServices();
		Object[] edEmerAssitCarArr = null;
		EdEmerAssistCargo edEmerAssitCargo = null;
		// Both tables are created once, filled across all records, and attached at the end even
		// when empty, so the section never carries null tables.
		DeniedServicesTable deniedServTable = new DeniedServicesTable();
		DeniedServices deniedServices = null;
		LegalCiteTable legalCiteTable = new LegalCiteTable();
		LegalCite legalCite = null;
		for (EdEligibilityCargo eaEdEligibilityCargo : eaEdEligibilityCargos) {			
			if ((eaEdEligibilityCargo.getCurrentEligInd() == 'A')
					&& ("DN".equalsIgnoreCase(eaEdEligibilityCargo.getCgStatusCd()))) {

				if ("IN".equalsIgnoreCase(eaEdEligibilityCargo.getActivityType())
						|| (eaEdEligibilityCargo.getEdbcRunDt())
								.equals(eaEdEligibilityCargo.getDispositionEligBegDt())) {

					edEmerAssitCarArr = coDAOServices.findEmEmerAssitByCaseNumEdgTraceId(eaEdEligibilityCargo);

					if ((null != edEmerAssitCarArr) && (edEmerAssitCarArr.length > 0)
							&& (null != edEmerAssitCarArr[0]) && (edEmerAssitCarArr[0] instanceof EdEmerAssistCargo)) {
						edEmerAssitCargo = (EdEmerAssistCargo) edEmerAssitCarArr[0];
						em05DeniedServices.setDisplayFlag(true);
						deniedServices = new DeniedServices();
						deniedServices.setServiceDenied(FwReferenceTableManager.getValuesForCode(false,
								"SERVICEASSISTANCETYPE", edEmerAssitCargo.getServiceTypeCd()).getRefrTableDesc());
						// The denial reason is set only when a failure reason code exists. The
						// service row is added either way.
						if ((null != edEmerAssitCargo.getFailureReasonCd())) {
							deniedServices.setDenialReason(FwReferenceTableManager
									.getValuesForCode(false, "EDREASONCD", edEmerAssitCargo.getFailureReasonCd())
									.getRefrTableDesc());
						}
						deniedServTable.getDeniedServices().add(deniedServices);
						// The legal cite is the HANDBOOKSECTION column of the EDREASONCD row for
						// the failure code. It is kept only when that value is non-empty, so there
						// can be fewer cites than denied rows. Two rows with the same reason add
						// the same cite twice.
						legalCite = new LegalCite();
						if ((null != edEmerAssitCargo.getFailureReasonCd())) {
							legalCite.setLegalCite(FwReferenceTableManager.getValueByColumn(false, "EDREASONCD",
									edEmerAssitCargo.getFailureReasonCd(), "HANDBOOKSECTION"));
						}
						if ((null != legalCite.getLegalCite())
								&& (!"".equalsIgnoreCase(legalCite.getLegalCite()))) {
							legalCiteTable.getLegalCite().add(legalCite);
						}
					}
				}
			}
		}		
		em05DeniedServices.setDeniedServicesTable(deniedServTable);
		em05DeniedServices.setLegalCiteTable(legalCiteTable);
		return em05DeniedServices;
	}

}
