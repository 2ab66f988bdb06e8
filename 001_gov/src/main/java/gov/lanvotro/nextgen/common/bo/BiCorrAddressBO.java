/*
 * Formats payee names and mailing addresses as fixed arrays of strings for coupons, warrants and
 * reports, and as single names for reports, EBT and PBS. Construction loads five reference tables
 * into maps: name prefix, name suffix, street type, street direction and dwelling type. The loads
 * are current or as of a given timestamp. The format methods then swap stored codes for their
 * table descriptions through case-insensitive scans of those maps. The coupon and warrant paths
 * first read one payee row by EDG number and benefit number, through a collection built on first
 * use. The rtd and params fields are shared scratch that these calls overwrite.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiPayeeDetailCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class BiCorrAddressBO {

    private static final String RTD_NAME_PREFIX              = "NAMEPREFIX";

    private static final String RTD_NAME_SUFFIX              = "NAMESUFFIX";

    private static final String RTD_STREET_TYPE              = "STREETTYPE";

    private static final String RTD_STREET_DIRECTION         = "STREETDIRECTION";

    private static final String RTD_DWELLING_TYPE            = "DWELLINGTYPE";

    private static final String PAYEE_DETAIL_FIND_BY_EDG_BEN_NUM = "findByEdgeBenefitNum";

    private static final String DELIMITER                    = ";";

    /**
     * Format selectors for getName and getCityDetails. COUPON and WARRANT share one city-line
     * layout and REPORT has its own; EBT is passed only by getNameForEBT.
     */
    private static final int COUPON 			             = 1;

    private static final int WARRANT 			             = 2;

    private static final int REPORT 			             = 3;

    private static final int EBT                             = 4;

    /**
     * When null, getPayeeDetail builds its collection in EJB-supported mode; otherwise it runs on
     * this connection.
     */
    private Connection   conn                        = null;

    /**
     * Result of the latest getRTD lookup, overwritten by every code translation; it carries
     * nothing from one call to the next.
     */
    private RefTableData rtd                         = null;

    /**
     * Filled once in init and never reloaded. Lookups match on each entry's table code, not on the
     * map key.
     */
    private Map namePrefixMap                        = null;

    private Map nameSuffixMap                        = null;

    private Map streetTypeMap                        = null;

    private Map streetDirectionMap                   = null;

    private Map dwellingTypeMap                      = null;

    /**
     * Created on the first getPayeeDetail call and reused by every later one.
     */
    private BiPayeeDetailCollection payeeDetailCollection = null;

    /**
     * One-element query parameter array reused by every select; getPayeeDetail overwrites its EDG
     * and benefit numbers before each query.
     */
    private BiPayeeDetailCargo[] params              = { new BiPayeeDetailCargo() };

    public BiCorrAddressBO() throws Exception {
        conn = null;
        init(null);
    }

    public BiCorrAddressBO(java.sql.Connection conn) throws Exception {
        this.conn = conn;
        init(null);
    }

    /**
     * With a timestamp, the reference rows are loaded as of that time instead of the current ones.
     */
    public BiCorrAddressBO(java.sql.Timestamp asOfDate) throws Exception {
        conn = null;
        init(asOfDate);
    }

    public BiCorrAddressBO(java.sql.Connection conn, java.sql.Timestamp asOfDate) throws Exception {
        this.conn = conn;
        init(asOfDate);
    }

    /**
     * A table that getReferenceMap cannot load makes it throw, so construction fails instead of
     * leaving a null map for getRTD to scan.
     */
    private void init(java.sql.Timestamp asOfDate) throws Exception{
        namePrefixMap      = getReferenceMap(RTD_NAME_PREFIX,asOfDate);
        nameSuffixMap      = getReferenceMap(RTD_NAME_SUFFIX,asOfDate);
        streetTypeMap      = getReferenceMap(RTD_STREET_TYPE,asOfDate);
        streetDirectionMap = getReferenceMap(RTD_STREET_DIRECTION,asOfDate);
        dwellingTypeMap    = getReferenceMap(RTD_DWELLING_TYPE,asOfDate);
    }

    /**
     * Returns four lines: the name, two address lines and the city line. Only the first and last
     * names are used, so prefix, middle name and suffix never reach a coupon.
     */
    public String[] getAddressForCoupon(long edgNumber, String benefitNumber) throws Exception {
        String[] address                 = new String[4];
        String[]    addressLine          = null;

        BiPayeeDetailCargo payeeCargo        = getPayeeDetail(edgNumber, benefitNumber);

        if (payeeCargo == null) {
            throw new Exception(" No Payee information in BI_PAYEE_DETAIL for EdgNumber : " + edgNumber + " and Benefit Number : " + benefitNumber);
        }

        address[0] = getName(payeeCargo.getPayeePrefixName(),
                             payeeCargo.getPayeeFirstName(),
                             payeeCargo.getPayeeMidName(),
                             payeeCargo.getPayeeLastName(),
                             payeeCargo.getPayeeSufixName(),
                             COUPON);
        // Checked before parsing because StringTokenizer fails on a null string.
        if (payeeCargo.getAddrLine() == null) {
            throw new Exception("Addressline is NULL in the PAYEE_DETAIL for this EdgNum : "+edgNumber);
        }
        // Example: "12 Oak St;Apt 4;Rear" gives three segments, and only "12 Oak St" and "Apt 4"
        // are kept. Empty segments such as those in ";;12 Oak St" are dropped by the tokenizer.
        addressLine = parseString(payeeCargo.getAddrLine(),DELIMITER);

        // An address line that is empty or made only of semicolons yields zero tokens and ends
        // here.
        if (addressLine.length < 1) {
            throw new Exception("Error in Address Line");
        }
        // Only the first two address lines are used
        address[1]  = addressLine[0];
        if (addressLine.length > 1) {
            address[2]  = addressLine[1];
        } else {
            // With one segment the second address line is an empty string, not null.
            address[2]  = "";
        }
        // Example: city "Springfield", state "ST", zip5 "12345", zip4 "6789" gives "Springfield,ST
        // 12345-6789".
        address[3]  = getCityDetails(payeeCargo.getAddrCity(),
                                     payeeCargo.getAddrStateCd(),
                                     payeeCargo.getAddrZip5(),
                                     payeeCargo.getAddrZip4(),
                                     COUPON);
        return address;
    }

    /**
     * Returns four lines for a warrant. They are the full name with prefix and suffix
     * descriptions, the dwelling line, the street line and the city line. Each coded part is
     * replaced by its reference description, and a code missing from its table is kept as stored.
     */
    public String[] getAddressForWarrant(long edgNumber, String benefitNumber) throws Exception {
        String[] address                   = new String[4];

        BiPayeeDetailCargo payeeCargo        = getPayeeDetail(edgNumber, benefitNumber);

        if (payeeCargo == null) {
            throw new Exception(" No Payee information in BI_PAYEE_DETAIL for EdgNumber : " + edgNumber + " and Benefit Number : " + benefitNumber);
        }

        String        prefix = payeeCargo.getPayeePrefixName();
        String        firstName  = payeeCargo.getPayeeFirstName();
        String        midName    = payeeCargo.getPayeeMidName();
        String        lastName   = payeeCargo.getPayeeLastName();
        String        suffix     = payeeCargo.getPayeeSufixName();
        String        addressLine    = payeeCargo.getAddrLine();
        String        stNum      = payeeCargo.getAddrStNum();
        String        stFrac     = payeeCargo.getAddrStNumFrac();
        String 		  dirCd      = payeeCargo.getAddrStDirCd();
        String 		  stName     = payeeCargo.getAddrStNm();
        String 		  stTypeCd   = payeeCargo.getAddrStTypeCd();
        String 		  aptNo      = payeeCargo.getAddrAptNum();
        String        dwellingType = payeeCargo.getAddrDwellingTypeCd();
        String        city       = payeeCargo.getAddrCity();
        String        state      = payeeCargo.getAddrStateCd();
        String        zip5       = payeeCargo.getAddrZip5();
        String        zip4     	 = payeeCargo.getAddrZip4();

        // Both name codes are translated before getName, which places them around the first,
        // middle and last names.
        if (suffix != null) {
            rtd = getRTD(nameSuffixMap, suffix);
            if (rtd != null) {
                suffix = rtd.getRefrTableDesc();
            }
        }
        if (prefix != null) {
            rtd = getRTD(namePrefixMap, prefix);
            if (rtd != null) {
                prefix = rtd.getRefrTableDesc();
            }
        }

        address[0] = getName(prefix, firstName, midName, lastName,
                             suffix, WARRANT);

        // Line 1 joins dwelling type, apartment number and free-form address line, in that order.
        // The dwelling type goes in as its reference description, or as the stored code when the
        // code is not in the table.
        if (dwellingType != null)
        {
            rtd = getRTD(dwellingTypeMap, dwellingType);
            if (rtd != null) {
                dwellingType = rtd.getRefrTableDesc();
            }
        }

        // Each part gets a leading space only when something precedes it, so missing parts leave
        // no stray spaces. If all three are null the line stays null. Example: no dwelling type,
        // aptNo "4", addressLine "Rear" gives "4 Rear".
        address[1] = null;
        if (dwellingType != null)
        	address[1] = dwellingType;
        if (aptNo != null)
        {
            if (address[1] != null)
            {
                address[1]=address[1] + " " + aptNo;
            }
            else
            {
                address[1] = aptNo;
            }
        }

        if (addressLine != null)
        {
            if (address[1] != null)
            {
                address[1]=address[1] + " " + addressLine;
            }
            else
            {
                address[1] = addressLine;
            }
        }

        // Direction and street type are translated here so that the street line below gets
        // descriptions.
        if (dirCd != null)
        {
            rtd = getRTD(streetDirectionMap, dirCd);
            if (rtd != null) {
                dirCd = rtd.getRefrTableDesc();
            }
        }

        if (stTypeCd != null)
        {
            rtd = getRTD(streetTypeMap, stTypeCd);
            if (rtd != null) {
                stTypeCd = rtd.getRefrTableDesc();
            }
        }

        // The street line joins number, fraction, direction, street name and street type in that
        // order, skipping nulls. Example: "12", "1/2", no direction, "Oak" and an untranslated
        // type code "XX" give "12 1/2 Oak XX".
        address[2] = null;
        if (stNum != null)
        {
            if (address[2] != null)
            {
                address[2]=address[2] + " " + stNum;
            }
            else
            {
                address[2] = stNum;
            }
        }

        if (stFrac != null)
        {
            if (address[2] != null)
            {
                address[2]=address[2] + " " + stFrac;
            }
            else
            {
                address[2] = stFrac;
            }
        }

        if (dirCd != null)
        {
            if (address[2] != null)
            {
                address[2]=address[2] + " " + dirCd;
            }
            else
            {
                address[2] = dirCd;
            }
        }

        if (stName != null)
        {
            if (address[2] != null)
            {
                address[2]=address[2] + " " + stName;
            }
            else
            {
                address[2] = stName;
            }
        }

        if (stTypeCd != null)
        {
            if (address[2] != null)
            {
                address[2]=address[2] + " " + stTypeCd;
            }
            else
            {
                address[2] = stTypeCd;
            }
        }

        // The zip4 suffix is appended only when zip4 is present.
        address[3] = getCityDetails(city,
                                    state,
                                    zip5,
                                    zip4,
                                    WARRANT);

        return address;
    }

    /**
     * Returns three lines: the street line, the dwelling line and the city line. The street line
     * is either the free-form address line alone, or the street parts padded out with the address
     * line.
     */
    public String[] getAddressForReport(String addressLine,
                                        String streetNo,
                                        String streetName,
                                        String streetType,
                                        String dwellingType,
                                        String aptNo,
                                        String stDir,
                                        String addrStNumFrac,
                                        String addrPostDir,
                                        String city,
                                        String state,
                                        String zip5) throws Exception {
        String[]  address    = new String[3];
        int       remLen    = 0;

        // With neither street number nor street name, the free-form line is used as is and the
        // second line starts as null.
        if (streetNo == null && streetName == null) {
            address[0] = addressLine;
            address[1] = null ;
        } else {
            if (streetNo != null) {
                address[0] = streetNo ;
                if (addrStNumFrac != null) {
                    address[0] = address[0] + " " + addrStNumFrac;
                }
            }
            // The direction is translated only when a street name exists. With a number but no
            // name, stDir is dropped.
            if (streetName != null) {
   				if (stDir != null) {
   					rtd = getRTD(streetDirectionMap, stDir);
   					if (rtd != null) {
            		    stDir = rtd.getRefrTableDesc();
                    }
                }
                if (address[0] != null) {
                    if (streetType != null) {
                        rtd = getRTD(streetTypeMap, streetType);
                    }
                    if (stDir != null)
                        address[0] = address[0] + " " + stDir + " " + streetName ;
                    else
                        address[0] = address[0] + " " + streetName ;
                } else {
                    if (stDir!=null)
                        address[0] = stDir + " " + streetName ;
                    else
                        address[0] = streetName ;
                }
            }
            // In this branch address[0] is non-null, because a street number or street name set
            // it. A type code missing from the table is appended as the raw code.
            if (streetType != null) {
                rtd = getRTD(streetTypeMap, streetType);
                if (rtd != null) {
                    streetType = rtd.getRefrTableDesc();
                }
                address[0] = address[0] + " " + streetType ;
            }

            // A post direction not found in the table is left out entirely, unlike the other
            // codes. A blank one is skipped.
            if (addrPostDir != null && addrPostDir.trim().length() > 0) {
                rtd = getRTD(streetDirectionMap, addrPostDir);
                if (rtd != null) {
                    addrPostDir = rtd.getRefrTableDesc();
                    address[0] = address[0] + " " + addrPostDir;
                }
            }

            // Fill the first line up to 30 characters with the free-form address line
            if (address[0].length() < 30 && addressLine != null) {
                // remLen keeps one character for the joining space. Example: a 20-character street
                // line gives remLen 9. A 12-character address line is cut to 9 characters, for 30
                // in all, and a 5-character one is appended whole, for 26.
                remLen = 30 - address[0].length() - 1;
                if (remLen > addressLine.length()) {
                    address[0] = address[0] + " " + addressLine ;
                } else {
                    address[0] = address[0] + " " + addressLine.substring(0,remLen);
                }

            }
        }
        // The dwelling line needs both a dwelling type and an apartment number, else it keeps its
        // earlier null. Example: type code "XX" with no table entry and aptNo "4B" give "XX # 4B".
        if (dwellingType != null && aptNo != null ) {
            rtd = getRTD(dwellingTypeMap, dwellingType);
            if (rtd != null) {
                dwellingType = rtd.getRefrTableDesc();
            }
            address[1]= dwellingType + " # " + aptNo;
        }

        // Zip4 is passed as null, and the REPORT format joins only the parts present. Example:
        // "Springfield", "ST", "12345" give "Springfield,ST-12345"; with a null state it is
        // "Springfield-12345".
        address[2] = getCityDetails(city,
                                    state,
                                    zip5,
                                    null,
                                    REPORT);
        return address;
    }

    /**
     * Gives "last [suffix] first [middle]" with the suffix translated. Example: "Smith", "John",
     * "A" and no suffix give "Smith John A".
     */
    public String getNameForReport(String firstName, String midName,
                                   String lastName, String suffix)throws Exception {

        if (suffix != null) {
            rtd = getRTD(nameSuffixMap, suffix);
            if (rtd != null) {
                suffix = rtd.getRefrTableDesc();
            }
        }

        return getName(null, firstName, midName, lastName,
                       suffix, REPORT);
    }

    /**
     * Unlike the report form, the suffix is passed on untranslated, and getName joins it to the
     * last name.
     */
    public String getNameForEBT(String firstName, String midName,
                                   String lastName, String suffix)throws Exception {

        return getName(null, firstName, midName, lastName,
                		suffix, EBT);
    }

	/**
	 * Takes first, last and middle names in that order, and joins them as "first [middle] last"
	 * from trimmed parts. The result is upper-cased and cut to 39 characters. Example: a
	 * 45-character joined name returns its first 39 characters.
	 */
	public final static String getNameForPBS(String firstName, String lastName,
                                             String midName) throws ApplicationException {

	    StringBuffer name = null;
	    int nameSize = 39;

	    if (firstName == null)
	      throw new ApplicationException("First Name is null");
        if (lastName == null)
	      throw new ApplicationException("Last Name is null");

	    name = new StringBuffer();

	    name.append(firstName.trim());
	    name.append(" ");

        if (midName != null) {
            name.append(midName.trim());
            name.append(" ");
        }
        name.append(lastName.trim());
	    
		if (name.length() <= nameSize) {
			return name.toString().toUpperCase();
		} else {
			return name.substring(0, nameSize).toUpperCase();           
		}
    }

    /**
     * Splits a name into its space-separated words; runs of spaces produce no empty entries.
     */
    public static String[] getName(String name) {
        String[] nameValues;
        nameValues = parseString(name," ") ;

        return nameValues;
    }


    /**
     * With a connection the collection runs on it with EJB support off; without one EJB support is
     * on. Only the first matching row is returned, or null when none match. Any failure in setup
     * or select is rethrown as GenericRunTimeException carrying only the message.
     */
    private BiPayeeDetailCargo getPayeeDetail(long edgNumber, String benefitNumber) throws GenericRunTimeException {
        BiPayeeDetailCargo[] retCargos = null;

        try {

            if (payeeDetailCollection == null) {
                if (conn != null) {
                    payeeDetailCollection = new BiPayeeDetailCollection(conn);
                    payeeDetailCollection.setEJBSupported(false);
                } else {
                    payeeDetailCollection = new BiPayeeDetailCollection();
                    payeeDetailCollection.setEJBSupported(true);
                }
            }

            params[0].setEdgNum(edgNumber);
            params[0].setBenefitNum(benefitNumber);

            retCargos = (BiPayeeDetailCargo[]) payeeDetailCollection.select(PAYEE_DETAIL_FIND_BY_EDG_BEN_NUM, params);
        } catch (Exception e) {
            throw new GenericRunTimeException("Error while getting record from Payee Detail " + e.getMessage());
        }
        if (retCargos.length > 0) {
            return retCargos[0];
        } else {
            return null;
        }
    }


    /**
     * First and last names are required for every layout. COUPON gives "first last" and WARRANT
     * gives "[prefix] first [middle] last [suffix]". REPORT gives "last [suffix] first [middle]"
     * and EBT gives the upper-cased short form. Any other nameType returns null.
     */
    private String getName(String prefix, String firstName, String midName,
                           String lastName, String suffix, int nameType)
                           throws Exception {
        String name = null;
        if ((firstName == null) || (lastName == null)) {
            throw new Exception("First name or last name is null");
        } else {
            if (nameType == COUPON) {
                name = firstName + " " + lastName;
            } else if (nameType == WARRANT) {
                if (prefix != null) {
                    name = prefix + " " + firstName;
                } else {
                    name = firstName;
                }
                if (midName != null) {
                    name = name + " " + midName + " " + lastName;
                } else {
                    name = name + " " + lastName;
                }
                if (suffix != null) {
                    name = name + " " + suffix;
                }
            } else if (nameType == REPORT) {
                name = lastName;
                if (suffix != null) {
                    name = name + " " + suffix + " ";
                } else {
                    name = name + " ";
                }
                name = name + firstName;
                if (midName != null) {
                    name = name + " " + midName;
                }
            } else if (nameType == EBT) {
                // EBT names are upper-cased and cut to 30 characters
                int nameSize = 30;
                name = lastName.trim();

                if (suffix != null) {
                    // The suffix is joined to the last name with no space between.
                    name = name + suffix;
                }
                // nameSize - 2 leaves room for a space and an initial. Example: a 20-character
                // surname gets a space and the whole first name. A 32-character one is cut to 28
                // and gets a space and the first initial, 30 characters in all.
                if (name.length() <= (nameSize - 2)) {
                    name = name + " ";
                    name = name + firstName.trim();
                } else {
                    name = name.substring(0, (nameSize - 2)) + " " + firstName.substring(0, 1);
                }
                // The middle initial is added only while the name is at most 28 characters, so a
                // long first name pushes it off. Example: "Smith John" becomes "Smith John A".
                if ((midName != null) && midName.trim().length() > 0 && name.length() <= (nameSize - 2)) {
                    name = name + " ";
                    name = name + midName.trim().substring(0, 1);
                }

                // A long first name can still pass 30 characters. Example: a 20-character surname,
                // a space and a 15-character first name make 36, cut here to 30.
                if (name.length() > nameSize) {
                    name = name.substring(0, nameSize);
                }

                name = name.toUpperCase();
            }

            return name;
        }
    }


    /**
     * REPORT joins city, state and zip5 as "city,state-zip5", leaving out absent parts and their
     * separators. Other types always build "city,state zip5", with "-zip4" added when zip4 is
     * present.
     */
    private String getCityDetails(String city, String state, String zip5,
                                  String zip4, int type) {
        String cityDetails = null;
        if (type == REPORT) {
            if (city != null)
                cityDetails = city;
            if (state != null) {
                if (cityDetails != null)
                    cityDetails = cityDetails + "," + state;
                else
                    cityDetails = state;
            }
            if (zip5 != null) {
                if (cityDetails != null)
                    cityDetails = cityDetails + "-" + zip5;
                else
                    cityDetails = zip5;
            }
        } else {
            if (zip4 == null) {
                cityDetails = city + "," + state + " " + zip5;
            } else {
                cityDetails = city + "," + state + " " + zip5 + "-" + zip4;
            }
        }
        return cityDetails;
    }

    /**
     * Empty tokens from leading, trailing or repeated delimiters are skipped, so the array length
     * equals the token count.
     */
    private static String[] parseString(String str, String delimiter) {
        StringTokenizer tokens = new StringTokenizer(str, delimiter);
        int count = tokens.countTokens();

        String[] parseString = new String[count];
        for (int i = 0; i < count; i++)
            parseString[i] = tokens.nextToken();

        return parseString;
    }

    /**
     * A null asOfDate selects the manager's two-argument call with true; a timestamp selects its
     * dated overload. A null map is turned into an exception naming the table.
     */
    private Map getReferenceMap(String tableName, java.sql.Timestamp asOfDate)
                                throws Exception {
        Map referenceMap = null;
        if (asOfDate == null)
            referenceMap = FwReferenceTableManager.getReferenceTableRow(true, tableName);
        else
            referenceMap = FwReferenceTableManager.getReferenceTableRow(tableName, asOfDate);

        if (referenceMap == null)
            throw new Exception("Error while accessing the Reference Table : " + tableName + " might not be present");
        return referenceMap;
    }

    // Finds the reference entry whose code matches, ignoring case
    private RefTableData getRTD(Map map, String code) {
        // Scans every entry rather than looking up by key, so keys need not equal codes. The first
        // match in iteration order wins, and null means no entry. Callers pass only non-null
        // codes, since code.equalsIgnoreCase would throw on null.
        Set keys = map.keySet();
        Iterator i = keys.iterator();
        String key = null;
        RefTableData _rtd = null;
        String refCode = null ;
        while (i.hasNext()) {
            key = (String) i.next();
            _rtd = (RefTableData) map.get(key);
            refCode = _rtd.getRefrTableCode();
            if (code.equalsIgnoreCase(refCode)) {
                return _rtd;
            }
        }
        return null;
    }
}
