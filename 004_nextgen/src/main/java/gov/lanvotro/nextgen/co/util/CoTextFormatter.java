/*
 * Converts text between numeric character references ("&#" digits ";") and single characters,
 * using one fixed table of number pairs in both directions. formatDataFromDB scans for references,
 * extracts their digits with getDecimalString, and turns each number into one char through
 * getCharCode, which maps table numbers to their partner and casts all other numbers.
 * formatDatatoDB goes the other way: each plain char found in the table becomes a reference
 * through the char overload of getFormattedString, and each existing reference is rebuilt by the
 * int overload. No state is kept; every method is static and works only on its argument.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.framework.util.Debug;

public class CoTextFormatter {
	
	/**
	 * Copies the text char by char, replacing each well-formed reference with one char, so
	 * "a&#8364;b" becomes 'a', char 128, 'b'. A null argument throws NullPointerException at
	 * toCharArray, and a digit run too large for an int makes parseInt throw
	 * NumberFormatException.
	 */
	public static String formatDataFromDB(String dbData) {
		StringBuffer buffer = new StringBuffer() ;
		char [] charsArray = dbData.toCharArray();
		String charCode = null;
		char dataChar = '\0';
		for (int i = 0; i < charsArray.length; i++) {
			// 38 is '&' and 35 is '#'; the bounds test keeps charsArray[i+1] inside the array when
			// '&' is the last char.
			if((charsArray[i]== 38) && (i < charsArray.length-1) && (charsArray[i+1])== 35) {
				charCode = getDecimalString(dbData, i+2);
				// When the digits are not valid, only the '&' is appended and the loop resumes at
				// '#', so "&#x41;" is copied unchanged because 'x' makes getDecimalString return
				// null.
				if(charCode != null) {
					dataChar =  getCharCode(Integer.parseInt(charCode));
					buffer.append(dataChar);
					// Moves i past '#', the digits and ';', since the loop adds one more. For
					// "&#8364;" at i=0, i becomes 0+4+2=6, and the next pass starts at 7.
					i = i+charCode.length()+2;
				}
				else
					buffer.append(charsArray[i]);
			}
			else
				buffer.append(charsArray[i]);	
		}			
		String value = buffer.toString();
		return value;
	}

	/**
	 * Reverse direction: characters listed in the table become references, and existing references
	 * are rewritten. For example, "&#128;" and "&#8364;" both come out as "&#8364;".
	 */
	public static String formatDatatoDB(String userData) {
		// The input is passed to Debug.println here and the result just before returning, so both
		// forms of the string reach the debug output.
		Debug.println("CoTextFormatter : String to be translated before sending to DB:: " + userData);
		StringBuffer buffer = new StringBuffer() ;
		char [] charsArray = userData.toCharArray();
		String charCode = null;
		String stringTemp = null;
		for (int i = 0; i < charsArray.length; i++) {
			if((charsArray[i]== 38) && (i < charsArray.length-1) && (charsArray[i+1])== 35) {
				charCode = getDecimalString(userData, i+2);
				if(charCode != null) {
					// The int overload always returns a reference, even for numbers missing from
					// the table. Leading zeros are dropped, so "&#065;" becomes "&#65;".
					stringTemp =  getFormattedString(Integer.parseInt(charCode));
					buffer.append(stringTemp);
					// Skips the same span as formatDataFromDB does: '#', the digits and ';'.
					i = i+charCode.length()+2;
				}
				else
					buffer.append(charsArray[i]);
			}
			else {
				// Chars outside the table come back as themselves, so "A" stays "A" while char 128
				// becomes "&#8364;"; reading that result back through formatDataFromDB yields char
				// 128 again.
				stringTemp = getFormattedString(charsArray[i]);
				buffer.append(stringTemp);	
			}
		}			
		String value = buffer.toString();
		Debug.println("CoTextFormatter : Translated String while sending to DB :: " + value);
		return value;
	}

	/**
	 * Returns the digits between the given index and the next ';',
	 * or null if a non-digit occurs there or no digits are found.
	 */
	private static String getDecimalString(String userData, int indexid) {
		StringBuffer buffer = new StringBuffer();
		// indexOf returns -1 when no ';' follows, so the loop is skipped and null results; a
		// trailing "&#65" is therefore copied literally. "&#;" also gives an empty buffer and
		// null.
		int endindex = userData.indexOf(';',indexid);
		char tempChar = '\0';
		for(int i = indexid; i < endindex; i++) {
			tempChar = userData.charAt(i);
			if(Character.isDigit(tempChar))
				buffer.append(tempChar);
			else 
				return null;
		}
		if(buffer.length() == 0)
			return null;
		return buffer.toString();
	}

	/**
	 * Maps a Unicode code point to the character stored for it in the DB;
	 * other values are cast directly.
	 */
	private static char getCharCode(int value) {
		char returnCode = '\0';
		// Each case is the reverse of a case in both getFormattedString overloads, e.g. 8364 maps
		// to 128 and 128 formats back to "&#8364;"; 8363 maps to 254 and back.
		switch (value) {
		case 8364:
			returnCode = 128;
			break;
		case 8218:
			returnCode = 130;
			break;
		case 402:
			returnCode = 131;
			break;
		case 8222:
			returnCode = 132;
			break;
		case 8230:
			returnCode = 133;
			break;
		case 8224:
			returnCode = 134;
			break;
		case 8225:
			returnCode = 135;
			break;
		case 710:
			returnCode = 136;
			break;
		case 8240:
			returnCode = 137;
			break;
		case 8249:
			returnCode = 139;
			break;
		case 338:
			returnCode = 140;
			break;
		case 8216:
			returnCode = 145;
			break;
		case 8217:
			returnCode = 146;
			break;
		case 8220:
			returnCode = 147;
			break;
		case 8221:
			returnCode = 148;
			break;
		case 8226:
			returnCode = 149;
			break;
		case 8211:
			returnCode = 150;
			break;
		case 8212:
			returnCode = 151;
			break;
		case 732:
			returnCode = 152;
			break;
		case 8482:
			returnCode = 153;
			break;
		case 8250:
			returnCode = 155;
			break;
		case 339:
			returnCode = 156;
			break;
		case 376:
			returnCode = 159;
			break;
		case 258:
			returnCode = 195;
			break;
		case 768:
			returnCode = 204;
			break;
		case 777:
			returnCode = 210;
			break;
		case 416:
			returnCode = 213;
			break;
		case 431:
			returnCode = 221;
			break;
		case 771:
			returnCode = 222;
			break;
		case 259:
			returnCode = 227;
			break;
		case 769:
			returnCode = 236;
			break;
		case 273:
			returnCode = 240;
			break;
		case 803:
			returnCode = 242;
			break;
		case 417:
			returnCode = 245;
			break;
		case 432:
			returnCode =253;
			break;
		case 8363:
			returnCode =254;
			break;

		default :
			// Unlisted numbers are cast directly, so "&#65;" yields 'A'. Values above 65535 keep
			// only their low 16 bits.
			returnCode = (char)value;
			break;			
		}
		return returnCode;
	}

	/**
	 * Turns one char into a reference when it is in the table and otherwise into a one-char
	 * string; formatDatatoDB calls it for every char that does not start a reference.
	 */
	private static String getFormattedString(char value) {
		StringBuffer buffer = new StringBuffer();		
		switch (value) {
		case 128:
			buffer.append("&#8364;");
			break;

		case 130:
			buffer.append("&#8218;");
			break;

		case 131:
			buffer.append("&#402;");
			break;

		case 132:
			buffer.append("&#8222;");
			break;

		case 133:
			buffer.append("&#8230;");
			break;

		case 134:
			buffer.append("&#8224;");
			break;
		case 135:
			buffer.append("&#8225;");
			break;
		case 136:
			buffer.append("&#710;");
			break;
		case 137:
			buffer.append("&#8240;");
			break;
		case 139:
			buffer.append("&#8249;");
			break;
		case 140:
			buffer.append("&#338;");
			break;
		case 145:
			buffer.append("&#8216;");
			break;
		case 146:
			buffer.append("&#8217;");
			break;
		case 147:
			buffer.append("&#8220;");
			break;
		case 148:
			buffer.append("&#8221;");
			break;
		case 149:
			buffer.append("&#8226;");
			break;
		case 150:
			buffer.append("&#8211;");
			break;
		case 151:
			buffer.append("&#8212;");
			break;
		case 152:
			buffer.append("&#732;");
			break;
		case 153:
			buffer.append("&#8482;");
			break;
		case 155:
			buffer.append("&#8250;");
			break;
		case 156:
			buffer.append("&#339;");
			break;
		case 159:
			buffer.append("&#376;");
			break;
		case 195:
			buffer.append("&#258;");
			break;
		case 204:
			buffer.append("&#768;");
			break;
		case 210:
			buffer.append("&#777;");
			break;
		case 213:
			buffer.append("&#416;");
			break;
		case 221:
			buffer.append("&#431;");
			break;
		case 222:
			buffer.append("&#771;");
			break;
		case 227:
			buffer.append("&#259;");
			break;
		case 236:
			buffer.append("&#769;");
			break;
		case 240:
			buffer.append("&#273;");
			break;
		case 242:
			buffer.append("&#803;");
			break;
		case 245:
			buffer.append("&#417;");
			break;
		case 253:
			buffer.append("&#432;");
			break;
		case 254:
			buffer.append("&#8363;");
			break;

		// Appending a char adds the character itself, not its number.
		default :
			buffer.append(value);
		break;			
		}
		return buffer.toString();
	}

	/**
	 * Same table keyed by a number parsed from an existing reference; the default writes the
	 * number back as a reference instead of a char, so "&#8364;" passes through unchanged because
	 * 8364 is not a case here.
	 */
	private static String  getFormattedString(int value) {
		StringBuffer buffer = new StringBuffer();		
		switch (value) {
		case 128:
			buffer.append("&#8364;");
			break;

		case 130:
			buffer.append("&#8218;");
			break;

		case 131:
			buffer.append("&#402;");
			break;

		case 132:
			buffer.append("&#8222;");
			break;

		case 133:
			buffer.append("&#8230;");
			break;

		case 134:
			buffer.append("&#8224;");
		break;
		case 135:
			buffer.append("&#8225;");
			break;
		case 136:
			buffer.append("&#710;");
			break;
		case 137:
			buffer.append("&#8240;");
			break;
		case 139:
			buffer.append("&#8249;");
			break;
		case 140:
			buffer.append("&#338;");
			break;
		case 145:
			buffer.append("&#8216;");
			break;
		case 146:
			buffer.append("&#8217;");
			break;
		case 147:
			buffer.append("&#8220;");
			break;
		case 148:
			buffer.append("&#8221;");
			break;
		case 149:
			buffer.append("&#8226;");
			break;
		case 150:
			buffer.append("&#8211;");
			break;
		case 151:
			buffer.append("&#8212;");
			break;
		case 152:
			buffer.append("&#732;");
			break;
		case 153:
			buffer.append("&#8482;");
			break;
		case 155:
			buffer.append("&#8250;");
			break;
		case 156:
			buffer.append("&#339;");
			break;
		case 159:
			buffer.append("&#376;");
			break;
		case 195:
			buffer.append("&#258;");
			break;
		case 204:
			buffer.append("&#768;");
			break;
		case 210:
			buffer.append("&#777;");
			break;
		case 213:
			buffer.append("&#416;");
			break;
		case 221:
			buffer.append("&#431;");
			break;
		case 222:
			buffer.append("&#771;");
			break;
		case 227:
			buffer.append("&#259;");
			break;
		case 236:
			buffer.append("&#769;");
			break;
		case 240:
			buffer.append("&#273;");
			break;
		case 242:
			buffer.append("&#803;");
			break;
		case 245:
			buffer.append("&#417;");
			break;
		case 253:
			buffer.append("&#432;");
			break;
		case 254:
			buffer.append("&#8363;");
			break;
		default :
			buffer.append("&#"+value+";");
		break;			
		}
		return buffer.toString();
	}

}
