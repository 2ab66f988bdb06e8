/*
 * Builds the NDLI0086 vendor-copy notice for LIHEAP payments. Metadata comes from
 * getMetaDataForVendorCopies under "T-NDLI0086", and freeform text comes from the manual
 * "CaseNotesText" rows. Issuance trigger rows are then fetched by case number, generate date and
 * provider id. For each trigger, the head of household, customer name, address and billing number
 * are read again and written over the same LiheapVendorPayment fields. After that, getLiheapDetail
 * files every trigger into payment tables. The lookup helpers log exceptions and return an empty
 * string or null, so a failed lookup leaves a blank field instead of stopping the notice.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.EmergencyPaymentsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LiheapVendorPayment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MiscPaymentsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PremiumPaymentsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.UnderPaymentsTable;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.util.Map;

/***************************************************************************
 * This is NDLI0086 Assembler to get data that has to go in NDLI0086 notice.
 */
public class NDLI0086Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		CoDebugger.debugInformation("START running Assembler for NDLI0086 at: "
				+ System.currentTimeMillis());
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();	
		MetaData metaData = CONoticeUtility.getMetaDataForVendorCopies(coCorrespondence,
				"T-NDLI0086");
		
		NoticeData noticeData = new NoticeData();		
		TextTable textTable = new TextTable();
		// The freeform table is built and attached before any payment lookup, whatever the trigger
		// results. It is empty when there are no notes rows.
		textTable = getFreeFormText(coCorrespondence);
		noticeData.setFreeformTable(textTable);
		LiheapVendorPayment liheapVendorPayment = new LiheapVendorPayment();
		
		Map<String,String> recipientDetailMap = null;
		
		// The provider id limits the trigger lookup to this vendor's issuances.
		long vendorId = coCorrespondence.getProviderId();	
		CoDebugger.debugInformation("CaseNumber coming in CaseAppNumber for NDLI0086 is: "+ coCorrespondence.getCaseAppNumber()+ "::::");
		long caseNum = 0;
		// A null case number leaves caseNum at 0. That value is still used for every lookup and
		// appears as "0" in the metadata. The value is trimmed before parsing, and a non-numeric
		// value throws NumberFormatException out of this method.
		if(null != coCorrespondence.getCaseAppNumber()){
		    caseNum = Long.parseLong(coCorrespondence.getCaseAppNumber().trim());
		}
		CoDebugger.debugInformation("CaseNumber coming in CaseAppNumber for NDLI0086 after code fix is: "+ caseNum + "::::");
		metaData.setCaseNum(caseNum+"");
		
		BiIssuanceTriggerCargo[] biIssuanceTrigger = null;
		long indvid = 0;
		// Any failure here is logged, and biIssuanceTrigger stays null, so the notice goes out
		// with an empty payment section.
		try{
		biIssuanceTrigger = coDAOServices.getBiIssuanceTriggerCaseLI(caseNum,coCorrespondence.getGenerateDate(),vendorId);		
		}catch(Exception e ){
			CoDebugger.debugException("NDLI0086Assembler---getBiIssuanceTriggerCaseLI---"+e.getMessage(),e);
		}
		
		if(null != biIssuanceTrigger && biIssuanceTrigger.length > 0){
				
			for(BiIssuanceTriggerCargo cargo : biIssuanceTrigger){
				// This lookup runs again for each trigger with the same case number, and only the
				// first head-of-household row is used. If the array or its first element is null,
				// indvid keeps its previous value, which starts at 0.
				DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = coDAOServices
						.getHoHIndividual(caseNum);
				if (null != dcHeadOfHouseholdCargo
						&& null != dcHeadOfHouseholdCargo[0]) {
					indvid = dcHeadOfHouseholdCargo[0].getIndvId();
				} 
				// Each pass writes over these fields, so the fiscal year and account number of the
				// last trigger end up on the notice.
				metaData.setLiheapFiscalYear(cargo.getFiscalYear() + "");		
				liheapVendorPayment.setAccountNum(cargo.getClientAccountNum());
				liheapVendorPayment.setCustomerName(getCustomerName(indvid));
				recipientDetailMap = getCustAddresses(caseNum);
				setCustAddress(liheapVendorPayment,recipientDetailMap);
				liheapVendorPayment
						.setBillingNum(getBillingno(indvid));					
			}
			
			// This runs once, after the loop, over all triggers, so every trigger contributes a
			// table row no matter which one set the header fields.
			getLiheapDetail(biIssuanceTrigger, liheapVendorPayment);
		}
		
		// Metadata is attached only after the case number and fiscal year have been set on it.
		chimesCorrespondence.setMetaData(metaData);
		noticeData.setLiheapVendorPayment(liheapVendorPayment);
		chimesCorrespondence.setNoticeData(noticeData);		
		CoDebugger.debugInformation("END running Assembler for NDLI0086 at: "
				+ System.currentTimeMillis());
		
		return chimesCorrespondence;
	}

	/**
	 * Sets customer address
	 * 
	 * @param liheapVendorPayment
	 * @param recipientDetailMap
	 */

	public void setCustAddress(LiheapVendorPayment liheapVendorPayment,
			Map<String, String> recipientDetailMap) {
		// A null map, as returned when the address lookup fails, leaves both address lines unset.
		// A key missing from the map sets that line to null.
		if (null == recipientDetailMap) {
			return;
		}
		liheapVendorPayment.setCustomerAddress1(recipientDetailMap.get("AdressLine1"));
		liheapVendorPayment.setCustomerAddress2(recipientDetailMap.get("AdressLine2"));
	}

	/**
	 * This method determine Memo type LIHEAP,Under,Premium & Emergency logic .
	 * Based on the given memotypes getting populated LIhEAP details.
	 * 
	 * @param BiIssuanceTriggerCargo[]
	 *            ,LiheapVendorPayment
	 */
	public void getLiheapDetail(
			BiIssuanceTriggerCargo[] biIssuanceTriggerCargo,
			LiheapVendorPayment liheapVendorPayment) {
			
		// The coverage groups "LP", "ELP" and "PLP" exclude each other, while benefit type "UD" is
		// checked separately. For example, a trigger with coverage "ELP" and benefit "UD" adds one
		// emergency row and one underpayment row and sets both flags to "Y". Triggers matching
		// neither check add nothing, and the flags are never set to "N" here.
		for(BiIssuanceTriggerCargo cargo : biIssuanceTriggerCargo){
					
			if ("LP"
					.equals(cargo.getCoverageGroup())) {
				liheapVendorPayment.getMiscPaymentsTable().add(
						getLiheapMisc(cargo));
				liheapVendorPayment.setIsMiscPay("Y");
			} else if ("ELP"
					.equals(cargo.getCoverageGroup())) {
				liheapVendorPayment.getEmergencyPaymentsTable().add(
						getLiheapEmergency(cargo));
				liheapVendorPayment.setIsEmergencyPay("Y");
			} else if ("PLP"
					.equals(cargo.getCoverageGroup())) {
				liheapVendorPayment.getPremiumPaymentsTable().add(
						getLiheapPremium(cargo));
				liheapVendorPayment.setIsPremiumPay("Y");
			}

			if ("UD"
					.equals(cargo.getBenefitTypeCd())) {
				liheapVendorPayment
						.getUnderPaymentsTable()
						.add(getLiheapUnder(cargo));
				liheapVendorPayment.setIsUnderPay("Y");
			}
		}
	}

	/**
	 * LIhEAP misc payment details will be populated here.
	 * 
	 * @param BiIssuanceTriggerCargo
	 * @return
	 */
	public MiscPaymentsTable getLiheapMisc(BiIssuanceTriggerCargo cargo) {
		// The amount is formatted by CONoticeUtility and then turned into a String. The misc,
		// emergency and premium builders differ only in their table type and service label.
		MiscPaymentsTable misc = new MiscPaymentsTable();
		misc.setPaymentAmt(CONoticeUtility.getFormattedAmount(cargo
				.getIssuanceAmt())
				+ "");
		misc.setTypeOfService("LIHEAP");
		misc.setComment(cargo.getBenefitText());
		
		return misc;
	}

	/**
	 * Liheap EMERGENCY payment details will be populated here.
	 * 
	 * @param BiIssuanceTriggerCargo
	 * @return
	 */

	public EmergencyPaymentsTable getLiheapEmergency(BiIssuanceTriggerCargo cargo) {
		EmergencyPaymentsTable emergency = new EmergencyPaymentsTable();
		emergency.setPaymentAmt(CONoticeUtility.getFormattedAmount(cargo
				.getIssuanceAmt())
				+ "");
		emergency.setTypeOfService("Emergency LIHEAP");
		emergency.setComment(cargo.getBenefitText());
		return emergency;
	}

	/**
	 * Liheap premium payment details will be populated here.
	 * 
	 * @param BiIssuanceTriggerCargo
	 * @return
	 */
	public PremiumPaymentsTable getLiheapPremium(BiIssuanceTriggerCargo cargo) {
		PremiumPaymentsTable premium = new PremiumPaymentsTable();
		premium.setPaymentAmt(CONoticeUtility.getFormattedAmount(cargo
				.getIssuanceAmt())
				+ "");
		premium.setTypeOfService("Premium LIHEAP");
		premium.setComment(cargo.getBenefitText());
		return premium;
	}

	/**
	 * Liheap under payment details will be populated here.
	 * 
	 * @param BiIssuanceTriggerCargo
	 * @return
	 */

	public UnderPaymentsTable getLiheapUnder(BiIssuanceTriggerCargo cargo) {
		// Unlike the other three builders, this one sets no type of service.
		UnderPaymentsTable under = new UnderPaymentsTable();
		under.setPaymentAmt(CONoticeUtility.getFormattedAmount(cargo
				.getIssuanceAmt())
				+ "");
		under.setComment(cargo.getBenefitText());
		return under;
	}

	/**
	 * This is to get the free form text
	 * 
	 * @param CoCorrespondence
	 * @return TextTable
	 */
	private TextTable getFreeFormText(COCorrespondence coCorrespondence)
			throws CoException {
		Object[] vCoManualDataValuesCargoArr = null;
		TextTable textTable = new TextTable();
		// A NoDataFoundException raised anywhere in this block is logged, and whatever lines were
		// added before it are still returned. Rows other than "CaseNotesText" are ignored.
		try {
			vCoManualDataValuesCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondence.getCoReqSeq());

			if (null != vCoManualDataValuesCargoArr
					&& vCoManualDataValuesCargoArr.length > 0) {
				VCoManualDataValuesCargo vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
					vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
					vCoManualDataValuesCargo.getFieldName();
					if ("CaseNotesText".equals(
							vCoManualDataValuesCargo.getFieldName())) {
						textTable
								.getText()
								.add(CONoticeUtility.additionalCommentsFormat(coDAOServices
										.getNotesTextFromCoManualData(
												vCoManualDataValuesCargo
														.getCoReqSeq(),
												vCoManualDataValuesCargo
														.getSeqNum(),
												vCoManualDataValuesCargo
														.getFieldOrderNum())));
					}
				}
			}
		}

		catch (NoDataFoundException e) {

			CoDebugger.debugException(
					"NoDataFoundException", e);

		}
		return textTable;
	}

	/**
	 * This method is to get the Customer Name of the case.
	 * 
	 * @param long
	 *            indvid
	 * @return customer name
	 */

	public String getCustomerName(long indvid) {
		// Returns "" when no individual row is found or when any exception is thrown. Only the
		// first row is used, and its name parts are combined by COFormsUtility.getFormattedName.
		String childName = "";
		try {
			DcIndvCargo[] dcIndvCargo = coDAOServices
					.getDcIndvByIndvID(indvid);
			if (null != dcIndvCargo && null != dcIndvCargo[0]) {
				String firstName = dcIndvCargo[0].getFirstName();
				String middleName = dcIndvCargo[0].getMidName();
				String lastName = dcIndvCargo[0].getLastName();
				String suffix = dcIndvCargo[0].getSufxName();
				childName = String.valueOf(COFormsUtility.getFormattedName(firstName,
						middleName, lastName, suffix));
			}
		} catch (Exception e) {
			CoDebugger.debugException("NDLI0086Assembler------"+e.getMessage(),e);

		}
		return childName;
	}

	/**
	 * This method is to get the Customer Billing number
	 * 
	 * @param long
	 *            indvid
	 * @return billing number
	 */
	public String getBillingno(long indvid) {
		// Returns "" when the lookup finds nothing or throws. Otherwise the billing number of the
		// first row is converted to text.
		String billing_no = "";
		try {
			DcIndvCargo[] dcIndvCargo = coDAOServices
					.getDcIndvByIndvID(indvid);
			if (null != dcIndvCargo && null != dcIndvCargo[0]) {
				billing_no = dcIndvCargo[0].getBillingNumber() + "";
			}
		} catch (Exception e) {		   
			CoDebugger.debugException("NDLI0086Assembler------"+e.getMessage(),e);
		}
		return billing_no;

	}
	
	/**
	 * This method is to get the Customer's Address
	 * 
	 * @param long
	 *            caseNumber
	 * @return recipientDetailMap 
	 */
	public Map<String,String> getCustAddresses(long caseNum){
		// Only the first address row is used. A null or empty result makes cargo[0] throw, which
		// is caught and logged, so the method returns null and setCustAddress then skips the
		// address.
		Map<String,String> recipientDetailMap = null;
		try {			
			DcCaseAddressesCargo[] cargo = coDAOServices.getAddressForCase(caseNum);
			recipientDetailMap = CONoticeUtility.getDcCaseAddresses(cargo[0]);	
		} catch (Exception e) {		   
			CoDebugger.debugException("NDLI0086Assembler------"+e.getMessage(),e);
		}
		
		return recipientDetailMap;	
	}
}
