/*
 * Assembles the notice data for the T-NDLIHP105 client notice of action. It combines request
 * metadata, an optional case-note comment and a list of notice-of-action entries built from the
 * case's vendor associations and eligibility records. getChimesCorrespondence loads the vendor
 * rows and sorts them by whether each was created or updated on the notice's generate date. It
 * then takes one of three flows: miscellaneous payment when any row has payment type MP, otherwise
 * an approved-case or closed-case flow chosen by eligibility status. Every entry takes its amounts
 * and fallback dates from the first eligibility record, and looks up vendor names, addresses and
 * code descriptions through the DAO service and the three reference-table helpers at the end.
 * getDateFormatted trims timestamps to calendar days, so each same-day test in the classification
 * ignores time of day.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LiheapClientNoticeOfAction;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PayChangeFragment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PrimaryVendorDetails;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ScenarioChangeFragment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SecondaryVendorDetails;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.VendorChangeFragment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.VendorDetailList;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Assembler for one notice type. Its only entry point is getChimesCorrespondence, and the other
 * methods are helpers it calls repeatedly while filling in each entry.
 */
public class NDLIHP105Assembler extends DCAssembler implements CoBaseAssembler 

{
	 
	/**
	 * Builds and returns the correspondence for one request. The notice data always carries the
	 * additional-comments value, which is empty when there is no case note, plus zero or more
	 * notice-of-action entries. No entries are added when the case has no vendor rows, when no
	 * eligibility record is found, or when the first matching status is neither AP nor TN. A
	 * non-numeric case number fails in Long.parseLong, and most DAO exceptions are not caught
	 * here.
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		CoDebugger.debugInformation("NDLIHP105Assembler ASSEMBLER ENTERED");
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		// The template code T-NDLIHP105 is passed so the shared utility builds metadata for this
		// notice type from the request.
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDLIHP105");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		Object[] vCoManualDataValuesCargoArr=null;
		// df produces the day-month-year string handed to the eligibility lookups. sdf1 renders
		// every date that appears on the notice as month/day/year. Both formatters are local to
		// this call.
		DateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
		SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy");

		// Preset to an empty string, so the notice still carries a comments value when no
		// case-note row exists or the lookup below throws.
		noticeData.setAdditionalComments("");
		try {
		     // Reads the manual data values stored for this request sequence. A
		     // NoDataFoundException is only logged, which leaves the array null and skips the
		     // loop.
		     vCoManualDataValuesCargoArr=coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}
		// Each row whose field name is CaseNotesText triggers a notes-text fetch keyed by request
		// sequence, sequence number and field order. If several such rows exist, each later one
		// overwrites the comments, so the last match wins.
		if(null!=vCoManualDataValuesCargoArr){
			if (vCoManualDataValuesCargoArr.length > 0) {
				// This instance is replaced on the first loop pass and only serves as the loop
				// variable.
				VCoManualDataValuesCargo vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
					// The cast assumes every element returned by the DAO is a
					// VCoManualDataValuesCargo; any other type raises ClassCastException.
					vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
					if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
						noticeData.setAdditionalComments(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),
							vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
					}
				}
			}
		}
		
		// The as-of date uses the dd-MMM-yyyy pattern, so the month abbreviation follows the
		// default locale. It is the date argument for all three eligibility lookups.
		String asOfDate = df.format(coCorrespondence.getGenerateDate());
		String fiscalYear = null;
		// Set to "Y" when any vendor row is a miscellaneous payment, which sends the whole notice
		// down the misc pay branch instead of the vendor pay branch.
		String isMiscPay="N";
		PmVendorCaseAssocCargo[] vendorRecords = null;
		// Loads every vendor association for the case. Each row drives at most one notice entry in
		// the vendor pay flow.
		vendorRecords = coDAOServices.getVendorsByCase(Long.parseLong(coCorrespondence.getCaseAppNumber()));
		
		// With no vendor rows nothing below runs, and the notice holds only metadata and comments.
		if(null != vendorRecords && vendorRecords.length>0){
			CoDebugger.debugInformation("NDLIHP105Assembler VENDOR RECORDS > 0"); 
			// The first row's fiscal year sets the fiscal-year end date and the case-level
			// entries. Per-vendor entries use each row's own fiscal year instead.
			fiscalYear = vendorRecords[0].getFiscalYear();
			Calendar endCal = Calendar.getInstance();
			// Calendar months are zero-based, so month 4 with day 31 is May 31 of the fiscal-year
			// value. getInstance keeps the current time of day, which getDateFormatted strips
			// below. A null or non-numeric fiscal year throws NumberFormatException here, and
			// nothing catches it.
			endCal.set(Integer.parseInt(fiscalYear), 4, 31);
			Timestamp tt = new Timestamp(endCal.getTimeInMillis());
			Date endDateFY = getDateFormatted(tt);
			// The scan stops at the first row with payment type MP. One such row anywhere in the
			// array switches the whole notice to the misc pay flow.
			for(PmVendorCaseAssocCargo vendorRecord : vendorRecords) {
				 if(null != vendorRecord && null != vendorRecord.getPaymentType() && vendorRecord.getPaymentType().equals("MP")) {
					isMiscPay="Y";
					break;
				  }
			}
			 	// Every vendor row lands in exactly one of these four lists. The approved-case
			 	// flow then builds entries list by list, in the order approved, changed, closed,
			 	// unprocessed.
			 	List<PmVendorCaseAssocCargo> approvedVendorsList = new ArrayList<PmVendorCaseAssocCargo>();
			 	List<PmVendorCaseAssocCargo> changedVendorsList = new ArrayList<PmVendorCaseAssocCargo>();
			 	List<PmVendorCaseAssocCargo> closedVendorsList = new ArrayList<PmVendorCaseAssocCargo>();
			 	List<PmVendorCaseAssocCargo> unprocessedVendorsList = new ArrayList<PmVendorCaseAssocCargo>();
			 	
			 	for(PmVendorCaseAssocCargo vendorRecord : vendorRecords) {
			 		
			 		// Both dates are trimmed to calendar days, so compareTo returning 0 means
			 		// "same day" regardless of time.
			 		Date createDt = getDateFormatted(vendorRecord.getCreateDt());
					Date today = getDateFormatted(coCorrespondence.getGenerateDate());
					// A vendor with no assignment end date is treated as running to the
					// fiscal-year end computed above.
					Date vendorAssignEndDate = endDateFY;
					if(null!=vendorRecord.getAssignEndDt()){
						vendorAssignEndDate = getDateFormatted(vendorRecord.getAssignEndDt());
					}
					
			 		 // Approved means the row was created on the generate day and has never been
			 		 // updated. A row created that day and also updated that day fails this test
			 		 // and is judged by the update test instead.
			 		 if(null != vendorRecord && createDt.compareTo(today) == 0 && null == vendorRecord.getUpdateDt()) {
					 	approvedVendorsList.add(vendorRecord); 
			 		 } else if(null != vendorRecord && null != vendorRecord.getUpdateDt() && getDateFormatted(vendorRecord.getUpdateDt()).compareTo(today)==0){
			 			 if(vendorAssignEndDate.compareTo(today)<=0) {
			 			    closedVendorsList.add(vendorRecord);
			 			}
			 			
			 			else {
			 				changedVendorsList.add(vendorRecord);
			 				}  
			 		 			
			 		}
			 		 else{
			 			// Everything else is unprocessed. That covers rows neither created nor
			 			// updated on the generate day, and rows created on it but updated on some
			 			// other day.
			 			unprocessedVendorsList.add(vendorRecord); 
			 		 }	 
			 		 
			 	}
			 	  			  
				// Only three list sizes are logged; the unprocessed count is not.
				CoDebugger.debugInformation("NDLIHP105Assembler APPROVED VENDOR LIST SIZE:"+approvedVendorsList.size());
				CoDebugger.debugInformation("NDLIHP105Assembler CHANGED VENDOR LIST SIZE:"+ changedVendorsList.size());
				CoDebugger.debugInformation("NDLIHP105Assembler CLOSED VENDOR LIST SIZE:"+closedVendorsList.size());
		// Vendor pay flow. The notice content depends on the eligibility status found for the
		// case.
		if(isMiscPay.equals("N")){  	
			CoDebugger.debugInformation("NDLIHP105Assembler VENDOR PAY FLOW STARTED");
			// At most one of these two flags becomes "Y", because the status scan stops at its
			// first match.
			String isApprovedCase="N";
		    String isClosedCase="N";
			EdEligibilityCargo[] edRecords= null;
			try {
				// First eligibility source, looked up by case and as-of date. A
				// NumberFormatException is logged and leaves edRecords null, which triggers the
				// next source.
				edRecords= coDAOServices.getEdRecordsLI(Long.parseLong(coCorrespondence.getCaseAppNumber()), asOfDate);
			} catch (NumberFormatException e) {
				CoDebugger.debugException("Exception", e);			}
			// Second source, used only when the first returned null or an empty array.
			if((null==edRecords) ||(null!=edRecords && edRecords.length==0)){
				CoDebugger.debugInformation("NDLIHP105Assembler FETCH EDRECORDS FOR SOLELY VENDOR TRIGGER FLOW STARTED");
				edRecords= coDAOServices.getEdRecordsLIFromVm(Long.parseLong(coCorrespondence.getCaseAppNumber()), asOfDate);
				CoDebugger.debugInformation("NDLIHP105Assembler FETCH EDRECORDS FOR SOLELY VENDOR TRIGGER FLOW ENDED");
			}
			// Third source, tried only when both earlier sources came back empty.
			// NumberFormatException and ParseException are logged, and edRecords keeps its
			// previous null or empty value.
			if((null==edRecords) ||(null!=edRecords && edRecords.length==0)){
				CoDebugger.debugInformation("NDLIHP105Assembler FETCH EDRECORDS FOR SUMMER FILL MONTHS STARTED");
				try {
					edRecords= coDAOServices.findEligForReqPaymentInSummerFill(Long.parseLong(coCorrespondence.getCaseAppNumber()), asOfDate);
				} catch (NumberFormatException e) {
					CoDebugger.debugException("NDLIHP105Assembler NumberFormatException while FETCHING EDRECORDS FOR SUMMER FILL MONTHS", e);			
				} catch (ParseException e) {
					CoDebugger.debugException("NDLIHP105Assembler ParseException while FETCHING EDRECORDS FOR SUMMER FILL MONTHS", e);			
				}
				CoDebugger.debugInformation("NDLIHP105Assembler FETCH EDRECORDS FOR SUMMER FILL MONTHS ENDED");
			}
			// Every entry below reads amounts and fallback dates from edRecords[0], so the flow
			// runs only when that first element exists.
			if(null!=edRecords && edRecords.length>0 && null!=edRecords[0]){
			// Records are scanned in array order, and the first one with status AP or TN decides
			// the flow. For example, statuses [TN, AP] select the closed flow. Records with any
			// other or a null status are skipped, and if none matches, neither flag is set and no
			// entry is added.
			for(EdEligibilityCargo edRecord : edRecords) {
				 if(null != edRecord && null != edRecord.getCgStatusCd() && edRecord.getCgStatusCd().equals("AP")) {
					 isApprovedCase="Y";
					 break;
				 } else if(null != edRecord && null != edRecord.getCgStatusCd() && edRecord.getCgStatusCd().equals("TN")) {
					 isClosedCase="Y";
					 break;
				 }
			 }
			 CoDebugger.debugInformation("NDLIHP105Assembler CASE CLOSED/APPROVED:" + "isApprovedCase"+isApprovedCase);
			 CoDebugger.debugInformation("NDLIHP105Assembler CASE CLOSED/APPROVED:" + "isClosedCase"+isClosedCase);
			 // Approved flow. Entries describe vendor authorizations and, when amounts or dates
			 // moved, a scenario change.
			 if(isApprovedCase.equals("Y")){
				 CoDebugger.debugInformation("NDLIHP105Assembler APPROVED FLOW STARTED");
				 String isChangedScenario = "N";
				 // The current record is always the first element, even when the AP status was
				 // found at a later index.
				 EdEligibilityCargo edCurrentCargo = edRecords[0];
				 // The previous eligibility record for the current one is fetched here. Only its
				 // first element is used, for the change test and for the Increase or Decrease
				 // choice.
				 EdEligibilityCargo[] edPrevRecords = coDAOServices.getPrevEdDetails(edCurrentCargo);
				 if(null!=edPrevRecords && edPrevRecords.length > 0 && null!= edPrevRecords[0]) {
					EdEligibilityCargo edPrevRecord = edPrevRecords[0];
					// A scenario change is flagged when the payment begin dates differ by calendar
					// day, when the payment end dates differ, or when the payment amounts compare
					// unequal. For end dates, one null and one set counts as different, and both
					// null counts as the same. Without a previous record the flag stays "N".
					if(getDateFormatted(edCurrentCargo.getPaymentBegDt()).compareTo(getDateFormatted(edPrevRecord.getPaymentBegDt()))!=0 
						|| (null == edCurrentCargo.getPaymentEndDt() || null == edPrevRecord.getPaymentEndDt()
							? edCurrentCargo.getPaymentEndDt() != edPrevRecord.getPaymentEndDt()
							: getDateFormatted(edCurrentCargo.getPaymentEndDt()).compareTo(getDateFormatted(edPrevRecord.getPaymentEndDt()))!=0)
						|| (edCurrentCargo.getPaymentAmt())!=edPrevRecord.getPaymentAmt()) {
						isChangedScenario = "Y"; 
					}
				 }
				// The case-level scenario entry is built only when the scenario changed and all
				// four vendor lists are empty.
				if (isChangedScenario.equals("Y") && null != approvedVendorsList
						&& approvedVendorsList.size() == 0 && null != closedVendorsList
						&& closedVendorsList.size() == 0 && null != changedVendorsList
						&& changedVendorsList.size() == 0 && null != unprocessedVendorsList
						&& unprocessedVendorsList.size() == 0) {
					 LiheapClientNoticeOfAction liheapClientNoticeOfAction = new LiheapClientNoticeOfAction();
					 liheapClientNoticeOfAction.setFiscalYear(fiscalYear);
					 // The billing number comes from the first vendor row, matching the fiscal
					 // year taken from that same row.
					 if(null!=vendorRecords && vendorRecords.length>0 && null!= vendorRecords[0])
						 liheapClientNoticeOfAction.setBillingNumber(String.valueOf(vendorRecords[0].getBillingNumber()));
					 liheapClientNoticeOfAction.setIsScenarioChanged("Y");
					 
					 ScenarioChangeFragment scenarioChangeFragment1 = new ScenarioChangeFragment();
						// The payment begin date is formatted without a null check, so a null
						// value throws here.
						scenarioChangeFragment1.setDeliveryFromDate(sdf1.format(new Date(edRecords[0].getPaymentBegDt().getTime())));

						if (null != edRecords[0].getPaymentEndDt()) {
							scenarioChangeFragment1
									.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
						} else {
							scenarioChangeFragment1.setDeliveryToDate("");
						}
						if (null != edRecords[0].getEligibilityBegDt()) {
							scenarioChangeFragment1.setEffectiveDate(
									sdf1.format(new Date(edRecords[0].getEligibilityBegDt().getTime())));
						} else {
							scenarioChangeFragment1.setEffectiveDate("");
						}
						// In this case-level fragment, fuel type comes from the case's primary
						// heat code for the fiscal year, through the PRIMARYHEAT lookup. Vendor
						// entries use their approved fuel type instead. With no fuel record, the
						// fuel type is left unset.
						DcLiheapCargo[] dcLiheapRecords = coDAOServices.getCaseVendorFuel(fiscalYear,
								Long.parseLong(coCorrespondence.getCaseAppNumber()));
						if (null != dcLiheapRecords && dcLiheapRecords.length > 0 && null != dcLiheapRecords[0]) {
							scenarioChangeFragment1.setFuelType(getFuelTypeRef(dcLiheapRecords[0].getPrimaryHeatCd()));
						}
						// The "%.0f" pattern prints the amount with no decimals, rounding half up:
						// 412.5 prints "413" and 87.4 prints "87".
						scenarioChangeFragment1.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
						scenarioChangeFragment1.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
						// Change type defaults to Continue and is then refined against the
						// previous record's payment amount: equal gives Continue, higher gives
						// Increase, lower gives Decrease. For example, 300 now against 250 before
						// gives Increase.
						scenarioChangeFragment1.setLiheapChangeType("Continue");
						if (edCurrentCargo != null && edPrevRecords != null && edPrevRecords.length > 0 && null != edPrevRecords[0]) {
							if (edCurrentCargo.getPaymentAmt() == edPrevRecords[0].getPaymentAmt()) {
								scenarioChangeFragment1.setLiheapChangeType("Continue");
							} else if (edCurrentCargo.getPaymentAmt() > edPrevRecords[0].getPaymentAmt()) {
								scenarioChangeFragment1.setLiheapChangeType("Increase");
							} else {
								scenarioChangeFragment1.setLiheapChangeType("Decrease");
							}
						}
						liheapClientNoticeOfAction.setScenarioChangeFragment(scenarioChangeFragment1);
						noticeData.getLiheapClientNoticeOfAction().add(liheapClientNoticeOfAction);
				 }
				 
				 // Each vendor created on the generate day and never updated yields one entry with
				 // status Approved.
				 for(PmVendorCaseAssocCargo approvedVendor : approvedVendorsList) {
					 LiheapClientNoticeOfAction liheapClientNoticeOfAction = new LiheapClientNoticeOfAction();
					 // The end date holds the assignment end when one is set, and the fiscal-year
					 // end otherwise. The to-date branches below format it only when the
					 // assignment end is set.
					 Date vendorEndDate = endDateFY;
					 if(null!=approvedVendor.getAssignEndDt())
						 vendorEndDate = new Date(approvedVendor.getAssignEndDt().getTime());
					 
					 liheapClientNoticeOfAction.setBillingNumber(String.valueOf(approvedVendor.getBillingNumber()));
					 liheapClientNoticeOfAction.setFiscalYear(approvedVendor.getFiscalYear());
					 liheapClientNoticeOfAction.setAuthStatus("Approved");
					 // The case-wide scenario flag is copied onto each vendor entry. The flag then
					 // decides whether a scenario fragment is attached further down.
					 if(isChangedScenario.equals("Y"))
						 liheapClientNoticeOfAction.setIsScenarioChanged("Y");
					 
					 VendorDetailList vendorDetail = new VendorDetailList();
				 	 // The business name comes from the first vendor-data row; the name is empty
				 	 // when no row comes back.
				 	 PmLiheapVendorCargo[] vendorInfo = coDAOServices.getVendorData(approvedVendor.getSpacesVendorId());
				 	 if(null!=vendorInfo && vendorInfo.length>0 && null!= vendorInfo[0])
				 		vendorDetail.setVendorName(vendorInfo[0].getBusinessName());
				 	 else
				 		vendorDetail.setVendorName("");
				 	 
				 	// The assignment begin date is formatted with no null check.
				 	vendorDetail.setDeliveryFromDate(sdf1.format(new Date(approvedVendor.getAssignBegDt().getTime())));
				 	// The to-date follows this precedence: vendor assignment end, then the first
				 	// eligibility record's payment end, then an empty string. Every fragment in
				 	// this method repeats the same precedence.
				 	if (approvedVendor.getAssignEndDt() != null) {
						vendorDetail.setDeliveryToDate(sdf1.format(vendorEndDate));
				 	} else if (null != edRecords[0].getPaymentEndDt()) {
						vendorDetail.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
				 	}else{
				 		vendorDetail.setDeliveryToDate("");
				 	}
				 	
				 	
				 	// The approved fuel-type code is turned into its description through the
				 	// LIHEAPFUEL lookup, which also trims the description at hyphens.
				 	if(null!=approvedVendor.getApprovedFuelType())
					 vendorDetail.setFuelType(getFuelTypeFromRefTable(approvedVendor.getApprovedFuelType()));
					else
					 vendorDetail.setFuelType("");
				 	
				 	// Both shares come from the case's first eligibility record rather than from
				 	// the vendor, so every vendor entry on the notice shows the same amounts.
				 	vendorDetail.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
					vendorDetail.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
				 	 
				 	// The vendor id is converted to text and parsed as an int. An id outside the
				 	// int range throws NumberFormatException.
				 	PmAddressCargo[] providerAddress = coDAOServices.getProviderAddress(Integer.parseInt(approvedVendor.getSpacesVendorId().toString()));
					if (null != providerAddress && providerAddress.length > 0 && null != providerAddress[0]) {
						StringBuilder adresLine2 = new StringBuilder("");
						String addrCity = providerAddress[0].getAddrCity();
						String addrStateCd = providerAddress[0].getAddrStateCd();
						String addrZip5 = providerAddress[0].getAddrZip5();
						if ((addrCity != null) && (addrStateCd != null) && (addrZip5 != null)) {
							adresLine2.append(addrCity + ", " + addrStateCd + " " + addrZip5);
						}
						if (providerAddress[0].getAddrZip4() != null)
							adresLine2.append("-" + providerAddress[0].getAddrZip4());
						vendorDetail.setVendorAddress(providerAddress[0].getAddrLine1() + " " + adresLine2.toString());
					} else {
						vendorDetail.setVendorAddress("");
					}
					
					// The vendor type code is turned into its description through the
					// LIHEAPASSCVENDORTYPE lookup.
					if(null!=approvedVendor.getVendorType())
						vendorDetail.setVendorType(getVendorTypeFromRefTable(approvedVendor.getVendorType()));
					else
						vendorDetail.setVendorType("");
					 
					liheapClientNoticeOfAction.setVendorDetail(vendorDetail);
					 
					 // The raw vendor type code picks the extra block: PR adds primary-vendor
					 // details, SE adds secondary-vendor details, and any other code adds neither
					 // flag nor block. A null fuel code needs no guard here, because the helper
					 // returns an empty string for it.
					 if (null != approvedVendor.getVendorType() && approvedVendor.getVendorType().equals("PR")) {
						 liheapClientNoticeOfAction.setIsPrimaryVendor("Y");
						 PrimaryVendorDetails primaryVendorDetails = new PrimaryVendorDetails();
						 primaryVendorDetails.setFuelType(getFuelTypeFromRefTable(approvedVendor.getApprovedFuelType()));
						 primaryVendorDetails.setDeliveryFromDate(sdf1.format(new Date(approvedVendor.getAssignBegDt().getTime())));
						 if (approvedVendor.getAssignEndDt()!=null) {
							 primaryVendorDetails.setDeliveryToDate(sdf1.format(vendorEndDate));	 	
						 }else if(null != edRecords[0].getPaymentEndDt()){
							 primaryVendorDetails.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
						 }else{
							 primaryVendorDetails.setDeliveryToDate("");
						 }
						 	
						 // The primary block repeats the vendor detail's dates and shares and adds
						 // the eligibility begin date as the effective date.
						 primaryVendorDetails.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
						 if (null != edRecords[0].getEligibilityBegDt()) {
							 primaryVendorDetails.setEffectiveDate(sdf1.format(new Date(edRecords[0].getEligibilityBegDt().getTime())));
						 }else{
							 primaryVendorDetails.setEffectiveDate("");
						 }
							
						 primaryVendorDetails.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
						 liheapClientNoticeOfAction.setPrimaryVendorDetails(primaryVendorDetails);
					 }else if(null != approvedVendor.getVendorType() && approvedVendor.getVendorType().equals("SE")){
						 liheapClientNoticeOfAction.setIsSecondaryVendor("Y");
						 SecondaryVendorDetails secondaryVendorDetails = new SecondaryVendorDetails();
						 secondaryVendorDetails.setFuelType(getFuelTypeFromRefTable(approvedVendor.getApprovedFuelType()));
						 secondaryVendorDetails.setDeliveryFromDate(sdf1.format(new Date(approvedVendor.getAssignBegDt().getTime())));
						 if (approvedVendor.getAssignEndDt()!=null) {
							 secondaryVendorDetails.setDeliveryToDate(sdf1.format(vendorEndDate));
						 }else if(null != edRecords[0].getPaymentEndDt()){
							 secondaryVendorDetails.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
						 }else{
							 secondaryVendorDetails.setDeliveryToDate("");
						 }
						 
						 secondaryVendorDetails.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
						 if(null != edRecords[0].getEligibilityBegDt()){
							 secondaryVendorDetails.setEffectiveDate(sdf1.format(new Date(edRecords[0].getEligibilityBegDt().getTime())));	
						 }else{
							 secondaryVendorDetails.setEffectiveDate("");
						 }
						 
						 
						 secondaryVendorDetails.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
						 liheapClientNoticeOfAction.setSecondaryVendorDetails(secondaryVendorDetails);
					 }

					// The scenario fragment is attached only when the copied flag is "Y". It
					// reuses the vendor's dates and fuel type and adds the change type worked out
					// from the previous record.
					if(null != liheapClientNoticeOfAction.getIsScenarioChanged() && liheapClientNoticeOfAction.getIsScenarioChanged().equals("Y")) { // Set Scenario Change fragment
						ScenarioChangeFragment scenarioChangeFragment = new ScenarioChangeFragment();
						scenarioChangeFragment.setFuelType(getFuelTypeFromRefTable(approvedVendor.getApprovedFuelType()));
						scenarioChangeFragment.setDeliveryFromDate(sdf1.format(new Date(approvedVendor.getAssignBegDt().getTime())));
						if (approvedVendor.getAssignEndDt()!=null) {
							scenarioChangeFragment.setDeliveryToDate(sdf1.format(vendorEndDate));
						}else if(null != edRecords[0].getPaymentEndDt()){
							scenarioChangeFragment.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
						}else{
							scenarioChangeFragment.setDeliveryToDate("");
						}
						scenarioChangeFragment.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
						if (null != edRecords[0].getEligibilityBegDt()) {
							 scenarioChangeFragment.setEffectiveDate(sdf1.format(new Date(edRecords[0].getEligibilityBegDt().getTime())));
						}else{
							scenarioChangeFragment.setEffectiveDate("");
						}
						scenarioChangeFragment.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
						scenarioChangeFragment.setLiheapChangeType("Continue");
						if(edCurrentCargo != null && edPrevRecords != null && edPrevRecords.length > 0 && null != edPrevRecords[0]) {
							if( edCurrentCargo.getPaymentAmt() == edPrevRecords[0].getPaymentAmt()) {
								scenarioChangeFragment.setLiheapChangeType("Continue");
							}else if (edCurrentCargo.getPaymentAmt() > edPrevRecords[0].getPaymentAmt()) {
								scenarioChangeFragment.setLiheapChangeType("Increase");
							} else {
								scenarioChangeFragment.setLiheapChangeType("Decrease");
							}
						}
						liheapClientNoticeOfAction.setScenarioChangeFragment(scenarioChangeFragment);
					}
					// Entries are appended in build order: the case-level scenario entry first,
					// then approved, changed, closed and unprocessed vendors.
					noticeData.getLiheapClientNoticeOfAction().add(liheapClientNoticeOfAction);
				 }
				 
				 // Each vendor updated on the generate day whose end date is still after that day
				 // yields an entry with status Changed. Unlike the other groups, it also gets a
				 // vendor-change fragment.
				 for(PmVendorCaseAssocCargo changedVendor : changedVendorsList) {
					 LiheapClientNoticeOfAction liheapClientNoticeOfAction =  new LiheapClientNoticeOfAction();
					 // The same end-date defaulting applies as for approved vendors; the
					 // fiscal-year end is never formatted in these branches.
					 Date vendorEndDate = endDateFY;
					 if(null!=changedVendor.getAssignEndDt())
					 vendorEndDate = new Date(changedVendor.getAssignEndDt().getTime());
					 
					 liheapClientNoticeOfAction.setBillingNumber(String.valueOf(changedVendor.getBillingNumber()));
					 liheapClientNoticeOfAction.setFiscalYear(changedVendor.getFiscalYear());
					 liheapClientNoticeOfAction.setAuthStatus("Changed");
					 if(isChangedScenario.equals("Y"))
					 liheapClientNoticeOfAction.setIsScenarioChanged("Y");
					 
					 VendorDetailList vendorDetail = new VendorDetailList();
					 PmLiheapVendorCargo[] vendorInfo = coDAOServices.getVendorData(changedVendor.getSpacesVendorId());
				 	 
					 if(null!=vendorInfo && vendorInfo.length>0 && null!= vendorInfo[0])
						 vendorDetail.setVendorName(vendorInfo[0].getBusinessName());
					 else
						 vendorDetail.setVendorName("");
					 
					 vendorDetail.setDeliveryFromDate(sdf1.format(new Date(changedVendor.getAssignBegDt().getTime())));
				 	 
					 if (changedVendor.getAssignEndDt()!=null) {
						vendorDetail.setDeliveryToDate(sdf1.format(vendorEndDate));	 	
					 }else if(null != edRecords[0].getPaymentEndDt()){
						vendorDetail.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));	 	
					 }else{
						vendorDetail.setDeliveryToDate("");
					 }
					 
					 if(null!=changedVendor.getApprovedFuelType())
						 vendorDetail.setFuelType(getFuelTypeFromRefTable(changedVendor.getApprovedFuelType()));
					else
						 vendorDetail.setFuelType("");
					 
					 vendorDetail.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
					 vendorDetail.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
					 
					 // The address is built the same way as for approved vendors: the second part
					 // is added only when city, state and zip5 all exist.
					 PmAddressCargo[] providerAddress = coDAOServices.getProviderAddress(Integer.parseInt(changedVendor.getSpacesVendorId().toString()));
					 if (null != providerAddress && providerAddress.length > 0 && null != providerAddress[0]) {
						 StringBuilder adresLine2 = new StringBuilder("");
						 String addrCity = providerAddress[0].getAddrCity();
						 String addrStateCd = providerAddress[0].getAddrStateCd();
						 String addrZip5 = providerAddress[0].getAddrZip5();
						 if ((addrCity != null) && (addrStateCd != null) && (addrZip5 != null)) {
							 adresLine2.append(addrCity + ", " + addrStateCd + " " + addrZip5);
						}
						if (providerAddress[0].getAddrZip4() != null)
							adresLine2.append("-" + providerAddress[0].getAddrZip4());
						 vendorDetail.setVendorAddress(providerAddress[0].getAddrLine1() + " " + adresLine2.toString());
					 } else {
							vendorDetail.setVendorAddress("");
					 }
					 if(null!=changedVendor.getVendorType())
						 vendorDetail.setVendorType(getVendorTypeFromRefTable(changedVendor.getVendorType()));
					 else
						 vendorDetail.setVendorType("");
					 liheapClientNoticeOfAction.setVendorDetail(vendorDetail);
					 if (null != changedVendor.getVendorType() && changedVendor.getVendorType().equals("PR")) {
						 liheapClientNoticeOfAction.setIsPrimaryVendor("Y");
						 PrimaryVendorDetails primaryVendorDetails = new PrimaryVendorDetails();
						 
						 primaryVendorDetails.setFuelType(getFuelTypeFromRefTable(changedVendor.getApprovedFuelType()));
						 
						 primaryVendorDetails.setDeliveryFromDate(sdf1.format(new Date(changedVendor.getAssignBegDt().getTime())));
						 if (changedVendor.getAssignEndDt()!=null) {
							 primaryVendorDetails.setDeliveryToDate(sdf1.format(vendorEndDate));	 	
						 }else if(null != edRecords[0].getPaymentEndDt()){
							 primaryVendorDetails.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));	 	
						 }else{
							 primaryVendorDetails.setDeliveryToDate("");
						 }

						 primaryVendorDetails.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
						 if (null != edRecords[0].getEligibilityBegDt()) {
							 primaryVendorDetails.setEffectiveDate(sdf1.format(new Date(edRecords[0].getEligibilityBegDt().getTime())));	
						 }else{
							 primaryVendorDetails.setEffectiveDate("");
						 }
						 
						 primaryVendorDetails.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
						 liheapClientNoticeOfAction.setPrimaryVendorDetails(primaryVendorDetails);
					 }else if(null != changedVendor.getVendorType() && changedVendor.getVendorType().equals("SE")){
						 liheapClientNoticeOfAction.setIsSecondaryVendor("Y");
						 SecondaryVendorDetails secondaryVendorDetails = new SecondaryVendorDetails();
						 secondaryVendorDetails.setFuelType(getFuelTypeFromRefTable(changedVendor.getApprovedFuelType()));
						 secondaryVendorDetails.setDeliveryFromDate(sdf1.format(new Date(changedVendor.getAssignBegDt().getTime())));
						 if (changedVendor.getAssignEndDt() != null) {
							 secondaryVendorDetails.setDeliveryToDate(sdf1.format(vendorEndDate));
						 }else if (null != edRecords[0].getPaymentEndDt()){
							 secondaryVendorDetails.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
						 }else{
							 secondaryVendorDetails.setDeliveryToDate("");
						}	 	
						 secondaryVendorDetails.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
						 if (null != edRecords[0].getEligibilityBegDt()) {
							 secondaryVendorDetails.setEffectiveDate(sdf1.format(new Date(edRecords[0].getEligibilityBegDt().getTime())));
						 }else {
							 secondaryVendorDetails.setEffectiveDate("");
						 }
						 secondaryVendorDetails.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
						 liheapClientNoticeOfAction.setSecondaryVendorDetails(secondaryVendorDetails);
					 }
					if(null != liheapClientNoticeOfAction.getIsScenarioChanged() && liheapClientNoticeOfAction.getIsScenarioChanged().equals("Y")) { // Set Scenario Change fragment
							ScenarioChangeFragment scenarioChangeFragment =	new ScenarioChangeFragment();
							scenarioChangeFragment.setFuelType(getFuelTypeFromRefTable(changedVendor.getApprovedFuelType()));
							scenarioChangeFragment.setDeliveryFromDate(sdf1.format(new Date(changedVendor.getAssignBegDt().getTime())));
							if (changedVendor.getAssignEndDt()!=null) {
								scenarioChangeFragment.setDeliveryToDate(sdf1.format(vendorEndDate));	 	
							}else if (null != edRecords[0].getPaymentEndDt()){
								scenarioChangeFragment.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));	 	
							}else{
								scenarioChangeFragment.setDeliveryToDate("");
							}
									
							scenarioChangeFragment.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
							if (null != edRecords[0].getEligibilityBegDt()) {
								scenarioChangeFragment.setEffectiveDate(sdf1.format(new Date(edRecords[0].getEligibilityBegDt().getTime())));	
							}else {
								scenarioChangeFragment.setEffectiveDate("");
							}
							scenarioChangeFragment.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
							scenarioChangeFragment.setLiheapChangeType("Continue");
							if(edCurrentCargo != null && edPrevRecords != null && edPrevRecords.length > 0 && null != edPrevRecords[0]) {
								if( edCurrentCargo.getPaymentAmt() == edPrevRecords[0].getPaymentAmt()) {
									scenarioChangeFragment.setLiheapChangeType("Continue");
								}else if (edCurrentCargo.getPaymentAmt() > edPrevRecords[0].getPaymentAmt()) {
									scenarioChangeFragment.setLiheapChangeType("Increase");
								} else {
									scenarioChangeFragment.setLiheapChangeType("Decrease");
								}
							}
							liheapClientNoticeOfAction.setScenarioChangeFragment(scenarioChangeFragment);
							
					 }
					 // The vendor-change fragment is attached to every changed-vendor entry,
					 // whatever the scenario flag.
					 VendorChangeFragment vendorChangeFragment = new VendorChangeFragment();
					 liheapClientNoticeOfAction.setIsVendorChange("Y");
					 vendorChangeFragment.setDeliveryFromDate(sdf1.format(new Date(changedVendor.getAssignBegDt().getTime())));
					 if (changedVendor.getAssignEndDt()!=null){
						 vendorChangeFragment.setDeliveryToDate(sdf1.format(vendorEndDate));
					 }else if(null != edRecords[0].getPaymentEndDt()){
						 vendorChangeFragment.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
					 }else{
						 vendorChangeFragment.setDeliveryToDate(""); 
					 }
					 
					 // The effective date is the first eligibility record's begin date, or an
					 // empty string when that date is null.
					 if (null != edRecords[0].getEligibilityBegDt()) {
						 vendorChangeFragment.setEffectiveDate(sdf1.format(new Date(edRecords[0].getEligibilityBegDt().getTime())));
					 }else{
						 
						 vendorChangeFragment.setEffectiveDate(""); 
					 }
					 
					 vendorChangeFragment.setFuelType(getFuelTypeFromRefTable(changedVendor.getApprovedFuelType()));
					 vendorChangeFragment.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
					 // The same Continue, Increase or Decrease rule is used here, comparing the
					 // current payment amount with the previous record's first element.
					 vendorChangeFragment.setLiheapChangeType("Continue");
					 if(edCurrentCargo != null && edPrevRecords != null && edPrevRecords.length > 0 && null != edPrevRecords[0]) {
						  if( edCurrentCargo.getPaymentAmt() == edPrevRecords[0].getPaymentAmt()) {
							  vendorChangeFragment.setLiheapChangeType("Continue");
						  }else if (edCurrentCargo.getPaymentAmt() > edPrevRecords[0].getPaymentAmt()) {
							  vendorChangeFragment.setLiheapChangeType("Increase");
						  } else {
							  vendorChangeFragment.setLiheapChangeType("Decrease");
						  }
					 }
					 vendorChangeFragment.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
					 liheapClientNoticeOfAction.setVendorChangeFragment(vendorChangeFragment);
					 noticeData.getLiheapClientNoticeOfAction().add(liheapClientNoticeOfAction);
				 }
				 
				 
				 // Closed vendors in an approved case get status Closed, without the case-closed
				 // flag and without a vendor-change fragment.
				 for(PmVendorCaseAssocCargo closedVendor : closedVendorsList) {
					 LiheapClientNoticeOfAction liheapClientNoticeOfAction =  new LiheapClientNoticeOfAction();
					 Date vendorEndDate = endDateFY;
					 if(null!=closedVendor.getAssignEndDt())
					 vendorEndDate = new Date(closedVendor.getAssignEndDt().getTime());
					 
					 liheapClientNoticeOfAction.setBillingNumber(String.valueOf(closedVendor.getBillingNumber()));
					 liheapClientNoticeOfAction.setFiscalYear(closedVendor.getFiscalYear());
					 liheapClientNoticeOfAction.setAuthStatus("Closed");
					 if(isChangedScenario.equals("Y"))
					 liheapClientNoticeOfAction.setIsScenarioChanged("Y");
					 
					 VendorDetailList vendorDetail = new VendorDetailList();
					 PmLiheapVendorCargo[] vendorInfo = coDAOServices.getVendorData(closedVendor.getSpacesVendorId());
				 	 
					 if(null!=vendorInfo && vendorInfo.length>0 && null!= vendorInfo[0])
						 vendorDetail.setVendorName(vendorInfo[0].getBusinessName());
					 else
						 vendorDetail.setVendorName("");
					 
					 vendorDetail.setDeliveryFromDate(sdf1.format(new Date(closedVendor.getAssignBegDt().getTime())));
				 	 
					 if (closedVendor.getAssignEndDt() != null) {
						 vendorDetail.setDeliveryToDate(sdf1.format(vendorEndDate));
					 }else if (null != edRecords[0].getPaymentEndDt()){
						 vendorDetail.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
					 }else{
						 vendorDetail.setDeliveryToDate("");
					}
					 
					 if(null!=closedVendor.getApprovedFuelType())
						 vendorDetail.setFuelType(getFuelTypeFromRefTable(closedVendor.getApprovedFuelType()));
					else
						 vendorDetail.setFuelType("");
					 
					 vendorDetail.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
					 vendorDetail.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
					 
					 // The address assembly is the same as for the other vendor groups.
					 PmAddressCargo[] providerAddress = coDAOServices.getProviderAddress(Integer.parseInt(closedVendor.getSpacesVendorId().toString()));
					 if (null != providerAddress && providerAddress.length > 0 && null != providerAddress[0]) {
						 StringBuilder adresLine2 = new StringBuilder("");
						 String addrCity = providerAddress[0].getAddrCity();
						 String addrStateCd = providerAddress[0].getAddrStateCd();
						 String addrZip5 = providerAddress[0].getAddrZip5();
						 if ((addrCity != null) && (addrStateCd != null) && (addrZip5 != null)) {
							 adresLine2.append(addrCity + ", " + addrStateCd + " " + addrZip5);
						}
						if (providerAddress[0].getAddrZip4() != null)
							adresLine2.append("-" + providerAddress[0].getAddrZip4());
						 vendorDetail.setVendorAddress(providerAddress[0].getAddrLine1() + " " + adresLine2.toString());
					 } else {
							vendorDetail.setVendorAddress("");
					 }
					 
					 if(null!=closedVendor.getVendorType())
						 vendorDetail.setVendorType(getVendorTypeFromRefTable(closedVendor.getVendorType()));
					 else
						 vendorDetail.setVendorType("");
					 
					 liheapClientNoticeOfAction.setVendorDetail(vendorDetail);
					 if (null != closedVendor.getVendorType() && closedVendor.getVendorType().equals("PR")) {
						 liheapClientNoticeOfAction.setIsPrimaryVendor("Y");
						 PrimaryVendorDetails primaryVendorDetails = new PrimaryVendorDetails();
						 
						 primaryVendorDetails.setFuelType(getFuelTypeFromRefTable(closedVendor.getApprovedFuelType()));
						 primaryVendorDetails.setDeliveryFromDate(sdf1.format(new Date(closedVendor.getAssignBegDt().getTime())));
						 if (closedVendor.getAssignEndDt()!=null){
							 primaryVendorDetails.setDeliveryToDate(sdf1.format(vendorEndDate));	 	
						 }else if(null != edRecords[0].getPaymentEndDt()){
							 primaryVendorDetails.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
						 }else{
							 primaryVendorDetails.setDeliveryToDate("");
						 }
						 primaryVendorDetails.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
						 if (null != edRecords[0].getEligibilityBegDt()) {
							 primaryVendorDetails.setEffectiveDate(sdf1.format(new Date(edRecords[0].getEligibilityBegDt().getTime())));	
						 }else{
							 primaryVendorDetails.setEffectiveDate("");
						 }
						 primaryVendorDetails.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
						 liheapClientNoticeOfAction.setPrimaryVendorDetails(primaryVendorDetails);
					 }else if(null != closedVendor.getVendorType() && closedVendor.getVendorType().equals("SE")){
						 liheapClientNoticeOfAction.setIsSecondaryVendor("Y");
						 SecondaryVendorDetails secondaryVendorDetails = new SecondaryVendorDetails();
						 secondaryVendorDetails.setFuelType(getFuelTypeFromRefTable(closedVendor.getApprovedFuelType()));
						 secondaryVendorDetails.setDeliveryFromDate(sdf1.format(new Date(closedVendor.getAssignBegDt().getTime())));
						 if (closedVendor.getAssignEndDt() != null) {
							 secondaryVendorDetails.setDeliveryToDate(sdf1.format(vendorEndDate));	 
						 }else if (null != edRecords[0].getPaymentEndDt()){
							 secondaryVendorDetails.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
						 }else{
							 secondaryVendorDetails.setDeliveryToDate("");
						 }
							 	
						 secondaryVendorDetails.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
						 if (null != edRecords[0].getEligibilityBegDt()) {
							 secondaryVendorDetails.setEffectiveDate(sdf1.format(new Date(edRecords[0].getEligibilityBegDt().getTime())));
						 }else{
							 secondaryVendorDetails.setEffectiveDate("");
						 }
						 secondaryVendorDetails.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
						 liheapClientNoticeOfAction.setSecondaryVendorDetails(secondaryVendorDetails);
					 }
					// The scenario fragment is added to closed-vendor entries under the same flag
					// rule as the other groups.
					if(null != liheapClientNoticeOfAction.getIsScenarioChanged() && liheapClientNoticeOfAction.getIsScenarioChanged().equals("Y")) { // Set Scenario Change fragment
							ScenarioChangeFragment scenarioChangeFragment =	new ScenarioChangeFragment();
							scenarioChangeFragment.setFuelType(getFuelTypeFromRefTable(closedVendor.getApprovedFuelType()));
							scenarioChangeFragment.setDeliveryFromDate(sdf1.format(new Date(closedVendor.getAssignBegDt().getTime())));
						 	if (closedVendor.getAssignEndDt() != null) {
						 		scenarioChangeFragment.setDeliveryToDate(sdf1.format(vendorEndDate));
						 	}else if (null != edRecords[0].getPaymentEndDt()){
						 		scenarioChangeFragment.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
						 	}else{
						 		scenarioChangeFragment.setDeliveryToDate("");
						 	}
							scenarioChangeFragment.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
							if (null != edRecords[0].getEligibilityBegDt()) {
								scenarioChangeFragment.setEffectiveDate(sdf1.format(new Date(edRecords[0].getEligibilityBegDt().getTime())));
							}else{
								scenarioChangeFragment.setEffectiveDate("");
							}
							scenarioChangeFragment.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
							scenarioChangeFragment.setLiheapChangeType("Continue");
							if(edCurrentCargo != null && edPrevRecords != null && edPrevRecords.length > 0 && null != edPrevRecords[0]) {
								if( edCurrentCargo.getPaymentAmt() == edPrevRecords[0].getPaymentAmt()) {
									scenarioChangeFragment.setLiheapChangeType("Continue");
								}else if (edCurrentCargo.getPaymentAmt() > edPrevRecords[0].getPaymentAmt()) {
									scenarioChangeFragment.setLiheapChangeType("Increase");
								} else {
									scenarioChangeFragment.setLiheapChangeType("Decrease");
								}
							}
							liheapClientNoticeOfAction.setScenarioChangeFragment(scenarioChangeFragment);
					}
					noticeData.getLiheapClientNoticeOfAction().add(liheapClientNoticeOfAction);
				}
				 // Rows neither created nor updated on the generate day get entries only when the
				 // scenario changed. They are labelled Changed but carry no vendor-change
				 // fragment.
				 if(isChangedScenario.equals("Y") && null!=unprocessedVendorsList && unprocessedVendorsList.size()>0) {
					for(PmVendorCaseAssocCargo unprocessedVendor : unprocessedVendorsList) {
						LiheapClientNoticeOfAction liheapClientNoticeOfAction =  new LiheapClientNoticeOfAction();
						 // The end date is defaulted the same way: the assignment end when set,
						 // the fiscal-year end otherwise.
						 Date vendorEndDate = endDateFY;
						 if(null!=unprocessedVendor.getAssignEndDt())
						 vendorEndDate = new Date(unprocessedVendor.getAssignEndDt().getTime());
						 
						 liheapClientNoticeOfAction.setBillingNumber(String.valueOf(unprocessedVendor.getBillingNumber()));
						 liheapClientNoticeOfAction.setFiscalYear(unprocessedVendor.getFiscalYear());
						 liheapClientNoticeOfAction.setAuthStatus("Changed");
						 if(isChangedScenario.equals("Y"))
						 liheapClientNoticeOfAction.setIsScenarioChanged("Y");
						 
						 VendorDetailList vendorDetail = new VendorDetailList();
						 PmLiheapVendorCargo[] vendorInfo = coDAOServices.getVendorData(unprocessedVendor.getSpacesVendorId());
							 
						 if(null!=vendorInfo && vendorInfo.length>0 && null!= vendorInfo[0])
							 vendorDetail.setVendorName(vendorInfo[0].getBusinessName());
						 else
							 vendorDetail.setVendorName("");
						 
						 vendorDetail.setDeliveryFromDate(sdf1.format(new Date(unprocessedVendor.getAssignBegDt().getTime())));
							 
						 // The to-date precedence is the same as in the other groups, written with
						 // a nested test.
						 if (unprocessedVendor.getAssignEndDt()!=null){
							vendorDetail.setDeliveryToDate(sdf1.format(vendorEndDate));	 	
						 }else{
							if(null != edRecords[0].getPaymentEndDt()){
								vendorDetail.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
							}else{
								vendorDetail.setDeliveryToDate("");
							}
						 }
						 if(null!=unprocessedVendor.getApprovedFuelType())
							 vendorDetail.setFuelType(getFuelTypeFromRefTable(unprocessedVendor.getApprovedFuelType()));
						else
							 vendorDetail.setFuelType("");
						 
						 vendorDetail.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
						 vendorDetail.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
						 
						 // The address assembly is the same as for the other vendor groups.
						 PmAddressCargo[] providerAddress = coDAOServices.getProviderAddress(Integer.parseInt(unprocessedVendor.getSpacesVendorId().toString()));
						 if (null != providerAddress && providerAddress.length > 0 && null != providerAddress[0]) {
							 StringBuilder adresLine2 = new StringBuilder("");
							 String addrCity = providerAddress[0].getAddrCity();
							 String addrStateCd = providerAddress[0].getAddrStateCd();
							 String addrZip5 = providerAddress[0].getAddrZip5();
							 if ((addrCity != null) && (addrStateCd != null) && (addrZip5 != null)) {
								 adresLine2.append(addrCity + ", " + addrStateCd + " " + addrZip5);
							}
							if (providerAddress[0].getAddrZip4() != null)
								adresLine2.append("-" + providerAddress[0].getAddrZip4());
							 vendorDetail.setVendorAddress(providerAddress[0].getAddrLine1() + " " + adresLine2.toString());
						 } else {
								vendorDetail.setVendorAddress("");
						 }
						 
						 if(null!=unprocessedVendor.getVendorType())
							 vendorDetail.setVendorType(getVendorTypeFromRefTable(unprocessedVendor.getVendorType()));
						 else
							 vendorDetail.setVendorType("");
						 
						 liheapClientNoticeOfAction.setVendorDetail(vendorDetail);
						 if (null != unprocessedVendor.getVendorType() && unprocessedVendor.getVendorType().equals("PR")) {
							 liheapClientNoticeOfAction.setIsPrimaryVendor("Y");
							 PrimaryVendorDetails primaryVendorDetails = new PrimaryVendorDetails();
							 
							 primaryVendorDetails.setFuelType(getFuelTypeFromRefTable(unprocessedVendor.getApprovedFuelType()));
							 primaryVendorDetails.setDeliveryFromDate(sdf1.format(new Date(unprocessedVendor.getAssignBegDt().getTime())));
							 if (unprocessedVendor.getAssignEndDt()!=null){
								 primaryVendorDetails.setDeliveryToDate(sdf1.format(vendorEndDate));	 	
							 }else if(null != edRecords[0].getPaymentEndDt()){
								 primaryVendorDetails.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
							 }else {
								 primaryVendorDetails.setDeliveryToDate("");
							 }
							 
							 primaryVendorDetails.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
							 if (null != edRecords[0].getEligibilityBegDt()) {
								 primaryVendorDetails.setEffectiveDate(sdf1.format(new Date(edRecords[0].getEligibilityBegDt().getTime())));	
							 }else{
								 primaryVendorDetails.setEffectiveDate("");
							 }
							 primaryVendorDetails.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
							 liheapClientNoticeOfAction.setPrimaryVendorDetails(primaryVendorDetails);
						 }else if(null != unprocessedVendor.getVendorType() && unprocessedVendor.getVendorType().equals("SE")){
							 liheapClientNoticeOfAction.setIsSecondaryVendor("Y");
							 SecondaryVendorDetails secondaryVendorDetails = new SecondaryVendorDetails();
							 secondaryVendorDetails.setFuelType(getFuelTypeFromRefTable(unprocessedVendor.getApprovedFuelType()));
							 secondaryVendorDetails.setDeliveryFromDate(sdf1.format(new Date(unprocessedVendor.getAssignBegDt().getTime())));
							 if (unprocessedVendor.getAssignEndDt() != null) {
								 secondaryVendorDetails.setDeliveryToDate(sdf1.format(vendorEndDate));	 
							 }else if (null != edRecords[0].getPaymentEndDt()){
								 secondaryVendorDetails.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
							 }else{
								 secondaryVendorDetails.setDeliveryToDate("");
							 }	
							 
							 secondaryVendorDetails.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
							 if (null != edRecords[0].getEligibilityBegDt()) {
								 secondaryVendorDetails.setEffectiveDate(sdf1.format(new Date(edRecords[0].getEligibilityBegDt().getTime())));	
							 }else{
								 secondaryVendorDetails.setEffectiveDate("");
							 }
							 secondaryVendorDetails.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
							 liheapClientNoticeOfAction.setSecondaryVendorDetails(secondaryVendorDetails);
						 }
						// The flag was copied from the case-wide value a few lines above, so this
						// fragment is always built inside this loop.
						if(null != liheapClientNoticeOfAction.getIsScenarioChanged() && liheapClientNoticeOfAction.getIsScenarioChanged().equals("Y")) { // Set Scenario Change fragment
							ScenarioChangeFragment scenarioChangeFragment =	new ScenarioChangeFragment();
							scenarioChangeFragment.setFuelType(getFuelTypeFromRefTable(unprocessedVendor.getApprovedFuelType()));
							scenarioChangeFragment.setDeliveryFromDate(sdf1.format(new Date(unprocessedVendor.getAssignBegDt().getTime())));
								if (unprocessedVendor.getAssignEndDt()!=null) {
									scenarioChangeFragment.setDeliveryToDate(sdf1.format(vendorEndDate));	 	
								}else if(null != edRecords[0].getPaymentEndDt()){
									scenarioChangeFragment.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
								}else{
									scenarioChangeFragment.setDeliveryToDate("");
								}	 	
								scenarioChangeFragment.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
								if (null != edRecords[0].getEligibilityBegDt()) {
									scenarioChangeFragment.setEffectiveDate(sdf1.format(new Date(edRecords[0].getEligibilityBegDt().getTime())));
								}else{
									scenarioChangeFragment.setEffectiveDate("");
								}
								scenarioChangeFragment.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
								scenarioChangeFragment.setLiheapChangeType("Continue");
								if(edCurrentCargo != null && edPrevRecords != null && edPrevRecords.length > 0 && null != edPrevRecords[0]) {
									if( edCurrentCargo.getPaymentAmt() == edPrevRecords[0].getPaymentAmt()) {
										scenarioChangeFragment.setLiheapChangeType("Continue");
									}else if (edCurrentCargo.getPaymentAmt() > edPrevRecords[0].getPaymentAmt()) {
										scenarioChangeFragment.setLiheapChangeType("Increase");
									} else {
										scenarioChangeFragment.setLiheapChangeType("Decrease");
									}
								}
							liheapClientNoticeOfAction.setScenarioChangeFragment(scenarioChangeFragment);
						}
						noticeData.getLiheapClientNoticeOfAction().add(liheapClientNoticeOfAction);
					}

				}
				CoDebugger.debugInformation("NDLIHP105Assembler APPROVED FLOW ENDS");
			}else if (isClosedCase.equals("Y")){
				CoDebugger.debugInformation("NDLIHP105Assembler CLOSED CASE FLOW STARTED");
			     // With no vendor closed on the generate day, a single case-level entry is emitted
			     // with the case-closed flag and the eligibility end date.
			     if(null!=closedVendorsList && closedVendorsList.size()==0) {
			    	CoDebugger.debugInformation("NDLIHP105Assembler CLOSED CASE FLOW : NO CLOSED VENDOR START");
					LiheapClientNoticeOfAction liheapClientNoticeOfAction1 =  new LiheapClientNoticeOfAction();
					liheapClientNoticeOfAction1.setFiscalYear(fiscalYear);
					// The billing number and fiscal year both come from the first vendor row.
					if(null!=vendorRecords && vendorRecords.length>0 && null!= vendorRecords[0])
						liheapClientNoticeOfAction1.setBillingNumber(String.valueOf(vendorRecords[0].getBillingNumber()));
					liheapClientNoticeOfAction1.setIsCaseClosed("Y");
					// The eligibility end date is taken from the first eligibility record, or an
					// empty string when it is null.
					if(null!=edRecords[0].getEligibilityEndDt())
						liheapClientNoticeOfAction1.setEligEndDate(sdf1.format(new Date(edRecords[0].getEligibilityEndDt().getTime())));
					else
						liheapClientNoticeOfAction1.setEligEndDate("");
					noticeData.getLiheapClientNoticeOfAction().add(liheapClientNoticeOfAction1);
					CoDebugger.debugInformation("NDLIHP105Assembler CLOSED CASE FLOW : NO CLOSED VENDOR ENDS");

				  }
			// Each vendor closed on the generate day gets its own entry, carrying both Closed
			// status and the case-closed flag.
			if(null!=closedVendorsList && closedVendorsList.size()>0){
				CoDebugger.debugInformation("NDLIHP105Assembler CLOSED CASE FLOW : HAS CLOSED VENDORS START");
					  for(PmVendorCaseAssocCargo vendorRecord : closedVendorsList) {
						  // today is recomputed for every row, from the same generate date used
						  // during classification.
						  Date today = getDateFormatted(coCorrespondence.getGenerateDate());
						  // Here the end date is trimmed to a calendar day; the printed date
						  // matches the untrimmed one because the notice format shows no time.
						  Date vendorEndDate = endDateFY;
							 if(null!=vendorRecord.getAssignEndDt())
							 vendorEndDate = getDateFormatted(vendorRecord.getAssignEndDt());
						  
						  // This repeats the test used to build the closed list: end date on or
						  // before the generate day, and updated on that day.
						  if(vendorEndDate.compareTo(today)<=0 && null!=vendorRecord.getUpdateDt()
								  && getDateFormatted(vendorRecord.getUpdateDt()).compareTo(today) == 0) {
							LiheapClientNoticeOfAction liheapClientNoticeOfAction = new LiheapClientNoticeOfAction();
					  				liheapClientNoticeOfAction.setBillingNumber(String.valueOf(vendorRecord.getBillingNumber()));
					  				liheapClientNoticeOfAction.setFiscalYear(vendorRecord.getFiscalYear());
					  				liheapClientNoticeOfAction.setAuthStatus("Closed");
							  		// Unlike closed vendors in the approved flow, these entries
							  		// also get the case-closed flag and the eligibility end date.
							  		liheapClientNoticeOfAction.setIsCaseClosed("Y");
					  				if(null!=edRecords[0].getEligibilityEndDt())
					  					liheapClientNoticeOfAction.setEligEndDate(sdf1.format(new Date(edRecords[0].getEligibilityEndDt().getTime())));
					  				else
										liheapClientNoticeOfAction.setEligEndDate("");
							  		VendorDetailList vendorDetail = new VendorDetailList();
							  		PmLiheapVendorCargo[] vendorInfo = coDAOServices.getVendorData(vendorRecord.getSpacesVendorId());
								 					 	 
							  		if(null!=vendorInfo && vendorInfo.length>0 && null!= vendorInfo[0])
							  			vendorDetail.setVendorName(vendorInfo[0].getBusinessName());
							  		else
							  			vendorDetail.setVendorName("");
								 	 
							  		vendorDetail.setDeliveryFromDate(sdf1.format(new Date(vendorRecord.getAssignBegDt().getTime())));
							  		if (vendorRecord.getAssignEndDt()!=null) {
							  			vendorDetail.setDeliveryToDate(sdf1.format(vendorEndDate));
							  		}else if (null != edRecords[0].getPaymentEndDt()){
							  			vendorDetail.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
							  		}else{
							  			vendorDetail.setDeliveryToDate("");
							  		}
							  		
							  		if(null!=vendorRecord.getApprovedFuelType())
							  			vendorDetail.setFuelType(getFuelTypeFromRefTable(vendorRecord.getApprovedFuelType()));
							  		else
							  			vendorDetail.setFuelType("");
								 	 
								 	 vendorDetail.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
								 	 vendorDetail.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
								 	 
								 	// The address assembly is the same as for the other vendor
								 	// groups.
								 	PmAddressCargo[] providerAddress = coDAOServices.getProviderAddress(Integer.parseInt(vendorRecord.getSpacesVendorId().toString()));
								 	if (null != providerAddress && providerAddress.length > 0 && null != providerAddress[0]) {
									 	 StringBuilder adresLine2 = new StringBuilder("");
									 	 String addrCity = providerAddress[0].getAddrCity();
									 	 String addrStateCd = providerAddress[0].getAddrStateCd();
									 	 String addrZip5 = providerAddress[0].getAddrZip5();
									 	 if ((addrCity != null) && (addrStateCd != null) && (addrZip5 != null)) {
									 		 adresLine2.append(addrCity + ", " + addrStateCd + " " + addrZip5);
									 	}
									 	if (providerAddress[0].getAddrZip4() != null)
									 		adresLine2.append("-" + providerAddress[0].getAddrZip4());
									 	 vendorDetail.setVendorAddress(providerAddress[0].getAddrLine1() + " " + adresLine2.toString());
								 	 } else {
										vendorDetail.setVendorAddress("");
								 	 }
								 	 
								 	 if(null!=vendorRecord.getVendorType())
								 		 vendorDetail.setVendorType(getVendorTypeFromRefTable(vendorRecord.getVendorType()));
								 	 else
								 		 vendorDetail.setVendorType("");
								 	 
								 	 liheapClientNoticeOfAction.setVendorDetail(vendorDetail);
								 	 // Primary and secondary blocks follow the same PR and SE rule
								 	 // as in the approved flow.
								 	 if (null != vendorRecord.getVendorType() && vendorRecord.getVendorType().equals("PR")) {
									 	 liheapClientNoticeOfAction.setIsPrimaryVendor("Y");
									 	 PrimaryVendorDetails primaryVendorDetails = new PrimaryVendorDetails();
								 	 
									 	 primaryVendorDetails.setFuelType(getFuelTypeFromRefTable(vendorRecord.getApprovedFuelType()));
									 	 primaryVendorDetails.setDeliveryFromDate(sdf1.format(new Date(vendorRecord.getAssignBegDt().getTime())));
									 	 if (vendorRecord.getAssignEndDt()!=null) {
									 		 primaryVendorDetails.setDeliveryToDate(sdf1.format(vendorEndDate));
									 	 }else if(null != edRecords[0].getPaymentEndDt()) {
									 		 primaryVendorDetails.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));	
									 	 }else{
									 		 primaryVendorDetails.setDeliveryToDate("");
									 	 }
								 	 
									 	 primaryVendorDetails.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
									 	 if (null != edRecords[0].getEligibilityBegDt()) {
									 		 primaryVendorDetails.setEffectiveDate(sdf1.format(new Date(edRecords[0].getEligibilityBegDt().getTime())));
									 	 }else{
									 		 primaryVendorDetails.setEffectiveDate("");
									 	 }
									 	 primaryVendorDetails.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
									 	 liheapClientNoticeOfAction.setPrimaryVendorDetails(primaryVendorDetails);
								 	 }else if(null != vendorRecord.getVendorType() && vendorRecord.getVendorType().equals("SE")){
									 	 liheapClientNoticeOfAction.setIsSecondaryVendor("Y");
									 	 SecondaryVendorDetails secondaryVendorDetails = new SecondaryVendorDetails();
									 	 secondaryVendorDetails.setFuelType(getFuelTypeFromRefTable(vendorRecord.getApprovedFuelType()));
									 	 secondaryVendorDetails.setDeliveryFromDate(sdf1.format(new Date(vendorRecord.getAssignBegDt().getTime())));
									 	 if (vendorRecord.getAssignEndDt()!=null) {
									 		 secondaryVendorDetails.setDeliveryToDate(sdf1.format(vendorEndDate));
									 	 }else if(null != edRecords[0].getPaymentEndDt()){
									 		secondaryVendorDetails.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
									 	 }else{
									 		secondaryVendorDetails.setDeliveryToDate("");
									 	}
									 	 
									 	 secondaryVendorDetails.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
									 	 if (null != edRecords[0].getEligibilityBegDt()) {
									 		 secondaryVendorDetails.setEffectiveDate(sdf1.format(new Date(edRecords[0].getEligibilityBegDt().getTime())));
									 	 }else{
									 		 secondaryVendorDetails.setEffectiveDate("");
									 	 }
									 	 secondaryVendorDetails.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
									 	 liheapClientNoticeOfAction.setSecondaryVendorDetails(secondaryVendorDetails);
									 }
							  		noticeData.getLiheapClientNoticeOfAction().add(liheapClientNoticeOfAction);
			
						 }
				  }
				}	
				// Logged only after the closed-case branch finishes, whether or not any entry was
				// added.
				CoDebugger.debugInformation("NDLIHP105Assembler CLOSED FLOW ENDS");

			}
		  }
		 CoDebugger.debugInformation("NDLIHP105Assembler VENDOR PAY FLOW ENDS");
		}	
	else{
		// Misc pay flow. It is taken when any vendor row has payment type MP, and it yields at
		// most one pay-change entry for the whole case.
		CoDebugger.debugInformation("NDLIHP105Assembler MISC PAY FLOW STARTED");
		EdEligibilityCargo[] edRecords = null;
		try {
			// Only the first eligibility source is tried here. Any exception is logged and leaves
			// edRecords null, which skips the entry.
			edRecords = coDAOServices.getEdRecordsLI(Long.parseLong(coCorrespondence.getCaseAppNumber()), asOfDate);
		} catch (Exception e) {
			CoDebugger.debugException("Exception", e);
	}
		// The first element is used without a null check.
		if(null!=edRecords && edRecords.length>0){
		 EdEligibilityCargo[] edPrevRecords = null;					
			try {
				// Here a failure in the previous-record lookup is logged and then rethrown to the
				// caller, unlike the first lookup.
				edPrevRecords = coDAOServices.getPrevEdDetails(edRecords[0]);
			} catch (Exception e) {
				CoDebugger.debugException("Exception", e);
				throw e;
			}
			// One case-level entry is built. Its fiscal year and billing number come from the
			// first vendor row.
			LiheapClientNoticeOfAction liheapClientNoticeOfAction = new LiheapClientNoticeOfAction();
			 liheapClientNoticeOfAction.setFiscalYear(fiscalYear);
			 if(null!=vendorRecords && vendorRecords.length>0 && null!= vendorRecords[0])
				 liheapClientNoticeOfAction.setBillingNumber(String.valueOf(vendorRecords[0].getBillingNumber()));
			 		 // The pay-changed flag marks this entry as carrying a pay-change fragment,
			 		 // instead of the vendor or scenario fragments used in the other flows.
			 		 liheapClientNoticeOfAction.setIsPayChanged("Y");
			 		PayChangeFragment payChangeFragment = new PayChangeFragment();
			 		// The delivery window is the first eligibility record's payment begin and end
			 		// dates, with no null check on the begin date.
			 		payChangeFragment.setDeliveryFromDate(sdf1.format(new Date(edRecords[0].getPaymentBegDt().getTime())));
			 		if (null != edRecords[0].getPaymentEndDt()) {
			 			payChangeFragment.setDeliveryToDate(sdf1.format(new Date(edRecords[0].getPaymentEndDt().getTime())));
			 		} else {
			 			payChangeFragment.setDeliveryToDate("");
			 		}
			 		if (null != edRecords[0].getEligibilityBegDt()) {
			 			payChangeFragment.setEffectiveDate(sdf1.format(new Date(edRecords[0].getEligibilityBegDt().getTime())));
			 		} else {
			 			payChangeFragment.setEffectiveDate("");
			 		}
			 		
			 		// Fuel type comes from the case's primary heat code for the fiscal year, the
			 		// same as in the case-level scenario entry.
			 		DcLiheapCargo[] dcLiheapRecords = coDAOServices.getCaseVendorFuel(fiscalYear, Long.parseLong(coCorrespondence.getCaseAppNumber()));
			 		if(null!=dcLiheapRecords &&dcLiheapRecords.length>0 && null!=dcLiheapRecords[0]){
			 			payChangeFragment.setFuelType(getFuelTypeRef(dcLiheapRecords[0].getPrimaryHeatCd()));
			 		}					 			
					payChangeFragment.setHouseholdShare(String.format("%.0f", edRecords[0].getCopayAmt()));
					payChangeFragment.setLiheapChangeType("Continue");
					// The Continue, Increase or Decrease comparison runs only when a previous
					// record exists; otherwise the type stays Continue.
					if(edRecords[0] != null && edPrevRecords != null && edPrevRecords.length>0) {
						if( edRecords[0].getPaymentAmt() == edPrevRecords[0].getPaymentAmt()) {
							payChangeFragment.setLiheapChangeType("Continue");
						}else if (edRecords[0].getPaymentAmt() > edPrevRecords[0].getPaymentAmt()) {
							payChangeFragment.setLiheapChangeType("Increase");
						} else {
							payChangeFragment.setLiheapChangeType("Decrease");
						}
					}
					payChangeFragment.setLiheapShare(String.format("%.0f", edRecords[0].getPaymentAmt()));
					liheapClientNoticeOfAction.setPayChangeFragment(payChangeFragment);
					noticeData.getLiheapClientNoticeOfAction().add(liheapClientNoticeOfAction);
		}
		 CoDebugger.debugInformation("NDLIHP105Assembler MISC PAY FLOW ENDS");

	  }
	}
	
		// Notice data is attached on every path, including those that added no entries.
		chimesCorrespondence.setNoticeData(noticeData);
		CoDebugger.debugInformation("NDLIHP105Assembler ASSEMBLER EXIT");
		
	return chimesCorrespondence;
}
	/**
	 * Drops the time of day by formatting the timestamp as month/day/year and parsing it back. The
	 * result is midnight of that day in the default time zone; for example, 14:37 on day D becomes
	 * D at 00:00. The input must be non-null, and on ParseException the error is logged and null
	 * is returned.
	 */
	private Date getDateFormatted(Timestamp inputDate) {
		 Date d1 = null;
		 try {
			SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy");		
			String date1 = sdf1.format(inputDate);
			d1 = sdf1.parse(date1);
			} catch (ParseException e) {
				CoDebugger.debugException("NDLIHP105Assembler:getDateFormatted Exception", e);
			}
			return d1;
	
   }
	
