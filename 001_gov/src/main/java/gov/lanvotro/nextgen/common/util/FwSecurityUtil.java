package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericSecurityException;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.apache.tika.Tika;

/**
 * This is Framework Util class for Security change.
 * 
 */
public class FwSecurityUtil {

	public static String SCRIPT_TAG = "<SCRIPT>([^<]*)</SCRIPT>";
	public static String script_TAG = "<script>([^<]*)</script>";
	public static String SCRIPT_UPPER_LOWER_TAG = "<SCRIPT>([^<]*)</script>";
	public static String SCRIPT_LOWER_UPPER_TAG = "<script>([^<]*)</SCRIPT>";
	public static final Set<String> allowedContentTypes = new HashSet<String>();
	static {
		allowedContentTypes.add("image/jpeg");
		allowedContentTypes.add("image/x-ms-bmp");
		allowedContentTypes.add("image/gif");
		allowedContentTypes.add("image/tiff");
		allowedContentTypes.add("application/pdf");
		allowedContentTypes.add("application/xml");
		allowedContentTypes.add("application/xslt+xml");
		allowedContentTypes.add("application/octet-stream");
		allowedContentTypes.add("text/xml");
		allowedContentTypes.add("text/plain");
		allowedContentTypes.add("text/css");
		allowedContentTypes.add("text/xsl");
	}

  private static final Logger LOGGER =  Logger.getLogger(FwSecurityUtil.class);

	/**
	 * This method looks for all the special characters, other than accepted
	 * values, and escapes them.
	 * @param reqString
	 *            - String needs to be scanned
	 * @return String formatted string
	 * @throws Exception
	 */
	public static String patternCheckRequest(String reqString) throws Exception {
		if ((reqString != null) && (reqString.length() != 0)) {
			String allowedChars = FwReferenceTableManager.getValueByColumn(true, "CHIMESSECUREDCHARACTERS", "SECUREDCHARS", "DESCRIPTION");
			Pattern pattern = Pattern.compile("[^" + allowedChars + "]+");
			Matcher matcher = pattern.matcher(reqString);
			StringBuffer sb = new StringBuffer();
			boolean result = matcher.find();
			while (result) {
				matcher.appendReplacement(sb, "");
				result = matcher.find();
			}
			matcher.appendTail(sb);
			reqString = sb.toString();
			StringBuilder hold = new StringBuilder();
			reqString = reqString.replace("--", "  ");
			for (int i = 0; i < reqString.length(); i++) {
				char c = reqString.charAt(i);
				if (c == '\'') {
					hold.append("&#39;");
				} else if (c == '?') {
					hold.append("&#63;");
				} else {
					hold.append(c);
				}
			}
			reqString = hold.toString();
			return reqString;
		} else
			return reqString;
	}

	/**
	 * This method removes script keyword.
	 * 
	 * @param reqString
	 *            - String needs to be Scanned
	 * @return String, formatted string
	 */
	public static String removeScriptElement(String reqString) {
		if (reqString != null) {
			reqString = reqString.replaceAll("script", "");
		}
		if (reqString != null) {
			reqString = reqString.replaceAll("SCRIPT", "");
		}
		return reqString;
	}

