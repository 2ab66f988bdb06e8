package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.util.INBusinessUtility;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * 
 * The class INAddressValidation validates an input address by checking if
 * <UL>
 * <LI>it has a numeric street number and the street name; or
 * <LI>it has a PO Box; or
 * <LI>it has a Rural Route #;
 * <LI>city is not numeric;
 * <LI>state is a valid state;
 * <LI>zip code is a numeric string.
 * </UL>
 * This also includes capability in class INAddressValidation to accept a two-line input address
 * and determine a single-line address from two possible single-line addresses, e.g.
 * <UL><LI>Address line 1: apt no. + street, address line 2: PO box, and
 * <LI>Address line 1: PO box, and address line 2: apt no. + street.
 * </UL>
 * INAddressValidation uses methods in IN Utility classes to determine if a token is numeric.
 */
public class INAddressValidation {
   
   private String[] line; // input address text line
   private int tokenCount; // number of tokens seperated by spaces from a line
   // data info for the INAddress bean
   private char   aType;
   private String aStNum;
   private String aStFrac;
   private String aStDir;
   private String aStName;
   private String aStSufx;
   private String aAptNo; // apartment info
   private String aDwellType;
   private String aLine2; // single line address
   private String aPoBox;
   private String aRtBox;

   private int  curPos   = 0; // current position of token
   private int  sufxPos  = 0; // position of street suffix
   private int  aptPos   = 0; // position of apartment info
   private int  startPos = 0; // start position of token for process
   private int  endPos   = 0; // last position of name token = sufxPos or aptPos
   
   // flags for various conditions 
   private boolean isPoBox     = false;
   private boolean isRtBox     = false;
   private boolean isFullAdr   = false;
   private boolean numExist    = false;
   private boolean dirExist    = false;
   private boolean nameExist   = false;
   private boolean sufxExist   = false;
   private boolean aptExist    = false;
   private boolean aptTagExist = false;
   private boolean extraExist  = false;
   private boolean line1Chk    = false;
   private boolean line2Chk    = false;
   private boolean otherTag    = false;
   private boolean nameIsAve   = false;
   /**
    * Starts true. isValidAddress clears it when the swapped reading is not tried, and
    * addressLinesSwapped reports it.
    */
   private boolean swapLines   = true;
   private boolean nameIsNumeric = false;

   // private InBusinessUtility instance to validate certain input data
   private INBusinessUtility busiUtil = new INBusinessUtility();
   /**
    * Start as failed, and are cleared only when the matching line passes.
    */
   private boolean errorInLine1       = true;
   private boolean errorInLine2       = true;

   private List  thisCode     = new ArrayList();
   private List  thisDesc     = new ArrayList();
   private List  thisDescDis  = new ArrayList();

   // post direction
   private boolean  postDirExist = false; 
   private String   apostDir;
   String[] dirCodeArray = { "N", "S", "E", "W", "NE", "NW", "SE", "SW", "NORTH", "SOUTH", "EAST", "WEST",
         "NORTHEAST", "NORTHWEST", "SOUTHEAST", "SOUTHWEST"              };
   
   /**
    * A copy of dirCodeArray used for membership tests. Entries are uppercase, so callers must
    * uppercase tokens first.
    */
   List dirCdList = new ArrayList(Arrays.asList(dirCodeArray)); // dir code list
   
   private List dwellingTypeList = null;


   /**
    * Constructor that loads reference table STREETTYPE and the lookup data to
    * thisCode, thisDesc and thisDescDis lists. The STREETTYPE reference table has code,
    * desc and an optional display description.
    */
   public INAddressValidation()
   {
      // Must be filled before any validation, because validateName and isDwellingType read it.
      this.dwellingTypeList = new ArrayList();
      this.loadDwellingTypes();
      
      String description = null;
      String code = null;
      try {
         ReferenceTableCollection refTableColl =
                  FwReferenceTableManager.getReferenceTableData(true, "STREETTYPE"); 
         if (refTableColl!=null) {
            RefTableData[] refTableData = refTableColl.getRefTableData();
            if (refTableData!=null && refTableData.length>0) {
               for (int i=0; i<refTableData.length; i++) {
                  RefTableData tempData = refTableData[i];
                  code = tempData.getRefrTableCode();
                  description = tempData.getRefrTableDesc();

                  // thisCode, thisDesc and thisDescDis get one entry per row, in the same order.
                  // thisDescDis holds null for rows without a non-empty display description.
                  thisCode.add( code );
                  thisDesc.add( description );
                  
                  String dispDesc = null;
                  Map addiDataMap = tempData.getRefrTableAddiData();
                  if (addiDataMap!=null && addiDataMap.containsKey("DISPLAYDESC")) {
                     String tempStr = (String)addiDataMap.get("DISPLAYDESC");
                     if (tempStr!=null && tempStr.length()>0) {
                        // Stored uppercased, because tokens are uppercased before they are
                        // compared against this list.
                        dispDesc = tempStr.toUpperCase();
                     }
                  }
                  thisDescDis.add(dispDesc);
               }
            }
         }
      } catch ( Exception e ) {
         Debug.println("Error in INAddressValidation -- Validate street suffix(reference table) ");
      }
   } // end constructor INAddressValidation

   /**
    * Returns apartment/unit number for current INAddressBean
    * @return String a string for apartment/unit number for current INAddressBean
    */
   public String getAptNo()
   {
      if (aAptNo != null) {
         return aAptNo.trim();
      }
      return aAptNo;
   }
   