	/**
	 * Returns the LIHEAPFUEL description for a fuel code. A null or empty code gives an empty
	 * string, and so does a missing table entry, because the exception is only logged.
	 */
	public String getFuelTypeFromRefTable(String fuelType) {
		CoDebugger.debugInformation("NDLIHP105Assembler.getFuelTypeFromRefTable --> Start");
		String fuelTypeDesc = "";
		if (null != fuelType && !"".equals(fuelType)) {

			try {
				fuelTypeDesc = ReferenceTableAccess.getRefDescription(fuelType, "LIHEAPFUEL");
				// When the description contains a hyphen, only the text between the first and
				// second hyphens is kept, trimmed. "A - Heating Oil" gives "Heating Oil", and
				// "A-B-C" gives "B".
				if(fuelTypeDesc.contains("-"))
					fuelTypeDesc =	fuelTypeDesc.split("-")[1].trim();
			} catch (NoDataFoundException e) {
				CoDebugger.debugException(
						"NDLIHP105Assembler.getFuelTypeFromRefTable -->NoDataFoundException in REF_TABLE_LIHEAPFUEL.getFuelTypeFromRefTable",
						e);
			}
			CoDebugger.debugInformation("NDLIHP105Assembler.getFuelTypeFromRefTable --> For " + fuelType
					+ "-->fuelTypeDesc in REF_TABLE_LIHEAPFUEL:" + fuelTypeDesc);
			return fuelTypeDesc;
		} else {
			return "";
		}
	}
	
