package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoEligIndvAgeTypeAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CONoticeUtility {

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
			moEmpCasesCargos = (MoEmployeeCasesCargo[]) coDAOServices.getMoEmployeeCasesFromRequest(objCargo.getCaseNum());
		} catch (CoException e) {
			CoDebugger.debugException("populateCoCorrespondenceForNCH016: Exception while fectching  MoEmployeeCasesCargo --------- "
							  + e.getMessage(), e);
		}

		coCorrespondence.setEmpId(moEmpCasesCargos[0].getEmpId());

		try {
			moEmployeesCargos = (MoEmployeesCargo[]) coDAOServices.getBridgesWorkerOffice(moEmpCasesCargos[0].getEmpId());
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
    		PmCcapProvidersCargo[] providerDetails = (PmCcapProvidersCargo[]) coDaoServices.getProviderDetailsMetaData(Integer.parseInt(providerId.toString()));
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
    		PmAddressCargo[] providerAddress = (PmAddressCargo[]) coDaoServices.getProviderAddress(Integer.parseInt(providerId.toString()));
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
}