   /**
    * Returns dwelling type for current INAddressBean
    * @return String a string for dwelling type for current INAddressBean
    */
   public String getDwellingType()
   {
      // TRAILER is reported as TRLR. The field is overwritten.
      if (aDwellType != null) {
       aDwellType = aDwellType.trim();
       if (aDwellType.equals("TRAILER")){
    	   aDwellType = "TRLR";
       }
       
         return aDwellType;
      }
      return aDwellType;
   }


   /**
    * Returns single line address for current INAddressBean
    * @return String a string for single line address for current INAddressBean
    */
   public String getLine2()
   {
      if (aLine2 != null) {
         return aLine2.trim();
      }
      return aLine2;
   }

   /**
    * Returns valid PO Box for current INAddressBean
    * @return String a string for current INAddressBean valid PO Box
    */
   public String getPoBox()
   {
      if (aPoBox != null) {
         return aPoBox.trim();
      }
      return aPoBox;
   }
   
   /**
    * Returns valid Rural Route box for current INAddressBean
    * @return String a string for current INAddressBean valid Rural Route box
    */
   public String getRtBox() 
   {
      if (aRtBox != null) {
         return aRtBox.trim();
      }
      return aRtBox;
   }

   /**
    * Returns street direction for current INAddressBean
    * @return String a string for current INAddressBean  street direction
    */
   public String getStDir()
   {
      // Full and single-letter directions are mapped to two-letter codes, for example "N" or
      // "NORTH" becomes "NO". The field is overwritten, so repeated calls return the same code.
      if (aStDir != null) {
         aStDir = aStDir.trim();
         if (aStDir.equals("N") || aStDir.equals("NORTH") ) {
            aStDir = "NO";
         } else if (aStDir.equals("S") || aStDir.equals("SOUTH") ) {
            aStDir = "SO";
         } else if (aStDir.equals("E") || aStDir.equals("EAST") ) {
            aStDir = "EA";
         } else if (aStDir.equals("W") || aStDir.equals("WEST") ) {
            aStDir = "WE";
         } else if (aStDir.equals("NORTHWEST") ) {
            aStDir = "NW";
         } else if (aStDir.equals("NORTHEAST")) {
            aStDir = "NE";
         } else if (aStDir.equals("SOUTHWEST")) {
            aStDir = "SW";
         } else if (aStDir.equals("SOUTHEAST")) {
            aStDir = "SE";
         }
         return aStDir;
      }
      return aStDir;
   }
   
   /**
    * Returns post direction for current INAddressBean
    * @return String a string for current INAddressBean post  direction
    */
   public String getPostDir()
   {
      // Same mapping as getStDir, applied to the post direction.
      if (apostDir != null) {
         apostDir = apostDir.trim();
         if (apostDir.equals("N") || apostDir.equals("NORTH") ) {
            apostDir = "NO";
         } else if (apostDir.equals("S") || apostDir.equals("SOUTH") ) {
            apostDir = "SO";
         } else if (apostDir.equals("E") || apostDir.equals("EAST") ) {
            apostDir = "EA";
         } else if (apostDir.equals("W") || apostDir.equals("WEST") ) {
            apostDir = "WE";
         } else if (apostDir.equals("NORTHWEST") ) {
            apostDir = "NW";
         } else if (apostDir.equals("NORTHEAST")) {
            apostDir = "NE";
         } else if (apostDir.equals("SOUTHWEST")) {
            apostDir = "SW";
         } else if (apostDir.equals("SOUTHEAST")) {
            apostDir = "SE";
         }
      }
      return apostDir;
   }

   /**
    * Returns street fraction for current INAddressBean
    * @return String a string for current INAddressBean street fraction
    */
   public String getStFrac()
   {
      if (aStFrac != null) {
         return aStFrac.trim();
      }
      return aStFrac;
   }

   /**
    * Returns street name for current INAddressBean; select the street name that is not blank
    * from aStName, aRtBox or aPoBox 
    * @return String a string for current INAddressBean street name
    */
   public String getStName()
   {
      // When there is no street name, the route box text and then the PO Box text are returned in
      // its place.
      if (aStName != null && aStName.trim().length()>0) {
         return aStName.trim();
      } else if (aRtBox != null && aRtBox.trim().length()>0) {
         return aRtBox.trim();
      } else if (aPoBox  != null && aPoBox.trim().length()>0) {
         return aPoBox.trim();
      }
      return aStName;
   }

   /**
    * Returns street number for current INAddressBean
    * @return String a string for current INAddressBean street number
    */
   public String getStNum()
   {
      if (aStNum != null) {
         return aStNum.trim();
      }
      return aStNum;
   }

   /**
    * Returns street suffix for current INAddressBean, converted to its reference table code
    * @return String a string for current INAddressBean street suffix
    */
   public String getStSufx()
   {
      int index = 0;
      if (aStSufx != null) {
         aStSufx = aStSufx.trim();
         // A description found in either list is replaced by thisCode at the same index. The field
         // itself is overwritten, and unmatched values are returned as read.
         index = thisDesc.indexOf( aStSufx );
         if (index >= 0) {
            aStSufx = (String) thisCode.get( index );
         }
         index = thisDescDis.indexOf(aStSufx);
         if (index >= 0) {
           aStSufx = (String)thisCode.get(index);
         }
         return aStSufx;
      }
      return aStSufx;
   }

   /**
    * Returns the address type for current INAddressBean
    * @return char a character for type of the current INAddressBean
    */
   public char getType()
   {
      return aType;
   }

   /**
    * Validates that a city is not numeric
    * 
    * @param aCity a string
    * @return boolean true if aCity is not numeric
    */
   public boolean isCityValid(String aCity)
   {
      boolean cityExist = false;
      if (!busiUtil.validateNum( aCity )) {
         cityExist = true;
      }
      return cityExist;
   }

