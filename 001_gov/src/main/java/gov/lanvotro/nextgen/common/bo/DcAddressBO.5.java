package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderEdgAsgnmntsCollection;
import gov.lanvotro.nextgen.common.util.AddressValidate;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwTimer;

import java.io.Serializable;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.EJBException;

/**
 * Business rules for case addresses: address standardization through AddressValidate, and the
 * notices sent when an address changes.
 */
public class DcAddressBO extends AbstractBO implements Serializable {

	FwCalendar calendar = FwCalendar.getInstance();

	private Connection conn = null;

	String county = null;

	private DcCaseProgramCargo[] getProgramsInCase(Long caseNumb)
			throws Exception {
		try {
			DcCaseProgramCargo[] programs = null;
			DcCaseProgramCargo cargo = new DcCaseProgramCargo();
			/* Query for the program type in the case */
			DcCaseProgramCollection coll = null;
			// A held connection is passed to the collection so the query runs on it. Without one,
			// the collection is created with its defaults.
			if (conn != null)
				coll = new DcCaseProgramCollection(conn);
			else
				coll = new DcCaseProgramCollection();
			cargo.setCaseNum(caseNumb);
			coll.clear();
			coll.setCargo(cargo);
			programs =  (DcCaseProgramCargo[])coll.select(
					"findByCaseNumber");
			return programs;
		} catch (Exception e) {
			Debug
					.println("Exception in DcDriverBusinessRulesBO -> getProgramsInCase for DcAddressSessionEJBBean");
			throw e;
		}
	}

	/**
	 * Returns true once FXX043 is initiated, and false only when the case has no FS program. A
	 * non-zero result from initiateCorrespondence throws ER083 instead.
	 */
	public boolean triggerCorrespondence3688(Map request, String user)
			throws EJBException, Exception {
		COCorrespondence coCorresp = new COCorrespondence();

		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(
				ICoOnline.class);

		int size = 0;
		boolean coTriggerStatus = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		StringBuffer progs = new StringBuffer();
		try {
			Debug
					.println("***** Begin process of triggerCorrespondence3688() from DcAddressSessionEJBBean *****");
			String progCode = "FS"; // Checking for presence FS progra
			boolean progfound = false;
			Long caseNumber = (Long) request.get("CASE_NUMBER");
			progfound = getProgramsInCaseByCode(caseNumber, progCode);
			if (progfound) {
				Debug
						.println("*****triggerCorrespondence3688() from DcAddressSessionEJBBean >> FAP program found*****");
				DcCaseProgramCargo[] programs = getProgramsInCase(caseNumber); // Getting
																				// all
																				// programs
																				// from
																				// case

				size = programs.length;
				for (int i = 0; i < size; i++) {

					if (programs[i].getProgCd() != null) {
						if (progs.toString() != null
								&& !"".equals(progs.toString())) {
							progs = progs
									.append(programs[i].getProgCd() + "|");

						} else {
							progs = progs.append(programs[i].getProgCd());

						}
					}
				}
				Long cnum = (Long) request.get("CASE_NUMBER");
				String casenum = String.valueOf(cnum);
				coCorresp.setCaseAppNumber(casenum);
				coCorresp.setCaseAppFlag('C');
				coCorresp.setDocId("FXX043");
				coCorresp.setIndvId(0L);
				coCorresp.setAssistanceProgramCode(progs.toString());
				coCorresp.setGenerateDate(date);
				coCorresp.setPrintMode('B');
				coCorresp.setRequestUserId(user);
				Debug
						.println("Before initiateCorrespondence 3688 for DcAddressSessionEJBBean");
				int ret = cd.initiateCorrespondence(coCorresp);
				if (ret != 0) {
					Debug.println("Co trigger 3688 failed");
					ArrayList messageCode1 = new ArrayList();
					messageCode1.add("ER083");
					ArrayList placeValues1 = new ArrayList();
					throw new GenericValidationException(messageCode1,
							placeValues1);
				}
				
				Debug
						.println("CorrespondenceObject 3688 Initiated");
				coTriggerStatus = true;

				Debug
						.println("***** End process of triggerCorrespondence3688() from DcAddressSessionEJBBean *****");
			} else {
				Debug
						.println("*****triggerCorrespondence3688() from DcAddressSessionEJBBean >> No FAP program in Case*****");
			}
			return coTriggerStatus;
		} catch (Exception te) {
			Debug
					.println("***** Exception occurred in triggerCorrespondence3688() from DcAddressSessionEJBBean *****",
							te);
			throw te;
		}
	}

