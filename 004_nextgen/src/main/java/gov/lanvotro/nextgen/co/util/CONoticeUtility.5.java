package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.UserBO;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that build the MetaData for notice copies sent to vendors and providers; no state
 * is kept between calls.
 */
public class CONoticeUtility {

	/**
	 * Fills MetaData for a vendor copy. NumberFormatException and CoException are logged, not
	 * thrown, so the caller can get a partly filled object; any other runtime exception
	 * propagates.
	 */
	public static MetaData getMetaDataForVendorCopies(
			COCorrespondence coCorrespondence, String templateId) {
		CoDebugger
				.debugInformation("CONoticeUtility - getMetaDataForVendorCopies - started");
		CoDAOServices coDaoServices = new CoDAOServices();
		MetaData metaData = new MetaData();
		// A non-blank as-of date is used as the mail date; otherwise today's date is passed with
		// the "yyyy-MM-dd" pattern.
		if ((coCorrespondence.getAsOfDate() != null)
				&& !("").equalsIgnoreCase(coCorrespondence.getAsOfDate())) {
			metaData.setMailDate(coCorrespondence.getAsOfDate());
		} else {
			metaData.setMailDate(CorrespondenceServices
					.getYYYYMMDDFormattedDateStr(DateFormatter
							.dateToString(CoDateFactory.getSqlDate()),
							"yyyy-MM-dd"));
		}

		metaData.setPrintDate(String.valueOf(DateFormatter
				.dateToString(coCorrespondence.getGenerateDate())));
		// Mail and Print Date as only a working day's date
		String nextDay = getNextWorkingDay(coCorrespondence.getGenerateDate());
		// A non-null next working day replaces both dates set above. The as-of or today mail date
		// and the generate-date print date only remain when it is null.
		if (null != nextDay) {
			metaData.setMailDate(nextDay);
			metaData.setPrintDate(nextDay);
		}
		String fName = "";
		// Drops the last four characters before ".pdf" is added, e.g. "N0042.xml" becomes
		// "N0042.pdf". A location of four characters or fewer leaves fName empty, giving ".pdf".
		if ((coCorrespondence.getFileLocation() != null)
				&& (coCorrespondence.getFileLocation().length() > 4)) {
			fName = coCorrespondence.getFileLocation().substring(0,
					coCorrespondence.getFileLocation().length() - 4);
		}

		metaData.setDocId(coCorrespondence.getDocId());
		metaData.setTemplateId(templateId);
		metaData.setNoticeTitle(coCorrespondence.getDocName());
		metaData.setFileName(fName + ".pdf");
		metaData.setNoticeNo(String.valueOf(coCorrespondence.getCoReqSeq()));
		metaData.setTemplateName(coCorrespondence.getDocName());
		metaData.setJobName(coCorrespondence.getJobId());

		try {
			// Runs first and catches its own exceptions, so a sender failure never stops the
			// recipient lookup below.
			setSenderDetailsForVendorCopies(coDaoServices, metaData,coCorrespondence);

			Long vendorId = coCorrespondence.getProviderId();
			// A null provider id throws NullPointerException here. Neither catch below handles it,
			// so it reaches the caller.
			metaData.setRecipientId(vendorId.toString());

			String vendorName = "";
			// The id goes through int. A value outside int range throws NumberFormatException,
			// which skips the recipient name and address, while the sender and file fields stay
			// set.
			PmLiheapVendorCargo[] vendorDetails = (PmLiheapVendorCargo[]) coDaoServices.getPmLiheapVendorInfo(Integer.parseInt(vendorId
					.toString()));
			if ((null != vendorDetails) && (vendorDetails.length > 0)
					&& (null != vendorDetails[0])) {
				vendorName = String.valueOf(COFormsUtility.getFormattedName(
						null, vendorDetails[0].getFirstName(), "",
						vendorDetails[0].getLastName()));
			}
			metaData.setRecipientName(vendorName);

			PmAddressCargo[] providerAddress  = null;
			// This doc id uses its own address query. Every other doc id uses the general provider
			// address.
			if(coCorrespondence.getDocId().equalsIgnoreCase("NDLIHP093")){
				providerAddress = (PmAddressCargo[]) coDaoServices.getProviderAddressforNDLIHP093(Integer.parseInt(vendorId
						.toString()));
			}else{
				providerAddress = (PmAddressCargo[]) coDaoServices.getProviderAddress(Integer.parseInt(vendorId
						.toString()));
			}
			
			if ((null != providerAddress) && (providerAddress.length > 0)
					&& (null != providerAddress[0])) {
				metaData.setRecipientAddLine1(providerAddress[0].getAddrLine1());
				// Lines 2 and 3 are only set when present; otherwise MetaData keeps whatever it
				// already holds.
				if (null != providerAddress[0].getAddrLine2())
					metaData.setRecipientAddLine2(providerAddress[0]
							.getAddrLine2().toString());
				if (null != providerAddress[0].getAddrLine3())
					metaData.setRecipientAddLine3(providerAddress[0]
							.getAddrLine3().toString());

				// Each present part is followed by a space and zip4 is prefixed by "-". Denver,
				// CO, 80203, 1234 gives "Denver CO 80203 -1234".
				StringBuilder adresLine4 = new StringBuilder("");
				String addrCity = providerAddress[0].getAddrCity();
				String addrStateCd = providerAddress[0].getAddrStateCd();
				String addrZip5 = providerAddress[0].getAddrZip5();

				if (addrCity != null) {
					adresLine4.append(addrCity + " ");
				}
				if (addrStateCd != null) {
					adresLine4.append(addrStateCd + " ");
				}
				if (addrZip5 != null) {
					adresLine4.append(addrZip5 + " ");
				}
				if (providerAddress[0].getAddrZip4() != null) {
					adresLine4.append("-" + providerAddress[0].getAddrZip4());
				}
				metaData.setRecipientAddLine4(adresLine4.toString());
			}
		} catch (NumberFormatException e) {
			CoDebugger
					.debugMessage("NumberFormatException occured in CONoticeUtility.getMetaDataForProviderCopies():"
							+ e.getMessage());
		} catch (CoException e) {
			CoDebugger.debugException(
					"Exception occured in CONoticeUtility.getMetaDataForProviderCopies():"
							+ e.getMessage(), e);
		}

		CoDebugger
				.debugInformation("CONoticeUtility - getMetaDataForVendorCopies - exit");
		return metaData;
	}
	
	
	/**
	 * Sets the sender name, office address, phone, fax and county code for vendor copies. The
	 * MetaData setters all come last, so an exception anywhere before them leaves every sender
	 * field unset.
	 */
	private static void setSenderDetailsForVendorCopies(CoDAOServices coDaoServices,MetaData metaData,COCorrespondence coCorrespondence) {
		CoDebugger
		.debugInformation("CONoticeUtility - setSenderDetailsForVendorCopies - started");
		Map<String, String> senderDetailMap = new HashMap<String, String>();

		String noticeWorker = "";

		try {
			long userEmpId = 0;
			CoDebugger.debugMessage("getSenderDetail-->cor.getRequestUserId():"
					+ coCorrespondence.getRequestUserId());

			// Without a request user id, userEmpId stays 0 and the employee lookup below runs with
			// 0.
			if (StringUtils.isNotEmpty(coCorrespondence.getRequestUserId())) {

				UserBO userBo = new UserBO();
				userEmpId = getUserEmpId(coCorrespondence, userEmpId, userBo);
			}

			CoDebugger.debugMessage("getSenderDetail-->userEmpId:"
					+ userEmpId);

			long empId = 0;

			MoEmployeesCargo[] moEmpCargoArr = null;

			// empId is fixed at 0 just above, so the lookup goes through the logged-in user's
			// employee id.
			if (empId > 0) {

				moEmpCargoArr = getMoEmpByEmpId(coDaoServices, empId,
						moEmpCargoArr);

			} else {
				CoDebugger
						.debugMessage("getSenderDetail--> using logged-in user id");
				moEmpCargoArr = getMoEmpByEmpId(coDaoServices, userEmpId,
						moEmpCargoArr);

			}

			if (null != moEmpCargoArr && moEmpCargoArr.length > 0
					&& null != moEmpCargoArr[0]) {

				noticeWorker = String.valueOf(COFormsUtility
						.getFormattedNameForCaseWorker(
								moEmpCargoArr[0].getPreferredName(),
								moEmpCargoArr[0].getFirstName(),
								moEmpCargoArr[0].getMidName(),
								moEmpCargoArr[0].getLastName()));

			} else {
				CoDebugger
						.debugMessage("getSenderDetail-->Failed to fetch Employee Info from database");
			}

			// Stays "" when no employee row is found, so the sender name is empty rather than
			// null.
			senderDetailMap.put("NoticeWorker", noticeWorker);

			// get Office Address and County Code
			MoOfficeAddressesCargo[] moOfficeAddrCargoArr = null;

			// The office address comes from a fixed office code, not from anything on the
			// correspondence.
			moOfficeAddrCargoArr = getOfficeAddrByCodeMAPA(coDaoServices,
					Long.parseLong("102629"), moOfficeAddrCargoArr);

			if (null != moOfficeAddrCargoArr && moOfficeAddrCargoArr.length > 0
					&& null != moOfficeAddrCargoArr[0]) {

				MoOfficeAddressesCargo moOfficeAddressesCargo = moOfficeAddrCargoArr[0];
				if (moOfficeAddressesCargo != null) {
					// County code is only stored alongside address line 1. A missing line 1 leaves
					// the county code null on the MetaData.
					if (moOfficeAddressesCargo.getAddrLine1() != null) {
						senderDetailMap.put("MoOfficeAdressLine1",
								moOfficeAddressesCargo.getAddrLine1());
						senderDetailMap.put("CountyCode",moOfficeAddressesCargo.getAddrCountyCd());
					}

					StringBuilder adresLine2 = new StringBuilder("");

					String addrCity = moOfficeAddressesCargo.getAddrCity();
					String addrStateCd = moOfficeAddressesCargo.getAddrStateCd();
					String addrZip5 = moOfficeAddressesCargo.getAddrZip5();

					// City, state and zip5 are written only when all three are present, e.g.
					// "Denver CO 80203". Zip4 is appended regardless, so it can appear alone as
					// "-1234".
					if (addrCity != null && addrStateCd != null
							&& addrZip5 != null) {
						adresLine2.append(addrCity + " " + addrStateCd + " "
								+ addrZip5);
					}
					if (moOfficeAddressesCargo.getAddrZip4() != null) {
						adresLine2.append("-"
								+ moOfficeAddressesCargo.getAddrZip4());
					}
					senderDetailMap.put("MoOfficeAdressLine2",
							adresLine2.toString());
				}
			}

			// Get Office Phone and Fax

			Object[] moOfficesCargoArr = null;

			moOfficesCargoArr = getOfficeInfoDetails(coDaoServices,
					Long.parseLong("102629"), moOfficesCargoArr);

			// The empty default keeps the fax and phone getters from failing when the office
			// lookup returns nothing.
			MoOfficesCargo moOfficesCargo = new MoOfficesCargo();

			if (null != moOfficesCargoArr && moOfficesCargoArr.length > 0
					&& null != moOfficesCargoArr[0]) {
				// The lookup returns Object[], so the first element is cast.
				moOfficesCargo = (MoOfficesCargo) moOfficesCargoArr[0];

			} else {
				CoDebugger
						.debugMessage("getSenderDetail-->Failed to fetch Office Info from database");
			}

			senderDetailMap.put("OfficeFaxNo", moOfficesCargo.getFaxNum());

			senderDetailMap.put("OfficePhoneNo", moOfficesCargo.getPhNum());

			metaData.setSenderName(senderDetailMap.get("NoticeWorker"));
			metaData.setSenderAddLine1(senderDetailMap
					.get("MoOfficeAdressLine1"));
			metaData.setSenderAddLine2(senderDetailMap
					.get("MoOfficeAdressLine2"));
			metaData.setOfficePhoneNo(formatPhoneNo(senderDetailMap.get("OfficePhoneNo")));
			metaData.setOfficeFaxNo(formatPhoneNo(senderDetailMap.get("OfficeFaxNo")));

			metaData.setCountyCode(senderDetailMap.get("CountyCode"));

		} catch (Exception e) {
			CoDebugger.debugException(
					"Exception in setSenderDetailsForProviderCopies "
							+ e.getMessage(), e);
		}
		CoDebugger
			.debugInformation("CONoticeUtility - setSenderDetailsForVendorCopies - exit");
	}
	