   /**
    * Returns whether line 1 of the last validated address is valid.
    * 
    * @return boolean true if the line1 is valid.
    */
   public boolean isLine1Valid()
   {
      return(!errorInLine1);
   } // end isLine1Valid

   /**
    * Returns whether line 2 of the last validated address is valid.
    * 
    * @return boolean true if the line2 is valid.
    */
   public boolean isLine2Valid()
   {
      return(!errorInLine2);
   } // end isLine2Valid

   /**
    * Validates a state code.
    * 
    * @param aState a string for state
    * @return boolean true if aState is one of the known state codes
    */
   public boolean isStateValid(String aState)
   {
      boolean stateExist = false;
      // aState must not be null. The match is exact and case-sensitive.
      if ((aState.equals( "TX" )) ||
          (aState.equals( "NM" )) ||
          (aState.equals( "OH" )) ||
          (aState.equals( "AL" )) ||
          (aState.equals( "LA" )) ||
          (aState.equals( "KS" )) ||
          (aState.equals( "MN" )) ||
          (aState.equals( "AK" )) ||
          (aState.equals( "AS" )) ||
          (aState.equals( "AZ" )) ||
          (aState.equals( "AR" )) ||
          (aState.equals( "CA" )) ||
          (aState.equals( "CO" )) ||
          (aState.equals( "CT" )) ||
          (aState.equals( "DE" )) ||
          (aState.equals( "DC" )) ||
          (aState.equals( "FM" )) ||
          (aState.equals( "FL" )) ||
          (aState.equals( "GA" )) ||
          (aState.equals( "GU" )) ||
          (aState.equals( "HI" )) ||
          (aState.equals( "ID" )) ||
          (aState.equals( "IL" )) ||
          (aState.equals( "IN" )) ||
          (aState.equals( "IA" )) ||
          (aState.equals( "KY" )) ||
          (aState.equals( "ME" )) ||
          (aState.equals( "MH" )) ||
          (aState.equals( "MD" )) ||
          (aState.equals( "MA" )) ||
          (aState.equals( "MI" )) ||
          (aState.equals( "MS" )) ||
          (aState.equals( "MO" )) ||
          (aState.equals( "MT" )) ||
          (aState.equals( "NE" )) ||
          (aState.equals( "NV" )) ||
          (aState.equals( "NH" )) ||
          (aState.equals( "NJ" )) ||
          (aState.equals( "NY" )) ||
          (aState.equals( "NC" )) ||
          (aState.equals( "ND" )) ||
          (aState.equals( "MP" )) ||
          (aState.equals( "OK" )) ||
          (aState.equals( "OR" )) ||
          (aState.equals( "PW" )) ||
          (aState.equals( "PA" )) ||
          (aState.equals( "PR" )) ||
          (aState.equals( "RI" )) ||
          (aState.equals( "SC" )) ||
          (aState.equals( "SD" )) ||
          (aState.equals( "TN" )) ||
          (aState.equals( "UT" )) ||
          (aState.equals( "VT" )) ||
          (aState.equals( "VI" )) ||
          (aState.equals( "VA" )) ||
          (aState.equals( "WA" )) ||
          (aState.equals( "WV" )) ||
          (aState.equals( "WI" )) ||
          (aState.equals( "WY" )) ||
          (aState.equals( "AS" )) ||
          (aState.equals( "GU" )) ||
          (aState.equals( "VI" )) ||
          (aState.equals( "DC" )) ||
          (aState.equals( "PR" ))) {
         stateExist = true;
      } // end if
      return(stateExist);
   } // end isStateValid

