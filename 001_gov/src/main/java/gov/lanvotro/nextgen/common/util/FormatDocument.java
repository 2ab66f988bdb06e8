package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *
 * <br>
 * This class, <code>FormatDocument</code> implements the methods listed in
 * @see gov.lanvotro.nextgen.common.util.FormatPrintString
 * to format the data
 *
 */
public class FormatDocument implements FormatPrintString {
	
	/**
	 * 
	 * The method will take the source date string and 
	 * format according to target format which specified.
	 * It will also add the months to source date and set
	 * the day of the month to the given days.
	 * 
	 *    
	 * @param sourceDate
	 * @param sourceFormat
	 * @param months
	 * @param days
	 * @param targetFormat
	 * @return
	 */
	public static String formatDate(String sourceDate, String sourceFormat, int months, int days,String targetFormat)
	{
		SimpleDateFormat sdfSource = new SimpleDateFormat(sourceFormat);
		SimpleDateFormat sdfTarget = new SimpleDateFormat(targetFormat);
		Date parsedDate = null;
		String formatedDate = null;
		
		try {
			// A parse failure is only logged, and parsedDate stays null.
			parsedDate = sdfSource.parse(sourceDate);
		} catch (Exception e) {
			Debug.println("exception in FormatDocument " + e.getMessage());
		}

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(parsedDate);
		// Months are added before the day is set. For example, 2020-01-31 plus 1 month clamps to
		// 2020-02-29, and days=15 then gives 2020-02-15.
		calendar.add(Calendar.MONTH, months);
			
		
		// The calendar is lenient by default, so a day past the month's end rolls forward: 31 in
		// February 2021 becomes 3 March.
		calendar.set(Calendar.DAY_OF_MONTH,days);
		
		formatedDate = sdfTarget.format(calendar.getTime());
		
		return formatedDate;
	}
  
     /**
      * This method formats the amount with "$" symbol infront
      * and upto cents displays.
      * Ex:- $ 100.00
      *
      * @param amount
      * @return
      *
      */
	public static String formatAmount(double amount)
	{   
		// Uses the plain decimal text of the double, cut to two places. For example, 100.0 gives
		// "$ 100.00", and 12.345 gives "$ 12.34". Extra digits are cut off, not
		// rounded.
		return "$ " + formatAmountNoSign(amount);
	}  

     /**
        * Formats a dynamic string for a user-specified set of coordinates
        * <p/>
      * @param text String Array with formatted text data
      * @param sectionFlag Section Indicator
      * @param start The starting coordinates
      * @param end The ending coordinates
      * @param factor The scaling factor
      * @return String The concatenated string
      */
	public static String formatDynamicString(String[] text, String sectionFlag, PrintCoordinate start, PrintCoordinate end,
                                PrintCoordinate factor, String typeFace, String pointSize) {

		StringBuffer printString = new StringBuffer();
		for (int i = 0; i < text.length; i++) {
			printString.append(formatDynamicString(text[i], sectionFlag, start, end, factor, typeFace, pointSize));
			// Shifts the caller's start object down 0.15 after every line, so after n lines its Y
			// has grown by 0.15*n.
			start.setYCoordinate(new Double(start.getYCoordinate() + 0.15).floatValue());
		}
		return printString.toString();
	}
   
   /**
    * This method will give the absolute co ordinates for a
    * text in the document.
    * This is useful when the same text is broken into a number of lines
    * as is the case of Word Wrap
    * @param source
    * @param coordinate
    * @return
    */
    public static PrintCoordinate getAbsoluteEndCoordinate (String source, PrintCoordinate coordinate, float x2)
    {
            // Assumes a fixed width of 0.125 per character.
            float charWidth = 0.125f;
         
        // number of characters per line
        float wrapFactor = new Float((x2-coordinate.getXCoordinate())/charWidth);
        
        // For example, x=1.125 and x2=8.125 give 56 characters per line. A 120-character source
        // gives 2 full lines, plus 1 for the remainder, so the end Y is y+0.375. An exact multiple
        // such as 112 characters still gets the extra line.
        int noOfLines = new Float(source.length() / wrapFactor).intValue();
        noOfLines++; // Taking care of remainder
        return new PrintCoordinate(x2,coordinate.getYCoordinate()+(0.125f*noOfLines));
    }
   