	/**
	 * This methods removes script tags.
	 * 
	 * @param reqString
	 * @param pattern
	 * @return reqString, formatted string
	 */
	public static String removeScriptTags(String reqString, String pattern) {
		Pattern patt = Pattern.compile(pattern);
		Matcher m = patt.matcher(reqString);
		StringBuffer sb = new StringBuffer(reqString.length());
		while (m.find()) {
			String text = m.group(1);
			m.appendReplacement(sb, Matcher.quoteReplacement(text));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/**
	 * This method takes String as an argument and decodes format codes and
	 * replaces with special character.
	 * 
	 * @param reqString
	 *            - String needs to be Scanned
	 * @return reqString, formatted string
	 */
	public static String decodeSpecialCharacters(String reqString) {
		reqString = decodeLeftAngBracker(reqString);
		reqString = decodeRightAngBracker(reqString);
		reqString = decodeFrontSlash(reqString);
		reqString = decodeBackSlash(reqString);
		reqString = decodeHash(reqString);
		reqString = decodeSemiColon(reqString);
		reqString = decodeDoubleQuotes(reqString);
		reqString = decodeAmpersand(reqString);
		reqString = decodeGraveAccent(reqString);
		reqString = decodeExclamation(reqString);
		reqString = decodePercent(reqString);
		reqString = decodeCarat(reqString);
		reqString = decodeAsterisk(reqString);
		reqString = decodePlus(reqString);
		reqString = decodeLeftSquareBracket(reqString);
		reqString = decodeRightSquareBracket(reqString);
		reqString = decodeLeftCurlyBracket(reqString);
		reqString = decodeRightCurlyBracket(reqString);
		return reqString;
	}

	/**
	 * This method replaces -sc with ; Decodes semicolon.
	 * 
	 * @param reqString
	 *            - String needs to be scanned
	 * @return reqString, formatted string
	 */
	public static String decodeSemiColon(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-sc", ";");
			}
		} catch (Exception e) {
			LOGGER.debug("Inside FwSecurityUtil class decodeSemiColon Method - ", e);
		}
		return reqString;
	}

