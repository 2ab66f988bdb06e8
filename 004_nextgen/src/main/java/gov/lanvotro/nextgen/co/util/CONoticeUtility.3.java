package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.common.bo.CoAuthRepUtil;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that assemble recipient and sender details for notice metadata.
 */
public class CONoticeUtility {

	static ILog log = CoDebugger.getLogger();

	
	/**
	 * Maps the application address into the keys the address formatter expects. It returns at most
	 * four trimmed lines plus county and country codes, or an empty map if formatting fails.
	 */
	public static Map<String, String> getArAppAddr(ArAppAddrCargo arAppAddrCargo) {

		
		Map<String, String> arAddressMap = new HashMap<String, String>();

		arAddressMap.put("addressMode", "addressModeReceiver");

		arAddressMap.put("addressFormat", arAppAddrCargo.getAddrFormatCd());
		arAddressMap.put("addressLine", arAppAddrCargo.getAddrLine());

		arAddressMap.put("addressLine1", arAppAddrCargo.getAddrLine1());
		arAddressMap.put("addressLine2", arAppAddrCargo.getAddrLine3());

		arAddressMap.put("addressCareOfLine", arAppAddrCargo.getAddrCareOfLine());
		arAddressMap.put("addressStDirCd", arAppAddrCargo.getAddrStDirCd());
		arAddressMap.put("addressStTypeCd", arAppAddrCargo.getAddrStTypeCd());
		arAddressMap.put("addressPostDirCd", arAppAddrCargo.getAddrPostDirCd());
		arAddressMap.put("addressDwellingTypeCd", arAppAddrCargo.getAddrDwellingTypeCd());
		arAddressMap.put("addressStateCd", arAppAddrCargo.getAddrStateCd());
		arAddressMap.put("addressStNum", arAppAddrCargo.getAddrStNum());
		arAddressMap.put("addressStNm", arAppAddrCargo.getAddrStNm());
		arAddressMap.put("addressStNumFrac", arAppAddrCargo.getAddrStNumFrac());
		arAddressMap.put("addressAptNum", arAppAddrCargo.getAddrAptNum());
		arAddressMap.put("addressCity", arAppAddrCargo.getAddrCity());
		arAddressMap.put("addressZip4", arAppAddrCargo.getAddrZip4());
		arAddressMap.put("addressZip5", arAppAddrCargo.getAddrZip5());
		arAddressMap.put("addressCountryCd", arAppAddrCargo.getAddrCntry());
		arAddressMap.put("addressCountyCd", arAppAddrCargo.getAddrCountyCd());
		arAddressMap.put("addressMilitaryPoCd", arAppAddrCargo.getAddrMilitary());

		
		Map<String, String> retMap = new HashMap<String, String>();
		try {
			// Lines after the fourth are dropped. For example "A\nB\nC\nD\nE" keeps A to D.
			String[] araddrLinArr = String.valueOf(COFormsUtility.getFormattedAddress(arAddressMap)).split("\n");

			if (null != araddrLinArr && araddrLinArr.length > 0 && null != araddrLinArr[0]) {
				// The "AdressLine" spelling is the key getMetaData reads back, so both sides must
				// change together.
				retMap.put("AdressLine1", araddrLinArr[0].trim());
			}
			if (null != araddrLinArr && araddrLinArr.length > 1 && null != araddrLinArr[1]) {
				retMap.put("AdressLine2", araddrLinArr[1].trim());
			}
			if (null != araddrLinArr && araddrLinArr.length > 2 && null != araddrLinArr[2]) {
				retMap.put("AdressLine3", araddrLinArr[2].trim());
			}
			if (null != araddrLinArr && araddrLinArr.length > 3 && null != araddrLinArr[3]) {
				retMap.put("AdressLine4", araddrLinArr[3].trim());
			}
			// County and country codes come from the cargo, not from the formatted text.
			retMap.put("addressCountyCd", arAppAddrCargo.getAddrCountyCd());
			retMap.put("addressCountryCd", arAppAddrCargo.getAddrCountryCd());

		} catch (CoException e) {
			CoDebugger.debugException("getArAppAddr: Exception while preparing dcCaseAddressMap  --------- " + e.getMessage(), e);
		}
		return retMap;
	}