     /**
        * Formats a dynamic string for a user-specified set of coordinates
        * <p/>
        *
      * @param text Formatted text data
      * @return String The formatted string  dynamic string
      */
	public static String formatDynamicString(String text, String sectionFlag, PrintCoordinate start, PrintCoordinate end, PrintCoordinate factor, String typeFace, String pointSize)
   {
           StringBuffer temp = new StringBuffer();
    
       temp.append(sectionFlag);
       temp.append("\u00a6");
       temp.append(start.getXCoordinate());
       temp.append("\u00a6");
       temp.append(start.getYCoordinate());
       temp.append("\u00a6");
       temp.append(end.getXCoordinate());
       temp.append("\u00a6");
       temp.append(end.getYCoordinate());
       temp.append("\u00a6");
       // Factor values are truncated to whole numbers, so 1.9 is written as 1.
       temp.append(new Float(factor.getXCoordinate()).intValue());
       temp.append("\u00a6");
       temp.append(new Float(factor.getYCoordinate()).intValue());
       temp.append("\u00a6");
       temp.append(typeFace);
       temp.append("\u00a6");
       temp.append(pointSize);
       temp.append("\u00a6");
       // A null text becomes a single space. Other text is trimmed and passed through
       // removeCharSeq with "null".
       temp.append(CorrespondenceServices.removeCharSeq(((text == null)?" ":text.trim()),"null"));
       temp.append("\u00a4");
       
       return temp.toString();
    }
    
    /**
     * Formats an entire address.
     *  Zip+4 may be null.
     * @param address PrintAddress object inclusive of zip code
     * @param start The starting coordinates
     * @param end The ending coordinates
     * @param index The Font style index
     * @return all address lines using Font style index
     */   
    public static String formatAddressString(PrintAddress address, PrintCoordinate start, PrintCoordinate end, int index, String typeFace, String pointSize)
    {
        StringBuffer temp = new StringBuffer();
        int fontStyle = 0;
        
    
        // Emits one "F" record per address line. The upper-case line array is indexed with this
        // array's length, so both arrays must be at least as long.
        String[] allAddressLines=address.getAddressAllLines();

        for (int i = 0; i < allAddressLines.length; i++)
        {
            temp.append("F");//sectionFlag
            temp.append("\u00a6");
            // A blank zip is written as "0". Zip+4 follows directly, with no separator, inside the
            // same field.
            temp.append((null == address.getZip() || address.getZip().trim().length() == 0) ? "0" : address.getZip());
            temp.append(address.getZip4());
            temp.append("\u00a6");
            temp.append(start.getXCoordinate());
            temp.append("\u00a6");
            // Each line sits 0.15 lower than the one before. Unlike the String[] overload, start
            // itself is not changed.
            temp.append(start.getYCoordinate() + ((i*.15F)));
            temp.append("\u00a6");
            temp.append(end.getXCoordinate());
            temp.append("\u00a6");
            temp.append(end.getYCoordinate());
            temp.append("\u00a6");
            // The index fills the factor-X position and the constant 0 fills factor-Y.
            temp.append(index);
            temp.append("\u00a6");
            temp.append(fontStyle);
            temp.append("\u00a6");
            temp.append(typeFace);
            temp.append("\u00a6");
            temp.append(pointSize);
            temp.append("\u00a6");
            temp.append
		    		( CorrespondenceServices
		    			.removeCharSeq
		    			( address.getAddressAllLinesUpperCase()[i], "null" )
		    			.trim() );
            temp.append("\u00a4");
        }
    
        return temp.toString();
    }   
    
    
    /**
     * Formats a dynamic string with the default coordinates and
     * takes the text size as the scaling factor
     * @param text - The input text for which the printstring needs to be formatted
     * @param start The starting coordinates
     * @return The formatted String
     */
    public static String formatDynamicString(String text, PrintCoordinate start) 
    {   
        PrintCoordinate zeroCoordinate = new PrintCoordinate(0F,0F);   
        text = CorrespondenceServices.removeCharSeq(text,"null");
        // Uses defaults: section flag "A", zero end and factor, typeface "1", point size "8".
        return formatDynamicString(text,"A",start,zeroCoordinate,zeroCoordinate,"1","8");
        
   }  
    public static String formatDynamicString(long text, PrintCoordinate start)
    {
            String sText = null;
            PrintCoordinate zeroCoordinate = new PrintCoordinate(0F,0F);
            // The number is converted to its decimal string, then formatted with the same defaults
            // as the String overload.
            sText = CorrespondenceServices.filterNull((new Long(text)).toString());
            
            return formatDynamicString(sText,"A",start,zeroCoordinate,zeroCoordinate,"1","8");
    }
   /**
    * Formats a dynamic string with the default coordinates and
    * takes the text size as the scaling factor
    * @param text - The input text for which the printstring needs to be formatted
    * @param start The starting coordinates
    * @param typeface - dynamic string fontstyle
    * @param pointSize - dynamic string text size
    * @return The formatted String
    */
   public static String formatDynamicString(String text, PrintCoordinate start, String typeface, String pointSize) 
   {   
       PrintCoordinate zeroCoordinate = new PrintCoordinate(0F,0F);
   
       text = CorrespondenceServices.removeCharSeq(text,"null");
       return formatDynamicString(text,"A",start,zeroCoordinate,zeroCoordinate,typeface,pointSize);
       
       
  }  
  
