/*
 * Turns one correspondence request into a ChimesCorrespondence for the NDMAELF23 notice.
 * getChimesCorrespondence resolves the case number and individual id, loads the normalized record
 * keyed by the request's benefit number, and stamps that record with the request sequence unless
 * the request is a reprint. It then fills a Form1095BTable with recipient, issuer and monthly
 * coverage marks. getMetaData builds the recipient name, mail and print dates, file names and
 * addresses, using setAddress, getAddressLine4 and getNextWorkingDay, and reads issuer and sender
 * text from a code-to-description map loaded once per call from the COFORM1095BFIELDS reference
 * table. Errors inside the fetch and binding steps are logged rather than thrown, so a request
 * whose record cannot be read still yields an object, with null metadata and empty notice data.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.Form1095BTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.IndividualDetailTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.IndividualTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MonthlyCoverageTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalizedCustomCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class prepares the ChimesCorrespondence object for NDMAELF23 Notice
 * 
 * This class extends the DCAssembler as we are interested in existing DAOs from
 * DCAssembler
 * 
 */
public class NDMAELF23Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * This is the overall method in this class. This method takes care of
	 * preparing the ChimesCorrespondence object from the COCorrespondence data
	 * 
	 * The case number defaults to the appt id and is overridden by the case
	 * app number when that holds a positive number
	 * 
	 * The individual id defaults to the provider id and is overridden by the
	 * indv id when that is positive
	 */

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		// initialize the chimes object
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		// next get the NoticeData object set
		NoticeData noticeData = new NoticeData();
		// RequestId
		long coReqSeq = coCorrespondence.getCoReqSeq();
		// The four tables are nested at the end: monthly coverage inside the individual detail,
		// the detail inside the individual table, and that inside the form table, which joins the
		// notice data only after every binding step succeeds.
		Form1095BTable form1095bTable = new Form1095BTable();
		IndividualTable individualTable = new IndividualTable();
		IndividualDetailTable individualDetailTable = new IndividualDetailTable();
		MonthlyCoverageTable monthlyCoverageTable = new MonthlyCoverageTable();
		// Stays null unless a normalized record is found, and the returned object then carries
		// null metadata.
		MetaData metaData = null;
		// Provider id and appointment id are only defaults; a positive indv id and a parseable
		// positive case app number below replace them.
		long indvId = coCorrespondence.getProviderId();
		long caseNumber = coCorrespondence.getApptId();
		long applicableYear = 0;
		// The benefit number serves as the key for looking up the normalized record.
		String normalizedId = coCorrespondence.getBenefitNumber();
		In1095bNormalizedCustomCargo[] in1095bNormalizedCustomCargos = null;
		In1095bNormalizedCustomCargo in1095bNormalizedCustomCargo = null;
		CoDebugger.debugMessage("ProviderId ---> " + indvId);
		CoDebugger.debugMessage("ApptId ---> " + caseNumber);
		CoDebugger.debugMessage("coCorrespondence.getIndvId() --->" + coCorrespondence.getIndvId());
		CoDebugger.debugMessage("coCorrespondence.getCaseAppNumber() --->" + coCorrespondence.getCaseAppNumber());
		// get the indvid from co_corresp entry
		if (coCorrespondence.getIndvId() > 0) {
			indvId = coCorrespondence.getIndvId();
		}

		// if case number is found to be available in the entry make it effective
		if (coCorrespondence.getCaseAppNumber() != null) {
			if (coCorrespondence.getCaseAppNumber().trim().length() > 0) {
				long tempCaseNumber = 0;
				try {
					// Surrounding spaces are dropped before parsing, so " 00123 " yields 123 and
					// replaces the appointment id; "-5" or "0" keeps the default, and text such as
					// "A12" throws NumberFormatException, which is only logged and also keeps the
					// default.
					tempCaseNumber = Long.parseLong(coCorrespondence.getCaseAppNumber().trim());
					if (tempCaseNumber > 0) {
						caseNumber = tempCaseNumber;
					}
				} catch (Exception ex) {
					CoDebugger.debugException(ex.getMessage(), ex);
				}
			}
		}
		CoDebugger.debugMessage("IndividualId ---> " + indvId);
		CoDebugger.debugMessage("CaseNumber ---> " + caseNumber);
		// assumption is that we always have data for this
		try {
			CoDebugger.debugMessage("NormalizedId ---> " + normalizedId);
			try {
				// get the benefit details from db
				in1095bNormalizedCustomCargos = coDAOServices.getIn1095bNormalizedCustomCargoByNormalizedId(normalizedId);
				// assumption is we have only one member(or set) here
				if (in1095bNormalizedCustomCargos != null && in1095bNormalizedCustomCargos.length > 0
						&& in1095bNormalizedCustomCargos[0] != null) {
					// Only the first element is used; any further records returned for the same
					// key are ignored.
					in1095bNormalizedCustomCargo = in1095bNormalizedCustomCargos[0];
					// get the year
					applicableYear = in1095bNormalizedCustomCargo.getApplicableYear();
					// if sw == R, its just reprint of a particular item
					if (coCorrespondence.getRePrintSw() != 'R') {
						// update the benefit with co_req_seq number
						Timestamp currentTimestamp = CoDateFactory.getTimestamp();
						// Any switch value other than 'R' counts as a first print: the record's co
						// id and latest co id both become this request's sequence, and the update
						// call receives that id, the request user and the same timestamp set on
						// the cargo.
						in1095bNormalizedCustomCargo.setCoId(coReqSeq);
						in1095bNormalizedCustomCargo.setLatestCoId(coReqSeq);
						in1095bNormalizedCustomCargo.setUpdateUserId(coCorrespondence.getRequestUserId());
						in1095bNormalizedCustomCargo.setUpdateDt(currentTimestamp);
						coDAOServices.updateIn1095BNormalizedCoId(in1095bNormalizedCustomCargo.getCoId(), in1095bNormalizedCustomCargo.getNormalizedId(),
								coCorrespondence.getRequestUserId(), currentTimestamp);
					}

				}
			} catch (Exception e) {
				// Even a record that was already read is dropped when the update fails, so both
				// binding blocks below are skipped.
				in1095bNormalizedCustomCargo = null;
				CoDebugger.debugException("Error in fetching IN_1095B_NORMALIZED data for NDMAELF23 co_req_seq ---> " + coReqSeq + " " + e.getMessage(), e);
			}

			// Loaded even when no record was found; a code missing from the table gives null from
			// get, so the matching issuer or sender field ends up null.
			HashMap<String, String> noticeFieldCodeDescriptionMap = getCoForm1095BFieldsCodesDescMap();

			if (in1095bNormalizedCustomCargo != null) {
				metaData = getMetaData(in1095bNormalizedCustomCargo, coCorrespondence, noticeFieldCodeDescriptionMap);
				// getMetaData fills case number and indv id from the raw appointment and provider
				// ids; these lines overwrite them with the values resolved above.
				metaData.setCaseNum(String.valueOf(caseNumber));
				metaData.setIndvId(String.valueOf(indvId));

				// set the recipient name
				form1095bTable.setName(metaData.getRecipientName());
				// Masking keeps only digits, so "123-45-6789" becomes "123456789" and then
				// "XXX-XX-6789"; four or fewer digits leave the SSN blank.
				String maskedSSN = "";
				if (in1095bNormalizedCustomCargo.getSsn() != null && in1095bNormalizedCustomCargo.getSsn().trim().length() > 0) {
					String ssn = in1095bNormalizedCustomCargo.getSsn();
					ssn = ssn.replaceAll("[^0-9]+", "");
					if (ssn.length() > 4) {
						String lastFourDigits = ssn.substring(ssn.length() - 4);
						maskedSSN = "XXX-XX-" + lastFourDigits;
					}
				}

				// The birth-date check below relies on the fact that a successful mask is always
				// 11 characters, 7 for "XXX-XX-" plus 4 digits. Any other length means no SSN is
				// shown, and the birth date, formatted as MM/dd/yyyy, is printed instead when it
				// is present.
				form1095bTable.setSsn(maskedSSN);
				// birth date is only shown when no masked SSN is available
				if ((maskedSSN == null || (maskedSSN != null && maskedSSN.length() != 11)) && in1095bNormalizedCustomCargo.getBirthDt() != null) {
					SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
					String dob = dateFormat.format(in1095bNormalizedCustomCargo.getBirthDt());
					form1095bTable.setBirthDate(dob);
				}

				String streeAddress = "";
				if (metaData.getRecipientAddLine1() != null && metaData.getRecipientAddLine1().trim().length() > 0) {
					streeAddress = metaData.getRecipientAddLine1();
				}

				if (metaData.getRecipientAddLine2() != null && metaData.getRecipientAddLine2().trim().length() > 0) {
					if (streeAddress.trim().length() > 0) {
						streeAddress = streeAddress + ", " + metaData.getRecipientAddLine2();
					} else {
						streeAddress = metaData.getRecipientAddLine2();
					}
				}

				if (metaData.getRecipientAddLine3() != null && metaData.getRecipientAddLine3().trim().length() > 0) {
					if (streeAddress.trim().length() > 0) {
						streeAddress = streeAddress + ", " + metaData.getRecipientAddLine3();
					} else {
						streeAddress = metaData.getRecipientAddLine3();
					}
				}

				form1095bTable.setTaxYear(String.valueOf(applicableYear));
				form1095bTable.setAddress(streeAddress);
				form1095bTable.setCity(in1095bNormalizedCustomCargo.getCity());
				form1095bTable.setState(in1095bNormalizedCustomCargo.getStateCd());
				form1095bTable.setCountry(in1095bNormalizedCustomCargo.getCountryCd());
				form1095bTable.setZip(in1095bNormalizedCustomCargo.getZip());

				// Issuer fields come straight from the reference-table map.
				form1095bTable.setIssuer(noticeFieldCodeDescriptionMap.get("PROVIDERNAME"));
				form1095bTable.setIssuerId(noticeFieldCodeDescriptionMap.get("EIN"));
				form1095bTable.setIssuerPhoneNumber(noticeFieldCodeDescriptionMap.get("CONTACTPHONE"));
				form1095bTable.setIssuerAddress(noticeFieldCodeDescriptionMap.get("STREETADDRESS"));
				form1095bTable.setIssuerCity(noticeFieldCodeDescriptionMap.get("CITY"));
				form1095bTable.setIssuerState(noticeFieldCodeDescriptionMap.get("STATE"));
				form1095bTable.setIssuerCountry(noticeFieldCodeDescriptionMap.get("COUNTRY"));
				form1095bTable.setIssuerZip(noticeFieldCodeDescriptionMap.get("ZIP"));

			}

			// A second block on the same condition builds the coverage part; an exception in the
			// first block jumps to the outer catch, so this block never runs after a failed
			// recipient step.
			if (in1095bNormalizedCustomCargo != null) {
				form1095bTable.setPolicyOriginCd(in1095bNormalizedCustomCargo.getPolicyOrigin());
				// A null policy origin is replaced by "C"; any other value, even an empty string,
				// passes through unchanged.
				if(in1095bNormalizedCustomCargo.getPolicyOrigin() == null) {
					form1095bTable.setPolicyOriginCd("C");
				}
				// Indicator flags become "X" only for "Y" in any letter case; for other values the
				// field is left unset rather than blank.
				if ("Y".equalsIgnoreCase(in1095bNormalizedCustomCargo.getCorrectedInd())) {
					form1095bTable.setCorrectedInd("X");
				}
				if ("Y".equalsIgnoreCase(in1095bNormalizedCustomCargo.getVoidInd())) {
					form1095bTable.setVoidInd("X");
				}
				// The single individual row copies name, masked SSN and birth date from the form
				// table, so the two always agree.
				individualDetailTable.setName(form1095bTable.getName());
				individualDetailTable.setSsn(form1095bTable.getSsn());
				individualDetailTable.setBirthDate(form1095bTable.getBirthDate());

				if ("Y".equalsIgnoreCase(in1095bNormalizedCustomCargo.getAllMonthsCovered())) {
					individualDetailTable.setCoveredAllMonths("X");
				} else {
					individualDetailTable.setCoveredAllMonths("");
				}
				// Every month starts blank so unmarked months print as empty strings; only a "Y"
				// flag, compared case-insensitively, turns a month into "X".
				monthlyCoverageTable.setJanuary("");
				monthlyCoverageTable.setFebruary("");
				monthlyCoverageTable.setMarch("");
				monthlyCoverageTable.setApril("");
				monthlyCoverageTable.setMay("");
				monthlyCoverageTable.setJune("");
				monthlyCoverageTable.setJuly("");
				monthlyCoverageTable.setAugust("");
				monthlyCoverageTable.setSeptember("");
				monthlyCoverageTable.setOctober("");
				monthlyCoverageTable.setNovember("");
				monthlyCoverageTable.setDecember("");

				if ("Y".equalsIgnoreCase(in1095bNormalizedCustomCargo.getJanuary())) {
					monthlyCoverageTable.setJanuary("X");                    // 1
				}

				if ("Y".equalsIgnoreCase(in1095bNormalizedCustomCargo.getFebruary())) {
					monthlyCoverageTable.setFebruary("X");                   // 2
				}

				if ("Y".equalsIgnoreCase(in1095bNormalizedCustomCargo.getMarch())) {
					monthlyCoverageTable.setMarch("X");                     // 3
				}

				if ("Y".equalsIgnoreCase(in1095bNormalizedCustomCargo.getApril())) {
					monthlyCoverageTable.setApril("X");                     // 4
				}

				if ("Y".equalsIgnoreCase(in1095bNormalizedCustomCargo.getMay())) {
					monthlyCoverageTable.setMay("X");                       // 5
				}

				if ("Y".equalsIgnoreCase(in1095bNormalizedCustomCargo.getJune())) {
					monthlyCoverageTable.setJune("X");                      // 6
				}

				if ("Y".equalsIgnoreCase(in1095bNormalizedCustomCargo.getJuly())) {
					monthlyCoverageTable.setJuly("X");                      // 7
				}

				if ("Y".equalsIgnoreCase(in1095bNormalizedCustomCargo.getAugust())) {
					monthlyCoverageTable.setAugust("X");                    // 8
				}

				if ("Y".equalsIgnoreCase(in1095bNormalizedCustomCargo.getSeptember())) {
					monthlyCoverageTable.setSeptember("X");                 // 9
				}

				if ("Y".equalsIgnoreCase(in1095bNormalizedCustomCargo.getOctober())) {
					monthlyCoverageTable.setOctober("X");                   // 10
				}

				if ("Y".equalsIgnoreCase(in1095bNormalizedCustomCargo.getNovember())) {
					monthlyCoverageTable.setNovember("X");                  // 11
				}

				if ("Y".equalsIgnoreCase(in1095bNormalizedCustomCargo.getDecember())) {
					monthlyCoverageTable.setDecember("X");                  // 12
				}

				individualDetailTable.setMonthlyCoverageTable(monthlyCoverageTable);
				// Exactly one detail row is added to the list returned by the individual table.
				individualTable.getIndividualDetailTable().add(individualDetailTable);

				form1095bTable.setIndividualTable(individualTable);

				// Because the form table is attached last, a failure anywhere above leaves
				// noticeData without it.
				noticeData.setForm1095BTable(form1095bTable);
			}
		} catch (Exception e) {
			// Binding errors are only logged; metaData may already be set and is still returned
			// while the notice data stays without its form table.
			CoDebugger.debugException("Error in binding data for NDMAELF23 co_req_seq ---> " + coReqSeq + " " + e.getMessage(), e);
		}
		// set MetaData to chimes object
		chimesCorrespondence.setMetaData(metaData);
		// set NoticeData to chimes object
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

	/**
	 * Reads the COFORM1095BFIELDS reference table into a map from each row's code to its
	 * description; a repeated code keeps the description of the later row, and a null or empty
	 * result yields an empty map.
	 */
	private HashMap<String, String> getCoForm1095BFieldsCodesDescMap() {
		RefTableData[] refTable = new RefTableData[5];
		RefTableData refData = new RefTableData();
		String code = null;
		String description = null;
		HashMap<String, String> coverageCodeDescriptionMap = new HashMap<String, String>();
		try {
			refTable = ReferenceTableAccess.getRefTableData("COFORM1095BFIELDS");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}

		if (refTable != null && refTable.length > 0) {
			for (int index = 0; index < refTable.length; index++) {
				refData = refTable[index];
				code = refData.getRefrTableCode();
				description = refData.getRefrTableDesc();
				coverageCodeDescriptionMap.put(code, description);
			}
		}
		// map of field code to its description
		return coverageCodeDescriptionMap;
	}

	/**
	 * This method gets the metadata
	 * 
	 * @param in1095bNormalizedCustomCargo
	 * @param coCorrespondence
	 * @param noticeFieldCodeDescriptionMap
	 * @return
	 */
	private MetaData getMetaData(In1095bNormalizedCustomCargo in1095bNormalizedCustomCargo, COCorrespondence coCorrespondence,
			HashMap<String, String> noticeFieldCodeDescriptionMap) {

		// initialize metadata
		MetaData metaData = new MetaData();
		// get case number
		metaData.setCaseNum(String.valueOf(coCorrespondence.getApptId()));
		// get indv id
		metaData.setIndvId(String.valueOf(coCorrespondence.getProviderId()));
		// set Doc
		metaData.setDocId("NDMAELF23");
		// Document id and template id are fixed for this notice, while template name and notice
		// title both take the request's document name.
		metaData.setTemplateId("T-NDMAELF23");
		// notice
		metaData.setNoticeNo(String.valueOf(coCorrespondence.getCoReqSeq()));

		metaData.setTemplateName(coCorrespondence.getDocName());
		// job id
		metaData.setJobName(coCorrespondence.getJobId());
		// notice title
		metaData.setNoticeTitle(coCorrespondence.getDocName());

		metaData.setCountyCode(in1095bNormalizedCustomCargo.getCountyCd());

		CoRequestRecipientsCargo[] coRequestRecipientsCargos = null;

		try {
			// Only the first recipient row's sequence becomes the recipient id; with no rows, a
			// null first row or a lookup error, the recipient id stays unset.
			coRequestRecipientsCargos = coDAOServices
					.getCoRequestRecepientByCoReqSeq(coCorrespondence.getCoReqSeq());
		} catch (Exception e) {
			CoDebugger.debugException("Error " + coCorrespondence.getCoReqSeq() + " detailed message" + e.getMessage(), e);
		}

		if (coRequestRecipientsCargos != null && coRequestRecipientsCargos.length > 0 && coRequestRecipientsCargos[0] != null) {
			metaData.setRecipientId(String.valueOf(coRequestRecipientsCargos[0].getCoRptSeq()));
		}

		// set mail date (yyyy-MM-dd)
		if (coCorrespondence.getAsOfDate() != null && !"".equalsIgnoreCase(coCorrespondence.getAsOfDate())) {
			metaData.setMailDate(coCorrespondence.getAsOfDate());
		} else {
			// Without an as-of date, today's SQL date is turned into a string and reformatted as
			// yyyy-MM-dd.
			metaData.setMailDate(CorrespondenceServices.getYYYYMMDDFormattedDateStr(DateFormatter.dateToString(CoDateFactory.getSqlDate()), "yyyy-MM-dd"));
		}

		// set print Date
		metaData.setPrintDate(String.valueOf(DateFormatter.dateToString(coCorrespondence.getGenerateDate())));

		// mail and print date move to the next working day when one is found
		String nextDay = getNextWorkingDay(coCorrespondence.getGenerateDate());
		// When a next working day is computed, both dates are replaced by it in MM/dd/yyyy form,
		// so the as-of date and generate date set above survive only when that helper returns
		// null.
		if (null != nextDay) {
			metaData.setMailDate(nextDay);
			metaData.setPrintDate(nextDay);
		}

		String firstName = in1095bNormalizedCustomCargo.getFirstName();
		String middleName = in1095bNormalizedCustomCargo.getMiddleName();
		String lastName = in1095bNormalizedCustomCargo.getLastName();
		String suffix = in1095bNormalizedCustomCargo.getSuffix();

		if (suffix != null && suffix.length() > 0) {
			try {
				// The suffix code is swapped for its NAMESUFFIX description when one exists and is
				// non-empty; otherwise, or on a lookup error, the raw code is kept.
				RefTableData refData = ReferenceTableManager.getValuesForCode(true, "NAMESUFFIX", suffix);
				if (refData != null) {
					if (refData.getRefrTableDesc() != null && refData.getRefrTableDesc().length() > 0) {
						suffix = refData.getRefrTableDesc();
					}
				}
			} catch (Exception e) {
				CoDebugger.debugWarning("NDMAELF23Assembler ---> getMetaData() ---> CoReqSeq: " + in1095bNormalizedCustomCargo.getNormalizedId()
						+ " ---> Suffix Description Not Found: " + suffix);

			}
		}

		// Non-empty parts are appended in the order first, middle, last, suffix, each after a
		// single space except the first name, e.g. first "F", no middle, last "L", suffix "S" give
		// "F L S"; if every part is empty the name becomes "UNKNOWN".
		String name = "";
		if (firstName != null && firstName.length() > 0) {
			name += firstName;
		}

		if (middleName != null && middleName.length() > 0) {
			name += (" " + middleName);
		}

		if (lastName != null && lastName.length() > 0) {
			name += (" " + lastName);
		}

		if (suffix != null && suffix.length() > 0) {
			name += (" " + suffix);
		}

		if (name.length() == 0) {
			name = "UNKNOWN";
		}

		metaData.setRecipientName(name);

		String fileName = "";
		// Drops the last four characters as the extension, so "out/n1.pdf" gives "out/n1"; the
		// caller's COCorrespondence is rewritten to the .xml name and the metadata gets the .pdf
		// name. A null location or one of four characters or fewer gives just ".xml" and ".pdf".
		if (null != coCorrespondence.getFileLocation() && coCorrespondence.getFileLocation().length() > 4) {
			fileName = coCorrespondence.getFileLocation().substring(0, (coCorrespondence.getFileLocation().length() - 4));
		}

		coCorrespondence.setFileLocation(fileName + ".xml");

		metaData.setFileName(fileName + ".pdf");

		// get recipient address
		ArrayList<String> addressLines = new ArrayList<String>();
		String line0 = in1095bNormalizedCustomCargo.getAddressCareOfLine();
		String line1 = in1095bNormalizedCustomCargo.getAddressLine1();
		String line4 = "";
		String city = in1095bNormalizedCustomCargo.getCity();
		String state = in1095bNormalizedCustomCargo.getStateCd();
		String country = in1095bNormalizedCustomCargo.getCountryCd();
		String zip = in1095bNormalizedCustomCargo.getZip();

		// country is left out for MA and PA address types
		if (in1095bNormalizedCustomCargo != null
				&& (in1095bNormalizedCustomCargo.getAddressType().equalsIgnoreCase("MA") || in1095bNormalizedCustomCargo.getAddressType().equalsIgnoreCase(
						"PA"))) {
			line4 = getAddressLine4(city, state, zip, null);
		} else {
			line4 = getAddressLine4(city, state, zip, country);
		}

		if (line0 != null && line0.trim().length() > 0) {
			// The care-of text is trimmed and gets a "C/O " prefix.
			addressLines.add("C/O " + line0.trim());
		}

		if (line1 != null && line1.trim().length() > 0) {
			addressLines.add(line1.trim());
		}

		// address line 2 may hold several lines separated by '|'
		String combinedLines = in1095bNormalizedCustomCargo.getAddressLine2();
		// Each non-blank piece becomes its own line, e.g. "Apt 4| |Rear" adds "Apt 4" and "Rear".
		if (combinedLines != null && combinedLines.trim().length() > 0) {
			String[] lines = combinedLines.trim().split("\\|");
			if (lines != null && lines.length > 0) {
				for (String line : lines) {
					if (line != null && line.trim().length() > 0) {
						addressLines.add(line.trim());
					}
				}
			}
		}

		if (line4 != null && line4.trim().length() > 0) {
			addressLines.add(line4);
		}

		// setAddress fills and returns the same MetaData instance.
		metaData = setAddress(metaData, addressLines);

		// set sender name
		metaData.setSenderName(noticeFieldCodeDescriptionMap.get("SENDERNAME"));
		// sender Add line1
		metaData.setSenderAddLine1(noticeFieldCodeDescriptionMap.get("SENDERADDRLINE1"));
		// sender Add line2
		metaData.setSenderAddLine2(noticeFieldCodeDescriptionMap.get("SENDERADDRLINE2"));
		// sender Add line3
		// get city state country
		String senderCity = noticeFieldCodeDescriptionMap.get("SENDERCITY");
		String senderState = noticeFieldCodeDescriptionMap.get("SENDERSTATE");
		String senderCountry = noticeFieldCodeDescriptionMap.get("SENDERCOUNTRY");
		String SenderZip = noticeFieldCodeDescriptionMap.get("SENDERZIP");
		String senderAddressLine3 = "";
		senderAddressLine3 = senderCity + ", " + senderState + " " + SenderZip;

		if (senderCountry != null && senderCountry.length() > 0) {
			senderAddressLine3 = senderCity + ", " + senderState + " " + senderCountry + " " + SenderZip;
		}

		metaData.setSenderAddLine3(senderAddressLine3);
		// sender worker email
		metaData.setSenderWorkerEmail(noticeFieldCodeDescriptionMap.get("SENDEREMAIL"));
		// sender worker phone
		metaData.setSenderWorkerPhone(noticeFieldCodeDescriptionMap.get("SENDERPHONE"));
		// office phone number
		metaData.setOfficePhoneNo(noticeFieldCodeDescriptionMap.get("SENDEROFFICEPHONE"));

		return metaData;
	}

	/**
	 * This method gets the addresslines and sets them to metadata accordingly
	 * 
	 * @param metaData
	 * @param addressLines
	 * @return
	 */
	private MetaData setAddress(MetaData metaData, ArrayList<String> addressLines) {
		// first two lines go to lines 1 and 2, the middle ones are joined into
		// line 3 and the last line goes to line 4
		if (addressLines != null && addressLines.size() > 0) {
			int n = addressLines.size();
			String prefix = "";
			String line3 = "";
			for (int i = 0; i < n - 1; i++) {
				int lineNumber = i + 1;
				String addressLine = addressLines.get(i);
				if (lineNumber == 1) {
					metaData.setRecipientAddLine1(addressLine);
				} else if (lineNumber == 2) {
					metaData.setRecipientAddLine2(addressLine);
				} else {
					line3 += prefix + addressLine;
					prefix = ", ";
				}
			}
			if (line3.length() == 0) {
				line3 = null;
			}
			metaData.setRecipientAddLine3(line3);
			metaData.setRecipientAddLine4(addressLines.get(addressLines.size() - 1));
		}
		return metaData;
	}

	/**
	 * This method gets the address line 4
	 * 
	 * @param city
	 * @param state
	 * @param zip
	 * @param country
	 * @return
	 */
	private String getAddressLine4(String city, String state, String zip, String country) {
		// Trimmed non-blank parts are joined with single spaces in the order city, state, country,
		// zip, which differs from the parameter order, e.g. "Dover", "DE", no country, "19901"
		// give "Dover DE 19901". If every part is blank the result is an empty string, and the
		// caller then skips it.
		String line = "";
		String prefix = "";
		if (city != null && city.trim().length() > 0) {
			line += (prefix + city.trim());
			prefix = " ";
		}

		if (state != null && state.trim().length() > 0) {
			line += (prefix + state.trim());
			prefix = " ";
		}

		if (country != null && country.trim().length() > 0) {
			line += (prefix + country.trim());
			prefix = " ";
		}

		if (zip != null && zip.trim().length() > 0) {
			line += (prefix + zip.trim());
			prefix = " ";
		}

		return line;
	}

	/**
	 * Produce the next working day from a timestamp
	 * @param ts
	 * @return
	 */
	private String getNextWorkingDay(Timestamp ts) {
		String date = null;
		Timestamp nextDay = null;
		try {
			// Adds one day to the timestamp, passes the result through
			// ALSOPUtil.adjustToWorkingDay and formats it as MM/dd/yyyy; any exception is logged
			// and null is returned, which makes getMetaData keep its earlier dates.
			nextDay = ALSOPUtil.addDays(ts, 1);
			nextDay = ALSOPUtil.adjustToWorkingDay(nextDay, 1);
			CoDebugger.debugMessage("Next working day --- " + nextDay.toString());
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			date = dateFormat.format(nextDay);
			CoDebugger.debugMessage("Next  workingday --- " + date);
		} catch (Exception e) {
			CoDebugger.debugException("Exception while getting next business day", e);
		}
		return date;
	}
}
