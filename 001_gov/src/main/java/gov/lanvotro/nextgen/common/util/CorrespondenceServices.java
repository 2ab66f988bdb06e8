package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaregiverAgencyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TemplateListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 *
 * This is the utility class for Correspondence framework.
 *
 */

public class CorrespondenceServices implements FormatPrintString {

	//spanish character printing related
	public static final char SPANISH_ACCENT_SMALL_A = (char) 225;
	public static final char SPANISH_ACCENT_SMALL_E = (char) 233;
	public static final char SPANISH_ACCENT_SMALL_I = (char) 237;
	public static final char SPANISH_ACCENT_SMALL_O = (char) 243;
	public static final char SPANISH_ACCENT_SMALL_U = (char) 250;
	public static final char SPANISH_ACCENT_A = (char) 193;
	public static final char SPANISH_ACCENT_E = (char) 201;
	public static final char SPANISH_ACCENT_I = (char) 205;
	public static final char SPANISH_ACCENT_O = (char) 211;
	public static final char SPANISH_ACCENT_U = (char) 218;
	public static final char SPANISH_ACCENT_SMALL_N = (char) 241;
	public static final char SPANISH_ACCENT_N = (char) 209;
	public static final char SPANISH_INVERTED_QUESTION = (char) 191;
	public static final char SPANISH_ACCENT_SMALL_J = (char) 106;

	public static final String RT_CORECONCILIATIONADDR = "CORECONCILIATIONADDR";
	public static final String RT_CORETURNREPLYADDRESS = "CORETURNREPLYADDRESS";
	/**
	 * Several reference-address builders treat a looked-up value equal to this as a blank field.
	 */
	public static final String ONE = "1";

	public static final List co4327SeriesDocIdList = new ArrayList();

	public static final String RT_CO1099PAYEE = "CO1099PAYEE";

	static{

		// Filled once when the class loads. Callers test membership by doc id string.
		co4327SeriesDocIdList.add("FXX348");
		co4327SeriesDocIdList.add("FXX349");
		co4327SeriesDocIdList.add("FXX350");
		co4327SeriesDocIdList.add("FXX351");
		co4327SeriesDocIdList.add("FXX352");
		co4327SeriesDocIdList.add("FXX353");
		co4327SeriesDocIdList.add("FXX354");
		co4327SeriesDocIdList.add("FXX308");
		co4327SeriesDocIdList.add("FXX309");
		co4327SeriesDocIdList.add("FXX311");
		co4327SeriesDocIdList.add("FXX312");
		co4327SeriesDocIdList.add("FXX313");
		co4327SeriesDocIdList.add("FXX316");
		co4327SeriesDocIdList.add("FXX345");
		co4327SeriesDocIdList.add("FXX346");
		co4327SeriesDocIdList.add("FXX347");
		co4327SeriesDocIdList.add("FXX355");
		co4327SeriesDocIdList.add("FXX356");
		co4327SeriesDocIdList.add("FXX357");
		co4327SeriesDocIdList.add("FXX358");
		co4327SeriesDocIdList.add("FXX359");
		co4327SeriesDocIdList.add("FXX015");
	}

	public static CoTextCargo[] addTanfLine(CoTextCargo[] allText,
			String languageCode) {
		String tanfLine = null;
		// "ES" selects the English sentence and "SP" the Spanish one. Any other code, including
		// "EN", gives a blank line. A null code throws.
		if (languageCode.equals("ES")) {
			tanfLine = "In the State of Texas, an application for assistance is a request for help in finding a job.";
		} else if (languageCode.equals("SP")) {
			tanfLine = "En el estado de Texas, una solicitud de asistencia es una solicitud de ayuda para encontrar trabajo.";
		} else {
			tanfLine = "";
		}
		// allText must have at least two slots. Slots 0 and 1 are overwritten, and the same array
		// is returned.
		allText[0] = new CoTextCargo();
		allText[0].setText(tanfLine);
		allText[0].setTextOrderNum(1);
		allText[1] = new CoTextCargo();
		allText[1].setText("");
		allText[1].setTextOrderNum(2);
		return allText;
	}

	/**
	 * Filters the String that has a Value of Null to where it has a String of 0 length or "".
	 *
	 * @param text String
	 * @return String
	 */
	public static String filterNull(String text) {
		return (text == null) ? "" : text;
	}

	/**
	 * Filters the character that has a Value of 0 to a ' ' (single space).
	 *
	 * @param text char
	 * @return char
	 */
	public static char filterNull(char text) {
		return (text == (char) 0) ? ' ' : text;
	}

	/**
	 * Filters the String for "  " (double space) and replaces them with a " " (single space).
	 * @param source String
	 * @return String
	 */
	public static String filterSpace(String source) {
		StringBuilder temp = new StringBuilder();
		if (source != null)
			source = source.trim();
		else
			source = "";

		int pos = 0;
		int sourceLength = source.length();
		// Each pass drops one space of the first double space, so a run of any length collapses to
		// one: "a   b" gives "a b". Trimming first guarantees pos > 0 whenever a double space
		// exists.
		for (int i = 0; i < sourceLength; i++) {
			pos = source.indexOf("  ");
			if (pos < source.length() && pos > 0) {
				temp.append(source.substring(0, pos));
				temp.append(source.substring(pos + 1, source.length()));
				source = temp.toString();
				temp.delete(0, temp.length());
				i = pos;
			}
		}
		return source;
	}

	/**
	 * Get Review Date. This method returns String.
	 */
	public static String getReviewDate(String miscParameters) {
		// miscParametrs-03/00/2006
		String reviewDate = null;
		// Strings longer than ten characters are cut at the first '¦', and shorter ones are
		// returned whole. A null argument throws.
		if (miscParameters.length() > 10) {
			StringTokenizer strToken = new StringTokenizer(miscParameters,
					"¦", false);
			reviewDate = strToken.nextToken();
		} else
			reviewDate = miscParameters;

		return reviewDate;
	}

	public static String replace(String source, String toReplace,
			String replaceWith) {
		source = filterNull(source);
		toReplace = filterNull(toReplace);
		replaceWith = filterNull(replaceWith);

		// Only the first occurrence is replaced, and null arguments count as "". An empty
		// toReplace matches at 0, so replaceWith is inserted at the front. For example,
		// replace("a-b-c", "-", "+") gives "a+b-c".
		int i = source.indexOf(toReplace);
		StringBuilder temp = new StringBuilder(source);
		if (i >= 0) {
			temp = temp.delete(i, i + toReplace.length());
			temp = temp.insert(i, replaceWith);
		}
		return temp.toString();
	}


	/**
	 * Replaces all occurrences of the toReplace string with the replaceWith string in the source string.
	 *
	 * @param source String
	 * @param toReplace String
	 * @param replaceWith String
	 * @return String
	 */
	public static String replaceAll(String source, String toReplace,
			String replaceWith) {
		StringBuilder temp = new StringBuilder();

		// toReplace is used as a set of delimiter characters, not a substring, and empty pieces
		// are dropped. For example, replaceAll("a,,b", ",", ";") gives "a;b". source must yield at
		// least one piece, or the final substring gets a negative end.
		StringTokenizer tokens = new StringTokenizer(source, toReplace);
		while (tokens.hasMoreElements()) {
			temp.append(tokens.nextElement());
			temp.append(replaceWith);
		}

		return temp.substring(0, temp.length() - replaceWith.length());
	}

	/**
	 * Returns the Appointment ID (the first '¦'-separated token)
	 * from the misParameter String.
	 *
	 * @param miscParameter String
	 * @return String
	 */
	public static String getApptIDFromMisc(String miscParameter) {
		// miscParametrs-000009156¦000000025668
		String apptID = null;
		StringTokenizer str = new StringTokenizer(miscParameter, "¦");

		int count = 0;
		// Only the first token is kept and the rest are consumed. An empty string or one made only
		// of '¦' gives null.
		while (str.hasMoreElements()) {
			if (count == 0) {
				apptID = str.nextElement().toString();
			} else
				str.nextElement();

			count = count + 1;
		}

		return apptID;
	}

	/**
	 * Returns the Case number/Program code from the miscParameters.
	 * @param docID String
	 * @param miscParameters String
	 * @param query String
	 * @return List
	 */
	public static List getCaseOrProgram(String docID, String miscParameters,
			String query) {
		String finalMiscParam = null;
		// Only NXX004 and NXX005 are handled; any other doc id leaves finalMiscParam null and the
		// tokenizer below throws. For NXX005 the text before the first '¦' is dropped. The '¦'
		// kept at the front is a delimiter and yields no empty token.
		if (docID.equals("NXX004")) {
			finalMiscParam = miscParameters;
		} else if (docID.equals("NXX005")) {
			finalMiscParam = miscParameters.substring(miscParameters
					.indexOf("¦"));
		}

		ArrayList cases = new ArrayList();
		ArrayList programs = new ArrayList();
		StringTokenizer temp = null; //for case and program
		String tempProgram = null;
		String tempRef = null;

		StringTokenizer str = new StringTokenizer(finalMiscParam, "¦");
		int p = 0;
		while (str.hasMoreElements()) {
			// each '¦'-separated entry is of the form case,program,...
			temp = new StringTokenizer(str.nextElement().toString(), ",");
			p = 0;
			while (temp.hasMoreElements()) {

				if (p == 0) {
					cases.add(temp.nextElement().toString());
				} else if (p == 1) {

					tempProgram = temp.nextElement().toString();
					/*Get the corresponding description from the program code */
					try {
						// A program code is replaced by its PROGRAM description. An empty
						// description, or any lookup error, keeps the code.
						tempRef = ReferenceTableAccess.getRefDescription(
								tempProgram, "PROGRAM");
						tempProgram = tempRef.equals("") ? tempProgram
								: tempRef;

					} catch (Exception e) {
						Debug.println(
								"Error in CorrespondenceServices.getCaseOrProgram ",
								e);
						Debug.println("exception in correspondence servuces "
								+ e.getMessage());
					}
					programs.add(tempProgram);
				} else {
					temp.nextElement();
				}

				p = p + 1;
			}
		}
		// "CASE" returns case numbers and any other query returns programs. For example,
		// "100,FS¦200,MA" with NXX004 gives cases [100, 200].
		return query.equals("CASE") ? cases : programs;
	}

	/**
	 * Return miscParameters in the form of ArrayList for the processing teams.
	 * @param source String
	 * @return List
	 */
	public static List getArrayListFromString(String source) {
		List result = new ArrayList();

		// Empty items are dropped and the others are kept untrimmed, so "a,,b" gives [a, b].
		StringTokenizer str = new StringTokenizer(source, ",");

		while (str.hasMoreElements()) {
			result.add(str.nextElement().toString());
		}
		return result;
	}

	/**
	 * Return the edg or trace id values as a ',' separated String.
	 * @param source String
	 * @param query String
	 * @return String
	 */
	public static String getEdgOrTraceId(String source, String query)
			throws CoException {
		// Here source is the misc string and query selects "EDGE" or, for any other value, trace
		// ids. The doc id passed on is always "NOD". For example, "11,901¦12,902" with "EDGE"
		// gives "11,12".
		List result = getEdgOrTraceId("NOD", source, query);
		StringBuilder toReturn = new StringBuilder();
		int resSize = result.size();
		for (int i = 0; i < resSize; i++) {
			if (i > 0) {
				toReturn.append(",");
				toReturn.append(result.get(i).toString());
			} else
				toReturn.append((String) result.get(i));
		}

		return toReturn.toString();

	}

	/**
	 * Returns the edg or trace id values from a miscParameters String.
	 * @param docID String
	 * @param miscParameters String
	 * @param query String
	 * @return List
	 */
	public static List getEdgOrTraceId(String docID, String miscParameters,
			String query) throws CoException {
        // The trim happens inside the condition, so the parsing below sees the trimmed string. The
        // input must contain '¦' after its first character, so a single entry without one is
        // rejected with error code 312.
        if ((miscParameters == null
                || ((miscParameters = miscParameters.trim()).length() == 0))
                || (!(miscParameters.indexOf("¦") > 0))) {
            throw new CoException("Wrong format of Miscparameter", 312);
        }
		if (docID == null) {
			Debug.println("docID is NULL ");
		}
		String finalMiscParam = miscParameters;

		ArrayList edges = new ArrayList();
		ArrayList traceId = new ArrayList();
		StringTokenizer temp = null;

		// An entry with only one field adds to the edge list alone, so the two lists can differ in
		// length.
		StringTokenizer str = new StringTokenizer(finalMiscParam, "¦");
		int p = 0;
		while (str.hasMoreElements()) {
			// each '¦'-separated entry is of the form edg,traceId,...
			temp = new StringTokenizer(str.nextElement().toString(), ",");
			p = 0;
			while (temp.hasMoreElements()) {
				if (p == 0) {
					edges.add(temp.nextElement().toString());
				} else if (p == 1) {
					traceId.add(temp.nextElement().toString());
				} else
					temp.nextElement();
				p = p + 1;
			}
		}
		return query.equals("EDGE") ? edges : traceId;
	}

	public static String getConcatString(List source) {
		int i = 0;
		// The list must not be empty, since get(0) throws otherwise. For example, ["A", "B", "C"]
		// gives "A, B and C", and a single item is returned alone.
		StringBuilder concatString = new StringBuilder((String) source.get(i));
		int size = source.size();

		for (i = 1; i < size; i++) {
			if (i == (size - 1)) {
				concatString.append(" and ");
				concatString.append((String) source.get(i));
			} else {
				concatString.append(",");
				concatString.append(" ");
				concatString.append((String) source.get(i));
			}
		}

		return concatString.toString();
	}



	/**
	 * This method returns the Age, while passing the Date of Birth.
	 *
	 * @param dateOfBirth -- Date. Date of Birth
	 * @return The Age
	 */
	public static int getAge(Date dateOfBirth) {
		int age = 0;
		if (dateOfBirth != null) {
			GregorianCalendar gd = new GregorianCalendar();

			int iCurrentY = gd.get(Calendar.YEAR);
			int iCurrentM = gd.get(Calendar.MONTH);
			int iCurrentD = gd.get(Calendar.DATE);

			gd.setTime(dateOfBirth);

			int iDOBY = gd.get(Calendar.YEAR);
			int iDOBM = gd.get(Calendar.MONTH);
			int iDOBD = gd.get(Calendar.DATE);

			// Age is counted in whole years, comparing month first and then day. Born Mar 15 2000,
			// the age is 23 on Mar 14 2024 and 24 on Mar 15 2024. A null date gives 0. "Today" is
			// the system clock, not CoDateFactory.
			if (iCurrentM > iDOBM) {
				age = iCurrentY - iDOBY;
			} else if (iCurrentM < iDOBM) {
				age = iCurrentY - iDOBY - 1;
			} else {
				if (iCurrentD >= iDOBD)
					age = iCurrentY - iDOBY;
				else
					age = iCurrentY - iDOBY - 1;
			}
		}
		return age;
	}

	/**
	 * This method returns PrintAddress while passing the address for the address array
	 * list.
	 *
	 * @param address DcCaseAddressesCargo[] the result of dao
	 *            getCaseAddress method
	 *
	 * @return PrintAddress The formatted printAddress
	 * @throws CoException
	 */
	public static PrintAddress getPrintAddress(DcCaseAddressesCargo[] address)
			throws CoException {
		return getPrintAddress(address, true);
	}

	/**
	 * This method returns PrintAddress while passing the address for the address array
	 * list.
	 *
	 * @param address DcCaseAddressesCargo[] the result of dao
	 *            getCaseAddress method
	 * @param isCountyRequired boolean If county is required then <code>true</code> otherwise <code>false</code>
	 *
	 * @return PrintAddress The formatted printAddress
	 * @throws CoException
	 */
	public static PrintAddress getPrintAddress(DcCaseAddressesCargo[] address,
			boolean isCountyRequired) throws CoException {
		PrintAddress printAddress = null;
		// Only the first address is used. A null or empty array gives null.
		if (address != null && address.length > 0) {
			printAddress = extractAddress(address[0], isCountyRequired);
		}
		return printAddress;
	}

	/**
	 * This method returns if a String contains another String
	 *
	 * @param source String
	 * @param toSearch String
	 * @return boolean
	 */
	public static boolean doesContain(String source, String toSearch) {
		boolean toReturn = false;

		char[] sourceChars = source.toCharArray();
		char[] toSearchChars = toSearch.toCharArray();

		// An empty toSearch returns false because the inner loop never runs. Null arguments throw.
		for (int i = 0; i < sourceChars.length; i++) {
			for (int k = 0; k < toSearchChars.length; k++) {
				if (i <= sourceChars.length - toSearchChars.length) {
					if (source.substring(i, i + toSearch.length()).equals(
							toSearch)) {
						toReturn = true;
						break;
					}
				}
			}
		}

		return toReturn;

	}

	/**
	 * This method takes a String and a sequence of characters, and removes the
	 * occurrences of the sequence from the original String
	 *
	 * @param source
	 *            String
	 * @param sequence
	 *            String
	 * @return source String with all the occurrences of the sequence removed
	 *         from it
	 */
	public static String removeCharSeq(String source, String sequence) {
		StringBuilder sourceBuffer = new StringBuilder();
		sourceBuffer.append(source);
		int index = 0;
		int seqLength = 0;
		if (sequence != null)
			seqLength = sequence.length();
		String before = null;
		String after = null;

		if (source != null) {
			// Removal repeats until no occurrence is left, including ones formed by joining the
			// two sides. For example, "aabb" without "ab" becomes "ab" and then "". The sequence
			// must be non-empty, since "" is found at index 0 forever.
			while (sourceBuffer.toString().indexOf(sequence) != -1) {
				index = sourceBuffer.toString().indexOf(sequence);
				before = sourceBuffer.substring(0, index);
				after = sourceBuffer.substring(index + seqLength, sourceBuffer
						.length());

				sourceBuffer = new StringBuilder();
				sourceBuffer.append(before);
				sourceBuffer.append(after);
			}
		}
		return sourceBuffer.toString();
	}

	/**
	 * convert Spanish characters
	 *
	 * @param text
	 *            string to translate
	 * @return String the translated string
	 */
	public static String translateSpanish(String text) {

		StringBuilder ls_pcl_check = new StringBuilder();

		String ls_print_string = text;
		int ll_pos;
		int ls_print_string_length = ls_print_string.length();
		for (ll_pos = 0; ll_pos < ls_print_string_length; ll_pos++) {
			// Only SPANISH_ACCENT_SMALL_A is remapped. Every other character, including the other
			// accented constants above, passes through unchanged. Null text throws.
			switch (ls_print_string.charAt(ll_pos)) {
			case SPANISH_ACCENT_SMALL_A:
				ls_pcl_check.append((char) 196);
				break;
			default:
				ls_pcl_check.append(ls_print_string.charAt(ll_pos));
			}
		}

		return ls_pcl_check.toString();
	}

	/**
	 * The method decides whether a string is number or not.
	 *
	 * @param astr
	 *            String
	 * @return boolean
	 */
	public static boolean isNumber(String astr) {
		int i, length;
		boolean numeric;
		numeric = true;
		length = astr.length();
		if (length > 0) {
			numeric = true;
		} else
			numeric = false;

		// An empty string is not a number. A sign, decimal point or space also gives false.
		// Character.isDigit accepts digits from non-Latin scripts too.
		for (i = 0; i < length; i++) {
			if (!Character.isDigit(astr.charAt(i))) {
				numeric = false;
				break;
			}
		}
		return (numeric);
	}

	/**
	 * The method calculates and returns a check sum for a given number (in
	 * String format).
	 *
	 * @param aNumber
	 *            Number (String)
	 * @return CheckSum as int
	 */
	public static int calculateCheckSum(String aNumber) {
		int sum = 0;
		char[] numArr = aNumber.toCharArray();
		int numVal = 0;
		for (int i = 0; i < numArr.length; i++) {
			numVal = Character.digit(numArr[i], 10);
			sum += numVal;
		}

		// The result is from 1 to 10: "123" sums to 6 and gives 4, "1234" sums to 10 and gives 10.
		// Character.digit returns -1 for a non-digit, which is added to the sum.
		int modulus = sum % 10;
		return (10 - modulus);
	}

	/**
	 * The method splits a string while encountering a specific token and
	 * returns the list of tokens.
	 *
	 * @param source
	 *            String
	 * @param token
	 *            String
	 * @return ArrayList
	 */
	public static List getCorrespondenceTokens(String source, String token) {
		ArrayList allTokens = new ArrayList();
		// token is a set of delimiter characters. Pieces are trimmed only for the test and stored
		// as they are. For example, "FS, 0,MA" with "," gives ["FS", "MA"]. A null source gives an
		// empty list.
		if (source != null) {
			StringTokenizer tokens = new StringTokenizer(source, token);
			String elem = null;
			// Break the source string into separate tokens, skipping blank and "0" ones
			while (tokens.hasMoreTokens()) {
				elem = tokens.nextToken();

				if (elem != null && !elem.trim().equals("")
						&& !elem.trim().equals("0")) {
					allTokens.add(elem);

				}
			}// end while()
		}// endif()
		return allTokens;
	}

	/**
	 * Pads zeros to the right of the String
	 *
	 * @return String Padded with zeros
	 */
	public static String padZeroes(String str, int lenOfReturnString) {
		String padded = str;
		// Zeros go on the right: ("12", 5) gives "12000". Null, or a string already long enough,
		// is returned as given and never truncated.
		if (str != null && (str.length() < lenOfReturnString)) {
			char[] pad = new char[lenOfReturnString - str.length()];
			Arrays.fill(pad, '0');

			StringBuilder sBuff = new StringBuilder(str);
			sBuff.append(pad);
			padded = sBuff.toString();
		}
		return padded;
	}

	public static String preTokenize(String source, char delimiter) {
		StringBuilder toReturn = new StringBuilder();
		// StringTokenizer skips empty fields, so a leading or doubled delimiter would shift field
		// positions. A space is put in front and between each pair of delimiters so every field
		// becomes a token. This only happens when the string starts with the delimiter. For
		// example, "|a||b" with '|' gives " |a| |b". A trailing delimiter is not padded, and an
		// empty string fails on charAt(0).
		if (source != null && source.charAt(0) == delimiter) {
			source = " " + source;
			char[] sourceChars = source.toCharArray();
			for (int i = 0; i < sourceChars.length; i++) {
				toReturn.append(String.valueOf(sourceChars[i]));
				if (sourceChars[i] == delimiter
						&& i + 1 < sourceChars.length
						&& sourceChars[i + 1] == delimiter) {
					toReturn.append(" ");
				}
			}
		} else
			toReturn.append(source);
		return toReturn.toString();
	}

	public static PrintAddress getArAppPrintAddress(ArAppAddrCargo addressCargo) {
		return getArAppPrintAddress(addressCargo, true);
	}

	public static PrintAddress getArAppPrintAddress(
			ArAppAddrCargo addressCargo, boolean isCountyRequired) {
		PrintAddress printAddress = null;
		if (addressCargo != null) {
			// A failed extraction is logged and yields null, unlike getPrintAddress, which lets
			// CoException through.
			try {
				printAddress = extractAddress(addressCargo, isCountyRequired);
			} catch (CoException e) {
				Debug
						.println(
								"Error in CorrespondenceServices.getArAppPrintAddress ",
								e);
				CoDebugger.debugWarning("Unable to extract address from "
						+ addressCargo.toString());
			}
		}
		return printAddress;
	}