     /**
        * Formats a dynamic string for a user-specified set of coordinates
        * <p/>
        *
      * @param text String with Data
      * @param Starting coordinates of each request(for dynamic,virtual and overflow) 
      * @param Ending coordinates of each request(for dynamic,virtual and overflow)
      * @param factor The coordinates scaling factor
      * @return String The concatenated string
      */
    
   public static String formatDynamicString(String text, String sectionFlag, PrintCoordinate[] start, PrintCoordinate[] end,
                                               PrintCoordinate factor, String typeFace, String pointSize)
   {
        

           StringBuffer temp = new StringBuffer();
           

           // Emits one record per start/end pair, each with the same text. If the array lengths
           // differ, the result is an empty string.
           if(start.length == end.length)
           {
               for (int i=0;i<end.length;i++)
               {
               temp.append(sectionFlag);
               temp.append("\u00a6");
               temp.append(start[i].getXCoordinate());
               temp.append("\u00a6");
               temp.append(start[i].getYCoordinate());
               temp.append("\u00a6");
               temp.append(end[i].getXCoordinate());
               temp.append("\u00a6");
               temp.append(end[i].getYCoordinate());
               temp.append("\u00a6");
               temp.append(new Float(factor.getXCoordinate()).intValue());
               temp.append("\u00a6");
               temp.append(new Float(factor.getYCoordinate()).intValue());
               temp.append("\u00a6");
               temp.append(typeFace);
               temp.append("\u00a6");
               temp.append(pointSize);
               temp.append("\u00a6");
               temp.append(CorrespondenceServices.removeCharSeq(text,"null"));
               temp.append("\u00a4");
               
          }
   }
           return temp.toString();
   } 

    
      /**
      * Header Data
      *
      * @param data Ref.HeaderData
      * @return String Formatted Static Header
      */
    public static String formatStaticHeader (HeaderData data)
   {
	   String printStringStaticHeaderLine = null;
	   printStringStaticHeaderLine = "@" + data.getTemplateID() + "\u00a4" +
	   data.getMacroID() + data.getLangCode()  + "\u00a4" +
	   data.getDocID() + "\u00a4" + data.getSplStationarySW() + "\u00a4" +
	   data.getCorrespondenceType() + "\u00a4" + data.getBudgetFlag() + "\u00a4" +
	   data.getOrientation() + "\u00a4" + data.getDuplexSwitch () + "\u00a4" +
	   data.getNoOfCopies() + "\u00a4" + data.getPaperSize() + "\u00a4" ;
	   return printStringStaticHeaderLine;
   	
   }
   