	/**
	 * This method replaces -bs with \ Decodes Backslash
	 * 
	 * @param reqString
	 *            - string needs to be scanned
	 * @return reqString, formatted string
	 */
	public static String decodeBackSlash(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-bs", "\\");
			}
		} catch (Exception e) {

		}
		return reqString;
	}

	/**
	 * This method replaces -dq with '"' Decodes Double Quotes
	 * 
	 * @param reqString
	 *            - string needs to be scanned
	 * @return reqString, formatted string
	 */
	public static String decodeDoubleQuotes(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-dq", "\"");
			}
		} catch (Exception e) {
			LOGGER.debug("Inside FwSecurityUtil class decodeDoubleQuotes Method - ", e);
		}
		return reqString;
	}

	/**
	 * This method replaces -hs with # Decodes Hash
	 * 
	 * @param reqString
	 *            - string needs to be scanned
	 * @return reqString, formatted string
	 */
	public static String decodeHash(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-hs", "#");
			}
		} catch (Exception e) {
			LOGGER.debug("Inside FwSecurityUtil class decodeHash Method - ", e);
		}
		return reqString;
	}

	/**
	 * This method replaces -bt with / Decodes Front Slash.
	 * 
	 * @param reqString
	 *            -string needs to be scanned
	 * @return reqString, formated string
	 */
	public static String decodeFrontSlash(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-bt", "/");
			}
		} catch (Exception e) {
			LOGGER.debug("Inside FwSecurityUtil class decodeFrontSlash Method - ", e);
		}
		return reqString;
	}

	/**
	 * This method replaces -lt with < Decodes Left Angle Bracker strings.
	 * 
	 * @param reqString
	 *            -string needs to be scanned
	 * @return reqString, formated string
	 */
	public static String decodeLeftAngBracker(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-lt", "<");
			}
		} catch (Exception e) {
			LOGGER.debug("Inside FwSecurityUtil class decodeLeftAngBracker Method - ", e);
		}
		return reqString;
	}

	/**
	 * This method replaces -gt with > Decodes Right Angle Bracker strings.
	 * 
	 * @param reqString
	 *            -string needs to be scanned
	 * @return reqString, formated string
	 */
	public static String decodeRightAngBracker(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-gt", ">");
			}
		} catch (Exception e) {
			LOGGER.debug("Inside FwSecurityUtil class decodeRightAngBracker Method - ", e);
		}
		return reqString;
	}

	/**
	 * This method replaces -amp with & Decodes Ampersand strings.
	 * 
	 * @param reqString
	 *            -string needs to be scanned
	 * @return reqString, formated string
	 */
	public static String decodeAmpersand(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-amp", "&");
			}
		} catch (Exception e) {
			LOGGER.debug("Inside FwSecurityUtil class decodeAmpersand Method - ", e);
		}
		return reqString;
	}

	/**
	 * This method replaces -ga with ` Decodes Grave Accent.
	 * 
	 * @param reqString
	 *            -string needs to be scanned
	 * @return reqString, formated string
	 */
	public static String decodeGraveAccent(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-ga", "`");
			}
		} catch (Exception e) {
			LOGGER.debug("Inside FwSecurityUtil class decodeGraveAccent Method - ", e);
		}
		return reqString;
	}

	/**
	 * This method replaces -ex with ! Decodes Exclamation Mark.
	 * 
	 * @param reqString
	 *            -string needs to be scanned
	 * @return reqString, formatted String
	 */
	public static String decodeExclamation(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-ex", "!");
			}
		} catch (Exception e) {
			LOGGER.debug("Inside FwSecurityUtil class decodeExclamation Method - ", e);
		}
		return reqString;
	}

	/**
	 * This method replaces -pc with % Decodes Percent
	 * 
	 * @param reqString
	 *            -string needs to be scanned
	 * @return reqString, formatted String
	 */
	public static String decodePercent(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-pc", "%");
			}
		} catch (Exception e) {
			LOGGER.debug("Inside FwSecurityUtil class decodePercent Method - ", e);
		}
		return reqString;
	}

	/**
	 * This method replaces -crt with ^ Decodes Carat
	 * 
	 * @param reqString
	 *            -string needs to be scanned
	 * @return reqString, formatted String
	 */
	public static String decodeCarat(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-crt", "^");
			}
		} catch (Exception e) {
			LOGGER.debug("Inside FwSecurityUtil class decodeCarat Method - ", e);
		}
		return reqString;
	}

	/**
	 * This method replaces -as with * Decodes Asterisk
	 * 
	 * @param reqString
	 *            -string needs to be scanned
	 * @return reqString, formatted String
	 */
	public static String decodeAsterisk(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-as", "*");
			}
		} catch (Exception e) {
			LOGGER.debug("Inside FwSecurityUtil class decodeAsterisk Method - ", e);
		}
		return reqString;
	}

	/**
	 * This method replaces -pl with + Decodes Plus symbol
	 * 
	 * @param reqString
	 *            -string needs to be scanned
	 * @return reqString, formatted String
	 */
	public static String decodePlus(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-pl", "+");
			}
		} catch (Exception e) {
			LOGGER.debug("Inside FwSecurityUtil class decodePlus Method - ", e);
		}
		return reqString;
	}

	/**
	 * This method replaces -ls with [ Decodes Left square bracket.
	 * 
	 * @param reqString
	 *            -String needs to be scanned
	 * @return reqString, formatted String
	 */
	public static String decodeLeftSquareBracket(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-ls", "[");
			}
		} catch (Exception e) {
			LOGGER.debug("Inside FwSecurityUtil class decodeLeftSquareBracket Method - ", e);
		}
		return reqString;
	}

	/**
	 * This method replaces -rs with ] Decodes Right square bracket.
	 * 
	 * @param reqString
	 *            -String needs to be scanned
	 * @return reqString, formatted String
	 */
	public static String decodeRightSquareBracket(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-rs", "]");
			}
		} catch (Exception e) {
			LOGGER.debug("Inside FwSecurityUtil class decodeRightSquareBracket Method - ", e);
		}
		return reqString;
	}

	/**
	 * This method replaces -lc with { Decodes Left Curly Bracket.
	 * 
	 * @param reqString
	 *            -String needs to be scanned
	 * @return reqString, formatted String
	 */
	public static String decodeLeftCurlyBracket(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-lc", "{");
			}
		} catch (Exception e) {
			LOGGER.debug("Inside FwSecurityUtil class decodeLeftCurlyBracket Method - ", e);
		}
		return reqString;
	}

	/**
	 * This method replaces -rc with } Decodes Right Curly Bracket.
	 * 
	 * @param reqString
	 *            -String needs to be scanned
	 * @return reqString, formatted String
	 */
	public static String decodeRightCurlyBracket(String reqString) {
		try {
			if (reqString != null) {
				reqString = reqString.replace("-rc", "}");
			}
		} catch (Exception e) {
			LOGGER.debug("Inside FwSecurityUtil class decodeRightCurlyBracket Method - ", e);
		}
		return reqString;
	}

	/**
	 * This method decodes &#39; to '
	 * 
	 * @param reqString
	 *            -String needs to be scanned
	 * @return reqString, formatted String
	 */
	public static String patternCheckApostrophe(String reqString) {
		if ((reqString != null) && (reqString.length() != 0)) {
			if (reqString.contains("&#39;")) {
				reqString = reqString.replace("&#39;", "'");
			}
		}
		return reqString;
	}
	
	/**
	 * This method is for validating file names and paths
	 * @param filePathorName
	 * @return the validated path
	 * @throws GenericSecurityException
	 */
	public static String validatePath(String filePathorName) throws GenericSecurityException {
		if (filePathorName == null) {
			return null;
		}
		if ("".equals(filePathorName)) {
			return "";
		}
		if (filePathorName.endsWith(".exe") || filePathorName.endsWith(".bat") || filePathorName.endsWith(".sh")) {
			throw new GenericSecurityException("File is an executable. Please place appropriate file");
		}
		
		//Check for file content type
		try {
			Tika tika = new Tika();
			String contentType = tika.detect(new File(filePathorName));
			
			if (!allowedContentTypes.contains(contentType)) {
				throw new GenericSecurityException(
						"File is not one of the allowed file types. Please place appropriate file");
			}
		} catch(IOException e) {
			LOGGER.error("File content type could not be determined", e);
		}
		
		String cleanString = "";
		for (int i = 0; i < filePathorName.length(); ++i) {
			cleanString += validateChar(filePathorName.charAt(i));
		}
		if (!filePathorName.equals(cleanString))
			throw new GenericSecurityException("File path or file name contains disallowed characters. Please place make necessary changes");
		return cleanString;
	}

	private static char validateChar(char currentChar) {
	        int i;
	        // Digits
	        for (i = 0x30; i < 0x3a; i++) {
	            if (currentChar == i) {
	                return (char) i;
	            }
	        }
	        // Uppercase
	        for (i = 0x41; i < 0x5b; i++) {
	            if (currentChar == i) {
	                return (char) i;
	            }
	        }
	        // Lowercase
	        for (i = 0x61; i < 0x7b; i++) {
	            if (currentChar == i) {
	                return (char) i;
	            }
	        }
	        switch (currentChar) {
	            case ' ':
	            case '.':
	            case '/':
	            case '\\':    // backslash    
	            case ':':
	            case '_':
	            case '-':            
	    		    return currentChar;
				
	            default:
	                return '%';
	    }
	}
	
	/**
	 * This method used for restricting tag '<' and '>' for VM
	 * @param reqString
	 * @return reqString, formated String
	 * @throws Exception
	 */
	public static String patternCheckRequestForVM(String reqString) throws Exception {
		if ((reqString != null) && (reqString.length() != 0)) {
			String allowedChars = "'|?/~/#$_@();&`+,=a-zA-Z0-9: .-";
			Pattern pattern = Pattern.compile("[^" + allowedChars + "]+");
			Matcher matcher = pattern.matcher(reqString);
			StringBuffer sb = new StringBuffer();
			boolean result = matcher.find();
			while (result) {
				matcher.appendReplacement(sb, "");
				result = matcher.find();
			}
			matcher.appendTail(sb);
			reqString = sb.toString();
			StringBuilder hold = new StringBuilder();
			reqString = reqString.replace("--", "  ");
			for (int i = 0; i < reqString.length(); i++) {
				char c = reqString.charAt(i);
				if (c == '\'') {
					hold.append("&#39;");
				} else if (c == '?') {
					hold.append("&#63;");
				} else {
					hold.append(c);
				}
			}
			reqString = hold.toString();
			return reqString;
		} else
			return reqString;
	}

}