	public static boolean getTemplatesToRemove(String docId, String templateId) {
		boolean isRemovable = false;
		List allTemplatesForThisDoc = null;
		List allTemplates = IDocumentRules.removeTemplate;
		int allTemplatesSize = allTemplates.size();
		TemplateListCargo templateListCargo = null;
		// Every entry with this doc id is checked, so the result is true if any of them lists the
		// template.
		for (int i = 0; i < allTemplatesSize; i++) {
			templateListCargo = (TemplateListCargo) allTemplates.get(i);
			if (templateListCargo.getDocId().equals(docId)) {
				allTemplatesForThisDoc = templateListCargo.getTemplates();
			} else
				continue;

			if (allTemplatesForThisDoc != null
					&& allTemplatesForThisDoc.contains(templateId))
				isRemovable = true;
		}
		return isRemovable;
	}

	/**
	 * Authorized Representative lookup for an application; not available, always returns null.
	 * @param arApplicationForAidCargo -- currently unused
	 * @return null
	 */
	public static String getAuthorizedRepresentative(ArApplicationForAidCargo arApplicationForAidCargo)	{
		return null;
	}

	/**
	 * Authorized Representative lookup for a case; not available, always returns "".
	 * @param dcCasesCargo -- currently unused
	 * @return ""
	 */
	public static String getAuthorizedRepresentative(DcCasesCargo dcCasesCargo)		{
		return "";
	}

	/**
	 * This method returns the Caregiver Full Name.
	 * @param dcCaregiverAgencyCargo
	 * @return care giver name
	 */
	public static String getCareGiverName(DcCaregiverAgencyCargo dcCaregiverAgencyCargo)	{
		return getName(dcCaregiverAgencyCargo.getFirstName(), dcCaregiverAgencyCargo.getMidName(), dcCaregiverAgencyCargo.getLastName(), dcCaregiverAgencyCargo.getSufxName());

	}

	/**
	 * This method retrieves Coverage Code for a given program.
	 * @param typeOfAssistance
	 * @return coverage code
	 */
	public static String getCoverageCd(String typeOfAssistance)
	{
		String retVal = null;
		// An unknown program gives null.
		if(AValidationDocs.coverageCdMap.containsKey(typeOfAssistance))
			retVal =  AValidationDocs.coverageCdMap.get(typeOfAssistance);

		return retVal;
	}

	/**
	 * This method is for Interest List.
	 * This method retrieves Addressee Type for a given program.
	 * @param typeOfAssistance
	 * @return Interest List Addressee Type
	 */
	public static String getInterestListAddresseeType(String typeOfAssistance)
	{
		String retVal = null;
		if(AValidationDocs.interestListAddresseeType.containsKey(typeOfAssistance))
			retVal =  AValidationDocs.interestListAddresseeType.get(typeOfAssistance);

		return retVal;
	}

	/**
	 * This method takes a 10 digit PhoneNumber (9999999999) and returns it in the format (999) 999-9999;
	 * otherwise returns phoneNumber unchanged, or "" if it is null.
	 * @param phoneNumber Phone Number.
	 * @return String Phone Number.
	 */

	public static String getPhoneFormatted(String phoneNumber) {
		String formattedPhone = null;
		if (phoneNumber !=null && phoneNumber.length() == 10) {
			formattedPhone = "("
					+ phoneNumber.substring(0, 3) + ") "
					+ phoneNumber.substring(3, 6) + "-"
					+ phoneNumber.substring(6);
		}
		return ((formattedPhone == null) ? ((phoneNumber == null) ? "" : phoneNumber )  : formattedPhone);
	}

	/**
	 * This method is for Interest List.
	 * If the program has postponed verification, retrieves its Interest List Addressee Type.
	 * @param programCd
	 * @return Interest List Addressee Type
	 */
	public static String checkPostPonedVerificationForProgram(String programCd)
	{
		String retVal = null;
		// Presence in the postponed-verification map only gates the lookup. The returned value
		// comes from the addressee-type map and is null if that map lacks the code.
		if(AValidationDocs.postPonedVerificationMap.containsKey(programCd))
			retVal = AValidationDocs.interestListAddresseeType.get(programCd);

		return retVal;
	}

	/**
	 * fetches language code from the template id.
	 * EN in template id returns EN
	 * SP in template id also returns EN
	 * VN in template id returns VN.
	 *
	 * @param templateId String
	 * @return language code String
	 */
	public static String getTemplateLanguageCode(String templateId) {
		String langCd = null;
		if (templateId != null) {
			// Matching is by substring anywhere in the id, tested in the order EN, SP, VN. An id
			// holding none of them gives "".
			langCd = (((templateId.indexOf("EN") != -1) ? "EN" : ((templateId
					.indexOf("SP") != -1) ? "EN" : ((templateId.indexOf("VN") != -1) ? "VN"
							: "")
			)));
		}
		return (langCd != null) ? langCd : "";
	}

	/**
	 * @param nodData
	 *            CoNodRequestDetailCargo[]
	 * @return Map The map fill be formatted as follows: EDG_TRACE_ID --> [One
	 *         or more Traceids] EDG --> [One or more EDGs] PAYMONTH --> [One or
	 *         more Payment Months]
	 * @throws CoException
	 */
	public static Map getMapOfRequestTrigger(CoNodRequestDetailCargo[] nodData)
			throws CoException {

		if (nodData == null || nodData.length == 0) {
			throw new CoException("No triggers found", 312);
		}

		Map map = new HashMap(4);
		ArrayList edges = new ArrayList();
		ArrayList paymonth = new ArrayList();
		ArrayList traceid = new ArrayList();

		// The three lists are parallel by index: entry i of each comes from nodData[i].
		// getRunMonth relies on this to find the pay month for a trace id. Values are stored as
		// Strings so that indexOf with a String trace id matches.
		for (int i = 0; i < nodData.length; i++) {
			edges.add(String.valueOf(nodData[i].getEdgNum()));
			paymonth.add(nodData[i].getPaymonth());
			traceid.add(String.valueOf(nodData[i].getEdgTraceId()));
		}

		map.put("EDG", edges);
		map.put("EDG_TRACE_ID", traceid);
		map.put("PAYMONTH", paymonth);

		return map;
	}

	/**
	 * @param traceID
	 *            String
	 * @param dispositionMap
	 *            Map
	 * @return String Run Month
	 * @throws CoException
	 */
	public static String getRunMonth(String traceID, Map dispositionMap) throws CoException {
		String runMonth = null;
        ArrayList edgTraceIdList = (ArrayList)dispositionMap.get("EDG_TRACE_ID");
        ArrayList payMonthList = (ArrayList)dispositionMap.get("PAYMONTH");
        // traceID must be in the list; otherwise indexOf returns -1 and get(-1) throws. A pay
        // month "202403" becomes "03/01/2024" and is printed with format 8. If parsing fails, the
        // result is "".
        int indexOfTraceID = edgTraceIdList.indexOf(traceID);
        // pay month is in YYYYMM format
        String payMonth = (String)payMonthList.get(indexOfTraceID);
        String payMonth1 = payMonth.substring(4, 6) + "/" + "01" + "/" + payMonth.substring(0, 4);
        PrintDate aDate = null;
        try {
            aDate = new PrintDate(DateFormatter.getDateFromString(payMonth1));
        }
        catch (Exception e) {
            Debug.println("Error in CorrespondenceServices.getRunMonth ", e);
            Debug.println(e.getMessage());
        }
        if(aDate != null)
            runMonth = getDateToPrint(8, aDate);
        else runMonth = "";

		return runMonth;
	}

	/**
	 * This method returns the name with lastname,middlename,firstname and suffixCd
	 *
	 * @param firstName
	 *            String
	 * @param midName
	 *            String
	 * @param lastName
	 *            String
	 * @param sufxNameCd
	 *            String
	 * @return formatted String having name
	 */
	public static String getNameByLastName(String firstName, String midName,
			String lastName, String sufxNameCd) {
		// Parts are written in the order last, middle, first, then the suffix description, each
		// followed by one space. For example, ("Ann", "B", "Lee", "") gives "Lee B Ann ". An
		// unknown suffix code is left out with a warning.
		StringBuilder name = new StringBuilder();

		// append name to buffer
		if (lastName != null) {
			lastName = lastName.trim();
			if (lastName.length() > 0) {
				name.append(lastName);
				name.append(" ");
			}
		}

		if (midName != null) {
			midName = midName.trim();
			if (midName.length() > 0) {
				name.append(midName);
				name.append(" ");
			}
		}
		if (firstName != null) {
			firstName = firstName.trim();
			if (firstName.length() > 0) {
				name.append(firstName);
				name.append(" ");
			}
		}

		if (sufxNameCd != null) {
			sufxNameCd = sufxNameCd.trim();
			if (sufxNameCd.length() > 0) {
				try {
					name.append(ReferenceTableAccess.getRefDescription(
							sufxNameCd.trim(), "NAMESUFFIX"));
					name.append(" ");
				} catch (NoDataFoundException e) {
					Debug.println(
							"Error in CorrespondenceServices.getNameByLastName ",
							e);
					CoDebugger.debugWarning("Invalid suffix name " + sufxNameCd);
				}
			}
		}
		return name.toString();
	}

	 /** This method returns the name with firstname,middlename and lastname
     * @param firstName String
     * @param midName String
     * @param lastName String
     * @param sufxNameCd String
     * @return String
     */

    public static String getName(String firstName, String midName, String lastName, String sufxNameCd) {
            // Example: ("Ann", null, "Lee", null) gives "Ann Lee ", with the trailing space. Blank
            // parts are skipped, and an unknown suffix code is left out.
            StringBuilder name = new StringBuilder();

            //append name to buffer
            if (firstName != null) {
                    firstName = firstName.trim();
                    if (firstName.length() > 0) {
                            name.append(firstName);
                            name.append(" ");
                    }
            }
            if (midName != null) {
                    midName = midName.trim();
                    if (midName.length() > 0) {
                            name.append(midName);
                            name.append(" ");
                    }
            }
            if (lastName != null) {
                    lastName = lastName.trim();
                    if (lastName.length() > 0) {
                            name.append(lastName);
                            name.append(" ");
                    }
            }

            if (sufxNameCd != null) {
                    sufxNameCd = sufxNameCd.trim();
                    if (sufxNameCd.length() > 0) {
                            try {
                                    name.append(ReferenceTableAccess
                                                    .getRefDescription(sufxNameCd.trim(),
                                                                    "NAMESUFFIX"));
                                    name.append(" ");
                            } catch (NoDataFoundException e) {
                            		Debug.println("Error in CorrespondenceServices.getName ", e);
                                    CoDebugger.debugWarning("Invalid suffix name "
                                                    + sufxNameCd);
                            }
                    }
            }

            return name.toString();
    }


    /** This method returns the name without middle name
     * @param firstName String
     * @param lastName String
     * @param sufxNameCd String
     * @return String
     */

	public static String getNameWithOutMiddleName(String firstName,
			String lastName, String sufxNameCd) {
		// Example: ("Ann", "Lee", null) gives "Ann Lee ". An unknown suffix code is left out with
		// a warning.
		StringBuilder name = new StringBuilder();

		// append name to buffer
		if (firstName != null) {
			firstName = firstName.trim();
			if (firstName.length() > 0) {
				name.append(firstName);
				name.append(" ");
			}
		}
		if (lastName != null) {
			lastName = lastName.trim();
			if (lastName.length() > 0) {
				name.append(lastName);
				name.append(" ");
			}
		}

		if (sufxNameCd != null) {
			sufxNameCd = sufxNameCd.trim();
			if (sufxNameCd.length() > 0) {
				try {
					name.append(ReferenceTableAccess.getRefDescription(sufxNameCd
							.trim(), "NAMESUFFIX"));
					name.append(" ");
				} catch (NoDataFoundException e) {
					Debug.println("Error in CorrespondenceServices.getNameWithOutMiddleName ", e);
					CoDebugger.debugWarning("Invalid suffix name " + sufxNameCd);
				}
			}
		}

		return name.toString();
	}

	/**
	 * This method returns the name as "lastname, firstname, M." without
	 * suffixCd
	 *
	 * @param firstName
	 *            String
	 * @param midName
	 *            String
	 * @param lastName
	 *            String
	 * @return formatted String having name
	 */
	public static String getNameReversed(String firstName, String midName,
			String lastName) {
		// Examples: ("Ann", "Beth", "Lee") gives "Lee, Ann, B.". With no first name it gives "Lee,
		// B.", with no last name "Ann, B.", and with only a middle name "". Unlike the other name
		// builders, there is no trailing space.
		StringBuilder name = new StringBuilder();

		// append name to buffer
		if (lastName != null && (lastName = lastName.trim()).length() > 0) {
			name.append(lastName);

			if (firstName != null && (firstName = firstName.trim()).length() > 0) {
				name.append(",");
				name.append(" ");
				name.append(firstName);
				if (midName != null && (midName = midName.trim()).length() > 0) {
					name.append(",");
					name.append(" ");
					name.append(midName.charAt(0));
					name.append(".");
				}
			}

			else if (midName != null && (midName = midName.trim()).length() > 0) {
				name.append(",");
				name.append(" ");
				name.append(midName.charAt(0));
				name.append(".");
			}
		} else if (firstName != null && (firstName = firstName.trim()).length() > 0) {
			name.append(firstName);

			if (midName != null && (midName = midName.trim()).length() > 0) {
				name.append(",");
				name.append(" ");
				name.append(midName.charAt(0));
				name.append(".");
			}
		}
		return name.toString();
	}

	/**
	 * This method extracts the address from the cargoWithAddress.
	 * Address constructed of: cargo.getAddrStNum(), cargo.getAddrStNumFrac()
	 * cargo.getAddrStDirCd() , cargo.getAddrStNm(), cargo.getAddrStTypeCd()
	 * cargo.getAddrPostDirCd()
	 * cargo.getAddrDwellingTypeCd(),cargo.getAddrAptNum()
	 * cargo.getAddrLine() cargo.getAddrCity() cargo.getAddrStateCd()
	 * cargo.getAddrCountyCd(), cargo.getAddrZip5() & cargo.getAddrZip4()
	 *
	 * @param cargoWithAddress
	 *            Object, the reference to the object that inherits from
	 *            AddressBaseCargo
	 * @return PrintAddress The formatted PrintAddress
	 * @throws CoException
	 */
	public static PrintAddress extractAddress(Object cargoWithAddress)
			throws CoException {
		return extractAddress(cargoWithAddress, true);
	}