   /**
    * Formats data into the required format when the user knows the type of field
    * (phone,date....etc) and the same will be returned in the same format        
    *
    * @param data - Input value 
    * @param fieldType - field type (SN, PH, DT...etc)
    * @param rtTableName - Reference table name (if field type is RT)
    * @return FormattedSring 
    */
   public static String formatManualData(String data, String fieldType, String rtTableName, String templateID) throws CoException
   {
	   String formattedData = null;
               
       // fieldType must not be null. It is trimmed before matching, so " PH" matches.
       if (fieldType.trim().equals("PH"))
       {
       	String formattedPhone = null;    	          	
       	if ((data != null) && (data.length() == 10))
       		formattedPhone = "(" + data.substring(0,3) + ") " + data.substring(3,6) + "-" + data.substring(6);
       	
       	// A phone value that is not exactly 10 characters is returned unchanged, and null becomes
       	// "".
       	formattedData = (formattedPhone == null)?((data == null)?"":data):formattedPhone;      	
       }
       else  if (fieldType.trim().equals("SN"))
       {    	
       	if ((data != null) && (data.length() == 9))
       		formattedData = data.substring(0,3) + "-" + data.substring(3,5) + "-" + data.substring(5);
       }
       else if (fieldType.trim().equals("DT") || (fieldType.trim().equals("VD")))
       {
    	   // Expects a 10-character year-first value. "2020-03-15" becomes "03/15/2020".
    	   // Characters 4 and 7 are not checked.
    	   if ((data != null) && (data.length() == 10))
    		   formattedData = data.substring(5,7) + "/" + data.substring(8) + "/" + data.substring(0,4);
       }
       else if (fieldType.trim().equals("TM"))
       {
    	   // For example, "0930AM" becomes "9:30 AM": the hour has leading zeros removed and the
    	   // last two characters follow a space.
    	   if ((data != null) && (data.length() == 6))
    		   formattedData = CorrespondenceServices.removeLeadingZeros(data.substring(0,2)) + ":" + data.substring(2,4) + " " + data.substring(4);
       }
       else if (fieldType.trim().equals("RT"))
       {
    	   formattedData = ReferenceTableAccess.getLangDescription(CorrespondenceServices.getTemplateLanguageCode(templateID), data, rtTableName);
       }
       else
    	   formattedData = data;
       	
       // Any case that produced nothing, such as an SSN not exactly 9 characters long, falls back
       // to the raw data, which may be null.
       return (formattedData == null ? data : formattedData);
   }
   
   public static String formatManualData(String data, String fieldType, String rtTableName) throws CoException
   {
	   // Passes "EN" as the template ID.
	   return formatManualData(data, fieldType, rtTableName, "EN");
   }
   
   /**
    * This method will give the absolute co ordinates for a
    * text in the document.
    * This is useful when the same text is broken into a number of lines
    * as is the case of Word Wrap .
    * This method will automatically pick the 8.125 as default x2 coordinate.
    * @param source
    * @param coordinate
    * @return
    */
   	public static PrintCoordinate getAbsoluteEndCoordinate(String source, PrintCoordinate coordinate) 
	{
   		float x2 = 8.125f;
   		return getAbsoluteEndCoordinate(source, coordinate, x2);
	}

   	/**
   	 * Method to return a Static Table String for a given table code.
   	 *
   	 * @param code  The table code
   	 * @param isVisuallyImpired  If set TRUE will return the Static Table Code for visually impired style.
   	 * @return
   	 **/
   	public static String getStaticTableString (int code, boolean isVisuallyImpired)
   	{
   		// Delegates to the non-bold variant.
   		return getStaticTableString(code, isVisuallyImpired, false);
   	}
   	