	/**
	 * Builds the notice metadata. It may change the correspondence passed in: the recipient
	 * sequence in online mode and the recipient type for manual notices. Recipient selection must
	 * run before the address lookups that depend on it.
	 */
	public static MetaData getMetaData(COCorrespondence coCorrespondence, String templateId) throws CoException {
		MetaData metaData = new MetaData();
		CoAuthRepUtil authRepUtil = new CoAuthRepUtil();
		Map<String, String> senderDetailMap = CONoticeUtility.getSenderDetail(coCorrespondence);
		Map<String, String> recipientDetailMap = null;
		String countyName = "";
		Timestamp today = CoDateFactory.getTimestamp();
		// The today-to-tomorrow window scopes the effective-dated address and head-of-household
		// lookups to rows current today.
		Timestamp tomorrow = ALSOPUtil.addDays(today, 1);
		CoDebugger.debugMessage("getMetaData-->Print Mode:" + coCorrespondence.getPrintMode());
		CoDebugger.debugMessage("getMetaData-->today:" + today.toString());
		boolean piHomeless = authRepUtil.isPiHomelessCheck(coCorrespondence.getCaseAppNumber());

		if ('O' == coCorrespondence.getPrintMode()) {
			// Online mode resets the recipient sequence to 0 before the lookups below, which pass
			// it on as the string "0".
			coCorrespondence.setCoRptSeq(0L);

			/** For manual correspondence, pick the recipient type from the homeless status and programs. **/
			if (!coCorrespondence.getDocId().equalsIgnoreCase("NDHCELN19") && !coCorrespondence.getDocId().equalsIgnoreCase("NDMAELN13")
					&& coCorrespondence.isManualCorrespondence()) {
				log.log("correspondence", 6, "inside generate manual flow...");
				CoDebugger.debugMessage("inside generate manual flow...");
				int length = authRepUtil.getprogramLength(coCorrespondence.getAssistanceProgramCode());
				// County service applies only when the household is homeless, the program code
				// contains "MA" and the program length is exactly 1. Other homeless cases get
				// general delivery.
				if (piHomeless && coCorrespondence.getAssistanceProgramCode().contains("MA") && length == 1) {
					coCorrespondence.setRecipientType("CS");
					log.log("correspondence", 6, "inside generate manual flow... the recipient type is County Service");
					CoDebugger.debugMessage("inside generate manual flow... is County Service");
				} else if (piHomeless) {
					coCorrespondence.setRecipientType("GD");
					log.log("correspondence", 6, "inside generate manual flow... the recipient type is General Delivery");
					CoDebugger.debugMessage("inside generate manual flow... is General Delivery");
				} else {
					coCorrespondence.setRecipientType("CT");
					log.log("correspondence", 6, "inside generate manual flow... the recipient type is Client");
					CoDebugger.debugMessage("inside generate manual flow... is Client");
				}

			}

		}

		/** Getting the DC_CASE_ADDRESSES row. **/

		DcCaseAddressesCollection dcCaseAddrColl = new DcCaseAddressesCollection();
		DcCaseAddressesCargo dcCaseAddressesCargo = new DcCaseAddressesCargo();
		// A non-numeric case number throws NumberFormatException here. It is outside the try, so
		// it is not wrapped as CoException.
		dcCaseAddressesCargo.setCaseNum(Long.parseLong(coCorrespondence.getCaseAppNumber()));
		dcCaseAddressesCargo.setEffBeginDt(today);
		dcCaseAddressesCargo.setEffEndDt(tomorrow);
		dcCaseAddrColl.setCargo(dcCaseAddressesCargo);
		DcCaseAddressesCargo[] dcCaseAddressesArr = null;
		try {
			// Only the message of the original exception is carried into the CoException.
			dcCaseAddressesArr = (DcCaseAddressesCargo[]) (DcCaseAddressesCargo[]) dcCaseAddrColl.select("findByCaseNumber");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			throw new CoException("Exception Occured in findByCaseNumber method. Exception:" + e.getMessage());
		}

		/** Check for 'CARE OF LINE' is present in DC_CASE_ADDRESSES. **/

		boolean careOfPresent = false; /*if there is a care of line, we don't want Addressline1 to be shown*/

		// Only the first address row in the today-to-tomorrow window decides whether a care-of
		// line exists.
		if (null != dcCaseAddressesArr && dcCaseAddressesArr.length > 0) {
			if (null != dcCaseAddressesArr[0].getAddrCareOfLine()) {
				careOfPresent = true;
			}
		}

		/** Logging the Recipient_Type, Recipient_Seq, and the Request_Seq to know which RECIPIENT has been chosen to generate the notices. **/

		CoDebugger.debugMessage("The recipient type for case Num " + coCorrespondence.getCaseAppNumber() + " is " + coCorrespondence.getRecipientType());
		CoDebugger.debugMessage("The recipient seq for case Num " + coCorrespondence.getCaseAppNumber() + " is " + coCorrespondence.getCoRptSeq());
		CoDebugger.debugMessage("The request seq for case Num " + coCorrespondence.getCaseAppNumber() + " is " + coCorrespondence.getCoReqSeq());

		// The flag is compared case-insensitively, so 'c' also takes the case path. Any other
		// value is treated as an application.
		if (String.valueOf('C').equalsIgnoreCase(String.valueOf(coCorrespondence.getCaseAppFlag()))) {
			long indvId = 0;

			/** getting the household head the case num. **/
			try {
				indvId = getHOH(coCorrespondence, today, tomorrow, indvId);
			} catch (Exception e) {
				CoDebugger.debugException("Exception while getting HOH", e);
			}

			// getHOH returns the value passed in (0) when no head of household is found, and a
			// failed lookup also leaves 0. Either way, and for -1, the individual on the
			// correspondence is used.
			if(indvId == -1 || indvId == 0){
				indvId = coCorrespondence.getIndvId();
			}

			
			// Authorized rep recipients bypass the homeless address rewriting below, and a failure
			// here stops the notice instead of being logged.
			if (null != coCorrespondence.getRecipientType()
					&& ("AS".equalsIgnoreCase(coCorrespondence.getRecipientType())
					|| "AM".equalsIgnoreCase(coCorrespondence.getRecipientType())
					|| "AR".equalsIgnoreCase(coCorrespondence.getRecipientType()))) {
				try {
					recipientDetailMap = CONoticeUtility.getRecipientDetailForAuthRep(coCorrespondence, indvId);
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
					throw new CoException("Exception Occured in getRecipientDetailsForAuthrep method. Exception:" + e.getMessage());
				}
			} else {
				recipientDetailMap = CONoticeUtility.getRecipientDetail(Long.parseLong(coCorrespondence.getCaseAppNumber()), String.valueOf(coCorrespondence.getCoReqSeq()),
						String.valueOf(coCorrespondence.getCoRptSeq()), indvId);

				if (piHomeless) {

					// Stored as the string "true" or "false".
					recipientDetailMap.put("careOfPresent", String.valueOf(careOfPresent));
					if (careOfPresent) { // then don't show Address Line 1
						// With a care-of line present, address line 1 is dropped. General delivery
						// then replaces line 1 and also drops line 2.
						recipientDetailMap.remove("AdressLine1");
					}

					if ('O' == coCorrespondence.getPrintMode() && coCorrespondence.isManualCorrespondence()) {
						if ((null != coCorrespondence.getRecipientType()) && ("GD").equals(coCorrespondence.getRecipientType())) {
							recipientDetailMap.put("AdressLine1", "GENERAL DELIVERY");
							if (careOfPresent) { // then don't show Address Line 2
								recipientDetailMap.remove("AdressLine2");
							}
						}
					} else if ('O' == coCorrespondence.getPrintMode() && !coCorrespondence.isManualCorrespondence()) {

						/** Use General Delivery when the request has a GD recipient, otherwise the county service address. **/

						CoRequestRecipientsCargo reqRecipientCargo = new CoRequestRecipientsCargo();
						reqRecipientCargo.setCoReqSeq(coCorrespondence.getCoReqSeq());
						reqRecipientCargo.setRecipientType("GD");
						CoRequestRecipientsCollection recipColl = new CoRequestRecipientsCollection();
						Object[] params = { reqRecipientCargo };
						CoRequestRecipientsCargo[] recipientsCargoArr = null;
						try {
							// A failed fetch is only logged and counts as "no GD recipient", so
							// the county service address is used.
							recipientsCargoArr = (CoRequestRecipientsCargo[]) (CoRequestRecipientsCargo[]) recipColl.select("findByReqSeqRecipType", params);
						} catch (FrameworkException | ApplicationException e) {
							CoDebugger.debugException("getMetaData: Exception while fectching  CoRequestRecipientsCargo --------- " + e.getMessage(), e);
						}

						if (null != recipientsCargoArr && recipientsCargoArr.length > 0) {
							recipientDetailMap.put("AdressLine1", "GENERAL DELIVERY");
							if (careOfPresent) { // then don't show Address Line 2
								recipientDetailMap.remove("AdressLine2");
							}
						} else {
							// The county service result replaces the whole recipient map, not just
							// its address lines.
							recipientDetailMap = CONoticeUtility.getAddressForCountyService(recipientDetailMap, coCorrespondence);
						}
					} else if ('O' != coCorrespondence.getPrintMode()) {
						if ((null != coCorrespondence.getRecipientType()) && ("GD").equals(coCorrespondence.getRecipientType())) {
							recipientDetailMap.put("AdressLine1", "GENERAL DELIVERY");
							if (careOfPresent) { // then don't show Address Line 2
								recipientDetailMap.remove("AdressLine2");
							}

						} else if ((null != coCorrespondence.getRecipientType()) && ("CS").equals(coCorrespondence.getRecipientType())) {
							recipientDetailMap = CONoticeUtility.getAddressForCountyService(recipientDetailMap, coCorrespondence);
						}
					}

				}
			}
		} else {
			// The application path never applies the homeless address handling and uses the
			// correspondence individual directly.
			recipientDetailMap = CONoticeUtility.getNoticeRecipientDetailApps(coCorrespondence.getCaseAppNumber(), String.valueOf(coCorrespondence.getCoReqSeq()),
					String.valueOf(coCorrespondence.getCoRptSeq()), coCorrespondence.getIndvId());
		}
		metaData.setCaseNum(coCorrespondence.getCaseAppNumber());
		metaData.setDocId(coCorrespondence.getDocId());
		metaData.setNoticeNo(String.valueOf(coCorrespondence.getCoReqSeq()));
		metaData.setTemplateId(templateId);
		metaData.setTemplateName(coCorrespondence.getDocName());
		metaData.setJobName(coCorrespondence.getJobId());
		metaData.setNoticeTitle(coCorrespondence.getDocName());

		metaData.setRecipientType(coCorrespondence.getRecipientType());

		// This runs after the recipient type is copied to the metadata and for both case and app
		// paths. It is the only place a manual online CS recipient gets the county service
		// address.
		if ((null != coCorrespondence.getRecipientType()) && ("CS").equals(coCorrespondence.getRecipientType())
				&& ('O' == coCorrespondence.getPrintMode() && coCorrespondence.isManualCorrespondence())) {

			recipientDetailMap = CONoticeUtility.getAddressForCountyService(recipientDetailMap, coCorrespondence);
		}

		// Online mode always reports the recipient type as CT, overriding the type set just above,
		// whatever recipient was chosen for the address.
		if ('O' == coCorrespondence.getPrintMode()) {
			metaData.setRecipientType("CT");
			metaData.setRecipientId(recipientDetailMap.get("RecipientId"));
		}

		// In batch mode the recipient id is the recipient sequence number.
		if ('B' == coCorrespondence.getPrintMode()) {
			metaData.setRecipientId(String.valueOf(coCorrespondence.getCoRptSeq()));
		}
		CoDebugger.debugMessage("The Authrepname for case Num " + coCorrespondence.getCaseAppNumber() + " is " + recipientDetailMap.get("AUTH_REP_NAME"));
		if (null != recipientDetailMap.get("AUTH_REP_NAME")) {
			metaData.setAuthRepName(recipientDetailMap.get("AUTH_REP_NAME"));
			metaData.setAuthorizedRep(recipientDetailMap.get("AUTH_REP_NAME"));
		}
		if (null != recipientDetailMap.get("Organization Name")) {
			metaData.setAuthorizedRep(recipientDetailMap.get("AUTH_REP_NAME"));
		}
		metaData.setRecipientName(recipientDetailMap.get("Recipient Name"));
		metaData.setRecipientAddLine1(recipientDetailMap.get("AdressLine1"));
		metaData.setRecipientAddLine2(recipientDetailMap.get("AdressLine2"));
		metaData.setRecipientAddLine3(recipientDetailMap.get("AdressLine3"));
		metaData.setRecipientAddLine4(recipientDetailMap.get("AdressLine4"));
		countyName = "";
		if (null != senderDetailMap.get("addressCountyCd")) {
			countyName = ReferenceTableManager.getInstance().getRowForCode("COUNTY", senderDetailMap.get("addressCountyCd")).get("DESCRIPTION").toString();
			metaData.setCountyCode(senderDetailMap.get("addressCountyCd"));
		}

		metaData.setSenderName(senderDetailMap.get("NoticeWorker"));
		// This avoids a doubled suffix: "Adams" becomes "Adams Office", while "Adams Office" is
		// kept as is.
		if (null != countyName && countyName.endsWith(" Office"))
			metaData.setOfficeName(countyName);
		else
			metaData.setOfficeName(countyName + " Office");
		metaData.setSenderWorkerPhone(CONoticeUtility.formatPhoneNo(senderDetailMap.get("NoticeWorkerPhone")));
		metaData.setSenderWorkerEmail(senderDetailMap.get("NoticeWorkerEmail"));
		metaData.setOfficePhoneNo(CONoticeUtility.formatPhoneNo(senderDetailMap.get("OfficePhoneNo")));
		metaData.setOfficeTollFreeNo(CONoticeUtility.formatPhoneNo(senderDetailMap.get("OfficeTollFreeNo")));
		metaData.setOfficeFaxNo(CONoticeUtility.formatPhoneNo(senderDetailMap.get("OfficeFaxNo")));

		metaData.setSenderAddLine1(senderDetailMap.get("MoOfficeAdressLine1"));
		// This document omits the second sender address line.
		if (!coCorrespondence.getDocId().equalsIgnoreCase("NDCCAP092")) {
			metaData.setSenderAddLine2(senderDetailMap.get("MoOfficeAdressLine2"));
		}
		metaData.setSenderAddLine3(senderDetailMap.get("MoOfficeAdressLine3"));

		// A non-empty as-of date wins. Otherwise today's date is used.
		if (coCorrespondence.getAsOfDate() != null && !"".equalsIgnoreCase(coCorrespondence.getAsOfDate())) {
			metaData.setMailDate(coCorrespondence.getAsOfDate());
		} else {
			metaData.setMailDate(CorrespondenceServices.getYYYYMMDDFormattedDateStr(DateFormatter.dateToString(CoDateFactory.getSqlDate()), "yyyy-MM-dd"));
		}
		java.util.Date dt = null;
		if (coCorrespondence.getGenerateDate() == null) {
			dt = CoDateFactory.getUtilDate();
		} else {
			dt = coCorrespondence.getGenerateDate();

		}
		Timestamp date = getTimestampDate(dt);
		metaData.setPrintDate(String.valueOf(DateFormatter.dateToString(dt)));
		// A non-null next working day overrides both the mail date and the print date, so it also
		// supersedes any as-of date chosen above.
		String nextDay = getNextWorkingDay(date);
		if (null != nextDay) {
			metaData.setMailDate(nextDay);
			metaData.setPrintDate(nextDay);
		}

		String fName = "";
		// The last four characters are taken as the extension and replaced. For example
		// "/out/N123.xml" gives "/out/N123.pdf", and a null or short location gives just ".pdf".
		if (null != coCorrespondence.getFileLocation() && coCorrespondence.getFileLocation().length() > 4) {
			fName = coCorrespondence.getFileLocation().substring(0, coCorrespondence.getFileLocation().length() - 4);
		}
		metaData.setFileName(fName + "." + "pdf");
		return metaData;
	}