   /**
    * Validate an address that has address line1 and line2 attributes.
    * <UL>
    * <LI>Line 1 is checked first as the full address (street number + street name)
    * or as a PO Box / Rural Route; line 2 is then checked for apartment information
    * or a PO Box / Rural Route.
    * <LI>If allowed, the lines are swapped and line 2 is checked as the full address
    * and line 1 as the secondary line.
    * </UL>
    * @param addLine1 address line 1
    * @param addLine2 address line 2
    * @return boolean true if the address is valid
    */
   public boolean isValidAddress(String addLine1, String addLine2)
   {
      boolean validAddr = false;

      setAttributes(); // initialize the Address attributes
      swapLines = true;
      errorInLine1 = true;
      errorInLine2 = true;
      
      // A null or single-space line 2 becomes 22 spaces. It then tokenizes to nothing, and the
      // empty-line test below treats it as blank.
      if (addLine2 == null || addLine2.equals(" ")) {
         addLine2 = padSpaces("",22);
      }
      // validate 1st line of the address with flag for first address line, line1Chk
      line1Chk = true;
      line2Chk = false;
      validateLine( addLine1 );
      /*
       * Checks whether address line 1 is a full address (street number + street name)
       * or a PO Box / Rural Route and assigns the address type.
       */
      if (isFullAdr) { // street number + street name
         if (!nameExist) {
            if (numExist || sufxExist) {
               // A line 1 with a number or a suffix but no street name is rejected without trying
               // the swapped reading.
               swapLines = false;
            }
            validAddr = false;
            aType = ' ';
         } else {
            validAddr = true;
            errorInLine1 = false;
            if (nameIsAve) {
               aType = 'H';
            } else {
               aType = 'A';
            }
         }
      } else if (isPoBox || isRtBox) {
         validAddr = true; // PO Box or Rural Route
         errorInLine1 = false;
      }
      
      // check the line 2 of the address if line1 is valid
      if ((isFullAdr || isPoBox || isRtBox ) && (validAddr)) {
         // The swapped reading is tried only when line 1 was read as a box address and line 2 has
         // content.
         if (!(isRtBox || isPoBox) || ( addLine2 != null && addLine2.trim().length() == 0)) {
            swapLines = false; // line 1 is not a box address or line 2 is empty
         }     
         line1Chk = false;
         line2Chk = true;
         // Extra tokens flagged on line 1 are dropped here, so only line 2's own leftovers can
         // fail the address.
         if (extraExist) {
            extraExist = false;
         }
         validateLine( addLine2 );
         /*
          * A full address with a PO Box and a street name but no street number
          * is accepted as type 'G'.
          */
         if (isFullAdr && isPoBox && nameExist && !numExist) {
            validAddr = true;
            errorInLine2 = false;
            aType = 'G';
         }

         if (aptTagExist && otherTag) {
            if (nameIsAve) {
               aType = 'H';
            } else {
               aType = 'F';
            }
         }
         // Line 2 fails when it has an apartment tag with no number after it, a number with no
         // tag, or leftover tokens.
         if ((aptExist && !aptTagExist) ||
             (!aptExist && aptTagExist) ||
             (extraExist))
         {
            validAddr = false;
            aType = ' ';
         } else {
            errorInLine2 = false;
         }
      } // end if((isFullAdr || isPoBox ||isRtBox ) && (validAddr))
      /*
       * If the lines may be swapped, check the input Address Line 2 as the
       * full address and Address Line 1 as the secondary line.
       */
      if (swapLines) {
         // The swapped pass starts again from clean attributes and error flags, so nothing parsed
         // in the first pass survives into it.
         setAttributes();
         // validate 2nd line of the address as the first address line, line1Chk
         line1Chk = true;
         line2Chk = false;
         errorInLine1 = true;
         errorInLine2 = true;

         validateLine( addLine2 );
         // checks for various attributive values
         if (isFullAdr) { // street number + street name
            if (!nameExist) {
               validAddr = false;
               aType = ' ';
            } else {
               validAddr = true;
               errorInLine2 = false;
               if (nameIsAve) {
                  aType = 'H';
               } else {
                  aType = 'C';
               }
            }
          } else if (isPoBox || isRtBox) {
            validAddr = true;
            errorInLine2 = false;
          }
          if ((isFullAdr ||isPoBox || isRtBox) && (validAddr) ) { // flag for full, PoBox or Rt addr
            // validate the first line of the address with address attributes
            line1Chk = false;
            line2Chk = true;
            validateLine( addLine1 );

            if (isFullAdr && isPoBox && nameExist && !numExist) {
               validAddr = true;
               errorInLine1 = false;
               aType = 'G';
            }
            if ((aptExist && !aptTagExist) ||
                (!aptExist && aptTagExist) ||
                (extraExist))
            {
               validAddr = false;
               aType = ' ';
            } else {
               errorInLine1 = false;
            }
         }
      } // end swap
      // Fields are padded to fixed widths, for example "123" becomes 9 characters. Longer values
      // are kept whole, and the getters trim the padding off again.
      aStNum     = padSpaces( aStNum, 9 );
      aStFrac    = padSpaces(aStFrac, 3);
      aStDir     = padSpaces( aStDir, 7 );
      aStName    = padSpaces( aStName, 20 );
      aStSufx    = padSpaces( aStSufx, 10 );
      apostDir   = padSpaces( apostDir, 7 );
      aAptNo     = padSpaces( aAptNo, 5 );
      aLine2     = padSpaces( aLine2, 22 );
      aPoBox     = padSpaces( aPoBox, 22 );
      aRtBox     = padSpaces( aRtBox, 22 );

      return(validAddr);
   } // end isValidAddress

   /**
    * Validates a zip code with numeric only
    * 
    * @param aZip a string
    * @return boolean true if aZip is numeric
    */
   public boolean isZipValid(String aZip)
   {
      boolean zipExist = false;
      if (busiUtil.validateNum( aZip )) {
         zipExist = true;
      }
      return(zipExist);
   } // end isZipValid

   /**
    * Pad blank space to a string until the length equals strLen.
    * A null string is treated as a single space.
    * 
    * @param text
    *              text
    * @param strLen
    *              designated length
    * @return String a string with blank spaces
    */
   public String padSpaces(String text, int strLen)
   {
      // i starts at 1 to match the length of the " " that replaces a null text. So padSpaces(null,
      // 5) returns five spaces.
      int i = 1, j = 0, k = 0;
      if (text != null) {
         i = text.length();
      } else {
         text = " ";
      }
      // A negative gap adds nothing, so text longer than strLen is returned unchanged.
      j = strLen - i;
      StringBuilder strBuf = new StringBuilder(text);
      while(k < j) {
         strBuf.append( " " );
         k++;
      }
      return (strBuf.toString());
   } // end padSpaces

   /**
    * Sets Address attributes boolean flags and string values to their initial states
    */
   public void setAttributes()
   {
      // Resets the per-parse flags and fields. Every isValidAddress call runs this first.
      numExist    = false;
      nameExist   = false;
      isPoBox     = false;
      isRtBox     = false;
      sufxExist   = false;
      aptExist    = false;
      aptTagExist = false;
      extraExist  = false;
      otherTag    = false;
      dirExist    = false;
      nameIsAve   = false;
      isFullAdr   = false;

      aStName = "";
      aStSufx = "";
      aStNum  = "";
      aStFrac = "";
      aStDir  = "";
      apostDir = "";

      aAptNo  = "";
      aDwellType = "";
      aLine2  = "";
      aPoBox  = "";
      aRtBox  = "";
   } // end setAttributes

