package gov.lanvotro.nextgen.co.util;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.TaskBO;
import gov.lanvotro.nextgen.common.bo.UserBO;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;
import java.util.HashMap;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.common.bo.CoAuthRepUtil;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import java.util.Date;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoEligIndvAgeTypeAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.bo.ManualCorrespondenceManager;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.ejb.business.services.co.COVHCHistoryResultCOSessionEJBBean;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import gov.lanvotro.nextgen.common.bo.SupportFunctionsBO;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import java.util.GregorianCalendar;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;
import gov.lanvotro.nextgen.common.cargo.custom.DcReservationZipcodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcReservationZipcodesCollection;
import java.util.Comparator;

/**
 * Closing sequences for every order of three tags are listed before the two-tag ones, and the
 * combined forms such as </biu> come last.
 *
 * Helpers that build address and recipient detail maps used when preparing notices.
 *
 * Static helpers that assemble recipient and sender details for notice metadata.
 *
 * Static helpers that build the MetaData for notice copies sent to vendors and providers; no state
 * is kept between calls.
 *
 * Helpers that prepare correspondence request rows for display.
 *
 * Helpers for notice text: converts rich-text comments into bracket markup and builds sender
 * details, names, amounts and reference-table values.
 *
 * Static helpers that build recipient details, titles and values for correspondence notices. Most
 * lookup failures are logged and replaced by a fallback value rather than thrown.
 */
public class CONoticeUtility {

	/* Closing tag combinations, each replaced by <normal> */
	public static final String[] ENDTAGS = { "</b></i></u>", "</b></u></i>", "</u></i></b>", "</u></b></i>",
			"</i></b></u>", "</i></u></b>", "</b></i>", "</b></u>", "</i></b>", "</i></u>", "</u></b>", "</u></i>",
			"</biu>", "</bi>", "</bu>", "</iu>" };
	/**
	 * The leading digit groups the entries: 1 for all three tags, 2 for b and i, 3 for b and u, 4
	 * for u and i.
	 */
    /* Opening tag combinations; the leading digit selects the combined tag (1=biu, 2=bi, 3=bu, 4=iu) */
	public static final String[] OPENTAGS = { "1<b><i><u>", "1<b><u><i>", "1<i><u><b>", "1<i><b><u>", "1<u><i><b>",
			"1<u><b><i>", "2<b><i>", "2<i><b>", "3<b><u>", "3<u><b>", "4<u><i>", "4<i><u>" };
	static ILog log = CoDebugger.getLogger();

	/******************************************************************************************
	 * Name: CO_PENDING_NOTICE1 Project: CO Discription: orders pending requests by
	 * request date, newest first and missing dates last; requests of the same day
	 * are ordered by document name
	 ******************************************************************************************/
	static final Comparator CO_PENDING_NOTICE1 = new Comparator() {
		@Override
		public int compare(Object o1, Object o2) {
			int cmpVal = 0;
			VCoRequestCargo r1 = (VCoRequestCargo) o1;
			VCoRequestCargo r2 = (VCoRequestCargo) o2;

			// Null request dates sort after all dated requests.
			if (r1.getReqDt() == null && r2.getReqDt() != null) {
				cmpVal = 1;
			} else if (r2.getReqDt() == null && r1.getReqDt() != null) {
				cmpVal = -1;
			} else if (r2.getReqDt() == null && r1.getReqDt() == null) {
				cmpVal = 0;
			} else if (r2.getReqDt().toString().substring(0, 10).equals(r1.getReqDt().toString().substring(0, 10))) {
				cmpVal = r1.getDocName().compareTo(r2.getDocName());
			} else {
				cmpVal = r2.getReqDt().compareTo(r1.getReqDt());
			}
			return cmpVal;
		}
	};

	private CONoticeUtility() {
	}

	public static StringBuilder getFormattedName(String firstName, String middleName, String lastName)
			throws CoException {
		return COFormsUtility.getFormattedName(firstName, middleName, lastName);
	}

	public static StringBuffer getFormattedAddress(Map addressMap) throws CoException {
		return COFormsUtility.getFormattedAddress(addressMap);
	}

