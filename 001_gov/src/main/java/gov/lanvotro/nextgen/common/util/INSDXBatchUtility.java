/*
 * Supports a batch job that reads fixed-width SDX record lines and reconciles them with stored
 * case and individual data. Callers cut fields out of a line at fixed character offsets and turn
 * them into amounts, single characters, trimmed strings or timestamps. Single-character codes are
 * then translated into two-letter codes or into an eight-element citizenship array. Lookup methods
 * resolve an SSN to an individual through database collections and derive an active, denied or
 * not-found status, while the compare methods decide whether stored cargos or addresses differ
 * from incoming ones. Trigger methods hand case numbers to the mass-update and business utilities,
 * and logging writes through the writer given to the one-argument constructor.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.IMassUpdate;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxMasterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxMasterCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRpEligDetailsCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.io.BufferedWriter;
import java.sql.Connection;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class  INSDXBatchUtility {
	/**
	 * Each instance builds its own helper, which supplies the date parsing, timestamp formatting,
	 * blank checks and age arithmetic used throughout.
	 */
	private INUtility inutil = new INUtility();
	/**
	 * getCurrentDate passes this length to inutil.formatString, and formatStringToDate checks
	 * input length against LEN_8 - 2, which is 6.
	 */
	private final static int LEN_8 = 8;
	/**
	 * The same pattern is used to write file dates in formatTimeStamp and to read them back in
	 * getTimeStamp, so both sides agree on month, day and four-digit year order.
	 */
	private final static String fileDtFormat = "MMddyyyy";

	/**
	 * Only getLTCCategoryInd uses these three scratch fields. It assigns them at the start of each
	 * call and sets them back to null in its finally block, so they hold nothing between calls.
	 */
	private Object[] obj = null;
	private DcDisabilityCollection disCollection = null;
	private DcIndvCollection indvcollection = null;

	/**
	 * These constants are the building blocks for getCitizenAlienAry. sValueBlank also turns the
	 * input character into a one-character string for element 0 of that array.
	 */
	private String sValueBlank = "";
	private String sValueN = "N";
	private String sValueY = "Y";
	private String sValueNO = "NO";
	private String sValueUN = "UN";
	private String sValueCS = "CS";
	private String sValueOT = "OT";
	private String sValueDO = "DO";
	private String sValueDC = "DC";
	private String sValueAA = "AA";
	private String sValueUS = "US";
	private String sValueNC = "NC";
	private String sValueRE = "RE";
	private String sValuePA = "PA";
	private String sValueDW = "DW";
	private String sValueAS = "AS";
	private String sValueCH = "CH";
	private String sValueI5 = "I5";
	private String sValueI9 = "I9";
	private String sValueNV = "NV";

	/**
	 * Only the one-argument constructor sets these two fields. With the no-argument constructor
	 * both stay null, so logTransInfo throws NullPointerException when it dereferences inTransLog.
	 */
	private INTransLog inTransLog=null;
	private BufferedWriter transLogBuffer = null;
	
	//Class constants
	public final static char indvActive = 'A';
	/**
	 * getIndividualStatus returns one of three values. indvActive, declared just above as 'A',
	 * means an approved row and a listed type of assistance were found. indvDenied means rows
	 * exist but that test fails. indvNotFound means no eligibility rows came back.
	 */
	public final static char indvDenied = 'D';
	public final static char indvNotFound = 'N';
	public final static char indvTeminated = 'T';
	/**
	 * getIndividualStatus looks for this status in each row's getCgStatusCd value, using a
	 * case-sensitive equals.
	 */
	public final static String indv_approved = "AP";
	
	/**
	 * checkSSITOA reads this table of sixteen codes. A row qualifies only when its
	 * getTypeOfAssistanceCd equals one of these entries exactly, with case counted.
	 */
	public final static String ssiTOA[]={"TP13", "TP12", "TP38", "TP39", "TP46",  "TP06", "TP07", "TP08", "TP09", "TP22", "TA02","TA03","TA04","TA05","TA26","TPSS"}; 

	/**
	 * This constructor leaves inTransLog and transLogBuffer null, so an instance made this way
	 * must not call either logTransInfo overload.
	 */
	public INSDXBatchUtility(){
		
	}
	
	/**
	 * The writer is stored here but never opened or closed by this class. Every logTransInfo call
	 * passes it to INTransLog, so it must stay open for as long as the instance logs.
	 */
	public INSDXBatchUtility(BufferedWriter transLogBuffer){
		inTransLog = new INTransLog();
		this.transLogBuffer = transLogBuffer;
	}

	/**
	 * Null counts as empty, and each part is trimmed before joining and the result trimmed again.
	 * For example " AB " and null give "AB", and two nulls give an empty string, never null.
	 */
	public String formatTwoStringToString(String aStr, String bStr) {
		String outStr = null;
		aStr = (aStr == null) ? "" : aStr;
		bStr = (bStr == null) ? "" : bStr;
		outStr = aStr.trim() + bStr.trim();
		return outStr.trim();
	}

	/**
	 * Unlike formatTwoStringToString, nothing is trimmed here. Nulls become empty and the parts
	 * are joined as given, so any padding in the inputs stays in the result.
	 */
	public String formatThreeStringToString(String aStr, String bStr, String cStr) {
		String outStr = null;
		aStr = (aStr == null) ? "" : aStr;
		bStr = (bStr == null) ? "" : bStr;
		cStr = (cStr == null) ? "" : cStr;
		outStr = aStr + bStr + cStr;
		return outStr;
	}


	/**
	 * Every '0' character becomes a space and the result is trimmed, so only outer zeros vanish.
	 * "00120" becomes "12", while "1005" becomes "1  5" with its inner spaces kept. Input made
	 * only of zeros, such as "000", comes back as an empty string rather than null. Null or blank
	 * input returns null.
	 */
	public String checkRecHasData(String inpStr) throws Exception {
		try {
			if (inpStr != null && inpStr.trim().length() > 0) {
				inpStr = inpStr.replace('0', ' ');
				inpStr = inpStr.trim();
				return inpStr;
			}
			else if (inpStr == null || inpStr.trim().length() == 0)
				return null;
			else
				return inpStr;
		}
		catch (Exception excep) {
			return null;
		}
	}

	/**
	 * Returns true when the trimmed text parses as a Long. "-5" passes, but "1.5", an empty
	 * string, or a value outside the long range do not. Any parse failure is swallowed and
	 * reported as false rather than thrown.
	 */
	public boolean isDigit(String inpStr) throws Exception {
		try {
			Long aLng = null;

			if (inpStr == null)
				return false;

			aLng = new Long(inpStr.trim());
			return true;
		} catch (Exception excep) {
			return false;
		}
	}
	/**
	 * Returns true only when the trimmed text parses as a long equal to zero, so "0000" and "-0"
	 * pass. Null, blank, "00A" and "0001" all return false.
	 */
	public boolean isAllZeros(String aDat) throws Exception {
		if(aDat!=null){
			try{
				Long aLng=new Long(aDat.trim());

				if (aLng.longValue()!=0)
					return false;

				return true;

			}
			catch(Exception excep){
				return false;
			}

		}

		else
			return false;

	}
	/**
	 * Null and whitespace-only strings both count as null.
	 */
	public boolean isNull(String aDat) throws Exception{
		if (aDat==null)
			return true;
		else if(aDat!=null && aDat.trim().equals(""))
			return true;
		return false;
	}


	

	/**
	 * Splits the line on spaces, takes the last token as the state and all earlier tokens as the
	 * city. The city tokens are appended with no separator, so "AAA BBB CC" gives {"AAABBB",
	 * "CC"}, and a one-word line gives an empty city. An empty or all-space line has no last
	 * token, so nextToken throws NoSuchElementException.
	 */
	public String[] getCityStateInTiersFormat(String addrLine) throws Exception {
		StringBuffer city = new StringBuffer("");
		String s = "";
		String state = "";
		int count = 0;
		String[] citystate = new String[2];

		StringTokenizer str = new StringTokenizer(addrLine, " ");

		count = str.countTokens();

		for (int i = 0; i < count - 1; i++) {
			s = str.nextToken();
			city = city.append(s);
		}

		state = str.nextToken();

		citystate[0] = city.toString();
		citystate[1] = state;
		return citystate;
	}

	/**
	 * Returns the first character of the untrimmed input, so a leading space comes back as the
	 * result. Null input, input that inutil.isAllspaces rejects, and any exception all give null.
	 */
	public String splitFirstCharInfo(String aDat) throws Exception {
		try {
			String retDat = null;

			if (aDat != null && !(inutil.isAllspaces(aDat))) {
				if (aDat.trim().length() > 0)
					retDat = aDat.substring(0, 1) + "";
			}
			else
				retDat = null;

			return retDat;
		} 
		catch (Exception excep) {
			return null;
		}
	}

	/**
	 * When the trimmed length exceeds two, returns the second and third characters of the
	 * untrimmed input: "ABCD" gives "BC". Shorter, null or all-space input gives null.
	 */
	public String splitStringInfo(String aDat) throws Exception {
		try {
			String retDat = null;

			if (aDat != null && !(inutil.isAllspaces(aDat))) {
				if (aDat.trim().length() > 2)
					retDat = aDat.substring(1, 3);
			}
			else
				retDat = null;

			return retDat;
		} catch (Exception excep) {
			return null;
		}
	}

	/**
	 * The input is expected to hold only month and year. Prefixing "01" lets inutil parse it with
	 * ddMMyyyy as the first day of that month. Null, blank or unparseable input returns null
	 * instead of throwing.
	 */
	public java.sql.Timestamp getFirstDayOfDate(String aDate) {
		try 
		{
			if (aDate != null && aDate.trim().length() > 0) 
			{
				aDate = "01" + aDate;
				return inutil.getDateAsTimeStamp(aDate, "ddMMyyyy");
			}
			else
				return null;
		}
		catch (Exception excep) {
			return null;
		}
	}

	/**
	 * Returns the last day of the input timestamp's month as a java.util.Date. Only the DATE field
	 * is changed on a calendar built from the input, so its year, month and time of day are kept.
	 */
	public static Date getLastDayOfDate(java.sql.Timestamp tsTimestamp1)
	{
		Date curDate = null;
		curDate = tsTimestamp1;

		GregorianCalendar 	gregorianCalendar;
		int nMonthIndex;
		int nYear;

		int strDay=0;

		gregorianCalendar = new GregorianCalendar();
		gregorianCalendar.setTime(curDate);
		nMonthIndex = gregorianCalendar.get(GregorianCalendar.MONTH);
		nYear = gregorianCalendar.get(GregorianCalendar.YEAR);
		// Calendar month indexes start at zero. Index 1 is February, which gets 29 days in a leap
		// year and 28 otherwise. Indexes 3, 5, 8 and 10 are April, June, September and November,
		// which get 30 days; every other month gets 31.
		if (nMonthIndex == 1) 
		{
			if (gregorianCalendar.isLeapYear(nYear)) {
				strDay = 29;
			}
			else {
				strDay = 28;
			}
		}
		else if (nMonthIndex == 3 || nMonthIndex == 5 ||	nMonthIndex == 8 || nMonthIndex == 10) {
			strDay = 30;
		}
		else {
			strDay = 31;
		}
		/* Set Calendar to Last Day of the specified month */
		gregorianCalendar.set(GregorianCalendar.DATE, strDay);

		return gregorianCalendar.getTime();  
	}


	/**
	 * Splits the text on '/', '-' or space and reads month, day and year in that order. Fewer than
	 * three tokens throw, and any extra tokens are ignored. Null or blank input throws rather than
	 * returning null.
	 */
	public java.sql.Timestamp formatStringToTimestamp(String aInDate)
	throws Exception {
		String aStrYear = null;
		int aIntYear = 0;

		GregorianCalendar gcal = new GregorianCalendar();
		gcal.setTime(inutil.getTimestampCurrentDay());
		String aYear = gcal.get(Calendar.YEAR)+"";

		if (aInDate == null || aInDate.trim().equals(""))                                                                        
			throw new Exception( "formatStringToTimestamp : Input Date supplied is Null");

		StringTokenizer strT = new StringTokenizer(aInDate, "/- ");

		if (strT.countTokens() < 3)
			throw new Exception(
			"Invalid Input Date supplied (expects MM/DD/YYYY or MM-DD-YYYY) ");

		// Calendar months are zero-based, so the parsed month is shifted down by one before
		// building the date.
		int month = Integer.parseInt(strT.nextToken()) - 1;
		int day = Integer.parseInt(strT.nextToken());
		String year = strT.nextToken();

		// The first two digits of the current year are put in front of the year token. With a
		// two-digit token YY this gives a four-digit year CCYY, where CC is the current century.
		aStrYear = aYear.substring(0, 2)+year;
		aIntYear = (Integer.valueOf(aStrYear)).intValue();

		Calendar cal = new GregorianCalendar(aIntYear, month, day);

		return new java.sql.Timestamp(cal.getTime().getTime());  

	}
	/**
	 * Translates one code character into a two-letter code. Matching is case-sensitive, and
	 * several inputs share an output: 'A', 'B' and 'N' all give "AA". Any character without a
	 * branch returns null.
	 */
	public String getTIERSAlienTypeCd(char saverrAlienTypeCd )  throws Exception
	{      
		if (saverrAlienTypeCd =='1')           
			return"NO";          
		else if(saverrAlienTypeCd=='2')           
			return"SP";          
		else if(saverrAlienTypeCd=='3')                      
			return"CB";            
		else if(saverrAlienTypeCd=='4')        
			return"KI";       
		else if(saverrAlienTypeCd=='A')             
			return"AA";            
		else if(saverrAlienTypeCd=='B')                  
			return"AA";          
		else if(saverrAlienTypeCd=='C')                  
			return"C3";          
		else if(saverrAlienTypeCd=='E')                  
			return"NO";          
		else if(saverrAlienTypeCd=='F')                  
			return"RE";          
		else if(saverrAlienTypeCd=='G')                  
			return"PA";          
		else if(saverrAlienTypeCd=='J')                 
			return"D3";          
		else if(saverrAlienTypeCd=='K')                  
			return"KP";          
		else if(saverrAlienTypeCd=='L')                 
			return"A3";          
		else if(saverrAlienTypeCd=='N')                        
			return"AA";          
		else if(saverrAlienTypeCd=='P')                  
			return"OT";          
		else if(saverrAlienTypeCd=='Q')                   
			return"SP";          
		else if(saverrAlienTypeCd=='R')                   
			return"C3";          
		else if(saverrAlienTypeCd=='S')                   
			return"C3";          
		else if(saverrAlienTypeCd=='T')                  
			return"D2";           
		else if(saverrAlienTypeCd=='U')                   
			return"NO";           
		else if(saverrAlienTypeCd=='V')                  
			return"OT";           
		else if(saverrAlienTypeCd=='W')                   
			return"D2";           
		else if(saverrAlienTypeCd=='X')                   
			return"CH";           
		else if(saverrAlienTypeCd=='Y')                   
			return"LV";          
		else if(saverrAlienTypeCd=='Z')                   
			return"OT";          
		else                  
			return null;    
	}

	/**
	 * Builds an eight-element array for one code character. Element 0 echoes the character as a
	 * string, and elements 1 to 7 come from that character's branch, filled from the sValue
	 * constants or a literal.
	 */
	public String[] getCitizenAlienAry(char saverrAlienTypeCd)  throws Exception{

		String[] alienAry = new String[8];
		// Every element starts blank, so positions a branch does not set come back as empty
		// strings, never null.
		alienAry[0] = sValueBlank + saverrAlienTypeCd;
		alienAry[1] = sValueBlank;
		alienAry[2] = sValueBlank;
		alienAry[3] = sValueBlank;
		alienAry[4] = sValueBlank;
		alienAry[5] = sValueBlank;
		alienAry[6] = sValueBlank;
		alienAry[7] = sValueBlank;

		// The branches come in two shapes. Some set element 2 to "Y", fill elements 3 and 4, and
		// leave 5 to 7 blank. The others set element 2 to "N" and fill elements 5 to 7, with
		// element 1 either "Y" or blank.
		if(saverrAlienTypeCd =='1') { 
			alienAry[1] = sValueBlank;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = sValueNO;
			alienAry[6] = sValueUN;
			alienAry[7] = sValueCS;

		}          
		else if(saverrAlienTypeCd=='2') {
			alienAry[1] = sValueBlank;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = sValueNO;
			alienAry[6] = sValueUN;
			alienAry[7] = sValueCS;
		}          

		else if(saverrAlienTypeCd=='3') {
			alienAry[1] = sValueY;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = sValueAA;
			alienAry[6] = sValueDO;
			alienAry[7] = sValueI5;
		}

		else if(saverrAlienTypeCd=='4'){
			alienAry[1] = sValueBlank;
			alienAry[2] = sValueY;
			alienAry[3] = sValueCS;
			alienAry[4] = sValueDC;
			alienAry[5] = sValueBlank;
			alienAry[6] = sValueBlank;
			alienAry[7] = sValueBlank;            
		}       
		else if(saverrAlienTypeCd=='A') {
			alienAry[1] = sValueBlank;
			alienAry[2] = sValueY;
			alienAry[3] = sValueOT;
			alienAry[4] = sValueUS;
			alienAry[5] = sValueBlank;
			alienAry[6] = sValueBlank;
			alienAry[7] = sValueBlank;   

		}           
		else if(saverrAlienTypeCd=='B') {
			alienAry[1] = sValueBlank;
			alienAry[2] = sValueY;
			alienAry[3] = sValueCS;
			alienAry[4] = sValueUS;
			alienAry[5] = sValueBlank;
			alienAry[6] = sValueBlank;
			alienAry[7] = sValueBlank;   

		}        

		else if(saverrAlienTypeCd=='C') {
			alienAry[1] = sValueBlank;
			alienAry[2] = sValueY;
			alienAry[3] = sValueOT;
			alienAry[4] = sValueNC;
			alienAry[5] = sValueBlank;
			alienAry[6] = sValueBlank;
			alienAry[7] = sValueBlank;   

		}        

		else if(saverrAlienTypeCd=='E') {
			alienAry[1] = sValueBlank;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = sValueNO;
			alienAry[6] = sValueUN;
			alienAry[7] = sValueNV;
		}        

		else if(saverrAlienTypeCd=='F') {
			alienAry[1] = sValueY;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = sValueRE;
			alienAry[6] = sValueDO;
			alienAry[7] = sValueI9;
		}            

		else if(saverrAlienTypeCd=='G') {
			alienAry[1] = sValueY;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = sValuePA;
			alienAry[6] = sValueDO;
			alienAry[7] = sValueI9;
		}           

		else if(saverrAlienTypeCd=='J') {
			alienAry[1] = sValueY;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = sValueDW;
			alienAry[6] = sValueDO;
			alienAry[7] = sValueI9;
		}            

		else if(saverrAlienTypeCd=='K') {
			alienAry[1] = sValueY;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = "PR" ;
			alienAry[6] = sValueDO;
			alienAry[7] = sValueI5;
		}            

		else if(saverrAlienTypeCd=='L') {
			alienAry[1] = sValueY;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = sValueAS;
			alienAry[6] = sValueDO;
			alienAry[7] = sValueI9;
		}          

		else if(saverrAlienTypeCd=='N') {
			alienAry[1] = sValueBlank;
			alienAry[2] = sValueY;
			alienAry[3] = sValueOT;
			alienAry[4] = sValueUS;
			alienAry[5] = sValueBlank;
			alienAry[6] = sValueBlank;
			alienAry[7] = sValueBlank;   

		}           

		else if(saverrAlienTypeCd=='P') {
			alienAry[1] = sValueBlank;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = sValueOT;
			alienAry[6] = sValueUN;
			alienAry[7] = sValueCS;
		}            

		else if(saverrAlienTypeCd=='Q'){
			alienAry[1] = sValueBlank;
			alienAry[2] = sValueY;
			alienAry[3] = sValueCS;
			alienAry[4] = sValueUS;
			alienAry[5] = sValueBlank;
			alienAry[6] = sValueBlank;
			alienAry[7] = sValueBlank;
		}            

		else if(saverrAlienTypeCd=='R') {
			alienAry[1] = sValueY;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = sValueNO;
			alienAry[6] = sValueDO;
			alienAry[7] = sValueCS;
		}            

		else if(saverrAlienTypeCd=='S') {
			alienAry[1] = sValueY;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = sValueOT;
			alienAry[6] = sValueDO;
			alienAry[7] = sValueI5;
		}           

		else if(saverrAlienTypeCd=='T') {
			alienAry[1] = sValueBlank;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = sValueNO;
			alienAry[6] = sValueUN;
			alienAry[7] = sValueCS;
		}                

		else if(saverrAlienTypeCd=='U') {
			alienAry[1] = sValueBlank;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = sValueNO;
			alienAry[6] = sValueUN;
			alienAry[7] = sValueNV;
		}                 

		else if(saverrAlienTypeCd=='W') {
			alienAry[1] = sValueY;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = sValueNO;
			alienAry[6] = sValueDO;
			alienAry[7] = sValueCS;
		}               

		else if(saverrAlienTypeCd=='X') {
			alienAry[1] = sValueY;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = sValueCH;
			alienAry[6] = sValueDO;
			alienAry[7] = sValueI9;
		}              


		else if(saverrAlienTypeCd=='Y') {
			alienAry[1] = sValueY;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = sValueOT;
			alienAry[6] = sValueDO;
			alienAry[7] = sValueCS;
		}           

		else if(saverrAlienTypeCd=='Z') {
			alienAry[1] = sValueY;
			alienAry[2] = sValueN;
			alienAry[3] = sValueBlank;
			alienAry[4] = sValueBlank;
			alienAry[5] = sValueNO;
			alienAry[6] = sValueDO;
			alienAry[7] = sValueCS;
		}            

		else
			alienAry[0] = sValueBlank;

		// A character with no branch returns every element blank, including element 0, because the
		// final else clears it. 'V' is one such character, even though getTIERSAlienTypeCd maps
		// it.
		return alienAry;
	}

	/**
	 * Only an exact uppercase 'H' gives "HS". Every other character gives "NH", including '\0',
	 * which getChar returns for blank input.
	 */
	public String getTIERSEthnicityCd(char saverrRaceCd)  throws Exception{

		if(saverrRaceCd=='H')
			return "HS";
		else
			return "NH";
	}

	/**
	 * Maps one income type character to a two-letter code, case-sensitively. Any character without
	 * a branch gives null, including '\0' from a blank field, so callers must handle a null code.
	 */
	public String getTIERSUnearnedIncomeCd(char saverrUiTypeCd) {

		if(saverrUiTypeCd=='H')
			return "GC";
		else if(saverrUiTypeCd=='A')
			return "RS";
		else if(saverrUiTypeCd=='D')
			return "RR";
		else if(saverrUiTypeCd=='C')
			return "VC";
		else if(saverrUiTypeCd=='E')
			return "VB";
		else if(saverrUiTypeCd=='P')
			return "PE";
		else if(saverrUiTypeCd=='Q')
			return "WC";
		else if(saverrUiTypeCd=='F')
			return "GT";
		else if(saverrUiTypeCd=='R')
			return "RO";
		else if(saverrUiTypeCd=='S')
			return "OT";
		else
			return null;
	}

	/**
	 * Pads aStr in place with spaces until it is len - 1 characters long. From a starting length L
	 * it appends len - L - 1 spaces. For example, "AB" with len 10 gets 7 spaces and ends at 9
	 * characters. The caller's StringBuffer is changed as well as returned.
	 */
	public String formatString(StringBuffer aStr,int len) 
	throws Exception 
	{         
		// A len of 1 or less leaves the buffer unchanged. A buffer already at or past len - 1 is
		// never truncated.
		while( aStr.length() < (len-1))
		{
			aStr=aStr.append(" ");
		}
		return aStr.toString();
	}

	/**
	 * Builds a string of len underscores. Zero or a negative len gives an empty string.
	 */
	public String appendSpecChar(int len) 
	throws Exception 
	{         
		StringBuffer aStr=new StringBuffer("");
		int i=0;
		i=0;
		while(i<len)
		{
			aStr=aStr.append("_");
			i++;
		}
		return aStr.toString();
	}
	/**
	 * Works like appendSpecChar but with spaces: len 3 gives three spaces, and zero or a negative
	 * len gives an empty string.
	 */
	public String appendEmptySpaces(int len) 
	throws Exception 
	{         
		StringBuffer aStr=new StringBuffer("");
		int i=0;
		i=0;
		while(i<len)
		{
			aStr=aStr.append(" ");
			i++;
		}
		return aStr.toString();
	}


	public String formatCharToString(char c) 
	throws Exception 
	{         
		return c+"";
	}

	/**
	 * Writes the timestamp in fileDtFormat, the same pattern getTimeStamp parses, so values
	 * written here can be read back.
	 */
	public String formatTimeStamp(java.sql.Timestamp ts) 
	throws Exception 
	{         
		return inutil.formatTimeStamp(ts, fileDtFormat);
	}

	/**
	 * Parses without trimming, so " 12" and "12 " both fail. Null and any parse failure return 0,
	 * which the caller cannot tell apart from a real zero.
	 */
	public int getInteger(String aInpStr)
	{
		try
		{
			int num;

			if (aInpStr==null)
				return 0;

			num=Integer.parseInt(aInpStr);
			return  num;			
		}catch(Exception excep)
		{
			return 0;
		}
	}

	/**
	 * Null and unparseable input return 0.0. Values of six or seven characters get a point after
	 * the fifth: "1234567" becomes "12345.67" and "123456" becomes "12345.6". Any other length,
	 * such as "12.5" or "100", is parsed as written.
	 */
	public double getSdxDouble(String aInpStr)
	{
		String intPart=null;
		String decPart=null;
		String dbl=null;

		try
		{
			if (aInpStr==null)
				return 0.0;

			// 6 or 7 character amounts carry an implied decimal point after the fifth digit
			if(aInpStr!=null && (aInpStr.trim().length()==6 || aInpStr.trim().length()==7))
			{
				intPart=aInpStr.substring(0,5);
				decPart=aInpStr.substring(5,aInpStr.length());
				dbl=intPart+"."+decPart;
				return Double.parseDouble(dbl);
			}

			return Double.parseDouble(aInpStr.trim());
		}
		catch(Exception excep)
		{
			return 0.0;
		}
	}

	/**
	 * Works like getInteger but for long. Nothing is trimmed, and null or a parse failure returns
	 * 0.
	 */
	public long getLong(String aInpStr)
	{
		try
		{
			long num;

			if (aInpStr==null)
				return 0;

			num=Long.parseLong(aInpStr);
			return  num;			
		}catch(Exception excep)
		{
			return 0;
		}
	}

	/**
	 * Returns the trimmed text, or null when the input is null or all whitespace. The result is
	 * the same as the trim method further down.
	 */
	public String getString(String aInpStr)
	{
		try
		{
			String str;

			if (aInpStr==null)
				return null;
			str=aInpStr.trim();
			if(!str.equals(""))
				return  str;
			else
				return null;
		}catch(Exception excep)
		{
			return null;
		}
	}


	/**
	 * The whole string must first parse as an int. Null, blank or non-numeric input therefore
	 * returns null through the catch. All-zero input such as "00000000" returns null before any
	 * date parsing. Other values are read with fileDtFormat.
	 */
	public java.sql.Timestamp getTimeStamp(String aInpDate)
	{
		try
		{
			int date=Integer.parseInt(aInpDate);
			if(date==0)
				return null;
			else
				return inutil.getDateAsTimeStamp(aInpDate, fileDtFormat) ;
		}
		catch(Exception excep)
		{
			return null;
		}
	}

	/**
	 * Reads an eight-character date with the year first, laid out as "YYYYMMDD". Null, all-zero or
	 * unparseable input returns null, and a string shorter than eight characters fails in
	 * substring and also returns null. GregorianCalendar is lenient by default, so an out-of-range
	 * month or day rolls forward instead of failing.
	 */
	public java.sql.Timestamp getMHMRTimeStamp(String aInpDate)
	{
		try
		{
			if(aInpDate==null)
				return null;
			else if(aInpDate!=null && Integer.parseInt(aInpDate)==0)
				return null;
			else{

				int month=Integer.parseInt(aInpDate.substring(4,6));
				int day=Integer.parseInt(aInpDate.substring(6,8));
				int year=Integer.parseInt(aInpDate.substring(0,4));

				GregorianCalendar gc=new GregorianCalendar(year, month-1, day);
				java.sql.Timestamp paydt = new java.sql.Timestamp(gc.getTime().getTime());
				return paydt;
			}
		}
		catch(Exception excep)
		{
			return null;
		}
	}


	/**
	 * Requires exactly six characters (LEN_8 - 2) and puts slashes after the second and fourth, so
	 * "ABCDEF" becomes "AB/CD/EF". Null or any other length throws.
	 */
	public String formatStringToDate(String aInDate)
	throws Exception {                                                                                                                                                                                                                       
		if (aInDate == null)
			throw new Exception( "formatStringToRepDate : Input Date supplied is Null");

		if (aInDate.length() != LEN_8 - 2)
			throw new Exception(
			"formatStringToRepDate : Input Date Length should be 8");

		return aInDate.substring(0, 2) + "/" + aInDate.substring(2, 4) + "/"+ aInDate.substring(4, 6);
	}

	/**
	 * Compares one case address with the address on an SDX cargo. A null on either side of any
	 * compared field counts as a mismatch.
	 */
	public boolean checkAddressMatch(DcCaseAddressesCargo caseAddrCargo, InSdxCargo sdxCargo) throws Exception
	{
		INBusinessUtility businessUtil = new INBusinessUtility();
		// Of the converted case address lines, only element 0 is compared, against the SDX first
		// address line.
		String addrLines[] = businessUtil.getTiersToSaverrAddr(caseAddrCargo.getAddrStNum(), caseAddrCargo.getAddrStNumFrac(),
				caseAddrCargo.getAddrStDirCd(), caseAddrCargo.getAddrStNm(), caseAddrCargo.getAddrStTypeCd(),
				caseAddrCargo.getAddrDwellingTypeCd(), caseAddrCargo.getAddrAptNum(), caseAddrCargo.getAddrLine());
		
		if(sdxCargo.getResZip5() != null && !sdxCargo.getResZip5().equals("")){
			if(caseAddrCargo.getAddrZip5() != null && sdxCargo.getResZip5() != null && caseAddrCargo.getAddrZip5().trim().equals(sdxCargo.getResZip5().trim())){
				if(caseAddrCargo.getAddrStateCd() != null && sdxCargo.getResAddrStCd() != null && caseAddrCargo.getAddrStateCd().trim().equalsIgnoreCase(sdxCargo.getResAddrStCd().trim())){
					if(caseAddrCargo.getAddrCity() != null && sdxCargo.getResAddrCity() != null && caseAddrCargo.getAddrCity().trim().equalsIgnoreCase(sdxCargo.getResAddrCity().trim())){
						if(sdxCargo.getResAddrLine1() != null && addrLines[0] != null && sdxCargo.getResAddrLine1().trim().equalsIgnoreCase(addrLines[0].trim())){
							return true;
						}
						else{
							return false;
						}
					}
					else{
						return false;
					}
				}
				else{
					return false;
				}
			}
			else{
				return false;
			}
		}
		else{
			// Mailing path: the same order as the residential path, using the SDX mailing ZIP,
			// state, city and first mailing line.
			if(caseAddrCargo.getAddrZip5() != null && sdxCargo.getRecZip5() != null && caseAddrCargo.getAddrZip5().trim().equals(sdxCargo.getRecZip5().trim())){
				if(caseAddrCargo.getAddrStateCd() != null && sdxCargo.getRecMailingStCd() != null && caseAddrCargo.getAddrStateCd().trim().equalsIgnoreCase(sdxCargo.getRecMailingStCd().trim())){
					if(caseAddrCargo.getAddrCity() != null && sdxCargo.getRecMailingCity() != null && caseAddrCargo.getAddrCity().trim().equalsIgnoreCase(sdxCargo.getRecMailingCity().trim())){
						if(sdxCargo.getRecMailingAddrLine1() != null && addrLines[0] != null && sdxCargo.getRecMailingAddrLine1().trim().equalsIgnoreCase(addrLines[0].trim())){
							return true;
						}
						else{
							return false;
						}
					}
					else{
						return false;
					}
				}
				else{
					return false;
				}
			}
			else{
				return false;
			}
		}
	}


	public boolean checkPayeeAddressMatch(InSdxCargo firstCargo, InSdxCargo secondCargo) throws Exception
	{
		
		// The line count is converted to text and parsed, so a non-numeric or zero count becomes 0
		// through getInteger and the method returns false.
		int end=getInteger(firstCargo.getRecNumLines() + "");
		
		if ( end>0) 
		{			
			if (firstCargo.getRecMailingAddrLine1() != null &&  secondCargo.getRecMailingAddrLine1() != null  && 
			    firstCargo.getRecMailingAddrLine1().trim().equalsIgnoreCase(secondCargo.getRecMailingAddrLine1().trim())) 
			{
				// With a count of exactly one, a differing second line is ignored.
				if( end>1)
				{
					if(!(firstCargo.getRecMailingAddrLine2() != null && secondCargo.getRecMailingAddrLine2() != null && 
					   firstCargo.getRecMailingAddrLine2().trim().equalsIgnoreCase(secondCargo.getRecMailingAddrLine2().trim())))
					{
						return false;	
					}
				}
				
				if(firstCargo.getRecMailingCity() != null && secondCargo.getRecMailingCity() != null  && 
				   firstCargo.getRecMailingCity().trim().equalsIgnoreCase(secondCargo.getRecMailingCity().trim())){
					if (firstCargo.getRecMailingStCd() != null && secondCargo.getRecMailingStCd() != null && 
						firstCargo.getRecMailingStCd().trim().equalsIgnoreCase(secondCargo.getRecMailingStCd().trim())) {
						if (firstCargo.getRecZip5() != null && secondCargo.getRecZip5() != null && 
							firstCargo.getRecZip5().trim().equals(secondCargo.getRecZip5().trim())) {
							return true;
						}
						else {
							return false;
						}
					}
					else{
						return false;
					}
				}
				else{
					return false;
				}
			}
			else{
				return false;
			}
		}
		else{
			return false;
		}
	}


	/**
	 * Hands the call to a new INBusinessUtility without changing any argument.
	 */
	public void generateEDBCTrigger(long aCaseNumber, String aTriggerCd,
			String aUserId, java.sql.Timestamp aRunDate, Connection con)
	throws Exception {
		INBusinessUtility businessUtility = new INBusinessUtility();
		businessUtility.generateEDBCTrigger(aCaseNumber, aTriggerCd, aUserId, aRunDate, con);
	}

	/**
	 * Puts the trigger details into a map under fixed string keys and passes it to addTrigger on
	 * the IMassUpdate instance from MUFactory. The case number and sequence number are boxed as
	 * Long, and the process order is autoboxed as Integer.
	 */
	public void generateEDBCCombinedCaseTrigger(long aCaseNumber,
			String aTriggerCd, String aUserId, java.sql.Timestamp aRunDate,
			Connection con, int processOrder, long combinedCaseSeqNumber)
	throws Exception {
		IMassUpdate imu = MUFactory.getinstance();

		Map hm = new HashMap();
		hm.put("TRIGGER_CD", aTriggerCd);
		hm.put("SCHD_RUN_DT", aRunDate);
		hm.put("REQUEST_USER_ID", aUserId);
		hm.put("CASE_NUM", new Long(aCaseNumber));
		hm.put("CONNECTION", con);
		hm.put("combCaseSeqNum", new Long(combinedCaseSeqNumber));
		hm.put("caseProcessOrder", processOrder);

		imu.addTrigger(hm);
	}
	/**
	 * Delegates like the five-argument overload, also passing pageId through.
	 */
	public void generateEDBCTrigger(long aCaseNumber, String aTriggerCd,
			String aUserId, java.sql.Timestamp aRunDate, Connection con, String pageId)
	throws Exception {
		INBusinessUtility businessUtility = new INBusinessUtility();
		businessUtility.generateEDBCTrigger(aCaseNumber, aTriggerCd, aUserId, aRunDate, con, pageId);
	}

	/**
	 * Records a case data change for the page before adding the combined-case trigger, both on the
	 * same connection. The insert runs first, so if it throws, the trigger is never added.
	 */
	public void generateEDBCCombinedCaseTrigger(long aCaseNumber,
			String aTriggerCd, String aUserId, java.sql.Timestamp aRunDate,
			Connection con, int processOrder, long combinedCaseSeqNumber, String pageId)
	throws Exception {
		INBusinessUtility businessUtility = new INBusinessUtility();

		businessUtility.insertDcCaseDataChange(aCaseNumber, aRunDate, con, pageId);
		generateEDBCCombinedCaseTrigger(aCaseNumber, aTriggerCd, aUserId, aRunDate, con, processOrder, combinedCaseSeqNumber);
	}

	/**
	 * Reads a month-and-year string with the day fixed at 1. A five-character value gets a leading
	 * zero, so "MYYYY" becomes "0MYYYY"; the first two characters are then the month and the rest
	 * the year. Null or blank input returns null, but non-numeric text throws
	 * NumberFormatException because nothing here catches it.
	 */
	public java.sql.Timestamp fetchFirstDayOfMonth(String inputDate)
	{
		if (inputDate != null && inputDate.trim().length() >= 1) {
			{

				if (inputDate != null && inputDate.trim().length() == 5) {
					inputDate = "0" + inputDate;
				}

				int month = Integer.parseInt(inputDate.substring(0,2));
				int year = Integer.parseInt(inputDate.substring(2,inputDate.length()));
				int day=1;
				GregorianCalendar gc=new GregorianCalendar(year, month-1, day);
				java.sql.Timestamp paydt = new java.sql.Timestamp(gc.getTime().getTime());
				Debug.println("Pay Dt"+paydt);
				return paydt;
			}
		}
		return null;
	}

	/**
	 * Reads MMDDYYYY-shaped text but skips characters 2 and 3, so the result is always day 1 of
	 * the given month and year. There is no null or length check: null throws NullPointerException
	 * and short input throws StringIndexOutOfBoundsException.
	 */
	public java.sql.Timestamp fetchFirstDayOfGivenDate(String inputDate)
	{  
		int month = Integer.parseInt(inputDate.substring(0,2));

		int year = Integer.parseInt(inputDate.substring(4,inputDate.length()));

		int day=1;
		GregorianCalendar gc=new GregorianCalendar(year, month-1, day);
		return new java.sql.Timestamp(gc.getTime().getTime());

	}

	/**
	 * Formats the current instant through inutil and sizes it with LEN_8. Any failure returns
	 * null, and checkClientHasAnyActiveMAMESegment then throws when it passes that null to
	 * formatStringToTimestamp.
	 */
	public String getCurrentDate()
	{
		try
		{
			return inutil.formatString(inutil.formatTimeStamp(INUtility.getTimestampNow()), INSDXBatchUtility.LEN_8);
		}catch(Exception excep)
		{
			return null;
		}
	}

	/**
	 * Returns the first character after trimming, so " X" gives 'X'. Null or blank input gives
	 * '\0', which is the value callers see for an empty code.
	 */
	public char getChar(String aInpStr)
	{
		try
		{
			char c;

			if (aInpStr==null || aInpStr.trim().equals(""))
			{
				return '\0';
			}
			if(aInpStr.trim().length()<=0)
				return '\0';
			else
				c=aInpStr.trim().charAt(0);
			return c;			
		}catch(Exception excep)
		{
			return '\0';
		}
	}	

	/**
	 * Case-sensitive lookup in which 'A', 'C' and '*' all map to "HO". Any other character,
	 * including '\0', gives null.
	 */
	public String getTIERSLaTypeCd(char laTypeCd)
	{
		try{
			if(laTypeCd=='A')
				return "HO";
			else if(laTypeCd=='B')
				return "FR";	
			else if(laTypeCd=='C')
				return "HO";	
			else if(laTypeCd=='D')
				return "NF";	
			else if(laTypeCd=='E')
				return "HL";	
			else if(laTypeCd=='*')
				return "HO";
			else
				return null;
		}catch(Exception exception){
			return null;
		}		
	}

	/**
	 * Reads MMDDYYYY text and keeps the day, unlike fetchFirstDayOfGivenDate. A seven-character
	 * value gets a leading zero first, so a single-digit month written as "MDDYYYY" still splits
	 * correctly. Null or blank returns null, while non-numeric text throws NumberFormatException.
	 */
	public java.sql.Timestamp formatStr5ToTimestamp(String inputDate)
	{
		if (inputDate != null && inputDate.trim().length() >= 1) {
			{

				if (inputDate != null && inputDate.trim().length() == 7) {
					inputDate = "0" + inputDate;
				}

				int month = Integer.parseInt(inputDate.substring(0,2));
				int day = Integer.parseInt(inputDate.substring(2,4));
				int year = Integer.parseInt(inputDate.substring(4,inputDate.length()));
				GregorianCalendar gc=new GregorianCalendar(year, month-1, day);
				return new java.sql.Timestamp(gc.getTime().getTime());
			}
		}
		return null;
	}

	/** 
	 *This method returns true if given error has the string deadlock or ORA-00060
	 *@param exception
	 *@return true/false
	 */

	public boolean isDeadLock(String exception)
	throws Exception
	{
		// The search is case-sensitive, so a message that contains only "Deadlock" or "DEADLOCK"
		// returns false.
		if(exception != null && (exception.indexOf("deadlock")!=-1 || exception.indexOf("ORA-00060")!=-1))
		{
			return true;
		}
		return false;
	}


	/**
	 * A single trimmed character is uppercased whole. Longer names keep the first character
	 * uppercased and the rest lowercased, ending at the trimmed length, so "ABC  " gives "Abc" and
	 * "aBCD" gives "Abcd". Null or blank returns null.
	 */
	public String getTIERSNameFormat(String name)
	throws Exception
	{                
		if (name!=null && name.trim().length()==1)
		{
			name=name.toUpperCase();
			return name;
		}
		else if (name!=null && name.trim().length()>0){
			name=name.substring(0, 1).toUpperCase() + name.substring(1,name.trim().length()).toLowerCase(); 
			return name;
		}
		else
			return null;
	}

	/** 
	 *This method returns the particular sufix format for the given sufix
	 *@param sufixMap
	 *@param name
	 *@return sufix
	 */

	public String getTIERSSufixFormat(Map sufixMap, String name)                                                                           
	{                                                                                                            
		// JR and SR match ignoring case and map to the keys "Jr" and "Sr"; any other suffix is
		// looked up by its exact trimmed text. A missing key makes get return null, and adding ""
		// turns that into the text "null" rather than null. compareCargos later resets an existing
		// suffix of "null" back to null.
		try
		{                                                            
			if (name==null || name.length()<=0)
				return null;
			else if(name.trim().toUpperCase().equals("JR"))
			{
				return sufixMap.get("Jr")+"";
			}
			else if(name.trim().toUpperCase().equals("SR"))
			{
				return sufixMap.get("Sr")+"";
			}
			else{
				return sufixMap.get(name.trim())+"";  
			}
		}catch(Exception excep)
		{
			return null;
		}                                                                                                                                                         
	}  

	/**
	 * Raises the amount by 2.7 percent and rounds it one of three ways, chosen by the input's
	 * fractional part. Any fraction other than .6 truncates the raised amount: 100.0 gives 102.7,
	 * then 102. With fraction .6 and a raised amount of at least 78.20, only the part above 78.20
	 * is rounded to a whole number. For example, 100.6 gives 103.3162, which rounds to 103.3; the
	 * part above 78.20 is about 25.1, rounded to 25, and adding 78.20 back gives 103.2.
	 */
	public double calRSDIPercentageAmt(double rsdiAmount)
	throws Exception
	{
			double dblCnst1 = 1.0270;
			double dblCnst2 = 78.20;
			double dblRSDI = rsdiAmount * dblCnst1;
			double dblCompare = 0;
			
	    try
		{
			// DecimalFormat rounds half-even by default, so allowing one fraction digit rounds the
			// product to the nearest tenth.
			DecimalFormat nf = new DecimalFormat("#############.####");
			nf.setMaximumFractionDigits(1);
		    String percentageAmt=nf.format(dblRSDI);
		    dblRSDI=Double.parseDouble(percentageAmt);
		    
		    // The fraction comes from the decimal text of the input: 100.6 gives "6" and so 0.6,
		    // while 100.65 gives 0.65 and takes the truncating branch.
		    String strDbl = String.valueOf(rsdiAmount);
		    int index= -1;
		    index = strDbl.indexOf('.');
		    String subStrAmt = strDbl.substring(index+1, strDbl.length());
		    dblCompare = dblCompare + Double.parseDouble("0." + subStrAmt);
		    // With fraction .6 but a raised amount below 78.20, neither branch runs and the
		    // one-decimal value is returned: 50.6 gives 51.9662, which is returned as 52.0.
		    if(dblCompare == 0.6 && dblRSDI >= dblCnst2)
		    {
		    	dblRSDI  = dblRSDI - dblCnst2;
		    	nf.setMaximumFractionDigits(0);
		    	String totalAmt = nf.format(dblRSDI);
		    	dblRSDI =dblCnst2 + Double.parseDouble(totalAmt);
		    }
		    else if(dblCompare != 0.6){
		    	long rtnLong=(long)dblRSDI;
		    	dblRSDI=rtnLong;
		    }
		    
		}
		catch(Exception e)
		{
			// Errors are logged rather than thrown, and the method returns whatever value had been
			// computed so far.
			FwLogger4J.getInstance().log("exception", 4, e.getMessage());
		}
	    return dblRSDI;
	}



	/**
	 * Raises the amount by 2.7 percent, rounds to one decimal, then rounds to the nearest whole
	 * number: 200 gives 205.4, then 205.0. Unlike calRSDIPercentageAmt, any failure is rethrown.
	 */
	public double ssiRRPercentageAmt(double ssiRRAmount)
	throws Exception
	{
		double dSSIRRAmt = 1.0270;
		double dblRSDI = ssiRRAmount * dSSIRRAmt;
		
		try
		{
			DecimalFormat nf = new DecimalFormat("#############.####");
			nf.setMaximumFractionDigits(1);
		    String totalSSIRR = nf.format(dblRSDI);
		    dblRSDI = Double.parseDouble(totalSSIRR);
			
		}catch(Exception exception)
		{
			throw exception;
		}

		// Math.round returns a long, which widens back to double, so the result is always a whole
		// number.
		return Math.round(dblRSDI);
	}

	/**
	 * Returns 'A' when the individual is older than 65. Otherwise it returns 'B' when the first
	 * disability row has type "BL", and 'D' for any other type or when there is no disability row.
	 * If no individual row is found, the age test is skipped and the disability lookup decides.
	 * Both queries run on the given connection.
	 */
	public char getLTCCategoryInd(long indvId,Connection con)
	throws Exception
	{
		char areLTCCatg='N';
		obj = new Object[1];

		disCollection = new DcDisabilityCollection(con);
		indvcollection =new DcIndvCollection(con);

		DcIndvCargo indvCargo=new DcIndvCargo();
		DcIndvCargo[] indvCargoAry=null;
		DcDisabilityCargo disCargo=null;
		DcDisabilityCargo[] disCargoAry=null;

		try
		{
			indvCargo.setIndvId(indvId);
			obj[0] = indvCargo;
			indvCargoAry=(DcIndvCargo[]) indvcollection.select("findByIndvIdCurRowCache", obj);

			if(indvCargoAry!=null && indvCargoAry.length>0)
			{
				// Only the first individual row is used. Age must exceed 65, so an individual aged
				// exactly 65 goes on to the disability check.
				int age=inutil.getNumberOfYearsBetween(inutil.getTimestampCurrentDay(), indvCargoAry[0].getDobDt());

				if(age>65)
				{
					areLTCCatg='A';
					return areLTCCatg;
				}
			}

			disCargo=new DcDisabilityCargo();
			disCargo.setIndvId(indvId);
			obj[0] = disCargo;
			disCargoAry=(DcDisabilityCargo[])disCollection.select("findByIndv",obj);

			//for blind
			if(disCargoAry!=null && disCargoAry.length > 0)
			{
				// Only the first disability row is examined; its type is trimmed and compared
				// case-sensitively with "BL".
				if(disCargoAry[0].getTypeCd()!=null && disCargoAry[0].getTypeCd().trim().equals("BL"))
					areLTCCatg='B';
				else
					areLTCCatg='D';
			}
			else
				areLTCCatg='D';    	  	
		}
		finally{
			// Clears the scratch fields whether the method returns early, finishes normally or
			// throws.
			obj=null;
			disCollection = null;
			indvcollection=null;
			indvCargo=null;
			indvCargoAry=null;
			disCargo=null;
			disCargoAry=null;
		}

		return areLTCCatg;


	}

	/**
	 * Writes a tag-only entry through the shared writer, which requires an instance built with the
	 * one-argument constructor.
	 */
	public void logTransInfo(long transId,String tagName){
		inTransLog.writeTransLog(transLogBuffer, transId, tagName);
	}
	
    
    /**
     * Writes the same kind of entry with a data payload attached.
     */
    public void logTransInfo(long transId,String tagName,String transData){
    	inTransLog.writeTransLog(transLogBuffer, transId, tagName,transData);
    }
	 
	/**
	 * Unlike getLong, nothing is caught and nothing is trimmed. Null gives 0, but blank or
	 * non-numeric text throws NumberFormatException.
	 */
	public long formatStringToLong(String longable) throws Exception {
	    long retValue= 0;
	    if(longable!=null){
	    	retValue=Long.parseLong(longable);
	    }
	    return retValue;
	}
	
	/**
	 * The record holds nine income slots laid out 34 characters apart. In slot k, the type code is
	 * at 1062 + 34(k-1), the seven-character amount at 1075 + 34(k-1), and the frequency code
	 * right after it at 1082 + 34(k-1). Slot 1 uses 1062, 1075 and 1082; slot 2 uses 1096, 1109
	 * and 1116. A line too short for a slot throws StringIndexOutOfBoundsException.
	 */
	public double getUiAmt1(String currLine) throws Exception{
		String val=currLine.substring(1075, 1082);
		val=trim(val);
		
		// A blank amount trims to null, and getSdxDouble returns 0.0 for it. A full
		// seven-character amount gets the implied point after its fifth digit.
		return getSdxDouble(val);
	}
	/**
	 * Slot 2 amount, characters 1109 to 1115.
	 */
	public double getUiAmt2(String currLine) throws Exception{
		String val=currLine.substring(1109, 1116);
		val=trim(val);
        
        return getSdxDouble(val);
	}
	
	/**
	 * Slot 3 amount, 34 characters after slot 2.
	 */
	public double getUiAmt3(String currLine) throws Exception{
		String val=currLine.substring(1143, 1150);
		val=trim(val);
        
        return getSdxDouble(val);
	}
	/**
	 * Slot 4 amount, characters 1177 to 1183.
	 */
	public double getUiAmt4(String currLine) throws Exception{
		String val=currLine.substring(1177, 1184);
		val=trim(val);
        
        return getSdxDouble(val);
	}
	public double getUiAmt5(String currLine) throws Exception{
		String val=currLine.substring(1211, 1218);
		val=trim(val);
        
        return getSdxDouble(val);
	}
	public double getUiAmt6(String currLine) throws Exception{
		String val=currLine.substring(1245, 1252);
		val=trim(val);
        
        return getSdxDouble(val);
	}
	public double getUiAmt7(String currLine) throws Exception{
		String val=currLine.substring(1279, 1286);
		val=trim(val);
        
        return getSdxDouble(val);
	}
	public double getUiAmt8(String currLine) throws Exception{
		String val=currLine.substring(1313, 1320);
		val=trim(val);
        
        return getSdxDouble(val);
	}
	/**
	 * Slot 9 amount ends at 1353, so the line must be at least 1354 characters long.
	 */
	public double getUiAmt9(String currLine) throws Exception{
		String val=currLine.substring(1347, 1354);
		val=trim(val);
        
        return getSdxDouble(val);
	}

    /**
     * Returns '\0' for null. A non-null value is assumed to be non-empty, which holds for values
     * that come from trim, because trim turns empty text into null.
     */
    private char returnFirstChar(String currVal) throws Exception {
        if(null == currVal){
            return '\0';
        }
        char[] arr=currVal.toCharArray();
        return arr[0];
        
    }
	
	/**
	 * Slot 1 frequency code is the single character at 1082, directly after the amount; a space
	 * there gives '\0'.
	 */
	public char getUiIncFreqCd1(String currLine) throws Exception{
		String currVal=currLine.substring(1082, 1083);
		currVal=trim(currVal);
        return returnFirstChar(currVal);
	}
	/**
	 * Slot 2 frequency code, at 1116.
	 */
	public char getUiIncFreqCd2(String currLine) throws Exception{
		String currVal=currLine.substring(1116, 1117);
		currVal=trim(currVal);
        
        return returnFirstChar(currVal);
	}
	
	public char getUiIncFreqCd3(String currLine) throws Exception{
		String currVal=currLine.substring(1150, 1151);
		currVal=trim(currVal);
        
        return returnFirstChar(currVal);
	}
	public char getUiIncFreqCd4(String currLine) throws Exception{
		String currVal=currLine.substring(1184, 1185);
		currVal=trim(currVal);
        
        return returnFirstChar(currVal);
	}
	public char getUiIncFreqCd5(String currLine) throws Exception{
		String currVal=currLine.substring(1218, 1219);
		currVal=trim(currVal);
        
        return returnFirstChar(currVal);
	}
	public char getUiIncFreqCd6(String currLine) throws Exception{
		String currVal=currLine.substring(1252, 1253);
		currVal=trim(currVal);
        
        return returnFirstChar(currVal);
	}
	public char getUiIncFreqCd7(String currLine) throws Exception{
		String currVal=currLine.substring(1286, 1287);
		currVal=trim(currVal);
        
        return returnFirstChar(currVal);
	}
	public char getUiIncFreqCd8(String currLine) throws Exception{
		String currVal=currLine.substring(1320, 1321);
		currVal=trim(currVal);
        
        return returnFirstChar(currVal);
	}
	/**
	 * Slot 9 frequency code, at 1354, the last character any income slot reads.
	 */
	public char getUiIncFreqCd9(String currLine) throws Exception{
		String currVal=currLine.substring(1354, 1355);
		currVal=trim(currVal);
        
        return returnFirstChar(currVal);
	}
	/**
	 * Slot 1 type code is the single character at 1062, 13 characters before the slot's amount.
	 */
	public char getUiTypeCd1(String currLine) throws Exception{
		String currVal=currLine.substring(1062, 1063);
		currVal=trim(currVal);
        
        return returnFirstChar(currVal);
	}
	/**
	 * Slot 2 type code, at 1096.
	 */
	public char getUiTypeCd2(String currLine) throws Exception{
		String currVal=currLine.substring(1096, 1097);
		currVal=trim(currVal);
        
        return returnFirstChar(currVal);
	}
	public char getUiTypeCd3(String currLine) throws Exception{
		String currVal=currLine.substring(1130, 1131);
		currVal=trim(currVal);
        
        return returnFirstChar(currVal);
	}
	public char getUiTypeCd4(String currLine) throws Exception{
		String currVal=currLine.substring(1164, 1165);
		currVal=trim(currVal);
        
        return returnFirstChar(currVal);
	}
	public char getUiTypeCd5(String currLine) throws Exception{
		String currVal=currLine.substring(1198, 1199);
		currVal=trim(currVal);
        
        return returnFirstChar(currVal);
	}
	public char getUiTypeCd6(String currLine) throws Exception{
		String currVal=currLine.substring(1232, 1233);
		currVal=trim(currVal);
        
        return returnFirstChar(currVal);
	}
	public char getUiTypeCd7(String currLine) throws Exception{
		String currVal=currLine.substring(1266, 1267);
		currVal=trim(currVal);
        
        return returnFirstChar(currVal);
	}
	public char getUiTypeCd8(String currLine) throws Exception{
		String currVal=currLine.substring(1300, 1301);
		currVal=trim(currVal);
        
        return returnFirstChar(currVal);
	}
	/**
	 * Slot 9 type code, at 1334.
	 */
	public char getUiTypeCd9(String currLine) throws Exception{
		String currVal=currLine.substring(1334, 1335);
		currVal=trim(currVal);
        
        return returnFirstChar(currVal);
	}
	
	/**
	 * Mailing address block, characters 115 to 324 (210 characters), trimmed; a block that is all
	 * blank gives null.
	 */
	public String getRecMailingAddress(String currLine) throws Exception{
		String currVal=currLine.substring(115, 325);
		return trim(currVal);
	}
	
	/**
	 * Representative payee block, characters 2148 to 2287 (140 characters); the line must be at
	 * least 2288 characters long.
	 */
	public String getRepPayeeAddress(String currLine) throws Exception{
		String currVal=currLine.substring(2148, 2288);
		return trim(currVal);
	}
	/**
	 * Residential address block, characters 336 to 510 (175 characters).
	 */
	public String getResAddress(String currLine) throws Exception{
		String currVal=currLine.substring(336, 511);
		return trim(currVal);
	}	
	
	/**
	 * Trims without failing on null and turns an empty result into null. The field getters rely on
	 * this so that blank fields come back as null, which returnFirstChar then maps to '\0'.
	 */
	public String trim(String val){
		if(val==null){
			return null;
		}
		val=val.trim();
		if(val.equals("") || val.length()==0){
			return null;
		}
		return val;
	}
	
	/**
	 * Expects exactly one master row for the SSN. One row is returned; more than one, or none,
	 * throws. Callers therefore get either a cargo or an exception, never null or an empty cargo.
	 */
	public InSdxMasterCargo fetchMasterRecord(long ssn) throws Exception{ 
		InSdxMasterCargo inCargo = new InSdxMasterCargo();
		InSdxMasterCollection inColl = new InSdxMasterCollection();
			inCargo.setSsn(ssn);
			inColl.setCargo(inCargo);
			InSdxMasterCargo[] cargoArr = (InSdxMasterCargo[]) inColl.select("findBySSN");
			if(cargoArr.length == 1){
				inCargo = cargoArr[0];
			}
			else if(cargoArr.length > 0){
			    throw new Exception(
	            "Multiple records found for SSN "+ssn+" in IN SDX Master");
			}
			else if(cargoArr.length == 0){
			    throw new Exception(
	            "Master records fetched not found now for SSN "+ssn+" in IN SDX Master");
			}
			
			return inCargo;
	}
	
	
	/**
	 * Resolves the SSN to an individual id, fetches that id's eligibility rows for the date, and
	 * classifies them. No rows gives indvNotFound. The individual is indvActive only when some row
	 * has status "AP" and some row, not necessarily the same one, has a listed type of assistance.
	 * Anything else gives indvDenied. currLine is passed to getIndvId, which does not read it.
	 */
	public char  getIndividualStatus(long ssn,String currLine, java.sql.Timestamp asOfDate) throws Exception{
		// getIndvId returns 0 when nothing matches, and the eligibility query still runs with id
		// 0.
		long indvId = getIndvId(ssn,currLine);
		char indvStatus=indvNotFound;
		String cgStatus=Character.toString(indvNotFound);
		
		VRpEligDetailsCargo eligDetailsCargo=new VRpEligDetailsCargo();
		eligDetailsCargo.setIndvId(indvId);
		eligDetailsCargo.setPaymentBegDt(asOfDate);
        VRpEligDetailsCollection eligDetailsColl = new VRpEligDetailsCollection();
        eligDetailsColl.setCargo(eligDetailsCargo);
        VRpEligDetailsCargo[] cargoArr=(VRpEligDetailsCargo[]) eligDetailsColl.select("findByIndvIdPaymentBegDt");
       
        if(cargoArr !=null && cargoArr.length!=0){
        
        	int cargoLen = cargoArr.length;
        	// Stops at the first "AP" row. Without one, cgStatus ends up holding the last row's
        	// status, so the approval test below fails.
        	for(int i=0;i<cargoLen;i++){
        		eligDetailsCargo = cargoArr[i];
        		cgStatus = eligDetailsCargo.getCgStatusCd();
        		if (cgStatus!=null && cgStatus.equals(indv_approved)){
        		    break;
        		}
        	}
        	
        	// Both tests must hold: an approved status found in the loop, and a listed type of
        	// assistance on any row, which checkSSITOA checks across all rows.
        	if (cgStatus.equals(indv_approved) && checkSSITOA(cargoArr)) 
        		indvStatus=indvActive;
        	else
        		indvStatus = indvDenied;
        }
        else {
        	indvStatus = indvNotFound;
        }
        return indvStatus; 
	}
	
	/**
	 * Returns true as soon as any row's type of assistance equals an ssiTOA entry. A null type
	 * never matches, since equals on a non-null entry returns false for null.
	 */
	private boolean checkSSITOA(VRpEligDetailsCargo[] cargos){
		int cargoLen = cargos.length;
		String currTOA;
		boolean toaFound=false;
		for (int i=0; i<cargoLen ; i++){
		    currTOA = cargos[i].getTypeOfAssistanceCd(); 
		    for(int j = 0; j < ssiTOA.length; j++){
		        if(ssiTOA[j].equals(currTOA)){
		            toaFound=true;
		            break;
		        }
		            
		    }
		    if (toaFound){
		        break;
		    }
		}
		
		return toaFound;
	}
	/**
	 * Looks up MCI rows for the SSN and accepts only an unambiguous result. No rows gives 0, and
	 * one row gives that row's id. With two rows, both ids are checked for an active ME or MA
	 * program: if either has one the method throws, otherwise it returns 0, so two rows are
	 * treated like no match. Three or more rows throw.
	 */
	public long getIndvId(long ssn, String currLine) throws Exception{
		long indvId=0;
		CvDcMciIndvCargo mciIndvCargo = new CvDcMciIndvCargo();
		CvDcMciIndvCollection mciIndvColl = new CvDcMciIndvCollection();
        CvDcMciIndvCargo[]  mciCargoAry = null;
    	mciIndvCargo.setSsn(ssn);
    	mciIndvColl.setCargo(mciIndvCargo);
    	
    	mciCargoAry = (CvDcMciIndvCargo[])mciIndvColl.select("findBySsnForDuplicate");
    	// Null and empty results both mean no individual, reported as id 0.
    	if (mciCargoAry == null || mciCargoAry.length == 0){
    		return indvId;
    	}
    	else if (mciCargoAry.length > 2){
    		throw new Exception("SDX RECon Multiple indv id for ssn " + ssn);
    	}
    	else if (mciCargoAry.length == 1){
    		indvId= mciCargoAry[0].getIndvId();
    	}
    	else if (mciCargoAry.length == 2){
    		// The short-circuit || skips the second query when the first id already has an ME or
    		// MA segment.
    		boolean isMedicaidSegment = checkClientHasAnyActiveMAMESegment(mciCargoAry[0].getIndvId())
    				|| checkClientHasAnyActiveMAMESegment(mciCargoAry[1].getIndvId());
    		if (isMedicaidSegment){
    			throw new Exception("SDX Recon Medic Aid Segment present for indiv id");
    		}
    	}
    	return indvId;
	}
 
    /**
     * Fetches the individual's eligibility rows that are active as of today. Returns true at the
     * first row whose program code is ME or MA, ignoring case.
     */
    private boolean checkClientHasAnyActiveMAMESegment(long indvId) throws Exception{
	    CvEdMciEdgIndividualCargo mciIndvCargo = new CvEdMciEdgIndividualCargo();
	    CvEdMciEdgIndividualCollection mciIndvColl = new CvEdMciEdgIndividualCollection();
        CvEdMciEdgIndividualCargo[]  mciIndvAry = null;
        try{
	    	mciIndvCargo.setIndvId(indvId);
	    	// The as-of date goes through formatStringToTimestamp, so getCurrentDate must produce
	    	// three date parts separated by '/', '-' or spaces. A null from getCurrentDate makes
	    	// this throw.
	    	java.sql.Timestamp asofDt = formatStringToTimestamp(this.getCurrentDate());
	    	mciIndvCargo.setEligEffEndDt(asofDt);
	    	mciIndvColl.setCargo(mciIndvCargo);
	    	mciIndvAry = (CvEdMciEdgIndividualCargo[])mciIndvColl.select("findByAnyActiveIndividual");
	    	if (mciIndvAry == null || mciIndvAry.length == 0){
	    		return false;
	    	}
	    	else if (mciIndvAry.length > 0){
	    		String programCd = null;
	    		for(int i = 0; i < mciIndvAry.length; i++){
	    			programCd = mciIndvAry[i].getProgramCd();
	    			// Rows with a null program code are skipped; the first ME or MA row ends the
	    			// search.
	    			if (programCd != null && (programCd.equalsIgnoreCase("ME") || 
	    					programCd.equalsIgnoreCase("MA")) ){
	    				return true;
	    			}
	    		}
	    	}
	    	
	    	return false;
        }finally{
        	// Only local references are dropped here; the result is unchanged and exceptions still
        	// propagate.
        	mciIndvCargo = null;
        	mciIndvAry = null;
        }
    }
    
    
    /**
     * Returns the three untrimmed characters at 1538 to 1540; getFirstCharPayStatusCode returns
     * only the first of them.
     */
    public String getPayStatusCode(String currLine) throws Exception{
		String val=currLine.substring(1538, 1541);
		return val;
	}
    
    public String getFirstCharPayStatusCode(String currLine) throws Exception{
		String val=currLine.substring(1538, 1539);
		return val;
	}
    
    /**
     * Two nulls count as equal and one null as unequal; otherwise the first object's equals
     * decides.
     */
    public boolean compare(Object a,Object b){
    	if(a== null && b==null){
    		return true;
    	}
    	if(a==null && b!= null){
    		return false;
    	}
    	if(a!=null && b== null){
    		return false;
    	}
    	if(a!=null && b!=null){
    		return a.equals(b);
    	}
    	return false;
    }
    
    
    /**
     * Returns true when either cargo is null or when the compared fields of the
     * two cargos differ.
     * @param newCargo
     * @param oldCargo
     * @throws Exception
     */
    public boolean compareCargos(Object newCargo, Object oldCargo) throws Exception
    {
    	// oldCargo is cast to newCargo's type without a check, so mismatched types throw
    	// ClassCastException. A cargo type with no branch below falls through to false.
    	if (newCargo == null || oldCargo == null){ 
    		return true;
    	}
    	if (newCargo instanceof CvDcMciIndvCargo){
            CvDcMciIndvCargo newCompareCargo = (CvDcMciIndvCargo)newCargo;
            CvDcMciIndvCargo existingCargo = (CvDcMciIndvCargo)oldCargo;
            // Side effect: an existing suffix holding the text "null", as getTIERSSufixFormat
            // gives for unknown suffixes, is cleared on the caller's cargo before comparing.
            if ("null".equalsIgnoreCase(existingCargo.getSufxName())){
            	existingCargo.setSufxName(null);
            }
            if (newCompareCargo.getSsn() != existingCargo.getSsn()) {
                return true;
            }            
            // DOB is compared with compareTo, so a null DOB on either cargo throws
            // NullPointerException.
            if (newCompareCargo.getDobDt().compareTo(existingCargo.getDobDt()) != 0){
            	return true;
            }
            // A name counts as changed only when the new value is non-empty and differs ignoring
            // case. A null or empty new name never flags a change, so incoming blanks cannot clear
            // a stored name.
            if(newCompareCargo.getFirstName() != null && newCompareCargo.getFirstName().length() > 0)
            {
            	if(!newCompareCargo.getFirstName().equalsIgnoreCase(existingCargo.getFirstName())){
            		return true;
            	}
            }
            if(newCompareCargo.getMidName() != null && newCompareCargo.getMidName().length() > 0)
            {
            	if(!newCompareCargo.getMidName().equalsIgnoreCase(existingCargo.getMidName())){
            		return true;
            	}
            }
            if(newCompareCargo.getLastName() != null && newCompareCargo.getLastName().length() > 0)
            {
            	if(!newCompareCargo.getLastName().equalsIgnoreCase(existingCargo.getLastName())){
            		return true;
            	}
            }
            if(newCompareCargo.getSufxName() != null && newCompareCargo.getSufxName().length() > 0)
            {
            	if(!newCompareCargo.getSufxName().equalsIgnoreCase(existingCargo.getSufxName())){
            		return true;
            	}
            }
            if(newCompareCargo.getGenderCd() != existingCargo.getGenderCd()){
            	return true;
            }
            // Race code follows a three-way rule that every optional code below also uses. Both
            // null is unchanged, a value present on only one side is a change, and otherwise the
            // codes are compared ignoring case. An empty new code against a null old one reaches
            // the final branch and is reported as changed.
            if (newCompareCargo.getRaceCd() == null && existingCargo.getRaceCd() == null) {
                Debug.println("No change in race code");
            }
            else if (newCompareCargo.getRaceCd() != null && newCompareCargo.getRaceCd().length() > 0 && 
			       (existingCargo.getRaceCd() == null || existingCargo.getRaceCd().length() < 1)) {
				return true;
			}
		    else if (existingCargo.getRaceCd() != null && existingCargo.getRaceCd().length() > 0 &&
		           (newCompareCargo.getRaceCd() == null || newCompareCargo.getRaceCd().length() < 1)) {
		    	return true;
		    }
			else {
				if (!newCompareCargo.getRaceCd().equalsIgnoreCase(existingCargo.getRaceCd()))
					return true;
			}   
            // For death date, a date that appears or disappears counts as a change, and two
            // present dates are compared with compareTo.
            if (newCompareCargo.getDeathDt() == null && existingCargo.getDeathDt() == null) {
                Debug.println("No change in death date");
            }
            else if (newCompareCargo.getDeathDt() != null && existingCargo.getDeathDt() == null) {
        		return true;
	        }
	        else if (existingCargo.getDeathDt() != null && newCompareCargo.getDeathDt() == null) {
        		return true;
	        }
	        else {
	        	if (newCompareCargo.getDeathDt().compareTo(existingCargo.getDeathDt())!= 0)
					return true;
	        }            
    	}
    	// Demographics: the veteran and active-duty switches are compared with !=, then marital
    	// status and citizenship verification codes by the same three-way rule as race code.
    	if (newCargo instanceof DcDemographicsCargo){
            DcDemographicsCargo newCompareCargo = (DcDemographicsCargo)newCargo;
            DcDemographicsCargo existingCargo = (DcDemographicsCargo)oldCargo;

            if (newCompareCargo.getVeteranSw() != existingCargo.getVeteranSw()) {
                return true;
            }
            if (newCompareCargo.getOnActiveDutySw() != existingCargo.getOnActiveDutySw()) {
                return true;
            }
            if (newCompareCargo.getMaritalStatusCd() == null && existingCargo.getMaritalStatusCd() == null) {
                Debug.println("no change in marital status code");
            }
            else if (newCompareCargo.getMaritalStatusCd() != null && newCompareCargo.getMaritalStatusCd().length() > 0 && 
			       (existingCargo.getMaritalStatusCd() == null || existingCargo.getMaritalStatusCd().length() < 1)) {
				return true;
			}
		    else if (existingCargo.getMaritalStatusCd() != null && existingCargo.getMaritalStatusCd().length() > 0 &&
		           (newCompareCargo.getMaritalStatusCd() == null || newCompareCargo.getMaritalStatusCd().length() < 1)) {
		    	return true;
		    }
			else {
				if (!newCompareCargo.getMaritalStatusCd().equalsIgnoreCase(existingCargo.getMaritalStatusCd()))
					return true;
			}           
            if (newCompareCargo.getCitizenStsDeclaredVrfCd() ==null && existingCargo.getCitizenStsDeclaredVrfCd() == null) {
                Debug.println("no change in Ctzn vrf code");
            }
            else if (newCompareCargo.getCitizenStsDeclaredVrfCd() != null && newCompareCargo.getCitizenStsDeclaredVrfCd().length() > 0 && 
			       (existingCargo.getCitizenStsDeclaredVrfCd() == null || existingCargo.getCitizenStsDeclaredVrfCd().length() < 1)) {
				return true;
			}
		    else if (existingCargo.getCitizenStsDeclaredVrfCd() != null && existingCargo.getCitizenStsDeclaredVrfCd().length() > 0 &&
		           (newCompareCargo.getCitizenStsDeclaredVrfCd() == null || newCompareCargo.getCitizenStsDeclaredVrfCd().length() < 1)) {
		    	return true;
		    }
			else {
				if (!newCompareCargo.getCitizenStsDeclaredVrfCd().equalsIgnoreCase(existingCargo.getCitizenStsDeclaredVrfCd()))
					return true;
			}
            if (newCompareCargo.getVeteranSw() != existingCargo.getVeteranSw()) {
                return true;
            }
            if (newCompareCargo.getOnActiveDutySw() != existingCargo.getOnActiveDutySw()) {
                return true;
            }
            if (newCompareCargo.getMaritalStatusCd() == null && existingCargo.getMaritalStatusCd() == null) {
                Debug.println("no change in marital status code");
            }
            else if (newCompareCargo.getMaritalStatusCd() != null && newCompareCargo.getMaritalStatusCd().length() > 0 && 
			       (existingCargo.getMaritalStatusCd() == null || existingCargo.getMaritalStatusCd().length() < 1)) {
				return true;
			}
		    else if (existingCargo.getMaritalStatusCd() != null && existingCargo.getMaritalStatusCd().length() > 0 &&
		           (newCompareCargo.getMaritalStatusCd() == null || newCompareCargo.getMaritalStatusCd().length() < 1)) {
		    	return true;
		    }
			else {
				if (!newCompareCargo.getMaritalStatusCd().equalsIgnoreCase(existingCargo.getMaritalStatusCd()))
					return true;
			}           
            if (newCompareCargo.getCitizenStsDeclaredVrfCd() ==null && existingCargo.getCitizenStsDeclaredVrfCd() == null) {
                Debug.println("no change in Ctzn vrf code");
            }
            else if (newCompareCargo.getCitizenStsDeclaredVrfCd() != null && newCompareCargo.getCitizenStsDeclaredVrfCd().length() > 0 && 
			       (existingCargo.getCitizenStsDeclaredVrfCd() == null || existingCargo.getCitizenStsDeclaredVrfCd().length() < 1)) {
				return true;
			}
		    else if (existingCargo.getCitizenStsDeclaredVrfCd() != null && existingCargo.getCitizenStsDeclaredVrfCd().length() > 0 &&
		           (newCompareCargo.getCitizenStsDeclaredVrfCd() == null || newCompareCargo.getCitizenStsDeclaredVrfCd().length() < 1)) {
		    	return true;
		    }
			else {
				if (!newCompareCargo.getCitizenStsDeclaredVrfCd().equalsIgnoreCase(existingCargo.getCitizenStsDeclaredVrfCd()))
					return true;
			}
    	}
		// Alien data: US entry date follows the date rule, and origin country follows the
		// three-way code rule.
		if (newCargo instanceof DcIndividualAlienCargo){
			DcIndividualAlienCargo newCompareCargo = (DcIndividualAlienCargo)newCargo;
            DcIndividualAlienCargo existingCargo = (DcIndividualAlienCargo)oldCargo;
            // The entry date rule reports a change when only one side has a date, and otherwise
            // compares the two dates with compareTo.
            if (newCompareCargo.getUsEntryDt() == null && existingCargo.getUsEntryDt() == null) {
                Debug.println("no change in US Entry date");
            }
            else if (newCompareCargo.getUsEntryDt() != null && existingCargo.getUsEntryDt() == null) {
        			return true;
	        }
            else if (newCompareCargo.getUsEntryDt() == null && existingCargo.getUsEntryDt() != null) {
    			return true;
            }
	        else {
	        	if(newCompareCargo.getUsEntryDt().compareTo(existingCargo.getUsEntryDt())!= 0){
					return true;
	        	}
	        }
            if (newCompareCargo.getOriginCountryCd() == null && existingCargo.getOriginCountryCd() == null) {
                Debug.println("no change ");
            }
            else if (newCompareCargo.getOriginCountryCd() != null && newCompareCargo.getOriginCountryCd().length() > 0 && 
			       (existingCargo.getOriginCountryCd() == null || existingCargo.getOriginCountryCd().length() < 1)) {
				return true;
			}
		    else if (existingCargo.getOriginCountryCd() != null && existingCargo.getOriginCountryCd().length() > 0 &&
		           (newCompareCargo.getOriginCountryCd() == null || newCompareCargo.getOriginCountryCd().length() < 1)) {
		    	return true;
		    }
			else {
				if (!newCompareCargo.getOriginCountryCd().equalsIgnoreCase(existingCargo.getOriginCountryCd()))
					return true;
			}   
    	}
		// DcIndvCargo gets the same checks as the MCI cargo above, including the "null" suffix
		// reset on the existing cargo, plus an ethnicity code check at the end.
		if (newCargo instanceof DcIndvCargo){
            DcIndvCargo newCompareCargo = (DcIndvCargo)newCargo;
            DcIndvCargo existingCargo = (DcIndvCargo)oldCargo;
            if ("null".equalsIgnoreCase(existingCargo.getSufxName())){
            	existingCargo.setSufxName(null);
            }            
            if (newCompareCargo.getSsn() != existingCargo.getSsn()) {
                return true;
            }            
            if (newCompareCargo.getDobDt().compareTo(existingCargo.getDobDt()) != 0){
            	return true;
            }
            if(newCompareCargo.getFirstName() != null && newCompareCargo.getFirstName().length() > 0)
            {
            	if(!newCompareCargo.getFirstName().equalsIgnoreCase(existingCargo.getFirstName())){
            		return true;
            	}
            }
            if(newCompareCargo.getMidName() != null && newCompareCargo.getMidName().length() > 0)
            {
            	if(!newCompareCargo.getMidName().equalsIgnoreCase(existingCargo.getMidName())){
            		return true;
            	}
            }
            if(newCompareCargo.getLastName() != null && newCompareCargo.getLastName().length() > 0)
            {
            	if(!newCompareCargo.getLastName().equalsIgnoreCase(existingCargo.getLastName())){
            		return true;
            	}
            }
            if(newCompareCargo.getSufxName() != null && newCompareCargo.getSufxName().length() > 0)
            {
            	if(!newCompareCargo.getSufxName().equalsIgnoreCase(existingCargo.getSufxName())){
            		return true;
            	}
            }
            if(newCompareCargo.getGenderCd() != existingCargo.getGenderCd()){
            	return true;
            }
  
            if (newCompareCargo.getRaceCd() == null && existingCargo.getRaceCd() == null) {
                Debug.println("no change ");
            }
            else if (newCompareCargo.getRaceCd() != null && newCompareCargo.getRaceCd().length() > 0 && 
			       (existingCargo.getRaceCd() == null || existingCargo.getRaceCd().length() < 1)) {
				return true;
			}
		    else if (existingCargo.getRaceCd() != null && existingCargo.getRaceCd().length() > 0 &&
		           (newCompareCargo.getRaceCd() == null || newCompareCargo.getRaceCd().length() < 1)) {
		    	return true;
		    }
			else {
				if (!newCompareCargo.getRaceCd().equalsIgnoreCase(existingCargo.getRaceCd()))
					return true;
			}   
            if (newCompareCargo.getDeathDt() == null && existingCargo.getDeathDt() == null) {
                Debug.println("No change in death date");
            }
            else if (newCompareCargo.getDeathDt() != null && existingCargo.getDeathDt() == null) {
        		return true;
	        }
	        else if (existingCargo.getDeathDt() != null && newCompareCargo.getDeathDt() == null) {
        		return true;
	        }
	        else {
	        	if (newCompareCargo.getDeathDt().compareTo(existingCargo.getDeathDt())!= 0)
					return true;
	        }            

	        // Ethnicity uses the three-way code rule. It is the last check for this type, so
	        // passing it means no change was found.
	        if (newCompareCargo.getEthnicityCd() == null && existingCargo.getEthnicityCd() == null) {
                Debug.println("no change ");
            }
            else if (newCompareCargo.getEthnicityCd() != null && newCompareCargo.getEthnicityCd().length() > 0 && 
			       (existingCargo.getEthnicityCd() == null || existingCargo.getEthnicityCd().length() < 1)) {
				return true;
			}
		    else if (existingCargo.getEthnicityCd() != null && existingCargo.getEthnicityCd().length() > 0 &&
		           (newCompareCargo.getEthnicityCd() == null || newCompareCargo.getEthnicityCd().length() < 1)) {
		    	return true;
		    }
			else {
				if (!newCompareCargo.getEthnicityCd().equalsIgnoreCase(existingCargo.getEthnicityCd()))
					return true;
			}   	      
    	}
    	// Reached when every applicable comparison matched, or when newCargo is none of the four
    	// handled types.
    	return false;
    }
    
}