	public void generateCorrespondence3688(
			DcCaseAddressesCargo oldAddressCargo,
			DcCaseAddressesCargo newAddressCargo, Map request, String user)
			throws Exception {

		Debug.println("In generateCorrespondence3688()for DC Physical Address Change");
		// Checking that address is changed
		if (addressChange(oldAddressCargo, newAddressCargo)) {
			// The old cargo and its address type must be non-null to reach the PA check.
			Debug.println("Address Change condition validated for Trigger 3688");
			// Checking if correspondence to be generated for Physical Address
			// only
			if (oldAddressCargo.getAddrTypeCd().equalsIgnoreCase("PA")) {

				Debug.println("PA condition validated for Trigger 3688");
				boolean corrTriggerStatus = triggerCorrespondence3688(request,
						user);
				if (corrTriggerStatus == false) {
					Debug.println("Trigger 3688 failed for DC Physical Address Change");
				} else {
					Debug.println("Correspondence Trigger 3688 generated for DC Address Change");
				}
			}
		}
	}

	/**
	 * Same flow as triggerCorrespondence3688, but for TF with document FXX031. A non-zero result
	 * throws ER084.
	 */
	public boolean triggerCorrespondence0560(Map request, String user)
			throws EJBException, Exception {

		COCorrespondence coCorresp = new COCorrespondence();

		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(
				ICoOnline.class);

		int size = 0;
		boolean coTriggerStatus = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		StringBuffer progs = new StringBuffer();
		String progCode = "TF"; // Checking for presence of TANF program
		Long caseNumber = (Long) request.get("CASE_NUMBER");
		// This lookup runs before the try, so a failure here is rethrown without the log line in
		// the catch.
		boolean progfound = getProgramsInCaseByCode(caseNumber, progCode);
		try {
			Debug
					.println("***** Begin process of triggerCorrespondence0560() from DcAddressSessionEJBBean *****");
			if (progfound) {
				Debug
						.println("***** triggerCorrespondence0560() from DcAddressSessionEJBBean >> TANF Program found*****");
				DcCaseProgramCargo[] programs = getProgramsInCase(caseNumber);

				if (programs != null) {
					size = programs.length;
					for (int i = 0; i < size; i++) {

						if (programs[i].getProgCd() != null) {
							if (progs.toString() != null
									&& !"".equals(progs.toString())) {
								progs = progs.append(programs[i].getProgCd()
										+ "|");
							} else {
								progs = progs.append(programs[i].getProgCd());
							}

						}

					}
				}
				Long cnum = (Long) request.get("CASE_NUMBER");
				String casenum = String.valueOf(cnum);

				if (coCorresp != null) {

					coCorresp.setCaseAppNumber(casenum);
					coCorresp.setCaseAppFlag('C');
					coCorresp.setDocId("FXX031");
					coCorresp.setIndvId(0L);
					coCorresp.setAssistanceProgramCode(progs.toString());
					coCorresp.setGenerateDate(date);
					coCorresp.setPrintMode('B');
					coCorresp.setRequestUserId(user);
					Debug
							.println("Before initiateCorrespondence 0560 for DcAddressSessionEJBBean >>> CO Object is "
									+ coCorresp.toString());
					int ret = cd.initiateCorrespondence(coCorresp);
					if (ret != 0) {
						Debug.println("Co trigger 0560 failed");
						ArrayList messageCode2 = new ArrayList();
						messageCode2.add("ER084");
						ArrayList placeValues2 = new ArrayList();
						throw new GenericValidationException(messageCode2,
								placeValues2);  
					}
					Debug.println("CorrespondenceObject 0560 Initiated");
					coTriggerStatus = true;
				} else {
					Debug
							.println("***** triggerCorrespondence0560() from DcAddressSessionEJBBean >> CO Object is NULL*****");
				}
			} else {
				Debug.println("No TANF program in the Case");
			}
			Debug
					.println("***** End process of triggerCorrespondence0560() from DcAddressSessionEJBBean *****");
			return coTriggerStatus;
		} catch (Exception te) {
			Debug
					.println("***** Exception occurred in triggerCorrespondence0560() from DcAddressSessionEJBBean *****");
			throw te;
		}
	}