	/**
	 * Returns the LIHEAPASSCVENDORTYPE description for a vendor type code. A null or empty code,
	 * or a code missing from the table, gives an empty string.
	 */
	public String getVendorTypeFromRefTable(String vendorType) {
		CoDebugger.debugInformation("NDLIHP105Assembler.getvendorTypeFromRefTable --> Start");
		String vendorTypeDesc = "";
		if (null != vendorType && !"".equals(vendorType)) {

			try {
				vendorTypeDesc = ReferenceTableAccess.getRefDescription(vendorType, "LIHEAPASSCVENDORTYPE");
			} catch (NoDataFoundException e) {
				CoDebugger.debugException(
						"NDLIHP105Assembler.getvendorTypeFromRefTable -->NoDataFoundException in VENDOR_TYPE.getvendorTypeFromRefTable",
						e);
			}
			CoDebugger.debugInformation("NDLIHP105Assembler.getvendorTypeFromRefTable --> For " + vendorType
					+ "-->fuelTypeDesc in VENDOR_TYPE:" + vendorTypeDesc);
			return vendorTypeDesc;
		} else {
			return "";
		}
	}
	
	
	/**
	 * Returns the PRIMARYHEAT description for a heat code, passing DESCRIPTION as an extra lookup
	 * argument. A null or empty code, or a missing entry, gives an empty string.
	 */
	public String getFuelTypeRef(String delFuelTypeCd) {
		CoDebugger.debugInformation("NDLIHP105Assembler.getFuelTypeRef --> Start");
		String delFuelTypeDesc = "";
		if (null != delFuelTypeCd && !"".equals(delFuelTypeCd)) {

			try {
				delFuelTypeDesc = ReferenceTableAccess.getRefDescription(delFuelTypeCd, "PRIMARYHEAT",
						"DESCRIPTION");
			} catch (NoDataFoundException e) {
				CoDebugger.debugException(
						"NDLIHP105Assembler.getFuelTypeRef -->NoDataFoundException in DELIVERABLEFUEL.getFuelTypeRef",
						e);
			}
			CoDebugger.debugInformation("NDLIHP105Assembler.getFuelTypeRef --> For " + delFuelTypeCd
					+ "-->fuelTypeDesc in VENDOR_TYPE:" + delFuelTypeDesc);
			return delFuelTypeDesc;
		} else {
			return "";
		}
	}	
			
}
