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

/**
 * Closing sequences for every order of three tags are listed before the two-tag ones, and the
 * combined forms such as </biu> come last.
 */
public class CONoticeUtility {
	public static final String[] ENDTAGS = { "</b></i></u>", "</b></u></i>", "</u></i></b>", "</u></b></i>",
			"</i></b></u>", "</i></u></b>", "</b></i>", "</b></u>", "</i></b>", "</i></u>", "</u></b>", "</u></i>",
			"</biu>", "</bi>", "</bu>", "</iu>" };
	/**
	 * The leading digit groups the entries: 1 for all three tags, 2 for b and i, 3 for b and u, 4
	 * for u and i.
	 */
	public static final String[] OPENTAGS = { "1<b><i><u>", "1<b><u><i>", "1<i><u><b>", "1<i><b><u>", "1<u><i><b>",
			"1<u><b><i>", "2<b><i>", "2<i><b>", "3<b><u>", "3<u><b>", "4<u><i>", "4<i><u>" };
	static ILog log = CoDebugger.getLogger();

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
			dcCaseAddressesCargoArray = (DcCaseAddressesCargo[]) coDaoServices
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
			moOfficeAddrCargoArr = (MoOfficeAddressesCargo[]) coDaoServices.getOfficeAddressByTypeCodeMAPA(officeNum);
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
			DcCasesCargo[] dcCasesCargos = (DcCasesCargo[]) coDaoServices.getDcCasesByCaseNumber(caseNumber);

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
			moEmpCargoArr = (MoEmployeesCargo[]) coDaoServices.getMoEmployeeByEmpId(empId);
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
}