	public void generateCorrespondence0560(
			DcCaseAddressesCargo oldAddressCargo,
			DcCaseAddressesCargo newAddressCargo, Map request, String user)
			throws Exception {

		Debug.println("In GenerateCorrespondence0560()for DC Address Change");
		// Checking that address is changed
		if (addressChange(oldAddressCargo, newAddressCargo)) {
			// Unlike the 3688 path, this fires for any address type once the address has changed.
			Debug.println("Address Change condition validated for Trigger 0560");
			boolean corrTriggerStatus = triggerCorrespondence0560(request, user);
			if (corrTriggerStatus == false) {
				Debug.println("Trigger 0560 failed for Address Change");
			} else {
				Debug.println("Correspondence Trigger 0560 generated for DC Address Change");
			}
		}
	}

	public Map getPropertiesforIQ8() {
		HashMap pos = new HashMap();
		try {
			Properties properties = FwProperty.getInstance().getProperties(
					"IQ8");
			Enumeration values = properties.elements();
			Enumeration keys = properties.keys();
			// keys() and elements() are walked side by side. This pairs each key with its value
			// because both traverse the Properties table in the same order while it is not
			// changed.
			while (values.hasMoreElements()) {
				pos.put(keys.nextElement(), values.nextElement());
			}
		} catch (Exception ex) {
			// On a failure the map holds whatever was copied so far, possibly nothing, and no
			// exception reaches the caller.
			log(7,
					" Exception in gettting IQ8 properties from the properties file",
					ex);
		}

		return pos;
	}