   /**
    * Filters out the apartment / unit attributes from 
    * an input address in tag + string format,
    * e.g. apt, bldg, unit, floor, etc. followed by the number.
    */
   public void validateAptNo()
   {
      int k = startPos;
      aptPos = 0;
      // The scan stops at the first tag. Tags are matched ignoring case.
      while (k < tokenCount && !aptTagExist) {
         if ((line[k].equalsIgnoreCase( "APT" )) ||
             (line[k].equalsIgnoreCase( "BSMT" )) ||
             (line[k].equalsIgnoreCase( "BLDG" )) ||
             (line[k].equalsIgnoreCase( "DEPT" )) ||
             (line[k].equalsIgnoreCase( "FL" )) ||
             (line[k].equalsIgnoreCase( "FRNT" )) ||
             (line[k].equalsIgnoreCase( "HNGR" )) ||
             (line[k].equalsIgnoreCase( "KEY" )) ||
             (line[k].equalsIgnoreCase( "LBBY" )) ||
             (line[k].equalsIgnoreCase( "LOT" )) ||
             (line[k].equalsIgnoreCase( "LOWR" )) ||
             (line[k].equalsIgnoreCase( "OFC" )) ||
             (line[k].equalsIgnoreCase( "PH" )) ||
             (line[k].equalsIgnoreCase( "PIER" )) ||
             (line[k].equalsIgnoreCase( "REAR" )) ||
             (line[k].equalsIgnoreCase( "RM" )) ||
             (line[k].equalsIgnoreCase( "SIDE" )) ||
             (line[k].equalsIgnoreCase( "SLIP" )) ||
             (line[k].equalsIgnoreCase( "SPC" )) ||
             (line[k].equalsIgnoreCase( "STOP" )) ||
             (line[k].equalsIgnoreCase( "STE" )) ||
             (line[k].equalsIgnoreCase( "TRAILER" )) ||
             (line[k].equalsIgnoreCase( "TRLR" )) ||
             (line[k].equalsIgnoreCase( "UNIT" )) ||
             (line[k].equalsIgnoreCase( "UPPR" )))
         {
            aptTagExist = true;
            aptPos = k;
            aDwellType = line[k];
            // Any tag other than APT sets otherTag. isValidAddress uses it to choose the address
            // type.
            if (!line[k].equalsIgnoreCase( "APT" ) &&
                !line[k].equalsIgnoreCase( "APARTMENT" )){
                otherTag = true;
            }
         }
         k++;
      } // end while
      // The token right after the tag is the apartment number. A tag as the last token leaves
      // aptExist false, which later fails the address.
      if (aptTagExist) {
         if (k < tokenCount) {
            aptExist = true;
            aAptNo   = line[k];
         } else {
            aptExist = false;
         }
      } else {
         // With no apartment tag, any secondary line counts as extra. On a primary line, tokens
         // remaining after the suffix count as extra.
         if (line2Chk) {
            extraExist = true;
         }
         if (line1Chk)
         {
            k = startPos;
            if (sufxExist && (k < tokenCount)) {
               extraExist = true;
            }
         }
      } // end if (aptTagExist) - nested
   } // end  validateApt

   /**
    * Validates the direction text if the direction exists, then checks the street suffix
    */
   public void validateDir()
   {
      if ((line[ curPos ].equals( "N" )) ||
          (line[ curPos ].equals( "S" )) ||
          (line[ curPos ].equals( "E" )) ||
          (line[ curPos ].equals( "W" )) ||
          (line[ curPos ].equals( "NE" ))||
          (line[ curPos ].equals( "NW" ))||
          (line[ curPos ].equals( "SE" ))||
          (line[ curPos ].equals( "SW" ))||
          (line[ curPos ].equals( "NORTH" ))||
          (line[ curPos ].equals( "SOUTH" ))||
          (line[ curPos ].equals( "EAST" ))||
          (line[ curPos ].equals( "WEST" ))||
          (line[ curPos ].equals( "NORTHEAST" ))||
          (line[ curPos ].equals( "NORTHWEST" ))||
          (line[ curPos ].equals( "SOUTHEAST" ))||
          (line[ curPos ].equals( "SOUTHWEST" )))
      {
         dirExist = true;
         aStDir = line[ curPos ];
         curPos++;
      }
      // After an optional leading direction, the suffix search starts at the next token.
      if (curPos <= tokenCount) {
         this.validateSufx();
      }
   } // end validateDir

   /**
    * Finds the last direction token after the street suffix as the post direction,
    * then checks the remaining tokens for apartment information.
    */
   public void validatePostDir()
   {
      int k = startPos;
      int temp = 0;
      postDirExist = false;
      // The last direction token from startPos onward is taken as the post direction. The
      // apartment scan then starts just after it, or at curPos if none was found.
      while( k <= tokenCount ) {
        // Tokens are uppercased here because dirCdList holds uppercase codes only.
        if (dirCdList.contains( line[k].toUpperCase() )) {
          postDirExist = true;
          apostDir = line[k];
          temp = k;
        }
        k++;
      }
      if(postDirExist){
      	startPos = temp +1;
      } else{
        startPos = curPos;
      }
      this.validateAptNo();
   }

