package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LIHEAPReferralVendor;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.Services;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

/**
 * Builds the T-NDLIN0109 notice, which combines the LIHEAP referral vendor data, the case notes
 * and the vendor-copy metadata.
 */
public class NDLIN0109Assembler extends DCAssembler implements CoBaseAssembler {

	private static final Logger LOGGER = Logger.getLogger(NDLIN0109Assembler.class.getName());

	/**
	 * This method will accepts COCorrespondence Cargo and returns chimesCorrespondence
	 * populates the values to the respective objects and sets them to chimesCorrespondence.
	 * 
	 * @param COCorrespondence
	 *            coCorrespondence
	 * @return ChimesCorrespondence chimesCorrespondence
	 */

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		/* populate metadata object */
		MetaData metaData = CONoticeUtility.getMetaDataForVendorCopies(coCorrespondence, "T-NDLIN0109");
		chimesCorrespondence.setMetaData(metaData);
		/*
		 * Populate the NoticeData with populateManualData based on request sequence number with exception handling
		 */
		NoticeData noticeData = new NoticeData();
		LIHEAPReferralVendor liheapreferralvendor = new LIHEAPReferralVendor();

		noticeData = populateManualData(coCorrespondence, liheapreferralvendor, noticeData);

		/*
		 * Call the setLiheapReferralVendor with pmVendor Cargo and coCorrespondence set the Liheap referral Vendor data
		 */
		long assoc_id = 0L;

		if (null != coCorrespondence.getMiscParameters()) {
			// A null parameter leaves the association id at 0. Text that is not a number throws
			// NumberFormatException, which this method does not catch.
			assoc_id = Long.parseLong(coCorrespondence.getMiscParameters());
		}

		try {
			PmVendorCaseAssocCargo[] pmVendorCaseAssocCargo = coDAOServices.getAssociatedVendor(assoc_id);

			if (null != pmVendorCaseAssocCargo && pmVendorCaseAssocCargo.length > 0 && null != pmVendorCaseAssocCargo[0]) {
				if (null != pmVendorCaseAssocCargo[0].getFiscalYear()) {
					metaData.setLiheapFiscalYear(pmVendorCaseAssocCargo[0].getFiscalYear());
				}
				// Metadata is attached for every notice. The fiscal year is added only when a
				// vendor association is found.
				chimesCorrespondence.setMetaData(metaData);
				setLiheapReferralData(pmVendorCaseAssocCargo[0], coCorrespondence, liheapreferralvendor);

			}

		} catch (NoDataFoundException e) {
			// A missing association is only logged. The notice is still returned, with the vendor
			// fields left unset.
			CoDebugger.debugException("NDLIN0109Assembler set notice data exception", e);
		}

		/* setLiheapReferralVendor into noticedata */

		noticeData.setLiheapReferralVendor(liheapreferralvendor);

