/*
 * Builds the T-NDNLIREHH90 LIHEAP referral household notice as a schema object for marshalling.
 * getChimesCorrespondence first attaches caseworker notes through setFreeFormTable. It then looks
 * up vendor-case associations by the numeric misc parameter and uses only the first one to fill
 * the billing number, fiscal year, vendor name and phone, and the service-type rows. setFragments
 * sets the submitted flag from an eligibility lookup and from checkAppRcvd's comparison of the
 * application received date with 31 May of the fiscal year. Each lookup failure is logged and
 * swallowed, leaving the affected field at its default.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LiheapReferralHousehold;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LiheapReferralHouseholdTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LrhServiceTypeTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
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

public class NDNLIREHH90Assembler extends DCAssembler implements
		CoBaseAssembler {

	/**
	 * This sets values retrieved to the schema object to be marshalled.
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
				"T-NDNLIREHH90");

		chimesCorrespondence.setMetaData(metaData);

		NoticeData noticeData = new NoticeData();

		/**
		 * This part of the code is to add manual data to this notice
		 */

		Object[] vCoManualDataValuesCargoArr = null;

		try {

			vCoManualDataValuesCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}

		setFreeFormTable(noticeData, vCoManualDataValuesCargoArr);
		
		LiheapReferralHousehold liheapReferralHousehold = new LiheapReferralHousehold();
		LiheapReferralHouseholdTable liheapReferralHouseholdTable = new LiheapReferralHouseholdTable();
		// The flag stays empty when no vendor association is found; otherwise setFragments
		// replaces it with Y or N.
		liheapReferralHousehold.setIsSubmitted("");

		PmVendorCaseAssocCargo[] pmVendorCaseAssocCargo = null;

		// Get details from pmVendorCaseAssoc table
		try {
			// A null or non-numeric misc parameter makes Long.valueOf throw inside this try, so it
			// is caught like a lookup failure and the notice carries only the notes and the empty
			// flag.
			pmVendorCaseAssocCargo = coDAOServices.getAssociatedVendor(Long
					.valueOf(coCorrespondence.getMiscParameters()));
		} catch (Exception e) {
			CoDebugger
					.debugInformation("Error while fetching from pmVendorCaseAssoc table");
			CoDebugger.debugException(e.getMessage(), e);
		}

		if (null != pmVendorCaseAssocCargo && pmVendorCaseAssocCargo.length > 0) {
			liheapReferralHousehold.setBillingNo(String
					.valueOf(pmVendorCaseAssocCargo[0].getBillingNumber()));
			liheapReferralHousehold.setFiscalYear(String
					.valueOf(pmVendorCaseAssocCargo[0].getFiscalYear()));

			// The name lookup takes a long and the phone lookup an int, hence the two different
			// conversions of the same vendor id.
			liheapReferralHouseholdTable.setVendorName(getVendorName(Long
					.valueOf(pmVendorCaseAssocCargo[0].getSpacesVendorId().intValue())));
			liheapReferralHouseholdTable.setVendorPh(getVendorPh(pmVendorCaseAssocCargo[0].getSpacesVendorId()));
			// getServiceType fills the service rows on this same table in place and returns it, so
			// the table is complete before it is attached.
			liheapReferralHousehold.setLiheapReferralHouseholdData(getServiceType(liheapReferralHouseholdTable,pmVendorCaseAssocCargo));
			liheapReferralHousehold
					.setLiheapReferralHouseholdData(liheapReferralHouseholdTable);

			//Fragments
			setFragments(pmVendorCaseAssocCargo,liheapReferralHousehold);		
			
		}
		
		noticeData.setLiheapReferralHousehold(liheapReferralHousehold);

		chimesCorrespondence.setNoticeData(noticeData);

		return chimesCorrespondence;
	}

	/**
	 * This function sets the submitted flag from the eligibility and application received details
	 * @param pmVendorCaseAssoc
	 * @param liheapReferralHousehold
	 */
	private void setFragments(PmVendorCaseAssocCargo[] pmVendorCaseAssoc,
			LiheapReferralHousehold liheapReferralHousehold) {

		EdEligibilityCargo[] eligibilityCargo = null;

		// Get details from eligibility table
		try {
			// Only the first association's case number is used; a failed lookup leaves the array
			// null, which forces the flag to Y.
			eligibilityCargo = coDAOServices.findLiheapCaseNum(pmVendorCaseAssoc[0].getCaseNum());
		} catch (Exception e) {
			CoDebugger
					.debugInformation("Error while fetching from eligibility table");
			CoDebugger.debugException(e.getMessage(), e);
		}

		// N needs a non-null eligibility result (an empty array still counts) and an application
		// received no later than 31 May of the fiscal year; every other outcome, including a
		// missing received date, gives Y.
		if(null != eligibilityCargo && checkAppRcvd(pmVendorCaseAssoc[0].getCaseNum(),String.valueOf(pmVendorCaseAssoc[0].getFiscalYear()))){
			liheapReferralHousehold.setIsSubmitted("N");
		}else{
			liheapReferralHousehold.setIsSubmitted("Y");
		}
	}

	/**
	 * Returns true only when the case's first row has an application received date no later than
	 * the cutoff. A missing row or date, a fetch error or an unparsable year returns false.
	 * Example: fiscal year 2024 with receipt on 15 May 2024 gives true, and receipt on 2 June 2024
	 * gives false.
	 */
	private boolean checkAppRcvd(long case_num, String fiscalYr) {
		
	  DcCasesCargo[] dcCasesCargo = null;
		
//	  Checks for value app rcvdt in dcCases table
		 try {
			 dcCasesCargo = coDAOServices.getCasePhone(case_num);
		} catch (CoException e) {
			CoDebugger.debugInformation("Error while fetching from DcCases table");
			CoDebugger.debugException(e.getMessage(), e);
		}
		 
		 if(null!=dcCasesCargo && dcCasesCargo.length >0 && null != dcCasesCargo[0].getAppRecvdDt()){
			
			try{
			Date appRcvdDt = new Date(dcCasesCargo[0].getAppRecvdDt().getTime());	
			
			// The month name is parsed with the default locale, and the cutoff is midnight at the
			// start of 31 May, so a receipt later that same day compares as after it.
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
			Date lastDt = sdf.parse("31-MAY-"+fiscalYr);
			if(appRcvdDt.compareTo(lastDt) > 0){
				return false;
			}else{
				return true;
			}
				
		 }catch(ParseException e){
			 CoDebugger.debugInformation("Error while parsing date");
			 CoDebugger.debugException(e.getMessage(), e);
			 return false;
		 }
	}
		 return false;
	}

	/**
	 * Reads only the first vendor row. It prefers a non-empty business name, then a non-empty
	 * first name with the last name appended when present, and otherwise returns an empty string,
	 * including when the lookup failed.
	 */
	private String getVendorName(long vendorID) {
		// Get details from pmLiheapVendor table
		String vendorName = "";
		PmLiheapVendorCargo[] pmLiheapVendorCargo = null;
		try {
			pmLiheapVendorCargo = coDAOServices.getPmLiheapVendorInfo(vendorID);
		} catch (Exception e) {
			CoDebugger
					.debugInformation("Error while fetching from pmLiheapVendor table");
			CoDebugger.debugException(e.getMessage(), e);
		}

		if (null != pmLiheapVendorCargo
				&& null != pmLiheapVendorCargo[0].getBusinessName()
				&& !"".equals(pmLiheapVendorCargo[0].getBusinessName())) {
			CoDebugger
					.debugInformation("------------------------->vendor name "
							+ pmLiheapVendorCargo[0].getBusinessName());
			vendorName = pmLiheapVendorCargo[0].getBusinessName();
		}else if(null != pmLiheapVendorCargo
				&& null != pmLiheapVendorCargo[0].getFirstName()
				&& !"".equals(pmLiheapVendorCargo[0].getFirstName())){
				vendorName = pmLiheapVendorCargo[0].getFirstName();
				if(null != pmLiheapVendorCargo[0].getLastName()){
					vendorName = vendorName+" "+pmLiheapVendorCargo[0].getLastName();
				}
			}
		return vendorName;
	}

	/**
	 * Returns the first address row's phone number, or null when the lookup failed, found no rows
	 * or the phone is null.
	 */
	private String getVendorPh(int vendorID) {
		
		// Get details from pmAddress table
				PmAddressCargo[] pmAddressCargo = null;
				try {
					pmAddressCargo = coDAOServices.getPmAddress(Long.valueOf(vendorID));
				} catch (Exception e) {
					CoDebugger
							.debugInformation("Error while fetching from pmAddress table");
					CoDebugger.debugException(e.getMessage(), e);
				}

				if (null != pmAddressCargo
						&& pmAddressCargo.length > 0
						&& null!=pmAddressCargo[0].getPhoneNum()){
					CoDebugger
							.debugInformation("------------------------->vendor phone number" + pmAddressCargo[0].getPhoneNum());
					return pmAddressCargo[0].getPhoneNum();
					
				}else
					return null;
	} 

	/**
	 * Splits the first association's comma-separated service codes and adds one row per code with
	 * its LIHEAPSERVICETYPE reference description, so two codes give two rows. Codes are not
	 * trimmed before lookup. A null or empty service type leaves the table's list unset.
	 */
	private LiheapReferralHouseholdTable getServiceType(
			LiheapReferralHouseholdTable liheapReferralHouseholdTable,
			PmVendorCaseAssocCargo[] pmVendorCaseAssocCargo) {
		
		List<LrhServiceTypeTable> lrhServiceTypeList = new ArrayList<LrhServiceTypeTable>();
		
		if (null != pmVendorCaseAssocCargo[0].getLiheapServiceType()
				&& !"".equals(pmVendorCaseAssocCargo[0].getLiheapServiceType())) {
			CoDebugger
					.debugInformation("------------------------->Service Type");
			String serviceType = "";
			String[] words = pmVendorCaseAssocCargo[0]
					.getLiheapServiceType().split("\\,");
			for (String st : words) {
				LrhServiceTypeTable lrhServiceTypeData = new LrhServiceTypeTable();
				// Resetting here means a code with no description gets a row with an empty string
				// instead of the previous code's description.
				serviceType = "";
				try {
					serviceType = ReferenceTableAccess.getRefDescription(st,
							"LIHEAPSERVICETYPE");
				} catch (NoDataFoundException e) {
					CoDebugger
							.debugException(
									"NDLIREHH90Assembler.getServiceType -->NoDataFoundException in REF_TABLE_SERVICETYPE.getServiceType",
									e);
				}
				lrhServiceTypeData.setSreviceType(serviceType);
				lrhServiceTypeList.add(lrhServiceTypeData);
			}
			liheapReferralHouseholdTable
					.setLrhServiceTypeData(lrhServiceTypeList);
		}
		return liheapReferralHouseholdTable;
	}

	/**
	 * This function gives the comments from manual data
	 */
	private void setFreeFormTable(NoticeData noticeData,
			Object[] vCoManualDataValuesCargoArr) {
		TextTable textTable = new TextTable();

		if (null != vCoManualDataValuesCargoArr
				&& vCoManualDataValuesCargoArr.length > 0) {
			VCoManualDataValuesCargo vCoManualDataValuesCargo = new VCoManualDataValuesCargo();

			for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];

				vCoManualDataValuesCargo.getFieldName();

				// Only CaseNotesText entries contribute; each formatted note is appended in array
				// order, and the freeform table is attached only after the first such note, so a
				// null or note-free array leaves it unset.
				if ("CaseNotesText".equals(
						vCoManualDataValuesCargo.getFieldName())) {
					textTable
							.getText()
							.add(CONoticeUtility
									.additionalCommentsFormat(coDAOServices
											.getNotesTextFromCoManualData(
													vCoManualDataValuesCargo
															.getCoReqSeq(),
													vCoManualDataValuesCargo
															.getSeqNum(),
													vCoManualDataValuesCargo
															.getFieldOrderNum())));

					noticeData.setFreeformTable(textTable);
				}
			}

		}
	}

}