   /**
    * Breaks down a line of input text to tokens and checks the following
    * items  along with the line flag line1Chk or line2Chk:
    * <LI>If the line is PO Box or Rural Route; 
    * <LI>If the line has street number and suffix;
    * <LI>If the line has apartment information or some other information;
    * <LI>The name of the street is numeric or no street name specified.
    * 
    * @param addLine a string
    */
   public void validateLine(String addLine)
   {
      StringTokenizer st;

      // A null or empty line changes nothing, so the flags keep their reset values.
      if (addLine != null && addLine.length() > 0) {
         addLine = addLine.trim();
         st = new StringTokenizer( addLine, " " );
         tokenCount = st.countTokens();
         // At least 20 slots, and always some past the last token. Every slot starts as a single space, so reads past the last
         // token (curPos + 3 in validatePoBox, and the loops that run up to and including
         // tokenCount) see " " and match no keyword. For example, "PO BOX 12" has a tokenCount of
         // 3, and line[3] is " ".
         line = new String[ Math.max( 20, tokenCount + 4 ) ];
         if (tokenCount > 0) {
            for (int i = 0; i < line.length; i++) {
               line[ i ] = " ";
            }
            int i = 0;
            while (st.hasMoreTokens()) {
               line[ i ] = st.nextToken();
               i++;
            }
            curPos = 0;
            // Check to see if the line is a PO box or Rural Route;
            validatePoBox(); // sets isPoBox or isRtBox
            // Full street parsing runs only when this line is being read as the primary line and
            // it is not a box address.
            if (line1Chk && (!isPoBox) && (!isRtBox)) {
               isFullAdr = true;
               /*
                * If the first token is numeric, it is the street number;
                * if the next token is a fraction (a/b), it is the street fraction;
                * then the direction, suffix and street name are checked.
                */
               validateNumFrac();
               if (numExist) { // first token is a number
                  validateName(); // street name
               }
             } // end if for isPobox and isRbox
            if (line2Chk) {
               if (isPoBox || isRtBox) {
                  // validate PO box information in line 2
                  if (isPoBox) {
                     // A PO Box on the secondary line is copied to aLine2 and sets type 'D' only
                     // when the primary line produced a street name.
                     if (nameExist) {
                        aLine2 = aPoBox;
                        aType = 'D';
                     }
                  } else {
                     aLine2 = aRtBox;
                  }
               } else {
                  // The apartment scan on a secondary line always starts at token 0 with cleared
                  // apartment flags.
                  aptTagExist = false;
                  aptExist = false;
                  startPos = 0;
                  /*
                  * Validates line 2 of an input address for an apartment tag
                  * followed by the apartment number, e.g. "APT 102".
                  */
                  this.validateAptNo();
               }
             }
         } // end if tokenCount > 0)
      } // end if addLine
   } // end validateLine

   /**
    * Checks if the name of the street is numeric or absent with street number
    * or street suffix. If the input line contains street name as string, assigns the name to
    * aStName variable along with the nameExist flag. If not, assign the flags only. 
    * Identify the end position of street name field with street suffix, apartment tag or the token count. 
    */
   public void validateName()
   {
      endPos = 0;
      // Tracks whether the previous token was a removed dwelling type, so the number that follows
      // it is left out of the name.
      boolean dwellingTypeRemoved = false;
      if (sufxExist) {
         endPos= sufxPos;
      } else if (aptTagExist) {
         endPos = aptPos;
      } else {
         endPos = tokenCount;
      }
      if (curPos < endPos) {
         int i = curPos;
         nameIsNumeric = false;
         aStName = null;
         StringBuilder aStNameBuf = new StringBuilder("");
         // A numeric token inside the name ends the scan and clears nameExist, unless a suffix was
         // found. With a suffix, the numeric token stays in the name.
         while (i < endPos && !nameIsNumeric) {
            if (!busiUtil.validateNum( line[i] )) {
               aStNameBuf.append(line[i] + " ");
               nameExist = true;
            } else { // has numeric tokens, can be a street value
               if (sufxExist) {
                  if (!dwellingTypeRemoved) {
                     aStNameBuf.append(line[i] + " ");
                     nameExist = true;
                  }else {
                     dwellingTypeRemoved = false;
                  }
               }
               else {
    	            nameIsNumeric = true;
    	            nameExist = false;
               }
            } // end else -- has numeric tokens, can be a street value
            // Dwelling-type tokens are cut back out of the name after being appended. For "100 APT
            // 5 MAIN ST", the name keeps only MAIN. APT is removed here, and 5 is skipped at the
            // numeric branch because dwellingTypeRemoved is set (assuming validateNum accepts 5).
            if (this.dwellingTypeList.contains(line[i])) {
                int nameStart = aStNameBuf.toString().indexOf(line[i]);
                int nameEnd =  nameStart + line[i].length();
                aStNameBuf.replace(nameStart, nameEnd, "");
                dwellingTypeRemoved = true;
            }
            i++;
         } // end while
         aStName = aStNameBuf.toString();
      } // end if
      // Avenue-style names. A line with a number and an AVE or AVENUE suffix but no name is
      // rebuilt when the token after the suffix is one non-numeric character. For "10 AVE B", the
      // suffix is at position 1 and the name range is empty, so aStName becomes "AVE B" and the
      // suffix is cleared. A direction is allowed only if it is under 5 characters, so "NE" passes
      // but "NORTH" does not.
      if (!nameExist && sufxExist && numExist && (!dirExist || (dirExist && aStDir.length()<5)) && (aStSufx.equalsIgnoreCase("AVE") || aStSufx.equalsIgnoreCase("AVENUE"))) {
         int j = sufxPos + 1;
         if (line[j].length() == 1 && !busiUtil.validateNum(line[j])) {
            aStName = aStSufx + " " + line[j];
            nameIsAve = true;
            nameExist = true;
            sufxExist = false;
            extraExist = false;
            aStSufx = " ";
          }
      }
   }
 