   	/**
   	 * formats the ssn no - 001225223 to 001-22-5223
   	 * @param ssn
   	 * @return
   	 */
   	public static String getSsnFormatted(String ssn)
   	{
   		StringBuffer formatted = new StringBuffer();
   		// Parsing as a Long drops leading zeros, and non-numeric input throws
   		// NumberFormatException. The zeros are restored below, so "001225223" becomes 1225223, is
   		// padded back to "001225223", and prints as "001-22-5223".
   		String strSSN = (new Long(ssn)).toString();
   		
   		if (strSSN.length() != 9)
   			strSSN = CorrespondenceServices.prependZeros(strSSN, 9);
   		
   		if (strSSN.length() == 9)
   		{
	   		formatted.append(strSSN.substring(0,3));
	   		formatted.append("-");
	   		formatted.append(strSSN.substring(3,5));
	   		formatted.append("-");
	   		formatted.append(strSSN.substring(5,9));   			
   		}
   		
   		// The hyphenated form is returned only when the value ended up exactly 9 digits long.
   		// Otherwise the unformatted digits are returned.
   		return (formatted.length() > 1) ? formatted.toString() : strSSN;
   	}
   	
   	/**
     * This method will
     *    format an American 10 Digit Phone number as (NNN) NNN-NNNN
     * @param
     * @return FormattedPhone
    */
   	public static String FormatPhoneNumber(String phone)
 	{	
        String formattedPhone = null;    	          	
        if ((phone != null) && (phone.length() == 10))
        	formattedPhone = "(" + phone.substring(0,3) + ") " + phone.substring(3,6) + "-" + phone.substring(6);
 
        return (formattedPhone == null) ? ((phone == null) ? "" : phone) : formattedPhone ;
	}   	
   	
   	/**
   	 * formats the fein no - 093678888 to 09-3678888
   	 * @param fein
   	 * @return
   	 */
   	public static String getFeinFormatted(String fein)
   	{
   		StringBuffer formatted = new StringBuffer();
   		// Same round trip as the SSN: "093678888" becomes 93678888, is padded back to 9 digits,
   		// and prints as "09-3678888".
   		String strFEIN = (new Long(fein)).toString();
   		if (strFEIN.length() != 9)
   			strFEIN = CorrespondenceServices.prependZeros(strFEIN, 9);
   		
   		if (strFEIN.length() == 9)
   		{
	   		formatted.append(strFEIN.substring(0,2));
	   		formatted.append("-");
	   		formatted.append(strFEIN.substring(2,9));
   		}
   		return (formatted.length() > 1) ? formatted.toString() : strFEIN;
   	}
   	
   	/*
     * This method will format an amount for a string argument.
     *  Ex: $ 100.00
     *
     * @param amount Amount to format
     * @return Formatted String
    */
   	public static String formatStringAmount(String amount)
   	{
   		StringBuffer sBuff = new StringBuffer("$");
   		if (amount != null)
   		{
   			amount = amount.trim();
   			if (amount.length() > 0)
   			{
   				int index = amount.indexOf(".");
   				int length = amount.length();
   				// Formats only when a '.' is followed by at least one digit. "12.5" gives "$
   				// 12.50" and "12.345" gives "$ 12.34". Null, blank, "12" and "12." all give "$"
   				// alone, without the space.
   				if (index != -1 && index < (length-1) )
   				{
   					sBuff.append(" ");
   					sBuff.append(amount.substring(0,index+2));
   					if ((length - index) < 3 )
   					sBuff.append("0");
   					else
   					sBuff.append(amount.charAt(index+2));
   				}
   			}
   		}

   		return sBuff.toString();
	}  
   	