	/**
	 * Same steps as the vendor version, except that the city line has a comma ("Denver, CO 80203")
	 * and the office name is fixed. Exceptions are logged, never thrown.
	 */
	private static void setSenderDetailsForProviderCopies(
			CoDAOServices coDaoServices, MetaData metaData, COCorrespondence coCorrespondence) {

		Map<String, String> senderDetailMap = new HashMap<String, String>();
		String noticeWorker = "";
		try {
			long userEmpId = 0;
			CoDebugger.debugMessage("getSenderDetail-->cor.getRequestUserId():"
					+ coCorrespondence.getRequestUserId());

			if (StringUtils.isNotEmpty(coCorrespondence.getRequestUserId())) {

				UserBO userBo = new UserBO();
				userEmpId = getUserEmpId( coCorrespondence, userEmpId, userBo);

			}

			CoDebugger.debugMessage("getSenderDetail-->userEmpId:"
					+ userEmpId);

			long empId = 0;

			MoEmployeesCargo[] moEmpCargoArr = null;

			if (empId > 0) {

				moEmpCargoArr = getMoEmpByEmpId(coDaoServices, empId,moEmpCargoArr);

			} else {
				CoDebugger
						.debugMessage("getSenderDetail--> using logged-in user id");
				moEmpCargoArr = getMoEmpByEmpId(coDaoServices, userEmpId,
						moEmpCargoArr);

			}

			if (null != moEmpCargoArr && moEmpCargoArr.length > 0
					&& null != moEmpCargoArr[0]) {

				noticeWorker = String.valueOf(COFormsUtility
						.getFormattedNameForCaseWorker(
								moEmpCargoArr[0].getPreferredName(),
								moEmpCargoArr[0].getFirstName(),
								moEmpCargoArr[0].getMidName(),
								moEmpCargoArr[0].getLastName()));

			} else {
				CoDebugger
						.debugMessage("getSenderDetail-->Failed to fetch Employee Info from database");
			}

			senderDetailMap.put("NoticeWorker", noticeWorker);

			MoOfficeAddressesCargo[] moOfficeAddrCargoArr = null;

			moOfficeAddrCargoArr = getOfficeAddrByCodeMAPA(coDaoServices,
					Long.parseLong("102629"), moOfficeAddrCargoArr);

			if (null != moOfficeAddrCargoArr && moOfficeAddrCargoArr.length > 0
					&& null != moOfficeAddrCargoArr[0]) {

				MoOfficeAddressesCargo moOfficeAddressesCargo = moOfficeAddrCargoArr[0];
				if (moOfficeAddressesCargo != null) {
					if (moOfficeAddressesCargo.getAddrLine1() != null) {
						senderDetailMap.put("MoOfficeAdressLine1",moOfficeAddressesCargo.getAddrLine1());
						senderDetailMap.put("CountyCode",moOfficeAddressesCargo.getAddrCountyCd());
					}

					StringBuilder adresLine2 = new StringBuilder("");

					String addrCity = moOfficeAddressesCargo.getAddrCity();
					String addrStateCd = moOfficeAddressesCargo.getAddrStateCd();
					String addrZip5 = moOfficeAddressesCargo.getAddrZip5();

					if (addrCity != null && addrStateCd != null
							&& addrZip5 != null) {
						adresLine2.append(addrCity + ", " + addrStateCd + " "
								+ addrZip5);
					}
					if (moOfficeAddressesCargo.getAddrZip4() != null) {
						adresLine2.append("-"+ moOfficeAddressesCargo.getAddrZip4());
					}
					senderDetailMap.put("MoOfficeAdressLine2",adresLine2.toString());
				}
			}

			Object[] moOfficesCargoArr = null;

			moOfficesCargoArr = getOfficeInfoDetails(coDaoServices,Long.parseLong("102629"), moOfficesCargoArr);

			MoOfficesCargo moOfficesCargo = new MoOfficesCargo();

			if (null != moOfficesCargoArr && moOfficesCargoArr.length > 0
					&& null != moOfficesCargoArr[0]) {
				moOfficesCargo = (MoOfficesCargo) moOfficesCargoArr[0];

			} else {
				CoDebugger
						.debugMessage("getSenderDetail-->Failed to fetch Office Info from database");
			}

			senderDetailMap.put("OfficeFaxNo", moOfficesCargo.getFaxNum());

			senderDetailMap.put("OfficePhoneNo", moOfficesCargo.getPhNum());

			String senderName = senderDetailMap.get("NoticeWorker");
			
			if(null !=senderName && !senderName.isEmpty() && coCorrespondence.getDocId().equalsIgnoreCase("NCH049")){
				metaData.setSenderName(senderName);
			}else{
				metaData.setSenderName(senderName);
			}
			metaData.setOfficeName("Child Care Assistance Program");
			metaData.setSenderAddLine1(senderDetailMap.get("MoOfficeAdressLine1"));
			metaData.setSenderAddLine2(senderDetailMap.get("MoOfficeAdressLine2"));
			metaData.setOfficePhoneNo(formatPhoneNo(senderDetailMap.get("OfficePhoneNo")));
			metaData.setOfficeFaxNo(formatPhoneNo(senderDetailMap.get("OfficeFaxNo")));
			metaData.setCountyCode(senderDetailMap.get("CountyCode"));

		} catch (Exception e) {
			CoDebugger.debugException("Exception in setSenderDetailsForProviderCopies " + e.getMessage(),e);
		}

	}
	

	/**
	 * Null in gives null out; otherwise a Timestamp with the same millisecond value.
	 */
	public static Timestamp getTimestampDate(Date date) {
		return date == null ? null : new Timestamp(date.getTime());
	}

}