	/**
	 * This method extracts the address from the cargoWithAddress.
	 * Address constructed of: cargo.getAddrStNum(), cargo.getAddrStNumFrac()
	 * cargo.getAddrStDirCd() , cargo.getAddrStNm(), cargo.getAddrStTypeCd()
	 * cargo.getAddrPostDirCd()
	 * cargo.getAddrDwellingTypeCd(),cargo.getAddrAptNum()
	 * cargo.getAddrLine() cargo.getAddrCity() cargo.getAddrStateCd()
	 * cargo.getAddrCountyCd(), cargo.getAddrZip5() & cargo.getAddrZip4()
	 *
	 * @param cargoWithAddress
	 *            Object, the reference to the object that inherits from
	 *            AddressBaseCargo
	 * @param isCountyRequired
	 *            boolean <code>true</code> if County is required
	 *            <code>false</code> otherwise
	 * @return PrintAddress The formatted PrintAddress
	 * @throws CoException
	 */
	public static PrintAddress extractAddress(Object cargoWithAddress,
			boolean isCountyRequired) throws CoException {
		// A null cargo is rejected before any reflection is attempted.
		if (cargoWithAddress == null) {
			throw new CoException(
					"Invalid object - cannot extract address information");
		}

		// The derived table name decides which optional getters apply: post direction, care-of
		// line, supplemental line and the state getter name. It also labels the log messages. It
		// comes from the class name, not from any field of the cargo.
		String TABLE_NAME = extractTableName(cargoWithAddress);

		Method method = null;
		Class cargoClass = cargoWithAddress.getClass();
		PrintAddress printAddress = new PrintAddress();
		StringBuilder addrBuff = new StringBuilder();
		String str = null;

		// Street number, fraction, direction, name and type, dwelling type, apartment, address
		// line, ZIP+4 and county are optional, so a missing getter only logs a warning. A getter
		// that throws or cannot be accessed always ends extraction with CoException.
		try {
			// getDeclaredMethod finds only methods declared in the cargo's own class. A getter
			// inherited from a superclass is therefore treated like a missing field.
			method = cargoClass.getDeclaredMethod("getAddrStNum", null);
			str = (String) method.invoke(cargoWithAddress, null);
			if (str != null) {
				str = str.trim();
				if (str.length() > 0)
					addrBuff.append(str);
			}
		} catch (NoSuchMethodException nsme) {
			Debug.println("Error in CorrespondenceServices.extractAddress ", nsme);
			CoDebugger.debugWarning("Field ADDR_ST_NUM not present in table "
					+ TABLE_NAME);
		} catch (InvocationTargetException ite) {
			Debug.println("Exception occurred while getting ADDR_ST_NUM from table ",
					ite);
			throw new CoException(
					"Exception occurred while getting ADDR_ST_NUM from table "
							+ TABLE_NAME + ":"
							+ ite.getTargetException().getMessage());
		} catch (IllegalAccessException iae) {
			Debug.println("A Data Access Violation occurred while getting ADDR_ST_NUM from table ",
					iae);
			throw new CoException("A Data Access Violation occurred while getting ADDR_ST_NUM from table "
							+ TABLE_NAME + ":" + iae.getMessage());
		}

		try {
			method = cargoClass.getDeclaredMethod("getAddrStNumFrac", null);
			str = (String) method.invoke(cargoWithAddress, null);
			if (str != null) {
				str = str.trim();
				if (str.length() > 0) {
					if (addrBuff.length() > 0)
						addrBuff.append(" ");
					addrBuff.append(str);
				}
			}
		} catch (NoSuchMethodException nsme) {
			Debug.println(
					"Field ADDR_ST_NUM_FRAC not present in table ",
					nsme);
			CoDebugger.debugWarning("Field ADDR_ST_NUM_FRAC not present in table "
					+ TABLE_NAME);
		} catch (InvocationTargetException ite) {
			Debug
					.println(
							"Exception occurred while getting ADDR_ST_NUM_FRAC from table ",
							ite);
			throw new CoException(
					"Exception occurred while getting ADDR_ST_NUM_FRAC from table "
							+ TABLE_NAME + ":"
							+ ite.getTargetException().getMessage());
		} catch (IllegalAccessException iae) {
			Debug
					.println(
							"A Data Access Violation occurred while getting ADDR_ST_NUM_FRAC from table ",
							iae);
			throw new CoException(
					"A Data Access Violation occurred while getting ADDR_ST_NUM_FRAC from table "
							+ TABLE_NAME + ":" + iae.getMessage());
		}

		try {
			method = cargoClass.getDeclaredMethod("getAddrStDirCd", null);
			str = (String) method.invoke(cargoWithAddress, null);
			if (str != null) {
				str = str.trim();
				if (str.length() > 0) {
					if (addrBuff.length() > 0)
						addrBuff.append(" ");
					// Direction and street type are printed as their STREETDIRECTION and
					// STREETTYPE reference descriptions, not as the stored codes.
					addrBuff.append(ReferenceTableAccess.getRefDescription(str,
							"STREETDIRECTION"));
				}
			}
		} catch (NoSuchMethodException nsme) {
			Debug.println(
					"Field ADDR_ST_DIR_CD not present in table ",
					nsme);
			CoDebugger.debugWarning("Field ADDR_ST_DIR_CD not present in table "
					+ TABLE_NAME);
		} catch (InvocationTargetException ite) {
			Debug.println(
					"Exception occurred while getting ADDR_ST_DIR_CD from table ",
					ite);
			throw new CoException(
					"Exception occurred while getting ADDR_ST_DIR_CD from table "
							+ TABLE_NAME + ":"
							+ ite.getTargetException().getMessage());
		} catch (IllegalAccessException iae) {
			Debug
					.println(
							"A Data Access Violation occurred while getting ADDR_ST_DIR_CD from table ",
							iae);
			throw new CoException(
					"A Data Access Violation occurred while getting ADDR_ST_DIR_CD from table "
							+ TABLE_NAME + ":" + iae.getMessage());
		}
		try {
			method = cargoClass.getDeclaredMethod("getAddrStNm", null);
			str = (String) method.invoke(cargoWithAddress, null);
			if (str != null) {
				str = str.trim();
				if (str.length() > 0) {
					if (addrBuff.length() > 0)
						addrBuff.append(" ");
					addrBuff.append(str);
				}
			}
		} catch (NoSuchMethodException nsme) {
			Debug.println(
					"Field ADDR_ST_NM not present in table ",
					nsme);
			CoDebugger.debugWarning("Field ADDR_ST_NM not present in table "
					+ TABLE_NAME);
		} catch (InvocationTargetException ite) {
			Debug.println(
					"Exception occurred while getting ADDR_ST_NM from table ",
					ite);
			throw new CoException(
					"Exception occurred while getting ADDR_ST_NM from table "
							+ TABLE_NAME + ":"
							+ ite.getTargetException().getMessage());
		} catch (IllegalAccessException iae) {
			Debug.println(
					"A Data Access Violation occurred while getting ADDR_ST_NM from table ",
					iae);
			throw new CoException(
					"A Data Access Violation occurred while getting ADDR_ST_NM from table "
							+ TABLE_NAME + ":" + iae.getMessage());
		}
		try {
			method = cargoClass.getDeclaredMethod("getAddrStTypeCd", null);
			str = (String) method.invoke(cargoWithAddress, null);
			if (str != null) {
				str = str.trim();
				// The street type is appended only when something already precedes it on the line,
				// so a bare type never starts the street line.
				if (str.length() > 0 && addrBuff.length() > 0) {
					addrBuff.append(" ");
					addrBuff.append(ReferenceTableAccess.getRefDescription(str,
							"STREETTYPE"));
				}
			}
		} catch (NoSuchMethodException nsme) {
			Debug.println(
					"Field ADDR_ST_TYPE_CD not present in table ",
					nsme);
			CoDebugger.debugWarning("Field ADDR_ST_TYPE_CD not present in table "
					+ TABLE_NAME);
		} catch (InvocationTargetException ite) {
			Debug.println(
					"Exception occurred while getting ADDR_ST_TYPE_CD from table ",
					ite);
			throw new CoException(
					"Exception occurred while getting ADDR_ST_TYPE_CD from table "
							+ TABLE_NAME + ":"
							+ ite.getTargetException().getMessage());
		} catch (IllegalAccessException iae) {
			Debug
					.println(
							"A Data Access Violation occurred while getting ADDR_ST_TYPE_CD from table ",
							iae);
			throw new CoException(
					"A Data Access Violation occurred while getting ADDR_ST_TYPE_CD from table "
							+ TABLE_NAME + ":" + iae.getMessage());
		}

		// post direction is only read for these tables
		try {
			// The post direction is wrapped in a space on each side, so line 2 can end with a
			// trailing space. Any failure in this block, including a failed reference lookup, is
			// only logged.
			if (TABLE_NAME != null &&
					(TABLE_NAME.equals("DC_CASE_ADDRESSES") || TABLE_NAME.equals("DC_PAYEE")
							|| TABLE_NAME.equals("AR_APP_ADDR"))) {
				method = cargoClass.getDeclaredMethod("getAddrPostDirCd", null);
				str = (String) method.invoke(cargoWithAddress, null);
				if (str != null) {
					str = str.trim();
					if (str.length() > 0)
						addrBuff.append(" " +
								ReferenceTableAccess.getRefDescription(str,"STREETDIRECTION") +
								" ");
				}
			}
		} catch (Exception nsme) {
			CoDebugger.debugException("Field " +
					"ADDR_POST_DIR_CD does not have value...",nsme);
		}

     // care of (attention) line
		try {
			// && binds tighter than ||, so this reads as "DC_PAYEE" (null-checked) or
			// "DC_CASE_ADDRESSES". The second test is null-safe on its own because equals is
			// called on the literal.
			if(TABLE_NAME != null && TABLE_NAME.equals("DC_PAYEE")||"DC_CASE_ADDRESSES".equals(TABLE_NAME)) {
			method = cargoClass.getDeclaredMethod("getAddrCareOfLine", null);
            str    = (String)method.invoke( cargoWithAddress, null);
            if(str != null) {
				str = str.trim();
				if(str.length() > 0) {
					// Only case addresses also fill the attention field. Both tables put the
					// care-of text in line 0.
					if("DC_CASE_ADDRESSES".equals(TABLE_NAME)){
						printAddress.setAddressAttn(str);
						printAddress.setAddressLine0(str);
					}
					else{
					printAddress.setAddressLine0(str);
					}
                }
			}
		  }
		} catch(Exception nsme) {
			CoDebugger.debugException("Field " +
                    "ADDR_CARE_OF_LINE does not have value...",nsme);
		}
		  //for supplemental address line
		  try
		  {
			// For the two provider tables the supplemental line takes line 0. As in the two blocks
			// above, every exception here is logged and swallowed.
			if(TABLE_NAME != null && (TABLE_NAME.equals("PM_PROVIDER_ADDRESSES") || TABLE_NAME.equals("PM_PROVIDER_LIC_ADDRESS")))
			{
				method = cargoClass.getDeclaredMethod("getAddrSuppLine", null);
				str    = (String)method.invoke( cargoWithAddress, null);
				if(  str != null)
				{
					str = str.trim();
					if( str.length() > 0 )
						printAddress.setAddressLine0(str);
				}
			}
		   }
		   catch(Exception nsme)
		   {
			  CoDebugger.debugException("Field " +
                        "ADDR_SUPP_LINE does not have value...",nsme);
		   }

		// Line 2 must be stored before the buffer is cleared and reused for line 1. Clearing it
		// earlier would lose the street line.
		printAddress.setAddressLine2(addrBuff.toString());
		addrBuff.delete(0, addrBuff.length());
		try {
			method = cargoClass.getDeclaredMethod("getAddrDwellingTypeCd", null);
			str = (String) method.invoke(cargoWithAddress, null);
			if (str != null) {
				str = str.trim();
				if (str.length() > 0)
					addrBuff.append(str);
			}
		} catch (NoSuchMethodException nsme) {
			Debug.println(
					"Field ADDR_DWELLING_TYPE_CD not present in table "
							+ TABLE_NAME, nsme);
			CoDebugger.debugWarning("Field ADDR_DWELLING_TYPE_CD not present in table "
					+ TABLE_NAME);
		} catch (InvocationTargetException ite) {
			Debug.println(
					"Exception occurred while getting ADDR_DWELLING_TYPE_CD from table " +
					TABLE_NAME, ite);
			throw new CoException(
					"Exception occurred while getting ADDR_DWELLING_TYPE_CD from table "
							+ TABLE_NAME + ":"
							+ ite.getTargetException().getMessage());
		} catch (IllegalAccessException iae) {
			Debug
					.println(
							"A Data Access Violation occurred while getting ADDR_DWELLING_TYPE_CD from table " +
							TABLE_NAME, iae);

			throw new CoException(
					"A Data Access Violation occurred while getting ADDR_DWELLING_TYPE_CD from table "
							+ TABLE_NAME + ":" + iae.getMessage());
		}

		try {
			method = cargoClass.getDeclaredMethod("getAddrAptNum", null);
			str = (String) method.invoke(cargoWithAddress, null);
			if (str != null) {
				str = str.trim();
				if (str.length() > 0) {
					if (addrBuff.length() > 0)
						addrBuff.append(" ");
					addrBuff.append(str);
				}
			}
		} catch (NoSuchMethodException nsme) {
			Debug.println(
					"Field ADDR_APT_NUM not present in table " +
					TABLE_NAME, nsme);
			CoDebugger.debugWarning(
					"Field ADDR_APT_NUM not present in table " +
					TABLE_NAME);
		} catch (InvocationTargetException ite) {
			Debug.println(
					"Exception occurred while getting ADDR_APT_NUM from table " +
					TABLE_NAME, ite);
			throw new CoException(
					"Exception occurred while getting ADDR_APT_NUM from table "
							+ TABLE_NAME + ":"
							+ ite.getTargetException().getMessage());
		} catch (IllegalAccessException iae) {
			Debug.println(
					"A Data Access Violation occurred while getting ADDR_APT_NUM from table " +
					TABLE_NAME, iae);

			throw new CoException(
					"A Data Access Violation occurred while getting ADDR_APT_NUM from table "
							+ TABLE_NAME + ":" + iae.getMessage());
		}

		try {
			method = cargoClass.getDeclaredMethod("getAddrLine", null);
			str = (String) method.invoke(cargoWithAddress, null);
			if (str != null) {
				str = str.trim();
				if (str.length() > 0) {
					if (addrBuff.length() > 0)
						addrBuff.append(" ");
					addrBuff.append(str);
				}
			}
		} catch (NoSuchMethodException nsme) {
			Debug.println(
					"Field ADDR_LINE not present in table " + TABLE_NAME, nsme);
			CoDebugger.debugWarning(
					"Field ADDR_LINE not present in table " + TABLE_NAME);
		} catch (InvocationTargetException ite) {
			Debug.println(
					"Exception occurred while getting ADDR_LINE from table " + TABLE_NAME,
					ite);
			throw new CoException(
					"Exception occurred while getting ADDR_LINE from table "
							+ TABLE_NAME + ":"
							+ ite.getTargetException().getMessage());
		} catch (IllegalAccessException iae) {
			Debug.println(
					"A Data Access Violation occurred while getting ADDR_LINE from table " + TABLE_NAME,
					iae);

			throw new CoException(
					"A Data Access Violation occurred while getting ADDR_LINE from table "
							+ TABLE_NAME + ":" + iae.getMessage());
		}

		// Line 1 is the dwelling type, apartment number and free address line, joined by single
		// spaces.
		printAddress.setAddressLine1(addrBuff.toString());
		try {
			// City, state and ZIP5 are required: a missing getter throws CoException instead of
			// logging. Their values are stored untrimmed and may be null.
			method = cargoClass.getDeclaredMethod("getAddrCity", null);
			printAddress
					.setCity((String) method.invoke(cargoWithAddress, null));
		} catch (NoSuchMethodException nsme) {
			Debug.println(
					"Field ADDR_CITY not present in table " + TABLE_NAME, nsme);
			throw new CoException(
					"Field ADDR_CITY not present in table " + TABLE_NAME);
		} catch (InvocationTargetException ite) {
			Debug.println(
					"Exception occurred while getting ADDR_CITY from table " + TABLE_NAME,
					ite);
			throw new CoException(
					"Exception occurred while getting ADDR_CITY from table "
							+ TABLE_NAME + ":"
							+ ite.getTargetException().getMessage());
		} catch (IllegalAccessException iae) {
			Debug.println(
					"A Data Access Violation occurred while getting ADDR_CITY from table " + TABLE_NAME,
					iae);

			throw new CoException(
					"A Data Access Violation occurred while getting ADDR_CITY from table "
							+ TABLE_NAME + ":" + iae.getMessage());
		}

		try {
			// provider and prescriber tables name the state getter differently
			if(TABLE_NAME !=null && (TABLE_NAME.toUpperCase().equals("IN_PROVIDER") || TABLE_NAME.toUpperCase().equals("IN_PRESCRIBER")))
			{
				method = cargoClass.getDeclaredMethod("getAddrState", null);
			}
			else
			{
				method = cargoClass.getDeclaredMethod("getAddrStateCd", null);
			}
			printAddress.setState((String) method.invoke(cargoWithAddress,
					null));
		} catch (NoSuchMethodException nsme) {
			Debug.println(
					"Field ADDR_STATE_CD not present in table " + TABLE_NAME,
					nsme);
			throw new CoException(
					"Field ADDR_STATE_CD not present in table " + TABLE_NAME);
		} catch (InvocationTargetException ite) {
			Debug.println(
					"Exception occurred while getting ADDR_STATE_CD from table " + TABLE_NAME,
					ite);
			throw new CoException(
					"Exception occurred while getting ADDR_STATE_CD from table "
							+ TABLE_NAME + ":"
							+ ite.getTargetException().getMessage());
		} catch (IllegalAccessException iae) {
			Debug.println(
					"A Data Access Violation occurred while getting ADDR_STATE_CD from table " + TABLE_NAME,
					iae);

			throw new CoException(
					"A Data Access Violation occurred while getting ADDR_STATE_CD from table "
							+ TABLE_NAME + ":" + iae.getMessage());
		}

		try {
			method = cargoClass.getDeclaredMethod("getAddrZip5", null);
			printAddress.setZip((String) method.invoke(cargoWithAddress, null));
		} catch (NoSuchMethodException nsme) {
			Debug.println(
					"Field ADDR_ZIP5 not present in table " + TABLE_NAME, nsme);
			throw new CoException(
					"Field ADDR_ZIP5 not present in table " + TABLE_NAME);
		} catch (InvocationTargetException ite) {
			Debug.println(
					"Exception occurred while getting ADDR_ZIP5 from table " + TABLE_NAME,
					ite);
			throw new CoException(
					"Exception occurred while getting ADDR_ZIP5 from table "
							+ TABLE_NAME + ":"
							+ ite.getTargetException().getMessage());
		} catch (IllegalAccessException iae) {
			Debug.println(
					"A Data Access Violation occurred while getting ADDR_ZIP5 from table " + TABLE_NAME,
					iae);

			throw new CoException(
					"A Data Access Violation occurred while getting ADDR_ZIP5 from table "
							+ TABLE_NAME + ":" + iae.getMessage());
		}

		try {
			method = cargoClass.getDeclaredMethod("getAddrZip4", null);
			str = (String) method.invoke(cargoWithAddress, null);
			if (str != null) {
				str = str.trim();
				if (str.length() > 0) {
					// A blank ZIP+4 leaves setZip4 uncalled. Text that is not a number reaches the
					// NumberFormatException handler below, which stores 0.
					printAddress.setZip4(Integer.parseInt(str));
				}
			}
		}
		catch (NoSuchMethodException nsme) {
			Debug.println(
					"Field ADDR_ZIP4 not present in table " + TABLE_NAME, nsme);
			CoDebugger.debugWarning("Field ADDR_ZIP4 not present in table "
					+ TABLE_NAME);
		} catch (InvocationTargetException ite) {
			Debug.println(
					"Exception occurred while getting ADDR_ZIP4 from table " + TABLE_NAME,
					ite);
			throw new CoException(
					"Exception occurred while getting ADDR_ZIP4 from table "
							+ TABLE_NAME + ":"
							+ ite.getTargetException().getMessage());
		} catch (IllegalAccessException iae) {
			Debug.println(
					"A Data Access Violation occurred while getting ADDR_ZIP4 from table " + TABLE_NAME,
					iae);

			throw new CoException(
					"A Data Access Violation occurred while getting ADDR_ZIP4 from table "
							+ TABLE_NAME + ":" + iae.getMessage());
		}catch (NumberFormatException nfe) {
			Debug.println("Invalid characters in Zip ", nfe);
			CoDebugger.debugWarning("Invalid characters in Zip " + str);
			printAddress.setZip4(0);
		}

		// The county is stored as its reference-table key, not its description, and only when the
		// caller asks for it.
		if (isCountyRequired) {
			try {
				method = cargoClass.getDeclaredMethod("getAddrCountyCd", null);
				str = (String) method.invoke(cargoWithAddress, null);
				if (str != null) {
					str = str.trim();
					if (str.length() > 0) {
						printAddress.setCountyRTKey(str);
					}
				}
			} catch (NoSuchMethodException nsme) {
				Debug.println(
						"Field ADDR_COUNTY_CD not present in table " +
						TABLE_NAME, nsme);
				CoDebugger.debugWarning(
						"Field ADDR_COUNTY_CD not present in table " +
						TABLE_NAME);
			} catch (InvocationTargetException ite) {
				Debug.println(
						"Exception occurred while getting ADDR_COUNTY_CD from table " + TABLE_NAME,
						ite);
				throw new CoException(
						"Exception occurred while getting ADDR_COUNTY_CD from table "
								+ TABLE_NAME + ":"
								+ ite.getTargetException().getMessage());
			} catch (IllegalAccessException iae) {
				Debug
						.println(
								"A Data Access Violation occurred while getting ADDR_COUNTY_CD from table " + TABLE_NAME,
								iae);
				throw new CoException(
						"A Data Access Violation occurred while getting ADDR_COUNTY_CD from table "
								+ TABLE_NAME + ":" + iae.getMessage());
			}
		}

       //Swap Address Line1 and Address Line2 for PO Box Address Lines
          String addrLine1 = printAddress.getAddressLine1();
          String addrLine2 = printAddress.getAddressLine2();

           // When line 1 starts with a PO box, the two lines are exchanged. For example, line 1
           // "P.O. Box 12" and line 2 "100 Main St" end up with the street text in line 1 and the
           // PO box in line 2.
           if( checkForPOBox(addrLine1)) {
                printAddress.setAddressLine2(addrLine1);
                printAddress.setAddressLine1(addrLine2);

           }
		return printAddress;
	}

	/**
	 * This method extracts the table name from the cargoWithAddress.
	 *
	 * @return String The formatted table name
	 * @throws CoException
	 */
	public static String extractTableName(Object cargo) throws CoException {
		if (cargo == null) {
			throw new CoException(
					"Invalid object - cannot extract table name information");
		}

		// The simple class name up to "Cargo" becomes the table name. For example,
		// DcCaseAddressesCargo gives "DcCaseAddresses" and then "DC_CASE_ADDRESSES". The class
		// name must contain "Cargo" after its last dot, or substring throws.
		String fullClassName = cargo.getClass().getName();
		fullClassName = fullClassName.substring(
				fullClassName.lastIndexOf(".") + 1, fullClassName
						.indexOf("Cargo"));
		// TABLE_NAME
		StringBuilder tableName = new StringBuilder(fullClassName.toUpperCase());
		int size = fullClassName.length();
		// Walking from the end keeps the indexes still to be visited valid, because each inserted
		// '_' shifts only the characters after it. Index 0 is never visited, so no leading
		// underscore is added. Every capital after the first starts a new word, so a run of
		// capitals is split letter by letter.
		for (int i = size - 1; i >= 1; i--) {
			if (Character.isUpperCase(fullClassName.charAt(i)) == true) {
				tableName.insert(i, '_');
			}
		}

		return tableName.toString();
	}



	/**
	 * Converts a "," delimited code list into it's corresponding text list in
	 * different languages using RefTableAccess.getRefDescription().
	 *
	 * @param codeList
	 *            String
	 * @param refTableName
	 *            String
	 * @return String
	 */
	public static String convertCodeList(String codeList, String refTableName) {

		StringTokenizer strTok = new StringTokenizer(codeList, ",");

		StringBuilder outList = new StringBuilder();

		// Each code is looked up exactly as given, untrimmed. Codes with no description are left
		// out, and descriptions are trimmed.
		while (strTok.hasMoreTokens()) {
			try {
				outList.append(ReferenceTableAccess.getRefDescription(strTok
						.nextToken(), refTableName).trim());
				if (strTok.hasMoreTokens()) {
					outList.append(",");
					outList.append(" ");
				}

			} catch (NoDataFoundException e) {
				Debug.println("Error in CorrespondenceServices.convertCodeList", e);
			}
		}

		return outList.toString();
	}

	/**
	 * Method to determine if a code is in a list of codes
	 *
	 * @param codeList
	 *            String
	 * @param code
	 *            String
	 * @param separator
	 *            char
	 * @return boolean
	 */
	public static boolean inCodeList(String codeList, String code,
			char separator) {
		codeList = codeList.trim();
		// Example: inCodeList("TF,SDA,FS", "FS", ',') is true through endsWith. inCodeList("FS",
		// "FS", ',') is false, because a code with no separator beside it matches none of the
		// three tests. codeList is trimmed and code is not.
		return ((codeList.startsWith(code + separator))
				|| (codeList.indexOf(separator + code + separator) > 0) || (codeList
				.endsWith(separator + code)));
	}

	/**
	 * To get the String[] with no blank String present
	 *
	 * @param values
	 * @return The trimmed String[]
	 */
	public static String[] removeBlank(String[] values) {
		ArrayList result = new ArrayList();
		String[] blankRemoved = null;
		// Kept values are trimmed and stay in their original order. A null array throws.
		for (int i = 0; i < values.length; i++) {
			if (values[i] != null && !values[i].trim().equals(""))
			{
				result.add(values[i].trim());
			}
		}

		blankRemoved = new String[result.size()];

		int resultSize = result.size();
		for (int i = 0; i < resultSize; i++)
		{
			blankRemoved[i] = result.get(i).toString();
		}

		return blankRemoved;
	}



	/**
	 * This method returns the last day of the month.
	 *
	 * @param calendar -- Calendar to calculate for last day of the month.
	 * @return The last day of the month, for the given calendar is returned. ex.: 31,30 etc.
	 */
	public static int getLastDayOfMonth(Calendar calendar) {
		int maxDayOfMonth = 0;
		try {
			// A copy is used so the caller's calendar is not changed. Any failure gives 0. For
			// example, a date in February 2024 gives 29.
			GregorianCalendar gregorianCal = new GregorianCalendar();
			gregorianCal.setTime(calendar.getTime());
			maxDayOfMonth = gregorianCal
					.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
		} catch (Exception e) {
			CoDebugger.debugException("Error in Getting last day of the month", e);
		}
		return maxDayOfMonth;
	}

	/**
	 * Returns Date of Birth in MM/DD/CCYY
	 *
	 * @param dateOfBirth
	 *            String
	 * @return String
	 */
	public static String getDOBFormatted(String dateOfBirth) {
		// A blank or unparseable date gives null.
		if (dateOfBirth != null && !dateOfBirth.trim().equals("")) {
			try {
				Date dt = DateFormatter.getDateFromString(dateOfBirth);
				return DateFormatter.dateToString(dt);
			} catch (ParseException e) {
				Debug.println("Error in CorrespondenceServices.getDOBFormatted", e);
				return null;
			}

		}

		return null;
	}

	/**
	 * Returns the day of the week in a specific language.
	 *
	 * @param lang
	 *            String
	 * @param printDate
	 *            PrintDate
	 * @return String
	 */
	public static String getDayLang(String lang, PrintDate printDate) {
		String day = "";

		if (printDate.isSet(java.util.Calendar.DAY_OF_WEEK)) {
			try {
				// The key is the DAY_OF_WEEK number as text, in Calendar numbering where SUNDAY is
				// 1. A missing translation gives "".
				day = ReferenceTableAccess.getLangDescription(lang, String
						.valueOf(printDate.get(java.util.Calendar.DAY_OF_WEEK)),
						"DAYOFWEEK");
			} catch (NoDataFoundException e) {
				Debug.println("Error in CorrespondenceServices.getDayLang", e);
				day = "";
			}
		}

		return day;
	}

	/**
	 * Returns the date formatted according to the given format type.
	 *
	 * @param format  format type
	 * @param printDate PrintDate
	 * @return printable date String
	 */
	public static String getDateToPrint(int format, PrintDate printDate) {
		String printable = null;
        // minutes padded to two digits
        String min = (printDate.get(java.util.Calendar.MINUTE) < 10) ? "0"
                + printDate.get(java.util.Calendar.MINUTE) : printDate.get(java.util.Calendar.MINUTE)
                + "";
        String mm = null;
        String dd = null;
		// Format numbers not listed return null. HOUR is the 12-hour field, so 9:05 p.m. in format
		// 11 prints "9 : 05 p.m.". Format 10 always prints "1st", whatever the day.
		switch (format) {
		// HR : MIN
		case 1:
			printable = printDate.get(java.util.Calendar.HOUR) + " : "
					+ printDate.get(java.util.Calendar.MINUTE);
			break;

		// MM/DD/YYYY
		case 2:
			printable = printDate.get(java.util.Calendar.MONTH) + "/" +
						printDate.get(java.util.Calendar.DAY_OF_MONTH)+"/"+
						printDate.get(java.util.Calendar.YEAR );
			// The text is re-parsed only to normalize it. If DateFormatter cannot parse it, the
			// text built above is returned as is.
			try {
				Date dt = DateFormatter.getDateFromString(printable);
				printable = DateFormatter.dateToString(dt);
				CoDebugger.debugInformation("CorrespondenceServices --> getDateToPrint for PrintDate.MM_DD_YY printable = " +
					printable );
			} catch (ParseException ex) {
			    Debug.println("Error in CorrespondenceServices.getDateToPrint", ex);
				Debug.println("Exception parsing Date :" + ex);
			}
			break;

		case 3:
			printable = printDate.getDay()
					+ " "
					+ printDate.get(java.util.Calendar.DATE)
					+ getSuffix(printDate.get(java.util.Calendar.DATE))
					+ ", "
					+
					printDate.getMonth()
					+ " "
					+ printDate.get(java.util.Calendar.YEAR);
			break;

		case 4:
			printable = printDate.get(java.util.Calendar.DATE)
					+ getSuffix(printDate.get(java.util.Calendar.DATE))
					+ ", "
					+
					printDate.getMonth()
					+ " "
					+ printDate.get(java.util.Calendar.YEAR);
			break;

		// MONTH YYYY
		case 5:
			printable = printDate.getMonth() + " "
					+ printDate.get(java.util.Calendar.YEAR);
			break;

	    // MM-DD-YYYY
        case 6:
	        printable = printDate.get(java.util.Calendar.MONTH) + "-"
	                + printDate.get(java.util.Calendar.DAY_OF_MONTH) + "-"
	                + printDate.get(java.util.Calendar.YEAR);
	        break;

        //YYYY-MM-DD
        case 7:
	        printable = printDate.get(java.util.Calendar.YEAR) + "-"
	                + printDate.get(java.util.Calendar.MONTH) + "-"
	                + printDate.get(java.util.Calendar.DAY_OF_MONTH);
	        break;

		// MMM YYYY
		case 8:
			printable = printDate.getMonth().substring(0, 3) + " "
					+ printDate.get(java.util.Calendar.YEAR);
			break;

		//HR:MIN:SEC
		case 9:
			printable = printDate.get(java.util.Calendar.HOUR)
					+ " : "
					+ min
					+ " : " + printDate.get(java.util.Calendar.SECOND);
			break;

		// 10- 1st January 2008
		case 10:
			printable = "1st" + " " + printDate.getMonth() + " "
					+ printDate.get(java.util.Calendar.YEAR);
			break;

		// HH:MM a.m/p.m.
		case 11:
			printable = printDate.get(java.util.Calendar.HOUR) + " : " + min+ " "
					+ ((printDate.get(java.util.Calendar.AM_PM) == 0) ? "a.m."
							: "p.m.");
			break;

		// MM-DD-YYYY, zero padded
		case 12:

		dd = (printDate.get(java.util.Calendar.DAY_OF_MONTH) < 10) ? "0"
                                        + printDate.get(java.util.Calendar.DAY_OF_MONTH)
                                        : printDate.get(java.util.Calendar.DAY_OF_MONTH)
                                        + "";
		mm = (printDate.get(java.util.Calendar.MONTH) < 10) ? "0"
                                + printDate.get(java.util.Calendar.MONTH)
                                : printDate.get(java.util.Calendar.MONTH)
                                + "";
		printable = mm
                   + "-"
                   + dd
                   + "-"
                   + printDate.get(java.util.Calendar.YEAR);
	}
		CoDebugger.debugInformation("CorrespondenceServices --> getDateToPrint printable = " + printable);
		return printable;
	}

