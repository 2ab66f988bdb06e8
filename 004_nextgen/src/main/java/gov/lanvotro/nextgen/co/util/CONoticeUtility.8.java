package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcReservationZipcodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcReservationZipcodesCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that build recipient details, titles and values for correspondence notices. Most
 * lookup failures are logged and replaced by a fallback value rather than thrown.
 */
public class CONoticeUtility {

	static ILog log = CoDebugger.getLogger();

	
	
	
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