	/**
	 * Any exception below is logged and swallowed, so the map returned may be empty or only partly
	 * filled. A case number that is not numeric fails at parseLong and yields an empty map.
	 */
	public static Map<String, String> getSenderDetail(COCorrespondence cor) {
		Map<String, String> senderDetailMap = new HashMap<String, String>();
		try {

			long caseNumber = 0;
			String caseAppNumber = null;
			boolean isCase = false;
			boolean isApplication = false;
			if (null != cor) {
				if ('C' == cor.getCaseAppFlag()) {
					caseNumber = Long.parseLong(cor.getCaseAppNumber());
					isCase = true;
				} else if ('A' == cor.getCaseAppFlag()) {
					caseAppNumber = String.valueOf(cor.getCaseAppNumber());
					isApplication = true;
				}
			}
			long officeNum = 0;

			TaskBO taskBO = new TaskBO();
			// Offices that are not case managed take the task-based path and return early. The
			// rest runs for case-managed offices, or when the flag is neither 'C' nor 'A'.
			if (isCase && !taskBO.isCaseOfficeCaseManaged(caseNumber)) {
				CoDebugger.debugMessage("getTaskBasedSenderDetail() ->Case is Task Based County:" + caseNumber);
				officeNum = taskBO.findOfficeForCaseApp(String.valueOf(caseNumber), true);
				senderDetailMap = getTaskBasedSenderDetail(cor, officeNum);
			} else if (isApplication && !taskBO.isAppOfficeCaseManaged(caseAppNumber)) {
				CoDebugger
						.debugMessage("getTaskBasedSenderDetail() ->CaseAppNumber is Task Based County:" + caseAppNumber);

				officeNum = taskBO.findOfficeForCaseApp(caseAppNumber, false);
				senderDetailMap = getTaskBasedSenderDetail(cor, officeNum);
			} else {
				long userEmpId = 0;
				CoDebugger.debugMessage("getSenderDetail-->cor.getRequestUserId():" + cor.getRequestUserId());

				if (StringUtils.isNotEmpty(cor.getRequestUserId())) {

					UserBO userBo = new UserBO();
					userEmpId = getUserEmpId(cor, userEmpId, userBo);
				}
				CoDebugger.debugMessage("getSenderDetail-->userEmpId:" + userEmpId);

				CoDAOServices coDaoServices = new CoDAOServices();
				String noticeWorker = "", noticeWorkerPhone = "",
						noticeWorkerEmail = "";
				long empId = 0;
				if (isCase) {
					Object[] moEmpAppCarArr = coDaoServices.getCaseWorkerDetails(caseNumber);

					if ((null != moEmpAppCarArr) && (moEmpAppCarArr.length > 0) && (null != moEmpAppCarArr[0])) {
						empId = ((MoEmployeesCargo) moEmpAppCarArr[0]).getEmpId();
					}
					// This runs after the first lookup, so its worker wins whenever it returns a
					// row.
					Object[] moEmpAppCarArrNew = coDaoServices.getCaseWorkerDetailsNew(caseNumber);

					if ((null != moEmpAppCarArrNew) && (moEmpAppCarArrNew.length > 0) && (null != moEmpAppCarArrNew[0])) {
						empId = ((MoEmployeesCargo) moEmpAppCarArrNew[0]).getEmpId();
					}
				} else if (isApplication) {
					Object[] moEmployeesCargoArr = null;

					moEmployeesCargoArr = getMoEmpApp(coDaoServices, caseAppNumber, moEmployeesCargoArr);
					if ((null != moEmployeesCargoArr) && (moEmployeesCargoArr.length > 0) && (null != moEmployeesCargoArr[0])) {
						empId = (((MoEmployeesCargo) moEmployeesCargoArr[0]).getEmpId());
					} else {
						Object[] arApplicationForAidCargoArr = coDaoServices.getArApplForAid(caseAppNumber);
						if (arApplicationForAidCargoArr != null && arApplicationForAidCargoArr.length > 0) {
							ArApplicationForAidCargo arApplicationForAidCargo = (ArApplicationForAidCargo) arApplicationForAidCargoArr[0];
							if (arApplicationForAidCargo != null) {
								// This office is kept only if no employee record is found below,
								// because a found employee's primary office overwrites it.
								officeNum = arApplicationForAidCargo.getOfficeNum();
							}
						}
					}

				}
				CoDebugger.debugMessage("getSenderDetail-->empId:" + empId);

				MoEmployeesCargo[] moEmpCargoArr = null;
				// The worker tied to the case or application takes precedence. The requesting
				// user's id is the fallback, and it stays 0 when there is no request user or the
				// lookup fails.
				if (empId > 0) {
					moEmpCargoArr = getMoEmpByEmpId(coDaoServices, empId, moEmpCargoArr);

				} else {
					CoDebugger.debugMessage("getSenderDetail--> using logged-in user id");
					moEmpCargoArr = getMoEmpByEmpId(coDaoServices, userEmpId, moEmpCargoArr);
				}

				if ((null != moEmpCargoArr) && (moEmpCargoArr.length > 0) && (null != moEmpCargoArr[0])) {
					officeNum = moEmpCargoArr[0].getPriOfficeNum();
					noticeWorker = String.valueOf(COFormsUtility.getFormattedNameForCaseWorker(
							moEmpCargoArr[0].getPreferredName(), moEmpCargoArr[0].getFirstName(),
							moEmpCargoArr[0].getMidName(), moEmpCargoArr[0].getLastName()));

					noticeWorkerPhone = formatPhoneNo(moEmpCargoArr[0].getPhNum());
					noticeWorkerEmail = moEmpCargoArr[0].getEmail();
					// When the case has a row in DC_CASES, its office replaces the employee's
					// primary office. For applications caseNumber is 0, so the primary office
					// normally stays.
					officeNum = getDcCasesByCaseNum(caseNumber, coDaoServices, officeNum);
				} else {
					CoDebugger.debugMessage("getSenderDetail-->Failed to fetch Employee Info from database");
				}
				CoDebugger.debugMessage("getSenderDetail-->officeNum:" + officeNum);

				if (officeNum <= 0) {
					// If no office details found, check the office details
					// where the case is
					// registered.
					CoDebugger
							.debugMessage("FAILED ---> No office details found. " + "Attempting to get Office details "
									+ "where the case: " + caseNumber + " is registered.");
					// This fallback applies only to cases; applications keep whatever office was
					// found, even 0.
					if (caseNumber > 0) {
						officeNum = getDcCasesByCaseNum(caseNumber, coDaoServices, officeNum);
					}
				}

				MoOfficeAddressesCargo[] moOfficeAddrCargoArr = null;
				moOfficeAddrCargoArr = getOfficeAddrByCodeMAPA(coDaoServices, officeNum, moOfficeAddrCargoArr);

				if ((null != moOfficeAddrCargoArr) && (moOfficeAddrCargoArr.length > 0)
						&& (null != moOfficeAddrCargoArr[0])) {
					senderDetailMap = getMoEmployeeOfficeAddrForNotices(
							moOfficeAddrCargoArr[0]);
				} else {
					CoDebugger.debugMessage("getSenderDetail-->Failed to fetch Office Address Info from database");
				}
				Object[] moOfficesCargoArr = null;

				moOfficesCargoArr = getOfficeInfoDetails(coDaoServices, officeNum, moOfficesCargoArr);
				// An empty cargo is the default so the name and fax reads below do not fail. Those
				// values are simply null when no office row is found.
				MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
				if ((null != moOfficesCargoArr) && (moOfficesCargoArr.length > 0) && (null != moOfficesCargoArr[0])) {
					moOfficesCargo = (MoOfficesCargo) moOfficesCargoArr[0];
				} else {
					CoDebugger.debugMessage("getSenderDetail-->Failed to fetch Office Info from database");
				}
				String phoneNum = new String("");
				String tollFreeNum = new String("");
				int phoneFlag = 0;
				// Both branches break, so this runs at most once. The phone numbers are set only
				// when the first row has no end date; otherwise they stay empty.
				while (phoneFlag != 1) {
					MoOfficesCargo officeCargo1 = new MoOfficesCargo();
					MoOfficesCollection moOfficesColl = new MoOfficesCollection();
					officeCargo1.setOfficeNum(officeNum);
					moOfficesColl.setCargo(officeCargo1);
					MoOfficesCargo[] result = (MoOfficesCargo[]) moOfficesColl
							.select("findByOfficeNumber");
					if ((null != result) && (result.length > 0) && (result[0].getEffEndDt() == null)) {
						phoneNum = result[0].getPhNum();
						tollFreeNum = result[0].getTollfreeNum();
						phoneFlag = 1;
						break;
					} else {
						// The same lookup would return the same result again
						break;
					}
				}
				senderDetailMap.put("SenderName", moOfficesCargo.getOfficeName());
				senderDetailMap.put("OfficeName", moOfficesCargo.getOfficeName());

				MoOfficeAddressesCargo moOfficeAddressesCargo = new MoOfficeAddressesCargo();
				MoOfficeAddressesCollection addressColl = new MoOfficeAddressesCollection();
				moOfficeAddressesCargo.setOfficeNum(officeNum);
				addressColl.setCargo(moOfficeAddressesCargo);
				MoOfficeAddressesCargo[] moOfficeAddressesCargos = (MoOfficeAddressesCargo[]) addressColl
						.select("findByOffNumAdrrTypMaPa");
				if ((null != moOfficeAddressesCargos) && (moOfficeAddressesCargos.length > 0)
						&& (null != moOfficeAddressesCargos[0])) {
					// This replaces the whole map, dropping the address entries from the earlier
					// lookup and the office names just put.
					senderDetailMap = getMoEmployeeOfficeAddrForNotices(
							moOfficeAddressesCargos[0]);
				} else {
					CoDebugger
							.debugMessage("getSenderDetail-->Failed to fetch Office Address Info from MoOfficeAddresses");
				}
				// These entries are put after the address lookup because that lookup swaps in a
				// new map.
				senderDetailMap.put("OfficePhoneNo", phoneNum);
				senderDetailMap.put("OfficeTollFreeNo", tollFreeNum);
				senderDetailMap.put("NoticeWorker", noticeWorker);
				senderDetailMap.put("NoticeWorkerPhone", noticeWorkerPhone);
				senderDetailMap.put("NoticeWorkerEmail", noticeWorkerEmail);
				senderDetailMap.put("OfficeFaxNo", moOfficesCargo.getFaxNum());

			}

		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		return senderDetailMap;
	}
	/**
	 * Returns the array passed in when the lookup throws.
	 */
	private static DcCaseAddressesCargo[] getOfficeAddrFromDcCaseAddresses(CoDAOServices coDaoServices, long caseNumber,
			DcCaseAddressesCargo[] dcCaseAddressesCargo) {
		DcCaseAddressesCargo[] dcCaseAddressesCargoArray = dcCaseAddressesCargo;
		try {
			dcCaseAddressesCargoArray = coDaoServices
					.getOfficeAddrFromDcCaseAddresses(caseNumber);
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		return dcCaseAddressesCargoArray;
	}

	/**
	 * Copies the case address fields, then splits the formatted address on newlines into at most
	 * four keys, AdressLine1 to AdressLine4. Lines past the fourth are dropped. If formatting
	 * throws, only the raw fields are returned.
	 */
	private static Map<String, String> getDcCasesOfficeAddrForNotices(DcCaseAddressesCargo dcCaseAddressesCargo) {
		Map<String, String> dcaddressMap = new HashMap<String, String>();
		dcaddressMap.put("addressMode", "addressModeReceiver");
		dcaddressMap.put("addressFormat", dcCaseAddressesCargo.getAddrFormat());
		dcaddressMap.put("addressLine", dcCaseAddressesCargo.getAddrLine());
		dcaddressMap.put("addressLine1", dcCaseAddressesCargo.getAddrLine1());
		dcaddressMap.put("addressLine2", dcCaseAddressesCargo.getAddrLine2());
		dcaddressMap.put("addressCareOfLine", dcCaseAddressesCargo.getAddrCareOfLine());
		dcaddressMap.put("addressStDirCd", dcCaseAddressesCargo.getAddrStDirCd());
		dcaddressMap.put("addressStTypeCd", dcCaseAddressesCargo.getAddrStTypeCd());
		dcaddressMap.put("addressPostDirCd", dcCaseAddressesCargo.getAddrPostDirCd());
		dcaddressMap.put("addressDwellingTypeCd", dcCaseAddressesCargo.getAddrDwellingTypeCd());
		dcaddressMap.put("addressStateCd", dcCaseAddressesCargo.getAddrStateCd());
		dcaddressMap.put("addressStNum", dcCaseAddressesCargo.getAddrStNum());
		dcaddressMap.put("addressStNm", dcCaseAddressesCargo.getAddrStNm());
		dcaddressMap.put("addressStNumFrac", dcCaseAddressesCargo.getAddrStNumFrac());
		dcaddressMap.put("addressAptNum", dcCaseAddressesCargo.getAddrAptNum());
		dcaddressMap.put("addressCity", dcCaseAddressesCargo.getAddrCity());
		dcaddressMap.put("addressZip4", dcCaseAddressesCargo.getAddrZip4());
		dcaddressMap.put("addressZip5", dcCaseAddressesCargo.getAddrZip5());
		dcaddressMap.put("addressCountryCd", dcCaseAddressesCargo.getAddrCountryCd());
		dcaddressMap.put("addressMilitaryPoCd", dcCaseAddressesCargo.getAddrMilitaryPoCd());
		dcaddressMap.put("addressStateMilitaryCd", dcCaseAddressesCargo.getAddrStateMilitaryCd());

		try {
			String[] dcaddrLinArr = (String.valueOf(COFormsUtility.getFormattedAddress(dcaddressMap)))
					.split("\n");
			if ((null != dcaddrLinArr) && (dcaddrLinArr.length > 0) && (null != dcaddrLinArr[0])) {
				dcaddressMap.put("AdressLine1", dcaddrLinArr[0].trim());
			}
			if ((null != dcaddrLinArr) && (dcaddrLinArr.length > 1) && (null != dcaddrLinArr[1])) {
				dcaddressMap.put("AdressLine2", dcaddrLinArr[1].trim());
			}
			if ((null != dcaddrLinArr) && (dcaddrLinArr.length > 2) && (null != dcaddrLinArr[2])) {
				dcaddressMap.put("AdressLine3", dcaddrLinArr[2].trim());
			}
			if ((null != dcaddrLinArr) && (dcaddrLinArr.length > 3) && (null != dcaddrLinArr[3])) {
				dcaddressMap.put("AdressLine4", dcaddrLinArr[3].trim());
			}
		} catch (CoException e) {
			CoDebugger.debugException(
					"getDcCaseAddresses: Exception while preparing DcCaseAddressesMap  --------- " + e.getMessage(),
					e);
		}
		return dcaddressMap;
	}

	/**
	 * Returns the array passed in when the lookup throws, so callers choose the default by what
	 * they pass.
	 */
	public static Object[] getOfficeInfoDetails(CoDAOServices coDaoServices, long officeNum, Object[] moOfficesCargo) {
		Object[] moOfficesCargoArr = moOfficesCargo;
		try {
			moOfficesCargoArr = coDaoServices.getOfficeInfo(officeNum);
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		return moOfficesCargoArr;
	}

	/**
	 * Returns the array passed in when the lookup throws.
	 */
	public static MoOfficeAddressesCargo[] getOfficeAddrByCodeMAPA(CoDAOServices coDaoServices, long officeNum,
			MoOfficeAddressesCargo[] moOfficeAddrCargo) {
		MoOfficeAddressesCargo[] moOfficeAddrCargoArr = moOfficeAddrCargo;
		try {
			moOfficeAddrCargoArr = coDaoServices.getOfficeAddressByTypeCodeMAPA(officeNum);
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		return moOfficeAddrCargoArr;
	}

	/**
	 * Returns officeNumber unchanged when no row exists, the first row is null, or the lookup
	 * throws.
	 */
	private static long getDcCasesByCaseNum(long caseNumber, CoDAOServices coDaoServices, long officeNumber) {
		long officeNum = officeNumber;
		try {
			DcCasesCargo[] dcCasesCargos = coDaoServices.getDcCasesByCaseNumber(caseNumber);

			if ((dcCasesCargos != null) && (dcCasesCargos.length > 0) && (dcCasesCargos[0] != null)) {
				officeNum = (dcCasesCargos[0].getOfficeNum());
			}

			CoDebugger.debugMessage("getSenderDetail--> From DC_CASES for caseNumber: +" + caseNumber + " officeNum:"
					+ officeNum);

		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		return officeNum;
	}

	/**
	 * On failure this returns the array passed in, which is null from getSenderDetail.
	 */
	private static MoEmployeesCargo[] getMoEmpByEmpId(CoDAOServices coDaoServices, long empId,
			MoEmployeesCargo[] moEmpCargo) {
		MoEmployeesCargo[] moEmpCargoArr = moEmpCargo;
		try {
			moEmpCargoArr = coDaoServices.getMoEmployeeByEmpId(empId);
		} catch (Exception e) {
			CoDebugger.debugMessage("getSenderDetail-->moEmpCargoArr: null");
			CoDebugger.debugException(e.getMessage(), e);
		}
		return moEmpCargoArr;
	}

	/**
	 * Only NoDataFoundException is handled here; any other CoException reaches the caller's catch
	 * and ends the sender lookup.
	 */
	private static Object[] getMoEmpApp(CoDAOServices coDaoServices, String caseAppNumber, Object[] moEmployeesCargo)
			throws CoException {
		Object[] moEmployeesCargoArr = moEmployeesCargo;
		try {
			moEmployeesCargoArr = coDaoServices.getMoEmployeesForApps(caseAppNumber);
		} catch (NoDataFoundException e) {
			CoDebugger.debugMessage("No employee found in MO_EMPLOYEE_APPS for application - " + caseAppNumber);
			CoDebugger.debugException(e.getMessage(), e);
		}
		return moEmployeesCargoArr;
	}

	/**
	 * Returns userEmp unchanged when no user is found or the lookup throws.
	 */
	private static long getUserEmpId(COCorrespondence cor, long userEmp, UserBO userBo) {
		long userEmpId = userEmp;
		try {
			User user = userBo.getUserInfo(cor.getRequestUserId());
			if (user != null) {
				userEmpId = user.getEmpId();
			}
		} catch (Exception e) {
			CoDebugger.debugInformation("Error getting userEmpId for userId ---> " + cor.getRequestUserId());
			CoDebugger.debugException(e.getMessage(), e);
		}
		return userEmpId;
	}

  public static Map<String, String> getMoEmployeeOfficeAddrForNotices(MoOfficeAddressesCargo moOfficeAddrCargo) {
    Map<String, String> addressMap = new HashMap<String, String>();

    addressMap.put("addressMode", "addressModeSender");

    addressMap.put("addressLine", moOfficeAddrCargo.getAddrLine());
    addressMap.put("addressLine1", moOfficeAddrCargo.getAddrLine1());
    addressMap.put("addressLine2", moOfficeAddrCargo.getAddrLine2());
    addressMap.put("ADDRESSLINE3", moOfficeAddrCargo.getAddrLine3());
    addressMap.put("addressStDirCd", moOfficeAddrCargo.getAddrStDirCd());
    addressMap.put("addressStTypeCd", moOfficeAddrCargo.getAddrStTypeCd());
    addressMap.put("addressPostDirCd", moOfficeAddrCargo.getDrivingDirections());
    addressMap.put("addressDwellingTypeCd", moOfficeAddrCargo.getAddrDwellingTypeCd());
    addressMap.put("addressStateCd", moOfficeAddrCargo.getAddrStateCd());
    addressMap.put("addressStNum", moOfficeAddrCargo.getAddrStNum());
    addressMap.put("addressStNm", moOfficeAddrCargo.getAddrStNm());
    addressMap.put("addressStNumFrac", moOfficeAddrCargo.getAddrStNumFrac());
    addressMap.put("addressAptNum", moOfficeAddrCargo.getAddrAptNum());
    addressMap.put("addressCity", moOfficeAddrCargo.getAddrCity());
    addressMap.put("addressZip4", moOfficeAddrCargo.getAddrZip4());
    addressMap.put("addressZip5", moOfficeAddrCargo.getAddrZip5());
    addressMap.put("addressCountyCd", moOfficeAddrCargo.getAddrCountyCd());

    try {
      String addrLinArr[] = String.valueOf(COFormsUtility.getFormattedAddress(addressMap)).split("\n");
      if (null != addrLinArr && addrLinArr.length > 0 && null != addrLinArr[0]) {
        addressMap.put("MoOfficeAdressLine1", addrLinArr[0].trim());
      }
      if (null != addrLinArr && addrLinArr.length > 1 && null != addrLinArr[1]) {
        addressMap.put("MoOfficeAdressLine2", addrLinArr[1].trim());
      }
      if (null != addrLinArr && addrLinArr.length > 2 && null != addrLinArr[2]) {
        addressMap.put("MoOfficeAdressLine3", addrLinArr[2].trim());
      }
      if (null != addrLinArr && addrLinArr.length > 3 && null != addrLinArr[3]) {
        addressMap.put("MoOfficeAdressLine4", addrLinArr[3].trim());
      }
    }
    catch (CoException e) {
      CoDebugger.debugException(
          "getMoEmployeeOfficeAddrForNotices: Exception while preparing moEmployeeOfficeAddrForNoticesMap  --------- " +
          e.getMessage(), e);
    }

    return addressMap;
  }


  public static Map<String, String> getRecipientDetail(long caseNumber, String coReqSeqNum, String recipientSeq,
                                                       long indvId) {

    CoDebugger.debugMessage("IN getRecipientDetail: caseNumber-" + caseNumber + ", coReqSeqNum-" + coReqSeqNum +
                            ", recipientSeqNum-" + recipientSeq + ", indvId-" + indvId);
    boolean isHOH = false;
    Map<String, String> recipientDetailMap = new HashMap<String, String>();
    String recipientType = null;
    String recipientId = null;
    CoDAOServices coDaoServices = new CoDAOServices();
    CoRequestRecipientsCollection coReqRecColl = null;
    CoRequestRecipientsCargo coReqCargo = null;
    Timestamp today = CoDateFactory.getTimestamp();
    Timestamp tomorrow = ALSOPUtil.addDays(today, 1);
    String recipientSeqNum = recipientSeq;
    try {

      if (null != recipientSeqNum && !"0".equalsIgnoreCase(recipientSeqNum)) {
        coReqRecColl = new CoRequestRecipientsCollection();
        coReqCargo = new CoRequestRecipientsCargo();
        coReqCargo.setCoReqSeq(Long.parseLong(coReqSeqNum));
        coReqCargo.setCoRptSeq(Long.parseLong(recipientSeqNum));

        coReqRecColl.setCargo(coReqCargo);
        CoRequestRecipientsCargo coReqRecArr[] =
          (CoRequestRecipientsCargo[])coReqRecColl.select("findByReqSeqRptSeq");
        if (null != coReqRecArr && coReqRecArr.length > 0 && null != coReqRecArr[0]) {
          recipientType = coReqRecArr[0].getRecipientType();
          // The recipient id is the part of the recipient data after the last '-'
          recipientId =
              coReqRecArr[0].getRecipientData().substring(coReqRecArr[0].getRecipientData().lastIndexOf("-") + 1).trim();
        }
      } else {
        coReqRecColl = new CoRequestRecipientsCollection();
        coReqCargo = new CoRequestRecipientsCargo();
        coReqCargo.setCoReqSeq(Long.parseLong(coReqSeqNum));

        coReqRecColl.setCargo(coReqCargo);
        CoRequestRecipientsCargo coReqRecArr[] =
          (CoRequestRecipientsCargo[])coReqRecColl.select("findByAllRecipients");

        if (null != coReqRecArr && coReqRecArr.length > 0) {
          for (int index = 0; index < coReqRecArr.length; index++) {
            if ('O' == coReqRecArr[index].getRecipientTypeId()) {
              recipientType = coReqRecArr[index].getRecipientType();
              recipientId =
                  coReqRecArr[index].getRecipientData().substring(coReqRecArr[index].getRecipientData().lastIndexOf("-") +
                                                                  1).trim();
              recipientSeqNum = String.valueOf(coReqRecArr[index].getCoRptSeq());
              break;
            }
          }
        }
      }

      //Use the given individual when the recipient id differs from it
      try {
        long inId = 0;
        if (null != recipientId) {
          inId = Long.parseLong(recipientId);
        }
        if (inId != indvId) {
          recipientId = String.valueOf(indvId);
        }
      } catch (Exception e) {
        CoDebugger.debugException("Exception while setting HOH---------", e);
      }

      //Set Default values for recipientId and recipientType if they are null.
      try {
        if (null == recipientId && indvId != 0) {
          recipientId = String.valueOf(indvId);
        }
        if (null == recipientType) {
          recipientType = "CT";
        }
      } catch (Exception e) {
        CoDebugger.debugException("Exception while setting recipientId---------", e);
      }

      if ("CT".equalsIgnoreCase(recipientType) ||
          "GD".equalsIgnoreCase(recipientType) ||
          "CS".equalsIgnoreCase(recipientType)) {
        isHOH = true;
      }

      DcCaseAddressesCollection dcCaseAddrColl = new DcCaseAddressesCollection();
      DcCaseAddressesCargo dcCaseAddressesCargo = new DcCaseAddressesCargo();
      if (isHOH) {
        dcCaseAddressesCargo.setCaseNum(caseNumber);
        dcCaseAddressesCargo.setEffBeginDt(today);
        dcCaseAddressesCargo.setEffEndDt(tomorrow);

        dcCaseAddrColl.setCargo(dcCaseAddressesCargo);

        recipientDetailMap = getCaseAddr(recipientDetailMap, dcCaseAddrColl, dcCaseAddressesCargo);
        Object dcIndvCargoArr[] = null;
        dcIndvCargoArr = getDcIndvByRecpID(recipientId, coDaoServices, dcIndvCargoArr);

        DcIndvCargo dcIndvCargo = new DcIndvCargo();
        if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
          dcIndvCargo = (DcIndvCargo)dcIndvCargoArr[0];
        }

        getNameIndvCargo(recipientDetailMap, dcIndvCargo);

      }

      CoDebugger.debugMessage("Case Number: " + caseNumber + ", RecipientSeqNum:" + recipientSeqNum);

      recipientDetailMap.put("RecipientId", recipientSeqNum);
    } catch (ApplicationException ae) {
      CoDebugger.debugException("recipientDetailMap: Exception while preparing recipientDetailMap  --------- " +
                                ae.getMessage(), ae);
    } catch (FrameworkException fe) {
      CoDebugger.debugException("recipientDetailMap: Exception while preparing recipientDetailMap  --------- " +
                                fe.getMessage(), fe);
    }
    return recipientDetailMap;

  }

  private static void setRecipientDetail(Map<String, String> recipientDetailMap,
                                         DcIndvCargo dcIndvCargo) {
    try {
      recipientDetailMap.put("Recipient Name",
                             String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), "",
                                                                            dcIndvCargo.getLastName(),
                                                                            dcIndvCargo.getSufxName())));
    } catch (CoException ce) {
      CoDebugger.debugException("recipientDetailMap: Exception while preparing recipientDetailMap  --------- " +
                                ce.getMessage(), ce);
    }

  }

  private static Object[] getDCIndivDetailByIndivId(long indvId, CoDAOServices coDaoServices,
                                                    Object dcIndvCargo[]) {
    Object dcIndvCargoArr[] = dcIndvCargo;
    try {
      dcIndvCargoArr = coDaoServices.getDcIndividual(indvId);
    } catch (CoException ce) {
      CoDebugger.debugException("recipientDetailMap: Exception while fectching  DcIndvCargo --------- " +
                                ce.getMessage(), ce);
    }
    return dcIndvCargoArr;
  }


  private static DcCaseAddressesCargo[] getCaseNumBySeqNum(DcCaseAddressesCollection dcCaseAddrColl,
                                                           DcCaseAddressesCargo dcCaseAddressesCargo,
                                                           DcCaseAddressesCargo dcCaseAddresses[]) {
    DcCaseAddressesCargo dcCaseAddressesArr[] = dcCaseAddresses;
    try {
      CoDebugger.debugMessage("recipientDetailMap: dcCaseAddressesCargo.getEffBeginDt ---->" +
                              dcCaseAddressesCargo.getEffBeginDt().toString());
      CoDebugger.debugMessage("recipientDetailMap: dcCaseAddressesCargo.getEffEndDt ---->" +
                              dcCaseAddressesCargo.getEffEndDt().toString());

      dcCaseAddressesArr =
        (DcCaseAddressesCargo[])dcCaseAddrColl.select("findByCaseNumAndAuthRepSeqNum");


    } catch (ApplicationException ae) {
      CoDebugger.debugException("recipientDetailMap: Exception while fectching  DcCaseAddressesCargo --------- " +
                                ae.getMessage(), ae);
    } catch (FrameworkException fe) {
      CoDebugger.debugException("recipientDetailMap: Exception while fectching  DcCaseAddressesCargo --------- " +
                                fe.getMessage(), fe);
    }
    return dcCaseAddressesArr;
  }

  private static String getEachNameFormatted(String recipient, DcAuthRepCargo dcAuthRepArr[],
                                             int i) {
    String recipientName = recipient;
    try {
      recipientName =
          String.valueOf(COFormsUtility.getFormattedName(dcAuthRepArr[i].getAuthrepFirstName(), dcAuthRepArr[i].getAuthrepMidName(),
                                                         dcAuthRepArr[i].getAuthrepLastName(),
                                                         dcAuthRepArr[i].getAuthrepSufxName()));
    } catch (CoException ce) {
      CoDebugger.debugException("recipientDetailMap: Exception while preparing recipientDetailMap  --------- " +
                                ce.getMessage(), ce);
    }
    return recipientName;
  }

  private static String getNameFormatted(String recipient,
                                         DcAuthRepCargo dcAuthRepArr[]) {
    String recipientName = recipient;
    try {
      recipientName =
          String.valueOf(COFormsUtility.getFormattedName(dcAuthRepArr[0].getAuthrepFirstName(), dcAuthRepArr[0].getAuthrepMidName(),
                                                         dcAuthRepArr[0].getAuthrepLastName(),
                                                         dcAuthRepArr[0].getAuthrepSufxName()));
    } catch (CoException ce) {
      CoDebugger.debugException("recipientDetailMap: Exception while preparing recipientDetailMap  --------- " +
                                ce.getMessage(), ce);
    }
    return recipientName;
  }

  private static DcAuthRepCargo[] getAuthRepByEffDate(DcAuthRepCollection dcAuthRepColl, DcAuthRepCargo dcAuthRep[]) {
    DcAuthRepCargo dcAuthRepArr[] = dcAuthRep;
    try {
      dcAuthRepArr =
          (DcAuthRepCargo[])dcAuthRepColl.select("findByCaseNumAuthSeqNumByEffDates");
    } catch (ApplicationException ae) {
      CoDebugger.debugException("recipientDetailMap: Exception while fectching  DcAuthRepCargo --------- " +
                                ae.getMessage(), ae);
    } catch (FrameworkException fe) {
      CoDebugger.debugException("recipientDetailMap: Exception while fectching  DcAuthRepCargo --------- " +
                                fe.getMessage(), fe);
    }
    return dcAuthRepArr;
  }

  private static void getNameIndvCargo(Map<String, String> recipientDetailMap,
                                       DcIndvCargo dcIndvCargo) {
    try {
      String name = String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo));
      recipientDetailMap.put("Recipient Name", name);
      recipientDetailMap.put("Notice Salutation",
                             String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), "",
                                                                            dcIndvCargo.getLastName(),
                                                                            dcIndvCargo.getSufxName())));

    } catch (CoException ce) {
      CoDebugger.debugException("recipientDetailMap: Exception while preparing recipientDetailMap --------- " +
                                ce.getMessage(), ce);
    }
  }

  private static Object[] getDcIndvByRecpID(String recipientId, CoDAOServices coDaoServices,
                                            Object dcIndvCargo[]) {
    Object[] dcIndvCargoArr = dcIndvCargo;
    try {
      if (recipientId != null && recipientId.length() > 0) {
        dcIndvCargoArr = coDaoServices.getDcIndividual(Long.parseLong(recipientId));
      }
    } catch (CoException ce) {
      CoDebugger.debugException("recipientDetailMap: Exception while fectching  DcIndvCargo --------- " +
                                ce.getMessage(), ce);
    }
    return dcIndvCargoArr;
  }

  private static Map<String, String> getCaseAddr(Map<String, String> recDetailMap,
                                                 DcCaseAddressesCollection dcCaseAddrColl,
                                                 DcCaseAddressesCargo dcCaseAddressesCargo) {
    Map<String, String> recipientDetailMap = recDetailMap;
    try {
      CoDebugger.debugMessage("recipientDetailMap: dcCaseAddressesCargo.getEffBeginDt ---->" +
                              dcCaseAddressesCargo.getEffBeginDt().toString());
      CoDebugger.debugMessage("recipientDetailMap: dcCaseAddressesCargo.getEffEndDt ---->" +
                              dcCaseAddressesCargo.getEffEndDt().toString());

      DcCaseAddressesCargo dcCaseAddressesArr[] =
        (DcCaseAddressesCargo[])dcCaseAddrColl.select("findByCaseNumber");


      if (null != dcCaseAddressesArr && dcCaseAddressesArr.length > 0 && null != dcCaseAddressesArr[0]) {
        recipientDetailMap = getDcCaseAddresses(dcCaseAddressesArr[0]);
      }
    } catch (ApplicationException ae) {
      CoDebugger.debugException("recipientDetailMap: Exception while fectching  DcCaseAddressesCargo --------- " +
                                ae.getMessage(), ae);
    } catch (FrameworkException fe) {
      CoDebugger.debugException("recipientDetailMap: Exception while fectching  DcCaseAddressesCargo --------- " +
                                fe.getMessage(), fe);
    }
    return recipientDetailMap;
  }


  private static boolean compareMaFormSw(DcAuthRepAssociationCargo authrepasscargo) {
    if ('\u0000' != authrepasscargo.getMaFormsSw()) {
      return ('C' == authrepasscargo.getMaFormsSw() ||
              'O' == authrepasscargo.getMaFormsSw() ||
              'Y' == authrepasscargo.getMaFormsSw());
    }
    return false;
  }

  private static boolean compareMaNoticeCdSwitch(DcAuthRepAssociationCargo authrepasscargo) {
    if (null != authrepasscargo.getMaNoticeCd()) {
      return ("C".equals(authrepasscargo.getMaNoticeCd()) ||
              "O".equals(authrepasscargo.getMaNoticeCd()) ||
              "Y".equals(authrepasscargo.getMaNoticeCd()));
    }
    return false;
  }

  public static Map<String, String> getDcCaseAddresses(DcCaseAddressesCargo dcCaseAddressesCargo) {
    Map<String, String> dcaddressMap = new HashMap<String, String>();
    dcaddressMap.put("addressMode", "addressModeReceiver");
    dcaddressMap.put("addressFormat", dcCaseAddressesCargo.getAddrFormat());
    dcaddressMap.put("addressLine", dcCaseAddressesCargo.getAddrLine());
    dcaddressMap.put("addressLine1", dcCaseAddressesCargo.getAddrLine1());
    dcaddressMap.put("addressLine2", dcCaseAddressesCargo.getAddrLine2());
    dcaddressMap.put("addressCareOfLine", dcCaseAddressesCargo.getAddrCareOfLine());
    dcaddressMap.put("addressStDirCd", dcCaseAddressesCargo.getAddrStDirCd());
    dcaddressMap.put("addressStTypeCd", dcCaseAddressesCargo.getAddrStTypeCd());
    dcaddressMap.put("addressPostDirCd", dcCaseAddressesCargo.getAddrPostDirCd());
    dcaddressMap.put("addressDwellingTypeCd", dcCaseAddressesCargo.getAddrDwellingTypeCd());
    dcaddressMap.put("addressStateCd", dcCaseAddressesCargo.getAddrStateCd());
    dcaddressMap.put("addressStNum", dcCaseAddressesCargo.getAddrStNum());
    dcaddressMap.put("addressStNm", dcCaseAddressesCargo.getAddrStNm());
    dcaddressMap.put("addressStNumFrac", dcCaseAddressesCargo.getAddrStNumFrac());
    dcaddressMap.put("addressAptNum", dcCaseAddressesCargo.getAddrAptNum());
    dcaddressMap.put("addressCity", dcCaseAddressesCargo.getAddrCity());
    dcaddressMap.put("addressZip4", dcCaseAddressesCargo.getAddrZip4());
    dcaddressMap.put("addressZip5", dcCaseAddressesCargo.getAddrZip5());
    dcaddressMap.put("addressCountryCd", dcCaseAddressesCargo.getAddrCountryCd());
    dcaddressMap.put("addressMilitaryPoCd", dcCaseAddressesCargo.getAddrMilitaryPoCd());
    dcaddressMap.put("addressStateMilitaryCd", dcCaseAddressesCargo.getAddrStateMilitaryCd());

    dcaddressMap.put("addressCountyCd", dcCaseAddressesCargo.getAddrCountyCd());
    dcaddressMap.put("addressFormat", dcCaseAddressesCargo.getAddrFormat());

    // Split the formatted address into separate lines
    try {
      String dcaddrLinArr[] = String.valueOf(COFormsUtility.getFormattedAddress(dcaddressMap)).split("\n");
      if (null != dcaddrLinArr && dcaddrLinArr.length > 0 && null != dcaddrLinArr[0]) {
        dcaddressMap.put("AdressLine1", dcaddrLinArr[0].trim());
      }
      if (null != dcaddrLinArr && dcaddrLinArr.length > 1 && null != dcaddrLinArr[1]) {
        dcaddressMap.put("AdressLine2", dcaddrLinArr[1].trim());
      }
      if (null != dcaddrLinArr && dcaddrLinArr.length > 2 && null != dcaddrLinArr[2]) {
        dcaddressMap.put("AdressLine3", dcaddrLinArr[2].trim());
      }
      if (null != dcaddrLinArr && dcaddrLinArr.length > 3 && null != dcaddrLinArr[3]) {
        dcaddressMap.put("AdressLine4", dcaddrLinArr[3].trim());
      }
    }

    catch (CoException e) {
      CoDebugger.debugException("getDcCaseAddresses: Exception while preparing DcCaseAddressesMap  --------- " +
                                e.getMessage(), e);
    }


    return dcaddressMap;
  }

	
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
			dcCaseAddressesArr = (DcCaseAddressesCargo[]) dcCaseAddrColl.select("findByCaseNumber");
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
							recipientsCargoArr = (CoRequestRecipientsCargo[]) recipColl.select("findByReqSeqRecipType", params);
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
		dcHeadOfHouseholdCargoArray = (DcHeadOfHouseholdCargo[]) dcHeadOfHouseholdCollection.select("findByHoH");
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
			arAppAddrArr = (ArAppAddrCargo[]) arAppAddrColl.select("findByAppNumTypeCdMAOrPA");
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

	/**
	 * Copies the office address into the keys getFormattedAddress reads, then splits its
	 * newline-separated result into at most three trimmed lines. A null cargo, or a CoException
	 * while formatting, gives an empty map. Lines past the third are dropped.
	 */
	public static Map<String, String> getFormattedAddressLines(VMoEmployeeOfficeCargo addressesCargo) {
		Map<String, String> displayAddrMap = new HashMap<String, String>();
		String[] addrLinArr = null;
		Map<String, String> addressMap = null;
		VMoEmployeeOfficeCargo employeeOfficeCargo = null;

		if (null != addressesCargo) {
			employeeOfficeCargo = addressesCargo;
			addressMap = new HashMap<String, String>();
			addressMap.put("addressStDirCd", employeeOfficeCargo.getAddrStDirCd());
			addressMap.put("addressStTypeCd", employeeOfficeCargo.getAddrStTypeCd());
			addressMap.put("addressDwellingTypeCd", employeeOfficeCargo.getAddrDwellingTypeCd());
			addressMap.put("addressStateCd", employeeOfficeCargo.getAddrStateCd());

			addressMap.put("addressStNum", employeeOfficeCargo.getAddrStNum());
			addressMap.put("addressStNumFrac", employeeOfficeCargo.getAddrStNumFrac());
			addressMap.put("addressStNm", employeeOfficeCargo.getAddrStNm());
			addressMap.put("addressAptNum", employeeOfficeCargo.getAddrAptNum());
			addressMap.put("addressLine", employeeOfficeCargo.getAddrLine());
			addressMap.put("addressLine1", employeeOfficeCargo.getT3AddrLine1());
			addressMap.put("addressLine2", employeeOfficeCargo.getT3AddrLine2());
			addressMap.put("ADDRESSLINE3", employeeOfficeCargo.getT3AddrLine3());
			addressMap.put("addressCity", employeeOfficeCargo.getAddrCity());
			addressMap.put("addressZip4", employeeOfficeCargo.getAddrZip4());
			addressMap.put("addressZip5", employeeOfficeCargo.getAddrZip5());

			try {
				addrLinArr = String
						.valueOf(getFormattedAddress(addressMap))
						.split("\n");
			} catch (CoException e) {
				CoDebugger.debugException("getFormattedAddressLines: Exception while preparing displayAddrMap --------- "
										  + e.getMessage(), e);
			}

			if (null != addrLinArr && addrLinArr.length > 0 && null != addrLinArr[0])
				displayAddrMap.put("addressLine1", addrLinArr[0].trim());
			if (null != addrLinArr && addrLinArr.length > 1 && null != addrLinArr[1])
				displayAddrMap.put("addressLine2", addrLinArr[1].trim());
			if (null != addrLinArr && addrLinArr.length > 2 && null != addrLinArr[2])
				displayAddrMap.put("ADDRESSLINE3", addrLinArr[2].trim());
		}

		return displayAddrMap;
	}

	/**
	 * Formats phone number in format of String like (123) 456-5535
	 */
	public static String formatPhoneNo(String workerPhoneNumber) {
		String workerPhoneNo = workerPhoneNumber;
		// The ten-character check runs before non-digits are stripped. "(517) 555-1234" becomes
		// "5175551234", then "(517) 555-1234". Digits past the tenth all stay in the last group,
		// and shorter input is returned unchanged.
		if (null != workerPhoneNo && workerPhoneNo.length() >= 10) {
			workerPhoneNo = workerPhoneNo.replaceAll("[^0-9]+", "");
			MessageFormat phoneMsgFmt = new MessageFormat("({0}) {1}-{2}");
			String[] phoneNumArr = new String[]{workerPhoneNo.substring(0, 3),
					workerPhoneNo.substring(3, 6),
					workerPhoneNo.substring(6)};
			workerPhoneNo = phoneMsgFmt.format(phoneNumArr);
		}
		return workerPhoneNo;
	}

	/**
	 * Sets fixed correspondence flags, then takes the employee and office from the first entry of
	 * each lookup. The case number, individual and program fields come from the cargo.
	 */
	public static void populateCoCorrespondenceForNCH016(VCoEligIndvAgeTypeAssistCargo objCargo, COCorrespondence coCorrespondence,
			CoDAOServices coDAOServices) {
		VCoEligIndvAgeTypeAssistCargo vCoEligIndvAgeCargo = null ;
		MoEmployeeCasesCargo[] moEmpCasesCargos = null ;
		MoEmployeesCargo[] moEmployeesCargos = null;
		coCorrespondence.setCaseAppFlag('C');
		coCorrespondence.setPrintMode('B');
		coCorrespondence.setDraftSwitch('N');
		coCorrespondence.setLangCd("EN");
		coCorrespondence.setHistorySwitch('N');
		coCorrespondence.setPendingTrigSw('B');
		coCorrespondence.setManualCorrespondence(true);
		coCorrespondence.setMassGeneratedSw('N');

		try {
			moEmpCasesCargos = coDAOServices.getMoEmployeeCasesFromRequest(objCargo.getCaseNum());
		} catch (CoException e) {
			CoDebugger.debugException("populateCoCorrespondenceForNCH016: Exception while fectching  MoEmployeeCasesCargo --------- "
							  + e.getMessage(), e);
		}

		coCorrespondence.setEmpId(moEmpCasesCargos[0].getEmpId());

		try {
			moEmployeesCargos = coDAOServices.getBridgesWorkerOffice(moEmpCasesCargos[0].getEmpId());
		} catch (CoException e) {
			CoDebugger.debugException("populateCoCorrespondenceForNCH016: Exception while fectching  MoEmployeesCargo --------- "
							  + e.getMessage(), e);
		}

		coCorrespondence.setOfficeNumber(moEmployeesCargos[0].getPriOfficeNum());

		if(objCargo instanceof VCoEligIndvAgeTypeAssistCargo){
			vCoEligIndvAgeCargo = objCargo;
			coCorrespondence.setCaseAppNumber(String.valueOf(vCoEligIndvAgeCargo.getCaseNum()));
			coCorrespondence.setEdgeNumber(vCoEligIndvAgeCargo.getEdgNum());
			coCorrespondence.setEdgTraceId(vCoEligIndvAgeCargo.getEdgTraceId());
			coCorrespondence.setIndvId(vCoEligIndvAgeCargo.getIndvId());

			// TP09 maps to FS and TP01 to TF. Any other code leaves the program code untouched,
			// and the code itself must be non-null.
			if(vCoEligIndvAgeCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP09") ){
				coCorrespondence.setAssistanceProgramCode("FS");
			}else if(vCoEligIndvAgeCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") ){
				coCorrespondence.setAssistanceProgramCode("TF");
			}

			Calendar dob = Calendar.getInstance();
			dob.setTime(vCoEligIndvAgeCargo.getDobDt());
			Calendar today = Calendar.getInstance();
			today.setTime(FwCalendar.getInstance().getDate().getTimestamp());
			int ageInYears = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

			// Subtracts a year when this year's birthday has not yet been reached by day of year.
			// For example, born on day 100 of 2000 and checked on day 99 of 2020 gives 20 - 1 =
			// 19.
			if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)){
				ageInYears--;
			}

			// Produces text such as "AgeInYears=19|AsstType=TP09".
			StringBuffer sbMiscParams = new StringBuffer();
			sbMiscParams.append("AgeInYears");
			sbMiscParams.append("=");
			sbMiscParams.append(ageInYears);
			sbMiscParams.append('|');
			sbMiscParams.append("AsstType");
			sbMiscParams.append("=");
			sbMiscParams.append(vCoEligIndvAgeCargo.getTypeOfAssistanceCd());
			coCorrespondence.setMiscParameters(sbMiscParams.toString());
		}
	}

	/**
	 * Always shows exactly two decimals, using the default locale's grouping and rounding. In a US
	 * locale, 1234.5 gives "1,234.50".
	 */
	public static String convertAmountToString(double amount){
		DecimalFormat df = new DecimalFormat();
		df.setMinimumFractionDigits(2);
		df.setMaximumFractionDigits(2);
		String benAmount = df.format(amount);
		return benAmount;
	}

	/**
	 * Rebuilds the TOA-to-NOTICE map from the EDCOE table on every call. A later row with the same
	 * TOA overwrites an earlier one. The result is null for an empty table, an unknown TOA, or any
	 * exception.
	 */
	public static String getNoticeByTOA(String toa) {
		String noticeName = null;
		try{
			Map toaNoticeMap = new HashMap();
			RefTableData[] refTable = null;
			RefTableData refData = new RefTableData();

			ReferenceTableCollection map = ReferenceTableManager.getReferenceTableData(true, "EDCOE");

			refTable = map.getRefTableData();
			if (refTable != null && refTable.length > 0)
			{
				for (int i = 0; i < map.getRefTableData().length; i++) {
					refData = refTable[i];
					toaNoticeMap.put(refData.getRefrTableAddiData().get("TOA"), refData.getRefrTableAddiData().get("NOTICE"));
				}

				// Get notice from refrence table
				noticeName = (String)toaNoticeMap.get(toa);
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception while getting Notice name by TOA",e);
		}
		return noticeName;
	}

	public static int getAge(Date dob) {
		Calendar dobCalendar = Calendar.getInstance();
		dobCalendar.setTime(dob);
		Calendar today = Calendar.getInstance();
		today.setTime(FwCalendar.getInstance().getDate().getTimestamp());
		int age = today.get(Calendar.YEAR) - dobCalendar.get(Calendar.YEAR);

		if (today.get(Calendar.DAY_OF_YEAR) < dobCalendar.get(Calendar.DAY_OF_YEAR)){
			age--;
		}
		return age;
	}

	/**
	 * Year and month differences are compared separately, not as a total age. Born in March 2010
	 * and checked in January 2024 gives 14 years and -2 months, which returns true.
	 */
	public static boolean checkYearAndMonthForChild(Date dob){
		Calendar dobCalendar = Calendar.getInstance();
		dobCalendar.setTime(dob);
		Calendar today = Calendar.getInstance();
		today.setTime(FwCalendar.getInstance().getDate().getTimestamp());
		int year = today.get(Calendar.YEAR) - dobCalendar.get(Calendar.YEAR);
		CoDebugger.debugMessage(""+year);
		int month =  today.get(Calendar.MONTH) -  dobCalendar.get(Calendar.MONTH);
		CoDebugger.debugMessage(""+month);
		if(year <= 20 && month <= 10 ){
			return true;
		}
		else {
			return false;
		}

	}

	/**
	 * Moves to the day after the current framework date, then lets adjustToWorkingDay settle it on
	 * a working day. Any exception yields null.
	 */
	public static String getNextWorkingDay(){
		ALSOPUtil dateUtil = null;
		FwDate fwDate = null;
		String date = null;
		Timestamp nextDay = null;
		try{
			dateUtil = new ALSOPUtil();
			fwDate = new FwDate();
			Timestamp timeStamp = fwDate.getTimestamp();
			nextDay = dateUtil.addDays(timeStamp, 1);
			nextDay = dateUtil.adjustToWorkingDay(nextDay,1);
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			date = dateFormat.format(nextDay);
			CoDebugger.debugMessage("Next working day --- " + date);
		}catch(Exception e){
			CoDebugger.debugException("Exception while getting next business day",e);
		}

		return date;
	}

	/**
	 * Returns the working day after the given timestamp as MM/dd/yyyy, or null if it cannot be worked out.
	 */
	public static String getNextWorkingDay(Timestamp ts){
		String date = null;
		Timestamp nextDay = null;
		try{
			nextDay = ALSOPUtil.addDays(ts, 1);
			nextDay = ALSOPUtil.adjustToWorkingDay(nextDay,1);
			CoDebugger.debugMessage("Next working day --- " + nextDay.toString());
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			date = dateFormat.format(nextDay);
			CoDebugger.debugMessage("Next  workingday --- " + date);
		}catch(Exception e){
			CoDebugger.debugException("Exception while getting next business day",e);
		}

		return date;
	}

	/**
	 * Converts a yyyy-MM-dd date string to MM/dd/yyyy; returns an empty string if it is null or cannot be parsed.
	 */
	public static String formateDatMMddyyyy(String datestr){
		if(null == datestr){
			return "";
		}

		String outPutDate = null;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		// Lenient parsing rolls invalid days over instead of failing, so "2024-02-30" becomes
		// "03/01/2024". Text after the date is ignored.
		formatter.setLenient(true);

		SimpleDateFormat toDateFormatter = new SimpleDateFormat("MM/dd/yyyy");
		toDateFormatter.setLenient(true);
		Date date = null;
		try {
			date = formatter.parse(datestr);
			outPutDate = toDateFormatter.format(date);
		} catch (Exception e) {
			CoDebugger.debugException("Unable to parse the date",e);
			outPutDate = "";
		}

		return outPutDate;
	}

	/**
	 * Returns the text before the first " Office", so "X County Office" gives "X County". A name
	 * without it comes back whole. Exactly " Office" splits to an empty array and returns "". The
	 * name must not be null.
	 */
	public static String getOfficeName(String officeName)
	{
		String[] countyName = officeName.split(" Office");
		if(null != countyName && countyName.length>0){
			return countyName[0];
		}
		return "";
	}

	/**
	 * An unparsable string returns the current date and time instead of failing.
	 */
	public static Date parseStringDate(String asOfDate){
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
		Date date = new Date();
		try {
			date = formatter.parse(asOfDate);
		} catch (ParseException e) {
			CoDebugger.debugException("Not able to parse date", e);
		}
		return date;
		}

	public static Calendar getCalendar(Date date){
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

    public static String parseDateToString(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
        String stringDate = formatter.format(date);
        return stringDate;
    }

    /**
     * Builds print metadata for a provider copy. Any NumberFormatException or CoException from the
     * sender or provider lookups is logged, and the partly filled MetaData is still returned.
     */
    public static MetaData getMetaDataForProviderCopies(COCorrespondence coCorrespondence, String templateId){
    	CoDAOServices coDaoServices = new CoDAOServices();
    	MetaData metaData = new MetaData();
    	if(coCorrespondence.getAsOfDate()!= null && !"".equalsIgnoreCase(coCorrespondence.getAsOfDate())){
    		metaData.setMailDate((coCorrespondence.getAsOfDate()));
    	}else{
    	metaData.setMailDate(CorrespondenceServices.getYYYYMMDDFormattedDateStr(DateFormatter.dateToString(CoDateFactory.getSqlDate()),"yyyy-MM-dd"));
    	}
    	metaData.setPrintDate(String.valueOf(DateFormatter.dateToString(coCorrespondence.getGenerateDate())));
    	// When a next working day can be worked out from the generate date, it replaces both the
    	// mail and print dates set above. So the as-of date and today's date only remain when that
    	// lookup returns null.
    	String nextDay = CONoticeUtility.getNextWorkingDay(coCorrespondence.getGenerateDate());
    	if(null!=nextDay){
    		metaData.setMailDate(nextDay);
    		metaData.setPrintDate(nextDay);
    	}
    	String fName = "";
    	// Drops the last four characters, such as an extension like ".xml", before adding ".pdf".
    	// For example, "out/N1.xml" becomes "out/N1.pdf". A location of four characters or fewer
    	// yields just ".pdf".
    	if (null != coCorrespondence.getFileLocation()
    			&& coCorrespondence.getFileLocation().length() > 4) {
    		fName = coCorrespondence.getFileLocation().substring(
    				0,coCorrespondence.getFileLocation().length() - 4);
    	}
    	metaData.setDocId(coCorrespondence.getDocId());
    	metaData.setTemplateId(templateId);
    	metaData.setNoticeTitle(coCorrespondence.getDocName());
    	metaData.setFileName(fName + ".pdf");
    	metaData.setNoticeNo(String.valueOf(coCorrespondence.getCoReqSeq()));
    	metaData.setTemplateName(coCorrespondence.getDocName());
    	metaData.setJobName(coCorrespondence.getJobId());
    	try {
			// Only NDCCAP062 reads sender details from getSenderDetail. Every other document id
			// goes through setSenderDetailsForProviderCopies.
			if(coCorrespondence.getDocId() .equalsIgnoreCase("NDCCAP062")){
				String countyName = null;
    			Map<String, String> senderDetailMap = getSenderDetail(coCorrespondence);
    			if (null != senderDetailMap.get("addressCountyCd")) {
					countyName =  ReferenceTableManager .getInstance()
							.getRowForCode("COUNTY",
								senderDetailMap.get("addressCountyCd"))
							.get("DESCRIPTION").toString();
					metaData.setCountyCode(senderDetailMap .get("addressCountyCd"));
				}
				// Inside this branch the doc id is already NDCCAP062, so this test always passes
				// and the sender name is always set.
				if (!coCorrespondence.getDocId().equalsIgnoreCase("T-NDCCAP110")) {
					metaData.setSenderName(senderDetailMap.get("NoticeWorker"));
				}
				// Appends " Office" only when it is missing, so "X County" and "X County Office"
				// both end up as "X County Office".
				if(null != countyName && countyName.endsWith(" Office")){
					metaData.setOfficeName(countyName);
				}else {
    				metaData.setOfficeName(countyName +" Office");
				}
				metaData.setSenderWorkerPhone(formatPhoneNo(senderDetailMap.get("NoticeWorkerPhone")));
				metaData.setSenderWorkerEmail(senderDetailMap.get("NoticeWorkerEmail"));
				metaData.setOfficePhoneNo(formatPhoneNo(senderDetailMap .get("OfficePhoneNo")));
				metaData.setOfficeTollFreeNo(formatPhoneNo(senderDetailMap.get("OfficeTollFreeNo")));
				metaData.setOfficeFaxNo(formatPhoneNo(senderDetailMap.get("OfficeFaxNo")));
				metaData.setSenderAddLine1(senderDetailMap .get("MoOfficeAdressLine1"));
				metaData.setSenderAddLine2(senderDetailMap .get("MoOfficeAdressLine2"));
				metaData.setSenderAddLine3(senderDetailMap .get("MoOfficeAdressLine3"));
    		}else{
    			setSenderDetailsForProviderCopies(coDaoServices, metaData, coCorrespondence);
    		}
    		Long providerId = (coCorrespondence .getProviderId());
			metaData.setRecipientId(providerId.toString());
    		String providerName = "";
    		// The provider id has to fit in an int. A larger value throws NumberFormatException,
    		// which skips all recipient fields below.
    		PmCcapProvidersCargo[] providerDetails = coDaoServices.getProviderDetailsMetaData(Integer.parseInt(providerId.toString()));
    		if(null != providerDetails && providerDetails.length >0 && null != providerDetails[0]){
    			// Organizations of type "OR" that have a business name use that name. Everyone
    			// else gets a formatted first, middle and last name.
    			if("OR".equalsIgnoreCase(providerDetails[0].getOrganizationType()) && null != providerDetails[0].getBusinessName())
    				providerName = providerDetails[0].getBusinessName();
    			else
    				providerName = String.valueOf(COFormsUtility.getFormattedName(null,providerDetails[0].getFirstName(),
								providerDetails[ 0].getMidName(),providerDetails[0].getLastName()));
    		}
    		metaData.setRecipientName(providerName);
    		PmAddressCargo[] providerAddress = coDaoServices.getProviderAddress(Integer.parseInt(providerId.toString()));
			if(null != providerAddress && providerAddress.length >0 && null != providerAddress[0]){
    			metaData.setRecipientAddLine1(providerAddress[0].getAddrLine1());
    			if(null != providerAddress[0].getAddrLine2())
    				metaData.setRecipientAddLine2(providerAddress[0].getAddrLine2().toString());
    			if(null != providerAddress[0].getAddrLine3())
    				metaData.setRecipientAddLine3(providerAddress[0].getAddrLine3().toString());
    			// Each present part is followed by a space and zip4 gets a leading hyphen, giving
    			// "City ST 12345 -6789". Without zip4 the line keeps a trailing space.
    			StringBuilder adresLine4 = new StringBuilder("");
    			String addrCity = providerAddress[0].getAddrCity();
    			String addrStateCd = providerAddress[0].getAddrStateCd();
    			String addrZip5 = providerAddress[0].getAddrZip5();
    			if(addrCity!=null){
    				adresLine4.append(addrCity+" ");
    			}
    			if(addrStateCd!=null){
    				adresLine4.append(addrStateCd+" ");
    			}
    			if(addrZip5!=null){
    			adresLine4.append(addrZip5+" ");
    			}
    			if(providerAddress[0].getAddrZip4()!=null){
    				adresLine4.append("-"+providerAddress[0].getAddrZip4());
    			}
    			metaData.setRecipientAddLine4(adresLine4.toString());
    		}
		} catch (NumberFormatException e) {
			CoDebugger.debugMessage("NumberFormatException occured in CONoticeUtility.getMetaDataForProviderCopies():"+ e.getMessage());
		} catch (CoException e) {
			CoDebugger.debugException("Exception occured in CONoticeUtility.getMetaDataForProviderCopies():"+ e.getMessage(), e);
		}

		return metaData;
    }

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
			PmLiheapVendorCargo[] vendorDetails = coDaoServices.getPmLiheapVendorInfo(Integer.parseInt(vendorId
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
				providerAddress = coDaoServices.getProviderAddressforNDLIHP093(Integer.parseInt(vendorId
						.toString()));
			}else{
				providerAddress = coDaoServices.getProviderAddress(Integer.parseInt(vendorId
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

	// Fills in recipient names, recipient types, notice attachments and print dates for the
	// given requests, depending on the case application type and page.
	public static VCoRequestCollection setName(VCoRequestCollection resultsColl,String caseApp,String pageId) throws CoException 
	{
	    CoDebugger.debugInformation("CONoticeUtility -------->setName Start, Case App=" + caseApp);
	    
		// Both arrays are sized to the number of requests so that positions match the iteration
		// order of the results.
		long [] coReqSeq= new long[resultsColl.size()];
		long [] indvIds = new long[resultsColl.size()];
		int i =0; 
		Map hashMap = new HashMap();
		Map indvMap =new HashMap();
		String providerName = "";
		String sName = "";
		String recipientType = "";
		String noticeAttachments = "";
		String recipientData = "" ;
		
		//Call getNoticeAttachments(long []) 
		ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
		CoRequestRecipientsCargo coRequestRecipientsCargo = null;
		
	    if(null!=coReqSeq && coReqSeq.length>0)
	    {
		hashMap = mcManager.getNoticeAttachments(coReqSeq);
	    }
	    
	    Map<Integer,PmCcapProvidersCargo> spacesProviders=new HashMap<Integer,PmCcapProvidersCargo>();

		int[] providerIds = new int[resultsColl.size()];
		
		int providerIdIndex = 0;

	
	    // Case applications "S" and "P" are handled as provider notices; the check ignores case.
	    if(null != caseApp && ( "S".equalsIgnoreCase(caseApp) || "P".equalsIgnoreCase(caseApp)))
	    {
            CoDebugger.debugInformation("CONoticeUtility----->Setting Names for Providers--->Fetching Multiple Provider Details");

    		PmCcapProvidersCargo pmObj =null;
    		PmCcapProvidersCargo[] pmCcapProvidersCargos = null;
			for(VCoRequestCargo resultsItem : resultsColl.getResults())
			{
				if(0 != resultsItem.getProviderId()){
				// The index advances for every request, so providerIds lines up with the results
				// by position. A request with provider id 0 leaves its slot at 0.
				providerIds[providerIdIndex] = new Long(resultsItem.getProviderId()).intValue();
				}
				providerIdIndex ++;
			}
			pmCcapProvidersCargos = mcManager.getMultipleProviderDetails(providerIds);
			if(pmCcapProvidersCargos != null && pmCcapProvidersCargos.length > 0)
			{
			   for(PmCcapProvidersCargo pmCcapProvidersCargo : pmCcapProvidersCargos)
			   {
				   spacesProviders.put(pmCcapProvidersCargo.getProviderId(),pmCcapProvidersCargo);
			   }
			}

    		for(VCoRequestCargo resultItem:resultsColl.getResults()) 
    		{
				// Providers are matched by the int value of the request's provider id, the same
				// key the map was built with.
				pmObj = spacesProviders.get(new Long(resultItem.getProviderId()).intValue());
    			if(pmObj!=null)
    			{
    				CoDebugger.debugInformation("CONoticeUtility -------->setName ProviderId"+pmObj.getProviderId());
    				// Name precedence: the business name for organization type "OR", otherwise
    				// "first last", otherwise whichever of the two names is present.
    				if(pmObj.getOrganizationType()!=null&&pmObj.getOrganizationType().equalsIgnoreCase("OR") && null!=pmObj.getBusinessName()) 
    				{
    					providerName = pmObj.getBusinessName();
    				}
    				
    				else if(null != pmObj.getFirstName() && null != pmObj.getLastName())
    					{
    						providerName = pmObj.getFirstName()+" "+pmObj.getLastName();
    					}
    					else if(null != pmObj.getFirstName() && null == pmObj.getLastName())
    					{ 
    						providerName = pmObj.getFirstName();
    					}else if(null == pmObj.getFirstName() && null != pmObj.getLastName())
    					{ 
    						providerName = pmObj.getLastName();
    					}
    					
    			}// end pmobj check
    				
    			if(null != providerName && !"".equals(providerName))
    			{
    				sName = providerName;
    			}
    			else
    			{
    				sName = "";
    			}
    			
    			recipientType="Provider";

    			// Only manually generated requests take their attachments from the map, keyed by
    			// T2CoReqSeq. Every other request starts from "No".
    			if((resultItem.getManuallyGeneratedSw() == 'Y') || (resultItem.getGenerateManuallySw() == 'y')) 
    			{
					if (!hashMap.isEmpty())
					{
						noticeAttachments = (String) hashMap.get(resultItem.getT2CoReqSeq());
						if (null == noticeAttachments || "".equalsIgnoreCase(noticeAttachments))
						{
							noticeAttachments = "No";
						}
					}
					else
					{
						noticeAttachments = "No";
					}
				}
				else
				{
					noticeAttachments = "No";
				}

				resultItem.setRecipientType(recipientType);
				resultItem.setRecipientName(sName);
				if (null != noticeAttachments)
				{
					// When both the new and the existing attachment lists name this certificate
					// and the lists differ, it is removed from the new list so the merge below
					// does not list it twice. Only one of the two certificate checks applies per
					// request. The text has no regex metacharacters, so replaceAll acts as a plain
					// replacement here.
					if (noticeAttachments.contains("Telephone Assistance Certificate")
							&& null != resultItem.getNoticeAttachments()
							&& resultItem.getNoticeAttachments().contains("Telephone Assistance Certificate")
							&& !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						noticeAttachments = noticeAttachments.replaceAll("Telephone Assistance Certificate", "");
					}
					else if (noticeAttachments.contains("Household GIL Reporting Requirement")
							&& null != resultItem.getNoticeAttachments()
							&& resultItem.getNoticeAttachments().contains("Household GIL Reporting Requirement")
							&& !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						noticeAttachments = noticeAttachments.replaceAll("Household GIL Reporting Requirement", "");
					}
					// Merges this pass's attachments in front of those already on the request,
					// joined by a comma. If an earlier removal left a leading comma, no extra
					// comma is added.
					if (null != resultItem.getNoticeAttachments()
							&& !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						if (noticeAttachments.startsWith(","))
							noticeAttachments = noticeAttachments + resultItem.getNoticeAttachments();
						else
							noticeAttachments = noticeAttachments + "," + resultItem.getNoticeAttachments();

					}

					// Tidies up after the merge. Only one of a leading comma or a leading "No,"
					// placeholder is stripped. Example: "No" merged with existing "A,B" gives
					// "No,A,B", which becomes "A,B". Likewise ",X" becomes "X".
					if (noticeAttachments.indexOf(",") == 0)
					{
						noticeAttachments = noticeAttachments.substring(1);
					}
					else if (noticeAttachments.indexOf("No,") == 0)
					{
						noticeAttachments = noticeAttachments.substring(3);
					}
					if (noticeAttachments.endsWith(","))
					{
						noticeAttachments = noticeAttachments.substring(0, noticeAttachments.length() - 1);
					}
					// Drops a trailing "No" placeholder. Example: "A,No" becomes "A".
					if (noticeAttachments.endsWith(",No"))
					{
						noticeAttachments = noticeAttachments.substring(0, noticeAttachments.length() - 3);
					}
					resultItem.setNoticeAttachments(noticeAttachments);
				}
				// Falls back to "No" when neither the request nor this pass produced any
				// attachment text.
				if (null != resultItem
						&& (null == resultItem.getNoticeAttachments() || "".equalsIgnoreCase(resultItem
								.getNoticeAttachments()))
						&& (null == noticeAttachments || "".equalsIgnoreCase(noticeAttachments)))
				{
					resultItem.setNoticeAttachments("No");
				}
    			//PrintDate calculation
				if (resultItem != null && resultItem.getGenerateDt() != null)
				{
					Timestamp generateDt = resultItem.getGenerateDt();
					// The print date is the next working day after the value from
					// getTimestampDate. When no working day comes back, the print date is left as
					// it was.
					Timestamp date = getTimestampDate(generateDt);
					Timestamp nextDay = COVHCHistoryResultCOSessionEJBBean.getNextWorkingDay(date);
					if (null != nextDay)
					{
						resultItem.setPrintDt(nextDay);

						CoDebugger.debugInformation("Print Date added: " + resultItem.getPrintDt());
					}
				}
  			}
		
	    }
		else if(null != caseApp && "V".equalsIgnoreCase(caseApp) || "B".equalsIgnoreCase(caseApp)){
			String vendorName = "";
			// The vendor is looked up once, from the collection's own cargo, and its name is given
			// to every request in the collection.
			PmLiheapVendorCargo pmLiheapVendorObj = mcManager.getVendorDetails(new Long(resultsColl.getCargo().getProviderId()));
            if(pmLiheapVendorObj != null)
              {
            	// For vendors, a business name always wins, whatever the organization type.
            	if(null != pmLiheapVendorObj.getBusinessName())
            	{
            		vendorName = pmLiheapVendorObj.getBusinessName();
            	}
            	else if(null != pmLiheapVendorObj.getFirstName() && null !=pmLiheapVendorObj.getLastName())
				{
 				      vendorName = pmLiheapVendorObj.getFirstName()+" "+pmLiheapVendorObj.getLastName();
				}
				else if(null != pmLiheapVendorObj.getFirstName() && null ==pmLiheapVendorObj.getLastName())
    			{ 
					vendorName = pmLiheapVendorObj.getFirstName();
    			}
            	else if(null == pmLiheapVendorObj.getFirstName() && null !=pmLiheapVendorObj.getLastName())
            	{ 
					vendorName = pmLiheapVendorObj.getLastName();
            	}            	
            }
	
			for(VCoRequestCargo resultItem:resultsColl.getResults()) 
			{
				if(null != vendorName && !"".equals(vendorName))
				{
					sName = vendorName;
				}
				else
				{
					sName = "";
				}

				recipientType="Vendor";
				if((resultItem.getManuallyGeneratedSw() == 'Y') || (resultItem.getGenerateManuallySw() == 'y')) 
				{
					if (!hashMap.isEmpty())
					{
						noticeAttachments = (String) hashMap.get(resultItem.getT2CoReqSeq());
						if(null == noticeAttachments || "".equalsIgnoreCase(noticeAttachments))
						{
							noticeAttachments = "No";
						}
					}
					else
					{
						noticeAttachments = "No";
					}
				}
				else 
				{
					noticeAttachments = "No"; 
				}
				
				resultItem.setRecipientType(recipientType);
				resultItem.setRecipientName(sName);
				if(null!=noticeAttachments )
				{
					if (noticeAttachments.contains("Telephone Assistance Certificate")
							&& null != resultItem.getNoticeAttachments()
							&& resultItem.getNoticeAttachments().contains("Telephone Assistance Certificate")
							&& !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						noticeAttachments = noticeAttachments.replaceAll("Telephone Assistance Certificate", "");
					}
					else if (noticeAttachments.contains("Household GIL Reporting Requirement")
							&& null != resultItem.getNoticeAttachments()
							&& resultItem.getNoticeAttachments().contains("Household GIL Reporting Requirement")
							&& !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						noticeAttachments = noticeAttachments.replaceAll("Household GIL Reporting Requirement", "");
					}
					if(null!=resultItem.getNoticeAttachments() && !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						if(noticeAttachments.startsWith(","))
							noticeAttachments = noticeAttachments+resultItem.getNoticeAttachments(); 
						else
							noticeAttachments = noticeAttachments+","+resultItem.getNoticeAttachments();
						
					}

					
					if(noticeAttachments.indexOf(",") == 0)
					{
						noticeAttachments = noticeAttachments.substring(1);
					}
					else if(noticeAttachments.indexOf("No,")==0)
					{
						noticeAttachments = noticeAttachments.substring(3);
					}
					if(noticeAttachments.endsWith(","))
					{
						noticeAttachments = noticeAttachments.substring(0,noticeAttachments.length()-1);
					}
					if(noticeAttachments.endsWith(",No"))
					{
						noticeAttachments = noticeAttachments.substring(0,noticeAttachments.length()-3);
					}
					resultItem.setNoticeAttachments(noticeAttachments);
				}
				if(null!=resultItem && (null==resultItem.getNoticeAttachments() || "".equalsIgnoreCase(resultItem.getNoticeAttachments())) && 
						(null==noticeAttachments || "".equalsIgnoreCase(noticeAttachments)) )
				{
					resultItem.setNoticeAttachments("No");
				}

				if(resultItem!=null && resultItem.getGenerateDt()!=null) 
    			{
					Timestamp generateDt = resultItem.getGenerateDt();
					Timestamp date = getTimestampDate(generateDt);
					Timestamp nextDay = COVHCHistoryResultCOSessionEJBBean.getNextWorkingDay(date);
					if(null!=nextDay)
					{
						resultItem.setPrintDt(nextDay);

						CoDebugger.debugInformation("Print Date added: "+resultItem.getPrintDt());
					}
    			}
		   }
		}
				
	else //for the other case applications
	{
		// Both arrays are filled by position in result order. A zero id or sequence leaves a zero
		// in its slot.
		VCoRequestCollection resultsColfinal = new VCoRequestCollection() ;
	    for(VCoRequestCargo resultsItem : resultsColl.getResults())
	    {

		if(0!=resultsItem.getIndvId())
		{
			indvIds[i] = resultsItem.getIndvId();
		}
		if(0!=resultsItem.getT2CoReqSeq())
		{
			coReqSeq[i]=resultsItem.getT2CoReqSeq();
		}	
		
		i++;
	    }

	    
	    
	    // Attachments are fetched again here, now that coReqSeq has been filled from the requests.
	    if(null!=coReqSeq && coReqSeq.length>0)
	    {
		hashMap = mcManager.getNoticeAttachments(coReqSeq);
	    }
		
	    if(null!=indvIds && indvIds.length>0)
	    {
		// Individual names are keyed by indv id and read below through indvMap.get.
		indvMap = mcManager.getIndividualNameByListIndvId(indvIds);
	    }
		
	    // On every page except COVHC, requests are reduced to one per T2CoReqSeq and then sorted.
	    // When two requests share a sequence number, the one that comes later in the input
	    // replaces the earlier one. HashMap gives no order, so the sort with CO_PENDING_NOTICE1 is
	    // what fixes the order of the returned rows.
	    if(null!=pageId && !"COVHC".equalsIgnoreCase(pageId)){
	    	// keep one request per request sequence number
	    	Map<Long,VCoRequestCargo> reqCargoList = new HashMap<Long,VCoRequestCargo>();
	    	for(VCoRequestCargo fCargo:resultsColl.getResults()){
	    		reqCargoList.put(fCargo.getT2CoReqSeq(), fCargo);
	    	}
	    	
	    	resultsColl = new VCoRequestCollection(); 
	    	for (Map.Entry<Long, VCoRequestCargo> reqC : reqCargoList.entrySet()) {
	    		resultsColl.add(reqC.getValue());
	    	}
	    	VCoRequestCargo[] cargos = new VCoRequestCargo[0] ;
	    	List<VCoRequestCargo> cargoList = new ArrayList<VCoRequestCargo>();
	    	cargos = resultsColl.getResults();
	    	cargoList.addAll(Arrays.asList(cargos));
	    	// Converting into an array of the same length fills and returns that same array.
	    	cargos = cargoList.toArray(cargos);
	    	Arrays.sort(cargos, CO_PENDING_NOTICE1);
	    	resultsColfinal.setResults(cargos);
	    	resultsColl = resultsColfinal;
	    }
		
		for(VCoRequestCargo resultItem:resultsColl.getResults()) 
		{
			// Short codes and full labels are both accepted, so rows that already carry a label
			// map to the same label again. CT/PI become Primary Individual, GD becomes General
			// Delivery, CS becomes County Social Service Office, AR/AM/AS become Authorized
			// Representative, PM becomes Provider, and LV becomes Vendor.
			if(resultItem.getIndvId()!=0 && !resultItem.getRecipientType().isEmpty()) 
			    {
				if("CT".equalsIgnoreCase(resultItem.getRecipientType()) || "PI".equalsIgnoreCase(resultItem.getRecipientType()) 
				    || "Primary Individual".equalsIgnoreCase(resultItem.getRecipientType()))
				{
			       recipientType = "Primary Individual";
			       sName = (String)indvMap.get(resultItem.getIndvId());
			       if(null!=pageId && !"COVHC".equalsIgnoreCase(pageId)){
						CoDebugger.debugInformation("CONoticeUtility -------->page ID ="+pageId);
						recipientType = getAuthRepRecipientCargoList(recipientType,resultItem.getT2CoReqSeq());
			       }
				}
				else if("GD".equalsIgnoreCase(resultItem.getRecipientType()) || "General Delivery".equalsIgnoreCase(resultItem.getRecipientType())) 
				    {   
					   recipientType = "General Delivery";
				       sName = (String)indvMap.get(resultItem.getIndvId());
				       if(null!=pageId && !"COVHC".equalsIgnoreCase(pageId)){
							CoDebugger.debugInformation("CONoticeUtility -------->page ID ="+pageId);
							recipientType = setNameForViewPending(resultItem,recipientType);
				         }
				    }
				 else if ("County Social Service Office".equalsIgnoreCase(resultItem.getRecipientType()) || "CS".equalsIgnoreCase(resultItem.getRecipientType()))
				    {    recipientType = "County Social Service Office";
				         sName = (String)indvMap.get(resultItem.getIndvId());
				         if(null!=pageId && !"COVHC".equalsIgnoreCase(pageId)){
				        	    CoDebugger.debugInformation("CONoticeUtility -------->page ID ="+pageId);
							recipientType = setNameForViewPending(resultItem,recipientType);		
				         }
				    }
				 else if ("AR".equalsIgnoreCase(resultItem.getRecipientType()) || "AM".equalsIgnoreCase(resultItem.getRecipientType())
					 	  || "AS".equalsIgnoreCase(resultItem.getRecipientType()) || 
					 	  "Authorized Representative".equalsIgnoreCase(resultItem.getRecipientType()) )
				    {    recipientType="Authorized Representative";
				    	 recipientData = resultItem.getRecipientData();
				    	 // The authorized representative's name is the text between the first "|"
				    	 // and the first "-". Example: "12|ABC-X" gives "ABC". Both separators
				    	 // must be present.
				    	 if(recipientData!= null && recipientData.indexOf("|") != -1 && recipientData.indexOf("-") != -1) 
				    	 {
				    		 int index = recipientData.indexOf("|");
					    	 recipientData = recipientData.substring(index+1, recipientData.indexOf("-"));
					    	 sName = recipientData;				    	 
					    	 CoDebugger.debugInformation("CONoticeUtility -------->Auth rep recipient data= "+recipientData);				    	 
				    	 }					     
				    }
				 
				 else if ("PM".equalsIgnoreCase(resultItem.getRecipientType()) || "Provider".equalsIgnoreCase(resultItem.getRecipientType()))
				    {
					 PmCcapProvidersCargo pmObj = mcManager.getProviderDetails(resultItem.getProviderId());
						if(pmObj!=null)
						{
							if(pmObj.getOrganizationType()!=null && pmObj.getOrganizationType().equalsIgnoreCase("OR") && null!=pmObj.getBusinessName())
							{
	                              sName = pmObj.getBusinessName();
							}
							else if(null != pmObj.getFirstName() && null != pmObj.getLastName())
							{
								sName = pmObj.getFirstName()+" "+pmObj.getLastName();
							}
							else if(null != pmObj.getFirstName() && null == pmObj.getLastName())
							{ 
								sName = pmObj.getFirstName();
							}else if(null == pmObj.getFirstName() && null != pmObj.getLastName())
							{ 
								sName = pmObj.getLastName();
							}
							recipientType="Provider";

						}// end pmobj check
				    }
				 else if ("LV".equalsIgnoreCase(resultItem.getRecipientType()) || "Vendor".equalsIgnoreCase(resultItem.getRecipientType()))
				    {    
               			PmLiheapVendorCargo pmLiheapVendorObj = mcManager.getVendorDetails(new Long(resultsColl.getCargo().getProviderId()));
           	            if(pmLiheapVendorObj != null)
           	              {
               	            if(null != pmLiheapVendorObj.getBusinessName())
		                	{
		                		sName = pmLiheapVendorObj.getBusinessName();
		                	}
		                	else if(null != pmLiheapVendorObj.getFirstName() && null !=pmLiheapVendorObj.getLastName())
		        			{
		         				      sName = pmLiheapVendorObj.getFirstName()+" "+pmLiheapVendorObj.getLastName();
		        			}
		        			else if(null != pmLiheapVendorObj.getFirstName() && null ==pmLiheapVendorObj.getLastName())
		        			{ 
		        				      sName = pmLiheapVendorObj.getFirstName();
		        			}
		                	else if(null == pmLiheapVendorObj.getFirstName() && null !=pmLiheapVendorObj.getLastName())
		                	{ 
		        				      sName = pmLiheapVendorObj.getLastName();
		                	}
		                	
           	            }// end pmobj check
           	            
           	         recipientType    = "Vendor";
				    }
		    }
		else if(resultItem.getIndvId()==0 && !resultItem.getRecipientType().isEmpty()
			    && ("CT".equalsIgnoreCase(resultItem.getRecipientType()) || "PI".equalsIgnoreCase(resultItem.getRecipientType()) 
				    || "Primary Individual".equalsIgnoreCase(resultItem.getRecipientType())))
		     {
		    	 recipientType = "Primary Individual";
		     }
		
		else if(null!=resultItem.getRecipientType() && ("LV".equalsIgnoreCase(resultItem.getRecipientType()) || "Vendor".equalsIgnoreCase(resultItem.getRecipientType())))
	       {
	    	 PmLiheapVendorCargo pmLiheapVendorObj = mcManager.getVendorDetails(new Long(resultsColl.getCargo().getProviderId()));
	            if(pmLiheapVendorObj != null)
	              {
	            	if(null != pmLiheapVendorObj.getBusinessName())
	            	{
	            		sName = pmLiheapVendorObj.getBusinessName();
	            	}
	            	else if(null != pmLiheapVendorObj.getFirstName() && null !=pmLiheapVendorObj.getLastName())
					{
	 				      sName = pmLiheapVendorObj.getFirstName()+" "+pmLiheapVendorObj.getLastName();
					}
					else if(null != pmLiheapVendorObj.getFirstName() && null ==pmLiheapVendorObj.getLastName())
	    			{ 
	    				      sName = pmLiheapVendorObj.getFirstName();
	    			}
	            	else if(null == pmLiheapVendorObj.getFirstName() && null !=pmLiheapVendorObj.getLastName())
	            	{ 
	    				      sName = pmLiheapVendorObj.getLastName();
	            	}
	            	
	            }// end pmobj check
	            
	         recipientType    = "Vendor";
	       }
	    
				else if("".equals(sName) && 0!=resultsColl.getCargo().getProviderId() )
				{
					PmCcapProvidersCargo pmObj = mcManager.getProviderDetails(new Long(resultsColl.getCargo().getProviderId()));
					
					if(pmObj!=null)
				    {
						if(pmObj.getOrganizationType()!=null&&pmObj.getOrganizationType().equalsIgnoreCase("OR")&& null!=pmObj.getBusinessName()){
							providerName = pmObj.getBusinessName();
						}
						else if(null != pmObj.getFirstName() && null != pmObj.getLastName())
						{
							providerName = pmObj.getFirstName()+" "+pmObj.getLastName();
						}
						else if(null != pmObj.getFirstName() && null == pmObj.getLastName())
						{ 
							providerName = pmObj.getFirstName();
						}else if(null == pmObj.getFirstName() && null != pmObj.getLastName())
						{ 
							providerName = pmObj.getLastName();
						}
					
				    } 
		
				    if(null != providerName && !"".equals(providerName))
				    {
				 	   sName = providerName;
				    }
				    else
				    {
				 	   sName = "";
				    }
				    recipientType    = "Provider";
				}
		
				// Vendor and provider rows follow the manual-generation rule. All other rows take
				// their attachments from the map whenever it is not empty.
				if("Vendor".equalsIgnoreCase(resultItem.getRecipientType()) || 
						"Provider".equalsIgnoreCase(resultItem.getRecipientType()))
				{
					if((resultItem.getManuallyGeneratedSw() == 'Y') || (resultItem.getGenerateManuallySw() == 'y')) 
					{
						if(!hashMap.isEmpty())
						{
							noticeAttachments = (String)hashMap.get(resultItem.getT2CoReqSeq());
							if(null == noticeAttachments || "".equalsIgnoreCase(noticeAttachments))
							{
								noticeAttachments = "No";
							}
						}
						else
						{
							noticeAttachments = "No";
						}
					}
					else
					{
						noticeAttachments = "No";
					}
					
				}
				else if (!hashMap.isEmpty())
				{
					noticeAttachments = (String) hashMap.get(resultItem.getT2CoReqSeq());
					if (null == noticeAttachments || "".equalsIgnoreCase(noticeAttachments))
					{
						noticeAttachments = "No";
					}
				}
				else
				{
					noticeAttachments = "No";
				}
				resultItem.setRecipientType(recipientType);
				resultItem.setRecipientName(sName);
				if(null!=noticeAttachments )
				{
					if (noticeAttachments.contains("Telephone Assistance Certificate")
							&& null != resultItem.getNoticeAttachments()
							&& resultItem.getNoticeAttachments().contains("Telephone Assistance Certificate")
							&& !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						noticeAttachments = noticeAttachments.replaceAll("Telephone Assistance Certificate", "");
					}
					else if (noticeAttachments.contains("Household GIL Reporting Requirement")
							&& null != resultItem.getNoticeAttachments()
							&& resultItem.getNoticeAttachments().contains("Household GIL Reporting Requirement")
							&& !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						noticeAttachments = noticeAttachments.replaceAll("Household GIL Reporting Requirement", "");
					}
					if(null!=resultItem.getNoticeAttachments() && !resultItem.getNoticeAttachments().equals(noticeAttachments))
					{
						if(noticeAttachments.startsWith(","))
							noticeAttachments = noticeAttachments+resultItem.getNoticeAttachments(); 
						else
							noticeAttachments = noticeAttachments+","+resultItem.getNoticeAttachments();
						
					}

					
					if(noticeAttachments.indexOf(",") == 0)
					{
						noticeAttachments = noticeAttachments.substring(1);
					}
					else if(noticeAttachments.indexOf("No,")==0)
					{
						noticeAttachments = noticeAttachments.substring(3);
					}
					if(noticeAttachments.endsWith(","))
					{
						noticeAttachments = noticeAttachments.substring(0,noticeAttachments.length()-1);
					}
					if(noticeAttachments.endsWith(",No"))
					{
						noticeAttachments = noticeAttachments.substring(0,noticeAttachments.length()-3);
					}
					resultItem.setNoticeAttachments(noticeAttachments);
				}
				if(null!=resultItem && (null==resultItem.getNoticeAttachments() || "".equalsIgnoreCase(resultItem.getNoticeAttachments())) && 
						(null==noticeAttachments || "".equalsIgnoreCase(noticeAttachments)) )
				{
					resultItem.setNoticeAttachments("No");
				}

				if(resultItem!=null && resultItem.getGenerateDt() != null) 
		    	{
					Timestamp generateDt = resultItem.getGenerateDt();
					Timestamp date = getTimestampDate(generateDt);
					Timestamp nextDay = COVHCHistoryResultCOSessionEJBBean.getNextWorkingDay(date);
					if(null!=nextDay)
					{
						resultItem.setPrintDt(nextDay);
						
						CoDebugger.debugInformation("Print Date added: "+resultItem.getPrintDt());
					}
		    	}
	  		}

		}// end of else part for different case apps
		 // The returned collection can be a new, deduplicated and sorted collection rather than
		 // the one passed in, so callers must use the return value.
		 return resultsColl; 
}

    
    
    /**
     * Decodes the escaped character markers (-lt, -gt, -dq, ...) back to their characters
     * and removes HTML comments.
     * @param requestedStrings
     * @return
     */
    public static String encodeCharacters(String requestedStrings) {
    	String requestedString = requestedStrings;
    	SupportFunctionsBO sfBO = new SupportFunctionsBO();
		// A null input is returned as null.
		if (null != requestedString) {
			requestedString = sfBO.trimTrailingTags(requestedString);
		// The markers are decoded before comments are removed, so a comment written with the -lt
		// and -gt markers is removed as well.
		if (requestedString.contains("-lt"))
			requestedString = requestedString.replace("-lt", "<");
		if (requestedString.contains("-gt"))
			requestedString = requestedString.replace("-gt", ">");
		if (requestedString.contains("-dq"))
			requestedString = requestedString.replace("-dq", "\"");
		if (requestedString.contains("-bt"))
			requestedString = requestedString.replace("-bt", "/");
		if (requestedString.contains("-hs"))
			requestedString = requestedString.replace("-hs", "#");
		if (requestedString.contains("-sc"))
			requestedString = requestedString.replace("-sc", ";");
		if (requestedString.contains("-amp"))
			requestedString = requestedString.replace("-amp", "&");
		if (requestedString.contains("&nbsp;"))
			requestedString = requestedString.replace("&nbsp;", " ");
        // Remove HTML comments
        requestedString =  requestedString.replaceAll("(?s)<.--.*?-->","");

		}
		return requestedString;
    }

    
    /*
	 *  Method Name : additionalCommentsFormat
	 *  Parameters  : htmlString
	 *  Return Type : String
	 *  
	 */
	public static String additionalCommentsFormat(String htmlString) {
		// Converts rich HTML text into bracket markup. Styles become [b], [i], [u], [bi], [bu],
		// [iu] or [biu], the closing runs in ENDTAGS become [normal], and line breaks become [cr].
		String un = htmlString;
		String safe = "";

		try {

			Document doc = Jsoup.parse(un);

			// There are cases where Bold , Underline, italic is applied using
			// span tag.So replace those cases with 'B' or 'U' or 'I'
			Elements els = doc.getElementsByTag("span");
			for (Element el : els) {

				// Bold - Italic - Underline
				if (el.attr("style").contains("bold") && el.attr("style").contains("underline") && el.attr("style").contains("italic")) {
					el.tagName("biu");
					el.removeAttr("style");
				}
				// Bold - underline
				if (el.attr("style").contains("bold") && el.attr("style").contains("underline")) {
					el.tagName("bu");
					el.removeAttr("style");
				}
				// Bold - Italic
				if (el.attr("style").contains("bold") && el.attr("style").contains("italic")) {
					el.tagName("bi");
					el.removeAttr("style");
				}
				// Italic - Underline
				if (el.attr("style").contains("italic") && el.attr("style").contains("underline")) {
					el.tagName("iu");
					el.removeAttr("style");
				}
				// underline
				if (el.attr("style").contains("underline")) {
					el.tagName("u");
					el.removeAttr("style");
				}
				// Bold
				if (el.attr("style").contains("bold")) {
					el.tagName("b");
					el.removeAttr("style");
				}
				// Italic
				if (el.attr("style").contains("italic")) {
					el.tagName("i");
					el.removeAttr("style");
				}
			}

			// There are cases where Bold , Underline, italic is applied using
			// stong/em tag.So replace those cases with 'B' or 'U' or 'I'
			Elements strong = doc.getElementsByTag("strong");
			Elements em = doc.getElementsByTag("em");

			if (strong != null) {
				for (Element el : strong) {
					el.tagName("b");
				}
			}

			if (em != null) {
				for (Element el : em) {
					el.tagName("i");
				}
			}

			// b/i/u tags carrying additional styling are merged into combined tags
			Elements bold = doc.getElementsByTag("b");
			Elements italic = doc.getElementsByTag("i");
			Elements underline = doc.getElementsByTag("u");

				if (bold != null) {
					for (Element el : bold) {
						// Bold - Italic - Underline
						if (el.attr("style").contains("italic") && el.attr("style").contains("underline")) {
							el.tagName("biu");
							el.removeAttr("style");
						}
						// Bold - Italic
						if (el.attr("style").contains("italic")) {
							el.tagName("bi");
							el.removeAttr("style");
						}

						if (el.attr("style").contains("underline")) {
							el.tagName("bu");
							el.removeAttr("style");
						}
					}
				}

				if (italic != null) {
					for (Element el : italic) {
						// Bold - Italic - Underline
						if (el.attr("style").contains("bold") && el.attr("style").contains("underline")) {
							el.tagName("biu");
							el.removeAttr("style");
						}
						// Bold - Italic
						if (el.attr("style").contains("bold")) {
							el.tagName("bi");
							el.removeAttr("style");
						}

						if (el.attr("style").contains("underline")) {
							el.tagName("iu");
							el.removeAttr("style");
						}
					}

				}

				if (underline != null) {
					for (Element el : underline) {
						// Bold - Italic - Underline
						if (el.attr("style").contains("bold") && el.attr("style").contains("italic")) {
							el.tagName("biu");
							el.removeAttr("style");
						}
						// Bold - Underline
						if (el.attr("style").contains("bold")) {
							el.tagName("bu");
							el.removeAttr("style");
						}

						if (el.attr("style").contains("italic")) {
							el.tagName("iu");
							el.removeAttr("style");
						}
					}

				}

			
			// Keep the original line layout when serializing the document
			doc.outputSettings().prettyPrint(false);
			
			un = doc.html();
	        // Turn div and paragraph endings and line breaks into <br>
			un = un.replace("<div>", "").replace("</div>","<br>").replaceAll("\r\n\r\n","<br>").replaceAll("\r\n", " ").replaceAll("</p>","<br>");
			
			// Define the allowed HTML tags
			Whitelist whitelist = Whitelist.none();
			// No attributes are allowed, so any style still left on a tag is dropped by the clean
			// step and only the tag name survives.
			whitelist.addTags("b", "i", "u", "biu", "bi","bu","iu", "br");
			// Output settings without pretty printing
			Document.OutputSettings settings1 = new Document.OutputSettings();
			settings1.prettyPrint(false);
			// Strip the non-allowed tags and escape the remaining text
			safe = Jsoup.clean(un, "", whitelist, settings1);

			safe = safe.replaceAll("\\s+\n|\n\\s+|\n", "");//"\\s+" Do not use. It removes all spaces and removes some text

			// Three-tag closing runs are listed before two-tag ones, so a run such as </b></i></u>
			// becomes a single <normal> rather than <normal></u>.
			for (String endTag : ENDTAGS) {
				while (safe.contains(endTag))
					safe = safe.replace(endTag, "<normal>");
			}

			// Each entry must start with a digit from 1 to 4. With any other prefix nothing is
			// replaced and the while loop never ends. For example, 1<b><i><u> loses its digit, and
			// the remaining <b><i><u> becomes <biu>.
			for (String openTag : OPENTAGS) {
				String openTag1 = openTag.substring(1);
				while (safe.contains(openTag1)) {
					if (openTag.contains("1"))
						safe = safe.replace(openTag1, "<biu>");
					else if (openTag.contains("2"))
						safe = safe.replace(openTag1, "<bi>");
					else if (openTag.contains("3"))
						safe = safe.replace(openTag1, "<bu>");
					else if (openTag.contains("4"))
						safe = safe.replace(openTag1, "<iu>");
				}
			}
			
			//Once the string modifications are done, replace the translated characters and retrieve the final text
			
			safe = safe.replace("<", "[").replace(">", "]")
					.replace("\n", "")
					.replace("[br]", "[cr]").replace("&lt;", "<")
					.replace("&gt;", ">").replace("&amp;", "&");
            // Output that holds nothing but [cr] markers, such as "[cr][cr]", counts as no comment
            // and is returned as an empty string.
            if (safe.contains("[cr]")) {
                String additionalCommentText = safe;
                additionalCommentText=additionalCommentText.replaceAll("\\[cr\\]", "");
                if (additionalCommentText.length() == 0 || "".equals(additionalCommentText))
                    safe = "";
            }
            

		} catch (Exception e) {
			// On failure the current value of safe is returned, which is empty if cleaning had not
			// finished.
			CoDebugger.debugInformation("Exception while parsing case note text : " + e.getMessage());
			CoDebugger.debugException(e.getMessage(), e);
		}

		return safe;
	}


	/**
	 * Builds the sender details (address, phone, toll free, name and fax) of an office.
	 * @param cor
	 * @param officeNum
	 * @return
	 */
	public static Map<String, String> getTaskBasedSenderDetail(COCorrespondence cor, long officeNum){
		Map<String, String> senderDetailMap = new HashMap<String, String>();
		try {
			CoDebugger.debugMessage("getTaskBasedSenderDetail-->case:");
			CoDAOServices coDaoServices = new CoDAOServices();
			MoOfficeAddressesCargo[] moOfficeAddrCargo = null;
			
			moOfficeAddrCargo = getOfficeAddrByCodeMAPA(coDaoServices, officeNum, moOfficeAddrCargo);
			
			if (null != moOfficeAddrCargo && moOfficeAddrCargo.length > 0 && null != moOfficeAddrCargo[0]) {
				senderDetailMap = getMoEmployeeOfficeAddrForNotices(moOfficeAddrCargo[0]);
			} else {
				CoDebugger.debugMessage("getSenderDetail-->Failed to fetch Office Address Info from database");
			}
			
			Object[] moOfficesCargo = null;
			moOfficesCargo = getOfficeInfoDetails(coDaoServices, officeNum, moOfficesCargo);
			
			// Starts as an empty cargo so the name and fax lookups below do not fail when no
			// office row is found.
			MoOfficesCargo qmoOfficesCargo = new MoOfficesCargo();
			
			if (null != moOfficesCargo && moOfficesCargo.length > 0 && null != moOfficesCargo[0]) {
				qmoOfficesCargo = (MoOfficesCargo) moOfficesCargo[0];
			} else {
				CoDebugger.debugMessage("getSenderDetail-->Failed to fetch Office Info from database");
			}
			
			String phoneNum = new String("");
			String tollFreeNum = new String("");
			
			boolean flag = false;
			
			// The body runs at most once, because flag is set on both paths.
			while(!flag){
				MoOfficesCargo officeCargo = new MoOfficesCargo();
				MoOfficesCollection moOfficesColl = new MoOfficesCollection();
				officeCargo.setOfficeNum(officeNum);
				moOfficesColl.setCargo(officeCargo);
				MoOfficesCargo [] result=null;
				result = (MoOfficesCargo[]) moOfficesColl
								.select("findByOfficeNumber");
				// Only a row with no end date counts as current. Otherwise phone and toll-free
				// stay empty strings.
				if (null != result && result.length > 0 && result[0].getEffEndDt() == null) {
					phoneNum = result[0].getPhNum();
					tollFreeNum = result[0].getTollfreeNum();
					flag = true;
					break;
				} 
				// No current office record: stop instead of repeating the same query
				flag = true;
			}
	
			
			MoOfficeAddressesCargo moOfficeAddressesCargo = new MoOfficeAddressesCargo();
			MoOfficeAddressesCollection addressColl = new MoOfficeAddressesCollection();
			moOfficeAddressesCargo.setOfficeNum(officeNum);
			addressColl.setCargo(moOfficeAddressesCargo);
			MoOfficeAddressesCargo[] moOfficeAddressesCargos = null;
			moOfficeAddressesCargos = (MoOfficeAddressesCargo[]) addressColl
							.select("findByOffNumAdrrTypMaPa");
			if (null != moOfficeAddressesCargos && moOfficeAddressesCargos.length > 0
					&& null != moOfficeAddressesCargos[0]) {
				// When this query finds a row, its map fully replaces the one built from the
				// earlier office address lookup.
				senderDetailMap = getMoEmployeeOfficeAddrForNotices(moOfficeAddressesCargos[0]);
			} else {
				CoDebugger.debugMessage("getTaskBasedSenderDetail-->Failed to fetch Office Address Info from MoOfficeAddresses");
			}
			
			// Phone, toll-free, name and fax are added after the last map replacement so they are
			// not lost.
			senderDetailMap.put("OfficePhoneNo", phoneNum);
			senderDetailMap.put("OfficeTollFreeNo", tollFreeNum);
			senderDetailMap.put("OfficeName",  qmoOfficesCargo.getOfficeName());
			senderDetailMap.put("OfficeFaxNo",  qmoOfficesCargo.getFaxNum());
			
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		return senderDetailMap;
	}

	
	/**
	 * 
	 * @param amount
	 * @return amount Formatting
	 */
	
	public static String getFormattedAmount(double amount) {
		StringBuilder resvalue=new StringBuilder();
		// Zero and negative amounts both print as $0.00.
		if (amount <= 0.0)
			return "$0.00";
		// %.2f always yields two decimals, so the padding below does not change the result. For
		// example, 1234.5 gives "$1234.50", with no grouping separators.
		String formattedExpValue = String.format("%.2f", amount);
		resvalue=resvalue.append("$").append(formattedExpValue);
		
		String tempDollar = resvalue.toString();

		if (tempDollar.contains(".")) {
			if (tempDollar.substring(tempDollar.indexOf(".")).length() == 2) {
				tempDollar = tempDollar + "0";
			}
			if (tempDollar.substring(tempDollar.indexOf(".")).length() == 1) {
				tempDollar = tempDollar + "00";
			}
		} else {
			tempDollar = tempDollar + ".00";

		}
		return tempDollar;

	}

	
/**
 * Fetch Medical Needy TOAs
 * @return
 */
public static String getTOAsForMedNeedy(){
	String listOfMedNeedyTOAs = new String();
	try 
	{
		RefTableData[] refTable = null;
		RefTableData refData = new RefTableData();
		
		ReferenceTableCollection map = ReferenceTableManager.getReferenceTableData(true,"EDCOE");
		refTable = map.getRefTableData();
		if (refTable != null && refTable.length > 0) {
			for (int i = 0; i < map.getRefTableData().length; i++) {
				refData = refTable[i];
				//Medical Needy Code From Ref Table
				if("MN".equalsIgnoreCase((String)refData.getRefrTableAddiData().get("MACOVGRP"))){
					if(!listOfMedNeedyTOAs.contains(refData.getRefrTableAddiData().get("TOA").toString())){
						// Builds a quoted, comma-separated list: TOAs X1 and X2 give 'X1','X2'.
						listOfMedNeedyTOAs = listOfMedNeedyTOAs + "'" + refData.getRefrTableAddiData().get("TOA")
								+ "',";
					}
					
				}
			}
		}
	} catch (Exception e) {
		CoDebugger.debugException("Exception while getting Notice name by TOA",e);
	}
	// Removes the trailing comma. An empty result stays empty.
	if(listOfMedNeedyTOAs.length() > 2){
		listOfMedNeedyTOAs = listOfMedNeedyTOAs.substring(0, listOfMedNeedyTOAs.length() - 1);
	}
	return listOfMedNeedyTOAs;	
}

/**
 * Method description:Calculating Date Difference of two dates
 * @param asOfDate
 * @param lastDayofMonth
 * @return
 */
public static int getdifferenceinDate(Timestamp asOfDate,Timestamp lastDayofMonth)
{
	CoDebugger.debugInformation("NDHCREN17Assembler.getdifferenceinDate - > startAsOFDate:"+asOfDate +"LastDayofMonth"+lastDayofMonth);
	int dateDifference= 0;
	Calendar cal =  new GregorianCalendar();
	try{
	cal.setTime(asOfDate);
	// Only day-of-month values are compared; months and years are ignored. For example, the 10th
	// and the 31st give 21. A failure, such as a null timestamp, returns 0.
	int asOfDateDay  = cal.get(Calendar.DATE);
	cal.setTime(lastDayofMonth);
	int lastDay = cal.get(Calendar.DATE);
	dateDifference = lastDay-asOfDateDay;
	}
	catch(Exception e)
	{
		CoDebugger.debugException("Exception while getting Date Difference",e);
	}
	CoDebugger.debugInformation("CONoticeUtility.getdifferenceinDate - >getdifferenceinDate ENDDate Difference:"+dateDifference);
	return dateDifference;
	
}


/**
 * Fetch Change Report TOAs
 * @return
 */
public static List<String> getTOAsForChangeReporting() {
	List<String> changeRptToas = new ArrayList<String>();
	
	try {
		RefTableData[] refTable = null;
		RefTableData refData = new RefTableData();

		ReferenceTableCollection map = ReferenceTableManager.getReferenceTableData(true, "EDTOA");
		refTable = map.getRefTableData();
		if (refTable != null && refTable.length > 0) {
			for (int i = 0; i < map.getRefTableData().length; i++) {
				refData = refTable[i];
				// Change Report Code From Ref Table
				if ("Y".equalsIgnoreCase((String) refData.getRefrTableAddiData().get("CHANGEREPORTCLOSURE"))) {
					changeRptToas.add(refData.getRefrTableCode());
				}
			}
		}
	} catch (Exception e) {
		CoDebugger.debugException("Exception while getting Notice name by TOA", e);
	}
	
	return changeRptToas;
	
}

public static ArrayList<String> getFormattedNamebyIndvId(ArrayList<Long> indvIds) {
		CoDebugger.debugInformation("CONoticeUtility.longListToString - > START");
		ArrayList<String> names = new ArrayList<>();

		// All ids go into the query as one comma-joined parameter. indvIds must not be null, since
		// the join runs outside the try.
		String indvIdlist = longListToString(indvIds, ",");
		CoDebugger.debugInformation("CONoticeUtility.longListToString - > indvIdlist = " + indvIdlist);

		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		Object[] objCaseParams = new Object[1];
		DcIndvCargo[] dcIndvCargo = null;
		objCaseParams[0] = indvIdlist;
		try {

			dcIndvCargo = (DcIndvCargo[]) dcIndvCollection.select("findByIndvNameDetails", objCaseParams);

		} catch (Exception e) {
			CoDebugger.debugInformation("Error while fetching from DcIndv table for getFormattedNamebyIndvId ");
			CoDebugger.debugException(e.getMessage(), e);
		}
		if ((null != dcIndvCargo) && (dcIndvCargo.length > 0)) {
			CoDebugger.debugInformation("CONoticeUtility.longListToString - > Number of Records for DcIndv = "
					+ dcIndvCargo.length);
			// Names follow the order of the returned rows, not of the input ids. A failed or empty
			// query gives an empty list.
			for (DcIndvCargo cargo : dcIndvCargo) {
				names.add(String.valueOf(getFormattedNameFirstLast(cargo)));
			}
		}
		CoDebugger.debugInformation("CONoticeUtility.longListToString - > Names = " + names);

		CoDebugger.debugInformation("CONoticeUtility.longListToString - > END");
		return names;
	}

	/**
	 * This method converts a List of objects into a String
	 * 
	 * @param originalList
	 *            , seperator
	 * @return String
	 */
	public static <T> String longListToString(List<T> originalList, String seperator) {
		CoDebugger.debugInformation("CONoticeUtility.longListToString - > START");

		StringBuilder convertedString = new StringBuilder() ;

		CoDebugger.debugInformation("Inside longListToString() seperator = " + seperator);
		for (T listElement : originalList) {
			convertedString.append(listElement);
			convertedString.append(seperator);
		}
		// Drop the trailing separator
		if (convertedString.length() > 0) {
			// Only one character is removed, so this assumes a single-character separator. For
			// example, [1, 2] with "," gives "1,2", and an empty list gives "".
			convertedString.setLength(convertedString.length() - 1);
		}
		CoDebugger.debugInformation("CONoticeUtility.longListToString - > END");

		return convertedString.toString();
	}

	/**
	 * This method is used to format the name to "First Name Last Name"
	 * 
	 * @param dcIndvCargo
	 * @return firstName + lastName
	 */
	public static StringBuilder getFormattedNameFirstLast(DcIndvCargo dcIndvCargo) {
		CoDebugger.debugInformation("CONoticeUtility.getFormattedNameFirstLast - > START");


		StringBuilder formattedName = new StringBuilder();
		String firstName = dcIndvCargo.getFirstName();
		String lastName = dcIndvCargo.getLastName();
		String suffix = dcIndvCargo.getSufxName();
		String suffixDesc = "";
		String name = "";
	
		if (firstName != null && firstName.length() > 0) {
			name = name + firstName;
		}
		if (lastName != null && lastName.length() > 0) {
			name = name + " " + lastName;
		}
		// For example, first name "First", last name "Last" and a suffix code whose NAMESUFFIX
		// description is "Jr" give "First Last Jr".
		if ((suffix != null) && (suffix.length() > 0)) {
			try {
				suffixDesc = ReferenceTableAccess.getRefDescription(suffix, "NAMESUFFIX");
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
			// A failed suffix lookup leaves the suffix out rather than failing the whole name.
			if ((suffixDesc != null) && (suffixDesc.length() > 0)) {
				name = name + " " + suffixDesc;
			}
		}
		// With no first name, no last name and no suffix description, the name is Unknown.
		if (name.length() == 0) {
			name = "Unknown";
		}
		CoDebugger.debugInformation("CONoticeUtility.getFormattedNameFirstLast - > Formatted Name = " + name);
		CoDebugger.debugInformation("CONoticeUtility.getFormattedNameFirstLast - > END");

		return formattedName.append(name);
	}

	
	/*This Function returns the description of the verification item type for a verification type code*/
	public static String getVerificationItemType(String vclTypeCd,String displayTypeCd){
		 	String displayTypeMappingCode = "";
		 	String desc = "";
		 	// Treat a missing display type code as empty
			if(null==displayTypeCd || displayTypeCd.equals("")){
				displayTypeCd = "";
			}
	   try{
        	// Each code selects the reference table in which the Description for displayTypeCd is
        	// looked up. An unknown code returns "". A null vclTypeCd throws in the switch, is
        	// caught, and also returns "".
        	switch(vclTypeCd){
        	case "V211": displayTypeMappingCode = "LIQUIDRESOURCETYPE";
        											desc = FwReferenceTableManager.getValueByColumn(true,displayTypeMappingCode, displayTypeCd, "Description");
        												break;
        	case "V042":displayTypeMappingCode = "OTHERASSETTYPE";
        													desc = FwReferenceTableManager.getValueByColumn(true,displayTypeMappingCode, displayTypeCd, "Description");
        												break;
    		case "V224":displayTypeMappingCode = "VEHICLETYPE";
        													desc = FwReferenceTableManager.getValueByColumn(true,displayTypeMappingCode, displayTypeCd, "Description");
        												break;
    		case "V050":displayTypeMappingCode = "EARNEDINCTYPE";
        													desc = FwReferenceTableManager.getValueByColumn(true,displayTypeMappingCode, displayTypeCd, "Description");
        												break;
    		case "V120":displayTypeMappingCode = "UNEARNEDINCOMETYPE";
        													desc = FwReferenceTableManager.getValueByColumn(true,displayTypeMappingCode, displayTypeCd, "Description");
        												break;
    		case "V073":displayTypeMappingCode = "CCADCTYPE";
        													desc = FwReferenceTableManager.getValueByColumn(true,displayTypeMappingCode, displayTypeCd, "Description");
        												break;
    		case "V093":displayTypeMappingCode = "MEDICALEXPENSETYPE";
        													desc = FwReferenceTableManager.getValueByColumn(true,displayTypeMappingCode, displayTypeCd, "Description");
        												break;
    		case "V083":displayTypeMappingCode = "SHELTEREXPENSETYPE";
        													desc = FwReferenceTableManager.getValueByColumn(true,displayTypeMappingCode, displayTypeCd, "Description");
        												break;
    		case "V993":displayTypeMappingCode = "ADDITIONALEXPENSETYPE";
        													desc = FwReferenceTableManager.getValueByColumn(true,displayTypeMappingCode, displayTypeCd, "Description");
        												break;
    		case "V600":displayTypeMappingCode = "ALLOWABLEACTIVITIES";
        													desc = FwReferenceTableManager.getValueByColumn(true,displayTypeMappingCode, displayTypeCd, "Description");
        												break;
        	case "V085":displayTypeMappingCode = "UTILITYEXPENSELIST";
					desc = FwReferenceTableManager.getValueByColumn(true,displayTypeMappingCode, displayTypeCd, "Description");
				break;
        	default:
        										break;
        	} }catch(Exception e)
        		{
        		 CoDebugger.debugException("Exception while fetching verification item type",e);
        		}
        	return desc;
        }

	
	
	
	/******************************************************************************************
	 * Name: getAuthRepRecipientCargoList
	 * Project: CO
	 * Discription: adding authorize list
	 ******************************************************************************************/
	private static String getAuthRepRecipientCargoList(String recipientType, long coReqSeqNo) {
		CoRequestRecipientsCargo[] coRequestRecipientsCargoArr = null;
		CoRequestRecipientsCargo coRequestRecipientsCargo = null;
		CoRequestRecipientsCollection coRequestRecipientsCollection = new CoRequestRecipientsCollection();
		try {
			coRequestRecipientsCollection.getCargo().setCoReqSeq(coReqSeqNo);
			coRequestRecipientsCollection.add(coRequestRecipientsCargo);
			// Any failure here is logged and swallowed, and recipientType is returned without the
			// suffix.
			coRequestRecipientsCargoArr = (CoRequestRecipientsCargo[]) coRequestRecipientsCollection
					.select("findForAuthrepRecip");
			if (null != coRequestRecipientsCargoArr && coRequestRecipientsCargoArr.length > 0) {
				recipientType = recipientType + ", Authorized Representative";
			}
		} catch (Exception e) {
			CoDebugger.debugInformation(" CONoticeUtility - getAuthRepRecipientCargoList ---> END: "
					+ "  ---> FAILED");
			CoDebugger.debugException(e.getMessage(), e);
		}
		return recipientType;
	}

	/******************************************************************************************
	 * Name: getRecipientDetailForAuthRep Project: CO Discription: for Authorize
	 * user data
	 ******************************************************************************************/
	public static Map<String, String> getRecipientDetailForAuthRep(COCorrespondence coCargo, long indvId)
			throws CoException {

		CoDebugger.debugMessage("IN getRecipientDetailForAuthRep Hoh : " + indvId);
		Map<String, String> recipientDetailMap = new HashMap<String, String>();
		String recipientData = coCargo.getRecipientData();
		if (recipientData == null)
			recipientData = "0";
		// Recipient data is expected to look like "X|Jane Doe-12": the text after the last "-",
		// cut at the first "|", is the access sequence ("12"). Null data becomes "0", so the
		// sequence and the name are both "0".
		String recip[] = recipientData.split("-");
		String authRepSeqNum = recip[recip.length - 1];
		String actualAuthRepSeq[] = authRepSeqNum.split("\\|");
		authRepSeqNum = actualAuthRepSeq[0];
		if (!org.apache.commons.lang.StringUtils.isNumeric(authRepSeqNum)) {
			throw new CoException("Incorrect Recipient Data for CO_REQ_SEQ -->" + coCargo.getCoReqSeq()
					+ " and CO_RPT_SEQ -->" + coCargo.getCoRptSeq());
		}

		// Removing "-12" leaves "X|Jane Doe", so the last "|" part ("Jane Doe") becomes the
		// authorized representative name. Every occurrence of "-" plus the sequence is removed,
		// not only the last.
		recipientData = recipientData.replace("-" + authRepSeqNum, "");
		String authRepName = null;
		recip = recipientData.split("\\|");
		authRepName = recip[recip.length - 1];
		String caseNum = coCargo.getCaseAppNumber();
		Timestamp today = CoDateFactory.getTimestamp();
		Timestamp tomorrow = ALSOPUtil.addDays(today, 1);
		try {
			DcCaseAddressesCollection caseAddrCollection = new DcCaseAddressesCollection();
			DcCaseAddressesCargo caseAddrCargo = new DcCaseAddressesCargo();
			// Today and tomorrow are passed as the effective-date window for the address lookup.
			caseAddrCargo.setEffBeginDt(today);
			caseAddrCargo.setEffEndDt(tomorrow);
			caseAddrCargo.setAccessSeqNum(Long.parseLong(authRepSeqNum));
			caseAddrCargo.setCaseNum(Long.parseLong(caseNum));
			Object[] params1 = { caseAddrCargo };
			boolean addrFound = false;
			DcCaseAddressesCargo[] caseAddrCargoArr = (DcCaseAddressesCargo[]) caseAddrCollection
					.select("findByCaseAddrAccessSeqNumber", params1);
			if (caseAddrCargoArr != null && caseAddrCargoArr.length > 0) {
				// One address is used as is. With several, the last one of type "AM" wins because
				// the loop does not stop early. If none is "AM", the first row is used.
				if (caseAddrCargoArr.length == 1) {
					recipientDetailMap = getDcCaseAddresses(caseAddrCargoArr[0]);
					addrFound = true;
				} else if (caseAddrCargoArr.length > 1) {
					for (int i = 0; i < caseAddrCargoArr.length; i++) {
						CoDebugger.debugMessage("The Address type for authrep - case Num " + caseNum + " is "
								+ caseAddrCargoArr[i].getAddrTypeCd());
						if ("AM".equalsIgnoreCase(caseAddrCargoArr[i].getAddrTypeCd())) {
							recipientDetailMap = getDcCaseAddresses(caseAddrCargoArr[i]);
							addrFound = true;
						}
					}
				}
				// This also covers the case where the single-row branch already set the map, since
				// addrFound is true there.
				if (addrFound == false)
					recipientDetailMap = getDcCaseAddresses(caseAddrCargoArr[0]);
			}

			Object[] params2 = { indvId };

			DcIndvCollection indvColl = new DcIndvCollection();
			// "Recipient Name" comes from the individual passed in, not from the recipient data.
			// It is added even when no address was found, leaving a map without address keys.
			DcIndvCargo[] indvCargoArr = (DcIndvCargo[]) indvColl.select("findByIndvId", params2);
			if (null != indvCargoArr && indvCargoArr.length > 0) {
				recipientDetailMap.put("Recipient Name", String.valueOf(COFormsUtility.getFormattedName(
						indvCargoArr[0].getFirstName(), indvCargoArr[0].getMidName(), indvCargoArr[0].getLastName(),indvCargoArr[0].getSufxName())));
			}
			recipientDetailMap.put("AUTH_REP_NAME", authRepName.trim());
		} catch (FrameworkException | ApplicationException e) {
			CoDebugger.debugException(
					"recipientDetailMap: Exception while preparing recipientDetailMap  --------- " + e.getMessage(), e);
			throw new CoException("Exception Occured in getRecipientDetailsForAuthrep method. Exception:" + e.getMessage());
		}
 		return recipientDetailMap;
	}

	/******************************************************************************************
	 * Name: setNameForViewPending Project: CO Discription: set view pending for
	 * recipient type and Representative
	 ******************************************************************************************/
	public static String setNameForViewPending(VCoRequestCargo resultItem, String recipientType) {
		CoRequestRecipientsCargo reqRecipCargo = new CoRequestRecipientsCargo();
		CoRequestRecipientsCollection reqRecipCollection = new CoRequestRecipientsCollection();
		reqRecipCargo.setCoReqSeq(resultItem.getT2CoReqSeq());
		reqRecipCargo.setRecipientType(resultItem.getRecipientType());
		Object[] parameter = { reqRecipCargo };
		try {
			CoRequestRecipientsCargo[] reqRecipCargoArr = (CoRequestRecipientsCargo[]) reqRecipCollection
					.select("findForGDCS", parameter);
			if (null != reqRecipCargoArr && reqRecipCargoArr.length > 0) {
				if ("GD".equals(resultItem.getRecipientType())) {
					recipientType = recipientType + ", County Social Service Office";
				} else if ("CS".equals(resultItem.getRecipientType())) {
					recipientType = recipientType + ", General Delivery";
				}
			}
			// The authorized representative suffix is added after the GD or CS suffix.
			recipientType = getAuthRepRecipientCargoList(recipientType, resultItem.getT2CoReqSeq());
			return recipientType;
		} catch (FrameworkException | ApplicationException e) {
			CoDebugger.debugException(e.getMessage(), e);
			e.printStackTrace();
		}

		// Null is returned only when the GD/CS lookup throws.
		return null;
	}

	/******************************************************************************************
	 * Name: getCoReqSeqForReprint Project: CO Discription: get co req seq No
	 ******************************************************************************************/
	public static String getCoReqSeqForReprint(long coReqSeq) {

		CoDebugger.debugInformation(
				"CONoticeUtility.getCoReqSeqForReprint ---------> Start " + "CoReqSeq =" + coReqSeq);
		CoRequestRecipientsCargo[] coRequestRecipientsCargo = null;
		CoRequestRecipientsCollection coRequestRecipientsCollection = new CoRequestRecipientsCollection();
		coRequestRecipientsCollection.getCargo().setCoReqSeq(coReqSeq);
		String origCoReqSeq = "0";
		// A failed lookup is logged and treated like no rows, so the caller gets the given
		// sequence back.
		try {
			coRequestRecipientsCargo = (CoRequestRecipientsCargo[]) coRequestRecipientsCollection
					.select("findCoReqSeqForReprint", null);
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation("Exception while fetching from DcCaseIndividual.");
		}

		if (null != coRequestRecipientsCargo && coRequestRecipientsCargo.length > 0) {
			CoDebugger.debugInformation(
					"CONoticeUtility.getCoReqSeqForReprint ---------> Records for " + "CO_REQUEST_RECIPIENT = "
							+ coRequestRecipientsCargo.length);
			// Only the first row is checked. Data with exactly three "|" parts, such as
			// "A|B|1234", yields "1234". Java drops trailing empty parts, so "A|B|" has two parts
			// and falls back.
			if ((null != coRequestRecipientsCargo[0].getRecipientData())
					&& (coRequestRecipientsCargo[0].getRecipientData().split("\\|").length == 3)) {
				CoDebugger.debugInformation(
						"CONoticeUtility.getCoReqSeqForReprint ---------> Recipient Data = "
								+ coRequestRecipientsCargo[0].getRecipientData());
				origCoReqSeq = coRequestRecipientsCargo[0].getRecipientData().split("\\|")[2];
				CoDebugger.debugInformation(
						"CONoticeUtility.getCoReqSeqForReprint ---------> Returning the original" + " CoReqSeq "
								+ origCoReqSeq);
				return origCoReqSeq;
			}
		}

		CoDebugger
				.debugInformation("COMCManualCorrespondenceSessionEJBBean.getCoReqSeqForReprint "
						+ "---------> Returning the same CoReqSeq " + coReqSeq);

		return Long.toString(coReqSeq);

	}

	/******************************************************************************************
	 * Name: getAddressForCountyService Project: CO Discription: get address
	 ******************************************************************************************/
	public static Map getAddressForCountyService(Map recipientDetailMap, COCorrespondence coCorrespondence) {

		String countyName = getCountyName(recipientDetailMap);
		// String.valueOf never returns null, so only the "US" comparison decides here. A missing
		// key becomes "null".
		String addressFormat = String.valueOf(recipientDetailMap.get("addressFormat"));

		// In print mode 'O', manual correspondence is rewritten directly. Otherwise it is
		// rewritten only when the request has a "CS" recipient row. A failed lookup leaves the map
		// unchanged. The map is changed in place and also returned.
		if ('O' == coCorrespondence.getPrintMode()) {
			if (coCorrespondence.isManualCorrespondence() && null != countyName && null != addressFormat
					&& "US".equals(addressFormat)) {
				recipientDetailMap = setRecipientDetailMapForUSAddr(recipientDetailMap, countyName);
			} else {
				CoRequestRecipientsCargo reqRecipientCargo = new CoRequestRecipientsCargo();
				reqRecipientCargo.setCoReqSeq(coCorrespondence.getCoReqSeq());
				reqRecipientCargo.setRecipientType("CS");
				CoRequestRecipientsCollection recipColl = new CoRequestRecipientsCollection();
				Object[] params = { reqRecipientCargo };
				CoRequestRecipientsCargo[] recipientsCargoArr = null;
				try {
					recipientsCargoArr = (CoRequestRecipientsCargo[]) recipColl.select("findByReqSeqRecipType",
							params);
				} catch (FrameworkException | ApplicationException e) {
					CoDebugger.debugException(
							"getAddressForCountyService: Exception while fectching "
									+ " CoRequestRecipientsCargo --------- " + e.getMessage(),
							e);
				}

				if (null != recipientsCargoArr && recipientsCargoArr.length > 0 && null != countyName
						&& null != addressFormat && "US".equals(addressFormat)) {
					recipientDetailMap = setRecipientDetailMapForUSAddr(recipientDetailMap, countyName);
				}
			}
		} else {
			if (null != countyName && null != addressFormat && "US".equals(addressFormat)) {
				recipientDetailMap = setRecipientDetailMapForUSAddr(recipientDetailMap, countyName);
			}
		}
		return recipientDetailMap;
	}

	
	/******************************************************************************************
	 * Name: getCountyName
	 * Project: CO
	 * Discription: get county name
	 ******************************************************************************************/
	public static String getCountyName(Map recipientDetailMap) {
		
		String countyName = null;
		DcReservationZipcodesCollection countyColl = new DcReservationZipcodesCollection();
		DcReservationZipcodesCargo[] countyCargoArr = null;
		
		// Missing keys are sent to the query as the text "null". Only the first matching row is
		// used.
		Object[] params1 = { 
				String.valueOf(recipientDetailMap.get("addressCity")), 
				String.valueOf(recipientDetailMap.get("addressZip5")),
				String.valueOf(recipientDetailMap.get("addressStateCd")) 
				};

		try {
			countyCargoArr = (DcReservationZipcodesCargo[]) countyColl.select("findByCityZipState", params1);
		} catch (FrameworkException | ApplicationException e) {
			CoDebugger.debugException(
					"getCountyName: Exception while fectching "
							+ " DcReservationZipcodesCargo --------- " + e.getMessage(),
							e);
		}
		
		if (null != countyCargoArr && countyCargoArr.length > 0) {
			countyName = ReferenceTableManager.getInstance().getRowForCode("COUNTY", countyCargoArr[0].getCountyCd()).get("DESCRIPTION").toString();
			// Any county code other than "56" gets " Office" appended to its description. A code
			// of "56" keeps the plain description.
			if(!"56".equals(countyCargoArr[0].getCountyCd()) || countyCargoArr[0].getCountyCd().endsWith(" Office")) {
				countyName = countyName + " Office";
			}
		}
		return countyName;
		 
	}

	/******************************************************************************************
	 * Name: setRecipientDetailMapForUSAddr Project: CO Discription: for set
	 * recipient detail
	 ******************************************************************************************/
	public static Map setRecipientDetailMapForUSAddr(Map recipientDetailMap, String countyName) {

		// When careOfPresent is "true", lines 2 and 3 are not shifted.
		if (null != String.valueOf(recipientDetailMap.get("AdressLine3"))
				&& !String.valueOf(recipientDetailMap.get("AdressLine3")).isEmpty()
				&& !"null".equals(String.valueOf(recipientDetailMap.get("AdressLine3")).trim())
				&& !Boolean.parseBoolean(String.valueOf(recipientDetailMap.get("careOfPresent")))) {
			log.log("correspondence", 6, "inside setRecipientDetailMapForUSAddr... actual address line 3"
					+ String.valueOf(recipientDetailMap.get("AdressLine3")));
			CoDebugger.debugMessage("inside setRecipientDetailMapForUSAddr...actual address line 3"
					+ String.valueOf(recipientDetailMap.get("AdressLine3")));
			recipientDetailMap.put("AdressLine4", String.valueOf(recipientDetailMap.get("AdressLine3")));
		}
		
		// The lines shift down one slot so the county name can take line 1. Order matters: 3 moves
		// to 4 before 2 overwrites 3, and 2 moves to 3 before 1 overwrites 2. String.valueOf turns
		// a missing key into "null", hence the "null" text check.
		if (null != String.valueOf(recipientDetailMap.get("AdressLine2"))
				&& !String.valueOf(recipientDetailMap.get("AdressLine2")).isEmpty()
				&& !"null".equals(String.valueOf(recipientDetailMap.get("AdressLine2")).trim())
				&& !Boolean.parseBoolean(String.valueOf(recipientDetailMap.get("careOfPresent")))) {
			log.log("correspondence", 6, "inside setRecipientDetailMapForUSAddr...actual address line 2"
					+ String.valueOf(recipientDetailMap.get("AdressLine2")));
			CoDebugger.debugMessage("inside setRecipientDetailMapForUSAddr... actual address line 2"
					+ String.valueOf(recipientDetailMap.get("AdressLine2")));
			recipientDetailMap.put("AdressLine3", String.valueOf(recipientDetailMap.get("AdressLine2")));
		}
		
		if (null != String.valueOf(recipientDetailMap.get("AdressLine1"))
				&& !String.valueOf(recipientDetailMap.get("AdressLine1")).isEmpty()
				&& !"null".equals(String.valueOf(recipientDetailMap.get("AdressLine1")).trim())) {
			log.log("correspondence", 6, "inside setRecipientDetailMapForUSAddr...actual address line 1"
					+ String.valueOf(recipientDetailMap.get("AdressLine1")));
			CoDebugger.debugMessage("inside setRecipientDetailMapForUSAddr...actual address line 1"
					+ String.valueOf(recipientDetailMap.get("AdressLine1")));
			recipientDetailMap.put("AdressLine2", String.valueOf(recipientDetailMap.get("AdressLine1")));
		}	
		
		// Line 1 is always replaced, even when countyName is null.
		recipientDetailMap.put("AdressLine1", countyName);

		return recipientDetailMap;

	}

	
	
	 /********************************************************************************************
	 Name:               getProgramPendForReview
	   Project:            CO	
	   Description :       Get comma separated Program names
	   ********************************************************************************************/
	 public static String getProgramPendForReview(EdCaseRecertDatesCargo[] edCaseRecertDatesCargos) {
		 CoDebugger.debugInformation("getProgramPendForReview --> Start"); 
		 String progList = ""; 
	  
		 if (edCaseRecertDatesCargos == null || edCaseRecertDatesCargos.length ==0) {
			 return progList;
		 }
	  
		 for (int i = 0; i < edCaseRecertDatesCargos.length; i++) {
			 if (null != edCaseRecertDatesCargos[i].getProgramCd()
					 && !progList.contains(edCaseRecertDatesCargos[i].getProgramCd())) {
				 if(!"".equalsIgnoreCase(edCaseRecertDatesCargos[i].getProgramCd().trim())) 
					{
					 	if (progList.isEmpty()) {
					 		progList = progList + edCaseRecertDatesCargos[i].getProgramCd();
						} else {
							progList = progList + "," + edCaseRecertDatesCargos[i].getProgramCd();
						}
					} 
			 	} 
	  
			}
		 return progList;			 
	  
	 }

	 
	 /********************************************************************************************
	   Name:            getNoticeNameForNDHCREF09
	   Project:            CO	
	   Description :       For NDHCREF09 notice name
	   ********************************************************************************************/
	 public static String getNoticeNameForNDHCREF09(String miscParam) {
		 String noticeTitle = "Review Form and TANF Monthly Report";
		 // miscParam must not be null. "FSE" is removed first, then one leading comma. For
		 // example, "FSE,TF" becomes "TF".
		 if(miscParam.contains("FSE")) {
			 miscParam = miscParam.replaceAll("FSE", "");
			 if(miscParam.startsWith(",")) {
				 miscParam = miscParam.substring(1);
			 } 
		}
		
		// Only a remaining value of exactly "TF" (any case) gives "TANF Monthly Report". "TF," or
		// "TF,XX" keeps the combined default title.
		if(miscParam.contains("TF")){
			if(miscParam.equalsIgnoreCase("TF")) {
				noticeTitle = "TANF Monthly Report";
			}
		} else if (miscParam.contains("TRF")) {
			noticeTitle = "Review Form and TANF Monthly Report";
		} else {
			noticeTitle = "Review Form";
		}
		return noticeTitle;
	 }


	 
	 
	 /********************************************************************************************
	   Name:            calculateIncomeMonthlyAverage
	   Project:            CO	
	   Description :       Calculate monthly average
	   ********************************************************************************************/

	public static double calculateIncomeMonthlyAverage(double cargoAmount, String frequency) {

		CoDebugger.debugInformation("CoNoticeUtility - calculateIncomeMonthlyAverage --> "
				+ "Start Frequency-->" + frequency);
		double amount = 0;
		try {
			// A null or empty frequency, or an amount of zero or less, returns 0. An unknown
			// frequency returns the amount unchanged.
			if (null != frequency && !frequency.isEmpty() && cargoAmount > 0) {
				CoDebugger.debugInformation("CoNoticeUtility - calculateIncomeMonthlyAverage --> "
						+ "cargoAmount-->" + cargoAmount);
				switch (frequency) {
				case "AN":
					// The amount is divided by the months in the period, for example 1200 AN gives
					// 100, 300 QU gives 100, and 600 SA gives 100.
					amount = cargoAmount / 12;
					break;
				case "MO":
					amount = cargoAmount;
					break;
				case "QU":
					amount = cargoAmount / 3;
					break;
				case "SA":
					amount = cargoAmount / 6;
					break;
				default:
					amount = cargoAmount;
					break;
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException("Error in calculateIncomeMonthlyAverage " + e.getMessage(), e);
		}
		CoDebugger.debugInformation("CoNoticeUtility.calculateIncomeMonthlyAverage --> End "
				+ "Final Amount = " + amount);
		return amount;
	}

	
	 /********************************************************************************************
	   Name:             getMonthByDate
	   Project:            CO	
	   Description :       Get month by date
	   ********************************************************************************************/

	public static String getMonthByDate(Timestamp date) {

		CoDebugger.debugInformation("CoNoticeUtility.getMonthByDate --> " + "Start date = " + date);
		// A new formatter is made on every call because SimpleDateFormat is not thread-safe. It
		// gives the short month name in the default locale, such as "Jan". A null date gives "".
		SimpleDateFormat dateFormat = new SimpleDateFormat("MMM");

		String month = "";
		if (null != date) {
			try {
				month = dateFormat.format(date);
			} 
			catch (Exception e) {
				CoDebugger.debugException("CoNoticeUtility.getMonthByDate -->Exception in getting month from date" + e.getMessage(), e);
			}

		}
		CoDebugger.debugInformation("CoNoticeUtility.getMonthByDate --> " + "End month = " + month);
		return month;
	}
}