	public static String getSuffix(int date) {
		String suffix = "th";
		// From 10 to 19 the quotient is 1, so the whole value is switched on and falls to the
		// default: 11, 12 and 13 give "th". Otherwise the last digit decides: 1 "st", 22 "nd", 23
		// "rd", 31 "st".
		int quotient = (date / 10);
		int reminder = 0;
		if (quotient > 1) {
			reminder = date % 10;
		} else {
			reminder = date;
		}

		switch (reminder) {
		case 0:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
			suffix = "th";
			break;
		case 1:
			suffix = "st";
			break;
		case 2:
			suffix = "nd";
			break;
		case 3:
			suffix = "rd";
			break;
		}
		return suffix;
	}
/**
		 * This method copies the case/app/provider/log/chip number of the
		 * coCorrespondence object into the request cargo, based on the caseAppFlag.
		 */


	public static void formatCoObject(VCoRequestCargo vCoRequestCargo, COCorrespondence aCoObj) {

		 	// The flag picks which id is copied. C and L parse the number as a long and throw on
		 	// non-numeric text. An unknown flag sets only the request type.
		 	char requestType =  aCoObj.getCaseAppFlag();
			if(requestType == 'C'){
				vCoRequestCargo.setCaseNum(Long.parseLong(aCoObj.getCaseAppNumber()));
			}else if(requestType == 'A'){
				vCoRequestCargo.setAppNum(aCoObj.getCaseAppNumber());
			}else if(requestType == 'P'){
				vCoRequestCargo.setProvider(aCoObj.getProvider());
			}else if (requestType == 'L'){
				vCoRequestCargo.setLogId(Long.parseLong(aCoObj.getCaseAppNumber()));
			}else if (requestType == 'S'){
				vCoRequestCargo.setChipAppNum(aCoObj.getChipAppNum());
			}
			vCoRequestCargo.setRequestTypeCd(requestType);
		}

	public static void formatCoObject(CoRequestHistoryCargo coRequestCargo, COCorrespondence aCoObj) {

	 	char requestType =  aCoObj.getCaseAppFlag();
		if(requestType == 'C'){
			coRequestCargo.setCaseNum(Long.parseLong(aCoObj.getCaseAppNumber()));
		}else if(requestType == 'A'){
			coRequestCargo.setAppNum(aCoObj.getCaseAppNumber());
		}else if(requestType == 'P'){
			coRequestCargo.setProviderId(aCoObj.getProviderId());
		}else if (requestType == 'L'){
			coRequestCargo.setLogId(Long.parseLong(aCoObj.getCaseAppNumber()));
		}else if (requestType == 'S'){
			coRequestCargo.setChipAppNum(aCoObj.getChipAppNum());
		}else if (requestType == 'V'){
			coRequestCargo.setProviderId(aCoObj.getProviderId());
		}
		// For V, P and S the case number is also copied when present, so the row carries both ids.
		if( (requestType == 'V') ||
				(requestType == 'P')||
				(requestType == 'S') ){
			if(null !=aCoObj.getCaseAppNumber() &&  !"".equals(aCoObj.getCaseAppNumber())){
                coRequestCargo.setCaseNum(Long.parseLong(aCoObj.getCaseAppNumber()));
            }
		}
		coRequestCargo.setRequestTypeCd(requestType);
	}
/*
 * This method returns the caseAppNum from the request Type
 * if caseAppFlag is C,returns caseNum.
 * if caseAppFlag is A,returns appNum.
 * if caseAppFlag is P,returns provId.
 * if caseAppFlag is L,returns LogId.
 * if caseAppFlag is S,returns chipAppNum.
 */

	public static String giveCaseAppNum(CoRequestHistoryCargo coRequestCargo){

		  char requestType = coRequestCargo.getRequestTypeCd();
		  String caseAppNum = null;

		 // An unknown flag gives null; this includes V, which formatCoObject does write.
		 if (requestType == 'C'){
			 caseAppNum = String.valueOf(coRequestCargo.getCaseNum());
	     }else if (requestType == 'A'){
	    	 caseAppNum = (coRequestCargo.getAppNum());
	     }else if (requestType == 'P'){
	    	 caseAppNum = String.valueOf(coRequestCargo.getProviderId());
	     }else if (requestType == 'L'){
	         caseAppNum = String.valueOf(coRequestCargo.getLogId());
	     }else if (requestType == 'S'){
			 caseAppNum = coRequestCargo.getChipAppNum();
		 }
		 return caseAppNum;
	}

/*
	 * This method returns the caseAppNum from the request Type
	 * if caseAppFlag is C,returns caseNum.
	 * if caseAppFlag is A,returns appNum.
	 * if caseAppFlag is P,returns provId.
	 * if caseAppFlag is L,returns LogId.
	 * if caseAppFlag is S,returns chipAppNum.
	 * if caseAppFlag is D,returns T1DocId.
	 */

	public static String giveCaseAppNum(VCoRequestCargo vCoRequestCargo){

		// P gives the provider id, D gives the T1 doc id, and any unlisted flag gives null.
		char requestType = vCoRequestCargo.getRequestTypeCd();
		String caseAppNum = null;
		long provId = 0;

		if (requestType == 'C') {
			caseAppNum = String.valueOf(vCoRequestCargo.getCaseNum());
		} else if (requestType == 'A') {
			caseAppNum = (vCoRequestCargo.getAppNum());
		} else if (requestType == 'L') {
			caseAppNum = String.valueOf(vCoRequestCargo.getLogId());
		}else if (requestType == 'P') {
			provId = vCoRequestCargo.getProviderId();
			return String.valueOf(provId);
		}else if (requestType == 'S') {
			caseAppNum = vCoRequestCargo.getChipAppNum();
		}else if (requestType == 'D') {
			caseAppNum = vCoRequestCargo.getT1DocId();
		}

		return caseAppNum;
	}

	/**
	 * This method returns a string of quoted items with ',' delimiter to query in data base.
	 */
	public static String concatStringForQuery(List listItems){

		int size = 0;
		int lastIndex = 0;
		StringBuilder stringToQuery = null;
		// Quotes inside items are doubled. For example, ["A", "O'B"] gives "'A','O''B'". A null
		// item prints as 'null', and a null or empty list returns null.
		if(listItems != null){
			size = listItems.size();
			lastIndex = size - 1;
			for (int i = 0; i < size; i++) {
				if(i == 0){
					stringToQuery = new StringBuilder();}
				   String item = (String)listItems.get(i);
				   // escape quotes so an item cannot end the SQL literal
				   stringToQuery.append("'").append(item != null ? item.replace("'", "''") : null).append("'");
			      if(i != lastIndex){
					    stringToQuery.append(",");
			      }
			   }
		}
	      return (stringToQuery != null ? stringToQuery.toString() : null);
	}

	/**
	 * This method returns a string of unquoted items with ',' delimiter to query in data base.
	 */
	public static String concatStringForQueryWithoutQuat(List listItems){

		int size = 0;
		int lastIndex = 0;
		StringBuilder stringToQuery = null;
		// Items are appended exactly as given, with no quoting or escaping. A null or empty list
		// returns null.
		if(listItems != null){
			size = listItems.size();
			lastIndex = size - 1;
			for (int i = 0; i < size; i++) {
				if(i == 0){
					stringToQuery = new StringBuilder();}
					stringToQuery.append((String)listItems.get(i));
			      if(i != lastIndex){
					    stringToQuery.append(",");
			      }
			}
		}
	      return (stringToQuery != null ? stringToQuery.toString() : null);
	}
	/*this method appends $ before the amount, left-pads it with spaces to 5 characters
	 * before the '.' and ensures two decimal digits.
	 */
	public static String formatAmount(double amount){
		String finalAmount = null;
		String aStringAmount = String.valueOf(amount);
		int index = aStringAmount.indexOf('.');
		// Example: 12.5 gives "12.5", padded to "   12.5" with the point at index 5, then "
		// 12.50", then "$    12.50". At most one zero is added and extra decimals are kept, so
		// 1.234 gives "$     1.234". Integer parts of five or more digits get no padding.
		if(index < 5){
		    finalAmount = "     ".substring(0, 5-index)+ aStringAmount;
		    index = finalAmount.indexOf('.');
	    }else{
		    finalAmount = aStringAmount;
	     }
		int length = finalAmount.length();
		if((length - index) < 3){
			finalAmount= finalAmount +"0";
		}
		finalAmount = "$ "+finalAmount;
		return finalAmount;
	}


	/**
	 * This method fetches the service description from the EDSERVICEDETAILS
	 * reference table for a service code.
	 * @param serviceCd
	 * @return service description
	 */
	public static String getEdServiceDescrip(String serviceCd) throws Exception{
        Map data = null;
        Iterator keys = null;
        String serviceDesc = "";
        data = FwReferenceTableManager.getValuesForColumnFilter(true, "EDSERVICEDETAILS", "SERVICECD", serviceCd);
        keys = data.keySet().iterator();
        RefTableData rtd = null;
        String names = null;
        Map row = null;

        // The first non-blank SERVICEDESC in the map's iteration order wins. A null description
        // holds the code until a later row gives text, and a later blank row overwrites it with
        // "".
        while( keys.hasNext() )
        {

             names = (String) keys.next();
             rtd = (RefTableData) data.get( names );
             row = rtd.getRefrTableAddiData();
             serviceDesc = (String)row.get("SERVICEDESC");
             if(serviceDesc == null){
            	 serviceDesc = serviceCd;
                 continue;
             }else{
              serviceDesc = serviceDesc.trim();
              if(serviceDesc.length() > 0){
                   break;
               }
             }
        }
        return serviceDesc;
	}
	/**
	 *This method prepends zeros to the String and returns it as nine characters.
	 *
	 **/
	public static String  prependZeros(String str, int lenOfReturnString){
		StringBuilder sBuff = new StringBuilder(str);
		// The width is nine. For example, "123" gives "000000123". Input longer than nine
		// characters makes the array size negative, which throws.
		char[] toAdd = new char[9 - str.length()];
		Arrays.fill(toAdd, '0');
		sBuff.insert(0, toAdd);
		return sBuff.toString();
	}

	 //This Method replaces the separator (its first character) in the name
	 //with an empty space and trims the name.
	 public static String removeSeparator(String name, String separator){
	 	// Every occurrence of the separator's first character becomes a space, and trimming
	 	// happens only when both arguments are non-null. For example, ("P.O. Box", ".") gives "P O
	 	// Box".
	 	if(name!=null && separator!=null){
	 		if(name.indexOf(separator)>=0){
	         	name = name.replace(separator.charAt(0),' ');}
	         	     	name = name.trim();
	}
	 	return name;
	 	}




	/**
	 * Returns "|Yes" for "Y", "|No" for any other value, and "|" for null.
	 **/
	public static String  getValueYesNo(String fieldName){
		String str = null;
		String returnString = null;
		if (fieldName != null)
		{
			if(fieldName.equalsIgnoreCase("Y"))
			{	str = "Yes";
				returnString = "|"+str;
				return returnString;
			}

			else{
				str = "No";
				returnString = "|"+str;
			return returnString;}
			}else{
				returnString = "|";
				return returnString;}
	}

	/**
	 * This method returns the name with firstname,lastname and suffixCd
	 *
	 * @param firstName String
	 * @param lastName String
	 * @param sufxNameCd String
	 * @return formatted String having name
	 */

	public static String getName(String firstName, String lastName,
			String sufxNameCd) {
		// Same layout as the four-argument getName without a middle name: ("Ann", "Lee", null)
		// gives "Ann Lee ".
		StringBuilder name = new StringBuilder();

		// append name to buffer
		if (firstName != null) {
			firstName = firstName.trim();
			if (firstName.length() > 0) {
				name.append(firstName);
				name.append(" ");
			}
		}
		if (lastName != null) {
			lastName = lastName.trim();
			if (lastName.length() > 0) {
				name.append(lastName);
				name.append(" ");
			}
		}

		if (sufxNameCd != null) {
			sufxNameCd = sufxNameCd.trim();
			if (sufxNameCd.length() > 0) {
				try {
					name.append(ReferenceTableAccess.getRefDescription(sufxNameCd
							.trim(), "NAMESUFFIX"));
					name.append(" ");
				} catch (NoDataFoundException e) {
					Debug.println("Error in CorrespondenceServices.getName", e);
					CoDebugger.debugWarning("Invalid suffix name " + sufxNameCd);
				}
			}
		}

		return name.toString();
	}

	/**
	 * Returns time in HH:MM AM/PM format
	 *
	 * @param time
	 *            String
	 * @return String
	 */
	public static String getTimeFormatted(String time) {
		String formattedTime = null;
		if (time != null && time.length() == 6) {
			// Six characters are read as hour, minute and two trailing characters copied after a
			// space, so "0930AM" gives "9:30 AM". Other lengths are returned unchanged, and null
			// gives "".
			formattedTime = removeLeadingZeros(time.substring(0, 2))+":"+time.substring(2, 4)+" "+time.substring(4, 6);
		}
	   return ((formattedTime == null) ? ((time == null) ? "" : time )  : formattedTime);

	}

  /**
   * Builds a '|' separated list of positions 1..11 (up to refTableSize),
   * filled with the position number if it is among the ',' separated codes.
   * @return String
   */

 public static String getListBoxValues(String code, int refTableSize) {
	 StringBuilder codeValues = new StringBuilder();
	 // Codes are split on ',' without trimming, so "2, 4" selects only 2. Codes outside 1 to 11
	 // are ignored.
	 String[] selectedValues = code.split(",");
	 ArrayList ar = new ArrayList (Arrays.asList(selectedValues));
	 boolean firstSeparator = true;
	 boolean secondSeparator = true;
	 boolean thirdSeparator	 = true;
	 boolean fourSeparator = true;
	 boolean fiveSeparator = true;
	 boolean  sixSeparator = true;
	 boolean sevenSeparator = true;
	 boolean eightSeparator = true;
	 boolean nineSeparator = true;
	 boolean tenSeparator = true;
	 boolean elevenSeparator = true;

	 boolean firstProcessed = true;
	 boolean secondProcessed = true;
	 boolean thirdProcessed	 = true;
	 boolean fourProcessed = true;
	 boolean fiveProcessed = true;
	 boolean  sixProcessed = true;
	 boolean sevenProcessed = true;
	 boolean eightProcessed = true;
	 boolean nineProcessed = true;
	 boolean tenProcessed = true;
	 boolean elevenProcessed = true;

	 // Each position is emitted at most once because its Processed flag is cleared on first use,
	 // so every pass after the first adds nothing. The output has one field per position from 1 to
	 // min(refTableSize, 11): the number followed by '|' when selected, a bare '|' otherwise. For
	 // example, "2,4" with refTableSize 5 gives "|2||4||", and refTableSize 0 gives "".
	 for(int i=0; i<refTableSize; i++){
		 if(1<=refTableSize && firstProcessed){
			 firstProcessed = false;
		   if (ar.contains("1")){
				codeValues.append("1|");
				ar.remove("1");
				firstSeparator  = false;}
			else{
				if(firstSeparator){
					codeValues.append("|");
				}
			}

		 }
		 if(2<=refTableSize && secondProcessed){
			 secondProcessed = false;
		 if (ar.contains("2")) {
				codeValues.append("2|");
				ar.remove("2");
				secondSeparator  = false;
			}
			else{
				if(secondSeparator){
					codeValues.append("|");
			}
		 }

	 }
	 if(3<=refTableSize && thirdProcessed){
		 thirdProcessed = false;
		 if (ar.contains("3")){
				codeValues.append("3|");
				ar.remove("3");
				thirdSeparator	  = false;
			}
			else{
				if(thirdSeparator){
					codeValues.append("|");
				}
			}

		 }
	 if(4<=refTableSize && fourProcessed){
		 fourProcessed = false;
	 if (ar.contains("4")){
				codeValues.append("4|");
				ar.remove("4");
				fourSeparator = false;
			}
			else{
				if(fourSeparator){
					codeValues.append("|");
				}
			}

		 }
	 if(5<=refTableSize && fiveProcessed){
		 fiveProcessed = false;
	 if (ar.contains("5")){
				codeValues.append("5|");
				ar.remove("5");
				fiveSeparator = false;
			}
			else{
				if(fiveSeparator){
					codeValues.append("|");
				}
			}
	 }
	 if(6<=refTableSize && sixProcessed){
		 sixProcessed = false;
	 if (ar.contains("6")){
				codeValues.append("6|");
				ar.remove("6");
				sixSeparator  = false;
			}
			else{
				if(sixSeparator){
					codeValues.append("|");
				}
			}}
	 if(7<=refTableSize && sevenProcessed){
		 sevenProcessed = false;
	 if (ar.contains("7")){
				codeValues.append("7|");
				ar.remove("7");
				sevenSeparator = false;
			}
			else{
				if(sevenSeparator){
					codeValues.append("|");
				}
			}
        }
	 if(8<=refTableSize && eightProcessed){
		 eightProcessed = false;
	 if (ar.contains("8")){
				codeValues.append("8|");
				ar.remove("8");
				eightSeparator = false;
			}
			else{
				if(eightSeparator){
					codeValues.append("|");
				}
			}

		 }
	 if(9<=refTableSize && nineProcessed){
		 nineProcessed = false;
	 if (ar.contains("9")){
				codeValues.append("9|");
				ar.remove("9");
				nineSeparator = false;
			}
			else{
				if(nineSeparator){
					codeValues.append("|");
				}
			}

		 }
	 if(10<=refTableSize && tenProcessed){
		 tenProcessed = false;
	 if (ar.contains("10")){
				codeValues.append("10|");
				ar.remove("10");
				tenSeparator  = false;
			}
			else{
				if(tenSeparator){
					codeValues.append("|");
				}
			}

		 }
	 if(11<=refTableSize && elevenProcessed){
		 elevenProcessed = false;
	 if (ar.contains("11")){
				codeValues.append("11|");
				ar.remove("11");
				elevenSeparator = false;
			}
			else{
				if(elevenSeparator){
				codeValues.append("|");}
			}

		 }
	 }
	 return codeValues.toString();
	 }

 	/**
     * This method returns the number of the standard non-disclosure statement which will be
     * printed on the notice.
     * @param programsList String List of programs
     * @return int statement number, 0 if none matches
     */
   public static int getNonDisclosureStmts(String programsList) {

            ArrayList stdList = new ArrayList();
            stdList.add("TF,SDA,CD,MA,AMP,FS");
            stdList.add("FS");
            stdList.add("TF,SDA,FS");

            // Blank and "0" entries are dropped here. A null or empty list has no program that can
            // fail the loop check, so it yields 1.
            List programsArrayList = getCorrespondenceTokens(programsList, ",");

            int stmtNum = 0;

            if (programsArrayList != null) {

                    // inCodeList cannot match a one-code list such as "FS", so this check returns
                    // 2 for it before the loop. Only the exact text "FS", in any case, qualifies;
                    // "FS," tokenizes to one code but falls through to the loop and yields 1.
                    if (programsArrayList.size() == 1
                                    && programsList.compareToIgnoreCase(stdList.get(1).toString()) == 0) {
                            return Integer.parseInt("2");
                    }

                    // Statements are tried in order, and the first whose list holds every trimmed
                    // program wins. For example, "TF,FS" gives 1 and "MA,XX" gives 0.
                    for (int stdCnt = 0; stdCnt < stdList.size(); stdCnt++) {
                            stmtNum = stdCnt + 1;
                            for (int progListCnt = 0; progListCnt < programsArrayList
                                            .size(); progListCnt++) {
                                    if (inCodeList(stdList.get(stdCnt).toString(),
                                                    (programsArrayList.get(progListCnt).toString().trim()), ',')) {
                                            if (progListCnt == programsList.length() - 1) {
                                                    break;
                                            } else {
                                                    continue;
                                            }
                                    } else {
                                            stmtNum = 0;
                                            break;
                                    }
                            }
                            if (stmtNum != 0 || stdCnt == stdList.size()) {
                                    return stmtNum;

                            }
                    }

            }
            return stmtNum;
    }//End getNonDisclosureStmts
	/**
	 * This method provides the 10th business day from the current date
	 * excluding the Saturday and Sundays and Michigan Holidays
     *
     */

    public static String getTenthBusinessDay() {

        java.sql.Timestamp currDtPlus10 = null;
        java.sql.Timestamp asOfDate = null;
        String printDt = "";
        try {
            // The CoDateFactory timestamp, when set, replaces the system time as the starting
            // date.
            if (CoDateFactory.getTimestamp() != null) {
                asOfDate = CoDateFactory.getTimestamp();
            } else {
                asOfDate = CoDateFactory.getSystemTimestamp();
            }
            CoDebugger.debugInformation("CorrespondenceServices --> as of Date = " + asOfDate);
            // Ten calendar days are added first. Only the landing day is then moved forward past
            // weekends and HOLIDAY dates. For example, Friday Mar 1 2024 lands on Monday Mar 11
            // 2024, a working day, and is kept.
            currDtPlus10 = CorrespondenceServices.addDays(asOfDate, 10);
            while (CorrespondenceServices.isNonWorkingDay(currDtPlus10)) {
                currDtPlus10 = CorrespondenceServices.addDays(currDtPlus10, 1);
            }
            printDt = CorrespondenceServices.getDateToPrint(2, new PrintDate(currDtPlus10));
        } catch (Exception ex) {
            CoDebugger.debugException("CorrespondenceServices --> Exception getting 10th business day", ex);
            // If the working-day check fails, the plain ten-day date is printed. If even that
            // fails, for example with no starting date, the result stays "".
            try {
                currDtPlus10 = CorrespondenceServices.addDays(asOfDate, 10);
                printDt = CorrespondenceServices.getDateToPrint(2, new PrintDate(currDtPlus10));
            } catch (Exception ex1) {
                CoDebugger.debugException("CorrespondenceServices --> Exception getting 10th day", ex1);
            }
        }
        CoDebugger.debugInformation("CorrespondenceServices --> 10th business day = " + currDtPlus10);
        return printDt;
    }//End getTenthBusinessDay


/**
 * --The method is used to get next nth day from the passed timestamp.
 *	--Calculates the date with Java GregorianCalendar.
 * @param tsTimestamp1 java.sql.Timestamp
 * @param iNoOfDays int
 * @return java.sql.Timestamp
 */
public static java.sql.Timestamp addDays(java.sql.Timestamp tsTimestamp1, int iNoOfDays) {

    Calendar calendar = new GregorianCalendar();

    calendar.setTime(tsTimestamp1);
    // Calendar handles month and year rollover, and negative counts go backwards. For example, Jan
    // 28 2024 plus 10 gives Feb 7 2024. The time of day is kept.
    calendar.add(Calendar.DATE, iNoOfDays);

    return new java.sql.Timestamp(calendar.getTimeInMillis());
  }

        /**
         * This method is to check for Michigan Holiday
         *
         * @param aRefTableName
         *            String,refTableName, the refTable to use for look up
         * @param aKeyCode
         *            String, aKeyCode, the keyCode to check for holiday
         * @return boolean, return true if holiday, otherwise false
         */