		/* set noticedata into chimesCorrespondence */
		chimesCorrespondence.setNoticeData(noticeData);
		/* return chimesCorrespondence object */
		return chimesCorrespondence;
	}

	private void setLiheapReferralData(PmVendorCaseAssocCargo pmVendorCaseAssoc, COCorrespondence coCorrespondence, LIHEAPReferralVendor liheapreferralvendor) {
		try {
			/* Check the case in EdEligibility and whether the application was received in time */
			if (pmVendorCaseAssoc.getCaseNum() != 0) {
				EdEligibilityCargo[] eligibilityCargo = null;
				try {
					eligibilityCargo = coDAOServices.findLiheapCaseNum(pmVendorCaseAssoc.getCaseNum());
				} catch (Exception e) {
					CoDebugger.debugInformation("Error while fetching from eligibility table");
					CoDebugger.debugException(e.getMessage(), e);
				}
				if (null != eligibilityCargo) {
					// A true result, meaning received before the cutoff, maps to "N". Any false
					// result maps to "Y".
					if (checkAppRcvd(pmVendorCaseAssoc.getCaseNum(), String.valueOf(pmVendorCaseAssoc.getFiscalYear()))) {
						liheapreferralvendor.setIsSubmitted("N");
					}
					else {
						liheapreferralvendor.setIsSubmitted("Y");
					}

				}
				else {
					// A failed or null eligibility lookup also gives "Y". When the case number is
					// 0, IsSubmitted is never set.
					liheapreferralvendor.setIsSubmitted("Y");
				}
			}

			/* set billingnumber */
			String billingno = "";
			if (null != String.valueOf(pmVendorCaseAssoc.getBillingNumber())) {
				billingno = String.valueOf(pmVendorCaseAssoc.getBillingNumber());
			}
			if (null != billingno)
				liheapreferralvendor.setBillingNumber(billingno);

			/* Get Customer details from dcIndv */
			DcIndvCargo[] dcindvcargo = coDAOServices.getDetailsByBillingNo(pmVendorCaseAssoc.getBillingNumber());

			if (null != dcindvcargo && dcindvcargo.length > 0 && dcindvcargo[0] != null) {
				// format first, middle and last name
				String customerName = String.valueOf(CONoticeUtility.getFormattedName(dcindvcargo[0].getFirstName(), dcindvcargo[0].getMidName(), dcindvcargo[0].getLastName()));
				liheapreferralvendor.setCustomerName(customerName);
			}
			/* SELECt from DcAddress */
			if (pmVendorCaseAssoc.getCaseNum() != 0) {
				DcCaseAddressesCargo[] dccasecargo = coDAOServices.getIndvDetails(pmVendorCaseAssoc.getCaseNum());
				if (null != dccasecargo && dccasecargo.length > 0 && dccasecargo[0] != null) {
					liheapreferralvendor.setcustomerAddressline1(dccasecargo[0].getAddrLine1());
					StringBuilder adresLine2 = new StringBuilder("");
					String addrCity = dccasecargo[0].getAddrCity();
					String addrStateCd = dccasecargo[0].getAddrStateCd();
					String addrZip5 = dccasecargo[0].getAddrZip5();
					// City, state and ZIP5 must all be present for line 2, as in "Springfield, IL
					// 62701". The ZIP4 suffix is appended only after them, so it never stands
					// alone.
					if (addrCity != null && addrStateCd != null && addrZip5 != null) {
						adresLine2.append(addrCity + ", " + addrStateCd + " " + addrZip5);
						if (dccasecargo[0].getAddrZip4() != null) {
							adresLine2.append("-" + dccasecargo[0].getAddrZip4());
						}
					}
					liheapreferralvendor.setcustomerAddressline2(adresLine2.toString());
				}
			}
			/*
			 * Get list from getServiceType and set to the LiheapReferralVendor
			 */
			List<Services> additionalServicesList = new ArrayList<Services>();
			// A fresh list is built on each call, so services never pile up across notices.
			liheapreferralvendor = getServiceType(liheapreferralvendor, pmVendorCaseAssoc, additionalServicesList);

		} catch (CoException e) {
			// A CoException is only printed. The vendor fields set before it was thrown stay on
			// the notice.
			e.printStackTrace();
		}

	}

	/**
	 * 
	 * This method accepts COCorrespondence and LIHEAPReferralVendor, sets the vendor to the NoticeData and fills the free form table
	 * from the case notes found in the manual data values.
	 */

	private NoticeData populateManualData(COCorrespondence coCorrespondence, LIHEAPReferralVendor liheapreferralvendor, NoticeData noticeData) throws CoException {
		Object[] vCoManualDataValuesCargoArr = null;

		// The same vendor object is attached again later, so fields filled in after this point
		// still appear.
		noticeData.setLiheapReferralVendor(liheapreferralvendor);

		/* Free form table */
		TextTable textTable = new TextTable();
		try {
			// getting manual data values based on coreqseq
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
			if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
				VCoManualDataValuesCargo vCoManualDataValuesCargo = new VCoManualDataValuesCargo();

				for (int i = 0; i < vCoManualDataValuesCargoArr.length; i++) {
					vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[i];
					vCoManualDataValuesCargo.getFieldName();
					// Only CaseNotesText entries add rows. Each one becomes a formatted row, in
					// array order.
					if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
						String coText = coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(),
								vCoManualDataValuesCargo.getFieldOrderNum());
						/*
						 * Format the case notes as additional comments
						 */
						String additionalNotes = CONoticeUtility.additionalCommentsFormat(coText);
						textTable.getText().add(additionalNotes);
						// The free-form table is attached only if at least one case note exists.
						// With no notes, it stays unset.
						noticeData.setFreeformTable(textTable);
					}
				}
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}

		return noticeData;

	}

	/***
	 * This method will accept LIHEAPReferralVendor and pmVendorCargo and array list, parse the current pmVendorCargo ServiceType as
	 * string array. Get the description from refTable for each string element and set into the liheapreferralvendor additional services object.
	 */

	private LIHEAPReferralVendor getServiceType(LIHEAPReferralVendor liheapreferralvendor, PmVendorCaseAssocCargo pmVendor, List<Services> additionalServicesList) {
		String serviceType = "";

		// Each comma-separated code is looked up with surrounding spaces trimmed.
		String[] words = pmVendor.getLiheapServiceType().split("\\,");
		for (String st : words) {
			try {
				serviceType = ReferenceTableAccess.getRefDescription(st.trim(), "LIHEAPSERVICETYPE");

			} catch (NoDataFoundException e) {
				CoDebugger.debugException("NDLIN0109Assembler.getServiceType -->NoDataFoundException in REF_TABLE_SERVICETYPE.getServiceType", e);
				continue;
			}
			Services additionalServices = new Services();

			/* Set service Type */
			additionalServices.setAdditionalServicesList(serviceType);

			/* add after setting result type into list */
			additionalServicesList.add(additionalServices);
		}

		/* set list into LiheapreferralVendor */
		liheapreferralvendor.setAdditionalServices(additionalServicesList);

		/* return liheapreferral object */
		return liheapreferralvendor;
	}

	/**
	 * Returns true only when the case has an application-received date earlier than 31-MAY of the
	 * given fiscal year. A failed lookup, no rows, a null date or an unparseable year all give
	 * false.
	 */
	private boolean checkAppRcvd(long case_num, String fiscalYr) {
		DcCasesCargo[] dcCasesCargo = null;
		try {
			dcCasesCargo = coDAOServices.getCasePhone(case_num);
		} catch (CoException e) {
			CoDebugger.debugInformation("Error while fetching from DcCases table");
			CoDebugger.debugException(e.getMessage(), e);
		}

		// Only the first case row is consulted.
		if (null != dcCasesCargo && dcCasesCargo.length > 0 && null != dcCasesCargo[0].getAppRecvdDt()) {
			try {
				Date appRcvdDt = new Date(dcCasesCargo[0].getAppRecvdDt().getTime());
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
				// For example, a fiscal year of "2023" gives a cutoff of 31-May-2023 00:00. A date
				// received on that day or later returns false. If the fiscal year is null,
				// String.valueOf yields "null", the parse fails, and the method returns false.
				Date lastDt = sdf.parse("31-MAY-" + fiscalYr);
				if (appRcvdDt.compareTo(lastDt) >= 0) {
					return false;
				}
				return true;
			} catch (ParseException e) {
				CoDebugger.debugInformation("Error while parsing date");
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return false;
	}
}