   /**
    * Validates an input address line with the following items:
    * <LI>If the first token is numeric as street number; 
    * <LI>If the next token is a street fraction;
    * <LI>The direction and suffix of the street.
    */
   public void validateNumFrac()
   {
      if (curPos <= tokenCount) {
         if (busiUtil.validateNum( line[ curPos ] )) {
            aStNum = line[ curPos ];
            numExist = true;
            curPos++;
            // A fraction is a three-character token with "/" in the middle, for example "1/2".
            if ((curPos <= tokenCount) && (line[ curPos ].length() == 3) && (line[ curPos ].substring( 1, 2 ).equals( "/" ))) {
               aStFrac = line[ curPos ];
               curPos++;
            }
         }
         if (curPos <= tokenCount) {
            validateDir();
         }
      }
   } // end validateNumFrac

   /**
    * Identifies the token as a PO Box and validates them with the following items:
    * <LI>If the line contains a string as a PO Box; and
    * <LI>the PO Box has a valid numeric token;
    * <LI>If the line contains a string as a Rural Route box; and
    * <LI>the Rural Route Box has a valid numeric route token
    */
   public void validatePoBox()
   {
      // These comparisons are case-sensitive, unlike the apartment tags. "PO BOX n" spans three
      // tokens, and "P O BOX n" spans four.
      if ((line[ curPos ].equals( "PO" )) && (line[ curPos + 1 ].equals( "BOX" ))) {
         if (busiUtil.validateNum( line[ curPos + 2 ] )) {
            isPoBox = true;
            aPoBox = line[ curPos ] + " " + line[ curPos + 1 ] + " " + line[ curPos + 2 ];
            aType = 'A';
         }
      } else if ((line[ curPos ].equals( "P" )) &&
                 (line[ curPos + 1 ].equals( "O" )) &&
                 (line[ curPos + 2 ].equals( "BOX" )))
      {
         if (busiUtil.validateNum( line[ curPos + 3 ] )) {
            isPoBox = true;
            aPoBox = line[ curPos ] + " " + line[ curPos + 1 ] + " " + line[ curPos + 2 ] + " " + line[ curPos + 3 ];
            aType = 'A';
         }
      } else if ((line[ curPos ].equals( "P" ))
            && (line[ curPos + 1 ].equals( "O" ))
            && (line[ curPos + 2 ].equals( "BOX" ))) {

         if (busiUtil.validateNum( line[ curPos + 3 ] )) {
           isPoBox = true;
           aPoBox = line[ curPos ] + " " + line[ curPos + 1 ] + " " + line[ curPos + 2 ] + " " + line[ curPos + 3 ];
           aType = 'B';
         }
      } else if ((line[ curPos ].equals( "RR" )) ||
                 (line[ curPos ].equals( "RT" )) ||
                 (line[ curPos ].equals( "HC" )))
      {
         if (busiUtil.validateNum( line[ curPos + 1 ] ) && line[ curPos + 2 ].equals( "BOX" )) {
            aType = 'E';
            isRtBox = true;
            aRtBox = line[ curPos ] + " " + line[ curPos + 1 ] + " " + line[ curPos + 2 ];
            int k = curPos+3;
            StringBuilder aRtBoxBuf = new StringBuilder(aRtBox);
            while (k < tokenCount) {
               aRtBoxBuf.append(" " + line[k]);
               k++;
            }
           aRtBox = aRtBoxBuf.toString();
         } //  end if for line[curPos+1] line
      }
   } // end validatePoBox

   /**
    * Validates suffix of the street against the street type reference data and 
    * identifies the start position of the tokens following the suffix.
    */
   public void validateSufx()
   {
      sufxPos  = 0;
      startPos = 0; // start position of the attribute
     // The bound is inclusive, so the blank slot at tokenCount is also checked. The loop does not
     // stop at the first match, so when several tokens are street types, the last one becomes the
     // suffix.
     for (int k = curPos; k <= tokenCount; k++) {
         if ((thisDescDis.indexOf( line[ k ].toUpperCase().trim() ) >= 0) ||
             (thisDesc.indexOf( line[ k ].toUpperCase().trim() ) >= 0))
         {
            sufxExist = true;
            aStSufx = line[ k ];
            sufxPos = k;
         }
      }// end for
      if (sufxExist){
        startPos = sufxPos +1;
      } else {
        startPos = curPos;
      }
     
      // When the suffix is the last token, nothing follows it, so the post direction and apartment
      // scans are skipped.
      if(startPos != tokenCount ){
        this.validatePostDir();
     }
   } // end validateSufx
   
   /**
    * The same tags validateAptNo recognises, stored uppercase for exact-case lookups.
    */
   private void loadDwellingTypes() {
       dwellingTypeList.add("APT");
       dwellingTypeList.add("BSMT");
       dwellingTypeList.add("BLDG");
       dwellingTypeList.add("DEPT");
       dwellingTypeList.add("FL");
       dwellingTypeList.add("FRNT");
       dwellingTypeList.add("HNGR");
       dwellingTypeList.add("KEY");
       dwellingTypeList.add("LBBY");
       dwellingTypeList.add("LOT");
       dwellingTypeList.add("LOWR");
       dwellingTypeList.add("OFC");
       dwellingTypeList.add("PH");
       dwellingTypeList.add("PIER");
       dwellingTypeList.add("REAR");
       dwellingTypeList.add("RM");
       dwellingTypeList.add("SIDE");
       dwellingTypeList.add("SLIP");
       dwellingTypeList.add("SPC");
       dwellingTypeList.add("STOP");
       dwellingTypeList.add("STE");
       dwellingTypeList.add("TRAILER");
       dwellingTypeList.add("TRLR");
       dwellingTypeList.add("UNIT");
       dwellingTypeList.add("UPPR");
    }