        private static boolean isMichiganHoliday(String aRefTableName,
                        String aKeyCode) throws CoException {
                boolean isMichiganHoliday = false;
                String refData = null;

                try {

                        // Any non-empty Description stored for the date key marks a holiday. Any
                        // exception from the lookup becomes CoException.
                        refData = FwReferenceTableManager.getValueByColumn(true,
                                        aRefTableName, aKeyCode, "Description");

                        if (refData != null && !refData.equals("")) {
                                isMichiganHoliday = true;
                        }


                } catch (Exception e) {
                    Debug.println("Error in CorrespondenceServices.isMichiganHoliday" ,e);
                        throw new CoException("Failed to check nonWorking day");
                }
                return isMichiganHoliday;
        }



/**
 * This method is to check for the nonworking day like Saturday, Sunday or Holiday.
 *
 *
 * @param tsIsNonWorkingDay java.sql.Timestamp
 * @return boolean
 */
public static boolean isNonWorkingDay(java.sql.Timestamp tsIsNonWorkingDay)
        throws CoException {
        // The weekend test runs first, so the HOLIDAY table is read only for weekdays. Its key is
        // the MM/DD/YYYY text from getStringDateWithZero.
        boolean bIsNonWorkingDay = false;

        try {

                //check for Saturday/Sunday
                if (isSaturdaySunday(tsIsNonWorkingDay) ||
                (isMichiganHoliday("HOLIDAY", getStringDateWithZero(tsIsNonWorkingDay)))) {
                        bIsNonWorkingDay = true;
                }
        } catch (Exception e) {
          Debug.println("Error in CorrespondenceServices.isNonWorkingDay",e);
          throw new CoException("Failed to check nonWorking day");
        }
        return bIsNonWorkingDay;
}

/**
 * This method is to check for Saturday or Sunday.
 *
 *
 * @param tsIsSaturdaySunday java.sql.Timestamp
 * @return boolean
 */
private static boolean isSaturdaySunday(java.sql.Timestamp tsIsSaturdaySunday)
        throws CoException {

		boolean bIsSaturdaySunday = false;

		try {

			GregorianCalendar gregorianCalendar = new GregorianCalendar();
			gregorianCalendar.setTime(tsIsSaturdaySunday);

			int iDayOfWeek = gregorianCalendar.get(Calendar.DAY_OF_WEEK);


			if(iDayOfWeek == Calendar.SATURDAY || iDayOfWeek == Calendar.SUNDAY) {
					bIsSaturdaySunday = true;
			}
			}
			catch(Exception e) {
			  Debug.println("Error in CorrespondenceServices.isSaturdaySunday", e);
			  throw new CoException("Failed to check Saturday/Sunday");
            }
		   return bIsSaturdaySunday;
	}




 /**
   * Method to return the date in MM/DD/YYYY format
   *
   * @param tsTimestamp1 java.sql.Timestamp
   * @return String date format
   *
   */
  public static  String  getStringDateWithZero(java.sql.Timestamp tsTimestamp1){
         StringBuilder sbDate = new StringBuilder();
         String sDate =null;

         Calendar calendar = new GregorianCalendar();
         if ( tsTimestamp1 != null ){
                 calendar.setTime( tsTimestamp1 );

           	    int iYear = calendar.get( Calendar.YEAR );
                int iMonth = calendar.get( Calendar.MONTH);
                // Calendar months run from 0 to 11, hence the +1. For example, Mar 5 2024 gives
                // "03/05/2024". A null timestamp gives null. This text is the HOLIDAY lookup key.
                iMonth= iMonth+1;
                int iDate = calendar.get( Calendar.DATE );
                StringBuilder sbMonth= new StringBuilder();
                if (iMonth<10) {
					sbMonth.append("0");
                	sbMonth.append(iMonth);
                }else{
					sbMonth.append(iMonth);
				}
                StringBuilder sbDay = new StringBuilder();
			    if (iDate <10){
                		sbDay.append("0");
                		sbDay.append(iDate);
                }else{
	            		sbDay.append(iDate);
	            }

                sbDate.append(sbMonth);
                sbDate.append("/");
                sbDate.append(sbDay);
                sbDate.append("/");
                sbDate.append(iYear);
                sDate=sbDate.toString();
          }
           return sDate;
   }

    //In case of subpoena we wil take the CORECONCILIATIONADDR RT address as return
    //   address. Values will include all the values from addressline1 to
    //   addressline5 of CORECONCILIATIONADDR RT.


    public static String getRetAddrFromCoreconciliationaddrRT(CoDAOServices coDAOServices)
                                                            throws NoDataFoundException{

		StringBuilder formattedReconciliationAddress = new StringBuilder("");
		StringBuilder source =new StringBuilder("");
		String tempAddr = "";

		MoOfficesCargo [] moOfficesCargos = null;
		MoOfficeAddressesCargo [] addresses = null;
		MoOfficeAddressesCargo addressCargo = null;

		String reconcilaitionAddrRecordID = "700005";

		try{
			// The office is found by name pattern, and only the first result is used. A lookup
			// failure is logged and leads to the reference-table fallback.
			moOfficesCargos = coDAOServices.getOfficeInfoByName("%Reconciliation");
		} catch (Exception ex) {
               CoDebugger.debugException("Reconciliation Office number not found ",ex);
            }

        if(moOfficesCargos == null || moOfficesCargos.length == 0){
			CoDebugger.debugInformation("Reconciliation Office number not found ");
		}else{
	        try{
			  addresses = coDAOServices.getOfficeAddress(moOfficesCargos[0].getOfficeNum());
	        
	          //take the MA address if available, otherwise the last address
	          if(addresses != null && addresses.length > 0){
	            // An "MA" address is taken when one exists; otherwise the last address listed is
	            // used.
	            for(int i=0;i < addresses.length; i++){
	        		 	if(addresses[i].getAddressTypeCd().equals("MA")){
		        			addressCargo = addresses[i];
		        			break;
		        		}else {
		        			addressCargo = addresses[i];
		        		}
	            }
	          }
	
	          if(addressCargo != null)
	          {
	        		// Record layout: 700005|office name|dwelling apt|address line|city state zip,
	        		// in upper case. Null parts print as one space through checkNull.
	        		formattedReconciliationAddress.append("\r\n");
	        		formattedReconciliationAddress.append(reconcilaitionAddrRecordID + "|");

	        	    // Code for printing office name
	        		formattedReconciliationAddress.append(moOfficesCargos[0].getOfficeName().trim());
	        		formattedReconciliationAddress.append("|");
	        		formattedReconciliationAddress.append(checkNull(addressCargo.getAddrDwellingTypeCd()));
	        		formattedReconciliationAddress.append(" ");
	        		formattedReconciliationAddress.append(checkNull(addressCargo.getAddrAptNum()));
	        		formattedReconciliationAddress.append("|");
	        		// Code for printing addrLine
	        		formattedReconciliationAddress.append(checkNull(addressCargo.getAddrLine()));
	        		formattedReconciliationAddress.append("|");
	        		// Code for printing addrCity
	        		formattedReconciliationAddress.append(checkNull(addressCargo.getAddrCity()));
	        		formattedReconciliationAddress.append(" ");
	        		formattedReconciliationAddress.append(checkNull(addressCargo.getAddrStateCd()));
	        		formattedReconciliationAddress.append(" ");
	        		formattedReconciliationAddress.append(checkNull(addressCargo.getAddrZip5()));
	        		return formattedReconciliationAddress.toString().toUpperCase();
	          }
	        } catch (Exception ex) {
	               Debug.println("Error in CorrespondenceServices.getRetAddrFromCoreconciliationaddrRT",ex);
	               CoDebugger.debugInformation("Reconciliation Office number not found ");
	            }
       }

        // The fallback reads key "1" of CORECONCILIATIONADDR, lines 1 to 5. A description equal to
        // "1" counts as blank. Line 5 loses its first comma and has no trailing '|'.
        if(formattedReconciliationAddress.toString().length() == 0)
        {
    		   source.append("\r\n" + reconcilaitionAddrRecordID + "|");
    	   // Code for printing address line 1
    		  tempAddr = ReferenceTableAccess.getRefDescription("1", RT_CORECONCILIATIONADDR, "ADDRESSLINE1") ;
    		  source.append(ONE.equals(tempAddr) ? "|" : tempAddr.toUpperCase()+ "|");
    //        Code for printing address line 2
    		   tempAddr = ReferenceTableAccess.getRefDescription("1", RT_CORECONCILIATIONADDR, "ADDRESSLINE2") ;
    		   source.append(ONE.equals(tempAddr) ? "|" : tempAddr.toUpperCase()+ "|");
    	   // Code for printing address line 3
    		  tempAddr = ReferenceTableAccess.getRefDescription("1", RT_CORECONCILIATIONADDR, "ADDRESSLINE3") ;
    		  source.append(ONE.equals(tempAddr) ? "|" : tempAddr.toUpperCase()+ "|");
    	   // Code for printing address line 4
    		   tempAddr = ReferenceTableAccess.getRefDescription("1", RT_CORECONCILIATIONADDR, "ADDRESSLINE4") ;
    		   source.append(ONE.equals(tempAddr) ? "|" : tempAddr.toUpperCase() + "|");
    	   // Code for printing address line 5
    		   tempAddr = ReferenceTableAccess.getRefDescription("1", RT_CORECONCILIATIONADDR, "ADDRESSLINE5") ;
    		   source.append(ONE.equals(tempAddr) ?  "" : tempAddr.toUpperCase().replaceFirst(",", ""));
        }

       return source.toString().toUpperCase();

    }

    public static String checkNull(String inputStr){
        // Null becomes a single space, so a field is never empty in the joined address.
        if(inputStr == null)
        return " ";
        else
        return inputStr;
    }

    public static String getListBoxValuesUpToTwentyFour(String code, int refTableSize)
    {
    	StringBuilder codeValues = new StringBuilder();
   	 	// Same rules as getListBoxValues, extended to 24 positions. Codes are not trimmed, so " 3"
   	 	// is not matched.
   	 	String[] selectedValues = code.split(",");
   	 	ArrayList ar = new ArrayList (Arrays.asList(selectedValues));
   	 	boolean firstSeparator = true;
   	 	boolean secondSeparator = true;
   	 	boolean thirdSeparator	 = true;
   	 	boolean fourSeparator = true;
   	 	boolean fiveSeparator = true;
   	 	boolean  sixSeparator = true;
   	 	boolean sevenSeparator = true;
   	 	boolean eightSeparator = true;
   	 	boolean nineSeparator = true;
   	 	boolean tenSeparator = true;
   	 	boolean elevenSeparator = true;
   	 	boolean tweleveSeparator = true;
   	 	boolean thirteenSeparator	 = true;
   	 	boolean fourteenSeparator = true;
   	 	boolean fifteenSeparator = true;
   	 	boolean  sixteenSeparator = true;
   	 	boolean seventeenSeparator = true;
   	 	boolean eighteenSeparator = true;
   	 	boolean nineteenSeparator = true;
   	 	boolean twentySeparator = true;
   	 	boolean twentyOneSeparator = true;
   	 	boolean twentyTwoSeparator = true;
   	 	boolean twentyThreeSeparator = true;
   	 	boolean twentyFourSeparator = true;

   	 	boolean firstProcessed = true;
   	 	boolean secondProcessed = true;
   	 	boolean thirdProcessed	 = true;
   	 	boolean fourProcessed = true;
   	 	boolean fiveProcessed = true;
   	 	boolean  sixProcessed = true;
   	 	boolean sevenProcessed = true;
   	 	boolean eightProcessed = true;
   	 	boolean nineProcessed = true;
   	 	boolean tenProcessed = true;
   	 	boolean elevenProcessed = true;
   	 	boolean tweleveProcessed = true;
   	 	boolean thirteenProcessed = true;
   	 	boolean fourteenProcessed = true;
   	 	boolean fifteenProcessed = true;
   	 	boolean sixteenProcessed = true;
   	 	boolean seventeenProcessed = true;
   	 	boolean eighteenProcessed = true;
   	 	boolean nineteenProcessed = true;
   	 	boolean twentyProcessed = true;
   	 	boolean twentyOneProcessed = true;
   	 	boolean twentyTwoProcessed = true;
   	 	boolean twentyThreeProcessed = true;
   	 	boolean twentyFourProcessed = true;

   	 	// With refTableSize 24 and code "1,24", the result is "1|", then 22 bare '|' fields, then
   	 	// "24|". Sizes above 24 still stop at position 24.
   	 	for(int i=0; i<refTableSize; i++){
   	 		if(1<=refTableSize && firstProcessed){
   	 			firstProcessed = false;
   	 			if (ar.contains("1")){
   	 				codeValues.append("1|");
   	 				ar.remove("1");
   	 				firstSeparator  = false;
   	 			}
   	 			else{
   	 				if(firstSeparator){
   	 					codeValues.append("|");
   	 				}
   	 			}
   	 		}
   	 		if(2<=refTableSize && secondProcessed){
   	 			secondProcessed = false;
   	 				if (ar.contains("2")) {
   	 					codeValues.append("2|");
   	 					ar.remove("2");
   	 					secondSeparator  = false;
   	 				}
   	 				else{
   	 					if(secondSeparator){
   	 						codeValues.append("|");
   	 					}
   	 				}
   	 		}
   	 		if(3<=refTableSize && thirdProcessed){
   	 			thirdProcessed = false;
   	 			if (ar.contains("3")){
   	 				codeValues.append("3|");
   	 				ar.remove("3");
   	 				thirdSeparator = false;
   	 			}
   	 			else{
   	 				if(thirdSeparator){
   	 					codeValues.append("|");
   	 				}
   	 			}
   	 		}
   	 		if(4<=refTableSize && fourProcessed){
   	 			fourProcessed = false;
	   	 		if (ar.contains("4")){
	   	 			codeValues.append("4|");
	   	 			ar.remove("4");
	   	 			fourSeparator = false;
	   	 		}
	   	 		else{
	   	 			if(fourSeparator){
	   	 				codeValues.append("|");
	   	 			}
	   	 		}
   	 		}
   	 		if(5<=refTableSize && fiveProcessed){
   	 			fiveProcessed = false;
	   	 		if (ar.contains("5")){
	   	 			codeValues.append("5|");
	   	 			ar.remove("5");
	   	 			fiveSeparator = false;
	   	 		}
	   	 		else{
	   	 			if(fiveSeparator){
	   	 				codeValues.append("|");
	   	 			}
	   	 		}
   	 		}
   	 		if(6<=refTableSize && sixProcessed){
   	 			sixProcessed = false;
	   	 		if (ar.contains("6")){
	   	 			codeValues.append("6|");
	   	 			ar.remove("6");
	   	 			sixSeparator  = false;
	   	 		}
	   	 		else{
	   	 			if(sixSeparator){
	   	 				codeValues.append("|");
	   	 			}
	   	 		}
   	 		}
   	 		if(7<=refTableSize && sevenProcessed){
   	 			sevenProcessed = false;
	   	 		if (ar.contains("7")){
	   	 			codeValues.append("7|");
	   	 			ar.remove("7");
	   	 			sevenSeparator = false;
	   	 		}
	   	 		else{
	   	 			if(sevenSeparator){
	   	 				codeValues.append("|");
	   	 			}
	   	 		}
   	 		}
   	 		if(8<=refTableSize && eightProcessed){
   	 			eightProcessed = false;
   	 			if (ar.contains("8")){
   	 				codeValues.append("8|");
   	 				ar.remove("8");
   	 				eightSeparator = false;
   	 			}
   	 			else{
   	 				if(eightSeparator){
   	 					codeValues.append("|");
   	 				}
   	 			}
   	 		}
   	 		if(9<=refTableSize && nineProcessed){
   	 			nineProcessed = false;
   	 			if (ar.contains("9")){
   	 				codeValues.append("9|");
   	 				ar.remove("9");
   	 				nineSeparator = false;
   	 			}
   	 			else{
   	 				if(nineSeparator){
   	 					codeValues.append("|");
   	 				}
   	 			}
   	 		}
   	 		if(10<=refTableSize && tenProcessed){
   	 			tenProcessed = false;
   	 			if (ar.contains("10")){
   	 				codeValues.append("10|");
   	 				ar.remove("10");
   	 				tenSeparator  = false;
   	 			}
   	 			else{
   	 				if(tenSeparator){
   	 					codeValues.append("|");
   	 				}
   	 			}
   	 		}
   	 		if(11<=refTableSize && elevenProcessed){
   	 			elevenProcessed = false;
   	 			if (ar.contains("11")){
   	 				codeValues.append("11|");
   	 				ar.remove("11");
   	 				elevenSeparator = false;
   	 			}
   	 			else{
   	 				if(elevenSeparator){
   	 					codeValues.append("|");
   	 				}
   	 			}
	   	 	}
   	 		if(12<=refTableSize && tweleveProcessed){
   	 			tweleveProcessed = false;
   	 			if (ar.contains("12")){
   	 				codeValues.append("12|");
   	 				ar.remove("12");
   	 				tweleveSeparator = false;
   	 			}
   	 			else{
   	 				if(tweleveSeparator){
   	 					codeValues.append("|");
   	 				}
   	 			}
	   	 	}
   	 		if(13<=refTableSize && thirteenProcessed){
   	 			thirteenProcessed = false;
	   	 		if (ar.contains("13")){
	   	 			codeValues.append("13|");
	   	 			ar.remove("13");
	   	 			thirteenSeparator = false;
	   	 		}
	   	 		else{
	   	 			if(thirteenSeparator){
	   	 				codeValues.append("|");
	   	 			}
	   	 		}
   	 		}
   	 		if(14<=refTableSize && fourteenProcessed){
   	 			fourteenProcessed = false;
   	 			if (ar.contains("14")){
   	 				codeValues.append("14|");
   	 				ar.remove("14");
   	 				fourteenSeparator = false;
   	 			}
   	 			else{
   	 				if(fourteenSeparator){
   	 					codeValues.append("|");
   	 				}
   	 			}
   	 		}
   	 		if(15<=refTableSize && fifteenProcessed){
   	 			fifteenProcessed = false;
   	 			if (ar.contains("15")){
   	 				codeValues.append("15|");
   	 				ar.remove("15");
   	 				fifteenSeparator = false;
   	 			}
   	 			else{
   	 				if(fifteenSeparator){
   	 					codeValues.append("|");
   	 				}
   	 			}
   	 		}
   	 		if(16<=refTableSize && sixteenProcessed){
   	 			sixteenProcessed = false;
   	 			if (ar.contains("16")){
   	 				codeValues.append("16|");
   	 				ar.remove("16");
   	 				sixteenSeparator  = false;
   	 			}
   	 			else{
   	 				if(sixteenSeparator){
   	 					codeValues.append("|");
   	 				}
   	 			}
   	 		}
   	 		if(17<=refTableSize && seventeenProcessed){
   	 			seventeenProcessed = false;
   	 			if (ar.contains("17")){
   	 				codeValues.append("17|");
   	 				ar.remove("17");
   	 				seventeenSeparator = false;
   	 			}
   	 			else{
   	 				if(seventeenSeparator){
   	 					codeValues.append("|");
   	 				}
   	 			}
   	 		}
   	 		if(18<=refTableSize && eighteenProcessed){
   	 			eighteenProcessed = false;
   	 			if (ar.contains("18")){
   	 				codeValues.append("18|");
   	 				ar.remove("18");
   	 				eighteenSeparator = false;
   	 			}
   	 			else{
   	 				if(eighteenSeparator){
   	 					codeValues.append("|");
   	 				}
   	 			}
   	 		}
   	 		if(19<=refTableSize && nineteenProcessed){
   	 			nineteenProcessed = false;
   	 			if (ar.contains("19")){
   	 				codeValues.append("19|");
	   	 			ar.remove("19");
	   	 			nineteenSeparator = false;
	   	 		}
	   	 		else{
		 	 		if(nineteenSeparator){
		 	 			codeValues.append("|");
		 	 		}
	   	 		}
   	 		}
   	 		if(20<=refTableSize && twentyProcessed){
   	 			twentyProcessed = false;
   	 			if (ar.contains("20")){
   	 				codeValues.append("20|");
   	 				ar.remove("20");
   	 				twentySeparator  = false;
   	 			}
   	 			else{
   	 				if(twentySeparator){
   	 					codeValues.append("|");
   	 				}
   	 			}
   	 		}
   	 		if(21<=refTableSize && twentyOneProcessed){
   	 			twentyOneProcessed = false;
   	 			if (ar.contains("21")){
   	 				codeValues.append("21|");
   	 				ar.remove("21");
   	 				twentyOneSeparator = false;
   	 			}
   	 			else{
   	 				if(twentyOneSeparator){
   	 					codeValues.append("|");
   	 				}
   	 			}
   	 		}
   	 		if(22<=refTableSize && twentyTwoProcessed){
   	 			twentyTwoProcessed = false;
	   	 		if (ar.contains("22")){
	   	 			codeValues.append("22|");
	   	 			ar.remove("22");
	   	 			twentyTwoSeparator = false;
	   	 		}
	   	 		else{
	   	 			if(twentyTwoSeparator){
	   	 				codeValues.append("|");
	   	 			}
	   	 		}
   	 		}
   	 		if(23<=refTableSize && twentyThreeProcessed){
   	 			twentyThreeProcessed = false;
   	 			if (ar.contains("23")){
   	 				codeValues.append("23|");
   	 				ar.remove("23");
   	 				twentyThreeSeparator  = false;
   	 			}
   	 			else{
   	 				if(twentyThreeSeparator){
   	 					codeValues.append("|");
   	 				}
   	 			}
   	 		}
   	 		if(24<=refTableSize && twentyFourProcessed){
   	 			twentyFourProcessed = false;
   	 			if (ar.contains("24")){
   	 				codeValues.append("24|");
   	 				ar.remove("24");
   	 				twentyFourSeparator = false;
   	 			}
   	 			else{
	 	 			if(twentyFourSeparator){
	 	 				codeValues.append("|");
	 	 			}
   	 			}
   	 		}
   	 	}
   	 	return codeValues.toString();
    }

    public static String getMonthString(int month)
    {
		String monthString = "";
    	// Months 1 to 11 are named. Every other value, including 0 and 13, gives "December".
    	if(month == 1)
    	{
    		monthString = "January";
    	}
    	else if(month == 2)
    	{
    		monthString = "February";
    	}
    	else if(month == 3)
    	{
    		monthString = "March";
    	}
    	else if(month == 4)
    	{
    		monthString = "April";
    	}
    	else if(month == 5)
    	{
    		monthString = "May";
    	}
    	else if(month == 6)
    	{
    		monthString = "June";
    	}
    	else if(month == 7)
    	{
    		monthString = "July";
    	}
    	else if(month == 8)
    	{
    		monthString = "August";
    	}
    	else if(month == 9)
    	{
    		monthString = "September";
    	}
    	else if(month == 10)
    	{
    		monthString = "October";
    	}
    	else if(month == 11)
    	{
    		monthString = "November";
    	}
    	else
    	{
    		monthString = "December";
    	}
    	return monthString;
    }

   //If the length of the Case Prov App Number is 10 eliminate leftmost character
   //If the length of the Case Prov App Number is 4 to 8 pad leftmost zeros up to 9 digits

   public static String getNineDigitsCaseProvAappNum(String caseProviderNum)
   {
	   String adjustDigits = caseProviderNum;
	   // Lengths 1 to 3, 9 and above 10 are returned as given, and null stays null. For example,
	   // "12345" gives "000012345".
	   if(adjustDigits != null)
	   {
		   if(adjustDigits.length() == 10 )
		   {
			  adjustDigits = adjustDigits.substring(1,10);
		   }
		   else if(adjustDigits.length() == 8 )
		   {
			  adjustDigits = "0"+ adjustDigits;
		   }
		   else if(adjustDigits.length() == 7 )
		   {
			  adjustDigits = "00"+ adjustDigits;
		   }
		   else if(adjustDigits.length() == 6 )
		   {
			  adjustDigits = "000"+ adjustDigits;
		   }
           else if(adjustDigits.length() == 5 )
 		   {
 			  adjustDigits = "0000"+ adjustDigits;
 		   }
           else if(adjustDigits.length() == 4 )
  		   {
  			  adjustDigits = "00000"+ adjustDigits;
  		   }
	   }
	   return adjustDigits;
   }