	/**
	 * Returns the first head-of-household row's individual id, or the passed-in id unchanged when
	 * there is none. Lookup exceptions propagate to the caller.
	 */
	public static long getHOH(COCorrespondence coCorrespondence, Timestamp today, Timestamp tomorrow, long indvId) throws ApplicationException, FrameworkException {
		/** getting the household head the case num. **/
		DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = null;
		DcHeadOfHouseholdCollection dcHeadOfHouseholdCollection = new DcHeadOfHouseholdCollection();
		DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo = new DcHeadOfHouseholdCargo();
		dcHeadOfHouseholdCargo.setCaseNum(Long.parseLong(coCorrespondence.getCaseAppNumber()));
		dcHeadOfHouseholdCargo.setHohBeginDt(today);
		dcHeadOfHouseholdCargo.setHohEndDt(tomorrow);
		dcHeadOfHouseholdCollection.setCargo(dcHeadOfHouseholdCargo);
		dcHeadOfHouseholdCargoArray = (DcHeadOfHouseholdCargo[]) (DcHeadOfHouseholdCargo[]) dcHeadOfHouseholdCollection.select("findByHoH");
		if (dcHeadOfHouseholdCargoArray != null && dcHeadOfHouseholdCargoArray.length > 0) {
			indvId = dcHeadOfHouseholdCargoArray[0].getIndvId();
		}
		return indvId;
	}