   /**
    * Method addressLinesSwapped() returns true only if line1 and line2 for an address are swapped.
    * @return boolean true if line1 and line2 have been swapped, false if not
    */
   public boolean addressLinesSwapped()
   {
      // Reflects the last two-line isValidAddress call.
      return(swapLines);
   }
   
   /**
    * Returns post direction for current INAddressBean as it was read
    * @return String a string for current INAddressBean post direction
    */
    public String getStPostDir(){
      // Returns the post direction without the two-letter mapping done by getPostDir, though it
      // reflects that mapping if getPostDir already ran.
      return apostDir;
   }

   /**
    * Validates a single-line street address: street number, optional fraction,
    * street name, street type and an optional dwelling type with its number.
    * 
    * @param addressLine
    *           A string with the street address
    * @return true only if the address is valid
    */
   public boolean isValidAddress(String addressLine) {
      setAttributes();

      if (addressLine == null || addressLine.trim().length() == 0) {
         return false;
      }

      boolean validAddress = false;
      try
      {
         // The line is uppercased so that the exact-case lookups in dirCdList and dwellingTypeList
         // can match.
         addressLine = addressLine.trim().toUpperCase();
         String[] tokensArray = toTokenArray(addressLine);

         int index = 0; 
         ASERTLENGTH(tokensArray,index);
         // The street number must parse as an int, so tokens such as "12B" or values beyond the
         // int range are rejected.
         if (!isInteger(tokensArray[index])) {
            return false;
         }
         aStNum = tokensArray[index];
         index++;
         ASERTLENGTH(tokensArray,index);
         if (isStreetFraction( tokensArray[index] )) {
           aStFrac = tokensArray[index];
           index++;
         } 
         // When no token from index onward is a street type, ASERTLENGTH throws once the end is
         // passed. The catch below then turns that into false.
         int streetTypeIndex = findStreetTypeIndex(tokensArray, index );
         // A street type directly after the number, with no fraction, means the street has no
         // name. For example, "12 ST" is rejected.
         if ((streetTypeIndex == 1 && index ==1) || streetTypeIndex == -1) {
            return false;
         }
         StringBuilder streetName = new StringBuilder();
         for (; index <=streetTypeIndex-1;index++) {
            streetName.append(tokensArray[index]+ " ");
         }
         aStName = streetName.toString().trim();

         aStSufx = tokensArray[index];
         index++;
         if (aStNum == null) {
		      return false;
         } else
         if (aStName == null) {
           return false;
         } else
         if (aStSufx == null) {
           return false;
         }
         // An address that ends at the street type is valid. For example, "100 MAIN ST" is valid.
         if(tokensArray.length == index){
        	 return true;
         }
         ASERTLENGTH(tokensArray,index);
         // After the street type, only a dwelling type followed by exactly one last token is
         // accepted. "100 MAIN ST APT 4" passes, "100 MAIN ST N" fails here, and "100 MAIN ST APT"
         // fails in ASERTLENGTH.
         if (isStreetDirection( tokensArray[index])) {
            return false;
         }
         if (!isDwellingType( tokensArray[index])) {
            return false;
         }
         aDwellType = tokensArray[index];
         index++;
         ASERTLENGTH(tokensArray,index);
         if (index != tokensArray.length -1) {
            return false;
         }
         aAptNo = tokensArray[index];
         validAddress = true;
      } catch (Exception ex) {
         return false;
      }
      return validAddress;
   }

   /**
    * Runs of spaces produce no empty tokens.
    */
   private String[] toTokenArray(String addressLine) {
      StringTokenizer tokenizer = new StringTokenizer(addressLine, " ");
      String[] array = new String[tokenizer.countTokens()];
      int index = 0;
      while (tokenizer.hasMoreTokens()) {
         array[index] = tokenizer.nextToken();
         index++;
      }
       return array;
   }


   private boolean isInteger(String token) {
      try {
         Integer.parseInt(token);
         return true;
      } catch (Exception ex) {
         return false;  // "NAN (not a number)"
      }
   }

   /**
    * Returns the position of the first token from currentIndex that matches a street type
    * description or display description.
    */
   private int findStreetTypeIndex(String[] array, int currentIndex) throws Exception {
      int streetTypeIndex = -1;
      int index = currentIndex;
      while (streetTypeIndex < array.length) {
         ASERTLENGTH(array,index);
         if (thisDescDis.indexOf(array[index]) >= 0 ||
               thisDesc.indexOf(array[index]) >= 0) {
             streetTypeIndex = index;
             break;
          }
          index++;
      }
      return streetTypeIndex ;
   }

   /**
    * True only for three characters with "/" in the middle, so "1/2" passes and "12/3" does not.
    */
   private boolean isStreetFraction(String token) {
      if (token.length() == 3)  {
         int index = token.indexOf('/');
         if (index == 1) {
            return true;
         }
         return false;
      }
    return false;
  }

   private boolean isStreetDirection(String token) {
       if (dirCdList.contains(token)) {
          return true;
       }
       return false;
    }

   boolean isDwellingType(String token) {
       if (dwellingTypeList.contains(token)) {
          return true;
       }
       return false;
    }

   /**
    * Throws when index is not below the array length. This turns short input into the exception
    * that the single-line isValidAddress catches.
    */
   private void ASERTLENGTH(String[] array, int index) throws Exception {
      if ( array.length > index ) {
         return;
      }
      throw new ArrayIndexOutOfBoundsException("Index out Of Bounds");
   }
}