	/**
	 * Sends the cargo's address to AddressValidate as a one-record DataSet with the IQ8
	 * properties. The standardized parts are written back into the same cargo, which is also
	 * returned.
	 */
	private DcCaseAddressesCargo validateAddressIq8(
			DcCaseAddressesCargo inCargo, Map propMap)
			throws GenericValidationException, ApplicationException, Exception {
		StringBuffer sb = new StringBuffer("");
		StringBuffer line1 = new StringBuffer("");
		String line2 = "";
		String mesg = "";

		String direction = "";
		String postDirection = "";
		String addrline3 = "";
		AddressValidate av = new AddressValidate();
		Debug
				.println("This is in ValidateAddressIq8 after instantiating the AddressValidate");
		// With a street name, line 1 is built from the number, fraction, pre-direction, name, type
		// and post-direction descriptions. Without one, the free-form address line is sent
		// instead.
		if (inCargo.getAddrStNm() != null) {
			if (inCargo.getAddrStDirCd() != null) {
				// pre directional
				direction = FwReferenceTableManager.getValueByColumn(true,
						"STREETDIRECTION", inCargo.getAddrStDirCd(),
						"Description");

			}
			line1.append(inCargo.getAddrStNum());
			line1.append(" ");
			if (inCargo.getAddrStNumFrac() != null) {
				line1.append(inCargo.getAddrStNumFrac());
				line1.append(" ");
			}
			line1.append(direction);
			line1.append(" ");
			line1.append(inCargo.getAddrStNm());

			line1.append(" ");
			if (inCargo.getAddrStTypeCd() != null) {
				String streetType = FwReferenceTableManager.getValueByColumn(
						true, "STREETTYPE", inCargo.getAddrStTypeCd(),
						"Description");
				line1.append(" ");
				line1.append(streetType);
			}

			if (inCargo.getAddrPostDirCd() != null) {
				postDirection = FwReferenceTableManager.getValueByColumn(true,
						"STREETDIRECTION", inCargo.getAddrPostDirCd(),
						"Description");
			}
			line1.append(" ");
			line1.append(postDirection);
			line1.append(" ");
		} else {
			line1.append(inCargo.getAddrLine());
		}

		line2 = (inCargo.getAddrDwellingTypeCd() != null ? inCargo
				.getAddrDwellingTypeCd()
				+ " " : "")
				+ (inCargo.getAddrAptNum() != null ? inCargo.getAddrAptNum()
						+ " " : "");
		// addrline3 is used only in the error message. The request carries city, state and zip in
		// their own tags.
		addrline3 = (inCargo.getAddrCity() != null ? inCargo.getAddrCity()
				+ " " : "")
				+ (inCargo.getAddrStateCd() != null ? inCargo.getAddrStateCd()
						+ " " : "")
				+ (inCargo.getAddrZip5() != null ? inCargo.getAddrZip5() + " "
						: "");

		sb.append("<DataSet><Record>");
		sb.append("<line1>");
		sb.append(line1.toString());

		sb.append("</line1>");
		sb.append("<line2>");
		sb.append(line2);
		sb.append("</line2>");
		sb.append("<line3>");
		sb.append(inCargo.getAddrCity());
		sb.append("</line3>");
		sb.append("<line4>");
		sb.append(inCargo.getAddrStateCd());
		sb.append("</line4>");
		sb.append("<line5>");
		sb.append(inCargo.getAddrZip5());
		sb.append("</line5>");
		// The request always carries the line tags up to line12 plus country, left empty.
		sb
				.append("<line6></line6><line7></line7><line8></line8><line9></line9><line10></line10><line11></line11><line12></line12>");
		sb.append("<country></country>");
		sb.append("</Record></DataSet>");
		FwTimer.setRuntimeSLA("5");
		String resultStr = av.getValidatedAddress(sb.toString(), propMap);

		Pattern p = Pattern.compile("(<ADDR_ST_NM>)(.*?)(</ADDR_ST_NM>)");
		Matcher m = p.matcher(resultStr);
		// Every loop in this method keeps the last match, so a tag that repeats in the response
		// overwrites the earlier value. The street name is only replaced when the caller sent one.
		while (m.find()) {
			if ((inCargo.getAddrStNm() != null)) {
				// The offsets are the tag lengths. "<ADDR_ST_NM>" is 12 characters and
				// "</ADDR_ST_NM>" is 13, so for "<ADDR_ST_NM>MAIN</ADDR_ST_NM>" at 0..29 this
				// takes substring(12, 16), which is "MAIN", the same text as group 2. Every tag
				// below uses the same rule with its own lengths.
				if (resultStr.substring(m.start() + 12, m.end() - 13) != null) {
					inCargo.setAddrStNm(resultStr.substring(m.start() + 12, m
							.end() - 13).trim()); // Street Name
					String addrStNm = resultStr.substring(m.start() + 12, m
							.end() - 13).trim();
					// A validated street name starting with "PO Box", in any case, is moved to the
					// address line and the street name is blanked.
					if(addrStNm.matches("(?i)PO Box.*")){
						inCargo.setAddrStNm("");
						inCargo.setAddrLine(addrStNm);  
					}
				} else {
					inCargo.setAddrStNm(resultStr.substring(m.start() + 12, m
							.end() - 13)); // Street Name
				}
			}
		}

		p = Pattern.compile("(<ADDR_ST_TYPE_CD>)(.*?)(</ADDR_ST_TYPE_CD>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			inCargo.setAddrStTypeCd(resultStr.substring(m.start() + 17, m.end()
					- 18)); // Street Type
		}

		p = Pattern.compile("(<PRIMARY_RANGE>)(.*?)(</PRIMARY_RANGE>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			inCargo.setAddrStNum(resultStr.substring(m.start() + 15, m.end()
					- 16)); // Street Number
		}

		p = Pattern.compile("(<PREFIX>)(.*?)(</PREFIX>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			String temps = resultStr.substring(m.start() + 8, m.end() - 9);
			Debug.println(" insdie the prefix " + temps);
			RefTableData temp = new RefTableData();
			// An empty prefix clears the pre-direction code. A non-empty one is mapped back from
			// its description, and the old code stays when no reference row matches.
			if (!temps.equalsIgnoreCase("")) {
				temp = FwReferenceTableManager.getValueForDescription(
						"STREETDIRECTION", resultStr.substring(m.start() + 8,
								m.end() - 9));
				if (temp != null) {
					inCargo.setAddrStDirCd(temp.getRefrTableCode()); // Street Pre
																		// Direction
				}
			} else {
				inCargo.setAddrStDirCd(temps);
			}
		}

		p = Pattern.compile("(<POSTFIX>)(.*?)(</POSTFIX>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			String temps = resultStr.substring(m.start() + 9, m.end() - 10);

			RefTableData temp = new RefTableData();
			if (!temps.equalsIgnoreCase("")) {
				temp = FwReferenceTableManager.getValueForDescription(
						"STREETDIRECTION", resultStr.substring(m.start() + 9,
								m.end() - 10));

				if (temp != null) {
					inCargo.setAddrPostDirCd(temp.getRefrTableCode()); // Post
																		// Direction
				}
			} else {
				inCargo.setAddrPostDirCd(temps);
			}

		}

		p = Pattern
				.compile("(<UNIT_DESCRIPTION>)(.*?)(</UNIT_DESCRIPTION>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			inCargo.setAddrDwellingTypeCd(resultStr.substring(m.start() + 18,
					m.end() - 19).toUpperCase());

		}

		p = Pattern.compile("(<ADDR_APT_NUM>)(.*?)(</ADDR_APT_NUM>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			inCargo.setAddrAptNum(resultStr.substring(m.start() + 14, m.end()
					- 15)); // Dwelling Number
		}

		// If no apartment number was returned, store the firm into it
		if (inCargo.getAddrAptNum() == null
				|| "".equals(inCargo.getAddrAptNum())) {
			p = Pattern.compile("(<FIRM>)(.*?)(</FIRM>)");
			m = p.matcher(resultStr);
			while (m.find()) {
				inCargo.setAddrAptNum(resultStr.substring(m.start() + 6, m
						.end() - 7)); // Firm
			}
		}

		p = Pattern.compile("(<ADDR_CITY>)(.*?)(</ADDR_CITY>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			if (resultStr.substring(m.start() + 11, m.end() - 12) != null) {
				inCargo
						.setAddrCity(resultStr.substring(m.start() + 11, m.end() - 12)); // City
			} else {
				inCargo.setAddrCity(resultStr.substring(m.start() + 11, m
						.end() - 12)); // City
			}
		}
		p = Pattern.compile("(<ADDR_STATE_CD>)(.*?)(</ADDR_STATE_CD>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			inCargo.setAddrStateCd(resultStr.substring(m.start() + 15, m.end()
					- 16)); // State
		}
		p = Pattern.compile("(<ADDR_ZIP5>)(.*?)(</ADDR_ZIP5>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			inCargo
					.setAddrZip5(resultStr.substring(m.start() + 11, m.end() - 12)); // Zip
		}
		p = Pattern.compile("(<ADDR_ZIP4>)(.*?)(</ADDR_ZIP4>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			inCargo
					.setAddrZip4(resultStr.substring(m.start() + 11, m.end() - 12)); // Zip
		}

		// Use county 167 when validation returns no county or the state is not MI
		p = Pattern.compile("(<ADDR_COUNTY_CD>)(.*?)(</ADDR_COUNTY_CD>)");
		m = p.matcher(resultStr);

		// The county defaulting runs only when the response carries an ADDR_COUNTY_CD tag. With no
		// tag, the cargo's county code stays as it was.
		while (m.find()) {
			String tempCounty = resultStr.substring(m.start() + 16,
					m.end() - 17);
			// This local hides the field of the same name, so the field is not touched here.
			String county = "";
			if (tempCounty.equalsIgnoreCase("")
					|| !(inCargo.getAddrStateCd().equalsIgnoreCase("MI"))) {
				// "167" replaces an empty county, and also any county when the state is not MI,
				// before the FEDCODE lookup.
				county = "167";
			} else {
				county = tempCounty;
			}
			RefTableData countyData = new RefTableData();
			// The code becomes a county in two lookups: first the first key whose FEDCODE matches,
			// then the reference row whose description is that key.
			Map countyMap = FwReferenceTableManager
					.getValuesForColumnFilter(true, "COUNTY", "FEDCODE", county);
			Object[] countyArray = countyMap.keySet().toArray();
			countyData = FwReferenceTableManager.getValueForDescription(
					"COUNTY", countyArray[0].toString());
			if (countyData != null) {
				inCargo.setAddrCountyCd(countyData.getRefrTableCode()); // County
																		// Code
			}
		}

		// Message
		p = Pattern.compile("(<ERROR_MESSAGE>)(.*?)(</ERROR_MESSAGE>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			mesg = resultStr.substring(m.start() + 15, m.end() - 16);
		}

		// Only the message "Assigned Address", in any case, counts as success. A missing
		// ERROR_MESSAGE tag leaves mesg empty, so it also throws.
		if (mesg.equalsIgnoreCase("Assigned Address")) {
			return inCargo;
		} else {

			FwReferenceTableManager.getValueByColumn(true,
					"ADDRESSTYPE", inCargo.getAddrTypeCd(), "Description");
			// The thrown text is "10016" followed directly by the service message, then the three
			// address lines as they were sent.
			String onScrMesg = "10016" + mesg + " for address  " + line1 + " "
					+ line2 + " " + addrline3;
			throw new GenericValidationException(onScrMesg);

		}

	}

	/**
	 * Reads the active provider assignments for the case by case number. Any failure of the select
	 * is rethrown.
	 */
	public void endDateVendors(DcCaseAddressesCargo dcCaseAddCargo, Map request, String user)
			throws ApplicationException, Exception {
		PmProviderEdgAsgnmntsCargo pmProviderEdgAssnmentCargo = new PmProviderEdgAsgnmntsCargo();
		PmProviderEdgAsgnmntsCollection pmProviderEdgAssnmentColl = new PmProviderEdgAsgnmntsCollection();
		pmProviderEdgAssnmentCargo.setCaseNum(dcCaseAddCargo.getCaseNum());
		pmProviderEdgAssnmentColl.setCargo(pmProviderEdgAssnmentCargo);
		try {
			PmProviderEdgAsgnmntsCargo[] retCargoArr = (PmProviderEdgAsgnmntsCargo[]) pmProviderEdgAssnmentColl
					.select("findByActiveCaseNumber");
			if (retCargoArr!=null){
				Debug.println("Inside endDateVendors ()>>> PmProviderEdgAsgnmntsCargo[] is >>"+retCargoArr.toString());
				
				if(retCargoArr.length > 0){
					
					int size = retCargoArr.length;
					FwCalendar calendar = FwCalendar.getInstance();
					calendar.getDate();
				for (int i = 0; i < size; i++) {
					pmProviderEdgAssnmentCargo = retCargoArr[i];
					if (pmProviderEdgAssnmentCargo != null) {
						retCargoArr[i].getEnergyCashVendorTypeCd();
						retCargoArr[i].getJudgementArrearageAmt();
					}
				}
				}
			}
			else
			{
				Debug.println("Inside endDateVendors ()>>> PmProviderEdgAsgnmntsCargo[] is NULL >>  Records not end-dated & trigger 4327 not sent");
			}

		} catch (Exception e) {
			throw e;
		}

	}

}
