/*
 * Builds the payment-due correspondence for template T-NDCCAP101. getChimesCorrespondence takes
 * the metadata, optionally puts a provider's address on it, and then follows the case's claim
 * recoveries to their claims, recovery plans and plan detail rows. Each plan detail row becomes
 * one payment table row. Claim explanations and benefit periods are first collected into maps
 * keyed by claim ID, so each detail row can look up its claim's text by ID. Every DAO lookup is
 * wrapped so that a failure only logs and leaves that stage's array null, which makes the later
 * stages skip it.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PaymentDueNotice;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PaymentDueNoticeTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoveryPlanDetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads everything through the coDAOServices member inherited from DCAssembler and declares no
 * fields of its own, so no state carries over from one notice to the next.
 */
public class NDCCAP101Assembler extends DCAssembler implements
		CoBaseAssembler {

	/**
	 * Always returns a built correspondence: when no claims are found, the payment table list
	 * stays empty, but the free-form text and the payment flag are still set.
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException{

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(
				coCorrespondence, "T-NDCCAP101");
		chimesCorrespondence.setMetaData(metaData);

		NoticeData noticeData = new NoticeData();
		PaymentDueNotice paymentDueNotice = new PaymentDueNotice();

		// A provider ID of zero means no provider lookup, so the metadata stays as CONoticeUtility
		// returned it and the CCAP marker is not set.
		if(coCorrespondence.getProviderId() != 0){
		getProviderAddress(coCorrespondence, metaData, noticeData);
		}
		//Get the claim recoveries for the case
		BvClaimRecoveryCargo[] bvClaimRecoveryCargos = null;
		// Each stage's array stays null when its lookup fails or is skipped, and every later stage
		// checks for null before using it.
		BvClaimCargo[] bvClaimCargos = null;
		BvClaimRecoveryPlanCargo[] bvClaimRecoveryPlanCargos = null;
		BvRecoveryPlanDetCargo[] planDetcargos = null;

		// Comma-joined lists passed to the DAO as single string arguments; for example, claims 11
		// and 12 become "11,12".
		StringBuilder claimIds = new StringBuilder();
		StringBuilder recSeqs = new StringBuilder();
		//Maps from claimId to explanation and to benefit period
		Map<String, String> claimExp = null; 
		Map<String, String> benefitMap = null;

		try {
			// The case app number string is parsed as a long, so a non-numeric value throws here
			// and is caught like a DAO failure, leaving no claims to process.
			bvClaimRecoveryCargos = coDAOServices
					.getClaimRecoveryDetails(Long.valueOf(coCorrespondence.getCaseAppNumber()),"CD");
			
		} catch (Exception e) {
			CoDebugger.debugInformation("Exception: No data found in BV_Claim_recovery"); 
		}

		//Validate if claimId present for case
		if (null != bvClaimRecoveryCargos && bvClaimRecoveryCargos.length > 0) {

			// A comma goes before every ID except the first, because the builder is empty only on
			// the first pass.
			for (BvClaimRecoveryCargo cargo : bvClaimRecoveryCargos) {
				if (null != claimIds
						&& claimIds.length() > 0) {
					claimIds.append(",");
				}
				claimIds.append(cargo.getClaimId());
			}
		//Get the Claims details
			try {
				bvClaimCargos = coDAOServices.getClaimDetails(claimIds.toString());

			} catch (Exception e) {
				CoDebugger.debugInformation("Exception: No data found in BV_Claim_recovery_plan"); 
			}
			
			//Get the plan details
			try {
				bvClaimRecoveryPlanCargos = coDAOServices
						.getClaimRecoveryPlans(claimIds.toString());
	
			} catch (Exception e) {
				CoDebugger.debugInformation("Exception: No data found in BV_Claim_recovery_plan"); 
			}
			// Plan sequence numbers are joined the same way as the claim IDs and narrow the detail
			// lookup to these plans.
			if (null != bvClaimRecoveryPlanCargos && bvClaimRecoveryPlanCargos.length > 0) {

				for (BvClaimRecoveryPlanCargo planCargo : bvClaimRecoveryPlanCargos) {
					if (null != recSeqs
							&& recSeqs.length() > 0) {
						recSeqs.append(",");
					}
					
					recSeqs.append(String.valueOf(planCargo.getRecSeq()));
				}
			}
			//Get the plan details by claimIds and recSeqs
			try {
				// Detail rows are fetched only when at least one plan sequence exists; otherwise
				// planDetcargos stays null and the notice gets no payment rows.
				if(null != recSeqs && recSeqs.length() > 0)
				planDetcargos = coDAOServices
						.getClaimDetailsByResq(claimIds.toString(), recSeqs.toString());
	
			} catch (Exception e) {
				CoDebugger.debugInformation("Exception: No data found in BV_Claim_recovery_dt_plan"); 
			}

			if (null != bvClaimCargos && bvClaimCargos.length > 0) {
				if(null == claimExp)
					claimExp = new HashMap<String, String>();

				if(null == benefitMap)
					benefitMap = new HashMap<String, String>();
				String benefitStart = null;
				String benefitEnd = "";
				String benefitPeriod = null;
				// The start, end and period are reset for each claim, so a missing date never
				// inherits the previous claim's value.
				for (BvClaimCargo claimcargo : bvClaimCargos) {
					benefitStart = "";
					benefitEnd = "";
					benefitPeriod = null;
					//Populate the map with claimIds and commentText
					claimExp.put(claimcargo.getClaimId(), claimcargo.getCommentText());
					// A missing begin or end date leaves that side empty: a claim with only a
					// begin date yields the formatted date followed by a bare hyphen, and one with
					// neither date yields just "-".
					if(null != claimcargo.getBeginDt()){	
						benefitStart =	getDateAsString(claimcargo.getBeginDt());
					}
											
					if(null != claimcargo.getEndDt()){
						benefitEnd = getDateAsString(claimcargo.getEndDt());
					}
					
						//Constructs the benefit period 
						benefitPeriod = benefitStart+"-"+benefitEnd;
					
					//Populate the map with claimIds and benefitPeriod			
					benefitMap.put(claimcargo.getClaimId(), benefitPeriod);
				}
			}
			
			// One table row per detail row; several detail rows for the same claim each get their
			// own row, all sharing that claim's explanation and benefit period.
			if (null != planDetcargos && planDetcargos.length > 0) {

				
				for (BvRecoveryPlanDetCargo plandtCargo : planDetcargos) {

					PaymentDueNoticeTable paymentDueNoticeTable = new PaymentDueNoticeTable();

					paymentDueNoticeTable.setPaymentClaimNumber(plandtCargo.getClaimId());
					paymentDueNoticeTable.setPaymentAmt(CONoticeUtility.getFormattedAmount(plandtCargo.getPlanRepaymentAmount()));

					//Populate the claimIds and benefit period
					if(null != benefitMap && benefitMap.containsKey(plandtCargo.getClaimId()))
					    paymentDueNoticeTable.setPaymentBenefitPeriod(benefitMap.get(plandtCargo.getClaimId()));
					//Populate the claimIds and commentText
					if(null != claimExp && claimExp.containsKey(plandtCargo.getClaimId()))
					paymentDueNoticeTable.setPaymentExplanation(claimExp.get(plandtCargo.getClaimId()));
					CoDebugger.debugInformation("plandtCargo date ****** ---> "+plandtCargo.getDueDt());
					// The due date is set only when present, as MM/dd/yyyy.
					if(null != plandtCargo.getDueDt()){
						String dueDate =	getDateAsString(plandtCargo.getDueDt());	
						CoDebugger.debugInformation("plandtCargo date ******************* ---> "+dueDate);

						paymentDueNoticeTable.setPaymentDueDate(dueDate);
					}

					paymentDueNotice.getPaymentDueNoticeTable().add(paymentDueNoticeTable);
				}
			}
		}



		// Creates the FreeForm Text from the TextTable
		TextTable textTable = new TextTable();
		textTable = getFreeFormText(coCorrespondence);
		noticeData.setFreeformTable(textTable);


		// The payment flag is "Y" whether or not any payment rows were added.
		paymentDueNotice.setPaymentFlag("Y");
		noticeData.setPaymentDueNotice(paymentDueNotice);
		chimesCorrespondence.setNoticeData(noticeData);

		return chimesCorrespondence;

	}

	/**
	 * 3. Description:This method gets Provider Address and populates it.
	 *
	 * @param coCorrespondence the co correspondence
	 * @param metaData the meta data
	 * @param noticeData the notice data
	 * @throws CoException
	 */
	@SuppressWarnings("unchecked")
	private void getProviderAddress(COCorrespondence coCorrespondence,
			MetaData metaData, NoticeData noticeData) throws CoException {

		//get the provider Address for ProviderId
			PmProviderAddressesCargo[] address = coDAOServices.getPMProviderAddress(coCorrespondence.getProviderId());
		
			for (PmProviderAddressesCargo pmProviderAddressesCargo : address) {
				//populates the Address fields
				metaData.setRecipientAddLine1(pmProviderAddressesCargo.getAddrLine1());
				metaData.setRecipientAddLine2(pmProviderAddressesCargo.getAddrCity());
				metaData.setRecipientAddLine3(pmProviderAddressesCargo.getAddrCountyCd());
				metaData.setRecipientAddLine4(pmProviderAddressesCargo.getAddrZip5());
				noticeData.setIsCCAP("Y");
			}
		
	}

	/** 
	 * 11. Description: Create Free Form Text from the manual data values
	 *
	 * @param coCorrespondence the co correspondence
	 * @return the free form text
	 */
	private TextTable  getFreeFormText(COCorrespondence coCorrespondence) {

		Object[] vCoManualDataValuesCargoArr = null;
		TextTable textTable = new TextTable();
			try{

			vCoManualDataValuesCargoArr = (Object[])coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
			VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
			// An empty or null result leaves the text table with no lines.
			if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
					for (int index=0; index<vCoManualDataValuesCargoArr.length; index++){
						vCoManualDataValuesCargo = ((VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[index]);
				// Only entries whose field name is "CaseNotesText" contribute; each fetches its
				// note text by request sequence, sequence number and field order, and appends it
				// formatted, in array order.
				if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())){
					textTable.getText().add(CONoticeUtility.additionalCommentsFormat(
							coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),
									vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
				}
					}
				}

		} catch (Exception e) {
			// Any failure ends the loop, and the lines gathered so far are still returned.
			CoDebugger.debugException(e.getMessage(), e);
		}
		return textTable;
	}

	/**
	 * 4. Description: covert input date(Timestamp) date string (MM/dd/yyyy).
	 *
	 * @param date the date
	 * @return the date as string
	 */
	private String getDateAsString(Timestamp date) {
		// A new formatter is created on each call, so no formatter state is shared between calls;
		// a null date returns null.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy"); //$NON-NLS-1$
		String stringDate = null;
		if(date != null)
		{
			try {

				stringDate = dateFormat.format(date);

			}  catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}

		return stringDate;
	}

}