	public static boolean checkForFullDesc(String code){

		// These four codes get fixed text from getFullDescription. All others go to the PROGRAM
		// table. Case is ignored here.
		if (code.equalsIgnoreCase("FS") || code.equalsIgnoreCase("CD")|| code.equalsIgnoreCase("RE") || code.equalsIgnoreCase("ME")){
			return true;
		}
			else{
				return false;
			}
	}

//This methos gives the Full Description for some specific Program Codes;
	public static String getFullDescription(String desc){

		String fullDesc="";
				if (desc != null)
				{
					if("FS".equals(desc)){

						fullDesc="Food Assistance Program";

					}else if("CD".equals(desc)){

						fullDesc="Child Development and Care";

					}else if("RE".equals(desc)){

						fullDesc="Repatriate Program";

					}else if("ME".equals(desc)){
						fullDesc="Medicaid";
					}
				return fullDesc;
			}
				return "";
	}

//	Returns the descriptions of the separated program codes, joined by ", " and " and ".
	public static String getDescriptionForProgramCodes(String codes,String separator){

		String programDesc="";
		ArrayList programCdsDescList = new ArrayList();
		try{
					// A separator at index 0 counts as a single code.
					if (codes.indexOf(separator) > 0)		//more than one program code
					{
						        // The backslash makes a regex metacharacter such as '|' literal,
						        // so the separator must be a single character. For example,
						        // ("FS,CD", ",") gives "Food Assistance Program and Child
						        // Development and Care".
						        String[] programCodes = codes.split("\\" + separator);

						        int programCodeListLength = programCodes.length;


					//Based on the program code , get the Description from the Reference Table

			    for (int i = 0; i < programCodeListLength; i++)
			    {
			    	if (!checkForFullDesc(programCodes[i].trim())){

			    		programDesc  = ReferenceTableAccess.getRefDescription(programCodes[i].trim(), "PROGRAM");
			    	}else{
			    		programDesc  = getFullDescription(programCodes[i].trim());
			    	}
			    	programCdsDescList.add(programDesc);

			    }
			    programDesc = getConcatString(programCdsDescList);

					}else				                                            //if only one Code present..
					{

						if(!checkForFullDesc(codes)) {

							programDesc =  ReferenceTableAccess.getRefDescription(codes.trim(), "PROGRAM");

						}else{
			    		    programDesc = getFullDescription(codes);
						}
					}
		}catch(Exception ex){
			// Any failure is logged, and the last description computed, or "", is returned.
			CoDebugger.debugException("Error in getting program description...", ex);
		}
		return ((programDesc != null) ? programDesc : "") ;
	}

	public static java.sql.Timestamp getFirstDayOfWeek()
    {
    	FwCalendar calendar = FwCalendar.getInstance();
    	FwDate date = calendar.getDate();
    	// The CoDateFactory timestamp, when set, replaces the current date.
    	if(CoDateFactory.getTimestamp() != null)
    	 date.setTime(CoDateFactory.getTimestamp());
    	int day = date.getActualMinimum(Calendar.DAY_OF_WEEK);
        date.set(Calendar.DAY_OF_WEEK, day);
        return date.getTimestamp();
    }
	public static java.sql.Timestamp getFirstDayOfMonth()
    {
    	FwCalendar calendar = FwCalendar.getInstance();
    	FwDate date = calendar.getDate();
    	if(CoDateFactory.getTimestamp() != null)
        	date.setTime(CoDateFactory.getTimestamp());
    	int day = date.getActualMinimum(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, day);
        return date.getTimestamp();
    }

	/** This method returns Client Adress formatted as follows:
	 * ... Line1
	 *     Line2
	 *     Ap num
	 *     City
	 * @param primaryadd
	 * @param headerNo
	 * @return
	 */

	public static StringBuilder initCapsClientAddress(PrintAddress primaryadd, String headerNo) {

		StringBuilder finalFormattedAdd = new StringBuilder();
		finalFormattedAdd.append("\r\n" + headerNo);

		//Get all address lines as String array
		String[] eachAddLine = primaryadd.getAddressAllLinesNoPhoneNoZip4();

		//Get each address line from the address array and store it to 'addressline' String in each iteration
		String addressline = "";
		String tokenString ="";
		// Every line but the last has each space-separated word capitalized and the rest lowered,
		// rejoined by single spaces with a trailing space. For example, "123 MAIN ST" gives "123
		// Main St ". The last line is kept as is. Each line becomes a '|' field after CRLF and
		// headerNo, and an empty line a bare '|'. StringTokenizer never returns an empty token, so
		// charAt(0) is safe.
		for (int i=0; i < eachAddLine.length; i++){

			addressline = eachAddLine[i] ;

			//If address line is not last line and address line is not empty, then call it for initcaps
			if((!"".equals(addressline)) &&  (i != eachAddLine.length-1)){
				//Seperating address line into tokens based on space delimiter
				StringTokenizer tokens = new StringTokenizer(addressline," ");
				StringBuilder finalToken = new StringBuilder();
				//Get each token into 'tokenString' and store it into 'finalToken'
				while (tokens.hasMoreElements()) {
					tokenString = tokens.nextElement().toString();
					char[] originalChars = tokenString.toLowerCase().toCharArray();
					char firstLetter = Character.toUpperCase(tokenString.charAt(0));
					originalChars[0] = firstLetter;
					tokenString = new String(originalChars);
					finalToken.append(tokenString+" ");
				}
				//finalToken contains all tokens of 'addressline'
				//Assign 'finalToken' to 'addressline' to display
				addressline= finalToken.toString();
			}

			finalFormattedAdd.append( ((addressline != null && addressline.length() != 0) ? "|"+addressline : "|"));
		}

		return finalFormattedAdd;
	}

	public static String getToaDescription(String toaCd){

		String description = null;
		try{
			description = ReferenceTableAccess.getRefDescription(toaCd,"EDTOA","LONGDESCRIPTION");

		}catch(NoDataFoundException nfe){
		    Debug.println("Error in CorrespondenceServices.getToaDescription", nfe);
			description = toaCd;
		}
		return description;

	}

	/**
	 * Splits the print string on "***" and replaces the barcode indicator of each part
	 * with the start 2o5 string followed by the dynamic or the end 2o5 string.
	 * @param originalPrintString -- original string
	 * @return the print string with the barcodes replaced
	 */
	public static String getReplacedStringWithBarCode(boolean caseAppChangeFlag, String originalPrintString, String start2o5String, String dynamic2o5String, String endS2o5tring) {

		//create a string buffer for final replaced string
		StringBuilder barCodeReplacedBuffer = new StringBuilder("");
        //take an arraylist of string split by ***'s
		List strArray = new ArrayList();

		try{
			// '*' is a regex quantifier, so each one is escaped. String.split drops trailing empty
			// pieces, so a print string ending in "***" yields no empty last segment.
			String strArr[] = originalPrintString.split("\\*\\*\\*");
			int strArrLen = strArr.length;
			for (int i = 0; i<strArrLen; i++) {
				strArray.add(strArr[i]);
			}
		} catch(Exception ex) {
			Debug.println("Error in CorrespondenceServices.getReplacedStringWithBarCode", ex);
			strArray.add(originalPrintString);
		}
		int arrSize = strArray.size();

		// Without the change flag, the first "100007|" marker in each segment is replaced. The
		// last segment gets the start and end strings; every other segment gets the start and
		// dynamic strings and is followed by a "***" line.
		if (!caseAppChangeFlag){
			for(int i=0; i<arrSize; i++){
               String tempStr = (String)strArray.get(i);
               if(i == arrSize-1){
            	  tempStr = replace(tempStr, "100007|", start2o5String + "\r\n" + endS2o5tring );
                  barCodeReplacedBuffer.append(tempStr);
               }else{
                  tempStr = replace(tempStr, "100007|", start2o5String + "\r\n" + dynamic2o5String);
                  barCodeReplacedBuffer.append(tempStr);
      			  barCodeReplacedBuffer.append("***" + "\r\n");
               }
            }

		}else{
			 // A single segment always receives the end string.
			 if(arrSize == 1){
    			String tempStr = (String)strArray.get(0);
    			tempStr = replace(tempStr, "100007|", start2o5String + "\r\n" + endS2o5tring );
    			barCodeReplacedBuffer.append(tempStr);
    		 }else{

				// A last segment whose marker sits after its first character is handled like the
				// plain case. A marker at position 0 counts as absent.
				boolean finalIndexReplaced = (((String)strArray.get(arrSize-1)).indexOf("100007|")>0) ? true : false;

				//if last index is replaced
				if(finalIndexReplaced){
		            for(int i=0; i<arrSize; i++){
		               String tempStr = (String)strArray.get(i);
		               if(i == arrSize-1){
		            	  tempStr = replace(tempStr, "100007|", start2o5String + "\r\n" + endS2o5tring );
		                  barCodeReplacedBuffer.append(tempStr);
		               }else{
		                  tempStr = replace(tempStr, "100007|", start2o5String + "\r\n" + dynamic2o5String);
		                  barCodeReplacedBuffer.append(tempStr+"***" + "\r\n");
		               }
		            }

				} else {
			         // In this branch the second-to-last segment receives the end string. The last
			         // segment is appended unchanged, directly after it, with no "***" line
			         // between them.
			         for(int i=0; i<arrSize; i++){
		                   String tempStr = (String)strArray.get(i);
		                  if(i == arrSize-2){
			            	  tempStr = replace(tempStr, "100007|", start2o5String + "\r\n" + endS2o5tring );
			                  barCodeReplacedBuffer.append(tempStr);
			             }else if(i  < arrSize-2){
			                  tempStr = replace(tempStr, "100007|", start2o5String + "\r\n" + dynamic2o5String);
			                  barCodeReplacedBuffer.append(tempStr+"***" + "\r\n");
			             }else {
			            	 barCodeReplacedBuffer.append(tempStr);
			             }
		                }
				}
    		}
		}
		return barCodeReplacedBuffer.toString();
	}

	/**This method gives the string for the barcode 2o5.
	 *
	 * @param oldCaseProvApp
	 * @param docId
	 * @param recordId
	 * @param barcodeChangeBit
	 * @return
	 */
	public static String get2o5BarCodeString (String oldCaseProvApp, String docId, String recordId, String barcodeChangeBit){

		// Layout: recordId, '|', nine-digit number, change bit, six inserter bits, CRLF. For
		// example, recordId "R", number "T12345", bit "1" and a doc id with no inserter entry give
		// "R|0001123451000000\r\n".
		StringBuilder barCodeBuf = new StringBuilder ("");
		barCodeBuf.append(recordId);
		barCodeBuf.append("|");
		barCodeBuf.append(getNineDigitCaseNum(oldCaseProvApp));
		barCodeBuf.append(barcodeChangeBit);
		barCodeBuf.append(CorrespondenceServices.getInserterBits(docId));
		barCodeBuf.append("\r\n");
		return barCodeBuf.toString();
	}

	public static String getNineDigitCaseNum(String caseOrProviderNum)
	   {
		   String adjustDigits = caseOrProviderNum;
		   if(adjustDigits != null)
		   {
			   // A leading 'T' becomes '1' before the length is adjusted, so "T12345" becomes
			   // "112345" and then "000112345". An empty string fails on charAt(0).
			   char firstChar = adjustDigits.charAt(0);
			 if (firstChar == 'T'){
		    	  	adjustDigits=adjustDigits.substring(1);
					adjustDigits ="1"+adjustDigits;

		      }
			   // A ten-character value loses its first character, e.g. "1234567890" gives
			   // "234567890". Values of nine characters or more than ten pass unchanged.
			   if(adjustDigits.length() == 10 )
			   {
				  adjustDigits = adjustDigits.substring(1,10);
			   }
			   else if(adjustDigits.length() == 8 )
			   {
				  adjustDigits = "0"+ adjustDigits;
			   }
			   else if(adjustDigits.length() == 7 )
			   {
				  adjustDigits = "00"+ adjustDigits;
			   }
			   else if(adjustDigits.length() == 6 )
			   {
				  adjustDigits = "000"+ adjustDigits;
			   }
	           else if(adjustDigits.length() == 5 )
	 		   {
	 			  adjustDigits = "0000"+ adjustDigits;
	 		   }
	           else if(adjustDigits.length() == 4 )
	  		   {
	  			  adjustDigits = "00000"+ adjustDigits;
	  		   } else if(adjustDigits.length() == 3 )
		 	   {
		 			  adjustDigits = "000000"+ adjustDigits;
		 	   } else if(adjustDigits.length() == 2 )
		 	   {
		 			  adjustDigits = "0000000"+ adjustDigits;
		 	   }else if(adjustDigits.length() == 1 )
		 	   {
		 			  adjustDigits = "00000000"+ adjustDigits;
		 	   }
		   }
		   return adjustDigits;
	   }

	/**
	 * This Method returns the 6 Inserter bits for the document,
	 * or 000000 when no valid value is found.
	 * @param docIdObj Object
	 * @return String
	 */
	public static String getInserterBits(Object docIdObj) {

		String defaultInserter = "000000";

		if (docIdObj != null) {

			// The doc id is looked up by its String.valueOf form. A mapping that is missing or not
			// exactly six characters falls back to "000000", so the barcode keeps a fixed width.
			defaultInserter = (String) InserterUtility.inserterStringMap
					.get(String.valueOf(docIdObj));

			if (defaultInserter == null || defaultInserter.length() != 6) {

				defaultInserter = "000000";
			}

		}
		CoDebugger.debugInformation("Final Inserter is:  " + defaultInserter);
		return defaultInserter;
	}

	public static String addMonths(String vendorStopDt, int iNoOfMonths ) {
    	int month = 0;
    	int year = 0;
    	if(vendorStopDt != null)
    	{
			StringTokenizer strToken = new StringTokenizer(vendorStopDt,"/");
			month = Integer.parseInt(strToken.nextToken());
			year = Integer.parseInt(strToken.nextToken());
    		// The input is "MM/YYYY" and the count may cross years: "12/2024" plus one gives "01/2025".
    		int totalMonths = year * 12 + (month - 1) + iNoOfMonths;
    		year = totalMonths / 12;
    		month = totalMonths % 12 + 1;
    	}
        if (month >= 1 && month < 10){
        return "0"+month+"/"+year;
        }else {
		return month+"/"+year;
		}

	}

	   /*
		 * Method to get the next month from the date
		 *
		 * @param java.sql.Timestamp -- generate date
		 * @param noOfMonths = addition to the month
		 * @return String date
		 */

	public static String getNextMonthDate(java.sql.Timestamp generateDt , int addMonth ) {
		Calendar calendar = new GregorianCalendar();
		java.sql.Timestamp tempTime = null;

		calendar.setTime(generateDt);
		calendar.add(Calendar.MONTH, addMonth);

		tempTime = new java.sql.Timestamp(calendar
				.getTimeInMillis());

		// Month and year are cut from the Timestamp text, giving "MM/YYYY". The day is clamped as
		// in Calendar.add.
		return (tempTime.toString()).substring(5, 7) + "/"
				+ (tempTime.toString()).substring(0, 4);
	}

	/*
	 * Gives 7 digit provider ID
	 */
	public static String get7DigitProviderID(long providerId){

		String providerID = String.valueOf(providerId);

		if(providerID != null)
		{
		StringBuilder sBuff = new StringBuilder(providerID);
		// Example: 4521 gives "0004521". More than seven digits makes the array size negative,
		// which throws.
		char[] toAdd = new char[7 - providerID.length()];
	        Arrays.fill(toAdd, '0');
		sBuff.insert(0, toAdd);
		return sBuff.toString();
		}
		return providerID;
	}

	/*
	 * This method gives a boolean on comparison between dates
	 */
	public static boolean checkForAssignment( java.sql.Timestamp authBegDt,java.sql.Timestamp authEndDt,java.sql.Timestamp assignmentBegDt, java.sql.Timestamp assignmentEndDt){

		if( assignmentBegDt != null && authEndDt != null &&
				(java.sql.Date.valueOf(getDateFormated(getDateFormated1(authEndDt.toString()))).compareTo(java.sql.Date.valueOf(getDateFormated(getDateFormated1(assignmentBegDt.toString())))) < 0))
		{
		return false;
		}else if(assignmentBegDt != null && authEndDt == null){

			// A missing authorization end is taken as 13 days after its begin, so Mar 1 gives Mar
			// 14.
			authEndDt = CorrespondenceServices.addDays(authBegDt, 13);
			if(((java.sql.Date.valueOf(getDateFormated(getDateFormated1(authEndDt.toString()))).compareTo(java.sql.Date.valueOf(getDateFormated(getDateFormated1(assignmentBegDt.toString())))) < 0))){
				return false;
			}

		}if(assignmentEndDt != null && authEndDt != null){

			if(java.sql.Date.valueOf(getDateFormated(getDateFormated1(authEndDt.toString()))).compareTo(java.sql.Date.valueOf(getDateFormated(getDateFormated1(assignmentEndDt.toString())))) <= 0)
			{
			return true;
			}
			else if(java.sql.Date.valueOf(getDateFormated(getDateFormated1(authBegDt.toString()))).compareTo(java.sql.Date.valueOf(getDateFormated(getDateFormated1(assignmentEndDt.toString())))) <=0
					&& java.sql.Date.valueOf(getDateFormated(getDateFormated1(authEndDt.toString()))).compareTo(java.sql.Date.valueOf(getDateFormated(getDateFormated1(assignmentEndDt.toString())))) >= 0){
				return true;
			}
		}if(assignmentEndDt == null){
			return true;
		}if(authEndDt == null && assignmentEndDt != null){

			if(java.sql.Date.valueOf(getDateFormated(getDateFormated1(authBegDt.toString()))).compareTo(java.sql.Date.valueOf(getDateFormated(getDateFormated1(assignmentEndDt.toString())))) <= 0){
				return true;
			}
		}

		return false;

	}

	/*
	 * This method converts a string(i.e.yyyy-mm-dd) into a string(mm/dd/yyyy)
	 */

	 public static String getDateFormated1(String sourceDate) {

		SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-mm-dd");
		if (sourceDate == null || sourceDate.length() == 0) {
			return null;
		}

		try {
			java.util.Date oDate = sdFormat.parse(sourceDate);

			sdFormat = new SimpleDateFormat("mm/dd/yyyy");

			return sdFormat.format(oDate);

		} catch (Exception ex)
		{
			Debug.println("Error in CorrespondenceServices.getDateFormated1", ex);
			CoDebugger.debugWarning("Error in Parsing the Date" + ex);
			return null;
		}
	}

	/*
	 * This method converts a string(i.e.mm/dd/yyyy) into a string(yyyy-mm-dd)
	 */
	public static String getDateFormated(String sourceDate) {


		if (sourceDate == null || sourceDate.length() == 0) {
			return null;
		}

		try {


			String vars1[] = new String[3];
			// Example: "3/5/2024" gives "2024-03-05". Fewer than three parts end in the catch and
			// give null.
			vars1 = sourceDate.split("\\/");
			if(vars1[1] != null && vars1[1].length() == 1 ){
				vars1[1] = "0"+vars1[1].toString();
			}

			if(vars1[0] != null && vars1[0].length() == 1 ){
				vars1[0] = "0"+vars1[0].toString();
			}
			  return  vars1[2].toString() + "-" + vars1[0].toString()+ "-" +vars1[1].toString();
		} catch (Exception ex) {
			Debug.println("Error in CorrespondenceServices.getDateFormated", ex);
			CoDebugger.debugWarning("Error in Parsing the Date" + ex);
			return null;
		}
	}

	/**
	 * This method returns Client Adress formatted as follows:
	 * ... Line1
	 *     Line2
	 *     Ap num
	 *     City
	 * @param primaryAdd
	 * @param headerNo
	 * @return
	 */

	public static StringBuilder initCapsClientAddressAndCity(PrintAddress primaryAdd,
                                                         		String headerNo)
    {

		StringBuilder finalFormattedAdd= new StringBuilder();
		finalFormattedAdd.append("\r\n" + headerNo);

		//Get all address lines as String array
		String[] eachAddLine = primaryAdd.getAddressAllLinesNoPhoneNoZip4();

		//Get each address line from the address array and store it to 'addressline' String in each iteration
		String addressLine="";
		String tokenString = "";

		String cityAndStateLine = "";
		// Lines other than the last only get their first letter raised and keep the rest, so "MAIN
		// st" gives "MAIN St ".
		for(int i=0; i<eachAddLine.length; i++)
		{

			addressLine = eachAddLine[i];

			if((addressLine.equalsIgnoreCase("NULL")) || (addressLine.equals("")))
			{
				//do nothing for NULL address line
			}
			else
			{
				//If address line is not last line and address line is not empty, then call it for initcaps
				if((!"".equals(addressLine)) &&  (i != eachAddLine.length-1))
				{
					//Seperating address line into tokens based on space delimiter
					StringTokenizer tokens = new StringTokenizer(addressLine," ");
					StringBuilder finalToken = new StringBuilder();
					//Get each token into 'tokenString' and store it into 'finalToken'
					while (tokens.hasMoreElements())
					{
						tokenString = tokens.nextElement().toString();
						char[] originalChars = tokenString.toCharArray();
						char firstLetter = Character.toUpperCase(tokenString.charAt(0));
						originalChars[0] = firstLetter;
						tokenString = new String(originalChars);
						finalToken.append(tokenString+" ");
					}

					//finalToken contains all tokens of 'addressline'
					//Assign 'finalToken' to 'addressline' to display
					addressLine= finalToken.toString();
				}
				else if (i == eachAddLine.length-1)
				{
					int k = 0;
					cityAndStateLine = addressLine.replace(' ', '|');

					StringTokenizer tokens = new StringTokenizer(cityAndStateLine,"|");
					StringBuilder finalToken = new StringBuilder();

					// The count includes "NULL" tokens, which are skipped but still advance k.
					// With four tokens, the first two are capitalized and the rest kept. With
					// three, the first is capitalized, the second upper-cased when two characters
					// long, and the third upper-cased: "lansing mi 48909" gives "Lansing MI 48909
					// ". With other counts, tokens over two characters are capitalized and shorter
					// ones upper-cased.
					long tokenCount = tokens.countTokens();
					while (tokens.hasMoreElements())
					{
						k = k+1;
						tokenString = tokens.nextElement().toString();
						if((tokenString.equalsIgnoreCase("NULL")) || (tokenString.equals("")))
						{
							//do nothing
						}
						else
						{
							if(tokenCount == 4)
							{
								if(k == 1||k==2){
									char[] originalChars = tokenString.toCharArray();
									char firstLetter = Character.toUpperCase(tokenString.charAt(0));
									originalChars[0] = firstLetter;
									tokenString = new String(originalChars);
									finalToken.append(tokenString+" ");
								}
								else
								{
									char[] originalChars = tokenString.toCharArray();
									tokenString = new String(originalChars);
									finalToken.append(tokenString+" ");
								}
							}
							else if(tokenCount == 3)
							{
								if(k == 1)
								{
									char[] originalChars = tokenString.toCharArray();
									char firstLetter = Character.toUpperCase(tokenString.charAt(0));
									originalChars[0] = firstLetter;
									tokenString = new String(originalChars);
									finalToken.append(tokenString+" ");
								}
								else if(k == 2)
								{
									if(tokenString.length() != 2)
									{
										char[] originalChars = tokenString.toCharArray();
										char firstLetter = Character.toUpperCase(tokenString.charAt(0));
										originalChars[0] = firstLetter;
										tokenString = new String(originalChars);
										finalToken.append(tokenString+" ");
									}
									else
									{
										char[] originalChars = tokenString.toUpperCase().toCharArray();
										tokenString = new String(originalChars);
										finalToken.append(tokenString+" ");
									}
								}
								else
								{
									char[] originalChars = tokenString.toUpperCase().toCharArray();
									tokenString = new String(originalChars);
									finalToken.append(tokenString+" ");
								}
							}
							else
							{
								if(tokenString.length() > 2)
								{
									char[] originalChars = tokenString.toCharArray();
									char firstLetter = Character.toUpperCase(tokenString.charAt(0));
									originalChars[0] = firstLetter;
									tokenString = new String(originalChars);
									finalToken.append(tokenString+" ");

								}
								else
								{
									char[] originalChars = tokenString.toUpperCase().toCharArray();
									tokenString = new String(originalChars);
									finalToken.append(tokenString+" ");

								}
							}
						}

					}

					addressLine= finalToken.toString();
				}
				else
				{
					//do nothing...
				}
			}

			finalFormattedAdd.append( (addressLine != null && addressLine.length() != 0) ?
                                		"|"+addressLine :
                				   	  	"|" );



		}

		return finalFormattedAdd ;


	}

