package gov.lanvotro.nextgen.co.util;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.SupportFunctionsBO;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

/**
 * Helpers for notice text: converts rich-text comments into bracket markup and builds sender
 * details, names, amounts and reference-table values.
 */
public class CONoticeUtility {

	/* Closing tag combinations, each replaced by <normal> */
    public static final String[] ENDTAGS = {"</b></i></u>",
		"</b></u></i>",
		"</u></i></b>",
		"</u></b></i>",
		"</i></b></u>",
		"</i></u></b>" ,
		"</b></i>" ,
		"</b></u>",
		"</i></b>",
		"</i></u>",
		"</u></b>",
		"</u></i>",
		"</biu>",
		"</bi>",
		"</bu>",
		"</iu>"
    };
    /* Opening tag combinations; the leading digit selects the combined tag (1=biu, 2=bi, 3=bu, 4=iu) */
    public static final String[] OPENTAGS = {
    		"1<b><i><u>",
    		"1<b><u><i>",
    		"1<i><u><b>",
    		"1<i><b><u>",
    		"1<u><i><b>",
    		"1<u><b><i>" ,
    		"2<b><i>",
    		"2<i><b>" ,
    		"3<b><u>" ,
    		"3<u><b>" ,
    		"4<u><i>" ,
    		"4<i><u>"
    };
    
    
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
}