	/**
	 * Get the notice recipient details from Apps.
	 *
	 * @param caseAppNumber
	 * @param coReqSeqNum
	 * @param recipientSeqNum
	 * @param indvId
	 * @return recipientDetailMap
	 */
	public static Map<String, String> getNoticeRecipientDetailApps(String caseAppNumber, String coReqSeqNum, String recipientSeqNum, long indvId) {
		// If no address row is found, the map holds only the name entries added below.
		Map<String, String> recipientDetailMap = new HashMap<String, String>();
		ArAppAddrCollection arAppAddrColl = new ArAppAddrCollection();
		ArAppAddrCargo arAppAddrCargo = new ArAppAddrCargo();
		ArAppAddrCargo[] arAppAddrArr = null;
		arAppAddrCargo.setAppNum(caseAppNumber);
		arAppAddrColl.setCargo(arAppAddrCargo);
		try {
			// Only the first returned address row is used.
			arAppAddrArr = (ArAppAddrCargo[]) (ArAppAddrCargo[]) arAppAddrColl.select("findByAppNumTypeCdMAOrPA");
			if (null != arAppAddrArr && arAppAddrArr.length > 0 && null != arAppAddrArr[0]) {
				recipientDetailMap = getArAppAddr(arAppAddrArr[0]);
			}

		} catch (ApplicationException e) {
			CoDebugger.debugException("getNoticeRecipientDetailApps: Exception while fectching  ArAppAddrCargo --------- " + e.getMessage(), e);
		} catch (FrameworkException e) {
			CoDebugger.debugException("getNoticeRecipientDetailApps: Exception while fectching  ArAppAddrCargo --------- " + e.getMessage(), e);
		}

		/* Read DcIndvCargo Row for indvId. */
		CoDAOServices coDaoServices = new CoDAOServices();
		Object[] dcIndvCargoArr = null;
		try {
			dcIndvCargoArr = coDaoServices.getDcIndividual(indvId);
		} catch (CoException e) {
			CoDebugger.debugException("getNoticeRecipientDetailApps: Exception while fectching  DcIndvCargo --------- " + e.getMessage(), e);
		}

		// An empty cargo stands in when no individual row exists, so names are formatted from
		// empty fields instead of failing.
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
			dcIndvCargo = (DcIndvCargo) dcIndvCargoArr[0];
		}

		/** Begin Set Salutation and Recipient Name. **/
		try {
			String name = String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo));
			recipientDetailMap.put("Recipient Name", name);
			// The salutation leaves out the middle name.
			recipientDetailMap.put("Notice Salutation", String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), "", dcIndvCargo.getLastName(), dcIndvCargo.getSufxName())));
		} catch (CoException e) {
			CoDebugger.debugException("getNoticeRecipientDetailApps: Exception while preparing recipientDetailMap --------- " + e.getMessage(), e);
		}
		return recipientDetailMap;
	}


}