	public static String formatAppointmentTime(java.sql.Timestamp date){

		StringBuilder appointmentTime = new StringBuilder() ;

		// The Timestamp accessors give 24-hour fields without padding, so 14:05 gives "14 : 5".
		appointmentTime.append( date.getHours() ) ;
		appointmentTime.append( " : " ) ;
		appointmentTime.append( date.getMinutes() ) ;

		return appointmentTime.toString() ;

	}

	/**
	 * This method compares the dates of two timestamps.
	 *
	 * @param firstParamDt
	 *            java.sql.timeStamp
	 * @param secondParamDt
	 *            java.sql.timeStamp
	 * @return negative if the first date is before the second,
	 * 0 if they are equal, otherwise positive.
	 */
	public static int getDateComparison(java.sql.Timestamp firstParamDt, java.sql.Timestamp secondParamDt) {
		return java.sql.Date.valueOf(getDateFormated(getDateFormated1(firstParamDt.toString()))).compareTo(
				java.sql.Date.valueOf(getDateFormated(getDateFormated1(secondParamDt.toString()))));

	}

	/*
	 * This method gives the pay period begin or end Date.
	 */
	public static java.sql.Timestamp getPayPrdBegOrEndDt( java.sql.Timestamp firstParamDt, char begEndDtChar){

		ReferenceTableCollection refColl = null;
		Map refTableData = null;

		try {
			  refColl = FwReferenceTableManager.getReferenceTableData(false,"EDCDCPAYPRD");

		      RefTableData[] refData = refColl.getRefTableData();

		      String beginDt = null;
		      String endDt = null;
		      java.sql.Timestamp payBeginDt = null;
		      java.sql.Timestamp payEndDt = null;

		      for(int i = 0; i < refData.length; i++) {
		      refTableData = refData[i].getRefrTableAddiData();
		      beginDt = (String)refTableData.get("PAYPRDBGDT");
		      endDt = (String)refTableData.get("PAYPRDEDDT");
		      // Table dates are read by position as yyyy-MM-dd: characters 0-4 are the year, 5-7
		      // the month and 8-10 the day.
		      payBeginDt = getTimestamp(Integer.parseInt(beginDt.substring(5, 7)), Integer.parseInt(beginDt.substring(8, 10)), Integer.parseInt(beginDt.substring(0, 4)));
		      payEndDt = getTimestamp(Integer.parseInt(endDt.substring(5, 7)), Integer.parseInt(endDt.substring(8, 10)), Integer.parseInt(endDt.substring(0, 4)));
			  boolean begDtMatch = (java.sql.Date.valueOf(getDateFormated(getDateFormated1(payBeginDt.toString()))).compareTo(java.sql.Date.valueOf(getDateFormated(getDateFormated1(firstParamDt.toString())))) <= 0) ? true: false;
			  boolean endDtMatch = (java.sql.Date.valueOf(getDateFormated(getDateFormated1(payEndDt.toString()))).compareTo(java.sql.Date.valueOf(getDateFormated(getDateFormated1(firstParamDt.toString())))) >= 0) ? true: false;

			  // The first row whose period contains the date wins. 'B' returns the begin date, 'E'
			  // the end date, and any other character the input. No match or any error also
			  // returns the input.
			  if(begDtMatch && endDtMatch) {

				  if(begEndDtChar == 'B') {
					  return payBeginDt;
				  } else if(begEndDtChar == 'E') {
					  return payEndDt;
				  } else {
					  return firstParamDt;
				  }
			  }

		      }
		} catch (Exception e) {
			CoDebugger.debugException("Exception getting Reference Table Data..", e);
		}

		  return firstParamDt;
	}

	public static java.sql.Timestamp getTimestamp(int month,int date,int year){

		java.sql.Timestamp timeStampDate = null;

		//Month passed 1-> January
		//hours,min,sec,millisec not given because they are considered as zero's by default.
		try{
			// The calendar is lenient, so values out of range roll over: month 13 of 2024 gives
			// January 2025. The time is midnight, local.
			GregorianCalendar calendar = new GregorianCalendar(year,month-1,date);
			long time = calendar.getTimeInMillis();
			timeStampDate = new java.sql.Timestamp(time);

		}catch(Exception e){
			CoDebugger.debugException("Exception getting Timestamp..", e);

		}
	 return timeStampDate;

   }

	/*This method gives the consolidated CDC failed list, by checking the childIndvId.
	   */
		public static java.util.List getConsolidatedCdcFailList(java.util.List indvCdcCargoList) {

			java.util.List cdcConsolidatedFailCargoList = new ArrayList();

			int cdcFailLength = indvCdcCargoList.size() ;

			EdIndvCdcServiceAuthCargo outerFailCargo = null ;
			EdIndvCdcServiceAuthCargo innerFailCargo = null ;
			EdIndvCdcServiceAuthCargo currentFailCargo = null ;

			boolean isSameProvChildDPHrsFail = false ;
			boolean isFailCargoPresent = false ;

			for ( int i = 0; i < cdcFailLength ; i++ ) {
				outerFailCargo = (EdIndvCdcServiceAuthCargo)indvCdcCargoList.get(i) ;
				isSameProvChildDPHrsFail = false ;
				// A later record for the same child merges with the current one when the current
				// one has no end date or the later one begins the next day. The later record then
				// takes the earlier begin date and becomes the current record. This changes the
				// begin dates of cargos in the caller's list.
				for ( int j = i+1; j < cdcFailLength ; j++ ) {
					innerFailCargo = (EdIndvCdcServiceAuthCargo)indvCdcCargoList.get(j) ;

					//if there is no end date or the periods are continuous, check the child
					if( outerFailCargo.getPayPeriodEndDt() == null
							|| areDatesDifferBy1Day( outerFailCargo.getPayPeriodEndDt(), innerFailCargo.getPayPeriodBegDt() )) {
						isSameProvChildDPHrsFail = ( ( outerFailCargo.getChildIndvId() == innerFailCargo.getChildIndvId() ) ? true : false ) ;
						if( isSameProvChildDPHrsFail == true ) {
							innerFailCargo.setPayPeriodBegDt( outerFailCargo.getPayPeriodBegDt() ) ;
							outerFailCargo = innerFailCargo ;
						}
					}
				}

				int uniqueFailCargoLen = cdcConsolidatedFailCargoList.size();

				// Only records with zero authorized hours are ever added.
				if( uniqueFailCargoLen == 0 && outerFailCargo.getAuthHours() == 0 ) {
					cdcConsolidatedFailCargoList.add( outerFailCargo ) ;
				} else {
					isFailCargoPresent = false ;
					// The flag is overwritten for every listed record of the same child, so only
					// the last such record decides whether this one is a duplicate of its begin
					// date.
					for ( int k = 0; k < uniqueFailCargoLen ; k++ ) {
						currentFailCargo = (EdIndvCdcServiceAuthCargo)cdcConsolidatedFailCargoList.get(k);
						if( outerFailCargo.getChildIndvId() == currentFailCargo.getChildIndvId()) {
							if( (outerFailCargo.getPayPeriodBegDt().compareTo( currentFailCargo.getPayPeriodBegDt() ) )== 0 ) {
								isFailCargoPresent = true ;
							} else {
								isFailCargoPresent = false ;
							}
						}
					}
				   //adding the FailCargo object only if the same child and begin date is not already in the list.
					if(!isFailCargoPresent && outerFailCargo.getAuthHours() == 0){
						cdcConsolidatedFailCargoList.add( outerFailCargo ) ;
					}
				}
			}
			return cdcConsolidatedFailCargoList ;
	}

		/* Returns true if the second date is the day after the first date,
		   otherwise false.*/

		 public static boolean areDatesDifferBy1Day( java.sql.Timestamp firstMonthEndDt, java.sql.Timestamp secondMonthBeginDt ) {

			boolean differBy1Day = false ;

			// Either date being null gives false.
			if ( firstMonthEndDt != null && secondMonthBeginDt != null )  {

				PrintDate nextDay  = new PrintDate(firstMonthEndDt);
				PrintDate nextMonthBeginDate = new PrintDate(secondMonthBeginDt);
				nextDay.addDays(1);

				if(nextDay.equals(nextMonthBeginDate)){
					differBy1Day = true ;
				}
			}
			return differBy1Day ;
		}

		 /**
		  * This method checks for POBox text from the given addresslie
		  *
		  * @param addressLine , 1st address Line or 2d address line;
		  * @return  boolean, <code>true</code> if POBox exists, otherwise <code>false</code>
		  */

		 public static boolean checkForPOBox( String addressLine ) {

		 	boolean poBox = false ;

		 	if( addressLine != null && addressLine.length() > 0 ) {
			 	// Dots become spaces and then all spaces are removed, so "P.O. Box 12" becomes
			 	// "POBox12" and matches, in any letter case. A line shorter than five characters
			 	// after this is never a PO box.
			 	if(addressLine.indexOf(".") >= 0) {
		         	addressLine = removeSeparator( addressLine, "." );
		     	}
		 	    if(addressLine.indexOf(" ") >= 0) {
	    	    	addressLine = filterEmptySpace(addressLine);
		 	    }

		 	    if(addressLine.length() >= 5) {
			 	        if( "POBOX".equals( addressLine.substring(0,5).toUpperCase() ) ) {
			 	        	poBox = true ;
			 	        }
		 	    }
		 	}

		 	return poBox ;
		 }

			//This method returns the trimmed String with the spaces between tokens removed.
			 public static String filterEmptySpace( String source ) {

			     StringBuilder temp = new StringBuilder() ;
			     if( source != null ) source = source.trim() ; else source = "" ;

			     int pos = 0 ;
			     // Each pass removes one space and resumes from that position. The bound is the
			     // original length, which is enough because each removal shortens the string. For
			     // example, "P O  Box" gives "POBox".
			     for( int i = 0, sourceLength = source.length(); i < sourceLength; i++ ) {
			       pos = source.indexOf( " " ) ;
			       if( pos < source.length() && pos > 0 ) {
			         temp.append( source.substring(0,pos) ) ;
			         temp.append( source.substring(pos+1, source.length()) ) ;
			         source = temp.toString() ; temp.delete(0,temp.length()) ;
			         i = pos ;
			       }
			     }
			     return source ;
		 }

		public static String removeLeadingZeros(String str) {

			if(str == null)
                return "";
            char[] chars = str.toCharArray();

			int index = 0;
			int strLength = str.length();
			// Example: "0930" gives "930" and "000" gives "".
			for (; index < strLength
					&& chars[index] == '0'; index++);
			return index == 0 ? str : str.substring(index);
		}

	/**
	 * This method extracts the interval in number of days between start date
	 * and end date.
	 *
	 * @param startDate
	 *            Date
	 * @param endDate
	 *            Date
	 * @return int number of days

	 */
	public static int getInterval(Date startDate, Date endDate) {

		Calendar end = new GregorianCalendar();

		Calendar start = new GregorianCalendar();

		int daysBetween = 0;

		start.setTime(startDate);

		end.setTime(endDate);

		// Within one year this is the difference of day-of-year. Across years the actual length of
		// each year from the start year is added: Dec 31 2023 to Jan 1 2024 gives 1 − 365 + 365 = 1.
		daysBetween = end.get(Calendar.DAY_OF_YEAR)
				- start.get(Calendar.DAY_OF_YEAR);
		Calendar yearCal = (Calendar) start.clone();
		while (yearCal.get(Calendar.YEAR) < end.get(Calendar.YEAR)) {
			daysBetween += yearCal.getActualMaximum(Calendar.DAY_OF_YEAR);
			yearCal.add(Calendar.YEAR, 1);
		}

		return daysBetween;
	}

	/**
	 *
	 * @param date
	 *            java.sql.Timestamp
	 * @return String (MM/DD/YYYY)
	 */

	public static String getStrFormattedOfTimestamp(java.sql.Timestamp date,
			String format) {

		SimpleDateFormat sdfMMddyyyySS = null;

		String strDate = null;

		if (format.equalsIgnoreCase("mm/dd/yyyy")) {

			sdfMMddyyyySS = new SimpleDateFormat("MM/dd/yyyy");

			strDate = sdfMMddyyyySS.format(date);

		} else {

			sdfMMddyyyySS = new SimpleDateFormat("yyyy-MM-dd");

			strDate = sdfMMddyyyySS.format(date);

		}

		return strDate;

	}
	public static String getRequestedUserId(String contextName, String wildCard){
		  StringTokenizer stk = null;
		  StringBuilder sbf = null;
		  // wildCard is a set of characters removed everywhere: ("ab*cd*", "*") gives "abcd".
		  stk = new StringTokenizer(contextName,wildCard);
		  sbf = new StringBuilder();
	       while(stk.hasMoreTokens()){
	           sbf.append(stk.nextToken());	              
	       }    
	return sbf.toString();
	}
	
	public static String getYYYYMMDDFormattedDateStr(String asOfDate,String targetFormat){
		String strDt = null;		
		SimpleDateFormat sdfSource = new SimpleDateFormat("MM/dd/yyyy");		
		Date parsedDate = null;
		try {
			// The input must be MM/dd/yyyy, and targetFormat may be any SimpleDateFormat pattern.
			// A parse failure gives null.
			parsedDate = sdfSource.parse(asOfDate);
			strDt = new SimpleDateFormat(targetFormat).format(parsedDate);
			
        } catch(Exception ex) {
            CoDebugger.debugException("Error in formatting Date String...", ex) ;         
        }		
		return strDt;
	}
	
	/**   
	 * This method returns the first day of the month for the supplied timestamp.
	 *
	 * @param generateDt java.sql.Timestamp
	 *  
	 * @return java.sql.Timestamp date.
	 */  
	public static java.sql.Timestamp getFirstDayOfMonth(java.sql.Timestamp generateDt){
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
	   	// A null timestamp keeps FwCalendar's current date.
	   	if(generateDt != null)
		 	date.setTime(generateDt);
	 
	 	int day = date.getActualMinimum(Calendar.DAY_OF_MONTH);
		date.set(Calendar.DAY_OF_MONTH, day);
		
	return date.getTimestamp();
  }

	/**   
	 * This method returns the last day of the month for the supplied timestamp.
	 *
	 * @param generateDt java.sql.Timestamp
	 *  
	 * @return java.sql.Timestamp date.
	 */  
	public static java.sql.Timestamp getLastDayOfMonth(java.sql.Timestamp generateDt){
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
	   	if(generateDt != null)
		 	date.setTime(generateDt);
	 
	 	int day = date.getActualMaximum(Calendar.DAY_OF_MONTH);
		date.set(Calendar.DAY_OF_MONTH, day);
		
	return date.getTimestamp();
  }
	
	public static java.sql.Timestamp getNextMonth(java.sql.Timestamp generateDt , int addMonth) {
		
		Calendar calendar = new GregorianCalendar();

		java.sql.Timestamp tempTime = null;

		calendar.setTime(generateDt);

		// The day is clamped to the month's length: Jan 31 2024 plus one month gives Feb 29 2024.
		calendar.add(Calendar.MONTH, addMonth);

		tempTime = new java.sql.Timestamp(calendar.getTimeInMillis());

		return tempTime;
	}

/**
*  //this method returns true, if 2 dates have the same month number.
* @param firstDate java.sql.Timestamp
* @param secondDate java.sql.Timestamp
* @return boolean.
*/

public static boolean hasSameMonth(java.sql.Timestamp firstDate, java.sql.Timestamp secondDate){

	try{

		// Only the month digits of the Timestamp text are compared, so March 2023 and March 2024
		// match. A null date fails the substring and gives false.
		int t1Month = Integer.parseInt(String.valueOf(firstDate).substring(5,7));
		int t2Month = Integer.parseInt(String.valueOf(secondDate).substring(5,7));

		return (t1Month == t2Month?true:false);

	}catch(Exception ex){

		CoDebugger.debugException("Error while getting months...",ex);

		return false;

	    }
	}

	/**
	 * This method gives the day of the current month.
	 * @param timeStamp java.sql.Timestamp
	 * @return int day of the current month
	 */
	public static int getDayOfCurrentMonth(java.sql.Timestamp timeStamp){
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(timeStamp);

		return calendar.get(Calendar.DAY_OF_MONTH);
	}
	/**
	 * This method gives the last day of the current month.
	 * @param timeStamp java.sql.Timestamp
	 * @return int day of the current month
	 */
	public static int getLastDayOfCurrentMonth(java.sql.Timestamp timeStamp){
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(timeStamp);

		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	public static String getSecondAddrseeAddrAddedData( String originalPrintString, String startReplaceStr, String endReplaceStr, String addresseeAddr ) {

		//create a string buffer for final replaced string
		StringBuilder nextAddrseeAddedBuffer = new StringBuilder("");
		//take an arraylist of string split by ***'s
		List printStringList = new ArrayList();

		try{
			String strArr[] = originalPrintString.split("\\*\\*\\*");
			int strArrLen = strArr.length;
			for (int i = 0; i<strArrLen; i++) {
				printStringList.add(strArr[i]);
			}
		} catch(Exception ex) {
			Debug.println("Error in CorrespondenceServices.getSecondAddrseeAddrAddedData", ex);
			printStringList.add(originalPrintString);
		}
		int listSize = printStringList.size();
		String hohPrintString = null;

		for(int i = 0; i<listSize; i++) {

			hohPrintString = (String)printStringList.get(i);

			// A blank addresseeAddr adds nothing for any segment, so the method returns "" rather
			// than the original text.
			if(addresseeAddr != null && addresseeAddr.trim().length() >  0) {
				nextAddrseeAddedBuffer.append(replace(hohPrintString, startReplaceStr, endReplaceStr, addresseeAddr));
				if(i <= listSize-2) {
					nextAddrseeAddedBuffer.append("\r\n***\r\n");
				}
			}
		}

		return nextAddrseeAddedBuffer.toString();
	}

	public static String replace(String source, String firstIndexStr, String secondIndexStr, String strReplaceWith) {
		source = filterNull(source);

		int firstIndex  = source.indexOf(firstIndexStr);
		int secondIndex = source.indexOf(secondIndexStr);

		StringBuilder tempBuffer = new StringBuilder(source);

		// The text from the first start marker up to, but not including, the first end marker is
		// replaced, so the start marker is removed and the end marker stays. For example,
		// replace("a[x]b", "[", "]", "Y") gives "aY]b". The end marker must follow the start
		// marker or delete throws, and an end marker at position 0 counts as absent.
		if (firstIndex >= 0 && secondIndex > 0)
		{ 
			tempBuffer = tempBuffer.delete(firstIndex, secondIndex);
			tempBuffer = tempBuffer.insert(firstIndex, strReplaceWith);
		}
		
		return tempBuffer.toString();
	}

	public static String getHohName(long caseNum, CoDAOServices coDAOServices) throws CoException {

		String hohName = null;
		DcHeadOfHouseholdCargo[] dcHohResults = null;

		try{
				// Only the first head of household and the first individual row are used. Any
				// failure becomes CoException, and the result is null when nothing is found.
				dcHohResults = coDAOServices.getHoHIndividual(caseNum);
				if (dcHohResults != null && dcHohResults.length > 0)
				{
					DcIndvCargo[] dcIndvResults = null;                                          
					DcIndvCargo dcIndvCargo = null;
					dcIndvResults = coDAOServices.getDcIndividual(dcHohResults[0].getIndvId());
					if (dcIndvResults != null && dcIndvResults.length > 0) {
						dcIndvCargo = dcIndvResults[0];

						hohName = CorrespondenceServices.getName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName(), dcIndvCargo.getSufxName());
					}
				}
		} catch (Exception ex) {
			Debug.println("Error in CorrespondenceServices.getHohName", ex);
			throw new CoException("Hoh Name not found ...");
		}


		return hohName;
	}

	/** This method returns Client and City Adress formatted as follows:
	 * ... Line1
	 *     Line2
	 *     Ap num
	 *     Initial caps uppercase - First letter in each string in uppercase, rest in lowercase
	 *     				  		  - First letter in each string in uppercase, rest in lowercase if length is greater than one
	 *     				  		  - all uppercase if length is less than one - exclude
	 * @param primaryAdd
	 * @param headerNo
	 * @return StringBuilder
	 */