   	/**
   	 * Method to return a Static Table String for a given table code.
   	 *
   	 * @param code  The table code
   	 * @param isBold  If set TRUE will use the bold typeface.
   	 * @param ptSize text size to be used
   	 * @return static table string
   	 **/
   	public static String getStaticTableString (int code, boolean isBold, String ptSize )
   	{
   		String dynamicTabularText = null;
   		String typeFace = null;

   		dynamicTabularText = new String ("T"                                 +
   				"\u00a6"                             +
   				"0"                               +
   				"\u00a6"                             +
   				"11"                             +
   				"\u00a6"                             +
   				"0"                               +
   				"\u00a6"                             +
   				"11"                              +
   				"\u00a6"                             +
   				"0"                               +
   				"\u00a6"                             +
   				"<CODE>"                          +
   				"\u00a6"                             +
   				"<TYPEFC>"                        +
   				"\u00a6"                             +
   				"<PTSIZE>"                        +
   				"\u00a6"                              );
   		
   		dynamicTabularText = CorrespondenceServices.replace(dynamicTabularText, "<CODE>", String.valueOf(code) );
   		// Typeface "21" is bold and "1" is regular, the same codes used by the boolean-only
   		// overload.
   		typeFace =isBold ?  "21" : "1";
   		dynamicTabularText = CorrespondenceServices.replace(dynamicTabularText, "<TYPEFC>", typeFace);
   		dynamicTabularText = CorrespondenceServices.replace(dynamicTabularText, "<PTSIZE>", ptSize);
   		return dynamicTabularText;
   	}
   	
   	/**
     * This method will format an amount for a double argument.
     * ex. 100.00=100.00 (it wont add $ before the number)
     *
     * @param amount Double Amount
     * @return Formatted String
    */
	public static String formatAmountNoSign(double amount)
	{   
		// Cut to two places, not rounded: 100.0 becomes "100.00".
		return BigDecimal.valueOf(amount).setScale(2, RoundingMode.DOWN).toPlainString();
	}  
	/**
     * This method will format an amount for a string argument.
     *  Ex: 100.00=100.00 (it wont add $ before the number)
     *
     * @param amount Amount to format
     * @return Formatted String
    */
	public static String formatStringAmountNoSign(String amount)
	{   
		StringBuffer sBuff = new StringBuffer();
		if(amount != null)
			{amount = amount.trim();
   			if(amount.length() > 0)
   			{
   				int index = amount.indexOf(".");
   				int length = amount.length();
   				// The same input that makes formatStringAmount return "$" yields "" here.
   				if(index != -1 && index < (length-1) )
   				{
   					sBuff.append(amount.substring(0,index+2));
   					if((length - index) < 3 )
   					sBuff.append("0");
   					else
   					sBuff.append(amount.charAt(index+2));
   				}
   			}
   		}

   		return sBuff.toString();
	}

   	/**
   	 * Method to return a Static Table String for a given table code.
   	 *
   	 * @param code  The table code
   	 * @param isVisuallyImpired  If set TRUE uses the larger font size for visually impired style.
   	 * @param isBoldTypeFace  If set TRUE uses the bold typeface.
   	 * @return static table string
   	 **/
   	public static String getStaticTableString (int code, boolean isVisuallyImpired, boolean isBoldTypeFace)
   	{
   		String dynamicTabularText = isBoldTypeFace
   				? "T\u00a60\u00a611\u00a60\u00a611\u00a60\u00a6<CODE>\u00a621\u00a6<FONT>\u00a6"
   				: "T\u00a60\u00a611\u00a60\u00a611\u00a60\u00a6<CODE>\u00a61\u00a6<FONT>\u00a6";
   		String font = null;

   		dynamicTabularText = CorrespondenceServices.replace(dynamicTabularText, "<CODE>", String.valueOf(code) );
   		// The point size is "16" for the visually impaired layout and "10" otherwise. The typeface
   		// is "21" for bold and "1" otherwise.
   		font = isVisuallyImpired ? "16" : "10";
   		dynamicTabularText = CorrespondenceServices.replace(dynamicTabularText, "<FONT>", font);
   		return dynamicTabularText;
   	}

   	/**
	   * The method will take the source date and 
	   * add number of days with the same.
	   * @param d
	   * @param numberOfDays
	   * @return Date
	 */
	public static Date adjustDateBy(Date d,int numberOfDays)
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		// Negative values move back in time, and month and year boundaries roll over. For example,
		// 2021-03-01 with -1 gives 2021-02-28.
		cal.add(Calendar.DATE,numberOfDays);
		
		return cal.getTime();
	}
}
