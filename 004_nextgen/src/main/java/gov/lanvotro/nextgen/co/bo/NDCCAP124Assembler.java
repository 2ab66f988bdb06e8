/*
 * Builds the provider Payment Due Notice by chaining lookups. It reads the provider's license
 * number, then the provider's claim headers. Those claim ids select recovery rows with code "CD",
 * and the claim ids from those rows select the claims, recovery plans and finally the plan detail
 * rows. Claim comments and benefit periods are stored in maps keyed by claim id, then joined onto
 * one table row per plan detail. A failed lookup is only logged, so every later stage sees an
 * empty list, and the notice still comes back with free-form text and the payment flag.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PaymentDueNoticeProvider;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PaymentDueNoticeTableProvider;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoveryPlanDetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class NDCCAP124Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * Assembles and populates data required for the provider Payment Due
	 * Notice.
	 * 
	 * @param coCorrespondence
	 * @return the assembled correspondence
	 * @throws CoException
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

		// Metadata comes from the shared provider-copies helper, with the fixed template id passed
		// exactly as written.
		MetaData metaData = CONoticeUtility.getMetaDataForProviderCopies(coCorrespondence, "T-NDCCAP124");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();

		long provider_id = coCorrespondence.getProviderId();

		PaymentDueNoticeProvider paymentDueNotice = new PaymentDueNoticeProvider();
		BvClaimRecoveryCargo[] bvClaimRecoveryCargos = null;
		BvClaimHeaderCargo[] bvClaimHeader = null;
		PmCcapProvidersCargo[] pmProviderCargos = null;
		BvClaimCargo[] bvClaimCargos = null;
		BvClaimRecoveryPlanCargo[] bvClaimRecoveryPlanCargos = null;
		BvRecoveryPlanDetCargo[] planDetcargos = null;

		StringBuilder claimIds = new StringBuilder();
		StringBuilder claimIdList = new StringBuilder();
		StringBuilder recSeqs = new StringBuilder();

		Map<String, String> claimExp = null;
		Map<String, String> benefitMap = null;
		try {
			// A failure leaves pmProviderCargos null, so the license number is simply left unset
			// on the notice.
			pmProviderCargos = coDAOServices
					.getProviderDetailsMetaData(provider_id);
		} catch (Exception e) {
			CoDebugger.debugInformation("Exception: No data found in Pm_CCAP_Providers");
		}

		if (null != pmProviderCargos && pmProviderCargos.length > 0) {
			// Only the first provider row is read; any further rows are ignored.
			if (pmProviderCargos[0] != null && null != pmProviderCargos[0].getLicenseNum()) {
				paymentDueNotice.setProviderLicenseNumber(pmProviderCargos[0].getLicenseNum());
			}
		}

		try {
			bvClaimHeader = coDAOServices.getProviderClaimIds(provider_id);
		} catch (Exception e) {
			CoDebugger.debugInformation("Exception: No data found in BV_Claim_Header");
		}

		if (null != bvClaimHeader && bvClaimHeader.length > 0) {

			for (BvClaimHeaderCargo cargo : bvClaimHeader) {

				// A comma goes before every id except the first, so headers with ids 11, 12 and 13
				// give "11,12,13".
				if (null != claimIdList && claimIdList.length() > 0) {
					claimIdList.append(",");
				}

				claimIdList.append(cargo.getClaimId());
			}

		}

		try {
			// The list is passed even when it is empty because no headers were found.
			bvClaimRecoveryCargos = coDAOServices.getProviderClaimDetails(claimIdList.toString(), "CD");
		} catch (Exception e) {
			CoDebugger.debugInformation("Exception: No data found in BV_Claim_recovery");
		}

		if (null != bvClaimRecoveryCargos && bvClaimRecoveryCargos.length > 0) {

			for (BvClaimRecoveryCargo cargo : bvClaimRecoveryCargos) {

				if (null != claimIds && claimIds.length() > 0) {
					claimIds.append(",");
				}

				// The ids come from the recovery rows rather than the headers, so only claims that
				// have matching recovery rows reach the later queries, repeated ids included.
				claimIds.append(cargo.getClaimId());
			}

		}
		try {
			// The claim and plan queries both take the same claimIds list.
			bvClaimCargos = coDAOServices.getClaimDetails(claimIds.toString());
		} catch (Exception e) {
			CoDebugger.debugInformation("Exception: No data found in BV_Claim");
		}

		try {
			bvClaimRecoveryPlanCargos = coDAOServices.getClaimRecoveryPlans(claimIds.toString());
		} catch (Exception e) {
			CoDebugger.debugInformation("Exception: No data found in BV_Claim_recovery_plan");
		}

		if (null != bvClaimRecoveryPlanCargos && bvClaimRecoveryPlanCargos.length > 0) {

			for (BvClaimRecoveryPlanCargo planCargo : bvClaimRecoveryPlanCargos) {

				if (null != recSeqs && recSeqs.length() > 0) {
					recSeqs.append(",");
				}

				// Plan sequence numbers are joined in the same comma-separated form as the claim
				// ids.
				recSeqs.append(String.valueOf(planCargo.getRecSeq()));

			}

		}

		try {
			// The detail query runs only when at least one plan sequence was found. Otherwise
			// planDetcargos stays null and the payment table gets no rows.
			if (null != recSeqs && recSeqs.length() > 0) {
				planDetcargos = coDAOServices.getClaimDetailsByResq(claimIds.toString(), recSeqs.toString());

			}
		} catch (Exception e) {
			CoDebugger.debugInformation("Exception: No data found in BV_Claim_recovery_dt_plan");
		}

		if (null != bvClaimCargos && bvClaimCargos.length > 0) {
			// Both maps are created only when claims exist; the lookups further down check them
			// for null.
			if (null == claimExp) {
				claimExp = new HashMap<String, String>();
			}
			if (null == benefitMap) {
				benefitMap = new HashMap<String, String>();
			}
			for (BvClaimCargo claimcargo : bvClaimCargos) {

				String benefitStart = "";
				String benefitEnd = "";
				String benefitPeriod = null;

				// If a claim id appears twice, the later comment and benefit period overwrite the
				// earlier ones.
				claimExp.put(claimcargo.getClaimId(), claimcargo.getCommentText());

				if (null != claimcargo.getBeginDt()) {
					benefitStart = getDateAsString(claimcargo.getBeginDt());
				}
				if (null != claimcargo.getEndDt()) {
					benefitEnd = getDateAsString(claimcargo.getEndDt());

				}
				// The period is the start and end dates joined by a dash. A missing date leaves
				// its side empty, so a claim with no end date gives "MM/dd/yyyy-", and one with no
				// dates gives "-".
				benefitPeriod = benefitStart + "-" + benefitEnd;
				benefitMap.put(claimcargo.getClaimId(), benefitPeriod);
			}
		}

		if (null != planDetcargos && planDetcargos.length > 0) {

			for (BvRecoveryPlanDetCargo plandtCargo : planDetcargos) {

				// Each plan detail row becomes its own table row, so a claim with three
				// installments shows three rows.
				PaymentDueNoticeTableProvider paymentDueNoticeTable = new PaymentDueNoticeTableProvider();

				paymentDueNoticeTable.setPaymentClaimNumber(plandtCargo.getClaimId());
				paymentDueNoticeTable.setPaymentAmt(CONoticeUtility.getFormattedAmount(plandtCargo.getPlanRepaymentAmount()));

				// The period and explanation are filled only for claim ids loaded from the claim
				// query; other rows leave them unset.
				if (null != benefitMap && benefitMap.containsKey(plandtCargo.getClaimId())) {

					paymentDueNoticeTable.setPaymentBenefitPeriod(benefitMap.get(plandtCargo.getClaimId()));

				}
				if (null != claimExp && claimExp.containsKey(plandtCargo.getClaimId())) {

					paymentDueNoticeTable.setPaymentExplanation(claimExp.get(plandtCargo.getClaimId()));

				}
				CoDebugger.debugInformation("plandtCargo date ****** ---> " + plandtCargo.getDueDt());
				// A null due date leaves the row's due date unset.
				if (null != plandtCargo.getDueDt()) {
					String dueDate = getDateAsString(plandtCargo.getDueDt());
					CoDebugger.debugInformation("plandtCargo date ******************* ---> " + dueDate);
					paymentDueNoticeTable.setPaymentDueDate(dueDate);
				}

				paymentDueNotice.getPaymentDueNoticeTableProvider().add(paymentDueNoticeTable);
			}

		}

		TextTable textTable = new TextTable();

		// getFreeFormText always returns a table, even on failure, so the freeform table is never
		// null.
		textTable = getFreeFormText(coCorrespondence);

		noticeData.setFreeformTable(textTable);

		// The payment flag is set to "Y" whether or not any table rows were added.
		paymentDueNotice.setPaymentFlag("Y");

		noticeData.setPaymentDueNoticeProvider(paymentDueNotice);

		chimesCorrespondence.setNoticeData(noticeData);

		return chimesCorrespondence;

	}

	/**
	 * This method will create a freeform text object to hold Free Text Information
	 * and returns back the same.
	 * 
	 * @param coCorrespondence
	 * @return the free form text table
	 */
	private TextTable getFreeFormText(COCorrespondence coCorrespondence) {

		Object[] vCoManualDataValuesCargoArr = null;
		TextTable textTable = new TextTable();
		try {
			// Manual data rows are looked up by the request sequence. Only rows whose field name
			// is "CaseNotesText" add a line, and its note text is fetched by request sequence,
			// sequence number and field order, then formatted.
			vCoManualDataValuesCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
			VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
			if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
					// Each element is cast to VCoManualDataValuesCargo. An element of another type
					// throws, and the catch below ends the loop.
					vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
					if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
						textTable
								.getText()
								.add(CONoticeUtility
										.additionalCommentsFormat(coDAOServices
												.getNotesTextFromCoManualData(vCoManualDataValuesCargo
														.getCoReqSeq(), vCoManualDataValuesCargo

														.getSeqNum(), vCoManualDataValuesCargo
														.getFieldOrderNum())));

					}
				}
			}

		} catch (Exception e) {
			// Any exception stops further rows, but text lines already added stay in the returned
			// table.
			CoDebugger.debugException(e.getMessage(), e);
		}
		return textTable;
	}
	
	/**
	 * Method to return date as string returning null if any error occurs.
	 * 
	 * @param date
	 * @return the date formatted as MM/dd/yyyy
	 */
	private String getDateAsString(java.sql.Timestamp date) {
		// A new formatter is built on each call, since SimpleDateFormat is not safe to share
		// between threads. The output is a two-digit month and day and a four-digit year, and a
		// null date returns null.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		String stringDate = null;
		if (date != null) {
			try {
				stringDate = dateFormat.format(date);

			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return stringDate;
	}
}