	public static StringBuilder initCapsClientAddressAndCityLowerFromSecondChar(PrintAddress primaryAdd,
			String headerNo)
	{

		StringBuilder finalFormattedAdd= new StringBuilder();
		finalFormattedAdd.append("\r\n" + headerNo);

		//Get all address lines as String array
		String[] eachAddLine = primaryAdd.getAddressAllLinesNoPhoneNoZip4();

		//Get each address line from the address array and store it to 'addressline' String in each iteration
		String addressLine="";
		String tokenString = "";

		String cityAndStateLine = "";
		// Same rules as initCapsClientAddressAndCity, except that capitalized words are lowered
		// after the first letter and four-token last lines upper-case tokens 3 and 4. For example,
		// "EAST LANSING mi 48909" gives "East Lansing MI 48909 ".
		for(int i=0; i<eachAddLine.length; i++)
		{

			addressLine = eachAddLine[i];

			if((addressLine.equalsIgnoreCase("NULL")) || (addressLine.equals("")))
			{
    			//do nothing for NULL address line
    		}
    		else
    		{
    			//If address line is not last line and address line is not empty, then call it for initcaps
    			if((!"".equals(addressLine)) &&  (i != eachAddLine.length-1))
    			{
    				//Seperating address line into tokens based on space delimiter
    				StringTokenizer tokens = new StringTokenizer(addressLine," ");
    				StringBuilder finalToken = new StringBuilder();
    				//Get each token into 'tokenString' and store it into 'finalToken'
    				while (tokens.hasMoreElements())
    				{
    					tokenString = tokens.nextElement().toString();
    					char[] originalChars = tokenString.toLowerCase().toCharArray();
    					char firstLetter = Character.toUpperCase(tokenString.charAt(0));
    					originalChars[0] = firstLetter;
    					tokenString = new String(originalChars);
    					finalToken.append(tokenString+" ");
    				}

    				//finalToken contains all tokens of 'addressline'
    				//Assign 'finalToken' to 'addressline' to display
    				addressLine= finalToken.toString();
    			}
    			else if (i == eachAddLine.length-1)
    			{
    				int k = 0;
    				cityAndStateLine = addressLine.replace(' ', '|');

    				StringTokenizer tokens = new StringTokenizer(cityAndStateLine,"|");
    				StringBuilder finalToken = new StringBuilder();

    				long tokenCount = tokens.countTokens();
    				while (tokens.hasMoreElements())
    				{
    					k = k+1;
    					tokenString = tokens.nextElement().toString();
    					if((tokenString.equalsIgnoreCase("NULL")) || (tokenString.equals("")))
    					{
    						//do nothing
    					}
    					else
    					{
    						if(tokenCount == 4)
    						{
    							if(k == 1||k==2){
    								char[] originalChars = tokenString.toLowerCase().toCharArray();
    								char firstLetter = Character.toUpperCase(tokenString.charAt(0));
    								originalChars[0] = firstLetter;
    								tokenString = new String(originalChars);
    								finalToken.append(tokenString+" ");
    							}
    							else
    							{
    								char[] originalChars = tokenString.toUpperCase().toCharArray();
    								tokenString = new String(originalChars);
    								finalToken.append(tokenString+" ");
    							}
    						}
    						else if(tokenCount == 3)
    						{
    							if(k == 1)
    							{
    								char[] originalChars = tokenString.toLowerCase().toCharArray();
    								char firstLetter = Character.toUpperCase(tokenString.charAt(0));
    								originalChars[0] = firstLetter;
    								tokenString = new String(originalChars);
    								finalToken.append(tokenString+" ");
    							}
    							else if(k == 2)
    							{
    								if(tokenString.length() != 2)
    								{
    									char[] originalChars = tokenString.toLowerCase().toCharArray();
    									char firstLetter = Character.toUpperCase(tokenString.charAt(0));
    									originalChars[0] = firstLetter;
    									tokenString = new String(originalChars);
    									finalToken.append(tokenString+" ");
    								}
    								else
    								{
    									char[] originalChars = tokenString.toUpperCase().toCharArray();
    									tokenString = new String(originalChars);
    									finalToken.append(tokenString+" ");
    								}
    							}
    							else
    							{
    								char[] originalChars = tokenString.toUpperCase().toCharArray();
    								tokenString = new String(originalChars);
    								finalToken.append(tokenString+" ");
    							}
    						}
    						else
    						{
    							if(tokenString.length() > 2)
    							{
    								char[] originalChars = tokenString.toLowerCase().toCharArray();
    								char firstLetter = Character.toUpperCase(tokenString.charAt(0));
    								originalChars[0] = firstLetter;
    								tokenString = new String(originalChars);
    								finalToken.append(tokenString+" ");

    							}
    							else
    							{
    								char[] originalChars = tokenString.toUpperCase().toCharArray();
    								tokenString = new String(originalChars);
    								finalToken.append(tokenString+" ");

    							}
    						}
    					}

    				}

    				addressLine= finalToken.toString();
    			}
    			else
    			{
    				//do nothing...
    			}
    		}

			finalFormattedAdd.append( (addressLine != null && addressLine.length() != 0) ?
					"|"+addressLine :
						"|" );



		}

		return finalFormattedAdd ;


	}

	/** This method returns Client Adress with every address line but the last in initial caps,
	 * and the first '|' separated token of the last line in initial caps.
	 * @param primaryadd
	 * @param headerNo
	 * @return StringBuilder
	 */

	public static StringBuilder clientAddressAndCityInitCapsLowerFromSecondChar(PrintAddress primaryadd,
			String headerNo) {

		StringBuilder finalFormattedAdd = new StringBuilder();
		finalFormattedAdd.append("\r\n" + headerNo);

		//Get all address lines as String array
		String[] eachAddLine = primaryadd.getAddressAllLinesNoPhoneNoZip4();

		String addressline = "";
		String tokenString ="";
		for (int i=0; i < eachAddLine.length; i++){

			addressline = eachAddLine[i] ;

			//If address line is not last line and address line is not empty, then call it for initcaps
			if((!"".equals(addressline)) &&  (i != eachAddLine.length-1)){
				StringTokenizer tokens = new StringTokenizer(addressline," ");
				StringBuilder finalToken = new StringBuilder();
				while (tokens.hasMoreElements()) {
					tokenString = tokens.nextElement().toString();
					char[] originalChars = tokenString.toLowerCase().toCharArray();
					char firstLetter = Character.toUpperCase(tokenString.charAt(0));
					originalChars[0] = firstLetter;
					tokenString = new String(originalChars);
					finalToken.append(tokenString+" ");
				}
				addressline= finalToken.toString();
			}

			int count = 0;
			//last line: only the first '|' separated token gets initial caps
			if (i == eachAddLine.length-1) {
				// The last line is split on '|', not on spaces, and every field is followed by
				// '|'. A blank last line yields no tokens and ends as a bare '|'.
				StringTokenizer tokens = new StringTokenizer(addressline,"|");
				StringBuilder finalToken = new StringBuilder();
				while (tokens.hasMoreElements()) {
					count = count+1;
					tokenString = tokens.nextElement().toString();
					if (count == 1) {
						char[] originalChars = tokenString.toLowerCase().toCharArray();
						char firstLetter = Character.toUpperCase(tokenString.charAt(0));
						originalChars[0] = firstLetter;
						tokenString = new String(originalChars);
					}
					finalToken.append(tokenString+"|");
				}
				addressline= finalToken.toString();
			}

			finalFormattedAdd.append( ((addressline != null && addressline.length() != 0) ? "|"+addressline : "|"));
		}

		return finalFormattedAdd;
	}

	/**
	 * This method converts a string (MM/DD/YYYY) into a timestamp object.
	 *
	 * @param strDt
	 *            String
	 * @return  java.sql.Timestamp

	 */
	public static java.sql.Timestamp strDtToTimestamp(String strDt){

		String vars[] = new String[3];
		vars = strDt.split("\\/");
		// Single-digit month and day are padded, so "3/5/2024" gives 2024-03-05 00:00:00.0.
		// Malformed input throws.
		if (vars[1] != null && vars[1].length() == 1) {
			vars[1] = "0" + vars[1].toString();
		}

		if (vars[0] != null && vars[0].length() == 1) {
			vars[0] = "0" + vars[0].toString();
		}

		return java.sql.Timestamp.valueOf(vars[2].toString() + "-"
				+ vars[0].toString() + "-" + vars[1].toString()
						+ " 00:00:00.0");
	}



	/**
	 * This method returns list of ended reaons based on language.
	 *
	 * This method the dao class CoDAOService.getAllEndedReasonMessages(langCode).
	 *
	 * @param languageCode - language Code		 *
	 * @return List list of ended reasons.
	 *******************************************************************************/
	 public static List getEndedReasonList(String languageCode,CoDAOServices  coDAOServices){


		 List endedReasonList = new ArrayList();
		 CoReasonTextCargo []results = null;
		 try{

			// the dao is queried with "ES" for "EN"
			if("EN".equals(languageCode) )
			{
				 languageCode = "ES";
			}

			 // Only the reason ids are returned. Any failure gives an empty list.
			 results = coDAOServices.getAllEndedReasonMessages(languageCode);

			if(results != null)
			{
				int size = 0;
			    size = results.length;

			    for(int i=0;i<size;i++)
			    {
			    	endedReasonList.add(results[i].getReasonId());
			    }
			}

		  }catch(Exception ex){
			  CoDebugger.debugException("Exception while getting ended reasons...", ex) ;
		  }

			return endedReasonList;
		}

	/**
	 * Returns the date asked for in mm/dd/ccyy format.
	 * The given date (or the current date if null) is the starting day;
	 * numOfDays are added and then the date moves forward to the next working day.
	 *
	 * @param numOfDays int -- specifies the number of days to add to the date.
	 * @param date java.sql.Timestamp -- specifies the date from which start counting.
	 * @return String The date asked for in mm/dd/ccyy format.
	 */

	 public static String getNthDay(java.sql.Timestamp date, int numOfDays) throws CoException {

		    String printDate = null;

			// A null date falls back to CoDateFactory's timestamp, or the system timestamp when that
			// is unset. Unlike getTenthBusinessDay, a
			// failing holiday check is not caught here and reaches the caller as CoException.
			if(date == null)
			{
				date = CoDateFactory.getTimestamp();
			}
			if(date == null)
			{
				date = CoDateFactory.getSystemTimestamp();
			}
			CoDebugger.debugMessage("Initial Date is:  " + date);
			java.sql.Timestamp datePlusNDays = CorrespondenceServices.addDays(
					date,
						numOfDays);
				while (CorrespondenceServices.isNonWorkingDay(datePlusNDays)) {
					datePlusNDays = CorrespondenceServices.addDays(
							datePlusNDays,
					                					1);
				}
			printDate = CorrespondenceServices.getDateToPrint(
					2,
		                					new PrintDate(
		                							datePlusNDays));

			CoDebugger.debugMessage("Nth added Date is:  " + printDate);

		return printDate;
}//End getNthDay

	 public static StringBuilder getModifiedDataFile(StringBuilder printString) {
		 if((printString.length() != 0) && ((printString.indexOf("FXX305") != -1) || (printString.indexOf("FXX379") != -1))){
			 // lastIndex + 6 skips "\n***" plus a following "\r\n", so the final separator is
			 // expected in the form "\n***\r\n". When either doc id is present there must be at
			 // least one "\n***", or the index is -1 and the substring calls fail.
			 int lastIndex = printString.lastIndexOf("\n***");
			 String dhs574Data = printString.substring(lastIndex+6);
			 printString = printString.replace(lastIndex, printString.length(), "");
			 // The last segment moves to the front, followed by CRLF, "***", CRLF, the remaining
			 // data and two CRLFs.
			 return new StringBuilder(dhs574Data+"\r\n"+"***"+"\r\n"+printString+"\r\n"+"\r\n");
		 }
		 return printString;
	 }

	 public static String getReturnReplyaddrRT(String recordID, String CODE)
         throws NoDataFoundException {

      StringBuilder source = new StringBuilder("");
      String tempAddr = "";
      String addr = "";
      String tokenString="";

      source.append("\r\n" + recordID + "|");
      tempAddr = ReferenceTableAccess.getRefDescription(CODE,RT_CORETURNREPLYADDRESS,
                                                        "ADDRESSLINE1");
      source.append(ONE.equals(tempAddr) ?
                    "|" :
                    tempAddr.toUpperCase() + "|");
      // This extra '|' leaves an empty field between address lines 1 and 2.
      source.append("|");
      tempAddr = ReferenceTableAccess.getRefDescription(CODE, RT_CORETURNREPLYADDRESS,
                                                          "ADDRESSLINE2");
      source.append(ONE.equals(tempAddr) ?
                    "|" :
                    tempAddr.toUpperCase() + "|");
      tempAddr = ReferenceTableAccess.getRefDescription(CODE, RT_CORETURNREPLYADDRESS,
                                                              "ADDRESSLINE3");
      source.append(ONE.equals(tempAddr) ?
                    "|" :
                    tempAddr.toUpperCase() + "|");
      addr = ReferenceTableAccess.getRefDescription(CODE, RT_CORETURNREPLYADDRESS,
                                                                "ADDRESSLINE4");
      // For FXX221 and FXX360, line 4 is copied whole. For other codes its words become separate
      // '|' fields with no trailing '|', so "LANSING MI 48909" gives "LANSING|MI|48909".
      if( "FXX221".equals(CODE) || "FXX360".equals(CODE) )
      {
		  source.append(addr.toUpperCase());
      }
      else
      {
		  StringTokenizer tokens = new StringTokenizer(addr.trim()," ");
		  StringBuilder finalToken = new StringBuilder();

		  int tokensLength = tokens.countTokens();

		  for (int i=0;i<tokensLength;i++) {
		  	tokenString = tokens.nextElement().toString();
			    if(i == (tokensLength-1)) {
			    	  finalToken.append(tokenString);
			    } else {
			    	  finalToken.append(tokenString+"|");
			    }
		   }
		   tempAddr = finalToken.toString();
		   source.append(tempAddr.toUpperCase());
      }

      return source.toString().toUpperCase();
	 }

	 public static java.sql.Timestamp getFirstDayOfNthMonths(java.sql.Timestamp currentTimestamp, int iNoOfMonths) {
	 		Calendar calendar = new GregorianCalendar();

	 		calendar.setTime(currentTimestamp);

	 		calendar.add(Calendar.MONTH, iNoOfMonths);

	 		// The time of day is kept. Jan 31 2024 plus one month gives Feb 1 2024 here, and Feb
	 		// 29 2024 in getLastDayOfNthMonths.
	 		calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));

	 		return new java.sql.Timestamp(calendar.getTimeInMillis());
	 }

	 public static java.sql.Timestamp getLastDayOfNthMonths(java.sql.Timestamp currentTimestamp, int iNoOfMonths) {
		Calendar calendar = new GregorianCalendar();

		calendar.setTime(currentTimestamp);
		
		calendar.add(Calendar.MONTH, iNoOfMonths);
		
		calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));

		return new java.sql.Timestamp(calendar.getTimeInMillis());
	 }

//	 Returns the CO1099PAYEE RT address: description, addressline1 to
//	   addressline3 and the federal id number of CO1099PAYEE RT.

public static String get1099PayeeAddrFromRT (CoDAOServices coDAOServices,String code) 
                                            throws NoDataFoundException {
	  StringBuilder source = new StringBuilder("");
	  String tempAddr = "";
	  String dhs1099PayersAddrRecordID = "109901";
	  
	  // Record layout: 109901|description|line 1|line 2|line 3|federal id|, in upper case. A value
	  // equal to "1" counts as blank.
	  source.append("\r\n" + dhs1099PayersAddrRecordID + "|");
	  
	  tempAddr = ReferenceTableAccess.getRefDescription(code,RT_CO1099PAYEE,"DESCRIPTION");
	  source.append(ONE.equals(tempAddr) ? "|" : 
	               tempAddr.toUpperCase() + "|");
	  
	  tempAddr = ReferenceTableAccess.getRefDescription(code,RT_CO1099PAYEE,"ADDRESSLINE1") ;
	  source.append(ONE.equals(tempAddr) ? "|" : 
	               tempAddr.toUpperCase() + "|");
	  
	  tempAddr = ReferenceTableAccess.getRefDescription(code,RT_CO1099PAYEE,"ADDRESSLINE2") ;
       source.append(ONE.equals(tempAddr) ? "|" : 
               tempAddr.toUpperCase() + "|");
       
	  tempAddr = ReferenceTableAccess.getRefDescription(code,RT_CO1099PAYEE,"ADDRESSLINE3") ; 
       source.append(ONE.equals(tempAddr) ? "|" : 
               tempAddr.toUpperCase() + "|");
       
       tempAddr = ReferenceTableAccess.getRefDescription(code,RT_CO1099PAYEE,"FEDIDNUM") ;
       source.append(ONE.equals(tempAddr) ? "|" : 
           tempAddr.toUpperCase() + "|");
       
      return source.toString().toUpperCase();
}

    /**
     * The method returns the substring of source String that follows the
     * string indexKeyWord, or "" if the key word is not found after the start.
     * @param sourceString text to be parsed
     * @param indexKeyWord to be used for parsing source
     * @return parsed string
     */
    public static String getParsedBenefitSummaryText(String sourceString, String indexKeyWord)
    {
			String benefitSummaryText = "";
			int startIndex = sourceString.indexOf(indexKeyWord);
			// A keyword at index 0 counts as not found and gives "".
			if (startIndex > 0)
			{
				benefitSummaryText = sourceString.substring(startIndex + indexKeyWord.length());
			}
			return benefitSummaryText;
	}

	/**
	 * The method returns a substring of source String upto but not including the
	 * index KeyWord. Used for extracting existing text in a notice for manual entry
	 * @param sourceString text to be parsed
	 * @param indexKeyWord to be used for parsing source
	 * @return parsed string
	 */
	public static String getParsedExistingText(String sourceString, String indexKeyWord)
	{
		String benefitSummaryText = "";
		int startIndex = sourceString.indexOf(indexKeyWord);
		// When the keyword is missing or at index 0, the whole source is returned.
		if (startIndex > 0)
		{
		 benefitSummaryText = sourceString.substring(0, startIndex);
		}
		else
		{
		 benefitSummaryText = sourceString;
		}
		return benefitSummaryText;
	}

    /**
     * This method provides the first business day on or after the given date,
     * excluding the Saturday and Sundays and Michigan Holidays
     * @param date String
     * @return String
     */
    public static String getNextBusinessDay (String date) {

         java.sql.Timestamp asOfDate = null ;
         String printDt = "" ;

         try {
        	 // The given date itself is kept when it is a working day. If parsing fails, asOfDate
        	 // stays null, the fallback print also fails, and the result is "".
        	 asOfDate = new java.sql.Timestamp(DateFormatter.getDateFromString(date).getTime());
             
            CoDebugger.debugInformation("CorrespondenceServices --> as of Date = " + asOfDate ) ;

            while (CorrespondenceServices.isNonWorkingDay(asOfDate)) {
                   asOfDate = CorrespondenceServices.addDays(asOfDate, 1);
            }
            printDt = CorrespondenceServices.getDateToPrint(2, new PrintDate(asOfDate));

         } catch(Exception ex) {
            CoDebugger.debugException("CorrespondenceServices --> Exception getting 10th business day", ex) ;
            try {
                printDt = CorrespondenceServices.getDateToPrint(2, new PrintDate(asOfDate));
            } catch(Exception ex1) {
                CoDebugger.debugException("CorrespondenceServices --> Exception getting 10th day ", ex1) ;
            }
         }
        CoDebugger.debugInformation("CorrespondenceServices --> 10th business day = " + asOfDate);
         return printDt;
    }//End getNextBusinessDay

    /**
	 * This method returns the last name,first name,middle name
	 *
	 * @param lastName
	 *            String
	 * @param midName
	 *            String
	 * @param firstName
	 *            String
	 * @return formatted String having name
	 */
	public static String getLastFistMiddleName(String lastName, String midName,
			String firstName) {
		// The order is last, first, middle, with no suffix and a trailing space: ("Lee", "B",
		// "Ann") gives "Lee Ann B ".
		StringBuilder name = new StringBuilder();

		// append name to buffer
		if (lastName != null) {
			lastName = lastName.trim();
			if (lastName.length() > 0) {
				name.append(lastName);
				name.append(" ");
			}
		}

		if (firstName != null) {
			firstName = firstName.trim();
			if (firstName.length() > 0) {
				name.append(firstName);
				name.append(" ");
			}
		}

		if (midName != null) {
			midName = midName.trim();
			if (midName.length() > 0) {
				name.append(midName);
				name.append(" ");
			}
		}

		return name.toString();
	}

public static String getYear(java.sql.Timestamp date){

	// Timestamp.toString begins with the four-digit year.
	return (date.toString()).substring(0,4);

}

 /**
	 * This method extracts the address from the dcAddressBookCargoArray.
	 * Address constructed of: cargo.getCoName,cargo.getPhoneNum, cargo.getAddrStNum(), cargo.getAddrStNumFrac()
	 * cargo.getAddrStDirCd() , cargo.getAddrStNm(), cargo.getAddrStTypeCd()
	 * cargo.getAddrPostDirCd()
	 * cargo.getAddrDwellingTypeCd(),cargo.getAddrAptNum()
	 * cargo.getAddrLine() cargo.getAddrCity() cargo.getAddrStateCd()
	 * cargo.getAddrCountyCd(), cargo.getAddrZip5() & cargo.getAddrZip4()
	 *
	 *
	 * @param dcAddressBookCargoArray DcAddressBookCargo[]
	 * @return PrintAddress The formatted PrintAddress
	 * @throws CoException
	 */
	public static PrintAddress extractAddressFromDcAddressBookCargo(DcAddressBookCargo [] dcAddressBookCargoArray)
	       throws CoException{
			PrintAddress locationAddress = null;
			if(dcAddressBookCargoArray != null && dcAddressBookCargoArray.length > 0)
	    	{
			locationAddress = extractAddress(dcAddressBookCargoArray[0]);
			// The company name replaces any line 0 that extractAddress set from a care-of or
			// supplemental line.
			locationAddress.setAddressLine0(dcAddressBookCargoArray[0].getCoName());
			//Get the  Phone Number
			locationAddress.setPhone(dcAddressBookCargoArray[0].getPhNum());
			}
			return locationAddress;

	}
	
	public static String getSerInvioceNumber(VCoRequestCargo coRequestCargo) throws CoException{		    
	    
		String invoiceNum = null;
		long serviceReqSeqNum = 0;
		// A sequence number is read only when the reason list has ',' after its first character.
		// It is the first token and must be numeric. Otherwise 0 is passed to the lookup.
		if( (coRequestCargo.getReasonCdList() != null) && (coRequestCargo.getReasonCdList().indexOf(",") > 0) ){
			StringTokenizer st = new StringTokenizer(coRequestCargo.getReasonCdList(), ",");
			int count = 1;
			if (st.hasMoreTokens() && count == 1){
				serviceReqSeqNum = Long.parseLong(st.nextToken());
			}
		}
		BiIssuanceTriggerCargo[] result = null;
		BiIssuanceTriggerCargo biIssuanceTrigObj = null;
		CoDAOServices coDAOServices = new CoDAOServices();
		coDAOServices.setConnection();
		try{			
			result = coDAOServices.getInvoiceNumbyCaseEdgServiceReqSeq( coRequestCargo.getCaseNum(), coRequestCargo.getEdgNum(), serviceReqSeqNum );
			if (result != null && result.length > 0) {
				biIssuanceTrigObj = result[0];
			    if(  (biIssuanceTrigObj != null) && (biIssuanceTrigObj.getSerInvoiceNum() != null) ){
			    	invoiceNum = biIssuanceTrigObj.getSerInvoiceNum();
			    }
			} 
		} catch (Exception e) {
			CoDebugger.debugException("CorrespondenceServices - error calling BiIssuanceTrigger for case number " +
					                  coRequestCargo.getCaseNum(), e);
		} finally {
			coDAOServices.closeConnection();
		}
		return invoiceNum;
	}
	
	/** This method returns the name with firstname,middlename,lastname and suffix;
	 * the prefix code is not used.
     * @param pfxNameCd String
     * @param firstName String
     * @param midName String
     * @param lastName String
     * @param sufxNameCd String
     * @return String
     */

	public static String getName(String pfxNameCd, String firstName, String midName, String lastName, String sufxNameCd) {
            StringBuilder name = new StringBuilder();

            //append name to buffer
            if (firstName != null) {
                 firstName = firstName.trim();
                 if (firstName.length() > 0) {
                		name.append(firstName);
                		name.append(" ");
                 }
            }
            if (midName != null) {
                 midName = midName.trim();
                 if (midName.length() > 0) {
                         name.append(midName);
                         name.append(" ");
                 }
            }
            
            if (lastName != null) {
                 lastName = lastName.trim();
                 if (lastName.length() > 0) {
                		 name.append(lastName);
                		 name.append(" ");
            	}
            }

            if (sufxNameCd != null) {
                 sufxNameCd = sufxNameCd.trim();
                 if (sufxNameCd.length() > 0) {
                         try {
                			 name.append(ReferenceTableAccess.getRefDescription(sufxNameCd.trim(), "NAMESUFFIX"));
                			 name.append(" ");
                         } catch (NoDataFoundException e) {
                        	 Debug.println("Error in CorrespondenceServices.getName", e);
                             CoDebugger.debugWarning("Invalid suffix name " + sufxNameCd);
                         }
                 }
            }

            return name.toString();
    }
	
	public static String getSSNFormatted(String ssn){
		String formattedSsn = null;
		// Example: "123456789" gives "123-45-6789". Other lengths are returned unchanged, and null
		// gives "".
		if(ssn !=null && ssn.length() == 9){
			formattedSsn = ssn.substring(0, 3)+"-"+ssn.substring(3, 5)+"-"+ssn.substring(5);
		}
	   return ((formattedSsn == null) ? ((ssn == null) ? "" : ssn )  : formattedSsn);
	}
}
